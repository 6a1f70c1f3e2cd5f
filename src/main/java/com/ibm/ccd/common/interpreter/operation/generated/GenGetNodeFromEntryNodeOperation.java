/*
 * Wraps the script call that fetches a node from an entry node as an interpreter operation. _init
 * keeps the first argument as the operand, and _invoke evaluates that operand against the context
 * map, casts the result to EntryNode and hands both to the static execute. execute returns
 * whatever ScriptOperationsEntry.getNodeFromEntryNode gives back. getJava emits source text that
 * calls that same static execute, so interpreted runs and generated code reach one delegate. All
 * methods except rethrow run inside AspectJ tracing calls whose static join-point parts are built
 * once in the static block at the end.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.serialized.common.EntryNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetNodeFromEntryNodeOperation
extends COperation
{
  private static Logger logger = com.ibm.ccd.common.logger.Logger.getLogger(GenGetNodeFromEntryNodeOperation.class.getName());
  /**
   * Operand whose result must be an EntryNode. It stays null until _init runs, and both _invoke
   * and getJava turn a null operand into a null entry node rather than failing.
   */
  protected IOperation m_iopEntryNode;

  public GenGetNodeFromEntryNodeOperation()
  {
    // Every tracing call is gated on WPCAllTracing.ajc$if_1(), so when the gate is false no join
    // point object is built and only the body runs.
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpConstructor, this, this));
    }
    m_iopEntryNode = null;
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
        // Only index 0 is read. An empty list makes ArrayList.get throw IndexOutOfBoundsException,
        // a non-IOperation element throws ClassCastException, and any further elements are
        // ignored.
        m_iopEntryNode = ((IOperation)al.get(0));
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpInit);
        }
      }
      catch (Exception ae)
      {
        if (WPCAllTracing.ajc$if_1()) {
          // The inner handler reports the failure to the gated after-throwing advice, then
          // rethrows the same exception object unchanged.
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ae, jpInit);
        }
        throw ae;
      }
    }
    catch (Exception ae)
    {
      // The outer handler reports to exception tracing with no gate check, so failures are
      // recorded even when normal tracing is off, then rethrows.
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
        // The operand runs first with the same context map. A non-null result of any other type
        // fails the cast with ClassCastException.
        EntryNode entryNode = m_iopEntryNode != null ? (EntryNode)m_iopEntryNode.invoke(hmContext) : null;

        // Routing through the static execute keeps this path the same as the expression getJava
        // produces.
        Object ret = execute(hmContext, entryNode);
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

  public static Object execute(HashMap hmContext, EntryNode entryNode)
    throws AustinException
  {
    try
    {
      try
      {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpExecute, null, null, hmContext, entryNode));
        }
        // execute is public static so generated code can call it without an operation instance.
        // The entry node may be null here, and any handling of that lies in ScriptOperationsEntry.
        java.lang.Object retValue = ScriptOperationsEntry.getNodeFromEntryNode(hmContext, entryNode);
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
    // Returns null instead of a class name; execute's result is typed only as Object.
    java.lang.String retValue = null;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retValue, jpGetReturnType);
    }
    return retValue; }

  public String getJava() {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetJava, this, this));
    }
    // A missing operand is written as the literal null, so the emitted cast becomes (EntryNode)
    // null and still compiles.
    String entryNodeStr = m_iopEntryNode == null ? "null" : m_iopEntryNode.getJava();
    StringBuffer sb = new StringBuffer();
    // For an operand whose getJava yields e, this builds
    // GenGetNodeFromEntryNodeOperation.execute(hmContext , (EntryNode) e). The surrounding
    // generated code must have a variable named hmContext in scope and must be able to resolve the
    // short name EntryNode.
    sb.append("GenGetNodeFromEntryNodeOperation.execute(" + "hmContext" + " , (EntryNode) " + entryNodeStr + ")");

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
    java.util.HashSet retValue = super.getImports();
    // These two wildcards are added to the parent's set; com.ibm.ccd.serialized.common.* is what
    // lets the unqualified EntryNode cast from getJava resolve.
    retValue.add("com.ibm.ccd.element.common.*");
    retValue.add("com.ibm.ccd.serialized.common.*");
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
   * Builds one static join-point part per traced member when the class loads, so each tracing call
   * only has to pair it with the runtime objects. A failure here, such as Class.forName not
   * finding the class, is rethrown unchanged and fails class initialization. Writing throw before
   * rethrow shows the compiler that the catch never completes normally, which the final fields
   * need.
   */
  static
  {
    try
    {
      Factory localFactory = new Factory("GenGetNodeFromEntryNodeOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetNodeFromEntryNodeOperation"));

      jpConstructor = localFactory.makeSJP("constructor-execution", localFactory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetNodeFromEntryNodeOperation", "", "", ""), 33);

      jpInit = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetNodeFromEntryNodeOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 36);

      jpInvoke = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetNodeFromEntryNodeOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 45);

      jpExecute = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetNodeFromEntryNodeOperation", "java.util.HashMap:com.ibm.ccd.serialized.common.EntryNode:", "hmContext:entryNode:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 57);

      jpGetReturnType = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetNodeFromEntryNodeOperation", "", "", "", "java.lang.String"), 73);

      jpGetJava = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetNodeFromEntryNodeOperation", "", "", "", "java.lang.String"), 78);

      jpGetImports = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetNodeFromEntryNodeOperation", "", "", "", "java.util.HashSet"), 90);
    } catch (Throwable localThrowable) {
      throw rethrow(localThrowable);
    }
  }
}
