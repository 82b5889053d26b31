/*
 * Collects the API's shared settings as constants on one interface, so a class that implements it
 * can use the names without qualifying them. Many options come as a pair of named values plus a
 * DEFAULT_ constant aimed at one of them, so changing a default means re-pointing that one name.
 * Fixed-width text fields pair a default string with a MAX_LEN or _LEN limit, mostly 8, and each
 * default shown fits its limit. Timeouts are int milliseconds, and negative values are kept as
 * sentinels rather than durations. Every value is fixed when the interface initializes, including
 * the SSL store paths read from JVM system properties.
 */
package com.ibm.ims.connect;

import java.io.InputStream;
import java.net.URL;
import java.util.logging.Level;

/** ****************************************************************** */
/**                                                                   */
/** ApiProperties is an interface class for all shared static public  */
/** properties used by the IMS Connect API.                           */
/**                                                                   */
/** ****************************************************************** */

public interface ApiProperties
{
  final String         copyright = "Licensed Material - Property of IBM 5655-TDA(C) Copyright IBM Corp. 2009, 2013  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";

  /**
   * Eight spaces, reused as the default for many 8-character fields (client ID, LTERM override,
   * reroute name, token fields), so its length has to stay 8 to match their limits. This and the
   * other primitive or String fields with literal initializers are compile-time constants that
   * Java copies into each class using them, so changing one means recompiling those classes.
   */
  final String         EIGHT_BLANKS = "        ";

  /**
   * 64 (0x40) is the space character in EBCDIC and 32 (0x20) the space in ASCII, so padding can
   * follow the code page of the data it fills.
   */
  final byte           BLANK_EBCDIC = (byte) 64;
  final byte           BLANK_ASCII = (byte) 32;

  /**
   * Java zero-fills a new array, so this holds 40 zero bytes; final fixes only the reference, and
   * one array instance is shared by every user of the interface.
   */
  final byte           FORTY_BINARY_ZEROES[] = new byte[40];

  /**
   * The only client type defined here, and therefore also the default.
   */
  final int            CLIENT_TYPE_ICON_RYO = 1; // Client talks directly to
                                                 // IMS Connect;
                                                 // RYO (Roll your own) TCP/IP
                                                 // socket client

  final int            DEFAULT_CLIENT_TYPE = CLIENT_TYPE_ICON_RYO;

  /**
   * Socket types are byte codes, 0 and 16 (0x10), not a boolean; the default picks the persistent
   * code, 16.
   */
  final byte           SOCKET_TYPE_TRANSACTION = 0;
  final byte           SOCKET_TYPE_PERSISTENT = 16;
  final byte           DEFAULT_SOCKET_TYPE = SOCKET_TYPE_PERSISTENT;

  /**
   * The default host name is exactly 8 characters, filling HOSTNAME_MAX_LEN, and the default
   * client ID is EIGHT_BLANKS, an all-blank 8-character ID.
   */
  final String         DEFAULT_HOSTNAME = "HOSTNAME";
  final int            HOSTNAME_MAX_LEN = 8;
  final int            DEFAULT_PORTNUMBER = 9999;
  final String         DEFAULT_CLIENTID = EIGHT_BLANKS;
  final int            CLIENTID_MAX_LEN = 8;

  /**
   * By default input segments are taken to come without the LLZZ prefix and transaction code.
   */
  final boolean        INPUT_MESSAGE_DATA_SEGMENTS_DO_INCLUDE_LLZZ_AND_TRANCODE = true;
  final boolean        INPUT_MESSAGE_DATA_SEGMENTS_DO_NOT_INCLUDE_LLZZ_AND_TRANCODE = false;
  final boolean        DEFAULT_INPUT_MESSAGE_DATA_SEGMENTS_INCLUDE_LLZZ_AND_TRANCODE = INPUT_MESSAGE_DATA_SEGMENTS_DO_NOT_INCLUDE_LLZZ_AND_TRANCODE;

