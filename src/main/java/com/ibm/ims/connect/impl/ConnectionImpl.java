/*
 * Keeps one socket to the server and every connection setting in a private ConnectionFactory, to
 * whose getters and setters this class forwards. connect opens a plain or SSL socket from those
 * settings, building an SSL socket factory from key and trust stores and choosing cipher suites by
 * encryption type. send and receive then move bytes over that socket until disconnect closes it,
 * and they turn I/O failures into ImsConnectCommunicationException. Interactions are created
 * against this connection and can take their settings from a TmInteractionAttributes.
 */
package com.ibm.ims.connect.impl;

import com.ibm.ims.connect.Connection;
import com.ibm.ims.connect.ConnectionAttributes;
import com.ibm.ims.connect.ConnectionFactory;
import com.ibm.ims.connect.ImsConnectApiException;
import com.ibm.ims.connect.ImsConnectCommunicationException;
import com.ibm.ims.connect.ImsConnectErrorMessage;
import com.ibm.ims.connect.NumberConversion;
import com.ibm.ims.connect.OutputMessageProperties;
import com.ibm.ims.connect.PropertiesFileLoader;
import com.ibm.ims.connect.TmInteraction;
import com.ibm.ims.connect.TmInteractionAttributes;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.logging.Logger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * A TCP/IP or SSL connection to the server. Its attributes are held in a ConnectionFactory of its
 * own, so that its setters validate exactly as the factory's do.
 */
public class ConnectionImpl implements Connection {

	/**
	 * Entry, exit and exception traces are written only when this logger's level admits the
	 * matching TRACE_LEVEL constant.
	 */
	private Logger logger = Logger.getLogger("com.ibm.ims.connect");
	/**
	 * Every getter and setter below reads or writes this object;
	 * loadConnectionAttributesFromObject may swap it for a new one.
	 */
	private ConnectionFactory attributes;
	/**
	 * Null until connect succeeds and again after disconnect; isConnected, send and receive all
	 * test it.
	 */
	private Socket socket;
	/**
	 * Set by each SSL connect and read by getSupportedCipherSuites; it stays null until an SSL
	 * connect builds a factory.
	 */
	private SSLSocketFactory sslSocketFactory;

	/**
	 * Makes a connection, not yet connected, from the factory's current attribute values.
	 *
	 * @param aConnectionFactory the factory whose values are copied
	 * @throws ImsConnectApiException
	 */
	public ConnectionImpl(ConnectionFactory aConnectionFactory) throws ImsConnectApiException {
		// Each value goes through the new factory's setters, so any value one of them rejects
		// stops construction with that setter's exception.
		attributes = new ConnectionFactory();
		attributes.setHostName(aConnectionFactory.getHostName());
		attributes.setPortNumber(aConnectionFactory.getPortNumber());
		attributes.setSocketType(aConnectionFactory.getSocketType());
		attributes.setClientId(aConnectionFactory.getClientId());
		attributes.setInteractionTimeout(aConnectionFactory.getInteractionTimeout());
		attributes.setSocketConnectTimeout(aConnectionFactory.getSocketConnectTimeout());
		attributes.setUseSslConnection(aConnectionFactory.isUseSslConnection());
		attributes.setSslEncryptionType(aConnectionFactory.getSslEncryptionType());
		attributes.setSslKeystoreInputStream(aConnectionFactory.getSslKeystoreInputStream());
		attributes.setSslKeystoreUrl(aConnectionFactory.getSslKeystoreUrl());
		attributes.setSslKeystoreName(aConnectionFactory.getSslKeystoreName());
		attributes.setSslKeystorePassword(aConnectionFactory.getSslKeystorePassword());
		attributes.setSslTruststoreInputStream(aConnectionFactory.getSslTruststoreInputStream());
		attributes.setSslTruststoreUrl(aConnectionFactory.getSslTruststoreUrl());
		attributes.setSslTruststoreName(aConnectionFactory.getSslTruststoreName());
		attributes.setSslTruststorePassword(aConnectionFactory.getSslTruststorePassword());
	}

