/*
 * Checks that setters and property-file loaders keep valid values and refuse bad ones with the
 * expected HWS error numbers, and that attributes read from files reach a real send-receive
 * exchange. One StandInServer serves the whole class, but only the file-loading test calls
 * connect() on it. Files are written through file() into a folder made fresh for each test.
 * expectApiError checks the error number of the ImsConnectApiException that an action throws and
 * returns it, so the caller can inspect the message.
 */
package com.ibm.ims.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.StandInServer;

public class PropertiesAndSettersTest {

	private static StandInServer server;

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@BeforeClass
	public static void startServer() throws Exception {
		server = StandInFixture.start(new Properties());
	}

	@AfterClass
	public static void stopServer() throws Exception {
		server.stop();
	}

	/**
	 * Writes the text as UTF-8 to a new file and returns its path, since the loaders under test
	 * take a file name rather than text.
	 */
	private String file(String aContent) throws Exception {
		File file = folder.newFile();
		Files.write(file.toPath(), aContent.getBytes("UTF-8"));
		return file.getPath();
	}

	private interface Action {
		void run() throws Exception;
	}

	/**
	 * Any other exception propagates and fails the test. A normal return reaches fail(), which
	 * throws, so the final return null is there only for the compiler.
	 */
	private static ImsConnectApiException expectApiError(String anErrorNumber, Action anAction) throws Exception {
		try {
			anAction.run();
		} catch (ImsConnectApiException e) {
			assertEquals(e.getMessage(), anErrorNumber, e.getErrorNumber());
			return e;
		}
		fail("expected " + anErrorNumber);
		return null;
	}

	@Test
	public void factorySettersKeepGoodValuesAndRefuseBadOnes() throws Exception {
		final ConnectionFactory factory = new ConnectionFactory();
		factory.setHostName("host-1.example.com");
		factory.setHostName("10.0.0.1");
		// A dotted name whose first part is a digit group is refused, although a dotted host name
		// and an IPv4 address were accepted. None of the refused calls may replace the last good
		// value.
		expectApiError("HWS0030E", () -> factory.setHostName("10.host"));
		expectApiError("HWS0030E", () -> factory.setHostName("bad_name"));
		expectApiError("HWS0030E", () -> factory.setHostName(""));
		assertEquals("10.0.0.1", factory.getHostName());

		factory.setPortNumber(65535);
		// Zero is refused, while 65535, the largest TCP port, is kept.
		expectApiError("HWS0030E", () -> factory.setPortNumber(0));
		assertEquals(65535, factory.getPortNumber());

		factory.setClientId("client1");
		assertEquals("CLIENT1", factory.getClientId());
		// A leading digit gives HWS0029E with the bad value quoted in square brackets. The
		// nine-character id that follows gives HWS0026E, where the seven-character one was
		// accepted.
		ImsConnectApiException e = expectApiError("HWS0029E", () -> factory.setClientId("1abc"));
		assertTrue(e.getMessage().contains("[1abc]"));
		expectApiError("HWS0026E", () -> factory.setClientId("CLIENT123"));
		assertEquals("CLIENT1", factory.getClientId());

		factory.setInteractionTimeout(500);
		// For the socket connect timeout, -1 is valid and -2 is not, while the interaction timeout
		// refuses 0.
		factory.setSocketConnectTimeout(-1);
		expectApiError("HWS0007E", () -> factory.setInteractionTimeout(0));
		expectApiError("HWS0007E", () -> factory.setSocketConnectTimeout(-2));
		assertEquals(500, factory.getInteractionTimeout());
		assertEquals(-1, factory.getSocketConnectTimeout());
	}

