package com.ibm.ims.connect.impl;

import com.ibm.ims.connect.Ctl;

/**
 * Container for the Ctl element of a type-2 command reply.
 */
public class CtlImpl implements Ctl {
	private String elementText;
	private byte[] rqsttkn1 = null;
	private byte[] rqsttkn2 = null;
	private String rc = null;
	private String rsn = null;
	private String rsntxt = null;
	private String rsnmsg = null;
	private String uom = null;
	private String omname = null;
	private String omvsn = null;
	private String xmlvsn = null;
	private String statime = null;
	private String staseq = null;
	private String stotime = null;
	private String stoseq = null;

	/**
	 * Constructor for a Ctl element
	 *
	 * @param anElementText the XML of the element as received
	 */
	public CtlImpl(String anElementText) {
		elementText = anElementText;
	}

	@Override
	public String getCtlElementText() {
		return elementText;
	}

	@Override
	public byte[] getRqsttkn1() {
		return rqsttkn1;
	}

	/**
	 * Set the rqsttkn1 element value.
	 * @param aRqsttkn1
	 */
	public void setRqsttkn1(byte[] aRqsttkn1) {
		rqsttkn1 = aRqsttkn1;
	}

	@Override
	public byte[] getRqsttkn2() {
		return rqsttkn2;
	}

	/**
	 * Set the rqsttkn2 element value.
	 * @param aRqsttkn2
	 */
	public void setRqsttkn2(byte[] aRqsttkn2) {
		rqsttkn2 = aRqsttkn2;
	}

	@Override
	public String getRc() {
		return rc;
	}

	/**
	 * Set the rc element value.
	 * @param aRc
	 */
	public void setRc(String aRc) {
		rc = aRc;
	}

	@Override
	public String getRsn() {
		return rsn;
	}

	/**
	 * Set the rsn element value.
	 * @param aRsn
	 */
	public void setRsn(String aRsn) {
		rsn = aRsn;
	}

	@Override
	public String getRsntxt() {
		return rsntxt;
	}

	/**
	 * Set the rsntxt element value.
	 * @param aRsntxt
	 */
	public void setRsntxt(String aRsntxt) {
		rsntxt = aRsntxt;
	}

	@Override
	public String getRsnmsg() {
		return rsnmsg;
	}

	/**
	 * Set the rsnmsg element value.
	 * @param aRsnmsg
	 */
	public void setRsnmsg(String aRsnmsg) {
		rsnmsg = aRsnmsg;
	}

	@Override
	public String getUom() {
		return uom;
	}

	/**
	 * Set the uom element value.
	 * @param aUom
	 */
	public void setUom(String aUom) {
		uom = aUom;
	}

	@Override
	public String getOmname() {
		return omname;
	}

	/**
	 * Set the omname element value.
	 * @param aOmname
	 */
	public void setOmname(String aOmname) {
		omname = aOmname;
	}

	@Override
	public String getOmvsn() {
		return omvsn;
	}

	/**
	 * Set the omvsn element value.
	 * @param aOmvsn
	 */
	public void setOmvsn(String aOmvsn) {
		omvsn = aOmvsn;
	}

	@Override
	public String getXmlvsn() {
		return xmlvsn;
	}

	/**
	 * Set the xmlvsn element value.
	 * @param aXmlvsn
	 */
	public void setXmlvsn(String aXmlvsn) {
		xmlvsn = aXmlvsn;
	}

	@Override
	public String getStatime() {
		return statime;
	}

	/**
	 * Set the statime element value.
	 * @param aStatime
	 */
	public void setStatime(String aStatime) {
		statime = aStatime;
	}

	@Override
	public String getStaseq() {
		return staseq;
	}

	/**
	 * Set the staseq element value.
	 * @param aStaseq
	 */
	public void setStaseq(String aStaseq) {
		staseq = aStaseq;
	}

	@Override
	public String getStotime() {
		return stotime;
	}

	/**
	 * Set the stotime element value.
	 * @param aStotime
	 */
	public void setStotime(String aStotime) {
		stotime = aStotime;
	}

	@Override
	public String getStoseq() {
		return stoseq;
	}

	/**
	 * Set the stoseq element value.
	 * @param aStoseq
	 */
	public void setStoseq(String aStoseq) {
		stoseq = aStoseq;
	}
}
