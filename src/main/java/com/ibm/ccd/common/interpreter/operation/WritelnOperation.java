package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;

import java.util.ArrayList;

/**
 * Behaves like WriteOperation but ends every write with a newline, both at run time and in
 * generated Java.
 */
public class WritelnOperation extends WriteOperation
{
  public final static String copyright = "Licensed Material - Property of IBM " +
    ", 5724-I68. " +
    "Copyright IBM Corp. " + "2000, 2007 " +
    "- All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or " +
    "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private final static String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/interpreter/operation/WritelnOperation.java#1 $";
  private final static String cvsTagName = "$Name$";

  public WritelnOperation()
  {
  }

  protected void _init(ArrayList al) throws AustinException
  {
    super._init(al);
    // Set after super._init so the newline suffix holds once the operands are in place. The
    // inherited getJava escapes it as \n in the emitted literal.
    m_sAppend = "\n";
  } 
}
