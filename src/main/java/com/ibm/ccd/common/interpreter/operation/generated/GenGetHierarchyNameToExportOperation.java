/*
 * Wraps ScriptOperationsExport.getHierarchyNameToExport as an interpreter operation. _init stores
 * one argument operation. _invoke evaluates that argument against the context map, casts the
 * result to EnvObjectContainer and hands both to the static execute, which makes the call. getJava
 * renders the same call as Java source text, and getImports adds the import that text needs. Each
 * method picks one of two paths with WPCAllTracing.ajc$if_1(): a traced path with before,
 * after-returning and after-throwing advice, or a plain path that only reports exceptions. Both
 * paths compute the same result.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsExport;
import com.ibm.ccd.envexpimp.common.EnvObjectContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetHierarchyNameToExportOperation extends COperation {
   /**
    * Argument operation that yields the container of environment objects, taken from index 0 in
    * _init. It stays null when _init has not run or stored null; then _invoke passes a null
    * container and getJava emits the text null.
    */
   protected IOperation       m_iopEnvObjectList;

   private static Logger      logger = Logger.getLogger(GenGetHierarchyNameToExportOperation.class.getName());

   /**
    * Reads only index 0 of the argument list, so extra elements are ignored. An empty list makes
    * al.get throw IndexOutOfBoundsException, and an element that is not an IOperation throws
    * ClassCastException; either is reported to the exception tracer and rethrown.
    */
   protected void _init(ArrayList al)
      throws com.ibm.ccd.common.error.AustinException
   {
      // The tracing switch is checked on every call. When it is on, the inner catch reports a
      // failure against initJp and the outer catch passes the same exception to the exception
      // tracer, so a traced failure is reported twice before it is rethrown.
      if (WPCAllTracing.ajc$if_1()) {
         try {
            try {
               // The join point records this as both the executing object and the target, with the
               // argument list as its only argument.
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(initJp, this, this, al));
               m_iopEnvObjectList = (IOperation) al.get( 0 );
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(initJp);
            } catch (Exception exc) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exc, initJp);
               throw exc;
            }
         } catch (Exception exc) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exc);
            throw exc;
         }
         // Returning here keeps the untraced assignment below from running a second time.
         return;
      }
      try {
         m_iopEnvObjectList = (IOperation) al.get( 0 );
      } catch (Exception exc) {
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exc);
         throw exc;
      }
   }

   /**
    * Evaluates the argument operation before the export call, so an exception from the argument
    * surfaces before execute runs. A result that is not an EnvObjectContainer throws
    * ClassCastException here.
    */
   protected Object _invoke(HashMap hmContext)
      throws com.ibm.ccd.common.error.AustinException
   {
      if (WPCAllTracing.ajc$if_1()) {
         try {
            try {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(invokeJp, this, this, hmContext));
               EnvObjectContainer envObjectList = null;

               // A missing argument is allowed: envObjectList stays null and execute is still
               // called with it.
               if (m_iopEnvObjectList != null)
                  envObjectList = (EnvObjectContainer) m_iopEnvObjectList.invoke( hmContext );
               Object result = execute( hmContext ,  envObjectList);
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
         EnvObjectContainer envObjectList = null;

         if (m_iopEnvObjectList != null)
            envObjectList = (EnvObjectContainer) m_iopEnvObjectList.invoke( hmContext );
         return execute( hmContext ,  envObjectList);
      } catch (Exception exc) {
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exc);
         throw exc;
      }
   }

   /**
    * Static, so the Java text from getJava can call it directly with only a context map and a
    * container. It forwards both arguments unchanged and returns whatever getHierarchyNameToExport
    * returns.
    */
   public static Object execute(HashMap hmContext, EnvObjectContainer envObjectList)
      throws com.ibm.ccd.common.error.AustinException
   {
      if (WPCAllTracing.ajc$if_1()) {
         try {
            try {
               // Because the method is static, the join point has no this or target (both null)
               // and carries the two arguments.
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(executeJp, null, null, hmContext, envObjectList));
               Object result = ScriptOperationsExport.getHierarchyNameToExport( hmContext , envObjectList);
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
      try {
         Object o = null;

         o = ScriptOperationsExport.getHierarchyNameToExport( hmContext ,  envObjectList);
         return o;
      } catch (Exception exc) {
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exc);
         throw exc;
      }
   }

   /**
    * Reports the result type as a fully qualified class name. Both paths return the same literal;
    * the traced path also hands it to the after-returning advice.
    */
   public String getReturnType()
   {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getReturnTypeJp, this, this));
         java.lang.String result = "java.lang.String";
         java.lang.String tracedResult = "java.lang.String";
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(tracedResult, getReturnTypeJp);
         return result;
      }
      return "java.lang.String";
   }

   /**
    * Builds a Java expression that calls execute with a variable named hmContext, which the
    * surrounding code must have in scope, and the argument's own Java text cast to
    * EnvObjectContainer. For example, an argument rendered as x gives
    * GenGetHierarchyNameToExportOperation.execute(hmContext ,
    * (com.ibm.ccd.envexpimp.common.EnvObjectContainer) x).
    */
   public String getJava()
   {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getJavaJp, this, this));
         java.lang.String javaEnvObjectList = null;

         // A missing argument becomes the literal text null, so the emitted call passes a null
         // container, just as _invoke does.
         javaEnvObjectList = (m_iopEnvObjectList == null) ? "null" : m_iopEnvObjectList.getJava();
         java.lang.StringBuffer javaBuf = new java.lang.StringBuffer();
         javaBuf.append("GenGetHierarchyNameToExportOperation.execute(hmContext , (com.ibm.ccd.envexpimp.common.EnvObjectContainer) " + javaEnvObjectList + ")");
         java.lang.String result = javaBuf.toString();
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getJavaJp);
         return result;
      }
      java.lang.String javaEnvObjectList = null;

      javaEnvObjectList = (m_iopEnvObjectList == null) ? "null" : m_iopEnvObjectList.getJava();
      java.lang.StringBuffer javaBuf = new java.lang.StringBuffer();
      javaBuf.append("GenGetHierarchyNameToExportOperation.execute(hmContext , (com.ibm.ccd.envexpimp.common.EnvObjectContainer) " + javaEnvObjectList + ")");
      return javaBuf.toString();
   }

   /**
    * Adds the container class to the set from COperation.getImports. The set from super is added
    * to and returned as is, not copied here.
    */
   public HashSet getImports()
   {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getImportsJp, this, this));
         java.util.HashSet imports = super.getImports();
         imports.add("com.ibm.ccd.envexpimp.common.EnvObjectContainer");
         java.util.HashSet ret = imports;
         java.util.HashSet tracedRet = ret;
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(tracedRet, getImportsJp);
         return ret;
      }
      HashSet iList = super.getImports();
      iList.add("com.ibm.ccd.envexpimp.common.EnvObjectContainer");
      HashSet ret = iList;
      return ret;
   }

   /**
    * Static descriptors, one per traced method, built once in the static initializer and reused by
    * every Factory.makeJP call. The advice uses them to tell which method a call or failure
    * belongs to.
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
      // Class.forName loads this class by name. Any failure, including ClassNotFoundException,
      // goes through rethrow so the initializer can propagate it without declaring it.
      try {
         Factory factory = new Factory("GenGetHierarchyNameToExportOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetHierarchyNameToExportOperation"));
         constructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetHierarchyNameToExportOperation", "", "", ""), 31);
         // Each method signature lists modifiers, name, declaring type, colon-separated parameter
         // types and names, exceptions and return type.
         initJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetHierarchyNameToExportOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 34);
         invokeJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetHierarchyNameToExportOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 43);
         executeJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetHierarchyNameToExportOperation", "java.util.HashMap:com.ibm.ccd.envexpimp.common.EnvObjectContainer:", "hmContext:envObjectList:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 55);
         getReturnTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetHierarchyNameToExportOperation", "", "", "", "java.lang.String"), 71);
         getJavaJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetHierarchyNameToExportOperation", "", "", "", "java.lang.String"), 76);
         getImportsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetHierarchyNameToExportOperation", "", "", "", "java.util.HashSet"), 88);
      } catch (Throwable exc) {
         throw rethrow(exc);
      }
   }

   /**
    * Constructor advice runs only after super() returns. The field is then cleared, so an instance
    * has no argument until _init sets one.
    */
   public GenGetHierarchyNameToExportOperation()
   {
      super();
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJp, this, this));
      }
      m_iopEnvObjectList = null;
   }

   /**
    * Throws any Throwable without declaring it: the cast to T is unchecked and erased, so checked
    * exceptions pass through unchanged. The RuntimeException return type lets callers write throw
    * rethrow(exc), which Java accepts as ending the block.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
      throw (T) x;
   }
}
