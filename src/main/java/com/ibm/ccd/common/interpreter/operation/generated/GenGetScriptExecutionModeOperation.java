/*
 * Exposes the script's execution mode as an interpreter operation: evaluating it reads the value
 * stored in the context map under the execution-mode key and returns it as a String. The instance
 * path _invoke and the static execute give the same result. getJava emits source text that calls
 * execute directly, so interpreted evaluation and generated code share one lookup. The operation
 * takes no operands, so _init keeps nothing. Every method reports entry, return and exceptions to
 * the tracing aspects, using static join-point descriptors that the static block builds when the
 * class is initialized.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * A COperation with no per-instance state, so its result depends only on the context map passed in
 * at evaluation time.
 */
public class GenGetScriptExecutionModeOperation extends COperation {
    private static Logger logger;
    public GenGetScriptExecutionModeOperation() {
        // The before-advice runs only when WPCAllTracing.ajc$if_1() returns true, and the join
        // point object is built inside the guard, so nothing is allocated for tracing when it is
        // off.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJoinPoint, this, this));
        }
    }

    /**
     * Receives the operand list but keeps nothing from it. The list is only handed to the tracing
     * entry record, so an empty list is accepted here.
     */
    protected void _init(java.util.ArrayList al) throws com.ibm.ccd.common.error.AustinException {
        // The inner catch reports a failure to the non-sensitive tracing aspect, only when tracing
        // is on, and rethrows. The outer catch reports the same exception to
        // WPCAllExceptionTracing without any guard and rethrows it unchanged, so callers still see
        // the original exception.
        try { try { if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(initJoinPoint, this, this, al));
            }

            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(initJoinPoint);
            } } catch(Exception e) { if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, initJoinPoint);
            }
            throw e; }
        } catch(Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Delegates to the static execute, so both paths read the same key. Its own tracing wraps that
     * call, so an exception from execute is reported once inside execute and again here before it
     * reaches the caller.
     */
    protected Object _invoke(java.util.HashMap hmContext) throws com.ibm.ccd.common.error.AustinException {
        try { try { if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(invokeJoinPoint, this, this, hmContext));
            }

            Object result = execute(hmContext);
            
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, invokeJoinPoint);
            }
            return result;
        } catch(Exception e) { if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, invokeJoinPoint);
            }
            throw e; }
        } catch(Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Static, so generated Java can call it without an instance.
     */
    public static Object execute(java.util.HashMap hmContext) throws com.ibm.ccd.common.error.AustinException {
        try { try { if (WPCAllTracing.ajc$if_1()) {
                // With no instance, the static before-advice is used and the join point carries
                // null for this and target.
                WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(executeJoinPoint, null, null, hmContext));
            }

            // HashMap.get returns null for a missing key, and that null is returned as the mode. A
            // value that is not a String raises ClassCastException, which is reported to both
            // tracing aspects and rethrown.
            java.lang.String result = (String)hmContext.get(com.ibm.ccd.common.enums.gen.ScriptContextEnum.SCRIPT_EXECUTION_MODE_ENUM.db);
            
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, executeJoinPoint);
            } return result; } catch(Exception e) { if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, executeJoinPoint);
            }
            throw e; }
        } catch(Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Declares the result type as the fully qualified String class name, matching the cast in
     * execute.
     */
    public String getReturnType() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getReturnTypeJoinPoint, this, this));
        }
        
        java.lang.String result = "java.lang.String";
        
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getReturnTypeJoinPoint);
        }
        return result;
    }

    /**
     * Produces the Java expression equivalent to evaluating this operation. The text refers to a
     * variable named hmContext, so the surrounding generated code must have one in scope. With no
     * operands to splice in, the text is the same on every call.
     */
    public String getJava() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getJavaJoinPoint, this, this));
        }

        StringBuffer sb = new StringBuffer();

        sb.append("GenGetScriptExecutionModeOperation.execute(hmContext )");
        
        java.lang.String result = sb.toString();
        
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getJavaJoinPoint);
        }
        return result;
    }

    /**
     * Adds nothing to the imports declared by COperation and returns the parent's set as is.
     */
    public HashSet getImports() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getImportsJoinPoint, this, this));
        }  /* no additional imports */

        java.util.HashSet result = super.getImports();
        
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getImportsJoinPoint);
        }
        return result;
    }
    /**
     * Static join-point descriptors, one per traced member, so each trace record names the member
     * it came from. All are assigned in the static block below, before any instance or static call
     * can use them.
     */
    private static final JoinPoint.StaticPart constructorJoinPoint;
    private static final JoinPoint.StaticPart initJoinPoint;
    private static final JoinPoint.StaticPart invokeJoinPoint;
    private static final JoinPoint.StaticPart executeJoinPoint;
    private static final JoinPoint.StaticPart getReturnTypeJoinPoint;
    private static final JoinPoint.StaticPart getJavaJoinPoint;
    private static final JoinPoint.StaticPart getImportsJoinPoint;
static {
// Builds the descriptors against this class's own name. A ClassNotFoundException becomes
// NoClassDefFoundError, so class initialization fails outright rather than leaving the final
// fields unassigned.
try { Factory factory = new Factory("GenGetScriptExecutionModeOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetScriptExecutionModeOperation"));
constructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetScriptExecutionModeOperation", "", "", ""), 24);
initJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetScriptExecutionModeOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 30);
invokeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetScriptExecutionModeOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 37);
executeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetScriptExecutionModeOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 47);
getReturnTypeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetScriptExecutionModeOperation", "", "", "", "java.lang.String"), 64);
getJavaJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetScriptExecutionModeOperation", "", "", "", "java.lang.String"), 69);
getImportsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetScriptExecutionModeOperation", "", "", "", "java.util.HashSet"), 79);

logger = Logger.getLogger(GenGetScriptExecutionModeOperation.class.getName());	
	} catch(ClassNotFoundException ex) { throw new NoClassDefFoundError(ex.getMessage());}
} }
