package com.ibm.ims.connect.impl;

import com.ibm.ims.connect.Mbr;

/**
 * Container for the Mbr element in the IMS Connect Messages
 *
 */
public class MbrImpl implements Mbr {
	/**
	 * Each Present flag starts false and is raised by the matching value setter. A flag therefore
	 * tells whether a setter ran, not whether the stored value is non-null.
	 */
	private String elementText = null;
	private boolean typPresent = false;
	private boolean stypPresent = false;
	private boolean vsnPresent = false;
	private boolean jobnamePresent = false;
	private boolean rcPresent = false;
	private boolean rsnPresent = false;
	private boolean rsntxtPresent = false;
	private boolean msgPresent = false;
	private String typ = null;
	private String styp = null;
	private String vsn = null;
	private String jobname = null;
	private String rc = null;
	private String rsn = null;
	private String rsntxt = null;
	private String[] msg = null;

	/**
	 * Constructor for a Mbr element
	 */
	public MbrImpl(String aMbrElementText) {
		// Only the raw text is kept here. Every presence flag stays false until the parsed values
		// are set one by one.
		setElementText(aMbrElementText);
	}

	/**
	 * Indicates if this element is present in the message
	 * 
	 * @return True is this element is present
	 */
	@Override
	public boolean isTypPresent() {
		return typPresent;
	}

	/**
	 * Indicates if this element is present in the message
	 * 
	 * @param typPresent
	 *            True is this element is present
	 */
	public void setTypPresent(boolean typPresent) {
		// Clearing a flag leaves the stored value in place; only the flag changes.
		this.typPresent = typPresent;
	}
	
	/**
	 * Indicates if this element is present in the message
	 * 
	 * @return True is this element is present
	 */
	@Override
	public boolean isStypPresent() {
		return stypPresent;
	}

	/**
	 * Indicates if this element is present in the message
	 * 
	 * @param stypPresent
	 *            True is this element is present
	 */
	public void setStypPresent(boolean stypPresent) {
		this.stypPresent = stypPresent;
	}
	
	/**
	 * Indicates if this element is present in the message
	 * 
	 * @return True is this element is present
	 */
	@Override
	public boolean isVsnPresent() {
		return vsnPresent;
	}

	/**
	 * Indicates if this element is present in the message
	 * 
	 * @param vsnPresent
	 *            True is this element is present
	 */
	public void setVsnPresent(boolean vsnPresent) {
		this.vsnPresent = vsnPresent;
	}
	
	/**
	 * Indicates if this element is present in the message
	 * 
	 * @return True is this element is present
	 */
	@Override
	public boolean isJobnamePresent() {
		return jobnamePresent;
	}

	/**
	 * Indicates if this element is present in the message
	 * 
	 * @param jobnamePresent
	 *            True is this element is present
	 */
	public void setJobnamePresent(boolean jobnamePresent) {
		this.jobnamePresent = jobnamePresent;
	}
	
	/**
	 * Indicates if this element is present in the message
	 * 
	 * @return True is this element is present
	 */
	@Override
	public boolean isRcPresent() {
		return rcPresent;
	}

	/**
	 * Indicates if this element is present in the message
	 * 
	 * @param rcPresent
	 *            True is this element is present
	 */
	public void setRcPresent(boolean rcPresent) {
		this.rcPresent = rcPresent;
	}
	
	/**
	 * Indicates if this element is present in the message
	 * 
	 * @return True is this element is present
	 */
	@Override
	public boolean isRsnPresent() {
		return rsnPresent;
	}

	/**
	 * Indicates if this element is present in the message
	 * 
	 * @param rsnPresent
	 *            True is this element is present
	 */
	public void setRsnPresent(boolean rsnPresent) {
		this.rsnPresent = rsnPresent;
	}
	
	/**
	 * Indicates if this element is present in the message
	 * 
	 * @return True is this element is present
	 */
	@Override
	public boolean isRsntxtPresent() {
		return rsntxtPresent;
	}

	/**
	 * Indicates if this element is present in the message
	 * 
	 * @param rsntxtPresent
	 *            True is this element is present
	 */
	public void setRsntxtPresent(boolean rsntxtPresent) {
		this.rsntxtPresent = rsntxtPresent;
	}
	
	/**
	 * Indicates if this element is present in the message
	 * 
	 * @return True is this element is present
	 */
	@Override
	public boolean isMsgPresent() {
		return msgPresent;
	}

	/**
	 * Indicates if this element is present in the message
	 * 
	 * @param msgPresent
	 *            True is this element is present
	 */
	public void setMsgPresent(boolean msgPresent) {
		this.msgPresent = msgPresent;
	}
	
	/**
	 * Get a member name of an output message when the ACK or NAK response from
	 * IMS Connect contains the member name of an output message that IMS Connect
	 * retrieved from IMS.
	 * 
	 * @return Member name of an output message
	 */
	@Override
	public String getJobname() {
		return jobname;
	}

	/**
	 * Set a member name of an output message when the ACK or NAK response from
	 * IMS Connect contains the member name of an output message that IMS Connect
	 * retrieved from IMS.
	 * 
	 * @param aJobname
	 *            Member name of an output message
	 */
	public void setJobname(String aJobname) {
		jobname = aJobname;
		setJobnamePresent(true);
	}

	/**
	 * Get XML text from the Mbr element and nested elements in the IMS Connect
	 * message.
	 * 
	 * @return XML text from the Mbr element and nested elements in the IMS
	 *         Connect message.
	 */
	@Override
	public String getElementText() {
		return elementText;
	}

