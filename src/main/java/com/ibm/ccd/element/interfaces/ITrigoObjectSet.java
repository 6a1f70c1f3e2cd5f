package com.ibm.ccd.element.interfaces;

import java.util.Iterator;

/**
 * A set of objects whose ids come from an id source; the objects are fetched as they are
 * iterated.
 */
public interface ITrigoObjectSet {

    public IIdSource getIdSource();

    /**
     * Unlike getIdSource().size(), this declares no AustinException.
     */
    public int getSize();

    public boolean isEmpty();

    public boolean isReadOnly();

    /**
     * Returns an Iterator over the objects of this set, empty if there are none.
     */
    public Iterator getIterator();
}
