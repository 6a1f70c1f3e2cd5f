/*
 * Implements an interpreter operation that yields a random Integer below a bound supplied by one
 * child operation. _init stores that child from the argument list, and _invoke evaluates it
 * against the context map and passes the result to the static execute. getJava emits source text
 * that calls the same execute, so interpreted and emitted code share one computation. Each method
 * shown with a descriptor reports entry and return to tracing aspects through static join point
 * descriptors built once when the class loads. _init must run before _invoke or getJava for a
 * bound to be used; until then the child is null.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

public class GenRandOperation extends com.ibm.ccd.common.interpreter.operation.COperation {
    private static com.ibm.ccd.common.logger.Logger logger = com.ibm.ccd.common.logger.Logger.getLogger(GenRandOperation.class.getName());
    /**
     * The single operand that yields the bound. It is null from construction until _init sets it,
     * and both _invoke and getJava test for that null.
     */
    protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopMax;
    static Class classRef;
    /**
     * Descriptors for the constructor and for each traced method, each passed to the matching
     * tracing call. They are final and filled only by the static initializer below.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart constructorExecution1;
    private static final org.aspectj.lang.JoinPoint.StaticPart methodExecution4;
    private static final org.aspectj.lang.JoinPoint.StaticPart methodExecution5;
    private static final org.aspectj.lang.JoinPoint.StaticPart methodExecution6;
    private static final org.aspectj.lang.JoinPoint.StaticPart methodExecution7;
    private static final org.aspectj.lang.JoinPoint.StaticPart methodExecution8;
    private static final org.aspectj.lang.JoinPoint.StaticPart methodExecution9;

    static {
        try {
            // The factory ties each descriptor to this class. Class.forName can throw, and any
            // failure is rethrown unchanged through rethrow, so the class fails to load rather
            // than leaving the descriptors unset.
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("GenRandOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenRandOperation"));
            constructorExecution1 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenRandOperation", "", "", ""), 29);
            methodExecution4 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenRandOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 32);
            methodExecution5 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenRandOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 41);
            methodExecution6 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenRandOperation", "java.util.HashMap:java.lang.Integer:", "hmContext:max:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 53);
            methodExecution7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenRandOperation", "", "", "", "java.lang.String"), 68);
            methodExecution8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenRandOperation", "", "", "", "java.lang.String"), 73);
            methodExecution9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenRandOperation", "", "", "", "java.util.HashSet"), 85);
        } catch (java.lang.Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public GenRandOperation() {
        super();
        // The before-advice runs only when the WPCAllTracing check passes, so with tracing off the
        // constructor just clears the operand.
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
            com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing tracing = com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(constructorExecution1, this, this));
        }
        this.m_iopMax = null;
    }

    @Override
    protected void _init(java.util.ArrayList al)
    throws com.ibm.ccd.common.error.AustinException{
        // There are two nested tries. The inner catch reports the exception to the per-method
        // tracing, only when tracing is on. The outer catch then always reports it to the
        // exception tracing aspect before rethrowing the same exception, so a failure reaches
        // both, in that order.
        try { try {
            if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
                com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing tracing = com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
                tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(methodExecution4, this, this, al));
            }
            // Only index 0 is read, and any further entries are ignored. An empty list makes get
            // throw IndexOutOfBoundsException, and an element that is not an IOperation throws
            // ClassCastException; both pass through the catch blocks below.
            this.m_iopMax = (com.ibm.ccd.common.interpreter.interfaces.IOperation) al.get(0);
            if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
                com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(methodExecution4);
            }
            return;
         } catch (java.lang.Exception exception) {
            if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
                com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception, methodExecution4);
            }
            throw exception; }
         } catch (java.lang.Exception exception) {
            com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
            throw exception; }
        }

    @Override
    protected Object _invoke(java.util.HashMap hmContext)
    throws com.ibm.ccd.common.error.AustinException{
        try { try {
            if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
                com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing tracing = com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
                tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(methodExecution5, this, this, hmContext));
            }
            // With no operand set, max stays null and reaches execute as is. execute unboxes it,
            // so it needs a non-null value.
            java.lang.Integer max = null;
            // The operand's result must be an Integer, or the cast throws ClassCastException. A
            // null result is kept as null.
            if ( this.m_iopMax  != null)
            max = (java.lang.Integer) this.m_iopMax.invoke(
                hmContext);
            java.lang.Object out = null;
            out = execute(hmContext , max);
            if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
                com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(out, methodExecution5);
            }
            return out;
         } catch (java.lang.Exception exception) {
            if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
                com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception, methodExecution5);
            }
            throw exception; }
         } catch (java.lang.Exception exception) {
            com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
            throw exception; }
        }

    /**
     * Returns a random Integer from 0 up to, but not including, max.
     */
    public static java.lang.Object execute (java.util.HashMap hmContext
        ,java.lang.Integer max
        ) throws com.ibm.ccd.common.error.AustinException {
        try { try {
            if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
                com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing tracing = com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
                // execute is static, so the join point has no this or target, and null is passed
                // for both. The arguments recorded are the context map and max.
                tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(org.aspectj.runtime.reflect.Factory.makeJP(methodExecution6, null, null, hmContext, max));
            }
            java.lang.Object out = null;
            // Math.random gives a double in [0, 1). Multiplying by max and flooring gives a whole
            // number, which is narrowed to float and rounded back to an int. For example, max 10
            // and random 0.73 give 7.3, which floors to 7.0 and yields 7. With max 0 the result is
            // always 0.
            out = new java.lang.Integer(java.lang.Math.round((float)java.lang.Math.floor(java.lang.Math.random() * max.intValue())));
            if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
                com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(out, methodExecution6);
            }
            return out;
         } catch (java.lang.Exception exception) {
            if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
                com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception, methodExecution6);
            }
            throw exception; }
         } catch (java.lang.Exception exception) {
            com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
            throw exception; }
        }

    @Override
    public java.lang.String getReturnType() {
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
            com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing tracing = com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(methodExecution7, this, this));
        }
        // The type name matches the Integer that execute builds. It is a constant string and does
        // not depend on the operand.
        Object out = "java.lang.Integer";
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
            com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing tracing = com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
            tracing.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(out, methodExecution7);
        }
        return (java.lang.String) out;
    }

    /**
     * Builds the Java source that calls execute with the max operand's code.
     */
    @Override
    public java.lang.String getJava() {
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
            com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing tracing = com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(methodExecution8, this, this));
        }
        // When no operand is set, the literal text null is emitted, giving (Integer) null in the
        // output.
        java.lang.String maxOperationJava = "null";
        if ( this.m_iopMax  != null)
        maxOperationJava = this.m_iopMax.getJava();
        java.lang.StringBuffer sbBuffer = new java.lang.StringBuffer();
        // For example, an operand whose getJava returns x gives GenRandOperation.execute(hmContext
        // , (Integer) x). The emitted text names hmContext, so the surrounding emitted code must
        // provide a variable of that name.
        sbBuffer.append("GenRandOperation.execute(hmContext , " +
            "(Integer) " + maxOperationJava + ")");
        Object out = sbBuffer.toString();
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
            com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(out, methodExecution8);
        }
        return (java.lang.String) out;
    }

    @Override
    public java.util.HashSet getImports() {
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
            com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing tracing = com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf();
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(methodExecution9, this, this));
        }
        // The superclass's import set is returned unchanged; this operation adds nothing to it.
        java.util.HashSet out = super.getImports();
        if (com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()) {
            com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(out, methodExecution9);
        }
        return out;
    }

    // Rethrows any throwable unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the compiler treats the throw as unchecked.
        // The RuntimeException return type lets callers write throw rethrow(...), so the static
        // initializer's path is seen as ending there.
        throw (T) thrown;
    }
}
