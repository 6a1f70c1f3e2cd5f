package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.resource.InfoResource;

/**
 * Constants holding message resources, each built from a numeric id. Interface fields are
 * implicitly public, static and final, so every constant is created once when the interface is
 * initialized, and any class that implements this interface can use the names unqualified. The ids
 * run without gaps from 2853 to 3073, one per constant, so no two constants here share an id.
 */
public interface ResourceConstants1GA {

	/**
	 * Error resources occupy the block 2853 to 2880, 28 ids in all. A new error constant placed
	 * after 2880 would take an id that is already used by the info block below, so the two ranges
	 * cannot both stay contiguous.
	 */
	public static final ErrorResource COMMON_ERROR_XML_PARSE_ERROR = new ErrorResource(2853);
	public static final ErrorResource COMMON_ERROR_EXPRESSION_NOT_FOUND = new ErrorResource(2854);
	public static final ErrorResource COMMON_ERROR_ADDING_EXPRESSION = new ErrorResource(2855);
	/**
	 * A field name is what callers compile against, and the number is what the resource is built
	 * from. Renaming a field breaks the callers that use it. Changing a number leaves them
	 * compiling but hands them a different resource.
	 */
	public static final ErrorResource COMMON_ERROR_PROPERTY_NOT_FOUND = new ErrorResource(2856);
	public static final ErrorResource COMMON_ERROR_INVALID_OR_MISSING_PARAMETERS = new ErrorResource(2857);
	public static final ErrorResource COMMON_ERROR_DATABASE_DATA_NOT_FOUND = new ErrorResource(2858);
	public static final ErrorResource COMMON_ERROR_MISSING_DATABASE_DATA = new ErrorResource(2859);
	public static final ErrorResource COMMON_ERROR_NO_PRIVILEGES = new ErrorResource(2860);
	public static final ErrorResource COMMON_ERROR_INVALID_PAGE_CONTEXT_STATE = new ErrorResource(2861);
	public static final ErrorResource COMMON_ERROR_GUI_SUBVERSION = new ErrorResource(2862);
	public static final ErrorResource COMMON_ERROR_JAVASCRIPT_FILE_NOT_FOUND = new ErrorResource(2863);
	public static final ErrorResource COMMON_ERROR_INVALID_DIR_SH = new ErrorResource(2864);
	public static final ErrorResource COMMON_ERROR_INVALID_DIR_BOTH_SH = new ErrorResource(2865);
	public static final ErrorResource COMMON_ERROR_INVALID_SVCLIST_SH = new ErrorResource(2866);
	public static final ErrorResource COMMON_ERROR_NO_ADMIN_FOUND_SH = new ErrorResource(2867);
	public static final ErrorResource COMMON_ERROR_ENV_VAR_NOT_SET_SH = new ErrorResource(2868);
	/**
	 * This constant and the one above it are separate entries with their own ids, even though
	 * their names are alike.
	 */
	public static final ErrorResource COMMON_ERROR_ENV_NOT_SET_IGNORE_SH = new ErrorResource(2869);
	public static final ErrorResource COMMON_ERROR_FILE_NOT_FOUND = new ErrorResource(2870);
	public static final ErrorResource COMMON_ERROR_ERROR_COLLECT_CONF_FILE = new ErrorResource(2871);
	public static final ErrorResource COMMON_ERROR_ERROR_COLLECT_LOGS = new ErrorResource(2872);
	/**
	 * This constant has its own id, separate from the one above, even though their names are
	 * alike.
	 */
	public static final ErrorResource COMMON_ERROR_ERROR_COLLECT_LOGS_ALL = new ErrorResource(2873);
	public static final ErrorResource COMMON_ERROR_NO_SVC_RUNNING = new ErrorResource(2874);
	public static final ErrorResource COMMON_ERROR_NO_WRITE_PERM_SH = new ErrorResource(2875);
	public static final ErrorResource COMMON_ERROR_NOT_DIR_SH = new ErrorResource(2876);
	public static final ErrorResource COMMON_ERROR_STATIC_SELECTION_INVALID_HIERARCHY = new ErrorResource(2877);
	public static final ErrorResource COMMON_ERROR_SELECTION_DUPLICATE = new ErrorResource(2878);
	public static final ErrorResource COMMON_ERROR_ACG_DOES_NOT_EXIST = new ErrorResource(2879);
	public static final ErrorResource COMMON_ERROR_LDAP_USER_CANNOT_BE_MODIFIED = new ErrorResource(2880);
	/**
	 * Info resources start at 2881, directly after the last error id, and run to 3073, which makes
	 * 193 entries. The field type, not the number, tells an error resource from an info resource.
	 */
	public static final InfoResource COMMON_INFO_GENERIC_INFO = new InfoResource(2881);
	public static final InfoResource COMMON_INFO_FREED_CONNECTION = new InfoResource(2882);
	public static final InfoResource COMMON_INFO_ENTERING_ISNOTIFICATIONON_METHOD = new InfoResource(2883);
	public static final InfoResource COMMON_INFO_DATABASE_CONNECTION_BROKER_CLOSED = new InfoResource(2884);
	public static final InfoResource COMMON_INFO_ACTIVE_CONNECTIONS = new InfoResource(2885);
	public static final InfoResource COMMON_INFO_ERRONEOUS_ATTEMPT_TO_RESERVE_ENTRY = new InfoResource(2886);
	public static final InfoResource COMMON_INFO_HANDING_OUT_CONNECTION = new InfoResource(2887);
	public static final InfoResource COMMON_INFO_EXITING_ISNOTIFICATIONON_METHOD = new InfoResource(2888);
	public static final InfoResource COMMON_INFO_CONNECTION_POOL_URI = new InfoResource(2889);
	public static final InfoResource COMMON_INFO_INITIALIZING_DATABASE_CONNECTION_BROKER = new InfoResource(2890);
	public static final InfoResource COMMON_INFO_UNKNOWN_COMPANY = new InfoResource(2891);
	public static final InfoResource COMMON_INFO_DATABASE_CONNECTION_BROKER_INITIALIZATION_COMPLETE = new InfoResource(2892);
	public static final InfoResource COMMON_INFO_ACG_NAME = new InfoResource(2893);
	public static final InfoResource COMMON_INFO_ACG_DESCRIPTION = new InfoResource(2894);
	public static final InfoResource COMMON_INFO_ATLEAST_ONE_ROLE_SELECTED = new InfoResource(2895);
	public static final InfoResource COMMON_INFO_NAME_FOR_OBJECTGROUP = new InfoResource(2896);
	public static final InfoResource COMMON_INFO_EDIT_ACG = new InfoResource(2897);
	public static final InfoResource COMMON_INFO_ACG_NONE_AVAILABLE = new InfoResource(2898);
	public static final InfoResource COMMON_INFO_PROBLEM_SAVING_ACG = new InfoResource(2899);
	public static final InfoResource COMMON_INFO_PROBLEM_UPDATING_ACG = new InfoResource(2900);
	public static final InfoResource COMMON_INFO_ACG_SUCCESSFULLY_SAVED = new InfoResource(2901);
	public static final InfoResource COMMON_INFO_ACG_SUCCESSFULLY_UPDATED = new InfoResource(2902);
	public static final InfoResource COMMON_INFO_ACG_DETAILS = new InfoResource(2903);
	public static final InfoResource COMMON_INFO_ACG_ROLE = new InfoResource(2904);
	public static final InfoResource COMMON_INFO_COMMIT_ACG_TO_ROLE_MAPPING = new InfoResource(2905);
	public static final InfoResource COMMON_INFO_PRIVILEGES_FOR_ROLE = new InfoResource(2906);
	public static final InfoResource COMMON_INFO_CHOOSE_DIFFERENT_ACG_NAME = new InfoResource(2907);
	public static final InfoResource COMMON_INFO_ACCESS_CONTROL_GROUP_CONSOLE = new InfoResource(2908);
	public static final InfoResource COMMON_INFO_CREATE_NEW_ACCESS_CONTROL_GROUP = new InfoResource(2909);
	public static final InfoResource COMMON_INFO_EDIT_SYSTEM_WIDE_ACCESS = new InfoResource(2910);
	public static final InfoResource COMMON_INFO_OBJECT_TO_ACG_MAP = new InfoResource(2911);
	public static final InfoResource COMMON_INFO_CATALOG_SUCCESSFULLY_MAPPED_TO_ACG = new InfoResource(2912);
	public static final InfoResource COMMON_INFO_HIERARCHY_SUCCESSFULLY_MAPPED_TO_ACG = new InfoResource(2913);
	public static final InfoResource COMMON_INFO_SELECTION_SUCCESSFULLY_MAPPED_TO_ACG = new InfoResource(2914);
	public static final InfoResource COMMON_INFO_DOCSTORE_SUCCESSFULLY_MAPPED_TO_ACG = new InfoResource(2915);
	public static final InfoResource COMMON_INFO_IMPORT_SUCCESSFULLY_MAPPED_TO_ACG = new InfoResource(2916);
	public static final InfoResource COMMON_INFO_WORKFLOW_SUCCESSFULLY_MAPPED_TO_ACG = new InfoResource(2917);
	public static final InfoResource COMMON_INFO_COLLABORATION_SUCCESSFULLY_MAPPED_TO_ACG = new InfoResource(2918);
	/**
	 * This is a separate constant from the object to ACG map entry above, with its own id. The two
	 * are not interchangeable.
	 */
	public static final InfoResource COMMON_INFO_OBJECT_TO_ACG_MAP_HYPHEN = new InfoResource(2919);
	public static final InfoResource COMMON_INFO_PROBLEM_MAPPING_OBJECT_TO_ACG = new InfoResource(2920);
	public static final InfoResource COMMON_INFO_PROBLEM_SAVING_SWA = new InfoResource(2921);
	public static final InfoResource COMMON_INFO_PROBLEM_UPDATING_SWA = new InfoResource(2922);
	public static final InfoResource COMMON_INFO_SWA_SUCCESSFULLY_SAVED = new InfoResource(2923);
	public static final InfoResource COMMON_INFO_SWA_SUCCESSFULLY_UPDATED = new InfoResource(2924);
	public static final InfoResource COMMON_INFO_SYSTEM_WIDE_ACCESS = new InfoResource(2925);
	public static final InfoResource COMMON_INFO_ACG_EDIT_SCREENS = new InfoResource(2926);
	public static final InfoResource COMMON_INFO_ACG_EDIT_SCREENS_WARNING = new InfoResource(2927);
	public static final InfoResource COMMON_INFO_COMMIT_SWA_TO_ROLE_MAPPING = new InfoResource(2928);
	public static final InfoResource COMMON_INFO_SECURITY_ACCESS_INFO = new InfoResource(2929);
	public static final InfoResource COMMON_INFO_ACGS = new InfoResource(2930);
	public static final InfoResource COMMON_INFO_DELETED_ALL_FOR_ROLE = new InfoResource(2931);
	public static final InfoResource COMMON_INFO_DELETED_THE_ROLE = new InfoResource(2932);
	public static final InfoResource COMMON_INFO_DELETED_ROLE_SUCCESSFULLY = new InfoResource(2933);
	public static final InfoResource COMMON_INFO_ROLES_DELETED = new InfoResource(2934);
	public static final InfoResource COMMON_INFO_ACG_ROLENAME_EXISTS = new InfoResource(2935);
	public static final InfoResource COMMON_INFO_NEW_ROLE_ADDED = new InfoResource(2936);
	public static final InfoResource COMMON_INFO_ROLE_ADDED_SUCCESSFULLY = new InfoResource(2937);
	public static final InfoResource COMMON_INFO_ROLE_INFO = new InfoResource(2938);
	public static final InfoResource COMMON_INFO_ROLE_NAME = new InfoResource(2939);
	public static final InfoResource COMMON_INFO_ROLE_DESCRIPTION = new InfoResource(2940);
	public static final InfoResource COMMON_INFO_NO_VALID_PRIVILEGES_FOR_ROLE = new InfoResource(2941);
	public static final InfoResource COMMON_INFO_MODIFY_ROLE = new InfoResource(2942);
	public static final InfoResource COMMON_INFO_SAVE_ROLE = new InfoResource(2943);
	/**
	 * The repeated word in this name is part of the identifier as it stands, and callers refer to
	 * it by exactly this spelling.
	 */
	public static final InfoResource COMMON_INFO_ACG_ACG_SUCCESSFULLY_DELETED = new InfoResource(2944);
	public static final InfoResource COMMON_INFO_SEND_NOTIFICATION = new InfoResource(2945);
	public static final InfoResource COMMON_INFO_CHANGES_HAVE_BEEN_SAVED = new InfoResource(2946);
	public static final InfoResource COMMON_INFO_ACTIVITY_LOG = new InfoResource(2947);
	public static final InfoResource COMMON_INFO_ACTIVITY_LOG_DESCRIPTION = new InfoResource(2948);
	public static final InfoResource COMMON_INFO_SORT_BY_LAST_NAME = new InfoResource(2949);
	public static final InfoResource COMMON_INFO_USER = new InfoResource(2950);
	public static final InfoResource COMMON_INFO_SORT_BY_COMPANY_NAME = new InfoResource(2951);
	public static final InfoResource COMMON_INFO_PAGES_VISITED = new InfoResource(2952);
	public static final InfoResource COMMON_INFO_NOTIFY = new InfoResource(2953);
	public static final InfoResource COMMON_INFO_UPDATE_NOTIFICATION_EMAIL = new InfoResource(2954);
	public static final InfoResource COMMON_INFO_USERS_MONITORED = new InfoResource(2955);
	public static final InfoResource COMMON_INFO_SESSIONS = new InfoResource(2956);
	public static final InfoResource COMMON_INFO_SUMMARY = new InfoResource(2957);
	public static final InfoResource COMMON_INFO_EMAIL_SENT_SUCCESSFULLY = new InfoResource(2958);
	public static final InfoResource COMMON_INFO_NOTIFY_USERS = new InfoResource(2959);
	public static final InfoResource COMMON_INFO_SUBJECT = new InfoResource(2960);
	public static final InfoResource COMMON_INFO_SEND_MESSAGE_TO_ALL_USERS = new InfoResource(2961);
	public static final InfoResource COMMON_INFO_SEND_MESSAGE_TO_CURRENT_USERS = new InfoResource(2962);
	public static final InfoResource COMMON_INFO_LOGIN_TIME = new InfoResource(2963);
	public static final InfoResource COMMON_INFO_LOGOUT_TIME = new InfoResource(2964);
	public static final InfoResource COMMON_INFO_LOGOUT_STATUS = new InfoResource(2965);
	public static final InfoResource COMMON_INFO_SESSION_LENGTH = new InfoResource(2966);
	public static final InfoResource COMMON_INFO_SERVICE_NAME = new InfoResource(2967);
	public static final InfoResource COMMON_INFO_LOGIN_HISTORY_FOR = new InfoResource(2968);
	public static final InfoResource COMMON_INFO_STILL_LOGGED_IN = new InfoResource(2969);
	public static final InfoResource COMMON_INFO_SESSION_TIMEOUT = new InfoResource(2970);
	public static final InfoResource COMMON_INFO_MANUAL_USER_LOGOUT = new InfoResource(2971);
	public static final InfoResource COMMON_INFO_SYSTEM_ERROR = new InfoResource(2972);
	public static final InfoResource COMMON_INFO_LOGIN_HISTORY_EMPTY = new InfoResource(2973);
	public static final InfoResource COMMON_INFO_PAGES_VISITED_BY = new InfoResource(2974);
	public static final InfoResource COMMON_INFO_NO_PAGES_IN_HISTORY = new InfoResource(2975);
	public static final InfoResource COMMON_INFO_SUMMARY_FOR = new InfoResource(2976);
	public static final InfoResource COMMON_INFO_DISPLAY_TABLE = new InfoResource(2977);
	public static final InfoResource COMMON_INFO_ADDRESS_DETAILS = new InfoResource(2978);
	public static final InfoResource COMMON_INFO_ADDRESS_SEARCH = new InfoResource(2979);
	public static final InfoResource COMMON_INFO_TABLE = new InfoResource(2980);
	public static final InfoResource COMMON_INFO_STATE = new InfoResource(2981);
	public static final InfoResource COMMON_INFO_CITY = new InfoResource(2982);
	public static final InfoResource COMMON_INFO_ADDRESS1 = new InfoResource(2983);
	public static final InfoResource COMMON_INFO_ZIP = new InfoResource(2984);
	/**
	 * The repeated word in this name is part of the identifier, and callers refer to it by exactly
	 * this spelling.
	 */
	public static final InfoResource COMMON_INFO_ADDRESS_ADDRESS = new InfoResource(2985);
	public static final InfoResource COMMON_INFO_OCCURRENCE = new InfoResource(2986);
	public static final InfoResource COMMON_INFO_NOT_FOUND = new InfoResource(2987);
	public static final InfoResource COMMON_INFO_PRODUCT_NAME_FOR_PAGE_TITLE = new InfoResource(2988);
	public static final InfoResource COMMON_INFO_DB_ACCESS = new InfoResource(2989);
	public static final InfoResource COMMON_INFO_ENTER_USERNAME = new InfoResource(2990);
	public static final InfoResource COMMON_INFO_WPC_TITLE_LOGIN = new InfoResource(2991);
	public static final InfoResource COMMON_INFO_WPC_TITLE = new InfoResource(2992);
	public static final InfoResource COMMON_INFO_IE_DESCRIPTION = new InfoResource(2993);
	public static final InfoResource COMMON_INFO_ADMINISTRATION_USERNAME = new InfoResource(2994);
	public static final InfoResource COMMON_INFO_LOGIN = new InfoResource(2995);
	public static final InfoResource COMMON_INFO_ADMINISTRATION_PASSWORD = new InfoResource(2996);
	public static final InfoResource COMMON_INFO_ADMINISTRATION_COMPANY = new InfoResource(2997);
	public static final InfoResource COMMON_INFO_OPTIONS = new InfoResource(2998);
	public static final InfoResource COMMON_INFO_COPYRIGHT = new InfoResource(2999);
	/**
	 * The ids carry on across 2999 and 3000 without a gap. Nothing in this file treats the
	 * thousands boundary as special.
	 */
	public static final InfoResource COMMON_INFO_HISTORY = new InfoResource(3000);
	public static final InfoResource COMMON_INFO_CLEAR = new InfoResource(3001);
	public static final InfoResource COMMON_INFO_SQL_COMMAND = new InfoResource(3002);
	public static final InfoResource COMMON_INFO_EXPLAINED = new InfoResource(3003);
	public static final InfoResource COMMON_INFO_EXPLAIN_FAIL = new InfoResource(3004);
	public static final InfoResource COMMON_INFO_TRACE_FAIL = new InfoResource(3005);
	public static final InfoResource COMMON_INFO_ANALYZE_FAIL = new InfoResource(3006);
	public static final InfoResource COMMON_INFO_RESULTS = new InfoResource(3007);
	public static final InfoResource COMMON_INFO_QUERY_RETURNED_TOO_MANY_ROWS = new InfoResource(3008);
	public static final InfoResource COMMON_INFO_ROWS_SELECTED = new InfoResource(3009);
	public static final InfoResource COMMON_INFO_LOG_DIRECTORY_LISTING = new InfoResource(3010);
	public static final InfoResource COMMON_INFO_ENTIRE_LOG_FILE = new InfoResource(3011);
	public static final InfoResource COMMON_INFO_NUMBER_OF_LINES = new InfoResource(3012);
	public static final InfoResource COMMON_INFO_COULD_NOT_RETRIEVE_LOG_INFO = new InfoResource(3013);
	public static final InfoResource COMMON_INFO_COULD_NOT_RETRIEVE_DB_POOL_INFO = new InfoResource(3014);
	public static final InfoResource COMMON_INFO_ERROR_RETRIEVING_LOG_DATA = new InfoResource(3015);
	public static final InfoResource COMMON_INFO_VIEW_LOGS = new InfoResource(3016);
	public static final InfoResource COMMON_INFO_ALL_LANGUAGES = new InfoResource(3017);
	public static final InfoResource COMMON_INFO_ALL_LANGUAGE_NAMES = new InfoResource(3018);
	public static final InfoResource COMMON_INFO_ALL_COUNTRIES = new InfoResource(3019);
	public static final InfoResource COMMON_INFO_CURRENT_EXPRESSION = new InfoResource(3020);
	public static final InfoResource COMMON_INFO_LAYOUT = new InfoResource(3021);
	public static final InfoResource COMMON_INFO_NO_CONDITION_SET = new InfoResource(3022);
	public static final InfoResource COMMON_INFO_AND = new InfoResource(3023);
	public static final InfoResource COMMON_INFO_CHOSEN = new InfoResource(3024);
	public static final InfoResource COMMON_INFO_ALERTS_WERE_DELETED = new InfoResource(3025);
	public static final InfoResource COMMON_INFO_ONE_ALERT_WAS_DELETED = new InfoResource(3026);
	public static final InfoResource COMMON_INFO_NO_ALERTS_FOUND = new InfoResource(3027);
	public static final InfoResource COMMON_INFO_CURRENT_RESULTS = new InfoResource(3028);
	public static final InfoResource COMMON_INFO_LEVEL = new InfoResource(3029);
	public static final InfoResource COMMON_INFO_GROUP = new InfoResource(3030);
	public static final InfoResource COMMON_INFO_ALERT_DESCRIPTION = new InfoResource(3031);
	public static final InfoResource COMMON_INFO_ALERT_DETAIL = new InfoResource(3032);
	public static final InfoResource COMMON_INFO_SYSTEM_DESCRIPTION = new InfoResource(3033);
	public static final InfoResource COMMON_INFO_EVENT_MESSAGE = new InfoResource(3034);
	public static final InfoResource COMMON_INFO_ALERT_ACTIONABLES = new InfoResource(3035);
	public static final InfoResource COMMON_INFO_ACTION_PERFORMED_SUCCESSFULLY = new InfoResource(3036);
	public static final InfoResource COMMON_INFO_ALERTS_SELECT = new InfoResource(3037);
	public static final InfoResource COMMON_INFO_ALERTS_STATUS = new InfoResource(3038);
	public static final InfoResource COMMON_INFO_TOPIC = new InfoResource(3039);
	public static final InfoResource COMMON_INFO_NOTIFICATION_ID = new InfoResource(3040);
	public static final InfoResource COMMON_INFO_INITIATING_PARTNER = new InfoResource(3041);
	public static final InfoResource COMMON_INFO_ALERTS_DATE = new InfoResource(3042);
	public static final InfoResource COMMON_INFO_ALERTS_DETAILS = new InfoResource(3043);
	public static final InfoResource COMMON_INFO_VIEW_MESSAGE_DETAILS = new InfoResource(3044);
	public static final InfoResource COMMON_INFO_ALERTS_DESCRIPTION = new InfoResource(3045);
	public static final InfoResource COMMON_INFO_SUBSCRIPTION_ENABLED = new InfoResource(3046);
	public static final InfoResource COMMON_INFO_ALERT_SUBSCRIPTION_DISABLED = new InfoResource(3047);
	public static final InfoResource COMMON_INFO_NO_DESCRIPTION_DETAILS_AVAILABLE = new InfoResource(3048);
	public static final InfoResource COMMON_INFO_EVENT_GROUP = new InfoResource(3049);
	public static final InfoResource COMMON_INFO_EVENT_TYPE = new InfoResource(3050);
	public static final InfoResource COMMON_INFO_EVENT_LEVEL = new InfoResource(3051);
	public static final InfoResource COMMON_INFO_ENABLED_DISABLED = new InfoResource(3052);
	public static final InfoResource COMMON_INFO_ALERT_CONDITIONS = new InfoResource(3053);
	public static final InfoResource COMMON_INFO_ALERT_ENABLED = new InfoResource(3054);
	public static final InfoResource COMMON_INFO_ALERT_DISABLED = new InfoResource(3055);
	public static final InfoResource COMMON_INFO_DISTRIBUTIONS = new InfoResource(3056);
	public static final InfoResource COMMON_INFO_ALERTS_NONE_AVAILABLE = new InfoResource(3057);
	public static final InfoResource COMMON_INFO_ADDITIONAL_USERS = new InfoResource(3058);
	public static final InfoResource COMMON_INFO_CANCELLED = new InfoResource(3059);
	public static final InfoResource COMMON_INFO_APPROVED = new InfoResource(3060);
	public static final InfoResource COMMON_INFO_REJECTED = new InfoResource(3061);
	public static final InfoResource COMMON_INFO_REQUEST_STATUS_CHANGED = new InfoResource(3062);
	public static final InfoResource COMMON_INFO_NOT_YET_REVIEWED = new InfoResource(3063);
	public static final InfoResource COMMON_INFO_TASK_APPROVAL_INFORMATION = new InfoResource(3064);
	public static final InfoResource COMMON_INFO_REVIEW_SYNDICATION = new InfoResource(3065);
	public static final InfoResource COMMON_INFO_ALERTS_SUBMITTED_ON = new InfoResource(3066);
	public static final InfoResource COMMON_INFO_ALERTS_APPROVER = new InfoResource(3067);
	public static final InfoResource COMMON_INFO_ENTRY_PREVIEW_SCRIPT = new InfoResource(3068);
	public static final InfoResource COMMON_INFO_ALERT_SUBSCRIPTION = new InfoResource(3069);
	public static final InfoResource COMMON_INFO_ADD_ALERT_SUBSCRIPTION = new InfoResource(3070);
	public static final InfoResource COMMON_INFO_SELECTION_COMMITTED = new InfoResource(3071);
	public static final InfoResource COMMON_INFO_SUBSCRIPTION_COMMITTED = new InfoResource(3072);
	/**
	 * This is the highest id in the file, 3073. The next free number is 3074, provided nothing
	 * outside this interface already uses it.
	 */
	public static final InfoResource COMMON_INFO_ALERTS_DISPLAY = new InfoResource(3073);
}
