package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.EntryTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.content.common.EntryDataGatherer;
import com.ibm.ccd.content.common.ItemSecurity;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItemProcessor;
import com.ibm.ccd.content.interfaces.ISelection;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TrigoTreeView {
	/*****************************************************
	 * Constants
	 ****************************************************/
	public final static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static final Logger logger = Logger.getLogger(TrigoTreeView.class
			.getName());

	/*****************************************************
	 * Interfaces
	 ****************************************************/

	public interface ICategoryProcessor {

		void preProcess(int resultCount) throws IOException;

		/**
		 * actions maps Integer action ids to Boolean rights and also holds the String key
		 * "entryMatches.length".
		 */
		void process(int categoryId, String pkValue, String pathValue,
				String displayValue, boolean hasChildren, int itemCount,
				String catChildrenCount, Map actions, boolean isCheckedOut)
				throws IOException;

		void postProcess() throws IOException;

	}

	/*******************************************************
	 * Render Category
	 ******************************************************/
	public static void renderCatNodes(ICategoryTree ctr, int catId, int verId,
			ICategoryProcessor processor, boolean fromPopup)
			throws AustinException, IOException 
   	{
		// Without a catalog, item counts reach the processor as -1.
		renderCatNodes(ctr, catId, null, verId, false, null, processor, fromPopup);
   	}

	public static void renderCatNodes(ICategoryTree ctr, int catId,
			ICatalog ctg, int verId, ICategoryProcessor processor)
			throws AustinException, IOException 
   	{
		renderCatNodes(ctr, catId, ctg, verId, false, null, processor, false);

	}

	public static void renderCatNodes(ICategoryTree ctr, int catId,
			ICatalog ctg, int verId,
			boolean onlyDisplayCategoryIfHasItemsUnderDescendants,
			ISelection selection, ICategoryProcessor processor,
			boolean fromPopup) throws AustinException, IOException 
   	{
		// CatalogExplorerServer.CATEGORY_ITEM_COUNT_FEATURE_DISABLED is passed as the orgExplorer
		// flag, so it decides whether children are items.
		renderCatNodes(ctr, catId, ctg, verId,
				onlyDisplayCategoryIfHasItemsUnderDescendants, selection,
				CatalogExplorerServer.CATEGORY_ITEM_COUNT_FEATURE_DISABLED,
				processor, fromPopup);
	}

	// Renders the category nodes; items are children unless this is the organization explorer
	public static void renderCatNodes(ICategoryTree ctr, int catId,
			ICatalog ctg, int verId,
			boolean onlyDisplayCategoryIfHasItemsUnderDescendants,
			ISelection selection, boolean orgExplorer,
			ICategoryProcessor processor, boolean fromPopup)
			throws AustinException, IOException 
   	{
		renderNodesForCategoryTree(ctr, catId, ctg, verId,
				onlyDisplayCategoryIfHasItemsUnderDescendants, selection,
				!orgExplorer, processor, fromPopup);
	}

	// Gets the items count for the lazy loaded category,
	// as per the levels of item card-view security
	public static int getItemsCountForCategory(ICategoryTree ctr, ICatalog ctg, int catId,
			int verId, ISelection selection) throws AustinException,
			IOException 
   	{

		final AustinContext ctx = AustinContext.getCurrentContext();

		boolean restrictWithSelectionACGsForItemsCount = false;

		// Check to see if it is necessary to restrict the items to display, as
		// per security privileges 
		// Are we allow to 'view_items?
		if(!ctx.getSecurityContext().hasAccessToObjectActionForUser(
				ctx.getSecurityContext().getUserId(), ctx.getCompanyId(),
				ObjectActionInfo.Catalog__view_items,
				(ctg != null) ? ctg.getObjectGroupId() : ctr.getObjectGroupId())) 
		{
			// need to restrict item count to only show members of selections with the
			// view_items privilege
			restrictWithSelectionACGsForItemsCount = true;
		}

		int ctgId = (ctg == null ? Checks.CATALOG_ID_DEFAULT_VALUE : ctg
				.getId());
		int ctrId = (ctr == null ? Checks.CATEGORY_TREE_ID_DEFAULT_VALUE : ctr
				.getId());

		StringBuffer theQuery = new StringBuffer(300);

		// Get the count for the number of items asscoiated with that category
		theQuery
				.append("SELECT count(*) \n FROM icm \n WHERE icm_category_id = "
						+ catId);
		// A null catalog or tree contributes the Checks default ids to the filter rather than
		// being left out.
		theQuery.append("\nAND icm_catalog_id = "
				+ ctgId + "\n");
		theQuery
				.append("\n AND icm_cat_tree_id = "
						+ ctrId + "\n");
		// Add version condition
		theQuery.append("\n AND icm_version_id <= "
				+ verId + "\n");
		theQuery.append("AND icm_next_version_id >= "
				+ verId + "\n");
		// check for null in selection
		if (selection != null) {
			theQuery.append(" AND icm_item_id in ( "
					+ selection.toSql() + " ) \n");
		}

		// Restrict only if user security does not allow it
		if (restrictWithSelectionACGsForItemsCount) {
			theQuery.append("AND icm_item_id in ( "
					+ getSecuritySubQueryForItems(ctgId, ctrId, verId) + ")");
		}

		IQuery query = ThreadResource.getResourceForCurrentThread()
				.getDBContext().newQuery(theQuery.toString());
		String myQueryResults[][] = (String[][]) query
				.execute(String2DProcessor.inst());
		int countItems = 0;
		// Any result other than exactly one row yields 0.
		if (myQueryResults != null && myQueryResults.length == 1) {
			countItems = Integer.parseInt(myQueryResults[0][0]);
		}
		return countItems;
	}

	// Gets the Categories count for the lazy loaded category,
	// as per the levels of category card-view security
	public static int getCatCountInCategory(ICategoryTree ctr, ICatalog ctg,
			int rootCatId, int verId, int ctrId, ISelection selection,
			boolean forOrganizationExplorer ) throws AustinException,
			IOException 
   	{

		int countCategories = 0;
		int ctgId = -1;
		int setId = -1;

		final AustinContext ctx = AustinContext.getCurrentContext();

		boolean restrictWithSelectionACGs = false;
		boolean restrictWithSelectionACGsForItemsCount = false;

		// Check to see if it is necessary to restrict the items to display, as
		// per security privileges
		// Are we allow to 'view hier nodes
		if(!ctx.getSecurityContext().hasAccessToObjectActionForUser(
				ctx.getSecurityContext().getUserId(), ctx.getCompanyId(),
				ObjectActionInfo.Hierarchy__view_hierarchy_nodes,
				(ctr != null) ? ctr.getObjectGroupId() : ctg.getObjectGroupId()))
		{
				restrictWithSelectionACGs = true;
		}

		// Are we allow to 'view_items?
		if(!ctx.getSecurityContext().hasAccessToObjectActionForUser(
				ctx.getSecurityContext().getUserId(), ctx.getCompanyId(),
				ObjectActionInfo.Catalog__view_items,
				(ctg != null) ? ctg.getObjectGroupId() : ctr.getObjectGroupId())) 
		{
			// need to restrict item count to only show members of selections with the
			// view_items privilege
			restrictWithSelectionACGsForItemsCount = true;
		}

		ctgId = (ctg == null ? Checks.CATALOG_ID_DEFAULT_VALUE : ctg.getId());

		if (selection != null) {
			// setId stays -1 when no selection is given, and the security subquery receives that
			// value as selId.
			setId = selection.getId();
		}

		StringBuffer theQuery = new StringBuffer(300);

		// Get the count fro the number of categories asscoiated with that
		// category
		theQuery
				.append("SELECT count(*) \n FROM tctg_chi_category_hierarchy \n WHERE chi_parent_id = "
						+ rootCatId);

		theQuery.append("\n AND chi_cat_tree_id = "
				+ ctrId + "\n");

		theQuery.append("\n AND chi_version_id <= "
				+ verId + "\n");
		theQuery.append("AND chi_next_version_id >= "
				+ verId + "\n");

		// check for null in selection
		if (selection != null) {
			theQuery.append(" AND chi_child_id in ( "
					+ selection.toSql() + " ) \n");
		}

		// Restrict only if user security does not allow it
		if (restrictWithSelectionACGsForItemsCount
				|| restrictWithSelectionACGs) {
			theQuery.append("AND chi_child_id in ( " + getSecuritySubQueryForCategories(ctgId, ctrId, setId, verId , forOrganizationExplorer)+ ")");
		}

		IQuery query = ThreadResource.getResourceForCurrentThread()
				.getDBContext().newQuery(theQuery.toString());

		// The full SQL is logged at debug level, including any selection subquery.
		logger.debug("getCatCountInCategory query is ["+theQuery.toString()+"]");
		String myQueryResults[][] = (String[][]) query
				.execute(String2DProcessor.inst());
		// Any result other than exactly one row yields 0.
		if (myQueryResults != null && myQueryResults.length == 1) {
			countCategories = Integer.parseInt(myQueryResults[0][0]);
		}

		return countCategories;
	}

	/**
	 * get nodes for category tree.
	 */
	public static String[][] getNodesForCategoryTree(ICategoryTree ctr,
			int catId, ICatalog ctg, int verId,
			boolean onlyDisplayCategoryIfHasItemsUnderDescendants,
			ISelection selection, boolean childrenAreItems)
			throws AustinException, IOException {

		final AustinContext ctx = AustinContext.getCurrentContext();

		boolean restrictWithSelectionACGs = false;

		boolean restrictWithSelectionACGsForItemsCount = false;

		// Check to see if it is necessary to restrict the items to display,
		// as per security privileges
		// Are we allow to 'view hier nodes
		if(!ctx.getSecurityContext().hasAccessToObjectActionForUser(
				ctx.getSecurityContext().getUserId(), ctx.getCompanyId(),
				ObjectActionInfo.Hierarchy__view_hierarchy_nodes,
				(ctr != null) ? ctr.getObjectGroupId() : ctg.getObjectGroupId()))
		{
				restrictWithSelectionACGs = true;
		}

		// Are we allow to 'view_items?

		if(!ctx.getSecurityContext().hasAccessToObjectActionForUser(
				ctx.getSecurityContext().getUserId(),
				ctx.getCompanyId(),
				ObjectActionInfo.Catalog__view_items,
				(ctg != null) ? ctg.getObjectGroupId() : ctr.getObjectGroupId())) 
		{
			restrictWithSelectionACGsForItemsCount = true;
		}

		int ctgId = (ctg == null ? Checks.CATALOG_ID_DEFAULT_VALUE : ctg
				.getId());
		if( ctgId==Checks.CATALOG_ID_DEFAULT_VALUE){
			
		}

		// rowLimit and startIdx are not set here
		// Get the Query and the output to be displayed in the tree
		EntryDataGatherer.InputData searchData = new EntryDataGatherer.InputData(); 
		searchData.isItemQuery = false;
		searchData.entryParentContainer = ctr;
		searchData.verId = verId;
		searchData.parentCategoryId = catId;
		searchData.selection = selection;
		searchData.restrictWithSelectionACGs =  restrictWithSelectionACGs ; 
		searchData.restrictWithSelectionACGsForItemsCount = restrictWithSelectionACGsForItemsCount;
		searchData.onlyDisplayCategoryIfHasItemsUnderDescendants = onlyDisplayCategoryIfHasItemsUnderDescendants;
		searchData.catalogIdForItemsUnderParentCategory = ctg!=null ? ctg.getId() : -1;
		searchData.childrenAreItems = childrenAreItems;
		searchData.categoryTreeIdForChildrenUnderParentCategory = ctr.getId();
		searchData.forOrganizationExplorer = ctg!=null && ctg.getCatalogTypeEnum() == CatalogTypeEnum.ORGANIZATION_ENUM;
		searchData.parentCatalog = ctg;
		EntryDataGatherer.OutputData outputData = EntryDataGatherer.gatherData(searchData);
		// unpack the data
		String[][] entryMatches = outputData.queryResults;
	
			return entryMatches;
	}

	/**
	 * Renders the category nodes with the default paging values.
	 */
	private static void renderNodesForCategoryTree(ICategoryTree ctr,
			int catId, ICatalog ctg, int verId,
			boolean onlyDisplayCategoryIfHasItemsUnderDescendants,
			ISelection selection, boolean childrenAreItems,
			ICategoryProcessor processor, boolean fromPopup)
			throws AustinException, IOException {
		int startIdx = 0;

		// one row more than the limit is fetched to detect further rows
		int rowLimit = (EntryDataGatherer.DEFAULT_MAX_CATEGORY_ROW_LIMIT > 0 ? (EntryDataGatherer.DEFAULT_MAX_CATEGORY_ROW_LIMIT + 1) : 0);

		if (fromPopup) 
		{
			// A rowLimit of 0 means no page limit, so popups receive every row, and processCount
			// below becomes the full result length.
			rowLimit = 0;
		}

		boolean getCount = false;

		// renders with the following values/or using defaults
		renderNodesForCategoryTree(ctr, catId, ctg, verId,
				onlyDisplayCategoryIfHasItemsUnderDescendants, selection,
				childrenAreItems, processor, startIdx, rowLimit, getCount);

	}

	/**
	 * This renderNodesForCategoryTree takes care of rendering the tree from the
	 * candidates query. Added option for paging.
	 */
	public static void renderNodesForCategoryTree(ICategoryTree ctr,
			int catId, ICatalog ctg, int verId,
			boolean onlyDisplayCategoryIfHasItemsUnderDescendants,
			ISelection selection, boolean childrenAreItems,
			ICategoryProcessor processor, int startIdx, int rowLimit,
			boolean getCount) throws AustinException, IOException 
   	{

		int ctgId = (ctg == null ? Checks.CATALOG_ID_DEFAULT_VALUE : ctg.getId());

		// Query the data
		EntryDataGatherer.OutputData outputData  = browseCategory (ctr, catId, ctg, 
				verId,
				onlyDisplayCategoryIfHasItemsUnderDescendants, selection, childrenAreItems,
				startIdx, rowLimit, getCount);
		
		String entryMatches[][] = outputData.queryResults;
		
		// Add active work ids info
		Set checkedOutCategoryIds;
		// Checked-out state is looked up only for version 999999999, the same value
		// getCheckedOutEntryIds requires of next_version_id. For any other version, no node is
		// reported as checked out.
		if(verId == Const.MAX_VERSION)
		{
			checkedOutCategoryIds = getCheckedOutCategoryIds(StringUtils.toIntArray(entryMatches));
		}
		else
		{
			checkedOutCategoryIds = new HashSet();
		}
		
		// process the data
		int categoryTreeId = ctr.getId();
		int processCount;
		// Only a non-zero limit caps the rows processed. With rowLimit 0 the whole result is
		// walked.
		if ( entryMatches.length >= rowLimit && rowLimit != 0 )
			processCount = rowLimit;
		else
			processCount = entryMatches.length;

		// The extra probe row is dropped only when no count was requested. With getCount the full
		// rowLimit rows are passed on. With rowLimit 0 and an empty result, processCount becomes
		// -1 and the loop is skipped.
		if (!getCount && (processCount == rowLimit))
			processCount--; // remove extra row
		
		String prev_id = null;

		// Processor calls always run in this order: preProcess once with the total result count,
		// process once per shown row, then postProcess once.
		processor.preProcess(outputData.resultCount);
		// Column indexes of the item count and the child category count
		final int itemCountIndex = 5;
		final int catCountIndex  = 4;

		for (int i = 0; i < processCount; i++) 
		{
			String categoryIdString = entryMatches[i][0];
			
			// Rows whose category id is null are skipped.
			if (categoryIdString != null && !categoryIdString.equals(prev_id)) 
			{
				String catPkValue = entryMatches[i][1];
				String catDisplayValue = entryMatches[i][2];
				String catPathValue = entryMatches[i][3];
				
				// The display value falls back to the primary key when the display node is the key
				// node or no display value was found.
				if(outputData.displayNodeIsPrimaryKeyNode || (catDisplayValue == null))
				{
					catDisplayValue = catPkValue;
				}
				
				// The path is taken after the display fallback, so a path that follows the display
				// node can end up holding the primary key. The primary key node takes precedence
				// over the display node.
				if (outputData.pathNodeIsPkNode) 
				{
					catPathValue = catPkValue;
				} 
				else if (outputData.pathNodeIsDisplayNode) 
				{
					catPathValue = catDisplayValue;
				}

				int categoryId = Integer.parseInt(categoryIdString);

				// ACTION FLAGS
				// **************************************
				// determine all security privileges for category tree node
				HashMap privs = CtgView.entryAccessPrivileges(ctgId, ctr.getId(),
																false, categoryId, verId);
				
				// Item count, only when a catalog is given
				int itmCnt =
					ctg !=null ?
							StringUtils.checkInt(entryMatches[i][itemCountIndex], -1) : -1;
				//Get the number of Categories for this category
				String countCats = entryMatches[i][catCountIndex];
								
				// **************************************
				// CATCAT LAZY LOADING WITH PAGINATION
				// **************************************				
				// determine lazy yes or no
				// Determine whether an Object has
				// viewhierarchy node rights
				int obgId = ctr.getObjectGroupId();
				final AustinContext ctx = AustinContext.getCurrentContext();
				boolean bHier_ViewHieararchyNodes = ctx
						.getSecurityContext().hasAccessToObjectActionForUser(
								ctx.getSecurityContext().getUserId(),
								ctx.getCompanyId(),
								ObjectActionInfo.Hierarchy__view_hierarchy_nodes,
								obgId);
								
				boolean hasChildren  = false;
				
				// The tree-level hierarchy privilege overrides whatever entryAccessPrivileges
				// returned for this key, so the processor sees the user's object group right.
				privs.put(new Integer (
								ObjectActionInfo.Hierarchy__view_hierarchy_nodes),
								new Boolean(bHier_ViewHieararchyNodes));
				
				//need to walk up the categories parents to see if a parent category 
				//has the selection can view privilege
				
				//IF the current node doesn't have the privileges we need to bubble up searching for the category that does 
				//have those privileges and use its privileges for lazy loading.
				
				Object oSelMem_ViewHierarchyNodes = privs.get(
						new Integer (ObjectActionInfo.SelectionMembers__view_hierarchy_nodes));
				boolean bSelMem_ViewHieararchyNodes = (oSelMem_ViewHierarchyNodes == null ? 
						false : ((Boolean) oSelMem_ViewHierarchyNodes).booleanValue());
				
				// A node can be expanded only if the user has the hierarchy view right or the
				// selection-members view right. Without either, the nearest parent category
				// holding the selection right decides, and its privileges replace privs for this
				// node.
				if ( !bHier_ViewHieararchyNodes && !bSelMem_ViewHieararchyNodes ) {
					
					//see if a parent category has the needed privileges
					privs = CtgView.entryAccessPrivilegesForCategoryRecursive(ctgId, 
																ctr.getId(), categoryId, verId);	
					
					oSelMem_ViewHierarchyNodes = privs.get(
							new Integer (ObjectActionInfo.SelectionMembers__view_hierarchy_nodes));
					
					bSelMem_ViewHieararchyNodes = (oSelMem_ViewHierarchyNodes == null ? 
							false : ((Boolean) oSelMem_ViewHierarchyNodes).booleanValue());
					
					if ( bSelMem_ViewHieararchyNodes  ) {
						// countCats must hold an integer string; any other value makes parseInt
						// throw and aborts rendering partway through, after preProcess has already
						// run.
						hasChildren = (Integer.parseInt(countCats)>0 ? true : false);
					}
				} else {
					hasChildren = (Integer.parseInt(countCats)>0 ? true : false);		
				}
				
				// Add active work ids info
				boolean isCheckedOut = checkedOutCategoryIds.contains(new Integer(categoryId));
				// The map also carries a String key next to the Integer action ids. Its value
				// counts all fetched rows, including any extra paging row.
				privs.put("entryMatches.length",  new Integer (entryMatches.length));
				processor.process(categoryId, catPkValue, catPathValue,
						catDisplayValue, hasChildren, itmCnt, countCats, privs, isCheckedOut);
			}
		}
		// signal that all rows have been processed
		processor.postProcess();
	}
	
	/**
	 * This returns those of catIds that have no child category valid at the given version. An
	 * empty array returns an empty set without querying.
	 */
	public static Set getLeafCatIds(int[] catIds, int version){
		
		int len = catIds.length;
		Set set = new HashSet();	
		if (len > 0)
		{
			String inClause = DelimitedStringTools.fixInStatementMaxExpression(" chi_child_id in ", catIds, false);
			
			// gives the given category ids which have no child category
			String isLeafQuery = "SELECT chi_child_id"+
								"\n  FROM tctg_chi_category_hierarchy a\n" +
								" WHERE " + inClause +"\n" +
								"   AND chi_next_version_id >= "+ version+"\n" +
								"   AND chi_version_id <= "+version+"\n" +
								"   AND NOT EXISTS (SELECT 1\n" +
								"                     FROM tctg_chi_category_hierarchy b\n" +
								"                    WHERE b.chi_parent_id = a.chi_child_id\n" +
								"                      AND b.chi_next_version_id >= "+ version+"\n" +
								"                      AND b.chi_version_id <= "+ version+")";
	
			IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(isLeafQuery);
	
			int res[] = (int[]) query.execute(Int1DProcessor.inst());
	
			for (int i = 0; i < res.length; i++) {
				set.add(new Integer (res[i]));
			}		
		}
		return set;		
	}
	
	/**
	 * Get all item ids that are checked out from the given set
	 * @param ids
	 */
	public static Set getCheckedOutItemIds( int[] ids )
	{
		return getCheckedOutEntryIds( ids, EntryTypeEnum.ITEM_ENUM );
	}
	
	/**
	 * Get all categories ids that are checked out from the given set
	 * @param ids
	 */
	public static Set getCheckedOutCategoryIds( int[] ids )
	{
		return getCheckedOutEntryIds( ids, EntryTypeEnum.CATEGORY_ENUM );
	}
	
	/**
	 * Get all entry ids that are checked out from the given set
	 * @param ids entry ids
	 * @param type entry type
	 */
	public static Set getCheckedOutEntryIds( int[] ids, EntryTypeEnum type )
	{
		if( type != EntryTypeEnum.ITEM_ENUM && type != EntryTypeEnum.CATEGORY_ENUM )
		{
			AustinContext acx = AustinContext.getCurrentContext();
			throw new AustinException( acx.getErrorMessage(
				ResourceList.CONTENT_ERROR_INVALIDTYPE, new Object[] { type } ) );
		}
		
		int len = ids.length;
		Set set = new HashSet();
		
		if( len != 0 )
		{
			String prefix = null;
			String tableName = null;
			
			if( type == EntryTypeEnum.ITEM_ENUM )
			{
				prefix = "itm";
				tableName = "tctg_itm_item";
			}
			else if( type == EntryTypeEnum.CATEGORY_ENUM )
			{
				prefix = "cat";
				tableName = "tctg_cat_category";
			}
		
			// An entry counts as checked out when its row with next_version_id 999999999 has a
			// non-null collab_info value.
			String collabInfoQuery = 
				"SELECT " + prefix + "_id " + 
				"  FROM " + tableName + 
				"  WHERE " + DelimitedStringTools.fixInStatementMaxExpression( 
						prefix + "_id in ", ids, false ) + 
				"   AND " + prefix + "_next_version_id = 999999999 " +
				"   AND " + SQLConstJava.varcharNotIsNull( prefix + "_collab_info" );
		
			IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(collabInfoQuery);
	
			int res[] = (int[]) query.execute(Int1DProcessor.inst());
	
			for (int i = 0; i < res.length; i++) {
				set.add(new Integer (res[i]));
			}		
		}
		
		return set;
	}
	
	
	/**
	 * ctg must not be null, because its object group is read before anything else. Only items the
	 * user may see are listed, narrowed to permitted selections when the user lacks view_items on
	 * the catalog.
	 */
	public static void queryAndProcessItemData (
			ICatalog ctg, ISelection sel, int ctrId, int catId, int verId, IItemProcessor processor,
						int startIdx, int count, boolean getCount) throws IOException 
	{
		// restrictWithSelectionACGs - are we restricting?
		boolean restrictWithSelectionACGs = false;
		
		final AustinContext ctx = AustinContext.getCurrentContext();
		// Are we allowed to 'view items?
		if(!ctx.getSecurityContext().hasAccessToObjectActionForUser(ctx.getSecurityContext().getUserId(),
						ctx.getCompanyId(), ObjectActionInfo.Catalog__view_items, ctg.getObjectGroupId())) 
		{
			restrictWithSelectionACGs = true;
		}
		// Get the candidate items and the display value + path value for that item to be displayed in the tree
		
		EntryDataGatherer.InputData searchData = new EntryDataGatherer.InputData();
		searchData.startIdx = startIdx;
		searchData.rowLimit = count;
		searchData.getCount = getCount;
		searchData.isItemQuery = true;
		searchData.entryParentContainer = ctg;
		searchData.selection = sel;
		searchData.verId = verId;
		searchData.parentCategoryId = catId;
		searchData.restrictWithSelectionACGs =  restrictWithSelectionACGs ; 
		searchData.categoryTreeIdForChildrenUnderParentCategory  = ctrId;
		searchData.catalogIdForItemsUnderParentCategory = ctg!=null ? ctg.getId() : Checks.CATALOG_ID_DEFAULT_VALUE;
		searchData.forOrganizationExplorer = ctg.getCatalogTypeEnum() == CatalogTypeEnum.ORGANIZATION_ENUM;
		searchData.parentCatalog = ctg;
		
		EntryDataGatherer.OutputData outputData = EntryDataGatherer.gatherData(searchData);
		String entryMatches[][] = outputData.queryResults;
		// preProcess receives the total result count, which with paging can exceed the rows passed
		// to processItem.
		processor.preProcess(outputData.resultCount);
		
		// Add action flags for active work items
		Set checkedOutItemIds; 
		if(verId == Const.MAX_VERSION)
		{
			checkedOutItemIds = getCheckedOutItemIds(StringUtils.toIntArray(entryMatches));
		}
		else
		{
			checkedOutItemIds = new HashSet();
		}
		
		for ( int i = 0; i < entryMatches.length; i++ )
		{
			String[] itemData = entryMatches[i];
			String itemIdString = itemData[0];
			String pkValue = itemData[1];
			// if null, just output empty string
			String displayValue = StringUtils.checkString(itemData[2],"");
			
			int itemId = Integer.parseInt(itemIdString);
			HashMap privs = CtgView.entryAccessPrivileges
									(	ctg.getId(), 
										ctrId,
										true, itemId, verId);			

			if ( outputData.displayNodeIsPrimaryKeyNode || displayValue == null )
				displayValue = pkValue;
			
																						
			// determine the security Modify Item for this object in this
			// object group coming back from the display node query
			Boolean modify   = (Boolean) privs.get(new Integer ( ObjectActionInfo.Catalog__modify_items ));
			Boolean delete   = (Boolean) privs.get(new Integer ( ObjectActionInfo.Catalog__delete_items));
			Boolean recategorize = (Boolean) privs.get(new Integer (ObjectActionInfo.Catalog__recategorize_items));
			
			ItemSecurity itmSec = new ItemSecurity(  ( modify!= null ? modify.booleanValue() : false), 
												( recategorize!= null ?  recategorize.booleanValue() : false), 
												( delete!= null ? delete.booleanValue() : false) );
			
			// Add active work ids info
			boolean isCheckedOut = checkedOutItemIds.contains(new Integer(itemId));
			processor.processItem( itemId, pkValue, displayValue, itmSec, isCheckedOut);
		}
		processor.postProcess();
	}
	
	/**
	 * This builds the gatherer input for one page of children under catId and returns its output
	 * unchanged.
	 */
	public static EntryDataGatherer.OutputData browseCategory(
			ICategoryTree ctr, int catId, ICatalog ctg, int verId,
			boolean onlyDisplayCategoryIfHasItemsUnderDescendants,
			ISelection selection, boolean childrenAreItems, 
			int startIdx, int rowLimit, boolean getCount)
			throws AustinException, IOException {
		
		if(ctr.getCategoryTreeTypeEnum() == CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM)
		{
		}

		boolean restrictWithSelectionACGs = false;
		boolean restrictWithSelectionACGsForItemsCount = false;

		final AustinContext ctx = AustinContext.getCurrentContext();
		// Check to see if it is necessary to restrict the Cats to display, as
		// per security privileges
		
		// Are we allowed to 'view hier nodes
		if(!ctx.getSecurityContext().hasAccessToObjectActionForUser(
				ctx.getSecurityContext().getUserId(), 
				ctx.getCompanyId(),
				ObjectActionInfo.Hierarchy__view_hierarchy_nodes, 
				(ctr != null) ? ctr.getObjectGroupId() : ctg.getObjectGroupId()))
		{
			restrictWithSelectionACGs = true; 
		}

		// Are we allow to 'view_items?
		if(!ctx.getSecurityContext().hasAccessToObjectActionForUser(
						ctx.getSecurityContext().getUserId(), 
						ctx.getCompanyId(),
						ObjectActionInfo.Catalog__view_items, 
						(ctg != null) ? ctg.getObjectGroupId() : ctr.getObjectGroupId())) 
		{
			restrictWithSelectionACGsForItemsCount = true;
		}

		int ctgId = (ctg == null ? Checks.CATALOG_ID_DEFAULT_VALUE : ctg.getId());
		if( ctgId==Checks.CATALOG_ID_DEFAULT_VALUE){
			
		}

		
		EntryDataGatherer.InputData searchData = new EntryDataGatherer.InputData(); 
		searchData.rowLimit = rowLimit;
		searchData.startIdx = startIdx;
		searchData.isItemQuery = false;
		searchData.entryParentContainer = ctr;
		searchData.verId = verId;
		searchData.parentCategoryId = catId;
		searchData.selection = selection;
		searchData.restrictWithSelectionACGs = restrictWithSelectionACGs;
		searchData.restrictWithSelectionACGsForItemsCount = restrictWithSelectionACGsForItemsCount; 
		searchData.onlyDisplayCategoryIfHasItemsUnderDescendants = onlyDisplayCategoryIfHasItemsUnderDescendants;
		searchData.catalogIdForItemsUnderParentCategory = ctg!=null ? ctg.getId() : -1;
		searchData.childrenAreItems = childrenAreItems;
		// The tree is dereferenced here, so ctr must not be null for this method.
		searchData.categoryTreeIdForChildrenUnderParentCategory = ctr.getId();
		searchData.forOrganizationExplorer =  ctg!=null  && ctg.getCatalogTypeEnum() == CatalogTypeEnum.ORGANIZATION_ENUM;
		searchData.parentCatalog = ctg;
		searchData.getCount = getCount;
		// The organization explorer ignores both security restrictions, even when the checks above
		// set them.
		if( searchData.forOrganizationExplorer )
		{
			searchData.restrictWithSelectionACGs = false;
			searchData.restrictWithSelectionACGsForItemsCount = false;
		}		
		return EntryDataGatherer.gatherData(searchData);
	}

	public static String getSecuritySubQueryForItems(int ctgId, int ctrId, int verId)
			throws AustinException {

		// Get all the security Ids for selection_members.View_items privileges
		Set selection_ids = CtgView.getSelectionsWithPrivelege(ctgId, -1,
				ObjectActionInfo.SelectionMembers__view_items);
		String selection_id_str =StringUtils.serialize(selection_ids , ",");
		//make sure selection_id_str is not empty, as this cant be used in the sql statement.
		if (StringUtils.isEmpty(selection_id_str)){
			// An empty IN list is not valid SQL, so "0" keeps the statement well formed whenever
			// no selection grants the right.
			selection_id_str = "0";
		}

		// This is a union of items selected directly and items mapped to selected categories. Only
		// the category mapping part is filtered by version.
		String subQuery = new String(
				"   SELECT sit_item_id as itm_id      FROM tctg_sit_selected_item     WHERE sit_selection_id in ("
						+ selection_id_str + ")" + "    UNION "
						+ "   SELECT icm_item_id as itm_id "
						+ "     FROM tctg_sca_selected_category, "
						+ "          tctg_icm_item_category_map "
						+ "    WHERE sca_category_id = icm_category_id "
						+ "      AND sca_selection_id in (" + selection_id_str + ")"
						// Add version id check
						+ "      AND icm_version_id <= " + verId
						+ "      AND icm_next_version_id >= " + verId);

		return subQuery;
	}

	public static String getSecuritySubQueryForCategories(int ctgId,
			int ctrId, int selId, int verId, boolean forOrganizationExplorer )
			throws AustinException {

		Set selection_ids_1 = null;

		// Get all the security Ids for selection_members.View_hierarchy_nodes privileges
		// Ignore the ctrId when Category_Tree_ID_DEFAULT is being
		// passed
		if (Checks.CATEGORY_TREE_ID_DEFAULT_VALUE != ctrId) {
			selection_ids_1 = CtgView.getSelectionsWithPrivelege(ctgId, ctrId,
					ObjectActionInfo.SelectionMembers__view_hierarchy_nodes);
		}
		String selection_id_str_1 = StringUtils.serialize(selection_ids_1, ",");
		//make sure selection_id_str_1 is not empty, as this cant be used in the sql statement.
		if (StringUtils.isEmpty(selection_id_str_1)){
			selection_id_str_1 = "0";
		}
		
		
		// Ignore the ctgId when Catalog_ID_DEFAULT is being passed

		Set selection_ids_2= null;

		// Item-view selections exist only for a real catalog id. Otherwise selection_ids_2 stays
		// null and the IN list falls back to "0".
		if (Checks.CATALOG_ID_DEFAULT_VALUE != ctgId) {
			selection_ids_2 = CtgView.getSelectionsWithPrivelege(ctgId, -1,
					ObjectActionInfo.SelectionMembers__view_items);
		}
		
		//selection_ids_2 could be null if ctgId = Checks.CATALOG_ID_DEFAULT_VALUE
		String selection_id_str_2 = StringUtils.serialize(selection_ids_2, ",");
		//make sure selection_id_str_2 is not empty, as this cant be used in the sql statement.
		if (StringUtils.isEmpty(selection_id_str_2)){
			selection_id_str_2 = "0";
		}
		
		String extraForScaQuery = "    WHERE sca_selection_id in (" +
				selection_id_str_1 + ")";
		String extraForSitQuery = "      AND sit_selection_id in ("
									+ selection_id_str_2 + ")";

		// A selection the user may not see does not raise an error. The category part is instead
		// narrowed to Checks.SELECTION_ID_DEFAULT_VALUE.
		if( selId != Checks.SELECTION_ID_DEFAULT_VALUE)
		{
			//we may be passed a selection that the user should not be able to see.
			//in that case we do not error out, but restrict the results instead.
			Integer selIdInt = new Integer(selId);
			//check to see if selId is in set of users allowed selection ids for Hierarchy.View category
			
			if( selection_ids_1 != null && selection_ids_1.contains( selIdInt))
			{
				extraForScaQuery = "    WHERE sca_selection_id = " + 
					selId;
			}else
			{
				//if we are not allowed to view this category... we dont want to return data
				extraForScaQuery = "    WHERE sca_selection_id = " + 
				Checks.SELECTION_ID_DEFAULT_VALUE;

			}
			//check to see if selId is in set of users allowed selection ids for Items.View
			if( selection_ids_2 != null && selection_ids_2.contains( selIdInt))
			{
				extraForSitQuery =
					"      AND sit_selection_id = "
										+ selId;							

			}else
			{
				//if we are not allowed to view the items of this selection... we dont want to return data
				extraForSitQuery =
					"      AND sit_selection_id = "
										+ Checks.SELECTION_ID_DEFAULT_VALUE; 

			}

		}
		//the item part of the subquery is left out for the organization explorer
		String subQuery = 
			"  SELECT sca_category_id as cat_id      FROM tctg_sca_selected_category " +
			extraForScaQuery + 
			( forOrganizationExplorer ?  "" :
			"    UNION    SELECT icm_category_id as cat_id      FROM tctg_sit_selected_item,           tctg_icm_item_category_map     WHERE sit_item_id = icm_item_id " +
			extraForSitQuery +
			"      AND icm_version_id <= " + verId +
			"      AND icm_next_version_id >= " + verId
			);

		return subQuery;
	}

	public static String getSecuritySubQueryForCategoriesWithNecessaryParents(
			int ctgId, int ctrId, int selId, int verId, boolean forOrganizationExplorer )
					throws AustinException {
		
		
		String subQry    = getSecuritySubQueryForCategories(ctgId, ctrId, selId, verId, forOrganizationExplorer );
		String subQryunion = subQry + " UNION ";
		// The second half is built from the same subquery text, so its result adds the parents
		// needed to reach the permitted categories.
		String subQueryWithParents = subQryunion + SQLConstJava.trigoTreeViewGetSecuritySubQueryForCategoriesWithNecessaryParents(verId,subQry);

			
		return subQueryWithParents;
	}
	
}
