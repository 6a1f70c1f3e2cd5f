/*
 * Declares catalog lookup as a Manager: all catalogs as a PIMCollection, or one Catalog by name.
 * Both calls declare the internal and authorization exceptions.
 */
package com.ibm.pim.interfaces.managers;

import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.catalog.Catalog;
import com.ibm.pim.interfaces.collection.PIMCollection;

/**
 * Finds the catalogs.
 */
public interface CatalogManager extends Manager
{
    PIMCollection getCatalogs() throws PIMInternalException, PIMAuthorizationException;

    Catalog getCatalogByName(String name) throws PIMInternalException, PIMAuthorizationException;
}
