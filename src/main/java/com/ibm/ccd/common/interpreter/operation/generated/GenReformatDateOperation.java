package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.DateGlobalizationHelper;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;

/**
 * The input formattedDateString is reformatted to the sNewDateFormat
 */

public class GenReformatDateOperation extends COperation {
  private static Logger logger = Logger.getLogger(GenReformatDateOperation.class.getName());

  public GenReformatDateOperation() {
    super();
    m_iopFormattedDateString = null;
    m_iopCurrentDateFormat = null;
    m_iopCurrentLocale = null;
    m_iopSNewDateFormat = null;
    m_iopNewLocale = null;
  }

  /**
   * @param al ArrayList
   * @throws AustinException Austin Exception
   */
  protected void _init(ArrayList al) throws AustinException {
      m_iopFormattedDateString = (IOperation) al.get(0);
      m_iopCurrentDateFormat = (IOperation) al.get(1);
      m_iopCurrentLocale = (IOperation) al.get(2);
    // The first three operands are required, and al.get fails if any is absent. The last two are
    // optional, and a null field makes execute apply its default.
    if (al.size() > 3) {
      m_iopSNewDateFormat = (IOperation) al.get(3);
    }
    if (al.size() > 4) {
      m_iopNewLocale = (IOperation) al.get(4);
    }
  }

  /**
   * @param hmContext HashMap
   * @return Object
   * @throws AustinException Austin Exception
   */
  protected Object _invoke(java.util.HashMap hmContext) throws AustinException {
    String formattedDateString = m_iopFormattedDateString != null ? (String) m_iopFormattedDateString.invoke(hmContext) : null;
    String currentDateFormat = m_iopCurrentDateFormat != null ? (String) m_iopCurrentDateFormat.invoke(hmContext) : null;
    Locale currentLocale = m_iopCurrentLocale != null ? (Locale) m_iopCurrentLocale.invoke(hmContext) : null;
    String sNewDateFormat = m_iopSNewDateFormat != null ? (String) m_iopSNewDateFormat.invoke(hmContext) : null;
    Locale newLocale = m_iopNewLocale != null ? (Locale) m_iopNewLocale.invoke(hmContext) : null;
    return execute(hmContext, formattedDateString, currentDateFormat, currentLocale, sNewDateFormat, newLocale);
  }

  /**
   * The input formattedDateString is reformatted to the sNewDateFormat
   * @param hmContext HashMap
   * @param formattedDateString date string to reformat
   * @param currentDateFormat date format that formattedDateString is in
   * @param currentLocale locale of formattedDateString, the context locale if null
   * @param sNewDateFormat date format to reformat formattedDateString to
   * @param newLocale locale of the new date string, Locale.US if null
   * @return new formatted date string
   * @throws AustinException Austin Exception
   */
  public static Object execute(java.util.HashMap hmContext, String formattedDateString, String currentDateFormat, Locale currentLocale, String sNewDateFormat, Locale newLocale) throws AustinException {
    AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    String sNewDate = null;
    Date dOrigDate = null;
    // A null input returns null before any context lookup or parsing, so it never raises an error.
    if (formattedDateString == null) {
        return null;
    }
    if (currentLocale == null) {
        // The context is read only here and in the error path. A call with a null currentLocale
        // needs an AustinContext under CTX_ENUM.db in hmContext.
        currentLocale = ctx.getLocaleContext().getLocale();
    }
    if (newLocale == null) {
        // The output locale defaults to Locale.US, not to the context locale used for the input
        // side.
        newLocale = Locale.US;
    }
    try {
      dOrigDate = DateGlobalizationHelper.parseDate(formattedDateString, currentDateFormat, currentLocale, true);
      // A null parse result gives a null return, and the default output pattern is then never
      // applied.
      if (dOrigDate != null) {
        if (sNewDateFormat == null) {
          // The default pattern follows the layout of Date.toString(): day name, month name, day,
          // time, zone and year.
          sNewDateFormat = "EEE MMM dd HH:mm:ss zzz yyyy";
        }

        sNewDate = DateGlobalizationHelper.formatDate(dOrigDate, sNewDateFormat, newLocale);
      }
    }
    catch (Exception e) {
      // Any exception from parsing or formatting, including a bad output pattern, is rethrown as
      // the invalid-data-format error, quoted with the original input string. This needs an
      // AustinContext in hmContext.
      throw new AustinException(ctx.getMessage(ResourceList.COMMON_ERROR_INVALID_DATA_FORMAT, new Object[] { formattedDateString }));
    }
    return sNewDate;
  }

  /**
   * This returns the class name of the value returned by 'invoke'.
   * @return return type class name
   */
  public String getReturnType() {
    return java.lang.String.class.getName();
  }

  /**
   * This returns the Java code that received by 'invoke' during execution.
   * @return Java string
   */
  public String getJava() {
    // An absent operand is emitted as the literal null, so generated code gets the same defaults
    // as _invoke. The argument order must match execute.
    String formattedDateString = m_iopFormattedDateString == null ? "null" : m_iopFormattedDateString.getJava();
    String currentDateFormat = m_iopCurrentDateFormat == null ? "null" : m_iopCurrentDateFormat.getJava();
    String currentLocale = m_iopCurrentLocale == null ? "null" : m_iopCurrentLocale.getJava();
    String sNewDateFormat = m_iopSNewDateFormat == null ? "null" : m_iopSNewDateFormat.getJava();
    String newLocale = m_iopNewLocale == null ? "null" : m_iopNewLocale.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenReformatDateOperation.execute").append('(');
    sb.append("hmContext");
    sb.append(" , (String) ").append(formattedDateString);
    sb.append(", (String) ").append(currentDateFormat);
    sb.append(", (Locale) ").append(currentLocale);
    sb.append(", (String) ").append(sNewDateFormat);
    sb.append(", (Locale) ").append(newLocale);
    sb.append(')');
    return sb.toString();
  }

  /**
   * Overridden from COperation to populate the unique set of Java import statements
   * for classes called by the script.
   * @return HashSet the unique set of Java import statements
   */
  public HashSet getImports() {
    HashSet imports =  super.getImports();
    imports.add(Locale.class.getName());
    imports.add(ResourceList.class.getName());
    imports.add(DateGlobalizationHelper.class.getName());
    imports.add("com.ibm.ccd.common.util.DateUtils");
    return imports;
  }

  protected IOperation m_iopFormattedDateString;
  protected IOperation m_iopCurrentDateFormat;
  protected IOperation m_iopCurrentLocale;
  protected IOperation m_iopSNewDateFormat;
  protected IOperation m_iopNewLocale;
}
