/*
 * Wraps reading a user's email address as an interpreter operation. _init takes one child
 * operation, _invoke evaluates it against the script context map and casts the result to
 * GenSecScuUser, and the static execute returns that user's getUserEmail value. getReturnType
 * reports java.lang.String, getJava renders the same static call as Java source text, and
 * getImports adds the gendb package that the cast in that text needs. Hooks gated by
 * WPCAllTracing.ajc$if_1() report entry, return and exceptions, and an outer handler always passes
 * any exception to WPCAllExceptionTracing before rethrowing it.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetUserEmailOperation
    extends COperation
{
  private static Logger logger = Logger.getLogger(GenGetUserEmailOperation.class.getName());
  /**
   * Child operation whose result must be a GenSecScuUser; taken from position 0 of the init list
   * and null until _init runs.
   */
  protected IOperation  m_iopUser;

  /**
   * One static part per traced member, shared by all instances and passed with each trace event so
   * the event names its member.
   */
  private static final JoinPoint.StaticPart constructorJoinPoint;
  private static final JoinPoint.StaticPart initJoinPoint;
  private static final JoinPoint.StaticPart invokeJoinPoint;
  private static final JoinPoint.StaticPart executeJoinPoint;
  private static final JoinPoint.StaticPart returnTypeJoinPoint;
  private static final JoinPoint.StaticPart javaJoinPoint;
  private static final JoinPoint.StaticPart importsJoinPoint;

  // Static join points used by the tracing aspects
  static
  {
    // Each signature records the member's name, parameter types, parameter names, thrown type and
    // return type for trace output.
    Factory factory = new Factory("GenGetUserEmailOperation.java", GenGetUserEmailOperation.class);
    constructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetUserEmailOperation", "", "", ""), 31);
    initJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetUserEmailOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 34);
    invokeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetUserEmailOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 43);
    executeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetUserEmailOperation", "java.util.HashMap:com.ibm.ccd.common.gendb.GenSecScuUser:", "hmContext:user:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 55);
    returnTypeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetUserEmailOperation", "", "", "", "java.lang.String"), 72);
    javaJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetUserEmailOperation", "", "", "", "java.lang.String"), 77);
    importsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetUserEmailOperation", "", "", "", "java.util.HashSet"), 89);
  }

  public GenGetUserEmailOperation()
  {
    // Only entry is reported for the constructor; the field starts null until _init supplies the
    // child.
    if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJoinPoint, this, this)); }
    m_iopUser = null;
  }

  @Override
  protected void _init( ArrayList al )
    throws AustinException
  {
    // The inner catch reports to the method tracer only when tracing is on, while the outer catch
    // always reports to WPCAllExceptionTracing; both rethrow the same exception.
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
          JoinPoint.StaticPart part = initJoinPoint;
          Object target = this;

          tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(target, Factory.makeJP(part, target, this, al));
        }
        // Only position 0 is read and later entries are ignored; an empty list throws
        // IndexOutOfBoundsException and a non-IOperation entry fails the cast, both traced and
        // rethrown.
        m_iopUser = (IOperation) al.get( 0 );
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(initJoinPoint);
      } catch (Exception e) {
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, initJoinPoint);

        throw e;
      }
    } catch (Exception e) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }

  @Override
  protected Object _invoke( HashMap hmContext )
    throws AustinException
  {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
          JoinPoint.StaticPart part = invokeJoinPoint;
          Object target = this;

          tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(target, Factory.makeJP(part, target, this, hmContext));
        }
        Object returnValue = null;
        // A null child gives a null user, and execute then throws NullPointerException at
        // getUserEmail; a child result of another type fails here with ClassCastException.
        GenSecScuUser user = ((m_iopUser != null) ? (GenSecScuUser) m_iopUser.invoke( hmContext ) : null);
        // Interpretation goes through the same static execute that getJava's text calls, so both
        // paths read the email the same way.
        returnValue = execute( hmContext, user );
        Object _ajc_aroundReturnValue = returnValue;
        if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_ajc_aroundReturnValue, invokeJoinPoint); }return _ajc_aroundReturnValue;
      } catch (Exception e) {
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, invokeJoinPoint);

        throw e;
      }
    } catch (Exception e) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e); throw e;
    }
  }

  /**
   * Static so it can run without an instance; its entry hook therefore gets null for this and the
   * target, with the arguments in an array.
   */
  public static Object execute( HashMap hmContext, GenSecScuUser user )
    throws AustinException
  {
    try
    {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
          JoinPoint.StaticPart part = executeJoinPoint;
          Object[] args = { hmContext, user };

          tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(part, null, null, args));
        }
        // Calling get needs a non-null hmContext, so a null map throws NullPointerException before
        // the email is read.
        AustinContext db = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        // The email is returned as is, with no check for an empty or missing value.
        Object _ajc_aroundReturnValue = user.getUserEmail();
        if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_ajc_aroundReturnValue, executeJoinPoint); }return _ajc_aroundReturnValue;
      } catch (Exception e) {
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, executeJoinPoint);

        throw e;
      }
    } catch (Exception e) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e); throw e;
    }
  }

  @Override
  public String getReturnType()
  {
    // The type name is fixed and set before the entry hook runs, so it never depends on the child
    // operation.
    String _ajc_aroundReturnValue = "java.lang.String";if (WPCAllTracing.ajc$if_1()) { WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf(); JoinPoint.StaticPart part = returnTypeJoinPoint; Object target = this; tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(target, Factory.makeJP(part, target, this)); }

    if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_ajc_aroundReturnValue, returnTypeJoinPoint); return _ajc_aroundReturnValue;
  }

  @Override
  public String getJava()
  {
    String _ajc_aroundReturnValue = null;if (WPCAllTracing.ajc$if_1()) { WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf(); JoinPoint.StaticPart part = javaJoinPoint; Object target = this; tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(target, Factory.makeJP(part, target, this)); }

    // A missing child renders as the literal text null, so the argument slot is still filled.
    String user = (m_iopUser == null) ? "null" : m_iopUser.getJava();
    StringBuffer sb = new StringBuffer();
    // Example: with a child rendering as u, the result is
    // GenGetUserEmailOperation.execute(hmContext , (GenSecScuUser) u), so the surrounding
    // generated code needs a variable named hmContext in scope.
    sb.append( "GenGetUserEmailOperation.execute(hmContext " );
    sb.append( ", (GenSecScuUser) " ).append( user );
    sb.append( ")" );
    _ajc_aroundReturnValue = sb.toString();
    if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_ajc_aroundReturnValue, javaJoinPoint); return _ajc_aroundReturnValue;
  }

  @Override
  public HashSet getImports()
  {
    HashSet _ajc_aroundReturnValue = null;if (WPCAllTracing.ajc$if_1()) { WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf(); JoinPoint.StaticPart part = importsJoinPoint; Object target = this; tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(target, Factory.makeJP(part, target, this)); }

    // Extends the superclass's set with the gendb package so the GenSecScuUser cast in the
    // generated text can resolve; a name already present is not duplicated.
    HashSet hs = super.getImports();
    hs.add( "com.ibm.ccd.common.gendb.*" );
    _ajc_aroundReturnValue = hs;
    if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_ajc_aroundReturnValue, importsJoinPoint); return _ajc_aroundReturnValue;
  }
}
