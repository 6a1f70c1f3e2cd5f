package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.InfoResource;

// Workflow informational resource constants and the related workflow JavaScript and map keys.
public interface ResourceConstants3
{
	/**
	 * Informational message for invalid input: you cannot add a duplicate exit
	 * value for a particular workflow step. Error message if person has added a
	 * duplicate exit value for a workflow step. The parameter is step name
	 */
   public static final InfoResource WORKFLOW_INFO_ERROR_CANNOT_ADD_DUPLICATE_EXIT_VALUE =       new InfoResource(10961);

	/**
	 * Informational message: Exit values that are taken by default cannot be deleted from {0}. Enter new exit values before deleting these exit values.
	 */
   
    public static final InfoResource WORKFLOW_INFO_ERROR_CANNOT_DELETE_DEFAULT_EXIT_VALUE_FOR_STEP =   new InfoResource(10962);
     
	
   
	/**
	 * Informational message: indicates the default exit value for a workflow step
	 */
	public static final InfoResource WORKFLOW_INFO_DEFAULT_EXIT_VALUE =               new InfoResource(10963);
	/**
	 * Informational message: Works with "Enter comma-separated email
	 * addresses", which is a label
	 */
	public static final InfoResource WORKFLOW_INFO_ENTER_COMMA_SEPARATED_EMAILS =     new InfoResource(10964);
	/**
	 * Informational message. The parameter is the step description, the next
	 * parameter is the step name, the following parameter is the exitvalues for
	 * the step. Messages to trigger user for a workflow step when entered. The
	 * messages are generated based on the work flow details, mapped into the
	 * attributes.
	 */
	public static final InfoResource WORKFLOW_INFO_TRIGGER_MESSAGE_TO_EMAILS_STEP_ENTERED =  new InfoResource(10965);
	/**
	 * Informational message. The parameter is the step description, the next
	 * parameter is the step name. Messages to trigger user for a workflow step
	 * when timeout. The messages are generated based on the work flow details,
	 * mapped into the attributes.
	 */
	public static final InfoResource WORKFLOW_INFO_TRIGGER_MESSAGE_TO_EMAILS_STEP_TIMEOUT =  new InfoResource(10966);
	/**
	 * Informational message: one performer must be selected for a user
	 */
	public static final InfoResource WORKFLOW_INFO_ONE_PERFORMER_SHOULD_BE_SELECTED =    new InfoResource(10967);
	/**
	 * Informational message: Workflow name exists. The user must enter a new
	 * workflow name.
	 */
	public static final InfoResource WORKFLOW_INFO_WORKFLOW_NAME_EXISTS_PLEASE_RENAME =  new InfoResource(10968);
	/**
	 * Informational message: Workflow is successfully updated.
	 */
	public static final InfoResource WORKFLOW_INFO_WORKFLOW_SUCCESSFULLY_UPDATED =    new InfoResource(10969);
	/**
	 * Informational message: The step has been deleted from the workflow. The
	 * paran is step name
	 */
	public static final InfoResource WORKFLOW_INFO_STEP_DELETED_FROM_WORKFLOW =       new InfoResource(10970);
	/**
	 * Informational message: Steps have been deleted from the workflow.
	 */
	public static final InfoResource WORKFLOW_INFO_STEPS_DELETED_FROM_WORKFLOW =      new InfoResource(10971);
	/**
	 * Informational message: the nested workflow step has been correctly added
	 * to the workflow.
	 */
	public static final InfoResource WORKFLOW_INFO_NESTED_WORKFLOW_STEP_ADDED =       new InfoResource(10972);
	/**
	 * Informational message: a nested step has been added, and this will
	 * possibly cause an infinite recursion. Therefore, this nested (sub)
	 * workflow step cannot be added. The parameter is step name
	 */
	public static final InfoResource WORKFLOW_INFO_INFINITE_RECURSION_POSSIBLE_NESTED_WORKFLOW_STEP_NOT_ADDED =  new InfoResource(10973);
	

