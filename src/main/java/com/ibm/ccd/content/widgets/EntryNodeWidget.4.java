package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CtgTab;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.serialized.common.EntryNode;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class EntryNodeWidget extends AbstractWidget {
	protected HashMap m_hmCtrlWidgets;
	protected EntryNode m_entryNodeInvalidated;
	protected ICtgView m_ctgView;
	protected int m_iActiveViewTab;
	protected EntryNode m_entryNode;
	protected WorkEntryHolder m_wWorkEntryHolder;
	protected EntryNode m_highlightEntryNode;
	protected String m_sSpanId;
	protected boolean m_activeTabInvalidated;
	protected boolean m_bRedrawAllTabs;

	@Override
	protected void _render(Writer out) throws Exception {
		if (m_entryNode == null || m_wWorkEntryHolder == null) {
			out.write("<span id='" + super.getSpanId() + "' class='superdiv'>");
			out.write("</span>");
		} else {
			// A pending single-node invalidation takes priority: only that node and the control
			// widgets on the active tab are redrawn, not the whole record.
			if (m_entryNodeInvalidated != null) {
				// Render single entry node.
				EntryNode entryNodeInvalidated = m_entryNodeInvalidated;
				// Cleared before rendering so the next render falls back to a full redraw unless
				// another node is invalidated.
				m_entryNodeInvalidated = null;
				m_sSpanId = renderEntryNode(out, entryNodeInvalidated);
				// Collects multi-directory parents already written in this pass so a parent shared
				// by several control widgets is rendered once.
				ArrayList alRenderedMultiDirEntryNodes = new ArrayList();

				// If entry is a multi directory lookup table or relationship, save in list.
				BasicTypeEnum nodeBasicType = entryNodeInvalidated.getNode().getBasicType();
				if ((nodeBasicType == BasicTypeEnum.LOOKUP_TABLE_ENUM ||
					 nodeBasicType == BasicTypeEnum.RELATIONSHIP_ENUM) &&
					entryNodeInvalidated.isMultiDir())
					alRenderedMultiDirEntryNodes.add(entryNodeInvalidated);

				// Iterate over all control widgets, rendering the ones associated
				// with the currently active tab.

				EntryNodeActiveTabPair enatp=null;
				Set keys = m_hmCtrlWidgets.keySet();
			    Iterator iter = keys.iterator();
			    while(iter.hasNext())
				{
			    	Object key = iter.next();
					if (key instanceof EntryNodeActiveTabPair)
					{
						enatp = (EntryNodeActiveTabPair)key;
						// An active tab of -1 means no tabs are in use, so every tab-keyed widget
						// qualifies.
						if (m_iActiveViewTab == -1 || enatp.m_activeViewTab == m_iActiveViewTab)
						{
			if (m_hmCtrlWidgets.get(key) instanceof LookupTableEntryInputWidget)
			{
					EntryNode lktEntryNode = ((LookupTableEntryInputWidget) m_hmCtrlWidgets.get(key)).m_entryNode;
					renderEntryNodeWithCtrlWidget(lktEntryNode, alRenderedMultiDirEntryNodes, out);
				}
							else if (m_hmCtrlWidgets.get(key) instanceof LookupTableEntryViewWidget)
				{
								EntryNode lktvEntryNode = ((LookupTableEntryViewWidget) m_hmCtrlWidgets.get(key)).m_entryNode;
								renderEntryNode(out, lktvEntryNode);
							}
							else if (m_hmCtrlWidgets.get(key) instanceof RelationshipWidget)
							{
								EntryNode relationEntryNode = ((RelationshipWidget) m_hmCtrlWidgets.get(key)).m_entryNode;
								renderEntryNodeWithCtrlWidget(relationEntryNode, alRenderedMultiDirEntryNodes, out);
							}
						}
					}
					else if (key instanceof EntryNode)
					{
						if (m_hmCtrlWidgets.get(key) instanceof LinkWidget)
					{
							EntryNode linkEntryNode = ((LinkWidget) m_hmCtrlWidgets.get(key)).m_entryNode;
							// Link widgets are redrawn only when the invalidated node is a
							// grouping, since nodeBasicType refers to the invalidated node, not
							// the link's own node.
							if (nodeBasicType == BasicTypeEnum.GROUPING_ENUM) {
								renderEntryNodeWithCtrlWidget(linkEntryNode, alRenderedMultiDirEntryNodes, out);
							}
						}
				}
				}
				alRenderedMultiDirEntryNodes.clear();
			} else {

				ArrayList alCtgTabs = null;
				if (m_iActiveViewTab != -1)
					alCtgTabs = m_ctgView.getTabs();

				// Write a span for the entire record.
				boolean bRootNode = m_entryNode.isRoot();
				if (bRootNode) {
					if (m_activeTabInvalidated) {
						// Only the active tab's span is rewritten; its id matches the one written
						// during a full render, so it replaces that span in place.
						out.write("<span id='" + super.getSpanId() + m_iActiveViewTab + "' isempty='no'>");
					} else {
						out.write("\n\n<span id='" + super.getSpanId() + "' " + (alwaysShowHelpText() ? " onactivate='getFunctionByName(\"popup_help_text_event\")(event);'" : "") + " class='superdiv'>");
						out.write("<script>");
						out.write("function dirtySingleEditImg() { " + getJSOnchange() + " }");
						out.write("</script>");
	
						// Write empty spans for any tabs which are before the active tab,
						// then open the span of the active tab.
	
						if (m_iActiveViewTab != -1) {
							// The bound allows the tab index to equal the tab count; for 3 tabs
							// and index 3, three empty spans are written before the active one.
							if (alCtgTabs != null && m_iActiveViewTab <= alCtgTabs.size()) {
								for (int i = 0; i < m_iActiveViewTab; i++) {
									out.write("<span id='" + super.getSpanId() + i + "' isempty='yes'>");
									out.write("</span>");
								}
								out.write("<span id='" + super.getSpanId() + m_iActiveViewTab + "' isempty='no'>");
							}
						}
					}
				}

				renderEntryNode(out, m_entryNode);

				if (bRootNode) {
					if (m_activeTabInvalidated) {
						out.write("</span>");
					} else {
						// Close the active tab span and write empty spans for any tabs
						// which are after the active tab.
	
						if (m_iActiveViewTab != -1) {
							// alCtgTabs is non-null here because the active tab is not -1 and it
							// was loaded above under the same condition.
							if (m_iActiveViewTab <= alCtgTabs.size()) {
								out.write("</span>");
								// For 4 tabs and active tab 1, empty spans 2 and 3 follow, so
								// every tab keeps a span with its own index.
								for (int i = m_iActiveViewTab + 1; i < alCtgTabs.size(); i++) {
									out.write("<span id='" + super.getSpanId() + i + "' isempty='yes'>");
									out.write("</span>");
								}
							}
						}
						out.write("</span>\n\n\n");
					}
				}

				// The recorded span id must match the outermost span just written so the matching
				// element is replaced on the next redraw.
				if (m_activeTabInvalidated)
					m_sSpanId = super.getSpanId() + m_iActiveViewTab;
				else
					m_sSpanId = super.getSpanId();
			}
		}

		// Highlight and invalidation flags last for a single render and are reset whichever branch
		// ran.
		m_highlightEntryNode = null;
		m_activeTabInvalidated = false;
		m_bRedrawAllTabs = false;
	}

	private void renderEntryNodeWithCtrlWidget(EntryNode entryNode, ArrayList alRenderedMultiDirEntryNodes, Writer out) throws Exception {
		// Invalid entry nodes are skipped entirely.
		if (!entryNode.isInvalid()) {
			if (entryNode.getNode().isMultiOccurrence()) {
				// A multi-occurrence child is not drawn alone; its multi-directory parent is drawn
				// instead, which includes the child.
				if (!entryNode.isMultiDir()) {
					// Get entry node for multidirectory and render, if necessary.
					EntryNode multidirEntryNode = entryNode.getParent();
					if (!alRenderedMultiDirEntryNodes.contains(multidirEntryNode)) {
						renderEntryNode(out, multidirEntryNode);
						alRenderedMultiDirEntryNodes.add(multidirEntryNode);
					}
				}
			} else {
				renderEntryNode(out, entryNode);
			}
		}
	}

	protected void setInvalidatedEntryNode(EntryNode entryNode) {
		// While a node is highlighted, single-node redraw is turned off so the full render can
		// move the focus markers.
		if (entryNode != null && m_highlightEntryNode == null)
			m_entryNodeInvalidated = entryNode;
		else
			m_entryNodeInvalidated = null;
	}

	protected void redrawAllTabs() {
		// A full redraw overrides any pending active-tab redraw, and setActiveTabInvalidated will
		// not set it again until the render resets this flag.
		if (m_bRedrawAllTabs == false) {
			m_bRedrawAllTabs = true;
			m_activeTabInvalidated = false;
		}
	}

	protected void setActiveTabInvalidated() {
		if (m_iActiveViewTab != -1 && m_bRedrawAllTabs == false)
			m_activeTabInvalidated = true;
	}


	protected void populatePersisted(EntryNode entryNode) throws AustinException {
		if (entryNode != null) {
			boolean bIsRoot = entryNode.isRoot();
			if (bIsRoot) {
				// For the root node, populate the non-persisted entry nodes of the
				// active CTG tab, or of all nodes when there is no active tab.
				if (m_iActiveViewTab == -1)
					entryNode.populateNonPersisted(null);
				else {
					ArrayList alCtgTabs = m_ctgView.getTabs();
					// A tab index outside the tab list leaves non-persisted nodes unpopulated
					// rather than failing.
					if (alCtgTabs.size() > 0 && m_iActiveViewTab < alCtgTabs.size()) {
						CtgTab displayPane = (CtgTab) alCtgTabs.get(m_iActiveViewTab);
						entryNode.populateNonPersisted(displayPane.getSetOfNodeIds());
					}
				}
			}
		}
	}

	protected String getCSSClassForGroupHeader(EntryNode en) {
		String cssClass;
		if (m_highlightEntryNode != null && m_highlightEntryNode.getNode().getId() == en.getNode().getId())
			cssClass = "class='groupheaderfocus'";
		else
			cssClass = "class='groupheader'";

		return cssClass;
	}

	protected String getCSSClassForEntryNode(EntryNode en) throws Exception {
		String cssClass;
		EntryNode highlightedEntryNode = m_highlightEntryNode;
		if (highlightedEntryNode != null) {
			// An error style wins only for the exact highlighted instance; other nodes sharing its
			// node id get the focus style.
			if (en==highlightedEntryNode && getEntryNodeValidationError(en) != null) {
				cssClass = "class='rowdiverr'";
				return cssClass;
			}
			else {
				if (en.getNode().getId() == highlightedEntryNode.getNode().getId()) {
					cssClass = "class='rowdivfocus'";
					return cssClass;
				}
			}
		}

		// Rows alternate styles by UID parity; a UID that is not an integer is taken as 0 and so
		// gets the even style.
		cssClass = "class='" + ((StringUtils.checkInt(m_wWorkEntryHolder.getUID(en),0) % 2 != 0) ? "rowdivodd" : "rowdiveven") + "'";

		return cssClass;
	}

	protected String renderEntryNode(Writer out, EntryNode entryNode) throws Exception {
		INode node = entryNode.getNode();

		// Populate runs before dispatch so a root node's non-persisted children exist when
		// rendered.
		populatePersisted(entryNode);

		// printing a focus span
		if (m_highlightEntryNode != null && entryNode != null) {
			INode currNode = entryNode.getNode();
			if (currNode != null) {
				if (currNode.getId() == m_highlightEntryNode.getNode().getId()) {
					out.write("<span id=\"__focus_node_id\"></span>");
					// make the highlighted widget the active element
					out.write("<script>parent.window.g_rend.m_sActiveElementName = '__focus_node_id';</script>");
				}
			}
		}

		String result;
		// A node without a basic type is rendered as a plain group.
		if (node == null || node.getBasicType() == null) {
			result = renderGroup(out, entryNode);
		}
		else {
			if (node.isLocalized())
				result = renderLocalizedNode(out, entryNode);
			else {
				if (node.isLeaf()) {
					// Leaves with a maximum occurrence of exactly 1 render as a single value; any
					// other value uses the multi-value path.
					if (node.getMaxOccurrence() == 1)
						result = renderSingleValue(out, entryNode);
					else
						result = renderLeafMultiValue(out, entryNode);
				}
				else {
					result = renderGroupMultiValue(out, entryNode);
				}
			}
		}

		return result;
	}
}
