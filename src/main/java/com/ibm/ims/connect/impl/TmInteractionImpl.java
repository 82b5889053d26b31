/*
 * Runs one IMS Connect exchange over a ConnectionImpl. execute sends the bytes that the
 * InputMessageImpl builds, unless the type is RECEIVE. Then, unless the type is one of three
 * send-only kinds, it wraps the received bytes in an OutputMessageImpl decoded with
 * imsConnectCodepage and turns an RSM that reports an error into an exception. Each setter checks
 * its value (length, listed value, supported charset) before storing it, so a rejected value
 * leaves the old one in place. The chosen interaction type also picks the IRM_F4 value through two
 * parallel arrays. The input message lasts for the whole interaction, while each execute replaces
 * or clears the output message.
 */
package com.ibm.ims.connect.impl;

import com.ibm.ims.connect.ImsConnectApiException;
import com.ibm.ims.connect.ImsConnectErrorMessage;
import com.ibm.ims.connect.ImsConnectExecutionException;
import com.ibm.ims.connect.ImsOtmaExecutionException;
import com.ibm.ims.connect.InputMessage;
import com.ibm.ims.connect.InputMessageProperties;
import com.ibm.ims.connect.OutputMessage;
import com.ibm.ims.connect.TmInteraction;

import java.nio.charset.Charset;
import java.util.logging.Logger;

/**
 * An interaction over a ConnectionImpl: builds its request through InputMessageImpl, reads the
 * reply into an OutputMessageImpl and turns an RSM that reports an error into its exception.
 */
public class TmInteractionImpl implements TmInteraction {

	/**
	 * Every description that setInteractionTypeDescription accepts. Its position is the index into
	 * IRM_F4_VALUES, so both arrays must keep the same length (13) and order. RECEIVE and
	 * TYPE2_COMMAND share SENDRECV's value, and SENDONLYXCFORDEREDDELIVERY shares SENDONLY's.
	 */
	private static final String[] INTERACTION_TYPES = { INTERACTION_TYPE_DESC_ACK,
		INTERACTION_TYPE_DESC_CANCELTIMER, INTERACTION_TYPE_DESC_ENDCONVERSATION,
		INTERACTION_TYPE_DESC_RECEIVE, INTERACTION_TYPE_DESC_SENDONLYACK, INTERACTION_TYPE_DESC_NAK,
		INTERACTION_TYPE_DESC_SENDONLYXCFORDEREDDELIVERY, INTERACTION_TYPE_DESC_RESUMETPIPE,
		INTERACTION_TYPE_DESC_SENDONLY, INTERACTION_TYPE_DESC_SENDRECV,
		INTERACTION_TYPE_DESC_SENDONLY_CALLOUT_RESPONSE, INTERACTION_TYPE_DESC_SENDONLYACK_CALLOUT_RESPONSE,
		INTERACTION_TYPE_DESC_TYPE2_COMMAND };
	/**
	 * The IRM_F4 value sent for each of INTERACTION_TYPES, at the same position.
	 */
	private static final char[] IRM_F4_VALUES = { InputMessageProperties.IRM_F4_ACK, InputMessageProperties.IRM_F4_CANTIMER,
		InputMessageProperties.IRM_F4_DEALLOC, InputMessageProperties.IRM_F4_SENDRECV, InputMessageProperties.IRM_F4_SENDOACK,
		InputMessageProperties.IRM_F4_NACK, InputMessageProperties.IRM_F4_SENDONLY, InputMessageProperties.IRM_F4_RESUMET,
		InputMessageProperties.IRM_F4_SENDONLY, InputMessageProperties.IRM_F4_SENDRECV, InputMessageProperties.IRM_F4_SENDONLY_CALLOUT,
		InputMessageProperties.IRM_F4_SENDONLYACK_CALLOUT, InputMessageProperties.IRM_F4_SENDRECV };

	private Logger logger = Logger.getLogger("com.ibm.ims.connect");
	private ConnectionImpl connection;
	/**
	 * Created once and kept, so data set on it, including segments replaced with changeSegment, is
	 * sent again by every later execute.
	 */
	private InputMessageImpl inputMessage;
	/**
	 * Null until the first execute that receives. After its send, each execute resets it to null,
	 * so a send-only exchange or a failed receive leaves no stale reply.
	 */
	private OutputMessageImpl outputMessage;

