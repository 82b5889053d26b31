/*
 * Parses a whole reply once, in the constructor. It decodes the trailer id in the codepage to tell
 * a CSM from an RSM and records that trailer's flags and codes, then walks the LL-prefixed blocks
 * from POS_MSG up to the trailer. Twenty-byte blocks whose id marks a MOD name or client id are
 * stored as strings; every other block is kept whole as a segment. The getters slice those
 * segments, and the data accessors drop each segment's first four bytes. RSM fields stay zero for
 * a CSM reply, and the CSM flag stays zero for an RSM reply.
 */
package com.ibm.ims.connect.impl;

import com.ibm.ims.connect.ImsConnectApiException;
import com.ibm.ims.connect.ImsConnectErrorMessage;
import com.ibm.ims.connect.NumberConversion;
import com.ibm.ims.connect.OutputMessage;
import com.ibm.ims.connect.OutputMessageProperties;
import com.ibm.ims.connect.Type2CmdResponse;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * A reply read from the server: its data segments, the MOD name and client id blocks, and the
 * CSM or RSM that ends it.
 */
public class OutputMessageImpl implements OutputMessage {

	/**
	 * RSM flag values: byte 3 holds the RACF return code, or the OTMA reason code of an OTMA NAK.
	 */
	static final byte RSM_FLAG_RACF = 0x40;
	/**
	 * The getters compare the flag byte for equality rather than testing bits, so any other value,
	 * including both bits together, yields their defaults.
	 */
	static final byte RSM_FLAG_OTMA = (byte) 0x80;

	/**
	 * Kept by reference; getResponseMessage returns this same array.
	 */
	private byte[] responseMessage;
	private String codepage;
	/**
	 * Each segment whole: LL, ZZ and data.
	 */
	private ArrayList<byte[]> segments = new ArrayList<byte[]>();
	private boolean rsm;
	private byte csmFlag1;
	private byte rsmFlag;
	private int returnCode;
	private int reasonCode;
	/**
	 * The RSM's fourth byte, whose meaning depends on rsmFlag.
	 */
	private byte byte3;
	private String mfsModname;
	private String returnedClientId;
	private Type2CmdResponse type2CmdResponse;

