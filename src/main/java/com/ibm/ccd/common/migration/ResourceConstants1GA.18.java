package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.resource.InfoResource;

// Constants that hold informational message resources, each built from a numeric identifier.
public interface ResourceConstants1GA {

	/**
	 * Every field in an interface is implicitly public, static and final, so these modifiers are
	 * redundant; each constant is created once when the interface is initialized and is shared by
	 * every class that implements or references it.
	 */
	public final static InfoResource COMMON_INFO_SELECT_TAB_TO_REORDER = new InfoResource(3534);
	public final static InfoResource COMMON_INFO_INVALID_VIEW_SPECIFIED = new InfoResource(3535);
	public final static InfoResource COMMON_INFO_INVALID_CONTAINER_SPECIFIED = new InfoResource(3536);
	public final static InfoResource COMMON_INFO_ERROR_SAVING_TAB = new InfoResource(3537);
	public final static InfoResource COMMON_INFO_TAB_SAVE_SUCCESS = new InfoResource(3538);
	public final static InfoResource COMMON_INFO_TAB_DEL_SUCCESS = new InfoResource(3539);
	public final static InfoResource COMMON_INFO_ERROR_DEL_TAB_NOT_FOUND = new InfoResource(3540);
	public final static InfoResource COMMON_INFO_ERROR_WHILE_DEL_TAB = new InfoResource(3541);
	public final static InfoResource COMMON_INFO_TAB_REORDER_SUCCESS = new InfoResource(3542);
	public final static InfoResource COMMON_INFO_TAB_ERROR_TAB_NOT_FOUND = new InfoResource(3543);
	public final static InfoResource COMMON_INFO_TAB_ERROR_REORDER = new InfoResource(3544);
	public final static InfoResource COMMON_INFO_TAB_DETAIL = new InfoResource(3545);
	public final static InfoResource COMMON_INFO_RICH_SEARCH = new InfoResource(3546);
	public final static InfoResource COMMON_INFO_SINGLE_EDIT = new InfoResource(3547);

	/**
	 * This group continues the sequence directly from the previous block; the blank line separates
	 * groups by topic and does not skip an identifier.
	 */
	public final static InfoResource COMMON_INFO_TAB_NAME = new InfoResource(3548);
	public final static InfoResource COMMON_INFO_ATTR_COLLECTIONS = new InfoResource(3549);
	public final static InfoResource COMMON_INFO_APPROVED_ON = new InfoResource(3550);
	public final static InfoResource COMMON_INFO_REJECTED_ON = new InfoResource(3551);
	public final static InfoResource COMMON_INFO_CANCELED_ON = new InfoResource(3552);
	public final static InfoResource COMMON_INFO_REVIEWED_ON = new InfoResource(3553);
	public final static InfoResource COMMON_INFO_REASON = new InfoResource(3554);

	public final static InfoResource COMMON_INFO_TRIGO_LOADING = new InfoResource(3555);
	public final static InfoResource COMMON_INFO_TRIGO_LOADING_CATEGORY = new InfoResource(3556);

	public final static InfoResource COMMON_INFO_CATEGORY_TITLE = new InfoResource(3557);
	public final static InfoResource COMMON_INFO_CATEGORIES = new InfoResource(3558);
	public final static InfoResource COMMON_INFO_ATTRIBUTE = new InfoResource(3559);
	public final static InfoResource COMMON_INFO_TARGETS = new InfoResource(3560);
	public final static InfoResource COMMON_INFO_SET_EFFECTIVE_ORGANIZATION = new InfoResource(3561);
	public final static InfoResource COMMON_INFO_CREATE = new InfoResource(3562);
	/**
	 * Several names appear twice in different spellings, such as LAST_NAME here and LASTNAME
	 * further down; they are separate constants with separate identifiers, so switching a
	 * reference from one to the other changes which identifier is used.
	 */
	public final static InfoResource COMMON_INFO_LAST_NAME = new InfoResource(3563);
	public final static InfoResource COMMON_INFO_FIRST_NAME = new InfoResource(3564);
	public final static InfoResource COMMON_INFO_USER_NAME = new InfoResource(3565);
	public final static InfoResource COMMON_INFO_TITLE = new InfoResource(3566);
	public final static InfoResource COMMON_INFO_EMAIL = new InfoResource(3567);
	public final static InfoResource COMMON_INFO_PHONE = new InfoResource(3568);
	public final static InfoResource COMMON_INFO_FAX = new InfoResource(3569);
	public final static InfoResource COMMON_INFO_GENERAL_LDAP_URL = new InfoResource(3570);
	public final static InfoResource COMMON_INFO_ENTRY_DN = new InfoResource(3571);

