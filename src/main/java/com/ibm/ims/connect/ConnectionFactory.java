package com.ibm.ims.connect;

import com.ibm.ims.connect.impl.ConnectionImpl;

import java.util.logging.Logger;

/**
 * <p>Title: ConnectionFactory.java</p>
 *
 * <p>Description: This class holds the connection attributes, validates them
 * as they are set, and creates Connection instances from them.
 * </br></p>
 *
 */

public final class ConnectionFactory implements ApiProperties {

	final private static String copyright =
		"Licensed Material - Property of IBM 5655-TDA(C) Copyright IBM Corp. 2009, 2013" +
		"  All Rights Reserved. US Government Users Restricted Rights - Use, duplication" +
		" or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";

	
	private Logger logger;
    
	/**
	 * This stays null on any operating system other than Windows, z/OS or OS/390, because the
	 * static block assigns it only in those cases.
	 */
	private static String traceFileName;
	// private attributes initialized to their defaults
	private String hostName    = DEFAULT_HOSTNAME;
	private int portNumber     = DEFAULT_PORTNUMBER;
	private byte socketType      = DEFAULT_SOCKET_TYPE;
	private String clientId    = DEFAULT_CLIENTID;
	private byte sslEncryptionType = DEFAULT_SSL_ENCRYPTIONTYPE;
	private java.io.InputStream sslKeystoreInputStream = ApiProperties.DEFAULT_SSL_KEYSTORE_INPUT_STREAM;
	private java.net.URL sslKeystoreUrl = ApiProperties.DEFAULT_SSL_KEYSTORE_URL;
	private String sslKeystoreName = ApiProperties.DEFAULT_SSL_KEYSTORE_NAME;
	private String sslKeystorePassword = DEFAULT_SSL_KEYSTORE_PASSWORD;
	private java.io.InputStream sslTruststoreInputStream = ApiProperties.DEFAULT_SSL_TRUSTSTORE_INPUT_STREAM;
	private java.net.URL sslTruststoreUrl = ApiProperties.DEFAULT_SSL_TRUSTSTORE_URL;
	private String sslTruststoreName = ApiProperties.DEFAULT_SSL_TRUSTSTORE_NAME;
	private String sslTruststorePassword = DEFAULT_SSL_TRUSTSTORE_PASSWORD;
	private boolean useSslConnection   = DEFAULT_USE_SSL_CONNECTION;
	private int interactionTimeout     = DEFAULT_INTERACTION_TIMEOUT;
	private int socketConnectTimeout   = DEFAULT_SOCKET_CONNECT_TIMEOUT;    

	static{
		// The name is upper-cased before matching, so "z/OS" matches "Z/OS" and "Windows 10"
		// matches "WINDOWS".
		String os =  System.getProperty("os.name").toUpperCase();
		if(os.indexOf("WINDOWS") >= 0){
			traceFileName = DEFAULT_TRACE_FILE_NAME_WINDOWS;
		}
		else if (os.indexOf("Z/OS") >= 0 || os.indexOf("OS/390") >= 0){
			traceFileName = DEFAULT_TRACE_FILE_NAME_UNIX;
		}
	}	

	/**
	 * The allowed characters are letters, digits and the hyphen, with no dot. Host names are split
	 * on dots before each node is checked against this set.
	 */
	String validChars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890-";
	/**
	 * The first character of a DNS-style host name must be in this set.
	 */
	String validLetters = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";


	/**
	 * The default constructor for this class. This constructor takes no parameters.
	 * The attributes of the factory are populated via the setter methods or
	 * loadConnectionFactoryAttributesFromFile(String).
	 * @throws ImsConnectApiException 
	 */
	public ConnectionFactory() throws ImsConnectApiException{
		logger = Logger.getLogger("com.ibm.ims.connect");

		if(logger.isLoggable(TRACE_LEVEL_ENTRY_EXIT)){
			logger.finer("<-> ConnectionImpl()...");
		}
	}
   
