/*
 * Holds a plain set of TCP/IP and SSL connection settings for IMS Connect, each seeded from the
 * matching ApiProperties default when the object is built. Values are filled either from a
 * name/value file through PropertiesFileLoader or by calling the setters directly, and the
 * populated object is the type Connection.loadConnectionAttributesFromObject accepts. Unlike the
 * ConnectionFactory setters, the setters here store whatever they are given with no range, format
 * or null checks, so a value such as port 0 or a null host name is kept as is.
 */
package com.ibm.ims.connect;

public class ConnectionAttributes {

	final public static String copyright =
		"Licensed Material - Property of IBM 5655-TDA(C) Copyright IBM Corp. 2009, 2013" +
		"  All Rights Reserved. US Government Users Restricted Rights - Use, duplication" +
		" or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";

	// private attributes initialized to their defaults
	private String hostName    = ApiProperties.DEFAULT_HOSTNAME;
	/**
	 * Field initializers run before either constructor body, so a file load in the second
	 * constructor overwrites these defaults rather than being overwritten by them.
	 */
	private int portNumber     = ApiProperties.DEFAULT_PORTNUMBER;
	private byte socketType      = ApiProperties.DEFAULT_SOCKET_TYPE;
	private String clientId    = ApiProperties.DEFAULT_CLIENTID;
	private byte sslEncryptionType = ApiProperties.DEFAULT_SSL_ENCRYPTIONTYPE;
	/**
	 * The keystore can be given as a stream, a URL or a name; all three are kept independently and
	 * nothing here enforces that only one is set.
	 */
	private java.io.InputStream sslKeystoreInputStream = ApiProperties.DEFAULT_SSL_KEYSTORE_INPUT_STREAM;
	private java.net.URL sslKeystoreURL = ApiProperties.DEFAULT_SSL_KEYSTORE_URL;
	private String sslKeystoreName = ApiProperties.DEFAULT_SSL_KEYSTORE_NAME;
	private String sslKeystorePassword = ApiProperties.DEFAULT_SSL_KEYSTORE_PASSWORD;
	private java.io.InputStream sslTruststoreInputStream = ApiProperties.DEFAULT_SSL_TRUSTSTORE_INPUT_STREAM;
	private java.net.URL sslTruststoreURL = ApiProperties.DEFAULT_SSL_TRUSTSTORE_URL;
	private String sslTruststoreName = ApiProperties.DEFAULT_SSL_TRUSTSTORE_NAME;
	private String sslTruststorePassword = ApiProperties.DEFAULT_SSL_TRUSTSTORE_PASSWORD;
	private boolean useSslConnection   = ApiProperties.DEFAULT_USE_SSL_CONNECTION;
	/**
	 * No check here, whereas ConnectionFactory accepts only positive values or
	 * TIMEOUT_WAIT_FOREVER.
	 */
	private int interactionTimeout     = ApiProperties.DEFAULT_INTERACTION_TIMEOUT;
	private int socketConnectTimeout   = ApiProperties.DEFAULT_SOCKET_CONNECT_TIMEOUT;

	/**
	 * The default constructor for this class.
	 */
	public ConnectionAttributes() {
		// Leaves every field at its default.
		super(); // nothing to do here
	}

	/**
	 * The constructor which loads from the specified file.
	 * 
	 * @param aConnectionAttributesFileName
	 * @throws Exception
	 */
	public ConnectionAttributes(String aConnectionAttributesFileName) throws Exception {
		super();
		// Runs after the field initializers, so the file's values replace the defaults; any
		// failure from the loader propagates out and no object is returned.
		loadConnectionAttributesFromFile(aConnectionAttributesFileName);
	}

	/**
	 * loadConnectionAttributesFromFile
	 * @param aConnectionAttributesFileName
	 * @throws Exception
	 */
	public void loadConnectionAttributesFromFile(String aConnectionAttributesFileName) throws Exception {
		// A fresh loader is created per call and this instance is passed to it as the target
		// together with the file name; any exception it raises reaches the caller unchanged.
		PropertiesFileLoader myPropertiesFileLoader = new PropertiesFileLoader();
		myPropertiesFileLoader.loadPropertiesFile(this, aConnectionAttributesFileName);
	}

