/*
 * Evaluates a script operation that asks the web-service helpers for the implementation script
 * path of a WebService, either directly or as generated Java source. _init stores the first
 * argument operation. _invoke evaluates it against the context map to get the WebService and
 * passes both to the static execute. execute forwards them unchanged to
 * ScriptOperationsWebservices.getImplScriptPath. getJava writes the same execute call as text, and
 * getImports adds the package that the emitted WebService cast names. Every method reports to the
 * tracing aspects whenever WPCAllTracing.ajc$if_1() is true.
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

public class GenGetImplScriptPathOperation extends COperation {
   private static Logger logger;
   /**
    * Child operation whose result must be a WebService. It is null until _init stores argument 0,
    * and while it is null both _invoke and getJava substitute null.
    */
   protected IOperation m_iopWbs;
   static Class class$0;
   // Join point descriptors used by the tracing aspects
   private static final JoinPoint.StaticPart ajc$tjp_0;
   private static final JoinPoint.StaticPart ajc$tjp_1;
   private static final JoinPoint.StaticPart ajc$tjp_2;
   private static final JoinPoint.StaticPart ajc$tjp_3;
   private static final JoinPoint.StaticPart ajc$tjp_4;
   private static final JoinPoint.StaticPart ajc$tjp_5;
   private static final JoinPoint.StaticPart ajc$tjp_6;

   static {
      try {
         Factory factory = new Factory("GenGetImplScriptPathOperation.java",
               Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetImplScriptPathOperation"));
         ajc$tjp_0 = factory.makeSJP("constructor-execution",
               factory.makeConstructorSig("1",
               "com.ibm.ccd.common.interpreter.operation.generated.GenGetImplScriptPathOperation", "", "", ""), 31);
         ajc$tjp_1 = factory.makeSJP("method-execution",
               factory.makeMethodSig("4", "_init",
               "com.ibm.ccd.common.interpreter.operation.generated.GenGetImplScriptPathOperation",
               "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 34);
         ajc$tjp_2 = factory.makeSJP("method-execution",
               factory.makeMethodSig("4", "_invoke",
               "com.ibm.ccd.common.interpreter.operation.generated.GenGetImplScriptPathOperation",
               "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"),
               43);
         ajc$tjp_3 = factory.makeSJP("method-execution",
               factory.makeMethodSig("9", "execute",
               "com.ibm.ccd.common.interpreter.operation.generated.GenGetImplScriptPathOperation",
               "java.util.HashMap:com.ibm.ccd.connectivity.common.WebService:", "hmContext:wbs:",
               "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 55);
         ajc$tjp_4 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getReturnType",
               "com.ibm.ccd.common.interpreter.operation.generated.GenGetImplScriptPathOperation", "", "", "",
               "java.lang.String"), 71);
         ajc$tjp_5 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getJava",
               "com.ibm.ccd.common.interpreter.operation.generated.GenGetImplScriptPathOperation", "", "", "",
               "java.lang.String"), 76);
         ajc$tjp_6 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getImports",
               "com.ibm.ccd.common.interpreter.operation.generated.GenGetImplScriptPathOperation", "", "", "",
               "java.util.HashSet"), 88);
         logger = Logger.getLogger(GenGetImplScriptPathOperation.class.getName());
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   public GenGetImplScriptPathOperation() {
      // The before-advice gets this instance as both target and this. Nothing is built when
      // tracing is off.
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
      }

      this.m_iopWbs = null;
   }

   /**
    * Keeps only element 0 of the argument list. The list must have at least one element, and that
    * element must be an IOperation. Otherwise get or the cast throws, and the exception goes
    * through both tracing layers before reaching the caller.
    */
   @Override
   protected void _init(ArrayList al) throws AustinException {
      // The per-method tracing sees a failure only when tracing is enabled, but
      // WPCAllExceptionTracing sees it in every case. The same exception object is rethrown from
      // both catches.
      try {
         try {
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, al));
            }

            this.m_iopWbs = (IOperation)al.get(0);
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
            }
         } catch (Exception e) {
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
            }
            throw e;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   /**
    * Evaluates the child first so that execute always receives a concrete WebService or null.
    * Without a child, null is passed on instead of an error being raised. A child result of
    * another type fails the cast here.
    */
   @Override
   protected Object _invoke(HashMap hmContext) throws AustinException {
      try {
         try {
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, hmContext));
            }

            WebService wbs = null;
            if(this.m_iopWbs != null) {
               wbs = (WebService)this.m_iopWbs.invoke(hmContext);
            }

            Object result = execute(hmContext, wbs);
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_2);
            }

            return result;
         } catch (Exception e) {
            if(WPCAllTracing.ajc$if_1()) {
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
    * Unlike the document-path operation, this takes no AustinContext from the map. It passes the
    * whole map and the WebService, which may be null, to the helper and returns the helper's
    * result unchanged as Object.
    */
   public static Object execute(HashMap hmContext, WebService wbs) throws AustinException {
      try {
         try {
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, hmContext, wbs));
            }

            Object result = ScriptOperationsWebservices.getImplScriptPath(hmContext, wbs);
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_3);
            }

            return result;
         } catch (Exception e) {
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
            }
            throw e;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   /**
    * Declares the script-level result type as java.lang.String, independent of the Object return
    * type of execute.
    */
   @Override
   public String getReturnType() {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
      }

      String returnType = "java.lang.String";
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnType, ajc$tjp_4);
      }

      return returnType;
   }

   /**
    * Wraps the child's own source text in a call to execute, with a WebService cast so the
    * argument matches execute's parameter type. For example, a child rendering as w() yields
    * GenGetImplScriptPathOperation.execute(hmContext , (WebService) w()), and a missing child
    * yields (WebService) null.
    */
   @Override
   public String getJava() {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
      }

      Object wbsJava = this.m_iopWbs == null?"null":this.m_iopWbs.getJava();
      StringBuffer java = new StringBuffer();
      java.append((new StringBuilder("GenGetImplScriptPathOperation.execute(hmContext , (WebService) ")).append(wbsJava).append(")").toString());
      String javaSource = java.toString();
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(javaSource, ajc$tjp_5);
      }

      return javaSource;
   }

   /**
    * Adds the com.ibm.ccd.connectivity.common wildcard to the superclass import set. That package
    * declares WebService, which the text from getJava names in its cast.
    */
   @Override
   public HashSet getImports() {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
      }

      HashSet less = super.getImports();
      less.add("com.ibm.ccd.connectivity.common.*");
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(less, ajc$tjp_6);
      }

      return less;
   }

   /**
    * Lets the static initializer rethrow any Throwable unchanged. T is inferred as
    * RuntimeException at the call site, and the erased cast lets checked exceptions pass through
    * as well.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
