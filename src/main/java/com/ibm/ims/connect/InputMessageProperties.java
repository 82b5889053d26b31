package com.ibm.ims.connect;

/**
 * Constants for the InputMessage class
 *
 * @see com.ibm.ims.connect.InputMessage
 */
public class InputMessageProperties implements ApiProperties {

	/**
	 * Flag values above 0x7F need the (byte) cast because Java bytes are signed, so IRM_F5_OTMA
	 * holds -128 and IRM_TIME_FF holds -1. That makes IRM_TIME_FF == 0xFF false, since 0xFF is the
	 * int 255; compare against the constant itself or mask with & 0xFF first. Combining flags with
	 * | yields an int, so the result must be cast back: (byte) (IRM_F5_OTMA | IRM_F5_XID) is 0x88,
	 * while the uncast int is -120. The IRM_F5 values 0x80, 0x40, 0x10, 0x08, 0x04, 0x02 and 0x01
	 * are distinct single bits, so any mix of them can still be split apart with &. IRM_ES_UCS2
	 * and IRM_ES_UTF16 are both 0x02, so they cannot be told apart once set, and a switch cannot
	 * list both as case labels. The IRM_LEN_ARCHn lengths pair with IRM_ARCHn by suffix: level 0
	 * is 88 bytes, 1 is 96, 2 is 112 and 3 is 160. IRM_LEN_DEFAULT of 0 means the length is worked
	 * out on the send/receive call.
	 */
	public static final String copyright = "Licensed Material - Property of Example Vendor 5655-TDA(C) Copyright Example Vendor Inc. 2009, 2013  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc. ";

	/**
	 * The IRM_LEN_DEFAULT designates that IRM_LEN is calculated on the
	 * send/receive operation, to accomodate an open send
	 * with trancode and LTERM, ID token, etc.
	 */
	public static final short IRM_LEN_DEFAULT = 0;
	/**
	 * The IRM_LEN_ARCH0 enumerator specifies an IRM_LEN of 88 bytes.
	 */
	public static final short IRM_LEN_ARCH0 = 88;
	/**
	 * The IRM_LEN_ARCH1 enumerator specifies an IRM_LEN of 96 bytes.
	 */
	public static final short IRM_LEN_ARCH1 = 96;
	/**
	 * The IRM_LEN_ARCH2 enumerator specifies an IRM_LEN of 112 bytes.
	 */
	public static final short IRM_LEN_ARCH2 = 112;
	/**
	 * The IRM_LEN_ARCH3 enumerator specifies an IRM_LEN of 160 bytes.
	 */
	public static final short IRM_LEN_ARCH3 = 160;

	// Values for IRM_ARCH
	/**
	 * The IRM_ARCH0 enumerator specifies Architecture level 0 for the
	 * InputMessageProperties structure.
	 */
	public static final byte IRM_ARCH0 = 0;
	/**
	 * The IRM_ARCH1 enumerator specifies Architecture level 1 for the
	 * InputMessageProperties structure.
	 */
	public static final byte IRM_ARCH1 = 1;
	/**
	 * The IRM_ARCH2 enumerator specifies Architecture level 2 for the
	 * InputMessageProperties structure.
	 */
	public static final byte IRM_ARCH2 = 2;
	/**
	 * The IRM_ARCH3 enumerator specifies Architecture level 3 for the
	 * InputMessageProperties structure.
	 */
	public static final byte IRM_ARCH3 = 3;
	/**
	 * The IRM_F0_NOFLAG enumerator is the default, indicating that no flags are enabled.
	 */
	public static final byte IRM_F0_NOFLAG = 0;
	/**
	 * The IRM_F0_XML_TD enumerator specifies that the input message is XML message input
	 * from WebSphere (TD format).
	 */
	public static final byte IRM_F0_XML_TD = 1; // XML input from WebSphere (TD format)
	/**
	 * The IRM_F0_XML_D enumerator specifies that the input message is XML message input
	 * from WebSphere (D format).
	 */
	public static final byte IRM_F0_XML_D = 2; // XML input from WebSphere (D
												// format)

