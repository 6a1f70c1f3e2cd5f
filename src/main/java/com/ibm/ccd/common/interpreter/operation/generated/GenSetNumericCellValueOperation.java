/*
 * Wraps a "set numeric cell value" step as an interpreter operation built on COperation. _init
 * takes two child operations from the argument list, the cell first and then the number. _invoke
 * evaluates both against the shared context map and passes the results to the static execute,
 * which rejects nulls and writes the number into the cell as a double. getJava emits Java source
 * text that calls the same static execute, so interpreted and generated code run the same checks.
 * Each traced member reports to the tracing aspects, guarded by WPCAllTracing.ajc$if_1(), through
 * a join-point descriptor built once in the static initializer.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.interfaces.IExcelCell;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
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

public class GenSetNumericCellValueOperation extends COperation
{
    private static Logger logger;
    /**
     * Child operation whose result must be an IExcelCell; it is set from argument 0 in _init and
     * stays null until then.
     */
    protected IOperation m_iopCell;
    /**
     * Child operation whose result must be a Double; it is set from argument 1 in _init.
     */
    protected IOperation m_iopNumber;
    static Class loadedClass;
    /**
     * There is one static descriptor per traced member, shared by all instances; each is passed to
     * the aspect calls inside its own member so the trace names the right constructor or method.
     */
    private static final JoinPoint.StaticPart jpConstructor;
    private static final JoinPoint.StaticPart jpInit;
    private static final JoinPoint.StaticPart jpInvoke;
    private static final JoinPoint.StaticPart jpExecute;
    private static final JoinPoint.StaticPart jpGetReturnType;
    private static final JoinPoint.StaticPart jpGetJava;
    private static final JoinPoint.StaticPart jpGetImports;
    
    public GenSetNumericCellValueOperation() {
        if (WPCAllTracing.ajc$if_1()) {
            // The before-advice runs ahead of the field resets, so tracing sees the object while
            // both operands are still unset.
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenSetNumericCellValueOperation.jpConstructor, this, this));
        }
        this.m_iopCell = null;
        this.m_iopNumber = null;
    }
    
    @Override
    protected void _init(final ArrayList al) throws AustinException {
        final ArrayList tracedAl = al;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenSetNumericCellValueOperation.jpInit, this, this, tracedAl));
                }
                // The argument order is fixed: index 0 is the cell operand and index 1 the number
                // operand. A list shorter than two raises IndexOutOfBoundsException, and an
                // element that is not an IOperation raises ClassCastException; both reach the
                // catch blocks below. Any extra elements are ignored.
                this.m_iopCell = (IOperation)al.get(0);
                this.m_iopNumber = (IOperation)al.get(1);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(GenSetNumericCellValueOperation.jpInit);
                }
            }
            catch (Exception e) {
                // The inner handler reports the failure to the non-sensitive trace only when
                // tracing is on. It then rethrows the same exception, so the outer handler sees it
                // as well.
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, GenSetNumericCellValueOperation.jpInit);
                }
                throw e;
            }
        }
        catch (Exception e) {
            // The outer handler reports every exception to the exception-tracing aspect, with no
            // tracing guard, and then rethrows it unchanged. Precise rethrow of the catch
            // parameter keeps the declared checked type to AustinException.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }
    
    @Override
    protected Object _invoke(final HashMap hmContext) throws AustinException {
        final HashMap tracedContext = hmContext;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenSetNumericCellValueOperation.jpInvoke, this, this, tracedContext));
                }
                // The cell is evaluated before the number, each against the same context map. A
                // missing operand yields null here and is rejected later in execute. A result of
                // another type fails the cast with ClassCastException, for example a number
                // operand that yields an Integer rather than a Double.
                final IExcelCell cell = (this.m_iopCell != null) ? ((IExcelCell)this.m_iopCell.invoke(hmContext)) : null;
                final Double number = (this.m_iopNumber != null) ? ((Double)this.m_iopNumber.invoke(hmContext)) : null;
                final Object result;
                // Any exception from execute has already been reported by execute's own handlers,
                // and it is reported again by this method's handlers as it passes through.
                final Object tracedResult = result = execute(hmContext, cell, number);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(tracedResult, GenSetNumericCellValueOperation.jpInvoke);
                }
                return result;
            }
            catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, GenSetNumericCellValueOperation.jpInvoke);
                }
                throw e;
            }
        }
        catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }
    
    /**
     * The method is static so that the text produced by getJava can call it directly with only the
     * context and the two values. The cell is checked before the number, so when both are null the
     * message names the cell. On success it unboxes the number and writes it with
     * setCellValue(double); for example, number 3.5 writes 3.5 into the cell and the method
     * returns null. The context map is used only for tracing.
     */
    public static Object execute(final HashMap hmContext, final IExcelCell cell, final Double number) throws AustinException {
        final HashMap tracedContext = hmContext;
        final IExcelCell tracedCell = cell;
        final Double tracedNumber = number;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(GenSetNumericCellValueOperation.jpExecute, null, null, new Object[] { tracedContext, tracedCell, tracedNumber }));
                }
                if (cell == null) {
                    throw new AustinException("ExcelCell::setNumericCellValue was called on a null ExcelCell object");
                }
                if (number == null) {
                    throw new AustinException("ExcelCell::setNumericCellValue was called with a null number.");
                }
                // Null was rejected above, so this unboxing cannot throw NullPointerException; NaN
                // and the infinities pass through unchanged.
                final double primitiveNumber = number;
                cell.setCellValue(primitiveNumber);
                final Object result2 = null;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result2, GenSetNumericCellValueOperation.jpExecute);
                }
                return null;
            }
            catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, GenSetNumericCellValueOperation.jpExecute);
                }
                throw e;
            }
        }
        catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }
    
    @Override
    public String getReturnType() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenSetNumericCellValueOperation.jpGetReturnType, this, this));
        }
        final String result2;
        // This method always returns null, and that same null is handed to the return trace.
        final String result = result2 = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result2, GenSetNumericCellValueOperation.jpGetReturnType);
        }
        return result;
    }
    
    @Override
    public String getJava() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenSetNumericCellValueOperation.jpGetJava, this, this));
        }
        // A missing operand is written as the literal text null. The generated call then fails at
        // run time inside execute with the matching null-argument AustinException.
        final String sOpcell = (this.m_iopCell == null) ? "null" : this.m_iopCell.getJava();
        final String sOpnumber = (this.m_iopNumber == null) ? "null" : this.m_iopNumber.getJava();
        final StringBuffer sb = new StringBuffer();
        // Example: if the cell operand renders as c and the number operand is null, the text is
        // GenSetNumericCellValueOperation.execute(hmContext ,
        // (com.ibm.ccd.common.excel.interfaces.IExcelCell) c, (java.lang.Double) null). The
        // surrounding generated code must have a variable named hmContext in scope.
        sb.append("GenSetNumericCellValueOperation.execute(hmContext , " + "(com.ibm.ccd.common.excel.interfaces.IExcelCell) " + sOpcell + ", " + "(java.lang.Double) " + sOpnumber + ")");
        final String result2;
        final String result = result2 = sb.toString();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result2, GenSetNumericCellValueOperation.jpGetJava);
        }
        return result;
    }
    
    @Override
    public HashSet getImports() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenSetNumericCellValueOperation.jpGetImports, this, this));
        }
        // The inherited import set is returned unchanged; the text from getJava writes its cast
        // types fully qualified, so nothing is added here.
        final HashSet hsImports = super.getImports();
        final HashSet result2;
        final HashSet result = result2 = hsImports;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result2, GenSetNumericCellValueOperation.jpGetImports);
        }
        return result;
    }
    
    // Join-point descriptors used by the tracing aspects
    static {
        try {
            // Class.forName loads this class by its own name. Any throwable raised while building
            // the descriptors or the logger is rethrown unchanged through sneakyRethrow, and the
            // JVM then reports it as a failed class initialisation.
            final Factory factory = new Factory("GenSetNumericCellValueOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenSetNumericCellValueOperation"));
            jpConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenSetNumericCellValueOperation", "", "", ""), 29);
            jpInit = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenSetNumericCellValueOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 34);
            jpInvoke = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenSetNumericCellValueOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 45);
            jpExecute = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenSetNumericCellValueOperation", "java.util.HashMap:com.ibm.ccd.common.excel.interfaces.IExcelCell:java.lang.Double:", "hmContext:cell:number:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 59);
            jpGetReturnType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenSetNumericCellValueOperation", "", "", "", "java.lang.String"), 92);
            jpGetJava = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenSetNumericCellValueOperation", "", "", "", "java.lang.String"), 97);
            jpGetImports = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenSetNumericCellValueOperation", "", "", "", "java.util.HashSet"), 111);
            GenSetNumericCellValueOperation.logger = Logger.getLogger(GenSetNumericCellValueOperation.class.getName());
        }
        catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }
    
    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
