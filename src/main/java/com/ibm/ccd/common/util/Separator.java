package com.ibm.ccd.common.util;

import java.util.ArrayList;

/**
 * Class that provides functionality for common string methods.
 * 
 */

public class Separator {

	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. "
			+ "Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users "
			+ "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP "
			+ "Schedule Contract with Example Vendor";
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/util/Separator.java#1 $";
	private static final String cvsTagName = "$Name$";

	/**
	 * Index of the separator
	 */
	public int iIndex;

	/**
	 * Text before the separator
	 */
	public String sBefore;

	/**
	 * Text after the separator
	 */
	public String sAfter;

	/**
	 * Constructor.
	 * 
	 * Initializes members.
	 * 
	 * @param sText -
	 *            String to work on
	 * @param cSeparator -
	 *            character to use as separator
	 */
	public Separator(String sText, char cSeparator) {

		// class attributes initialization
		sBefore = "";
		sAfter = "";

		// A null text leaves both parts empty and iIndex at its default 0 rather than -1.
		if (sText != null) {

			// The escaping backslash is kept in the parts. For hello\|amy||ben the split falls at
			// index 10, giving hello\|amy and |ben.
			iIndex = this.indexOf(sText, cSeparator);
			if (iIndex == -1) {
				sBefore = sText;
				sAfter = "";
			} else {
				sBefore = sText.substring(0, iIndex);
				// Skips the single separator character so it lands in neither part.
				sAfter = sText.substring(iIndex + 1);
			}
		}
	}

	/**
	 * Constructor.
	 * 
	 * Initializes members.
	 * 
	 * @param sText -
	 *            String to work on
	 * @param sSeparator -
	 *            String to use as separator
	 */
	public Separator(String sText, String sSeparator) {

		// class attributes initialization
		sBefore = "";
		sAfter = "";

		if (sText != null) {

			iIndex = this.indexOf(sText, sSeparator);
			if (iIndex == -1) {
				sBefore = sText;
				sAfter = "";
			} else {
				sBefore = sText.substring(0, iIndex);
				// Skips the whole separator string, whatever its length.
				sAfter = sText.substring(iIndex + sSeparator.length());
			}
		}
	}

	/**
	 * Finds the first occurence of the separator
	 * 
	 * @param token -
	 *            String to work on
	 * @param delim -
	 *            character to use as separator character
	 * 
	 * @return the index upon success, otherwise -1
	 */
	public int indexOf(String token, char delim) {

		int pos = 0;
		int retIndex = -1;
		char curChar;

		for (pos = 0; pos < token.length(); pos++) {
			curChar = token.charAt(pos);

			// A backslash hides the next character from matching, so an escaped delimiter or
			// escaped backslash never splits. In hello\\|amy the pipe at index 7 matches.
			if (curChar == '\\') {
				// skip over
				pos++;
				continue;
			} else if (curChar == delim) {
				// gotcha
				retIndex = pos;
				break;
			}
		}

		return retIndex;
	}

	/**
	 * Finds the first occurence of the separator
	 * 
	 * @param token -
	 *            String to work on
	 * @param delim -
	 *            String to use as separator
	 * 
	 * @return the index upon success, otherwise -1
	 */
	public int indexOf(String token, String delim) {

		int pos = 0;
		int retIndex = -1;
		char curChar;
		String sTmp;

		for (pos = 0; pos < token.length(); pos++) {
			curChar = token.charAt(pos);

			if (curChar == '\\') {
				// skip over
				pos++;
				continue;
			} else if (curChar == delim.charAt(0)) {
				// possible discovery. Verify it is the whole token
				sTmp = token;
				// The first character matching is not enough; the whole delimiter must start
				// exactly here. Delim must be non-empty or charAt(0) throws.
				int iTmpIndex = sTmp.indexOf(delim, pos); // start at current
				// position
				if (iTmpIndex == pos) {
					// gotcha
					retIndex = pos;
					break;
				}
			}
		}

		return retIndex;
	}

	/**
	 * Splits a string into an array
	 * 
	 * @param sText -
	 *            String to work on
	 * @param sSeparator -
	 *            String to use as separator
	 * 
	 * @return an arraylist of tokens
	 */
	public static ArrayList split(String sText, String sSeparator) {

		// A one-character separator uses the char scan. The separator must be non-empty.
		boolean isSingleChar = false;
		Separator sep = null;
		ArrayList<String> parts = new ArrayList<String>();

		// find if we have a single character separator
		isSingleChar = (sSeparator.length() == 1);

		// Always yields at least one part. Empty text gives one empty string, adjacent separators
		// give empty parts, and no part is trimmed.
		while (true) {
			if (isSingleChar) {
				sep = new Separator(sText, sSeparator.charAt(0));
			} else {
				sep = new Separator(sText, sSeparator);
			}

			parts.add(sep.sBefore);
			if (sep.iIndex == -1) {
				break;
			}

			// Continues on the remainder after the separator just found.
			sText = sep.sAfter;
		}

		return parts;
	}

	/**
	 * Test Main.
	 * 
	 * @param argv -
	 *            command line arguments (unused)
	 */
	public static void main(String[] argv) {

		Separator sep1;
		Separator sep2;
		Separator sep3;
		Separator sep4;
		String sKey1;
		String sKey2;

		sKey1 = "hello\\|amy||ben";
		sKey2 = "hello\\\\|amy||ben";

		// test 1 - String Separator
		sep1 = new Separator(sKey1, "|");
		System.out.println("sep1. String");
		System.out.println("sep1.sBefore [" + sep1.sBefore + "]");
		System.out.println("sep1.sAfter [" + sep1.sAfter + "]");

		// test 2 - String Separator
		sep2 = new Separator(sKey2, "|");
		System.out.println("sep2. String");
		System.out.println("sep2.sBefore [" + sep2.sBefore + "]");
		System.out.println("sep2.sAfter [" + sep2.sAfter + "]");

		// test 3 - Char Separator
		sep3 = new Separator(sKey1, '|');
		System.out.println("sep3. Char");
		System.out.println("sep3.sBefore [" + sep3.sBefore + "]");
		System.out.println("sep3.sAfter [" + sep3.sAfter + "]");

		// test 4 - Char Separator
		sep4 = new Separator(sKey2, '|');
		System.out.println("sep4. Char");
		System.out.println("sep4.sBefore [" + sep4.sBefore + "]");
		System.out.println("sep4.sAfter [" + sep4.sAfter + "]");

		// Parts keep their spaces: aaa, then space bbbbbb space, then space cccc.
		System.out.println(Separator.split("aaa, bbbbbb , cccc", ","));
	}
}
