/*
 * Wraps the script action that sets a name on a user-defined log as an interpreter operation node.
 * _init takes two operand nodes from the operand list. _invoke evaluates both against the shared
 * context map, casts the results to a UserDefinedLog and a String, and passes them to the static
 * execute, which delegates to ScriptOperationsUserdefinedlog.userDefinedLogSetName. getJava
 * instead emits Java source that calls the same execute with each operand's own generated source,
 * and getImports supplies the packages that source needs. _init must run before _invoke or
 * getJava, or both operands stay null.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsUserdefinedlog;
import com.ibm.ccd.content.common.UserDefinedLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// GENERATED CODE
public class GenUserDefinedLogSetNameOperation extends COperation
{
  /**
   * Operand node that yields the target log; while null, _invoke passes a null log and getJava
   * emits the literal null.
   */
  protected IOperation m_iopUdl;
  /**
   * Operand node that yields the new name string, with the same null handling as the log operand.
   */
  protected IOperation m_iopName;
  static Class classCache;
  /**
   * One static join-point descriptor per traced member, built once in the static initializer so no
   * signature object is built on each traced call.
   */
  private static final JoinPoint.StaticPart ctorJoinPoint;
  private static final JoinPoint.StaticPart initJoinPoint;
  private static final JoinPoint.StaticPart invokeJoinPoint;
  private static final JoinPoint.StaticPart executeJoinPoint;
  private static final JoinPoint.StaticPart getReturnTypeJoinPoint;
  private static final JoinPoint.StaticPart getJavaJoinPoint;
  private static final JoinPoint.StaticPart getImportsJoinPoint;
  
  private static Logger logger;
  
  /**
   * Starts with no operands; they are supplied later through _init.
   */
  public GenUserDefinedLogSetNameOperation()
  {
    // The join point is built only when this tracing flag is true, so disabled tracing costs just
    // the flag check.
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenUserDefinedLogSetNameOperation.ctorJoinPoint, this, this));
    }
    m_iopUdl = null;
    m_iopName = null;
  }
  
  /**
   * Operand order is fixed: index 0 is the log expression and index 1 the name expression, and any
   * further elements are ignored. A list with fewer than two elements makes get throw, and that
   * exception is traced and rethrown.
   */
  protected void _init(ArrayList operands)
    throws AustinException
  {
    // The inner handler reports the failure to method-specific tracing only when tracing is on.
    // The outer handler always reports it to the exception-tracing aspect. Both rethrow the same
    // exception object, so callers see the original error.
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenUserDefinedLogSetNameOperation.initJoinPoint, this, this, operands));
        }
        // A ClassCastException is thrown here if an element is not an IOperation.
        m_iopUdl = ((IOperation)operands.get(0));
        m_iopName = ((IOperation)operands.get(1));
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(GenUserDefinedLogSetNameOperation.initJoinPoint);
        }
        return;
      }
      catch (Exception ex) {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, GenUserDefinedLogSetNameOperation.initJoinPoint);
        }
        throw ex;
      }
    }
    catch (Exception ex) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
      throw ex;
    }
  }
  
  /**
   * The log operand is evaluated before the name operand, so any side effects of the two
   * expressions happen in that order.
   */
  protected Object _invoke(HashMap hmContext)
    throws AustinException
  {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenUserDefinedLogSetNameOperation.invokeJoinPoint, this, this, hmContext));
        }
        UserDefinedLog udl = null;
        if (m_iopUdl != null) {
          // If the operand yields some other type, the cast throws ClassCastException; a null
          // result passes through as null.
          udl = (UserDefinedLog)m_iopUdl.invoke(hmContext);
        }
        String name = null;
        if (m_iopName != null) {
          name = (String)m_iopName.invoke(hmContext);
        }
        // Whatever userDefinedLogSetName returns is handed back unchanged.
        Object result = execute(hmContext, udl, name);
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GenUserDefinedLogSetNameOperation.invokeJoinPoint);
        }
        return result;
      }
      catch (Exception ex) {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, GenUserDefinedLogSetNameOperation.invokeJoinPoint);
        }
        throw ex;
      }
    }
    catch (Exception ex) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
      throw ex;
    }
  }
  
  /**
   * Static so that the source built by getJava can call it without an operation instance;
   * hmContext is the same context map that _invoke received.
   */
  public static Object execute(HashMap hmContext, UserDefinedLog udl, String name)
    throws AustinException
  {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          // Because the method is static, the join point has no this or target, so both are null
          // and the three arguments go in an array.
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(GenUserDefinedLogSetNameOperation.executeJoinPoint, null, null, new Object[] { hmContext, udl, name }));
        }
        Object result = ScriptOperationsUserdefinedlog.userDefinedLogSetName(hmContext, udl, name);
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GenUserDefinedLogSetNameOperation.executeJoinPoint);
        }
        return result;
      }
      catch (Exception ex) {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, GenUserDefinedLogSetNameOperation.executeJoinPoint);
        }
        throw ex;
      }
    }
    catch (Exception ex) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
      throw ex;
    }
  }
  
  /**
   * Always returns null once the tracing calls are done.
   */
  public String getReturnType()
  {
    
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenUserDefinedLogSetNameOperation.getReturnTypeJoinPoint, this, this));
    }
    String returnType = null;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(null, GenUserDefinedLogSetNameOperation.getReturnTypeJoinPoint);
    }
    return returnType;  }
  
  /**
   * Builds a call expression as text. For example, if the log operand's source is udlVar and the
   * name operand's source is "n" in quotes, the result is
   * GenUserDefinedLogSetNameOperation.execute(hmContext , (UserDefinedLog) udlVar, (String) "n").
   * The text refers to a variable named hmContext, so it only compiles where such a variable is in
   * scope.
   */
  public String getJava()
  {
    
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenUserDefinedLogSetNameOperation.getJavaJoinPoint, this, this));
    }
    String retString = null;
    String udlParam = null;
    // A missing operand becomes the literal null, so the generated call still has all three
    // arguments.
    if (m_iopUdl == null) {
      udlParam = "null";
    } else {
      udlParam = m_iopUdl.getJava();
    }
    String nameParam = null;
    if (m_iopName == null) {
      nameParam = "null";
    } else {
      nameParam = m_iopName.getJava();
    }
    StringBuffer sb = new StringBuffer();
    sb.append("GenUserDefinedLogSetNameOperation.execute(");
    sb.append("hmContext");
    sb.append(" , ");
    sb.append("(UserDefinedLog)");
    sb.append(" ");
    sb.append(udlParam);
    sb.append(", ");
    sb.append("(String)");
    sb.append(" ");
    sb.append(nameParam);
    sb.append(")");
    
    retString = sb.toString();
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retString, GenUserDefinedLogSetNameOperation.getJavaJoinPoint);
    }
    return retString;  }
  
  /**
   * Extends the superclass's import set with three wildcard packages; the set drops any of them
   * that are already present.
   */
  public HashSet getImports()
  {
    
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenUserDefinedLogSetNameOperation.getImportsJoinPoint, this, this));
    }
    HashSet values = super.getImports();
    values.add("com.ibm.ccd.content.interfaces.*");
    values.add("com.ibm.ccd.content.common.*");
    values.add("com.ibm.ccd.common.enums.gen.*");
    HashSet localHashSet1 = values;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(localHashSet1, GenUserDefinedLogSetNameOperation.getImportsJoinPoint);
    }
    return localHashSet1;  }
  
  /**
   * Builds every join-point descriptor with the AspectJ Factory for this class and then assigns
   * the logger.
   */
  static
  {
    
    try {
      Factory localFactory = new Factory("GenUserDefinedLogSetNameOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenUserDefinedLogSetNameOperation"));ctorJoinPoint = localFactory.makeSJP("constructor-execution", localFactory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenUserDefinedLogSetNameOperation", "", "", ""), 35);initJoinPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenUserDefinedLogSetNameOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 40);invokeJoinPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenUserDefinedLogSetNameOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 51);executeJoinPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenUserDefinedLogSetNameOperation", "java.util.HashMap:com.ibm.ccd.content.common.UserDefinedLog:java.lang.String:", "hmContext:udl:name:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 65);getReturnTypeJoinPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenUserDefinedLogSetNameOperation", "", "", "", "java.lang.String"), 81);getJavaJoinPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenUserDefinedLogSetNameOperation", "", "", "", "java.lang.String"), 86);getImportsJoinPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenUserDefinedLogSetNameOperation", "", "", "", "java.util.HashSet"), 100);logger = Logger.getLogger(GenUserDefinedLogSetNameOperation.class.getName());
    }
    catch (ClassNotFoundException ex) {
      // A failed class lookup is wrapped so that the class fails to initialize instead of running
      // with null descriptors.
      throw new ExceptionInInitializerError(ex);
    }
  }
}
