package com.ibm.ims.connect;

/**
 * The saf element of a type-2 command's security error (cmdsecerr): the return codes of the
 * security product, plus the element text.
 */
public interface Saf {
	public String getSafElementText();
	public String getRc();
	public String getRacfrc();
	public String getRacfrsn();
}
