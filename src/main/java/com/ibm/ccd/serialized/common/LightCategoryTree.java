/*
 * Holds one category tree's child-to-parent pairs, taken from a caller's array or loaded from the
 * chi table, and answers parent, children, descendant, ancestor and depth queries over them. Both
 * constructors end in buildMaps, which builds the child-to-parent map and the per-id levels from
 * the pair array. The parent-to-children index is built lazily on first use and reused by
 * getChildrenIds, getDescendantIds and its recursive helper. isDescendant walks upward through
 * getParent instead.
 */
package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int2DProcessor;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.fastcollections.FastIntHashSet;
import com.ibm.ccd.common.fastcollections.FastIntIntHashMap;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.Debug;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Each row of the pair array is {childId, parentId}, and a parent id of 0 marks a root.
 */
public class LightCategoryTree implements ILightCategoryTree {

    /**
     * constants
     */
    public static final String copyright = "Licensed Material - Property of Acme Corp , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

    /**
     * childId -> parentId
     */
    int m_aaChildIdToParentId[][] = null;

    /**
     * childId -> parentId
     */
    FastIntIntHashMap m_childIdToParentId = null;

    /**
     * id -> level
     */
    FastIntIntHashMap m_idToLevel = null;

    private int m_categoryTreeId;
    
    /** parentId -> childIds[] */
    private FastIntObjectHashMap m_parentIdToChildIds;

    /**
     * @param aaChildIdToParentId childId -> parentId
     */
    public LightCategoryTree(int categoryTreeId, int [][] aaChildIdToParentId) {
        m_aaChildIdToParentId = null;
        m_childIdToParentId = null;
        m_idToLevel = null;
        
        m_aaChildIdToParentId = aaChildIdToParentId;
        m_categoryTreeId = categoryTreeId;
        buildMaps();
    }
    
    
    public LightCategoryTree(int categoryTreeId) {
        m_aaChildIdToParentId = null;
        m_childIdToParentId = null;
        m_idToLevel = null;
        
        // Selects only the rows of this tree whose chi_next_version_id equals the fixed marker,
        // ordered by child id.
        String sChiSQL = "select chi_child_id, chi_parent_id from chi where chi_cat_tree_id = "+categoryTreeId+" and chi_next_version_id = 999999999 order by chi_child_id";
        IQuery chiQuery = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery( sChiSQL );
        
        
        m_categoryTreeId = categoryTreeId;
        // Int2DProcessor turns the result set into rows of {chi_child_id, chi_parent_id}, which is
        // the same layout the other constructor accepts.
        m_aaChildIdToParentId = (int [][]) chiQuery.execute( Int2DProcessor.inst() );
        
        buildMaps();
    }
   
    void buildMaps() {
        m_childIdToParentId = new FastIntIntHashMap();
        // If a child id appears twice, the later row overwrites the earlier parent.
        for (int i=0; i<m_aaChildIdToParentId.length; i++) {
            m_childIdToParentId.put(m_aaChildIdToParentId[i][0], m_aaChildIdToParentId[i][1]);
        }
        
        // level = number of ancestors up to the root (parent 0 or unknown)
        m_idToLevel = new FastIntIntHashMap();
        for (int i=0; i<m_aaChildIdToParentId.length; i++) {
            int level = 0;
            int childId = m_aaChildIdToParentId[i][0];
            // Climbs one parent per pass and stops at parent 0 or at an id that has no entry. For
            // rows (5,0), (7,5) and (9,7), id 9 goes 9→7→5→0 and gets level 2, while 5 gets level
            // 0. The parent links must contain no cycle, or this loop never ends.
            while ((childId = m_childIdToParentId.get(childId)) != Integer.MIN_VALUE && childId != 0) {
                level++;
            }
            m_idToLevel.put(m_aaChildIdToParentId[i][0], level);
        }
    }
    
    public int [] sortByLevel(int [] ids) {
        
        Integer [] oids = new Integer[ids.length];
        for (int i=0; i<ids.length; i++) {
            oids[i] = new Integer(ids[i]);
        }
        
        // Arrays.sort on objects is stable, so ids on the same level keep their input order, and
        // lower levels (roots first) come first.
        Arrays.sort(oids, new Comparator() {
            public int compare(Object o1, Object o2) {
                return m_idToLevel.get(((Integer)o1).intValue()) - m_idToLevel.get(((Integer)o2).intValue());
            }// end compare()
        }
        ); // end Arrays.sort()
        
        int [] rids = new int[ids.length];
        for (int i=0; i<ids.length; i++) {
            rids[i] = oids[i].intValue();
        }
        
        return rids;
    }
    
