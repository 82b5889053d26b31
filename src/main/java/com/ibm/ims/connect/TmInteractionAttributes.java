/*
 * Holds the ten interaction settings, each starting at its ApiProperties default, and can
 * overwrite them from a name=value file through PropertiesFileLoader, which reaches these setters
 * by reflection. ConnectionImpl.createInteraction reads every getter and passes the values through
 * the interaction's own setters in turn, so the first value rejected there stops the copy and no
 * interaction is returned.
 */
package com.ibm.ims.connect;

/**
 * This is a plain holder for interaction settings. Like ConnectionAttributes, its setters never
 * validate or reject a value; the interaction's setters do when Connection.createInteraction
 * receives it.
 */
public class TmInteractionAttributes {

	/**
	 * Names absent from a loaded file keep these defaults, since the initializers run before the
	 * loading constructor's body.
	 */
	private String interactionTypeDescription = ApiProperties.DEFAULT_INTERACTION_TYPE_DESC;
	private String trancode = ApiProperties.DEFAULT_TRANCODE;
	private String imsDatastoreName = ApiProperties.DEFAULT_IMS_DATASTORE_NAME;
	private String racfUserId = ApiProperties.DEFAULT_RACF_USERID;
	private String racfGroupName = ApiProperties.DEFAULT_RACF_GROUP_NAME;
	private String racfPassword = ApiProperties.DEFAULT_RACF_PASSWORD;
	/**
	 * A file may give this in decimal or 0x hex from -128 to 255; values above 127 wrap, so 200 is
	 * stored as -56 and 0xFF as -1.
	 */
	private byte syncLevel = ApiProperties.DEFAULT_SYNC_LEVEL;
	private String imsConnectCodepage = ApiProperties.DEFAULT_IMS_CONNECT_CODEPAGE;
	/**
	 * A file can set the two flags only with true or false, case ignored; anything else is an
	 * HWS0031E error.
	 */
	private boolean returnMfsModname = ApiProperties.DEFAULT_RETURN_MFS_MODNAME;
	private boolean returnClientId = ApiProperties.DEFAULT_RETURN_CLIENTID;

	/**
	 * The default constructor for this class.
	 */
	public TmInteractionAttributes() {
		super();
	}

	/**
	 * The constructor which loads from the specified file.
	 *
	 * @param aTmInteractionAttributesFileName
	 * @throws Exception
	 */
	public TmInteractionAttributes(String aTmInteractionAttributesFileName) throws Exception {
		super();
		// Values are set line by line, so a name with no setter or a value that does not convert
		// leaves the lines before it applied, while an unterminated comment fails before any value
		// is set.
		loadTmInteractionAttributesFromFile(aTmInteractionAttributesFileName);
	}

	/**
	 * Fills this object from a name/value pair file.
	 *
	 * @param aTmInteractionAttributesFileName
	 * @throws Exception
	 */
	public void loadTmInteractionAttributesFromFile(String aTmInteractionAttributesFileName) throws Exception {
		PropertiesFileLoader myPropertiesFileLoader = new PropertiesFileLoader();
		// Names match setters with case ignored, so TRANCODE=ABC calls setTrancode with ABC; a
		// line with no = passes an empty value.
		myPropertiesFileLoader.loadPropertiesFile(this, aTmInteractionAttributesFileName);
	}

	// begin accessor methods
	public String getInteractionTypeDescription() {
		return this.interactionTypeDescription;
	}

	public void setInteractionTypeDescription(String anInteractionTypeDescription) {
		this.interactionTypeDescription = anInteractionTypeDescription;
	}

	public String getTrancode() {
		return this.trancode;
	}

	public void setTrancode(String aTrancode) {
		this.trancode = aTrancode;
	}

	public String getImsDatastoreName() {
		return this.imsDatastoreName;
	}

	public void setImsDatastoreName(String anImsDatastoreName) {
		this.imsDatastoreName = anImsDatastoreName;
	}

	public String getRacfUserId() {
		return this.racfUserId;
	}

	public void setRacfUserId(String aRacfUserId) {
		this.racfUserId = aRacfUserId;
	}

	public String getRacfGroupName() {
		return this.racfGroupName;
	}

	public void setRacfGroupName(String aRacfGroupName) {
		this.racfGroupName = aRacfGroupName;
	}

	public String getRacfPassword() {
		return this.racfPassword;
	}

	public void setRacfPassword(String aRacfPassword) {
		this.racfPassword = aRacfPassword;
	}

	public byte getSyncLevel() {
		return this.syncLevel;
	}

	public void setSyncLevel(byte aSyncLevel) {
		this.syncLevel = aSyncLevel;
	}

	public String getImsConnectCodepage() {
		return this.imsConnectCodepage;
	}

	public void setImsConnectCodepage(String anImsConnectCodepage) {
		this.imsConnectCodepage = anImsConnectCodepage;
	}

	public boolean isReturnMfsModname() {
		return this.returnMfsModname;
	}

	public void setReturnMfsModname(boolean aReturnMfsModname) {
		this.returnMfsModname = aReturnMfsModname;
	}

	public boolean isReturnClientId() {
		return this.returnClientId;
	}

	public void setReturnClientId(boolean aReturnClientId) {
		this.returnClientId = aReturnClientId;
	}
}
