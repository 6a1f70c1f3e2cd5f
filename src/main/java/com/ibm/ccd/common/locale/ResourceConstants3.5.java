package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.resource.InfoResource;
import com.ibm.ccd.common.resource.WarnResource;

/** This interface defines message resources and resource IDs.
 */
public interface ResourceConstants3
{

	// SOAPService 10393 - 10412

	public static final ErrorResource SOAP_ERROR_ERROR_IN_ADDING_WEBSERVICE = new ErrorResource(10393);

	public static final ErrorResource SOAP_ERROR_ERROR_IN_REMOVING_WEBSERVICE = new ErrorResource(10394);

	public static final ErrorResource SOAP_ERROR_ENCOUNTERED_SOAP_EXCEPTION_WHILE_GETTING = new ErrorResource(10395);

	public static final ErrorResource SOAP_ERROR_ENCOUNTERED_FILENOTFOUNDEXCEPTION_WHILE_GETTING_INPUTSTREAM = new ErrorResource(
			10396);

	public static final ErrorResource SOAP_ERROR_NO_DOCUMENT_WAS_FOUND_DOCSTORE = new ErrorResource(10397);

	public static final ErrorResource SOAP_ERROR_IO_EXCEPTION_WAS_ENCOUNTERED = new ErrorResource(10398);

	public static final ErrorResource SOAP_ERROR_SOAP_USER_AND_SOAP_COMPANY = new ErrorResource(10399);

	public static final ErrorResource SOAP_ERROR_THE_SYSTEM_PROPERTY_ISNT_SET = new ErrorResource(10400);

	public static final ErrorResource SOAP_ERROR_JAVA_CLASS_CANNOT_BE_VALIDATED = new ErrorResource(10401);

	public static final ErrorResource SOAP_ERROR_THE_PROPERTY_VALUES_MUST_BE_SPECIFY = new ErrorResource(10402);

	public static final ErrorResource SOAP_ERROR_NO_WEB_SERVICE_DEFINED = new ErrorResource(10403);

	public static final ErrorResource SOAP_ERROR_BAD_OR_MISSING_WEBSERVICE_IMPLEMENTATION = new ErrorResource(10404);

	public static final ErrorResource SOAP_ERROR_OUTGOING_RESPONSE_IS_INVALID = new ErrorResource(10405);

	public static final ErrorResource SOAP_ERROR_COULD_NOT_VALIDATE_AGAINST = new ErrorResource(10406);
	
	public static final ErrorResource SOAP_ERROR_COULD_NOT_VALIDATE_AGAINST_WSDL = new ErrorResource(10407);

	public static final ErrorResource SOAP_ERROR_COULD_NOT_EXECUTE_SERVICE = new ErrorResource(10408);

	public static final ErrorResource SOAP_ERROR_INVALID_REQUEST = new ErrorResource(10409);

	public static final ErrorResource SOAP_ERROR_NO_TRIGO_WEB_SERVICE_DEFINED = new ErrorResource(10410);
	
	public static final InfoResource SOAP_INFO_INLINE_SCRIPT_USER = new InfoResource(10411);
	public static final WarnResource SOAP_WARN_DOC_ALREADY_EXISTS = new WarnResource(10412);

    // SYNCHRONIZATION ERROR 10413
    public static final ErrorResource SYNCHRONIZE_ERROR_UNABLE_TO_PERFORM_DATABASE_SCHEMA_FUNCTIONS = new ErrorResource(10413);



	// from UI 10414-10474
    // *** All vars *must* begin with the letters 'COMMON_INFO_NEWUI'	

