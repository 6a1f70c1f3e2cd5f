package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.gendb.GenSecCviCtgView;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CtgTab;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.CatIdCtrId;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

public class LocationAttributesUiHelper
{
	private static Logger logger;

	// maps the numeric basic type to its short type code
	private static String getTypeStrFor(BasicTypeEnum e)
	{
		String typeStr = null;
		switch(e.num)
		{
			case 0: typeStr ="B";break;
			case 1: typeStr ="K";break;
			case 2: typeStr ="C";break;
			case 3: typeStr ="d";break;
			case 4: typeStr ="Z";break;
			case 5: typeStr ="F";break;
			case 6: typeStr ="G";break;
			case 7: typeStr ="I";break;
			case 8: typeStr ="U";break;
			case 9: typeStr ="i";break;
			case 10: typeStr ="L";break;
			case 11: typeStr ="n";break;
			case 12: typeStr ="NE";break;
			case 13: typeStr ="P";break;
			case 14: typeStr ="R";break;
			case 15: typeStr ="S";break;
			case 16: typeStr ="s";break;
			case 17: typeStr ="SE";break;
			// 18 maps to the same code as 7, and 19 and 20 to the same code as 8.
			case 18: typeStr ="I";break;
			case 19: typeStr ="U";break;
			case 20: typeStr ="U";break;
			case 21: typeStr ="LT";break;
			case 22: typeStr ="ECR";break;
			// Any number outside 0..22 throws, with the enum's db value in the message.
			default: throw new RuntimeException(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_FELL_THROUGH_SWITCH_WITH_PARAM,new Object[]{e.db}));
		}

