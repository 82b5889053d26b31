/*
 * Returns a list of Mbr entries together with the element's text.
 */
package com.ibm.ims.connect;

import java.util.ArrayList;

public interface Cmdclients {
	public ArrayList<Mbr> getMbr();
	public String getCmdclientsElementText();
}
