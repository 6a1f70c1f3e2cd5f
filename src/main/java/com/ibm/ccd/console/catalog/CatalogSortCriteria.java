package com.ibm.ccd.console.catalog;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.console.common.AbstractSortCriteria;

/**
 * A CatalogSortCriteria is the criteria with which catalogs can be sorted.
 */
public class CatalogSortCriteria extends AbstractSortCriteria {

	public static final String copyright = "Licensed Material - Property of Example Corp. - All Rights Reserved.";
	private static final String cvsHeader = "$Header: //depot/dev/main/src/java/com.ibm.ccd.console/catalog/CatalogSortCriteria.java#7 $";
	private static final String cvsTagName = "$Name:  $";
	/**
	 * Default when no version is given: a very large id makes the version-range filters match the
	 * attributes of the latest version.
	 */
	protected int m_iVersionId = Const.MAX_VERSION;

	
	/** Constructor
	 * @param iVersionId
	 * @param enSortType
	 * @param enSortOrder
	 */
	public CatalogSortCriteria(final int iVersionId, final ConsoleSortingCriteriaEnum enSortType, final SortingOrderEnum enSortOrder) {
		// Every sort value from these queries is a name, so the sort column is compared as
		// VARCHAR2 text.
		super(enSortType, enSortOrder, DbTypeEnum.VARCHAR2_ENUM);

		m_iVersionId = iVersionId;
	}

	/**
	 * @see com.ibm.ccd.console.common.AbstractSortCriteria#getSortQuery()
	 */
	@Override
	public String getSortQuery() {
		String strSqlQuery = null;

		// Only sort types 3 to 6 have a query; any other type falls to default and returns null,
		// so callers must handle a null query.
		switch (getSortType().num) {
			case ConsoleSortingCriteriaEnum.CATALOG_NAME :
				strSqlQuery = getSortQueryForCatalogName();
				break;
			case ConsoleSortingCriteriaEnum.CATALOG_SPEC_NAME :
				strSqlQuery = getSortQueryForCatalogSpecName();
				break;
			case ConsoleSortingCriteriaEnum.PRIMARY_CATEGORY_TREE_NAME :
				strSqlQuery = getSortQueryForPrimaryCategoryTreeName();
				break;
			case ConsoleSortingCriteriaEnum.ACCESS_CONTROL_GROUP_NAME :
				strSqlQuery = getSortQueryForACGName();
				break;
			default :
				break;
		}

		return strSqlQuery;
	}

	/** 
	 * Builds the query used to sort results by Catalog Name.
	 * 
	 * @return a query selecting the catalog id as "ID" and the catalog name as "VALUE".
	 */
	private String getSortQueryForCatalogName() {
		final AustinContext oAustinContext = AustinContext.getCurrentContext();
		final StringBuffer sbSqlQuery = new StringBuffer();

		// Only catalogs of the current company are returned, with its id appended straight into
		// the SQL text.
		sbSqlQuery.append("\n SELECT CTG_ID AS ID, CTG_NAME AS VALUE \n   FROM TCTG_CTG_CATALOG \n  WHERE CTG_COMPANY_ID = ").append(oAustinContext.getCompanyId());

		return sbSqlQuery.toString();
	}

	/** 
	 * Builds the query used to sort results by Catalog Specification Name,
	 * restricted to the attributes valid for the current version.
	 * 
	 * @return a query selecting the catalog id as "ID" and the spec name as "VALUE".
	 */
	private String getSortQueryForCatalogSpecName() {
		final AustinContext oAustinContext = AustinContext.getCurrentContext();
		final StringBuffer sbSqlQuery = new StringBuffer();

		// An attribute row applies to m_iVersionId only if that version lies in its range, for
		// example version 5 matches a row with VERSION_ID 3 and NEXT_VERSION_ID 7.
		sbSqlQuery.append("\n SELECT CAA_CATALOG_ID AS ID, SPC_NAME AS VALUE \n   FROM TCTG_CAA_CATALOG_ATTRIBUTES, TCTG_SPC_SPECIFICATION \n  WHERE CAA_COMPANY_ID = ").append(oAustinContext.getCompanyId()).append(
				"\n").append(
				"    AND CAA_VERSION_ID <= ").append(m_iVersionId).append(
				"\n").append(
				"    AND CAA_NEXT_VERSION_ID >= ").append(m_iVersionId).append(
				"\n").append(
				"    AND CAA_NAME = 'SPEC_ID' ").append(
				"\n").append(
				"    AND SPC_COMPANY_ID = ").append(oAustinContext.getCompanyId()).append(
				"\n").append(
				"    AND SPC_ID = ").append(SQLConstJava.formatIntegerCast("CAA_VALUE"));

		return sbSqlQuery.toString();
	}

	/** 
	 * Builds the query used to sort results by Primary Category Tree Name,
	 * restricted to the attributes valid for the current version.
	 * 
	 * @return a query selecting the catalog id as "ID" and the category tree name as "VALUE".
	 */
	private String getSortQueryForPrimaryCategoryTreeName() {
		final StringBuffer sbSqlQuery = new StringBuffer();

		// Same version-range filter as the spec query, here on the PRIMARY_CATEGORY_TREE_ID
		// attribute, whose text value is cast to match CTR_ID.
		sbSqlQuery.append("\n SELECT CAA_CATALOG_ID AS ID, CTR_NAME AS VALUE \n   FROM TCTG_CAA_CATALOG_ATTRIBUTES, TCTG_CTR_CATEGORY_TREE \n  WHERE CAA_COMPANY_ID = ").append(AustinContext.getCurrentContext().getCompanyId()).append(
				"\n").append(
				"    AND CAA_VERSION_ID <= ").append(m_iVersionId).append(
				"\n").append(
				"    AND CAA_NEXT_VERSION_ID >= ").append(m_iVersionId).append(
				"\n").append(
				"    AND CAA_NAME = 'PRIMARY_CATEGORY_TREE_ID' ").append(
				"\n").append(
				"    AND CTR_COMPANY_ID = ").append(AustinContext.getCurrentContext().getCompanyId()).append(
				"\n").append(
				"    AND CTR_ID = ").append(SQLConstJava.formatIntegerCast("CAA_VALUE"));

		return sbSqlQuery.toString();
	}

	/** 
	 * Builds the query used to sort results by Access Control Group Name.
	 * 
	 * @return a query selecting the catalog id as "ID" and the access control group name as "VALUE".
	 */
	private String getSortQueryForACGName() {
		final AustinContext oAustinContext = AustinContext.getCurrentContext();
		final StringBuffer sbSqlQuery = new StringBuffer();

		// Only rows of type 'CATALOG' are joined to their object group, and both tables are
		// limited to the current company.
		sbSqlQuery.append("\n SELECT CTG_ID AS ID, OBG_NAME AS VALUE \n   FROM TCTG_CTG_CATALOG, TSEC_OBG_OBJECT_GROUP \n  WHERE CTG_COMPANY_ID = ").append(oAustinContext.getCompanyId()).append(
				"\n").append(
				"    AND CTG_TYPE = 'CATALOG' ").append(
				"\n").append(
				"    AND CTG_OBJECT_GROUP_ID = OBG_ID ").append(
				"\n").append(
				"    AND OBG_COMPANY_ID = ").append(oAustinContext.getCompanyId());

		return sbSqlQuery.toString();
	}

}