		return typeStr;
	}

	public static void displayErrorHeader(AustinContext ctx,Writer out,boolean hasValidationErrors,int invalidAttrsCnt,int invalidLocationsCnt,int maxCnt) throws IOException,AustinException
	{
		if(hasValidationErrors)
		{
			out.write("<script> setVisible(); </script>");
			String errStr = ctx.getMessage(ResourceList.CONTENT_INFO_SAVE_FAILED);

			if(invalidAttrsCnt>0)
			{
				// A count of 1 uses the singular message, which takes no count parameter.
				if(invalidAttrsCnt>1)
				{
					errStr += ctx.getMessage(ResourceList.CONTENT_INFO_ATTRIBUTES_FAILED_VALIDATION,new Object[]{String.valueOf(invalidAttrsCnt)});
				}
				else
				{
					errStr += ctx.getMessage(ResourceList.CONTENT_INFO_ATTRIBUTE_FAILED_VALIDATION);
				}
			}
			if(invalidLocationsCnt>0)
			{
				if(invalidLocationsCnt>1)
				{
					errStr += ctx.getMessage(ResourceList.CONTENT_INFO_LOCATIONS_FAILED_VALIDATION,new Object[]{String.valueOf(invalidLocationsCnt)});
				}
				else
				{
					errStr += ctx.getMessage(ResourceList.CONTENT_INFO_LOCATION_FAILED_VALIDATION);
				}
			}
			out.write("<div class=\"Ak\"><img align=absmiddle valign=absmiddle src='/images/newlook/alert_error_leftbar_icon.gif'> "+StringUtils.escapeForHTML(errStr));
			// The note is added only when there are more invalid locations than maxCnt, so an
			// exact count of maxCnt shows none.
			if(invalidLocationsCnt > maxCnt) out.write(" <i>("+StringUtils.escapeForHTML(ctx.getMessage(ResourceList.CONTENT_INFO_ONLY_FIRST_ERRORS_SHOWN,new Object[]{String.valueOf(maxCnt)}))+")</i>");
			out.write("</div>");
		}
	}

	public static void renderInvalidLocations(AustinContext ctx,HttpServletRequest request,Writer out,IItem item,EntryValidationErrors valErrs,int maxCnt,boolean isLocationUi) throws IOException,AustinException
	{
		Map invalidLocations = valErrs.getLocals();
		int stepId = StringUtils.checkInt(request.getParameter("stepId"),-1);
		int caId = StringUtils.checkInt(request.getParameter("caId"),-1);

		// get the view
		ICatalog ctg = item.getCatalog();
		GenSecCviCtgView dbView = ctx.getCtgViewMgr().getDefaultDbView(ctg.getId(),ctg.getTypeEnum());
		// With no default view stored for the catalog, the view is looked up under the name
		// "[System Default]".
		String sViewName = dbView==null ? "[System Default]" : dbView.getViewName();
		ICtgView view;
		// The step-specific view is used only when both stepId and caId were sent; a missing or
		// non-numeric parameter becomes -1 and falls back to the view with no step.
		if(stepId != -1 && caId != -1)
		{
			IStepAtPath stepAtPath = StepAtPath.getById(stepId);
			view =ctx.getCtgViewMgr().getByName(ctg,sViewName,CatalogViewEnum.ITEM_LOCATION_ENUM,stepAtPath.getStep());
		}
		else
		{
			IStepAtPath stepAtPath = null;
			view =ctx.getCtgViewMgr().getByName(ctg,sViewName,CatalogViewEnum.ITEM_LOCATION_ENUM);
		}

		if(invalidLocations != null)
		{
			Object sortedInvalidLocations[][] = null;
			FastIntObjectHashMap ctrIdToObj = new FastIntObjectHashMap();
			HashMap ctrIdToCatIdList = new HashMap();
			Iterator it = invalidLocations.entrySet().iterator();
			while(it.hasNext())
			{
				Map.Entry locErrs = (Map.Entry)it.next();
				CatIdCtrId ids = (CatIdCtrId)locErrs.getKey();
				List invalid = (List)locErrs.getValue();
				int ctrId = ids.ctrId;
				ICategoryTree ctr = (ICategoryTree)ctrIdToObj.get(ctrId);
				// Each category tree is loaded once per ctrId and reused for every location in it.
				if(ctr==null){ctr = ctx.getCatalogMgr().getCategoryTreeById(ctrId);ctrIdToObj.put(ctrId,ctr);} // get the ICategoryTree objects of all the categories with errors
				Map catIdToErrorMap = (Map)ctrIdToCatIdList.get(new Integer(ctrId));
				if(catIdToErrorMap==null){catIdToErrorMap = new HashMap();ctrIdToCatIdList.put(new Integer(ctrId),catIdToErrorMap);} // group (together) the catIds and the associated errors of each ICategoryTree
				// Each catId is stored with its CatIdCtrId and error list; a repeat catId within
				// one tree replaces the earlier entry.
				catIdToErrorMap.put(""+ids.catId,new Object[]{ids,invalid}); // group (together) the catId, ctrId, and the associated errors for each catId
			}

			int i2=0;
			it = ctrIdToCatIdList.entrySet().iterator();
			while(it.hasNext())
			{
				Map.Entry entry = (Map.Entry)it.next();
				Integer ctrIdObj = (Integer)entry.getKey();
				Map catIdToErrorMap = (Map)entry.getValue();
				ICategoryTree ctr = (ICategoryTree)ctrIdToObj.get(ctrIdObj);
				Set catIdsForCtrId = catIdToErrorMap.keySet();
				List catIdList = new ArrayList();
				catIdList.addAll(catIdsForCtrId);
				String idPathDelim = "/";
				List paths = ctr.getDisplayPathsForCategories(catIdList,999999999,"\uF8FF","/",idPathDelim); // get the actual paths to reach each location with errors

				// build the sorted invalid locations, with the path first (implemented as an array to make it easier to sort)
				Object[][] sil = new Object[paths.size()][2];
				i2=0;
				Iterator it2=paths.iterator();
				while(it2.hasNext())
				{
					String path[] = (String[])it2.next();
					sil[i2][0] = path[0];
					List ids = StringUtils.split(path[2],idPathDelim);
					String id = (String)ids.get(ids.size()-1);
					// catIdToErrorMap is keyed by the catId as a String (""+ids.catId), so the
					// last id segment must match that form exactly, or invalid is null and the
					// render loop fails on invalid[0].
					Object[] invalid = (Object[])catIdToErrorMap.get(id);
					sil[i2][1] = invalid;
					i2++;
				}

				// Each tree's entries are appended by copying into a new array, so the merged
				// array grows by the size of every tree in turn.
				if(sortedInvalidLocations == null)
				{
					sortedInvalidLocations = sil;
				}
				else
				{
					Object[][] oldsil = sortedInvalidLocations;
					sortedInvalidLocations = new Object[oldsil.length+sil.length][2];
					for(int j=0;j<oldsil.length;j++){sortedInvalidLocations[j] = oldsil[j];}
					for(int j=0;j<sil.length;j++){sortedInvalidLocations[j+oldsil.length] = sil[j];}
				}
			}

			// Paths from all category trees are merged first and then sorted together by display
			// path (plain String.compareTo, case-sensitive), so the order does not depend on the
			// HashMap iteration order of the trees.
			Arrays.sort(sortedInvalidLocations,new Comparator(){public int compare(Object obj1,Object obj2){String path1=(String)((Object[])obj1)[0];String path2=(String)((Object[])obj2)[0];int result=path1.compareTo(path2);return result;}});

			for(int i=0;i<sortedInvalidLocations.length;i++)
			{
				// get the info for this location
				if(i==maxCnt) break;
				String path = (String)sortedInvalidLocations[i][0];
				Object[] invalid = (Object[])sortedInvalidLocations[i][1];
				CatIdCtrId ids = (CatIdCtrId)invalid[0];
				List errs = (List)invalid[1];

				// get the number of errors for this item location
				int errCnt = errs.size();

				// escape the path of the item location and render its delimiters
				String pathDelim = "<span style=\"font-family: webdings\">&#052;</span>";
				// Escaping runs before the delimiter replacement so the inserted span markup is
				// not itself escaped.
				String escPath = StringUtils.replaceString(StringUtils.escapeForHTML(path),"\uF8FF",pathDelim);
				String escLocErrStr = escPath + " <span class=\"error-loc-cnt\">("+errCnt+")</span>"; // append the error count for this item location

				// write the location path and error count, along with some HTML to support displaying more (and hiding it again)
				out.write("<div class=\""+(i%2==0 ? "error-loc-even" : "error-loc-odd")+"\"><div class=\"error-header\"><img onclick='showHideErrorList(this)' class=\"error-expand\" align=absmiddle src='/images/newlook/plus.png' border=0>"+escLocErrStr+"</div>");
				// catId and ctrId are written as attributes so the client script can tell which
				// location the hidden error list belongs to.
				out.write("<div catId=\""+ids.catId+"\" ctrId=\""+ids.ctrId+"\" class=\"error-list nodisplay\">");

				Iterator errIt = errs.iterator();
				while(errIt.hasNext())
				{
					ValidationError ve = (ValidationError)errIt.next();
					EntryNode en = ve.getEntryNode();
// Errors tied to an entry node get a link carrying the node's exact path and, when the view places
// the node on a tab, the tab name; errors with no node show only their description.
if(en != null)
{
					String displayName = en.getNode().getEntryNodeDisplayName();
					String errType = ve.getType().toString();
					String errDesc = ve.getError();
					String escErrStr = "<span class=\"error-attr-name\">"+StringUtils.escapeForHTML(displayName)+":</span> [<span class=\"error-attr-type\">"+StringUtils.escapeForHTML(errType)+"</span>]";
					if(errDesc != null && !"".equals(errDesc)) escErrStr += " <span class=\"error-attr-desc\">"+StringUtils.escapeForHTML(errDesc)+"</span>";
					CtgTab tab = view.getTabForNodeId(en.getNode().getId());
					// In the location UI the link calls browseToError and cancels navigation;
					// otherwise the anchor has no href or handler.
					if(isLocationUi)
					{
						out.write("<div class=\"error-item\"><a "+ (tab!=null ? "tab=\""+StringUtils.escapeForHTML(tab.getTabName())+"\" " : "") +"path=\""+StringUtils.escapeForHTML(en.getExactPath())+"\" href=\"\" onclick=\"browseToError (this); return false;\">"+escErrStr+"</a></div>");
					}
					else
					{
						out.write("<div class=\"error-attr-desc\"><a "+ (tab!=null ? "tab=\""+StringUtils.escapeForHTML(tab.getTabName())+"\" " : "") +"path=\""+StringUtils.escapeForHTML(en.getExactPath())+"\">"+escErrStr+"</a></div>");
					}
}
else
{
					String errDesc = ve.getError();
					String escErrStr = "";
					if(errDesc != null && !"".equals(errDesc)) escErrStr += " <span class=\"error-attr-desc\">"+StringUtils.escapeForHTML(errDesc)+"</span>";
					out.write("<div class=\"error-item1\">"+escErrStr+"</div>");
}
				}
				out.write("</div></div>");
			}
		}
	}
}
