package com.ibm.ccd.common.locale;
import com.ibm.ccd.common.resource.InfoResource;

public interface ResourceConstants2 {
	
	public static final InfoResource CONTENT_INFO_NODE_COULD_NOT_MOVED_UP = new InfoResource(7096);
	
	public static final InfoResource CONTENT_INFO_NODE_MOVED_DOWN = new InfoResource(7097);
	
	public static final InfoResource CONTENT_INFO_NODE_COULD_NOT_MOVED_DOWN = new InfoResource(7098);
	
	public static final InfoResource CONTENT_INFO_NODE_INSERTED_BEFORE_NODE = new InfoResource(7099);
	
	public static final InfoResource CONTENT_INFO_NODE_COULD_NOT_INSERTED_BEFORE = new InfoResource(7100);
	
	public static final InfoResource CONTENT_INFO_VIEW_SPECS = new InfoResource(7101);
	
	public static final InfoResource CONTENT_INFO_AVAILABLE_COMPANY_SPECS = new InfoResource(7102);
	
	public static final InfoResource CONTENT_INFO_AVAILABLE_SYSTEM_SPECS = new InfoResource(7103);
	
	public static final InfoResource CONTENT_INFO_EDIT_SPEC_ASSOCIATIONS = new InfoResource(7104);
	
	public static final InfoResource CONTENT_INFO_ATTRIBUTE_VALUE = new InfoResource(7105);
	
	public static final InfoResource CONTENT_INFO_CATEGORY_ATTRIBUTE_NAME = new InfoResource(7106);
	
	public static final InfoResource CONTENT_INFO_DIFF_OPTIONS = new InfoResource(7107);
	
	public static final InfoResource CONTENT_INFO_DIFF_TYPES = new InfoResource(7108);
	
	public static final InfoResource CONTENT_INFO_CANNOT_DELETE_ORG_HAVING_USERS = new InfoResource(7109);
	
	public static final InfoResource CONTENT_INFO_INVALID_SOURCE_ORGANIZATION_FOR_USER = new InfoResource(7110);
	
	public static final InfoResource CONTENT_INFO_CANNOT_DELETE_ROOT_NODE = new InfoResource(7111);
	
	public static final InfoResource CONTENT_INFO_CANNOT_DELETE_HIERARCHY_HAVING_CHILD_NODE = new InfoResource(7112);
	
	public static final InfoResource CONTENT_INFO_CANNOT_DELETE_ORG_HAVING_CHILD_USERS = new InfoResource(7113);
	public static final InfoResource CONTENT_INFO_CANNOT_DELETE_HIERARCHY_CHECKED = new InfoResource(7114);
	
	public static final InfoResource CONTENT_INFO_CANNOT_DELETE_HIERARCHY_SOME_CHECKED = new InfoResource(7115);
	
	public static final InfoResource CONTENT_INFO_CATEGORY_ATTRIBUTES_WITHOUT = new InfoResource(7116);
	public static final InfoResource CONTENT_INFO_EXPRESSION_MAPPING_DEFINED = new InfoResource(7117);
	public static final InfoResource CONTENT_INFO_NOT_SUPPORTED_FOR = new InfoResource(7118);
	
	public static final InfoResource CONTENT_INFO_CATALOGATTRIBUTES = new InfoResource(7119);
	public static final InfoResource CONTENT_INFO_CATEGORY_TREE_ATTRIBUTES = new InfoResource(7120);
	public static final InfoResource CONTENT_INFO_ITEM_SECONDARY_ATTRIBUTES = new InfoResource(7121);
	public static final InfoResource CONTENT_INFO_CATEGORY_SECONDARY_ATTRIBUTES = new InfoResource(7122);
	public static final InfoResource CONTENT_INFO_CATEGORY_ALREADY_EXISTS = new InfoResource(7123);
	
	public static final InfoResource CONTENT_INFO_CREATED_HIERARCHY_SUCCESSFULLY1 = new InfoResource(7124);
	public static final InfoResource CONTENT_INFO_SPEC_ASSOCIATIONS_NOT_UPDATED = new InfoResource(7125);
	public static final InfoResource CONTENT_INFO_CATEGORY_NOT_IN_STEP = new InfoResource(7126);
	public static final InfoResource CONTENT_INFO_UNABLE_ROLLBACK_HIERARCHY = new InfoResource(7127);
	
