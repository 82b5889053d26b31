/*
 * Turns the XML text of a type-2 command reply into an ImsoutImpl tree in two passes. First, the
 * JDK SAX parser drives this handler; its startElement, characters and endElement calls build a
 * tree of Element nodes on a stack. For each node they record the lowercased name, copied
 * attributes, direct text and the exact slice of XML it covered, found by turning the locator's
 * line and column into a string offset. Then buildImsout walks the root's children by name and
 * fills the Impl objects, giving each the XML slice of its element. parse makes a new handler for
 * every call.
 */
package com.ibm.ims.connect.impl;

import com.ibm.ims.connect.ImsConnectApiException;
import com.ibm.ims.connect.ImsConnectErrorMessage;
import com.ibm.ims.connect.Mbr;

import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Parses the XML reply of a type-2 command into an ImsoutImpl and the element objects beneath
 * it, with the JDK's SAX parser.
 */
class Type2CmdResponseParser extends DefaultHandler {

	/**
	 * One element as read: its name, attributes, character content, children and its XML as
	 * received.
	 */
	private static class Element {
		String name;
		Attributes attributes;
		/**
		 * Collects text from every characters call, because the parser may split one run of text
		 * across calls. The text of child elements is not included.
		 */
		StringBuilder value = new StringBuilder();
		ArrayList<Element> children = new ArrayList<Element>();
		/**
		 * Offset of the element's opening '<' in xml.
		 */
		int start;
		/**
		 * The element's XML from start through the end of its end tag, set when the element
		 * closes.
		 */
		String text;

		String getValue() {
			// Trimming drops surrounding whitespace such as the indentation between tags.
			return value.toString().trim();
		}
	}

	private String xml;
	private int[] lineStarts;
	private Locator locator;
	/**
	 * Elements opened but not yet closed, innermost last.
	 */
	private ArrayList<Element> open = new ArrayList<Element>();
	private Element root;

	private Type2CmdResponseParser(String anXml) {
		xml = anXml;
		ArrayList<Integer> starts = new ArrayList<Integer>();
		starts.add(Integer.valueOf(0));
		for (int i = 0; i < anXml.length(); i++) {
			if (anXml.charAt(i) == '\n') {
				starts.add(Integer.valueOf(i + 1));
			}
		}
		lineStarts = new int[starts.size()];
		for (int i = 0; i < lineStarts.length; i++) {
			lineStarts[i] = starts.get(i).intValue();
		}
	}

