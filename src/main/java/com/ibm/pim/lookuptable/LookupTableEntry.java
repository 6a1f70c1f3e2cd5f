/*
 * Declares a row of a lookup table with its key and values, whose attributes are read and written
 * by instance path. save returns ValidationErrors instead of throwing them. Both path calls
 * declare PIMInvalidPathException.
 */
package com.ibm.pim.lookuptable;

import com.ibm.pim.attribute.AttributeInstance;
import com.ibm.pim.attribute.AttributeOwner;
import com.ibm.pim.common.ValidationErrors;
import com.ibm.pim.common.exceptions.PIMInvalidPathException;
import java.util.List;

/**
 * A row of a lookup table.
 */
public interface LookupTableEntry extends AttributeOwner
{
    String getKey();

    List<String> getValues();

    void delete();

    ValidationErrors save();

    AttributeInstance setValue(String attributeInstancePath, Object value) throws PIMInvalidPathException;

    Object getValue(String attributeInstancePath) throws PIMInvalidPathException;
}