	public final static InfoResource COMMON_INFO_USER_INFORMATION = new InfoResource(3572);
	/**
	 * USERNAME, FIRSTNAME and LASTNAME use identifiers distinct from USER_NAME, FIRST_NAME and
	 * LAST_NAME above, and from the LOWERCASE variants below; the near-identical names must not be
	 * treated as interchangeable.
	 */
	public final static InfoResource COMMON_INFO_USERNAME = new InfoResource(3573);
	public final static InfoResource COMMON_INFO_FIRSTNAME = new InfoResource(3574);
	public final static InfoResource COMMON_INFO_LASTNAME = new InfoResource(3575);
	public final static InfoResource COMMON_INFO_ENABLED = new InfoResource(3576);
	public final static InfoResource COMMON_INFO_NO_USERS_FOUND = new InfoResource(3577);
	public final static InfoResource COMMON_INFO_SAVE_CHANGES = new InfoResource(3578);

	public final static InfoResource COMMON_INFO_SELECT_CONSOLE = new InfoResource(3579);
	public final static InfoResource COMMON_INFO_USER_CONSOLE = new InfoResource(3580);
	public final static InfoResource COMMON_INFO_ROLE_CONSOLE = new InfoResource(3581);
	public final static InfoResource COMMON_INFO_UNASSIGNED = new InfoResource(3582);
	public final static InfoResource COMMON_INFO_ITEM = new InfoResource(3583);

	public final static InfoResource COMMON_INFO_GENERAL_HIERARCHY = new InfoResource(3584);

	/**
	 * The copying, moving, removing and deleting constants come in a fixed order of hierarchy,
	 * item, user and organization for each action, giving four consecutive identifiers per action,
	 * for example 3585 to 3588 for copying.
	 */
	public final static InfoResource COMMON_INFO_COPYING_HIERARCHY = new InfoResource(3585);

	public final static InfoResource COMMON_INFO_COPYING_ITEM = new InfoResource(3586);

	public final static InfoResource COMMON_INFO_COPYING_USER = new InfoResource(3587);

	public final static InfoResource COMMON_INFO_COPYING_ORGANIZATION = new InfoResource(3588);

	public final static InfoResource COMMON_INFO_MOVING_HIERARCHY = new InfoResource(3589);

	public final static InfoResource COMMON_INFO_MOVING_ITEM = new InfoResource(3590);

	public final static InfoResource COMMON_INFO_MOVING_USER = new InfoResource(3591);

	public final static InfoResource COMMON_INFO_MOVING_ORGANIZATION = new InfoResource(3592);

	public final static InfoResource COMMON_INFO_REMOVING_HIERARCHY = new InfoResource(3593);

	public final static InfoResource COMMON_INFO_REMOVING_ITEM = new InfoResource(3594);

	public final static InfoResource COMMON_INFO_REMOVING_USER = new InfoResource(3595);

	public final static InfoResource COMMON_INFO_REMOVING_ORGANIZATION = new InfoResource(3596);

	public final static InfoResource COMMON_INFO_DELETING_HIERARCHY = new InfoResource(3597);

	public final static InfoResource COMMON_INFO_DELETING_ITEM = new InfoResource(3598);

	public final static InfoResource COMMON_INFO_DELETING_USER = new InfoResource(3599);

