package com.ibm.ccd.common.migration;

/**
 * Holds integer keys for this migration step: button labels, page identifiers and page description
 * keys. Every field in an interface is implicitly public, static and final, and each value is a
 * compile-time constant. Java copies such constants into the classes that use them, so a changed
 * number reaches a caller only after that caller is recompiled. The resource keys run as one
 * unbroken block from 2107 to 2223 with no gaps or repeats. A new key that reuses any number in
 * that block would collide with an existing entry.
 */
public interface ResourceConstants1GA {

  /**
   * The SELECTBEANS_MAP_ keys take 2107 through 2114 in declaration order, one number per field.
   * The UTILS_MAP_ keys continue straight on from 2115, so inserting a key here means shifting
   * every later value.
   */
  public static final int SELECTBEANS_MAP_SELECT = 2107;
  public static final int SELECTBEANS_MAP_UPLOAD = 2108;
  public static final int SELECTBEANS_MAP_OK = 2109;
  public static final int SELECTBEANS_MAP_SAVE = 2110;
  public static final int SELECTBEANS_MAP_NEXT = 2111;
  public static final int SELECTBEANS_MAP_CONFIGURE = 2112;
  public static final int SELECTBEANS_MAP_SCHEDULE_RETRIEVAL = 2113;
  public static final int SELECTBEANS_MAP_ADD_JOB = 2114;

  /**
   * The UTILS_MAP_ keys fill 2115 through 2120. The description keys begin at 2121, directly after
   * the last of these.
   */
  public static final int UTILS_MAP_LOG_IN = 2115;
  public static final int UTILS_MAP_CONTINUE = 2116;
  public static final int UTILS_MAP_TEMPORARY = 2117;
  public static final int UTILS_MAP_DONE = 2118;
  public static final int UTILS_MAP_POPULATE_DESTINATION_NODE = 2119;
  public static final int UTILS_MAP_REFRESH_CACHE = 2120;

  /**
   * From here on, fields come in pairs: a PAGE_OBJ_ value, then its
   * OBJECT_TYPES_INFO_..._VIEW_DESC key. The page values climb by one from 54 to 156. The
   * description keys climb by one from 2121 to 2223. Within each pair, the description key is
   * always the page value plus 2067. For example, 54 + 2067 = 2121 here, and 156 + 2067 = 2223 in
   * the last pair. Any pair added later has to keep both sequences and that offset lined up.
   */
  public static final int PAGE_OBJ_IMPORT_ENV_MAIN = 54;
  /**
   * The double underscore separates the page constant's own name from the _VIEW_DESC suffix. Every
   * description key in this interface follows that naming form.
   */
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_IMPORT_ENV_MAIN__VIEW_DESC = 2121;

  public static final int PAGE_OBJ_SELECTIVE_EXPORT = 55;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SELECTIVE_EXPORT__VIEW_DESC = 2122;

  public static final int PAGE_OBJ_SELECTIVE_IMPORT = 56;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SELECTIVE_IMPORT__VIEW_DESC = 2123;

  public static final int PAGE_OBJ_FETCH_EXECUTE = 57;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_FETCH_EXECUTE__VIEW_DESC = 2124;

  public static final int PAGE_OBJ_DATA_ENTRY_VIEW_SEARCH = 58;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_DATA_ENTRY_VIEW_SEARCH__VIEW_DESC = 2125;

  public static final int PAGE_OBJ_DATA_ENTRY_VALIDATION = 59;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_DATA_ENTRY_VALIDATION__VIEW_DESC = 2126;

  public static final int PAGE_OBJ_NODE_TAB_TABULAR_ASSOCIATIONS = 60;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_NODE_TAB_TABULAR_ASSOCIATIONS__VIEW_DESC = 2127;

  public static final int PAGE_OBJ_NODE_GROUP_ASSOCIATIONS = 61;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_NODE_GROUP_ASSOCIATIONS__VIEW_DESC = 2128;

