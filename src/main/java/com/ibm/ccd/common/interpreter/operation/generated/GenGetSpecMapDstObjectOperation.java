/*
 * Fetches the source object of a spec map, either by interpreting or by emitting Java source that
 * does the same. _init keeps the first argument operation. _invoke evaluates that operation
 * against the context map to get an ISpecMap and passes both to the static execute, which hands
 * them to ScriptOperationsSpecmap.getSpecMapSrcObject. getJava builds a source expression that
 * calls that same execute, so interpreted and generated code reach the script layer through one
 * method. Until _init runs, m_iopSpecmap is null, so _invoke passes a null spec map and getJava
 * writes the literal null.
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

public class GenGetSpecMapDstObjectOperation extends COperation
{
  /**
   * Class-level logger, assigned as the last step of the static block.
   */
  private static Logger logger;
  
  /**
   * One static join point per traced member, made once at class load so each traced call only
   * builds the per-call part through Factory.makeJP.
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
    Factory factory = new Factory("GenGetSpecMapDstObjectOperation.java", GenGetSpecMapDstObjectOperation.class);
    ajc$tjp_ctor_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetSpecMapDstObjectOperation", "", "", ""), 29);
    ajc$tjp_init_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetSpecMapDstObjectOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 32);
    ajc$tjp_invoke_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetSpecMapDstObjectOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 41);
    ajc$tjp_execute_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetSpecMapDstObjectOperation", "java.util.HashMap:com.ibm.ccd.content.interfaces.ISpecMap:", "hmContext:specmap:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 53);
    ajc$tjp_getReturnType_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetSpecMapDstObjectOperation", "", "", "", "java.lang.String"), 69);
    ajc$tjp_getJava_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetSpecMapDstObjectOperation", "", "", "", "java.lang.String"), 74);
    ajc$tjp_getImports_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetSpecMapDstObjectOperation", "", "", "", "java.util.HashSet"), 86);
    logger = Logger.getLogger(GenGetSpecMapDstObjectOperation.class.getName());
  }
  
  /**
   * Operand operation expected to yield an ISpecMap; it comes from the first argument list entry
   * in _init and stays null before that.
   */
  protected IOperation m_iopSpecmap;
  static Class clazz;
  
  public GenGetSpecMapDstObjectOperation()
  {
    // Each tracing hook here and below runs only when WPCAllTracing.ajc$if_1() returns true; when
    // it returns false, no JoinPoint object is created.
    if (WPCAllTracing.ajc$if_1())
    {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_ctor_0, this, this));
    }
    // Null marks the operand as unset, and both _invoke and getJava test for that case.
    m_iopSpecmap = null;
  }
  
  /**
   * Only element 0 is read and any further elements are ignored. An empty list makes ArrayList.get
   * throw IndexOutOfBoundsException, and an element that is not an IOperation throws
   * ClassCastException; both are traced and rethrown.
   */
  protected void _init(ArrayList al)
    throws AustinException
  {
    try
    {
      // The inner handler reports to the non-sensitive tracing aspect only when the guard is on,
      // while the outer one always reports to WPCAllExceptionTracing, so with tracing on a failure
      // is reported twice before it propagates unchanged.
      try
      {
        if (WPCAllTracing.ajc$if_1())
        {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_init_1, this, this, al));
        }
        // A null element is accepted here and later shows up as a null spec map in _invoke and as
        // "null" in getJava.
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
   * The operand must be evaluated before execute because its result is execute's argument; both
   * use the same context map.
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
        // The cast throws ClassCastException if the operand returns some other type. With no
        // operand, execute is still called with null instead of failing here.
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
   * Static so the expression produced by getJava can call it without an instance of this class;
   * apart from tracing it only delegates.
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
          // A static method has no this or target, so both are passed as null to the join point.
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_execute_3, null, null, hmContext, specmap));
        }
        Object result = ScriptOperationsSpecmap.getSpecMapDstObject(hmContext, specmap);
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
   * Always returns null, after reporting that null result to the tracing aspect.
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
    // The operand renders its own source, which is nested inside the cast below.
    String sSpecmap = m_iopSpecmap == null ? "null" : m_iopSpecmap.getJava();
    
    StringBuffer sb = new StringBuffer();
    // For an operand rendering "op" this yields "GenGetSpecMapDstObjectOperation.execute(hmContext
    // , (com.ibm.ccd.content.interfaces.ISpecMap) op)". The bare name hmContext means the
    // surrounding generated code must declare a variable of that name.
    sb.append("GenGetSpecMapDstObjectOperation.execute(hmContext , (" + ISpecMap.class.getName() + ") " + sSpecmap + ")");
    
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
    // Adds no imports of its own and returns the base class set as it comes.
    HashSet hs = super.getImports();
    if (WPCAllTracing.ajc$if_1())
    {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hs, ajc$tjp_getImports_6);
    }
    return hs;
  }
}
