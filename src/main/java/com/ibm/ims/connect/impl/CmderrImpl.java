package com.ibm.ims.connect.impl;

import com.ibm.ims.connect.Cmderr;
import com.ibm.ims.connect.Mbr;

import java.util.ArrayList;

/**
 * Container for the Cmderr element of a type-2 command reply.
 */
public class CmderrImpl implements Cmderr {
	private String elementText;
	private ArrayList<Mbr> mbr;

	/**
	 * Constructor for a Cmderr element
	 *
	 * @param anElementText the XML of the element as received
	 * @param aMbrList the mbr elements it holds
	 */
	public CmderrImpl(String anElementText, ArrayList<Mbr> aMbrList) {
		elementText = anElementText;
		mbr = aMbrList;
	}

	@Override
	public String getElementText() {
		return elementText;
	}

	@Override
	public ArrayList<Mbr> getMbr() {
		return mbr;
	}
}
