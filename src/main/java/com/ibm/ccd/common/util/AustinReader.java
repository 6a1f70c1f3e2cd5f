/*
 * A BufferedReader for files or streams that decodes bytes in a given charset, or
 * Const.CHARSET_VALUE when none is given. It passes each byte stream through
 * StringUtils.escapeUTF8BOM before decoding, then normalizes each line from readLine to Unicode
 * NFC. The path and File constructors chain down to the InputStream constructor. The Reader
 * constructor skips both the charset and BOM steps.
 */
package com.ibm.ccd.common.util;

import com.ibm.icu.text.Normalizer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

public class AustinReader
  extends BufferedReader
{
  public final static String copyright =
    "Licensed Material - Property of IBM , 5724-I68." +
    " Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or " +
    "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
  private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/util/AustinReader.java#1 $";
  private static final String cvsTagName = "$Name:  $";

  public AustinReader(String sFullPath)
   throws IOException
  {
    this( sFullPath, Const.CHARSET_VALUE );
  }

  public AustinReader(String sFullPath, String sEncoding)
    throws IOException
  {
    this( new File( sFullPath ), sEncoding );
  }

  /**
   * Opens the file here, so a missing file fails in this constructor with an IOException.
   */
  protected AustinReader(File file, String sEncoding)
    throws IOException
  {
    this( new FileInputStream(file), sEncoding );
  }

  public AustinReader(InputStream sInStream)
    throws IOException
  {
    this( sInStream, Const.CHARSET_VALUE );
  }

  public AustinReader(InputStream sInStream, String sEncoding)
    throws IOException
  {
    // The BOM handling is applied to raw bytes before the InputStreamReader decodes them with the
    // same encoding.
    super( new InputStreamReader( StringUtils.escapeUTF8BOM( sInStream, sEncoding ), sEncoding ));
  }

  /**
   * The reader is wrapped as is; only readLine normalizes, while read and other inherited methods
   * return raw characters.
   */
  public AustinReader(Reader in)
  {
    super(in);
  }

  /**
   * Reads the next line and returns it normalized to NFC, or null at end of stream.
   */
  @Override
  public String readLine()
    throws IOException
  {
    String line = super.readLine();

    // NFC combines sequences, so "e" followed by a combining acute accent (two chars) comes back
    // as one precomposed "é".
    if (line != null) return Normalizer.normalize(line, Normalizer.NFC);

    return null;
  }
}
