package com.ibm.ccd.oldapi.collection;

import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.ccd.oldapi.object.PIMObject;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.collection.PIMCollection;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

/**
 * The collection class that is used to store a collection of objects.
 * This class implements the java.util.Collection interface, this is a
 * read-only implementation so elements cannot be added to the object.
 * 
 * This is basically a wrapper for an internal collection of 
 * PIMObject's (so that we can use the sorted property).
 */
public class PIMCollectionImpl implements PIMCollection 
{
    // setup property to include copyright information
    public static final String copyright = 
        "Licensed Material - Property of IBM , 5724-I68. "
        + "Copyright IBM Corp. 2000, 2007"
        + " - All Rights Reserved. US Government Users Restricted Rights - "
        + "Use, duplication or disclosure restricted "
        + "by GSA ADP Schedule Contract with IBM Corp.";

    // the resolver so that we can get objects by their IDs
    private PIMIDResolver m_resolver;

    // cache off the objects for this collection (need to cache off so
    // that when the API object changes then this reference stays accurate)
    private PIMObject[] m_objIDs;

    // this is for caching the original ID set from when we were created, we need this in order
    // to properly control the ITERATORs
    private int[] m_sourceIDs;

    /**
     * The base level constructor for this class.
     */
    public PIMCollectionImpl( PIMIDResolver resolver, int[] ids ) throws PIMInternalException
    {
        // cache off the resolver
        m_resolver = resolver;

        // cache off the original set
        m_sourceIDs = ids;

        // we want to store off these references as PIMObjects so that we can sort them in a logical manner
        DefaultContextImpl context = m_resolver.getContext();
        // The keys are kept in their own array because Arrays.sort below reorders it in place.
        // m_sourceIDs stays in the caller's order.
        m_objIDs = new PIMObject[ ids.length ];

        // Each ID is wrapped as a PIMObject key so the array can be sorted. A null ids array fails
        // with NullPointerException on ids.length above, before anything is stored.
        for( int i = 0; i < ids.length; ++i )
            m_objIDs[ i ] = new PIMObject( context, ids[ i ] );

        // sort the array
        Arrays.sort( m_objIDs );
    }

    /**
     * Overridden to accomodate for the information contained in the collections.
     */
    public boolean equals( Object obj )
    {
        boolean retFlag = false;

        if( ( obj != null ) && ( obj instanceof PIMCollectionImpl ) )
        {
            PIMCollectionImpl otherPIMCollection = (PIMCollectionImpl)obj;

            int[] myIDs = m_sourceIDs.clone();
            int[] otherIDs = otherPIMCollection.m_sourceIDs.clone();
            Arrays.sort( myIDs );
            Arrays.sort( otherIDs );

            if( Arrays.equals( myIDs, otherIDs ) )
                retFlag = true;
        }

        return retFlag;
    }

    /**
     * Overridden to accomodate for the information contained in the Collections.
     */
    public int hashCode()
    {
        // take the xor of all the object ids to get the hashcode for this collection
        int hash = 0;

        if( m_sourceIDs.length > 0 )
        {
            // XOR ignores order, so {3, 5} and {5, 3} both hash to 6. A pair of equal IDs cancels
            // out: {7, 7} hashes to 0, the same as an empty collection.
            for( int i = 0; i < m_sourceIDs.length; i++ )
                hash ^= m_sourceIDs[ i ];

            return hash;
        }
        else
        {
            return hash;
        }
    }

    /**
     * Returns the number of elements in this collection. If the collection
     * contains more than Integer.MAX_VALUE elements, returns 
     * Integer.MAX_VALUE.
     * @return int - number of elements in the collection.
     */
    public int size()
    {
        // The count is ids.length from construction, so duplicate IDs are counted once for each
        // occurrence.
        return m_objIDs.length;
    }

    /**
     * Returns true if this collection contains no elements.
     * @return boolean - flag specifying if the collection is empty or not.
     */
    public boolean isEmpty()
    {
        if( m_objIDs.length == 0 )
            return true;
        else
            return false;
    }

