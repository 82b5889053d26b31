package com.ibm.ims.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Properties;

import standin.StandInServer;

/**
 * Starts the stand-in server on a free port of localhost and joins the library's parts the way a
 * program does.
 */
class StandInFixture {

	static StandInServer start(Properties extraSettings) throws Exception {
		Properties settings = new Properties();
		settings.setProperty("port", "0");
		settings.setProperty("datastore", "IMSA");
		settings.setProperty("transactions", "IVTNO,IVTNV,IVTCV:conv,SLOW:1500");
		settings.setProperty("users", "USER1/PASS1");
		settings.putAll(extraSettings);
		StandInServer server = new StandInServer(settings);
		server.start();
		return server;
	}

	static Connection connect(int aPort) throws Exception {
		ConnectionFactory factory = new ConnectionFactory();
		factory.setHostName("localhost");
		factory.setPortNumber(aPort);
		Connection connection = factory.getConnection();
		connection.connect();
		return connection;
	}

	/**
	 * An interaction of the given type with the stand-in's datastore, user and password.
	 */
	static TmInteraction interaction(Connection aConnection, String aType, String aTrancode) throws Exception {
		TmInteraction interaction = aConnection.createInteraction();
		interaction.setInteractionTypeDescription(aType);
		interaction.setImsDatastoreName("IMSA");
		interaction.setTrancode(aTrancode);
		interaction.setRacfUserId("USER1");
		interaction.setRacfPassword("PASS1");
		return interaction;
	}

	/**
	 * Runs the interaction and checks that it fails with the given error number.
	 */
	static Exception expectError(TmInteraction anInteraction, String anErrorNumber) {
		try {
			anInteraction.execute();
		} catch (ImsConnectApiException e) {
			assertEquals(e.getMessage(), anErrorNumber, e.getErrorNumber());
			return e;
		} catch (ImsConnectExecutionException e) {
			assertEquals(e.getErrorMessage(), anErrorNumber, e.getErrorNumber());
			return e;
		}
		fail("expected " + anErrorNumber);
		return null;
	}
}
