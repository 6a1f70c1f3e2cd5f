/*
 * Exposes the category-attribute setter of ScriptOperationsCategory as an interpreter operation
 * built from three child operations. _init takes the children from a list in the order entry,
 * attribute path, value. _invoke evaluates each child against the shared context map and hands the
 * results to the static execute, which takes the database context from that map and delegates.
 * getJava emits Java source that calls the same execute, so interpreted and generated code reach
 * the setter the same way. Each method reports entry, return and exceptions to the tracing aspects
 * whenever WPCAllTracing.ajc$if_1() is true.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.element.interfaces.IEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenSetCategoryAttribOperation
  extends COperation
{
  private static Logger logger = Logger.getLogger(GenSetCategoryAttribOperation.class.getName());
  /**
   * Child operation yielding the IEntry to change; it stays null until _init runs, and a null
   * child makes _invoke pass a null entry.
   */
  protected IOperation m_iopEntry;
  /**
   * Child operation yielding the attribute path String; a null child gives a null path argument.
   */
  protected IOperation m_iopSEntryAttribPath;
  /**
   * Child operation yielding the value to store, passed on as a plain Object with no cast.
   */
  protected IOperation m_iopValue;
  
  /**
   * All three children start as null, so an _invoke before _init passes three nulls to execute.
   */
  public GenSetCategoryAttribOperation() {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpConstructor, this, this));
    }
    m_iopEntry = null;
    m_iopSEntryAttribPath = null;
    m_iopValue = null;
  }
  
  /**
   * The list must hold at least three IOperation elements in the order entry, path, value;
   * ArrayList.get throws IndexOutOfBoundsException on a shorter list, a wrong element type throws
   * ClassCastException, and elements past index 2 are ignored.
   */
  protected void _init(ArrayList al)
    throws AustinException
  {
    // The inner catch reports to the non-sensitive tracer only when tracing is on, while the outer
    // catch always reports to the exception tracer; both rethrow the same exception, so callers
    // see the original failure.
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpInit, this, this, al));
        }
        m_iopEntry = ((IOperation)al.get(0));
        m_iopSEntryAttribPath = ((IOperation)al.get(1));
        m_iopValue = ((IOperation)al.get(2));
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpInit);
        }
        return;
      } catch (Exception ex) {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, jpInit);
        }
        throw ex;
      }
    } catch (Exception ex) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
      throw ex;
    }
  }
  
  protected Object _invoke(HashMap hmContext)
    throws AustinException
  {
    try
    {
      try
      {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpInvoke, this, this, hmContext));
        }
        // Children are evaluated in order entry, path, value, all against the same hmContext; a
        // child that returns a non-IEntry or non-String throws ClassCastException here before
        // execute is reached.
        IEntry entry = m_iopEntry != null ? (IEntry)m_iopEntry.invoke(hmContext) : null;
        String sEntryAttribPath = m_iopSEntryAttribPath != null ? (String)m_iopSEntryAttribPath.invoke(hmContext) : null;
        Object value = m_iopValue != null ? m_iopValue.invoke(hmContext) : null;
        Object result = null;
        // Routing through the static execute keeps the interpreted path identical to the call that
        // getJava writes into generated source.
        result = execute(hmContext, entry, sEntryAttribPath, value);
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpInvoke);
        }
        return result;
      } catch (Exception ex) {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, jpInvoke);
        }
        throw ex;
      }
    } catch (Exception ex) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
      throw ex;
    }
  }
  
  /**
   * Callable without an instance, so generated code can pass already-evaluated arguments straight
   * in.
   */
  public static Object execute(HashMap hmContext, IEntry entry, String sEntryAttribPath, Object value)
    throws AustinException
  {
    try
    {
      try
      {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpExecute, null, null, new Object[] { hmContext, entry, sEntryAttribPath, value }));
        }
        // If the map has no entry under the db key, HashMap.get yields null and that null context
        // is passed on; a null hmContext throws NullPointerException at this line.
        AustinContext dbCtx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        Object result = null;
        // Whatever setCategoryAttrib returns is handed back unchanged as this operation's result.
        result = ScriptOperationsCategory.setCategoryAttrib(hmContext, entry, sEntryAttribPath, value, dbCtx);
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpExecute);
        }
        return result;
      } catch (Exception ex) {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, jpExecute);
        }
        throw ex;
      }
    } catch (Exception ex) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
      throw ex;
    }
  }
  
  /**
   * Always returns null, both with and without tracing.
   */
  public String getReturnType()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetReturnType, this, this));
    }
    String result = null;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetReturnType);
    }
    return result;
  }
  
  public String getJava()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetJava, this, this));
    }
    // A missing child is written as the literal text null, so the emitted call still compiles with
    // a null argument in that slot.
    String jtEntry = m_iopEntry == null ? "null" : m_iopEntry.getJava();
    String jtSEntryAttribPath = m_iopSEntryAttribPath == null ? "null" : m_iopSEntryAttribPath.getJava();
    String jtValue = m_iopValue == null ? "null" : m_iopValue.getJava();
    StringBuffer sb = new StringBuffer();
    // For children whose code is e, "p" and v, this builds
    // GenSetCategoryAttribOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.IEntry) e,
    // (String) "p", (Object) v); the emitted text expects a variable named hmContext in scope and
    // names this class by its simple name.
    sb.append("GenSetCategoryAttribOperation.execute(hmContext" + " , " + "(com.ibm.ccd.element.interfaces.IEntry) " + jtEntry + ", " + 
      "(String) " + jtSEntryAttribPath + ", " + 
      "(Object) " + jtValue + ")");
    String result = sb.toString();
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetJava);
    }
    return result;
  }
  
  public HashSet getImports()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetImports, this, this));
    }
    // No imports are added beyond the set returned by COperation.
    HashSet result = super.getImports();
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetImports);
    }
    return result;
  }
  
  // Builds the static join point descriptors used by the tracing aspects
  private static final Factory factory = new Factory("GenSetCategoryAttribOperation.java", GenSetCategoryAttribOperation.class);
  /**
   * The modifier strings are Java modifier bit values: 1 is public, 4 is protected, and 9 for
   * execute is public (1) plus static (8); each signature must match its method for the traced
   * join point to describe it correctly.
   */
  private static final JoinPoint.StaticPart jpConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenSetCategoryAttribOperation", "", "", ""), 29);
  private static final JoinPoint.StaticPart jpInit = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenSetCategoryAttribOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 36);
  private static final JoinPoint.StaticPart jpInvoke = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenSetCategoryAttribOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 49);
  private static final JoinPoint.StaticPart jpExecute = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenSetCategoryAttribOperation", "java.util.HashMap:com.ibm.ccd.element.interfaces.IEntry:java.lang.String:java.lang.Object:", "hmContext:entry:sEntryAttribPath:value:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 65);
  private static final JoinPoint.StaticPart jpGetReturnType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenSetCategoryAttribOperation", "", "", "", "java.lang.String"), 82);
  private static final JoinPoint.StaticPart jpGetJava = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenSetCategoryAttribOperation", "", "", "", "java.lang.String"), 87);
  private static final JoinPoint.StaticPart jpGetImports = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenSetCategoryAttribOperation", "", "", "", "java.util.HashSet"), 103);
}
