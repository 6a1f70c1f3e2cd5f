/*
 * Wraps the result-set category lookup as an interpreter operation with two operand operations,
 * one yielding a SearchResultSet and one an Integer column index. _init binds the operands from a
 * positional list. _invoke evaluates both against the shared context map and passes the values to
 * the static execute, which asks the result set for the category at that column. getJava renders
 * the same execute call as Java source text and getImports adds the import that text needs, so
 * interpreted and generated code reach one method. When the tracing switch is on, each method
 * reports entry and normal return to the tracing aspect, and the try-wrapped methods also report
 * exceptions.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.search.query.SearchResultSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GenGetCategoryOperation extends COperation
{
	/**
	 * Static join point descriptions built once in the static initializer and handed to the
	 * tracing advice: ajc$tjp_0 is the constructor, and ajc$tjp_1 to ajc$tjp_6 follow _init,
	 * _invoke, execute, getReturnType, getJava and getImports in that order.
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
	 * Operand operations stay null until _init sets them; a null operand makes _invoke pass null
	 * and getJava print the literal null for that argument.
	 */
	protected IOperation m_iopSearchResultSet;
	protected IOperation m_iopColumnIndex;

	public GenGetCategoryOperation() {
		// The switch is tested before the join point is built, so no JoinPoint object is created
		// while tracing is off.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
		}
		m_iopSearchResultSet = null;
		m_iopColumnIndex = null;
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
				// Operands are read by position, index 0 the result set and index 1 the column
				// index; a list shorter than two raises IndexOutOfBoundsException and a
				// non-IOperation element a ClassCastException, both reported and rethrown.
				m_iopSearchResultSet = (IOperation)al.get(0);
				m_iopColumnIndex = (IOperation)al.get(1);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
				}
			} catch(Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
				}
				// Rethrowing the caught variable keeps the original exception, so only
				// AustinException or unchecked exceptions leave the method, after the outer
				// handler has seen them too.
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
				// Both operands are evaluated against the same context map, result set first; a
				// missing operand, or one that returns null, reaches execute as null.
				SearchResultSet searchResultSet = (m_iopSearchResultSet != null) ?
				  (SearchResultSet) m_iopSearchResultSet.invoke(hmContext) : null;

				Integer columnIndex = (m_iopColumnIndex != null) ?
				  (Integer) m_iopColumnIndex.invoke(hmContext) : null;

				// Delegating to the static execute makes the interpreted path run the same code as
				// the text that getJava produces.
				Object result = execute(hmContext, searchResultSet, columnIndex);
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


	public static Object execute(final HashMap hmContext, final com.ibm.ccd.search.query.SearchResultSet arg_searchResultSet, final java.lang.Integer arg_columnIndex) throws AustinException 
	{
		HashMap contextCopy = hmContext;
		
		// These locals exist only to be captured as the join point arguments for the before
		// advice.
		com.ibm.ccd.search.query.SearchResultSet resultSetCopy = arg_searchResultSet; Integer columnIndexCopy = arg_columnIndex;
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					// With three arguments the join point receives them packed in an Object array.
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_3, null, null, new Object[] {contextCopy, resultSetCopy, columnIndexCopy}));
				}
				// The returned category is whatever the result set gives for that column index,
				// passed back to the caller as a plain Object.
				ICategory result = arg_searchResultSet.getCategory(arg_columnIndex);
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

		// Each operand contributes its own getJava text, or the word null when it is absent.
		String str_searchResultSet = m_iopSearchResultSet == null ? "null" : m_iopSearchResultSet.getJava();

		String str_columnIndex = m_iopColumnIndex == null ? "null" : m_iopColumnIndex.getJava();	

		StringBuffer sb = new StringBuffer();
		// Example: operands rendering as rs and col give GenGetCategoryOperation.execute(hmContext
		// , (SearchResultSet) rs, (Integer) col); the text expects a variable named hmContext
		// where it is placed.
		sb.append("GenGetCategoryOperation.execute(hmContext , "); 
		// The cast uses the simple name SearchResultSet, which is why getImports adds that class
		// to the imports.
		sb.append("(SearchResultSet) " + str_searchResultSet); 
		sb.append(", (Integer) " + str_columnIndex);
		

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
		// Adds to the set the superclass returns and hands back that same set object.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.search.query.SearchResultSet");
		HashSet result = hs;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_6);
		}
		return result;
	}

	/**
	 * Throws any Throwable unchanged: the cast to T is erased, so checked exceptions pass without
	 * wrapping, and the RuntimeException return type only lets callers write throw rethrow(t).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	static {
		// Class.forName can throw a checked exception that a static initializer cannot declare, so
		// the catch passes it on through rethrow.
		try {
		Factory factory = new Factory("GenGetCategoryOperation.java", Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetCategoryOperation"));
		// Each signature repeats the member's kind, name, parameter types and names, declared
		// exception and return type for the tracing output.
		ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCategoryOperation", "", "", ""), 31);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCategoryOperation", "java.util.ArrayList:", "al:", "com.ibm.ccd.common.error.AustinException:", "void"), 36);
		ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_invoke", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCategoryOperation", "java.util.HashMap:", "hmContext:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 47);
		ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execute", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCategoryOperation", "java.util.HashMap:com.ibm.ccd.search.query.SearchResultSet:java.lang.Integer:", "hmContext:searchResultSet:columnIndex:", "com.ibm.ccd.common.error.AustinException:", "java.lang.Object"), 61);
		ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnType", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCategoryOperation", "", "", "", "java.lang.String"), 76);
		ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJava", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCategoryOperation", "", "", "", "java.lang.String"), 81);
		ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImports", "com.ibm.ccd.common.interpreter.operation.generated.GenGetCategoryOperation", "", "", "", "java.util.HashSet"), 95);

	    // The logger is set after the join points inside the same try, so a failure above aborts
	    // class initialization before it is assigned.
	    logger = Logger.getLogger(GenGetCategoryOperation.class.getName());	
	} catch(Throwable t) {throw rethrow(t);}}

}
