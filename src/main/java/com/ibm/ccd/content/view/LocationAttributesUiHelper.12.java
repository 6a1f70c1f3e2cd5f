package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CatalogMgr;
import com.ibm.ccd.content.common.CtgTab;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.EntryPopulator;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class LocationAttributesUiHelper {

	public static void saveIntoItem2(HttpServletRequest request, IItem item) {
		String specName = item.getCatalog().getSpec().getName();
		Enumeration en = request.getParameterNames();
		while (en.hasMoreElements()) {
			String paramNameRaw = (String) en.nextElement();
			// the UI does not necessarily have the same name so we convert it if needed
			String paramName = getPathFromUI(paramNameRaw, specName);
			// if it's not a path based attribute then skip
			if (paramName.startsWith("/")) {

				String val = request.getParameter(paramNameRaw);
				EntryNode entryNode = item.getEntryNode(paramName);
				setEntryNodeValue(val, false, entryNode);
			}
		}
	}

	public static final void renderPath(Writer out, ICtgView view, EntryNode en, Info info, String path,
			ArrayList entryList) throws IOException, AustinException {
		int iTab = info.iTab;

		EntryNode ensub = null;
		try {
			ensub = en.getEntryNode(path);
		} catch (AustinException ex) {
		}
		// fall back to the first top level child
		en = (ensub != null) ? ensub : en.getChildren()[0];

		INode node = en.getNode();

		// render below this section
		if (node.isGrouping() || node.isLocalized()) {
			boolean hasSubSections = false;
			boolean isMultiDir = node.isMultiOccurrence();
			// A '#' after the last '/' means the path ends on an indexed occurrence. The flag is
			// false either way, so the branch below always runs.
			if ((path.lastIndexOf("/") < path.lastIndexOf("#")))
				hasSubSections = false;
			if (!hasSubSections) {
				if (isMultiDir)
					renderMultiValueGroupSection(out, en, info);
				else
					renderNode(out, en, info);
			}
		} else if (node.getMaxOccurrence() == 1) {
			// render only this selection
			ArrayList s = new ArrayList();
			s.add(en);
			renderSection(out, en.getParent(), s, info);
		} else {
			int iLoc = -1;
			// for multi value sections with single value include the dirId and
			// step back
			// out to the parent (which is multi-value and the form jsp iterates
			// through this
			// for multi values)
			if (!en.isMultiDir()) {
				String exactPath = en.getExactPath();
				// The occurrence index is the number after the last '#' in the exact path.
				// Example: "/spec/addr#2" gives 2, which is passed on with the multi-value parent.
				iLoc = Integer.parseInt(exactPath.substring(exactPath.lastIndexOf('#') + 1));
				en = en.getParent();
			}
			renderMultiValueSectionTabular(out, en, info, iLoc);
		}

		return;
	}

	public static final void renderView(Writer out, ICtgView view, EntryNode en, Info info, boolean addTabs,
			String path, ArrayList entryList, IStepAtPath step, ICollaborationArea ca) throws IOException,
			AustinException {

		// prepare the script base to populate the data from the node (in case
		// it has scripts)
		//
		// also find out which tabs are in the tab group from the view
		// that is rendered
		HashMap baseScriptEnv = null;

		ICategory cat = info.location;
		if (cat != null)
			baseScriptEnv = EntryPopulator.buildBaseScriptEnv(info.entry, null, cat.getCategoryTree(), cat.getId(),
					step, ca);
		else
			baseScriptEnv = EntryPopulator.buildBaseScriptEnv(info.entry, null, step, ca);

		// The location is stored even when it is null, so scripts can test for a missing location.
		baseScriptEnv.put(ScriptContextEnum.CURRENT_LOCATION_ENUM.db, cat);
		baseScriptEnv.put(ScriptContextEnum.CURRENT_LOCATION_ENTRY_NODE_ENUM.db, en);

		if (view != null) {

			List tabs = view.getTabs();
			// don't bother with tabs here if there is no tab
			if (tabs != null && tabs.size() > 0) {

				if (addTabs) {
					out.write("        <script>");

					out.write("createTabs([");
					for (int i = 0, iTabSize = tabs.size(); i < iTabSize; i++) {
						CtgTab tab = (CtgTab) tabs.get(i);
						String tabName = new StringBuilder((i > 0 ? "," : "")).append("'")
								.append(StringUtils.escapeForJS(tab.getTabName())).append("'").toString();
						out.write(tabName);
					}

					out.write(new StringBuilder("], ").append(info.iTab).append(");</script>").toString());
				}

				// populate global entry node data
				CtgTab tab = (CtgTab) tabs.get(info.iTab);
				en.populateNonPersisted(tab.getSetOfNodeIds(), baseScriptEnv);
				out.write("\n<div id=\"main-div\" class=\"Am Bu\" onscroll=\"UI.hideEditor();\">\n");
				if (path.equals(""))
					renderNode(out, en, info);
				else
					renderPath(out, view, en, info, path, entryList);
				out.write("</div>");
			} else {
				// boiler plate code for this view that does not have tabs
				en.populateNonPersisted(null, baseScriptEnv);

				// -1 marks that this view has no tabs.
				info.iTab = -1;

				out.write("\n<div id=\"main-div\" class=\"Am Bu\" onscroll=\"UI.hideEditor();\">\n");
				if (path.equals(""))
					renderNode(out, en, info);
				else
					renderPath(out, view, en, info, path, entryList);
				out.write("</div>");
			}
		}
	}

	/**
	 * @param request
	 * @return comma separated list of catalog names, HTML escaped
	 */
	public static String renderInputForCatalogs(HttpServletRequest request) throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		// A value posted by the client is used as is; only the list built from the database goes
		// through the loop below. Both are HTML escaped on return.
		String ret = request.getParameter("rel_ctg_names");
		if (ret == null) {
			StringBuffer sbCats = new StringBuffer();
			int reportId = ObjectActionInfo.Catalog__list;
			boolean bIsAdmin = ctx.getSecurityContext().isAdmin();
			MultiTypeList mObgIds = ctx.getSecurityContext().getObjectGroupsWithObjectAction(reportId);
			// With no object groups the delimited list is empty, and "-1" is passed instead so the
			// query still gets a value.
			String delimObgIds = StringUtils.checkString(DelimitedStringTools.arrayListToDelim(mObgIds, ","), "-1");

			String dbRes[][] = CatalogMgr.getCtgAccessibleByCompany(ctx.getCompanyId(), delimObgIds, bIsAdmin);
			for (int i = 0; i < dbRes.length; i++) {
				if (i > 0) {
					sbCats.append(",");
				}
				// Column 2 of each result row holds the catalog name.
				String ctgName = dbRes[i][2];
				sbCats.append(ctgName);
			}
			ret = sbCats.toString();
		}
		return StringUtils.escapeForHTML(ret);
	}

	public static void setTabIndex(String tabName, ICtgView view, Info info) {
		// Falls back to the first tab when the name is blank or not found in the view. Tabs are
		// matched by id, and if several match, the last one wins.
		info.iTab = 0;

		// the default tab is blank
		if ("".equals(tabName))
			return;

		CtgTab tab = view.getTabByName(tabName);
		if (tab != null) {
			List tabs = view.getTabs();
			for (int i = 0; i < tabs.size(); i++) {
				CtgTab tempTab = (CtgTab) tabs.get(i);
				if (tempTab.getTabId() == tab.getTabId())
					info.iTab = i;
			}
		}
	}

	public static void actionToggleGroupInh(EntryNode en) {
		// Inheritance is turned on when the node currently has its own children, so each call
		// flips the state.
		boolean curVal = (en.getOwnChildren() != null); // are we turning
																// on inh?
		en.useInheritance(curVal);
	}

	public static void actionAddOccurrences(Info info, ICategory loc, EntryNode en) {
		// A missing or non-numeric qty defaults to adding one occurrence.
		int cAdd = StringUtils.checkInt(info.request.getParameter("qty"), 1);
		int maxOccur = en.getNode().getMaxOccurrence();
		if (maxOccur > 0) {
			EntryNode[] existing = en.getChildren();
			int iExisting = (existing != null) ? existing.length : 0;
			// Clamps the request so the total never exceeds the maximum occurrence. Example: qty
			// 5, max 4, 3 existing adds 1; if already at or past the max, none are added. A max of
			// 0 or less leaves the request unbounded.
			cAdd = Math.min(cAdd, Math.max(0, maxOccur - iExisting));
		}
		EntryPopulator pop = new EntryPopulator(false, false, false, false, true, true);
		for (int i = 0; i < cAdd; i++) {
			EntryNode newOccur = en.addOccurrence();
			pop.populateEntryNode(newOccur);
		}
	}

	public static int actionDelOccurrences(Info info, ICategory loc, EntryNode en, int iTab) {
		String[] delIdxStrings = info.request.getParameterValues("delIdx");

		EntryNode[] subNodes = en.getChildren();
		if (delIdxStrings != null) {
			// Indexes refer to the child array read before any removal, so several removals in one
			// request do not shift the later positions.
			for (int i = 0, iLen = delIdxStrings.length; i < iLen; i++) {
				int iDel = Integer.parseInt(delIdxStrings[i]);
				if (iDel < 0 || iDel >= subNodes.length)
					continue;
				EntryNode curSubNode = subNodes[iDel];

				// remove the occurrence from the entry node
				curSubNode.remove();
			}
		} else {

			// remove the occurrence from the entry node
			subNodes[iTab].remove();
		}

		// Returns the children count before deletion minus the number of requested indexes,
		// including indexes skipped as out of range. Example: 5 children and delIdx of 1 and 3
		// gives 3; with no delIdx the single removal gives 4.
		int sub = subNodes.length - ((delIdxStrings != null && delIdxStrings.length > 0) ? delIdxStrings.length : 1);
		return sub;
	}

	public static String getErrorSummaryString(EntryValidationErrors errs) {
		AustinContext ctx = AustinContext.getCurrentContext();
		String tip = "";
		int errsNum = errs.getGlobals().size();
		// A count of one or zero uses the singular message without a count.
		if (errsNum > 1) {
			tip = ctx.getMessage(ResourceList.CONTENT_INFO_SAVE_FAILED_GLOBAL_ATTRIBUTES, new Object[] { errsNum + "" });
		} else {
			tip = ctx.getMessage(ResourceList.CONTENT_INFO_SAVE_FAILED_GLOBAL_ATTRIBUTE);
		}
		return tip;
	}

	public static void renderGlobalErrors(Writer out, ICtgView view, EntryValidationErrors errs) throws IOException {
		Iterator errIt = errs.getGlobals().iterator();
		while (errIt.hasNext()) {
			ValidationError ve = (ValidationError) errIt.next();
			EntryNode en = ve.getEntryNode();
			String nodeden = en.getNode().getEntryNodeDisplayName();

			String errNum = ve.getType().toString();
			String errDesc = ve.getError();

			int nodeId = en.getNode().getId();

			// find the tab holding the node
			CtgTab tab = view.getTabForNodeId(nodeId);
			// Nodes that belong to a tab are always in the view; otherwise the view itself is
			// asked.
			boolean bNodeIdInView = (tab != null) ? true : view.isNodeInView(nodeId);

			out
					.write(new StringBuilder(
							"<tr onmouseover='row_onmouseover(this);' onmouseout='row_onmouseout(this);' class=\"error-item\"")
							.append((tab != null) ? new StringBuilder("tab=\"").append(
									StringUtils.escapeForHTML(tab.getTabName())).append("\" ").toString() : "")
							.append("path=\"").append(StringUtils.escapeForHTML(en.getExactPath()))
							.append("\" onclick=\"browseToError (this, ").append(bNodeIdInView)
							.append("); return false;\">").toString());

			out.write(new StringBuilder("<td class=\"error-attr-name\">").append(
					StringUtils.escapeForHTML(nodeden)).append("</td>").toString());
			out.write("<td width=99% class=\"error-attr-desc\"><span class='error-attr-title'>");

			out.write(StringUtils.escapeForHTML(errNum));
			// A ":" and the custom text are written only for a non-empty description; the span is
			// closed in either case.
			boolean hasError = (errDesc != null && !"".equals(errDesc));
			if (hasError)
				out.write(new StringBuilder(":</span><span class='error-attr-custom'> ").append(
						StringUtils.escapeForHTML(errDesc)).toString());

			out.write("</span></td>");
			out.write("</tr>");

		}
	}
}
