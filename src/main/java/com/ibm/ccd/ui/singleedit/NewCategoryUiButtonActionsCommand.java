package com.ibm.ccd.ui.singleedit;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.EntryTypeEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CategorySet;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.view.NewUiHelper;
import com.ibm.ccd.content.widgets.WorkflowWorkListHolder;
import com.ibm.ccd.element.common.AbstractEntrySet;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.ui.infrastructure.dispatcher.RequestResponseEnabled;
import com.ibm.ccd.workflow.common.Workflow;
import com.ibm.ccd.workflow.common.events.CheckoutEvent;
import com.ibm.ccd.workflow.common.events.EndStepEvent;
import com.ibm.ccd.workflow.common.events.ReleaseActiveLockEvent;
import com.ibm.ccd.workflow.common.events.ReserveActiveLockEvent;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This command contains the actions behind the buttons of the new category edit UI.
 */
public class NewCategoryUiButtonActionsCommand implements RequestResponseEnabled  {	
	
	/**
	 * Both fields must be set through the setters before any action method runs. Every action
	 * reads its parameters from request.
	 */
	HttpServletRequest request;
	HttpServletResponse response;
	private static final String CATEGORY_STATE = "category_state";
	private static final String CATEGORY_ERROR = "category_error";
	private static final String NEW_CATEGORY = "new_category";
	private static final String RELOAD_PAGE = "reload_page";
	private static final String SESSION_KEY = "category_data_entry_seq";
	
	public void setRequest(HttpServletRequest request) {
		this.request = request;
	}

	public void setResponse(HttpServletResponse response) {
		this.response = response;
	}
	
	public String deleteCategory() {
		AustinContext ctx = (AustinContext) request.getSession().getAttribute("ctx");
			
	    // Get the context and get the hierarchy.
	    ICategoryTree hier = ctx.getCatalogMgr().getCategoryTreeById(Integer.parseInt(request.getParameter("ctr_id")));
	    
	    //Checking if a new category is being added or an existing category is being edited
	    int category_id = Integer.parseInt(request.getParameter("category_id"));
	    // An id of -1 marks a category that was never saved. There is nothing to delete, and the
	    // same outcome as a real delete is returned.
	    if(category_id == -1){
	    	return ("category_deleted");
	    }else{
	    
	    	ICategory cat = hier.getCategory(Integer.parseInt(request.getParameter("category_id")));
	    	/*Pass the loading message on to the page that is shown next. */
	    	String loadingMsg = request.getParameter("loadingMsg");
	    	request.setAttribute("loadingMsg", loadingMsg);
	    	
	    	//Enabling displaying of Blocking Message for delete.
	    	String isNavigation = request.getParameter("isNavigation");
	        request.setAttribute("isNavigation", isNavigation);
	        
	    	if (cat != null)    	
	    	{
	    		try{
	    			cat.delete();
	    			// Deleting the category alone is not persisted. The tree is written back with
	    			// UPDATE so that the removal is stored.
	    			hier.toDB(DatabaseActionEnum.UPDATE,new EntryValidationErrors(),SaveEventTypeEnum.SCRIPT_SAVE_CTR_ENUM);
	    		}	    		
	    		catch(AustinException ae){
	    			ae.printStackTrace();
	    			// A failed delete or save is reported through its own outcome rather than the
	    			// normal "category_deleted".
	    			return("category_deletion_failed");
	    		}
	    	}
	    	return("category_deleted");
	    }
	}
	
	/*
 	   This action method is called when retaining the sub entries in the cloned
  		category. We pass the value as true so that sub entries are cloned.
	*/
	public String cloneCategoryRetain(){
		return(cloneCategory(true));
	}
	
