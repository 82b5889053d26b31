/*
 * Sends type-2 commands through the library to a StandInServer and checks how the XML reply is
 * mapped onto Type2CmdResponse and its parts, for results, errors, security failures and syntax
 * errors. The server is started once for the class; each test opens its own connection before it
 * runs and closes it afterwards. command() builds and runs the interaction and returns the parsed
 * response. The last test hands a hand-built broken reply straight to OutputMessageImpl, with no
 * server involved.
 */
package com.ibm.ims.connect;

import static com.ibm.ims.connect.StandInFixture.connect;
import static com.ibm.ims.connect.StandInFixture.expectError;
import static com.ibm.ims.connect.StandInFixture.interaction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.ims.connect.impl.OutputMessageImpl;

import java.io.ByteArrayOutputStream;
import java.util.Properties;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.StandInServer;

public class Type2CommandTest implements ApiProperties {

	private static StandInServer server;
	private Connection connection;

	@BeforeClass
	public static void startServer() throws Exception {
		server = StandInFixture.start(new Properties());
	}

	@AfterClass
	public static void stopServer() throws Exception {
		server.stop();
	}

	@Before
	public void connectToServer() throws Exception {
		connection = connect(server.getPort());
	}

	@After
	public void disconnect() throws Exception {
		connection.disconnect();
	}

	/**
	 * IVTNO only fills the trancode field: the server recognises a type-2 command by its exit id
	 * and answers without looking at the trancode.
	 */
	private Type2CmdResponse command(String aCommand, String aPassword) throws Exception {
		TmInteraction interaction = interaction(connection, INTERACTION_TYPE_DESC_TYPE2_COMMAND, "IVTNO");
		interaction.setRacfPassword(aPassword);
		interaction.getInputMessage().setInputMessageData(aCommand);
		interaction.execute();
		Type2CmdResponse response = interaction.getOutputMessage().getType2CommandResponse();
		// A second call must return the very same object, so the reply is parsed once and kept.
		assertSame(response, interaction.getOutputMessage().getType2CommandResponse());
		return response;
	}

	@Test
	public void queryMatchingTwoTransactions() throws Exception {
		// Of the configured transactions IVTNO, IVTNV, IVTCV and SLOW, the pattern IVTN* matches
		// the first two. So the return code is zero and two rsp lines follow.
		Type2CmdResponse response = command("QRY TRAN NAME(IVTN*)", "PASS1");
		Ctl ctl = response.getCtl();
		assertEquals("00000000", ctl.getRc());
		assertNotNull(ctl.getStatime());
		// The server writes one timestamp into both fields, so the start and stop times are equal.
		assertEquals(ctl.getStatime(), ctl.getStotime());
		assertEquals("USER1", new String(ctl.getRqsttkn1(), "CP037"));
		assertTrue(ctl.getCtlElementText().startsWith("<ctl><omname>"));
		Cmd cmd = response.getCmd();
		assertEquals("QRY", cmd.getVerb());
		assertEquals("TRAN", cmd.getKwd());
		assertEquals("QRY TRAN NAME(IVTN*)", cmd.getInput());
		assertEquals("USER1", cmd.getUserid());
		Mbr member = response.getCmdclients().getMbr().get(0);
		assertEquals("IMSA", member.getJobname());
		assertTrue(member.getElementText().startsWith("<mbr name=\"IMSA\"><typ>"));
		assertTrue(response.isMbrComplete());

		Hdr hdr = response.getCmdrsphdr().getHdrArrayElement(1);
		assertEquals(2, response.getCmdrsphdr().getHdrArray().size());
		assertEquals("Status", hdr.getLlbl());
		assertEquals("STT", hdr.getAttributes().getValue("slbl"));
		assertTrue(hdr.getHdrAttributesAsXmlString().startsWith("slbl=\"STT\" llbl=\"Status\" scope=\"LCL\""));
		// The hdr element's own name, asked for in upper case, is accepted, while the name of
		// another element, rsp, gives HWS0038E.
		assertEquals("8", hdr.getHdrElementAttributesAsPropertiesObject("HDR").getProperty("len"));
		try {
			hdr.getHdrElementAttributesAsPropertiesObject("rsp");
			fail("attributes of another element were given");
		} catch (ImsConnectApiException e) {
			assertEquals("HWS0038E", e.getErrorNumber());
			assertTrue(e.getMessage(), e.getMessage().startsWith("HWS0038E: Variable value [rsp]"));
		}
		// Rows come in the order the transactions were configured. STT is empty because neither
		// transaction is stopped.
		assertEquals("TRAN(IVTNO) STT()", response.getCmdrspdata().getRspElement(0));
		assertEquals("TRAN(IVTNV) STT()", response.getCmdrspdata().getRsp().get(1));
		assertTrue(response.getElementText().startsWith("<imsout>"));
		assertTrue(response.getElementText().endsWith("</imsout>"));
	}

