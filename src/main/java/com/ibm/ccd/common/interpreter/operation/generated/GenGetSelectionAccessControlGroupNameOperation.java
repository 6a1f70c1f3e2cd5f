/*
 * Runs the script operation that returns the access control group name of a selection. _init
 * stores the single argument operation; _invoke evaluates it against the script context map and
 * passes the resulting ISelection to the static execute, which takes the AustinContext from that
 * map and hands both to ScriptOperationsCatalog. getJava and getImports describe the same call as
 * Java source text, so a script can be run through _invoke or turned into code that calls execute
 * directly. When WPCAllTracing.ajc$if_1() is true, each method reports entry, return and
 * exceptions to the tracing aspects. Those reports use descriptors built once in the static block.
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
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.content.interfaces.ISelection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetSelectionAccessControlGroupNameOperation extends COperation {
   private static Logger logger;
   /**
    * Stays null until _init runs, and also when the first argument itself is null; _invoke and
    * getJava then use a null selection.
    */
   protected IOperation m_iopSelection; // Capture the first argument

   static Class classHolder;
   /**
    * One static descriptor per traced member, shared by all instances; Factory.makeJP adds only
    * the per-call target and arguments to it.
    */
   private static final JoinPoint.StaticPart constructorJp;
   private static final JoinPoint.StaticPart initJp;
   private static final JoinPoint.StaticPart invokeJp;
   private static final JoinPoint.StaticPart executeJp;
   private static final JoinPoint.StaticPart getReturnTypeJp;
   private static final JoinPoint.StaticPart getJavaJp;
   private static final JoinPoint.StaticPart getImportsJp;

   static {
      try {
         // Class.forName can throw the checked ClassNotFoundException, so all descriptor setup
         // sits inside the try.
         Factory factory = new Factory("GenGetSelectionAccessControlGroupNameOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetSelectionAccessControlGroupNameOperation"));
         constructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetSelectionAccessControlGroupNameOperation", "", "", ""), 35);
         initJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetSelectionAccessControlGroupNameOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 38);
         invokeJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetSelectionAccessControlGroupNameOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 47);
         executeJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetSelectionAccessControlGroupNameOperation", "java.util.HashMap:com.ibm.ccd.content.interfaces.ISelection:", "hmContext:selection:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 59);
         getReturnTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetSelectionAccessControlGroupNameOperation", "", "", "", "java.lang.String"), 76);
         getJavaJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetSelectionAccessControlGroupNameOperation", "", "", "", "java.lang.String"), 81);
         getImportsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetSelectionAccessControlGroupNameOperation", "", "", "", "java.util.HashSet"), 93);
         logger = Logger.getLogger(GenGetSelectionAccessControlGroupNameOperation.class.getName());
      } catch (Throwable thrown) {
         // Writing throw before the call tells the Java compiler this branch never completes,
         // which the definite-assignment rules for the static final descriptor fields require.
         throw rethrow(thrown);
      }
   }

   public GenGetSelectionAccessControlGroupNameOperation() {
      // Every tracing call is guarded by this flag, so with tracing off no join point objects are
      // created.
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJp, this, this));
      }

      this.m_iopSelection = null;
   }

   @Override
   protected void _init(ArrayList al) throws AustinException {
      ArrayList args = al;

      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(initJp, this, this, args));
            }

            // An empty list throws IndexOutOfBoundsException and a non-IOperation element throws
            // ClassCastException; both are reported by the catches below and rethrown. Extra
            // elements are ignored.
            this.m_iopSelection = (IOperation)((IOperation)al.get(0));
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(initJp);
            }
         } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, initJp);
            }

            // The method declares only AustinException, but Java's precise rethrow lets the caught
            // Exception pass because the try body can throw only AustinException or unchecked
            // exceptions.
            throw e;
         }
      } catch (Exception e) {
         // Unlike the inner report, this one is not guarded by the tracing flag, so every failure
         // reaches the exception tracer; with tracing on it is reported twice.
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   @Override
   protected Object _invoke(HashMap hmContext) throws AustinException {
      HashMap context = hmContext;

      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(invokeJp, this, this, context));
            }

            ISelection selection = null;
            // The argument is evaluated with the same context map the caller passed, before
            // execute runs. A result that is not an ISelection fails the cast with
            // ClassCastException.
            if (this.m_iopSelection != null) {
               selection = (ISelection)this.m_iopSelection.invoke(hmContext);
            }

            // Interpreted and generated code share one path, because getJava emits a call to this
            // same static method.
            Object result = execute(hmContext, selection);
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
    * Static so the Java text from getJava can call it without an operation instance; the context
    * map must not be null, or the lookup below fails.
    */
   public static Object execute(HashMap hmContext, ISelection selection) throws AustinException {
      HashMap context = hmContext;
      ISelection selectionArg = selection;

      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(executeJp, (Object)null, (Object)null, context, selectionArg));
            }

            // If the map has no entry under this key, ctx is null and is passed on as is.
            AustinContext ctx = (AustinContext)((AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db));
            // The catalog's result is returned unchanged.
            Object result = ScriptOperationsCatalog.getSelectionAccessControlGroupName(hmContext, selection, ctx);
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

   @Override
   public String getReturnType() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getReturnTypeJp, this, this));
      }

      // A separate local with the same literal is what gets passed to the after-returning trace.
      String returnType = "java.lang.String";
      String traced = "java.lang.String";
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, getReturnTypeJp);
      }

      return returnType;
   }

   @Override
   public String getJava() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getJavaJp, this, this));
      }

      // The literal text null stands in when no argument was set, so the generated call still has
      // two arguments.
      String selectionCode = "null";
      if (this.m_iopSelection != null) {
         selectionCode = this.m_iopSelection.getJava();
      }

      StringBuffer sb = new StringBuffer();
      // If the argument's getJava yields sel, the text is
      // GenGetSelectionAccessControlGroupNameOperation.execute(hmContext ,
      // (com.ibm.ccd.content.interfaces.ISelection) sel); the code it is placed in must declare a
      // variable named hmContext.
      sb.append("GenGetSelectionAccessControlGroupNameOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ISelection) " + selectionCode + ")");
      String java = sb.toString();
      String traced = java;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, getJavaJp);
      }

      return java;
   }

   @Override
   public HashSet getImports() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getImportsJp, this, this));
      }

      // Adds three package wildcards to the set from the parent class; entries already present are
      // not duplicated because it is a HashSet.
      HashSet hs = super.getImports();
      hs.add("com.ibm.ccd.common.gendb.*");
      hs.add("com.ibm.ccd.content.interfaces.*");
      hs.add("com.ibm.ccd.content.common.*");
      HashSet result = hs;
      HashSet traced = hs;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, getImportsJp);
      }

      return result;
   }

   // Rethrows any throwable without declaring it as checked
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable leaves unchanged while
      // callers see only a RuntimeException return type.
      throw (T) thrown;
   }
}
