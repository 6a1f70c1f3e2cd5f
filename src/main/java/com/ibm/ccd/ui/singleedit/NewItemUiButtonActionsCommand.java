package com.ibm.ccd.ui.singleedit;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.content.common.ItemSet;
import com.ibm.ccd.content.common.ItemWorkEntryList;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.content.view.NewUiHelper;
import com.ibm.ccd.content.widgets.WorkflowWorkListHolder;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.common.WorkEntry;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.IWorkEntry;
import com.ibm.ccd.ui.infrastructure.dispatcher.RequestResponseEnabled;
import com.ibm.ccd.workflow.common.Workflow;
import com.ibm.ccd.workflow.common.events.EndStepEvent;
import com.ibm.ccd.workflow.common.events.ReleaseActiveLockEvent;
import com.ibm.ccd.workflow.common.events.ReserveActiveLockEvent;
import com.ibm.ccd.workflow.common.steps.AbstractStep;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * NewItemUiButtonActionsCommand.
 * Handles the button actions of the single item edit page. Each action method reads its
 * parameters from the request and returns the name of the forward to follow.
 * a) Function: deleteItem; if the item id is -1 the item hasn't been saved and "item_deleted" is
 *              returned without touching the database. A checked out item is not deleted and
 *              "item_deletion_failed" is returned. Otherwise the item is deleted from the database and
 *              "item_deleted" or "item_deletion_failed" is returned.
 * b) Function: addItem; sets the request attributes for adding an item and returns "addingItem".
 * c) Function: closeItem; returns "singleItemClose", "multipleItemClose" or "closeItem" depending on
 *              whether the item is in a workflow and on the number of items being edited.
 * d) Function: multipleItem; returns "multipleItem".
 * e) Function: exitAll; cleans up the session and returns "exitAllItems".
 */
public class NewItemUiButtonActionsCommand implements RequestResponseEnabled{

	HttpServletRequest request;
	HttpServletResponse response;
	
	public NewItemUiButtonActionsCommand() {
		super();
	}



	public void setRequest(HttpServletRequest request){
		this.request = request;
	}
	public void setResponse(HttpServletResponse response){
		this.response=response;
	}
	
	private static final String SESSION_KEY="item_data_entry_seq";
	private static final String CHANGED_ENTRY = "entry";
	private static final String ITEM_CHECKEDOUT = "item_checkedout";
	private static final String ITEM_STATE = "item_state";
	private static final String ITEM_ERROR = "item_error";
	private static final String RELOAD_PAGE = "reload_page";
	/**
	 * Deletes the item given by the request parameters.
	 * @return "item_deleted" or "item_deletion_failed"
	 */
	public String deleteItem() {

		
		AustinContext con = AustinContext.getCurrentContext();
		// Get the loading flag parameter from the request and set that to request as Attribute. To show the
		// loading message while screen reloading (eg. exitall).
		String loadingMsg = request.getParameter("loadingMsg");
		request.setAttribute("loadingMsg", loadingMsg);
		String isNavigation = request.getParameter("isNavigation");
		request.setAttribute("isNavigation", isNavigation);
		
		
		ICatalog ctg = con.getCatalogMgr().getCatalogById(Integer.parseInt(request.getParameter("ctgId")));
		
		int itemId = Integer.parseInt(request.getParameter("itmId"));
		// -1 marks an item that was never saved, so there is nothing in the database to delete and
		// the delete is reported as done.
		if(itemId == -1){
			//item hasn't been saved
			return "item_deleted";
		}
		
		IItem item = ctg.getItemById(itemId);
		if (item == null) {
			return "item_deletion_failed";
		}
		// A checked out item is refused here before any database call; the error is kept in the
		// session so the reloaded page can show it.
		if (item.isCheckedOut()) {
			EntryValidationErrors errors = new EntryValidationErrors();
			errors.addValidationError(new ValidationError(
					con.getMessage(ResourceList.CONTENT_INFO_DELETE_FAILED)
							.toString()));
			con.getSessionContext().saveIntoSession("ValidationErrs", errors);
			request.setAttribute(NewItemUiButtonActionsCommand.ITEM_CHECKEDOUT,true);
			return "item_deletion_failed"; 
		}
		
		try {
			int returnValue = item.toDB(DatabaseActionEnum.DELETE_ENUM,SaveEventTypeEnum.DATA_ENTRY_ENUM);
		
			
			// Only a return value of 1 counts as a deletion; any other value is reported as
			// failed.
			if (1 == returnValue) {
				return "item_deleted";
			} else {
				return "item_deletion_failed";
			}
		} catch (AustinException ae) {
			ae.printStackTrace();
			return "item_deletion_failed";
		}

	}



