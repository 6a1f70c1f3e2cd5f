/*
 * Runs a save of a spec object as an interpreter operation, either directly or as emitted Java
 * source. _init stores the single child operation, and _invoke evaluates it against the script
 * context and passes the untyped result to the static execute. execute reads the database context
 * from that same map and hands both values to ScriptOperationsMutablespec.saveSpec. getJava wraps
 * the child's Java in a call to that same execute, and getImports adds four package wildcards to
 * the parent's import set. Detailed tracing is gated by WPCAllTracing.ajc$if_1(), while exception
 * tracing always runs.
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
import com.ibm.ccd.common.script.ScriptOperationsMutablespec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

public class GenSaveSpecOperation
  extends COperation
{
  private static Logger logger;
  /**
   * Child operation producing the spec object. It stays null if _init is never called, which makes
   * _invoke pass null and getJava emit null.
   */
  protected IOperation m_iopSpecObj;
  /**
   * Join point descriptors for the seven traced members, in the order the members are declared.
   * They are final, so the static block must assign every one before any instance is traced.
   */
  private static final JoinPoint.StaticPart ajc$tjp_0;
  private static final JoinPoint.StaticPart ajc$tjp_1;
  private static final JoinPoint.StaticPart ajc$tjp_2;
  private static final JoinPoint.StaticPart ajc$tjp_3;
  private static final JoinPoint.StaticPart ajc$tjp_4;
  private static final JoinPoint.StaticPart ajc$tjp_5;
  private static final JoinPoint.StaticPart ajc$tjp_6;
  
  public GenSaveSpecOperation()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
    }
    this.m_iopSpecObj = null;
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
        
        // Later elements of the list are ignored. An empty list, or a first element that is not an
        // IOperation, throws; the catches report the exception and rethrow it.
        this.m_iopSpecObj = ((IOperation)al.get(0));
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
        
        Object specObj = null;
        // No cast is applied, so any value the child returns, including null, goes to execute
        // unchanged.
        specObj = this.m_iopSpecObj == null ? null : this.m_iopSpecObj.invoke(hmContext);
        
        Object result = execute(hmContext, specObj);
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
      // This report happens whether or not tracing is switched on. An exception from execute is
      // therefore reported both there and here as it passes up.
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }
  
  /**
   * Public and static so the call emitted by getJava can run it with only the context map and the
   * evaluated argument.
   */
  public static Object execute(HashMap hmContext, Object specObj)
    throws AustinException
  {
    try
    {
      try
      {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, hmContext, specObj));
        }
        
        // The database context is read from the same map under the CTX_ENUM.db key. If the key is
        // absent, null is passed on; a value of another type fails the cast with
        // ClassCastException.
        AustinContext ctxDB = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        Object result = ScriptOperationsMutablespec.saveSpec(hmContext, specObj, ctxDB);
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
   * Returns null, so no type information is given; only the entry and the null return are traced.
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
    
    // A null child becomes the literal null in the text, which matches the null argument that
    // _invoke would pass.
    String spec_obj_operation = this.m_iopSpecObj == null ? "null" : this.m_iopSpecObj.getJava();
    
    StringBuffer sb = new StringBuffer();
    // Emits a call back into execute with an Object cast, and relies on a variable named hmContext
    // in the code that embeds it. For child Java y it yields
    // GenSaveSpecOperation.execute(hmContext , (Object) y).
    sb.append("GenSaveSpecOperation.execute(hmContext , (Object) " + spec_obj_operation + ")");
    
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
    
    // The four wildcards are added to the set the parent returns, and that same set object is
    // returned. A HashSet ignores any entry that is already present, so repeated names do not pile
    // up.
    HashSet hs = super.getImports();
    hs.add("com.ibm.ccd.common.error.*");
    hs.add("com.ibm.ccd.common.interpreter.util.*");
    hs.add("com.ibm.ccd.element.common.*");
    hs.add("com.ibm.ccd.element.interfaces.*");
    
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hs, ajc$tjp_6);
    }
    return hs;
  }
  
  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown)
    throws T
  {
    // Because T is erased, this cast checks nothing and the throwable propagates whether it is
    // checked or not. Callers write throw rethrow$(t), so the statement still ends in a throw.
    throw (T)thrown;
  }
  
  static
  {
    try
    {
      // Creates each descriptor from a Factory tied to this class, recording the kind of join
      // point and the member's signature: name, parameter types and names, declared exceptions and
      // return type. The logger is set last.
      Factory factory = new Factory("GenSaveSpecOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenSaveSpecOperation"));ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenSaveSpecOperation", "", "", ""), 37);ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenSaveSpecOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 40);ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenSaveSpecOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 49);ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenSaveSpecOperation", "java.util.HashMap:java.lang.Object:", "hmContext:specObj:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 61);ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenSaveSpecOperation", "", "", "", "java.lang.String"), 78);ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenSaveSpecOperation", "", "", "", "java.lang.String"), 83);ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenSaveSpecOperation", "", "", "", "java.util.HashSet"), 95);logger = Logger.getLogger(GenSaveSpecOperation.class.getName());
    }
    catch (Throwable t)
    {
      // A failure here is rethrown unchanged, so loading the class fails rather than leaving the
      // final descriptors unassigned.
      throw rethrow$(t);
    }
  }
}
