package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.web.webactions.WebAction;
import com.ibm.ccd.common.web.webactions.gen.EditCategoryInDataEntryScreenWA;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.PopUpInputCtrl;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.InheritanceValue;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.view.AttrView;
import com.ibm.ccd.serialized.common.EntryNode;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collection;
import java.util.Iterator;

public abstract class EntryNodeView {

	Form m_form;
	IEntry m_entry;
	StringBuffer m_sbFormHidden;

	protected String[] displayItemLeafNode(EntryNode in, boolean edit, boolean displayHiddenField) throws AustinException {
		boolean hasInheritedValue = in.hasInheritedValue();
		// Despite its name this holds the negation of isValueInherited(), so true means the node's
		// own value is in effect; the inherited div is hidden and the overridden div shown in that
		// case.
		boolean isValueInherited = !in.isValueInherited();

		String uniqueEntryNodePrefix = getUniqueEntryNodeString(in);
		String fieldName = getFieldName(in);

		String htmlDivID = "div_" + uniqueEntryNodePrefix + "_id";

		String htmlInheritedValueDisplay = "";
		String htmlOverriddenValueDisplay = "";

		if (hasInheritedValue) {
			// it has an inherited value
			InheritanceValue valueToShow = in.getInheritedValue();
			Object val = valueToShow.getValue();
			AttrView view = new AttrView(m_entry, in.getNode().getId(), -1, val, in.getNode().getBasicType());

			// code for the popup window 
			String pthAtr = in.getNode().getId() + "|" + valueToShow.getContainerId();
			String iconToShow = "";

			WebAction wa = new EditCategoryInDataEntryScreenWA(valueToShow.getContainerId(), valueToShow.getCategoryId(), m_entry.getVersionId(), -1);
			iconToShow = AustinContext.getCurrentContext().getImage(6271).toString(-1, -1, "absmiddle");
			// The marker suffix is appended to the path passed, URL-encoded, to the inheritance
			// path popup.
			pthAtr += "|CATEGORYX";
			PopUpInputCtrl pth = null;
			try {
				pth = new PopUpInputCtrl("?catalog_id=" + m_entry.getContainerId() + "&values=" + URLEncoder.encode(pthAtr, Configuration.getValue("charset_value")),
						"InheritancePath", 81);
			} catch (UnsupportedEncodingException e1) {
				e1.printStackTrace();
			}
			pth.setSizes(430, 300, 50, 50, true, true);
			m_form.addCtrl(pth);

			String inherPath = "";

			// The inheritance path icon is shown only when the entry is an item; for categories
			// inherPath stays empty.
			if (in.getEntry() instanceof IItem) {
				inherPath = pth.toString(AustinContext.getCurrentContext().getImage(6272).toString(-1, -1, "absmiddle"));
			}
			wa.setTabIndex(-1);
			htmlInheritedValueDisplay = "\n<div id='inherited_" + htmlDivID + "' style=' display:" + (((isValueInherited)) ? "none" : "\"\"") + "'>" + "\n" + "<table border=0 cellspacing=0 cellpading=0 width=100%>" + "\n" + "   <tr> <td align=left width=\"100%\"> "
					+ view.toString(edit) + "\n" + "  </td> <td align=right>" + "\n" + "     <table border=0 cellspacing=0 cellpading=0> <tr><td>" + "\n" + "        " + inherPath + "\n" + "     </td> <td>" + "\n" + "        " + wa.getSubmit(iconToShow) + "\n"
					+ "  </td></tr></table>" + "\n" + "</td></tr></table>" + "</div>\n";
		}
		// Element 0 holds the display name; element 1 ends up with the inherited and overridden
		// div markup concatenated.
		String[] result = new String[2];
		result[0] = getDisplayName(in, edit, edit);
		if (!edit) {
			// if it's view mode
			AttrView view = new AttrView(m_entry, in.getNode().getId(), -1, in.getOwnValue(), in.getNode().getBasicType());
			// In view mode the own value is shown read-only; the hidden input, when requested,
			// carries it back on submit, HTML-escaped so quotes or angle brackets cannot end the
			// attribute early.
			htmlOverriddenValueDisplay = "\n<div id='overridden_" + htmlDivID + "' style='display:" + (isValueInherited ? "\"\"" : "none") + "'>" + "\n" + view.toString(edit)
					+ (displayHiddenField ? ("\n<input type=hidden name=\"" + fieldName + "\" value=\"" + escapeAttributeValue(in.getOwnValue()) + "\">") : "") + "\n" + "</div>";
		} else {
			// in edit mode
			result[1] = getEditWidget(in);

			if (result != null) {

				htmlOverriddenValueDisplay = "\n\n<div id='overridden_" + htmlDivID + "' style='display:" + (isValueInherited ? "\"\"" : "none") + "'>" + "\n" + result[1] + "\n" + "</div>";
			}
		}
		// Replaces the edit widget stored earlier, which is already embedded in the overridden
		// div.
		result[1] = htmlInheritedValueDisplay + htmlOverriddenValueDisplay;
		return result;
	}

	protected void displayNonViewableItemLeafNode(EntryNode in) throws AustinException {
		// display hidden so that it can be submitted with the form
		String fieldName = getFieldName(in);
		m_sbFormHidden.append("<input type=hidden name=\"" + fieldName + "\" value=\"" + escapeAttributeValue(in.getValue()) + "\">");
	}

