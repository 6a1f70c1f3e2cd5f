package com.ibm.ccd.integration.iis;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.element.interfaces.INode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Stack;

/**
 * Assembles spec node branches (leaf up to root) into a single tree of TreeNodes.
 */
public class Tree {
	public static final String copyright =

        "Licensed Material - Property of Acme "                              +
        ", 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, " +
        "duplication or disclosure restricted by GSA ADP Schedule " +
        "Contract with Acme Corp.";
        
    private static final String cvsHeader = "$Header: //depot/dev/wpc/projects/2007/usability/src/java/com/ibm/ccd/integration/iis/Tree.java#1 $";
    private static final String cvsTagName = "$Name$";
    
	// Initialize the logger
	private static Logger logger = Logger.getLogger(Tree.class.getName());

		/**
		 * Each entry is a Stack with the leaf at the bottom and its root on top.
		 */
		private ArrayList hierarchyBranches;
		private TreeNode rootTreeNode ;
		/**
		 * Null means no locale filtering, so every locale leaf and locale child is accepted.
		 */
		private Set attrGroupLocales;
		private boolean representsDynamicSpec;
		
		public Tree()
		{
				hierarchyBranches = new ArrayList();
				rootTreeNode = null;
				attrGroupLocales = null;
				representsDynamicSpec = false;
		}
		
		/**
		 * Null until constructTree has run over at least one branch.
		 */
		public TreeNode getRootTreeNode() {
			return rootTreeNode;
		}

		/**
		 * Only leaves and localized non-leaf nodes add a branch; other inner nodes are ignored. A
		 * leaf locale node is dropped when a locale set is given and does not contain its locale.
		 */
		public void addLeafNode(TreeNode child)
		{
					if (child.getSpecNode().isLeaf())
					{
						if (child.getSpecNode().isLocaleNode() && this.attrGroupLocales != null)
						{
							if (this.attrGroupLocales.contains(child.getSpecNode().getLocale()))
							{
								Stack newHierarchyBranch = 
									fetchCompleteBranchFromLeaf(child);
								hierarchyBranches.add(newHierarchyBranch );
							}
						}
						else
						{
							Stack newHierarchyBranch = 
								fetchCompleteBranchFromLeaf(child);
							hierarchyBranches.add(newHierarchyBranch );
						}
					}
					else
					// this is a 'localized' typ, steem deeper...
					// note, the dynamic spec tree has no container nodes, so it represents the same
					// structure in a different way, we may treat it as 'unlocalized'
					if (child.getSpecNode().isLocalized()&& !this.representsDynamicSpec)
					{
							// The locale children are attached under child before its branch is
							// built, so they enter the tree together with it.
							INode[] localeChilds = child.getSpecNode().getChildren();
							
							for (int i =0;i< localeChilds.length;i++)
							{
								//if the attrGroup is not localized, we treat all included localized
								//childs as pseudo "non localized ones":
								INode localeChildNode = localeChilds[i];
								if (this.attrGroupLocales == null)
								{
									TreeNode localeChildTreeNode = new TreeNode();
									localeChildTreeNode.setSpecNode(localeChildNode);
									localeChildTreeNode.setParentNode(child);
									child.addChildNode(localeChildTreeNode);
								}
								else
								{//we do have a locale set to filter against
									if (this.attrGroupLocales != null)
									{
										if (this.attrGroupLocales.contains(localeChildNode.getLocale()))
										{
											TreeNode localeChildTreeNode = new TreeNode();
											localeChildTreeNode.setSpecNode(localeChildNode);
											localeChildTreeNode.setParentNode(child);
											child.addChildNode(localeChildTreeNode);
										}
									}
								}
							}
							
							Stack parentBranch = fetchCompleteBranchFromLeaf(child);
							hierarchyBranches.add(parentBranch);
					}
		}

