/*
 * Interpreter operation that, when evaluated, works out three child operations (a table name, a
 * start key and a values object) and passes them, together with the AustinContext stored in the
 * context map, to ScriptOperationsLkp.put, returning whatever that call returns. _init must run
 * before _invoke: it takes the three children from positions 0, 1 and 2 of its argument list, and
 * _invoke then evaluates each one against the same context map and hands the values to the static
 * execute. getJava and getImports describe a Java source call to that same static execute. Each
 * member is wrapped in tracing calls that run only while WPCAllTracing.ajc$if_1() is true.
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
import com.ibm.ccd.common.script.ScriptOperationsLkp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenPutOperation extends COperation {
   /**
    * Assigned once in the static initializer.
    */
   private static Logger logger;
   /**
    * Child operation whose value becomes the table name; it stays null until _init runs, and a
    * null child gives a null argument rather than an error.
    */
   protected IOperation m_iopSLkpTableName;
   protected IOperation m_iopSStartKey;
   protected IOperation m_iopOValues;
   
   /**
    * Static join point descriptors, one per traced member, built in the static initializer: tjp0
    * is the constructor, and tjp1 through tjp6 are _init, _invoke, execute, getReturnType, getJava
    * and getImports in that order.
    */
   private static final JoinPoint.StaticPart tjp0;
   
   private static final JoinPoint.StaticPart tjp1;
   
   private static final JoinPoint.StaticPart tjp2;
   
   private static final JoinPoint.StaticPart tjp3;
   
   private static final JoinPoint.StaticPart tjp4;
   
   private static final JoinPoint.StaticPart tjp5;
   
   private static final JoinPoint.StaticPart tjp6;
   
   public GenPutOperation() {
      super();
      // Factory.makeJP is called only inside the guard, so no join point object is built when
      // tracing is off.
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjp0, this, this));
      }
      
      this.m_iopSLkpTableName = null;
      this.m_iopSStartKey = null;
      this.m_iopOValues = null;
   }
   
   @Override
   protected void _init(ArrayList al)
      throws AustinException
   {
      // The inner catch reports the failure to the per-method trace and rethrows. The outer catch
      // always hands the same exception to the all-exceptions tracer and rethrows it again, so the
      // caller gets the original exception unchanged.
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjp1, this, this, al));
            }
            // The list needs at least three entries. A shorter list throws
            // IndexOutOfBoundsException, and an element that is not an IOperation throws
            // ClassCastException. Null entries are accepted and handled in _invoke.
            this.m_iopSLkpTableName = (IOperation) al.get(0);
            
            this.m_iopSStartKey = (IOperation) al.get(1);
            
            this.m_iopOValues = (IOperation) al.get(2);
            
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
            // The table name and start key must evaluate to a String or null. Any other value, for
            // example an Integer 42 for the key, throws ClassCastException here, before put is
            // reached.
            String sLkpTableName = this.m_iopSLkpTableName != null ? (String) this.m_iopSLkpTableName.invoke(hmContext) : null;
            String sStartKey = this.m_iopSStartKey != null ? (String) this.m_iopSStartKey.invoke(hmContext) : null;
            Object oValues = this.m_iopOValues != null ? this.m_iopOValues.invoke(hmContext) : null;
            
            // The interpreted path goes through the same static method that the text from getJava
            // calls.
            Object result = execute(hmContext, sLkpTableName , sStartKey , oValues);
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
    * Static entry point. It reads the AustinContext under ScriptContextEnum.CTX_ENUM.db from
    * hmContext and passes it with the three arguments to ScriptOperationsLkp.put. A missing db
    * entry gives a null ctx, which is passed on; a null hmContext throws NullPointerException.
    */
   public static Object execute(HashMap hmContext, String sLkpTableName, String sStartKey, Object oValues)
      throws AustinException
   {
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               // Being static, the method traces with a null this and a null target, and packs its
               // four arguments into an array for the join point.
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(tjp3, null, null, new Object[] { hmContext, sLkpTableName, sStartKey, oValues }));
            }
            AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
            
            Object result = com.ibm.ccd.common.script.ScriptOperationsLkp.put(hmContext , sLkpTableName , sStartKey , oValues , ctx);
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
      // No return type name is given. Both trace calls still fire, and the after-returning call
      // records null as the result.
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
      // A missing child is written as the literal null so that the call still has four arguments.
      // Example: children whose getJava gives A, B and C produce GenPutOperation.execute(hmContext
      // , (String) A, (String) B, (Object) C).
      String sLkpTableName = this.m_iopSLkpTableName == null ? "null" : this.m_iopSLkpTableName.getJava();
      String sStartKey = this.m_iopSStartKey == null ? "null" : this.m_iopSStartKey.getJava();
      String oValues = this.m_iopOValues == null ? "null" : this.m_iopOValues.getJava();
      
      StringBuffer sb = new StringBuffer();
      // The casts force each argument to the matching parameter type of execute. The text refers
      // to a variable named hmContext, which must be in scope wherever it is placed.
      sb.append( "GenPutOperation.execute(hmContext , (String) " + sLkpTableName + ", (String) " + sStartKey + ", (Object) " + oValues + ")");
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
      // Adds to the set that the parent returns, so the package needed by the generated call sits
      // next to whatever COperation supplies. A HashSet drops any duplicate entry.
      HashSet hs = super.getImports();
      hs.add( "com.ibm.ccd.content.interfaces.*" );
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hs, tjp6);
      }
      return hs;
   }
   
   static {
      try {
         // Class.forName loads this same class to anchor the descriptors used by every tracing
         // call.
         org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory( "GenPutOperation.java", Class.forName( "com.ibm.ccd.common.interpreter.operation.generated.GenPutOperation"));
         tjp0 = factory.makeSJP( "constructor-execution", factory.makeConstructorSig( "1", "com.ibm.ccd.common.interpreter.operation.generated.GenPutOperation", "", "", "" ), 31);
         tjp1 = factory.makeSJP( "method-execution", factory.makeMethodSig( "4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenPutOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void" ), 38);
         tjp2 = factory.makeSJP( "method-execution", factory.makeMethodSig( "4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenPutOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object" ), 51);
         tjp3 = factory.makeSJP( "method-execution", factory.makeMethodSig( "9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenPutOperation", "java.util.HashMap:java.lang.String:java.lang.String:java.lang.Object:", "hmContext:sLkpTableName:sStartKey:oValues:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object" ), 67);
         tjp4 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenPutOperation", "", "", "", "java.lang.String" ), 85);
         tjp5 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenPutOperation", "", "", "", "java.lang.String" ), 90);
         tjp6 = factory.makeSJP( "method-execution", factory.makeMethodSig( "1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenPutOperation", "", "", "", "java.util.HashSet" ), 106);
         logger = Logger.getLogger( GenPutOperation.class.getName() );
      } catch (Throwable t) {
         // A failure here, such as a ClassNotFoundException, leaves the static block through
         // sneakyThrow without a throws clause, and class initialization then fails.
         throw sneakyThrow( t );
      }
   }
   
   // Rethrows the given throwable unchanged without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so nothing is checked at run time and the original object is
      // thrown. The RuntimeException return type only lets callers write throw sneakyThrow(t).
      throw (T) thrown;
   }
   
}