	public final static InfoResource COMMON_INFO_DELETING_ORGANIZATION = new InfoResource(3600);
	public final static InfoResource COMMON_INFO_WANT_TO_DELETE_ITEM = new InfoResource(3601);
	public final static InfoResource COMMON_INFO_WANT_TO_DELETE_USER = new InfoResource(3602);
	public final static InfoResource COMMON_INFO_REMOVE_ITEM_FROM_HIERARCHY = new InfoResource(3603);
	public final static InfoResource COMMON_INFO_REMOVE_USER_FROM_ORGANIZATION = new InfoResource(3604);
	public final static InfoResource COMMON_INFO_HIERARCHY_BEFORE_HIERARCHY = new InfoResource(3605);
	public final static InfoResource COMMON_INFO_ORGANIZATION_BEFORE_ORGANIZATION = new InfoResource(3606);
	public final static InfoResource COMMON_INFO_REMOVE_CATEGORY = new InfoResource(3607);
	public final static InfoResource COMMON_INFO_REMOVE_ORGANIZATION = new InfoResource(3608);
	public final static InfoResource COMMON_INFO_MOVE_CATEGORY = new InfoResource(3609);
	public final static InfoResource COMMON_INFO_MOVE_ORGANIZATION = new InfoResource(3610);
	public final static InfoResource COMMON_INFO_MOVE_ITEM = new InfoResource(3611);
	public final static InfoResource COMMON_INFO_MOVE_USER = new InfoResource(3612);
	public final static InfoResource COMMON_INFO_COPY_CATEGORY = new InfoResource(3613);

	public final static InfoResource COMMON_INFO_COPY_ORGANIZATION = new InfoResource(3614);
	public final static InfoResource COMMON_INFO_COPY_ITEM = new InfoResource(3615);
	public final static InfoResource COMMON_INFO_COPY_USER = new InfoResource(3616);

	public final static InfoResource COMMON_INFO_LOADING_USER = new InfoResource(3617);
	public final static InfoResource COMMON_INFO_LOADING_ITEM = new InfoResource(3618);

	public final static InfoResource COMMON_INFO_SET_USER_TO_ACTIVE = new InfoResource(3619);
	public final static InfoResource COMMON_INFO_SET_USER_TO_INACTIVE = new InfoResource(3620);
	public final static InfoResource COMMON_INFO_MODIFICATION_SUCCESSFUL = new InfoResource(3621);

	public final static InfoResource COMMON_INFO_CONSOLES = new InfoResource(3622);
	public final static InfoResource COMMON_INFO_MY_PAGE = new InfoResource(3623);
	public final static InfoResource COMMON_INFO_NEW_USER_MSG = new InfoResource(3624);
	public final static InfoResource COMMON_INFO_USER_DETAILS = new InfoResource(3625);
	/**
	 * The LOWERCASE constants have identifiers of their own, separate from the constants with
	 * matching names, so OLD_PASSWORD_LOWERCASE at 3638 and OLD_PASSWORD at 3639 are two different
	 * resources.
	 */
	public final static InfoResource COMMON_INFO_USERNAME_LOWERCASE = new InfoResource(3626);
	public final static InfoResource COMMON_INFO_FIRST_NAME_LOWERCASE = new InfoResource(3627);
	public final static InfoResource COMMON_INFO_LAST_NAME_LOWERCASE = new InfoResource(3628);
	public final static InfoResource COMMON_INFO_NEW_PASSWORD_LOWERCASE = new InfoResource(3629);
	public final static InfoResource COMMON_INFO_CONFIRM_PASSWORD_LOWERCASE = new InfoResource(3630);
	public final static InfoResource COMMON_INFO_EMAIL_LOWERCASE = new InfoResource(3631);
	public final static InfoResource COMMON_INFO_USER_INFO = new InfoResource(3632);
	public final static InfoResource COMMON_INFO_DELETE_USER = new InfoResource(3633);
	public final static InfoResource COMMON_INFO_NEW_USER = new InfoResource(3634);
	public final static InfoResource COMMON_INFO_SCREEN_BELOW_SHOWS_INFO_USER_DELETED = new InfoResource(3635);
	public final static InfoResource COMMON_INFO_INFO_FOR_NEW_USER = new InfoResource(3636);
	public final static InfoResource COMMON_INFO_USER_INFO_GROUPED_MESSAGE = new InfoResource(3637);

