package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.InfoResource;

public interface ResourceConstants2
{

   public static final InfoResource CONTENT_INFO_VIEWS = new InfoResource(6890);

   public static final InfoResource CONTENT_INFO_CATEGORY_SPEC = new InfoResource(6891);

   public static final InfoResource CONTENT_INFO_DATE = new InfoResource(6892);

   public static final InfoResource CONTENT_INFO_HIERARCHY_DETAIL_FOR = new InfoResource(6893);

   public static final InfoResource CONTENT_INFO_NO_ACCESS_CONTROL_AVAILABLE = new InfoResource(6894);

   public static final InfoResource CONTENT_INFO_CREATE_NEW_HIERARCHY = new InfoResource(6895);

   public static final InfoResource CONTENT_INFO_EDIT_HIERARCHY_ATTRIBUTES = new InfoResource(6896);

   public static final InfoResource CONTENT_INFO_CATEGORY_ROLLBACK_HIERARCHY = new InfoResource(6897);

   public static final InfoResource CONTENT_INFO_DELETE_SELECTED_HIERARCHY = new InfoResource(6898);

   public static final InfoResource CONTENT_INFO_CREATE_NEW_VIEW = new InfoResource(6899);

   public static final InfoResource CONTENT_INFO_IMPORT_INTO_SELECTED_HIERARCHY = new InfoResource(6900);

   public static final InfoResource CONTENT_INFO_EXPORT_FROM_SELECTED_HIERARCHY = new InfoResource(6901);

   public static final InfoResource CONTENT_INFO_NO_HIERARCHY_AVAILABLE = new InfoResource(6902);

   public static final InfoResource CONTENT_INFO_SEARCH_SELECTED_HIERARCHY_IN_DATA_ENTRY = new InfoResource(6903);

   public static final InfoResource CONTENT_INFO_OPERATION_NOT_PERMITTED = new InfoResource(6904);

   public static final InfoResource CONTENT_INFO_HIERARCHY_VERSIONS_SUCCESSFULLY_RENAMED = new InfoResource(6905);

   public static final InfoResource CONTENT_INFO_SELECT_VERSION_TO_RENAME = new InfoResource(6906);

   public static final InfoResource CONTENT_INFO_RENAME_VERSION_TAG = new InfoResource(6907);

   public static final InfoResource CONTENT_INFO_HIERARCHY_DISPLAY_ATTRIBUTE = new InfoResource(6908);

   public static final InfoResource CONTENT_INFO_SET_DISPLAY_ATTRIBUTE = new InfoResource(6909);

   public static final InfoResource CONTENT_INFO_SELECTED_DISPLAY_ATTRIBUTE = new InfoResource(6910);

   public static final InfoResource CONTENT_INFO_PATH_ATTRIBUTE = new InfoResource(6911);

   public static final InfoResource CONTENT_INFO_ADD_VERSION_WITH_NAME = new InfoResource(6912);

   public static final InfoResource CONTENT_INFO_NO_ATTRIBUTES = new InfoResource(6913);

   public static final InfoResource CONTENT_INFO_ITEMS_ONLY_ON_LEAVES = new InfoResource(6914);

   public static final InfoResource CONTENT_INFO_CATEGORY_VERSION_SUMMARY_FOR = new InfoResource(6915);

   public static final InfoResource CONTENT_INFO_HIERARCHY_ROLLBACK = new InfoResource(6916);

   public static final InfoResource CONTENT_INFO_HIERARCHY_DELETE = new InfoResource(6917);

   public static final InfoResource CONTENT_INFO_CATEGORY_DELETING = new InfoResource(6918);

   public static final InfoResource CONTENT_INFO_HIERARCHY_NO_LONGER_EXISTS = new InfoResource(6919);

   public static final InfoResource CONTENT_INFO_CHOOSE_HIERARCHY_TO_DELETE = new InfoResource(6920);

   public static final InfoResource CONTENT_INFO_FAILED_TO_SCHEDULE_HIERARCHY_DELETE = new InfoResource(6921);

   public static final InfoResource CONTENT_INFO_HIERARCHY_ROLLBACK_HAS_BEEN_SCHEDULED = new InfoResource(6922);