	/**
	 * Set XML text from the Mbr element and nested elements in the IMS Connect
	 * message.
	 * 
	 * @param anElementText
	 *            XML text from the Mbr element and nested elements in the IMS
	 *            Connect message.
	 */
	public void setElementText(String anElementText) {
		elementText = anElementText;
	}

	/**
	 * Get array of msg elements in ACK or NAK response message
	 * 
	 * @return Msg elements in ACK or NAK response message
	 */
	@Override
	public String[] getMsg() {
		// The internal array itself is returned, so writes into it change this element. It is null
		// until setMsg or addMsgElement runs.
		return msg;
	}

	/**
	 * Get last entry in msg array
	 * 
	 * @return Last message text in the array
	 */
	@Override
	public String getLastMsgElement() {
		// Needs at least one msg. A null array throws NullPointerException, and an empty one
		// throws ArrayIndexOutOfBoundsException.
		return msg[msg.length - 1];
	}

	/**
	 * Returns a msg given an element number (zero relative)
	 * 
	 * @param anElementNumber
	 *            Zero relative element number of the msg to be returned.
	 * @return Text of the msg element identified by anElementNumber. List is
	 *         zero based.
	 */
	@Override
	public String getMsg(int anElementNumber) {
		// Valid indexes run from 0 to msg.length - 1; any other index throws
		// ArrayIndexOutOfBoundsException.
		return msg[anElementNumber];
	}

	/**
	 * Set vector of msg elements in ACK or NAK response message
	 * 
	 * @param aMsg
	 *            Msg elements in ACK or NAK response message
	 */
	public void setMsg(String[] aMsg) {
		// The caller's array is kept as is, not copied. msgPresent becomes true even when aMsg is
		// null.
		msg = aMsg;
		setMsgPresent(true);
	}

	/**
	 * Adds a new msg element to the end of the msg array
	 * 
	 * @param aNewMsgElement
	 *            Text of a new msg element added at the end of the array
	 */
	public void addMsgElement(String aNewMsgElement) {
		// no array set yet counts as an empty one
		int oldLength = (msg == null) ? 0 : msg.length;
		// The array grows by one on every call and is copied each time. For example, two entries
		// become a new array of length 3 with the new text at index 2. An array handed to setMsg
		// is no longer shared after this.
		String[] newMsg = new String[oldLength + 1];
		// System.arraycopy throws NullPointerException on a null source even for zero length, so
		// the copy is skipped when msg was never set.
		if (oldLength > 0)
			System.arraycopy(msg, 0, newMsg, 0, oldLength);
		newMsg[oldLength] = aNewMsgElement;
		msg = newMsg;
		setMsgPresent(true);
	}

	/**
	 * Sets a msg given an element number (zero relative)
	 * 
	 * @param anElementNumber
	 *            Zero relative element number of the msg to be set. List is
	 *            zero based.
	 * @param aNewMsgElement
	 *            Text of msg to be set.
	 */
	public void setMsgElement(int anElementNumber, String aNewMsgElement) {
		// Only replaces an existing slot and never grows the array. msg must be set and the index
		// must be below its length; addMsgElement is the way to append.
		msg[anElementNumber] = aNewMsgElement;
		setMsgPresent(true);
	}

	/**
	 * Return code from IMS Connect
	 * 
	 * @return Return code from IMS Connect
	 */
	@Override
	public String getRc() {
		return rc;
	}

	/**
	 * Set return code from IMS Connect
	 * 
	 * @param aRc
	 *            Return code from IMS Connect
	 */
	public void setRc(String aRc) {
		rc = aRc;
		setRcPresent(true);
	}

	/**
	 * Get reason code from IMS Connect
	 * 
	 * @return Reason code from IMS Connect
	 */
	@Override
	public String getRsn() {
		return rsn;
	}

	/**
	 * Set reason code from IMS Connect
	 * 
	 * @param aRsn
	 *            Reason code from IMS Connect
	 */
	public void setRsn(String aRsn) {
		rsn = aRsn;
		setRsnPresent(true);
	}

	/**
	 * Get reason text from IMS Connect
	 * 
	 * @return Reason text from IMS Connect
	 */
	@Override
	public String getRsntxt() {
		return rsntxt;
	}

	/**
	 * Set reason text from IMS Connect
	 * 
	 * @param aRsntxt
	 *            Reason text from IMS Connect
	 */
	public void setRsntxt(String aRsntxt) {
		rsntxt = aRsntxt;
		setRsntxtPresent(true);
	}

	/**
	 * Get the SIR member styp
	 * 
	 * @return styp
	 */
	@Override
	public String getStyp() {
		return styp;
	}

	/**
	 * Set the SIR/ACK member styp
	 * 
	 * @param styp
	 */
	public void setStyp(String styp) {
		this.styp = styp;
		setStypPresent(true);
	}

	/**
	 * Get the SIR member typ
	 * 
	 * @return typ
	 */
	@Override
	public String getTyp() {
		return typ;
	}

	/**
	 * Set the SIR/ACK member typ
	 * 
	 * @param typ
	 */
	public void setTyp(String typ) {
		this.typ = typ;
		setTypPresent(true);
	}

	/**
	 * Get the SIR member vsn
	 * 
	 * @return vsn
	 */
	@Override
	public String getVsn() {
		return vsn;
	}

	/**
	 * Set the SIR/ACK member vsn
	 * 
	 * @param vsn
	 */
	public void setVsn(String vsn) {
		this.vsn = vsn;
		setVsnPresent(true);
	}

}
