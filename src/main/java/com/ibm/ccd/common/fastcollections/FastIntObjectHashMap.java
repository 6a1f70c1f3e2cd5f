package com.ibm.ccd.common.fastcollections;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

/**
 * Custom class for an int-object hashmap. For internal use only.
 */
public class FastIntObjectHashMap {

    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. " +
        "Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users " +
        "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
        "Contract with Example Corp.";

    FastIntObjectHashMapItem  table[];              //Hash table
    public static final int INITIAL_TABLESIZE = 17; //The initial hash table size
    int                       tableSize;            //The current hash table size
    boolean                    resizeable;           //Is hashset resizeable
    public boolean             debug;
    private int               mapHashCode;          //Keep track of the hashcode
    private int               elements;              //Current number of elements in hashset

    public FastIntObjectHashMap() {
	tableSize = INITIAL_TABLESIZE;
	resizeable = true;
	debug = false;

	//Fill with null values
	mapHashCode = 0;
	elements = 0;
	table = new FastIntObjectHashMapItem[tableSize];
    }

    /**
     * FastIntObjectHashMap
     *
     * Create an empty int-object hash table
     * 
     * @param x hash table size - See INITIAL_TABLESIZE for recommendations
     * */
    public FastIntObjectHashMap(int x) {
	tableSize = INITIAL_TABLESIZE;
	resizeable = true;
	debug = false;

	//Fill with null values
	mapHashCode = 0;
	elements = 0;

	// A size of 0 would make every key lookup divide by zero. A negative size fails at the array
	// allocation.
	if (x==0)
	    x=1; //Must be bigger than 0
	tableSize = x;
	table = new FastIntObjectHashMapItem[tableSize];
    }

    /**
     * FastIntObjectHashMap
     *
     * Create an int-object hash table holding all the entries of the original
     * 
     * @param original The original hash table that will be copied
     * */
    public FastIntObjectHashMap(FastIntObjectHashMap original) {
	tableSize = INITIAL_TABLESIZE;
	resizeable = true;
	debug = false;

	//Fill with null values
	mapHashCode = 0;
	elements = 0;

	//What size is original
	tableSize = original.tableSize;
	// The copy starts with the original's table size and is always resizeable, so the puts below
	// may still grow it.
	table = new FastIntObjectHashMapItem[tableSize];

	// add all
	int x;

	for (x=0; x<original.tableSize; x++)
	    for(FastIntObjectHashMapItem oitem = original.table[x]; oitem != null; oitem = oitem.next)
		put(oitem.key, oitem.value);
    }

    /**
     * put
     *
     * Add the value to the hash table
     * 
     * @param key The key to attach to the value
     * @param value The value to attach to the key
     * */
    public void put(int key, Object value) {
	int itemHash = getIntHashCode(key);

	FastIntObjectHashMapItem currentItem = table[itemHash];

	//Search up chain for item with matching key
	while (true) {
	    if (currentItem == null) {
		//Add at front of chain
		table[itemHash] = new FastIntObjectHashMapItem(key, value, table[itemHash]);
		elements++;
		// The map hash code is the int sum of all keys and wraps on overflow. Iterators compare it
		// with the element count to detect changes, so both must be updated on every add and
		// remove.
		mapHashCode += key;

		//Should the map be resized?
		if (resizeable && (elements > tableSize)) 
		    resizeHash(tableSize * 3);

		break;
	    }

	    // Replacing a value leaves both the count and the key sum unchanged, so open iterators
	    // keep running.
	    if (currentItem.key == key) {
		//Replace item found with matching key
		currentItem.value = value;
		break;
	    }

	    currentItem = currentItem.next;
	}
    }

    /**
     * Resize the hash table to the new size specified
     * 
     * @param newSize The new size of the hash table
     */
    private void resizeHash(int newSize) {
	long resizeStartTime = System.currentTimeMillis();

	//Create the new hash table
	FastIntObjectHashMapItem[] newTable = new FastIntObjectHashMapItem[newSize];
	int lastTableSize = tableSize;
	mapHashCode = 0; //Rehash the hash code
	// tableSize must change before the loop, because getIntHashCode reads it. Assigning it
	// afterwards would place every entry by the old size.
	tableSize = newSize; //New table size

	//Search entire hash table
	for (int x = 0; x < lastTableSize; x++) {
	    FastIntObjectHashMapItem currentItem = table[x];

	    //Pick up all the loose items ( move from the old table to the new table )
	    while (currentItem != null) {
		int itemHash = getIntHashCode(currentItem.key);
		FastIntObjectHashMapItem nextItem = currentItem.next;
		// Existing entries are relinked rather than copied, each pushed onto the front of its new
		// chain, so chain order can come out reversed.
		currentItem.next = newTable[itemHash];
		newTable[itemHash] = currentItem;
		// The key sum is rebuilt from the moved entries and comes out the same as before the
		// resize.
		mapHashCode += currentItem.key;		    //Rehash the hashcode
		currentItem = nextItem;
	    }
	}
	table = newTable; //Set the new table

	if (debug)
	    System.out.println("Resizing hash to size " + newSize + " (" + (System.currentTimeMillis() - resizeStartTime) + ")");
    }  