	public static final InfoResource CONTENT_INFO_HIERARCHY_MAPPING_CONSOLE = new InfoResource(7128);
	public static final InfoResource CONTENT_INFO_HIERARCHY_MAPPING_DELETED = new InfoResource(7129);
	public static final InfoResource CONTENT_INFO_EDIT_THIS_MAP = new InfoResource(7130);
	public static final InfoResource CONTENT_INFO_DELETE_THIS_MAPPING = new InfoResource(7131);
	public static final InfoResource CONTENT_INFO_MAPPING = new InfoResource(7132);
	public static final InfoResource CONTENT_INFO_CHOOSE_TWO_HIERARCHIES = new InfoResource(7133);
	public static final InfoResource CONTENT_INFO_MAPPING_WAS_SUCCESSFULLY_SAVED = new InfoResource(7134);
	public static final InfoResource CONTENT_INFO_HIERARCHY_MAP_FOR = new InfoResource(7135);
	public static final InfoResource CONTENT_INFO_SURE_TO_DELETE_HIERARCHY_MAPPING = new InfoResource(7136);
	public static final InfoResource CONTENT_INFO_HIERARCHY_MAP_ITEM_UPDATE = new InfoResource(7137);
	public static final InfoResource CONTENT_INFO_REQUEST_FOR_UPDATING_ITEMS = new InfoResource(7138);
	public static final InfoResource CONTENT_INFO_CHECK_SCHEDULED_JOB_STATUS = new InfoResource(7139);
	public static final InfoResource CONTENT_INFO_FAILED_TO_SCHEDULE_ITEM = new InfoResource(7140);
	public static final InfoResource CONTENT_INFO_LOADING_HIERARCHY_MAP = new InfoResource(7141);
	public static final InfoResource CONTENT_INFO_UPDATING_ITEMS_TO_HIERARCHY_MAP = new InfoResource(7142);
	public static final InfoResource CONTENT_INFO_HIERARCHY_MAPPING_WAS_DELETED = new InfoResource(7143);
	public static final InfoResource CONTENT_INFO_SOURCE_HIERARCHY = new InfoResource(7144);
	public static final InfoResource CONTENT_INFO_DESTINATION_HIERARCHY = new InfoResource(7145);
	public static final InfoResource CONTENT_INFO_NO_HIERARCHY_MAPS_AVAILABLE = new InfoResource(7146);
	
	public static final InfoResource CONTENT_INFO_HIERARCHY_MAP_MODIFIED = new InfoResource(7147);
	public static final InfoResource CONTENT_INFO_INHERITANCE_RULES_FOR = new InfoResource(7148);
	
	public static final InfoResource CONTENT_INFO_NODE_COMMON_ATTRIBUTES = new InfoResource(7149);
	
	public static final InfoResource CONTENT_INFO_MAPPED_HIERARCHY_NODES = new InfoResource(7150);
	public static final InfoResource CONTENT_INFO_NO_HIERARCHY_NODE_MAPPINGS = new InfoResource(7151);
	
	public static final InfoResource CONTENT_INFO_EDIT_HIERARCHY_NODE = new InfoResource(7152);
	public static final InfoResource CONTENT_INFO_HIERARCHY_LEVEL = new InfoResource(7153);
	public static final InfoResource CONTENT_INFO_HIERARCHY_PATH = new InfoResource(7154);
	public static final InfoResource CONTENT_INFO_HIERARCHY_LABEL = new InfoResource(7155);
	public static final InfoResource CONTENT_INFO_HIERARCHY_ADD_REPLACE_TOOLTIP = new InfoResource(7156);
	public static final InfoResource CONTENT_INFO_REPLACE_HIERARCHY_MAPPINGS  = new InfoResource(7157);
	public static final InfoResource CONTENT_INFO_ADD_HIERARCHY_MAPPINGS = new InfoResource(7158);
	public static final InfoResource CONTENT_INFO_ALL_HIERARCHIES = new InfoResource(7159);
	public static final InfoResource CONTENT_INFO_HIERARCHY_PATH_ATTRIBUTE = new InfoResource(7160);
	
	public static final InfoResource CONTENT_INFO_DELETES_HIERARCHY = new InfoResource(7161);
	
