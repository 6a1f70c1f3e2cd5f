package com.ibm.ccd.common.migration;
import com.ibm.ccd.common.resource.InfoResource;

/**
 * Shared constants for info resources, each built from one integer id. Ids run from 3296 to 3533,
 * one apart in declaration order, with no gaps and no repeats. Implementing classes can use the
 * names unqualified.
 */
public interface ResourceConstants1GA {

	/**
	 * Every field here is implicitly public, static and final, so each InfoResource is created
	 * once when this interface is initialized. The id passed in is the only thing that sets one
	 * constant apart from another.
	 */
	public static final InfoResource COMMON_INFO_EMAIL_SUPPORT = new InfoResource(3296);
	
	public static final InfoResource COMMON_INFO_ABOUT_TRIGO = new InfoResource(3297);
	
	public static final InfoResource COMMON_INFO_ABOUT_PAGE = new InfoResource(3298);
	
	// info resource for select module
	public static final InfoResource COMMON_INFO_SELECT_MODULE = new InfoResource(3299);
	
	public static final InfoResource COMMON_INFO_ALERTS = new InfoResource(3300);
	
	public static final InfoResource COMMON_INFO_LOADING = new InfoResource(3301);
	
	/**
	 * The alert group constants take the consecutive ids 3302 to 3308, following the general
	 * alerts entry at 3300.
	 */
	public static final InfoResource COMMON_INFO_ALERTS_GROUP = new InfoResource(3302);
	public static final InfoResource COMMON_INFO_ALERTS_IMPORT = new InfoResource(3303);
	public static final InfoResource COMMON_INFO_ALERTS_EXPORT = new InfoResource(3304);
	public static final InfoResource COMMON_INFO_ALERTS_CATALOG = new InfoResource(3305);
	public static final InfoResource COMMON_INFO_ALERTS_GATEWAY = new InfoResource(3306);
	public static final InfoResource COMMON_INFO_ALERTS_UTILITIES = new InfoResource(3307);
	public static final InfoResource COMMON_INFO_ALERTS_WORKFLOW = new InfoResource(3308);
	
	public static final InfoResource COMMON_INFO_BOOKMARKS = new InfoResource(3309);
	
	public static final InfoResource COMMON_INFO_LAST_VISITED = new InfoResource(3310);
	
	public static final InfoResource COMMON_INFO_SELECTIONS = new InfoResource(3311);
	
	public static final InfoResource COMMON_INFO_DOCUMENT_STORE = new InfoResource(3312);
	
	public static final InfoResource COMMON_INFO_SPEC_EXPLORER = new InfoResource(3313);
	
	public static final InfoResource COMMON_INFO_APPLICATIONS = new InfoResource(3314);
	
	public static final InfoResource COMMON_INFO_VERSION = new InfoResource(3315);
	
	public static final InfoResource COMMON_INFO_CATEGORY = new InfoResource(3316);
	
	/**
	 * The selection and listing entries 3317 to 3322 are grouped together, directly after the
	 * category entry at 3316.
	 */
	public static final InfoResource COMMON_INFO_ITEM_SELECTION = new InfoResource(3317);
	public static final InfoResource COMMON_INFO_ORGANIZATION_SELECTION = new InfoResource(3318);
	public static final InfoResource COMMON_INFO_POPULATED_CATEGORIES = new InfoResource(3319);
	public static final InfoResource COMMON_INFO_ITEMS = new InfoResource(3320);
	public static final InfoResource COMMON_INFO_DOCUMENTS = new InfoResource(3321);
	public static final InfoResource COMMON_INFO_ORGANIZATION = new InfoResource(3322);
	
	public static final InfoResource COMMON_INFO_REFRESH = new InfoResource(3323);
	
	public static final InfoResource COMMON_INFO_ADD = new InfoResource(3324);
	
	public static final InfoResource COMMON_INFO_GENERAL_SEARCH_STRING = new InfoResource(3325);
	public static final InfoResource COMMON_INFO_SHOW_CALENDAR = new InfoResource(3326);

