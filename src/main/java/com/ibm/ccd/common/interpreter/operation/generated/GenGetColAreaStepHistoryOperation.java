/*
 * Adapts a three-argument script call to ScriptOperationsCol_area.getColAreaStepHistory for the
 * script interpreter. _init stores three argument operations from a list. _invoke evaluates them
 * against the context map to get strings and hands them to the static execute, which takes the
 * AustinContext from the map and delegates. getJava emits source text that calls the same execute
 * with each argument's own generated Java, and getImports adds the import that text needs. The
 * methods report entry and return to tracing aspects, and _init, _invoke and execute also report
 * thrown exceptions, using join-point descriptors built once in the static block.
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
import com.ibm.ccd.common.script.ScriptOperationsCol_area;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

//Generated Class
//GetColAreaStepHistoryOperation prototype  function x(String colAreaName,   String wflName,  String stepPath)
@SuppressWarnings("nls")
public class GenGetColAreaStepHistoryOperation   extends COperation
{
	/**
	 * Argument operations in prototype order; each stays null until _init runs, and a null one
	 * makes _invoke pass null for that string and getJava emit the text null.
	 */
	protected IOperation     m_iopColAreaName;
	protected IOperation     m_iopWflName;
	protected IOperation     m_iopStepPath;
	
	
	/**
	 * Until _init fills the operands, _invoke would pass null for all three strings.
	 */
	public GenGetColAreaStepHistoryOperation()  // constructor ********************************
	{
		// Trace entry when tracing is enabled.
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJp, this, this));
		m_iopColAreaName = null ;
		m_iopWflName = null ;
		m_iopStepPath = null ;
	}
	/**
	 * Arguments are positional: index 0 feeds colAreaName, 1 wflName and 2 stepPath; a list
	 * shorter than three makes get throw IndexOutOfBoundsException, and a non-IOperation element
	 * fails the cast, both traced and rethrown.
	 */
	protected void _init(ArrayList al) throws AustinException
	{
		// The outer handler always reports to the exception-tracing aspect, while the inner one
		// reports only when tracing is switched on, so with tracing on a failure is recorded
		// twice.
		try {
			try {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(initJp, this, this, al));
				m_iopColAreaName = (IOperation) al.get(0);
				m_iopWflName = (IOperation) al.get(1);
				m_iopStepPath = (IOperation) al.get(2);
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(initJp);
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, initJp);
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			// Rethrowing the same exception keeps its type and stack for the caller after it has
			// been traced.
			throw e;
		}
	}
	/**
	 * Operands are evaluated in the fixed order colAreaName, wflName, stepPath against the same
	 * map, so any side effects of one can be seen by the next.
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		try {
			try {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(invokeJp, this, this, hmContext));
				String     colAreaName = null;
				String     wflName = null;
				String     stepPath = null;
				if (m_iopColAreaName != null)
				colAreaName = (String) m_iopColAreaName.invoke(hmContext);
				if (m_iopWflName != null)
				wflName = (String) m_iopWflName.invoke(hmContext);
				if (m_iopStepPath != null)
				stepPath = (String) m_iopStepPath.invoke(hmContext);
				// Going through the static execute keeps interpreted runs and the Java produced by
				// getJava on the same code path.
				Object result = execute(hmContext , colAreaName , wflName , stepPath );
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, invokeJp);
				return (result);
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, invokeJp);
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	/**
	 * Static so generated code can call it without an instance; hmContext must not be null, since
	 * the lookup below dereferences it.
	 */
	public static Object execute(HashMap hmContext, String colAreaName, String wflName, String stepPath) throws AustinException
	{
		try {
			try {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(executeJp, null, null, new Object[] {hmContext, colAreaName, wflName, stepPath}));
				Object rc = null;
				//Get the Context from the Context Hashmap.
				AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
				// If the map holds nothing under that key, ctx is null and is passed on unchanged.
				rc = ScriptOperationsCol_area.getColAreaStepHistory(hmContext, colAreaName, wflName, stepPath, ctx );
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(rc, executeJp);
				return rc;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, executeJp);
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	/**
	 * Traces entry and a null return value, then returns null.
	 */
	public String getReturnType()  // ****************************************
	{
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getReturnTypeJp, this, this));
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(null, getReturnTypeJp);
		return    null ;
	}
	// Generate the java text for this script operation.
	public String getJava() {
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getJavaJp, this, this));
		//Get a handle on the Operator Strings.
		String colAreaName = (m_iopColAreaName == null ? "null" : m_iopColAreaName.getJava());
		// A missing operand becomes the literal text null so the emitted call still has three
		// arguments.
		String wflName = (m_iopWflName == null ? "null" : m_iopWflName.getJava());
		String stepPath = (m_iopStepPath == null ? "null" : m_iopStepPath.getJava());
		//Create the StringBuffer java to contain the java.
		StringBuffer java = new StringBuffer();
		// Add the Operator invoke steps.
		java.append("GenGetColAreaStepHistoryOperation.execute(" + "hmContext"
	    +" , (String) " + colAreaName 
	    +", (String) " + wflName 
	    +", (String) " + stepPath 
	    +")" );
		// Example: operands whose Java is a and b with no third give
		// "GenGetColAreaStepHistoryOperation.execute(hmContext , (String) a, (String) b, (String)
		// null)", which needs a variable named hmContext where it is placed.
		String result = java.toString();
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getJavaJp);
		return result;
	}
	// Generate the imports for this script operation.
	public HashSet getImports() {
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getImportsJp, this, this));
		//Create the imports HashSet.  Place the base Operator Options in the imports.
		HashSet hs = super.getImports();
		// Added on top of whatever base set super returns; being a set, a repeated add leaves a
		// single entry.
		hs.add("com.ibm.ccd.workflow.common.ColAreaHistory");
		if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hs, getImportsJp);
		return hs;
	}
	

	private static Logger logger = Logger.getLogger(GenGetColAreaStepHistoryOperation.class.getName());
	 /**
	  * Static descriptors for each traced member, paired with the runtime values in Factory.makeJP
	  * calls when tracing fires.
	  */
	 private static final JoinPoint.StaticPart constructorJp;
	 private static final JoinPoint.StaticPart initJp;
	 private static final JoinPoint.StaticPart invokeJp;
	 private static final JoinPoint.StaticPart executeJp;
	 private static final JoinPoint.StaticPart getReturnTypeJp;
	 private static final JoinPoint.StaticPart getJavaJp;
	 private static final JoinPoint.StaticPart getImportsJp;
	
	static
	{
	// Runs once at class load, before any traced member can execute; each descriptor records the
	// member kind, modifiers, name, declaring type, parameter types and names, thrown exceptions
	// and return type as the tracing library expects.
	Factory factory = new Factory("GenGetColAreaStepHistoryOperation.java", GenGetColAreaStepHistoryOperation.class);
	 constructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetColAreaStepHistoryOperation", "", "", ""), 31);
	 initJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetColAreaStepHistoryOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 38);
	 invokeJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetColAreaStepHistoryOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 51);
	 executeJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetColAreaStepHistoryOperation", "java.util.HashMap:java.lang.String:java.lang.String:java.lang.String:", "hmContext:colAreaName:wflName:stepPath:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 67);
	 getReturnTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetColAreaStepHistoryOperation", "", "", "", "java.lang.String"), 85);
	 getJavaJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetColAreaStepHistoryOperation", "", "", "", "java.lang.String"), 90);
	 getImportsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetColAreaStepHistoryOperation", "", "", "", "java.util.HashSet"), 106);
	}
}
