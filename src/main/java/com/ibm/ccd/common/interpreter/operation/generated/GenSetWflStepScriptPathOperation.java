/*
 * Implements an interpreter operation that sets a workflow step's script path. _init stores up to
 * two child operations from the argument list. _invoke evaluates them against the context map and
 * hands the results to the static execute, which delegates to
 * ScriptOperationsWflstep.setWflStepScriptPath. getJava and getImports render the same call as
 * Java source text, plus the imports that text needs, so the operation can either run directly or
 * be emitted as code. Each method reports entry, return and failure to the tracing aspects through
 * join-point descriptors built once in the static initializer.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsWflstep;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenSetWflStepScriptPathOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenSetWflStepScriptPathOperation.class.getName());
					
	// WPCAllTracing
	private static final JoinPoint.StaticPart constructorJp;
	/**
	 * These descriptors, with constructorJp above, are assigned only in the static initializer and
	 * are passed to the tracing hooks so each event names the member it came from.
	 */
	private static final JoinPoint.StaticPart initJp;
	private static final JoinPoint.StaticPart invokeJp;
	private static final JoinPoint.StaticPart executeJp;
	private static final JoinPoint.StaticPart getReturnTypeJp;
	private static final JoinPoint.StaticPart getJavaJp;
	private static final JoinPoint.StaticPart getImportsJp;

	public GenSetWflStepScriptPathOperation()
	{
		// WPCAllTracing
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJp, this, this));
		}

		// Both children start null, and _invoke and getJava read a null child as a null argument,
		// so an operation whose _init never ran still invokes, passing nulls.
		m_iopWflStep = null;
		m_iopSScriptPath = null;
	}

	/*
	 * Parameters (1) Variable number of parameters based on definition file.
	 */
	protected void _init(ArrayList al) throws AustinException
	{
		try
		{
			try
			{
				// WPCAllTracing
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(initJp, this, this, al));
				}

				// The step argument is required: an empty list makes get(0) throw
				// IndexOutOfBoundsException, which the handlers below trace and rethrow; an
				// element that is not an IOperation fails the cast the same way.
				m_iopWflStep = (IOperation)al.get(0);
				// The script path is optional, so a one-element list leaves it null.
				if(al.size() > 1)
					m_iopSScriptPath = (IOperation)al.get(1);
				
				// WPCAllTracing
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(initJp);
				}
			}
			catch(Exception e)
			{
				// WPCAllTracing
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, initJp);
				}
				// Rethrowing hands the same exception to the outer handler, so a failure is
				// reported twice: once here, only when tracing is enabled, and once to the
				// exception tracer.
				throw e;
			}
		}
		catch(Exception e)
		{
			// Unlike the other hooks, this exception trace is not gated by ajc$if_1, so failures
			// are recorded even when per-call tracing is off.
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		try
		{
			try
			{
				// WPCAllTracing
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(invokeJp, this, this, hmContext));
				}

				// Children are evaluated in order, step first and then path, against the same
				// context map; a child result of another type fails its cast with
				// ClassCastException before execute runs.
				IWorkflowStep wflStep = m_iopWflStep!=null?(IWorkflowStep)m_iopWflStep.invoke(hmContext):null;
				String sScriptPath = m_iopSScriptPath!=null?(String)m_iopSScriptPath.invoke(hmContext):null;

				Object r = GenSetWflStepScriptPathOperation.execute(hmContext,wflStep,sScriptPath);
			
				// WPCAllTracing
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(r, invokeJp);
				}

				return r;
			}
			catch(Exception e)
			{
				// WPCAllTracing
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, invokeJp);
				}
				throw e;
			}
		}
		catch(Exception e)
		{
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	// Static so that generated Java code can call it directly.
	public static Object execute(HashMap hmContext, IWorkflowStep wflStep, String sScriptPath) throws AustinException
	{
		try
		{
			try
			{
				// WPCAllTracing
				if (WPCAllTracing.ajc$if_1()) {
					// execute has no receiver, so it uses the second before-hook with a null
					// target and passes its three arguments as an array.
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(executeJp, null, null, new Object[] {hmContext, wflStep, sScriptPath}));
				}

				// The setter's result is returned unchanged; how a null step or path is handled is
				// decided inside setWflStepScriptPath, not here.
				Object r = ScriptOperationsWflstep.setWflStepScriptPath(hmContext,wflStep,sScriptPath);
			
				// WPCAllTracing
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(r, executeJp);
				}

				return r;
			}
			catch(Exception e)
			{
				// WPCAllTracing
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, executeJp);
				}
				throw e;
			}
		}
		catch(Exception e)
		{
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	public java.lang.String getReturnType()
	{
		// WPCAllTracing
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getReturnTypeJp, this, this));
		}

		// Always null, so this operation declares no return type to its callers.
		String r = null;
	
		// WPCAllTracing
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(r, getReturnTypeJp);
		}

		return r;
	}

	public String getJava()
	{
		// WPCAllTracing
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getJavaJp, this, this));
		}

		// A missing child is written as the literal null, which matches the null argument _invoke
		// would pass at run time.
		String wflStep = m_iopWflStep==null?"null":m_iopWflStep.getJava();
		String sScriptPath = m_iopSScriptPath==null?"null":m_iopSScriptPath.getJava();
	
		StringBuffer sb = new StringBuffer();

		// For a step child rendering as s and no path child, this yields
		// GenSetWflStepScriptPathOperation.execute(hmContext , (IWorkflowStep) s, (String) null);
		// the emitted text refers to hmContext, so the code it is placed into must have a variable
		// with that name.
		sb.append("GenSetWflStepScriptPathOperation.execute(hmContext , (IWorkflowStep) " + wflStep + ", (String) " + sScriptPath + ")");

		String javaText = sb.toString();
								
		// WPCAllTracing
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(javaText, getJavaJp);
		}

		return javaText;
	}

	public HashSet getImports()
	{
		// WPCAllTracing
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getImportsJp, this, this));
		}

		// Adds to the set returned by the superclass; names already present are ignored by the
		// HashSet, so repeated imports collapse to one entry.
		HashSet hs = super.getImports();
	
		hs.add("com.ibm.ccd.workflow.interfaces.IWorkflowStep");
		hs.add("com.ibm.ccd.workflow.common.WorkflowPerformer");

		HashSet r = hs;

		// WPCAllTracing
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(r, getImportsJp);
		}

		return r;
	}

	/**
	 * Filled by _init: the first holds the expression for the workflow step, the second the
	 * optional expression for the script path.
	 */
	protected IOperation m_iopWflStep;
	protected IOperation m_iopSScriptPath;

	// WPCAllTracing
    static Class cachedClass;

    /**
     * The unchecked cast to T is erased at run time, so any Throwable, checked or not, is thrown
     * as is while the compiler sees only a RuntimeException return.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }

    static {
        try {
            Factory factory = new Factory("GenSetWflStepScriptPathOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenSetWflStepScriptPathOperation"));
            constructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenSetWflStepScriptPathOperation", "", "", ""), 33);
            initJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenSetWflStepScriptPathOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 38);
            invokeJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenSetWflStepScriptPathOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 52);
            executeJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenSetWflStepScriptPathOperation", "java.util.HashMap:com.ibm.ccd.workflow.interfaces.IWorkflowStep:java.lang.String:", "hmContext:wflStep:sScriptPath:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 66);
            getReturnTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenSetWflStepScriptPathOperation", "", "", "", "java.lang.String"), 82);
            getJavaJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenSetWflStepScriptPathOperation", "", "", "", "java.lang.String"), 87);
            getImportsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenSetWflStepScriptPathOperation", "", "", "", "java.util.HashSet"), 101);
        } catch (Throwable exception) {
            // Class.forName can throw the checked ClassNotFoundException, which a static
            // initializer cannot declare; rethrow lets it escape unwrapped, so the class then
            // fails to initialise.
            throw rethrow(exception);
        }
	}
}
