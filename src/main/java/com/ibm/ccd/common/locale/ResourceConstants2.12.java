package com.ibm.ccd.common.locale;
import com.ibm.ccd.common.resource.InfoResource;

// InfoResource constants for content-related informational messages and labels, each
// bound to a numeric resource identifier.
public interface ResourceConstants2
{
    public static final InfoResource CONTENT_INFO_PRIMARY_KEY_FOR_LOOKUP_TABLE = new InfoResource(7305);

    public static final InfoResource CONTENT_INFO_LOOKUP_TABLE_NAME_EXISTS = new InfoResource(7306);

    public static final InfoResource CONTENT_INFO_LOOKUP_TABLE_CREATED_SUCCESSFULLY = new InfoResource(7307);

    public static final InfoResource CONTENT_INFO_CREATE_LOOKUP_TABLE = new InfoResource(7308);

    public static final InfoResource CONTENT_INFO_IMPORT_LOOKUP_TABLE = new InfoResource(7309);

    public static final InfoResource CONTENT_INFO_SEARCH_PARAMETER_SET_NAME = new InfoResource(7310);

    public static final InfoResource CONTENT_INFO_SHOW_LOOKUP_ATTRIBUTES = new InfoResource(7311);

    public static final InfoResource CONTENT_INFO_DISPLAY_ENTIRE_LOOKUP_TABLE = new InfoResource(7312);

    public static final InfoResource CONTENT_INFO_ATTRIBUTES_TO_PERFORM_SEARCH = new InfoResource(7313);

    public static final InfoResource CONTENT_INFO_LOOKUP_ATTRIBUTE_NAME = new InfoResource(7314);

    public static final InfoResource CONTENT_INFO_NEGATE_CONDITION = new InfoResource(7315);
 
    public static final InfoResource CONTENT_INFO_ADD_SEARCH_ATTRIBUTE = new InfoResource(7316);

    public static final InfoResource CONTENT_INFO_SELECTION_FOR_SEARCH  = new InfoResource(7317);

    public static final InfoResource CONTENT_INFO_SEARCH_PARAMETERS_SAVED = new InfoResource(7318);

    public static final InfoResource CONTENT_INFO_LOOKUP_TABLE_NOT_FOUND = new InfoResource(7319);

    public static final InfoResource CONTENT_INFO_ATTENTION = new InfoResource(7320);

    public static final InfoResource CONTENT_INFO_RESULTS = new InfoResource(7321);

    public static final InfoResource CONTENT_INFO_SOURCE_WINDOW_CLOSED = new InfoResource(7322);

    public static final InfoResource CONTENT_INFO_CLOSE_WITHOUT_POPULATING = new InfoResource(7323);

    public static final InfoResource CONTENT_INFO_DISPLAY_LOOKUP_TABLE = new InfoResource(7324);

    public static final InfoResource CONTENT_INFO_LOOKUP_DELETING = new InfoResource(7325);

    public static final InfoResource CONTENT_INFO_LOOKUP_TABLE_DELETE = new InfoResource(7326);

    public static final InfoResource CONTENT_INFO_LOOKUP_TABLE_DELETE_SCHEDULED = new InfoResource(7327);

    public static final InfoResource CONTENT_INFO_LOOKUP_TABLE = new InfoResource(7328);

    public static final InfoResource CONTENT_INFO_NONE = new InfoResource(7329);

    public static final InfoResource CONTENT_INFO_SELECTED_TYPE = new InfoResource(7330);

    public static final InfoResource CONTENT_INFO_NO_LOOKUP_TABLES_AVAILABLE = new InfoResource(7331);

    public static final InfoResource CONTENT_INFO_SELECTED_LOOKUP_TABLE = new InfoResource(7332);

    public static final InfoResource CONTENT_INFO_CREATE_EMPTY_TABLE = new InfoResource(7333);

    public static final InfoResource CONTENT_INFO_IMPORT_DATA_FROM_FILE = new InfoResource(7334);

    public static final InfoResource CONTENT_INFO_SELECTED_INPUT_TYPE = new InfoResource(7335);

    public static final InfoResource CONTENT_INFO_LOOKUP_NO_SPECS_AVAILABLE = new InfoResource(7336);

    public static final InfoResource CONTENT_INFO_LOOKUP_TABLE_IMPORT_WARNING_MESSAGE1 = new InfoResource(7337);