	/**
	 * OLD_PASSWORD_LOWERCASE sits here next to OLD_PASSWORD rather than with the other LOWERCASE
	 * constants above, so the identifiers follow declaration order and not name grouping.
	 */
	public final static InfoResource COMMON_INFO_OLD_PASSWORD_LOWERCASE = new InfoResource(3638);
	public final static InfoResource COMMON_INFO_OLD_PASSWORD = new InfoResource(3639);
	public final static InfoResource COMMON_INFO_NEW_PASSWORD = new InfoResource(3640);
	public final static InfoResource COMMON_INFO_CONFIRM_PASSWORD = new InfoResource(3641);
	public final static InfoResource COMMON_INFO_RESET_PASSWORD = new InfoResource(3642);
	public final static InfoResource COMMON_INFO_ENTER_PASSWORD = new InfoResource(3643);

	public final static InfoResource COMMON_INFO_RESET_CURRENT_USER_PASSWORD = new InfoResource(3644);
	public final static InfoResource COMMON_INFO_USER_PROFILE = new InfoResource(3645);
	public final static InfoResource COMMON_INFO_MODIFY_CURRENT_USER_PROFILE = new InfoResource(3646);

	public final static InfoResource COMMON_INFO_GENERAL_ROLE = new InfoResource(3647);
	public final static InfoResource COMMON_INFO_YES_NO_HEADER = new InfoResource(3648);
	public final static InfoResource COMMON_INFO_YES_CAPS = new InfoResource(3649);
	public final static InfoResource COMMON_INFO_NO_CAPS = new InfoResource(3650);

	public final static InfoResource COMMON_INFO_ROLES_FOR_CURRENT_USER = new InfoResource(3651);
	public final static InfoResource COMMON_INFO_SCRIPT_PANE = new InfoResource(3652);
	public final static InfoResource COMMON_INFO_USERS_FOR_ROLE = new InfoResource(3653);

	public final static InfoResource COMMON_INFO_MODIFICATION_FAILED = new InfoResource(3654);
	public final static InfoResource COMMON_INFO_DEFAULT_FOR_CATALOG_AND_HIERARCHY = new InfoResource(3655);

    public final static InfoResource COMMON_INFO_SELECT_COMP = new InfoResource(3656);
    public final static InfoResource COMMON_INFO_MAX_SLASH_LEVEL = new InfoResource(3657);

    public final static InfoResource COMMON_INFO_DOC_PATH_LIKE = new InfoResource(3658);
    public final static InfoResource COMMON_INFO_DOC_SIZE_DIST = new InfoResource(3659);
    public final static InfoResource COMMON_INFO_DOC_PATH = new InfoResource(3660);

    public final static InfoResource COMMON_INFO_SUBTREE_SIZE = new InfoResource(3661);
    public final static InfoResource COMMON_INFO_SUBTREE_NUMBER = new InfoResource(3662);
    public final static InfoResource COMMON_INFO_AVG_SUBTREE_DOC_SIZE = new InfoResource(3663);
    public final static InfoResource COMMON_INFO_NO_OF_SLASH_LEVEL = new InfoResource(3664);
    /**
     * The initializer is wrapped onto the next line only for length; the constant is still 3665
     * and follows the sequence like every other field.
     */
    public final static InfoResource COMMON_INFO_AVG_SUBTREE_DOC_SIZE_WITHOUT_BYTES =
                                                                                     new InfoResource(3665);
    public final static InfoResource COMMON_INFO_DISPLAY_TYPE_OF_NODE = new InfoResource(3666);

    /**
     * FIRST, LAST and ALL at 3667 to 3669 are separate from FIRST_VALUE_ONLY, LAST_VALUE_ONLY and
     * ALL_VALUES at 3670 to 3672, so the two sets are not aliases of each other.
     */
    public final static InfoResource COMMON_INFO_FIRST = new InfoResource(3667);
    public final static InfoResource COMMON_INFO_LAST = new InfoResource(3668);
	public final static InfoResource COMMON_INFO_ALL = new InfoResource(3669);

