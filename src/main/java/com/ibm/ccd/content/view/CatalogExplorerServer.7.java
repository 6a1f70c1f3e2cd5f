package com.ibm.ccd.content.view;

import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.OrderingElementType;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.Category;
import com.ibm.ccd.content.common.CategoryOrdering;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.EntryValidationErrors;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class CatalogExplorerServer {
	protected static Logger logger;
	protected HttpServletRequest request;
	protected String m_itemNameCapitalized;
	
	/**
	 * Keeps null as null so a missing explorer id is not passed to escapeForJS; the value is
	 * placed inside a quoted JS string in the returned script.
	 */
	private static String escapeJSParam(String value) {
		return value == null ? null : StringUtils.escapeForJS(value);
	}
	
	protected String removeItem() {
		String ctgExplorerId = escapeJSParam(request.getParameter("ctgExplorerId"));
		int itemId = Checks.checkItemId(request.getParameter("itemId"));
		int catId = Checks.checkCategoryId(request.getParameter("srcCatId"));
		int ctrId = Checks.checkCategoryTreeId(request.getParameter("srcCtrId"));
		int ctgId = Checks.checkCatalogId(request.getParameter("srcCtgId"));

		boolean isUnassigned = false;
		
		String errStr;
		try {
			// Remove from ordering
			OrderingElementType ord_type = OrderingElementType.CATEGORY_ITEM_ENUM;
			// The ordering entry is removed before the item is loaded and saved, and is not
			// restored if the recategorize save later fails or is rolled back.
			CategoryOrdering.removeEntry(ctgId, itemId, ord_type, catId);			
			
			StringBuffer requiredErrBuf = new StringBuffer();
			RequiredObjects objs = new RequiredObjects();				
			
			if(getRequiredObjectsForItemSave(requiredErrBuf, itemId, ctgId, ctrId,
					catId, -3, objs, m_itemNameCapitalized)){	
				ICategoryTree ctr = objs.ctr;
				ICategory cat = objs.srcCat;
				IItem item = objs.item;
							
				// The item keeps every category in this tree except the source one; the pruned
				// list becomes the item's full set of categories for the tree.
				ArrayList categories = item.getCategoriesForCategoryTreeId(ctrId);
				Iterator it = categories.iterator();
				while(it.hasNext()){
					ICategory temp = (ICategory)it.next();
					if(temp.getId() == cat.getId())
						it.remove();					
				}
				List errors = recategorize(ctr, item, categories,SaveEventTypeEnum.DELETE_ENUM);				
				errStr = StringUtils.formatErrors(errors);
				
				// An empty list after removal means the item no longer belongs to any category of
				// this tree, which the client shows as unassigned.
				isUnassigned = (categories.size()== 0);
			} else {
				errStr = requiredErrBuf.toString();
			}
		} catch(Throwable e) {
			//failure
			errStr = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_EXCEPTION_OCCURED);
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
		}		
		
		// The script is built even after a failure; errStr is then the localized message and
		// isUnassigned stays false, so the client always gets a callback.
		String script = "window.parent.CatalogExplorer['" + ctgExplorerId + "'].onItemRemove(" + itemId + ", " + catId + ", " 
						+ isUnassigned + ", '" + StringUtils.escapeForJS(errStr) + "');";

		return script;
	}

	/**
	 * Replaces the item's categories within the tree and saves it in its own transaction.
	 * Validation errors roll back and are returned as global errors rather than thrown; any
	 * exception also rolls back and is rethrown to the caller.
	 */
	protected ArrayList recategorize(ICategoryTree ctr, IItem item, ArrayList categories, SaveEventTypeEnum saveEvent) throws Exception{		
		try {			
			item.recategorizeToCategoriesWithinCtr(ctr, categories);
			
			EntryValidationErrors errors = new EntryValidationErrors();
			// The transaction is opened only after recategorizing in memory, so only the toDB
			// write is inside it.
			ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
			item.toDB(DatabaseActionEnum.UPDATE_ENUM, errors, true, saveEvent);
			
			if (!errors.hasErrors()) {
				// item was saved successfully so commit the database 
				ThreadResource.getResourceForCurrentThread().getDBContext().commit();
			} else {
				ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			}
			return errors.getGlobals();
		} catch(Exception e) {
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			throw e;
		}
	}
	
	protected String copyCategory() {
		String ctgExplorerId = escapeJSParam(request.getParameter("ctgExplorerId"));
		int catToCopyId = Checks.checkCategoryId(request.getParameter("catToCopyId"));
		int catNewParentId = Checks.checkCategoryId(request.getParameter("catNewParentId"));
		// ctrId is checked with the category id check, not a category tree id check.
		int ctrId = Checks.checkCategoryId(request.getParameter("ctrId"));
		String errStr = "";
		AustinContext currentContext = AustinContext.getCurrentContext();
		
		try {
			StringBuffer requiredErrBuf = new StringBuffer();
			RequiredObjects objs = new RequiredObjects();				
			
			if(getRequiredObjectsForCatSave(requiredErrBuf, ctrId, catToCopyId, RequiredObjects.IGNORE_FIELD,
					catNewParentId, objs)){	
				ICategory newParent = objs.newParentCat;
				ICategory mvCategory =  objs.cat;

				// A category cannot be copied under itself or one of its descendants; that case is
				// reported as a message and nothing is written.
				if (!mvCategory.hasDescendant(newParent.getId())){

					// Lock the category tree so no one else may change it
					if (!ThreadResource.getResourceForCurrentThread().getLockMgr().acquireMasterLock(LockObjectEnum.CATEGORY_TREE_ENUM, ctrId)){
						throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_FAILED_TO_COPY_THE_CATEGORY));
					}

					ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
					newParent.addChild(mvCategory);

					EntryValidationErrors errors = new EntryValidationErrors();
					// The whole tree is saved, so the added child is persisted through the tree
					// rather than through the category itself.
					newParent.getCategoryTree().toDB(2,errors,SaveEventTypeEnum.LEFT_PANE_COPY_ENUM);
					if (!errors.hasErrors()) {
						// save was good, commit and return success
						ThreadResource.getResourceForCurrentThread().getDBContext().commit();
						// Enqueue runs after commit, so a failure here is only logged and the copy
						// still counts as successful.
						try {
							Enqueue.enQueueCategoryCopied(
									AuditLog.getFormattedXMLForMessages(
											"CONTENT_INFO_COPY_CATEGORY_SUCCESSFUL", 
											new Object[] { mvCategory.getName()}), 
									mvCategory.getName(), newParent.getName(), 
									Integer.toString(catToCopyId), Integer.toString(catNewParentId));
						} catch (Exception e) {

							logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_ENQUEUE_OF_CATEGORY_COPY_FAILED), e);
						}
					} else {
						ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
						errStr = StringUtils.formatErrors(errors.getGlobals());
					}
				} else{
					//Category cannot be copied into itself or one of its descendants
					errStr = currentContext.getMessage(ResourceList.CONTENT_INFO_COMMON_FAILED_TO_COPY_CATEGORY);
				}
			} else {
				errStr = requiredErrBuf.toString();
			}
		} catch(AustinException e) {
			//failure
			errStr = currentContext.getMessage(ResourceList.CONTENT_INFO_CATALOG_FAILED_TO_COPY_CATEGORY);
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, new Object[] {errStr}), e);
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
		}catch(Throwable e) {
			//failure
			errStr = currentContext.getMessage(ResourceList.CONTENT_INFO_CATALOG_FAILED_TO_COPY_CATEGORY);
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, new Object[] {errStr}), e);
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
		}
		String script = "window.parent.CatalogExplorer['" + ctgExplorerId + "'].onCategoryCopy(" 
			+ catToCopyId + ", " + catNewParentId + ", \"" + StringUtils.escapeForJS(errStr) + "\");";
		return script;
	}
	
	protected String moveCategory() {
		String ctgExplorerId = escapeJSParam(request.getParameter("ctgExplorerId"));
		int catToMoveId = Checks.checkCategoryId(request.getParameter("catToMoveId"));
		int catNewParentId = Checks.checkCategoryId(request.getParameter("catNewParentId"));
		int catOldParentId = Checks.checkCategoryId(request.getParameter("catOldParentId"));
		int ctrId = Checks.checkCategoryId(request.getParameter("ctrId"));
		String errStr = "";
		AustinContext currentContext = AustinContext.getCurrentContext();
		
		try {
			StringBuffer requiredErrBuf = new StringBuffer();
			RequiredObjects objs = new RequiredObjects();				
			
			if(getRequiredObjectsForCatSave(requiredErrBuf, ctrId, catToMoveId, catOldParentId,
					catNewParentId, objs)){	
				ICategory newParent = objs.newParentCat;
				ICategory oldParent = objs.parentCat;
				ICategory mvCategory =  objs.cat;
				//A category cannot be moved below one of its own descendants
				
				if (!mvCategory.hasDescendant(newParent.getId())){

					// Lock the category tree so no one else may change it
					if (!ThreadResource.getResourceForCurrentThread().getLockMgr().acquireMasterLock(LockObjectEnum.CATEGORY_TREE_ENUM, ctrId)){
						throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_FAILED_TO_MOVE_THE_CATEGORY));
					}

					ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
					// The category is added to the new parent before it is removed from the old
					// one, both in memory, and written together by the single tree save below.
					newParent.addChild(mvCategory);
					oldParent.removeChild(mvCategory);

					EntryValidationErrors errors = new EntryValidationErrors();
					newParent.getCategoryTree().toDB(2,errors,SaveEventTypeEnum.RECATEGORIZE_ENUM);
					if (!errors.hasErrors()) {
						// save was good, commit and return success
						ThreadResource.getResourceForCurrentThread().getDBContext().commit();
						// The ordering entry is deleted after commit and outside the transaction;
						// a failure here or in the enqueue is only logged, and the move stays
						// committed.
						try {
							// remove the moved category's ordering entry
							CategoryOrdering.deleteEntry(catToMoveId, OrderingElementType.CATEGORY_CATEGORY_ENUM);
							
							Enqueue.enQueueCategoryMoved(
									AuditLog.getFormattedXMLForMessages(
											"CONTENT_INFO_MOVE_CATEGORY_SUCCESSFUL", 
											new Object[] { mvCategory.getName()}), 
									mvCategory.getName(), oldParent.getName(), newParent.getName(), 
									Integer.toString(catToMoveId), Integer.toString(catOldParentId), Integer.toString(catNewParentId));
						} catch (Exception e) {

							logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_ENQUEUE_OF_CATEGORY_MOVE_FAILED), e);
						}
					} else {
						ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
						errStr = StringUtils.formatErrors(errors.getGlobals());
					}
				} else{
					//Category cannot be moved into itself or one of its descendants
					errStr = currentContext.getMessage(ResourceList.CONTENT_INFO_MOVE_CATEGORY_FAILED);
				}
			} else {
				errStr = requiredErrBuf.toString();
			}
		} catch(AustinException e) {
			//failure
			errStr = currentContext.getMessage(ResourceList.CONTENT_INFO_FAILED_TO_MOVE_CATEGORY);
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, new Object[] {errStr}), e);
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
		}catch(Throwable e) {
			//failure
			errStr = currentContext.getMessage(ResourceList.CONTENT_INFO_FAILED_TO_MOVE_CATEGORY);
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, new Object[] {errStr}), e);
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
		}
		String script = "window.parent.CatalogExplorer['" + ctgExplorerId + "'].onCategoryMove(" 
			+ catToMoveId + ", " + catOldParentId + ", " + catNewParentId + ", \"" + StringUtils.escapeForJS(errStr) + "\");";
		return script;
	}

	protected String reorderCategory() {
		String ctgExplorerId = escapeJSParam(request.getParameter("ctgExplorerId"));
		// Read outside the try so the error callbacks can still be built if later parameters fail
		// their checks.
		int entryToMoveId = Checks.checkCategoryId(request.getParameter("catToReorderId"));
		
		AustinContext currentContext = AustinContext.getCurrentContext();
		
		try {
			int entryToInsertBeforeId = Checks.checkCategoryId(request.getParameter("catToInsertBeforeId"));
			int catParentId = Checks.checkCategoryId(request.getParameter("catOldParentId"));
			int ctrId = Checks.checkCategoryId(request.getParameter("ctrId"));
			int ctgId = Checks.checkCatalogId(request.getParameter("ctgId"));	
			String type = request.getParameter("type");
			OrderingElementType ord_type = null;			
			// A missing type leaves ord_type null; any value other than "cat", ignoring case, is
			// treated as item ordering.
			if(type != null){
				if(type.equalsIgnoreCase("cat"))
					ord_type = OrderingElementType.CATEGORY_CATEGORY_ENUM;
				else
					ord_type = OrderingElementType.CATEGORY_ITEM_ENUM;
			}			
						
			ICategoryTree ctr = currentContext.getCatalogMgr().getCategoryTreeById(ctrId);
			Category catParent = (Category)ctr.getCategory(catParentId);
			// A missing parent means the entries are unassigned, which cannot be reordered; the
			// client is told without starting a transaction.
			if (catParent == null) {
				//Reordering of unassigned entries is not supported
				String errStr = currentContext.getJavaScriptMessage(ResourceList.CONTENT_INFO_ORDERING_OF_UNASSIGNED_ITEMS_NOT_SUPPORTED);
				// getJavaScriptMessage is used here, so errStr is not passed through escapeForJS
				// again.
				return ("window.parent.CatalogExplorer['" + ctgExplorerId + "'].onCategoryReorder('"
						+ errStr +"');");
			}
			try {
				ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
				catParent.reorderForUI(ctgId, ord_type, entryToMoveId, entryToInsertBeforeId);
				ThreadResource.getResourceForCurrentThread().getDBContext().commit();
			}catch (Exception e) {
				logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
				ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
				String errStr = currentContext.getJavaScriptMessage(ResourceList.CONTENT_INFO_REORDER_FAILED);
				return ("window.parent.CatalogExplorer['" + ctgExplorerId + "'].onCategoryReorder('"
						+ errStr +"');");				
			}			
			//success
			return("window.parent.CatalogExplorer['" + ctgExplorerId + "'].onCategoryReorder('', " 
						+ entryToMoveId + ", " + catParentId + ", " + entryToInsertBeforeId + ", "
						+(ord_type == OrderingElementType.CATEGORY_ITEM_ENUM) + ");");		
		} catch(Throwable e) {
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
			//failed
			String errStr = currentContext.getJavaScriptMessage(ResourceList.CONTENT_INFO_REORDER_FAILED);
			return ("window.parent.CatalogExplorer['" + ctgExplorerId + "'].onCategoryReorder('"
					+ errStr +"');");
		}		
		
	}
	
}
