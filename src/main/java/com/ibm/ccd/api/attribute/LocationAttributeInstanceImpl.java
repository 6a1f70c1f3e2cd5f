/*
 * Wraps one entry node of a location-specific attribute, whose value can be inherited through the
 * categories of a hierarchy, and exposes its own value, inherited value, children, parent and edit
 * checks. The location category is either passed to the constructor or built lazily from the
 * category and category tree ids stored on the entry node, then cached in m_location. Most methods
 * delegate to the base entry node and turn any AustinException into a PIMInternalException with a
 * generic message. Child lists are built by one shared converter that gives every child the same
 * owner and location, and adds a child only when disclose() returns true.
 */
package com.ibm.ccd.api.attribute;

import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.api.catalog.item.GenericItemImpl;
import com.ibm.ccd.api.catalog.item.ItemImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.hierarchy.category.CategoryImpl;
import com.ibm.ccd.api.organization.AuthorizationHelper;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.common.InheritanceValue;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.EntryPath;
import com.ibm.pim.attribute.AttributeOwner;
import com.ibm.pim.attribute.ExtendedAttributeOwner;
import com.ibm.pim.attribute.InheritedValue;
import com.ibm.pim.attribute.LocationAttributeInstance;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.organization.Permission;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of the {@link LocationAttributeInstance} interface.
 */
public class LocationAttributeInstanceImpl extends AttributeInstanceImpl implements LocationAttributeInstance{
    
    //cache m_location (calculated from the entry node).
    private Category m_location = null;

    /**
     * Creates an instance for the given entry node at the given location.
     * @param context
     * @param location
     * @param entryNode
     * @param owner 
     */
    public LocationAttributeInstanceImpl(DefaultContextImpl context, Category location, EntryNode entryNode, ExtendedAttributeOwner owner){
        super(context, entryNode, owner);
        // The location given here becomes the cache; if it is null, getLocation derives it from
        // the entry node on first use.
        m_location = location;
    }

    /**
     * Creates a audit instance.
     * @param auditValue 
     * @param ePath
     * @param isDeleted
     * @param owner
     * @param entrynode
     */
    public LocationAttributeInstanceImpl(Object auditValue, EntryPath ePath, boolean isDeleted, 
                                         AttributeOwner owner, EntryNode entrynode) {
        // The audit instance leaves m_location null, so its location is always taken from the
        // entry node when first asked for.
        super(auditValue, ePath, isDeleted, owner, entrynode);      
    }
    

    /**
     * Gets the owner of this attribute instance
     *  
     */
    @Override
    public ExtendedAttributeOwner getOwner() {
        // The owner must be an ExtendedAttributeOwner; the audit constructor accepts any
        // AttributeOwner, and this cast throws ClassCastException for one that is not.
        return (ExtendedAttributeOwner) super.getOwner();
    }

    /**
     *  {@inheritDoc}
     */
     public InheritedValue getInheritedValue() throws PIMInternalException,
            UnsupportedOperationException {

        // Only an inheriting node has an inherited value to wrap; isInheriting can itself raise
        // PIMInternalException before this check finishes.
        if (!isInheriting()) {
            throw new UnsupportedOperationException(AustinContext.getCurrentContext()
                .getMessage(ResourceList.JAVAAPI_ERROR_LOCATION_ATTRIBUTE_INSTANCE_DOES_NOT_INHERIT));
        }

        InheritedValueImpl result;

        try {
            // The wrapper keeps a reference to this instance next to the raw inherited value read
            // from the node.
            result = new InheritedValueImpl(this, getBaseEntryNode().getInheritedValue());
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext()
                .getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }

        return result;
    }