    /**
     * Compact the hash table to the size needed to store all the objects
     */
    public void compact() {
	//Size = actual number of elements + 2% extra
	resizeHash((int) ((double)elements * 1.02) + 5);
    }

    /**
     * get
     *
     * Gets an object associated with a key (or null if the key is not present)
     * 
     * @param targetKey The key to search for
     * @return The value found
     * */
    public Object get(int targetKey) {
	int itemHash = getIntHashCode(targetKey);

	FastIntObjectHashMapItem currentItem = table[itemHash];

	//Search for item with matching key, return null if invalid
	while (true) {
	    if (currentItem == null)
		return null;

	    if (currentItem.key == targetKey)
		return currentItem.value;

	    currentItem = currentItem.next;
	}
    }

    /**
     * containsKey
     *
     * Returns true if key is present in the hash table
     * 
     * @param targetKey The key to search for
     * @return If the key is present
     * */
    public boolean containsKey(int targetKey) {
	int itemHash = getIntHashCode(targetKey);

	FastIntObjectHashMapItem currentItem = table[itemHash];

	//Search for item with matching key, return false if invalid
	while (true) {
	    if (currentItem == null)
		return false;

	    if (currentItem.key == targetKey)
		return true;

	    currentItem = currentItem.next;
	} 
    }

    /**
     * remove
     *
     * Remove the key passed in
     * 
     * @param targetKey The key to remove
     * @return The Object associated with this key
     * 
     */
    public Object remove(int targetKey) {
	int hashCode = getIntHashCode(targetKey);

	FastIntObjectHashMapItem currentItem = table[hashCode];

	if (currentItem == null)
	    return null;

	//Found key in first element?
	if ((currentItem != null) && (currentItem.key == targetKey)) { 
	    table[hashCode] = currentItem.next;
	    elements--;
	    mapHashCode -= targetKey;

	    return currentItem.value;
	} else {
	    //Search for active item, one beyond iteration
	    FastIntObjectHashMapItem previousItem = table[hashCode];
	    currentItem = previousItem.next;

	    //Search for item with ( previous item - current item - ??? )
	    while (true) {
		if (currentItem == null)
		    return null;

		if (currentItem.key == targetKey) {
		    previousItem.next = currentItem.next;
		    elements--;
		    mapHashCode -= targetKey;

		    return currentItem.value;
		}

		previousItem = currentItem;	
		currentItem = currentItem.next; 
	    }
	}
    }

    /**
     * size
     *
     * Get the number of elements in the hashset
     * 
     * @return The number currently stored in the hashset
     * */
    public int size() {
	return elements;
    }

    /**
     * keys
     *
     * Get an array with all the keys in it
     * 
     * @return An array with all the keys in it
     * */
    public int[] keys() {
	int x = 0;
	// The array is sized from the element count and filled in bucket order, then chain order.
	// forEachEntry and getValues use the same order.
	int[] keys = new int[elements];

	//Traverse whole table
	for(int y=0; y<tableSize; y++) {
	    FastIntObjectHashMapItem currentItem = table[y];

	    //Traverse each element
	    while (currentItem != null) {
		keys[x++] = currentItem.key;
		currentItem=currentItem.next;
	    }
	}

	return keys;
    }

    /**
     * getValues
     *
     * Get an array with all the values in it
     *
     * @return An array with all the values in it
     * */
    public Object[] getValues() {
	int x = 0;
	Object[] values = new Object[elements];

	//Traverse whole table
	for(int y=0; y<tableSize; y++) {
	    FastIntObjectHashMapItem currentItem = table[y];

	    //Traverse each element
	    while (currentItem != null) {
		values[x++] = currentItem.value;
		currentItem=currentItem.next;
	    }
	}

	return values;
    }  

    /**
     * getIntHashCode
     *
     * Returns the hashcode for the key specified
     * 
     * @param key Generate a hashcode for this key
     * @return The hashcode for this key
     * */
    int getIntHashCode ( int key ) {
	// Java's % keeps the sign of the key, so a negative key gives a negative remainder that is
	// negated into range. With tableSize 17, key -20 gives -3 and lands in bucket 3.
	// Integer.MIN_VALUE also works, because the remainder's magnitude is below tableSize. The
	// result is always in [0, tableSize).
	if (key > 0)
	    return (key % tableSize);
	else
	    return -(key % tableSize);
    }

    /**
     * hashCode
     *
     * Get the hashcode for this hashset
     * 
     * @return The actual hashcode for this hashset
     * */
    @Override
    public int hashCode() {
	return mapHashCode;
    }

    public void forEachEntry(FastIntObjectProcedure proc) {
	for(int y=0; y<tableSize; y++) {
	    FastIntObjectHashMapItem currentItem = table[y];

	    while (currentItem != null) {
		proc.execute(currentItem.key, currentItem.value);
		currentItem=currentItem.next;
	    }
	}
    }