	public static final InfoResource CONTENT_INFO_UPLOAD_ITEMS_CATEGORIES = new InfoResource(7162);
	
	public static final InfoResource CONTENT_INFO_ROLLBACK_CATEGORY_TREE_TO_VERSION = new InfoResource(7163);
	public static final InfoResource CONTENT_INFO_HIERARCHY_CURRENTLY_LOCKED = new InfoResource(7164);
	public static final InfoResource CONTENT_INFO_HIERARCHY_ROLLBACK_HIERARCHY = new InfoResource(7165);
	public static final InfoResource CONTENT_INFO_UNASSIGNED_ITEMS = new InfoResource(7166);
	public static final InfoResource CONTENT_INFO_HIERARCHY_UNASSIGNED_ITEMS = new InfoResource(7167);
	
	public static final InfoResource CONTENT_INFO_CHANGE_STATUS_FAIL = new InfoResource(7168); 
	public static final InfoResource CONTENT_INFO_DELETE_USER_FAIL = new InfoResource(7169); 
	public static final InfoResource CONTENT_INFO_ADD_USER_DUPLICATE = new InfoResource(7170); 
	public static final InfoResource CONTENT_INFO_CANNOT_REMOVE_USER = new InfoResource(7171); 
	public static final InfoResource CONTENT_INFO_OPERATE_USER_FAIL = new InfoResource(7172); 
	
	public static final InfoResource CONTENT_INFO_ONE_MORE_ENTRY = new InfoResource(7173);
	public static final InfoResource CONTENT_INFO_MORE_ENTRIES = new InfoResource(7174);
	
	public static final InfoResource CONTENT_INFO_CATALOG_FOR_HIERARCHY_SINGLE_EDIT = new InfoResource(7175);
	
	public static final InfoResource CONTENT_INFO_INHERITANCE_RULE_CONSOLE = new InfoResource(7176);
	public static final InfoResource CONTENT_INFO_INHERIT_RULE = new InfoResource(7177);
	public static final InfoResource CONTENT_INFO_CHOOSE_TARGETS = new InfoResource(7178);
	public static final InfoResource CONTENT_INFO_INHERIT_RULE_DETAIL = new InfoResource(7179);
	public static final InfoResource CONTENT_INFO_AVAILABLE_TARGETS = new InfoResource(7180);
	public static final InfoResource CONTENT_INFO_SELECTED_TARGETS = new InfoResource(7181);
	public static final InfoResource CONTENT_INFO_MUST_SELECT_TARGET = new InfoResource(7182);
	public static final InfoResource CONTENT_INFO_MUST_SELECT_COLLECTION = new InfoResource(7183);
	public static final InfoResource CONTENT_INFO_NO_RULE_EXIST = new InfoResource(7184);
	public static final InfoResource CONTENT_INFO_ANOTHER_RULE_EXISTS = new InfoResource(7185);
	public static final InfoResource CONTENT_INFO_RULE_SAVED = new InfoResource(7186);
	public static final InfoResource CONTENT_INFO_NO_TARGETS_NEEDED = new InfoResource(7187);
	
	public static final InfoResource CONTENT_INFO_CHOOSE_ATTR_COLLECTION = new InfoResource(7188);
	public static final InfoResource CONTENT_INFO_AVAILABLE_COLLECTION = new InfoResource(7189);
	public static final InfoResource CONTENT_INFO_SELECTED_COLLECTION = new InfoResource(7190);
	
	public static final InfoResource CONTENT_INFO_INHERIT_PATH = new InfoResource(7191);
	
	public static final InfoResource CONTENT_INFO_INHERITANCE_RULE_DELETED = new InfoResource(7192);
	public static final InfoResource CONTENT_INFO_INHERITANCE_RULE_DELETED_FAILED = new InfoResource(7193);
	
	public static final InfoResource CONTENT_INFO_INHERITANCE_RULE_FOR_CATALOG= new InfoResource(7194);
	public static final InfoResource CONTENT_INFO_INHERITANCE_RULE_FOR_HIERARCHY = new InfoResource(7195);
	
	public static final InfoResource CONTENT_INFO_RULE = new InfoResource(7196);
	
	public static final InfoResource CONTENT_INFO_ERROR_NO_ATTRIBUTE_COLLECTIONS = new InfoResource(7197);
	
