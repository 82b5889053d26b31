package com.ibm.ims.connect;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reads a file of name=value lines into an object through that object's own setters. Blank lines
 * and comments between /* and its closing mark, which may span lines, are skipped. Each name
 * picks the target's setter of that name, case ignored, and the value is converted to the
 * setter's parameter type: String, int, byte or boolean, with int and byte given in decimal or
 * as 0x hex.
 */
public class PropertiesFileLoader {

	private static final String HOST_STYLE_FIRST_CHARS =
		"abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ@#$";
	private static final String HOST_STYLE_CHARS = HOST_STYLE_FIRST_CHARS + "0123456789";

	/**
	 * Tells whether a name is a host-style name: 1 to 8 characters, the first a letter, @, # or
	 * $, the others letters, digits, @, # or $.
	 *
	 * @param aName the name to check
	 * @return true if the name is a valid host-style name
	 */
	public static boolean isValidHostStyleName(String aName) {
		if (aName == null || aName.length() < 1 || aName.length() > 8
				|| HOST_STYLE_FIRST_CHARS.indexOf(aName.charAt(0)) == -1) {
			return false;
		}
		for (int i = 1; i < aName.length(); i++) {
			if (HOST_STYLE_CHARS.indexOf(aName.charAt(i)) == -1) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Sets the attributes named in a file on a target object through its setters, which validate
	 * the values themselves.
	 *
	 * @param aTarget the object to fill: a ConnectionFactory, ConnectionAttributes, Connection or
	 *        TmInteractionAttributes
	 * @param aFileName the name of the file to read
	 * @throws Exception an ImsConnectApiException for a file that cannot be read, an unknown name,
	 *         a value that does not convert or an unterminated comment, or whatever the setter
	 *         throws
	 */
	public void loadPropertiesFile(Object aTarget, String aFileName) throws Exception {
		StringBuilder content = new StringBuilder();
		try {
			BufferedReader reader = new BufferedReader(new FileReader(aFileName));
			try {
				String line;
				while ((line = reader.readLine()) != null) {
					content.append(line).append('\n');
				}
			} finally {
				reader.close();
			}
		} catch (IOException e) {
			String fileKind = "UNKNOWN_TYPE_FILE";
			if (aTarget instanceof ConnectionFactory || aTarget instanceof ConnectionAttributes
					|| aTarget instanceof Connection) {
				fileKind = "CONNECTION_PROPERTIES_FILE";
			} else if (aTarget instanceof TmInteractionAttributes) {
				fileKind = "TMINTERACTION_PROPERTIES_FILE";
			}
			String errMsg = ImsConnectErrorMessage.getString("HWS0002E", new Object[] {
				ImsConnectErrorMessage.getString(fileKind), aFileName, e.toString() });
			throw new ImsConnectApiException("HWS0002E", errMsg);
		}

		String[] lines = removeComments(content.toString(), aFileName).split("\n");
		for (int i = 0; i < lines.length; i++) {
			String line = lines[i].trim();
			int equals = line.indexOf('=');
			if (line.length() == 0) {
				continue;
			}
			String name = (equals == -1) ? line : line.substring(0, equals).trim();
			String value = (equals == -1) ? "" : line.substring(equals + 1).trim();
			setProperty(aTarget, name, value);
		}
	}

	/**
	 * Blanks out every comment, keeping the line breaks so that lines keep their numbers.
	 */
	private String removeComments(String aContent, String aFileName) throws ImsConnectApiException {
		StringBuilder result = new StringBuilder(aContent);
		int start;
		while ((start = result.indexOf("/*")) != -1) {
			int end = result.indexOf("*/", start + 2);
			if (end == -1) {
				int lineStart = result.lastIndexOf("\n", start) + 1;
				int lineNumber = 1;
				for (int i = 0; i < lineStart; i++) {
					if (result.charAt(i) == '\n') {
						lineNumber++;
					}
				}
				String errMsg = ImsConnectErrorMessage.getString("HWS0032E", new Object[] {
					aFileName, String.valueOf(lineNumber), String.valueOf(start - lineStart + 1) });
				throw new ImsConnectApiException("HWS0032E", errMsg);
			}
			for (int i = start; i < end + 2; i++) {
				if (result.charAt(i) != '\n') {
					result.setCharAt(i, ' ');
				}
			}
		}
		return result.toString();
	}

	/**
	 * Calls the target's setter for one name with the value converted to its parameter type.
	 */
	private void setProperty(Object aTarget, String aName, String aValue) throws Exception {
		Method[] methods = aTarget.getClass().getMethods();
		for (int i = 0; i < methods.length; i++) {
			Method method = methods[i];
			Class<?>[] types = method.getParameterTypes();
			if (!method.getName().equalsIgnoreCase("set" + aName) || types.length != 1) {
				continue;
			}
			Object argument;
			if (types[0] == String.class) {
				argument = aValue;
			} else if (types[0] == boolean.class) {
				if (!aValue.equalsIgnoreCase("true") && !aValue.equalsIgnoreCase("false")) {
					throw conversionError(aName, aValue, "VALID_PROPERTY_VALUE_BOOLEAN", "not true or false");
				}
				argument = Boolean.valueOf(aValue);
			} else if (types[0] == int.class) {
				argument = Integer.valueOf(parseNumber(aName, aValue, "VALID_PROPERTY_VALUE_INTEGER"));
			} else if (types[0] == byte.class) {
				int number = parseNumber(aName, aValue, "VALID_PROPERTY_VALUE_BYTE");
				if (number < Byte.MIN_VALUE || number > 0xFF) {
					throw conversionError(aName, aValue, "VALID_PROPERTY_VALUE_BYTE", "out of range");
				}
				argument = Byte.valueOf((byte) number);
			} else {
				continue;
			}
			try {
				method.invoke(aTarget, new Object[] { argument });
			} catch (InvocationTargetException e) {
				throw (e.getCause() instanceof Exception) ? (Exception) e.getCause() : e;
			}
			return;
		}
		String errMsg = ImsConnectErrorMessage.getString("HWS0028E", new Object[] { aName });
		throw new ImsConnectApiException("HWS0028E", errMsg);
	}

	private int parseNumber(String aName, String aValue, String aValidValueKey) throws ImsConnectApiException {
		try {
			if (aValue.startsWith("0x") || aValue.startsWith("0X")) {
				return Integer.parseInt(aValue.substring(2), 16);
			}
			return Integer.parseInt(aValue);
		} catch (NumberFormatException e) {
			throw conversionError(aName, aValue, aValidValueKey, e.toString());
		}
	}

	private ImsConnectApiException conversionError(String aName, String aValue, String aValidValueKey,
			String anOriginalError) {
		String errMsg = ImsConnectErrorMessage.getString("HWS0031E", new Object[] {
			aName, aValue, ImsConnectErrorMessage.getString(aValidValueKey), anOriginalError });
		return new ImsConnectApiException("HWS0031E", errMsg);
	}
}