	/**
	 * Opens the socket, an SSL socket when useSslConnection is set, within the socket connect
	 * timeout.
	 */
	public void connect() throws ImsConnectApiException, ImsConnectCommunicationException {
		if (logger.isLoggable(TRACE_LEVEL_ENTRY_EXIT)) {
			logger.finer("--> ConnectionImpl.connect()...");
		}
		// Kept local so the field changes only after the connect and any handshake succeed; a
		// failure leaves socket as it was.
		Socket newSocket = null;
		try {
			// With SSL a fresh socket factory is built on every connect, so store, password and
			// encryption type changes since the last connect take effect.
			newSocket = isUseSslConnection() ? createSslSocketFactory().createSocket() : new Socket();
			int connectTimeout = getSocketConnectTimeout();
			// Socket.connect reads 0 as no timeout of its own, leaving the wait to the TCP/IP
			// defaults; any other value is taken in milliseconds.
			newSocket.connect(new InetSocketAddress(getHostName(), getPortNumber()),
				connectTimeout == SOCKET_CONNECT_TIMEOUT_USE_TCPIP_DEFAULTS ? 0 : connectTimeout);
		} catch (IOException e) {
			// The half-made socket is closed before the error is built; close skips null, which
			// covers a failure while creating the socket itself.
			close(newSocket);
			String errMsg = ImsConnectErrorMessage.getString("HWS0006E",
				new Object[] { getHostName(), String.valueOf(getPortNumber()), e.toString() });
			ImsConnectCommunicationException ce = new ImsConnectCommunicationException("HWS0006E", errMsg);
			if (logger.isLoggable(TRACE_LEVEL_EXCEPTION)) {
				logger.severe("    Exception thrown in ConnectionImpl.connect(). Exception thrown was: " + ce.toString());
			}
			throw ce;
		}
		if (newSocket instanceof SSLSocket) {
			SSLSocket sslSocket = (SSLSocket) newSocket;
			try {
				sslSocket.setEnabledCipherSuites(selectCipherSuites(sslSocket));
				// Running the handshake here makes certificate and suite mismatches fail connect
				// with HWS0010E instead of surfacing at the first send.
				sslSocket.startHandshake();
			} catch (IOException e) {
				close(newSocket);
				String errMsg = ImsConnectErrorMessage.getString("HWS0010E",
					new Object[] { getHostName(), String.valueOf(getPortNumber()), e.toString() });
				throw new ImsConnectCommunicationException("HWS0010E", errMsg);
			}
		}
		socket = newSocket;
		if (logger.isLoggable(TRACE_LEVEL_ENTRY_EXIT)) {
			logger.finer("<-- ConnectionImpl.connect()...");
		}
	}

	/**
	 * Makes the SSL socket factory from the key store and trust store, each loaded from its
	 * InputStream, else its URL, else its name.
	 */
	private SSLSocketFactory createSslSocketFactory() throws ImsConnectApiException {
		// Any failure from algorithm lookup through store loading, including a wrong password,
		// ends in the catch below as HWS0009E.
		try {
			KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			// The key store password both unlocks the store and is passed to the key manager as
			// the password of the keys inside it.
			keyManagerFactory.init(loadStore(getSslKeystoreInputStream(), getSslKeystoreUrl(),
				getSslKeystoreName(), getSslKeystorePassword()), getSslKeystorePassword().toCharArray());
			TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			trustManagerFactory.init(loadStore(getSslTruststoreInputStream(), getSslTruststoreUrl(),
				getSslTruststoreName(), getSslTruststorePassword()));
			SSLContext context = SSLContext.getInstance("TLS");
			context.init(keyManagerFactory.getKeyManagers(), trustManagerFactory.getTrustManagers(), null);
			sslSocketFactory = context.getSocketFactory();
			return sslSocketFactory;
		} catch (Exception e) {
			String errMsg = ImsConnectErrorMessage.getString("HWS0009E", new Object[] { e.toString() });
			ImsConnectApiException ae = new ImsConnectApiException("HWS0009E", errMsg);
			if (logger.isLoggable(TRACE_LEVEL_EXCEPTION)) {
				logger.severe("    Exception thrown in ConnectionImpl.connect(). Exception thrown was: " + ae.toString());
			}
			throw ae;
		}
	}