  /**
   * Each duration is its unit multiplied out: 1 second = 1000, 1 minute = 60 * 1000 = 60000, 1 day
   * = 24 * 3600000 = 86400000. The -1 above is a sentinel for no time limit, not a duration.
   */
  final int            TIMEOUT_WAIT_FOREVER = -1;
  final int            TIMEOUT_1_MILLISECOND = 1;
  final int            TIMEOUT_2_MILLISECONDS = 2;
  final int            TIMEOUT_5_MILLISECONDS = 5;
  final int            TIMEOUT_10_MILLISECONDS = 10;
  final int            TIMEOUT_20_MILLISECONDS = 20;
  final int            TIMEOUT_50_MILLISECONDS = 50;
  final int            TIMEOUT_100_MILLISECONDS = 100;
  final int            TIMEOUT_200_MILLISECONDS = 200;
  final int            TIMEOUT_500_MILLISECONDS = 500;
  final int            TIMEOUT_1_SECOND = 1000;
  final int            TIMEOUT_2_SECONDS = 2000;
  final int            TIMEOUT_5_SECONDS = 5000;
  final int            TIMEOUT_10_SECONDS = 10000;
  final int            TIMEOUT_15_SECONDS = 15000;
  final int            TIMEOUT_30_SECONDS = 30000;
  final int            TIMEOUT_45_SECONDS = 45000;
  final int            TIMEOUT_1_MINUTE = 60000;
  final int            TIMEOUT_2_MINUTES = 120000;
  final int            TIMEOUT_5_MINUTES = 300000;
  final int            TIMEOUT_10_MINUTES = 600000;
  final int            TIMEOUT_15_MINUTES = 900000;
  final int            TIMEOUT_30_MINUTES = 1800000;
  final int            TIMEOUT_45_MINUTES = 2700000;
  final int            TIMEOUT_1_HOUR = 3600000;
  final int            TIMEOUT_2_HOURS = 7200000;
  final int            TIMEOUT_4_HOURS = 14400000;
  final int            TIMEOUT_8_HOURS = 28800000;
  final int            TIMEOUT_12_HOURS = 43200000;
  final int            TIMEOUT_1_DAY = 86400000;
  final int            TIMEOUT_2_DAYS = 172800000;
  final int            TIMEOUT_5_DAYS = 432000000;
  final int            TIMEOUT_1_WEEK = 604800000;
  /**
   * Largest named timeout: 14 * 86400000 = 1209600000 ms, still below Integer.MAX_VALUE
   * (2147483647); four weeks, 2419200000, would overflow an int.
   */
  final int            TIMEOUT_2_WEEKS = 1209600000;

  // There are additional symbolic timeout values below (start at
  // IMS_CONNECT_TIMEOUT_USE_IMS_CONNECT_NOWAIT_VALUE) that are
  // supported by IMS Connect over its TCP/IP socket interface.

  final int            IMS_CONNECT_TIMEOUT_USE_IMS_CONNECT_NOWAIT_VALUE = -23;
  /**
   * These codes share the int range with millisecond values: the no-wait code above is negative
   * and 0 means use the server's own setting, so neither reads as a real duration.
   */
  final int            IMS_CONNECT_TIMEOUT_USE_IMS_CONNECT_DEFAULT_VALUE = 0;

  final int            DEFAULT_IMS_CONNECT_TIMEOUT = IMS_CONNECT_TIMEOUT_USE_IMS_CONNECT_DEFAULT_VALUE;                 // Defer to IMS Connect config values
  final int            DEFAULT_CONVERTED_IMS_CONNECT_TIMEOUT = 0;                                                       // Defer to IMS Connect config values
  final int            DEFAULT_IMS_CONNECT_TIMEOUT_INDEX = 0;                                                           // Defer to IMS Connect config values
  /**
   * The client-side interaction wait defaults to -1 (no limit); the cap, Integer.MAX_VALUE ms, is
   * about 24.8 days.
   */
  final int            DEFAULT_INTERACTION_TIMEOUT = TIMEOUT_WAIT_FOREVER;
  final int            INTERACTION_TIMEOUT_MAX = Integer.MAX_VALUE;

  /**
   * Like TIMEOUT_WAIT_FOREVER, this -1 is a flag, not a length of time.
   */
  final int            SOCKET_CONNECT_TIMEOUT_USE_TCPIP_DEFAULTS = -1;                                                  // Defer to ultimate TCP/IP config values
  final int            DEFAULT_SOCKET_CONNECT_TIMEOUT = SOCKET_CONNECT_TIMEOUT_USE_TCPIP_DEFAULTS;

  final boolean        DO_EXPIRE_OTMA_TRANSACTION_ON_IMS_CONNECT_TIMEOUT = true;
  final boolean        DO_NOT_EXPIRE_OTMA_TRANSACTION_ON_IMS_CONNECT_TIMEOUT = false;
  /**
   * This default and the next two (CM0 ACK no-wait, DFS2082 synthesis) all pick the DO_NOT_ side,
   * so each feature stays off unless set.
   */
  final boolean        DEFAULT_OTMA_TRANSACTION_EXPIRATION = DO_NOT_EXPIRE_OTMA_TRANSACTION_ON_IMS_CONNECT_TIMEOUT;

