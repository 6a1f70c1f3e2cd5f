/*
 * Evaluates a script operation that reports a schedule's job status as a string. _init takes the
 * schedule-id operand from the parsed argument list, and _invoke evaluates that operand against
 * the context map. _invoke then passes the resulting Integer to the static execute, which asks
 * ScheduleOperations for the status and returns its toString. getJava emits source text that calls
 * the same execute, so interpreted and compiled scripts share one path. The operand field starts
 * null, and a null operand is treated as "no id", giving the not-started status.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScheduleStatusEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.scheduler.common.ScheduleOperations;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Provides an operation(function) for accessing query job status
 */
public class QueryJobStatusOperation extends COperation {

    /**
     * Field copyright
     */
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    /**
     * Operand that yields the schedule id. It is set by _init, and while it is null both _invoke
     * and the generated Java pass a null id to execute.
     */
    protected IOperation m_iopSchedId;

    /**
     * QueryJobStatusOperation default constructor.
     */

    public QueryJobStatusOperation() {
        super();
        // Tracing calls sit behind WPCAllTracing.ajc$if_1(), so the join point object is only
        // built when tracing is on.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(QueryJobStatusOperation.jpConstructor, this, this));
        }

        // Starts with no operand; _init replaces it with the first parsed argument.
        m_iopSchedId = null;
    }

    /**
     * <p>Simply stores the IOperations.</p>
     * 
     * @param al
     *            An ArrayList of parameters.
     * @exception AustinException
     *                when fails to get parameters.
     */
    @Override
    protected void _init(ArrayList al) throws com.ibm.ccd.common.error.AustinException {

        // The inner catch reports a failure to the per-method tracing and the outer one to the
        // exception tracing, so one exception passes through both before it is rethrown unchanged.
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(QueryJobStatusOperation.jpInit, this, this, al));
                }

                // Only the first argument is read and any extra ones are ignored. An empty list
                // throws IndexOutOfBoundsException and a non-IOperation element throws
                // ClassCastException, both rethrown by the catches below, while a null element is
                // stored as is.
                m_iopSchedId = (IOperation) al.get(0);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(QueryJobStatusOperation.jpInit);
                }
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, QueryJobStatusOperation.jpInit);
                }

                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * <p>Simply calls the static execute method to get this operation to be invoked quickly.</p>
     * 
     * @param hmContext
     *            A HashMap of context.
     * @return java.lang.Object
     * @exception AustinException
     *                when fails to execute.
     */
    @Override
    protected Object _invoke(HashMap hmContext) throws com.ibm.ccd.common.error.AustinException {

        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(QueryJobStatusOperation.jpInvoke, this, this, hmContext));
                }

                Object result;
                {
                    Integer iSchedId = null;
                    // The operand is evaluated again on every invoke, so the id can differ per
                    // context. Its result must be an Integer or the cast throws
                    // ClassCastException, and a null result is handled like a missing operand.
                    if (m_iopSchedId != null) {
                        iSchedId = (Integer) m_iopSchedId.invoke(hmContext);
                    }
                    Object execute = QueryJobStatusOperation.execute(hmContext, iSchedId);
                    result = execute;
                    // The after-returning trace receives the same object that is returned.
                    if (WPCAllTracing.ajc$if_1()) {
                        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, QueryJobStatusOperation.jpInvoke);
                    }

                    return execute;
                }
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, QueryJobStatusOperation.jpInvoke);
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
     * An operation for executing db access query_jobstatus arguments.</p>
     * 
     * @param hmContext
     *            A HashMap of context.
     * @param sSchedId
     *            The ID.
     * @return java.lang.Object
     */
    public static Object execute(HashMap hmContext, Integer sSchedId) {

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(QueryJobStatusOperation.jpExecute, null, null,
                    hmContext, sSchedId));
        }

        AustinContext dbCtx = (AustinContext) getVariable(hmContext, ScriptContextEnum.CTX_ENUM.db);
        // Default when no id is given; for example, execute(ctx, null) skips the query and returns
        // the string of NOTSTARTED_ENUM.
        ScheduleStatusEnum jobStatus = ScheduleStatusEnum.NOTSTARTED_ENUM;
        if (sSchedId != null) {
            // Unboxing happens only after the null check, so a missing id cannot cause a
            // NullPointerException here.
            int sId = sSchedId.intValue();
            jobStatus = ScheduleOperations.queryJobStatus(sId);
        }
        // Callers receive the enum's string form, not the enum constant.
        Object result = jobStatus.toString();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, QueryJobStatusOperation.jpExecute);
        }

        return result;
    }

    /**
     * <p>Returns the java for this operation, which is used in the compile to java functionality.</p>
     * 
     * @return java.lang.String
     */
    @Override
    public String getJava() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(QueryJobStatusOperation.jpGetJava, this, this));
        }

        // With no operand, schedIdJava stays null and the append below writes the text null,
        // giving QueryJobStatusOperation.execute(hmContext, (Integer)null), which at run time
        // takes execute's not-started default.
        String schedIdJava = null;
        if (m_iopSchedId != null) {
            schedIdJava = m_iopSchedId.getJava();
        }
        StringBuffer sb = new StringBuffer();
        // The generated call refers to a variable named hmContext in the surrounding generated
        // code and casts the operand's expression to Integer, mirroring the cast in _invoke. For
        // example, an operand whose Java is id yields QueryJobStatusOperation.execute(hmContext,
        // (Integer)id).
        sb.append(new StringBuilder("QueryJobStatusOperation.execute(hmContext, (Integer)").append(schedIdJava).append(")").toString());

        String result = sb.toString();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, QueryJobStatusOperation.jpGetJava);
        }

        return result;
    }

    /**
     * <p>Returns the imports collected by the parent operation.</p>
     * 
     * @return HashSet
     */
    @Override
    public HashSet getImports() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(QueryJobStatusOperation.jpGetImports, this, this));
        }

        // No import is added for this class here; the set gathered by the parent is returned as it
        // is.
        HashSet set = super.getImports();
        HashSet result = set;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, QueryJobStatusOperation.jpGetImports);
        }

        return set;
    }

    // ||===== start AspectJ trace implementation =====||
    private static final JoinPoint.StaticPart jpConstructor;
    /**
     * Static join point descriptors, built once when the class loads and shared by the trace calls
     * of every instance.
     */
    private static final JoinPoint.StaticPart jpInit;
    private static final JoinPoint.StaticPart jpInvoke;
    private static final JoinPoint.StaticPart jpExecute;
    private static final JoinPoint.StaticPart jpGetJava;
    private static final JoinPoint.StaticPart jpGetImports;

    static {
        try {
            // Class.forName can throw a checked ClassNotFoundException, which the catch below
            // passes on through sneakyThrow.
            Factory factory = new Factory("QueryJobStatusOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.QueryJobStatusOperation"));
            jpConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.QueryJobStatusOperation", "", "", ""), 40);
            jpInit = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.QueryJobStatusOperation", "java.util.ArrayList:", "al:",
                    "com.ibm.ccd.common.error.AustinException:", "void"), 42);
            jpInvoke = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.QueryJobStatusOperation", "java.util.HashMap:",
                    "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 47);
            jpExecute = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.QueryJobStatusOperation", "java.util.HashMap:java.lang.Integer:", "hmContext:sSchedId:", "",
                            "java.lang.Object"), 55);
            jpGetJava = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.QueryJobStatusOperation", "", "", "",
                    "java.lang.String"), 69);
            jpGetImports = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.QueryJobStatusOperation", "", "", "",
                    "java.util.HashSet"), 79);
        } catch (Throwable t) {
            // Writing throw here lets the compiler see that the catch branch ends abruptly, so the
            // static final fields count as assigned; the call itself rethrows t unchanged.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to a type variable is erased, so the original throwable propagates as is. T is
        // inferred as RuntimeException at the call site, so callers need no throws clause.
        throw (T) thrown;
    }
    // ||===== end AspectJ trace implementation =====||
}
