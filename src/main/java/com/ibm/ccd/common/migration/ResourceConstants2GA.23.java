package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.resource.InfoResource;
import com.ibm.ccd.common.resource.WarnResource;

/**
 * Every field here is implicitly public, static and final, so each resource object is built once,
 * when the interface is first initialized, and shared by everything that reads it. The ids run
 * without gaps from 9224 to 9447 across all three resource types and the plain ints, and no id
 * appears twice in this file. A new entry should take 9448 or above rather than reuse a number or
 * fill the middle, since one id would then name two messages.
 */
public interface ResourceConstants2GA {

    /**
     * The search resources take 9224 to 9304 in one unbroken run. The blank lines below group them
     * by screen and do not skip any numbers.
     */
    public InfoResource SEARCH_INFO_FAILED_TO_FIND_SEARCH_STRING = new InfoResource(9224);
    public InfoResource SEARCH_INFO_SELECT_DISPLAY_OPTION = new InfoResource(9225);
    public InfoResource SEARCH_INFO_ALL = new InfoResource(9226);
    public InfoResource SEARCH_INFO_SELECT_DISTRIBUTION = new InfoResource(9227);
    public InfoResource SEARCH_INFO_SEARCH_RESULTS = new InfoResource(9228);
    public InfoResource SEARCH_INFO_NO_SEARCH_RESULTS_FOUND = new InfoResource(9229);
    public InfoResource SEARCH_INFO_SEARCH_SCREEN_RESULTS = new InfoResource(9230);
    public InfoResource SEARCH_INFO_SEARCH_FOR_PRIMARY_KEY_VALUE = new InfoResource(9231);
    public InfoResource SEARCH_INFO_SEARCH_STRING = new InfoResource(9232);
    public InfoResource SEARCH_INFO_SEARCH_ON = new InfoResource(9233);
    public InfoResource SEARCH_INFO_SEARCH_ON_OPTIONS1 = new InfoResource(9234);
    public InfoResource SEARCH_INFO_SEARCH_ON_OPTIONS2 = new InfoResource(9235);
    public InfoResource SEARCH_INFO_PATH = new InfoResource(9236);
    public InfoResource SEARCH_INFO_DISPLAY_NAME = new InfoResource(9237);
    public InfoResource SEARCH_INFO_PRIMARY_KEY = new InfoResource(9238);
    public InfoResource SEARCH_INFO_SEARCH_RESULT_MATCHES = new InfoResource(9239);
    public InfoResource SEARCH_INFO_SEARCH_OPTIONS = new InfoResource(9240);
    public InfoResource SEARCH_INFO_SEARCH_WITHIN = new InfoResource(9241);
    public InfoResource SEARCH_INFO_SEARCH_FOR = new InfoResource(9242);
    public InfoResource SEARCH_INFO_ATTRIBUTE_SEARCH_RESULTS = new InfoResource(9243);
    public InfoResource SEARCH_INFO_ATTRIBUTE_SEARCH = new InfoResource(9244);
    public InfoResource SEARCH_INFO_SAVE_SEARCH_AS = new InfoResource(9245);
    public InfoResource SEARCH_INFO_DO_NOT_SAVE = new InfoResource(9246);
    public InfoResource SEARCH_INFO_SAVE_AS_STATIC_SELECTION = new InfoResource(9247);
    public InfoResource SEARCH_INFO_SAVE_AS_DYNAMIC_SELECTION = new InfoResource(9248);
    public InfoResource SEARCH_INFO_SELECTION_NAME = new InfoResource(9249);
    public InfoResource SEARCH_INFO_LOAD_SEARCH_TEMPLATE = new InfoResource(9250);
    public InfoResource SEARCH_INFO_EDIT_SEARCH_TEMPLATE = new InfoResource(9251);
    public InfoResource SEARCH_INFO_DELETE_SEARCH_TEMPLATE = new InfoResource(9252);
    public InfoResource SEARCH_INFO_NEW_SEARCH_TEMPLATE = new InfoResource(9253);
    public InfoResource SEARCH_INFO_SEARCH_TEMPLATE = new InfoResource(9254);
    public InfoResource SEARCH_INFO_SELECT_SEARCH_TEMPLATE = new InfoResource(9255);
    public InfoResource SEARCH_INFO_INVALID_TEMPLATE = new InfoResource(9256);
    public InfoResource SEARCH_INFO_CANCEL_SEARCH_TEMPLATE = new InfoResource(9257);
    public InfoResource SEARCH_INFO_CREATE_SEARCH_TEMPLATE_EXISTS = new InfoResource(9258);
    public InfoResource SEARCH_INFO_UPDATE_SEARCH_TEMPLATE_EXISTS = new InfoResource(9259);
    public InfoResource SEARCH_INFO_FAILED_CREATE_SEARCH_TEMPLATE = new InfoResource(9260);
    public InfoResource SEARCH_INFO_FAILED_UPDATE_SEARCH_TEMPLATE = new InfoResource(9261);