	/**
	 * The search variants take the consecutive ids 3327 to 3333, from primary key search through
	 * organization search.
	 */
	public static final InfoResource COMMON_INFO_PK_SEARCH = new InfoResource(3327);
	public static final InfoResource COMMON_INFO_DISPLAY_SEARCH = new InfoResource(3328);
	public static final InfoResource COMMON_INFO_PK_DISPLAY_SEARCH = new InfoResource(3329);
	public static final InfoResource COMMON_INFO_ITEM_SEARCH = new InfoResource(3330);
	public static final InfoResource COMMON_INFO_CATEGORY_SEARCH = new InfoResource(3331);
	public static final InfoResource COMMON_INFO_USER_SEARCH = new InfoResource(3332);
	public static final InfoResource COMMON_INFO_ORGANIZATION_SEARCH = new InfoResource(3333);

	public static final InfoResource COMMON_INFO_USERS = new InfoResource(3334);
	public static final InfoResource COMMON_INFO_ORGANIZATIONS = new InfoResource(3335);
	public static final InfoResource COMMON_INFO_ADD_LINK = new InfoResource(3336);
	public static final InfoResource COMMON_INFO_REMOVE_LINK = new InfoResource(3337);
	public static final InfoResource COMMON_INFO_ADD_ITEM = new InfoResource(3338);
	public static final InfoResource COMMON_INFO_ADD_CATEGORY = new InfoResource(3339);
	
	public static final InfoResource COMMON_INFO_GENERAL_VALUE = new InfoResource(3340);
	
	// general options
	public static final InfoResource COMMON_INFO_GENERAL_SETTINGS = new InfoResource(3341);
	/**
	 * These general options run from 3342 to 3357. The font sizes at 3347 to 3351 are in ascending
	 * order, from tiny to very large.
	 */
	public static final InfoResource COMMON_INFO_LOCALE_UI = new InfoResource(3342);
	public static final InfoResource COMMON_INFO_LOCALE_ITEM = new InfoResource(3343);
	public static final InfoResource COMMON_INFO_LOCALE_RESTRICT = new InfoResource(3344);
	public static final InfoResource COMMON_INFO_TIMEZONE = new InfoResource(3345);
	public static final InfoResource COMMON_INFO_BASEFONT = new InfoResource(3346);
	public static final InfoResource COMMON_INFO_TINY = new InfoResource(3347);
	public static final InfoResource COMMON_INFO_SMALL = new InfoResource(3348);
	public static final InfoResource COMMON_INFO_MEDIUM = new InfoResource(3349);
	public static final InfoResource COMMON_INFO_LARGE = new InfoResource(3350);
	public static final InfoResource COMMON_INFO_VERY_LARGE = new InfoResource(3351);
	public static final InfoResource COMMON_INFO_TOOLBAR_POSITION = new InfoResource(3352);
	public static final InfoResource COMMON_INFO_TOP = new InfoResource(3353);
	public static final InfoResource COMMON_INFO_BOTTOM = new InfoResource(3354);
	public static final InfoResource COMMON_INFO_EMAIL_ALERT = new InfoResource(3355);
	public static final InfoResource COMMON_INFO_DEFAULTFORMAT = new InfoResource(3356);
	public static final InfoResource COMMON_INFO_USERSPECIFIC = new InfoResource(3357);

	// user specific options
	public static final InfoResource COMMON_INFO_USERSELECT = new InfoResource(3358);
	/**
	 * These user-specific options run from 3358 to 3368. The six date format options take 3361 to
	 * 3366, so option n has id 3360 + n. For example, option 4 is 3364.
	 */
	public static final InfoResource COMMON_INFO_USERSPECIFICDATEOUTPUTERROR = new InfoResource(3359);
	public static final InfoResource COMMON_INFO_USERSPECIFICDATEINPUTERROR = new InfoResource(3360);
	public static final InfoResource COMMON_INFO_DATE_FORMAT_OPTION1 = new InfoResource(3361);
	public static final InfoResource COMMON_INFO_DATE_FORMAT_OPTION2 = new InfoResource(3362);
	public static final InfoResource COMMON_INFO_DATE_FORMAT_OPTION3 = new InfoResource(3363);
	public static final InfoResource COMMON_INFO_DATE_FORMAT_OPTION4 = new InfoResource(3364);
	public static final InfoResource COMMON_INFO_DATE_FORMAT_OPTION5 = new InfoResource(3365);
	public static final InfoResource COMMON_INFO_DATE_FORMAT_OPTION6 = new InfoResource(3366);
	public static final InfoResource COMMON_INFO_DEFAULT_TIME_OUTPUT_FORMAT = new InfoResource(3367);
	public static final InfoResource COMMON_INFO_DEFAULT_TIME_INPUT_FORMAT = new InfoResource(3368);
	