	/**
	 * An error has occurred in a workflow operation: parameter 1 is the error
	 * message, parameter 2 is the name of the method
	 */
	public static final InfoResource WORKFLOW_INFO_ERROR =                            new InfoResource(10974);
	/**
	 * Some paths in the workflow do not arrive at a final success or failure
	 * step, they remain in transit
	 */
	public static final InfoResource WORKFLOW_INFO_SOME_PATHS_DO_NOT_REACH_FINAL_STEP =  new InfoResource(10975);
	/**
	 * Validation messages:
	 */
	public static final InfoResource WORKFLOW_INFO_FAILED_VALIDATION_MESSAGES =       new InfoResource(10976);
	/**
	 * Step that allows entries to be added does not reach a final success or
	 * failure step. Items that arrive via this step may remain in transit
	 * indefinitely
	 */
	public static final InfoResource WORKFLOW_INFO_STEP_ALLOWS_ENTRY_TO_BE_ADDED_DO_NOT_REACH_FINAL_STEP =  new InfoResource(10977);

	/**
	 * Informational message: parameter is the number of threads the workflow
	 * service supports
	 */
	public static final InfoResource WORKFLOW_INFO_NUMBER_OF_THREADS =                new InfoResource(10978);
	/**
	 * Informational message: gives total number of threads: parameter is the
	 * number threads
	 */
	public static final InfoResource WORKFLOW_INFO_TOTAL_THREADS =                    new InfoResource(10979);
	/**
	 * Informational message: shows how many threads are busy: the parameter is
	 * the number of threads
	 */
	public static final InfoResource WORKFLOW_INFO_BUSY_THREADS =                     new InfoResource(10980);
	/**
	 * Informational message: a heading that indicates this is info about the
	 * processor service of the workflow engine
	 */
	public static final InfoResource WORKFLOW_INFO_WORKFLOW_ENGINE =                  new InfoResource(10981);
	/**
	 * Informational message: indicates the workflow service is running
	 */
	public static final InfoResource WORKFLOW_INFO_RUNNING_PROCESSOR_SERVICE =        new InfoResource(10982);
	/**
	 * Information message: The workflow poll time is: parameter is the poll
	 * time
	 */
	public static final InfoResource WORKFLOW_INFO_DB_POLL_TIME =                     new InfoResource(10983);
	/**
	 * Information message: the workflow deadline thread is: the parameter
	 * indicates whether deadline checking is enabled
	 */
	public static final InfoResource WORKFLOW_INFO_WORKFLOW_DEADLINE_THREAD =         new InfoResource(10984);
	/**
	 * Informational message: the thread {0} is alive. Parameters are thread
	 * sequence number, and thread name
	 */
	public static final InfoResource WORKFLOW_INFO_ALIVE_THREAD =                     new InfoResource(10985);
	/**
	 * Informational message: the running thread {0} is idle. The Parameter is
	 * the thread sequence number
	 */
	public static final InfoResource WORKFLOW_INFO_RUNNING_THREAD =                   new InfoResource(10986);
	/**
	 * Informational message: the thread {0} is not alive. The Parameter is the
	 * thread sequence number
	 */
	public static final InfoResource WORKFLOW_INFO_NOT_ALIVE =                        new InfoResource(10987);
	/**
	 * The entries are currently in progress and checked in: The parameter is a
	 * comma-separated list of attribute numbers.
	 */
	public static final InfoResource WORKFLOW_INFO_CHECKED_IN_ENTRIES =               new InfoResource(10988);
	/**
	 * Issue a move operation to move the entries to another drop
	 */
	public static final InfoResource WORKFLOW_INFO_MOVE_TO_OTHER_DROP =               new InfoResource(10989);
	
