package com.ibm.ims.connect;

/**
 * An interaction with the server over a Connection: the input message it sends, the output
 * message it reads, and the attributes that shape the request. An implementation is obtained
 * through Connection.createInteraction().
 */
public interface TmInteraction extends ApiProperties {

	/**
	 * Sends the input message (except for RECEIVE) and, where the interaction type gets a reply,
	 * reads it as the output message.
	 *
	 * @throws ImsConnectApiException if the request cannot be built or sent, the reply cannot be
	 *         read, or the server reports an OTMA error
	 * @throws ImsConnectExecutionException if the server reports an error or a timeout
	 */
	public void execute() throws ImsConnectApiException, ImsConnectExecutionException;

	/**
	 * @return the input message that execute() sends
	 */
	public InputMessage getInputMessage();

	/**
	 * @return the output message read by the last execute(), or null if it got no reply
	 */
	public OutputMessage getOutputMessage();

	public String getInteractionTypeDescription();
	/**
	 * Every setter that declares ImsConnectApiException may reject a value, and a rejected value
	 * does not replace the current one.
	 */
	public void setInteractionTypeDescription(String anInteractionTypeDescription) throws ImsConnectApiException;

	public String getTrancode();
	public void setTrancode(String aTrancode) throws ImsConnectApiException;

	public String getImsDatastoreName();
	public void setImsDatastoreName(String anImsDatastoreName) throws ImsConnectApiException;

	public String getRacfUserId();
	public void setRacfUserId(String aRacfUserId) throws ImsConnectApiException;

	public String getRacfGroupName();
	public void setRacfGroupName(String aRacfGroupName) throws ImsConnectApiException;

	public String getRacfPassword();
	public void setRacfPassword(String aRacfPassword) throws ImsConnectApiException;

	public byte getSyncLevel();
	public void setSyncLevel(byte aSyncLevel) throws ImsConnectApiException;

	public String getImsConnectCodepage();
	public void setImsConnectCodepage(String anImsConnectCodepage) throws ImsConnectApiException;

	public boolean isReturnMfsModname();
	public void setReturnMfsModname(boolean aReturnMfsModname);

	public boolean isReturnClientId();
	public void setReturnClientId(boolean aReturnClientId);
}