	public Connection getConnection() throws ImsConnectApiException{
	    Connection conn = null;
		if(logger.isLoggable(TRACE_LEVEL_ENTRY_EXIT)){
			logger.finer("--> ConnectionFactory.getConnection()...");
		}
		try {
		    // Every call builds a new connection from this factory's current attribute values. The
		    // finally block writes the exit trace even when the constructor throws, and in that
		    // case the exception propagates instead of a null being returned.
		    conn = new ConnectionImpl(this);
		}
		finally {
			if(logger.isLoggable(TRACE_LEVEL_ENTRY_EXIT)){
				logger.finer("<-- ConnectionFactory.getConnection()...");
			}
		}
	    return conn;
	}  
	
	/**
	 * This method is used to populate the connection attributes using a correctly
	 * formatted name/value pair file.
	 *
	 * @param aConnectionAttributesFileName The name of a correctly formatted name/value pair file from
	 *        which to populate the connection attributes
	 * @throws Exception
	 *
	 * @see PropertiesFileLoader
	 */
	public void loadConnectionFactoryAttributesFromFile(String aConnectionAttributesFileName) throws Exception{
		if(logger.isLoggable(TRACE_LEVEL_ENTRY_EXIT)){
			logger.finer("--> ConnectionFactory.loadConnectionFactoryAttributesFromFile(String)...");
		}

		PropertiesFileLoader myPropertiesFileLoader = new PropertiesFileLoader();
		// The loader is passed this factory, so attributes read from the file go through the
		// validating setters below.
		myPropertiesFileLoader.loadPropertiesFile(this, aConnectionAttributesFileName);

		if(logger.isLoggable(TRACE_LEVEL_ENTRY_EXIT)){
			logger.finer("<-- ConnectionFactory.loadConnectionFactoryAttributesFromFile(String)...");
		}
	}
    
	/**
	 * This method accesses the current client identifier of this connection.
	 *
	 * @return The client identifier of this connection.
	 *
	 * @see #setClientId(String)
	 * @see #getHostName()
	 */
	public String getClientId() {
		return clientId;
	}

	/**
	 * This method sets the client identifier for this connection. A valid host style
	 * name is stored in upper case; a blank value resets the client identifier to
	 * eight blanks.
	 *
	 * @param aClientId The new client identifier for this connection.
	 *
	 * @see #getClientId()
	 * @see #setHostName(String)
	 * @throws ImsConnectApiException if the client identifier is longer than 8
	 *         characters or not a valid name
	 */
	public final void setClientId(String aClientId) throws ImsConnectApiException{
	    // A valid name is stored upper-cased, so "client1" becomes "CLIENT1".
	    if(PropertiesFileLoader.isValidHostStyleName(aClientId)){
	        this.clientId = aClientId.toUpperCase();
	    } 
	    else {
	        // An all-blank value is not an error. It falls through and resets the identifier to
	        // eight blanks.
	        if( !aClientId.trim().equals("") ){
	            // Length is checked first, so an invalid value longer than 8 characters reports
	            // HWS0026E, not HWS0029E.
	            if(aClientId.length()> CLIENTID_MAX_LEN){
					String errMsg = ImsConnectErrorMessage.getString("HWS0026E", new Object[]{aClientId, "clientId", String.valueOf(CLIENTID_MAX_LEN)});
					ImsConnectApiException e = new ImsConnectApiException("HWS0026E", errMsg);
					
					if(logger.isLoggable(TRACE_LEVEL_EXCEPTION)){
						logger.severe("    Exception thrown in ConnectionFactory.setClientId(String). Exception thrown was: "+e.toString());  //$NON-NLS-1$
					}
			        
					throw e;	                
	            }else {
					String errMsg = ImsConnectErrorMessage.getString("HWS0029E", new Object[]{"clientID", aClientId });
					ImsConnectApiException e = new ImsConnectApiException("HWS0029E", errMsg);
					if(logger.isLoggable(TRACE_LEVEL_EXCEPTION)){
						logger.severe("    Exception thrown in Connection.setClientId(String). Exception thrown was: "+e.toString());  //$NON-NLS-1$
					}
					throw e;
	            }       
	        }
	        this.clientId = DEFAULT_CLIENTID;
	    }
	}

