/*
 * Builds and runs a single SQL query that lists the items of a catalog or the categories of a
 * category tree. Each row carries the primary key, display and path attribute values. gatherData
 * creates an instance from an InputData, and the constructor resolves the spec nodes and derives
 * the boolean flags that steer every append method. getEntryData then calls createQuery, which
 * writes select, from, where, security, join and order-by text in a fixed order into two buffers,
 * with the WITH part placed in front of the main query. The rows are then paged, optionally
 * counted, localized per node and returned in an OutputData; the static helpers at the end build
 * InputData for category-id lookups and fold the rows into a map.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.ILocaleContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.OrderingElementType;
import com.ibm.ccd.common.gendb.GenCtgOrdOrdering;
import com.ibm.ccd.common.globalization.G11NHelper;
import com.ibm.ccd.common.globalization.NumberGlobalizationHelper;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.content.view.TrigoTreeView;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.SpecLoader;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.search.util.SearchUtils;
import com.ibm.icu.text.DecimalFormat;
import com.ibm.icu.text.DecimalFormatSymbols;

import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Instances are created only through gatherData, which calls getEntryData once. Every m_ field is
 * filled by the constructor and computeNodeInfo, except m_pkColumn, m_displayColumn and
 * m_pathColumn. appendMainSelectClause sets those three so that appendOrderBy can reuse the same
 * expressions later.
 */
public class EntryDataGatherer {

	/**
	 * A mutable bag of query options with public fields. The gatherer only reads it, except that
	 * computeNodeInfo writes the container id back into entryParentContainerId when a container
	 * object is given, so callers see that field change.
	 */
	public static class InputData {
		public boolean doOrdering = true;
		public int startIdx = 0;
		public boolean getCount = false;

		public boolean isItemQuery = false;
		public IContainer entryParentContainer;
		public int entryParentContainerId;
		/**
		 * Entry, hierarchy and attribute rows are kept only when version_id <= verId <=
		 * next_version_id, and the count subqueries use the same test. The MAX_VERSION default
		 * therefore selects the rows that are current.
		 */
		public int verId = Const.MAX_VERSION; // future data
		/**
		 * When this is non-null the query becomes a search. The constructor looks for the
		 * substrings "PK", "DISPLAY" and "PATH" in it, so a value such as "PK,PATH" searches two
		 * nodes.
		 */
		public String searchColumns;
		/**
		 * Used as a LIKE pattern for string nodes, with single quotes doubled, so callers supply
		 * any % wildcards themselves. For numeric nodes it is parsed with the user's locale
		 * instead.
		 */
		public String searchStr;

		public int parentCategoryId;

		public ISelection selection;

		public boolean restrictWithSelectionACGs = false;
		public boolean restrictWithSelectionACGsForItemsCount = false;
		/**
		 * Serves as the tree id in the hierarchy, count and security subqueries, and is used to
		 * look up m_parentCategoryTree for non-search category queries.
		 */
		public int categoryTreeIdForChildrenUnderParentCategory = -1;
		public boolean onlyDisplayCategoryIfHasItemsUnderDescendants = false;
		/**
		 * The value -1 marks a category-tree-only query: no child item or user count column is
		 * added, only the child category count.
		 */
		public int catalogIdForItemsUnderParentCategory;
		public boolean childrenAreItems = true;
		public boolean forOrganizationExplorer = false;
		public boolean isCategoryTreeViewQuery = false;
		/**
		 * A non-null list switches the category query to appendCategoryIdsSubquery. Together with
		 * alsoGetParentCategories it also sets m_recursiveCategoryTypeSearch, which adds the
		 * parent-id column.
		 */
		public Collection categoryIds;
		public ICatalog parentCatalog = null;
		/**
		 * A positive value pages the query from startIdx up to startIdx + rowLimit through a range
		 * query. Zero or a negative value runs the plain query, and the category-id worker uses 0
		 * for that reason.
		 */
		public int rowLimit = DEFAULT_MAX_CATEGORY_ROW_LIMIT;
		public boolean categoryBasicDataQuery = false;
		public boolean alsoGetParentCategories = true;

		public boolean allowRootSelection = false;
		/**
		 * Both extra fragments are inserted verbatim: searchExtraFrom after a comma at the end of
		 * the FROM list, and searchExtraWhere directly after WHERE followed by " AND ". They must
		 * therefore be complete SQL pieces that fit these positions.
		 */
		public String searchExtraFrom;
		public String searchExtraWhere;

		public boolean childrenAreExceptions;

		@Override
		public String toString()
		{
			// Builds a multi-line dump of a subset of the fields for logging. Null container and
			// selection print as empty strings rather than failing.
			StringBuffer s = new StringBuffer("\n\n<== InputData ----------------------");

			s.append("\n\tisItemQuery = " + isItemQuery);
			s.append("\n\tcontainer = " + (entryParentContainer != null ? entryParentContainer.getName() : ""));
			s.append("\n\tverId = " + verId);
			s.append("\n\tsearchColumns = " + searchColumns);
			s.append("\n\tsearchStr = " + searchStr);
			s.append("\n\tselection = " + (selection != null ? selection.getName() : ""));
			s.append("\n\trestrictWithSelectionACGs = " + restrictWithSelectionACGs);
			s.append("\n\trestrictWithSelectionACGsForItemsCount = " + restrictWithSelectionACGsForItemsCount);
			s.append("\n\tcategoryTreeIdForItemsUnderParentCategory = " + categoryTreeIdForChildrenUnderParentCategory);
			s.append("\n\tonlyDisplayCategoryIfHasItemsUnderDescendants = "
					+ onlyDisplayCategoryIfHasItemsUnderDescendants);
			s.append("\n\tcatalogIdForItemsUnderParentCategory = " + catalogIdForItemsUnderParentCategory);
			s.append("\n\tchildrenAreItems = " + childrenAreItems);
			s.append("\n\tforOrganizationExplorer = " + forOrganizationExplorer);

			s.append("\n ---------------------- InputData =>");

			return s.toString();
		}

	}

	public static class OutputData {
		/**
		 * Stays in resultCount unless InputData.getCount is set, because getEntryData only
		 * replaces it when it computes a count.
		 */
		public static final int COUNT_NOT_AVAILABLE = -1;
		/**
		 * Each row starts with the entry id, pk and d columns. Category rows then have path,
		 * followed by any count columns and the parent id column that the select clause added.
		 * Item rows may end with icm_category_id.
		 */
		public String[][] queryResults;
		public boolean displayNodeIsPrimaryKeyNode;
		public boolean pathNodeIsPkNode;
		public boolean pathNodeIsDisplayNode;
		public boolean pkNodeIsString;
		public boolean displayNodeIsString;
		public String entryTypeLowercase;
		/**
		 * Set only when the container is a category tree or when the container info query ran.
		 * Otherwise it is null, and the worker's map lookup then finds nothing to overwrite.
		 */
		public String rootCategoryId;
		public String rootCategoryName;
		/**
		 * This holds the number of items or categories returned by this query.
		 * If not set, then the default value is COUNT_NOT_AVAILABLE.
		 */
		public int resultCount = COUNT_NOT_AVAILABLE;
	}

	/**
	 * Produces a JavaScript literal: for example, abc becomes "abc" in quotes after escapeForJS.
	 * Both null and the empty string give the bare word null, so the caller receives a JS null
	 * instead of an empty string.
	 */
	public static String escapeForDisplay(String sTxt)
	{
		if (null == sTxt || sTxt.length() == 0)
			return "null";

		return '\"' + (StringUtils.escapeForJS(sTxt)) + '\"';
	}

