/*
 * Implements the script return statement as an operation that holds one child computing the value.
 * _invoke evaluates that child against the context map and then throws a
 * ReturnBreakContinueException carrying the result, so it never returns normally. The value
 * reaches the code above only through that exception. getJava turns the same child into Java
 * return text for compiled scripts.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.ReturnBreakContinueException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.util.ArrayList;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * <p>Provides an operation for returning a value within austin procedure script.</p>
 */
public class ReturnOperation extends COperation {

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/interpreter/operation/ReturnOperation.java#1 $";

    private static final String cvsTagName = "$Name$";

    /**
     * Field copyright
     */
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    /**
     * Operand that computes the returned value; it is also kept as the only entry of m_alChildren.
     * _invoke and getJava both dereference it, so the constructor must be given a non-null
     * operation.
     */
    IOperation m_iopReturnValue;

    /**
     * Creates a return operation for the given value.
     * 
     * @param iopReturnValue
     *            The IOperation to return.
     * @exception AustinException
     *                when fails to retrieve return value.
     */
    public ReturnOperation(IOperation iopReturnValue) throws com.ibm.ccd.common.error.AustinException {

        // The inner catch reports a failure to the constructor trace and the outer one to the
        // exception tracing, and both rethrow the same exception.
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ReturnOperation.jpConstructor, this, this,
                            iopReturnValue));
                }

                // Replaces the inherited child list with a new one holding just this operand, so
                // code that walks m_alChildren sees the returned expression.
                m_alChildren = new ArrayList();
                m_alChildren.add(iopReturnValue);

                m_iopReturnValue = iopReturnValue;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ReturnOperation.jpConstructor);
                }

                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * <p>
     * Evaluates the return value and throws it as a ReturnBreakContinueException
     * back to the caller.</p>
     * 
     * @param hmContext
     *            A HashMap of context.
     * @return java.lang.Object
     * @exception AustinException
     *                when fails to invoke.
     */
    @Override
    protected Object _invoke(HashMap hmContext) throws com.ibm.ccd.common.error.AustinException {

        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ReturnOperation.jpInvoke, this, this, hmContext));
                }

                // The child is evaluated first, so if it throws, that exception propagates and no
                // ReturnBreakContinueException is created. Otherwise the result, which may be
                // null, is carried out of this operation by the exception.
                throw new ReturnBreakContinueException(m_iopReturnValue.invoke(hmContext));
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ReturnOperation.jpInvoke);
                }

                throw e;
            }
        } catch (Exception e) {
            // Any exception leaving _invoke is reported here before being rethrown unchanged.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * <p>Returns the java for this operation, which is used in the compile to java functionality.</p>
     * 
     * @return java.lang.String
     */
    @Override
    public String getJava() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ReturnOperation.jpGetJava, this, this));
        }

        String result;
        {
            // No terminating semicolon is added here; for example, a child whose Java is x + 1
            // yields return x + 1.
            String strJava = new StringBuilder("return ").append(m_iopReturnValue.getJava()).toString();
            result = strJava;
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ReturnOperation.jpGetJava);
            }

            return result;
        }
    }

    // ||===== start AspectJ trace implementation =====||
    private static final JoinPoint.StaticPart jpConstructor;
    /**
     * Static join point descriptors, built once when the class loads and shared by the trace calls
     * of every instance.
     */
    private static final JoinPoint.StaticPart jpInvoke;
    private static final JoinPoint.StaticPart jpGetJava;

    static {
        try {
            // Class.forName can throw a checked ClassNotFoundException, which the catch below
            // passes on through sneakyThrow.
            Factory factory = new Factory("ReturnOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.ReturnOperation"));
            jpConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.ReturnOperation",
                    "com.ibm.ccd.common.interpreter.interfaces.IOperation:", "iopReturnValue:", "com.ibm.ccd.common.error.AustinException:"), 37);
            jpInvoke = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.ReturnOperation", "java.util.HashMap:", "hmContext:",
                    "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 45);
            jpGetJava = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.ReturnOperation", "", "", "",
                    "java.lang.String"), 50);
        } catch (Throwable t) {
            // Writing throw here lets the compiler see that the catch branch ends abruptly, so the
            // static final fields count as assigned.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is rethrown unchanged, and T is inferred
        // as RuntimeException at the call site, so no throws clause is needed.
        throw (T) thrown;
    }
    // ||===== end AspectJ trace implementation =====||
}
