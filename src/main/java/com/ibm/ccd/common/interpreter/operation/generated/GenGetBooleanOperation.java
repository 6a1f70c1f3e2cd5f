/*
 * Exposes, as an interpreter operation node, the read of a boolean column from a search result
 * set. Two child operations are set by _init from the argument list. _invoke evaluates them
 * against the context map and passes their values to the static execute, which calls getBoolean on
 * the set and boxes the answer. getJava renders the same call as Java source text, and getImports
 * names the type that text needs. Each method reports entry, return and exceptions to tracing
 * callbacks, using join point descriptors built once in the static initializer.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.search.query.SearchResultSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**	Wrapper class around an operation that gets an boolean from a result set
 */
public class GenGetBooleanOperation extends COperation
{

	/**
	 *  Logger object for this class
	 */
	private static Logger logger =
		Logger.getLogger(GenGetBooleanOperation.class.getName());

	/**
	 * Child operation whose value must be a SearchResultSet. It is null until _init assigns
	 * element 0 of the argument list; while unset, _invoke skips it and getJava renders it as the
	 * text null.
	 */
	protected IOperation m_iopSearchResultSet;
	/**
	 * Child operation whose value must be an Integer column index, taken from element 1 of the
	 * argument list.
	 */
	protected IOperation m_iopColumnIndex;