  final boolean        DO_USE_CM0_ACK_NOWAIT = true;
  final boolean        DO_NOT_USE_CM0_ACK_NOWAIT = false;
  final boolean        DEFAULT_USE_CM0_ACK_NOWAIT = DO_NOT_USE_CM0_ACK_NOWAIT;

  final boolean        DO_RETURN_DFS2082_AFTER_CM0_SENDRECV_NO_RESPONSE = true;                                         // At IMS Connect CM0 SENDRECV timeout or no response
  final boolean        DO_NOT_RETURN_DFS2082_AFTER_CM0_SENDRECV_NO_RESPONSE = false;                                    //   Synthesize a DFS2082 within a response from IMS Connect
  final boolean        DEFAULT_RETURN_DFS2082_AFTER_CM0_SENDRECV_NO_RESPONSE = DO_NOT_RETURN_DFS2082_AFTER_CM0_SENDRECV_NO_RESPONSE;

  /**
   * Both this default and DEFAULT_TRANCODE are exactly 8 characters, the full width allowed by
   * their MAX_LEN constants.
   */
  final String         DEFAULT_IMS_DATASTORE_NAME = "MYDSTRNM"; // CAUTION: Up
                                                                 // to
                                                                 // 8
                                                                 // chars
  final int            MAX_LEN_IMS_DATASTORE_NAME = 8;

  final String         DEFAULT_TRANCODE = "TRANCODE"; // CAUTION: Up to 8 chars
  final int            MAX_LEN_TRANCODE = 8;

  /**
   * Each exit identifier is 8 characters bracketed by asterisks, filling
   * MAX_LEN_IMS_CONNECT_USER_MESSAGE_EXIT_IDENTIFIER exactly.
   */
  final String         IMS_CONNECT_USER_MESSAGE_EXIT_IDENTIFIER_FOR_HWSSMPL0 = "*SAMPLE*";
  final String         IMS_CONNECT_USER_MESSAGE_EXIT_IDENTIFIER_FOR_HWSSMPL1 = "*SAMPL1*";
  final String         IMS_CONNECT_USER_MESSAGE_EXIT_IDENTIFIER_FOR_HWSCSLO0 = "*HWSCSL*";
  final String         IMS_CONNECT_USER_MESSAGE_EXIT_IDENTIFIER_FOR_HWSCSLO1 = "*HWSCS1*";

  /**
   * Ordinary messages default to the *SAMPL1* identifier, while type-2 commands get a separate
   * default, *HWSCS1*, so the two kinds can differ.
   */
  final String         DEFAULT_IMS_CONNECT_USER_MESSAGE_EXIT_IDENTIFIER = IMS_CONNECT_USER_MESSAGE_EXIT_IDENTIFIER_FOR_HWSSMPL1;

  final String         DEFAULT_IMS_CONNECT_USER_MESSAGE_EXIT_IDENTIFIER_FOR_TYPE2CMD = IMS_CONNECT_USER_MESSAGE_EXIT_IDENTIFIER_FOR_HWSCSLO1;

  final String         IMS_CONNECT_USER_MESSAGE_EXIT_IDENTIFIER_FOR_HWSDPWR1 = "*HWSDP1*";

  /**
   * Architecture levels run 0 to 3, and the default is the top one, 3 (ARCH_LEVEL_SYNC_CALLOUT).
   */
  final byte           ARCH_LEVEL_MIN_VALUE = 0;
  final byte           ARCH_LEVEL_MAX_VALUE = 3;
  /**
   * Names are indexed by level value: index 2 is "ARCH_LEVEL_ATM", matching ARCH_LEVEL_ATM = 2;
   * the array holds three names, for levels 0 through 2.
   */
  final String         ARCH_LEVEL_NAME[] = {
                                              "ARCH_LEVEL_BASE",
                                              "ARCH_LEVEL_REROUTE",
                                              "ARCH_LEVEL_ATM" };
  final byte           ARCH_LEVEL_ATM = 2;
  final byte           ARCH_LEVEL_SYNC_CALLOUT = 3;
  final byte           DEFAULT_ARCH_LEVEL = ARCH_LEVEL_SYNC_CALLOUT;

  /**
   * Protocol level numbers run 0, 1, 2, and level 2 is the one named for CM0 ACK no-wait support.
   */
  final short          PROTOCOL_LEVEL_BASE = 0;
  final short          PROTOCOL_LEVEL_ = 1;
  final short          PROTOCOL_LEVEL_CM0_ACK_NOWAIT_SUPPORT = 2;

