/*
 * Wraps a model item to provide the public item API: category membership, location availability,
 * per-location and global attributes, validation, saving and deletion. Most public methods first
 * validate their arguments (null checks, location-hierarchy membership, availability in the
 * location, path resolution) and then hand the work to the model item or to the script-operation
 * helpers. AustinException from that work is rethrown as PIMInternalException with a localized
 * message. One EntryValidationErrors field holds the errors from the latest isValid, save or
 * delete; each of those calls replaces it first. Values being set are checked against the
 * attribute's basic type, and lookup-table keys and related items are turned into integer ids
 * before they are stored.
 */
package com.ibm.ccd.oldapi.object;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.oldapi.collection.PIMCollectionImpl;
import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.ccd.oldapi.manager.CatalogManagerImpl;
import com.ibm.ccd.oldapi.manager.HierarchyManagerImpl;
import com.ibm.ccd.oldapi.utils.logging.aspects.WPCAPIExceptionTracing;
import com.ibm.ccd.oldapi.utils.logging.aspects.WPCAPINonSensitiveTracing;
import com.ibm.ccd.oldapi.utils.logging.aspects.WPCAPITracing;
import com.ibm.ccd.oldapi.validation.ValidationErrorsImpl;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.exceptions.PIMValidationException;
import com.ibm.pim.interfaces.catalog.Catalog;
import com.ibm.pim.interfaces.category.Category;
import com.ibm.pim.interfaces.collection.PIMCollection;
import com.ibm.pim.interfaces.hierarchy.Hierarchy;
import com.ibm.pim.interfaces.item.Item;
import com.ibm.pim.interfaces.validation.ValidationErrors;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * See interface for functionality.
 */
public class ItemImpl extends AbstractEntryImpl implements Item {

	public static final String copyright = 
		"Licensed Material - Property of Northwind Software , 5724-I68. " +
		"Copyright Northwind Software 2000, 2007 - All Rights Reserved. " +
		"US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by " +
		"GSA ADP Schedule Contract with Northwind Software.";

	//-----------------------------------------------------------------------------
	//	Private properties of item
	//-----------------------------------------------------------------------------

	private IItem					m_item;
	/**
	 * Set by the constructor and replaced by a fresh instance at the start of isValid, save and
	 * delete, so it is not null after construction and holds only the latest call's errors.
	 */
	private EntryValidationErrors	m_validationErrors;

	//-----------------------------------------------------------------------------
	//	Constructor
	//-----------------------------------------------------------------------------

    /**
     * Create an wrapper for an API item based on the model item passed in.
     * 
     * @param	context		context for wrapper
     * @param	baseItem	model item
     */
    public ItemImpl(DefaultContextImpl context, IItem baseItem) {
        // The base class receives the same model item; m_item keeps a typed IItem reference for
        // the item-only calls made in this class.
        super(context, baseItem);
        m_item = baseItem;
        // Creates the error holder up front so that getValidationErrors and the hasErrors checks
        // work before any validation has run.
        resetInternalValidationErrors();
    }
    
    /**
     * Get model item.
     * 
     * @return	model item
     */
    public IItem getBaseItem() {
  		// checkValueToSet uses this to turn a related API item into its numeric id, and save uses
  		// its id to release the item's master lock.
  		return m_item;
    }

