package com.ibm.ims.connect.impl;

import com.ibm.ims.connect.Saf;

/**
 * Container for the Saf element in the IMS Connect Messages
 *
 */
public class SafImpl implements Saf {
	/**
	 * Starts null like the fields below. With no presence flags, a null result cannot tell an
	 * absent element from one set to null.
	 */
	private String safElementText;
	private String rc = null;
	private String racfrc = null;
	private String racfrsn = null;
	
	/**
	 * Constructor for a Saf element
	 */
	public SafImpl() {
	}

	/**
	 * Get XML text from the SAF element and nested elements in the IMS Connect message.
	 * @return XML text from the Saf element and nested elements in the IMS Connect message.
	 */
	@Override
	public String getSafElementText() {
		return safElementText;
	}
	/**
	 * Set XML text from the SAF element and nested elements in the IMS Connect message.
	 * @param aSafElementText
	 */
	public void setSafElementText(String aSafElementText) {
		this.safElementText = aSafElementText;
	}
	/**
	 * Get the RC element value.
	 * @return The RC element value.
	 */
	@Override
	public String getRc() {
		return rc;
	}
	/**
	 * Set the RC element value.
	 * @param aRc
	 */
	public void setRc(String aRc) {
		// Setters store the value exactly as given, with no check for null or format.
		this.rc = aRc;
	}
	/**
	 * Get the RACFRC element value.
	 * @return The RACFRC element value.
	 */
	@Override
	public String getRacfrc() {
		return racfrc;
	}
	/**
	 * Set the RACFRC element value.
	 * @param aRacfrc The RACFRC element value.
	 */
	public void setRacfrc(String aRacfrc) {
		this.racfrc = aRacfrc;
	}
	/**
	 * Get the RACFRSN element value.
	 * @return The RACFRSN element value.
	 */
	@Override
	public String getRacfrsn() {
		return racfrsn;
	}
	/**
	 * Set the RACFRSN element value.
	 * @param aRacfrsn
	 */
	public void setRacfrsn(String aRacfrsn) {
		this.racfrsn = aRacfrsn;
	}
	
}
