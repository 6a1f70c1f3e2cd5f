/*
 * Lets a script interpreter turn a selection into its dynamic selection query string. `_init`
 * stores the first argument as a child operation in `m_iopSelection`, and that field must be set
 * before `_invoke` or `getJava` is useful. At run time `_invoke` evaluates the child with the
 * shared context map, casts the result to `ISelection` and hands it to the static `execute`, which
 * asks `ScriptOperationsCatalog` for the string. `getJava` and `getImports` instead describe the
 * same call as Java source text plus the imports it needs. Each method is wrapped in AspectJ
 * tracing advice that fires only when `WPCAllTracing.ajc$if_1()` is true.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.content.interfaces.ISelection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetDynamicSelectionQueryStringOperation extends COperation {
   private static Logger logger;
   /**
    * Child operation that yields the selection, filled by `_init`; while it is null, `_invoke`
    * passes a null selection and `getJava` emits the literal null.
    */
   protected IOperation m_iopSelection;
   // $FF: synthetic field
   static Class classLiteral;
   /**
    * Static join point descriptors, one per traced member, built once in the static block and
    * passed to the tracing advice on each call.
    */
   private static final JoinPoint.StaticPart constructorJoinPoint;
   private static final JoinPoint.StaticPart initJoinPoint;
   private static final JoinPoint.StaticPart invokeJoinPoint;
   private static final JoinPoint.StaticPart executeJoinPoint;
   private static final JoinPoint.StaticPart getReturnTypeJoinPoint;
   private static final JoinPoint.StaticPart getJavaJoinPoint;
   private static final JoinPoint.StaticPart getImportsJoinPoint;


   public GenGetDynamicSelectionQueryStringOperation() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJoinPoint, (Object)this, this));
      }
      // Starts with no child, so an instance that never ran `_init` still has a defined state.
      this.m_iopSelection = null;
   }

   protected void _init(ArrayList al) throws AustinException {
      ArrayList argList = al;

      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(initJoinPoint, (Object)this, (Object)this, (Object)argList));
            }
            // Only the first element is read and any further arguments are ignored; an empty list
            // throws an index exception and a non-operation element throws a cast exception, both
            // leaving through the catch blocks below.
            this.m_iopSelection = (IOperation)al.get(0);
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(initJoinPoint);
            }
         } catch (Exception e) {
            // Inner catch reports the failure to method-level tracing, and the outer catch reports
            // it again to exception tracing, so each exception reaches both aspects once and is
            // then rethrown unchanged.
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, initJoinPoint);
            }
            throw e;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   protected Object _invoke(HashMap hmContext) throws AustinException {
      HashMap context = hmContext;

      Object traced;
      try {
         Object result;
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(invokeJoinPoint, (Object)this, (Object)this, (Object)context));
            }
            // The child runs with the same context map as this operation, and its result must be
            // an `ISelection` or the cast fails.
            ISelection selection = this.m_iopSelection != null?(ISelection)this.m_iopSelection.invoke(hmContext):null;
            // Delegating to the static `execute` gives the interpreted path and the Java text from
            // `getJava` one shared implementation.
            traced = result = execute(hmContext, selection);
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, invokeJoinPoint);
            }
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

      return traced;
   }

   /**
    * Public and static so that source built by `getJava` can call it directly; `hmContext` is only
    * handed to tracing here and does not affect the result.
    */
   public static Object execute(HashMap hmContext, ISelection selection) throws AustinException {
      HashMap context = hmContext;
      ISelection tracedSelection = selection;

      Object traced;
      try {
         Object result;
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(executeJoinPoint, (Object)null, (Object)null, (Object)context, tracedSelection));
            }
            // The whole result comes from the catalog; how a null selection is handled is left to
            // that call.
            String queryString = ScriptOperationsCatalog.getDynamicSelectionQueryString(selection);
            traced = result = queryString;
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, executeJoinPoint);
            }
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

      return traced;
   }

   public String getReturnType() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getReturnTypeJoinPoint, (Object)this, this));
      }
      // The declared return type is reported as null, and that null is also the value given to the
      // after-returning trace.
      String returnType = null;
      Object traced = null;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, getReturnTypeJoinPoint);
      }
      return returnType;
   }

   public String getJava() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getJavaJoinPoint, (Object)this, this));
      }
      // Example: if the child's Java text is `sel`, the result is
      // `GenGetDynamicSelectionQueryStringOperation.execute(hmContext , (ISelection) sel)`; with
      // no child it ends in `(ISelection) null`. The emitted text relies on a variable named
      // `hmContext` being in scope where it is placed.
      String selection = this.m_iopSelection == null?"null":this.m_iopSelection.getJava();
      StringBuffer sb = new StringBuffer();
      sb.append(new StringBuilder("GenGetDynamicSelectionQueryStringOperation.execute(hmContext , (ISelection) ").append(selection).append(")").toString());
      String java;
      String traced = java = sb.toString();
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, getJavaJoinPoint);
      }
      return java;
   }

   public HashSet getImports() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getImportsJoinPoint, (Object)this, this));
      }
      // Extends the superclass's import set so the emitted `(ISelection)` cast resolves; because
      // it is a `HashSet`, adding an import already present changes nothing.
      HashSet imports = super.getImports();
      imports.add("com.ibm.ccd.content.interfaces.ISelection");
      HashSet result = imports;
      HashSet traced = imports;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, getImportsJoinPoint);
      }
      return result;
   }

   // Rethrows any throwable without declaring it, so the static initializer can propagate checked exceptions.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      try {
         // Builds the tracing factory and every join point descriptor before any instance exists,
         // since each traced method reads these static fields.
         Factory factory = new Factory("GenGetDynamicSelectionQueryStringOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetDynamicSelectionQueryStringOperation"));
         constructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetDynamicSelectionQueryStringOperation", "", "", ""), 31);
         initJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetDynamicSelectionQueryStringOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 34);
         invokeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetDynamicSelectionQueryStringOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 43);
         executeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetDynamicSelectionQueryStringOperation", "java.util.HashMap:com.ibm.ccd.content.interfaces.ISelection:", "hmContext:selection:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 55);
         getReturnTypeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetDynamicSelectionQueryStringOperation", "", "", "", "java.lang.String"), 70);
         getJavaJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetDynamicSelectionQueryStringOperation", "", "", "", "java.lang.String"), 75);
         getImportsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetDynamicSelectionQueryStringOperation", "", "", "", "java.util.HashSet"), 87);
         // Logger keyed by this class's fully qualified name.
         logger = Logger.getLogger(GenGetDynamicSelectionQueryStringOperation.class.getName());
      } catch (Throwable undeclared) {
         // Any failure while building the descriptors leaves the static initializer, so the class
         // fails to initialize instead of running with null join points.
         throw rethrow$(undeclared);
      }
   }
}
