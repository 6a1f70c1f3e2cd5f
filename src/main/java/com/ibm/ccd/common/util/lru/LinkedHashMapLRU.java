package com.ibm.ccd.common.util.lru;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of the LRU caches: a LinkedHashMap that, built in access order, keeps its least recently
 * used entry eldest. After each insertion the eldest entry is removed when removeEldestEntry says
 * so; a subclass bounds the map by overriding either removeEldestEntry(Map.Entry) or
 * removeEldestEntry(Object), which is given the eldest key.
 */
@SuppressWarnings({"unchecked", "serial"})
public class LinkedHashMapLRU extends LinkedHashMap {
	public static final String copyright = "Licensed Material - Property of Sample Co. , 5724-I68. "
			+ "Copyright Sample Co. 2000, 2007 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Sample Co.";

	// Insertion order, so reads do not reorder the entries.
	public LinkedHashMapLRU() {
		super();
	}

	/**
	 * @param initialCapacity the initial capacity
	 * @param loadFactor the load factor
	 * @param accessOrder true to order the entries by last access, false by insertion
	 */
	public LinkedHashMapLRU(int initialCapacity, float loadFactor, boolean accessOrder) {
		// With accessOrder true each access moves the entry to the end, which makes the eldest the
		// least recently used.
		super(initialCapacity, loadFactor, accessOrder);
	}

	/**
	 * Asks removeEldestEntry(Object) with the eldest key.
	 */
	@Override
	protected boolean removeEldestEntry(Map.Entry eldest) {
		// Called after an insertion, so the map holds at least one entry and eldest is never null.
		return removeEldestEntry(eldest.getKey());
	}

	/**
	 * @return true to remove the eldest entry; here never, so the map is not bounded
	 */
	protected boolean removeEldestEntry(Object eldestKey) {
		return false;
	}
}
