/*
 * Ends a named performance timer from an interpreted script, either directly or through the Java
 * source it can emit. _init stores the single child operation that yields the timer name, and
 * _invoke later evaluates that child against the same context map and passes the result to the
 * static execute. execute fetches the context object from the map and hands both to
 * ScriptOperationsPerf.endPerf, returning whatever it produces. getJava emits a call to that same
 * static execute, so interpreted and emitted code share one path; every method reports entry,
 * return and failure to the tracing aspects when tracing is on.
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
import com.ibm.ccd.common.script.ScriptOperationsPerf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * This operation class is to write out the ending of a performance analysis timer
 * 
 */
public class GenEndPerfOperation extends COperation
{
  private static Logger logger = Logger.getLogger(GenEndPerfOperation.class.getName());

  /**
   * The IOperation that return's the name of the timer to be ended.
   */
  protected IOperation m_iopName;

  // Static join point parts describing each traced member for the tracing aspects.
  private static final Factory TRACING_FACTORY = new Factory("GenEndPerfOperation.java", GenEndPerfOperation.class);
  /**
   * Static descriptions of each traced member, built once when the class loads and passed to the
   * tracing aspects; the trailing numbers are stored as given and not used elsewhere here.
   */
  private static final JoinPoint.StaticPart TJP_CONSTRUCTOR = TRACING_FACTORY.makeSJP("constructor-execution",
      TRACING_FACTORY.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenEndPerfOperation", "", "", ""), 29);
  private static final JoinPoint.StaticPart TJP_INIT = TRACING_FACTORY.makeSJP("method-execution",
      TRACING_FACTORY.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenEndPerfOperation",
          "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 32);
  private static final JoinPoint.StaticPart TJP_INVOKE = TRACING_FACTORY.makeSJP("method-execution",
      TRACING_FACTORY.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenEndPerfOperation",
          "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 41);
  private static final JoinPoint.StaticPart TJP_EXECUTE = TRACING_FACTORY.makeSJP("method-execution",
      TRACING_FACTORY.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenEndPerfOperation",
          "java.util.HashMap:java.lang.String:", "hmContext:name:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 53);
  private static final JoinPoint.StaticPart TJP_GET_RETURN_TYPE = TRACING_FACTORY.makeSJP("method-execution",
      TRACING_FACTORY.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenEndPerfOperation",
          "", "", "", "java.lang.String"), 71);
  private static final JoinPoint.StaticPart TJP_GET_JAVA = TRACING_FACTORY.makeSJP("method-execution",
      TRACING_FACTORY.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenEndPerfOperation",
          "", "", "", "java.lang.String"), 76);
  private static final JoinPoint.StaticPart TJP_GET_IMPORTS = TRACING_FACTORY.makeSJP("method-execution",
      TRACING_FACTORY.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenEndPerfOperation",
          "", "", "", "java.util.HashSet"), 88);
  
  /**
   * Leaves the name operation unset, so a call to _invoke or getJava before _init falls back to a
   * null name.
   */
  public GenEndPerfOperation()
  {
    if (WPCAllTracing.ajc$if_1())
    {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(TJP_CONSTRUCTOR, this, this));
    }
    
    m_iopName = null;
  }

