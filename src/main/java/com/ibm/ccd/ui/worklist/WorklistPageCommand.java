/*
 * Serves the worklist page of collaboration areas. Each public action reads its inputs, works
 * through the current PIM context and its collaboration area manager, and then either stores
 * serialized JSON in responseContent or returns an outcome string. The request must be set through
 * setRequest before any action other than the area listing, because those actions read request
 * parameters or the session. Step contents are split into entries reserved by the current user,
 * entries reserved by others and unreserved entries, and getColObjectArr turns each group into
 * JSON rows with HTML links to the edit pages. The release, open and reserve actions parse the
 * itemListArray parameter into primary keys the same way, then branch on whether the area's
 * workflow is an item workflow or a category workflow.
 */
package com.ibm.ccd.ui.worklist;

import com.ibm.ccd.api.collaboration.CollaborationCategoryImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.ui.infrastructure.dispatcher.AsyncEnabled;
import com.ibm.ccd.ui.infrastructure.dispatcher.RequestResponseEnabled;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.pim.collaboration.CategoryCollaborationArea;
import com.ibm.pim.collaboration.CollaborationArea;
import com.ibm.pim.collaboration.CollaborationAreaManager;
import com.ibm.pim.collaboration.CollaborationCategory;
import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collaboration.CollaborationObject;
import com.ibm.pim.collaboration.CollaborationStep;
import com.ibm.pim.collaboration.ItemCollaborationArea;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.organization.User;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Page command backing the Worklist page. It returns JSON data for the
 * collaboration areas and the contents of their workflow steps, and handles
 * the release, reserve/open and session actions of the worklist.
 */
public class WorklistPageCommand implements RequestResponseEnabled, AsyncEnabled
{
	/**
	 * Set by setRequest; supplies the parameters and the session attribute read by the action
	 * methods.
	 */
	HttpServletRequest request;
	HttpServletResponse response;
	/**
	 * Overwritten by each action with the current PIM context, so it holds nothing from one call
	 * that a later call relies on.
	 */
	private Context ctx;
	/**
	 * Assigned only by getCollaborationAreaEntries; the other actions call
	 * ctx.getCollaborationAreaManager() directly.
	 */
	private CollaborationAreaManager manager;
	/**
	 * Assigned only by setupSessionObject.
	 */
	HttpSession session;
	/**
	 * Text handed out by getResponseContent; it starts empty and keeps whatever the most recent
	 * JSON-producing action stored, since openItems never writes it.
	 */
	String responseContent;
	
	public WorklistPageCommand()
	{
		ctx = null;
		manager = null;
		responseContent = "";
	}
	
	public void setRequest(HttpServletRequest request) {
		this.request = request;
		return;
	}
	
	public void setResponse(HttpServletResponse response) {
		this.response = response;
		return;
	}
	
	/**
	 * The same content type is reported for every action, including openItems, which stores no
	 * content.
	 */
	public String getContentType() {
		return "json";
	}
	
	public String getResponseContent() {
		return responseContent;
	}
	
	/**
	 * Get all collaboration areas, without any ACG filter, and store them as
	 * JSON response data for the collaboration area drop down list. The
	 * abbreviation value is the collaboration area name.
	 */
	public String getCollaborationAreaEntries() throws Exception
	{		
		ctx = PIMContextFactory.getCurrentContext();
		manager = ctx.getCollaborationAreaManager();

		JSONObject topJsonObj = new JSONObject();
		// The identifier names abbreviation as the key of each row, and abbreviation is the area
		// name, so the rows are keyed by area name.
		topJsonObj.put("identifier","abbreviation");
		
		JSONArray itemsArr = new JSONArray();
        Collection allCAs = manager.getCollaborationAreasWithNoACGFilter();
        CollaborationArea colArea = null;
        
        // A null or empty collection still produces a serialized object, with an empty items
        // array.
        if (allCAs != null && allCAs.size() > 0) {
        	Iterator i = allCAs.iterator();
            while (i.hasNext()) {
                JSONObject itemJsonObj = new JSONObject();
                colArea = (CollaborationArea) i.next();
                String caName = colArea.getName();
                itemJsonObj.put("abbreviation", caName);
                itemJsonObj.put("label", caName);
                itemJsonObj.put("name", caName);
                itemsArr.add(itemJsonObj);
            }
        }
		
		topJsonObj.put("items", itemsArr);
		// The result is stored, not returned; getResponseContent hands it out afterwards.
		responseContent = topJsonObj.serialize(true);
		
		return null;
	}

