package com.ibm.ccd.common.tree;

public class AustinTree {

    /**
     * This indicates what the copyright statement is for this
     * file if code is generated in some way.
     */
    public static final String copyright = "Licensed Material - " +
            "Property of Example Vendor , 5724-I68. Copyright Example Vendor " +
            "Corp. 2000, 2007 - All Rights Reserved. " +
            "US Government Users Restricted Rights - " +
            "Use, duplication or disclosure restricted " +
            "by GSA ADP Schedule Contract with Example Vendor Corp.";
    
    /**
     * The version control header of this source file, holding
     * the depot path of the file.
     */
    private static final String cvsHeader =
            "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/tree/AustinTree.java#1 $";
    
    /**
     * The tag name with which this file is archived.
     */
    private static final String cvsTagName = "$Name:  $"; 
    
    /**
     * Searches and rendering start from this node. A tree whose root has no children counts as
     * empty.
     */
    private AustinTreeNode root;
    
    /**
     * AustinTree constructor
     */
    public AustinTree() {
        // create the root of the tree
        root = new AustinTreeNode(this, null, new AustinTreeNode[1<<2], null, 0, "root");
        root.setExpanded(true);
    }
    
    /**
     * add a new node into the tree. Add it into the tree root
     * if it is top level node.
     */
    public AustinTreeNode addNode(Object value, int type, String id, boolean toplevel ) {
        // create the new node
        AustinTreeNode e = new AustinTreeNode(this, root, new AustinTreeNode[1<<2], value, type, id);
        
        // add a node to root node if it is top level node
        if (toplevel) {
            root.addChild(e);
        }
        return e;
    }
    

    /**
     * set the focus on a node by searching node id across all the tree leaves. 
     */
    public void focusById(String id) {
        root.focusByIdRecursive(id);
    }
    
    /**
     * expand a node by searching node id across all the tree leaves. 
     */
    public void expandById(String id) {
        root.expandByIdRecursive(id);
    }
    
    public boolean isPopulated() {
        return root.hasChildren();
    }

    /**
     * create a new tree for demo purposes
     */
    public void createNewAustinTree()
    {
        AustinTreeNode node1 = addNode(new Object(), 1, "node1", true);
        AustinTreeNode node2 = addNode(new Object(), 1, "node2", true);
        AustinTreeNode node3 = addNode(new Object(), 1, "node3", false);
        // Both calls are needed. addNode set the root as parent of node3, and node3 is not yet a
        // child of any node.
        node1.addChild(node3); node3.setParent(node1);
        AustinTreeNode node4 = addNode(new Object(), 2, "node4", false);
        node1.addChild(node4); node4.setParent(node1);
        AustinTreeNode node5 = addNode(new Object(), 2, "node5", false);
        node2.addChild(node5); node5.setParent(node2);
        AustinTreeNode node6 = addNode(new Object(), 2, "node6", false);
        node2.addChild(node6); node6.setParent(node2);
        AustinTreeNode node7 = addNode(new Object(), 2, "node7", false);
        node3.addChild(node7); node7.setParent(node3);
        AustinTreeNode node8 = addNode(new Object(), 2, "node8", false);
        node3.addChild(node8); node8.setParent(node3);
    }

    /**
     * convert the austin tree structure into the HTML
     */
    @Override
    public String toString()
    {
        String display = "<table cellspacing=0 cellpadding=0 border=0>";
        // An empty tree renders a single message cell in place of the nodes.
        if (isPopulated()) {
            display += root.displayDrillDownNode("", true, true);
        } else {
            display += "<td>The tree is empty.</td>"; // NLS not required .
        }
        display += "</table>"; // NLS not required .
        return display;
    }
}
