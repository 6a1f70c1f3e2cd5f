/*
 * Runs the script operation that looks up a selection by its name. _init keeps the single argument
 * operation; _invoke evaluates it to a String and calls the static execute, which fetches the
 * AustinContext from the context map and asks ScriptOperationsCatalog for the selection. getJava
 * builds Java source for the same execute call, and getImports lists what that source needs.
 * Entry, return and exceptions of each method are reported to the tracing aspects when
 * WPCAllTracing.ajc$if_1() is true. The argument field is null until _init has been called.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetSelectionByNameOperation extends COperation {
   private static Logger logger;
   /**
    * Null before _init and whenever the first argument is null; in that case the name passed to
    * execute is null.
    */
   protected IOperation m_iopSName; // Capture the first argument

   static Class classHolder;
   /**
    * Descriptors created once in the static block below and reused for every traced call of every
    * instance.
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
         Factory factory = new Factory("GenGetSelectionByNameOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetSelectionByNameOperation"));
         constructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetSelectionByNameOperation", "", "", ""), 31);
         initJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetSelectionByNameOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 34);
         invokeJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetSelectionByNameOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 43);
         executeJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetSelectionByNameOperation", "java.util.HashMap:java.lang.String:", "hmContext:sName:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 55);
         getReturnTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetSelectionByNameOperation", "", "", "", "java.lang.String"), 72);
         getJavaJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetSelectionByNameOperation", "", "", "", "java.lang.String"), 77);
         getImportsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetSelectionByNameOperation", "", "", "", "java.util.HashSet"), 89);
         logger = Logger.getLogger(GenGetSelectionByNameOperation.class.getName());
      } catch (Throwable thrown) {
         // Any failure while building descriptors, including ClassNotFoundException from
         // Class.forName, escapes the initializer and the class fails to load.
         throw rethrow(thrown);
      }
   }

   public GenGetSelectionByNameOperation() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJp, this, this));
      }

      // Reset here so an operation that was never initialized evaluates with a null name instead
      // of failing.
      this.m_iopSName = null;
   }

   @Override
   protected void _init(ArrayList al) throws AustinException {
      ArrayList args = al;

      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(initJp, this, this, args));
            }

            // Only index 0 is read. An empty list or a non-IOperation element makes this throw,
            // and the catches report and rethrow that exception.
            this.m_iopSName = (IOperation)((IOperation)al.get(0));
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(initJp);
            }
         } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, initJp);
            }

            // Rethrowing the caught Exception compiles because the try body can throw only
            // AustinException or unchecked exceptions.
            throw e;
         }
      } catch (Exception e) {
         // Reported without checking the tracing flag, so exception tracing happens even when
         // general tracing is off.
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

            String sName = null;
            // The name comes from evaluating the argument with the same context map; a non-String
            // result causes ClassCastException.
            if (this.m_iopSName != null) {
               sName = (String)this.m_iopSName.invoke(hmContext);
            }

            // Delegates to the static method that generated Java text also calls, so both ways of
            // running a script behave the same.
            Object result = execute(hmContext, sName);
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
    * Callable without an instance; a null hmContext fails on the lookup below, while a null sName
    * is passed to the catalog as is.
    */
   public static Object execute(HashMap hmContext, String sName) throws AustinException {
      HashMap context = hmContext;
      String nameArg = sName;

      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(executeJp, (Object)null, (Object)null, context, nameArg));
            }

            // The database context is read from the map under the CTX_ENUM.db key and is null when
            // absent.
            AustinContext ctx = (AustinContext)((AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db));
            // Whatever the catalog returns is the operation's result.
            Object result = ScriptOperationsCatalog.getSelectionByName(hmContext, sName, ctx);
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

      // This operation reports null here rather than a type name, and the same null is sent to the
      // trace.
      String returnType = null;
      Object traced = null;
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

      // Defaults to the literal text null so the generated call keeps its second argument when no
      // operation was set.
      String sName = "null";
      if (this.m_iopSName != null) {
         sName = this.m_iopSName.getJava();
      }

      StringBuffer sb = new StringBuffer();
      // If the argument's getJava yields name, this builds
      // GenGetSelectionByNameOperation.execute(hmContext , (String) name); it relies on a variable
      // called hmContext in the surrounding generated code.
      sb.append("GenGetSelectionByNameOperation.execute(hmContext , (String) " + sName + ")");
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

      HashSet hs = super.getImports();
      // Adds the one interface type to the parent's import set; the set ignores an entry that is
      // already present.
      hs.add("com.ibm.ccd.content.interfaces.ISelection");
      HashSet result = hs;
      HashSet traced = hs;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, getImportsJp);
      }

      return result;
   }

   // Rethrows any throwable without declaring it as checked
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Generic erasure lets the unchecked cast throw any throwable, checked or not, without
      // wrapping.
      throw (T) thrown;
   }
}
