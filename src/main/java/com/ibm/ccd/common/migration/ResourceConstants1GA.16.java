package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.resource.InfoResource;

/**
 * Common info resource constants.
 */
public interface ResourceConstants1GA {
        /**
         * Each constant wraps a numeric id in an InfoResource, and the ids in this interface run
         * without gaps from 3074 up to 3295, one per constant, in declaration order. A new entry
         * appended at the end would continue the sequence at 3296. Renumbering an existing entry
         * changes which id any code holding that constant passes on.
         */
        public final static InfoResource COMMON_INFO_ACTIONABLE = new InfoResource(3074);
        /**
         * Fields declared in an interface are implicitly public, static and final, so these
         * modifiers add nothing. Each InfoResource is built once, when the interface is
         * initialized, and is then shared by every class that reads it.
         */
        public final static InfoResource COMMON_INFO_INFORMATIONAL = new InfoResource(3075);
        public final static InfoResource COMMON_INFO_OTHER_ALERTS = new InfoResource(3076);
        public final static InfoResource COMMON_INFO_ALERTS_CONSOLE = new InfoResource(3077);
        public final static InfoResource COMMON_INFO_SUBSCRIBED = new InfoResource(3078);
        public final static InfoResource COMMON_INFO_ALERTS_SUBSCRIPTION_CONSOLE = new InfoResource(3079);
        public final static InfoResource COMMON_INFO_ALERT_SUBSCRIPTION_DELETED_SUCCESSFULLY = new InfoResource(3080);
        public final static InfoResource COMMON_INFO_ALERT_SUBSCRIPTION_ENABLED_SUCCESSFULLY = new InfoResource(3081);
        public final static InfoResource COMMON_INFO_ALERT_SUBSCRIPTION_DISABLED_SUCCESSFULLY = new InfoResource(3082);
        public final static InfoResource COMMON_INFO_ENUMERATION_RULE_ERROR = new InfoResource(3083);
        public final static InfoResource COMMON_INFO_APPROVAL_MODULE = new InfoResource(3084);
        public final static InfoResource COMMON_INFO_NO_REQUESTS_WAITING = new InfoResource(3085);
        public final static InfoResource COMMON_INFO_NO_SUBMITTED_REQUESTS = new InfoResource(3086);
        public final static InfoResource COMMON_INFO_REQUESTS_WAITING = new InfoResource(3087);
        public final static InfoResource COMMON_INFO_APPROVALS_REQUESTER = new InfoResource(3088);
        public final static InfoResource COMMON_INFO_APPROVALS_STATUS = new InfoResource(3089);
        /**
         * This name is short, but it is tied to its own id, 3090, like any other entry.
         */
        public final static InfoResource COMMON_INFO_NA = new InfoResource(3090);
        /**
         * The spelling in this name is part of the identifier that callers compile against, so
         * correcting it means changing every reference as well.
         */
        public final static InfoResource COMMON_INFO_SUMITTED_REQUESTS = new InfoResource(3091);
        public final static InfoResource COMMON_INFO_BASIC_SELECTION_MODIFIED = new InfoResource(3092);
        public final static InfoResource COMMON_INFO_BASIC_SELECTION_ADDED = new InfoResource(3093);
        public final static InfoResource COMMON_INFO_AUSTINBEANS_NONE = new InfoResource(3094);
        public final static InfoResource COMMON_INFO_AUSTINBEANS_UNKNOWN = new InfoResource(3095);
        public final static InfoResource COMMON_INFO_SELECT_LOOKUP_TABLE = new InfoResource(3096);
        public final static InfoResource COMMON_INFO_UNKNOWN_MARKETPLACE = new InfoResource(3097);
        public final static InfoResource COMMON_INFO_UNKNOWN_ORGANIZATION = new InfoResource(3098);
        /**
         * This constant and COMMON_INFO_AUSTINBEANS_NONE hold different ids, 3099 and 3094. They
         * are separate resources even though their names differ only by the trailing digit.
         */
        public final static InfoResource COMMON_INFO_AUSTINBEANS_NONE1 = new InfoResource(3099);
        public final static InfoResource COMMON_INFO_ENTER_ZIP_PATH_INFORMATION = new InfoResource(3100);
        public final static InfoResource COMMON_INFO_KEEP_PATH_FROM_ZIP_ARCHIVE = new InfoResource(3101);
        public final static InfoResource COMMON_INFO_AUSTINBEANS_YES = new InfoResource(3102);
        public final static InfoResource COMMON_INFO_AUSTINBEANS_NO = new InfoResource(3103);
        public final static InfoResource COMMON_INFO_ENTER_DOCSTORE_PATH = new InfoResource(3104);
        public final static InfoResource COMMON_INFO_SELECTED_ZIP_PATH = new InfoResource(3105);
        public final static InfoResource COMMON_INFO_KEEP_PATH = new InfoResource(3106);
        public final static InfoResource COMMON_INFO_DOCSTOREPATH = new InfoResource(3107);
        public final static InfoResource COMMON_INFO_SELECTED_APPROVING_AUTHORITY = new InfoResource(3108);
        public final static InfoResource COMMON_INFO_SELECT_APPROVING_AUTHORITY = new InfoResource(3109);
        public final static InfoResource COMMON_INFO_SELECTED_CHARSET = new InfoResource(3110);
        public final static InfoResource COMMON_INFO_SELECT_CHARSET = new InfoResource(3111);
        public final static InfoResource COMMON_INFO_AUSTINBEANS_CATALOG = new InfoResource(3112);
        public final static InfoResource COMMON_INFO_MAPPING = new InfoResource(3113);
        public final static InfoResource COMMON_INFO_WORKFLOW_STEP = new InfoResource(3114);
        public final static InfoResource COMMON_INFO_INPUT_PARAMETERS_VALUE_SET = new InfoResource(3115);
        public final static InfoResource COMMON_INFO_ZIP_PATH = new InfoResource(3116);
        public final static InfoResource COMMON_INFO_ACCESS_CONTROL_GROUP = new InfoResource(3117);
        public final static InfoResource COMMON_INFO_OBJECT_TYPE = new InfoResource(3118);
        public final static InfoResource COMMON_INFO_PAGE = new InfoResource(3119);
        public final static InfoResource COMMON_INFO_FIND_IN_PAGE = new InfoResource(3120);
        public final static InfoResource COMMON_INFO_CLICK_FOR_DETAILS = new InfoResource(3121);
        public final static InfoResource COMMON_INFO_DOUBLE_CLICK_CLOSE_ALERT = new InfoResource(3122);
        public final static InfoResource COMMON_INFO_AUSTINBEANS_DATE = new InfoResource(3123);
        public final static InfoResource COMMON_INFO_AUSTINBEANS_MONTH = new InfoResource(3124);
        public final static InfoResource COMMON_INFO_AUSTINBEANS_YEAR = new InfoResource(3125);
        public final static InfoResource COMMON_INFO_SPEC_ATTRIBUTE = new InfoResource(3126);
        public final static InfoResource COMMON_INFO_ENTER_VALUES = new InfoResource(3127);
        /**
         * This name and COMMON_INFO_INPUT_PARAMETERS_VALUE_SET are separate constants with
         * different ids, 3128 and 3115. Code that picks one cannot silently receive the other.
         */
        public final static InfoResource COMMON_INFO_PARAMATERS_VALUE_SET = new InfoResource(3128);
        public final static InfoResource COMMON_INFO_DOCSTOREPATH_PARAMETER = new InfoResource(3129);
        public final static InfoResource COMMON_INFO_DEFAULT_HIERARCHY_SPEC_NAME = new InfoResource(3130);
        public final static InfoResource COMMON_INFO_DEFAULT_HIERARCHY_SPEC_PRIMARY_KEY_FIELD_NAME = new InfoResource(3131);
        public final static InfoResource COMMON_INFO_DEFAULT_HIERARCHY_SPEC_DISPLAY_NAME_FIELD_NAME = new InfoResource(3132);
        public final static InfoResource COMMON_INFO_DEFAULT_HIERARCHY_SPEC_PATH_FIELD_NAME = new InfoResource(3133);
        public final static InfoResource COMMON_INFO_DEFAULT_ORGANIZATION_HIERARCHY_NAME = new InfoResource(3134);
        public final static InfoResource COMMON_INFO_DEFAULT_LOOKUP_TABLE_HIERARCHY_NAME = new InfoResource(3135);
        public final static InfoResource COMMON_INFO_LDAP_PROPERTIES_LOOKUP_TABLE_NAME = new InfoResource(3136);
        public final static InfoResource COMMON_INFO_LDAP_PROPERTIES_SPEC_NAME = new InfoResource(3137);
        public final static InfoResource COMMON_INFO_CREATE_COMPANY_LDAP_URL = new InfoResource(3138);
        public final static InfoResource COMMON_INFO_LDAP_USER_NAMING_ATTRIBUTE = new InfoResource(3139);
        public final static InfoResource COMMON_INFO_LDAP_GROUP_NAMING_ATTRIBUTE = new InfoResource(3140);
        public final static InfoResource COMMON_INFO_LDAP_USER_PARENT_DN = new InfoResource(3141);
        public final static InfoResource COMMON_INFO_LDAP_GROUP_PARENT_DN = new InfoResource(3142);
        public final static InfoResource COMMON_INFO_LDAP_ROOT_DN = new InfoResource(3143);
        public final static InfoResource COMMON_INFO_LDAP_ROOT_PASSWORD = new InfoResource(3144);
        public final static InfoResource COMMON_INFO_LDAP_BIND_TYPE = new InfoResource(3145);
        public final static InfoResource COMMON_INFO_LDAP_SSL_BIND_TYPE = new InfoResource(3146);
        public final static InfoResource COMMON_INFO_LDAP_PERSONCLASSNAME = new InfoResource(3147);
        public final static InfoResource COMMON_INFO_LDAP_GROUPCLASSNAME = new InfoResource(3148);
        public final static InfoResource COMMON_INFO_LDAP_KEYSTORE = new InfoResource(3149);
        public final static InfoResource COMMON_INFO_LDAP_SUPPORTED_SASL_MECHANISMS = new InfoResource(3150);
        public final static InfoResource COMMON_INFO_LDAP_FIRSTNAME_ATTR = new InfoResource(3151);
        public final static InfoResource COMMON_INFO_LDAP_LASTNAME_ATTR = new InfoResource(3152);
        public final static InfoResource COMMON_INFO_LDAP_FULLNAME_ATTR = new InfoResource(3153);
        public final static InfoResource COMMON_INFO_LDAP_MAILID_ATTR = new InfoResource(3154);
        public final static InfoResource COMMON_INFO_LDAP_TELEPHONE_NUMBER_ATTR = new InfoResource(3155);
        public final static InfoResource COMMON_INFO_LDAP_FAX_NUMBER_ATTR = new InfoResource(3156);
        public final static InfoResource COMMON_INFO_LDAP_POSTAL_ADDRESS_ATTR = new InfoResource(3157);
        public final static InfoResource COMMON_INFO_LDAP_TITLE_ATTR = new InfoResource(3158);
        public final static InfoResource COMMON_INFO_DEFAULT_ORGANIZATION_NAME = new InfoResource(3159);
        public final static InfoResource COMMON_INFO_DEFAULT_ACG_NAME = new InfoResource(3160);
        public final static InfoResource COMMON_INFO_BUILD_DEFAULT_ACG = new InfoResource(3161);
        public final static InfoResource COMMON_INFO_BUILD_DEFAULT_SPEC = new InfoResource(3162);
        public final static InfoResource COMMON_INFO_BUILD_DEFAULT_ORG = new InfoResource(3163);
        public final static InfoResource COMMON_INFO_BUILD_DEFAULT_LTH = new InfoResource(3164);
        public final static InfoResource COMMON_INFO_SETUP_ROLES = new InfoResource(3165);
        /**
         * The entries ending in _SH begin here and run without a break through 3220. A second run
         * from 3224 to 3227 follows after three entries without the suffix.
         */
        public final static InfoResource COMMON_INFO_ISCONTINUE_SH = new InfoResource(3166);
        public final static InfoResource COMMON_INFO_NOCONTINUE_SH = new InfoResource(3167);
        public final static InfoResource COMMON_INFO_CONFIRM_SH = new InfoResource(3168);
        public final static InfoResource COMMON_INFO_DONE_SH = new InfoResource(3169);
        public final static InfoResource COMMON_INFO_USAGE_SH = new InfoResource(3170);
        public final static InfoResource COMMON_INFO_ISEXIST_SH = new InfoResource(3171);
        public final static InfoResource COMMON_INFO_CREATE_TABLE_SH = new InfoResource(3172);
        public final static InfoResource COMMON_INFO_CREATE_PLAN_TABLE_SH = new InfoResource(3173);
        public final static InfoResource COMMON_INFO_CREATE_DB_OBJ_SH = new InfoResource(3174);
        public final static InfoResource COMMON_INFO_LOAD_SP_SH = new InfoResource(3175);
        public final static InfoResource COMMON_INFO_SP_SH = new InfoResource(3176);
        public final static InfoResource COMMON_INFO_DROP_LOG_SH = new InfoResource(3177);
        public final static InfoResource COMMON_INFO_CREATE_SUPPLIER_SH = new InfoResource(3178);
        public final static InfoResource COMMON_INFO_CREATE_MKT_SH = new InfoResource(3179);
        public final static InfoResource COMMON_INFO_PRIVILEGES_SH = new InfoResource(3180);
        public final static InfoResource COMMON_INFO_CREATE_SCHEMA_SH = new InfoResource(3181);
        public final static InfoResource COMMON_INFO_WIPED_OUT_SH = new InfoResource(3182);
        public final static InfoResource COMMON_INFO_SETUPCONNECT_SH = new InfoResource(3183);
        public final static InfoResource COMMON_INFO_DATABASENAME_SH = new InfoResource(3184);
        public final static InfoResource COMMON_INFO_DATABASEPASSWORD_SH = new InfoResource(3185);
        public final static InfoResource COMMON_INFO_DATABASESERVERNAME_SH = new InfoResource(3186);
        public final static InfoResource COMMON_INFO_COMPANY_NAME_SH = new InfoResource(3187);
        public final static InfoResource COMMON_INFO_COMPANY_LOCALE_SH = new InfoResource(3188);
        public final static InfoResource COMMON_INFO_COMPANY_CODE_SH = new InfoResource(3189);
        public final static InfoResource COMMON_INFO_CLEANUP_DATA_SH = new InfoResource(3190);
        public final static InfoResource COMMON_INFO_CREATE_SQL_SH = new InfoResource(3191);
        public final static InfoResource COMMON_INFO_DELETE_TABLE_SH = new InfoResource(3192);
        public final static InfoResource COMMON_INFO_BUILD_DISTRIBS_SH = new InfoResource(3193);
        public final static InfoResource COMMON_INFO_ANALYZING_SH = new InfoResource(3194);
        public final static InfoResource COMMON_INFO_ENVIRONMENTNOTSET_SH = new InfoResource(3195);
        public final static InfoResource COMMON_INFO_RUN_SQL_SH = new InfoResource(3196);
        public final static InfoResource COMMON_INFO_RUN_SQL_IDX_SH = new InfoResource(3197);
        public final static InfoResource COMMON_INFO_POPULATE_DATA_SH = new InfoResource(3198);
        public final static InfoResource COMMON_INFO_BUILD_IDX_SH = new InfoResource(3199);
        public final static InfoResource COMMON_INFO_BUILD_OBJ_SH = new InfoResource(3200);
        public final static InfoResource COMMON_INFO_LOAD_SCRIPT_SH = new InfoResource(3201);
        public final static InfoResource COMMON_INFO_DROP_TMP_TABLE_SH = new InfoResource(3202);
        public final static InfoResource COMMON_INFO_DROP_LOG_TABLE_SH = new InfoResource(3203);
        public final static InfoResource COMMON_INFO_BUILD_CONSTRAINTS_SH = new InfoResource(3204);
        public final static InfoResource COMMON_INFO_ID_RECEIVED_SH = new InfoResource(3205);
        public final static InfoResource COMMON_INFO_INVESTIGATE_SH = new InfoResource(3206);
        public final static InfoResource COMMON_INFO_NO_OBJ_NEED_SH = new InfoResource(3207);
        public final static InfoResource COMMON_INFO_LOAD_SSINSTR_SH = new InfoResource(3208);
        public final static InfoResource COMMON_INFO_LOAD_SPAD_SH = new InfoResource(3209);
        public final static InfoResource COMMON_INFO_LOAD_GREATEST_SH = new InfoResource(3210);
        public final static InfoResource COMMON_INFO_UNSET_ENV_SH = new InfoResource(3211);
        public final static InfoResource COMMON_INFO_CREATE_SPEC_SH = new InfoResource(3212);
        public final static InfoResource COMMON_INFO_INSERT_SPEC_SH = new InfoResource(3213);
        public final static InfoResource COMMON_INFO_LOAD_SPEC_SH = new InfoResource(3214);
        public final static InfoResource COMMON_INFO_MAP_SPEC_SH = new InfoResource(3215);
        public final static InfoResource COMMON_INFO_CREATE_MAP_SH = new InfoResource(3216);
        public final static InfoResource COMMON_INFO_SET_USER_SH = new InfoResource(3217);
        public final static InfoResource COMMON_INFO_POP_CONSOLE_SH = new InfoResource(3218);
        public final static InfoResource COMMON_INFO_LOAD_FILE_SH = new InfoResource(3219);
        public final static InfoResource COMMON_INFO_LOAD_LKP_SH = new InfoResource(3220);
        /**
         * The three entries from here to 3223 sit between the two _SH runs. Inserting new _SH
         * entries here instead of at the end would shift the ids of everything after them.
         */
        public final static InfoResource COMMON_INFO_USE_EN_US_INSTEAD = new InfoResource(3221);
        public final static InfoResource COMMON_INFO_ADMIN_ROLE_DESC = new InfoResource(3222);
        public final static InfoResource COMMON_INFO_BASIC_ROLE_DESC = new InfoResource(3223);
        /**
         * The second _SH run starts at 3224 and ends at 3227. It keeps the same numbering step as
         * the rest of the interface.
         */
        public final static InfoResource COMMON_INFO_CREATE_SCHEMA_FAILED_SH = new InfoResource(3224);
        public final static InfoResource COMMON_INFO_CREATE_SCHEMA_FAILED_ADVICE_SH = new InfoResource(3225);
        public final static InfoResource COMMON_INFO_CHECK_LOG_FILE_SH = new InfoResource(3226);
        public final static InfoResource COMMON_INFO_DROPPING_SCHEMA_SH = new InfoResource(3227);
        /**
         * From this point the names drop the underscore between words, as in EXPORTFAILED. The ids
         * still follow the same one-by-one sequence.
         */
        public final static InfoResource COMMON_INFO_EXPORTFAILED = new InfoResource(3228);
        public final static InfoResource COMMON_INFO_FAILCTGFILETODBUPLOADED = new InfoResource(3229);
        public final static InfoResource COMMON_INFO_APPROVALREQUEST = new InfoResource(3230);
        public final static InfoResource COMMON_INFO_FTPFILEMOVED = new InfoResource(3231);
        public final static InfoResource COMMON_INFO_TRIGGERSCRIPTINVOKED = new InfoResource(3232);
        public final static InfoResource COMMON_INFO_DOCDISTRIBUTIONSTARTED = new InfoResource(3233);
        public final static InfoResource COMMON_INFO_DOCDISTRIBUTIONCOMPLETED = new InfoResource(3234);
        public final static InfoResource COMMON_INFO_DOCDISTRIBUTIONFAILED = new InfoResource(3235);
        public final static InfoResource COMMON_INFO_NEWFILEINSTAGINGAREA = new InfoResource(3236);
        public final static InfoResource COMMON_INFO_ITEMDELETED = new InfoResource(3237);
        public final static InfoResource COMMON_INFO_ITEMADDED = new InfoResource(3238);
        public final static InfoResource COMMON_INFO_ITEMMODIFIED = new InfoResource(3239);
        public final static InfoResource COMMON_INFO_CATEGORYCOPIED = new InfoResource(3240);
        public final static InfoResource COMMON_INFO_CATEGORYMOVED = new InfoResource(3241);
        public final static InfoResource COMMON_INFO_CATEGORYDELINKED = new InfoResource(3242);
        public final static InfoResource COMMON_INFO_CATEGORYDELETED = new InfoResource(3243);
        public final static InfoResource COMMON_INFO_USERLOGIN = new InfoResource(3244);
        public final static InfoResource COMMON_INFO_USERLOGOUT = new InfoResource(3245);
        public final static InfoResource COMMON_INFO_ROLEADDED = new InfoResource(3246);
        public final static InfoResource COMMON_INFO_USERROLEADDED = new InfoResource(3247);
        public final static InfoResource COMMON_INFO_ROLEOBGADDED = new InfoResource(3248);
        public final static InfoResource COMMON_INFO_ROLEOBGMODIFIED = new InfoResource(3249);
        public final static InfoResource COMMON_INFO_RUNNING = new InfoResource(3250);
        public final static InfoResource COMMON_INFO_STOPPING = new InfoResource(3251);
        public final static InfoResource COMMON_INFO_NOTHING_TO_KILL = new InfoResource(3252);
        public final static InfoResource COMMON_INFO_CALENDAR_LEGEND = new InfoResource(3253);
        public final static InfoResource COMMON_INFO_MULTIPLE_GROUPS = new InfoResource(3254);
        public final static InfoResource COMMON_INFO_COMPANY_ACTIVITY_HISTORY_MONTHS = new InfoResource(3255);
        public final static InfoResource COMMON_INFO_COMPANY_ACTIVITY_HISTORY = new InfoResource(3256);
        /**
         * The ONE_MONTH and THREE_MONTH entries are distinct resources, 3257 and 3258. Neither is
         * derived from the other.
         */
        public final static InfoResource COMMON_INFO_ONE_MONTH = new InfoResource(3257);
        public final static InfoResource COMMON_INFO_THREE_MONTH = new InfoResource(3258);
        public final static InfoResource COMMON_INFO_CRITERIA_OF_EVENTS_DISPLAY = new InfoResource(3259);
        public final static InfoResource COMMON_INFO_VIEW = new InfoResource(3260);
        public final static InfoResource COMMON_INFO_EVENTS_SELECTION_SAVED = new InfoResource(3261);
        public final static InfoResource COMMON_INFO_SELECT_EVENT_TYPES = new InfoResource(3262);
        public final static InfoResource COMMON_INFO_SELECT_ALL_EVENTS = new InfoResource(3263);
        public final static InfoResource COMMON_INFO_COMPANY_EVENT_LIST_NOT_CONFIGURED = new InfoResource(3264);
        public final static InfoResource COMMON_INFO_AUDIT_LOG_SEARCH = new InfoResource(3265);
        public final static InfoResource COMMON_INFO_NO_EVENTS_FOUND = new InfoResource(3266);
        public final static InfoResource COMMON_INFO_CORRUPTED_DESCRIPTION = new InfoResource(3267);
        public final static InfoResource COMMON_INFO_EVENT_NAME = new InfoResource(3268);
        public final static InfoResource COMMON_INFO_SELECT_ALL_IMPORT_EVENTS = new InfoResource(3269);
        public final static InfoResource COMMON_INFO_SELECT_ALL_EXPORT_EVENTS = new InfoResource(3270);
        public final static InfoResource COMMON_INFO_SELECT_ALL_PRODUCT_MANAGER_EVENTS = new InfoResource(3271);
        public final static InfoResource COMMON_INFO_SELECT_ALL_WORKFLOW_EVENTS = new InfoResource(3272);
        public final static InfoResource COMMON_INFO_SELECT_ALL_UTIL_EVENTS = new InfoResource(3273);
        public final static InfoResource COMMON_INFO_SCRIPT_SYNTAX_ERROR = new InfoResource(3274);
        public final static InfoResource COMMON_INFO_SCRIPT_FATAL_ERROR = new InfoResource(3275);
        public final static InfoResource COMMON_INFO_SCRIPT_PARSING_FAIL = new InfoResource(3276);
        public final static InfoResource COMMON_INFO_SCRIPT_UNDECLARED_VARIABLE = new InfoResource(3277);
        public final static InfoResource COMMON_INFO_SCRIPT_UNDEFINED_OPERATION = new InfoResource(3278);
        public final static InfoResource COMMON_INFO_INVALID_ATTRIBUTE = new InfoResource(3279);
        public final static InfoResource COMMON_INFO_NON_RELATIONSHIP_ATTRIBUTE = new InfoResource(3280);
        public final static InfoResource COMMON_INFO_ITEM_IS_NULL = new InfoResource(3281);
        public final static InfoResource COMMON_INFO_ACCESS_UNAVAILABLE_LOCATION = new InfoResource(3282);
        public final static InfoResource COMMON_INFO_INVALID_OPERAND_FOR_UNARY_OPERATOR = new InfoResource(3283);
        public final static InfoResource COMMON_INFO_CAN_NOT_SAVE_TABLE_CONFIG = new InfoResource(3284);
        public final static InfoResource COMMON_INFO_ATTRIBUTE_ARRAY_MISSING = new InfoResource(3285);
        public final static InfoResource COMMON_INFO_NO_URL = new InfoResource(3286);
        public final static InfoResource COMMON_INFO_INVALID_DATA_ENTERED_FOR_FIELD = new InfoResource(3287);
        public final static InfoResource COMMON_INFO_ADD_PRODUCT_GROUP = new InfoResource(3288);
        public final static InfoResource COMMON_INFO_REFRESH_MODULE = new InfoResource(3289);
        public final static InfoResource COMMON_INFO_WINDOW = new InfoResource(3290);
        public final static InfoResource COMMON_INFO_HELP = new InfoResource(3291);
        public final static InfoResource COMMON_INFO_TRIGO_APPS = new InfoResource(3292);
        public final static InfoResource COMMON_INFO_HIDE_LEFT = new InfoResource(3293);
        public final static InfoResource COMMON_INFO_NAV_MAP = new InfoResource(3294);
        /**
         * This is the highest id in the interface, 3295. Any value added after it must avoid every
         * id from 3074 to 3295, because those ids are already bound to the constants above.
         */
        public final static InfoResource COMMON_INFO_RELEASE_NOTES = new InfoResource(3295);
}
