package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.serialized.common.EntryNode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Class that displays entry nodes as rows of an HTML table.
 * <p>
 * 'displayEntryNode' lays out all information except the
 * 'value'(s)/'attribute'(s) for a given schema specification driven node. The
 * value itself is rendered by 'displayItemLeafNode'.
 * </p>
 */
public abstract class EntryNodeView {

	/** Prefix used when building the HTML field names */
	String m_sPrefix;

	/** Entry we are currently displaying or modifying */
	IEntry m_entry;

	int m_maxDepth;

	int rowCounter;

	/** Holds the nodes we've displayed out so far */
	HashMap m_hmDisplayedAttributes;

	/**
	 * Displays out the full entire specification driven node 'tree'
	 */
	protected void displayRootEntryNode(TableBean table, boolean edit,
			boolean viewable) throws AustinException {
		EntryNode mrn = m_entry.getMasterNode();
		Collection children = mrn.getChildrenIncludingMultiOccurrenceListedOut();
		// Cleared before and after the walk so attributes shown in one rendering do not carry over
		// to the next.
		m_hmDisplayedAttributes.clear();
		if (children != null) {
			EntryNode child;
			Iterator it = children.iterator();
			for (; it.hasNext();) {
				child = (EntryNode) it.next();
				String[] headers = new String[] { "<font size=2 color=eeeeee><b>"
						+ child.getNode().getName() + "</b></font>" };
				// The header spans m_maxDepth columns, the full width that nested rows divide
				// among themselves.
				String[] headerArgs = new String[] { "bgcolor=607696 colspan="
						+ m_maxDepth };
				table.addHeader(headers, headerArgs);
				displayEntryNode(table, child, true, edit, true, 0, null);
			}
		}
		m_hmDisplayedAttributes.clear();
	}

