/*
 * Provides an interpreter operation with one operand that evaluates to a container and returns the
 * id that ScriptOperationsCatalog.getContainerId gives for it. _init stores the first argument
 * operation; _invoke evaluates that operand with the same context map, casts the result to
 * IContainer and hands both to the static execute, which takes the AustinContext from the map and
 * delegates. getJava writes the same call as Java source by embedding the operand's own getJava
 * text, and getReturnType names Integer as the result type. Until _init has run the operand is
 * null, so _invoke passes a null container and getJava writes the literal null. Tracing and
 * exception reporting follow the same conditional-then-unconditional pattern in _init, _invoke and
 * execute.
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
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.element.interfaces.IContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetContainerIdOperation
  extends COperation
{
  private static Logger logger;
  
  /**
   * Operand whose value is the container; set only by _init and read by _invoke and getJava.
   */
  protected IOperation m_iopContainer;
  
  private static final JoinPoint.StaticPart ajc$tjp_0;
  private static final JoinPoint.StaticPart ajc$tjp_1;
  private static final JoinPoint.StaticPart ajc$tjp_2;
  private static final JoinPoint.StaticPart ajc$tjp_3;
  private static final JoinPoint.StaticPart ajc$tjp_4;
  private static final JoinPoint.StaticPart ajc$tjp_5;
  private static final JoinPoint.StaticPart ajc$tjp_6;
  
  // Join point descriptors handed to the tracing aspects
  static
  {
    try
    {
      Factory factory = new Factory("GenGetContainerIdOperation.java",
          Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetContainerIdOperation"));
      ajc$tjp_0 = factory.makeSJP("constructor-execution",
          factory.makeConstructorSig("1",
          "com.ibm.ccd.common.interpreter.operation.generated.GenGetContainerIdOperation", "", "", ""), 29);
      ajc$tjp_1 = factory.makeSJP("method-execution",
          factory.makeMethodSig("4", "_init",
          "com.ibm.ccd.common.interpreter.operation.generated.GenGetContainerIdOperation",
          "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 32);
      ajc$tjp_2 = factory.makeSJP("method-execution",
          factory.makeMethodSig("4", "_invoke",
          "com.ibm.ccd.common.interpreter.operation.generated.GenGetContainerIdOperation",
          "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 41);
      ajc$tjp_3 = factory.makeSJP("method-execution",
          factory.makeMethodSig("9", "execute",
          "com.ibm.ccd.common.interpreter.operation.generated.GenGetContainerIdOperation",
          "java.util.HashMap:com.ibm.ccd.element.interfaces.IContainer:", "hmContext:container:",
          "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 53);
      ajc$tjp_4 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getReturnType",
          "com.ibm.ccd.common.interpreter.operation.generated.GenGetContainerIdOperation", "", "", "",
          "java.lang.String"), 70);
      ajc$tjp_5 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getJava",
          "com.ibm.ccd.common.interpreter.operation.generated.GenGetContainerIdOperation", "", "", "",
          "java.lang.String"), 75);
      ajc$tjp_6 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getImports",
          "com.ibm.ccd.common.interpreter.operation.generated.GenGetContainerIdOperation", "", "", "",
          "java.util.HashSet"), 87);
      logger = Logger.getLogger(GenGetContainerIdOperation.class.getName());
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public GenGetContainerIdOperation()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
    }
    // The operand starts out null, which _invoke and getJava both handle by using null in its
    // place.
    this.m_iopContainer = null;
  }
  
  protected void _init(ArrayList al)
    throws AustinException
  {
    try
    {
      try
      {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, al));
        }
        // Only the first element is used and any further elements are ignored; an empty list
        // throws IndexOutOfBoundsException and a non-IOperation element throws ClassCastException,
        // each reported and rethrown by the handlers below.
        this.m_iopContainer = ((IOperation)al.get(0));
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
        }
        return;
      }
      catch (Exception ex)
      {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_1);
        }
        throw ex;
      }
    }
    catch (Exception exception)
    {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
      throw exception;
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
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, hmContext));
        }
        // The operand is evaluated once per call with the caller's context map; a value that is
        // not an IContainer fails here with ClassCastException before execute runs.
        IContainer container = this.m_iopContainer != null ? (IContainer)this.m_iopContainer.invoke(hmContext) : null;
        Object result = execute(hmContext, container);
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_2);
        }
        return result;
      }
      catch (Exception ex)
      {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_2);
        }
        throw ex;
      }
    }
    catch (Exception exception)
    {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
      throw exception;
    }
  }
  
  /**
   * Static so the text from getJava can call it directly. hmContext must map
   * ScriptContextEnum.CTX_ENUM.db to an AustinContext, or the cast or lookup fails; container is
   * passed on as given, null included.
   */
  public static Object execute(HashMap hmContext, IContainer container)
    throws AustinException
  {
    try
    {
      try
      {
        if (WPCAllTracing.ajc$if_1()) {
          // No this or target exists for a static method, so both are null in the join point.
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, hmContext, container));
        }
        AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        
        // The catalog's result is returned as an Object without conversion.
        Object containerId = ScriptOperationsCatalog.getContainerId(hmContext, container, ctx);
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(containerId, ajc$tjp_3);
        }
        return containerId;
      }
      catch (Exception ex)
      {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_3);
        }
        throw ex;
      }
    }
    catch (Exception exception)
    {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
      throw exception;
    }
  }
  
  public String getReturnType()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
    }
    // Declared result type read by callers that need to know what execute yields.
    String returnType = "java.lang.Integer";if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnType, ajc$tjp_4);return returnType;
  }
  
  public String getJava()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
    }
    // With an operand whose getJava text is X, the result is
    // "GenGetContainerIdOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.IContainer)
    // X)"; without one, X is the word null. The cast makes the operand's expression fit execute's
    // IContainer parameter.
    String containerStr = this.m_iopContainer == null ? "null" : this.m_iopContainer.getJava();
    StringBuffer strBuf = new StringBuffer();
    strBuf.append(new StringBuilder("GenGetContainerIdOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.IContainer) ").append(containerStr).append(")").toString());
    String java = strBuf.toString();if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(java, ajc$tjp_5);return java;
  }
  
  public HashSet getImports()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
    }
    // The superclass's set is returned unchanged; the container interface is written fully
    // qualified in the getJava text, so it needs no import entry.
    HashSet imports = super.getImports();if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(imports, ajc$tjp_6);return imports;
  }
  
  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    throw (T)thrown;
  }
}
