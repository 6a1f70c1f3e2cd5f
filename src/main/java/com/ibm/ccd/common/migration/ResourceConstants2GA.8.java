package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.resource.InfoResource;

/**
 * Constants interface that gives each piece of catalog-screen info text a fixed InfoResource built
 * from a numeric id. Every field here is implicitly public, static and final because it sits in an
 * interface, so the explicit modifiers change nothing. Classes that implement this interface get
 * the names unqualified; other classes write ResourceConstants2GA.NAME.
 */
public interface ResourceConstants2GA {

    /**
     * The ids in this file run from 6069 to 6271 and go up by exactly one per field, in
     * declaration order, with no gaps and no repeats. A new entry that keeps this pattern takes
     * 6272. Reusing a number here would make two names build InfoResource objects from the same
     * id.
     */
    public static final InfoResource CONTENT_INFO_INHERITANCE = new InfoResource(6069);

    public static final InfoResource CONTENT_INFO_CREATE_CATALOG = new InfoResource(6070);

    public static final InfoResource CONTENT_INFO_CATALOG_ADDED_SUCCESS = new InfoResource(6071);

    /**
     * The id sits on the next line only because of line length. It is still one constructor call
     * with the single argument 6072.
     */
    public static final InfoResource CONTENT_INFO_SELECT_DIFF_NAME_CURRENT_IN_USE_BY_CATALOG_OR_LOOKUP_TABLE = new InfoResource(
            6072);

    public static final InfoResource CONTENT_INFO_PROBLEM_CREATING_NEW_CATALOG = new InfoResource(6073);

    /**
     * This field and CONTENT_INFO_CATALOG_NAME1 below carry different ids, 6074 and 6101. Callers
     * can tell them apart only by id, so they are not interchangeable even though their names are
     * close.
     */
    public static final InfoResource CONTENT_INFO_CATALOG_NAME = new InfoResource(6074);

    public static final InfoResource CONTENT_INFO_CATALOG_BACK_TO_SEARCH = new InfoResource(6075);

    public static final InfoResource CONTENT_INFO_NOT_ENOUGH_PRIVILEGES = new InfoResource(6076);

    public static final InfoResource CONTENT_INFO_SEARCH_PARAMS_SAVE_SUCCESS = new InfoResource(6077);

    public static final InfoResource CONTENT_INFO_SEARCH_PARAMS_SAVE_NO = new InfoResource(6078);

    public static final InfoResource CONTENT_INFO_SEARCH_PARAMS_SAVE_FAIL = new InfoResource(6079);

    public static final InfoResource CONTENT_INFO_ERROR_EXE_QUERY = new InfoResource(6080);

    public static final InfoResource CONTENT_INFO_CATALOG_SEARCH_RESULTS = new InfoResource(6081);

    public static final InfoResource CONTENT_INFO_NO_ITEMS_FOUND_MATCH_SEARCH_CRITERIA = new InfoResource(6082);

    public static final InfoResource CONTENT_INFO_SELECTED_CATALOG_DELETED = new InfoResource(6083);

    public static final InfoResource CONTENT_INFO_RESULTS_ITEMS = new InfoResource(6084);

    public static final InfoResource CONTENT_INFO_EXPORT_NAME = new InfoResource(6085);

    public static final InfoResource CONTENT_INFO_YOU_DO_NOT_HAVE_ENOUGH_PRIVILEGES = new InfoResource(6086);

    /**
     * CONTENT_INFO_ONE and CONTENT_INFO_TWO are separate entries with consecutive ids, 6087 and
     * 6088. Their names do not reveal the text behind them, so check the call sites before reusing
     * either one.
     */
    public static final InfoResource CONTENT_INFO_ONE = new InfoResource(6087);

    public static final InfoResource CONTENT_INFO_TWO = new InfoResource(6088);

    public static final InfoResource CONTENT_INFO_CATALOG_ACTIVITY = new InfoResource(6089);

