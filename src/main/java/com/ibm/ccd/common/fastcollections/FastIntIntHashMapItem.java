package com.ibm.ccd.common.fastcollections;

/**
 * FastIntIntHashMapItem is a class that holds the actual links for a
 * hash entry of a FastIntIntHashMap.
 */
class FastIntIntHashMapItem {
    
    /** Copyright notice */
    public static final String copyright = 
        "Licensed Material - Property of Example Corp. - All Rights Reserved.";

    /**
     * An item holds one key, its value and the next item of its chain; next is null at the chain's
     * end.
     */
    int                    key;
    int                    value;
    FastIntIntHashMapItem  next;

    /**
     * Class constructor with key/value pair and chainlink
     *
     * @param  newkey
     * @param  newvalue
     * @param  chain
     */
    FastIntIntHashMapItem (final int newkey, final int newvalue, final FastIntIntHashMapItem chain)
    {
        // The fields are package-private, so code in the package reads and relinks them directly,
        // with no accessors.
        key = newkey;
        value = newvalue;
        // next takes the given chain, so passing a bucket's current head puts this entry in front
        // of it.
        next = chain;
    } /* FastIntIntHashMapItem() */
} /* FastIntIntHashMapItem class */
