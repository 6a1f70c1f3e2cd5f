/*
 * Declares lookup-table lookup as a Manager: all tables as a PIMCollection, or one LookupTable by
 * name. Both calls declare the internal and authorization exceptions.
 */
package com.ibm.pim.interfaces.managers;

import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.collection.PIMCollection;
import com.ibm.pim.interfaces.lookuptable.LookupTable;

/**
 * Finds the lookup tables.
 */
public interface LookupTableManager extends Manager
{
    PIMCollection getLookupTables() throws PIMInternalException, PIMAuthorizationException;

    LookupTable getLookupTableByName(String lookupTableName) throws PIMInternalException, PIMAuthorizationException;
}