    public static final InfoResource CONTENT_INFO_LOOKUP_TABLE_IMPORT_WARNING_MESSAGE2 = new InfoResource(7338);

    public static final InfoResource CONTENT_INFO_LOOKUP_FILE = new InfoResource(7339);

    public static final InfoResource CONTENT_INFO_KEY_MAPPED_TO_TABLE = new InfoResource(7340);

    public static final InfoResource CONTENT_INFO_NO_VALUES_FOUND_FOR_KEY = new InfoResource(7341);

    public static final InfoResource CONTENT_INFO_EMPTY_KEY_VALUE = new InfoResource(7342);
    
    public static final InfoResource CONTENT_INFO_CLOSE_WITHOUT_PROMPTING = new InfoResource(7343);

    public static final InfoResource CONTENT_INFO_LOOKUP_PRIMARY_KEY = new InfoResource(7344);
    
    public static final  InfoResource CONTENT_INFO_DETAILS_FOR_TABLE = new InfoResource(7345);
    
    public static final  InfoResource CONTENT_INFO_NO_LOOKUP_TABLE_ITEMS_FOUND = new InfoResource(7346);
    
    public static final  InfoResource CONTENT_INFO_LOOKUP_TABLE_IS_EMPTY = new InfoResource(7347);

    public static final  InfoResource CONTENT_INFO_SORT_COLUMN_FOR_LOOKUP_TABLE = new InfoResource(7348);

    public static final  InfoResource CONTENT_INFO_LOOKUP_TABLE_DETAIL = new InfoResource(7349);
    
    public static final  InfoResource CONTENT_INFO_LOOKUP_TABLE_ENTRY = new InfoResource(7350);    

    public static final  InfoResource CONTENT_INFO_USER_INSTRUCTION = new InfoResource(7351);

    public static final  InfoResource CONTENT_INFO_DYNAMIC_ITEM_SELECTION = new InfoResource(7352);

    public static final  InfoResource CONTENT_INFO_INFO_ABOUT_SCREEN = new InfoResource(7353);

    public static final  InfoResource CONTENT_INFO_VALID_QUERY_RETURN = new InfoResource(7354);
    
    public static final  InfoResource CONTENT_INFO_QUERY_NAME = new InfoResource(7355);

    public static final  InfoResource CONTENT_INFO_VALID_QUERY = new InfoResource(7356);

    public static final  InfoResource CONTENT_INFO_PAGE_FOR_DETAILS_SUMMARY_FOR_ALL_SELECTIONS1 = new InfoResource(7357);

    public static final  InfoResource CONTENT_INFO_BROWSE_LOOKUP_TABLE = new InfoResource(7358);
    
    public static final  InfoResource CONTENT_INFO_SELECT_LOOKUP_TABLE_ENTRY = new InfoResource(7359);

    public static final  InfoResource CONTENT_INFO_PARENT_PATH = new InfoResource(7360);
    
    public static final  InfoResource CONTENT_INFO_LEVEL = new InfoResource(7361);

    public static final  InfoResource CONTENT_INFO_LEVEL1 = new InfoResource(7362);

    public static final  InfoResource CONTENT_INFO_OTHER_PARENT_PATHS = new InfoResource(7363);

    public static final  InfoResource CONTENT_INFO_NEWUI_PARENT_PATH = new InfoResource(7364);

    public static final  InfoResource CONTENT_INFO_NEWUI_LEVEL = new InfoResource(7365);

    public static final  InfoResource CONTENT_INFO_NEWUI_OTHER_PARENT_PATHS = new InfoResource(7366);

    public static final  InfoResource CONTENT_INFO_SELECT_ALL_LABEL = new InfoResource(7367);

    public static final  InfoResource CONTENT_INFO_SELECT_ALL_TOOLTIP = new InfoResource(7368);

    public static final  InfoResource CONTENT_INFO_DESELECT_ALL_LABEL = new InfoResource(7369);

    public static final  InfoResource CONTENT_INFO_DESELECT_ALL_TOOLTIP = new InfoResource(7370);

    public static final  InfoResource CONTENT_INFO_SELECT_IN_PAGE_LABEL = new InfoResource(7371);

    public static final  InfoResource CONTENT_INFO_SELECT_IN_PAGE_TOOLTIP = new InfoResource(7372);

    public static final  InfoResource CONTENT_INFO_DESELECT_IN_PAGE_LABEL = new InfoResource(7373);

