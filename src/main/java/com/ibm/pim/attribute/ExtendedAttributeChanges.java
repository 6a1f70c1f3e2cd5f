/*
 * Extends AttributeChanges with per-location results: each method takes a Category as the location
 * and returns either LocationAttributeInstance lists for attribute data or Category lists for
 * locations whose availability or data changed. The two-argument forms add an onlyLeafLevelNodes
 * flag, much as the base interface does for its added and deleted lists; only
 * getLocationsRemovedAsAvailable declares a checked exception.
 */
package com.ibm.pim.attribute;

import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.hierarchy.category.Category;
import java.util.List;

/**
 * Attribute changes that also report location data changes.
 */
public interface ExtendedAttributeChanges extends AttributeChanges
{
    List<LocationAttributeInstance> getModifiedLocationAttributesWithNewData(Category location);

    List<LocationAttributeInstance> getModifiedLocationAttributesWithOldData(Category location);

    List<LocationAttributeInstance> getDeletedLocationAttributes(Category location);

    List<Category> getLocationsAddedAsAvailable(Category location);

    List<Category> getLocationsChangedNotToHaveData(Category location);

    List<Category> getLocationsChangedToHaveData(Category location);

    List<Category> getLocationsHavingChangedData(Category location);

    List<Category> getLocationsRemovedAsAvailable(Category location) throws PIMInternalException;

    List<LocationAttributeInstance> getNewlyAddedLocationAttributes(Category location);

    List<LocationAttributeInstance> getDeletedLocationAttributes(Category location, boolean onlyLeafLevelNodes);

    List<LocationAttributeInstance> getNewlyAddedLocationAttributes(Category location, boolean onlyLeafLevelNodes);
}
