package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.resource.InfoResource;

/**
 * Resource ids for this group run without gaps from 7101 to 7354, so a new entry takes the next
 * free id after the current highest; reusing an id would point two constants at the same resource.
 */
public interface ResourceConstants2GA {
    //Content
	InfoResource CONTENT_INFO_NEWUI_RESERVE_LABEL = new InfoResource(7101);
    /**
     * The InfoResource entries cover ids 7101 to 7132, and the plain int ids start right after
     * them at 7133, so both forms share one numbering.
     */
    InfoResource CONTENT_INFO_NEWUI_RELEASE_LABEL = new InfoResource(7102);
    InfoResource CONTENT_INFO_NEWUI_FIXIT_LABEL = new InfoResource(7103);
    InfoResource CONTENT_INFO_NEWUI_CHECKOUT_LABEL = new InfoResource(7104);
    InfoResource CONTENT_INFO_NEWUI_EXIT_VALUES_LABEL = new InfoResource(7105);
    InfoResource CONTENT_INFO_NEWUI_PAGER_GO_LABEL = new InfoResource(7106);
    InfoResource CONTENT_INFO_NEWUI_PAGER_OF_LABEL = new InfoResource(7107);
    InfoResource CONTENT_INFO_NEWUI_WELCOME_LABEL = new InfoResource(7108);
    InfoResource CONTENT_INFO_NEWUI_PAGER_ADMIN_LABEL = new InfoResource(7109);
    InfoResource CONTENT_INFO_NEWUI_EXIT_ALL_LABEL = new InfoResource(7110);
    InfoResource CONTENT_INFO_NEWUI_LOCATION_DATA_LABEL = new InfoResource(7111);
    InfoResource CONTENT_INFO_NEWUI_LOADING_NEXT_ITEM_LABEL = new InfoResource(7112);
    InfoResource CONTENT_INFO_NEWUI_LOADING_PREVIOUS_ITEM_LABEL = new InfoResource(7113);
    InfoResource CONTENT_INFO_NEWUI_LOADING_FIRST_ITEM_LABEL = new InfoResource(7114);
    InfoResource CONTENT_INFO_NEWUI_LOADING_LAST_ITEM_LABEL = new InfoResource(7115);
    InfoResource CONTENT_INFO_NEWUI_LOADING_ITEM_LABEL = new InfoResource(7116);
    InfoResource CONTENT_INFO_NEWUI_CLOSING_ITEM_LABEL = new InfoResource(7117);
    InfoResource CONTENT_INFO_NEWUI_DELETING_ITEM_LABEL = new InfoResource(7118);
    InfoResource CONTENT_INFO_NEWUI_MOVING_ITEM_LABEL = new InfoResource(7119);
    InfoResource CONTENT_INFO_NEWUI_LOADING_NEXT_CATEGORY_LABEL = new InfoResource(7120);
    InfoResource CONTENT_INFO_NEWUI_LOADING_PREVIOUS_CATEGORY_LABEL = new InfoResource(7121);
    InfoResource CONTENT_INFO_NEWUI_LOADING_FIRST_CATEGORY_LABEL = new InfoResource(7122);
    InfoResource CONTENT_INFO_NEWUI_LOADING_LAST_CATEGORY_LABEL = new InfoResource(7123);
    InfoResource CONTENT_INFO_NEWUI_LOADING_CATEGORY_LABEL = new InfoResource(7124);
    InfoResource CONTENT_INFO_NEWUI_CLOSING_CATEGORY_LABEL = new InfoResource(7125);
    InfoResource CONTENT_INFO_NEWUI_DELETING_CATEGORY_LABEL = new InfoResource(7126);
    InfoResource CONTENT_INFO_NEWUI_MOVING_CATEGORY_LABEL = new InfoResource(7127);
    InfoResource CONTENT_INFO_BOOKMARK = new InfoResource(7128);
    InfoResource CONTENT_INFO_BOOKMARK_TOOLTIP = new InfoResource(7129);
    InfoResource CONTENT_INFO_CATEGORY_DELINKED_SUCCESSFULLY = new InfoResource(7130);    
    /**
     * Item and category diff labels take the last two InfoResource ids, 7131 and 7132; the next
     * id, 7133, belongs to the first plain int constant.
     */
    InfoResource CONTENT_INFO_NEWUI_VIEW_ITEM_DIFF = new InfoResource(7131);
    InfoResource CONTENT_INFO_NEWUI_VIEW_CATEGORY_DIFF = new InfoResource(7132);
    
