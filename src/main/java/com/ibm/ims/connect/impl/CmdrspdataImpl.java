package com.ibm.ims.connect.impl;

import com.ibm.ims.connect.Cmdrspdata;

import java.util.ArrayList;

/**
 * Container for the Cmdrspdata element of a type-2 command reply.
 */
public class CmdrspdataImpl implements Cmdrspdata {
	private String elementText;
	private ArrayList<String> rsp = new ArrayList<String>();

	/**
	 * Constructor for a Cmdrspdata element
	 *
	 * @param anElementText the XML of the element as received
	 */
	public CmdrspdataImpl(String anElementText) {
		elementText = anElementText;
	}

	@Override
	public String getElementText() {
		return elementText;
	}

	/**
	 * The list is filled by the parser as it reads the rsp elements.
	 */
	@Override
	public ArrayList<String> getRsp() {
		return rsp;
	}

	@Override
	public String getRspElement(int index) {
		return rsp.get(index);
	}
}
