package com.ibm.pim.collection;

import java.util.Collection;
import java.util.List;

/**
 * A read-mostly collection of API objects held by their IDs.
 */
public interface PIMCollection<E> extends Collection<E>
{
    boolean containsId(int id);

    Class getResolverClass();

    /**
     * IDs come back as boxed Integers, while containsId takes a primitive int.
     */
    List<Integer> getIDList();
}
