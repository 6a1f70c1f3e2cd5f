/*
 * Exposes user validation as a script operation: it takes three child operations that supply the
 * user name, password and company code, and checks them against the security context held in the
 * script's context map. `_init` stores the children in list order, `_invoke` evaluates each child
 * with the same context map and passes the three strings to the static `execute`, and `execute`
 * returns a `Boolean` from the security context's `validate` call. `getJava` renders the same call
 * as Java source text built from each child's own rendering. Every method reports entry, return or
 * exception to the tracing aspects when `WPCAllTracing.ajc$if_1()` is true.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenValidateUserOperation
  extends COperation
{
  /**
   * Assigned once in the static initializer after the join-point descriptors are built.
   */
  private static Logger logger;
  /**
   * Child operations for user name, password and company code, filled by `_init` from positions 0,
   * 1 and 2 and left null until then.
   */
  protected IOperation m_iopSUserName;
  protected IOperation m_iopSPassword;
  protected IOperation m_iopSCmpCode;
  static Class classCache;
  /**
   * One static join-point descriptor per traced member, all built in the static initializer and
   * passed to the tracing calls so each trace names its method.
   */
  private static final JoinPoint.StaticPart jpConstructor;
  private static final JoinPoint.StaticPart jpInit;
  private static final JoinPoint.StaticPart jpInvoke;
  private static final JoinPoint.StaticPart jpExecute;
  private static final JoinPoint.StaticPart jpGetReturnType;
  private static final JoinPoint.StaticPart jpGetJava;
  private static final JoinPoint.StaticPart jpGetImports;
  
  /**
   * All three operand fields start null, so `_invoke` and `getJava` fall back to null or "null"
   * until `_init` runs.
   */
  public GenValidateUserOperation()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
        this, Factory.makeJP(jpConstructor, this, this));
    }
    this.m_iopSUserName = null;
    this.m_iopSPassword = null;
    this.m_iopSCmpCode = null;
  }
  
  protected void _init(ArrayList al)
    throws AustinException
  {
    try
    {
      try
      {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
            this, Factory.makeJP(jpInit, this, this, al));
        }
        // The list must hold at least three elements in this order; fewer raises
        // IndexOutOfBoundsException and a non-IOperation element raises ClassCastException, both
        // passing through the catches below.
        this.m_iopSUserName = ((IOperation)al.get(0));
        this.m_iopSPassword = ((IOperation)al.get(1));
        this.m_iopSCmpCode = ((IOperation)al.get(2));
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
            jpInit);
        }
        return;
      }
      catch (Exception e)
      {
        // The inner catch reports the failure to method tracing only when tracing is enabled; the
        // outer catch always reports it to exception tracing, then rethrows it unchanged.
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
            e, jpInit);
        }
        throw e;
      }
    }
    catch (Exception e)
    {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }
  
  protected Object _invoke(HashMap hmContext)
    throws AustinException
  {
    try
    {
      try
      {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
            this, Factory.makeJP(jpInvoke, this, this, hmContext));
        }
        // A null child yields a null argument rather than an error; a child whose result is not a
        // String raises ClassCastException here.
        String sUserName = this.m_iopSUserName != null ? (String)this.m_iopSUserName.invoke(hmContext) : null;
        String sPassword = this.m_iopSPassword != null ? (String)this.m_iopSPassword.invoke(hmContext) : null;
        String sCmpCode = this.m_iopSCmpCode != null ? (String)this.m_iopSCmpCode.invoke(hmContext) : null;
        // Children are evaluated in the order user name, password, company code before validation,
        // so any side effects of the children happen in that order.
        Object obj = execute(hmContext, sUserName, sPassword, sCmpCode);
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(obj, jpInvoke);
        }
        return obj;
      } catch (Exception e) {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
            e, jpInvoke);
        }
        throw e;
      }
    }
    catch (Exception e)
    {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }
  
  public static Object execute(HashMap hmContext, String sUserName, String sPassword, String sCmpCode)
    throws AustinException
  {
    try
    {
      try
      {
        if (WPCAllTracing.ajc$if_1()) {
          // The password is traced as a fixed mask when non-null and as null otherwise, so its
          // value is never handed to the tracer, while the user name and company code are traced
          // as given.
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
            Factory.makeJP(jpExecute, null, null, new Object[] {hmContext, sUserName, sPassword == null ? null : "********", sCmpCode }));
        }
        // The context map must hold an AustinContext under the `db` key; if it is absent, the call
        // on the next line throws NullPointerException, which is reported and rethrown by the
        // catches.
        AustinContext austinContext = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        
        // The result of the security context's `validate` call is wrapped in a new `Boolean`,
        // which becomes this operation's return value.
        Boolean obj = new Boolean(austinContext.getSecurityContext().validate(sUserName, sPassword, sCmpCode));
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(obj, jpExecute);
        }
        return obj;
      }
      catch (Exception e) {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
            e, jpExecute);
        }
        throw e;
      }
    }
    catch (Exception e)
    {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }
  
  public String getReturnType()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
        this, Factory.makeJP(jpGetReturnType, this, this));
    }
    // Always reports a null return type name.
    String str = null;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str, jpGetReturnType);
    }
    return str;
  }
  
  public String getJava()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
        this, Factory.makeJP(jpGetJava, this, this));
    }
    // An unset child renders as the literal text "null", so the emitted call passes a null
    // argument in that position.
    String sUserName = this.m_iopSUserName == null ? "null" : this.m_iopSUserName.getJava();
    String sPassword = this.m_iopSPassword == null ? "null" : this.m_iopSPassword.getJava();
    String sCmpCode = this.m_iopSCmpCode == null ? "null" : this.m_iopSCmpCode.getJava();
    // For children rendering as a, b and c the result is
    // "GenValidateUserOperation.execute(hmContext , (String) a, (String) b, (String) c)", which
    // calls the static `execute` with the script's context map variable.
    StringBuffer sb = new StringBuffer();sb.append("GenValidateUserOperation.execute(hmContext ");
    sb.append(", (String) ");sb.append(sUserName);sb.append(", (String) ");sb.append(sPassword);sb.append(", (String) ");sb.append(sCmpCode);sb.append(")");String str = sb.toString();
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str, jpGetJava);
    }
    return str;
  }
  
  public HashSet getImports()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
        this, Factory.makeJP(jpGetImports, this, this));
    }
    // Adds to the import set obtained from the parent class, so the parent's imports are kept
    // alongside the security handler interface needed by the rendered code.
    HashSet hs = super.getImports();
    hs.add("com.ibm.ccd.common.security.interfaces.ISecurityAuthenticationHandler");
    
    HashSet obj = hs;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(obj, jpGetImports);
    }
    return obj;
  }
  
  static
  {
    try
    {
      // Builds the join-point descriptors for the constructor and for each traced method; this
      // must finish before any instance is made, because every traced method reads these fields.
      Factory localFactory = new Factory("GenValidateUserOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenValidateUserOperation"));jpConstructor = localFactory.makeSJP("constructor-execution", localFactory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenValidateUserOperation", "", "", ""), 31);jpInit = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenValidateUserOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 38);jpInvoke = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenValidateUserOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 51);jpExecute = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenValidateUserOperation", "java.util.HashMap:java.lang.String:java.lang.String:java.lang.String:", "hmContext:sUserName:sPassword:sCmpCode:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 67);jpGetReturnType = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenValidateUserOperation", "", "", "", "java.lang.String"), 84);jpGetJava = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenValidateUserOperation", "", "", "", "java.lang.String"), 89);jpGetImports = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenValidateUserOperation", "", "", "", "java.util.HashSet"), 105);
      
      logger = Logger.getLogger(GenValidateUserOperation.class.getName());
    }
    catch (Throwable t)
    {
      // Any failure here is rethrown unchanged, so class initialization fails and the class cannot
      // be used.
      throw sneakyThrow(t);
    }
  }
  
  // Rethrows any throwable unchanged without declaring it as checked.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
    throws T
  {
    // The unchecked cast to T is erased, so the original throwable propagates as-is; the declared
    // RuntimeException return type only lets callers write `throw sneakyThrow(t)` so the compiler
    // treats the path as ending.
    throw (T) thrown;
  }
}