  /**
   * ACK/NAK is sent by the API itself (0) or left to the client (1); the default is 0.
   */
  final byte           API_INTERNAL_ACK = 0;
  final byte           CLIENT_ACK_NAK = 1;
  final byte           DEFAULT_ACK_NAK_PROVIDER = API_INTERNAL_ACK;

  final int            INPUT_MESSAGE_OPTIONS_NO_OPTIONS = 0;
  /**
   * 0x40 is the EBCDIC option bit; 0 means no options set, which is the default.
   */
  final int            INPUT_MESSAGE_OPTIONS_EBCDIC = 0x40;
  final int            DEFAULT_INPUT_MESSAGE_OPTIONS = INPUT_MESSAGE_OPTIONS_NO_OPTIONS;
  /**
   * Resume-tpipe modes are distinct powers of two (1, 2, 4, 16), each a bit of its own; the
   * default is single-wait, 16.
   */
  final int            RESUME_TPIPE_SINGLE_NOWAIT = 1;
  final int            RESUME_TPIPE_AUTO = 2;
  final int            RESUME_TPIPE_NOAUTO = 4;
  final int            RESUME_TPIPE_SINGLE_WAIT = 16;
  final int            DEFAULT_RESUME_TPIPE_PROCESSING = RESUME_TPIPE_SINGLE_WAIT;

  final boolean        DO_RETURN_MFS_MODNAME = true;
  final boolean        DO_NOT_RETURN_MFS_MODNAME = false;
  final boolean        DEFAULT_RETURN_MFS_MODNAME = DO_NOT_RETURN_MFS_MODNAME;

  /**
   * Commit modes are byte codes, 0x40 for mode 0 and 0x20 for mode 1, not the numbers 0 and 1, so
   * comparisons have to use these constants.
   */
  final byte           COMMIT_MODE_0 = (byte) 0x40;
  final byte           COMMIT_MODE_1 = (byte) 0x20;
  final byte           DEFAULT_COMMIT_MODE = COMMIT_MODE_0;
  final boolean        CM0_DO_IGNORE_PURGE = true;
  final boolean        CM0_DO_NOT_IGNORE_PURGE = false;
  final boolean        DEFAULT_CM0_IGNORE_PURGE = CM0_DO_NOT_IGNORE_PURGE;

  final boolean        DO_CANCEL_CLIENTID  = true;
  final boolean        DO_NOT_CANCEL_CLIENTID  = false;
  /**
   * Unlike the nearby client-ID flags, cancel defaults to true; generating and returning client
   * IDs both default to false.
   */
  final boolean        DEFAULT_CANCEL_CLIENTID  = DO_CANCEL_CLIENTID;

  final boolean        DO_GENERATE_CLIENTID = true;
  final boolean        DO_NOT_GENERATE_CLIENTID = false;
  final boolean        DEFAULT_IMS_CONNECT_GENERATE_CLIENTID = DO_NOT_GENERATE_CLIENTID;

  final boolean        DO_RETURN_CLIENTID  = true;
  final boolean        DO_NOT_RETURN_CLIENTID  = false;
  final boolean        DEFAULT_RETURN_CLIENTID  = DO_NOT_RETURN_CLIENTID;

  /**
   * Sync levels rise from 0 to 2, and the default is CONFIRM, 1.
   */
  final byte           SYNC_LEVEL_NONE = 0;
  final byte           SYNC_LEVEL_CONFIRM = 1;
  final byte           SYNC_LEVEL_SYNCPT = 2;
  final byte           DEFAULT_SYNC_LEVEL = SYNC_LEVEL_CONFIRM;