	/**
	 * This method accesses the current host name of this connection.
	 *
	 * @return The name of the host to which this connection will connect.
	 *         Returns "HOSTNAME", if no explicit value has been set for this
	 *         connection.
	 *         
	 * @see #setHostName(String)
	 */
	public String getHostName() {
		return hostName;
	}

	/**
	 * This method sets the host name for this connection.
	 *
	 * @param aHostName The name or numeric IP address of the host to which a
	 *        TCP/IP connection should be established. If <code>null</code> is
	 *        passed, a <code>java.lang.NullPointerException</code> is thrown.
	 *
	 * @throws ImsConnectApiException if an invalid hostName was specified
	 *
	 * @see #getHostName()
	 */
	public void setHostName(String aHostName) throws ImsConnectApiException{
		// valid records the verdict so far. ipAddress stays true only while every node parses as
		// an integer.
		boolean valid = true, ipAddress = true;

		// If the new name matches the current one ignoring case, the method returns without
		// validating and the stored spelling is kept.
		if( this.hostName.equalsIgnoreCase(aHostName))
			return;

		// split and process based on IP numeric dot notation or DNS (mnemonic/alias) naming
		// - IP address is 4 or 6 octets separated by '.' (dot).
		// - Each octet value range is 0-255
		// - DNS name must be split by '.', and the name must start with a letter
		//   Each node is less than 64 characters in length
		//   The name has at most 255 characters and at most 127 nodes
		String[] result = aHostName.split("\\."); //$NON-NLS-1$
		// String.split drops trailing empty strings, so "a.b." yields 2 nodes.
		int numberOfNodes = result.length;

		for (int i=0; i<numberOfNodes; i++) {
			try {
				// For "10.host", node "10" parses but "host" does not, so the name is checked as a
				// DNS name. It then fails because its first character is not a letter.
				int octet = Integer.parseInt(result[i]);
				if (octet < 0 || octet > 255) {
					valid = false;
					break;
				}
			} catch (Exception ex) {
				valid = false;
				ipAddress = false;
				break;
			}
		}
		// All-numeric names need exactly 4 or 6 nodes. For example, "10.0.0" with 3 nodes is
		// rejected.
		if(valid && ipAddress && !( numberOfNodes == 4 || numberOfNodes == 6 ) )
			valid = false;

		// This branch applies the DNS rules: 1 to 255 characters, a first character that is a
		// letter, at most 127 nodes, and at most 63 characters per node drawn from validChars.
		if(!ipAddress){
			if( (aHostName.length() > 0) && (aHostName.length() <= 255) && (validLetters.indexOf(aHostName.charAt(0)) != -1 ) ){
				result = aHostName.split("\\."); // $NON-NLS-1$
				// valid was set to false by the failed integer parse, so it must be reset here
				// before the node checks.
				if(numberOfNodes <= 127){
					valid = true;

					for(int i=0; i< numberOfNodes; i++ ){
						int strLen = result[i].length();
						if(strLen > 63) {
							valid = false;
							break;
						}
						char[] charBuf = new char[strLen];
						result[i].getChars(0 , strLen, charBuf, 0);
						for (int j=0; j< strLen; j++) {
							int index = validChars.indexOf(charBuf[j]);
							if(index == -1){
								valid = false;
								// Setting i to numberOfNodes ends the outer loop as well, once the
								// inner break leaves the character loop.
								i= numberOfNodes;
								break;
							}
						}
					}
				}
			} else
				valid = false;
		}

		if(valid){
			this.hostName = aHostName;                
		}
		else {
			// If the description of valid values cannot be loaded, an empty string is used so that
			// HWS0030E is still thrown.
			String validHostnameString = "";  //$NON-NLS-1$
			try {
				validHostnameString = ImsConnectErrorMessage.getString("VALID_PROPERTY_VALUE_HOSTNAME"); //$NON-NLS-1$
			} catch (Exception e) {
				// cannot do anything if the text cannot be loaded
			}

			String errMsg = ImsConnectErrorMessage.getString("HWS0030E", new Object[]{"hostName",aHostName,validHostnameString});
			ImsConnectApiException e = new ImsConnectApiException("HWS0030E", errMsg);
			if(logger.isLoggable(TRACE_LEVEL_EXCEPTION)){
				logger.severe("    Exception caught in Connection.setHostName(String). Exception caught was: "+e.toString());  //$NON-NLS-1$
			}
			throw e;
		}


		return;
	}

