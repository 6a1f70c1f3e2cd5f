/*
 * Builds a script operation that evaluates one child operation into a workflow step and hands that
 * step, with the context map, to ScriptOperationsWflstep.getWflStepAddEntries. _init must run
 * first: it stores the child taken from the argument list, and until then the field stays null, so
 * a null step is passed on. _invoke runs the call at runtime, and getJava emits the same call as
 * Java source text, so both paths go through the static execute. Each method reports its entry to
 * the tracing aspects when tracing is on, and most also report the returned value or thrown
 * exception, using join-point descriptors built once at class load.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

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

public class GenGetWflStepAddEntriesOperation extends COperation {

  private static Logger logger;

  static {
    logger = Logger.getLogger(GenGetWflStepAddEntriesOperation.class.getName());
  }

  /**
   * Child operation whose result is cast to the workflow step; null until _init assigns it, and a
   * null here becomes a null step argument rather than an error.
   */
  protected IOperation m_iopWflStep;

  public GenGetWflStepAddEntriesOperation() {
    super();
    // Tracing calls run only when this check returns true; with tracing off the constructor just
    // clears the field.
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
    }
    // Starting from null lets _invoke and getJava take their null branches if _init was never
    // called.
    m_iopWflStep = null;
  }

  /**
   * Takes element 0 of the argument list as the child; extra elements are ignored, an empty list
   * makes get(0) throw IndexOutOfBoundsException, and a non-IOperation element throws
   * ClassCastException, both rethrown unchanged.
   */
  @Override
  protected void _init(ArrayList al) throws AustinException {
    // The inner catch reports to the non-sensitive tracer only when tracing is on, while the outer
    // catch reports to the exception tracer on every failure; both rethrow the same exception
    // object.
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, al));
        }
        m_iopWflStep = (IOperation) al.get(0);
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
        }
      } catch (Exception e) {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
        }
        throw e;
      }
    } catch (Exception e) {
      // Not gated by the tracing check, so every exception leaving _init is reported here.
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }

  @Override
  protected Object _invoke(final HashMap hmContext) throws AustinException {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, hmContext));
        }
        // The child runs against the same context before execute; a child result that is not an
        // IWorkflowStep fails the cast with ClassCastException, while a null result passes through
        // as null.
        IWorkflowStep wflStep = (m_iopWflStep != null) ? (IWorkflowStep) m_iopWflStep.invoke(hmContext) : null;
        // Delegating to the static execute keeps the interpreted result identical to what the
        // emitted Java would compute.
        Object result = execute(hmContext, wflStep);
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_2);
        }
        return result;
      } catch (Exception e) {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
        }
        throw e;
      }
    } catch (Exception e) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }

  /**
   * Static so the text produced by getJava can call it without an instance; forwards both
   * arguments unchanged and returns the helper's result as is.
   */
  public static Object execute(final HashMap hmContext, final IWorkflowStep wflStep) throws AustinException {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          // A static method has no this or target, so the join point is made with two nulls before
          // the arguments.
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, hmContext, wflStep));
        }
        Object result = ScriptOperationsWflstep.getWflStepAddEntries(hmContext, wflStep);
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_3);
        }
        return result;
      } catch (Exception e) {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
        }
        throw e;
      }
    } catch (Exception e) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }

  @Override
  public String getReturnType() {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
    }
    // A fixed class name, not derived from the child operation or from the object execute actually
    // returns.
    String returnType = "java.lang.Boolean";
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnType, ajc$tjp_4);
    }
    return returnType;
  }

  @Override
  public String getJava() {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
    }
    // Inlining the child's own Java text nests calls recursively; for a child whose getJava
    // returns "s", the output is "GenGetWflStepAddEntriesOperation.execute(hmContext ,
    // (IWorkflowStep) s)", and without a child the literal null is emitted.
    String strWflStep = (m_iopWflStep == null) ? "null" : m_iopWflStep.getJava();
    final StringBuffer sb = new StringBuffer();
    // The emitted text refers to a variable named hmContext, so the code it is placed in must
    // declare one.
    sb.append("GenGetWflStepAddEntriesOperation.execute(hmContext , (IWorkflowStep) " + strWflStep + ")");
    String java = sb.toString();
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(java, ajc$tjp_5);
    }
    return java;
  }

  @Override
  public HashSet getImports() {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
    }
    // The IWorkflowStep name is added because the emitted text casts to that type; the set removes
    // duplicates if the parent already listed it.
    final HashSet imports = super.getImports();
    imports.add("com.ibm.ccd.workflow.interfaces.IWorkflowStep");
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(imports, ajc$tjp_6);
    }
    return imports;
  }

  /**
   * One static join-point descriptor per traced member, in order: constructor, _init, _invoke,
   * execute, getReturnType, getJava, getImports.
   */
  private static final JoinPoint.StaticPart ajc$tjp_0;
  private static final JoinPoint.StaticPart ajc$tjp_1;
  private static final JoinPoint.StaticPart ajc$tjp_2;
  private static final JoinPoint.StaticPart ajc$tjp_3;
  private static final JoinPoint.StaticPart ajc$tjp_4;
  private static final JoinPoint.StaticPart ajc$tjp_5;
  private static final JoinPoint.StaticPart ajc$tjp_6;

  static {
    // Each descriptor records the member kind and its signature: modifiers, name, declaring class,
    // parameter types and names, declared exceptions and return type; all are assigned during
    // class initialization, before any instance or static call can use them.
    Factory factory = new Factory("GenGetWflStepAddEntriesOperation.java", GenGetWflStepAddEntriesOperation.class);
    ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetWflStepAddEntriesOperation", "", "", ""), 31);
    ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetWflStepAddEntriesOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 34);
    ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetWflStepAddEntriesOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 43);
    ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetWflStepAddEntriesOperation", "java.util.HashMap:com.ibm.ccd.workflow.interfaces.IWorkflowStep:", "hmContext:wflStep:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 55);
    ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetWflStepAddEntriesOperation", "", "", "", "java.lang.String"), 71);
    ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetWflStepAddEntriesOperation", "", "", "", "java.lang.String"), 76);
    ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetWflStepAddEntriesOperation", "", "", "", "java.util.HashSet"), 88);
  }
}
