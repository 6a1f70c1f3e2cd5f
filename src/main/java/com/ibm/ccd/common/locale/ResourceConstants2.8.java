package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.InfoResource;

/**
 * Constant info resource references for catalog, content and import messages.
 */
public interface ResourceConstants2 {

    final  InfoResource CONTENT_INFO_CATALOG_ROLLBACK_OPERATION_CANCELLED = new InfoResource(6471);

    final  InfoResource CONTENT_INFO_CATALOG_AND_VERSION = new InfoResource(6472);

    final  InfoResource CONTENT_INFO_ROLLBACK_SCHEDULE_FAILED = new InfoResource(6473);

    final  InfoResource CONTENT_INFO_CATALOG_ROLLBACK_SCHEDULE_INFO = new InfoResource(6474);

    final  InfoResource CONTENT_INFO_DO_NOT_HAVE_PRIVILEGE_CATALOG_DIFFERENCES = new InfoResource(6475);

    final  InfoResource CONTENT_INFO_ITEM_COUNT = new InfoResource(6476);

    final  InfoResource CONTENT_INFO_DISPLAY_DETAIL = new InfoResource(6477);

    final  InfoResource CONTENT_INFO_NO_USER_DEFINED_LOGS = new InfoResource(6478);

    final  InfoResource CONTENT_INFO_ITEM_DIFF_ATTRIBUTE_TXT = new InfoResource(6479);

    final  InfoResource CONTENT_INFO_ITEM_DIFF_LATEST_VERSION_TXT = new InfoResource(6480);

    final  InfoResource CONTENT_INFO_ITEM_DIFF_LIST_OF_CATEGORIES_TXT = new InfoResource(6481);

    final  InfoResource CONTENT_INFO_COMPLETE_TXT = new InfoResource(6482);

    final  InfoResource CONTENT_INFO_ITEM_CLONE_TXT = new InfoResource(6483);

    final  InfoResource CONTENT_INFO_EDIT_ALL_TXT = new InfoResource(6484);

    final  InfoResource CONTENT_INFO_CATEGORY_LIST_FOR = new InfoResource(6485);

    final  InfoResource CONTENT_INFO_IMPORT_CONSOLE_TXT = new InfoResource(6486);

    final  InfoResource CONTENT_INFO_IMPORT_NAME_FIELD_TXT = new InfoResource(6487);

    final  InfoResource CONTENT_INFO_IMPORT_SPEC_FIELD_TXT = new InfoResource(6488);

    final  InfoResource CONTENT_INFO_IMPORT_RETRIEVED_FIELD_TXT = new InfoResource(6489);

    final  InfoResource CONTENT_INFO_CATALOG_DIFFERENCES = new InfoResource(6490);

    final  InfoResource CONTENT_INFO_NO_ITEMS_WERE_RETURNED = new InfoResource(6491);

    final  InfoResource CONTENT_INFO_MANUAL_SELECTION = new InfoResource(6492);

    final  InfoResource CONTENT_INFO_DIFFERENCES_SUMMARY = new InfoResource(6493);

    final  InfoResource CONTENT_INFO_CATALOG_ACTIVITY_SUMMARY = new InfoResource(6494);

    final  InfoResource CONTENT_INFO_NUMBER_ADDED = new InfoResource(6495);

    final  InfoResource CONTENT_INFO_NUMBER_DELETED = new InfoResource(6496);

    final  InfoResource CONTENT_INFO_NUMBER_MODIFIED = new InfoResource(6497);

    final  InfoResource CONTENT_INFO_NUMBER_UNCHANGED = new InfoResource(6498);

    final  InfoResource CONTENT_INFO_CATALOG_ITEMS = new InfoResource(6499);

    final  InfoResource CONTENT_INFO_UNASSIGNED_ITEM = new InfoResource(6500);

    final  InfoResource CONTENT_INFO_CATALOG_UNASSIGNED_ITEMS = new InfoResource(6501);

    final  InfoResource CONTENT_INFO_CHOOSE_CATALOG_AND_TREE = new InfoResource(6502);

    final  InfoResource CONTENT_INFO_CATALOG_CONSOLE_TXT = new InfoResource(6503);