    // Javascript Strings
    final int CATALOG_JAVASCRIPT_INVALID_ACTION_PASSED = 7133;
    /**
     * From here on the ids are plain ints rather than InfoResource objects, so any caller has to
     * turn the number into a resource itself; they are compile-time constants, and classes that
     * use them keep a copy of the value.
     */
    final int CATALOG_JAVASCRIPT_EDIT_ALL = 7134;
    final int CATALOG_JAVASCRIPT_DELETE = 7135;
    final int CATALOG_JAVASCRIPT_CUT = 7136;
    final int CATALOG_JAVASCRIPT_COPY = 7137;
    final int CATALOG_JAVASCRIPT_REMOVE = 7138;
    final int CATALOG_JAVASCRIPT_PASTE = 7139;
    final int CATALOG_JAVASCRIPT_INSERT_BEFORE = 7140;
    final int CATALOG_JAVASCRIPT_ENABLE_USER = 7141;
    final int CATALOG_JAVASCRIPT_DISABLE_USER = 7142;
    final int CATALOG_JAVASCRIPT_REFRESH = 7143;
    final int CATALOG_JAVASCRIPT_CATALOG_ATTRIBUTES = 7144;
    final int CATALOG_JAVASCRIPT_HIERARCHY_ATTRIBUTES = 7145;
    final int CATALOG_JAVASCRIPT_ITEM_RICH_SEARCH = 7146;
    final int CATALOG_JAVASCRIPT_HIERARCHY_RICH_SEARCH = 7147;
    final int CATALOG_JAVASCRIPT_WORKFLOW_STEP_RICH_SEARCH = 7148;
    final int CATALOG_JAVASCRIPT_NEW_DYNAMIC_SELECTION = 7149;
    final int CATALOG_JAVASCRIPT_CATALOG_VIEWS = 7150;
    final int CATALOG_JAVASCRIPT_CATALOG_PREVIEW = 7151;
    final int CATALOG_JAVASCRIPT_SEARCH = 7152;
    final int CATALOG_JAVASCRIPT_EXPORTS = 7153;
    final int CATALOG_JAVASCRIPT_IMPORTS = 7154;
    final int CATALOG_JAVASCRIPT_ROLLBACK = 7155;
    final int CATALOG_JAVASCRIPT_DIFFERENCES = 7156;
    final int CATALOG_JAVASCRIPT_QUERY_CATALOG_ACTIVITY = 7157;
    final int CATALOG_JAVASCRIPT_BROWSE_IN_LIST_VIEW = 7158;
    final int CATALOG_JAVASCRIPT_BROWSE_IN_TREE_VIEW = 7159;
    final int CATALOG_JAVASCRIPT_INHERITANCE_RULES = 7160;
    final int CATALOG_JAVASCRIPT_NEW_SPEC = 7161;
    final int CATALOG_JAVASCRIPT_DESTINATION_HIERARCHY = 7162;
    final int CATALOG_JAVASCRIPT_DESTINATION_ORGANIZATION = 7163;
    /**
     * The moving and reordering entries, 7164 to 7168, form one run, so they sit next to each
     * other in the id order.
     */
    final int CATALOG_JAVASCRIPT_MOVING = 7164; 
    final int CATALOG_JAVASCRIPT_REORDER_LIKE_NODES = 7165; 
    final int CATALOG_JAVASCRIPT_CAN_NOT_REORDER_NODE = 7166; 
    final int CATALOG_JAVASCRIPT_REORDER_WITHIN_SIBLINGS = 7167;
    final int CATALOG_JAVASCRIPT_REORDERING_NODE = 7168; 
    final int CATALOG_JAVASCRIPT_DELETING = 7169;
    final int CATALOG_JAVASCRIPT_REMOVING = 7170;
    final int CATALOG_JAVASCRIPT_ERROR_IN_SEARCH = 7171;
    final int CATALOG_JAVASCRIPT_NO_OPTIONS_AVAILABLE = 7172;
    final int CATALOG_JAVASCRIPT_LOCKED = 7173;
    final int CATALOG_JAVASCRIPT_SELECTED_TREE_NOT_VALID = 7174;
    final int CATALOG_JAVASCRIPT_NO_ITEM_FOUND = 7175;
    final int CATALOG_JAVASCRIPT_NO_USER_FOUND = 7176;
    final int CATALOG_JAVASCRIPT_NO_CATEGORY_FOUND = 7177;
    final int CATALOG_JAVASCRIPT_FOUND_CATEGORY = 7178;
    final int CATALOG_JAVASCRIPT_FOUND_CATEGORIES = 7179;
    final int CATALOG_JAVASCRIPT_FOUND_ITEM = 7180;
    final int CATALOG_JAVASCRIPT_FOUND_ITEMS = 7181;
    final int CATALOG_JAVASCRIPT_FOUND_USER = 7182;
    final int CATALOG_JAVASCRIPT_FOUND_USERS = 7183;
    /**
     * The count-limit messages at 7184 to 7187 go with the found-category, found-item and
     * found-user messages just above them.
     */
    final int CATALOG_JAVASCRIPT_MAXIMUM_COUNT_EXCEEDED = 7184;
    final int CATALOG_JAVASCRIPT_ONLY_THE_FIRST_CATEGORIES = 7185;
    final int CATALOG_JAVASCRIPT_ONLY_THE_FIRST_ITEMS = 7186;
    final int CATALOG_JAVASCRIPT_ONLY_THE_FIRST_USERS = 7187;
    final int CATALOG_JAVASCRIPT_SEARCH_ON = 7188;
    final int CATALOG_JAVASCRIPT_NO_CHECKBOXES_SELECTED = 7189;
    final int CATALOG_JAVASCRIPT_NO_SEARCH_STRING_SPECIFIED = 7190;
    final int CATALOG_JAVASCRIPT_NO_ATTRIBUTES_SELECTED = 7191;
    final int CATALOG_JAVASCRIPT_ADD_SEARCH_ATTRIBUTE = 7192;
    final int CATALOG_JAVASCRIPT_DELETE_SELECTED_CATALOG = 7193;
    final int CATALOG_JAVASCRIPT_CATALOG_SEARCH = 7194;
    final int CATALOG_JAVASCRIPT_FINISHED_SEARCHING_ATTRIBUTES = 7195;
    final int CATALOG_JAVASCRIPT_FOLLOWING_IS_EMPTY = 7196;
    final int CATALOG_JAVASCRIPT_DESTINATION_CATEGORY_ALREADY_CONTAINS_ITEM= 7197;
    final int CATALOG_JAVASCRIPT_DESTINATION_CATEGORY_ALREADY_CONTAINS_USER= 7198;
    final int CATALOG_JAVASCRIPT_OR = 7199;
    /**
     * The three OR entries, 7199 to 7201, are consecutive, with the two- and three-parameter forms
     * right after the plain one.
     */
    final int CATALOG_JAVASCRIPT_OR_TWO_PARAMETERS = 7200;
    final int CATALOG_JAVASCRIPT_OR_THREE_PARAMETERS = 7201;
    final int CATALOG_JAVASCRIPT_BACK_BUTTON_DISABLED = 7202; 
    