   public static final InfoResource CONTENT_INFO_HIERARCHY_DELETE_HAS_BEEN_SCHEDULED = new InfoResource(6923);

   public static final InfoResource CONTENT_INFO_ROLLING_BACK_TO_VERSION = new InfoResource(6924);

   public static final InfoResource CONTENT_INFO_CAUTION_NOTE_FOR_ROLLBACK = new InfoResource(6925);

   public static final InfoResource CONTENT_INFO_CAUTION_NOTE_FOR_DELETE = new InfoResource(6926);

   public static final InfoResource CONTENT_INFO_CHOOSE_HIERARCHY_TO_ROLLBACK = new InfoResource(6927);

   public static final InfoResource CONTENT_INFO_CATEGORY_ROLLBACK_OPERATION_CANCELLED = new InfoResource(6928);

   public static final InfoResource CONTENT_INFO_CATEGORY_DELETE_OPERATION_CANCELLED = new InfoResource(6929);

   public static final InfoResource CONTENT_INFO_ROLLBACK_SELECTED_HIERARCHY = new InfoResource(6930);

   public static final InfoResource CONTENT_INFO_DELETE_SELECTED_HIERARCHY_ORNOT = new InfoResource(6931);

   public static final InfoResource CONTENT_INFO_FREEZE_CONTENTS_OF_CATEGORY_TREE = new InfoResource(6932);

   public static final InfoResource CONTENT_INFO_VALIDATION = new InfoResource(6933);

   public static final InfoResource CONTENT_INFO_NO_PRIVILEGES_TO_SEE_CATALOG = new InfoResource(6934);

   public static final InfoResource CONTENT_INFO_PROBLEM_SAVING_CATEGORY = new InfoResource(6935);

   public static final InfoResource CONTENT_INFO_CATEGORY_SAVED = new InfoResource(6936);

   public static final InfoResource CONTENT_INFO_CATEGORY_TREE_NAME = new InfoResource(6937);

   public static final InfoResource CONTENT_INFO_CATEGORY_ATTRIBUTES = new InfoResource(6938);

   public static final InfoResource CONTENT_INFO_ADD_CATEGORY_TO_CATEGORY_TREE = new InfoResource(6939);

   public static final InfoResource CONTENT_INFO_SAVE_AND_NOT_COMMITTED = new InfoResource(6940);

   public static final InfoResource CONTENT_INFO_ADD_CLONE_OF_CATEGORY = new InfoResource(6941);

   public static final InfoResource CONTENT_INFO_CATEGORY_ATTRIBUTES_IN_TREE = new InfoResource(6942);

   public static final InfoResource CONTENT_INFO_CATEGORY_RETAIN_CATEGORIZED_ITEMS = new InfoResource(6943);

   public static final InfoResource CONTENT_INFO_ITEM_PICKER = new InfoResource(6944);

   public static final InfoResource CONTENT_INFO_CATEGORY_SELECTION_TOOL = new InfoResource(6945);

   public static final InfoResource CONTENT_INFO_HIERARCHY_NAME = new InfoResource(6946);

   public static final InfoResource CONTENT_INFO_HIERARCHY_TYPE = new InfoResource(6947);

   public static final InfoResource CONTENT_INFO_CREATE_HIERARCHY = new InfoResource(6948);

   public static final InfoResource CONTENT_INFO_INHERITANCE_AVAILABLE = new InfoResource(6949);

   public static final InfoResource CONTENT_INFO_HIERARCHY_NAME_ALREADY_EXISTS = new InfoResource(6950);

   public static final InfoResource CONTENT_INFO_STATS_FOR_SUMMARY = new InfoResource(6951);

   public static final InfoResource CONTENT_INFO_ITEMS_IN_CAT_IN = new InfoResource(6952);

   public static final InfoResource CONTENT_INFO_CAT_MAP_SUCCESS_ADD_UPDATE = new InfoResource(6953);

   public static final InfoResource CONTENT_INFO_INSERT_UPDATE_FOR_CATEGORY_MAP_FAIL = new InfoResource(6954);

   public static final InfoResource CONTENT_INFO_CATEGORY_MAP_DETAIL = new InfoResource(6955);

   public static final InfoResource CONTENT_INFO_CATEGORIZATION_MAP = new InfoResource(6956);