	// Values for IRM_ID
	/**
	 * The IRM_ID_DEFAULT describes that the IRM ID is 8 bytes of blanks.
	 */
	public static final String IRM_ID_DEFAULT = "        ";
	/**
	 * The IRM_ID_LEN describes the length of the IRM ID.
	 */
	public static final int IRM_ID_LEN = 8;
	/**
	 * The IRM_RES_HALFWORD_DEFAULT enumerator describes a reserved field where a default of
	 * 0x0000 should be used.
	 */
	public static final short IRM_RES_HALFWORD_DEFAULT = 0;

	// Values for IRM_F5
	/**
	 * No functional flags enabled
	 */
	public static final byte IRM_F5_NOFLAG = 0x00;
	/**
	 * Enable the IMS user exit/application to pass IRM to the OTMA exit
	 * routine.
	 */
	public static final byte IRM_F5_OTMA = (byte) 0x80; // only for OTMA targets,
												// enable user exit/user applications
												// to pass IRM to OTMA exit routine
												// (DFSYPRX0).
												// This flag is ignored for non OTMA
												// destinations.
	/**
	 * Enable bulk sync level transactions via OTMA.
	 */
	public static final byte IRM_F5_TRANS = (byte) 0x40; // only for OTMA targets, enable bulk
							// sync level transactions via OTMA.
							// This flag is honored for OTMA
							// destinations when the sync level is
							// F3_SYNC_CONFIRM.
							// OTMA does not use IRM_F3_REROUTE_FLAG when
							// IRM_F5_SINGLE is being used for an OTMA
							// destination.
	/**
	 * Only for open and send/receive message requests, solicit only a
	 * single response.
	 */
	public static final byte IRM_F5_SWAIT = (byte) 0x10; // only for open and sendrecv message
							// request, solicit only a single response
							// from a conversational transaction.
							// An automatic commit is issued to end the
							// transaction after the response is sent.
							// Using this IRM_F5 flag is the equivalent
							// of using the AIBTDLI CMD='SWTO' call to
							// terminate a conversation without having
							// to use the DL/I call.
	/**
	 * Enables the user application to solicit only a single response.
	 */
	public static final byte IRM_F5_SINGLE = (byte) 0x01; // only for OTMA targets, enable
								// user applications to solicit only a single response from a
								// conversational transaction.
								// The IRM_F5_TRANS flag
								// cannot also be set.
								// IRM_F3_SYNC_NONE must be set or
								// IRM_F3_SYNC_CONFIRM with no F3_AUTO flag
								// Performance note: an open
								// conversation has a significant effect
								// on the flow of transactions between
								// IMS Connect and OTMA. When you enable
								// the IRM_F5_SINGLE flag, the transaction
								// flow proceeds more quickly than if you
								// enabled the F3_AUTO or F3_NOAUTO flag.
	/**
	 * Enables the user application that performs an open transaction via Type
	 * 1 or full function Type 2 (Version 2) to reroute message requests with
	 * asynchronous BPE transactions via OTMA.
	 */
	public static final byte IRM_F5_AUTO = (byte) 0x02; // for user applications that perform
								// an open transaction via Type 1 or FF Type 2 message requests
								// (version 2), enable the re-routing of message requests with
								// asynchronous BPE transactions via OTMA.
								// For OTMA destinations, IRM_F3_REROUTE
								// must be set to IRM_F5_AUTO.
	/**
	 * Overrides the IRM_F5_AUTO flag for the user application that
	 * performs an open transaction via Type 1 or full function Type 2
	 * (Version 2)
	 */
	public static final byte IRM_F5_NOAUTO = (byte) 0x04; // overrides the IRM_F5_AUTO flag
								// for the current message and transaction.
								// Messages are not routed to input queues
								// when the individual message request
								// contains an open transaction via Type
								// 1 or FF Type 2 (version 2).
								// To enable message rerouting in open
								// conversations through RRS and OTMA,
								// specify IRM_F5_AUTO in the Properties
								// class and IRM_F5_NOAUTO in the InputMessageProperties
								// class (for long running conversations).
								// This ensures that the first message
								// of the new open transaction is treated
								// as if the new transaction is an
								// extension to the current transaction.
								// The first message of the new
								// transaction becomes part of the
								// current transaction.
								// When IRM_F5_NOAUTO is used, IRM_F5_AUTO
								// must also be enabled.
								// IRM_F3_SYNC_SYNCPT must be enabled to
								// use IRM_F5_NOAUTO.
	/**
	 * Enables user exit transactions that use XID exits to use the
	 * IMS/CORBA Resource Manager.
	 */
	public static final byte IRM_F5_XID = (byte) 0x08; // only for OTMA targets, enable user
								// exit transactions that use XID exits to use the IMS/CORBA
								// Resource Manager.
	/**
	 * Use the Send Receive Timer to time the request (Type 1 only).
	 */
	public static final byte IRM_TIME_QS = 0; // Use the Send Receive Timer to time
								// the request (Type 1 only).