	public final static InfoResource COMMON_INFO_FIRST_VALUE_ONLY = new InfoResource(3670);
	public final static InfoResource COMMON_INFO_LAST_VALUE_ONLY = new InfoResource(3671);
	public final static InfoResource COMMON_INFO_ALL_VALUES = new InfoResource(3672);

	public final static InfoResource COMMON_INFO_CHANGES_SAVED = new InfoResource(3673);

	public final static InfoResource COMMON_INFO_EXPANDED = new InfoResource(3674);
	public final static InfoResource COMMON_INFO_COLLAPSED = new InfoResource(3675);
	public final static InfoResource COMMON_INFO_EXPAND_ALL_GROUPS = new InfoResource(3676);
	public final static InfoResource COMMON_INFO_COLLAPSE_ALL_GROUPS = new InfoResource(3677);
	/**
	 * The argument is split across two lines here and for 3727 below for length alone; both are
	 * single constructor calls that take one identifier.
	 */
	public final static InfoResource COMMON_INFO_INITIAL_DISPLAY_OF_GROUP_ATTR = new InfoResource(
			3678);
	public final static InfoResource COMMON_INFO_DISPLAY_LOADING_SCREEN = new InfoResource(3679);
	public final static InfoResource COMMON_INFO_NOT_DISPLAY_LOADING_SCREEN = new InfoResource(3680);
	public final static InfoResource COMMON_INFO_BROWSING_BETWEEN_SCREENS = new InfoResource(3681);
	public final static InfoResource COMMON_INFO_REFRESH_MESSAGE = new InfoResource(3682);
	/**
	 * The full day names run Sunday to Saturday at 3683 to 3689 and the short names follow in the
	 * same order at 3690 to 3696, so a day's short form is always its full form plus 7, for
	 * example Monday at 3684 and Mon at 3691.
	 */
	public final static InfoResource COMMON_INFO_SUNDAY = new InfoResource(3683);
	public final static InfoResource COMMON_INFO_MONDAY = new InfoResource(3684);
	public final static InfoResource COMMON_INFO_TUESDAY = new InfoResource(3685);
	public final static InfoResource COMMON_INFO_WEDNESDAY = new InfoResource(3686);
	public final static InfoResource COMMON_INFO_THURSDAY = new InfoResource(3687);
	public final static InfoResource COMMON_INFO_FRIDAY = new InfoResource(3688);
	public final static InfoResource COMMON_INFO_SATURDAY = new InfoResource(3689);
	public final static InfoResource COMMON_INFO_SUN = new InfoResource(3690);
	public final static InfoResource COMMON_INFO_MON = new InfoResource(3691);
	public final static InfoResource COMMON_INFO_TUE = new InfoResource(3692);
	public final static InfoResource COMMON_INFO_WED = new InfoResource(3693);
	public final static InfoResource COMMON_INFO_THU = new InfoResource(3694);
	public final static InfoResource COMMON_INFO_FRI = new InfoResource(3695);
	public final static InfoResource COMMON_INFO_SAT = new InfoResource(3696);
	/**
	 * The shutdown notices at 3697 to 3702 are each a separate resource; one constant per server
	 * type or component is declared rather than one shared entry.
	 */
	public final static InfoResource COMMON_INFO_TOMCAT_WILL_STOP = new InfoResource(3697);
	public final static InfoResource COMMON_INFO_WEBLOGIC_WILL_STOP = new InfoResource(3698);
	public final static InfoResource COMMON_INFO_WEBSPHERE_WILL_STOP = new InfoResource(3699);
	public final static InfoResource COMMON_INFO_SCHEDULER_WILL_STOP = new InfoResource(3700);
	public final static InfoResource COMMON_INFO_ADMIN_WILL_STOP = new InfoResource(3701);
	public final static InfoResource COMMON_INFO_STOPPING_WILL_STOP = new InfoResource(3702);
	public final static InfoResource COMMON_INFO_BYTES = new InfoResource(3703);
	/**
	 * Each comparison term at 3704 to 3709 has a matching MSG constant exactly six identifiers
	 * later in the same order, for example GREATER_THAN at 3704 and GREATER_THAN_MSG at 3710, so
	 * adding or removing one term without its MSG partner breaks that pairing.
	 */
	public final static InfoResource COMMON_INFO_GREATER_THAN = new InfoResource(3704);
	public final static InfoResource COMMON_INFO_LESS_THAN = new InfoResource(3705);
	public final static InfoResource COMMON_INFO_EQUAL_TO = new InfoResource(3706);
	public final static InfoResource COMMON_INFO_NOT_EQUAL_TO = new InfoResource(3707);
	public final static InfoResource COMMON_INFO_CONTAINS = new InfoResource(3708);
	public final static InfoResource COMMON_INFO_EQUALS = new InfoResource(3709);
	public final static InfoResource COMMON_INFO_GREATER_THAN_MSG = new InfoResource(3710);
	public final static InfoResource COMMON_INFO_LESS_THAN_MSG = new InfoResource(3711);
	public final static InfoResource COMMON_INFO_EQUAL_TO_MSG = new InfoResource(3712);
	public final static InfoResource COMMON_INFO_NOT_EQUAL_TO_MSG = new InfoResource(3713);
	public final static InfoResource COMMON_INFO_CONTAINS_MSG = new InfoResource(3714);
	public final static InfoResource COMMON_INFO_EQUALS_MSG = new InfoResource(3715);
	public final static InfoResource COMMON_INFO_TPC_LOGIN_TITLE = new InfoResource(3716);
	public final static InfoResource COMMON_INFO_TPC_LOGIN_PROMPT = new InfoResource(3717);
	public final static InfoResource COMMON_INFO_NEED_IE6_MESSAGE = new InfoResource(3718);
	public final static InfoResource COMMON_INFO_EXIT = new InfoResource(3719);
	public final static InfoResource COMMON_INFO_REQUIRED = new InfoResource(3720);
	public final static InfoResource COMMON_INFO_UNIQUE = new InfoResource(3721);
	public final static InfoResource COMMON_INFO_INDEXED = new InfoResource(3722);
	public final static InfoResource COMMON_INFO_TPC_COPYRIGHT = new InfoResource(3723);
	public final static InfoResource COMMON_INFO_SCRIPT_ENGINE_ERROR_PARAM = new InfoResource(3724);
	public final static InfoResource COMMON_INFO_SCRIPT_ENGINE_ERROR = new InfoResource(3725);
	public final static InfoResource COMMON_INFO_SCRIPT_OPERATION_UNDEFINED = new InfoResource(3726);
	public final static InfoResource COMMON_INFO_SCRIPT_OPERATION_UNCOMPILABLE = new InfoResource(
			3727);
	public final static InfoResource COMMON_INFO_SCRIPT_PARSING_FAILED = new InfoResource(3728);
	public final static InfoResource COMMON_INFO_SCRIPT_PARSING_ERROR = new InfoResource(3729);
	public final static InfoResource COMMON_INFO_QUERY_FAILED = new InfoResource(3730);
	public final static InfoResource COMMON_INFO_SIGNOUT = new InfoResource(3731);
	public final static InfoResource COMMON_INFO_FULL_VERSION = new InfoResource(3732);
	public final static InfoResource COMMON_INFO_CLICK_HERE = new InfoResource(3733);
	
