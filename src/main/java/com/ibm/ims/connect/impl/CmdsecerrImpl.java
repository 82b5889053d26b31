package com.ibm.ims.connect.impl;

import com.ibm.ims.connect.Cmdsecerr;
import com.ibm.ims.connect.Exit;
import com.ibm.ims.connect.Saf;

/**
 * Container for the Cmdsecerr element of a type-2 command reply.
 */
public class CmdsecerrImpl implements Cmdsecerr {
	private String elementText;
	private Saf saf = null;
	private Exit exit = null;

	/**
	 * Constructor for a Cmdsecerr element
	 *
	 * @param anElementText the XML of the element as received
	 */
	public CmdsecerrImpl(String anElementText) {
		elementText = anElementText;
	}

	@Override
	public String getElementText() {
		return elementText;
	}

	@Override
	public Saf getSaf() {
		return saf;
	}

	/**
	 * Set the saf element value.
	 * @param aSaf
	 */
	public void setSaf(Saf aSaf) {
		saf = aSaf;
	}

	@Override
	public Exit getExit() {
		return exit;
	}

	/**
	 * Set the exit element value.
	 * @param aExit
	 */
	public void setExit(Exit aExit) {
		exit = aExit;
	}
}