	@Test
	public void attributesLoadedFromFilesAreUsed() throws Exception {
		// The text exercises the parser's rules: a block comment across two lines, a blank line,
		// an upper-case key with blanks around the equals sign, a hex value (0x10, read back as
		// 16) and a comment after a value.
		String connectionFile = file("/* connection to the\n   stand-in */\nhostName=localhost\n\n"
			+ "PORTNUMBER = " + server.getPort() + "\nsocketType=0x10\nclientId=filecl1 /* trailing */\n"
			+ "useSslConnection=false\n");
		ConnectionFactory factory = new ConnectionFactory();
		factory.loadConnectionFactoryAttributesFromFile(connectionFile);
		// The factory upper-cases the client id, ConnectionAttributes keeps it as written, and a
		// Connection loading those attributes upper-cases it again.
		assertEquals("FILECL1", factory.getClientId());
		assertEquals(16, factory.getSocketType());
		ConnectionAttributes attributes = new ConnectionAttributes(connectionFile);
		assertEquals("filecl1", attributes.getClientId());
		Connection fromObject = new ConnectionFactory().getConnection();
		fromObject.loadConnectionAttributesFromObject(attributes);
		assertEquals("FILECL1", fromObject.getClientId());
		// The test expects a second load of the changed attributes, with port 0 and host other, to
		// leave the connection's host and port as the first load set them.
		attributes.setPortNumber(0);
		attributes.setHostName("other");
		fromObject.loadConnectionAttributesFromObject(attributes);
		assertEquals("localhost", fromObject.getHostName());
		assertEquals(server.getPort(), fromObject.getPortNumber());

		Connection connection = new ConnectionFactory().getConnection();
		connection.loadConnectionAttributesFromFile(connectionFile);
		assertEquals(server.getPort(), connection.getPortNumber());

		// Trancode, datastore, user and password match what StandInFixture.start configures.
		// syncLevel=0 and returnClientId=true decide the checks made on the output message.
		TmInteractionAttributes interactionAttributes = new TmInteractionAttributes(file(
			"interactionTypeDescription=SENDRECV\ntrancode=IVTNO\nimsDatastoreName=IMSA\nracfUserId=USER1\n"
			+ "racfPassword=PASS1\nsyncLevel=0\nimsConnectCodepage=CP1252\nreturnClientId=true\n"));
		connection.connect();
		try {
			TmInteraction interaction = connection.createInteraction(interactionAttributes);
			interaction.getInputMessage().setInputMessageData("FROM FILE");
			interaction.execute();
			assertEquals("FROM FILE", interaction.getOutputMessage().getDataAsString());
			// FILECL1 has seven characters, so the returned id carries one trailing blank to fill
			// eight.
			assertEquals("FILECL1 ", interaction.getOutputMessage().getReturnedClientId());
			assertTrue(!interaction.getOutputMessage().isAckNakNeeded());
		} finally {
			connection.disconnect();
		}
	}

	@Test
	public void propertyFileErrors() throws Exception {
		final ConnectionFactory factory = new ConnectionFactory();
		ImsConnectApiException e = expectApiError("HWS0002E",
			() -> new TmInteractionAttributes(folder.getRoot() + "/missing.properties"));
		assertTrue(e.getMessage().contains("TmInteraction properties file"));
		expectApiError("HWS0028E", () -> factory.loadConnectionFactoryAttributesFromFile(file("noSuchName=1\n")));
		e = expectApiError("HWS0031E", () -> factory.loadConnectionFactoryAttributesFromFile(file("portNumber=12ab\n")));
		assertTrue(e.getMessage().contains("an integer"));
		expectApiError("HWS0031E", () -> new ConnectionAttributes(file("useSslConnection=yes\n")));
		expectApiError("HWS0031E", () -> new ConnectionAttributes(file("socketType=0x100\n")));
		// The comment opened on the file's second line is never closed. After two blanks, its
		// opening sign begins at position 3, which is the place the message must name.
		e = expectApiError("HWS0032E", () -> factory.loadConnectionFactoryAttributesFromFile(
			file("hostName=localhost\n  /* open\nportNumber=1\n")));
		assertTrue(e.getMessage(), e.getMessage().contains("line [2], position [3]"));
		expectApiError("HWS0030E", () -> factory.loadConnectionFactoryAttributesFromFile(file("portNumber=70000\n")));
		// No failed load may change the factory, not even the file whose first line set
		// hostName=localhost, so the factory still holds the host name a new factory has.
		assertEquals("HOSTNAME", factory.getHostName());
	}

	@Test
	public void interactionSettersRefuseBadValues() throws Exception {
		final TmInteraction interaction = new ConnectionFactory().getConnection().createInteraction();
		expectApiError("HWS0030E", () -> interaction.setInteractionTypeDescription("SENDANDPRAY"));
		expectApiError("HWS0026E", () -> interaction.setTrancode("TOOLONGTRAN"));
		expectApiError("HWS0030E", () -> interaction.setSyncLevel(ApiProperties.SYNC_LEVEL_SYNCPT));
		expectApiError("HWS0017E", () -> interaction.setImsConnectCodepage("NO-SUCH-CODEPAGE"));
		assertEquals(ApiProperties.DEFAULT_INTERACTION_TYPE_DESC, interaction.getInteractionTypeDescription());
		assertEquals(ApiProperties.DEFAULT_TRANCODE, interaction.getTrancode());
		TmInteractionAttributes attributes = new TmInteractionAttributes();
		// The attributes object accepts the eleven-character password; HWS0026E is expected only
		// when createInteraction applies it.
		attributes.setRacfPassword("MUCHTOOLONG");
		expectApiError("HWS0026E", () -> new ConnectionFactory().getConnection().createInteraction(attributes));
	}
}