    public static final InfoResource COMMON_INFO_NEWUI_HOME_PAGE = new InfoResource(10414);
    public static final InfoResource COMMON_INFO_NEWUI_WELCOME = new InfoResource(10415);
    public static final InfoResource COMMON_INFO_NEWUI_LOADING_PAGE = new InfoResource(10416);
    public static final InfoResource COMMON_INFO_NEWUI_DONE = new InfoResource(10417);
    public static final InfoResource COMMON_INFO_NEWUI_NO_CUSTOM_LINKS = new InfoResource(10418);
    public static final InfoResource COMMON_INFO_NEWUI_SPECIFIC_PRODUCT = new InfoResource(10419);
    public static final InfoResource COMMON_INFO_NEWUI_LOADING_WORKLIST_SUMMARY = new InfoResource(10420);
    public static final InfoResource COMMON_INFO_NEWUI_WORKLIST_SUMMARY = new InfoResource(10421); 
    public static final InfoResource COMMON_INFO_NEWUI_HIDE_EMPTY_COLLBORATION_AREAS = new InfoResource(10422);
    public static final InfoResource COMMON_INFO_NEWUI_QUICK_LINKS_HOME = new InfoResource(10423);  
    public static final InfoResource COMMON_INFO_NEWUI_QUICK_LINKS = new InfoResource(10424);
    public static final InfoResource COMMON_INFO_NEWUI_THERE_ARE_NO_COLLABORATION_AREA_TO_DISPLAY = new InfoResource(10425);
    public static final InfoResource COMMON_INFO_NEWUI_BUSINESS_PROCESS = new InfoResource(10426);
    public static final InfoResource COMMON_INFO_NEWUI_TOTAL_NO = new InfoResource(10427);   
    public static final InfoResource COMMON_INFO_NEWUI_COMMON_ACTIONS = new InfoResource(10428);
    public static final InfoResource COMMON_INFO_NEWUI_AVAILABLE_LINKS = new InfoResource(10429);
    public static final InfoResource COMMON_INFO_NEWUI_NAME = new InfoResource(10430);
    public static final InfoResource COMMON_INFO_NEWUI_VALUE = new InfoResource(10431);
    public static final InfoResource COMMON_INFO_NEWUI_ADD_NEW_LINK = new InfoResource(10432);
    public static final InfoResource COMMON_INFO_NEWUI_OK = new InfoResource(10433);
    public static final InfoResource COMMON_INFO_NEWUI_CANCEL = new InfoResource(10434);
    public static final InfoResource COMMON_INFO_NEWUI_ADD_ALL = new InfoResource(10435);  
    public static final InfoResource COMMON_INFO_NEWUI_ADD_SELECTED = new InfoResource(10436);  
    public static final InfoResource COMMON_INFO_NEWUI_REMOVE_SELECTED = new InfoResource(10437);  
    public static final InfoResource COMMON_INFO_NEWUI_REMOVE_ALL = new InfoResource(10438); 
    public static final InfoResource COMMON_INFO_NEWUI_MOVE_UP = new InfoResource(10439);   
    public static final InfoResource COMMON_INFO_NEWUI_MOVE_DOWN = new InfoResource(10440);  
    public static final InfoResource COMMON_INFO_NEWUI_NAME_EXITS = new InfoResource(10441); 
    public static final InfoResource COMMON_INFO_NEWUI_NAME_OR_URL = new InfoResource(10442); 
    public static final InfoResource COMMON_INFO_NEWUI_BUSINESS_PROCESS_STEP = new InfoResource(10443); 
    public static final InfoResource COMMON_INFO_NEWUI_ITEM_IN_STEP = new InfoResource(10444); 
    public static final InfoResource COMMON_INFO_NEWUI_ITEMS_IN_STEP = new InfoResource(10445);
    public static final InfoResource COMMON_INFO_NEWUI_PROBLEM_TO_PASS_COLLABORATION_AREA_NAME = new InfoResource(10446);
    public static final InfoResource COMMON_INFO_NEWUI_STEP = new InfoResource(10447);   
    public static final InfoResource COMMON_INFO_NEWUI_ITEMS = new InfoResource(10448); 
    public static final InfoResource COMMON_INFO_NEWUI_NO_STEPS_DEFINED = new InfoResource(10449);  	
    public static final InfoResource COMMON_INFO_NEWUI_LOADING_WORKLIST = new InfoResource(10450);
    public static final InfoResource COMMON_INFO_NEWUI_SELECT_BUSINESS_PROCESS_MENU = new InfoResource(10451);  			
    public static final InfoResource COMMON_INFO_NEWUI_HIDE_INACCESSIBLE_STEPS = new InfoResource(10452);  		
    public static final InfoResource COMMON_INFO_NEWUI_HIDE_EMPTY_STEPS = new InfoResource(10453); 
    public static final InfoResource COMMON_INFO_NEWUI_NO_FILTER = new InfoResource(10454);
    public static final InfoResource COMMON_INFO_NEWUI_UNRESERVED = new InfoResource(10455); 
    public static final InfoResource COMMON_INFO_NEWUI_RESERVED_BY = new InfoResource(10456); 
    public static final InfoResource COMMON_INFO_NEWUI_RESERVED_BY_ME = new InfoResource(10457);
    public static final InfoResource COMMON_INFO_NEWUI_UNRESERVED_RESERVED_BY = new InfoResource(10458);
    public static final InfoResource COMMON_INFO_NEWUI_RESERVED_BY_ANY = new InfoResource(10459); 
    public static final InfoResource COMMON_INFO_NEWUI_RESERVED_BY_OTHERS = new InfoResource(10460);  
    public static final InfoResource COMMON_INFO_NEWUI_RESERVE_AND_OPEN = new InfoResource(10461);
    public static final InfoResource COMMON_INFO_NEWUI_OPEN = new InfoResource(10462); 
    public static final InfoResource COMMON_INFO_NEWUI_RELEASE = new InfoResource(10463); 
	public static final InfoResource COMMON_INFO_NEWUI_PIM_ID = new InfoResource(10464);
	public static final InfoResource COMMON_INFO_NEWUI_ITEM_NAME = new InfoResource(10465);
	public static final InfoResource COMMON_INFO_NEWUI_DATE_CREATED = new InfoResource(10466);	 
	public static final InfoResource COMMON_INFO_NEWUI_LATEST_COMMENT = new InfoResource(10467);
	public static final InfoResource COMMON_INFO_NEWUI_ERROR_LOADING = new InfoResource(10468);
	public static final InfoResource COMMON_INFO_NEWUI_WELCOME_LABEL = new InfoResource(10469);
	public static final InfoResource COMMON_INFO_NEWUI_EDIT_LABEL = new InfoResource(10470);
	public static final InfoResource COMMON_INFO_NEWUI_REFRESH_LABEL = new InfoResource(10471);
	public static final InfoResource COMMON_INFO_NEWUI_OPEN_BRACKET_LABEL = new InfoResource(10472);
	public static final InfoResource COMMON_INFO_NEWUI_CLOSE_BRACKET_LABEL = new InfoResource(10473);
	public static final InfoResource COMMON_INFO_NEWUI_FILTER = new InfoResource(10474);
	

