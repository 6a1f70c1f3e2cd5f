package com.ibm.ccd.common.migration;

/**
 * Integer constants shared by name. Interface fields are implicitly public, static and final, so
 * any class that implements or references this interface sees them directly. Each value is a
 * compile-time constant and is inlined into the callers' bytecode. Changing a number here has no
 * effect on already-built callers until they are recompiled as well.
 */
public interface ResourceConstants1GA 
{
        	/**
        	 * The PAGE_OBJ_ constants form one unbroken run from 263 through 365, one higher for
        	 * each entry in the order written. A value inserted in the middle would either collide
        	 * with an existing number or break that run, so a new page constant belongs after 365.
        	 */
        	public static final int PAGE_OBJ_SIGN_OUT = 263;
        	/**
        	 * Each PAGE_OBJ_ constant is followed by its OBJECT_TYPES_INFO_PAGE_OBJ_..._VIEW_DESC
        	 * partner, and the partner is always the page value plus 2067. For example, 263 + 2067
        	 * = 2330 here, and 365 + 2067 = 2432 for the last pair. Keeping that fixed offset lets
        	 * either number be found from the other. A page constant added without its partner, or
        	 * with a different offset, breaks the pattern.
        	 */
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SIGN_OUT__VIEW_DESC = 2330;
        	/**
        	 * The pattern holds from the second pair on: 264 + 2067 = 2331, and each later pair
        	 * moves both numbers up by exactly one.
        	 */
        	public static final int PAGE_OBJ_ENTER_SPEC_TO_DB = 264;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ENTER_SPEC_TO_DB__VIEW_DESC = 2331;
        	public static final int PAGE_OBJ_IMPEXP_SPEC = 265;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_IMPEXP_SPEC__VIEW_DESC = 2332;
        	public static final int PAGE_OBJ_IMPORT_SPEC = 266;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_IMPORT_SPEC__VIEW_DESC = 2333;
        	public static final int PAGE_OBJ_VIEW_SPEC = 267;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_VIEW_SPEC__VIEW_DESC = 2334;
        	public static final int PAGE_OBJ_WFL_TOP = 268;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_WFL_TOP__VIEW_DESC = 2335;
        	public static final int PAGE_OBJ_WORKFLOW_CONSOLE = 269;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_WORKFLOW_CONSOLE__VIEW_DESC = 2336;
        	public static final int PAGE_OBJ_WORKFLOW_SETUP = 270;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_WORKFLOW_SETUP__VIEW_DESC = 2337;
        	public static final int PAGE_OBJ_WORKFLOW_VIEW_GUI = 271;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_WORKFLOW_VIEW_GUI__VIEW_DESC = 2338;
        	public static final int PAGE_OBJ_WORKFLOW_EDIT_GUI = 272;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_WORKFLOW_EDIT_GUI__VIEW_DESC = 2339;
        	public static final int PAGE_OBJ_WORKFLOW_STEP_SETUP = 273;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_WORKFLOW_STEP_SETUP__VIEW_DESC = 2340;
        	public static final int PAGE_OBJ_SELECT_PERFORMERS = 274;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SELECT_PERFORMERS__VIEW_DESC = 2341;
        	public static final int PAGE_OBJ_SELECT_ATTR_GROUPS_FOR_WFL_STEP = 275;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SELECT_ATTR_GROUPS_FOR_WFL_STEP__VIEW_DESC = 2342;
        	public static final int PAGE_OBJ_DISPLAY_WFL_NODES = 276;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_DISPLAY_WFL_NODES__VIEW_DESC = 2343;
        	public static final int PAGE_OBJ_ADD_NEXT_STEPS_FOR_WFL_EXIT_VALUES = 277;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADD_NEXT_STEPS_FOR_WFL_EXIT_VALUES__VIEW_DESC = 2344;
        	public static final int PAGE_OBJ_ITEM_WORKFLOW_STEP = 278;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ITEM_WORKFLOW_STEP__VIEW_DESC = 2345;
        	public static final int PAGE_OBJ_COLLABORATION_TOP = 279;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_COLLABORATION_TOP__VIEW_DESC = 2346;
        	public static final int PAGE_OBJ_COLLABORATION_CONSOLE = 280;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_COLLABORATION_CONSOLE__VIEW_DESC = 2347;
        	public static final int PAGE_OBJ_COLLABORATION_AREA_SETUP = 281;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_COLLABORATION_AREA_SETUP__VIEW_DESC = 2348;
        	public static final int PAGE_OBJ_QUEUE_TOP = 282;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_QUEUE_TOP__VIEW_DESC = 2349;
        	public static final int PAGE_OBJ_QUEUE_CONSOLE = 283;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_QUEUE_CONSOLE__VIEW_DESC = 2350;
        	public static final int PAGE_OBJ_QUEUE_DETAIL = 284;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_QUEUE_DETAIL__VIEW_DESC = 2351;
        	public static final int PAGE_OBJ_MESSAGE_CONSOLE = 285;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_MESSAGE_CONSOLE__VIEW_DESC = 2352;
        	public static final int PAGE_OBJ_QUEUE_MSG_LIST = 286;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_QUEUE_MSG_LIST__VIEW_DESC = 2353;
        	public static final int PAGE_OBJ_QUEUE_MSG_TYPE_DETAIL = 287;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_QUEUE_MSG_TYPE_DETAIL__VIEW_DESC = 2354;
        	public static final int PAGE_OBJ_INVOKE_QUEUE = 288;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_INVOKE_QUEUE__VIEW_DESC = 2355;
        	public static final int PAGE_OBJ_WBS_TOP = 289;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_WBS_TOP__VIEW_DESC = 2356;
        	public static final int PAGE_OBJ_WBS_CONSOLE = 290;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_WBS_CONSOLE__VIEW_DESC = 2357;
        	public static final int PAGE_OBJ_WBS_DETAIL = 291;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_WBS_DETAIL__VIEW_DESC = 2358;
        	public static final int PAGE_OBJ_TRANSACTION_CONSOLE = 292;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_TRANSACTION_CONSOLE__VIEW_DESC = 2359;
        	public static final int PAGE_OBJ_ATTR_GROUP_CREATE = 293;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ATTR_GROUP_CREATE__VIEW_DESC = 2360;
        	public static final int PAGE_OBJ_SCHEDULE_POPUP = 294;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SCHEDULE_POPUP__VIEW_DESC = 2361;
        	public static final int PAGE_OBJ_COMPLETE_STATUS = 295;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_COMPLETE_STATUS__VIEW_DESC = 2362;
        	public static final int PAGE_OBJ_REQUEST_DETAIL = 296;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_REQUEST_DETAIL__VIEW_DESC = 2363;
        	public static final int PAGE_OBJ_INVOKER = 297;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_INVOKER__VIEW_DESC = 2364;
        	public static final int PAGE_OBJ_SECURE_INVOKER = 298;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SECURE_INVOKER__VIEW_DESC = 2365;
        	public static final int PAGE_OBJ_REPORT_CONSOLE = 299;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_REPORT_CONSOLE__VIEW_DESC = 2366;
        	public static final int PAGE_OBJ_REPORT_DEF = 300;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_REPORT_DEF__VIEW_DESC = 2367;
        	public static final int PAGE_OBJ_REPORT_VIEW = 301;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_REPORT_VIEW__VIEW_DESC = 2368;
        	public static final int PAGE_OBJ_SELECT_DISTRIBUTION = 302;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SELECT_DISTRIBUTION__VIEW_DESC = 2369;
        	public static final int PAGE_OBJ_SUPPLIER_HISTORY = 303;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SUPPLIER_HISTORY__VIEW_DESC = 2370;
        	public static final int PAGE_OBJ_EVENT_DETAILS = 304;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_EVENT_DETAILS__VIEW_DESC = 2371;
        	public static final int PAGE_OBJ_CAL_COMPANY_PREFERENCE = 305;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CAL_COMPANY_PREFERENCE__VIEW_DESC = 2372;
        	public static final int PAGE_OBJ_LKP_MAIN = 306;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_LKP_MAIN__VIEW_DESC = 2373;
        	public static final int PAGE_OBJ_LKP_ADD = 307;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_LKP_ADD__VIEW_DESC = 2374;
        	public static final int PAGE_OBJ_LKP_IMPORT = 308;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_LKP_IMPORT__VIEW_DESC = 2375;
        	public static final int PAGE_OBJ_LKP_IMPORT_RES = 309;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_LKP_IMPORT_RES__VIEW_DESC = 2376;
        	public static final int PAGE_OBJ_LKP_DETAIL = 310;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_LKP_DETAIL__VIEW_DESC = 2377;
        	public static final int PAGE_OBJ_LKP_TABLE_POPUP = 311;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_LKP_TABLE_POPUP__VIEW_DESC = 2378;
        	public static final int PAGE_OBJ_ADM_BROWSE_DOCSTORE = 312;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_BROWSE_DOCSTORE__VIEW_DESC = 2379;
        	public static final int PAGE_OBJ_EDIT_DOC_ACCESS = 313;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_EDIT_DOC_ACCESS__VIEW_DESC = 2380;
        	public static final int PAGE_OBJ_ADM_VIEW_DOCUMENT = 314;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_VIEW_DOCUMENT__VIEW_DESC = 2381;
        	public static final int PAGE_OBJ_ADM_VIEW_DOCUMENT_CONTENT = 315;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_VIEW_DOCUMENT_CONTENT__VIEW_DESC = 2382;
        	public static final int PAGE_OBJ_ADM_INVALIDATE_SCRIPT = 316;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_INVALIDATE_SCRIPT__VIEW_DESC = 2383;
        	public static final int PAGE_OBJ_USAGE_REPORT = 317;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_USAGE_REPORT__VIEW_DESC = 2384;
        	public static final int PAGE_OBJ_STAGING_AREA_CREATE = 318;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_STAGING_AREA_CREATE__VIEW_DESC = 2385;
        	public static final int PAGE_OBJ_STAGING_AREA_CONSOLE = 319;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_STAGING_AREA_CONSOLE__VIEW_DESC = 2386;
        	public static final int PAGE_OBJ_HELP_HEADER = 320;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_HELP_HEADER__VIEW_DESC = 2387;
        	public static final int PAGE_OBJ_HELP_FOOTER = 321;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_HELP_FOOTER__VIEW_DESC = 2388;
        	public static final int PAGE_OBJ_ERROR_DISPLAY = 322;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ERROR_DISPLAY__VIEW_DESC = 2389;
        	public static final int PAGE_OBJ_RENDERER = 323;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_RENDERER__VIEW_DESC = 2390;
        	public static final int PAGE_OBJ_IFRAME_RENDERER = 324;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_IFRAME_RENDERER__VIEW_DESC = 2391;
        	public static final int PAGE_OBJ_BARE_RENDERER = 325;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_BARE_RENDERER__VIEW_DESC = 2392;
        	public static final int PAGE_OBJ_LOOKUP_RENDERER = 326;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_LOOKUP_RENDERER__VIEW_DESC = 2393;
        	public static final int PAGE_OBJ_SPELL_RENDERER = 327;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SPELL_RENDERER__VIEW_DESC = 2394;
        	public static final int PAGE_OBJ_TEST_WIDGETS = 328;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_TEST_WIDGETS__VIEW_DESC = 2395;
        	public static final int PAGE_OBJ_WIDGETS_UNIT_TESTS = 329;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_WIDGETS_UNIT_TESTS__VIEW_DESC = 2396;
        	public static final int PAGE_OBJ_IMPEXP_WIDGETS = 330;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_IMPEXP_WIDGETS__VIEW_DESC = 2397;
        	public static final int PAGE_OBJ_SEARCH_TEMPLATE = 331;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SEARCH_TEMPLATE__VIEW_DESC = 2398;
        	public static final int PAGE_OBJ_LOAD_MGR = 332;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_LOAD_MGR__VIEW_DESC = 2399;
        	public static final int PAGE_OBJ_DISTRIBUTE_MGR = 333;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_DISTRIBUTE_MGR__VIEW_DESC = 2400;
        	public static final int PAGE_OBJ_GATEWAY_MGR = 334;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_GATEWAY_MGR__VIEW_DESC = 2401;
        	public static final int PAGE_OBJ_REPORTS = 335;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_REPORTS__VIEW_DESC = 2402;
        	public static final int PAGE_OBJ_SCRIPTS_PAGES = 336;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SCRIPTS_PAGES__VIEW_DESC = 2403;
        	public static final int PAGE_OBJ_EDIT_ATTRIBUTE_GROUP = 337;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_EDIT_ATTRIBUTE_GROUP__VIEW_DESC = 2404;
        	public static final int PAGE_OBJ_ATTRIBUTE_SELECTION_SERVER = 338;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ATTRIBUTE_SELECTION_SERVER__VIEW_DESC = 2405;
        	public static final int PAGE_OBJ_ATTRIBUTE_GROUP_CONSOLE = 339;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ATTRIBUTE_GROUP_CONSOLE__VIEW_DESC = 2406;
        	public static final int PAGE_OBJ_CATALOG_PARENT = 340;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CATALOG_PARENT__VIEW_DESC = 2407;
        	public static final int PAGE_OBJ_SELECTIONS_PARENT = 341;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SELECTIONS_PARENT__VIEW_DESC = 2408;
        	public static final int PAGE_OBJ_CATEGORY_TREE_PARENT = 342;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CATEGORY_TREE_PARENT__VIEW_DESC = 2409;
        	public static final int PAGE_OBJ_CATEGORY_TREE_MAP_PARENT = 343;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CATEGORY_TREE_MAP_PARENT__VIEW_DESC = 2410;
        	public static final int PAGE_OBJ_LKP_PARENT = 344;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_LKP_PARENT__VIEW_DESC = 2411;
        	public static final int PAGE_OBJ_DATA_SRC_PARENT = 345;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_DATA_SRC_PARENT__VIEW_DESC = 2412;
        	public static final int PAGE_OBJ_DISTRIBUTION_PARENT = 346;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_DISTRIBUTION_PARENT__VIEW_DESC = 2413;
        	public static final int PAGE_OBJ_SPEC_MAP_PARENT = 347;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_SPEC_MAP_PARENT__VIEW_DESC = 2414;
        	public static final int PAGE_OBJ_ATTRIBUTE_GROUPS_PARENT = 348;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ATTRIBUTE_GROUPS_PARENT__VIEW_DESC = 2415;
        	public static final int PAGE_OBJ_ACG_PARENT = 349;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ACG_PARENT__VIEW_DESC = 2416;
        	public static final int PAGE_OBJ_ACCESS_PARENT = 350;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ACCESS_PARENT__VIEW_DESC = 2417;
        	public static final int PAGE_OBJ_ADM_ALG_PARENT = 351;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_ADM_ALG_PARENT__VIEW_DESC = 2418;
        	public static final int PAGE_OBJ_STAGING_AREA_PARENT = 352;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_STAGING_AREA_PARENT__VIEW_DESC = 2419;
        	public static final int PAGE_OBJ_HELP_INTRO = 353;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_HELP_INTRO__VIEW_DESC = 2420;
        	public static final int PAGE_OBJ_NEW_UI_ACTION_BAR = 354;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_NEW_UI_ACTION_BAR__VIEW_DESC = 2421;
        	public static final int PAGE_OBJ_NEW_UI_COMMENTS_TABPANE = 355;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_NEW_UI_COMMENTS_TABPANE__VIEW_DESC = 2422;
        	public static final int PAGE_OBJ_NEW_ITEM_DETAIL_UI = 356;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_NEW_ITEM_DETAIL_UI__VIEW_DESC = 2423;
        	public static final int PAGE_OBJ_NEW_HOMEPAGE_UI = 357;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_NEW_HOMEPAGE_UI__VIEW_DESC = 2424;
        	public static final int PAGE_OBJ_NEW_CATEGORY_DETAIL_UI = 358;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_NEW_CATEGORY_DETAIL_UI__VIEW_DESC = 2425;
        	public static final int PAGE_OBJ_NEW_CATEGORY_BOTTOM_FRAME = 359;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_NEW_CATEGORY_BOTTOM_FRAME__VIEW_DESC = 2426;
        	public static final int PAGE_OBJ_NEW_ITEM_BOTTOM_FRAME = 360;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_NEW_ITEM_BOTTOM_FRAME__VIEW_DESC = 2427;
        	public static final int PAGE_OBJ_RELATIONSHIP = 361;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_RELATIONSHIP__VIEW_DESC = 2428;
        	public static final int PAGE_OBJ_NEW_WORKLIST_UI = 362;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_NEW_WORKLIST_UI__VIEW_DESC = 2429;
        	public static final int PAGE_OBJ_CCD_PROFILER_MAIN = 363;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_CCD_PROFILER_MAIN__VIEW_DESC = 2430;
        	public static final int PAGE_OBJ_YOURKIT = 364;
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_YOURKIT__VIEW_DESC = 2431;
        	/**
        	 * Last page constant of the run; the next unused page value after it is 366.
        	 */
        	public static final int PAGE_OBJ_JPROFILER = 365;
        	/**
        	 * Last of the view-description partners; 365 + 2067 = 2432. Any value from 2433 up is
        	 * taken by the catalog block below, so a new page pair cannot keep the 2067 offset
        	 * without running into it.
        	 */
        	public static final int OBJECT_TYPES_INFO_PAGE_OBJ_JPROFILER__VIEW_DESC = 2432;
        	/**
        	 * From here the numbering switches to a second scheme that no longer pairs with a
        	 * PAGE_OBJ_ value. Each name constant is followed by a _DESC constant one higher,
        	 * starting at 2433 directly after 2432 above. The catalog entry itself is 2433 with
        	 * its description at 2434.
        	 */
        	public static final int OBJECT_TYPES_INFO_CATALOG = 2433;
        	public static final int OBJECT_TYPES_INFO_CATALOG_DESC = 2434;
        	/**
        	 * Each catalog action uses a double underscore after CATALOG, matching the __VIEW_DESC
        	 * spelling above. Name and description again take consecutive numbers: LIST is 2435
        	 * and its description 2436, EDIT_CATALOG_VIEWS is 2437 and 2438, and so on, two
        	 * numbers per action.
        	 */
        	public static final int OBJECT_TYPES_INFO_CATALOG__LIST = 2435;
        	public static final int OBJECT_TYPES_INFO_CATALOG__LIST_DESC = 2436;
        	public static final int OBJECT_TYPES_INFO_CATALOG__EDIT_CATALOG_VIEWS = 2437;
        	public static final int OBJECT_TYPES_INFO_CATALOG__EDIT_CATALOG_VIEWS_DESC = 2438;
        	public static final int OBJECT_TYPES_INFO_CATALOG__VIEW_ITEMS = 2439;
        	public static final int OBJECT_TYPES_INFO_CATALOG__VIEW_ITEMS_DESC = 2440;
        	public static final int OBJECT_TYPES_INFO_CATALOG__ADD_ITEMS = 2441;
        	public static final int OBJECT_TYPES_INFO_CATALOG__ADD_ITEMS_DESC = 2442;
        	public static final int OBJECT_TYPES_INFO_CATALOG__CLONE_ITEMS = 2443;
        	public static final int OBJECT_TYPES_INFO_CATALOG__CLONE_ITEMS_DESC = 2444;
        	/**
        	 * Last pair in the file, 2445 and 2446. The next unused number is 2447, and a new
        	 * name/description pair would take 2447 and 2448 to keep the two-per-entry order.
        	 */
        	public static final int OBJECT_TYPES_INFO_CATALOG__MODIFY_ITEMS = 2445;
        	public static final int OBJECT_TYPES_INFO_CATALOG__MODIFY_ITEMS_DESC = 2446;
}
