package com.ibm.ccd.api.collection;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * An implementation of the Iterator interface specifically for iterating
 * over PIMObjects in the object model.
 */
class PIMObjectIterator<E> implements Iterator<E>
{
    public static final String copyright =
        "Licensed Material - Property of IBM , 5724-I68." +
        " Copyright IBM Corp. 2000, 2007 - All Rights Reserved." + 
        " US Government Users Restricted Rights - Use, duplication" +
        " or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    
    
    private PIMIDResolver m_resolver;
    
    /**
     * Taken from getIDList() in reset() and fetched again after each remove(), because removing an entry
     * shifts the positions after it.
     */
    private List<Integer> m_sourceIDs;
    
    /**
     * The position in m_sourceIDs from which the next scan in hasNext()
     * starts.  Value is 0 to size() inclusive.  Initially this cursor is
     * set to the beginning of the list; after next() it points just past
     * the element that was returned.
     */
    private int m_curPos;
    
    /**
     * The last position we used to return a result from next().  This is
     * used by remove() to remove the object and will be -1 if no element
     * has been returned since the last reset() or remove().
     */
    private int m_lastPos;
    
    /**
     * Our position into m_sourceIDs if we have peeked the next object in
     * hasNext(), else -1.
     */
    private int m_peekPos;
    
    /**
     * Our peeked object if we have called hasNext() and checked the
     * next item in the list, else null.   If this is non-null then the
     * next item in the list is the same as this value.
     * 
     * The peek will take place in the function PIMObjectIterator.hasNext()
     */
    private E m_peekObj;
    
    /**
     * If true we must call hasNext to peek at the next value.  This means:
     * 1. We haven't done any peeks via calls to hasNext()
     * 2. The user has called next() and moved us ahead so we have to force
     *    the peek to continue properly.
     */
    private boolean m_mustCallHasNext;
    
    /**
     * Our owner collection so we can get at the collection state and
     * then use its interfaces to mutate itself.
     */
    private PIMCollectionImpl<E> m_collection;
    
    /**
     * The modCount value we grabbed from m_collection in reset() and
     * after each remove().  If modcount != m_expectedModCount then the
     * collection was changed and we throw.
     */
    private int m_expectedModCount;
    
    /**
     * The constructor for PIMObjectIterators.
     * 
     * @param resolver The resolver to be used to resolve our list of IDs into objects.
     * @param collection The collection to grab our ID list and our modCount from.
     */
    public PIMObjectIterator(PIMIDResolver resolver,
                             PIMCollectionImpl<E> collection)
    {
        m_resolver = resolver;
        m_collection = collection;
        
        reset();
    }
    
    /* (non-Javadoc)
     * @see java.util.Iterator#hasNext()
     */
    public boolean hasNext()
    {
    	/**
    	 * Scan through the ID list from our current position until the
    	 * resolver finds the next PIMObject (or until we are past the end
    	 * of the list and there are no more items).
    	 */
    	Object foundObj = null;
    	int foundPos = -1;
    	// IDs that resolve to null are skipped. Every call scans again from m_curPos, so two
    	// hasNext() calls in a row resolve the same IDs twice.
    	for(int i = m_curPos, size = m_sourceIDs.size(); foundObj == null && i < size; ++i)
    	{
    		foundObj = m_resolver.getByID(m_sourceIDs.get(i));
    		foundPos = i;
    	}
    	
    	/**
    	 * Save our peeked Object and its position to avoid trying to locate it again in next().
    	 * m_peekPos is -1 when nothing was found.
    	 */
    	m_peekPos = (foundObj != null) ? foundPos : -1;
    	m_peekObj = (E) foundObj;
    	m_mustCallHasNext = false;
        
        // When this returns true, next() returns m_peekObj without resolving it again.
        return m_peekObj != null;
    }

    /* (non-Javadoc)
     * @see java.util.Iterator#next()
     */
    public E next()
    {
        checkForStomp();
        
        // If the caller has already called hasNext(), its peek is reused and no new scan is made.
        if(m_mustCallHasNext)
        {
            /**
             * If hasNext() has not been called apply it now to update
             * our state.
             */
        	hasNext();
        }
        // This is set before the empty check, so the next call to next() always scans afresh.
        m_mustCallHasNext = true;
        
        if(m_peekObj == null)
        {
        	throw new NoSuchElementException();
        }
        
        // With IDs at positions 0,1,2, where position 1 resolves to null, returning position 0
        // sets m_curPos to 1. The following scan skips 1 and returns 2, leaving m_curPos at 3.
        m_lastPos = m_peekPos;
        
        m_curPos = m_lastPos + 1;
        
        return m_peekObj;
    }

    /* (non-Javadoc)
     * @see java.util.Iterator#remove()
     */
    public void remove()
    {
        // remove() is allowed only once per next(), and never after reset().
        if(m_lastPos == -1)
        {
            throw new IllegalStateException();
        }
        
        checkForStomp();
        
        try
        {
            // This removes by position, not by ID. A position outside the list means the list
            // shrank without this iterator, so it is reported as concurrent modification.
            m_collection.remove(m_lastPos);
        }
        catch (IndexOutOfBoundsException ioobe)
        {
            throw new ConcurrentModificationException();
        }
        
        m_sourceIDs = m_collection.getIDList();
        // The element after the removed one now sits at m_lastPos, so scanning resumes there.
        m_curPos = m_lastPos;
        m_lastPos = -1;
        // Positions shifted, so any earlier peek is stale.
        m_mustCallHasNext = true;
        // This iterator's own removal changes modCount, so it is captured again to keep the next
        // next() from throwing.
        m_expectedModCount = m_collection.modCount();
    }

    /**
     * Resets this iterator back to the {@link Collection}'s content.  The
     * iterator's location in the {@link Collection} is reset back to just
     * prior to the {@link Collection}'s first element.
     */
    public void reset()
    {
        m_sourceIDs = m_collection.getIDList();
        m_curPos = 0;
        m_lastPos = -1;
        m_mustCallHasNext = true;
        m_expectedModCount = m_collection.modCount();
    }
    
    /**
     * Called before operations on m_sourceIDs to make sure the underlying
     * collection has not changed other than through this iterator.
     */
    private final void checkForStomp()
    {
        if(m_expectedModCount != m_collection.modCount())
        {
        	throw new ConcurrentModificationException();
        }
    }
}
