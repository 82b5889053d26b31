package com.ibm.ims.connect;

import java.net.SocketException;

/**
 * <p>Title: Connection.java</p>
 *
 * <p>Description: This is the interface for TCP/IP connection attributes for
 * connecting to IMS Connect. An implementation of this class is obtained by
 * the user through a call to ConnectionFactory.getConnection().
 * </br></p>
 *
 *
 */

 public interface Connection extends ApiProperties  {

	/**
	 * The notice is compiled into every class that implements this interface, so keep its text
	 * unchanged.
	 */
	final static String copyright =
		"Licensed Material - Property of IBM 5655-TDA(C) Copyright IBM Corp. 2009, 2013" +
		"  All Rights Reserved. US Government Users Restricted Rights - Use, duplication" +
		" or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";

	/**
	 * Connect to IMS Connect using the current connection properties as the input
	 * criteria for establishing the TCP/IP  connection. A Socket object representing
	 * the connection is created from these attributes.
	 * 
	 * @throws ImsConnectApiException
	 * @throws ImsConnectCommunicationException 
	 * @throws SocketException 
	 */
	public void connect() throws ImsConnectApiException, ImsConnectCommunicationException, SocketException;

	/**
	 * Disconnect from IMS Connect by closing the represented Socket object for this
	 * connection.
	 * @throws ImsConnectApiException 
	*/
	public void disconnect() throws ImsConnectApiException ;

	/**
	 * Create a TmInteraction from this connection.
	 * @return
	 * @throws ImsConnectApiException 
	 */
	public TmInteraction createInteraction() throws ImsConnectApiException;
    /**
     * This overload builds the interaction from the given attributes. The no-argument form above
     * takes no attributes.
     */
    public TmInteraction createInteraction(TmInteractionAttributes anInteractionAttributes)
        throws ImsConnectApiException;

	//****************************************************
	//**       Methods for populating attributes        **
	//****************************************************

	/**
	 * This method takes a correctly formatted name/value pair file, and populates the connection attributes using them.
	 * TCP/IP connection values must be popuated in order to successfully obtain a TCP/IP connection.
	 * @param aFileName
	 * @throws Exception
	 */
	public void loadConnectionAttributesFromFile(String aFileName) throws Exception;

	/**
	 * This method takes a correctly populated ConnectionAttributes object, and populates the connection attributes using them.
	 * TCP/IP connection values must be popuated in order to successfully obtain a TCP/IP connection.
	 * @param aConnectionAttributes
	 */
	public void loadConnectionAttributesFromObject(ConnectionAttributes aConnectionAttributes);
	
	//****************************************************
	//**  Methods for the underlying socket connection  **
	//****************************************************

	/**
	 * Receive the transmission from IMS Connect for this connection.
	 * @return
	 * @throws Exception
	 */
	public byte[] receive() throws Exception ; 

	/**
	 * Send a request to IMS Connect over this connection.
	 * @param theTransmission
	 * @throws ImsConnectApiException
	 */
	public void send(byte[] theTransmission) throws ImsConnectApiException ;

	/**
	 * Check the connection status of this connection.
	 * @return
	 */
	public boolean isConnected() ;
	
	// End Socket Connection Methods
	//**************************************************

	//****************************************************
	//**  Accessor methods for connection attributes   **
	//****************************************************

	public String getClientId();
	/**
	 * Every setter that declares ImsConnectApiException may reject a value, and a rejected value
	 * does not replace the current one. The stream and URL setters declare no checked exception.
	 */
	public void setClientId(String aClientId) throws ImsConnectApiException;

	public String getHostName();
	public void setHostName(String aHostName) throws ImsConnectApiException;

	public int getInteractionTimeout();
	public void setInteractionTimeout(int anInteractionTimeout) throws ImsConnectApiException;

	public int getPortNumber();
	public void setPortNumber(int aPortNumber) throws ImsConnectApiException;

	public int getSocketConnectTimeout();
	public void setSocketConnectTimeout(int aSocketConnectTimeout) throws ImsConnectApiException;

	/**
	 * The socket type is a raw byte. Its meaning comes from the constants in ApiProperties, not
	 * from this interface.
	 */
	public byte getSocketType();
	public void setSocketType(byte aSocketType) throws ImsConnectApiException;
	    
	public byte getSslEncryptionType();
	public void setSslEncryptionType(byte anSslEncryptionType) throws ImsConnectApiException;

	/**
	 * A key store can be given as an InputStream, a URL or a name. The three have separate
	 * accessors here.
	 */
	public java.io.InputStream getSslKeystoreInputStream();
	public void setSslKeystoreInputStream(java.io.InputStream anSslKeystoreInputStream);
	
	public java.net.URL getSslKeystoreUrl();
	public void setSslKeystoreUrl(java.net.URL anSslKeystoreUrl);
	
	public String getSslKeystoreName();
	public void setSslKeystoreName(String anSslKeystoreName) throws ImsConnectApiException;

	public String getSslKeystorePassword();
	public void setSslKeystorePassword(String anSslKeystorePassword) throws ImsConnectApiException;

	/**
	 * The trust store has the same three alternatives as the key store: InputStream, URL or name.
	 */
	public java.io.InputStream getSslTruststoreInputStream();
	public void setSslTruststoreInputStream(java.io.InputStream anSslTruststoreInputStream);
	
	public java.net.URL getSslTruststoreUrl();
	public void setSslTruststoreUrl(java.net.URL anSslTruststoreUrl);
	
	public String getSslTruststoreName();
	public void setSslTruststoreName(String anSslTruststoreName) throws ImsConnectApiException;
  
	public String getSslTruststorePassword();
	public void setSslTruststorePassword(String anSslTruststorePassword) throws ImsConnectApiException;

	/**
	 * This returns the cipher suites the implementation can offer. It is separate from the SSL
	 * encryption type set below.
	 */
	public String[] getSupportedCipherSuites();

	/**
	 * When this is false, the SSL key store and trust store attributes above are carried but not
	 * needed for a plain TCP/IP socket.
	 */
	public boolean isUseSslConnection();
	public void setUseSslConnection(boolean aUseSslConnection) throws ImsConnectApiException;
	
 }
