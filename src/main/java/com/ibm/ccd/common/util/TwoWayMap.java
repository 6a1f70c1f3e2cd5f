package com.ibm.ccd.common.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A TwoWayMap is similar to a HashMap and supports direct lookups with get() and 
 * reverse lookups with reverseGet().  Since several keys may map to the same
 * value, a reverse lookup returns all keys that map to the given value.
 * <p>  
 * The reverseGet method returns an instance of Object[].
 */
public class TwoWayMap extends HashMap
{
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static final String cvsHeader =
        "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/util/TwoWayMap.java#1 $";

    private static final String cvsTagName = "$Name:  $";

    private Map reverseMap;

    /**
     * The constructors set this to false, so the first reverse lookup always builds the map.
     */
    private boolean isReverseMapValid = true;

    public TwoWayMap()
    {
        super();
        isReverseMapValid = false;
    }

    public TwoWayMap(Map t)
    {
        super(t);
        isReverseMapValid = false;
    }

    /**
     * Do a reverse lookup.  Given a value, get back a set of keys.
     */
    public Object[] reverseGet(Object key)
    {
        if (!isReverseMapValid)
        {
            recomputeReverseMap();
        }
        // The reverse map is rebuilt lazily from the current entries, and this returns null when
        // no key maps to the given value.
        return (Object[]) reverseMap.get(key);
    }

    /**
     * Return a Set containing the keys that can be used with the reverseGet method.
     */
    public Set reverseKeySet()
    {
        if (!isReverseMapValid)
        {
            recomputeReverseMap();
        }
        // This is the live key set of the cached reverse map, and the next recompute after a
        // mutation replaces it.
        return reverseMap.keySet();
    }

    /**
     * Empty all contents from this map.
     */
    public void clear()
    {
        super.clear();
        if (reverseMap != null)
        {
            // Clearing empties both maps, so the cached reverse map still matches the now empty
            // forward map.
            reverseMap.clear();
        }
    }

    /* (non-Javadoc)
     * @see java.util.Map#put(java.lang.Object, java.lang.Object)
     */
    public Object put(Object key, Object value)
    {
        isReverseMapValid = false;
        return super.put(key, value);
    }

    /**
     * Copy all of the mappings from the specified map to this map.
     * These mappings will replace any mappings that this map had for
     * any of the keys currently in the specified map.
     * 
     * @param t
     *            Mappings to be stored in this map.
     */
    public void putAll(Map t)
    {
        isReverseMapValid = false;
        super.putAll(t);
    }

    public Object remove(Object key)
    {
        isReverseMapValid = false;
        return super.remove(key);
    }

    /**
     * This rebuilds value to keys from scratch. Given {1=a, 2=b, 4=a}, it gives a=>[1,4] and
     * b=>[2], in HashMap iteration order.
     */
    private void recomputeReverseMap()
    {
        reverseMap = new HashMap();
        Iterator it = this.keySet().iterator();
        while (it.hasNext())
        {
            Object key = it.next();
            Object value = this.get(key);
            Object[] hs = (Object[]) reverseMap.get(value);
            if (null == hs)
            {
                // no existing grouping; create a new one
                hs = new Object[1];
                hs[0] = key;
                reverseMap.put(value, hs);
            }
            else
            {
                // found an existing grouping; add another
                int newLength = hs.length + 1;
                // The array grows by exactly one slot for each key, so a value shared by n keys
                // costs O(n^2) copying in total.
                hs = growArray(hs, newLength);
                hs[newLength - 1] = key;
                reverseMap.put(value, hs);
            }
        }

        isReverseMapValid = true;
    }

    private static Object[] growArray(Object[] array, int size)
    {
        Object[] newArray = new Object[size];
        System.arraycopy(array, 0, newArray, 0, array.length);
        return newArray;
    }

    public static class UnitTest01
    {
        public static void main(String[] argv)
        {
            TwoWayMap hm = new TwoWayMap();
            hm.put("1", "a");
            hm.put("2", "b");
            hm.put("3", "c");
            hm.put("4", "a");

            System.out.println("hm is [" + hm + "]");

            Iterator it = hm.reverseKeySet().iterator();
            System.out.print("hmRev is [");
            while (it.hasNext())
            {
                Object key = it.next();
                System.out.print(key + "=>");
                Object[] values = hm.reverseGet(key);
                System.out.print("{");
                for (int i = 0; i < values.length; i++)
                    System.out.print((i != 0 ? "," : "") + values[i]);
                System.out.print("}");
                System.out.print(",");
            }
            System.err.println("]");
        }
    }
}
