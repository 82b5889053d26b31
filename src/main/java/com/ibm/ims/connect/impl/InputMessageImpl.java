/*
 * Keeps an interaction's input data as a list of byte-array segments and turns it into a request:
 * a four-byte total length, an IRM built from the interaction and its connection, the segments,
 * and the end-of-message block. Every string conversion reads the interaction's IMS Connect
 * codepage at the moment of the call, so a later codepage change affects later conversions only.
 * When the include-LLZZ flag is false, getMessage adds LL and ZZ to each segment and puts the
 * blank-padded trancode before the first one unless the interaction is a type-2 command. getLlll
 * repeats that arithmetic, so the two methods must change together.
 */
package com.ibm.ims.connect.impl;

import com.ibm.ims.connect.ImsConnectApiException;
import com.ibm.ims.connect.ImsConnectErrorMessage;
import com.ibm.ims.connect.InputMessage;
import com.ibm.ims.connect.InputMessageProperties;
import com.ibm.ims.connect.NumberConversion;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * The input message of a TmInteractionImpl: its data segments, and the request built from them,
 * the interaction's attributes and the connection's client id and socket type.
 */
public class InputMessageImpl implements InputMessage {

	/**
	 * The largest LL accepted, equal to the largest positive 16-bit short, because LL is written
	 * through a short cast.
	 */
	private static final int MAX_LL = 32767;

	/**
	 * Supplies the codepage, trancode, interaction type, flags and connection; each is read when a
	 * request is built, not when this object is made.
	 */
	private TmInteractionImpl interaction;
	private ArrayList<byte[]> segments = new ArrayList<byte[]>();
	/**
	 * When true, each segment must already start with its own LL, ZZ and trancode, and getMessage
	 * writes it unchanged; when false, getMessage adds them.
	 */
	private boolean inputMessageDataSegmentsIncludeLlzzAndTrancode = DEFAULT_INPUT_MESSAGE_DATA_SEGMENTS_INCLUDE_LLZZ_AND_TRANCODE;

	/**
	 * Makes an empty input message for an interaction.
	 *
	 * @param anInteraction the interaction whose attributes shape the request
	 */
	public InputMessageImpl(TmInteractionImpl anInteraction) {
		interaction = anInteraction;
	}

	/**
	 * An unsupported codepage becomes the ImsConnectApiException from codepageError instead of the
	 * checked encoding exception.
	 */
	private byte[] toBytes(String aString) throws ImsConnectApiException {
		String codepage = interaction.getImsConnectCodepage();
		try {
			return aString.getBytes(codepage);
		} catch (UnsupportedEncodingException e) {
			throw TmInteractionImpl.codepageError("input message", codepage);
		}
	}

	private String toString(byte[] aBytes) throws ImsConnectApiException {
		String codepage = interaction.getImsConnectCodepage();
		try {
			return new String(aBytes, codepage);
		} catch (UnsupportedEncodingException e) {
			throw TmInteractionImpl.codepageError("input message", codepage);
		}
	}

	/**
	 * The inner arrays are the stored segments themselves, so changing one changes the message
	 * that is later sent.
	 */
	public byte[][] getDataAsArrayOfByteArrays() {
		return segments.toArray(new byte[segments.size()][]);
	}

	public byte[] getDataAsByteArray() {
		// Concatenates the segments as stored; with the include flag set, this output contains
		// their own LL and ZZ bytes.
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		for (int i = 0; i < segments.size(); i++) {
			data.write(segments.get(i), 0, segments.get(i).length);
		}
		return data.toByteArray();
	}

	public String getDataAsString() throws ImsConnectApiException {
		return toString(getDataAsByteArray());
	}

	public String[] getDataAsArrayOfStrings() throws ImsConnectApiException {
		// Each segment is decoded on its own, so a multi-byte character split across two segments
		// decodes differently here than in getDataAsString.
		String[] strings = new String[segments.size()];
		for (int i = 0; i < strings.length; i++) {
			strings[i] = toString(segments.get(i));
		}
		return strings;
	}

	public byte[] getSegmentAsByteArray(int index) {
		return segments.get(index);
	}

	public String getSegmentAsString(int index) throws ImsConnectApiException {
		return toString(segments.get(index));
	}

