/*
 * Serves as the entry point of the API: typed getters return the catalog, hierarchy, lookup table,
 * search, spec and user-defined log managers, and getManager looks a manager up by an id of the
 * kind getAvailableManagers lists. It also controls a transaction: startTransaction declares
 * PIMAlreadyInTransactionException, inTransaction reports whether one is open, and commit and
 * rollback end it with or without its changes.
 */
package com.ibm.pim.interfaces.context;

import com.ibm.pim.exceptions.PIMAlreadyInTransactionException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.managers.CatalogManager;
import com.ibm.pim.interfaces.managers.HierarchyManager;
import com.ibm.pim.interfaces.managers.LookupTableManager;
import com.ibm.pim.interfaces.managers.Manager;
import com.ibm.pim.interfaces.managers.SearchManager;
import com.ibm.pim.interfaces.managers.SpecManager;
import com.ibm.pim.interfaces.managers.UserDefinedLogManager;
import com.ibm.pim.interfaces.utils.TimezoneResolver;

/**
 * The context of the old Java API: its managers, its transaction and the current user.
 */
public interface Context
{
    Manager getManager(String managerId) throws PIMInternalException;

    /**
     * Holds the current user; see ContextAttributes for reading and changing it.
     */
    ContextAttributes getContextAttributes();

    String[] getAvailableManagers();

    CatalogManager getCatalogManager();

    HierarchyManager getHierarchyManager();

    LookupTableManager getLookupTableManager();

    SearchManager getSearchManager();

    SpecManager getSpecManager();

    UserDefinedLogManager getUserDefinedLogManager();

    void startTransaction() throws PIMInternalException, PIMAlreadyInTransactionException;

    void commit() throws PIMInternalException;

    void rollback() throws PIMInternalException;

    boolean inTransaction() throws PIMInternalException;

    TimezoneResolver getTimezoneResolver() throws PIMInternalException;

    void setBaseContextAsCurrent();
}
