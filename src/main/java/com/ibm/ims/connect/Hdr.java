package com.ibm.ims.connect;

import java.util.Properties;

import org.xml.sax.Attributes;

/**  
 * 
 * <p>Title: Hdr.java<p>
 *
 * <p>Description: This is the interface for the Header Element (&lt;Hdr&gt;) contained
 * in a parsed XML message, comprising the attributes and text of the header of an
 * input or output message.<p>
 * 
 *<p><b>E.G.</b>&lt;Hdr Lbl=XYZ_Hdr_Label&gt;This is the Hdr Element Text&lt;/Hdr&gt;</p>
 * 
 */

public interface Hdr {
	
    /**
     * This method retrieves the element value content of this data structure.
     * @return the element value
     */
    String getElementText();
    /**
     * This method retrieves the LLBL value.
     * @return a String containing the LLBL value
     */    
    String getLlbl();
    /**
     * This method retrieves the SLBL value.
     * @return a String containing the SLBL value
     */    
    String getSlbl();
    /**
     * This method retrieves the SCOPE value.
     * @return a String containing the SCOPE value
     */    
    String getScope();
    /**
     * This method retrieves the SORT value.
     * @return a String containing the SORT value
     */
    String getSort();
    /**
     * This method retrieves the KEY value.
     * @return a String containing the KEY value
     */
    String getKey();
    /**
     * This method retrieves the SCROLL value.
     * @return a String containing the SCROLL value
     */
    String getScroll();
    /**
     * This method retrieves the LEN value.
     * @return a String containing the LEN value
     */
    String getLen();
    /**
     * This method retrieves the DTYPE value.
     * @return a String containing the DTYPE value
     */
    String getDtype();
    /**
     * This method retrieves the SKIPB value.
     * @return a String containing the SKIPB value
     */
    String getSkipb();
    /**
     * This method retrieves the ALIGN value.
     * @return a String containing the ALIGN value
     */
    String getAlign();
    /**
     * This method retrieves the URI value.
     * @return a String containing the URI value
     */
    String getUri();
	/**
	 * Returns the attributes component of this Element if available.
	 * @return Attributes if applicable
	 */
	public Attributes getAttributes();
    
    /**
     * This method returns an XML string of the attributes of the Hdr element.
     * @return java.lang.String - the XML string of the attributes of the Hdr element
     */
    public String getHdrAttributesAsXmlString();
    
    /**
     * This method returns a Properties object of the element attributes.
     * 
     * @param <b><i>elementName</i></b> - the name of the element from which to
     * retrieve the element attribute values
     * 
     * @return Properties - Properties object of the element attributes
     * 
     * @exception ImsConnectApiException - When an error occurs.
     */
    public Properties getHdrElementAttributesAsPropertiesObject(String elementName)
        throws ImsConnectApiException;
}
