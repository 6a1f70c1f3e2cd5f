/*
 * Adapts ScriptOperationsImport.disableBatchProcessingForItems to the interpreter as a node with
 * no child operations. _invoke hands the shared context map to the static execute, which passes it
 * alone to that call and returns whatever it returns. getJava and getImports describe the same
 * call as Java source text plus the imports it needs, and getReturnType reports null. Each method
 * reports entry and normal return to the tracing aspects only while WPCAllTracing.ajc$if_1() is
 * true; those with catch blocks also pass every exception to WPCAllExceptionTracing
 * unconditionally, then rethrow it.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

 public   class GenDisableBatchProcessingForItemsOperation extends COperation {
     private static Logger logger = Logger.getLogger(GenDisableBatchProcessingForItemsOperation.class.getName());
     /**
      * Join point descriptions built once in the static block and handed to the tracing aspects
      * with each report; ajc$tjp_0 to ajc$tjp_6 belong, in that order, to the constructor, _init,
      * _invoke, execute, getReturnType, getJava and getImports.
      */
     private static final JoinPoint.StaticPart ajc$tjp_0;
     private static final JoinPoint.StaticPart ajc$tjp_1;
     private static final JoinPoint.StaticPart ajc$tjp_2;
     private static final JoinPoint.StaticPart ajc$tjp_3;
     private static final JoinPoint.StaticPart ajc$tjp_4;
     private static final JoinPoint.StaticPart ajc$tjp_5;
     private static final JoinPoint.StaticPart ajc$tjp_6;

     static {
         // The factory ties every signature below to this class, and the static block finishes
         // before any member can run, so no method sees these fields unset.
         org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("GenDisableBatchProcessingForItemsOperation.java", GenDisableBatchProcessingForItemsOperation.class);
         ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenDisableBatchProcessingForItemsOperation", "", "", ""), 26);
         ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenDisableBatchProcessingForItemsOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 32);
         ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenDisableBatchProcessingForItemsOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 39);
         ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenDisableBatchProcessingForItemsOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 49);
         ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenDisableBatchProcessingForItemsOperation", "", "", "", "java.lang.String"), 65);
         ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenDisableBatchProcessingForItemsOperation", "", "", "", "java.lang.String"), 70);
         ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenDisableBatchProcessingForItemsOperation", "", "", "", "java.util.HashSet"), 80);
     }
     public GenDisableBatchProcessingForItemsOperation() {
         // The constructor sets no state; it only reports construction when tracing is on.
         if(WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
        }
    }

    @Override
    protected void _init(ArrayList al) throws AustinException {
     // The nested handlers split the reporting: the inner one tells the general tracer about the
     // failure only when tracing is on, the outer one always tells the exception tracer, and both
     // rethrow the same exception so callers see it unchanged.
     try {
      try {
         // The argument list is reported to the tracer but never read, because this operation
         // stores no child operations.
         if(WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this,al));
         }
         // _init returns nothing, so the after-returning hook takes only the join point.
         if(WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
         }
      }
      catch(Exception e){
         if(WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
         }
         throw e;
      }
     }
     catch(Exception e){
         // Runs even when WPCAllTracing.ajc$if_1() is false, so failures are still reported with
         // tracing switched off.
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
     }
 }
    @Override
    protected Object _invoke(HashMap hmContext) throws AustinException {
     try {
      try {
         if(WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this,hmContext));
         }
         // The instance path adds nothing of its own: execute does the work and carries its own
         // tracing, so one call shows up twice in a trace.
         Object ajc$result = execute( hmContext );
         if(WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$result, ajc$tjp_2);
         }
         return ajc$result;
      }
      catch(Exception e){
         if(WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
         }
         throw e;
      }
     }
     catch(Exception e){
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
     }
 }
    /**
    * AUTO-GEN:PUBLIC:static
    * @return Object
    * @param hmContext
    */
    public static Object execute(HashMap hmContext) throws AustinException {
     try {
      try {
         // Static method, so there is no this or target; the join point gets null for both and the
         // static variant of the before hook is used.
         if(WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3,null,null,hmContext));
         }
         // The context map is passed as is, and the result, null included, goes back unchanged
         // through _invoke.
         Object ajc$result = com.ibm.ccd.common.script.ScriptOperationsImport.disableBatchProcessingForItems( hmContext );
         if(WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$result, ajc$tjp_3);
         }
         return ajc$result;
      }
      catch(Exception e){
         if(WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
         }
         throw e;
      }
     }
     catch(Exception e){
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
     }
 }
    /**
    * AUTO-GEN:PUBLIC:MEMBER
    * @return String - null
    */
    @Override
    public String getReturnType() {
         if(WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
         }
         String ajc$result = null ;
         if(WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$result, ajc$tjp_4);
         }
         return ajc$result;
 }
    /**
    * AUTO-GEN:PUBLIC:MEMBER
    * @return String
    */
    @Override
    public String getJava() {
         if(WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
         }
         java.lang.StringBuffer ajc$result =  new StringBuffer();
         // The emitted text calls the static execute directly and refers to a variable named
         // hmContext, so code holding this fragment needs a HashMap of that name in scope.
         ajc$result .append( "GenDisableBatchProcessingForItemsOperation.execute(hmContext )" );
         String ajc$result_1 = ajc$result .toString();;
         if(WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$result_1, ajc$tjp_5);
         }
         return ajc$result_1;
 }
    /**
    * AUTO-GEN:PUBLIC:MEMBER
    * @return HashSet
    */
    @Override
    public HashSet getImports() {
         // getReturnType, getJava and getImports have no catch blocks, so an exception here, such
         // as one from super.getImports(), reaches neither tracer's failure hook.
         if(WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
         }
         // Starts from the parent's import set and adds one wildcard package; a HashSet ignores an
         // entry already present, so repeated calls add no duplicate.
         java.util.HashSet ajc$result =  super.getImports();
         ajc$result .add( "com.ibm.ccd.common.enums.gen.*" );
         HashSet ajc$result_1 = ajc$result ;;
         if(WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$result_1, ajc$tjp_6);
         }
         return ajc$result_1;
 }

}
