package com.ibm.ccd.console.userDefinedLog;

import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.console.common.AbstractSortCriteria;
import com.ibm.ccd.content.common.UserDefinedLog;

/**
 * Value Object containing data for sorting user defined log entries 
 * 
 *
 */
public class UDLSortCriteria extends AbstractSortCriteria {
	public static final String copyright =
	    "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	private UserDefinedLog m_userDefinedLog;
	
	/**
	 * Constructor
	 * @param enSortType - the console item to sort by
	 * @param enSortOrder - the order in which to sort
	 * @param userDefinedLog - the udl to sort against
	 */
	public UDLSortCriteria(ConsoleSortingCriteriaEnum enSortType, SortingOrderEnum  enSortOrder, UserDefinedLog userDefinedLog) {
		// The expression type starts as VARCHAR2. It becomes DATE only when the date query is
		// built.
		super(enSortType, enSortOrder, DbTypeEnum.VARCHAR2_ENUM);
		m_userDefinedLog = userDefinedLog;
	}

	/**
     * Get the sql query string defined by the sort criteria
     * 
     * @return - the sql string to be executed
     */
    @Override
	public String getSortQuery() {
        String sQuery = null;
        // Any other sort type leaves the query null.
        switch (getSortType().num) {
	        // sort by the entry date/time
	        case ConsoleSortingCriteriaEnum.DATE :
	        	sQuery = getSortQueryForDate();
	        	break;
        }
        return sQuery;
	}

    /**
     * Returns the sql query string for sorting the user defined log by the udl datetime entry
     * 
     * @return - the sql string to be executed
     */
    private String getSortQueryForDate() {
		// Columns are aliased ID and VALUE. Unlike the search query, there is no filter on
		// ULE_MULTI_ROW_ORDER, so every row of the table is returned.
		String sQuery = 
			new StringBuilder().
			append("\n SELECT ULE_LOG_ENTRY_ID AS ID, ULE_DATE AS VALUE \n   FROM ").
			   append(m_userDefinedLog.getContainerLogTableName()).
			toString();

		// This is a side effect of building the query, so the expression type reads DATE only
		// after getSortQuery has run.
		setSortExpressionType(DbTypeEnum.DATE_ENUM);
		return sQuery;
	}
	
    /**
     * We always want to sort in descending order so users see
     * most recent entries first
     */
	@Override
	public SortingOrderEnum getSortOrder() {
		// The order given to the constructor is ignored.
		return SortingOrderEnum.DESCENDING_ENUM;
	}
	
}