	/**
	 * Based on the collaboration area name and workflow step name parameters,
	 * retrieve the contents of that step and store them as JSON response data:
	 * first the entries reserved by the current user, then the entries
	 * reserved by others, then the unreserved entries.
	 */
	public String getCollaborationItemsEntries() throws Exception
	{		
		String colAreaName = null;
		String caStepName = null;
		Collection allItems = null;
		
		// A missing parameter leaves the name null, and it is passed to the lookups below
		// unchanged.
		if (request.getParameter("colAreaName") != null){
			colAreaName = request.getParameter("colAreaName");
		}
		if (request.getParameter("caStepName") != null){
			caStepName = request.getParameter("caStepName");
		}
		JSONObject topJsonObj = new JSONObject();
		topJsonObj.put("identifier","pim");
		topJsonObj.put("label", "pim");
		JSONObject itemJsonObj = new JSONObject();
		JSONArray itemsArr = new JSONArray();
	
		ctx = PIMContextFactory.getCurrentContext();
		// The area and step are looked up by name here only to test for contents; the same step is
		// resolved again inside the branch.
		allItems = ctx.getCollaborationAreaManager().getCollaborationArea(colAreaName).getStep(caStepName).getContents();
		
		// If the step has one or more items/categories, display them
		// in the widget.		
		if (allItems != null && allItems.size() > 0) {
			CollaborationStep colStep = ctx.getCollaborationAreaManager().getCollaborationArea(colAreaName).getStep(caStepName);
			Collection allReservedByMeItems = colStep.getReservedObjectsForCurrentUser();
			
			if (allReservedByMeItems != null && allReservedByMeItems.size() > 0) {
				
				/* Entries of this step reserved by the current user. */				
				List itemsArr1 = new ArrayList();
				// These rows get type reservedByMe and type1 unreservedByOthers, and they come
				// first in the items array.
				itemsArr1 = getColObjectArr(allReservedByMeItems, "reservedByMe", "unreservedByOthers", colAreaName, caStepName, colStep);
				Iterator i = itemsArr1.iterator();
	            while (i.hasNext()) {
	            	JSONObject json = (JSONObject) i.next();
	            	itemsArr.add(json);
	            }	            
			}

			// Entries of this step reserved by other users.
			Collection reservedByOthers = colStep.getReservedObjects(); // pick all items in this step that are reserved
			// reservedByOthers starts as every reserved object in the step; the current user's
			// objects are removed from it only when the user has some and removeAll on a fresh
			// reserved-objects collection reports a change.
			if (allReservedByMeItems != null && allReservedByMeItems.size() > 0){
		        if(colStep.getReservedObjects().removeAll(allReservedByMeItems)) {
		        	reservedByOthers.removeAll(allReservedByMeItems); // pick only items reserved by others
		        }
			}			
			if(reservedByOthers != null && reservedByOthers.size() > 0){
				List itemsArr1 = new ArrayList();
				// Rows reserved by others get type reservedByOthers and type1 n.
				itemsArr1 = getColObjectArr(reservedByOthers, "reservedByOthers", "n", colAreaName, caStepName, colStep);
				Iterator i = itemsArr1.iterator();
		        while (i.hasNext()) {
		        	JSONObject json = (JSONObject) i.next();
		            itemsArr.add(json);
		        }		              
			}
			
			// Entries of this step that are not reserved by anyone.
			Collection allUnreservedItems = colStep.getContents();
			Collection reservedObjects = colStep.getReservedObjects();
			if(colStep.getReservedObjects() != null && colStep.getReservedObjects().size() > 0){
				for (Iterator it = reservedObjects.iterator(); it.hasNext();) {
					CollaborationObject obj = (CollaborationObject) it.next();
					allUnreservedItems.remove(obj);					
				}
			}

			if (allUnreservedItems != null && allUnreservedItems.size() > 0) {
				
				List itemsArr1 = new ArrayList();
				// Unreserved rows come last, with type unreserved and type1 unreservedByOthers.
				itemsArr1 = getColObjectArr(allUnreservedItems, "unreserved", "unreservedByOthers", colAreaName, caStepName, colStep);
				Iterator i = itemsArr1.iterator();
		        while (i.hasNext()) {
		        	JSONObject json = (JSONObject) i.next();
		            itemsArr.add(json);
		        }		              
			}	        
		}
		else {
			// A step without contents still yields one placeholder row with pim N and empty
			// fields, so the list always has at least one row.
			itemJsonObj = new JSONObject();
			itemJsonObj.put("pim", "N");
			itemJsonObj.put("itemDesc", "There are no items to display");
			itemJsonObj.put("dateCreated", "");
			itemJsonObj.put("reservedBy", "");
			itemJsonObj.put("comment", "");
			itemsArr.add(itemJsonObj);				
		}

		topJsonObj.put("items", itemsArr);
		responseContent = topJsonObj.serialize(true);
		return null;		
	}
	
