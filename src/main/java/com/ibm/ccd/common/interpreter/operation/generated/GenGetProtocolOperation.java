/*
 * Wraps one script operand in an interpreter operation that returns a web service's protocol.
 * _init keeps the first argument operation. _invoke evaluates it against the script context, casts
 * the result to WebService and passes both to the static execute, which delegates to
 * ScriptOperationsWebservices.getProtocol. getJava writes a Java call to that same static execute,
 * with the operand's own Java as its argument, and getImports adds the package that call needs, so
 * interpreted and generated runs reach the same code. Each member reports entry, normal return and
 * thrown exceptions to the tracing aspects only while WPCAllTracing.ajc$if_1() is true.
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

public class GenGetProtocolOperation extends COperation {
   private static Logger logger;
   /**
    * Operand operation taken from _init's argument list; it stays null until _init runs, and while
    * null _invoke passes a null WebService and getJava writes the literal null.
    */
   protected IOperation m_iopWbs;
   static Class classLiteral;

   /**
    * One static join point per traced member, built once below and handed to Factory.makeJP, so
    * each trace event carries that member's name, parameter names and types.
    */
   private static final JoinPoint.StaticPart constructorJp, initJp, invokeJp, executeJp, getReturnTypeJp, getJavaJp, getImportsJp;

   static {
      // Class.forName declares a checked exception; the catch passes any Throwable to rethrow, so
      // it need not be declared by this static block.
      try {
      Factory factory = new Factory("GenGetProtocolOperation.java",
         Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetProtocolOperation"));
      constructorJp = factory.makeSJP("constructor-execution",
        factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetProtocolOperation", "", "", ""),31);
      initJp = factory.makeSJP("method-execution",
        factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetProtocolOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"),34);
      invokeJp = factory.makeSJP("method-execution",
        factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetProtocolOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"),43);
      executeJp = factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetProtocolOperation", "java.util.HashMap:com.ibm.ccd.connectivity.common.WebService:", "hmContext:wbs:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"),55);
      getReturnTypeJp = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetProtocolOperation", "", "", "", "java.lang.String"),71);
      getJavaJp = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetProtocolOperation", "", "", "", "java.lang.String"),76);
      getImportsJp = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetProtocolOperation", "", "", "", "java.util.HashSet"),88);
      } catch (Throwable t) {
         // rethrow itself throws, so its return value is never used; writing throw here makes the
         // catch branch end abruptly, which the final join point fields need to count as
         // definitely assigned.
         throw rethrow(t);
      }
   }


   public GenGetProtocolOperation() {
   // Every aspect call in this class sits behind this same guard, so no JoinPoint object is built
   // while tracing is off.
   if (WPCAllTracing.ajc$if_1()) {
     WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJp, this, this));
   }
      m_iopWbs = null;
   }

   /**
    * Only element 0 of al is read; an empty list throws IndexOutOfBoundsException and a
    * non-IOperation element throws ClassCastException, both traced by the catches below and then
    * rethrown.
    */
   protected void _init(ArrayList al) throws AustinException {
      try {
      // The inner catch reports the failure to the per-method tracing aspect for initJp and the
      // outer one to the all-exception aspect; each rethrows the same exception, so it is recorded
      // twice and then propagates unchanged.
      try {
      if (WPCAllTracing.ajc$if_1()) {
        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(initJp, this, this, al));
      }
         m_iopWbs = (IOperation) (IOperation) al.get(0);
      if (WPCAllTracing.ajc$if_1()) {
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(initJp);
      }
      } catch (Exception e) { if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, initJp);
            } throw e;}
      } catch (Exception e) {
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   protected Object _invoke(HashMap hmContext) throws AustinException {
      try {
      try {
      if (WPCAllTracing.ajc$if_1()) {
        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(invokeJp, this, this, hmContext));
      }
         // The operand is evaluated on each call rather than once in _init, so its value follows
         // the current hmContext; a result that is not a WebService fails the cast with
         // ClassCastException.
         WebService wbs = m_iopWbs != null ? (WebService) m_iopWbs.invoke(hmContext) : null;
         Object result = execute(hmContext, wbs);
      if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, invokeJp);
      }
         return result;
      } catch (Exception e) { if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, invokeJp);
            } throw e;}
      } catch (Exception e) {
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   /**
    * Static so the Java text from getJava can call it with only hmContext and a WebService; the
    * join point therefore has null for both this and target.
    */
   public static Object execute(HashMap hmContext, WebService wbs) throws AustinException {
      try {
      try {
      if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(executeJp, null, null, hmContext, wbs));
      }
         // A null wbs is passed through to getProtocol unchanged, and its result is returned as
         // is.
         Object protocol = ScriptOperationsWebservices.getProtocol(hmContext, wbs);
      if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(protocol, executeJp);
      }
         return protocol;
      } catch (Exception e) { if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, executeJp);
            } throw e;}
      } catch (Exception e) {
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   public String getReturnType() {
   if (WPCAllTracing.ajc$if_1()) {
     WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getReturnTypeJp, this, this));
   }
      // A constant that ignores the operand and the context.
      String returnType = "java.lang.String";
      if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnType, getReturnTypeJp);
      }
      return returnType;
   }

   public String getJava() {
   if (WPCAllTracing.ajc$if_1()) {
     WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getJavaJp, this, this));
   }
      // The operand's Java is nested in the call. If its getJava yields w, the result is
      // GenGetProtocolOperation.execute(hmContext , (WebService) w). With no operand it reads
      // (WebService) null. The text needs a variable named hmContext in scope.
      String wbs = m_iopWbs == null ? "null" : m_iopWbs.getJava();
      StringBuffer sb = new StringBuffer();
      sb.append("GenGetProtocolOperation.execute(hmContext , (WebService) " + wbs + ")");
      String java = sb.toString();
      if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(java, getJavaJp);
      }
      return java;
   }

   public HashSet getImports() {
   if (WPCAllTracing.ajc$if_1()) {
     WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getImportsJp, this, this));
   }
      // Adds the wildcard import that the WebService cast in getJava's text needs to the set
      // returned by the superclass, and returns that same set.
      HashSet hs = super.getImports();
      hs.add("com.ibm.ccd.connectivity.common.*");
      if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hs, getImportsJp);
      }
      return hs;
   }

   // Rethrows any throwable unchanged, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the checked throwable leaves without a throws
      // clause at the call site; the RuntimeException return type only lets callers write throw
      // rethrow(t).
      throw (T) thrown;
   }

   static {
      // Runs after the join point block, because static blocks run in textual order.
      logger = Logger.getLogger(GenGetProtocolOperation.class.getName());
   }
}
