/*
 * Reads one line from a BufferedReader for a script operation and keeps running counters in the
 * shared context map. _init stores the one argument operation that yields the reader, and _invoke
 * evaluates it and passes the reader to the static execute. execute reads a line, adds its length
 * to the value held under IN_READ_ENUM, and asks StringUtils to increment the entry under
 * FILE_ROW_NUMBER_ENUM. Because these counters live in hmContext, successive calls with the same
 * map build on one another. getJava emits a call to the same static execute, so generated code
 * updates the counters the same way.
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
import com.ibm.ccd.common.util.StringUtils;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenNextLineOperation extends COperation {
   private static Logger logger;
   /**
    * Operation that yields the reader to read from. It stays null until _init sets it.
    */
   protected IOperation m_iopIn;
   private static final JoinPoint.StaticPart constructorJp;
   private static final JoinPoint.StaticPart initJp;
   private static final JoinPoint.StaticPart invokeJp;
   private static final JoinPoint.StaticPart executeJp;
   private static final JoinPoint.StaticPart getReturnTypeJp;
   private static final JoinPoint.StaticPart getJavaJp;
   private static final JoinPoint.StaticPart getImportsJp;

   public GenNextLineOperation() {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJp, this, this));
      }

      this.m_iopIn = null;
   }

   @Override
   protected void _init(ArrayList al) throws AustinException {
      try {
         try {
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(initJp, this, this, al));
            }

            // Only the first argument is read. An empty list throws IndexOutOfBoundsException,
            // which is reported and rethrown.
            this.m_iopIn = (IOperation)((IOperation)al.get(0));
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(initJp);
            }
         } catch (Exception e) {
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, initJp);
            }

            throw e;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   @Override
   protected Object _invoke(HashMap hmContext) throws AustinException {
      try {
         Object result;
         try {
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(invokeJp, this, this, hmContext));
            }

            // A result that is not a BufferedReader fails here with ClassCastException. With no
            // operation set, a null reader is passed on, and readLine in execute then throws,
            // which is wrapped in AustinException.
            BufferedReader in = this.m_iopIn != null?(BufferedReader)this.m_iopIn.invoke(hmContext):null;
            result = execute(hmContext, in);
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, invokeJp);
            }

            return result;
         } catch (Exception e) {
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, invokeJp);
            }

            throw e;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   public static Object execute(HashMap hmContext, BufferedReader in) throws AustinException {
      try {
         Object result;
         try {
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(executeJp, (Object)null, (Object)null, hmContext, in));
            }

            AustinContext context = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
            // A missing counter starts at zero, so the first call on a fresh context map begins
            // the count from nothing.
            Long ocbRead = (Long)hmContext.get(ScriptContextEnum.IN_READ_ENUM.db);
            long cbRead = ocbRead != null?ocbRead.longValue():0L;
            String line = null;

            try {
               // readLine strips the line terminator and returns null once the stream is
               // exhausted.
               line = in.readLine();
               // The counter grows by the character length of the line without its terminator, and
               // by 0 at end of stream. Example: a stored 10 followed by the line "abc" gives 13.
               cbRead += (long) (line != null?line.length():0);
               // Written back on every call, including the end-of-stream call, so the map always
               // holds the latest total.
               hmContext.put(ScriptContextEnum.IN_READ_ENUM.db, new Long(cbRead));
               // Called with 1 after each successful readLine, including the one that returns null
               // at end of stream.
               StringUtils.forceIncrementInHm(hmContext, ScriptContextEnum.FILE_ROW_NUMBER_ENUM.db, 1);
            } catch (Exception e) {
               e.printStackTrace();
               // Any failure while reading or updating the counters, including a null reader, is
               // printed and then wrapped, so callers see AustinException.
               throw new AustinException(e);
            }

            // A null result tells the caller that the reader has no more lines.
            result = line;
            if(WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, executeJp);
            }

            return result;
         } catch (Exception e) {
            if(WPCAllTracing.ajc$if_1()) {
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
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getReturnTypeJp, this, this));
      }

      // Names the type of the value returned by execute: a line, or null at end of stream.
      String returnType = "java.lang.String";
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnType, getReturnTypeJp);
      }

      return returnType;
   }

   @Override
   public String getJava() {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getJavaJp, this, this));
      }

      String in = this.m_iopIn == null?"null":this.m_iopIn.getJava();
      StringBuffer sb = new StringBuffer();
      // For a reader operation whose getJava returns r, the result is
      // GenNextLineOperation.execute(hmContext , (BufferedReader) r). The literal null is used
      // when no reader operation is set.
      sb.append("GenNextLineOperation.execute(hmContext , (BufferedReader) " + in + ")");
      String java = sb.toString();
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(java, getJavaJp);
      }

      return java;
   }

   @Override
   public HashSet getImports() {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getImportsJp, this, this));
      }

      // Returns the base set from COperation without adding any packages.
      HashSet imports = super.getImports();
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(imports, getImportsJp);
      }

      return imports;
   }

   // Rethrows any throwable without having to declare it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast is erased at run time, so the throwable leaves unchanged while the signature
      // still lets callers write throw rethrow(t).
      throw (T) thrown;
   }

   static {
      try {
         // Builds every join point descriptor and the logger once at class load. A failure here is
         // rethrown and stops class initialization.
         Factory factory = new Factory("GenNextLineOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenNextLineOperation"));
         constructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenNextLineOperation", "", "", ""), 29);
         initJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenNextLineOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 32);
         invokeJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenNextLineOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 41);
         executeJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenNextLineOperation", "java.util.HashMap:java.io.BufferedReader:", "hmContext:in:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 53);
         getReturnTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenNextLineOperation", "", "", "", "java.lang.String"), 88);
         getJavaJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenNextLineOperation", "", "", "", "java.lang.String"), 93);
         getImportsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenNextLineOperation", "", "", "", "java.util.HashSet"), 105);
         logger = Logger.getLogger(GenNextLineOperation.class.getName());
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }
}
