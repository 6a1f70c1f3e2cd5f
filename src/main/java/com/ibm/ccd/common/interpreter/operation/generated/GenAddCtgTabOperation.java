/*
 * Adds a category tab to a category view as one node of an interpreted operation tree, delegating
 * the actual work to ScriptOperationsCtgview.addCtgTab. _init stores two child operations, _invoke
 * evaluates them against the shared context map and hands the results to the static execute, and
 * getJava with getImports produce equivalent Java source text that calls that same execute. Until
 * _init runs, both children are null, so _invoke passes a null view and tab and getJava emits the
 * literal null for each. Every method reports entry, return and exceptions to AspectJ tracing
 * aspects only when WPCAllTracing.ajc$if_1() is true. The join-point descriptions those reports
 * use are built once in the static initializer.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsCtgview;
import com.ibm.ccd.content.common.CtgTab;
import com.ibm.ccd.content.interfaces.ICtgView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Generated class
public class GenAddCtgTabOperation extends COperation {

    private static Logger logger;
    /**
     * Child operation whose result is cast to ICtgView. It is set from the first element of the
     * _init list and stays null before that.
     */
    protected IOperation m_iopCtgView;
    /**
     * Child operation whose result is cast to CtgTab. It is set from the second element of the
     * _init list.
     */
    protected IOperation m_iopTab;

    static Class classType;

    // join point descriptions handed to the tracing aspects
    private static final JoinPoint.StaticPart tjpConstructor;
    private static final JoinPoint.StaticPart tjpInit;
    private static final JoinPoint.StaticPart tjpInvoke;
    /**
     * Built with null this and target when used, because execute is static.
     */
    private static final JoinPoint.StaticPart tjpExecute;
    private static final JoinPoint.StaticPart tjpGetReturnType;
    private static final JoinPoint.StaticPart tjpGetJava;
    private static final JoinPoint.StaticPart tjpGetImports;

    /**
     * Only entry is traced here; there is no return report, and both children start out null.
     */
    public GenAddCtgTabOperation() {
        // aspect begin
        {
        	if (WPCAllTracing.ajc$if_1()) {
        		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpConstructor, this, this));
        	}
        }
        // aspect end
        m_iopCtgView = null;
        m_iopTab = null;
    }
    
    /**
     * The list must hold at least two elements: index 0 is the view operation and index 1 is the
     * tab operation. A shorter list makes ArrayList.get throw, a non-IOperation element fails the
     * cast, and any extra elements are ignored.
     */
    protected void _init(ArrayList al)
            throws AustinException {
        // aspect begin
        try {
        	// The inner catch reports to method tracing only when tracing is on, while the outer
        	// catch always reports to exception tracing. A failure therefore reaches the caller
        	// unchanged after one or two reports.
        	try 
        	{
        		if (WPCAllTracing.ajc$if_1()) {
        			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpInit, this, this, al));
        		}
                m_iopCtgView = (IOperation) al.get(0);
                m_iopTab = (IOperation) al.get(1);

        		if (WPCAllTracing.ajc$if_1()) {
        			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpInit);
        		}
        		
        		return;
        	} catch (Exception e) {
        		if (WPCAllTracing.ajc$if_1()) {
        			WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpInit);
        		}
        		throw e;
        	}
        } catch (Exception e) {
        	WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
        	throw e;
        }
    }

    /**
     * The view child is evaluated before the tab child, so any context changes the first makes are
     * visible to the second. A missing child becomes a null argument instead of an error, but a
     * child returning the wrong type throws ClassCastException, which the aspects see.
     */
    protected Object _invoke(HashMap hmContext)
            throws AustinException {
        // aspect begin
        try {
        	try 
        	{
        		if (WPCAllTracing.ajc$if_1()) {
        			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpInvoke, this, this, hmContext));
        		}
                ICtgView ctgView = m_iopCtgView == null ? null : (ICtgView)m_iopCtgView.invoke(hmContext);
                CtgTab tab = m_iopTab == null ? null : (CtgTab)m_iopTab.invoke(hmContext);
                // Whatever addCtgTab returns is passed back unchanged as this node's value.
                Object retVal = execute(hmContext, ctgView, tab);

        		if (WPCAllTracing.ajc$if_1()) {
        			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retVal, tjpInvoke);
        		}

        		return retVal;
        	} catch (Exception e) {
        		if (WPCAllTracing.ajc$if_1()) {
        			WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpInvoke);
        		}
        		throw e;
        	}
        } catch (Exception e) {
        	WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
        	throw e;
        }
    }

    /**
     * Static so the text from getJava can call it without an instance of this class. It is also
     * the single path both interpreted and emitted code take to addCtgTab.
     */
    public static Object execute(HashMap hmContext, ICtgView ctgView, CtgTab tab)
            throws AustinException {
        // aspect begin
        try {
        	try 
        	{
        		if (WPCAllTracing.ajc$if_1()) {
        			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(tjpExecute, null, null, new Object[] { hmContext, ctgView, tab }));
        		}
                // The context map and both arguments go through as received, including nulls.
                Object retVal = ScriptOperationsCtgview.addCtgTab(hmContext, ctgView, tab);

        		if (WPCAllTracing.ajc$if_1()) {
        			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retVal, tjpExecute);
        		}

        		return retVal;
        	} catch (Exception e) {
        		if (WPCAllTracing.ajc$if_1()) {
        			WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpExecute);
        		}
        		throw e;
        	}
        } catch (Exception e) {
        	WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
        	throw e;
        }
    }

    public String getReturnType() {
        // aspect begin
        {
        	if (WPCAllTracing.ajc$if_1()) {
        		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetReturnType, this, this));
        	}
			// No return type is reported; the result is always null.
			String retVal = null;
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retVal, tjpGetReturnType);
			}
			
            return retVal;
        }
    }

    public String getJava() {
        // aspect begin
        {
        	if (WPCAllTracing.ajc$if_1()) {
        		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetJava, this, this));
        	}
			// A missing child is written as the text null, so the emitted call still has two
			// arguments.
			String ctgView = m_iopCtgView == null ? "null" : m_iopCtgView.getJava();
            String tab = m_iopTab == null ? "null" : m_iopTab.getJava();
            StringBuffer sb = new StringBuffer();
            // For children emitting a and b, this yields GenAddCtgTabOperation.execute(hmContext ,
            // (ICtgView) a, (CtgTab) b). The emitted code needs a variable named hmContext in
            // scope, and the casts match execute's parameter types.
            sb.append((new StringBuilder("GenAddCtgTabOperation.execute(hmContext , (ICtgView) ")).append(ctgView).append(", (CtgTab) ").append(tab).append(")").toString());
			String retVal = sb.toString();
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retVal, tjpGetJava);
			}
			
            return retVal;
        }
    }

    public HashSet getImports() {
        // aspect begin
        {
        	if (WPCAllTracing.ajc$if_1()) {
        		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetImports, this, this));
        	}
        	// The parent's import set is extended rather than replaced, so its entries remain.
        	HashSet imports               = super.getImports();

            // These packages hold ICtgView and CtgTab, which the casts in the getJava text name.
            imports.add("com.ibm.ccd.content.interfaces.*");
            imports.add("com.ibm.ccd.content.common.*");

			HashSet retVal = imports;
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retVal, tjpGetImports);
			}
			
			return retVal;
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked generic cast lets a checked throwable leave without being wrapped or
        // declared. The RuntimeException return type only lets callers write throw rethrow(...) so
        // the compiler sees the block end.
        throw (T) thrown;
    }

    static {
        // Runs once when the class is initialized, before any constructor can use tjpConstructor.
        // It creates one static part for each traced member.
        try {
            // Class.forName can fail with a checked exception, which is why the whole block sits
            // in a try.
            Factory factory = new Factory("GenAddCtgTabOperation.java",
                    Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenAddCtgTabOperation"));
            tjpConstructor = factory.makeSJP("constructor-execution",
                    factory.makeConstructorSig("1",
                    "com.ibm.ccd.common.interpreter.operation.generated.GenAddCtgTabOperation", "", "", ""), 33);
            tjpInit = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "_init",
                    "com.ibm.ccd.common.interpreter.operation.generated.GenAddCtgTabOperation", "java.util.ArrayList:",
                    "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 38);
            tjpInvoke = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "_invoke",
                    "com.ibm.ccd.common.interpreter.operation.generated.GenAddCtgTabOperation", "java.util.HashMap:",
                    "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 49);
            tjpExecute = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "execute",
                    "com.ibm.ccd.common.interpreter.operation.generated.GenAddCtgTabOperation",
                    "java.util.HashMap:com.ibm.ccd.content.interfaces.ICtgView:com.ibm.ccd.content.common.CtgTab:",
                    "hmContext:ctgView:tab:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 63);
            tjpGetReturnType = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getReturnType",
                    "com.ibm.ccd.common.interpreter.operation.generated.GenAddCtgTabOperation", "", "", "",
                    "java.lang.String"), 79);
            tjpGetJava = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getJava",
                    "com.ibm.ccd.common.interpreter.operation.generated.GenAddCtgTabOperation", "", "", "",
                    "java.lang.String"), 84);
            tjpGetImports = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getImports",
                    "com.ibm.ccd.common.interpreter.operation.generated.GenAddCtgTabOperation", "", "", "",
                    "java.util.HashSet"), 98);
            // The logger is named after this class.
            logger = Logger.getLogger(GenAddCtgTabOperation.class.getName());
        } catch (Throwable thrown) {
            // Any failure, such as a missing class, ends class initialization. The JVM wraps a
            // non-Error throwable in ExceptionInInitializerError, and later uses of the class then
            // fail.
            throw rethrow(thrown);
        }
    }
}
