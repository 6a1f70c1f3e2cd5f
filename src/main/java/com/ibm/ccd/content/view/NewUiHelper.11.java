package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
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
import com.ibm.ccd.element.common.EntryPopulator;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class NewUiHelper
{
	/**
	 * Render the given view
	 */
	public static final void renderView(Writer out, ICtgView view, EntryNode root, Info info, boolean showTabsHeader,
			String enPath, ArrayList entryList, IStepAtPath stepAtPath, ICollaborationArea ca)
			throws java.io.IOException, AustinException
	{

		// build script context
		HashMap context;
		ICategory location = info.location;
		if (location != null)
		{
			context = com.ibm.ccd.element.common.EntryPopulator.buildBaseScriptEnv(info.entry, null,
					location.getCategoryTree(), location.getId(), stepAtPath, ca);
		}
		else
		{
			context = com.ibm.ccd.element.common.EntryPopulator.buildBaseScriptEnv(info.entry, null, stepAtPath, ca);
		}

		context.put(ScriptContextEnum.CURRENT_LOCATION_ENUM.db, location);
		context.put(ScriptContextEnum.CURRENT_LOCATION_ENTRY_NODE_ENUM.db, root);

		if (view != null)
		{
			List tabs = view.getTabs();
			if (tabs != null && tabs.size() > 0)
			{
				if (showTabsHeader)
				{
					out.write("        <script>");
					out.write("createTabs([");
					int iTabSize = tabs.size();
					for (int i = 0; i < iTabSize; i++)
					{
						CtgTab tab = (CtgTab) tabs.get(i);
						out.write((i > 0 ? "," : "") + "'" + StringUtils.escapeForJS(tab.getTabName()) + "'");
					}
					out.write("], " + info.iTab + ");</script>");
				}

				CtgTab tab = (CtgTab) tabs.get(info.iTab);
				root.populateNonPersisted(tab.getSetOfNodeIds(), context);
			}
			else
			{
				// no tabs: populate without a node filter and mark no tab as selected
				root.populateNonPersisted(null, context);
				info.iTab = -1;
			}

			out.write("\n<div id=\"main-div\" class=\"Am Bu\" onscroll=\"UI.hideEditor();\">\n");

			if (enPath.equals(""))
			{
				renderNode(out, root, info);
			}
			else
			{
				renderPath(out, view, root, info, enPath, entryList);
			}

			out.write("</div>");
		}
	}

	/**
	 * Collects input parameters to generate list of catalogs
	 */
	public static String renderInputForCatalogs(HttpServletRequest request) throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		String ctgStr = request.getParameter("rel_ctg_names");
		if (ctgStr == null)
		{
			StringBuffer buf = new StringBuffer();
			int object_action_id = ObjectActionInfo.Catalog__list;
			boolean bIsAdmin = ctx.getSecurityContext().isAdmin();
			MultiTypeList mObgIds = ctx.getSecurityContext().getObjectGroupsWithObjectAction(object_action_id);
			String delimObgIds = StringUtils.checkString(
					DelimitedStringTools.arrayListToDelim(mObgIds, ","), "-1");
			String[][] dbRes = CatalogMgr.getCtgAccessibleByCompany(ctx.getCompanyId(), delimObgIds, bIsAdmin);
			for (int i = 0; i < dbRes.length; i++)
			{
				if (i > 0)
					buf.append(",");
				String ctgName = dbRes[i][2];
				buf.append(ctgName);
			}
			ctgStr = buf.toString();
		}
		return StringUtils.escapeForHTML(ctgStr);
	}

	public static void setTabIndex(String tabName, ICtgView view, Info info)
	{
		info.iTab = 0;
		if (!"".equals(tabName))
		{
			CtgTab tab = view.getTabByName(tabName);
			if (tab != null)
			{
				List tabs = view.getTabs();
				for (int i = 0; i < tabs.size(); i++)
				{
					CtgTab tempTab = (CtgTab) tabs.get(i);
					if (tempTab.getTabId() == tab.getTabId())
					{
						info.iTab = i;
					}
				}
			}
		}
	}

	/**
	 * Toggles the entry node between its own and inherited children
	 */
	public static void actionToggleGroupInh(EntryNode en)
	{
		boolean useInherited = en.getOwnChildren() != null;
		en.useInheritance(useInherited);
	}

	/**
	 * Adds occurrences of entry node
	 */
	public static void actionAddOccurrences(Info info, ICategory category, EntryNode en)
	{
		int qty = StringUtils.checkInt(info.request.getParameter("qty"), 1);

		com.ibm.ccd.element.common.EntryPopulator entryPopulator = new EntryPopulator(false, false, false, false, true,
				true);
		for (int i = 0; i < qty; i++)
		{
			EntryNode child = en.addOccurrence();
			entryPopulator.populateEntryNode(child);
		}
	}

	/**
	 * Deletes occurrences of entry node. Returns new number of occurrences.
	 */
	public static int actionDelOccurrences(Info info, ICategory category, EntryNode en, int startIdx)
	{
		String[] delIdx = info.request.getParameterValues("delIdx");
		EntryNode[] children = en.getChildren();
		if (delIdx != null)
		{
			int iDel;
			int delIdxLen = delIdx.length;
			int removed = 0;
			if (delIdxLen > 0)
			{
				for (int j = 0; j < delIdxLen; j++)
				{
					iDel = Integer.parseInt(delIdx[j]);
					if (iDel >= 0 && iDel < children.length)
					{
						children[iDel].remove();
						removed++;
					}
				}
			}

			return children.length - (delIdxLen > 0 ? removed : 1);
		}
		else
		{
			children[startIdx].remove();
			return children.length - 1;
		}
	}

	public static String getErrorSummaryString(EntryValidationErrors errs)
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		String errStr = "";
		int errsNum = errs.getGlobals().size();
		if (errsNum > 1)
		{
			errStr = ctx.getMessage(ResourceList.CONTENT_INFO_SAVE_FAILED_GLOBAL_ATTRIBUTES, new Object[]
			{ String.valueOf(errsNum) });
		}
		else
		{
			errStr = ctx.getMessage(ResourceList.CONTENT_INFO_SAVE_FAILED_GLOBAL_ATTRIBUTE);
		}
		return errStr;
	}

	public static void renderGlobalErrors(Writer out, ICtgView view, EntryValidationErrors errs) throws IOException
	{
		Iterator errIt = errs.getGlobals().iterator();
		while (errIt.hasNext())
		{
			ValidationError ve = (ValidationError) errIt.next();
			EntryNode en = ve.getEntryNode();
			String displayName = en.getNode().getEntryNodeDisplayName();
			String errType = ve.getType().toString();
			String errDesc = ve.getError();
			int nodeId = en.getNode().getId();
			CtgTab tab = view.getTabForNodeId(nodeId);
			boolean isNodeInView = (tab != null) || view.isNodeInView(nodeId);
			out.write("<tr onmouseover='row_onmouseover(this);' onmouseout='row_onmouseout(this);' class=\"error-item\""
					+ (tab != null ? ("tab=\"" + StringUtils.escapeForHTML(tab.getTabName()) + "\" ") : "")
					+ "path=\""
					+ StringUtils.escapeForHTML(en.getExactPath())
					+ "\" onclick=\"browseToError (this, "
					+ isNodeInView + "); return false;\">");
			out.write("<td class=\"error-attr-name\">" + StringUtils.escapeForHTML(displayName) + "</td>");
			out.write("<td width=99% class=\"error-attr-desc\"><span class='error-attr-title'>");
			out.write(StringUtils.escapeForHTML(errType));
			boolean hasDesc = errDesc != null && !"".equals(errDesc);
			if (hasDesc)
			{
				out.write(":</span><span class='error-attr-custom'> " + StringUtils.escapeForHTML(errDesc));
			}
			out.write("</span></td>");
			out.write("</tr>");
		}
	}

	private static String getTypeStrFor(BasicTypeEnum e)
	{
		String typeStr;
		switch (e.num)
		{
		case 0:
			typeStr = "B";
			break;
		case 1:
			typeStr = "K";
			break;
		case 2:
			typeStr = "C";
			break;
		case 3:
			typeStr = "d";
			break;
		case 4:
			typeStr = "Z";
			break;
		case 5:
			typeStr = "F";
			break;
		case 6:
			typeStr = "G";
			break;
		case 7:
			typeStr = "I";
			break;
		case 8:
			typeStr = "U";
			break;
		case 9:
			typeStr = "i";
			break;
		case 10:
			typeStr = "L";
			break;
		case 11:
			typeStr = "n";
			break;
		case 12:
			typeStr = "NE";
			break;
		case 13:
			typeStr = "P";
			break;
		case 14:
			typeStr = "R";
			break;
		case 15:
			typeStr = "S";
			break;
		case 16:
			typeStr = "s";
			break;
		case 17:
			typeStr = "SE";
			break;
		case 18:
			typeStr = "I";
			break;
		case 19:
			typeStr = "U";
			break;
		case 20:
			typeStr = "U";
			break;
		case 21:
			typeStr = "LT";
			break;
		case 22:
			typeStr = "ECR";
			break;
		default:
			throw new RuntimeException("fell through switch:" + e.db);
		}
		return typeStr;
	}
}
