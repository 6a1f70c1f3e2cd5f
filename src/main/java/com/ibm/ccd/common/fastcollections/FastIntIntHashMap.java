/*
 * Maps int keys to int values with separate chaining: each bucket of table holds a singly linked
 * chain of FastIntIntHashMapItem nodes, and put, get, containsKey and remove pick a bucket through
 * getIntHashCode and walk its chain. The map also keeps a running entry count and a running sum of
 * every key plus value. put, remove and resizeHash keep both up to date, so hashCode returns in
 * constant time. Integer.MIN_VALUE is reserved as the not-found result, so it cannot be stored as
 * a value. The inner iterator snapshots the count and sum to detect changes made outside it.
 */
package com.ibm.ccd.common.fastcollections;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

/**
 * New hash map class which is "fast" for the following reasons:
 * 1) Maintains a sum of everything in the hash table so that the hashCode method is quick.
 * 2) Can be compacted by calling compact()
 * 3) Stores ints as primitives.
 */
public class FastIntIntHashMap {

    public static final String copyright = "Licensed Material - Property of Acme Corp , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";
    
    FastIntIntHashMapItem[] table;
    /**
     * Returned by get and remove when a key is absent; put rejects this value, so it never stands
     * for a stored entry.
     */
    public static final int NOT_FOUND = Integer.MIN_VALUE;
    public static final int INITIAL_TABLESIZE = 17;
    int tableSize;
    /**
     * When false, put never grows the table, so chains lengthen as entries are added; compact
     * still resizes.
     */
    public boolean resizeable;
    public boolean debug;
    /**
     * Sum of key plus value over all entries, wrapping on int overflow; entries (3,4) and (5,1)
     * give 13.
     */
    private int mapHashCode;
    protected int elements;
    
     /**
      * Default constructor.
      */
    public FastIntIntHashMap() {
        tableSize = INITIAL_TABLESIZE;
        resizeable = true;
        debug = false;
        mapHashCode = 0;
        elements = 0;
        table = new FastIntIntHashMapItem[tableSize];
    }
    
     /**
      * Constructor that lets you specify initial capacity.
      */
    public FastIntIntHashMap(int x) {
        tableSize = INITIAL_TABLESIZE;
        resizeable = true;
        debug = false;
        mapHashCode = 0;
        elements = 0;
        // A zero capacity would make getIntHashCode take a remainder by zero, so it is raised to
        // one bucket.
        if (x == 0) {
            x = 1;
        }
        tableSize = x;
        table = new FastIntIntHashMapItem[tableSize];
    }
    
     /**
      * Copy constructor.
      */
    public FastIntIntHashMap(FastIntIntHashMap original) {
        tableSize = INITIAL_TABLESIZE;
        resizeable = true;
        debug = false;
        mapHashCode = 0;
        elements = 0;
        // Keeps the original's bucket count and re-inserts each entry through put, which rebuilds
        // the count and sum; put may still grow the table if the original held more entries than
        // buckets.
        tableSize = original.tableSize;
        table = new FastIntIntHashMapItem[tableSize];
        for (int i = 0; i < original.tableSize; i++) {
            FastIntIntHashMapItem oitem = original.table[i];
            while (oitem != null) {
                put(oitem.key, oitem.value);
                oitem = oitem.next;
            }
        }
    }
    

    /**
     *  Puts value of int into hashtable.
     */
    public void put(int key, int value) {
        // Integer.MIN_VALUE is the not-found result of get and remove, so a stored one could not
        // be told apart from absence.
        if (value ==  Integer.MIN_VALUE) {
            throw new RuntimeException("Cannot ad value " + value + " to int hash map");
        }
    	int itemHash = getIntHashCode(key);
        FastIntIntHashMapItem currentItem = table[itemHash];
        while (true) {
            if (currentItem == null) {
                // The chain ended without a match, so the new node is pushed onto the front of the
                // bucket's chain.
                table[itemHash] = new FastIntIntHashMapItem(key, value, table[itemHash]);
                elements++;
                mapHashCode += (key + value);
                if (resizeable) {
                    // Grows once entries outnumber buckets; with 17 buckets the 18th entry triples
                    // the table to 51.
                    if (elements > tableSize) {
                        resizeHash(3*tableSize);
                    }
                }
                break;
            }
            if (currentItem.key == key) {
                // Adds only the difference: replacing 4 with 9 under key 3 adds 5, keeping the sum
                // equal to the total of keys plus values.
                mapHashCode += (value - currentItem.value); 
                currentItem.value = value;
                break;
            }
            currentItem = currentItem.next; 
        }
    }
    