    public InfoResource SEARCH_INFO_SEARCH_CATEGORY_RESTRICTIONS = new InfoResource(9262);
    public InfoResource SEARCH_INFO_SEARCH_RULE = new InfoResource(9263);
    public InfoResource SEARCH_INFO_ITEM_IN_ALL_CATEGORIES = new InfoResource(9264);
    public InfoResource SEARCH_INFO_ITEM_IN_ALL_CATEGORIES_TOOLTIP = new InfoResource(9265);
    public InfoResource SEARCH_INFO_ITEM_IN_ANY_CATEGORY = new InfoResource(9266);
    public InfoResource SEARCH_INFO_ITEM_IN_ANY_CATEGORY_TOOLTIP = new InfoResource(9267);
    public InfoResource SEARCH_INFO_CATEGORY_RESTRICTIONS_LABEL = new InfoResource(9268);
    public InfoResource SEARCH_INFO_CATEGORY_RESTRICTIONS_TOOLTIP = new InfoResource(9269);

    public InfoResource SEARCH_INFO_OPTIONS = new InfoResource(9270);
    public InfoResource SEARCH_INFO_OPTIONS_SUB_TREE = new InfoResource(9271);
    public InfoResource SEARCH_INFO_OPTIONS_LEVEL = new InfoResource(9272);

    /**
     * YES and NO keep their own ids inside the search range, apart from any other yes or no label
     * in the program, so they can be changed without touching other screens.
     */
    public InfoResource SEARCH_INFO_YES = new InfoResource(9273);
    public InfoResource SEARCH_INFO_NO = new InfoResource(9274);

    public InfoResource SEARCH_INFO_SUB_TREE = new InfoResource(9275);

    public InfoResource SEARCH_INFO_LOCATION_ATTRIBUTES = new InfoResource(9276);

    public InfoResource SEARCH_INFO_GLOBAL_ATTRIBUTES = new InfoResource(9277);

    public InfoResource SEARCH_INFO_SELECT_SAVED_SEARCH = new InfoResource(9278);

    public InfoResource SEARCH_INFO_BROWSE_LOOKUP_TABLE = new InfoResource(9279);

    public InfoResource SEARCH_INFO_SAVED_SEARCH_TEMPLATE = new InfoResource(9280);

    public InfoResource SEARCH_INFO_SELECT_CATEGORY_RESTRICTIONS = new InfoResource(9281);

    public InfoResource SEARCH_INFO_LEVEL = new InfoResource(9282);

    public InfoResource SEARCH_INFO_ANY = new InfoResource(9283);
    public InfoResource SEARCH_INFO_UNASSIGNED = new InfoResource(9284);
    public InfoResource SEARCH_INFO_ALL_CATEGORIES = new InfoResource(9285);
    public InfoResource SEARCH_INFO_SELECTIONS_ACTIVE = new InfoResource(9286);
    public InfoResource SEARCH_INFO_SELECTED_CATEGORIES = new InfoResource(9287);

    public InfoResource SEARCH_INFO_ERROR_IN_QUERY = new InfoResource(9288);
    public InfoResource SEARCH_INFO_ERROR_PARSING_QUERY = new InfoResource(9289);
    public InfoResource SEARCH_INFO_ERROR_GENERATING_QUERY = new InfoResource(9290);
    public InfoResource SEARCH_INFO_ERROR_UNSUPPORTED_QUERY = new InfoResource(9291);
    public InfoResource SEARCH_INFO_ERROR_VALUE_UNSET = new InfoResource(9292);

    public InfoResource SEARCH_INFO_NOT = new InfoResource(9293);
    public InfoResource SEARCH_INFO_OVERRIDE = new InfoResource(9294);