	/**
	 * Displays out one subtree of the spec driven node tree till the leaf node
	 * value is reached
	 */
	public void displayEntryNode(TableBean innertable, EntryNode entryNode,
			boolean viewable, boolean edit, boolean bFirstLevel,
			int currentdepth, ArrayList alAccumulatedParents)
			throws AustinException {

		/**
		 * Background colors used for the parent nodes, alternating per row.
		 */

		final String PARENT_NODE_EVEN_COLOR = "a4a4a4";
		final String PARENT_NODE_ODD_COLOR = "9099a7";

		// Row parity picks the parent background: an even rowCounter gives PARENT_NODE_EVEN_COLOR.
		// It is read before any row of this call is added, so the leaf row's left column uses the
		// parity at entry.
		boolean bOddEven = ((rowCounter % 2) == 0);

		final List children;

		if (entryNode == null)
			children = null;
		else {
			children = entryNode.getEntry().getChildrenForSpecDrivenDisplay(
					entryNode);
		}
		if (children != null && children.size() > 0) {
			// place the children in display order
			List localizedList = orderEntryNodes(children);

			// ok, work down tree
			EntryNode child;
			Iterator it = localizedList.iterator();
			boolean bNewViewable;
			boolean bNewEdit;
			int childIndex = 0;
			for (; it.hasNext();) {
				child = (EntryNode) it.next();

				// check if parent entry is viewable AND the child entry is
				// viewable/editable
				bNewViewable = (viewable && isEntryNodeVisible(child));
				bNewEdit = (edit && isEntryNodeEditable(child));

				// only place the parent nodes if it's first child
				// of the parent for rendering purposes.
				if (childIndex == 0 && !bFirstLevel) {
					if (alAccumulatedParents == null)
						alAccumulatedParents = new ArrayList();
					alAccumulatedParents.add(new Holder(entryNode, viewable,
							edit));
					// A localized node does not add a nesting level, so its children stay at the
					// same depth and the colspan arithmetic is unchanged.
					displayEntryNode(innertable, child, bNewViewable, bNewEdit,
							false, entryNode.getNode().isLocalized() ? currentdepth
									: currentdepth + 1, alAccumulatedParents);
				} else {
					displayEntryNode(innertable, child, bNewViewable, bNewEdit,
							false, entryNode.getNode().isLocalized() ? currentdepth
									: currentdepth + 1, null);
				}
				childIndex++;
			}
		} else {
			// A non-leaf node with no children to show still gets its header row: it is pushed as
			// an ancestor and the recursion continues with a null node, which emits the ancestors
			// and no leaf.
			if (entryNode != null && !entryNode.getNode().isLeaf()) {
				if (alAccumulatedParents == null)
					alAccumulatedParents = new ArrayList();
				alAccumulatedParents.add(new Holder(entryNode, viewable, edit));
				displayEntryNode(innertable, null, viewable, edit, false,
						currentdepth + 1, alAccumulatedParents);
			} else {
				// At the bottom of the tree: place the accumulated ancestor
				// nodes and then the leaf (or nothing for the orphan case)
				if (!bFirstLevel) {
					// A null node counts as viewable unless the flag is off, so the ancestors of
					// an empty non-leaf are still drawn.
					if (viewable
							&& (entryNode == null || !entryNode.getNode().isHidden())) {
						// need to place any ancestors required and render out
						// ancestor -> leaf string
						if (alAccumulatedParents == null)
							alAccumulatedParents = new ArrayList();

						Holder h;
						for (int i = 0; i < alAccumulatedParents.size(); i++) {
							h = (Holder) alAccumulatedParents.get(i);
							EntryNode parentEntryNode = h.m_entryNode;

							// Recomputed for every ancestor row because rowCounter rises after
							// each row added, so successive ancestor rows alternate between the
							// two parent colours.
							bOddEven = ((rowCounter % 2) == 0);

							// The first ancestor spans the full remaining width; deeper ancestors
							// get an extra narrow bullet column whose rowspan is meant to cover
							// the sibling leaves below it.
							if (i == 0) {
								final String[] nodeheaderrow = new String[1];
								final String[] nodeheaderParams = new String[1];
								nodeheaderrow[0] = displayItemParentNode(
										parentEntryNode, h.m_bEdit);

								nodeheaderParams[0] = "bgcolor="
										+ (bOddEven ? PARENT_NODE_EVEN_COLOR
												: PARENT_NODE_ODD_COLOR)
										+ " colspan=" + (m_maxDepth - i);
								innertable.addRow(nodeheaderrow,
										nodeheaderParams);
								rowCounter++;
							} else {
								final String[] nodeheaderrow = new String[2];
								final String[] nodeheaderParams = new String[2];
								nodeheaderrow[0] = displayItemParentColumn(parentEntryNode);
								nodeheaderParams[0] = "bgcolor="
										+ (bOddEven ? PARENT_NODE_ODD_COLOR
												: PARENT_NODE_EVEN_COLOR)
										+ " width=10 valign='top' rowspan="
										+ (calculateNoLeafNodes(parentEntryNode
												.getParent()) - 1);

								nodeheaderrow[1] = displayItemParentNode(
										parentEntryNode, h.m_bEdit);
								nodeheaderParams[1] = "bgcolor="
										+ (bOddEven ? PARENT_NODE_EVEN_COLOR
												: PARENT_NODE_ODD_COLOR)
										+ " colspan=" + (m_maxDepth - i);
								innertable.addRow(nodeheaderrow,
										nodeheaderParams);
								rowCounter++;
							}
						}

						// finally place leaf node out if not null - orphan case
						if (entryNode != null) {
							final String[] columns;
							// With ancestors present the row gets a third, leftmost column for the
							// bullet, so the leaf label and value always land in the last two
							// cells.
							if (alAccumulatedParents.size() > 0) {
								// need to add 1 column to layout all nested
								// table(s) - horizontally one after the other
								columns = new String[3];
							} else
								columns = new String[2];

							final int iNoOfColumns = columns.length;
							final String[] colParams = new String[iNoOfColumns];

							boolean bGroup;

							// The result both limits editing and is passed on to the leaf
							// renderer; edit is granted only when the caller allows it and this
							// check passes.
							bGroup = checkEntryNode( entryNode );

							// get the array which represents the
							// left/right cell for displaying
							// out a leaf
							final String[] leafDisplay = displayItemLeafNode(
									entryNode, (edit && bGroup), bGroup);

							// for nested tables - the parent node is always in
							// the leftmost column, so we should always leave
							// one empty space
							// for the parent node!!!!!

							boolean displayRow;
							// A null leaf display suppresses the whole row, while the colParams
							// are still filled in below.
							if (leafDisplay != null) {
								columns[iNoOfColumns - 2] = leafDisplay[0];
								columns[iNoOfColumns - 1] = leafDisplay[1];
								displayRow = true;
							} else {
								displayRow = false;
							}

							// The label cell spans the columns left at this depth, e.g. m_maxDepth
							// 5 and depth 2 gives colspan=3.
							colParams[iNoOfColumns - 2] = "colspan="
									+ (m_maxDepth - currentdepth);
							colParams[iNoOfColumns - 1] = "";

							if (alAccumulatedParents.size() > 0) {
								// now place into the left hand column the
								// parent node (if exists)
								columns[iNoOfColumns - 3] = displayItemParentColumn(entryNode);

								colParams[iNoOfColumns - 3] = "bgcolor="
										+ (bOddEven ? PARENT_NODE_EVEN_COLOR
												: PARENT_NODE_ODD_COLOR)
										+ " width=10 valign='top' rowspan="
										+ (calculateNoLeafNodes(entryNode
												.getParent()) - 1);

							}

							// place into the row
							if (displayRow)
								innertable.addRow(columns, colParams);
						}
					} // hidden
					else {
						// Nodes that are hidden or not viewable are still handed to
						// displayNonViewableItemLeafNode so they are not silently skipped.
						if (entryNode != null)
							displayNonViewableItemLeafNode(entryNode);
					}
				}
			}
		}
	}

