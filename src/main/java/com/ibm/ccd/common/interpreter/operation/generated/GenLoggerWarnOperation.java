/*
 * Wraps a warn call on a Logger as an interpreter operation. _init stores two child operations
 * taken in order from a list, and _invoke evaluates each one against the context map and passes
 * the resulting Logger and String to the static execute. execute logs a generic warning built from
 * the string and returns null. getJava emits a Java call to that same execute method, built from
 * each child's own Java text. Each method reports entry and normal return to the tracing aspects,
 * and _init, _invoke and execute also report thrown exceptions, but those reports happen only when
 * WPCAllTracing.ajc$if_1() is true.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.common.logger.utils.MessageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * This <code>GenLoggerWarnOperation</code> class is a specialized operation that delegates its invocation
 * to call the <code>warn method</code> on the <code>Logger</code> with the expected arguments
 */
public class GenLoggerWarnOperation extends COperation
{
  /**
   * Assigned last in the static initializer; execute has a parameter with the same name that
   * shadows it, so warnings go to the Logger passed in rather than this one.
   */
  private static Logger logger = null;
  /**
   * Child operation whose result must be a Logger; when it is null, _invoke passes a null logger
   * and no warning is written.
   */
  protected IOperation m_iopLogger;
  /**
   * Child operation whose result must be a String, the message argument; when it is null, null is
   * the argument placed into the warning text.
   */
  protected IOperation m_iopS;
  
  /**
   * Each descriptor is built once in the static initializer and reused on every traced call to
   * make that call's join point.
   */
  private static final JoinPoint.StaticPart constructorJoinPoint;
  private static final JoinPoint.StaticPart initJoinPoint;
  private static final JoinPoint.StaticPart invokeJoinPoint;
  private static final JoinPoint.StaticPart executeJoinPoint;
  private static final JoinPoint.StaticPart getReturnTypeJoinPoint;
  private static final JoinPoint.StaticPart getJavaJoinPoint;
  private static final JoinPoint.StaticPart getImportsJoinPoint;

