package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.resource.InfoResource;

/**
 * This interface contains resource constant values for resources in the
 * 2GA module.
 */
public interface ResourceConstants2GA
{
	// from Collaboration Area Items Edit Options Enum
	public static final int COLAREAITEMSEDITOPTIONSENUM_ENUM_STR_VIEW_ALL_MY_RECORDS = 9448;
	/**
	 * The ids in this interface run without gaps or repeats from 9448 up to 9633. A new resource
	 * should take the next free number, not reuse one here, so that two keys never resolve to the
	 * same text.
	 */
	public static final int COLAREAITEMSEDITOPTIONSENUM_ENUM_STR_VIEW_ALL_RECORDS_NOT_YET_RESERVED = 9449;
	/**
	 * Plain int fields are compile-time constants, so Java copies their values into every class
	 * that reads them. If one of these numbers changes, all code that uses it must be recompiled,
	 * or it keeps the old id.
	 */
	public static final int COLAREAITEMSEDITOPTIONSENUM_ENUM_STR_VIEW_ALL_RECORDS_RESERVED_BY_OTHERS = 9450;
    
	// from Request Status Enum
	public static final int REQUESTSTATUSENUM_ENUM_STR_PENDING = 9451;
	/**
	 * REJECTED also appears under the step exit values as 9476. Each enum gets its own id even
	 * when the label is the same, so one enum's text can change without affecting the other.
	 */
	public static final int REQUESTSTATUSENUM_ENUM_STR_REJECTED = 9452;
	/**
	 * APPROVED is likewise kept apart from the step exit value APPROVED at 9475.
	 */
	public static final int REQUESTSTATUSENUM_ENUM_STR_APPROVED = 9453;
	public static final int REQUESTSTATUSENUM_ENUM_STR_CANCELED = 9454;
	/**
	 * RUNNING also appears in the workflow status group as 9471, with a separate id.
	 */
	public static final int REQUESTSTATUSENUM_ENUM_STR_RUNNING = 9455;
	/**
	 * NEW is kept apart from the workflow event status NEW at 9461.
	 */
	public static final int REQUESTSTATUSENUM_ENUM_STR_NEW = 9456;
    
	// from Request Type Enum
	public static final int REQUESTTYPEENUM_ENUM_STR_AGGREGATION = 9457;
	/**
	 * Each group of enum strings takes a consecutive block of ids, in the order its values are
	 * listed here.
	 */
	public static final int REQUESTTYPEENUM_ENUM_STR_SYNDICATION = 9458;
    
	// from Workflow Deadline Type Enum
	public static final int WORKFLOWDEADLINETYPEENUM_ENUM_STR_DATE = 9459;
	/**
	 * DATE and DURATION are the only two deadline type strings in this interface.
	 */
	public static final int WORKFLOWDEADLINETYPEENUM_ENUM_STR_DURATION = 9460;
    
	// from Workflow Event Status Enum 
	public static final int WORKFLOWEVENTSTATUSENUM_ENUM_STR_NEW = 9461;
	/**
	 * The four event status strings take the consecutive ids 9461 to 9464.
	 */
	public static final int WORKFLOWEVENTSTATUSENUM_ENUM_STR_PROCESSING = 9462;
	public static final int WORKFLOWEVENTSTATUSENUM_ENUM_STR_DONE = 9463;
	public static final int WORKFLOWEVENTSTATUSENUM_ENUM_STR_ERROR = 9464;

	// from Workflow Performer Type Enum
	public static final int WORKFLOWPERFORMERTYPEENUM_ENUM_STR_USER = 9465;
	/**
	 * USER is kept apart from the state type USER at 9468.
	 */
	public static final int WORKFLOWPERFORMERTYPEENUM_ENUM_STR_ROLE = 9466;
    
	// from Workflow State Type Enum
	public static final int WORKFLOWSTATETYPEENUM_ENUM_STR_START = 9467;
	/**
	 * The four state type strings run from 9467 to 9470.
	 */
	public static final int WORKFLOWSTATETYPEENUM_ENUM_STR_USER = 9468;
	public static final int WORKFLOWSTATETYPEENUM_ENUM_STR_SYSTEM = 9469;
	public static final int WORKFLOWSTATETYPEENUM_ENUM_STR_END = 9470;
    