    /**
     * Returns true if this collection contains the specified element.
     * @param o - the object to check for in the collection.
     * @return boolean - a flag indicating if the object was found
     */
    public boolean contains( Object o )
    {
        String errorMsg;

        // null entries are not supported
        if( o == null )
        {
            // Null is rejected with NullPointerException rather than answered with false.
            errorMsg = m_resolver.getContext().getBaseContext().getMessage( ResourceList.JAVAAPI_ERROR_COLLECTION_DOES_NOT_SUPPORT_NULL_ENTRIES );
            throw new NullPointerException( errorMsg );
        }

        // make sure that the object is a PIMobject
        if( o instanceof PIMObject )
        {
            // check to see if the array contains the specified entry
            int found = Arrays.binarySearch( m_objIDs, o );

            // Arrays.binarySearch returns a negative insertion point when the key is absent, so
            // only a result of zero or more means a match.
            return ( found >= 0 ) ? true : false;
        }
        else
        {
            // Throw an exception back to the user to describe the problem
            Object[] args = new Object[ 1 ];
            // The class name of the rejected object is the single argument for the localized
            // message.
            args[0] = o.getClass().toString();
            errorMsg = m_resolver.getContext().getBaseContext().getMessage( ResourceList.JAVAAPI_ERROR_COLLECTION_CANNOT_CONTAIN_OBJECT_TYPE, args );
            throw new PIMInternalException( errorMsg );
        }
    }

    /**
     * Returns true if this collection contains all of the elements in the 
     * specified collection.
     * @param c - the object to check to see if it contains all of the elements, 
     * this is required to be another PIMCollection
     * @return boolean - flag used to indicate whether it contains all of the 
     * elements or not.
     */
    public boolean containsAll( Collection c )
    {
        // used to store the return flag
        boolean retFlag = true;
        String errorMsg;

        if( c == null )
        {
            // if the collection is null throw error
            errorMsg = m_resolver.getContext().getBaseContext().getMessage( ResourceList.JAVAAPI_ERROR_COLLECTION_DOES_NOT_SUPPORT_NULL_ENTRIES );
            throw new NullPointerException( errorMsg );
        }

        // Only another PIMCollectionImpl is accepted. Any other Collection type, even one holding
        // only PIMObjects, is rejected with PIMInternalException.
        if( ( c instanceof PIMCollectionImpl ) == false )
        {
            // since this must be another PIMCollection if it isnt throw exception
            Object[] args = new Object[ 1 ];
            args[ 0 ] = c.getClass().toString();
            errorMsg = m_resolver.getContext().getBaseContext().getMessage( ResourceList.JAVAAPI_ERROR_COLLECTION_CANNOT_CONTAIN_OBJECT_TYPE, args );
            throw new PIMInternalException( errorMsg );
        }

        // check to see if the collection is empty, if it is then return false
        if( c.isEmpty() == true )
            retFlag = false;

        // traverse through all the elements in the specified collection
        // we can fail if we find something that does not exist in this collection
        Iterator it = c.iterator();
        Object tempObj = null;
        PIMObject tempPIMObj = null;

        // The loop stops at the first element not found here, and also never starts when c is
        // empty.
        while( ( retFlag == true ) && ( it.hasNext() ) )
        {
            // grab the object out of the iterator
            tempObj = it.next();

            // null entries are not supported
            if( tempObj == null )
            {
                errorMsg = m_resolver.getContext().getBaseContext().getMessage( ResourceList.JAVAAPI_ERROR_COLLECTION_DOES_NOT_SUPPORT_NULL_ENTRIES );
                throw new NullPointerException( errorMsg );
            }

            // check to see if we are a pim object
            if( ( tempObj instanceof PIMObject ) == false )
            {
                // Throw error back to caller describing what kind of object is not valid
                Object[] args = new Object[ 1 ];
                args[ 0 ] = tempObj.getClass().toString();
                errorMsg = m_resolver.getContext().getBaseContext().getMessage( ResourceList.JAVAAPI_ERROR_COLLECTION_CANNOT_CONTAIN_OBJECT_TYPE, args );
                throw new PIMInternalException( errorMsg );
            }

            // Each element goes through contains(), so it is matched by the same binary search
            // over the sorted keys.
            tempPIMObj = (PIMObject)tempObj;

            // check to see if this collection contains this object
            if( contains( tempPIMObj ) == false )
                retFlag = false;
        }

        return retFlag;
    }

    /**
     * This is real easy, we simple create a new PIMObjectIterator object and return it.
     * @return java.util.Iterator - The basic iterator
     */
    public Iterator iterator()
    {
        // Iteration walks m_sourceIDs in the order the caller supplied, while toArray() walks the
        // sorted m_objIDs. The two can yield the same elements in a different order.
        return new PIMObjectIterator( m_resolver, m_sourceIDs );
    }

