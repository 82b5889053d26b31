package com.ibm.ims.connect;

/**
 * <p>Title: ImsConnectApiException.java</p>
 *
 * <p>Description: This class represents an exception for the IMS Connect API.
 * NESTED EXCEPTIONS ARE NOT SUPPORTED IN THIS API.
 * <p></p>
 *
 */

public class ImsConnectApiException extends Exception {
	
	/**
	 * Changing this value makes instances serialized with the old value unreadable.
	 */
	private static final long serialVersionUID = 6703648547596858935L;

	final public static String copyright =
		"Licensed Material - Property of IBM 5655-TDA(C) Copyright IBM Corp. 2009, 2013" +
		"  All Rights Reserved. US Government Users Restricted Rights - Use, duplication" +
		" or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";

	/**
	 * This value is kept by the no-argument constructor and replaced by the two-argument
	 * constructor.
	 */
	private String errorNumber = "HWS0000E";

	/**
	 * The message stays null here, and getErrorNumber returns the default.
	 */
	public ImsConnectApiException() {  }

	public ImsConnectApiException(String errNo, String errMsg) {
		super(errMsg);
		this.errorNumber = errNo;
	}
    
    /**
     * Returns the error number/code associated with this exception
     * 
     * @return HWS0000E if one is not set
     */
    public String getErrorNumber(){
    	return this.errorNumber;
    }
}
