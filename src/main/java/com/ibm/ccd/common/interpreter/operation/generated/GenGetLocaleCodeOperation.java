/*
 * Exposes ScriptOperationsLocale.getLocaleCode to the interpreter as an operation that can either
 * be run directly or turned into Java source. _init keeps the first argument operation. _invoke
 * evaluates that operation against the context map, casts the result to Locale and passes both to
 * the static execute. getJava writes text that calls the same execute, so both paths end in one
 * method, and getReturnType declares the result as java.lang.String. Entry, return and exception
 * reports go through the WPC tracing aspects, using join-point descriptions that the static
 * initializer builds before any instance can exist.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

import org.aspectj.runtime.reflect.Factory;

public class GenGetLocaleCodeOperation extends COperation {
  private static Logger logger;

  /**
   * Child operation that yields the Locale argument; when it is null, execute receives a null
   * locale.
   */
  protected IOperation m_iopLoc;

  static Class localeClass;

  public GenGetLocaleCodeOperation() {
    super();
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
          Factory.makeJP(ajc$tjp_0, this, this));
    }
    // The child stays null until _init runs, so invoking before then passes a null locale.
    m_iopLoc = null;
  }

  /**
   * Needs a list whose first element is the argument operation. An empty list throws
   * IndexOutOfBoundsException and a non-IOperation element throws ClassCastException. Any further
   * elements are ignored.
   */
  protected void _init(ArrayList al) throws AustinException {
    try {
      try {
        // The inner try reports to per-join-point tracing only when WPCAllTracing.ajc$if_1() is
        // true. The outer catch always reports to WPCAllExceptionTracing, so one failure may be
        // recorded twice before it is rethrown as is.
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
              Factory.makeJP(ajc$tjp_1, this, this, al));
        }
        m_iopLoc = (IOperation)((IOperation)al.get(0));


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
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      // Rethrowing the caught Exception compiles against the AustinException clause because Java's
      // precise rethrow limits it to what the try body can actually throw.
      throw e;
    }
  }

  /**
   * Evaluates the child afresh on every call, so the locale comes from the current context map
   * rather than from a value fixed at _init.
   */
  protected Object _invoke(HashMap hmContext) throws AustinException {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
              Factory.makeJP(ajc$tjp_2, this, this, hmContext));
        }
        Locale loc = (Locale)null;
        if (m_iopLoc != null) {
          // A child that returns anything other than a Locale makes this cast throw
          // ClassCastException, which both tracing layers report.
          loc = (Locale)m_iopLoc.invoke(hmContext);
        }
        Object _oret = execute(hmContext, loc);
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_oret, ajc$tjp_2);
        }
        return _oret;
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
   * Public and static so the source text from getJava can call it without an instance. It is also
   * the only place where the interpreted path reaches getLocaleCode.
   */
  public static Object execute(HashMap hmContext, java.util.Locale loc) throws AustinException {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          // Uses the static-method entry hook with null this and target, since no instance exists
          // here.
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null,
              (Object)null, hmContext, loc));
        }
        Object _oret = com.ibm.ccd.common.script.ScriptOperationsLocale.getLocaleCode(hmContext, loc);
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_oret, ajc$tjp_3);
        }
        return _oret;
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

  public String getReturnType() {
    // A fixed type name that does not depend on the child; tracing only observes the value.
    String _oret = "java.lang.String";
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
          Factory.makeJP(ajc$tjp_4, this, this));
    }
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_oret, ajc$tjp_4);
    }
    return _oret;
  }

  public String getJava() {
    String _oret = null;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
          Factory.makeJP(ajc$tjp_5, this, this));
    }
    // A missing child becomes the literal text null, which the emitted cast turns into a typed
    // null locale, matching what _invoke does.
    String loc = (m_iopLoc==null?"null":m_iopLoc.getJava());
    StringBuffer sb = new StringBuffer();
    // Example: if the child's getJava returns x, the result is
    // GenGetLocaleCodeOperation.execute(hmContext , (java.util.Locale) x). The text names
    // hmContext, so it only compiles where a variable of that name is in scope.
    sb.append("GenGetLocaleCodeOperation.execute(hmContext"
        + " , " + "(java.util.Locale) "
        + loc + ")");
    _oret = sb.toString();
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_oret, ajc$tjp_5);
    }
    return _oret;
  }

  public HashSet getImports() {
    HashSet hsImports = null;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
          Factory.makeJP(ajc$tjp_6, this, this));
    }
    // Returns the superclass set unchanged; nothing for this class or for Locale is added here.
    hsImports = super.getImports();
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hsImports, ajc$tjp_6);
    }
    return hsImports;
  }

  static {
    // The logger is named after this class's fully qualified name and is set before the join-point
    // block below runs.
    logger = Logger.getLogger(GenGetLocaleCodeOperation.class.getName());
  }

  static {
    try {
      // Loads this class by its own name to build the Factory. The descriptors below are assigned
      // once here and reused by every Factory.makeJP call.
      Factory localFactory = new Factory("GenGetLocaleCodeOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetLocaleCodeOperation"));
      ajc$tjp_0 = localFactory.makeSJP("constructor-execution", localFactory.makeConstructorSig("1",
          "com.ibm.ccd.common.interpreter.operation.generated.GenGetLocaleCodeOperation", "", "", ""), 29);
      // The signature strings are descriptive text that lists parameter types, names and thrown
      // exceptions, each ending in a colon. Changing _init means editing them by hand, or the
      // traces will be inaccurate.
      ajc$tjp_1 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("4", "_init",
          "com.ibm.ccd.common.interpreter.operation.generated.GenGetLocaleCodeOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:",
          "void"), 32);
      ajc$tjp_2 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("4", "_invoke",
          "com.ibm.ccd.common.interpreter.operation.generated.GenGetLocaleCodeOperation", "java.util.HashMap:", "hmContext:",
          "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 41);
      // Lists both parameters of execute, HashMap then Locale, in call order.
      ajc$tjp_3 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("9", "execute",
          "com.ibm.ccd.common.interpreter.operation.generated.GenGetLocaleCodeOperation", "java.util.HashMap:java.util.Locale:", "hmContext:loc:",
          "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 53);
      ajc$tjp_4 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getReturnType",
          "com.ibm.ccd.common.interpreter.operation.generated.GenGetLocaleCodeOperation", "", "", "", "java.lang.String"), 69);
      ajc$tjp_5 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getJava",
          "com.ibm.ccd.common.interpreter.operation.generated.GenGetLocaleCodeOperation", "", "", "", "java.lang.String"), 74);
      ajc$tjp_6 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getImports",
          "com.ibm.ccd.common.interpreter.operation.generated.GenGetLocaleCodeOperation", "", "", "", "java.util.HashSet"), 86);
    } catch (Throwable ex) {
      // Any throwable leaves unchanged, checked or not. The JVM turns a non-Error that escapes a
      // static initializer into ExceptionInInitializerError, and the class is then unusable.
      throw rethrow(ex);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }

  /**
   * The earlier static block may assign these finals by simple name before they are declared,
   * because those uses are assignments only.
   */
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;

  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;

  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2;

  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_3;

  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_4;

  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_5;

  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_6;
}