	// ********monitored events info******
	// workflow monitored events 10475-10480
	public static final int EVENT_GROUP_INFO_WORKFLOW = 10475;
	public static final int EVENT_DESC_INFO_REQUEST_APPROVED = 10476;
	public static final int PARAM_INFO_APPROVER = 10477;
	public static final int EVENT_DESC_INFO_REQUEST_REJECTED = 10478;
	public static final int PARAM_INFO_REJECTER = 10479;
	public static final int EVENT_DESC_INFO_REQUEST_CANCELLED = 10480;
	
	// staging area monitored events 10481 - 10482
	public static final int EVENT_DESC_INFO_NEW_FILE_IN_STAGING_AREA  = 10481;
	public static final int PARAM_INFO_PATH = 10482;
	
	// approval monitored events 10483
	public static final int EVENT_DESC_INFO_APPROVAL_REQUEST = 10483;
	// **************monitored events info*******
	
	// *****	ENUM ARRAYS 10484 - 10497	*********
	public static final int _ENUM_ACTIONTYPEENUM = 10484;
	public static final int _ENUM_ACTIVELOCKINGTYPEENUM = 10485;
	public static final int _ENUM_COLAREAACTIONTYPEENUM = 10486;
	public static final int _ENUM_COLAREAEVENTTYPEENUM = 10487;
	public static final int _ENUM_COLAREAITEMSEDITOPTIONSENUM = 10488;
	public static final int _ENUM_REQUESTSTATUSENUM = 10489;
	public static final int _ENUM_REQUESTTYPEENUM = 10490;
	public static final int _ENUM_WORKFLOWDEADLINETYPEENUM = 10491;
	public static final int _ENUM_WORKFLOWEVENTSTATUSENUM = 10492;
	public static final int _ENUM_WORKFLOWPERFORMERTYPEENUM = 10493;
	public static final int _ENUM_WORKFLOWSTATETYPEENUM = 10494;
	public static final int _ENUM_WORKFLOWSTATUSENUM = 10495;	
	public static final int _ENUM_WORKFLOWSTEPEXITVALUEENUM = 10496;
	public static final int _ENUM_WORKFLOWSTEPTYPEENUM = 10497;
	
