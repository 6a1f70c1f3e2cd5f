/*
 * Script-interpreter operation that evaluates two argument operations, a category access privilege
 * object and a name string, and returns what ScriptOperationsCtgaccprv.getCtgAccessPrvPermission
 * yields for them, using the AustinContext stored in the script context map. _init must run first
 * to bind the two argument operations; _invoke then evaluates them against the same context map
 * and hands their values to the static execute. getJava and getImports serve code generation: they
 * emit a Java call to execute built from the arguments' own generated Java, plus the packages that
 * call needs. Every method reports entry, return and exceptions to tracing aspects when the
 * tracing switch is on.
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
import com.ibm.ccd.common.script.ScriptOperationsCtgaccprv;
import com.ibm.ccd.content.interfaces.ICtgAccessPrv;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetCtgAccessPrvPermissionOperation extends COperation
{
  
  /**
   * Argument operation yielding the ICtgAccessPrv; when null, the privilege is passed on as null
   * rather than evaluated.
   */
  protected IOperation m_iopCap;
  /**
   * Argument operation yielding the name string, with the same null handling as m_iopCap.
   */
  protected IOperation m_iopAcName;
  static Class classRef;
  private static Logger logger;

  public GenGetCtgAccessPrvPermissionOperation()
  {
    // Advice is gated on the tracing switch so no join point object is built while tracing is off.
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJoinPoint, this, this));
    }
    m_iopCap = null;
    m_iopAcName = null;
  }

  /**
   * Binds arguments by position, index 0 the privilege and index 1 the name; a list with fewer
   * than two entries makes get throw IndexOutOfBoundsException, and a non-IOperation entry throws
   * ClassCastException, both reported to tracing and rethrown unchanged.
   */
  protected void _init(ArrayList al) throws AustinException
  {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(initJoinPoint, this, this, al));
        }
        this.m_iopCap = (IOperation)al.get(0);
        this.m_iopAcName = (IOperation)al.get(1);
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(initJoinPoint);
        }
      } catch (Exception e) {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, initJoinPoint);
        }
        throw e;
      }
    } catch (Exception e) {
      // Outer handler reaches the exception-only tracing aspect whatever the tracing switch says,
      // after the inner handler has logged conditionally, so a failure can be traced twice.
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }

  /**
   * Evaluates the privilege first and then the name, both against the same hmContext, so any
   * change the first makes to the map is visible to the second.
   */
  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(invokeJoinPoint, this, this, hmContext));
        }
        // An argument value that is not an ICtgAccessPrv fails here with ClassCastException before
        // execute is reached.
        ICtgAccessPrv cap = this.m_iopCap != null ? (ICtgAccessPrv)this.m_iopCap.invoke(hmContext) : null;

        String acName = this.m_iopAcName != null ? (String)this.m_iopAcName.invoke(hmContext) : null;

        Object result = execute(hmContext, cap, acName);
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, invokeJoinPoint);
        }
        return result;
      } catch (Exception e) {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, invokeJoinPoint);
        }
        throw e;
      }
    } catch (Exception e) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }

  /**
   * Static so the Java produced by getJava can call it directly with only hmContext and plain
   * values; the AustinContext is read from the map under the db key, and if that key is absent ctx
   * is null and passed on as such.
   */
  public static Object execute(HashMap hmContext, ICtgAccessPrv cap, String acName) throws AustinException {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(executeJoinPoint, null, null, new Object[] { hmContext, cap, acName }));
        }
        AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);

        Object result = ScriptOperationsCtgaccprv.getCtgAccessPrvPermission(hmContext, cap, acName, ctx);
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, executeJoinPoint);
        }
        return result;
      } catch (Exception e) {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, executeJoinPoint);
        }
        throw e;
      }
    } catch (Exception e) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }

  /**
   * Reports String to the interpreter as the result type, although execute itself is declared to
   * return Object.
   */
  public String getReturnType()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getReturnTypeJoinPoint, this, this));
    }
    String returnType = "java.lang.String";
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnType, getReturnTypeJoinPoint);
    }
    return returnType;
  }

  public String getJava()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getJavaJoinPoint, this, this));
    }
    // A missing argument becomes the literal text null so the generated call always keeps three
    // arguments.
    String capStr = this.m_iopCap == null ? "null" : this.m_iopCap.getJava();

    String acNameStr = this.m_iopAcName == null ? "null" : 
      this.m_iopAcName.getJava();

    StringBuffer sb = new StringBuffer();
    // With argument Java cap1 and "x" this builds
    // GenGetCtgAccessPrvPermissionOperation.execute(hmContext , (ICtgAccessPrv) cap1, (String)
    // "x"); the casts let the call compile whatever static type the argument expressions have.
    sb.append("GenGetCtgAccessPrvPermissionOperation.execute(hmContext " + ", (ICtgAccessPrv) " + capStr + ", (String) " + acNameStr + ")");

    String java = sb.toString();
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(java, getJavaJoinPoint);
    }
    return java;
  }

  /**
   * Adds four package wildcards to the parent's import set; because it is a HashSet, an entry the
   * parent already holds is not duplicated.
   */
  public HashSet getImports()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getImportsJoinPoint, this, this));
    }
    HashSet hsImports = super.getImports();

    hsImports.add("com.ibm.ccd.content.interfaces.*");
    hsImports.add("com.ibm.ccd.element.interfaces.*");
    hsImports.add("com.ibm.ccd.element.common.*");
    hsImports.add("com.ibm.ccd.common.util.*");

    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hsImports, getImportsJoinPoint);
    }
    return hsImports;
  }
  static {
 try {
 // Builds one static join point descriptor per traced member once, at class load, so the method
 // bodies only reference them instead of rebuilding signatures per call.
 Factory factory = new Factory("GenGetCtgAccessPrvPermissionOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgAccessPrvPermissionOperation"));
 constructorJoinPoint = 
 factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgAccessPrvPermissionOperation", "", "", ""), 37);

 initJoinPoint = 
 factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgAccessPrvPermissionOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 42);

 invokeJoinPoint = 
 factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgAccessPrvPermissionOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 53);

 executeJoinPoint = 
 factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgAccessPrvPermissionOperation", "java.util.HashMap:com.ibm.ccd.content.interfaces.ICtgAccessPrv:java.lang.String:", "hmContext:cap:acName:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 67);

 getReturnTypeJoinPoint = 
 factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgAccessPrvPermissionOperation", "", "", "", "java.lang.String"), 85);

 getJavaJoinPoint = 
 factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgAccessPrvPermissionOperation", "", "", "", "java.lang.String"), 90);

 getImportsJoinPoint = 
 factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCtgAccessPrvPermissionOperation", "", "", "", "java.util.HashSet"), 104);

 // Any failure here, including Class.forName not finding the class, is rethrown through
 // sneakyThrow without wrapping, which makes class initialisation fail.
 logger = Logger.getLogger(GenGetCtgAccessPrvPermissionOperation.class.getName()); } catch (Throwable re) { throw sneakyThrow(re);
 }
 } private static final JoinPoint.StaticPart constructorJoinPoint; private static final JoinPoint.StaticPart initJoinPoint; private static final JoinPoint.StaticPart invokeJoinPoint; private static final JoinPoint.StaticPart executeJoinPoint; private static final JoinPoint.StaticPart getReturnTypeJoinPoint; private static final JoinPoint.StaticPart getJavaJoinPoint; private static final JoinPoint.StaticPart getImportsJoinPoint;
 /**
  * The unchecked cast to the type parameter lets a checked Throwable escape a block that declares
  * none; the RuntimeException return type only lets callers write throw sneakyThrow(...), since
  * the method never returns normally.
  */
 private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T) t; }

 }
