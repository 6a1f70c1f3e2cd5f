package com.ibm.ccd.common.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;

public class BitMapUtils {

	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/util/BitMapUtils.java#1 $";
	private static final String cvsTagName = "$Name:  $";
	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	
	/**
	 * returns true if the bit requested is set (i.e. == 1).
	 * it is assumed the bit map should be one-based (i.e. bit 1 is the first bit)
	 * 
	 * @param ba the byte array containing the bit map
	 * @param n the bit to return
	 * @return true if the bit is set, otherwise false
	 */
	public static boolean isBitSet(byte[] ba, int n) {
		final int l = ba.length;
		// Bit n is bit (n-1)%8, counted from the low-order end, of byte (n-1)/8. When n = 0,
		// Java's truncating division gives b = 0 and o = -1, so the mask becomes 0 and the result
		// is false.
		final int b = (n - 1)/8;
		final int o = (n - 1)%8;
		// A bit beyond the array reads as unset instead of throwing.
		if(l <= b) {
			return false;
		}
		// Math.pow yields 1 to 128 here; 128 narrows to byte -128, which still masks only the top
		// bit once promoted in the & below. Bit 100 gives b = 12, o = 3, mask 0x08.
		final byte mask = (byte) Math.pow(2, o);
		if((byte)(ba[b]&mask)==0) {
			return false;
		}
		return true;
	}

	/**
	 * sets the bit map to true, if it is not already true
	 * the bit map is assumed to be one-based (i.e. bit 1 is the first bit)
	 * 
	 * @param ba
	 * @param n
	 */
	public static void setBit(byte[] ba, int n) {
		final int l = ba.length;
		final int b = (n - 1)/8;
		final int o = (n - 1)%8;
		// Setting a bit past the array end silently does nothing, so the caller must size the map.
		// The compound |= narrows the int back to a byte.
		if(l > b) {
			ba[b] |= 1<<o;
		}
	}

	/**
	 * sets the bit map to false, if it is not already false
	 * the bit map is assumed to be one-based (i.e. bit 1 is the first bit)
	 * 
	 * @param ba
	 * @param n
	 */
	public static void unsetBit(byte[] ba, int n) {
		final int l = ba.length;
		final int b = (n - 1)/8;
		final int o = (n - 1)%8;
		if(l > b) {
			// For example, o = 3 gives 0xff - 8 = 0xf7, which clears only that bit. When o = -1 (n
			// = 0), the cast gives 0 and the byte is unchanged.
			ba[b] &= 0xff - (int) Math.pow(2, o);
		}
	}

	/**
	 * return a byte[] from a string of hex characters (two character per
	 * output byte, i.e. a string of 64 hex characters would yield a byte array of 32 elements).
	 * all presumed to be ascii characters, [0-9], [a-f] or [A-F]
	 * 
	 * @param str a hex string
	 * @return byte array representing the hex string passed in
	 */
	public static byte[] convertHexStringToByteArray(String str) {
		final int l = str.length();
		// Each output byte needs exactly two characters.
		if(l%2 != 0) {
			throw new IllegalArgumentException("got invalid hex string length:"+l);
		}
		final byte[] ba = new byte[l/2];
		for(int i = 0; i < ba.length; i++) {
			final char fch = str.charAt(2 * i);
			final char sch = str.charAt((2 * i) + 1);
			byte byt = 0;
			// The nibble comes from comparisons only: anything up to '9' counts as a digit,
			// anything from 'a' up as lower case, and the rest as upper case. For example, "a5"
			// gives 0xa5.
			if(fch<='9') {
				byt |= ((fch - 48) << 4);
			}
			else if(fch>='a') {
				byt |= (((fch - 97) + 10) << 4);
			}
			else {
				byt |= (((fch - 65) + 10) << 4);
			}
			if(sch<='9') {
				byt |= (sch - 48);
			}
			else if(sch>='a') {
				byt |= (sch - 97) + 10;
			}
			else {
				byt |= (sch - 65) + 10;
			}
			ba[i] = byt;
		}
		return ba;
	}

