package com.ibm.ccd.common.migration;

/**
 * Integer constants that identify page objects and their matching view
 * description resources.
 */
public interface ResourceConstants1GA
{

    /**
     * Page ids in this interface run without gaps from 157 up to 262, one per page object. Each is
     * declared just before its view description id, and that pairing is the only link the code
     * shows between the two numbers. Every field here is a compile-time constant, so Java copies
     * its value into each class that reads it. Changing a number therefore takes effect elsewhere
     * only when those classes are recompiled.
     */
    public static final int PAGE_OBJ_ITEM_LIST_POPUP = 157;
    /**
     * Each view description id equals its page id plus 2067. For example, 157 + 2067 = 2224 here,
     * and 262 + 2067 = 2329 for the last pair. The view description ids thus also run without
     * gaps, from 2224 to 2329. A new page should take the next free page id and that id plus 2067,
     * so both runs stay gap-free and the offset still holds.
     */
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ITEM_LIST_POPUP__VIEW_DESC = 2224;
    public static final int PAGE_OBJ_ENTRY_PREVIEW = 158;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ENTRY_PREVIEW__VIEW_DESC = 2225;
    public static final int PAGE_OBJ_CONTAINER_PREVIEW = 159;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CONTAINER_PREVIEW__VIEW_DESC = 2226;
    public static final int PAGE_OBJ_CAT_DIFFERENCES = 160;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_DIFFERENCES__VIEW_DESC = 2227;
    public static final int PAGE_OBJ_CAT_USER_DEFINED_LOGS = 161;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_USER_DEFINED_LOGS__VIEW_DESC = 2228;
    public static final int PAGE_OBJ_SELECT_DIFF_CAT_ITEMS = 162;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SELECT_DIFF_CAT_ITEMS__VIEW_DESC = 2229;
    public static final int PAGE_OBJ_SELECT_DIFF_TYPE = 163;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SELECT_DIFF_TYPE__VIEW_DESC = 2230;
    public static final int PAGE_OBJ_CAT_VERSIONS_SUMMARY = 164;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_VERSIONS_SUMMARY__VIEW_DESC = 2231;
    public static final int PAGE_OBJ_CAT_DELETE = 165;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_DELETE__VIEW_DESC = 2232;
    public static final int PAGE_OBJ_CAT_ITEM_SEL_DYNAMIC = 166;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_ITEM_SEL_DYNAMIC__VIEW_DESC = 2233;
    public static final int PAGE_OBJ_IMAGE_UPLOADER = 167;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_IMAGE_UPLOADER__VIEW_DESC = 2234;
    public static final int PAGE_OBJ_EXPRESSION_EDITOR = 168;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_EXPRESSION_EDITOR__VIEW_DESC = 2235;
    public static final int PAGE_OBJ_VALIDATION_RULE_EDITOR = 169;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_VALIDATION_RULE_EDITOR__VIEW_DESC = 2236;
    public static final int PAGE_OBJ_FEEDS_MAIN = 170;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_FEEDS_MAIN__VIEW_DESC = 2237;
    public static final int PAGE_OBJ_IMPORT_CENTER = 171;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_IMPORT_CENTER__VIEW_DESC = 2238;
    public static final int PAGE_OBJ_FEED_FETCH_HANDLER = 172;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_FEED_FETCH_HANDLER__VIEW_DESC = 2239;
    public static final int PAGE_OBJ_ADD_NEW_FEED = 173;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADD_NEW_FEED__VIEW_DESC = 2240;
    public static final int PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_MAIN = 174;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_MAIN__VIEW_DESC = 2241;
    public static final int PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_CONSOLE = 175;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_CONSOLE__VIEW_DESC = 2242;
    public static final int PAGE_OBJ_NEW_CATALOG_TO_CATALOG_EXPORT = 176;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_NEW_CATALOG_TO_CATALOG_EXPORT__VIEW_DESC = 2243;
    public static final int PAGE_OBJ_SYNDICATION_MAIN = 177;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SYNDICATION_MAIN__VIEW_DESC = 2244;
    public static final int PAGE_OBJ_EXPORT_CENTER = 178;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_EXPORT_CENTER__VIEW_DESC = 2245;
    public static final int PAGE_OBJ_GENERATED_FILES = 179;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_GENERATED_FILES__VIEW_DESC = 2246;
    public static final int PAGE_OBJ_CTM_CONSOLE = 180;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CTM_CONSOLE__VIEW_DESC = 2247;
    public static final int PAGE_OBJ_CTM_DETAIL = 181;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CTM_DETAIL__VIEW_DESC = 2248;
    public static final int PAGE_OBJ_CTM_RULE_DETAIL = 182;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CTM_RULE_DETAIL__VIEW_DESC = 2249;
    public static final int PAGE_OBJ_CTM_LKP_TABLE = 183;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CTM_LKP_TABLE__VIEW_DESC = 2250;
    public static final int PAGE_OBJ_SHOPPING_CART = 184;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SHOPPING_CART__VIEW_DESC = 2251;
    public static final int PAGE_OBJ_SC_SELECT_ITEMS = 185;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SC_SELECT_ITEMS__VIEW_DESC = 2252;
    public static final int PAGE_OBJ_CAT_ATTRIBS = 186;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAT_ATTRIBS__VIEW_DESC = 2253;
        
