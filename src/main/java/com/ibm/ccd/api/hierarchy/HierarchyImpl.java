package com.ibm.ccd.api.hierarchy;

import com.ibm.ccd.api.collection.PIMCollectionImpl;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.common.ProcessingOptionsImpl;
import com.ibm.ccd.api.common.VersionInfoImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.docstore.DocumentImpl;
import com.ibm.ccd.api.hierarchy.category.AbstractCategoryImpl;
import com.ibm.ccd.api.hierarchy.category.CategoryImpl;
import com.ibm.ccd.api.job.ScheduleImpl;
import com.ibm.ccd.api.spec.SecondarySpecImpl;
import com.ibm.ccd.api.spec.SpecImpl;
import com.ibm.ccd.api.userdefinedlog.CategoryUserDefinedLogImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.api.utils.PIMStringValidator;
import com.ibm.ccd.api.view.ViewImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.CtgVersionEnum;
import com.ibm.ccd.common.enums.gen.ExecutableEnum;
import com.ibm.ccd.common.enums.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.gendb.GenSecCviCtgView;
import com.ibm.ccd.common.gendb.GenSecCviCtgViewTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.content.common.UserDefinedLog;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategorySet;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.pim.collaboration.CategoryCollaborationArea;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.ProcessingOptions;
import com.ibm.pim.common.VersionInfo;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.docstore.Document;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.job.Schedule;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.spec.SecondarySpec;
import com.ibm.pim.userdefinedlog.CategoryUserDefinedLog;
import com.ibm.pim.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * <p>
 * This is the implementation of the 
 * com.ibm.pim.hierarchy.Hierarchy interface
 * </p>
 */
