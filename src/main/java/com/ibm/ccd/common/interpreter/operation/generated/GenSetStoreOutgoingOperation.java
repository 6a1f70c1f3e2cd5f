/*
 * Wraps one script operation: it evaluates two child operations against the context map (one
 * yielding a WebService, the other a Boolean) and passes both to
 * ScriptOperationsWebservices.setStoreOutgoing, returning whatever that call returns. _init must
 * run first to bind the two child operations. After that, _invoke runs the call directly, while
 * getJava emits Java source text that calls the same static execute method. The two paths behave
 * alike, and getImports supplies the package that source text needs. Every member reports entry,
 * return and exceptions to the tracing aspects, using join-point descriptors built once in the
 * static initializer.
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

import org.aspectj.runtime.reflect.Factory;

public class GenSetStoreOutgoingOperation extends COperation {
   private static Logger logger = null;

   /**
    * Child operation whose result is cast to WebService; while null, _invoke passes a null service
    * and getJava emits the literal null.
    */
   protected IOperation m_iopWbs;

   /**
    * Child operation whose result is cast to Boolean; like m_iopWbs, a null here becomes a null
    * argument rather than an error.
    */
   protected IOperation m_iopStoreOutgoing;

   static {
      logger = Logger.getLogger(GenSetStoreOutgoingOperation.class.getName());
   }

   /**
    * Leaves both operands null, so calling getJava before _init yields a call with two null
    * arguments.
    */
   public GenSetStoreOutgoingOperation() {
      // Each tracing hook sits behind this check, so join-point objects are built only when
      // tracing is on.
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                  this, Factory.makeJP(GenSetStoreOutgoingOperation.ajc$tjp_0, this, this));
      }
      m_iopWbs = null;
      m_iopStoreOutgoing = null;
   }

   /**
    * Takes the operands by position: index 0 is the web-service operation and index 1 the
    * store-outgoing flag. A list with fewer than two elements throws IndexOutOfBoundsException, a
    * non-IOperation element throws ClassCastException, and extra elements are ignored.
    */
   @Override
   protected void _init(ArrayList al) throws AustinException {
      // The inner catch reports the failure to the per-method trace and the outer catch to the
      // all-exception trace, so one failure is logged by both before it is rethrown unchanged.
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                        this, Factory.makeJP(GenSetStoreOutgoingOperation.ajc$tjp_1, this, this, al));
            }
            m_iopWbs = (IOperation) al.get(0);
            // If index 0 is bad, this line never runs, and m_iopStoreOutgoing keeps its earlier
            // value.
            m_iopStoreOutgoing = (IOperation) al.get(1);
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                        GenSetStoreOutgoingOperation.ajc$tjp_1);
            }
         } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
                        e, GenSetStoreOutgoingOperation.ajc$tjp_1);
            }
            throw e;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing.aspectOf()
                  .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }// _init

   /**
    * Evaluates the operands against the same context map and then delegates to execute, so
    * interpreted runs and code emitted by getJava reach setStoreOutgoing the same way.
    */
   @Override
   protected Object _invoke(HashMap hmContext) throws AustinException {
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                        this, Factory.makeJP(GenSetStoreOutgoingOperation.ajc$tjp_2, this, this, hmContext));
            }
            // The web-service operand is evaluated before the flag, so any side effects of the two
            // child operations happen in that order; a result of the wrong type fails here with
            // ClassCastException.
            WebService v_wbs = (m_iopWbs == null) ? null : (WebService) m_iopWbs.invoke(hmContext);
            Boolean v_storeOutgoing = (m_iopStoreOutgoing == null) ? null : (Boolean) m_iopStoreOutgoing
                     .invoke(hmContext);

            Object r = GenSetStoreOutgoingOperation.execute(hmContext, v_wbs, v_storeOutgoing);

            {
               // The result goes through one local so the after-returning hook records exactly the
               // value handed back to the caller.
               Object ajc_result = (r);
               if (WPCAllTracing.ajc$if_1()) {
                  WPCAllNonSensitiveTracing
                           .aspectOf()
                           .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                                    ajc_result, GenSetStoreOutgoingOperation.ajc$tjp_2);
               }
               return ajc_result;
            }
         } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
                        e, GenSetStoreOutgoingOperation.ajc$tjp_2);
            }
            throw e;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing.aspectOf()
                  .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }// _invoke

   /**
    * Static so that the text from getJava can call it without an instance. It forwards the context
    * and both arguments unchanged, leaving any null service or null flag to setStoreOutgoing.
    */
   public static Object execute(final HashMap hmContext, final WebService wbs,
                                final Boolean storeOutgoing) throws AustinException {
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               // A static method has no this or target, so the join point gets null for both, and
               // the three arguments go in as an array.
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                        Factory.makeJP(GenSetStoreOutgoingOperation.ajc$tjp_3, null, null,
                                 new Object[] { hmContext, wbs, storeOutgoing }));
            }
            Object ajc_result = ScriptOperationsWebservices.setStoreOutgoing(hmContext, wbs, storeOutgoing);
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing
                        .aspectOf()
                        .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                                 ajc_result, GenSetStoreOutgoingOperation.ajc$tjp_3);
            }
            return ajc_result;
         } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
                        e, GenSetStoreOutgoingOperation.ajc$tjp_3);
            }
            throw e;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing.aspectOf()
                  .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   /**
    * Declares no return type: after the tracing hook it always returns null.
    */
   @Override
   public String getReturnType() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                  this, Factory.makeJP(GenSetStoreOutgoingOperation.ajc$tjp_4, this, this));
      }
      {
         Object ajc_result = (null);
         if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing
                     .aspectOf()
                     .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                              ajc_result, GenSetStoreOutgoingOperation.ajc$tjp_4);
         }
         return (String) ajc_result;
      }
   }// getReturnType

   /**
    * Renders each operand with its own getJava and wraps them in casts. For example, operands
    * rendering as w and Boolean.TRUE give GenSetStoreOutgoingOperation.execute(hmContext ,
    * (WebService) w, (Boolean) Boolean.TRUE). The emitted text expects a variable named hmContext
    * in scope where it is placed.
    */
   @Override
   public String getJava() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                  this, Factory.makeJP(GenSetStoreOutgoingOperation.ajc$tjp_5, this, this));
      }
      // A missing operand becomes the source text null, which mirrors the null argument _invoke
      // passes in the same case.
      String v_wbs = (m_iopWbs == null) ? "null" : m_iopWbs.getJava();
      String v_inc = (m_iopStoreOutgoing == null) ? "null" : m_iopStoreOutgoing.getJava();

      StringBuffer sb = new StringBuffer();
      sb.append("GenSetStoreOutgoingOperation.");
      sb.append("execute");
      sb.append("(hmContext , (WebService) ");
      sb.append(v_wbs).append(", (Boolean) ").append(v_inc).append(")");

      {
         Object ajc_result = (sb.toString());
         if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing
                     .aspectOf()
                     .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                              ajc_result, GenSetStoreOutgoingOperation.ajc$tjp_5);
         }
         return (String) ajc_result;
      }
   }// getJava

   @Override
   public HashSet getImports() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                  this, Factory.makeJP(GenSetStoreOutgoingOperation.ajc$tjp_6, this, this));
      }
      // Adds to the base set the package of WebService, so the (WebService) cast in the getJava
      // output can resolve.
      HashSet hs = super.getImports();
      hs.add("com.ibm.ccd.connectivity.common.*");

      {
         Object ajc_result = (hs);
         if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing
                     .aspectOf()
                     .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                              ajc_result, GenSetStoreOutgoingOperation.ajc$tjp_6);
         }
         return (HashSet) ajc_result;
      }
   }// getImports

   static {
      // Builds one static join-point descriptor for each traced member: the constructor, _init,
      // _invoke, execute, getReturnType, getJava and getImports. It describes each by kind, name,
      // declaring class, parameter types and names, declared exceptions and return type.
      try {
         Factory factory$ = new Factory(
                  "GenSetStoreOutgoingOperation.java",
                  Class
                           .forName("com.ibm.ccd.common.interpreter.operation.generated.GenSetStoreOutgoingOperation"));

         ajc$tjp_0 = factory$.makeSJP(
                  "constructor-execution",
                  factory$.makeConstructorSig(
                           "1",
                           "com.ibm.ccd.common.interpreter.operation.generated.GenSetStoreOutgoingOperation",
                           "",
                           "",
                           ""),
                  31);
         ajc$tjp_1 = factory$.makeSJP(
                  "method-execution",
                  factory$.makeMethodSig(
                           "4",
                           "_init",
                           "com.ibm.ccd.common.interpreter.operation.generated.GenSetStoreOutgoingOperation",
                           "java.util.ArrayList:",
                           "al:",
                           "com.ibm.ccd.common.error.AustinException:",
                           "void"),
                  36);
         ajc$tjp_2 = factory$.makeSJP(
                  "method-execution",
                  factory$.makeMethodSig(
                           "4",
                           "_invoke",
                           "com.ibm.ccd.common.interpreter.operation.generated.GenSetStoreOutgoingOperation",
                           "java.util.HashMap:",
                           "hmContext:",
                           "com.ibm.ccd.common.error.AustinException:",
                           "java.lang.Object"),
                  47);
         // The parameter-type and parameter-name strings list all three parameters in order,
         // colon-terminated, to match the execute signature above.
         ajc$tjp_3 = factory$.makeSJP(
                  "method-execution",
                  factory$.makeMethodSig(
                           "9",
                           "execute",
                           "com.ibm.ccd.common.interpreter.operation.generated.GenSetStoreOutgoingOperation",
                           "java.util.HashMap:com.ibm.ccd.connectivity.common.WebService:java.lang.Boolean:",
                           "hmContext:wbs:storeOutgoing:",
                           "com.ibm.ccd.common.error.AustinException:",
                           "java.lang.Object"),
                  61);
         ajc$tjp_4 = factory$.makeSJP(
                  "method-execution",
                  factory$.makeMethodSig(
                           "1",
                           "getReturnType",
                           "com.ibm.ccd.common.interpreter.operation.generated.GenSetStoreOutgoingOperation",
                           "",
                           "",
                           "",
                           "java.lang.String"),
                  77);
         ajc$tjp_5 = factory$.makeSJP(
                  "method-execution",
                  factory$.makeMethodSig(
                           "1",
                           "getJava",
                           "com.ibm.ccd.common.interpreter.operation.generated.GenSetStoreOutgoingOperation",
                           "",
                           "",
                           "",
                           "java.lang.String"),
                  82);
         ajc$tjp_6 = factory$.makeSJP(
                  "method-execution",
                  factory$.makeMethodSig(
                           "1",
                           "getImports",
                           "com.ibm.ccd.common.interpreter.operation.generated.GenSetStoreOutgoingOperation",
                           "",
                           "",
                           "",
                           "java.util.HashSet"),
                  96);
      } catch (Throwable ajc_t) {
         // A static initializer cannot throw checked exceptions, so rethrow passes the throwable
         // out unchanged. Class initialization then fails, and the JVM wraps any non-Error
         // throwable in ExceptionInInitializerError.
         throw rethrow(ajc_t);
      }
   }

   /**
    * Assigned once in the static initializer above and shared by all instances. The hooks hand
    * these descriptors to Factory.makeJP or pass them directly, matching each method to its trace
    * entry.
    */
   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;

   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;

   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2;

   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_3;

   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_4;

   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_5;

   private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_6;

   // Rethrows the given throwable unchanged, without wrapping checked exceptions.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so no check runs and the throwable leaves as it is. Because
      // callers write throw rethrow(t), the compiler treats that path as ending, which keeps the
      // final descriptor fields definitely assigned.
      throw (T) thrown;
   }
}
