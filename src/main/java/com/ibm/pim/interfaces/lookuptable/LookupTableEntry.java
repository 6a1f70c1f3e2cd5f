/*
 * Declares an entry of a lookup table: its key, its values as a String array, and an attribute
 * read by path. Only the attribute read declares checked exceptions.
 */
package com.ibm.pim.interfaces.lookuptable;

import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;

/**
 * An entry of a lookup table.
 */
public interface LookupTableEntry
{
    String getKey();

    String[] getValues();

    Object getAttribute(String path) throws PIMInternalException, PIMAuthorizationException;
}
