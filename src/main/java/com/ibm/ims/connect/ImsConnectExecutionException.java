/*
 * Checked exception holding an API error number and message text. When the six-argument
 * constructor is used, it also holds the IMS Connect return and reason codes and the RACF return
 * code with its meaning text. The message text goes both to Exception and to errorMessage, which
 * getErrorMessage and toString return. Every other value lives only in its own field with a getter
 * and setter.
 */
package com.ibm.ims.connect;

public class ImsConnectExecutionException extends Exception
{

	private static final long serialVersionUID = -8421202229573577200L;
	public static final String copyright = "Licensed Material - Property of Contoso " + 
			"5655-TDA(C) Copyright Contoso Ltd. 2009, 2013  All Rights Reserved. US Government Users Restricted " +
			"Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Contoso " +
			"Ltd. ";
	
	private String errorNumber;
    private String errorMessage;
    private int returnCode;
    private int reasonCode;
    private int racfReturnCode;
    private String racfReturnCodeString;

    /**
     * The int codes stay at the Java default of 0, and racfReturnCodeString stays null, until the
     * setters change them.
     */
    public ImsConnectExecutionException(String anErrNo, String anErrMsg)
    { 
    	super(anErrMsg);
        errorMessage = anErrMsg;
        errorNumber = anErrNo;
    }
    
    /**
     * Like the two-argument constructor, this passes the message to Exception, so getMessage(),
     * getErrorMessage() and toString() all return anErrMsg.
     */
    public ImsConnectExecutionException(String anErrNo, String anErrMsg, int anImsConnectReturnCode,
    									int anImsConnectReasonCode, int aRacfReturnCode, String aRacfRetCodeString)
    {
    	super(anErrMsg);
    	errorNumber = anErrNo;
    	errorMessage = anErrMsg;
    	returnCode = anImsConnectReturnCode;
    	reasonCode = anImsConnectReasonCode;
    	racfReturnCode = aRacfReturnCode;
    	racfReturnCodeString = aRacfRetCodeString;

    }

    public void setErrorNumber(String errorNumber)
    {
    	this.errorNumber = errorNumber;
    };
  
    public String getErrorMessage()
    { 
    	return errorMessage; 
    }

    /**
     * Changes only this field: getMessage() still returns the text given to the constructor, while
     * getErrorMessage() and toString() return the new one.
     */
    public void setErrorMessage(String errorMessage)
    {
    	this.errorMessage = errorMessage;
    };

    public String getErrorNumber()
    { 
    	return errorNumber; 
    }

    public int getReasonCode()
    { 
    	return (reasonCode);
    }

    public void setReasonCode(int reasonCode)
    { 
    	this.reasonCode = reasonCode;
    }

    public int getReturnCode()
    { 
    	return (returnCode);
    }
    
    public void setReturnCode(int returnCode)
    { 
    	this.returnCode = returnCode;
    }

    public int getracfReturnCode()
    { 
    	return (racfReturnCode);
    }

    public void setRacfReturnCode(int racfReturnCode)
    { 
    	this.racfReturnCode = racfReturnCode;
    }

    public String getracfReturnCodeString()
    { 
    	return (racfReturnCodeString);
    }
    
    public void setRacfReturnCodeString(String aString)
    { 
    	this.racfReturnCodeString = aString;
    }
    
    /**
     * Gives just the message text, without the class-name prefix Throwable.toString adds, and
     * returns null if the text was null.
     */
    @Override
    public String toString()
    { 
    	return errorMessage; 
    }
}