	/**
	 * This method accesses the current interaction timeout of this connection.
	 * If the value of this attribute is -1, no timeout value has been set
	 * for this connection.
	 *
	 * @return The current interaction timeout, -1 if not explicitly set.
	 * 
	 * @see #setInteractionTimeout(int)
	 */
	public int getInteractionTimeout() {
		return this.interactionTimeout;
	}

	/**
	 * This method sets the interaction timeout for this connection.
	 * 
	 * @param anInteractionTimeout The new value of the interaction timeout to use for
	 *        this connection. Must be greater than 0, or -1 to indicate the
	 *        value of this connection attribute is undefined.
	 *
	 * @throws ImsConnectApiException if the value is invalid
	 * @see #getInteractionTimeout()
	 */
	public void setInteractionTimeout(int anInteractionTimeout) throws ImsConnectApiException{
		// Only a positive value or -1 is accepted. Zero and any other negative value are rejected,
		// and the current timeout is kept.
		if( (anInteractionTimeout <= 0) && anInteractionTimeout != TIMEOUT_WAIT_FOREVER){
			String errMsg = ImsConnectErrorMessage.getString("HWS0007E", new Object[]{"ConnectionFactory.setInteractionTimeout(int)", String.valueOf(anInteractionTimeout)});
		    ImsConnectApiException e = new ImsConnectApiException("HWS0007E", errMsg);
		    if(logger.isLoggable(TRACE_LEVEL_EXCEPTION)){
				logger.severe("    Exception thrown in Connection.setInteractionTimeout(int). Exception thrown was: "+e.toString());  //$NON-NLS-1$
			}

		    throw e;
		}

		this.interactionTimeout = anInteractionTimeout;

		return;
	}

	/**
	 * This method accesses the current port number to which this connection will connect.
	 *
	 * @return The server port number to connect to.
	 *
	 * @see #setPortNumber(int)
	 */
	public int getPortNumber() {
		return portNumber;
	}

	/**
	 * This method sets the port number for this connection.
	 *
	 * @param aPortNumber The new port number for this connection. The range
	 *        of valid port numbers is 1-65535.
	 * 
	 * @throws ImsConnectApiException if the port number is out of range
	 * @see #getPortNumber()
	 * @see #setHostName(String)
	 */
	public void setPortNumber(int aPortNumber) throws ImsConnectApiException {
		// The valid range is 1 to 65535 inclusive. For example, 0 and 65536 both throw HWS0030E,
		// and the old port is kept.
		if(aPortNumber > 0 && aPortNumber <=65535){ 
			if ( getPortNumber() == aPortNumber)
				return; 
			this.portNumber = aPortNumber;
		}
		else {
			String validPortNumberString = "";  //$NON-NLS-1$
			try {
				validPortNumberString = ImsConnectErrorMessage.getString("VALID_PROPERTY_VALUE_PORTNUMBER"); //$NON-NLS-1$
			} catch (Exception e) {
				// cannot do anything if the text cannot be loaded
			}

			String errMsg = ImsConnectErrorMessage.getString("HWS0030E", new Object[]{"portNumber",String.valueOf(aPortNumber),validPortNumberString});
			ImsConnectApiException e = new ImsConnectApiException("HWS0030E", errMsg);
			if(logger.isLoggable(TRACE_LEVEL_EXCEPTION)){
				logger.severe("    Exception thrown in Connection.setPortNumber(int).  Exception thrown was: "+e.toString());  //$NON-NLS-1$
			}
			throw e;
		}
	}
    
