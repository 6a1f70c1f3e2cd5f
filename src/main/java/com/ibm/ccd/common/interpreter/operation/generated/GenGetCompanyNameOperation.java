/*
 * Provides an interpreter operation with no operands that returns the effective company name from
 * the security context of the script's AustinContext. _invoke passes the per-call context map to
 * the static execute, which reads the AustinContext stored under ScriptContextEnum.CTX_ENUM.db and
 * returns its getSecurityContext().getEffCmpName() unchanged. getReturnType and getJava describe
 * the same call as Java source text with a String result, and getImports adds nothing to what
 * COperation supplies. Whenever WPCAllTracing.ajc$if_1() returns true, methods report entry and
 * normal return to WPCAllNonSensitiveTracing. _init, _invoke and execute also report any exception
 * there, always pass it to WPCAllExceptionTracing, and rethrow it unchanged.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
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

public class GenGetCompanyNameOperation
  extends COperation
{
  private static Logger logger;
  
  /**
   * One static descriptor per traced member, in this order: constructor, _init, _invoke, execute,
   * getReturnType, getJava, getImports; each method passes its own descriptor to the advice calls.
   */
  private static final JoinPoint.StaticPart ajc$tjp_0;
  private static final JoinPoint.StaticPart ajc$tjp_1;
  private static final JoinPoint.StaticPart ajc$tjp_2;
  private static final JoinPoint.StaticPart ajc$tjp_3;
  private static final JoinPoint.StaticPart ajc$tjp_4;
  private static final JoinPoint.StaticPart ajc$tjp_5;
  private static final JoinPoint.StaticPart ajc$tjp_6;
  
  // Join point descriptors handed to the tracing aspects
  static
  {
    try
    {
      // Class.forName can throw the checked ClassNotFoundException, which a static initializer
      // cannot declare, so the catch below routes any failure through rethrow and the class then
      // fails to initialize.
      Factory factory = new Factory("GenGetCompanyNameOperation.java",
          Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetCompanyNameOperation"));
      ajc$tjp_0 = factory.makeSJP("constructor-execution",
          factory.makeConstructorSig("1",
          "com.ibm.ccd.common.interpreter.operation.generated.GenGetCompanyNameOperation", "", "", ""), 24);
      ajc$tjp_1 = factory.makeSJP("method-execution",
          factory.makeMethodSig("4", "_init",
          "com.ibm.ccd.common.interpreter.operation.generated.GenGetCompanyNameOperation",
          "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 30);
      ajc$tjp_2 = factory.makeSJP("method-execution",
          factory.makeMethodSig("4", "_invoke",
          "com.ibm.ccd.common.interpreter.operation.generated.GenGetCompanyNameOperation",
          "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 37);
      ajc$tjp_3 = factory.makeSJP("method-execution",
          factory.makeMethodSig("9", "execute",
          "com.ibm.ccd.common.interpreter.operation.generated.GenGetCompanyNameOperation",
          "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 47);
      ajc$tjp_4 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getReturnType",
          "com.ibm.ccd.common.interpreter.operation.generated.GenGetCompanyNameOperation", "", "", "",
          "java.lang.String"), 64);
      ajc$tjp_5 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getJava",
          "com.ibm.ccd.common.interpreter.operation.generated.GenGetCompanyNameOperation", "", "", "",
          "java.lang.String"), 69);
      ajc$tjp_6 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getImports",
          "com.ibm.ccd.common.interpreter.operation.generated.GenGetCompanyNameOperation", "", "", "",
          "java.util.HashSet"), 79);
      logger = Logger.getLogger(GenGetCompanyNameOperation.class.getName());
    }
    catch (Throwable thrown)
    {
      // rethrow never returns normally; writing throw in front of it lets the compiler see that
      // the final descriptor fields are assigned on every path that completes.
      throw rethrow(thrown);
    }
  }
  
  public GenGetCompanyNameOperation()
  {
    // Testing the flag first means no JoinPoint object is built when tracing is switched off.
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
    }
  }
  
  /**
   * The operation takes no operands, so the list is only handed to the tracing advice and any
   * list, empty included, is accepted.
   */
  protected void _init(ArrayList al)
    throws AustinException
  {
    try
    {
      try
      {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, al));
        }
        if (WPCAllTracing.ajc$if_1()) {
          // The after-returning advice used for a void method takes only the descriptor, since
          // there is no value to report.
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
        }
        return;
      }
      catch (Exception ex)
      {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_1);
        }
        // Rethrowing after the conditional report sends the same exception on to the outer
        // handler, so it is reported a second time there.
        throw ex;
      }
    }
    catch (Exception exception)
    {
      // This report runs even when tracing is off, so exception tracing always sees failures from
      // this method before the caller does.
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
      throw exception;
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
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, hmContext));
        }
        // Evaluation needs only the context map; the result passes through to the caller without
        // conversion.
        Object result = execute(hmContext);
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_2);
        }
        return result;
      }
      catch (Exception ex)
      {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_2);
        }
        throw ex;
      }
    }
    catch (Exception exception)
    {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
      throw exception;
    }
  }
  
  /**
   * Static so that the text returned by getJava can call it directly. hmContext must map
   * ScriptContextEnum.CTX_ENUM.db to an AustinContext: a missing entry gives a
   * NullPointerException and another type gives a ClassCastException, and both are reported and
   * rethrown.
   */
  public static Object execute(HashMap hmContext)
    throws AustinException
  {
    try
    {
      try
      {
        if (WPCAllTracing.ajc$if_1()) {
          // A static method has no this or target object, hence the two nulls in the join point.
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, hmContext));
        }
        AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        
        // Whatever the security context returns, including null, is returned as is.
        String effCmpName = ctx.getSecurityContext().getEffCmpName();
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(effCmpName, ajc$tjp_3);
        }
        return effCmpName;
      }
      catch (Exception ex)
      {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_3);
        }
        throw ex;
      }
    }
    catch (Exception exception)
    {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
      throw exception;
    }
  }
  
  public String getReturnType()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
    }
    // The type name callers read to learn what execute produces.
    String returnType = "java.lang.String";if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnType, ajc$tjp_4);return returnType;
  }
  
  public String getJava()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
    }
    // The text is fixed because there are no operands; it always reads
    // "GenGetCompanyNameOperation.execute(hmContext )" and so needs a variable named hmContext
    // where it is placed.
    StringBuffer strBuf = new StringBuffer();
    strBuf.append("GenGetCompanyNameOperation.execute(hmContext )");
    String java = strBuf.toString();if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(java, ajc$tjp_5);return java;
  }
  
  public HashSet getImports()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
    }
    // The superclass's set is returned as is, with no entry added for this class.
    HashSet imports = super.getImports();if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(imports, ajc$tjp_6);return imports;
  }
  
  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    throw (T)thrown;
  }
}