	// Values for IRM_TIME
	/**
	 * The value 0xE9 enumerator requests a send only type of timing (Type 2 only).
	 * The send count is reset when the client receives a response.
	 * This type of timer counts how long an IMS Connect does not send
	 * a message to a user application.
	 */
	public static final byte IRM_TIME_ZERO = (byte) 0xE9; // Request a send only type of timing
								// (Type 2 only). The send count is
								// reset when the client receives a
								// response. This type of timer counts
								// the length of time that IMS Connect
								// does NOT send a message to a user
								// application.
								// The maximum supported value is 64800
								// (18 hours). A value of 0 means Send
								// timer not used
	/**
	 * The value 0xFF enumerator requests both a send and a receive type of
	 * timing (Type 2 only).
	 * This type of timer counts how long IMS Connect does NOT send and does
	 * NOT receive a message to and from a user application.
	 */
	public static final byte IRM_TIME_FF = (byte) 0xFF; // Request both a send and a receive type
								// of timing (Type 2 only).
								// This type of timer counts the length
								// of time that IMS Connect does NOT
								// send, AND does NOT receive a message
								// to and from a user application. The
								// maximum supported value is 64800 (18
								// hours). A value of 0 means Send and
								// Receive timers are not used

	// Values for IRM_SOCT
	/**
	 * The IRM_SOCT_PER enumerator specifies a persistent socket request for TCP/IP communication.
	 */
	public static final byte IRM_SOCT_PER = (byte) 0x10; // Persistent socket request
	/**
	 * The IRM_SOCT_NPER enumerator specifies a non-persistent socket request for TCP/IP communication.
	 */
	public static final byte IRM_SOCT_NPER = (byte) 0x40; // Nonpersistent socket request
	/**
	 * The IRM_SOCT_TRAN enumerator specifies a transient socket request for TCP/IP communication.
	 */
	public static final byte IRM_SOCT_TRAN = (byte) 0x00; // Explicitly specify a transient socket

	// Values for IRM_ES
	/**
	 * No encoding scheme flags are set.
	 */
	public static final byte IRM_ES_NOFLAG = 0x00; // No flags set - User exit data is in
								// unknown encoding scheme
	/**
	 * Indicates the UTF-8 encoding scheme.
	 */
	public static final byte IRM_ES_UTF8 = (byte) 0x01; // When IRM_TRANCODE contains the
						// WebSphere generated UUID, UUIDREPL exit continues to work.
						// For TD input, the trancode is placed in IRM_TRANCODE in EBCDIC
						// format (that is, translated from
						// ASCII to EBCDIC by IMS Connect) in trancode/LTERM format.
	/**
	 * Indicates that the IRM_TRANCODE field is encoded in the UCS-2 encoding scheme.
	 */
	public static final byte IRM_ES_UCS2 = (byte) 0x02; // Indicates that the input/output IRM_TRANCODE
						// field is encoded in UCS-2 encoding scheme.
						// This encoding scheme specifies the trancode field but not
						// IRM_LTERM or IRM_TAG_ADAPT/IRM_TAG_MAP
	/**
	 * Refer to IRM_ES_UCS2.
	 */
	public static final byte IRM_ES_UTF16 = (byte) 0x02; // Indicates that the IRM_TRANCODE
						// field is encoded in UTF-16 Encoding Scheme.
						// This encoding scheme specifies the trancode field but not
						// IRM_LTERM or IRM_TAG_ADAPT/IRM_TAG_MAP