    public InfoResource SEARCH_INFO_INVALID_NODE_TYPE = new InfoResource(9295);
    public InfoResource SEARCH_INFO_INVALID_TYPE = new InfoResource(9296);
    public InfoResource SEARCH_INFO_INVALID_OPERATOR = new InfoResource(9297);
    public InfoResource SEARCH_INFO_OPERATOR_NOT_SUPPORT = new InfoResource(9298);
    public InfoResource SEARCH_INFO_INVALID_COLUMN_TYPE = new InfoResource(9299);
    public InfoResource SEARCH_INFO_UNEXPECTED_OPERATOR = new InfoResource(9300);
    public InfoResource SEARCH_INFO_UNEXPECTED_TYPE = new InfoResource(9301);
    public InfoResource SEARCH_INFO_CANOT_FIND_THE_SEARCH_TEMPLATE = new InfoResource(9302);
    public InfoResource SEARCH_INFO_NO_OR_CLAUSE_WHEN_BOTH_SIDES_NOT_LOCATION_FILTERS = new InfoResource(9303);
    public InfoResource SEARCH_INFO_AND_FOR_BETWEEN_DATES = new InfoResource(9304);

    /**
     * The id sequence carries straight on from 9304 into ErrorResource. The wrapper type, not the
     * number range, marks the severity, so an id alone does not tell Info, Error or Warn apart.
     */
    public ErrorResource SERIALIZED_ERROR_ERROR_WHEN_INSTANTIATING_ENTRY_NODE = new ErrorResource(9305);
    public ErrorResource SERIALIZED_ERROR_COULD_NOT_COMPUTE_ENTRYPATH_FOR_ENTRYNODE = new ErrorResource(9306);

    //*************************************************
    // Spell Checker starts

    public final int SPELL_JAVASCRIPT_DICTIONARY_NOT_AVAILABLE = 9307;
    /**
     * These spell checker ids are bare ints, not resource objects, though they share the same
     * numbering as the wrapped entries around them. The explicit final adds nothing, because
     * interface fields are already final. Being compile-time constants, their values are copied
     * into any class that reads them, so renumbering one means recompiling those readers too.
     */
    public final int SPELL_JAVASCRIPT_ERROR_SPELL_ENGINE = 9308;
    public final int SPELL_JAVASCRIPT_UNDO = 9309;
    public final int SPELL_JAVASCRIPT_IGNORE = 9310;
    public final int SPELL_JAVASCRIPT_UNEXPECTED_ERROR = 9311;
    public final int SPELL_JAVASCRIPT_SPELL_COMPLETE = 9312;

    public final int SPELL_JAVASCRIPT_ALL_ERROR_SPELL_ENGINE = 9313;
    public final int SPELL_JAVASCRIPT_ALL_UNDO = 9314;
    public final int SPELL_JAVASCRIPT_ALL_IGNORE = 9315;
    public final int SPELL_JAVASCRIPT_ALL_UNEXPECTED_ERROR = 9316;

    /**
     * After the int block the numbering returns to resource objects at 9317, right after the last
     * int, 9316.
     */
    public ErrorResource SERVICES_ERROR_COULD_NOT_GET_PLUGIN = new ErrorResource(9317);
    public ErrorResource SERVICES_ERROR_FAILED_TO_LOAD_SPELLCHEKER_PROPERTIES = new ErrorResource(9318);

    public InfoResource SPELL_INFO_NOT_IN_DICTIONARY = new InfoResource(9319);

    public InfoResource SPELL_INFO_SPELLING = new InfoResource(9320);
    public InfoResource SPELL_INFO_ADD_TO_DICTIONARY = new InfoResource(9321);
    public InfoResource SPELL_INFO_SUGGESTIONS = new InfoResource(9322);
    public InfoResource SPELL_INFO_DICTIONARY_LANGUAGE = new InfoResource(9323);
    public InfoResource SPELL_INFO_CANCEL = new InfoResource(9324);
    public InfoResource SPELL_INFO_CHANGE = new InfoResource(9325);
    public InfoResource SPELL_INFO_CHANGE_ALL = new InfoResource(9326);
    public InfoResource SPELL_INFO_OPTIONS = new InfoResource(9327);
    public InfoResource SPELL_INFO_IGNORE_ALL = new InfoResource(9328);

    public InfoResource SPELL_INFO_NOT_SUPPORTED = new InfoResource(9329);

    // Spell Checker ends
    //*************************************************

