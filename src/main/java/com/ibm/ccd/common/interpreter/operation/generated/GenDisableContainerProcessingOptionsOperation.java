/*
 * Adapts ScriptOperationsCatalog.disableContainerProcessingOptions to the interpreter as a node
 * with two child operations, one for a container and one for an options map. _init must run first:
 * it stores the first two entries of the argument list, and _invoke evaluates them against the
 * context map and hands the results to the static execute. execute also pulls the AustinContext
 * out of the context map under ScriptContextEnum.CTX_ENUM.db before making the call. getJava
 * builds the equivalent Java call from the children's own source text. Tracing follows the same
 * gated pattern, with exception tracing always on where a method catches.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.element.interfaces.IContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

 public   class GenDisableContainerProcessingOptionsOperation extends COperation {
     private static Logger logger = Logger.getLogger(GenDisableContainerProcessingOptionsOperation.class.getName());
     /**
      * Child whose result _invoke casts to IContainer; when it is null, execute receives a null
      * container instead of evaluating anything.
      */
     protected IOperation m_iopContainer;
     /**
      * Child whose result is cast to HashMap for the options argument, with the same null handling
      * as m_iopContainer.
      */
     protected IOperation m_iopAOptions;
     /**
      * One join point per traced member, in the same order as the static block: constructor,
      * _init, _invoke, execute, getReturnType, getJava, getImports.
      */
     private static final JoinPoint.StaticPart ajc$tjp_0;
     private static final JoinPoint.StaticPart ajc$tjp_1;
     private static final JoinPoint.StaticPart ajc$tjp_2;
     private static final JoinPoint.StaticPart ajc$tjp_3;
     private static final JoinPoint.StaticPart ajc$tjp_4;
     private static final JoinPoint.StaticPart ajc$tjp_5;
     private static final JoinPoint.StaticPart ajc$tjp_6;

     static {
         org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("GenDisableContainerProcessingOptionsOperation.java", GenDisableContainerProcessingOptionsOperation.class);
         ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenDisableContainerProcessingOptionsOperation", "", "", ""), 39);
         ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenDisableContainerProcessingOptionsOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 44);
         ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenDisableContainerProcessingOptionsOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 55);
         ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenDisableContainerProcessingOptionsOperation", "java.util.HashMap:com.ibm.ccd.element.interfaces.IContainer:java.util.HashMap:", "hmContext:container:aOptions:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 69);
         ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenDisableContainerProcessingOptionsOperation", "", "", "", "java.lang.String"), 86);
         ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenDisableContainerProcessingOptionsOperation", "", "", "", "java.lang.String"), 91);
         ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenDisableContainerProcessingOptionsOperation", "", "", "", "java.util.HashSet"), 105);
     }
     public GenDisableContainerProcessingOptionsOperation() {
     if(WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
     }
       // Both children start as null, so a node invoked before _init passes null for both
       // arguments.
       m_iopContainer = null;
       m_iopAOptions = null;;
    }

    @Override
    protected void _init(ArrayList al) throws AustinException {
     try {
      try {
         if(WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this,al));
         }
         // Positions are fixed, entry 0 for the container and entry 1 for the options; a list
         // shorter than two makes ArrayList.get throw IndexOutOfBoundsException, a non-IOperation
         // entry throws ClassCastException, both are reported and rethrown, and extra entries are
         // ignored.
         m_iopContainer = ( IOperation ) al.get( 0 ) ;
         m_iopAOptions = ( IOperation ) al.get( 1 ) ;;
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
         IContainer container;;

         // Children run in order, container first, against the same context map, so any change the
         // container child makes to the map is visible to the options child; the cast throws
         // ClassCastException if the child yields something other than an IContainer.
         if( m_iopContainer != null ) {
            container =  (IContainer) m_iopContainer.invoke( hmContext ) ;;
        }
        else{
            container =  null ;;
        }
        HashMap aOptions;;

        // A missing options child gives null, not an empty map, and execute passes that null
        // through.
        if( m_iopAOptions != null ) {
           aOptions =  (HashMap) m_iopAOptions.invoke( hmContext ) ;;
        }
        else{
            aOptions =  null ;;
        }
        // execute carries its own tracing, so this call appears twice in a trace.
        Object ajc$result = execute( hmContext, container, aOptions );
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
    * @param container
    * @param aOptions
    */
    public static Object execute(HashMap hmContext, IContainer container, HashMap aOptions) throws AustinException {
     try {
      try {
         // More than one argument, so they travel to the tracer packed in an Object array.
         if(WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3,null,null,new Object[]{hmContext,container,aOptions}));
         }
         // HashMap.get returns null when the key is absent, and that null is passed on as the
         // context; a null hmContext throws NullPointerException here instead, which the handlers
         // report and rethrow.
         com.ibm.ccd.common.context.AustinContext austinCtx =  (com.ibm.ccd.common.context.AustinContext) hmContext.get( com.ibm.ccd.common.enums.gen.ScriptContextEnum.CTX_ENUM.db ) ;;
         // The catalog call's result is returned unchanged to _invoke.
         Object ajc$result = com.ibm.ccd.common.script.ScriptOperationsCatalog.disableContainerProcessingOptions( hmContext, container, aOptions, austinCtx );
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
         // The reported return type is always null.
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
         String container;;

         // Each operand contributes its own Java text, or the literal null when no child is set;
         // for example a container child whose getJava returns X and no options child give
         // GenDisableContainerProcessingOptionsOperation.execute(hmContext ,
         // (com.ibm.ccd.element.interfaces.IContainer) X, (HashMap) null).
         container =  ( m_iopContainer == null) ?  "null" : m_iopContainer.getJava() ;;
         String aOptions;;

         aOptions =  ( m_iopAOptions == null) ?  "null" : m_iopAOptions.getJava() ;;
         java.lang.StringBuffer result =  new StringBuffer();
         // The casts let a child's text have a wider static type, such as Object, than the
         // IContainer and HashMap parameters of execute; the fragment also needs a variable named
         // hmContext in scope.
         result .append( "GenDisableContainerProcessingOptionsOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.IContainer) " + container + ", (HashMap) " + aOptions + ")" );
         String ajc$result = result .toString();;
         if(WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$result, ajc$tjp_5);
         }
         return ajc$result;
 }
    /**
    * AUTO-GEN:PUBLIC:MEMBER
    * @return HashSet
    */
    @Override
    public HashSet getImports() {
         // No catch blocks here, so a failure in super.getImports() reaches neither tracer's
         // failure hook.
         if(WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
         }
         // Adds the container interface, two wildcard packages and two utility classes to the
         // parent's set; a HashSet ignores entries already present, so repeated calls leave one
         // copy of each.
         java.util.HashSet ajc$result =  super.getImports();
         ajc$result .add( "com.ibm.ccd.element.interfaces.IContainer" );
         ajc$result .add( "com.ibm.ccd.element.common.*" );
         ajc$result .add( "com.ibm.ccd.content.common.*" );
         ajc$result .add( "com.ibm.ccd.common.util.StringUtils" );
         ajc$result .add( "com.ibm.ccd.common.util.Const" );
         HashSet ajc$result_1 = ajc$result ;;
         if(WPCAllTracing.ajc$if_1()) { WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$result_1, ajc$tjp_6);
         }
         return ajc$result_1;
}

}
