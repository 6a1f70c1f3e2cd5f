/*
 * Wraps ScriptOperationsCol_area.getStepsForEntry as an interpreter operation that takes two
 * operand operations. _init stores the first two elements of its argument list as the
 * collaboration-area operand and the entry operand. _invoke evaluates both operands against the
 * same context map and passes the results to the static execute, which makes the real call.
 * getJava writes the same call as Java source text that calls execute directly, and getImports
 * supplies the type names that text needs. Every method reports entry, normal return and thrown
 * exceptions to the tracing aspects, using join-point descriptions built once when the class is
 * initialised.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsCol_area;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Interpreter operation delegating to ScriptOperationsCol_area.getStepsForEntry.
 */
public class GenGetStepsForEntryOperation extends COperation
{
  private static Logger logger = Logger.getLogger(GenGetStepsForEntryOperation.class.getName());
  /**
   * Operand that yields the ICollaborationArea, taken from index 0 of the list given to _init.
   * While it is null, _invoke passes a null area to execute.
   */
  protected IOperation m_iopColArea;
  /**
   * Operand that yields the IEntry, taken from index 1 of the list given to _init. While it is
   * null, _invoke passes a null entry.
   */
  protected IOperation m_iopEntry;
  public GenGetStepsForEntryOperation()
  {
    super();
    // Tracing in each member runs only when WPCAllTracing.ajc$if_1() returns true. tjpConstructor
    // is already set here because class initialisation, including the static blocks below,
    // finishes before any constructor runs.
    if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpConstructor, this, this));
    }
    // Resetting both operands to null matches the field defaults, so _init must be called before
    // the operation has real inputs.
    m_iopColArea = null;
    m_iopEntry = null;
  }
  @Override
  protected void _init(ArrayList al) throws AustinException
  {
    // There are two nested handlers. The inner one reports the exception to the non-sensitive
    // tracer only when tracing is on; the outer one always reports it to WPCAllExceptionTracing.
    // Both rethrow the same object, so the caller sees the original exception. Java's precise
    // rethrow allows a caught Exception to leave under throws AustinException.
    try
    {
      try
      {
        if (WPCAllTracing.ajc$if_1()) {
        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpInit, this, this, al));
        }
        // The list needs at least two elements. With fewer, ArrayList.get throws
        // IndexOutOfBoundsException, and a non-IOperation element throws ClassCastException. If
        // only the second get fails, m_iopColArea keeps its new value.
        m_iopColArea = (IOperation)(IOperation)al.get(0);
        m_iopEntry = (IOperation)(IOperation)al.get(1);
        if (WPCAllTracing.ajc$if_1()) {
        // Normal return is reported only after both operands are stored, so a failure in either
        // assignment is traced as a throw.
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
        // The area operand is evaluated before the entry operand, both with the same context map.
        // A result of the wrong type throws ClassCastException, which both handlers pass on.
        ICollaborationArea colArea = ((ICollaborationArea) (m_iopColArea != null ? (ICollaborationArea) m_iopColArea.invoke(hmContext) : null));
        IEntry entry = ((IEntry) (m_iopEntry != null ? (IEntry) m_iopEntry.invoke(hmContext) : null));
        // Going through the static execute means the interpreted path and the generated-Java path
        // run the same traced call.
        Object result = execute(hmContext, colArea, entry);
        // traced and returned refer to the same object, so the tracer sees exactly the value
        // handed back to the caller.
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
   * Static entry point shared by _invoke and by the source text from getJava. It passes its three
   * arguments unchanged to ScriptOperationsCol_area.getStepsForEntry and returns that result as
   * is, including null.
   */
  public static Object execute(HashMap hmContext, ICollaborationArea colArea, IEntry entry) throws AustinException
  {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          // The join point has no this or target because the method is static. The arguments go
          // into the array in declaration order.
          WPCAllNonSensitiveTracing.aspectOf().
            ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
              Factory.makeJP(
                tjpExecute, 
                null, 
                null, 
                new Object[] {
                  hmContext, 
                  colArea, 
                  entry })); } 
        Object result = ScriptOperationsCol_area.getStepsForEntry(hmContext, colArea, entry);
        Object traced = result;
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().
            ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, 
                                                                                        tjpExecute);} 
        return result;
      }
      catch(Exception e) {
        // Same report-then-rethrow pattern as _init, with tjpExecute as the static part.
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
    // No return type name is reported: both the returned value and the traced value are null.
    String result = null;
    Object traced = null;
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
    // A missing operand is written as the literal text null. The cast in the emitted call still
    // compiles and passes null, which matches what _invoke does at run time.
    String colAreaJava = (m_iopColArea == null ? "null" : m_iopColArea.getJava());
    String entryJava = (m_iopEntry == null ? "null" : m_iopEntry.getJava());
    StringBuffer sb = new StringBuffer();
    // Example: operands that render as a and b produce
    // GenGetStepsForEntryOperation.execute(hmContext , (ICollaborationArea) a, (IEntry) b). The
    // text needs a variable named hmContext in scope wherever it is placed.
    sb.append((new StringBuilder()).append((new StringBuilder()).append((new StringBuilder()).append((new StringBuilder()).append("GenGetStepsForEntryOperation.execute(hmContext , (ICollaborationArea) ").append(colAreaJava).toString()).append(", (IEntry) ").toString()).append(entryJava).toString()).append(")").toString());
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
    // Names are added to the set returned by COperation.getImports. Because it is a HashSet, a
    // name that is already present is kept only once.
    HashSet hs = super.getImports();
    // These names cover the casts in the getJava text: ICollaborationArea directly and IEntry
    // through the element interfaces wildcard. StepAtPath is added as well.
    hs.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");
    hs.add("com.ibm.ccd.element.interfaces.*");
    hs.add("com.ibm.ccd.workflow.common.steps.StepAtPath");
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
   * One static join-point description per traced member, each built in its own static block. The
   * blocks run in textual order during class initialisation.
   */
  private static final JoinPoint.StaticPart tjpConstructor;
  static
  {
    try {
      // Class.forName names this same class. A ClassNotFoundException becomes
      // ExceptionInInitializerError, which makes class initialisation fail.
      Factory factory = new Factory("GenGetStepsForEntryOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetStepsForEntryOperation"));
      tjpConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetStepsForEntryOperation", "", "", ""), 35);
    }
    catch(ClassNotFoundException e) {
      throw new ExceptionInInitializerError(e);
    }
  }
  private static final JoinPoint.StaticPart tjpInit;
  static
  {
    try {
      Factory factory = new Factory("GenGetStepsForEntryOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetStepsForEntryOperation"));
      // The colon-terminated strings list parameter types, parameter names and thrown exceptions,
      // in the same order as _init's declaration.
      tjpInit = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetStepsForEntryOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 40);
    }
    catch(ClassNotFoundException e) {
      throw new ExceptionInInitializerError(e);
    }
  }
  private static final JoinPoint.StaticPart tjpInvoke;
  static
  {
    try {
      Factory factory = new Factory("GenGetStepsForEntryOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetStepsForEntryOperation"));
      tjpInvoke = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetStepsForEntryOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 51);
    }
    catch(ClassNotFoundException e) {
      throw new ExceptionInInitializerError(e);
    }
  }
  private static final JoinPoint.StaticPart tjpExecute;
  static
  {
    try {
      Factory factory = new Factory("GenGetStepsForEntryOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetStepsForEntryOperation"));
      // The parameter types and names follow execute's argument order, which is also the order of
      // the array passed to makeJP at run time.
      tjpExecute = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetStepsForEntryOperation", "java.util.HashMap:com.ibm.ccd.workflow.interfaces.ICollaborationArea:com.ibm.ccd.element.interfaces.IEntry:", "hmContext:colArea:entry:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 65);
    }
    catch(ClassNotFoundException e) {
      throw new ExceptionInInitializerError(e);
    }
  }
  private static final JoinPoint.StaticPart tjpGetReturnType;
  static
  {
    try {
      Factory factory = new Factory("GenGetStepsForEntryOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetStepsForEntryOperation"));
      // getReturnType takes no parameters and declares no exceptions, so those three strings are
      // empty.
      tjpGetReturnType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetStepsForEntryOperation", "", "", "", "java.lang.String"), 81);
    }
    catch(ClassNotFoundException e) {
      throw new ExceptionInInitializerError(e);
    }
  }
  private static final JoinPoint.StaticPart tjpGetJava;
  static
  {
    try {
      Factory factory = new Factory("GenGetStepsForEntryOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetStepsForEntryOperation"));
      tjpGetJava = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetStepsForEntryOperation", "", "", "", "java.lang.String"), 86);
    }
    catch(ClassNotFoundException e) {
      throw new ExceptionInInitializerError(e);
    }
  }
  private static final JoinPoint.StaticPart tjpGetImports;
  static
  {
    try {
      Factory factory = new Factory("GenGetStepsForEntryOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetStepsForEntryOperation"));
      // getImports has the same empty parameter and exception lists, with java.util.HashSet as its
      // declared result type.
      tjpGetImports = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetStepsForEntryOperation", "", "", "", "java.util.HashSet"), 100);
    }
    catch(ClassNotFoundException e) {
      throw new ExceptionInInitializerError(e);
    }
  }
}