	// begin accessor methods
	public String getClientId() {
		return this.clientId;
	}
    
	/**
	 * Stored as given, with none of the upper-casing, length limit or blank-to-default handling
	 * done by ConnectionFactory.setClientId.
	 */
	public void setClientId(String aClientId) {
		this.clientId = aClientId; 
	}

	public String getHostName() {
		return this.hostName;
	}

	/**
	 * @param aHostName
	 */
	public void setHostName(String aHostName) {
		this.hostName = aHostName;
	}

	public int getInteractionTimeout() {
		return this.interactionTimeout;
	}

	public void setInteractionTimeout(int anInteractionTimeout){
		this.interactionTimeout = anInteractionTimeout;
	}

	public int getPortNumber() {
		return this.portNumber;
	}

	/**
	 * Stored without the 1-65535 range check that ConnectionFactory.setPortNumber applies.
	 */
	public void setPortNumber(int aPortNumber) {
		this.portNumber = aPortNumber;
	}

	public int getSocketConnectTimeout() {
		return this.socketConnectTimeout;
	}
 
	public void setSocketConnectTimeout(int aSocketConnectTimeout){
		this.socketConnectTimeout = aSocketConnectTimeout;
	}
	
	public byte getSocketType() {
		return this.socketType;
	}

	public void setSocketType(byte aSocketType) {
		this.socketType = aSocketType;
	}

	public byte getSslEncryptionType() {
		return this.sslEncryptionType;
	}

	public void setSslEncryptionType(byte anSslEncryptionType) {
		this.sslEncryptionType = anSslEncryptionType;
	}

	public java.io.InputStream getSslKeystoreInputStream() {
		return this.sslKeystoreInputStream;
	}

	/**
	 * Keeps the caller's stream reference; the stream is neither read nor closed here, so the
	 * caller still owns it.
	 */
	public void setSslKeystoreInputStream(java.io.InputStream anSslKeystoreInputStream) {
		this.sslKeystoreInputStream = anSslKeystoreInputStream;
	}
	
	public java.net.URL getSslKeystoreUrl() {
		return this.sslKeystoreURL;
	}

	public void setSslKeystoreUrl(java.net.URL anSslKeystoreUrl) {
		this.sslKeystoreURL = anSslKeystoreUrl;
	}
	
	public String getSslKeystoreName() {
		return this.sslKeystoreName;
	}

	public void setSslKeystoreName(String anSslKeystoreName) {
		this.sslKeystoreName = anSslKeystoreName;
	}

	public String getSslKeystorePassword() {
		return this.sslKeystorePassword;
	}

	public void setSslKeystorePassword(String anSslKeystorePassword) {
		this.sslKeystorePassword = anSslKeystorePassword;
	}

	public java.io.InputStream getSslTruststoreInputStream() {
		return this.sslTruststoreInputStream;
	}

	public void setSslTruststoreInputStream(java.io.InputStream anSslTruststoreInputStream) {
		this.sslTruststoreInputStream = anSslTruststoreInputStream;
	}
	
	public java.net.URL getSslTruststoreUrl() {
		return this.sslTruststoreURL;
	}

	public void setSslTruststoreUrl(java.net.URL anSslTruststoreUrl) {
		this.sslTruststoreURL = anSslTruststoreUrl;
	}

	public String getSslTruststoreName() {
		return this.sslTruststoreName;
	}
	
	public void setSslTruststoreName(String anSslTruststoreName) {
		this.sslTruststoreName = anSslTruststoreName;
	}
  
	public String getSslTruststorePassword() {
		return this.sslTruststorePassword;
	}
	
	public void setSslTruststorePassword(String anSslTruststorePassword) {
		this.sslTruststorePassword = anSslTruststorePassword;
	}

	public boolean isUseSslConnection() {
		return this.useSslConnection;
	}
	/**
	 * Only records the flag; the keystore and truststore fields are not checked against it.
	 */
	public void setUseSslConnection(boolean aUseSslConnection) {
		this.useSslConnection = aUseSslConnection;
	}
}