	/**
	 * Clones the item given by the request parameters.
	 * @return "clonedItem" or "noClone"
	 */
	public String cloneItem() {

				
		AustinContext con = AustinContext.getCurrentContext();
		ICatalog ctg = con.getCatalogMgr().getCatalogById(Integer.parseInt(request.getParameter("ctgId")));
		
		IItem item = ctg.getItemById(Integer.parseInt(request.getParameter("itmId")));
				
		IItem clonedItem = null;
		
		if(item != null){
			clonedItem = (IItem) item.cloneEntry(true);
		}
		
		String isItemInWorkflow = request.getParameter("isItemInWorkflow");
		int numberOfItems = StringUtils.checkInt(request.getParameter("numberOfItems"), 1);
		
		// A null isItemInWorkflow parameter throws here; any value other than "true", ignoring
		// case, takes the non-workflow path.
		if(!isItemInWorkflow.equalsIgnoreCase("true")){
			
			try {
				if(clonedItem != null){
					request.removeAttribute("clonedItem");
					request.setAttribute("clonedItem", clonedItem);
					
					request.removeAttribute("originalItem");
					request.setAttribute("originalItem", item);
					
					return "clonedItem";
				} else {
					return "noClone"; // anything but success
				}
			} catch (AustinException ae) {
				ae.printStackTrace();
				return "noClone"; // anything but success

			}
		} else {
			
			ArrayList primaryKeyList = new ArrayList(); 
			primaryKeyList = (ArrayList)con.getSessionContext().getFromSession("itemPkList");
			// A new list seeded with the current item is made only when the session has none; if
			// the item is also null the list stays null and the size check below fails.
			if( primaryKeyList == null){
				if(item !=  null) {
					primaryKeyList = new ArrayList();
					primaryKeyList.add(item.getPrimaryKey());
				}
			}
				con.getSessionContext().saveIntoSession("itemPkList", primaryKeyList); 
			
			// When the page shows as many items as the session list holds, the return index points
			// one past the last item, for example 3 items gives index 4, because the multiple item
			// action moves on to the next item.
			if(numberOfItems == primaryKeyList.size()){
				// plus one because when we come from multiple item action its checking for next item.
				request.setAttribute("multipleItemReturnIndex", numberOfItems+1);
			} else {
				request.setAttribute("multipleItemReturnIndex", numberOfItems);
			}
			
			try {
				if(clonedItem != null){
					request.removeAttribute("clonedItem");
					request.setAttribute("clonedItem", clonedItem);
					
					request.removeAttribute("originalItem");
					request.setAttribute("originalItem", item);
					
					return "clonedItem";
				} else {
					return "noClone"; // anything but success
				}
			} catch (AustinException ae) {
				ae.printStackTrace();
				return "noClone"; // anything but success

			}
			
		}

	}
	
