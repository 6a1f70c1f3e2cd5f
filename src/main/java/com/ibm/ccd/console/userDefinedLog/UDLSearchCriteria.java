package com.ibm.ccd.console.userDefinedLog;

import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.console.common.AbstractSearchCriteria;
import com.ibm.ccd.content.common.UserDefinedLog;

/**
 * Search criteria for the User Defined Log entries
 * 
 *
 */
public class UDLSearchCriteria extends AbstractSearchCriteria {

	public static final String copyright =
        "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	   //  get static instance of trace component. 
	private static Logger logger = Logger.getLogger(UDLSearchCriteria.class.getName());

	private UserDefinedLog m_userDefinedLog;

	protected ConsoleSearchCriteriaEnum m_enSearchType;

	/**
	 * UDLSearchCriteria constructor
	 * 
	 * @param enSearchType - the item to search for
	 * @param userDefinedLog - the udl to check if the udl db object exists
	 */
	public UDLSearchCriteria (ConsoleSearchCriteriaEnum enSearchType, UserDefinedLog userDefinedLog) {	  	
		// The search type is wrapped in brackets before reaching the superclass, so a type whose
		// toString is "ALL" passes "[ALL]". A null type throws here, before any field is set.
		super(new StringBuilder().append("[").append(enSearchType.toString()).append("]").toString());
		m_enSearchType = ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM;
		m_enSearchType = enSearchType;
		m_userDefinedLog = userDefinedLog;
	}

	/**
     * Use when you need to print out the search criteria
     * for debugging
     * 
     * @return Contents as a string
     */
	@Override
	public String toString() {
		// Appends the type's db value after the superclass text and ends with a newline.
		return new StringBuilder().append(super.toString()).append("SEARCH_TYPE=[").append(m_enSearchType.db).append("]\n").toString();
	}

	/**
     * Get the sql query string defined by the search criteria
     * 
     * @return - the sql string to be executed
     */
	@Override
	public String getQuery() {
        String sQuery = null;
        int num = m_enSearchType.num;

        // Every search type yields the same query.
        sQuery = getSearchQueryDefaultAll();
        return sQuery;
	}

	/**
	 * Returns the sql query string for selecting all udl ids from the user defined log table
	 * 
	 * @return - the sql string to be executed
	 */
	private String getSearchQueryDefaultAll() {

		// Before querying, ensure the object we want to query against actually exists
		m_userDefinedLog.checkDbObjectExist();

		// Only rows whose ULE_MULTI_ROW_ORDER is 0 or -1 are returned. Rows with any other order
		// value never appear in the id list.
		String sQuery = new StringBuilder().
			append("\n SELECT ULE_LOG_ENTRY_ID AS ID \n   FROM ").
			append(m_userDefinedLog.getContainerLogTableName()).append("\n").
			append("  WHERE ULE_MULTI_ROW_ORDER IN (0,-1)").
			toString();

		return sQuery;
	}
}
