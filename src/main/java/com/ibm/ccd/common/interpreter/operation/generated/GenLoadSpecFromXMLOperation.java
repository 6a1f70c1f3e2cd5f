/*
 * Wraps one script operation that turns spec XML text into a loaded spec through
 * ScriptOperationsSpec.loadSpecFromXML. _init must run first, because it stores the single
 * argument operation taken from the parsed argument list. _invoke then evaluates that argument
 * against the shared context map and passes the resulting string to the static execute. The Java
 * text built by getJava calls that same execute, and getImports adds the packages that text needs.
 * Every method reports entry, return and exceptions to the tracing aspects, but only while tracing
 * is switched on.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsSpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**Generated script operation that loads a spec from its XML form.*/
public class GenLoadSpecFromXMLOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenLoadSpecFromXMLOperation.class.getName());

	/**
	 * Argument operation whose result is the spec XML string. It is null until _init sets it, and
	 * if it stays null, _invoke passes a null string to execute without evaluating anything.
	 */
	protected IOperation m_iopSpecXml;

	/**
	 * One static part per traced member, built once in the static block. Each call passes its
	 * static part to Factory.makeJP, which adds only the runtime this, target and arguments.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;
	private static final JoinPoint.StaticPart ajc$tjp_5;
	private static final JoinPoint.StaticPart ajc$tjp_6;

	// Static join points handed to the tracing aspects.
	static {
		// The factory is keyed by the file name and the class, and those two values label every
		// join point made below.
		Factory factory = new Factory("GenLoadSpecFromXMLOperation.java", GenLoadSpecFromXMLOperation.class);
		// Each signature is given as strings: declared modifiers, member name, declaring type,
		// colon-separated parameter types and names, thrown types and return type.
		ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenLoadSpecFromXMLOperation", "", "", ""), 35);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenLoadSpecFromXMLOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 38);
		ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenLoadSpecFromXMLOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 47);
		// The execute signature describes a static method, so its join point is later built with
		// null this and target.
		ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenLoadSpecFromXMLOperation", "java.util.HashMap:java.lang.String:", "hmContext:specXml:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 59);
		ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenLoadSpecFromXMLOperation", "", "", "", "java.lang.String"), 77);
		ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenLoadSpecFromXMLOperation", "", "", "", "java.lang.String"), 82);
		ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenLoadSpecFromXMLOperation", "", "", "", "java.util.HashSet"), 94);
	}

	/**
	 * With tracing off, the constructor only clears the argument slot, so a fresh instance cannot
	 * be invoked meaningfully until _init has run.
	 */
	public GenLoadSpecFromXMLOperation() {
			
			
		if(WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
		m_iopSpecXml = null;
		
	}



	
	/**
	 * Takes the first list element as the spec XML operation and ignores any further elements. An
	 * empty list makes al.get(0) throw IndexOutOfBoundsException, and an element that is not an
	 * IOperation throws ClassCastException; both are traced and rethrown.
	 */
	@Override
	protected void _init(ArrayList al) throws AustinException
	{

		// The inner catch reports to the non-sensitive tracer only while tracing is on. The outer
		// catch reports every exception to the exception tracer regardless. Both rethrow the same
		// exception object, so callers see the original failure.
		try {
			try {		
				if(WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, al));
				m_iopSpecXml = (IOperation)al.get(0);
				if(WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
				return;
			} catch(Exception e) {
				if(WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
				throw e;
			}
		} catch(Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
		
	}

	
	/**
	 * Evaluates the argument with the same context map the caller passed, then delegates to
	 * execute and returns its result unchanged.
	 */
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		try {
			try {		
				if(WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, hmContext));
				Object obj =  null;

				// The cast to String fails with ClassCastException if the argument yields some
				// other type. A null argument slot skips evaluation and yields a null string.
				String specXml = (m_iopSpecXml != null) ? (String)m_iopSpecXml.invoke(hmContext) : (String)null;
				
				Object retVal = execute(hmContext, specXml);

				obj = retVal;
				if(WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(obj, ajc$tjp_2);
				return obj;
			} catch(Exception e) {
				if(WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
				throw e;
			}
		} catch(Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
		
	}

	
	/**
	 * Static, so the expression from getJava can call it with only a context map and a string and
	 * no operation instance. The map must not be null, because the lookup below dereferences it.
	 */
	public static Object execute(HashMap hmContext , String specXml ) throws AustinException
	{
		try {
			try {		
				if(WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, hmContext, specXml));
				Object obj =  null;

				// If the map has nothing under CTX_ENUM.db, ctx is null, and that null is handed
				// on to loadSpecFromXML as is.
				AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
				Object retVal = ScriptOperationsSpec.loadSpecFromXML(hmContext, specXml, ctx);

				obj = retVal;
				if(WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(obj, ajc$tjp_3);
				return obj;
			} catch(Exception e) {
				if(WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
				throw e;
			}
		} catch(Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
		
	}
	/**
	 * Always reports a null return type name.
	 */
	@Override
	public String getReturnType()
	{
		if(WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
		String rt ;
		
			 rt = null;
		if(WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(rt, ajc$tjp_4);
		return rt ;
	}

	/**
	 * Builds a call to execute that uses a variable named hmContext and the argument's own Java
	 * text cast to String. For example, an argument whose getJava gives xmlVar yields
	 * GenLoadSpecFromXMLOperation.execute(hmContext , (String) xmlVar).
	 */
	@Override
	public String getJava()
	{
		if(WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
		String retVal ;
		
				StringBuffer sb = new StringBuffer();
		// A missing argument is written as the literal null, so the generated call still compiles
		// and passes a null string.
		String specXml = (m_iopSpecXml == null) ? ("null") : m_iopSpecXml.getJava();
		sb.append("GenLoadSpecFromXMLOperation.execute(hmContext , (String) " + specXml +")");
		retVal = sb.toString();

		if(WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retVal, ajc$tjp_5);
		return retVal ;
	}

	/**
	 * Adds three package imports to the set returned by COperation.getImports and returns that
	 * same set object.
	 */
	@Override
	public HashSet getImports()
	{
		if(WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
		
		HashSet hs = super.getImports();
		hs.add("org.w3c.dom.*");
		hs.add("com.ibm.ccd.content.impexp.*");
		hs.add("com.ibm.ccd.docstore.util.*");
		
		if(WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hs, ajc$tjp_6);
		return hs;
	}	
	
	
	
}