    // Javascript Strings for Category Trees
    final int CATEGORY_JAVASCRIPT_CATALOGS	= 7203;
    /**
     * These three tab-aligned constants continue the count without a gap from the catalog block,
     * which ends at 7202.
     */
    final int CATEGORY_JAVASCRIPT_ORGANIZATIONS	= 7204;
    final int CATEGORY_JAVASCRIPT_HIERARCHIES	= 7205;   
    final int CATEGORY_JAVASCRIPT_CANNOT_ADD_INSTANCE = 7206;
    final int CATEGORY_JAVASCRIPT_SELECT_MODULE = 7207;
    final int CATEGORY_JAVASCRIPT_ADD_ITEM = 7208;
    final int CATEGORY_JAVASCRIPT_ADD_CATEGORY = 7209;
    final int CATEGORY_JAVASCRIPT_NO_VALUE_SPECIFIED_FOR_SPEC = 7210;
    final int CATEGORY_JAVASCRIPT_NO_VALUE_SPECIFIED_FOR_ATTRIBUTE = 7211;
    final int CATEGORY_JAVASCRIPT_NO_LOCALE_SELECTED = 7212;
    final int CATEGORY_JAVASCRIPT_NO_SPEC_TYPE_SELECTED = 7213;
    final int CATEGORY_JAVASCRIPT_SPEC_NAME = 7214;
    final int CATEGORY_JAVASCRIPT_SEARCH_TYPE = 7215;
    final int CATEGORY_JAVASCRIPT_SPECS_ONLY = 7216;
    final int CATEGORY_JAVASCRIPT_SPECS_AND_ATTRIBUTES = 7217;
    final int CATEGORY_JAVASCRIPT_SEARCH_BY_SPEC_TYPE = 7218;
    final int CATEGORY_JAVASCRIPT_SPEC_EXPLORER = 7219;
    final int CATEGORY_JAVASCRIPT_SEARCH_BY_LOCALE = 7220;
    final int CATEGORY_JAVASCRIPT_ATTRIBUTE_PATH = 7221;
    final int CATEGORY_JAVASCRIPT_ADD_ORGANIZATION = 7222;
    final int CATEGORY_JAVASCRIPT_LIST_VIEW = 7223;
    final int CATEGORY_JAVASCRIPT_KEY = 7224;
    final int CATEGORY_JAVASCRIPT_PATH = 7225;
    final int CATEGORY_JAVASCRIPT_HIERARCHY = 7226;
    final int CATEGORY_JAVASCRIPT_HIERARCHY_WITH_NAME = 7227;
    final int CATEGORY_JAVASCRIPT_MUST_ENTER_SEARCH_NAME = 7228;
    final int CATEGORY_JAVASCRIPT_SELECT = 7229;
    final int CATEGORY_JAVASCRIPT_SELECTED_DESTINATION_ATTRIBUTE = 7230;
    final int CATEGORY_JAVASCRIPT_SELECTED_SOURCE_ATTRIBUTE = 7231;
    final int CATEGORY_JAVASCRIPT_SOURCE_WINDOW_CLOSED = 7232;
    final int CATEGORY_JAVASCRIPT_ENTER_NAME_FOR_EXPRESSION = 7233;
    /**
     * The HIERARCHY prefixed entries share the count with the category tree block, taking 7234 to
     * 7243 right after 7233.
     */
    final int HIERARCHY_JAVASCRIPT_UNSAVED_ITEMS_OR_NODES = 7234;
    final int HIERARCHY_JAVASCRIPT_NEW_ITEMS_ON_CURRENT_PAGE = 7235;
    final int HIERARCHY_JAVASCRIPT_MODIFIED_ITEMS_ON_CURRENT_PAGE = 7236;
    final int HIERARCHY_JAVASCRIPT_FAILED_VALIDATION_ITEMS_ON_CURRENT_PAGE = 7237;
    final int HIERARCHY_JAVASCRIPT_PROCESSING_ITEMS_ON_CURRENT_PAGE = 7238;
    final int HIERARCHY_JAVASCRIPT_NEW_ITEMS_IN_WORKSET = 7239;
    final int HIERARCHY_JAVASCRIPT_MODIFIED_ITEMS_IN_WORKSET = 7240;
    final int HIERARCHY_JAVASCRIPT_FAILED_VALIDATION_ITEMS_IN_WORKSET = 7241;
    final int HIERARCHY_JAVASCRIPT_PROCESSING_ITEMS_IN_WORKSET = 7242;
    final int HIERARCHY_JAVASCRIPT_PRESS_OK_TO_CONTINUE = 7243;
    // javascript strings of inheritance rule pui
    final int INHERITANCE_JAVASCRIPT_DELETE_SELECTED_INHERITANCE_RULES = 7244;
    /**
     * The lookup entry at 7246 sits under the inheritance rule heading but still takes the next id
     * in order.
     */
    final int INHERITANCE_JAVASCRIPT_CHECK_INHERITANCE_RULES_TO_DELETE = 7245;
    final int LOOKUP_JAVASCRIPT_SRCH_PARAMETER_SET_NAME = 7246;
    
    
    //Javascript string for Spechub
    final int SPEC_JAVASCRIPT_ADD_SPEC = 7247; 
    /**
     * The spec entries take 7247 to 7253, and the single widget entry follows at 7254.
     */
    final int SPEC_JAVASCRIPT_ADD_NODE = 7248; 
    final int SPEC_JAVASCRIPT_DELETE_NODE = 7249; 
    final int SPEC_JAVASCRIPT_SURE_DELETE_NODE = 7250; 
    final int SPEC_JAVASCRIPT_CUT = 7251; 
    final int SPEC_JAVASCRIPT_INSERT_BEFORE = 7252; 
    final int SPEC_JAVASCRIPT_SURE_REORDER_NODE = 7253; 
    
