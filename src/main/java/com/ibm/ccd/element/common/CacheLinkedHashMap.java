package com.ibm.ccd.element.common;

import com.ibm.ccd.common.util.lru.LinkedHashMapLRU;

import java.util.Map;

@SuppressWarnings({"unchecked"})
public class CacheLinkedHashMap extends LinkedHashMapLRU {
	public static final String copyright = "Licensed Material - Property of Sample Co. , 5724-I68. "
			+ "Copyright Sample Co. 2000, 2007 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Sample Co.";

    private final int	m_cacheSize;
 
    /**
     * Returns the cache size this map was constructed with.
	 *
     * @return returns the currently set cache size value
     */
	public int getCacheSize() {
		return m_cacheSize;
	}

    public CacheLinkedHashMap(final int size) {

        //parms:
        // maxCapacity,
        // fill ratio - std value per spec is 0.75,
        // yes - access order - 'yes' is what makes the entries ordered by 'last accessed behavior'
        super(size, 0.75f, /*access order*/ true);
        m_cacheSize	= size;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean removeEldestEntry(final Map.Entry eldest) {
        final boolean value;

        // Asks for removal only once the map holds more than m_cacheSize entries; with size 100,
        // the 101st entry is the first to return true.
        if (size() > m_cacheSize) {
            value = true;
        } else {
            value = false;
        }

        return value;
    }

    protected boolean removeEldestEntry(final Object eldestKey) {
    	boolean value;
        // Uses the same bound as the Map.Entry overload, so both eviction paths agree on capacity.
        if (size() > m_cacheSize) {
            value = true;
        } else {
        	value = false;
        }
		return value;
    }
}
