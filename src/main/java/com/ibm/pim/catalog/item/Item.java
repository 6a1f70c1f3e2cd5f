/*
 * Declares a catalog entry as an ExtendedAttributeOwner keyed by primary key, adding linked and
 * related items, organization mapping, the locations it is available in, an XML form built from a
 * spec, and a SaveResult.
 */
package com.ibm.pim.catalog.item;

import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.attribute.ExtendedAttributeOwner;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.organization.Organization;
import com.ibm.pim.spec.Spec;
import java.util.Collection;
import java.util.Locale;

/**
 * An entry of a catalog.
 */
public interface Item extends ExtendedAttributeOwner
{
    String getPrimaryKey();

    String getDisplayName();

    PIMCollection<Item> getLinkedItems() throws PIMInternalException;

    /**
     * filter limits related items to one Catalog, and toOrFrom is a single boolean choosing
     * between two directions.
     */
    PIMCollection<Item> getRelatedItems(Catalog filter, boolean toOrFrom) throws PIMInternalException;

    Collection<Organization> getOrganizationsMappedTo() throws PIMInternalException, PIMAuthorizationException;

    PIMCollection<Category> getLocationsAvailableIn(Category location) throws PIMInternalException, PIMAuthorizationException;

    SaveResult getSaveResult() throws PIMInternalException;

    void mapToOrganization(Organization organization) throws PIMInternalException, PIMAuthorizationException;

    String getXMLRepresentation(Spec spec, boolean includePrimaryKeyValue, boolean addNameSpace, Collection<Locale> locales, Collection<AttributeCollection> attrGroups);

    /**
     * Adds a dateFormat argument to the overload above; both take locales and attribute
     * collections.
     */
    String getXMLRepresentation(Spec spec, boolean includePrimaryKeyValue, boolean addNameSpace, Collection<Locale> locales, Collection<AttributeCollection> attrGroups, String dateFormat);

    /**
     * What the last save did to an item.
     */
    public enum SaveResult
    {
        /**
         * UNKNOWN comes first, so its ordinal() is 0; reordering these constants changes every
         * ordinal.
         */
        UNKNOWN,
        ADDED,
        DELETED,
        MODIFIED
    }
}