    //Javascript strings for widgets
    final int WIDGETS_JAVASCRIPT_SPELL_CHECK = 7254; 
    
    //*** Strings for Catalog PUI  ***
    
    final int CATALOG_LEXICON_FIRST = 7255;
    /**
     * The lexicon entries for paging and actions run from 7255 to 7264; the capitalized variants
     * each take their own id right after the lower-case form.
     */
    final int CATALOG_LEXICON_PREVIOUS = 7256;
    final int CATALOG_LEXICON_NEXT = 7257;
    final int CATALOG_LEXICON_LAST = 7258;
    final int CATALOG_LEXICON_GO = 7259;
    final int CATALOG_LEXICON_EVAL = 7260;
    final int CATALOG_LEXICON_CAPS_EVAL = 7261;
    final int CATALOG_LEXICON_APPLY = 7262;
    final int CATALOG_LEXICON_CAPS_APPLY = 7263;
    final int CATALOG_LEXICON_DETACH = 7264;

    /**
     * The item and unassigned words, 7265 and 7266, are kept separate from the tab label entries
     * that follow.
     */
    final int CATALOG_LEXICON_ITEM_LOWERCASE = 7265;
    final int CATALOG_LEXICON_UNASSIGNED = 7266;
    
    //String for tab labels
    final int CATALOG_LEXICON_TABS_FOR_CATALOG_LOCATION_EDIT = 7267;
    /**
     * The tab label entries, 7267 to 7273, continue the lexicon count without a gap.
     */
    final int CATALOG_LEXICON_TABS_FOR_CATALOG_SINGLE_EDIT = 7268;
    final int CATALOG_LEXICON_TABS_FOR_CATALOG_MULTIPLE_EDIT = 7269;
    final int CATALOG_LEXICON_TABS_FOR_HIERARCHY_SINGLE_EDIT = 7270;
    final int CATALOG_LEXICON_TABS_FOR_HIERARCHY_MULTIPLE_EDIT = 7271;
    final int CATALOG_LEXICON_TAB_NAME = 7272;
    final int CATALOG_LEXICON_ITEMS = 7273;
    