  public static final int PAGE_OBJ_CTG_ACCESS_PRV = 62;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CTG_ACCESS_PRV__VIEW_DESC = 2129;

  public static final int PAGE_OBJ_CTR_ACCESS_PRV = 63;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CTR_ACCESS_PRV__VIEW_DESC = 2130;

  public static final int PAGE_OBJ_ROLE_TO_SCRIPT_MAP = 64;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ROLE_TO_SCRIPT_MAP__VIEW_DESC = 2131;

  public static final int PAGE_OBJ_CTG_VIEW = 65;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CTG_VIEW__VIEW_DESC = 2132;

  public static final int PAGE_OBJ_CTR_VIEW = 66;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CTR_VIEW__VIEW_DESC = 2133;

  public static final int PAGE_OBJ_WFL_STEP_VIEW = 67;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_WFL_STEP_VIEW__VIEW_DESC = 2134;

  public static final int PAGE_OBJ_CTG_TAB_VIEW = 68;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CTG_TAB_VIEW__VIEW_DESC = 2135;

  public static final int PAGE_OBJ_CTG_ACCESS_CONSOLE = 69;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CTG_ACCESS_CONSOLE__VIEW_DESC = 2136;

  public static final int PAGE_OBJ_CTR_ACCESS_CONSOLE = 70;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CTR_ACCESS_CONSOLE__VIEW_DESC = 2137;

  public static final int PAGE_OBJ_STATIC_ERROR = 71;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_STATIC_ERROR__VIEW_DESC = 2138;

  public static final int PAGE_OBJ_MY_HOME = 72;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_MY_HOME__VIEW_DESC = 2139;

  public static final int PAGE_OBJ_MY_TASKLIST = 73;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_MY_TASKLIST__VIEW_DESC = 2140;

  public static final int PAGE_OBJ_CHANGE_LOOK = 74;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CHANGE_LOOK__VIEW_DESC = 2141;

  public static final int PAGE_OBJ_CUSTOM_PAGE = 75;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CUSTOM_PAGE__VIEW_DESC = 2142;

  public static final int PAGE_OBJ_CUSTOMIZE = 76;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CUSTOMIZE__VIEW_DESC = 2143;

  public static final int PAGE_OBJ_DISTRIBUTION_TOP = 77;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_DISTRIBUTION_TOP__VIEW_DESC = 2144;

  public static final int PAGE_OBJ_CONFIGURE_TABLE = 78;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CONFIGURE_TABLE__VIEW_DESC = 2145;

  public static final int PAGE_OBJ_DISTRIBUTION_TABLE = 79;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_DISTRIBUTION_TABLE__VIEW_DESC = 2146;

  /**
   * This pair follows the same offset rule: 80 + 2067 = 2147.
   */
  public static final int PAGE_OBJ_DISTRIBUTION_GROUP = 80;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_DISTRIBUTION_GROUP__VIEW_DESC = 2147;

  public static final int PAGE_OBJ_SHOW_INHERITANCE_PATHS = 81;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SHOW_INHERITANCE_PATHS__VIEW_DESC = 2148;

  public static final int PAGE_OBJ_SHOW_INHERITANCE_ENTRIES = 82;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SHOW_INHERITANCE_ENTRIES__VIEW_DESC = 2149;

  public static final int PAGE_OBJ_SAVE_CUSTOMIZE = 83;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SAVE_CUSTOMIZE__VIEW_DESC = 2150;

  public static final int PAGE_OBJ_EDIT_PARAMS = 84;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_EDIT_PARAMS__VIEW_DESC = 2151;

  public static final int PAGE_OBJ_SAVE_PARAMS = 85;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SAVE_PARAMS__VIEW_DESC = 2152;

  public static final int PAGE_OBJ_SITE_MAP = 86;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SITE_MAP__VIEW_DESC = 2153;

