package com.ibm.ccd.common.util;

import java.util.ArrayList;

/**
 * Splits a rule on whitespace, keeping quoted strings and bracketed attributes whole. With
 * UNESCAPE, [a b]="x" gives the tokens "[a b]=" and "x".
 */
public class LiteralTokenizer
{
	/**
	 *    Class to parse a query rule into individual tokens.  Unlike
	 *    normal tokenization, this tokenizer keeps strings that would be
	 *    in quotes in one piece and retains (or eliminates) any escape characters
	 *    in quotes or not inside attrs.  Whitespace is removed.
	 */

	  public static final String copyright = "Licensed Material - "+
	                                         "Property of Example Vendor , 5724-I68." +
										     " Copyright Example Vendor 2000, 2007 - All Rights Reserved." +
										     " US Government Users Restricted Rights - Use, duplication or disclosure " +
		     							     "restricted by GSA ADP Schedule Contract with Example Vendor.";

      /**
       * Standard CVS header
       */
      private static final String cvsHeader   = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/util/LiteralTokenizer.java#1 $";
      private static final String cvsTagName  = "$Name:  $";

	  ArrayList m_tokens;
	  boolean m_mode; // keep same matching chars as in rule
	  /**
	   * Set by getQuoted on an empty quoted string and consumed by the next addSingleToken call.
	   */
	  boolean m_empty_string; // special set when qstring 0 length
	  public static final boolean KEEP_SAME = true;
	  public static final boolean UNESCAPE = false;
	  public static final char ESCAPE_CHAR = '\\';
	  public static final char START_ATTR_CHAR = '[';
	  public static final char END_ATTR_CHAR = ']';
	  public static final char QUOTE_CHAR = '"';
	  public static final char START_GROUP_CHAR = '(';
	  public static final char END_GROUP_CHAR = ')';

	  public LiteralTokenizer(String rule, boolean keepEscapeChars)
	  {
		  m_tokens = new ArrayList();
		  m_mode = UNESCAPE;
		  m_empty_string = false;

		  m_mode = keepEscapeChars;
		  // A null rule throws here.
		  parseIntoTokens(rule);
	  }

	  /**
	   * Returns the internal list, so changes by callers show up in this tokenizer.
	   */
	  public ArrayList getTokens()
	  {

		 return m_tokens;
	  }

	  private void addSingleToken(String sToken)
	  {
		  // Empty buffers are dropped, so runs of whitespace produce no tokens.
		  if ((sToken != null)&&(!("".equals(sToken))))
		      m_tokens.add(sToken);

		  // Ensures that in UNESCAPE mode an empty quoted string still yields a "" token, even
		  // though its buffer is empty.
		  if (m_empty_string == true) {
			m_tokens.add("");
			m_empty_string = false;
		  }
	 }

	  private void parseIntoTokens(String rule) {
		int idx = 0;
		char cThisChar;
		StringBuffer token = new StringBuffer();

		while (idx < rule.length()) {
			cThisChar = rule.charAt(idx);
			if (cThisChar == START_ATTR_CHAR) {
				// flush old buffer
				addSingleToken(token.toString());
				token = new StringBuffer();
				// The returned index points at the ']', which the ordinary-character branch then
				// appends to this same buffer.
				idx = getAttr(rule, idx, token);
			}
			else if (cThisChar == QUOTE_CHAR) {
				// flush old buffer
				addSingleToken(token.toString());
				token = new StringBuffer();
				idx = getQuoted(rule, idx, token);
			}
			else if ((cThisChar == START_GROUP_CHAR) ||
					 (cThisChar == END_GROUP_CHAR)) {
				// flush old buffer
				addSingleToken(token.toString());
				addSingleToken(""+cThisChar);
				token = new StringBuffer();
				idx++;
			}
			else if ((cThisChar == ' ') ||
					 (cThisChar == '\t') ||
					 (cThisChar == '\n') ||
					 (cThisChar == '\r') ||
					 (cThisChar == '\f'))
			{
				// flush old buffer
				addSingleToken(token.toString());
				token = new StringBuffer("");
				idx += 1;
			}
			else {
				token.append(""+cThisChar);
				idx++;
			}
		}
		// flush old buffer at end
		addSingleToken(token.toString());
		return;
	 }

	 // I am at [ char
	 private int getAttr(String rule, int index, StringBuffer attr)
	 {
		 while ((index < rule.length()) &&
				(rule.charAt(index)!= END_ATTR_CHAR))	{
			 attr.append(rule.charAt(index));
			 index++;
		 }

		 return index;
	 }

	 // I am at " char
	 private int getQuoted(String rule, int index, StringBuffer attr)
	 {
		int firstQuote = index++;
		// put in first char if need be
		if (m_mode == KEEP_SAME)
			attr.append(QUOTE_CHAR);

		while ((index < rule.length())) {
			// escaped quote
			if ((index+1 < rule.length()) &&
		    	(rule.charAt(index) == ESCAPE_CHAR) &&
				(rule.charAt(index+1) == QUOTE_CHAR)) {
				index += 2;
				if (m_mode == KEEP_SAME)
					attr.append(ESCAPE_CHAR);
				attr.append(QUOTE_CHAR);
			}
			else
			// escaped backslash
			if ((index+1 < rule.length()) &&
		    	(rule.charAt(index) == ESCAPE_CHAR) &&
				(rule.charAt(index+1) == ESCAPE_CHAR)) {
				index += 2;
				if (m_mode == KEEP_SAME)
					attr.append(ESCAPE_CHAR);
				attr.append(ESCAPE_CHAR);
			}
			else
			// ordinary character inside the quotes
			if (rule.charAt(index) != QUOTE_CHAR) {
				attr.append(rule.charAt(index));
				index++;
			}
		    else {
				// closing quote
				// is this a zero len string?
				if ((index == firstQuote+1) && (m_mode != KEEP_SAME)) {
					m_empty_string = true;
				}
			   // delete this quote if user wants to, else keep it
			   if (m_mode == KEEP_SAME)
			   	attr.append(QUOTE_CHAR);
			   index++;
			   // got to end of string so break out
			   break;
		    }
		   }

		 return index;
	 }

	 public static void main(String[] args) {
		 String rule = (""+START_GROUP_CHAR+START_ATTR_CHAR+"bar bar bar"+END_ATTR_CHAR+" contains "+QUOTE_CHAR+"foo"+QUOTE_CHAR+END_GROUP_CHAR+
				        " AND "+START_GROUP_CHAR+START_ATTR_CHAR+"foo foo foo"+END_ATTR_CHAR+" != "+QUOTE_CHAR+"bar"+QUOTE_CHAR+END_GROUP_CHAR+
				        END_GROUP_CHAR+
						" or "+START_GROUP_CHAR+START_ATTR_CHAR+"car"+END_ATTR_CHAR+" contains "+QUOTE_CHAR+"g"+END_ATTR_CHAR+") ]{"+END_ATTR_CHAR+" ([]"+ESCAPE_CHAR+QUOTE_CHAR+"as"+QUOTE_CHAR+END_GROUP_CHAR);
		 System.err.println("rule is ["+rule+"]");
		 LiteralTokenizer lt = new LiteralTokenizer(rule, true);
		 for (int ii = 0; ii < lt.getTokens().size(); ii++)
			System.err.println(ii+"th token is ["+(String)(lt.getTokens().get(ii))+"]");

	}
}