	/**
	 * The order of steps matters here. computeNodeInfo must run before the join flags near the
	 * end, because m_needToJoinPkRow and the related flags read the pk, display and path node
	 * facts that it sets.
	 */
	private EntryDataGatherer(InputData inputData) {

		m_categoryTreeOnlyQuery = false;
		m_recursiveChiQueryInFromClause = false;
		m_recursiveCategoryTypeSearch = false;
		m_includeCustomOrdering = false;
		m_parentCategoryTree = null;

		m_inputData = inputData;

		// Each of these table names and correlation names is chosen once per query type, so every
		// later fragment that is built from them works for both items (item and item attribute
		// tables) and categories (category and category attribute tables).
		m_entryTypeLowercase = m_inputData.isItemQuery ? "item" : "category";
		m_hierarchyTableSyn = m_inputData.isItemQuery ? "icm" : "chi";
		m_entryTableSyn = m_inputData.isItemQuery ? "itm" : "cat";
		m_entryTableFullName = m_inputData.isItemQuery ? "tctg_itm_item"
				: "tctg_cat_category";
		m_entryAttributeTableSyn = m_inputData.isItemQuery ? "ita" : "cab";
		m_entryAttributeTableFullName = m_inputData.isItemQuery ? "tctg_ita_item_attributes"
				: "tctg_cab_category_attributes";

		computeNodeInfo();

		// The search flag depends only on searchColumns being non-null, so an empty string still
		// turns the query into a search.
		m_queryTypeSearch = (m_inputData.searchColumns != null);
		m_recursiveCategoryTypeSearch = m_inputData.categoryIds != null
		&& m_inputData.alsoGetParentCategories;
		/*
		 * For a basic data query the category ids are restricted with a
		 * subquery instead of joining CHI in the from clause.
		 */
		m_recursiveChiQueryInFromClause = m_recursiveCategoryTypeSearch
		&& !m_inputData.isItemQuery && !m_inputData.categoryBasicDataQuery;
		// True for every category query that is not a search, including category-id queries. That
		// is why the select clause also checks categoryBasicDataQuery before adding the count
		// columns.
		m_childCategoryOfCategoryQuery = !m_queryTypeSearch
		&& !m_inputData.isItemQuery;

		m_categoryTreeOnlyQuery = m_inputData.catalogIdForItemsUnderParentCategory == -1;

		// Basic data queries skip the parent tree lookup, so m_parentCategoryTree stays null. The
		// ordering lookup below is then asked for the ordering of a null tree.
		if (!m_inputData.categoryBasicDataQuery) {
			AustinContext ctx = AustinContext.getCurrentContext();
			if (!m_inputData.isItemQuery) {
				if (m_childCategoryOfCategoryQuery) {
					m_parentCategoryTree = ctx
					.getCatalogMgr()
					.getCategoryTreeById(
							m_inputData.categoryTreeIdForChildrenUnderParentCategory);
				}
				else {
					// Category searches and other non-child category queries take the container
					// itself as the tree, which requires entryParentContainer to be an
					// ICategoryTree here.
					m_parentCategoryTree = (ICategoryTree) m_inputData.entryParentContainer;
				}
			}
			else if (!m_queryTypeSearch
					&& Checks
					.isCategoryTreeIdValid(m_inputData.categoryTreeIdForChildrenUnderParentCategory)) {
				// Item queries that are not searches only get a parent tree when the tree id
				// passes Checks.isCategoryTreeIdValid. Otherwise it stays null.
				m_parentCategoryTree = ctx
				.getCatalogMgr()
				.getCategoryTreeById(
						m_inputData.categoryTreeIdForChildrenUnderParentCategory);
			}
		}
		// The child category filter is only used if
		// onlyDisplayCategoryIfHasItemsUnderDescendants is true
		boolean useSecurity = m_inputData.onlyDisplayCategoryIfHasItemsUnderDescendants;

		// The h derived-table filter applies only to non-search category queries that also ask to
		// show just those categories which have items under their descendants.
		m_useFilterChildCategoryQuery = m_childCategoryOfCategoryQuery
		&& useSecurity;

		// These are substring tests: for example, searchColumns "DISPLAY,PATH" sets
		// m_displaySearch and m_pathSearch but leaves m_pkSearch false.
		if (m_queryTypeSearch) {
			m_pkSearch = m_inputData.searchColumns.indexOf("PK") >= 0;
			m_displaySearch = m_inputData.searchColumns.indexOf("DISPLAY") >= 0;
			m_pathSearch = m_inputData.searchColumns.indexOf("PATH") >= 0;
		}
		/*
		 * The mapping table (ICM for items, CHI for categories) is skipped for
		 * searches, category tree view category queries and basic data queries.
		 */
		m_needsToJoinMappingTable = (!m_queryTypeSearch
				&& !m_inputData.isCategoryTreeViewQuery && !m_inputData.categoryBasicDataQuery)
				|| (m_inputData.isCategoryTreeViewQuery && m_inputData.isItemQuery);

		// Custom ordering needs an ordered catalog that has an ordering for the parent tree. When
		// it holds, it adds the WITH clause, the orderer FROM entry, the ordering join and the
		// orderer.oddLevel sort key, and it marks the range query as one that begins with WITH.
		if (m_inputData.parentCatalog != null
				&& m_inputData.parentCatalog.getOrdered()) {
			GenCtgOrdOrdering ord = m_inputData.parentCatalog
			.getOrdering(m_parentCategoryTree);
			m_includeCustomOrdering = (ord != null);
		}
		// A string primary key is read from the entry table's _primary_key column. A non-string
		// key exists only as a numeric attribute value, so the pk_row attribute join is needed.
		m_needToJoinPkRow = !m_pkNodeIsString;
		m_needToJoinDisplayItaRow = !m_displayNodeIsPrimaryKeyNode;
		// The path join is needed only when the path node exists and differs from both the pk and
		// the display node. Item queries never have a path node, so for them this flag is always
		// false.
		m_needToJoinPathItaRow = m_pathNode != null
		&& !m_pathNodeIsPrimaryKeyNode && !m_pathNodeIsDisplayNode;
		if (m_pkNodeIsString) {
			String pkColName = m_entryTableSyn + "_primary_key";
		}
		else {
			String pkColName = "pk_row." + m_entryAttributeTableSyn
			+ "_value_numeric";
		}
	}

	/**
	 * Fills the node fields in one of two ways. With a container object, it asks the container's
	 * spec and view settings. Without one, it runs a single info query for the container id and
	 * verId and loads the spec at that version.
	 */
	private void computeNodeInfo() {

		if (m_inputData.entryParentContainer != null) {
			m_pkNode = m_inputData.entryParentContainer.getSpec()
			.getPrimaryKeyNode();
			m_displayNode = m_inputData.entryParentContainer
			.getDisplayAttributeForViewing();
			if (!m_inputData.isItemQuery) {
				m_pathNode = ((ICategoryTree) m_inputData.entryParentContainer)
				.getPathAttribute();
			}
			// Written back into the shared InputData so that later SQL, which always uses
			// entryParentContainerId, sees the container's real id.
			m_inputData.entryParentContainerId = m_inputData.entryParentContainer
			.getId();
			if (m_inputData.entryParentContainer instanceof ICategoryTree) {
				ICategoryTree ctr = (ICategoryTree) m_inputData.entryParentContainer;
				m_rootCategoryId = ctr.getRootCategoryId() + "";
				m_rootCategoryName = ctr.getName();
			}
		}
		else {
			// The same container id and version id are bound into every placeholder of that query.
			// Only the first row is read, so an empty result makes results[0] throw.
			String[][] results = QueryExec.getSpecDisplayPathNodeIdsRootNodeInfoForCtr(
					ThreadResource.getResourceForCurrentThread().getDBContext(),
					m_inputData.entryParentContainerId,
					m_inputData.entryParentContainerId,
					m_inputData.entryParentContainerId,
					m_inputData.entryParentContainerId,
					m_inputData.entryParentContainerId,
					m_inputData.verId,
					m_inputData.verId,
					m_inputData.verId,
					m_inputData.verId,
					m_inputData.verId,
					m_inputData.verId,
					m_inputData.verId,
					m_inputData.verId);
			// Columns 1 to 5 hold the spec id, display node id, path node id, root category id and
			// root category name. Integer.parseInt throws NumberFormatException if any of the
			// three id columns is not a number.
			String[] specDiplayPathNodeIdsRootNodeInfo = results[0];
			String specId = specDiplayPathNodeIdsRootNodeInfo[1];
			String displayNodeId = specDiplayPathNodeIdsRootNodeInfo[2];
			String pathNodeId = specDiplayPathNodeIdsRootNodeInfo[3];
			m_rootCategoryId = specDiplayPathNodeIdsRootNodeInfo[4];
			m_rootCategoryName = specDiplayPathNodeIdsRootNodeInfo[5];
			int specIdInt = Integer.parseInt(specId);
			int displayNodeIdInt = Integer.parseInt(displayNodeId);
			int pathNodeIdInt = Integer.parseInt(pathNodeId);


			ISpec spec = SpecLoader.getByIdVersion(specIdInt, m_inputData.verId);

			m_pkNode = spec.getPrimaryKeyNode();
			m_displayNode = spec.getINode(displayNodeIdInt);
			Locale locale = UtilBean.getEntryDisplayLocale();
			// Only on this path is a localized display node swapped for its variant in the entry
			// display locale, and only when that locale node exists.
			if (m_displayNode.isLocalized() && locale != null
					&& m_displayNode.getLocaleNode(locale) != null) {
				m_displayNode = m_displayNode.getLocaleNode(locale);
			}

			if (!m_inputData.isItemQuery) {
				m_pathNode = spec.getINode(pathNodeIdInt);
			}
		}

		// A node counts as a string when its basic type maps to the VARCHAR2 db type. This decides
		// whether the _value_string or _value_numeric column is selected and whether UPPER wraps
		// it in the ORDER BY.
		DbTypeEnum pkNodeDbType = DBTypeUtility.getDbTypeForBasicType(m_pkNode
				.getBasicType());
		DbTypeEnum displayNodeDbType = DBTypeUtility
		.getDbTypeForBasicType(m_displayNode.getBasicType());
		m_displayNodeIsPrimaryKeyNode = m_pkNode.getId() == m_displayNode
		.getId();
		m_displayNodeIsString = displayNodeDbType.num == DbTypeEnum.VARCHAR2;
		m_pkNodeIsString = pkNodeDbType.num == DbTypeEnum.VARCHAR2;

		// Item queries have no path node, so the three path flags keep their default false and the
		// result's path flags report false.
		if (!m_inputData.isItemQuery) {
			DbTypeEnum pathNodeDbType = DBTypeUtility
			.getDbTypeForBasicType(m_pathNode.getBasicType());
			m_pathNodeIsString = pathNodeDbType.num == DbTypeEnum.VARCHAR2;
			m_pathNodeIsPrimaryKeyNode = m_pathNode.getId() == m_pkNode
			.getId();
			m_pathNodeIsDisplayNode = m_pathNode.getId() == m_displayNode
			.getId();
		}
	}

