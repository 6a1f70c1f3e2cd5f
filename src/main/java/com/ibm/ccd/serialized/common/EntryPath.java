/*
 * Pairs a slash-separated attribute path with a PosPath and answers questions about the entry
 * through them. Location, category tree and node ids come from the PosPath, and the spec name
 * comes from the attribute path. getEntryPathForLocation builds a new EntryPath with the same
 * attribute path and a modified position path. Equality compares both paths.
 */
package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.util.StringUtils;

/**
 * class associating an attribute path with a position path
 * 
 * 
 */

public class EntryPath
{
    /**
     * @i18n
     */
    public static final String copyright = "Licensed Material - Property of Example" + " , 5724-I68." + " Copyright Example Corp. 2000, 2007 - All Rights Reserved."
    + " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private PosPath m_posPath;

    private String m_attrPath;
    /**
     * constructor
     * 
     * @param attrPath
     * @param posPath
     */
    EntryPath(String attrPath, PosPath posPath) {
        m_attrPath = attrPath;
        m_posPath = posPath;
    }

    /**
     * @return the m_posPath
     */
    public PosPath getPosPath() {
        return m_posPath;
    }
    public IndexPath getDirIndexPath(ModelBasedSerializedTree modelBasedSerializedTree) {
        return modelBasedSerializedTree.getIndexPathForPosPath(getPosPath(), 4);
    }

    /**
     * @return the m_attrPath
     */
    public String getAttrPath() {
        return m_attrPath;
    }

    public String getSpecName() {
        return StringUtils.getRootNameFromPath(m_attrPath, "/");
    }

    public int getLocationId() {
        return m_posPath.getLocationId();
    }

    public int getLocationCategoryTreeId() {
        return m_posPath.getLocationCategoryTreeId();
    }
    public int getNodeId() {
        // The node id is the last id in the position path.
        return getPosPath().lastId();
    }

    public boolean isGlobal() {
        return m_posPath.isGlobal();
    }
    /**
     * @param locationCategoryId
     * @param modelBasedSerializedTree
     * @return a copy of this entry path pointing at the given location category
     */
    public EntryPath getEntryPathForLocation(int locationCategoryId, ModelBasedSerializedTree modelBasedSerializedTree) {
        // Looks up the category's position in the tree, so both the position and the id at index 2
        // of the PosPath can be replaced together.
        int locationCategoryPosition = modelBasedSerializedTree.getPositionForCategoryId(locationCategoryId);
        PosPath modifiedPosPath = getPosPath().replacePosAndId(2, locationCategoryPosition, locationCategoryId);
        // A new object is returned, and this instance keeps its own fields.
        return new EntryPath(getAttrPath(),modifiedPosPath);
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "[" + "[pospath=" + getPosPath() + "]" + "[attrPath=" + getAttrPath() + "]" + "[specName=" + getSpecName() + "]"
        + "[locationCategoryId=" + getLocationId() + "]" + "[locationCategoryTreeId=" + getLocationCategoryTreeId() + "]";
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EntryPath))
            return false;
        EntryPath otherEntryPath = (EntryPath) o;
        // Both paths must match. A null m_posPath or m_attrPath on this side throws
        // NullPointerException here.
        return (m_posPath.equals(otherEntryPath.m_posPath) && m_attrPath.equals(otherEntryPath.m_attrPath));
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // The hash is derived from toString, whose text includes both compared fields along with
        // values computed from them.
        return toString().hashCode();
    }

}
