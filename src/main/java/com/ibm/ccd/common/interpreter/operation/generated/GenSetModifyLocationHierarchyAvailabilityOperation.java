/*
 * Implements an interpreter operation that sets, for a workflow step, whether availability in a
 * named location hierarchy may be modified. _init takes three child operations from the argument
 * list in a fixed order: step, hierarchy name, then the boolean flag. _invoke evaluates each child
 * against the same context map and passes the results to the static execute, which takes the
 * database context from the map and delegates to ScriptOperationsWflstep. getJava renders that
 * same execute call as Java source text, built from each child's own getJava, and getImports
 * supplies the imports that text needs. Each method reports entry, return and exceptions to the
 * tracing aspects, gated by the flag from WPCAllTracing.ajc$if_1().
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
import com.ibm.ccd.common.script.ScriptOperationsWflstep;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The only instance state is the three child operations, and _invoke never changes them, so one
 * instance can be invoked repeatedly with different context maps.
 */
public class GenSetModifyLocationHierarchyAvailabilityOperation
  extends COperation
{
  private static Logger logger;
  
  /**
   * Child operations for the three arguments. _init sets them from positions 0, 1 and 2; they stay
   * null until then, and a null child yields a null argument rather than an error.
   */
  protected IOperation m_iopWflStep;
  protected IOperation m_iopLocationHierarchyName;
  protected IOperation m_iopCanModifyAvailability;
  
  /**
   * There is one descriptor per traced member, built once at class load. Each is passed to the
   * aspects so every trace event names the member it came from.
   */
  private static final JoinPoint.StaticPart ajc$tjp_0;
  private static final JoinPoint.StaticPart ajc$tjp_1;
  private static final JoinPoint.StaticPart ajc$tjp_2;
  private static final JoinPoint.StaticPart ajc$tjp_3;
  private static final JoinPoint.StaticPart ajc$tjp_4;
  private static final JoinPoint.StaticPart ajc$tjp_5;
  private static final JoinPoint.StaticPart ajc$tjp_6;
  
  // Join point descriptors used by the tracing aspects
  static
  {
    // A failure while building the descriptors or the logger propagates out of class
    // initialization, so the class cannot be used half set up.
    try
    {
      Factory factory = new Factory("GenSetModifyLocationHierarchyAvailabilityOperation.java",
          Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenSetModifyLocationHierarchyAvailabilityOperation"));
      ajc$tjp_0 = factory.makeSJP("constructor-execution",
          factory.makeConstructorSig("1",
          "com.ibm.ccd.common.interpreter.operation.generated.GenSetModifyLocationHierarchyAvailabilityOperation",
          "", "", ""), 35);
      ajc$tjp_1 = factory.makeSJP("method-execution",
          factory.makeMethodSig("4", "_init",
          "com.ibm.ccd.common.interpreter.operation.generated.GenSetModifyLocationHierarchyAvailabilityOperation",
          "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 42);
      ajc$tjp_2 = factory.makeSJP("method-execution",
          factory.makeMethodSig("4", "_invoke",
          "com.ibm.ccd.common.interpreter.operation.generated.GenSetModifyLocationHierarchyAvailabilityOperation",
          "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 55);
      ajc$tjp_3 = factory.makeSJP("method-execution",
          factory.makeMethodSig("9", "execute",
          "com.ibm.ccd.common.interpreter.operation.generated.GenSetModifyLocationHierarchyAvailabilityOperation",
          "java.util.HashMap:com.ibm.ccd.workflow.interfaces.IWorkflowStep:java.lang.String:java.lang.Boolean:",
          "hmContext:wflStep:locationHierarchyName:canModifyAvailability:",
          "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 71);
      ajc$tjp_4 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getReturnType",
          "com.ibm.ccd.common.interpreter.operation.generated.GenSetModifyLocationHierarchyAvailabilityOperation",
          "", "", "", "java.lang.String"), 89);
      ajc$tjp_5 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getJava",
          "com.ibm.ccd.common.interpreter.operation.generated.GenSetModifyLocationHierarchyAvailabilityOperation",
          "", "", "", "java.lang.String"), 94);
      ajc$tjp_6 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getImports",
          "com.ibm.ccd.common.interpreter.operation.generated.GenSetModifyLocationHierarchyAvailabilityOperation",
          "", "", "", "java.util.HashSet"), 110);
      logger = (Logger) Logger.getLogger(GenSetModifyLocationHierarchyAvailabilityOperation.class.getName());
    }
    catch (Throwable thrown)
    {
      // rethrow never returns; the outer throw only lets the compiler see that the block ends
      // abruptly, which keeps the final fields definitely assigned.
      throw rethrow(thrown);
    }
  }
  
  public GenSetModifyLocationHierarchyAvailabilityOperation()
  {
    // The switch is checked before every aspect call, so no join point object is allocated when
    // tracing is off.
    if ((WPCAllTracing.ajc$if_1() & true)) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
    }
    m_iopWflStep = null;
    m_iopLocationHierarchyName = null;
    m_iopCanModifyAvailability = null;
  }
  
  @Override
  protected void _init(ArrayList al)
    throws AustinException
  {
    // The inner catch reports a failure to the switch-gated method tracing. The outer catch
    // reports every exception to exception tracing without checking the switch. Both rethrow the
    // same exception unchanged.
    try
    {
      try
      {
        if ((WPCAllTracing.ajc$if_1() & true)) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, al));
        }
        // The list must hold at least three entries in this order, and entries past index 2 are
        // ignored. A shorter list makes get throw IndexOutOfBoundsException, and an entry that is
        // not an IOperation fails the cast; both pass through the catch blocks below.
        m_iopWflStep = (IOperation)al.get(0);
        m_iopLocationHierarchyName = (IOperation)al.get(1);
        m_iopCanModifyAvailability = (IOperation)al.get(2);
        if ((WPCAllTracing.ajc$if_1() & true)) {
          // The method is void, so only the descriptor is reported on return.
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
        }
      }
      catch (Exception e)
      {
        if ((WPCAllTracing.ajc$if_1() & true)) {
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
  
  @Override
  protected Object _invoke(HashMap hmContext) throws AustinException {
    try
    {
      try
      {
        if ((WPCAllTracing.ajc$if_1() & true)) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, hmContext));
        }
        // The children run in the order step, name, flag, all with the same map. A child returning
        // the wrong type throws ClassCastException at its cast. If _init never ran, execute
        // receives (hmContext, null, null, null).
        IWorkflowStep wflStep = m_iopWflStep != null ? (IWorkflowStep)m_iopWflStep.invoke(hmContext) : null;
        String locationHierarchyName = m_iopLocationHierarchyName != null ? (String)m_iopLocationHierarchyName.invoke(hmContext) : null;
        Boolean canModifyAvailability = m_iopCanModifyAvailability != null ? (Boolean)m_iopCanModifyAvailability.invoke(hmContext) : null;
        // Whatever execute returns is the operation's result, passed back unchanged.
        Object result = execute(hmContext, wflStep, locationHierarchyName, canModifyAvailability);
        if ((WPCAllTracing.ajc$if_1() & true)) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_2);
        }
        return result;
      }
      catch (Exception e)
      {
        if ((WPCAllTracing.ajc$if_1() & true)) {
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
   * The method is static so the source produced by getJava can call it directly, with no instance
   * of this class.
   */
  public static Object execute(HashMap hmContext, IWorkflowStep wflStep, String locationHierarchyName, Boolean canModifyAvailability)
    throws AustinException
  {
    try
    {
      try
      {
        if ((WPCAllTracing.ajc$if_1() & true)) {
          // With no instance, the join point carries null for this and target, and the four
          // arguments as an array.
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, new Object[] {hmContext, wflStep, locationHierarchyName, canModifyAvailability }));
        }
        // The context is fetched under the db key of ScriptContextEnum. A missing entry leaves ctx
        // null, which is forwarded as is; a null map throws NullPointerException here.
        AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        // The map is passed along with the context taken from it, so the delegate sees both.
        Object result = ScriptOperationsWflstep.setModifyLocationHierarchyAvailability(hmContext, wflStep, locationHierarchyName, canModifyAvailability, ctx);
        if ((WPCAllTracing.ajc$if_1() & true)) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_3);
        }
        return result;
      }
      catch (Exception e)
      {
        if ((WPCAllTracing.ajc$if_1() & true)) {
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
    if ((WPCAllTracing.ajc$if_1() & true)) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
    }
    String returnType = null;
    Object result = null;
    if ((WPCAllTracing.ajc$if_1() & true)) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_4);
    }
    return returnType;
  }
  
  @Override
  public String getJava()
  {
    if ((WPCAllTracing.ajc$if_1() & true)) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
    }
    // A missing child is rendered as the literal text null, so the generated call always has three
    // arguments.
    String wflStepStr = m_iopWflStep == null ? "null" : m_iopWflStep.getJava();
    
    String locationHierarchyNameStr = m_iopLocationHierarchyName == null ? "null" : m_iopLocationHierarchyName.getJava();
    
    String canModifyAvailabilityStr = m_iopCanModifyAvailability == null ? "null" : m_iopCanModifyAvailability.getJava();
    
    StringBuffer sb = new StringBuffer();
    // Example: if the step child renders as stepExpr and the other two children are unset, the
    // text is GenSetModifyLocationHierarchyAvailabilityOperation.execute(hmContext ,
    // (IWorkflowStep) stepExpr, (String) null, (Boolean) null). The text refers to a variable
    // named hmContext, so the surrounding generated code must define it.
    sb.append("GenSetModifyLocationHierarchyAvailabilityOperation.execute(hmContext , (IWorkflowStep) ").append(wflStepStr).append(", (String) ").append(locationHierarchyNameStr).append(", (Boolean) ").append(canModifyAvailabilityStr).append(")");
    
    String java = sb.toString();
    if ((WPCAllTracing.ajc$if_1() & true))
    {
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(java, ajc$tjp_5);
    }
    return java;
  }
  
  @Override
  public HashSet getImports()
  {
    if ((WPCAllTracing.ajc$if_1() & true)) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
    }
    // The entries are added to the set returned by the superclass. Because it is a HashSet,
    // entries it already holds are not duplicated. The IWorkflowStep entry backs the cast that
    // getJava emits.
    HashSet imports = super.getImports();
    imports.add("com.ibm.ccd.element.interfaces.*");
    imports.add("com.ibm.ccd.workflow.interfaces.IWorkflowStep");
    imports.add("com.ibm.ccd.common.util.StringUtils");
    HashSet result = imports;
    if ((WPCAllTracing.ajc$if_1() & true)) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_6);
    }
    return result;
  }
  
  // Rethrows any throwable without it being declared as checked
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast to T is erased at run time, so it never fails and the original throwable propagates
    // as is; the RuntimeException return type exists only so callers can write throw rethrow(...).
    throw (T) thrown;
  }
}
