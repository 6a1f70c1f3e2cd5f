/*
 * Holds objects in first-in, first-out order in a list: put appends to the tail and wakes a
 * waiting thread, pull blocks until an element exists, and get removes the head or returns null
 * when empty.
 */
package com.ibm.ccd.common.util;

import java.util.ArrayList;

/**
 * This class provides a java Array that acts like a queue.  The put,
 * pull and get methods are synchronized.
 */
public class Queue {
	
	/**
	 * Standard ID
	 */
	public static final String copyright = "Licensed Material - Property of Sample Vendor " +
                                		   ", 5724-I68. Copyright Sample Vendor. 2000, 2007 " +
                                		   "- All Rights Reserved. US Government Users " +
                                		   "Restricted Rights - Use, duplication or disclosure " +
                                		   "restricted by GSA ADP Schedule Contract with Sample Vendor.";
	private ArrayList m_al;
	public Queue() {
		m_al = new ArrayList();
	}
	/**
	 * notify wakes one thread blocked in pull so that it can take the new element.
	 */
	public synchronized void put(Object object) {
		m_al.add(object);
		notify();	
	}
	/**
	 * Loops rather than waiting once, so a woken thread checks again for an element; an interrupt
	 * is caught and waiting resumes.
	 */
	public synchronized Object pull() {
		while(isEmpty()) {
			try {
				wait();
			} catch(InterruptedException e) {}
		}
		return get();
	}
	/**
	 * Never blocks; on an empty list peek gives null and nothing is removed.
	 */
	public synchronized Object get() {
		Object object = peek();
		if(object != null)
			m_al.remove(0);
		return object;
	}
	public Object peek() {
		return isEmpty() ? null : m_al.get(0);
	}
	public boolean isEmpty() {
		return m_al.isEmpty();
	}
	public int size() {
		return m_al.size();
	}
}
