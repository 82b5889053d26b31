package com.ibm.ims.connect.impl;

import com.ibm.ims.connect.Hdr;
import com.ibm.ims.connect.ImsConnectApiException;
import com.ibm.ims.connect.ImsConnectErrorMessage;

import java.util.Properties;

import org.xml.sax.Attributes;

/**
 * Container for a hdr element of a type-2 command reply, whose values are its attributes.
 */
public class HdrImpl implements Hdr {
	private String elementText;
	private String elementName;
	private Attributes attributes;

	/**
	 * Constructor for a hdr element
	 *
	 * @param anElementText the XML of the element as received
	 * @param anElementName the name of the element
	 * @param anAttributes the attributes of the element
	 */
	public HdrImpl(String anElementText, String anElementName, Attributes anAttributes) {
		elementText = anElementText;
		elementName = anElementName;
		attributes = anAttributes;
	}

	@Override
	public String getElementText() {
		return elementText;
	}

	@Override
	public String getLlbl() {
		return attributes.getValue("llbl");
	}

	@Override
	public String getSlbl() {
		return attributes.getValue("slbl");
	}

	@Override
	public String getScope() {
		return attributes.getValue("scope");
	}

	@Override
	public String getSort() {
		return attributes.getValue("sort");
	}

	@Override
	public String getKey() {
		return attributes.getValue("key");
	}

	@Override
	public String getScroll() {
		return attributes.getValue("scroll");
	}

	@Override
	public String getLen() {
		return attributes.getValue("len");
	}

	@Override
	public String getDtype() {
		return attributes.getValue("dtype");
	}

	@Override
	public String getSkipb() {
		return attributes.getValue("skipb");
	}

	@Override
	public String getAlign() {
		return attributes.getValue("align");
	}

	@Override
	public String getUri() {
		return attributes.getValue("uri");
	}

	@Override
	public Attributes getAttributes() {
		return attributes;
	}

	/**
	 * @return the attributes as they are written in XML, such as llbl="Trancode" slbl="TRAN"
	 */
	@Override
	public String getHdrAttributesAsXmlString() {
		StringBuilder xml = new StringBuilder();
		for (int i = 0; i < attributes.getLength(); i++) {
			String value = attributes.getValue(i).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
			xml.append(i == 0 ? "" : " ").append(attributes.getQName(i)).append("=\"").append(value).append('"');
		}
		return xml.toString();
	}

	/**
	 * @throws ImsConnectApiException HWS0038E if the name is not this element's
	 */
	@Override
	public Properties getHdrElementAttributesAsPropertiesObject(String elementName) throws ImsConnectApiException {
		if (!this.elementName.equalsIgnoreCase(elementName)) {
			String errMsg = ImsConnectErrorMessage.getString("HWS0038E", new Object[] { elementName, "elementName" });
			throw new ImsConnectApiException("HWS0038E", errMsg);
		}
		Properties properties = new Properties();
		for (int i = 0; i < attributes.getLength(); i++) {
			properties.setProperty(attributes.getQName(i), attributes.getValue(i));
		}
		return properties;
	}
}