	// *****	ENUM ARRAYS VALUES 10498 - 10578	*********
	// ActionTypeEnum
	public static final int ACTIONTYPEENUM_ENUM_STR_CREATION = 10498;
	public static final int ACTIONTYPEENUM_ENUM_STR_CHECKOUT = 10499;
	public static final int ACTIONTYPEENUM_ENUM_STR_AGGREGATION = 10500;	
	public static final int ACTIONTYPEENUM_ENUM_STR_ADD = 10501;
	public static final int ACTIONTYPEENUM_ENUM_STR_DELETION = 10502;
	public static final int ACTIONTYPEENUM_ENUM_STR_CHECKIN = 10503;
	public static final int ACTIONTYPEENUM_ENUM_STR_DROP = 10504;
	
	// ActiveLockingTypeEnum
	public static final int ACTIVELOCKINGTYPEENUM_ENUM_STR_RESERVE = 10505;
	public static final int ACTIVELOCKINGTYPEENUM_ENUM_STR_RELEASE = 10506;
	
	// ColaAreaActionTypeEnum
	public static final int COLAREAACTIONTYPEENUM_ENUM_STR_CREATION = 10507;
	public static final int COLAREAACTIONTYPEENUM_ENUM_STR_CHECKOUT = 10508;
	public static final int COLAREAACTIONTYPEENUM_ENUM_STR_AGGREGATION = 10509;
	public static final int COLAREAACTIONTYPEENUM_ENUM_STR_ADD = 10510;
	public static final int COLAREAACTIONTYPEENUM_ENUM_STR_DELETION = 10511;
	public static final int COLAREAACTIONTYPEENUM_ENUM_STR_CHECKIN = 10512;
	public static final int COLAREAACTIONTYPEENUM_ENUM_STR_DROP = 10513;
	
	// ColaAreaEventTypeEnum
	public static final int COLAREAEVENTTYPEENUM_ENUM_STR_BEGINSTEP = 10514;
	public static final int COLAREAEVENTTYPEENUM_ENUM_STR_ENDSTEP = 10515;
	public static final int COLAREAEVENTTYPEENUM_ENUM_STR_CHECKIN = 10516;
	public static final int COLAREAEVENTTYPEENUM_ENUM_STR_INTERIMCHECKIN = 10517;
	public static final int COLAREAEVENTTYPEENUM_ENUM_STR_CHECKOUT = 10518;
	public static final int COLAREAEVENTTYPEENUM_ENUM_STR_DROP = 10519;
	public static final int COLAREAEVENTTYPEENUM_ENUM_STR_SAVEENTRY = 10520;
	public static final int COLAREAEVENTTYPEENUM_ENUM_STR_FAILEDCHECKIN = 10521;
	public static final int COLAREAEVENTTYPEENUM_ENUM_STR_RESERVEACTIVELOCK = 10522;
	public static final int COLAREAEVENTTYPEENUM_ENUM_STR_RELEASEACTIVELOCK  = 10523;
	public static final int COLAREAEVENTTYPEENUM_ENUM_STR_MOVETOOTHERCOLLABORATIONAREA = 10524;
	