	/**
	 * Each of these starts at an interface default and changes only through its setter's checks.
	 */
	private String interactionTypeDescription = DEFAULT_INTERACTION_TYPE_DESC;
	private String trancode = DEFAULT_TRANCODE;
	private String imsDatastoreName = DEFAULT_IMS_DATASTORE_NAME;
	private String racfUserId = DEFAULT_RACF_USERID;
	private String racfGroupName = DEFAULT_RACF_GROUP_NAME;
	private String racfPassword = DEFAULT_RACF_PASSWORD;
	private byte syncLevel = DEFAULT_SYNC_LEVEL;
	private String imsConnectCodepage = DEFAULT_IMS_CONNECT_CODEPAGE;
	private boolean returnMfsModname = DEFAULT_RETURN_MFS_MODNAME;
	private boolean returnClientId = DEFAULT_RETURN_CLIENTID;

	/**
	 * Makes an interaction with default attributes over a connection.
	 *
	 * @param aConnection the connection that sends and receives for this interaction
	 */
	public TmInteractionImpl(ConnectionImpl aConnection) {
		connection = aConnection;
		inputMessage = new InputMessageImpl(this);
	}

	ConnectionImpl getConnection() {
		return connection;
	}

	/**
	 * @return the IRM_F4 value of the current interaction type
	 */
	char getIrmF4() {
		// A linear search by exact match. For example, ENDCONVERSATION is at index 2, so
		// IRM_F4_DEALLOC is returned.
		for (int i = 0; i < INTERACTION_TYPES.length; i++) {
			if (INTERACTION_TYPES[i].equals(interactionTypeDescription)) {
				return IRM_F4_VALUES[i];
			}
		}
		// Reached only if the current description is not in the table;
		// setInteractionTypeDescription never stores such a value.
		return InputMessageProperties.IRM_F4_SENDRECV;
	}

	public void execute() throws ImsConnectApiException, ImsConnectExecutionException {
		if (logger.isLoggable(TRACE_LEVEL_ENTRY_EXIT)) {
			logger.finer("--> TmInteractionImpl.execute()...");
		}
		String type = interactionTypeDescription;
		// RECEIVE sends nothing and only reads a reply that is already due, such as one that an
		// earlier execute timed out waiting for.
		if (!type.equals(INTERACTION_TYPE_DESC_RECEIVE)) {
			connection.send(inputMessage.getMessage());
		}
		// Cleared after the send but before the receive, so if receive throws (for example on a
		// timeout), getOutputMessage returns null rather than the previous reply.
		outputMessage = null;
		// Only these three types expect no reply. SENDONLYACK and the other send types fall
		// through and read one.
		if (type.equals(INTERACTION_TYPE_DESC_SENDONLY) || type.equals(INTERACTION_TYPE_DESC_SENDONLYXCFORDEREDDELIVERY)
				|| type.equals(INTERACTION_TYPE_DESC_SENDONLY_CALLOUT_RESPONSE)) {
			return;
		}
		// Assigned before the status check, so when checkRequestStatus throws, getOutputMessage
		// still returns the error reply. The constructor may itself throw, for example for a reply
		// with neither a CSM nor an RSM.
		outputMessage = new OutputMessageImpl(connection.receive(), imsConnectCodepage);
		checkRequestStatus(outputMessage);
		if (logger.isLoggable(TRACE_LEVEL_ENTRY_EXIT)) {
			logger.finer("<-- TmInteractionImpl.execute()...");
		}
	}