	/**
	 * return a string of hex characters (two character per
	 * output byte, i.e. a byte array of 32 elements would yield a string of 64 hex characters).
	 * the hex digits are lower case, [0,1,2,3,4,5,6,7,8,9] and [a-f]
	 * 
	 * @param ba the byte array
	 * @return String representing the byte array
	 */
	public static String convertByteArrayToHexString(byte[] ba) {
		final int l = ba.length;
		final StringBuffer sb = new StringBuffer(l*2);
		for(int i = 0; i < l; i++) {
			final byte b = ba[i];
			// The byte sign-extends on promotion, so it is masked before shifting. For example, -1
			// gives 15 and 15, which prints "ff". Adding 87 maps 10 to 'a'.
			final int msn = (b&0xf0)>>4;
			final int lsn = (b&0x0f);
			sb.append((char)(msn < 10 ? msn+48 : msn+87));
			sb.append((char)(lsn < 10 ? lsn+48 : lsn+87));
		}
		return sb.toString();
	}


	/** 
	 * this method replaces any chars of a string that are not in a decimal 
	 * range with the hex representation of the char.  This is done by sending 
	 * the char into a byte array via the encoding parm.  Use 32 for startDecRange 
	 * and use 127 for endDecRange to represent simple ascii char string.   
	 * 
	 * @param str the string to convert; null is treated as an empty string
	 * @param startDecRange
	 * @param endDecRange
	 * @param encoding
	 * @param qualifier a string denotes that the next chars signify a 
	 * hex character e.g. "%" if msg was"%92 hello" that signifies the char 
	 * with hex encoding of 92 followed by the string "hello"
	 * @return String the encoded string
	 */
	public static String replaceCharsNotInDecRangeWithHex( String str, final int startDecRange, final int endDecRange, final String encoding, final String qualifier) throws AustinException	{
		if(str==null) {
			str = "";
		}
		// A null qualifier writes the hex with no prefix.
		final String initialqualifier = qualifier == null? "" : qualifier;
		StringBuffer sb = new StringBuffer(str.length());
		for(int i = 0; i < str.length(); i++) {
			final int decch = (int)str.charAt(i);
			// Both range ends are kept as they are. Every char outside is encoded alone, and a
			// multi-byte result follows one qualifier. For example, "é" in UTF-8 becomes "%C3A9".
			if(decch<startDecRange || decch>endDecRange) {
				sb.append(initialqualifier);
				sb.append(convertStringToHexString(str.charAt(i)+"", encoding));
			}
			else {
				sb.append((char)decch);
			}
		}
		return sb.toString();
	}
	

