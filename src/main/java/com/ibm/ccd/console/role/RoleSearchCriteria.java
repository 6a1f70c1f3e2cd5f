package com.ibm.ccd.console.role;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.console.common.AbstractSearchCriteria;

/**
 * This class is used to specify the criteria used to search for roles.
 * <p>
 * 
 * The variables here are used to construct the search query.
 *
 */
public class RoleSearchCriteria extends AbstractSearchCriteria {
	/** Variable containing copyright notice */
	public static final String copyright = "Licensed Material - Property of Examplesoft "
		+ ", 5724-I68. Copyright Examplesoft Inc. 2000, 2007"
		+ " - All Rights Reserved. US Government Users Restricted Rights"
		+ " - Use, duplication or disclosure restricted by GSA ADP Schedule"
		+ " Contract with Examplesoft Inc.";
	/** Pick up logger for this class */
	private static Logger logger = Logger.getLogger(RoleSearchCriteria.class
		.getName());

	/* SERVER VARIABLES (DATA MEMBERS) */
	//search parameter
	protected ConsoleSearchCriteriaEnum m_enSearchType;

	/**
	 * Constructor.
	 * 
	 * @param enSearchType The type of search to perform.
	 * @param iVersionId A version id; not used by this class.
	 */
	public RoleSearchCriteria(ConsoleSearchCriteriaEnum enSearchType, int iVersionId) {

		// enSearchType is dereferenced here, so a null search type throws a NullPointerException
		// before any field is set.
		super("[" + enSearchType.toString() + "]");

		m_enSearchType = ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM;
		m_enSearchType = enSearchType;
	}

	/**
	 * Constructor.
	 * 
	 * @param enSearchType The type of search to perform.
	 */
	public RoleSearchCriteria(ConsoleSearchCriteriaEnum enSearchType) {

		// With no version id given, 999999999 is passed; this class never reads the version id.
		this(enSearchType, Const.MAX_VERSION);
	}

	/**
	 * Returns a String representation of this object.
	 * 
	 * @return A String representation of this object.
	 */
	@Override
	public String toString() {
		// The output ends with a newline, so a caller appending more text starts on a new line.
		return super.toString()
			+ "SEARCH_TYPE=["
			+ m_enSearchType.db
			+ "]\n";
	}

	/**
	 * Builds the search query for the selected search type.
	 * 
	 * @return The SQL query returning the matching role IDs.
	 */
	@Override
	public String getQuery()
	{	
		String retVal = null;

		// Only type numbers 22 and 23 select a name or description search; any other value,
		// including DEFAULT_ALL_ENUM, falls back to matching on the role ID itself.
		switch (m_enSearchType.num) {
		// search by role name
		case ConsoleSearchCriteriaEnum.ROLE_NAME:
			retVal = getSearchQueryByRoleName();
			break;
		// search by role description
		case ConsoleSearchCriteriaEnum.DESCRIPTION:
			retVal = getSearchQueryByRoleDescription();
			break;
		default:
			retVal = getSearchQueryDefaultAll();
			break;
		}
		return retVal;
	}

	/**
	 * Default query searches for the ROLE objects of the current company
	 * whose ID matches the condition.
	 */
	private String getSearchQueryDefaultAll() {
		// Every query is limited to the current context's company, so roles of other companies
		// never match; the comparison operator and value come from getSQLForCondition.
		String sQuery = "\n SELECT DISTINCT ROL_ROLE_ID ID \n   FROM TSEC_ROL_ROLE \n  WHERE ROL_COMPANY_ID = "
			+ AustinContext.getCurrentContext().getCompanyId()
			+ "\n"
			+ "    AND ROL_ROLE_ID "
			+ getSQLForCondition();
		return sQuery;
	}

	/**
	 * This query searches based on the role name
	 */
	private String getSearchQueryByRoleName() {
		// The column is upper-cased before the condition is appended, so the condition is expected
		// to compare against an upper-case value.
		String sQuery = "\n  SELECT DISTINCT ROL_ROLE_ID ID \n  FROM TSEC_ROL_ROLE \n  WHERE ROL_COMPANY_ID = "
			+ AustinContext.getCurrentContext().getCompanyId()
			+ "\n"
			+ "  AND UPPER(ROL_ROLE_NAME) "
			+ getSQLForCondition();
		return sQuery;
	}

	/**
	 * This query searches based on the role description
	 */
	private String getSearchQueryByRoleDescription() {
		String sQuery = "\n  SELECT DISTINCT ROL_ROLE_ID ID \n  FROM TSEC_ROL_ROLE \n  WHERE ROL_COMPANY_ID = "
			+ AustinContext.getCurrentContext().getCompanyId()
			+ "\n"
			+ "  AND UPPER(ROL_ROLE_DESC) "
			+ getSQLForCondition();
		return sQuery;
	}
}
