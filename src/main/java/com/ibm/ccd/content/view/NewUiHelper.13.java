package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCviCtgView;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CtgTab;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class NewUiHelper
{
	private static Logger logger;

	/**
	 * Render the invalid attribute error list for an item.
	 */
	public static void renderInvalidAttrsForItem(AustinContext ctx, HttpServletRequest request, Writer out,
			EntryValidationErrors valErrs, int invalidAttrsCnt) throws IOException, AustinException
	{
		ICategoryTree ctr = null;
		// ctgId and category_tree_id are parsed strictly, so a missing or non-numeric parameter
		// throws NumberFormatException instead of falling back to -1.
		int ctgId = Integer.parseInt(request.getParameter("ctgId"));
		int category_tree_id = Integer.parseInt(request.getParameter("category_tree_id"));
		// A negative tree id means no category tree; ctr stays null and the error header falls
		// back to the unassigned message.
		if (category_tree_id >= 0)
		{
			ctr = ctx.getCatalogMgr().getCategoryTreeById(category_tree_id);
		}
		ICatalog ctg = ctx.getCatalogMgr().getCatalogById(ctgId);
		ArrayList invalidAttrs = valErrs.getGlobals();
		int stepId = StringUtils.checkInt(request.getParameter("stepId"), -1);
		int caId = StringUtils.checkInt(request.getParameter("caId"), -1);
		ICtgView view = getViewForErrorValidation(ctg, stepId, caId);
		// Nothing is written when getGlobals() is null, so the caller sees no header or closing
		// divs at all.
		if (invalidAttrs != null)
		{
			renderInvalidAttributes(invalidAttrsCnt, "item", null, ctr, valErrs, out, view, request);
		}
	}

	/**
	 * Render the invalid attribute error list for a category.
	 */
	public static void renderInvalidAttrsForCategory(AustinContext ctx, HttpServletRequest request, Writer out,
			ICategory cat, EntryValidationErrors valErrs, int invalidAttrsCnt) throws IOException, AustinException
	{
		int category_tree_id = StringUtils.checkInt(request.getParameter("ctr_id"), -1);
		// Tree lookup uses "ctr_id" with a default of -1; the result is dereferenced without a
		// null check.
		ICategoryTree ctr = ctx.getCatalogMgr().getCategoryTreeById(category_tree_id);
		String hierName = ctr.getName();
		// The view is taken from the tree found again by name, while the rendering uses the tree
		// looked up by id.
		ICategoryTree hier = ctx.getCatalogMgr().getCategoryTreeByName(hierName);
		ArrayList invalidAttrs = valErrs.getGlobals();
		int stepId = StringUtils.checkInt(request.getParameter("stepId"), -1);
		int caId = StringUtils.checkInt(request.getParameter("caId"), -1);
		ICtgView view = getViewForErrorValidation(hier, stepId, caId);
		if (invalidAttrs != null)
		{
			renderInvalidAttributes(invalidAttrsCnt, "category", cat, ctr, valErrs, out, view, request);
		}
	}

	/**
	 * Writes one header div (category path or unassigned text, with the error count) and then one
	 * entry per validation error, followed by the closing tags. Request parameters that are not
	 * numbers fall back to -1 or 1 by default, except ctgId on the item path.
	 */
	public static void renderInvalidAttributes(int invalidAttrsCnt, String containerType, ICategory cat,
			ICategoryTree ctr, EntryValidationErrors valErrs, Writer out, ICtgView view, HttpServletRequest request)
					throws IOException, AustinException
	{
		String path1 = "";
		String idPathDelim = "/";
		List paths = null;
		int addParentId=-1;
		int catalogId=-1;
		int numberOfCategories=0;
		int selectedCategoryIndex=-1;
		int numberOfItems=0;
		int selectedItemIndex=-1;
		int ctgId=-1;
		String isCategoryInWorkflow="";
		String isItemInWorkflow="";
		String item_id = "";
		
		AustinContext ctx = AustinContext.getCurrentContext();
		int category_tree_id = ctr != null ? ctr.getId() : -1;
		int categoryId = StringUtils.checkInt(request.getParameter("category_id"), -1);
		String caStepName = StringUtils.checkString(request.getParameter("caStepName"), "");
		String colAreaName = StringUtils.checkString(request.getParameter("colAreaName"), "");
		// Category whose display path is shown in the error header
		int catId;

		// Any containerType other than "category" takes the item branch, so callers pass exactly
		// "category" or "item"; a null containerType throws here.
		if(containerType.equals("category"))
		{
		   List parentIds = cat.getParentIds();
		   int numOfParents = parentIds.size();
		   
		   // The last entry of the parent id list is the category whose path heads the error list;
		   // a category with no parents makes size() zero and get(-1) throws.
		   catId = (Integer)parentIds.get(numOfParents-1);
		   
		   addParentId = StringUtils.checkInt(request.getParameter("add_parent_id"), -1);
		   catalogId = StringUtils.checkInt(request.getParameter("catalog_id"), -1);
		   isCategoryInWorkflow = StringUtils.checkString(request.getParameter("isCategoryInWorkflow"), "");
		   numberOfCategories = StringUtils.checkInt(request.getParameter("numberOfCategories"), 1);
		   selectedCategoryIndex = StringUtils.checkInt(request.getParameter("selectedCategoryIndex"), 1);
						
		}		
		else
		{
		    catId = categoryId;
		    item_id = StringUtils.checkString(request.getParameter("itmId"), "");
			numberOfItems = StringUtils.checkInt(request.getParameter("numberOfItems"), 1);
			selectedItemIndex = StringUtils.checkInt(request.getParameter("selectedItemIndex"), 1);
			isItemInWorkflow = StringUtils.checkString(request.getParameter("isItemInWorkflow"), "");			
			ctgId=Integer.parseInt(request.getParameter("ctgId"));
		}
		if (ctr != null)
		{
			paths = ctr.getDisplayPathsForCategory(catId, 999999999, "\uf8ff", "/", idPathDelim);
		}

		// errCnt counts every validation error, including those with no entry node, and is shown
		// in the header; errorCnt only counts attribute errors and numbers their divs.
		int errCnt = valErrs.size();
		int errorCnt = 0;
		String divId = "";
		
		// With no display path but a known tree, the header falls back to the tree name; with no
		// tree at all path1 stays empty.
		if (paths != null && paths.size() > 0)
		{
			// Only the first path is used.
			String[] path = (String[])paths.get(0);
			path1 = path[0];
		}
		else if (ctr != null)
		{
			path1 = ctr.getName();
		}

		// When path1 is empty and the container is a category, no header or list div is opened,
		// yet the closing "</div></div>" is still written at the end, leaving the markup
		// unbalanced for that case.
		if (!path1.equals("")) {
		  // There is a category path so render category path, otherwise the error is
          // for an item without any assigned categories.
		  
		  String pathDelim = "<span style=\"font-family: webdings\">&#052;</span>";

		  // Escape the path but replace the "\uf8ff" delimiter with the path delimiter markup for display.
		  String escPath = StringUtils.replaceString(StringUtils.escapeForHTML(path1), 
		  		"\uf8ff", pathDelim);

		  // Finish formatting the display string
		  String escLocErrStr = escPath + " <span class=\"error-loc-cnt\">(" + errCnt + ")</span>";

		  // Write the location as an error header along with error count
		  out.write("<div class=\"error-loc-even\"><div class=\"error-header\">" + 
				    "<img onclick='showHideErrorList(this)' class=\"error-expand\" align=absmiddle src='/images/newlook/plus.png' border=0>" + 
				    escLocErrStr + "</div>");

		  // Output the div for the error list
		  out.write("<div catId=\"" + categoryId + "\" ctrId=\"" + category_tree_id + "\" class=\"error-list nodisplay\">");
		} else if (containerType.equals("item")) {
		  // Item is unassigned so output the unassigned message from the resource files.
		  String escLocErrStr = ctx.getMessage(ResourceList.COMMON_INFO_UNASSIGNED) +
		  " <span class=\"error-loc-cnt\">(" + errCnt + ")</span>";
		  out.write("<div class=\"error-loc-even\"><div class=\"error-header\">" + 
		            "<img onclick='showHideErrorList(this)' class=\"error-expand\" align=absmiddle src='/images/newlook/plus.png' border=0>" +
		            escLocErrStr + "</div>");
		
		  // Output the div for the error list
          out.write("<div catId=\"" + categoryId + "\" ctrId=\"" + category_tree_id + "\" class=\"error-list nodisplay\">");
		}

		for (Iterator errIt = valErrs.iterator(); errIt.hasNext();)
    	{
    	  // Iterate through the validation errors and render attribute path and errors for each
    	  
		  ValidationError ve = (ValidationError) errIt.next();
		  EntryNode en = ve.getEntryNode();

		  if (en != null)
		  {
		    // Have an entry node so get the needed attribute info. If there is no entry node then
		    // there is an error that is not associated with an attribute, so this is rendered below
			// in the else portion of this statement.

			String displayName = en.getNode().getEntryNodeDisplayName();
			String errType = ve.getType().toString();
		    String errDesc = ve.getError();

		    // Finish formatting the display string
		    String escErrStr = "<span class=\"error-attr-name\">" + StringUtils.escapeForHTML(displayName) + ":</span> " + 
			                   "[<span class=\"error-attr-type\">" + StringUtils.escapeForHTML(errType) + "</span>]";

			// Tab of the current view that holds the attribute, if any
			CtgTab tab = view.getTabForNodeId(en.getNode().getId());

			if (errDesc != null && ! "".equals(errDesc))
		      escErrStr += " <span class=\"error-attr-desc\">" + StringUtils.escapeForHTML(errDesc) + "</span>";
			
			errorCnt++;
      		// Div ids run err1, err2, ... across this call only, so two lists rendered on one page
      		// would reuse the same ids.
      		divId = "err" + errorCnt;
		    
				// The attributes on the anchor are read by browseToError to navigate to the
				// failing attribute. Numeric values are written unescaped, and string values are
				// HTML escaped.
				if(containerType.equals("category"))
				{
		      // Output this error item's display
		    out.write("<div id=\"" + divId + "\" class=\"error-item\"><a "
		    		+ "invalidAttrsCnt=\"" + invalidAttrsCnt + "\""
		    		+ "errorCnt=\"" + errorCnt + "\""
		    				
   		    		+ "divId=\"" + divId + "\""
   					+ "categoryId=\"" + categoryId + "\""
   					+ "category_tree_id=\"" + category_tree_id + "\""
					
   					+ "addParentId=\"" + addParentId + "\""  
					+ "catalogId=\"" + catalogId + "\""
					+ "isCategoryInWorkflow=\"" + StringUtils.escapeForHTML(isCategoryInWorkflow) + "\""
					+ "numberOfCategories=\"" + numberOfCategories + "\""
					+ "selectedCategoryIndex=\"" + selectedCategoryIndex + "\""
		    		
		    		+ "caStepName=\"" + StringUtils.escapeForHTML(caStepName) + "\""
		    		+ "colAreaName=\"" + StringUtils.escapeForHTML(colAreaName) + "\""
		    		+ (tab != null ? "tab=\"" + StringUtils.escapeForHTML(tab.getTabName()) + "\" " : "")
		    		+ "path=\"" + StringUtils.escapeForHTML(en.getExactPath()) + "\""
		    		+ " href='' onclick=\"browseToError(this, 'Category'); return false;\">" + 
		    		escErrStr + 
		    		"</a></div>");
				}
				else
				{
					out.write("<div id=\"" + divId + "\" class=\"error-item\"><a "
							+ "invalidAttrsCnt=\"" + invalidAttrsCnt + "\""
							+ "errorCnt=\"" + errorCnt + "\""
												
							+ "divId=\"" + divId + "\""
							+ "itmId=\"" + StringUtils.escapeForHTML(item_id) + "\""
							+ "ctgId=\"" + ctgId + "\""
							+ "categoryId=\"" + categoryId + "\""							
							+ "category_tree_id=\"" + category_tree_id + "\""
							+ "numberOfItems=\"" + numberOfItems + "\""
							+ "selectedItemIndex=\"" + selectedItemIndex + "\""
							+ "isItemInWorkflow=\"" + StringUtils.escapeForHTML(isItemInWorkflow) + "\""
										    		
				    		+ "caStepName=\"" + StringUtils.escapeForHTML(caStepName) + "\""
				    		+ "colAreaName=\"" + StringUtils.escapeForHTML(colAreaName) + "\""
				    		+ (tab != null ? "tab=\"" + StringUtils.escapeForHTML(tab.getTabName()) + "\" " : "")
				    		+ "path=\"" + StringUtils.escapeForHTML(en.getExactPath()) + "\""
				    		+ " href='' onclick=\"browseToError(this, 'Item'); return false;\">" + 
				    		escErrStr + 
				    		"</a></div>");	 
					
				}
		  }
		  else
		  {
		    // The error is not on an attribute so just write out the error text.
		    String errDesc = ve.getError();
		    // An error with no description still writes an empty error-item1 div.
		    String escErrStr = "";
		    
		    if (errDesc != null && ! "".equals(errDesc))
			{
		      escErrStr += " <span class=\"error-attr-desc\">" + StringUtils.escapeForHTML(errDesc) + "</span>";
			}
			
			out.write("<div class=\"error-item1\">" + escErrStr + "</div>");
		  }
		}

		//Output the closing div tag
		out.write("</div></div>");
	}

    /**
     * Get the view to display for errors for the passed in object.
     * @param container - object for which to get the error display view
     * @param stepId - step at path id, or -1 if none
     * @param caId - collaboration area id, or -1 if none
     * @return - the error display view for the passed in object
     */
    public static ICtgView getViewForErrorValidation(IContainer container, 
    		                                          int stepId,
    		                                          int caId)
    {
      AustinContext ctx = AustinContext.getCurrentContext();
      CatalogViewEnum catalogViewEnum = CatalogViewEnum.ITEM_EDIT_ENUM;

      // Anything that is not a catalog, such as a category tree, gets the category edit view type.
      if (container instanceof ICatalog == false)
      {
        catalogViewEnum = CatalogViewEnum.CATEGORY_EDIT_ENUM;
      }
      
      // Get default view
      GenSecCviCtgView dbView = ctx.getCtgViewMgr().getDefaultDbView(container.getId(), container.getTypeEnum());
      // When there is no stored default view, the name "[System Default]" is looked up instead.
      String sViewName = dbView == null ? "[System Default]" : dbView.getViewName();
      ICtgView view = null;
          
      // If a step and collaboration area are given, pick the view for that step.
      // Otherwise get the default view.
      if (stepId != -1 && caId != -1)
      {
        // A step id that matches no step is not checked here before getStep() is called.
        IStepAtPath stepAtPath = StepAtPath.getById(stepId);   
        
        // Now we want to pick the associated view.
        view = ctx.getCtgViewMgr().getByName(container, sViewName, catalogViewEnum, stepAtPath.getStep());
      } else {
        view = ctx.getCtgViewMgr().getByName(container, sViewName, catalogViewEnum);
      }
      
      return view;
    }
}
