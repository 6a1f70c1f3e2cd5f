package com.ibm.ccd.common.fastcollections;

/**
 * FastIntHashSetItem is a class that holds the actual links for a
 * hash entry of a FastIntHashSet.
 */
class FastIntHashSetItem {
    
    /** Copyright notice */
    public static final String copyright = 
        "Licensed Material - Property of Example Corp. - All Rights Reserved.";

    /**
     * An item holds one key and the next item of its chain; next is null at the chain's end.
     */
    int                 key;
    /**
     * Only package code can reach this link; the fields are package-private.
     */
    FastIntHashSetItem  next;

    /**
     * Class constructor with key and chainlink
     *
     * @param  newkey
     * @param  chain
     */
    FastIntHashSetItem (final int newkey, final FastIntHashSetItem chain)
    {
        // next takes the given chain, so passing a bucket's current head makes this item the new
        // first link.
        key = newkey;
        next = chain;
    } /* FastIntHashSetItem() */
} /* FastIntHashSetItem class */
