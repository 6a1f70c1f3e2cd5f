package com.ibm.pim.collection;

import java.util.Collection;

/**
 * A read-mostly collection of API objects held by their IDs.
 */
public interface PIMCollection<E> extends Collection<E>
{
}
