/*
 * Interpreter operation that evaluates one child operation to a queue name and passes it, with the
 * AustinContext held under the db key of the context map, to
 * ScriptOperationsQueuemgr.qmgrGetMsgQueueByName, returning that result as it is. _init stores the
 * child from the first slot of its argument list and must come before _invoke, which evaluates the
 * child and calls the static execute. getJava renders a source call to the same execute, and
 * getImports adds the package that the call needs. Tracing calls around each member fire only
 * while WPCAllTracing.ajc$if_1() returns true.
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
import com.ibm.ccd.common.script.ScriptOperationsQueuemgr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenQmgrGetMsgQueueByNameOperation extends COperation {
   /**
    * Set once in the static initializer.
    */
   private static Logger logger;
   /**
    * The single child operation. It is null until _init runs; if it stays null, the queue name
    * passed on is null instead of an error being raised.
    */
   protected IOperation m_iopQueueName;
   
   /**
    * Descriptors for the tracing calls, built in the static initializer: tjp0 is the constructor,
    * and tjp1 to tjp6 are _init, _invoke, execute, getReturnType, getJava and getImports.
    */
   private static final JoinPoint.StaticPart tjp0;
   
   private static final JoinPoint.StaticPart tjp1;
   
   private static final JoinPoint.StaticPart tjp2;
   
   private static final JoinPoint.StaticPart tjp3;
   
   private static final JoinPoint.StaticPart tjp4;
   
   private static final JoinPoint.StaticPart tjp5;
   
   private static final JoinPoint.StaticPart tjp6;
   
   public GenQmgrGetMsgQueueByNameOperation() {
      super();
      // The join point is created only when tracing is enabled, so a disabled trace costs just the
      // guard check.
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjp0, this, this));
      }
      
      this.m_iopQueueName = null;
   }
   
   @Override
   protected void _init(ArrayList al)
      throws AustinException
   {
      // Two nested handlers. The inner one traces the failure when tracing is on, and the outer
      // one always reports it to the all-exceptions tracer. Both rethrow the same exception
      // object.
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjp1, this, this, al));
            }
            // Only index 0 is read, so extra entries are ignored. An empty list throws
            // IndexOutOfBoundsException, and a non-IOperation element throws ClassCastException.
            this.m_iopQueueName = (IOperation) al.get(0);
            
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjp1);
            }
            return;
         } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjp1);
            }
            throw e;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }
   
   @Override
   protected Object _invoke(HashMap hmContext)
      throws AustinException
   {
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjp2, this, this, hmContext));
            }
            // The child must yield a String or null. Any other type, such as an Integer, fails
            // here with ClassCastException before the queue lookup.
            String queueName = this.m_iopQueueName != null ? (String) this.m_iopQueueName.invoke(hmContext) : null;
            
            // Routing through the static execute keeps interpreted evaluation on the same path as
            // the Java text from getJava.
            Object result = execute(hmContext, queueName);
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, tjp2);
            }
            return result;
         } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjp2);
            }
            throw e;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }
   
   /**
    * Static entry point for both _invoke and generated code. It reads the AustinContext under
    * ScriptContextEnum.CTX_ENUM.db and forwards it with queueName. If the entry is absent, a null
    * ctx is forwarded; a null hmContext throws NullPointerException.
    */
   public static Object execute(HashMap hmContext, String queueName)
      throws AustinException
   {
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               // With no instance, the join point carries null for this and target, followed by
               // the two arguments.
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(tjp3, null, null, hmContext, queueName));
            }
            AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
            
            Object result = com.ibm.ccd.common.script.ScriptOperationsQueuemgr.qmgrGetMsgQueueByName(hmContext , queueName , ctx);
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, tjp3);
            }
            return result;
         } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjp3);
            }
            throw e;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }
   
   @Override
   public String getReturnType()
   {
      // Always returns null. Both trace calls still fire, and the after-returning call records
      // null.
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjp4, this, this));
      }
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(null, tjp4);
      }
      return null;
   }
   
   @Override
   public String getJava()
   {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjp5, this, this));
      }
      // A null child is emitted as the literal null. Example: a child rendering as Q yields
      // GenQmgrGetMsgQueueByNameOperation.execute(hmContext , (String) Q).
      String queueName = this.m_iopQueueName == null ? "null" : this.m_iopQueueName.getJava();
      
      StringBuffer sb = new StringBuffer();
      // The emitted text names a variable hmContext, which must be in scope where it is inserted,
      // and the cast matches the String parameter of execute.
      sb.append( "GenQmgrGetMsgQueueByNameOperation.execute(hmContext , (String) " + queueName + ")");
      String result = sb.toString();
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, tjp5);
      }
      return result;
   }
   
   @Override
   public HashSet getImports()
   {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjp6, this, this));
      }
      // Adds the package the generated call needs to the set that super returns. Adding an entry
      // that is already present changes nothing, because it is a HashSet.
      HashSet hs = super.getImports();
      hs.add( "com.ibm.ccd.connectivity.interfaces.*" );
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hs, tjp6);
      }
      return hs;
   }
   
   static {
      try {
         // Class.forName resolves this same class as the source of every descriptor that follows.
         org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory( "GenQmgrGetMsgQueueByNameOperation.java", Class.forName( "com.ibm.ccd.common.interpreter.operation.generated.GenQmgrGetMsgQueueByNameOperation"));
         tjp0 = factory.makeSJP( "constructor-execution", factory.makeConstructorSig( "1", "com.ibm.ccd.common.interpreter.operation.generated.GenQmgrGetMsgQueueByNameOperation", "", "", "" ), 31);
         tjp1 = factory.makeSJP( "method-execution", factory.makeMethodSig( "4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenQmgrGetMsgQueueByNameOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void" ), 34);
         tjp2 = factory.makeSJP( "method-execution", factory.makeMethodSig( "4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenQmgrGetMsgQueueByNameOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object" ), 43);
         tjp3 = factory.makeSJP( "method-execution", factory.makeMethodSig( "9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenQmgrGetMsgQueueByNameOperation", "java.util.HashMap:java.lang.String:", "hmContext:queueName:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object" ), 55);
         tjp4 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenQmgrGetMsgQueueByNameOperation", "", "", "", "java.lang.String" ), 73);
         tjp5 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenQmgrGetMsgQueueByNameOperation", "", "", "", "java.lang.String" ), 78);
         tjp6 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenQmgrGetMsgQueueByNameOperation", "", "", "", "java.util.HashSet" ), 90);
         logger = Logger.getLogger( GenQmgrGetMsgQueueByNameOperation.class.getName() );
      } catch (Throwable t) {
         // Any throwable, including a checked ClassNotFoundException, escapes the static block
         // through sneakyThrow, and class initialization fails.
         throw sneakyThrow( t );
      }
   }
   
   // Rethrows the given throwable unchanged without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Generic erasure removes the cast, so the original throwable is thrown as it is. The
      // declared RuntimeException return exists only so that a caller can write throw.
      throw (T) thrown;
   }
   
}