	// CollaborationAreaItemsEditOptionsEnum
	public static final int COLAREAITEMSEDITOPTIONSENUM_ENUM_STR_VIEW_ALL_RECORDS_IN_STEP = 10525;
	public static final int COLAREAITEMSEDITOPTIONSENUM_ENUM_STR_VIEW_ALL_MY_RECORDS = 10526;
	public static final int COLAREAITEMSEDITOPTIONSENUM_ENUM_STR_VIEW_ALL_RECORDS_NOT_YET_RESERVED = 10527;
	public static final int COLAREAITEMSEDITOPTIONSENUM_ENUM_STR_VIEW_ALL_RECORDS_RESERVED_BY_OTHERS = 10528;
	
	// RequestStatusEnum
	public static final int REQUESTSTATUSENUM_ENUM_STR_PENDING = 10529;
	public static final int REQUESTSTATUSENUM_ENUM_STR_REJECTED = 10530;
	public static final int REQUESTSTATUSENUM_ENUM_STR_APPROVED = 10531;
	public static final int REQUESTSTATUSENUM_ENUM_STR_CANCELED = 10532;
	public static final int REQUESTSTATUSENUM_ENUM_STR_RUNNING  = 10533;
	public static final int REQUESTSTATUSENUM_ENUM_STR_NEW = 10534;
	
	// RequestTypeEnum
	public static final int REQUESTTYPEENUM_ENUM_STR_AGGREGATION = 10535;
	public static final int REQUESTTYPEENUM_ENUM_STR_SYNDICATION = 10536;
	
	// WorkflowDeadlineTypeEnum
	public static final int WORKFLOWDEADLINETYPEENUM_ENUM_STR_DATE = 10537;
	public static final int WORKFLOWDEADLINETYPEENUM_ENUM_STR_DURATION = 10538;
	
	// WorkflowEventStatusEnum
	public static final int WORKFLOWEVENTSTATUSENUM_ENUM_STR_NEW = 10539;
	public static final int WORKFLOWEVENTSTATUSENUM_ENUM_STR_PROCESSING = 10540;
	public static final int WORKFLOWEVENTSTATUSENUM_ENUM_STR_DONE = 10541;
	public static final int WORKFLOWEVENTSTATUSENUM_ENUM_STR_ERROR  = 10542;
	
	// WorkflowPerformerTypeEnum
	public static final int WORKFLOWPERFORMERTYPEENUM_ENUM_STR_USER = 10543;
	public static final int WORKFLOWPERFORMERTYPEENUM_ENUM_STR_ROLE = 10544;
	
	// WorkflowStateTypeEnum
	public static final int WORKFLOWSTATETYPEENUM_ENUM_STR_START = 10545;
	public static final int WORKFLOWSTATETYPEENUM_ENUM_STR_USER = 10546;
	public static final int WORKFLOWSTATETYPEENUM_ENUM_STR_SYSTEM = 10547;
	public static final int WORKFLOWSTATETYPEENUM_ENUM_STR_END = 10548;
	
	// WorkflowStatusEnum
	public static final int WORKFLOWSTATUSENUM_ENUM_STR_RUNNING = 10549;
	public static final int WORKFLOWSTATUSENUM_ENUM_STR_COMPLETED = 10550;
	
