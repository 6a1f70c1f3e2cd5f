/*
 * Wraps the script call that gets a collaboration area's entries in a step as an interpreter
 * operation. _init takes two child operations from the argument list, and _invoke evaluates each
 * against the context map. It then passes the collaboration area and step path to the static
 * execute, which delegates to ScriptOperationsCol_area.getEntriesInStep. getJava writes the same
 * call as Java source text from the children's own getJava output, and getImports adds the types
 * that text refers to. When WPCAllTracing.ajc$if_1() holds, each method reports entry, return and
 * exceptions to the tracing aspects, using join point descriptors built once in the static
 * initializer. Without a prior _init both child fields stay null, so _invoke passes null arguments
 * and getJava prints literal null.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetEntriesInStepOperation extends COperation
{

	/**
	 * One static join point descriptor for each of the seven traced members: the constructor,
	 * _init, _invoke, execute, getReturnType, getJava and getImports. Each is passed to that
	 * member's tracing calls so the aspect can tell which member ran.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;

	private static final JoinPoint.StaticPart ajc$tjp_1;

	private static final JoinPoint.StaticPart ajc$tjp_2;

	private static final JoinPoint.StaticPart ajc$tjp_3;

	private static final JoinPoint.StaticPart ajc$tjp_4;

	private static final JoinPoint.StaticPart ajc$tjp_5;

	private static final JoinPoint.StaticPart ajc$tjp_6;

	static
	{
		// The factory is bound to this class and its source name, and each makeSJP below describes
		// one member's kind, signature, parameter names and thrown types.
		Factory factory = new Factory("GenGetEntriesInStepOperation.java", GenGetEntriesInStepOperation.class);
		ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetEntriesInStepOperation", "", "", ""), 35);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetEntriesInStepOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 40);
		ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetEntriesInStepOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 51);
		ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetEntriesInStepOperation", "java.util.HashMap:com.ibm.ccd.workflow.interfaces.ICollaborationArea:java.lang.String:", "hmContext:colArea:stepPath:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 65);
		ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetEntriesInStepOperation", "", "", "", "java.lang.String"), 82);
		ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetEntriesInStepOperation", "", "", "", "java.lang.String"), 87);
		ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetEntriesInStepOperation", "", "", "", "java.util.HashSet"), 101);
	}

	private static Logger logger = Logger.getLogger(GenGetEntriesInStepOperation.class.getName());
		
	/**
	 * Child operations for the collaboration area and the step path, filled by _init from argument
	 * positions 0 and 1.
	 */
	protected IOperation m_iopColArea = null;
	protected IOperation m_iopStepPath = null;

	public GenGetEntriesInStepOperation( )
	{
		// The aspect is only called when the guard is true, so with tracing off no JoinPoint
		// object is built.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(ajc$tjp_0, this, this));
		}
	}

	protected void _init( java.util.ArrayList al ) throws com.ibm.ccd.common.error.AustinException
	{
		try
		{
			try
			{
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(ajc$tjp_1, this, this, al));
			}
			// Precondition: al holds IOperation elements with the collaboration area first and the
			// step path second. A shorter list throws IndexOutOfBoundsException and a wrong
			// element type throws ClassCastException, and both catch blocks report these before
			// rethrowing.
			m_iopColArea = (IOperation) al.get(0);
			m_iopStepPath = (IOperation) al.get(1);
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
			}
			return;
		}
		catch (Exception initException)
		{
			// This inner handler reports to the per-method tracing aspect only when tracing is on.
			// The outer handler then reports the same exception to the exception aspect
			// unconditionally.
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(initException, ajc$tjp_1);
			}
			throw initException;
		}
	}
		catch(Exception exception)
		{
			// Runs for every exception escaping the inner block, whether or not tracing is
			// enabled.
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
			throw exception;
		}
	}

	protected java.lang.Object _invoke( java.util.HashMap hmContext ) throws com.ibm.ccd.common.error.AustinException
	{
		try
		{
			try
			{
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(ajc$tjp_2, this, this, hmContext));
			}
			// The children are evaluated in order, collaboration area first, against the same
			// context map. A missing child yields a null argument rather than an error, while a
			// child result of the wrong type throws ClassCastException.
			com.ibm.ccd.workflow.interfaces.ICollaborationArea colArea = ((m_iopColArea != null) ? (com.ibm.ccd.workflow.interfaces.ICollaborationArea) m_iopColArea.invoke(hmContext) : null);
			String stepPath = ((m_iopStepPath != null) ? (String) m_iopStepPath.invoke(hmContext) : null);
			// The result of execute is returned unchanged and is also what the after-returning
			// trace receives.
			Object invokeResult = (java.lang.Object) execute(hmContext,colArea,stepPath);
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(invokeResult, ajc$tjp_2);
			}
			return invokeResult;
		}
		catch (Exception invokeException)
		{
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(invokeException, ajc$tjp_2);
			}
			throw invokeException;
		}
	}
		catch(Exception exception)
		{
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
			throw exception;
		}
	}


	/**
	 * Being static, this method can be called directly by the code text that getJava produces,
	 * which names the class rather than an instance.
	 */
	public static java.lang.Object execute(java.util.HashMap hmContext, com.ibm.ccd.workflow.interfaces.ICollaborationArea colArea, String stepPath ) throws com.ibm.ccd.common.error.AustinException
	{
		try
		{
			try
			{
			if (WPCAllTracing.ajc$if_1()) {
				// There is no instance here, so the join point is built with null this and target
				// and with the three arguments in an array.
				WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, new Object[]{hmContext,colArea,stepPath}));
			}
			// The context is read from the map under the db key; if the map has no such entry, ctx
			// is null and is passed on as null.
			com.ibm.ccd.common.context.AustinContext ctx = ((com.ibm.ccd.common.context.AustinContext) hmContext.get( com.ibm.ccd.common.enums.gen.ScriptContextEnum.CTX_ENUM.db));
			Object executeResult = (java.lang.Object) com.ibm.ccd.common.script.ScriptOperationsCol_area.getEntriesInStep(hmContext, colArea, stepPath, ctx);
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(executeResult, ajc$tjp_3);
			}
			return executeResult;
		}
		catch (Exception executeException)
		{
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(executeException, ajc$tjp_3);
			}
			throw executeException;
		}
	}
		catch(Exception exception)
		{
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
			throw exception;
		}
	}

	public String getReturnType( )
	{
		// The result is always null, and the traces record null as the return value.
		String string = null;
		
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(ajc$tjp_4, this, this));
		}
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(string, ajc$tjp_4);
		}
		return string;
	}
  
	public String getJava( ) 
	{
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(ajc$tjp_5, this, this));
		}
		// An absent child is written as the text null so the emitted call keeps all three
		// arguments. For example, children rendering ca and "s" give
		// GenGetEntriesInStepOperation.execute(hmContext , (ICollaborationArea) ca, (String) "s").
		String colAreaString = (m_iopColArea == null ? "null" : m_iopColArea.getJava());
		String stepPathString = (m_iopStepPath == null ? "null" : m_iopStepPath.getJava());
		StringBuffer theSB = new StringBuffer();
		theSB.append("GenGetEntriesInStepOperation.execute(hmContext "+ 
		", (ICollaborationArea) "+ colAreaString+ 
		 ", (String) "+ stepPathString+  ")");
		 String javaResult = (String) theSB.toString();
		 if (WPCAllTracing.ajc$if_1()) {
		 	WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(javaResult, ajc$tjp_5);
		 }
		 return javaResult;
	 }	 
	public HashSet getImports( )
	{
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(ajc$tjp_6, this, this));
		}
		// The superclass set is extended in place. Being a HashSet, it keeps any of these names
		// that are already present only once.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");
		hs.add("com.ibm.ccd.workflow.interfaces.IStepAtPath");
		hs.add("com.ibm.ccd.workflow.common.steps.StepAtPath");
		// The cast leaves the value unchanged, and the same set is both traced and returned.
		HashSet importsResult = (HashSet) hs;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(importsResult, ajc$tjp_6);
		}
		return importsResult;
	}
}