	/**
	 * The table display settings run from 3369 to 3381. They cover row counts for the consoles and
	 * lists, plus the text area column count and threshold.
	 */
	public static final InfoResource COMMON_INFO_TABLE_DISPLAY_SETTINGS = new InfoResource(3369);
	public static final InfoResource COMMON_INFO_ROWS_SPECS_CONSOLE = new InfoResource(3370);
	public static final InfoResource COMMON_INFO_ROWS_SCRIPTS_CONSOLE = new InfoResource(3371);
	public static final InfoResource COMMON_INFO_ROWS_ITEM_SET = new InfoResource(3372);
	public static final InfoResource COMMON_INFO_ROWS_MULTI_EDIT = new InfoResource(3373);
	public static final InfoResource COMMON_INFO_ROWS_ALERTS_DISPLAY = new InfoResource(3374);
	public static final InfoResource COMMON_INFO_ROWS_JOBS_CONSOLE = new InfoResource(3375);
	public static final InfoResource COMMON_INFO_ROWS_LOOKUP_TABLE = new InfoResource(3376);
	public static final InfoResource COMMON_INFO_ROWS_TEXTAREA = new InfoResource(3377);
	public static final InfoResource COMMON_INFO_COLUMNS_TEXTAREA = new InfoResource(3378);
	public static final InfoResource COMMON_INFO_ROWS_WORKFLOW_CONSOLE = new InfoResource(3379);
	public static final InfoResource COMMON_INFO_ROWS_COLLABORATION_AREA = new InfoResource(3380);
	public static final InfoResource COMMON_INFO_TEXTAREA_THRESHOLD = new InfoResource(3381);
	
	/**
	 * The specific settings run from 3382 to 3396. The dropdown, popup, edit screen, standalone
	 * and advanced entries (3387 to 3391) sit together between the spec attribute display entry
	 * and the multi-edit maximum.
	 */
	public static final InfoResource COMMON_INFO_SPECIFIC_SETTINGS = new InfoResource(3382);
	public static final InfoResource COMMON_INFO_DISPLAY_NODE_TYPE = new InfoResource(3383);
	public static final InfoResource COMMON_INFO_FANCY_NODE_DISPLAY = new InfoResource(3384);
	public static final InfoResource COMMON_INFO_SORT_VISIBLE_MULTIEDIT = new InfoResource(3385);
	public static final InfoResource COMMON_INFO_SPEC_ATTRIB_DISPLAY = new InfoResource(3386);
	public static final InfoResource COMMON_INFO_DROPDOWN = new InfoResource(3387);
	public static final InfoResource COMMON_INFO_POPUP = new InfoResource(3388);
	public static final InfoResource COMMON_INFO_EDIT_SCREEN = new InfoResource(3389);
	public static final InfoResource COMMON_INFO_STANDALONE = new InfoResource(3390);
	public static final InfoResource COMMON_INFO_ADVANCED = new InfoResource(3391);
	public static final InfoResource COMMON_INFO_MAX_VALUE_MULTIEDIT = new InfoResource(3392);
	public static final InfoResource COMMON_INFO_MAX_ENTRIES_SEARCH_RESULT_REPORT = new InfoResource(3393);
	public static final InfoResource COMMON_INFO_NO_LIMIT_ON_SEARCH_RESULT_REPORT = new InfoResource(3394);
	public static final InfoResource COMMON_INFO_SORT_ITEM_LIST_BY = new InfoResource(3395);
	public static final InfoResource COMMON_INFO_USE_ITEM_LIST_SCREEN = new InfoResource(3396);
	