	/**
	 * Builds the SQL, runs it either paged or unpaged, optionally works out a total count, and
	 * reformats the pk, d and path values of every row for the current locale before copying the
	 * node facts into a new OutputData.
	 */
	public OutputData getEntryData() {

		String theQuery = createQuery();

		IQuery query;
		int cnt = OutputData.COUNT_NOT_AVAILABLE;
		boolean doRangeQuery = m_inputData.rowLimit > 0;
		IQuery q = null;
		if (doRangeQuery) {
			q = ThreadResource.getResourceForCurrentThread()
			.getDBContext().newQuery(theQuery);
			// The range query is told whether the SQL begins with the custom ordering WITH clause,
			// since that clause is prepended ahead of the SELECT.
			boolean sqlWithWithQry = m_includeCustomOrdering;
			query = q.getRangeQuery(m_inputData.startIdx, m_inputData.startIdx
					+ m_inputData.rowLimit, sqlWithWithQry);
		}
		else {
			query = ThreadResource.getResourceForCurrentThread()
			.getDBContext().newQuery(theQuery);
		}

		int cntTemp;
		String[][] queryResults = Const.JAVA_LANG_STRING_EMPTY_ARRAY_2D;
		// cnt still holds COUNT_NOT_AVAILABLE at this point, so the condition holds and the query
		// runs every time.
		if (cnt == OutputData.COUNT_NOT_AVAILABLE || cnt > 0) {

			queryResults = (String[][]) query
			.execute(String2DProcessor.inst());

			if (m_inputData.getCount) {
				if (!doRangeQuery) {
					cntTemp = queryResults.length;
				}
				else {
					// A short page means the end was reached, so the total is known without a
					// count query: startIdx 200, rowLimit 100 and 37 rows give 237. A full page
					// needs the separate count query, since more rows may follow.
					if (queryResults.length < m_inputData.rowLimit) {
						cntTemp = m_inputData.startIdx + queryResults.length;
					}
					else {
						IQuery cntQuery = q.getCountQuery();
						int[] cntArray = (int[]) cntQuery
						.execute(Int1DProcessor.inst());
						cntTemp = cntArray[0];
					}
				}
				cnt = cntTemp;
			}
		}

		

		ILocaleContext localeContext = AustinContext.getCurrentContext().getLocaleContext();

		// Columns 1 and 2 of every row, and column 3 for categories, go through G11NHelper with
		// the matching node. Raw database values therefore become locale-formatted strings, and
		// the arrays are changed in place.
		if (m_inputData.isItemQuery) {
			for (int i = 0; i < queryResults.length; ++i) {
				String sPkValue = queryResults[i][1];
				String sDisplayValue = queryResults[i][2];

				sPkValue = G11NHelper.formatDbValueForPKAndDisplayNode(sPkValue, m_pkNode, localeContext.getLocale());
				sDisplayValue = G11NHelper.formatDbValueForPKAndDisplayNode(sDisplayValue, m_displayNode, localeContext.getLocale());

				queryResults[i][1] = sPkValue;
				queryResults[i][2] = sDisplayValue;
			}
		}
		else {
			for (int i = 0; i < queryResults.length; i++) {
				String sPkValue = queryResults[i][1];
				String sDisplayValue = queryResults[i][2];
				String sPathValue = queryResults[i][3];

				sPkValue = G11NHelper.formatDbValueForPKAndDisplayNode(sPkValue, m_pkNode, localeContext.getLocale());
				sDisplayValue = G11NHelper.formatDbValueForPKAndDisplayNode(sDisplayValue, m_displayNode, localeContext.getLocale());
				sPathValue = G11NHelper.formatDbValueForPKAndDisplayNode(sPathValue, m_pathNode, localeContext.getLocale());

				queryResults[i][1] = sPkValue;
				queryResults[i][2] = sDisplayValue;
				queryResults[i][3] = sPathValue;

			}
		}

		OutputData result = new OutputData();
		result.queryResults = queryResults;
		result.displayNodeIsPrimaryKeyNode = m_displayNodeIsPrimaryKeyNode;
		result.pkNodeIsString = m_pkNodeIsString;
		result.displayNodeIsString = m_displayNodeIsString;
		result.entryTypeLowercase = m_entryTypeLowercase;
		result.pathNodeIsPkNode = m_pathNodeIsPrimaryKeyNode;
		result.pathNodeIsDisplayNode = m_pathNodeIsDisplayNode;
		result.resultCount = cnt;
		result.rootCategoryId = m_rootCategoryId;
		result.rootCategoryName = m_rootCategoryName;

		return result;
	}

	/**
	 * Appends the pieces in SQL order: select list, FROM list, the optional h filter, the extra
	 * FROM, WHERE, one restriction branch, then the selection, security, container, version,
	 * attribute join and ordering conditions, and the ORDER BY last.
	 */
	private String createQuery() {
		// If we are doing an include custom ordering, we create two query
		// Strings,
		// the one in the "With Clause" will be added at the beginning. The
		// other will be in the normal position
		StringBuffer theQueryWithClause = new StringBuffer(300);
		StringBuffer theQuery = new StringBuffer(300);

		// The select clause also writes the ordering WITH clause and records the pk, d and path
		// expressions, so it must run before appendOrderBy.
		appendMainSelectClause(theQueryWithClause, theQuery);

		appendFromClause(theQueryWithClause, theQuery);

		if (m_useFilterChildCategoryQuery) {
			appendSelectionAndSecurityFilterForCategories(
					theQueryWithClause, theQuery);
		}

		if (m_inputData.searchExtraFrom != null) {
			theQuery.append(", ");
			theQuery.append(m_inputData.searchExtraFrom);
		}

		theQuery.append("\nWHERE ");

		if (m_inputData.searchExtraWhere != null) {
			theQuery.append(m_inputData.searchExtraWhere);
			theQuery.append(" AND ");
		}

		// Exactly one branch runs, and each one starts without a leading AND because it follows
		// WHERE, or the extra condition and its " AND ", directly. Every condition after this
		// starts with AND.
		if (m_queryTypeSearch) {
			appendSearchClause(theQuery);
		}
		else if (m_inputData.isItemQuery) {
			appendParentCategoryJoinForItems(theQuery);
		}
		else if (m_recursiveCategoryTypeSearch
				|| m_inputData.categoryBasicDataQuery) {
			// Category-id queries and basic data queries both restrict cat_id through an IN
			// subquery instead of a parent join.
			appendCategoryIdsSubquery(theQueryWithClause, theQuery);
		}
		else {
			appendParentCategoryJoinForCategories(theQuery);
		}

		if (m_recursiveChiQueryInFromClause) {
			// Join the table to the chi table
			SQLConstJava.entryDataGathererAppendJoinToChiWhereClause(theQuery);
		}

		int selId;
		// When there is no selection, the default selection id from Checks is passed to the
		// security subqueries.
		if (m_inputData.selection != null) {
			selId = m_inputData.selection.getId();
		}
		else {
			selId = Checks.SELECTION_ID_DEFAULT_VALUE;
		}

		// For categories the selection is not applied here. It only narrows the child item counts,
		// inside appendCountChildItemsQuery.
		if (m_inputData.selection != null && m_inputData.isItemQuery) {
			theQuery
			.append(" AND itm_id in ( "
					+ m_inputData.selection.toSql()
					+ " ) ");
		}

		AustinContext ac = AustinContext.getCurrentContext();

		// Category security puts its setup into the WITH buffer through SQLConstJava, ahead of the
		// main SELECT. The cat_id restriction below then uses it.
		if (m_inputData.restrictWithSelectionACGs && !m_inputData.isItemQuery) {
			String subQry = TrigoTreeView
			.getSecuritySubQueryForCategories(
					m_inputData.catalogIdForItemsUnderParentCategory,
					m_inputData.entryParentContainer.getId(), selId,
					m_inputData.verId,
					m_inputData.forOrganizationExplorer);
			SQLConstJava.trigoTreeViewGetSecuritySubQueryForCategoriesWithNecessaryParentsSetupWithClause(theQueryWithClause, m_inputData.verId,
					subQry);
		}

		if (m_inputData.restrictWithSelectionACGs) {
			if (m_inputData.isItemQuery) {
				theQuery
				.append(" AND itm_id in ( "
						+ TrigoTreeView
						.getSecuritySubQueryForItems(
								m_inputData.catalogIdForItemsUnderParentCategory,
								m_inputData.categoryTreeIdForChildrenUnderParentCategory,
								m_inputData.verId)
								+ " ) ");
			}
			else {
				theQuery
				.append(" AND cat_id in ( "
						+ TrigoTreeView
						.getSecuritySubQueryForCategoriesWithNecessaryParents(
								m_inputData.catalogIdForItemsUnderParentCategory,
								m_inputData.categoryTreeIdForChildrenUnderParentCategory,
								selId, m_inputData.verId,
								m_inputData.forOrganizationExplorer)
								+ " ) ");
			}
		}
		// These three conditions apply to every query type: the entry must belong to the container
		// and be valid at verId.
		theQuery
		.append(" AND " + m_entryTableSyn + "_container_id = "
				+ m_inputData.entryParentContainerId + "\n");
		theQuery.append(" AND " + m_entryTableSyn + "_version_id <= "
				+ m_inputData.verId + "\n");
		theQuery.append(" AND " + m_entryTableSyn + "_next_version_id >= "
				+ m_inputData.verId + "\n");

		// Non-search, non-tree-view category queries are further limited on the joined hierarchy
		// row's chi_child_id with the same security subquery.
		if (m_inputData.restrictWithSelectionACGs && !m_inputData.isItemQuery
				&& !m_queryTypeSearch && !m_inputData.isCategoryTreeViewQuery) {
			theQuery
			.append("AND chi.chi_child_id in ( "
					+ TrigoTreeView
					.getSecuritySubQueryForCategoriesWithNecessaryParents(
							m_inputData.catalogIdForItemsUnderParentCategory,
							m_inputData.categoryTreeIdForChildrenUnderParentCategory,
							selId, m_inputData.verId,
							m_inputData.forOrganizationExplorer)
							+ " ) ");
		}
		// Searches select d and path through scalar subqueries in the select list, so the
		// attribute row joins are skipped here and in appendFromClause.
		if (!m_queryTypeSearch) {
			appendAttributeTableJoins(theQuery);
		}

		if (m_includeCustomOrdering) {
			appendOrderingJoin(theQuery);
		}
		// Row limit for Oracle item queries; the database name is fixed to db2 here
		if ("db2".equals("oracle")) {
			if (m_inputData.isItemQuery && !m_queryTypeSearch
					&& !m_includeCustomOrdering) {
				theQuery.append(" and   rownum <10000     ");
			}
		}
		// The ORDER BY sorts by the selected pk, d and path. It has to be the last text appended.
		if (m_inputData.doOrdering) {
			appendOrderBy(theQuery);
		}

		String sql;
		// The WITH buffer is placed first, so any text that helpers put there comes before the
		// SELECT.
		String sqlTraced = sql = theQueryWithClause.toString()
		+ theQuery.toString();
		return sql;
	}