	/**
	 * This method is used to set current item for add item action.
	 * @return "addingItem"
	 */
	public String addItem(){
	
		AustinContext con = AustinContext.getCurrentContext();
		
		ICatalog ctg = con.getCatalogMgr().getCatalogById(Integer.parseInt(request.getParameter("ctgId")));
		
		IItem item = ctg.getItemById(Integer.parseInt(request.getParameter("itmId")));
		
		String isItemInWorkflow = request.getParameter("isItemInWorkflow");
		int numberOfItems = StringUtils.checkInt(request.getParameter("numberOfItems"), 1);

		
		if(!isItemInWorkflow.equalsIgnoreCase("true")){
		request.setAttribute("isAddItemCall", "addingItem");
		return "addingItem";
		} else {
			ArrayList primaryKeyList = new ArrayList(); 
			primaryKeyList = (ArrayList)con.getSessionContext().getFromSession("itemPkList");
			// Unlike cloneItem, an empty list is created even when the item is missing, so the
			// size check below always has a list to work with.
			if(primaryKeyList == null ){
				primaryKeyList = new ArrayList();
				if(item != null){
					primaryKeyList.add(item.getPrimaryKey());
				}
			}
			  con.getSessionContext().saveIntoSession("itemPkList", primaryKeyList); 
			
			
			if(numberOfItems == primaryKeyList.size()){
				// plus one because when we come from multiple item action its checking for next item.
				request.setAttribute("multipleItemReturnIndex", numberOfItems+1);
			} else {
				request.setAttribute("multipleItemReturnIndex", numberOfItems);
			}
			
			request.setAttribute("isWorkflowAddItemCall", "addingItem");
			return "addingItem";
		}
		
		
	}
	
	/**
	 * This method closes the item currently being edited
	 * @return "singleItemClose", "multipleItemClose" or "closeItem"
	 */
	public String closeItem(){
		
		AustinContext con = AustinContext.getCurrentContext();
		// Get the loading flag parameter from the request and set that to request as Attribute. To show the
		// loading message while screen reloading (eg. exitall).
		String loadingMsg = request.getParameter("loadingMsg");
		request.setAttribute("loadingMsg", loadingMsg);
		String isNavigation = request.getParameter("isNavigation");
		request.setAttribute("isNavigation", isNavigation);
		String isItemInWorkflow = request.getParameter("isItemInWorkflow");
		int numberOfItems = StringUtils.checkInt(request.getParameter("numberOfItems"), 1);
		int selectedItemIndex = StringUtils.checkInt(request.getParameter("selectedItemIndex"), 1);
		
		if(numberOfItems == 1 && isItemInWorkflow.equalsIgnoreCase("true")){
			String colAreaName = request.getParameter("colAreaName");
			request.setAttribute("colAreaName", colAreaName);
			return "singleItemClose";
		}else if(numberOfItems > 1 && isItemInWorkflow.equalsIgnoreCase("true")){
			// handle when user choose multiple items option
			ArrayList primaryKeyList = new ArrayList();  
			primaryKeyList = (ArrayList)con.getSessionContext().getFromSession("itemPkList"); 
			// selectedItemIndex is 1-based: with three keys and index 3 the element at position 2
			// is removed, while an index larger than the list leaves the list unchanged.
			if(primaryKeyList.size() >= selectedItemIndex){
			primaryKeyList.remove(selectedItemIndex-1);
			} 
			
			con.getSessionContext().saveIntoSession("itemPkList", primaryKeyList); 			
			// After a close the multiple item view always restarts from the first remaining item.
			request.setAttribute("multipleItemReturnIndex", "1");
			return "multipleItemClose";
		} else {
		
		return "closeItem";
		}
	}
	
	/**
	 * This method is used when user clicks change view.
	 * @return "newViewOfItem"
	 */
	public String setViewItem(){
		
		return "newViewOfItem";
	}
	
	/**
	 * This method is used when user clicks Multiple items in the item action combo box.
	 * @return "multipleItem"
	 */
	public String multipleItem(){
		// Get the loading flag parameter from the request and set that to request as Attribute. To show the
		// loading message while screen reloading (eg. exitall).
		String loadingMsg = request.getParameter("loadingMsg");
		request.setAttribute("loadingMsg", loadingMsg);
		String isNavigation = request.getParameter("isNavigation");
		request.setAttribute("isNavigation", isNavigation);
		return "multipleItem";
	}
	
	/**
	 * This method is used when user clicks exit all option. It cleans up the session
	 * and passes on the collaboration area name.
	 * @return "exitAllItems"
	 */
	public String exitAll(){
		
		AustinContext con = AustinContext.getCurrentContext();
		// The session is cleared before the collaboration area name is read from the request,
		// which is not part of the session.
		con.getSessionContext().cleanUpSession();
		String colAreaName = request.getParameter("colAreaName");
		request.setAttribute("colAreaName", colAreaName);
		return "exitAllItems";
	}
	
