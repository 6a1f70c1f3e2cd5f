package com.ibm.ccd.common.util;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/** <code>ArraySet</code> provides a Set Interface
 *  based on an ArrayList implementation.
 *  This collection allows duplicate entries and ordering is dependent upon insertion order.
 *  This implementation is not necessarily unique. It is up to the developer implementing this
 *  <code>ArraySet</code> to ensure that duplicate entries are avoided if this functionality is desired.
 */

public class ArraySet extends AbstractSet implements Set, Cloneable, Serializable
{

 public static final String copyright = "Licensed Material - Property of IBM " //$NON-NLS-1$
                                       +", 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government " //$NON-NLS-1$
                                       +"Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM " //$NON-NLS-1$
                                       +"Corp."; //$NON-NLS-1$

  /**
   * The backing list keeps elements in insertion order. Nothing here filters duplicates, so the
   * Set contract holds only if callers add distinct elements.
   */
  protected ArrayList _al;

  /** default constructor that defers to ArrayList
   *
   *  WARNING: <code>ArraySet</code> does <B>NOT</B> guarantee uniqueness if this
   *  default constructor is used. Only if you add objects for which the developer has determined
   *  uniqueness will the uniqueness constraint be guaranteed.
   */
  public ArraySet(){
    _al = new ArrayList();
  }

  /**
   *  WARNING: <code>ArraySet</code> does <B>NOT</B> guarantee uniqueness if this
   *  constructor is used. Only if you add objects for which the developer has
   *  determined uniqueness will the uniqueness constraint be guaranteed.
   * @param al
   */
  public ArraySet(ArrayList al){
    // The caller's list is stored, not copied. Later changes through either reference are seen by
    // both.
    _al = al;
  }

  public ArraySet(Collection col){
    // Unlike the ArrayList constructor, this one copies the elements into a new list, so later
    // changes to col do not affect this set.
    _al = new ArrayList(col.size()); // this will be our ArrayList
    // populate this array with all of the elements
    _al.addAll(col);
  }


  public ArraySet(int initialCapacity){
    _al = new ArrayList(initialCapacity);
  }


  /** adds an element to the collection
   *
   *  @see java.util.ArrayList#add
   */
  public boolean add(Object o){
    // ArrayList.add always returns true, so a duplicate is appended and reported as added.
    return _al.add(o);
  }


  public boolean addAll(Collection c){
    return _al.addAll(c);
  }


  /** removes all elements from the collection
   *
   *  @see java.util.ArrayList#clear
   */
  public void clear(){
    _al.clear();
  }


  /** clones the Collection
   *
   *  @see java.util.ArrayList#clone
   */
  public Object clone(){
    ArraySet copy = null;
    try {
      // super.clone copies only the field, so both objects would share _al until it is replaced
      // below.
      copy = (ArraySet)super.clone();
    } catch ( CloneNotSupportedException x ) {
      // can't happen
    }
    // Only the list is copied. The element objects are shared by the original and the clone.
    copy._al = (ArrayList) _al.clone();
    return copy;
  }


  /** determines whether or not an item is in the Collection
   *
   *  @see java.util.ArrayList#contains
   */
  public boolean contains(Object o){
    return _al.contains(o);
  }


  /**
   * An empty c yields true. Each candidate costs a linear scan of _al.
   */
  public boolean containsAll(Collection c){
    boolean result = true;
    Iterator it = c.iterator(); // use the Iterator interface to step through the Collection
    // iterate through candidates.
    while (it.hasNext())
    {
      Object o = it.next();
      result =  _al.contains(o);
      // if we can't find one of the candidates then it is all false.
      if(!result)
        return false;
    }
    return true;
  }


  /** implementation of equals
   *  @see java.util.ArrayList#equals
   */
  public boolean equals(Object o){
    // ArrayList.equals is true only for a List with equal elements in the same order. Another
    // ArraySet is compared through its backing list; any other Set does not compare equal.
    if (o instanceof ArraySet)
      return _al.equals(((ArraySet)o)._al);
    return _al.equals(o);
  }


  /** implementation of hashCode
   *  @see java.util.ArrayList#hashCode
   */
  public int hashCode(){
    // The hash is list-based and order-sensitive, which matches equals above.
    return _al.hashCode();
  }


  /** determines if the Collection is empty
   * @see java.util.ArrayList#isEmpty
   */
  public boolean isEmpty(){
    return _al.isEmpty();
  }


  /** returns an iterator (forward read only) of the elements in the Collection
   *
   * @see java.util.ArrayList#iterator
   */
  public Iterator iterator(){

    return _al.iterator();

  }


  /** removes the object from the Collection
   *
   *  @see java.util.ArrayList#remove
   */
  public boolean remove(Object o){
    // Only the first matching occurrence is removed; later duplicates remain.
    return _al.remove(o);
  }


  /** remove all of the objects from the Collection
   *
   *  @see java.util.ArrayList#removeAll
   */
  public boolean removeAll(Collection c){
    return _al.removeAll(c);
  }


  /** retains only the objects that pass the retainAll Collection filter
   *
   *  @see java.util.ArrayList#retainAll
   */
  public boolean retainAll(Collection c){
    return _al.retainAll(c);
  }


  /** return then size of the Collection
   *
   *  @see java.util.ArrayList#size
   */
  public int size(){
    return _al.size();
  }


  /** returns an Object[] array representation of the ArraySet
   *
   *  @see java.util.ArrayList#toArray
   */
  public Object[] toArray(){
    return _al.toArray();
  }

  /** returns an Object[] array representation of the ArraySet.
   *   a subarray of the passed array will be returned if a subarray may be used.
   *
   *  @see java.util.ArrayList#toArray
   */
  public Object[] toArray(Object[] a){
    // If a is large enough it is filled and returned; otherwise a new array of the same runtime
    // type is allocated.
    return _al.toArray(a);
  }

}