	public static void main(String[] args) {
		// testing conversion with convertByteArrayToHexString and convertHexStringToByteArray
		final String msg = "hello";
		byte[] ba = msg.getBytes();
		String hexstr = BitMapUtils.convertByteArrayToHexString(ba);
		System.err.println("1:"+hexstr);
		ba = BitMapUtils.convertHexStringToByteArray(hexstr);
		hexstr = BitMapUtils.convertByteArrayToHexString(ba);
		System.err.println("2:"+hexstr);
		ba = BitMapUtils.convertHexStringToByteArray(hexstr);
		hexstr = BitMapUtils.convertByteArrayToHexString(ba);
		System.err.println("3:"+hexstr);

		// testing for set, is set and unset bits
		ba = new byte[200];		
		for(int i = 0; i < ba.length; i++) {
			ba[i] = 0;
		}
		// Bit 100 sets 0x08 in byte 12, so line 4 shows "08" at characters 24 and 25 of a
		// 400-character string.
		BitMapUtils.setBit(ba,100);
		boolean bitset = BitMapUtils.isBitSet(ba,100);
		hexstr = BitMapUtils.convertByteArrayToHexString(ba);
		System.err.println("bit set = "+bitset);
		System.err.println("4:"+hexstr+" length = "+hexstr.length());
		BitMapUtils.unsetBit(ba,100);
		bitset = BitMapUtils.isBitSet(ba,100);
		System.err.println("bit set = "+bitset);
		hexstr = BitMapUtils.convertByteArrayToHexString(ba);
		System.err.println("5:"+hexstr+" length = "+hexstr.length());

	
		String str1 = "";
		System.err.println("str1: "+str1);
		AustinContext.getCurrentContext();
		String encoding = "Cp1252";  // default for windows 
		System.err.println("encoding: "+encoding);
		byte[] ba1 = new byte[0];
		String str4 = "";
		try {
			ba1 = BitMapUtils.convertStringToByteArray(str1, encoding);
			str4 = BitMapUtils.replaceCharsNotInDecRangeWithHex(str1, 32, 127, encoding, "%");
		}
		catch (AustinException e) {
			System.err.println("bad encoding ... exception thrown");
		}
		for (int i=0; i<ba1.length; i++) System.err.println("ba1["+i+"]: "+ba1[i]);
		String str2 = BitMapUtils.convertByteArrayToHexStringAlt(ba1);
		System.err.println("str2: "+str2);
		System.err.println("str4: "+str4);
		
		System.err.println(System.getProperty("file.encoding"));
		ba1 = str1.getBytes();
		for (int i=0; i<ba1.length; i++) System.err.println("ba1["+i+"]: "+ba1[i]);
		String str3 = BitMapUtils.convertByteArrayToHexString(ba1);
		System.err.println("str3: "+str3);
		
		return;
	}
	
	// Some utilities for converting encoded strings into printable strings

	public static String convertStringToHexString(String str) throws AustinException {
		return convertStringToHexString(str, null);
	}
	
	/** returns the hex representation of a string using the specified JVM
	 * encoding.
	 * if the encoding param is null then Const.CHARSET_VALUE is used.
	 * If an invalid encoding is attempted then an exception will be thrown.
	 * The hex digits are upper case.
	 * 
	 * @param str  the string to be hex'ed up
	 * @param encoding JVM encoding to use when hex'ing up the string
	 * @return the hex representation of the string using the encoding specified
	 *   in the param
	 * @throws AustinException
	 */
	public static String convertStringToHexString(String str, String encoding) throws AustinException {
		return convertByteArrayToHexStringAlt(convertStringToByteArray(str, encoding));
	}
	
	/**
	 * 
	 * @param str the str to be bytized
	 * @param encoding the JVM char encoding to be used - if null then
	 *    Const.CHARSET_VALUE will be used
	 * @return the byte array
	 * @throws AustinException
	 */
	public static byte[] convertStringToByteArray(String str, String encoding) throws AustinException {	
		byte[] bytes = null;
		try {
			if(encoding == null) {
				bytes = str.getBytes(Const.CHARSET_VALUE);
			}
			else {
				bytes = str.getBytes(encoding);
			}
		}
		catch(Exception e) {
			throw new AustinException(e);
		}
		return bytes;
	}
	
	/**
	 * This version uses upper-case digits, but convertByteArrayToHexString uses lower case, so
	 * their outputs only match after case folding.
	 */
	public static String convertByteArrayToHexStringAlt(byte[] ba) {
		StringBuffer sb = new StringBuffer(ba.length);
		for (int index=0; index<ba.length; index++) {
			sb.append(byteToHex(ba[index]));
		}
		return sb.toString();
	}
	
	private static String byteToHex(byte b) {
		char hexDigit[] = {
				'0', '1', '2', '3', '4', '5', '6', '7',
				'8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
				};
			// >>> acts on the sign-extended int, so the & 0x0F is still needed. For example, -1
			// gives 'F'.
			char msd = hexDigit[(b >>> 4) & 0x0F];
			char lsd = hexDigit[b & 0x0F];
		return ""+msd+lsd;
	}
	
}