    final  InfoResource CONTENT_INFO_SELECT_TXT = new InfoResource(6504);

    final  InfoResource CONTENT_INFO_NAME_TXT = new InfoResource(6505);

    final  InfoResource CONTENT_INFO_SPEC_TXT = new InfoResource(6506);

    final  InfoResource CONTENT_INFO_PRIMARY_CAT_TREE_TXT = new InfoResource(6507);

    final  InfoResource CONTENT_INFO_OTHER_CAT_TREE_TXT = new InfoResource(6508);

    final  InfoResource CONTENT_INFO_ACCESS_CONTROL_GROUP_TXT = new InfoResource(6509);

    final  InfoResource CONTENT_INFO_VIEWS_TXT = new InfoResource(6510);

    final  InfoResource CONTENT_INFO_ATTRIBUTES_TXT = new InfoResource(6511);

    final  InfoResource CONTENT_INFO_ROLLING_BACK = new InfoResource(6512);

    final  InfoResource CONTENT_INFO_CATALOG_DELETE_SUCCESSFUL = new InfoResource(6513);

    final  InfoResource CONTENT_INFO_LOOKUPTABLE_DELETE_SUCCESSFUL = new InfoResource(6514);

    final  InfoResource CONTENT_INFO_CATALOG_ROLLBACK_SUCCESSFUL = new InfoResource(6515);

    final  InfoResource CONTENT_INFO_COLLAB_AREA_PROBLEM_OCCURRED_DURING_CATALOG_ROLLBACK = new InfoResource(6516);

    final  InfoResource CONTENT_INFO_ROLLS_BACK_A_CATALOG = new InfoResource(6517);

    final  InfoResource CONTENT_INFO_CATALOG_ROLLBACK = new InfoResource(6518);

    final  InfoResource CONTENT_INFO_CATEGORY_TREE_ROLLBACK_SUCCESSFUL = new InfoResource(6519);

    final  InfoResource CONTENT_INFO_CATEGORY_TREE_DELETE_SUCCESSFUL = new InfoResource(6520);

    final  InfoResource CONTENT_INFO_MAP = new InfoResource(6521);

    final  InfoResource CONTENT_INFO_CATALOG_CATEGORY = new InfoResource(6522);

    final  InfoResource CONTENT_INFO_SPECIFICATION_IS_EMPTY = new InfoResource(6523);

    final  InfoResource CONTENT_INFO_BUILD_CUSTOM_EXPRESSION = new InfoResource(6524);

    final  InfoResource CONTENT_INFO_VERSION_DATE_DISPLAY = new InfoResource(6525);

    final  InfoResource CONTENT_INFO_UNKNOWN_VERSION = new InfoResource(6526);

    final  InfoResource CONTENT_INFO_DUMMY_SYSTEM_ENTRY = new InfoResource(6527);

    final  InfoResource CONTENT_INFO_NUMBER_OF_ITEMS_MOVED = new InfoResource(6528);

    final  InfoResource CONTENT_INFO_NUMBER_OF_ITEMS_COPIED = new InfoResource(6529);

    final  InfoResource CONTENT_INFO_NO_ITEMS_TO_MOVE = new InfoResource(6530);

    final  InfoResource CONTENT_INFO_ITEMS_DELETED = new InfoResource(6531);

    final  InfoResource CONTENT_INFO_NUMBER_OF_ITEMS_REMOVED = new InfoResource(6532);

    final  InfoResource CONTENT_INFO_NO_ITEMS_TO_REMOVE = new InfoResource(6533);

    final  InfoResource CONTENT_INFO_CHARACTERS = new InfoResource(6534);

    final  InfoResource CONTENT_INFO_ENTIRE_CATALOG = new InfoResource(6535);

    final  InfoResource CONTENT_INFO_ENTIRE_CATEGORY_TREE = new InfoResource(6536);

    final  InfoResource CONTENT_INFO_DYNAMIC_SELECTION_STORED_SUCCESSFULLY = new InfoResource(6537);

    final  InfoResource CONTENT_INFO_FILE_UPLOADED_INTO_CATALOG = new InfoResource(6538);

    final  InfoResource CONTENT_INFO_NO_LINE_WAS_PROCESSED = new InfoResource(6539);

