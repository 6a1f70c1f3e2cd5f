/*
 * Holds one node of a tree that renders itself as HTML table rows with connector images, folder
 * icons and expand links. Nodes are linked by a parent reference and a growable children array.
 * addChild stores a child, raises the descendant count of this node and of every ancestor, and
 * doubles the array once it fills. The protected helpers walk the subtree depth-first to focus or
 * expand nodes whose id matches, and displayDrillDownNode recurses through expanded nodes to build
 * the markup, with toString supplying each node's label. When tracing is enabled, every traced
 * member reports entry and normal return to a tracing aspect, using join point descriptors built
 * once in the static initializer.
 */
package com.ibm.ccd.common.tree;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * This class provides the foundation of the Austin GUI Tree.  Each node in the tree is an AustinTreeNode, which embeds a
 * value within it.  This class is again not designed for external use.  Use the AustinTree class for building a Tree GUI.
 * 
 * @see AustinTree
 */
public class AustinTreeNode {
	public final static String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	private static final String cvsHeader="$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/tree/AustinTreeNode.java#1 $";
	private static final String cvsTagName="$Name:  $";
	
	/**
	 * Node kinds stored in type; toString and displayDrillDownNode choose the label and icon by
	 * them, so for example LEAF_NODE gets an item icon instead of a folder.
	 */
	public static final int ROOT_NODE =  0;
	public static final int CHILD_NODE =  1;
	public static final int LEAF_NODE =  2;	

	protected AustinTree tree;

	/**
	 * HTML image markup strings built once per node in the constructor and concatenated by
	 * displayDrillDownNode; the 13-wide variants serve the plus/minus toggles, the narrow line and
	 * the narrow padding spacer.
	 */
	private String IMG_HORI, IMG_VERT, IMG_CROSS, IMG_EMPTY, IMG_EMPTY13, IMG_FOLDER, IMG_FOLDER_OPEN,
	            IMG_FOLDER_OPEN_LAST, IMG_LAST, TREE_PLUS, TREE_MINUS, TREE_LINE, IMG_ITEM;

	protected AustinTreeNode parent;
	/**
	 * Backing array for the children; only indexes below lastChild hold nodes, and the rest are
	 * null slack left by growth.
	 */
	protected AustinTreeNode[] children;
	protected  Object value;
	protected String id;

	protected int type;
	/**
	 * Equals the number of stored children and is also the index the next addChild writes to.
	 */
	protected int lastChild;  //the position of the last child, for dumping children array
	protected int descendants;  //tracks and increments this node's total children (recursively)

	/**
	 * Set by setExpanded, and the recursive id search only ever sets it to true; when false,
	 * displayDrillDownNode shows the node collapsed with a plus link instead of listing its
	 * children.
	 */
	protected boolean expanded;
	/**
	 * When true, a CHILD_NODE label carries the refocus_node anchor.
	 */
	protected boolean focus;

	/**
	 * Descriptors for each traced constructor and method, passed to the tracing aspect whenever a
	 * join point is built.
	 */
	private static final JoinPoint.StaticPart ajc$constructorPoint;
	private static final JoinPoint.StaticPart ajc$addChildPoint;
	private static final JoinPoint.StaticPart ajc$setParentPoint;
	private static final JoinPoint.StaticPart ajc$setExpandedPoint;
	private static final JoinPoint.StaticPart ajc$setFocusPoint;
	private static final JoinPoint.StaticPart ajc$hasChildrenPoint;
	private static final JoinPoint.StaticPart ajc$focusByIdRecursivePoint;
	private static final JoinPoint.StaticPart ajc$expandByIdRecursivePoint;
	private static final JoinPoint.StaticPart ajc$incrementDescendantsRecursivePoint;
	private static final JoinPoint.StaticPart ajc$dumpChildrenArrayPoint;
	private static final JoinPoint.StaticPart ajc$displayDrillDownNodePoint;

