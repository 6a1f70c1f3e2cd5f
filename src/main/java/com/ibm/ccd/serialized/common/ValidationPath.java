/*
 * Ties a position in a serialized tree, given as an index path plus node and location ids, to the
 * entry path used when validating an entry. A path is built directly or from an entry path through
 * the tree's pos-path lookup. computeEntryPathForValidation then resolves it against an entry's
 * path manager. Equality and hashing use only the index path.
 */
package com.ibm.ccd.serialized.common;

import com.ibm.ccd.element.interfaces.IEntry;

/**
 * Identifies a node in a SerializedTree by its index path, node id and location id,
 * and resolves it to an entry path for validation.
 */
public class ValidationPath
{
    public static final String copyright =   "Licensed Material - Property of Example Co , 5724-I68. " +
    "Copyright Example Co. 2000, 2007 - All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by " +
    "GSA ADP Schedule Contract with Example Co.";
    
    private IndexPath m_indexPath;
    private int m_nodeId;
    private int m_locationId;
    
    /**
     * Holds the result of the latest computeEntryPathForValidation call and stays null until that
     * method runs.
     */
    private EntryPath m_entryPathForValidation;
    
    /**
     * Constructor.
     */
    public ValidationPath(IndexPath indexPath, int nodeId, int locationId)  {
        m_indexPath = indexPath;
        m_nodeId = nodeId;
        m_locationId = locationId;

    }
    
    /**
     * Resolves the stored index path, or its parent when useParent is true, together with the node
     * the entry returns for the stored node id and the stored location id. Each call overwrites
     * the cached result.
     */
    public EntryPath computeEntryPathForValidation(IEntry entry, boolean useParent)
    {
        EntryPathManager epm = entry.getEntryPathManager();
        
        m_entryPathForValidation = epm.getEntryPathFromIndexPath(useParent ? m_indexPath.getParentIndexPath() 
                                                                           : m_indexPath, 
                                                                 entry.getNode(m_nodeId),
                                                                 m_locationId);

        return m_entryPathForValidation;
    }
    
    public String toString()
    {
        return "[ValidationPath ip = " + m_indexPath + "]";
    }
    
    /**
     * @return the indexPath for this path
     */
    public IndexPath getIndexPath()
    {
        return m_indexPath;
    }
    
    /**
     * @param indexPath the indexPath to set
     */
    public void setIndexPath(IndexPath indexPath)
    {
        m_indexPath = indexPath;
    }
    
    /**
     * @return the nodeId
     */
    public int getNodeId()
    {
        return m_nodeId;
    }
    
    /**
     * @param nodeId the nodeId to set
     */
    public void setNodeId(int nodeId)
    {
        m_nodeId = nodeId;
    }
    
    public int getLocationId() {
        return m_locationId;
        }
    
    public void setLocationId(int locationId) {
        m_locationId = locationId;
    }
    
    /**
     * Two paths with the same index path are equal even when their node or location ids differ.
     * Any object that is not a ValidationPath, including null, gives false.
     */
    public boolean equals(Object o)
    {
        if (o instanceof ValidationPath)
        {
            ValidationPath vp = (ValidationPath) o;
            
            return vp.getIndexPath().equals(this.getIndexPath());
        }
        else
        {
            return false;
        }
    }
    
    /**
     * Agrees with equals by hashing only the index path, so setIndexPath changes the hash of an
     * existing instance.
     */
    public int hashCode()
    {
        return this.getIndexPath().hashCode();
    }
    
    /**
     * The given tree maps the entry path's pos path to an index path, while the node and location
     * ids are copied unchanged.
     */
    static ValidationPath getValidationPathFromEntryPath(EntryPath ep, ModelBasedSerializedTree recordingCollapsingModelBasedSerializedTree)  
    {
        IndexPath ip = recordingCollapsingModelBasedSerializedTree.getIndexPathForPosPath(ep.getPosPath(), 4);

        ValidationPath v = new ValidationPath(ip, ep.getNodeId(), ep.getLocationId());

        return v;
    }
}
