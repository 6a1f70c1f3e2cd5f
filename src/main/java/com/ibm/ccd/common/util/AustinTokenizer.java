/*
 * Splits a string on an exact delimiter string. Unlike StringTokenizer, which treats each
 * delimiter character on its own and skips runs of them, it returns an empty token between
 * adjacent delimiters and at either end. The cursor currentIndex moves past one delimiter on each
 * nextToken call. hasMoreTokens and countTokens read that cursor, and the Enumeration-style
 * methods forward to them.
 */
package com.ibm.ccd.common.util;

import java.util.StringTokenizer;

/**
 * This is just a tokenizer... it is mostly here because StringTokenizer cannot handle strings that
 * contain 2 or more consecutive delemeters.
 * Additionially, it supports multi-charachter delemeters - unlike StringTokenizer
 **/
public class AustinTokenizer
{
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/util/AustinTokenizer.java#1 $";
	private static final String cvsTagName = "$Name$";

	String string;
	String delim;
	/**
	 * Start of the next token. After the last token it goes past length, which makes hasMoreTokens
	 * false.
	 */
	int currentIndex;
	int length;

	public AustinTokenizer(String string, char delim) {this(string, String.valueOf(delim));}
	public AustinTokenizer(String string, String delim)
	{
		this.delim = delim;
		this.string = string;
		this.currentIndex = 0;
		this.length = string.length();
	}

	/**
	 * Uses <= so that a string ending in a delimiter still yields one trailing empty token, when
	 * currentIndex lands exactly on length.
	 */
	public boolean hasMoreTokens(){return currentIndex<=length;}
	public boolean hasMoreElements(){return this.hasMoreTokens();}

	/**
	 *  Returns the number of tokens in this tokenizer
	 */
	public int countTokens()
	{
		int count = 1;
		int i = currentIndex;
		if(currentIndex >= length) return 0;
		// Counts delimiter matches from the cursor and adds one. For "|a|a|a|a||a|||" with "|"
		// there are 9 delimiters, so 10 tokens, five of them empty.
		while ( (i = string.indexOf(delim, i)) != -1  &&  i < length)
		{
			i += delim.length();
			count++;
		}

		return count;
	}

	public String nextToken()
	{
		int nextDelim = string.indexOf(delim, currentIndex);
		// With no further delimiter, the rest of the string is the token and the cursor jumps past
		// length. Calling nextToken after that makes substring throw
		// StringIndexOutOfBoundsException.
		if(nextDelim == -1) nextDelim = length;

		String result = string.substring(currentIndex, nextDelim);
		currentIndex = nextDelim + delim.length();

		return result;
	}

	public Object nextElement(){return nextToken();}

	public static void main(String[] args)
	{
		// On this string the class yields Merchandise, XY SUPPLY CO. and XYCAT/ONLINE.
		// StringTokenizer splits on every '/', so it also separates XYCAT from ONLINE.
		String theString = "Merchandise///XY SUPPLY CO.///XYCAT/ONLINE";
		System.out.println("theString = " + theString);
		AustinTokenizer atok = new AustinTokenizer(theString, "///");
		System.out.println("ACount = " + atok.countTokens());
		while(atok.hasMoreTokens())
		{
			System.out.println("token  = " + atok.nextToken());
		}

		StringTokenizer stok = new StringTokenizer(theString, "///");
		System.out.println("sACount = " + stok.countTokens());
		while(stok.hasMoreTokens())
		{
			System.out.println("stoken  = " + stok.nextToken());
		}

		System.out.println("---------------------------------------------");

		theString = "|a|a|a|a||a|||";
		System.out.println("theString = " + theString);
		atok = new AustinTokenizer(theString, '|');
		int count = atok.countTokens();
		System.out.println("ACount = " + atok.countTokens());
		for(int i=0; i < count; i++)
		{
			System.out.println("token  = " + atok.nextToken());
		}

		stok = new StringTokenizer(theString, "|");
		System.out.println("sACount = " + stok.countTokens());
		while(stok.hasMoreTokens())
		{
			System.out.println("stoken  = " + stok.nextToken());
		}
	}
}
