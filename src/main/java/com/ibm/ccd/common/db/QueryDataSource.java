/*
 * Pages a query's rows into memory one fixed-size block at a time, so a caller can read row i
 * without loading the whole result. get returns a row from the cached block, or calls fetch, which
 * builds a query from the base one plus any search filter and sort order. fetch then narrows that
 * query to the aligned block holding i and runs it through the row processor. searchFor and both
 * orderBy methods store their settings and drop the cached block, so the next get refetches under
 * the new settings. size counts rows of the filtered query and leaves the cache untouched.
 */
package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;

public class QueryDataSource implements IRowDataSource 
{
	public static final String copyright =
		"Licensed Material - Property of Example Corp , 5724-I68. " +
			"Copyright Example Corp. 2000, 2007 - All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
			"by GSA ADP Schedule Contract with Example Corp."; 
	/**
	 * Index of the first row held in m_rows; it only has meaning after fetch has run.
	 */
	private int m_startAt;
	
	/**
	 * Cached block whose elements are Object[] rows; null means nothing is cached and the next get
	 * must fetch.
	 */
	private Object[] m_rows;
	private IRsProcessor m_rsProcessor; 
	private IQuery m_query;
	private int m_fetchSize;
	/**
	 * Stored as the search function to mark that no search is set; searchFor rejects -1, so it
	 * never becomes an active search.
	 */
	private static final int INVALID_COLUMN = -1;
	private String m_sortExpression;
	private boolean m_sortOrder;
	
	// Search parameters
	private String m_searchColumn;
	private boolean m_negateSearchFunction;
	private int m_searchFunction;
	private String m_searchString;

	/** 
	 * set a column name to search the data
	 * 
	 * @param searchColumn
	 * @param negateSearchFunction, the NOT option
	 * @param searchFunction, the search function
	 * @param searchString
	 */
	public void searchFor(String searchColumn, boolean negateSearchFunction, int searchFunction, String searchString) 
	{
		// Requires a column and a real function, so a stored search always carries both when fetch
		// and size build a selection query.
		if (searchFunction == -1 || searchColumn == null || searchColumn.length() == 0)
			throw new IllegalArgumentException(AustinContext.getCurrentContext()
					.getMessage(ResourceList.COMMON_ERROR_GOT_INT_AS_FUNCTION,
							new Object[] { searchColumn }));
		m_searchColumn = searchColumn;
		m_negateSearchFunction = negateSearchFunction;
		m_searchFunction = searchFunction;
		m_searchString = searchString;
		// Drops the cache so rows filtered under the old settings are not served.
		m_rows = null;
	}
	
	public QueryDataSource(IQuery query) 
	{
		m_rsProcessor = String2DProcessor.inst();
		String temp = "20";
		// Default block size of 20 rows per fetch.
		m_fetchSize = Integer.parseInt(temp);
		m_sortExpression = null;
		
		m_searchColumn = null;
		m_negateSearchFunction = false;
		m_searchFunction = INVALID_COLUMN;
		m_searchString = null;
		
		m_query = query;
	}

	public void setRsProcessor(IRsProcessor rsProcessor) 
	{
		m_rsProcessor = rsProcessor;
	}

	public Object[] get(int i) throws AustinException 
	{
		Object[] row = null;
			
		if (m_rows != null)
			row = _get(i); // try to retrieve the given element from the m_rows
					
		// Also reached when m_rows holds a different block, which fetch replaces; if i is past the
		// last row, the new block is short or empty and null is returned.
		if (row == null) { // It is not in the m_rows. Fetch a new set of rows
			fetch(i);
			row = _get(i);
		}
		return row;
	}

	public void orderBy(int orderByColumn, boolean isOrderByAscending) 
	{
		if (orderByColumn < 0) 
			throw new IllegalArgumentException(AustinContext.getCurrentContext()
					.getMessage(ResourceList.COMMON_ERROR_GOT_INT_AS_COLUMN,
							new Object[] { Integer.valueOf(orderByColumn) }));
			
		
		m_sortExpression = getSortExpression(orderByColumn);
		m_sortOrder = isOrderByAscending;
		m_rows = null;
	}
	
	protected String getSortExpression(int orderByColumn)
	{
		// Turns the zero-based column into a one-based position, so column 0 becomes "1".
		return "" + (orderByColumn + 1);
	}

	public void orderBy(String orderByExpression, boolean isOrderByAscending) 
	{
		if (orderByExpression == null || "".equals(orderByExpression))
			throw new IllegalArgumentException(AustinContext.getCurrentContext()
				.getMessage(ResourceList.COMMON_ERROR_GOT_EMPTY_EXPRESSION_TO_SORT,
						new Object[] { orderByExpression }));
			
		m_sortExpression = orderByExpression;
		m_sortOrder = isOrderByAscending;
		m_rows = null;
	}

	public int size() throws AustinException
	{
		// Only the search filter is applied, since sort order does not change the count.
		IQuery query = m_query;
		if (m_searchColumn != null)
			query = m_query.getSelectionQuery(m_searchColumn, m_negateSearchFunction,
					m_searchFunction, m_searchString);
		
		IQuery countQuery = query.getCountQuery();
		return ( (int[]) countQuery.execute(Int1DProcessor.inst()))[0];
	}

	/**
	 * Re-sets the fetchSize. The fetchSize is the number of records fetched at once. It defaults to 20.
	 * 
	 * @param fetchSize The number of records fetched at once.
	 */
	public void setFetchSize(int fetchSize) 
	{
		m_fetchSize = fetchSize;
	}

	private void fetch(int i) throws AustinException 
	{
		// Aligns the start to a block boundary: with fetch size 20, i = 45 gives 40, and the range
		// query covers 40 to 60; a fetch size of 0 throws ArithmeticException here.
		m_startAt = i - (i % m_fetchSize);
		IQuery query = m_query;
		// When both sort and search are set they combine in one query; otherwise whichever is set
		// is applied.
		if (m_sortExpression != null && m_searchColumn != null)
			query = m_query.getSelectionOrderByQuery(m_searchColumn, m_negateSearchFunction,
					m_searchFunction, m_searchString, m_sortExpression, m_sortOrder);
		else if (m_sortExpression != null)
			query = m_query.getOrderByQuery(m_sortExpression, m_sortOrder);
		else if (m_searchColumn != null)
			query = m_query.getSelectionQuery(m_searchColumn, m_negateSearchFunction,
					m_searchFunction, m_searchString);
		query = query.getRangeQuery(m_startAt, m_startAt + m_fetchSize);
		m_rows = (Object[]) query.execute(m_rsProcessor);
		
		// Lets a processor that needs post-processing finish its work after the rows are read.
		if (m_rsProcessor instanceof IPostProcessor)
			((IPostProcessor) m_rsProcessor).postProcess();
			
	}
	private Object[] _get(int i) 
	{
		Object[] row = null;
		// Rows before m_startAt belong to an earlier block, so null is returned to force a
		// refetch.
		if (i >= m_startAt) {
			int index = i - m_startAt;
			if (index < m_rows.length)
				row = (Object[]) m_rows[index];
		}
		return row;
	}
	
}
