/*
 * Declares a runnable database statement, the kind QueryExec's wrappers get from
 * IDBContext.newQuery. The execute overloads run it with or without a given Connection and with or
 * without a result set processor, and return the processor's result as an Object. The get...Query
 * methods return new IQuery objects built from this one for counting, row ranges, ordering and
 * searching. A caller can therefore keep one base query and ask it for each variant.
 */
package com.ibm.ccd.common.db;

import com.ibm.ccd.common.error.AustinException;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * A database query: a static statement of the repository with its parameters, or dynamic SQL.
 * It is run with a result set processor, and derived queries (count, range, ordering,
 * filtering) can be built from it.
 *
 * @see Query
 */
public interface IQuery
{
	public Object execute() throws AustinException;

	public Object execute(IRsProcessor processor) throws AustinException;

	public Object execute(Connection conn) throws AustinException;

	public Object execute(Connection conn, IRsProcessor processor) throws AustinException;

	/**
	 * Only the throwAustinException overloads declare SQLException besides AustinException; every
	 * other overload declares AustinException alone.
	 */
	public Object execute(boolean throwAustinException) throws AustinException, SQLException;

	public Object execute(Connection conn, boolean throwAustinException) throws AustinException, SQLException;

	public Object execute(Connection conn, IRsProcessor processor, boolean throwAustinException) throws AustinException, SQLException;

	public Object executeUpdateableCursor(IRsProcessor processor, boolean rowsInCursorLimited, int maxRowsInCursor, int resultSetType) throws AustinException;

	public void setFetchSize(int size);

	public void setErrMsg(String errMsg);

	public String getSQL();

	public IQuery getCountQuery();

	public IQuery getSelectionQuery(String searchColumn, boolean negateSearchFunction, int searchFunction, String searchString);

	public IQuery getSelectionOrderByQuery(String searchColumn, boolean negateSearchFunction, int searchFunction, String searchString, String orderByExpression, boolean isOrderByAscending);

	public IQuery getRowNumberQuery(String[] searchColumns, String searchExpression);

	public IQuery getRangeQuery(int start, int end);

	public IQuery getRangeQuery(int start, int end, boolean withQuery);

	public IQuery getOrderByQuery(int orderByColumn, boolean isOrderByAscending);

	public IQuery getOrderByQuery(int[] columns, boolean isOrderByAscending);

	public IQuery getOrderByQuery(String orderByExpression, boolean isOrderByAscending);
}