    public static final InfoResource CONTENT_INFO_SHOW_LOOKUP_ATTR = new InfoResource(6090);

    public static final InfoResource CONTENT_INFO_CATALOG_VIEW_DELETE_SUCCESS = new InfoResource(6091);

    public static final InfoResource CONTENT_INFO_ERROR_DELETING_CATALOG_VIEW = new InfoResource(6092);

    public static final InfoResource CONTENT_INFO_CATALOG_VIEW_SUCCESS_UPDATE = new InfoResource(6093);

    public static final InfoResource CONTENT_INFO_ERROR_CREATING_CATALOG_VIEW = new InfoResource(6094);

    public static final InfoResource CONTENT_INFO_CATALOG_VIEW = new InfoResource(6095);

    public static final InfoResource CONTENT_INFO_CATALOG_WITH_ID_DELETED = new InfoResource(6096);

    /**
     * The name is used exactly as spelled. Every reference has to match it character for
     * character, so renaming the field means changing every call site.
     */
    public static final InfoResource CONTENT_INFO_NOT_ENOUGH_PRIVILAGES_TO_ACCESS_PAGE = new InfoResource(6097);

    public static final InfoResource CONTENT_INFO_NO_LOCK_CAT_MAYBE_LOCKED = new InfoResource(6098);

    public static final InfoResource CONTENT_INFO_CATALOG_DESCRIPTION = new InfoResource(6099);

    public static final InfoResource CONTENT_INFO_SAVE_MAPPING = new InfoResource(6100);

    public static final InfoResource CONTENT_INFO_CATALOG_NAME1 = new InfoResource(6101);

    public static final InfoResource CONTENT_INFO_CATALOG_DETAIL_FOR = new InfoResource(6102);

    public static final InfoResource CONTENT_INFO_ORDERING_SET_TRUE = new InfoResource(6103);

    public static final InfoResource CONTENT_INFO_ORDERING_SET_FALSE = new InfoResource(6104);

    public static final InfoResource CONTENT_INFO_CHILD_CATALOGS = new InfoResource(6105);

    public static final InfoResource CONTENT_INFO_MASTER_CATALOGS = new InfoResource(6106);

    public static final InfoResource CONTENT_INFO_ADD_VER_WITH_NAME = new InfoResource(6107);

    /**
     * Each of these objects is built once, when the interface is initialized, and is then shared
     * by every reader. Changing a number here changes the id seen by every user of the field.
     */
    public static final InfoResource CONTENT_INFO_FREEZE_CAT_CONTENTS_BY_VER_CURR_CONTENTS = new InfoResource(6108);

    public static final InfoResource CONTENT_INFO_SET_DISP_ATTR_VER_WITH_NAME = new InfoResource(6109);

    public static final InfoResource CONTENT_INFO_SET_DISP_ATTRIB = new InfoResource(6110);

    public static final InfoResource CONTENT_INFO_LINK_ATTRIBUTES_FOR = new InfoResource(6111);

    public static final InfoResource CONTENT_INFO_NO_NODE_IN_SPEC = new InfoResource(6112);

    public static final InfoResource CONTENT_INFO_DEST_ATTRIB_NAME = new InfoResource(6113);

    public static final InfoResource CONTENT_INFO_SRC_ATTRIBUTE_NAME = new InfoResource(6114);

    public static final InfoResource CONTENT_INFO_CATALOG_VERSION_SUMMARY_FOR = new InfoResource(6115);

    public static final InfoResource CONTENT_INFO_MASS_UPDATE = new InfoResource(6116);

    public static final InfoResource CONTENT_INFO_NO_PRIVILEGE_TO_DELETE_CATALOG = new InfoResource(6117);

    public static final InfoResource CONTENT_INFO_CHANGE_ATTRIBUTE_FOR_CATALOG = new InfoResource(6118);

    public static final InfoResource CONTENT_INFO_MASS_UPDATE_CATALOG_USING = new InfoResource(6119);

    public static final InfoResource CONTENT_INFO_NEW_MASS_UPDATE_CREATED = new InfoResource(6120);

