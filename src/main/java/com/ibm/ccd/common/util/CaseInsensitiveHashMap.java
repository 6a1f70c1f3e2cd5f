package com.ibm.ccd.common.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Same as HashMap, except all keys are made upper case before being put into
 * the map (and are thus retrieved in a case insensitive manner).
 * 
 * <p>
 * All keys must be of type String.
 * </p>
 * 
 */
public class CaseInsensitiveHashMap extends HashMap
{
    public final static String copyright = "Licensed Material - Property of Example Corp "
        + ", 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. "
        + "US Government Users Restricted Rights - Use, duplication or "
        + "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    public CaseInsensitiveHashMap()
    {}

    public CaseInsensitiveHashMap(Map m)
    {
        // Goes through the overridden putAll, so keys copied from m are upper-cased like any other
        // put.
        putAll(m);
    }

    /** {@inheritDoc} */
    public Object put(Object key, Object value)
    {
        return super.put(transformKey(key), value);
    }

    /** {@inheritDoc} */
    public Object remove(Object key)
    {
        return super.remove(transformKey(key));
    }

    /** {@inheritDoc} */
    public Object get(Object key)
    {
        return super.get(transformKey(key));
    }

    /** {@inheritDoc} */
    public Set entrySet()
    {
        // Keys in the returned entries are the stored upper-case forms, not the keys as the caller
        // gave them.
        return super.entrySet();
    }

    /** {@inheritDoc} */
    public Set keySet()
    {
        return super.keySet();
    }

    /**
     * Convert the key to its upper case form.
     * 
     * @param key the input key. must be a String, or derived class from String
     * 
     * @return the converted key.
     */
    private String transformKey(Object key)
    {
        // A non-String key throws ClassCastException and a null key throws NullPointerException,
        // so no null key can be stored through these methods. Upper-casing follows the default
        // locale.
        return ((String) key).toUpperCase();
    }

    /** {@inheritDoc} */
    public void putAll(Map m)
    {
        Iterator keys = m.keySet().iterator();

        while (keys.hasNext())
        {
            Object key = keys.next();
            Object value = m.get(key);

            // Each entry goes through put so its key is upper-cased. Keys that differ only by case
            // collapse into one entry, and whichever the source map yields last wins.
            put(key, value);
        }
    }

    /** {@inheritDoc} */
    public boolean containsKey(Object key)
    {
        return super.containsKey(transformKey(key));
    }
}