	/**
 	   This action method is called when not retaining the sub entries in the
  		cloned category. We pass the value as false so that sub entries are not cloned.
	*/
	public String cloneCategoryDoNotRetain(){   
		return(cloneCategory(false));
	}
	public String cloneCategory(boolean bCloneSubEntries){
		AustinContext ctx = (AustinContext) request.getSession().getAttribute("ctx");
		//Get the category object from the session, clone it and save it in
		// the session so that it can be accessed from the page calling this.
		
		ICategory category = (ICategory)ctx.getSessionContext().getFromSession(SESSION_KEY);
		ICategory clonedCategory = null;
		if(category!=null)
		{	
		  // The cloned category is left in the session under "clonedCategory" for the calling
		  // page. Its sub entries are copied only when bCloneSubEntries is true.
		  clonedCategory = (ICategory)category.cloneEntry(true);
		  if(bCloneSubEntries)
   		  	clonedCategory.onSaveCopyItemsFrom(category);
		}
		//added code for icon display in multiple edit mode.
		String isCategoryInWorkflow = request.getParameter("isCategoryInWorkflow");
		int numberOfCategories = StringUtils.checkInt(request.getParameter("numberOfCategories"),1);
		
		// Outside a workflow there is no multi-select key list to maintain, so only the clone
		// result matters.
		if(!(isCategoryInWorkflow.equalsIgnoreCase("true"))){   
		 	try {
				if (clonedCategory!=null){
					ctx.getSessionContext().saveIntoSession("clonedCategory", clonedCategory);
					return("clonedCategory");
				}
				else{
		  			return ("noClone");
				}
			}catch(AustinException ae){
				ae.printStackTrace();
				return("noClone");
			}
		}else{ //added code for icon display in multiple edit mode.
		
			ArrayList primaryKeyList = new ArrayList();
			// The key list is built only once per session. It is seeded with the edited category's
			// key only when no list is stored yet.
			primaryKeyList = (ArrayList)ctx.getSessionContext().getFromSession("categoryPkList");
			if(primaryKeyList == null){
				if(category!=null){
					
					primaryKeyList = new ArrayList();
					primaryKeyList.add(category.getPrimaryKey());
				}
				
			}
			ctx.getSessionContext().saveIntoSession("categoryPkList", primaryKeyList);
			//picking up from where we left after a clone action.
			if(numberOfCategories==primaryKeyList.size()){
				request.setAttribute("multipleCategoryReturnIndex",(numberOfCategories + 1));
			}
			else{
				request.setAttribute("multipleCategoryReturnIndex",numberOfCategories);
			}
			try {
				if (clonedCategory!=null){
					ctx.getSessionContext().saveIntoSession("clonedCategory", clonedCategory);
					return("clonedCategory");
				}
				else{
		  			return ("noClone");
				}
			}catch(AustinException ae){
				ae.printStackTrace();
				return("noClone");
			}
		}
	}
	
	public String addCategory(){
		AustinContext ctx = AustinContext.getCurrentContext();
		// Get the context and get the hierarchy.
		ICategoryTree hier = ctx.getCatalogMgr().getCategoryTreeById(Integer.parseInt(request.getParameter("ctr_id")));
		ICategory category = hier.getCategory(Integer.parseInt(request.getParameter("category_id")));
		String isCategoryInWorkflow = request.getParameter("isCategoryInWorkflow");
		//added code for icon display in multiple edit mode.
		int numberOfCategories = StringUtils.checkInt(request.getParameter("numberOfCategories"),1);
		if(!(isCategoryInWorkflow.equalsIgnoreCase("true"))){
			//If a new category is held in the session, set reload_page to true
			//so that the page is refreshed.
			if(ctx.getSessionContext().getFromSession(NEW_CATEGORY)!= null){
				request.setAttribute(RELOAD_PAGE, "true");
	 		}
	    	return("addCategory");
		}
		else{
		//added code for icon display in multiple edit mode.
		ArrayList primaryKeyList = new ArrayList();
		primaryKeyList = (ArrayList)ctx.getSessionContext().getFromSession("categoryPkList");
		if((primaryKeyList == null)){
			
			primaryKeyList = new ArrayList();
			primaryKeyList.add(category.getPrimaryKey());
		}
		ctx.getSessionContext().saveIntoSession("categoryPkList", primaryKeyList);
		//picking up from where we left after a clone action.
		if(numberOfCategories==primaryKeyList.size()){
		
			request.setAttribute("multipleCategoryReturnIndex",(numberOfCategories + 1));
		}
		else{
			request.setAttribute("multipleCategoryReturnIndex",numberOfCategories);
		}
		// Tells the page that this add came from the workflow multi-select path.
		request.setAttribute("isWorkflowAddCategoryCall","addCategory");
		
		//If a new category is held in the session, set reload_page to true
		//so that the page is refreshed.
		 
		if(ctx.getSessionContext().getFromSession(NEW_CATEGORY)!= null){
			request.setAttribute(RELOAD_PAGE, "true");
 		}
		return("addCategory");
		}
	}
	