	// Values for IMS Connect ID (IRM_CLIENTID)
	/**
	 * The IMS Connect ID field is used to retrieve the *CSMASYNC message for
	 * Type 2, MFS, and non-MFS users.
	 */
	public static final String IRM_CLIENTID_DEFAULT = "        "; // Used to retrieve the *CSMASYNC message for
							// Type 2, MFS, and non-MFS users
	/**
	 * Specifies the size of the client ID in the IRM for IMS Connect
	 * communications.
	 */
	public static final int IRM_CLIENTID_LEN = 8;

	// Values for IRM_F1

	/**
	 * No options specified
	 */
	public static final byte IRM_F1_NOFLAG = (byte) 0x00; // No options specified
	/**
	 * Client is in an open (extended) transaction.
	 */
	public static final byte IRM_F1_TRANEXP = (byte) 0x01; // Set by client not IMS Connect - Client is in an
							// open (extended) transaction
	/**
	 * IMS Connect tells to IMS that the MFS session is required.
	 */
	public static final byte IRM_F1_MFSREQ = (byte) 0x80; // If set in an open message request,
							// IMS Connect tells to IMS that the MFS
							// session is required.
							// Do not set IRM_F1_MFSREQ and IRM_F1_CIDREQ in
							// the
							// same message segment
							// or an abend message request or an error
							// occurs.
	/**
	 * When the IMS client application sends an open request, IRM_F1_CIDREQ
	 * must be set to 1 to obtain the Client ID.
	 */
	public static final byte IRM_F1_CIDREQ = (byte) 0x40; // When the IMS client application sends an
							// open request, IRM_F1_CIDREQ must be set
							// to 1 to obtain the Client ID
	/**
	 * The MFS control characters Upper Case (UC) and Unprotected Character
	 * (UC).
	 */
	public static final byte IRM_F1_UC = (byte) 0x20; // Input for expert devices having MFS
							// control characters Upper Case (UC) and
							// Unprotected Character (UC)
	/**
	 * Uppercase/Transparent/Capitalize (UCTC)
	 */
	public static final byte IRM_F1_UCTC = (byte) 0x10; // Input for expert devices having MFS
							// control characters
							// Uppercase/Transparent/Capitalize (UCTC) in a
							// generalized MFS Input message
	/**
	 * Enables FORMAT0 behavior by client application.
	 */
	public static final byte IRM_F1_CM0ANW = (byte) 0x02; // Enables FORMAT0 behavior by
							// non-MFS client applications.
							// When IRM_F2_CMODE1 is 1 and IRM_F1_CM0ANW
							// is 0, FORMAT1 behavior by client
							// application is requested.
							// Enables FORMAT0 behavior by non-MFS client
							// applications, such as IMS Connect and IMS
							// Connect
							// Extensions.
							// When IRM_F2_CMODE0 is 1 and the terminal
							// is an MFS terminal and 3270, FORMAT0
							// behavior by client application is requested.
							// When IRM_F2_CMODE0 is 1 IMS Connect or
							// IMS Connect Extensions request FORMAT0
							// behavior.
							// To format to format=AS logic through
							// exit DFSYIOE0, IMS uses the value specified
							// for IRM_F1_CM0ANW. To format to
							// format=ANY logic, specify value=0 for IRM_F1_CM0ANW.
							// Use IRM_F1_CM0ANW as follows:
							// IRM_F1_CM0ANW=1
							// IMS formats to format=AS logic through
							// exit DFSYIOE0, where the format is
							// returned in DFSFMTXT.
							// If IMS(settings==FMTXA) and
							// NOT(IRM_F1_CM0ANW==1), IMS requests FORMAT0 to the client.
							// IRM_F1_CM0ANW=0
							// IMS formats to format=ANY logic through
							// exit DFSYIOE0, where the format is
							// returned in DFSFMTNM.
							// If IMS(settings==FORMANY) and
							// IRM_F1_CM0ANW==1AND NOT(IRM_F2_CMODE0==1), IMS requests
							// FORMAT0 to the client.
	/**
	 * Enables FORMAT0 behavior by non-MFS client applications
	 */
	public static final byte IRM_F2_CMODE0 = (byte) 0x40; // Enables FORMAT0 by non-MFS client
							// applications when the terminal is an
							// MFS terminal and 3270.
							// When IRM_F2_CMODE0 is 1, FORMAT0
							// behavior is requested by non-MFS client
							// applications, such as IMS Connect
							// and IMS Connect Extensions.
							// When IRM_F2_CMODE0 is 1 and CM0ANY is in
							// effect, IMS Connect requests the following options to IMS:
							// IRM_F1_CM0ANW=1
							// Enables FORMAT0 behavior by client
							// non-MFS applications.
							// IMS formats to format=AS logic through
							// exit DFSYIOE0, where the format is
							// returned in DFSFMTXT.
							// This happens only when IMS has
							// specified format=AS(FMTXA).
							// IRM_F1_UC=1
							// the UC and UCTC characters are present
							// in the incoming MFS message.
							// When IRM_F2_CMODE0 is 0 and CM0ANY is in effect,
							// the application is interested to format to format=ANY
							// logic through the DFSYIOE0 exit.
							// When IRM_F2_CMODE0==1 and CM0ANY==CM0REQD is requesting FORMAT0
							// (a non-MFS client application interested
							// to behave as a non-MFS).
	/**
	 * Processes the IRM_F1_CM0ANW flag
	 */
	public static final byte IRM_F2_CMODE1 = (byte) 0x20; // Processes the IRM_F1_CM0ANW flag when
							// the IMS environment is in
							// CM1(format=AS) mode
							// When IRM_F2_CMODE1 is 1 and IRM_F1_CM0ANW
							// is 1, FORMAT0 behavior is requested by the
							// client application.
							// When IRM_F2_CMODE1 and IRM_F1_CM0ANW are
							// 0, FORMAT1 behavior is requested by the
							// client application.