	public static final InfoResource CONTENT_INFO_ERROR_ATTRIBUTE_COLLECTIONS_ALREADY_ASSOCIATED = new InfoResource(7198);
	public static final InfoResource CONTENT_INFO_ERROR_NO_TARGETS = new InfoResource(7199);
	public static final InfoResource CONTENT_INFO_ERROR_CANNOT_HAVE_TARGETS = new InfoResource(7200); 
	
	public static final InfoResource CONTENT_INFO_INHERITANCE_DISABLED_FOR_THIS_INSTALL = new InfoResource(7201);
	public static final InfoResource CONTENT_INFO_BACK_TO = new InfoResource(7202);
	
	public static final InfoResource CONTENT_INFO_MODIFY_ITEM = new InfoResource(7203);
	public static final InfoResource CONTENT_INFO_ITEM_ALL = new InfoResource(7204);
	public static final InfoResource CONTENT_INFO_ITEM_ADD_ITEM = new InfoResource(7205); 
	public static final InfoResource CONTENT_INFO_ITEM_EDIT_SELECTED_HIERARCHY_ATTRIBUTES = new InfoResource(7206); 
	public static final InfoResource CONTENT_INFO_MOVE_ITEMS_INTO_CATEGORY = new InfoResource(7207); 
	public static final InfoResource CONTENT_INFO_UNCATEGORIZE_ITEMS = new InfoResource(7208);
	public static final InfoResource CONTENT_INFO_COPY_ITEMS_INTO_CATEGORY = new InfoResource(7209);
	public static final InfoResource CONTENT_INFO_SAVE_ITEMS_IN_HIERARCHY = new InfoResource(7210);
	public static final InfoResource CONTENT_INFO_DELETE_SELECTED_ITEMS = new InfoResource(7211);
	public static final InfoResource CONTENT_INFO_COMPLETE_ITEM_CLONE = new InfoResource(7212);
	public static final InfoResource CONTENT_INFO_EDIT_ALL_ATTRIBUTES = new InfoResource(7213);
	public static final InfoResource CONTENT_INFO_PREVIOUS_ITEM = new InfoResource(7214);
	public static final InfoResource CONTENT_INFO_ITEM_ITEMS = new InfoResource(7215);
	public static final InfoResource CONTENT_INFO_POSITIVE_NUMBER_ITEMS = new InfoResource(7216);
	public static final InfoResource CONTENT_INFO_VIEW_ENTRY_IN_CATALOG = new InfoResource(7217);
	public static final InfoResource CONTENT_INFO_ITEM_PRIMARY_KEY = new InfoResource(7218);
	public static final InfoResource CONTENT_INFO_ITEM_RETAIN_CATEGORIZED_ITEMS = new InfoResource(7219);
	public static final InfoResource CONTENT_INFO_DO_NOT_RETAIN_CATEGORIZED_ITEMS = new InfoResource(7220);
	public static final InfoResource CONTENT_INFO_LINKED_ITEMS = new InfoResource(7221);
	public static final InfoResource CONTENT_INFO_EDIT_ITEM = new InfoResource(7222);
	public static final InfoResource CONTENT_INFO_UNASSIGNED_ENTRIES = new InfoResource(7223);
	public static final InfoResource CONTENT_INFO_NOT_AVAILABLE = new InfoResource(7224);
	public static final InfoResource CONTENT_INFO_SELECTED_ITEM = new InfoResource(7225);
	public static final InfoResource CONTENT_INFO_SELECTED_ITEMS = new InfoResource(7226);
	public static final InfoResource CONTENT_INFO_NEW_ITEMS = new InfoResource(7227);
	public static final InfoResource CONTENT_INFO_SELECTION_CONSOLE = new InfoResource(7228);
	public static final InfoResource CONTENT_INFO_ITEM_HIERARCHY_SPECS = new InfoResource(7229);
	public static final InfoResource CONTENT_INFO_ITEMS_IN_THIS_VERSION = new InfoResource(7230);
	
	public static final InfoResource CONTENT_INFO_CURRENT_STATUS = new InfoResource(7231);
	public static final InfoResource CONTENT_INFO_PROCESSOR_TYPE = new InfoResource(7232);
	