  public static final int PAGE_OBJ_NO_PRIVILEGE = 87;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_NO_PRIVILEGE__VIEW_DESC = 2154;

  public static final int PAGE_OBJ_CAT_CREATE = 88;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_CREATE__VIEW_DESC = 2155;

  public static final int PAGE_OBJ_ITEM_LOCATION_ATTRIBUTES = 89;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ITEM_LOCATION_ATTRIBUTES__VIEW_DESC = 2156;

  public static final int PAGE_OBJ_RELATION_CTG_CREATE = 90;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_RELATION_CTG_CREATE__VIEW_DESC = 2157;

  public static final int PAGE_OBJ_DATA_SOURCE_CREATE = 91;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_DATA_SOURCE_CREATE__VIEW_DESC = 2158;

  public static final int PAGE_OBJ_DATA_SOURCE_HANDLER = 92;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_DATA_SOURCE_HANDLER__VIEW_DESC = 2159;

  public static final int PAGE_OBJ_CAT_SPEC = 93;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_SPEC__VIEW_DESC = 2160;

  public static final int PAGE_OBJ_SPECS_CONSOLE = 94;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SPECS_CONSOLE__VIEW_DESC = 2161;

  public static final int PAGE_OBJ_SCRIPTS_CONSOLE = 95;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SCRIPTS_CONSOLE__VIEW_DESC = 2162;

  public static final int PAGE_OBJ_MAPPING_CONSOLE = 96;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_MAPPING_CONSOLE__VIEW_DESC = 2163;

  public static final int PAGE_OBJ_SPEC_MAP = 97;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SPEC_MAP__VIEW_DESC = 2164;

  public static final int PAGE_OBJ_SPEC_TREE = 98;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SPEC_TREE__VIEW_DESC = 2165;

  public static final int PAGE_OBJ_SPEC_ENUM_POPUP = 99;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SPEC_ENUM_POPUP__VIEW_DESC = 2166;

  /**
   * The page values pass 99 here without a break. Each description key still equals its page value
   * plus 2067, so 100 pairs with 2167.
   */
  public static final int PAGE_OBJ_SUB_SPEC_POPUP = 100;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SUB_SPEC_POPUP__VIEW_DESC = 2167;

  public static final int PAGE_OBJ_SPEC_CACHE = 101;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SPEC_CACHE__VIEW_DESC = 2168;

  public static final int PAGE_OBJ_SUBNODE_SPEC_ASSOCIATIONS = 102;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SUBNODE_SPEC_ASSOCIATIONS__VIEW_DESC = 2169;

  public static final int PAGE_OBJ_CREATE_INHERITANCE_RULE = 103;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CREATE_INHERITANCE_RULE__VIEW_DESC = 2170;

  public static final int PAGE_OBJ_USER_DEFINED_LOGS_CONSOLE = 104;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_USER_DEFINED_LOGS_CONSOLE__VIEW_DESC = 2171;

  public static final int PAGE_OBJ_USER_DEFINED_LOGS_DETAIL = 105;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_USER_DEFINED_LOGS_DETAIL__VIEW_DESC = 2172;

  public static final int PAGE_OBJ_USER_DEFINED_LOGS_FOR_ENTRY = 106;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_USER_DEFINED_LOGS_FOR_ENTRY__VIEW_DESC = 2173;

  public static final int PAGE_OBJ_SELECT_MKT_CATEGORY = 107;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SELECT_MKT_CATEGORY__VIEW_DESC = 2174;

  public static final int PAGE_OBJ_SELECT_SPEC_ATTRIB = 108;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SELECT_SPEC_ATTRIB__VIEW_DESC = 2175;

  public static final int PAGE_OBJ_CAT_MAP_CAT_GENERIC = 109;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_MAP_CAT_GENERIC__VIEW_DESC = 2176;

  public static final int PAGE_OBJ_CAT_CONTENT = 110;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_CONTENT__VIEW_DESC = 2177;

