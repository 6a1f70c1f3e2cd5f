/*
 * Wraps a LinkedHashSet so callers can add, test, remove and read back int values as boxed
 * Integers, keeping the order in which values were first added. Every method delegates to the
 * single inner set. IteratorInt and toArrayInt unbox each element, so any non-Integer element,
 * such as one let in through the Collection constructor, makes them throw ClassCastException.
 */
package com.ibm.ccd.common.util;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

public class MultiTypeLinkedHashSet {

  public static final String copyright = "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";
  private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/main/src/java/com/ibm/ccd/common/util/MultiTypeList.java#1 $";
  private static final String cvsTagName = "$Name$";

  /**
   * Adding a value already present leaves its place in the order unchanged.
   */
  private final LinkedHashSet m_linkedHashSet;

  /**
   * Iterates over the elements of the set as primitive ints.
   */
  public class IteratorInt {
    /**
     * Taken from the enclosing set when constructed, so remove() deletes from that same set.
     */
    private Iterator iterator;

    public IteratorInt() {
      iterator = m_linkedHashSet.iterator();
    }

    public boolean hasNext() {
      return iterator.hasNext();
    }

    public int next() {
      return ((Integer)iterator.next()).intValue();
    }

    public void remove() {
      iterator.remove();
    }
  }

  public MultiTypeLinkedHashSet(){
    m_linkedHashSet = new LinkedHashSet();
  }

  public MultiTypeLinkedHashSet(Collection c) {
    m_linkedHashSet = new LinkedHashSet(c);
  }

  public MultiTypeLinkedHashSet(int initialCapacity) {
    m_linkedHashSet = new LinkedHashSet(initialCapacity);
  }

  public int size() {
      return m_linkedHashSet.size();
  }
  
  /**
   * The copy gets its own LinkedHashSet, so later adds or removes on either object do not affect
   * the other.
   */
  public Object clone() {
    return new MultiTypeLinkedHashSet( (Collection) m_linkedHashSet.clone() );
  }

  public void addInt(int elem) {
      // The lookup methods match values by Integer equality, so containsInt(5) finds a 5 added
      // here.
      m_linkedHashSet.add(new Integer(elem));
  }

  public void addInt(Integer elem) {
      m_linkedHashSet.add(elem);
  }

  public boolean containsInt(int elem) {
	return m_linkedHashSet.contains(new Integer(elem));
  }

  public boolean removeInt(int idToRemove) {
      return m_linkedHashSet.remove(new Integer(idToRemove));
  }

  public boolean removeInt(Integer idToRemove) {
      return m_linkedHashSet.remove(idToRemove);
  }
  
  public Iterator iterator() {
      return m_linkedHashSet.iterator();
  }
  
  public IteratorInt iteratorInt() {
	    return new IteratorInt();
	  }

  /**
   * The array follows insertion order: addInt(3), addInt(1), addInt(3) gives {3, 1}.
   */
  public int[] toArrayInt() {
    Object[] res = m_linkedHashSet.toArray();
    int[] resInt;
    if (res != null) {
      resInt = new int[res.length];
      for (int i = 0; i < res.length; ++i) {
        resInt[i] = ((Integer)res[i]).intValue();
      }
    } else {
      resInt = null;
    }
    return resInt;
  }
}
