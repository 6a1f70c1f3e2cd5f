package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.resource.InfoResource;

// InfoResource constants for content messages.
public interface ResourceConstants2GA {
	/**
	 * Each constant wraps a numeric id in an InfoResource. The ids in this interface run upward by
	 * exactly one, from 6893 here to 7100 on the last line, with no gap or repeat. A new constant
	 * that continues the sequence starts at 7101.
	 */
	public static final InfoResource CONTENT_INFO_WIDGETS_GO = new InfoResource(6893);
	public static final InfoResource CONTENT_INFO_CHANGE_VIEW = new InfoResource(6894);
	/**
	 * Fields declared in an interface are implicitly public, static and final, so the modifiers
	 * written on each line add nothing the language does not already impose. Any class that
	 * implements this interface can use these names without qualifying them.
	 */
	public static final InfoResource CONTENT_INFO_ENTRIES_ARE_PROCESSING = new InfoResource(6895);
	/**
	 * The WANT_TO_CHANGE_VIEW1, WANT_TO_CHANGE_VIEW2 and WANT_TO_CHANGE_VIEW entries are three
	 * separate ids, 6896, 6897 and 6898. They stay distinct resources even though their names
	 * differ only by a suffix.
	 */
	public static final InfoResource CONTENT_INFO_WANT_TO_CHANGE_VIEW1 = new InfoResource(6896);
	public static final InfoResource CONTENT_INFO_WANT_TO_CHANGE_VIEW2 = new InfoResource(6897);
	public static final InfoResource CONTENT_INFO_WANT_TO_CHANGE_VIEW = new InfoResource(6898);
	public static final InfoResource CONTENT_INFO_CLICK_ARROW_TO_SET_VALUE = new InfoResource(6899);
	public static final InfoResource CONTENT_INFO_ATTRIBUTE_READ_ONLY = new InfoResource(6900);
	public static final InfoResource CONTENT_INFO_SELECT_UNSELECT_TOOLTIP = new InfoResource(6901);
	public static final InfoResource CONTENT_INFO_SEARCH = new InfoResource(6902);
	/**
	 * Several names come in pairs, a plain form and a form ending in IT, such as SEARCH and
	 * SEARCHIT, CLEAR and CLEARIT, DONE and DONEIT, and CANCEL and CANCELIT. Each member of a pair
	 * has its own id, so callers must pick the specific constant they need.
	 */
	public static final InfoResource CONTENT_INFO_SEARCHIT = new InfoResource(6903);
	public static final InfoResource CONTENT_INFO_SEARCH_IN_BACKGROUND = new InfoResource(6904);
	public static final InfoResource CONTENT_INFO_BACKGROUND = new InfoResource(6905);
	public static final InfoResource CONTENT_INFO_CLEAR = new InfoResource(6906);
	public static final InfoResource CONTENT_INFO_CLEARIT = new InfoResource(6907);
	public static final InfoResource CONTENT_INFO_MUST_SPECIFY_CRITERIA = new InfoResource(6908);
	public static final InfoResource CONTENT_INFO_WANT_TO_RUN_SEARCH = new InfoResource(6909);
	public static final InfoResource CONTENT_INFO_CONFIRM_OVERWRITE_EXISTING_SELECTION = new InfoResource(6910);
	public static final InfoResource CONTENT_INFO_NO_ENTRIES_MATCHED = new InfoResource(6911);
	public static final InfoResource CONTENT_INFO_SEARCH_DATA_NOT_SPECIFIED = new InfoResource(6912);
	public static final InfoResource CONTENT_INFO_ONLY_ONE_DATE_SPECIFIED = new InfoResource(6913);
	public static final InfoResource CONTENT_INFO_VALID_SEARCH_DATA_NOT_SPECIFIED = new InfoResource(6914);
	public static final InfoResource CONTENT_INFO_DATE_TYPE_CONVERSION_FAILED = new InfoResource(6915);
	public static final InfoResource CONTENT_INFO_COMMON_ATTRIBUTES = new InfoResource(6916);
	public static final InfoResource CONTENT_INFO_DISPLAY = new InfoResource(6917);
	public static final InfoResource CONTENT_INFO_PK_AND_DISPLAY = new InfoResource(6918);
	public static final InfoResource CONTENT_INFO_DISPLAY_ATTRIBUTE_NOT_IN_VIEW = new InfoResource(6919);
	public static final InfoResource CONTENT_INFO_SURE_TO_DELETE_HIERARCHY = new InfoResource(6920);
	public static final InfoResource CONTENT_INFO_SURE_TO_DELETE_HIERARCHIES = new InfoResource(6921);
	public static final InfoResource CONTENT_INFO_UNDEFINED = new InfoResource(6922);
	public static final InfoResource CONTENT_INFO_DONE = new InfoResource(6923);
	/**
	 * DONE, DONE_WITH_SHORTCUT_D and DONEIT take the consecutive ids 6923 to 6925. CANCEL and
	 * CLOSE follow the same three-step pattern at 6926 to 6928 and 6929 to 6931.
	 */
	public static final InfoResource CONTENT_INFO_DONE_WITH_SHORTCUT_D = new InfoResource(6924);
	public static final InfoResource CONTENT_INFO_DONEIT = new InfoResource(6925);
	public static final InfoResource CONTENT_INFO_CANCEL = new InfoResource(6926);
	public static final InfoResource CONTENT_INFO_CANCEL_WITH_SHORTCUT_C = new InfoResource(6927);
	public static final InfoResource CONTENT_INFO_CANCELIT = new InfoResource(6928);
	public static final InfoResource CONTENT_INFO_CLOSE = new InfoResource(6929);
	public static final InfoResource CONTENT_INFO_CLOSE_WITH_SHORTCUT_C = new InfoResource(6930);
	public static final InfoResource CONTENT_INFO_CLOSEIT = new InfoResource(6931);
	public static final InfoResource CONTENT_INFO_GENERATE_REPORT = new InfoResource(6932);
	public static final InfoResource CONTENT_INFO_GENERATEREPORTIT = new InfoResource(6933);
	public static final InfoResource CONTENT_INFO_CLEAR_SEARCH = new InfoResource(6934);
	public static final InfoResource CONTENT_INFO_FULL_NAME = new InfoResource(6935);
	public static final InfoResource CONTENT_INFO_RESULTS_DESCENDING_ORDER = new InfoResource(6936);
	/**
	 * Some names carry a WIDGETS_ prefix while a near twin does not, for example
	 * WIDGETS_SINGLE_EDIT at 6937 against MULTI_EDIT at 6938 and MULTIPLE_EDIT at 6996. Each name
	 * maps to its own id, so a similar name gives no sign that the ids are shared.
	 */
	public static final InfoResource CONTENT_INFO_WIDGETS_SINGLE_EDIT = new InfoResource(6937);
	public static final InfoResource CONTENT_INFO_MULTI_EDIT = new InfoResource(6938);
	public static final InfoResource CONTENT_INFO_SORT_BY = new InfoResource(6939);
	public static final InfoResource CONTENT_INFO_DESC = new InfoResource(6940);
	public static final InfoResource CONTENT_INFO_SHOW_RESULTS = new InfoResource(6941);
	public static final InfoResource CONTENT_INFO_ANY_SPEC = new InfoResource(6942);
	public static final InfoResource CONTENT_INFO_WIDGETS_SPEC_NAME = new InfoResource(6943);
	public static final InfoResource CONTENT_INFO_PATH = new InfoResource(6944);
	public static final InfoResource CONTENT_INFO_CUT = new InfoResource(6945);
	public static final InfoResource CONTENT_INFO_COPY = new InfoResource(6946);
	public static final InfoResource CONTENT_INFO_WIDGETS_ENTRIES = new InfoResource(6947);
	public static final InfoResource CONTENT_INFO_CUT_CANCELLED_TO_CATEGORIES = new InfoResource(6948);
	public static final InfoResource CONTENT_INFO_COPY_CANCELLED_TO_CATEGORIES = new InfoResource(6949);
	public static final InfoResource CONTENT_INFO_WIDGETS_SAVE = new InfoResource(6950);
	public static final InfoResource CONTENT_INFO_SPELL_CHECK_ATTRIBUTES = new InfoResource(6951);
	public static final InfoResource CONTENT_INFO_SAVE_CHECKED_ENTRIES = new InfoResource(6952);
	public static final InfoResource CONTENT_INFO_SPELL_CHECK_ATTRIBUTES_ON_THIS_PAGE = new InfoResource(6953);
	public static final InfoResource CONTENT_INFO_NOT_SUFFICIENT_PRIVILEGES_TO_SAVE = new InfoResource(6954);
	public static final InfoResource CONTENT_INFO_VIEW_RELATED_ITEM = new InfoResource(6955);
	public static final InfoResource CONTENT_INFO_SELECT_ITEM_BROWSING = new InfoResource(6956);
	public static final InfoResource CONTENT_INFO_DOUBLE_CLICK_TO_DISPLAY_CALENDAR_PICKER = new InfoResource(6957);
	public static final InfoResource CONTENT_INFO_DOUBLE_CLICK_TO_BROWSE = new InfoResource(6958);
	public static final InfoResource CONTENT_INFO_DOUBLE_CLICK_TO_DISPLAY_LOOKUP_TABLE_PICKER = new InfoResource(6959);
	public static final InfoResource CONTENT_INFO_KEY = new InfoResource(6960);
	public static final InfoResource CONTENT_INFO_ITEM_NOT_EXIST = new InfoResource(6961);
	public static final InfoResource CONTENT_INFO_SPECIFY_VALID_ITEM = new InfoResource(6962);
	public static final InfoResource CONTENT_INFO_CANNOT_MOVE_ENTRIES_WHILE_STEP_UNSAVED = new InfoResource(6963);
	/**
	 * NEW_ENTRIES at 6964 and WIDGETS_NEW_ENTRIES at 7006 use different ids. The same holds for
	 * MODIFIED_ENTRIES at 6965 and WIDGETS_MODIFIED_ENTRIES at 7007, so swapping one for the other
	 * changes which resource is looked up.
	 */
	public static final InfoResource CONTENT_INFO_NEW_ENTRIES = new InfoResource(6964);
	public static final InfoResource CONTENT_INFO_MODIFIED_ENTRIES = new InfoResource(6965);
	public static final InfoResource CONTENT_INFO_ENTRIES_WHICH_FAILED_TO_SAVE = new InfoResource(6966);
	public static final InfoResource CONTENT_INFO_COULD_NOT_RESERVE = new InfoResource(6967);
	public static final InfoResource CONTENT_INFO_COULD_NOT_RELEASE = new InfoResource(6968);
	public static final InfoResource CONTENT_INFO_ALREADY_RESERVED = new InfoResource(6969);
	public static final InfoResource CONTENT_INFO_RESERVED_BY_ANOTHER_USER = new InfoResource(6970);
	public static final InfoResource CONTENT_INFO_CANNOT_RELEASE_WHILE_UNSAVED = new InfoResource(6971);
	public static final InfoResource CONTENT_INFO_SURE_YOU_WANT_TO_RELEASE_THEM = new InfoResource(6972);
	/**
	 * RELEASE_ENTRY_TEXT at 6973 and RELEASE_ENTRIES_TEXT at 6989 differ only by singular and
	 * plural, yet they are separate ids.
	 */
	public static final InfoResource CONTENT_INFO_RELEASE_ENTRY_TEXT = new InfoResource(6973);
	public static final InfoResource CONTENT_INFO_YOU_HAVE_UNSAVED_ENTRIES = new InfoResource(6974);
	public static final InfoResource CONTENT_INFO_RELEASE_ENTRIES_LABEL = new InfoResource(6975);
	public static final InfoResource CONTENT_INFO_RELEASE_ENTRIES_TOOLTIP = new InfoResource(6976);
	public static final InfoResource CONTENT_INFO_SPEC_ATTRIBUTE_NAME = new InfoResource(6977);
	public static final InfoResource CONTENT_INFO_SCRIPT_FAIL = new InfoResource(6978);
	public static final InfoResource CONTENT_INFO_TYPE_OF_SPEC = new InfoResource(6979);
	public static final InfoResource CONTENT_INFO_SEARCH_FOR = new InfoResource(6980);
	public static final InfoResource CONTENT_INFO_WIDGETS_SEARCH_RESULTS = new InfoResource(6981);
	public static final InfoResource CONTENT_INFO_ADD_SPECS_ACROSS_MAPPING = new InfoResource(6982);
	public static final InfoResource CONTENT_INFO_ADD_SPECS_TO_CHILDREN = new InfoResource(6983);
	public static final InfoResource CONTENT_INFO_APPLY_SPECS_TO_ITEMS_IN = new InfoResource(6984);
	public static final InfoResource CONTENT_INFO_CREATE_SIMPLE_SPEC = new InfoResource(6985);
	public static final InfoResource CONTENT_INFO_WIDGETS_NAME = new InfoResource(6986);
	public static final InfoResource CONTENT_INFO_CREATED_NEW_SPEC = new InfoResource(6987);
	public static final InfoResource CONTENT_INFO_SELECTED_SPECS = new InfoResource(6988);
	public static final InfoResource CONTENT_INFO_RELEASE_ENTRIES_TEXT = new InfoResource(6989);
	public static final InfoResource CONTENT_INFO_ADD_LABEL = new InfoResource(6990);
	public static final InfoResource CONTENT_INFO_ADD_TOOLTIP = new InfoResource(6991);
	public static final InfoResource CONTENT_INFO_ADD_ITEMS = new InfoResource(6992);
	public static final InfoResource CONTENT_INFO_NEW_SELECTION = new InfoResource(6993);
	public static final InfoResource CONTENT_INFO_VIEW_LABEL = new InfoResource(6994);
	public static final InfoResource CONTENT_INFO_RICH_SEARCH = new InfoResource(6995);
	public static final InfoResource CONTENT_INFO_MULTIPLE_EDIT = new InfoResource(6996);
	public static final InfoResource CONTENT_INFO_SEARCH_SENT_IN_BACKGROUND = new InfoResource(6997);
	public static final InfoResource CONTENT_INFO_AUTOSIZE_COLUMN_WIDTH = new InfoResource(6998);
	public static final InfoResource CONTENT_INFO_REDUCE_COLUMN_WIDTH = new InfoResource(6999);
	public static final InfoResource CONTENT_INFO_GO_TOOLTIP = new InfoResource(7000);
	public static final InfoResource CONTENT_INFO_DELETE_SEARCH_TEMPLATE = new InfoResource(7001);
	public static final InfoResource CONTENT_INFO_ATTRIBUTE_SEARCH = new InfoResource(7002);
	public static final InfoResource CONTENT_INFO_WIDGETS_SAVE_YOUR_CHANGES = new InfoResource(7003);
	public static final InfoResource CONTENT_INFO_CTRL_ALT = new InfoResource(7004);
	public static final InfoResource CONTENT_INFO_HAVE_UNSAVED_WORK = new InfoResource(7005);
	public static final InfoResource CONTENT_INFO_WIDGETS_NEW_ENTRIES = new InfoResource(7006);
	public static final InfoResource CONTENT_INFO_WIDGETS_MODIFIED_ENTRIES = new InfoResource(7007);
	public static final InfoResource CONTENT_INFO_FAILED_ENTRIES = new InfoResource(7008);
	/**
	 * The reservation messages here come as singular and plural pairs on adjacent ids, such as
	 * CANNOT_RESERVE_ENTRY at 7009 and CANNOT_RESERVE_ENTRIES at 7010. Code that chooses between
	 * them by count must pick the right member of each pair.
	 */
	public static final InfoResource CONTENT_INFO_CANNOT_RESERVE_ENTRY = new InfoResource(7009);
	public static final InfoResource CONTENT_INFO_CANNOT_RESERVE_ENTRIES = new InfoResource(7010);
	public static final InfoResource CONTENT_INFO_CANNOT_RELEASE_ENTRY = new InfoResource(7011);
	public static final InfoResource CONTENT_INFO_CANNOT_RELEASE_ENTRIES = new InfoResource(7012);
	public static final InfoResource CONTENT_INFO_ENTRY_NOT_RESERVED = new InfoResource(7013);
	public static final InfoResource CONTENT_INFO_ENTRIES_NOT_RESERVED = new InfoResource(7014);
	public static final InfoResource CONTENT_INFO_ENTRY_RESERVED = new InfoResource(7015);
	public static final InfoResource CONTENT_INFO_ENTRIES_RESERVED = new InfoResource(7016);
	public static final InfoResource CONTENT_INFO_ENTRY_RESERVED_BY_ANOTHER_USER = new InfoResource(7017);
	public static final InfoResource CONTENT_INFO_ENTRIES_RESERVED_BY_ANOTHER_USER = new InfoResource(7018);
	public static final InfoResource CONTENT_INFO_SURE_CHANGE_PANE = new InfoResource(7019);
	public static final InfoResource CONTENT_INFO_VIEW_CONTENT_IN_NEW_WINDOW = new InfoResource(7020);
	public static final InfoResource CONTENT_INFO_VIEW_CONTENTS_IN_NEW_WINDOW = new InfoResource(7021);
	public static final InfoResource CONTENT_INFO_EDIT_FIELD_BY_UPLOAD_FILE = new InfoResource(7022);
	public static final InfoResource CONTENT_INFO_UPLOAD_IMAGE = new InfoResource(7023);
	public static final InfoResource CONTENT_INFO_SELECT_UPLOAD_METHOD = new InfoResource(7024);
	public static final InfoResource CONTENT_INFO_LOCALE_FILE = new InfoResource(7025);
	public static final InfoResource CONTENT_INFO_POPULATE_THE_LAST_IMAGE_UPLOADED = new InfoResource(7026);
	public static final InfoResource CONTENT_INFO_CLOSE_WITHOUT_POPULATING_PARENT_WINDOW = new InfoResource(7027);
	public static final InfoResource CONTENT_INFO_WAIT_FOR_ENTRY_PROCESSING = new InfoResource(7028);
	public static final InfoResource CONTENT_INFO_NO_SORT_ATTRIBUTE = new InfoResource(7029);
	public static final InfoResource CONTENT_INFO_LOCATION_DATA = new InfoResource(7030);
	public static final InfoResource CONTENT_INFO_LOCATION_ATTRIBUTES_CHECKED_ENTRIES = new InfoResource(7031);
	public static final InfoResource CONTENT_INFO_CATEGORY_RESTRICTION = new InfoResource(7032);
	public static final InfoResource CONTENT_INFO_BASED_ON_MATCHES = new InfoResource(7033);
	public static final InfoResource CONTENT_INFO_RUN_SEARCH_AS_BACKGROUND_JOB = new InfoResource(7034);
	public static final InfoResource CONTENT_INFO_WIDGETS_SELECTION_NAME = new InfoResource(7035);
	public static final InfoResource CONTENT_INFO_QUERY = new InfoResource(7036);
	public static final InfoResource CONTENT_INFO_NUMBER_OF_ITEMS_RETURNED = new InfoResource(7037);
	public static final InfoResource CONTENT_INFO_PREPARING_SEARCH_DATA = new InfoResource(7038);
	public static final InfoResource CONTENT_INFO_PROCESSING_IN_PROGRESS = new InfoResource(7039);
	public static final InfoResource CONTENT_INFO_SAVING_SEARCH_RESULTS = new InfoResource(7040);
	public static final InfoResource CONTENT_INFO_SEARCH_EXPRESSION = new InfoResource(7041);
	/**
	 * CTRL_ALT at 7004 and CTRL_ALT_0 through CTRL_ALT_2 at 7042 to 7044 are independent ids. The
	 * trailing digit is part of the name and does not offset from 7004.
	 */
	public static final InfoResource CONTENT_INFO_CTRL_ALT_0 = new InfoResource(7042);
	public static final InfoResource CONTENT_INFO_CTRL_ALT_1 = new InfoResource(7043);
	public static final InfoResource CONTENT_INFO_CTRL_ALT_2 = new InfoResource(7044);
	public static final InfoResource CONTENT_INFO_VALIDATION_FAILED = new InfoResource(7045);
	public static final InfoResource CONTENT_INFO_LOSE_UNSAVED_DATA_IF_PROCEED = new InfoResource(7046);
	public static final InfoResource CONTENT_INFO_LOSE_UNSAVED_DATA_IF_UNDO = new InfoResource(7047);
	/**
	 * The two square-bracket entries are ordinary resources with ids 7048 and 7049. They are not
	 * character literals.
	 */
	public static final InfoResource CONTENT_INFO_LEFT_SQUARE_BRACKET = new InfoResource(7048);
	public static final InfoResource CONTENT_INFO_RIGHT_SQUARE_BRACKET = new InfoResource(7049);
	public static final InfoResource CONTENT_INFO_PROCESSING_ENTRIES_IN_SET = new InfoResource(7050);
	public static final InfoResource CONTENT_INFO_UI_LOCALE_SIMPLIFIED_CHINESE = new InfoResource(7051);
	public static final InfoResource CONTENT_INFO_UI_LOCALE_TRADITIONAL_CHINESE = new InfoResource(7052);
	public static final InfoResource CONTENT_INFO_CUT_CATEGORY_LEAF_CANCELLED = new InfoResource(7053);
	public static final InfoResource CONTENT_INFO_COPY_CATEGORY_LEAF_CANCELLED = new InfoResource(7054);
	public static final InfoResource CONTENT_INFO_CREATE_NEW_REPORT = new InfoResource(7055);
	public static final InfoResource CONTENT_INFO_CREATE_NEW_DATA_SOURCE = new InfoResource(7056);
	public static final InfoResource CONTENT_INFO_CATALOG_TO_CATALOG_EXPORT_PARAMETERS = new InfoResource(7057);
	public static final InfoResource CONTENT_INFO_DONE_RUNNING_SCRIPT = new InfoResource(7058);
	public static final InfoResource CONTENT_INFO_DONE_WITH_UPDATECATALOG = new InfoResource(7059);
	public static final InfoResource CONTENT_INFO_CALLING_UPDATECATALOG = new InfoResource(7060);
	public static final InfoResource CONTENT_INFO_SEARCH_QUERY = new InfoResource(7061);
	public static final InfoResource CONTENT_INFO_NEW_UI_ATTRIBUTE_FAILED_VALIDATION = new InfoResource(7062);
	public static final InfoResource CONTENT_INFO_NEW_UI_ATTRIBUTES_FAILED_VALIDATION = new InfoResource(7063);
	public static final InfoResource CONTENT_INFO_FOUND_ATTRIBUTE_WITH_RESERVED_NAME = new InfoResource(7064);
	public static final InfoResource CONTENT_INFO_CREATEXMLSCHEMA = new InfoResource(7065);
	/**
	 * From here to the end of the interface, the NEWUI_ constants take the contiguous block 7066
	 * to 7100. That block is 35 ids.
	 */
	public static final InfoResource CONTENT_INFO_NEWUI_SAVE_LABEL = new InfoResource(7066);
	public static final InfoResource CONTENT_INFO_NEWUI_CLONE_LABEL = new InfoResource(7067);
	public static final InfoResource CONTENT_INFO_NEWUI_DELETE_LABEL = new InfoResource(7068);
	public static final InfoResource CONTENT_INFO_NEWUI_ADD_LABEL = new InfoResource(7069);
	public static final InfoResource CONTENT_INFO_NEWUI_REVERT_FROM_LAST_SAVE_LABEL = new InfoResource(7070);
	public static final InfoResource CONTENT_INFO_NEWUI_CLOSE_LABEL = new InfoResource(7071);
	public static final InfoResource CONTENT_INFO_NEWUI_LOGS_LABEL = new InfoResource(7072);
	public static final InfoResource CONTENT_INFO_NEWUI_MACRO_LABEL = new InfoResource(7073);
	public static final InfoResource CONTENT_INFO_NEWUI_ACTION_LABEL = new InfoResource(7074);
	public static final InfoResource CONTENT_INFO_NEWUI_CHOOSE_VIEW = new InfoResource(7075);
	public static final InfoResource CONTENT_INFO_NEWUI_SURE_WANT_TO_DELETE = new InfoResource(7076);
	public static final InfoResource CONTENT_INFO_NEWUI_SURE_WANT_TO_CLOSE = new InfoResource(7077);
	public static final InfoResource CONTENT_INFO_NEWUI_SURE_WANT_TO_REVERT = new InfoResource(7078);
	public static final InfoResource CONTENT_INFO_NEWUI_LOADING_NEW_ITEM_DETAIL_UI = new InfoResource(7079);
	public static final InfoResource CONTENT_INFO_NEWUI_DONE = new InfoResource(7080);
	public static final InfoResource CONTENT_INFO_NEWUI_LOADING_NEW_CATEGORY_DETAIL_UI = new InfoResource(7081);
	public static final InfoResource CONTENT_INFO_NEWUI_NEW_ITEM_IN_CATALOG = new InfoResource(7082);
	public static final InfoResource CONTENT_INFO_NEWUI_NEW_ITEM_IN_COLLABORATION_AREA = new InfoResource(7083);
	public static final InfoResource CONTENT_INFO_NEWUI_NEW_CATEGORY_IN_HIERARCHY = new InfoResource(7084);
	public static final InfoResource CONTENT_INFO_NEWUI_NEW_CATEGORY_IN_COLLABORATION_AREA = new InfoResource(7085);
	public static final InfoResource CONTENT_INFO_NEWUI_CATEGORY_IN_HIERARCHY = new InfoResource(7086);
	public static final InfoResource CONTENT_INFO_NEWUI_CATEGORY_IN_COLLABORATION_AREA = new InfoResource(7087);
	public static final InfoResource CONTENT_INFO_NEWUI_ITEM_IN_CATALOG = new InfoResource(7088);
	public static final InfoResource CONTENT_INFO_NEWUI_ITEM_IN_COLLABORATION_AREA = new InfoResource(7089);
	public static final InfoResource CONTENT_INFO_NEWUI_OPTIONS_LABEL = new InfoResource(7090);
	public static final InfoResource CONTENT_INFO_NEWUI_SPECS_LABEL = new InfoResource(7091);
	public static final InfoResource CONTENT_INFO_NEWUI_HIERARCHY_LABEL = new InfoResource(7092);
	public static final InfoResource CONTENT_INFO_NEWUI_CATEGORIES_LABEL = new InfoResource(7093);
	public static final InfoResource CONTENT_INFO_NEWUI_HISTORY_LABEL = new InfoResource(7094);
	public static final InfoResource CONTENT_INFO_NEWUI_LINKED_ITEMS_LABEL = new InfoResource(7095);
	public static final InfoResource CONTENT_INFO_NEWUI_COMMENTS_LABEL = new InfoResource(7096);
	public static final InfoResource CONTENT_INFO_NEWUI_VALIDATION_ERRORS_LABEL = new InfoResource(7097);
	public static final InfoResource CONTENT_INFO_NEWUI_ADD_UNDER_PARENTS_LABEL = new InfoResource(7098);
	public static final InfoResource CONTENT_INFO_NEWUI_MOVE_UNDER_PARENTS_LABEL = new InfoResource(7099);
	/**
	 * This is the highest id assigned in this interface. Inserting a constant in the middle of the
	 * list would require renumbering those that follow, so new entries belong after this line.
	 */
	public static final InfoResource CONTENT_INFO_NEWUI_MANAGE_SPECS_LABEL = new InfoResource(7100);

}