    public static final InfoResource CONTENT_INFO_VALIDATE_SCRIPTLET_AND_SAVE = new InfoResource(6121);

    public static final InfoResource CONTENT_INFO_RETURN_TO_MAIN_WINDOW = new InfoResource(6122);

    public static final InfoResource CONTENT_INFO_RULE_EDITOR = new InfoResource(6123);

    public static final InfoResource CONTENT_INFO_VALIDATION_RULE_EDITOR = new InfoResource(6124);

    /**
     * Its id, 6125, differs from CONTENT_INFO_SRC_ATTRIBUTE_NAME at 6114. The two names are
     * separate constants and resolve to different ids.
     */
    public static final InfoResource CONTENT_INFO_SRC_ATTRIB_NAME = new InfoResource(6125);

    public static final InfoResource CONTENT_INFO_VERSION = new InfoResource(6126);

    public static final InfoResource CONTENT_INFO_VERSIONS_RENAME_SUCCESS = new InfoResource(6127);

    public static final InfoResource CONTENT_INFO_SUCCESSFULLY_TAGGED = new InfoResource(6128);

    public static final InfoResource CONTENT_INFO_ATTRIBUTE_ADD_SUCCESS = new InfoResource(6129);

    public static final InfoResource CONTENT_INFO_ATTRIBUTE_DELETE_SUCCESS = new InfoResource(6130);

    public static final InfoResource CONTENT_INFO_DISPLAY_ATTRIBUTE_SUCCESS_UPDATE = new InfoResource(6131);

    public static final InfoResource CONTENT_INFO_CATALOG_DISPLAY_ATTRIBUTE = new InfoResource(6132);

    public static final InfoResource CONTENT_INFO_CATEGORIZATION_MAP_DEL_SUCCESS = new InfoResource(6133);

    public static final InfoResource CONTENT_INFO_CATEGORIZATION_MAP_DEL_FAIL = new InfoResource(6134);

    public static final InfoResource CONTENT_INFO_CATEGORIZATION_MAP_CONSOLE = new InfoResource(6135);

    public static final InfoResource CONTENT_INFO_CATEGORIZATION_MAP_NEW = new InfoResource(6136);

    public static final InfoResource CONTENT_INFO_CATEGORIZATION_MAP_NOT_FOUND = new InfoResource(6137);

    public static final InfoResource CONTENT_INFO_HIERARCHY_MAP_CONSOLE = new InfoResource(6138);

    public static final InfoResource CONTENT_INFO_VIEW_CATEGORIZATION = new InfoResource(6139);

    public static final InfoResource CONTENT_INFO_EDIT_CATEGORIZATION = new InfoResource(6140);

    public static final InfoResource CONTENT_INFO_DELETE_CATEGORIZATION = new InfoResource(6141);

    public static final InfoResource CONTENT_INFO_SAVE_AS_LOOKUP = new InfoResource(6142);

    public static final InfoResource CONTENT_INFO_LOAD_FROM_LOOKUP = new InfoResource(6143);

    public static final InfoResource CONTENT_INFO_SELECT_CATEGORIZATION_MAP = new InfoResource(6144);

    public static final InfoResource CONTENT_INFO_CATALOG_USER_DEFINED_LOGS = new InfoResource(6145);

    public static final InfoResource CONTENT_INFO_NEW_USER_DEFINED_LOGS = new InfoResource(6146);

    public static final InfoResource CONTENT_INFO_DELETED_USER_DEFINED_LOGS = new InfoResource(6147);

    public static final InfoResource CONTENT_INFO_DELETE_FAIL_USER_DEFINED_LOGS = new InfoResource(6148);

    public static final InfoResource CONTENT_INFO_USER_DEFINED_LOGS_FOR_CATALOG = new InfoResource(6149);

    public static final InfoResource CONTENT_INFO_USER_DEFINED_LOGS_FOR_HIERARCHY = new InfoResource(6150);