    public static final  InfoResource CONTENT_INFO_DESELECT_IN_PAGE_TOOLTIP = new InfoResource(7374);

    public static final  InfoResource CONTENT_INFO_EXIT_LABEL = new InfoResource(7375);

    public static final  InfoResource CONTENT_INFO_EXIT_TOOLTIP = new InfoResource(7376);

    public static final  InfoResource CONTENT_INFO_CLONE_LABEL = new InfoResource(7377);

    public static final  InfoResource CONTENT_INFO_CLONE_TOOLTIP = new InfoResource(7378);

    public static final  InfoResource CONTENT_INFO_DROP_LABEL = new InfoResource(7379);

    public static final  InfoResource CONTENT_INFO_DROP_TOOLTIP = new InfoResource(7380);

    public static final  InfoResource CONTENT_INFO_SURE_WANT_TO_RESERVE = new InfoResource(7381);

    public static final  InfoResource CONTENT_INFO_ALL_ENTRIES_RESERVED = new InfoResource(7382);

    public static final  InfoResource CONTENT_INFO_NO_ENTRY_RESERVED = new InfoResource(7383);
    
    public static final  InfoResource CONTENT_INFO_CHECKOUT_LABEL = new InfoResource(7384);

    public static final  InfoResource CONTENT_INFO_CHECKOUT_TOOLTIP = new InfoResource(7385);

    public static final  InfoResource CONTENT_INFO_SELECT_ONE_ENTRY = new InfoResource(7386);

    public static final  InfoResource CONTENT_INFO_SELECT_ONLY_ONE_ENTRY = new InfoResource(7387);

    public static final  InfoResource CONTENT_INFO_CANNOT_CHECKOUT_UNSAVED_ENTRIES = new InfoResource(7388);

    public static final  InfoResource CONTENT_INFO_NO_ENTRIES_AVAILABLE = new InfoResource(7389);

    public static final  InfoResource CONTENT_INFO_WISH_TO_RETURN = new InfoResource(7390);

    public static final  InfoResource CONTENT_INFO_WORKFLOW_RESERVE_STATUS = new InfoResource(7391);

    public static final  InfoResource CONTENT_INFO_RESERVE_STATUS = new InfoResource(7392);

    public static final  InfoResource CONTENT_INFO_ANY = new InfoResource(7393);

    public static final  InfoResource CONTENT_INFO_RESERVED_BY_ME = new InfoResource(7394);

    public static final  InfoResource CONTENT_INFO_RESERVED_BY_OTHER = new InfoResource(7395);

    public static final  InfoResource CONTENT_INFO_AVAILABLE = new InfoResource(7396);
    
    public static final  InfoResource CONTENT_INFO_DELETE_LABEL = new InfoResource(7397);

    public static final  InfoResource CONTENT_INFO_DELETE_TOOLTIP = new InfoResource(7398);

    public static final  InfoResource CONTENT_INFO_SURE_WANT_TO_DELETE = new InfoResource(7399);

    public static final  InfoResource CONTENT_INFO_VERSIONS = new InfoResource(7400);

    public static final  InfoResource CONTENT_INFO_PREVIOUS_VERSIONS = new InfoResource(7401);

    public static final  InfoResource CONTENT_INFO_SHOW_VALIDATION_ERRORS_TITLE = new InfoResource(7402);

    public static final  InfoResource CONTENT_INFO_SEARCH_TABS = new InfoResource(7403);
    
    public static final  InfoResource CONTENT_INFO_CLICK_TO_GO_ITEM_DIFFS = new InfoResource(7404);
    
    public static final  InfoResource CONTENT_INFO_CLICK_TO_SHOW_CHECKED_OUT_ATTRIBUTES = new InfoResource(7405);

    public static final  InfoResource CONTENT_INFO_APPROVALS_STATUS = new InfoResource(7406);

    public static final  InfoResource CONTENT_INFO_WIDGETS_CHECKED_OUT_ATTRIBUTES_INFO = new InfoResource(7407);
    
    public static final  InfoResource CONTENT_INFO_TOO_MANY_CHECKED_ATTRIBUTES = new InfoResource(7408);
    
    public static final  InfoResource CONTENT_INFO_PATH_NONE = new InfoResource(7409);
    
    public static final  InfoResource CONTENT_INFO_COLLABORATION_AREA = new InfoResource(7410);
    
    public static final  InfoResource CONTENT_INFO_WIDGETS_LOGS = new InfoResource(7411);