	/** "Collaboration Timeout occurred" */
	public static final InfoResource WORKFLOW_INFO_TIMEOUTEVENT_COLLABORATION_TIMEOUT =  new InfoResource(10990);
	/**
	 * An error occurred while saving the workflow. The parameter is the error
	 * message
	 */
	public static final InfoResource WORKFLOW_INFO_ERROR_SAVING_WORKFLOW =            new InfoResource(10991);
	/**
	 * Error deleting workflow step. The parameter is the error message
	 */
	public static final InfoResource WORKFLOW_INFO_ERROR_DELETING_WORKFLOW_STEP =     new InfoResource(10992);
	/**
	 * Error deleting workflow steps. The parameter is the error message
	 */
	public static final InfoResource WORKFLOW_INFO_ERROR_DELETING_WORKFLOW_STEPS =    new InfoResource(10993);
	/**
	 * An error has occurred while adding a nested workflow step. The parameter
	 * is the detailed error message
	 */
	public static final InfoResource WORKFLOW_INFO_ERROR_ADDING_NESTED_WORKFLOW_STEP =   new InfoResource(10994);
	/**
	 * Deadline hook script is disabled because there are no valid recipients
	 * specified in the workflow
	 */
	public static final InfoResource WORKFLOW_INFO_DISABLED_DEADLINE_NOTIFICATION_EMAILS =   new InfoResource(10995);
	/**
	 * Select only one node for specified workflow step type
	 */
	public static final InfoResource WORKFLOW_INFO_SELECT_ONE_NODE_FOR_STEP_TYPE =      new InfoResource(10996);
	/**
	 * Message warning the user that the workflow has unsaved changes
	 */
	public static final InfoResource WORKFLOW_INFO_WORKFLOW_HAS_UNSAVED_CHANGES =      new InfoResource(10997);
	/**
	 * Message asking user if they want to edit the selected transition
	 */
	public static final InfoResource WORKFLOW_INFO_EDIT_SELECTED_TRANSITION =         new InfoResource(10998);
	/**
	 * Message asking user if they want to save the custom transition
	 */
	public static final InfoResource WORKFLOW_INFO_SAVE_CUSTOM_TRANSITION =           new InfoResource(10999);
	/**
	 * Message asking user if they want to reflect the transition horizontally
	 */
	public static final InfoResource WORKFLOW_INFO_REFLECT_TRANSITION_HORIZONTALLY =  new InfoResource(11000);
	/**
	 * Message asking user if they want to reflect the transition vertically
	 */
	public static final InfoResource WORKFLOW_INFO_REFLECT_TRANSITION_VERTICALLY =    new InfoResource(11001);
	/**
	 * Message asking user if they want to delete the selected transition
	 */
	public static final InfoResource WORKFLOW_INFO_DELETE_SELECTED_CUSTOM_TRANSITION =   new InfoResource(11002);
	
	/** Label for inserting a column */
	public static final InfoResource WORKFLOW_INFO_INSERT_COLUMN =                    new InfoResource(11003);
	/** Label for inserting a row */
	public static final InfoResource WORKFLOW_INFO_INSERT_ROW =                       new InfoResource(11004);
	/** Label for deleting a column */
	public static final InfoResource WORKFLOW_INFO_DELETE_COLUMN =                    new InfoResource(11005);
	/** Label for deleting a row */
	public static final InfoResource WORKFLOW_INFO_DELETE_ROW =                       new InfoResource(11006);
	/** "Move Row Up" */
	public static final InfoResource WORKFLOW_INFO_MOVE_ROW_UP =                      new InfoResource(11007);
	/** "Move Row Down" */
	public static final InfoResource WORKFLOW_INFO_MOVE_ROW_DOWN =                    new InfoResource(11008);
	/** "Move Column Left" */
	public static final InfoResource WORKFLOW_INFO_MOVE_COL_LEFT =                    new InfoResource(11009);
	/** "Move Column Right" */
	public static final InfoResource WORKFLOW_INFO_MOVE_COL_RIGHT =                   new InfoResource(11010);
	/** "Preview Final Diagram" */
	public static final InfoResource WORKFLOW_INFO_PREVIEW_FINAL_DIAGRAM =            new InfoResource(11011);
	/** "Reset to Edit Mode" */
	public static final InfoResource WORKFLOW_INFO_RESET_TO_EDIT_MODE =               new InfoResource(11012);
	/**
	 * Message for MapAttributes panel, exit value field (group name followed by
	 * colon, then exit value)
	 */
	public static final InfoResource WORKFLOW_INFO_EXITVALUE =                        new InfoResource(11013);
	