   public static final InfoResource CONTENT_INFO_MAPPING_DETAILS = new InfoResource(6957);

   public static final InfoResource CONTENT_INFO_FILE_ATTRIBUTE = new InfoResource(6958);

   public static final InfoResource CONTENT_INFO_REGEXP = new InfoResource(6959);

   public static final InfoResource CONTENT_INFO_KEY_WORDS = new InfoResource(6960);

   public static final InfoResource CONTENT_INFO_CREATE_NEW_RULE = new InfoResource(6961);

   public static final InfoResource CONTENT_INFO_EDIT_SELECTED_RULE = new InfoResource(6962);

   public static final InfoResource CONTENT_INFO_DELETE_SELECTED_RULE = new InfoResource(6963);

   public static final InfoResource CONTENT_INFO_SURE_WANT_TO_DELETE_SELECTED_RULE = new InfoResource(6964);

   public static final InfoResource CONTENT_INFO_INS_UPD_FOR_CATEGORIZATION_FAILED = new InfoResource(6965);

   public static final InfoResource CONTENT_INFO_CATEGORY_SUCCESS_ADDED_TO_RULE = new InfoResource(6966);

   public static final InfoResource CONTENT_INFO_CATEGORY_ALREADY_EXIST = new InfoResource(6967);

   public static final InfoResource CONTENT_INFO_CATEGORY_INSERT_FAILED = new InfoResource(6968);

   public static final InfoResource CONTENT_INFO_CATEGORY_NOT_PRESENT_IN_RULE = new InfoResource(6969);

   public static final InfoResource CONTENT_INFO_CATEGORIZATION_RULE_DETAIL = new InfoResource(6970);

   public static final InfoResource CONTENT_INFO_CATEGORIES_MAPPED_TO = new InfoResource(6971);

   public static final InfoResource CONTENT_INFO_SELECTED_CATEGORY = new InfoResource(6972);

   public static final InfoResource CONTENT_INFO_SAVE_RULE = new InfoResource(6973);

   public static final InfoResource CONTENT_INFO_ENTER_EXPR_RULE = new InfoResource(6974);

   public static final InfoResource CONTENT_INFO_MUST_SELECT_CATEGORY = new InfoResource(6975);

   public static final InfoResource CONTENT_INFO_HIERARCHY_NODE_LIST_FOR_HIERARCHY = new InfoResource(6976);

   public static final InfoResource CONTENT_INFO_ITEM_ROLLBACK_SUCCESSFUL = new InfoResource(6977);

   public static final InfoResource CONTENT_INFO_VERSION_SUMMARY_FOR_ITEM = new InfoResource(6978);

   public static final InfoResource CONTENT_INFO_NO_PREVIOUS_VERSIONS_FOUND = new InfoResource(6979);

   public static final InfoResource CONTENT_INFO_ROLLBACK_ITEM_TO_PREVIOUS_VERSION = new InfoResource(6980);

   public static final InfoResource CONTENT_INFO_INVALID_ITEM = new InfoResource(6981);

   public static final InfoResource CONTENT_INFO_SELECT_ONE_DISPLAY_ITEM = new InfoResource(6982);

   public static final InfoResource CONTENT_INFO_SELECTED_CATEGORIES = new InfoResource(6983);

   public static final InfoResource CONTENT_INFO_CATALOGS = new InfoResource(6984);

   public static final InfoResource CONTENT_INFO_ORGANIZATIONS = new InfoResource(6985);

   public static final InfoResource CONTENT_INFO_HIERARCHIES = new InfoResource(6986);

   public static final InfoResource CONTENT_INFO_COLLABORATION_AREAS = new InfoResource(6987);

   public static final InfoResource CONTENT_INFO_CANNOT_ADD_INSTANCE = new InfoResource(6988);

   public static final InfoResource CONTENT_INFO_SELECT_MODULE = new InfoResource(6989);

   public static final InfoResource CONTENT_INFO_ADD_MODULE_LEFT_PANE = new InfoResource(6990);

   public static final InfoResource CONTENT_INFO_REFRESH_MODULE_LIST = new InfoResource(6991);

   public static final InfoResource CONTENT_INFO_INTO = new InfoResource(6992);

