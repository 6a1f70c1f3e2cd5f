/*
 * Wraps the script call ScriptOperationsWflstep.getNextWflStepsForExitValue as an interpreter
 * operation with two operand operations, one yielding a workflow step and one yielding an exit
 * value string. _init stores the operands from the argument list. _invoke later evaluates each
 * operand against the same context map and passes both results to the static execute, which makes
 * the script call. getJava emits Java source that calls execute directly, and getImports adds the
 * imports that source needs. Each method reports entry, return and exceptions to tracing aspects,
 * using join-point descriptors built once in the static initializer.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.common.script.ScriptOperationsWflstep;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetNextWflStepsForExitValueOperation extends COperation
{

	/**
	 * Operand whose result is cast to IWorkflowStep in _invoke; when it is null, execute receives
	 * a null step and getJava writes the literal null.
	 */
	protected IOperation m_iopWflStep;

	/**
	 * Operand whose result is cast to String and passed on as the exit value; a null operand is
	 * handled the same way as the step operand.
	 */
	protected IOperation m_iopExitValue;

	/**
	 * Zero params ctor
	 */
	public GenGetNextWflStepsForExitValueOperation()
	{
		// The join point is built only when WPCAllTracing.ajc$if_1() is true, so no tracing object
		// is created otherwise.
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(jpConstructor, this, this));
		}
		// Both operands stay null until _init runs; _invoke and getJava accept that and pass null
		// on.
		m_iopWflStep = null;
		m_iopExitValue = null;
	}

	/**
	 * initializes the operation
	 * @param al list of arguments
	 */
	protected void _init(ArrayList al) throws AustinException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(jpInit, this, this, al));
				}
				// The list must hold the step operand at index 0 and the exit value operand at
				// index 1. With fewer than two entries, get throws IndexOutOfBoundsException, and
				// an entry of another type fails the cast with ClassCastException; both are traced
				// and rethrown below. Extra entries are ignored.
				m_iopWflStep = (IOperation)al.get(0);
				m_iopExitValue = (IOperation)al.get(1);
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(jpInit);
				}
			}
			catch (Exception e)
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpInit);
				}
				// The inner handler reports the failure to the non-sensitive tracing aspect and
				// rethrows it, so the outer handler still sees it.
				throw e;
			}
		}
		catch (Exception e)
		{
			// The outer handler reports the same exception to the exception tracing aspect and
			// rethrows it unchanged, so each failure reaches two aspects before leaving the
			// method.
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * calls the operation
	 * @param hmContext context
	 * @return result of the operation
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
							Factory.makeJP(jpInvoke, this, this, hmContext));
				}
				IWorkflowStep P_wflStep = null;
				if (m_iopWflStep != null)
				{
					// The step operand is evaluated first and then the exit value, both with the
					// caller's context. A result of the wrong type throws ClassCastException.
					P_wflStep = (IWorkflowStep)m_iopWflStep.invoke(hmContext);
				}
				String P_exitValue = null;
				if (m_iopExitValue != null)
				{
					P_exitValue = (String)m_iopExitValue.invoke(hmContext);
				}
				// execute is static, so interpreted calls and the source emitted by getJava take
				// the same path.
				Object result = execute(hmContext , P_wflStep , P_exitValue);
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpInvoke);
				}
				return result;
			}
			catch (Exception e)
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpInvoke);
				}
				throw e;
			}
		}
		catch (Exception e)
		{
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * interprets the operation
	 */
	static public Object execute(HashMap hmContext , IWorkflowStep P_wflStep , String P_exitValue) throws AustinException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1())
				{
					// The static method has no this, so its arguments are packed into an array for
					// the join point, with null target and this.
					WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
					Object[] args = new Object[3];
					args[0] = hmContext;
					args[1] = P_wflStep;
					args[2] = P_exitValue;
					tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
							Factory.makeJP(jpExecute, null, null, args));
				}
				// The script result is returned as is, with no cast or check here.
				Object result = ScriptOperationsWflstep.getNextWflStepsForExitValue(hmContext , P_wflStep , P_exitValue);
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpExecute);
				}
				return result;
			}
			catch (Exception e)
			{
				if (WPCAllTracing.ajc$if_1())
				{
					WPCAllNonSensitiveTracing.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpExecute);
				}
				throw e;
			}
		}
		catch (Exception e)
		{
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * gets the return type of the operation
	 */
	public String getReturnType()
	{
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(jpGetReturnType, this, this));
		}
		// No return type is declared; the method always returns null.
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(null, jpGetReturnType);
		}
		return null;
	}

	/**
	 * builds the Java source that calls this operation
	 */
	public String getJava()
	{
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(jpGetJava, this, this));
		}
		// A missing operand becomes the literal null in the emitted code, matching the null that
		// _invoke passes.
		String wflStep = "null";
		if (m_iopWflStep != null)
		{
			wflStep = m_iopWflStep.getJava();
		}
		String exitValue = "null";
		if (m_iopExitValue != null)
		{
			exitValue = m_iopExitValue.getJava();
		}
		// Example: with operand sources s and "done", the result is
		// GenGetNextWflStepsForExitValueOperation.execute(hmContext , (IWorkflowStep) s, (String)
		// "done"). The emitted code expects a variable named hmContext in scope.
		StringBuffer sb = new StringBuffer();
		sb.append("GenGetNextWflStepsForExitValueOperation.execute(hmContext , (IWorkflowStep) ");
		sb.append(wflStep);
		sb.append(", (String) ");
		sb.append(exitValue);
		sb.append(")");
		String result = sb.toString();
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetJava);
		}
		return result;
	}

	/**
	 * selects chunks of code that will be placed at the beginning of the class file
	 */
	public HashSet getImports()
	{
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(jpGetImports, this, this));
		}
		// Starts from the superclass set and adds the workflow interfaces package, needed for the
		// IWorkflowStep cast in getJava's output, plus java.util.Set. Because it is a set,
		// repeated entries collapse.
		HashSet hs = super.getImports();
    hs.add("com.ibm.ccd.workflow.interfaces.*");
    hs.add("java.util.Set");
		if (WPCAllTracing.ajc$if_1())
		{
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hs, jpGetImports);
		}
		return hs;
	}

	/**
	 * Join-point descriptors for each traced member, created once in the static initializer and
	 * shared by all instances.
	 */
	private static final JoinPoint.StaticPart jpConstructor;
	private static final JoinPoint.StaticPart jpInit;
	private static final JoinPoint.StaticPart jpInvoke;
	private static final JoinPoint.StaticPart jpExecute;
	private static final JoinPoint.StaticPart jpGetReturnType;
	private static final JoinPoint.StaticPart jpGetJava;
	private static final JoinPoint.StaticPart jpGetImports;

	private static Logger logger;
	static Class loadedClass;

	static
	{
		try

		{

			// The Factory is tied to this class by its fully qualified name, so the lookup string
			// must match the package and class declared above.
			Factory factory = new Factory(
				"GenGetNextWflStepsForExitValueOperation.java",
				Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetNextWflStepsForExitValueOperation")
			);

			jpConstructor = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("1",

					"com.ibm.ccd.common.interpreter.operation.generated.GenGetNextWflStepsForExitValueOperation",
					"",
					"", ""), 33);

			jpInit = factory.makeSJP("method-execution",
					factory.makeMethodSig("4",

					"_init",

					"com.ibm.ccd.common.interpreter.operation.generated.GenGetNextWflStepsForExitValueOperation",
					"java.util.ArrayList:",
					"al:",

					"com.ibm.ccd.common.error.AustinException:",
					"void"), 38);

			jpInvoke = factory.makeSJP("method-execution",
					factory.makeMethodSig("4",
					"_invoke",

					"com.ibm.ccd.common.interpreter.operation.generated.GenGetNextWflStepsForExitValueOperation",
					"java.util.HashMap:",
					"hmContext:",

					"com.ibm.ccd.common.error.AustinException:",
					"java.lang.Object"), 49);

			jpExecute = factory.makeSJP("method-execution",
					factory.makeMethodSig("9",

					"execute",

					"com.ibm.ccd.common.interpreter.operation.generated.GenGetNextWflStepsForExitValueOperation",
					"java.util.HashMap:com.ibm.ccd.workflow.interfaces.IWorkflowStep:java.lang.String:",
					"hmContext:wflStep:exitValue:",

					"com.ibm.ccd.common.error.AustinException:",
					"java.lang.Object"), 63);

			jpGetReturnType = factory.makeSJP("method-execution",
					factory.makeMethodSig("1",

					"getReturnType",

					"com.ibm.ccd.common.interpreter.operation.generated.GenGetNextWflStepsForExitValueOperation",
					"", "", "",
					"java.lang.String"), 79);

			jpGetJava = factory.makeSJP("method-execution",
					factory.makeMethodSig("1",
					"getJava",

					"com.ibm.ccd.common.interpreter.operation.generated.GenGetNextWflStepsForExitValueOperation",
					"",
					"", "",

					"java.lang.String"), 84);

			jpGetImports = factory.makeSJP("method-execution",
					factory.makeMethodSig("1",

					"getImports",

					"com.ibm.ccd.common.interpreter.operation.generated.GenGetNextWflStepsForExitValueOperation",
					"", "", "",
					"java.util.HashSet"), 98);

			logger = Logger.getLogger(GenGetNextWflStepsForExitValueOperation.class.getName());
		}
		catch (Throwable t)
		{
			// Any failure while building the descriptors or the logger is rethrown unchecked.
			// Escaping a static initializer, it makes class initialization fail.
			throw sneakyThrow(t);
		}
	}

	/**
	 * The unchecked cast to the type parameter lets a checked Throwable be thrown without
	 * declaring it. The method never returns normally; its return type only lets callers write
	 * throw sneakyThrow(t).
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T
	{
		throw (T) t;
	}


}