    /**
     * See interface for functionality.
     *
     */
	public void addToCategory(Category category)	
			throws PIMInternalException, IllegalArgumentException,
			PIMAuthorizationException {
		
		// Try to add to category - wrap all other exceptions as PIMInternalException
        try {
			// The null check comes first because the root and hierarchy checks below dereference
			// the category.
			validateCategoryArgument(category);
			
			// Check that category cannot be root
			if(category.isRoot()) {
				// A root category is refused even when its hierarchy is linked to the catalog.
				throw new IllegalArgumentException(
						getContext().getBaseContext().getMessage(
	        			ResourceList.JAVAAPI_ERROR_CATEGORY_CANNOT_BE_ROOT,
	        			new Object[]{category.getPrimaryKey()}));
			}
			
			// Check that the category is in an associated hierarchy
			Catalog cata = getCatalog();
			// Example: if the item's catalog reports hierarchies H1 and H2, a non-root category of
			// H2 passes, but a category of an unlinked H3 throws IllegalArgumentException naming
			// the category key and the hierarchy display name.
			PIMCollection hierarchies = cata.getHierarchies();
			Hierarchy hier = category.getHierarchy();
			if(!hierarchies.contains(hier)) {
				throw new IllegalArgumentException(
						getContext().getBaseContext().getMessage(
	        			ResourceList.JAVAAPI_ERROR_CATEGORY_NOT_IN_ASSOCIATED_HIERARCHY,
	        			new Object[]{category.getPrimaryKey(), category.getHierarchy().getDisplayName()}));
			}
			
        	// The cast expects the CategoryImpl from this API; a ClassCastException from another
        	// Category implementation is not caught by the handler below.
        	ICategory _cat = ((CategoryImpl)category).getBaseCategory();
        	m_item.addToCategoryMapAndCCMCategories(_cat);
        }
        catch (AustinException ae) {
        	// Only AustinException is wrapped here; the IllegalArgumentExceptions thrown above
        	// reach the caller unchanged.
        	throw new PIMInternalException(
        			getContext().getBaseContext().getMessage(
        					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
        }
	}

	/**
     * See interface for functionality.
     *
     */
	public void removeFromCategory(Category category) throws PIMInternalException {
		
		// Try to remove from category - wrap all other exceptions as PIMInternalException
        try {
			// Unlike addToCategory, removal does no root or hierarchy check, so the model item
			// alone decides what happens for an unmapped category.
			validateCategoryArgument(category);
	    	ICategory _cat = ((CategoryImpl)category).getBaseCategory();
        	m_item.removeFromCategoryMap(_cat);
		}
		catch (AustinException ae) {
        	throw new PIMInternalException(
        			getContext().getBaseContext().getMessage(
        					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
        }
	}

	/**
	 * See interface for functionality.
	 *
	 */
    public void setLocationAvailable(Category location, boolean isAvailable, 
			boolean recursive) throws PIMInternalException, PIMAuthorizationException {
    	
        // try to add to location - wrap all other exceptions as PIMInternalException
        try {
	        // Passing false skips the availability check because this call is what changes
	        // availability; the location must still be in one of the item's location hierarchies.
	        validateLocationArgument(location, false);
	        
	        Hierarchy hier = location.getHierarchy();
	        
	        if(isAvailable) {
	        	// The hierarchy and category ids are passed to the model item, and recursive is
	        	// forwarded unchanged in both branches.
	        	m_item.makeAvailableInLocation(((HierarchyImpl)hier).getID(), 
	            		((CategoryImpl)location).getID(),
	            		recursive);
	        }
	        else {
	        	m_item.makeUnavailableInLocation(((HierarchyImpl)hier).getID(), 
	            		((CategoryImpl)location).getID(),
	            		recursive);
	        }
        }
        catch (AustinException ae) {
        	throw new PIMInternalException(
        			getContext().getBaseContext().getMessage(
        					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
        }
	}

	/**
	 * See interface for functionality.
	 *
	 */
	public boolean hasLocationData(Category location) throws PIMInternalException,
			PIMAuthorizationException {
		
		// try to check for data - wrap all other exceptions as PIMInternalException
        try {
			// The availability check means that asking about a location where the item is
			// unavailable throws IllegalArgumentException instead of returning false.
			validateLocationArgument(location, true);
        	return m_item.hasDataForLocation(((CategoryImpl)location).getID());
        }
        catch (AustinException ae) {
        	throw new PIMInternalException(
        			getContext().getBaseContext().getMessage(
        					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
        }
	}

	/**
	 * See interface for functionality.
	 *
	 */
    public void setAttribute(Category location, String path, Object value) 
    		throws PIMInternalException, PIMAuthorizationException {

        // Check if trying to set an inherited value 
         try {
	       // isAttributeInherited also validates the location (including availability) and the
	       // path, so this one call covers the argument checks. An inheriting attribute must be
	       // switched off with setAttributeInherited(location, path, false) before it can be set
	       // here.
	       if (isAttributeInherited(location, path)) {
	       		throw new IllegalArgumentException(
	       				getContext().getBaseContext().getMessage(
		       			ResourceList.JAVAAPI_ERROR_CANNOT_SET_INHERITING_ATTRIBUTE,
		       			new Object[]{path,location.getPrimaryKey(),location.getHierarchy().getDisplayName()}));
		      }
        	 
	        // Check the type of the incoming value against attribute value type
	        EntryNode en = getEntryNode(location, path);
	        // checkValueToSet can replace the value. A lookup-table key becomes the matching row's
	        // item id, and a related Item becomes its model item id; null passes through and
	        // clears the value.
	        value = checkValueToSet(en, value);
	        
	        // try to add value - wrap all other exceptions as PIMInternalException
	        ScriptOperationsItem.setItemLocationAttrib(null, 
	        		m_item,
					((CategoryImpl)location).getBaseCategory(),
					path,
					value,
					null);
    	 }
         catch (AustinException ae) {
	         throw new PIMInternalException(
	        		 getContext().getBaseContext().getMessage(
	        				 ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
         }
     }

    /**
	 * See interface for functionality.
	 *
	 */
   public void setAttributeInherited(Category location, String path, boolean inherit)
			   throws PIMInternalException, PIMAuthorizationException {

	   try {
		   // Validate arguments
		   validateLocationArgument(location, true);
		   // The base class's validatePathArgument resolves the path to the entry node under this
		   // location; the two flags are the ones that base method defines.
		   EntryNode path1En = validatePathArgument(location, path, true, false);
		   // Only attributes that define inheritance can toggle it; any other attribute throws
		   // IllegalArgumentException naming the path, the location key and the hierarchy.
		   if(!path1En.isInheritanceDefined()) {
			 	throw new IllegalArgumentException(
			 			   getContext().getBaseContext().getMessage(
				   		   ResourceList.JAVAAPI_ERROR_ATTRIBUTE_CANNOT_INHERIT_VALUE,
				   		   new Object[]{path, location.getPrimaryKey(),location.getHierarchy().getDisplayName()}));
		   }
		   // The change is made on the entry node in place; passing false is what lets
		   // setAttribute(location, path, value) accept a local value afterwards.
		   path1En.useInheritance(inherit);
		   
	   }
	   catch (AustinException ae) {
		   throw new PIMInternalException(
				   getContext().getBaseContext().getMessage(
				   ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
	   }
   }

   /**
	 * See interface for functionality.
	 *
	 */
	public Object getAttribute(Category location, String path) throws PIMInternalException,
			PIMAuthorizationException {
		
        try {	
			validateLocationArgument(location, true);
			EntryNode en = validatePathArgument(location, path, false, true);
        	
        	// The helper returns either a single value or a List of values for a multi-occurrence
        	// attribute.
        	Object value = ScriptOperationsEntry.getItemLocationAttrib(
        			m_item,
					((CategoryImpl)location).getBaseCategory(),
					path );
        	
        	// A null value is returned before any type check is made.
        	if (value == null) {
        		return value;
        	}
        	
        	// Both shapes are normalized into one list so that checkValuesFromGet can check every
        	// value the same way.
        	List lValues = null;
        	
        	// Check the return value
        	if(value instanceof java.util.List) {
        		lValues = (List) value;
        	}
        	else {
        		lValues = new ArrayList();
        		lValues.add(value);
        	}

        	checkValuesFromGet(en, lValues);
        	
        	// Create return
        	if( lValues.size() == 1) {
        		// Exactly one element is unwrapped, so a multi-occurrence attribute holding one
        		// value returns that value rather than a list. Zero or several values return the
        		// list itself; for example, an empty List from the model comes back as an empty
        		// list.
        		return lValues.get(0);
        	}
        	else {
        		return lValues;
        	}
        	
        }
        catch (AustinException ae) {
        	throw new PIMInternalException(
        			getContext().getBaseContext().getMessage(
        					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
        }
	}

	/**
	 * See interface for functionality.
	 *
	 */
	public boolean isLocationAvailable(Category location) {
		
        // Only null is checked here; there is no location-hierarchy check as in
        // validateLocationArgument, so any CategoryImpl id is passed straight to the model item.
        if(location == null) {
        	throw new IllegalArgumentException(
        			getContext().getBaseContext().getMessage(
	       			ResourceList.JAVAAPI_ERROR_LOCATION_CANNOT_BE_NULL));
        }
        
		// try to check for availability - wrap all other exceptions as PIMInternalException
        try {
        	// The cast to CategoryImpl is not inside any handler that catches ClassCastException.
        	return m_item.isAvailableInLocation(((CategoryImpl)location).getID());
        }
        catch (AustinException ae) {
        	throw new PIMInternalException(
        			getContext().getBaseContext().getMessage(
        					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
        }
	}

	/**
	 * See interface for functionality.
	 *
	 */
	public boolean isAttributeInherited(Category location, String path) 
		throws PIMAuthorizationException,PIMInternalException, IllegalArgumentException {
			
        // Check whether will inherit
        try {	
	    	// Validate user supplied data
	    	validateLocationArgument(location, true);
	    	// The location must be available, so asking about an unavailable location throws
	    	// instead of answering.
	    	EntryNode en = validatePathArgument(location, path, true, false);
            return en.isInheriting();
		}
		catch (AustinException ae) {
			throw new PIMInternalException(
				getContext().getBaseContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
		}
	}

	/**
	 * See interface for functionality.
	 *
	 */
	public Catalog getCatalog() throws PIMInternalException {
		
        try {
        	// The catalog is fetched again by id through the context's catalog manager, so the
        	// caller gets that manager's Catalog object rather than a new wrapper.
        	ICatalog _cata = m_item.getCatalog();
			int _cataId = (_cata).getId();
			
			CatalogManagerImpl mgr = (CatalogManagerImpl)getContext().getCatalogManager();
			return (Catalog)mgr.getByID(_cataId);
        }
        catch (AustinException ae) {
        	throw new PIMInternalException(
        			getContext().getBaseContext().getMessage(
        					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
        }
	}

	/**
	 * See interface for functionality.
	 *
	 */
	public PIMCollection getLocationHierarchies() throws PIMInternalException{

        try {
			ICatalog cata = m_item.getCatalog();
			// Each relation container adds one hierarchy id, in container order, with no duplicate
			// removal; for example, three containers give a three-element id array for the
			// collection.
			RelationContainer[] relations = cata.getRelationContainers();
			int[] hierIds = new int[relations.length];
			for (int i=0; i<relations.length; i++) {
				ICategoryTree hier = relations[i].getHierarchy();
				hierIds[i] = hier.getId();
			}
			return new PIMCollectionImpl((HierarchyManagerImpl)getContext().
				getHierarchyManager(),hierIds);
		}
		catch (AustinException ae) {
			throw new PIMInternalException(
				getContext().getBaseContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
		}
	}

	/**
	 * See interface for functionality.
	 *
	 */
	public boolean isValid() throws PIMInternalException {
		
        try {
        	// The holder is reset first so that errors from an earlier call are not mixed into
        	// this result.
        	resetInternalValidationErrors();
            // The boolean is the model item's own verdict; details are read afterwards through
            // getValidationErrors.
            return m_item.validate(m_validationErrors);
		}
		catch (AustinException ae) {
			throw new PIMInternalException(
				getContext().getBaseContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
		}
	}

	/**
	 * See interface for functionality.
	 *
	 */
	public void save() throws PIMInternalException, PIMValidationException {

		// This flag is true only when this method started the transaction; commit and rollback are
		// limited to that case so a transaction the caller opened stays under the caller's
		// control.
		boolean userNontransactional = false;
		IDBContext dbCtx = null;
		
		try {
			// Start transaction if necessary
		 	try {
		 		getContext().getBaseContext();
		 		// get db context for this thread
		 		dbCtx = ThreadResource.getResourceForCurrentThread().getDBContext();
		
		 		// if transaction is not started, this is non-transactional update
		 		// so we need to start transaction for it
		 		if (! dbCtx.inTransaction()) {
		 			dbCtx.startTransaction();
		 			userNontransactional = true;
		 		}
		 	} catch (Exception e) {
				// A failure while getting the thread's database context or starting the
				// transaction is reported as a save failure, and nothing else runs.
				throw new PIMInternalException(
					getContext().getBaseContext().getMessage(
							ResourceList.JAVAAPI_ERROR_SAVE_FAILED),e);
		 	}

			// UPDATE the item
			resetInternalValidationErrors();
			// Validation problems go into m_validationErrors rather than being thrown; they are
			// examined only after the transaction and lock handling below.
			m_item.toDB(DatabaseActionEnum.UPDATE_ENUM, m_validationErrors, SaveEventTypeEnum.DATA_ENTRY_ENUM);
	
			// Commit transaction
			if (userNontransactional) {
				// The commit happens before the hasErrors check at the end, so validation errors
				// are reported after the transaction has completed.
				dbCtx.commit();
			}
		} catch (AustinException ae) {
			// Rollback happens only for a transaction this method opened. If the rollback itself
			// fails, that exception is thrown in place of the original AustinException.
			try {
				if (userNontransactional)
					dbCtx.rollback();
			} catch (Exception ie) {
				// Throw an exception if we run into a problem trying to rollback the changes.
				throw new PIMInternalException(
					getContext().getBaseContext().getMessage(
						ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ie);
			}
			throw new PIMInternalException(
				getContext().getBaseContext().getMessage(
						ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
		} finally {
			// release lock unless locks are configured to be released early
			if (! Configuration.isOptionTrue("release_locks_early")) {
			// The finally block runs on success and on failure, releasing the thread's master lock
			// on this item's id unless the release_locks_early option is true.
			ThreadResource.getResourceForCurrentThread().getLockMgr().releaseMasterLockForThread( LockObjectEnum.ITEM_ENUM, this.getBaseItem().getId() );
			}
		}
		
		// Throw exception if validation failed
		if(m_validationErrors.hasErrors()) {
			// This runs after the commit and the lock release, and the message embeds the current
			// validation errors.
			throw new PIMValidationException(
				getContext().getBaseContext().getMessage(
					ResourceList.JAVAAPI_ERROR_SAVE_FAILED,
					new Object[]{getValidationErrors()}));
		}
	}

	/**
	 * See interface for functionality.
	 *
	 */
	public void delete() throws PIMInternalException, PIMValidationException {

		// The same rule as in save applies: only a transaction that this method starts is
		// committed or rolled back here.
		boolean userNontransactional = false;
		IDBContext dbCtx = null;
		
		// Start transaction if necessary
	 	try {
	 		getContext().getBaseContext();
	 		// get db context for this thread
	 		dbCtx = ThreadResource.getResourceForCurrentThread().getDBContext();
	
	 		// if transaction is not started, this is non-transactional update
	 		// so we need to start transaction for it
	 		if (! dbCtx.inTransaction()) {
	 			dbCtx.startTransaction();
	 			userNontransactional = true;
	 		}
	 	} catch (Exception e) {
			// Unlike save, a failure to start the transaction is reported as an unexpected
			// internal error rather than as a save or delete failure.
			throw new PIMInternalException(
				getContext().getBaseContext().getMessage(
						ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),e);
	 	}
		try {
			// DELETE the item
			resetInternalValidationErrors();
			// An item that was never stored is not sent to the database; its transaction, if
			// started here, is still committed, and the error holder stays empty.
			if(!m_item.isNew()) {
				m_item.toDB(DatabaseActionEnum.DELETE_ENUM, m_validationErrors, SaveEventTypeEnum.DATA_ENTRY_ENUM);
			}
			
			// Commit transaction
			if (userNontransactional) {
				dbCtx.commit();
			}
		} catch (AustinException ae) {
			try {
				if (userNontransactional)
					dbCtx.rollback();
			} catch (Exception ie) {
				// Throw an exception if we run into a problem trying to rollback the changes.
				throw new PIMInternalException(
					getContext().getBaseContext().getMessage(
						ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ie);
			}
			throw new PIMInternalException(
				getContext().getBaseContext().getMessage(
						ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
		}
		
		// Throw exception if validation failed
		if(m_validationErrors.hasErrors()) {
			// Delete has no finally block, so no item lock is released here, unlike in save.
			throw new PIMValidationException(
				getContext().getBaseContext().getMessage(
					ResourceList.JAVAAPI_ERROR_DELETE_FAILED,
					new Object[]{getValidationErrors()}));
		}
	}

   /**
	 * See interface for functionality.
	 *
	 */
   public ValidationErrors getValidationErrors() {
	   // A new wrapper is built on each call around the current holder; because the field is
	   // replaced rather than cleared, a wrapper obtained earlier still shows the errors of the
	   // call it followed.
	   return new ValidationErrorsImpl(getContext(), m_validationErrors);
   }

   /**
	 * See interface for functionality.
	 *
	 */
	public PIMCollection getCategories() throws PIMInternalException, 
			PIMAuthorizationException {
		
        try {
        	// Only categories of the catalog's primary hierarchy are returned; mappings in other
        	// hierarchies are left out.
        	HierarchyImpl primaryHier = (HierarchyImpl)getCatalog().getPrimaryHierarchy();
        	List list = m_item.getCategoryIdsForCategoryTreeId(primaryHier.getID());
        	
        	int[] catIds = new int[list.size()];
        	for(int i = 0; i < list.size(); i++) {
        		// The model returns Integer ids that are unboxed in order; for example, a list
        		// [12, 40] becomes {12, 40}.
        		catIds[i] = ((Integer)list.get(i)).intValue();
        	}
        	return new PIMCollectionImpl(primaryHier, catIds);
        }
        catch (AustinException ae) {
        	throw new PIMInternalException(
        			getContext().getBaseContext().getMessage(
        					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
        }	
	}

	/**
	 * Reset validation errors before validate
	 */
	private void resetInternalValidationErrors(){
		// A new holder is created rather than clearing the old one, so objects that already hold a
		// reference to the old one keep its contents.
		m_validationErrors = new EntryValidationErrors();
	}

	/**
	 * Checks whether there are more values to be added
	 * @param multiEn
	 * @throws AustinException
	 */
	protected void checkNotAtMax(EntryNode multiEn) throws AustinException {
		
		// The limit is enforced only when isMultiDir is true; for any other node this method does
		// nothing.
		if(multiEn.isMultiDir()) {
			String path = multiEn.getExactPath();
			INode specNode = m_item.getNode(path);
			// The maximum comes from the spec node at the entry's exact path; the current count
			// comes from the base class's overload that takes an EntryNode.
			int maxOccs = specNode.getMaxOccurrence();
			int currentOccs = getAttributeOccurrenceCount(multiEn);
			// Example: with a maximum of 3, a current count of 3 throws and a count of 2 lets
			// addOccurrence go ahead.
			if(currentOccs == maxOccs) {
				throw new IllegalArgumentException(
						getContext().getBaseContext().getMessage(
		       			ResourceList.JAVAAPI_ERROR_ATTRIBUTE_HAS_MAX_OCCURENCES,
		       			new Object[]{path, new Integer(currentOccs)}));
			}
		}
	}

	/**
	 * Ensures that the supplied value matches the attribute type of the supplied 
	 * entryNode.
	 * @param entryNode
	 * @param value
	 * @return sanitized value
	 * @throws AustinException
	 */
	protected Object checkValueToSet(EntryNode entryNode, Object value) throws AustinException {
	   // A null value skips every type check and is returned as null, which is how the
	   // clearAttribute methods clear an attribute.
	   if (value != null) {   	   
		   INode sn = entryNode.getNode();
		   // The names are indexed by the basic type number, so each error message can name the
		   // attribute's type.
		   String[] attributeNames = BasicTypeEnum.getStrValues();
		   int type = sn.getBasicType().num; 
		   
		   switch (type) {
			case BasicTypeEnum.BINARY:
			case BasicTypeEnum.TIMEZONE:
			case BasicTypeEnum.IMAGE:
			case BasicTypeEnum.IMAGE_URL:
			case BasicTypeEnum.PASSWORD:
			case BasicTypeEnum.STRING:
			case BasicTypeEnum.STRING_ENUMERATION:
			case BasicTypeEnum.THUMBNAIL_IMAGE:
			case BasicTypeEnum.THUMBNAIL_IMAGE_URL:
			case BasicTypeEnum.URL:
				// These types all take a String; any other class throws IllegalArgumentException
				// naming the given class, the type, the path and the expected class.
				if (!(value instanceof String)) {
					throw new IllegalArgumentException(getContext()
							.getBaseContext().getMessage(
									ResourceList.JAVAAPI_ERROR_ATTRIBUTE_VALUE_WRONG_TYPE,
									new Object[]{value.getClass().getName(),
									attributeNames[type],
									entryNode.getExactPath(),
									"".getClass().getName()}));
				}
				break;
			case BasicTypeEnum.SEQUENCE:
				// A sequence attribute cannot be set through this API; any non-null value throws a
				// read-only error.
				throw new IllegalArgumentException(getContext()
						.getBaseContext().getMessage(
								ResourceList.JAVAAPI_ERROR_ATTRIBUTE_VALUE_READ_ONLY,
								new Object[]{attributeNames[type],
								entryNode.getExactPath()}));
			case BasicTypeEnum.DATE:
				if (!(value instanceof Date)) {
					throw new IllegalArgumentException(getContext()
							.getBaseContext().getMessage(
									ResourceList.JAVAAPI_ERROR_ATTRIBUTE_VALUE_WRONG_TYPE,
									new Object[]{value.getClass().getName(),
									attributeNames[type],
									entryNode.getExactPath(),
									new Date().getClass().getName()}));
				}
				break;
			case BasicTypeEnum.CURRENCY:
			case BasicTypeEnum.INTEGER:
			case BasicTypeEnum.NUMBER:
			case BasicTypeEnum.NUMBER_ENUMERATION:
				// Any Number subclass is accepted, for example an Integer or a Double; converting
				// it to the attribute's stored form is left to the model.
				if (!(value instanceof Number)) {
					throw new IllegalArgumentException(getContext()
							.getBaseContext().getMessage(
									ResourceList.JAVAAPI_ERROR_ATTRIBUTE_VALUE_WRONG_TYPE,
									new Object[]{value.getClass().getName(),
									attributeNames[type],
									entryNode.getExactPath(),
									Number.class.getName()}));
				}
				break;
			case BasicTypeEnum.FLAG:
				// A flag attribute needs a Boolean; a String such as "true" is rejected rather
				// than parsed.
				if (!(value instanceof Boolean)) {
					throw new IllegalArgumentException(getContext()
							.getBaseContext().getMessage(
									ResourceList.JAVAAPI_ERROR_ATTRIBUTE_VALUE_WRONG_TYPE,
									new Object[]{value.getClass().getName(),
									attributeNames[type],
									entryNode.getExactPath(),
									Boolean.TRUE.getClass().getName()}));
				}
				break;
			case BasicTypeEnum.LOOKUP_TABLE:
				// A lookup-table attribute is given as the String key of a row, not as a row id.
				if (!(value instanceof String)) {
					throw new IllegalArgumentException(getContext()
							.getBaseContext().getMessage(
									ResourceList.JAVAAPI_ERROR_ATTRIBUTE_VALUE_WRONG_TYPE,
									new Object[]{value.getClass().getName(),
									attributeNames[type],
									entryNode.getExactPath(),
									"".getClass().getName()}));
				}
				// Find lookup table 
				String lkpId = sn.getAttributeValue(BasicTypeEnum.LOOKUP_TABLE_ENUM.db);
				AustinContext ctx = getContext().getBaseContext();
				// The lookup table id is read as a string attribute of the spec node and parsed as
				// an int; a non-numeric value would throw NumberFormatException, which is not
				// caught here.
				ILookupTable lkp = ctx.getLkpMgr().getById(Integer.parseInt(lkpId));
				ILookupTable.ILkpValues row = lkp.getValuesForKey((String) value);
				// A key with no row is rejected. When a row is found, the key is replaced by that
				// row's item id, so the model stores the id rather than the key.
				if(row == null) {
					throw new IllegalArgumentException(getContext()
							.getBaseContext().getMessage(
									ResourceList.JAVAAPI_ERROR_ATTRIBUTE_VALUE_NOT_VALID,
									new Object[]{value,attributeNames[type],
									entryNode.getExactPath()}));
				}
				
				// Set the new value to look up value
				value = new Integer(row.getItemId());
				break;
			case BasicTypeEnum.RELATIONSHIP:
				// The message names the first interface this class implements as the expected
				// type, which is Item.
				if (!(value instanceof Item)) {
					throw new IllegalArgumentException(getContext()
							.getBaseContext().getMessage(
									ResourceList.JAVAAPI_ERROR_ATTRIBUTE_VALUE_WRONG_TYPE,
									new Object[]{value.getClass().getName(),
									attributeNames[type],
									entryNode.getExactPath(),
									this.getClass().getInterfaces()[0].getName()}));
				}
				// The cast expects this class; once it succeeds, the value becomes the related
				// model item's integer id.
				IItem relatedItem = ((ItemImpl)value).getBaseItem();
				
				// Set the new value to relationship target value
				value = new Integer(relatedItem.getId());
				break;
			// Types not listed above pass through unchanged, with no type check.
			default:
				break;
		   }
	   }
	   return value;
	}

	/**
	 * Validate the category argument in one place.
	 * @param category
	 */
	private void validateCategoryArgument(Category category){
		// check incoming data
        if(category == null) {
        	// Only null is checked here; root and hierarchy rules are enforced by the callers that
        	// need them.
        	throw new IllegalArgumentException(
        			getContext().getBaseContext().getMessage(
	       			ResourceList.JAVAAPI_ERROR_CATEGORY_CANNOT_BE_NULL));
        }
	}
	
	/**
	 * Validate the location argument in one place: it must not be null, it must
	 * belong to one of the item's location hierarchies and, if requested, the
	 * item must be available in it.
	 * 
	 * @param location - incoming category object
	 * @param availabilityCheck - true to perform availability check, false otherwise
	 * @throws IllegalArgumentException
	 * @throws PIMAuthorizationException
	 * @throws AustinException
	 */
	private void validateLocationArgument(Category location, boolean availabilityCheck)
			throws PIMAuthorizationException, AustinException, IllegalArgumentException {

		// check for null
        if(location == null) {
        	throw new IllegalArgumentException(
        			getContext().getBaseContext().getMessage(
	       			ResourceList.JAVAAPI_ERROR_LOCATION_CANNOT_BE_NULL));
        }
		
		// check category is in the location hierarchy
		int hierId = ((HierarchyImpl)location.getHierarchy()).getID();
		// The item's location hierarchies come from its model-based serialized tree, not from the
		// catalog's hierarchy collection that addToCategory uses.
		int[] locHierIds = m_item.getModelBasedSerializedTree().getLocationHierarchies();
		boolean foundHier = false;
		// This is a linear search for the location's hierarchy id; for example, with location
		// hierarchies {5, 9}, a location in hierarchy 9 sets the flag on the second pass.
		for(int i = 0; i < locHierIds.length; i++) {
			if (locHierIds[i] == hierId) {
				foundHier = true;
				break;
			}
		}
		
		if(foundHier == false) {
			throw new IllegalArgumentException(
					getContext().getBaseContext()
									.getMessage(
										ResourceList.JAVAAPI_ERROR_LOCATION_NOT_IN_LOCATION_HIERARCHY,
										new Object[]{location.getPrimaryKey(),location.getHierarchy().getDisplayName()}));
		}

		if(availabilityCheck){
			// Location-scoped reads and writes need the item to be available in the location;
			// setLocationAvailable skips this check so it can turn availability on.
			if(!m_item.isAvailableInLocation(((CategoryImpl)location).getID())) {
				throw new IllegalArgumentException(
						getContext().getBaseContext()
										.getMessage(
											ResourceList.JAVAAPI_ERROR_LOCATION_NOT_AVAILABLE,
											new Object[]{location.getPrimaryKey(),location.getHierarchy().getDisplayName()}));
			}
		}
	}

   /**
    * Sets attribute to its default value.
	 *
	 */
	public void resetAttribute(String path) throws PIMInternalException {
   	   // The default comes from the attribute's spec node and goes through setAttribute, so it
   	   // gets the same type check; a null default clears the attribute.
   	   try {
	    	// Check path argument
	   	   EntryNode en = validatePathArgument(null, path, true, false);

	      	// Get the default for the type
   		   INode sn = en.getNode();
      	   Object value = sn.getDefaultValue();
      	   setAttribute(path, value);
         }
   	   catch (AustinException ae) {
   		   throw new PIMInternalException(
   				   getContext().getBaseContext().getMessage(
   				   ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
   	   }
	}


	/**
     * See interface for functionality.
     *
     */
    public void setAttribute(String path, Object value) 
    		throws PIMInternalException {
    	
        try {
	        // No location is given, so the path is resolved against the item's global attributes.
	        EntryNode en = validatePathArgument(null, path, true, false);

	        // Check the type of the incoming value against attribute value type
	        value = checkValueToSet(en, value);
	        
	        // try to add value - wrap all other exceptions as PIMInternalException
			m_item.setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(path, value);
        }
        catch (AustinException ae) {
	        throw new PIMInternalException(
	        		getContext().getBaseContext().getMessage(
	        				ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
        }
    }

	/**
	 * See interface for functionality.
	 *
	 */
	public void resetAttribute(Category location, String path)
			throws PIMInternalException, PIMAuthorizationException 
	{
		try {
			// Check location & path arguments
			validateLocationArgument(location, true);
			EntryNode en =  validatePathArgument(location, path, true, false);

			INode sn = en.getNode();
			Object value = sn.getDefaultValue();
			// Going through the location setter means an inheriting attribute cannot be reset here
			// and throws IllegalArgumentException.
			setAttribute(location, path, value);
		}
		catch (AustinException ae) {
			throw new PIMInternalException(
					getContext().getBaseContext().getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
		}

	}

	/**
	 * See interface for functionality.
	 *
	 */
	public void clearAttribute(Category location, String path)
			throws PIMInternalException, PIMAuthorizationException {
		// Clearing goes through setAttribute with null, so the same rules apply: the location must
		// be available and the attribute must not be inheriting.
		setAttribute(location, path, null);
	}

	/**
	 * See interface for functionality.
	 *
	 */
	public void addAttributeOccurrence(String path)
			throws PIMInternalException {
		
		try {
			// Different path flags are passed here than in the setters; their meaning is defined
			// by the base class.
			EntryNode en =  validatePathArgument(null, path, false, false);

			// check that this can take more occurrences
			checkNotAtMax(en);
	    	// The max check must run before addOccurrence so that a full attribute is refused
	    	// before any occurrence is added.
	    	en.addOccurrence();
		}
        catch (AustinException ae) {
			throw new PIMInternalException(
				getContext().getBaseContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
		}
	}

	/**
	 * See interface for functionality.
	 *
	 */
	public void addAttributeOccurrence(Category location, 	String path)
			throws PIMInternalException, PIMAuthorizationException {

		try {
			validateLocationArgument(location, true);
			EntryNode en =  validatePathArgument(location, path, false, false);

			// check that this can take more occurrences
			checkNotAtMax(en);
	    	// This follows the same order as the global overload, after the location and
	    	// availability checks.
	    	en.addOccurrence();
		}
        catch (AustinException ae) {
			throw new PIMInternalException(
				getContext().getBaseContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
		}
	}

	/**
	 * See interface for functionality.
	 *
	 */
	public void clearAttribute(String path) throws PIMInternalException {
		// Null skips checkValueToSet's type checks and is passed straight to the model setter.
		setAttribute(path, null);
	}

	/**
	 * See interface for functionality.
	 *
	 */
	public void deleteAttributeOccurrence(String path)
			throws PIMInternalException {
 		try {
 			EntryNode en =  validatePathArgument(null, path, false, false);
 			// The node found at the path is removed; no minimum-occurrence check is made here.
 			en.remove();
 		}
 		catch (AustinException ae) {
 			throw new PIMInternalException(
 				getContext().getBaseContext().getMessage(
 					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
 		}
	}

	/**
	 * See interface for functionality.
	 *
	 */
	public void deleteAttributeOccurrence(Category location, 	String path)
			throws PIMInternalException, PIMAuthorizationException {
        try {
			validateLocationArgument(location, true);
			EntryNode en =  validatePathArgument(location, path, false, false);
        	// The location must be available before an occurrence can be removed from it.
        	en.remove();
        }
        catch(AustinException ae) {
        	throw new PIMInternalException(
			getContext().getBaseContext().getMessage(
				ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
        }
	}

	/**
	 * See interface for functionality.
	 *
	 */
	public int getAttributeOccurrenceCount(Category location, String path)
			throws PIMInternalException, PIMAuthorizationException {
		int count;
		try {
			validateLocationArgument(location, true);
			EntryNode en =  validatePathArgument(location, path, false, false);
			// The count comes from the base class's EntryNode overload, the same one that
			// checkNotAtMax uses.
			count = getAttributeOccurrenceCount(en);
		}
        catch (AustinException ae) {
			throw new PIMInternalException(
				getContext().getBaseContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
		}
		return count;
	}
	
	/**
	 * Returns the catalog name and primary key of this item.
	 * <FORMAT=catalogName:primaryKey>
	 */
	public String toString()
	{
		// The output is the catalog name, then a colon, then the primary key, for example
		// "Products:SKU-1".
		StringBuffer sb = new StringBuffer(m_item.getCatalog().getName());
		sb.append(":");
		sb.append(getPrimaryKey());
		return sb.toString();
	}
}
