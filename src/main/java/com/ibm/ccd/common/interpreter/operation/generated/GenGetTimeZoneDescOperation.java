/*
 * Implements an interpreter operation that turns a time zone offset and a Locale into a localized
 * time zone description string. _init stores two operands, offset first and locale second. _invoke
 * evaluates them against the script context and passes both to the static execute. execute maps
 * the offset to a TimezoneEnum entry and looks up that entry's message through a LocaleContext
 * built for the locale. getJava emits source text that calls the same execute, and every method
 * reports entry, return and failure to the tracing aspects through join point descriptors built at
 * class load.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.common.LocaleContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.TimezoneEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetTimeZoneDescOperation extends COperation {
  private static Logger logger = Logger.getLogger(GenGetTimeZoneDescOperation.class.getName()); 
  static Class classRef;
  /**
   * Operand expected to evaluate to a Number; its intValue is the offset passed to TimezoneEnum.
   */
  protected IOperation m_iopOffsetInMinutes;
  /**
   * Operand expected to evaluate to a Locale, which selects the language of the returned message.
   */
  protected IOperation m_iopLocale;
  /**
   * Indexed in the same order as the members below: constructor, _init, _invoke, execute,
   * getReturnType, getJava, getImports.
   */
  private static final JoinPoint.StaticPart ajc$tjp_0;
  private static final JoinPoint.StaticPart ajc$tjp_1;
  private static final JoinPoint.StaticPart ajc$tjp_2;
  private static final JoinPoint.StaticPart ajc$tjp_3;
  private static final JoinPoint.StaticPart ajc$tjp_4;
  private static final JoinPoint.StaticPart ajc$tjp_5;
  private static final JoinPoint.StaticPart ajc$tjp_6;
  
  public GenGetTimeZoneDescOperation()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
    }
    m_iopOffsetInMinutes = null;
    m_iopLocale = null;
  }
  protected void _init(ArrayList al) throws AustinException {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, al));
        }
        // al must hold at least two elements in this order; with a one-element list, get(1) throws
        // IndexOutOfBoundsException after the offset operand has already been stored.
        m_iopOffsetInMinutes = (IOperation)al.get(0);
        m_iopLocale = (IOperation)al.get(1);
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
        }
      }
      catch (Exception e) {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
        }
        throw e;
      }
    }
    catch (Exception e) {
      // This handler always reports to exception tracing, whether or not the inner, conditional
      // report ran, and then rethrows the same exception to the caller.
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }
  protected Object _invoke (HashMap hmContext) throws AustinException {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, hmContext));
        }
        // The offset operand is evaluated before the locale operand, and an absent operand yields
        // null; values of the wrong type fail at these casts with ClassCastException.
        java.lang.Number offsetInMinutes = (m_iopOffsetInMinutes != null) ? (Number)m_iopOffsetInMinutes.invoke(hmContext) : null;
        java.util.Locale locale = (m_iopLocale != null) ? (Locale)m_iopLocale.invoke(hmContext) : null;
        Object result = execute (hmContext , offsetInMinutes , locale);
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_2);
        }
        return result;
      }
      catch (Exception e) {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
        }
        throw e;
      }
    }
    catch (Exception e) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }
  /**
   * getJava's output calls this by class name, so it must stay static; a null offsetInMinutes
   * throws NullPointerException at intValue, and a null hmContext throws at the first lookup.
   */
  public static Object execute (HashMap hmContext , java.lang.Number offsetInMinutes , java.util.Locale locale) throws AustinException {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
          // Here the three arguments reach the join point packed into one Object array.
          tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, new Object[] {hmContext, offsetInMinutes, locale}));
        }
        AustinContext dbContext = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        // intValue drops any fraction, so 330.9 becomes 330 before the lookup; the name returned
        // for an offset that matches no zone is decided by TimezoneEnum.
        String strDbName = TimezoneEnum.getDBNameFromRawOffset(offsetInMinutes.intValue());
        // The name is mapped back to its enum entry, and a null entry here makes the strIndex
        // access below throw NullPointerException.
        TimezoneEnum en = TimezoneEnum.getEnumFromDbName(strDbName);
        LocaleContext ctx = new LocaleContext(locale);
        // The entry's strIndex is the key looked up in the locale-specific context, passed with a
        // null second argument, and the resulting string is the operation's result.
        String message = ctx.getMessage(en.strIndex, null);
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(message, ajc$tjp_3);
        }
        return message;
      }
      catch (Exception e) {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
        }
        throw e;
      }
    }
    catch (Exception e) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }
  public String getReturnType() {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
    }
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(null, ajc$tjp_4);
    }
    // Reports null as the return type name, and tracing records null as the returned value.
    return null;
  }
  public String getJava() {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
    }
    // An absent operand becomes the literal null in the emitted call, so the generated code
    // reaches execute with a null value, and for the offset that throws at intValue.
    String stroffsetInMinutes = (m_iopOffsetInMinutes == null) ? "null" : m_iopOffsetInMinutes.getJava();
    String strlocale = (m_iopLocale == null) ? "null" : m_iopLocale.getJava();
    StringBuffer sb = new StringBuffer();
    // For operand texts o and l, this yields GenGetTimeZoneDescOperation.execute(hmContext ,
    // (Number) o, (Locale) l); Number and Locale appear by simple name, and hmContext must be in
    // scope where the text is placed.
    sb.append("GenGetTimeZoneDescOperation.execute(hmContext , (Number) "+stroffsetInMinutes+", (Locale) "+strlocale+")");
    String result = sb.toString();
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_5);
    }
    return result;
  }
  public HashSet getImports() {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
    }
    HashSet imports = super.getImports();
    // Adds the fully qualified names of TimezoneEnum and LocaleContext to the set the superclass
    // returned; a name that is already present leaves the set unchanged.
    imports.add("com.ibm.ccd.common.enums.gen.TimezoneEnum");
    imports.add("com.ibm.ccd.common.context.common.LocaleContext");
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(imports, ajc$tjp_6);
    }
    return imports;
  }
  // join point descriptors handed to the tracing aspects
  static {
    try {
      // A Class.forName failure becomes ExceptionInInitializerError, which leaves the class
      // unusable.
      Factory factory = new Factory("GenGetTimeZoneDescOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetTimeZoneDescOperation"));
      ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetTimeZoneDescOperation", "", "", ""), 33);
      ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetTimeZoneDescOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 38);
      ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetTimeZoneDescOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 49);
      // Parameter types and names are colon-separated lists in the order execute declares them,
      // matching the three-element array built in execute.
      ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetTimeZoneDescOperation", "java.util.HashMap:java.lang.Number:java.util.Locale:", "hmContext:offsetInMinutes:locale:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 63);
      ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetTimeZoneDescOperation", "", "", "", "java.lang.String"), 83);
      ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetTimeZoneDescOperation", "", "", "", "java.lang.String"), 88);
      ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetTimeZoneDescOperation", "", "", "", "java.util.HashSet"), 102);
    }
    catch (ClassNotFoundException e) {
      throw new ExceptionInInitializerError(e);
    }
  }
}
