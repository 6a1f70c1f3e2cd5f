/*
 * Wraps the script operation that sets a workflow step's exit values as an interpreter operation
 * node. _init takes two child operations from a list. _invoke evaluates them against the context
 * map and passes the resulting step and exit-value map to the static execute, which delegates to
 * ScriptOperationsWflstep.setWflStepExitValues. getJava emits a Java call to execute, built from
 * the children's own Java text, and getImports adds the import that text needs. Each method
 * reports entry to the tracing aspects when WPCAllTracing.ajc$if_1() is true; methods with try
 * blocks also send every failure to WPCAllExceptionTracing before rethrowing it.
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

public class  GenSetWflStepExitValuesOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenSetWflStepExitValuesOperation.class.getName());

	/**
	 * Child operations supplied by _init; they stay null until then, and a null child yields a
	 * null argument in _invoke and the literal text null in getJava.
	 */
	protected IOperation m_iopWflStep;
	protected IOperation m_iopHmExitValues;

	/**
	 * Class object passed to the join-point factory; it is resolved by name in the first static
	 * block.
	 */
	static Class classLiteral;

	// shared by all join points below so that each gets its own id
	private static final Factory factory;

	/**
	 * This block must stay textually before the other static blocks, because they call factory and
	 * static initializers run in source order; if it moved later, class initialization would fail
	 * with a NullPointerException.
	 */
	static 
	{
		try
		{
			classLiteral = Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenSetWflStepExitValuesOperation");
		}
		catch (ClassNotFoundException cnfe)
		{
			// A lookup failure becomes an Error, so the class fails to initialize instead of
			// running with a null factory.
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
		factory = new Factory("GenSetWflStepExitValuesOperation.java", classLiteral);
	}

	public GenSetWflStepExitValuesOperation()
	{
		super();

		if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(constructorJp, this, this));
		}

		m_iopWflStep = null;
		m_iopHmExitValues = null;
	}
	/**
	 * Static parts like this one are built once per class and reused on every traced call, so the
	 * hot path only builds the per-call join point.
	 */
	private static final JoinPoint.StaticPart constructorJp;

	static
	{
		constructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenSetWflStepExitValuesOperation", "", "", ""), 31);
	}

	/**
	 * Expects al to hold the wflStep operand at index 0 and the exit-values operand at index 1;
	 * extra entries are ignored.
	 */
	protected void _init(ArrayList al) throws AustinException
	{
		try
		{
			try  
			{
				if(WPCAllTracing.ajc$if_1()){
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(initJp, this, this, al));
				}

				// A list shorter than two throws IndexOutOfBoundsException, and a non-IOperation
				// entry throws ClassCastException; both pass through the catch blocks below.
				m_iopWflStep = (IOperation)al.get(0);
				m_iopHmExitValues = (IOperation)al.get(1);

				if(WPCAllTracing.ajc$if_1()){
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(initJp);
				}
			} 
			catch (Exception err)
			{
				if(WPCAllTracing.ajc$if_1()){
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(err,initJp);
				}
				
				// Rethrowing the Exception-typed variable compiles because Java's precise rethrow
				// narrows it to AustinException or unchecked exceptions.
				throw err;
			}
		}
		catch (Exception err)
		{
			// This outer handler runs whether or not tracing is enabled, so an exception is
			// reported here as well as by the inner afterThrowing hook when tracing is on.
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(err);
			throw err;
		}
	}
	private static final JoinPoint.StaticPart initJp;

	static
	{
		initJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenSetWflStepExitValuesOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 36);
	}

	/**
	 * Returns whatever execute returns; context-dependent values come only from evaluating the
	 * children with the same hmContext.
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		Object retObj;
		IWorkflowStep wflStep = null;
		HashMap hmExitValues = null;
		try
		{
			try  
			{
				if(WPCAllTracing.ajc$if_1()){
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(invokeJp, this, this, hmContext));
				}

				// The step operand is evaluated before the exit-values operand, so any side
				// effects on hmContext happen in that order.
				if( m_iopWflStep != null )
					wflStep = (IWorkflowStep) m_iopWflStep.invoke(hmContext);

				if( m_iopHmExitValues != null )
					hmExitValues = (HashMap) m_iopHmExitValues.invoke(hmContext);
				// Nulls from missing children are passed on unchanged; this method does not check
				// them.
				retObj = execute(hmContext, wflStep, hmExitValues);

				if(WPCAllTracing.ajc$if_1()){
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retObj,invokeJp);
				}
			} 
			catch (Exception err)
			{
				if(WPCAllTracing.ajc$if_1()){
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(err,invokeJp);
				}
				
				throw err;
			}
		}
		catch (Exception err)
		{
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(err);
			throw err;
		}
		
		return retObj;
	}
	private static final JoinPoint.StaticPart invokeJp;

	static
	{
		invokeJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenSetWflStepExitValuesOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 47);
	}

	/**
	 * Static, so the text produced by getJava can call it without an operation instance.
	 */
	public static Object execute(HashMap hmContext, IWorkflowStep wflStep, HashMap hmExitValues) throws AustinException
	{
		Object retObj;
		try
		{
			try  
			{
				if(WPCAllTracing.ajc$if_1()){
					// With no instance, the join point gets null for this and target, and the
					// three arguments are packed into an array.
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(executeJp, null, null, new Object[]{hmContext, wflStep, hmExitValues}));
				}

				// All of the actual work is done by ScriptOperationsWflstep, and its result is
				// returned unchanged.
				retObj = ScriptOperationsWflstep.setWflStepExitValues(hmContext, wflStep, hmExitValues);

				if(WPCAllTracing.ajc$if_1()){
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retObj,executeJp);
				}
			} 
			catch (Exception err)
			{
				if(WPCAllTracing.ajc$if_1()){
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(err,executeJp);
				}
				
				throw err;
			}
		}
		catch (Exception err)
		{
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(err);
			throw err;
		}
		
		return retObj;
	}
	private static final JoinPoint.StaticPart executeJp;

	static
	{
		executeJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenSetWflStepExitValuesOperation", "java.util.HashMap:com.ibm.ccd.workflow.interfaces.IWorkflowStep:java.util.HashMap:", "hmContext:wflStep:hmExitValues:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 61);
	}

	/**
	 * Always returns null; the tracing hooks see that same null as the return value.
	 */
	public String getReturnType()
	{
		if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(getReturnTypeJp, this, this));
		}
		
		String str$ = null;
		Object retObj = str$;
		if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retObj,getReturnTypeJp);
		}
		
		return str$;
	}
	private static final JoinPoint.StaticPart getReturnTypeJp;

	static
	{
		getReturnTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenSetWflStepExitValuesOperation", "", "", "", "java.lang.String"), 77);
	}

	/**
	 * For example, if the step child's getJava returns s and there is no exit-values child, this
	 * returns GenSetWflStepExitValuesOperation.execute(hmContext , (IWorkflowStep) s, (HashMap)
	 * null).
	 */
	public String getJava()
	{
		if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(getJavaJp, this, this));
		}
		
		String ret$;
		String wflStep = m_iopWflStep == null ? "null" : m_iopWflStep.getJava();
		String hmExitValues = m_iopHmExitValues == null ? "null" : m_iopHmExitValues.getJava();
		StringBuffer sb = new StringBuffer();
		// The emitted text refers to a variable named hmContext, so any code that embeds it must
		// declare one in scope.
		sb.append("GenSetWflStepExitValuesOperation.execute(hmContext , (IWorkflowStep) ").append(wflStep).append(", (HashMap) ").append(hmExitValues).append(")" );
		ret$ = sb.toString();
		Object retObj = ret$;
		if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retObj,getJavaJp);
		}
		
		return ret$;
	}
	private static final JoinPoint.StaticPart getJavaJp;

	static
	{
		getJavaJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenSetWflStepExitValuesOperation", "", "", "", "java.lang.String"), 82);
	}

	/**
	 * Adds to and returns the same set that super.getImports() gave back; because it is a HashSet,
	 * repeated entries collapse into one.
	 */
	public HashSet getImports()
	{
		if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(getImportsJp, this, this));
		}
		
		HashSet hsWriteables = super.getImports();
		// Needed because the text from getJava casts to IWorkflowStep.
		hsWriteables.add("com.ibm.ccd.workflow.interfaces.IWorkflowStep");
		HashSet retObj = hsWriteables;
		if(WPCAllTracing.ajc$if_1()){
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retObj,getImportsJp);
		}
		
		return hsWriteables;
	}
	private static final JoinPoint.StaticPart getImportsJp;

	static
	{
		getImportsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenSetWflStepExitValuesOperation", "", "", "", "java.util.HashSet"), 96);
	}
}
