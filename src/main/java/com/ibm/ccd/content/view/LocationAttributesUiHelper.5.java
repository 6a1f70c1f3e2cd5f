package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.widgets.EntryNodeWidget;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.common.EntryNode;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

public class LocationAttributesUiHelper {

	/**
	 * Sorts the children of the entry node into the leaves list. When
	 * 'sepLeavesFromGrps' is set, group nodes that are not multi-occurrence
	 * go into the toDo list instead.
	 */
	public static void filterEntryNode(final Writer pWriter, final EntryNode en,
			final List pLeaves, final List pToDo, final Info pInfo, boolean sepLeavesFromGrps ) throws AustinException {
		if (en == null) {
			return;
		}
		List entryNodes;
		final INode inode = en.getNode();
		// Localized nodes take their children from the per-locale nodes of the entry's container
		// rather than from the list children for the current tab.
		if (inode != null && inode.isLocalized()) {
			List locEntryNodes = EntryNodeWidget.getLocaleNodes(en.getEntry().getContainer(), pInfo.view, en);
			entryNodes = locEntryNodes;
		} else {
			final List children = getChildrenForList(en, pInfo);
			entryNodes = children;
		}
		if (entryNodes != null) {
			for (final Iterator it = entryNodes.iterator(); it.hasNext();) {
				final EntryNode node = (EntryNode) it.next();
				INode n = node.getNode();
				final boolean bLeaf = n.isLeaf();
				final boolean bMultiOccurrences = n.isMultiOccurrence();
				List l = sepLeavesFromGrps && (!bLeaf && !bMultiOccurrences) ? pToDo : pLeaves;
				l.add(node);
			}
		}
	}

	/**
	 * Renders the entry nodes with the section header shown.
	 */
	public static void renderEntryNodes(final Writer pWriter, final EntryNode en, final List pLeaves, final List pToDo, final Info pInfo) throws IOException, AustinException{
		renderEntryNodes(pWriter, en, pLeaves, pToDo, pInfo, true);
	}
	
	/**
	 * Renders the leaves as a section (or as a multi-value section when the only
	 * leaf is a list of instances), then renders each node of the toDo list.
	 */
	public static void renderEntryNodes(final Writer pWriter, final EntryNode en, final List pLeaves, final List pToDo, final Info pInfo, boolean showHeader) throws IOException, AustinException{
		final INode inode = en.getNode();

		if (inode != null && pLeaves.size() > 0) {
			// A single element is treated as a multi-value set when it is itself a List; the root
			// node never takes this path and always renders as a plain section.
			if (pLeaves.size() == 1 && !inode.isRoot() ) {
				Object o = pLeaves.get(0);
				if( o instanceof List ){ 
					List l = (List) o;
					// Only the first instance decides leaf or group rendering and supplies the
					// grouping path, so the list must not be empty.
					EntryNode node = (EntryNode) l.get(0);
					boolean bLeaf = node.getNode().isLeaf(); 
					String enGrouping = getGroupingPath(node.getExactPath());
					// The grouping path is stored on the request before rendering, so the
					// multi-value renderers can read it as 'enPath'.
					setEntryNodePath(pInfo, enGrouping);
					if( bLeaf )
						renderMultiValueSectionTabular(pWriter, en, pInfo, -1);
					else
						renderMultiValueGroupSection(pWriter, en, pInfo);
				}else{
					EntryNode node = (EntryNode) o;
					renderSection(pWriter, node, pLeaves, pInfo, showHeader);
				}
			} else {
				renderSection(pWriter, en, pLeaves, pInfo, showHeader);
			}
		}

		for (final Iterator it = pToDo.iterator(); it.hasNext();) {
			final EntryNode node = (EntryNode) it.next();
			if (!node.getNode().isMultiOccurrence()) {
				renderNode(pWriter, node, pInfo);
			} else {
				renderMultiValueGroupSection(pWriter, node, pInfo);
			}
		}
	}

	/**
	 * Stores the current grouping path as the request attribute 'enPath'.
	 */
	private static void setEntryNodePath(Info pInfo, String enGrouping) {
		pInfo.request.setAttribute("enPath", enGrouping);
	}

	/**
	 * Returns the path without the instance marker ('#n') of its last
	 * segment, or the path unchanged when the last segment has none.
	 */
	public static String getGroupingPath(String instancePath) {
		// check if the last part is an instance path
		int iNum = instancePath.lastIndexOf('#');
		String ret = null;
		if (iNum != -1) {
			// The '#' counts only when it falls after the last '/', so "/a#2/b" is returned
			// unchanged while "/a/b#2" becomes "/a/b".
			if ((iNum > instancePath.lastIndexOf("/"))) {
				ret = instancePath.substring(0, iNum);
			}
		}
		return ret != null ? ret : instancePath;
	}

	/**
	 * Returns the children of the parent entry node, with multi-occurrences
	 * listed out, whose node has the id of the given node.
	 */
	protected static List getChildrenForMultiValue(EntryNode parentEntryNode, INode node) throws AustinException {
		List res = new ArrayList();
		int id = node.getId();
		List children = parentEntryNode.getChildrenIncludingMultiOccurrenceListedOut();
		for (Iterator iter = children.iterator(); iter.hasNext();) {
			EntryNode en = (EntryNode) iter.next();
			if (en.getNode().getId() == id) {
				res.add(en);
			}
		}
		return res;
	}
	
