package com.ibm.ims.connect.impl;

import com.ibm.ims.connect.Exit;

/**
 * Container for the Exit element of a type-2 command reply.
 */
public class ExitImpl implements Exit {
	private String elementText;
	private String rc = null;
	private String userdata = null;

	/**
	 * Constructor for a Exit element
	 *
	 * @param anElementText the XML of the element as received
	 */
	public ExitImpl(String anElementText) {
		elementText = anElementText;
	}

	@Override
	public String getElementText() {
		return elementText;
	}

	@Override
	public String getRc() {
		return rc;
	}

	/**
	 * Set the rc element value.
	 * @param aRc
	 */
	public void setRc(String aRc) {
		rc = aRc;
	}

	@Override
	public String getUserdata() {
		return userdata;
	}

	/**
	 * Set the userdata element value.
	 * @param aUserdata
	 */
	public void setUserdata(String aUserdata) {
		userdata = aUserdata;
	}
}
