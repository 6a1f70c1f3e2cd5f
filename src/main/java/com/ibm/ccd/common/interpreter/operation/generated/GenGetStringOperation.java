/*
 * Reads one column of a search result as a String in the script interpreter, either by evaluating
 * two operand operations at run time or by emitting Java source that calls the same static entry
 * point. _init stores the two operands, _invoke evaluates them against the shared context map and
 * hands the values to execute, and getJava with getImports describe the equivalent generated call.
 * _init must run before _invoke or getJava, or both operands are still null. The methods report
 * entry and normal return to tracing advice when WPCAllTracing.ajc$if_1() is true; _init, _invoke
 * and execute also report exceptions, to that advice when enabled and to the exception tracer in
 * every case, before rethrowing them.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.search.query.SearchResultSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Generated operation that reads the string value of a column
 * from a search result set.
 */
public class GenGetStringOperation extends COperation {

        // logger setup
        private static Logger logger = Logger.getLogger(GenGetStringOperation.class.getName());

        /**
         * Operand that yields the SearchResultSet, taken from the first argument in _init; while
         * it is null, _invoke passes a null result set to execute and getJava writes the literal
         * text null in its place.
         */
        protected IOperation m_iopSearchResultSet;
        /**
         * Operand that yields the Integer column index, taken from the second argument in _init; a
         * null operand is handled the same way as the result set operand.
         */
        protected IOperation m_iopColumnIndex;

