/*
 * Runs send-receive exchanges over TLS against a StandInServer that is given a TLS port and a key
 * store made at class start. keytool makes two stores. serverStore holds the server's key and
 * serves the clients as trust store. otherStore is the clients' key store and, when used as a
 * trust store, lacks the server's certificate. factory() builds a connection factory on the TLS
 * port from these stores; sendReceive uses it for a full exchange, and expectConnectError uses it
 * for a connect that must fail.
 */
package com.ibm.ims.connect;

import static com.ibm.ims.connect.StandInFixture.interaction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.StandInServer;

public class SslConnectionTest implements ApiProperties {

	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();
	private static StandInServer server;
	private static File serverStore;
	private static File otherStore;

	/**
	 * Makes a key store with a new self-signed key pair with the JDK's keytool.
	 */
	private static File makeStore(String aName) throws Exception {
		File store = new File(folder.getRoot(), aName + ".p12");
		// The password secret for both store and key is the one that the server settings and
		// factory() pass on.
		Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
			"-alias", aName, "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=localhost", "-validity", "2",
			"-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", "secret", "-keypass", "secret")
			.inheritIO().start();
		// A nonzero exit code means keytool wrote no store, so setup stops here.
		assertEquals(0, keytool.waitFor());
		return store;
	}

	@BeforeClass
	public static void startServer() throws Exception {
		serverStore = makeStore("server");
		otherStore = makeStore("other");
		Properties settings = new Properties();
		// Port 0 lets the system pick a free TLS port, which is read back by getTlsPort().
		settings.setProperty("tlsPort", "0");
		settings.setProperty("keystore", serverStore.getPath());
		settings.setProperty("keystorePassword", "secret");
		server = StandInFixture.start(settings);
	}

	@AfterClass
	public static void stopServer() throws Exception {
		server.stop();
	}

	private static ConnectionFactory factory(File aTrustStore, byte anEncryptionType) throws Exception {
		ConnectionFactory factory = new ConnectionFactory();
		factory.setHostName("localhost");
		factory.setPortNumber(server.getTlsPort());
		factory.setUseSslConnection(true);
		factory.setSslEncryptionType(anEncryptionType);
		factory.setSslKeystoreName(otherStore.getPath());
		factory.setSslKeystorePassword("secret");
		factory.setSslTruststoreName(aTrustStore.getPath());
		factory.setSslTruststorePassword("secret");
		return factory;
	}

	private static void sendReceive(ConnectionFactory aFactory) throws Exception {
		Connection connection = aFactory.getConnection();
		connection.connect();
		TmInteraction interaction = interaction(connection, INTERACTION_TYPE_DESC_SENDRECV, "IVTNO");
		interaction.getInputMessage().setInputMessageData("SECURE");
		interaction.execute();
		assertEquals("SECURE", interaction.getOutputMessage().getDataAsString());
		connection.disconnect();
	}

	private static void expectConnectError(ConnectionFactory aFactory, String anErrorNumber) throws Exception {
		try {
			aFactory.getConnection().connect();
			fail("connected");
		} catch (ImsConnectApiException e) {
			assertEquals(e.getMessage(), anErrorNumber, e.getErrorNumber());
		}
	}

	@Test
	public void sendReceiveWithStoresByNameUrlAndStream() throws Exception {
		sendReceive(factory(serverStore, SSL_ENCRYPTIONTYPE_WEAK));

		// The store names point to files that do not exist, so this exchange can only work if the
		// URLs are used in place of the names.
		ConnectionFactory byUrl = factory(serverStore, SSL_ENCRYPTIONTYPE_WEAK);
		byUrl.setSslKeystoreName("no-such-file");
		byUrl.setSslTruststoreName("no-such-file");
		byUrl.setSslKeystoreUrl(otherStore.toURI().toURL());
		byUrl.setSslTruststoreUrl(serverStore.toURI().toURL());
		sendReceive(byUrl);

		// With the URLs cleared and the names still wrong, the key and trust material must come
		// from the input streams.
		byUrl.setSslKeystoreInputStream(new FileInputStream(otherStore));
		byUrl.setSslTruststoreInputStream(new FileInputStream(serverStore));
		byUrl.setSslKeystoreUrl(null);
		byUrl.setSslTruststoreUrl(null);
		sendReceive(byUrl);
	}

	@Test
	public void encryptionTypeStrongConnectsAndNoneFails() throws Exception {
		sendReceive(factory(serverStore, SSL_ENCRYPTIONTYPE_STRONG));
		// Encryption type NONE is expected to fail to connect to the TLS port with HWS0010E.
		expectConnectError(factory(serverStore, SSL_ENCRYPTIONTYPE_NONE), "HWS0010E");
	}

	@Test
	public void untrustedServerAndWrongStorePasswordFail() throws Exception {
		// Used as the trust store, otherStore lacks the server's certificate, which gives
		// HWS0010E. A wrong trust store password gives HWS0009E instead.
		expectConnectError(factory(otherStore, SSL_ENCRYPTIONTYPE_WEAK), "HWS0010E");
		ConnectionFactory wrongPassword = factory(serverStore, SSL_ENCRYPTIONTYPE_WEAK);
		wrongPassword.setSslTruststorePassword("wrong");
		expectConnectError(wrongPassword, "HWS0009E");
	}

	@Test
	public void supportedCipherSuitesAreListed() throws Exception {
		Connection connection = factory(serverStore, SSL_ENCRYPTIONTYPE_WEAK).getConnection();
		connection.connect();
		String[] suites = connection.getSupportedCipherSuites();
		assertTrue(suites.length > 0);
		// TLS_AES_256_GCM_SHA384 is a TLS 1.3 suite, so the list must include suites of that
		// version.
		assertTrue(java.util.Arrays.asList(suites).contains("TLS_AES_256_GCM_SHA384"));
		connection.disconnect();
	}
}