    public static final  InfoResource CONTENT_INFO_WIDGETS_USER_DEFINED_LOGS = new InfoResource(7412);

    public static final  InfoResource CONTENT_INFO_UOM_BROWSER = new InfoResource(7413);
    
    public static final  InfoResource CONTENT_INFO_REFRESH = new InfoResource(7414);
    
    public static final  InfoResource CONTENT_INFO_INDEX  = new InfoResource(7415);
    
    public static final  InfoResource CONTENT_INFO_MARKED = new InfoResource(7416);
    
    public static final  InfoResource CONTENT_INFO_STATE = new InfoResource(7417);
    
    public static final  InfoResource CONTENT_INFO_ENTRY = new InfoResource(7418);
       
    public static final  InfoResource CONTENT_INFO_NO_LINKED_ATTRIBUTE_IN_CATALOG_PAGE = new InfoResource(7419);

    public static final  InfoResource CONTENT_INFO_LINKED_ITEM_TOOLTIP = new InfoResource(7420);

    public static final  InfoResource CONTENT_INFO_DEL_TOOLTIP = new InfoResource(7421);
    
    public static final  InfoResource CONTENT_INFO_ADD_OCCURRENCE_TOOLTIP  = new InfoResource(7422);
    
    public static final  InfoResource CONTENT_INFO_DISPLAY_ENTRIES_INHERITING = new InfoResource(7423);
    
    public static final  InfoResource CONTENT_INFO_MAPPED_CATEGORY = new InfoResource(7424);
    
    public static final  InfoResource CONTENT_INFO_RUN_LABEL = new InfoResource(7425);
    
    public static final  InfoResource CONTENT_INFO_MAPPED_ITEM_SECONDARY_SPECS = new InfoResource(7426);
    
    public static final  InfoResource CONTENT_INFO_NO_ITEM_SECONDARY_SPECS = new InfoResource(7427);

    public static final  InfoResource CONTENT_INFO_WIDGETS_ALL_CATALOGS = new InfoResource(7428);
    
    public static final  InfoResource CONTENT_INFO_MACRO = new InfoResource(7429);

    public static final  InfoResource CONTENT_INFO_RUN_MACRO = new InfoResource(7430);
    
    public static final  InfoResource CONTENT_INFO_ACTION_LABEL = new InfoResource(7431);
    
    public static final  InfoResource CONTENT_INFO_ACTION_TOOLTIP = new InfoResource(7432);
    
    public static final  InfoResource CONTENT_INFO_EMPTY_WORKSET = new InfoResource(7433);

    public static final  InfoResource CONTENT_INFO_MAPPING_IN = new InfoResource(7434);

    public static final  InfoResource CONTENT_INFO_NO_STANDALONE_SPECS = new InfoResource(7435);
 
    public static final  InfoResource CONTENT_INFO_SPECS = new InfoResource(7436);

    public static final  InfoResource CONTENT_INFO_ADD_REPLACE_SPECS = new InfoResource(7437);

    public static final  InfoResource CONTENT_INFO_CUT_SPECS = new InfoResource(7438);
    
    public static final  InfoResource CONTENT_INFO_COPY_SPECS = new InfoResource(7439);

    public static final  InfoResource CONTENT_INFO_SELECT_ITEM = new InfoResource(7440);
    
    public static final  InfoResource CONTENT_INFO_MODIFIED = new InfoResource(7441);

    public static final  InfoResource CONTENT_INFO_NONMODIFIED = new InfoResource(7442);

    public static final  InfoResource CONTENT_INFO_WIDGETS_PROCESSING = new InfoResource(7443);

    public static final  InfoResource CONTENT_INFO_FAILED = new InfoResource(7444);
    
    public static final  InfoResource CONTENT_INFO_BRING = new InfoResource(7445);
    
    public static final  InfoResource CONTENT_INFO_BRING_TOP = new InfoResource(7446);
      
    public static final  InfoResource CONTENT_INFO_ENTRY_RESERVED_INFO = new InfoResource(7447);
    
    public static final  InfoResource CONTENT_INFO_WIDGETS_GO = new InfoResource(7448);
    
    public static final  InfoResource CONTENT_INFO_CHANGE_VIEW = new InfoResource(7449);
    
    public static final  InfoResource CONTENT_INFO_ENTRIES_ARE_PROCESSING = new InfoResource(7450);
    
