package com.ibm.ccd.api.userdefinedlog;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.hierarchy.category.CategoryImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.common.UserDefinedLog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.userdefinedlog.CategoryUserDefinedLog;
import com.ibm.pim.userdefinedlog.UserDefinedLogEntry;

import java.util.ArrayList;
import java.util.Date;

/**
 * Implementation of {@link CategoryUserDefinedLog}.
 */
public class CategoryUserDefinedLogImpl extends UserDefinedLogImpl implements CategoryUserDefinedLog
{
	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    // The following are used in the construction of parameters for API exceptions, where the calling
    // method must send through the parameter name associated with a value.
	private static final String PARAM_NAME_ENTRY = "entry";
	/**
	 * Passed to the validation helpers so that exception messages name the offending argument.
	 */
	private static final String PARAM_NAME_CATEGORY = "category";

    // <comment>
    // Object category name used when validating the object state.
    // </comment>
	private static final String OBJECT_CATEGORY_NAME_USER_DEFINED_LOG = "CategoryUserDefinedLog";
	
    /**
     * Constructs a {@link CategoryUserDefinedLogImpl} from the specified context and
     * {@link UserDefinedLog}.
     * @param baseUserDefinedLog the {@link UserDefinedLog} to wrap.
     */	
	public CategoryUserDefinedLogImpl(DefaultContextImpl context, UserDefinedLog baseUserDefinedLog)
	{
		super (context, baseUserDefinedLog);
        // The wrapped log is also kept in this class's own field, next to the copy passed to the
        // superclass.
        m_udl = baseUserDefinedLog;		
	}