	/**
	 * Escapes the five characters that can break out of a quoted HTML attribute or markup; null
	 * renders as the text "null".
	 */
	private static String escapeAttributeValue(Object value) {
		String s = String.valueOf(value);
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	// the following method is used to find out if the given entry is required or not
	// it determines out the position of that entry in the sibling list of the parents
	// by that position, it can find out if its required or not - minOccurance
	protected static boolean isRequired(EntryNode entryNode) throws AustinException {
		int minOccurance = entryNode.getNode().getMinOccurrence();

		// A minimum of -1 is treated as no minimum, so no occurrence is required.
		if (minOccurance == -1) {
			minOccurance = 0;
		}

		IContainer container = entryNode.getEntry().getContainer();
		INode primaryKeyNode = container.getSpec().getPrimaryKeyNode();

		// The primary key node is always required, whatever its minimum.
		if (primaryKeyNode.getId() != entryNode.getNode().getId()) {
			int occurancesFound = 0;
			boolean required = false;

			for (Object element : entryNode.getParent().getChildrenIncludingMultiOccurrenceListedOut()) {
				EntryNode sibling = (EntryNode) element;
				if (sibling.getNode().getId() == entryNode.getNode().getId()) {
					occurancesFound++;
					if (sibling == entryNode) {
						// Only the first minOccurance occurrences of this node under the parent
						// are required; e.g. with a minimum of 2, the first and second siblings
						// return true and the third false.
						required = (occurancesFound <= minOccurance);
						break;
					}
				}
			}
			return required;
		} else {
			return true;
		}
	}

	/**
	 * Counts siblings under the same parent sharing this node's id, with multi-occurrence children
	 * listed out, including current itself; returns 0 if the sibling collection is null.
	 */
	protected static int countSiblingInstances(EntryNode current) {
		int currentNumberOfOccurence = 0;
		Collection siblings = current.getParent().getChildrenIncludingMultiOccurrenceListedOut();
		if (siblings != null) {
			Iterator i = siblings.iterator();
			while (i.hasNext()) {
				EntryNode eNode = (EntryNode) i.next();
				if (eNode.getNode().getId() == current.getNode().getId())
					currentNumberOfOccurence++;
			}
		}

		return currentNumberOfOccurence;
	}

	/**
	 * Overriding is offered only when the node has an inherited value and there is a current
	 * entry.
	 */
	public boolean canOverideInherited(EntryNode current) throws AustinException {
		if (m_entry != null && current != null) {
			if (current.hasInheritedValue()) {
				return true;
			}
		}
		return false;
	}

	public boolean canAddMoreValues(EntryNode current) throws AustinException {
		if (m_entry != null && current != null) {
			INode currentNode = current.getNode();
			if (!currentNode.isEditable())
				return false;

			int max_occur = currentNode.getMaxOccurrence();
			// A maximum of -1 becomes 0, so with one or more occurrences no further leaf values
			// can be added.
			max_occur = (max_occur == -1) ? 0 : max_occur;

			IContainer container = current.getEntry().getContainer();
			INode primaryKeyNode = container.getSpec().getPrimaryKeyNode();

			if (primaryKeyNode.getId() == current.getNode().getId()) {
				// The primary key may occur only once, overriding the node's maximum.
				max_occur = 1;
			}
			int currentNumberOfOccurence = countSiblingInstances(current);

			if (currentNumberOfOccurence >= max_occur) {
				// a non-leaf node at exactly its maximum with no children may still get another value
				if (currentNode.isLeaf() || (!(currentNumberOfOccurence == max_occur) || (current.getChildrenIncludingMultiOccurrenceListedOut().size() != 0))) {
					return false;
				}
			}
			return true;
		}
		return false;
	}

	public boolean canDelMoreValues(EntryNode current) throws AustinException {
		if (m_entry != null && current != null) {
			INode currentNode = current.getNode();
			if (!currentNode.isEditable())
				return false;

			IContainer container = current.getEntry().getContainer();
			INode primaryKeyNode = container.getSpec().getPrimaryKeyNode();

			int min_occur = 0;
			if (primaryKeyNode.getId() == current.getNode().getId()) {
				min_occur = 1;
			} else {
				min_occur = currentNode.getMinOccurrence();
			}
			// Minimums of -1 and 0 both become 1 so the last remaining occurrence can never be
			// deleted; deletion is allowed only while the count exceeds the minimum, e.g. minimum
			// 2 and 3 occurrences returns true.
			if (min_occur == -1) {
				min_occur = 1;
			}
			if (min_occur == 0) {
				min_occur = 1;
			}

			int currentNumberOfOccurence = countSiblingInstances(current);

			if (currentNumberOfOccurence > min_occur) {
				return true;
			}
		}
		return false;
	}

	public String getInheritViewEntries(EntryNode in) throws AustinException {
		// Nodes without an own value get no inheritance entries link.
		if (!in.hasOwnValue()) {
			return "";
		}

		boolean cat = m_entry instanceof ICategory;

		String pthAtr = "?container_id=" + m_entry.getContainerId() + "&node_id=" + in.getModelNodeId() + "&entry_id=" + m_entry.getId() + "&entry_type=" + (cat ? "cat" : "itm");
		PopUpInputCtrl pth = new PopUpInputCtrl(pthAtr, "InheritanceEntries", 82);

		pth.setSizes(600, 400, 50, 50, true, true);
		m_form.addCtrl(pth);
		return pth.toString(AustinContext.getCurrentContext().getImage(8491).toString(-1, -1, "absmiddle"));
	}

}