  final String         INTERACTION_TYPE_DESC_ACK = "ACK";
  final String         INTERACTION_TYPE_DESC_CANCELTIMER = "CANCELTIMER";
  final String         INTERACTION_TYPE_DESC_ENDCONVERSATION = "ENDCONVERSATION";
  final String         INTERACTION_TYPE_DESC_RECEIVE = "RECEIVE";
  final String         INTERACTION_TYPE_DESC_SENDONLYACK = "SENDONLYACK";
  final String         INTERACTION_TYPE_DESC_NAK = "NAK";
  /**
   * The constant name says ORDEREDDELIVERY but its value is the shorter "SENDONLYXCFORDDLV", so
   * matching has to use the value, not the name.
   */
  final String         INTERACTION_TYPE_DESC_SENDONLYXCFORDEREDDELIVERY = "SENDONLYXCFORDDLV";
  final String         INTERACTION_TYPE_DESC_RESUMETPIPE = "RESUMETPIPE";
  final String         INTERACTION_TYPE_DESC_SENDONLY = "SENDONLY";
  final String         INTERACTION_TYPE_DESC_SENDRECV = "SENDRECV";
  final String         INTERACTION_TYPE_DESC_SENDONLY_CALLOUT_RESPONSE = "SENDONLYCALLOUTRESPONSE";
  final String         INTERACTION_TYPE_DESC_SENDONLYACK_CALLOUT_RESPONSE = "SENDONLYACKCALLOUTRESPONSE";
  final String         INTERACTION_TYPE_DESC_TYPE2_COMMAND = "TYPE2CMD";

  final String         DEFAULT_INTERACTION_TYPE_DESC = INTERACTION_TYPE_DESC_SENDRECV;

  final String         DEFAULT_LTERM_OVERRIDE_NAME = EIGHT_BLANKS; // Normally,
                                                                   // 8 blanks
  final int            MAX_LEN_LTERM_OVERRIDE_NAME = 8;

  final int            MAX_LEN_IMS_CONNECT_USER_MESSAGE_EXIT_IDENTIFIER = 8;

  /**
   * Type codes start at 0, which is also NONE; the default is COBOL, 1.
   */
  final int            XML_ADAPTER_TYPE_MIN_VALUE = 0;
  final int            XML_ADAPTER_TYPE_NONE = 0;
  final int            XML_ADAPTER_TYPE_COBOL = 1;
  final int            XML_ADAPTER_TYPE_RYO = 2;
  final int            XML_ADAPTER_TYPE_MFS = 3;
  final int            DEFAULT_XML_ADAPTER_TYPE = XML_ADAPTER_TYPE_COBOL;
  final int            XML_ADAPTER_TYPE_MAX_VALUE = 1;
  /**
   * Indexed by type code: 0 NONE, 1 COBOL, 2 RYO, 3 MFS, with a fifth entry,
   * "ADAPTER_TYPE_UNKNOWN", at index 4.
   */
  final String         XML_ADAPTER_TYPE_NAME[] = {
                                                   "ADAPTER_TYPE_NONE",
                                                   "ADAPTER_TYPE_COBOL",
                                                   "ADAPTER_TYPE_RYO",
                                                   "ADAPTER_TYPE_MFS",
                                                   "ADAPTER_TYPE_UNKNOWN" };

  /**
   * Adapter and converter name defaults are 8 characters each, equal to their 8-character limits.
   */
  final String         DEFAULT_XML_ADAPTER_NAME = "HWSXMLA0";
  final int            XML_ADAPTER_NAME_MAX_LEN = 8;

  final byte           XML_MESSAGE_TYPE_NONE = 0;

  final byte           DEFAULT_XML_MESSAGE_TYPE = XML_MESSAGE_TYPE_NONE;

  final String         DEFAULT_XML_CONVERTER_NAME = "HWSXCNV0";
  final int            XML_CONVERTER_NAME_MAX_LEN = 8;

  /**
   * Purging and rerouting undeliverable output both default to off.
   */
  final boolean        PURGE_UNDELIVERABLE_OUTPUT = true;
  final boolean        DO_NOT_PURGE_UNDELIVERABLE_OUTPUT = false;
  final boolean        DEFAULT_PURGE_UNDELIVERABLE_OUTPUT = DO_NOT_PURGE_UNDELIVERABLE_OUTPUT;

  final String         REROUTE_NAME_NONE = EIGHT_BLANKS;
  /**
   * Seven characters, within MAX_LEN_REROUTE_NAME of 8; REROUTE_NAME_NONE, the default, is all
   * blanks.
   */
  final String         REROUTE_NAME_IMS_CONNECT_DEAD_LETTER_QUEUE = "HWS$DLQ";
  final String         DEFAULT_REROUTE_NAME = REROUTE_NAME_NONE;
  final int            MAX_LEN_REROUTE_NAME = 8;

  final boolean        REROUTE_UNDELIVERABLE_OUTPUT = true;
  final boolean        DO_NOT_REROUTE_UNDELIVERABLE_OUTPUT = false;
  final boolean        DEFAULT_REROUTE_UNDELIVERABLE_OUTPUT = DO_NOT_REROUTE_UNDELIVERABLE_OUTPUT;

