/*
 * Adapts an internal search query to the public SearchQuery API: the constructor parses the query
 * string into an internal query and keeps the context. After that, execute, getColumnTypes and
 * isItemQuery each delegate to that internal query and turn any AustinException into a
 * PIMInternalException carrying a localized unexpected-error message. getColumnTypes passes the
 * internal column metadata through convertToAPISqlColumnType, which maps each internal type to the
 * API type at the same position. Every traced member calls before advice, and the methods call
 * after-returning advice, on two tracing aspects that are each gated by their own flag; the
 * constructor also reports failures to after-throwing and exception-tracing aspects.
 */
package com.ibm.ccd.api.search;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.utils.logging.aspects.WPCAPIExceptionTracing;
import com.ibm.ccd.api.utils.logging.aspects.WPCAPINonSensitiveTracing;
import com.ibm.ccd.api.utils.logging.aspects.WPCAPITracing;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.search.sql.SqlColumnType;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.search.SearchQuery;
import com.ibm.pim.search.SearchResultSet;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * API implementation of {@link SearchQuery}. Wraps an internal
 * {@link com.ibm.ccd.search.query.SearchQuery} built from a query string and
 * exposes its execution, column types and item query flag through the API types.
 * Every public member is traced by the non-sensitive tracing aspects.
 *
 * @see com.ibm.ccd.api.search.SearchResultSetImpl
 * @see com.ibm.ccd.search.query.SearchQuery
 * @see com.ibm.ccd.search.query.SearchResultSet
 */
public class SearchQueryImpl implements SearchQuery {

	public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";

	// context the query runs in
	private final DefaultContextImpl m_ctx;
	// internal search query that does the work
	private com.ibm.ccd.search.query.SearchQuery m_searchQuery;