public class HierarchyImpl
	extends AbstractHierarchyImpl
	implements Hierarchy
{
	 public static final String copyright = "Licensed Material - Property of Example Corp "
         + ", 5724-I68. Copyright Example Corp. 2000, 2007 - "
         + "All Rights Reserved. US Government Users "
         + "Restricted Rights - Use, duplication or disclosure "
         + "restricted by GSA ADP Schedule Contract with Example Corp." ;
	 
	/**
	 * Starts as null in both constructors and is filled only by getProcessingOptions.
	 */
	private ProcessingOptions m_processingOptions;

    private final static String PARAM_NAME_NAME = "name";
    private static final String PARAM_NAME_VIEW_NAME = "viewName";


    /**
     * <p>Constructor for the HierarchyImpl object</p>
     *
     * @param context DefaultContextImpl
     * @param id int
     */
    public HierarchyImpl(DefaultContextImpl context,int id) {
        super(context,id);
        m_processingOptions = null;
    }

    /**
      * <p>Constructor for the HierarchyImpl object</p>
     * 
      * @param context DefaultContextImpl
     * @param categoryTree ICategoryTree
      */
    public HierarchyImpl(DefaultContextImpl context, ICategoryTree categoryTree) {
        super(context, categoryTree);
        m_processingOptions = null;

    }

    /**
     * Gets the root category of this hierarchy
     * @return the root Category
     * @throws PIMInternalException
     */
    public Category getRootCategory()
    {
        Category category = null;
        // The permission check runs outside the try, so an authorization failure reaches the
        // caller as is and is not wrapped as PIMInternalException.
        checkAccess(Permission.HIERARCHY_VIEW_HIERARCHY_NODES, getBaseCategoryTree().getObjectGroupId());
        try
        {
            category = new CategoryImpl(getContext(), this, getBaseCategoryTree().getRootCategory());
        }
        catch (AustinException ae)
        {
            // Backend failures are reported with the generic unexpected-internal-error message.
            // The AustinException stays attached as the cause, and this pattern is repeated
            // throughout the class.
            throw new PIMInternalException(
            		AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return category;
    }

    /**
     * Gets the underlying category tree of this hierarchy
     * @return ICategoryTree
     */
    public ICategoryTree getBaseHierarchy()
    {
        // This returns the same tree as getBaseCategoryTree, so both names refer to one object.
        return getBaseCategoryTree();
    }

    /**
     * Gets the category with the given id in this hierarchy
     * @param id id of the category
     * @return the Category, or null if none found
     * @throws PIMInternalException
     */
    public PIMObject getByID(int id) throws PIMInternalException
    {
        PIMObject category = null;
        ICategory baseCategory = null;
        try
        {
            baseCategory = getBaseCategoryTree().getCategory(id);
            // A missing id gives null rather than an exception.
            if (baseCategory != null)
            {
                category = new CategoryImpl(getContext(), this, baseCategory);
            }
        }
        catch (AustinException e)
        {
            throw new PIMInternalException(
            		AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
        }
        return category;
    }
    
	  /**
     * <p>
     * Create a category under a parent category in this hierarchy
     * </p>
     * 
     * @param parentCategoryPath A <code>String</code> containing the path
     * of the parent of this category.
     * @param delimiter The delimiter used in the parent path.
     * @param pathValue The path value for the category.
     * @param primaryKeyValue The primary key for the category.
     * @return com.ibm.pim.category.Category
     */
	public Category createCategory(String parentCategoryPath, String delimiter, String pathValue, String primaryKeyValue) {
		
		// The parent path is only checked for null, so an empty path gets through here, while the
		// primary key must be neither null nor empty. The delimiter and path value are passed on
		// unchecked.
		APIUtils.checkParameterForNull(parentCategoryPath, "parentCategoryPath");
		APIUtils.checkParameterForNullOrEmpty(primaryKeyValue, "primaryKeyValue");
		return (CategoryImpl)super.createHierarchyNode(parentCategoryPath, delimiter, pathValue, primaryKeyValue);
	}
	
	/**
     * <p>
     * Create a category relative to a parent in this hierarchy.
     * </p>
     * 
     * @param parentCategoryPath A <code>String</code> containing the path to the parent
     * of this category
     * @param delimiter The delimiter used in the parent path
     * @param pathValue The path value for the category
     * @return The newly created category
     */
	public Category createCategory(String parentCategoryPath, String delimiter, String pathValue) {
		// The parent path is only checked for null. The delimiter and path value are passed on
		// unchecked, and no primary key is given in this form.
		APIUtils.checkParameterForNull(parentCategoryPath, "parentCategoryPath");
		return (CategoryImpl)super.createHierarchyNode(parentCategoryPath, delimiter, pathValue);
	}
	/**
	 * Creates a version for this hierarchy
	 * @param name version name
	 * @throws PIMInternalException
	 * @return created version
	 */
	public VersionInfo createVersion(String name) {
		// The version name must be neither null nor empty, and it is checked before the permission
		// check.
		APIUtils.checkParameterForNullOrEmpty(name, "name");
	
		checkAccess(Permission.HIERARCHY_ATTRIBUTES, getBaseCategoryTree().getObjectGroupId());
		
		VersionInfo version = null;
		
		try{
			ICatalogMgr ctrMgr = AustinContext.getCurrentContext().getCatalogMgr();
			// The new version is always recorded with the manual-modifications version type.
			GenCtgVerVersion genVersion = ctrMgr.insertNewVersion(getBaseCategoryTree(), CtgVersionEnum.MANUAL_MODIFICATIONS_ENUM.db, name);
			version = new VersionInfoImpl(genVersion);
		}catch(AustinException ae){
			throw new PIMInternalException(
					AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae); 
		}
		
		return version;
	}

    /**
     * Deletes the custom parameter with the given name from this hierarchy
     * @param name name of the custom parameter
     */
    public void deleteCustomParameter(String name) {
 
        // The name must be neither null nor empty, and it is checked before the permission check.
        APIUtils.checkParameterForNullOrEmpty(name,PARAM_NAME_NAME);
        checkAccess(Permission.HIERARCHY_ATTRIBUTES, getBaseCategoryTree().getObjectGroupId());
        
        try{
            getBaseCategoryTree().deleteAttribute(name);
        }catch(AustinException ae){
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
       
    }
	
    /**
	 * This method allows a user to retrieve all of the categories of this hierarchy.
	 * @return A <code>PIMCollection</code> object containing the Categories
	 * of the hierarchy.
	 */
	public PIMCollection<Category> getCategories() 
	{
	    return (PIMCollection<Category>)super.getAllHierarchyNodes();
	}
	
    /**
	 * This method returns the Categories at a
	 * specified level in this hierarchy.
	 * 
	 * @param level The integer value of the level at which the requested categories
	 * exist.
	 * @return PIMCollection where each element is of type Category 
	 */
	public PIMCollection<Category> getCategoriesAtLevel(int level) 
	{
        return (PIMCollection<Category>)super.getHierarchyNodesAtLevel(level);
	}
    
    /**
	 * This method provides a way of finding all of the Categories in this
	 * hierarchy with a specified attribute value set.
	 * 
	 * @param attributeInstancePath Path of the attribute
	 * @param attributeValue Value expected for the attribute specified by the path
	 * @return A list of all Categories with the attribute value specified
	 */	
	public PIMCollection<Category> getCategoriesWithAttributeValue(String attributeInstancePath, Object attributeValue) 
	{		
        
        return (PIMCollection<Category>)super.getHierarchyNodesWithAttributeValue(attributeInstancePath,attributeValue);
	}
	
    /**
     * <p>
     * Return all categories that have the specified secondary spec.
     * </p>
     *
     * <p>
     * The user must have
     * <code>HIERARCHY_VIEW_HIERARCHY_NODES</code>
     * permission on this hierarchy. 
     * </p>
     *
     * @param spec The secondary spec being searched for
     * @return PIMCollection of the matching categories
     * @throws PIMInternalException
     */
    public PIMCollection<Category> getCategoriesByItemSecondarySpec(SecondarySpec spec) 
    {
        PIMCollection<Category> categoriesCollection = null;
                        
        APIUtils.checkParameterForNull(spec,"spec");
        // The null check must come first. A spec that is not a SpecImpl and SecondarySpecImpl
        // fails with a ClassCastException at the casts, not with a parameter error.
        APIUtils.checkParameterForIllegalObjectState((SpecImpl)spec, "spec");
        
        checkAccess(Permission.HIERARCHY_VIEW_HIERARCHY_NODES, getBaseCategoryTree().getObjectGroupId());
        
        try 
        {
            int secondarySpecId = ((SecondarySpecImpl)spec).getID();
            
            // The matching categories come back as a set whose ids are collected into an array,
            // and the collection is built from those ids with this hierarchy passed in.
            ICategorySet categoriesCategorySet = getBaseCategoryTree().getCategoriesHavingItemSecondarySpec(secondarySpecId);
            IIdSource idsource = categoriesCategorySet.getIdSource();
            int[] ids = idsource.getIds();
            
            categoriesCollection = new PIMCollectionImpl<Category>(this, ids);
        }
        catch (AustinException ae) 
        {
            throw new PIMInternalException(
            		AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae); 
        }

        return categoriesCollection;
    }
    
    /**
     * <p>
     * Return all categories that have the specified standalone spec.
     * </p>
     *
     * <p>
     * The user must have
     * <code>HIERARCHY_VIEW_HIERARCHY_NODES</code>
     * permission on this hierarchy. 
     * </p>
     *
     * @param spec The secondary spec being searched for
     * @return PIMCollection of the matching categories
     * @throws PIMInternalException
     */
    public PIMCollection<Category> getCategoriesByStandAloneSpec(SecondarySpec spec) 
    {    
       PIMCollection<Category> categoriesCollection = null;
                
        APIUtils.checkParameterForNull(spec,"spec");
        // Same preconditions as getCategoriesByItemSecondarySpec. Only the tree lookup differs.
        APIUtils.checkParameterForIllegalObjectState((SpecImpl)spec, "spec");
        
        checkAccess(Permission.HIERARCHY_VIEW_HIERARCHY_NODES, getBaseCategoryTree().getObjectGroupId());
        
        try 
        {
            int secondarySpecId = ((SecondarySpecImpl)spec).getID();
            
            ICategorySet categoriesCategorySet = getBaseCategoryTree().getCategoriesHavingStandAloneSpec(secondarySpecId);
            IIdSource idsource = categoriesCategorySet.getIdSource();
            int[] ids = idsource.getIds();
            
            categoriesCollection = new PIMCollectionImpl<Category>(this, ids);
        }
        catch (AustinException ae) 
        {
            throw new PIMInternalException(
            		AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae); 
        }

    	return categoriesCollection;
    }
    
    /**
	 * Gets the Categories associated with the given paths in this
	 * hierarchy using a supplied delimiter.
	 *
	 * @param paths The paths for which Categories will be returned
	 * @param delimiter The delimiter used in the paths
	 * @return The Categories that were found for the paths 
	 */
	public Collection<Category> getCategoriesByPaths(Collection<String> paths, String delimiter) {
		return super.getHierarchyNodesByPaths(paths, delimiter);
	}

	/**
	 * Gets the Categories associated with the given paths in this
	 * hierarchy.
	 *
	 * @param paths The paths for which Categories will be returned
	 * @return The Categories that were found for the paths 
	 */
	public Collection<Category> getCategoriesByPaths(Collection<String> paths) {
		return super.getHierarchyNodesByPaths(paths);
	}
	/**
	 * Gets the build script for this hierarchy
	 * @return the Document containing the build script
	 */
	public Document getCategoryBuildScript()
	{
        
    // Reading the build script needs the hierarchy attributes permission, the same one the pre,
    // post and post-save script getters require.
    checkAccess(Permission.HIERARCHY_ATTRIBUTES, getBaseCategoryTree().getObjectGroupId());
  
    return super.getBuildScript();
	}
   
	/**
	 * Gets the Category associated with the given path in this hierarchy using a supplied 
	 * delimiter.
	 *
	 * @param path The path for which a Category will be returned
	 * @param delimiter The delimiter used in the path
	 * @return The Category associated with the supplied path
     */
	public Category getCategoryByPath(String path,String delimiter)
	{
        // A null from the lookup passes through the cast unchanged, so a path that matches nothing
        // yields null rather than an exception.
        return (CategoryImpl)super.getHierarchyNodeByPath(path,delimiter);
	}
	
    /**
	 * Gets the Category associated with the given path in this
	 * hierarchy.
	 *
	 * @param path The path for which a Category will be returned
	 * @return The Category that was found for the path 
	 */
	public Category getCategoryByPath(String path) {
        return (CategoryImpl)super.getHierarchyNodeByPath(path);
	}

	/**
	 * Retrieves the Category associated with the given
	 * primary key
	 * 
	 * @param primaryKey The primary key used to search for the Category.
	 * @return The Category
	 */
	public Category getCategoryByPrimaryKey(String primaryKey) 
	{
        return (CategoryImpl)super.getHierarchyNodeByPrimaryKey(primaryKey);
	}
   
	/**
	 * This method provides the names of the custom parameters for this hierarchy,
	 * excluding system attributes.
	 * 
	 * @return A Collection containing <code>String</code>s containing
	 * names of the custom parameters.
     * @throws PIMInternalException
	 *  
	 */
	public Collection<String> getCustomParameterNames() {
	        
    
    ArrayList<String> customParameters = new ArrayList<String>();
  
    checkAccess(Permission.HIERARCHY_ATTRIBUTES, getBaseCategoryTree().getObjectGroupId());
    
    
    try{
              
      // A null attribute map gives an empty list, not null. Names come out in the map's key order,
      // which a HashMap does not define, so callers should not rely on the order.
      HashMap attributes = getBaseCategoryTree().getAttributes();
              
      if(attributes != null)
      {
        Iterator attributeIterator = attributes.keySet().iterator();
        while(attributeIterator.hasNext())
        {
          String thisAttribute = (String)attributeIterator.next();
          // System attributes share the same map as custom parameters and are left out here.
          if(!getBaseCategoryTree().isSystemAttribute(thisAttribute))
          {
            customParameters.add(thisAttribute);
          }
          
        }
      }

    }catch(AustinException ae){
    	throw new PIMInternalException(
        		AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
    }
    return customParameters;
  }
  
	/**
	 * Gets the values of the custom parameter with the given name
	 * @param name name of the custom parameter
	 * @return the values, or null if there are none
	 */
	public ArrayList<String> getCustomParameterValues(String name) 
    {
    // The name must be neither null nor empty, and it is checked before the permission check.
    APIUtils.checkParameterForNullOrEmpty(name, PARAM_NAME_NAME);
    
    checkAccess(Permission.HIERARCHY_ATTRIBUTES, getBaseCategoryTree().getObjectGroupId());
    ArrayList<String> parameterValues = null;
    
    try{
     
      ArrayList<String> customParameterValues = (ArrayList<String>) getBaseCategoryTree().getAttributeValues(name);
      
    // A null list and an empty list both leave the result null, so callers never receive an empty
    // list and must test for null. A non-empty list is returned as received from
    // getAttributeValues, without copying it here.
    if(!(customParameterValues == null || customParameterValues.isEmpty()))
    {
    	parameterValues = customParameterValues;
    }
      
    }catch(AustinException ae){
        throw new PIMInternalException(
    			AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae); 
    }
    
    return parameterValues;
    
	}

	@Override
	public Document getPostSaveScript() 
	{
    
    // The permission check must come before delegating, since the inherited getter returns the
    // script without checking access here.
    checkAccess(Permission.HIERARCHY_ATTRIBUTES, getBaseCategoryTree().getObjectGroupId());
    return super.getPostSaveScript();
	}
 
	@Override
	public Document getPostScript()
	{
    checkAccess(Permission.HIERARCHY_ATTRIBUTES, getBaseCategoryTree().getObjectGroupId());
    return super.getPostScript();
	}
  
  @Override
  public Document getPreScript() 
  {
    checkAccess(Permission.HIERARCHY_ATTRIBUTES, getBaseCategoryTree().getObjectGroupId());
    return super.getPreScript();
  }
    
	/**
	 * This method returns a processingOptions object for this hierarchy.  The user
	 * must have all of <code>HIERARCHY_MODIFY_HIERARCHY_NODE_ATTRIBUTES</code>,
	 * <code>HIERARCHY_ADD_HIERARCHY_NODES</code> and <code>HIERARCHY_DELETE_HIERARCHY_NODES</code>
	 * permissions to retrieve processing options.
	 * @return ProcessingOptions object for this hierarchy.
	 */
	public ProcessingOptions getProcessingOptions()
	{
    checkAccess(Permission.HIERARCHY_MODIFY_HIERARCHY_NODE_ATTRIBUTES, getBaseCategoryTree().getObjectGroupId());
    checkAccess(Permission.HIERARCHY_ADD_HIERARCHY_NODES, getBaseCategoryTree().getObjectGroupId());
    checkAccess(Permission.HIERARCHY_DELETE_HIERARCHY_NODES, getBaseCategoryTree().getObjectGroupId());
    // The options object is built once per instance and reused on later calls, but all three
    // permission checks above still run on every call, so a caller who lacks any one of them is
    // refused even after another caller has built the cached object.
    if (m_processingOptions == null)
    {
      m_processingOptions = new ProcessingOptionsImpl(getBaseCategoryTree());
    }
   
    return m_processingOptions;
	}
    
    /**
     * Schedules a rollback of this hierarchy to a previous version.  Asynchronous method.
     * @param version version of this Hierarchy
     * @return Schedule of the rollback job, or null if the version is not found
     * @throws PIMInternalException
     */
    public Schedule rollbackAsynchronous(VersionInfo version)
    {
        APIUtils.checkParameterForNull(version, "version");
        // The version must be non-null, and the caller needs rollback permission on this tree
        // before any version lookup is made.
        checkAccess(Permission.HIERARCHY_ROLLBACK, getBaseCategoryTree().getObjectGroupId());
    	
    	Schedule schedule = null;
    	try {
    		AustinContext ctx = AustinContext.getCurrentContext();
    		ICatalogMgr ctrMgr = ctx.getCatalogMgr();
    		GenCtgVerVersion genVersion = ctrMgr.getVerByIdForObject(getBaseCategoryTree(), ((VersionInfoImpl)version).getId());
    		
    		// When no version with that id is found for this tree, no job is created or inserted
    		// and the method returns null instead of throwing.
    		if(genVersion != null){
    			//Create a rollback job and schedule it to run immediately
    			Attributes at = new Attributes();
    			// The rollback job gets the tree id and the version id as its parameters under
    			// these two keys, so the keys and the values must stay paired.
    			at.addToValues("ctr_id", getBaseCategoryTree().getId());
    			at.addToValues("version_id", ((VersionInfoImpl)version).getId());
    		
    			Job job = new Job(	ExecutableEnum.CTR_ROLLBACK_ENUM, 
    					ctx.getMessage(ResourceList.CONTENT_INFO_ROLLING_BACK, new Object[] { this.getName(), version.getVersionName() }).toString(), 
    					ctx.getSecurityContext().getUserId(), 
    					ctx.getSecurityContext().getEffCmpId(), 
    					at, 
                        'N');
    					
    			com.ibm.ccd.scheduler.common.Schedule sch = new com.ibm.ccd.scheduler.common.Schedule(-1,ctx.getMessage(ResourceList.CONTENT_INFO_HIERARCHY_ROLLBACK).toString(),ScheduleTypeEnum.IMMEDIATE_ENUM);
    			// The schedule is attached to the job before the job is inserted, and the returned
    			// ScheduleImpl wraps that same schedule object.
    			job.addSchedule(sch);
    			job.insertToDb();
    			schedule = new ScheduleImpl(getContext(), sch);
    		}
    		
    	} catch (AustinException ae) {
		
    		throw new PIMInternalException(
        			AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae); 
	 
    }
        return schedule;
 }
    
	/**
	 * Set the build script for this category tree
	 * @param docStoreDoc
	 */
	public void setCategoryBuildScript(Document docStoreDoc) {

		// The cast to DocumentImpl assumes the document comes from this implementation. Any other
		// Document type fails with a ClassCastException.
		APIUtils.checkParameterForNull(docStoreDoc, "docStoreDoc");
    APIUtils.checkParameterForIllegalObjectState((DocumentImpl)docStoreDoc, "docStoreDoc");
    checkAccess(Permission.HIERARCHY_ATTRIBUTES, getBaseCategoryTree().getObjectGroupId());
  	setBuildScript(docStoreDoc);
	}
	
    /**
     * This method allows a user to set custom parameter values for the
     * hierarchy.
     * 
     * @param name The parameter's name.
     * @param value The parameter's value.
     * @throws PIMInternalException
     */    
    public void setCustomParameter(String name, String value) {
    	
        // The value may be empty but not null, while the name must be neither null nor empty.
        APIUtils.checkParameterForNullOrEmpty(name,PARAM_NAME_NAME);
        APIUtils.checkParameterForNull(value, "value");
        checkAccess(Permission.HIERARCHY_ATTRIBUTES, getBaseCategoryTree().getObjectGroupId());
        
        
        try{
        	// The name is checked against the naming rules before anything is stored. Because the
        	// check is inside the try, an AustinException it throws is reported as
        	// PIMInternalException, just like a storage failure.
        	PIMStringValidator.getInstance().checkNamingString(name);
            getBaseCategoryTree().addToAttributeValues(name, value, false);
        }catch(AustinException ae){
            throw new PIMInternalException(
            		AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae); 
        }
    }
    
    @Override
    public void setPostSaveScript(Document docStoreDoc) 
    {
		// Both argument checks run before the permission check, so a null or invalid document
		// fails with a parameter error whatever the caller's rights. The same order applies to
		// setPostScript and setPreScript.
		APIUtils.checkParameterForNull(docStoreDoc, "docStoreDoc");
    APIUtils.checkParameterForIllegalObjectState((DocumentImpl)docStoreDoc, "docStoreDoc");
    
    checkAccess(Permission.HIERARCHY_ATTRIBUTES, getBaseCategoryTree().getObjectGroupId());
    super.setPostSaveScript(docStoreDoc);

    }
    
    @Override
    public void setPostScript(Document docStoreDoc) 
    {
		APIUtils.checkParameterForNull(docStoreDoc, "docStoreDoc");
    APIUtils.checkParameterForIllegalObjectState((DocumentImpl)docStoreDoc, "docStoreDoc");
    checkAccess(Permission.HIERARCHY_ATTRIBUTES, getBaseCategoryTree().getObjectGroupId());
    super.setPostScript(docStoreDoc);
	}
	
  @Override
  public void setPreScript(Document docStoreDoc) 
  {
		APIUtils.checkParameterForNull(docStoreDoc, "docStoreDoc");
    APIUtils.checkParameterForIllegalObjectState((DocumentImpl)docStoreDoc, "docStoreDoc");
    checkAccess(Permission.HIERARCHY_ATTRIBUTES, getBaseCategoryTree().getObjectGroupId());
    super.setPreScript(docStoreDoc);
  }

	public boolean isCategoryCheckedOut(String categoryPrimaryKey) {
	

    return super.isCheckedOut(categoryPrimaryKey);
		
	}
  
	@Override
	public Collection<CategoryCollaborationArea> getCollaborationAreas() throws PIMInternalException, PIMAuthorizationException
	{
    return super.getCollaborationAreas();
		
	}
    
    @Override
    public AbstractCategoryImpl instantiateAbstractCategoryImpl(ICategory baseCat)
    {
        // Every category wrapper created through this hook is a CategoryImpl. The CategoryImpl
        // casts in createCategory and the getCategoryBy methods expect the nodes they receive to
        // be of that type.
        return new CategoryImpl(this.getContext(),this,baseCat);
    }
	
	/**
	 * Creates a <code>View</code> for this Hierarchy
	 * @param viewName name of the <code>View</code>
	 * @return view The created <code>View</code>
     * @throws PIMInternalException
	 */
    public View createView(String viewName)
    {
        ViewImpl viewImpl = null;
        
        // The permission check runs before the name check, so an unauthorized caller gets the
        // access error even when the view name is null or empty.
        checkAccess(Permission.HIERARCHY_EDIT_HIERARCHY_VIEWS, getBaseCategoryTree().getObjectGroupId());
        
        APIUtils.checkParameterForNullOrEmpty(viewName, PARAM_NAME_VIEW_NAME);
        try
        {
            viewImpl = new ViewImpl(getContext(), viewName, getBaseContainer(), CatalogViewEnum.CATEGORY_EDIT_ENUM);
        }
        catch(AustinException ae)
        {
            throw new PIMInternalException(
            		AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        
        return viewImpl;
    }
    
    /**
     * Gets the collection of <code>View</code>s for this Hierarchy
     * @return the collection of <code>View</code>s for this Hierarchy
     */
    public Collection<View> getViews()
    {

        Collection<View> coll;
        
        try
        {
            AustinContext ctx = AustinContext.getCurrentContext();
            // Views are looked up by the current company id, this hierarchy's id and the
            // category-tree session bean type. Each one is wrapped as a category edit view, and an
            // empty result gives an empty list.
            GenSecCviCtgView[] m_aViews = GenSecCviCtgViewTable.getByCmpObject(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                      ctx.getCompanyId(), 
                                      this.getID(), SessionBeanEnum.CATTREE_ENUM.db);
            // The list is created inside the try, so coll is always assigned whenever the method
            // returns normally.
            coll = new ArrayList<View>();
            for (int i = 0; i<m_aViews.length; i++)
            {
                ViewImpl view = new ViewImpl(this.getContext(),m_aViews[i].getViewId(), CatalogViewEnum.CATEGORY_EDIT_ENUM);
                coll.add(view);
            }
            
        }
        catch(AustinException ae)
        {
            throw new PIMInternalException(
            		AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }

        return coll;
    }
    /**
     * Retrieves a <code>View</code> based on its name
     * @param name The name of the view we wish to retrieve
     * @return The <code>View</code> with the specified name.  If the view cannot be found, then <code>null</code> is returned
     */
    public View getView(String name)
    {
        View view = null;
        // Unlike createView, no permission check is made before the lookup.
        APIUtils.checkParameterForNullOrEmpty(name, PARAM_NAME_NAME);
        
        try
        {
    		AustinContext ctx = AustinContext.getCurrentContext();
    		ICtgView dbview = ctx.getCtgViewMgr().getByName(getBaseContainer(), name, CatalogViewEnum.CATEGORY_EDIT_ENUM);
    		
    		// A name with no matching view returns null rather than throwing.
    		if(dbview != null)
            {
                view = new ViewImpl(this.getContext(), dbview);
            }
        }
        catch(AustinException ae)
        {
            throw new PIMInternalException(
            		AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        
        return view;
    }
    /**
     * Creates a <code>CategoryUserDefinedLog</code> for this <code>Hierarchy</code>
     * @param name name of the log
     * @param runningLog true for a running log
     * @return the <code>CategoryUserDefinedLog</code> created
     * @throws PIMInternalException
     */
    public CategoryUserDefinedLog createUserDefinedLog(String name, boolean runningLog)
    {
        UserDefinedLog userDefinedLogDB;
        CategoryUserDefinedLogImpl udlImpl = null;

        APIUtils.checkParameterForNullOrEmpty(name, PARAM_NAME_NAME);
        
        try
        {
            // The log is keyed by this tree's id and the category-tree container type, so that
            // getUserDefinedLogs and getUserDefinedLog can find it again.
            userDefinedLogDB = new UserDefinedLog(name, 
                    this.getBaseHierarchy().getId(),
                    ContainerTypeEnum.CATEGORY_TREE_ENUM.num,
                    name,
                    runningLog);
            udlImpl = new CategoryUserDefinedLogImpl(this.getContext(), userDefinedLogDB);
           
        }
        catch(AustinException ae)
        {
        	throw new PIMInternalException(
        			AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
        }
        
        return udlImpl;
    }
    /**
     * Gets a <code>Collection</code> of <code>CategoryUserDefinedLog</code>s of this <code>Hierarchy</code>
     * @return a <code>Collection</code> of <code>CategoryUserDefinedLog</code>s of this <code>Hierarchy</code>
     */
    public Collection<CategoryUserDefinedLog> getUserDefinedLogs()
    {
        ArrayList<CategoryUserDefinedLog> udlCollection = null;
        CategoryUserDefinedLogImpl udlImpl = null;
        try
        {
            // The list is created before the lookup, so it is already in place when the loop below
            // fills it.
            udlCollection = new ArrayList<CategoryUserDefinedLog>();
            // Logs are found by this tree's id and the category-tree container type. An empty
            // result gives an empty collection, never null.
            UserDefinedLog[] udls = UserDefinedLog.getLogByContainerIdContainerType(getBaseHierarchy().getId(), ContainerTypeEnum.CATEGORY_TREE_ENUM.db);
            
            for(int i=0;i<udls.length;i++)
            {
                udlImpl = new CategoryUserDefinedLogImpl(this.getContext(),udls[i]);
                udlCollection.add(udlImpl);
            }
        }
        catch(AustinException ex)
        {
        	throw new PIMInternalException(
            		AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ex);
            
        }
        return (Collection<CategoryUserDefinedLog>)udlCollection;
    }
    /**
     * Gets a <code>UserDefinedLog</code> by <code>name</code>
     * @param name name of the <code>UserDefinedLog</code>
     * @return a <code>UserDefinedLog</code> for this <code>Hierarchy</code>, or null if none found
     */
    public CategoryUserDefinedLog getUserDefinedLog(String name)
    {
        UserDefinedLog udl;
        CategoryUserDefinedLogImpl udlImpl = null;
        APIUtils.checkParameterForNullOrEmpty(name, PARAM_NAME_NAME);
        try
        {
            udl = UserDefinedLog.getLogByName(name,this.getBaseHierarchy().getId(),
                    ContainerTypeEnum.CATEGORY_TREE_ENUM.db);
            // A name with no matching log returns null rather than throwing.
            if(udl != null)
                udlImpl = new CategoryUserDefinedLogImpl(this.getContext(),udl);
        }
        catch(AustinException ex)
        {
        	throw new PIMInternalException(
            		AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ex);
            
        }
        return udlImpl;
    }
}