    /**
     *  Resizes hash table to specified size.
     */
    private void resizeHash(int newSize) {
        long resizeStartTime = System.currentTimeMillis();
        FastIntIntHashMapItem[] newTable = new FastIntIntHashMapItem[newSize];

        // tableSize must hold the new size before rehashing because getIntHashCode reads it; the
        // saved old size bounds the scan of the old array.
        int currentTableSize = tableSize;
        mapHashCode = 0;
        tableSize = newSize;
        for (int oldIndex = 0; oldIndex < currentTableSize; ++oldIndex) {
            FastIntIntHashMapItem item = table[oldIndex];
            while (item != null) {
                int itemHash = getIntHashCode(item.key);
                FastIntIntHashMapItem nextItem = item.next;
                // Nodes are relinked, not recreated, onto the front of their new bucket, so chain
                // order can reverse; the sum is rebuilt from zero as they move.
                item.next = newTable[itemHash];
                newTable[itemHash] = item;
                mapHashCode += (item.key  + item.value);
                item = nextItem;
            }
        }
        table = newTable;
        if (debug) {
            System.out.println("Resizing hash to size " + newSize + 
            		" (" + (System.currentTimeMillis() - resizeStartTime) + ")");
        }
    }
    
    /**
     *  Resizes hash table to make as compact as possible.
     */
    public void compact() {
        // Leaves slightly more buckets than entries: 100 entries give (int)(102.0 + 5.0) = 107
        // buckets, and an empty map gets 5. Runs even when resizeable is false.
        resizeHash( (int) ( (1.02 * this.elements) + 5.0 ) );
    }
    

    
    /**
     * Get object by key.
     */
    public int get(int targetKey) {
        // Walks only the key's bucket chain; reaching its end yields NOT_FOUND.
        FastIntIntHashMapItem currentItem = table[getIntHashCode(targetKey)];
        while (true) {
            if (currentItem == null) {
                return Integer.MIN_VALUE;
            }
            if (currentItem.key == targetKey) {
                return currentItem.value;
            }
            currentItem = currentItem.next; 
        }
    }

    /**
     * Determines if object is in the map.
     */
    public boolean containsKey(int targetKey) {
        FastIntIntHashMapItem currentItem = table[getIntHashCode(targetKey)];
        while (true) {
            if (currentItem == null) {
                return false;
            }
            if (currentItem.key == targetKey) {
                return true;
            }
            currentItem = currentItem.next; 
        }
    }
    
    /**
     * Removes the item by specified key.
     */
    public int remove(int targetKey) {
        int bucket = getIntHashCode(targetKey);
        FastIntIntHashMapItem currentItem = table[bucket];
        if (currentItem == null) {
        	return Integer.MIN_VALUE;
        }
        
        // A matching head is unlinked by pointing the bucket at its successor; later matches need
        // the previous node to bypass the removed one. The table never shrinks on removal.
        if (currentItem.key == targetKey) {
        	table[bucket] = currentItem.next;
            elements--;
            mapHashCode -= (targetKey + currentItem.value);
            return currentItem.value;
        }
        
        FastIntIntHashMapItem previousItem = table[bucket];
        while (true) {
        	currentItem = previousItem.next;
            if (currentItem == null) {
                return Integer.MIN_VALUE;
            }
            if (currentItem.key == targetKey) {
            	previousItem.next = currentItem.next;
                elements--;
                mapHashCode -= (targetKey + currentItem.value);
                return currentItem.value;
            }
            previousItem = currentItem; 
        }
    }
    
    /**
     * Returns number of elements in the map.
     */
    public int size() {
    	return elements;
    }
    
    /**
     * Returns int[] of keys in the map.
     */
    public int[] keys() {
        // Sized exactly to the entry count and filled bucket by bucket, so key order follows
        // bucket index and chain position, not insertion order.
        int[] keys = new int[elements];
        int element = 0;
        FastIntIntHashMapItem currentItem = null;
        for (int i = 0; i < tableSize; i++ ) {
            currentItem = table[i];
            while (currentItem != null) {
                keys[element++] = currentItem.key;
                currentItem = currentItem.next; 
            }
        }
        return keys;
    }

