package com.ibm.ccd.content.view;

import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.OrderingElementType;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CategoryOrdering;
import com.ibm.ccd.content.common.EntryDataGatherer;
import com.ibm.ccd.content.common.StaticSelection;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.search.util.SearchUtils;

import java.io.IOException;
import java.io.Writer;

import javax.servlet.http.HttpServletRequest;

public class CatalogExplorerServer {

    	protected static Logger logger;
   	protected HttpServletRequest request;

	/**
	 * Removes a category from one of its parents
	 *
	 * @return The Javascript code with the status information to callback with
	 */
	protected String removeCategory() {

		String ctgExplorerId = request.getParameter("ctgExplorerId");
		int catId = Checks.checkCategoryId(request.getParameter("catId"));
		int catParentId = Checks.checkCategoryId(request.getParameter("catParentId"));
		int ctrId = Checks.checkCategoryId(request.getParameter("ctrId"));
		int ctgId = Checks.checkCatalogId(request.getParameter("ctgId"));
		AustinContext currentContext = AustinContext.getCurrentContext();
		String errStr;
		try {
			StringBuffer requiredErrBuf = new StringBuffer();
			RequiredObjects objs = new RequiredObjects();
			if (!getRequiredObjectsForCatSave(requiredErrBuf, ctrId, catId, catParentId, RequiredObjects.IGNORE_FIELD, objs)) {
				errStr = requiredErrBuf.toString();
			} else {
			    	ICategoryTree ctr = objs.ctr;
			    	ICategory catParent = objs.parentCat;
			    	ICategory cat = objs.cat;

			    	// A category may only be unlinked from this parent when it has at least one
			    	// other parent, so it never becomes orphaned. With a single parent, the
			    	// "cannot remove" message is returned instead.
			    	boolean moveAllowed = (cat.getParentIds().size() > 1);
				if (moveAllowed) {
				    	ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
					catParent.removeChild(cat);
					ctr.toDB(2, new EntryValidationErrors(), SaveEventTypeEnum.DELETE_ENUM);
					ThreadResource.getResourceForCurrentThread().getDBContext().commit();
					errStr = "";
					// Ordering cleanup runs only after the commit, so an exception here goes to
					// the outer catch with the category already unlinked in the database.
					CategoryOrdering.removeEntry(ctgId, catId, OrderingElementType.CATEGORY_CATEGORY_ENUM,
							catParentId);

					// Enqueue the delink event
	         	try {
	             	Enqueue.enQueueCategoryDelinked(
	         			AuditLog.getFormattedXMLForMessages("CONTENT_INFO_CATEGORY_DELINKED_SUCCESSFULLY",
	 		        	     new Object[] {cat.getName() })
	         			, catParent.getName()
	         			, cat.getName(), String.valueOf(catParentId), String.valueOf(catId));
	         	}
	         	catch (Exception exc){
	         		logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_ENQUEUE_OF_CATEGORY_COPY_FAILED), exc);
	         	}
				}
				else {
					errStr = currentContext.getMessage(ResourceList.CONTENT_INFO_CANNOT_REMOVE_CATEGORY);
				}
			}
		} catch (Throwable e) {
			errStr = currentContext.getMessage(ResourceList.COMMON_INFO_EXCEPTION_OCCURED);
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, new Object[]{errStr}), e);
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
		}

		// Both ids and the error text go back to the client callback. An empty errStr signals
		// success, and both strings are escaped for embedding in a JavaScript string literal.
		return "window.parent.CatalogExplorer[\""+StringUtils.escapeForJS(ctgExplorerId)+"\"].onCategoryRemove("+catId+", "+catParentId+", \"" + StringUtils.escapeForJS(errStr) + "\");";
	}

	/**
	 * Sends back the javascript to delete a category from the client
	 *
	 * @return The Javascript code with the status information to callback with
	 */
	protected String deleteCategory() {

		String ctgExplorerId = request.getParameter("ctgExplorerId");
		int catId = Checks.checkCategoryId(request.getParameter("catId"));
		int ctrId = Checks.checkCategoryTreeId(request.getParameter("ctrId"));
		AustinContext currentContext = AustinContext.getCurrentContext();

		String errStr;
		try {
			StringBuffer requiredErrBuf = new StringBuffer();
			RequiredObjects objs = new RequiredObjects();
			// A delete needs only the tree and the category, so the parent and the other field are
			// passed as IGNORE_FIELD.
			if (!getRequiredObjectsForCatSave(requiredErrBuf, ctrId, catId, RequiredObjects.IGNORE_FIELD, RequiredObjects.IGNORE_FIELD, objs)) {
				errStr = requiredErrBuf.toString();
			} else {
			    	ICategoryTree ctr = objs.ctr;
			    	ICategory cat = objs.cat;
			    	ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
				cat.delete();
				ctr.toDB(2, new EntryValidationErrors(), SaveEventTypeEnum.DELETE_ENUM);
				ThreadResource.getResourceForCurrentThread().getDBContext().commit();
				errStr = "";

				// Remove the ordering of the deleted category and add the category to the queue.
				try {
					CategoryOrdering.deleteEntry(catId, OrderingElementType.CATEGORY_CATEGORY_ENUM);

         			Enqueue.enQueueCategoryDeleted(
         				AuditLog.getFormattedXMLForMessages("CONTENT_INFO_DELETE_CATEGORY_SUCCESSFUL",
         						new Object[] {cat.getName() }),
         				cat.getName(), String.valueOf(cat.getId()));
				}
				catch (AustinException exc){
					logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_ENQUEUE_OF_CATEGORY_DELETE_FAILED), exc);
				}
			}
		} catch (AustinException e) {
			String message = e.getMessage();
			// The exception's own message is preferred. The generic message is used only when that
			// message is null.
			if (message == null)
				errStr = currentContext.getMessage(ResourceList.COMMON_INFO_EXCEPTION_OCCURED);
			else
				errStr = message;
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, new Object[]{errStr}), e);
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
		}

		return "window.parent.CatalogExplorer[\""+StringUtils.escapeForJS(ctgExplorerId)+"\"].onCategoryDelete("+catId+", \"" + StringUtils.escapeForJS(errStr) + "\");";
	}

	protected void entrySearch(Writer out, ContainerTypeEnum containerType) throws IOException {
		EntryDataGatherer.InputData searchData = this.getSearchInputData(out, containerType);
		EntryDataGatherer.OutputData outputData = EntryDataGatherer.gatherData(searchData);
		this.renderSearchResults(out, searchData.entryParentContainer, containerType, searchData, outputData);
	}

	protected EntryDataGatherer.InputData getSearchInputData(Writer out, ContainerTypeEnum containerType) throws IOException {
		int selId = StringUtils.checkInt(request.getParameter("selId"), GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE);
		String searchStr = request.getParameter("searchStr");
		// verId and ctgId must be present and numeric; otherwise parseInt throws
		// NumberFormatException. selId, start and resSize fall back to defaults instead.
		int verId = Integer.parseInt(request.getParameter("verId"));
		IContainer container = null;
		boolean isCatalog = containerType == ContainerTypeEnum.CATALOG_ENUM;
		int ctgId = Integer.parseInt(request.getParameter("ctgId"));
		int containerId = isCatalog ? ctgId : Integer.parseInt(request.getParameter("ctrId"));
		// The result is discarded. This call only makes a missing or non-numeric id fail early
		// with a NumberFormatException.
		Integer.parseInt(request.getParameter(isCatalog ? "ctgId" : "ctrId"));
		String searchColumns = request.getParameter("searchColumns");

		// escape the search string for use in SQL
		boolean doesSearchIgoreCase = SearchUtils.doesSearchIgnoreCase();
		// The search text is escaped before it is handed to the data gatherer. The escaping
		// depends on whether the search ignores case.
		searchStr = StringUtils.escapeSqlSearch(searchStr,doesSearchIgoreCase);

		// only used when catalog is organization
		boolean forOrganizationExplorer = false;

		// Set when the catalog no longer exists
		boolean deletedCatalog = false;
		ISelection selection = null;

		// get the paging parameters, if they exist
		int start = StringUtils.checkInt(request.getParameter("start"), 0);
		// The default page is the first 10 results, starting at index 0.
		int resSize = StringUtils.checkInt(request.getParameter("resSize"), 10);

		ICatalog ctg = null; AustinContext ctx = AustinContext.getCurrentContext();
		if (isCatalog) {
			container = this.getCatalog(containerId, verId);
			ICatalog catalog = (ICatalog)container;
			forOrganizationExplorer = catalog.getCatalogTypeEnum() == CatalogTypeEnum.ORGANIZATION_ENUM;
			selection = Checks.isSelectionIdValid(selId) ? ctx.getCatalogMgr().getSelectionById(catalog, selId) : null;
		} else {
			ctg = this.getCatalog(ctgId, verId);
			selection = ctg != null && Checks.isSelectionIdValid(selId) ? ctx.getCatalogMgr().getSelectionById(ctg, selId) : null;

			// The default tree id means no tree was chosen, so the catalog's primary category tree
			// is used and containerId is replaced with its real id.
			if(containerId == Checks.CATEGORY_TREE_ID_DEFAULT_VALUE)
			{
				ctg = this.getCatalog(ctgId, verId);
				if(ctg == null) {
				    deletedCatalog = true;
				} else {
				    container = ctg.getPrimaryCategoryTree();
				    containerId = container.getId();
				}
			}
			else container = ctx.getCatalogMgr().getCategoryTreeByIdVersion(containerId, verId);
		}

		// Whatever the branches above chose, the selection is reassigned here, so only
		// getSelection's result reaches the search data. A restrict_to_item_ids parameter
		// overrides the selId lookup.
		selection = getSelection(out, ctg, ctgId, verId);

		// Make sure that catalog is there
		if(container == null)
		{
			// A missing container is reported to the client here, and null is returned below
			// instead of search data.
			this.reportDeletedCatalog(out);
			deletedCatalog = true;
		}

	// When the user lacks the view action on the container's object group, results are limited by
	// selection access control groups rather than refused outright.
	boolean restrictWithSelectionACGs = false;
	if(!deletedCatalog)
	{
	    // restrict by selection ACGs when the user may not view the container's entries
	    if (isCatalog) {
				if (! ctx.getSecurityContext().hasAccessToObjectActionForUser(ctx.getSecurityContext().getUserId(),
							ctx.getCompanyId(), ObjectActionInfo.Catalog__view_items, container.getObjectGroupId()) ) {
					restrictWithSelectionACGs = true;
				}
	    } else if (! ctx.getSecurityContext().hasAccessToObjectActionForUser(ctx.getSecurityContext().getUserId(),
							ctx.getCompanyId(), ObjectActionInfo.Hierarchy__view_hierarchy_nodes, container.getObjectGroupId()) ) {
				restrictWithSelectionACGs = true;
	    }

		EntryDataGatherer.InputData searchData = new EntryDataGatherer.InputData();
		searchData.isItemQuery = isCatalog;
		searchData.entryParentContainer = container;
		// For a catalog search ctg stays null, so the default catalog id is passed.
		searchData.catalogIdForItemsUnderParentCategory = ctg != null ? ctg.getId() : Checks.CATALOG_ID_DEFAULT_VALUE;
		searchData.verId = verId;
		searchData.searchColumns = searchColumns;
		searchData.searchStr = searchStr;
		searchData.selection = selection;
		// -3 is passed as the parent category id unchanged; nothing in this method varies it.
		searchData.parentCategoryId = -3;
		searchData.restrictWithSelectionACGs = restrictWithSelectionACGs;
		searchData.forOrganizationExplorer = forOrganizationExplorer;
		// The total count is requested as well, so the client can page using start and resSize.
		searchData.getCount = true;
		searchData.rowLimit = resSize;
		searchData.startIdx = start;
		return searchData;
	    } else return null;
	}

	public ISelection getSelection(Writer out, ICatalog ctg, int ctgId, int verId) throws IOException {
		ISelection selection = null;
		int selId = StringUtils.checkInt(request.getParameter("selId"), GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE);
		AustinContext ctx = AustinContext.getCurrentContext();
		if(Checks.isSelectionIdValid(selId))
		{
			// The catalog is looked up lazily and only once, and it is reused by the
			// restrict_to_item_ids branch below.
			if(ctg == null) ctg = getCatalog(ctgId, verId);
			selection = ctx.getCatalogMgr().getSelectionById(ctg, selId);
		}

		String restrictToItemIds = request.getParameter("restrict_to_item_ids");
		if(restrictToItemIds != null) {
			if(ctg == null) ctg = getCatalog(ctgId, verId);
			StaticSelection sel = new StaticSelection(ctg);
			// The ids are comma separated integers. Each one is added to a static selection on the
			// catalog, so "12,40" selects exactly items 12 and 40.
			MultiTypeList list = DelimitedStringTools.delimStringToIntArrayList(restrictToItemIds, ",");
			int len = list.size();
			for(int i = 0; i < len; i++) sel.addItemId(list.getInt(i));
			selection = sel;
		}

		return selection;
	}
	}