	/**
	 * Reads a reply.
	 *
	 * @param aResponseMessage the whole reply, LLLL included
	 * @param aCodepage the codepage of the reply's character fields and data
	 * @throws ImsConnectApiException HWS0018E if the reply ends with neither a CSM nor an RSM
	 */
	public OutputMessageImpl(byte[] aResponseMessage, String aCodepage) throws ImsConnectApiException {
		responseMessage = aResponseMessage;
		codepage = aCodepage;
		int length = aResponseMessage.length;
		int end;
		// The CSM is tried first. The length check keeps the trailer at or after POS_MSG, so the
		// trailer-id offset cannot fall before the start of the array.
		if (length >= OutputMessageProperties.POS_MSG + OutputMessageProperties.LEN_CSM
				&& OutputMessageProperties.CSM_ID_CSMOKY.equals(text(length - OutputMessageProperties.LEN_CSM + OutputMessageProperties.POS_CSM_ID, OutputMessageProperties.LEN_CSM_ID))) {
			end = length - OutputMessageProperties.LEN_CSM;
			csmFlag1 = aResponseMessage[end + OutputMessageProperties.POS_CSM_FLG_Z1];
		} else if (length >= OutputMessageProperties.POS_MSG + OutputMessageProperties.LEN_RSM
				&& OutputMessageProperties.RSM_ID_REQSTS.equals(text(length - OutputMessageProperties.LEN_RSM + OutputMessageProperties.POS_RSM_ID, OutputMessageProperties.LEN_RSM_ID))) {
			end = length - OutputMessageProperties.LEN_RSM;
			rsm = true;
			// Flag and byte3 are read at offsets 2 and 3 of the RSM; the return and reason codes
			// come from its defined positions.
			rsmFlag = aResponseMessage[end + 2];
			byte3 = aResponseMessage[end + 3];
			returnCode = NumberConversion.parseByteArrayToInt(aResponseMessage, end + OutputMessageProperties.POS_RSM_RETCOD);
			reasonCode = NumberConversion.parseByteArrayToInt(aResponseMessage, end + OutputMessageProperties.POS_RSM_RSNCOD);
		} else {
			throw new ImsConnectApiException("HWS0018E", ImsConnectErrorMessage.getString("HWS0018E"));
		}
		int position = OutputMessageProperties.POS_MSG;
		// Up to three bytes left before the trailer end the loop without error. Example: blocks
		// with LL 10 and LL 20 move the position from POS_MSG to POS_MSG + 30, which must equal
		// end.
		while (position + 4 <= end) {
			int ll = NumberConversion.parseByteArrayToShort(aResponseMessage, position) & 0xFFFF;
			// LL below 4 could not hold its own LL and ZZ; a block running into the trailer would
			// overlap it.
			if (ll < 4 || position + ll > end) {
				throw new ImsConnectApiException("HWS0018E", ImsConnectErrorMessage.getString("HWS0018E"));
			}
			// Only blocks with LL exactly 20 are checked for an 8-character id at offset 4; any
			// other length always becomes a data segment.
			String blockId = ll == 20 ? text(position + 4, 8) : "";
			if (blockId.equals(OutputMessageProperties.RMM_ID_REQMOD)) {
				mfsModname = text(position + OutputMessageProperties.POS_RMM, OutputMessageProperties.LEN_RMM);
			} else if (blockId.equals(OutputMessageProperties.CLIENTID_ID_GENCID)) {
				returnedClientId = text(position + OutputMessageProperties.POS_CLIENTID, OutputMessageProperties.LEN_GENCID);
			} else {
				byte[] segment = new byte[ll];
				System.arraycopy(aResponseMessage, position, segment, 0, ll);
				segments.add(segment);
			}
			position += ll;
		}
	}

	private String text(int anOffset, int aLength) throws ImsConnectApiException {
		return decode(responseMessage, anOffset, aLength);
	}

	private String decode(byte[] aBytes, int anOffset, int aLength) throws ImsConnectApiException {
		try {
			return new String(aBytes, anOffset, aLength, codepage);
		} catch (UnsupportedEncodingException e) {
			throw TmInteractionImpl.codepageError("output message", codepage);
		}
	}

	boolean isRsm() {
		return rsm;
	}

	byte getRsmFlag() {
		return rsmFlag;
	}

	public int getMessageLength() {
		// Excludes the four LLLL bytes.
		return responseMessage.length - 4;
	}

	public byte[] getResponseMessage() {
		return responseMessage;
	}

	public byte[] getLlll() {
		byte[] llll = new byte[4];
		System.arraycopy(responseMessage, 0, llll, 0, 4);
		return llll;
	}

	public String getLlllAsHexString() {
		return toHex(getLlll());
	}

	private static String toHex(byte[] aBytes) {
		StringBuilder hex = new StringBuilder();
		for (int i = 0; i < aBytes.length; i++) {
			hex.append(String.format("%02X", aBytes[i] & 0xFF));
		}
		return hex.toString();
	}

	public int getLlllValue() {
		// Reads the length recorded in the reply header, which is not necessarily the array
		// length.
		return NumberConversion.parseByteArrayToInt(responseMessage, 0);
	}

	public byte[][] getDataAsArrayOfByteArrays() {
		byte[][] data = new byte[segments.size()][];
		for (int i = 0; i < data.length; i++) {
			data[i] = getSegmentDataAsByteArray(i);
		}
		return data;
	}

	public byte[] getDataAsByteArray() {
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		for (int i = 0; i < segments.size(); i++) {
			// Skips each segment's LL and ZZ.
			data.write(segments.get(i), 4, segments.get(i).length - 4);
		}
		return data.toByteArray();
	}

	public String getDataAsString() throws ImsConnectApiException {
		byte[] data = getDataAsByteArray();
		return decode(data, 0, data.length);
	}