	/**
	 * This method accesses the current time out for the socket connect operation.
	 *
	 * @return The current time out for the socket connect.
	 *         Value is -1 if undefined for this connection.
	 * 
	 * @see #setSocketConnectTimeout(int)
	 */
	public int getSocketConnectTimeout() {
		return this.socketConnectTimeout;
	}

	/**
	 * This method sets the socket connect timeout for this connection.
	 * 
	 * @param aSocketConnectTimeout The new value for the time out of this connection.
	 *        Must be greater than 0, or -1 to indicate that the time out period
	 *        for related connect operations is undefined.
	 *
	 * @throws ImsConnectApiException if the value is invalid
	 * @see #getSocketConnectTimeout()
	 */
	public void setSocketConnectTimeout(int aSocketConnectTimeout) throws ImsConnectApiException{
		// This follows the same rule as the interaction timeout: positive, or -1 for no timeout.
		if((aSocketConnectTimeout <= 0) && (aSocketConnectTimeout != SOCKET_CONNECT_TIMEOUT_USE_TCPIP_DEFAULTS)){

			String errMsg = ImsConnectErrorMessage.getString("HWS0007E", new Object[]{"ConnectionFactory.setSocketConnectTimeout(int)",Integer.valueOf(aSocketConnectTimeout)});
			ImsConnectApiException e = new ImsConnectApiException("HWS0007E", errMsg);

			if(logger.isLoggable(TRACE_LEVEL_EXCEPTION)){
				logger.severe("    Exception thrown in Connection.setSocketConnectTimeout(). Exception thrown was: "+e.toString());  //$NON-NLS-1$
			}
        
			throw e;
		}

		this.socketConnectTimeout = aSocketConnectTimeout;
	}

	/**
	 * This method returns the socket type for this connection.
	 * Socket Types reside under the {@link com.ibm.ims.connect.ApiProperties ApiProperties}
	 *
	 * @return The socket type property value of this connection.
	 *  
	 * @see #setSocketType(byte)
	 */
	public byte getSocketType() {
		return socketType;
	}

	/**
	 * This method sets the socket type for this connection.
	 *
	 * @param aSocketType The new socket type identifier of this connection.
	 *        <b><i>See:</i></b> <code>{@link com.ibm.ims.connect.ApiProperties ApiProperties}</code> 
	 *        
	 * @throws ImsConnectApiException 
	 * @see #getSocketType()
	 */
	public void setSocketType(byte aSocketType) throws ImsConnectApiException {
		// No range check is done, so any byte value is stored.
		if (this.getSocketType() == aSocketType) {
			return;
		} else {
			this.socketType = aSocketType;
		}
	}
    
	/**
	 * This method retrieves the current encryption strength to be used when the
	 * property <i>use_ssl_connection</i> is set to <tt>true</tt>.
	 *
	 * @return The current SSL Encryption Type for this connection.    
	 * 
	 * @see #setSslEncryptionType(byte)
	 * @see #isUseSslConnection()
	 * @see #setUseSslConnection(boolean)
	 */
	public byte getSslEncryptionType() {
		return sslEncryptionType;
	}

	/**
	 * This method sets the current encryption strength to be used when the
	 * property <i>use_ssl_connection</i> is set to <tt>true</tt>.
	 * 
	 * @param anSslEncryptionType The encryption strength type.
	 *        
	 * @throws ImsConnectApiException 
	 * @see #getSslEncryptionType()
	 * @see #isUseSslConnection()
	 * @see #setUseSslConnection(boolean)
	 */
	public void setSslEncryptionType(byte anSslEncryptionType) throws ImsConnectApiException {
		// No range check is done, so any byte value is stored.
		if (getSslEncryptionType() == anSslEncryptionType) { return; }
		this.sslEncryptionType = anSslEncryptionType;
	}

    /**
     * This method gets a java.io.InputStream object containing a ssl_keystore_name key store.
     * 
     * @return The java.io.InputStream object containing a ssl_keystore_name key store.
     * 
     * @see #setSslKeystoreInputStream(java.io.InputStream)
     */
    public java.io.InputStream getSslKeystoreInputStream() {
    	return sslKeystoreInputStream;
    }

