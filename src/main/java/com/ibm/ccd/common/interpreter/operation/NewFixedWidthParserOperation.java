/*
 * Builds a FixedWidthParser from a reader operand and a list of column widths. The first child
 * operation yields the BufferedReader and every later child yields an Integer width. _invoke
 * evaluates these in order at run time, while getJava emits matching constructor source that casts
 * and unboxes each width.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.parsing.FixedWidthParser;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.HashMap;

public class NewFixedWidthParserOperation extends COperation {
  public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/interpreter/operation/NewFixedWidthParserOperation.java#1 $";

  private static final String cvsTagName = "$Name$";

  // used to access the first param
  protected IOperation m_iopIn;

  protected IOperation m_iopSizes;

  public NewFixedWidthParserOperation() {
    m_iopIn = null;
    m_iopSizes = null;
  }

  protected void _init(ArrayList al) throws AustinException {
    // At least one argument is required, since an empty list throws here; only the reader is kept,
    // and the widths are read later from m_alChildren.
    m_iopIn = (IOperation) al.get(0);
  }

  protected Object _invoke(HashMap hmContext) throws AustinException {
    BufferedReader in = (BufferedReader) m_iopIn.invoke(hmContext);
    // There is one width per child after the first, so children reader, 5, 10 give aSizes {5, 10};
    // a child that does not yield an Integer fails the cast.
    int[] aSizes = new int[m_alChildren.size() - 1];
    for (int i = 0; i < m_alChildren.size() - 1; ++i) {
      aSizes[i] = ((Integer) ((IOperation) m_alChildren.get(i + 1))
          .invoke(hmContext)).intValue();
    }
    return (new FixedWidthParser(in, aSizes));
  }

  /**
   * @return String
   **/
  public String getJava() {
    // generate java to invoke constructor for FixedWidthParser
    StringBuffer sbJava = new StringBuffer();
    sbJava
        .append("new com.ibm.ccd.common.parsing.FixedWidthParser((BufferedReader)");
    sbJava.append(m_iopIn.getJava());
    sbJava.append(", new int[] {");
    // Widths are joined with commas, so two width children a and b give new int[]
    // {((Integer)a).intValue(), ((Integer)b).intValue()}.
    for (int i = 0; i < m_alChildren.size() - 1; ++i) {
      sbJava.append((i > 0 ? ", " : "") + "((Integer)"
          + ((IOperation) m_alChildren.get(i + 1)).getJava()
          + ").intValue()");
    }
    sbJava.append("})");

    // return the java
    return (sbJava.toString());
  }

}
