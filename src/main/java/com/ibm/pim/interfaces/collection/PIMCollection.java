package com.ibm.pim.interfaces.collection;

import java.util.Collection;

/**
 * A collection of API objects that are loaded by their ids.
 */
public interface PIMCollection extends Collection
{
}
