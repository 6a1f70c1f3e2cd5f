/*
 * Builds the SQL subquery that gives each capability id a text value to sort on, either the name
 * of its catalog or category tree or the name of its role, for the container type passed in.
 * getSortQuery picks the builder from the sort type, and each builder reads the company id from
 * the current context, so each query only covers that company's rows.
 */
package com.ibm.ccd.console.security;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.console.common.AbstractSortCriteria;

/*
 * <p>Title: CatalogAccessSortCriteria</p>
 * <p>Description : Defines the criteria for sorting of data.</p>
 */
 
public class CatalogAccessSortCriteria extends AbstractSortCriteria {

	public static final String copyright = "Licensed Material - Property of Northwind Labs , 5724-I68. Copyright Northwind Labs 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.";

	public CatalogAccessSortCriteria(ConsoleSortingCriteriaEnum enSortType, SortingOrderEnum enSortOrder,
			int iContainerType) {
		// Each query yields a string VALUE column, which matches the VARCHAR2 type passed to the
		// superclass.
		super(enSortType, enSortOrder, DbTypeEnum.VARCHAR2_ENUM);
		m_iContainerType = iContainerType;
	}

	@Override
	public String getSortQuery() {
		String sQuery = null;
		ConsoleSortingCriteriaEnum enSortType = getSortType();
		// Any sort type other than catalog name or role name matches no case, so the method
		// returns null.
		switch(enSortType.num) {
			case ConsoleSortingCriteriaEnum.CATALOG_NAME: {
					sQuery = getSortQueryForCatalogName();
					break;	
			} // end case
			
			case ConsoleSortingCriteriaEnum.ROLE_NAME: {
				sQuery = getSortQueryForRoleName();
				break;	
			} // end case


		} 
		return sQuery;
	}

	private String getSortQueryForCatalogName() {
		// capability ids with the catalog (type 8) or category tree name as value
		AustinContext context = AustinContext.getCurrentContext();										
		StringBuilder sb = new StringBuilder();
		// DISTINCT collapses repeated rows that appear when one capability maps to the same
		// container more than once, for example under several roles.
		sb.append("\n SELECT DISTINCT CMA_CAP_ID AS ID, \n  ");
		// The container type picks the tables and columns: SessionBeanEnum.CTG uses CTG_NAME,
		// TCTG_CTG_CATALOG and CTG_ID, and any other value uses the category tree equivalents.
		sb.append("      ").append(m_iContainerType == SessionBeanEnum.CTG ? "CTG_NAME" : "CTR_NAME")
		.append(" AS VALUE ").append("\n");
		sb.append("   FROM TSEC_CMA_CAP_ROLE_OBJECT_MAP, ").append("\n");	
		sb.append("        ").append(m_iContainerType == SessionBeanEnum.CTG ? "TCTG_CTG_CATALOG" : "TCTG_CTR_CATEGORY_TREE")
		.append(" ").append("\n");	

		sb.append("  WHERE CMA_COMPANY_ID = ").append(context.getCompanyId()).append("\n");
		sb.append("    AND CMA_OBJECT_ID = ").append(m_iContainerType == SessionBeanEnum.CTG ? "CTG_ID" : "CTR_ID")
		.append(" ").append("\n");	
		// The object type is matched against the db code of the enum for the container type, so
		// only map rows for that kind of container join.
		sb.append("    AND CMA_OBJECT_TYPE = '").append(SessionBeanEnum.getEnumFromIntValue(m_iContainerType).db)
		.append("'").append("\n");
		// The container table is also filtered by company, so the join stays within the current
		// company.
		sb.append("    AND ")
		.append(m_iContainerType == SessionBeanEnum.CTG ? "CTG_COMPANY_ID" : "CTR_COMPANY_ID")
		.append(" = ").append(context.getCompanyId());


		return sb.toString();

	}

	private String getSortQueryForRoleName() {
		// capability ids with the role name as value, plus those granted to all roles (role id -1)
		AustinContext context = AustinContext.getCurrentContext();										
		StringBuilder sb = new StringBuilder();
		// There is no DISTINCT here, so a capability granted to several roles yields one row per
		// role.
		sb.append("\n SELECT CMA_CAP_ID AS ID, \n");
		sb.append("        ").append("ROL_ROLE_NAME").append(" AS VALUE \n");
		sb.append("   FROM ").append("TSEC_CMA_CAP_ROLE_OBJECT_MAP").append(", \n");	
		sb.append("        ").append("TSEC_ROL_ROLE").append(" \n");	
		sb.append("  WHERE CMA_COMPANY_ID = ").append(context.getCompanyId()).append("\n");
		sb.append("    AND ").append("CMA_ROLE_ID").append(" = ")
		  .append("ROL_ROLE_ID").append(" ").append("\n");	
		sb.append("    AND ").append("CMA_OBJECT_TYPE").append(" = '")
			.append(SessionBeanEnum.getEnumFromIntValue(m_iContainerType).db).append("'").append("\n");
		sb.append("    AND ROL_COMPANY_ID = ").append(context.getCompanyId()).append("\n");
		
		// The second branch adds map rows whose role id is -1 and labels them with the literal
		// 'all_role'; UNION ALL keeps every row from both branches.
		sb.append(" UNION ALL ").append("\n");
		
		sb.append(" SELECT CMA_CAP_ID AS ID, 'all_role' AS VALUE \n");
		sb.append("   FROM ").append("TSEC_CMA_CAP_ROLE_OBJECT_MAP").append(" \n");	
		sb.append("  WHERE CMA_COMPANY_ID = ").append(context.getCompanyId()).append("\n");
		sb.append("    AND ").append("CMA_ROLE_ID").append(" = -1 ").append("\n");	
		sb.append("    AND ").append("CMA_OBJECT_TYPE").append(" = '")
			.append(SessionBeanEnum.getEnumFromIntValue(m_iContainerType).db).append("'");

		return sb.toString();

	}

	private int m_iContainerType = 8;
}