  /**
   * Expects the child list to hold at least one element; an empty list makes al.get(0) throw,
   * which is traced and rethrown unchanged. Any elements past the first are ignored.
   */
  protected void _init(ArrayList al) throws AustinException
  {
    try
    {
      // The inner handler reports the failure to the method tracer only when tracing is on, while
      // the outer handler always reports it to the exception tracer, so one failure may be logged
      // twice before it propagates.
      try
      {
        if (WPCAllTracing.ajc$if_1())
        {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(TJP_INIT, this, this, al));
        }
        
        // A child that is not an IOperation fails here with a ClassCastException rather than later
        // during invocation.
        m_iopName = (IOperation)al.get(0);
        
        if (WPCAllTracing.ajc$if_1())
        {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(TJP_INIT); 
        }
      }
      catch (Exception e)
      {
        if (WPCAllTracing.ajc$if_1())
        {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, TJP_INIT);
        }
        // Rethrowing the caught variable keeps its original type, so only AustinException or
        // unchecked exceptions leave the method.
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
   * Runs the child first and then the timer end, so the name reflects the current state of
   * hmContext at invocation time.
   */
  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    try
    {
      try
      {
        if (WPCAllTracing.ajc$if_1())
        {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(TJP_INVOKE, this, this, hmContext));
        }
       
        // The child's result is cast to String, so a child yielding another type fails with a
        // ClassCastException; with no child, null is passed on as the name.
        String name = (m_iopName != null ? (String)m_iopName.invoke(hmContext) : null);
        
        Object returnObject = execute(hmContext,name);
        if (WPCAllTracing.ajc$if_1())
        {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnObject, TJP_INVOKE); 
        }
        return (returnObject);
      }
      catch (Exception e)
      {
        if (WPCAllTracing.ajc$if_1())
        {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, TJP_INVOKE);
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
   * Execute method 
   * 
   * @param hmContext the map holding the local variables
   * @param name the name of the timer to end
   * @return the result of ScriptOperationsPerf.endPerf.
   * @throws AustinException if anything went wrong.
   */
  public static Object execute(HashMap hmContext, String name) throws AustinException
  {
    // Static so the text produced by getJava can call it without an instance of this class.
    try
    {
      try
      {
        if (WPCAllTracing.ajc$if_1())
        {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(TJP_EXECUTE, null, null, hmContext, name));
        }    
       
        // The context is looked up under the ScriptContextEnum.CTX_ENUM.db key; if the map lacks
        // that key, null is passed on as the context. A null hmContext fails here.
        AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        // Whatever endPerf returns, including null, becomes the operation's result unchanged.
        Object returnObject = ScriptOperationsPerf.endPerf(hmContext,name, ctx);
        
        if (WPCAllTracing.ajc$if_1())
        {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnObject, TJP_EXECUTE); 
        }
        return (returnObject);
      }
      catch (Exception e)
      {
        if (WPCAllTracing.ajc$if_1())
        {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, TJP_EXECUTE);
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
   * Reports no return type: the value handed back, and traced, is null.
   */
  public String getReturnType()
  {
    if (WPCAllTracing.ajc$if_1())
    {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(TJP_GET_RETURN_TYPE, this, this));
    }
    
    String returnType = null;
    
    if (WPCAllTracing.ajc$if_1())
    {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnType, TJP_GET_RETURN_TYPE); 
    }
    
    return (returnType);
  }

  /**
   * The name argument is the child's own Java text, or the literal null when no child was set, so
   * the emitted call still compiles.
   */
  public String getJava()
  {
    if (WPCAllTracing.ajc$if_1())
    {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(TJP_GET_JAVA, this, this));
    }
    
    String name = m_iopName == null ? "null" : m_iopName.getJava();
    StringBuffer java = new StringBuffer();
    // For example, a child whose Java text is "t1" yields GenEndPerfOperation.execute(hmContext ,
    // (String) "t1"); the emitted code relies on a variable named hmContext being in scope where
    // it is placed.
    java.append("GenEndPerfOperation.execute(hmContext , " + "(String) " + name + ")");
    
    String javaString = java.toString();
    if (WPCAllTracing.ajc$if_1())
    {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(javaString, TJP_GET_JAVA); 
    }
    
    return (javaString);
  }

  /**
   * Adds no imports of its own and returns the superclass set as is.
   */
  public HashSet getImports()
  {
    if (WPCAllTracing.ajc$if_1())
    {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(TJP_GET_IMPORTS, this, this));
    }
    
    HashSet iops = super.getImports();
    
    if (WPCAllTracing.ajc$if_1())
    {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(iops, TJP_GET_IMPORTS); 
    }    
    
    return (iops);
  }  
}