  final String         DEFAULT_RESUMETPIPE_ALTERNATE_CLIENTID = EIGHT_BLANKS;
  final int            MAX_LEN_RESUMETPIPE_ALTERNATE_CLIENTID = 8;

  /**
   * "RACFUID" is 7 characters and the other three RACF defaults are exactly 8, all within their
   * 8-character limits.
   */
  final String         DEFAULT_RACF_USERID = "RACFUID";                                                                 // CAUTION: Up to 8 chars
  final int            MAX_LEN_RACF_USERID = 8;

  final String         DEFAULT_RACF_GROUP_NAME = "RACFGRUP";                                                            // CAUTION: Up to 8 chars
  final int            MAX_LEN_RACF_GROUP_NAME = 8;

  final String         DEFAULT_RACF_PASSWORD = "RACFPSWD";                                                              // CAUTION: Up to 8 chars
  final int            MAX_LEN_RACF_PASSWORD = 8;

  final String         DEFAULT_RACF_APPL_NAME = "RACFAPNM";                                                             // CAUTION: Up to 8 chars
  final int            MAX_LEN_RACF_APPL_NAME = 8;

  final boolean        USE_SSL_CONNECTION = true;
  final boolean        DO_NOT_USE_SSL_CONNECTION = false;
  final boolean        DEFAULT_USE_SSL_CONNECTION = DO_NOT_USE_SSL_CONNECTION;

  /**
   * Of the three keystore sources, the stream and the URL default to null, so the file name is the
   * only one with a default value.
   */
  final InputStream    DEFAULT_SSL_KEYSTORE_INPUT_STREAM = null;
  final URL            DEFAULT_SSL_KEYSTORE_URL = null;
  /**
   * Built at interface initialization from the java.home and file.separator system properties,
   * e.g. java.home /opt/jre gives /opt/jre/lib/security/cacerts, the JRE's certificate store.
   * Because it calls System.getProperty it is not a compile-time constant and is read at runtime.
   */
  final String         DEFAULT_SSL_KEYSTORE_NAME = (System.getProperty ("java.home")
                          + System.getProperty ("file.separator")
                          + "lib"
                          + System.getProperty ("file.separator")
                          + "security"
                          + System.getProperty ("file.separator")
                          + "cacerts");
  final String         DEFAULT_SSL_KEYSTORE_PASSWORD = "keystrPw";

  final InputStream    DEFAULT_SSL_TRUSTSTORE_INPUT_STREAM = null;
  final URL            DEFAULT_SSL_TRUSTSTORE_URL = null;
  /**
   * Same path as the keystore default, so by default both stores name one cacerts file.
   */
  final String         DEFAULT_SSL_TRUSTSTORE_NAME = (System.getProperty ("java.home")
                           + System.getProperty ("file.separator")
                           + "lib"
                           + System.getProperty ("file.separator")
                           + "security"
                           + System.getProperty ("file.separator")
                           + "cacerts");
  final String         DEFAULT_SSL_TRUSTSTORE_PASSWORD = "trststPw";

  /**
   * Encryption type codes run 0 to 2, and the default is the middle one, 1.
   */
  final byte           SSL_ENCRYPTIONTYPE_NONE   = 0;
  final byte           SSL_ENCRYPTIONTYPE_WEAK   = 1;
  final byte           SSL_ENCRYPTIONTYPE_STRONG = 2;
  final byte           DEFAULT_SSL_ENCRYPTIONTYPE = SSL_ENCRYPTIONTYPE_WEAK;

  /**
   * Store passwords may be up to 256 characters, far more than the 8-character limits on the
   * fixed-width fields.
   */
  final int            MAX_SSLSTOREPASSWORD_LEN = 256;

  /**
   * JKS is a standard type name for java.security.KeyStore; the other two are alternative store
   * types.
   */
  final String         SSL_STORE_TYPE_JKS = "JKS";
  final String         SSL_STORE_TYPE_JCERACFKS = "JCERACFKS";
  final String         SSL_STORE_TYPE_JCE4758RACFKS = "JCE4758RACFKS";

  final String         IBM_SSL_CERT_TYPE = "IbmX509";
  final String         SUN_SSL_CERT_TYPE = "SunX509";

