/*
 * Declares read access to a lookup table: one LookupTableEntry by key, all entries as an untyped
 * ArrayList, and its LookupSpec. Every call declares the internal and authorization exceptions.
 */
package com.ibm.pim.interfaces.lookuptable;

import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.spec.LookupSpec;

import java.util.ArrayList;

/**
 * A lookup table.
 */
public interface LookupTable
{
    LookupTableEntry getLookupTableEntryByKey(String key) throws PIMInternalException, PIMAuthorizationException;

    ArrayList getAllLookupTableEntrys() throws PIMInternalException, PIMAuthorizationException;

    LookupSpec getSpec() throws PIMInternalException, PIMAuthorizationException;
}
