/*
 * Script operation that takes three operand operations (catalog, category tree, read-only flag)
 * and passes their values to ScriptOperationsCatalog.getItemSetForUnassigned, together with the
 * database context taken from the script context map. _init stores the operands from a list and
 * must run before _invoke or getJava, since both read those fields. _invoke evaluates the operands
 * against the context and calls the static execute. getJava instead emits source text that calls
 * the same execute, so the interpreted path and the generated-code path share one entry point.
 * Each method wraps its work in tracing calls whose join point static parts are built once in the
 * static initializer.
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
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetItemSetForUnassignedOperation extends COperation
{
   private static Logger logger;
   /**
    * Operand that yields the ICatalog argument; stays null until _init assigns it, and a null
    * operand becomes a null argument.
    */
   protected IOperation m_iopCtg;
   protected IOperation m_iopCtr;
   protected IOperation m_iopReadOnly;

   /**
    * One static part per traced member, in this order: constructor, _init, _invoke, execute,
    * getReturnType, getJava, getImports; each is passed to the tracing calls in the matching
    * member.
    */
   private static final JoinPoint.StaticPart ajc$tjp_0;
   private static final JoinPoint.StaticPart ajc$tjp_1;
   private static final JoinPoint.StaticPart ajc$tjp_2;
   private static final JoinPoint.StaticPart ajc$tjp_3;
   private static final JoinPoint.StaticPart ajc$tjp_4;
   private static final JoinPoint.StaticPart ajc$tjp_5;
   private static final JoinPoint.StaticPart ajc$tjp_6;

   static
   {
      // Any failure here, such as Class.forName not finding the class, is thrown unchanged through
      // rethrow. Because the catch branch always throws, the final fields count as assigned, and
      // the class fails to initialize.
      try {
         Factory factory = new Factory("GenGetItemSetForUnassignedOperation.java",
            Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetItemSetForUnassignedOperation"));
         ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetItemSetForUnassignedOperation", "", "", ""), 29);
         ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetItemSetForUnassignedOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 36);
         ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetItemSetForUnassignedOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 49);
         ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetItemSetForUnassignedOperation", "java.util.HashMap:com.ibm.ccd.content.interfaces.ICatalog:com.ibm.ccd.content.interfaces.ICategoryTree:java.lang.Boolean:", "hmContext:ctg:ctr:readOnly:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 65);
         ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetItemSetForUnassignedOperation", "", "", "", "java.lang.String"), 82);
         ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetItemSetForUnassignedOperation", "", "", "", "java.lang.String"), 87);
         ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetItemSetForUnassignedOperation", "", "", "", "java.util.HashSet"), 103);
         logger = Logger.getLogger(GenGetItemSetForUnassignedOperation.class.getName());
      }
      catch (Throwable t) {
         throw rethrow(t);
      }
   }

   public GenGetItemSetForUnassignedOperation() {
      super();
      // Tracing runs only when this guard returns true, so the join point objects are built only
      // in that case.
      if (WPCAllTracing.ajc$if_1())
      {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
            Factory.makeJP(ajc$tjp_0, this, this));
      }

      // Operands stay null until _init supplies them.
      m_iopCtg = null;
      m_iopCtr = null;
      m_iopReadOnly = null;
   }

   @Override
   protected void _init(ArrayList al) throws AustinException {
      try {
         try {
            if (WPCAllTracing.ajc$if_1())
            {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                  Factory.makeJP(ajc$tjp_1, this, this, al));
            }

            // The list must hold at least three IOperation entries in the order catalog, category
            // tree, read-only flag. A shorter list throws IndexOutOfBoundsException, and a wrong
            // element type throws ClassCastException; both are reported by the catch blocks below
            // and then rethrown.
            m_iopCtg =  (IOperation) al.get(0);
            m_iopCtr =  (IOperation) al.get(1);
            m_iopReadOnly =  (IOperation) al.get(2);

            if (WPCAllTracing.ajc$if_1())
            {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
            }
         }
         catch (Exception e) {
            if (WPCAllTracing.ajc$if_1())
            {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
            }
            throw e;
         }
      }
      catch (Exception e) {
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   @Override
   protected Object _invoke(HashMap hmContext) throws AustinException {
      try {
         try {
            if (WPCAllTracing.ajc$if_1())
            {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                  Factory.makeJP(ajc$tjp_2, this, this, hmContext));
            }

            // Operands are evaluated in order against the same context map. A result of the wrong
            // type throws ClassCastException here, before execute runs.
            ICatalog ctg =  (ICatalog)(m_iopCtg != null ? m_iopCtg.invoke(hmContext) : null);
            ICategoryTree ctr =  (ICategoryTree)(m_iopCtr != null ? m_iopCtr.invoke(hmContext) : null);
            Boolean readOnly =  (Boolean)(m_iopReadOnly != null ? m_iopReadOnly.invoke(hmContext) : null);

            Object result = execute(hmContext, ctg, ctr, readOnly);
            if (WPCAllTracing.ajc$if_1())
            {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_2);
            }
            return result;
         }
         catch (Exception e) {
            if (WPCAllTracing.ajc$if_1())
            {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
            }
            throw e;
         }
      }
      catch (Exception e) {
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   /**
    * Shared entry point for both _invoke and the source text from getJava. Arguments may be null
    * and are passed through as given, but hmContext itself must not be null because it is read for
    * the database context.
    */
   public static Object execute(HashMap hmContext, ICatalog ctg, ICategoryTree ctr,
      Boolean readOnly) throws AustinException {
      try {
         try {
            if (WPCAllTracing.ajc$if_1())
            {
               WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
               // Being static, execute has no this object, so its arguments are packed into an
               // array and the join point is built with null this and target.
               Object[] args = new Object[] { hmContext, ctg, ctr, readOnly };
               tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, args));
            }

            // The database context is looked up under the CTX_ENUM.db key. If the key is absent,
            // ctx is null and is still handed to the catalog call.
            AustinContext ctx =  (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
            Object result = ScriptOperationsCatalog.getItemSetForUnassigned(hmContext, ctg, ctr, readOnly, ctx);
            if (WPCAllTracing.ajc$if_1())
            {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_3);
            }
            return result;
         }
         catch (Exception e) {
            if (WPCAllTracing.ajc$if_1())
            {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
            }
            throw e;
         }
      }
      catch (Exception e) {
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   @Override
   public String getReturnType() {
      if (WPCAllTracing.ajc$if_1())
      {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
            Factory.makeJP(ajc$tjp_4, this, this));
      }

      // Reports no return type name: the method always returns null, and the tracing sees that
      // null.
      if (WPCAllTracing.ajc$if_1())
      {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(null, ajc$tjp_4);
      }
      return null;
   }

   // Builds the Java source that calls execute() with the operands' generated code
   @Override
   public String getJava() {
      if (WPCAllTracing.ajc$if_1())
      {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
            Factory.makeJP(ajc$tjp_5, this, this));
      }

      String ctg;
      // A missing operand is written as the literal null. For example, operand code "c" for the
      // catalog, no category tree, and "true" for readOnly produce:
      // GenGetItemSetForUnassignedOperation.execute(hmContext ,
      // (com.ibm.ccd.content.interfaces.ICatalog) c,
      // (com.ibm.ccd.content.interfaces.ICategoryTree) null, (Boolean) true).
      ctg = m_iopCtg == null ? "null" : m_iopCtg.getJava();
      String ctr;
      ctr = m_iopCtr == null ? "null" : m_iopCtr.getJava();
      String readOnly;
      readOnly = m_iopReadOnly == null ? "null" : m_iopReadOnly.getJava();
      StringBuffer sb;
      sb = new StringBuffer();
      // The emitted call names hmContext directly, so the surrounding generated code must have a
      // variable with that name in scope. The casts make each operand's code compile against
      // execute's parameter types.
      sb.append("GenGetItemSetForUnassignedOperation.execute(hmContext , " + "(com.ibm.ccd.content.interfaces.ICatalog) " + ctg + ", " + "(com.ibm.ccd.content.interfaces.ICategoryTree) " + ctr + ", " + "(Boolean) " + readOnly + ")");
      String result = sb.toString();
      if (WPCAllTracing.ajc$if_1())
      {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_5);
      }
      return result;
   }

   @Override
   public HashSet getImports() {
      if (WPCAllTracing.ajc$if_1())
      {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
            Factory.makeJP(ajc$tjp_6, this, this));
      }

      // Returns the superclass's import set as is, adding no entries of its own.
      HashSet imports = super.getImports();
      if (WPCAllTracing.ajc$if_1())
      {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(imports, ajc$tjp_6);
      }
      return imports;
   }

   // Rethrows any throwable unchanged without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to the type variable lets a checked Throwable escape without a throws
      // clause. The declared RuntimeException return type lets callers write throw rethrow(t) so
      // the compiler sees the branch end.
      throw (T) thrown;
   }
}