    // The followings are about SOAP Messages
    public ErrorResource SOAP_ERROR_ILLEGAL_VALUE = new ErrorResource(9330);
    public ErrorResource SOAP_ERROR_SAVING_WEBSERVICE = new ErrorResource(9331);
    public ErrorResource SOAP_ERROR_MIGRATING_WEBSERVICES = new ErrorResource(9332);
    /**
     * This group mixes Error, Info and Warn resources within one consecutive run from 9330 to
     * 9334. The type of each constant has to match the wrapper its number is paired with.
     */
    public InfoResource SOAP_INFO_INLINE_SCRIPT_USER = new InfoResource(9333);
    public WarnResource SOAP_WARN_DOC_ALREADY_EXISTS = new WarnResource(9334);

    public ErrorResource SYNCHRONIZE_ERROR_UNABLE_TO_PERFORM_DATABASE_SCHEMA_FUNCTIONS = new ErrorResource(9335);

    // The followings ares about new CommonUI
    public InfoResource COMMON_INFO_NEWUI_HOME_PAGE = new InfoResource(9336);
    public InfoResource COMMON_INFO_NEWUI_WELCOME = new InfoResource(9337);
    public InfoResource COMMON_INFO_NEWUI_LOADING_PAGE = new InfoResource(9338);
    public InfoResource COMMON_INFO_NEWUI_DONE = new InfoResource(9339);
    public InfoResource COMMON_INFO_NEWUI_NO_CUSTOM_LINKS = new InfoResource(9340);
    public InfoResource COMMON_INFO_NEWUI_SPECIFIC_PRODUCT = new InfoResource(9341);
    public InfoResource COMMON_INFO_NEWUI_LOADING_WORKLIST_SUMMARY = new InfoResource(9342);
    public InfoResource COMMON_INFO_NEWUI_WORKLIST_SUMMARY = new InfoResource(9343);
    public InfoResource COMMON_INFO_NEWUI_HIDE_EMPTY_COLLBORATION_AREAS = new InfoResource(9344);
    public InfoResource COMMON_INFO_NEWUI_QUICK_LINKS_HOME = new InfoResource(9345);
    public InfoResource COMMON_INFO_NEWUI_QUICK_LINKS = new InfoResource(9346);
    public InfoResource COMMON_INFO_NEWUI_THERE_ARE_NO_COLLABORATION_AREA_TO_DISPLAY = new InfoResource(9347);
    public InfoResource COMMON_INFO_NEWUI_BUSINESS_PROCESS = new InfoResource(9348);
    public InfoResource COMMON_INFO_NEWUI_TOTAL_NO = new InfoResource(9349);
    public InfoResource COMMON_INFO_NEWUI_COMMON_ACTIONS = new InfoResource(9350);
    public InfoResource COMMON_INFO_NEWUI_AVAILABLE_LINKS = new InfoResource(9351);
    public InfoResource COMMON_INFO_NEWUI_NAME = new InfoResource(9352);
    public InfoResource COMMON_INFO_NEWUI_VALUE = new InfoResource(9353);
    public InfoResource COMMON_INFO_NEWUI_ADD_NEW_LINK = new InfoResource(9354);
    public InfoResource COMMON_INFO_NEWUI_OK = new InfoResource(9355);
    public InfoResource COMMON_INFO_NEWUI_CANCEL = new InfoResource(9356);
    public InfoResource COMMON_INFO_NEWUI_ADD_ALL = new InfoResource(9357);
    public InfoResource COMMON_INFO_NEWUI_ADD_SELECTED = new InfoResource(9358);
    public InfoResource COMMON_INFO_NEWUI_REMOVE_SELECTED = new InfoResource(9359);
    public InfoResource COMMON_INFO_NEWUI_REMOVE_ALL = new InfoResource(9360);
    public InfoResource COMMON_INFO_NEWUI_MOVE_UP = new InfoResource(9361);
    public InfoResource COMMON_INFO_NEWUI_MOVE_DOWN = new InfoResource(9362);
    public InfoResource COMMON_INFO_NEWUI_NAME_EXITS = new InfoResource(9363);
    public InfoResource COMMON_INFO_NEWUI_NAME_OR_URL = new InfoResource(9364);
    public InfoResource COMMON_INFO_NEWUI_BUSINESS_PROCESS_STEP = new InfoResource(9365);
    public InfoResource COMMON_INFO_NEWUI_ITEM_IN_STEP = new InfoResource(9366);
    public InfoResource COMMON_INFO_NEWUI_ITEMS_IN_STEP = new InfoResource(9367);
    public InfoResource COMMON_INFO_NEWUI_PROBLEM_TO_PASS_COLLABORATION_AREA_NAME = new InfoResource(9368);
    public InfoResource COMMON_INFO_NEWUI_STEP = new InfoResource(9369);
    public InfoResource COMMON_INFO_NEWUI_ITEMS = new InfoResource(9370);
    public InfoResource COMMON_INFO_NEWUI_NO_STEPS_DEFINED = new InfoResource(9371);
    public InfoResource COMMON_INFO_NEWUI_LOADING_WORKLIST = new InfoResource(9372);
    public InfoResource COMMON_INFO_NEWUI_SELECT_BUSINESS_PROCESS_MENU = new InfoResource(9373);
    public InfoResource COMMON_INFO_NEWUI_HIDE_INACCESSIBLE_STEPS = new InfoResource(9374);
    public InfoResource COMMON_INFO_NEWUI_HIDE_EMPTY_STEPS = new InfoResource(9375);
    public InfoResource COMMON_INFO_NEWUI_NO_FILTER = new InfoResource(9376);
    public InfoResource COMMON_INFO_NEWUI_UNRESERVED = new InfoResource(9377);
    public InfoResource COMMON_INFO_NEWUI_RESERVED_BY = new InfoResource(9378);
    public InfoResource COMMON_INFO_NEWUI_RESERVED_BY_ME = new InfoResource(9379);
    public InfoResource COMMON_INFO_NEWUI_UNRESERVED_RESERVED_BY = new InfoResource(9380);
    public InfoResource COMMON_INFO_NEWUI_RESERVED_BY_ANY = new InfoResource(9381);
    public InfoResource COMMON_INFO_NEWUI_RESERVED_BY_OTHERS = new InfoResource(9382);
    public InfoResource COMMON_INFO_NEWUI_RESERVE_AND_OPEN = new InfoResource(9383);
    public InfoResource COMMON_INFO_NEWUI_OPEN = new InfoResource(9384);
    public InfoResource COMMON_INFO_NEWUI_RELEASE = new InfoResource(9385);
    public InfoResource COMMON_INFO_NEWUI_PIM_ID = new InfoResource(9386);
    public InfoResource COMMON_INFO_NEWUI_ITEM_NAME = new InfoResource(9387);
    public InfoResource COMMON_INFO_NEWUI_DATE_CREATED = new InfoResource(9388);
    public InfoResource COMMON_INFO_NEWUI_LATEST_COMMENT = new InfoResource(9389);
    public InfoResource COMMON_INFO_NEWUI_ERROR_LOADING = new InfoResource(9390);
    public InfoResource COMMON_INFO_NEWUI_WELCOME_LABEL = new InfoResource(9391);
    public InfoResource COMMON_INFO_NEWUI_EDIT_LABEL = new InfoResource(9392);
    public InfoResource COMMON_INFO_NEWUI_REFRESH_LABEL = new InfoResource(9393);
    public InfoResource COMMON_INFO_NEWUI_OPEN_BRACKET_LABEL = new InfoResource(9394);
    public InfoResource COMMON_INFO_NEWUI_CLOSE_BRACKET_LABEL = new InfoResource(9395);
    public InfoResource COMMON_INFO_NEWUI_FILTER = new InfoResource(9396);