    /**
     * From here on the fields are declared with static before final; this ordering of modifiers
     * has no effect on the constants.
     */
    public static final InfoResource COMMON_INFO_HELP_PRODUCT_VERSION = new InfoResource(3734);
	public static final InfoResource COMMON_INFO_HELP_PRODUCT_INTRO = new InfoResource(3735);
	public static final InfoResource COMMON_INFO_HELP_LINKS = new InfoResource(3736);
	public static final InfoResource COMMON_INFO_HELP_GETTING_STARTED = new InfoResource(3737);
	public static final InfoResource COMMON_INFO_HELP_NAVIGATING_PAGES = new InfoResource(3738);
	public static final InfoResource COMMON_INFO_HELP_CUSTOMIZING_WORKSPACE = new InfoResource(3739);
	public static final InfoResource COMMON_INFO_HELP_ROLES_AND_TASKS_SUMMARY = new InfoResource(3740);
	public static final InfoResource COMMON_INFO_HELP_USER_INTERFACE_PANELS = new InfoResource(3741);
	/**
	 * The missing space before the equals sign does not change the declaration; this constant
	 * still follows the sequence with 3742.
	 */
	public static final InfoResource COMMON_INFO_HELP_SOLUTION_ADMINISTRATOR_KEY_FEATURES= new InfoResource(3742);
	public static final InfoResource COMMON_INFO_HELP_CONFIGURATION_FILES = new InfoResource(3743);
	public static final InfoResource COMMON_INFO_HELP_SOLUTION_DEPLOYMENT = new InfoResource(3744);
	public static final InfoResource COMMON_INFO_HELP_TROUBLESHOOTING = new InfoResource(3745);
	public static final InfoResource COMMON_INFO_HELP_PERFORMANCE = new InfoResource(3746);
	public static final InfoResource COMMON_INFO_HELP_SOLUTION_DEVELOPER_KEY_FEATURES = new InfoResource(3747);
	public static final InfoResource COMMON_INFO_HELP_CREATING_DATA_MODEL_OBJECTS = new InfoResource(3748);
	public static final InfoResource COMMON_INFO_HELP_OBJECT_LIST = new InfoResource(3749);
	public static final InfoResource COMMON_INFO_HELP_CREATING_WORKFLOWS = new InfoResource(3750);
	public static final InfoResource COMMON_INFO_HELP_WORKFLOW_LIST = new InfoResource(3751);
	public static final InfoResource COMMON_INFO_HELP_CREATING_JOBS = new InfoResource(3752);
	public static final InfoResource COMMON_INFO_HELP_JOB_LIST = new InfoResource(3753);
	public static final InfoResource COMMON_INFO_HELP_JAVA = new InfoResource(3754);
	public static final InfoResource COMMON_INFO_HELP_WORKING_WITH_JAVA = new InfoResource(3755);
	public static final InfoResource COMMON_INFO_HELP_JAVADOC = new InfoResource(3756);
	public static final InfoResource COMMON_INFO_HELP_SCRIPTS = new InfoResource(3757);
	public static final InfoResource COMMON_INFO_HELP_WORKING_WITH_SCRIPTS = new InfoResource(3758);
	public static final InfoResource COMMON_INFO_HELP_SCRIPT_OPS = new InfoResource(3759);
	public static final InfoResource COMMON_INFO_HELP_QUERIES = new InfoResource(3760);
	public static final InfoResource COMMON_INFO_HELP_QUERY_LANGUAGE = new InfoResource(3761);
	public static final InfoResource COMMON_INFO_HELP_RELATED_LINKS = new InfoResource(3762);
	public static final InfoResource COMMON_INFO_HELP_SUPPORT_AND_ASSISTANCE = new InfoResource(3763);
	public static final InfoResource COMMON_INFO_HELP_SUPPORT_AND_DOWNLOADS = new InfoResource(3764);
	public static final InfoResource COMMON_INFO_HELP_GENERAL_PRODUCT_INFO = new InfoResource(3765);
	public static final InfoResource COMMON_INFO_HELP_PRODUCT_PAGE = new InfoResource(3766);
	public static final InfoResource COMMON_INFO_HELP_LAST_UPDATED = new InfoResource(3767);
	public static final InfoResource COMMON_INFO_HELP_COPYRIGHT = new InfoResource(3768);
	public static final InfoResource COMMON_INFO_WPC_OVERVIEW = new InfoResource(3769);
	public static final InfoResource COMMON_INFO_WPC_USER_GUIDE = new InfoResource(3770);
	
}