    public static final InfoResource CONTENT_INFO_NO_USER_DEFINED_LOGS_IN_CONTAINER = new InfoResource(6151);

    public static final InfoResource CONTENT_INFO_SURE_WANNA_DEL_SELECTED_LOG = new InfoResource(6152);

    public static final InfoResource CONTENT_INFO_NEW_USER_DEFINED_LOG_ADDED = new InfoResource(6153);

    public static final InfoResource CONTENT_INFO_LOG_ENTRY_DELETE = new InfoResource(6154);

    public static final InfoResource CONTENT_INFO_USER_DEFINED_LOG_UPDATED = new InfoResource(6155);

    public static final InfoResource CONTENT_INFO_USER_DEFINED_LOG_DETAIL = new InfoResource(6156);

    public static final InfoResource CONTENT_INFO_USER_DEFINED_LOG_DETAIL_NOT_FOUND = new InfoResource(6157);

    public static final InfoResource CONTENT_INFO_LOG_NAME_CAPITAL = new InfoResource(6158);

    public static final InfoResource CONTENT_INFO_CONTAINER_TYPE = new InfoResource(6159);

    public static final InfoResource CONTENT_INFO_CONTAINER_NAME = new InfoResource(6160);

    public static final InfoResource CONTENT_INFO_DESCRIPTION = new InfoResource(6161);

    public static final InfoResource CONTENT_INFO_RUNNING_LOG = new InfoResource(6162);

    public static final InfoResource CONTENT_INFO_LOG_ENTRY_ADD_SUCCESS = new InfoResource(6163);

    public static final InfoResource CONTENT_INFO_LOG = new InfoResource(6164);

    public static final InfoResource CONTENT_INFO_LOG_ENTRIES_FOR_ITEM = new InfoResource(6165);

    public static final InfoResource CONTENT_INFO_LOG_ENTRIES_FOR_CATEGORY = new InfoResource(6166);

    public static final InfoResource CONTENT_INFO_NEW_ITEM = new InfoResource(6167);

    public static final InfoResource CONTENT_INFO_NEW_CATEGORY = new InfoResource(6168);

    public static final InfoResource CONTENT_INFO_NO_ENTRY_FOUND_IN_THIS_LOG = new InfoResource(6169);

    public static final InfoResource CONTENT_INFO_NEW_LOG_ENTRY = new InfoResource(6170);

    public static final InfoResource CONTENT_INFO_LOG_NAME = new InfoResource(6171);

    public static final InfoResource CONTENT_INFO_LOG_ENTRY = new InfoResource(6172);

    public static final InfoResource CONTENT_INFO_CATALOG_ACCESS_PRIVILEGES = new InfoResource(6173);

    public static final InfoResource CONTENT_INFO_CATALOG_ACCESS_PRIVILEGES_EDITOR = new InfoResource(6174);

    public static final InfoResource CONTENT_INFO_SAVE_CATALOG_ACCESS_PRIVILEGES = new InfoResource(6175);

    public static final InfoResource CONTENT_INFO_CATALOG_ACCESS_PRIVILEGES_SUCCESSFULLY_CREATED = new InfoResource(6176);

    /**
     * As with 6072, the argument moves to the next line only because the field name is long.
     */
    public static final InfoResource CONTENT_INFO_NOT_ENOUGH_PRIVILEGES_TO_CREATE_EDIT_DYNAMIC_SELECTION = new InfoResource(
            6177);

    public static final InfoResource CONTENT_INFO_ADD_NEW_ITEMS = new InfoResource(6178);

    public static final InfoResource CONTENT_INFO_SPECIFY_POSITIVE_NUMBER = new InfoResource(6179);

    public static final InfoResource CONTENT_INFO_INSUFFICIENT_PRIVILEGES_TO_ADD_ITEMS = new InfoResource(6180);

    public static final InfoResource CONTENT_INFO_SPECIFY_NUMBER_LESS_THAN = new InfoResource(6181);

