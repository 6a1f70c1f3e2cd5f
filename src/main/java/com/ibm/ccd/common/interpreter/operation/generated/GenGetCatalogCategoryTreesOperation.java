/*
 * Wraps a single catalog-valued operand as a script operation that returns the catalog's category
 * trees. _init stores the first argument as the operand, and _invoke evaluates it against the
 * context map before calling the static execute, which fetches the database context from that map
 * and delegates to ScriptOperationsCatalog.getCatalogCategoryTrees. getJava instead emits a Java
 * expression that calls the same execute, so both the interpreted and emitted paths share one
 * implementation. Every member reports its entry, return and failure to the WPC tracing aspects
 * through join point descriptors that the static block builds once.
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

public class GenGetCatalogCategoryTreesOperation extends COperation {
   private static Logger logger;
   /**
    * Operand that yields the catalog. It is null until _init runs and is then evaluated again on
    * every _invoke; if it is still null, a null catalog is passed on.
    */
   protected IOperation m_iopCatalog;
   static Class classCache;
   /**
    * Static join point descriptors, one per traced member, built once in the static block and
    * handed to the tracing aspects on each traced call.
    */
   private static final JoinPoint.StaticPart constructorJp;
   private static final JoinPoint.StaticPart initJp;
   private static final JoinPoint.StaticPart invokeJp;
   private static final JoinPoint.StaticPart executeJp;
   private static final JoinPoint.StaticPart getReturnTypeJp;
   private static final JoinPoint.StaticPart getJavaJp;
   private static final JoinPoint.StaticPart getImportsJp;

   public GenGetCatalogCategoryTreesOperation() {
      // Each advice call is guarded by WPCAllTracing.ajc$if_1(), so tracing runs only when that
      // check is true; the constructor has only before advice.
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJp, this, this));
      }

      this.m_iopCatalog = null;
   }

   protected void _init(ArrayList al) throws AustinException {
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(initJp, this, this, al));
            }

            // Only index 0 is read and extra elements are ignored. An empty list makes
            // ArrayList.get throw IndexOutOfBoundsException, and a non-IOperation element throws
            // ClassCastException; the handlers below report either one and rethrow it unchanged.
            this.m_iopCatalog = (IOperation)((IOperation)al.get(0));
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(initJp);
            }

         } catch (Exception ex) {
            // The inner handler reports to the per-join-point tracer and then the outer handler
            // reports the same exception to the all-exception tracer, so a failure is traced
            // twice, in that order, before it leaves the method.
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, initJp);
            }

            // Java's precise rethrow keeps the AustinException signature valid, because only
            // AustinException or unchecked exceptions can arrive here.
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

            ICatalog catalog = null;
            // Nothing is cached: the operand is evaluated against the current context map on each
            // call.
            if (this.m_iopCatalog != null) {
               // If the operand yields something other than an ICatalog, this cast throws
               // ClassCastException, which is traced and rethrown.
               catalog = (ICatalog)this.m_iopCatalog.invoke(hmContext);
            }

            Object ret = execute(hmContext, catalog);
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

   public static Object execute(HashMap hmContext, ICatalog catalog) throws AustinException {
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               // execute is static, so the expression emitted by getJava can call it without an
               // instance, and the before advice therefore receives null for this and target.
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(executeJp, (Object)null, (Object)null, hmContext, catalog));
            }

            // If the map has no entry under ScriptContextEnum.CTX_ENUM.db, ctx is null and is
            // passed on unchanged.
            AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
            Object ret = ScriptOperationsCatalog.getCatalogCategoryTrees(hmContext, catalog, ctx);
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

      // No result type name is declared here, whereas GenGetCatalogIdOperation returns
      // "java.lang.Integer".
      String returnType = null;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnType, getReturnTypeJp);
      }

      return returnType;
   }

   public String getJava() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getJavaJp, this, this));
      }

      // The operand's own emitted source is nested inside this one; with no operand the literal
      // null is used, and a cast of null stays a valid expression.
      String catalogJava = this.m_iopCatalog == null ? "null" : this.m_iopCatalog.getJava();
      StringBuffer sbSource = new StringBuffer();
      // Example: if the operand emits x, the result is
      // GenGetCatalogCategoryTreesOperation.execute(hmContext ,
      // (com.ibm.ccd.content.interfaces.ICatalog) x). The emitted code expects a variable named
      // hmContext to be in scope where it is placed.
      sbSource.append("GenGetCatalogCategoryTreesOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICatalog) " + catalogJava + ")");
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

      // The superclass set is returned without additions; the cast in getJava already spells
      // ICatalog's fully qualified name.
      HashSet imports = super.getImports();

      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(imports, getImportsJp);
      }

      return imports;
   }

   // Rethrows any throwable unchanged, checked or not.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to the type parameter lets a checked throwable pass through a context
      // that may only throw unchecked ones, such as the static block below; the declared
      // RuntimeException return type exists only so that callers can write throw rethrow(t).
      throw (T) thrown;
   }

   static {
      try {
         // Class.forName on the class's own name supplies the Class object for the descriptors.
         Factory factory = new Factory("GenGetCatalogCategoryTreesOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetCatalogCategoryTreesOperation"));
         // The modifier strings follow java.lang.reflect.Modifier bits: 1 is public, 4 is
         // protected, and 9 is public (1) plus static (8), which matches execute.
         constructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCatalogCategoryTreesOperation", "", "", ""), 29);
         initJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCatalogCategoryTreesOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 32);
         invokeJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCatalogCategoryTreesOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 41);
         executeJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCatalogCategoryTreesOperation", "java.util.HashMap:com.ibm.ccd.content.interfaces.ICatalog:", "hmContext:catalog:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 53);
         getReturnTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCatalogCategoryTreesOperation", "", "", "", "java.lang.String"), 70);
         getJavaJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCatalogCategoryTreesOperation", "", "", "", "java.lang.String"), 75);
         getImportsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCatalogCategoryTreesOperation", "", "", "", "java.util.HashSet"), 87);
         logger = Logger.getLogger(GenGetCatalogCategoryTreesOperation.class.getName());
      } catch (Throwable t) {
         // A throwable raised here propagates as is; the JVM wraps one that is not an Error in
         // ExceptionInInitializerError, and the class then cannot be used.
         throw rethrow(t);
      }
   }
}