	/**
	 * Raises the exception that a request status message (RSM) with an error stands for.
	 */
	private void checkRequestStatus(OutputMessageImpl anOutputMessage)
			throws ImsConnectApiException, ImsConnectExecutionException {
		// All three codes are read up front. Which exception follows depends first on the RSM
		// flag, then on the return and reason codes.
		int returnCode = anOutputMessage.getImsConnectReturnCode();
		int reasonCode = anOutputMessage.getImsConnectReasonCode();
		byte rsmFlag = anOutputMessage.getRsmFlag();
		// A reply that is not an RSM always passes. An RSM passes only with the success return
		// code and a zero flag, so an RSM with the success code but a nonzero flag still raises an
		// exception.
		if (!anOutputMessage.isRsm() || (returnCode == IMS_CONNECT_RETURN_CODE_SUCCESS && rsmFlag == 0)) {
			return;
		}
		// RACF flag: the message and the exception carry the return code, the reason code, the
		// RACF return code and its text, so callers can read getracfReturnCode.
		if (rsmFlag == OutputMessageImpl.RSM_FLAG_RACF) {
			int racfReturnCode = anOutputMessage.getRacfReturnCode();
			String errMsg = ImsConnectErrorMessage.getString("HWS0043E", new Object[] { String.valueOf(returnCode),
				String.valueOf(reasonCode), String.valueOf(racfReturnCode), anOutputMessage.getRacfReturnCodeString() });
			throw new ImsConnectExecutionException("HWS0043E", errMsg, returnCode, reasonCode, racfReturnCode,
				anOutputMessage.getRacfReturnCodeString());
		}
		if (rsmFlag == OutputMessageImpl.RSM_FLAG_OTMA) {
			// Masked to 0..255, so a code that arrives negative, for example -1, becomes 255.
			int otmaReasonCode = anOutputMessage.getOtmaReasonCode() & 0xFF;
			// Hex without leading zeros; a sense code of 26 gives "1a".
			String senseCode = Integer.toHexString(anOutputMessage.getOtmaSenseCode());
			// OTMA reason code zero selects HWS0004E, which has no reason text.
			if (otmaReasonCode == 0) {
				throw new ImsOtmaExecutionException("HWS0004E", ImsConnectErrorMessage.getString("HWS0004E",
					new Object[] { String.valueOf(returnCode), senseCode }));
			}
			// The key pads one-digit codes to two digits: 5 gives OTMA_RESCODE_05 and 29 gives
			// OTMA_RESCODE_29. A key the bundle lacks yields empty text rather than a second
			// failure.
			String reasonText = codeText("OTMA_RESCODE_" + (otmaReasonCode < 10 ? "0" : "") + otmaReasonCode, null);
			throw new ImsOtmaExecutionException("HWS0005E", ImsConnectErrorMessage.getString("HWS0005E",
				new Object[] { String.valueOf(returnCode), senseCode, String.valueOf(otmaReasonCode), reasonText }));
		}
		// For other RSMs, the first message argument depends on the reason code: the RACF user ID
		// for 40, the connection's client ID for 56, otherwise the datastore name. The group name
		// is always the second argument. A wrong datastore, for example, gives reason 72 and a
		// text that names that datastore.
		String reasonText = codeText("HWS_RESCODE_" + reasonCode,
			new Object[] { reasonCode == 40 ? racfUserId : reasonCode == 56 ? connection.getClientId() : imsDatastoreName,
				racfGroupName });
		// Return code 32 with reason 0 gives HWS0012E, 32 with any other reason gives HWS0011E,
		// and every other return code gives HWS0003E.
		String errNo = returnCode != 32 ? "HWS0003E" : reasonCode == 0 ? "HWS0012E" : "HWS0011E";
		String errMsg = ImsConnectErrorMessage.getString(errNo,
			new Object[] { String.valueOf(returnCode), String.valueOf(reasonCode), reasonText });
		// RACF return code 0 and null text, since this path has no RACF data.
		throw new ImsConnectExecutionException(errNo, errMsg, returnCode, reasonCode, 0, null);
	}

	/**
	 * @return the text of a code, or an empty string for a code the bundle does not list
	 */
	static String codeText(String aKey, Object[] anArgs) {
		try {
			// A null anArgs selects the lookup without arguments, which the OTMA reason texts use.
			return anArgs == null ? ImsConnectErrorMessage.getString(aKey) : ImsConnectErrorMessage.getString(aKey, anArgs);
		} catch (java.util.MissingResourceException e) {
			// Empty text lets the caller still build and throw its own error message.
			return "";
		}
	}

	/**
	 * @return HWS0017E for data of the given kind in a codepage that the JVM lacks
	 */
	static ImsConnectApiException codepageError(String aDataKind, String aCodepage) {
		// Returned rather than thrown, so the caller writes the throw statement itself, as
		// setImsConnectCodepage does.
		String errMsg = ImsConnectErrorMessage.getString("HWS0017E", new Object[] { aDataKind, aCodepage });
		return new ImsConnectApiException("HWS0017E", errMsg);
	}

	public InputMessage getInputMessage() {
		return inputMessage;
	}

	public OutputMessage getOutputMessage() {
		return outputMessage;
	}

	public String getInteractionTypeDescription() {
		return interactionTypeDescription;
	}

	public void setInteractionTypeDescription(String anInteractionTypeDescription) throws ImsConnectApiException {
		// Exact, case-sensitive match against INTERACTION_TYPES. An unknown value throws HWS0030E
		// and keeps the current type.
		for (int i = 0; i < INTERACTION_TYPES.length; i++) {
			if (INTERACTION_TYPES[i].equals(anInteractionTypeDescription)) {
				interactionTypeDescription = anInteractionTypeDescription;
				return;
			}
		}
		throw invalidValue("interactionTypeDescription", anInteractionTypeDescription,
			"VALID_PROPERTY_VALUE_INTERACTIONTYPEDESCRIPTION");
	}