    /**
     * The argument 6182 is on the following line for the same reason of length. It keeps the
     * one-step sequence from 6181 to 6183.
     */
    public static final InfoResource CONTENT_INFO_YOU_CANNOT_DO_THIS_ACTIONS_WHILE_ENTRIES_ARE_PROCESSING = new InfoResource(
            6182);

    public static final InfoResource CONTENT_INFO_ATTRB_NOT_INHERITING_VALUES = new InfoResource(6183);

    public static final InfoResource CONTENT_INFO_SAVE_CHANGES_OR_LOSE_THEM_CONTINUE = new InfoResource(6184);

    public static final InfoResource CONTENT_INFO_SHOW_STATISTICS_FOR_THIS_VERSION = new InfoResource(6185);

    public static final InfoResource CONTENT_INFO_CANNOT_COPY_CATEGORY = new InfoResource(6186);

    /**
     * Both this name and CANNOT_MOVE_INTO_DECENDENTS are referenced with this exact spelling. They
     * cover the copy and move cases with ids 6187 and 6189.
     */
    public static final InfoResource CONTENT_INFO_CANNOT_COPY_INTO_DECENDENTS = new InfoResource(6187);

    public static final InfoResource CONTENT_INFO_CANNOT_MOVE_CATEGORY = new InfoResource(6188);

    public static final InfoResource CONTENT_INFO_CANNOT_MOVE_INTO_DECENDENTS = new InfoResource(6189);

    public static final InfoResource CONTENT_INFO_CANNOT_DELETE_NONEMPTY_CATEGORY = new InfoResource(6190);

    public static final InfoResource CONTENT_INFO_CATALOG_HIERARCHIES = new InfoResource(6191);

    public static final InfoResource CONTENT_INFO_PREVIEW_IN_A_POPUP_WINDOW = new InfoResource(6192);

    public static final InfoResource CONTENT_INFO_SEARCH_VALUE_MUST_BE_NUMBER = new InfoResource(6193);

    public static final InfoResource CONTENT_INFO_AGGREGATE_SEARCH_CRITERIA = new InfoResource(6194);

    public static final InfoResource CONTENT_INFO_CATALOG_NO_SEARCH_PARAMETERS = new InfoResource(6195);

    public static final InfoResource CONTENT_INFO_SELECT_CATALOG_LEVEL_ATTRIBUTES = new InfoResource(6196);

    public static final InfoResource CONTENT_INFO_CATALOG_TYPE = new InfoResource(6197);

    public static final InfoResource CONTENT_INFO_CATALOG_SELECT = new InfoResource(6198);

    public static final InfoResource CONTENT_INFO_WHICH_ATTRIBUTE_TO_PERFORM_SEARCH = new InfoResource(6199);

    public static final InfoResource CONTENT_INFO_CATALOG_INCLUDE = new InfoResource(6200);

    public static final InfoResource CONTENT_INFO_CATALOG_ATTRIBUTE_NAME = new InfoResource(6201);

    public static final InfoResource CONTENT_INFO_CATALOG_ATTRIBUTE = new InfoResource(6202);

    public static final InfoResource CONTENT_INFO_CHECK_TO_NEGATE_CONDITION = new InfoResource(6203);

    public static final InfoResource CONTENT_INFO_CATALOG_NEGATION = new InfoResource(6204);

    public static final InfoResource CONTENT_INFO_CATALOG_PREDICATE_SEARCH_DATA = new InfoResource(6205);

    public static final InfoResource CONTENT_INFO_CATALOG_PREDICATE = new InfoResource(6206);

    public static final InfoResource CONTENT_INFO_CATALOG_SPECIFY_DATA_TO_SEARCH_FOR = new InfoResource(6207);

    public static final InfoResource CONTENT_INFO_CATALOG_DATA = new InfoResource(6208);

    public static final InfoResource CONTENT_INFO_CATALOG_SEARCH_CRITERIA = new InfoResource(6209);

    public static final InfoResource CONTENT_INFO_SELECTED_SEARCH_ATTRIBUTE = new InfoResource(6210);

