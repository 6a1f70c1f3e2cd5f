/*
 * Wraps one child operation that yields an entry and returns the exit value that
 * ScriptOperationsItem.getExitValue computes for that entry and the current context map. _init
 * stores the child from the operand list. _invoke evaluates the child against the context and
 * passes the entry, possibly null, to the static execute, which getJava also names in the Java
 * text it builds. getReturnType reports java.lang.String, and getImports adds the fastcollections
 * package that the emitted text needs. The entry, return and exceptions of each method go to the
 * tracing aspects through join point parts set up in the static block.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.element.interfaces.IEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

public class GenGetExitValueOperation extends COperation
{
  private static Logger logger = Logger.getLogger(GenGetExitValueOperation.class.getName());

  /**
   * Child operation whose result is cast to IEntry. It is null until _init runs; while it is null,
   * _invoke passes a null entry to execute and getJava writes null in its place.
   */
  protected IOperation m_iopEntry;

  /**
   * Join point parts for the constructor, _init, _invoke, execute, getReturnType, getJava and
   * getImports, in that order. Each is assigned exactly once in the static block.
   */
  private static final JoinPoint.StaticPart ajc$tjp_0;
  private static final JoinPoint.StaticPart ajc$tjp_1;
  private static final JoinPoint.StaticPart ajc$tjp_2;
  private static final JoinPoint.StaticPart ajc$tjp_3;
  private static final JoinPoint.StaticPart ajc$tjp_4;
  private static final JoinPoint.StaticPart ajc$tjp_5;
  private static final JoinPoint.StaticPart ajc$tjp_6;

  public GenGetExitValueOperation()
  {
    // Tracing runs only when WPCAllTracing.ajc$if_1() is true; otherwise the constructor just sets
    // the child to null.
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
    }
    this.m_iopEntry = null;
  }

  /**
   * Reads only index 0 of the operand list. An empty list throws IndexOutOfBoundsException from
   * get(0), and that exception is passed to both tracers and rethrown.
   */
  protected void _init(ArrayList al) throws AustinException {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, al));
        }
        this.m_iopEntry = ((IOperation)((IOperation)al.get(0)));
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
        }
      } catch (Exception e) {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
        }
        // The same exception object is rethrown. The outer handler then reports it to the
        // exception tracer without checking the tracing flag.
        throw e;
      }
    } catch (Exception e) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }

  /**
   * A missing child is not treated as an error here: entry stays null and is still passed to
   * execute.
   */
  protected Object _invoke(HashMap hmContext) throws AustinException {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, hmContext));
        }
        IEntry entry = null;

        if (this.m_iopEntry != null) {
          // A child result that is not an IEntry fails this cast with ClassCastException before
          // execute is called.
          entry = (IEntry)this.m_iopEntry.invoke(hmContext);
        }
        Object result = execute(hmContext, entry);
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
   * Static, so the Java text from getJava can call it directly. The context map and the entry are
   * both forwarded to ScriptOperationsItem.getExitValue, and whatever that returns, including
   * null, is passed back unchanged.
   */
  public static Object execute(HashMap hmContext, IEntry entry) throws AustinException
  {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          // The method is static, so the join point has null this and target, and the before hook
          // used here takes the join point alone.
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, hmContext, entry));
        }
        Object exitValue = ScriptOperationsItem.getExitValue(hmContext, entry);
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(exitValue, ajc$tjp_3);
        }
        return exitValue;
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

  /**
   * Always answers java.lang.String. execute itself is declared as returning Object, so this
   * string is the only result type the operation reports.
   */
  public String getReturnType() {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
    }
    String returnType = "java.lang.String";
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnType, ajc$tjp_4);
    }
    return returnType;
  }

  public String getJava()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
    }
    // Fallback text for a missing child; with it the output is
    // GenGetExitValueOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.IEntry) null).
    String entryJava = "null";

    if (this.m_iopEntry != null) {
      entryJava = this.m_iopEntry.getJava();
    }

    StringBuffer sb = new StringBuffer();
    // With a child whose getJava returns e, the result is
    // GenGetExitValueOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.IEntry) e). A
    // variable called hmContext must exist where this text ends up.
    sb.append("GenGetExitValueOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.IEntry) " + entryJava + ")");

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
    HashSet imports = super.getImports();

    // Adds the fastcollections package wildcard to the set that COperation returns. Repeating an
    // existing name does not grow the HashSet.
    imports.add("com.ibm.ccd.common.fastcollections.*");
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(imports, ajc$tjp_6);
    }
    return imports;
  }

  // Rethrows any throwable from the static initializer without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }

  static
  {
    try {
      // Creates the factory for this class once at load time; every join point part below comes
      // from it.
      Factory localFactory = new Factory("GenGetExitValueOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetExitValueOperation"));
      // The first signature argument is a java.lang.reflect.Modifier mask: 1 for public here, 4
      // for the protected _init and _invoke, and 9 for the public static execute.
      ajc$tjp_0 = localFactory
        .makeSJP("constructor-execution", 
        localFactory.makeConstructorSig("1", 
        "com.ibm.ccd.common.interpreter.operation.generated.GenGetExitValueOperation", "", "", ""), 
        31);
      ajc$tjp_1 = localFactory
        .makeSJP("method-execution", 
        localFactory.makeMethodSig("4", 
        "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetExitValueOperation", "java.util.ArrayList:", "al:", 
        "com.ibm.ccd.common.error.AustinException:", 
        "void"), 34);
      ajc$tjp_2 = localFactory
        .makeSJP("method-execution", 
        localFactory.makeMethodSig("4", 
        "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetExitValueOperation", "java.util.HashMap:", "hmContext:", 
        "com.ibm.ccd.common.error.AustinException:", 
        "java.lang.Object"), 43);
      ajc$tjp_3 = localFactory
        .makeSJP("method-execution", 
        localFactory.makeMethodSig("9", 
        "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetExitValueOperation", "java.util.HashMap:com.ibm.ccd.element.interfaces.IEntry:", "hmContext:entry:", 
        "com.ibm.ccd.common.error.AustinException:", 
        "java.lang.Object"), 55);
      ajc$tjp_4 = localFactory
        .makeSJP("method-execution", 
        localFactory.makeMethodSig("1", 
        "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetExitValueOperation", "", "", "", 
        "java.lang.String"), 71);
      ajc$tjp_5 = localFactory
        .makeSJP("method-execution", 
        localFactory.makeMethodSig("1", 
        "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetExitValueOperation", "", "", "", 
        "java.lang.String"), 76);
      ajc$tjp_6 = localFactory
        .makeSJP("method-execution", 
        localFactory.makeMethodSig("1", 
        "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetExitValueOperation", "", "", "", 
        "java.util.HashSet"), 88);
    } catch (Throwable e) {
      // Any throwable escapes class initialization. The JVM wraps non-Error throwables in
      // ExceptionInInitializerError, and later attempts to use the class fail.
      throw sneakyThrow(e);
    }
  }
}
