/*
 * Exposes the parts of one command as strings, plus its element text.
 */
package com.ibm.ims.connect;

public interface Cmd {
	public String getVerb();
	public String getKwd();
	public String getInput();
	public String getMaster();
	public String getUserid();
	public String getCmdElementText();
}
