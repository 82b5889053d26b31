/*
 * Returns response strings as a list or by index, plus element text.
 */
package com.ibm.ims.connect;

import java.util.ArrayList;

public interface Cmdrspdata {
	public ArrayList<String> getRsp();
	public String getRspElement(int index);
	public String getElementText();
}