    public static final  InfoResource CONTENT_INFO_WANT_TO_CHANGE_VIEW1 = new InfoResource(7451);

    public static final  InfoResource CONTENT_INFO_WANT_TO_CHANGE_VIEW2 = new InfoResource(7452);
    
    public static final  InfoResource CONTENT_INFO_WANT_TO_CHANGE_VIEW = new InfoResource(7453);
    
    public static final  InfoResource CONTENT_INFO_CLICK_ARROW_TO_SET_VALUE = new InfoResource(7454);
    
    public static final  InfoResource CONTENT_INFO_ATTRIBUTE_READ_ONLY = new InfoResource(7455);
    
    public static final  InfoResource CONTENT_INFO_SELECT_UNSELECT_TOOLTIP = new InfoResource(7456);

    public static final  InfoResource CONTENT_INFO_SEARCH = new InfoResource(7457);
    
    public static final  InfoResource CONTENT_INFO_SEARCHIT = new InfoResource(7458);

    public static final  InfoResource CONTENT_INFO_SEARCH_IN_BACKGROUND = new InfoResource(7459);

    public static final  InfoResource CONTENT_INFO_BACKGROUND = new InfoResource(7460);
    
    public static final  InfoResource CONTENT_INFO_CLEAR = new InfoResource(7461);

    public static final  InfoResource CONTENT_INFO_CLEARIT = new InfoResource(7462);

    public static final  InfoResource CONTENT_INFO_MUST_SPECIFY_CRITERIA = new InfoResource(7463);
    
    public static final  InfoResource CONTENT_INFO_WANT_TO_RUN_SEARCH = new InfoResource(7464);
    
    public static final  InfoResource CONTENT_INFO_CONFIRM_OVERWRITE_EXISTING_SELECTION = new InfoResource(7465);
    
    public static final  InfoResource CONTENT_INFO_NO_ENTRIES_MATCHED = new InfoResource(7466);

    public static final  InfoResource CONTENT_INFO_SEARCH_DATA_NOT_SPECIFIED = new InfoResource(7467);

    public static final  InfoResource CONTENT_INFO_ONLY_ONE_DATE_SPECIFIED = new InfoResource(7468);

    public static final  InfoResource CONTENT_INFO_VALID_SEARCH_DATA_NOT_SPECIFIED = new InfoResource(7469);

    public static final  InfoResource CONTENT_INFO_DATE_TYPE_CONVERSION_FAILED = new InfoResource(7470);

    public static final  InfoResource CONTENT_INFO_COMMON_ATTRIBUTES = new InfoResource(7471);

    public static final  InfoResource CONTENT_INFO_DISPLAY = new InfoResource(7472);

    public static final  InfoResource CONTENT_INFO_PK_AND_DISPLAY = new InfoResource(7473);

    public static final  InfoResource CONTENT_INFO_DISPLAY_ATTRIBUTE_NOT_IN_VIEW = new InfoResource(7474);

    public static final  InfoResource CONTENT_INFO_SURE_TO_DELETE_HIERARCHY = new InfoResource(7475);

    public static final  InfoResource CONTENT_INFO_SURE_TO_DELETE_HIERARCHIES = new InfoResource(7476);

    public static final  InfoResource CONTENT_INFO_UNDEFINED = new InfoResource(7477);

    public static final  InfoResource CONTENT_INFO_DONE = new InfoResource(7478);

    public static final  InfoResource CONTENT_INFO_DONE_WITH_SHORTCUT_D = new InfoResource(7479);

    public static final  InfoResource CONTENT_INFO_DONEIT = new InfoResource(7480);

    public static final  InfoResource CONTENT_INFO_CANCEL = new InfoResource(7481);

    public static final  InfoResource CONTENT_INFO_CANCEL_WITH_SHORTCUT_C = new InfoResource(7482);

    public static final  InfoResource CONTENT_INFO_CANCELIT = new InfoResource(7483);

    public static final  InfoResource CONTENT_INFO_CLOSE = new InfoResource(7484);

    public static final  InfoResource CONTENT_INFO_CLOSE_WITH_SHORTCUT_C = new InfoResource(7485);

    public static final  InfoResource CONTENT_INFO_CLOSEIT = new InfoResource(7486);

    public static final  InfoResource CONTENT_INFO_GENERATE_REPORT = new InfoResource(7487);

    public static final  InfoResource CONTENT_INFO_GENERATEREPORTIT = new InfoResource(7488);
    
