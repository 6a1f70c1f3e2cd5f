package com.ibm.ccd.api.common;

import com.ibm.ccd.api.attribute.AttributeChangesImpl;
import com.ibm.ccd.api.attribute.AttributeInstanceImpl;
import com.ibm.ccd.api.attribute.AttributePathHelperImpl;
import com.ibm.ccd.api.collaboration.CategoryCollaborationAreaImpl;
import com.ibm.ccd.api.collaboration.ItemCollaborationAreaImpl;
import com.ibm.ccd.api.collection.PIMCollectionImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.hierarchy.category.CategoryImpl;
import com.ibm.ccd.api.spec.SpecManagerImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceConstants1;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.serialized.common.EntryChangedData;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.EntryNodeManager;
import com.ibm.ccd.serialized.common.EntryPath;
import com.ibm.ccd.serialized.common.IllegalEntryPathForValueException;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.pim.attribute.AttributeChanges;
import com.ibm.pim.attribute.AttributeInstance;
import com.ibm.pim.attribute.AttributeOwner;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collaboration.CollaborationArea;
import com.ibm.pim.collaboration.CollaborationCategory;
import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.common.ValidationError;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.lookuptable.LookupTable;
import com.ibm.pim.organization.Organization;
import com.ibm.pim.spec.Spec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * GenericEntryImpl is the parent of all of our API Objects that are capable of owning
 * attributes (Items, Categories, Organizations, etc.).  This class is a
 * wrapper that delegates to the legacy entry object.
 */
public class GenericEntryImpl extends PIMObject implements AttributeOwner
{
    public static final String copyright =
        "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US " + 
        "Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " + 
        "Contract with Example Corp.";
    
	private IEntry m_entry;

    protected AttributePathHelperImpl m_pathHelper;
    
    /**
	 * Constructor
	 * @param context
	 * @param baseEntry
	 */
	public GenericEntryImpl(Context context, IEntry baseEntry)
	{
		// baseEntry must not be null, because its id is read before it is stored.
		super(context,baseEntry.getId());
        m_entry = baseEntry;
        // The context's path helper must be an AttributePathHelperImpl, otherwise this cast fails.
        m_pathHelper = (AttributePathHelperImpl) context.getAttributePathHelper();
	}
	
	public IEntry getBaseEntry()
	{
		checkBaseEntry();
		return m_entry;
	}
	
