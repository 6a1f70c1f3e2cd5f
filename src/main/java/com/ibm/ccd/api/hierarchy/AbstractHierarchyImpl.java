package com.ibm.ccd.api.hierarchy;

import com.ibm.ccd.api.attribute.AttributeCollectionImpl;
import com.ibm.ccd.api.attribute.AttributeDefinitionImpl;
import com.ibm.ccd.api.collection.PIMCollectionImpl;
import com.ibm.ccd.api.collection.PIMIDResolver;
import com.ibm.ccd.api.common.AbstractContainerImpl;
import com.ibm.ccd.api.common.ValidationErrorsImpl;
import com.ibm.ccd.api.hierarchy.category.AbstractCategoryImpl;
import com.ibm.ccd.api.job.ScheduleImpl;
import com.ibm.ccd.api.organization.AccessControlGroupImpl;
import com.ibm.ccd.api.spec.PrimarySpecImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ExecutableEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.DateGlobalizationHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategorySet;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.ValidationErrors;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.common.exceptions.PIMInvalidPathException;
import com.ibm.pim.context.Context;
import com.ibm.pim.job.Schedule;
import com.ibm.pim.organization.AccessControlGroup;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.spec.PrimarySpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This is the API facade over one ICategoryTree. Every method reaches the tree through
 * getBaseCategoryTree(), so it fails with IllegalStateException once the tree has been cleared.
 * AustinException from the content layer is always rethrown as PIMInternalException.
 */
public abstract class AbstractHierarchyImpl extends AbstractContainerImpl implements PIMIDResolver{

	/**
	 * The selected category tree.
	 */
	private ICategoryTree m_baseCategoryTree;
	/**
	 * When accepting a path without a delimiter, this is the default delimiter
	 * that will be used to look up categories.
	 */
	private final String defaultPathDelimiter = "/";
	