	public static final InfoResource COMMON_INFO_BACKGROUND = new InfoResource(3397);
	public static final InfoResource COMMON_INFO_INITIAL_MULTIVALUE_DISPLAY = new InfoResource(3398);
	public static final InfoResource COMMON_INFO_HELP_TEXT = new InfoResource(3399);
	public static final InfoResource COMMON_INFO_LOCKED_ICON = new InfoResource(3400);
	public static final InfoResource COMMON_INFO_UOM_BROWSER = new InfoResource(3401);
	public static final InfoResource COMMON_INFO_HIDE_LEFT_NAV_PANE = new InfoResource(3402);
	public static final InfoResource COMMON_INFO_TRIGO_APPLICATION_START_PAGE = new InfoResource(3403);

	/**
	 * These two entries take 3404 and 3405. The other home page entries come later, at 3419 to
	 * 3424.
	 */
	public static final InfoResource COMMON_INFO_NEW_SINGLE_EDIT_SCREEN = new InfoResource(3404);
	public static final InfoResource COMMON_INFO_HP_NEW_SINGLE = new InfoResource(3405);
	
	/**
	 * The search attribute choices run from 3406 to 3413. The display and key combinations sit
	 * next to the single primary key, path and display entries.
	 */
	public static final InfoResource COMMON_INFO_DEFAULT_ITEM_SEARCH_ATTRIBUTE = new InfoResource(3406);
	public static final InfoResource COMMON_INFO_DEFAULT_CATEGORY_SEARCH_ATTRIBUTE = new InfoResource(3407);
	public static final InfoResource COMMON_INFO_PRIMARY_KEY =  new InfoResource(3408);
	public static final InfoResource COMMON_INFO_PATH_ATTRIBUTE =  new InfoResource(3409);
	public static final InfoResource COMMON_INFO_DISPLAY_ATTRIBUTE =  new InfoResource(3410);
	public static final InfoResource COMMON_INFO_DISPLAY_OR_PK =  new InfoResource(3411);
	public static final InfoResource COMMON_INFO_DISPLAY_OR_PATH_OR_PK =  new InfoResource(3412);
	public static final InfoResource COMMON_INFO_NO_SORTING =  new InfoResource(3413);
	public static final InfoResource COMMON_INFO_GENERAL_YES = new InfoResource(3414);
	public static final InfoResource COMMON_INFO_GENERAL_NO = new InfoResource(3415);
	public static final InfoResource COMMON_INFO_SELECT_COLUMN = new InfoResource(3416);
	public static final InfoResource COMMON_INFO_NO_DATA_FOUND = new InfoResource(3417);
	public static final InfoResource COMMON_INFO_RESULT_OF = new InfoResource(3418);
	public static final InfoResource COMMON_INFO_HP_CLASSIC = new InfoResource(3419);
	public static final InfoResource COMMON_INFO_HP_NEW = new InfoResource(3420);
	public static final InfoResource COMMON_INFO_HP_CLASSIC_SINGLE = new InfoResource(3421);
	public static final InfoResource COMMON_INFO_HP_ADVANCED_SINGLE = new InfoResource(3422);
	public static final InfoResource COMMON_INFO_HP_CLASSIC_HOME = new InfoResource(3423);
	public static final InfoResource COMMON_INFO_HP_NEW_HOME = new InfoResource(3424);
	
