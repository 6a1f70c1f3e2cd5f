/*
 * Exposes the workflow name lookup as an interpreter operation. _init keeps one child operation,
 * _invoke evaluates it against the context map to get an IWorkflow, and the static execute passes
 * that workflow and the map to ScriptOperationsWfl.getWflName. getJava renders the same call as
 * Java source around the child's own Java text, and getImports adds the IWorkflow import that the
 * rendered cast requires. The constructor and each method call a tracing hook on entry when
 * WPCAllTracing.ajc$if_1() is true, and _init, _invoke and execute also report exceptions to the
 * exception-tracing aspect before rethrowing.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsWfl;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetWflNameOperation extends COperation {
    private static Logger logger;
	/**
	 * Child operation that yields the workflow. It is null until _init runs, or when _init
	 * receives a null first element; then _invoke passes a null workflow and getJava writes null
	 * in its place.
	 */
	protected IOperation m_iopWfl;

    static Class cachedClass = (null);

    /**
     * Join-point descriptions, one per traced member, are created once in the static block and
     * reused. Factory.makeJP pairs them with this and the call's arguments.
     */
    private static final JoinPoint.StaticPart jpConstructor;

    private static final JoinPoint.StaticPart jpInit;

    private static final JoinPoint.StaticPart jpInvoke;

    private static final JoinPoint.StaticPart jpExecute;

    private static final JoinPoint.StaticPart jpGetReturnType;

    private static final JoinPoint.StaticPart jpGetJava;

    private static final JoinPoint.StaticPart jpGetImports;



	public GenGetWflNameOperation()
    {
        // Only an entry hook here; construction reports neither results nor exceptions.
        if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpConstructor, this, this));
		m_iopWfl = null;
	}


	@Override
	protected void _init(ArrayList al)
        throws AustinException
    {
        // The inner handler reports a failure to the guarded hook with jpInit. The outer handler
        // reports it again, unguarded, to the exception-tracing aspect, and the same exception
        // then leaves the method.
        try
        {
            try
            {
                if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpInit, this, this, al));
                // Reads only element 0. An empty list gives IndexOutOfBoundsException, a wrong
                // element type gives ClassCastException, and extra elements are ignored.
                m_iopWfl = (IOperation)al.get(0);
                if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpInit);
            }
            catch(Exception e)
            {
                if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpInit);
                throw e;
            }
        }
        catch(Exception e)
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }







	@Override
	protected Object _invoke(HashMap hmContext)
		throws AustinException
	{
        // Same two-level reporting as _init, using jpInvoke.
        try
        {
            try
            {
                if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpInvoke, this, this, hmContext));

		// Runs the child with the caller's context map and casts the result. A non-IWorkflow
		// result throws ClassCastException, and a missing child simply gives a null workflow.
		IWorkflow wfl = m_iopWfl != null ? (IWorkflow)m_iopWfl.invoke(hmContext) : null;

		// Going through execute keeps interpreted calls and the generated Java on one path to
		// ScriptOperationsWfl.
		Object obj = execute(hmContext, wfl);
                Object tmpReturnObj = obj;
                if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(tmpReturnObj, jpInvoke);
                return tmpReturnObj;
            }
            catch(Exception e)
            {
                if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpInvoke);
                throw e;
            }
        }
        catch(Exception e)
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
	}







	/**
	 * Static, so the text from getJava can call it directly. With no this, its join point carries
	 * null for both this and the target.
	 */
	public static Object execute(HashMap hmContext, IWorkflow wfl)
            throws AustinException {
        try
        {
            try
            {
                if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpExecute, null, null, hmContext, wfl));
                // Passes the workflow along as received, null included, without checking it here.
                Object tmpReturnObj = ScriptOperationsWfl.getWflName(hmContext, wfl);
                if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(tmpReturnObj, jpExecute);
                return tmpReturnObj; 
            }
            catch(Exception e)
            {
                if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpExecute);
                throw e;
            }
        }
        catch(Exception e)
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }


    @Override
    public String getReturnType()
    {
        if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetReturnType, this, this));

                // Declares a fixed return type, the class name java.lang.String, which the exit
                // hook also receives.
                String s = "java.lang.String";
                Object tmpReturnObj = s;
                if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(tmpReturnObj, jpGetReturnType);
                return s;	
    }



	@Override
	public String getJava()
	{
        if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetJava, this, this));

		// Uses the child's Java text, or the word null when no child was set.
		String sWfl = m_iopWfl == null ? "null" : m_iopWfl.getJava();

		StringBuffer sb = new StringBuffer();
		// Example: a child rendering as w gives GenGetWflNameOperation.execute(hmContext ,
		// (IWorkflow) w). A variable named hmContext must exist where this text is placed, and the
		// cast depends on the import from getImports.
		sb.append("GenGetWflNameOperation.execute(hmContext , (IWorkflow) " + sWfl + ")");
	
                String s = sb.toString();
                if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(s, jpGetJava);
                return s;
	}



    @Override
    public HashSet getImports()
    {
        if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetImports, this, this));

                HashSet hs = super.getImports();
		// Adds the IWorkflow name to the set the parent returns and hands back that same set. A
		// name that is already present is not added twice.
		hs.add("com.ibm.ccd.workflow.interfaces.IWorkflow");
                HashSet hs1 = hs;
                if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hs1, jpGetImports);
                return hs1;
    }



	// Builds the tracing join points and the class logger
	static  {
        try {
            // Loads this class by its qualified name to build the signatures. Any failure is
            // passed on unchecked by rethrow, so class initialization fails.
            Factory factory = new Factory("GenGetWflNameOperation.java",
                    Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetWflNameOperation"));
            jpConstructor = factory.makeSJP("constructor-execution",
                    factory.makeConstructorSig("1",
                    "com.ibm.ccd.common.interpreter.operation.generated.GenGetWflNameOperation", "", "", ""), 31);
            jpInit = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "_init",
                    "com.ibm.ccd.common.interpreter.operation.generated.GenGetWflNameOperation", "java.util.ArrayList:",
                    "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 34);
            jpInvoke = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "_invoke",
                    "com.ibm.ccd.common.interpreter.operation.generated.GenGetWflNameOperation", "java.util.HashMap:",
                    "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 43);
            jpExecute = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "execute",
                    "com.ibm.ccd.common.interpreter.operation.generated.GenGetWflNameOperation",
                    "java.util.HashMap:com.ibm.ccd.workflow.interfaces.IWorkflow:", "hmContext:wfl:",
                    "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 55);
            jpGetReturnType = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getReturnType",
                    "com.ibm.ccd.common.interpreter.operation.generated.GenGetWflNameOperation", "", "", "",
                    "java.lang.String"), 71);
            jpGetJava = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getJava",
                    "com.ibm.ccd.common.interpreter.operation.generated.GenGetWflNameOperation", "", "", "",
                    "java.lang.String"), 76);
            jpGetImports = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getImports",
                    "com.ibm.ccd.common.interpreter.operation.generated.GenGetWflNameOperation", "", "", "",
                    "java.util.HashSet"), 88);
            logger = Logger.getLogger(GenGetWflNameOperation.class.getName());
        }  catch(Throwable t) {
            throw rethrow(t);
        }
    }


    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked at run time, so the throwable propagates
        // unchanged, checked or not. The RuntimeException return type exists only so callers can
        // write throw rethrow(t).
        throw (T) thrown;
    }
}