	public void checkBaseEntry()
	{
        if( m_entry == null )
        {
            throw new IllegalStateException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_JAVA_API_OBJECT_REFERENCE_CANNOT_BE_ACCESSIBLE));
        }
	}
    
    /**
     * After this call, every method that goes through getBaseEntry throws IllegalStateException.
     * isCheckedOut then returns false and getCollaborationAreas returns an empty list.
     */
    public void deleteBaseEntry()
    {
        // Releases the base entry once the owning object has been deleted.
        m_entry = null;
    }
    
    /**
     * Returns the display value of this entry for the current locale.
     * 
     * @return the display value as a String
     */
    public String getDisplayName()
    {
        checkBaseEntry();
        try
        {
            return m_entry.getDisplayValueForLocale();
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }
    
    /**
     * Returns the primary key of this entry, formatted as a String
     * 
     * @return the primary key
     */
    public String getPrimaryKey()
    {
        try
        {
            return m_entry.getPrimaryKey();
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

	/**
	 * Gets all <code>CollaborationArea</code> instances in which this object's entry
	 * is visible.
	 * 
	 * @return Collection of <code>CollaborationArea</code> objects. Empty collection
	 * returned if no <code>CollaborationArea</code> objects exist.
	 */
	public Collection<CollaborationArea> getCollaborationAreas()
    {
        ArrayList collabAreas = new ArrayList();

        try
        {
            // With no base entry the result is an empty list, not an exception.
            if (m_entry!=null)
            {
                String[] colAreaNames = AbstractEntry.getColAreasForCollabInfo(m_entry.getColAreaInfoGroups());
                CollaborationArea newColArea=null;
                
                if (colAreaNames != null)
                {
                    for (int i=0;i<colAreaNames.length; i++)
                    {
                        // Collaboration areas are looked up by name
                        String colAreaName = colAreaNames[i];
                        // Each area is looked up by name in the current workflow manager, one
                        // lookup per name.
                        ICollaborationArea colArea = AustinContext.getCurrentContext().getWorkflowMgr().getCollaborationAreaByName(colAreaName);
                        
                        // Catalog-container areas are wrapped as item collaboration areas; all
                        // others are wrapped as category collaboration areas.
                        if (colArea.isContainerTypeCatalog())
                        {
                            newColArea = new ItemCollaborationAreaImpl(getContext(), colArea);
                        }
                        else
                        {
                            newColArea = new CategoryCollaborationAreaImpl(getContext(), colArea);
                        }
                        
                        collabAreas.add(newColArea);
                    }
                }
                
            }
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        
		return collabAreas;
	}
    
    /**
     * Indicates whether this <code>GenericEntry</code> is checked out.
     * 
     * @return <code>boolean</code> indicating whether this object is checked out;
     * false if there is no base entry.
     */
    public boolean isCheckedOut()
    {
		boolean checkedOut = false;
        
        try
        {
            // A released base entry reads as not checked out instead of throwing.
            if (m_entry != null)
            {
                checkedOut = m_entry.isCheckedOut();
            }
        } catch (AustinException ae)
        {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        
		return checkedOut;
    }

    //--------------------
    // Attribute methods
    //--------------------
    
    /**
     * @see com.ibm.pim.attribute.AttributeOwner#getAttributeInstance(java.lang.String)
     */
	public AttributeInstance getAttributeInstance(String attributeInstancePath)
	{
	    getBaseEntry(); // ensures the base entry is still available
        
        AttributeInstance instance = getAttributeInstance(attributeInstancePath, false, true);
	    
	    return instance;
	}
    
    /**
     * Shared implementation of {@link #getAttributeInstance(String)} that also allows
     * occurrences to be created and the missing-spec error to be suppressed.
     * 
     * @param attributeInstancePath
     * @param createOccurrenceIfNeeded
     * @param throwExceptionIfNull
     * @return the attribute instance, or null if no entry node was found
     */
    protected AttributeInstance getAttributeInstance(String attributeInstancePath, boolean createOccurrenceIfNeeded, boolean throwExceptionIfNull)
    {
        getBaseEntry(); // ensures the base entry is still available

        // Per PIM API spec for com.ibm.pim.attribute.AttributeOwner
        APIUtils.checkParameterForNullOrEmpty(attributeInstancePath, "attributeInstancePath");

        AttributeInstance attributeInstance=null;
        try
        {
            // createOccurrenceIfNeeded is passed through, so with true, occurrences along the path
            // may be added to the entry.
            EntryNode en = getEntryNode(attributeInstancePath, createOccurrenceIfNeeded, throwExceptionIfNull);
            if (en!=null)
            {
                attributeInstance=getAttributeInstance(en);
            }
        }
        // A malformed path is checked by investigateInvalidPath, which reports the problem.
        catch (IllegalEntryPathForValueException e)
        {
            investigateInvalidPath(attributeInstancePath, e);
            attributeInstance=null;
        }
        catch (AustinException e)
        {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
        }
        return attributeInstance;
    }
    
    /**
     * @param entryNode
     * @return an attribute instance wrapping the given entry node
     */
    public AttributeInstance getAttributeInstance(EntryNode entryNode)
    {
        getBaseEntry(); // ensures the base entry is still available

        // Per PIM API spec for com.ibm.pim.attribute.AttributeOwner
        APIUtils.checkParameterForNull(entryNode, "entryNode");
		// The wrapper keeps this object as its owner, so changes through the instance act on this
		// entry.
        return new AttributeInstanceImpl(getContext(),entryNode,this);
    }
    
    /**
     * Sets the attribute value for the attribute specified by <code>attributeInstancePath</code>.
     * Occurrences along the path are created if needed.
     * 
     * @param attributeInstancePath Path to the attribute whose value should be set. Must not be null or empty.
     * @param value Value to set on the attribute instance.
     * 
     * @see com.ibm.pim.attribute.AttributeOwner#setAttributeValue(java.lang.String, java.lang.Object)
     */
    public void setAttributeValue(String attributeInstancePath, Object value)
    {
        getBaseEntry(); // ensures the base entry is still available
        
        APIUtils.checkParameterForNullOrEmpty(attributeInstancePath, "attributeInstancePath");
        
        AttributeInstance attrInst = getAttributeInstance(attributeInstancePath, true, true);
        
        // getAttributeInstance(path, true, true) already throws for an unused spec, and
        // investigateInvalidPath always throws, so setValue is reached only with a non-null
        // instance.
        if (attrInst==null)
        {
            investigateInvalidPath(attributeInstancePath, null);
        }

        attrInst.setValue(value);
    }
    
    /**
     * Retrieves the value of the attribute specified by <code>attributeInstancePath</code>.
     * Relationship values are read through the attribute instance; all other values are
     * read directly from the base entry.
     * 
     * @param attributeInstancePath Path to the attribute whose value is returned. Must not be null or empty.
     * 
     * @return the value of the attribute
     * @see com.ibm.pim.attribute.AttributeOwner#getAttributeValue(java.lang.String)
     * 
     * @throws UnsupportedOperationException if attributeInstancePath is a grouping
     */
    public Object getAttributeValue(String attributeInstancePath)
    {
        APIUtils.checkParameterForNullOrEmpty(attributeInstancePath, "attributeInstancePath");
        Object value=null;
        try
        {
            EntryPath ep = getGlobalEntryPath(attributeInstancePath);
            if (ep==null)
            {
                // investigateInvalidPath always throws, so a null path never reaches the getNodeId
                // call below. A spec that is not used is therefore an error here, unlike
                // getRootAttributeInstance.
                investigateInvalidPath(attributeInstancePath, null);
            }
            
            INode node = getBaseEntry().getNode(ep.getNodeId());
            if (node.isGrouping())
            {
                throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(
                        ResourceList.JAVAAPI_ERROR_GROUPING_ATTRIBUTE_INVALID));
            }
            else
            {
                // Relationship values are read through an attribute instance; every other basic
                // type is read straight from the base entry.
                if (node.getBasicType() == BasicTypeEnum.RELATIONSHIP_ENUM)
                {
                    AttributeInstance ai = getAttributeInstance(attributeInstancePath);
                    value = ai.getValue();
                }
                else
                {
                    value = getBaseEntry().getAttributeValueAdjustingForAPIUsage(ep);
                } 
            }
        }
        catch (AustinException e)
        {
            // Any legacy failure is passed to investigateInvalidPath, so this method returns
            // normally only with a value read from a valid path.
            investigateInvalidPath(attributeInstancePath, e);
        }
        
        return value;
    }
    
    /**
     * Calculate the occurrence count for the specified EntryNode from the legacy entry.
     * 
     * @param en <code>EntryNode</code> (from the legacy API model) to find occurrence count for.
     * @return int indicating # of occurrences this <code>EntryNode</code> has. For a single-valued
     * EntryNode, 1 if it has a value and 0 otherwise.
     */
    protected int getAttributeOccurrenceCount(EntryNode en) throws AustinException
    {
        // A multi-occurrence node counts its child occurrences; for example, 3 children gives 3. A
        // single-valued node counts 1 if it has a value and 0 if not.
        int newOccurenceCount=0;

        if (en.isMultiDir())
        {
            EntryNode[] occs = en.getChildren();
            // A multi-occurrence node with no children array yields 0 rather than failing.
            if (occs!=null)
            {
                newOccurenceCount = occs.length;
            }
        }
        else
        {
            if (en.hasValue())
            {
                newOccurenceCount = 1;
            }
        }
        
        return newOccurenceCount;
    }


    /**
     * Gets the <code>EntryNode</code> for the attribute specified by <code>path</code>, either
     * directly on the entry or for the given <code>location</code>.
     * 
     * @param location Category whose data will be returned, or null for the entry's own data.
     * @param path Path to the attribute whose data will be returned
     * @return the EntryNode for the specified attribute
     */
    protected EntryNode getEntryNode(Category location, String path)
    {
        EntryNode entryNode;
        if (location==null)
        {
            entryNode = m_entry.getEntryNode(path);
        }
        else
        {
            // location must be a CategoryImpl, because its legacy category is read through this
            // cast.
            entryNode = m_entry.getLocationEntryNode(((CategoryImpl)location).getBaseCategory(), path, true);
        }

        return entryNode;
    }
    
    /**
     * Gets the <code>EntryNode</code> for the attribute specified by <code>path</code> in
     * the given <code>location</code>, creating the location data if needed.
     * 
     * @param location Category whose data will be returned.
     * @param path Path to the attribute whose data will be returned
     * @return the EntryNode for the specified attribute and location
     */
    protected EntryNode createEntryNodeForLocationData(Category location, String path)
    {
        EntryNode masterENode = m_entry.getMasterNode();
        
        // location must be a non-null CategoryImpl; there is no entry-level fallback here as there
        // is in getEntryNode.
        ICategory legacyLocation = ((CategoryImpl)location).getBaseCategory();
        int locationCategoryId = legacyLocation.getId();
        
        EntryNodeManager eNodeMgr = masterENode.getEntryNodeManager();
        // The node is resolved through the master node's manager, keyed by the location category's
        // id.
        EntryNode result = eNodeMgr.getEntryNode(path, locationCategoryId, true,true);
    
        return result;
    }
    
  
    /**
     * Determines whether a node exists in serialized form for the specified location and eNodePath.
     * 
     * @param location The Category location to check existence for, or null for the entry's own data.
     * @param eNodePath The path of the node to check.
     * @return an indication of whether the node specified by location and path exists in serialized form.
     */
    protected boolean existsInSerializedForm(Category location, String eNodePath)
    {
        EntryNode masterENode = m_entry.getMasterNode();
        ICategory legacyLocation = null;
        // A null location is passed on as a null legacy category, which checks the entry's own
        // data.
        if (location!=null)
        {
            legacyLocation = ((CategoryImpl)location).getBaseCategory();
        }
        

        return masterENode.existsInSerializedForm(legacyLocation, eNodePath);
    }
    
    /*
     * Returns the base entry without checking that it is still available.
     */
    protected IEntry getEntry()
    {
        // Can return null after deleteBaseEntry, unlike getBaseEntry, which throws in that case.
        return m_entry;
    }
    
    /**
     * A utility method for converting a list of legacy ValidationError objects (like
     * from AbstractEntry.getValidationErrors()) to a list of new API ValidationError
     * objects.
     * @param iNativeErrors An iterator of native <code>ValidationError</code> objects
     * @param sizeHint Size to use for initializing the new collection.
     * @param areEntryNodeErrorsIncluded Whether to include errors with an associated entry
     * node.
     * @return List containing the new PIM ValidationError objects
     */
    protected List<ValidationError> getValidationErrorListFromNativeErrors(Iterator iNativeErrors, int sizeHint, boolean areEntryNodeErrorsIncluded)
    {
        // sizeHint is only the initial capacity. The result can be shorter when entry-node errors
        // are skipped, and a negative hint makes the ArrayList constructor throw.
        List<ValidationError> result = new ArrayList<ValidationError>(sizeHint);
        ValidationErrorImpl validationError;
        com.ibm.ccd.element.common.ValidationError legacyError;
        
        while (iNativeErrors.hasNext())
        {
            // Every element of the iterator must be a legacy ValidationError, otherwise this cast
            // throws ClassCastException.
            legacyError = (com.ibm.ccd.element.common.ValidationError) iNativeErrors.next();
            EntryNode eNode = legacyError.getEntryNode();
            AttributeInstance attrInst = null;
            validationError = null;
            
            // Errors tied to an entry node are only returned when areEntryNodeErrorsIncluded is set.
            if (eNode!=null)
            {
                if (!areEntryNodeErrorsIncluded)
                {
                    continue;
                }
                attrInst = getAttributeInstance(eNode);
                // The cast relies on getAttributeInstance(EntryNode) always returning an
                // AttributeInstanceImpl.
                validationError = ValidationErrorImpl.instantiate((AttributeInstanceImpl)attrInst, legacyError);
            }
            else
            {
                validationError = ValidationErrorImpl.instantiate(legacyError);
            }
            
            result.add(validationError);
        }
        return result;
    }

    /**
     * @see com.ibm.pim.attribute.AttributeOwner#getRootAttributeInstances()
     * 
     * @return a list with the root attribute instance of each spec of this object
     */
    public List<AttributeInstance> getRootAttributeInstances()
    {
        try
        {
            Collection specs = getSpecs();
            
            List<AttributeInstance> result = new ArrayList<AttributeInstance>(specs.size());
            
            Iterator specIterator = specs.iterator();

            while (specIterator.hasNext())
            {
                Spec spec = (Spec) specIterator.next();

                // Each entry comes from getRootAttributeInstance, so an element can be null if a
                // spec's root node cannot be resolved.
                result.add(getRootAttributeInstance(spec));
            }
            
            return result;
        }
        catch (AustinException e)
        {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
        }
    }

    /**
     * Returns the root <code>AttributeInstance</code> for the supplied spec.  The attribute instance 
     * returned here is only intended to be used as a container of child attribute instances.
     * 
     * @param spec Spec whose root attribute instance will be returned. Must not be null.
     * @return the root AttributeInstance, or null if the spec is not used by this object.
     * 
     * @see com.ibm.pim.attribute.AttributeOwner#getRootAttributeInstance(com.ibm.pim.spec.Spec)
     */
    public AttributeInstance getRootAttributeInstance(Spec spec)
    {
        APIUtils.checkParameterForNull(spec, "Spec");
        // throwExceptionIfNull is false, so a spec this object does not use returns null instead
        // of an UnsupportedOperationException.
        AttributeInstance attributeInstance = getAttributeInstance(m_pathHelper.convertTolegacyPath(spec.getName()), false, false);
        
        return attributeInstance;
    }
    
    //--------------------
    // Object Changing methods
    //--------------------

    /**
     * @see com.ibm.pim.attribute.AttributeOwner#getAttributeChangesSinceLastSave()
     */
    public AttributeChanges getAttributeChangesSinceLastSave()
    {
        // Stays null when the base entry has no original entry, so callers have to handle a null
        // result.
        AttributeChanges attrChanges = null;
        
        // Changes are only available when there is an original entry to compare against
        if ( getBaseEntry().getOriginalEntry() != null )
        {
            // Retrieve the changes
            EntryChangedData entryChanges = m_entry.getEntryChangedDataSinceLastSave();
            
            // Wrap the resulting EntryChanges in an impl class
            attrChanges = new AttributeChangesImpl( this, entryChanges );
        } // if
        
        return attrChanges;
    }
    
    /**
     * This method gets changes to attributes compared to the specified attribute owner.
     * 
     * @see com.ibm.pim.attribute.AttributeOwner#getAttributeChangesComparedTo(com.ibm.pim.attribute.AttributeOwner)
     * 
     * @throws IllegalArgumentException thrown if attributeOwner is null, or if it is not comparable to the
     * object on which this method is called
     */
    public AttributeChanges getAttributeChangesComparedTo(AttributeOwner attributeOwner)
    {
        AttributeChangesImpl attrChanges = null;
        
        // Null check: Passed in value must not be null, as its a required parm
        if ( attributeOwner == null )
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                            ResourceList.JAVAAPI_ERROR_PARAMETER_IN_METHOD_CALL_MISSING, 
                            new Object[] { "previousVersion", "getChangesComparedTo" } ));
        } // if

        // The old and new objects must be comparable in order to compare them
        if ( ! this.isComparable(attributeOwner) )
        {
            // Create the msg parms
            Object[] msgParms = new Object[] 
            {
                this.getClass().getName(),
                attributeOwner.getClass().getName()
            }; // Object[]
        
            throw new IllegalArgumentException( 
                AustinContext.getCurrentContext().getMessage( 
                    ResourceConstants1.JAVAAPI_ERROR_ATTRIBUTE_OWNER_MISMATCH, msgParms ) );
        } // if

        // Calculate the difference
        EntryChangedData entryChanges = new EntryChangedData(((GenericEntryImpl)attributeOwner).getBaseEntry(), this.m_entry);
        
        // Wrap the resulting EntryChanges in a impl obj for the attrOwner methods
        attrChanges = new AttributeChangesImpl( this, attributeOwner, entryChanges );
        
        return attrChanges;
    } // getAttributeChangesComparedTo()

    //--------------------
    // Other Spec related methods
    //--------------------
    
    /**
     * This method returns all the specs that define attributes of this object.
     * 
     * @see com.ibm.pim.attribute.AttributeOwner#getSpecs()
     */
	public Collection<Spec> getSpecs()
	{
	    try
	    {
			// Spec ids are collected in the order the base entry lists them; the returned
			// collection looks them up through the context's spec manager.
			List list = getBaseEntry().getSpecsDefiningMyAttrs();
			int[] specIds = new int[list.size()];
			for (int i=0;i<list.size(); i++)
			{
				ISpec spec = (ISpec)list.get(i);
				specIds[i]=spec.getId();
			}
			return new PIMCollectionImpl<Spec>((SpecManagerImpl)getContext().getSpecManager(),specIds);
	    }
        catch (AustinException ae)
        {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
	}
    
    /**
     * Returns true if this object is comparable to the object specified by <code>owner</code>.
     * 
     * <p>Two <code>AttributeOwner</code> objects are considered &#034;comparable&#034; if they are the same type of object
     * AND they have the same set of specs (by name).</p>
     * 
     * @param owner AttributeOwner object to compare to this object
     * @return boolean indication of whether the two objects are comparable
     * @see com.ibm.pim.attribute.AttributeOwner#isComparable(AttributeOwner)
     */
    public boolean isComparable(AttributeOwner owner)
    {
        getBaseEntry(); // ensures the base entry is still available

        // Per PIM API spec for com.ibm.pim.attribute.AttributeOwner
        APIUtils.checkParameterForNull(owner, "owner");
        // The cast means owner must be a GenericEntryImpl; other AttributeOwner implementations
        // fail here with a ClassCastException.
        GenericEntryImpl anotherOwner = (GenericEntryImpl) owner;
        
        // Throws IllegalStateException if the other owner's base entry has been released, before
        // any spec comparison happens.
        anotherOwner.getBaseEntry();
        
        // The type check runs first; hasSameSpecs, which loads both spec collections, only runs
        // when the types match.
        return hasSameType(this, owner) && hasSameSpecs(this, anotherOwner);
    }
    
    //--------------------
    // Utility Methods
    //--------------------
    
    /**
     * Returns the EntryNode for the specified attribute path.
     * @param attributeInstancePath
     * @param createOccurrenceIfNeeded
     * @param throwExceptionIfNull whether to throw if the spec of the path isn't used by this object
     * @return the EntryNode for the specified attribute path, or null if the spec isn't used
     */
    public EntryNode getEntryNode(String attributeInstancePath, boolean createOccurrenceIfNeeded, boolean throwExceptionIfNull)
    {
        EntryNode node;
        try
        {
            IEntry entry = getBaseEntry();
                
            EntryPath ep = getGlobalEntryPath(attributeInstancePath);
            // getGlobalEntryPath returns null if the spec isn't used
            if (ep==null)
            {
                // Reaching here means the spec named by the path's first segment is not used by
                // this entry; a bad path within a used spec has already thrown inside
                // getGlobalEntryPath.
                if (throwExceptionIfNull)
                {
                    throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(
                            ResourceList.JAVAAPI_ERROR_SPEC_NOT_FOUND, new Object[] {getSpecNameFromPath(attributeInstancePath)}));
                }
                else
                {
                    node=null;
                }
            }
            else
            {
                // With createOccurrenceIfNeeded set, missing occurrences along the path are
                // created on the base entry; otherwise only existing nodes are looked up.
                node = entry.getEntryNodeManager().getEntryNode(ep, true, true, createOccurrenceIfNeeded);
            }
        }
    // getEntryNode() throws an IllegalEntryPathForValueException for a malformed path
    catch (IllegalEntryPathForValueException e)
    {
        // Both catch branches go through investigateInvalidPath, which always throws, so a
        // malformed path never produces a null node. Null is returned only for an unused spec when
        // throwExceptionIfNull is false.
        investigateInvalidPath(attributeInstancePath, e);
        node=null;
    }
        catch (AustinException e)
        {
            investigateInvalidPath(attributeInstancePath, e);
            node=null;
        }
        return node;
    }
    
    private String getSpecNameFromPath(String attributeInstancePath)
    {
        // The spec name is the first "/"-separated segment; for example, "MySpec/group/attr" gives
        // "MySpec".
        String[] specNameAndRelativePath = StringUtils.getRootNameAndRelativePathFromPath(attributeInstancePath, "/");
        
        String specName = specNameAndRelativePath[0];
        
        return specName;
    }
    
    /**
     * Get the global EntryPath for the specified attribute path.
     *
     * @param attributeInstancePath
     * @return the EntryPath for the specified path, or null if the path's spec isn't used
     */
    private EntryPath getGlobalEntryPath(String attributeInstancePath)
    {
        EntryPath ep;
        // The path is global, so its first segment names the spec.
        ep = getBaseEntry().getEntryPathManager().getEntryPathFromGlobalAttrPath(attributeInstancePath);


        // A null path means either the spec is not used by this entry or the path is wrong inside
        // a spec the entry does use. Only the first case returns null; the second always ends in
        // an exception.
        if (ep==null)
        {
            String specName = getSpecNameFromPath(attributeInstancePath);

            // If the spec is used by the tree, the path itself is invalid and gets investigated.
            boolean specIsUsed = getBaseEntry().getEntryPathManager().getModelBasedSerializedTree().hasGlobalSpec(specName);
            if (specIsUsed)
            {
                investigateInvalidPath(attributeInstancePath, null);
            }
            else
            {
                // Spec isn't used, so don't throw exception
                ep = null;
            }
        }
        
        return ep;
    }

    /**
     * Checks if the other <code>AttributeOwner</code> object has similar type to this object.
     * 
     * <p>Their types are considered &#034;similar&#034; if:</p>
     * <ul>
     * <li>both are Items or Collaboration Items</li>
     * <li>both are Categories or Collaboration Categories</li>
     * <li>both are Organizations</li>
     * <li>both are LookupTables</li>
     * <li>otherwise, both have exactly same type</li>
     * </ul>
     * 
     * @param thisOwner first AttributeOwner object
     * @param anotherOwner second AttributeOwner object
     * @return true when they have the same type, otherwise false.
     */
    protected boolean hasSameType(AttributeOwner thisOwner, AttributeOwner anotherOwner)
    {
        boolean result;
        // Items and collaboration items count as the same type, and so do categories and
        // collaboration categories. Any owner outside the four listed families must have exactly
        // the same runtime class.
        if (thisOwner instanceof Item || thisOwner instanceof CollaborationItem)
        {
            if (anotherOwner instanceof Item || anotherOwner instanceof CollaborationItem)
            {
                result = true;
            }
            else
            {
                result = false;
            }
        }
        else if (thisOwner instanceof Category || thisOwner instanceof CollaborationCategory)
        {
            if (anotherOwner instanceof Category || anotherOwner instanceof CollaborationCategory)
            {
                result = true;
            }
            else
            {
                result = false;
            }
        }
        // Organizations are interchangeable
        else if (thisOwner instanceof Organization)
        {
            if (anotherOwner instanceof Organization)
            {
                result = true;
            }
            else
            {
                result = false;
            }
        }
        // LookupTables are interchangeable
        else if (thisOwner instanceof LookupTable)
        {
            if (anotherOwner instanceof LookupTable)
            {
                result = true;
            }
            else
            {
                result = false;
            }
        }
        else
        {
            if (thisOwner.getClass() == anotherOwner.getClass())
            {
                result = true;
            }
            else
            {
                result = false;
            }
        }
        
        return result;
    }
    
    /**
     * Checks whether the two <code>GenericEntryImpl</code> objects own the same specs.
     * 
     * <p>A spec is considered to be same if the names are exactly same.
     * 
     * @param thisOwner first owner.
     * @param anotherOwner second owner.
     * @return boolean indicating whether the two owners own the same specs.
     */
    protected boolean hasSameSpecs(GenericEntryImpl thisOwner, GenericEntryImpl anotherOwner)
    {
        boolean result = false;
        Collection specsOfThisOwner = thisOwner.getSpecs();
        Collection specsOfAnotherOwner = anotherOwner.getSpecs();
        
        // If either side has no spec collection the owners count as different.
        if (specsOfThisOwner != null && specsOfAnotherOwner != null)
        {
            int numSpecs = specsOfThisOwner.size();
            // The capacity hint comes from this owner only; the HashSets still grow as needed for
            // the other owner.
            HashSet specNamesOfThisOwner = new HashSet(numSpecs);
            HashSet specNamesOfAnotherOwner = new HashSet(numSpecs);
            
            for (Iterator iSpecsOfThisOwner = specsOfThisOwner.iterator(); iSpecsOfThisOwner.hasNext();)
            {
                specNamesOfThisOwner.add(((Spec) iSpecsOfThisOwner.next()).getName());
            }
            for (Iterator iSpecsOfAnotherOwner = specsOfAnotherOwner.iterator(); iSpecsOfAnotherOwner.hasNext();)
            {
                specNamesOfAnotherOwner.add(((Spec) iSpecsOfAnotherOwner.next()).getName());
            }
            
            // Comparing name sets ignores order and duplicates, so specs {A, B} and {B, A} match
            // while {A} and {A, B} do not. Specs with equal names but different content still
            // match.
            result = specNamesOfThisOwner.equals(specNamesOfAnotherOwner);
        }
        
        return result;
    }
    
    /*
     * Checks the specified attribute path with a path helper, which reports an invalid path;
     * otherwise an internal error carrying the given cause is thrown.
     * 
     * @param attributeInstancePath
     * @param error cause to attach to the internal error
     */
    protected void investigateInvalidPath(String attributeInstancePath, Throwable error)
    {
        // Get a path helper from the context so newly-added attributes are picked up.
        AttributePathHelperImpl pathHelper = AttributePathHelperImpl.getInstance(getContext());
        pathHelper.checkPath(attributeInstancePath);
        
        // investigateInvalidPath never returns normally: checkPath reports a bad path itself, and
        // a path that passes still ends here in an internal error carrying the given cause, which
        // may be null.
        throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), error);
    }

    /**
     * Returns an attribute owner wrapping the original entry of the base entry.
     */
    public AttributeOwner getOriginalAttributeOwner()
    {
        IEntry baseOriginalEntry = getBaseEntry().getOriginalEntry();
        // The new owner uses the current PIM context, not this object's context. The base entry
        // must have an original entry, because the constructor reads its id.
        return new GenericEntryImpl((DefaultContextImpl) PIMContextFactory.getCurrentContext(), baseOriginalEntry);
    }

    /**
     * Returns the last modified time of the base entry in milliseconds.
     */
    public long getLastModifiedTimeMillis()
    {
        return getBaseEntry().getLastModifiedTimeMillis();
    }
    
}
