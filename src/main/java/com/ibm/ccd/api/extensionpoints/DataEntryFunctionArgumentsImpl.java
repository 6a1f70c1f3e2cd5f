/*
 * Adapts a data entry extension point to the user's DataEntryFunction. run builds argument
 * mappings from the context map, keeps the raw argument list and calls getContent or getURL on the
 * user object, passing this object as its argument. While that call runs, the user code can call
 * getItem or getCategory, which read the first argument entry and wrap it in API objects, caching
 * the answer. The getters depend on the state set by run, so run must come first.
 * checkAuthorization stores the context and checks view access before any entry is known.
 */
package com.ibm.ccd.api.extensionpoints;

import com.ibm.ccd.api.catalog.item.ItemImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.hierarchy.category.CategoryImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.EntryTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.extensionpoints.DataEntryFunction;
import com.ibm.pim.extensionpoints.DataEntryFunctionArguments;
import com.ibm.pim.hierarchy.category.Category;

import java.util.ArrayList;
import java.util.HashMap;

public class DataEntryFunctionArgumentsImpl extends AbstractUserFunctionInvoker implements DataEntryFunctionArguments {

	/**
	 * Rebuilt from the context map on each run; the getters take the Java API context from it when
	 * wrapping entries.
	 */
	private DefaultArgumentMappings defaultMapping;
	private DataEntryFunction scriptClass;

	/**
	 * Each flag separates "not yet computed" from "computed as null", so an entry of the other
	 * type is examined only once.
	 */
	private boolean entryItemCached;
	private Item entryItem;
	private boolean entryCategoryCached;
	private Category entryCategory;
	
	private ArrayList<IEntry> args;


	public DataEntryFunctionArgumentsImpl() {
		super();
		this.entryItemCached = false;
		this.entryItem = null;
		this.entryCategoryCached = false;
		this.entryCategory = null;
		this.args = null;
	}

	@Override
	public Object run(Object scriptClass, HashMap hmContext, ArrayList args, String methodName)
	{
		defaultMapping = new DefaultArgumentMappings(hmContext);
		this.args = args;

		this.scriptClass = (DataEntryFunction) scriptClass;
		Object result = null;
		boolean recognised = false;
		
		// A method name can match only one of the two checks; any other name leaves recognised
		// false and raises an internal error naming the method.
		if (methodName.equals("getContent")) {
			recognised = true;
			result = this.scriptClass.getContent(this);
		}
		if (methodName.equals("getURL")) {
			recognised = true;
			result = this.scriptClass.getURL(this);
		}
		if (!recognised) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.JAVAAPI_ERROR_INTERNAL_ERROR_UNABLE_TO_EXECUTE, new Object[]{methodName}));
		}

		return result;
	}
	
	@Override
	public void checkAuthorization(HashMap hmContext) throws PIMAuthorizationException {
		this.hmContext = hmContext;
		//Check view access for entry that this function access to run. Entry could be null.
		checkViewEntry(null);
	}

	/**
	 * @return Category
	 */
	public Category getCategory() {
		if (!this.entryCategoryCached) {
			// The first argument is taken as the entry; with an empty list get(0) throws
			// IndexOutOfBoundsException, and before run is called args is null.
			IEntry entry = this.args.get(0);
			// Convert entry to a Category
			
			if (entry != null && EntryTypeEnum.CATEGORY_ENUM.db.equals(entry.getEntryType().db)) {
				ICategory iCategory = (ICategory)entry;
				
				HierarchyImpl hImpl = new HierarchyImpl(defaultMapping.getJavaApiCtx(),iCategory.getCategoryTree());
				
				entryCategory = new CategoryImpl(defaultMapping.getJavaApiCtx(), hImpl, iCategory);
			}
			// Set even when no category was built, so later calls return the cached null.
			entryCategoryCached = true;
		}

		return entryCategory;
	}

	/**
	 * @return Item
	 */
	public Item getItem()
	{
		if (!this.entryItemCached) {
			IEntry entry = this.args.get(0);
			// Same pattern as getCategory: only an entry whose type code is the item code is
			// wrapped.
			if (entry != null && EntryTypeEnum.ITEM_ENUM.db.equals(entry.getEntryType().db)) {
				entryItem = new ItemImpl(defaultMapping.getJavaApiCtx(), (IItem)entry);
			}
			this.entryItemCached = true;
		}
		return this.entryItem;
	}
}