	// The main select is complex because it depends on what flavor of query
	// we are doing. We will use extra JOINS to the tctg_ita_item_attributes
	// table if it is an items query and necessary. The extra join will be
	// to the tctg_cab_category_attributes table if it is a sub-categories
	// query and necessary
	private void appendMainSelectClause(StringBuffer theQueryWithClause,
			StringBuffer theQuery) {
		// The ordering id comes from the parent catalog's ordering for m_parentCategoryTree, which
		// the constructor already found to be non-null when this flag is set. The helper writes to
		// both buffers.
		if (m_includeCustomOrdering) {
			OrderingElementType orderType = m_inputData.isItemQuery ? OrderingElementType.CATEGORY_ITEM_ENUM
					: OrderingElementType.CATEGORY_CATEGORY_ENUM;
			String orderDbCode = orderType.db;
			int orderId = m_inputData.parentCatalog.getOrdering(
					m_parentCategoryTree).getId();
			int companyId = AustinContext.getCurrentContext()
			.getCompanyId();
			int versionId = m_inputData.verId;

			SQLConstJava.entryDataGathererAppendOrdererWithClause(theQuery,
					theQueryWithClause, companyId,
					m_inputData.parentCategoryId, orderId, orderDbCode,
					versionId);
		}

		theQuery.append("SELECT " + m_entryTableSyn + "_id, ");

		String pkColumn = "";
		{
			// A search always selects the entry table's _primary_key column. Other queries select
			// it only for string keys, and otherwise use the numeric value of the joined pk_row.
			if (m_queryTypeSearch) {
				pkColumn = m_entryTableSyn + "_primary_key";
			}
			else {
				pkColumn = m_pkNodeIsString ? m_entryTableSyn + "_primary_key"
						: "pk_row." + m_entryAttributeTableSyn + "_value_numeric";
			}
		}

		theQuery.append(pkColumn + " pk ");
		m_pkColumn = pkColumn;

		// When the display node is the pk node, a constant '' d column keeps the display value at
		// index 2. m_displayColumn then stays null, and appendOrderBy skips it.
		if (!m_displayNodeIsPrimaryKeyNode) {
			String displayColumn = "";
			// In a search the display value is read by a correlated subquery on the attribute
			// table, matched on entry id, verId and the display node id, because no display_row
			// join exists.
			if (m_queryTypeSearch) {
				displayColumn = "( \n"
					+ "select "
					+ (m_displayNodeIsString ? "show_display."
							+ m_entryAttributeTableSyn + "_value_string"
							: "show_display." + m_entryAttributeTableSyn
							+ "_value_numeric")
							+ " \n"
							+ "from "
							+ m_entryAttributeTableFullName							
							+ " show_display \n"
							+ "where show_display."
							+ m_entryAttributeTableSyn
							+ (m_inputData.isItemQuery ? "_item_id"
									: "_category_id") + " = " + m_entryTableSyn
									+ "_id " + " \n" + "  and show_display."
									+ m_entryAttributeTableSyn
									+ "_next_version_id >= "
									+ m_inputData.verId + " \n"
									+ "  and show_display."
									+ m_entryAttributeTableSyn
									+ "_version_id <= " + m_inputData.verId
									+ " \n" + "  and show_display."
									+ m_entryAttributeTableSyn + "_node_id = "
									+ m_displayNode.getId() + " \n" + ")";
			}
			else {
				displayColumn = m_displayNodeIsString ? "display_row."
						+ m_entryAttributeTableSyn + "_value_string"
						: "display_row." + m_entryAttributeTableSyn
						+ "_value_numeric";
			}
			theQuery.append(", " + displayColumn + " d \n");
			m_displayColumn = displayColumn;
		}
		else {
			theQuery.append(", '' d ");
		}

		// Path columns exist only for categories. When no separate path row is needed, a constant
		// '' path keeps index 3 in place.
		if (!m_inputData.isItemQuery) {
			if (m_needToJoinPathItaRow) {
				String pathColumn;
				if (m_queryTypeSearch) {
					pathColumn = "(select "
						+ (m_pathNodeIsString ? "show_path."
								+ m_entryAttributeTableSyn + "_value_string"
								: "show_path." + m_entryAttributeTableSyn
								+ "_value_numeric")
								+ " \n"
								+ "from "
								+ m_entryAttributeTableFullName
								+ " show_path"
								+ " \n"
								+ "where show_path."
								+ m_entryAttributeTableSyn
								+ (m_inputData.isItemQuery ? "_item_id"
										: "_category_id") + " = "
										+ m_entryTableSyn + "_id " + " \n"
										+ "  and show_path."
										+ m_entryAttributeTableSyn
										+ "_next_version_id >= "
										+ m_inputData.verId + " \n"
										+ "  and show_path."
										+ m_entryAttributeTableSyn
										+ "_version_id <= "
										+ m_inputData.verId + " \n"
												+ "  and show_path."
												+ m_entryAttributeTableSyn
												+ "_node_id = "
												+ m_pathNode.getId() + " \n"
												+ ")";
				}
				else {
					pathColumn = m_pathNodeIsString ? "path_row."
							+ m_entryAttributeTableSyn + "_value_string"
							: "path_row." + m_entryAttributeTableSyn
							+ "_value_numeric";
				}
				theQuery.append(", " + pathColumn + " path ");
				m_pathColumn = pathColumn;
			}
			else {
				theQuery.append(", '' path ");
			}

		}

		// add the count columns if needed
		if (m_childCategoryOfCategoryQuery
				&& !m_inputData.categoryBasicDataQuery) {
			appendCountChildCatsQuery(theQuery);
			if (!m_categoryTreeOnlyQuery) {
				if (m_inputData.childrenAreItems)
					appendCountChildItemsQuery(theQuery);
				else
					appendCountChildUsersQuery(theQuery);
			}
		}

		// The parent id column lets a caller rebuild the tree from a flat list of rows. It follows
		// the count columns when both are present.
		if (m_recursiveCategoryTypeSearch
				&& !m_inputData.categoryBasicDataQuery) {
			// needed for Category Tree View
			appendColumnsForCategoryTreeView(theQuery);
		}

	}

	private void appendColumnsForCategoryTreeView(StringBuffer theQuery) {
		if (m_inputData.isItemQuery) {
			theQuery.append(", " + "icm_category_id");
		}
		else {
			theQuery.append(", " + "chi_parent_id ");
		}
	}

