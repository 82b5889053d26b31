package com.ibm.ims.connect;

/**
 * Offsets and lengths for reading an IMS Connect response. POS_LLLL and POS_MSG count from the
 * start of the response. The CSM, RMM and generated-client-ID offsets count from the start of
 * their own block, which begins with a 4-byte LLZZ.
 */
public class OutputMessageProperties implements ApiProperties {

   public static final String copyright = "Licensed Material - Property of Example Vendor 5655-TDA(C) Copyright Example Vendor Inc. 2009, 2013  All Rights Reserved. US"
       + " Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc. ";

   /**
    * MSGTYPE_INVALID is -1 so it never collides with a real type; the valid types run from 0 to 4.
    */
   public static final int MSGTYPE_INVALID = -1;
   public static final int MSGTYPE_DATA = 0;
   public static final int MSGTYPE_DFS = 1;
   public static final int MSGTYPE_RSM_REQSTS = 2;
   public static final int MSGTYPE_RSM_CBLADP = 3;
   public static final int MSGTYPE_T2CMD_XML_RESPONSE = 4;

   /**
    * Both RSM IDs are 8 characters long, matching LEN_RSM_ID. T2C_ID is a 9-character closing XML
    * tag, not an 8-byte ID field.
    */
   public static String RSM_ID_REQSTS = "*REQSTS*";
   public static String RSM_ID_CBLADP = "*XADPST*";
   public static String T2C_ID = "</IMSOUT>";

   /**
    * The RSM parts add up to this length: the ID at POS_RSM_ID 4 for 8 bytes, the return code at
    * 12 for 4 and the reason code at 16 for 4, ending at 20.
    */
   public static final int LEN_RSM = 20; // length of RSM contained in message 0x0004 : 2007 : 00000000 : 00000000 : *REQSTS*
   public static final int LEN_RSM_ID = 8; // length of RSM ID
   public static final int LEN_RSM_RETCOD = 4; // length of RSM return Code
   public static final int LEN_RSM_RSNCOD = 4; // length of RSM reason Code
   /**
    * LEN_CSM of 12 is LEN_LLZZ 4 plus LEN_CSM_ID 8. The two flag bytes sit at the ZZ positions 2
    * and 3, and the ID starts at 4.
    */
   public static final int LEN_CSM = 12;
   public static final int LEN_CSM_ID = 8; // length of CSM ID
   public static final int LEN_RMM_ID = 8; // length of response modname
   public static final int LEN_RMM = 8; // length of response modname
   public static final int LEN_GENCID = 8; // length of generated CID

   public static final int LEN_COR = 40; // COR output
   public static final int LEN_COR_SEGMENT = 52; // COR output with one segment of 12
   public static final int LEN_COR_ID = 8; // COR ID is 8 bytes long
   public static final String COR_ID_CORTKN = "*CORTKN*";  // COR ID output

   public static final int LEN_MSG_MIN = 12; // min length of message = LLLL (4) + DATA (8)

   public static final int LEN_LLZZ = 4; // RMM and CSM share a block that begins with LLZZ
   public static final int POS_LLLL = 0; // position of LLLL (length is 4 bytes)
   public static final int POS_RSM_ID = 4; // position of RSM prefix ID
   public static final int POS_RSM_RETCOD = 12;  // position of RSM return Code
   public static final int POS_RSM_RSNCOD = 16;  // position of RSM reason Code
   /**
    * Equals the 4-byte LLLL length, since the LLLL comes first at POS_LLLL 0.
    */
   public static final int POS_MSG = 4;  // position of start of message

   public static final String CSM_ID_CSMOKY = "*CSMOKY*";
   public static final int POS_CSM_FLG_Z1 = 2;
   public static final int POS_CSM_FLG_Z2 = 3;
   public static final int POS_CSM_ID = 4;

   /**
    * The CSM_FLG1 values are single bits, tested with & as in (flags & CSM_FLG1_RESP) != 0.
    * CSM_FLG1_ASYNC needs the (byte) cast and holds -128.
    */
   public static final byte CSM_FLG1_NOFLAG = 0x00;
   public static final byte CSM_FLG1_PLAVAIL = 0x10; // AsyncOutputResponseAvailableCode
   public static final byte CSM_FLG1_RESP = 0x20; // ImsConnectAckNak = ACK when this flag set
   public static final byte CSM_FLG1_CONV = 0x40;
   public static final byte CSM_FLG1_ASYNC = (byte)0x80;
   public static final byte CSM_FLG2_NOFLAG = 0x00;
   public static final byte CSM_FLG2_PL2 = 0x02; // PIB

   /**
    * An RMM block is the LLZZ (4 bytes), then the 8-byte *REQMOD* ID at 4, then the 8-byte modname
    * at 12, for 20 bytes in all.
    */
   public static final int POS_RMM_ID = 4;
   public static final int POS_RMM = 12;
   public static final String RMM_ID_REQMOD = "*REQMOD*";
   public static final int LEN_RMM_ID_REQMOD = 8;

   // the generated CID
   public static final int POS_CLIENTID_ID = 4;
   /**
    * Same layout as the RMM block: the 8-byte *GENCID* ID at 4, then the client ID of LEN_GENCID 8
    * bytes at 12.
    */
   public static final int POS_CLIENTID = 12;
   public static final String CLIENTID_ID_GENCID = "*GENCID*";
   public static final int LEN_CLIENTID_ID_GENCID = 8;

   /**
    * This outbound COBOL Ims Connect Adapter reason code indicates MODULE_LOAD failed of HWSSYMP for the inbound driver initialization
    */
   public static final byte COBOL_ADAPTER_REASON_CODE_INBOUND_DRIVER_LOAD_ERROR = 110;

   /**
    * Holds the same text as COR_ID_CORTKN, so both constants match the same 8 bytes.
    */
   public static final String CALLOUT_ID_CORTKN = "*CORTKN*";
}
