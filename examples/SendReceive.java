/*
 * Sets up a connection factory, opens one connection, runs a single send-receive interaction with
 * two input segments and prints every output segment, disconnecting even when the interaction
 * throws.
 */
import com.ibm.ims.connect.Connection;
import com.ibm.ims.connect.ConnectionFactory;
import com.ibm.ims.connect.OutputMessage;
import com.ibm.ims.connect.TmInteraction;

/**
 * Sends two segments to the transaction IVTNO of the stand-in server on localhost:9999 and prints
 * the output segments.
 */
public class SendReceive {
	public static void main(String[] args) throws Exception {
		ConnectionFactory factory = new ConnectionFactory();
		factory.setHostName("localhost");
		factory.setPortNumber(9999);
		factory.setClientId("EXAMPLE1");
		// The interaction sends and reads over this connection, so connect must run before
		// execute.
		Connection connection = factory.getConnection();
		connection.connect();
		try {
			TmInteraction interaction = connection.createInteraction();
			interaction.setInteractionTypeDescription(TmInteraction.INTERACTION_TYPE_DESC_SENDRECV);
			interaction.setImsDatastoreName("IMSA");
			interaction.setTrancode("IVTNO");
			interaction.getInputMessage().setInputMessageData(new String[] { "HELLO", "WORLD" });
			interaction.execute();
			OutputMessage output = interaction.getOutputMessage();
			// Each array element is one output segment, printed on its own line.
			for (String segment : output.getDataAsArrayOfStrings()) {
				System.out.println(segment);
			}
		} finally {
			connection.disconnect();
		}
	}
}
