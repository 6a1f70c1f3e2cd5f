package com.ibm.ccd.api.collection;

import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.pim.collection.PIMCollection;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The collection of API objects that holds only their IDs and builds each object through its
 * resolver when it is reached. Objects cannot be added; they can be removed through the
 * iterator.
 */
public class PIMCollectionImpl<E> extends AbstractCollection<E> implements PIMCollection<E>
{
    // the resolver so that we can get objects by their IDs
    private final PIMIDResolver m_resolver;

    // the IDs of the objects of this collection, in the order they were given
    private final FastIntArrayList m_ids;

    // changed on each removal so that iterators can tell when the collection changed under them
    private int m_modCount = 0;

    /**
     * @param resolver the resolver that builds the objects of the IDs
     * @param ids the IDs of the objects of this collection
     */
    public PIMCollectionImpl(PIMIDResolver resolver, int[] ids)
    {
        m_resolver = resolver;
        // Duplicate IDs are kept, so an object given twice is counted and iterated twice.
        m_ids = new FastIntArrayList(ids);
    }

    @Override
    public Iterator<E> iterator()
    {
        return new PIMObjectIterator<E>(m_resolver, this);
    }

    @Override
    public int size()
    {
        // This counts IDs, duplicates included. No object is resolved.
        return m_ids.size();
    }

    /**
     * An object is held when it is a PIMObject whose ID is one of this collection's IDs.
     */
    @Override
    public boolean contains(Object o)
    {
        // Only the ID is compared, so an object of another type that has the same ID also counts
        // as contained.
        return (o instanceof PIMObject) && containsId(((PIMObject) o).getID());
    }

    /**
     * @param id an object ID
     * @return true if the ID is one of this collection's IDs
     */
    public boolean containsId(int id)
    {
        return m_ids.contains(id);
    }

    /**
     * @return the class of the resolver that builds the objects of this collection
     */
    public Class getResolverClass()
    {
        return m_resolver.getClass();
    }

    /**
     * @return a copy of the IDs of this collection, in order
     */
    public List<Integer> getIDList()
    {
        List<Integer> list = new ArrayList<Integer>(m_ids.size());
        for (int i = 0; i < m_ids.size(); i++)
        {
            list.add(m_ids.get(i));
        }
        return list;
    }

    /**
     * @return a copy of the IDs of this collection, in order
     */
    public FastIntArrayList getIDListFast()
    {
        return new FastIntArrayList(m_ids.toNativeArray());
    }

    /**
     * Removes the ID at the given position; used by the iterator.
     */
    void remove(int pos)
    {
        // This removes by position, not by value, and the later IDs shift down by one.
        m_ids.remove(pos);
        m_modCount++;
    }

    /**
     * @return the number of changes made to this collection, for the iterators
     */
    int modCount()
    {
        return m_modCount;
    }
}