	static {
		// Builds one join point static part per traced member, using a Factory bound to this
		// class, that records the execution kind, declaring type, parameter types and names,
		// declared exceptions and return type; the advice calls in every member reuse these
		// instead of describing the member on each call.
		try {
			// Class.forName can throw the checked ClassNotFoundException, which is why the whole
			// block sits in a try that catches Throwable.
			Factory factory = new Factory("SearchQueryImpl.java", Class.forName("com.ibm.ccd.api.search.SearchQueryImpl"));
			constructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.api.search.SearchQueryImpl", "com.ibm.ccd.api.context.DefaultContextImpl:java.lang.String:", "context:queryString:", "com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:"), 65);
			executeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "execute", "com.ibm.ccd.api.search.SearchQueryImpl", "", "", "", "com.ibm.pim.search.SearchResultSet"), 84);
			getColumnTypesJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getColumnTypes", "com.ibm.ccd.api.search.SearchQueryImpl", "", "", "", "java.util.List"), 106);
			isItemQueryJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isItemQuery", "com.ibm.ccd.api.search.SearchQueryImpl", "", "", "", "boolean"), 126);
			convertJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "convertToAPISqlColumnType", "com.ibm.ccd.api.search.SearchQueryImpl", "[Lcom.ibm.ccd.search.sql.SqlColumnType;:", "columnType:", "", "java.util.List"), 151);
		} catch (Throwable thrown) {
			// Writing throw in front of rethrow tells the compiler this path ends abruptly, so the
			// static final fields below still count as definitely assigned on every normal path.
			throw rethrow(thrown);
		}
	}
	/**
	 * Shared by all instances and assigned only once, during class initialization.
	 */
	private static final JoinPoint.StaticPart constructorJp;
	private static final JoinPoint.StaticPart executeJp;
	private static final JoinPoint.StaticPart getColumnTypesJp;
	private static final JoinPoint.StaticPart isItemQueryJp;
	private static final JoinPoint.StaticPart convertJp;

	/**
	 * Constructs a new <code>SearchQuery</code> with a given query string.
	 * 
	 * <p/><b>Parameters</b>
	 * <p/><i>context</i><br/>
	 * The context within which this operation is performed.
	 * <p/><i>queryString</i><br/>
	 *  The query as <code>String</code>.
	 * 
	 * <p/><b>Exceptions</b>
	 * <p/><i>PIMInternalException</i><br/>
	 * Is thrown when the internal query cannot be created.
	 * <p/><i>PIMAuthorizationException</i><br/>
	 * Declared for unauthorized access.
	 * 
	 */

	public SearchQueryImpl(DefaultContextImpl context, String queryString) throws PIMInternalException, PIMAuthorizationException {

		// The join point is created lazily by whichever tracing flag is on first and then reused
		// by the second, so nothing is allocated when both flags are off; it carries this and both
		// constructor arguments.
		JoinPoint joinPoint = null;
		try {
			try {
				try {
					try {
						if (WPCAllTracing.ajc$if_1()) {
							WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
							if (joinPoint == null) {
								joinPoint = Factory.makeJP(constructorJp, this, this, context, queryString);
							}
							tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
						}
						if (WPCAPITracing.ajc$if_0()) {
							WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
							if (joinPoint == null) {
								joinPoint = Factory.makeJP(constructorJp, this, this, context, queryString);
							}
							tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
						}
						// The context is stored before parsing; if parsing fails the constructor
						// throws, so a half-built object never reaches the caller.
						this.m_ctx = context;
						try {
			        		// Parsing happens here, so a malformed query string fails at
			        		// construction rather than at execute.
			        		this.m_searchQuery = new com.ibm.ccd.search.query.SearchQuery(queryString);
			        	}
			        	catch (AustinException ae) {
			        		// The localized message comes from the current AustinContext, and the
			        		// original AustinException is kept as the cause.
			        		throw (new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae));
			        	} 
					} catch (Exception e) {
						if (WPCAllTracing.ajc$if_1()) {
							WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, constructorJp);
						}
						throw e;
					}
				} catch (Exception e) {
					if (WPCAPITracing.ajc$if_0()) {
						WPCAPINonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, constructorJp);
					}
					throw e;
				}
			} catch (Exception e) {
				WPCAPIExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_api_utils_logging_aspects_WPCAPIExceptionTracing$1$4ea25828(e);
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}

	}

	/** 
	 * 	Executes the query and returns the resultset.
	 * 
	 * <p/><b>Return value</b>
	 * <p/>the SearchResultSet resulting from the query
	 * 
	 * <p/><b>Exceptions</b>
	 * <p/><i>PIMInternalException</i><br/>
	 *  Is thrown when the internal query fails.
	 *
	 * 
	 */
	public SearchResultSet execute() {

		// Same lazy join point as in the constructor, but here it carries only this, because
		// execute has no arguments.
		JoinPoint joinPoint = null;
		if (WPCAllTracing.ajc$if_1()) {
			WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(executeJp, this, this);
			}
			tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		if (WPCAPITracing.ajc$if_0()) {
			WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(executeJp, this, this);
			}
			tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		SearchResultSetImpl searchResultSet = null;
    	try {
			// The internal query runs again on every call, so each call returns a new result set
			// and no earlier result is reused.
			com.ibm.ccd.search.query.SearchResultSet resultSet = this.m_searchQuery.execute();
    		// The wrapper receives the stored context and this query alongside the internal result
    		// set.
    		searchResultSet = new SearchResultSetImpl(this.m_ctx, this, resultSet);
    	}
    	catch (AustinException ae) {
    		// On this path no after-returning advice runs, and there is no after-throwing advice
    		// in this method, so the failure leaves without any tracing call.
    		throw (new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae));
    	} 
    	// The traced value and the returned value are the same reference, so the advice sees
    	// exactly the object the caller receives.
    	SearchResultSetImpl tracedResult = searchResultSet;
		SearchResultSetImpl returnValue = searchResultSet;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(tracedResult, executeJp);
		}
		SearchResultSetImpl apiTracedResult = tracedResult;
		SearchResultSetImpl finalResult = returnValue;
		if (WPCAPITracing.ajc$if_0()) {
			WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(apiTracedResult, executeJp);
		}
		return finalResult;

	}
	
	/** 
	 * Returns the <code>List</code> of column types specified by the query. The order of the list parallels the order of
	 * columns in the result set. For example, the first item in the list contains
	 * the <code>ColumnType</code> of the first column in the result set.
	 * 
	 * 
	 * <p/><b>Return value</b>
	 * <p/>the <code>List</code> of column types.
	 * 
	 * <p/><b>Exceptions</b>
	 * <p/><i>PIMInternalException</i><br/>
	 * Is thrown when the metadata of the internal query cannot be read.
	 *
	 *  
	 */
	public List<ColumnType> getColumnTypes() {

		JoinPoint joinPoint = null;
		if (WPCAllTracing.ajc$if_1()) {
			WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getColumnTypesJp, this, this);
			}
			tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		if (WPCAPITracing.ajc$if_0()) {
			WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(getColumnTypesJp, this, this);
			}
			tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		// If getMetaData returns null, the converter turns it into an empty list rather than
		// failing.
		SqlColumnType[] metaData = (SqlColumnType[])null;
		try {
			metaData = this.m_searchQuery.getMetaData();
        }
        catch (AustinException ae) {
            throw (new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae));
        } 
		// Element i of the converted list describes column i of the result set. A column type
		// without an API counterpart raises UnsupportedOperationException inside the converter,
		// which leaves this method without after-returning advice.
		List convertedTypes = convertToAPISqlColumnType(metaData);
		List tracedTypes = convertedTypes;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(tracedTypes, getColumnTypesJp);
		}
		List apiTracedTypes = convertedTypes;
		List returnValue = tracedTypes;
		if (WPCAPITracing.ajc$if_0()) {
			WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(apiTracedTypes, getColumnTypesJp);
		}
		return returnValue;

	}

	/**Returns {@code true} if this query is an <code>Item</code> query;
     * otherwise, returns {@code false}
     * 
     *<p/>
     * <b>Return value</b>
     * <p/>
     * {@code true} if this query is an <code>Item</code> query;
     * otherwise, returns {@code false}
     * 
     * <p/>
     * <b>Exceptions</b>
     * <p/>
     * <i>PIMInternalException</i>
     * <br/>
     * Is thrown when the internal query fails.
     * 
     */

	public boolean isItemQuery() {
		JoinPoint joinPoint = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(isItemQueryJp, this, this);
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(isItemQueryJp, this, this);
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
        }
        // Declared without a value because the catch branch always throws, so search is assigned
        // on every path that reaches the advice.
        boolean search;

		try{
			search= this.m_searchQuery.isItemQuery();
		}
		catch(AustinException e){
			throw (new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e));
		}
		
        boolean searchForAdvice = search;
        if (WPCAllTracing.ajc$if_1()) {
            // The advice takes an Object, so the flag is boxed via Conversions.booleanObject; the
            // returned primitive itself is unchanged.
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(searchForAdvice), isItemQueryJp);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(searchForAdvice), isItemQueryJp);
        }
        return searchForAdvice;
		
	}


	/**
	 * Convert from the internal <code>ColumnType</code>s to the API counterparts.
	 * Throws <code>UnsupportedOperationException</code> for a column type without an API counterpart.
	 * 
	 */
	private List<ColumnType> convertToAPISqlColumnType(SqlColumnType[] columnType) {

		// This join point also carries the array argument, so before advice sees the raw internal
		// types.
		JoinPoint joinPoint = null;
		SqlColumnType[] columnTypesForJp = columnType;
		if (WPCAllTracing.ajc$if_1()) {
			WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(convertJp, (Object)this, (Object)this, (Object)columnTypesForJp);
			}
			tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
		if (WPCAPITracing.ajc$if_0()) {
			WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
			if (joinPoint == null) {
				joinPoint = Factory.makeJP(convertJp, (Object)this, (Object)this, (Object)columnTypesForJp);
			}
			tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
		}
    	// A new list is built on each call and handed to the caller, so later changes to it do not
    	// affect this query.
    	List<ColumnType> apiColumnTypes = new ArrayList<ColumnType>();
		List convertedTypes;
		List returnValue;
		List tracedTypes;
		List apiTracedTypes;
    	// A null or empty array skips the loop and returns an empty list; for example, a query
    	// with no metadata yields [].
    	if (columnType != null && columnType.length > 0) {
        	// add(i, ...) always inserts at the current size, because each pass adds exactly one
        	// element or throws; it behaves as an append. For example, [DATE, STRING] becomes
        	// [ColumnType.DATE, ColumnType.STRING] in that order.
        	for (int i=0; i<columnType.length; i++) {
            	// Ten internal types are matched one by one in this chain; the first match decides
            	// the API type for position i.
            	if (SqlColumnType.PK.equals(columnType[i])) {
            		apiColumnTypes.add(i, ColumnType.PK);
            	}
            	else if (SqlColumnType.ITEM.equals(columnType[i])) {
            		apiColumnTypes.add(i, ColumnType.ITEM);
            	}
            	else if (SqlColumnType.DATE.equals(columnType[i])) {
            		apiColumnTypes.add(i, ColumnType.DATE);
            	}
        		else if (SqlColumnType.NUMBER.equals(columnType[i])) {
        			apiColumnTypes.add(i, ColumnType.NUMBER);
        		}
            	else if (SqlColumnType.STRING.equals(columnType[i])) {
            		apiColumnTypes.add(i, ColumnType.STRING);
            	}
            	else if (SqlColumnType.BOOL.equals(columnType[i])) {
            		 apiColumnTypes.add(i, ColumnType.BOOL);
            	}
            	else if (SqlColumnType.CATEGORY.equals(columnType[i])) {
            		apiColumnTypes.add(i, ColumnType.CATEGORY);
            	}
            	else if (SqlColumnType.SPEC.equals(columnType[i])) {
            		apiColumnTypes.add(i, ColumnType.SPEC);
            	}
            	else if (SqlColumnType.CATALOG.equals(columnType[i])) {
            		apiColumnTypes.add(i, ColumnType.CATALOG);
            	}
             	else if (SqlColumnType.HIERARCHY.equals(columnType[i])) {
            		apiColumnTypes.add(i, ColumnType.HIERARCHY);
            	}
            	else
            		throw new UnsupportedOperationException( AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_OPERATION_NOT_SUPPORTED, new Object[] {"getColumnTypes"}), null );
        	}
        	// Both branches run all-tracing after-returning advice with the final list, and API
        	// after-returning advice then runs once for either branch.
        	convertedTypes = apiColumnTypes;
			returnValue = convertedTypes;
			tracedTypes = returnValue;
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(tracedTypes, convertJp);
			}
			apiTracedTypes = returnValue;
    	}
    	else {
			// The empty-input branch returns the same freshly built list, which holds no elements
			// here.
			List emptyTypes = apiColumnTypes;
			returnValue = emptyTypes;
			tracedTypes = returnValue;
			if (WPCAllTracing.ajc$if_1()) {
				WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(tracedTypes, convertJp);
			}
			apiTracedTypes = returnValue;
    	}
		if (WPCAPITracing.ajc$if_0()) {
			WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(apiTracedTypes, convertJp);
		}
    	return returnValue;

    }

	// rethrows any throwable without wrapping it, checked or not
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased at runtime, so the compiler lets a checked
		// Throwable escape without a throws clause at the call site. The RuntimeException return
		// type exists only so that callers can write throw before the call.
		throw (T) thrown;
	}

}