    public static final InfoResource CONTENT_INFO_NAME = new InfoResource(6211);

    public static final InfoResource CONTENT_INFO_SELECTION_EDITOR = new InfoResource(6212);

    public static final InfoResource CONTENT_INFO_MANUAL_SELECTION_AT = new InfoResource(6213);

    public static final InfoResource CONTENT_INFO_SELECTION_SAVED = new InfoResource(6214);

    /**
     * The name is kept as written. Its id, 6215, falls between SELECTION_SAVED at 6214 and
     * CATALOG_SELECTION_EDITOR at 6216.
     */
    public static final InfoResource CONTENT_INFO_DO_NOT_PREVILEGE_SELECTION = new InfoResource(6215);

    public static final InfoResource CONTENT_INFO_CATALOG_SELECTION_EDITOR = new InfoResource(6216);

    public static final InfoResource CONTENT_INFO_SELECTION_SAVED_ADDED = new InfoResource(6217);

    public static final InfoResource CONTENT_INFO_SELECTION_SAVED_REMOVED = new InfoResource(6218);

    public static final InfoResource CONTENT_INFO_SELECTION_SAVED_EMPTIED = new InfoResource(6219);

    public static final InfoResource CONTENT_INFO_SELECTION_SAVED_SUCCESSFULLY = new InfoResource(6220);

    public static final InfoResource CONTENT_INFO_SELECTION_SAVED_GO = new InfoResource(6221);

    public static final InfoResource CONTENT_INFO_CATALOG_SELECTION_NAME = new InfoResource(6222);

    public static final InfoResource CONTENT_INFO_SELECTION_ALREADY_EXISTS = new InfoResource(6223);

    public static final InfoResource CONTENT_INFO_SEL_NAME = new InfoResource(6224);

    public static final InfoResource CONTENT_INFO_HIERARCHY_FOR_CATALOG = new InfoResource(6225);

    public static final InfoResource CONTENT_INFO_GO_TO_THE = new InfoResource(6226);

    public static final InfoResource CONTENT_INFO_PAGE_FOR_DETAILS = new InfoResource(6227);

    public static final InfoResource CONTENT_INFO_ENTER_SELECTION_NAME = new InfoResource(6228);

    public static final InfoResource CONTENT_INFO_UNASSIGNED_ITEMS_LABEL = new InfoResource(6229);

    public static final InfoResource CONTENT_INFO_BASIC_SELECTION_EDITOR = new InfoResource(6230);

    public static final InfoResource CONTENT_INFO_DYNAMIC_SELECTION = new InfoResource(6231);

    public static final InfoResource CONTENT_INFO_ENTER_QUERY_NAME = new InfoResource(6232);

    public static final InfoResource CONTENT_INFO_RULE_NAME = new InfoResource(6233);

    public static final InfoResource CONTENT_INFO_CURRENT_QUERY = new InfoResource(6234);

    public static final InfoResource CONTENT_INFO_SELECT_CATALOG_FIRST = new InfoResource(6235);

    public static final InfoResource CONTENT_INFO_NO_TABS_DEFINED = new InfoResource(6236);

    public static final InfoResource CONTENT_INFO_NO_ATTRIBUTES_SELECTED = new InfoResource(6237);

    public static final InfoResource CONTENT_INFO_SPELL_CHECK_THIS_ENTRY = new InfoResource(6238);

    public static final InfoResource CONTENT_INFO_PREVIEW_USING_PREVIEW_SCRIPT = new InfoResource(6239);

    public static final InfoResource CONTENT_INFO_NO_ATTRIBUTES_TO_DISPLAY = new InfoResource(6240);

    public static final InfoResource CONTENT_INFO_CATALOG_DETAIL = new InfoResource(6241);

    public static final InfoResource CONTENT_INFO_MAP_NAME_ONE = new InfoResource(6242);

    public static final InfoResource CONTENT_INFO_CATALOG_ALL_CATALOGS = new InfoResource(6243);