	//This is called for the close button pressed from the new category widget
	public String closeCategory(){
		AustinContext ctx = AustinContext.getCurrentContext();
		String loadingMsg = request.getParameter("loadingMsg");
    	request.setAttribute("loadingMsg", loadingMsg);  
    	//Enabling displaying of Blocking Message for Close.    
    	String isNavigation = request.getParameter("isNavigation");
        request.setAttribute("isNavigation", isNavigation);
        //added code for multi-select close action 
        String isCategoryInWorkflow = request.getParameter("isCategoryInWorkflow");
        int numberOfCategories = StringUtils.checkInt(request.getParameter("numberOfCategories"),1);
        int selectedCategoryIndex = StringUtils.checkInt(request.getParameter("selectedCategoryIndex"),1);
        // In a workflow, closing with one category ends the edit for its collaboration area. With
        // more than one, only the selected category is taken off the list.
        if(numberOfCategories==1&&isCategoryInWorkflow.equalsIgnoreCase("true")){
        	//set the colAreaName 
        	String colAreaName = request.getParameter("colAreaName");
	    	request.setAttribute("colAreaName",colAreaName);
	    	return("singleCategoryClose");
        }
        else if(numberOfCategories>1&&isCategoryInWorkflow.equalsIgnoreCase("true")){
        
        	ArrayList primaryKeyList = new ArrayList();
			primaryKeyList = (ArrayList)ctx.getSessionContext().getFromSession("categoryPkList");
			// selectedCategoryIndex is 1-based, so index 2 removes list element 1. An index past
			// the end leaves the list unchanged.
			if( primaryKeyList.size()>= selectedCategoryIndex ){
				
				primaryKeyList.remove(selectedCategoryIndex-1);
			}			
			ctx.getSessionContext().saveIntoSession("categoryPkList", primaryKeyList);
	    	// After a removal the multi-select page restarts at the first remaining category.
	    	request.setAttribute("multipleCategoryReturnIndex", "1");
	    	return("multipleCategoryClose");	
        }
	    else{
	    	return("closeCategory");	
	    }
	}
	
	
	public String setViewCategory(){
		return("newViewOfCategory");
	}
	
	//Puts the stored category into the request so that the page can revert to it.
	public String revertCategory(){
		AustinContext ctx = (AustinContext)request.getSession().getAttribute("ctx");		
	    // Get the context and get the hierarchy.
	    ICategoryTree hier = ctx.getCatalogMgr().getCategoryTreeById(Integer.parseInt(request.getParameter("ctr_id")));
	    ICategory category = hier.getCategory(Integer.parseInt(request.getParameter("category_id")));
	    try{
	    	if(category!=null){
	    		// Gives the page the category as it is stored in the tree, so the page can drop
	    		// unsaved edits.
	    		request.removeAttribute("revertedCategory");
			    request.setAttribute("revertedCategory",category);
		    	return("revertedCategory");
	    	}
	    	else{
	    		return("notReverted");
	    	}
	    }catch(AustinException ae){
			ae.printStackTrace();
			return("notReverted");
		}
	}
	
	public String reserveCategory(){
		
		AustinContext ctx = (AustinContext)request.getSession().getAttribute("ctx");
		String username = ctx.getSecurityContext().getUsername();
		
		// A missing or non-numeric category id becomes -1.
		int ctgId = StringUtils.checkInt(request.getParameter("category_id"),-1);
        ICollaborationArea ca = ctx.getWorkflowMgr().getCollaborationAreaByName(request.getParameter("colAreaName"));
        IStepAtPath stepAtPath = StepAtPath.getByTextPath(ca.getWorkflow().getId(),request.getParameter("caStepName"));
        
        if (null==stepAtPath) 
		   return("cantReserve");      
        
        //pass the user id if there is a current user. Else, we just use 
        	// the CA and the step at path.
        
		int [] entryIds = {ctgId};
		ReserveActiveLockEvent evt = null;
		if(null!=username){
			
			GenSecScuUser user = GenSecScuUserTable.getByUserCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), username, ctx.getCompanyId());						
			// If user not found, post failure reserve.
			if(user==null){
				return("cantReserve");
			}
			//Checking if the user has administrator privileges
			ArrayList adminUserList = ca.getAdminUsers();
			Iterator itAdminUserList = adminUserList.iterator();
			boolean isCurrentUserAdmin = false;
			while(itAdminUserList.hasNext()){
				// Admin status is found by a substring match of the current user's text form
				// against each admin entry's text form.
				if((itAdminUserList.next().toString()).contains(ctx.getSecurityContext().getUser().toString())){
					isCurrentUserAdmin = true;
					break;
				}
			}
			// Only a performer of the step or a collaboration area admin may reserve.
			if( !stepAtPath.getStep().isUserPerformer(username) && !isCurrentUserAdmin)
				return("cantReserve");
			
