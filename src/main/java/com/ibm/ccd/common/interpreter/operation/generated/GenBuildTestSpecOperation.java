/*
 * Builds a test spec from a script by evaluating three child operations and passing their values
 * to ScriptOperationsMutablespec.buildTestSpec. `_init` stores the children by position, and
 * `_invoke` evaluates them against the context map. It casts the values to String, String and
 * Integer and hands them to the static `execute`, which adds the AustinContext taken from the map.
 * `getJava` and `getImports` describe the same call as Java source text. Each traced method is
 * bracketed by AspectJ tracing calls that run only when `WPCAllTracing.ajc$if_1()` is true.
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
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.common.script.ScriptOperationsMutablespec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Operation node with three child operations: spec name, spec type and field count.
 */
public class GenBuildTestSpecOperation
  extends COperation
{
  private static Logger logger;
  /**
   * A null child here is treated as a null argument by both `_invoke` and `getJava`.
   */
  protected IOperation m_iopSSpecName;
  protected IOperation m_iopSSpecType;
  protected IOperation m_iopNNbFields;
  /**
   * One static join-point descriptor per traced member, all built in the static block below.
   */
  private static final JoinPoint.StaticPart ajc$tjp_0;
  private static final JoinPoint.StaticPart ajc$tjp_1;
  private static final JoinPoint.StaticPart ajc$tjp_2;
  private static final JoinPoint.StaticPart ajc$tjp_3;
  private static final JoinPoint.StaticPart ajc$tjp_4;
  private static final JoinPoint.StaticPart ajc$tjp_5;
  private static final JoinPoint.StaticPart ajc$tjp_6;
  
  public GenBuildTestSpecOperation()
  {
    if (WPCAllTracing.ajc$if_1())
    {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
    }
    // Starting all three children as null lets an uninitialised node still evaluate, passing nulls
    // through to `execute`.
    this.m_iopSSpecName = null;
    this.m_iopSSpecType = null;
    this.m_iopNNbFields = null;
  }
  
  @Override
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
        // Argument positions are fixed: 0 is the name, 1 the type, 2 the field count. A list with
        // fewer than three entries throws IndexOutOfBoundsException, and a non-IOperation element
        // throws ClassCastException. Because assignment is sequential, earlier fields may already
        // be set when that happens.
        this.m_iopSSpecName = ((IOperation)al.get(0));
        this.m_iopSSpecType = ((IOperation)al.get(1));
        this.m_iopNNbFields = ((IOperation)al.get(2));
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
        }
        // Returning inside the inner try means after-returning tracing fires only on success.
        return;
      }
      catch (Exception e)
      {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
        }
        // Reports to per-method tracing when tracing is enabled, then rethrows so the outer catch
        // sees the same exception.
        throw e;
      }
    }
    catch (Exception e)
    {
      // This report is not guarded by the tracing flag, so every exception reaches exception
      // tracing even with method tracing off.
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      // Precise rethrow: only AustinException or unchecked exceptions can reach here, matching the
      // throws clause.
      throw e;
    }
  }
  
  @Override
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
        // Children are evaluated in order name, type, count. A child yielding another type, for
        // example a Long count, fails the cast with ClassCastException before `execute` runs.
        String sSpecName = this.m_iopSSpecName != null ? (String)this.m_iopSSpecName.invoke(hmContext) : null;
        String sSpecType = this.m_iopSSpecType != null ? (String)this.m_iopSSpecType.invoke(hmContext) : null;
        Integer nNbFields = this.m_iopNNbFields != null ? (Integer)this.m_iopNNbFields.invoke(hmContext) : null;
        // Goes through the static entry point so interpreted and generated-Java paths share one
        // implementation.
        Object result = execute(hmContext, sSpecName, sSpecType, nNbFields);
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
   * Static so that the source text produced by `getJava` can call it without an instance.
   */
  public static Object execute(HashMap hmContext, String sSpecName, String sSpecType, Integer nNbFields)
    throws AustinException
  {
    try
    {
      try
      {
        if (WPCAllTracing.ajc$if_1())
        {
          WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
          // A static method has no this or target, so the join point gets nulls and the four
          // arguments packed in an array.
          tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, new Object[] { hmContext, sSpecName, sSpecType, nNbFields }));
        }
        // The context is read from the map under the db enum key. If absent, ctx is null and is
        // passed on unchanged.
        AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        Object result = ScriptOperationsMutablespec.buildTestSpec(hmContext, sSpecName, sSpecType, nNbFields, ctx);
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
  
  @Override
  public String getReturnType()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
    }
    if (WPCAllTracing.ajc$if_1()) {
      // The trace records the same null value that is returned.
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(null, ajc$tjp_4);
    }
    return null;
  }
  
  @Override
  public String getJava()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
    }
    // Missing children render as the literal text null, so the generated call always keeps four
    // argument slots.
    String sSpecName = this.m_iopSSpecName == null ? "null" : this.m_iopSSpecName.getJava();
    String sSpecType = this.m_iopSSpecType == null ? "null" : this.m_iopSSpecType.getJava();
    String nNbFields = this.m_iopNNbFields == null ? "null" : this.m_iopNNbFields.getJava();
    
    StringBuffer sb = new StringBuffer();
    // If the children render as a, b and c, this yields
    // `GenBuildTestSpecOperation.execute(hmContext , (String) a, (String) b, (Integer) c)`.
    // Generated code must therefore have a variable named hmContext in scope.
    sb.append("GenBuildTestSpecOperation" + ".execute" + "(" + "hmContext" + " , " + "(String)" + " " + sSpecName + ", " + "(String)" + " " + sSpecType + ", " + "(Integer)" + " " + nNbFields + ")");
    String result = sb.toString();
    if (WPCAllTracing.ajc$if_1())
    {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_5);
    }
    return result;
  }
  
  @Override
  public HashSet getImports()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
    }
    // Adds to the set returned by the superclass. HashSet ignores imports already present.
    HashSet hs = super.getImports();
    hs.add("com.ibm.ccd.element.interfaces.*");
    hs.add("com.ibm.ccd.element.common.*");
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hs, ajc$tjp_6);
    }
    return hs;
  }
  
  static
  {
    try
    {
      // `Class.forName` can throw ClassNotFoundException, which the catch below rethrows
      // unchanged.
      Factory factory = new Factory("GenBuildTestSpecOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenBuildTestSpecOperation"));
      // The first signature argument is a modifier mask as in java.lang.reflect.Modifier: 1 is
      // public, 4 protected, 9 public static.
      ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenBuildTestSpecOperation", "", "", ""), 33);
      
      ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenBuildTestSpecOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 40);
      
      ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenBuildTestSpecOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 53);
      
      // Parameter types and names are colon-separated lists in matching order, here the four
      // parameters of `execute`.
      ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenBuildTestSpecOperation", "java.util.HashMap:java.lang.String:java.lang.String:java.lang.Integer:", "hmContext:sSpecName:sSpecType:nNbFields:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 69);
      
      ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenBuildTestSpecOperation", "", "", "", "java.lang.String"), 87);
      
      ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenBuildTestSpecOperation", "", "", "", "java.lang.String"), 92);
      
      ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenBuildTestSpecOperation", "", "", "", "java.util.HashSet"), 108);
      // Set after the descriptors, so a failure above leaves the logger unset.
      logger = Logger.getLogger(GenBuildTestSpecOperation.class.getName());
    }
    catch (Throwable t)
    {
      // Rethrowing through the helper lets the static block propagate checked throwables without
      // declaring or wrapping them.
      throw rethrowUnchecked(t);
    }
  }
  
  // Rethrows any throwable without wrapping it, bypassing checked-exception rules.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown)
    throws T
  {
    // The cast to T is erased at runtime, so the original throwable propagates as is. The
    // RuntimeException return type only lets callers write `throw` so the compiler treats the path
    // as ending.
    throw (T)thrown;
  }
}