    /**
     * The event and parameter ids from 9397 on are bare ints, like the spell checker block, and
     * take up the numbering right after the last CommonUI resource, 9396.
     */
    public final int EVENT_GROUP_INFO_WORKFLOW = 9397;
    public final int EVENT_DESC_INFO_REQUEST_APPROVED = 9398;
    public final int PARAM_INFO_APPROVER = 9399;
    public final int EVENT_DESC_INFO_REQUEST_REJECTED = 9400;
    public final int PARAM_INFO_REJECTER = 9401;
    public final int EVENT_DESC_INFO_REQUEST_CANCELLED = 9402;
    public final int EVENT_DESC_INFO_NEW_FILE_IN_STAGING_AREA = 9403;
    public final int PARAM_INFO_PATH = 9404;
    public final int EVENT_DESC_INFO_APPROVAL_REQUEST = 9405;

    /**
     * Each _ENUM_ constant here is one enum name; the ENUM_STR blocks below hold that enum's
     * values. They appear in the same order as these names, but each value block is numbered on
     * its own.
     */
    public final int _ENUM_ACTIONTYPEENUM = 9406;
    public final int _ENUM_ACTIVELOCKINGTYPEENUM = 9407;
    public final int _ENUM_COLAREAACTIONTYPEENUM = 9408;
    public final int _ENUM_COLAREAEVENTTYPEENUM = 9409;
    public final int _ENUM_COLAREAITEMSEDITOPTIONSENUM = 9410;
    public final int _ENUM_REQUESTSTATUSENUM = 9411;
    public final int _ENUM_REQUESTTYPEENUM = 9412;
    public final int _ENUM_WORKFLOWDEADLINETYPEENUM = 9413;
    public final int _ENUM_WORKFLOWEVENTSTATUSENUM = 9414;
    public final int _ENUM_WORKFLOWPERFORMERTYPEENUM = 9415;
    public final int _ENUM_WORKFLOWSTATETYPEENUM = 9416;
    public final int _ENUM_WORKFLOWSTATUSENUM = 9417;
    public final int _ENUM_WORKFLOWSTEPEXITVALUEENUM = 9418;
    public final int _ENUM_WORKFLOWSTEPTYPEENUM = 9419;