	public static final InfoResource COMMON_INFO_OK = new InfoResource(3425);
	/**
	 * The short month names take 3426 to 3436, eleven ids in this order. The full month names
	 * follow at 3437 to 3448, twelve ids from January to December. Month indexes therefore do not
	 * map onto the two ranges by the same offset.
	 */
	public static final InfoResource COMMON_INFO_JAN = new InfoResource(3426);
	public static final InfoResource COMMON_INFO_FEB = new InfoResource(3427);
	public static final InfoResource COMMON_INFO_MAR = new InfoResource(3428);
	public static final InfoResource COMMON_INFO_APR = new InfoResource(3429);
	public static final InfoResource COMMON_INFO_JUN = new InfoResource(3430);	
	public static final InfoResource COMMON_INFO_JUL = new InfoResource(3431);
	public static final InfoResource COMMON_INFO_AUG = new InfoResource(3432);
	public static final InfoResource COMMON_INFO_SEP = new InfoResource(3433);
	public static final InfoResource COMMON_INFO_OCT = new InfoResource(3434);
	public static final InfoResource COMMON_INFO_NOV = new InfoResource(3435);
	public static final InfoResource COMMON_INFO_DEC = new InfoResource(3436);
	/**
	 * The full month name for month m (1 to 12) has id 3436 + m. For example, March is 3439 and
	 * December is 3448.
	 */
	public static final InfoResource COMMON_INFO_GENERAL_JANUARY = new InfoResource(3437);
	public static final InfoResource COMMON_INFO_GENERAL_FEBRUARY = new InfoResource(3438);
	public static final InfoResource COMMON_INFO_GENERAL_MARCH = new InfoResource(3439);
	public static final InfoResource COMMON_INFO_GENERAL_APRIL = new InfoResource(3440);
	public static final InfoResource COMMON_INFO_GENERAL_MAY = new InfoResource(3441);
	public static final InfoResource COMMON_INFO_GENERAL_JUNE = new InfoResource(3442);
	public static final InfoResource COMMON_INFO_GENERAL_JULY = new InfoResource(3443);
	public static final InfoResource COMMON_INFO_GENERAL_AUGUST = new InfoResource(3444);
	public static final InfoResource COMMON_INFO_GENERAL_SEPTEMBER = new InfoResource(3445);
	public static final InfoResource COMMON_INFO_GENERAL_OCTOBER = new InfoResource(3446);
	public static final InfoResource COMMON_INFO_GENERAL_NOVEMBER = new InfoResource(3447);
	public static final InfoResource COMMON_INFO_GENERAL_DECEMBER = new InfoResource(3448);
	
	
	/**
	 * The relative date entries run from 3449 to 3461. They are ordered from one year ahead down
	 * to one year ago, ending with the invalid date entry.
	 */
	public static final InfoResource COMMON_INFO_ENTER_DATE = new InfoResource(3449);
	public static final InfoResource COMMON_INFO_IN_ONE_YEAR = new InfoResource(3450);
	public static final InfoResource COMMON_INFO_IN_SIX_MONTH = new InfoResource(3451);
	public static final InfoResource COMMON_INFO_IN_ONE_MONTH = new InfoResource(3452);
	public static final InfoResource COMMON_INFO_IN_ONE_WEEK = new InfoResource(3453);
	public static final InfoResource COMMON_INFO_TOMORROW = new InfoResource(3454);
	public static final InfoResource COMMON_INFO_TODAY = new InfoResource(3455);
	public static final InfoResource COMMON_INFO_YESTERDAY = new InfoResource(3456);
	public static final InfoResource COMMON_INFO_ONE_WEEK_AGO = new InfoResource(3457);
	public static final InfoResource COMMON_INFO_ONE_MONTH_AGO = new InfoResource(3458);
	public static final InfoResource COMMON_INFO_SIX_MONTHS_AGO = new InfoResource(3459);
	public static final InfoResource COMMON_INFO_ONE_YEAR_AGO = new InfoResource(3460);
	public static final InfoResource COMMON_INFO_INVALID_DATE = new InfoResource(3461);
	
	public static final InfoResource COMMON_INFO_GENERAL_NONE = new InfoResource(3462);
	
	/**
	 * False takes 3463 and true takes 3464. Code that turns a boolean into one of these must not
	 * depend on any other ordering.
	 */
	public static final InfoResource COMMON_INFO_FALSE = new InfoResource(3463);
	public static final InfoResource COMMON_INFO_TRUE = new InfoResource(3464);
	public static final InfoResource COMMON_INFO_NO_OPTIONS_AVAILABLE = new InfoResource(3465); 
	