	/** Construct an empty GenGetBooleanOperation
	 */
	public GenGetBooleanOperation() {
		// Entry tracing runs only while the WPCAllTracing guard returns true. The same guard
		// precedes each per-method tracing callback in this class, so with tracing off no join
		// point object is built.
		if (WPCAllTracing.ajc$if_1())
		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJoinPoint, this, this));

		// Both operands start unset, so an instance needs _init before _invoke or getJava can use
		// real operands.
		m_iopSearchResultSet = null;
		m_iopColumnIndex = null;

	}
	/**	Initialize a GenGetBooleanOperation.
	 * 	@param al The arraylist of operations to initialize with
	 *  @throws AustinException
	 */
	protected void _init(ArrayList al) throws AustinException {
		
		// The inner catch reports a failure to per-method tracing when it is enabled. The outer
		// catch always reports it to exception tracing. A failure is therefore reported up to
		// twice before it reaches the caller unchanged.
		try {
			try {
				if (WPCAllTracing.ajc$if_1())
				WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(initJoinPoint, this, this, al));
				// The list needs at least two elements, ordered result set then column index. A
				// shorter list throws IndexOutOfBoundsException, and a non-IOperation element
				// throws ClassCastException; both pass out through the catches.
				m_iopSearchResultSet = (IOperation)((IOperation)al.get(0));
				m_iopColumnIndex = (IOperation)((IOperation)al.get(1));
				if (WPCAllTracing.ajc$if_1())
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(initJoinPoint);
				return;
			}
			catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, initJoinPoint);
				// Rethrowing the caught Exception compiles under a throws AustinException clause
				// because Java's precise rethrow sees that the try body can throw only
				// AustinException or unchecked exceptions.
				throw e;
			}
		}
		catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
		
	}
	
	/**	Invoke the operation with a specific context
	 * 	@param hmContext The context to invoke with
	 *  @throws AustinException
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {
		
		try {
			try {
				if (WPCAllTracing.ajc$if_1())
				WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(invokeJoinPoint, this, this, hmContext));
				// Both operands are evaluated against the same context map, result set first and
				// then column index. A missing operand leaves its argument null.
				SearchResultSet searchResultSet = null;
				if (m_iopSearchResultSet != null) {
					// The cast throws ClassCastException if the child yields anything other than a
					// SearchResultSet.
					searchResultSet = (SearchResultSet)m_iopSearchResultSet.invoke(hmContext);
				}
				Integer columnIndex = null;
				if (m_iopColumnIndex != null) {
					columnIndex = (Integer)m_iopColumnIndex.invoke(hmContext);
				}
				// Interpreted runs go through the same static execute that the Java text from
				// getJava calls.
				Object result = GenGetBooleanOperation.execute(hmContext, searchResultSet, columnIndex);
				if (WPCAllTracing.ajc$if_1())
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, invokeJoinPoint);
				
				return result;
			}
			catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, invokeJoinPoint);
				throw e;
			}
		}
		catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	/** Execute the operation.
	 * 	@param hmContext The context to invoke with
	 *  @throws AustinException
	 */
	public static Object execute(HashMap hmContext, SearchResultSet searchResultSet, Integer columnIndex ) throws AustinException {
		
		try {
			try {
				// makeJP has fixed-arity overloads only up to two arguments, so execute's three
				// arguments are packed into an array; this and target are null because the method
				// is static.
				if (WPCAllTracing.ajc$if_1())
				WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(executeJoinPoint, null, null, new Object[] { hmContext, searchResultSet, columnIndex }));
				// Both arguments must be non-null: a null columnIndex fails on unboxing and a null
				// searchResultSet fails on the call, each with NullPointerException. For example,
				// a column index of 3 reads column 3 and wraps the primitive result as a Boolean
				// object.
				Object result = new Boolean(searchResultSet.getBoolean(columnIndex.intValue()));
				if (WPCAllTracing.ajc$if_1())
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, executeJoinPoint);
				
				return (result);
			}
			catch (Exception e) {
				if (WPCAllTracing.ajc$if_1())
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, executeJoinPoint);
				throw e;
			}
		}
		catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	
	/** Returns the return type of this operation, which this operation does not declare.
	 * 	@return null
	 */
	public String getReturnType() {
		if (WPCAllTracing.ajc$if_1())
		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getReturnTypeJoinPoint, this, this));
		{
			// This operation declares no return type, so null goes to the return-tracing callback
			// and then to the caller.
			Object tmpRet = null;
			if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(tmpRet, getReturnTypeJoinPoint);
			return (String)tmpRet;
		}
	}
	
	public String getJava() {
		if (WPCAllTracing.ajc$if_1())
		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getJavaJoinPoint, this, this));

		// Each operand contributes its own Java text, or the literal null when it is unset.
		String searchResultSetJava = null;
		if (m_iopSearchResultSet == null) {
			searchResultSetJava = "null";
		} else {
			searchResultSetJava = m_iopSearchResultSet.getJava();
		}

		String columnIndexJava = null;
		if (m_iopColumnIndex == null) {
			columnIndexJava = "null";
		} else {
			columnIndexJava = m_iopColumnIndex.getJava();
		}

		StringBuffer sbJava = new StringBuffer();
		// If the operands render as R and C, the text is GenGetBooleanOperation.execute(hmContext
		// , (SearchResultSet) R, (Integer) C). It refers to a variable named hmContext, so it
		// compiles only where such a variable is in scope. The casts match execute's parameter
		// types.
		sbJava.append("GenGetBooleanOperation.execute(hmContext , (SearchResultSet) " + searchResultSetJava + ", (Integer) " + columnIndexJava + ")");
		{
			// The result is held as an Object so the return-tracing callback receives the same
			// value the caller gets.
			Object tmpRet = sbJava.toString();
			if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(tmpRet, getJavaJoinPoint);
			return (String)tmpRet;
		}
	}
	
	public HashSet getImports() {
		if (WPCAllTracing.ajc$if_1())
		WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getImportsJoinPoint, this, this));
		HashSet hsImports = super.getImports();
		// The rendered call names SearchResultSet by its simple name, so its fully qualified name
		// is added to the set the superclass supplies.
		hsImports.add("com.ibm.ccd.search.query.SearchResultSet");
		{
			Object tmpRet = hsImports;
			if (WPCAllTracing.ajc$if_1())
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(tmpRet, getImportsJoinPoint);
			return (HashSet)tmpRet;
		}
	}
	
	/**
	 * Static join point descriptors, one per traced constructor or method, passed to
	 * Factory.makeJP on each traced call.
	 */
	private static final JoinPoint.StaticPart constructorJoinPoint;
	private static final JoinPoint.StaticPart initJoinPoint;
	private static final JoinPoint.StaticPart invokeJoinPoint;
	private static final JoinPoint.StaticPart executeJoinPoint;
	private static final JoinPoint.StaticPart getReturnTypeJoinPoint;
	private static final JoinPoint.StaticPart getJavaJoinPoint;
	private static final JoinPoint.StaticPart getImportsJoinPoint;
	
	static {
		try {
			Factory factory =
				new Factory(
					"GenGetBooleanOperation.java",
					Class.forName("com.ibm.ccd.common.interpreter.operation.generated.GenGetBooleanOperation"));
			// Modifier strings follow java.lang.reflect.Modifier bits: 1 is public, 4 is
			// protected, and 9 for execute is public (1) plus static (8). Parameter types and
			// names are colon-terminated lists.
			constructorJoinPoint =
				factory.makeSJP(
					"constructor-execution",
					factory.makeConstructorSig(
						"1",
						"com.ibm.ccd.common.interpreter.operation.generated.GenGetBooleanOperation",
						"",
						"",
						""),
					31);
			initJoinPoint =
				factory.makeSJP(
					"method-execution",
					factory.makeMethodSig(
						"4",
						"_init",
						"com.ibm.ccd.common.interpreter.operation.generated.GenGetBooleanOperation",
						"java.util.ArrayList:",
						"al:",
						"com.ibm.ccd.common.error.AustinException:",
						"void"),
					36);
			invokeJoinPoint =
				factory.makeSJP(
					"method-execution",
					factory.makeMethodSig(
						"4",
						"_invoke",
						"com.ibm.ccd.common.interpreter.operation.generated.GenGetBooleanOperation",
						"java.util.HashMap:",
						"hmContext:",
						"com.ibm.ccd.common.error.AustinException:",
						"java.lang.Object"),
					47);
			executeJoinPoint =
				factory.makeSJP(
					"method-execution",
					factory.makeMethodSig(
						"9",
						"execute",
						"com.ibm.ccd.common.interpreter.operation.generated.GenGetBooleanOperation",
						"java.util.HashMap:com.ibm.ccd.search.query.SearchResultSet:java.lang.Integer:",
						"hmContext:searchResultSet:columnIndex:",
						"com.ibm.ccd.common.error.AustinException:",
						"java.lang.Object"),
					61);
			getReturnTypeJoinPoint =
				factory.makeSJP(
					"method-execution",
					factory.makeMethodSig(
						"1",
						"getReturnType",
						"com.ibm.ccd.common.interpreter.operation.generated.GenGetBooleanOperation",
						"",
						"",
						"",
						"java.lang.String"),
					76);
			getJavaJoinPoint =
				factory.makeSJP(
					"method-execution",
					factory.makeMethodSig(
						"1",
						"getJava",
						"com.ibm.ccd.common.interpreter.operation.generated.GenGetBooleanOperation",
						"",
						"",
						"",
						"java.lang.String"),
					81);
			getImportsJoinPoint =
				factory.makeSJP(
					"method-execution",
					factory.makeMethodSig(
						"1",
						"getImports",
						"com.ibm.ccd.common.interpreter.operation.generated.GenGetBooleanOperation",
						"",
						"",
						"",
						"java.util.HashSet"),
					95);
		}
		catch (Throwable thrown) {
			// Any failure here, such as ClassNotFoundException from Class.forName, propagates out
			// of class initialization. The JVM wraps a non-Error throwable in
			// ExceptionInInitializerError.
			throw rethrow(thrown);
		}
	}
	
	/** Rethrows any throwable unchecked, so the static initializer need not wrap it.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable is thrown as is. The
		// RuntimeException return type is never produced; it only lets the caller write throw.
		throw (T) thrown;
	}
}