	// from Workflow Status Enum
	public static final int WORKFLOWSTATUSENUM_ENUM_STR_RUNNING = 9471;
	/**
	 * Only RUNNING and COMPLETED have status strings here. The images for the same two states are
	 * at 9579 and 9580.
	 */
	public static final int WORKFLOWSTATUSENUM_ENUM_STR_COMPLETED = 9472;
    
	// from Workflow Step Exit Value Enum
	public static final int WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_SUCCESS = 9473;
	public static final int WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_FAILURE = 9474;
	/**
	 * Several exit values share names with step types (FAILURE, SUCCESS, TIMEOUT, FIXIT), but each
	 * name has a separate id in each group.
	 */
	public static final int WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_APPROVED = 9475;
	public static final int WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_REJECTED = 9476;
	public static final int WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_DONE = 9477;
	public static final int WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_TIMEOUT = 9478;
	public static final int WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_CHECKIN = 9479;
	public static final int WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_DROP = 9480;
	public static final int WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_FIXIT = 9481;
	/**
	 * The ten exit value strings take the ids 9473 to 9482.
	 */
	public static final int WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_REMOVE = 9482;
    
	// from Workflow Step Type Enum
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_INITIAL = 9483;
	/**
	 * The step type strings run from 9483 to 9500, 18 entries in all.
	 */
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_FAILURE = 9484;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_SUCCESS = 9485;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_TIMEOUT = 9486;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_FIXIT = 9487;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_AND_APPROVAL = 9488;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_OR_APPROVAL = 9489;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_MODIFY = 9490;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_DISPATCH = 9491;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_MERGE = 9492;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_GENERAL = 9493;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_AUTOMATED = 9494;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_WAIT = 9495;
	/**
	 * The order of the step type strings differs from the order of the step type images further
	 * down. No fixed offset leads from one to the other. For example, INITIAL is 9483 here, but
	 * its image is 9590, while FAILURE is 9484 here and its image is 9587.
	 */
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_MAKE_UNIQUE = 9496;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_INTERIM_CHECKOUT = 9497;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_INTERIM_CHECKIN = 9498;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_CONDENSER = 9499;
	/**
	 * NESTED_WORKFLOW ends the enum string range. The error resources start at the next id, 9501.
	 */
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_NESTED_WORKFLOW = 9500;
	