	/**
	 * {@inheritDoc}
	 * @see com.ibm.pim.userdefinedlog.CategoryUserDefinedLog#createLogEntry(com.ibm.pim.hierarchy.category.Category, java.lang.String)
	 */	
	@Override
	public UserDefinedLogEntry createLogEntry(Category category, String entry)
	{
		// <comment>
		// Validate that the containing object is in a valid state to call this method.
		// </comment>
		APIUtils.checkForIllegalObjectState(this, OBJECT_CATEGORY_NAME_USER_DEFINED_LOG);

		// <comment>
		// Validate the input parameters.
		// </comment>
		this.validateCategoryArgument(category);
		// Only null is rejected; an empty entry string is accepted.
		APIUtils.checkParameterForNull(entry, PARAM_NAME_ENTRY);

		// Only the time, container id, category id and text vary per entry; the entry id and the
		// last argument always take the class defaults. Any AustinException from building the
		// entry leaves the list untouched.
		try 
		{
			// <comment>
			// Create the GenCtgUleUserLogEntry object to represent the new log entry.
			// Set the creation date to now, and set the category ID to that of the
			// specified Category.
			// </comment>
			GenCtgUleUserLogEntry baseEntry = new GenCtgUleUserLogEntry
			(
					  UserDefinedLog.LOG_ENTRY_ID_DEFAULT_VALUE
					, new Date()
					, this.getBaseUserDefinedLog().getContainerId()
					, ((CategoryImpl) category).getID()
					, entry
					, Checks.CATEGORY_ID_DEFAULT_VALUE
			);

			// <comment>
			// Create a UserDefinedLogEntryImpl object wrapping the base log entry.
			// </comment>
			UserDefinedLogEntry udle = new UserDefinedLogEntryImpl(this.getContext(), this, baseEntry);

			// <comment>
			// Add the UserDefinedLogEntry object to the list of user defined log entries. 
			// </comment>
            if(null == userDefinedLogEntriesList)
            {
                // The list is created on first use, so null means no entry has been added through
                // this instance yet.
                userDefinedLogEntriesList = new ArrayList<UserDefinedLogEntry>();
            }			
	        // The wrapper is recorded only after it is fully built, so a failed creation never
	        // leaves a partial entry in the list. Each call adds a new element, even for identical
	        // text.
	        userDefinedLogEntriesList.add(udle);
	        
			// <comment>
			// Return the UserDefinedLogEntryImpl instance.
			// </comment>
			return udle;
		}
		catch (AustinException ae)
		{
			// <comment>
			// This would indicate an internal inconsistency, where an unexpected
			// error occurred during creation of the log entry.  Map to an 
			// PIMInternalException, since this is considered to be an internal error.
			// </comment>
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	/**
	 * {@inheritDoc} 
	 * @see com.ibm.pim.userdefinedlog.CategoryUserDefinedLog#deleteEntries(com.ibm.pim.hierarchy.category.Category)
	 */	
	@Override
	public void deleteEntries(Category category)
	{
		// <comment>
		// Validate that the containing object is in a valid state to call this method.
		// </comment>
		APIUtils.checkForIllegalObjectState(this, OBJECT_CATEGORY_NAME_USER_DEFINED_LOG);

		// <comment>
		// Validate the input parameters.
		// </comment>
		this.validateCategoryArgument(category);
		
		// All entries of this log for the category are removed in one call. The category was
		// already checked to belong to this log's hierarchy, so entries of other hierarchies are
		// never touched.
		try
		{
			// <comment>
			// Delete the log entries of this user defined log for the specified Category.
			// </comment>			
			this.getBaseUserDefinedLog().deleteLogEntryByEntryId
			(
				  this.getBaseUserDefinedLog().getContainerId()
				, ((CategoryImpl) category).getID()
				, Checks.CATEGORY_ID_DEFAULT_VALUE
			);
		}
		catch (AustinException ae)
		{
			// <comment>
			// This would indicate an internal inconsistency, where an unexpected
			// error occurred during deletion of the log entries.  Map to an 
			// PIMInternalException, since this is considered to be an internal error.
			// </comment>
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}		
	}

	/**
	 * {@inheritDoc} 
	 * @see com.ibm.pim.userdefinedlog.CategoryUserDefinedLog#getLogEntries(com.ibm.pim.hierarchy.category.Category)
	 */	
	@Override
	public PIMCollection<UserDefinedLogEntry> getLogEntries(Category category)
	{
		// <comment>
		// Validate that the containing object is in a valid state to call this method.
		// </comment>
		APIUtils.checkForIllegalObjectState(this, OBJECT_CATEGORY_NAME_USER_DEFINED_LOG);

		// <comment>
		// Validate the input parameters.
		// </comment>
		this.validateCategoryArgument(category);
		
		// Entries are read from the base log for this container and category, not from the list
		// filled by createLogEntry. No matching entries gives an empty collection only if the base
		// call returns an empty array.
		try
		{
			// <comment>
			// Get the GenCtgUleUserLogEntry objects, for the specified CategoryId,
			// for the UserDefinedLog that this instance represents.
			// </comment>
			GenCtgUleUserLogEntry[] baseEntries = this.getBaseUserDefinedLog().getLogEntryByEntryId
			(
				  this.getBaseUserDefinedLog().getContainerId()
				, ((CategoryImpl) category).getID()
			);
			
			// <comment>
			// For each of the GenCtgUleUserLogEntry objects, construct a
	        // UserDefinedLogEntryImpl.
			// </comment>
			return this.createUserDefinedLogEntryCollection(baseEntries);
		}
		catch (AustinException ae)
		{
			// <comment>
			// This would indicate an internal inconsistency, where an unexpected
			// error occurred during retrieval of all the log entries.  Map to an 
			// PIMInternalException, since this is considered to be an internal error.
			// </comment>
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}				
	}

	/**
	 * {@inheritDoc} 
	 * @see com.ibm.pim.userdefinedlog.CategoryUserDefinedLog#getHierarchy()
	 */	
	@Override
	public Hierarchy getHierarchy()
	{
        // The list permission is checked before the HierarchyImpl is built, so a caller without
        // HIERARCHY_LIST never receives the container. The cast to ICategoryTree assumes the
        // container of this log is a category tree; a ClassCastException is not mapped by the
        // catch below.
        try
        {
	        // <comment>
			// Check for list permission for the container of the user defined log
	        // (the Hierarchy in this case).
			// </comment>	        
	        checkAccess(Permission.HIERARCHY_LIST, ((ICategoryTree)(this.getBaseUserDefinedLog().getContainerObject())).getObjectGroupId());
	        
	        // <comment>
			// Instantiate and return the container of the user defined log (the Hierarchy
	        // in this case).
			// </comment>
	        Hierarchy h = new HierarchyImpl(this.getContext(), (ICategoryTree)(this.getBaseUserDefinedLog().getContainerObject()));
	        
	        return h;
        }
		catch (AustinException ae)
		{
			// <comment>
			// This would indicate an internal inconsistency, as the Hierarchy
			// either exists or a valid exception would have already been thrown.
			// Map to an PIMInternalException, since this is considered to be an 
			// internal error.
			// </comment>
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}	        
	}
	
	/**
	 * Validates the specified {@link Category} argument that is to be used 
     * in the public API {@link CategoryUserDefinedLog} methods.
     * <p>
     * Default when the parameter value is invalid, is to throw {@link IllegalArgumentException}.
     * <p>
	 * @param category The {@link Category} to validate for usage.
	 */
	private void validateCategoryArgument(Category category)
	{
		// <comment>
		// Check for a null input parameter.
		// </comment> 
		APIUtils.checkParameterForNull(category, PARAM_NAME_CATEGORY);
		
		// <comment>
		// Check for an illegal object state (i.e. disassociated, no longer the 
		// current information).
		// </comment>
		APIUtils.checkParameterForIllegalObjectState((CategoryImpl) category, CategoryUserDefinedLogImpl.PARAM_NAME_CATEGORY);	
		
		// <comment>
		// Check for the parameter Category belonging to the associated Hierarchy.
		// </comment>
		if (this.getBaseUserDefinedLog().getContainerId() != ((CategoryImpl) category).getBaseCategory().getCategoryTreeId())
		{
			// Building this message calls getHierarchy(), which runs its own list permission check
			// and builds a HierarchyImpl, so reporting a foreign category can itself fail with
			// that check's error or a PIMInternalException instead of this
			// IllegalArgumentException.
			throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_CATEGORY_NOT_BELONGS_TO_ASSOCIATED_HIERARCHY, new Object[]{((CategoryImpl) category).getDisplayName(), ((HierarchyImpl) this.getHierarchy()).getName()}));				
		}						
	}
}
