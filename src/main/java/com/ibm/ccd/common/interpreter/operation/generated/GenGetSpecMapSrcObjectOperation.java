/*
 * Fetches the destination object of a spec map, either by interpreting or by emitting equivalent
 * Java source. _init stores the first argument operation as the operand. _invoke evaluates the
 * operand against the context map, casts the result to ISpecMap and calls the static execute,
 * which delegates to ScriptOperationsSpecmap.getSpecMapDstObject. getJava emits a call to that
 * same execute, so interpreted and generated paths share it. With no operand set, a null spec map
 * is passed on, or the literal null is written out.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsSpecmap;
import com.ibm.ccd.content.interfaces.ISpecMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetSpecMapSrcObjectOperation
  extends COperation
{
  /**
   * Logger for this class, created in the static block after the join points.
   */
  private static Logger logger;
  
  /**
   * Static join point parts, one per traced member, shared by all instances and reused on every
   * traced call.
   */
  private static final JoinPoint.StaticPart ajc$tjp_ctor_0;
  private static final JoinPoint.StaticPart ajc$tjp_init_1;
  private static final JoinPoint.StaticPart ajc$tjp_invoke_2;
  private static final JoinPoint.StaticPart ajc$tjp_execute_3;
  private static final JoinPoint.StaticPart ajc$tjp_getReturnType_4;
  private static final JoinPoint.StaticPart ajc$tjp_getJava_5;
  private static final JoinPoint.StaticPart ajc$tjp_getImports_6;
  
  static
  {
    // Static join points used by the tracing aspects
    Factory factory = new Factory("GenGetSpecMapSrcObjectOperation.java", GenGetSpecMapSrcObjectOperation.class);
    ajc$tjp_ctor_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetSpecMapSrcObjectOperation", "", "", ""), 29);
    ajc$tjp_init_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetSpecMapSrcObjectOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 32);
    ajc$tjp_invoke_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetSpecMapSrcObjectOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 41);
    ajc$tjp_execute_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetSpecMapSrcObjectOperation", "java.util.HashMap:com.ibm.ccd.content.interfaces.ISpecMap:", "hmContext:specmap:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 53);
    ajc$tjp_getReturnType_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetSpecMapSrcObjectOperation", "", "", "", "java.lang.String"), 69);
    ajc$tjp_getJava_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetSpecMapSrcObjectOperation", "", "", "", "java.lang.String"), 74);
    ajc$tjp_getImports_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetSpecMapSrcObjectOperation", "", "", "", "java.util.HashSet"), 86);
    logger = Logger.getLogger(GenGetSpecMapSrcObjectOperation.class.getName());
  }
  
  /**
   * Operand operation; null until _init copies the first argument into it.
   */
  protected IOperation m_iopSpecmap;
  static Class clazz;
  
  public GenGetSpecMapSrcObjectOperation()
  {
    // The hook is skipped entirely when the tracing guard is false, which avoids building a
    // JoinPoint on every construction.
    if (WPCAllTracing.ajc$if_1())
    {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_ctor_0, this, this));
    }
    m_iopSpecmap = null;
  }
  
  /**
   * Reads only the first list entry. An empty list throws IndexOutOfBoundsException and a
   * non-IOperation entry throws ClassCastException; each is reported and rethrown.
   */
  protected void _init(ArrayList al)
    throws AustinException
  {
    // Any exception is reported to WPCAllExceptionTracing whether or not tracing is on, after the
    // inner handler has reported it when the guard allows.
    try
    {
      try
      {
        if (WPCAllTracing.ajc$if_1())
        {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_init_1, this, this, al));
        }
        // A null entry is stored as is and leads to a null spec map being passed to execute.
        m_iopSpecmap = ((IOperation)al.get(0));
        if (WPCAllTracing.ajc$if_1())
        {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_init_1);
        }
        return;
      }
      catch (Exception ajc$ex)
      {
        if (WPCAllTracing.ajc$if_1())
        {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ajc$ex, ajc$tjp_init_1);
        }
        throw ajc$ex;
      }
    }
    catch (Exception ajc$ex)
    {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ajc$ex);
      throw ajc$ex;
    }
  }
  
  /**
   * Evaluates the operand with the caller's context map first, since its value is the spec map
   * argument for execute.
   */
  protected Object _invoke(HashMap hmContext)
    throws AustinException
  {
    try
    {
      try
      {
        if (WPCAllTracing.ajc$if_1())
        {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_invoke_2, this, this, hmContext));
        }
        // Throws ClassCastException when the operand's value is not an ISpecMap; a missing operand
        // gives null and execution continues.
        ISpecMap specmap = m_iopSpecmap != null ? (ISpecMap)m_iopSpecmap.invoke(hmContext) : null;
        Object result = execute(hmContext, specmap);
        if (WPCAllTracing.ajc$if_1())
        {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_invoke_2);
        }
        return result;
      }
      catch (Exception ajc$ex)
      {
        if (WPCAllTracing.ajc$if_1())
        {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ajc$ex, ajc$tjp_invoke_2);
        }
        throw ajc$ex;
      }
    }
    catch (Exception ajc$ex)
    {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ajc$ex);
      throw ajc$ex;
    }
  }
  
  /**
   * Static entry point that generated code calls directly; beyond tracing it only forwards both
   * arguments to the script layer.
   */
  public static Object execute(HashMap hmContext, ISpecMap specmap)
    throws AustinException
  {
    try
    {
      try
      {
        if (WPCAllTracing.ajc$if_1())
        {
          // No this or target exists for a static call, hence the two null arguments.
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_execute_3, null, null, hmContext, specmap));
        }
        Object result = ScriptOperationsSpecmap.getSpecMapSrcObject(hmContext, specmap);
        if (WPCAllTracing.ajc$if_1())
        {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_execute_3);
        }
        return result;
      }
      catch (Exception ajc$ex)
      {
        if (WPCAllTracing.ajc$if_1())
        {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ajc$ex, ajc$tjp_execute_3);
        }
        throw ajc$ex;
      }
    }
    catch (Exception ajc$ex)
    {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ajc$ex);
      throw ajc$ex;
    }
  }
  
  /**
   * Reports a null return type in every case.
   */
  public String getReturnType()
  {
    if (WPCAllTracing.ajc$if_1())
    {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_getReturnType_4, this, this));
    }
    if (WPCAllTracing.ajc$if_1())
    {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(null, ajc$tjp_getReturnType_4);
    }
    return null;
  }
  
  public String getJava()
  {
    if (WPCAllTracing.ajc$if_1())
    {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_getJava_5, this, this));
    }
    // A missing operand becomes the text null, so the emitted cast reads (…ISpecMap) null.
    String sSpecmap = m_iopSpecmap == null ? "null" : m_iopSpecmap.getJava();
    
    StringBuffer sb = new StringBuffer();
    // With an operand rendering "op" the output is
    // "GenGetSpecMapSrcObjectOperation.execute(hmContext ,
    // (com.ibm.ccd.content.interfaces.ISpecMap) op)"; the code embedding it must have hmContext in
    // scope.
    sb.append("GenGetSpecMapSrcObjectOperation.execute(hmContext , (" + ISpecMap.class.getName() + ") " + sSpecmap + ")");
    
    String str = sb.toString();
    if (WPCAllTracing.ajc$if_1())
    {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str, ajc$tjp_getJava_5);
    }
    return str;
  }
  
  public HashSet getImports()
  {
    if (WPCAllTracing.ajc$if_1())
    {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_getImports_6, this, this));
    }
    // Returns the base class import set unchanged and adds no entry for this class.
    HashSet hs = super.getImports();
    if (WPCAllTracing.ajc$if_1())
    {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hs, ajc$tjp_getImports_6);
    }
    return hs;
  }
}