    public int [][] getChildParentMap() {
        return m_aaChildIdToParentId;        
    }
    
    
    /**
     * The index is built once from the pair array and cached, so later changes to that array are
     * not reflected. Children are listed in row order, and roots are grouped under key 0.
     */
    private FastIntObjectHashMap getParentIdToChildIdMap() {
        if ( m_parentIdToChildIds == null ) {
            FastIntObjectHashMap parentIdToChildIds = new FastIntObjectHashMap();
            for ( int i=0; i<m_aaChildIdToParentId.length; ++i ) {
                int childId = m_aaChildIdToParentId[i][0];
                int parentId = m_aaChildIdToParentId[i][1];
                FastIntArrayList childIds = (FastIntArrayList) parentIdToChildIds.get( parentId );
                if ( childIds == null ) {
                    childIds = new FastIntArrayList();
                    parentIdToChildIds.put( parentId, childIds );
                }
                
                childIds.add( childId );
            }
            
            m_parentIdToChildIds = parentIdToChildIds;
        }
        
        return m_parentIdToChildIds;
    }
    
    public int [] getChildrenIds( int parentId ) {
        FastIntArrayList res = (FastIntArrayList) getParentIdToChildIdMap().get( parentId );
        if ( res == null ) {
            // Returns the shared empty constant when the parent has no children, so callers must
            // not write into the result.
            return Const.JAVA_LANG_INT_EMPTY_ARRAY;
            
        } else {
            return res.toNativeArray();  
        }
    }
    
    public int [] getDescendantIds( int parentId, boolean includeSelf ) {
        // The set keeps each id once, even when includeSelf also adds it.
        FastIntHashSet res = new FastIntHashSet();
        if ( includeSelf ) {
            res.add( parentId );
        }
        
        getDescendantIdsHelper( parentId, res );
        return res.toNativeArray();
    }
    
    public boolean isDescendant( int parentId, int maybeChildId ) {
        int childId = maybeChildId;
        // Follows parents upward until one equals parentId, or until getParent reports -1. For the
        // rows above, isDescendant(5, 9) checks 7 and then 5 and returns true. isDescendant(0, x)
        // is true for any known x, because every chain ends at parent 0.
        for ( ;; ) {
            int testParentId = getParent( childId );
            if ( testParentId == parentId ) {
                return true;
            }
            
            if ( testParentId == -1 ) {
                return false;
            }
            
            childId = testParentId;
        }
    }
    
    // Recursively adds all descendants of parentId to res
    private void getDescendantIdsHelper( int parentId, FastIntHashSet res ) {
        
        // This is a depth-first walk with one recursion level per tree level.
        int [] children = getChildrenIds( parentId );
        for ( int i=0; i < children.length; ++i ) {
            int childId = children[i];
            res.add( childId );
            getDescendantIdsHelper( childId, res );
        }
        
    }
    
    // Returns the parent id, or -1 if the child is unknown
    public int getParent( int childId ) {
        int parentId = m_childIdToParentId.get( childId );
        // The first test skips the containsKey lookup for ordinary parents. The containsKey call
        // still lets a root's stored 0 through, so roots return 0 and only unknown ids return -1.
        if ( (parentId != Integer.MIN_VALUE && parentId != 0) || m_childIdToParentId.containsKey( childId ) ) {
            return parentId;
            
        } else {
            return -1;
        }
    }
    
    // Returns the level of a given ID
    public int getLevel(int id) {
        // Ids that are not in the pair array get the map's missing-key value rather than a level.
        return m_idToLevel.get(id);
    }

    /**
     * Get the string representation of this public object.
     *
     * @return Returns a String that represents the value
     *    of this public object.
     */
    @Override
    public String toString() {
        return Debug.toStr(m_aaChildIdToParentId);
    }


    /** 
     * get the category tree that this LightCategoryTree matches
     * @return Returns the category tree id
     */  
    public int getCategoryTreeId()
    {
        return m_categoryTreeId;
    }
}
