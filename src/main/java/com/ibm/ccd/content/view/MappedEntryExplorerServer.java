/*
 * Serves explorer-window requests for items mapped into categories: copying an item into a
 * destination category, removing its data for a source category, drawing category nodes with
 * per-item flags, and running an entry search that can be narrowed to the item-category map. Copy
 * and remove read ids from the request and resolve objects through getRequiredObjectsForItemSave.
 * They save the item in a transaction that commits only when toDB returns normally. Each answers
 * with a JavaScript callback string carrying any error text. Rendering passes a CategoryProcessor
 * to TrigoTreeView, which calls its process method once per category node.
 */
package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.EntryDataGatherer;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.modules.common.LocationExplorerServer;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public class MappedEntryExplorerServer extends CatalogExplorerServer {
	public static final String copyright = "Licensed Material - Property of Example Corp "
			+ ", 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	protected static Logger logger = Logger.getLogger(MappedEntryExplorerServer.class.getName());

	public MappedEntryExplorerServer(HttpServletRequest request) {
		super(request);
	}

	/**
	 * This acts on an explorer window.  It copies one item into the
	 * destination category.  The return value is a string
	 * which should be 'javascripted' to the requesting browser.
	 */
	protected String copyItem() {
		String ctgExplorerId = request.getParameter("ctgExplorerId");
		// The id checks run outside the try block, so a failure there is not turned into an error
		// string and leaves this method.
		int itemId = Checks.checkItemId(request.getParameter("itemId"));
		int dstCatId = Checks.checkCategoryId(request.getParameter("dstCatId"));
		int ctrId = Checks.checkCategoryTreeId(request.getParameter("ctrId"));
		int ctgId = Checks.checkCatalogId(request.getParameter("ctgId"));
		String srcCtgExplorerId = request.getParameter("srcCtgExplorerId");
		String errStr;
		try{
			StringBuffer requiredErrBuf = new StringBuffer();
			CatalogExplorerServer.RequiredObjects required  = new CatalogExplorerServer.RequiredObjects();

			// The source category is skipped with IGNORE_FIELD and dstCatId fills the destination;
			// on false, requiredErrBuf holds the messages that become errStr unchanged.
			if(!getRequiredObjectsForItemSave(requiredErrBuf,
									itemId,
									ctgId,
									ctrId,
									CatalogExplorerServer.RequiredObjects.IGNORE_FIELD,
									dstCatId,
									required,
									"Item"))
			{
				//Since we failed, return the errors.
				errStr = requiredErrBuf.toString();
			}
			else
			{
				// Make sure we can put the item there..
				ICategoryTree ctr = required.ctr;
				ICategory dstCat = required.dstCat;
				// On a leaves-only tree, a destination with any child category is refused before
				// the item is touched; for example, a destination with 2 children yields this
				// message and no save.
				if(ctr.itemsOnlyOnLeaves() && dstCat.getChildrenIds().size() != 0){
					errStr = "Failed to copy "+m_itemNameLowerCase+" This tree can only have "+
							m_itemNameLowerCase+"s on it's leaves. Please refresh the tree to see the latest changes made to it.";
				}
				else {
					IItem item = required.item;
					// The new mapping is only held on the item until toDB below writes it.
					item.addToCategoryMapAndCCMCategories(dstCat);

					EntryValidationErrors errors = new EntryValidationErrors();
					ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
					// success becomes true only after toDB returns, so any exception from toDB
					// rolls back in the finally block and then reaches the outer catch.
					boolean success = false;
					try{
						item.toDB(DatabaseActionEnum.UPDATE_ENUM, errors, SaveEventTypeEnum.LEFT_PANE_COPY_ENUM);
						success = true;
					}finally{
						if(success){
							ThreadResource.getResourceForCurrentThread().getDBContext().commit();
						}else{
							ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
						}
					}
					// Validation errors gathered by toDB end up in errStr, yet the transaction has
					// already committed, since only a thrown exception causes a rollback.
					errStr = StringUtils.formatErrors( errors.getGlobals());
				}
			}
		}
		catch(Throwable e){
			logger.debug("Unexpected Error Copying " + m_itemNameCapitalized, e);
			errStr = "Error Occurred.  " + m_itemNameCapitalized + " was not been copied";
		}

		// Both ids are ints and go into the script bare, the two strings are escaped, and
		// srcCtgExplorerId goes through toJSValue so a missing value becomes JavaScript null.
		String result =  "window.parent.CatalogExplorer['" + StringUtils.escapeForJS(ctgExplorerId) + "'].onItemCopy(" +
				itemId + ", " + dstCatId + ", " + toJSValue(srcCtgExplorerId) +
				", '" + StringUtils.escapeForJS(errStr) + "');" ;

		return result;
	}

	/**
	 * Turns a request value into a JavaScript literal: null gives null, a number or
	 * identifier-shaped text such as "12" or "abc" passes through bare, and anything else becomes
	 * an escaped single-quoted string.
	 */
	private static String toJSValue(String value) {
		if (value == null) {
			return "null";
		}
		if (value.matches("-?\\d+(\\.\\d+)?|[A-Za-z_$][A-Za-z0-9_$]*")) {
			return value;
		}
		// Outer single quotes are stripped so an already quoted value is not quoted twice, turning
		// "'a b'" into 'a b'; the length check keeps a lone "'" from reaching substring(1, 0),
		// which would throw.
		if (value.length() >= 2 && value.startsWith("'") && value.endsWith("'")) {
			value = value.substring(1, value.length() - 1);
		}
		return "'" + StringUtils.escapeForJS(value) + "'";
	}

	/**
	 * Removes the item's data for its source category.
	 */

	protected String removeItem() {
		String ctgExplorerId = request.getParameter("ctgExplorerId");
		int itemId = Checks.checkItemId(request.getParameter("itemId"));
		// Removal reads the src-prefixed parameters, and this catId is also the category id
		// reported back to the browser.
		int catId = Checks.checkCategoryId(request.getParameter("srcCatId"));
		int ctrId = Checks.checkCategoryTreeId(request.getParameter("srcCtrId"));
		int ctgId = Checks.checkCatalogId(request.getParameter("srcCtgId"));
		boolean isUnassigned = false;
		
		String errStr;
		try{
			// Make sure item deletion can be accomplished via parameter check
			StringBuffer requiredErrBuf = new StringBuffer();
			CatalogExplorerServer.RequiredObjects required  = new CatalogExplorerServer.RequiredObjects();
			if(!getRequiredObjectsForItemSave(requiredErrBuf,
									itemId,
									ctgId,
									ctrId,
									catId,
									-3,
									required,
									"Item"))
			{
				//Since we failed, return the errors.
				errStr = requiredErrBuf.toString();
			}
			else
			{	
				
				// Remove from source category
				ICategory srcCat = required.srcCat;
				IItem item = required.item;
				// The data for the source category is dropped from the item in memory and
				// persisted by the toDB call with the DELETE event type.
				item.deleteDataForLocation(srcCat.getId());
				EntryValidationErrors errors = new EntryValidationErrors();
				ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
				boolean success = false;
				try{
					item.toDB(DatabaseActionEnum.UPDATE_ENUM, errors, SaveEventTypeEnum.DELETE_ENUM );
					success = true;
				}finally{
					if(success){
						ThreadResource.getResourceForCurrentThread().getDBContext().commit();
					}else{
						ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
					}
				}
				errStr = StringUtils.formatErrors( errors.getGlobals());				
				// isUnassigned is false on every path, so onItemRemove always receives false for
				// that argument.
				isUnassigned = false;
			}
		}
		catch(Throwable e){
			// The message is built before logging so the log entry and the browser show the same
			// text.
			errStr = "Failed to remove " + m_itemNameLowerCase + ": Unexpected error occurred.";
			logger.debug(errStr, e);
		}

		String result =  "window.parent.CatalogExplorer['" + StringUtils.escapeForJS(ctgExplorerId) +
				"'].onItemRemove(" + itemId + ", " + catId + ", " + 	isUnassigned +
          		", '" + StringUtils.escapeForJS(errStr) + "');" ;

		return result;
	}

	protected void renderCatNodes(Writer out, ICategoryTree tree, int categoryId, ICatalog ctg, int verId, boolean onlyDisplayCategoryIfHasItemsUnderDescendants, ISelection selection)
		throws AustinException, IOException {

		//render all the categories
		IItem item = LocationExplorerServer.getItem(request);
		// The item from the request may be null; CategoryProcessor then adds no flags and the tree
		// renders like a plain catalog tree.
		TrigoTreeView.renderCatNodes(tree, categoryId, ctg, verId, onlyDisplayCategoryIfHasItemsUnderDescendants, selection,
											false, new CategoryProcessor(out, item, tree.getId(), categoryId), false);

	}

	/**
	 * Extends the base per-category script output with two flags describing the current item in
	 * that category.
	 */
	public static class CategoryProcessor extends CatalogExplorerServer.CategoryProcessor{
		private final int m_ctrId;
		private final IItem m_item;
		public CategoryProcessor(Writer out, IItem item, int ctrId, int parentCatId)
		{
			super(out, parentCatId);
			m_ctrId = ctrId;
			m_item = item;
		}


		public void process(int catId, String catPkValue, String catPathValue, String catDisplayValue,
		 boolean hasChildren, int itmCnt, String countCats, Map privs, boolean isCheckedOut) throws IOException
		{
			//Since we are just override this class to add a few fields we will call
			//super to do the main field rendering
			super.process(catId, catPkValue, catPathValue, catDisplayValue, hasChildren, itmCnt, countCats, privs, isCheckedOut);

			//Now add the additional fields that this explorer implementation requires..
			//If we don't have an item then don't display anything for these flags so the tree shows up just like a normal catalog tree.
			if (m_item != null){
			    // Both flags are queried per category id, so each rendered node costs two lookups
			    // on the item.
			    boolean isAvailable = m_item.isAvailableInLocation(catId);
				boolean isLocationDataPopulated = m_item.hasDataForLocation(catId);
			    m_out.write("category.isAvailable = " + isAvailable + "\n;" );
				m_out.write("category.isLocationDataPopulated = " + isLocationDataPopulated + ";\n");
			}
		}

	}
	/**
	 * @see CatalogExplorerServer#entrySearch(Writer, ContainerTypeEnum)
	 */
	protected void entrySearch(Writer out, ContainerTypeEnum containerType) throws IOException {
        EntryDataGatherer.InputData searchData = getSearchInputData(out, containerType);
        // When no input data comes back, nothing is searched or rendered.
        if (searchData == null) return;
        boolean fruitful = StringUtils.checkBoolean(request.getParameter("fruitful"), false);
        // verId defaults to Const.MAX_VERSION; ctgId below uses Integer.parseInt and so throws
        // NumberFormatException when the parameter is absent or not numeric.
        int verId = StringUtils.checkInt(request.getParameter("verId"), Const.MAX_VERSION);
        int ctgId = Integer.parseInt(request.getParameter("ctgId"));
        if (fruitful) {
            // prepare for fruitful search
            String restrictToItemIds = request.getParameter("restrict_to_item_ids");
            // only a comma-separated list of numeric ids may reach the SQL text
            if (restrictToItemIds != null && !restrictToItemIds.matches("-?\\d+(\\s*,\\s*-?\\d+)*")) {
                // A list that fails the pattern is dropped whole, so the search runs without the
                // item-id restriction; "1, 2,3" passes while "1;2" becomes null.
                restrictToItemIds = null;
            }
            searchData.searchExtraFrom = "tctg_icm_item_category_map";
            // Joins the map to each category in the same catalog and keeps rows whose version
            // range covers verId inclusively; ctgId and verId are ints, so they enter the SQL as
            // numbers.
            searchData.searchExtraWhere = (restrictToItemIds != null ? " icm_item_id IN (" + restrictToItemIds + ") AND" : "")
                + " icm_category_id = cat_id" 
                + " AND icm_catalog_id = " + ctgId 
                + " AND icm_version_id <= " + verId 
                + " AND icm_next_version_id >= " + verId;
        }
        // The search runs with the extra FROM and WHERE text, and its results render under the
        // entry's parent container.
        EntryDataGatherer.OutputData outputData = EntryDataGatherer.gatherData(searchData);
        renderSearchResults(out, searchData.entryParentContainer, containerType, searchData, outputData);   
	}

}
