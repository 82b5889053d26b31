package com.ibm.ims.connect;

/**
 * <p>Title: Ctl.java</P>
 * 
 * <p>Description: This interface is used to obtain the values
 * of an XML Control Element (&lt;Ctl&gt;) contained in a parsed XML message.
 * 
 */

public interface Ctl {
	
	/**
     * This method retrieves the element value content of this data structure.
     * @return the element value
     */
    String getCtlElementText();
    /**
     * This method retrieves the value of Request Token 1.
     * @return the bytes of Request Token 1
     */
    byte[] getRqsttkn1();
    /**
     * This method retrieves the value of Request Token 2.
     * @return the bytes of Request Token 2
     */
    byte[] getRqsttkn2();
    /**
     * This method retrieves the return code value.
     * @return a String containing the return code value
     */
    String getRc();
    /**
     * This method retrieves the reason code value.
     * @return a String containing the reason code value
     */
    String getRsn();
    /**
     * This method retrieves the reason text value.
     * @return a String containing the reason text value
     */
    String getRsntxt();
    /**
     * This method retrieves the RSNMSG specific message text.
     * @return a String containing the specific message text
     */
    String getRsnmsg();
    /**
     * This method retrieves the UOM value.
     * @return a String containing the UOM value
     */
    String getUom();
    /**
     * This method retrieves the OMNAME value.
     * @return a String containing the OMNAME value
     */
    String getOmname();
    /**
     * This method retrieves the OMVSN value.
     * @return a String containing the OMVSN value
     */
    String getOmvsn();
    /**
     * This method retrieves the XMLVSN value.
     * @return a String containing the XMLVSN value
     */
    String getXmlvsn();
    /**
     * This method retrieves the STATIME value.
     * @return a String containing the STATIME value
     */
    String getStatime();
    /**
     * This method retrieves the STASEQ value.
     * @return a String containing the STASEQ value
     */
    String getStaseq();
    /**
     * This method retrieves the STOTIME value.
     * @return a String containing the STOTIME value
     */
    String getStotime();
    /**
     * This method retrieves the STOSEQ value.
     * @return a String containing the STOSEQ value
     */
    String getStoseq();
}
