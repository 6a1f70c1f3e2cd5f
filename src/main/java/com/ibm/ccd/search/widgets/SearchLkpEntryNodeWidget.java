/*
 * Renders an entry node of a lookup table as HTML through the inherited widget, resetting the
 * rendered-attribute record before each render. Groups whose node has a basic type get a header
 * with an expand button and the attribute name, followed by a collapsible wrapper. Groups without
 * one get a plain wrapper.
 */
package com.ibm.ccd.search.widgets;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.common.EntryNode;

import java.io.Writer;

/**
 * SearchEntryNodeWidget for lookup tables
 * - clears the rendered attributes before each render
 * - handles node attribute labeling differently  
 */
public class SearchLkpEntryNodeWidget extends SearchEntryNodeWidget { 
  
  public static final String copyright = "Licensed Material - Property of Acme Software "
  + ", 5724-I68. "
  + "Copyright Acme Software 2000, 2007 - All Rights Reserved. "
  + "US Government Users Restricted Rights - Use, duplication or disclosure "
  + "restricted by GSA ADP Schedule Contract with Acme Software.";

	private static Logger logger = Logger.getLogger(SearchLkpEntryNodeWidget.class.getName());

	/**
	 * Clearing before the inherited render means each render starts with an empty
	 * rendered-attribute record.
	 */
	protected void _render(Writer out) throws Exception {
		clearRenderedAttrs();
		super._render(out);
	}

	protected void renderGroupChildrenWithLabel(Writer out, EntryNode entryNode) throws Exception {
		INode node = entryNode.getNode();
		if (node.getBasicType() != null) { 
			out.write("<div class='groupheader'>");
				renderExpandButton(out, entryNode);
				out.write("&nbsp;");
				renderAttributeName(out, node, entryNode, false);								
			out.write("</div>");
			
			// The wrapper is always written so its id exists. When the group is collapsed it is
			// hidden and left empty, because its children are never rendered.
			out.write("<div id="+getExpandableSpanId(entryNode) + " class='groupwrapper'" +
					(isExpanded(entryNode)? "" : "style='display:none'") + ">");
				if (isExpanded(entryNode)) {
					renderGroupChildren(out, entryNode);
				}
			out.write("</div>");
		} else { // special group - does not get label info
			// A group with a null basic type always renders its children, whatever its expansion
			// state.
			out.write("<div id="+getExpandableSpanId(entryNode) + " class='specwrapper' >");
				renderGroupChildren(out, entryNode);
			out.write("</div>");
		}
	}

 }
