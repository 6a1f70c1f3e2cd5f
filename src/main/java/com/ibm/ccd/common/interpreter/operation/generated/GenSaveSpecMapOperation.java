/*
 * Runs a save of a spec map as an interpreter operation, either directly or as emitted Java
 * source. _init takes the single child operation from the argument list. _invoke evaluates that
 * child against the script context and passes the resulting ISpecMap to the static execute, which
 * delegates to ScriptOperationsSpecmap.saveSpecMap. getJava wraps the child's own Java in a call
 * to that same execute, so the interpreted and emitted forms share one code path. Detailed tracing
 * in every member is gated by WPCAllTracing.ajc$if_1(), but exception tracing always runs.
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
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

public class GenSaveSpecMapOperation
  extends COperation
{
  private static Logger logger;
  /**
   * Child operation that yields the spec map. It stays null until _init runs, and while it is null
   * _invoke passes null to execute and getJava emits the literal null.
   */
  protected IOperation m_iopSpecMap;
  /**
   * Join point descriptors, one for each traced member in declaration order (constructor, _init,
   * _invoke, execute, getReturnType, getJava, getImports). They are built once in the static block
   * and handed to the tracing aspects.
   */
  private static final JoinPoint.StaticPart ajc$tjp_0;
  private static final JoinPoint.StaticPart ajc$tjp_1;
  private static final JoinPoint.StaticPart ajc$tjp_2;
  private static final JoinPoint.StaticPart ajc$tjp_3;
  private static final JoinPoint.StaticPart ajc$tjp_4;
  private static final JoinPoint.StaticPart ajc$tjp_5;
  private static final JoinPoint.StaticPart ajc$tjp_6;
  
  public GenSaveSpecMapOperation()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
    }
    this.m_iopSpecMap = null;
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
        
        // Only the first element of the list is read. An empty list throws
        // IndexOutOfBoundsException and a first element that is not an IOperation throws
        // ClassCastException; the catches below report either one and rethrow it.
        this.m_iopSpecMap = ((IOperation)al.get(0));
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
        }
      }
      catch (Exception e)
      {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
        }
        
        throw e;
      }
    }
    catch (Exception e)
    {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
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
        
        ISpecMap specMap = null;
        // The child runs with the same context map. A result of another type fails the cast with
        // ClassCastException, while a missing child or a null result reaches execute as null.
        specMap = this.m_iopSpecMap == null ? null : (ISpecMap)this.m_iopSpecMap.invoke(hmContext);
        
        // execute is traced too, so an exception thrown there is reported by its own catches and
        // then again by the catches of this method as it propagates upward.
        Object result = execute(hmContext, specMap);
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_2);
        }
        return result;
      }
      catch (Exception e)
      {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
        }
        
        throw e;
      }
    }
    catch (Exception e)
    {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }
  
  /**
   * Static so that the Java text produced by getJava can call it without an instance. The
   * interpreted path through _invoke calls it in the same way.
   */
  public static Object execute(HashMap hmContext, ISpecMap specMap)
    throws AustinException
  {
    try
    {
      try
      {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, hmContext, specMap));
        }
        
        Object result = ScriptOperationsSpecmap.saveSpecMap(hmContext, specMap);
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_3);
        }
        return result;
      }
      catch (Exception e)
      {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
        }
        
        throw e;
      }
    }
    catch (Exception e)
    {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }
  
  /**
   * Always returns null; the tracing calls record only the entry and the null return.
   */
  public String getReturnType()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
    }
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(null, ajc$tjp_4);
    }
    return null;
  }
  
  public String getJava()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
    }
    
    // A missing child is rendered as the literal null, so the emitted call still has two
    // arguments. Otherwise the child's own Java is nested inside the call.
    String spec_map_operation = this.m_iopSpecMap == null ? "null" : this.m_iopSpecMap.getJava();
    
    StringBuffer sb = new StringBuffer();
    // The emitted text refers to a variable named hmContext, so it only compiles where the
    // surrounding code declares one. It casts the child's value to ISpecMap, as _invoke does. For
    // child Java x the result is GenSaveSpecMapOperation.execute(hmContext ,
    // (com.ibm.ccd.content.interfaces.ISpecMap) x).
    sb.append("GenSaveSpecMapOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ISpecMap) " + spec_map_operation + ")");
    
    String java = sb.toString();
    
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(java, ajc$tjp_5);
    }
    return java;
  }
  
  public HashSet getImports()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
    }
    
    // Returns the parent's import set without adding anything; the ISpecMap cast in getJava is
    // written fully qualified.
    HashSet hs = super.getImports();
    
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hs, ajc$tjp_6);
    }
    return hs;
  }
  
  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown)
    throws T
  {
    // The cast to T is erased, so it checks nothing and a checked throwable escapes without a
    // throws clause. The RuntimeException return type lets callers write throw rethrow$(t) as a
    // statement.
    throw (T)thrown;
  }
  
  static
  {
    try
    {
      Factory factory = new Factory("GenSaveSpecMapOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenSaveSpecMapOperation"));ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenSaveSpecMapOperation", "", "", ""), 29);ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenSaveSpecMapOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 32);ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenSaveSpecMapOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 41);ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenSaveSpecMapOperation", "java.util.HashMap:com.ibm.ccd.content.interfaces.ISpecMap:", "hmContext:specMap:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 53);ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenSaveSpecMapOperation", "", "", "", "java.lang.String"), 69);ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenSaveSpecMapOperation", "", "", "", "java.lang.String"), 74);ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenSaveSpecMapOperation", "", "", "", "java.util.HashSet"), 86);logger = Logger.getLogger(GenSaveSpecMapOperation.class.getName());
    }
    catch (Throwable t)
    {
      // Any failure while building the descriptors or the logger is rethrown as is, so the class
      // fails to initialise instead of running with unset descriptors.
      throw rethrow$(t);
    }
  }
}