	/**
	 * @return the length of the request that getMessage() builds
	 */
	public int getLlll() {
		// Example with the flag false, a non-command interaction and segments of 10 and 6 bytes: 4
		// + IRM_LEN_ARCH3 + end length + 16 + 8 + IRM_TRANCODE_MAX_LEN.
		int length = 4 + InputMessageProperties.IRM_LEN_ARCH3 + InputMessageProperties.MESSAGE_END.length;
		for (int i = 0; i < segments.size(); i++) {
			length += segments.get(i).length;
		}
		if (!inputMessageDataSegmentsIncludeLlzzAndTrancode) {
			length += 4 * segments.size() + (isTrancodeSent() ? InputMessageProperties.IRM_TRANCODE_MAX_LEN : 0);
		}
		return length;
	}

	private boolean isTrancodeSent() {
		// The trancode goes only before the first segment, so with no segments nothing is added,
		// and a type-2 command never gets one.
		return !segments.isEmpty()
			&& !INTERACTION_TYPE_DESC_TYPE2_COMMAND.equals(interaction.getInteractionTypeDescription());
	}

	public int getNumberOfSegments() {
		return segments.size();
	}

	/**
	 * Builds the request: LLLL, the IRM, the data segments and the end-of-message segment.
	 */
	public byte[] getMessage() throws ImsConnectApiException {
		ByteArrayOutputStream message = new ByteArrayOutputStream();
		// The length is written before the body, so getLlll must match exactly the bytes the loop
		// below writes.
		message.write(NumberConversion.parseIntToByteArray(getLlll()), 0, 4);
		byte[] irm = buildIrm();
		message.write(irm, 0, irm.length);
		for (int i = 0; i < segments.size(); i++) {
			byte[] segment = segments.get(i);
			int ll;
			if (inputMessageDataSegmentsIncludeLlzzAndTrancode) {
				// LL is read from the segment's first two bytes as unsigned; a segment shorter
				// than two bytes uses its own length, which is then below 4 and rejected.
				ll = segment.length < 2 ? segment.length : NumberConversion.parseByteArrayToShort(segment, 0) & 0xFFFF;
			} else {
				if (i == 0 && isTrancodeSent()) {
					segment = concatenate(toBytes(padString(interaction.getTrancode(), ' ', InputMessageProperties.IRM_TRANCODE_MAX_LEN)), segment);
				}
				// LL counts its own two bytes and ZZ's two, so 10 data bytes with no trancode give
				// 14.
				ll = segment.length + 4;
				message.write(NumberConversion.parseShortToByteArray((short) ll), 0, 2);
				// ZZ is written as two zero bytes.
				message.write(0);
				message.write(0);
			}
			// This runs after LL and ZZ are written, but a throw discards the whole stream, so no
			// partial request escapes. An LL above MAX_LL would wrap when cast to short.
			if (ll < 4 || ll > MAX_LL) {
				String errMsg = ImsConnectErrorMessage.getString("HWS0036E", new Object[] { String.valueOf(ll) });
				throw new ImsConnectApiException("HWS0036E", errMsg);
			}
			message.write(segment, 0, segment.length);
		}
		message.write(InputMessageProperties.MESSAGE_END, 0, InputMessageProperties.MESSAGE_END.length);
		return message.toByteArray();
	}

	private static byte[] concatenate(byte[] aFirst, byte[] aSecond) {
		byte[] result = new byte[aFirst.length + aSecond.length];
		System.arraycopy(aFirst, 0, result, 0, aFirst.length);
		System.arraycopy(aSecond, 0, result, aFirst.length, aSecond.length);
		return result;
	}