    // workflow error resources
	public static final ErrorResource WORKFLOW_ERROR_NO_WORKFLOW_FOUND_BY_ID = new ErrorResource(9501);
	/**
	 * Unlike the enum and image ids, each error id is wrapped in an ErrorResource object. These
	 * fields are not compile-time constants, so callers read them at run time rather than copying
	 * the number, and the objects are created when the interface is initialized.
	 */
	public static final ErrorResource WORKFLOW_ERROR_NO_WORKFLOW_DEFINITION_FOUND_FOR_COMPANY = new ErrorResource(9502);
	public static final ErrorResource WORKFLOW_ERROR_NO_WORKFLOW_DOCUMENT_FOUND_FOR_SPEC = new ErrorResource(9503);
	public static final ErrorResource WORKFLOW_ERROR_NO_WORKFLOW_STATE_FOUND = new ErrorResource(9504);
	/**
	 * This is the general workflow error. The entries around it cover specific failures.
	 */
	public static final ErrorResource WORKFLOW_ERROR_GENERIC = new ErrorResource(9505);
	public static final ErrorResource WORKFLOW_ERROR_FIRE_EVENT_FAILURE = new ErrorResource(9506);
	public static final ErrorResource WORKFLOW_ERROR_FETCH_NEW_EVENTS_FAILURE = new ErrorResource(9507);
	public static final ErrorResource WORKFLOW_ERROR_NO_KEY_FOUND_FOR_EVENT = new ErrorResource(9508);
	public static final ErrorResource WORKFLOW_ERROR_NEW_TRIGGERS_NOT_FOUND = new ErrorResource(9509);
	public static final ErrorResource WORKFLOW_ERROR_UPDATE_PARAMETERS_FAILURE = new ErrorResource(9510);
	public static final ErrorResource WORKFLOW_ERROR_RETRIEVE_PARAMETERS_FAILURE = new ErrorResource(9511);
	public static final ErrorResource WORKFLOW_ERROR_FETCH_EVENT_TRIGGERS_FAILURE = new ErrorResource(9512);
	public static final ErrorResource WORKFLOW_ERROR_ERROR_SAVING_COLLABORATION_AREA = new ErrorResource(9513);
	public static final ErrorResource WORKFLOW_ERROR_MUST_SELECT_STEP = new ErrorResource(9514);
	public static final ErrorResource WORKFLOW_ERROR_UNABLE_TO_RETRIEVE_DATA = new ErrorResource(9515);
	/**
	 * This error and the one at 9523 name different methods but describe the same condition: a
	 * performer with both an invalid role id and an invalid user id. Each keeps its own id so
	 * their messages can differ.
	 */
	public static final ErrorResource WORKFLOW_ERROR_GETTHEREST_FOUND_PERFORMER_WITH_BOTH_INVALID_ROLE_AND_USER_IDS = new ErrorResource(9516);
	public static final ErrorResource WORKFLOW_ERROR_ABSTRACTWORKFLOWEVENT_SETCONTEXT_CALL_FAILED = new ErrorResource(9517);
	public static final ErrorResource WORKFLOW_ERROR_NO_NEXT_STEPS_FOUND_FOR_EFFECTIVE_EXIT_STEP = new ErrorResource(9518);
	public static final ErrorResource WORKFLOW_ERROR_UNKNOWN_TYPE_OF_CONTAINER = new ErrorResource(9519);
	public static final ErrorResource WORKFLOW_ERROR_SYNCHRONOUS_CALL_TO_WORKFLOW_DISRUPTED = new ErrorResource(9520);
	public static final ErrorResource WORKFLOW_ERROR_GOT_INVALID_GROUP_IDS = new ErrorResource(9521);
	public static final ErrorResource WORKFLOW_ERROR_COULD_NOT_FIND_DESTINATION_STEP_AT_PATH_BY_ID = new ErrorResource(9522);
	public static final ErrorResource WORKFLOW_ERROR_ISUSERPERFORMER_FOUND_PERFORMER_WITH_BOTH_INVALID_ROLE_AND_USER_IDS_FOR = new ErrorResource(9523);
	public static final ErrorResource WORKFLOW_ERROR_FAILED_INSERT_INTO_TABLE = new ErrorResource(9524);
	public static final ErrorResource WORKFLOW_ERROR_SOURCE_ENTRY_LOOKUP_FAILED = new ErrorResource(9525);
	public static final ErrorResource WORKFLOW_ERROR_GETNEXTSTEPATPATHS_CALLED_FOR_SOURCE_STEP = new ErrorResource(9526);
	public static final ErrorResource WORKFLOW_ERROR_ERROR_DELETING_WORKFLOW = new ErrorResource(9527);
	public static final ErrorResource WORKFLOW_ERROR_COULD_NOT_FIND_STEP_AT_PATH_BY_ID = new ErrorResource(9528);
	public static final ErrorResource WORKFLOW_ERROR_COLLABORATIONAREA_TODB_FAILED = new ErrorResource(9529);
	public static final ErrorResource WORKFLOW_ERROR_INVALID_NEXT_STEPS_FOUND = new ErrorResource(9530);
	public static final ErrorResource WORKFLOW_ERROR_FINISHEVENTPROCESSINGINTX_FAILED_WITH_EXCEPTION = new ErrorResource(9531);
	public static final ErrorResource WORKFLOW_ERROR_FAILED_TO_HANDLE_EVENT = new ErrorResource(9532);
	public static final ErrorResource WORKFLOW_ERROR_ERROREVENTPROCESSINGINTX_FAILED_WITH_EXCEPTION = new ErrorResource(9533);
	public static final ErrorResource WORKFLOW_ERROR_EXCEPTION_CAUGHT_WHEN_CLEARING_UP_DOCSTORE_FOR_DELETED_WORKFLOW_ID = new ErrorResource(9534);
	public static final ErrorResource WORKFLOW_ERROR_GOT_INVALID_FLAG = new ErrorResource(9535);
	public static final ErrorResource WORKFLOW_ERROR_UNKNOWN_TYPE_OF_SOURCE_CONTAINER = new ErrorResource(9536);
	public static final ErrorResource WORKFLOW_ERROR_INVALID_ATTRS = new ErrorResource(9537);
	public static final ErrorResource WORKFLOW_ERROR_ERROR_DELETING_WORKFLOW_STEP = new ErrorResource(9538);
	/**
	 * The id is an error resource even though its name says the exception may be ignored. Its type
	 * follows from this declaration, not from its meaning.
	 */
	public static final ErrorResource WORKFLOW_ERROR_YOU_MAY_IGNORE_THIS_EXCEPTION = new ErrorResource(9539);
	public static final ErrorResource WORKFLOW_ERROR_ERROR_WHEN_CLEANING_UP_STEP_SCRIPTS = new ErrorResource(9540);
	public static final ErrorResource WORKFLOW_ERROR_ERROR_SAVING_WORKFLOW = new ErrorResource(9541);
	public static final ErrorResource WORKFLOW_ERROR_ERROR_SAVING_WORKFLOW_FOR_ID = new ErrorResource(9542);
	public static final ErrorResource WORKFLOW_ERROR_ERROR_DELETING_WORKFLOW_STEPS = new ErrorResource(9543);
	/**
	 * The MOVEENTRIESTOCOLAREA errors are spread across 9544 to 9565 and are not in one contiguous
	 * block. A new one should take the next free id, not squeeze in between.
	 */
	public static final ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_ITEM = new ErrorResource(9544);
	public static final ErrorResource WORKFLOW_ERROR_UNEXPECTED_LOCK_FOUND = new ErrorResource(9545);
	public static final ErrorResource WORKFLOW_ERROR_EXCEPTION_IN_CHECKINEVENT_EVENT_HANDLER = new ErrorResource(9546);
	public static final ErrorResource WORKFLOW_ERROR_ERROR_UPDATING_THE_DATABASE = new ErrorResource(9547);
	public static final ErrorResource WORKFLOW_ERROR_EXCEPTION_IN_INTERIMCHECKINEVENT_EVENT_HANDLER = new ErrorResource(9548);
	public static final ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_COLLABORATION_AREA_LOCKED = new ErrorResource(9549);
	public static final ErrorResource WORKFLOW_ERROR_CRITICAL_EXCEPTION_CAUGHT_IN_CHECKINENTRIES = new ErrorResource(9550);
	public static final ErrorResource WORKFLOW_ERROR_CRITICAL_EXCEPTION_CAUGHT_IN_DROPENTRIES = new ErrorResource(9551);
	public static final ErrorResource WORKFLOW_ERROR_ERROR_CREATING_THE_SOURCE_ENTRY_FOR_THE_COL_AREA_ENTRY_WITH_PRIMARY_KEY = new ErrorResource(9552);
	public static final ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_ITEM_NOT_FOUND = new ErrorResource(9553);
	public static final ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_ITEM_ALREADY_EXISTS = new ErrorResource(9554);
	public static final ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_DOES_NOT_CONTAIN_ALL_ATTR = new ErrorResource(9555);
	public static final ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_ITEM_ALREADY_CHECKED_OUT = new ErrorResource(9556);
	public static final ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_ITEM_INVALID = new ErrorResource(9557);
	public static final ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_DO_NOT_SHARE_SAME_CATALOG = new ErrorResource(9558);
	public static final ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_MUST_BE_CATALOG_BASED = new ErrorResource(9559);
	public static final ErrorResource WORKFLOW_ERROR_ENDSTEPEVENT_FOUND_ENTRY_ALREADY_IN_DESTINATION_STEP_AND_IT_IS_NOT_A_MERGE = new ErrorResource(9560);
	public static final ErrorResource WORKFLOW_ERROR_CHECKIN_FAILURE_AND_WORKFLOW_INTERNAL_ERROR = new ErrorResource(9561);
	public static final ErrorResource WORKFLOW_ERROR_EXCEPTION_IN_CHECKOUTEVENT_EVENT_HANDLER = new ErrorResource(9562);
	public static final ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_COLLABORATION_AREA = new ErrorResource(9563);
	public static final ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_COLLABORATION_AREA_NOT_FOUND = new ErrorResource(9564);
	public static final ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_FAILED_DUE_TO_EXCEPTION = new ErrorResource(9565);
	public static final ErrorResource WORKFLOW_ERROR_EXCEPTION_IN_DROPEVENT_EVENT_HANDLER = new ErrorResource(9566);
	public static final ErrorResource WORKFLOW_ERROR_CRITICAL_EXCEPTION_CAUGHT_IN_CHECKOUTENTRIES = new ErrorResource(9567);
	/**
	 * The errors from here to the end of this block concern the engine, the event queue and entry
	 * differences, and run up to 9578.
	 */
	public static final ErrorResource WORKFLOW_ERROR_WORKFLOW_ENGINE_ALREADY_RUNNING_AGAINST_REPOSITORY = new ErrorResource(9568);
	public static final ErrorResource WORKFLOW_ERROR_COULD_NOT_PUT_MESSAGE_IN_SLOT = new ErrorResource(9569);
	public static final ErrorResource WORKFLOW_ERROR_INTERRUPTED_BEFORE_POLLING_DB = new ErrorResource(9570);
	public static final ErrorResource WORKFLOW_ERROR_FAILED_TO_UPDATE_EVENT = new ErrorResource(9571);
	public static final ErrorResource WORKFLOW_ERROR_GETTING_NEXT_WORKFLOW_EVENT = new ErrorResource(9572);
	public static final ErrorResource WORKFLOW_ERROR_ROOT_CATEGORY_CHECKOUT_FAILURE = new ErrorResource(9573);
	public static final ErrorResource WORKFLOW_ERROR_RUNNING_STEP_SCRIPT_FOR_WORKFLOW_EVENT = new ErrorResource(9574);
	public static final ErrorResource WORKFLOW_ERROR_CEH_INSERT_WITHOUT_ENTRY_DIFFERENCES = new ErrorResource(9575);
	public static final ErrorResource WORKFLOW_ERROR_NOT_DUE_TO_ENTRY_DIFFS_OVERFLOW = new ErrorResource(9576);
	public static final ErrorResource WORKFLOW_ERROR_CEH_INSERT_EXCEPTION = new ErrorResource(9577);
	/**
	 * This is the last error id. The image ids continue straight on at 9579.
	 */
	public static final ErrorResource WORKFLOW_ERROR_ERROR_RETRIEVING_STATUS = new ErrorResource(9578);

