/*
 * Wraps an internal search query built from a query string and exposes it through the public
 * search API. Each AustinException from the internal layer becomes a PIMInternalException carrying
 * the context's localized unexpected-error message. The constructor builds the internal query
 * once, and execute, getMetaData and isItemQuery all delegate to that same instance. execute wraps
 * the internal result set together with this query and the context. getMetaData maps internal
 * column types to API column types through the static converter.
 */
package com.ibm.ccd.oldapi.search;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.ccd.search.sql.SqlColumnType;
import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.search.SearchColumnType;
import com.ibm.pim.interfaces.search.SearchQuery;
import com.ibm.pim.interfaces.search.SearchResultSet;

public class SearchQueryImpl implements SearchQuery
{
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private final DefaultContextImpl m_ctx;
	private com.ibm.ccd.search.query.SearchQuery m_searchQuery;

	/**
	 * @throws PIMInternalException
	 */
	public SearchQueryImpl(final DefaultContextImpl ctx, final String searchQueryStr) throws PIMInternalException
	{
		super();
		m_ctx = ctx;
		try
		{
			// If building the internal query fails, the constructor throws, so every constructed
			// instance holds an internal query.
			m_searchQuery = new com.ibm.ccd.search.query.SearchQuery(searchQueryStr);
		}
		catch (final AustinException ae)
		{
			throw new PIMInternalException(
				m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
				ae);
		}
	}
	/**
	 * @throws com.ibm.pim.exceptions.PIMInternalException
	 * @throws com.ibm.pim.exceptions.PIMAuthorizationException
	 * @return SearchResultSet
	 */
	public SearchResultSet execute() throws PIMInternalException, PIMAuthorizationException
	{
		SearchResultSetImpl searchResultSet = null;
		try
		{
			final com.ibm.ccd.search.query.SearchResultSet resultSet = m_searchQuery.execute();
			// The wrapper result set keeps a reference to this query as well as the context.
			searchResultSet = new SearchResultSetImpl(m_ctx, this, resultSet);
		}
		catch (final AustinException ae)
		{
			throw new PIMInternalException(
				m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
				ae);
		}
		return searchResultSet;
	}

	/**
	 * @throws com.ibm.pim.exceptions.PIMInternalException
	 * @throws com.ibm.pim.exceptions.PIMAuthorizationException
	 * @return SearchColumnType[]
	 */
	public SearchColumnType[] getMetaData() throws PIMInternalException, PIMAuthorizationException
	{
		SqlColumnType[] columnType = null;
		try
		{
			columnType = m_searchQuery.getMetaData();
		}
		catch (final AustinException ae)
		{
			throw new PIMInternalException(
				m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
				ae);
		}
		// A null metadata array from the internal query passes through the converter as null.
		return convertToAPISqlColumnType(columnType);
	}
	/**
	 * @throws com.ibm.pim.exceptions.PIMInternalException
	 * @throws com.ibm.pim.exceptions.PIMAuthorizationException
	 * @return whether this is an item query
	 */
	public boolean isItemQuery() throws PIMInternalException, PIMAuthorizationException
	{
		try
		{
			return m_searchQuery.isItemQuery();
		}
		catch (final AustinException ae)
		{
			throw new PIMInternalException(
				m_ctx.getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
				ae);
		}
	}
	
	public static SearchColumnType[] convertToAPISqlColumnType(final SqlColumnType[] columnType)
	{
		SearchColumnType[] apiColumnType = null;
		// Null input gives null rather than an empty array, while an empty input array gives an
		// empty array.
		if(columnType == null)
			return apiColumnType;

		apiColumnType = new SearchColumnTypeImpl[columnType.length];
			
		// Element i of the result maps element i of the input, so a three-column query yields
		// three API types in the same order.
		for(int i=0; i<columnType.length; ++i)
		{
			apiColumnType[i] = SearchColumnTypeImpl.getByType(columnType[i]);
		}
		return apiColumnType;
	}

}
