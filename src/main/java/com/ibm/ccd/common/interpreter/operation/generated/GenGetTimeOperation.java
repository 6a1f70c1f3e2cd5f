/*
 * Implements an interpreter operation that turns a Date into whole seconds since the Unix epoch,
 * returned as an Integer. _init stores the single operand from the argument list. _invoke
 * evaluates that operand against the script context and hands the Date to the static execute.
 * getJava emits source text that calls the same static execute. Each method reports entry, return
 * and thrown exceptions to the tracing aspects, using static join point descriptors built when the
 * class loads.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetTimeOperation extends COperation {
  private static Logger logger = Logger.getLogger(GenGetTimeOperation.class.getName()); 
  static Class classRef;
  /**
   * Operand whose evaluated value must be a java.util.Date; it stays null until _init runs, and
   * while null _invoke passes a null Date on to execute.
   */
  protected IOperation m_iopDDate;
  /**
   * Descriptors 0 to 6 belong, in order, to the constructor, _init, _invoke, execute,
   * getReturnType, getJava and getImports, and all are assigned in the static block before any
   * traced call can use them.
   */
  private static final JoinPoint.StaticPart ajc$tjp_0;
  private static final JoinPoint.StaticPart ajc$tjp_1;
  private static final JoinPoint.StaticPart ajc$tjp_2;
  private static final JoinPoint.StaticPart ajc$tjp_3;
  private static final JoinPoint.StaticPart ajc$tjp_4;
  private static final JoinPoint.StaticPart ajc$tjp_5;
  private static final JoinPoint.StaticPart ajc$tjp_6;
  
  public GenGetTimeOperation()
  {
    // Every tracing call in this class is guarded by WPCAllTracing.ajc$if_1(), so join point
    // objects are built only when that check passes.
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
    }
    m_iopDDate = null;
  }
  protected void _init(ArrayList al) throws AustinException {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, al));
        }
        // Only the first element is read; an empty list throws IndexOutOfBoundsException and a
        // non-IOperation element throws ClassCastException, and both pass through the catches
        // below.
        m_iopDDate = (IOperation)al.get(0);
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
        }
      }
      catch (Exception e) {
        // The inner handler reports to non-sensitive tracing only when tracing is on, then
        // rethrows to the outer handler, which always reports to exception tracing and rethrows
        // again, so the caller still receives the same exception object.
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
        }
        throw e;
      }
    }
    catch (Exception e) {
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
        // With no operand the Date is null; an operand that yields some other type makes this cast
        // throw ClassCastException.
        java.util.Date dDate = (m_iopDDate != null) ? (Date)m_iopDDate.invoke(hmContext) : null;
        Object result = execute (hmContext , dDate);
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
   * The text built by getJava calls this method through the class name, so it must stay static;
   * hmContext is not read here.
   */
  public static Object execute (HashMap hmContext , java.util.Date dDate) throws AustinException {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, hmContext, dDate));
        }
        // Milliseconds are divided by 1000 with long division, which truncates toward zero, and
        // then narrowed to int: 1,700,000,123,456 ms gives 1,700,000,123, and -1,500 ms gives -1
        // rather than -2. Narrowing keeps only the low 32 bits of values outside the int range,
        // and a null dDate throws NullPointerException here.
        Integer result = new Integer ( (int)(dDate.getTime()/1000));
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_3);
        }
        return result;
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
    // Names the boxed Integer type that execute returns.
    String result = "java.lang.Integer";
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_4);
    }
    return result;
  }
  public String getJava() {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
    }
    // An absent operand becomes the literal null in the emitted call, so at run time the generated
    // code reaches execute with a null Date.
    String strdDate = (m_iopDDate == null) ? "null" : m_iopDDate.getJava();
    StringBuffer sb = new StringBuffer();
    // For an operand whose Java text is d, this yields GenGetTimeOperation.execute(hmContext ,
    // (java.util.Date) d), and the code the text is placed into must have a variable named
    // hmContext in scope.
    sb.append("GenGetTimeOperation.execute(hmContext , (java.util.Date) "+strdDate+")");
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
    // The superclass set is returned with nothing added, because the emitted cast names
    // java.util.Date in full.
    HashSet imports = super.getImports();
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(imports, ajc$tjp_6);
    }
    return imports;
  }
  // join point descriptors handed to the tracing aspects
  static {
    try {
      // If Class.forName fails, the error is wrapped in ExceptionInInitializerError, so the class
      // cannot initialize and later uses of it fail with NoClassDefFoundError.
      Factory factory = new Factory("GenGetTimeOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetTimeOperation"));
      // The first argument of each signature is a modifier mask in the java.lang.reflect.Modifier
      // encoding: 1 public, 4 protected, 9 public plus static, matching each method's declaration.
      ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetTimeOperation", "", "", ""), 29);
      ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetTimeOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 32);
      ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetTimeOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 41);
      ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetTimeOperation", "java.util.HashMap:java.util.Date:", "hmContext:dDate:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 53);
      ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetTimeOperation", "", "", "", "java.lang.String"), 68);
      ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetTimeOperation", "", "", "", "java.lang.String"), 73);
      ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetTimeOperation", "", "", "", "java.util.HashSet"), 85);
    }
    catch (ClassNotFoundException e) {
      throw new ExceptionInInitializerError(e);
    }
  }
}
