package com.ibm.ccd.common.parsing;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.AustinReader;

import java.io.BufferedReader;
import java.io.IOException;

/*****************************************************************************
  * Abstract class to parse a sequential file 
  * The format can be DELIMITER or FIXED WITH
  *
  */
public abstract class Parser {

  /**
   * Last line read
   */
  public String line;
  
  /**
   * Number of line read
   */
  protected int nbLines;
  
  /**
   * The reader
   */
  protected AustinReader reader;

  /**
   * Constructor
   */
  public Parser() {
    // The last line starts as "" rather than null; null only means input ran out.
    line = "";
    nbLines = 0;
  }

  /**
   * Constructor
   * @param reader The input file
   */
  public Parser(BufferedReader reader) {
    line = "";
    nbLines = 0;
    // An existing AustinReader is reused rather than wrapped again, so this parser and the caller
    // read from the same stream position.
    if (! (reader instanceof AustinReader))
      this.reader = new AustinReader(reader);
    else
      this.reader = (AustinReader)reader;
  }

  /**
   * Returns the next line
   * @return The next line
   * @exception IOException
   */
  protected String nextLine() throws IOException {
    // Empty and whitespace-only lines are skipped. At end of input null is returned and also left
    // in line.
    do {
      line = reader.readLine();
      if (line == null)
        return null;      
    } while (line.trim().equals(""));
    return line;
  }

  /**
   * Format the last line read 
   * @return line splitter
   * @exception AustinException, IOException
   */
  abstract public String[] splitLine() throws AustinException, IOException;
}