	/**
	 * Field label for workflow name on Process Details panel; precedes
	 * workflow's user setting
	 */
	public static final InfoResource WORKFLOW_INFO_WORKFLOW_NAME =                    new InfoResource(11014);
	
	/** Field name for step path on Process Details panel */
	public static final InfoResource WORKFLOW_INFO_STEP_PATH =                        new InfoResource(11015);
	
	/** old value (Track History panel) */
	public static final InfoResource WORKFLOW_INFO_OLD_VALUE =                        new InfoResource(11016);
	
	/** new value (Track History panel) */
	public static final InfoResource WORKFLOW_INFO_NEW_VALUE =                        new InfoResource(11017);
	
// Resources for workflow diagram builder:
	
	/** "No Graph." */
	public static final InfoResource WORKFLOW_INFO_NO_GRAPH =                         new InfoResource(11018);
	
	/** "Desc." */
	public static final InfoResource WORKFLOW_INFO_DESCRIPT =                         new InfoResource(11019);
	
	/** "Path:" */
	public static final InfoResource WORKFLOW_INFO_PATH_COLON =                       new InfoResource(11020);
	
	/** "Type:" */
	public static final InfoResource WORKFLOW_INFO_TYPE_COLON =                       new InfoResource(11021);

	public static final InfoResource WORKFLOW_INFO_VIEW_ITEMS=  new InfoResource (11022);
 
	public static final InfoResource WORKFLOW_INFO_VIEW_ITEM=  new InfoResource(11023);
	
	public static final InfoResource WORKFLOW_INFO_ENTIRE_WORKLIST=  new InfoResource (11024);
	
	public static final InfoResource WORKFLOW_INFO_NEW_COLLABORATION= new InfoResource (11025);
	
	public static final InfoResource WORKFLOW_INFO_DEADLINE= new InfoResource (11026);
	
	public static final InfoResource WORKFLOW_INFO_WORKFLOW_ADDED= new InfoResource (11027);
	
	public static final InfoResource WORKFLOW_INFO_WORKFLOW_UPDATED= new InfoResource (11028);
	
	public static final InfoResource WORKFLOW_INFO_PAGE_FOR_DETAILS_OF_COLLABORATION_AREAS1=   new InfoResource (11029);
	
	public static final InfoResource WORKFLOW_INFO_SELECTED_ENTRIES_ONLY= new InfoResource (11030);
	
	public static final InfoResource WORKFLOW_INFO_COL_AREA_NOT_FOUND=    new InfoResource (11031); 
	
	public static final InfoResource WORKFLOW_INFO_SELECT_ATTRIBUTE_COLLECTIONS_FOR_STEPS1= new InfoResource (11032);
	
	public static final InfoResource WORKFLOW_INFO_DETAILS_OF_ALL_WORKFLOWS1= new InfoResource (11033);
	
	public static final InfoResource WORKFLOW_INFO_COLLABORATION_AREA_NAME= new InfoResource (11034);
	
	public static final InfoResource WORKFLOW_INFO_NEW_WORKFLOW= new InfoResource(11035);
	
	public static final InfoResource WORKFLOW_INFO_NESTED_WORKFLOW = new InfoResource(11036);
	
	public static final InfoResource WORKFLOW_INFO_SUCCESS= new InfoResource (11037);
	
	public static final InfoResource WORKFLOW_INFO_FAILURE= new InfoResource(11038);
	
	public static final InfoResource WORKFLOW_INFO_FIXIT= new InfoResource(11039);
	
	public static final InfoResource WORKFLOW_INFO_INITIAL= new InfoResource (11040);
	
	public static final InfoResource WORKFLOW_INFO_WORKFLOW_STEP_NAME=  new InfoResource(11041);
	
	public static final InfoResource WORKFLOW_INFO_RESERVE_ENTRIES_LABEL= new InfoResource (11042);
	