    /**
     * The blank line above does not break either sequence. 187 follows 186, and 2254 follows 2253,
     * so the offset of 2067 still holds.
     */
    public static final int PAGE_OBJ_LOC_INH_SETUP = 187;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_LOC_INH_SETUP__VIEW_DESC = 2254;
    public static final int PAGE_OBJ_EDIT_SCRIPT = 188;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_EDIT_SCRIPT__VIEW_DESC = 2255;
    public static final int PAGE_OBJ_EDIT_INPUT_PARAMS = 189;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_EDIT_INPUT_PARAMS__VIEW_DESC = 2256;
    public static final int PAGE_OBJ_ADM_AUSTIN_ONLY = 190;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_AUSTIN_ONLY__VIEW_DESC = 2257;
    public static final int PAGE_OBJ_ADM_ORG_USER = 191;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_ORG_USER__VIEW_DESC = 2258;
    public static final int PAGE_OBJ_ADM_SCRIPT_SANDBOX = 192;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_SCRIPT_SANDBOX__VIEW_DESC = 2259;
    public static final int PAGE_OBJ_ADM_COMPANY_ATTRIBUTES = 193;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_COMPANY_ATTRIBUTES__VIEW_DESC = 2260;
    public static final int PAGE_OBJ_ADM_SEC_USERS = 194;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_SEC_USERS__VIEW_DESC = 2261;
    public static final int PAGE_OBJ_ADM_SEC_USER_ROLE_MAP = 195;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_SEC_USER_ROLE_MAP__VIEW_DESC = 2262;
    public static final int PAGE_OBJ_ADM_SEC_ROLES = 196;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_SEC_ROLES__VIEW_DESC = 2263;
    public static final int PAGE_OBJ_ADM_SYSTEM_STATUS = 197;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_SYSTEM_STATUS__VIEW_DESC = 2264;
    public static final int PAGE_OBJ_ADM_USER_VIEW = 198;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_USER_VIEW__VIEW_DESC = 2265;
    public static final int PAGE_OBJ_ADM_USER_DETAILS = 199;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_USER_DETAILS__VIEW_DESC = 2266;
    public static final int PAGE_OBJ_ADM_DISPLAY_USERS = 200;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_DISPLAY_USERS__VIEW_DESC = 2267;
    public static final int PAGE_OBJ_ADM_DISPLAY_USERS_FOR_ROLE = 201;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_DISPLAY_USERS_FOR_ROLE__VIEW_DESC = 2268;
    public static final int PAGE_OBJ_ROLE_SECURITY_ACCESS = 202;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ROLE_SECURITY_ACCESS__VIEW_DESC = 2269;
    public static final int PAGE_OBJ_EDIT_SCREEN_ACCESS_POPUP = 203;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_EDIT_SCREEN_ACCESS_POPUP__VIEW_DESC = 2270;
    public static final int PAGE_OBJ_EDIT_ACCESS_CONTROL_GROUP = 204;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_EDIT_ACCESS_CONTROL_GROUP__VIEW_DESC = 2271;
    public static final int PAGE_OBJ_EDIT_SYSTEM_WIDE_ACCESS = 205;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_EDIT_SYSTEM_WIDE_ACCESS__VIEW_DESC = 2272;
    public static final int PAGE_OBJ_ACCESS_CONTROL_GROUP_CONSOLE = 206;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ACCESS_CONTROL_GROUP_CONSOLE__VIEW_DESC = 2273;
    public static final int PAGE_OBJ_MAP_OBJECT_TO_ACCESS_CONTROL_GROUP = 207;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_MAP_OBJECT_TO_ACCESS_CONTROL_GROUP__VIEW_DESC = 2274;
    public static final int PAGE_OBJ_MAP_CONTAINER_TO_LOCALES = 208;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_MAP_CONTAINER_TO_LOCALES__VIEW_DESC = 2275;
    public static final int PAGE_OBJ_ADM_ROLE_CONTROLLER = 209;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_ROLE_CONTROLLER__VIEW_DESC = 2276;
    public static final int PAGE_OBJ_ADM_ALG_MAIN = 210;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_ALG_MAIN__VIEW_DESC = 2277;
    public static final int PAGE_OBJ_ADM_ALG_VIEWLOG = 211;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_ALG_VIEWLOG__VIEW_DESC = 2278;
    public static final int PAGE_OBJ_ADM_LOGIN_HISTORY_VIEW = 212;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_LOGIN_HISTORY_VIEW__VIEW_DESC = 2279;
    public static final int PAGE_OBJ_ADM_EFF_COMPANY = 213;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_EFF_COMPANY__VIEW_DESC = 2280;
    public static final int PAGE_OBJ_ADM_BLOB_SIZE_DIST = 214;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_BLOB_SIZE_DIST__VIEW_DESC = 2281;
    public static final int PAGE_OBJ_ADM_DB_QUERY_DETAIL = 215;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_DB_QUERY_DETAIL__VIEW_DESC = 2282;
    /**
     * The extra spaces before some values are layout only. The numbers keep the same step of one,
     * so 216 pairs with 2283.
     */
    public static final int PAGE_OBJ_ADM_PERF_MAIN       = 216;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_PERF_MAIN__VIEW_DESC = 2283;
    public static final int PAGE_OBJ_ADM_PERF_PROFILE    = 217;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_PERF_PROFILE__VIEW_DESC = 2284;
    public static final int PAGE_OBJ_ADM_PERF_PROFILE_ANALYSIS = 218;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_PERF_PROFILE_ANALYSIS__VIEW_DESC = 2285;
    