	public static final InfoResource CONTENT_INFO_DATE_FROM = new InfoResource(7233);
	public static final InfoResource CONTENT_INFO_DATE_TO = new InfoResource(7234);
	public static final InfoResource CONTENT_INFO_ITEM_CREATED_BY = new InfoResource(7235);
	
	public static final InfoResource CONTENT_INFO_ENTRY_PROCESSOR_STATUS_SEARCH = new InfoResource(7236);
	
	public static final InfoResource CONTENT_INFO_ENTRY_PROCESSOR_RUNS = new InfoResource(7237);
	public static final InfoResource CONTENT_INFO_NO_ENTRY_PROCESSOR_STATUS_FOUND = new InfoResource(7238);
	
	public static final InfoResource CONTENT_INFO_ID = new InfoResource(7239);
	public static final InfoResource CONTENT_INFO_ENTRY_SIZE = new InfoResource(7240);
	public static final InfoResource CONTENT_INFO_PROCESSOR_LOG = new InfoResource(7241);
	public static final InfoResource CONTENT_INFO_START_TIME = new InfoResource(7242);
	public static final InfoResource CONTENT_INFO_END_TIME = new InfoResource(7243);
	public static final InfoResource CONTENT_INFO_EXECUTION_TIME = new InfoResource(7244);
	public static final InfoResource CONTENT_INFO_ERROR_LOG = new InfoResource(7245);
	
	public static final InfoResource CONTENT_INFO_ITEM_SUCCESSFULLY_SAVED = new InfoResource(7246);
	public static final InfoResource CONTENT_INFO_ITEM_SUCCESSFULLY_ADDED = new InfoResource(7247);
	public static final InfoResource CONTENT_INFO_ITEM_SUCCESSFULLY_DELETED = new InfoResource(7248);
	public static final InfoResource CONTENT_INFO_ITEM_LOCKED_COULD_NOT_MODIFY = new InfoResource(7249);
	public static final InfoResource CONTENT_INFO_ITEM_CURRENTLY_LOCKED = new InfoResource(7250);
	
	public static final InfoResource CONTENT_INFO_NO_ITEMS_SELECTED = new InfoResource(7251);
	public static final InfoResource CONTENT_INFO_ITEM_SUCCESSFULLY_ADDED1 = new InfoResource(7252);
	public static final InfoResource CONTENT_INFO_ITEM_SUCCESSFULLY_SAVED1 = new InfoResource(7253);
	public static final InfoResource CONTENT_INFO_ITEM_NOT_CHANGED = new InfoResource(7254);
	public static final InfoResource CONTENT_INFO_ERROR_PROCESSING_ITEM = new InfoResource(7255);
	public static final InfoResource CONTENT_INFO_ERROR_PROCESSING_ITEMS = new InfoResource(7256);
	
	public static final InfoResource CONTENT_INFO_ITEM_LOGS = new InfoResource(7257);
	public static final InfoResource CONTENT_INFO_DELETE_SELECTED_ITEMS_ORNOT = new InfoResource(7258);
	public static final InfoResource CONTENT_INFO_APPEND_TO_SELECTION = new InfoResource(7259);
	public static final InfoResource CONTENT_INFO_UPDATE_THE_ITEMS = new InfoResource(7260);
	public static final InfoResource CONTENT_INFO_NOT_ENOUGH_PARAMETERS_PASSED = new InfoResource(7261);
	
	public static final InfoResource CONTENT_INFO_ERROR_WHILE_RUNNING_JOB = new InfoResource(7262);
	public static final InfoResource CONTENT_INFO_RESCHEDULE_JOB = new InfoResource(7263);
	public static final InfoResource CONTENT_INFO_ERROR_WHILE_EXECUTING = new InfoResource(7264);
	public static final InfoResource CONTENT_INFO_ITEMS_MAPPED_TO_HIERARCHY = new InfoResource(7265);
	public static final InfoResource CONTENT_INFO_NO_CATEGORIES_SELECTED = new InfoResource(7266);
	
	public static final InfoResource CONTENT_INFO_UNCATEGORIZE_ITEMS_IN_HIERARCHY = new InfoResource(7267);
	public static final InfoResource CONTENT_INFO_COPY_SELECTED_ITEMS = new InfoResource(7268);
	public static final InfoResource CONTENT_INFO_MOVE_SELECTED_ITEMS = new InfoResource(7269);
	
