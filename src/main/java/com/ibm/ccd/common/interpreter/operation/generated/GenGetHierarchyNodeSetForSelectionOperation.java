/*
 * Wraps ScriptOperationsCatalog.getHierarchyNodeSetForSelection as an interpreter operation. _init
 * stores one argument operation. _invoke evaluates that argument to an ISelection and passes it
 * with the context map to the static execute. execute takes the AustinContext from the map under
 * ScriptContextEnum.CTX_ENUM.db and makes the catalog call. getJava emits the same call as Java
 * text using the short name ISelection, which resolves through the wildcard package imports that
 * getImports adds. Every method has a traced and an untraced path, chosen per call by
 * WPCAllTracing.ajc$if_1(), and both compute the same result.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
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

public class GenGetHierarchyNodeSetForSelectionOperation extends COperation {
   /**
    * Argument operation that yields the selection, taken from index 0 in _init. It stays null when
    * _init has not run or stored null; then execute receives a null selection and getJava emits
    * the text null.
    */
   protected IOperation m_iopSelection;

   private static Logger logger = Logger.getLogger(GenGetHierarchyNodeSetForSelectionOperation.class.getName());

   /**
    * Reads only index 0 of the list, so extra elements are ignored. An empty list throws
    * IndexOutOfBoundsException and a non-IOperation element throws ClassCastException; both are
    * reported to the exception tracer and rethrown.
    */
   protected void _init(ArrayList al)
      throws com.ibm.ccd.common.error.AustinException
   {
      // When tracing is on, a failure is reported first against initJp by the inner catch and then
      // to the exception tracer by the outer catch, and rethrown unchanged.
      if (WPCAllTracing.ajc$if_1()) {
         try {
            try {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(initJp, this, this, al));
               m_iopSelection = (IOperation) al.get( 0 );
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(initJp);
            } catch (Exception exc) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exc, initJp);
               throw exc;
            }
         } catch (Exception exc) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exc);
            throw exc;
         }
         // Ends the traced path so the untraced assignment below does not repeat it.
         return;
      }
      try {
         m_iopSelection = (IOperation) al.get( 0 );
      } catch (Exception exc) {
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exc);
         throw exc;
      }
   }

   /**
    * Evaluates the selection argument, then the catalog call, in that order. A result that is not
    * an ISelection throws ClassCastException before execute is reached.
    */
   protected Object _invoke(HashMap hmContext)
      throws com.ibm.ccd.common.error.AustinException
   {
      if (WPCAllTracing.ajc$if_1()) {
         try {
            try {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(invokeJp, this, this, hmContext));
               ISelection selection = null;

               // With no argument operation the selection stays null, and execute is still called
               // with it.
               if (m_iopSelection != null)
                  selection = (ISelection) m_iopSelection.invoke( hmContext );
               Object result = execute( hmContext ,  selection);
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, invokeJp);
               return result;
            } catch (Exception exc) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exc, invokeJp);
               throw exc;
            }
         } catch (Exception exc) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exc);
            throw exc;
         }
      }
      try {
         ISelection selection = null;

         if (m_iopSelection != null)
            selection = (ISelection) m_iopSelection.invoke( hmContext );
         return execute( hmContext ,  selection);
      } catch (Exception exc) {
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exc);
         throw exc;
      }
   }

   /**
    * Static entry point shared by _invoke and by the Java text from getJava. The map must hold the
    * database context under ScriptContextEnum.CTX_ENUM.db; the value is cast to AustinContext, so
    * a different type there throws ClassCastException.
    */
   public static Object execute(HashMap hmContext, ISelection selection)
      throws com.ibm.ccd.common.error.AustinException
   {
      if (WPCAllTracing.ajc$if_1()) {
         try {
            try {
               // Because the method is static, the join point has no this or target and records
               // the map and the selection as its two arguments.
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(executeJp, null, null, hmContext, selection));
               // HashMap.get returns null for an absent key, so a map without the entry passes a
               // null ctx to the catalog call rather than failing here.
               AustinContext ctx = (AustinContext) hmContext.get( ScriptContextEnum.CTX_ENUM.db);
               Object result = ScriptOperationsCatalog.getHierarchyNodeSetForSelection( hmContext , selection ,  ctx);
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, executeJp);
               return result;
            } catch (Exception exc) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exc, executeJp);
               throw exc;
            }
         } catch (Exception exc) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exc);
            throw exc;
         }
      }
      // Untraced path: same lookup and call, with only the exception tracer notified on failure.
      try {
         AustinContext ctx = (AustinContext) hmContext.get( ScriptContextEnum.CTX_ENUM.db);
         Object o = null;

         o = ScriptOperationsCatalog.getHierarchyNodeSetForSelection( hmContext ,  selection ,  ctx);
         return o;
      } catch (Exception exc) {
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exc);
         throw exc;
      }
   }

   /**
    * Returns null on both paths, so no result type name is reported for this operation. The traced
    * path also passes null to the after-returning advice.
    */
   public String getReturnType()
   {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getReturnTypeJp, this, this));
         java.lang.String result = null;
         java.lang.String tracedResult = null;
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(tracedResult, getReturnTypeJp);
         return result;
      }
      return null;
   }

   /**
    * Builds a call to execute using a variable named hmContext, which must be in scope where the
    * text is used. For example, an argument rendered as s gives
    * GenGetHierarchyNodeSetForSelectionOperation.execute(hmContext , (ISelection) s).
    */
   public String getJava()
   {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getJavaJp, this, this));
         java.lang.String javaSelection = null;

         // A missing argument becomes the literal text null, matching the null selection that
         // _invoke passes in the same case.
         javaSelection = (m_iopSelection == null) ? "null" : m_iopSelection.getJava();
         java.lang.StringBuffer javaBuf = new java.lang.StringBuffer();
         // The cast uses the short name ISelection, which compiles only because getImports adds
         // com.ibm.ccd.content.interfaces.*.
         javaBuf.append("GenGetHierarchyNodeSetForSelectionOperation.execute(hmContext , (ISelection) " + javaSelection + ")");
         java.lang.String result = javaBuf.toString();
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getJavaJp);
         return result;
      }
      java.lang.String javaSelection = null;

      javaSelection = (m_iopSelection == null) ? "null" : m_iopSelection.getJava();
      java.lang.StringBuffer javaBuf = new java.lang.StringBuffer();
      javaBuf.append("GenGetHierarchyNodeSetForSelectionOperation.execute(hmContext , (ISelection) " + javaSelection + ")");
      return javaBuf.toString();
   }

   /**
    * Adds two wildcard package imports to the set from COperation.getImports and returns that same
    * set without copying it. A set already holding either entry is left unchanged for it.
    */
   public HashSet getImports()
   {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getImportsJp, this, this));
         java.util.HashSet imports = super.getImports();
         imports.add("com.ibm.ccd.content.interfaces.*");
         imports.add("com.ibm.ccd.content.common.*");
         java.util.HashSet ret = imports;
         java.util.HashSet tracedRet = ret;
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(tracedRet, getImportsJp);
         return ret;
      }
      HashSet iList = super.getImports();
      iList.add("com.ibm.ccd.content.interfaces.*");
      iList.add("com.ibm.ccd.content.common.*");
      HashSet ret = iList;
      return ret;
   }

   /**
    * Descriptors for each traced method, built once when the class loads and passed to
    * Factory.makeJP on every traced call.
    */
   private static final JoinPoint.StaticPart constructorJp;
   private static final JoinPoint.StaticPart initJp;
   private static final JoinPoint.StaticPart invokeJp;
   private static final JoinPoint.StaticPart executeJp;
   private static final JoinPoint.StaticPart getReturnTypeJp;
   private static final JoinPoint.StaticPart getJavaJp;
   private static final JoinPoint.StaticPart getImportsJp;
   static Class classLiteral;

   // join point descriptors used by the tracing advice
   static {
      // Any failure while loading the class or building a descriptor leaves the static fields
      // unset, so it is rethrown unchecked and the class fails to initialize.
      try {
         Factory factory = new Factory("GenGetHierarchyNodeSetForSelectionOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetHierarchyNodeSetForSelectionOperation"));
         constructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetHierarchyNodeSetForSelectionOperation", "", "", ""), 33);
         initJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetHierarchyNodeSetForSelectionOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 36);
         invokeJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetHierarchyNodeSetForSelectionOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 45);
         // The execute signature lists both parameter types and names, colon-separated, matching
         // the two arguments its join point carries.
         executeJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetHierarchyNodeSetForSelectionOperation", "java.util.HashMap:com.ibm.ccd.content.interfaces.ISelection:", "hmContext:selection:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 57);
         getReturnTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetHierarchyNodeSetForSelectionOperation", "", "", "", "java.lang.String"), 74);
         getJavaJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetHierarchyNodeSetForSelectionOperation", "", "", "", "java.lang.String"), 79);
         getImportsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetHierarchyNodeSetForSelectionOperation", "", "", "", "java.util.HashSet"), 91);
      } catch (Throwable exc) {
         throw rethrow(exc);
      }
   }

   /**
    * The field is cleared after super() and the constructor advice, so a new instance has no
    * selection argument until _init assigns one.
    */
   public GenGetHierarchyNodeSetForSelectionOperation()
   {
      super();
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJp, this, this));
      }
      m_iopSelection = null;
   }

   /**
    * Throws the given Throwable as the erased type T, so checked exceptions leave the static
    * initializer without being declared or wrapped. The return type only lets callers write throw
    * rethrow(exc).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
      throw (T) x;
   }

}