    /**
     * This method sets a java.io.InputStream object containing a ssl_keystore_name key store.
     * Set only the java.io.InputStream object or the URL or the String, not both.
     *  
     * @param anSslKeystoreInputStream An InputStream object.
     * 
     * @see #getSslKeystoreInputStream()
     * @see #setSslKeystoreUrl(java.net.URL)
     * @see #setSslKeystoreName(String)  
     */
    public void setSslKeystoreInputStream(java.io.InputStream anSslKeystoreInputStream) {
    	this.sslKeystoreInputStream = anSslKeystoreInputStream;
    }
    
	/**
	 * This method gets the url that specifies the key store
	 * that contains the client certificate to be used to
	 * authenticate an SSL socket.
	 *
	 * @return The URL of the key store containing the
	 *         client certificate to be used to authenticate
	 *         an SSL connection.
	 *        
	 * @see #setSslKeystoreUrl(java.net.URL)
	 */
	public java.net.URL getSslKeystoreUrl() {
		return sslKeystoreUrl;
	}

	/**
	 * This method sets the url that specifies the key store
	 * that contains the client certificate to be used to
	 * authenticate an SSL socket.
	 * 
	 * @param anSslKeystoreUrl The URL that has the path to the key store.
	 *
	 * @see #getSslKeystoreUrl()
	 */
	public void setSslKeystoreUrl(java.net.URL anSslKeystoreUrl) {
		this.sslKeystoreUrl = anSslKeystoreUrl;
	}

	/**
     * This method retrieves the name of the <i>ssl_keystore_name</i> key store used
     * for SSL connections. Set only the InputStream object or the URL or the ssl
     * keystore name, not all.
     * 
     * @return The name of the SSL key store to be used when opening a TCP/IP connection.
     *
     * @see #setSslKeystoreName(String)
     */
    public String getSslKeystoreName() {
    	return sslKeystoreName;
    }

    /**
     * This method sets the name of the ssl_keystore_name key store that is used for
     * SSL connections. Set only the InputStream object or the URL or the ssl key
     * store name, not both.
     *      
     * @param anSslKeystoreName path and name of the keystore
     *        
     * @throws ImsConnectApiException 
     * @see #getSslKeystoreName()
     */
    public void setSslKeystoreName(String anSslKeystoreName) throws ImsConnectApiException {
        // The early return happens only when the same String object is passed. An equal but
        // distinct string is assigned instead, with the same result.
        if (getSslKeystoreName() == anSslKeystoreName) {
			return;
		}
        this.sslKeystoreName = anSslKeystoreName;
    }
       
    /**
     * This method retrieves the password of the key store
     * named by {@link #getSslKeystoreName() ssl_keystore_name}.
     *
     * @return The key store password to be used when opening a TCP/IP connection.
     * 
     * @see #setSslKeystorePassword(String) 
     */
    public String getSslKeystorePassword() {
        return this.sslKeystorePassword;
    }
    
	/**
     * This method sets the password of the key store
     * named by {@link #setSslKeystoreName(String) ssl_keystore_name}.
     * 
     * @param anSslKeystorePassword The key store password to use for SSL connections.
     * 
     * @see #getSslKeystorePassword()
     */
    public void setSslKeystorePassword(String anSslKeystorePassword) 
    	throws ImsConnectApiException {
        if (getSslKeystorePassword() == anSslKeystorePassword) { return; }
        this.sslKeystorePassword = anSslKeystorePassword;
    }
    

    /**
     * This method gets a java.io.InputStream object containing a ssl_truststore key store.
     * 
     * @return The java.io.InputStream object containing a ssl_truststore key store.
     * 
     * @see #setSslTruststoreInputStream(java.io.InputStream)
     */
    public java.io.InputStream getSslTruststoreInputStream() {
    	return sslTruststoreInputStream;
    }

