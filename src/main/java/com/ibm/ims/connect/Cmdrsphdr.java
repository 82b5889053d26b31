/*
 * Returns Hdr entries as a list or by index, plus element text.
 */
package com.ibm.ims.connect;

import java.util.ArrayList;

public interface Cmdrsphdr {
	public ArrayList<Hdr> getHdrArray();
	public Hdr getHdrArrayElement(int index);
	public String getElementText();
}