	public static final InfoResource WORKFLOW_INFO_RESERVE_ENTRIES_TOOLTIP= new InfoResource (11043);
	
	public static final InfoResource WORKFLOW_INFO_SET_EXITVALUE= new InfoResource (11044);
	
	public static final InfoResource WORKFLOW_INFO_REMOVE=  new InfoResource (11045);
	
	public static final InfoResource WORKFLOW_INFO_STEP_NAME= new InfoResource (11046);
	
	public static final InfoResource WORKFLOW_INFO_ITEM_WITH_VERSION = new InfoResource (11047);
	
	public static final InfoResource WORKFLOW_INFO_CATALOG_WITH_VERSION= new InfoResource (11048);
	
	public static final InfoResource WORKFLOW_INFO_COLON= new InfoResource (11049);
	
	public static final InfoResource WORKFLOW_INFO_ENCODING =new InfoResource (11050);
	
	public static final InfoResource WORKFLOW_INFO_ITEMS =new InfoResource (11051);
	
	public static final InfoResource WORKFLOW_INFO_ATTRIBUTE =new InfoResource (11052);
	
	// Workflow approval tracking report
	public static final InfoResource WORKFLOW_INFO_PENDING_APPROVAL_USERS =new InfoResource(11053);
	
	public static final InfoResource WORKFLOW_INFO_PENDING_APPROVAL_ROLES =new InfoResource(11054);
	
	public static final InfoResource WORKFLOW_INFO_APPROVED_USERS =new InfoResource(11055);
	
	public static final InfoResource WORKFLOW_INFO_APPROVED_ROLES =new InfoResource(11056);
	
	public static final InfoResource WORKFLOW_INFO_STEP_TYPE_UNSET =  new InfoResource(11057);
	
	public static final InfoResource WORKFLOW_INFO_STEP_TYPE_VALUE = new InfoResource(11058);

	public static final InfoResource WORKFLOW_INFO_PRIOR_STEP =  new InfoResource(11059);
	
	public static final InfoResource WORKFLOW_INFO_DESTINATION_STEPS =  new InfoResource(11060);
	
	public static final InfoResource WORKFLOW_INFO_SOURCE_STEP =  new InfoResource(11061);	
	
	/** "Collaboration Area" */
	public static final InfoResource WORKFLOW_INFO_COLLABORATION_AREA =  new InfoResource(11062);
	public static final InfoResource WORKFLOW_INFO_ENTRY_IDS =  new InfoResource(11063);
	public static final InfoResource WORKFLOW_INFO_LOG_ATTRIBS =  new InfoResource(11064);
	/** "Entry Differences" */
	public static final InfoResource WORKFLOW_INFO_ENTRY_DIFFERENCES =  new InfoResource(11065);
	public static final InfoResource WORKFLOW_INFO_DEADLINE_STEP_AT_PATH_ID =  new InfoResource(11066);
	/** Reserving Entry */
	public static final InfoResource WORKFLOW_INFO_RESERVING_ENTRY =  new InfoResource(11067);
	/** Releasing Entry */
	public static final InfoResource WORKFLOW_INFO_RELEASING_ENTRY =  new InfoResource(11068);
	public static final InfoResource WORKFLOW_INFO_COL_AREA =  new InfoResource(11069);
	public static final InfoResource WORKFLOW_INFO_COLLABORATION_AREA_NOT_EXIST_OR_DELETED =  new InfoResource(11070);
	public static final InfoResource WORKFLOW_INFO_UNEXPECTED_ERROR_OCCURRED= new InfoResource(11071);
	
