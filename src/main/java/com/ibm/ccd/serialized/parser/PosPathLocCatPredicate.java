package com.ibm.ccd.serialized.parser;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCtrCategoryTreeTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.common.DbContainer;
import com.ibm.ccd.serialized.interfaces.IPosPathPredicate;
import com.ibm.ccd.serialized.interfaces.ISimplePredicate;
import com.ibm.ccd.serialized.interfaces.IValueTree;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This class is used to generate the predicate SQL for SimpleLocCatPredicate
 *   
 */
public class PosPathLocCatPredicate implements IPosPathPredicate {

	public final static String copyright = "Licensed Material - Property of Acme Ltd , 5724-I68. Copyright Acme Ltd 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.";

	SimpleLocCatPredicate m_simplePredicate;
	int m_iCtrId;
	int[] m_aCategoryIds;

	public PosPathLocCatPredicate(SimpleLocCatPredicate simpleLocCatPredicate) {
		m_simplePredicate = simpleLocCatPredicate;

		//Get the ctr_id since have ctr_name
		AustinContext ctx = AustinContext.getCurrentContext();
		// The container is looked up by name within the current company; an unknown name fails
		// here, so every later method can rely on m_iCtrId being set.
		DbContainer dbCtr =  GenCtgCtrCategoryTreeTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(),ctx.getCompanyId(),m_simplePredicate.m_sCtrName);

		if(dbCtr == null){
			throw new AustinException(ctx.getErrorMessage(ResourceList.SERIALIZED_ERROR_CATEGORY_TREE_NOT_FOUND,new Object[]{m_simplePredicate.m_sCtrName}));
		}

		m_iCtrId = dbCtr.getId();