	private KeyStore loadStore(InputStream anInputStream, java.net.URL aUrl, String aName, String aPassword)
			throws Exception {
		KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
		// The InputStream wins over the URL and the URL over the file name; with all three null,
		// FileInputStream throws and connect reports HWS0009E.
		InputStream in = anInputStream != null ? anInputStream
			: aUrl != null ? aUrl.openStream() : new FileInputStream(aName);
		try {
			store.load(in, aPassword.toCharArray());
		} finally {
			// The stream is closed after loading even when it was supplied through
			// setSslKeystoreInputStream or setSslTruststoreInputStream.
			in.close();
		}
		return store;
	}

	/**
	 * WEAK keeps the default suites, STRONG only those of them with 256-bit ciphers, NONE only
	 * the null-cipher suites.
	 */
	private String[] selectCipherSuites(SSLSocket anSslSocket) {
		byte encryptionType = getSslEncryptionType();
		// Any other encryption type, WEAK included, keeps what the socket already enables.
		if (encryptionType != SSL_ENCRYPTIONTYPE_STRONG && encryptionType != SSL_ENCRYPTIONTYPE_NONE) {
			return anSslSocket.getEnabledCipherSuites();
		}
		String[] candidates = encryptionType == SSL_ENCRYPTIONTYPE_STRONG
			? anSslSocket.getEnabledCipherSuites() : anSslSocket.getSupportedCipherSuites();
		String mark = encryptionType == SSL_ENCRYPTIONTYPE_STRONG ? "_256_" : "_NULL_";
		ArrayList<String> selected = new ArrayList<String>();
		for (int i = 0; i < candidates.length; i++) {
			// Matching is by name alone: for STRONG, TLS_AES_256_GCM_SHA384 contains _256_ and is
			// kept while TLS_AES_128_GCM_SHA256 is dropped. If nothing matches, an empty array is
			// returned.
			if (candidates[i].contains(mark)) {
				selected.add(candidates[i]);
			}
		}
		return selected.toArray(new String[selected.size()]);
	}

	public void disconnect() throws ImsConnectApiException {
		// Works with no socket, since close skips null; clearing the field makes isConnected
		// false, so later send and receive fail with HWS0008E.
		close(socket);
		socket = null;
	}

	private void close(Socket aSocket) {
		try {
			if (aSocket != null) {
				aSocket.close();
			}
		} catch (IOException e) {
			// the socket is given up either way
		}
	}

	public boolean isConnected() {
		// These are local socket states: after the peer closes its side this stays true until a
		// read or write fails.
		return socket != null && socket.isConnected() && !socket.isClosed();
	}

	public TmInteraction createInteraction() throws ImsConnectApiException {
		// No settings are copied here; the interaction starts from its own defaults.
		return new TmInteractionImpl(this);
	}

	public TmInteraction createInteraction(TmInteractionAttributes anInteractionAttributes)
			throws ImsConnectApiException {
		TmInteractionImpl interaction = new TmInteractionImpl(this);
		// Values pass through the interaction's validating setters in this order; the first one
		// rejected throws and the partly set interaction is dropped.
		interaction.setInteractionTypeDescription(anInteractionAttributes.getInteractionTypeDescription());
		interaction.setTrancode(anInteractionAttributes.getTrancode());
		interaction.setImsDatastoreName(anInteractionAttributes.getImsDatastoreName());
		interaction.setRacfUserId(anInteractionAttributes.getRacfUserId());
		interaction.setRacfGroupName(anInteractionAttributes.getRacfGroupName());
		interaction.setRacfPassword(anInteractionAttributes.getRacfPassword());
		interaction.setSyncLevel(anInteractionAttributes.getSyncLevel());
		interaction.setImsConnectCodepage(anInteractionAttributes.getImsConnectCodepage());
		interaction.setReturnMfsModname(anInteractionAttributes.isReturnMfsModname());
		interaction.setReturnClientId(anInteractionAttributes.isReturnClientId());
		return interaction;
	}