	/**
	 * Builds the IN restriction for category-id and basic data queries. Basic data queries either
	 * call the helper subquery, when parents are wanted, or list the ids directly. Other queries
	 * union the hierarchy children of the listed parents, the second helper subquery, and the
	 * listed categories themselves.
	 */
	private void appendCategoryIdsSubquery(StringBuffer theQueryWithClause,
			StringBuffer theQuery) {

		int companyId = AustinContext.getCurrentContext().getCompanyId();
		int categoryTreeId = m_inputData.categoryTreeIdForChildrenUnderParentCategory;
		int versionId = m_inputData.verId;
		Collection categoryIdList = m_inputData.categoryIds;
		String inStatement;
		if (m_inputData.isItemQuery) {
			inStatement = m_hierarchyTableSyn + ".icm_category_id in ";
		}
		else {
			inStatement = "cat_id in ";
		}
		// The helpers receive this flag, which is true only for basic data queries, so those
		// queries start the recursive walk from child ids equal to the given category ids.
		boolean startWithChiChildIdEqualsCategoryIds = m_inputData.categoryBasicDataQuery;
		if (m_inputData.categoryBasicDataQuery) {
			if (m_inputData.alsoGetParentCategories) {
				theQuery.append(inStatement);
				theQuery.append("\n       (");
				SQLConstJava.entryDataGathererAppendCategoryIdsSubquery1(
						companyId, categoryTreeId, versionId, categoryIdList,
						theQueryWithClause, theQuery,
						startWithChiChildIdEqualsCategoryIds);
				theQuery.append("\n                                    ) ");
			}
			else {
				// Without parents, a basic data query is just cat_id in the given ids. The list
				// goes through fixInStatementMaxExpression rather than being joined by hand.
				String inExpression = DelimitedStringTools
				.fixInStatementMaxExpression(inStatement,
						categoryIdList, false);
				theQuery.append(inExpression);
			}
		}
		else {
			theQuery.append(inStatement);
			theQuery.append("\n       (");

			theQuery.append("\n       select chi_child_id ");
			theQuery.append("\n             from tctg_chi_category_hierarchy");
			theQuery.append("\n            where chi_company_id = "
					+ companyId);
			theQuery.append("\n              and chi_cat_tree_id = "
					+ categoryTreeId);
			theQuery.append("\n              and chi_parent_id in ( ");
			// When the hierarchy is already joined in the FROM clause, the second helper supplies
			// the parent ids. Otherwise the first helper is used, and it may also write to the
			// WITH buffer.
			if (m_recursiveChiQueryInFromClause) {
				SQLConstJava.entryDataGathererAppendCategoryIdsSubquery2(
						companyId, categoryTreeId, versionId, categoryIdList,
						theQuery, startWithChiChildIdEqualsCategoryIds);
			}
			else {
				SQLConstJava.entryDataGathererAppendCategoryIdsSubquery1(
						companyId, categoryTreeId, versionId, categoryIdList,
						theQueryWithClause, theQuery,
						startWithChiChildIdEqualsCategoryIds);
			}
			theQuery.append("\n                                    ) ");
			theQuery.append("\n              and chi_version_id <= "
					+ versionId);
			theQuery
			.append("\n              and chi_next_version_id >= "
					+ versionId);

			// The chi table gives us the category children, but doesn't include
			// the parent itself.

			theQuery.append("\n          union ");
			SQLConstJava.entryDataGathererAppendCategoryIdsSubquery2(
					companyId, categoryTreeId, versionId, categoryIdList,
					theQuery, m_inputData.categoryBasicDataQuery);

			theQuery.append("\n          union");
			theQuery.append("\n           select cat_id ");
			theQuery.append("\n             from tctg_cat_category");
			theQuery.append("\n            where cat_company_id = "
					+ companyId);
			theQuery.append("\n              and cat_container_id = "
					+ categoryTreeId);
			theQuery.append("\n              and ");
			String inExpression = DelimitedStringTools
			.fixInStatementMaxExpression("cat_id in",
					categoryIdList, false);

			theQuery.append(inExpression);
			theQuery.append("\n              and cat_version_id <= "
					+ versionId);
			theQuery
			.append("\n              and cat_next_version_id >= "
					+ versionId);
			theQuery.append("\n              )\n");
		}
	}

	// Joins the selection and security filter for child categories.
	private void appendSelectionAndSecurityFilterForCategories(
			StringBuffer theQueryWithClause, StringBuffer theQuery) {

		// The filter becomes a derived table named h in the FROM list.
		// appendParentCategoryJoinForCategories later ties chi.chi_child_id to h.chi_child_id, so
		// categories that are missing from h are dropped.
		theQuery.append(", ( ");

		SQLConstJava.entryDataGathererAppendSelectionAndSecurityFilterForCategoriesAppendSql(
				m_inputData, theQueryWithClause, theQuery);

		if (!m_inputData.onlyDisplayCategoryIfHasItemsUnderDescendants) {
			SQLConstJava
			.entryDataGathererAppendCategorySelectionAndSecuritySubQuery(
					m_inputData, theQueryWithClause, theQuery);
		}
		theQuery.append(") h ");
	}

	/**
	 * Adds a correlated count of the item-category map rows under each returned category, filtered
	 * by catalog, verId, the optional selection and the optional item security subquery. The
	 * category is correlated as cat_id for tree view queries and as chi.chi_child_id otherwise.
	 */
	private void appendCountChildItemsQuery(StringBuffer theQuery) {
		theQuery
		.append(", ( SELECT count(*) \n FROM icm \n WHERE icm_category_id = ");

		if (m_inputData.isCategoryTreeViewQuery) {
			theQuery.append("cat_id");
		}
		else {
			theQuery.append("chi.chi_child_id");
		}
		theQuery
		.append("\nAND icm_catalog_id = "
				+ m_inputData.catalogIdForItemsUnderParentCategory);
		theQuery
		.append("\n AND icm_version_id <= " + m_inputData.verId + "\n");
		theQuery
		.append("AND icm_next_version_id >= " + m_inputData.verId + "\n");
		if (m_inputData.selection != null) {
			theQuery
			.append(" AND icm_item_id in ( "
					+ m_inputData.selection.toSql() + " ) \n");
		}
		if (m_inputData.restrictWithSelectionACGsForItemsCount) {
			theQuery
			.append("AND icm_item_id in ( "
					+ TrigoTreeView
					.getSecuritySubQueryForItems(
							m_inputData.catalogIdForItemsUnderParentCategory,
							m_inputData.categoryTreeIdForChildrenUnderParentCategory,
							m_inputData.verId) + ")");
		}
		theQuery.append(" ) countChildItems \n");
	}

	/**
	 * The user count uses the same column alias, countChildItems, so the column that follows the
	 * child category count has one name either way. It always correlates on chi.chi_child_id.
	 */
	private void appendCountChildUsersQuery(StringBuffer theQuery) {
		theQuery
		.append(", ( SELECT count(*) FROM eem WHERE eem_dst_entry_id = chi.chi_child_id AND eem_version_id <= "
				+ m_inputData.verId
				+ " AND eem_next_version_id >= "
				+ m_inputData.verId + " ) countChildItems \n");
	}

	/**
	 * Counts the hierarchy rows, aliased b, whose parent is the returned category, within the tree
	 * and valid at verId. It can be narrowed by category security when
	 * restrictWithSelectionACGsForItemsCount is set.
	 */
	private void appendCountChildCatsQuery(StringBuffer theQuery) {
		int selId;
		if (m_inputData.selection != null) {
			selId = m_inputData.selection.getId();
		}
		else {
			selId = Checks.SELECTION_ID_DEFAULT_VALUE;
		}

		theQuery
		.append(", ( SELECT count(chi_child_id) FROM chi b \n");
		theQuery.append("WHERE b.chi_parent_id = ");
		if (m_inputData.isCategoryTreeViewQuery) {
			theQuery.append("cat_id");
		}
		else {
			theQuery.append("chi.chi_child_id");
		}
		theQuery
		.append("\n AND chi_cat_tree_id = "
				+ m_inputData.categoryTreeIdForChildrenUnderParentCategory				
				+ "\n");
		theQuery
		.append("\n AND b.chi_version_id <= " + m_inputData.verId + "\n");
		theQuery.append("\nAND b.chi_next_version_id >= "
				+ m_inputData.verId + "\n");
		if (m_inputData.restrictWithSelectionACGsForItemsCount) {
			theQuery
			.append("AND chi_child_id in ( "
					+ TrigoTreeView
					.getSecuritySubQueryForCategories(
							m_inputData.catalogIdForItemsUnderParentCategory,
							m_inputData.categoryTreeIdForChildrenUnderParentCategory,
							selId, m_inputData.verId,
							m_inputData.forOrganizationExplorer)
							+ ")");
		}
		theQuery.append(" ) countChildCats \n");
	}