    // workflow image resources
	public static final int WORKFLOW_IMAGE_WORKFLOW_RUNNING = 9579;
	/**
	 * Image resources are plain int ids, not ErrorResource or InfoResource objects, so they are
	 * inlined into callers like the enum ids.
	 */
	public static final int WORKFLOW_IMAGE_WORKFLOW_COMPLETED = 9580;
	public static final int WORKFLOW_IMAGE_CA_CATALOG_CONTAINER = 9581;
	public static final int WORKFLOW_IMAGE_CA_HIERARCHY_CONTAINER = 9582;
	public static final int WORKFLOW_IMAGE_STEP_TYPE_AND_APPROVAL = 9583;
	public static final int WORKFLOW_IMAGE_STEP_TYPE_AUTOMATED = 9584;
	public static final int WORKFLOW_IMAGE_STEP_TYPE_CONDENSER = 9585;
	public static final int WORKFLOW_IMAGE_STEP_TYPE_DISPATCH = 9586;
	public static final int WORKFLOW_IMAGE_STEP_TYPE_FAILURE = 9587;
	public static final int WORKFLOW_IMAGE_STEP_TYPE_FIXIT = 9588;
	public static final int WORKFLOW_IMAGE_STEP_TYPE_GENERAL = 9589;
	public static final int WORKFLOW_IMAGE_STEP_TYPE_INITIAL = 9590;
	public static final int WORKFLOW_IMAGE_STEP_TYPE_MAKE_UNIQUE = 9591;
	public static final int WORKFLOW_IMAGE_STEP_TYPE_MERGE = 9592;
	public static final int WORKFLOW_IMAGE_STEP_TYPE_MODIFY = 9593;
	public static final int WORKFLOW_IMAGE_STEP_TYPE_OR_APPROVAL = 9594;
	public static final int WORKFLOW_IMAGE_STEP_TYPE_INTERIM_CHECKOUT = 9595;
	public static final int WORKFLOW_IMAGE_STEP_TYPE_INTERIM_CHECKIN = 9596;
	public static final int WORKFLOW_IMAGE_STEP_TYPE_SUCCESS = 9597;
	public static final int WORKFLOW_IMAGE_STEP_TYPE_WAIT = 9598;
	/**
	 * WORKFLOW is the last step type image. The images from 9600 on belong to the distribution and
	 * editor controls.
	 */
	public static final int WORKFLOW_IMAGE_STEP_TYPE_WORKFLOW = 9599;
	public static final int WORKFLOW_IMAGE_DISTRIBUTION_SINGLE = 9600;
	/**
	 * The WFL entries from 9601 to 9615 belong to the workflow editor's row, column and transition
	 * controls.
	 */
	public static final int WORKFLOW_IMAGE_WFL_EDIT_TRANS = 9601;
	public static final int WORKFLOW_IMAGE_WFL_SAVE_TRANS = 9602;
	public static final int WORKFLOW_IMAGE_WFL_FLIP_HORI = 9603;
	public static final int WORKFLOW_IMAGE_WFL_FLIP_VERT = 9604;
	public static final int WORKFLOW_IMAGE_WFL_DELETE_TRANS = 9605;
	public static final int WORKFLOW_IMAGE_WFL_INSERT_COL = 9606;
	public static final int WORKFLOW_IMAGE_WFL_INSERT_ROW = 9607;
	public static final int WORKFLOW_IMAGE_WFL_DELETE_COL = 9608;
	public static final int WORKFLOW_IMAGE_WFL_DELETE_ROW = 9609;
	public static final int WORKFLOW_IMAGE_WFL_MOVEUP_ROW = 9610;
	public static final int WORKFLOW_IMAGE_WFL_MOVEDOWN_ROW = 9611;
	public static final int WORKFLOW_IMAGE_WFL_MOVELEFT_COL = 9612;
	public static final int WORKFLOW_IMAGE_WFL_MOVERIGHT_COL = 9613;
	public static final int WORKFLOW_IMAGE_WFL_SET = 9614;
	/**
	 * RESET at 9615 is the last image id. The info resources follow at 9616.
	 */
	public static final int WORKFLOW_IMAGE_WFL_RESET = 9615;
    
