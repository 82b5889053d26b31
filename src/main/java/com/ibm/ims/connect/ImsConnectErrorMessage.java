package com.ibm.ims.connect;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Looks up the texts of ImsConnectErrorMessageResourceBundle by key and puts the arguments of a
 * message into its {n} places with MessageFormat.
 */
public class ImsConnectErrorMessage {

	private static final ResourceBundle bundle =
		ResourceBundle.getBundle("com.ibm.ims.connect.ImsConnectErrorMessageResourceBundle");

	/**
	 * Returns the text stored under a key.
	 *
	 * @param aKey the key of the text, such as HWS0030E or VALID_PROPERTY_VALUE_HOSTNAME
	 * @return the text, with no arguments put in
	 */
	public static String getString(String aKey) {
		return bundle.getString(aKey);
	}

	/**
	 * Returns the text stored under a key with its {n} places filled from the arguments.
	 *
	 * @param aKey the key of the text
	 * @param anArgs the values for the places {0}, {1} and so on
	 * @return the formatted text
	 */
	public static String getString(String aKey, Object[] anArgs) {
		// The texts use an apostrophe as plain text ("message's"), which MessageFormat would
		// otherwise read as the start of a quoted run.
		return MessageFormat.format(bundle.getString(aKey).replace("'", "''"), anArgs);
	}
}