    /**
     * Returns an array containing all of the elements in this collection.
     * The returned array will be "safe" in that no references to it are 
     * maintained by the collection. The callers of this method is therefore 
     * free to modify the returned array.
     * @return java.lang.Object[] array of objects
     */
    public Object[] toArray()
    {
        // create the array that we are going to return
        Object[] actualData = new Object[ m_objIDs.length ];

        // process the data
        if( m_objIDs.length > 0 )
        {
            // Grab each of the objects out of the resolver, and put them in that array
            for( int i = 0; i < m_objIDs.length; ++i )
            {
                try
                {
                    // Each sorted key is resolved back to its full object through the resolver.
                    // The returned array therefore holds resolved objects in ID sort order, not
                    // the PIMObject keys.
                    actualData[ i ] = m_resolver.getByID( m_objIDs[ i ].getID() );
                }
                catch( PIMInternalException e )
                {
                    // The resolver failure is rethrown with a localized message and the original
                    // exception kept as the cause.
                    throw new PIMInternalException( m_resolver.getContext().getBaseContext().getMessage( ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR ), e );
                }
            }
        }

        return actualData;
    }

    /**
     * Not supported for this collection; always throws an ArrayStoreException.
     * @param a - the array to copy data into
     * @return never returns normally
     */
    public Object[] toArray( Object[] a )
    {
        String errorMsg = null;

        // a PIMObject array cannot take the resolved objects
        if( a instanceof PIMObject[] )
        {
            // A PIMObject[] is refused because the elements handed out are resolved objects, not
            // PIMObject keys.
            throw new ArrayStoreException( m_resolver.getContext().getBaseContext().getMessage( ResourceList.JAVAAPI_ERROR_CANT_CHANGE_RUNTIME_TYPE ) );
        }
        else
        {
            // runtime type is NOT a super type of PIMObject
            Object[] args = new Object[ 2 ];
            // Every other array type also ends in ArrayStoreException, so this method never fills
            // the array. A null array throws NullPointerException here instead.
            args[ 0 ] = a.getClass().toString();
            args[ 1 ] = this.getClass().toString();
            errorMsg = m_resolver.getContext().getBaseContext().getMessage( ResourceList.JAVAAPI_ERROR_RUNTIME_TYPE_NOT_SUPERTYPE, args );
            throw new ArrayStoreException( errorMsg );
        }
    }

    /**
     * Not supported; this collection is read-only.
     * @param o - the object to add to the collection.
     * @return never returns normally
     */
    public boolean add( Object o )
    {
        // this a readonly implementation
        throw new UnsupportedOperationException( m_resolver.getContext().getBaseContext().getMessage( ResourceList.JAVAAPI_ERROR_CANT_MODIFY_READONLY_COLLECTION ) );
    }

    /**
     * Not supported; this collection is read-only.
     * @param o - the object to remove from the collection
     * @return never returns normally
     */
    public boolean remove( Object o )
    {
        // this a readonly implementation
        throw new UnsupportedOperationException( m_resolver.getContext().getBaseContext().getMessage( ResourceList.JAVAAPI_ERROR_CANT_MODIFY_READONLY_COLLECTION ) );
    }

    /**
     * Not supported; this collection is read-only.
     * @param c - The collection of item's to add to this collection.
     * @return never returns normally
     */
    public boolean addAll( Collection c )
    {
        // this a readonly implementation
        throw new UnsupportedOperationException( m_resolver.getContext().getBaseContext().getMessage( ResourceList.JAVAAPI_ERROR_CANT_MODIFY_READONLY_COLLECTION ) );
    }

    /**
     * Not supported; this collection is read-only.
     * @param c - The collection of items to remove from the collection.
     * @return never returns normally
     */
    public boolean removeAll( Collection c )
    {
        // this a readonly implementation
        throw new UnsupportedOperationException( m_resolver.getContext().getBaseContext().getMessage( ResourceList.JAVAAPI_ERROR_CANT_MODIFY_READONLY_COLLECTION ) );
    }

    /**
     * Not supported; this collection is read-only.
     * @param c - The objects in which to retain (if they are contained in the source collection)
     * @return never returns normally
     */
    public boolean retainAll( Collection c )
    {
        // this a readonly implementation
        throw new UnsupportedOperationException( m_resolver.getContext().getBaseContext().getMessage( ResourceList.JAVAAPI_ERROR_CANT_MODIFY_READONLY_COLLECTION ) );
    }

    /**
     * Not supported; this collection is read-only.
     */
    public void clear()
    {
        // this a readonly implementation
        throw new UnsupportedOperationException( m_resolver.getContext().getBaseContext().getMessage( ResourceList.JAVAAPI_ERROR_CANT_MODIFY_READONLY_COLLECTION ) );
    }

    /**
     * Returns the original array of IDs that this collection was created with.
     * @return int[] containing the ID's of the objects in the collection
     */
    public int[] getIDs()
    {
        // just return a reference to the source data
        return m_sourceIDs;
    }
}