	/**
	 * Builds the IRM of the default architecture level; fields not set stay zero.
	 */
	private byte[] buildIrm() throws ImsConnectApiException {
		// Byte 0 holds the IRM length, 4 the exit identifier, and 16 the resume-tpipe option (set
		// only for resume tpipe). 18 is the socket type, 20 the client id, 28 the OR-ed flag bits,
		// and 32 to 87 the 8-byte character fields. Bytes 12 to 15, 17 and 19 stay zero.
		ConnectionImpl connection = interaction.getConnection();
		String type = interaction.getInteractionTypeDescription();
		byte[] irm = new byte[InputMessageProperties.IRM_LEN_ARCH3];
		System.arraycopy(NumberConversion.parseShortToByteArray(InputMessageProperties.IRM_LEN_ARCH3), 0, irm, 0, 2);
		irm[2] = DEFAULT_ARCH_LEVEL;
		irm[3] = InputMessageProperties.IRM_F0_NOFLAG;
		putField(irm, 4, INTERACTION_TYPE_DESC_TYPE2_COMMAND.equals(type)
			? DEFAULT_IMS_CONNECT_USER_MESSAGE_EXIT_IDENTIFIER_FOR_TYPE2CMD : DEFAULT_IMS_CONNECT_USER_MESSAGE_EXIT_IDENTIFIER);
		if (INTERACTION_TYPE_DESC_RESUMETPIPE.equals(type)) {
			irm[16] = (byte) DEFAULT_RESUME_TPIPE_PROCESSING;
		}
		irm[18] = connection.getSocketType();
		putField(irm, 20, connection.getClientId());
		irm[28] = (byte) ((interaction.isReturnMfsModname() ? InputMessageProperties.IRM_F1_MFSREQ : 0)
			| (interaction.isReturnClientId() ? InputMessageProperties.IRM_F1_CIDREQ : 0));
		irm[29] = DEFAULT_COMMIT_MODE;
		irm[30] = interaction.getSyncLevel();
		irm[31] = (byte) interaction.getIrmF4();
		putField(irm, 32, interaction.getTrancode());
		putField(irm, 40, interaction.getImsDatastoreName());
		putField(irm, 48, InputMessageProperties.IRM_LTERM_DEFAULT);
		putField(irm, 56, interaction.getRacfGroupName());
		putField(irm, 64, interaction.getRacfUserId());
		putField(irm, 72, interaction.getRacfPassword());
		putField(irm, 80, InputMessageProperties.IRM_APPL_NM_DEFAULT);
		return irm;
	}

	/**
	 * Puts an 8-character field, padded with blanks, into the IRM at an offset.
	 */
	private void putField(byte[] anIrm, int anOffset, String aValue) throws ImsConnectApiException {
		// padString only lengthens, and the copy takes just the first 8 encoded bytes, so a longer
		// value is cut to 8 bytes.
		System.arraycopy(toBytes(padString(aValue, ' ', 8)), 0, anIrm, anOffset, 8);
	}

	public void appendSegment(byte[] segment) {
		// Segments are stored by reference and not checked until getMessage.
		segments.add(segment);
	}

	public void appendSegment(String segment) throws ImsConnectApiException {
		segments.add(toBytes(segment));
	}

	public void insertSegment(byte[] segment, int index) throws UnsupportedEncodingException {
		// Index rules are those of ArrayList.add: from 0 to the current size, otherwise
		// IndexOutOfBoundsException.
		segments.add(index, segment);
	}

	public void insertSegment(String segment, int idx) throws Exception {
		segments.add(idx, toBytes(segment));
	}

	public void setInputMessageData(byte[] inputMessage) throws ImsConnectApiException {
		setInputMessageData(new byte[][] { inputMessage });
	}

	public void setInputMessageData(byte[][] inputMessages) throws ImsConnectApiException {
		// Replaces any earlier segments; each array in the argument becomes one segment.
		segments.clear();
		for (int i = 0; i < inputMessages.length; i++) {
			segments.add(inputMessages[i]);
		}
	}

	public void setInputMessageData(String msg) throws ImsConnectApiException {
		setInputMessageData(new String[] { msg });
	}

	public void setInputMessageData(String[] msg) throws ImsConnectApiException {
		// All strings are converted before the list is replaced, so a codepage failure leaves the
		// previous segments as they were.
		ArrayList<byte[]> converted = new ArrayList<byte[]>();
		for (int i = 0; i < msg.length; i++) {
			converted.add(toBytes(msg[i]));
		}
		segments = converted;
	}

	public void changeSegment(byte[] segment, int idx) {
		segments.set(idx, segment);
	}

	public void changeSegment(String segment, int idx) throws ImsConnectApiException {
		segments.set(idx, toBytes(segment));
	}

	public boolean isInputMessageDataSegmentsIncludeLlzzAndTrancode() {
		return inputMessageDataSegmentsIncludeLlzzAndTrancode;
	}

	public void setInputMessageDataSegmentsIncludeLlzzAndTrancode(boolean anInputMessageDataSegmentsIncludeLlzzAndTrancode) {
		inputMessageDataSegmentsIncludeLlzzAndTrancode = anInputMessageDataSegmentsIncludeLlzzAndTrancode;
	}

	public String padString(String s, char padChar, int len) {
		// Pads on the right up to len and never truncates; a string already len or longer is
		// returned unchanged.
		StringBuilder padded = new StringBuilder(s);
		while (padded.length() < len) {
			padded.append(padChar);
		}
		return padded.toString();
	}
}
