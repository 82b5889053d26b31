package com.ibm.ims.connect;

import java.io.UnsupportedEncodingException;

/**
 * Encapsulates an IMS Connect specific input message and lets you retrieve the input message as a byte array or a string.
 *
 */
public interface InputMessage extends ApiProperties {
   /**
    * Fields of an interface are implicitly public, static and final, so this string is shared by
    * every implementation and changes no message handling.
    */
   static final String copyright = "Licensed Material - Property of Example Vendor 5655-TDA(C) Copyright Example Vendor Inc. 2009, 2013  All Rights Reserved. US"
	   + " Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc. ";

	/**
	 * Gets all input message segments as an array of byte arrays.
	 * @return the byte segments of the message data
	 */
	public byte[][] getDataAsArrayOfByteArrays();

	/**
	 * gets all input message data as a byte array.
	 * @return the byte segments of the message data as a single array
	 */
	public byte[] getDataAsByteArray();

	/**
	 * Gets all input message data as a string.
	 * @return the InputMessage data in String format
	 * @throws ImsConnectApiException a ImsConnectApiException with the error message indicating as to why the InputMessage
	 * data cannot be returned as a String
	 */
	public String getDataAsString() throws ImsConnectApiException;

	/**
	 * Gets the segments of the input message as an array of strings.
	 * @return the InputMessage data in array of Strings format
	 * @throws ImsConnectApiException a ImsConnectApiException with the error message indicating as to why the InputMessage
	 * data cannot be returned as a String array
	 */
	public String[] getDataAsArrayOfStrings() throws ImsConnectApiException;

	/**
	 * Gets the Message Segment (in byte array) for the specified index.  Used when the message segments are separated into
	 * separate buffers.
	 * @param index the index to the segment to retrieve
	 * @return the byte array for the segment
	 */
	public byte[] getSegmentAsByteArray(int index);

	/**
	 * Gets the Message Segment (in String) for the specified index.  Used when the message segments are separated into
	 * separate buffers.
	 * @param index the index to the segment to retrieve
	 * @return the retrieved message segment
	 * @throws ImsConnectApiException a ImsConnectApiException with the error message indicating as to why the Segment
	 * data cannot be returned as a String
	 */
	public String getSegmentAsString(int index) throws ImsConnectApiException;

	/**
	 * Unlike OutputMessage.getLlll, which returns raw bytes, this returns the LLLL as an int.
	 * NumberConversion.parseIntToByteArray gives its four big-endian bytes, so 300 becomes 00 00
	 * 01 2C.
	 */
	public int getLlll();

	/**
	 * Gets number of segments.
	 * @return the the number of segments.
	 */
	public int getNumberOfSegments();

	/**
	 * Gets the TCPIP input message as byte array.
	 * @return the message data
	 * @throws ImsConnectApiException a ImsConnectApiException with the error message indicating as to why the TCPIP Message
	 * data cannot be returned as a byte array
	 */
	public byte[] getMessage() throws ImsConnectApiException;

	/**
	 * Append the specified binary byte segment to the input message data
	 * @param segment a byte array representing a message segment.
	 */
	public void appendSegment(byte[] segment);


	/**
	 * Append the specified segment (String) to the input message data.
	 * @param segment a String representing a message segment.
	 */
	public void appendSegment(String segment) throws ImsConnectApiException;

	/**
	 * Insert a segment (byte array) at the given index of the message.
	 * @param segment a byte array representing a message segment.
	 * @throws UnsupportedEncodingException if the byte input does not meet encoding requirements
	 */
	public void insertSegment(byte[] segment, int index) throws UnsupportedEncodingException;

	/**
	 * Insert a segment (String) at the given index of the message.
	 * @param segment a String representing a message segment.
	 * @throws Exception if the input String is not convertible to a byte array
	 */
	public void insertSegment(String segment, int idx) throws Exception;

	/**
	 * Sets the input message data.
	 *
	 * @param inputMessage a byte array of the input message.
	 */
	public void setInputMessageData(byte[] inputMessage) throws ImsConnectApiException;

	/**
	 * Sets the input message data.
	 *
	 * @param inputMessages an array of byte arrays of the input message.
	 */
	public void setInputMessageData(byte[][] inputMessages) throws ImsConnectApiException;

	/**
	 * Set the input message data (String)
	 *
	 * @param msg the message data to send with this request
	 * @throws ImsConnectApiException a ImsConnectApiException with the error message indicating as to why the input data
	 * cannot be set with the String or there was a failure in converting the String to a byte array
	 */
	public void setInputMessageData(String msg) throws ImsConnectApiException;

	/**
	 * Set the input message data (String array)
	 *
	 * @param msg the message data to send with this request
	 * @throws ImsConnectApiException a ImsConnectApiException with the error message indicating as to why the input data
	 * cannot be set with the String array or there was a failure in converting the String array to a byte array
	 */
	public void setInputMessageData(String[] msg) throws ImsConnectApiException;


	/**
	 * changes a segment (byte array) of the message.
	 * @param segment a byte array representing the new message segment.
	 * @param idx the index to the segment to change
	 */
	public void changeSegment(byte[] segment, int idx);

	/**
	 * change a segment (String) of the input message
	 * @param segment a String representing the new message segment.
	 * @param idx the index to the segment to change
	 * @throws ImsConnectApiException a ImsConnectApiException with the error message indicating as to why the Segment
	 * data cannot be set
	 */
	public void changeSegment(String segment, int idx) throws ImsConnectApiException;

	/**
	 * indicates if InputMessageDataSegments include Llzz and Trancode fields.
	 * @return true if InputMessageDataSegments include Llzz and Trancode fields
	 */
	public boolean isInputMessageDataSegmentsIncludeLlzzAndTrancode();

	/**
	 * Sets the inputMessageDataSegmentsIncludeLlzzAndTrancode field with the specified value.
	 * @param anInputMessageDataSegmentsIncludeLlzzAndTrancode true if the segments include Llzz and Trancode fields
	 */
	public void setInputMessageDataSegmentsIncludeLlzzAndTrancode(boolean anInputMessageDataSegmentsIncludeLlzzAndTrancode);

	/**
	 * pads the input string with the specified pad character, such that the string has the length requested.
	 * If the input string is length greater than or equal to the length requested, the input string will
	 * be returned unchanged.
	 * @param s the string to pad
	 * @param padChar the pad character to pad with
	 * @param len the length requested
	 * @return the padded string with length length
	 */
	public String padString(String s, char padChar, int len);

}
