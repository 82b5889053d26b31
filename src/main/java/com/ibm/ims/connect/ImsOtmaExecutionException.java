/*
 * Exception that passes its number and message to ImsConnectApiException and also keeps the number
 * in its own field, which getErrorNumber returns.
 */
package com.ibm.ims.connect;

public class ImsOtmaExecutionException extends ImsConnectApiException
{

	private static final long serialVersionUID = -1924299818940922398L;
	
	public static final String copyright = "Licensed Material - Property of Contoso " + 
			"5655-TDA(C) Copyright Contoso Ltd. 2009  All Rights Reserved. US Government Users Restricted " +
			"Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Contoso " +
			"Ltd. ";
	
	/**
	 * The initial value is replaced by errNo once the constructor body runs.
	 */
	private String errorNumber = "HWS0000E";
	

	public ImsOtmaExecutionException(String errNo, String errMsg)
	{
		super(errNo, errMsg);
		this.errorNumber = errNo;
	}


	@Override
	public String getErrorNumber()
	{
		return this.errorNumber;
	}
}