    /**
     * The view entries come in singular and plural pairs: items at 7274 and 7275, categories at
     * 7276 and 7277.
     */
    final int CATALOG_LEXICON_VIEW_ITEM = 7274;
    final int CATALOG_LEXICON_VIEW_ITEMS = 7275;
    final int CATALOG_LEXICON_VIEW_CATEGORY = 7276;
    final int CATALOG_LEXICON_VIEW_CATEGORIES = 7277;
   
    //Start with CATALOGEXPORT_LEXICON
    final int CATALOGEXPORT_LEXICON_TYPE = 7278; 
    /**
     * The export lexicon entries take 7278 to 7285 and end just before the map entries begin at
     * 7286.
     */
    final int CATALOGEXPORT_LEXICON_SOURCE_CATALOG_ITEMS = 7279;
    final int CATALOGEXPORT_LEXICON_VERSION = 7280;
    final int CATALOGEXPORT_LEXICON_MAPPING = 7281; 
    final int CATALOGEXPORT_LEXICON_DESTINATION_CATALOG = 7282;
    final int CATALOGEXPORT_LEXICON_JOB_INFO = 7283;
    final int CATALOGEXPORT_LEXICON_APPROVAL = 7284;
    final int CATALOGEXPORT_LEXICON_ALERTS = 7285;
    
	/**
	 * The CATALOG_MAP entries run from 7286 to 7354 with no break; the blank lines in this block
	 * only group related entries and leave no ids unused.
	 */
	final int CATALOG_MAP_CLONE_CATEGORY = 7286;
	final int CATALOG_MAP_ADD_CATEGORY = 7287;
	final int CATALOG_MAP_CLONE_ITEM = 7288;
	final int CATALOG_MAP_SYNCHRONIZE_ITEM = 7289;
	final int CATALOG_MAP_SYNCHRONIZE_USER = 7290;
	final int CATALOG_MAP_AUTHORIZE_ITEM = 7291;
	final int CATALOG_MAP_REJECT_ITEM = 7292;
	final int CATALOG_MAP_PEND_ITEM = 7293;
	final int CATALOG_MAP_BULK_ADD_ITEMS = 7294;
	final int CATALOG_MAP_ADD_ITEMS = 7295;
	final int CATALOG_MAP_SELECT_ALL = 7296;
	final int CATALOG_MAP_CLEAR_ALL = 7297;
	final int CATALOG_MAP_IMPORT_SPEC = 7298;
	final int CATALOG_MAP_EXPORT_XML = 7299;
	final int CATALOG_MAP_EXPORT_XSD = 7300;
	final int CATALOG_MAP_IMPORT_INHERITANCE_RULE = 7301;
	final int CATALOG_MAP_EXPORT_INHERITANCE_RULE = 7302;
	final int CATALOG_MAP_TAG = 7303;
	final int CATALOG_MAP_NEW_HIERARCHY = 7304;
	final int CATALOG_MAP_MOVE_ITEMS_IN_TREE = 7305;