	public static final InfoResource COMMON_INFO_SELECT_DISTRIBUTION = new InfoResource(3466); 

	
	/**
	 * The catalog and view editor entries run from 3467 to 3501. They are in declaration order,
	 * not grouped by kind.
	 */
	public static final InfoResource COMMON_INFO_SELECTED_NAME = new InfoResource(3467);
	public static final InfoResource COMMON_INFO_ENTIRE_CATALOG = new InfoResource(3468);
	public static final InfoResource COMMON_INFO_SELECT_SPEC_NAME = new InfoResource(3469);
	public static final InfoResource COMMON_INFO_DIFFERENCES = new InfoResource(3470);
	public static final InfoResource COMMON_INFO_ROLLBACK = new InfoResource(3471);
	public static final InfoResource COMMON_INFO_PROPERTIES = new InfoResource(3472);
	public static final InfoResource COMMON_INFO_CATALOG_CONSOLE = new InfoResource(3473);
	public static final InfoResource COMMON_INFO_GENERAL_SELECT = new InfoResource(3474);
	
	public static final InfoResource COMMON_INFO_SPEC = new InfoResource(3475);	
	public static final InfoResource COMMON_INFO_SECONDARY_HIERARCHIES = new InfoResource(3476);	
	public static final InfoResource COMMON_INFO_ACG = new InfoResource(3477);
	public static final InfoResource COMMON_INFO_VIEWS = new InfoResource(3478);
	public static final InfoResource COMMON_INFO_GENERAL_NONE_SELECTED = new InfoResource(3479);
	public static final InfoResource COMMON_INFO_NO_ACCESS_CONTROL_AVAILABLE = new InfoResource(3480);
	public static final InfoResource COMMON_INFO_INHERITANCE_OPT_BEAN = new InfoResource(3481);
	public static final InfoResource COMMON_INFO_CATSPEC = new InfoResource(3482);
	public static final InfoResource COMMON_INFO_CATDISPLAY = new InfoResource(3483);
	public static final InfoResource COMMON_INFO_SEARCH_TYPE = new InfoResource(3484);
	public static final InfoResource COMMON_INFO_GENERAL_SEARCH = new InfoResource(3485);
	public static final InfoResource COMMON_INFO_SURE_DELETE_CURRENT_VIEW = new InfoResource(3486);
	public static final InfoResource COMMON_INFO_EDIT_CATALOG_VIEW = new InfoResource(3487);
	public static final InfoResource COMMON_INFO_EDIT_WORKFLOW_STEP_VIEW = new InfoResource(3488);
	public static final InfoResource COMMON_INFO_NO_PRIVILEGES_TO_PERFORM_OPERATION = new InfoResource(3489);
	public static final InfoResource COMMON_INFO_GENERAL_SAVE_VIEW = new InfoResource(3490);
	public static final InfoResource COMMON_INFO_GENERAL_DELETE_VIEW = new InfoResource(3491);
	public static final InfoResource COMMON_INFO_FROM = new InfoResource(3492);
	public static final InfoResource COMMON_INFO_TO = new InfoResource(3493);
	public static final InfoResource COMMON_INFO_GIVE_ATTRIBUTE = new InfoResource(3494);
	public static final InfoResource COMMON_INFO_SURE_DELETE_ATTR_WITH_NAME = new InfoResource(3495);
	public static final InfoResource COMMON_INFO_DISASSOCIATE_HIERARCHY = new InfoResource(3496);
	public static final InfoResource COMMON_INFO_VERSION_TAG_NAME = new InfoResource(3497);
	public static final InfoResource COMMON_INFO_VERSION_TO_RENAME = new InfoResource(3498);
	public static final InfoResource COMMON_INFO_VERSION_FOR_STATS = new InfoResource(3499);
	public static final InfoResource COMMON_INFO_ATTR_CANNOT_LINKED_TO_CATALOG_SELECT_DIFF = new InfoResource(3500);
	public static final InfoResource COMMON_INFO_SELECT_CATALOG_AND_ITS_UNIQUE_ATTRIBUTE = new InfoResource(3501);
	