	public static final InfoResource WORKFLOW_INFO_VIEW_WORKFLOW_DEFINITION=  new InfoResource(11072);
	public static final InfoResource WORKFLOW_INFO_ENTRIES=  new InfoResource(11073);
	/** "Entry" */
	public static final InfoResource WORKFLOW_INFO_ENTRY=  new InfoResource(11074);
	/** "View Step Definition" */
	public static final InfoResource WORKFLOW_INFO_VIEW_STEP_DEFINITION=  new InfoResource(11075);
	public static final InfoResource WORKFLOW_INFO_RESERVE=  new InfoResource(11076);
	public static final InfoResource WORKFLOW_INFO_ENTRY_RESERVED_BY_SELF=  new InfoResource(11077);
	public static final InfoResource WORKFLOW_INFO_ENTRY_RESERVED_BY_OTHER_USER=  new InfoResource(11078);
	public static final InfoResource WORKFLOW_INFO_RELEASE= new InfoResource(11079);
	public static final InfoResource WORKFLOW_INFO_EXIT_STEP = new InfoResource(11080);

	public static final InfoResource WORKFLOW_INFO_REFRESH= new InfoResource(11081);
	
	public static final InfoResource WORKFLOW_INFO_INVALIDINPUT= new InfoResource(11082);
	
    public static final InfoResource WORKFLOW_INFO_ADD_ITEM_LOCATIONS = new InfoResource(11083);
    public static final InfoResource WORKFLOW_INFO_LOCATION_HIERARCHY = new InfoResource(11084);    
    public static final InfoResource WORKFLOW_INFO_ADD_LOCATION_HIERARCHY = new InfoResource(11085); 
    public static final InfoResource WORKFLOW_INFO_MODIFY_LOCATION_AVAILABILITY = new InfoResource(11086);      
    public static final InfoResource WORKFLOW_INFO_ITEM_LOCATION = new InfoResource(11087);
    
	public static final InfoResource WORKFLOW_INFO_STEP_GROUP= new InfoResource(11088);
	public static final InfoResource WORKFLOW_INFO_STEP_TYPE= new InfoResource(11089);
	
	public static final InfoResource WORKFLOW_INFO_STEP_IMAGE= new InfoResource(11090);
	
	public static final InfoResource WORKFLOW_INFO_STEP_DESC= new InfoResource(11091);
	
	public static final InfoResource WORKFLOW_INFO_EXIT_VALUE_DESC= new InfoResource(11092);
	public static final InfoResource WORKFLOW_INFO_EXIT_VALUE_EDITABLE = new InfoResource(11093);
	
	public static final InfoResource WORKFLOW_INFO_PERFORMER_DETAIL = new InfoResource(11094);
	
	public static final InfoResource WORKFLOW_INFO_NODE_DETAIL = new InfoResource(11095);
	
	public static final InfoResource WORKFLOW_INFO_CAN_ADD_ENTRIES = new InfoResource(11096);
	
	public static final InfoResource WORKFLOW_INFO_SCRIPT_DETAIL = new InfoResource(11097);

	public static final InfoResource WORKFLOW_INFO_BASE_SYSTEM = new InfoResource(11098);
	
   public static final InfoResource WORKFLOW_INFO_USER_TYPE = new InfoResource(11099);
	
   public static final InfoResource WORKFLOW_INFO_AUTOMATED= new InfoResource (11100);
   
	public static final InfoResource WORKFLOW_INFO_INITIAL_STEP_DESC= new InfoResource(11101);
	public static final InfoResource WORKFLOW_INFO_SUCCESS_STEP_DESC= new InfoResource(11102);
	
	public static final InfoResource WORKFLOW_INFO_FAILURE_STEP_DESC= new InfoResource(11103);
	
	public static final InfoResource WORKFLOW_INFO_FIXIT_STEP_DESC= new InfoResource(11104);
	
	public static final InfoResource WORKFLOW_INFO_AND_APPROVAL_STEP_DESC= new InfoResource(11105);
	
	public static final InfoResource WORKFLOW_INFO_OR_APPROVAL_STEP_DESC= new InfoResource(11106);
	
	public static final InfoResource WORKFLOW_INFO_DISPATCH_STEP_DESC= new InfoResource(11107);
	
	public static final InfoResource WORKFLOW_INFO_MODIFY_STEP_DESC= new InfoResource(11108);
	
