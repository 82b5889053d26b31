package com.ibm.ims.connect;

/**
 * Typ, Styp, Vsn, Jobname, Rc, Rsn, Rsntxt and Msg each have a presence test here and a matching
 * String getter below. Msg alone also comes as an array, with indexed and last-element access.
 */
public interface Mbr {

	public boolean isTypPresent();
	public boolean isStypPresent();
	public boolean isVsnPresent();
	public boolean isJobnamePresent();
	public boolean isRcPresent();
	public boolean isRsnPresent();
	public boolean isRsntxtPresent();
	public boolean isMsgPresent();
	
	/**
	 * Returns the value of the Jobname attribute.
	 * @return The field value
	 */
	public String getJobname();
	
	/**
	 * Returns the text of the element.
	 * @return The element text
	 */
	public String getElementText();

	/**
	 * Returns the array of Msg element values.
	 * @return The list of Msg values
	 */
	
	public String[] getMsg();
	/**
	 * Returns the last Msg value for the MBR element.
	 * @return The single element value
	 */
	
	public String getLastMsgElement();
	
	/**
	 * Returns the Msg value for the MBR element at the specified index.
	 * @return The single element value
	 */
	public String getMsg(int index);
	

	/**
	 * Get the HWSMBRE00: RC 
	 */
	public String getRc();
	
	/**
	 * Get HWSMBRE00: RSN
	 */
	public String getRsn();

	/**
	 * Get HWSMBRE00: RSNTXT
	 */
	public String getRsntxt();
	
	/**
	 * Get HWSMBRE00: STYP
	 */
	public String getStyp();
	
	/**
	 * Get HWSMBRE00: TYP
	 */
	public String getTyp();
	
	/**
	 * Get HWSMBRE00: VSN
	 */
	public String getVsn();
	
	
}
