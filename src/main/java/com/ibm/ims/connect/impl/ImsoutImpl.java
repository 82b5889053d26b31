package com.ibm.ims.connect.impl;

import com.ibm.ims.connect.Cmd;
import com.ibm.ims.connect.Cmdclients;
import com.ibm.ims.connect.Cmderr;
import com.ibm.ims.connect.Cmdrspdata;
import com.ibm.ims.connect.Cmdrsphdr;
import com.ibm.ims.connect.Cmdsecerr;
import com.ibm.ims.connect.Ctl;
import com.ibm.ims.connect.Mbr;
import com.ibm.ims.connect.Msgdata;
import com.ibm.ims.connect.Type2CmdResponse;

import java.util.ArrayList;

/**
 * Container for the imsout element of a type-2 command reply.
 */
public class ImsoutImpl implements Type2CmdResponse {
	private String elementText;
	private Ctl ctl = null;
	private Cmdclients cmdclients = null;
	private String cmdsyntax = null;
	private String cmddtd = null;
	private String cmdtext = null;
	private Cmderr cmderr = null;
	private Cmdsecerr cmdsecerr = null;
	private Cmd cmd = null;
	private Cmdrsphdr cmdrsphdr = null;
	private Cmdrspdata cmdrspdata = null;
	private Msgdata msgdata = null;

	/**
	 * Constructor for a imsout element
	 *
	 * @param anElementText the XML of the element as received
	 */
	public ImsoutImpl(String anElementText) {
		elementText = anElementText;
	}

	@Override
	public String getElementText() {
		return elementText;
	}

	@Override
	public Ctl getCtl() {
		return ctl;
	}

	/**
	 * Set the ctl element value.
	 * @param aCtl
	 */
	public void setCtl(Ctl aCtl) {
		ctl = aCtl;
	}

	@Override
	public Cmdclients getCmdclients() {
		return cmdclients;
	}

	/**
	 * Set the cmdclients element value.
	 * @param aCmdclients
	 */
	public void setCmdclients(Cmdclients aCmdclients) {
		cmdclients = aCmdclients;
	}

	@Override
	public String getCmdsyntax() {
		return cmdsyntax;
	}

	/**
	 * Set the cmdsyntax element value.
	 * @param aCmdsyntax
	 */
	public void setCmdsyntax(String aCmdsyntax) {
		cmdsyntax = aCmdsyntax;
	}

	@Override
	public String getCmddtd() {
		return cmddtd;
	}

	/**
	 * Set the cmddtd element value.
	 * @param aCmddtd
	 */
	public void setCmddtd(String aCmddtd) {
		cmddtd = aCmddtd;
	}

	@Override
	public String getCmdtext() {
		return cmdtext;
	}

	/**
	 * Set the cmdtext element value.
	 * @param aCmdtext
	 */
	public void setCmdtext(String aCmdtext) {
		cmdtext = aCmdtext;
	}

	@Override
	public Cmderr getCmderr() {
		return cmderr;
	}

	/**
	 * Set the cmderr element value.
	 * @param aCmderr
	 */
	public void setCmderr(Cmderr aCmderr) {
		cmderr = aCmderr;
	}

	@Override
	public Cmdsecerr getCmdsecerr() {
		return cmdsecerr;
	}

	/**
	 * Set the cmdsecerr element value.
	 * @param aCmdsecerr
	 */
	public void setCmdsecerr(Cmdsecerr aCmdsecerr) {
		cmdsecerr = aCmdsecerr;
	}

	@Override
	public Cmd getCmd() {
		return cmd;
	}

	/**
	 * Set the cmd element value.
	 * @param aCmd
	 */
	public void setCmd(Cmd aCmd) {
		cmd = aCmd;
	}

	@Override
	public Cmdrsphdr getCmdrsphdr() {
		return cmdrsphdr;
	}

	/**
	 * Set the cmdrsphdr element value.
	 * @param aCmdrsphdr
	 */
	public void setCmdrsphdr(Cmdrsphdr aCmdrsphdr) {
		cmdrsphdr = aCmdrsphdr;
	}

	@Override
	public Cmdrspdata getCmdrspdata() {
		return cmdrspdata;
	}

	/**
	 * Set the cmdrspdata element value.
	 * @param aCmdrspdata
	 */
	public void setCmdrspdata(Cmdrspdata aCmdrspdata) {
		cmdrspdata = aCmdrspdata;
	}

	@Override
	public Msgdata getMsgdata() {
		return msgdata;
	}

	/**
	 * Set the msgdata element value.
	 * @param aMsgdata
	 */
	public void setMsgdata(Msgdata aMsgdata) {
		msgdata = aMsgdata;
	}

	/**
	 * Tells whether the reply's members are complete: it holds at least one mbr element, in
	 * cmdclients, cmderr or msgdata, and each of them names its member by typ, styp, vsn and
	 * jobname.
	 */
	@Override
	public boolean isMbrComplete() {
		ArrayList<Mbr> mbrs = new ArrayList<Mbr>();
		if (cmdclients != null) {
			mbrs.addAll(cmdclients.getMbr());
		}
		if (cmderr != null) {
			mbrs.addAll(cmderr.getMbr());
		}
		if (msgdata != null) {
			mbrs.addAll(msgdata.getMbr());
		}
		for (Mbr mbr : mbrs) {
			if (!mbr.isTypPresent() || !mbr.isStypPresent() || !mbr.isVsnPresent() || !mbr.isJobnamePresent()) {
				return false;
			}
		}
		return !mbrs.isEmpty();
	}
}