    /**
     * From here on, blank lines mostly separate one pair from the next. The values still rise by
     * one in each run, so a pair can be found by its page id alone.
     */
    public static final int PAGE_OBJ_ADM_PERF_INFO       = 219;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_PERF_INFO__VIEW_DESC = 2286;
    
    public static final int PAGE_OBJ_ADM_DB_PERF_INFO    = 220;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_DB_PERF_INFO__VIEW_DESC = 2287;
    
    public static final int PAGE_OBJ_ADM_LOG_INFO        = 221;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_LOG_INFO__VIEW_DESC = 2288;
    
    public static final int PAGE_OBJ_ADM_RUN_EXEC        = 222;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_RUN_EXEC__VIEW_DESC = 2289;
    
    public static final int PAGE_OBJ_ADM_CFG_PROPERTIES  = 223;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_CFG_PROPERTIES__VIEW_DESC = 2290;
    
    public static final int PAGE_OBJ_PRODUCT_HELP_POPUP  = 224;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_PRODUCT_HELP_POPUP__VIEW_DESC = 2291;
    public static final int PAGE_OBJ_CONSOLES = 225;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CONSOLES__VIEW_DESC = 2292;
    
    public static final int PAGE_OBJ_UPDATE_SCHEDULE              = 226;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_UPDATE_SCHEDULE__VIEW_DESC = 2293;
    
    public static final int PAGE_OBJ_SCH_SCHEDULE_STATUS          = 227;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SCH_SCHEDULE_STATUS__VIEW_DESC = 2294;    
    /**
     * In this pair and the next, the blank line falls between the page id and its view description
     * id, not after the pair. 228 still pairs with 2295, and 229 with 2296.
     */
    public static final int PAGE_OBJ_SCHEDULE_MAIN_PAGE = 228;
    
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SCHEDULE_MAIN_PAGE__VIEW_DESC = 2295;    
    /**
     * Here 229 + 2067 = 2296, the value two lines below. Reordering these lines without checking
     * both numbers could pair a page with the wrong view description.
     */
    public static final int PAGE_OBJ_SCH_SCHEDULE_MAIN = 229;    
    
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SCH_SCHEDULE_MAIN__VIEW_DESC = 2296;    
    public static final int PAGE_OBJ_ENTRY_PROCESSOR_RUNS  = 230;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ENTRY_PROCESSOR_RUNS__VIEW_DESC = 2297;
    
    public static final int PAGE_OBJ_JOB_CONSOLE = 231;    
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_JOB_CONSOLE__VIEW_DESC = 2298;
    
    public static final int PAGE_OBJ_JOB_DETAILS = 232;    
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_JOB_DETAILS__VIEW_DESC = 2299;
    
    public static final int PAGE_OBJ_SCHEDULE_RUN_INFO  = 233;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SCHEDULE_RUN_INFO__VIEW_DESC = 2300;
    
    public static final int PAGE_OBJ_SCHEDULE_RUN_PERF_INFO = 234;    
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SCHEDULE_RUN_PERF_INFO__VIEW_DESC = 2301;
    
    public static final int PAGE_OBJ_SCHEDULE_RUN_DEBUG_INFO = 235;    
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SCHEDULE_RUN_DEBUG_INFO__VIEW_DESC = 2302;
    