	// Join point descriptors used by the tracing aspect
	static {
		// Builds one static join point descriptor per traced member; any failure here, such as the
		// class lookup not resolving, is rethrown unchanged, so class initialisation fails.
		try {
			Factory factory = new Factory("AustinTreeNode.java", Class.forName("com.ibm.ccd.common.tree.AustinTreeNode"));
			ajc$constructorPoint = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("4", "com.ibm.ccd.common.tree.AustinTreeNode",
					"com.ibm.ccd.common.tree.AustinTree:com.ibm.ccd.common.tree.AustinTreeNode:[Lcom.ibm.ccd.common.tree.AustinTreeNode;:java.lang.Object:int:java.lang.String:",
					"_tree:parent:children:value:type:id:", ""), 143);
			ajc$addChildPoint = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "addChild", "com.ibm.ccd.common.tree.AustinTreeNode",
					"com.ibm.ccd.common.tree.AustinTreeNode:", "child:", "", "void"), 173);
			ajc$displayDrillDownNodePoint = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "displayDrillDownNode", "com.ibm.ccd.common.tree.AustinTreeNode",
					"java.lang.String:boolean:boolean:", "tab:last:first:", "", "java.lang.String"), 250);
			ajc$setParentPoint = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setParent", "com.ibm.ccd.common.tree.AustinTreeNode",
					"com.ibm.ccd.common.tree.AustinTreeNode:", "parent:", "", "void"), 182);
			ajc$setExpandedPoint = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setExpanded", "com.ibm.ccd.common.tree.AustinTreeNode", "boolean:",
					"expanded:", "", "void"), 187);
			ajc$setFocusPoint = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setFocus", "com.ibm.ccd.common.tree.AustinTreeNode", "boolean:",
					"focus:", "", "void"), 192);
			ajc$hasChildrenPoint = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "hasChildren", "com.ibm.ccd.common.tree.AustinTreeNode", "", "", "",
					"boolean"), 197);
			ajc$focusByIdRecursivePoint = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "focusByIdRecursive", "com.ibm.ccd.common.tree.AustinTreeNode",
					"java.lang.String:", "id:", "", "void"), 205);
			ajc$expandByIdRecursivePoint = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "expandByIdRecursive", "com.ibm.ccd.common.tree.AustinTreeNode",
					"java.lang.String:", "id:", "", "void"), 218);
			ajc$incrementDescendantsRecursivePoint = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "incrementDescendantsRecursive",
					"com.ibm.ccd.common.tree.AustinTreeNode", "", "", "", "void"), 231);
			ajc$dumpChildrenArrayPoint = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "dumpChildrenArray", "com.ibm.ccd.common.tree.AustinTreeNode", "", "",
					"", "void"), 237);
		} catch(Throwable t) {
			// The catch branch must not complete normally, or the final static fields would not be
			// definitely assigned; rethrowUnchecked never returns, and the throw keyword only
			// satisfies that rule.
			throw AustinTreeNode.<RuntimeException>rethrowUnchecked(t);
		}
	}

	
	/**
	 * Constructs an AustinTreeNode with the given tree structure and node types.
	 */
	protected AustinTreeNode(AustinTree tree, AustinTreeNode parent, AustinTreeNode[] children, Object value, int type, String id) {
		// The tracing hook fires before any field is assigned, so it sees only the arguments.
		if(WPCAllTracing.ajc$if_1()) {
			WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
			tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(ajc$constructorPoint, this, this,
					new Object[] {tree, parent, children, value, Conversions.intObject(type), id}));
		}
		// The array reference is stored as given; addChild writes into it, so it must be non-null
		// with at least one slot before the first add.
		this.tree = tree;
		this.parent = parent;
		this.children = children;
		this.value = value;
		this.type = type;

 		// New nodes start empty, collapsed and unfocused whatever array is passed in, so entries
 		// already in children are ignored until overwritten.
 		lastChild = 0;
 		descendants = 0;
 		this.id = id;

		expanded = false;
		focus = false;
		// Each node resolves its image markup from the current AustinContext at construction, so a
		// context must be current when nodes are created; IMG_EMPTY13 and TREE_LINE reuse the
		// images of IMG_EMPTY and IMG_HORI at width 13.
		AustinContext ac = AustinContext.getCurrentContext();
		IMG_HORI = ac.getImage(9442).toString(20, 25, "absmiddle");
		IMG_VERT = ac.getImage(9443).toString(20, 25, "absmiddle");
		IMG_CROSS = ac.getImage(9444).toString(20, 25, "absmiddle");
		IMG_EMPTY = ac.getImage(9445).toString(20, 25, "absmiddle");
		IMG_EMPTY13 = ac.getImage(9445).toString(13, 25, "absmiddle");
		IMG_FOLDER = ac.getImage(9446).toString(20, 25, "absmiddle");
		IMG_FOLDER_OPEN = ac.getImage(9447).toString(20, 25, "absmiddle");
		IMG_FOLDER_OPEN_LAST = ac.getImage(9447).toString(20, 25, "absmiddle");
		IMG_LAST = ac.getImage(9448).toString(20, 25, "absmiddle");
		TREE_PLUS = ac.getImage(9449).toString(13, 25, "absmiddle");
		TREE_MINUS = ac.getImage(9450).toString(13, 25, "absmiddle");
		TREE_LINE = ac.getImage(9442).toString(13, 25, "absmiddle");
		IMG_ITEM = ac.getImage(9451).toString(20, 25, "absmiddle");
	}

	public void addChild(AustinTreeNode child) {
		if(WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(ajc$addChildPoint, this, this, child));
		}
		// Writes into the free slot at lastChild, then advances it; because the array doubles as
		// soon as it fills, the next call always finds a free slot. Example: a 2-slot array fills
		// on the second add, lastChild becomes 2, and dumpChildrenArray grows it to 4. The child's
		// parent field is not set here, so callers use setParent for later adds under the child to
		// reach this node's count.
		children[lastChild++] = child;
		
		// Raises descendants by one on this node and on every ancestor reached through parent; a
		// child that already has its own subtree still counts as one.
		incrementDescendantsRecursive();
		//Grow the children array once it is full.
		if(lastChild == children.length) dumpChildrenArray();
		// The after-return hook is reached only on normal completion; an exception from the array
		// write skips it.
		if(WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$addChildPoint);
		}
	}
	
	public void setParent(AustinTreeNode parent) {
		if(WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(ajc$setParentPoint, this, this, parent));
		}
		this.parent = parent;
		if(WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$setParentPoint);
		}
	}
	
	public void setExpanded(boolean expanded) {
		if(WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(ajc$setExpandedPoint, (Object) this, (Object) this, (Object) Conversions.booleanObject(expanded)));
		}
		this.expanded = expanded;
		if(WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$setExpandedPoint);
		}
	}

	public void setFocus(boolean focus) {
		if(WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(ajc$setFocusPoint, (Object) this, (Object) this, (Object) Conversions.booleanObject(focus)));
		}
		this.focus = focus;
		if(WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$setFocusPoint);
		}
	}
	
	public boolean hasChildren() {
		if(WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(ajc$hasChildrenPoint, this, this));
		}
		// False when there is no array or no slot has been filled; array capacity alone does not
		// count.
		boolean result = (children == null) ? false : 
		              (lastChild == 0) ? false : true;
		if(WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(result),
					ajc$hasChildrenPoint);
		}
		return result;
	}

	protected void focusByIdRecursive(String id) {
		if(WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(ajc$focusByIdRecursivePoint, this, this, id));
		}
		// Depth-first search: a matching node is focused and its subtree is not searched further,
		// while a non-matching node passes the id to each filled child in order. Every visited
		// node needs a non-null id, since this.id is dereferenced. Matches in separate branches
		// are all focused, and focus set earlier elsewhere stays set.
		if(this.id.equals(id)) {
			setFocus(true);
		} else {
			if(hasChildren()) {
				for(int i=0; i<lastChild; i++) {
					children[i].focusByIdRecursive(id);
				}
			}	
		}
		if(WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$focusByIdRecursivePoint);
		}
	}	

	protected void expandByIdRecursive(String id) {
		if(WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(ajc$expandByIdRecursivePoint, this, this, id));
		}
		// Same search as focusByIdRecursive but sets expanded; ancestors of the match are not
		// expanded here, so the match only shows once they are expanded too.
		if(this.id.equals(id)) {
			setExpanded(true);
		} else {
			if(hasChildren()) {
				for(int i=0; i<lastChild; i++) {
					children[i].expandByIdRecursive(id);
				}
			}
		}
		if(WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$expandByIdRecursivePoint);
		}
	}	
	
	protected void incrementDescendantsRecursive() {
		if(WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(ajc$incrementDescendantsRecursivePoint, this, this));
		}
		// Walks up the parent chain one level per call, so the cost grows with depth; adding under
		// a grandchild of the root raises three counts by one each.
		descendants++;

		if(parent!=null) parent.incrementDescendantsRecursive();
		if(WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$incrementDescendantsRecursivePoint);
		}
	}

	protected void dumpChildrenArray() {
		if(WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(ajc$dumpChildrenArrayPoint, this, this));
		}
		// Doubles capacity and copies every existing slot in order, so indexes below lastChild
		// stay valid; an array of length zero would stay at length zero.
		AustinTreeNode[] newChildren = new AustinTreeNode[2*children.length];
		for(int i=0; i<children.length; i++) { newChildren[i] = children[i]; }
		children = newChildren;
		if(WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$dumpChildrenArrayPoint);
		}
	}

	/**
	 * Returns this node's HTML row plus, when expanded, the rows of its filled children. tab is
	 * the connector prefix for this depth, last picks the corner image over the cross for the
	 * final sibling, and first marks the top call, which opens the first row and closes the final
	 * one; nested calls close the previous cell before opening their own.
	 */
	protected String displayDrillDownNode(String tab, boolean last, boolean first) {
		if(WPCAllTracing.ajc$if_1()) {
			WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
			tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(ajc$displayDrillDownNodePoint, this, this,
					new Object[] {tab, Conversions.booleanObject(last), Conversions.booleanObject(first)}));
		}
		String result = "";

		if(first) {
			result += "<tr><td nowrap>";
		} else {
			result += "</td></tr>\n<tr><td nowrap>";
		}
		
		// pic is used only for childless nodes below: a leaf gets a line and an item icon, and any
		// other childless node gets a line and a folder icon.
		String pic = "";
		if(hasChildren()) pic = "<a href='' onclick='refocus_this_node(\"" + id + "\"); return false;'>" + TREE_PLUS + "</a>" + IMG_FOLDER;
		else if(type==LEAF_NODE) pic = TREE_LINE + IMG_ITEM;
		else pic = TREE_LINE + IMG_FOLDER;

		int size = lastChild;
		// A childless node ends its branch: the last sibling gets the corner image, and the others
		// get the cross so the vertical line continues.
		if(size == 0) {
			if(last) result += tab + IMG_LAST + IMG_HORI + pic + toString();
			else result += tab + IMG_CROSS + IMG_HORI + pic + toString();
		} else {
		 	if(expanded) {
				// pad extends tab for the children: under a non-last sibling a vertical bar keeps
				// the parent's line running, under the last sibling only blanks follow, and the
				// top node adds nothing. Example: a root with expanded children A and B passes
				// VERT+EMPTY+EMPTY13 to A's children and EMPTY+EMPTY+EMPTY13 to B's.
				String pad = "";
				if(first) {
					pad = "";
					// The top node shows an open folder with no toggle link.
					result = result + IMG_FOLDER_OPEN + toString();
				} else if(last) {
					pad = IMG_EMPTY + IMG_EMPTY + IMG_EMPTY13;
					result = result + tab + IMG_LAST + IMG_HORI + "<a href='' " +
							 "onclick='refocus_this_node(\"" + id + "\"); return false;'>" + TREE_MINUS + 
							 "</a>" + IMG_FOLDER_OPEN + toString();
				} else {
					pad = IMG_VERT + IMG_EMPTY + IMG_EMPTY13;
					result = result + tab + IMG_CROSS + IMG_HORI + "<a href='' " +
							 "onclick='refocus_this_node(\"" + id + "\"); return false;'>" + TREE_MINUS + 
							 "</a>" + IMG_FOLDER_OPEN + toString();
				}

				// Each child is rendered as a non-first row, and only the final filled child is
				// told it is last.
				for(int i=0; i<size; i++) {
					AustinTreeNode node = children[i];
					result = result + node.displayDrillDownNode(tab + pad, (i==size-1), false);
				}
		 	} else {
				// A collapsed node shows a plus link that calls refocus_this_node with this id,
				// and its children are not rendered.
				if(first) result = result + IMG_FOLDER + toString();
				else if(last) {
					String pad = IMG_EMPTY + IMG_EMPTY + IMG_EMPTY13;
					result = result + tab + IMG_LAST + IMG_HORI + "<a href='' " +
							 "onclick='refocus_this_node(\"" + id + "\"); return false;'>" + TREE_PLUS + 
							 "</a>" + IMG_FOLDER + toString();
				} else {
					String pad = IMG_VERT + IMG_EMPTY + IMG_EMPTY13;
					result = result + tab + IMG_CROSS + IMG_HORI + "<a href='' " +
							 "onclick='refocus_this_node(\"" + id + "\"); return false;'>" + TREE_PLUS + 
							 "</a>" + IMG_FOLDER + toString();
				}
		 	}
		}

		// Only the top call closes the last open cell, because nested calls leave their row open
		// for the next sibling or the caller to close.
		if(first) result += "</td></tr>";

		if(WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,
					ajc$displayDrillDownNodePoint);
		}
		return result;
	}

	@Override
	public String toString() {
		String result = "";

		// Builds the label from type and the count of filled children, with simple plurals: 1
		// gives "(1 item)", while 0 and 3 give "(0 items)" and "(3 items)".
		switch(type) {
			case ROOT_NODE: {
			   result = result + "&nbsp;Root Node&nbsp; (" + lastChild + " item";
			   if(lastChild != 1) result = result + "s)";
			   else result = result + ")";
			   break;
			}
			case CHILD_NODE: {
			   result = result + "&nbsp;Child Node (" + lastChild + " item";
			   if(lastChild != 1) result = result + "s)";
			   else result = result + ")";
			   // Only a focused CHILD_NODE gets the refocus_node named anchor; root and leaf
			   // labels never do.
			   if(focus) result += "<a name=refocus_node></a>";
			   break;
			}
			case LEAF_NODE: {
			   result = result + "&nbsp;Leaf Node";
			   break;
			}
			// An unknown type prints a message to standard output and returns an empty label.
			default: { System.out.println("Define your node types, Einstein!"); }
		}

		return result;
	}

	// Rethrows the given throwable without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// The cast to the type parameter is unchecked and erased, so the original throwable is
		// thrown as it is; the declared return type only lets callers write throw before the call.
		throw (T) thrown;
	}
}