	/**
	 * Retrieves the item from the database so that it is displayed with its database values.
	 * @return "revertedItem" or "notReverted"
	 */
	public String revertItem() {

		AustinContext con = AustinContext.getCurrentContext();
		
		ICatalog ctg = con.getCatalogMgr().getCatalogById(Integer.parseInt(request.getParameter("ctgId")));
		
		IItem item = ctg.getItemById(Integer.parseInt(request.getParameter("itmId")));
	
		try {
			if(item != null){
				request.removeAttribute("revertedItem");
				request.setAttribute("revertedItem", item);
								
				return "revertedItem";
			} else {
				return "notReverted"; // anything but success
			}
		} catch (AustinException ae) {
			ae.printStackTrace();
			return "notReverted"; // anything but success
		}
		

	}

	/**
	 * Reserves the item in the given step of the collaboration area.
	 * @return "reserve" or "cantReserve"
	 */
	
	public String reserveItem() {

		AustinContext con = AustinContext.getCurrentContext();
		String username = con.getSecurityContext().getUsername();
		int itmId = Integer.parseInt(request.getParameter("itmId"));

		ICollaborationArea colArea = con.getWorkflowMgr()
				.getCollaborationAreaByName(
						request.getParameter("colAreaName"));
		IStepAtPath workflowStepAtPath = StepAtPath.getByTextPath(colArea
				.getWorkflow().getId(), request.getParameter("caStepName"));
		if (workflowStepAtPath == null) {
			return "cantReserve";
		}
		int[] entryIds = new int[] { itmId };
		ReserveActiveLockEvent evt = null;
		if (username != null) {

			GenSecScuUser user = GenSecScuUserTable
					.getByUserCompany(ThreadResource.getResourceForCurrentThread()
							.getDBContext(), username, con.getCompanyId());
			if (user == null) {
				return "cantReserve";
			}
			// The step performer and the admin user may reserve the item.

			// Check if the current user is an admin user
			ArrayList adminUserList = colArea.getAdminUsers();
			Iterator itAdminUserList = adminUserList.iterator();
			boolean isCurrentUserAdmin = false;

			while (itAdminUserList.hasNext()) {
				Object o = itAdminUserList.next();

				// The match is a substring test on the string forms of the admin entry and the
				// current user.
				if (o.toString().contains(
						con.getSecurityContext().getUser().toString())) {
					isCurrentUserAdmin = true;
					break;
				}
			}

			// Check if the current user is a step performer or is an admin
			if (!workflowStepAtPath.getStep().isUserPerformer(username)
					&& !isCurrentUserAdmin) {
				return "cantReserve";
			}

			int userId = user.getUserId();
			evt = new ReserveActiveLockEvent(colArea, entryIds, "", workflowStepAtPath, userId);
		} else {
			// With no user name in the context, the lock event is built without a user id and the
			// admin and performer checks are skipped.
			evt = new ReserveActiveLockEvent(colArea, entryIds, "", workflowStepAtPath);
		}
		
		// The status map is keyed by entry id, so the lookup uses the same itmId placed in
		// entryIds; a missing entry gives null, which is treated as a failed reservation.
		FastIntObjectHashMap entryIdToStatus = evt.processSynchronouslyAndReturnStatusByEntryId();
		WorkEntryStateEnum state = (WorkEntryStateEnum) entryIdToStatus.get(itmId);
		if ( state == WorkEntryStateEnum.RESERVE_SUCCESSFUL_ENUM) {
			return "reserve";
		} else {
			return "cantReserve"; // anything but success
		}
	}

	/**
	 * Releases the reservation of the item in the given step of the collaboration area.
	 * @return "release" or "cantRelease"
	 */
	public String releaseItem() {

		AustinContext con = AustinContext.getCurrentContext();
		int itmId = Integer.parseInt(request.getParameter("itmId"));

		ICollaborationArea colArea = con.getWorkflowMgr()
				.getCollaborationAreaByName(
						request.getParameter("colAreaName"));
		IStepAtPath workflowStepAtPath = StepAtPath.getByTextPath(colArea
				.getWorkflow().getId(), request.getParameter("caStepName"));
		if (workflowStepAtPath == null) {
			return "cantRelease";
		}
		int[] entryIds = new int[] { itmId };
		
		ReleaseActiveLockEvent evt = new ReleaseActiveLockEvent(colArea, entryIds, "", workflowStepAtPath);
		FastIntObjectHashMap entryIdToStatus = evt.processSynchronouslyAndReturnStatusByEntryId();
		WorkEntryStateEnum state = (WorkEntryStateEnum) entryIdToStatus.get(itmId);
		if ( state == WorkEntryStateEnum.RELEASE_SUCCESSFUL_ENUM) {
			return "release";
		} else {
			return "cantRelease"; // anything but success
		}
	}

