/*
 * Wraps the script call that returns a node's id as an interpreter operation. _init keeps the
 * first argument as the operand, and _invoke evaluates it against the context map, casts the
 * result to INode and passes it to the static execute. execute returns
 * ScriptOperationsSpec.getNodeId's result. getReturnType names java.lang.Integer, and getJava
 * emits a call to the same static execute, so interpreted runs and generated source share one
 * delegate. All methods except rethrow are wrapped in AspectJ tracing calls that use static parts
 * built in the static block.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsSpec;
import com.ibm.ccd.element.interfaces.INode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetNodeIdOperation
extends COperation
{
  private static Logger logger = com.ibm.ccd.common.logger.Logger.getLogger(GenGetNodeIdOperation.class.getName());

  /**
   * Operand expected to yield an INode. It is null until _init runs, and a null operand becomes a
   * null node in both _invoke and getJava.
   */
  protected IOperation m_iopNode;

  public GenGetNodeIdOperation()
  {
    // When the gate is false no join point is created, and the field is still reset either way.
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpConstructor, this, this));
    }
    m_iopNode = null;
  }

  protected void _init(ArrayList al)
    throws AustinException
  {
    try
    {
      try
      {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpInit, this, this, al));
        }
        // Reads index 0 only. An empty list throws IndexOutOfBoundsException, a non-IOperation
        // element throws ClassCastException, and later elements are ignored.
        m_iopNode = ((IOperation)al.get(0));
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpInit);
        }
      }
      catch (Exception ae)
      {
        if (WPCAllTracing.ajc$if_1()) {
          // Gated after-throwing advice sees the failure first, then the same exception continues
          // outward.
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ae, jpInit);
        }
        throw ae;
      }
    }
    catch (Exception ae)
    {
      // Exception tracing is called without the gate, so every failure passing through here is
      // reported before being rethrown.
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ae);
      throw ae;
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
        // The operand is evaluated first with the caller's context. Any non-INode result fails the
        // cast with ClassCastException.
        INode node = m_iopNode != null ? (INode)m_iopNode.invoke(hmContext) : null;

        // Delegating to the static execute keeps this path identical to the call text getJava
        // emits.
        Object ret = execute(hmContext, node);
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret, jpInvoke);
        }
        return ret;
      } catch (Exception ae) {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ae, jpInvoke);
        }
        throw ae;
      }
    } catch (Exception ae) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ae);
      throw ae;
    }
  }

  public static Object execute(HashMap hmContext, INode node)
    throws AustinException
  {
    try
    {
      try
      {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpExecute, null, null, hmContext, node));
        }
        // The value is returned as produced, with no conversion in this class. A null node is
        // passed straight on to ScriptOperationsSpec.
        java.lang.Object retValue = ScriptOperationsSpec.getNodeId(hmContext, node);
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retValue, jpExecute);
        }
        return retValue;
      } catch (Exception ae) {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ae, jpExecute);
        }
        throw ae;
      }
    } catch (Exception ae) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ae);
      throw ae;
    }
  }

  public String getReturnType() {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetReturnType, this, this));
    }
    // Gives the result class in full; execute itself is typed Object, so this string is the only
    // place Integer is named.
    java.lang.String retValue = "java.lang.Integer";
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retValue, jpGetReturnType);
    }
    return retValue; }

  public String getJava() {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetJava, this, this));
    }
    // A null operand is emitted as the literal null, so the generated cast applies to null and
    // still compiles.
    String nodeStr = m_iopNode == null ? "null" : m_iopNode.getJava();
    StringBuffer sb = new StringBuffer();
    // With an operand emitting n, this yields GenGetNodeIdOperation.execute(hmContext ,
    // (com.ibm.ccd.element.interfaces.INode) n). The cast is fully qualified, so the generated
    // code needs no extra import for INode.
    sb.append("GenGetNodeIdOperation.execute(" + "hmContext" + " , (com.ibm.ccd.element.interfaces.INode) " + nodeStr + ")");

    java.lang.String retValue = sb.toString();
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retValue, jpGetJava);
    }
    return retValue;
  }

  public HashSet getImports()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetImports, this, this));
    }
    // The parent's set is returned without additions, since the emitted call names INode in full.
    java.util.HashSet retValue = super.getImports();
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retValue, jpGetImports);
    }
    return retValue;
  }

  // Rethrows the given throwable unchanged, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  private static final JoinPoint.StaticPart jpConstructor;
  private static final JoinPoint.StaticPart jpInit;
  private static final JoinPoint.StaticPart jpInvoke;
  private static final JoinPoint.StaticPart jpExecute;
  private static final JoinPoint.StaticPart jpGetReturnType;
  private static final JoinPoint.StaticPart jpGetJava;
  private static final JoinPoint.StaticPart jpGetImports;

  /**
   * Creates the static join-point parts once at class load for the tracing calls above. Any
   * failure, such as Class.forName not finding the class, propagates unchanged through rethrow and
   * fails class initialization. The throw in front of rethrow lets the compiler treat the catch as
   * never completing, as the final fields require.
   */
  static
  {
    try
    {
      Factory localFactory = new Factory("GenGetNodeIdOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetNodeIdOperation"));

      jpConstructor = localFactory.makeSJP("constructor-execution", localFactory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetNodeIdOperation", "", "", ""), 29);

      jpInit = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetNodeIdOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 32);

      jpInvoke = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetNodeIdOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 41);

      jpExecute = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetNodeIdOperation", "java.util.HashMap:com.ibm.ccd.element.interfaces.INode:", "hmContext:node:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 53);

      jpGetReturnType = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetNodeIdOperation", "", "", "", "java.lang.String"), 68);

      jpGetJava = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetNodeIdOperation", "", "", "", "java.lang.String"), 73);

      jpGetImports = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetNodeIdOperation", "", "", "", "java.util.HashSet"), 85);
    } catch (Throwable localThrowable) {
      throw rethrow(localThrowable);
    }
  }
}