	/**
	 * Parses the text of a type-2 command reply.
	 *
	 * @param anXml the reply's data as text
	 * @param aCodepage the codepage in which the request tokens are given as bytes
	 * @return the imsout tree
	 * @throws ImsConnectApiException HWS0044E if the XML does not parse
	 */
	static ImsoutImpl parse(String anXml, String aCodepage) throws ImsConnectApiException {
		Type2CmdResponseParser handler = new Type2CmdResponseParser(anXml);
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// Apache parser feature that stops loading of an external DTD named in a DOCTYPE. If
			// the factory does not recognise the feature, setFeature throws and parse reports
			// HWS0044E.
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			factory.newSAXParser().parse(new InputSource(new StringReader(anXml)), handler);
			// The Element tree is complete only after parse returns, so building must come after
			// it.
			return handler.buildImsout(aCodepage);
		} catch (Exception e) {
			String errMsg = ImsConnectErrorMessage.getString("HWS0044E", new Object[] { e.toString() });
			throw new ImsConnectApiException("HWS0044E", errMsg);
		}
	}

	@Override
	public void setDocumentLocator(Locator aLocator) {
		locator = aLocator;
	}

	/**
	 * @return the offset in the text of the position the locator reports
	 */
	private int position() {
		return lineStarts[locator.getLineNumber() - 1] + locator.getColumnNumber() - 1;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		Element element = new Element();
		// Lowercased so that the name matches in the build methods ignore case.
		element.name = qName.toLowerCase();
		// Copied because a SAX parser may reuse its Attributes object once this callback returns.
		element.attributes = new AttributesImpl(attributes);
		// The locator points just past the start tag, so searching back from the char before it
		// finds this tag's '<'. For an empty tag such as <b/>, the same position also ends the
		// element.
		element.start = xml.lastIndexOf('<', position() - 1);
		// The first element opened is the root; each later one is appended to the innermost open
		// element, keeping document order.
		if (open.isEmpty()) {
			root = element;
		} else {
			open.get(open.size() - 1).children.add(element);
		}
		open.add(element);
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		Element element = open.remove(open.size() - 1);
		// Slice from the opening '<' to just past the end tag; for <b/> in the example above it is
		// offsets 4 to 8, "<b/>".
		element.text = xml.substring(element.start, position());
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		// Text goes only to the innermost open element.
		open.get(open.size() - 1).value.append(ch, start, length);
	}

	private ImsoutImpl buildImsout(String aCodepage) throws UnsupportedEncodingException {
		// The root's own XML slice becomes the ImsoutImpl's text. Its children are matched by
		// name, and unknown names are skipped.
		ImsoutImpl imsout = new ImsoutImpl(root.text);
		for (Element child : root.children) {
			if (child.name.equals("ctl")) {
				imsout.setCtl(buildCtl(child, aCodepage));
			} else if (child.name.equals("cmdclients")) {
				imsout.setCmdclients(new CmdclientsImpl(child.text, buildMbrs(child)));
			} else if (child.name.equals("cmderr")) {
				imsout.setCmderr(new CmderrImpl(child.text, buildMbrs(child)));
			} else if (child.name.equals("msgdata")) {
				MsgdataImpl msgdata = new MsgdataImpl();
				msgdata.setElementText(child.text);
				msgdata.setMbr(buildMbrs(child));
				imsout.setMsgdata(msgdata);
			} else if (child.name.equals("cmdsecerr")) {
				imsout.setCmdsecerr(buildCmdsecerr(child));
			} else if (child.name.equals("cmd")) {
				imsout.setCmd(buildCmd(child));
			} else if (child.name.equals("cmdrsphdr")) {
				CmdrsphdrImpl cmdrsphdr = new CmdrsphdrImpl(child.text);
				for (Element hdr : child.children) {
					// Each header child is kept whole, whatever its name: its XML, its name and
					// its attributes.
					cmdrsphdr.getHdrArray().add(new HdrImpl(hdr.text, hdr.name, hdr.attributes));
				}
				imsout.setCmdrsphdr(cmdrsphdr);
			} else if (child.name.equals("cmdrspdata")) {
				CmdrspdataImpl cmdrspdata = new CmdrspdataImpl(child.text);
				for (Element rsp : child.children) {
					// One trimmed text per child, in document order.
					cmdrspdata.getRsp().add(rsp.getValue());
				}
				imsout.setCmdrspdata(cmdrspdata);
			} else if (child.name.equals("cmdsyntax")) {
				// These three keep only the element's trimmed direct text.
				imsout.setCmdsyntax(child.getValue());
			} else if (child.name.equals("cmddtd")) {
				imsout.setCmddtd(child.getValue());
			} else if (child.name.equals("cmdtext")) {
				imsout.setCmdtext(child.getValue());
			}
		}
		return imsout;
	}

	private CtlImpl buildCtl(Element aCtl, String aCodepage) throws UnsupportedEncodingException {
		CtlImpl ctl = new CtlImpl(aCtl.text);
		for (Element field : aCtl.children) {
			String value = field.getValue();
			if (field.name.equals("omname")) {
				ctl.setOmname(value);
			} else if (field.name.equals("omvsn")) {
				ctl.setOmvsn(value);
			} else if (field.name.equals("xmlvsn")) {
				ctl.setXmlvsn(value);
			} else if (field.name.equals("statime")) {
				ctl.setStatime(value);
			} else if (field.name.equals("stotime")) {
				ctl.setStotime(value);
			} else if (field.name.equals("staseq")) {
				ctl.setStaseq(value);
			} else if (field.name.equals("stoseq")) {
				ctl.setStoseq(value);
			} else if (field.name.equals("rqsttkn1")) {
				// The request tokens are stored as bytes in aCodepage. An unknown codepage name
				// throws UnsupportedEncodingException.
				ctl.setRqsttkn1(value.getBytes(aCodepage));
			} else if (field.name.equals("rqsttkn2")) {
				ctl.setRqsttkn2(value.getBytes(aCodepage));
			} else if (field.name.equals("rc")) {
				ctl.setRc(value);
			} else if (field.name.equals("rsn")) {
				ctl.setRsn(value);
			} else if (field.name.equals("rsntxt")) {
				ctl.setRsntxt(value);
			} else if (field.name.equals("rsnmsg")) {
				ctl.setRsnmsg(value);
			} else if (field.name.equals("uom")) {
				ctl.setUom(value);
			}
		}
		return ctl;
	}

	private ArrayList<Mbr> buildMbrs(Element aParent) {
		ArrayList<Mbr> mbrs = new ArrayList<Mbr>();
		// Every child becomes one MbrImpl whatever its name; fields with unknown names are
		// skipped.
		for (Element element : aParent.children) {
			MbrImpl mbr = new MbrImpl(element.text);
			for (Element field : element.children) {
				String value = field.getValue();
				if (field.name.equals("typ")) {
					mbr.setTyp(value);
				} else if (field.name.equals("styp")) {
					mbr.setStyp(value);
				} else if (field.name.equals("vsn")) {
					mbr.setVsn(value);
				} else if (field.name.equals("jobname")) {
					mbr.setJobname(value);
				} else if (field.name.equals("rc")) {
					mbr.setRc(value);
				} else if (field.name.equals("rsn")) {
					mbr.setRsn(value);
				} else if (field.name.equals("rsntxt")) {
					mbr.setRsntxt(value);
				} else if (field.name.equals("msg")) {
					// msg may repeat and each occurrence is added, while each of the other fields
					// is set.
					mbr.addMsgElement(value);
				}
			}
			mbrs.add(mbr);
		}
		return mbrs;
	}

	private CmdsecerrImpl buildCmdsecerr(Element aCmdsecerr) {
		CmdsecerrImpl cmdsecerr = new CmdsecerrImpl(aCmdsecerr.text);
		for (Element child : aCmdsecerr.children) {
			// Only saf and exit children are read; each gets its XML slice and its known fields.
			if (child.name.equals("saf")) {
				SafImpl saf = new SafImpl();
				saf.setSafElementText(child.text);
				for (Element field : child.children) {
					if (field.name.equals("rc")) {
						saf.setRc(field.getValue());
					} else if (field.name.equals("racfrc")) {
						saf.setRacfrc(field.getValue());
					} else if (field.name.equals("racfrsn")) {
						saf.setRacfrsn(field.getValue());
					}
				}
				cmdsecerr.setSaf(saf);
			} else if (child.name.equals("exit")) {
				ExitImpl exit = new ExitImpl(child.text);
				for (Element field : child.children) {
					if (field.name.equals("rc")) {
						exit.setRc(field.getValue());
					} else if (field.name.equals("userdata")) {
						exit.setUserdata(field.getValue());
					}
				}
				cmdsecerr.setExit(exit);
			}
		}
		return cmdsecerr;
	}

	private CmdImpl buildCmd(Element aCmd) {
		CmdImpl cmd = new CmdImpl(aCmd.text);
		for (Element field : aCmd.children) {
			String value = field.getValue();
			if (field.name.equals("master")) {
				cmd.setMaster(value);
			} else if (field.name.equals("userid")) {
				cmd.setUserid(value);
			} else if (field.name.equals("verb")) {
				cmd.setVerb(value);
			} else if (field.name.equals("kwd")) {
				cmd.setKwd(value);
			} else if (field.name.equals("input")) {
				cmd.setInput(value);
			}
		}
		return cmd;
	}
}