			int userId = user.getUserId();
			evt = new ReserveActiveLockEvent(ca,entryIds,"", stepAtPath ,userId);
		}
		else {
			evt = new ReserveActiveLockEvent(ca,entryIds, "",stepAtPath);
		}

		FastIntObjectHashMap entryIdToStatus = evt.processSynchronouslyAndReturnStatusByEntryId();
		// The status map is keyed by entry id. A missing entry gives null, which is reported as a
		// failed reserve.
		WorkEntryStateEnum result = (WorkEntryStateEnum)entryIdToStatus.get(ctgId);
		if(result == WorkEntryStateEnum.RESERVE_SUCCESSFUL_ENUM){
			return("reserve");
		} else {
			return("cantReserve");
		}
	}
	
	public String releaseCategory(){
		AustinContext ctx = (AustinContext)request.getSession().getAttribute("ctx");
		
		int ctgId = StringUtils.checkInt(request.getParameter("category_id"),-1);
        ICollaborationArea ca = ctx.getWorkflowMgr().getCollaborationAreaByName(request.getParameter("colAreaName"));
        IStepAtPath stepAtPath = StepAtPath.getByTextPath(ca.getWorkflow().getId(),request.getParameter("caStepName"));
        
        if (null==stepAtPath) 
		   return("cantRelease"); 
        
		int [] entryIds = {ctgId};
		ReleaseActiveLockEvent evt = new ReleaseActiveLockEvent(ca,entryIds, "", stepAtPath);

		FastIntObjectHashMap entryIdToStatus = evt.processSynchronouslyAndReturnStatusByEntryId();
		// A release succeeds only if this entry's own status is RELEASE_SUCCESSFUL_ENUM. Any other
		// or missing status is a failure.
		WorkEntryStateEnum result = (WorkEntryStateEnum)entryIdToStatus.get(ctgId);
		if(result == WorkEntryStateEnum.RELEASE_SUCCESSFUL_ENUM){
			return("release");
		} else {
			return("cantRelease");
		}
	}
	
	public String checkoutCategory(){
		AustinContext ctx = (AustinContext)request.getSession().getAttribute("ctx");
		
		String colAreaName = request.getParameter("colAreaName");
	    // Get the context and get the hierarchy.
	    ICategoryTree hier = ctx.getCatalogMgr().getCategoryTreeById(Integer.parseInt(request.getParameter("ctr_id")));
	    ICategory category = hier.getCategory(Integer.parseInt(request.getParameter("category_id")));
		EntryValidationErrors errs = new EntryValidationErrors();
		
		// Validation runs before checkout. On errors, the errors and the category are left in the
		// session for the page to show them.
		category.validate(errs);
    	if(errs.hasErrors()){	    		
			ctx.getSessionContext().saveIntoSession("ValidationErrs", errs);
			ctx.getSessionContext().saveIntoSession("CategoryWithErrs", category);
			request.setAttribute(CATEGORY_ERROR, true);
    		return "checkoutFailed";    		
    	}
    	    	
    	else if (category.isCheckedOut()){    		
    		request.setAttribute(CATEGORY_STATE, "checked_out");
    		return "checkoutFailed";    		
    	}
    	IEntry[] categoryArray = new IEntry[1];
    	categoryArray[0] = (IEntry)category;
    	ICollaborationArea colArea = ctx.getWorkflowMgr().getCollaborationAreaByName(colAreaName);
    	IEntrySet entrySet = AbstractEntrySet.getEntrySet(colArea.getSrcContainer(), categoryArray);
    	// Checkout happens only into an unlocked collaboration area, at the workflow's default
    	// initial step. In every other case the result is "checkoutFailed".
    	if(colArea.isUnlocked()){
        	IStepAtPath stepAtPath = StepAtPath.getByTextPath(colArea.getWorkflow().getId(), Workflow.DEFAULT_INITIAL_STEP_NAME);
            if (null==stepAtPath) 
				return null;
    		boolean bApplyIfNotReserved = true;
    		boolean bWaitForStatus = true;
    		int [] entryIds = entrySet.getIdSource().getIds();
    		CheckoutEvent evt = new CheckoutEvent(colArea,entryIds, stepAtPath, bApplyIfNotReserved);
			Object returnObj = null;
    		boolean setContainer = false;

    		if(bWaitForStatus){
    			// Checkout runs synchronously, so the entries' container already holds the
    			// checked-out state when the loop below reads it.
    			returnObj = evt.processSynchronouslyAndReturnStatusByPk(setContainer);
    			//Update the colAreaInfoString on the entry after checkout
    		    Iterator it = entrySet.getIterator();
    		    IEntry entry = null;
    		    IContainer container;
    		    IEntry entry2;
    		    while(it.hasNext()) {
    				entry = (IEntry)it.next();
    				if(entry.getEntryType() == EntryTypeEnum.CATEGORY_ENUM){
	    				container=entry.getContainer();
	    				entry2 = container.getEntryByPrimaryKey(((ICategory)entry).getPrimaryKey());
	    				//Setting the new colAreaInfoString 
	    				entry.setColAreaInfoString(entry2.getColAreaInfoString());
    				}	    				
			    }
    		}
    		else{
    			ctx.getWorkflowMgr().postEvent(evt);
    			return "checkoutFailed";
    		}
    	
    		// A non-null status result counts as a successful checkout.
    		if(returnObj != null ){
				return "checkedOut";
    		}
    	}
    	return "checkoutFailed";
	}
	
	public String multipleCategory(){
		String loadingMsg = request.getParameter("loadingMsg");
    	request.setAttribute("loadingMsg", loadingMsg);
    	//Enabling displaying of Blocking Message for multiple navigation
        String isNavigation = request.getParameter("isNavigation");
        request.setAttribute("isNavigation", isNavigation);
        return("multipleCategory");
	}
	
	public String exitAll(){
		AustinContext ctx = AustinContext.getCurrentContext();
		// Clears all session state for this edit before returning to the collaboration area.
		ctx.getSessionContext().cleanUpSession();
		String colAreaName=request.getParameter("colAreaName");
		request.setAttribute("colAreaName",colAreaName);
		return("exitAllCategories");
	}
	
	public String moveCategoryToNextStep(){
		AustinContext ctx = (AustinContext)request.getSession().getAttribute("ctx");
		int numberOfCategories = StringUtils.checkInt(request.getParameter("numberOfCategories"),1);
    	int selectedCategoryIndex = StringUtils.checkInt(request.getParameter("selectedCategoryIndex"),1);
		String colAreaName = request.getParameter("colAreaName");
		String exitValue = request.getParameter("exitValueForStep");
		//The localized "remove" label maps to the drop exit value.
		if(exitValue.equalsIgnoreCase(ctx.getMessage(ResourceList.WORKFLOW_INFO_REMOVE))){
		 	exitValue = WorkflowStepExitValueEnum.DROP_ENUM.db;
		}
		EntryValidationErrors errs = null;
		String loadingMsg = request.getParameter("loadingMsg");
    	request.setAttribute("loadingMsg", loadingMsg);
    	//Enabling displaying of Blocking Message for Add to Workflow.     
        String isNavigation = request.getParameter("isNavigation");
        request.setAttribute("isNavigation", isNavigation);
	    // Get the context and get the hierarchy.
	    int categoryTreeId = Integer.parseInt(request.getParameter("ctr_id"));
	    ICategoryTree hier = ctx.getCatalogMgr().getCategoryTreeById(categoryTreeId);
	    ICategory category = hier.getCategory(Integer.parseInt(request.getParameter("category_id")));
	    ICollaborationArea colArea = ctx.getWorkflowMgr().getCollaborationAreaByName(colAreaName);
	    IStepAtPath stepAtPath = StepAtPath.getByTextPath(colArea.getWorkflow().getId(),request.getParameter("caStepName"));
	    if ((null!=stepAtPath) &&  (category != null)){
	    	String comment = StringUtils.checkString(request.getParameter("comment"),"");
	    	// A category held in the session under SESSION_KEY takes priority over the one loaded
	    	// from the tree, so edits kept in the session are what gets saved and moved.
	    	if(ctx.getSessionContext().getFromSession(SESSION_KEY) != null){
	        		category = (ICategory)ctx.getSessionContext().getFromSession(SESSION_KEY);
	    	}
	    	//code to save the category.
	    	ICategory categoryObject = category;
	    	String fixitExitValue = WorkflowStepExitValueEnum.FIXIT_ENUM.db;
	    	String dropExitValue = WorkflowStepExitValueEnum.DROP_ENUM.db;
	    	// Form values from the request are written into the category before it is saved into
	    	// the workflow.
	    	NewUiHelper.saveIntoItem(request, category, -1, null);
	    	errs = NewUiHelper.saveCategoryIntoWorkflow(category, categoryTreeId,colArea,stepAtPath);
	    	String fixitStepName = Workflow.DEFAULT_FIXIT_STEP_NAME;
	    	IWorkflowStep step = stepAtPath.getStep();
			// Save errors block the move unless the exit value is fixit, or the step is the fixit
			// step and the exit value is drop. In both of those cases the entry is still being
			// sent on to resolve its errors.
			if(errs.hasErrors()){
				if(fixitExitValue.equals(exitValue)){	
					//need to continue resolving validation issues
				}
				else if(fixitStepName.equals(step.getName())&&dropExitValue.equals(exitValue)){	
					//need to continue resolving validation issues
				}
				else{
					ctx.getSessionContext().saveIntoSession("CategoryValidationErrs", errs);
					ctx.getSessionContext().saveIntoSession("CategoryWithErrs", category);        			
					request.setAttribute(CATEGORY_ERROR, true);
		    		return "validationFailureInStep"; 		    	
		    	}
	    	}
	    	
	    	ArrayList entries = new ArrayList();
			entries.add(categoryObject);
			int[] entryIds = null;
			if(entries != null) {
				entryIds = new int[entries.size()];
				int i=0;
				IEntry entry;
				Iterator it = entries.iterator();
				while(it.hasNext()){
					entry = (IEntry)it.next();
					entryIds[i++]=entry.getId();
				}
			}
			// The entry set is rebuilt from ids against the tree, so filtering and the step event
			// work on the stored entries.
			IEntrySet entrySet = (IEntrySet)new CategorySet(hier,entryIds,true);
			java.util.HashMap hmPkeyToValidationErrs = new java.util.HashMap();
		    IEntrySet filteredEntrySet = entrySet;
			// Filtering to valid entries is skipped when the exit value is the fixit one or the
			// current step is the fixit step, so those moves go ahead with validation errors.
			// Entries dropped by the filter get their errors in hmPkeyToValidationErrs, which
			// keeps the user on the page below.
			if (!exitValue.equals(fixitExitValue)&&!step.getName().equals(fixitStepName)){
				filteredEntrySet = WorkflowWorkListHolder.filterEntrySetToValid(colArea.getContainer(),entrySet,stepAtPath,hmPkeyToValidationErrs,null);
			}
			// The end-step event is posted, not processed synchronously, so the move completes
			// after this request returns.
			if (null!=filteredEntrySet){
				 entryIds = filteredEntrySet.getIdSource().getIds();    
				 EndStepEvent evt = new EndStepEvent(colArea,entryIds, comment, stepAtPath, exitValue);
				 ctx.getWorkflowMgr().postEvent(evt);
			}
			//validation success on the single select edit page
			if(hmPkeyToValidationErrs.isEmpty()&&numberOfCategories==1){
				//set the colAreaName 
	        	request.setAttribute("colAreaName",colAreaName);
	        	return("movedCategoryToNextStep");	
			}//multi-select edit page, remove the item from the form
			else if(hmPkeyToValidationErrs.isEmpty()&&numberOfCategories>1){
			
				ArrayList primaryKeyList = new ArrayList();
				primaryKeyList = (ArrayList)ctx.getSessionContext().getFromSession("categoryPkList");
				// Removes the moved category from the multi-select list, using the same 1-based
				// index as closeCategory.
				primaryKeyList.remove(selectedCategoryIndex-1);
				ctx.getSessionContext().saveIntoSession("categoryPkList", primaryKeyList);
		    	request.setAttribute("multipleCategoryReturnIndex", "1");
		    	return("multipleCategoryToNextStep");	
			}//validation failure, stay on the same page.
			else{
				return("cantMoveCategoryToNextStep");		
			}
	    }else{
	    	return("cantMoveCategoryToNextStep");		
	    }	
	}
}
