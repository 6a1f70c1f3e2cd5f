/*
 * Declares the operations on a catalog item: reading and writing attribute values by path, either
 * globally or for a location given as a Category; adding and deleting occurrences of repeating
 * attributes; placing the item in categories; and validating, saving and deleting it. Most
 * attribute calls come in pairs, a global form taking only the path and a location form taking a
 * Category first. The location forms of the attribute calls declare PIMAuthorizationException. The
 * global write forms declare only PIMInternalException. The ValidationErrors that
 * getValidationErrors returns keeps global and location errors apart.
 */
package com.ibm.pim.interfaces.item;

import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.exceptions.PIMValidationException;
import com.ibm.pim.interfaces.catalog.Catalog;
import com.ibm.pim.interfaces.category.Category;
import com.ibm.pim.interfaces.collection.PIMCollection;
import com.ibm.pim.interfaces.validation.ValidationErrors;

/**
 * An item of a catalog, with its attributes globally and per location.
 */
public interface Item
{
    Object getAttribute(String path) throws PIMInternalException, PIMAuthorizationException;

    /**
     * This is the global count. Its location overload also takes a Category and adds
     * PIMAuthorizationException to the declared exceptions.
     */
    int getAttributeOccurrenceCount(String path) throws PIMInternalException;

    String getDisplayName() throws PIMInternalException;

    String getPrimaryKey() throws PIMInternalException;

    PIMCollection getSpecs() throws PIMInternalException;

    /**
     * Besides the checked exceptions, this declares IllegalArgumentException. Its inverse,
     * removeFromCategory, declares only PIMInternalException, so callers need no authorization
     * handling for removal.
     */
    void addToCategory(Category category) throws PIMInternalException, IllegalArgumentException, PIMAuthorizationException;

    void removeFromCategory(Category category) throws PIMInternalException;

    /**
     * This pairs with isLocationAvailable. That method declares no checked exception, so an
     * availability check needs no try block, while setting availability does.
     */
    void setLocationAvailable(Category location, boolean isAvailable, boolean recursive) throws PIMInternalException, PIMAuthorizationException;

    boolean hasLocationData(Category location) throws PIMInternalException, PIMAuthorizationException;

    void setAttribute(Category location, String path, Object value) throws PIMInternalException, PIMAuthorizationException;

    void setAttributeInherited(Category location, String path, boolean inherit) throws PIMInternalException, PIMAuthorizationException;

    Object getAttribute(Category location, String path) throws PIMInternalException, PIMAuthorizationException;

    boolean isLocationAvailable(Category location);

    /**
     * Along with the checked exceptions, this declares IllegalArgumentException, so a caller
     * passing an arbitrary path or location should be ready for it.
     */
    boolean isAttributeInherited(Category location, String path) throws PIMAuthorizationException, PIMInternalException, IllegalArgumentException;

    Catalog getCatalog() throws PIMInternalException;

    PIMCollection getLocationHierarchies() throws PIMInternalException;

    boolean isValid() throws PIMInternalException;

    /**
     * save and delete are the only methods here that declare PIMValidationException. isValid and
     * getValidationErrors report the validation state without throwing that exception.
     */
    void save() throws PIMInternalException, PIMValidationException;

    void delete() throws PIMInternalException, PIMValidationException;

    /**
     * Unlike isValid, this declares no checked exception.
     */
    ValidationErrors getValidationErrors();

    PIMCollection getCategories() throws PIMInternalException, PIMAuthorizationException;

    void resetAttribute(String path) throws PIMInternalException;

    void setAttribute(String path, Object value) throws PIMInternalException;

    void resetAttribute(Category location, String path) throws PIMInternalException, PIMAuthorizationException;

    void clearAttribute(Category location, String path) throws PIMInternalException, PIMAuthorizationException;

    void addAttributeOccurrence(String path) throws PIMInternalException;

    void addAttributeOccurrence(Category location, String path) throws PIMInternalException, PIMAuthorizationException;

    void clearAttribute(String path) throws PIMInternalException;

    void deleteAttributeOccurrence(String path) throws PIMInternalException;

    void deleteAttributeOccurrence(Category location, String path) throws PIMInternalException, PIMAuthorizationException;

    int getAttributeOccurrenceCount(Category location, String path) throws PIMInternalException, PIMAuthorizationException;
}