        public GenGetStringOperation() {
                super();
                // The entry advice runs only after super() has completed, because the guard comes
                // after the superclass constructor call.
                if (WPCAllTracing.ajc$if_1()) {
                        WPCAllNonSensitiveTracing.aspectOf()
                                        .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                                        Factory.makeJP(tjpConstructor, this, this));
                }
                // Both operands start out null, so an instance that never went through _init
                // evaluates to a call of execute with null arguments.
                m_iopSearchResultSet = null;
                m_iopColumnIndex = null;
        }

        /**
     * Stores the operation arguments.
     * 
     * @param al
     *            The arguments for the function
     */
        protected void _init(ArrayList al) throws AustinException {
                // The inner handler reports the exception to the tracing advice only when tracing
                // is enabled, then rethrows into the outer handler, which always reports it to the
                // exception tracer and rethrows it unchanged, so a failure can be logged twice but
                // is never swallowed.
                try {
                        try {
                                // The entry advice receives the argument list along with the join
                                // point, and is skipped entirely when the tracing guard is false.
                                if (WPCAllTracing.ajc$if_1()) {
                                        WPCAllNonSensitiveTracing.aspectOf()
                                                        .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                                                        Factory.makeJP(tjpInit, this, this, al));
                                }
                                // Requires at least two arguments, each an IOperation: a shorter
                                // list throws IndexOutOfBoundsException and a wrong element type
                                // throws ClassCastException, both passing through the handlers
                                // below; elements after the second are ignored.
                                m_iopSearchResultSet = (IOperation) al.get(0);
                                m_iopColumnIndex = (IOperation) al.get(1);
                                // The return advice for _init carries no value because the method
                                // is void.
                                if (WPCAllTracing.ajc$if_1()) {
                                        WPCAllNonSensitiveTracing.aspectOf()
                                                        .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpInit);
                                }
                        } catch (Exception e) {
                                if (WPCAllTracing.ajc$if_1()) {
                                        WPCAllNonSensitiveTracing.aspectOf()
                                                        .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpInit);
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
         * Reads the string value of the column from the search result set.
         * 
         * @param hmContext
         *            The context for this operation
         * @return String
         */
        protected Object _invoke(HashMap hmContext) throws AustinException {
                try {
                        try {
                                if (WPCAllTracing.ajc$if_1()) {
                                        WPCAllNonSensitiveTracing.aspectOf()
                                                        .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                                                        Factory.makeJP(tjpInvoke, this, this, hmContext));
                                }
                                // The result set operand is evaluated before the column index
                                // operand, both against the same context map; an absent operand
                                // gives null without any evaluation, and a value of the wrong type
                                // fails here with ClassCastException.
                                SearchResultSet searchResultSet = m_iopSearchResultSet == null ? null
                                                : (SearchResultSet) m_iopSearchResultSet.invoke(hmContext);
                                Integer columnIndex = m_iopColumnIndex == null ? null : (Integer) m_iopColumnIndex.invoke(hmContext);
                                // Delegating to the static execute means interpreted evaluation
                                // and the source produced by getJava run the same code.
                                Object result = execute(hmContext, searchResultSet, columnIndex);
                                if (WPCAllTracing.ajc$if_1()) {
                                        WPCAllNonSensitiveTracing.aspectOf()
                                                        .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, tjpInvoke);
                                }
                                return result;
                        } catch (Exception e) {
                                if (WPCAllTracing.ajc$if_1()) {
                                        WPCAllNonSensitiveTracing.aspectOf()
                                                        .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpInvoke);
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
         * Static entry point shared by _invoke and by the Java text from getJava; it returns
         * searchResultSet.getString(columnIndex) as an Object, and hmContext is used only as an
         * argument for the tracing advice.
         */
        public static Object execute(HashMap hmContext, SearchResultSet searchResultSet, Integer columnIndex)
                        throws AustinException {
                try {
                        try {
                                // Because the method is static, its join point has no this or
                                // target, and all three arguments are passed as an array.
                                if (WPCAllTracing.ajc$if_1()) {
                                        WPCAllNonSensitiveTracing.aspectOf()
                                                        .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(tjpExecute,
                                                        null, null, new Object[] { hmContext, searchResultSet, columnIndex }));
                                }
                                // A null searchResultSet raises NullPointerException here, which
                                // is reported through both handlers and rethrown to the caller.
                                String result = searchResultSet.getString(columnIndex);
                                if (WPCAllTracing.ajc$if_1()) {
                                        WPCAllNonSensitiveTracing.aspectOf()
                                                        .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, tjpExecute);
                                }
                                return result;
                        } catch (Exception e) {
                                if (WPCAllTracing.ajc$if_1()) {
                                        WPCAllNonSensitiveTracing.aspectOf()
                                                        .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpExecute);
                                }
                                throw e;
                        }
                } catch (Exception e) {
                        WPCAllExceptionTracing.aspectOf()
                                        .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
                        throw e;
                }
        }

        public String getReturnType() {
                if (WPCAllTracing.ajc$if_1()) {
                        WPCAllNonSensitiveTracing.aspectOf()
                                        .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                                        Factory.makeJP(tjpGetReturnType, this, this));
                }
                // Returns null rather than a class name; the null still goes to the return advice
                // before being returned.
                String returnType = null;
                if (WPCAllTracing.ajc$if_1()) {
                        WPCAllNonSensitiveTracing.aspectOf()
                                        .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnType, tjpGetReturnType);
                }
                return returnType;
        }

        public String getJava() {
                if (WPCAllTracing.ajc$if_1()) {
                        WPCAllNonSensitiveTracing.aspectOf()
                                        .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                                        Factory.makeJP(tjpGetJava, this, this));
                }
                // Each operand supplies its own Java text, so nested operations render
                // recursively; an absent operand becomes the text null.
                String szSearchResultSetJava = m_iopSearchResultSet == null ? "null" : m_iopSearchResultSet.getJava();
                String szColumnIndexJava = m_iopColumnIndex == null ? "null" : m_iopColumnIndex.getJava();
                StringBuffer sb = new StringBuffer();
                // The emitted call uses a variable named hmContext, so the surrounding generated
                // code must declare one. Example: operand texts A and B produce
                // GenGetStringOperation.execute(hmContext , (SearchResultSet) A, (Integer) B).
                sb.append("GenGetStringOperation.execute(hmContext , (SearchResultSet) ");
                sb.append(szSearchResultSetJava);
                sb.append(", (Integer) ");
                sb.append(szColumnIndexJava);
                sb.append(")");

                String java = sb.toString();
                if (WPCAllTracing.ajc$if_1()) {
                        WPCAllNonSensitiveTracing.aspectOf()
                                        .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(java, tjpGetJava);
                }
                return java;

        }

        public HashSet getImports() {
                if (WPCAllTracing.ajc$if_1()) {
                        WPCAllNonSensitiveTracing.aspectOf()
                                        .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                                        Factory.makeJP(tjpGetImports, this, this));
                }

                // Starts from the superclass import set and adds to it, so whatever the base class
                // needs stays included.
                HashSet hsImports = super.getImports();

                // Needed for the SearchResultSet cast in the emitted call; adding it again has no
                // effect because the set holds each string only once.
                hsImports.add("com.ibm.ccd.search.query.SearchResultSet");

                if (WPCAllTracing.ajc$if_1()) {
                        WPCAllNonSensitiveTracing.aspectOf()
                                        .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hsImports, tjpGetImports);
                }
                return hsImports;
        }

    // static join points used by the tracing advice
    private static final JoinPoint.StaticPart tjpConstructor;

    /**
     * Each StaticPart describes one member's signature and is passed to that member's advice
     * calls; all are final and are assigned once in the static block below.
     */
    private static final JoinPoint.StaticPart tjpInit;

    private static final JoinPoint.StaticPart tjpInvoke;

    private static final JoinPoint.StaticPart tjpExecute;

    private static final JoinPoint.StaticPart tjpGetReturnType;

    private static final JoinPoint.StaticPart tjpGetJava;

    private static final JoinPoint.StaticPart tjpGetImports;


    static {
        // Class.forName can throw the checked ClassNotFoundException; the catch rethrows anything
        // thrown through sneakyThrow, so a failure here aborts class initialization and the class
        // cannot be used.
        try {
            Factory factory = new Factory("GenGetStringOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetStringOperation"));
            // Each call names the kind of join point and builds a signature from modifiers, member
            // name, declaring type, parameter types, parameter names, declared exceptions and
            // return type, with lists separated by colons.
            tjpConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetStringOperation", "", "", ""), 
            31);
            tjpInit = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetStringOperation", "java.util.ArrayList:", 
            "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 36);
            tjpInvoke = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetStringOperation", "java.util.HashMap:", 
            "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 47);
            tjpExecute = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetStringOperation", "java.util.HashMap:com.ibm.ccd.search.query.SearchResultSet:java.lang.Integer:", 
            "hmContext:searchResultSet:columnIndex:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 61);
            tjpGetReturnType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetStringOperation", "", "", "", 
            "java.lang.String"), 76);
            tjpGetJava = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetStringOperation", "", "", "", 
            "java.lang.String"), 81);
            tjpGetImports = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetStringOperation", "", "", "", 
            "java.util.HashSet"), 95);

        } catch (Throwable thrown) {
            // Written as a throw so the block ends abruptly on every failing path, which lets the
            // final join point fields count as definitely assigned.
            throw sneakyThrow(thrown);
        }
    
}

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not,
        // propagates as it is without wrapping or a throws clause; the method never returns
        // normally.
        throw (T) thrown;
    }


}