	public void loadConnectionAttributesFromFile(String aFileName) throws Exception {
		// The loader finds this class's setters by name through reflection, so each line is
		// validated as it is applied, and a rejected line leaves the earlier ones set, unlike
		// loadConnectionAttributesFromObject.
		new PropertiesFileLoader().loadPropertiesFile(this, aFileName);
	}

	/**
	 * Takes the values of a ConnectionAttributes through the validating setters. If one is
	 * rejected, the connection keeps all of its previous values.
	 */
	public void loadConnectionAttributesFromObject(ConnectionAttributes aConnectionAttributes) {
		// Held so that a rejected value can undo the whole load.
		ConnectionFactory previous = attributes;
		try {
			// With a fresh factory in place, the setters below write there and the previous values
			// stay untouched in previous.
			attributes = new ConnectionFactory();
			setHostName(aConnectionAttributes.getHostName());
			setPortNumber(aConnectionAttributes.getPortNumber());
			setSocketType(aConnectionAttributes.getSocketType());
			setClientId(aConnectionAttributes.getClientId());
			setInteractionTimeout(aConnectionAttributes.getInteractionTimeout());
			setSocketConnectTimeout(aConnectionAttributes.getSocketConnectTimeout());
			setUseSslConnection(aConnectionAttributes.isUseSslConnection());
			setSslEncryptionType(aConnectionAttributes.getSslEncryptionType());
			setSslKeystoreInputStream(aConnectionAttributes.getSslKeystoreInputStream());
			setSslKeystoreUrl(aConnectionAttributes.getSslKeystoreUrl());
			setSslKeystoreName(aConnectionAttributes.getSslKeystoreName());
			setSslKeystorePassword(aConnectionAttributes.getSslKeystorePassword());
			setSslTruststoreInputStream(aConnectionAttributes.getSslTruststoreInputStream());
			setSslTruststoreUrl(aConnectionAttributes.getSslTruststoreUrl());
			setSslTruststoreName(aConnectionAttributes.getSslTruststoreName());
			setSslTruststorePassword(aConnectionAttributes.getSslTruststorePassword());
		} catch (ImsConnectApiException e) {
			// The exception is only logged, never rethrown, so a caller learns of a rejected load
			// only by reading the values back.
			attributes = previous;
			if (logger.isLoggable(TRACE_LEVEL_EXCEPTION)) {
				logger.severe("    Exception caught in ConnectionImpl.loadConnectionAttributesFromObject(ConnectionAttributes). Exception caught was: " + e.toString());
			}
		}
	}

