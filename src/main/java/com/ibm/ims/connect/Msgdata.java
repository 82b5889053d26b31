/*
 * Exposes a message data element as its Mbr entries and text.
 */
package com.ibm.ims.connect;

import java.util.ArrayList;

public interface Msgdata {

	public ArrayList <Mbr> getMbr();

	public String getElementText();
	
}