	/**
	 * Starts the FROM list with the entry table and any attribute row joins from SQLConstJava,
	 * then adds the mapping table, the orderer source and the recursive hierarchy join, each only
	 * when its flag is set.
	 */
	private void appendFromClause(StringBuffer theQueryWithClause,
			StringBuffer theQuery) {
		theQuery.append("\nFROM ");

		int orderId = 0;
		String orderDbCode = null;
		if (m_includeCustomOrdering) {
			OrderingElementType orderType = m_inputData.isItemQuery ? OrderingElementType.CATEGORY_ITEM_ENUM
					: OrderingElementType.CATEGORY_CATEGORY_ENUM;
			orderId = m_inputData.parentCatalog.getOrdering(
					m_parentCategoryTree).getId();
			orderDbCode = orderType.db;
		}
		if (m_queryTypeSearch) {
			// Searches pass false for all three join flags, because the select clause reads the pk
			// from the entry table and d and path through subqueries.
			SQLConstJava.entryDataGathererAppendFromSubClause(theQuery, false,
					false, false, m_entryTableSyn, m_entryTableFullName,
					m_entryAttributeTableSyn, m_entryAttributeTableFullName,
					m_entryTypeLowercase, m_pkNode, m_displayNode, m_pathNode,
					m_inputData.verId, m_includeCustomOrdering, orderId,
					m_inputData.parentCategoryId, orderDbCode);
		}
		else {
			SQLConstJava.entryDataGathererAppendFromSubClause(theQuery,
					m_needToJoinPkRow, m_needToJoinDisplayItaRow,
					m_needToJoinPathItaRow, m_entryTableSyn,
					m_entryTableFullName, m_entryAttributeTableSyn,
					m_entryAttributeTableFullName, m_entryTypeLowercase,
					m_pkNode, m_displayNode, m_pathNode, m_inputData.verId,
					m_includeCustomOrdering, orderId,
					m_inputData.parentCategoryId, orderDbCode);
		}

		if (m_needsToJoinMappingTable) {
			if (m_inputData.isItemQuery) {
				theQuery.append(", tctg_icm_item_category_map ");
			}
			else {
				theQuery.append(", tctg_chi_category_hierarchy ");
			}
			// The mapping table gets the correlation name icm or chi, which all the later
			// hierarchy conditions use.
			theQuery.append(m_hierarchyTableSyn);
		}

		if (m_includeCustomOrdering) {
			SQLConstJava.entryDataGathererAppendOrdererFromClause(theQuery,
					orderId, m_inputData.parentCategoryId, orderDbCode,
					m_inputData.verId);
		}

		// The recursive hierarchy join reads the company id from the current context and the tree
		// id, version and category id list from the input. Its WHERE part is appended in
		// createQuery.
		if (m_recursiveChiQueryInFromClause) {
			int companyId = AustinContext.getCurrentContext().getCompanyId();
			int categoryTreeId = m_inputData.categoryTreeIdForChildrenUnderParentCategory;
			int versionId = m_inputData.verId;
			Collection categoryIdList = m_inputData.categoryIds;
			SQLConstJava.entryDataGathererAppendJoinToChiFromClause(companyId,
					categoryTreeId, versionId, categoryIdList,
					theQueryWithClause, theQuery,
					m_inputData.categoryBasicDataQuery);
		}
		theQuery.append("\n");

	}

	// The final ORDER BY depends upon whether or not we selected the display
	// and path columns from the tctg_ita_item_attributes
	// or the tctg_cab_category_attributes table. String columns are ordered
	// case-insensitively. It names the expressions that the select gives pk, d and path, not these
	// aliases, which H2 takes in an ORDER BY only on their own.
	private void appendOrderBy(StringBuffer theQuery) {
		// Example: a string display, a numeric path and a string pk give ORDER BY UPPER(display
		// expression), path expression, UPPER(pk expression). The pk always sorts last, and a
		// comma is added only after an earlier key.
		boolean nextNeedsComma = false;
		theQuery.append(" ORDER BY ");
		if (m_includeCustomOrdering) {
			theQuery.append("orderer.oddLevel,  ");
		}
		if (!m_displayNodeIsPrimaryKeyNode) {
			if (m_displayNodeIsString) {
				theQuery.append("UPPER(" + m_displayColumn + ")");
			}
			else {
				theQuery.append(m_displayColumn);
			}
			nextNeedsComma = true;
		}
		if (m_needToJoinPathItaRow) {
			if (nextNeedsComma) {
				theQuery.append(", ");
			}
			if (m_pathNodeIsString) {
				theQuery.append("UPPER(" + m_pathColumn + ")");
			}
			else {
				theQuery.append(m_pathColumn);
			}
			nextNeedsComma = true;
		}

		if (nextNeedsComma) {
			theQuery.append(", ");
		}

		if (m_pkNodeIsString) {
			theQuery.append("UPPER(" + m_pkColumn + ") ");
		}
		else {
			theQuery.append(m_pkColumn);
		}
	}

	/**
	 * Passes every join flag and node so that the WHERE conditions match the attribute row aliases
	 * that appendFromClause put in the FROM list.
	 */
	private void appendAttributeTableJoins(StringBuffer theQuery) {
		SQLConstJava.entryDataGathererAppendAttributeTableJoins(theQuery,
				m_needToJoinPkRow, m_needToJoinDisplayItaRow,
				m_needToJoinPathItaRow, m_entryTableSyn,
				m_entryAttributeTableSyn, m_entryTypeLowercase, m_pkNode,
				m_displayNode, m_pathNode, m_inputData.verId);

	}

	/**
	 * Ties each item to its map row for this catalog and tree, limits it to one parent category or
	 * to the given category id list, and keeps only map rows valid at verId.
	 */
	private void appendParentCategoryJoinForItems(StringBuffer theQuery) {
		// Assume that the categoryTreeIdForItemsUnderParentCategory has been
		// set

		theQuery.append(" " + m_hierarchyTableSyn + ".icm_item_id = itm_id \n");

		theQuery.append(" AND " + m_hierarchyTableSyn + ".icm_catalog_id = "
				+ m_inputData.entryParentContainerId + "\n");

		theQuery.append(" AND " + m_hierarchyTableSyn + ".icm_cat_tree_id = "
				+ m_inputData.categoryTreeIdForChildrenUnderParentCategory
				+ "\n");

		// The parent category restriction
		if (m_recursiveCategoryTypeSearch) {
			/*
			 * We have a categoryIds list. The join to the hierarchy table has
			 * already occurred, so use this instead of creating a new subquery
			 * to hierarchy table.
			 */
			Collection categoryIdList = m_inputData.categoryIds;

			theQuery.append(" AND ");

			String inExpression = DelimitedStringTools
			.fixInStatementMaxExpression(m_hierarchyTableSyn
					+ ".icm_category_id in", categoryIdList, false);

			theQuery.append(inExpression);
		}
		else {
			theQuery.append(" AND " + m_hierarchyTableSyn
					+ ".icm_category_id = " + m_inputData.parentCategoryId
					+ "\n");
		}

		theQuery.append(" AND " + m_hierarchyTableSyn
				+ ".icm_version_id <= " + m_inputData.verId + "\n");

		theQuery.append(" AND " + m_hierarchyTableSyn
				+ ".icm_next_version_id >= " + m_inputData.verId + "\n");

	}

	/**
	 * Only used for a sub-categories query that is neither a search query nor
	 * a category ids query.
	 */
	private void appendParentCategoryJoinForCategories(StringBuffer theQuery) {
		// Assume that the categoryTreeIdForItemsUnderParentCategory has been
		// set

		theQuery.append("" + m_hierarchyTableSyn + ".chi_child_id = cat_id \n");

		// Note that the tree condition compares against entryParentContainerId, the container
		// whose categories are listed.
		theQuery.append("AND " + m_hierarchyTableSyn + ".chi_cat_tree_id = "
				+ m_inputData.entryParentContainerId + " \n");

		theQuery.append("AND " + m_hierarchyTableSyn + ".chi_parent_id = "
				+ m_inputData.parentCategoryId + " \n");

		theQuery.append("AND " + m_hierarchyTableSyn
				+ ".chi_version_id <= " + m_inputData.verId + " \n");

		theQuery.append("AND " + m_hierarchyTableSyn
				+ ".chi_next_version_id >= " + m_inputData.verId + " \n");

		// This join to the h derived table only has a target when
		// appendSelectionAndSecurityFilterForCategories ran, and both are driven by the same flag.
		if (m_useFilterChildCategoryQuery) {
			theQuery.append("AND " + m_hierarchyTableSyn + ".chi_child_id = "
					+ "h.chi_child_id \n");
		}

	}

	private void appendOrderingJoin(StringBuffer theQuery) {
		OrderingElementType orderType = m_inputData.isItemQuery ? OrderingElementType.CATEGORY_ITEM_ENUM
				: OrderingElementType.CATEGORY_CATEGORY_ENUM;

		// rowLimit is also passed to the ordering join, together with the ordering id that
		// appendMainSelectClause and appendFromClause look up in the same way.
		SQLConstJava.entryDataGathererAppendOrderingTableJoin(theQuery,
				m_entryTableSyn, m_inputData.parentCatalog.getOrdering(
						m_parentCategoryTree).getId(),
						m_inputData.parentCategoryId, orderType.db,
						m_inputData.verId, m_inputData.isItemQuery,
						m_inputData.rowLimit);
	}

	/**
	 * Produces id IN (a UNION of per-node subqueries), optionally wrapped by a row-count limit. It
	 * is only called for searches.
	 */
	private void appendSearchClause(StringBuffer theQuery) {
		theQuery
		.append((m_inputData.isItemQuery ? "itm_id" : "cat_id")
				+ " IN ( \n");
		StringBuffer inClause = new StringBuffer();

		// The pk subquery also covers display or path searches whose node is the pk node, so the
		// same node is never queried twice. For example, PK plus DISPLAY on a display node that
		// equals the pk yields one subquery.
		boolean searchOnPrimaryKeyOfEntry = m_pkSearch
		|| (m_displayNodeIsPrimaryKeyNode && m_displaySearch)
		|| (m_pathNodeIsPrimaryKeyNode && m_pathSearch);
		if (searchOnPrimaryKeyOfEntry) {
			inClause.append(genQueryForNode("pk_row", m_pkNode));
		}

		boolean searchOnDisplay = m_displaySearch
		&& !m_displayNodeIsPrimaryKeyNode;
		if (searchOnDisplay) {
			if (searchOnPrimaryKeyOfEntry) {
				inClause.append(" UNION \n");
			}
			inClause.append(genQueryForNode("display_row", m_displayNode));
		}

		// The UNION separator is added only when an earlier subquery was written, so the list
		// never starts with UNION.
		if (m_pathSearch && !m_pathNodeIsPrimaryKeyNode
				&& !m_pathNodeIsDisplayNode) {
			if (searchOnDisplay || searchOnPrimaryKeyOfEntry) {
				inClause.append(" UNION \n");
			}
			inClause.append(genQueryForNode("path_row", m_pathNode));
		}

		String inClauseQuery = inClause.toString();
		int maxSearchResults = Const.MAX_NUMBER_ENTRIES_FOR_LEFT_NAV_SEARCH;
		// A positive MAX_NUMBER_ENTRIES_FOR_LEFT_NAV_SEARCH makes SQLConstJava wrap the union with
		// a row limit. Otherwise the union is used as it is.
		if (maxSearchResults > 0) {
			inClauseQuery = SQLConstJava.appendRowNumLessThanClause(inClause
					.toString(), maxSearchResults);
		}
		theQuery.append(inClauseQuery);

		theQuery.append(")");
	}