	// WorkflowStepExitValueEnum
	public static final int WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_SUCCESS = 10551;
	public static final int WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_FAILURE = 10552;
	public static final int WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_APPROVED = 10553;
	public static final int WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_REJECTED = 10554;
	public static final int WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_DONE  = 10555;
	public static final int WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_TIMEOUT = 10556;
	public static final int WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_CHECKIN  = 10557;
	public static final int WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_DROP = 10558;
	public static final int WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_FIXIT = 10559;
	public static final int WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_REMOVE = 10560;
	
	// WorkflowStepTypeEnum
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_INITIAL = 10561; 
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_FAILURE = 10562;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_SUCCESS = 10563;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_TIMEOUT = 10564;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_FIXIT = 10565;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_AND_APPROVAL = 10566; 
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_OR_APPROVAL = 10567;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_MODIFY = 10568;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_DISPATCH = 10569;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_MERGE = 10570;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_GENERAL = 10571;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_AUTOMATED  = 10572;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_WAIT = 10573;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_MAKE_UNIQUE  = 10574;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_INTERIM_CHECKOUT = 10575;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_INTERIM_CHECKIN = 10576;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_CONDENSER  = 10577;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_NESTED_WORKFLOW = 10578;

	// Workflow errors 10579 - 10597
	public static final ErrorResource WORKFLOW_ERROR_NO_WORKFLOW_FOUND_BY_ID = new ErrorResource(10579);
	public static final ErrorResource WORKFLOW_ERROR_NO_WORKFLOW_DEFINITION_FOUND_FOR_COMPANY = new ErrorResource(10580);
	public static final ErrorResource WORKFLOW_ERROR_NO_WORKFLOW_DOCUMENT_FOUND_FOR_SPEC = new ErrorResource(10581);
	public static final ErrorResource WORKFLOW_ERROR_NO_WORKFLOW_STATE_FOUND = new ErrorResource(10582);
	public static final ErrorResource WORKFLOW_ERROR_GENERIC = new ErrorResource(10583);
	public static final ErrorResource WORKFLOW_ERROR_FIRE_EVENT_FAILURE = new ErrorResource(10584);
	public static final ErrorResource WORKFLOW_ERROR_FETCH_NEW_EVENTS_FAILURE = new ErrorResource(10585);
	public static final ErrorResource WORKFLOW_ERROR_NO_KEY_FOUND_FOR_EVENT = new ErrorResource(10586);
	public static final ErrorResource WORKFLOW_ERROR_NEW_TRIGGERS_NOT_FOUND = new ErrorResource(10587);
	public static final ErrorResource WORKFLOW_ERROR_UPDATE_PARAMETERS_FAILURE = new ErrorResource(10588);
	public static final ErrorResource WORKFLOW_ERROR_RETRIEVE_PARAMETERS_FAILURE = new ErrorResource(10589);
	public static final ErrorResource WORKFLOW_ERROR_FETCH_EVENT_TRIGGERS_FAILURE = new ErrorResource(10590);
	public static final ErrorResource WORKFLOW_ERROR_ERROR_SAVING_COLLABORATION_AREA = new ErrorResource(10591);
	public static final ErrorResource WORKFLOW_ERROR_MUST_SELECT_STEP = new ErrorResource(10592);
	public static final ErrorResource WORKFLOW_ERROR_UNABLE_TO_RETRIEVE_DATA = new ErrorResource(10593);
	public static final ErrorResource WORKFLOW_ERROR_GETTHEREST_FOUND_PERFORMER_WITH_BOTH_INVALID_ROLE_AND_USER_IDS = new ErrorResource(10594);
	public static final ErrorResource WORKFLOW_ERROR_ABSTRACTWORKFLOWEVENT_SETCONTEXT_CALL_FAILED = new ErrorResource(10595);
	public static final ErrorResource WORKFLOW_ERROR_NO_NEXT_STEPS_FOUND_FOR_EFFECTIVE_EXIT_STEP = new ErrorResource(10596);
	public static final ErrorResource WORKFLOW_ERROR_UNKNOWN_TYPE_OF_CONTAINER =   new ErrorResource(10597);
	

}
