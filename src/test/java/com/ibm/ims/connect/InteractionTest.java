/*
 * JUnit tests that drive the public Connection and TmInteraction API end to end against a server
 * started once for the class and stopped after it, using the fixture's connect, interaction and
 * expectError helpers. Each test opens and disconnects its own connections. Together they cover
 * plain send-receive in two codepages, segments given with their own headers, error replies,
 * timeouts, asynchronous output, conversations, and malformed replies from a socket the test
 * serves itself.
 */
package com.ibm.ims.connect;

import static com.ibm.ims.connect.StandInFixture.connect;
import static com.ibm.ims.connect.StandInFixture.expectError;
import static com.ibm.ims.connect.StandInFixture.interaction;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.ims.connect.impl.OutputMessageImpl;

import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.StandInServer;

public class InteractionTest implements ApiProperties {

	private static StandInServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		server = StandInFixture.start(new Properties());
	}

	@AfterClass
	public static void stopServer() throws Exception {
		server.stop();
	}

	@Test
	public void connectIsConnectedDisconnect() throws Exception {
		Connection connection = connect(server.getPort());
		assertTrue(connection.isConnected());
		connection.disconnect();
		assertFalse(connection.isConnected());

		// Binding port 0 yields a free port. Closing the socket at once leaves nothing listening
		// there, so connecting must fail with HWS0006E.
		ServerSocket closed = new ServerSocket(0);
		int freePort = closed.getLocalPort();
		closed.close();
		try {
			connect(freePort);
			fail("connected to a port where nothing listens");
		} catch (ImsConnectCommunicationException e) {
			assertEquals("HWS0006E", e.getErrorNumber());
		}
	}

	@Test
	public void sendReceiveTwoSegmentsInEbcdicAndAscii() throws Exception {
		// The same exchange runs once per codepage, each time on a new connection.
		for (String codepage : new String[] { DEFAULT_CODEPAGE_EBCDIC_US, DEFAULT_CODEPAGE_ASCII_US }) {
			Connection connection = connect(server.getPort());
			TmInteraction interaction = interaction(connection, INTERACTION_TYPE_DESC_SENDRECV, "IVTNO");
			interaction.setImsConnectCodepage(codepage);
			interaction.setReturnMfsModname(true);
			interaction.setReturnClientId(true);
			interaction.getInputMessage().setInputMessageData(new String[] { "HELLO", "WORLD" });
			interaction.execute();
			OutputMessage output = interaction.getOutputMessage();
			assertArrayEquals(new String[] { "HELLO", "WORLD" }, output.getDataAsArrayOfStrings());
			// The LL counts its own 4-byte LLZZ plus the 5 bytes of "HELLO": 4 + 5 = 9.
			assertEquals(9, output.getSegmentLlValue(0));
			assertEquals("IVTNOMOD", output.getMfsModname());
			assertTrue(output.getReturnedClientId().startsWith("GEN"));
			// The LLLL equals the length of the whole reply.
			assertEquals(output.getResponseMessage().length, output.getLlllValue());
			connection.disconnect();
		}
	}

	@Test
	public void segmentsWithLlzzAndTrancodeAreSentAsGiven() throws Exception {
		Connection connection = connect(server.getPort());
		TmInteraction interaction = interaction(connection, INTERACTION_TYPE_DESC_SENDRECV, "TRANCODE");
		InputMessage input = interaction.getInputMessage();
		// Each segment carries its own LLZZ and trancode, so the interaction's trancode is not
		// added.
		input.setInputMessageDataSegmentsIncludeLlzzAndTrancode(true);
		input.setInputMessageData(new byte[][] { { 0, 17, 0, 0 }, { 0, 6, 0, 0, 1, 2 } });
		// Replaces the first segment. LL 16 = 4 header bytes + 12 bytes of "IVTNV   DATA", with
		// the trancode padded to 8; the reply segment is "DATA".
		input.changeSegment(concat(new byte[] { 0, 16, 0, 0 }, "IVTNV   DATA".getBytes("CP037")), 0);
		interaction.execute();
		assertEquals("DATA", interaction.getOutputMessage().getSegmentDataAsString(0));
		assertArrayEquals(new byte[] { 1, 2 }, interaction.getOutputMessage().getSegmentDataAsByteArray(1));

		// An LL of 2 on a 4-byte segment, so the next interaction fails with HWS0036E.
		input.changeSegment(new byte[] { 0, 2, 0, 0 }, 1);
		expectError(interaction, "HWS0036E");
		connection.disconnect();
	}

	private static byte[] concat(byte[] a, byte[] b) {
		byte[] result = new byte[a.length + b.length];
		System.arraycopy(a, 0, result, 0, a.length);
		System.arraycopy(b, 0, result, a.length, b.length);
		return result;
	}

	@Test
	public void errorRepliesRaiseTheirExceptions() throws Exception {
		Connection connection = connect(server.getPort());
		TmInteraction interaction = interaction(connection, INTERACTION_TYPE_DESC_SENDRECV, "IVTNO");
		interaction.getInputMessage().setInputMessageData("X");
		// Each following step fixes one property and breaks another, so each reply takes a
		// different branch of the status check.
		interaction.setImsDatastoreName("OTHER");
		Exception e = expectError(interaction, "HWS0003E");
		assertEquals(72, ((ImsConnectExecutionException) e).getReasonCode());
		assertEquals(e.toString(), e.getMessage());
		// Reason 72 is not 40 or 56, so the datastore name fills the reason text.
		assertTrue(e.toString(), e.toString().contains("IMS Datastore [OTHER] not found"));

		interaction.setImsDatastoreName("IMSA");
		interaction.setTrancode("NOSUCH");
		e = expectError(interaction, "HWS0005E");
		// An RSM with the OTMA flag; its reason code 29 selects the reason text.
		assertTrue(e.getMessage(), e.getMessage().contains("OTMA reason code: [29]"));

		interaction.setTrancode("IVTNO");
		interaction.setRacfPassword("WRONG");
		e = expectError(interaction, "HWS0043E");
		// The RACF flag path keeps the RACF return code on the exception.
		assertEquals(8, ((ImsConnectExecutionException) e).getracfReturnCode());
		assertTrue(e.toString().contains("Password/password phrase not authorized"));
		connection.disconnect();
	}

	@Test
	public void slowReplyTimesOutAndReceiveReadsItLater() throws Exception {
		Connection connection = connect(server.getPort());
		connection.setInteractionTimeout(300);
		TmInteraction interaction = interaction(connection, INTERACTION_TYPE_DESC_SENDRECV, "SLOW");
		interaction.getInputMessage().setInputMessageData("LATE");
		// The reply is slower than the timeout, so the receive throws HWS0025E. Because execute
		// cleared the output message before receiving, getOutputMessage stays null.
		expectError(interaction, "HWS0025E");
		assertNull(interaction.getOutputMessage());

		connection.setInteractionTimeout(TIMEOUT_WAIT_FOREVER);
		// RECEIVE sends nothing, so this reads the late reply to the earlier request.
		interaction.setInteractionTypeDescription(INTERACTION_TYPE_DESC_RECEIVE);
		interaction.execute();
		assertEquals("LATE", interaction.getOutputMessage().getDataAsString());
		connection.disconnect();
	}

	@Test
	public void sendOnlyThenResumeTpipeOnAnotherConnection() throws Exception {
		Connection sender = connect(server.getPort());
		sender.setClientId("ASYNC1");
		TmInteraction sendOnly = interaction(sender, INTERACTION_TYPE_DESC_SENDONLY, "IVTNO");
		// Send-only executes read nothing back, so the output message stays null.
		for (String text : new String[] { "FIRST", "SECOND" }) {
			sendOnly.getInputMessage().setInputMessageData(text);
			sendOnly.execute();
			assertNull(sendOnly.getOutputMessage());
		}
		sender.disconnect();

		Connection receiver = connect(server.getPort());
		// The same client ID on a new connection lets resume-tpipe collect the queued output in
		// the order it was sent.
		receiver.setClientId("ASYNC1");
		TmInteraction resume = interaction(receiver, INTERACTION_TYPE_DESC_RESUMETPIPE, "IVTNO");
		resume.execute();
		assertEquals("FIRST", resume.getOutputMessage().getDataAsString());
		// Set while more queued output waits, and cleared on the last message.
		assertTrue(resume.getOutputMessage().isAsyncOutputAvailable());
		resume.execute();
		assertEquals("SECOND", resume.getOutputMessage().getDataAsString());
		assertFalse(resume.getOutputMessage().isAsyncOutputAvailable());
		// With nothing left, the reply carries return code 32 and reason 0, which gives HWS0012E.
		expectError(resume, "HWS0012E");
		receiver.disconnect();
	}

	@Test
	public void confirmConversationAndCancelTimer() throws Exception {
		Connection connection = connect(server.getPort());
		connection.setClientId("CONV1");
		TmInteraction interaction = interaction(connection, INTERACTION_TYPE_DESC_SENDRECV, "IVTCV");
		// CONFIRM makes the reply ask for an ACK or NAK.
		interaction.setSyncLevel(SYNC_LEVEL_CONFIRM);
		interaction.getInputMessage().setInputMessageData("TALK");
		interaction.execute();
		assertTrue(interaction.getOutputMessage().isAckNakNeeded());
		assertTrue(interaction.getOutputMessage().isInConversation());

		// An ACK carries no data segments.
		interaction.getInputMessage().setInputMessageData(new String[0]);
		interaction.setInteractionTypeDescription(INTERACTION_TYPE_DESC_ACK);
		interaction.execute();
		assertFalse(interaction.getOutputMessage().isAckNakNeeded());
		assertTrue(interaction.getOutputMessage().isInConversation());

		interaction.setInteractionTypeDescription(INTERACTION_TYPE_DESC_ENDCONVERSATION);
		interaction.execute();
		assertFalse(interaction.getOutputMessage().isInConversation());

		interaction.setInteractionTypeDescription(INTERACTION_TYPE_DESC_CANCELTIMER);
		interaction.execute();
		// The reply passed the status check, yet it carries reason code 59.
		assertEquals(59, interaction.getOutputMessage().getImsConnectReasonCode());
		connection.disconnect();
	}

	@Test
	public void malformedAndDuplicateClientIdRepliesAreRefused() throws Exception {
		try {
			// Sixteen bytes with neither a CSM nor an RSM are refused with HWS0018E.
			new OutputMessageImpl(new byte[] { 0, 0, 0, 16, 0, 12, 0, 0, 1, 2, 3, 4, 5, 6, 7, 8 }, "CP037");
			fail("a reply with neither CSM nor RSM was taken");
		} catch (ImsConnectApiException e) {
			assertEquals("HWS0018E", e.getErrorNumber());
		}
		// Three canned replies: 8 bytes, one whose first int claims 40 bytes when only 12 are
		// sent, and a 24-byte RSM that ends with return code 8 and reason code 56.
		final byte[][] replies = { { 0, 0, 0, 8, 0, 0, 0, 0 }, { 0, 0, 0, 40, 0, 0, 0, 0, 0, 0, 0, 0 },
			ByteBuffer.allocate(24).putInt(24).putInt(0x00140000).put("*REQSTS*".getBytes("CP037")).putInt(8).putInt(56).array() };
		final ServerSocket raw = new ServerSocket(0);
		// Serves one connection per reply, in order. It reads the request once, up to 300 bytes,
		// before writing, and stops on any failure.
		Thread writer = new Thread(() -> {
			for (byte[] reply : replies) {
				try (Socket socket = raw.accept()) {
					socket.getInputStream().read(new byte[300]);
					OutputStream out = socket.getOutputStream();
					out.write(reply);
					out.flush();
				} catch (Exception e) {
					return;
				}
			}
		});
		writer.start();
		Exception e = null;
		// Pairs each canned reply with its error. For the RSM, return code 8 is not 32, so
		// HWS0003E follows.
		for (String errorNumber : new String[] { "HWS0019E", "HWS0020E", "HWS0003E" }) {
			Connection connection = connect(raw.getLocalPort());
			connection.setClientId("DUPCLNT");
			e = expectError(interaction(connection, INTERACTION_TYPE_DESC_SENDRECV, "IVTNO"), errorNumber);
			connection.disconnect();
		}
		// Reason 56 puts the connection's client ID into the reason text.
		assertTrue(e.toString(), e.toString().contains("the client ID, [DUPCLNT] is currently in use"));
		raw.close();
	}
}
