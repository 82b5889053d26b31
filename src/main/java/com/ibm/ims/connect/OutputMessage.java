package com.ibm.ims.connect;

/**
 * Gets the message and other information from IMS Connect
 * about the results of the request.
 * The output message object contains the application input message parsed
 * into segments and error information from IMS Connect that describes whether
 * the input message was processed successfully.
 */
public interface OutputMessage extends ApiProperties {
	/**
	 * Fields of an interface are implicitly public, static and final, so this string is shared by
	 * every implementation and plays no part in parsing the output message.
	 */
	static final String copyright = "Licensed Material - Property of Example Vendor 5655-T62(C) Copyright Example Vendor Inc. 2009,2015  All Rights Reserved. US"
			+ " Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc. ";

	/**
	 * Indicates the number of bytes in the message, not including the LLLL bytes.
	 * @return the length of the message, not including the LLLL bytes
	 * of the output message.
	 */
	public int getMessageLength();


    /**
     * Gets the total response message, including LLLL, RSM, the body of the message,
     * and all other fields. This method enables you to more easily retrieve the
     * output message blocks directly rather
     * than having to reconstruct the response message from Connect.
     * Response messages can be large, so you must be cautious in choosing whether to utilize this method.
     * @return the response message byte array
     */
    public byte[] getResponseMessage();

	/**
	 * Gets the LLLL bytes of the output message
	 * @return the LLLL of the output message.
	 */
	public byte[]  getLlll();

	/**
	 * Gets the LLLL byte of the output message as Hex String format.
	 * @return the LLLL byte of the output message in Hex String format. This method
	 * will only work for simple message structures and will throw an exception
	 *         if called on a PIB.
	 */
	public String getLlllAsHexString();

	/**
	 * Gets the LLLL byte of the output message as an int.
	 * @return the LLLL byte of the output message. This method
	 * will only work for simple message structures and will throw an exception if called on a PIB.
	 */
	public int getLlllValue();

	/**
	 * Gets the application message data as array of byte arrays.
	 * If client format is MFS and the such message is of PIB type;
	 * also referred to as a Complex message, then an array containing
	 * the pages of the PIB is returned.
	 * @return the segments of the output message
	 */
	public byte[][] getDataAsArrayOfByteArrays();

	/**
	 * Gets the application message data as byte array. If it has
	 * multiple segments, they will all be combined into one byte array.
	 * Note that this method will physically pull together the
	 * message segments and allocate storage equal to the message size in
	 * question. If it is large, this could pose an issue.
	 * @return the data of the application output message
	 */
	public byte[] getDataAsByteArray();

	/**
	 * Gets the application message data as String. If it has
	 * multiple segments, they will all be combined into one String.
	 * Note that this method will physically pull together the
	 * message segments and allocate storage equal to the message size in
	 * question. If it is large, this could pose an issue.
	 * @return The application message data formatted as a String.
	 * @throws com.ibm.ims.connect.ImsConnectApiException if the contents of the byte array cannot be transformed into a String.
	 */
	public String getDataAsString() throws ImsConnectApiException;


	/**
	 * Gets the segments of the application message as an array of strings.
	 * Only valid for simple message structures. Will throw an exception
	 * if invoked on PIB structures.
	 * @return The application message data formatted as an array of strings.
	 * @throws com.ibm.ims.connect.ImsConnectApiException if called on a message PIB.
	 */
	public String[] getDataAsArrayOfStrings() throws ImsConnectApiException;

	/**
	 * Gets the Message Segment LL data (in byte array) for the specified index.
	 * @param idx the index to the segment to retrieve
	 * @return the byte array for the segment
	 */
	public byte[] getSegmentLl(int idx);

	/**
	 * Gets the Hex String Message Segment LL data (in byte array) for the specified index.
	 * @param idx the index to the segment to retrieve in Hex String format
	 * @return the Hex String representing the segment Ll
	 */
	public String getSegmentLlAsHexString(int idx);
	
	/**
	 * Gets the Message Segment LL data as a numeric value. Only valid for
	 * simple messages.
	 * @param idx the index of the segment
	 * @return the Segment LL as a numeric value.
	 */
	public short getSegmentLlValue(int idx);

