/*
 * Stores ints as boxed Integers in a private ArrayList and unboxes them on read, with each method
 * passing straight to that list.
 */
package com.ibm.ccd.common.fastcollections;

import java.util.ArrayList;
import java.util.Collections;

/**
 *  A list of ints.  This is a wrapper for an ArrayList of Integers.
 */
public class FastIntArrayList {
	
    public static final String                  copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    private ArrayList list;
	
	public FastIntArrayList() {
		list = new ArrayList();
	}

	/**
	 * n sets only the initial capacity; size still starts at 0.
	 */
	public FastIntArrayList(int n) {
		list = new ArrayList(n);
	}
	
	public FastIntArrayList(int[] aInts) {
		list = new ArrayList(aInts.length);
		add(aInts);
	}
	
	public void add(int[] aInts) {
		for (int i = 0; i < aInts.length; i++) {
			list.add(new Integer(aInts[i]));
		}
	}

	public void add(int value) {
		list.add(new Integer(value));
	}
	
	/**
	 * Matches by Integer value equality, not identity.
	 */
	public boolean contains(int i) {
		return list.contains(new Integer(i));
	}
	
	public int get(int index) {
		return ((Integer)list.get(index));
	}

	public int[] toNativeArray() {
		int size = list.size();
		int[] aInts = new int[size];
		for (int i = 0; i < size; i++){
			aInts[i] = ((Integer)list.get(i));
		}
		return aInts;
	}

	/**
	 * Sorts ascending in natural order, so 3,1,2 becomes 1,2,3.
	 */
	public void sort() {
		Collections.sort(list);
	}

	/**
	 * Returns the first matching position, or -1 when absent.
	 */
	public int indexOf(int value) {
		return list.indexOf(new Integer(value));
	}

	public int size() {
		return list.size();
	}

	/**
	 * Removes by position, not value, returning the removed int; later elements shift down one.
	 */
	public int remove(int index) {
		return ((Integer)list.remove(index));
	}
	
	public String toString() {
		return "" + list;
	}

}
