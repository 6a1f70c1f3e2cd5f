/*
 * Runs a database update from a statement string produced by a child operation and returns the
 * value of executeUpdate boxed as an Integer. _init stores the child operation, and _invoke
 * evaluates it against the script context map and passes the string to the static execute. getJava
 * emits source text that calls the same execute, so interpreted and generated code share one path.
 * Every method reports entry, normal return and exceptions to tracing aspects; the entry and
 * return hooks fire only when the tracing guard is on.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.runtime.reflect.Factory;

public class GenRunQueryOperation extends COperation
{
	/**
	 * Child operation that yields the statement text. It stays null until _init runs, and while it
	 * is null _invoke passes a null string to execute.
	 */
	protected IOperation m_iopQryString;
	private static  final Logger  logger = Logger.getLogger(GenRunQueryOperation.class.getName());
       static Class cachedClass;
	public GenRunQueryOperation()
	{
		// The entry trace uses join point ajc$tjp_0. The static block fills that field during
		// class initialisation, so it is set before any instance is built.
		if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
		// Both _invoke and getJava check for null here, so an instance whose _init was never
		// called still takes a defined branch.
		m_iopQryString = null;
	}

	@Override
	protected void _init(ArrayList al)
		throws AustinException
	{
		// The argument is held in a separate local so the entry trace can record it as the join
		// point's argument.
		ArrayList _al = al;
		// The inner catch reports the exception to the non-sensitive after-throwing hook when
		// tracing is on. The outer catch always reports it to exception tracing. Both rethrow the
		// same object, so callers see the original exception unchanged.
		try {
			try {
				if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, _al));
				// Only index 0 is read and any extra elements are ignored. An empty list throws
				// IndexOutOfBoundsException, and a non-IOperation element throws
				// ClassCastException. A null element is accepted and is handled by the null check
				// in _invoke.
				m_iopQryString = (IOperation)al.get(0);
				if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
			} catch(Exception e) { if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1); throw e; }
		} catch(Exception e) { WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26 (e); throw e; } 
	}

	@Override
	protected Object _invoke(HashMap hmContext)
		throws AustinException
	{
		HashMap _hmContext = hmContext;
		try {
			try {
				if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, _hmContext));
				String qryString = null;
				// The child is evaluated with the same context map this operation received. Its
				// result must be a String, or the cast throws ClassCastException.
				if(m_iopQryString != null)
					qryString = (String)m_iopQryString.invoke(hmContext);
				// Delegating to the static method keeps this path identical to the code that
				// getJava generates.
				Object _ajc$result = execute(hmContext, qryString);
				if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_ajc$result, ajc$tjp_2); 
				return _ajc$result;
			} catch(Exception e) { if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733 (e, ajc$tjp_2); throw e; }   
		} catch(Exception e) { WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26 (e); throw e; } 
	}

	/**
	 * Generated source can call this directly, without an operation instance. It depends on a
	 * resource being registered for the calling thread, because the statement runs on that
	 * resource's database context.
	 */
	public static Object execute(HashMap hmContext, String qryString )   
		throws AustinException
	{
		HashMap _hmContext = hmContext;
		String _qryString = qryString;
		try {
			try {
				// This is a static method, so the entry join point records null for this and
				// target, and it records both arguments.
				if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, _hmContext, _qryString));
				AustinContext db = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
				// The statement goes to executeUpdate on the calling thread's database context,
				// and the int it returns is boxed. For example, a result of 3 is returned as
				// Integer 3.
				Object _ajc$result = new Integer(((ThreadResource.getResourceForCurrentThread()).getDBContext()).executeUpdate(qryString));
				if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_ajc$result, ajc$tjp_3); 
				return _ajc$result;
			} catch(Exception e) { if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733 (e, ajc$tjp_3); throw e; }   
		} catch(Exception e) { WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26 (e); throw e; } 
	}

	@Override
	public String getReturnType()
	{
		if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
		// Always returns null, and the after-returning hook receives null as the result.
		String _ajc$result = null;
		java.lang.Object o = null;
		if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(o, ajc$tjp_4);
		return _ajc$result;
	}

	@Override
	public String getJava()
	{
		if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
		// The nested operation's own generated source is spliced in as the String argument. For a
		// child whose getJava yields q, the result is "GenRunQueryOperation.execute(hmContext ,
		// (String) q)". With no child, the argument becomes "(String) null".
		String _ajc$result = "GenRunQueryOperation.execute(hmContext , (String) " + (m_iopQryString == null ? "null" : m_iopQryString.getJava()) + ")";
		java.lang.Object o = _ajc$result;
		if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(o, ajc$tjp_5);
		return _ajc$result;
	}

	@Override
	public HashSet getImports()
	{
		if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
		// Starts from the parent's import set and adds the package this operation's generated code
		// needs. Because the set is a HashSet, adding an entry that is already present leaves a
		// single copy.
		HashSet _ajc$result = super.getImports();
		_ajc$result.add("com.ibm.ccd.common.db.*");
		java.lang.Object o = _ajc$result;
		if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(o, ajc$tjp_6);
		return _ajc$result;
	}

	static { 
		// Builds the static join-point descriptors used by every trace call in this class. If the
		// class cannot be found by its own name, the ClassNotFoundException is rethrown as
		// NoClassDefFoundError, which fails class initialisation.
		try { Factory ajc$Factory = new Factory("GenRunQueryOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenRunQueryOperation")); 
		ajc$tjp_0 = ajc$Factory.makeSJP("constructor-execution", ajc$Factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenRunQueryOperation", "", "", ""), 31); 
		ajc$tjp_1 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenRunQueryOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 34); 
		ajc$tjp_2 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenRunQueryOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 43); 
		ajc$tjp_3 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenRunQueryOperation", "java.util.HashMap:java.lang.String:", "hmContext:qryString:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 55); 
		ajc$tjp_4 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenRunQueryOperation", "", "", "", "java.lang.String"), 72); 
		ajc$tjp_5 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenRunQueryOperation", "", "", "", "java.lang.String"), 77); 
		ajc$tjp_6 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenRunQueryOperation", "", "", "", "java.util.HashSet"), 89);} catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); } } private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0; private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1; private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2; private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_3; private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_4; private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_5; private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_6; 
}
