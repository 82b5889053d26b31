package com.ibm.ims.connect.impl;

import com.ibm.ims.connect.Mbr;
import com.ibm.ims.connect.Msgdata;

import java.util.ArrayList;

/**
 * Container for the Msgdata element in the IMS Connect Messages
 *
 */
public class MsgdataImpl implements Msgdata {
	private String elementText = null;
	/**
	 * Stays null until setMbr runs, so getMbr returns null rather than an empty list.
	 */
	private ArrayList<Mbr> mbr = null;
	
	/**
	 * Constructor for a Msgdata element
	 */
	public MsgdataImpl() {
	}
	
	/**
	 * Get vector of Mbr elements from the Msgdata element in the IMS Connect Client Profile
	 * @return Vector of Mbr elements from the Msgdata element
	 */
	@Override
	public ArrayList<Mbr> getMbr() {
		return mbr;
	}
	
	/**
	 * Set vector of Mbr elements in Msgdata element
	 * @param aMbrVector Vector of Mbr elements in Msgdata element
	 */
	public void setMbr(ArrayList<Mbr> aMbrVector) {
		// The list is stored by reference, so later changes by the caller show through getMbr.
		// Unlike MbrImpl, there is no presence flag here.
		mbr = aMbrVector;
	}

	/**
	 * Get XML text from the Msgdata element and nested elements in the IMS Connect message.
	 * @return XML text from the Msgdata element and nested elements in the IMS Connect message.
	 */
	@Override
	public String getElementText() {
		return elementText;
	}


	/**
	 * Set XML text from the Msgdata element and nested elements in the IMS Connect message.
	 * @param anElementText XML text from the Msgdata element and nested elements in the IMS Connect message.
	 */
	public void setElementText(String anElementText) {
		this.elementText = anElementText;
	}

}