    final  InfoResource CONTENT_INFO_NO_ITEM_SAVE_WAS_ATTEMPTED = new InfoResource(6540);

    final  InfoResource CONTENT_INFO_NO_NEW_ITEM_WAS_ADDED = new InfoResource(6541);

    final  InfoResource CONTENT_INFO_NO_ITEM_WAS_DELETED = new InfoResource(6542);

    final  InfoResource CONTENT_INFO_NO_ITEM_WAS_MODIFIED = new InfoResource(6543);

    final  InfoResource CONTENT_INFO_NO_ITEM_FAILED_VALIDATION = new InfoResource(6544);

    final  InfoResource CONTENT_INFO_NO_ITEM_MAPPING_WAS_ADDED = new InfoResource(6545);

    final  InfoResource CONTENT_INFO_NO_DUPLICATE_ITEM_WAS_FOUND = new InfoResource(6546);

    final  InfoResource CONTENT_INFO_NO_ITEM_WAS_CHECKED_OUT = new InfoResource(6547);

    final  InfoResource CONTENT_INFO_NO_ITEM_WAS_PROCESSED = new InfoResource(6548);

    final  InfoResource CONTENT_INFO_MORE_LINES_PROCESSED = new InfoResource(6549);

    final  InfoResource CONTENT_INFO_MORE_ITEM_SAVES_ATTEMPTED = new InfoResource(6550);

    final  InfoResource CONTENT_INFO_MORE_ITEMS_ADDED = new InfoResource(6551);

    final  InfoResource CONTENT_INFO_MORE_ITEMS_DELETED = new InfoResource(6552);

    final  InfoResource CONTENT_INFO_MORE_ITEMS_MODIFIED = new InfoResource(6553);

    final  InfoResource CONTENT_INFO_MORE_ITEMS_FAILED_VALIDATION = new InfoResource(6554);

    final  InfoResource CONTENT_INFO_MORE_ITEMS_MAPPING_ADDED = new InfoResource(6555);

    final  InfoResource CONTENT_INFO_MORE_DUPLICATE_ITEMS_FOUND = new InfoResource(6556);

    final  InfoResource CONTENT_INFO_MORE_ITEMS_CHECKED_OUT = new InfoResource(6557);

    final  InfoResource CONTENT_INFO_MORE_ITEMS_WERE_PROCESSED = new InfoResource(6558);

    final  InfoResource CONTENT_INFO_NO_WARNINGS_LOGGED = new InfoResource(6559);

    final  InfoResource CONTENT_INFO_NO_ERRORS_LOGGED = new InfoResource(6560);

    final  InfoResource CONTENT_INFO_NO_ERROR_LINES_LOGGED = new InfoResource(6561);

    final  InfoResource CONTENT_INFO_WARNINGS_LOGGED = new InfoResource(6562);

    final  InfoResource CONTENT_INFO_ERRORS_LOGGED = new InfoResource(6563);

    final  InfoResource CONTENT_INFO_ERROR_LINES_LOGGED = new InfoResource(6564);

    final  InfoResource CONTENT_INFO_ITEMS_NOT_FOUND_IN_DATABASE = new InfoResource(6565);

    final  InfoResource CONTENT_INFO_SELECT_ADDITIONAL_ATTRIBUTE = new InfoResource(6566);

    final  InfoResource CONTENT_INFO_ADD_SELECTED_ATTRIBUTE = new InfoResource(6567);

    final  InfoResource CONTENT_INFO_DISABLED = new InfoResource(6568);

    final  InfoResource CONTENT_INFO_COMPLETE = new InfoResource(6569);

    final  InfoResource CONTENT_INFO_FILE_TO_CATALOG_MAPPING = new InfoResource(6570);

    final  InfoResource CONTENT_INFO_CATALOG_TO_DESTINATION_MAPPING = new InfoResource(6571);

    final  InfoResource CONTENT_INFO_CATALOG_TO_CATALOG_MAPPING = new InfoResource(6572);

    final  InfoResource CONTENT_INFO_CATALOG_VERSION = new InfoResource(6573);

    final  InfoResource CONTENT_INFO_NO_SELECTED = new InfoResource(6574);

