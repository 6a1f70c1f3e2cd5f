/*
 * Turns one catalog-valued operand into a script operation that yields that catalog's id. The
 * interpreter calls _init once with the argument list to keep the operand, then calls _invoke per
 * evaluation; _invoke evaluates the operand and passes the catalog to the static execute. execute
 * looks up the database context in the same context map and delegates to
 * ScriptOperationsCatalog.getCatalogId. getJava emits a source expression that calls that execute
 * directly, and getReturnType declares the result as java.lang.Integer. Tracing advice wraps each
 * member using join point descriptors built in the static block.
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
import com.ibm.ccd.content.interfaces.ICatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetCatalogIdOperation extends COperation {
   private static Logger logger;
   /**
    * Operand operation that produces the catalog. The constructor leaves it null, _init fills it,
    * and it stays shared by every later _invoke and getJava call.
    */
   protected IOperation m_iopCtg;
   static Class classCache;
   /**
    * Built once per class by the static block; each descriptor identifies one member to the
    * tracing aspects.
    */
   private static final JoinPoint.StaticPart constructorJp;
   private static final JoinPoint.StaticPart initJp;
   private static final JoinPoint.StaticPart invokeJp;
   private static final JoinPoint.StaticPart executeJp;
   private static final JoinPoint.StaticPart getReturnTypeJp;
   private static final JoinPoint.StaticPart getJavaJp;
   private static final JoinPoint.StaticPart getImportsJp;

   public GenGetCatalogIdOperation() {
      // Advice runs only when WPCAllTracing.ajc$if_1() is true, here and at every guarded call
      // below.
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJp, this, this));
      }

      this.m_iopCtg = null;
   }

   protected void _init(ArrayList al) throws AustinException {
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(initJp, this, this, al));
            }

            // _init assumes the list holds at least one IOperation at index 0. An empty list
            // throws IndexOutOfBoundsException and a wrong element type throws ClassCastException,
            // and anything after index 0 is never looked at.
            this.m_iopCtg = (IOperation)((IOperation)al.get(0));
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(initJp);
            }

         } catch (Exception ex) {
            // Two layers of handlers: the per-join-point tracer sees the exception first, then the
            // outer catch passes it to the all-exception tracer, and it is rethrown unchanged from
            // both.
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, initJp);
            }

            throw ex;
         }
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

            ICatalog ctg = null;
            // Without an operand, ctg stays null and execute still runs with a null catalog.
            if (this.m_iopCtg != null) {
               // The operand is re-evaluated against the current context map each time, so a
               // changing context can yield a different catalog; a result that is not an ICatalog
               // fails this cast.
               ctg = (ICatalog)this.m_iopCtg.invoke(hmContext);
            }

            Object ret = execute(hmContext, ctg);
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret, invokeJp);
            }

            return ret;
         } catch (Exception ex) {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, invokeJp);
            }

            throw ex;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   public static Object execute(HashMap hmContext, ICatalog ctg) throws AustinException {
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               // Because execute is static, the join point carries null for this and target,
               // followed by the two arguments.
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(executeJp, (Object)null, (Object)null, hmContext, ctg));
            }

            // The database context is taken from the same map under ScriptContextEnum.CTX_ENUM.db;
            // a missing entry leaves ctx null, and it is still passed on.
            AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
            // The result is returned and traced as an Object with no conversion.
            Object ret = ScriptOperationsCatalog.getCatalogId(hmContext, ctg, ctx);
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret, executeJp);
            }

            return ret;
         } catch (Exception ex) {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, executeJp);
            }

            throw ex;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   public String getReturnType() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getReturnTypeJp, this, this));
      }

      // The declared result type is a fully qualified class name string.
      String returnType = "java.lang.Integer";
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnType, getReturnTypeJp);
      }

      return returnType;
   }

   public String getJava() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getJavaJp, this, this));
      }

      // A missing operand becomes the literal null in the emitted source; otherwise the operand's
      // own getJava output is nested inside this expression.
      String ctgJava = this.m_iopCtg == null ? "null" : this.m_iopCtg.getJava();
      StringBuffer sbSource = new StringBuffer();
      // Example: an operand emitting c gives GenGetCatalogIdOperation.execute(hmContext ,
      // (com.ibm.ccd.content.interfaces.ICatalog) c), which relies on a variable named hmContext
      // where the code is placed.
      sbSource.append("GenGetCatalogIdOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICatalog) " + ctgJava + ")");
      String source = sbSource.toString();
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(source, getJavaJp);
      }

      return source;
   }

   public HashSet getImports() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getImportsJp, this, this));
      }

      // Adds nothing to the superclass imports, since the emitted cast names ICatalog fully
      // qualified.
      HashSet imports = super.getImports();

      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(imports, getImportsJp);
      }

      return imports;
   }

   // Rethrows any throwable unchanged, checked or not.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Casting to the inferred type parameter hides the checked status of thrown, so any
      // throwable leaves unchanged and no wrapper is added.
      throw (T) thrown;
   }

   static {
      try {
         // The Factory is keyed to this class, loaded again by name through Class.forName.
         Factory factory = new Factory("GenGetCatalogIdOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetCatalogIdOperation"));
         // The first argument of each signature is a modifier bit set as in
         // java.lang.reflect.Modifier: 1 for public, 4 for protected, and 9 for public static on
         // execute.
         constructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCatalogIdOperation", "", "", ""), 29);
         initJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCatalogIdOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 32);
         invokeJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCatalogIdOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 41);
         executeJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCatalogIdOperation", "java.util.HashMap:com.ibm.ccd.content.interfaces.ICatalog:", "hmContext:ctg:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 53);
         getReturnTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCatalogIdOperation", "", "", "", "java.lang.String"), 70);
         getJavaJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCatalogIdOperation", "", "", "", "java.lang.String"), 75);
         getImportsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCatalogIdOperation", "", "", "", "java.util.HashSet"), 87);
         logger = Logger.getLogger(GenGetCatalogIdOperation.class.getName());
      } catch (Throwable t) {
         // Any failure here escapes as is, and the JVM turns one that is not an Error into
         // ExceptionInInitializerError, so the class fails to initialize.
         throw rethrow(t);
      }
   }
}