	/**
	 * Gets the Message Segment ZZ data (in byte array) for the specified index.
	 * @param idx the index to the segment to retrieve
	 * @return the byte array for the segment
	 */
	public byte[] getSegmentZz(int idx);

	/**
	 * Gets the Hex String Message Segment ZZ data (in byte array) for the specified index.
	 * @param idx the index to the segment to retrieve
	 * @return the Hex String representing the segment ZZ
	 */
	public String getSegmentZzAsHexString(int idx);

	/**
	 * Gets the Message Segment (in byte array) for the specified index.
	 * @param idx the index to the segment to retrieve
	 * @return the byte array representing the segment DATA field
	 */
	public byte[] getSegmentDataAsByteArray(int idx);

	/**
	 * Gets the Message Segment (in String) for the specified index.
	 * @param idx the index to the segment to retrieve
	 * @return the String containing the segment DATA field
	 * @throws com.ibm.ims.connect.ImsConnectApiException if the contents of the message segment cannot be converted to a
	 * string representation.
	 */
	public String getSegmentDataAsString(int idx) throws ImsConnectApiException;

	/**
	 * Gets number of segments.
	 *
	 * @return the the number of segments as integer
	 */
	public int getNumberOfSegments();

	/**
	 * Indicates if the LLLL field is at the beginning of the data that is
	 * posted to the output queue. Response includes IMS Connect header and at
	 * least one data segment.
	 * @return true if the response included LLLL
	 */
	public boolean isResponseIncludesLlll();

	/**
	 * Indicates whether the client must respond to this output message
	 * with an ACK or NAK.
	 * @return true if an ACK/NAK response is needed
	 */
	public boolean isAckNakNeeded();

	/**
	 * Checks if the RESPONSE FLAG indicates that A single or multiple
	 * asynchronous output messages is currently available to this client. Note
	 * that in current implementation, when this flag is set, one or more async
	 * messages for this input message are available for retrieval.
	 *
	 * @return the asyncOutputResponseAvailableCode
	 */
	public boolean isAsyncOutputAvailable();

	/**
	 * Checks if the RESPONSE FLAG indicates that the client is in conversation.
	 *
	 * @return the inConversationCode
	 */
	public boolean isInConversation();

	/**
	 * Gets the Return Code from HWSSMB00.
	 *
	 * @return the imsConnectReturnCode
	 */
	public int getImsConnectReturnCode();

	/**
	 * Gets the reason code from IMS Connect.
	 *
	 * @return the imsConnectReasonCode
	 */
	public int getImsConnectReasonCode();

	/**
	 * Gets the client ID for this response message.
	 *
	 * @return the ClientId if client created a ClientID
	 */
	public String getReturnedClientId();

	/**
	 * Gets modname from output ims message if mfs is used to process input
	 * ims message. Blanks = MFS bypass
	 *
	 * @return the mfsModName
	 */
	public String getMfsModname();

	/**
	 * Gets the RACF return code from the IMS Connect Message header.
	 *
	 * @return the racfReturnCode
	 */
	public int getRacfReturnCode();

	/**
	 * Gets the RACF return code from the IMS Connect Message header as a
	 * String.
	 *
	 * @return the racfReturnCodeString
	 */
	public String getRacfReturnCodeString();

	/**
	 * Gets OTMA Reason Code from the IMS Connect Message header.
	 *
	 * @return the otmaReasonCode
	 */
	public byte getOtmaReasonCode();

	/**
	 * Gets OTMA Sense Code from the IMS Connect Message header. If there is an
	 * error for an attached message within a logical unit of work (LUW) for an
	 * IMS transaction code, IMS Connect will provide notification of the specific
	 * error identified by this value. More than one of these values can be present.
	 *
	 * @return the otmaSenseCode
	 */
	public int getOtmaSenseCode();

	/**
	 *  Use to get a fully-constructed TYPE 2 XML Command Response object.
	 *  This method accesses the WTOR and Data elements output from your TYPE 2 command.
	 *
	 * @return a Type2CmdResponse object representing the XML response.
	 * @throws ImsConnectApiException if the content of the XML command returned from IMS
	 * Connect cannot be converted to a Type2CmdResponse object.
	 */
	public Type2CmdResponse getType2CommandResponse() throws ImsConnectApiException;
}