	public String getTrancode() {
		return trancode;
	}

	public void setTrancode(String aTrancode) throws ImsConnectApiException {
		// Length is counted in Java chars. A longer value throws HWS0026E and the old value stays;
		// the string setters below work the same way.
		trancode = checkLength("trancode", aTrancode, MAX_LEN_TRANCODE);
	}

	public String getImsDatastoreName() {
		return imsDatastoreName;
	}

	public void setImsDatastoreName(String anImsDatastoreName) throws ImsConnectApiException {
		imsDatastoreName = checkLength("imsDatastoreName", anImsDatastoreName, MAX_LEN_IMS_DATASTORE_NAME);
	}

	public String getRacfUserId() {
		return racfUserId;
	}

	public void setRacfUserId(String aRacfUserId) throws ImsConnectApiException {
		racfUserId = checkLength("racfUserId", aRacfUserId, MAX_LEN_RACF_USERID);
	}

	public String getRacfGroupName() {
		return racfGroupName;
	}

	public void setRacfGroupName(String aRacfGroupName) throws ImsConnectApiException {
		racfGroupName = checkLength("racfGroupName", aRacfGroupName, MAX_LEN_RACF_GROUP_NAME);
	}

	public String getRacfPassword() {
		return racfPassword;
	}

	public void setRacfPassword(String aRacfPassword) throws ImsConnectApiException {
		racfPassword = checkLength("racfPassword", aRacfPassword, MAX_LEN_RACF_PASSWORD);
	}

	public byte getSyncLevel() {
		return syncLevel;
	}

	public void setSyncLevel(byte aSyncLevel) throws ImsConnectApiException {
		// Only NONE and CONFIRM are accepted. Any other byte throws HWS0030E with the text of the
		// valid values.
		if (aSyncLevel != SYNC_LEVEL_NONE && aSyncLevel != SYNC_LEVEL_CONFIRM) {
			throw invalidValue("syncLevel", String.valueOf(aSyncLevel), "VALID_PROPERTY_VALUE_SYNCLEVEL");
		}
		syncLevel = aSyncLevel;
	}

	public String getImsConnectCodepage() {
		return imsConnectCodepage;
	}

	public void setImsConnectCodepage(String anImsConnectCodepage) throws ImsConnectApiException {
		boolean supported;
		// Charset.isSupported throws IllegalArgumentException for a null or illegal name. Both
		// cases count as unsupported and are reported as HWS0017E.
		try {
			supported = Charset.isSupported(anImsConnectCodepage);
		} catch (IllegalArgumentException e) {
			supported = false;
		}
		if (!supported) {
			throw codepageError("imsConnectCodepage", anImsConnectCodepage);
		}
		imsConnectCodepage = anImsConnectCodepage;
	}

	public boolean isReturnMfsModname() {
		return returnMfsModname;
	}

	public void setReturnMfsModname(boolean aReturnMfsModname) {
		returnMfsModname = aReturnMfsModname;
	}

	public boolean isReturnClientId() {
		return returnClientId;
	}

	public void setReturnClientId(boolean aReturnClientId) {
		returnClientId = aReturnClientId;
	}

	/**
	 * Returns the value unchanged, so a setter can check and assign in one statement. The message
	 * names the value, the property and the limit.
	 */
	private String checkLength(String aPropertyName, String aValue, int aMaxLength) throws ImsConnectApiException {
		if (aValue.length() > aMaxLength) {
			String errMsg = ImsConnectErrorMessage.getString("HWS0026E",
				new Object[] { aValue, aPropertyName, String.valueOf(aMaxLength) });
			throw new ImsConnectApiException("HWS0026E", errMsg);
		}
		return aValue;
	}

	/**
	 * The third message argument is the text stored under aValidValueKey, which lists what the
	 * property accepts.
	 */
	private ImsConnectApiException invalidValue(String aPropertyName, String aValue, String aValidValueKey) {
		String errMsg = ImsConnectErrorMessage.getString("HWS0030E",
			new Object[] { aPropertyName, aValue, ImsConnectErrorMessage.getString(aValidValueKey) });
		return new ImsConnectApiException("HWS0030E", errMsg);
	}
}
