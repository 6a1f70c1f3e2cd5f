package com.ibm.ccd.content.view;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CatalogExplorerErrEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.ModuleServerErrEnum;
import com.ibm.ccd.common.enums.gen.OrderingElementType;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CategoryOrdering;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.modules.common.ModuleServerException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class CatalogExplorerServer
{
	protected static Logger logger;

	protected HttpServletRequest request;

	protected String m_itemNameCapitalized = null;

	/**
	 * Delete the item with the given Ids inside a transaction.
	 *
	 * @param sb Not used.
	 * @param ctgId The DD Id of the catalog which contains the item.
	 * @param itemId The DD Id of the item.
	 */
	public static void deleteItem(StringBuffer sb, int ctgId, int itemId)
	{
		boolean success = false;
		// The transaction is started before the try block, and the finally block always ends it:
		// commit only when every step reached success = true, rollback otherwise, including after
		// validation errors.
		ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
		AustinContext context = AustinContext.getCurrentContext();
		try {
			StringBuffer requiredErrBuf = new StringBuffer();
			RequiredObjects objs = new RequiredObjects();
			if (getRequiredObjectsForItemSave(requiredErrBuf, itemId, ctgId, RequiredObjects.IGNORE_FIELD, RequiredObjects.IGNORE_FIELD, RequiredObjects.IGNORE_FIELD, objs, "Item")) {
				IItem item = objs.item;
				EntryValidationErrors errors = new EntryValidationErrors();
				item.toDB(DatabaseActionEnum.DELETE_ENUM, errors, SaveEventTypeEnum.DELETE_ENUM);
				if (errors.hasErrors()) {
					throw new ModuleServerException(CatalogExplorerErrEnum.E_ITEM_VALIDATION_ERRORS_ENUM);
				}
			} else {
				throw new ModuleServerException(ModuleServerErrEnum.E_GENERIC_ENUM, requiredErrBuf.toString());
			}
			success = true;
		}
		catch (Throwable e) {
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
			ModuleServerException mse = new ModuleServerException(CatalogExplorerErrEnum.E_ITEM_DELETE_FAILED_ENUM, "Item cann't be deleted.");
			String errorXML = context.getMessage(ResourceList.CONTENT_INFO_ITEM_CAN_NOT_DELETE_MAYBE_LOCKED);
			mse.setErrXml(errorXML);
			throw mse;
		}
		finally {
			if (success) {
				ThreadResource.getResourceForCurrentThread().getDBContext().commit();
			} else {
				ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			}
		}
	}

	/**
	 * Copy an item to a category.
	 *
	 * @return The JavaScript callback for the browser.
	 */
	protected String copyItem()
	{
		String ctgExplorerId = request.getParameter("ctgExplorerId");
		int itemId = Checks.checkItemId(request.getParameter("itemId"));
		int dstCatId = Checks.checkCategoryId(request.getParameter("dstCatId"));
		int ctrId = Checks.checkCategoryTreeId(request.getParameter("ctrId"));
		int ctgId = Checks.checkCatalogId(request.getParameter("ctgId"));
		String srcCtgExplorerId = request.getParameter("srcCtgExplorerId");

		String errStr = null;

		AustinContext context = AustinContext.getCurrentContext();
		try {
			StringBuffer requiredErrBuf = new StringBuffer();
			RequiredObjects objs = new RequiredObjects();
			
			if (getRequiredObjectsForItemSave(requiredErrBuf, itemId, ctgId, ctrId, RequiredObjects.IGNORE_FIELD, dstCatId, objs, m_itemNameCapitalized)) {
				ICategoryTree ctr = objs.ctr;
				ICategory dstCat = objs.dstCat;
				// if it's a leaf only tree, make sure target is a leaf
				if (ctr.itemsOnlyOnLeaves() && dstCat.getChildrenIds().size() != 0) {
					errStr = context.getMessage(ResourceList.CONTENT_INFO_FAILED_TO_COPY);
				}
				else {
					IItem item = objs.item;
					// The destination is appended to the item's current categories in this tree.
					// If the item is already in dstCat, the list holds it twice and recategorize
					// receives that list as is.
					ArrayList categories = item.getCategoriesForCategoryTreeId(ctrId);
					categories.add(dstCat);
					List errors = recategorize(ctr, item, categories, SaveEventTypeEnum.LEFT_PANE_COPY_ENUM);
					errStr = StringUtils.formatErrors(errors);
				}
			} else {
				errStr = requiredErrBuf.toString();
			}
		}
		catch (Throwable t) {
			logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_UNEXPECTED_ERROR_COPYING, new Object[] {m_itemNameCapitalized}), t);
			errStr = context.getMessage(ResourceList.COMMON_INFO_EXCEPTION_OCCURED);
		}
		// The result is a JavaScript statement run in the parent frame. Every request string is
		// passed through escapeForJS before it is put inside quotes. If ctgExplorerId is absent,
		// the literal text "null" is used as the explorer key.
		String s = new StringBuilder()
			.append("window.parent.CatalogExplorer['").append(ctgExplorerId == null ? null : StringUtils.escapeForJS(ctgExplorerId)).append("'].onItemCopy(")
			.append(itemId)
			.append(", ")
			.append(dstCatId)
			.append(", ")
			.append(srcCtgExplorerId == null ? "null" : "'" + StringUtils.escapeForJS(srcCtgExplorerId) + "'")
			.append(", '")
			.append(StringUtils.escapeForJS(errStr))
			.append("');")
			.toString();
		return s;
	}

	/**
	 * Move an item to a category.
	 *
	 * @return The JavaScript callback for the browser.
	 */
	protected String moveItem()
	{
		String ctgExplorerId = request.getParameter("ctgExplorerId");
		int itemId = Checks.checkItemId(request.getParameter("itemId"));
		int srcCatId = Checks.checkCategoryId(request.getParameter("srcCatId"));
		int dstCatId = Checks.checkCategoryId(request.getParameter("dstCatId"));
		int ctgId = Checks.checkCatalogId(request.getParameter("ctgId"));
		int ctrId = Checks.checkCategoryTreeId(request.getParameter("ctrId"));
		
		
		String errStr = null;
		
		AustinContext context = AustinContext.getCurrentContext();		
		try
		{
			OrderingElementType ord_type = OrderingElementType.CATEGORY_ITEM_ENUM;
			// The ordering entry for the source category is removed before the objects are looked
			// up or validated, so it is gone even when the move later fails or reports an error.
			// It also runs outside any transaction this method opens.
			CategoryOrdering.removeEntry(ctgId, itemId, ord_type, srcCatId);
			RequiredObjects objs = new RequiredObjects();
			StringBuffer requiredErrBuf = new StringBuffer();
			if (getRequiredObjectsForItemSave(requiredErrBuf, itemId, ctgId,
					ctrId, srcCatId, dstCatId, objs, m_itemNameCapitalized))
			{
				IItem item = objs.item;
				ICategory srcCat = objs.srcCat;
				ICategory dstCat = objs.dstCat;
				ICategoryTree ctr = objs.ctr;
				// if it's a leaf only tree, make sure target is a leaf
				if (ctr.itemsOnlyOnLeaves() && dstCat.getChildrenIds().size() != 0) {
					errStr = context.getMessage(ResourceList.CONTENT_INFO_COMMON_FAILED_TO_MOVE_ITEM);
				}
				else {					
					ArrayList categories = item.getCategoriesForCategoryTreeId(ctrId);
					// remove the source category
					Iterator it = categories.iterator();
					while(it.hasNext())
					{
					 ICategory temp=(ICategory)it.next();
					 
					 if(temp.getId()==srcCat.getId())
					 {
						it.remove();
					 }
					}
					// add the destination category 
					categories.add(dstCat);
					List errors = recategorize(ctr, item, categories, SaveEventTypeEnum.RECATEGORIZE_ENUM);
					errStr = StringUtils.formatErrors(errors);
				}
			} else {
				errStr = requiredErrBuf.toString();
			}
		}
		catch (Throwable t) {
			errStr = context.getMessage(ResourceList.CONTENT_INFO_CATALOG_FAILED_TO_MOVE_ITEM);
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), t);		
		}
		// This parameter is read after the work is done. It only affects the callback arguments,
		// never the move itself.
		String srcCtgExplorerId = request.getParameter("srcCtgExplorerId");
		String s = new StringBuilder()
				.append("window.parent.CatalogExplorer['").append(ctgExplorerId == null ? null : StringUtils.escapeForJS(ctgExplorerId)).append("'].onItemMove(")
				.append(itemId)
				.append(",")
				.append(srcCatId)
				.append(", ")
				.append(dstCatId)
				.append(", ")
				.append(srcCtgExplorerId == null ? "null" : "'" + StringUtils.escapeForJS(srcCtgExplorerId) + "'")
				.append(", '")
				.append(StringUtils.escapeForJS(errStr))
				.append("');")
				.toString();
		return s;
		
	}

	/**
	 * This method collects objects required for the save of an item. It checks
	 * their existence too for non-IGNORE_FIELD values. On non-IGNORE_FIELD
	 * category values, it confirms that the category belongs to the category tree.
	 * The messages are added to the StringBuffer that is passed in and true is
	 * returned if everything is successful.
	 *
	 * @param errs The StringBuffer to add the messages to.
	 * @param itemId The DD Id of the item for which to find objects.
	 * @param ctgId The DD Id of the item's catalog.
	 * @param ctrId The DD Id of the item's category tree.
	 * @param srcCatId The DD Id of the source category.
	 * @param dstCatId The DD Id of the destination category.
	 * @param objs The object in which to place the found objects.
	 * @param itemName The name of the item type (e.g. "Product").
	 *
	 * @return True if successful, false otherwise.
	 */
	protected static boolean getRequiredObjectsForItemSave(StringBuffer errs, int itemId, int ctgId, int ctrId, int srcCatId, int dstCatId, RequiredObjects objs, String itemName)
		throws AustinException
	{
		// Returns false at the first missing object, with exactly one message appended to errs.
		// Objects found before the failure stay set on objs.
		AustinContext context = AustinContext.getCurrentContext();

		if (ctrId != RequiredObjects.IGNORE_FIELD) {
			objs.ctr = context.getCatalogMgr().getCategoryTreeById(ctrId);
			if (objs.ctr == null) {
				errs.append(context.getMessage(ResourceList.CONTENT_INFO_NOT_EXIST_OR_DELETED3));
				return false;
			}

			// A category id of -3, like IGNORE_FIELD, skips the lookup and leaves the category
			// field unset. Callers that pass either value must not read objs.srcCat or objs.dstCat
			// afterwards.
			if (srcCatId != -3	&& srcCatId != RequiredObjects.IGNORE_FIELD) {
				// getCategory may throw rather than return null for an unknown id. Both cases are
				// folded into the same "not exist or deleted" message so the caller gets a false
				// return instead of an exception.
				try{
					objs.srcCat = objs.ctr.getCategory(srcCatId);
				}catch(AustinException ae){
					objs.srcCat = null;
				}
				if (objs.srcCat == null) {
					errs.append(context.getMessage(ResourceList.CONTENT_INFO_NOT_EXIST_OR_DELETED1));
					return false;
				}
			}
			
			if (dstCatId != -3 && dstCatId != RequiredObjects.IGNORE_FIELD) {
				try{
					objs.dstCat = objs.ctr.getCategory(dstCatId);
				}catch(AustinException ae){
					objs.dstCat = null;
				}
				if (objs.dstCat == null) {
					errs.append(context.getMessage(ResourceList.CONTENT_INFO_NOT_EXIST_OR_DELETED2));
					return false;
				}
			}
		}

		// The catalog is checked after the category tree. An item id is only looked up when a
		// catalog id is given, so with ctgId set to IGNORE_FIELD the item is never loaded,
		// whatever itemId holds.
		if (ctgId != RequiredObjects.IGNORE_FIELD) {
			objs.ctg = context.getCatalogMgr().getCatalogById(ctgId);
			if (objs.ctg == null) {
				errs.append(context.getMessage(ResourceList.CONTENT_INFO_NOT_EXIST_OR_DELETED4));
				return false;
			}

			if (itemId != RequiredObjects.IGNORE_FIELD) {
				objs.item = objs.ctg.getItemById(itemId);
				if (objs.item == null) {
					errs.append(context.getMessage(ResourceList.CONTENT_INFO_ERROR, new Object[] {itemName}));
					return false;
				}
			}
		}

		return true;
	}

	// checks that the item exists in its latest version
	private static boolean isItemValid(int itmId) {
		// Passing 999999999 for both version arguments asks for the item row as of a version above
		// any real one, so only a row still present in the latest version is returned; null means
		// the item is gone.
		return null != GenCtgItmItemTable.getByIdVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), itmId, 999999999, 999999999);
	}

	/**
	 * Collects and checks the category tree and categories required for the save
	 * of a category. Messages are added to errs; true is returned on success.
	 */
	protected boolean getRequiredObjectsForCatSave(StringBuffer errs, int ctrId, int catId, int parentCatId, int newParentCatId, RequiredObjects objs) throws AustinException
	{
		// Same pattern as getRequiredObjectsForItemSave: -3 and IGNORE_FIELD skip a lookup, and
		// the first missing object stops the method with one message appended. When ctrId is
		// IGNORE_FIELD, no category is checked at all.
		if (ctrId != RequiredObjects.IGNORE_FIELD) {
			AustinContext context = AustinContext.getCurrentContext();
			objs.ctr = context.getCatalogMgr().getCategoryTreeById(ctrId);
			if (objs.ctr == null) {
				errs.append(context.getMessage(ResourceList.CONTENT_INFO_NOT_EXIST_OR_DELETED6));
				return false;
			}

			if (catId != -3 && catId != RequiredObjects.IGNORE_FIELD) {
				try{
					objs.cat = objs.ctr.getCategory(catId);
				}catch(AustinException ae){
					objs.cat = null;
				}
				if (objs.cat == null) {
					errs.append(context.getMessage(ResourceList.CONTENT_INFO_NOT_EXIST_OR_DELETED1));
					return false;
				}
			}
			
			if (parentCatId != -3 && parentCatId != RequiredObjects.IGNORE_FIELD) {
				try{
					objs.parentCat = objs.ctr.getCategory(parentCatId);
				}catch(AustinException ae){
					objs.parentCat = null;
				}
				if (objs.parentCat == null) {
					errs.append(context.getMessage(ResourceList.CONTENT_INFO_NOT_EXIST_OR_DELETED5));
					return false;
				}
			}
			
			// A missing new parent reports the same message as a missing tree. The plain parent
			// uses its own message.
			if (newParentCatId != -3 && newParentCatId != RequiredObjects.IGNORE_FIELD) {
				try{
					objs.newParentCat = objs.ctr.getCategory(newParentCatId);
				}catch(AustinException ae){
					objs.newParentCat = null;
				}
				if (objs.newParentCat == null)
				{
					errs.append(context.getMessage(ResourceList.CONTENT_INFO_NOT_EXIST_OR_DELETED6));
					return false;
				}
			}
		}
		
		return true;
	}
}
