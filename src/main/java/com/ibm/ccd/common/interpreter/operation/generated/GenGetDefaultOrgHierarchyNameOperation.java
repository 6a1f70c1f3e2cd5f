/*
 * Makes the default organization hierarchy name available as a script operation, both by running
 * it and by producing Java source that runs it. The engine's _invoke call hands the context map to
 * the static execute method. execute gets the name from ScriptOperationsLocale and returns it.
 * getJava writes source text that calls execute directly, and getImports adds two class names for
 * that source. Each method reports entry, normal return and failures to the tracing aspects. It
 * uses join-point descriptions built once at class load and shared by all instances.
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
 *  Script operation returning the default organization hierarchy name.
 *  
 *   Aspected by WPCAllNonSensitiveTracing
 */  
 public  class GenGetDefaultOrgHierarchyNameOperation
  extends COperation {
// RAS
                                        private  static Logger logger = Logger.getLogger( GenGetDefaultOrgHierarchyNameOperation. class .getName());
 

    // Tracing join points
                                                           private static final JoinPoint.StaticPart constructorJp;
     /**
      * These StaticPart fields each identify one member of this class to the tracing advice. The
      * static block fills them once, and every instance and every call then reads them.
      */
     private static final JoinPoint.StaticPart initJp;
      private static final JoinPoint.StaticPart invokeJp;
       private static final JoinPoint.StaticPart executeJp;
        private static final JoinPoint.StaticPart getReturnTypeJp;
         private static final JoinPoint.StaticPart getJavaJp;
          private static final JoinPoint.StaticPart getImportsJp;

   static {
  // The Factory ties each description to this class and its source file name. The static block
  // runs when the class loads, so no method can reach the advice while these fields are still
  // unset.
  Factory factory = new Factory( "GenGetDefaultOrgHierarchyNameOperation.java" ,GenGetDefaultOrgHierarchyNameOperation. class );
                                          // A signature string lists modifiers, name, declaring
                                          // type, parameter types and names, thrown exception and
                                          // return type. These strings copy each member's
                                          // declaration, so a signature change made only in the
                                          // code leaves traces describing the old form.
                                          constructorJp = factory.makeSJP( "constructor-execution" , factory.makeConstructorSig( "1" , "com.ibm.ccd.common.interpreter.operation.generated.GenGetDefaultOrgHierarchyNameOperation" , "" , "" , "" ) , 28 );
       initJp = factory.makeSJP( "method-execution" , factory.makeMethodSig( "4" , "_init" , "com.ibm.ccd.common.interpreter.operation.generated.GenGetDefaultOrgHierarchyNameOperation" , "java.util.ArrayList:" , "al:" , "com.ibm.ccd.common.error.AustinException:" , "void" ) , 34 );
        invokeJp = factory.makeSJP( "method-execution" , factory.makeMethodSig( "4" , "_invoke" , "com.ibm.ccd.common.interpreter.operation.generated.GenGetDefaultOrgHierarchyNameOperation" , "java.util.HashMap:" , "hmContext:" , "com.ibm.ccd.common.error.AustinException:" , "java.lang.Object" ) , 41 );
          // This entry describes the static execute method. It carries the same hmContext
          // parameter and AustinException as _invoke but names execute.
          executeJp = factory.makeSJP( "method-execution" , factory.makeMethodSig( "9" , "execute" , "com.ibm.ccd.common.interpreter.operation.generated.GenGetDefaultOrgHierarchyNameOperation" , "java.util.HashMap:" , "hmContext:" , "com.ibm.ccd.common.error.AustinException:" , "java.lang.Object" ) , 51 );
           getReturnTypeJp = factory.makeSJP( "method-execution" , factory.makeMethodSig( "1" , "getReturnType" , "com.ibm.ccd.common.interpreter.operation.generated.GenGetDefaultOrgHierarchyNameOperation" , "" , "" , "" , "java.lang.String" ) , 66 );
            getJavaJp = factory.makeSJP( "method-execution" , factory.makeMethodSig( "1" , "getJava" , "com.ibm.ccd.common.interpreter.operation.generated.GenGetDefaultOrgHierarchyNameOperation" , "" , "" , "" , "java.lang.String" ) , 71 );
             getImportsJp = factory.makeSJP( "method-execution" , factory.makeMethodSig( "1" , "getImports" , "com.ibm.ccd.common.interpreter.operation.generated.GenGetDefaultOrgHierarchyNameOperation" , "" , "" , "" , "java.util.HashSet" ) , 81 );
    }
 
                   
  
   //Constructor
                                            public GenGetDefaultOrgHierarchyNameOperation (  )
                               {
        // Runs after the implicit superclass constructor. The join point passes this as both this
        // and target, and the guard skips the advice entirely while tracing is off.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(constructorJp, this, this));
        }
    } 

                                            /**
                                             * Takes the operation's argument list without reading
                                             * any element. Its only effect is to trace entry, with
                                             * al on the join point, and a return with no value.
                                             */
                                            protected void _init( ArrayList al )

                                          throws
                                             AustinException
    {
        // Two nested handlers: the inner one passes a failure to the traced after-throwing advice
        // only when tracing is on. The outer one always passes it to WPCAllExceptionTracing. The
        // original exception object is rethrown from both, unchanged.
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
                // The catch variable is typed Exception but the method declares only
                // AustinException. Java allows this because a rethrow is limited to what the try
                // body can throw: AustinException or unchecked types.
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
     } 

                                            /**
                                             * Non-static entry point that forwards the context map
                                             * to execute and returns its value unchanged. The call
                                             * is traced under invokeJp around the delegation.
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
                // execute already traces and reports its own failures. With tracing on, one
                // exception from the name lookup is reported four times: twice in execute's
                // handlers and twice in this method's.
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
                                             * Public and static because the source text from
                                             * getJava calls it through the class name. The context
                                             * map is only attached to the join point and has no
                                             * effect on the result.
                                             */
                                            public static Object execute( HashMap hmContext )
                                          throws
                                             AustinException
    {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    // No instance exists in this static method, so both this and target are null.
                    // It goes to the before-advice variant that takes only the join point.
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                            Factory.makeJP(executeJp, null, null, hmContext));
                }
                // The name is fetched from ScriptOperationsLocale and passed straight through. A
                // null result is traced and returned as is, with no check or default.
                Object defaultOrgHierarchyName = ScriptOperationsLocale.getDefaultOrgHierarchyName();
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf()
                            .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(defaultOrgHierarchyName, executeJp);
                }
                return defaultOrgHierarchyName;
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
                                             * Returns null on every call and reports that null to
                                             * the after-returning advice as the method's result.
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
                                             * Builds source text for a static execute call.
                                             * Because the text passes hmContext by name, it only
                                             * compiles inside source that declares a variable
                                             * called hmContext.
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
  // A single constant is appended, so the resulting text never varies between calls.
  sb.append( "GenGetDefaultOrgHierarchyNameOperation.execute(hmContext )" );
        String java = sb.toString();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(java, getJavaJp);
        }
                                 return( java ); } 

                                            /**
                                             * Adds two class names to the set from the parent's
                                             * getImports and returns that same set.
                                             */
                                            public HashSet getImports() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(getImportsJp, this, this));
        }
     // Both names are added to the parent's set in place, not to a copy. Because a HashSet drops
     // duplicates, names the parent already lists do not appear twice.
     HashSet hs = super.getImports();  hs.add( "com.ibm.ccd.common.context.common.LocaleContext" );  hs.add( "com.ibm.ccd.common.util.Const" );
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hs, getImportsJp);
        }
        return( hs );} }
