package com.ibm.ccd.api.hierarchy.category;

import com.ibm.ccd.api.attribute.AttributeInstanceImpl;
import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.api.collaboration.CategoryCollaborationAreaImpl;
import com.ibm.ccd.api.collaboration.CollaborationCategoryImpl;
import com.ibm.ccd.api.collection.PIMCollectionImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.organization.OrganizationHierarchyImpl;
import com.ibm.ccd.api.organization.OrganizationImpl;
import com.ibm.ccd.api.spec.SecondarySpecImpl;
import com.ibm.ccd.api.spec.SpecImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.pim.attribute.AttributeInstance;
import com.ibm.pim.attribute.AttributeOwner;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collaboration.CategoryCollaborationArea;
import com.ibm.pim.collaboration.CollaborationArea;
import com.ibm.pim.collaboration.CollaborationObject;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.organization.Organization;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.spec.SecondarySpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class CategoryImpl extends AbstractSecureCategoryImpl implements Category {

    public final static String copyright = "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

    private HierarchyImpl m_parentHierarchy;

    /**
     * Instantiate an PIM CategoryImpl object from base effective category
     * 
     * @param context
     * @param parent
     * @param baseCategory
     * @throws com.ibm.pim.common.exceptions.PIMInternalException
     */
    public CategoryImpl(DefaultContextImpl context, HierarchyImpl parent, ICategory baseCategory) throws PIMInternalException {
        // The resource key given to the superclass is the message for operations not supported on
        // the root category.
        super(context, baseCategory,
                com.ibm.ccd.common.locale.ResourceList.JAVAAPI_ERROR_METHOD_NOT_SUPPORTED_ON_ROOT_CATEGORY);
        m_parentHierarchy = null;
        // Every wrapper created from this one, such as children, descendants and the original
        // entry, reuses this hierarchy reference.
        m_parentHierarchy = parent;
    }

    /**
     * Instantiate an PIM CategoryImpl object from its base category id
     * 
     * @param context
     * @param parent
     * @param categoryId
     * @throws com.ibm.pim.common.exceptions.PIMInternalException
     */
    public CategoryImpl(DefaultContextImpl context, HierarchyImpl parent, int categoryId) throws PIMInternalException {
        // The parent is dereferenced before the superclass constructor runs, so this constructor
        // needs a non-null parent. The category is resolved by id in the base tree of that parent.
        super(context, parent.getBaseCategoryTree().getCategory(categoryId),
                com.ibm.ccd.common.locale.ResourceList.JAVAAPI_ERROR_METHOD_NOT_SUPPORTED_ON_ROOT_CATEGORY);
        m_parentHierarchy = null;
        m_parentHierarchy = parent;
    }

    /**
     * Return reference to the parent category hierarchy.
     * <p>
     * 
     * @return parent category hierarchy object
     */
    @Override
    public HierarchyImpl getParentHierarchy() {
        return m_parentHierarchy;
    }

    /**
     * Instantiate an instance of AttributeInstance.
     * <p>
     * 
     * @param entryNode
     *            the serialized form of the AttributeInstance
     * @return initialized AttributeInstance object
     */
    public AttributeInstance instantiateAttributeInstance(EntryNode entryNode) {
        // The new attribute instance is owned by this category.
        return new AttributeInstanceImpl(getContext(), entryNode, this);
    }

    /**
     * Instantiate an instance of CategoryImpl.
     * <p>
     * 
     * @param baseCategory
     *            the source effective category.
     * @return new CategoryImpl object
     */
    public CategoryImpl instantiate(ICategory baseCategory) {
        // The new wrapper takes this object's context and parent hierarchy.
        return new CategoryImpl(getContext(), m_parentHierarchy, baseCategory);
    }

    /**
     * Returns the parent hierarchy object of this category object.
     * 
     * @return The parent hierarchy object.
     */
    public Hierarchy getHierarchy() throws PIMInternalException, PIMAuthorizationException {
        Hierarchy hierarchyReturned = null;
        try {
            // Returns the stored parent hierarchy, which is the same reference returned by
            // getParentHierarchy.
            hierarchyReturned = m_parentHierarchy;
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return hierarchyReturned;
    }

    /**
     * Adds the specified category as a child category of this category.
     * 
     * @param childCategory
     *            The category object to add as a child category.
     * @throws com.ibm.pim.common.exceptions.PIMInternalException
     *             Thrown when this method encounters an unexpected error.
     */
    public void addChild(Category childCategory) throws com.ibm.pim.common.exceptions.PIMInternalException,
            com.ibm.pim.common.exceptions.PIMAuthorizationException {
        // Check parameters
        APIUtils.checkParameterForNull(childCategory, "childCategory");
        // The argument must be a CategoryImpl, or the cast throws ClassCastException before the
        // state check can run.
        APIUtils.checkParameterForIllegalObjectState((CategoryImpl) childCategory, "childCategory");
        super.addChild((CategoryImpl) childCategory);
    }

    /**
     * Adds a default reference for values in an attribute defined in a secondary
     * specification to the item spec of this category.
     * 
     * @param spec
     *            The secondary specification object for which references to the
     *            attribute in the secondary specification are defined by this
     *            method.
     * @param addToChildCategories
     *            A boolean value indicating whether to push the item spec to the
     *            child categories of this category.
     * @param addAcrossMapping
     *            A boolean value indicating whether to push the item spec to the
     *            categories mapped to this category.
     * @throws com.ibm.pim.common.exceptions.PIMInternalException
     *             Thrown when this method encounters an unexpected error.
     */
    public void addItemSecondarySpec(SecondarySpec spec, boolean addToChildCategories, boolean addAcrossMapping)
            throws com.ibm.pim.common.exceptions.PIMInternalException,
            com.ibm.pim.common.exceptions.PIMAuthorizationException {
        // Check parameters
        APIUtils.checkParameterForNull(spec, "spec");
        APIUtils.checkParameterForIllegalObjectState((SpecImpl) spec, "spec");
        // Root-node operations are refused before any conversion or permission check is done.
        super.disallowOnRootNode();

        // call the addItemSecondarySpec method with an empty catalog list
        ArrayList catalogs = new ArrayList();
        // Delegates with an empty catalog list. The overload repeats the parameter and root-node
        // checks, so both entry points apply the same rules.
        addItemSecondarySpec(spec, catalogs, addToChildCategories, addAcrossMapping);
    }

    /**
     * Adds a default reference for values in an attribute defined in a secondary
     * specification to the item spec of this category.
     * 
     * @param spec
     *            The secondary specification object for which references to the
     *            attribute in the secondary specification are defined by this
     *            method.
     * @param catalogs
     *            The catalogs whose IDs are passed along with the item spec.
     * @param addToChildCategories
     *            A boolean value indicating whether to push the item spec to the
     *            child categories of this category.
     * @param addAcrossMapping
     *            A boolean value indicating whether to push the item spec to the
     *            categories mapped to this category.
     * @throws com.ibm.pim.common.exceptions.PIMInternalException
     *             Thrown when this method encounters an unexpected error.
     */
    public void addItemSecondarySpec(SecondarySpec spec, Collection<Catalog> catalogs, boolean addToChildCategories,
            boolean addAcrossMapping) {
        // Check parameters
        APIUtils.checkParameterForNull(spec, "spec");
        // An empty collection is allowed and yields an empty id list. The other overload relies on
        // this.
        APIUtils.checkParameterForNull(catalogs, "catalogs");
        // The spec is cast to SpecImpl for the state check but to SecondarySpecImpl below, so only
        // SecondarySpecImpl instances get through both casts.
        APIUtils.checkParameterForIllegalObjectState((SpecImpl) spec, "spec");
        super.disallowOnRootNode();
        try {
            // The permission is checked against the object group of the parent hierarchy before
            // the base category is touched. For that reason this instance must have a non-null
            // parent hierarchy.
            checkAccess(Permission.HIERARCHY_MODIFY_HIERARCHY_NODE_ATTRIBUTES, m_parentHierarchy.getBaseHierarchy()
                    .getObjectGroupId());
            // get base Spec
            ISpec baseSpec = ((SecondarySpecImpl) spec).getBaseSpec();
            // Sized to the number of catalogs, since the loop adds exactly one id string for each
            // catalog.
            ArrayList ctgIdList = new ArrayList(catalogs.size());
            for (Iterator iter = catalogs.iterator(); iter.hasNext();) {
                CatalogImpl ctg = (CatalogImpl) iter.next();
                // Catalog ids are passed on as strings. An id of 42 becomes "42". Each element
                // must be a CatalogImpl, or the cast above throws ClassCastException partway
                // through the loop, before anything is added.
                ctgIdList.add(ctg.getID() + "");
            }
            // addItemSpec the item spec
            getBaseCategory().addItemSpec(baseSpec, ctgIdList);
            // Pushing to child categories and pushing to mapped categories are independent flags,
            // and either one, both or neither may be set.
            if (addToChildCategories)
                getBaseCategory().onSavePushItemSpecToChildren(baseSpec);
            if (addAcrossMapping)
                getBaseCategory().onSavePushItemSpecToCousins(baseSpec);
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Adds a default reference in this hierarchy node to an attribute defined in
     * a secondary specification.
     * 
     * @param spec
     *            The secondary specification object for which references to the
     *            attribute in the secondary specification are defined by this
     *            method.
     * @throws com.ibm.pim.common.exceptions.PIMInternalException
     *             Thrown when this method encounters an unexpected error.
     */
    public void addSecondarySpec(SecondarySpec spec) throws com.ibm.pim.common.exceptions.PIMInternalException,
            com.ibm.pim.common.exceptions.PIMAuthorizationException {
        // Check parameters
        APIUtils.checkParameterForNull(spec, "spec");
        APIUtils.checkParameterForIllegalObjectState((SpecImpl) spec, "spec");
        super.disallowOnRootNode();
        try {
            checkAccess(Permission.HIERARCHY_MODIFY_HIERARCHY_NODE_ATTRIBUTES, m_parentHierarchy.getBaseHierarchy()
                    .getObjectGroupId());
            // get base Spec
            ISpec baseSpec = ((SecondarySpecImpl) spec).getBaseSpec();
            // add the secondary spec definition
            getBaseCategory().addSecondarySpecDefiningMyAttr(baseSpec);
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Returns a collection of the child category objects of this category.
     * 
     * @return Returns a collection of category objects.
     * @throws com.ibm.pim.common.exceptions.PIMInternalException
     *             Thrown when this method encounters an unexpected error.
     */
    @Override
    public Collection<Category> getChildren() throws com.ibm.pim.common.exceptions.PIMInternalException,
            com.ibm.pim.common.exceptions.PIMAuthorizationException {
        return super.getChildren();
    }

    /**
     * Returns a collection of the child category objects of this category in a
     * catalog.
     * <p>
     * 
     * @param catalog
     *            The catalog that will be filtered
     * @param ordered
     *            A boolean value indicating whether the order of categories in
     *            the returned collection must be the order of categories in the
     *            category hierarchy.
     * @param restrictToSubtreeWithItems
     *            A boolean value indicating whether the returned categories are
     *            restricted to subtrees that have items in the catalog.
     * @return collection of child category objects in the catalog.
     * @throws com.ibm.pim.common.exceptions.PIMInternalException
     *             Thrown when this method encounters an unexpected error.
     */
    public Collection<Category> getChildren(Catalog catalog, boolean ordered, boolean restrictToSubtreeWithItems)
            throws com.ibm.pim.common.exceptions.PIMInternalException,
            com.ibm.pim.common.exceptions.PIMAuthorizationException {
        // check parameters
        Collection catCollection = new ArrayList();
        // This method has no root-node check, unlike getItems. The catalog must be a CatalogImpl.
        APIUtils.checkParameterForNull(catalog, "catalog");
        APIUtils.checkParameterForIllegalObjectState((CatalogImpl) catalog, "catalog");
        // call CCD to get all child categories and build collection
        try {
            // get Base Catalog
            ICatalog ctg = ((CatalogImpl) catalog).getBaseCatalog();
            // get all the base child categories
            ArrayList childCats = getBaseCategory().getChildren(ordered, ctg, restrictToSubtreeWithItems);
            for (Iterator iterCat = childCats.iterator(); iterCat.hasNext();) {
                // instantiate a categoryImpl object
                ICategory baseCat = (ICategory) iterCat.next();
                // Each child shares this category's context and parent hierarchy.
                CategoryImpl cat = new CategoryImpl(getContext(), m_parentHierarchy, baseCat);
                // add the catimpl object to the collection
                catCollection.add(cat);
            }
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return catCollection;
    }

    /**
     * Get all descendants of this category.
     * 
     * @return collection of descendants
     * @throws com.ibm.pim.common.exceptions.PIMInternalException
     */
    @Override
    public PIMCollection<Category> getDescendents() throws com.ibm.pim.common.exceptions.PIMInternalException,
            com.ibm.pim.common.exceptions.PIMAuthorizationException {
        return super.getDescendents();
    }

    /**
     * Returns the items in this specified catalog that are in this category.
     * An exception is thrown if this category is the root hierarchy node.
     * 
     * @param catalog
     *            The catalog object to use to filter the items returned.
     * @param ordered
     *            A boolean value indicating whether the items in the returned
     *            collection must be ordered.
     * @return A collection of item objects.
     * @throws com.ibm.pim.common.exceptions.PIMInternalException
     *             Thrown when this method encounters an unexpected error.
     */
    public PIMCollection<com.ibm.pim.catalog.item.Item> getItems(Catalog catalog, boolean ordered)
            throws com.ibm.pim.common.exceptions.PIMInternalException,
            com.ibm.pim.common.exceptions.PIMAuthorizationException {
        // Check parameters
        PIMCollection itemCollection = null;
        APIUtils.checkParameterForNull(catalog, "catalog");
        APIUtils.checkParameterForIllegalObjectState((CatalogImpl) catalog, "catalog");
        // Check if valid node selected
        super.disallowOnRootNode();
        try {
            ICatalog baseCatalog = ((CatalogImpl) catalog).getBaseCatalog();
            // Viewing items needs catalog permission on the object group of the catalog, not
            // hierarchy permission. This check runs only after the root-node check has passed.
            checkAccess(Permission.CATALOG_VIEW_ITEMS, baseCatalog.getObjectGroupId());
            // Only item ids are read from the item set. The returned collection wraps those ids
            // together with the catalog.
            IItemSet itemSet = AustinContext.getCurrentContext().getCatalogMgr()
                    .getItemSet(baseCatalog, getBaseCategory(), ordered, false);
            IIdSource idsource = itemSet.getIdSource();
            int[] iids = idsource.getIds();
            // The ordering requested by the caller is carried by the id array, so the collection
            // follows whatever order the set produced.
            itemCollection = new PIMCollectionImpl((CatalogImpl) catalog, iids);
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return itemCollection;
    }

    /**
     * Returns the items in this specified catalog that are in this category,
     * unordered. An exception is thrown if this category is the root
     * hierarchy node.
     * 
     * @param catalog
     *            The catalog object to use to filter the items returned.
     * @return A collection of item objects.
     * @throws com.ibm.pim.common.exceptions.PIMInternalException
     *             Thrown when this method encounters an unexpected error.
     */
    public PIMCollection<Item> getItems(Catalog catalog) throws PIMInternalException,
            PIMAuthorizationException {
        // The single-argument form always asks for unordered items.
        return getItems(catalog, false);
    }

    /**
     * Returns a collection of the secondary specifications referenced from the
     * item spec of this category.
     * 
     * @return Returns a collection of secondary specification objects.
     * @throws com.ibm.pim.common.exceptions.PIMInternalException
     *             Thrown when this method encounters an unexpected error.
     */
    public Collection<SecondarySpec> getItemSecondarySpecs() throws com.ibm.pim.common.exceptions.PIMInternalException,
            com.ibm.pim.common.exceptions.PIMAuthorizationException {
        Collection specCollection = new ArrayList();
        // Check if valid node selected
        super.disallowOnRootNode();
        // call CCD to get all item spec and build collection
        try {
            // get all the item specs of the base category
            ArrayList childSpecs = getBaseCategory().getItemSpecs();
            for (Iterator iterSpec = childSpecs.iterator(); iterSpec.hasNext();) {
                ISpec baseSpec = (ISpec) iterSpec.next();
                // new SecondarySpecImpl
                SecondarySpecImpl spec = new SecondarySpecImpl(getContext(), baseSpec);
                // add the spec object to the collection
                specCollection.add(spec);
            }
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return specCollection;
    }

    /**
     * Returns a collection of the secondary specifications referenced from the
     * item spec of this category for the specified catalog.
     * 
     * @param catalog
     *            The catalog object to use to filter the secondary
     *            specifications returned.
     * @return Returns a collection of SecondarySpec objects.
     * @throws com.ibm.pim.common.exceptions.PIMInternalException
     *             Thrown when this method encounters an unexpected error.
     */
    public Collection<SecondarySpec> getItemSecondarySpecs(Catalog catalog)
            throws com.ibm.pim.common.exceptions.PIMInternalException,
            com.ibm.pim.common.exceptions.PIMAuthorizationException {
        // Check parameters
        Collection specCollection = new ArrayList();
        APIUtils.checkParameterForNull(catalog, "catalog");
        APIUtils.checkParameterForIllegalObjectState((CatalogImpl) catalog, "catalog");
        // Check if valid node selected
        super.disallowOnRootNode();
        // call CCD to get all item spec and build collection
        try {
            // get Base Catalog
            ICatalog ctg = ((CatalogImpl) catalog).getBaseCatalog();
            // get all the item specs of the base category for the catalog
            ArrayList childSpecs = getBaseCategory().getItemSpecs(ctg, false);
            for (Iterator iterSpec = childSpecs.iterator(); iterSpec.hasNext();) {
                ISpec baseSpec = (ISpec) iterSpec.next();
                // new SecondarySpecImpl
                SecondarySpecImpl spec = new SecondarySpecImpl(getContext(), baseSpec);
                // add the spec object to the collection
                specCollection.add(spec);
            }
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return specCollection;
    }

    /**
     * Returns a collection of organization objects mapped to this category.
     * 
     * @return Returns a collection of the Organization objects.
     * @throws com.ibm.pim.common.exceptions.PIMInternalException
     *             Thrown when this method encounters an unexpected error.
     */
    public Collection<Organization> getOrganizationsMappedTo() throws com.ibm.pim.common.exceptions.PIMInternalException,
            com.ibm.pim.common.exceptions.PIMAuthorizationException {
        Collection orgCollection = new ArrayList();
        // Check if valid node selected
        super.disallowOnRootNode();
        // call CCD to get all organizations and build collection
        try {
            // get all the collection of organization categories
            ArrayList baseCatList = getBaseCategory().getOrganizations();
            // need to maintain a list of parent organization hierarchies, use
            // HashMap
            HashMap parentHierarchies = new HashMap();
            for (Iterator iterOrg = baseCatList.iterator(); iterOrg.hasNext();) {
                ICategory baseCat = (ICategory) iterOrg.next();
                // get the parent organization hierachy. if it doesn't exist
                // create a new one.
                int parentCatTreeId = baseCat.getCategoryTreeId();
                OrganizationHierarchyImpl parentHierarchy = null;
                // The int tree id autoboxes to an Integer, so this lookup finds the Integer key
                // stored below. Categories from the same organization tree then share one
                // OrganizationHierarchyImpl instead of each getting its own wrapper.
                if ((parentHierarchy = (OrganizationHierarchyImpl) parentHierarchies.get(parentCatTreeId)) == null) {
                    parentHierarchy = new OrganizationHierarchyImpl(getContext(), baseCat.getCategoryTree());
                    parentHierarchies.put(new Integer(parentCatTreeId), parentHierarchy);
                }
                // instantiate an org object
                OrganizationImpl org = new OrganizationImpl(getContext(), parentHierarchy, baseCat);
                // add the org object to the collection
                orgCollection.add(org);
            }
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return orgCollection;
    }

    /**
     * Returns the parent category object of this category object.
     * <p>
     * 
     * @return The parent category object.
     * @throws com.ibm.pim.common.exceptions.PIMInternalException
     *             Thrown when this method encounters an unexpected error.
     */
    public com.ibm.pim.hierarchy.category.Category getParent() throws com.ibm.pim.common.exceptions.PIMInternalException,
            com.ibm.pim.common.exceptions.PIMAuthorizationException {
        // The cast requires the superclass to return a CategoryImpl parent.
        return (CategoryImpl) super.getParentNode();
    }

    /**
     * Returns Collection of the parents of this category within its own
     * category hierarchy 
     * @return Returns a collection of the parent Category objects.
     * @throws com.ibm.pim.common.exceptions.PIMInternalException
     *             Thrown when this method encounters an unexpected error.
     */
    @Override
    public Collection getParents() throws com.ibm.pim.common.exceptions.PIMInternalException,
            com.ibm.pim.common.exceptions.PIMAuthorizationException {
        return super.getParents();
    }

    /**
     * Indicates the result of a previous save call for this persisent object.
     * <p>
     * 
     * @return the result of a previous save call for this object
     * @see com.ibm.pim.hierarchy.category.Category.SaveResult
     * @throws com.ibm.pim.common.exceptions.PIMInternalException
     *             Thrown when this method encounters an unexpected error.
     */
    public com.ibm.pim.hierarchy.category.Category.SaveResult getSaveResult()
            throws com.ibm.pim.common.exceptions.PIMInternalException {
        IEntry entry = super.getBaseEntry();
        Category.SaveResult sResult = Category.SaveResult.UNKNOWN;
        // map the returned value to enumeration constants
        int saveResult = entry.getSaveResult();
        if (saveResult == 0) {
            sResult = Category.SaveResult.ADDED;
        }
        if (saveResult == 1) {
            sResult = Category.SaveResult.DELETED;
        }
        if (saveResult == 2) {
            sResult = Category.SaveResult.MODIFIED;
        }
        return sResult;
    }

    /**
     * Returns a collection of secondary specification objects defining
     * attributes of this category.
     * 
     * @return Returns a collection of the SecondarySpec objects.
     * @throws com.ibm.pim.common.exceptions.PIMInternalException
     *             Thrown when this method encounters an unexpected error.
     */
    public Collection<SecondarySpec> getSecondarySpecs() throws com.ibm.pim.common.exceptions.PIMInternalException,
            com.ibm.pim.common.exceptions.PIMAuthorizationException {
        Collection specCollection = new ArrayList();
        // Check if valid node selected
        super.disallowOnRootNode();
        // call CCD to get all secondary specs and build collection
        try {
            // get all the secondary specs defining the attributes of the base category
            ArrayList childSpecs = getBaseCategory().getSecondarySpecsDefiningMyAttrs();
            for (Iterator iterSpec = childSpecs.iterator(); iterSpec.hasNext();) {
                ISpec baseSpec = (ISpec) iterSpec.next();
                // new SecondarySpecImpl
                SecondarySpecImpl spec = new SecondarySpecImpl(getContext(), baseSpec);
                // add the spec object to the collection
                specCollection.add(spec);
            }
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return specCollection;
    }

    /**
     * Maps this category to the specified organization.
     * 
     * @param organization
     *            The organization object to which this category is mapped.
     * @throws com.ibm.pim.common.exceptions.PIMInternalException
     *             Thrown when this method encounters an unexpected error.
     */
    public void mapToOrganization(Organization organization)
            throws com.ibm.pim.common.exceptions.PIMInternalException,
            com.ibm.pim.common.exceptions.PIMAuthorizationException {
        // Check parameters
        APIUtils.checkParameterForNull(organization, "organization");
        APIUtils.checkParameterForIllegalObjectState((OrganizationImpl) organization, "organization");
        // Check if valid node selected
        super.disallowOnRootNode();
        // call CCD to map the base category to the organization category
        try {
            // get the list of org categories
            ArrayList orgList = new ArrayList(1);
            // get the base category and add it to the list
            orgList.add(((OrganizationImpl) organization).getBaseCategory());
            // update the base category
            getBaseCategory().mapToCategories(orgList, true);
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Removes the specified child category from this category.
     * 
     * @param childCategory
     *            The category object to remove.
     * @throws com.ibm.pim.common.exceptions.PIMInternalException
     *             Thrown when this method encounters an unexpected error.
     */
    public void removeChild(Category childCategory) throws com.ibm.pim.common.exceptions.PIMInternalException,
            com.ibm.pim.common.exceptions.PIMAuthorizationException {
        // Check parameters
        APIUtils.checkParameterForNull(childCategory, "childCategory");
        // The same cast rule as addChild: only CategoryImpl children are accepted.
        APIUtils.checkParameterForIllegalObjectState((CategoryImpl) childCategory, "childCategory");
        super.removeChild((CategoryImpl) childCategory);
    }

    /**
     * Removes the reference to a secondary specification from the item spec
     * of this category.
     * 
     * @param spec
     *            The secondary specification object for which existing
     *            references to the attributes in the secondary specification
     *            are removed by this method.
     * @throws com.ibm.pim.common.exceptions.PIMInternalException
     *             Thrown when this method encounters an unexpected error.
     */
    public void removeItemSecondarySpec(SecondarySpec spec) throws com.ibm.pim.common.exceptions.PIMInternalException,
            com.ibm.pim.common.exceptions.PIMAuthorizationException {
        // Check parameters
        APIUtils.checkParameterForNull(spec, "spec");
        APIUtils.checkParameterForIllegalObjectState((SpecImpl) spec, "spec");
        super.disallowOnRootNode();
        try {
            // The same hierarchy permission that guards adding specs also guards removing them.
            checkAccess(Permission.HIERARCHY_MODIFY_HIERARCHY_NODE_ATTRIBUTES, m_parentHierarchy.getBaseHierarchy()
                    .getObjectGroupId());
            // get base Spec
            ISpec baseSpec = ((SecondarySpecImpl) spec).getBaseSpec();
            // remove the item spec
            getBaseCategory().removeItemSpec(baseSpec);
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Removes the specified secondary specification from those defining the
     * attributes of this category.
     * 
     * @param spec
     *            The secondary specification object for which existing
     *            references to the attributes in the secondary specification
     *            are deleted by this method.
     * @throws com.ibm.pim.common.exceptions.PIMInternalException
     *             Thrown when this method encounters an unexpected error.
     */
    public void removeSecondarySpec(SecondarySpec spec) throws com.ibm.pim.common.exceptions.PIMInternalException,
            com.ibm.pim.common.exceptions.PIMAuthorizationException {
        // Check parameters
        APIUtils.checkParameterForNull(spec, "spec");
        APIUtils.checkParameterForIllegalObjectState((SpecImpl) spec, "spec");
        super.disallowOnRootNode();
        try {
            // The same hierarchy permission applies here, and it is checked before the base
            // category is changed.
            checkAccess(Permission.HIERARCHY_MODIFY_HIERARCHY_NODE_ATTRIBUTES, m_parentHierarchy.getBaseHierarchy()
                    .getObjectGroupId());
            // get base Spec
            ISpec baseSpec = ((SecondarySpecImpl) spec).getBaseSpec();
            // remove the secondary spec definition
            getBaseCategory().removeSecondarySpecDefiningMyAttrs(baseSpec);
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Returns a Collection of CollaborationArea objects for this category.
     * @return Returns a collection of the CollaborationArea objects.
     * @throws com.ibm.pim.common.exceptions.PIMInternalException
     *             Thrown when this method encounters an unexpected error.
     */
    @Override
    public Collection<CollaborationArea> getCollaborationAreas() throws com.ibm.pim.common.exceptions.PIMInternalException,
            com.ibm.pim.common.exceptions.PIMAuthorizationException {
        return super.getCollaborationAreas();
    }

    /**
     * Returns the collaboration object in the specified collaboration area that
     * is derived from this category. This category must already be checked out
     * into that collaboration area, otherwise an UnsupportedOperationException
     * is thrown.
     * <p>
     * 
     * @param collaborationArea
     *            The collaboration area holding the collaboration object.
     * @return Returns a collaboration object in the collaboration area
     *         specified.
     * @throws com.ibm.pim.common.exceptions.PIMInternalException
     *             Thrown when this method encounters an unexpected error.
     */
    public CollaborationObject getCollaborationObject(CollaborationArea collaborationArea)
            throws com.ibm.pim.common.exceptions.PIMInternalException,
            com.ibm.pim.common.exceptions.PIMAuthorizationException {
        super.disallowOnRootNode();
        // A null area is rejected before the collaboration info is read.
        APIUtils.checkParameterForNull(collaborationArea, "collaborationArea");
        CollaborationObject colObject = null;
        String originalColAreaName = null;
        try {
            // The null check at the top of the method has already rejected a null argument, so
            // this branch is always taken.
            if (collaborationArea != null) {
                originalColAreaName = collaborationArea.getName();
            }
            // check if the object is checked out first
            IEntry baseEntry = super.getBaseEntry();
            // The names come from the collaboration info groups of the base entry. A null array
            // means this category is not checked out anywhere and is reported as such. An empty
            // array skips the loop below and ends in the invalid-area error instead.
            String[] colAreaNames = AbstractEntry.getColAreasForCollabInfo(baseEntry.getColAreaInfoGroups());
            // no collaboration area info means the object is not checked out
            if (colAreaNames == null)
                throw new java.lang.UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(
                        ResourceList.JAVAAPI_ERROR_OBJECT_NOT_CHECKED_OUT));
            // check if the collaboration area correpsonding to the source object
            for (String colAreaName : colAreaNames) {
                // Matching is by area name only, against the name read from the argument above.
                // Each match builds a new collaboration category, so when a name appears more than
                // once the object from the last match is the one returned.
                if (colAreaName.equals(originalColAreaName)) {
                    // The argument must be a CategoryCollaborationAreaImpl at this point, or the
                    // cast throws ClassCastException. The container of its base collaboration area
                    // is cast to a category tree, so this path only serves category collaboration
                    // areas.
                    ICategoryTree baseCategoryTree = (ICategoryTree)((CategoryCollaborationAreaImpl)collaborationArea).getBaseCollaborationArea().getContainer();
                    // The checked-out copy is looked up in that tree by the primary key of this
                    // category's base entry. This relies on the copy and the source sharing one
                    // primary key.
                    ICategory baseCategory = (ICategory)baseCategoryTree.getEntryByPrimaryKey(baseEntry.getPrimaryKey());
                    colObject = new CollaborationCategoryImpl(getContext(), collaborationArea, baseCategory);
                }
            }
            // qualified collaboration area not found, throw exception
            if (colObject == null) {
                throw new java.lang.UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(
                        ResourceList.JAVAAPI_ERROR_INVALID_COLLABORATION_AREA_FOR_SOURCE_OBJECT));                
            }
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return colObject;
    }

    /**
     * Returns the collaboration object in the specified category collaboration
     * area that is derived from this category.
     * 
     * @param categoryCollaborationArea
     *            The collaboration area holding the collaboration object.
     * @return Returns a collaboration object in the collaboration area
     *         specified.
     * @throws com.ibm.pim.common.exceptions.PIMInternalException
     *             Thrown when this method encounters an unexpected error.
     */
    public CollaborationObject getCheckedOutCategory(CategoryCollaborationArea categoryCollaborationArea)
            throws com.ibm.pim.common.exceptions.PIMInternalException,
            com.ibm.pim.common.exceptions.PIMAuthorizationException {

        // delegates to getCollaborationObject
        return getCollaborationObject(categoryCollaborationArea);

    }

    @Override
    public String toString() {
        String displayName = null;
        try {
            // A failure while reading the display name is swallowed, so toString never throws. The
            // output is then the class name followed by "[null]".
            displayName = getDisplayName();
        } catch (Exception e) {
            // do nothing
        }
        return CategoryImpl.class.getName() + "[" + displayName + "]";
    }

    // /////////// Internal methods ////////////////////////////
    @Override
    public AbstractCategoryImpl instantiateAbstractCategoryImpl(ICategory baseCat) {
        // Categories built by the superclass share this context and parent hierarchy.
        return new CategoryImpl(getContext(), m_parentHierarchy, baseCat);
    }

    /**
     * Returns a category wrapping the original entry of this category's base
     * entry.
     * 
     * @return AttributeOwner a new category object for the original entry
     */
    @Override
    public AttributeOwner getOriginalAttributeOwner() {

        // Wraps the original entry of the base entry, not the current one. The context comes from
        // the factory's current context and must be a DefaultContextImpl, or the cast throws
        // ClassCastException.
        ICategory baseOriginalEntry = (ICategory) this.getBaseEntry().getOriginalEntry();
        // The result of getHierarchy is the stored parent hierarchy, which is already a
        // HierarchyImpl.
        HierarchyImpl hierarchyImpl = (HierarchyImpl) this.getHierarchy();
        return new CategoryImpl((DefaultContextImpl) PIMContextFactory.getCurrentContext(), hierarchyImpl,
                baseOriginalEntry);
    }
}