	/**
	 * The constant value for IRM_F3_SYNC_NONE field of IRM
 	 */
	public static final byte IRM_F3_SYNC_NONE = (byte) 0x00;
	/**
	 * The constant value for IRM_F3_SYNC_CONFIRM field of IRM
 	 */
	public static final byte IRM_F3_SYNC_CONFIRM = (byte) 0x01;
	/**
	 * The constant value for IRM_F3_SYNC_SYNCPT field of IRM
 	 */
	public static final byte IRM_F3_SYNC_SYNCPT = (byte) 0x02;

	/**
	 * Enables message rerouting for non-OTMA destinations
	 */
	public static final byte IRM_F3_REROUTE_FLAG = (byte) 0x08;

	// Values for IRM_F4
	/**
	 * Normal data segments.
	 */
	public static final char IRM_F4_DATA = (char) 0x20; // S, R, O, D, Normal data segments

	// Values for IRM_F4 passed from OTMA using a callout
	public static final char IRM_F4_ACK = (char) 0x41; // W, O, ACK request (The same as A for D)
	/**
	 * The IRM_F4 codes are char rather than byte. All of them lie below 0x80, so a byte read from
	 * a buffer promotes to the same int and compares equal without masking; byte 0x4E and
	 * IRM_F4_NACK are both 78.
	 */
	public static final char IRM_F4_NACK = (char) 0x4E;// W, O, NACK request
	public static final char IRM_F4_CANTIMER = (char) 0x43;// W, O, Cancel the per transaction timers (deallocates the buffer pool)
	public static final char IRM_F4_DEALLOC = (char) 0x44;// W, O, Deallocate the buffer pool (and release all buffer segments)
	public static final char IRM_F4_RESUMET = (char) 0x52;// O, Reset the per transaction timers (Does not change the transaction
							//  state. Does not check to see if there is a transaction that is active)
	public static final char IRM_F4_SENDONLY = (char) 0x53;// No response required from client
	/**
	 * IRM_F4_SENDRECV below shares 0x20 with IRM_F4_DATA, so an F4 value of 0x20 matches both. A
	 * switch cannot use both as case labels, because duplicate labels do not compile.
	 */
	public static final char IRM_F4_SENDOACK = (char) 0x4B;// Indicates a response is required from client to confirm receipt of
							// message
	public static final char IRM_F4_SENDRECV = (char) 0x20;// Client expects response
	/**
	 * These are whole codes, not bit flags, so compare the full value. Masking with
	 * IRM_F4_SENDONLYACK_CALLOUT (0x4C) would also match 0x4D and 0x4E, since 0x4D & 0x4C and 0x4E
	 * & 0x4C both give 0x4C.
	 */
	public static final char IRM_F4_SENDONLY_CALLOUT = (char) 0x4D;// Event output entry-point call
	public static final char IRM_F4_SENDONLYACK_CALLOUT = (char) 0x4C;// Indicates a response is required from client to confirm receipt of
							// message
	public static final String IRM_TRANCODE_DEFAULT = "        ";
	/**
	 * Every *_DEFAULT in this group is eight blanks and every *_MAX_LEN is 8, so a default fills
	 * its field exactly. By its contract, padString("ABC", ' ', 8) gives ABC followed by five
	 * blanks. padString returns a longer string unchanged, so it never cuts a value down to 8.
	 */
	public static final int IRM_TRANCODE_MAX_LEN = 8;
	public static final String IRM_IMSDESTID_DEFAULT = "        ";
	public static final int IRM_IMSDESTID_MAX_LEN = 8;
	public static final String IRM_LTERM_DEFAULT = "        ";
	public static final int IRM_LTERM_MAX_LEN = 8;
	public static final String IRM_RACF_USERID_DEFAULT = "        ";
	public static final int IRM_RACF_USERID_MAX_LEN = 8;
	public static final String IRM_RACF_GRNAME_DEFAULT = "        ";
	public static final int IRM_RACF_GRNAME_MAX_LEN = 8;
	public static final String IRM_RACF_PW_DEFAULT = "        ";
	public static final int IRM_RACF_PW_MAX_LEN = 8;
	public static final String IRM_APPL_NM_DEFAULT = "        "; // 8 blanks
	public static final int IRM_APPL_NM_MAX_LEN = 8;
	public static final String IRM_REROUT_NM_DEFAULT = "        "; // 8 blanks
	public static final int IRM_REROUT_NM_MAX_LEN = 8;
	public static final String IRM_TAG_ADAPT_DEFAULT = "        "; // 8 blanks
	public static final int IRM_TAG_ADAPT_MAX_LEN = 8;
	public static final String IRM_TAG_MAP_DEFAULT = "        "; // 8 blanks
	public static final int IRM_TAG_MAP_MAX_LEN = 8;
	/**
	 * End-of-message segment: an LL of 4 followed by a zero ZZ.
	 */
	public static final byte[] MESSAGE_END = new byte[] {0x00, 0x04, 0x00, 0x00 };
	/**
	 * The range of expected IMS Connect ACK/NACK/tpipe reason codes for the CM1 environment.
	 */
	public static final short IRM_NAK_REASONCODE_LOW = 2001;
	/**
	 * Together with IRM_NAK_REASONCODE_LOW this marks out 2001 to 3000, which is 1000 codes
	 * counting both ends. Both bounds fit in a signed short, whose maximum is 32767.
	 */
	public static final short IRM_NAK_REASONCODE_HIGH = 3000;
	/**
	 * The IRM_INPUT_MOD_NAME_MAX_LEN enumerator specifies the maximum length, in bytes
	 * of a Message Format Service input MOD name.
	 */
	public static final int IRM_INPUT_MOD_NAME_MAX_LEN = 8;

} // InputMessageProperties
