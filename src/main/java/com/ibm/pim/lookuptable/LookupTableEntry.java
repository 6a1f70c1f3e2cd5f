package com.ibm.pim.lookuptable;

import com.ibm.pim.attribute.AttributeOwner;

/**
 * A row of a lookup table.
 */
public interface LookupTableEntry extends AttributeOwner
{
}