	/**
	 * Whether the given object is contained in the collection of objects
	 * reserved by the current user.
	 */
	boolean isReservedByMe(PIMCollection allReservedByMeItems, Object obj) 
	{
		// Stays false for a null or empty collection; otherwise the collection is scanned linearly
		// and the scan stops at the first element that equals obj.
		boolean isObjReservedByMe = false;
		
		if (allReservedByMeItems != null && allReservedByMeItems.size() > 0) {			
			for (Iterator i = allReservedByMeItems.iterator(); i.hasNext();) {
				Object ro = i.next();
				if (ro.equals(obj)){
					isObjReservedByMe = true;
					break;
				}				
			}
		}
		
		return isObjReservedByMe;
	}

	/**
	 * Convert the given collaboration objects to a list of JSON objects for
	 * display in the worklist item list.
	 */
	private List getColObjectArr(Collection colObjs, String type, String unreservedByOthers, String colAreaName, String caStepName, CollaborationStep colStep) throws Exception 
	{
		JSONObject itemJsonObj = new JSONObject();
        List itemsCollection = new ArrayList();
		CollaborationCategory colCategory = null;
		CollaborationItem colItem = null;
		
		for (Iterator it = colObjs.iterator(); it.hasNext();) {
		
			// A fresh JSON object for each collaboration object, so rows never share state; type
			// and type1 are copied unchanged from the arguments.
			itemJsonObj = new JSONObject();
			CollaborationObject obj = (CollaborationObject) it.next();
			itemJsonObj.put("type", type);
			itemJsonObj.put("type1", unreservedByOthers);
	    							    					
	    	// Name of the user who reserved the object, if it is reserved.
			if (obj.isReserved(colStep)) {
				User user = colStep.getUserWhoReserved(obj);
	    		itemJsonObj.put("reservedBy", user.getUserName());
	    	}
	    	else {
	    		itemJsonObj.put("reservedBy", "");
	    	}
	    	if (obj.getEntranceDate() != null) {		    						    			
	    		// A 12-hour clock with an AM/PM marker; the hour has no leading zero, while month,
	    		// day and minutes are two digits.
	    		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy h:mm a");
	    		itemJsonObj.put("dateCreated", sdf.format(obj.getEntranceDate()));
	    	}				    	
	    	else {
	    		itemJsonObj.put("dateCreated", "");
	    	}
	    	// Null comments become empty strings, so every row carries the same set of keys.
	    	if (obj.getLatestComment() != null) {
	    		itemJsonObj.put("comment", obj.getLatestComment());
	    	}				    	
	    	else {
	    		itemJsonObj.put("comment", "");
	    	}		
	    	// Every object that is not a CollaborationItem is treated as a category and cast
	    	// accordingly.
	    	if (obj instanceof CollaborationItem) {
				
	    		colItem = (CollaborationItem)obj;
	    		
	    		// link on the primary key column that opens the item in the
	    		// single edit UI
	    		String linkStr = 	"<A HREF=\"/ccd_content/new_single_edit_ui.jsp?" +
	    							"colAreaName=" + java.net.URLEncoder.encode(colAreaName, "UTF-8") +
	    							"&caStepName=" + java.net.URLEncoder.encode(caStepName, "UTF-8") +
	    							"&itemPk=" + java.net.URLEncoder.encode(colItem.getPrimaryKey(), "UTF-8") +
	    							"&isItemInWorkflow=true" +
	    							"&refresh_item=true " + "\" " + "id=\"" + escapeHtml(colItem.getPrimaryKey()) + "\"" +">" + escapeHtml(colItem.getPrimaryKey()) + "</A>";
	    		// Query values are URL-encoded as UTF-8, while the id attribute and the link text
	    		// are HTML-escaped; a primary key a&b gives itemPk=a%26b and the text a&amp;b.
	    		itemJsonObj.put("pim", linkStr);		    						    	
	    		itemJsonObj.put("itemDesc", colItem.getDisplayName());
	    		itemJsonObj.put("primaryKey", colItem.getPrimaryKey());
	    	}
	    	else {
	    		colCategory = (CollaborationCategory)obj;
	    						    				
	    		// link on the primary key column that opens the category in the
	    		// category data entry page
	    		String linkStr = null;
	    		// The category id comes from the base category of the collaboration category, read
	    		// through IEntry.
	    		IEntry entry = (IEntry)((CollaborationCategoryImpl)obj).getBaseCategory();
	    		int categoryId = (entry).getId();
	    		AustinContext ctx = AustinContext.getCurrentContext();
	    		ICategoryTree ctrTree = ctx.getCatalogMgr().getCategoryTreeByName(colAreaName); // category tree looked up by the collaboration area name
	    		int category_tree_id = ctrTree.getId();
	    		// The tree id and category id are ints and are appended without encoding; only the
	    		// names and the primary key are encoded or escaped.
	    		linkStr = "<A HREF=\"/ccd_content/new_category_data_entry.jsp?" + 
	    				  "colAreaName=" + java.net.URLEncoder.encode(colAreaName, "UTF-8") +
	    				  "&caStepName=" + java.net.URLEncoder.encode(caStepName, "UTF-8") +
	    				  "&isCategoryInWorkflow=true" + 
						  "&ctr_id=" + category_tree_id +
						  "&category_id=" + categoryId + 
						  "&refresh_item=true " + "\" " + "id=\"" + escapeHtml(colCategory.getPrimaryKey()) + "\">" + escapeHtml(colCategory.getPrimaryKey()) + "</A>";
	    							    				
	    						    				
	    		itemJsonObj.put("pim", linkStr);
	    		itemJsonObj.put("itemDesc", colCategory.getDisplayName());
	    		itemJsonObj.put("primaryKey", colCategory.getPrimaryKey());
	    	}    							   			    
	    	itemsCollection.add(itemJsonObj);
		}
		
		return itemsCollection;
	}
	