	/**
	 * Checks out the item into the collaboration area.
	 * @return "checkedOut" or "checkoutFailed"
	 */
	public String checkoutItem() {

		AustinContext con = AustinContext.getCurrentContext();
		String colAreaName = request.getParameter("colAreaName");
		String statusMsg="";
		
		
		ICatalog ctg = con.getCatalogMgr().getCatalogById(Integer.parseInt(request.getParameter("ctgId")));
				
		IItem item = ctg.getItemById(Integer.parseInt(request.getParameter("itmId")));
		
		ICollaborationArea colArea = con.getWorkflowMgr().getCollaborationAreaByName(colAreaName);
		
		// an item that fails validation is not checked out
		EntryValidationErrors errs = new EntryValidationErrors();
		// Validation runs before checkout; an invalid item is never checked out, and the item and
		// its errors go into the session for redisplay.
		item.validate(errs);
		if (errs.hasErrors()) {
			con.getSessionContext().saveIntoSession("ValidationErrs", errs);
			con.getSessionContext().saveIntoSession("ItemWithErrs", item);
			request.setAttribute(NewItemUiButtonActionsCommand.ITEM_ERROR, true);			
			return "checkoutFailed";
		}

		
		WorkEntryStateEnum state = Item.checkoutItem(item.getId(), colArea);

		// An item that still reports being checked out right after the checkout call is treated as
		// a failure, and the returned state is passed to the page.
		if (item.isCheckedOut()) {
			request.setAttribute(NewItemUiButtonActionsCommand.ITEM_STATE,state);			
			return "checkoutFailed";
		}

		if(state == WorkEntryStateEnum.CHECKOUT_SUCCESSFUL_ENUM){
			
			statusMsg = con.getMessage(ResourceList.CONTENT_INFO_CHECKOUT_SUCCESSFULL);			
		} else {
			statusMsg = con.getMessage(ResourceList.CONTENT_INFO_CHECKOUT_FAILED);			
		}
		
		// The collaboration area data is refreshed from the database and the item is marked saved
		// whether or not the checkout succeeded.
		item.updateColAreaInfoFromDb();
		item.notifySaved(true);			
		
		try {			
			// The result is decided by comparing the chosen message against the success message,
			// which matches exactly when the state was CHECKOUT_SUCCESSFUL_ENUM.
			if(Objects.equals(statusMsg, con.getMessage(ResourceList.CONTENT_INFO_CHECKOUT_SUCCESSFULL))){
				return "checkedOut";
			} else {
				return "checkoutFailed";
			}
		} catch (AustinException ae) {
			ae.printStackTrace();
			return "checkoutFailed"; // anything but success

		}

	}	
	