    /**
     * clear
     *
     * Clears all the data in the current hashset
     * 
     */
    public void clear() {
	//XXX need to be able to change size automatically to a smaller number

	tableSize = INITIAL_TABLESIZE;

	table = new FastIntObjectHashMapItem[tableSize];
	mapHashCode = 0;
	elements = 0;
    }

    /**
     * getIterator
     * 
     * Get iterator for this hash table
     * 
     * @return An iterator for this hashset
     */
    public FastIntObjectIterator getIterator() {
	return (new objectValueIterator(this));
    }

    /**
     * putAll
     * 
     * Copy all nodes in nodes hash to single hash. In case of duplicate
     * keys the last duplicate key in nodes will be added to the original
     * hash.
     * 
     * @param nodes The hashset to copy
     * 
     */
    public void putAll(FastIntObjectHashMap nodes) {
	Object value;
	FastIntObjectIterator iterator;
	int key;

	// Check if there is an empty input or not
	int numKeysToBeAdded = nodes.size();
	if (numKeysToBeAdded == 0) {
	    return;  
	}

	// If the nodes hash has more entries than the original hash, resize
	// the original hash to accomodate new nodes.
	if (numKeysToBeAdded > size()) {
	    // The new size is the incoming count alone, so it can be smaller than the current table.
	    // Later puts grow it again when needed. Keys already present get the incoming value.
	    resizeHash(numKeysToBeAdded);
	}

	iterator = nodes.getIterator();
	while(iterator.hasNext()) {
	    value = iterator.next();
	    key = iterator.key();

	    put(key, value);
	}
    }

    /**
     * Iterator for this hash table
     */
    public class objectValueIterator implements FastIntObjectIterator {

	FastIntObjectHashMap  hashSet;
	int         elements;
	int         element;
	int         hashCode;
	FastIntObjectHashMapItem  item;
	int         tableSize;

	private Object retrievedVal;
	private int retrievedKey;
	private FastIntObjectHashMapItem retrievedItem; 

	objectValueIterator(FastIntObjectHashMap set) {
	    hashSet = set;
	    // These are snapshots. next() fails if the map's count or key sum has moved away from
	    // them.
	    elements = set.elements;
	    tableSize = set.tableSize;
	    hashCode = set.mapHashCode;
	    element = 0;
	    item = hashSet.table[0];	    
	    // The cursor must always rest on the next entry to return, or be null once the table is
	    // exhausted, because hasNext only tests item.
	    if (item == null)
		progress();
	}

	/**
	 * Progress to next element in iteration
	 */
	private void progress() {
	    if (item != null) 
		item = item.next;

	    // This scans forward to the next non-empty bucket, stopping at the last index.
	    while ((element < tableSize - 1) && (item == null))
		item = hashSet.table[++element];
	}

	/**
	 * Returns the next object
	 * 
	 * @return The next object with the associated key of key()
	 * @exception ConcurrentModificationException Set has changed since iterator has been created
	 * @exception NoSuchElementException No such elements
	 * */
	public Object next()
		throws ConcurrentModificationException  {
	    // Only the element count and the key sum are compared. A change that leaves both equal,
	    // such as removing a key and adding the same key back, passes this check.
	    if (elements != hashSet.elements || hashCode != hashSet.mapHashCode) 
		throw new ConcurrentModificationException();
	    
	    if (element >= tableSize - 1 && item == null)
		throw new NoSuchElementException();

	    retrievedVal = item.value;
	    retrievedKey = item.key;
	    retrievedItem = item;   

	    progress();
	    return retrievedVal;
	}

	/**
	 * Returns a boolean value telling the caller
	 * if calling Next() will return a non-null object.
	 * 
	 * @return Boolean value telling the caller if calling Next() will return a non-null object.
	 */
	public boolean hasNext() {
	    return (item != null);
	}

	/**
	 * Removes the contents currently being iterated over (generated by calling Next())
	 * 
	 * Does nothing if the hash table has been changed outside this iterator.
	 */
	public void remove() {
	    if (elements != hashSet.elements || hashCode != hashSet.mapHashCode) 
		return;

	    // The cursor has already moved past the retrieved entry, so unlinking it from the map does
	    // not disturb the iteration.
	    hashSet.remove(retrievedKey);

	    // The snapshot is resynced so that this iterator's own removal does not make the next call
	    // to next() throw.
	    elements = hashSet.elements;
	    hashCode = hashSet.mapHashCode;	    
	}

	/**
	 * Returns the key for the current object
	 * 
	 * @return The key for the current object
	 */
	public int key() {
	    return retrievedKey;
	}

	/**
	 * Returns the current object in the hash
	 * 
	 * @return The current object in the hash
	 */
	public Object value() {
	    return retrievedVal;
	}

	/**
	 * Sets the current object in the hash
	 * 
	 * @param o new value to be set at the current index
	 */
	public void setValue(Object o) {
	    // This writes straight into the map's entry, so the new value is visible through get().
	    this.retrievedItem.value = o;
	}

    }

}