   public static final InfoResource CONTENT_INFO_WANT_TO_MOVE_CATEGORY = new InfoResource(6993);

   public static final InfoResource CONTENT_INFO_CATEGORY_ENTRIES = new InfoResource(6994);

   public static final InfoResource CONTENT_INFO_CATEGORY_ITEMS = new InfoResource(6995);

   public static final InfoResource CONTENT_INFO_ENTRIES_RESULT = new InfoResource(6996);

   public static final InfoResource CONTENT_INFO_ITEMS_RESULT = new InfoResource(6997);

   public static final InfoResource CONTENT_INFO_CATEGORY_SELECT_ATLEAST_ONE_ITEM = new InfoResource(6998);

   public static final InfoResource CONTENT_INFO_NO_ITEMS_FOUND = new InfoResource(6999);

   public static final InfoResource CONTENT_INFO_CATEGORY_SELECTION = new InfoResource(7000);

   public static final InfoResource CONTENT_INFO_BULK_CLONE = new InfoResource(7001);

   public static final InfoResource CONTENT_INFO_BULK_ADD = new InfoResource(7002);

   public static final InfoResource CONTENT_INFO_BULK_EDIT = new InfoResource(7003);

   public static final InfoResource CONTENT_INFO_CAT_INHERIT_DATA = new InfoResource(7004);

   public static final InfoResource CONTENT_INFO_NO_CATEGORY_INHERITS_THIS_ATTRB = new InfoResource(7005);

   public static final InfoResource CONTENT_INFO_ITEMS_MAY_INHERIT_DATA_FOR_ATTRB = new InfoResource(7006);

   public static final InfoResource CONTENT_INFO_NO_ITEMS_APPEAR_IN_INHERITANCE_PATHS_FOR_THIS_ATTRB = new InfoResource(7007);

   public static final InfoResource CONTENT_INFO_PICK_PARENT_CATEGORY = new InfoResource(7008);

   public static final InfoResource CONTENT_INFO_NEW_CATEGORIES = new InfoResource(7009);

   public static final InfoResource CONTENT_INFO_CATEGORY_COMMON_ATTRIBUTES = new InfoResource(7010);

   public static final InfoResource CONTENT_INFO_NOT_SET = new InfoResource(7011);

   public static final InfoResource CONTENT_INFO_SELECT_A_CATEGORY = new InfoResource(7012);

   public static final InfoResource CONTENT_INFO_SELECT_CATEGORY = new InfoResource(7013);

   public static final InfoResource CONTENT_INFO_TOGGLE = new InfoResource(7014);

   public static final InfoResource CONTENT_INFO_CHOSEN_CATEGORIES_ADDED_SELECTION_SAVED = new InfoResource(7015);

   public static final InfoResource CONTENT_INFO_CHOSEN_CATEGORIES_REMOVED_SELECTION_SAVED = new InfoResource(7016);

   public static final InfoResource CONTENT_INFO_SELECT_CATEGORY_BY_CLICKING = new InfoResource(7017);

   public static final InfoResource CONTENT_INFO_CHOOSE_A_CATEGORY_FIRST = new InfoResource(7018);

   public static final InfoResource CONTENT_INFO_CLICK_ON_THE_CATEGORY_NAME = new InfoResource(7019);

   public static final InfoResource CONTENT_INFO_ON_LABEL = new InfoResource(7020);

   public static final InfoResource CONTENT_INFO_OFF_LABEL = new InfoResource(7021);

   public static final InfoResource CONTENT_INFO_CANNOT_DELETE_PRIMARY_OR_SECONDARY_HIERARCHY = new InfoResource(7022);

   public static final InfoResource CONTENT_INFO_PRIMARY_OR_SECONDARY_HIERARCHY_FOR_CATALOG = new InfoResource(7023);

   public static final InfoResource CONTENT_INFO_CANNOT_DELETE_LOCATION_HIERARCHY = new InfoResource(7024);

   public static final InfoResource CONTENT_INFO_LOCATION_HIERARCHY_FOR_CATALOG = new InfoResource(7025);

   public static final InfoResource CONTENT_INFO_ATTENTION_USING_HIERARCHY = new InfoResource(7026);

