/*
 * Exposes the category organization lookup as an interpreter operation with a single operand that
 * yields an ICategory. _init stores the operand taken from position 0 of its list. _invoke
 * evaluates it against the context map and hands it to the static execute, which delegates to
 * ScriptOperationsCategory.getCategoryOrganizations with that same context. getJava writes the
 * execute call as Java source and getImports adds the ICategory import, giving interpreted and
 * generated code a common entry point. Exceptions from _init, _invoke and execute reach the
 * exception tracing aspect.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.content.interfaces.ICategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetCategoryOrganizationsOperation extends COperation
{
	/**
	 * One static join point per traced member, in declaration order: ajc$tjp_0 the constructor,
	 * then _init, _invoke, execute, getReturnType, getJava and getImports.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;
	private static final JoinPoint.StaticPart ajc$tjp_5;
	private static final JoinPoint.StaticPart ajc$tjp_6;
	

	// class attributes 
	private static Logger logger;

	/**
	 * Operand that produces the category; null until _init runs, and then rendered as null by
	 * getJava and passed as null by _invoke.
	 */
	protected IOperation m_iopCategory;

	public GenGetCategoryOrganizationsOperation() {
		// Building the join point only when the switch is on avoids allocating it while tracing is
		// off.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
		}
		m_iopCategory = null;
	}


	protected void _init(final ArrayList al) throws AustinException 
	{
		ArrayList list = al;
		// the outer handler reports every exception to the exception tracing aspect
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, list));
				}
				// Only index 0 is read, so extra list elements are ignored; an empty list raises
				// IndexOutOfBoundsException and a non-IOperation element a ClassCastException.
				m_iopCategory = (IOperation)al.get(0);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
				}
			} catch(Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
				}
				// The inner handler reports to the tracing aspect, then the outer one reports the
				// same exception to the exception tracing aspect before it leaves unchanged.
				throw e;
			}
		} catch(Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}


	protected Object _invoke(final HashMap hmContext) throws AustinException 
	{
		HashMap map = hmContext;
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, map));
				}
				// A missing operand, or one returning null, gives execute a null category.
				ICategory category = (m_iopCategory != null) ?
				  (ICategory) m_iopCategory.invoke(hmContext) : null;

				// The context map goes through unchanged so the script operation sees the same
				// context the operand was evaluated with.
				Object result = execute(hmContext, category);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_2);
				}
				return result;
			} catch(Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
				}
				throw e;
			}
		} catch(Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}


	public static Object execute(final HashMap hmContext, final com.ibm.ccd.content.interfaces.ICategory arg_category) throws AustinException 
	{
		// The copies exist only to be recorded as join point arguments for the before advice.
		HashMap map = hmContext;
		ICategory categoryCopy = arg_category;
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					// With two arguments the join point takes them directly rather than packed in
					// an array.
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, map, categoryCopy));
				}
				// The script operation's result is returned as it is, without a cast, and also
				// passed to the after-returning advice.
				Object result = ScriptOperationsCategory.getCategoryOrganizations(hmContext, arg_category);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_3);
				}
				return result;
			} catch(Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
				}
				throw e;
			}
		} catch(Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}


	public String getReturnType() 
	{
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
		}
		// No return type name is reported; callers always receive null.
		String result = null;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_4);
		}
		return result;
	}


	public String getJava() 
	{
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
		}

		// The operand's own getJava text becomes the argument expression, or the word null when no
		// operand is set.
		String str_category = m_iopCategory == null ? "null" : m_iopCategory.getJava();	

		StringBuffer sb = new StringBuffer();
		// Example: an operand rendering as cat gives
		// GenGetCategoryOrganizationsOperation.execute(hmContext ,
		// (com.ibm.ccd.content.interfaces.ICategory) cat), which relies on a variable named
		// hmContext in the emitting scope.
		sb.append("GenGetCategoryOrganizationsOperation.execute(hmContext , "); 
		// The cast is fully qualified, so this text does not depend on the import that getImports
		// adds.
		sb.append("(com.ibm.ccd.content.interfaces.ICategory) " + str_category);
		

		sb.append(")");
		String result = sb.toString();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_5);
		}
		return result;
	}


	public HashSet getImports() 
	{
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
		}
		// The superclass set is extended in place and the same object is returned.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.content.interfaces.ICategory");
		HashSet result = hs;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_6);
		}
		return result;
	}

	/**
	 * Rethrows any Throwable as it is; the erased cast to T lets checked exceptions escape without
	 * wrapping.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	static {
		try {
		// Class.forName may throw a checked exception, which the surrounding catch forwards
		// through rethrow since a static initializer cannot declare it.
		Factory factory = new Factory("GenGetCategoryOrganizationsOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetCategoryOrganizationsOperation"));
		ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCategoryOrganizationsOperation", "", "", ""), 31);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCategoryOrganizationsOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 34);
		ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCategoryOrganizationsOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 43);
		ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCategoryOrganizationsOperation", "java.util.HashMap:com.ibm.ccd.content.interfaces.ICategory:", "hmContext:category:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 55);
		ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCategoryOrganizationsOperation", "", "", "", "java.lang.String"), 70);
		ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCategoryOrganizationsOperation", "", "", "", "java.lang.String"), 75);
		ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCategoryOrganizationsOperation", "", "", "", "java.util.HashSet"), 87);

	    // Assigned last inside the try, so any failure building the join points aborts class
	    // initialization before the logger is set.
	    logger = Logger.getLogger(GenGetCategoryOrganizationsOperation.class.getName());	
	} catch(Throwable t) {throw rethrow(t);}}

}
