/*
 * Makes the default locale available as a script operation, both by running it and by producing
 * Java source that runs it. When the engine runs the operation, it calls _invoke, which passes the
 * context map to the static execute method. execute asks ScriptOperationsLocale for the default
 * locale and returns it. getJava emits a call to that same static method, and getImports adds the
 * class name that this generated source needs. Every method reports entry, normal return and
 * failure to the tracing aspects. It uses static join-point descriptions that are built once when
 * the class loads and are shared by all instances.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsLocale;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

 /**
 *  Script operation returning the default locale.
 *  
 *   Aspected by WPCAllNonSensitiveTracing
 */  
 public  class GenGetDefaultLocaleOperation
  extends COperation {
// RAS
                                        private  static Logger logger = Logger.getLogger( GenGetDefaultLocaleOperation. class .getName());
 

    // Tracing join points
                                                           private static final JoinPoint.StaticPart constructorJp;
     /**
      * Each StaticPart below describes one member of this class for the tracing advice. All of
      * them are assigned once in the static block and then read by every instance and every call.
      */
     private static final JoinPoint.StaticPart initJp;
      private static final JoinPoint.StaticPart invokeJp;
       private static final JoinPoint.StaticPart executeJp;
        private static final JoinPoint.StaticPart getReturnTypeJp;
         private static final JoinPoint.StaticPart getJavaJp;
          private static final JoinPoint.StaticPart getImportsJp;

   static {
  // The Factory is keyed to this class and its source file name. The block runs at class load, so
  // the fields are set before any constructor or execute call can pass them to the advice.
  Factory factory = new Factory( "GenGetDefaultLocaleOperation.java" ,GenGetDefaultLocaleOperation. class );
                                          // Each makeSJP call pairs a join-point kind with a
                                          // signature made of modifiers, name, declaring type,
                                          // parameter types and names, declared exception and
                                          // return type. The strings mirror each member's
                                          // declaration, so changing a signature without changing
                                          // its string leaves trace output describing the old one.
                                          constructorJp = factory.makeSJP( "constructor-execution" , factory.makeConstructorSig( "1" , "com.ibm.ccd.common.interpreter.operation.generated.GenGetDefaultLocaleOperation" , "" , "" , "" ) , 26 );
       initJp = factory.makeSJP( "method-execution" , factory.makeMethodSig( "4" , "_init" , "com.ibm.ccd.common.interpreter.operation.generated.GenGetDefaultLocaleOperation" , "java.util.ArrayList:" , "al:" , "com.ibm.ccd.common.error.AustinException:" , "void" ) , 32 );
        invokeJp = factory.makeSJP( "method-execution" , factory.makeMethodSig( "4" , "_invoke" , "com.ibm.ccd.common.interpreter.operation.generated.GenGetDefaultLocaleOperation" , "java.util.HashMap:" , "hmContext:" , "com.ibm.ccd.common.error.AustinException:" , "java.lang.Object" ) , 39 );
          executeJp = factory.makeSJP( "method-execution" , factory.makeMethodSig( "9" , "execute" , "com.ibm.ccd.common.interpreter.operation.generated.GenGetDefaultLocaleOperation" , "java.util.HashMap:" , "hmContext:" , "com.ibm.ccd.common.error.AustinException:" , "java.lang.Object" ) , 49 );
           getReturnTypeJp = factory.makeSJP( "method-execution" , factory.makeMethodSig( "1" , "getReturnType" , "com.ibm.ccd.common.interpreter.operation.generated.GenGetDefaultLocaleOperation" , "" , "" , "" , "java.lang.String" ) , 64 );
            getJavaJp = factory.makeSJP( "method-execution" , factory.makeMethodSig( "1" , "getJava" , "com.ibm.ccd.common.interpreter.operation.generated.GenGetDefaultLocaleOperation" , "" , "" , "" , "java.lang.String" ) , 69 );
             getImportsJp = factory.makeSJP( "method-execution" , factory.makeMethodSig( "1" , "getImports" , "com.ibm.ccd.common.interpreter.operation.generated.GenGetDefaultLocaleOperation" , "" , "" , "" , "java.util.HashSet" ) , 79 );
    }
 
                   
  
   //Constructor
                                            public GenGetDefaultLocaleOperation (  )
                               {
        // The tracing guard is checked again before each advice call rather than once per method.
        // If tracing is switched between entry and exit, one of the two can be logged without the
        // other.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(constructorJp, this, this));
        }
    } 

                                            /**
                                             * Receives the argument list but reads nothing from
                                             * it. It only reports entry, with al attached to the
                                             * join point, and then a return with no value.
                                             */
                                            protected void _init( ArrayList al )

                                          throws
                                             AustinException
    {
        // The inner catch reports a failure to this method's own trace advice, and only while
        // tracing is on. The outer catch then reports every exception to WPCAllExceptionTracing
        // with no guard. Both rethrow the same object, so callers see the original exception.
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(initJp, this, this, al));
                }
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(initJp);
                }
                return;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, initJp);
                }
                // Rethrowing a variable typed Exception still fits the throws AustinException
                // clause, because Java rethrows only the types the try body can throw, here
                // AustinException or unchecked exceptions.
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
     } 

                                            /**
                                             * Instance entry point. It passes the same context map
                                             * to the static execute and returns that method's
                                             * result unchanged, tracing the call under invokeJp.
                                             */
                                            protected Object _invoke( HashMap hmContext )
                                 throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(invokeJp, this, this, hmContext));
                }
                // execute has its own tracing and exception reporting. With tracing on, one
                // failing lookup therefore causes four failure reports: the inner and outer catch
                // in execute, then the inner and outer catch here.
                Object result = execute( hmContext );
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, invokeJp);
                }
                return result;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, invokeJp);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
     } 

                                            /**
                                             * Must stay public and static, because the text from
                                             * getJava calls it by class name with no instance.
                                             * hmContext is only attached to the trace join point
                                             * and is not read.
                                             */
                                            public static Object execute( HashMap hmContext )
                                          throws
                                             AustinException
    {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    // Because this method is static, the join point is built with null for both
                    // this and target, and it goes to a before-advice entry that takes no
                    // instance.
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                            Factory.makeJP(executeJp, null, null, hmContext));
                }
                // The value comes entirely from ScriptOperationsLocale. Whatever that returns,
                // null included, is traced and returned without any check.
                Object defaultLocale = ScriptOperationsLocale.getDefaultLocale();
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(defaultLocale, executeJp);
                }
                return defaultLocale;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, executeJp);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
     } 

                                            /**
                                             * Always returns null, and also reports that null to
                                             * the after-returning advice as the traced result.
                                             */
                                            public String getReturnType ()
    {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(getReturnTypeJp, this, this));
        }
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(null, getReturnTypeJp);
        }
                                        return( null);
                                               } 

                                            /**
                                             * Produces Java source text for a static call to
                                             * execute. The text passes a variable named hmContext,
                                             * so it compiles only where the surrounding source
                                             * declares a variable with that name.
                                             */
                                            public String getJava ()
    {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(getJavaJp, this, this));
        }
     StringBuffer sb
   = new StringBuffer();
  // The buffer receives one fixed literal, so every call returns the same text.
  sb.append( "GenGetDefaultLocaleOperation.execute(hmContext )" );
        String java = sb.toString();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(java, getJavaJp);
        }
                                 return( java ); } 

                                            /**
                                             * Adds one class name to the parent's import set and
                                             * returns that same set object, not a copy.
                                             */
                                            public HashSet getImports() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(getImportsJp, this, this));
        }
     // A HashSet ignores duplicates, so if the parent already lists this name the set is left
     // unchanged. The set that super.getImports returned is modified in place.
     HashSet hs = super.getImports();  hs.add( "com.ibm.ccd.common.context.common.LocaleContext" );
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hs, getImportsJp);
        }
        return( hs );} }