		/**
		 * This pops every branch empty, so it consumes the collected branches and a second call
		 * adds nothing. Level 0 holds the roots because each branch has its root on top.
		 */
		public void constructTree()
		{
				// merge the hierarchy -stack into a tree here: 
				// assemble the collected 'hierarchy branches" into a tree,
				// level by level starting at the roots of all branches
				
				Object[] branchArray = hierarchyBranches.toArray();
				int maxHierarchyLevel = getMaximumHierarchyLevelNumber();
				// per branch: the node in the tree that stands for the node popped at the previous level
				TreeNode[] mergedParents = new TreeNode[branchArray.length];
				
				for (int currentHierarchyLevel=0; currentHierarchyLevel < maxHierarchyLevel
				                                      ;currentHierarchyLevel++)
				{
					
					//node: unique set (per level!) for equality-check during	construction
					IdentityHashMap sameLevelNodesOfDifferentBranches = new IdentityHashMap();
					
					for (int j=0;j< branchArray.length;j++)
					{
					
						Stack branch = (Stack)branchArray[j];
						if (branch.size() > 0) // this branch is not yet empty:
						{
							// take the topmost remaining node of this branch:
							TreeNode treeNode = (TreeNode) branch.pop();
							// Nodes of one level are matched by merged parent and spec node name.
							// The first node seen for a name under a parent stays in the tree, and
							// later ones hand over their children to it.
							HashMap siblingsByName = (HashMap) sameLevelNodesOfDifferentBranches.get(mergedParents[j]);
							if (siblingsByName == null)
							{
								siblingsByName = new HashMap();
								sameLevelNodesOfDifferentBranches.put(mergedParents[j], siblingsByName);
							}
							TreeNode existingNode = (TreeNode) siblingsByName.get(
									treeNode.getSpecNode().getName());
								if(existingNode == null)
								{// we need to pull that opne into the tree
								siblingsByName.put(treeNode.getSpecNode().getName(), treeNode);
								// Only the first node popped overall, at level 0, becomes the
								// root. Roots of later branches are merged into it by name.
								if (this.rootTreeNode == null)
								{// this is the first occurance of the root node, use this one!
									this.rootTreeNode = treeNode;
								}
								}
								else
								{// existing node has to be used, and new childs have to 
									// be copied into the existing node
									copyChildsOfOtherBranch(existingNode, treeNode);
								}
								mergedParents[j] = (existingNode == null) ? treeNode : existingNode;
							} // end of if (branch.size() (greater than)0
					} // end of loop 'j' over different branches
				}
		}

		/**
		 * For example, branches of sizes 3 and 5 give 5 levels, and the shorter branch simply runs
		 * empty after level 2.
		 */
		private int getMaximumHierarchyLevelNumber() {
			int maximumHierarchyLevelNumber = 0;
			for (Iterator iter = hierarchyBranches.iterator(); iter.hasNext();)
			{
				Stack branch = (Stack) iter.next();
				if ( maximumHierarchyLevelNumber < branch.size())
				{
					maximumHierarchyLevelNumber = branch.size();
				}
			}
			return maximumHierarchyLevelNumber;
		}

		
		
		private void copyChildsOfOtherBranch(TreeNode existingNode, TreeNode treeNode) {
			
			for (Iterator iter = treeNode.getChildNodes().iterator(); iter.hasNext();)
			{
				TreeNode childNode = (TreeNode) iter.next();
				
			}
			existingNode.addChildNodes(treeNode.getChildNodes());
		}

		/**
		 * Creates a new TreeNode for every ancestor, so branches never share parent instances and
		 * can only be merged by name. The do-while climbs at least once, so child is expected not
		 * to be a root.
		 */
		private Stack fetchCompleteBranchFromLeaf(TreeNode child)
		{
				Stack branch = new Stack();
				branch.push(child);
				TreeNode nodeToCheck = child;
				do
				{
						// bottom-up traversal: use the parent of the spec node directly:
						INode parent = nodeToCheck.getSpecNode().getParent();
						// the TreeNode that have to be push.. is a whole new instance, referencing the parent INode
						TreeNode parentNode = new TreeNode();
						parentNode.setSpecNode(parent);
						// The top of the stack is the node pushed last, which is the current
						// child.
						TreeNode childTreeNode = (TreeNode)branch.get(branch.size()-1);// peek
						childTreeNode.setParentNode(parentNode);
						// add child (that is already contained on top of the stack) to the created treeNode - parent
						parentNode.addChildNode(childTreeNode);
						branch.push(parentNode);
						nodeToCheck = parentNode; // continue with the current parent node 
									// for the rest of the branch the parent assignment is correct.
				}while (!nodeToCheck.isRoot());
				// at the end (=current parent node is root node) the Stack is filled and 
				// sorted correct.

				branch.size();
				return branch;

		}

		public boolean isRepresentsDynamicSpec() {
			return representsDynamicSpec;
		}

		public void setRepresentsDynamicSpec(boolean representsDynamicSpec) {
			this.representsDynamicSpec = representsDynamicSpec;
		}

		public Set getAttrGroupLocales() {
			return this.attrGroupLocales;
		}

		public void setAttrGroupLocales(Set attrGroupLocales) {
			this.attrGroupLocales = attrGroupLocales;
		}
		
}
