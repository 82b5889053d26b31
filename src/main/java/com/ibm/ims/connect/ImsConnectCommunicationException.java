package com.ibm.ims.connect;

/**
 * <p>Title: ImsConnectCommunicationException.java</p>
 *
 * <p>Description: This class represents a communication exception between the
 * IMS Connect API and IMS Connect.
 * <p></p>
 *
 */

public class ImsConnectCommunicationException extends ImsConnectApiException {

    private static final long serialVersionUID = 235303625054893699L;

	final public static String copyright =
		"Licensed Material - Property of IBM 5655-TDA(C) Copyright IBM Corp. 2009, 2013" +
		"  All Rights Reserved. US Government Users Restricted Rights - Use, duplication" +
		" or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";

	/**
	 * This field hides the superclass's private field of the same name. The constructor sets both
	 * fields, so either getter returns errNo.
	 */
	private String errorNumber = "HWS0000E";
    
	/**
	 * ImsConnectCommunicationException constructor.
	 * 
	 * @param errNo
	 * @param errMsg
	 * 
	 */
	public ImsConnectCommunicationException(String errNo, String errMsg) {
		// The superclass stores the message and its own copy of the error number.
		super(errNo, errMsg);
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
