package com.ibm.ccd.common.fastcollections;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Map of object keys to int values, backed by a HashMap.
 * 
 * Code that uses this map is encouraged to handle null and NOT_FOUND responses from the get and remove methods.
 */
public class FastObjectIntHashMap
{
    /** Copyright notice */
    public static final String copyright = 
        "Licensed Material - Property of Example Corp. - All Rights Reserved.";
            
    /**
     * Convenience constant for return value when it cannot find a mapping from a key to a value.
     */

    public static final int NOT_FOUND = Integer.MIN_VALUE;  // not a legal value.
           
    private HashMap map;
   
    public FastObjectIntHashMap()
    {
        map = new HashMap();
    } /* FastObjectIntHashMap() */
    
    public FastObjectIntHashMap(final FastObjectIntHashMap original)
    {
        map = new HashMap(original.map);
        
    } /* FastObjectIntHashMap() */
    
    public FastObjectIntHashMap(final int n)
    {
        map = new HashMap(n);
    } /* FastObjectIntHashMap() */
    
    

   /**
     * It is an error to call this with value == NOT_FOUND.
     *  
     * @param  key
     * @param  value
     */
    public void put (Object key, int value)
    {
        // get returns NOT_FOUND for a missing key, so storing it would make a present key look
        // absent.
        if (value == NOT_FOUND)
            throw new RuntimeException("FastIntIntHashMap cannot handle "+NOT_FOUND+" as a value");
        map.put(key, new Integer(value));
    } /* put() */
    
    /**
     * Gets the value for a particular key.
     * 
     * @param  key
     * @return the value for the key, or NOT_FOUND if there is no mapping.
     */
    public int get (Object key)
    {
        final Integer value = (Integer)map.get(key);
        // A null here means the key is absent, since put never stores null values.
        return value == null ? NOT_FOUND : value.intValue();
    } /* get() */
    
    public boolean containsValue(final int value)
    {
        // Always false for NOT_FOUND, because put refuses that value.
        return map.containsValue(new Integer(value));  // boxes the value on every call
    } /* containsValue() */

    public int[] getValues()
    {
        // Order follows HashMap iteration, not insertion; an empty map gives an empty array.
        final Integer[] boxed = (Integer[])map.values().toArray(new Integer[0]);
        int[] values = new int[boxed.length];
        for (int i=0; i < boxed.length; i++) {
            values[i] = boxed[i].intValue();
        }
        return values;
    } /* getValues() */

    public void compact()
    {
        // HashMap does not support compacting.
    } /* compact() */
    
    public void clear()
    {
        map.clear();
    } /* clear() */
    
    public boolean containsKey(Object key)
    {
        return map.containsKey(key);
    } /* containsKey() */
    
    public void forEachEntry(final FastObjectIntProcedure proc)
    {        
        for (Iterator i = map.entrySet().iterator(); i.hasNext();) {
                        
            final Map.Entry entry = (Map.Entry)i.next();
                                              
            final Object key = entry.getKey();       
            final int value = ((Integer)entry.getValue()).intValue();
            // A false return stops the walk early. proc must not add or remove keys, or the
            // HashMap iterator throws ConcurrentModificationException.
            if (!proc.execute(key, value))
                break;            
        }
    } /* forEachEntry() */
    
    public Object remove(Object key)
    {
        // Returns the removed boxed Integer, or null when the key is absent, never NOT_FOUND.
        return map.remove(key);
    } /* remove() */
} /* class FastObjectIntHashMap */