	public static final InfoResource CONTENT_INFO_RECATEGORIZE_SELECTED_ITEMS = new InfoResource(7270);
	public static final InfoResource CONTENT_INFO_DELETE_CONFIRM = new InfoResource(7271);
	public static final InfoResource CONTENT_INFO_ONE_ITEM_IN_HIERARCHY = new InfoResource(7272);
	public static final InfoResource CONTENT_INFO_ITEMS_IN_HIERARCHY = new InfoResource(7273);
	public static final InfoResource CONTENT_INFO_NO_ITEMS_RETURNED = new InfoResource(7274);
	public static final InfoResource CONTENT_INFO_SELECT_ITEM_TO_ADD = new InfoResource(7275);
	
	public static final InfoResource CONTENT_INFO_SPEC_ENUM_DETAILS = new InfoResource(7276);
	
	public static final InfoResource CONTENT_INFO_ERROR_VALIDATING_NUM_ENUM = new InfoResource(7277);
	public static final InfoResource CONTENT_INFO_ERROR_PRECISION_DIGIT = new InfoResource(7278);
	public static final InfoResource CONTENT_INFO_ERROR_NUMERIC_FORMAT = new InfoResource(7279);
	public static final InfoResource CONTENT_INFO_ERROR_NUMERIC_FORMAT1 = new InfoResource(7280);
	public static final InfoResource CONTENT_INFO_ERROR_NUMERIC_FORMAT2 = new InfoResource(7281);
	public static final InfoResource CONTENT_INFO_ERROR_NUMERIC_FORMAT3 = new InfoResource(7282);
	public static final InfoResource CONTENT_INFO_ERROR_NUMERIC_FORMAT4 = new InfoResource(7283);
	public static final InfoResource CONTENT_INFO_ERROR_NUMERIC_FORMAT5 = new InfoResource(7284);
	public static final InfoResource CONTENT_INFO_ERROR_NUMERIC_FORMAT6 = new InfoResource(7285);
	public static final InfoResource CONTENT_INFO_ERROR_NUMERIC_FORMAT7 = new InfoResource(7286);
	public static final InfoResource CONTENT_INFO_ERROR_MODIFYING_NUMBER = new InfoResource(7287);
	public static final InfoResource CONTENT_INFO_ITEM_STATUS_ADDED = new InfoResource(7288);
	public static final InfoResource CONTENT_INFO_ITEM_STATUS_DELETED = new InfoResource(7289);
	public static final InfoResource CONTENT_INFO_ITEM_STATUS_MODIFIED = new InfoResource(7290);
	public static final InfoResource CONTENT_INFO_ITEM_STATUS_NOCHANGE = new InfoResource(7291);
	public static final InfoResource CONTENT_INFO_ITEM_STATUS_UNKNOWN = new InfoResource(7292);
	public static final InfoResource CONTENT_INFO_DELETE_FAILED = new InfoResource(7293);
	public static final InfoResource CONTENT_INFO_ITEM_ALREADY_EXIST = new InfoResource(7294);
	public static final InfoResource CONTENT_INFO_ERROR_VALIDATE_STRING_ENUMERATION = new InfoResource(7295);
	public static final InfoResource CONTENT_INFO_ITEM_NOT_IN_STEP = new InfoResource(7296);
	public static final InfoResource CONTENT_INFO_ITEM_CAN_NOT_DELETE_MAYBE_LOCKED = new InfoResource(7297);
	public static final InfoResource CONTENT_INFO_SEARCH_LOOKUP_TABLE = new InfoResource(7298);
	
	public static final InfoResource CONTENT_INFO_DELETE_LOOKUP_TABLE = new InfoResource(7299);
	public static final InfoResource CONTENT_INFO_SELECT_LOOKUP_FOR_DELETE = new InfoResource(7300);
	public static final InfoResource CONTENT_INFO_CONFIRM_DELETE_LOOKUP_TABLE = new InfoResource(7301);
	
	public static final InfoResource CONTENT_INFO_SELECT_LOOKUP_TABLE = new InfoResource(7302);
	public static final InfoResource CONTENT_INFO_SELECT_VALID_SPECIFICATION = new InfoResource(7303);
	public static final InfoResource CONTENT_INFO_LOOKUP_TABLE_CREATE = new InfoResource(7304);

	
}
