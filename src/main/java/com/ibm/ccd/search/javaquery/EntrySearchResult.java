/*
 * Holds one search result: an entry id plus parallel arrays where locs[i] holds the matching locs
 * for ctrs[i]. The constructor enforces that pairing, the getters hand back the stored arrays
 * themselves, and expensiveEquals compares two results by id, by ctrs, then by the locs found
 * under each ctr value rather than by array position.
 */
package com.ibm.ccd.search.javaquery;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Debug;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * This class encapsulates a single search result.
 * It includes the entry's id, its ctrs and its locs.
 */
public class EntrySearchResult
{
    public static final String copyright = 
        "Licensed Material - Property of Northwind Labs , 5724-I68. "
        +"Copyright Northwind Labs 2000, 2007 - All Rights Reserved. US "
        +"Government Users Restricted Rights - Use, duplication or "
        +"disclosure restricted by GSA ADP Schedule Contract with Northwind Labs";


    //=========================================
    // MEMBER VARS
    //=========================================

    /**
     * Entry id
     */
    int m_id;
    
    /**
     * Ctrs per id that match the search criteria
     */
    int[] m_ctrs;

    /**
     * Matching locs for each ctr in ctrs
     */
    int[][] m_locs;


    //=========================================
    // CTORS
    //=========================================

    public EntrySearchResult(int id, int[] ctrs, int[][] locs) {

        // Both arrays must be null together or non-null together; a lone null fails here.
        if ( (ctrs == null && locs != null) || (locs == null && ctrs != null) ) {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_CTRS_AND_LOCS_IDS_HAVE));
        } else if (ctrs != null &&  ctrs.length != locs.length){
            // Reached only with both arrays non-null, so each ctr must have exactly one locs row.
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_IDS_AND_LOCS_ARRAYS_SHOULD));
        }

        m_id = id;
        // Arrays are stored by reference, so later changes by the caller or through the getters
        // alter this result.
        m_ctrs = ctrs;
        m_locs = locs;
    }

    
    //=========================================
    // PUBLIC METHODS
    //=========================================

    /**
     * @return m_id
     */
    public int getId() {
        return m_id;
    }

    /**
     * @return m_ctrs
     */
    public int[] getCtrs() {
        return m_ctrs;
    }

    /**
     * @return m_locs
     */
    public int[][] getLocs() {
        return m_locs;
    }

    @Override
    public String toString()
    {
        return "\nEntrySearchResult (id ["+com.ibm.ccd.common.util.Debug.toStr(m_id)+"], " +
        		"ctrs ["+ com.ibm.ccd.common.util.Debug.toStr(m_ctrs)+"], "+
        		"locs ["+ com.ibm.ccd.common.util.Debug.toStr(m_locs)+"])";
    }

    /**
     * @param obj
     * @return whether this object is equal to obj
     */
    public boolean expensiveEquals(Object obj) {
        if (this == obj)
            return true;
        if ( (obj == null) || !(obj instanceof EntrySearchResult) )
            return false;

        EntrySearchResult res = (EntrySearchResult)obj;

        if (m_id != res.m_id)
            return false;
        // Ctrs must match first; the locs check below relies on that before indexing res's arrays.
        if ( !JavaSearchUtils.areArraysEqual(m_ctrs, res.m_ctrs, true) )
            return false;
        // With null ctrs, locs are null too by the constructor rule, so equal ids are enough.
        if (m_ctrs != null) {
            int length = m_ctrs.length;
            Map                ctrMap1,   ctrMap2;
            String ctr,        stringKey;
            int[]  aLocs1,     aLocs2;
            
            // Create 2 maps with the ctr as the key.
            ctrMap1 = new HashMap();
            ctrMap2 = new HashMap();
            
            for (int i = 0; i < length; i++)
            {
                // Keys are the ctr values as strings: ctrs {3,5} with locs {{1},{2,4}} gives
                // "3"->{1} and "5"->{2,4}. A repeated ctr keeps only its last locs row.
                stringKey = m_ctrs[i] + "";
                ctrMap1.put(stringKey, m_locs[i]);
                
                stringKey = res.m_ctrs[i] + "";
                ctrMap2.put(stringKey, res.m_locs[i]);
            }
            
            // Walking this result's keys pairs locs by ctr value, so the same ctr/locs pairs in a
            // different order still match.
            Iterator ctrIterator = ctrMap1.keySet().iterator();
            while (ctrIterator.hasNext())
            {
                ctr    = (String) ctrIterator.next();

                aLocs1 = (int[]) ctrMap1.get(ctr);
                aLocs2 = (int[]) ctrMap2.get(ctr);

                if ( false == JavaSearchUtils.areArraysEqual(aLocs1, aLocs2, true))
                {
                    return false;
                }
            }
        }

        // Id, ctrs and the locs for every ctr key all matched.
        return true;
    }

}
