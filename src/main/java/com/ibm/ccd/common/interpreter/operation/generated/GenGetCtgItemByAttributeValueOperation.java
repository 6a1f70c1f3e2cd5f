/*
 * Wraps the catalog lookup ScriptOperationsCatalog.getCtgItemByAttributeValue as an interpreter
 * operation with three operand operations: a catalog, a node path and a value. _init takes the
 * operands from a list by position, and _invoke evaluates them against the script context map and
 * passes the results to the static execute, which fetches the AustinContext from that map and
 * delegates. getJava emits source text that calls the same execute, so both the interpreted path
 * and the emitted path reach one entry point. The constructor and each method except
 * rethrowUnchecked report to the tracing aspects through join point descriptors built once in the
 * static initializer.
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
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.content.interfaces.ICatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetCtgItemByAttributeValueOperation extends COperation
{
  private static Logger logger;
  /**
   * Operand operations set by _init. Each may be null, and then _invoke passes null for that
   * argument and getJava writes the literal null.
   */
  protected IOperation m_iopCtg;
  protected IOperation m_iopONodePath;
  protected IOperation m_iopOValue;
  static Class generatedClass;
  /**
   * One static join point per traced member. Each is built once in the static initializer and then
   * passed to Factory.makeJP or to the after advice on every call.
   */
  private static final JoinPoint.StaticPart constructorJp;
  private static final JoinPoint.StaticPart initJp;
  private static final JoinPoint.StaticPart invokeJp;
  private static final JoinPoint.StaticPart executeJp;
  private static final JoinPoint.StaticPart getReturnTypeJp;
  private static final JoinPoint.StaticPart getJavaJp;
  private static final JoinPoint.StaticPart getImportsJp;

  public GenGetCtgItemByAttributeValueOperation()
  {
    // Tracing advice runs only while WPCAllTracing.ajc$if_1() returns true. The check is made
    // again before each advice call, not cached, so it follows the current state.
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJp, this, this));
    }
    // The operands stay null until _init runs, so _invoke before _init evaluates no operands and
    // hands execute three nulls.
    m_iopCtg = null;
    m_iopONodePath = null;
    m_iopOValue = null;
  }

  @Override
  protected void _init(ArrayList al)
    throws AustinException
  {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(initJp, this, this, al));
        }
        // Operands are read by position, so the list must hold the catalog, node path and value
        // operations in that order. A shorter list throws IndexOutOfBoundsException, and an
        // element that is not an IOperation throws ClassCastException; both reach the catch blocks
        // below.
        m_iopCtg = ((IOperation)al.get(0));
        m_iopONodePath = ((IOperation)al.get(1));
        m_iopOValue = ((IOperation)al.get(2));
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(initJp);
        }
        return;
      } catch (Exception e) {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, initJp);
        }
        throw e;
      }
    } catch (Exception e) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }

  @Override
  protected Object _invoke(HashMap hmContext)
    throws AustinException
  {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(invokeJp, this, this, hmContext));
        }
        // Operands are evaluated in order, catalog first, each against the same context map. The
        // catalog result must be an ICatalog or the cast throws before the other operands run.
        ICatalog ctg = m_iopCtg == null ? null : (ICatalog)m_iopCtg.invoke(hmContext);
        Object oNodePath = m_iopONodePath == null ? null : m_iopONodePath.invoke(hmContext);
        Object oValue = m_iopOValue == null ? null : m_iopOValue.invoke(hmContext);
        // The result of execute is returned as is. The return and exception tracing below wrap the
        // whole evaluation, not just the delegate call.
        Object result = execute(hmContext, ctg, oNodePath, oValue);
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, invokeJp);
        }
        return result;
      } catch (Exception e) {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, invokeJp);
        }
        throw e;
      }
    } catch (Exception e) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }

  /**
   * Static and taking plain values, so both _invoke and the source text from getJava can call it
   * without an operation instance.
   */
  public static Object execute(HashMap hmContext, ICatalog ctg, Object oNodePath, Object oValue)
    throws AustinException
  {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(executeJp, null, null, new Object[] { hmContext, ctg, oNodePath, oValue }));
        }
        // The context is read from the map under ScriptContextEnum.CTX_ENUM.db. If the key is
        // absent, null is passed on, and the delegate decides what to do with it.
        AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        Object result = ScriptOperationsCatalog.getCtgItemByAttributeValue(hmContext, ctg, oNodePath, oValue, ctx);
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, executeJp);
        }
        return result;
      } catch (Exception e) {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, executeJp);
        }
        throw e;
      }
    } catch (Exception e) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }

  @Override
  public String getReturnType()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getReturnTypeJp, this, this));
    }
    // No before-to-after work happens here: the method only reports entry and a null return.
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(null, getReturnTypeJp);
    }
    // Always null, whatever the operands are.
    return null;
  }

  @Override
  public String getJava()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getJavaJp, this, this));
    }
    // A missing operand becomes the text null, so the emitted call keeps its four arguments. For
    // operand texts a, b and c the result is
    // GenGetCtgItemByAttributeValueOperation.execute(hmContext ,
    // (com.ibm.ccd.content.interfaces.ICatalog) a, (Object) b, (Object) c).
    String ctgJava = m_iopCtg == null ? "null" : m_iopCtg.getJava();
    String nodePathJava = m_iopONodePath == null ? "null" : m_iopONodePath.getJava();
    String valueJava = m_iopOValue == null ? "null" : m_iopOValue.getJava();
    StringBuffer sb = new StringBuffer();

    // The emitted text names a variable hmContext, so the code it is placed in must declare one
    // holding the script context map.
    sb.append("GenGetCtgItemByAttributeValueOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICatalog) " + ctgJava + ", (Object) " + nodePathJava + ", (Object) " + valueJava + ")");
    String java = sb.toString();
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(java, getJavaJp);
    }
    return java;
  }

  @Override
  public HashSet getImports()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getImportsJp, this, this));
    }
    // IItemSet is added to the set the superclass returns, and that same set object is returned.
    HashSet hs = super.getImports();
    hs.add("com.ibm.ccd.content.interfaces.IItemSet");
    HashSet imports = hs;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(imports, getImportsJp);
    }
    return imports;
  }

  // Throws any throwable without it having to be declared.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown)
    throws T
  {
    // The cast to T is unchecked, so the original throwable leaves unchanged. The RuntimeException
    // return type lets a caller write throw and satisfy definite-assignment and flow checks.
    throw (T)thrown;
  }

  // Join point descriptors used by the tracing aspects.
  static
  {
    try
    {
      // Class.forName throws the checked ClassNotFoundException, which a static initializer cannot
      // declare. The catch passes it, or any other failure, out unchanged, and class
      // initialization then fails.
      Factory factory = new Factory("GenGetCtgItemByAttributeValueOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgItemByAttributeValueOperation"));

      constructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgItemByAttributeValueOperation", "", "", ""), 31);
      initJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgItemByAttributeValueOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 38);
      invokeJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgItemByAttributeValueOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 51);

      executeJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgItemByAttributeValueOperation", "java.util.HashMap:com.ibm.ccd.content.interfaces.ICatalog:java.lang.Object:java.lang.Object:", "hmContext:ctg:oNodePath:oValue:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 67);

      getReturnTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgItemByAttributeValueOperation", "", "", "", "java.lang.String"), 84);

      getJavaJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgItemByAttributeValueOperation", "", "", "", "java.lang.String"), 89);

      getImportsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgItemByAttributeValueOperation", "", "", "", "java.util.HashSet"), 105);

      // The logger is set last, so it stays null if any descriptor above fails to build.
      logger = Logger.getLogger(GenGetCtgItemByAttributeValueOperation.class.getName());
    } catch (Throwable localThrowable) {
      throw rethrowUnchecked(localThrowable);
    }
  }
}
