package com.ibm.ims.connect.impl;

import com.ibm.ims.connect.Cmdclients;
import com.ibm.ims.connect.Mbr;

import java.util.ArrayList;

/**
 * Container for the Cmdclients element of a type-2 command reply.
 */
public class CmdclientsImpl implements Cmdclients {
	private String elementText;
	private ArrayList<Mbr> mbr;

	/**
	 * Constructor for a Cmdclients element
	 *
	 * @param anElementText the XML of the element as received
	 * @param aMbrList the mbr elements it holds
	 */
	public CmdclientsImpl(String anElementText, ArrayList<Mbr> aMbrList) {
		elementText = anElementText;
		mbr = aMbrList;
	}

	@Override
	public String getCmdclientsElementText() {
		return elementText;
	}

	@Override
	public ArrayList<Mbr> getMbr() {
		return mbr;
	}
}