    /**
     * Move item to next step in collaboration area.
     * 
     */
    public String moveItemToNextStep() {
        AustinContext con = AustinContext.getCurrentContext();
        EntryValidationErrors errs = null;
        // Get the loading flag parameter from the request and set that to request as Attribute. To show the
		// loading message while screen reloading (eg. exitall).
		String loadingMsg = request.getParameter("loadingMsg");
		request.setAttribute("loadingMsg", loadingMsg);
		String isNavigation = request.getParameter("isNavigation");
		request.setAttribute("isNavigation", isNavigation);
		int numberOfItems = StringUtils.checkInt(request.getParameter("numberOfItems"), 1);
		int selectedItemIndex = StringUtils.checkInt(request.getParameter("selectedItemIndex"), 1);
        
        String colAreaName = request.getParameter("colAreaName");
        String exitValue = request.getParameter("exitValueForStep");
        // The localised "remove" label coming from the UI is mapped to the drop exit value stored
        // in the workflow, so the comparisons below work on the database value.
        if(exitValue.equalsIgnoreCase(con.getMessage(ResourceList.WORKFLOW_INFO_REMOVE))){
            exitValue = WorkflowStepExitValueEnum.DROP_ENUM.db;
        }
        String comment = StringUtils.checkString(request.getParameter("comment"), "");
        
        ICatalog ctg = con.getCatalogMgr().getCatalogById(Integer.parseInt(request.getParameter("ctgId")));
        IItem item = null;
        
		IItemSet itemSet = con.getCatalogMgr().getItemSet(ctg,new int[] { Integer.parseInt(request.getParameter("itmId")) }, false);
		Iterator itemItr = itemSet.getIterator();
		if (itemItr.hasNext()) {
			item = (IItem) itemItr.next();
		}
        
        // An item kept in the session under SESSION_KEY wins over the one loaded from the
        // database, so edits that have not been saved yet are what get validated and moved.
        if(con.getSessionContext().getFromSession(NewItemUiButtonActionsCommand.SESSION_KEY)!=null){
            item = (IItem)(con.getSessionContext().getFromSession(NewItemUiButtonActionsCommand.SESSION_KEY));
        }
        
        String fixitStepName = Workflow.DEFAULT_FIXIT_STEP_NAME;
        
        ICollaborationArea colArea = con.getWorkflowMgr().getCollaborationAreaByName(colAreaName);
       
        IStepAtPath workflowStepAtPath = StepAtPath.getByTextPath(colArea.getWorkflow().getId(), request.getParameter("caStepName"));
        
        IEntry itemEntry = (IEntry)item;
        
        // The cast above is done before this null check; a null item gives a null entry here and
        // the method returns without using it.
        if(workflowStepAtPath == null || ( item == null ) ){
            return "cantMoveItemToNextStep";
        }
        

        AbstractStep step = (AbstractStep)workflowStepAtPath.getStep();
        String fixitExitValue = WorkflowStepExitValueEnum.FIXIT_ENUM.db;
        String dropExitValue = WorkflowStepExitValueEnum.DROP_ENUM.db;
        // save current UI settings to item so validations would be done on current UI settings.
        NewUiHelper.saveIntoItem(request, (IItem) itemEntry, -1, null);
        // update the item in collaboration area
        errs = NewUiHelper.saveItemIntoWorkflow(colArea, (IItem) itemEntry, workflowStepAtPath, step);
        // if there are validation errors in this item on move item to next step
        // then we need to stop the process and 
        // display the item to user so that he can correct them
        // if user chooses fix it option, or drop it option in the fixit step, then
        // the errors are ignored and the item goes ahead to the next step.
        if (errs.hasErrors() && !fixitExitValue.equals(exitValue) && !(fixitStepName
                .equals(step.getName()) && dropExitValue.equals(exitValue))) {
            con.getSessionContext().saveIntoSession("ValidationErrs", errs);
            con.getSessionContext().saveIntoSession("ItemWithErrs", item);
            request.setAttribute(NewItemUiButtonActionsCommand.ITEM_ERROR, true);
            return "validationFailureInStep";
        }

            // The list only ever holds this one item, so ids always has exactly one element.
            ArrayList entries = new ArrayList();
            entries.add(itemEntry);
            int[] ids = (int[])null;

            if (entries != null) {
                ids = new int[entries.size()];

                int i = 0;
                for (IEntry id : (ArrayList<IEntry>)entries) {
                    ids[i++] = id.getId();
                }
            }

            // A new set is built from the collaboration area's container using the ids, and then
            // narrowed by the filter below.
            IEntrySet entriesToTransit = new ItemSet((ICatalog)colArea.getContainer(), ids, true);
            // this map will keep all the primary keys of the entries
            // and the validation errors they are tied to
            HashMap hmPkeyToValidationErrs = new HashMap();
            // Validation against the step's join rules is skipped both when the user picks the
            // fixit exit and when the item already sits in the fixit step, so in those cases
            // hmPkeyToValidationErrs stays empty.
            if(exitValue.equals(fixitExitValue) || (step.getName().equals(fixitStepName))) {
                // don't do any validation if user chooses fixit option or the item is in the fixit step.
            } else {
                // find the entries that will pass afterJoin and transitJoin
                // rules.
                entriesToTransit = WorkflowWorkListHolder.filterEntrySetToValid(colArea.getContainer(),
                        entriesToTransit, workflowStepAtPath, hmPkeyToValidationErrs, null);
            }

			// only post the event when an entry set is left
			if (entriesToTransit != null) {
				ids = entriesToTransit.getIdSource().getIds();
				EndStepEvent evt = new EndStepEvent(colArea, ids, comment, workflowStepAtPath, exitValue);
				con.getWorkflowMgr().postEvent(evt);
			}
            // if hmPkeyToValidationErrs is empty then all the entries have passed post and pre transit
            // rules so all of them are sent to next step else cant move item to next step.
            if(hmPkeyToValidationErrs.isEmpty() && numberOfItems == 1){	
            	request.setAttribute("colAreaName", colAreaName);
            	return "movedItemToNextStep";
            }else if(hmPkeyToValidationErrs.isEmpty() && numberOfItems > 1){
            	ArrayList primaryKeyList = new ArrayList(); 
            	primaryKeyList = (ArrayList)con.getSessionContext().getFromSession("itemPkList");  
            	// selectedItemIndex is 1-based, so index 1 removes element 0; unlike closeItem
            	// there is no size check, so an index past the list end throws.
            	primaryKeyList.remove(selectedItemIndex-1);
            	con.getSessionContext().saveIntoSession("itemPkList", primaryKeyList); 
            	request.setAttribute("multipleItemReturnIndex", "1");
            	return "multipleItemToNextStep";
            }else{
                return "cantMoveItemToNextStep";
            }
        
    }
    