	/**
	 * The bulk and tree actions continue at 7306, directly after 7305 above the blank line.
	 */
	final int CATALOG_MAP_BULK_EDIT_ITEMS = 7306;
	final int CATALOG_MAP_BULK_CLONE_ITEMS = 7307;
	final int CATALOG_MAP_COPY_ITEMS_IN_TREE = 7308;
	final int CATALOG_MAP_SAVE_AS_SELECTION_IN_TREE = 7309;
	final int CATALOG_MAP_MOVE = 7310;
	final int CATALOG_MAP_COPY = 7311;  
	final int CATALOG_MAP_MODIFY_ITEM = 7312; 
	final int CATALOG_MAP_MODIFY = 7313; 
	final int CATALOG_MAP_MODIFY_ITEMS = 7314; 
	final int CATALOG_MAP_RECATEGORIZE_WITHIN_TREE = 7315;
	final int CATALOG_MAP_SAVE_AS_DYNAMIC_SELECTION = 7316;
	final int CATALOG_MAP_COMMIT_SELECTION = 7317;
	final int CATALOG_MAP_PREVIEW_CURRENT_SELECTION = 7318;
	final int CATALOG_MAP_CREATE_CATALOG = 7319;
	final int CATALOG_MAP_CREATE_CATEGORY_TREE = 7320;
	final int CATALOG_MAP_ADD_NEW_ITEM = 7321;
	final int CATALOG_MAP_VALIDATE_QUERY = 7322;
	final int CATALOG_MAP_SAVE_RULE = 7323;
	final int CATALOG_MAP_ROLLBACK_CATALOG = 7324;
	final int CATALOG_MAP_ROLLBACK_CATEGORY_TREE = 7325;
	final int CATALOG_MAP_ROLLBACK_ITEM = 7326;
	final int CATALOG_MAP_UPLOAD = 7327;
	final int CATALOG_MAP_NEW_MAP = 7328;
	final int CATALOG_MAP_NEW_FILE_TO_CATALOG_MAP = 7329;
	final int CATALOG_MAP_NEW_CATALOG_TO_MARKET_MAP = 7330;
	final int CATALOG_MAP_NEW_DYNAMIC_SELECTION = 7331;
	final int CATALOG_MAP_NEW_BASIC_SELECTION = 7332;
	final int CATALOG_MAP_SPEC_DETAILS = 7333;
	final int CATALOG_MAP_NEW_DISTRIBUTION_GROUP = 7334;
	final int CATALOG_MAP_NEW_DISTRIBUTION = 7335;
	final int CATALOG_MAP_SAVE_TO_LOOKUP = 7336;
	final int CATALOG_MAP_LOAD_FROM_LOOKUP = 7337;
	final int CATALOG_MAP_ADD_ANOTHER_ITEM_IN_CATEGORY = 7338;
	final int CATALOG_MAP_SAVE_AND_SCHEDULE_UPDATE = 7339;
	final int CATALOG_MAP_RENAME_VERSION = 7340;
	final int CATALOG_MAP_STATISTICS = 7341;
	final int CATALOG_MAP_POPULATE_VALUE = 7342;
	final int CATALOG_MAP_SAVE = 7343;
	final int CATALOG_MAP_SAVE_AND_CLOSE = 7344;
	final int CATALOG_MAP_CLOSE = 7345;
	final int CATALOG_MAP_SAVE_SEARCH_PARAMETERS = 7346;
	
	/**
	 * After the blank line the count goes on from 7346 to 7347.
	 */
	final int CATALOG_MAP_SELECT_ADDITIONAL_ATTRIBUTE = 7347;
	final int CATALOG_MAP_ADD_ANOTHER_LOOKUP_TABLE_ENTRY = 7348;
	final int CATALOG_MAP_CLONE_LOOKUP_TABLE_ENTRY = 7349;
	final int CATALOG_MAP_USER_DEFINED_LOGS = 7350;

	/**
	 * The edit, display and refresh entries end the interface at 7354, which is the highest id
	 * used here.
	 */
	final int CATALOG_MAP_EDIT_ALL = 7351;
	final int CATALOG_MAP_EDIT_SELECTED = 7352;
	final int CATALOG_MAP_DISPLAY_SEARCH_RESULT_IN_DATA_ENTRY = 7353;	
	final int CATALOG_MAP_REFRESH = 7354;	
}