    final  InfoResource CONTENT_INFO_SELECTED = new InfoResource(6575);

    final  InfoResource CONTENT_INFO_NONE_REQUIRED = new InfoResource(6576);

    final  InfoResource CONTENT_INFO_CATALOG_SELECTION = new InfoResource(6577);

    final  InfoResource CONTENT_INFO_HIERARCHY = new InfoResource(6578);

    final  InfoResource CONTENT_INFO_PROFILE_ADD_LIST_EXPORTS = new InfoResource(6579);

    final  InfoResource CONTENT_INFO_CATALOG_SPEC_TYPE = new InfoResource(6580);

    final  InfoResource CONTENT_INFO_SELECT_NAME = new InfoResource(6581);

    final  InfoResource CONTENT_INFO_SPEC_WITH_NAME_EXISTS_TRY_ANOTHER_ONE = new InfoResource(6582);

    final  InfoResource CONTENT_INFO_SPEC_TREE = new InfoResource(6583);

    final  InfoResource CONTENT_INFO_NO_DISTRIBUTIONS_SELECTED = new InfoResource(6584);

    final  InfoResource CONTENT_INFO_ADD_NEW_FEED = new InfoResource(6585);

    final  InfoResource CONTENT_INFO_IMPORT_CONSOLE = new InfoResource(6586);

    final  InfoResource CONTENT_INFO_JOB_DETAILS = new InfoResource(6587);

    final  InfoResource CONTENT_INFO_JOB_INFORMATION = new InfoResource(6588);

    final  InfoResource CONTENT_INFO_CATALOG_CREATED_BY = new InfoResource(6589);

    final  InfoResource CONTENT_INFO_RUN_ON_SCHEDULER = new InfoResource(6590);

    final  InfoResource CONTENT_INFO_SCHEDULE_INFORMATION = new InfoResource(6591);

    final  InfoResource CONTENT_INFO_CATALOG_ACTION = new InfoResource(6592);

    final  InfoResource CONTENT_INFO_LOADING = new InfoResource(6593);

    final  InfoResource CONTENT_INFO_SOURCE = new InfoResource(6594);

    final  InfoResource CONTENT_INFO_DESTINATION = new InfoResource(6595);

    final  InfoResource CONTENT_INFO_SCRIPT_SAVED_SUCCESSFULLY = new InfoResource(6596);

    final  InfoResource CONTENT_INFO_CREATE_OR_EDIT = new InfoResource(6597);

    final  InfoResource CONTENT_INFO_EDIT_SCRIPT_BEAN = new InfoResource(6598);

    final  InfoResource CONTENT_INFO_EDITOR = new InfoResource(6599);

    final  InfoResource CONTENT_INFO_SHOW_ONE_EXPORT = new InfoResource(6600);

    final  InfoResource CONTENT_INFO_WISH_TO_DELETE = new InfoResource(6601);

    final  InfoResource CONTENT_INFO_OK_DELETE_FROM_SPEC_N_WORKFLOW = new InfoResource(6602);

    final  InfoResource CONTENT_INFO_GROUP_OF_ITEMS = new InfoResource(6603);

    final  InfoResource CONTENT_INFO_CATALOG_DELETE = new InfoResource(6604);

    final  InfoResource CONTENT_INFO_CATALOG_EXPLORER = new InfoResource(6605);

    final  InfoResource CONTENT_INFO_DONT_HAVE_PRIVILEGES = new InfoResource(6606);

    final  InfoResource CONTENT_INFO_DO_NOT_HAVE_PRIVILEGES_FOR_CATALOG_ROLLBACK = new InfoResource(6607);

    final  InfoResource CONTENT_INFO_CHOOSE_CATALOG = new InfoResource(6608);

    final  InfoResource CONTENT_INFO_DELETING_CATALOG = new InfoResource(6609);

    final  InfoResource CONTENT_INFO_CATALOG_DELETE_SCHEDULED = new InfoResource(6610);

    final  InfoResource CONTENT_INFO_USE_WITH_CAUTION = new InfoResource(6611);

    final  InfoResource CONTENT_INFO_BUTTON_WILL_DELETE_CATALOG = new InfoResource(6612);

