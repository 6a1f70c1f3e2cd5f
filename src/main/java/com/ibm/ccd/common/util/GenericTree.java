/*
 * Builds a graph of nodes, each holding one payload object plus ordered lists of parent and child
 * nodes, so a node may have several parents. addChild, and its alias addSubtree, links both
 * directions. addParent, setParent and setChild change only the node they are called on.
 * removeChild and removeParent undo a link on both sides by calling each other on the other node.
 * The forms without an index act on position 0 and throw IndexOutOfBoundsException when that list
 * is empty.
 */
package com.ibm.ccd.common.util;

import java.util.Vector;

/**
 * General tree implementation that should have multiple uses.
 *
 */
public class GenericTree {

	//CVS version info
	public static final String			copyright = "Licensed Material - Property of Example , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	private static final String			cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/util/GenericTree.java#1 $";
	private static final String			cvsTagName = "$Name:  $";

	private Object root;
	/**
	 * Both lists keep insertion order and allow duplicates; a node is a leaf only when children is
	 * empty, whatever its parents.
	 */
	private Vector parents, children;
	
	public GenericTree(Object root) {
		parents = new Vector();
		children = new Vector();
		this.root = root;
	}
	
	public Object getRoot() { return this.root; }
	public void setRoot(Object newRoot) { this.root = newRoot; }
	
	/**
	 * Adds only this side of the link; the parent's children list is left as it is.
	 */
	public void addParent(GenericTree tree) {
		parents.addElement(tree);
	}
	
	public void setParent(GenericTree tree, int index) {
		if (index >= 0 && index < parents.size())
			parents.set(index, tree);
		else throw new IndexOutOfBoundsException("Indicated parent" +
												 " does not exist.");
	}
	
	public void setParent(GenericTree tree) { setParent(tree, 0); }
	
	public GenericTree getParent(int index) {
		if (index >= 0 && index < parents.size()) {
			return (GenericTree)parents.get(index);
		}
		else throw new IndexOutOfBoundsException("Indicated parent" +
												 " does not exist.");
	}
	
	public GenericTree getParent() {return getParent(0);}

	public GenericTree addSubtree(GenericTree tree) { return addChild(tree); }

	/**
	 * Appends the child here and then registers this node as its parent, so both lists agree
	 * afterwards.
	 */
	public GenericTree addChild(GenericTree tree) {
		children.addElement(tree);
		tree.addParent(this);
		return tree;
	}
	
	public void setChild(GenericTree tree, int index) {
		if (index >= 0 && index < children.size())
			children.set(index, tree);
		else throw new IndexOutOfBoundsException("Indicated child" +
												 " does not exist.");
	}
	
	public void setChild(GenericTree tree) { setChild(tree, 0); }
	
	public GenericTree getChild(int index) {
		if (index >= 0 && index < children.size()) {
			return (GenericTree)children.get(index);
		}
		else throw new IndexOutOfBoundsException("Indicated child "+index+" does not exist.");
	}
	
	public GenericTree getChild() {return getChild(0);}
	
	public boolean isLeaf() {return children.isEmpty();}
	
	/**
	 * Example: for A with child B, A.removeChild(0) drops B from A, then finds A in B's parents
	 * and calls B.removeParent(i). That drops A from B and scans A's children, where B is already
	 * gone, so the calls stop.
	 */
	public GenericTree removeChild(int index) {
		if (index >= 0 && index < children.size()) {
			GenericTree removedChild = getChild(index);
			children.remove(index);
			for (int i = 0; i < removedChild.numberOfParents(); i++){
				if (removedChild.getParent(i)==this) removedChild.removeParent(i);
			}
			return this;
		}
		else throw new IndexOutOfBoundsException("Indicated child" +
												 " does not exist.");
	}
	
	public GenericTree removeChild() { return removeChild(0); }

	public GenericTree removeParent(int index) {
		if (index >= 0 && index < parents.size()) {
			GenericTree removedParent = getParent(index);
			parents.remove(index);
			for (int i = 0; i < removedParent.numberOfChildren(); i++){
				if (removedParent.getChild(i)==this) removedParent.removeChild(i);
			}
			return this;
		}
		else throw new IndexOutOfBoundsException("Indicated parent" +
												 " does not exist.");
	}
	
	public GenericTree removeParent() { return removeParent(0); }

	public int numberOfChildren() {return children.size();}
	public int numberOfParents() {return parents.size();}
} // GenericTree
