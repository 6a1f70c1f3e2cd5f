/*
 * Builds SQL that pairs each access control group id of the current company with the text to sort
 * on, either its description or its name, labelled ID and VALUE. getSortQuery chooses the builder
 * from the sort type's number. The sort order and the column type go to the superclass.
 */
package com.ibm.ccd.console.security;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.console.common.AbstractSortCriteria;

public class ACGSortCriteria extends AbstractSortCriteria { //NO_UCD

	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
  
	/**
	 * Constructor.
	 * 
	 */
	public ACGSortCriteria(ConsoleSortingCriteriaEnum enSortType, SortingOrderEnum enSortOrder) {
		super(enSortType, enSortOrder, DbTypeEnum.VARCHAR2_ENUM);
		
	}
	
	public String getSortQuery() {
		
		String result = null;
		// 1: sort by description, 6: sort by group name
		switch (getSortType().num) {
			case ConsoleSortingCriteriaEnum.DESCRIPTION :
				result = getSortQueryForDescription();
				break;
			case ConsoleSortingCriteriaEnum.ACCESS_CONTROL_GROUP_NAME :
				result = getSortQueryForACGName();
				break;
		}
		return result;
	}
	

	/**
	 * No ORDER BY is added here. The query only supplies the ID and VALUE columns, restricted to
	 * the company taken from the current context at call time.
	 */
	private String getSortQueryForDescription() {

		int companyId = AustinContext.getCurrentContext().getCompanyId();
		//@formatter:off
		String result =
									 "\n SELECT OBG_ID AS ID, OBG_DESCRIPTION AS VALUE \n" +
									   "   FROM TSEC_OBG_OBJECT_GROUP \n" +
										 "  WHERE OBG_COMPANY_ID = " + companyId;
		//@formatter:on
		return result;

	}	


	/**
	 * Identical to the description query except that the group name is returned as VALUE.
	 */
	private String getSortQueryForACGName() {
		int companyId = AustinContext.getCurrentContext().getCompanyId();
		//@formatter:off
		String result =
									 "\n SELECT OBG_ID AS ID, OBG_NAME AS VALUE \n" +
									   "   FROM TSEC_OBG_OBJECT_GROUP \n" +
										 "  WHERE OBG_COMPANY_ID = " + companyId;
		//@formatter:on
		return result;
	}

}
