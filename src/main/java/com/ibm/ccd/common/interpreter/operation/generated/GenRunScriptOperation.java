/*
 * Runs a script object with a map of arguments, where both come from child operations evaluated
 * against the current script context, and always returns null. _init stores the two child
 * operations from the argument list, and _invoke evaluates them in order: script first, then map.
 * _invoke then hands both to the static execute, which calls run on the script. getJava produces
 * source text calling the same execute, with each child's generated source as an argument. Each
 * method reports entry, normal return and exceptions to tracing aspects; the entry and return
 * hooks depend on the tracing guard.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.Script;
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

public class GenRunScriptOperation extends COperation
{
	/**
	 * Child operation that yields the Script to run. It is null until _init runs.
	 */
	protected IOperation m_iopSc;
	/**
	 * Child operation that yields the HashMap handed to the script's run call. It is null until
	 * _init runs.
	 */
	protected IOperation m_iopHm;
	private static  final Logger  logger = Logger.getLogger(GenRunScriptOperation.class.getName());
       static Class cachedClass;
	public GenRunScriptOperation()
	{
		// The entry trace reads ajc$tjp_0, which the static block assigns during class
		// initialisation, before this constructor can execute.
		if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
		// Both children start null, so _invoke and getJava take their null branches if _init is
		// never called.
		m_iopSc = null;
		m_iopHm = null;
	}

	@Override
	protected void _init(ArrayList al)
		throws AustinException
	{
		ArrayList _al = al;
		// The inner catch reports the exception to the non-sensitive after-throwing hook only when
		// tracing is on. The outer catch always reports it to exception tracing. Each rethrows the
		// same exception object.
		try {
			try {
				if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, _al));
				// The list must hold at least two elements, script first and map second. A
				// single-element list throws IndexOutOfBoundsException on the next line, after
				// m_iopSc has already been assigned.
				m_iopSc = (IOperation)al.get(0);
				m_iopHm = (IOperation)al.get(1);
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
				Script sc = null;
				// The script is evaluated before the map, so any effects the script child has on
				// the shared context map are visible when the map child runs.
				if(m_iopSc != null)
					sc = (Script)m_iopSc.invoke(hmContext);
				HashMap hm = null;
				if(m_iopHm != null)
					hm = (HashMap)m_iopHm.invoke(hmContext);
				Object _ajc$result = execute(hmContext, sc, hm);
				if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_ajc$result, ajc$tjp_2); 
				return _ajc$result;
			} catch(Exception e) { if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733 (e, ajc$tjp_2); throw e; }   
		} catch(Exception e) { WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26 (e); throw e; } 
	}

	/**
	 * Can be called from generated source without an operation instance. sc is used directly, so
	 * callers must supply a non-null script, while hm is passed to run as given.
	 */
	public static Object execute(HashMap hmContext, Script sc, HashMap hm )   
		throws AustinException
	{
		HashMap _hmContext = hmContext;
		Script _sc = sc;
		HashMap _hm = hm;
		try {
			try {
				// The three arguments are wrapped in an array for the entry join point. This is a
				// static method, so null is recorded for this and target.
				if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, new Object[] { _hmContext, _sc, _hm }));
				AustinContext db = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
				// The script runs under the fixed name "InnerScript" with hm as its argument map.
				// Any value run produces is discarded.
				sc.run("InnerScript", hm);
				// The result is always null, regardless of what the script does.
				Object _ajc$result = null;
				if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_ajc$result, ajc$tjp_3); 
				return _ajc$result;
			} catch(Exception e) { if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733 (e, ajc$tjp_3); throw e; }   
		} catch(Exception e) { WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26 (e); throw e; } 
	}

	@Override
	public String getReturnType()
	{
		if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
		// Reports no return type, and the after-returning hook is given null.
		String _ajc$result = null;
		java.lang.Object o = null;
		if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(o, ajc$tjp_4);
		return _ajc$result;
	}

	@Override
	public String getJava()
	{
		if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
		// Splices in each child's generated source behind a cast, in the same order execute takes
		// its parameters. With children producing s and m, the result is
		// "GenRunScriptOperation.execute(hmContext , (Script) s, (HashMap) m)". A missing child
		// becomes "null" in its argument position.
		String _ajc$result = "GenRunScriptOperation.execute(hmContext , (Script) " + (m_iopSc == null ? "null" : m_iopSc.getJava()) + ", (HashMap) " + (m_iopHm == null ? "null" : m_iopHm.getJava()) + ")";
		java.lang.Object o = _ajc$result;
		if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(o, ajc$tjp_5);
		return _ajc$result;
	}

	@Override
	public HashSet getImports()
	{
		if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
		// The parent's import set is extended with the Script class, because the generated call
		// casts to that type. The HashSet keeps a single entry if it is added again.
		HashSet _ajc$result = super.getImports();
		_ajc$result.add("com.ibm.ccd.common.interpreter.engine.Script");
		java.lang.Object o = _ajc$result;
		if(WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(o, ajc$tjp_6);
		return _ajc$result;
	}

	static { 
		// Creates the join-point descriptors for the constructor and all six traced methods. A
		// ClassNotFoundException is turned into NoClassDefFoundError, so the class fails to
		// initialise rather than running with unset descriptor fields.
		try { Factory ajc$Factory = new Factory("GenRunScriptOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenRunScriptOperation")); 
		ajc$tjp_0 = ajc$Factory.makeSJP("constructor-execution", ajc$Factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenRunScriptOperation", "", "", ""), 31); 
		ajc$tjp_1 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenRunScriptOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 36); 
		ajc$tjp_2 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenRunScriptOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 47); 
		ajc$tjp_3 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenRunScriptOperation", "java.util.HashMap:com.ibm.ccd.common.interpreter.engine.Script:java.util.HashMap:", "hmContext:sc:hm:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 61); 
		ajc$tjp_4 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenRunScriptOperation", "", "", "", "java.lang.String"), 79); 
		ajc$tjp_5 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenRunScriptOperation", "", "", "", "java.lang.String"), 84); 
		ajc$tjp_6 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenRunScriptOperation", "", "", "", "java.util.HashSet"), 98);} catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); } } private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0; private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1; private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2; private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_3; private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_4; private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_5; private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_6; 
}