    final  InfoResource CONTENT_INFO_ATTENTION_USING_CATALOG = new InfoResource(6613);

    final  InfoResource CONTENT_INFO_CATALOG_NOT_FOUND = new InfoResource(6614);

    final  InfoResource CONTENT_INFO_CATALOG_DELETE_OPERATION_CANCELLED = new InfoResource(6615);

    final  InfoResource CONTENT_INFO_ARE_YOU_SURE = new InfoResource(6616);

    final  InfoResource CONTENT_INFO_CANNOT_DELETE_CATALOG = new InfoResource(6617);

    final  InfoResource CONTENT_INFO_CATALOG = new InfoResource(6618);

    final  InfoResource CONTENT_INFO_LOOKUPTABLE = new InfoResource(6619);

    final  InfoResource CONTENT_INFO_COLLAB_AREA = new InfoResource(6620);

    final  InfoResource CONTENT_INFO_INHERITANCE_AVAIL = new InfoResource(6621);

    final  InfoResource CONTENT_INFO_INHERITANCE = new InfoResource(6622);

    final  InfoResource CONTENT_INFO_CREATE_CATALOG = new InfoResource(6623);

    final  InfoResource CONTENT_INFO_CATALOG_ADDED_SUCCESS = new InfoResource(6624);

    final  InfoResource CONTENT_INFO_SELECT_DIFF_NAME_CURRENT_IN_USE_BY_CATALOG_OR_LOOKUP_TABLE = new InfoResource(6625);

    final  InfoResource CONTENT_INFO_PROBLEM_CREATING_NEW_CATALOG = new InfoResource(6626);

    final  InfoResource CONTENT_INFO_CATALOG_NAME = new InfoResource(6627);

    final  InfoResource CONTENT_INFO_CATALOG_BACK_TO_SEARCH = new InfoResource(6628);

    final  InfoResource CONTENT_INFO_NOT_ENOUGH_PRIVILEGES = new InfoResource(6629);

    final  InfoResource CONTENT_INFO_SEARCH_PARAMS_SAVE_SUCCESS = new InfoResource(6630);

    final  InfoResource CONTENT_INFO_SEARCH_PARAMS_SAVE_NO = new InfoResource(6631);

    final  InfoResource CONTENT_INFO_SEARCH_PARAMS_SAVE_FAIL = new InfoResource(6632);

    final  InfoResource CONTENT_INFO_ERROR_EXE_QUERY = new InfoResource(6633);

    final  InfoResource CONTENT_INFO_CATALOG_SEARCH_RESULTS = new InfoResource(6634);

    final  InfoResource CONTENT_INFO_NO_ITEMS_FOUND_MATCH_SEARCH_CRITERIA = new InfoResource(6635);

    final  InfoResource CONTENT_INFO_SELECTED_CATALOG_DELETED = new InfoResource(6636);

    final  InfoResource CONTENT_INFO_RESULTS_ITEMS = new InfoResource(6637);

    final  InfoResource CONTENT_INFO_EXPORT_NAME = new InfoResource(6638);

    final  InfoResource CONTENT_INFO_YOU_DO_NOT_HAVE_ENOUGH_PRIVILEGES = new InfoResource(6639);

    final  InfoResource CONTENT_INFO_ONE = new InfoResource(6640);

    final  InfoResource CONTENT_INFO_TWO = new InfoResource(6641);

    final  InfoResource CONTENT_INFO_CATALOG_ACTIVITY = new InfoResource(6642);

    final  InfoResource CONTENT_INFO_SHOW_LOOKUP_ATTR = new InfoResource(6643);

    final  InfoResource CONTENT_INFO_CATALOG_VIEW_DELETE_SUCCESS = new InfoResource(6644);

    final  InfoResource CONTENT_INFO_ERROR_DELETING_CATALOG_VIEW = new InfoResource(6645);

    final  InfoResource CONTENT_INFO_CATALOG_VIEW_SUCCESS_UPDATE = new InfoResource(6646);

    final  InfoResource CONTENT_INFO_ERROR_CREATING_CATALOG_VIEW = new InfoResource(6647);

    final  InfoResource CONTENT_INFO_CATALOG_VIEW = new InfoResource(6648);