	// always reports a fixed number of leaves, whatever the node
	private int calculateNoLeafNodes(EntryNode node) {
		int iLeaves = 5;

		return iLeaves;
	}

	/***
	 * For a multi-depth level entry node, create the column for the left hand
	 * side parent containing the appropriate information
	 */
	protected String displayItemParentNode(EntryNode entryNode, boolean edit)
			throws AustinException {
		StringBuffer sb = new StringBuffer(100);
		sb.append("<table border=0 cellspacing=0 cellpadding=0 height='100%'>");
		sb.append("  <tr>");
		sb
				.append("    <td nowrap><font size=2 color='111111'><b>&nbsp;"
						+ entryNode.getNode().getName()
						+ "&nbsp;</b></font>"
						+"</td>");
		// Add and delete buttons appear only in edit mode and only when the node's occurrence
		// limits allow them.
		if (edit && canAddMoreValues(entryNode)) {
			sb.append("<td align=left>"
					+ getAddButton(entryNode)
					+ "</td><td width=2>&nbsp;</td>");
		}
		if (edit && canDelMoreValues(entryNode))
			sb.append("<td align=left>"
					+ getDelButton(entryNode)
					+ "</td>");
		sb.append("  </tr>");
		sb.append("</table>");
		return sb.toString();
	}

	/**
	 * For a multi-depth level entry node, create the column for the left hand
	 * side parent containing the appropriate information
	 */
	protected String displayItemParentColumn(EntryNode entryNode) {
		StringBuffer sb = new StringBuffer(100);
		sb.append("<table border=0 cellspacing=0 cellpadding=0 height='100%'>");
		// use Bullit image here
		sb
				.append("<tr><td height=20 valign=top>"
						+ AustinContext.getCurrentContext()
								.getImage(6227)
						+"</td></tr>");
		sb.append("</table>");

		return sb.toString();
	}

	/**
	 * Get the unique name for the node for placing into the html names
	 */
	private static String getUniqueEntryNodeString(EntryNode node) {
		// Field names are keyed on the node id, not its name, so identically named nodes under
		// different parents stay distinct.
		return "" + node.getNode().getId();
	}

	/**
	 * get the unique string identifier for a particular node on an entry This
	 * is to ensure that we 'see' values even if identical values/names occur
	 * below other uniquely named nodes.
	 */
	private String getFieldName(EntryNode node) {
		return "ita" + m_sPrefix + "_" + getUniqueEntryNodeString(node);
	}

	/**
	 * Display out the appropriate HTML for the node as part of a table within
	 * the main HTML display process.
	 */
	protected String[] displayItemLeafNode(EntryNode entryNode, boolean edit)
			throws AustinException {
		// Defaults the third argument to true.
		return displayItemLeafNode(entryNode, edit, true);
	}

}
