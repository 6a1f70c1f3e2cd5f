/*
 * Splits a delimited string into fields, returning either one field by index or a map from index
 * strings to every field. As an operation, _init takes the child operations for the line, the
 * delimiter and an optional field index. _invoke evaluates them against the context map and calls
 * the static helpers, while getJava emits Java source that calls the same helpers. A main method
 * runs the split on command-line values for manual checks.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ParseDelimOperation extends COperation
{
  public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
  private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/interpreter/operation/ParseDelimOperation.java#1 $";
  private static final String cvsTagName = "$Name$";

  /**
   * m_iopField starts null so that a two-entry init selects the whole-map result.
   */
  public ParseDelimOperation()
  {
    m_iopField = null;
  }


  /**
   * al must hold at least two entries; only a list of exactly three sets the field operation, so
   * any other size leaves it null.
   */
  protected void _init(ArrayList al) throws AustinException
  {
    m_iopLine = (IOperation)al.get(0);
    m_iopDelim = (IOperation)al.get(1);
    if (3 == al.size())
    {
      m_iopField = (IOperation)al.get(2);
    }
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    Object oReturn;
    String sLine = (String)m_iopLine.invoke(hmContext);
    String sDelim = (String)m_iopDelim.invoke(hmContext);
    if (m_iopField != null)
    {
      // The field operation must yield an Integer, or the cast throws ClassCastException.
      int iField = ((Integer)m_iopField.invoke(hmContext)).intValue();
      oReturn = getField(sLine, sDelim, iField);
    }
    else
    {
      oReturn = getFields(sLine, sDelim);
    }
    return oReturn;
  }

  public String getJava()
  {
    String sLine = "(String)" + m_iopLine.getJava();
    String sDelim = "(String)" + m_iopDelim.getJava();
    String sReturn;
    if (m_iopField != null)
    {
      // The generated expression casts and unboxes the same way _invoke does.
      String sField = "((Integer)(" + m_iopField.getJava() + ")).intValue()";
      sReturn = "ParseDelimOperation.getField(" + sLine + ", " + sDelim + ", " + sField + ")";
    }
    else
    {
      sReturn = "ParseDelimOperation.getFields(" + sLine + ", " + sDelim + ")";
    }
    return sReturn;
  }



  /**
   * A negative or too-large jField finds no key and returns null; for "a:b" split on ":" the keys
   * are "0" and "1", so field 2 gives null.
   */
  public static String getField(String s, String sDelim, int jField)
  {
    return (String)getFields(s, sDelim).get("" + jField);
  }

  // Splits s on sDelim; the map is keyed by the field index as a string.
  public static HashMap getFields(String s, String sDelim)
  {
    HashMap hmFields = new HashMap();
    int iBegin=0;
    int iEnd=0;
    int iField=0;

    // A null or empty s yields an empty map rather than one empty field.
    if ( (s != null) &&
         (s.length() > 0) )
    {
      // With an empty delimiter indexOf would match at iBegin forever; the length test stops the
      // loop, so the whole string becomes field 0.
      while ( (iEnd = s.indexOf(sDelim,iBegin)) >= 0 && sDelim.length()!=0)
      {
        hmFields.put("" + iField++, s.substring(iBegin,iEnd));
        iBegin = iEnd + sDelim.length();
      }
      // The text after the last delimiter is always stored, so "a::b" split on ":" gives "a", ""
      // and "b" under keys "0", "1" and "2".
      hmFields.put("" + iField, s.substring(iBegin));
    }
    return (hmFields);
  }




  public static void main(String[] argv)
  {
    HashMap hmParameters = TestUtils.parseInputParameters(argv);

    if (argv.length > 0 && "--help".equals(argv[0]))
    {
      printUsage(0);
    }

    String s = StringUtils.checkString((String)hmParameters.get("string"), "@refdir: 1112: 4567 : 9876");
    String sDelim = StringUtils.checkString((String)hmParameters.get("delimiter"), ":");
    int    jField = StringUtils.checkInt((String)hmParameters.get("field"),4);

    System.out.println("\nINPUT");
    System.out.println("{" + s + "}");
    System.out.println("{" + sDelim + "}");
    System.out.println("{" + jField + "}");

    System.out.println("\nOUTPUT");
    System.out.println("{" + getField(s, sDelim, jField) + "}");
    System.out.println("{" + getFields(s, sDelim) + "}");

    System.exit(0);
  }

  /**
   * Exits the JVM with the given code, so main never runs past --help.
   */
  public static void printUsage(int nReturnCode)
  {
    System.out.println("Usage:\n\t-string=aaa -delimiter=bbb -field=ccc\n\t--help");
    System.exit(nReturnCode);
  }

  IOperation m_iopLine;
  IOperation m_iopDelim;
  IOperation m_iopField;
}
