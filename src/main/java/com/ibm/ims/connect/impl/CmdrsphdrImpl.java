package com.ibm.ims.connect.impl;

import com.ibm.ims.connect.Cmdrsphdr;
import com.ibm.ims.connect.Hdr;

import java.util.ArrayList;

/**
 * Container for the Cmdrsphdr element of a type-2 command reply.
 */
public class CmdrsphdrImpl implements Cmdrsphdr {
	private String elementText;
	private ArrayList<Hdr> hdrArray = new ArrayList<Hdr>();

	/**
	 * Constructor for a Cmdrsphdr element
	 *
	 * @param anElementText the XML of the element as received
	 */
	public CmdrsphdrImpl(String anElementText) {
		elementText = anElementText;
	}

	@Override
	public String getElementText() {
		return elementText;
	}

	/**
	 * The list is filled by the parser as it reads the hdr elements.
	 */
	@Override
	public ArrayList<Hdr> getHdrArray() {
		return hdrArray;
	}

	@Override
	public Hdr getHdrArrayElement(int index) {
		return hdrArray.get(index);
	}
}
