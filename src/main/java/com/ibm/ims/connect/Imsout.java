/*
 * Getter-only interface whose implementations expose one response's element text, its control,
 * command, error, response-header, response-data and message-data parts, plus the isMbrComplete
 * flag.
 */
package com.ibm.ims.connect;

public interface Imsout
{

	public String getElementText();

	public Ctl getCtl();

	public Cmdclients getCmdclients();

	public String getCmdsyntax();

	public String getCmddtd();

	public String getCmdtext();

	public Cmderr getCmderr();

	public Cmdsecerr getCmdsecerr();

	public Cmd getCmd();

	public Cmdrsphdr getCmdrsphdr();

	public Cmdrspdata getCmdrspdata();

	public Msgdata getMsgdata();

	public boolean isMbrComplete();

}