	/**
	 * Reads one whole reply, whose first four bytes give its length, waiting no longer than the
	 * interaction timeout.
	 */
	public byte[] receive() throws ImsConnectApiException {
		// Sized for the four-byte length prefix first, then grown to the announced length once all
		// four bytes are in.
		byte[] reply = new byte[4];
		int received = 0;
		try {
			Socket readSocket = connectedSocket();
			int interactionTimeout = getInteractionTimeout();
			// The timeout applies to each blocking read, so a reply arriving in pieces may take
			// longer in total. TIMEOUT_WAIT_FOREVER becomes 0, which Socket reads as no timeout.
			readSocket.setSoTimeout(interactionTimeout == TIMEOUT_WAIT_FOREVER ? 0 : interactionTimeout);
			InputStream in = readSocket.getInputStream();
			while (received < reply.length) {
				// Asking for at most reply.length - received keeps the first reads within the four
				// prefix bytes, so received lands exactly on 4 before the buffer grows.
				int count = in.read(reply, received, reply.length - received);
				// End of stream stops reading; the checks after the loop decide which error that
				// is.
				if (count == -1) {
					break;
				}
				received += count;
				if (received == 4) {
					int llll = NumberConversion.parseByteArrayToInt(reply, 0);
					if (llll < OutputMessageProperties.LEN_MSG_MIN) {
						// Storing the announced length in received makes the check after the loop
						// report it through HWS0019E.
						received = llll;
						break;
					}
					// copyOf keeps the four prefix bytes, so the returned array includes them.
					// With a prefix of 100, reads go on at offset 4 until 100 bytes are in.
					reply = Arrays.copyOf(reply, llll);
				}
			}
		} catch (SocketTimeoutException e) {
			// This clause must stay ahead of the IOException one, which would otherwise take it,
			// since SocketTimeoutException is a subclass.
			String errMsg = ImsConnectErrorMessage.getString("HWS0025E",
				new Object[] { "Interaction", String.valueOf(getInteractionTimeout()), e.toString() });
			throw new ImsConnectCommunicationException("HWS0025E", errMsg);
		} catch (IOException e) {
			throw transmissionError(e.toString());
		}
		// Catches both a prefix below LEN_MSG_MIN and a stream that ended before even that many
		// bytes arrived.
		if (received < OutputMessageProperties.LEN_MSG_MIN) {
			String errMsg = ImsConnectErrorMessage.getString("HWS0019E", new Object[] { String.valueOf(received) });
			throw new ImsConnectCommunicationException("HWS0019E", errMsg);
		}
		// A stream that ends after the prefix: with a prefix of 100 and the peer closing after 60
		// bytes, this reports 60 of 100.
		if (received != reply.length) {
			String errMsg = ImsConnectErrorMessage.getString("HWS0020E",
				new Object[] { String.valueOf(received), String.valueOf(reply.length) });
			throw new ImsConnectCommunicationException("HWS0020E", errMsg);
		}
		return reply;
	}

	public void send(byte[] theTransmission) throws ImsConnectApiException {
		try {
			OutputStream out = connectedSocket().getOutputStream();
			// The bytes go out exactly as given; no length prefix is added here.
			out.write(theTransmission);
			out.flush();
		} catch (IOException e) {
			throw transmissionError(e.toString());
		}
	}

	private Socket connectedSocket() throws ImsConnectCommunicationException {
		if (!isConnected()) {
			// The NO_CONN text becomes the original error inside HWS0008E, so use of an unopened
			// or disconnected connection is reported as a transmission failure.
			throw transmissionError(ImsConnectErrorMessage.getString("NO_CONN"));
		}
		return socket;
	}

	/**
	 * Returned rather than thrown, so callers write throw transmissionError(...) and the compiler
	 * sees that path end.
	 */
	private ImsConnectCommunicationException transmissionError(String anOriginalError) {
		String errMsg = ImsConnectErrorMessage.getString("HWS0008E",
			new Object[] { getHostName(), String.valueOf(getPortNumber()), anOriginalError });
		ImsConnectCommunicationException e = new ImsConnectCommunicationException("HWS0008E", errMsg);
		if (logger.isLoggable(TRACE_LEVEL_EXCEPTION)) {
			logger.severe("    Exception thrown in ConnectionImpl. Exception thrown was: " + e.toString());
		}
		return e;
	}

	/**
	 * @return the suites that the SSL socket factory of this connection supports, or the JVM's
	 *         default SSL socket factory before an SSL connect
	 */
	public String[] getSupportedCipherSuites() {
		// Before any SSL connect the list comes from the JVM default factory, not from this
		// connection's stores.
		SSLSocketFactory factory = sslSocketFactory != null ? sslSocketFactory
			: (SSLSocketFactory) SSLSocketFactory.getDefault();
		return factory.getSupportedCipherSuites();
	}

	// begin accessor methods, each handed to the attributes held
	public String getClientId() {
		return attributes.getClientId();
	}

	public void setClientId(String aClientId) throws ImsConnectApiException {
		attributes.setClientId(aClientId);
	}

	public String getHostName() {
		return attributes.getHostName();
	}

	/**
	 * A new host or port reaches the socket only at the next connect; until then it shows up in
	 * this connection's error messages.
	 */
	public void setHostName(String aHostName) throws ImsConnectApiException {
		attributes.setHostName(aHostName);
	}

