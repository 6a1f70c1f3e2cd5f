package com.ibm.ccd.common.db;

import com.ibm.ccd.common.error.AustinException;

/**
 * Rows shown page by page (by a table of the user interface), fetched on demand, that can be
 * sorted and filtered.
 *
 * @see QueryDataSource
 */
public interface IRowDataSource
{
	/** The row at the given index (from 0), fetching the rows around it when needed. */
	public Object[] get(int i) throws AustinException;

	/** The number of rows. */
	public int size() throws AustinException;

	/** The number of rows fetched at a time. */
	public void setFetchSize(int fetchSize);

	/** Sorts the rows on a column (from 0). */
	public void orderBy(int orderByColumn, boolean isOrderByAscending);

	/**
	 * Sorts on an SQL expression instead of a column index. See IQuery.getOrderByQuery(String,
	 * boolean).
	 */
	public void orderBy(String orderByExpression, boolean isOrderByAscending);

	/** Keeps the rows whose column matches the search string under the given search function. */
	public void searchFor(String searchColumn, boolean negateSearchFunction, int searchFunction, String searchString);
}