		int iLength =  m_simplePredicate.m_alPaths.size();
		// One category id is resolved per path, in path order. With no paths the array still holds
		// one entry, the id resolved from a null path, so the IN list built later is never empty.
		if (0 != iLength) {
			m_aCategoryIds = new int[iLength];

			for (int i = 0; i < iLength; i++) {
				TextPath textPath = (TextPath) m_simplePredicate.m_alPaths.get(i);
				m_aCategoryIds[i] = TextPath.getCategoryId(m_simplePredicate.m_sCtrName,textPath.m_alPath);
			}
		}
		else {
			m_aCategoryIds = new int[1];
			m_aCategoryIds[0] = TextPath.getCategoryId(m_simplePredicate.m_sCtrName,null);
		}

	}

	/**
	 * This method always returns false.
	 */
	public boolean evaluate(IValueTree vt) {
		return false;
	}

	/**
	 * See ISimplePredicate.getType() for description.
	 */
	public int getType() {
		int type = 0; 
		// filter type 30 yields type 1 (item/location query), anything else 0 (category query)
		if (30 == m_simplePredicate.m_iFilterType) {
			type = 1;
		}
		return type;
	}

	/**
	 * See ISimplePredicate.nothingToProcess() for description.
	 */
	public boolean nothingToProcess() {
		return false;
	}

	/**
	 * This method returns the SQL for the positional part of
	 * the serialized query that is used for level, subtree and unassigned.
	 *
	 * @param iCtgId the catalog id.
	 * @return String SQL (level, subtree, unassigned) for positional
	 *         part of serialized query.
	 */
	public String getSql (int iCtgId) {
		StringBuffer sb = new StringBuffer(1000);
		
		String sCategoryIdColumnName = "";
		AustinContext ctx = AustinContext.getCurrentContext();
		
		// The two branches select different column names, and that name is passed to every
		// sub-query below so they filter the same column the outer query selects from.
		if(1 == this.getType()){
			//Need to get the main query to join the in list items with
			 sCategoryIdColumnName = "icm_category_id";	
			 sb.append("select icm_item_id itm_id from icm\n");
			 sb.append(" where icm_company_id = ").append(ctx.getCompanyId());
			 sb.append("\n   and icm_catalog_id = ").append(iCtgId);
			 sb.append("\n   and icm_cat_tree_id = ").append(m_iCtrId);
			 // Both version bounds use 999999999, so only rows whose version range spans that
			 // value match; the same bound is repeated in the level and subtree sub-queries.
			 sb.append("\n   and icm_version_id <= ").append(Const.MAX_VERSION);
			 sb.append("\n   and icm_next_version_id >= ").append(Const.MAX_VERSION);
		}
		else{
			//Need to get the main query to join the in list items with
			 sCategoryIdColumnName = "cat_id";
			 sb.append("select cat_id from cat\n"); 
			 sb.append(" where cat_company_id = ").append(ctx.getCompanyId());
			 sb.append("\n   and cat_container_id = ").append(m_iCtrId);
			 sb.append("\n   and cat_version_id <= ").append(Const.MAX_VERSION);
			 sb.append("\n   and cat_next_version_id >= ").append(Const.MAX_VERSION);
		}
		
	
		
		// The subtree part is always emitted and comes first, since the level and unassigned parts
		// each begin with a connector and need something before them.
		sb.append("\nand (");
		sb.append(getSubTreeSql(iCtgId, sCategoryIdColumnName));
		sb.append(getLevelQuery(sCategoryIdColumnName));  
		sb.append(getUnassignedQuery(sCategoryIdColumnName));
		sb.append(")");
		
		return sb.toString();
	}
	
	/* Get the Level query, if there is one */
	private String getLevelQuery(String sCategoryIdColumnName){
		String sLevelQueryString = "";
		List levels = new ArrayList();
		
		Integer filterOption = null;
		Iterator iterator = m_simplePredicate.m_alFilterOptions.iterator();
		while (iterator.hasNext()) {
			filterOption = (Integer) iterator.next();
			
			// This compares Integer references, not values, so it matches only when the list holds
			// the same object as LEVEL_ALL. A match drops the whole level filter.
			if(ISimplePredicate.LEVEL_ALL == filterOption){
				return "";
			}
			else{
				// Only non-negative options are treated as level numbers; negative ones are left
				// for the subtree and unassigned checks.
				if(0 <= filterOption.intValue()){
					//Must be a level
					levels.add(filterOption);
				}
			}
		}
		
		
		//Now we have all the levels and no level all.  If there are levels in the list do the query
		//else return empty string
		if(0 == levels.size()){
			return sLevelQueryString;
		}
		else{
			// The helper is used rather than a plain IN list so that a long list of levels is kept
			// within the database's limit on IN expressions.
			String sSqlValue = DelimitedStringTools.fixInStatementMaxExpression("csa_value in", levels, false,true);
			
			//Get the LEVEL category attributes.
			sLevelQueryString = new StringBuilder("\n and ").append(sCategoryIdColumnName).append(" in (").append
			("\n     select csa_category_id from csa").append(
			"\n      where csa_name = 'LEVEL'").append(
			"\n        and csa_version_id <= ").append(Const.MAX_VERSION).append(
			"\n        and csa_next_version_id >= ").append(Const.MAX_VERSION).append(
			"\n        and ").append(sSqlValue).append(")")
			.toString();
		}
		
		return sLevelQueryString;
	}

	/* Get the subtree query, if there is one */
	private String getSubTreeSql(int iCtgId, String sCategoryIdColumnName){

		StringBuffer sb = new StringBuffer(1000);
		String sCatIdList;

		//Check if sub tree
		boolean bIncludeSubTree = m_simplePredicate.m_alFilterOptions.contains(ISimplePredicate.SUBTREE);

		// The extra parentheses keep the "or" for subtree members grouped with the direct id list,
		// so a following "and" level clause binds to both.
		if (bIncludeSubTree) {
			sb.append("(");
		}

		sCatIdList = DelimitedStringTools.fixInStatementMaxExpression(sCategoryIdColumnName + " in", m_aCategoryIds, false);
		

		sb.append(sCatIdList);


		if (bIncludeSubTree) {
			AustinContext ctx = AustinContext.getCurrentContext();
			sb.append(new StringBuilder("\n or ").append(sCategoryIdColumnName).append(" in (").toString());
			// The same category ids are passed as a comma-separated list to pick the children
			// under CH_PARENT within this catalog and tree.
			String sDelimitedCatIds = StringUtils.getCommaSeperatedList(this.m_aCategoryIds);
			String sSubTreeQueryString =  SQLConstJava.getIcmItemCatMapQryWithTopClause("CH_PARENT", ctx.getCompanyId(),iCtgId, m_iCtrId,
					Const.MAX_VERSION, "", sDelimitedCatIds);
			 
			sb.append(sSubTreeQueryString);
			sb.append(" )");
		}

		if (bIncludeSubTree) {
			sb.append(")");
		}

		return sb.toString();
	}

	/* Get the un assigned query if there is one */
	private String getUnassignedQuery(String sCategoryIdColumnName){
		String sUnassignedQueryString = "";
		if (m_simplePredicate.m_alFilterOptions.contains(ISimplePredicate.UNASSIGNED)) {
			// -3 is the id used for uncategorized items
			sUnassignedQueryString =  new StringBuilder("\n or ").append(sCategoryIdColumnName).append(" = ").append(-3).toString();
		}
		return sUnassignedQueryString;
	}

	

	/**
	 * The string method for ease of debugging.
	 * 
	 * @return the debug string for this object.
	 */
	@Override
	public String toString() {
		// For debugging, ids are joined with " + ", for example [5, 9] gives "5 + 9".
		StringBuffer sb = new StringBuffer(1000);
		
		for(int i=0; i < m_aCategoryIds.length;i++){
			if(0 != i){
				sb.append(" + ");
			}
			
			sb.append(m_aCategoryIds[i]);
		}

		
		String pathsStr = m_simplePredicate.getPathsString();
		String str = m_simplePredicate.getFilterTypeString() + 
										"(" +
										"{" + m_simplePredicate.m_sCtrName + " : " + m_iCtrId + "}" + ", " + 
										m_simplePredicate.getFilterOptionsString() + 
										(pathsStr != null ? (", " + pathsStr) : "") + 
										" : " + sb.toString() + 
										")";
		return str;
	}

}