  public static final int PAGE_OBJ_CATALOG_DETAIL = 111;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CATALOG_DETAIL__VIEW_DESC = 2178;

  public static final int PAGE_OBJ_CATALOG_VERSION_STATISTICS = 112;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CATALOG_VERSION_STATISTICS__VIEW_DESC = 2179;

  public static final int PAGE_OBJ_CATEGORY_TREE_DETAIL = 113;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CATEGORY_TREE_DETAIL__VIEW_DESC = 2180;

  public static final int PAGE_OBJ_CATEGORY_ATTR = 114;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CATEGORY_ATTR__VIEW_DESC = 2181;

  public static final int PAGE_OBJ_CTG_CONSOLE = 115;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CTG_CONSOLE__VIEW_DESC = 2182;

  public static final int PAGE_OBJ_CAT_ROLLBACK = 116;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_ROLLBACK__VIEW_DESC = 2183;

  public static final int PAGE_OBJ_ITEM_ROLLBACK = 117;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ITEM_ROLLBACK__VIEW_DESC = 2184;

  public static final int PAGE_OBJ_CTR_ROLLBACK = 118;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CTR_ROLLBACK__VIEW_DESC = 2185;

  public static final int PAGE_OBJ_CTR_DELETE = 119;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CTR_DELETE__VIEW_DESC = 2186;

  public static final int PAGE_OBJ_CAT_RUN_PREVIEW_SCRIPT = 120;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_RUN_PREVIEW_SCRIPT__VIEW_DESC = 2187;

  public static final int PAGE_OBJ_DATA_SRC_CONSOLE = 121;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_DATA_SRC_CONSOLE__VIEW_DESC = 2188;

  public static final int PAGE_OBJ_CTR_CREATE = 122;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CTR_CREATE__VIEW_DESC = 2189;

  public static final int PAGE_OBJ_CATEGORY_TREE_CONSOLE = 123;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CATEGORY_TREE_CONSOLE__VIEW_DESC = 2190;

  public static final int PAGE_OBJ_CATEGORY_TREE_MAP_CONSOLE = 124;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CATEGORY_TREE_MAP_CONSOLE__VIEW_DESC = 2191;

  /**
   * This pair follows the same offset rule: 125 + 2067 = 2192.
   */
  public static final int PAGE_OBJ_LOAD_CCM_MAP = 125;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_LOAD_CCM_MAP__VIEW_DESC = 2192;

  public static final int PAGE_OBJ_DISTRIBUTION = 126;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_DISTRIBUTION__VIEW_DESC = 2193;

  public static final int PAGE_OBJ_CAT_ITEM_LIST = 127;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_ITEM_LIST__VIEW_DESC = 2194;

  public static final int PAGE_OBJ_CAT_ADD_MOD_ITEM = 128;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_ADD_MOD_ITEM__VIEW_DESC = 2195;

  public static final int PAGE_OBJ_ITEM_DATA_ENTRY = 129;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ITEM_DATA_ENTRY__VIEW_DESC = 2196;

  public static final int PAGE_OBJ_CATEGORY_DATA_ENTRY = 130;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CATEGORY_DATA_ENTRY__VIEW_DESC = 2197;

  public static final int PAGE_OBJ_DATA_ENTRY_ERROR = 131;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_DATA_ENTRY_ERROR__VIEW_DESC = 2198;

  public static final int PAGE_OBJ_CAT_BULK_EDIT = 132;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_BULK_EDIT__VIEW_DESC = 2199;

  public static final int PAGE_OBJ_CAT_ITEM_DIFFERENCES = 133;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_ITEM_DIFFERENCES__VIEW_DESC = 2200;

  public static final int PAGE_OBJ_COL_AREA_ITEM_DIFFERENCES = 134;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_COL_AREA_ITEM_DIFFERENCES__VIEW_DESC = 2201;

