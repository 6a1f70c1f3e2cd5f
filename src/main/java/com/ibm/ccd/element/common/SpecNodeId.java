package com.ibm.ccd.element.common;

import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.element.interfaces.INode;

/**
 * Wrapper for a spec id node id pair.  Created
 * so we can use a Set of spec id node id pairs.
 */
public class SpecNodeId {

    /**
     * Both ids always end up set from the constructor arguments, so the -1 initializers are never
     * observed.
     */
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    int m_specId = -1,
        m_nodeId = -1;

    public SpecNodeId(int specId, int nodeId) {
        m_specId = specId;
        m_nodeId = nodeId;
    }

    /**
     * The node may be null; the spec id and node id
     * then get their default values.
     */
    public SpecNodeId(INode node) {
        this((node != null ? node.getSpec().getId() : Checks.SPEC_ID_DEFAULT_VALUE),
             (node != null ? node.getId() : Checks.NODE_ID_DEFAULT_VALUE));
    }

    public int getSpecId() {
        return m_specId;
    }

    public int getNodeId() {
        return m_nodeId;
    }

    @Override
	public int hashCode() {
        // Hashes on the node id alone; this stays consistent with equals because equal pairs share
        // a node id, though pairs differing only in spec id collide.
        return getNodeId();
    }

    @Override
	public String toString() {
        return new StringBuilder().append(m_specId).append("::").append(m_nodeId).toString();
    }

    @Override
	public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (! (obj instanceof SpecNodeId))
            return false;
        else {
            SpecNodeId specNodeId = (SpecNodeId) obj;
            // Both ids must match, so 3::7 and 4::7 are different pairs.
            if ((specNodeId.getSpecId() == getSpecId()) && (specNodeId.getNodeId() == getNodeId()))
                return true;
            else
                return false;
        }
    }
}