    public static final int PAGE_OBJ_SCHEDULE_RUN_PROGRESS_INFO  = 236;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SCHEDULE_RUN_PROGRESS_INFO__VIEW_DESC = 2303;
    
    public static final int PAGE_OBJ_SCHEDULE_STOP    = 237;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SCHEDULE_STOP__VIEW_DESC = 2304;    
    
    public static final int PAGE_OBJ_SCHEDULE_RUN_PROGRESS_COMPARE  = 238;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SCHEDULE_RUN_PROGRESS_COMPARE__VIEW_DESC = 2305;
    
    
    /**
     * The doubled blank line above leaves no unused id. 239 follows 238, and 2306 follows 2305.
     */
    public static final int PAGE_OBJ_ADM_USR_PROFILE    = 239;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_USR_PROFILE__VIEW_DESC = 2306;        
    
    public static final int PAGE_OBJ_USER_BRIEF_VIEW    = 240;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_USER_BRIEF_VIEW__VIEW_DESC = 2307;   
    
    public static final int PAGE_OBJ_USER_SETTINGS        = 241;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_USER_SETTINGS__VIEW_DESC     = 2308;    
    
    public static final int PAGE_OBJ_ADMIN_TOP  = 242;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADMIN_TOP__VIEW_DESC = 2309;
    
    public static final int PAGE_OBJ_SUPPLIERS = 243;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SUPPLIERS__VIEW_DESC = 2310;
    
    public static final int PAGE_OBJ_SUPPLIER_DETAIL              = 244;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SUPPLIER_DETAIL__VIEW_DESC = 2311;
    
    public static final int PAGE_OBJ_CHANGE_SUP_CMP_CODE  = 245; 
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CHANGE_SUP_CMP_CODE__VIEW_DESC = 2312;
    
    public static final int PAGE_OBJ_UST_MKT_ATTRIB = 246;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_UST_MKT_ATTRIB__VIEW_DESC = 2313;            
    
    public static final int PAGE_OBJ_USAGE  = 247;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_USAGE__VIEW_DESC = 2314;
    
    public static final int PAGE_OBJ_USG_DTLS  = 248;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_USG_DTLS__VIEW_DESC = 2315;
    
    
    /**
     * The doubled blank lines around this pair also skip no value. 249 pairs with 2316, and 250
     * with 2317.
     */
    public static final int PAGE_OBJ_TAIL_LOG  = 249;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_TAIL_LOG__VIEW_DESC = 2316;
    
    
    public static final int PAGE_OBJ_PROC_TAIL  = 250;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_PROC_TAIL__VIEW_DESC = 2317;
    
    public static final int PAGE_OBJ_ANALYZE_DB = 251;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ANALYZE_DB__VIEW_DESC = 2318;
    
    public static final int PAGE_OBJ_SUBSCRIBE_ALERTS  = 252;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SUBSCRIBE_ALERTS__VIEW_DESC = 2319;

    public static final int PAGE_OBJ_SHOW_ALERT_SUBS  = 253;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SHOW_ALERT_SUBS__VIEW_DESC = 2320;
    
    public static final int PAGE_OBJ_ALERTS            = 254;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ALERTS__VIEW_DESC = 2321;
    
    public static final int PAGE_OBJ_ALERTS_DISPLAY    = 255;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ALERTS_DISPLAY__VIEW_DESC = 2322;
    
    public static final int PAGE_OBJ_ALERT_ACTIONABLES = 256;  
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ALERT_ACTIONABLES__VIEW_DESC = 2323;

    public static final int PAGE_OBJ_ACTIONABLE_ENTRY_PREVIEW = 257;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ACTIONABLE_ENTRY_PREVIEW__VIEW_DESC = 2324;
    
    public static final int PAGE_OBJ_AUD_SEARCH        = 258;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_AUD_SEARCH__VIEW_DESC = 2325;
    
    public static final int PAGE_OBJ_ALERT_SUB_DETAIL  = 259;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ALERT_SUB_DETAIL__VIEW_DESC = 2326;

    public static final int PAGE_OBJ_ALERT_DETAIL      = 260;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ALERT_DETAIL__VIEW_DESC = 2327;
    
    public static final int PAGE_OBJ_SELECT_USER_IDS   = 261;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SELECT_USER_IDS__VIEW_DESC = 2328;
    /**
     * This is the highest pair, 262 and 2329. The next page added should use 263 and 2330, unless
     * those values are already taken elsewhere in the program. No duplicate value appears in this
     * interface, and a new one should not repeat any existing number in either run.
     */
    public static final int PAGE_OBJ_ENTER_LOGIN       = 262;
    public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ENTER_LOGIN__VIEW_DESC = 2329;
    
    
}