	public static final InfoResource WORKFLOW_INFO_GENERAL_STEP_DESC= new InfoResource(11109);
	
	public static final InfoResource WORKFLOW_INFO_AUTOMATED_STEP_DESC= new InfoResource(11110);
	
	public static final InfoResource WORKFLOW_INFO_WAIT_STEP_DESC= new InfoResource(11111);
	
	public static final InfoResource WORKFLOW_INFO_MAKE_UNIQUE_STEP_DESC= new InfoResource(11112);
	
	public static final InfoResource WORKFLOW_INFO_MERGE_STEP_DESC= new InfoResource(11113);
	
	
	public static final InfoResource WORKFLOW_INFO_CONDENSER_STEP_DESC= new InfoResource(11114);
	
	public static final InfoResource WORKFLOW_INFO_INTERIM_CHECKOUT_STEP_DESC= new InfoResource(11115);
	
	public static final InfoResource WORKFLOW_INFO_INTERIM_CHECKIN_STEP_DESC= new InfoResource(11116);
	
	public static final InfoResource WORKFLOW_INFO_NESTED_WORKFLOW_STEP_DESC= new InfoResource(11117);

	public static final InfoResource WORKFLOW_INFO_SELECTIONS_NOT_SUPPORTED_COL= new InfoResource(11118);
	
	public static final InfoResource WORKFLOW_INFO_NOT_VALID_SELECTION_FOR_COLLABORATION_AREA= new InfoResource(11119);
	
	public static final InfoResource WORKFLOW_INFO_NO= new InfoResource(11120);
	
	public static final InfoResource WORKFLOW_INFO_YES= new InfoResource(11121);
	
	public static final InfoResource WORKFLOW_INFO_AT_LEAST_ONE= new InfoResource(11122);
	
	public static final InfoResource WORKFLOW_INFO_WILL_REFETCH_NODE= new InfoResource(11123);
	
	public static final InfoResource WORKFLOW_INFO_TRANSITION_FOR_AUTOMATED_STEP= new InfoResource(11124);
	
	public static final InfoResource WORKFLOW_INFO_TRANSITION_FOR_AUTOMATED_STEP_DETAIL= new InfoResource(11125);
	
	public static final InfoResource WORKFLOW_INFO_TRANSITION_FOR_USER_STEP= new InfoResource(11126);
	
	public static final InfoResource WORKFLOW_INFO_TRANSITION_FOR_USER_STEP_DETAIL= new InfoResource(11127);
	
	public static final InfoResource WORKFLOW_INFO_AUTOMATED_STEP_NEEDS_ENTRY= new InfoResource(11128);
	public static final InfoResource WORKFLOW_INFO_USER_NEED_CHECK_ADD_ENTRY= new InfoResource(11129);
	public static final InfoResource WORKFLOW_INFO_INTERIM_CHECKOUT= new InfoResource(11130);
	public static final InfoResource WORKFLOW_INFO_INTERIM_CHECKIN= new InfoResource(11131);
	public static final InfoResource WORKFLOW_INFO_EXCLUSIVE_LOCK_ON_CA= new InfoResource(11132);
	public static final InfoResource WORKFLOW_INFO_INSUFFICIENT_ATTRIBUTE_COLLECTION= new InfoResource(11133);
	public static final InfoResource WORKFLOW_INFO_STARTING_THE_WORKFLOW_DEADLINE_THREAD_NOW= new InfoResource(11134);
	public static final InfoResource WORKFLOW_INFO_DEADLINE_THREAD_STARTED= new InfoResource(11135);
	public static final InfoResource WORKFLOW_INFO_UPDATED_DEADLINE= new InfoResource(11136);
	public static final InfoResource WORKFLOW_INFO_OLDATTRIBUTESFROMNEW_GOT_NULL_GROUP_FOR_GROUPID= new InfoResource(11137);
	public static final InfoResource WORKFLOW_INFO_OLDATTRIBUTESFROMNEW_GOT_EMPTY_SET_OF_SPECNODEIDS_FOR_GROUPID= new InfoResource(11138);
	public static final InfoResource WORKFLOW_INFO_SELECT_UNSELECT_TOOLTIP= new InfoResource(11139);
	
	
	
