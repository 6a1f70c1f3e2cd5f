/*
 * Keeps an in-memory registry of object types and the actions allowed on each, built once during
 * class initialization. Public static int fields named after each type start at a built-in index,
 * and that index keys a table of action-name lists. The static block then reads type rows from the
 * database and matches each row's name to a field by reflection. For each match it converts that
 * index's action names into action ids, stores the type and its ids under the database id, and
 * rewrites the field to that id. Afterwards, lookups by database id go through three shared
 * Hashtables that no method of this class writes to, and every method and the constructor is
 * wrapped in optional trace calls.
 */
package com.ibm.ccd.common.security;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.gendb.GenSecObtObjectType;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.Checks;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * ObjectTypeInfo holds object type related info (e.g., id, name,
 * actions etc). The object types are loaded from the database into
 * memory when the class is initialized.
 *
 */
public class ObjectTypeInfo  {

    /**
     * Instances carry no state, because every field and lookup is static. Constructing one only
     * runs the optional entry trace, which is given the new object and the constructor's static
     * join point.
     */
    public ObjectTypeInfo() {
        super();
        // Tracing is opt-in: the guard is tested before any join point is built, so no JoinPoint
        // object is allocated when tracing is off. Every method below repeats this guard, testing
        // it separately at entry and again just before returning.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ctorJoinPoint, this, this));
        }
    }

    // holds the mapping of object type name to its id.
    public static int Catalog = 0;
    /**
     * Each of these fields starts as a built-in index from 0 to 341, which is the key of its
     * action-name list in object_types_actions_map. When the static block finds a database row
     * whose name equals the field name, it overwrites the field with that row's id. After
     * initialization a matched field therefore holds the database id, and an unmatched one keeps
     * its index. Field names must keep the exact spelling and case of the database names, because
     * the match is made by reflection on the name.
     */
    public static int Hierarchy = 1;
    public static int Selection = 2;
    public static int Spec = 3;
    public static int Import = 4;
    public static int SelectionMembers = 5;
    public static int LookupTable = 6;
    public static int Screen = 7;
    public static int DocStore = 8;
    public static int Script = 9;
    public static int Scheduler = 10;
    /**
     * From here up to index 336 the fields name pages, and the static block gives each of them a
     * one-element action list ending in __view. Renaming one of these fields breaks the reflective
     * match with the database row of the old name, so that page type would no longer load.
     */
    public static int PAGE_OBJ_DEFAULT_LAYOUT_HOME_TAB = 11;
    public static int PAGE_OBJ_MY_HOME = 12;
    public static int PAGE_OBJ_NEW_HOMEPAGE_UI = 13;
    public static int PAGE_OBJ_NEW_WORKLIST_UI = 14;
    public static int PAGE_OBJ_NEW_ITEM_DETAIL_UI = 15;
    public static int PAGE_OBJ_NEW_CATEGORY_DETAIL_UI = 16;
    public static int PAGE_OBJ_MY_TASKLIST = 17;
    public static int PAGE_OBJ_CUSTOMIZE = 18;
    public static int PAGE_OBJ_SAVE_CUSTOMIZE = 19;
    public static int PAGE_OBJ_EDIT_PARAMS = 20;
    public static int PAGE_OBJ_SAVE_PARAMS = 21;
    public static int PAGE_OBJ_REQUEST_DETAIL = 22;
    public static int PAGE_OBJ_ALERT_ACTIONABLES = 23;
    public static int PAGE_OBJ_CUSTOM_PAGE = 24;
    public static int PAGE_OBJ_USER_SETTINGS = 25;
    public static int PAGE_OBJ_ADM_USER_VIEW = 26;
    public static int PAGE_OBJ_CONFIGURE_TABLE = 27;
    public static int PAGE_OBJ_SIGN_OUT = 28;
    public static int PAGE_OBJ_HELP_INTRO = 29;
    public static int PAGE_OBJ_DEFAULT_LAYOUT_CONTENT_MGMT = 30;
    public static int PAGE_OBJ_CATALOG_PARENT = 31;
    public static int PAGE_OBJ_CTG_CONSOLE = 32;
    public static int PAGE_OBJ_CAT_CREATE = 33;
    public static int PAGE_OBJ_ITEM_LOCATION_ATTRIBUTES = 34;
    public static int PAGE_OBJ_RELATION_CTG_CREATE = 35;
    public static int PAGE_OBJ_CTG_TAB_VIEW = 36;
    public static int PAGE_OBJ_ITEM_ROLLBACK = 37;
    public static int PAGE_OBJ_CAT_ITEM_LIST = 38;
    public static int PAGE_OBJ_ITEM_LIST_POPUP = 39;
    public static int PAGE_OBJ_CAT_ADD_MOD_ITEM = 40;
    public static int PAGE_OBJ_ITEM_DATA_ENTRY = 41;
    public static int PAGE_OBJ_DATA_ENTRY_VIEW_SEARCH = 42;
    public static int PAGE_OBJ_DATA_ENTRY_VALIDATION = 43;
    public static int PAGE_OBJ_CATEGORY_DATA_ENTRY = 44;
    public static int PAGE_OBJ_CAT_BULK_EDIT = 45;
    public static int PAGE_OBJ_IMAGE_UPLOADER = 46;
    public static int PAGE_OBJ_DOC_UPLOADER_INTO_CMS = 47;
    public static int PAGE_OBJ_DOC_UPLOADER_INTO_CMS_PROPERTIES = 48;
    public static int PAGE_OBJ_SEARCH_CMS = 49;
    public static int PAGE_OBJ_TABS_CMS = 50;
    public static int PAGE_OBJ_CONTENT_PREVIEW = 51;
    public static int PAGE_OBJ_CONTENT_PROPERTIES = 52;
    public static int PAGE_OBJ_CONTENT_VERSIONS = 53;
    public static int PAGE_OBJ_CONTENT_REFERENCES = 54;
    public static int PAGE_OBJ_ENTRY_PREVIEW = 55;
    public static int PAGE_OBJ_SHOW_INHERITANCE_PATHS = 56;
    public static int PAGE_OBJ_SHOW_INHERITANCE_ENTRIES = 57;
    public static int PAGE_OBJ_CAT_ROLLBACK = 58;
    public static int PAGE_OBJ_CTG_VIEW = 59;
    public static int PAGE_OBJ_CTR_VIEW = 60;
    public static int PAGE_OBJ_CATALOG_DETAIL = 61;
    public static int PAGE_OBJ_CONTAINER_PREVIEW = 62;
    public static int PAGE_OBJ_CATALOG_VERSION_STATISTICS = 63;
    public static int PAGE_OBJ_LOC_INH_SETUP = 64;
    public static int PAGE_OBJ_CAT_DIFFERENCES = 65;
    public static int PAGE_OBJ_CAT_ITEM_DIFFERENCES = 66;
    public static int PAGE_OBJ_SELECT_DIFF_CAT_ITEMS = 67;
    public static int PAGE_OBJ_SELECT_DIFF_TYPE = 68;
    public static int PAGE_OBJ_CAT_DELETE = 69;
    public static int PAGE_OBJ_CAT_USER_DEFINED_LOGS = 70;
    public static int PAGE_OBJ_CAT_RUN_PREVIEW_SCRIPT = 71;
    public static int PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_MAIN = 72;
    public static int PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_CONSOLE = 73;
    public static int PAGE_OBJ_NEW_CATALOG_TO_CATALOG_EXPORT = 74;
    public static int PAGE_OBJ_CAT_CONTENT = 75;
    public static int PAGE_OBJ_CATEGORY_TREE_CONSOLE = 76;
    public static int PAGE_OBJ_CTR_CREATE = 77;
    public static int PAGE_OBJ_CTR_ROLLBACK = 78;
    public static int PAGE_OBJ_CTR_DELETE = 79;
    public static int PAGE_OBJ_CATEGORY_TREE_DETAIL = 80;
    public static int PAGE_OBJ_SELECT_MKT_CATEGORY = 81;
    public static int PAGE_OBJ_SELECT_SPEC_ATTRIB = 82;
    public static int PAGE_OBJ_CATEGORY_TREE_MAP_PARENT = 83;
    public static int PAGE_OBJ_CATEGORY_TREE_MAP_CONSOLE = 84;
    public static int PAGE_OBJ_CAT_MAP_CAT_GENERIC = 85;
    public static int PAGE_OBJ_LOAD_CCM_MAP = 86;
    public static int PAGE_OBJ_SELECTIONS_PARENT = 87;
    public static int PAGE_OBJ_SELECTIONS_CONSOLE = 88;
    public static int PAGE_OBJ_CAT_PREVIEW_SELECT = 89;
    public static int PAGE_OBJ_CAT_BROWSE_SELECT = 90;
    public static int PAGE_OBJ_CAT_ITEM_LIST_POPUP = 91;
    public static int PAGE_OBJ_CAT_BROWSE_SELECT_POPUP = 92;
    public static int PAGE_OBJ_CAT_ITEM_SEL_DYNAMIC = 93;
    public static int PAGE_OBJ_EXPRESSION_EDITOR = 94;
    public static int PAGE_OBJ_VALIDATION_RULE_EDITOR = 95;
    public static int PAGE_OBJ_REPORTS = 96;
    public static int PAGE_OBJ_REPORT_CONSOLE = 97;
    public static int PAGE_OBJ_REPORT_DEF = 98;
    public static int PAGE_OBJ_REPORT_VIEW = 99;
    public static int PAGE_OBJ_USER_DEFINED_LOGS_CONSOLE = 100;
    public static int PAGE_OBJ_USER_DEFINED_LOGS_DETAIL = 101;
    public static int PAGE_OBJ_USER_DEFINED_LOGS_FOR_ENTRY = 102;
    public static int PAGE_OBJ_SUPPLIER_HISTORY = 103;
    public static int PAGE_OBJ_LKP_PARENT = 104;
    public static int PAGE_OBJ_LKP_MAIN = 105;
    public static int PAGE_OBJ_LKP_ADD = 106;
    public static int PAGE_OBJ_LKP_TABLE_POPUP = 107;
    public static int PAGE_OBJ_LKP_IMPORT_RES = 108;
    public static int PAGE_OBJ_DEFAULT_LAYOUT_CONNECTIVITY = 109;
    public static int PAGE_OBJ_FEEDS_MAIN = 110;
    public static int PAGE_OBJ_IMPORT_CENTER = 111;
    public static int PAGE_OBJ_ADD_NEW_FEED = 112;
    public static int PAGE_OBJ_FEED_FETCH_HANDLER = 113;
    public static int PAGE_OBJ_FETCH_PROCESS_PUSH_WWW = 114;
    public static int PAGE_OBJ_LOAD_PROCESS = 115;
    public static int PAGE_OBJ_SYNDICATION_MAIN = 116;
    public static int PAGE_OBJ_EXPORT_CENTER = 117;
    public static int PAGE_OBJ_CAT_CTG_TO_MKT_UPLOAD = 118;
    public static int PAGE_OBJ_COLLABORATION_TOP = 119;
    public static int PAGE_OBJ_COLLABORATION_CONSOLE = 120;
    public static int PAGE_OBJ_COL_AREA_ITEM_DIFFERENCES = 121;
    public static int PAGE_OBJ_COL_AREA_INFO = 122;
    public static int PAGE_OBJ_COLLABORATION_AREA_SETUP = 123;
    public static int PAGE_OBJ_VIEW_COLLABORATION_AREA_SETUP = 124;
    public static int PAGE_OBJ_QUEUE_TOP = 125;
    public static int PAGE_OBJ_QUEUE_CONSOLE = 126;
    public static int PAGE_OBJ_MESSAGE_CONSOLE = 127;
    public static int PAGE_OBJ_QUEUE_DETAIL = 128;
    public static int PAGE_OBJ_QUEUE_MSG_LIST = 129;
    public static int PAGE_OBJ_QUEUE_MSG_TYPE_DETAIL = 130;
    public static int PAGE_OBJ_INVOKE_QUEUE = 131;
    public static int PAGE_OBJ_WBS_TOP = 132;
    public static int PAGE_OBJ_WBS_CONSOLE = 133;
    public static int PAGE_OBJ_TRANSACTION_CONSOLE = 134;
    public static int PAGE_OBJ_WBS_DETAIL = 135;
    public static int PAGE_OBJ_ADM_BROWSE_DOCSTORE = 136;
    public static int PAGE_OBJ_EDIT_SCRIPT = 137;
    public static int PAGE_OBJ_EDIT_INPUT_PARAMS = 138;
    public static int PAGE_OBJ_EDIT_DOC_ACCESS = 139;
    public static int PAGE_OBJ_ADM_VIEW_DOCUMENT = 140;
    public static int PAGE_OBJ_ADM_VIEW_DOCUMENT_CONTENT = 141;
    public static int PAGE_OBJ_ADM_INVALIDATE_SCRIPT = 142;
    public static int PAGE_OBJ_INVOKER = 143;
    public static int PAGE_OBJ_SECURE_INVOKER = 144;
    public static int PAGE_OBJ_DATA_SRC_PARENT = 145;
    public static int PAGE_OBJ_DATA_SRC_CONSOLE = 146;
    public static int PAGE_OBJ_DATA_SOURCE_CREATE = 147;
    public static int PAGE_OBJ_DISTRIBUTION_PARENT = 148;
    public static int PAGE_OBJ_DISTRIBUTION_TABLE = 149;
    public static int PAGE_OBJ_DISTRIBUTION = 150;
    public static int PAGE_OBJ_SELECT_DISTRIBUTION = 151;
    public static int PAGE_OBJ_DISTRIBUTION_GROUP = 152;
    public static int PAGE_OBJ_GENERATED_FILES = 153;
    public static int PAGE_OBJ_DEFAULT_LAYOUT_SETUP = 154;
    public static int PAGE_OBJ_SCHEDULE_MAIN_PAGE = 155;
    public static int PAGE_OBJ_JOB_CONSOLE = 156;
    public static int PAGE_OBJ_JOB_DETAILS = 157;
    public static int PAGE_OBJ_SCH_SCHEDULE_MAIN = 158;
    public static int PAGE_OBJ_SCHEDULE_POPUP = 159;
    public static int PAGE_OBJ_COMPLETE_STATUS = 160;
    public static int PAGE_OBJ_UPDATE_SCHEDULE = 161;
    public static int PAGE_OBJ_ENTRY_PROCESSOR_RUNS = 162;
    public static int PAGE_OBJ_SCH_SCHEDULE_STATUS = 163;
    public static int PAGE_OBJ_SCHEDULE_RUN_INFO = 164;
    public static int PAGE_OBJ_SCHEDULE_RUN_PERF_INFO = 165;
    public static int PAGE_OBJ_SCHEDULE_RUN_DEBUG_INFO = 166;
    public static int PAGE_OBJ_SCHEDULE_RUN_PROGRESS_INFO = 167;
    public static int PAGE_OBJ_SCHEDULE_RUN_PROGRESS_COMPARE = 168;
    public static int PAGE_OBJ_SCHEDULE_STOP = 169;
    public static int PAGE_OBJ_CAT_SPEC = 170;
    public static int PAGE_OBJ_SPECS_CONSOLE = 171;
    public static int PAGE_OBJ_SPEC_TREE = 172;
    public static int PAGE_OBJ_ENTER_SPEC_TO_DB = 173;
    public static int PAGE_OBJ_SPEC_ENUM_POPUP = 174;
    public static int PAGE_OBJ_SUB_SPEC_POPUP = 175;
    public static int PAGE_OBJ_SUBNODE_SPEC_ASSOCIATIONS = 176;
    public static int PAGE_OBJ_NODE_GROUP_ASSOCIATIONS = 177;
    public static int PAGE_OBJ_NODE_TAB_TABULAR_ASSOCIATIONS = 178;
    public static int PAGE_OBJ_IMPORT_SPEC = 179;
    public static int PAGE_OBJ_IMPEXP_SPEC = 180;
    public static int PAGE_OBJ_SPEC_MAP_PARENT = 181;
    public static int PAGE_OBJ_MAPPING_CONSOLE = 182;
    public static int PAGE_OBJ_SPEC_MAP = 183;
    public static int PAGE_OBJ_ATTRIBUTE_GROUPS_PARENT = 184;
    public static int PAGE_OBJ_ATTRIBUTE_GROUP_CONSOLE = 185;
    public static int PAGE_OBJ_EDIT_ATTRIBUTE_GROUP = 186;
    public static int PAGE_OBJ_SCRIPTS_PAGES = 187;
    public static int PAGE_OBJ_SCRIPTS_CONSOLE = 188;
    public static int PAGE_OBJ_ADM_SCRIPT_SANDBOX = 189;
    public static int PAGE_OBJ_ADM_ORG_USER = 190;
    public static int PAGE_OBJ_ADM_DISPLAY_USERS = 191;
    public static int PAGE_OBJ_ADM_SEC_USER_ROLE_MAP = 192;
    public static int PAGE_OBJ_ADM_USR_PROFILE = 193;
    public static int PAGE_OBJ_USER_BRIEF_VIEW = 194;
    public static int PAGE_OBJ_ADM_SEC_ROLES = 195;
    public static int PAGE_OBJ_ADM_DISPLAY_USERS_FOR_ROLE = 196;
    public static int PAGE_OBJ_ROLE_SECURITY_ACCESS = 197;
    public static int PAGE_OBJ_EDIT_SCREEN_ACCESS_POPUP = 198;
    public static int PAGE_OBJ_ADM_ROLE_CONTROLLER = 199;
    public static int PAGE_OBJ_ROLE_TO_SCRIPT_MAP = 200;
    public static int PAGE_OBJ_MAP_CONTAINER_TO_LOCALES = 201;
    public static int PAGE_OBJ_ADM_COMPANY_ATTRIBUTES = 202;
    public static int PAGE_OBJ_ACG_PARENT = 203;
    public static int PAGE_OBJ_MAP_OBJECT_TO_ACCESS_CONTROL_GROUP = 204;
    public static int PAGE_OBJ_ACCESS_CONTROL_GROUP_CONSOLE = 205;
    public static int PAGE_OBJ_EDIT_ACCESS_CONTROL_GROUP = 206;
    public static int PAGE_OBJ_EDIT_SYSTEM_WIDE_ACCESS = 207;
    public static int PAGE_OBJ_ACCESS_PARENT = 208;
    public static int PAGE_OBJ_CTG_ACCESS_CONSOLE = 209;
    public static int PAGE_OBJ_CTG_ACCESS_PRV = 210;
    public static int PAGE_OBJ_CTR_ACCESS_CONSOLE = 211;
    public static int PAGE_OBJ_CTR_ACCESS_PRV = 212;
    public static int PAGE_OBJ_ADM_ALG_PARENT = 213;
    public static int PAGE_OBJ_ADM_ALG_MAIN = 214;
    public static int PAGE_OBJ_ADM_ALG_VIEWLOG = 215;
    public static int PAGE_OBJ_ADM_LOGIN_HISTORY_VIEW = 216;
    public static int PAGE_OBJ_CAL_COMPANY_PREFERENCE = 217;
    public static int PAGE_OBJ_EVENT_DETAILS = 218;
    public static int PAGE_OBJ_SITE_MAP = 219;
    public static int PAGE_OBJ_NO_PRIVILEGE = 220;
    public static int PAGE_OBJ_RENDERER = 221;
    public static int PAGE_OBJ_SEARCH_TEMPLATE = 222;
    public static int PAGE_OBJ_TEST_WIDGETS = 223;
    public static int PAGE_OBJ_CONSOLES = 224;
    public static int PAGE_OBJ_CHANGE_LOOK = 225;
    public static int PAGE_OBJ_ALERTS = 226;
    public static int PAGE_OBJ_SHOW_ALERT_SUBS = 227;
    public static int PAGE_OBJ_ALERT_SUB_DETAIL = 228;
    public static int PAGE_OBJ_SUBSCRIBE_ALERTS = 229;
    public static int PAGE_OBJ_SELECT_USER_IDS = 230;
    public static int PAGE_OBJ_ALERTS_DISPLAY = 231;
    public static int PAGE_OBJ_ALERT_DETAIL = 232;
    public static int PAGE_OBJ_STAGING_AREA_PARENT = 233;
    public static int PAGE_OBJ_STAGING_AREA_CONSOLE = 234;
    public static int PAGE_OBJ_STAGING_AREA_CREATE = 235;
    public static int PAGE_OBJ_WFL_TOP = 236;
    public static int PAGE_OBJ_WORKFLOW_CONSOLE = 237;
    public static int PAGE_OBJ_WORKFLOW_STEP_SETUP = 238;
    public static int PAGE_OBJ_SELECT_PERFORMERS = 239;
    public static int PAGE_OBJ_SELECT_ATTR_GROUPS_FOR_WFL_STEP = 240;
    public static int PAGE_OBJ_WFL_STEP_VIEW = 241;
    public static int PAGE_OBJ_DISPLAY_WFL_NODES = 242;
    public static int PAGE_OBJ_ADD_NEXT_STEPS_FOR_WFL_EXIT_VALUES = 243;
    public static int PAGE_OBJ_WORKFLOW_EDIT_GUI = 244;
    public static int PAGE_OBJ_WORKFLOW_VIEW_GUI = 245;
    public static int PAGE_OBJ_WORKFLOW_SETUP = 246;
    public static int PAGE_OBJ_ITEM_WORKFLOW_STEP = 247;
    public static int PAGE_OBJ_DEFAULT_LAYOUT_ADMIN_TAB = 248;
    public static int PAGE_OBJ_AUD_SEARCH = 249;
    public static int PAGE_OBJ_ADM_DB_QUERY_DETAIL = 250;
    public static int PAGE_OBJ_ANALYZE_DB = 251;
    public static int PAGE_OBJ_ADM_PERF_MAIN = 252;
    public static int PAGE_OBJ_ADM_PERF_PROFILE = 253;
    public static int PAGE_OBJ_ADM_PERF_PROFILE_ANALYSIS = 254;
    public static int PAGE_OBJ_ADM_PERF_INFO = 255;
    public static int PAGE_OBJ_ADM_DB_PERF_INFO = 256;
    public static int PAGE_OBJ_SPEC_CACHE = 257;
    public static int PAGE_OBJ_ADM_CFG_PROPERTIES = 258;
    public static int PAGE_OBJ_TAIL_LOG = 259;
    public static int PAGE_OBJ_PROC_TAIL = 260;
    public static int PAGE_OBJ_ADM_SYSTEM_STATUS = 261;
    public static int PAGE_OBJ_CCD_PROFILER_MAIN = 262;
    public static int PAGE_OBJ_IMPORT_ENV_MAIN = 263;
    public static int PAGE_OBJ_SELECTIVE_EXPORT = 264;
    public static int PAGE_OBJ_SELECTIVE_IMPORT = 265;
    public static int PAGE_OBJ_FETCH_EXECUTE = 266;
    public static int PAGE_OBJ_ADM_BLOB_SIZE_DIST = 267;
    public static int PAGE_OBJ_ADM_EFF_COMPANY = 268;
    public static int PAGE_OBJ_WIDGETS_UNIT_TESTS = 269;
    public static int PAGE_OBJ_SPELL_RENDERER = 270;
    public static int PAGE_OBJ_ATTR_GROUP_CREATE = 271;
    public static int PAGE_OBJ_SHOPPING_CART = 272;
    public static int PAGE_OBJ_BARE_RENDERER = 273;
    public static int PAGE_OBJ_CTM_DETAIL = 274;
    public static int PAGE_OBJ_UST_MKT_ATTRIB = 275;
    public static int PAGE_OBJ_NEW_UI_COMMENTS_TABPANE = 276;
    public static int PAGE_OBJ_CAT_UP_RESPONSE = 277;
    public static int PAGE_OBJ_CATEGORY_ATTR = 278;
    public static int PAGE_OBJ_DISTRIBUTION_TOP = 279;
    public static int PAGE_OBJ_HELP_FOOTER = 280;
    public static int PAGE_OBJ_USAGE_REPORT = 281;
    public static int PAGE_OBJ_YOURKIT = 282;
    public static int PAGE_OBJ_SEARCHGRID = 283;
    public static int PAGE_OBJ_CAT_VERSIONS_SUMMARY = 284;
    public static int PAGE_OBJ_ALERTS_SERVER = 285;
    public static int PAGE_OBJ_NEW_CATEGORY_BOTTOM_FRAME = 286;
    public static int PAGE_OBJ_CHANGE_SUP_CMP_CODE = 287;
    public static int PAGE_OBJ_ADM_SEC_USERS = 288;
    public static int PAGE_OBJ_LOOKUP_RENDERER = 289;
    public static int PAGE_OBJ_CTM_CONSOLE = 290;
    public static int PAGE_OBJ_DATA_ENTRY_ERROR = 291;
    public static int PAGE_OBJ_ENTER_LOGIN = 292;
    public static int PAGE_OBJ_CATEGORY_TREE_PARENT = 293;
    public static int PAGE_OBJ_ADM_USER_DETAILS = 294;
    public static int PAGE_OBJ_STATIC_ERROR = 295;
    public static int PAGE_OBJ_CTM_RULE_DETAIL = 296;
    public static int PAGE_OBJ_USAGE = 297;
    public static int PAGE_OBJ_CAT_UP_CTG_RESPONSE = 298;
    public static int PAGE_OBJ_HELP_HEADER = 299;
    public static int PAGE_OBJ_DISTRIBUTE_MGR = 300;
    public static int PAGE_OBJ_TRIGO_APPLICATION = 301;
    public static int PAGE_OBJ_SUPPLIERS = 302;
    public static int PAGE_OBJ_SUPPLIER_DETAIL = 303;
    public static int PAGE_OBJ_ACTIONABLE_ENTRY_PREVIEW = 304;
    public static int PAGE_OBJ_CAT_ATTRIBS = 305;
    public static int PAGE_OBJ_USG_DTLS = 306;
    public static int PAGE_OBJ_ADMIN_TOP = 307;
    public static int PAGE_OBJ_LOAD_MGR = 308;
    public static int PAGE_OBJ_TRIGO_ENTERPRISE = 309;
    public static int PAGE_OBJ_BOOKMARK_SERVER = 310;
    public static int PAGE_OBJ_TRIGO_MAIN = 311;
    public static int PAGE_OBJ_CTG_LEFT_NAV_PANE = 312;
    public static int PAGE_OBJ_LKP_DETAIL = 313;
    public static int PAGE_OBJ_MENU_RIGHT_PANE = 314;
    public static int PAGE_OBJ_ADM_RUN_EXEC = 315;
    public static int PAGE_OBJ_JPROFILER = 316;
    public static int PAGE_OBJ_IFRAME_RENDERER = 317;
    public static int PAGE_OBJ_SELECTION_SERVER = 318;
    public static int PAGE_OBJ_NEW_ITEM_BOTTOM_FRAME = 319;
    public static int PAGE_OBJ_CTM_LKP_TABLE = 320;
    public static int PAGE_OBJ_ADM_LOG_INFO = 321;
    public static int PAGE_OBJ_DATA_SOURCE_HANDLER = 322;
    public static int PAGE_OBJ_LKP_IMPORT = 323;
    public static int PAGE_OBJ_VIEW_SPEC = 324;
    public static int PAGE_OBJ_RELATIONSHIP = 325;
    public static int PAGE_OBJ_CREATE_INHERITANCE_RULE = 326;
    public static int PAGE_OBJ_ATTRIBUTE_SELECTION_SERVER = 327;
    public static int PAGE_OBJ_MODULE_STATE_SERVER = 328;
    public static int PAGE_OBJ_ERROR_DISPLAY = 329;
    public static int PAGE_OBJ_PRODUCT_HELP_POPUP = 330;
    public static int PAGE_OBJ_IMPEXP_WIDGETS = 331;
    public static int PAGE_OBJ_CATALOG_EXPLORER_SERVER = 332;
    public static int PAGE_OBJ_ADM_AUSTIN_ONLY = 333;
    public static int PAGE_OBJ_SC_SELECT_ITEMS = 334;
    public static int PAGE_OBJ_GATEWAY_MGR = 335;
    public static int PAGE_OBJ_NEW_UI_ACTION_BAR = 336;
    /**
     * Security through CollaborationArea, indices 337 to 341, come after the page range and mostly
     * carry more than one action. Each index only has to equal the key its list is put under in
     * the static block; the numbering has no other meaning to the code here.
     */
    public static int Security = 337;
    public static int Admin = 338;
    /**
     * ObjectType is paired with an empty action list under index 339, so once it is loaded its
     * database id maps to an empty list of action ids rather than to null.
     */
    public static int ObjectType = 339;
    public static int Workflow = 340;
    /**
     * A type added after this one needs the next free index, 342, a matching put in the static
     * block, and a database row with the same name. Without the row its field keeps the built-in
     * index and the type never enters object_types_db.
     */
    public static int CollaborationArea = 341;


    /**
     * Resolves a type name to the current value of the static int field with exactly that name,
     * using reflection on this class's declared fields. Before the static block has processed a
     * name, the value is its built-in index; afterwards it is the database id. It returns -1 for
     * any lookup that throws. That covers a null name, a name with no such field, and a name
     * matching a non-int field such as object_types_db or ajcFactory. Matching is case-sensitive:
     * "catalog" gives -1, while "Catalog" succeeds.
     */
    public static int getObjectTypeId(String objectTypeName) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                    Factory.makeJP(getObjectTypeIdJoinPoint, null, null, objectTypeName));
        }
        // id is assigned on both the success and the failure path, so the after-returning trace
        // records exactly the value the method returns.
        int id;
        try {
            // Look up the static field named after the object type
            Field field = ObjectTypeInfo.class.getDeclaredField(objectTypeName);

            // For a static field, the object argument of getInt is ignored, so passing the Class
            // object instead of an instance does not matter. getInt throws
            // IllegalArgumentException for a field that is not an int, such as the Hashtable
            // fields, and the catch turns that into -1.
            id = field.getInt( ObjectTypeInfo.class );
        } catch (Exception e) {
            // Catching Exception sends NoSuchFieldException, IllegalArgumentException and
            // NullPointerException down this one path. The static block treats -1 as a name this
            // class does not declare and skips that database row.
            id = -1;
        }
        // The int result is boxed with Conversions.intObject because the after-returning advice
        // takes the returned value as an Object.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                    Conversions.intObject(id), getObjectTypeIdJoinPoint);
        }
        return id;
    }

    /**
     * Writes a database id into the static int field named objectTypeName. It is private and is
     * called only from the static block, once per matched row, after the built-in index in that
     * field has been used for the action lookup. Every reflection failure is swallowed, so a
     * missing or non-int field leaves all state unchanged and the caller gets no signal.
     */
    private static void setObjectTypeId(String objectTypeName, int value) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                    Factory.makeJP(setObjectTypeIdJoinPoint, null, null, objectTypeName, Conversions.intObject(value)));
        }
        try {
            // Look up the static field named after the object type
            Field field = ObjectTypeInfo.class.getDeclaredField(objectTypeName);

            // setInt changes the value seen by every reader of the class. These fields must
            // therefore stay non-final. For a final static field setInt throws
            // IllegalAccessException, the empty catch below absorbs it, and the field keeps its
            // built-in index.
            field.setInt( ObjectTypeInfo.class, value );
        } catch (Exception e) {
        }
        // The method returns void, so the after-returning trace receives only the join point and
        // no result value.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setObjectTypeIdJoinPoint);
        }
    }

    /**
     * Returns the object type loaded from the database for the given database id, or null if the
     * id was not loaded. The stored instance is returned, not a copy.
     */
    public static GenSecObtObjectType getObjectType(int obtId)
    {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                    Factory.makeJP(getObjectTypeJoinPoint, null, null, Conversions.intObject(obtId)));
        }
        // The table is keyed by database id, not by built-in index. A caller passing
        // ObjectTypeInfo.Catalog gets a hit only because the static block rewrote that field to
        // the database id. No entry is ever stored here for a database row whose name matched no
        // field. The freshly boxed Integer still finds its entry because Hashtable compares keys
        // with equals, not identity.
        GenSecObtObjectType type = (GenSecObtObjectType)object_types_db.get(new Integer (obtId));
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(type, getObjectTypeJoinPoint);
        }
        return type;
    }

    /**
     * Returns the action ids, as Integer objects, for a type identified by database id. The action
     * names stay in object_types_actions_map under built-in indices and are not returned. The list
     * is the stored instance, so a caller that edits it changes what every later caller sees. It
     * returns null for an id that was never loaded, and an empty list for a loaded type with no
     * actions, such as ObjectType.
     */
    public static ArrayList getObjectActionsForObjectType(int obtId)
    {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                    Factory.makeJP(getObjectActionsJoinPoint, null, null, Conversions.intObject(obtId)));
        }
        // Each entry was built in the static block by translating the names for the type's
        // built-in index through ObjectActionInfo.getObjectActionId, keeping the order of the
        // names. For example, the Catalog type's list holds 16 ids, the first one for
        // "Catalog__list".
        ArrayList list = (ArrayList)object_types_actions_map_db.get(new Integer (obtId));
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(list, getObjectActionsJoinPoint);
        }
        return list;
    }

    /**
     * Returns the database ids of all loaded types in ascending order as a new list of Integer,
     * detached from object_types_db, so callers may edit it freely. When nothing was loaded it
     * returns an empty list.
     */
    public static ArrayList getObjectTypeIds() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                    Factory.makeJP(getObjectTypeIdsJoinPoint, null, null));
        }
        // The list starts empty so that the sort and the return below work even when
        // object_types_db has no entries.
        ArrayList al_object_type_ids = new ArrayList();
        Set keySet = object_types_db.keySet();
        // Hashtable.keySet does not return null, so the size test is what decides here. An empty
        // key set leaves the empty list created above.
        if (keySet != null && keySet.size() > 0) {
            // The ArrayList constructor copies the keys present at this moment, so later puts into
            // object_types_db do not show up in a list already returned.
            al_object_type_ids = new ArrayList(keySet);
        }
        // Integer keys sort numerically: ids 12, 3 and 7 come back as 3, 7, 12. Hashtable
        // iteration alone gives no defined order, so without this sort callers would see arbitrary
        // ordering.
        Collections.sort(al_object_type_ids);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(al_object_type_ids, getObjectTypeIdsJoinPoint);
        }
        return al_object_type_ids;
    }

    /**
     * Declared before the static block so it exists when the block fills it. The capacity of 342
     * covers the 342 built-in types, indices 0 to 341. It is keyed by Integer database id and
     * holds GenSecObtObjectType values.
     */
    public static Hashtable object_types_db = new Hashtable(342);

    /**
     * Contains the mapping of an object type id to the ArrayList of action names.
     * E.g., 0 -> ["Catalog__list", "Catalog__edit_catalog_views", ...]
     */
    public static Hashtable object_types_actions_map = new Hashtable(342);

    /**
     * Maps a database id (Integer) to an ArrayList of Integer action ids, and is what
     * getObjectActionsForObjectType reads. This class fills it only in the static block, with one
     * entry per database row whose name matches a field, using the same keys as object_types_db.
     */
    public static Hashtable object_types_actions_map_db = new Hashtable(342);

    //----------------- Stuff for AJC -----------------------------------

    // Generated aspect management stuff.
    private static final Factory ajcFactory = new Factory("ObjectTypeInfo.java", ObjectTypeInfo.class);

    /**
     * Static join-point descriptors, one per traced member, are built once through ajcFactory and
     * reused on every call. They are declared above the static block because static initializers
     * run in text order. That block calls getObjectTypeId and setObjectTypeId, whose trace calls
     * read these fields, so declaring them later would leave them unset while the block runs.
     */
    private static final JoinPoint.StaticPart ctorJoinPoint = ajcFactory.makeSJP("constructor-execution", 
        ajcFactory.makeConstructorSig("1", 
            "com.ibm.ccd.common.security.ObjectTypeInfo", "", "", ""), 
        26);

    /**
     * The signature strings give the traced method's name, declaring class, colon-separated
     * parameter types and names, and return type. If getObjectTypeId's signature changes, this
     * description must change with it, or traces will report a method that no longer matches the
     * code.
     */
    private static final JoinPoint.StaticPart getObjectTypeIdJoinPoint = ajcFactory.makeSJP("method-execution", 
        ajcFactory.makeMethodSig("9", "getObjectTypeId", 
            "com.ibm.ccd.common.security.ObjectTypeInfo", "java.lang.String:", 
            "objectTypeName:", "", "int"), 
        1837);

    /**
     * Describes setObjectTypeId with its two parameters, objectTypeName and then value, in the
     * same order the method passes them to Factory.makeJP.
     */
    private static final JoinPoint.StaticPart setObjectTypeIdJoinPoint = ajcFactory.makeSJP("method-execution", 
        ajcFactory.makeMethodSig("a", "setObjectTypeId", 
            "com.ibm.ccd.common.security.ObjectTypeInfo", "java.lang.String:int:", 
            "objectTypeName:value:", "", "void"), 
        1847);

    /**
     * Used by getObjectType; its int argument is boxed with Conversions.intObject at the call site
     * because a join point carries its arguments as Objects.
     */
    private static final JoinPoint.StaticPart getObjectTypeJoinPoint = ajcFactory.makeSJP("method-execution", 
        ajcFactory.makeMethodSig("9", "getObjectType", 
            "com.ibm.ccd.common.security.ObjectTypeInfo", "int:", 
            "obtId:", "", "com.ibm.ccd.common.gendb.GenSecObtObjectType"), 
        1856);

    /**
     * Describes getObjectActionsForObjectType with a raw java.util.ArrayList return type, the same
     * type the method declares, and one int parameter named obtId.
     */
    private static final JoinPoint.StaticPart getObjectActionsJoinPoint = ajcFactory.makeSJP("method-execution", 
        ajcFactory.makeMethodSig("9", "getObjectActionsForObjectType", 
            "com.ibm.ccd.common.security.ObjectTypeInfo", "int:", 
            "obtId:", "", "java.util.ArrayList"), 
        1861);

    /**
     * getObjectTypeIds takes no parameters, so its parameter-type and parameter-name strings are
     * empty and makeJP receives nothing beyond the static part and two null targets.
     */
    private static final JoinPoint.StaticPart getObjectTypeIdsJoinPoint = ajcFactory.makeSJP("method-execution", 
        ajcFactory.makeMethodSig("9", "getObjectTypeIds", 
            "com.ibm.ccd.common.security.ObjectTypeInfo", "", "", "", "java.util.ArrayList"), 
        1866);

    static {
        // The first part of the static block builds the action-name lists keyed by built-in index.
        // They must exist before the database loop at the end, which reads them by the index each
        // field holds before the loop overwrites it. Catalog, at index 0, has the largest list, 16
        // names.
        ArrayList al_0 = new ArrayList();
        // Each name is the field name, two underscores, then the action. The whole string is
        // passed to ObjectActionInfo.getObjectActionId, so its spelling must match the names that
        // class knows. The position of a name in this list fixes the position of its action id in
        // the loaded list.
        al_0.add("Catalog__list");
        al_0.add("Catalog__edit_catalog_views");
        al_0.add("Catalog__view_items");
        al_0.add("Catalog__add_items");
        al_0.add("Catalog__clone_items");
        al_0.add("Catalog__modify_items");
        al_0.add("Catalog__delete_items");
        al_0.add("Catalog__recategorize_items");
        al_0.add("Catalog__summary_items");
        al_0.add("Catalog__export");
        al_0.add("Catalog__attributes");
        al_0.add("Catalog__differences");
        al_0.add("Catalog__rollback");
        al_0.add("Catalog__search");
        al_0.add("Catalog__delete");
        al_0.add("Catalog__run_preview_script");
        // The key equals the Catalog field's initial value, 0. The database loop finds this list
        // through getObjectTypeId("Catalog"), so the two numbers must agree, or Catalog would be
        // loaded with another type's actions.
        object_types_actions_map.put(new Integer(0), al_0);
        // Hierarchy's list under index 1 holds 13 names. Each type gets its own ArrayList, so
        // editing one list affects no other key.
        ArrayList al_1 = new ArrayList();
        al_1.add("Hierarchy__list");
        al_1.add("Hierarchy__edit_hierarchy_views");
        al_1.add("Hierarchy__view_hierarchy_nodes");
        al_1.add("Hierarchy__add_hierarchy_nodes");
        al_1.add("Hierarchy__clone_hierarchy_nodes");
        al_1.add("Hierarchy__modify_hierarchy_node_attributes");
        al_1.add("Hierarchy__delete_hierarchy_nodes");
        al_1.add("Hierarchy__recategorize_hierarchy_nodes");
        al_1.add("Hierarchy__summary_hierarchy_nodes");
        al_1.add("Hierarchy__specmap_hierarchy_nodes");
        al_1.add("Hierarchy__attributes");
        al_1.add("Hierarchy__rollback");
        al_1.add("Hierarchy__delete");
        object_types_actions_map.put(new Integer(1), al_1);
        // Smaller types such as Selection, Spec and Import carry two or three names. The loader
        // converts however many names a list holds, so the count has no effect on it.
        ArrayList al_2 = new ArrayList();
        al_2.add("Selection__list");
        al_2.add("Selection__edit_rule");
        al_2.add("Selection__delete");
        object_types_actions_map.put(new Integer(2), al_2);
        // Spec has no list or delete action, only two modify actions; nothing here requires any
        // particular action to be present for a type.
        ArrayList al_3 = new ArrayList();
        al_3.add("Spec__modify_spec");
        al_3.add("Spec__modify_spec_map");
        object_types_actions_map.put(new Integer(3), al_3);
        ArrayList al_4 = new ArrayList();
        al_4.add("Import__list");
        al_4.add("Import__perform_import");
        al_4.add("Import__delete");
        object_types_actions_map.put(new Integer(4), al_4);
        // SelectionMembers, index 5, uses item and hierarchy-node actions under its own prefix.
        // These strings differ from the Catalog and Hierarchy names, so each one is looked up on
        // its own when the ids are built.
        ArrayList al_5 = new ArrayList();
        al_5.add("SelectionMembers__view_items");
        al_5.add("SelectionMembers__add_items");
        al_5.add("SelectionMembers__clone_items");
        al_5.add("SelectionMembers__modify_items");
        al_5.add("SelectionMembers__delete_items");
        al_5.add("SelectionMembers__recategorize_items");
        al_5.add("SelectionMembers__view_hierarchy_nodes");
        al_5.add("SelectionMembers__add_hierarchy_nodes");
        al_5.add("SelectionMembers__clone_hierarchy_nodes");
        al_5.add("SelectionMembers__modify_hierarchy_node_attributes");
        al_5.add("SelectionMembers__delete_hierarchy_nodes");
        al_5.add("SelectionMembers__recategorize_hierarchy_nodes");
        al_5.add("SelectionMembers__specmap_hierarchy_nodes");
        object_types_actions_map.put(new Integer(5), al_5);
        ArrayList al_6 = new ArrayList();
        al_6.add("LookupTable__view_items");
        al_6.add("LookupTable__add_items");
        al_6.add("LookupTable__modify_items");
        al_6.add("LookupTable__delete_items");
        object_types_actions_map.put(new Integer(6), al_6);
        // Screen and all the page types that follow have exactly one view action each.
        ArrayList al_7 = new ArrayList();
        al_7.add("Screen__view");
        object_types_actions_map.put(new Integer(7), al_7);
        ArrayList al_8 = new ArrayList();
        al_8.add("DocStore__view_files");
        al_8.add("DocStore__delete_files");
        object_types_actions_map.put(new Integer(8), al_8);
        ArrayList al_9 = new ArrayList();
        al_9.add("Script__create_modify_scripts");
        object_types_actions_map.put(new Integer(9), al_9);
        ArrayList al_10 = new ArrayList();
        al_10.add("Scheduler__view_company_jobs");
        object_types_actions_map.put(new Integer(10), al_10);
        // Indices 11 through 336 are page objects. Each list holds one name, formed from the field
        // name plus __view, and is put under the same number its field is initialized to; for
        // example, PAGE_OBJ_MY_HOME is 12 and its list goes under key 12.
        ArrayList al_11 = new ArrayList();
        al_11.add("PAGE_OBJ_DEFAULT_LAYOUT_HOME_TAB__view");
        object_types_actions_map.put(new Integer(11), al_11);
        ArrayList al_12 = new ArrayList();
        al_12.add("PAGE_OBJ_MY_HOME__view");
        object_types_actions_map.put(new Integer(12), al_12);
        ArrayList al_13 = new ArrayList();
        al_13.add("PAGE_OBJ_NEW_HOMEPAGE_UI__view");
        object_types_actions_map.put(new Integer(13), al_13);
        ArrayList al_14 = new ArrayList();
        al_14.add("PAGE_OBJ_NEW_WORKLIST_UI__view");
        object_types_actions_map.put(new Integer(14), al_14);
        ArrayList al_15 = new ArrayList();
        al_15.add("PAGE_OBJ_NEW_ITEM_DETAIL_UI__view");
        object_types_actions_map.put(new Integer(15), al_15);
        ArrayList al_16 = new ArrayList();
        al_16.add("PAGE_OBJ_NEW_CATEGORY_DETAIL_UI__view");
        object_types_actions_map.put(new Integer(16), al_16);
        ArrayList al_17 = new ArrayList();
        al_17.add("PAGE_OBJ_MY_TASKLIST__view");
        object_types_actions_map.put(new Integer(17), al_17);
        ArrayList al_18 = new ArrayList();
        al_18.add("PAGE_OBJ_CUSTOMIZE__view");
        object_types_actions_map.put(new Integer(18), al_18);
        ArrayList al_19 = new ArrayList();
        al_19.add("PAGE_OBJ_SAVE_CUSTOMIZE__view");
        object_types_actions_map.put(new Integer(19), al_19);
        ArrayList al_20 = new ArrayList();
        al_20.add("PAGE_OBJ_EDIT_PARAMS__view");
        object_types_actions_map.put(new Integer(20), al_20);
        ArrayList al_21 = new ArrayList();
        al_21.add("PAGE_OBJ_SAVE_PARAMS__view");
        object_types_actions_map.put(new Integer(21), al_21);
        ArrayList al_22 = new ArrayList();
        al_22.add("PAGE_OBJ_REQUEST_DETAIL__view");
        object_types_actions_map.put(new Integer(22), al_22);
        ArrayList al_23 = new ArrayList();
        al_23.add("PAGE_OBJ_ALERT_ACTIONABLES__view");
        object_types_actions_map.put(new Integer(23), al_23);
        ArrayList al_24 = new ArrayList();
        al_24.add("PAGE_OBJ_CUSTOM_PAGE__view");
        object_types_actions_map.put(new Integer(24), al_24);
        ArrayList al_25 = new ArrayList();
        al_25.add("PAGE_OBJ_USER_SETTINGS__view");
        object_types_actions_map.put(new Integer(25), al_25);
        ArrayList al_26 = new ArrayList();
        al_26.add("PAGE_OBJ_ADM_USER_VIEW__view");
        object_types_actions_map.put(new Integer(26), al_26);
        ArrayList al_27 = new ArrayList();
        al_27.add("PAGE_OBJ_CONFIGURE_TABLE__view");
        object_types_actions_map.put(new Integer(27), al_27);
        ArrayList al_28 = new ArrayList();
        al_28.add("PAGE_OBJ_SIGN_OUT__view");
        object_types_actions_map.put(new Integer(28), al_28);
        ArrayList al_29 = new ArrayList();
        al_29.add("PAGE_OBJ_HELP_INTRO__view");
        object_types_actions_map.put(new Integer(29), al_29);
        ArrayList al_30 = new ArrayList();
        al_30.add("PAGE_OBJ_DEFAULT_LAYOUT_CONTENT_MGMT__view");
        object_types_actions_map.put(new Integer(30), al_30);
        ArrayList al_31 = new ArrayList();
        al_31.add("PAGE_OBJ_CATALOG_PARENT__view");
        object_types_actions_map.put(new Integer(31), al_31);
        ArrayList al_32 = new ArrayList();
        al_32.add("PAGE_OBJ_CTG_CONSOLE__view");
        object_types_actions_map.put(new Integer(32), al_32);
        ArrayList al_33 = new ArrayList();
        al_33.add("PAGE_OBJ_CAT_CREATE__view");
        object_types_actions_map.put(new Integer(33), al_33);
        ArrayList al_34 = new ArrayList();
        al_34.add("PAGE_OBJ_ITEM_LOCATION_ATTRIBUTES__view");
        object_types_actions_map.put(new Integer(34), al_34);
        ArrayList al_35 = new ArrayList();
        al_35.add("PAGE_OBJ_RELATION_CTG_CREATE__view");
        object_types_actions_map.put(new Integer(35), al_35);
        ArrayList al_36 = new ArrayList();
        al_36.add("PAGE_OBJ_CTG_TAB_VIEW__view");
        object_types_actions_map.put(new Integer(36), al_36);
        ArrayList al_37 = new ArrayList();
        al_37.add("PAGE_OBJ_ITEM_ROLLBACK__view");
        object_types_actions_map.put(new Integer(37), al_37);
        ArrayList al_38 = new ArrayList();
        al_38.add("PAGE_OBJ_CAT_ITEM_LIST__view");
        object_types_actions_map.put(new Integer(38), al_38);
        ArrayList al_39 = new ArrayList();
        al_39.add("PAGE_OBJ_ITEM_LIST_POPUP__view");
        object_types_actions_map.put(new Integer(39), al_39);
        ArrayList al_40 = new ArrayList();
        al_40.add("PAGE_OBJ_CAT_ADD_MOD_ITEM__view");
        object_types_actions_map.put(new Integer(40), al_40);
        ArrayList al_41 = new ArrayList();
        al_41.add("PAGE_OBJ_ITEM_DATA_ENTRY__view");
        object_types_actions_map.put(new Integer(41), al_41);
        ArrayList al_42 = new ArrayList();
        al_42.add("PAGE_OBJ_DATA_ENTRY_VIEW_SEARCH__view");
        object_types_actions_map.put(new Integer(42), al_42);
        ArrayList al_43 = new ArrayList();
        al_43.add("PAGE_OBJ_DATA_ENTRY_VALIDATION__view");
        object_types_actions_map.put(new Integer(43), al_43);
        ArrayList al_44 = new ArrayList();
        al_44.add("PAGE_OBJ_CATEGORY_DATA_ENTRY__view");
        object_types_actions_map.put(new Integer(44), al_44);
        ArrayList al_45 = new ArrayList();
        al_45.add("PAGE_OBJ_CAT_BULK_EDIT__view");
        object_types_actions_map.put(new Integer(45), al_45);
        ArrayList al_46 = new ArrayList();
        al_46.add("PAGE_OBJ_IMAGE_UPLOADER__view");
        object_types_actions_map.put(new Integer(46), al_46);
        ArrayList al_47 = new ArrayList();
        al_47.add("PAGE_OBJ_DOC_UPLOADER_INTO_CMS__view");
        object_types_actions_map.put(new Integer(47), al_47);
        ArrayList al_48 = new ArrayList();
        al_48.add("PAGE_OBJ_DOC_UPLOADER_INTO_CMS_PROPERTIES__view");
        object_types_actions_map.put(new Integer(48), al_48);
        ArrayList al_49 = new ArrayList();
        al_49.add("PAGE_OBJ_SEARCH_CMS__view");
        object_types_actions_map.put(new Integer(49), al_49);
        ArrayList al_50 = new ArrayList();
        al_50.add("PAGE_OBJ_TABS_CMS__view");
        object_types_actions_map.put(new Integer(50), al_50);
        ArrayList al_51 = new ArrayList();
        al_51.add("PAGE_OBJ_CONTENT_PREVIEW__view");
        object_types_actions_map.put(new Integer(51), al_51);
        ArrayList al_52 = new ArrayList();
        al_52.add("PAGE_OBJ_CONTENT_PROPERTIES__view");
        object_types_actions_map.put(new Integer(52), al_52);
        ArrayList al_53 = new ArrayList();
        al_53.add("PAGE_OBJ_CONTENT_VERSIONS__view");
        object_types_actions_map.put(new Integer(53), al_53);
        ArrayList al_54 = new ArrayList();
        al_54.add("PAGE_OBJ_CONTENT_REFERENCES__view");
        object_types_actions_map.put(new Integer(54), al_54);
        ArrayList al_55 = new ArrayList();
        al_55.add("PAGE_OBJ_ENTRY_PREVIEW__view");
        object_types_actions_map.put(new Integer(55), al_55);
        ArrayList al_56 = new ArrayList();
        al_56.add("PAGE_OBJ_SHOW_INHERITANCE_PATHS__view");
        object_types_actions_map.put(new Integer(56), al_56);
        ArrayList al_57 = new ArrayList();
        al_57.add("PAGE_OBJ_SHOW_INHERITANCE_ENTRIES__view");
        object_types_actions_map.put(new Integer(57), al_57);
        ArrayList al_58 = new ArrayList();
        al_58.add("PAGE_OBJ_CAT_ROLLBACK__view");
        object_types_actions_map.put(new Integer(58), al_58);
        ArrayList al_59 = new ArrayList();
        al_59.add("PAGE_OBJ_CTG_VIEW__view");
        object_types_actions_map.put(new Integer(59), al_59);
        ArrayList al_60 = new ArrayList();
        al_60.add("PAGE_OBJ_CTR_VIEW__view");
        object_types_actions_map.put(new Integer(60), al_60);
        ArrayList al_61 = new ArrayList();
        al_61.add("PAGE_OBJ_CATALOG_DETAIL__view");
        object_types_actions_map.put(new Integer(61), al_61);
        ArrayList al_62 = new ArrayList();
        al_62.add("PAGE_OBJ_CONTAINER_PREVIEW__view");
        object_types_actions_map.put(new Integer(62), al_62);
        ArrayList al_63 = new ArrayList();
        al_63.add("PAGE_OBJ_CATALOG_VERSION_STATISTICS__view");
        object_types_actions_map.put(new Integer(63), al_63);
        ArrayList al_64 = new ArrayList();
        al_64.add("PAGE_OBJ_LOC_INH_SETUP__view");
        object_types_actions_map.put(new Integer(64), al_64);
        ArrayList al_65 = new ArrayList();
        al_65.add("PAGE_OBJ_CAT_DIFFERENCES__view");
        object_types_actions_map.put(new Integer(65), al_65);
        ArrayList al_66 = new ArrayList();
        al_66.add("PAGE_OBJ_CAT_ITEM_DIFFERENCES__view");
        object_types_actions_map.put(new Integer(66), al_66);
        ArrayList al_67 = new ArrayList();
        al_67.add("PAGE_OBJ_SELECT_DIFF_CAT_ITEMS__view");
        object_types_actions_map.put(new Integer(67), al_67);
        ArrayList al_68 = new ArrayList();
        al_68.add("PAGE_OBJ_SELECT_DIFF_TYPE__view");
        object_types_actions_map.put(new Integer(68), al_68);
        ArrayList al_69 = new ArrayList();
        al_69.add("PAGE_OBJ_CAT_DELETE__view");
        object_types_actions_map.put(new Integer(69), al_69);
        ArrayList al_70 = new ArrayList();
        al_70.add("PAGE_OBJ_CAT_USER_DEFINED_LOGS__view");
        object_types_actions_map.put(new Integer(70), al_70);
        ArrayList al_71 = new ArrayList();
        al_71.add("PAGE_OBJ_CAT_RUN_PREVIEW_SCRIPT__view");
        object_types_actions_map.put(new Integer(71), al_71);
        ArrayList al_72 = new ArrayList();
        al_72.add("PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_MAIN__view");
        object_types_actions_map.put(new Integer(72), al_72);
        ArrayList al_73 = new ArrayList();
        al_73.add("PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_CONSOLE__view");
        object_types_actions_map.put(new Integer(73), al_73);
        ArrayList al_74 = new ArrayList();
        al_74.add("PAGE_OBJ_NEW_CATALOG_TO_CATALOG_EXPORT__view");
        object_types_actions_map.put(new Integer(74), al_74);
        ArrayList al_75 = new ArrayList();
        al_75.add("PAGE_OBJ_CAT_CONTENT__view");
        object_types_actions_map.put(new Integer(75), al_75);
        ArrayList al_76 = new ArrayList();
        al_76.add("PAGE_OBJ_CATEGORY_TREE_CONSOLE__view");
        object_types_actions_map.put(new Integer(76), al_76);
        ArrayList al_77 = new ArrayList();
        al_77.add("PAGE_OBJ_CTR_CREATE__view");
        object_types_actions_map.put(new Integer(77), al_77);
        ArrayList al_78 = new ArrayList();
        al_78.add("PAGE_OBJ_CTR_ROLLBACK__view");
        object_types_actions_map.put(new Integer(78), al_78);
        ArrayList al_79 = new ArrayList();
        al_79.add("PAGE_OBJ_CTR_DELETE__view");
        object_types_actions_map.put(new Integer(79), al_79);
        ArrayList al_80 = new ArrayList();
        al_80.add("PAGE_OBJ_CATEGORY_TREE_DETAIL__view");
        object_types_actions_map.put(new Integer(80), al_80);
        ArrayList al_81 = new ArrayList();
        al_81.add("PAGE_OBJ_SELECT_MKT_CATEGORY__view");
        object_types_actions_map.put(new Integer(81), al_81);
        ArrayList al_82 = new ArrayList();
        al_82.add("PAGE_OBJ_SELECT_SPEC_ATTRIB__view");
        object_types_actions_map.put(new Integer(82), al_82);
        ArrayList al_83 = new ArrayList();
        al_83.add("PAGE_OBJ_CATEGORY_TREE_MAP_PARENT__view");
        object_types_actions_map.put(new Integer(83), al_83);
        ArrayList al_84 = new ArrayList();
        al_84.add("PAGE_OBJ_CATEGORY_TREE_MAP_CONSOLE__view");
        object_types_actions_map.put(new Integer(84), al_84);
        ArrayList al_85 = new ArrayList();
        al_85.add("PAGE_OBJ_CAT_MAP_CAT_GENERIC__view");
        object_types_actions_map.put(new Integer(85), al_85);
        ArrayList al_86 = new ArrayList();
        al_86.add("PAGE_OBJ_LOAD_CCM_MAP__view");
        object_types_actions_map.put(new Integer(86), al_86);
        ArrayList al_87 = new ArrayList();
        al_87.add("PAGE_OBJ_SELECTIONS_PARENT__view");
        object_types_actions_map.put(new Integer(87), al_87);
        ArrayList al_88 = new ArrayList();
        al_88.add("PAGE_OBJ_SELECTIONS_CONSOLE__view");
        object_types_actions_map.put(new Integer(88), al_88);
        ArrayList al_89 = new ArrayList();
        al_89.add("PAGE_OBJ_CAT_PREVIEW_SELECT__view");
        object_types_actions_map.put(new Integer(89), al_89);
        ArrayList al_90 = new ArrayList();
        al_90.add("PAGE_OBJ_CAT_BROWSE_SELECT__view");
        object_types_actions_map.put(new Integer(90), al_90);
        ArrayList al_91 = new ArrayList();
        al_91.add("PAGE_OBJ_CAT_ITEM_LIST_POPUP__view");
        object_types_actions_map.put(new Integer(91), al_91);
        ArrayList al_92 = new ArrayList();
        al_92.add("PAGE_OBJ_CAT_BROWSE_SELECT_POPUP__view");
        object_types_actions_map.put(new Integer(92), al_92);
        ArrayList al_93 = new ArrayList();
        al_93.add("PAGE_OBJ_CAT_ITEM_SEL_DYNAMIC__view");
        object_types_actions_map.put(new Integer(93), al_93);
        ArrayList al_94 = new ArrayList();
        al_94.add("PAGE_OBJ_EXPRESSION_EDITOR__view");
        object_types_actions_map.put(new Integer(94), al_94);
        ArrayList al_95 = new ArrayList();
        al_95.add("PAGE_OBJ_VALIDATION_RULE_EDITOR__view");
        object_types_actions_map.put(new Integer(95), al_95);
        ArrayList al_96 = new ArrayList();
        al_96.add("PAGE_OBJ_REPORTS__view");
        object_types_actions_map.put(new Integer(96), al_96);
        ArrayList al_97 = new ArrayList();
        al_97.add("PAGE_OBJ_REPORT_CONSOLE__view");
        object_types_actions_map.put(new Integer(97), al_97);
        ArrayList al_98 = new ArrayList();
        al_98.add("PAGE_OBJ_REPORT_DEF__view");
        object_types_actions_map.put(new Integer(98), al_98);
        ArrayList al_99 = new ArrayList();
        al_99.add("PAGE_OBJ_REPORT_VIEW__view");
        object_types_actions_map.put(new Integer(99), al_99);
        // Hashtable.put replaces any earlier value under the same key. If two puts ever used the
        // same index, the later list would win without notice, and the other type would load with
        // the wrong actions.
        ArrayList al_100 = new ArrayList();
        al_100.add("PAGE_OBJ_USER_DEFINED_LOGS_CONSOLE__view");
        object_types_actions_map.put(new Integer(100), al_100);
        ArrayList al_101 = new ArrayList();
        al_101.add("PAGE_OBJ_USER_DEFINED_LOGS_DETAIL__view");
        object_types_actions_map.put(new Integer(101), al_101);
        ArrayList al_102 = new ArrayList();
        al_102.add("PAGE_OBJ_USER_DEFINED_LOGS_FOR_ENTRY__view");
        object_types_actions_map.put(new Integer(102), al_102);
        ArrayList al_103 = new ArrayList();
        al_103.add("PAGE_OBJ_SUPPLIER_HISTORY__view");
        object_types_actions_map.put(new Integer(103), al_103);
        ArrayList al_104 = new ArrayList();
        al_104.add("PAGE_OBJ_LKP_PARENT__view");
        object_types_actions_map.put(new Integer(104), al_104);
        ArrayList al_105 = new ArrayList();
        al_105.add("PAGE_OBJ_LKP_MAIN__view");
        object_types_actions_map.put(new Integer(105), al_105);
        ArrayList al_106 = new ArrayList();
        al_106.add("PAGE_OBJ_LKP_ADD__view");
        object_types_actions_map.put(new Integer(106), al_106);
        ArrayList al_107 = new ArrayList();
        al_107.add("PAGE_OBJ_LKP_TABLE_POPUP__view");
        object_types_actions_map.put(new Integer(107), al_107);
        ArrayList al_108 = new ArrayList();
        al_108.add("PAGE_OBJ_LKP_IMPORT_RES__view");
        object_types_actions_map.put(new Integer(108), al_108);
        ArrayList al_109 = new ArrayList();
        al_109.add("PAGE_OBJ_DEFAULT_LAYOUT_CONNECTIVITY__view");
        object_types_actions_map.put(new Integer(109), al_109);
        ArrayList al_110 = new ArrayList();
        al_110.add("PAGE_OBJ_FEEDS_MAIN__view");
        object_types_actions_map.put(new Integer(110), al_110);
        ArrayList al_111 = new ArrayList();
        al_111.add("PAGE_OBJ_IMPORT_CENTER__view");
        object_types_actions_map.put(new Integer(111), al_111);
        ArrayList al_112 = new ArrayList();
        al_112.add("PAGE_OBJ_ADD_NEW_FEED__view");
        object_types_actions_map.put(new Integer(112), al_112);
        ArrayList al_113 = new ArrayList();
        al_113.add("PAGE_OBJ_FEED_FETCH_HANDLER__view");
        object_types_actions_map.put(new Integer(113), al_113);
        ArrayList al_114 = new ArrayList();
        al_114.add("PAGE_OBJ_FETCH_PROCESS_PUSH_WWW__view");
        object_types_actions_map.put(new Integer(114), al_114);
        ArrayList al_115 = new ArrayList();
        al_115.add("PAGE_OBJ_LOAD_PROCESS__view");
        object_types_actions_map.put(new Integer(115), al_115);
        ArrayList al_116 = new ArrayList();
        al_116.add("PAGE_OBJ_SYNDICATION_MAIN__view");
        object_types_actions_map.put(new Integer(116), al_116);
        ArrayList al_117 = new ArrayList();
        al_117.add("PAGE_OBJ_EXPORT_CENTER__view");
        object_types_actions_map.put(new Integer(117), al_117);
        ArrayList al_118 = new ArrayList();
        al_118.add("PAGE_OBJ_CAT_CTG_TO_MKT_UPLOAD__view");
        object_types_actions_map.put(new Integer(118), al_118);
        ArrayList al_119 = new ArrayList();
        al_119.add("PAGE_OBJ_COLLABORATION_TOP__view");
        object_types_actions_map.put(new Integer(119), al_119);
        ArrayList al_120 = new ArrayList();
        al_120.add("PAGE_OBJ_COLLABORATION_CONSOLE__view");
        object_types_actions_map.put(new Integer(120), al_120);
        ArrayList al_121 = new ArrayList();
        al_121.add("PAGE_OBJ_COL_AREA_ITEM_DIFFERENCES__view");
        object_types_actions_map.put(new Integer(121), al_121);
        ArrayList al_122 = new ArrayList();
        al_122.add("PAGE_OBJ_COL_AREA_INFO__view");
        object_types_actions_map.put(new Integer(122), al_122);
        ArrayList al_123 = new ArrayList();
        al_123.add("PAGE_OBJ_COLLABORATION_AREA_SETUP__view");
        object_types_actions_map.put(new Integer(123), al_123);
        ArrayList al_124 = new ArrayList();
        al_124.add("PAGE_OBJ_VIEW_COLLABORATION_AREA_SETUP__view");
        object_types_actions_map.put(new Integer(124), al_124);
        ArrayList al_125 = new ArrayList();
        al_125.add("PAGE_OBJ_QUEUE_TOP__view");
        object_types_actions_map.put(new Integer(125), al_125);
        ArrayList al_126 = new ArrayList();
        al_126.add("PAGE_OBJ_QUEUE_CONSOLE__view");
        object_types_actions_map.put(new Integer(126), al_126);
        ArrayList al_127 = new ArrayList();
        al_127.add("PAGE_OBJ_MESSAGE_CONSOLE__view");
        object_types_actions_map.put(new Integer(127), al_127);
        ArrayList al_128 = new ArrayList();
        al_128.add("PAGE_OBJ_QUEUE_DETAIL__view");
        object_types_actions_map.put(new Integer(128), al_128);
        ArrayList al_129 = new ArrayList();
        al_129.add("PAGE_OBJ_QUEUE_MSG_LIST__view");
        object_types_actions_map.put(new Integer(129), al_129);
        ArrayList al_130 = new ArrayList();
        al_130.add("PAGE_OBJ_QUEUE_MSG_TYPE_DETAIL__view");
        object_types_actions_map.put(new Integer(130), al_130);
        ArrayList al_131 = new ArrayList();
        al_131.add("PAGE_OBJ_INVOKE_QUEUE__view");
        object_types_actions_map.put(new Integer(131), al_131);
        ArrayList al_132 = new ArrayList();
        al_132.add("PAGE_OBJ_WBS_TOP__view");
        object_types_actions_map.put(new Integer(132), al_132);
        ArrayList al_133 = new ArrayList();
        al_133.add("PAGE_OBJ_WBS_CONSOLE__view");
        object_types_actions_map.put(new Integer(133), al_133);
        ArrayList al_134 = new ArrayList();
        al_134.add("PAGE_OBJ_TRANSACTION_CONSOLE__view");
        object_types_actions_map.put(new Integer(134), al_134);
        ArrayList al_135 = new ArrayList();
        al_135.add("PAGE_OBJ_WBS_DETAIL__view");
        object_types_actions_map.put(new Integer(135), al_135);
        ArrayList al_136 = new ArrayList();
        al_136.add("PAGE_OBJ_ADM_BROWSE_DOCSTORE__view");
        object_types_actions_map.put(new Integer(136), al_136);
        ArrayList al_137 = new ArrayList();
        al_137.add("PAGE_OBJ_EDIT_SCRIPT__view");
        object_types_actions_map.put(new Integer(137), al_137);
        ArrayList al_138 = new ArrayList();
        al_138.add("PAGE_OBJ_EDIT_INPUT_PARAMS__view");
        object_types_actions_map.put(new Integer(138), al_138);
        ArrayList al_139 = new ArrayList();
        al_139.add("PAGE_OBJ_EDIT_DOC_ACCESS__view");
        object_types_actions_map.put(new Integer(139), al_139);
        ArrayList al_140 = new ArrayList();
        al_140.add("PAGE_OBJ_ADM_VIEW_DOCUMENT__view");
        object_types_actions_map.put(new Integer(140), al_140);
        ArrayList al_141 = new ArrayList();
        al_141.add("PAGE_OBJ_ADM_VIEW_DOCUMENT_CONTENT__view");
        object_types_actions_map.put(new Integer(141), al_141);
        ArrayList al_142 = new ArrayList();
        al_142.add("PAGE_OBJ_ADM_INVALIDATE_SCRIPT__view");
        object_types_actions_map.put(new Integer(142), al_142);
        // The name lists in object_types_actions_map are public and mutable. The loader, however,
        // converts them into id lists during initialization, so editing a name list afterwards
        // does not change the ids already stored in object_types_actions_map_db.
        ArrayList al_143 = new ArrayList();
        al_143.add("PAGE_OBJ_INVOKER__view");
        object_types_actions_map.put(new Integer(143), al_143);
        ArrayList al_144 = new ArrayList();
        al_144.add("PAGE_OBJ_SECURE_INVOKER__view");
        object_types_actions_map.put(new Integer(144), al_144);
        ArrayList al_145 = new ArrayList();
        al_145.add("PAGE_OBJ_DATA_SRC_PARENT__view");
        object_types_actions_map.put(new Integer(145), al_145);
        ArrayList al_146 = new ArrayList();
        al_146.add("PAGE_OBJ_DATA_SRC_CONSOLE__view");
        object_types_actions_map.put(new Integer(146), al_146);
        ArrayList al_147 = new ArrayList();
        al_147.add("PAGE_OBJ_DATA_SOURCE_CREATE__view");
        object_types_actions_map.put(new Integer(147), al_147);
        ArrayList al_148 = new ArrayList();
        al_148.add("PAGE_OBJ_DISTRIBUTION_PARENT__view");
        object_types_actions_map.put(new Integer(148), al_148);
        ArrayList al_149 = new ArrayList();
        al_149.add("PAGE_OBJ_DISTRIBUTION_TABLE__view");
        object_types_actions_map.put(new Integer(149), al_149);
        ArrayList al_150 = new ArrayList();
        al_150.add("PAGE_OBJ_DISTRIBUTION__view");
        object_types_actions_map.put(new Integer(150), al_150);
        ArrayList al_151 = new ArrayList();
        al_151.add("PAGE_OBJ_SELECT_DISTRIBUTION__view");
        object_types_actions_map.put(new Integer(151), al_151);
        ArrayList al_152 = new ArrayList();
        al_152.add("PAGE_OBJ_DISTRIBUTION_GROUP__view");
        object_types_actions_map.put(new Integer(152), al_152);
        ArrayList al_153 = new ArrayList();
        al_153.add("PAGE_OBJ_GENERATED_FILES__view");
        object_types_actions_map.put(new Integer(153), al_153);
        ArrayList al_154 = new ArrayList();
        al_154.add("PAGE_OBJ_DEFAULT_LAYOUT_SETUP__view");
        object_types_actions_map.put(new Integer(154), al_154);
        ArrayList al_155 = new ArrayList();
        al_155.add("PAGE_OBJ_SCHEDULE_MAIN_PAGE__view");
        object_types_actions_map.put(new Integer(155), al_155);
        ArrayList al_156 = new ArrayList();
        al_156.add("PAGE_OBJ_JOB_CONSOLE__view");
        object_types_actions_map.put(new Integer(156), al_156);
        ArrayList al_157 = new ArrayList();
        al_157.add("PAGE_OBJ_JOB_DETAILS__view");
        object_types_actions_map.put(new Integer(157), al_157);
        ArrayList al_158 = new ArrayList();
        al_158.add("PAGE_OBJ_SCH_SCHEDULE_MAIN__view");
        object_types_actions_map.put(new Integer(158), al_158);
        ArrayList al_159 = new ArrayList();
        al_159.add("PAGE_OBJ_SCHEDULE_POPUP__view");
        object_types_actions_map.put(new Integer(159), al_159);
        ArrayList al_160 = new ArrayList();
        al_160.add("PAGE_OBJ_COMPLETE_STATUS__view");
        object_types_actions_map.put(new Integer(160), al_160);
        ArrayList al_161 = new ArrayList();
        al_161.add("PAGE_OBJ_UPDATE_SCHEDULE__view");
        object_types_actions_map.put(new Integer(161), al_161);
        ArrayList al_162 = new ArrayList();
        al_162.add("PAGE_OBJ_ENTRY_PROCESSOR_RUNS__view");
        object_types_actions_map.put(new Integer(162), al_162);
        ArrayList al_163 = new ArrayList();
        al_163.add("PAGE_OBJ_SCH_SCHEDULE_STATUS__view");
        object_types_actions_map.put(new Integer(163), al_163);
        ArrayList al_164 = new ArrayList();
        al_164.add("PAGE_OBJ_SCHEDULE_RUN_INFO__view");
        object_types_actions_map.put(new Integer(164), al_164);
        ArrayList al_165 = new ArrayList();
        al_165.add("PAGE_OBJ_SCHEDULE_RUN_PERF_INFO__view");
        object_types_actions_map.put(new Integer(165), al_165);
        ArrayList al_166 = new ArrayList();
        al_166.add("PAGE_OBJ_SCHEDULE_RUN_DEBUG_INFO__view");
        object_types_actions_map.put(new Integer(166), al_166);
        ArrayList al_167 = new ArrayList();
        al_167.add("PAGE_OBJ_SCHEDULE_RUN_PROGRESS_INFO__view");
        object_types_actions_map.put(new Integer(167), al_167);
        ArrayList al_168 = new ArrayList();
        al_168.add("PAGE_OBJ_SCHEDULE_RUN_PROGRESS_COMPARE__view");
        object_types_actions_map.put(new Integer(168), al_168);
        ArrayList al_169 = new ArrayList();
        al_169.add("PAGE_OBJ_SCHEDULE_STOP__view");
        object_types_actions_map.put(new Integer(169), al_169);
        ArrayList al_170 = new ArrayList();
        al_170.add("PAGE_OBJ_CAT_SPEC__view");
        object_types_actions_map.put(new Integer(170), al_170);
        ArrayList al_171 = new ArrayList();
        al_171.add("PAGE_OBJ_SPECS_CONSOLE__view");
        object_types_actions_map.put(new Integer(171), al_171);
        ArrayList al_172 = new ArrayList();
        al_172.add("PAGE_OBJ_SPEC_TREE__view");
        object_types_actions_map.put(new Integer(172), al_172);
        ArrayList al_173 = new ArrayList();
        al_173.add("PAGE_OBJ_ENTER_SPEC_TO_DB__view");
        object_types_actions_map.put(new Integer(173), al_173);
        ArrayList al_174 = new ArrayList();
        al_174.add("PAGE_OBJ_SPEC_ENUM_POPUP__view");
        object_types_actions_map.put(new Integer(174), al_174);
        ArrayList al_175 = new ArrayList();
        al_175.add("PAGE_OBJ_SUB_SPEC_POPUP__view");
        object_types_actions_map.put(new Integer(175), al_175);
        ArrayList al_176 = new ArrayList();
        al_176.add("PAGE_OBJ_SUBNODE_SPEC_ASSOCIATIONS__view");
        object_types_actions_map.put(new Integer(176), al_176);
        ArrayList al_177 = new ArrayList();
        al_177.add("PAGE_OBJ_NODE_GROUP_ASSOCIATIONS__view");
        object_types_actions_map.put(new Integer(177), al_177);
        ArrayList al_178 = new ArrayList();
        al_178.add("PAGE_OBJ_NODE_TAB_TABULAR_ASSOCIATIONS__view");
        object_types_actions_map.put(new Integer(178), al_178);
        ArrayList al_179 = new ArrayList();
        al_179.add("PAGE_OBJ_IMPORT_SPEC__view");
        object_types_actions_map.put(new Integer(179), al_179);
        ArrayList al_180 = new ArrayList();
        al_180.add("PAGE_OBJ_IMPEXP_SPEC__view");
        object_types_actions_map.put(new Integer(180), al_180);
        ArrayList al_181 = new ArrayList();
        al_181.add("PAGE_OBJ_SPEC_MAP_PARENT__view");
        object_types_actions_map.put(new Integer(181), al_181);
        ArrayList al_182 = new ArrayList();
        al_182.add("PAGE_OBJ_MAPPING_CONSOLE__view");
        object_types_actions_map.put(new Integer(182), al_182);
        ArrayList al_183 = new ArrayList();
        al_183.add("PAGE_OBJ_SPEC_MAP__view");
        object_types_actions_map.put(new Integer(183), al_183);
        ArrayList al_184 = new ArrayList();
        al_184.add("PAGE_OBJ_ATTRIBUTE_GROUPS_PARENT__view");
        object_types_actions_map.put(new Integer(184), al_184);
        ArrayList al_185 = new ArrayList();
        al_185.add("PAGE_OBJ_ATTRIBUTE_GROUP_CONSOLE__view");
        object_types_actions_map.put(new Integer(185), al_185);
        ArrayList al_186 = new ArrayList();
        al_186.add("PAGE_OBJ_EDIT_ATTRIBUTE_GROUP__view");
        object_types_actions_map.put(new Integer(186), al_186);
        ArrayList al_187 = new ArrayList();
        al_187.add("PAGE_OBJ_SCRIPTS_PAGES__view");
        object_types_actions_map.put(new Integer(187), al_187);
        ArrayList al_188 = new ArrayList();
        al_188.add("PAGE_OBJ_SCRIPTS_CONSOLE__view");
        object_types_actions_map.put(new Integer(188), al_188);
        ArrayList al_189 = new ArrayList();
        al_189.add("PAGE_OBJ_ADM_SCRIPT_SANDBOX__view");
        object_types_actions_map.put(new Integer(189), al_189);
        ArrayList al_190 = new ArrayList();
        al_190.add("PAGE_OBJ_ADM_ORG_USER__view");
        object_types_actions_map.put(new Integer(190), al_190);
        ArrayList al_191 = new ArrayList();
        al_191.add("PAGE_OBJ_ADM_DISPLAY_USERS__view");
        object_types_actions_map.put(new Integer(191), al_191);
        ArrayList al_192 = new ArrayList();
        al_192.add("PAGE_OBJ_ADM_SEC_USER_ROLE_MAP__view");
        object_types_actions_map.put(new Integer(192), al_192);
        ArrayList al_193 = new ArrayList();
        al_193.add("PAGE_OBJ_ADM_USR_PROFILE__view");
        object_types_actions_map.put(new Integer(193), al_193);
        ArrayList al_194 = new ArrayList();
        al_194.add("PAGE_OBJ_USER_BRIEF_VIEW__view");
        object_types_actions_map.put(new Integer(194), al_194);
        ArrayList al_195 = new ArrayList();
        al_195.add("PAGE_OBJ_ADM_SEC_ROLES__view");
        object_types_actions_map.put(new Integer(195), al_195);
        ArrayList al_196 = new ArrayList();
        al_196.add("PAGE_OBJ_ADM_DISPLAY_USERS_FOR_ROLE__view");
        object_types_actions_map.put(new Integer(196), al_196);
        ArrayList al_197 = new ArrayList();
        al_197.add("PAGE_OBJ_ROLE_SECURITY_ACCESS__view");
        object_types_actions_map.put(new Integer(197), al_197);
        ArrayList al_198 = new ArrayList();
        al_198.add("PAGE_OBJ_EDIT_SCREEN_ACCESS_POPUP__view");
        object_types_actions_map.put(new Integer(198), al_198);
        ArrayList al_199 = new ArrayList();
        al_199.add("PAGE_OBJ_ADM_ROLE_CONTROLLER__view");
        object_types_actions_map.put(new Integer(199), al_199);
        ArrayList al_200 = new ArrayList();
        al_200.add("PAGE_OBJ_ROLE_TO_SCRIPT_MAP__view");
        object_types_actions_map.put(new Integer(200), al_200);
        ArrayList al_201 = new ArrayList();
        al_201.add("PAGE_OBJ_MAP_CONTAINER_TO_LOCALES__view");
        object_types_actions_map.put(new Integer(201), al_201);
        ArrayList al_202 = new ArrayList();
        al_202.add("PAGE_OBJ_ADM_COMPANY_ATTRIBUTES__view");
        object_types_actions_map.put(new Integer(202), al_202);
        ArrayList al_203 = new ArrayList();
        al_203.add("PAGE_OBJ_ACG_PARENT__view");
        object_types_actions_map.put(new Integer(203), al_203);
        ArrayList al_204 = new ArrayList();
        al_204.add("PAGE_OBJ_MAP_OBJECT_TO_ACCESS_CONTROL_GROUP__view");
        object_types_actions_map.put(new Integer(204), al_204);
        ArrayList al_205 = new ArrayList();
        al_205.add("PAGE_OBJ_ACCESS_CONTROL_GROUP_CONSOLE__view");
        object_types_actions_map.put(new Integer(205), al_205);
        ArrayList al_206 = new ArrayList();
        al_206.add("PAGE_OBJ_EDIT_ACCESS_CONTROL_GROUP__view");
        object_types_actions_map.put(new Integer(206), al_206);
        ArrayList al_207 = new ArrayList();
        al_207.add("PAGE_OBJ_EDIT_SYSTEM_WIDE_ACCESS__view");
        object_types_actions_map.put(new Integer(207), al_207);
        ArrayList al_208 = new ArrayList();
        al_208.add("PAGE_OBJ_ACCESS_PARENT__view");
        object_types_actions_map.put(new Integer(208), al_208);
        ArrayList al_209 = new ArrayList();
        al_209.add("PAGE_OBJ_CTG_ACCESS_CONSOLE__view");
        object_types_actions_map.put(new Integer(209), al_209);
        ArrayList al_210 = new ArrayList();
        al_210.add("PAGE_OBJ_CTG_ACCESS_PRV__view");
        object_types_actions_map.put(new Integer(210), al_210);
        ArrayList al_211 = new ArrayList();
        al_211.add("PAGE_OBJ_CTR_ACCESS_CONSOLE__view");
        object_types_actions_map.put(new Integer(211), al_211);
        ArrayList al_212 = new ArrayList();
        al_212.add("PAGE_OBJ_CTR_ACCESS_PRV__view");
        object_types_actions_map.put(new Integer(212), al_212);
        ArrayList al_213 = new ArrayList();
        al_213.add("PAGE_OBJ_ADM_ALG_PARENT__view");
        object_types_actions_map.put(new Integer(213), al_213);
        ArrayList al_214 = new ArrayList();
        al_214.add("PAGE_OBJ_ADM_ALG_MAIN__view");
        object_types_actions_map.put(new Integer(214), al_214);
        ArrayList al_215 = new ArrayList();
        al_215.add("PAGE_OBJ_ADM_ALG_VIEWLOG__view");
        object_types_actions_map.put(new Integer(215), al_215);
        ArrayList al_216 = new ArrayList();
        al_216.add("PAGE_OBJ_ADM_LOGIN_HISTORY_VIEW__view");
        object_types_actions_map.put(new Integer(216), al_216);
        ArrayList al_217 = new ArrayList();
        al_217.add("PAGE_OBJ_CAL_COMPANY_PREFERENCE__view");
        object_types_actions_map.put(new Integer(217), al_217);
        ArrayList al_218 = new ArrayList();
        al_218.add("PAGE_OBJ_EVENT_DETAILS__view");
        object_types_actions_map.put(new Integer(218), al_218);
        ArrayList al_219 = new ArrayList();
        al_219.add("PAGE_OBJ_SITE_MAP__view");
        // Lookups go by key, so the order of these puts does not matter. Writing them in ascending
        // order only keeps each key easy to check against its field's number.
        object_types_actions_map.put(new Integer(219), al_219);
        ArrayList al_220 = new ArrayList();
        al_220.add("PAGE_OBJ_NO_PRIVILEGE__view");
        object_types_actions_map.put(new Integer(220), al_220);
        ArrayList al_221 = new ArrayList();
        al_221.add("PAGE_OBJ_RENDERER__view");
        object_types_actions_map.put(new Integer(221), al_221);
        ArrayList al_222 = new ArrayList();
        al_222.add("PAGE_OBJ_SEARCH_TEMPLATE__view");
        object_types_actions_map.put(new Integer(222), al_222);
        ArrayList al_223 = new ArrayList();
        al_223.add("PAGE_OBJ_TEST_WIDGETS__view");
        object_types_actions_map.put(new Integer(223), al_223);
        ArrayList al_224 = new ArrayList();
        al_224.add("PAGE_OBJ_CONSOLES__view");
        object_types_actions_map.put(new Integer(224), al_224);
        ArrayList al_225 = new ArrayList();
        al_225.add("PAGE_OBJ_CHANGE_LOOK__view");
        object_types_actions_map.put(new Integer(225), al_225);
        ArrayList al_226 = new ArrayList();
        al_226.add("PAGE_OBJ_ALERTS__view");
        object_types_actions_map.put(new Integer(226), al_226);
        ArrayList al_227 = new ArrayList();
        al_227.add("PAGE_OBJ_SHOW_ALERT_SUBS__view");
        object_types_actions_map.put(new Integer(227), al_227);
        ArrayList al_228 = new ArrayList();
        al_228.add("PAGE_OBJ_ALERT_SUB_DETAIL__view");
        object_types_actions_map.put(new Integer(228), al_228);
        ArrayList al_229 = new ArrayList();
        al_229.add("PAGE_OBJ_SUBSCRIBE_ALERTS__view");
        object_types_actions_map.put(new Integer(229), al_229);
        ArrayList al_230 = new ArrayList();
        al_230.add("PAGE_OBJ_SELECT_USER_IDS__view");
        object_types_actions_map.put(new Integer(230), al_230);
        ArrayList al_231 = new ArrayList();
        al_231.add("PAGE_OBJ_ALERTS_DISPLAY__view");
        object_types_actions_map.put(new Integer(231), al_231);
        ArrayList al_232 = new ArrayList();
        al_232.add("PAGE_OBJ_ALERT_DETAIL__view");
        object_types_actions_map.put(new Integer(232), al_232);
        ArrayList al_233 = new ArrayList();
        al_233.add("PAGE_OBJ_STAGING_AREA_PARENT__view");
        object_types_actions_map.put(new Integer(233), al_233);
        ArrayList al_234 = new ArrayList();
        al_234.add("PAGE_OBJ_STAGING_AREA_CONSOLE__view");
        object_types_actions_map.put(new Integer(234), al_234);
        ArrayList al_235 = new ArrayList();
        al_235.add("PAGE_OBJ_STAGING_AREA_CREATE__view");
        object_types_actions_map.put(new Integer(235), al_235);
        ArrayList al_236 = new ArrayList();
        al_236.add("PAGE_OBJ_WFL_TOP__view");
        object_types_actions_map.put(new Integer(236), al_236);
        ArrayList al_237 = new ArrayList();
        al_237.add("PAGE_OBJ_WORKFLOW_CONSOLE__view");
        object_types_actions_map.put(new Integer(237), al_237);
        ArrayList al_238 = new ArrayList();
        al_238.add("PAGE_OBJ_WORKFLOW_STEP_SETUP__view");
        object_types_actions_map.put(new Integer(238), al_238);
        ArrayList al_239 = new ArrayList();
        al_239.add("PAGE_OBJ_SELECT_PERFORMERS__view");
        object_types_actions_map.put(new Integer(239), al_239);
        ArrayList al_240 = new ArrayList();
        al_240.add("PAGE_OBJ_SELECT_ATTR_GROUPS_FOR_WFL_STEP__view");
        object_types_actions_map.put(new Integer(240), al_240);
        ArrayList al_241 = new ArrayList();
        al_241.add("PAGE_OBJ_WFL_STEP_VIEW__view");
        object_types_actions_map.put(new Integer(241), al_241);
        ArrayList al_242 = new ArrayList();
        al_242.add("PAGE_OBJ_DISPLAY_WFL_NODES__view");
        object_types_actions_map.put(new Integer(242), al_242);
        ArrayList al_243 = new ArrayList();
        al_243.add("PAGE_OBJ_ADD_NEXT_STEPS_FOR_WFL_EXIT_VALUES__view");
        object_types_actions_map.put(new Integer(243), al_243);
        ArrayList al_244 = new ArrayList();
        al_244.add("PAGE_OBJ_WORKFLOW_EDIT_GUI__view");
        object_types_actions_map.put(new Integer(244), al_244);
        ArrayList al_245 = new ArrayList();
        al_245.add("PAGE_OBJ_WORKFLOW_VIEW_GUI__view");
        object_types_actions_map.put(new Integer(245), al_245);
        ArrayList al_246 = new ArrayList();
        al_246.add("PAGE_OBJ_WORKFLOW_SETUP__view");
        object_types_actions_map.put(new Integer(246), al_246);
        ArrayList al_247 = new ArrayList();
        al_247.add("PAGE_OBJ_ITEM_WORKFLOW_STEP__view");
        object_types_actions_map.put(new Integer(247), al_247);
        ArrayList al_248 = new ArrayList();
        al_248.add("PAGE_OBJ_DEFAULT_LAYOUT_ADMIN_TAB__view");
        object_types_actions_map.put(new Integer(248), al_248);
        ArrayList al_249 = new ArrayList();
        al_249.add("PAGE_OBJ_AUD_SEARCH__view");
        object_types_actions_map.put(new Integer(249), al_249);
        ArrayList al_250 = new ArrayList();
        al_250.add("PAGE_OBJ_ADM_DB_QUERY_DETAIL__view");
        object_types_actions_map.put(new Integer(250), al_250);
        ArrayList al_251 = new ArrayList();
        al_251.add("PAGE_OBJ_ANALYZE_DB__view");
        object_types_actions_map.put(new Integer(251), al_251);
        ArrayList al_252 = new ArrayList();
        al_252.add("PAGE_OBJ_ADM_PERF_MAIN__view");
        object_types_actions_map.put(new Integer(252), al_252);
        ArrayList al_253 = new ArrayList();
        al_253.add("PAGE_OBJ_ADM_PERF_PROFILE__view");
        object_types_actions_map.put(new Integer(253), al_253);
        ArrayList al_254 = new ArrayList();
        al_254.add("PAGE_OBJ_ADM_PERF_PROFILE_ANALYSIS__view");
        object_types_actions_map.put(new Integer(254), al_254);
        ArrayList al_255 = new ArrayList();
        al_255.add("PAGE_OBJ_ADM_PERF_INFO__view");
        object_types_actions_map.put(new Integer(255), al_255);
        ArrayList al_256 = new ArrayList();
        al_256.add("PAGE_OBJ_ADM_DB_PERF_INFO__view");
        object_types_actions_map.put(new Integer(256), al_256);
        ArrayList al_257 = new ArrayList();
        al_257.add("PAGE_OBJ_SPEC_CACHE__view");
        object_types_actions_map.put(new Integer(257), al_257);
        ArrayList al_258 = new ArrayList();
        al_258.add("PAGE_OBJ_ADM_CFG_PROPERTIES__view");
        object_types_actions_map.put(new Integer(258), al_258);
        ArrayList al_259 = new ArrayList();
        al_259.add("PAGE_OBJ_TAIL_LOG__view");
        object_types_actions_map.put(new Integer(259), al_259);
        ArrayList al_260 = new ArrayList();
        al_260.add("PAGE_OBJ_PROC_TAIL__view");
        object_types_actions_map.put(new Integer(260), al_260);
        ArrayList al_261 = new ArrayList();
        al_261.add("PAGE_OBJ_ADM_SYSTEM_STATUS__view");
        object_types_actions_map.put(new Integer(261), al_261);
        ArrayList al_262 = new ArrayList();
        al_262.add("PAGE_OBJ_CCD_PROFILER_MAIN__view");
        object_types_actions_map.put(new Integer(262), al_262);
        ArrayList al_263 = new ArrayList();
        al_263.add("PAGE_OBJ_IMPORT_ENV_MAIN__view");
        object_types_actions_map.put(new Integer(263), al_263);
        ArrayList al_264 = new ArrayList();
        al_264.add("PAGE_OBJ_SELECTIVE_EXPORT__view");
        object_types_actions_map.put(new Integer(264), al_264);
        ArrayList al_265 = new ArrayList();
        al_265.add("PAGE_OBJ_SELECTIVE_IMPORT__view");
        object_types_actions_map.put(new Integer(265), al_265);
        ArrayList al_266 = new ArrayList();
        al_266.add("PAGE_OBJ_FETCH_EXECUTE__view");
        object_types_actions_map.put(new Integer(266), al_266);
        ArrayList al_267 = new ArrayList();
        al_267.add("PAGE_OBJ_ADM_BLOB_SIZE_DIST__view");
        object_types_actions_map.put(new Integer(267), al_267);
        ArrayList al_268 = new ArrayList();
        al_268.add("PAGE_OBJ_ADM_EFF_COMPANY__view");
        object_types_actions_map.put(new Integer(268), al_268);
        ArrayList al_269 = new ArrayList();
        al_269.add("PAGE_OBJ_WIDGETS_UNIT_TESTS__view");
        object_types_actions_map.put(new Integer(269), al_269);
        ArrayList al_270 = new ArrayList();
        al_270.add("PAGE_OBJ_SPELL_RENDERER__view");
        object_types_actions_map.put(new Integer(270), al_270);
        ArrayList al_271 = new ArrayList();
        al_271.add("PAGE_OBJ_ATTR_GROUP_CREATE__view");
        object_types_actions_map.put(new Integer(271), al_271);
        ArrayList al_272 = new ArrayList();
        al_272.add("PAGE_OBJ_SHOPPING_CART__view");
        object_types_actions_map.put(new Integer(272), al_272);
        ArrayList al_273 = new ArrayList();
        al_273.add("PAGE_OBJ_BARE_RENDERER__view");
        object_types_actions_map.put(new Integer(273), al_273);
        ArrayList al_274 = new ArrayList();
        al_274.add("PAGE_OBJ_CTM_DETAIL__view");
        object_types_actions_map.put(new Integer(274), al_274);
        ArrayList al_275 = new ArrayList();
        al_275.add("PAGE_OBJ_UST_MKT_ATTRIB__view");
        object_types_actions_map.put(new Integer(275), al_275);
        ArrayList al_276 = new ArrayList();
        al_276.add("PAGE_OBJ_NEW_UI_COMMENTS_TABPANE__view");
        object_types_actions_map.put(new Integer(276), al_276);
        ArrayList al_277 = new ArrayList();
        al_277.add("PAGE_OBJ_CAT_UP_RESPONSE__view");
        object_types_actions_map.put(new Integer(277), al_277);
        ArrayList al_278 = new ArrayList();
        al_278.add("PAGE_OBJ_CATEGORY_ATTR__view");
        object_types_actions_map.put(new Integer(278), al_278);
        ArrayList al_279 = new ArrayList();
        al_279.add("PAGE_OBJ_DISTRIBUTION_TOP__view");
        object_types_actions_map.put(new Integer(279), al_279);
        ArrayList al_280 = new ArrayList();
        al_280.add("PAGE_OBJ_HELP_FOOTER__view");
        object_types_actions_map.put(new Integer(280), al_280);
        ArrayList al_281 = new ArrayList();
        al_281.add("PAGE_OBJ_USAGE_REPORT__view");
        object_types_actions_map.put(new Integer(281), al_281);
        ArrayList al_282 = new ArrayList();
        al_282.add("PAGE_OBJ_YOURKIT__view");
        object_types_actions_map.put(new Integer(282), al_282);
        ArrayList al_283 = new ArrayList();
        al_283.add("PAGE_OBJ_SEARCHGRID__view");
        object_types_actions_map.put(new Integer(283), al_283);
        ArrayList al_284 = new ArrayList();
        al_284.add("PAGE_OBJ_CAT_VERSIONS_SUMMARY__view");
        object_types_actions_map.put(new Integer(284), al_284);
        ArrayList al_285 = new ArrayList();
        al_285.add("PAGE_OBJ_ALERTS_SERVER__view");
        object_types_actions_map.put(new Integer(285), al_285);
        ArrayList al_286 = new ArrayList();
        al_286.add("PAGE_OBJ_NEW_CATEGORY_BOTTOM_FRAME__view");
        object_types_actions_map.put(new Integer(286), al_286);
        ArrayList al_287 = new ArrayList();
        al_287.add("PAGE_OBJ_CHANGE_SUP_CMP_CODE__view");
        object_types_actions_map.put(new Integer(287), al_287);
        ArrayList al_288 = new ArrayList();
        al_288.add("PAGE_OBJ_ADM_SEC_USERS__view");
        object_types_actions_map.put(new Integer(288), al_288);
        ArrayList al_289 = new ArrayList();
        al_289.add("PAGE_OBJ_LOOKUP_RENDERER__view");
        object_types_actions_map.put(new Integer(289), al_289);
        ArrayList al_290 = new ArrayList();
        al_290.add("PAGE_OBJ_CTM_CONSOLE__view");
        object_types_actions_map.put(new Integer(290), al_290);
        ArrayList al_291 = new ArrayList();
        al_291.add("PAGE_OBJ_DATA_ENTRY_ERROR__view");
        object_types_actions_map.put(new Integer(291), al_291);
        ArrayList al_292 = new ArrayList();
        al_292.add("PAGE_OBJ_ENTER_LOGIN__view");
        object_types_actions_map.put(new Integer(292), al_292);
        ArrayList al_293 = new ArrayList();
        al_293.add("PAGE_OBJ_CATEGORY_TREE_PARENT__view");
        object_types_actions_map.put(new Integer(293), al_293);
        ArrayList al_294 = new ArrayList();
        al_294.add("PAGE_OBJ_ADM_USER_DETAILS__view");
        object_types_actions_map.put(new Integer(294), al_294);
        ArrayList al_295 = new ArrayList();
        al_295.add("PAGE_OBJ_STATIC_ERROR__view");
        object_types_actions_map.put(new Integer(295), al_295);
        ArrayList al_296 = new ArrayList();
        al_296.add("PAGE_OBJ_CTM_RULE_DETAIL__view");
        object_types_actions_map.put(new Integer(296), al_296);
        ArrayList al_297 = new ArrayList();
        al_297.add("PAGE_OBJ_USAGE__view");
        object_types_actions_map.put(new Integer(297), al_297);
        ArrayList al_298 = new ArrayList();
        al_298.add("PAGE_OBJ_CAT_UP_CTG_RESPONSE__view");
        object_types_actions_map.put(new Integer(298), al_298);
        ArrayList al_299 = new ArrayList();
        al_299.add("PAGE_OBJ_HELP_HEADER__view");
        object_types_actions_map.put(new Integer(299), al_299);
        ArrayList al_300 = new ArrayList();
        al_300.add("PAGE_OBJ_DISTRIBUTE_MGR__view");
        object_types_actions_map.put(new Integer(300), al_300);
        ArrayList al_301 = new ArrayList();
        al_301.add("PAGE_OBJ_TRIGO_APPLICATION__view");
        object_types_actions_map.put(new Integer(301), al_301);
        ArrayList al_302 = new ArrayList();
        al_302.add("PAGE_OBJ_SUPPLIERS__view");
        object_types_actions_map.put(new Integer(302), al_302);
        ArrayList al_303 = new ArrayList();
        al_303.add("PAGE_OBJ_SUPPLIER_DETAIL__view");
        object_types_actions_map.put(new Integer(303), al_303);
        ArrayList al_304 = new ArrayList();
        al_304.add("PAGE_OBJ_ACTIONABLE_ENTRY_PREVIEW__view");
        object_types_actions_map.put(new Integer(304), al_304);
        ArrayList al_305 = new ArrayList();
        al_305.add("PAGE_OBJ_CAT_ATTRIBS__view");
        object_types_actions_map.put(new Integer(305), al_305);
        ArrayList al_306 = new ArrayList();
        al_306.add("PAGE_OBJ_USG_DTLS__view");
        object_types_actions_map.put(new Integer(306), al_306);
        ArrayList al_307 = new ArrayList();
        al_307.add("PAGE_OBJ_ADMIN_TOP__view");
        object_types_actions_map.put(new Integer(307), al_307);
        ArrayList al_308 = new ArrayList();
        al_308.add("PAGE_OBJ_LOAD_MGR__view");
        object_types_actions_map.put(new Integer(308), al_308);
        ArrayList al_309 = new ArrayList();
        al_309.add("PAGE_OBJ_TRIGO_ENTERPRISE__view");
        object_types_actions_map.put(new Integer(309), al_309);
        ArrayList al_310 = new ArrayList();
        al_310.add("PAGE_OBJ_BOOKMARK_SERVER__view");
        object_types_actions_map.put(new Integer(310), al_310);
        ArrayList al_311 = new ArrayList();
        al_311.add("PAGE_OBJ_TRIGO_MAIN__view");
        object_types_actions_map.put(new Integer(311), al_311);
        ArrayList al_312 = new ArrayList();
        al_312.add("PAGE_OBJ_CTG_LEFT_NAV_PANE__view");
        object_types_actions_map.put(new Integer(312), al_312);
        ArrayList al_313 = new ArrayList();
        al_313.add("PAGE_OBJ_LKP_DETAIL__view");
        object_types_actions_map.put(new Integer(313), al_313);
        ArrayList al_314 = new ArrayList();
        al_314.add("PAGE_OBJ_MENU_RIGHT_PANE__view");
        object_types_actions_map.put(new Integer(314), al_314);
        ArrayList al_315 = new ArrayList();
        al_315.add("PAGE_OBJ_ADM_RUN_EXEC__view");
        object_types_actions_map.put(new Integer(315), al_315);
        ArrayList al_316 = new ArrayList();
        al_316.add("PAGE_OBJ_JPROFILER__view");
        object_types_actions_map.put(new Integer(316), al_316);
        ArrayList al_317 = new ArrayList();
        al_317.add("PAGE_OBJ_IFRAME_RENDERER__view");
        object_types_actions_map.put(new Integer(317), al_317);
        ArrayList al_318 = new ArrayList();
        al_318.add("PAGE_OBJ_SELECTION_SERVER__view");
        object_types_actions_map.put(new Integer(318), al_318);
        ArrayList al_319 = new ArrayList();
        al_319.add("PAGE_OBJ_NEW_ITEM_BOTTOM_FRAME__view");
        object_types_actions_map.put(new Integer(319), al_319);
        ArrayList al_320 = new ArrayList();
        al_320.add("PAGE_OBJ_CTM_LKP_TABLE__view");
        object_types_actions_map.put(new Integer(320), al_320);
        ArrayList al_321 = new ArrayList();
        al_321.add("PAGE_OBJ_ADM_LOG_INFO__view");
        object_types_actions_map.put(new Integer(321), al_321);
        ArrayList al_322 = new ArrayList();
        al_322.add("PAGE_OBJ_DATA_SOURCE_HANDLER__view");
        object_types_actions_map.put(new Integer(322), al_322);
        ArrayList al_323 = new ArrayList();
        al_323.add("PAGE_OBJ_LKP_IMPORT__view");
        object_types_actions_map.put(new Integer(323), al_323);
        ArrayList al_324 = new ArrayList();
        al_324.add("PAGE_OBJ_VIEW_SPEC__view");
        object_types_actions_map.put(new Integer(324), al_324);
        ArrayList al_325 = new ArrayList();
        al_325.add("PAGE_OBJ_RELATIONSHIP__view");
        object_types_actions_map.put(new Integer(325), al_325);
        ArrayList al_326 = new ArrayList();
        al_326.add("PAGE_OBJ_CREATE_INHERITANCE_RULE__view");
        object_types_actions_map.put(new Integer(326), al_326);
        ArrayList al_327 = new ArrayList();
        al_327.add("PAGE_OBJ_ATTRIBUTE_SELECTION_SERVER__view");
        object_types_actions_map.put(new Integer(327), al_327);
        ArrayList al_328 = new ArrayList();
        al_328.add("PAGE_OBJ_MODULE_STATE_SERVER__view");
        object_types_actions_map.put(new Integer(328), al_328);
        ArrayList al_329 = new ArrayList();
        al_329.add("PAGE_OBJ_ERROR_DISPLAY__view");
        object_types_actions_map.put(new Integer(329), al_329);
        ArrayList al_330 = new ArrayList();
        al_330.add("PAGE_OBJ_PRODUCT_HELP_POPUP__view");
        object_types_actions_map.put(new Integer(330), al_330);
        ArrayList al_331 = new ArrayList();
        al_331.add("PAGE_OBJ_IMPEXP_WIDGETS__view");
        object_types_actions_map.put(new Integer(331), al_331);
        ArrayList al_332 = new ArrayList();
        al_332.add("PAGE_OBJ_CATALOG_EXPLORER_SERVER__view");
        object_types_actions_map.put(new Integer(332), al_332);
        ArrayList al_333 = new ArrayList();
        al_333.add("PAGE_OBJ_ADM_AUSTIN_ONLY__view");
        object_types_actions_map.put(new Integer(333), al_333);
        ArrayList al_334 = new ArrayList();
        al_334.add("PAGE_OBJ_SC_SELECT_ITEMS__view");
        object_types_actions_map.put(new Integer(334), al_334);
        ArrayList al_335 = new ArrayList();
        al_335.add("PAGE_OBJ_GATEWAY_MGR__view");
        object_types_actions_map.put(new Integer(335), al_335);
        ArrayList al_336 = new ArrayList();
        al_336.add("PAGE_OBJ_NEW_UI_ACTION_BAR__view");
        // Index 336 closes the page range. Every page type from 11 to 336 ends up with a single
        // __view action.
        object_types_actions_map.put(new Integer(336), al_336);
        // Security at 337 has two actions, for users and for role access, held in one list so that
        // a Security row loads both ids.
        ArrayList al_337 = new ArrayList();
        al_337.add("Security__modify_users");
        al_337.add("Security__modify_roles_access");
        object_types_actions_map.put(new Integer(337), al_337);
        // Admin at 338 has a single access action.
        ArrayList al_338 = new ArrayList();
        al_338.add("Admin__access");
        object_types_actions_map.put(new Integer(338), al_338);
        // ObjectType at 339 gets an empty list. Even without this put the loader would store an
        // empty id list, because it replaces a missing name list with a new empty one.
        ArrayList al_339 = new ArrayList();
        object_types_actions_map.put(new Integer(339), al_339);
        // Workflow at 340 has list, edit and delete actions.
        ArrayList al_340 = new ArrayList();
        al_340.add("Workflow__list");
        al_340.add("Workflow__edit");
        al_340.add("Workflow__delete");
        object_types_actions_map.put(new Integer(340), al_340);
        // CollaborationArea at 341 has list and checkout actions; it is the last built-in index
        // and the last put before the database load.
        ArrayList al_341 = new ArrayList();
        al_341.add("CollaborationArea__list");
        al_341.add("CollaborationArea__checkout_entries");
        object_types_actions_map.put(new Integer(341), al_341);
        // res is set only inside the try; if the query throws, control leaves the block through
        // the error below and never reaches the loop.
        String[][] res = null;
        // A failure of the query fails the class initialisation, so no field keeps its built-in
        // index in place of the database id and no caller works with empty id tables.
        try {
            // This runs during class initialization, on whichever thread first uses the class, and
            // takes the database context from that thread's resource. Any exception raised while
            // getting the context or running the query ends the load. Each returned row is read as
            // four columns: id, name, description and default_obg.
            res = QueryExec.getObjectTypes(ThreadResource.getResourceForCurrentThread().getDBContext());
        } catch (Exception e) {
            // Wrapping the exception in ExceptionInInitializerError aborts class initialization.
            // The first use fails, and the JVM then reports NoClassDefFoundError on every later
            // use of ObjectTypeInfo in the same class loader, so the load is not retried.
            throw new ExceptionInInitializerError(e);
        }
        // A null result is accepted without error. The loop is skipped, object_types_db and
        // object_types_actions_map_db stay empty, and every field keeps its built-in index.
        if (res != null) {
            // Rows are handled in the order the query returns them. Each row is independent of the
            // others unless two rows carry the same name.
            for (int i = 0; i < res.length; i++) {
                // The id column arrives as a String and Checks.checkObjectTypeId turns it into the
                // int id. Anything that call throws escapes the static block outside the try, and
                // the JVM still ends class initialization with ExceptionInInitializerError.
                int obt_id = Checks.checkObjectTypeId(res[i][0]);
                // The name column must equal a field name here exactly, case included, for the row
                // to be kept.
                String obt_name = res[i][1];
                // The description and default_obg are copied onto the object unchanged; nothing
                // else in this class reads them.
                String obt_desc = res[i][2];
                String default_obg = res[i][3];

                // Create GenSecObtObjectType
                GenSecObtObjectType obt_db = new GenSecObtObjectType();
                // The object is filled for every row but stored only if the name check below
                // passes. For an unmatched row it is simply dropped.
                obt_db.setId(obt_id);
                obt_db.setName(obt_name);
                obt_db.setDesc(obt_desc);
                obt_db.setDefaultObg(default_obg);

                // Worked example: a row ("512", "Catalog", ...) gives obt_id 512.
                // getObjectTypeId("Catalog") still returns 0 at this point, so the test passes. A
                // row named "Unknown" gets -1 and is skipped, leaving no entry for it in
                // object_types_db or object_types_actions_map_db.
                if ( getObjectTypeId(obt_name) != -1 )
                {
                    // getObjectTypeId is called again and still returns the built-in index,
                    // because setObjectTypeId has not yet run for this row; for Catalog that is 0,
                    // which fetches the 16 names of al_0. If two rows share a name, the second
                    // finds the first row's database id in the field and uses it as the key here
                    // instead.
                    ArrayList al_object_actions_for_type = (ArrayList)object_types_actions_map.get(new Integer (getObjectTypeId(obt_name)));

                    // A missing name list, for instance for a field whose index has no put above,
                    // counts as having no actions. The type still loads, with an empty id list,
                    // instead of failing on a null.
                    if (null == al_object_actions_for_type)
                    {
                        al_object_actions_for_type = new ArrayList();
                    }

                    // Sized to the number of names so the list never regrows. Positions match the
                    // name list, so the j-th id belongs to the j-th name.
                    ArrayList al_object_actions_for_type_db = new ArrayList(al_object_actions_for_type.size());

                    // Walks the names in list order. For an empty list, as with ObjectType, the
                    // body runs zero times and an empty id list is stored.
                    for( int j = 0; j < al_object_actions_for_type.size(); j++ )
                    {
                        // The cast assumes each element is a String, which holds for every list
                        // built above.
                        String oac_name = (String)al_object_actions_for_type.get( j );

                        // Look up the object action id by its name
                        int oac_id = ObjectActionInfo.getObjectActionId (oac_name);

                        // The id returned by ObjectActionInfo.getObjectActionId is stored without
                        // any check, so whatever that method returns for a name it does not know
                        // lands in the list too. The first such call also makes ObjectActionInfo
                        // initialize, if it has not yet, inside this class's initialization.
                        al_object_actions_for_type_db.add( new Integer(oac_id) );
                    }

                    // Keyed by the database id, so this table and object_types_db share keys. In
                    // the Catalog example the 16 ids are stored under 512.
                    object_types_actions_map_db.put( new Integer (obt_id), al_object_actions_for_type_db );

                    // Only now is the field rewritten: Catalog becomes 512, so every later
                    // getObjectTypeId("Catalog") and every direct read of ObjectTypeInfo.Catalog
                    // returns the database id. Moving this call above the action lookup would make
                    // that lookup use 512 as a built-in index and find another type's list or
                    // none.
                    setObjectTypeId( obt_name, obt_id );

                    // Put last, so a type appears in object_types_db, and therefore in
                    // getObjectTypeIds, only after its action ids and its field are set. In the
                    // example, getObjectType(512) then returns this obt_db.
                    object_types_db.put (new Integer (obt_id), obt_db);
                }
            }
        }
    }

}
