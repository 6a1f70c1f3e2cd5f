/*
 * Returns, as a script result, the security roles that belong to the caller's effective company.
 * The interpreter calls _invoke, which passes the context map straight to the static execute.
 * execute takes the AustinContext from that map, reads its effective company id, loads the
 * matching roles through the current thread's database context and turns the role array into a
 * HashMap. getJava and getImports describe the same call as Java source text, so a script can also
 * be run as emitted code. Every member is wrapped in the same tracing hooks, which use the static
 * join-point parts built once in the static block.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Takes no operands, so nothing set in _init affects the result; the output depends only on the
 * context map passed to each invocation.
 */
public class GenGetRolesOperation
  extends COperation
{
  private static Logger logger;
  /**
   * Holds one static part per traced member, created once in the static block so that each traced
   * call only builds a join point around an existing signature.
   */
  private static final JoinPoint.StaticPart constructorJp;
  private static final JoinPoint.StaticPart initJp;
  private static final JoinPoint.StaticPart invokeJp;
  private static final JoinPoint.StaticPart executeJp;
  private static final JoinPoint.StaticPart getReturnTypeJp;
  private static final JoinPoint.StaticPart getJavaJp;
  private static final JoinPoint.StaticPart getImportsJp;
  
  public GenGetRolesOperation()
  {
    // Tracing runs only while WPCAllTracing.ajc$if_1() is true; otherwise the constructor does
    // nothing.
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJp, this, this));
    }
  }
  
  /**
   * Nothing is read from the argument list, so an empty or null list has no effect here.
   */
  protected void _init(ArrayList al)
    throws AustinException
  {
    try {
      // The inner catch reports the failure to the flag-guarded tracing hook. The outer catch
      // reports it to WPCAllExceptionTracing whatever the flag says. Both rethrow the same
      // exception, so callers see the original failure, and with tracing on it is recorded twice.
      try {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(initJp, this, this, al));
        }
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(initJp);
        }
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
  
  /**
   * With no operands to evaluate, the context map goes unchanged to execute. The result goes to
   * the after-returning hook before it is returned.
   */
  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(invokeJp, this, this, hmContext));
        }
        Object result = execute(hmContext);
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
   * Static so that the text built by getJava can call it without an operation instance. It needs
   * only the context map.
   */
  public static Object execute(HashMap hmContext) throws AustinException {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(executeJp, null, null, hmContext));
        }
        // Requires an AustinContext under CTX_ENUM.db. If the key is absent, ctx is null and the
        // next line throws NullPointerException, which is rethrown through both catch blocks.
        AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        // The effective company id chooses whose roles are returned. Roles of other companies are
        // never part of the result.
        int company_id = ctx.getSecurityContext().getEffCmpId();
        // The database context comes from the resource bound to the current thread, not from ctx,
        // so execute depends on that thread binding as well as on the map.
        GenSecRolRole[] urms = GenSecRolRoleTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), company_id);
        // The shape of the returned map is decided entirely by ScriptUtils.buildHashMapFromArray.
        HashMap result = ScriptUtils.buildHashMapFromArray(urms);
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
  
  /**
   * Always returns null. The hooks still run, so the after-returning hook receives null.
   */
  public String getReturnType()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getReturnTypeJp, this, this));
    }
    String myValue = null;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(myValue, getReturnTypeJp);
    }
    return myValue;
  }
  
  public String getJava()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getJavaJp, this, this));
    }
    
    // The emitted text names hmContext, so it only compiles where a variable with that name is in
    // scope.
    StringBuffer sb = new StringBuffer();
    sb.append("GenGetRolesOperation.execute(hmContext )");
    
    String result = sb.toString();
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getJavaJp);
    }
    return result;
  }
  
  public HashSet getImports()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getImportsJp, this, this));
    }
    // Extends the set from COperation with the gendb package wildcard rather than replacing it.
    HashSet hs = super.getImports();
    hs.add("com.ibm.ccd.common.gendb.*");
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hs, getImportsJp);
    }
    return hs;
  }
  
  /**
   * Builds the Factory for this class, then the join-point parts, then the logger. Any Throwable,
   * including ClassNotFoundException from Class.forName, is rethrown unchanged, so class
   * initialization fails instead of leaving the parts null.
   */
  static
  {
    try {
      Factory localFactory = new Factory("GenGetRolesOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetRolesOperation"));constructorJp = localFactory.makeSJP("constructor-execution", localFactory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetRolesOperation", "", "", ""), 26);initJp = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetRolesOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 32);invokeJp = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetRolesOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 39);executeJp = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetRolesOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 49);getReturnTypeJp = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetRolesOperation", "", "", "", "java.lang.String"), 68);getJavaJp = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetRolesOperation", "", "", "", "java.lang.String"), 73);getImportsJp = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetRolesOperation", "", "", "", "java.util.HashSet"), 83);
      
      logger = Logger.getLogger(GenGetRolesOperation.class.getName());
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }
  
  // Rethrows the given throwable unchanged, bypassing checked-exception rules.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // Never returns normally. The RuntimeException return type only lets the static block write
    // throw rethrow(e) as the last statement of its catch.
    throw (T) thrown;
  }
}
