package com.ibm.ccd.common.fastcollections;

/**
 * FastIntObjectHashMapItem is a class that holds the actual links for a
 * hash entry.
 */
class FastIntObjectHashMapItem {
    
    /** Copyright notice */
    public static final String copyright = 
        "Licensed Material - Property of Example Corp. - All Rights Reserved.";
    
    /**
     * An item holds one key, its value and the next item of its chain; next is null at the chain's
     * end.
     */
    int              key;
    Object           value;
    FastIntObjectHashMapItem    next;

    /**
     * Class constructor with key/value pair
     *
     * @param  newkey
     * @param  newvalue
     */
    FastIntObjectHashMapItem (final int newkey, final Object newvalue)
    {
        //Record Entry
        key = newkey;
        value = newvalue;
        next = null;
    } /* FastIntObjectHashMapItem() */
    
    /**
     * Class constructor with key/value pair and chainlink
     *
     * @param  newkey
     * @param  newvalue
     * @param  chain
     */
    FastIntObjectHashMapItem (final int newkey, final Object newvalue, final FastIntObjectHashMapItem chain)
    {
        //Record entry
        key = newkey;
        value = newvalue;
        // Links this item ahead of chain, so the new entry becomes the chain's head; passing null
        // gives the same result as the two-argument constructor.
        next = chain;    // Next FastIntObjectHashMapItem
    } /* FastIntObjectHashMapItem() */
} /* FastIntObjectHashMapItem class */