    final  InfoResource CONTENT_INFO_CATALOG_WITH_ID_DELETED = new InfoResource(6649);

    final  InfoResource CONTENT_INFO_NOT_ENOUGH_PRIVILAGES_TO_ACCESS_PAGE = new InfoResource(6650);

    final  InfoResource CONTENT_INFO_NO_LOCK_CAT_MAYBE_LOCKED = new InfoResource(6651);

    final  InfoResource CONTENT_INFO_CATALOG_DESCRIPTION = new InfoResource(6652);

    final  InfoResource CONTENT_INFO_SAVE_MAPPING = new InfoResource(6653);

    final  InfoResource CONTENT_INFO_CATALOG_NAME1 = new InfoResource(6654);

    final  InfoResource CONTENT_INFO_CATALOG_DETAIL_FOR = new InfoResource(6655);

    final  InfoResource CONTENT_INFO_ORDERING_SET_TRUE = new InfoResource(6656);

    final  InfoResource CONTENT_INFO_ORDERING_SET_FALSE  = new InfoResource(6657);

    final  InfoResource CONTENT_INFO_CHILD_CATALOGS = new InfoResource(6658);

    final  InfoResource CONTENT_INFO_MASTER_CATALOGS = new InfoResource(6659);

    final  InfoResource CONTENT_INFO_ADD_VER_WITH_NAME = new InfoResource(6660);

    final  InfoResource CONTENT_INFO_FREEZE_CAT_CONTENTS_BY_VER_CURR_CONTENTS = new InfoResource(6661);

    final  InfoResource CONTENT_INFO_SET_DISP_ATTR_VER_WITH_NAME = new InfoResource(6662);

    final  InfoResource CONTENT_INFO_SET_DISP_ATTRIB = new InfoResource(6663);

    final  InfoResource CONTENT_INFO_LINK_ATTRIBUTES_FOR = new InfoResource(6664);

    final  InfoResource CONTENT_INFO_NO_NODE_IN_SPEC = new InfoResource(6665);

    final  InfoResource CONTENT_INFO_DEST_ATTRIB_NAME = new InfoResource(6666);

    final  InfoResource CONTENT_INFO_SRC_ATTRIBUTE_NAME = new InfoResource(6667);

    final  InfoResource CONTENT_INFO_CATALOG_VERSION_SUMMARY_FOR = new InfoResource(6668);

    final  InfoResource CONTENT_INFO_MASS_UPDATE = new InfoResource(6669);

    final  InfoResource CONTENT_INFO_NO_PRIVILEGE_TO_DELETE_CATALOG = new InfoResource(6670);

    final  InfoResource CONTENT_INFO_CHANGE_ATTRIBUTE_FOR_CATALOG = new InfoResource(6671);

    final  InfoResource CONTENT_INFO_MASS_UPDATE_CATALOG_USING = new InfoResource(6672);

    final  InfoResource CONTENT_INFO_NEW_MASS_UPDATE_CREATED = new InfoResource(6673);

    final  InfoResource CONTENT_INFO_VALIDATE_SCRIPTLET_AND_SAVE = new InfoResource(6674);

    final  InfoResource CONTENT_INFO_RETURN_TO_MAIN_WINDOW = new InfoResource(6675);

    final  InfoResource CONTENT_INFO_RULE_EDITOR = new InfoResource(6676);

    final  InfoResource CONTENT_INFO_VALIDATION_RULE_EDITOR = new InfoResource(6677);

    final  InfoResource CONTENT_INFO_SRC_ATTRIB_NAME = new InfoResource(6678);

    final  InfoResource CONTENT_INFO_VERSION = new InfoResource(6679);

    final  InfoResource CONTENT_INFO_VERSIONS_RENAME_SUCCESS = new InfoResource(6680);

    final  InfoResource CONTENT_INFO_SUCCESSFULLY_TAGGED = new InfoResource(6681);

    final  InfoResource CONTENT_INFO_ATTRIBUTE_ADD_SUCCESS = new InfoResource(6682);

    final  InfoResource CONTENT_INFO_ATTRIBUTE_DELETE_SUCCESS = new InfoResource(6683);

}