	/**
	 * Used as the numeric search value when the input is blank or cannot be parsed, so the
	 * generated SQL still has a well-formed number there.
	 */
	private final static String IMPOSSIBLE_NUMERIC_SEARCH_STRTING = "999999999.999999999";

	/**
	 * Rewrites a localized number pattern for a LIKE search. It splits at the first locale decimal
	 * separator, converts the integer part segment by segment, converts the fraction part through
	 * a recursive call, and joins the two with a period. A TypeConversionException gives the
	 * fallback constant.
	 */
	private static String converNumberSearchString(String searchStr,
			String delim, Locale userLocale) {
		if (searchStr == null || "".equals(searchStr.trim())) {
			return IMPOSSIBLE_NUMERIC_SEARCH_STRTING;
		}

		DecimalFormat df = (DecimalFormat) DecimalFormat.getInstance(userLocale);
		DecimalFormatSymbols dfs = df.getDecimalFormatSymbols();
		char decimalSeperator = dfs.getDecimalSeparator();
		int sepPos = searchStr.indexOf(decimalSeperator);
		try {
			if (sepPos == -1) {
				String ds = converIntegerSearchString(searchStr, delim,
						userLocale);
				searchStr = ds;
			}
			else {
				// Example with a comma separator: 12,05% becomes converIntegerSearchString("12") +
				// "." + converNumberSearchString("05%"). The "05" segment keeps its leading zero,
				// giving 12.05% when "12" parses as 12.
				searchStr = converIntegerSearchString(searchStr
						.substring(0, sepPos), delim, userLocale)
						+ "." + converNumberSearchString(searchStr
								.substring(sepPos + 1), delim, userLocale);
			}
		}
		catch (TypeConversionException e) {
			return IMPOSSIBLE_NUMERIC_SEARCH_STRTING;
		}

		return searchStr;
	}

	/**
	 * Splits on delim and normalizes each non-empty segment through the locale integer parser
	 * while keeping the delimiters. Example with %: "%007%" gives an empty segment, then %, then
	 * 007 unchanged, then %, returning "%007%".
	 */
	private static String converIntegerSearchString(String intStr,
			String delim, Locale userLocale) throws TypeConversionException {
		if (intStr == null || "".equals(intStr)) {
			return "";
		}

		StringBuffer sb = new StringBuffer();
		int prevPos = 0, currPos = 0;

		boolean reachEnd = false;
		while (!reachEnd) {
			prevPos = currPos;
			currPos = intStr.indexOf(delim, prevPos);
			if (currPos >= 0) {
				String oldString = intStr.substring(prevPos, currPos);
				if (!"".equals(oldString)) {
					sb
					.append(oldString.charAt(0) == '0' ? oldString : NumberGlobalizationHelper
							.parseLocalizedIntegarString(oldString,
									userLocale).toString());
				}
				sb.append(delim);
				// Stepping one character past the match assumes a single-character delimiter,
				// which is what genQueryForNode passes.
				currPos++;
			}
			else {
				String oldString = intStr.substring(prevPos);
				if (!"".equals(oldString)) {
					// Check if the first char is a "0". If so, don't localize
					if (oldString.charAt(0) == '0') {
						sb.append(oldString.toString());
					}
					else {
						sb
						.append(NumberGlobalizationHelper
								.parseLocalizedIntegarString(
										oldString, userLocale)
										.toString());
					}
				}
				reachEnd = true;
			}
		}

		return sb.toString();
	}

	/**
	 * Returns a subquery selecting the ids of entries whose value for this node matches searchStr,
	 * within the container and valid at verId. String nodes use LIKE. Numeric nodes use equality,
	 * or LIKE on the case-insensitive string column when the input contains %.
	 */
	private String genQueryForNode(String nodeName, INode node) {
		boolean doesSearchIgoreCase = SearchUtils.doesSearchIgnoreCase();

		StringBuffer theQuery = new StringBuffer();
		theQuery.append("    select " + nodeName + "."
				+ m_entryAttributeTableSyn
				+ (m_inputData.isItemQuery ? "_item_id" : "_category_id")
				+ "\n");
		theQuery.append("      from " + m_entryAttributeTableFullName
				+ " " + nodeName + " \n");
		theQuery.append("     where " + nodeName + "."
				+ m_entryAttributeTableSyn + "_node_id = " + node.getId()
				+ "\n");
		// Any node that does not map to the NUMBER or INTEGER db type is treated as a string. The
		// _value_string_ignorecase column is chosen when SearchUtils reports case-insensitive
		// search.
		if (DBTypeUtility.getDbTypeForBasicType(node.getBasicType()) != DbTypeEnum.NUMBER_ENUM
				&& DBTypeUtility.getDbTypeForBasicType(node.getBasicType()) != DbTypeEnum.INTEGER_ENUM) {
			if (doesSearchIgoreCase) {
				theQuery.append("       and " + nodeName + "."
						+ m_entryAttributeTableSyn
						+ "_value_string_ignorecase like '"
						+ escapeSqlStringLiteral(m_inputData.searchStr) + "'"						
						+ "  ESCAPE '\\' \n");
			}
			else {
				theQuery.append("       and " + nodeName + "."
						+ m_entryAttributeTableSyn + "_value_string like '"
						+ escapeSqlStringLiteral(m_inputData.searchStr) + "'"						
						+ "  ESCAPE '\\' \n");
			}
		}
		else {
			String numStr = m_inputData.searchStr;

			Locale userLocale = AustinContext.getCurrentContext().getLocaleContext().getLocale();

			int pctPos = numStr.indexOf('%');
			if (pctPos == -1) {
				/*
				 * Convert to expect the input number is string in number
				 * format
				 */
				String realSearchString = IMPOSSIBLE_NUMERIC_SEARCH_STRTING;
				if (DBTypeUtility.getDbTypeForBasicType(node.getBasicType()) == DbTypeEnum.NUMBER_ENUM) {
					try {
						Number number = null;
						int precision = -1;
						// A NUMBER node that declares both total and fraction digits parses with
						// its fraction digit count. Any other node uses getPrecision.
						if (node.hasTotalDigits() && node.hasFractionDigits()
								&& node.getBasicType() == BasicTypeEnum.NUMBER_ENUM) {
							precision = node.getFractionDigits();
						}
						else {
							precision = node.getPrecision();
						}

						number = NumberGlobalizationHelper
						.parseLocalizedNumberString(numStr,
								precision, userLocale);

						if (number != null) {
							// The parsed value is written back in US format, so the SQL literal
							// always uses a period as the decimal separator whatever the user's
							// locale. A parse failure is logged and leaves the fallback constant
							// in place.
							realSearchString = NumberGlobalizationHelper
							.formatNumberToLocalizedString(
									number, precision,
									Locale.US);
						}
					}
					catch (TypeConversionException tce) {
						logger
						.error(
								MessageUtils
								.getErrorMessage(
										ResourceList.CONTENT_ERROR_INVALID_NUMERIC_INPUT_FOR_SEARCH,
										new Object[] { numStr }),
										tce);
					}
				}
				else {
					try {
						Integer integer = NumberGlobalizationHelper
						.parseLocalizedIntegarString(numStr,
								userLocale);
						if (integer != null) {
							realSearchString = NumberGlobalizationHelper
							.formatIntegerToLocalizedString(
									integer, Locale.US);
						}
					}
					catch (TypeConversionException tce) {
						logger
						.error(
								MessageUtils
								.getErrorMessage(
										ResourceList.CONTENT_ERROR_INVALID_NUMERIC_INPUT_FOR_SEARCH,
										new Object[] { numStr }),
										tce);
					}
				}

				theQuery.append("       and " + nodeName + "."
						+ m_entryAttributeTableSyn
						+ "_value_numeric = " + realSearchString
						+ "\n");

			}
			else {
				/* Here we use a LIKE operation */
				String convertedSearchString = converNumberSearchString(
						numStr, "%", userLocale);
				theQuery.append("       and " + nodeName + "."
						+ m_entryAttributeTableSyn
						+ "_value_string_ignorecase like '"
						+ escapeSqlStringLiteral(convertedSearchString) + "'"
						+ "  ESCAPE '\\' \n");
			}

		}

		theQuery.append("       and " + nodeName + "."
				+ m_entryAttributeTableSyn + "_next_version_id >= "
				+ m_inputData.verId + "\n");
		theQuery.append("       and " + nodeName + "."
				+ m_entryAttributeTableSyn + "_version_id <= "
				+ m_inputData.verId + "\n");
		// Attribute rows are limited by _catalog_id for items or _cat_tree_id for categories. This
		// reads entryParentContainer directly, so searches require the container object.
		theQuery.append("       and " + nodeName + "."
				+ m_entryAttributeTableSyn
				+ (m_inputData.isItemQuery ? "_catalog_id" : "_cat_tree_id")
				+ " = " + m_inputData.entryParentContainer.getId() + "\n");
		/*
		 * Exclude the root category from category searches unless root
		 * selection is allowed.
		 */
		if (!m_inputData.isItemQuery && m_queryTypeSearch) {
			if (!m_inputData.allowRootSelection) {
				// Category searches exclude the tree's root category unless allowRootSelection is
				// set. This requires the container to be a CategoryTree.
				CategoryTree ctr = (CategoryTree) m_inputData.entryParentContainer;
				int rootNodeId = ctr.getRootCategory().getId();
				theQuery.append("       and " + nodeName + "."
						+ m_entryAttributeTableSyn
						+ "_category_id <> " + rootNodeId + "\n");
			}
		}
		return theQuery.toString();
	}