    /**
     * Returns the bucket index for a key.
     */
    private int getIntHashCode(int key) {
        // Maps any key to 0..tableSize-1. Java's % keeps the dividend's sign, so a negative key's
        // remainder is negated: -20 with 17 buckets gives -(-3) = 3. Integer.MIN_VALUE also works,
        // since its remainder is small enough to negate.
        if (key > 0) {
            return (key % tableSize);
        }
        return -(key % tableSize);
    }
    
    
    /**
     * Returns hashCode for the map.  This is a sum of field values + keys.
     */
    @Override
    public int hashCode() {
        return mapHashCode;
    }
    
    
    /**
     * Processes each entry in the map.
     */
    public void forEachEntry(FastIntIntProcedure proc) {
        for (int i = 0; i < tableSize; i++ ) {
            FastIntIntHashMapItem currentItem = table[i];
            while (currentItem != null) {
                proc.execute(currentItem.key, currentItem.value);
                currentItem = currentItem.next; 
            }
        }
    }

    /**
     * Clears the map.
     */
    public void clear() {
        // Returns to the default 17 buckets whatever capacity the constructor was given.
        tableSize = INITIAL_TABLESIZE;
        table = new FastIntIntHashMapItem[tableSize];
        mapHashCode = 0;
        elements = 0;
    }
    
    /**
     * Returns iterator for the keyset.
     */
    public FastIntIterator keySetIterator() {
    	return new FastIntIntHashMapIterator(this);
    }
    

    /** 
     * Iterates through the set.
     */
    public class FastIntIntHashMapIterator implements FastIntIterator {
        /**
         * element is the index of the bucket being walked and item the next node to return;
         * elements, tableSize and hashCode are snapshots taken at creation.
         */
        int element;
        int hashCode;
        int tableSize;
        int elements;
        FastIntIntHashMap hashSet;
        FastIntIntHashMapItem item;
        private int retrievedVal;
        /**
         * Constructor.
		 */
        FastIntIntHashMapIterator(FastIntIntHashMap set) { 
            hashSet = set;
            elements = hashSet.elements;
            tableSize = hashSet.tableSize;
            hashCode = hashSet.mapHashCode;
            element = 0;
            // Starts at bucket 0 and, if it is empty, advances to the first non-empty bucket so
            // hasNext is correct at once.
            item = hashSet.table[0];
            if (item == null) {
                progress();
            }
        }
        
    	/**
         * executes progression on iterator
    	 */
        private void progress() {
            // Steps along the current chain, then scans later buckets up to the last index; item
            // stays null once every bucket has been passed.
            if (item != null) {
                item = item.next;
            }
            while ((element < (tableSize-1)) && (item == null)) {
                item = hashSet.table[++element];
            }
        }
        
        /** Returns the next int in the enumeration. */
        public int next() throws ConcurrentModificationException {
            // A changed entry count or key-plus-value sum since the snapshot is treated as a
            // change made outside this iterator.
            if ((elements != hashSet.elements) || (hashCode != hashSet.mapHashCode)) {
                throw new ConcurrentModificationException();
            }
            if ((element >= (tableSize-1)) && (item == null)) {
                throw new NoSuchElementException();
            }
            // The key is saved before advancing so that remove can delete it afterwards.
            retrievedVal = item.key;
            progress();
            return retrievedVal;
        }

        /** Returns true if there are more elements in the enumeration. */
        public boolean hasNext() {
            return item != null;
        } 
    	
        /** Removes the last retrieved key from the map. */
        public void remove() {
        	// Acts only while the snapshot still matches the map and otherwise does nothing.
        	// Deleting the saved key does not disturb iteration because item already points past
        	// it. Refreshing the snapshot lets next keep working.
        	if ((elements == hashSet.elements) && (hashCode == hashSet.mapHashCode)) {
                hashSet.remove(retrievedVal);
                elements = hashSet.elements;
                hashCode = hashSet.mapHashCode;
            }
        } 
    	
    } 
    
    
} // end class FastIntIntHashMap