  public static final int PAGE_OBJ_VIEW_COLLABORATION_AREA_SETUP = 135;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_VIEW_COLLABORATION_AREA_SETUP__VIEW_DESC = 2202;

  public static final int PAGE_OBJ_COL_AREA_INFO = 136;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_COL_AREA_INFO__VIEW_DESC = 2203;

  public static final int PAGE_OBJ_CAT_UP_RESPONSE = 137;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_UP_RESPONSE__VIEW_DESC = 2204;

  public static final int PAGE_OBJ_CAT_UP_CTG_RESPONSE = 138;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_UP_CTG_RESPONSE__VIEW_DESC = 2205;

  public static final int PAGE_OBJ_FETCH_PROCESS_PUSH_WWW = 139;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_FETCH_PROCESS_PUSH_WWW__VIEW_DESC = 2206;

  public static final int PAGE_OBJ_LOAD_PROCESS = 140;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_LOAD_PROCESS__VIEW_DESC = 2207;

  public static final int PAGE_OBJ_CAT_CTG_TO_MKT_UPLOAD = 141;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_CTG_TO_MKT_UPLOAD__VIEW_DESC = 2208;

  public static final int PAGE_OBJ_SELECTIONS_CONSOLE = 142;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SELECTIONS_CONSOLE__VIEW_DESC = 2209;

  public static final int PAGE_OBJ_CAT_PREVIEW_SELECT = 143;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_PREVIEW_SELECT__VIEW_DESC = 2210;

  public static final int PAGE_OBJ_CAT_BROWSE_SELECT = 144;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_BROWSE_SELECT__VIEW_DESC = 2211;

  public static final int PAGE_OBJ_CAT_BROWSE_SELECT_POPUP = 145;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_BROWSE_SELECT_POPUP__VIEW_DESC = 2212;

  public static final int PAGE_OBJ_CTG_LEFT_NAV_PANE = 146;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CTG_LEFT_NAV_PANE__VIEW_DESC = 2213;

  public static final int PAGE_OBJ_ALERTS_SERVER = 147;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ALERTS_SERVER__VIEW_DESC = 2214;

  public static final int PAGE_OBJ_BOOKMARK_SERVER = 148;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_BOOKMARK_SERVER__VIEW_DESC = 2215;

  public static final int PAGE_OBJ_SELECTION_SERVER = 149;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SELECTION_SERVER__VIEW_DESC = 2216;

  public static final int PAGE_OBJ_CATALOG_EXPLORER_SERVER = 150;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CATALOG_EXPLORER_SERVER__VIEW_DESC = 2217;

  public static final int PAGE_OBJ_MODULE_STATE_SERVER = 151;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_MODULE_STATE_SERVER__VIEW_DESC = 2218;

  /**
   * The page values 152, 153 and 154 form a run that shares one name prefix. Their description
   * keys, 2219 through 2221, follow the same offset as every other pair.
   */
  public static final int PAGE_OBJ_TRIGO_ENTERPRISE = 152;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_TRIGO_ENTERPRISE__VIEW_DESC = 2219;

  public static final int PAGE_OBJ_TRIGO_APPLICATION = 153;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_TRIGO_APPLICATION__VIEW_DESC = 2220;

  public static final int PAGE_OBJ_TRIGO_MAIN = 154;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_TRIGO_MAIN__VIEW_DESC = 2221;

  public static final int PAGE_OBJ_MENU_RIGHT_PANE = 155;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_MENU_RIGHT_PANE__VIEW_DESC = 2222;

  /**
   * This is the last pair in the interface. Its page value, 156, and description key, 2223, are
   * the highest numbers in their sequences. A new pair would continue at 157 and 2224 to keep the
   * offset of 2067.
   */
  public static final int PAGE_OBJ_CAT_ITEM_LIST_POPUP = 156;
  public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_ITEM_LIST_POPUP__VIEW_DESC = 2223;
}
