/*
 * Converts between int or short values and big-endian byte arrays, reading at a caller-given
 * offset or writing into a new array.
 */
package com.ibm.ims.connect;

public class NumberConversion {

	private static final String copyright = "Licensed Material - Property of Example Vendor 5655-TDA(C) Copyright Example Vendor Inc. 2010, 2013  All Rights Reserved. US"
			+ " Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc. ";

	public static int parseByteArrayToInt(byte[] byteVal, int startOffset) {
		int value = 0;
		for (int i = startOffset; i < (startOffset + 4); i++) {
			// Shifts earlier bytes up and adds the next byte unsigned, so 00 00 01 02 gives 258.
			value = (value << 8) + (byteVal[i] & 0xff);
		}
		return value;
	}

	public static short parseByteArrayToShort(byte[] byteVal, int startOffset) {
		int value = 0;
		for (int i = startOffset; i < (startOffset + 2); i++) {
			if (i >= byteVal.length) {
				// Returns -1 if the array ends before both bytes are read.
				return -1;
			}
			value = (value << 8) + (byteVal[i] & 0xff);
		}
		return (short) value;
	}

	public static byte[] parseIntToByteArray(int val) {
		byte[] data = new byte[4];
		for (int i = 0; i < 4; i++) {
			// Fills from the last index back, storing the low byte each pass.
			data[data.length - 1 - i] = (byte) val;
			val >>= 8;
		}
		return data;
	}

	public static byte[] parseShortToByteArray(short val) {
		byte[] data = new byte[2];
		for (int i = 0; i < 2; i++) {
			data[data.length - 1 - i] = (byte) val;
			val >>= 8;
		}
		return data;
	}
	
}
