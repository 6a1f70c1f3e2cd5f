package com.ibm.ccd.common.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * The List interface imposes the fact if java.util.List interface is not typed using generics.
 * So we made this subclass to make the handling of Int easier.
 * So in order to build a list of ints use the following example :
 * cDebug("adding int in multiTypeList");
 * MultiTypeList multiTypelist = new MultiTypeList();
 * multiTypelist.addInt(1);
 * multiTypelist.addInt(5);
 * multiTypelist.addInt(10);
 * multiTypelist.addInt(1);
 * <p/>
 * cDebug("dumping ints");
 * IteratorInt it = multiTypelist.iteratorInt();
 * while (it.hasNext()) {
 * int n = it.next();
 * cDebug("  = " + n);
 * }
 */
public class MultiTypeList extends ArrayList {

    public static final String copyright = "Licensed Material - Property " +
            "of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights " +
            "Reserved. US Government Users Restricted Rights - Use, duplication " +
            "or disclosure restricted by GSA ADP Schedule Contract with IBM " +
            "Corp.";

    private static final String cvsHeader =
            "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/util/MultiTypeList.java#1 $";
    private static final String cvsTagName = "$Name$";

    public MultiTypeList() {
    }

    public MultiTypeList(Collection c) {
        super(c);
    }

    public MultiTypeList(int initialCapacity) {
        super(initialCapacity);
    }

    /**
     * Elements are boxed, so containsInt, indexOfInt and lastIndexOfInt match by numeric value
     * through Integer.equals.
     */
    public void addInt(int elem) {
        add(new Integer(elem));
    }

    /**
     * Later elements shift right, and index must lie between 0 and size().
     */
    public void addInt(int index, int elem) {
        add(index, new Integer(elem));
    }

    public boolean containsInt(int elem) {
        return contains(new Integer(elem));
    }

    /**
     * Throws ClassCastException for a non-Integer element and NullPointerException for a null one
     * added through plain add.
     */
    public int getInt(int index) {
        return ((Integer) get(index)).intValue();
    }

    public void setInt(int index, int elem) {
        set(index, new Integer(elem));
    }

    public int lastIndexOfInt(int elem) {
        return lastIndexOf(new Integer(elem));
    }

    public int indexOfInt(int elem) {
        return indexOf(new Integer(elem));
    }

    /**
     * Removes by position, not by value, because this calls ArrayList.remove(int). It returns the
     * removed value.
     */
    public int removeInt(int index) {
        return ((Integer) remove(index)).intValue();
    }

    public IteratorInt iteratorInt() {
        return new IteratorInt();
    }

    /**
     * The array follows list order, and duplicates are kept.
     */
    public int[] toArrayInt() {
        Object[] res = toArray();
        int[] resInt;

        if (res != null) {
            resInt = new int[res.length];
            for (int i = 0; i < res.length; i++) {
                resInt[i] = ((Integer) res[i]).intValue();
            }
        } else {
            resInt = null;
        }
        return resInt;
    }

    /**
     * Shares the list's iterator rules: changing the list other than through remove() here makes
     * next throw ConcurrentModificationException.
     */
    public class IteratorInt {
        private Iterator it;

        { //initializer of Inner Class
            it = MultiTypeList.this.iterator();
        }

        public boolean hasNext() {
            return it.hasNext();
        }

        public int next() {
            return ((Integer) it.next()).intValue();
        }

        public void remove() {
            it.remove();
        }

    }

}