	/**
	 * Javascript message saying that the source window was closed and the
	 * operation has been cancelled.
	 */
	public static final int WORKFLOW_JAVASCRIPT_SRC_WINDOW_CLOSED_OPERATION_CANCELED =      11140;
	/**
	 * Operation is not permitted on this workflow definition.
	 */
	public static final int WORKFLOW_JAVASCRIPT_OPERATION_NOT_PERMITTED_ON_THIS_WORKFLOW =  11141;
	/**
	 * Javascript confirmation for deleting the selected workflow
	 */
	public static final int WORKFLOW_JAVASCRIPT_CONFIRM_DELETE_SELECTED_WORKFLOW =    11142;
	/**
	 * Javascript confirmation for deleting the selected step
	 */
	public static final int WORKFLOW_JAVASCRIPT_CONFIRM_DELETE_SELECTED_STEP =        11143;
	/**
	 * Invalid Type: for key: is the category, second parameter is something like
	 * the step name
	 */
	public static final int WORKFLOW_JAVASCRIPT_INVALID_TYPE_COLON =                  11144;
	// Javascript resources:
	/**
	 * Javascript resource: "Path:"
	 */
	public static final int WORKFLOW_JAVASCRIPT_TP_PATH =                             11145;
	/**
	 * Javascript resource: "Desc."
	 */
	public static final int WORKFLOW_JAVASCRIPT_DESC =                                11146;
	/**
	 * Javascript resource:  "Type:"
	 */
	public static final int WORKFLOW_JAVASCRIPT_TYPE =                                11147;
	/**
	 * Javascript resource: " No Entries. " */
	public static final int WORKFLOW_JAVASCRIPT_NO_ENTRIES =                          11148;    
	/**
	 * Javascript resource: "Transitions Out:" */
	public static final int WORKFLOW_JAVASCRIPT_TRANSITIONS_OUT =                     11149;
	/**
	 * Javascript resource: "Transitions In:"     */
	public static final int WORKFLOW_JAVASCRIPT_TRANSITIONS_IN =                      11150;   
	/**
	 * Javascript resource:     * "Cannot add exit values to included steps"
	 */
	public static final int WORKFLOW_JAVASCRIPT_DISABLED_ADD_EXIT_VALUES =            11151;    
	/**
	 * Javascript resource: * "Cannot add attribute groups to included steps"
	 */
	public static final int WORKFLOW_JAVASCRIPT_DISABLED_ADD_ATTR_GROUPS =            11152;    
	/**
	 * Javascript resource: "Cannot add performers to included steps"
	 */
	public static final int WORKFLOW_JAVASCRIPT_DISABLED_ADD_PERFORMERS =             11153;
	/**
	 * Warning on exit: You have unsaved changes. Continuing will
	 * cause loss of these changes.
	 */
	public static final int WORKFLOW_JAVASCRIPT_UNSAVED_CHANGES_EXIT =                11154;   

/**
 * Instances tab (under Collaboration tab)
 */
public static final int WORKFLOW_MAP_WORKFLOW_INSTANCES = 11155;
/**
 * CA panel (row 2, col 1)
 */
public static final int WORKFLOW_MAP_NEW_STAGING_AREA = 11156;
/**
 * CA panel (row 2, col 2)
 */
public static final int WORKFLOW_MAP_ADD_STEP = 11157;
/**
 * CA panel (row 2, col 3)
 */
public static final int WORKFLOW_MAP_ADD_SCRIPT = 11158;
/**
 * CA panel (row 2, col 4)
 */
public static final int WORKFLOW_MAP_DELETE_STEP = 11159;
/**
 * CA panel (row 2, col 5)
 */
public static final int WORKFLOW_MAP_ADD_WORKFLOW = 11160;
/**
 * Add New Workflow at Struc Admin Flow tab
 */
public static final int WEBACTION_ALT_INFO_NEWWORKFLOW = 11161;

}