    /**
     * The action type values CREATION to DROP, 9420 to 9426, use the same names in the same order
     * as the COLAREAACTIONTYPEENUM block at 9429 to 9435. They still carry separate ids, so
     * changing one block leaves the other as it was.
     */
    public final int ACTIONTYPEENUM_ENUM_STR_CREATION = 9420;
    public final int ACTIONTYPEENUM_ENUM_STR_CHECKOUT = 9421;
    public final int ACTIONTYPEENUM_ENUM_STR_AGGREGATION = 9422;
    public final int ACTIONTYPEENUM_ENUM_STR_ADD = 9423;
    public final int ACTIONTYPEENUM_ENUM_STR_DELETION = 9424;
    public final int ACTIONTYPEENUM_ENUM_STR_CHECKIN = 9425;
    public final int ACTIONTYPEENUM_ENUM_STR_DROP = 9426;

    public final int ACTIVELOCKINGTYPEENUM_ENUM_STR_RESERVE = 9427;
    public final int ACTIVELOCKINGTYPEENUM_ENUM_STR_RELEASE = 9428;

    public final int COLAREAACTIONTYPEENUM_ENUM_STR_CREATION = 9429;
    public final int COLAREAACTIONTYPEENUM_ENUM_STR_CHECKOUT = 9430;
    public final int COLAREAACTIONTYPEENUM_ENUM_STR_AGGREGATION = 9431;
    public final int COLAREAACTIONTYPEENUM_ENUM_STR_ADD = 9432;
    public final int COLAREAACTIONTYPEENUM_ENUM_STR_DELETION = 9433;
    public final int COLAREAACTIONTYPEENUM_ENUM_STR_CHECKIN = 9434;
    public final int COLAREAACTIONTYPEENUM_ENUM_STR_DROP = 9435;

    public final int COLAREAEVENTTYPEENUM_ENUM_STR_BEGINSTEP = 9436;
    public final int COLAREAEVENTTYPEENUM_ENUM_STR_ENDSTEP = 9437;
    public final int COLAREAEVENTTYPEENUM_ENUM_STR_CHECKIN = 9438;
    public final int COLAREAEVENTTYPEENUM_ENUM_STR_INTERIMCHECKIN = 9439;
    public final int COLAREAEVENTTYPEENUM_ENUM_STR_CHECKOUT = 9440;
    public final int COLAREAEVENTTYPEENUM_ENUM_STR_DROP = 9441;
    public final int COLAREAEVENTTYPEENUM_ENUM_STR_SAVEENTRY = 9442;
    public final int COLAREAEVENTTYPEENUM_ENUM_STR_FAILEDCHECKIN = 9443;
    public final int COLAREAEVENTTYPEENUM_ENUM_STR_RESERVEACTIVELOCK = 9444;
    public final int COLAREAEVENTTYPEENUM_ENUM_STR_RELEASEACTIVELOCK = 9445;
    public final int COLAREAEVENTTYPEENUM_ENUM_STR_MOVETOOTHERCOLLABORATIONAREA = 9446;

    /**
     * This is the last id in the file, 9447, and so the highest one in use here.
     */
    public final int COLAREAITEMSEDITOPTIONSENUM_ENUM_STR_VIEW_ALL_RECORDS_IN_STEP = 9447;
}
