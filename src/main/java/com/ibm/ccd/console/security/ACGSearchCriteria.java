/*
 * Builds SQL text that selects the distinct ids of access control groups belonging to the current
 * context's company. The rows are narrowed by name or description, according to the search type
 * given at construction. getQuery picks one of three private builders from the enum's number. The
 * name and description builders put the superclass's condition after an upper-cased column, and
 * any other type returns every group of the company.
 */
package com.ibm.ccd.console.security;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.console.common.AbstractSearchCriteria;

public class ACGSearchCriteria extends AbstractSearchCriteria { //NO_UCD

	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
  private static Logger logger = Logger.getLogger(ACGSearchCriteria.class.getName());

  /**
   * Chosen search type; it decides which builder getQuery calls, and toString shows it by its db
   * value.
   */
  protected ConsoleSearchCriteriaEnum m_enSearchType;

	public ACGSearchCriteria(ConsoleSearchCriteriaEnum enSearchType) {
		
		// The superclass receives the type's toString wrapped in square brackets.
		super("[" + enSearchType.toString() + "]");
		m_enSearchType = ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM;
		m_enSearchType = enSearchType;

	}
	
	public String toString() {
		return super.toString() + "SEARCH_TYPE=[" + m_enSearchType.db + "]\n";
	}	

	public String getQuery() {
	
		String result = null;
		// 6: search by group name, 23: search by description
		switch (m_enSearchType.num) {
			case ConsoleSearchCriteriaEnum.ACG_NAME :
				result = getSearchQueryByACGName();
				break;
			case ConsoleSearchCriteriaEnum.DESCRIPTION :	
				result = getSearchQueryByDescription();
				break;
			default:
				result = getSearchQueryDefaultAll();
		}
		return result;
	}
	

	private String getSearchQueryByACGName() {
		// The company id is read from the current context at call time, so one criteria object can
		// yield different SQL under different contexts; it is an int, so only digits are spliced
		// into the text.
		int companyId = AustinContext.getCurrentContext().getCompanyId();
		//@formatter:off
		String result =	"\n" +
											 " SELECT DISTINCT OBG_ID AS ID \n" +
											 "   FROM TSEC_OBG_OBJECT_GROUP \n" +
											 "  WHERE OBG_COMPANY_ID = " + companyId + "\n" +
											 "    AND UPPER(OBG_NAME) " + getSQLForCondition();
		//@formatter:on
		return result;
	}
	
	private String getSearchQueryByDescription() {

		// Same shape as the name query; only the compared column differs.
		int companyId = AustinContext.getCurrentContext().getCompanyId();
		//@formatter:off
		String result =	"\n" +
											 " SELECT DISTINCT OBG_ID AS ID \n" +
											 "   FROM TSEC_OBG_OBJECT_GROUP \n" +
											 "  WHERE OBG_COMPANY_ID = " + companyId + "\n" +
											 "    AND UPPER(OBG_DESCRIPTION) " + getSQLForCondition();
		//@formatter:on
		return result;
	}

	/**
	 * No condition is appended here, so getSQLForCondition is not consulted and every group of the
	 * company matches.
	 */
	private String getSearchQueryDefaultAll() {

		int companyId = AustinContext.getCurrentContext().getCompanyId();
		//@formatter:off
		String result =	"\n" +
											 " SELECT DISTINCT OBG_ID AS ID \n" +
											 "   FROM TSEC_OBG_OBJECT_GROUP \n" +
											 "  WHERE OBG_COMPANY_ID = " + companyId;
		//@formatter:on
		return result;
	}
	
}
