/*
 * Splits each non-blank input line into fields at the first character of the delimiter string,
 * using tokens from AustinTokenizer. Each splitLine call reads one line through the inherited
 * nextLine and returns its fields, or null at end of input.
 */
package com.ibm.ccd.common.parsing;

import com.ibm.ccd.common.util.AustinTokenizer;

import java.io.BufferedReader;
import java.io.IOException;

/*****************************************************************************
  * A delimiter parser
  *
  */
public class DelimiterParser extends Parser {
  /**
   * The delimiter
   */
  String delim;

  /**
   * Constructor
   * @param reader The input reader
   * @param delim The field delimiter 
   */
  public DelimiterParser(BufferedReader reader, String delim) {
    super(reader);
    this.delim = delim;
  }

  /* (non-Javadoc)
   * @see com.ibm.ccd.common.parsing.Parser#splitLine()
   */
  public String[] splitLine() throws IOException {
    // Reset first, so that end of input leaves nbLines at 0.
    nbLines = 0;
	String[] tokenArray;
    line = nextLine();
    if (line != null) {
      nbLines = 1;
      // Only delim's first character is used, and an empty delim makes charAt throw.
      AustinTokenizer st = new AustinTokenizer(line, delim.charAt(0));
      int size = st.countTokens();
      tokenArray = new String[size];
      for (int i = 0; i < size; i++) {
        tokenArray[i] = st.nextToken();
      }
    } else {
      return null;
    }
    return tokenArray;
  }

}