	/**
	 * Removes the item's mapping to the selected category and stores the changed item
	 * in the session so that the page is reloaded with it.
	 */
	public String removeHierarchyMapping() {

		AustinContext con = AustinContext.getCurrentContext();
		int ctrId = StringUtils.checkInt(request.getParameter("category_tree_id"), -1);
		String selectedCatId = request.getParameter("selectedCatId");
				
		// The item comes only from the session; when nothing is stored under SESSION_KEY this
		// throws on the next line.
		IItem item = (IItem)(con.getSessionContext().getFromSession(NewItemUiButtonActionsCommand.SESSION_KEY));
		ICatalog ctg = item.getCatalog();	
		ctg.getCategoryTree(ctrId);
		
		ItemWorkEntryList itemList = new ItemWorkEntryList(ctg);
		WorkEntry entry = new WorkEntry(item, true);
		itemList.add(entry);
		
		IWorkEntry wentry = null;
		
		List allParentCatIds = item.getParentCategoryIds();
		// The category id is removed as a String, so it matches only if the parent id list holds
		// Strings equal to it.
		allParentCatIds.remove(selectedCatId);
		ArrayList alSelectedCategoriesIds = new ArrayList(allParentCatIds);
		
		ArrayList ctrList = ctg.getCategoryTreeList();
  		for(int i=0; i < ctrList.size(); i++) {
  			
  			ICategoryTree ctrE = (ICategoryTree)ctrList.get(i);
  			
  			// Every category tree of the catalog gets the reduced category list for entry 0, the
  			// only entry in the list.
  			itemList.cutCopyCategoriesForMarked(0, 1, ctrE, alSelectedCategoriesIds, true);
		}
  		
		try {
			wentry = itemList.get(0);
		} catch (RuntimeException e) {
			// A failure to read the edited entry back is wrapped as an AustinException.
			throw new AustinException(e);
		}
		item = (IItem) wentry.getEntry();
		
		// The changed item is stored under CHANGED_ENTRY, and the reload flags make the page show
		// it in place of the stored original.
		con.getSessionContext().saveIntoSession(NewItemUiButtonActionsCommand.CHANGED_ENTRY, item);

		request.setAttribute(NewItemUiButtonActionsCommand.RELOAD_PAGE, "true");
		con.getSessionContext().saveIntoSession("removed_hierarchy_mapping", "true");
		return "removedHierarchyMapping";
	}
		
}