  /**
   * These are Java charset names: CP037 is US EBCDIC and CP1252 is Windows-1252. Data for the
   * server defaults to CP037, while logging defaults to UTF-8.
   */
  final String         DEFAULT_CODEPAGE_EBCDIC_US = "CP037";
  final String         DEFAULT_CODEPAGE_ASCII_US = "CP1252";
  final String         DEFAULT_CODEPAGE_UTF8 = "UTF-8";
  final String         DEFAULT_CODEPAGE_FOR_LOGGING = DEFAULT_CODEPAGE_UTF8;
  final String         DEFAULT_IMS_CONNECT_CODEPAGE = DEFAULT_CODEPAGE_EBCDIC_US;
  final byte           IMS_CONNECT_UNICODE_ENCODING_SCHEMA_NONE = 0;
  final byte           DEFAULT_IMS_CONNECT_UNICODE_ENCODING_SCHEMA = IMS_CONNECT_UNICODE_ENCODING_SCHEMA_NONE;
  /**
   * Unicode usage defaults to 0 (none); the trancode and data values, 0x10 and 0x20, are separate
   * bits.
   */
  final byte           IMS_CONNECT_UNICODE_USAGE_NONE = 0;
  final byte           IMS_CONNECT_UNICODE_USAGE_TRANCODE = 0x10;
  final byte           IMS_CONNECT_UNICODE_USAGE_DATA = 0x20;
  final byte           DEFAULT_IMS_CONNECT_UNICODE_USAGE = IMS_CONNECT_UNICODE_USAGE_NONE;

  final String         DEFAULT_TRACE_FILE_NAME_WINDOWS = ".\\trace.log";
  final String         DEFAULT_TRACE_FILE_NAME_UNIX = "/usr/lpp/ims/iconapi/trace.log";
  /**
   * The default trace path is the relative .\trace.log, resolved against the working directory,
   * while the USS default is an absolute Unix path.
   */
  final String         DEFAULT_TRACE_FILE_NAME = DEFAULT_TRACE_FILE_NAME_WINDOWS;
  final String         DEFAULT_TRACE_FILE_NAME_USS = DEFAULT_TRACE_FILE_NAME_UNIX;

  /**
   * java.util.logging levels are ordered, OFF highest, then SEVERE, FINER and FINEST. A logger set
   * to FINER also passes SEVERE exception records but drops FINEST internal ones, and OFF, the
   * default, passes nothing.
   */
  final Level          TRACE_LEVEL_NONE = Level.OFF;
  final Level          TRACE_LEVEL_EXCEPTION = Level.SEVERE;
  final Level          TRACE_LEVEL_ENTRY_EXIT = Level.FINER;
  final Level          TRACE_LEVEL_INTERNAL = Level.FINEST;
  final Level          DEFAULT_TRACE_LEVEL = TRACE_LEVEL_NONE;

  final boolean        RESPONSE_DOES_INCLUDE_LLLL = true;
  final boolean        RESPONSE_DOES_NOT_INCLUDE_LLLL = false;
  /**
   * By default the LLLL prefix is kept in returned responses.
   */
  final boolean        DEFAULT_RESPONSE_INCLUDES_LLLL = RESPONSE_DOES_INCLUDE_LLLL;

  final boolean        ASYNC_OUTPUT_AVAILABLE = true;
  final boolean        NO_ASYNC_OUTPUT_AVAILABLE = false;
  final boolean        IN_CONVERSATION = true;
  final boolean        NOT_IN_CONVERSATION = false;
  final boolean        ACK_NAK_NEEDED = true;
  final boolean        NO_ACK_NAK_NEEDED = false;
  /**
   * Return, reason and sense codes all treat 0 as success.
   */
  final int            IMS_CONNECT_RETURN_CODE_SUCCESS = 0;
  final int            IMS_CONNECT_REASON_CODE_SUCCESS = 0;
  final int            OTMA_SENSE_CODE_SUCCESS = 0;

  /**
   * Each NAK option pairs a string name with a byte value (0x08, 0x00, 0x20). The default name and
   * default value below are both set to discard-and-end, 0x00, and have to be changed together.
   */
  final String         NAK_DISCARD_SYNC_CALLOUT_REQUEST_CONTINUE_RESUMETPIPE = "DISCARDREQUESTCONTINUERESUMETPIPE";
  final byte           NAK_DISCARD_SYNC_CALLOUT_REQUEST_CONTINUE_RESUMETPIPE_VALUE = 0x08;

  final String         NAK_DISCARD_SYNC_CALLOUT_REQUEST_END_RESUMETPIPE = "DISCARDREQUESTENDRESUMETPIPE";
  final byte           NAK_DISCARD_SYNC_CALLOUT_REQUEST_END_RESUMETPIPE_VALUE = 0x00;