    public static final  InfoResource CONTENT_INFO_CLEAR_SEARCH = new InfoResource(7489);

    public static final  InfoResource CONTENT_INFO_FULL_NAME = new InfoResource(7490);

    public static final  InfoResource CONTENT_INFO_RESULTS_DESCENDING_ORDER = new InfoResource(7491);

    public static final  InfoResource CONTENT_INFO_WIDGETS_SINGLE_EDIT = new InfoResource(7492);
    
    public static final  InfoResource CONTENT_INFO_MULTI_EDIT = new InfoResource(7493);
    
    public static final  InfoResource CONTENT_INFO_SORT_BY = new InfoResource(7494);
    
    public static final  InfoResource CONTENT_INFO_DESC = new InfoResource(7495);
    
    public static final  InfoResource CONTENT_INFO_SHOW_RESULTS = new InfoResource(7496);
    
    public static final  InfoResource CONTENT_INFO_ANY_SPEC = new InfoResource(7497);

    public static final  InfoResource CONTENT_INFO_WIDGETS_SPEC_NAME = new InfoResource(7498);

    public static final  InfoResource CONTENT_INFO_PATH = new InfoResource(7499);
    
    public static final  InfoResource CONTENT_INFO_CUT = new InfoResource(7500);

    public static final  InfoResource CONTENT_INFO_COPY = new InfoResource(7501);
    
    public static final  InfoResource CONTENT_INFO_WIDGETS_ENTRIES = new InfoResource(7502);

    public static final  InfoResource CONTENT_INFO_CUT_CANCELLED_TO_CATEGORIES = new InfoResource(7503);

    public static final  InfoResource CONTENT_INFO_COPY_CANCELLED_TO_CATEGORIES = new InfoResource(7504);

    public static final  InfoResource CONTENT_INFO_WIDGETS_SAVE = new InfoResource(7505);

    public static final  InfoResource CONTENT_INFO_SPELL_CHECK_ATTRIBUTES = new InfoResource(7506);

    public static final  InfoResource CONTENT_INFO_SAVE_CHECKED_ENTRIES = new InfoResource(7507);
    
    public static final  InfoResource CONTENT_INFO_SPELL_CHECK_ATTRIBUTES_ON_THIS_PAGE = new InfoResource(7508);

    public static final  InfoResource CONTENT_INFO_NOT_SUFFICIENT_PRIVILEGES_TO_SAVE = new InfoResource(7509);

    public static final  InfoResource CONTENT_INFO_VIEW_RELATED_ITEM = new InfoResource(7510);

    public static final  InfoResource CONTENT_INFO_SELECT_ITEM_BROWSING = new InfoResource(7511);

    public static final  InfoResource CONTENT_INFO_DOUBLE_CLICK_TO_DISPLAY_CALENDAR_PICKER = new InfoResource(7512);

    public static final  InfoResource CONTENT_INFO_DOUBLE_CLICK_TO_BROWSE = new InfoResource(7513);

    public static final  InfoResource CONTENT_INFO_DOUBLE_CLICK_TO_DISPLAY_LOOKUP_TABLE_PICKER = new InfoResource(7514);

    public static final  InfoResource CONTENT_INFO_KEY = new InfoResource(7515);

    public static final  InfoResource CONTENT_INFO_ITEM_NOT_EXIST = new InfoResource(7516);

    public static final  InfoResource CONTENT_INFO_SPECIFY_VALID_ITEM = new InfoResource(7517);

    public static final  InfoResource CONTENT_INFO_CANNOT_MOVE_ENTRIES_WHILE_STEP_UNSAVED = new InfoResource(7518);

    public static final  InfoResource CONTENT_INFO_NEW_ENTRIES = new InfoResource(7519);

    public static final  InfoResource CONTENT_INFO_MODIFIED_ENTRIES = new InfoResource(7520);

    public static final  InfoResource CONTENT_INFO_ENTRIES_WHICH_FAILED_TO_SAVE = new InfoResource(7521);

    public static final  InfoResource CONTENT_INFO_COULD_NOT_RESERVE = new InfoResource(7522);

    public static final  InfoResource CONTENT_INFO_COULD_NOT_RELEASE = new InfoResource(7523);

    public static final  InfoResource CONTENT_INFO_ALREADY_RESERVED = new InfoResource(7524);

    public static final  InfoResource CONTENT_INFO_RESERVED_BY_ANOTHER_USER = new InfoResource(7525);
}