	protected static List getChildrenForList( EntryNode parentEntryNode, Info info ) throws AustinException{
        List childList = EntryNodeWidget.getChildrenForList(parentEntryNode, info.view, info.iTab,null);
        return childList;
	}

	public static void renderSectionHdr(final Writer out, EntryNode en, final boolean stripLastInstMarker, final int domId, Info info) throws IOException, AustinException {
		renderSectionHdr(out, en, stripLastInstMarker, domId, -1, info);
	}

	/**
	 * @param stripLastInstMarker Specifies whether the last directory in the path that may contain an instance marker at the end should be reduced to the multivalue parent group name.
	 * @param domId Specifies DOM id of the table that the header will be enclosed in.
	 * @param width If not -1 then the header table is set to full width.
	 * @throws IOException
	 * @throws AustinException
	 */
	public static void renderSectionHdr(final Writer out, EntryNode en, final boolean stripLastInstMarker, final int domId, int width, Info info) throws IOException, AustinException {
		String path = en.getExactPath();
		
		if( stripLastInstMarker)path = getMultiValueBasePath(path);
		
		List tokens = new ArrayList();
		for (StringTokenizer st = new StringTokenizer(path, "/"); st.hasMoreElements();) {
			tokens.add(st.nextElement());
		}
		
		out.write("<table cellpadding=0 cellspacing=0 id=\"en-" + domId + "\" class=\"Bs\""
				+ (width == -1 ? "" : " style=\"width:100%;\"") + "><tr><td path=\""
				+ StringUtils.escapeForHTML(path) + "\">");
		int len = tokens.size();
		final StringBuffer enPath = new StringBuffer("/");
		String inhMarkerStr = null;
		ICategory loc = info.location;
		for (int index = 0; index < len; index++) {
			String token = (String) tokens.get(index);
			enPath.append(token);
			// The first token is the root and is written without a location lookup; only deeper
			// tokens are checked for inheritance.
			if (index != 0) {
				String grpPath = getGroupingPath(enPath.toString());
				EntryNode currEn;
				if (loc != null) {
					// With a location set, the node is looked up per location; the grouping path
					// drops any trailing instance marker, so "/a/b#3" is looked up as "/a/b".
					currEn = info.entry.getLocationEntryNode(info.location, grpPath, true);
				} else {
					currEn = info.entry.getEntryNode(grpPath);
				}

				String title = null;
				// inherited group nodes are marked with a span whose title names the source location
				if (currEn != null && currEn.getOwnChildren() == null && grpPath.indexOf('#') == -1) {
					EntryNode[] children = currEn.getChildren();
					// the first child tells the location the group is inherited from
					if (children != null && children.length > 0) {
						int srcId = children[0].getLocationCategoryId();
						String locPath = info.getPathForLocationId(srcId);
						title = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_GROUP_INHERITED_FROM, new Object[] { locPath });
						// Once any segment is marked inherited, one closing span is written after
						// the loop; the marker is set but never reset, and the orange span opened
						// for that segment stays open until then.
						inhMarkerStr = "";
					}
				}
				out.write(" &#xBB; ");
				if (title != null) {
					out.write("<span style='color:orange' title=\"" + StringUtils.escapeForHTML(title) + "\">");
				}
				// The segment index passed to UI.up lets the page move up to that level of the
				// breadcrumb.
				out.write("<span onclick=\"UI.up(" + index + "); return false;\" class=\"Bt\">");

				// The last segment shows the node's display name in place of its raw path name and
				// keeps any instance suffix, so "b#2" with display name "B" becomes "B#2".
				if (index == len - 1) {
					String display = en.getNode().getEntryNodeDisplayName();
					if (!token.equals(display)) {
						int idx = token.indexOf('#');
						if (idx == -1) {
							token = display;
						} else {
							token = display + token.substring(idx);
						}
					}
				}
				out.write(StringUtils.escapeForHTML(token));
				out.write("</span>");
			} else {
				out.write("<span onclick=\"UI.up(");
				out.write(String.valueOf(index));
				out.write("); return false;\" class=\"Bt\">");
				out.write(StringUtils.escapeForHTML(token));
				out.write("</span>");
			}
			enPath.append("/");
		}
		out.write(inhMarkerStr != null ? "</span>" : "");
		out.write("</td>");

		// The inherit/override icon appears only for nodes that support inheritance and are
		// multi-directory.
		boolean showInhIcon = en.supportsInheritance() && en.isMultiDir();
		INode n = en.getNode();
		boolean isGroupInh = isGroupInh(en, info);

		if (showInhIcon) {
			boolean isRo = isReadOnly(n, info) || info.ro;
			boolean useInh = isGroupInh;
			// With hasInhVal always true, the icon is clickable exactly when the node is not
			// read-only.
			boolean hasInhVal = true;
			
			String inhIconSrc = useInh ? "/images/newlook/node_attrib_inherit.gif" : "/images/newlook/node_attrib_override.gif";
			String inhClassStr = hasInhVal && !isRo ? "Be" : "Bd";
			String inhJsStr = hasInhVal && !isRo ? " onclick='UI.grp_inh()' " : "";
			
			out.write("<td align=right><img inh=\"" + useInh + "\" class=\"" + inhClassStr + "\" " + inhJsStr
					+ "align=absmiddle src='" + inhIconSrc + "'></td>");
		}
		out.write("</tr></table>"); // close table
	}

}
