/*
 * Builds, once in the constructor, the data query and count query for an id source from a list of
 * search criteria; the two getters only return them. Each criterion appends its SQL in list order
 * to one buffer to form the search query. With a defined sort order, that query, the criteria's
 * sort query and an ORDER BY clause are combined through SQLConstJava; otherwise the search query
 * is used as is.
 */
package com.ibm.ccd.console.common;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.console.interfaces.ISearchCriteria;
import com.ibm.ccd.console.interfaces.ISortCriteria;
import com.ibm.ccd.element.common.AbstractQueryIdSource;

import java.util.List;

/**
 * Query id source built from a list of search criteria, sorted
 * according to the given sort criteria when a sort order is defined.
 */
public class SortedQueryIdSource extends AbstractQueryIdSource {
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private IQuery  m_query;
	private IQuery  m_cntQuery;


	public SortedQueryIdSource( 
		List searchCriterionList,
		ISortCriteria  sortCriteria) 
	{
		/* 
		 * Build the search query from all criteria, then wrap it
		 * in a sorted query if a sort order is defined.
		 */
		
		StringBuffer buf = new StringBuffer();
		
		// No separator is inserted between fragments, and an empty list yields an empty query
		// string.
		for( int i=0; i<searchCriterionList.size(); i++ ) {		
			ISearchCriteria criterion = (ISearchCriteria)searchCriterionList.get( i );
			criterion.appendToQuery( buf );
		}
		
		String  sSearchQuery = buf.toString();
		
 
		IQuery searchQuery =
			ThreadResource.getResourceForCurrentThread()
			              .getDBContext()
						  .newQuery( sSearchQuery );
		
		// The count comes from the unsorted search query, so sorting never changes it.
		m_cntQuery = searchQuery.getCountQuery();
		
		if ( sortCriteria.getSortOrder() != SortingOrderEnum.UNDEFINED_ENUM)
		{
			String sSortQuery = sortCriteria.getSortQuery();
			
			// For example, VARCHAR2 with descending order gives " ORDER BY  UPPER(VALUE)  DESC ",
			// sorting text case-insensitively; ascending adds no keyword.
			String sOrderBy =  " ORDER BY "
					         + ((sortCriteria.getSortExpressionType() == DbTypeEnum.VARCHAR2_ENUM)?(" UPPER(VALUE) "):(" VALUE ") )
                             + ((sortCriteria.getSortOrder() == SortingOrderEnum.DESCENDING_ENUM)?(" DESC "):(""));
			m_query =
				ThreadResource.getResourceForCurrentThread()
				              .getDBContext()
							  .newQuery( SQLConstJava.getSortedQueryIdSourceQuery( sSearchQuery, sSortQuery, sOrderBy ) );
		}
		else
		{
			m_query = searchQuery;
		}
	}


	/**
	 * @see com.ibm.ccd.element.common.AbstractQueryIdSource#getQuery()
	 */
	@Override
	public IQuery getQuery() {
		return m_query;
	}

	/**
	 * @see com.ibm.ccd.element.common.AbstractQueryIdSource#getCountQuery()
	 */
	@Override
	public IQuery getCountQuery() {
		return m_cntQuery;
	}
}