	@Test
	public void queryMatchingNoneGivesCmderr() throws Exception {
		Type2CmdResponse response = command("QRY TRAN NAME(NONE*)", "PASS1");
		Mbr member = response.getCmderr().getMbr().get(0);
		assertEquals("00000010", member.getRc());
		assertEquals("00000014", member.getRsn());
		assertEquals("No resources found", member.getRsntxt());
		assertNull(response.getCmdclients());
	}

	@Test
	public void stopAndStartTransaction() throws Exception {
		// STOP(Q) marks IVTNV as stopped in the server, so the send-receive that follows is
		// refused with OTMA reason 25. An unknown trancode would give 29 instead.
		Type2CmdResponse response = command("UPD TRAN NAME(IVTNV) STOP(Q)", "PASS1");
		assertEquals("TRAN IVTNV STOPPED", response.getMsgdata().getMbr().get(0).getLastMsgElement());
		TmInteraction sendRecv = interaction(connection, INTERACTION_TYPE_DESC_SENDRECV, "IVTNV");
		sendRecv.getInputMessage().setInputMessageData("X");
		Exception e = expectError(sendRecv, "HWS0005E");
		assertTrue(e.getMessage(), e.getMessage().contains("OTMA reason code: [25]"));

		response = command("UPD TRAN NAME(IVTNV) START(Q)", "PASS1");
		assertEquals("TRAN IVTNV STARTED", response.getMsgdata().getMbr().get(0).getMsg(0));
		sendRecv.execute();
		assertEquals("X", sendRecv.getOutputMessage().getDataAsString());
	}

	@Test
	public void unknownVerbGivesSyntaxError() throws Exception {
		// DEL is not a verb the server knows, so the reply holds only the syntax-error elements:
		// there is no ctl, and isMbrComplete is false.
		Type2CmdResponse response = command("DEL TRAN NAME(IVTNO)", "PASS1");
		assertEquals("DEL TRAN NAME(IVTNO)", response.getCmdsyntax());
		assertTrue(response.getCmddtd().startsWith("QRY TRAN"));
		assertNotNull(response.getCmdtext());
		assertNull(response.getCtl());
		assertFalse(response.isMbrComplete());
	}

	@Test
	public void wrongPasswordGivesCmdsecerr() throws Exception {
		// USER1 exists but the password is wrong, so the RACF return code is 8; an unknown user
		// would get 4. The exit's userdata echoes the user id.
		Cmdsecerr error = command("QRY TRAN NAME(*)", "WRONG").getCmdsecerr();
		assertEquals("8", error.getSaf().getRc());
		assertEquals("8", error.getSaf().getRacfrc());
		assertEquals("0", error.getSaf().getRacfrsn());
		assertEquals("USER1", error.getExit().getUserdata());
		assertEquals("0", error.getExit().getRc());
		assertTrue(error.getElementText().startsWith("<cmdsecerr><saf>"));
	}

	@Test
	public void brokenXmlGivesHws0044e() throws Exception {
		// The XML is broken because rc is not closed before ctl ends.
		byte[] data = "<imsout><ctl><rc>0</ctl></imsout>".getBytes("CP037");
		ByteArrayOutputStream reply = new ByteArrayOutputStream();
		// The total length is 4 for this field, 4 for the segment's length and reserved bytes, the
		// data, and 12 for the CSM. With 33 bytes of data that makes 53, and the segment length is
		// 37; both fit in the low byte written here.
		reply.write(new byte[] { 0, 0, 0, (byte) (4 + 4 + data.length + 12), 0, (byte) (4 + data.length), 0, 0 });
		reply.write(data);
		// The CSM: a length of 12, zero flags, then the eight-byte *CSMOKY* id.
		reply.write(new byte[] { 0, 12, 0, 0 });
		reply.write("*CSMOKY*".getBytes("CP037"));
		try {
			new OutputMessageImpl(reply.toByteArray(), "CP037").getType2CommandResponse();
			fail("broken XML was parsed");
		} catch (ImsConnectApiException e) {
			assertEquals("HWS0044E", e.getErrorNumber());
		}
	}
}