	public String[] getDataAsArrayOfStrings() throws ImsConnectApiException {
		String[] strings = new String[segments.size()];
		for (int i = 0; i < strings.length; i++) {
			strings[i] = getSegmentDataAsString(i);
		}
		return strings;
	}

	public byte[] getSegmentLl(int idx) {
		return new byte[] { segments.get(idx)[0], segments.get(idx)[1] };
	}

	public String getSegmentLlAsHexString(int idx) {
		return toHex(getSegmentLl(idx));
	}

	/**
	 * Returns a signed short, so LL values above 32767 cannot be shown as positive.
	 */
	public short getSegmentLlValue(int idx) {
		return NumberConversion.parseByteArrayToShort(segments.get(idx), 0);
	}

	public byte[] getSegmentZz(int idx) {
		return new byte[] { segments.get(idx)[2], segments.get(idx)[3] };
	}

	public String getSegmentZzAsHexString(int idx) {
		return toHex(getSegmentZz(idx));
	}

	public byte[] getSegmentDataAsByteArray(int idx) {
		byte[] segment = segments.get(idx);
		byte[] data = new byte[segment.length - 4];
		System.arraycopy(segment, 4, data, 0, data.length);
		return data;
	}

	public String getSegmentDataAsString(int idx) throws ImsConnectApiException {
		byte[] segment = segments.get(idx);
		return decode(segment, 4, segment.length - 4);
	}

	public int getNumberOfSegments() {
		return segments.size();
	}

	public boolean isResponseIncludesLlll() {
		// A constant, not read from this reply.
		return DEFAULT_RESPONSE_INCLUDES_LLLL;
	}

	public boolean isAckNakNeeded() {
		// For an RSM reply csmFlag1 was never set, so this and the two tests below return false.
		return (csmFlag1 & OutputMessageProperties.CSM_FLG1_RESP) != 0;
	}

	public boolean isAsyncOutputAvailable() {
		return (csmFlag1 & OutputMessageProperties.CSM_FLG1_PLAVAIL) != 0;
	}

	public boolean isInConversation() {
		return (csmFlag1 & OutputMessageProperties.CSM_FLG1_CONV) != 0;
	}

	public int getImsConnectReturnCode() {
		return returnCode;
	}

	public int getImsConnectReasonCode() {
		return reasonCode;
	}

	public String getReturnedClientId() {
		return returnedClientId;
	}

	public String getMfsModname() {
		return mfsModname;
	}

	public int getRacfReturnCode() {
		// Unsigned, from 0 to 255, and only when the flag is exactly the RACF value.
		return rsmFlag == RSM_FLAG_RACF ? byte3 & 0xFF : 0;
	}

	public String getRacfReturnCodeString() {
		if (rsmFlag != RSM_FLAG_RACF) {
			return null;
		}
		// The key is zero-padded to at least two digits: byte3 of 8 gives RACF_RETCODE_08 and 100
		// gives RACF_RETCODE_100.
		return TmInteractionImpl.codeText(String.format("RACF_RETCODE_%02d", getRacfReturnCode()), null);
	}

	public byte getOtmaReasonCode() {
		return rsmFlag == RSM_FLAG_OTMA ? byte3 : 0;
	}

	public int getOtmaSenseCode() {
		// Without an OTMA NAK, this reports the success constant instead of the RSM reason code.
		return rsmFlag == RSM_FLAG_OTMA ? reasonCode : OTMA_SENSE_CODE_SUCCESS;
	}

	/**
	 * Parses the reply's data, the XML of a type-2 command's reply, on the first call.
	 */
	public Type2CmdResponse getType2CommandResponse() throws ImsConnectApiException {
		// The cache is set only on success, so after a parse failure the next call parses again.
		if (type2CmdResponse == null) {
			type2CmdResponse = Type2CmdResponseParser.parse(getDataAsString(), codepage);
		}
		return type2CmdResponse;
	}
}