    /**
     * This method sets a java.io.InputStream object containing a ssl_truststore key store.
     * Set only the java.io.InputStream object or the URL or the String, not both.
     * 
     * @param anSslTruststoreInputStream An InputStream object.
     * 
     * @see #getSslTruststoreInputStream()
     * @see #setSslTruststoreUrl(java.net.URL)
     * @see #setSslTruststoreName(String)  
     */
    public void setSslTruststoreInputStream(java.io.InputStream anSslTruststoreInputStream) {
    	this.sslTruststoreInputStream = anSslTruststoreInputStream;
    }
    
	/**
	 * This method gets the url that specifies the trust store
	 * that contains the set of trusted certificates to be used to
	 * authenticate an SSL socket.
	 *
	 * @return The URL of the trust store.
	 *        
	 * @see #setSslTruststoreUrl(java.net.URL)
	 */
	public java.net.URL getSslTruststoreUrl() {
		return sslTruststoreUrl;
	}

	/**
	 * This method sets the url that specifies the trust store
	 * that contains the set of trusted certificates to be used to
	 * authenticate an SSL socket.
	 * 
	 * @param anSslTruststoreUrl The URL that has the path to the trust store.
	 * 
	 * @see #getSslTruststoreUrl()
	 */
	public void setSslTruststoreUrl(java.net.URL anSslTruststoreUrl) {
		this.sslTruststoreUrl = anSslTruststoreUrl;
	}

    /**
     * This method retrieves the name of the trust store that contains the
     * Certificate Authority certificate(s) that are used to authenticate
     * an SSL connection.
     * 
     * @return The name of the SSL trust store to be used when opening a TCP/IP connection.
     * 
     * @see #setSslTruststoreName(String)
     */
    public String getSslTruststoreName() {
        return this.sslTruststoreName;
    }

    /**
     * This method sets the name of the trust store that contains the
     * Certificate Authority certificate(s) that are used to authenticate
     * an SSL connection.
     * 
     * @param anSslTruststoreName path and name of the trust store
     * 
     * @see #getSslTruststoreName()
     */
    public void setSslTruststoreName(String anSslTruststoreName) 
    	throws ImsConnectApiException {
        if ( getSslTruststoreName() == anSslTruststoreName) { return; }
        this.sslTruststoreName = anSslTruststoreName;
    }
    
    /**
     * Retrieves the password associated with the {@link #getSslTruststoreName() ssl_truststore_name}.
     * 
     * @return The password of the trust store
     */
    public String getSslTruststorePassword() { 
		return this.sslTruststorePassword; 
	}

    /**
     * Sets the password associated with the ssl_truststore_name.
     * 
     * @param anSslTruststorePassword The password of the trust store
     * 
     * @see  #getSslTruststorePassword() 
     */
	public void setSslTruststorePassword(String anSslTruststorePassword) 
	throws ImsConnectApiException {
    	if(getSslTruststorePassword() == anSslTruststorePassword) { return; }
		this.sslTruststorePassword = anSslTruststorePassword;
	}

    /**
     * This method determines if an SSL connection is to be used for <code>connect()</code>
     * operations pertaining to this connection.
     *
     * @return True indicates that a secure socket should be used.
     *
	 * @see #setUseSslConnection(boolean)
	 */
	public boolean isUseSslConnection() {
		return this.useSslConnection;
	}

	/**
	 * This method sets the need for a TCP/IP connection to be a secure socket.
	 *
	 * @param aUseSslConnection The boolean value that sets the connection to secured.
	 *
	 * @throws ImsConnectApiException 
	 * @see #isUseSslConnection()
	 */
	public void setUseSslConnection(boolean aUseSslConnection) throws ImsConnectApiException {
		if (this.isUseSslConnection() == aUseSslConnection) {
			return;
		} else {
			this.useSslConnection = aUseSslConnection;
		}
	}

	/**
	 * Verify if a String has a non-blank value.
	 * 
	 * @param inStr
	 * 
	 * @return true if the String is not null and not blank
	 */
	public boolean hasValue(String inStr){
		// This returns false for null, for "" and for whitespace-only strings such as "  ".
		if( (inStr != null) && (inStr.trim().length()>0) )
			return true;
		else
			return false;
	}    
	
}
