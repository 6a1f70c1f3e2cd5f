/*
 * Represents one node of a category tree and what can be done with it: moving through parents,
 * children and descendants; attaching secondary specs to the category itself or to the items filed
 * under it; mapping it to organizations; finding its copy in a collaboration area; and reading its
 * items per catalog. Most methods declare both PIMInternalException and PIMAuthorizationException,
 * so callers must handle both; isRoot, getSaveResult and validate declare only the first. The
 * outcome of the last save is read back as a SaveResult.
 */
package com.ibm.pim.hierarchy.category;

import com.ibm.pim.attribute.AttributeOwner;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collaboration.CategoryCollaborationArea;
import com.ibm.pim.collaboration.CollaborationArea;
import com.ibm.pim.collaboration.CollaborationObject;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.ValidationErrors;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.organization.Organization;
import com.ibm.pim.spec.SecondarySpec;
import java.util.Collection;

/**
 * A node of a hierarchy.
 */
public interface Category extends AttributeOwner
{
    Hierarchy getHierarchy() throws PIMInternalException, PIMAuthorizationException;

    boolean isRoot() throws PIMInternalException;

    String getPrimaryKey();

    PIMCollection<Category> getDescendents() throws PIMInternalException, PIMAuthorizationException;

    void addChild(Category childCategory) throws PIMInternalException, PIMAuthorizationException;

    /**
     * The two flags choose whether the spec is also added to child categories and across mappings.
     */
    void addItemSecondarySpec(SecondarySpec spec, boolean addToChildCategories, boolean addAcrossMapping) throws PIMInternalException, PIMAuthorizationException;

    /**
     * This overload narrows the spec to the given catalogs and, unlike the one above, declares no
     * checked exceptions.
     */
    void addItemSecondarySpec(SecondarySpec spec, Collection<Catalog> catalogs, boolean addToChildCategories, boolean addAcrossMapping);

    void addSecondarySpec(SecondarySpec spec) throws PIMInternalException, PIMAuthorizationException;

    Collection<Category> getChildren() throws PIMInternalException, PIMAuthorizationException;

    /**
     * The flags choose ordered results and whether children are limited to subtrees that hold
     * items of the given catalog.
     */
    Collection<Category> getChildren(Catalog catalog, boolean ordered, boolean restrictToSubtreeWithItems) throws PIMInternalException, PIMAuthorizationException;

    PIMCollection<Item> getItems(Catalog catalog, boolean ordered) throws PIMInternalException, PIMAuthorizationException;

    PIMCollection<Item> getItems(Catalog catalog) throws PIMInternalException, PIMAuthorizationException;

    Collection<SecondarySpec> getItemSecondarySpecs() throws PIMInternalException, PIMAuthorizationException;

    Collection<SecondarySpec> getItemSecondarySpecs(Catalog catalog) throws PIMInternalException, PIMAuthorizationException;

    Collection<Organization> getOrganizationsMappedTo() throws PIMInternalException, PIMAuthorizationException;

    Category getParent() throws PIMInternalException, PIMAuthorizationException;

    /**
     * Returns a raw Collection, so a category can report more than one parent, while getParent
     * returns a single Category.
     */
    Collection getParents() throws PIMInternalException, PIMAuthorizationException;

    SaveResult getSaveResult() throws PIMInternalException;

    Collection<SecondarySpec> getSecondarySpecs() throws PIMInternalException, PIMAuthorizationException;

    void mapToOrganization(Organization organization) throws PIMInternalException, PIMAuthorizationException;

    void removeChild(Category childCategory) throws PIMInternalException, PIMAuthorizationException;

    void removeItemSecondarySpec(SecondarySpec spec) throws PIMInternalException, PIMAuthorizationException;

    void removeSecondarySpec(SecondarySpec spec) throws PIMInternalException, PIMAuthorizationException;

    /**
     * Accepts any CollaborationArea, whereas getCheckedOutCategory below accepts only a category
     * collaboration area.
     */
    CollaborationObject getCollaborationObject(CollaborationArea collaborationArea) throws PIMInternalException, PIMAuthorizationException;

    CollaborationObject getCheckedOutCategory(CategoryCollaborationArea categoryCollaborationArea) throws PIMInternalException, PIMAuthorizationException;

    void delete() throws PIMInternalException, PIMAuthorizationException;

    /**
     * Returns one string per path, so a category reachable by several paths yields several
     * entries; the flag decides whether each path starts with the root's name.
     */
    Collection<String> getFullPaths(String delimiter, boolean includeRootName) throws PIMInternalException, PIMAuthorizationException;

    Collection<String> getFullPaths(boolean includeRootName) throws PIMInternalException, PIMAuthorizationException;

    /**
     * Returns an int array, so a category may report more than one level in the tree.
     */
    int[] getLevels() throws PIMInternalException, PIMAuthorizationException;

    boolean hasChildren() throws PIMInternalException, PIMAuthorizationException;

    /**
     * Returns the problems found as ValidationErrors and declares only PIMInternalException.
     */
    ValidationErrors validate() throws PIMInternalException;

    /**
     * What the last save did to a category.
     */
    public enum SaveResult
    {
        /**
         * getSaveResult returns one of these four values.
         */
        UNKNOWN,
        ADDED,
        DELETED,
        MODIFIED
    }
}