  final String         NAK_REQUEUE_SYNC_CALLOUT_REQUEST_END_RESUMETPIPE = "REQUEUEREQUESTENDRESUMETPIPE";
  final byte           NAK_REQUEUE_SYNC_CALLOUT_REQUEST_END_RESUMETPIPE_VALUE = 0x20;

  final String         DEFAULT_CALLOUT_REQUEST_NAK_PROCESSING = NAK_DISCARD_SYNC_CALLOUT_REQUEST_END_RESUMETPIPE;
  final byte           DEFAULT_CALLOUT_REQUEST_NAK_PROCESSING_VALUE = NAK_DISCARD_SYNC_CALLOUT_REQUEST_END_RESUMETPIPE_VALUE;

  final String         CALLOUT_RESPONSE_MESSAGE = "CALLOUTRESPONSEMESSAGE";
  final String         CALLOUT_ERROR_MESSAGE = "CALLOUTERRORMESSAGE";
  /**
   * Callout messages default to the response type, not the error type.
   */
  final String         DEFAULT_CALLOUT_RESPONSE_MESSAGE_TYPE = CALLOUT_RESPONSE_MESSAGE;
  /**
   * 0x80 is sync only and 0x40 sync or async; RETRIEVE_ASYNC_MESSAGE and
   * RETRIEVE_ASYNC_MESSAGE_ONLY are both 0x00, so a value of 0 cannot tell them apart. The default
   * is 0x00.
   */
  final byte           RETRIEVE_SYNC_MESSAGE_ONLY = (byte) 0x80;
  final byte           RETRIEVE_SYNC_OR_ASYNC_MESSAGE = (byte) 0x40;
  final byte           RETRIEVE_ASYNC_MESSAGE = (byte) 0x00;
  final byte           RETRIEVE_ASYNC_MESSAGE_ONLY = (byte) 0x00;
  final byte           DEFAULT_RESUME_TPIPE_RETRIEVAL_TYPE = RETRIEVE_ASYNC_MESSAGE;                                    // ASYNCH Output Only

  /**
   * The default token is 40 zero bytes, and IRM_CT_LEN is the same 40; the field lengths below add
   * up to it: 2 + 2 + 4 + 8 + 8 + 8 + 8 = 40.
   */
  final byte           CORRELATOR_TOKEN_DEFAULT[] = new byte[40];
  final short          IRM_CT_LEN = 40;
  final int            IRM_CT_LEN_SIZE = 2;
  final short          IRM_CT_RESV1 = 0;
  final int            IRM_CT_RESV1_LEN = 2;
  /**
   * The IMS ID default is four blanks to match IRM_CT_IMSID_LEN = 4; the other text fields use
   * EIGHT_BLANKS for their 8-byte widths.
   */
  final String         IRM_CT_IMSID_DEFAULT = "    ";
  final int            IRM_CT_IMSID_LEN = 4;
  final String         IRM_CT_MEMTK_DEFAULT = EIGHT_BLANKS;
  final int            IRM_CT_MEMTK_LEN = 8;
  final String         IRM_CT_AWETK_DEFAULT = EIGHT_BLANKS;
  final int            IRM_CT_AWETK_LEN = 8;
  final String         IRM_CT_TPIPE_DEFAULT = EIGHT_BLANKS;
  final int            IRM_CT_TPIPE_LEN = 8;
  final String         IRM_CT_USERID_DEFAULT = EIGHT_BLANKS;
  final int            IRM_CT_USERID_MAX_LEN = 8;

  final short          IRM_NAK_REASONCODE_DEFAULT = 0;                                                                  // Default to success

  final String         DEFAULT_INPUT_MOD_NAME = EIGHT_BLANKS;
  final int            MAX_LEN_INPUT_MOD_NAME = 8;

  /**
   * Append mode defaults to off; together with a size limit of 0 and a count of 1, the logger's
   * defaults give a single file with no size cap.
   */
  final boolean        ENABLE_LOGGER_APPEND_MODE = true;
  final boolean        DISABLE_LOGGER_APPEND_MODE = false;
  final boolean        DEFAULT_LOGGER_APPEND_MODE = DISABLE_LOGGER_APPEND_MODE;

  final int      LOGGER_FILE_NO_LIMIT      = 0;                                                                          // No limit on file size
  final int      DEFAULT_LOGGER_FILE_LIMIT = LOGGER_FILE_NO_LIMIT;                                                       // Set to enforce this size, in bytes, on each independent log file
  final int      DEFAULT_LOGGER_FILE_COUNT = 1;                                                                          // Disable Logger file rotation
}