    public static final InfoResource CONTENT_INFO_CATALOG_NO_RETURN_VALUE = new InfoResource(6244);

    public static final InfoResource CONTENT_INFO_DELETES_A_CATALOG = new InfoResource(6245);

    public static final InfoResource CONTENT_INFO_CATALOG_PROCESSING = new InfoResource(6246);

    public static final InfoResource CONTENT_INFO_NO_PRIVILEGE_TO_RUN_CATALOG_DELETE = new InfoResource(6247);

    public static final InfoResource CONTENT_INFO_CATALOG_DELETE_ERRORS = new InfoResource(6248);

    public static final InfoResource CONTENT_INFO_ERROR_RETRIVING_JOB_PARAMETERS = new InfoResource(6249);

    public static final InfoResource CONTENT_INFO_NO_FILES_FOUND_FOR_FEED = new InfoResource(6250);

    public static final InfoResource CONTENT_INFO_NO_UPDATED_FILE_FETCHED = new InfoResource(6251);

    public static final InfoResource CONTENT_INFO_CATALOG_UNAVAILABLE = new InfoResource(6252);

    public static final InfoResource CONTENT_INFO_EXCLUSIVE_LOCK_ON_CATALOG = new InfoResource(6253);

    public static final InfoResource CONTENT_INFO_EXCLUSIVE_LOCK_ON_HIERARCHY = new InfoResource(6254);

    public static final InfoResource CONTENT_INFO_NO_PRIVILEGE_TO_RUN_CATALOG_IMPORT = new InfoResource(6255);

    public static final InfoResource CONTENT_INFO_ERROR_GENERATING_DEFAULT_SCRIPT = new InfoResource(6256);

    public static final InfoResource CONTENT_INFO_ERROR_UPLOADING_CATALOG = new InfoResource(6257);

    public static final InfoResource CONTENT_INFO_ERROR_DURING_IMPORT = new InfoResource(6258);

    public static final InfoResource CONTENT_INFO_ROLLBACK_CATALOG_TO_VERSION = new InfoResource(6259);

    /**
     * ERROR_MESSAGE2 is declared before ERROR_MESSAGE1, so it has the lower id: 6260 for MESSAGE2
     * and 6261 for MESSAGE1. The numeric suffix does not follow id order, so pick the field by
     * name, not by position.
     */
    public static final InfoResource CONTENT_INFO_ERROR_MESSAGE2 = new InfoResource(6260);

    public static final InfoResource CONTENT_INFO_ERROR_MESSAGE1 = new InfoResource(6261);

    public static final InfoResource CONTENT_INFO_ERROR_RUNNING_FEED = new InfoResource(6262);

    /**
     * ERROR_RUNNING_FEED1 has id 6263, one after ERROR_RUNNING_FEED at 6262. The two are distinct
     * constants.
     */
    public static final InfoResource CONTENT_INFO_ERROR_RUNNING_FEED1 = new InfoResource(6263);

    public static final InfoResource CONTENT_INFO_CATALOG_CURRENTLY_LOCKED = new InfoResource(6264);

    public static final InfoResource CONTENT_INFO_CATALOG_EXPORT_NAME = new InfoResource(6265);

    public static final InfoResource CONTENT_INFO_CATALOG_EXPORT = new InfoResource(6266);

    public static final InfoResource CONTENT_INFO_CATALOG_EXPORT_ON = new InfoResource(6267);

    public static final InfoResource CONTENT_INFO_FIRST_VERSION_ON = new InfoResource(6268);

    /**
     * The three button-string entries for add, delete and edit use ids 6269 to 6271, the highest
     * in this file.
     */
    public static final InfoResource CONTENT_INFO_BUTTON_STRING_ADD = new InfoResource(6269);

    public static final InfoResource CONTENT_INFO_BUTTON_STRING_DELETE = new InfoResource(6270);

    public static final InfoResource CONTENT_INFO_BUTTON_STRING_EDIT = new InfoResource(6271);

}
