/*
 * Writes a single XML element, or its escaped text form, to a Writer as one interpreter operation.
 * _init takes child operations from a list in a fixed order: writer, tag name, value, then
 * optional attributes and an optional escape flag. _invoke evaluates each child against the
 * context and hands the results to the static execute, which writes and flushes. getJava emits
 * source text that calls the same execute, so the interpreted and generated paths share one
 * writing routine.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenPrintXMLOperation extends COperation {

  private static Logger logger = Logger.getLogger(GenPrintXMLOperation.class.getName());
  protected IOperation m_iopOut;
  protected IOperation m_iopSTagName;
  protected IOperation m_iopSValue;
  protected IOperation m_iopSAttrs;
  protected IOperation m_iopEscape;

  public GenPrintXMLOperation() {
    m_iopOut = null;
    m_iopSTagName = null;
    m_iopSValue = null;
    m_iopSAttrs = null;
    m_iopEscape = null;
  }

  /**
   * (non-Javadoc)
   * 
   * @see com.ibm.ccd.common.interpreter.operation.COperation#_init(java.util.ArrayList)
   */
  @Override
  protected void _init(ArrayList al) throws AustinException {

    // Positions 0 to 2 must exist, or get throws IndexOutOfBoundsException; the attribute and
    // escape children stay null when the list is shorter.
    m_iopOut = (IOperation) al.get(0);
    m_iopSTagName = (IOperation) al.get(1);
    m_iopSValue = (IOperation) al.get(2);
    if (al.size() > 3) {
      m_iopSAttrs = (IOperation) al.get(3);
    }
    if (al.size() > 4) {
      m_iopEscape = (IOperation) al.get(4);
    }

  }

  @Override
  protected Object _invoke(HashMap hmContext) throws AustinException {

    // Children are evaluated in this order, and an absent child gives null; a child returning
    // another type makes the cast throw ClassCastException.
    Writer out = m_iopOut != null ? (Writer) m_iopOut.invoke(hmContext) : null;
    String sTagName = m_iopSTagName != null ? (String) m_iopSTagName.invoke(hmContext) : null;
    String sValue = m_iopSValue != null ? (String) m_iopSValue.invoke(hmContext) : null;
    String sAttrs = m_iopSAttrs != null ? (String) m_iopSAttrs.invoke(hmContext) : null;
    Boolean escape = m_iopEscape != null ? (Boolean) m_iopEscape.invoke(hmContext) : null;

    return execute(hmContext, out, sTagName, sValue, sAttrs, escape);
  }

  public static Object execute(HashMap hmContext, Writer out, String sTagName,
      String sValue, String sAttrs, Boolean escape) throws AustinException {

    try {
      // Null attributes become empty, so the checks below only need to decide whether a space and
      // the attribute text are written.
      sAttrs = sAttrs == null ? "" : sAttrs;

      // Only an empty string takes this branch; a null value goes to the else branch. For example,
      // tag "b" with no attributes gives "<b />", or "&lt;b /&gt;" when escaping.
      if ("".equals(sValue)) {

        // a blank value is written as an empty element without a close tag

        if (!"".equals(sAttrs)) {
          // A null escape counts as false. When true, tags are written as &lt; and &gt; so the
          // markup shows as text, for example "&lt;br /&gt;" instead of "<br />".
          if ((escape != null) && escape.booleanValue()) {
            // Attributes go through escapeForXML but the tag name is written as given; no space
            // precedes the slash, so tag "img" with attributes "x" gives "<img x/>".
            out.write("&lt;" + sTagName + " " + StringUtils.escapeForXML(sAttrs)
                + "/&gt;");
          } else {
            out.write("<" + sTagName + " " + StringUtils.escapeForXML(sAttrs)
                + "/>");
          }
          out.flush();

        } else {
          if ((escape != null) && escape.booleanValue()) {
            out.write("&lt;" + sTagName + " /&gt;");
          } else {
            out.write("<" + sTagName + " />");
          }
          out.flush();
        }
      } else {
        if ((escape != null) && escape.booleanValue()) {
          // The value is passed through escapeForXML and then escapeWithEntities before it is
          // wrapped in the open and close tags.
          out.write("&lt;"
              + sTagName
              + ("".equals(sAttrs) ? "" : 
              
                " "+ StringUtils.escapeForXML(sAttrs))
              + "&gt;"
              + StringUtils.escapeWithEntities(StringUtils.escapeForXML(sValue))
              + "&lt;/" + sTagName + "&gt;");
        } else {
          // For example, tag "p", no attributes and value "hi" give "<p>hi</p>".
          out.write("<"
              + sTagName
              + ("".equals(sAttrs) ? "" : 
                
                " "+ StringUtils.escapeForXML(sAttrs))
              + ">"
              + StringUtils.escapeWithEntities(StringUtils.escapeForXML(sValue))
              + "</" + sTagName + ">");
        }
        out.flush();

      }

    } catch (Exception e) {
      // Any failure, including the NullPointerException from a null writer, is printed and
      // rethrown wrapped in AustinException.
      e.printStackTrace();
      throw new AustinException(e);
    }

    // The element is only written; no result is produced.
    return null;
  }

  @Override
  public String getReturnType() {

    // Null here matches execute returning null.
    return null;
  }

  /**
   * (non-Javadoc)
   * 
   * @see com.ibm.ccd.common.interpreter.operation.COperation#getJava()
   */
  @Override
  public String getJava() {
    // Absent children are rendered as the literal null, matching the null defaults in _invoke.
    String out = (m_iopOut == null ? "null" : m_iopOut.getJava());
    String sTagName = (m_iopSTagName == null ? "null" : m_iopSTagName.getJava());
    String sValue = (m_iopSValue == null ? "null" : m_iopSValue.getJava());
    String sAttrs = (m_iopSAttrs == null ? "null" : m_iopSAttrs.getJava());
    String escape = (m_iopEscape == null ? "null" : m_iopEscape.getJava());

    StringBuffer sb = new StringBuffer();
    // The generated call expects a variable named hmContext in the surrounding generated code.
    sb.append("GenPrintXMLOperation.execute(hmContext");
    sb.append(" , (Writer) ");
    sb.append(out);
    sb.append(", (String) ");
    sb.append(sTagName);
    sb.append(", (String) ");
    sb.append(sValue);
    sb.append(", (String) ");
    sb.append(sAttrs);
    sb.append(", (Boolean) ");
    sb.append(escape);
    sb.append(")");

    return sb.toString();
  }

  @Override
  public HashSet getImports() {
    // No imports are added beyond those of the superclass.
    HashSet hs = super.getImports();
    return hs;
  }
}
