/*
 * Holds bytes in memory as a read-only javax.activation DataSource, either copied from an input
 * stream with a content type given by the caller, or encoded from a string as UTF-8 and typed as
 * EmailBean.HTML_TYPE. Each getInputStream call returns a new stream over the same array, so the
 * data can be read more than once, while getOutputStream refuses writing.
 */
package com.ibm.ccd.common.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

import javax.activation.DataSource;

public class ByteArrayDataSource implements DataSource {

  public static final String copyright =
        "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  private static final String cvsHeader =
        "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/util/ByteArrayDataSource.java#1 $";

  private static final String cvsTagName = "$Name:  $";

  private byte[] m_aData;
  private String m_sType;

  public ByteArrayDataSource(InputStream is, String sType) {
    m_sType = sType;

    try {
      ByteArrayOutputStream os = new ByteArrayOutputStream();

      int ch;
      // Copies one byte at a time until read returns -1; an IOException leaves m_aData null, so
      // getInputStream later throws.
      while ((ch = is.read()) != -1) {
        os.write(ch);
      }

      m_aData = os.toByteArray();

    } catch (IOException e) {
    }
  }

  public ByteArrayDataSource(String sData) {
    try {
      m_aData = sData.getBytes("UTF-8");
    } catch (UnsupportedEncodingException e) {
    }
    m_sType = EmailBean.HTML_TYPE;
  }

  public InputStream getInputStream() throws IOException {

    // Null here means that reading or encoding in the constructor failed.
    if (m_aData == null) {
      throw new IOException("no m_aData");
    }

    return new ByteArrayInputStream(m_aData);
  }

  public OutputStream getOutputStream() throws IOException {
    throw new IOException("cannot do this");
  }

  public String getContentType() {
    return m_sType;
  }

  public String getName() {
    return "ByteArrayDataSource";
  }
}
