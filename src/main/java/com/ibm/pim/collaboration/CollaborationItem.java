package com.ibm.pim.collaboration;

import com.ibm.pim.attribute.AttributeInstance;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.common.ExtendedValidationErrors;
import com.ibm.pim.common.exceptions.PIMInvalidOperationException;
import com.ibm.pim.hierarchy.category.Category;

/**
 * An item checked out into an item collaboration area.
 */
public interface CollaborationItem extends CollaborationObject, Item
{
    String getPrimaryKey();

    String getDisplayName();

    /**
     * Returns the item in the collaboration area.
     */
    Item getItem();

    /**
     * Returns the item of the source catalog, or null if it does not exist there.
     */
    Item getSourceItem();

    /**
     * The attribute is addressed by a path string, as in getAttributeValue and setAttributeValue.
     */
    AttributeInstance getAttributeInstance(String attributeInstancePath);

    Object getAttributeValue(String attributeInstancePath);

    void setAttributeValue(String attributeInstancePath, Object value);

    String previewAttribute(AttributeInstance attribute);

    void addToCategory(Category category);

    void removeFromCategory(Category category);

    /**
     * Declares the unchecked PIMInvalidOperationException.
     */
    void mapToCategory(Category category) throws PIMInvalidOperationException;

    boolean isAvailableInLocation(Category location);

    void makeAvailableInLocation(Category location);

    /**
     * The AndRecurse variants take the same single location as the plain ones.
     */
    void makeAvailableInLocationAndRecurse(Category location);

    void makeUnavailableInLocation(Category location);

    void makeUnavailableInLocationAndRecurse(Category location);

    ExtendedValidationErrors validate();

    /**
     * Returns validation errors, where Catalog.save returns a boolean.
     */
    ExtendedValidationErrors save();

    /**
     * Declares no exceptions, unlike Item.getSaveResult.
     */
    Item.SaveResult getSaveResult();
}