	/**
	 * Escape a value written into the HTML of a link.
	 */
	private static String escapeHtml(String value)
	{
		// String.valueOf turns a null key into the text null.
		String text = String.valueOf(value);
		// The ampersand is replaced first so the entities added by the later replacements are not
		// escaped again; < becomes &lt;, not &amp;lt;.
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
	
	/**
	 * Handle the release action of the worklist. The primary keys of the
	 * entries to release are passed in the itemListArray parameter.
	 */
	public String doItemListActions() throws Exception
	{
		String colAreaName = null;
		String caStepName = null;		
		Collection allItems = null;
		JSONObject topJsonObj = new JSONObject();
		
		if (request.getParameter("colAreaName") != null){
			colAreaName = request.getParameter("colAreaName");
		}
		if (request.getParameter("caStepName") != null){
			caStepName = request.getParameter("caStepName");
		}
		// The session's ctx attribute is made the current AustinContext before the PIM context is
		// fetched; openItems keeps the same order.
		AustinContext.setCurrentContext((AustinContext)request.getSession().getAttribute("ctx"));
		ctx = PIMContextFactory.getCurrentContext();
		
		// Only the release action is handled; any other action leaves the JSON object empty.
		if(request.getParameter("action") != null && request.getParameter("action").equalsIgnoreCase("release")){			
			
			List primaryKeyList = new ArrayList();
			String strItemListArrValue = request.getParameter("itemListArray");
			String delim = "<DeLiMiTeR/>,";
			String primaryKey = null;
			
			// The itemListArray parameter must be present. Trace: A<DeLiMiTeR/>,B<DeLiMiTeR/>
			// becomes A<DeLiMiTeR/>,B<DeLiMiTeR/>, after the appended comma, and the loop yields
			// A, then B, and leaves an empty remainder.
			if (strItemListArrValue.contains(delim)){
				strItemListArrValue += ",";
		
				while (strItemListArrValue.contains(delim)){
											
					primaryKey = strItemListArrValue.substring(0, strItemListArrValue.indexOf(delim));				
					primaryKeyList.add(primaryKey);
					strItemListArrValue = strItemListArrValue.substring(
							strItemListArrValue.indexOf(delim) + delim.length(), 
							strItemListArrValue.length());					
				}
			}
			else
			{
				// Without the delimiter, the whole parameter value is taken as one primary key.
				primaryKeyList.add(strItemListArrValue);				
			}
			CollaborationArea colArea = ctx.getCollaborationAreaManager().getCollaborationArea(colAreaName);
			// The area's workflow decides whether the keys are resolved as checked-out items or as
			// checked-out categories.
			boolean isItemWfl = colArea.getWorkflow().isItemWorkflow();

			if (isItemWfl){
				ItemCollaborationArea itemColArea = (ItemCollaborationArea) ctx.getCollaborationAreaManager().getCollaborationArea(colAreaName);
				allItems = itemColArea.getCheckedOutItems(primaryKeyList);
				
				if (allItems != null){
					for (Iterator i = allItems.iterator(); i.hasNext();) {
			
						CollaborationItem item = (CollaborationItem) i.next();
						// Each result overwrites the release key, so the reply reflects only the
						// last entry processed; results success then failure give failed, and
						// failure then success give success.
						if(ctx.getCollaborationAreaManager().getCollaborationArea(colAreaName).getStep(caStepName).release(item))
							topJsonObj.put("release", "success");
						else
							topJsonObj.put("release", "failed");
					}
				}
			}
			else{
				CategoryCollaborationArea catColArea = (CategoryCollaborationArea) ctx.getCollaborationAreaManager().getCollaborationArea(colAreaName);
				allItems = catColArea.getCheckedOutCategories(primaryKeyList);
												
				if (allItems != null){
					for (Iterator i = allItems.iterator(); i.hasNext();) {
			
						CollaborationCategory item = (CollaborationCategory) i.next();
						if(ctx.getCollaborationAreaManager().getCollaborationArea(colAreaName).getStep(caStepName).release(item))
							topJsonObj.put("release", "success");
						else
							topJsonObj.put("release", "failed");
					}
				}				
			}		
		}
		// If no entries are found, or the action is not release, the stored JSON has no release
		// key.
		responseContent = topJsonObj.serialize(true);
		return null;		
	}
	
	/**
	 * Handle the open and reserve actions of the worklist. For the reserve
	 * action, unreserved entries are reserved first. The primary keys are then
	 * put into the request for opening the items or categories.
	 */
	public String openItems() throws Exception
	{
		String colAreaName = null;
		String caStepName = null;
		Collection allItems = null;
		
		if (request.getParameter("colAreaName") != null){
			colAreaName = request.getParameter("colAreaName");
		}
		if (request.getParameter("caStepName") != null){
			caStepName = request.getParameter("caStepName");
		}

		AustinContext.setCurrentContext((AustinContext)request.getSession().getAttribute("ctx"));
		ctx = PIMContextFactory.getCurrentContext();

		// Without an action parameter, the method returns noItemOpen without parsing keys or
		// touching the area.
		if (request.getParameter("action") != null){
			
			List primaryKeyList = new ArrayList();
			String strItemListArrValue = request.getParameter("itemListArray");

			String delim = "<DeLiMiTeR/>,";
			String primaryKey = null;
			if (strItemListArrValue.contains(delim)){
				strItemListArrValue += ",";
		
				while (strItemListArrValue.contains(delim)){
											
					primaryKey = strItemListArrValue.substring(0, strItemListArrValue.indexOf(delim));
					primaryKeyList.add(primaryKey);
					strItemListArrValue = strItemListArrValue.substring(
							strItemListArrValue.indexOf(delim) + delim.length(), 
							strItemListArrValue.length());
				}
			}
			else
			{
				primaryKeyList.add(strItemListArrValue);
			}
	
			CollaborationArea colArea = ctx.getCollaborationAreaManager().getCollaborationArea(colAreaName);
			boolean isItemWfl = colArea.getWorkflow().isItemWorkflow();

			if (isItemWfl){
				
				ItemCollaborationArea itemColArea = (ItemCollaborationArea) ctx.getCollaborationAreaManager().getCollaborationArea(colAreaName);
				allItems = itemColArea.getCheckedOutItems(primaryKeyList);
		
				// Only entries not already reserved in this step are reserved, and the result of
				// reserve is not checked.
				if(request.getParameter("action").equalsIgnoreCase("reserve")){
					
					if (allItems != null){
						for (Iterator i = allItems.iterator(); i.hasNext();) {
				
							CollaborationItem item = (CollaborationItem) i.next();						
							
							if (!item.isReserved(ctx.getCollaborationAreaManager().getCollaborationArea(colAreaName).getStep(caStepName))){
								ctx.getCollaborationAreaManager().getCollaborationArea(colAreaName).getStep(caStepName).reserve(item);
							}						
						}
					}									
				}
			
				// Open and reserve both expose the full parsed key list as a request attribute,
				// including keys whose entries were already reserved; any other action returns
				// noItemOpen after parsing.
				if(request.getParameter("action").equalsIgnoreCase("open") || request.getParameter("action").equalsIgnoreCase("reserve")){
					request.removeAttribute("itemList"); // This makes sure the item list is new					
					request.setAttribute("itemList", primaryKeyList);
					return "itemOpen";
				}
				else{				
					return "noItemOpen";
				}				
			}
			else{
				
				// The category branch mirrors the item branch, using getCheckedOutCategories and
				// the categoryList attribute.
				CategoryCollaborationArea catColArea = (CategoryCollaborationArea) ctx.getCollaborationAreaManager().getCollaborationArea(colAreaName);
				allItems = catColArea.getCheckedOutCategories(primaryKeyList);
		
				if(request.getParameter("action").equalsIgnoreCase("reserve")){
					
					if (allItems != null){
						for (Iterator i = allItems.iterator(); i.hasNext();) {
				
							CollaborationCategory category = (CollaborationCategory) i.next();						
							
							if (!category.isReserved(ctx.getCollaborationAreaManager().getCollaborationArea(colAreaName).getStep(caStepName))){
								ctx.getCollaborationAreaManager().getCollaborationArea(colAreaName).getStep(caStepName).reserve(category);
							}						
						}
					}									
				}
			
				if(request.getParameter("action").equalsIgnoreCase("open") || request.getParameter("action").equalsIgnoreCase("reserve")){
					request.removeAttribute("categoryList"); // This makes sure the category list is new					
					request.setAttribute("categoryList", primaryKeyList);
					// Category workflows report categoryOpen instead of itemOpen, so the caller
					// can tell the two kinds apart.
					return "categoryOpen";
				}
				else{				
					return "noItemOpen";
				}				
			}
		}
		else
		{
			return "noItemOpen";
		}	
	}
	
	/**
	 * Store the reservedBy request parameter as a session attribute when the
	 * reservedBy action is requested.
	 */
	public String setupSessionObject() throws Exception
	{
		// getSession(true) creates a session when none exists, so the attribute calls below always
		// have one.
		session = request.getSession(true);
		JSONObject topJsonObj = new JSONObject();
		
		// The action parameter must be present; any action other than reservedBy leaves the JSON
		// object empty.
		if (request.getParameter("action").equalsIgnoreCase("reservedBy")){
			// Remove any previous reservedBy session attribute first.
			if (session.getAttribute("reservedBy") != null){
				session.removeAttribute("reservedBy");
			}
			// Set the reservedBy value for the session:
			String reservedBy = null;
			if (request.getParameter("reservedBy") != null){
				reservedBy = request.getParameter("reservedBy");
				session.setAttribute("reservedBy", reservedBy);
				topJsonObj.put("reservedBy", "success");
			}
			else{
				// Because the old attribute was already removed, a failed call leaves the session
				// with no reservedBy value at all.
				topJsonObj.put("reservedBy", "failed");
			}
		}	
		// The outcome is reported under the reservedBy key as success or failed.
		responseContent = topJsonObj.serialize(true);
		return null;		
	}
}