	private static String escapeSqlStringLiteral(String value) {
		if (value == null) {
			return null;
		}
		// Doubles every single quote so the value stays inside its SQL string literal: O'Brien
		// becomes O''Brien. The ESCAPE clause means backslashes in the pattern still act as
		// escapes.
		return value.replace("'", "''");
	}

	/**
	 * The only way to run a query: construction derives the state, and getEntryData builds and
	 * executes the SQL.
	 */
	public static OutputData gatherData(InputData inputData) {
		EntryDataGatherer gatherer = new EntryDataGatherer(inputData);
		return gatherer.getEntryData();
	}

	/**
	 * Read from configuration at class load with a default of 100, and also used as InputData's
	 * default rowLimit. A non-numeric configured value makes parseInt throw during class
	 * initialization.
	 */
	public static final int DEFAULT_MAX_CATEGORY_ROW_LIMIT = Integer
	.parseInt(Configuration.getValue(
			"leftnav_max_categories",
			"100"));
	public static final int DEFAULT_MAX_ITEM_ROW_LIMIT = Integer
	.parseInt(Configuration.getValue(
			"leftnav_max_items",
			"100"));

	private static Logger logger = Logger
	.getLogger(EntryDataGatherer.class.getName());

	InputData m_inputData;

	/*
	 * These correlation names occur when joining the entry table to a
	 * temporal attribute table. Since we have different behavior for items and
	 * categories, easier to two set of correlation names.
	 */
	private String m_hierarchyTableSyn;
	private String m_entryTypeLowercase;
	private String m_entryAttributeTableSyn;
	private String m_entryAttributeTableFullName;
	private INode m_pkNode;
	private INode m_pathNode;
	private boolean m_pathNodeIsPrimaryKeyNode;
	private boolean m_pathNodeIsDisplayNode;
	private boolean m_pathNodeIsString;
	private INode m_displayNode;
	private boolean m_displayNodeIsPrimaryKeyNode;
	private boolean m_displayNodeIsString;
	private boolean m_pkNodeIsString;
	private boolean m_queryTypeSearch;
	private boolean m_pathSearch;
	private boolean m_pkSearch;
	private boolean m_displaySearch;
	private boolean m_childCategoryOfCategoryQuery;
	private boolean m_needToJoinPkRow;
	private boolean m_needToJoinPathItaRow;
	// the expressions of the selected pk, d and path columns (appendMainSelectClause), for the ORDER BY
	private String m_pkColumn;
	private String m_displayColumn;
	/**
	 * The default "path" is replaced whenever a path row is needed, which is also the only case in
	 * which appendOrderBy reads this field.
	 */
	private String m_pathColumn = "path";
	private boolean m_needToJoinDisplayItaRow;
	private String m_rootCategoryId;
	private String m_rootCategoryName;

	private String m_entryTableSyn;
	private String m_entryTableFullName;
	/**
	 * Set when the h derived table is added to FROM and the chi join to it is needed.
	 */
	boolean m_useFilterChildCategoryQuery;
	private boolean m_categoryTreeOnlyQuery;

	private boolean m_recursiveChiQueryInFromClause;
	private boolean m_recursiveCategoryTypeSearch;
	private boolean m_needsToJoinMappingTable; // For the items join to ICM
	// or the category table join to the CHI
	private boolean m_includeCustomOrdering;
	private ICategoryTree m_parentCategoryTree;

	/**
	 * Runs a basic data category query for the given ids without parents. It is paged by start and
	 * rowLimit and counted, so resultCount holds the total number of matching categories.
	 */
	public static OutputData getOrderedCategoryDataForCategoryIds(
			ICategoryTree ctr, Collection catIds, int start, int rowLimit) {
		InputData searchData = new InputData();
		searchData.isItemQuery = false;
		searchData.entryParentContainer = ctr;
		searchData.catalogIdForItemsUnderParentCategory = Checks.CATALOG_ID_DEFAULT_VALUE;
		searchData.categoryTreeIdForChildrenUnderParentCategory = ctr.getId();
		searchData.verId = Const.MAX_VERSION; // future data
		searchData.parentCategoryId = -3;
		searchData.restrictWithSelectionACGs = false;
		searchData.forOrganizationExplorer = false;
		searchData.categoryIds = catIds;
		searchData.alsoGetParentCategories = false;
		searchData.categoryBasicDataQuery = true;
		searchData.getCount = true;
		searchData.rowLimit = rowLimit;
		searchData.startIdx = start;
		return gatherData(searchData);
	}

	/**
	 * Uses the tree object, so computeNodeInfo reads the nodes from it and no container info query
	 * runs.
	 */
	public static Map getCategoryDataForCategoryIds(Collection categoryIdList,
			CategoryTree categoryTree, boolean alsoGetParentCategories, Map map) {
		InputData inputData = new InputData();
		inputData.entryParentContainer = categoryTree;
		return getCategorytDataForCategoryIdsWorker(categoryIdList, inputData,
				alsoGetParentCategories, map);
	}

	/**
	 * Only the tree id is known, so computeNodeInfo runs the container info query and loads the
	 * spec at verId.
	 */
	public static Map getCategoryDataForCategoryIds(Collection categoryIds,
			int categoryTreeId, boolean alsoGetParentCategories, Map map) {
		InputData inputData = new InputData();
		inputData.entryParentContainerId = categoryTreeId;
		return getCategorytDataForCategoryIdsWorker(categoryIds, inputData,
				alsoGetParentCategories, map);
	}

	/**
	 * Runs an unpaged, unordered basic data query and maps each category id string to {pk,
	 * display, path, tree id}. Display falls back to pk, and path to pk or display, when those
	 * nodes coincide.
	 */
	private static Map getCategorytDataForCategoryIdsWorker(
			Collection categoryIdList, InputData inputData,
			boolean alsoGetParentCategories, Map map) {
		inputData.isItemQuery = false;
		inputData.categoryIds = categoryIdList;
		inputData.rowLimit = 0; // Special meaning for no limit.
		inputData.categoryBasicDataQuery = true;
		inputData.alsoGetParentCategories = alsoGetParentCategories;
		inputData.doOrdering = false;
		String ctrId = (inputData.entryParentContainer != null ? inputData.entryParentContainer
				.getId()
				: inputData.entryParentContainerId)
				+ "";
		// The tree id also serves as the hierarchy tree id for the id subqueries, which are built
		// from categoryTreeIdForChildrenUnderParentCategory.
		inputData.categoryTreeIdForChildrenUnderParentCategory = inputData.entryParentContainer != null ? inputData.entryParentContainer.getId() : inputData.entryParentContainerId;
		OutputData output = EntryDataGatherer.gatherData(inputData);
		String[][] results = output.queryResults;
		String[] row;
		// A map passed in by the caller is filled in place, and existing keys are replaced.
		// Otherwise a new HashMap sized to the row count is created.
		if (map == null) {
			map = new HashMap(results.length);
		}

		for (int i = 0; i < results.length; i++) {
			row = results[i];
			String key = row[0];
			String pk = row[1];
			String display;
			if (output.displayNodeIsPrimaryKeyNode) {
				display = pk;
			}
			else {
				display = row[2];
			}
			String path;
			if (output.pathNodeIsPkNode) {
				path = pk;
			}
			else if (output.pathNodeIsDisplayNode) {
				path = display;
			}
			else {
				path = row[3];
			}

			String[] value = new String[] { pk, display, path, ctrId };
			map.put(key, value);
		}

		// The root category's pk, display and path slots all become the tree name. Entries 0 to 2
		// are overwritten, while entry 3 (the container id string) is kept. If the root id is not
		// among the results, nothing changes.
		String[] rootRow = (String[]) map.get(output.rootCategoryId);
		if (rootRow != null) {
			rootRow[0] = output.rootCategoryName;
			rootRow[1] = output.rootCategoryName;
			rootRow[2] = output.rootCategoryName;
		}
		return map;
	}
}