	public int getInteractionTimeout() {
		return attributes.getInteractionTimeout();
	}

	/**
	 * receive reads this at each call, so a new value applies to the next receive even on an open
	 * connection.
	 */
	public void setInteractionTimeout(int anInteractionTimeout) throws ImsConnectApiException {
		attributes.setInteractionTimeout(anInteractionTimeout);
	}

	public int getPortNumber() {
		return attributes.getPortNumber();
	}

	public void setPortNumber(int aPortNumber) throws ImsConnectApiException {
		attributes.setPortNumber(aPortNumber);
	}

	public int getSocketConnectTimeout() {
		return attributes.getSocketConnectTimeout();
	}

	public void setSocketConnectTimeout(int aSocketConnectTimeout) throws ImsConnectApiException {
		attributes.setSocketConnectTimeout(aSocketConnectTimeout);
	}

	public byte getSocketType() {
		return attributes.getSocketType();
	}

	public void setSocketType(byte aSocketType) throws ImsConnectApiException {
		attributes.setSocketType(aSocketType);
	}

	public byte getSslEncryptionType() {
		return attributes.getSslEncryptionType();
	}

	public void setSslEncryptionType(byte anSslEncryptionType) throws ImsConnectApiException {
		attributes.setSslEncryptionType(anSslEncryptionType);
	}

	public InputStream getSslKeystoreInputStream() {
		return attributes.getSslKeystoreInputStream();
	}

	/**
	 * SSL settings are read only when connect builds the socket factory, so changing them leaves
	 * an open SSL socket as it is.
	 */
	public void setSslKeystoreInputStream(InputStream anSslKeystoreInputStream) {
		attributes.setSslKeystoreInputStream(anSslKeystoreInputStream);
	}

	public java.net.URL getSslKeystoreUrl() {
		return attributes.getSslKeystoreUrl();
	}

	public void setSslKeystoreUrl(java.net.URL anSslKeystoreUrl) {
		attributes.setSslKeystoreUrl(anSslKeystoreUrl);
	}

	public String getSslKeystoreName() {
		return attributes.getSslKeystoreName();
	}

	public void setSslKeystoreName(String anSslKeystoreName) throws ImsConnectApiException {
		attributes.setSslKeystoreName(anSslKeystoreName);
	}

	public String getSslKeystorePassword() {
		return attributes.getSslKeystorePassword();
	}

	public void setSslKeystorePassword(String anSslKeystorePassword) throws ImsConnectApiException {
		attributes.setSslKeystorePassword(anSslKeystorePassword);
	}

	public InputStream getSslTruststoreInputStream() {
		return attributes.getSslTruststoreInputStream();
	}

	public void setSslTruststoreInputStream(InputStream anSslTruststoreInputStream) {
		attributes.setSslTruststoreInputStream(anSslTruststoreInputStream);
	}

	public java.net.URL getSslTruststoreUrl() {
		return attributes.getSslTruststoreUrl();
	}

	public void setSslTruststoreUrl(java.net.URL anSslTruststoreUrl) {
		attributes.setSslTruststoreUrl(anSslTruststoreUrl);
	}

	public String getSslTruststoreName() {
		return attributes.getSslTruststoreName();
	}

	public void setSslTruststoreName(String anSslTruststoreName) throws ImsConnectApiException {
		attributes.setSslTruststoreName(anSslTruststoreName);
	}

	public String getSslTruststorePassword() {
		return attributes.getSslTruststorePassword();
	}

	public void setSslTruststorePassword(String anSslTruststorePassword) throws ImsConnectApiException {
		attributes.setSslTruststorePassword(anSslTruststorePassword);
	}

	public boolean isUseSslConnection() {
		return attributes.isUseSslConnection();
	}

	public void setUseSslConnection(boolean aUseSslConnection) throws ImsConnectApiException {
		// Read at connect to choose a plain or SSL socket; switching it does nothing to a socket
		// that is already open.
		attributes.setUseSslConnection(aUseSslConnection);
	}
}