    // workflow info resources
	public static final InfoResource WORKFLOW_INFO_END = new InfoResource(9616);
	/**
	 * Info resources are wrapped in InfoResource objects, like the errors. Their order here does
	 * not follow the state type enum: END comes before START.
	 */
	public static final InfoResource WORKFLOW_INFO_START = new InfoResource(9617);
	public static final InfoResource WORKFLOW_INFO_START_RUNNING = new InfoResource(9618);
	public static final InfoResource WORKFLOW_INFO_USER = new InfoResource(9619);
	public static final InfoResource WORKFLOW_INFO_SYSTEM = new InfoResource(9620);
	public static final InfoResource WORKFLOW_INFO_RUNNING = new InfoResource(9621);
	public static final InfoResource WORKFLOW_INFO_STOPPING = new InfoResource(9622);
	public static final InfoResource WORKFLOW_INFO_NOTHING_TO_KILL = new InfoResource(9623);
	public static final InfoResource WORKFLOW_INFO_COLLABORATION_CONSOLE = new InfoResource(9624);
	/**
	 * The collaboration area entries run from 9624 to 9633. 9633 is the highest id in the
	 * interface.
	 */
	public static final InfoResource WORKFLOW_INFO_COLLABORATION_AREA_NAME_NOT_ALLOWED = new InfoResource(9625);
	public static final InfoResource WORKFLOW_INFO_COLLABORATION_AREA_SUCCESSFULLY_UPDATED = new InfoResource(9626);
	/**
	 * This duplicate-name case is reported as an info resource, not an error resource.
	 */
	public static final InfoResource WORKFLOW_INFO_COLLABORATION_AREA_WITH_SAME_NAME_ALREADY_EXISTS = new InfoResource(9627);
	public static final InfoResource WORKFLOW_INFO_COLLABORATION_AREA_SUCCESSFULLY_ADDED = new InfoResource(9628);
	public static final InfoResource WORKFLOW_INFO_PAGE_FOR_DETAILS_OF_COLLABORATION_AREAS = new InfoResource(9629);
	public static final InfoResource WORKFLOW_INFO_NEW_COLLABORATION_AREA = new InfoResource(9630);
	public static final InfoResource WORKFLOW_INFO_COLLABORATION_AREA_SETUP = new InfoResource(9631);
	public static final InfoResource WORKFLOW_INFO_EDIT_COLLABORATION_AREA = new InfoResource(9632);
	public static final InfoResource WORKFLOW_INFO_VIEW_COLLABORATION_AREA = new InfoResource(9633);
}
