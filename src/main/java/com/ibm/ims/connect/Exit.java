package com.ibm.ims.connect;

/** 
 *
 * Interface Exit
 * Title: ICON API
 * Description:<p> The Exit interface provides access to the data received from IMS Connect output message
 *  exit processing.</p>
 */

public interface Exit {

	/**
	 * This method returns the output message exit rc.
	 * @return String rc
	 */
	public String getRc();

	/** 
	 * This method returns the userdata value from the Exit element of the output 
	 * message header of the output message.
	 * @return String userdata
	 */
	public   String getUserdata();
    
	/**
	 * @return java.lang.String  - the element text from which this object is derived
	 */
	public String getElementText();

}
