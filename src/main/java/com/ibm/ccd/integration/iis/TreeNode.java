/*
 * Wraps an INode as a node of an in-memory tree, adding a parent link and an ordered map of child
 * TreeNodes keyed by the wrapped node's id. Id, name, leaf and root queries all go to the wrapped
 * node, so setSpecNode must run before those calls and before this node is added as a child. print
 * walks the children recursively to build an indented text outline.
 */
package com.ibm.ccd.integration.iis;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.element.interfaces.INode;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class TreeNode {
    public static final String copyright = "Licensed Material - Property of IBM "
        + ", 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
        + "US Government Users Restricted Rights - Use, duplication or "
        + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    private static final String cvsHeader = "$Header: //depot/dev/wpc/projects/2007/usability/src/java/com/ibm/ccd/integration/iis/TreeNode.java#1 $";
    private static final String cvsTagName = "$Name$";
    private static Logger logger = Logger.getLogger(TreeNode.class.getName());
    private INode specNode = null;
    /**
     * Keyed by Integer node id; the linked map keeps children in first-added order, which
     * getChildNodes and print follow.
     */
    private LinkedHashMap childNodes = new LinkedHashMap();
    private TreeNode parentNode = null;
    /**
     * @return Returns the childNodes.
     */
    public Collection getChildNodes() {
        return childNodes.values();
    }
    /**
     * @param _childNodes
     * The childNodes to set.
     */
    public void setChildNodes(HashMap _childNodes) {
        // Replaces the children rather than merging; their order is the given HashMap's iteration
        // order.
        childNodes = new LinkedHashMap(_childNodes);
    }
    public void addChildNodes(Collection _childNodes) {
        Iterator newNodesItr = _childNodes.iterator();
        while (newNodesItr.hasNext()) {
            TreeNode child = (TreeNode) newNodesItr.next();
            // A child whose id is already present is skipped, so the first node added for an id is
            // kept.
            if (childNodes.get(new Integer(child.getNodeId())) == null) {
                childNodes.put(new Integer(child.getNodeId()), child);
            }
        }
    }
    public void addChildNode(TreeNode _childNode) {
        if (childNodes.get(new Integer(_childNode.getNodeId()))
            == null) {
            childNodes.put(new Integer(_childNode.getNodeId()), _childNode);
        }
    }
    /**
     * Only records the link; it does not put this node into the parent's child map.
     */
    public void setParentNode(TreeNode parentNode) {
        this.parentNode = parentNode;
    }
    public boolean isLeaf() {
        return specNode.isLeaf();
    }
    public boolean isRoot() {
        return specNode.isRoot();
    }
    /**
     * @return Returns the parent.
     */
    public TreeNode getParentNode() {
        return parentNode;
    }
    /**
     * @return Returns the specNodeId.
     */
    public int getNodeId() {
        return specNode.getId();
    }
    public String getName() {
        return specNode.getName();
    }
    /**
     * @return Returns the specNode.
     */
    public INode getSpecNode() {
        return specNode;
    }
    /**
     * @param specNode
     * The node to set.
     */
    public void setSpecNode(INode specNode) {
        this.specNode = specNode;
    }
	public String print() {
		StringBuffer buffer = new StringBuffer();
		buffer.append(this.getSpecNode().getName());
		print(this,buffer,0);
		return buffer.toString();
	}
    private void print(TreeNode node, StringBuffer buffer, int level) {
    	buffer.append("\n");
		Collection childNodes = node.getChildNodes();
    	Iterator iter = childNodes.iterator();
    	while (iter.hasNext()) {
    		
    		// Depth goes up by one per child and back down after its subtree: root R with child A,
    		// whose child is B, gives "R\n----A\n--------B\n".
    		level++;
    		TreeNode child = (TreeNode) iter.next();
    		for(int i=0; i<level; i++)
    			buffer.append("----");    		
    		buffer.append(""+child.getSpecNode().getName());
    		print(child,buffer,level);
    		level--;
    	}
    }
    /**
     * Equal when the wrapped nodes report the same id; parents and children are not compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TreeNode)) {
            return false;
        } else if (((TreeNode) obj).getNodeId() == this.getNodeId()) {
            return true;
        }
        return false;
    }
}