	public AbstractHierarchyImpl(Context context, int id)
	{
		super(context, id);
		
		try
		{
		    // The tree is loaded by id here. A load failure surfaces as PIMInternalException from
		    // the constructor.
		    m_baseCategoryTree = CategoryTree.getById(id);
			super.setBaseContainer(m_baseCategoryTree);
		}
		catch(AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}
	
	public AbstractHierarchyImpl(Context context, ICategoryTree categoryTree)
	{
		// The tree's id is read before the tree is stored, so a null categoryTree fails with a
		// NullPointerException before anything is set.
		super(context, categoryTree.getId());
		
		try
		{
			m_baseCategoryTree = categoryTree;
			super.setBaseContainer(m_baseCategoryTree);
		}
		catch(AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}
	
	public abstract AbstractCategoryImpl instantiateAbstractCategoryImpl(ICategory baseCategory);
	
	/**
	* Creates a hierarchy node with the given path value under the given parent path.
	*
	* @param parentCategoryPath a path specifying the parent for this node (if empty, the parent will be the root)
	* @param delimiter the string that will be used to parse the parentCategoryPath
	* @param pathValue the attribute value of the path field to be used to construct the path of this category.
	* @param primaryKeyValue sets the primary key value for the created hierarchy node
	* @return the category representing the path
	* @throws PIMInvalidPathException If the parent path does not exist.
	*/
	public AbstractCategoryImpl createHierarchyNode(
	        String parentCategoryPath, 
	        String delimiter, 
	        String pathValue, 
	        String primaryKeyValue)
	{
		AbstractCategoryImpl node = null;
		
		APIUtils.checkParameterForNullOrEmpty(delimiter, "delimiter");
		APIUtils.checkParameterForNullOrEmpty(pathValue, "pathValue");
		// Access is checked against the tree's object group before any lookup, so an unauthorized
		// caller learns nothing about which paths exist.
		this.checkAccess(Permission.HIERARCHY_ADD_HIERARCHY_NODES, this.getBaseCategoryTree().getObjectGroupId());
		try
		{	
			// The lookup path starts at the root category, which carries the tree name. For a tree
			// named "My Hierarchy" with delimiter "/", parent "cat1" becomes "My Hierarchy/cat1",
			// and "" becomes "My Hierarchy", which is the root. parentCategoryPath must be
			// non-null because it is not checked above.
			String fullPath = ( parentCategoryPath.equalsIgnoreCase("") ) ? 
			                  this.getBaseCategoryTree().getName() : 
		                      this.getBaseCategoryTree().getName() + delimiter + parentCategoryPath;
			
			ICategory parentCat = this.getBaseCategoryTree().getLazyCategoryByPath(
					fullPath, delimiter, true, false);
			
			if (parentCat == null)
				throw new PIMInvalidPathException(AustinContext.getCurrentContext().getMessage(
						ResourceList.JAVAAPI_ERROR_PARENT_PATH_DOES_NOT_EXIST, 
						new Object[] { parentCategoryPath }));
			else
			{ // parentCat != null
				// newCategory takes its parents as a list; here that list holds exactly the one
				// resolved parent.
				List parentCatColl = new ArrayList(1);
				parentCatColl.add(parentCat);
				
				// Passing a null primary key value is allowed; the three-argument overload relies
				// on this.
				ICategory newCat = this.getBaseCategoryTree().newCategory(
						primaryKeyValue, /* Primary Key value can be null, if it is not determined at this point*/
						pathValue, 
						false, 
						true, 
						false, 
						parentCatColl);
				
				// The parent is passed to newCategory and is also given the child explicitly, so
				// the new node is reachable from the parent's children.
				parentCat.addChild(newCat);
				
				node = this.instantiateAbstractCategoryImpl(newCat);
			} //if parentCat != null
		} //try
		catch(AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		
		return node;
	}
	
	/**
	* Creates a hierarchy node with the given path value under the given parent path,
	* without a primary key value.
	*
	* @param parentCategoryPath a path specifying the parent for this node (if empty, the parent will be the root)
	* @param delimiter the string that will be used to parse the parentCategoryPath
	* @param pathValue the attribute value of the path field to be used to construct the path of this category.
	* @return the category representing the path
	*/
	public AbstractCategoryImpl createHierarchyNode(
	        String parentCategoryPath, 
	        String delimiter, 
	        String pathValue)
	{

		return this.createHierarchyNode(
				parentCategoryPath, delimiter, pathValue, null);
	}
	
	/**
	 * Returns all hierarchy nodes in the hierarchy, except the root and duplicates.
	 * @see com.ibm.pim.collection.PIMCollection
	 * @return PIMCollection with all hierarchy nodes in the hierarchy.
	 */
	public PIMCollection getAllHierarchyNodes()
	{
		PIMCollection categoriesCollection = null;
		
		this.checkAccess(Permission.HIERARCHY_VIEW_HIERARCHY_NODES, this.getBaseCategoryTree().getObjectGroupId());
		
		try
		{
			// Return everything except root and duplicates
			ICategorySet categorySet = this.getBaseCategoryTree().getCategorySetWithoutRootAndDuplicates(false);
			IIdSource idsource = categorySet.getIdSource();
			int[] iids = idsource.getIds();
			// The collection holds only ids and resolves them through this hierarchy as its
			// PIMIDResolver.
			categoriesCollection = new PIMCollectionImpl(this, iids);
		}
		catch(AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return categoriesCollection;
	}
	
	/** 
	 * Gets the category tree backing this hierarchy.
	 * @return The category tree associated to this hierarchy.
	 * @throws IllegalStateException if the category tree is no longer available.
	 */
	public ICategoryTree getBaseCategoryTree() 
	{
		// The tree is null after deleteAsynchronous() or an explicit setBaseCategoryTree(null).
		if(m_baseCategoryTree == null) 
		{
			throw new IllegalStateException(
					AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_JAVA_API_OBJECT_REFERENCE_CANNOT_BE_ACCESSIBLE));
		}
		return m_baseCategoryTree;
	}

	/**
	 * @param categoryTree The category tree to set.
	 */
	public void setBaseCategoryTree(ICategoryTree categoryTree) 
	{
		// Both references are kept in step. Passing null here disables this object in the same way
		// an asynchronous delete does.
		m_baseCategoryTree = categoryTree;
		super.setBaseContainer(categoryTree);
	}

	/**
	* Returns the hierarchy node represented by the path, relative to the
	* hierarchy name. An empty path returns the root node.
	*
	* @param path A hierarchy path.
	* @param delimiter The actual delimiter within the path used to separate nodes.
	* @return A hierarchy node that matches to given parameters, or null if there is none.
	*/
	public AbstractCategoryImpl getHierarchyNodeByPath(String path, String delimiter)
	{
		AbstractCategoryImpl retNode = null;
		
		APIUtils.checkParameterForNull(path, "path");
		APIUtils.checkParameterForNullOrEmpty(delimiter, "delimiter");
		this.checkAccess(Permission.HIERARCHY_VIEW_HIERARCHY_NODES, this.getBaseCategoryTree().getObjectGroupId());
		
		try
		{
			// This uses the same prefixing as createHierarchyNode. An empty path yields the root,
			// and a path that matches nothing returns null instead of throwing.
			String fullPath = (path.equalsIgnoreCase("") ? this.getBaseCategoryTree().getName() : this.getBaseCategoryTree().getName() + delimiter + path);
			ICategory iCategory = this.getBaseCategoryTree().getCategoryByPath(fullPath, delimiter);
			
			if (iCategory != null) //This removes an NPE
				retNode = this.instantiateAbstractCategoryImpl(iCategory);
		}
		catch(AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		
		return retNode;
	}

	/**
	 * Finds a category by its hierarchical path using the default "/" delimiter,
	 * for example: Electronics/Audio/Head phones.
	 * 
	 * @param path
	 * The path delimited by "/".
	 * @return The hierarchy node for the given path, or null if there is none.
	 */
    public AbstractCategoryImpl getHierarchyNodeByPath(String path)
    {
        // The default delimiter "/" is always applied, so node names containing "/" cannot be
        // addressed through this overload.
        return getHierarchyNodeByPath(path, defaultPathDelimiter);
    }

    /**
     * Gets the hierarchy node based on the specified primary key value.
     * 
     * @param primaryKey
     * String primary key value to retrieve.
     * @return Node underneath this hierarchy with the specified primary key, or null if there is none.
     */
    public AbstractCategoryImpl getHierarchyNodeByPrimaryKey(String primaryKey)
    {
        AbstractCategoryImpl retNode = null;
        
        APIUtils.checkParameterForNullOrEmpty(primaryKey, "primaryKey");
        this.checkAccess(Permission.HIERARCHY_VIEW_HIERARCHY_NODES, this.getBaseCategoryTree().getObjectGroupId());
        
        try
        {
            // The primary key lookup returns a generic entry, which is cast to a category.
            ICategory iCategory = (ICategory)this.getBaseCategoryTree().getEntryByPrimaryKey(primaryKey);
            
            if (iCategory != null) //This removes an NPE
                retNode = this.instantiateAbstractCategoryImpl(iCategory);
        }
        catch(AustinException ae)
        {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        
        return retNode;
    }
	
	/**
	* Retrieves existing hierarchy nodes at a certain level. Levels start at 1.
	*
	* @param level specifies the level from which to retrieve the categories
	* @see com.ibm.pim.collection.PIMCollection
	* @return All hierarchy node at specified level.
	* @throws IllegalArgumentException if the specified level is less than 1
	*/
	public PIMCollection getHierarchyNodesAtLevel(int level)
	{
		PIMCollection categoriesCollection = null;
		
		// The level is validated before the permission check, so a level below 1 fails with
		// IllegalArgumentException even for callers without view permission.
		if (level < 1)
			throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_LEVEL_MUST_BE_POSITIVE_NUMBER));
		
		this.checkAccess(Permission.HIERARCHY_VIEW_HIERARCHY_NODES, this.getBaseCategoryTree().getObjectGroupId());
		
		try
		{
			ICategorySet categorySet = this.getBaseCategoryTree().getCategorySetByLevel(level, false);
			IIdSource idsource = categorySet.getIdSource();
			int[] iids = idsource.getIds();
			categoriesCollection = new PIMCollectionImpl(this, iids);
		}
		catch(AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		
		return categoriesCollection;
	}

	/**
	* Retrieves existing categories within the hierarchy that match the search path and attribute value specified.
	*
	* @param attributeInstancePath The attribute instance used for searching.
	* @param attributeValue The attribute value to match against.
	* @see com.ibm.pim.collection.PIMCollection
	* @return All hierarchy node that match the given query parameters.
	* @throws PIMInvalidPathException If <i>attributeInstancePath</i> is not defined in this hierarchy.
	*/
	public PIMCollection getHierarchyNodesWithAttributeValue(String attributeInstancePath, Object attributeValue)
	{
        PIMCollection categoriesCollection = null;
        
        APIUtils.checkParameterForNull(attributeInstancePath, "attributeInstancePath");
        this.checkAccess(Permission.HIERARCHY_VIEW_HIERARCHY_NODES, this.getBaseCategoryTree().getObjectGroupId());
        
        try
        {
            String sValue = null;
            
            // Dates are formatted for the current locale; other values use toString().
            if (attributeValue instanceof java.util.Date)
                sValue =  DateGlobalizationHelper.formatDate((java.util.Date)attributeValue,
                		AustinContext.getCurrentContext().getLocaleContext().getLocale());             
            else
                sValue = attributeValue.toString();
            
            ICategorySet categorySet = this.getBaseCategoryTree().getCategorySetByAttributeValue(
                            attributeInstancePath, sValue, false);
            
            // A null set means the attribute instance path is not defined in this hierarchy,
            // rather than there being no matching nodes.
            if (categorySet == null)
                throw new PIMInvalidPathException(AustinContext.getCurrentContext().getMessage(
                        ResourceList.JAVAAPI_ERROR_INVALID_ATTRIBUTE_INSTANCE_PATH,
                        new Object[]{attributeInstancePath}));
            
			IIdSource idsource = categorySet.getIdSource();
			int[] iids = idsource.getIds();
			categoriesCollection = new PIMCollectionImpl(this, iids);
        }
        catch(AustinException ae)
        {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        
        return categoriesCollection;
	}
	
	/** 
	* Returns the hierarchy node(s) represented by the full paths, which include the hierarchy name,
	* split with the given delimiter.
	*
	* @param paths One or more hierarchical paths.
	* @param delimiter The actual delimiter within the paths used to separate nodes.
	* @return All hierarchy node(s) that match the given search parameters.
	*/
	public Collection getHierarchyNodesByPaths(Collection<String> paths, String delimiter)
	{
		Collection categoriesCollection = new ArrayList();
		
		APIUtils.checkParameterForNullOrEmpty(delimiter, "delimiter");
		this.checkAccess(Permission.HIERARCHY_VIEW_HIERARCHY_NODES, this.getBaseCategoryTree().getObjectGroupId());
		
		try
		{
			// The paths are copied into an ArrayList because the tree lookup takes a list. These
			// are full paths that already start with the hierarchy name, unlike
			// getHierarchyNodeByPath. A null collection fails here.
			ArrayList aList = new ArrayList();
			Iterator pathsIter = paths.iterator();
			while (pathsIter.hasNext())
			{
				String path = (String)pathsIter.next();
				
				aList.add(path);
			}
			
			// Paths with no matching category simply add nothing, so the result may be smaller
			// than the input.
			ICategorySet categorySet = this.getBaseCategoryTree().getCategorySetByFullNamePath(aList, delimiter);
			Iterator catIter = categorySet.getIterator();
			
			while(catIter.hasNext())
			{
				ICategory baseCat = (ICategory)catIter.next();
				AbstractCategoryImpl cat = this.instantiateAbstractCategoryImpl(baseCat);
				categoriesCollection.add(cat);
			}
		}
		catch(AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		
		return categoriesCollection;
	}
	
	/**
	* Returns the hierarchy node(s) represented by the full path, which includes
	* the hierarchy name, using the default "/" delimiter. <br>
	* <br>
	* Example: If this hierarchy is named 'My Hierarchy' and it has a 
	* category 'cat1' underneath 'My Hierarchy', 
	* then the path 'My Hierarchy/cat1' would return 'cat1'.<br>
	*
	* @param paths One or more hierarchical paths.
	* @return One or more categories whose paths match those contained in the paths collection.
	*/
	public Collection getHierarchyNodesByPaths(Collection<String> paths)
	{
		return this.getHierarchyNodesByPaths(paths, this.defaultPathDelimiter);
	}

	/**
	* Deletes not only this hierarchy but deletes also all nodes under this
	* hierarchy. This operation cannot be undone. This is a synchronous delete
	* operation. For an asynchronous delete, use the
	* deleteAsynchronous() method.
	*
	* @see #deleteAsynchronous()
	* @return true once the delete has been performed.
	*/
	public boolean deleteHierarchy()
	{
		boolean successful;
		
		try
		{
			this.checkAccess(Permission.HIERARCHY_DELETE, this.getBaseCategoryTree().getObjectGroupId());
			
			// An unsaved tree has nothing to delete. In both branches the method returns true
			// unless an exception is thrown.
			if (!this.persisted())
			{
				// This ICategoryTree isn't in the database yet so return success
				// without trying to delete it.
				successful = true;
			}
			else
			{
				EntryValidationErrors invalidAttrs = new EntryValidationErrors();
	            
				this.getBaseCategoryTree().toDB(
						1, 
						invalidAttrs, 
						SaveEventTypeEnum.DELETE_ENUM);
	
				successful = true;
			}
		}
        catch(AustinException ae)
        {
        	throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
        			ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        } 
        
        return successful;
	}

	/**
	* Deletes hierarchy asynchronously. Therefore, the deletion does not occur
	* immediately, but instead, a schedule to run the delete will be created.
	*
	* @throws PIMInternalException Thrown if an unknown fatal error occurs in the PIM system.
	* @throws PIMAuthorizationException Occurs when the user does not have the proper permissions to complete an
	* operation.
	* @return The schedule of the job that deletes this hierarchy.
	* @see com.ibm.pim.job.Schedule
	*/
	public Schedule deleteAsynchronous() throws PIMInternalException, PIMAuthorizationException
	{
		this.checkAccess(Permission.HIERARCHY_DELETE, this.getBaseCategoryTree().getObjectGroupId());
		
		com.ibm.ccd.scheduler.common.Schedule sch;		
		try
		{
			AustinContext ctx = AustinContext.getCurrentContext();
			// This runs before the job is created. An AustinException here leaves nothing inserted
			// and the tree still set, because the clear happens only after the try.
			this.getBaseCategoryTree().checkIfCanDelete(0);
			
			Attributes at = new Attributes();
			// The job identifies the hierarchy only by its tree id under "ctr_id", not by this
			// object.
			at.addToValues("ctr_id", this.getBaseCategoryTree().getId());
			
			// getName() reads the tree, so the job description has to be built before the tree is
			// cleared below.
			Job job = new Job(ExecutableEnum.CTR_DELETE_ENUM,
					ctx.getMessage(ResourceList.CONTENT_INFO_HIERARCHY_DELETE_HAS_BEEN_SCHEDULED,
					                                      new Object[]{this.getName()}
					                              ).toString(),
					ctx.getSecurityContext().getUserId(),
					ctx.getSecurityContext().getEffCmpId(),
					at,
					'N');
			
			sch = new com.ibm.ccd.scheduler.common.Schedule(-1,
					ctx.getMessage(ResourceList.CONTENT_INFO_HIERARCHY_DELETE_HAS_BEEN_SCHEDULED
							                                      ).toString(),
					ScheduleTypeEnum.IMMEDIATE_ENUM); //This is immediate
			
			job.addSchedule(sch);
			job.insertToDb();
		}
		catch(AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		
		// Clearing the tree makes every later call on this object fail with IllegalStateException
		// in getBaseCategoryTree(). The returned ScheduleImpl uses only the context, so building
		// it after the clear still works.
		this.setBaseCategoryTree(null); //clear so this object can no longer be used
		return new ScheduleImpl(this.getContext(), sch);
	}

	
	/**
	 * Return the access control group controlling access to this Hierarchy.
	 * @see com.ibm.pim.organization.AccessControlGroup
	 * @return The Access Control Group for this Hierarchy.
	 */
	public AccessControlGroup getAccessControlGroup()
	{
	    AccessControlGroup accessControlGroup;
	    
	    this.checkAccess(Permission.HIERARCHY_ATTRIBUTES, this.getBaseCategoryTree().getObjectGroupId());
	    
	    try
	    {
		// The access control group is derived solely from the tree's object group id.
		int objectGroupId = this.getBaseCategoryTree().getObjectGroupId();
	    	accessControlGroup = new AccessControlGroupImpl(this.getContext(), objectGroupId);
	    }
	    catch(AustinException ae)
	    {
	    	throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
	    			ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
	    }
	    
	    return accessControlGroup;
	}
	
	/**
	 * Returns the attribute definition that is designated to display this hierarchy. 
	 * @see com.ibm.pim.attribute.AttributeDefinition
	 * @return The AttributeDefinition that describes the display attribute.
	 */
	public AttributeDefinition getDisplayAttribute()
	{
	    AttributeDefinition attribute;
	    
	    this.checkAccess(Permission.HIERARCHY_ATTRIBUTES, this.getBaseCategoryTree().getObjectGroupId());
	    
	    try
	    {
		INode displayNode = this.getBaseCategoryTree().getDisplayAttribute();
		attribute = new AttributeDefinitionImpl(this.getContext(), displayNode, this.getBaseCategoryTree().getSpec());
	    }
	    catch(AustinException ae)
	    {
	    	throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
	    			ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
	    }
	    
	    return attribute;
	}

	/** 
	* Returns the name of this hierarchy.
	*
	* @return Hierarchy name. 
	 */
	public String getName()
	{
		String name;
		
		try
		{
			name = this.getBaseCategoryTree().getName();
		}
		catch(AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
        			ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		
		return name;
	}
	
	/**
	* Retrieves a path attribute definition associated with this hierarchy.
	*
	* @see com.ibm.pim.attribute.AttributeDefinition
	* @return Path attribute definition for this particular hierarchy.
	*/
    public AttributeDefinition getPathAttribute()
    {
        AttributeDefinition attribute;
        
        this.checkAccess(Permission.HIERARCHY_ATTRIBUTES, this.getBaseCategoryTree().getObjectGroupId());
        
	    try
	    {
		INode pathNode = this.getBaseCategoryTree().getPathAttribute();
		attribute = new AttributeDefinitionImpl(this.getContext(), pathNode, this.getBaseCategoryTree().getSpec());
        }
        catch(AustinException ae)
        {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        
        return attribute;
    }

    /**
     * Returns the primary spec of the category tree associated to this
     * hierarchy container.
     * @see com.ibm.pim.spec.PrimarySpec
     * @return The primary spec of this hierarchy.
     */
	public PrimarySpec getPrimarySpec() 
	{
		PrimarySpec specRet;
		this.checkAccess(Permission.HIERARCHY_ATTRIBUTES, this.getBaseCategoryTree().getObjectGroupId());
		try
		{
			ISpec spec = this.getBaseCategoryTree().getSpec();
			specRet = new PrimarySpecImpl(this.getContext(), spec);
		}
		catch(AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return specRet;
	}
    
    /**
	 * Gets this element's user-defined attribute collection.
	 *
	 * @return The user-defined attribute collection for this element. 
	 * @see com.ibm.pim.attribute.AttributeCollection
	 * @see com.ibm.pim.attribute.AttributeDefinition
	 * @see #setUserDefinedAttributeCollection(AttributeCollection)
	 */
    @Override
    public AttributeCollection getUserDefinedAttributeCollection()
    {
        AttributeCollection collection;
        
        this.checkAccess(Permission.HIERARCHY_ATTRIBUTES, this.getBaseCategoryTree().getObjectGroupId());
        
       // This override adds only the permission check before delegating.
       collection = super.getUserDefinedAttributeCollection();
    
        return collection;
    }

    /**
	 * Saves the element.
	 * 
	 * @return A List of save validation errors. If the save was
	 * successful, this List will be empty.
	 * @see com.ibm.pim.common.ValidationErrors
	 */
	public List<ValidationErrors> save()
	{
		ValidationErrors apiErrs;
		ICategory baseCat;
		AbstractCategoryImpl cat;
		// Unlike the other checks in this class, no object group id is passed here.
		this.checkAccess(Permission.HIERARCHY_ATTRIBUTES);
		//List of API validation errors to return
		List apiErrsList = new ArrayList();
		//Collects the validation errors of the call to toDB
		EntryValidationErrors evErrs = new EntryValidationErrors();
		
		try
		{
			// A tree not yet in the database is inserted and receives its id from that save. An
			// existing tree takes the update branch instead.
			if(!this.persisted())
			{
				this.getBaseCategoryTree().toDB(
						0,
						evErrs,
						SaveEventTypeEnum.SCRIPT_SAVE_CTR_ENUM);
				// This adopts the id assigned by the insert, so later lookups on this object use
				// the stored tree's id rather than the one passed at construction.
				this.updateID(this.getBaseCategoryTree().getId());
			}
			else
			{
				this.getBaseCategoryTree().toDB(
						2,
						evErrs,
						SaveEventTypeEnum.SCRIPT_SAVE_CTR_ENUM);
			}
			
			//If we have invalid attributes, get the list of these attributes.
			if(evErrs.size()>0)
			{
				//Create a mapping of cat IDs API validation errs
				Map catIdApiErrMap = new HashMap();
				
				//Use the globals not the attr errors
				List errs = evErrs.getGlobals();
				
				// Only the global errors are grouped. Each must carry an entry node; one without
				// it aborts the whole save result with a PIMInternalException carrying that
				// error's message.
				for(int i=0; i < errs.size(); i++)
				{
					EntryValidationErrors thisEntryErrs = null;
					ValidationError err = (ValidationError)errs.get(i);
					EntryNode en = err.getEntryNode();
					if(en == null)
					{
						//No entry node. Cannot identify the entry, so
						//cannot create a meaningful api obj
						throw new PIMInternalException(err.getError());
					}
					
					// Errors are keyed by entry id, so several errors for the same category end up
					// in one EntryValidationErrors. For example, three errors on categories 7, 7
					// and 9 give two API error objects.
					Integer catId = new Integer(en.getEntry().getId());
					
					thisEntryErrs = (EntryValidationErrors)catIdApiErrMap.get(catId);
					if(thisEntryErrs==null)
					{
						//Not in map,  need to map
						thisEntryErrs = new EntryValidationErrors();
						catIdApiErrMap.put(catId, thisEntryErrs);
					}
					
					thisEntryErrs.addValidationError(err);
				}
				
				//OK. If we get here, we have a mapping of catIds to validation errors
				//Iterate and create the API validation errs objects
				Collection catErrs = catIdApiErrMap.values();
				Iterator catErrsIter = catErrs.iterator();
				while(catErrsIter.hasNext())
				{
					EntryValidationErrors errsForEntry = (EntryValidationErrors)catErrsIter.next();
					
					// Each group was created only when its first error was added, so index 0
					// always exists and belongs to this group's entry.
					baseCat = (ICategory)((ValidationError)errsForEntry.getGlobals().get(0)).getEntryNode().getEntry();
                    		cat = this.instantiateAbstractCategoryImpl(baseCat);
					
					apiErrs = new ValidationErrorsImpl(this.getContext(), errsForEntry, cat);
					apiErrsList.add(apiErrs);
				}
			}
		}
		catch(AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
	        			ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}

		return apiErrsList;
	}
	
	/**
	 * Sets the access control group for this hierarchy.
	 * 
	 * @see com.ibm.pim.organization.AccessControlGroup
	 * @param acg
	 * the access control group for the hierarchy
	 */
	public void setAccessControlGroup(AccessControlGroup acg)
	{
	    APIUtils.checkParameterForNull(acg, "acg");
	    // Only AccessControlGroupImpl instances are accepted; any other implementation fails with
	    // ClassCastException.
	    APIUtils.checkParameterForIllegalObjectState((AccessControlGroupImpl)acg, "acg");
	    
	    this.checkAccess(Permission.HIERARCHY_ATTRIBUTES, this.getBaseCategoryTree().getObjectGroupId());
	    
	    try
	    {
	    	// The hierarchy keeps only the group's id, not the group object.
	    	int objectGroupId = ((AccessControlGroupImpl)acg).getID();
	    	this.getBaseCategoryTree().setObjectGroupId(objectGroupId);
	    }
	    catch(AustinException ae)
	    {
	    	throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
	    			ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
	    }
	}
	
	/**
	 * Sets the attribute definition that is designated to display this hierarchy.
	 * @see com.ibm.pim.attribute.AttributeDefinition
	 * @param attribute The AttributeDefinition to use as the display attribute.
	 */
	public void setDisplayAttribute(AttributeDefinition attribute)
	{
	    APIUtils.checkParameterForNull(attribute, "attribute");
	    // Only AttributeDefinitionImpl instances are accepted; the tree stores the underlying
	    // node.
	    APIUtils.checkParameterForIllegalObjectState((AttributeDefinitionImpl)attribute, "attribute");
	    
	    this.checkAccess(Permission.HIERARCHY_ATTRIBUTES, this.getBaseCategoryTree().getObjectGroupId());
	    
	    try
	    {
	    	INode displayNode = ((AttributeDefinitionImpl)attribute).getBaseNode();
	    	this.getBaseCategoryTree().setDisplayAttribute(displayNode);
	    }
	    catch(AustinException ae)
	    {
	    	throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
	    			ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
	    }
	}
	
	/**
	 * Sets this element's user-defined attribute collection.
	 *
	 * @param attributeCollection New user-defined attribute collection.
	 * @see com.ibm.pim.attribute.AttributeCollection
	 * @see com.ibm.pim.attribute.AttributeDefinition
	 * @see #getUserDefinedAttributeCollection()
	 */
    @Override
    public void setUserDefinedAttributeCollection(AttributeCollection attributeCollection)
    {
	    APIUtils.checkParameterForNull(attributeCollection, "attributeCollection");
	    APIUtils.checkParameterForIllegalObjectState((AttributeCollectionImpl)attributeCollection, "attributeCollection");
		
	    this.checkAccess(Permission.HIERARCHY_ATTRIBUTES, this.getBaseCategoryTree().getObjectGroupId());
	    
	    // The permission check runs after the parameter checks, so bad arguments are reported
	    // before authorization.
	    super.setUserDefinedAttributeCollection(attributeCollection);
        
    }
	
}
