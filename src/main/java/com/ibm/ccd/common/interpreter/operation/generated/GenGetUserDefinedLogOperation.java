/*
 * Wraps the user-defined-log lookup as an interpreter operation. _init takes two child operations
 * from an argument list, _invoke evaluates them against the script context map to get a container
 * and a name, and the static execute passes both, with the context's db entry, to
 * ScriptOperationsUserdefinedlog.getUserDefinedLog. getJava renders the same static call as Java
 * source text, and getImports adds the packages that text refers to. When WPCAllTracing.ajc$if_1()
 * is true, the methods report entry, return and exceptions to the tracing aspects through static
 * join points built once at class load. Until _init runs, both child fields stay null, so _invoke
 * passes nulls on and getJava prints the word null.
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
import com.ibm.ccd.common.script.ScriptOperationsUserdefinedlog;
import com.ibm.ccd.element.interfaces.IContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetUserDefinedLogOperation
    extends COperation
{
  private static Logger logger = Logger.getLogger(GenGetUserDefinedLogOperation.class.getName());
  /**
   * Child operation whose result is cast to IContainer; taken from position 0 of the init list.
   */
  protected IOperation  m_iopContainer;

  /**
   * Child operation whose result is cast to String and used as the log name; taken from position 1
   * of the init list.
   */
  protected IOperation  m_iopName;

  /**
   * One static part per traced member, shared by all instances, so each trace event names the
   * member it came from.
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
    // return type, and trace events built from these parts carry that description.
    Factory factory = new Factory("GenGetUserDefinedLogOperation.java", GenGetUserDefinedLogOperation.class);
    constructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetUserDefinedLogOperation", "", "", ""), 37);
    initJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetUserDefinedLogOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 42);
    invokeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetUserDefinedLogOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 53);
    executeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetUserDefinedLogOperation", "java.util.HashMap:com.ibm.ccd.element.interfaces.IContainer:java.lang.String:", "hmContext:container:name:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 67);
    returnTypeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetUserDefinedLogOperation", "", "", "", "java.lang.String"), 85);
    javaJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetUserDefinedLogOperation", "", "", "", "java.lang.String"), 90);
    importsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetUserDefinedLogOperation", "", "", "", "java.util.HashSet"), 104);
  }

  public GenGetUserDefinedLogOperation()
  {
    // The constructor reports only its entry; it has no return or exception hook.
    if (WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJoinPoint, this, this)); }
    m_iopContainer = null;
    m_iopName = null;
  }

  @Override
  protected void _init( ArrayList al )
    throws AustinException
  {
    // The inner catch reports the failure to the method tracer only when tracing is on, the outer
    // catch always hands it to WPCAllExceptionTracing, and both rethrow, so the caller still
    // receives the original exception.
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
          JoinPoint.StaticPart part = initJoinPoint;
          Object target = this;

          tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(target, Factory.makeJP(part, target, this, al));
        }
        // The order is fixed: position 0 is the container operand and position 1 the name. A list
        // with fewer than two entries makes get throw IndexOutOfBoundsException, which is traced
        // and rethrown; extra entries are ignored; a non-IOperation entry fails the cast.
        m_iopContainer = (IOperation) al.get( 0 );
        m_iopName = (IOperation) al.get( 1 );
        // A void method's after-returning hook takes only the join point, with no value.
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
        // Children are evaluated in order, container first and then name, against the same context
        // map; a null child gives a null argument rather than an error, and a child result of
        // another type fails the cast with ClassCastException.
        IContainer container = ((m_iopContainer != null) ? (IContainer) m_iopContainer.invoke( hmContext ) : null);
        String name = ((m_iopName != null) ? (String) m_iopName.invoke( hmContext ) : null);
        // Interpretation goes through the same static execute that the text from getJava calls, so
        // both paths share one implementation.
        returnValue = execute( hmContext, container, name );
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
   * Static, so it can be called without an operation instance; its entry hook therefore gets null
   * for both this and the target, and the arguments travel in an array.
   */
  public static Object execute( HashMap hmContext, IContainer container, String name )
    throws AustinException
  {
    try
    {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
          JoinPoint.StaticPart part = executeJoinPoint;
          Object[] args = { hmContext, container, name };

          tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(part, null, null, args));
        }
        // hmContext must be non-null because get is called on it; a context without a db entry
        // yields null, which is passed on unchanged.
        AustinContext db = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        // The lookup's result becomes this operation's value as is, with no cast or check.
        Object _ajc_aroundReturnValue = ScriptOperationsUserdefinedlog.getUserDefinedLog( hmContext, container, name, db);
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
    // The reported return type is null; the entry and return hooks still fire around it.
    String _ajc_aroundReturnValue = null;if (WPCAllTracing.ajc$if_1()) { WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf(); JoinPoint.StaticPart part = returnTypeJoinPoint; Object target = this; tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(target, Factory.makeJP(part, target, this)); }

    if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_ajc_aroundReturnValue, returnTypeJoinPoint); return _ajc_aroundReturnValue;
  }

  @Override
  public String getJava()
  {
    String _ajc_aroundReturnValue = null;if (WPCAllTracing.ajc$if_1()) { WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf(); JoinPoint.StaticPart part = javaJoinPoint; Object target = this; tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(target, Factory.makeJP(part, target, this)); }

    // A missing child renders as the literal text null, so each argument slot is still filled.
    String container = (m_iopContainer == null) ? "null" : m_iopContainer.getJava();
    String name = (m_iopName == null) ? "null" : m_iopName.getJava();
    StringBuffer sb = new StringBuffer();
    // Example: with children rendering as c and "log", the result is
    // GenGetUserDefinedLogOperation.execute(hmContext , (IContainer) c, (String) "log"), so the
    // surrounding generated code needs a variable named hmContext in scope.
    sb.append( "GenGetUserDefinedLogOperation.execute(hmContext " );
    sb.append( ", (IContainer) " ).append( container );
    sb.append( ", (String) " ).append( name );
    sb.append( ")" );
    _ajc_aroundReturnValue = sb.toString();
    if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_ajc_aroundReturnValue, javaJoinPoint); return _ajc_aroundReturnValue;
  }

  @Override
  public HashSet getImports()
  {
    HashSet _ajc_aroundReturnValue = null;if (WPCAllTracing.ajc$if_1()) { WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf(); JoinPoint.StaticPart part = importsJoinPoint; Object target = this; tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(target, Factory.makeJP(part, target, this)); }

    // Starts from the superclass's set and adds four wildcard packages for the types used in the
    // generated call; the set ignores any already present.
    HashSet hs = super.getImports();
    hs.add( "com.ibm.ccd.content.interfaces.*" );
    hs.add( "com.ibm.ccd.element.interfaces.*" );
    hs.add( "com.ibm.ccd.content.common.*" );
    hs.add( "com.ibm.ccd.common.enums.gen.*");
    _ajc_aroundReturnValue = hs;
    if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_ajc_aroundReturnValue, importsJoinPoint); return _ajc_aroundReturnValue;
  }
}
