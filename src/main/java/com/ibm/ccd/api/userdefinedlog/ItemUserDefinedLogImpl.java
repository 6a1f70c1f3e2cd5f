package com.ibm.ccd.api.userdefinedlog;

import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.api.catalog.item.ItemImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.hierarchy.category.CategoryImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.common.UserDefinedLog;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.userdefinedlog.ItemUserDefinedLog;
import com.ibm.pim.userdefinedlog.UserDefinedLogEntry;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

/**
 * 
 * This is the implementation of the ItemUserDefinedLog interface. This is the
 * derived class of UserDefinedLogImpl class
 * 
 * Use the methods to create, delete or retrieve user-defined log entries
 * associated with this user-defined log
 * 
 */
public class ItemUserDefinedLogImpl extends UserDefinedLogImpl implements
		ItemUserDefinedLog {

	public static final String copyright = "Licensed Material - Property of Sample Vendor"
			+ " , 5724-I68. Copyright Sample Vendor 2000, 2007 - All Rights "
			+ "Reserved. US Government Users Restricted Rights - Use, "
			+ "duplication or disclosure restricted by GSA ADP Schedule Contract "
			+ "with Sample Vendor.";

	/**
	 * Parameter and object names used in validation error messages.
	 */
	private static final String PARAM_NAME_ENTRY = "entry";
	private static final String PARAM_NAME_ITEM = "item";
	private static final String OBJECT_NAME_ITEM_USER_DEFINED_LOG = "ItemUserDefinedLog";
	private static final String PARAM_NAME_CATEGORY = "category";

	/**
	 * Constructor. Creates an instance of <code>ItemUserDefinedLogImpl</code>.
	 * 
	 * @param context
	 *            - The context for the transaction
	 * @param udl
	 *            - Base User-defined Log on which this user defined log
	 *            has to be operated upon
	 */
	public ItemUserDefinedLogImpl(DefaultContextImpl context,
			UserDefinedLog udl) {

		super(context, udl);
		// The base log is also kept in m_udl, which createLogEntry and the catalog error message
		// read directly.
		m_udl = udl;
	}

	/**
	 * Creates a new user-defined log entry in the user-defined log. This method
	 * cannot be used to create predefined log entries, which are user-defined
	 * log entries that are created by the system.
	 * 
	 * @param item
	 *            - The item to which this log entry applies; cannot be null
	 * @param category
	 *            - The category in which the item is classed when this log
	 *            entry is created; cannot be null
	 * @param entry
	 *            - The text contents of this log entry; cannot be null
	 * 
	 * @return The new user-defined log entry that was created
	 */
	public UserDefinedLogEntry createLogEntry(Item item, Category category,
			String entry) {

		// The log's own state is checked before any argument, so calls on an unusable log fail the
		// same way whatever the arguments are.
		APIUtils.checkForIllegalObjectState(this, OBJECT_NAME_ITEM_USER_DEFINED_LOG);

		validateItemArgument(item);
		// Runs after validateItemArgument because it casts item to ItemImpl and reads its
		// categories, so the item must already be non-null and belong to this log's catalog.
		validateCategoryArgument(item, category);
		APIUtils.checkParameterForNull(entry, PARAM_NAME_ENTRY);

		try {
			// validateCategoryArgument has already cast category to CategoryImpl and confirmed
			// that the item is classed in it, so the ID passed here is one of the item's
			// categories.
			return createLogEntry(item, ((CategoryImpl)category).getID(), entry);
		} catch (AustinException ae) {
			// The checked AustinException is wrapped in an unchecked PIMInternalException with a
			// generic message; the original stays available as the cause.
			throw new PIMInternalException(AustinContext.getCurrentContext()
					.getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	
	/**
	 * Creates a new user-defined log entry in the user-defined log. This method
	 * cannot be used to create predefined log entries, which are user-defined
	 * log entries that are created by the system.
	 * 
	 * @param item
	 *            - The item to which this log entry applies; cannot be null
	 * @param entry
	 *            - The text contents of this log entry; cannot be null
	 * 
	 * @return The new user-defined log entry that was created
	 */
	public UserDefinedLogEntry createLogEntry(Item item, String entry) {

		APIUtils.checkForIllegalObjectState(this, OBJECT_NAME_ITEM_USER_DEFINED_LOG);

		validateItemArgument(item);
		APIUtils.checkParameterForNull(entry, PARAM_NAME_ENTRY);

		try {	
				// With no category given, the entry is stored with the default category ID and is
				// not checked against the item's categories.
				int categoryId = Checks.CATEGORY_ID_DEFAULT_VALUE; 
	            return createLogEntry(item, categoryId, entry);
			
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext()
					.getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}
	
	
	/**
	 * Deletes all entries that were made to the user-defined log for the given
	 * item id and category id.
	 * 
	 * @param item
	 *            - The item to which this log entry applies; cannot be null
	 * @param category
	 *            - The category in which the item is classed when this log
	 *            entry is created; cannot be null
	 */
	public void deleteEntries(Item item, Category category) {

		APIUtils.checkForIllegalObjectState(this, OBJECT_NAME_ITEM_USER_DEFINED_LOG);

		validateItemArgument(item);
		validateCategoryArgument(item, category);

		try {

			// The container ID equals the item's catalog ID, as validateItemArgument enforced, so
			// only entries for this item and category in this catalog are removed.
			getBaseUserDefinedLog()
					.deleteLogEntryByEntryId(
							getBaseUserDefinedLog().getContainerId(),
							((ItemImpl) item).getID(),
							((CategoryImpl) category).getID());

		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext()
					.getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	
	/**
	 * Deletes all entries that were made to the user-defined log for the given
	 * item id.
	 * 
	 * @param item
	 *            - The item to which this log entry applies; cannot be null
	 * 
	 */
	public void deleteEntries(Item item) {

		APIUtils.checkForIllegalObjectState(this, OBJECT_NAME_ITEM_USER_DEFINED_LOG);

		validateItemArgument(item);

		try {

			// Without a category ID, entries for the item are removed across all its categories in
			// this catalog.
			getBaseUserDefinedLog()
					.deleteLogEntryByEntryId(
							getBaseUserDefinedLog().getContainerId(),
							((ItemImpl) item).getID());

		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext()
					.getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}
	
	
	/**
	 * Retrieves all user-defined log entries for the specified item and
	 * category.
	 * 
	 * @param item
	 *            - The item for which you want to retrieve all associated log
	 *            entries from this association; cannot be null
	 * @param category
	 *            - The category for which you want to retrieve all associated
	 *            log entries from this association; cannot be null
	 * @return A <code>PIMCollection</code> of user-defined log entries
	 */
	public PIMCollection<UserDefinedLogEntry> getLogEntries(
			Item item, Category category) {

		APIUtils.checkForIllegalObjectState(this, OBJECT_NAME_ITEM_USER_DEFINED_LOG);

		validateItemArgument(item);
		validateCategoryArgument(item, category);

		try {

			// Entries are looked up by container, item and category ID; the array is then wrapped
			// in a collection.
			GenCtgUleUserLogEntry[] logEntries = getBaseUserDefinedLog().getLogEntryByEntryId(
					getBaseUserDefinedLog().getContainerId(),
					((ItemImpl) item).getID(),
					((CategoryImpl) category).getID());

			PIMCollection<UserDefinedLogEntry> pimCollection = createUserDefinedLogEntryCollection(logEntries);

			return pimCollection;

		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext()
					.getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	/**
	 * Retrieves all user-defined log entries for the specified item.
	 * 
	 * @param item
	 *            - The item for which you want to retrieve all associated log
	 *            entries from this association; cannot be null
	 * @return A <code>PIMCollection</code> of user-defined log entries
	 */
	public PIMCollection<UserDefinedLogEntry> getLogEntries(
			Item item) {

		APIUtils.checkForIllegalObjectState(this, OBJECT_NAME_ITEM_USER_DEFINED_LOG);

		validateItemArgument(item);

		try {

			// Returns the item's entries for every category in this catalog, including those made
			// with the default category ID.
			GenCtgUleUserLogEntry[] logEntries = getBaseUserDefinedLog().getLogEntryByEntryId(
					getBaseUserDefinedLog().getContainerId(),
					((ItemImpl) item).getID());

			PIMCollection<UserDefinedLogEntry> pimCollection = createUserDefinedLogEntryCollection(logEntries);

			return pimCollection;

		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext()
					.getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	
	/**
	 * Retrieves the catalog to which the current user-defined log belongs,
	 * after checking the catalog list permission.
	 * 
	 * @return A new catalog object for the catalog to which the user-defined
	 *         log belongs
	 */
	public Catalog getCatalog() {
		try {
			
			// The catalog-list permission is checked against the catalog's object group before any
			// catalog object is built; the container object is assumed to be an ICatalog.
			checkAccess(Permission.CATALOG_LIST, ((ICatalog)getBaseUserDefinedLog().
					getContainerObject()).getObjectGroupId());
			
			// A new CatalogImpl is built on every call around the log's container object.
			return new CatalogImpl(
					getContext(),
					(ICatalog) getBaseUserDefinedLog()
							.getContainerObject());

		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext()
					.getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	
	/**
	 * This method checks for two things.
	 * 
	 * 1. The item object is not null and its type is ItemImpl. 
	 * 2. Item is associated with the same catalog as the user-defined log.
	 * 
	 * @param item
	 *            - The item object passed from the API
	 * 
	 * @throws IllegalArgumentException
	 *             exception if user-defined log's catalog and item's catalog
	 *             are not same.
	 */
	private void validateItemArgument(Item item) {

		APIUtils.checkParameterForNull(item, PARAM_NAME_ITEM);
		// The cast throws ClassCastException for any Item that is not an ItemImpl, before the
		// state check runs.
		APIUtils.checkParameterForIllegalObjectState((ItemImpl) item, PARAM_NAME_ITEM);

		// if item does not belongs to the same catalog as
		// user-defined log, throw IllegalArgumentException.
		if (this.getBaseUserDefinedLog().getContainerId() != ((ItemImpl) item)
				.getBaseItem().getCatalogId()) {

			// The message names the item by primary key and the catalog by the name of this log's
			// container.
			throw new IllegalArgumentException(AustinContext
					.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_ITEM_NOT_BELONGS_TO_ASSOCIATED_CATALOG,
							new Object[] {
									((ItemImpl) item).getPrimaryKey(),
									((ICatalog) m_udl.getContainerObject())
											.getName() }));
		}
	}

	/**
	 * Checks the category argument to ensure that it is not null and its type
	 * is CategoryImpl. If the item does not belong to the associated category,
	 * then an IllegalArgumentException is thrown.
	 * 
	 * @param item
	 *            - The Item object passed from the API
	 * @param category
	 *            - The Category object passed from the API
	 * 
	 * @throws IllegalArgumentException
	 *             exception if the item is not associated to the given
	 *             category.
	 */
	private void validateCategoryArgument(Item item, Category category) {

		APIUtils.checkParameterForNull(category, PARAM_NAME_CATEGORY);
		APIUtils.checkParameterForIllegalObjectState((CategoryImpl)category, PARAM_NAME_CATEGORY);

		//if item does not belong to the given category then throw IllegalArgumentException
		ArrayList cat_of_item = ((ItemImpl) item).getBaseItem().getCategories();
		// Categories are matched by ID, not by object identity. An item with no categories always
		// fails this check.
		boolean isCorrectCategory = false;
		int categoryId = ((CategoryImpl) category).getID();
		for (Iterator iter = cat_of_item.iterator(); iter.hasNext();) {
			ICategory cat = (ICategory)iter.next();
			if (cat.getId() == categoryId) {
				isCorrectCategory = true;
				break;
			}
				
		}
		
		// Thrown whenever no category of the item has the given ID, even if the category exists in
		// the catalog.
		if (!isCorrectCategory)
			throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_ITEM_NOT_BELONGS_TO_THE_CATEGORY, 
					new Object[] { ((ItemImpl) item).getPrimaryKey(),
								   ((CategoryImpl) category).getDisplayName() }));
	}
	
	/**
	 * This method caches and adds the newly created UserDefinedLogEntry to the
	 * list of newly created UserDefinedLogEntry objects.
	 * 
	 * @param item
	 *            - The item for which this user-defined log entry applies to.
	 * @param categoryId
	 *            - The category specified for the item.
	 * @param entry
	 *            - The text value of the entry.
	 * @return newly created UserDefinedLogEntry object.
	 */
	private UserDefinedLogEntry createLogEntry(Item item, int categoryId, String entry) throws AustinException {
		
		// A new entry starts with the default log ID, and its timestamp is the time this method
		// runs. Container and item IDs match because validateItemArgument has checked that the
		// item's catalog is this log's container.
		int logId = UserDefinedLog.LOG_ENTRY_ID_DEFAULT_VALUE;
    	GenCtgUleUserLogEntry logEntry = new GenCtgUleUserLogEntry(logId, 
    			new Date(), 
    			m_udl.getContainerId(), 
    			((ItemImpl)item).getID(), 
    			entry,
    			categoryId);

    	//Create a new instance of UserDefinedLogEntryImpl
    	UserDefinedLogEntry udlEntry = new UserDefinedLogEntryImpl(getContext(),this,logEntry);

    	// cache the new UserDefinedLogEntry object to the
        // userDefinedLogEntriesList
        if (userDefinedLogEntriesList == null) {
            // The list is created on the first new entry, so it stays null until an entry has been
            // made through this object.
            userDefinedLogEntriesList = new ArrayList<UserDefinedLogEntry>();
        }
        // Each call adds a new object, so identical text for the same item and category gives
        // separate entries.
        userDefinedLogEntriesList.add(udlEntry);

        return udlEntry;
	}

	
}
