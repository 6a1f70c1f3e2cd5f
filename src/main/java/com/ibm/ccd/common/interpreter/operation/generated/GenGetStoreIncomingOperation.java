/*
 * Wraps ScriptOperationsWebservices.getStoreIncoming as an interpreter operation with one operand,
 * which yields a WebService. _init stores that operand, and _invoke evaluates it against the
 * context map and passes the result with the map to the static execute. getJava writes the same
 * call as Java source text, getReturnType reports a Boolean result, and getImports adds the
 * package the generated cast needs. Tracing advice wraps every member; its join-point descriptions
 * are built once in static blocks when the class is initialised.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsWebservices;
import com.ibm.ccd.connectivity.common.WebService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Interpreter operation delegating to ScriptOperationsWebservices.getStoreIncoming.
 */
public class GenGetStoreIncomingOperation extends COperation
{
  private static Logger logger = Logger.getLogger(GenGetStoreIncomingOperation.class.getName());
  /**
   * Operand that yields the WebService, set by _init from index 0 of its list. While it is null,
   * _invoke passes a null service to execute.
   */
  protected IOperation m_iopWbs;
  public GenGetStoreIncomingOperation()
  {
    super();
    // This constructor trace and every later hook run only when WPCAllTracing.ajc$if_1() returns
    // true. tjpConstructor is already set because static initialisation completes before any
    // instance is built.
    if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpConstructor, this, this));
    }
    // Clearing the operand matches the field default, so the operation has no real input until
    // _init runs.
    m_iopWbs = null;
  }
  @Override
  protected void _init(ArrayList al) throws AustinException
  {
    // The outer handler always reports to WPCAllExceptionTracing. The inner one reports to the
    // non-sensitive tracer only when tracing is enabled. Both rethrow the caught object unchanged,
    // which precise rethrow permits under the throws AustinException clause.
    try
    {
      try
      {
        if (WPCAllTracing.ajc$if_1()) {
        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpInit, this, this, al));
        }
        // Only index 0 is read, so extra list elements are ignored. An empty list throws
        // IndexOutOfBoundsException, and a non-IOperation element throws ClassCastException, both
        // passed through the handlers.
        m_iopWbs = (IOperation)(IOperation)al.get(0);
        if (WPCAllTracing.ajc$if_1()) {
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpInit);
        };
      }
      catch(Exception e)
      {
        if (WPCAllTracing.ajc$if_1()) {
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpInit);}
        throw e;
      }
    }
    catch(Exception e)
    {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }
  @Override
  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    try
    {
      try
      {
        if (WPCAllTracing.ajc$if_1()) {
        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpInvoke, this, this, hmContext));
        }
        // The operand's result must be a WebService or a ClassCastException is thrown. A null
        // operand skips evaluation and passes null.
        WebService wbs = ((WebService) (m_iopWbs != null ? (WebService) m_iopWbs.invoke(hmContext) : null));
        // Both the interpreted path and generated code reach the service call through the same
        // static execute, so they share its tracing.
        Object result = execute(hmContext, wbs);
        // One object serves as both the traced value and the returned value, so the trace matches
        // what the caller receives.
        Object traced = result;
        Object returned = result;
        if (WPCAllTracing.ajc$if_1()) {
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, tjpInvoke);
        }
        return returned;
      }
      catch(Exception e)
      {
        if (WPCAllTracing.ajc$if_1()) {
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpInvoke);}
        throw e;
      }
    }
    catch(Exception e)
    {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }
  /**
   * Static so that the Java text from getJava can call it without an instance. It forwards the
   * context map and service unchanged to ScriptOperationsWebservices.getStoreIncoming and returns
   * that result as is.
   */
  public static Object execute(HashMap hmContext, WebService wbs) throws AustinException
  {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          // The join point has null this and target because the method is static. The array
          // carries hmContext and wbs in parameter order.
          WPCAllNonSensitiveTracing.aspectOf().
            ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
              Factory.makeJP(
                tjpExecute, 
                null, 
                null, 
                new Object[] {
                  hmContext, 
                  wbs })); } 
        Object result = ScriptOperationsWebservices.getStoreIncoming(hmContext, wbs);
        Object traced = result;
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().
            ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, 
                                                                                        tjpExecute);} 
        return result;
      }
      catch(Exception e) {
        // Same two-level report-then-rethrow pattern as _init and _invoke, keyed to tjpExecute.
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().
            ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, 
                                                                                       tjpExecute);}
        throw e;
      }
    }
    catch(Exception e) {
      WPCAllExceptionTracing.aspectOf().
        ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }
  @Override
  public String getReturnType()
  {
    if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetReturnType, this, this));
    }
    // The type name is written twice, once as the result and once as the traced value, so both
    // carry the same text.
    String result = "java.lang.Boolean";
    Object traced = "java.lang.Boolean";
    if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, tjpGetReturnType);
    }
      return result;
    }
  @Override
  public String getJava()
  {
    if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetJava, this, this));
    }
    // A null operand becomes the literal text null. The (WebService) null cast in the emitted call
    // compiles and matches the runtime behaviour of _invoke.
    String wbsJava = (m_iopWbs == null ? "null" : m_iopWbs.getJava());
    StringBuffer sb = new StringBuffer();
    // Example: an operand that renders as w produces
    // GenGetStoreIncomingOperation.execute(hmContext , (WebService) w). The surrounding generated
    // code must declare hmContext.
    sb.append((new StringBuilder()).append("GenGetStoreIncomingOperation.execute(hmContext , (WebService) ").append(wbsJava).append(")").toString());
    String result = sb.toString();
    Object traced = result;
    if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, tjpGetJava);
    }
      return result;
    }
  @Override
  public HashSet getImports()
  {
    if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetImports, this, this));
    }
    // Starts from the set returned by COperation.getImports. HashSet ignores a name that is
    // already present.
    HashSet hs = super.getImports();
    // The wildcard covers the WebService cast that getJava writes into the generated call.
    hs.add("com.ibm.ccd.connectivity.common.*");
    HashSet imports;
    HashSet result = imports = hs;
    Object traced = imports;
    if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, tjpGetImports);
    }
      return result;
    }

  static Class cachedClass;

  /**
   * Each traced member has its own static join-point description, assigned exactly once in the
   * static block that follows the field.
   */
  private static final JoinPoint.StaticPart tjpConstructor;
  static
  {
    try {
      // Class.forName names this same class. Its checked ClassNotFoundException is wrapped in
      // ExceptionInInitializerError, so any failure surfaces as a failed class initialisation.
      Factory factory = new Factory("GenGetStoreIncomingOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetStoreIncomingOperation"));
      tjpConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetStoreIncomingOperation", "", "", ""), 31);
    }
    catch(ClassNotFoundException e) {
      throw new ExceptionInInitializerError(e);
    }
  }
  private static final JoinPoint.StaticPart tjpInit;
  static
  {
    try {
      Factory factory = new Factory("GenGetStoreIncomingOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetStoreIncomingOperation"));
      // The signature lists one ArrayList parameter named al and AustinException as the thrown
      // type, matching _init.
      tjpInit = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetStoreIncomingOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 34);
    }
    catch(ClassNotFoundException e) {
      throw new ExceptionInInitializerError(e);
    }
  }
  private static final JoinPoint.StaticPart tjpInvoke;
  static
  {
    try {
      Factory factory = new Factory("GenGetStoreIncomingOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetStoreIncomingOperation"));
      tjpInvoke = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetStoreIncomingOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 43);
    }
    catch(ClassNotFoundException e) {
      throw new ExceptionInInitializerError(e);
    }
  }
  private static final JoinPoint.StaticPart tjpExecute;
  static
  {
    try {
      Factory factory = new Factory("GenGetStoreIncomingOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetStoreIncomingOperation"));
      // The parameter types and names list hmContext then wbs, the same order execute receives
      // them in and packs into the makeJP array.
      tjpExecute = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetStoreIncomingOperation", "java.util.HashMap:com.ibm.ccd.connectivity.common.WebService:", "hmContext:wbs:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 55);
    }
    catch(ClassNotFoundException e) {
      throw new ExceptionInInitializerError(e);
    }
  }
  private static final JoinPoint.StaticPart tjpGetReturnType;
  static
  {
    try {
      Factory factory = new Factory("GenGetStoreIncomingOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetStoreIncomingOperation"));
      // getReturnType has no parameters or declared exceptions, so those strings are empty.
      tjpGetReturnType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetStoreIncomingOperation", "", "", "", "java.lang.String"), 71);
    }
    catch(ClassNotFoundException e) {
      throw new ExceptionInInitializerError(e);
    }
  }
  private static final JoinPoint.StaticPart tjpGetJava;
  static
  {
    try {
      Factory factory = new Factory("GenGetStoreIncomingOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetStoreIncomingOperation"));
      tjpGetJava = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetStoreIncomingOperation", "", "", "", "java.lang.String"), 76);
    }
    catch(ClassNotFoundException e) {
      throw new ExceptionInInitializerError(e);
    }
  }
  private static final JoinPoint.StaticPart tjpGetImports;
  static
  {
    try {
      Factory factory = new Factory("GenGetStoreIncomingOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetStoreIncomingOperation"));
      // getImports likewise has empty parameter and exception lists, with java.util.HashSet as its
      // result type.
      tjpGetImports = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetStoreIncomingOperation", "", "", "", "java.util.HashSet"), 88);
    }
    catch(ClassNotFoundException e) {
      throw new ExceptionInInitializerError(e);
    }
  }
}