   public static final InfoResource CONTENT_INFO_DELETE_COLLABORATION_AREAS = new InfoResource(7027);

   public static final InfoResource CONTENT_INFO_SEARCH_FOR_CATEGORIES = new InfoResource(7028);

   public static final InfoResource CONTENT_INFO_SEARCH_FOR_LEAF_CATEGORIES = new InfoResource(7029);

   public static final InfoResource CONTENT_INFO_NO_CATEGORIES_AVAILABLE_SESSION_TIMED_OUT = new InfoResource(7030);

   public static final InfoResource CONTENT_INFO_CATEGORY_REQUIRED = new InfoResource(7031);

   public static final InfoResource CONTENT_INFO_VALIDATION_VALUE_RULE = new InfoResource(7032);

   public static final InfoResource CONTENT_INFO_UNIQUE = new InfoResource(7033);

   public static final InfoResource CONTENT_INFO_ADD_ENTRY = new InfoResource(7034);

   public static final InfoResource CONTENT_INFO_CATEGORY_ADD_ITEM = new InfoResource(7035);

   public static final InfoResource CONTENT_INFO_VIEW_ITEM = new InfoResource(7036);

   public static final InfoResource CONTENT_INFO_ADD_ANOTHER_LOOKUP_TABLE_ENTRY = new InfoResource(7037);

   public static final InfoResource CONTENT_INFO_ADD_ANOTHER_ITEM_CATEGORY = new InfoResource(7038);

   public static final InfoResource CONTENT_INFO_DELETE_ITEM = new InfoResource(7039);

   public static final InfoResource CONTENT_INFO_HIDE_CATEGORY_INFORMATION = new InfoResource(7040);

   public static final InfoResource CONTENT_INFO_CATEGORY_INFO = new InfoResource(7041);

   public static final InfoResource CONTENT_INFO_BROWSE_HIERARCHY_ATTRIBUTES = new InfoResource(7042);

   public static final InfoResource CONTENT_INFO_DEFAULT_VIEW_SET_SUCCESSFULLY = new InfoResource(7043);

   public static final InfoResource CONTENT_INFO_SYSTEM_DEFAULT_VIEW_SET_SUCCESSFULLY = new InfoResource(7044);

   public static final InfoResource CONTENT_INFO_ERROR_SETTING_DEFAULT_VIEW = new InfoResource(7045);

   public static final InfoResource CONTENT_INFO_SPEC_MAP_DELETE_SUCCESSFULL = new InfoResource(7046);

   public static final InfoResource CONTENT_INFO_SPEC_MAP_COULD_NOT_BE_DELETE = new InfoResource(7047);

   public static final InfoResource CONTENT_INFO_MAPPING_CONSOLE = new InfoResource(7048);

   public static final InfoResource CONTENT_INFO_NO_MAPPINGS_AVAILABLE = new InfoResource(7049);

   public static final InfoResource CONTENT_INFO_SPEC_EXPORT_RESULTS = new InfoResource(7050);

   public static final InfoResource CONTENT_INFO_SPECS_CANNOT_BE_EXPORTED = new InfoResource(7051);

   public static final InfoResource CONTENT_INFO_XML_FOR_SPEC_WRITTEN_TO = new InfoResource(7052);

   public static final InfoResource CONTENT_INFO_XSD_FOR_SPEC_WRITTEN_TO = new InfoResource(7053);

   public static final InfoResource CONTENT_INFO_VIEW_CONTENT_OF_FILES_VIA_LINK = new InfoResource(7054);

   public static final InfoResource CONTENT_INFO_THIS_LINK_TO_DOCSTORE = new InfoResource(7055);

   public static final InfoResource CONTENT_INFO_SPEC_NOT_FOUND = new InfoResource(7056);

   public static final InfoResource CONTENT_INFO_UPLOAD_SPEC_XML_OR_XSD = new InfoResource(7057);

   public static final InfoResource CONTENT_INFO_CATEGORY_FILE = new InfoResource(7058);

   public static final InfoResource CONTENT_INFO_FILE_TYPE_XML_OR_XSD = new InfoResource(7059);

   public static final InfoResource CONTENT_INFO_XML_DOCUMENT = new InfoResource(7060);

   public static final InfoResource CONTENT_INFO_XSD_SCHEMA_DEFINITION = new InfoResource(7061);

