/*
 * Extends AttributeOwner with catalog membership, category placement, location availability,
 * location data, validation and save. Category methods add, map, move or remove the owner;
 * location methods make it available or unavailable in a Category, singly or recursively, and read
 * or write per-location values. Most methods declare PIMInternalException and
 * PIMAuthorizationException, but the location value accessors, the two location instance getters
 * and the narrowed comparison declare none.
 */
package com.ibm.pim.attribute;

import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.collaboration.CollaborationArea;
import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collaboration.CollaborationObject;
import com.ibm.pim.collaboration.ItemCollaborationArea;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.ExtendedValidationErrors;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.common.exceptions.PIMInvalidOperationException;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.category.Category;
import java.util.Collection;

/**
 * An attribute owner that also holds location data.
 */
public interface ExtendedAttributeOwner extends AttributeOwner
{
    void addToCategory(Category category) throws PIMInternalException, PIMAuthorizationException;

    void delete() throws PIMInternalException, PIMAuthorizationException;

    void executeNonPersistedScript() throws PIMInternalException, PIMAuthorizationException;

    Catalog getCatalog() throws PIMInternalException, PIMAuthorizationException;

    Collection<Category> getCategories() throws PIMInternalException, PIMAuthorizationException;

    Collection<Category> getCategories(Hierarchy hierarchy) throws PIMInternalException, PIMAuthorizationException;

    CollaborationItem getCheckedOutItem(ItemCollaborationArea itemCollaborationArea) throws PIMInternalException, PIMAuthorizationException;

    Collection<Hierarchy> getLocationHierarchies() throws PIMInternalException, PIMAuthorizationException;

    PIMCollection<Category> getAvailableLocations(Category location) throws PIMInternalException, PIMAuthorizationException;

    LocationAttributeInstance getLocationAttributeInstance(Category location, String attributeInstancePath);

    PIMCollection<Category> getLocationsHavingData(Category location) throws PIMInternalException, PIMAuthorizationException;

    boolean isAvailableInLocation(Category location) throws PIMInternalException, PIMAuthorizationException;

    /**
     * Returns ExtendedValidationErrors and declares only PIMInternalException, while save below
     * returns the same type and also declares PIMAuthorizationException.
     */
    ExtendedValidationErrors validate() throws PIMInternalException;

    void makeAvailableInLocation(Category location) throws PIMInternalException, PIMAuthorizationException;

    /**
     * Recursive form of makeAvailableInLocation; makeUnavailableInLocation has the same pair.
     */
    void makeAvailableInLocationRecursively(Category location) throws PIMInternalException, PIMAuthorizationException;

    void makeUnavailableInLocation(Category location) throws PIMInternalException, PIMAuthorizationException;

    void makeUnavailableInLocationRecursively(Category location) throws PIMInternalException, PIMAuthorizationException;

    /**
     * The only method here that declares PIMInvalidOperationException besides the usual two.
     */
    void mapToCategory(Category category) throws PIMInternalException, PIMInvalidOperationException, PIMAuthorizationException;

    void moveToCategories(Collection<Category> categories) throws PIMInternalException, PIMAuthorizationException;

    void moveToCategoriesWithMapping(Collection<Category> categories) throws PIMInternalException, PIMAuthorizationException;

    void removeFromCategory(Category category) throws PIMInternalException, PIMAuthorizationException;

    ExtendedValidationErrors save() throws PIMInternalException, PIMAuthorizationException;

    void setCategorySpecificAttributeProcessing(boolean setEnabled) throws PIMInternalException, PIMAuthorizationException;

    void setPrimaryKey(String primaryKey) throws PIMInternalException, PIMAuthorizationException;

    CollaborationObject getCollaborationObject(CollaborationArea collaborationArea) throws PIMInternalException, PIMAuthorizationException;

    /**
     * Overload narrowed to ExtendedAttributeOwner and returning ExtendedAttributeChanges, so
     * per-location changes are reachable; Java picks it only when the argument's static type is
     * ExtendedAttributeOwner.
     */
    ExtendedAttributeChanges getAttributeChangesComparedTo(ExtendedAttributeOwner extendedAttributeOwner);

    /**
     * Location-scoped counterparts of getAttributeValue and setAttributeValue, taking the Category
     * first and the instance path second, with no checked exceptions.
     */
    Object getLocationAttributeValue(Category location, String attributeInstancePath);

    LocationAttributeInstance getRootLocationAttributeInstance(Category location);

    void setLocationAttributeValue(Category location, String attributeInstancePath, Object value);
}