  // Rethrows any throwable unchecked so the static initializer can propagate it as is
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }
  
  /**
   * Builds every descriptor before any instance exists; each signature lists modifiers, method
   * name, declaring type, parameter types and names, declared exceptions and return type,
   * separated the way the Factory expects.
   */
  static
  {
    try {
      Factory factory = new Factory("GenLoggerWarnOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenLoggerWarnOperation"));
      constructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenLoggerWarnOperation", "", "", ""), 29);
      initJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenLoggerWarnOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 34);
      invokeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenLoggerWarnOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 45);
      executeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenLoggerWarnOperation", "java.util.HashMap:com.ibm.ccd.common.logger.Logger:java.lang.String:", "hmContext:logger:s:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 59);
      getReturnTypeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenLoggerWarnOperation", "", "", "", "java.lang.String"), 77);
      getJavaJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenLoggerWarnOperation", "", "", "", "java.lang.String"), 82);
      getImportsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenLoggerWarnOperation", "", "", "", "java.util.HashSet"), 96);
      logger = Logger.getLogger(com.ibm.ccd.common.interpreter.operation.generated.GenLoggerWarnOperation.class.getName());
    } catch (Throwable t) {
      // A failure such as Class.forName not finding the class is rethrown as is, so class loading
      // fails instead of leaving the final descriptor fields unset.
      throw rethrow(t);
    }
  }

  /**
   * Default Constructor
   */
  public GenLoggerWarnOperation()
  {
    // When the guard is false, no join point object is created, so tracing costs only the check.
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJoinPoint, this, this));
    }
    // Both children start null, so invoking before _init reaches execute with two null arguments
    // and logs nothing.
    m_iopLogger = null;
    m_iopS = null;
  }

  /**
   * <p>
   * method to initialize the <code>GenLoggerWarnOperation</code> instance
   * 
   * <p>
   * The <code>ArrayList</code> containing <code>Operation</code> instances extracted from the
   * OperationManifest should be in the order:
   * <ul>
   * <li><code>Operation</code> to specify the logger instance
   * <li><code>Operation</code> to specify the message passed to the "warn" method of the logger instance
   * </ul>
   * 
   * @see com.ibm.ccd.common.interpreter.operation.COperation#_init
   */
  @Override
  protected void _init(ArrayList al) throws AustinException
  {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(initJoinPoint, this, this, al));
        }
        // Order matters: index 0 is the logger operation and index 1 the message. A list with
        // fewer than two elements throws IndexOutOfBoundsException, a non-IOperation element
        // throws ClassCastException, and any elements beyond the second are ignored.
        m_iopLogger = (IOperation) al.get(0);
        m_iopS = (IOperation) al.get(1);
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(initJoinPoint);
        }
        return;
      } catch (Exception x) {
        // The inner handler reports to the general tracing aspect only when tracing is on, then
        // rethrows the same exception.
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(x, initJoinPoint);
        }
        throw x;
      }
    } catch (Exception x) {
      // The outer handler reports to the exception-tracing aspect with no guard, so every failure
      // reaches it whether or not the inner hook ran.
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(x);
      throw x;
    }
  }

  /**
   * <p>
   * Evaluates the logger and message operations, when present, and delegates to <code>execute</code>
   * with their results
   */
  @Override
  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(invokeJoinPoint, this, this, hmContext));
        }
        // The logger child is evaluated before the message child, so its side effects come first;
        // a child result of the wrong type fails here with ClassCastException and goes through
        // both handlers.
        com.ibm.ccd.common.logger.Logger Logger = (m_iopLogger != null) ? (com.ibm.ccd.common.logger.Logger)m_iopLogger.invoke(hmContext) : null;
        java.lang.String s = (m_iopS != null) ? (java.lang.String)m_iopS.invoke(hmContext) : null;
        // execute always yields null, so this operation's value is null whenever it returns
        // normally.
        Object o = execute(hmContext,  Logger, s);
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(o, invokeJoinPoint);
        }
        return o;
      } catch (Exception x) {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(x, invokeJoinPoint);
        }
        throw x;
      }
    } catch (Exception x) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(x);
      throw x;
    }
  }
  
  /**
   * This method executes a call on the specified Logger to log the message as a warning
   * 
   * @param hmContext
   * @param logger the Logger on which the warn method is to be called
   * @param s A string message
   */
  public static java.lang.Object execute(java.util.HashMap hmContext, com.ibm.ccd.common.logger.Logger logger, java.lang.String s) throws com.ibm.ccd.common.error.AustinException
  {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
          // A static method has no this or target, so the join point gets nulls for both and
          // carries the three arguments in an array.
          tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(executeJoinPoint, null, null, new Object[] { hmContext, logger, s }));
        }
        // A null logger skips logging without error; s is not checked, so a null message is still
        // formatted.
        if (logger != null) {
          // The string is not logged raw: MessageUtils builds the text from the
          // COMMON_WARN_GENERIC_WARNING resource with s as its only argument.
          logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_GENERIC_WARNING,new Object[] { s }));
        }
        // The null result here is what getReturnType's null describes.
        Object o = null;
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(o, executeJoinPoint);
        }
        return o;
      } catch (Exception x) {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(x, executeJoinPoint);
        }
        throw x;
      }
    } catch (Exception x) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(x);
      throw x;
    }
  }

  @Override
  public String getReturnType()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getReturnTypeJoinPoint, this, this));
    }
    // No return type is reported, since the emitted execute call produces no value.
    String s = null;
    Object o = null;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(o, getReturnTypeJoinPoint);
    }
    return s;
  }

  @Override
  public String getJava()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getJavaJoinPoint, this, this));
    }
    // A missing child becomes the literal text null, so the emitted call still has two arguments
    // and passes null in that position.
    String s2 = (m_iopLogger == null) ? "null" : m_iopLogger.getJava();
    String s3 = (m_iopS == null) ? "null" : m_iopS.getJava();
    StringBuffer stringbuffer = new StringBuffer();
    // For example, children whose Java is lg and "msg" give
    // GenLoggerWarnOperation.execute(hmContext , (com.ibm.ccd.common.logger.Logger) lg, (String)
    // "msg"); the emitted text expects a variable named hmContext in scope where it is placed.
    stringbuffer.append((new StringBuilder("GenLoggerWarnOperation.execute(hmContext , (com.ibm.ccd.common.logger.Logger) ")).append(s2).append(", (String) ").append(s3).append(")").toString());
    String s1 = stringbuffer.toString();
    String s = s1;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(s, getJavaJoinPoint);
    }
    return s1;
  }

  @Override
  public HashSet getImports()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getImportsJoinPoint, this, this));
    }
    // This operation adds no imports of its own; the set from COperation.getImports is passed to
    // the after-return hook and returned as the same object.
    HashSet hashset1 = super.getImports();
    HashSet hashset = hashset1;
    HashSet hashset2 = hashset;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hashset2, getImportsJoinPoint);
    }
    return hashset1;
  }

}