   public static final InfoResource CONTENT_INFO_XSD_OPTIONS = new InfoResource(7062);

   public static final InfoResource CONTENT_INFO_SELECT_FILE_TO_UPLOAD_CLICK_UPLOAD = new InfoResource(7063);

   public static final InfoResource CONTENT_INFO_IF_XSD_FOLLOWING_OPTIONS_REQUIRED = new InfoResource(7064);

   public static final InfoResource CONTENT_INFO_CATEGORY_SPEC_NAME = new InfoResource(7065);

   public static final InfoResource CONTENT_INFO_CATEGORY_SPEC_TYPE = new InfoResource(7066);

   public static final InfoResource CONTENT_INFO_NO_TYPE_SPECIFIED = new InfoResource(7067);

   public static final InfoResource CONTENT_INFO_LOOKUP = new InfoResource(7068);

   public static final InfoResource CONTENT_INFO_CATEGORY_PRIMARY_KEY = new InfoResource(7069);

   public static final InfoResource CONTENT_INFO_SECONDARY_SPECS = new InfoResource(7070);

   public static final InfoResource CONTENT_INFO_SUB_SPEC = new InfoResource(7071);

   public static final InfoResource CONTENT_INFO_SCRIPT = new InfoResource(7072);

   public static final InfoResource CONTENT_INFO_NAME_OF_TOP_LEVEL_NODE = new InfoResource(7073);

   public static final InfoResource CONTENT_INFO_FOR_PRIMARY_KEY_SPEC_SPECIFY_PATH_OF_PRIMARY_KEY = new InfoResource(7074);

   public static final InfoResource CONTENT_INFO_PRIMARY_KEY_PATH = new InfoResource(7075);

   public static final InfoResource CONTENT_INFO_XSD_ANCESTORS_TRIGO_REQUIREMENT = new InfoResource(7076);

   public static final InfoResource CONTENT_INFO_MAXIMUM_ANCESTORS_OF_SAME_TYPE = new InfoResource(7077);

   public static final InfoResource CONTENT_INFO_IF_FILE_ARCHIVE_INDICATE_IMPORT = new InfoResource(7078);

   public static final InfoResource CONTENT_INFO_ARCHIVED_FILE_NAME = new InfoResource(7079);

   public static final InfoResource CONTENT_INFO_NOT_FOUND = new InfoResource(7080);

   public static final InfoResource CONTENT_INFO_SPEC_DELETED_SUCCESSFULLY = new InfoResource(7081);

   public static final InfoResource CONTENT_INFO_SPEC_COULD_NOT_DELETED = new InfoResource(7082);

   public static final InfoResource CONTENT_INFO_SPECS_CONSOLE = new InfoResource(7083);

   public static final InfoResource CONTENT_INFO_PRIMARY = new InfoResource(7084);

   public static final InfoResource CONTENT_INFO_CATEGORY_OTHER = new InfoResource(7085);

   public static final InfoResource CONTENT_INFO_ATTRIBUTE_ASSOCIATED_TO_CATALOG = new InfoResource(7086);

   public static final InfoResource CONTENT_INFO_ATTRIBUTE_COLLECTION_SELECTION = new InfoResource(7087);

   public static final InfoResource CONTENT_INFO_NO_SPECS_ASSOCIATED = new InfoResource(7088);

   public static final InfoResource CONTENT_INFO_FAILED_TO_UPDATE_SPEC = new InfoResource(7089);

   public static final InfoResource CONTENT_INFO_SPEC_ASSOCIATIONS_UPDATED = new InfoResource(7090);

   public static final InfoResource CONTENT_INFO_SAVE_WITH_NAME = new InfoResource(7091);

   public static final InfoResource CONTENT_INFO_CATEGORY_FIELD_MUST_HAVE_VALUE = new InfoResource(7092);

   public static final InfoResource CONTENT_INFO_NODE_DELETED_SUCCESSFULLY = new InfoResource(7093);

   public static final InfoResource CONTENT_INFO_NODE_COULD_NOT_DELETED = new InfoResource(7094);

   public static final InfoResource CONTENT_INFO_NODE_MOVED_UP = new InfoResource(7095);

}