	/**
	 * The success and error result entries run from 3502 to 3510. The error entry comes last in
	 * this run, with the inheritance key after it at 3511.
	 */
	public static final InfoResource COMMON_INFO_SAVED_SUCCESSFULLY = new InfoResource(3502);
	public static final InfoResource COMMON_INFO_VERSION_RENAME_SUCCESS  = new InfoResource(3503);
	public static final InfoResource COMMON_INFO_SUCCESSFULLY_TAGGED  = new InfoResource(3504);
	public static final InfoResource COMMON_INFO_ATTRIBUTE_ADD_SUCCESS  = new InfoResource(3505);
	public static final InfoResource COMMON_INFO_ATTRIBUTE_DELETE_SUCCESS  = new InfoResource(3506);
	public static final InfoResource COMMON_INFO_DISPLAY_ATTRIBUTE_SUCCESS_UPDATE  = new InfoResource(3507);
	public static final InfoResource COMMON_INFO_LINK_SUCCESS_ADD  = new InfoResource(3508);
	public static final InfoResource COMMON_INFO_LINK_SUCCESS_DEL  = new InfoResource(3509);
	public static final InfoResource COMMON_INFO_ERROR_OCCURRED  = new InfoResource(3510);
	public static final InfoResource COMMON_INFO_INHERITANCE_KEY = new InfoResource(3511);
	
	/**
	 * The primary hierarchy takes 3512 and the secondary hierarchy takes 3513. The plural
	 * secondary hierarchies entry is separate, at 3476.
	 */
	public static final InfoResource COMMON_INFO_PRIMARY_HIERARCHY = new InfoResource(3512);
	public static final InfoResource COMMON_INFO_SECONDARY_HIERARCHY = new InfoResource(3513);
	
	public static final InfoResource COMMON_INFO_GENERAL_NONE_AVAILABLE = new InfoResource(3514);
	public static final InfoResource COMMON_INFO_GENERAL_UNKNOWN = new InfoResource(3515);
	public static final InfoResource COMMON_INFO_NO_ATTRIBUTES = new InfoResource(3516);
	public static final InfoResource COMMON_INFO_HIERARCHY_ACCESS_PRIVILEGES = new InfoResource(3517);
	public static final InfoResource COMMON_INFO_ACCESS_PRIVILEGES_SUCCESSFULLY_CREATED  = new InfoResource(3518);
	
	/**
	 * The access privilege entries run from 3517 to 3521, split by the blank line. The hour and
	 * minute entries follow at 3524 and 3525.
	 */
	public static final InfoResource COMMON_INFO_ERROR_CREATING_ACCESS_PRIVILEGES = new InfoResource(3519);
	public static final InfoResource COMMON_INFO_ACCESS_PRIVILEGES_EDITOR = new InfoResource(3520);
	public static final InfoResource COMMON_INFO_SAVE_HIERARCHY_ACCESS_PRIVILEGES = new InfoResource(3521);
	public static final InfoResource COMMON_INFO_TYPE = new InfoResource(3522);
	public static final InfoResource COMMON_INFO_SELECT_VERSION_FOR_STATS = new InfoResource(3523);
	public static final InfoResource COMMON_INFO_HR = new InfoResource(3524);
	public static final InfoResource COMMON_INFO_MIN = new InfoResource(3525);
	public static final InfoResource COMMON_INFO_MODIFYING = new InfoResource(3526);
	public static final InfoResource COMMON_INFO_ADDING = new InfoResource(3527);
	public static final InfoResource COMMON_INFO_MODIFY_ENTRY = new InfoResource(3528);
	public static final InfoResource COMMON_INFO_MODIFY_ITEM = new InfoResource(3529);
	
	public static final InfoResource COMMON_INFO_NO_LINKED_ITEMS_FOUND = new InfoResource(3530);
	public static final InfoResource COMMON_INFO_ITEM_LIST = new InfoResource(3531);
	
	public static final InfoResource COMMON_INFO_HIERARCHY_UNASSIGNED_ITEMS = new InfoResource(3532);
	
	/**
	 * This is the highest id in the interface, 3533. A new constant appended here without
	 * renumbering the rest would take 3534 to keep the sequence unbroken.
	 */
	public static final InfoResource COMMON_INFO_SURE_WANNA_DEL_TAB  = new InfoResource(3533);
}
