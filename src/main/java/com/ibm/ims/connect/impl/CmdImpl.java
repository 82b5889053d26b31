package com.ibm.ims.connect.impl;

import com.ibm.ims.connect.Cmd;

/**
 * Container for the Cmd element of a type-2 command reply.
 */
public class CmdImpl implements Cmd {
	private String elementText;
	private String verb = null;
	private String kwd = null;
	private String input = null;
	private String master = null;
	private String userid = null;

	/**
	 * Constructor for a Cmd element
	 *
	 * @param anElementText the XML of the element as received
	 */
	public CmdImpl(String anElementText) {
		elementText = anElementText;
	}

	@Override
	public String getCmdElementText() {
		return elementText;
	}

	@Override
	public String getVerb() {
		return verb;
	}

	/**
	 * Set the verb element value.
	 * @param aVerb
	 */
	public void setVerb(String aVerb) {
		verb = aVerb;
	}

	@Override
	public String getKwd() {
		return kwd;
	}

	/**
	 * Set the kwd element value.
	 * @param aKwd
	 */
	public void setKwd(String aKwd) {
		kwd = aKwd;
	}

	@Override
	public String getInput() {
		return input;
	}

	/**
	 * Set the input element value.
	 * @param aInput
	 */
	public void setInput(String aInput) {
		input = aInput;
	}

	@Override
	public String getMaster() {
		return master;
	}

	/**
	 * Set the master element value.
	 * @param aMaster
	 */
	public void setMaster(String aMaster) {
		master = aMaster;
	}

	@Override
	public String getUserid() {
		return userid;
	}

	/**
	 * Set the userid element value.
	 * @param aUserid
	 */
	public void setUserid(String aUserid) {
		userid = aUserid;
	}
}
