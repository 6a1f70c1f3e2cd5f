package com.ibm.ccd.search.ast;

import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.search.sql.SqlColumnType;

/**
 * Interface ISearchAST.
 * 
 */
public interface ISearchAST extends ISearchNode {

	IContainer getContainer();

	/**
	 * Returns true if the search is only SQL/DQL based.
	 */
	boolean isOnlySqlBased();

	/**
	 * Returns the sql statement.
	 * 
	 * @param ds the search data source
	 * @param sqlInitializer a subquery of the item or category ids to search in, or null to search
	 *        the whole container.
	 */
	String getSql( ISearchDataSource ds, String sqlInitializer );
	
	/**
	 * These are the column types of the SQL produced through getSql.
	 */
	SqlColumnType[] getSqlColumnTypes();
}
