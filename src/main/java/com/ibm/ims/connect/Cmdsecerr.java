/*
 * Pairs a Saf object and an Exit object with the element text.
 */
package com.ibm.ims.connect;

public interface Cmdsecerr {
	public Saf getSaf();
	public Exit getExit();
	public String getElementText();
}
