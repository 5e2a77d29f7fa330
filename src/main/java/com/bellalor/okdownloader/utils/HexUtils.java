/*
 * Turns bytes into lowercase hex, two characters per byte; inputs of up to 32 bytes reuse the
 * shared 64-char buffer, while longer inputs get their own array.
 */
package com.bellalor.okdownloader.utils;

public class HexUtils
{
	
		private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
		// Shared output buffer; access is guarded by synchronizing on it
		private static final char[] hexBuffer = new char[64];

		private static String encodeHex(byte[] bytes, char[] chars)
		{
			int i = 0;
			for (int j = 0; ; j++)
			{
				if (j >= bytes.length)
					return new String(chars, 0, i);
				// Masking turns a signed byte such as -1 into 255, which encodes as "ff".
				int k = bytes[j] & 0xFF;
				chars[i++] = HEX_DIGITS[(k >>> 4)];
				chars[i++] = HEX_DIGITS[(k & 0xF)];
			}
		}

		public static String toHexString(byte[] bytes)
		{
			char[] buffer = bytes.length * 2 <= hexBuffer.length ? hexBuffer : new char[bytes.length * 2];
			synchronized (buffer)
			{
				return encodeHex(bytes, buffer);
			}
		}
	}