    /**
     * {@inheritDoc}
     */
    public List<LocationAttributeInstance> getInheritedChildren() throws PIMAuthorizationException{
        List<LocationAttributeInstance> result;
        try {                        
            // A null InheritanceValue means no inherited children, and this method then returns
            // null rather than an empty list, so callers must test for null.
            InheritanceValue value = getBaseEntryNode().getInheritedChildren();                             
            if (value == null) {
                result = null;
            } else {
                // The value holds the inherited child nodes, and getCategoryId names the category
                // they are inherited from.
                EntryNode[] inheritedChildren = (EntryNode[]) value.getValue();
                //Cast should be Ok, because this is a LocationAttributeDef. Because of this the location should be a category.
                HierarchyImpl ctr = (HierarchyImpl)getLocation().getHierarchy();
                // The category is rebuilt in the same hierarchy as this instance's location but at
                // the id of the category the children come from, so each child reports that
                // category as its location; the context comes from the factory, not from
                // getBaseContext.
                Category location = new CategoryImpl((DefaultContextImpl)PIMContextFactory.getCurrentContext(), ctr, value.getCategoryId());                
                result = convertEntryNodesIntoLocationAttributeInstances(inheritedChildren, location);
            }            
        } catch(AustinException ae){
            throw new PIMInternalException(AustinContext.getCurrentContext()
                    .getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return result;        
    }
    
    
    /**
     * Converts an array of entry nodes into a list of attribute instances.
     * @param childrenEntryNodes
     * @param location
     * @return
     */
    private List<LocationAttributeInstance> convertEntryNodesIntoLocationAttributeInstances(EntryNode[] childrenEntryNodes, Category location){
        APIUtils.checkParameterForNull(location, "location");
        List<LocationAttributeInstance> result = null;
        //get the item, this way we can recreate the children.
        ExtendedAttributeOwner owner = getOwner();        
        // A null or zero-length array yields an empty list, so the non-null path of this method
        // never returns null.
        if (childrenEntryNodes == null || childrenEntryNodes.length <= 0){
            result = new ArrayList<LocationAttributeInstance>(0);
        }else{ 
            // Capacity is sized for every node, but the list can end shorter because disclose()
            // decides whether each one is added.
            result = new ArrayList<LocationAttributeInstance>(childrenEntryNodes.length);
                       
            for (int i = 0; i < childrenEntryNodes.length; i++) {                
                EntryNode childrenEntryNode = childrenEntryNodes[i];   
                LocationAttributeInstanceImpl attrInst = null;
                if ( location != null){
                    // Each child is built with this instance's base context and shares the passed
                    // location and this instance's owner.
                    attrInst = new LocationAttributeInstanceImpl(getBaseContext(), location, childrenEntryNode, owner);
                }
                
                // disclose() is evaluated on this instance, not on the new child, once per child.
                if (disclose()) {
                    result.add(attrInst);                
                }    
            }
        }
        return result;        
    }
    
    /**
     * {@inheritDoc}
     */
    public Object getNonInheritedValue() {        
        // The own value is read straight from the node without checking whether the instance is
        // inheriting.
        return getBaseEntryNode().getOwnValue();
    }

    /**
     * {@inheritDoc}
     */
    public void useInheritance(boolean b) {
        try {            
            // The owner must be an ItemImpl; the catalog modify permission is checked on its
            // catalog's object group before the node is changed, so nothing changes when access is
            // refused.
            ItemImpl tempOwner = (ItemImpl)super.getOwner();
            checkAccess(Permission.CATALOG_MODIFY_ITEMS, tempOwner.getBaseItem().getCatalog().getObjectGroupId());
            getBaseEntryNode().useInheritance(b);
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext()
                     .getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * {@inheritDoc}
     */
    public Category getLocation() {
        // Once set, the cached location is never recomputed, even if the node's location ids
        // change later.
        if (m_location == null){
            EntryNode baseEntryNode = getBaseEntryNode();
            int catId = baseEntryNode.getLocationCategoryId();
            int catTreeId = baseEntryNode.getLocationCategoryTreeId();
            // For example, tree id 7 and category id 42 give a hierarchy for tree 7 and a category
            // for id 42 inside it, both using this instance's base context.
            Hierarchy hierarchy = new HierarchyImpl(getBaseContext(), catTreeId);
            m_location = new CategoryImpl(getBaseContext(), (HierarchyImpl)hierarchy, catId);            
        }
        return m_location;
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasInheritedValue() {
        boolean result;
        try {
            // Reports whether an inherited value exists, independent of whether the node currently
            // uses inheritance.
            result = getBaseEntryNode().hasInheritedValue();
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext()
                     .getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasNonInheritedValue() throws PIMInternalException {
        boolean result;
        try{
            // Reports only the node's own value, so it can be true while the instance is
            // inheriting.
            result = getBaseEntryNode().hasOwnValue();
        }catch(AustinException ae){
            throw new PIMInternalException(AustinContext.getCurrentContext()
                    .getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }        
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isInheriting() {
        boolean result;
        try{
            // The inheritance flag lives on the node; useInheritance changes it there, and
            // getInheritedValue depends on it.
            result = getBaseEntryNode().isInheriting(); 
        }catch(AustinException ae){
            throw new PIMInternalException(AustinContext.getCurrentContext()
                    .getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }        
        return result;
    }

    public List<LocationAttributeInstance> getNonInheritedChildren() throws PIMAuthorizationException {
        List<LocationAttributeInstance> result;
        // The owner check runs before any child node is read.
        checkOwner();
        try{
            // Only the node's own children are read; a null array still becomes an empty list
            // through the converter.
            EntryNode[] children = getBaseEntryNode().getOwnChildren();
            Category location = this.getLocation();
            result = convertEntryNodesIntoLocationAttributeInstances(children, location);                    
        }catch(AustinException e){
            throw new PIMInternalException(AustinContext.getCurrentContext()
                    .getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
        }
        return result;        
    }

    @Override
    public LocationAttributeInstance getParent() {
        LocationAttributeInstanceImpl result;
        try {
            EntryNode parentEntryNode = getBaseEntryNode().getParent();
            // A node without a parent is not nested inside a grouping attribute, so there is no
            // parent to return.
            if(parentEntryNode == null){
                throw new UnsupportedOperationException(AustinContext.getCurrentContext()
                        .getMessage(ResourceList.JAVAAPI_ERROR_NOT_WITHIN_A_GROUPING_ATTRIBUTE));
            }
            // The parent instance reuses this instance's location and owner instead of reading the
            // parent node's own location ids.
            result = new LocationAttributeInstanceImpl(getBaseContext(), getLocation(), parentEntryNode,
                    getOwner());
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext()
                    .getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return result;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public List<LocationAttributeInstance> getChildren() {
        List<LocationAttributeInstance> result;
        checkOwner();
        try{                        
            // A value attribute is a leaf, so asking for its children is rejected.
            if(isValue()){
                throw new UnsupportedOperationException(AustinContext.getCurrentContext()
                    .getMessage(ResourceList.JAVAAPI_ERROR_NOT_A_GROUPING_ATTRIBUTE));
            }
            
            EntryNode [] childrenEntryNodes = getBaseEntryNode().getChildren();
            // A null array returns an empty list without resolving the location at all.
            if (childrenEntryNodes == null){
                result = new ArrayList<LocationAttributeInstance>(0);                
            }else{    
                Category location = this.getLocation();
                result = convertEntryNodesIntoLocationAttributeInstances(childrenEntryNodes, location);                    
            } 
        }catch(AustinException ae){
            throw new PIMInternalException(AustinContext.getCurrentContext()
                    .getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return result;        
    }

    @Override
    public void checkEditAccess() {
        try { 
            // The owner must be a GenericItemImpl so its catalog can be reached.
            GenericItemImpl owner = (GenericItemImpl)getOwner();
            // Catalog-level permission is checked first; the per-attribute rule below is consulted
            // only if that check returns normally.
            checkAccess(Permission.CATALOG_MODIFY_ITEMS,
                ((CatalogImpl)owner.getCatalog()).getBaseCatalog().getObjectGroupId());         
           
            // The helper decides per attribute instance; a refusal raises
            // PIMAuthorizationException naming the current user.
            if (!AuthorizationHelper.getInstance().canCurrentUserEdit(owner.getCatalog(), this))
            {
                throw new PIMAuthorizationException(
                    AustinContext.getCurrentContext().getMessage(
                        ResourceList.JAVAAPI_ERROR_AUTHORIZATION_EXCEPTION,
                        new Object[] {AustinContext.getCurrentContext().getSecurityContext().getUsername()}));
            }
        }
        catch (AustinException ae)
        {
            // Any AustinException raised while checking access becomes a PIMInternalException with
            // the generic internal error message.
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        
        
    }

}
