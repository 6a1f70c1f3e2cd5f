package com.ibm.ccd.api.extensionpoints;

import com.ibm.ccd.api.organization.AuthorizationHelper;
import com.ibm.ccd.common.enums.gen.EntryTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.extensionpoints.FunctionArguments;
import com.ibm.pim.organization.Permission;

import java.util.HashMap;

/**
 * Implements the methods for checking authorization within the different types of script invokers.
 */
public abstract class AbstractUserFunctionInvoker implements UserFunctionInvoker, FunctionArguments {

	/**
	 * Script context map; the authorization checks read the current entry, catalog and hierarchy
	 * from it. Each subclass fills it in checkAuthorization, and all but the data entry invoker
	 * also fill it in run.
	 */
	protected HashMap hmContext = null;

	/**
	 * No check by default; subclasses that expose entries override this to check view rights on
	 * the current entry.
	 */
	public void checkAuthorization(HashMap _hmContext) throws PIMAuthorizationException {
	}

	protected void checkViewItem(IItem _item) throws PIMAuthorizationException {
		ICatalog cat = _item.getCatalog();
		checkViewItemsInCatalog(cat);
	}

	protected void checkViewCategory(ICategory _cat) throws PIMAuthorizationException {
		ICategoryTree hier = _cat.getCategoryTree();
		checkViewCategoriesInHierarchy(hier);
	}

	/**
	 * A null entry is looked up in the context, and if there is still none, nothing is checked.
	 * Entries that are neither categories nor items pass without a check.
	 */
	protected void checkViewEntry(IEntry _entry) throws PIMAuthorizationException {
		if (null == _entry) {
			_entry = this.getEntryFromContext();
		}
		if (null == _entry) {
			return;
		}
		// The entry type is compared by its db value, not by identity, so equal types from
		// different enum instances still match.
		if (EntryTypeEnum.CATEGORY_ENUM.db.equals(_entry.getEntryType().db)) {
			checkViewCategory((ICategory) _entry);
		} else if (EntryTypeEnum.ITEM_ENUM.db.equals(_entry.getEntryType().db)) {
			checkViewItem((IItem) _entry);
		}
	}

	/**
	 * With no catalog given or in the context, the check is skipped and no exception is thrown.
	 */
	protected void checkViewItemsInCatalog(ICatalog _cat) throws PIMAuthorizationException {
		if (null == _cat) {
			_cat = this.getCatalogFromContext();
		}
		if (null == _cat) {
			return;
		}
		AuthorizationHelper.getInstance().checkAccess(Permission.CATALOG_VIEW_ITEMS, _cat.getObjectGroupId());
	}

	/**
	 * Same fallback as for catalogs: with no hierarchy found, the check is skipped.
	 */
	protected void checkViewCategoriesInHierarchy(ICategoryTree _hier) throws PIMAuthorizationException {
		if (null == _hier) {
			_hier = this.getHierarchyFromContext();
		}
		if (null == _hier) {
			return;
		}
		AuthorizationHelper.getInstance().checkAccess(Permission.HIERARCHY_VIEW_HIERARCHY_NODES, _hier.getObjectGroupId());
	}

	/**
	 * Version info is gated on catalog attribute access, not on item view rights.
	 */
	protected void checkGetVersionInfo(ICatalog _cat) throws PIMAuthorizationException {
		if (null == _cat) {
			_cat = this.getCatalogFromContext();
		}
		if (null == _cat) {
			return;
		}
		AuthorizationHelper.getInstance().checkAccess(Permission.CATALOG_ATTRIBUTES, _cat.getObjectGroupId());
	}

	protected void checkViewDocuments() throws PIMAuthorizationException {
		AuthorizationHelper.getInstance().checkAccess(Permission.DOCSTORE_VIEW_FILES);
	}

	private IEntry getEntryFromContext() {
		IEntry entry = null;
		if (null != this.hmContext) {
			entry = (IEntry) this.hmContext.get(ScriptContextEnum.CURRENT_ENTRY_ENUM.db);
		}
		return entry;
	}

	private ICatalog getCatalogFromContext() {
		ICatalog cat = null;
		if (null != this.hmContext) {
			cat = (ICatalog) this.hmContext.get(ScriptContextEnum.CTG_ENUM.db);
		}
		return cat;
	}

	private ICategoryTree getHierarchyFromContext() {
		ICategoryTree hier = null;
		if (null != this.hmContext) {
			hier = (ICategoryTree) this.hmContext.get(ScriptContextEnum.CTR_ENUM.db);
		}
		return hier;
	}
	
	/**
	 * Returns an object that was set by a previous custom function.
	 * These objects can be used by any function executed after the custom
	 * function that placed the object in the context.
	 * @param key - an alphanumeric key
	 * @see #setCustomParameter(String, Object)
	 */
	public Object getCustomParameter(String key){
		// Throws NullPointerException if the context has not been set yet.
		return this.hmContext.get(key);
	}
	
	/**
	 * Sets a user custom object in the custom data context - this object can
	 * be used by functions executed after this function in the sequence. <p>
	 * Values entered in the context by a previous custom function should be
	 * removed by the function using them. <p>
	 * User objects should be stored with key names starting with "user_" to
	 * easily distinguish them as user created and avoid any potential
	 * collistion in the future with additional context data built into
	 * AUSTIN. <p>
	 * If a user object was already set under the given key name, it will be
	 * replaced by the new user object.
	 * @param key - an alphanumeric key
	 * @param userObject - a custom user object.
	 * @see #getCustomParameter(String)
	 */
	public void setCustomParameter(String key, Object userObject){
		// Also writes straight into the shared context, so later functions in the same sequence
		// see the value.
		this.hmContext.put(key, userObject);
	}
}
