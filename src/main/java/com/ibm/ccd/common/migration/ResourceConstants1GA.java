package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.resource.InfoResource;
import com.ibm.ccd.common.resource.WarnResource;

/**
 * Every field here is implicitly public, static and final, so any class that implements this
 * interface can use the names unqualified. The numbers form one running sequence from 0 to 177,
 * shared across plain ints, ErrorResource and InfoResource. Adding an entry in the middle means
 * renumbering everything after it, or taking the next free number at the end.
 */
public interface ResourceConstants1GA
{
   
   /**
    * GENERIC_ERROR_MESSAGE and DEFAULT_LAYOUT_HOME_TAB both hold 0, so code that compares raw ints
    * cannot tell these two apart.
    */
   public static final int GENERIC_ERROR_MESSAGE = 0;
   
   /**
    * In this block each DEFAULT_LAYOUT_* value equals the preceding *_VIEW_DESC value. For
    * example, DEFAULT_LAYOUT_CONTENT_MGMT and
    * OBJECT_TYPES_INFO_PAGE_OBJ_DEFAULT_LAYOUT_HOME_TAB__VIEW_DESC are both 1. Each layout's
    * VIEW_DESC is its own value plus one, so ADMIN_TAB is 4 and its VIEW_DESC is 5. Keep that
    * offset if a layout is added or moved.
    */
   public static final int DEFAULT_LAYOUT_HOME_TAB = 0;
   /**
    * The int constants here are compile-time constants, so the compiler copies their values into
    * every class that reads them. Changing a value has no effect on such a class until it is
    * recompiled.
    */
   public static final int OBJECT_TYPES_INFO_PAGE_OBJ_DEFAULT_LAYOUT_HOME_TAB__VIEW_DESC = 1;
   public static final int DEFAULT_LAYOUT_CONTENT_MGMT = 1;
   public static final int OBJECT_TYPES_INFO_PAGE_OBJ_DEFAULT_LAYOUT_CONTENT_MGMT__VIEW_DESC = 2;
   public static final int DEFAULT_LAYOUT_CONNECTIVITY = 2;
   public static final int OBJECT_TYPES_INFO_PAGE_OBJ_DEFAULT_LAYOUT_CONNECTIVITY__VIEW_DESC = 3;
   public static final int DEFAULT_LAYOUT_SETUP = 3;
   public static final int OBJECT_TYPES_INFO_PAGE_OBJ_DEFAULT_LAYOUT_SETUP__VIEW_DESC = 4;
   public static final int DEFAULT_LAYOUT_ADMIN_TAB = 4;
   public static final int OBJECT_TYPES_INFO_PAGE_OBJ_DEFAULT_LAYOUT_ADMIN_TAB__VIEW_DESC = 5;
   
   /**
    * The _ENUM_* and CMDENUM_* values continue the shared sequence at 6 through 13, directly after
    * the layout block. They must not reuse any number below 14 or any number taken further down.
    */
   public static final int _ENUM_ADMINCHECKENUM = 6;
   public static final int _ENUM_ADMINCMDENUM = 7;
   public static final int _ENUM_ADMINSVCTYPEENUM = 8;
   public static final int _ENUM_CMDENUM = 9;
   public static final int _ENUM_COMPANYTYPEENUM = 10;
   public static final int CMDENUM_ENUM_STR_SET_CMP_FOR_ARIBA = 11;
   public static final int CMDENUM_ENUM_STR_CREATE_ACME = 12;
   public static final int CMDENUM_ENUM_STR_UPDATE_PRIVILEGES = 13;
   
   /**
    * From here on most entries are ErrorResource or InfoResource objects rather than ints. These
    * are built once, when the interface is initialized, and are not inlined into callers. Only the
    * number passed to each constructor ties an entry to its position in the sequence. Two fields
    * built with the same number would be distinct objects carrying the same index.
    */
   public static final ErrorResource ADMIN_ERROR_ZIP_FILE_FAILED = new ErrorResource(14); 
   public static final ErrorResource ADMIN_ERROR_GENERIC_ERROR = new ErrorResource(15);
   public static final ErrorResource ADMIN_ERROR_NO_ADMIN = new ErrorResource(16);
   public static final ErrorResource ADMIN_ERROR_NOT_PROCESSING = new ErrorResource(17);
   public static final ErrorResource ADMIN_ERROR_NO_SCHEDULER = new ErrorResource(18);
   public static final ErrorResource ADMIN_ERROR_NO_EVT_PROC = new ErrorResource(19);
   public static final ErrorResource ADMIN_ERROR_IN_PERFORMING_INACTIVE_JVM_MAINTENANCE = new ErrorResource(20);
   public static final ErrorResource ADMIN_ERROR_ENCOUNTERED_WHILE_ATTEMPTING_TO_REGISTER = new ErrorResource(21);
   public static final ErrorResource ADMIN_ERROR_EXECUTING_REMOTE_COMMAND = new ErrorResource(22);
   public static final ErrorResource ADMIN_ERROR_CANT_START_SVC = new ErrorResource(23);
   public static final ErrorResource ADMIN_ERROR_ENCOUNTERED_WHILE_UPDATING_PULSE = new ErrorResource(24);
   public static final ErrorResource ADMIN_ERROR_ENCOUNTERED_WHILE_ATTEMPTING_TO_DEREGISTER = new ErrorResource(25);
   public static final ErrorResource ADMIN_ERROR_IN_SERVICE = new ErrorResource(26);
   /**
    * The InfoResource entries continue the same numbering as the ErrorResource entries, at 27
    * through 79. Error and info entries therefore never share a number, and the type alone does
    * not restart the count.
    */
   public static final InfoResource ADMIN_INFO_ALERTS_MODULE_TXT = new InfoResource(27);
   public static final InfoResource ADMIN_INFO_ACTIVITY_HISTORY_TXT = new InfoResource(28);
   public static final InfoResource ADMIN_INFO_ACTIVITY_HISTORY_WITH_TIME = new InfoResource(29);
   public static final InfoResource ADMIN_INFO_ALERT_GROUP_TABLEHEADER = new InfoResource(30);
   public static final InfoResource ADMIN_INFO_USERNAME = new InfoResource(31);
   public static final InfoResource ADMIN_INFO_ORGNAME = new InfoResource(32);
   public static final InfoResource ADMIN_INFO_NO_SERVICES_FOUND = new InfoResource(33);
   public static final InfoResource ADMIN_INFO_CREATE_NEW_SERVICE = new InfoResource(34);
   public static final InfoResource ADMIN_INFO_LONG_STATUS = new InfoResource(35);
   public static final InfoResource ADMIN_INFO_SHORT_STATUS = new InfoResource(36);
   public static final InfoResource ADMIN_INFO_LONG_STATUS_FOR = new InfoResource(37);
   public static final InfoResource ADMIN_INFO_SHORT_STATUS_FOR = new InfoResource(38);
   public static final InfoResource ADMIN_INFO_SERVICES_STATUS = new InfoResource(39);
   public static final InfoResource ADMIN_INFO_HOST = new InfoResource(40);
   public static final InfoResource ADMIN_INFO_PROCESS = new InfoResource(41);
   public static final InfoResource ADMIN_INFO_NO_OBJECTS_BOUND = new InfoResource(42);
   public static final InfoResource ADMIN_INFO_EFFECTIVE_COMPANY_SET_CORRECTLY = new InfoResource(43);
   public static final InfoResource ADMIN_INFO_EFFECTIVE_COMPANY_NOT_SET_CORRECTLY = new InfoResource(44);
   public static final InfoResource ADMIN_INFO_EFFECTIVE_ORGANIZATION_SELECTOR = new InfoResource(45);
   public static final InfoResource ADMIN_INFO_SET_EFFECTIVE_ORGANIZATION_HERE = new InfoResource(46);
   public static final InfoResource ADMIN_INFO_SET_ORGANIZATION_TO = new InfoResource(47);
   public static final InfoResource ADMIN_INFO_ADMIN_USER = new InfoResource(48);
   public static final InfoResource ADMIN_INFO_ADMIN_ROLE = new InfoResource(49);
   public static final InfoResource ADMIN_INFO_BUTTON_STRING_SCHEDULE_RUNS = new InfoResource(50);
   public static final InfoResource ADMIN_INFO_BUTTON_STRING_PROGRESS_TABLE = new InfoResource(51);
   public static final InfoResource ADMIN_INFO_BUTTON_STRING_DEBUG_REPORT = new InfoResource(52);
   public static final InfoResource ADMIN_INFO_BUTTON_STRING_JOB_RUNS = new InfoResource(53);
   public static final InfoResource ADMIN_INFO_BUTTON_STRING_PERFORMANCE = new InfoResource(54);
   public static final InfoResource ADMIN_INFO_BUTTON_STRING_PROGRESS_CHART = new InfoResource(55);
   public static final InfoResource ADMIN_INFO_BUTTON_STRING_ACTIONABLE_AUTHORIZE = new InfoResource(56);
   public static final InfoResource ADMIN_INFO_BUTTON_STRING_ACTIONABLE_PEND = new InfoResource(57);
   public static final InfoResource ADMIN_INFO_BUTTON_STRING_ACTIONABLE_REJECT = new InfoResource(58);
   public static final InfoResource ADMIN_INFO_WARNING = new InfoResource(59);
   public static final InfoResource ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS = new InfoResource(60);
   public static final InfoResource ADMIN_INFO_ADMIN_RUNNING = new InfoResource(61);
   public static final InfoResource ADMIN_INFO_SERVICE_ABORTED = new InfoResource(62);
   public static final InfoResource ADMIN_INFO_SERVICE_STARTED = new InfoResource(63);
   public static final InfoResource ADMIN_INFO_SERVICE_ALREADY_RUN = new InfoResource(64);
   public static final InfoResource ADMIN_INFO_INVALID_TYPE = new InfoResource(65);
   public static final InfoResource ADMIN_INFO_INVALID_TYPE0 = new InfoResource(66);
   public static final InfoResource ADMIN_INFO_INVALID_HOST = new InfoResource(67);
   public static final InfoResource ADMIN_INFO_INVALID_COMMAND = new InfoResource(68);
   public static final InfoResource ADMIN_INFO_COMMAND_NOT_SUPPORTED = new InfoResource(69);
   public static final InfoResource ADMIN_INFO_EVENT_PROCESSOR_STOPPED = new InfoResource(70);
   public static final InfoResource ADMIN_INFO_SERVICE_RUNNING = new InfoResource(71);
   public static final InfoResource ADMIN_INFO_SERVICE_NOT_FOUND = new InfoResource(72);
   public static final InfoResource ADMIN_INFO_SERVICE_NOT_RESPOND = new InfoResource(73);
   public static final InfoResource ADMIN_INFO_ADMIN_NOT_FOUND = new InfoResource(74);
   public static final InfoResource ADMIN_INFO_ADMIN_NOT_RESPOND = new InfoResource(75);
   public static final InfoResource ADMIN_INFO_SERVICE_UNBOUND = new InfoResource(76);
   public static final InfoResource ADMIN_INFO_CANNT_LOCATE_SERVICE = new InfoResource(77);
   public static final InfoResource ADMIN_INFO_EDITING_EXISTING_VIEW = new InfoResource(78);
   public static final InfoResource ADMIN_INFO_CREATE_NEW_SERVER_EXCEPTION = new InfoResource(79);
   /**
    * This is a plain int placed among the resource objects. It takes 80 from the same sequence, so
    * the next resource starts at 81. Turning it into a resource, or removing it, changes which
    * number is free there.
    */
   public static final int WEBACTION_ALT_INFO_MODIFYUSERINDATAENTRYSCREEN = 80;
   
   /**
    * The JAVAAPI_ERROR_* block runs from 81 to 177 without gaps. A new error in this group should
    * take 178 rather than an unused-looking value inside the range.
    */
   public static final ErrorResource JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR = new ErrorResource(81);
   public static final ErrorResource JAVAAPI_ERROR_API_TRACE_ERROR_NULL_ARRAY_OF_TYPES_SUPPLIED = new ErrorResource(82);
   public static final ErrorResource JAVAAPI_ERROR_INTERNAL_TRACE_ERROR_API_TRACE_ERROR_NULL_REQUEST_PASSED_TO_TRACING = new ErrorResource(83);
   public static final ErrorResource JAVAAPI_ERROR_OBJECT_NOT_RETRIEVABLE = new ErrorResource(84);
   public static final ErrorResource JAVAAPI_ERROR_CANT_MODIFY_READONLY_COLLECTION = new ErrorResource(85);
   public static final ErrorResource JAVAAPI_ERROR_CANT_CHANGE_RUNTIME_TYPE = new ErrorResource(86);
   public static final ErrorResource JAVAAPI_ERROR_RUNTIME_TYPE_NOT_SUPERTYPE = new ErrorResource(87);
   public static final ErrorResource JAVAAPI_ERROR_COLLECTION_CANNOT_CONTAIN_OBJECT_TYPE = new ErrorResource(88);
   public static final ErrorResource JAVAAPI_ERROR_COLLECTION_DOES_NOT_SUPPORT_NULL_ENTRIES = new ErrorResource(89);
   public static final ErrorResource JAVAAPI_ERROR_INVALID_CREDENTIALS_ENTERED = new ErrorResource(90);
   public static final ErrorResource JAVAAPI_ERROR_INVALID_CREDENTIALS_IN_WEB_SERVICE_CONTEXT = new ErrorResource(91);
   public static final ErrorResource JAVAAPI_ERROR_UNAUTHENTICATED_WEB_SERVICE_HAS_INVALID_CREDENTIALS = new ErrorResource(92);
   public static final ErrorResource JAVAAPI_ERROR_MALFORMED_WEB_SERVICE_USERNAME = new ErrorResource(93);
   public static final ErrorResource JAVAAPI_ERROR_UNDEFINED_VALUE_FOR_COLUMN = new ErrorResource(94);
   public static final ErrorResource JAVAAPI_ERROR_INVALID_COLUMN_TYPE = new ErrorResource(95);
   public static final ErrorResource JAVAAPI_ERROR_INVALID_COLUMN_INDEX = new ErrorResource(96);
   public static final ErrorResource JAVAAPI_ERROR_CATEGORY_CANNOT_BE_ROOT = new ErrorResource(97);
   public static final ErrorResource JAVAAPI_ERROR_CATEGORY_NOT_IN_ASSOCIATED_HIERARCHY = new ErrorResource(98);
   public static final ErrorResource JAVAAPI_ERROR_CANNOT_SET_INHERITING_ATTRIBUTE = new ErrorResource(99);
   public static final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_CANNOT_INHERIT_VALUE = new ErrorResource(100);
   public static final ErrorResource JAVAAPI_ERROR_LOCATION_CANNOT_BE_NULL = new ErrorResource(101);
   public static final ErrorResource JAVAAPI_ERROR_SAVE_FAILED = new ErrorResource(102);
   public static final ErrorResource JAVAAPI_ERROR_DELETE_FAILED = new ErrorResource(103);
   public static final ErrorResource JAVAAPI_ERROR_CATEGORY_CANNOT_BE_NULL = new ErrorResource(104);
   public static final ErrorResource JAVAAPI_ERROR_LOCATION_NOT_IN_LOCATION_HIERARCHY = new ErrorResource(105);
   public static final ErrorResource JAVAAPI_ERROR_LOCATION_NOT_AVAILABLE = new ErrorResource(106);
   public static final ErrorResource JAVAAPI_ERROR_PATH_CANNOT_BE_NULL = new ErrorResource(107);
   public static final ErrorResource JAVAAPI_ERROR_PATH_CANNOT_BE_SPEC_NAME_ONLY = new ErrorResource(108);
   public static final ErrorResource JAVAAPI_ERROR_PATH_SPEC_NAME_PART_INVALID = new ErrorResource(109);
   public static final ErrorResource JAVAAPI_ERROR_PATH_ATTRIBUTE_PART_INVALID = new ErrorResource(110);
   public static final ErrorResource JAVAAPI_ERROR_MULTIDIR_ATTRIBUTE_INVALID = new ErrorResource(111);
   public static final ErrorResource JAVAAPI_ERROR_GROUPING_ATTRIBUTE_INVALID = new ErrorResource(112);
   public static final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_HAS_MAX_OCCURENCES = new ErrorResource(113);
   public static final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_VALUE_WRONG_TYPE = new ErrorResource(114);
   public static final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_VALUE_NOT_VALID = new ErrorResource(115);
   public static final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_VALUE_READ_ONLY = new ErrorResource(116);
   public static final ErrorResource JAVAAPI_ERROR_ALREADY_IN_TRANSACTION = new ErrorResource(117);
   public static final ErrorResource JAVAAPI_ERROR_DIRECTORY_NOT_FOUND = new ErrorResource(118);
   public static final ErrorResource JAVAAPI_ERROR_AUTHORIZATION_EXCEPTION = new ErrorResource(119);
   public static final ErrorResource JAVAAPI_ERROR_DOCUMENT_NOT_FOUND = new ErrorResource(120);
   public static final ErrorResource JAVAAPI_ERROR_DOCUMENT_ALREADY_EXISTS = new ErrorResource(121);
   public static final ErrorResource JAVAAPI_ERROR_DOCUMENT_PATH_CANNOT_BE_NULL = new ErrorResource(122);
   public static final ErrorResource JAVAAPI_ERROR_DIRECTORY_PATH_CANNOT_BE_NULL = new ErrorResource(123);
   public static final ErrorResource JAVAAPI_ERROR_CONTENT_CANNOT_BE_NULL = new ErrorResource(124);
   public static final ErrorResource JAVAAPI_ERROR_DOCUMENT_PROPERTY_NAME_CANNOT_BE_NULL = new ErrorResource(125);
   public static final ErrorResource JAVAAPI_ERROR_DOCUMENT_PROPERTY_VALUE_CANNOT_BE_NULL = new ErrorResource(126);
   public static final ErrorResource JAVAAPI_ERROR_DOCUMENT_NAME_CANNOT_BE_NULL = new ErrorResource(127);
   public static final ErrorResource JAVAAPI_ERROR_SCRIPT_NOT_FOUND = new ErrorResource(128);
   public static final ErrorResource JAVAAPI_ERROR_SCRIPT_PATH_CANNOT_BE_NULL = new ErrorResource(129);
   public static final ErrorResource JAVAAPI_ERROR_SCRIPT_ENVIRONMENT_VARIABLE_MAP_CANNOT_BE_NULL = new ErrorResource(130);
   public static final ErrorResource JAVAAPI_ERROR_WORKFLOW_NOT_FOUND = new ErrorResource(131);
   public static final ErrorResource JAVAAPI_ERROR_INVALID_OPERATION = new ErrorResource(132);
   public static final ErrorResource JAVAAPI_ERROR_LOOKUPTABLE_ALREADY_EXISTS = new ErrorResource(133);
   public static final ErrorResource JAVAAPI_ERROR_LOOKUPSPEC_CANNOT_BE_NULL = new ErrorResource(134);
   public static final ErrorResource JAVAAPI_ERROR_LOOKUPTABLE_NAME_CANNOT_BE_NULL = new ErrorResource(135);
   public static final ErrorResource JAVAAPI_ERROR_LOOKUPTABLE_NOT_FOUND = new ErrorResource(136);
   public static final ErrorResource JAVAAPI_ERROR_LOOKUPTABLE_ENTRY_KEY_CANNOT_BE_NULL = new ErrorResource(137);
   public static final ErrorResource JAVAAPI_ERROR_LOOKUPTABLE_ENTRY_ALREADY_EXISTS = new ErrorResource(138);
   public static final ErrorResource JAVAAPI_ERROR_LOOKUPTABLE_ENTRY_NOT_FOUND = new ErrorResource(139);
   public static final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_PATH_CANNOT_BE_NULL = new ErrorResource(140);
   public static final ErrorResource JAVAAPI_ERROR_METHOD_CANNOT_BE_INVOKED_BEFORE_SAVE = new ErrorResource(141);
   public static final ErrorResource JAVAAPI_ERROR_JAVAAPI_NOT_POSSIBLE_FOR_FIXIT_STEP = new ErrorResource(142);
   public static final ErrorResource JAVAAPI_ERROR_HIERARCHY_NOT_FOUND = new ErrorResource(143);
   public static final ErrorResource JAVAAPI_ERROR_EXIT_VALUE_NOT_FOUND = new ErrorResource(144);
   public static final ErrorResource JAVAAPI_ERROR_CUSTOM_PARAMETER_NOT_FOUND = new ErrorResource(145);
   public static final ErrorResource JAVAAPI_ERROR_CATEGORY_NOT_FOUND_WITH_PRIMARY_KEY = new ErrorResource(146);
   public static final ErrorResource JAVAAPI_ERROR_JAVAAPI_NOT_POSSIBLE_FOR_NESTED_WORKFLOW_STEP = new ErrorResource(147);
   public static final ErrorResource JAVAAPI_ERROR_ROLE_CANNOT_BE_DELETED = new ErrorResource(148);
   public static final ErrorResource JAVAAPI_ERROR_CATEGORY_NOT_FOUND_WITH_PATH = new ErrorResource(149);
   public static final ErrorResource JAVAAPI_ERROR_WORKFLOWSTEP_TIMEOUT_DATE_IS_NOT_SET = new ErrorResource(150);
   public static final ErrorResource JAVAAPI_ERROR_WORKFLOW_GRAPH_IS_INVALID = new ErrorResource(151);
   public static final ErrorResource JAVAAPI_ERROR_ATTRIBUTEINSTANCE_ALREADY_EXISTS_AT_PATH = new ErrorResource(152);
   public static final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_INSTANCE_PATH_DOES_NOT_HAVE_ATTRIBUTEINSTANCE = new ErrorResource(153);
   public static final ErrorResource JAVAAPI_ERROR_SPEC_NAME_IS_MISSING_IN_ATTRIBUTE_PATH = new ErrorResource(154);
   /**
    * These occurrence-index path errors (155 to 157 here, and 170 to 173 below) are split into two
    * runs because numbers were assigned in order of addition rather than by topic. Regrouping them
    * in the source is harmless only if each constructor argument stays the same.
    */
   public static final ErrorResource JAVAAPI_ERROR_PATH_SPEC_NAME_PART_MUST_NOT_CONTAIN_OCCURRENCE_INDEX_DELIMITER = new ErrorResource(155);
   public static final ErrorResource JAVAAPI_ERROR_OCCURRENCE_INDEX_IN_PATH_IS_MISSING = new ErrorResource(156);
   public static final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_NAME_IN_PATH_MUST_PRECEDE_OCCURRENCE_INDEX_DELIMITER = new ErrorResource(157);
   public static final ErrorResource JAVAAPI_ERROR_WORKFLOWSTEP_NOT_FOUND = new ErrorResource(158);
   public static final ErrorResource JAVAAPI_ERROR_COLLABORATION_AREA_NOT_FOUND = new ErrorResource(159);
   public static final ErrorResource JAVAAPI_ERROR_COLLABORATION_AREA_ALREADY_EXISTS = new ErrorResource(160);
   public static final ErrorResource JAVAAPI_ERROR_COLLABORATION_STEP_NOT_VALID_FOR_CHECKOUT = new ErrorResource(161);
   public static final ErrorResource JAVAAPI_ERROR_COLLABORATION_OBJECT_NOT_FOUND = new ErrorResource(162);
   public static final ErrorResource JAVAAPI_ERROR_INVALID_COLLABORATION_OBJECT_FOR_COLLABORATION_AREA = new ErrorResource(163);
   public static final ErrorResource JAVAAPI_ERROR_COLLABORATION_OBJECT_TYPE_MISMATCH = new ErrorResource(164);
   public static final ErrorResource JAVAAPI_ERROR_ENTRY_NOT_FOUND = new ErrorResource(165);
   public static final ErrorResource JAVAAPI_ERROR_INVALID_COLLABORATION_AREA_FOR_SOURCE_OBJECT = new ErrorResource(166);
   public static final ErrorResource JAVAAPI_ERROR_OBJECT_NOT_CHECKED_OUT = new ErrorResource(167);
   public static final ErrorResource JAVAAPI_ERROR_HIERARCHY_MAP_DOESNOT_EXISTS_IN_IMPORT_LIST = new ErrorResource(168);
   public static final ErrorResource JAVAAPI_ERROR_WORKFLOW_IS_IN_USE = new ErrorResource(169);
   public static final ErrorResource JAVAAPI_ERROR_OCCURRENCE_INDEX_IN_PATH_IS_NOT_NUMERIC = new ErrorResource(170);
   public static final ErrorResource JAVAAPI_ERROR_OCCURRENCE_INDEX_IN_PATH_IS_NOT_ZERO_OR_POSITIVE_INTEGER = new ErrorResource(171);
   public static final ErrorResource JAVAAPI_ERROR_OCCURRENCE_INDEX_IN_PATH_EXCEEDS_MAX_OCCURRENCE_LIMIT = new ErrorResource(172);
   public static final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_NAME_IN_PATH_MUST_NOT_BE_WHITE_SPACES = new ErrorResource(173);
   public static final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_NAME_IN_PATH_IS_NOT_FOUND_IN_THE_SPEC = new ErrorResource(174);
   public static final ErrorResource JAVAAPI_ERROR_SPEC_NAME_IN_PATH_IS_NOT_FOUND_AMONG_KNOWN_SPECS = new ErrorResource(175);
   public static final ErrorResource JAVAAPI_ERROR_LOOKUPTABLE_ENTRY_ATTRIBUTE_NOT_FOUND = new ErrorResource(176);
   /**
    * This is the highest number in use. Nothing in this interface enforces uniqueness or
    * contiguity, so any new entry has to be checked against the whole list by hand.
    */
   public static final ErrorResource JAVAAPI_ERROR_SPEC_NOT_FOUND = new ErrorResource(177);

    /**
     * Fields declared in an interface are public, static and final even without the modifiers, so
     * the explicit keywords here change nothing. Each constant is one shared instance, created
     * once when the interface is initialized, and every class that refers to it sees that same
     * object.
     */
    static public final ErrorResource JAVAAPI_ERROR_ACG_ALREADY_EXISTS              = new ErrorResource(178);
    static public final ErrorResource JAVAAPI_ERROR_ROLE_ALREADY_EXISTS             = new ErrorResource(179);
    static public final ErrorResource JAVAAPI_ERROR_USER_ALREADY_EXISTS             = new ErrorResource(180);
    static public final ErrorResource JAVAAPI_ERROR_ROLE_NOT_FOUND                  = new ErrorResource(181);
    static public final ErrorResource JAVAAPI_ERROR_ACG_NOT_FOUND                   = new ErrorResource(182);
    static public final ErrorResource JAVAAPI_ERROR_USER_NOT_FOUND                  = new ErrorResource(183);
    /**
     * From here to 204, the CANNOT_BE_NULL constants each name one argument, so a null check can
     * report exactly which input was missing. ROLES has two separate constants, 193 for null and
     * 194 for empty, so the two cases stay apart.
     */
    static public final ErrorResource JAVAAPI_ERROR_ACG_NAME_CANNOT_BE_NULL         = new ErrorResource(184);
    static public final ErrorResource JAVAAPI_ERROR_ACG_DESCRIPTION_CANNOT_BE_NULL  = new ErrorResource(185);
    static public final ErrorResource JAVAAPI_ERROR_ROLE_NAME_CANNOT_BE_NULL        = new ErrorResource(186);
    static public final ErrorResource JAVAAPI_ERROR_ROLE_DESCRIPTION_CANNOT_BE_NULL = new ErrorResource(187);
    static public final ErrorResource JAVAAPI_ERROR_USER_NAME_CANNOT_BE_NULL        = new ErrorResource(188);
    static public final ErrorResource JAVAAPI_ERROR_FIRST_NAME_CANNOT_BE_NULL       = new ErrorResource(189);
    static public final ErrorResource JAVAAPI_ERROR_LAST_NAME_CANNOT_BE_NULL        = new ErrorResource(190);
    static public final ErrorResource JAVAAPI_ERROR_EMAIL_CANNOT_BE_NULL            = new ErrorResource(191);
    static public final ErrorResource JAVAAPI_ERROR_USER_PASSWORD_CANNOT_BE_NULL    = new ErrorResource(192);
    static public final ErrorResource JAVAAPI_ERROR_ROLES_CANNOT_BE_NULL            = new ErrorResource(193);
    static public final ErrorResource JAVAAPI_ERROR_ROLES_CANNOT_BE_EMPTY           = new ErrorResource(194);
    static public final ErrorResource JAVAAPI_ERROR_ORGANIZATION_CANNOT_BE_NULL     = new ErrorResource(195);
    static public final ErrorResource JAVAAPI_ERROR_ROLE_CANNOT_BE_NULL             = new ErrorResource(196);
    static public final ErrorResource JAVAAPI_ERROR_PERMISSIONS_CANNOT_BE_NULL      = new ErrorResource(197);
    static public final ErrorResource JAVAAPI_ERROR_CATALOG_CANNOT_BE_NULL          = new ErrorResource(198);
    static public final ErrorResource JAVAAPI_ERROR_HIERARCHY_CANNOT_BE_NULL        = new ErrorResource(199);
    static public final ErrorResource JAVAAPI_ERROR_LOCALES_CANNOT_BE_NULL          = new ErrorResource(200);
    static public final ErrorResource JAVAAPI_ERROR_USER_LOCALE_CANNOT_BE_NULL      = new ErrorResource(201);
    static public final ErrorResource JAVAAPI_ERROR_USER_DATE_INPUT_FORMAT_CANNOT_BE_NULL   = new ErrorResource(202);
    static public final ErrorResource JAVAAPI_ERROR_USER_DATE_OUTPUT_FORMAT_CANNOT_BE_NULL  = new ErrorResource(203);
    static public final ErrorResource JAVAAPI_ERROR_CURRENCIES_CANNOT_BE_NULL       = new ErrorResource(204);

    /**
     * This is kept apart from the other constants because it concerns call order rather than
     * argument values: it covers a method invoked on a child before its parent has been saved.
     */
    static public final ErrorResource JAVAAPI_ERROR_METHOD_CANNOT_BE_INVOKED_BEFORE_PARENT_SAVE = new ErrorResource(205);

    static public final ErrorResource JAVAAPI_ERROR_SET_PRIMARY_KEY_FAILED                      = new ErrorResource(206);
    static public final ErrorResource JAVAAPI_ERROR_JAVA_API_OBJECT_REFERENCE_CANNOT_BE_ACCESSIBLE = new ErrorResource(207);

    static public final ErrorResource JAVAAPI_ERROR_METHOD_NOT_SUPPORTED_ON_ROOT_CATEGORY = new ErrorResource(208);

    static public final ErrorResource JAVAAPI_ERROR_EXIT_VALUE_ALREADY_EXISTS = new ErrorResource(209);

    /**
     * Constants 210 and 228 differ only by NONINSTANTIABLE in the name. They are separate numbers,
     * so code that checks for one will not match the other.
     */
    static public final ErrorResource JAVAAPI_ERROR_INVALID_OR_NONINSTANTIABLE_ATTRIBUTE_INSTANCE_PATH = new ErrorResource(210);
    static public final ErrorResource JAVAAPI_ERROR_SETVALUE_NOT_ALLOWED_FOR_RELATIONSHIP_ATTRIBUTE = new ErrorResource(211);
    static public final ErrorResource JAVAAPI_ERROR_INVALID_DATATYPE = new ErrorResource(212);
    static public final ErrorResource JAVAAPI_ERROR_GETVALUE_NOT_ALLOWED_FOR_RELATIONSHIP_ATTRIBUTE = new ErrorResource(213);
    static public final ErrorResource JAVAAPI_ERROR_NOT_WITHIN_A_GROUPING_ATTRIBUTE = new ErrorResource(214);
    static public final ErrorResource JAVAAPI_ERROR_NOT_AN_OCCURRENCE = new ErrorResource(215);
    /**
     * This constant and the upper and lower occurrence-limit constants at 237 and 299 cover the
     * bounds on how many occurrences an attribute may hold. 237 is for too many given values, 299
     * for too few.
     */
    static public final ErrorResource JAVAAPI_ERROR_NO_ROOM_TO_ADD_OCCURRENCE = new ErrorResource(216);

    static public final ErrorResource JAVAAPI_ERROR_NO_CURRENT_CONTEXT_AVAILABLE = new ErrorResource(217);

    static public final ErrorResource JAVAAPI_ERROR_SPEC_ALREADY_EXISTS = new ErrorResource(218);

    static public final ErrorResource JAVAAPI_ERROR_ATTRIBUTECOLLECTION_CANNOT_BE_NULL = new ErrorResource(219);

    /**
     * The null checks 220 to 223 sit next to each other, but each keeps its own number. Merging
     * them would change the number reported for an existing condition.
     */
    static public final ErrorResource JAVAAPI_ERROR_KEY_OR_KEYS_CANNOT_BE_NULL = new ErrorResource(220);
    static public final ErrorResource JAVAAPI_ERROR_PARAMETER_VALUE_CANNOT_BE_NULL = new ErrorResource(221);
    static public final ErrorResource JAVAAPI_ERROR_VERSIONINFO_CANNOT_BE_NULL = new ErrorResource(222);
    static public final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_CANNOT_BE_NULL = new ErrorResource(223);

    static public final ErrorResource JAVAAPI_ERROR_OBJECT_DOESNOT_EXISTS_IN_IMPORT_LIST = new ErrorResource(224);

    static public final ErrorResource JAVAAPI_ERROR_SPEC_CANNOT_BE_NULL = new ErrorResource(225);

    static public final ErrorResource JAVAAPI_ERROR_ACCESS_CONTROL_GROUP_CANNOT_BE_NULL = new ErrorResource(226);

    static public final ErrorResource JAVAAPI_ERROR_CANNOT_REMOVE_SECONDARY_HIERARCHY_THAT_IS_A_LOCATION_HIERARCHY = new ErrorResource(227);

    static public final ErrorResource JAVAAPI_ERROR_INVALID_ATTRIBUTE_INSTANCE_PATH = new ErrorResource(228);
    static public final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_INSTANCE_DOES_NOT_EXIST_AT_PATH = new ErrorResource(229);

    static public final ErrorResource JAVAAPI_ERROR_SPEC_NAME_PART_OF_ATTRIBUTE_INSTANCE_PATH_INVALID = new ErrorResource(230);

    /**
     * JOB_CAN_NOT_BE_NULL is spelled differently from the other CANNOT_BE_NULL constants.
     * References must use the name exactly as written.
     */
    static public final ErrorResource JAVAAPI_ERROR_JOB_NOT_FOUND = new ErrorResource(231);
    static public final ErrorResource JAVAAPI_ERROR_JOB_CAN_NOT_BE_NULL = new ErrorResource(232);
    static public final ErrorResource JAVAAPI_ERROR_UNEXPECTED_PATH_ERROR = new ErrorResource(233);
    static public final ErrorResource JAVAAPI_ERROR_RELATIONSHIP_ATTRIBUTE_INSTANCE_DOES_NOT_EXIST_AT_PATH = new ErrorResource(234);
    static public final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_INSTANCE_IS_NOT_RELATIONSHIP = new ErrorResource(235);

    static public final ErrorResource JAVAAPI_ERROR_INVALID_CATEGORY_MAP = new ErrorResource(236);
    static public final ErrorResource JAVAAPI_ERROR_NUMBER_OF_GIVEN_OCCURRENCE_VALUES_EXCEEDS_UPPER_LIMIT = new ErrorResource(237);
    static public final ErrorResource JAVAAPI_ERROR_NO_DEFAULT_VALUE_DEFINED = new ErrorResource(238);
    static public final ErrorResource JAVAAPI_ERROR_POSSIBLE_VALUES_DO_NOT_APPLY = new ErrorResource(239);
    static public final ErrorResource JAVAAPI_ERROR_SPECIFIED_ITEM_DOES_NOT_EXIST = new ErrorResource(240);

    static public final ErrorResource JAVAAPI_ERROR_VALIDATION_ERROR_NOT_ASSOCIATED_WITH_ATTRIBUTEINSTANCE = new ErrorResource(241);

    static public final ErrorResource JAVAAPI_ERROR_WORKFLOWSTEP_ALREADY_EXISTS = new ErrorResource(242);

    static public final ErrorResource JAVAAPI_ERROR_STRING_CONTAINS_INVALID_CHARACTERS = new ErrorResource(243);

    static public final ErrorResource JAVAAPI_ERROR_INVALID_LOCALES_FOR_ROLE = new ErrorResource(244);

    static public final ErrorResource JAVAAPI_ERROR_OBJECT_REFERENCED_DOES_NOT_EXIST = new ErrorResource(245);

    static public final ErrorResource JAVAAPI_ERROR_USER_DEFINED_ATTRIBUTE_COLLECTION_DOES_NOT_EXIST = new ErrorResource(246);

    static public final ErrorResource JAVAAPI_ERROR_SELECTION_NAME_CANNOT_BE_NULL = new ErrorResource(247);
    static public final ErrorResource JAVAAPI_ERROR_ITEM_CANNOT_BE_NULL = new ErrorResource(248);
    static public final ErrorResource JAVAAPI_ERROR_ITEM_DOES_NOT_EXIST_IN_THE_SELECTION = new ErrorResource(249);
    static public final ErrorResource JAVAAPI_ERROR_CATEGORY_DOES_NOT_EXIST_IN_THE_SELECTION = new ErrorResource(250);

    static public final ErrorResource JAVAAPI_ERROR_INVALID_ACCESSCONTROLGROUP_FOR_SELECTION = new ErrorResource(251);

    static public final ErrorResource JAVAAPI_ERROR_SELECTION_QUERY_CANNOT_BE_NULL = new ErrorResource(252);

    static public final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_COLLECTION_ALREADY_EXISTS   = new ErrorResource(253);
    static public final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_COLLECTION_DOES_NOT_EXIST   = new ErrorResource(254);

    static public final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_DEFINITION_DOES_NOT_EXIST   = new ErrorResource(255);

    static public final ErrorResource JAVAAPI_ERROR_DOCUMENT_CANNOT_BE_NULL   = new ErrorResource(256);

    /**
     * This covers asking for the reserving user on an object that is not reserved. 259 and 260
     * handle the general not-reserved and already-reserved cases as separate numbers.
     */
    static public final ErrorResource JAVAAPI_ERROR_GETUSERWHORESERVED_CALLED_FOR_AN_OBJECT_THAT_IS_NOT_RESERVED   = new ErrorResource(257);

    static public final ErrorResource JAVAAPI_ERROR_WORKFLOW_STEP_TIMEOUT_IS_IN_THE_PAST = new ErrorResource(258);

    static public final ErrorResource JAVAAPI_ERROR_OBJECT_IS_NOT_RESERVED   = new ErrorResource(259);
    static public final ErrorResource JAVAAPI_ERROR_OBJECT_IS_ALREADY_RESERVED   = new ErrorResource(260);

    /**
     * ILLEGAL_ARGUMENT at 261 is the general case. 266 is a narrower form of it for one required
     * parameter and has its own number.
     */
    static public final ErrorResource JAVAAPI_ERROR_ILLEGAL_ARGUMENT   = new ErrorResource(261);
    static public final ErrorResource JAVAAPI_ERROR_SCHEDULE_NOT_FOUND_FOR_JOB   = new ErrorResource(262);
    static public final ErrorResource JAVAAPI_ERROR_PARAMETER_CANNOT_BE_NULL   = new ErrorResource(263);
    static public final ErrorResource JAVAAPI_ERROR_SCHEDULE_NEXT_RUNNING_TIME_INVALID   = new ErrorResource(264);
    /**
     * Two separate date-order constants exist: 265 for the range used when searching schedules,
     * and 311 for a schedule's own start and end dates.
     */
    static public final ErrorResource JAVAAPI_ERROR_END_DATE_FOR_SEARCHING_SCHEDULES_IS_BEFORE_START_DATE   = new ErrorResource(265);
    static public final ErrorResource JAVAAPI_ERROR_ILLEGAL_ARGUMENT_JOBDESCRIPTION_IS_A_REQUIRED_PARAMETER   = new ErrorResource(266);
    static public final ErrorResource JAVAAPI_ERROR_INVALID_LOCALES_FOR_SPEC   = new ErrorResource(267);

    static public final ErrorResource JAVAAPI_ERROR_REPORT_ALREADY_EXISTS   = new ErrorResource(268);

    static public final ErrorResource JAVAAPI_ERROR_REPORT_INPUT_PARAMETER_NAME_CANNOT_BE_NULL   = new ErrorResource(269);
    static public final ErrorResource JAVAAPI_ERROR_PARAMETER_DOES_NOT_EXIST   = new ErrorResource(270);

    static public final ErrorResource JAVAAPI_ERROR_REPORT_INPUT_PARAMETER_VALUE_CANNOT_BE_NULL   = new ErrorResource(271);
    static public final ErrorResource JAVAAPI_ERROR_REPORT_SCRIPT_AT_INCORRECT_PATH   = new ErrorResource(272);
    static public final ErrorResource JAVAAPI_ERROR_INVALID_OPERATION_ON_CATEGORY_OR_LOCATION            = new ErrorResource(273);

    /**
     * The blank line below leaves no gap in the numbering, since 274 is followed directly by 275.
     */
    static public final ErrorResource JAVAAPI_ERROR_FILE_SPEC_CANNOT_BE_CREATED_USING_CREATESPEC_OPERATION   = new ErrorResource(274);


    static public final ErrorResource JAVAAPI_ERROR_SPEC_IS_NOT_LOCALIZED   = new ErrorResource(275);
    static public final ErrorResource JAVAAPI_ERROR_LOCATION_ATTRIBUTE_INSTANCE_DOES_NOT_INHERIT   = new ErrorResource(276);

    static public final ErrorResource JAVAAPI_ERROR_THE_COLLABORATION_OBJECT_IS_NOT_IN_THIS_STEP   = new ErrorResource(277);

    static public final ErrorResource JAVAAPI_ERROR_REPORT_NAME_CANNOT_BE_NULL   = new ErrorResource(278);

    static public final ErrorResource JAVAAPI_ERROR_REPORT_SCRIPT_CANNOT_BE_NULL   = new ErrorResource(279);
    static public final ErrorResource JAVAAPI_ERROR_REPORT_SCRIPT_INPUT_SPEC_CANNOT_BE_NULL   = new ErrorResource(280);
    static public final ErrorResource JAVAAPI_ERROR_REPORT_DISTRIBUTION_CANNOT_BE_NULL   = new ErrorResource(281);

    /**
     * The user-defined log constants 282 to 291 cover existence, naming, the catalog or hierarchy
     * a log is associated with, and the item or category an entry is associated with.
     */
    static public final ErrorResource JAVAAPI_ERROR_USER_DEFINED_LOG_ALREADY_EXISTS   = new ErrorResource(282);
    static public final ErrorResource JAVAAPI_ERROR_USER_DEFINED_LOG_NOT_FOUND   = new ErrorResource(283);
    static public final ErrorResource JAVAAPI_ERROR_USER_DEFINED_LOG_NAME_CANNOT_BE_NULL   = new ErrorResource(284);

    static public final ErrorResource JAVAAPI_ERROR_USER_DEFINED_LOG_NOT_ASSOCIATED_WITH_CATALOG   = new ErrorResource(285);
    static public final ErrorResource JAVAAPI_ERROR_USER_DEFINED_LOG_NOT_ASSOCIATED_WITH_HIERARCHY   = new ErrorResource(286);
    static public final ErrorResource JAVAAPI_ERROR_ITEM_NOT_BELONGS_TO_ASSOCIATED_CATALOG   = new ErrorResource(287);
    static public final ErrorResource JAVAAPI_ERROR_CATEGORY_NOT_BELONGS_TO_ASSOCIATED_HIERARCHY   = new ErrorResource(288);

    static public final ErrorResource JAVAAPI_ERROR_USER_DEFINED_LOG_ENTRY_MESSAGE_CANNOT_BE_NULL   = new ErrorResource(289);
    static public final ErrorResource JAVAAPI_ERROR_USER_DEFINED_LOG_ENTRY_NOT_ASSOCIATED_WITH_AN_ITEM   = new ErrorResource(290);
    static public final ErrorResource JAVAAPI_ERROR_USER_DEFINED_LOG_ENTRY_NOT_ASSOCIATED_WITH_A_CATEGORY   = new ErrorResource(291);
    static public final ErrorResource JAVAAPI_ERROR_DATE_CANNOT_BE_NULL   = new ErrorResource(292);
    static public final ErrorResource JAVAAPI_ERROR_INVALID_ATTRIBUTE_DEFINITION_PATH   = new ErrorResource(293);
    static public final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_DEFINITION_NOT_IN_ATTRIBUTE_COLLECTION   = new ErrorResource(294);
    static public final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_DEFINITION_ALREADY_IN_ATTRIBUTE_COLLECTION   = new ErrorResource(295);

    static public final ErrorResource JAVAAPI_ERROR_VERSION_DOES_NOT_EXIST   = new ErrorResource(296);
    static public final ErrorResource JAVAAPI_ERROR_SELECTION_ALREADY_EXISTS   = new ErrorResource(297);
    static public final ErrorResource JAVAAPI_ERROR_INVALID_DYNAMIC_ITEM_SELECTION_QUERY   = new ErrorResource(298);

    static public final ErrorResource JAVAAPI_ERROR_NUMBER_OF_GIVEN_OCCURRENCE_VALUES_NOT_MEET_LOWER_LIMIT   = new ErrorResource(299);

    static public final ErrorResource JAVAAPI_ERROR_PRIVILEGE_CANNOT_BE_NULL   = new ErrorResource(300);

    /**
     * Three constants describe a spec already being in an attribute collection: 218 more
     * generally, 301 and 335. They carry different numbers, so each stays a distinct condition
     * even where the names overlap.
     */
    static public final ErrorResource JAVAAPI_ERROR_SPEC_ALREADY_PRESENT_IN_ATTRIBUTE_COLLECTION   = new ErrorResource(301);

    static public final ErrorResource JAVAAPI_ERROR_COLLABORATIONOBJECT_ARGUMENT_IS_NULL   = new ErrorResource(302);
    static public final ErrorResource JAVAAPI_ERROR_COLLABORATIONOBJECT_IS_NOT_IN_TRANSITION   = new ErrorResource(303);
    static public final ErrorResource JAVAAPI_ERROR_SPECIFIED_EXIT_VALUE_IS_INVALID   = new ErrorResource(304);
    static public final ErrorResource JAVAAPI_ERROR_SPECIFIED_COLLABORATIONOBJECT_IS_WRONG_TYPE   = new ErrorResource(305);

    static public final ErrorResource JAVAAPI_ERROR_IMPORT_WITH_SPECIFIED_NAME_DOES_NOT_EXIST = new ErrorResource(306);
    static public final ErrorResource JAVAAPI_ERROR_EXPORT_WITH_SPECIFIED_NAME_DOES_NOT_EXIST = new ErrorResource(307);
    static public final ErrorResource JAVAAPI_ERROR_PARAMETER_CANNOT_BE_EMPTY = new ErrorResource(308);

    static public final ErrorResource JAVAAPI_ERROR_METHOD_NOT_SUPPORTED_ON_ROOT_ORGANIZATION = new ErrorResource(309);

    static public final ErrorResource JAVAAPI_ERROR_CATALOG_DOES_NOT_EXIST = new ErrorResource(310);
    static public final ErrorResource JAVAAPI_ERROR_SCHEDULE_END_DATE_IS_BEFORE_START_DATE = new ErrorResource(311);

    static public final ErrorResource JAVAAPI_ERROR_PARAMETER_MUST_BE_SAVED_BEFORE_METHOD_INVOKE   = new ErrorResource(312);

    /**
     * Several names here end in DOES_NOT_EXISTS. These identifiers are public and may be
     * referenced elsewhere, so renaming one breaks every caller that uses it.
     */
    static public final ErrorResource JAVAAPI_ERROR_DISTRIBUTION_DOES_NOT_EXISTS   = new ErrorResource(313);
    static public final ErrorResource JAVAAPI_ERROR_PROPERTY_NOT_VALID_FOR_DISTRIBUTION_TYPE  = new ErrorResource(314);
    static public final ErrorResource JAVAAPI_ERROR_DATASOURCE_DOES_NOT_EXISTS   = new ErrorResource(315);
    static public final ErrorResource JAVAAPI_ERROR_DISGROUP_DOES_NOT_EXISTS   = new ErrorResource(316);
    static public final ErrorResource JAVAAPI_ERROR_PROPERTY_NOT_VALID_FOR_DATASOURCE_TYPE  = new ErrorResource(317);

    /**
     * From here to the end the numbers continue in steps of one up to 336. Any constant added
     * after 336 should follow the same pattern.
     */
    static public final ErrorResource JAVAAPI_ERROR_PROPERTY_NOT_SET_PROPERLY   = new ErrorResource(318);
    static public final ErrorResource JAVAAPI_ERROR_OBJECT_DOESNOT_EXISTS_IN_EXPORT_LIST   = new ErrorResource(319);
    static public final ErrorResource JAVAAPI_ERROR_DISTRIBUTION_ALREADY_EXISTS   = new ErrorResource(320);
    static public final ErrorResource JAVAAPI_ERROR_DISTRIBUTION_DOES_NOT_EXISTS_IN_GROUP   = new ErrorResource(321);
    static public final ErrorResource JAVAAPI_ERROR_DISTRIBUTION_GROUP_EMPTY   = new ErrorResource(322);
    static public final ErrorResource JAVAAPI_ERROR_ITEM_NOT_AVAILABLE_AT_GIVEN_LOCATION = new ErrorResource(323);
    static public final ErrorResource JAVAAPI_ERROR_SPEC_DELETION_FAILED = new ErrorResource(324);
    static public final ErrorResource JAVAAPI_ERROR_INVALID_OBJECT_TYPE = new ErrorResource(325);
    static public final ErrorResource JAVAAPI_ERROR_WORKFLOW_HAS_EXISTED_ALREADY = new ErrorResource(326);
    static public final ErrorResource JAVAAPI_ERROR_ACTION_MODE_NOT_SUPPORTED = new ErrorResource(327);
    static public final ErrorResource JAVAAPI_ERROR_SPECMAP_DELETION_FAILED = new ErrorResource(328);
    static public final ErrorResource JAVAAPI_ERROR_SPEC_SAVE_FAILED = new ErrorResource(329);
    static public final ErrorResource JAVAAPI_ERROR_SPECMAP_SAVE_FAILED = new ErrorResource(330);
    static public final ErrorResource JAVAAPI_ERROR_SELECTION_DOES_NOT_EXIST = new ErrorResource(331);
    static public final ErrorResource JAVAAPI_ERROR_REPORT_DOES_NOT_EXIST = new ErrorResource(332);
    static public final ErrorResource JAVAAPI_ERROR_ATTR_DEF_PROP_NOT_FOUND = new ErrorResource(333);
    static public final ErrorResource JAVAAPI_ERROR_SPEC_NAME_IN_PATH_IS_NOT_ASSOCIATED_WITH_THE_GIVEN_ENTITY = new ErrorResource(334);

    /**
     * These two pair with 294 and 295, which cover an attribute definition rather than a spec
     * being in or out of an attribute collection.
     */
    static public final ErrorResource JAVAAPI_ERROR_SPEC_ALREADY_IN_ATTRIBUTE_COLLECTION   = new ErrorResource(335);
    static public final ErrorResource JAVAAPI_ERROR_SPEC_NOT_IN_ATTRIBUTE_COLLECTION   = new ErrorResource(336);
	/** An attribute collection does not exist for the specified locale. */
	public static final ErrorResource JAVAAPI_ERROR_LOCALE_NOT_PRESENT_IN_ATTRIBUTE_COLLECTION							= new ErrorResource(337);
	/** The specified parameter is required for execution of the method but does not exist in the given input.
	 *  Please provide a valid argument. */
	public static final ErrorResource JAVAAPI_ERROR_PARAMETER_IN_METHOD_CALL_MISSING          			 					= new ErrorResource(338);
	/** Cannot create a workflow step of type <<TYPE>>. Only Activities and Flows are allowed. */
	public static final ErrorResource JAVAAPI_ERROR_CANNOT_CREATE_STEP_OF_TYPE              							= new ErrorResource(339);
	/** Cannot create a nested workflow in  a block, listener or route. */
	public static final ErrorResource JAVAAPI_ERROR_CANNOT_CREATE_NESTED_WORKFLOW_STEP                					= new ErrorResource(340);
	/** The location is invalid for this item. */
	public static final ErrorResource JAVAAPI_ERROR_LOCATION_INVALID_FOR_THIS_ITEM                                    = new ErrorResource(341);
	/** The user is not authorized to execute this exit point. */
	public static final ErrorResource JAVAAPI_ERROR_USER_NOT_AUTHORIZED_TO_EXECUTE_EXIT_POINT                         = new ErrorResource(342);
	/** The tab does not belong to a catalog view. This operation is allowed only on catalog tabs. */
	public static final ErrorResource JAVAAPI_ERROR_VIEW_IS_NOT_A_CATALOG_VIEW                                         = new ErrorResource(343);
	/** The specified view does not exist. */
	public static final ErrorResource JAVAAPI_ERROR_VIEW_DOES_NOT_EXIST                                                = new ErrorResource(344);
	/** The tab does not belong to a hierarchy view. This operation is allowed only on hierarchy tabs. */
	public static final ErrorResource JAVAAPI_ERROR_VIEW_IS_NOT_A_HIERARCHY_VIEW                                       = new ErrorResource(345);
	/** The specified tab already exists in the view. */
	public static final ErrorResource JAVAAPI_ERROR_TAB_ALREADY_EXISTS                                                 = new ErrorResource(346);
	/** An invalid position was given for the tab to be inserted. */
	public static final ErrorResource JAVAAPI_ERROR_INVALID_POSITION_FOR_TAB_INSERTION                                 = new ErrorResource(347);
	/** The view does not have a tab with the specified name. */
	public static final ErrorResource JAVAAPI_ERROR_TAB_DOES_NOT_EXIST                                                 = new ErrorResource(348);
	/** Screen type of <<TYPE>> is not applicable for a catalog view. */
	public static final ErrorResource JAVAAPI_ERROR_SCREEN_TYPE_NOT_APPLICABLE_TO_CATALOG_VIEW                         = new ErrorResource(349);
	/** Screen type of <<TYPE>> is not applicable for a hierarchy view. */
	public static final ErrorResource JAVAAPI_ERROR_SCREEN_TYPE_NOT_APPLICABLE_TO_HIERARCHY_VIEW                       = new ErrorResource(350);
	/** There are collaboration areas that are associated with this catalog. Before you delete this catalog, ensure that all its associated collaboration areas are deleted first. */
	public static final ErrorResource JAVAAPI_ERROR_CATALOG_HAS_ASSOCIATED_COLLABORATION_AREAS                         = new ErrorResource(351);
	/** The custom parameter does not have a value. */
	public static final ErrorResource JAVAAPI_ERROR_NO_CUSTOM_PARAMETER_VALUE                                          = new ErrorResource(352);
	/** Unable to determine the type of macro function arguments list provided. */
	public static final ErrorResource JAVAAPI_ERROR_UNABLE_TO_DETERMINE_TYPE_OF_MACRO_FUNCTION_ARGUMENTS               = new ErrorResource(353);
	/** The collection must be a type com.ibm.hrl.pim.search.collections.PIMCollection. */
	public static final ErrorResource JAVAAPI_ERROR_COLLECTION_MUST_BE_PIMCOLLECTION                                   = new ErrorResource(354);
	/** Unable to determine the type of PostSave function arguments list provided. */
	public static final ErrorResource JAVAAPI_ERROR_UNABLE_TO_DETERMINE_TYPE_OF_POSTSAVE_FUNCTION_ARGUMENTS           = new ErrorResource(355);
	/** Parameter cannot be a negative integer. Please give a non-negative integer value. */
	public static final ErrorResource JAVAAPI_ERROR_PARAMETER_CANNOT_BE_NEGATIVE                                      = new ErrorResource(356);
	/** Unable to determine the type of Pre/Post processor function arguments list provided. */
	public static final ErrorResource JAVAAPI_ERROR_UNABLE_TO_DETERMINE_TYPE_OF_PREPOSTPROC_FUNCTION_ARGUMENTS        = new ErrorResource(357);
	/** Cannot create collaboration area item. Please specify a collaboration area which doesn't contain same type of item. */
	public static final ErrorResource JAVAAPI_ERROR_COLLABORATION_ITEM_ALREADY_EXISTS                                  = new ErrorResource(358);
	/** Cannot export object type <<TYPE>> without exporting the dependent objects.
	 *  Specify 'true', to export dependeny objects OR set performexport to 'false' on ArbiterUtilsVAO and try again. */
	public static final ErrorResource JAVAAPI_ERROR_OBJECT_DEPENDENCY_FOUND_FOR_EXPORT                            	= new ErrorResource(359);
	/** Cannot import object type <<TYPE>> without importing the dependent objects.
	 *  Specify 'true', to import dependeny objects OR set performimport to 'false' 
	 *  on ArbiterUtilsVAO and try again. */
	public static final ErrorResource JAVAAPI_ERROR_OBJECT_DEPENDENCY_FOUND_FOR_IMPORT                             	= new ErrorResource(360);
	/** The specified operation is not supported for the hierarchy map. */	
	public static final ErrorResource JAVAAPI_ERROR_OPERATION_NOT_SUPPORTED_FOR_HIERARCHY_MAP		                    = new ErrorResource(361);
	/** The document is not in the correct file format. */	
	public static final ErrorResource JAVAAPI_ERROR_INVALID_FILE_FORMAT		                    						= new ErrorResource(362);
	/** Invalid document path has been passed. */	
	public static final ErrorResource JAVAAPI_ERROR_INVALID_DOCUMENT_PATH		                    					= new ErrorResource(363);
	/** Invalid locale has been passed. */	
	public static final ErrorResource JAVAAPI_ERROR_INVALID_LOCALE		                    							= new ErrorResource(364);
	/** Invalid currency has been passed. */	
	public static final ErrorResource JAVAAPI_ERROR_INVALID_CURRENCY		                    						= new ErrorResource(365);
	/** The currency cannot be deleted. */	
	public static final ErrorResource JAVAAPI_ERROR_CURRENCY_CANNOT_BE_DELETED		                    				= new ErrorResource(366);
	/** Attribute Collection Cannot be Changed as it is used for RulesManager Generated Attributes. */	
	public static final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_COLLECTION_IS_GENERATED		                    		= new ErrorResource(367);
	/** An invalid document store is passed for distribution */	
	public static final ErrorResource JAVAAPI_ERROR_INVALID_DOCSTORE_SCRIPT_FOR_DISTRIBUTION		                    	= new ErrorResource(368);
	/** Filter View Attribute Collection should belong to the same Manager Library
	 *  as the screen. */
	public static final ErrorResource JAVAAPI_ERROR_INVALID_ATTRIBUTE_COLLECTION_FOR_SCREEN_VIEW_FILTER             	= new ErrorResource(369);
	/**The specified operation is not supported for the screen type. */	
	public static final ErrorResource JAVAAPI_ERROR_OPERATION_NOT_SUPPORTED_FOR_SCREEN_TYPE		                    	= new ErrorResource(370);
	/**The specified operation is not supported for category collaboration area. */	
	public static final ErrorResource JAVAAPI_ERROR_OPERATION_NOT_SUPPORTED_FOR_CATEGORY_COLLABORATION_AREA	           	= new ErrorResource(371);
	/** An LDAP user cannot be created or deleted.*/
	public static final ErrorResource JAVAAPI_ERROR_LDAP_USER_CANNOT_BE_MODIFIED          	                			= new ErrorResource(372);
	/** Operation not supported for the object.*/
	public static final ErrorResource JAVAAPI_ERROR_OPERATION_NOT_SUPPORTED          	                				= new ErrorResource(373);
	/** Level must be a positive number.*/
	public static final ErrorResource JAVAAPI_ERROR_LEVEL_MUST_BE_POSITIVE_NUMBER         	                			= new ErrorResource(374);
	/** Parent's path does not exist.*/
	public static final ErrorResource JAVAAPI_ERROR_PARENT_PATH_DOES_NOT_EXIST              	                		= new ErrorResource(375);
	/** Owner mismatch!Custom Attribute's owner must be same as the one which is being imported.*/
	public static final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_OWNER_MISMATCH     	                				= new ErrorResource(376);
	/** The catalog is already under operation!*/
	public static final ErrorResource JAVAAPI_ERROR_CATALOG_ALREADY_UNDER_BATCH_OPERATION                 			= new ErrorResource(377);
	/** Item does not belong to the category.*/
	public static final ErrorResource JAVAAPI_ERROR_ITEM_NOT_BELONGS_TO_THE_CATEGORY                 				= new ErrorResource(378);
	/** Invalid object type specified for this method. Please use the correct method for the object type.*/
	public static final ErrorResource JAVAAPI_ERROR_INVALID_OBJECT_TYPE_FOR_METHOD           	                		= new ErrorResource(379);
	/** Mismatch between the object and the appropriate object type.*/
	public static final ErrorResource JAVAAPI_ERROR_MISMATCH_BETWEEN_OBJECT_AND_OBJECT_TYPE                        	= new ErrorResource(380);
	/** Invalid Action Mode specified for the object type.*/
	public static final ErrorResource JAVAAPI_ERROR_INVALID_ACTION_MODE_FOR_OBJECT_TYPE                            	= new ErrorResource(381);
	/** The operation is invalid for a non Java based web service.*/
	public static final ErrorResource JAVAAPI_ERROR_WEB_SERVICE_IS_NOT_JAVA_BASED                            	    = new ErrorResource(382);
	/** The operation is invalid for a non script based web service.*/
	public static final ErrorResource JAVAAPI_ERROR_WEB_SERVICE_IS_NOT_SCRIPT_BASED                                 = new ErrorResource(383);
	/** Invalid message style specified for the WebService.*/
	public static final ErrorResource JAVAAPI_ERROR_INVALID_MESSAGE_STYLE                            				= new ErrorResource(384);
	/** The Class cannot be found.*/
	public static final ErrorResource JAVAAPI_ERROR_CLASS_NOT_FOUND                            				        = new ErrorResource(385);
	/** The comparison is invalid.*/
	public static final ErrorResource JAVAAPI_ERROR_INVALID_COMPARISON                            				    = new ErrorResource(386);
	/** Given directory instance does not have a lookup definition. Directory instance must be associated with a LookUpDefinition.*/
	public static final ErrorResource JAVAAPI_ERROR_DIRECTORY_INSTANCE_DETAIL   					                 = new ErrorResource(387);
	/** Document *Audit Log* not supported in this version of ibmcc. The requested document is in a pre-NG version.*/
	public static final ErrorResource JAVAAPI_ERROR_DOCUMENT_AUDIT_LOG_INSTANCE_DETAIL				                 = new ErrorResource(388);
	/** The value does not match a valid pattern.*/
	public static final ErrorResource JAVAAPI_ERROR_INCORRECT_DATE_PATTERN					         				 = new ErrorResource(389);
	/** Invalid Spec (Catalog/Classification/Category) argument. Possible illegal modification to ImportWizard temporary file.*/
	public static final ErrorResource JAVAAPI_ERROR_INCORRECT_SPEC_ARGUMENT					         				 = new ErrorResource(390);
	/** The selection cannot be deleted.*/
	public static final ErrorResource JAVAAPI_ERROR_CANNOT_DELETE_SELECTION					         				 = new ErrorResource(391);
	/** Failed to delete the user defined logentry from the history collection.*/
	public static final ErrorResource JAVAAPI_ERROR_USER_DEFINED_LOG_ENTRY_DELETION_FAILED					         = new ErrorResource(392);
	/** Invalid path specified for the parameter.*/
	public static final ErrorResource JAVAAPI_ERROR_INVALID_VALUE_FOR_PARAMETER_PATH					         	 = new ErrorResource(393);
	/** Not a grouping attribute.*/
	public static final ErrorResource JAVAAPI_ERROR_NOT_A_GROUPING_ATTRIBUTE					         	 			 = new ErrorResource(394);
	/** Only static and dynamic selections are supported by the method SelectionAO. The valid selection bean types currently are Advanced Search and ExtraSPEL.*/
	public static final ErrorResource JAVAAPI_ERROR_ONLY_STATIC_AND_DYNAMIC_SELECTIONS_SUPPORTED		                 = new ErrorResource(395);
	/** A given valid locale is not available, please check locale definition.*/
	public static final ErrorResource JAVAAPI_ERROR_LOCALE_NOT_AVAILABLE					         	 				 = new ErrorResource(396);
	/** Cannot delete a Catalog without deleting the items underneath it first.*/
	public static final ErrorResource JAVAAPI_ERROR_CATALOG_NOT_EMPTY					         	 					 = new ErrorResource(397);
	/** Attribute definition may exist. Cannot create the attribute definition as requested. Possible reason: an attribute with the specified localized name may already exist.*/
	public static final ErrorResource JAVAAPI_ERROR_ATTRIBUTE_DEFINITION_POSSIBLY_ALREADY_EXISTS		                 = new ErrorResource(398);
	/** A collaboration area of a type associated with this server is required.*/
	public static final ErrorResource JAVAAPI_ERROR_WRONG_COL_AREA_TYPE_PASSED	                				 		 = new ErrorResource(399);
	/** Catalog item is checked out. Cannot modify an item that was checked out from collaboration area.*/
	public static final ErrorResource JAVAAPI_ERROR_CATALOG_ITEM_CHECKED_OUT	                				 		 = new ErrorResource(400);
	/** Lock over the collaboration entry cannot be obtained.*/
	public static final ErrorResource JAVAAPI_ERROR_FAILED_COLLENTRYLOCK	                				 			 = new ErrorResource(401);
	/** An invalid type of object is associated with the collaboration area.*/
	public static final ErrorResource JAVAAPI_ERROR_INVALID_COL_AREA_OBJECT_TYPE	                				 = new ErrorResource(402);
	/** Move cursor failed in Scrollable result set.*/
	public static final ErrorResource JAVAAPI_ERROR_MOVE_CURSOR_FAILED_IN_RESULTSET	                				 = new ErrorResource(403);
	/** Source object with the given name is not found.*/
	public static final ErrorResource JAVAAPI_ERROR_SOURCE_OBJECT_WITH_GIVEN_NAME_NOT_FOUND	              			 = new ErrorResource(404);
	/** Destination object with the given name is not found.*/
	public static final ErrorResource JAVAAPI_ERROR_DESTINATION_OBJECT_WITH_GIVEN_NAME_NOT_FOUND	              		 = new ErrorResource(405);
	/** Spec Map Creation Failed.*/
	public static final ErrorResource JAVAAPI_ERROR_SPECMAP_CREATION_FAILED	              				   			 = new ErrorResource(406);
	/** Catalog is not in a batch operation.*/
	public static final ErrorResource JAVAAPI_ERROR_CATALOG_NOT_IN_BATCH_OPERATION	              				   	 = new ErrorResource(407);
	/** Invalid Type.*/
	public static final ErrorResource JAVAAPI_ERROR_INVALID_TYPE	              				  					 = new ErrorResource(408);
	/** Definition enumeration for the catalog view cannot be found.*/
	public static final ErrorResource JAVAAPI_ERROR_CATALOG_VIEW_ENUM_NOT_FOUND 	   				              = new ErrorResource(409);
	/** Exception in Workflow Creation.*/
	public static final ErrorResource JAVAAPI_ERROR_WORKFLOW_CREATION_FAILED 	   				                  = new ErrorResource(410);
	/** A user or a role is not assigned to the particular step.*/
	public static final ErrorResource JAVAAPI_ERROR_PERFORMER_NOT_USER_OR_ROLE 	   				                  = new ErrorResource(411);
	/** Unable to delete attribute occurrence using internal path. Please use Multiattribute method to delete it.*/
	public static final ErrorResource JAVAAPI_ERROR_UNABLE_TO_DELETE_ATTRIBUTE_OCCURRENCE_DUE_TO_INVALID_INTERNAL_PATH = new ErrorResource(412);
	
	
	/**
	 * The audit display codes continue the same numbering as the error resources above, starting
	 * right after 412, so these ints and the ErrorResource ids share one range with no gaps. A new
	 * error resource cannot take the next free number without first moving every value from here
	 * down. These are compile-time constants, so any class that reads one has the number compiled
	 * into it. Changing a value here does not reach such a class until it is recompiled too.
	 */
	public static final int AUDIT_DISPLAY_INFO_PASSWORD_CHANGED             = 413;
	public static final int AUDIT_DISPLAY_INFO_ROLE_ADDED                   = 414;
	public static final int AUDIT_DISPLAY_INFO_ROLE_DELETED                 = 415;
	public static final int AUDIT_DISPLAY_INFO_ROLE_MODIFIED                = 416;
	public static final int AUDIT_DISPLAY_INFO_ROLE_PRV_ADDED               = 417;
	public static final int AUDIT_DISPLAY_INFO_ROLE_PRV_DELETED             = 418;
	public static final int AUDIT_DISPLAY_INFO_ROLE_PRV_MODIFIED            = 419;
	public static final int AUDIT_DISPLAY_INFO_USER_ADDED                   = 420;
	public static final int AUDIT_DISPLAY_INFO_USER_DELETED                 = 421;
	public static final int AUDIT_DISPLAY_INFO_USER_PROFILE_MODIFIED        = 422;
	public static final int AUDIT_DISPLAY_INFO_USER_ROLE_ADDED              = 423;
	public static final int AUDIT_DISPLAY_INFO_USER_ROLE_DELETED            = 424;
	public static final int AUDIT_DISPLAY_INFO_EXECUTABLE_ADDED             = 425;
	public static final int AUDIT_DISPLAY_INFO_EXECUTABLE_DELETED           = 426;
	public static final int AUDIT_DISPLAY_INFO_JOB_ADDED                    = 427;
	public static final int AUDIT_DISPLAY_INFO_JOB_DELETED                  = 428;
	public static final int AUDIT_DISPLAY_INFO_SCHEDULE_ADDED               = 429;
	public static final int AUDIT_DISPLAY_INFO_SCHEDULE_DELETED             = 430;
	/**
	 * Schedule is the only audit subject in this stretch with added, deleted and updated codes.
	 * Other subjects use "modified" for the same kind of change, so searches by suffix should
	 * allow for both spellings.
	 */
	public static final int AUDIT_DISPLAY_INFO_SCHEDULE_UPDATED             = 431;
	public static final int AUDIT_DISPLAY_INFO_ADVANCED_SEL_STORED          = 432;
	public static final int AUDIT_DISPLAY_INFO_BASIC_SEL_ADDED              = 433;
	public static final int AUDIT_DISPLAY_INFO_BASIC_SEL_MODIFIED           = 434;    
	public static final int AUDIT_DISPLAY_INFO_CATALOG_ADDED                = 435;
	public static final int AUDIT_DISPLAY_INFO_CATALOG_DELETED              = 436; 
	public static final int AUDIT_DISPLAY_INFO_CATEGORY_ADDED               = 437;
	public static final int AUDIT_DISPLAY_INFO_CATEGORY_DELETED             = 438;
	public static final int AUDIT_DISPLAY_INFO_CATEGORY_MODIFIED            = 439;
	public static final int AUDIT_DISPLAY_INFO_CATEGORY_MOVED               = 440;
	/**
	 * The category tree map entries have only deleted and modified codes. There is no added code
	 * for this subject.
	 */
	public static final int AUDIT_DISPLAY_INFO_CATEGORY_TREE_MAP_DELETED    = 441;
	public static final int AUDIT_DISPLAY_INFO_CATEGORY_TREE_MAP_MODIFIED   = 442;
	public static final int AUDIT_DISPLAY_INFO_ITEM_ADDED                   = 443;
	public static final int AUDIT_DISPLAY_INFO_ITEM_DELETED                 = 444;
	public static final int AUDIT_DISPLAY_INFO_ITEM_MODIFIED                = 445;
	/**
	 * The CAT_MKT, CAT_SPEC, FILE_CAT, FILE_SPEC and MKT_SPEC names keep the short forms exactly
	 * as they are used by callers. Renaming one breaks every class that refers to it.
	 */
	public static final int AUDIT_DISPLAY_INFO_CAT_MKT_MAP_ADDED            = 446;
	public static final int AUDIT_DISPLAY_INFO_CAT_MKT_MAP_MODIFIED         = 447;
	public static final int AUDIT_DISPLAY_INFO_CAT_MKT_CTG_ADDED            = 448;
	public static final int AUDIT_DISPLAY_INFO_CAT_MKT_CTG_MODIFIED         = 449;
	public static final int AUDIT_DISPLAY_INFO_CAT_SPEC_ADDED               = 450;
	public static final int AUDIT_DISPLAY_INFO_CAT_SPEC_MODIFIED            = 451;
	public static final int AUDIT_DISPLAY_INFO_CTG_FILE_TO_DB_UPLOADED      = 452;
	public static final int AUDIT_DISPLAY_INFO_DATA_SOURCE_ADDED            = 453;
	public static final int AUDIT_DISPLAY_INFO_DATA_SOURCE_MODIFIED         = 454;
	public static final int AUDIT_DISPLAY_INFO_FEED_ADDED                   = 455;
	public static final int AUDIT_DISPLAY_INFO_FEED_DELETED                 = 456;     
	public static final int AUDIT_DISPLAY_INFO_FILE_CAT_MAP_ADDED           = 457;
	public static final int AUDIT_DISPLAY_INFO_FILE_CAT_MAP_MODIFIED        = 458;
	public static final int AUDIT_DISPLAY_INFO_FILE_SPEC_ADDED              = 459;
	public static final int AUDIT_DISPLAY_INFO_FILE_SPEC_MODIFIED           = 460;
	public static final int AUDIT_DISPLAY_INFO_MKT_SPEC_ADDED               = 461;
	public static final int AUDIT_DISPLAY_INFO_MKT_SPEC_MODIFIED            = 462;     
	public static final int AUDIT_DISPLAY_INFO_PROMOTION_ADDED              = 463;
	public static final int AUDIT_DISPLAY_INFO_PROMOTION_MODIFIED           = 464;  
	public static final int AUDIT_DISPLAY_INFO_SYNDICATION_ADDED            = 465;
	/**
	 * The PO entries record a comment and a status change instead of the added and modified pair
	 * used by most other subjects.
	 */
	public static final int AUDIT_DISPLAY_INFO_PO_COMMENT_ADDED             = 466;
	public static final int AUDIT_DISPLAY_INFO_PO_STATUS_CHANGED            = 467;  
	public static final int AUDIT_DISPLAY_INFO_ALERT_SUBSCRIBED             = 468;    
	public static final int AUDIT_DISPLAY_INFO_ISSUE_ADDED                  = 469;
	public static final int AUDIT_DISPLAY_INFO_ISSUE_COMMENT_ADDED          = 470;
	public static final int AUDIT_DISPLAY_INFO_ISSUE_MODIFIED               = 471;
	public static final int AUDIT_DISPLAY_INFO_ISSUE_RESOLVED               = 472;
	public static final int AUDIT_DISPLAY_INFO_TRIGGER_SCRIPT_INVOKED       = 473;
	/**
	 * This is the last audit display code. The select bean codes start at the very next number,
	 * 475, so any new audit entry would push every SELECTBEANS value up by one.
	 */
	public static final int AUDIT_DISPLAY_INFO_MULTIPART_DATA_SAVED         = 474;
	
	//Extra SelectBeans constants
	public static final int SELECTBEANS_SELECT_ATTRIBUTE_COLLECTION = 475;
	/**
	 * Most SELECTBEANS subjects are declared as a run of consecutive numbers in a fixed suffix
	 * order: SELECT, SELECTED, NOBEAN, then ALTEDIT and ALTNEW where they exist. Code that works
	 * out one member from another by offset only holds up if that order and spacing stay the same
	 * in every group.
	 */
	public static final int SELECTBEANS_SELECTED_ATTRIBUTE_COLLECTION = 476;
	public static final int SELECTBEANS_NOBEAN_ATTRIBUTE_COLLECTION = 477;
	/**
	 * The boolean group has only SELECT and SELECTED, with no NOBEAN entry. The same is true of
	 * the show lookup attributes and inheritance available groups below. An offset of two from
	 * SELECT does not reach a NOBEAN code for these groups.
	 */
	public static final int  SELECTBEANS_SELECT_BOOLEAN = 478;
	public static final int  SELECTBEANS_SELECTED_BOOLEAN = 479;
	public static final int  SELECTBEANS_SELECT_SHOW_LOOKUP_ATTRIBUTES = 480;
	public static final int  SELECTBEANS_SELECTED_SHOW_LOOKUP_ATTRIBUTES = 481;
	public static final int  SELECTBEANS_SELECT_INHERITANCE_AVAILABLE = 482;
	public static final int  SELECTBEANS_SELECTED_INHERITANCE_AVAILABLE = 483;
	public static final int  SELECTBEANS_SELECT_CATALOG = 484;
	/**
	 * The catalog group is the first full five-member set, 484 to 488. From here on, SELECT plus
	 * four gives ALTNEW for a given subject. This only holds while no member is added or dropped
	 * inside the group.
	 */
	public static final int SELECTBEANS_SELECTED_CATALOG = 485;
	public static final int SELECTBEANS_NOBEAN_CATALOG = 486;
	public static final int SELECTBEANS_ALTEDIT_CATALOG = 487;
	public static final int SELECTBEANS_ALTNEW_CATALOG = 488;
	/**
	 * The source and destination catalog groups copy the plain catalog layout exactly, each taking
	 * five numbers. Catalog source is 489 to 493 and catalog destination is 494 to 498.
	 */
	public static final int SELECTBEANS_SELECT_CATALOG_SOURCE = 489;
	public static final int SELECTBEANS_SELECTED_CATALOG_SOURCE = 490;
	public static final int SELECTBEANS_NOBEAN_CATALOG_SOURCE = 491;
	public static final int SELECTBEANS_ALTEDIT_CATALOG_SOURCE = 492;
	public static final int SELECTBEANS_ALTNEW_CATALOG_SOURCE = 493;
	public static final int SELECTBEANS_SELECT_CATALOG_DESTINATION = 494;
	public static final int SELECTBEANS_SELECTED_CATALOG_DESTINATION = 495;
	public static final int SELECTBEANS_NOBEAN_CATALOG_DESTINATION = 496;
	public static final int SELECTBEANS_ALTEDIT_CATALOG_DESTINATION = 497;
	public static final int SELECTBEANS_ALTNEW_CATALOG_DESTINATION = 498;
	/**
	 * The export type group puts an extra INFO member between SELECT and SELECTED. So here
	 * SELECTED is SELECT plus two, not plus one as in the other groups, and NOBEAN is SELECT plus
	 * three.
	 */
	public static final int SELECTBEANS_SELECT_CATALOG_TO_CATALOG_EXPORT_TYPE = 499;
	public static final int SELECTBEANS_INFO_CATALOG_TO_CATALOG_EXPORT_TYPE = 500;
	public static final int SELECTBEANS_SELECTED_CATALOG_TO_CATALOG_EXPORT_TYPE = 501;
	public static final int SELECTBEANS_NOBEAN_CATALOG_TO_CATALOG_EXPORT_TYPE = 502;
	/**
	 * The version groups, from catalog version through version two, each take three numbers:
	 * SELECT, SELECTED, NOBEAN. They run from 503 to 520 with no ALTEDIT or ALTNEW members.
	 */
	public static final int SELECTBEANS_SELECT_CATALOG_VERSION = 503;
	public static final int SELECTBEANS_SELECTED_CATALOG_VERSION = 504;
	public static final int SELECTBEANS_NOBEAN_CATALOG_VERSION = 505;
	public static final int SELECTBEANS_SELECT_CATALOG_VERSION_ONE = 506;
	public static final int SELECTBEANS_SELECTED_CATALOG_VERSION_ONE = 507;
	public static final int SELECTBEANS_NOBEAN_CATALOG_VERSION_ONE = 508;
	public static final int SELECTBEANS_SELECT_CATALOG_VERSION_TWO = 509;
	public static final int SELECTBEANS_SELECTED_CATALOG_VERSION_TWO = 510;
	public static final int SELECTBEANS_NOBEAN_CATALOG_VERSION_TWO = 511;
	public static final int SELECTBEANS_SELECT_VERSION = 512;
	public static final int SELECTBEANS_SELECTED_VERSION = 513;
	public static final int SELECTBEANS_NOBEAN_VERSION = 514;
	public static final int SELECTBEANS_SELECT_VERSION_ONE = 515;
	public static final int SELECTBEANS_SELECTED_VERSION_ONE = 516;
	public static final int SELECTBEANS_NOBEAN_VERSION_ONE = 517;
	public static final int SELECTBEANS_SELECT_VERSION_TWO = 518;
	public static final int SELECTBEANS_SELECTED_VERSION_TWO = 519;
	public static final int SELECTBEANS_NOBEAN_VERSION_TWO = 520;
	/**
	 * The hierarchy, hierarchy from and hierarchy to groups each take five numbers in the same
	 * order as the catalog groups. Together they cover 521 to 535.
	 */
	public static final int SELECTBEANS_SELECT_HIERARCHY = 521;
	public static final int SELECTBEANS_SELECTED_HIERARCHY = 522;
	public static final int SELECTBEANS_NOBEAN_HIERARCHY = 523;
	public static final int SELECTBEANS_ALTEDIT_HIERARCHY = 524;
	public static final int SELECTBEANS_ALTNEW_HIERARCHY = 525;
	public static final int SELECTBEANS_SELECT_HIERARCHY_FROM = 526;
	public static final int SELECTBEANS_SELECTED_HIERARCHY_FROM = 527;
	public static final int SELECTBEANS_NOBEAN_HIERARCHY_FROM = 528;
	public static final int SELECTBEANS_ALTEDIT_HIERARCHY_FROM = 529;
	public static final int SELECTBEANS_ALTNEW_HIERARCHY_FROM = 530;
	public static final int SELECTBEANS_SELECT_HIERARCHY_TO = 531;
	public static final int SELECTBEANS_SELECTED_HIERARCHY_TO = 532;
	public static final int SELECTBEANS_NOBEAN_HIERARCHY_TO = 533;
	public static final int SELECTBEANS_ALTEDIT_HIERARCHY_TO = 534;
	public static final int SELECTBEANS_ALTNEW_HIERARCHY_TO = 535;


	/**
	 * This block carries on directly from 535, so SELECTBEANS codes still run in one unbroken
	 * sequence across the blank lines. The gap in the source text is only layout and has no effect
	 * on the numbering.
	 */
	public static final int SELECTBEANS_SELECT_COLLABORATION_AREA = 536;
	public static final int SELECTBEANS_SELECTED_COLLABORATION_AREA = 537;
	public static final int SELECTBEANS_NOBEAN_COLLABORATION_AREA = 538;
	/**
	 * The container type and cross catalog move bean groups each take three numbers with no ALT
	 * members. They run from 539 to 544.
	 */
	public static final int SELECTBEANS_SELECT_CONTAINER_TYPE = 539;
	public static final int SELECTBEANS_SELECTED_CONTAINER_TYPE = 540;
	public static final int SELECTBEANS_NOBEAN_CONTAINER_TYPE = 541;
	public static final int SELECTBEANS_SELECT_CROSS_CATALOG_MOVE_BEAN = 542;
	public static final int SELECTBEANS_SELECTED_CROSS_CATALOG_MOVE_BEAN = 543;
	public static final int SELECTBEANS_NOBEAN_CROSS_CATALOG_MOVE_BEAN = 544;

	//Constants for catalog attribute changes 
	public static final int SELECTBEANS_SELECT_CATALOG_ATTRIBUTE = 545;
	public static final int SELECTBEANS_SELECTED_CATALOG_ATTRIBUTE = 546;
	public static final int SELECTBEANS_NOBEAN_CATALOG_ATTRIBUTE = 547;
	
	//JavaAPI support for catalog view create/update/delete
	public static final int SELECTBEANS_SELECT_CATALOG_VIEW = 548;
	public static final int SELECTBEANS_SELECTED_CATALOG_VIEW = 549;
	public static final int SELECTBEANS_NOBEAN_CATALOG_VIEW = 550;
	public static final int SELECTBEANS_ALTNEW_CATALOG_VIEW = 551;

    //2Select Hierarchy View                        Y                    Y             1     179
    public static final int SELECTBEANS_SELECT_HIERARCHY_VIEW=552;
	/**
	 * Every constant in this interface is a compile-time int constant, so its value is inlined
	 * into any class that reads it. Changing a number here has no effect on callers until they are
	 * recompiled.
	 */
	public static final int SELECTBEANS_SELECTED_HIERARCHY_VIEW=553;//'You have selected a hierarchy view for data type {0} named {1}.'
	/**
	 * {0} is the section name. The text describes an empty selection list.
	 */
	public static final int SELECTBEANS_NOBEAN_HIERARCHY_VIEW=554;//'Your {0} section is empty. Click Add New to add a hierarchy view to your data type.'
	/**
	 * Values run one after another from 552 up to 828 with no repeats, so each key identifies one
	 * message. A new key should take the next unused number (829) instead of reusing or shifting
	 * an existing one.
	 */
	public static final int SELECTBEANS_ALTNEW_HIERARCHY_VIEW=555;

	//3Select Data Feed                                 Y                             2             180
	public static final int SELECTBEANS_SELECT_DATA_FEED=556;
	/**
	 * {0} is the data feed name and {1} is the catalog.
	 */
	public static final int SELECTBEANS_SELECTED_DATA_FEED=557;//'You have selected data feed named {0} from the catalog {1}.'
	/**
	 * {0} is the catalog.
	 */
	public static final int SELECTBEANS_NOBEAN_DATA_FEED=558;//'Your catalog {0} does not contain any data feeds. Click Add New to add a data feed to your catalog.'

	//4Select Data Source                  Y                   Y                2             181
	public static final int SELECTBEANS_SELECT_DATA_SOURCE=559;
	public static final int SELECTBEANS_INFO_DATA_SOURCE=560;//'To search data type, data source or data property and data feed, type the object name and click Search.'
	/**
	 * The arguments are positional: {0} receives the data source and {1} receives the catalog.
	 * Callers must pass them in that order.
	 */
	public static final int SELECTBEANS_SELECTED_DATA_SOURCE=561;//'You have selected data source {0} from the catalog {1}.'
	/**
	 * {0} is the catalog.
	 */
	public static final int SELECTBEANS_NOBEAN_DATA_SOURCE=562;//'Your catalog {0} does not contain any data sources. Click Add New to add a data source to your catalog.'
	public static final int SELECTBEANS_ALTEDIT_DATA_SOURCE=563;
	public static final int SELECTBEANS_ALTNEW_DATA_SOURCE=564;

//5Select Date                                                     Y              2             182
	public static final int SELECTBEANS_SELECT_DATE=565;
	/**
	 * {0} is the start date and {1} is the end date.
	 */
	public static final int SELECTBEANS_SELECTED_DATE=566;//'You have selected dates {0} through {1}.'
	public static final int SELECTBEANS_NOBEAN_DATE=567;

	//6Select Date One         N                                Y              2             183  Has same properties
	public static final int SELECTBEANS_SELECT_DATE_ONE=568;//'Select a date to create report data.'
	/**
	 * {0} is the single date.
	 */
	public static final int SELECTBEANS_SELECTED_DATE_ONE=569;//'You have selected date {0}.'
	public static final int SELECTBEANS_NOBEAN_DATE_ONE=570;

	//7Select Date Two                                                Y              2             184
	public static final int SELECTBEANS_SELECT_DATE_TWO=571;
	/**
	 * {0} is the single date.
	 */
	public static final int SELECTBEANS_SELECTED_DATE_TWO=572;//'You have selected date {0}.'
	public static final int SELECTBEANS_NOBEAN_DATE_TWO=573;

	//8Select Difference Catalog Items                   Y                   Y             3             185
	public static final int SELECTBEANS_SELECT_DIFF_CAT_ITEMS=574;
	/**
	 * {0} is what was chosen for the report.
	 */
	public static final int SELECTBEANS_SELECTED_DIFF_CAT_ITEMS=575;//'You have selected {0} to include in your report.'
	public static final int SELECTBEANS_NOBEAN_DIFF_CAT_ITEMS=576;//'Could not find a difference catalog items for your report.'

	//9Select Difference Types                                        Y              3             186
	public static final int SELECTBEANS_SELECT_DIFFERENCE_TYPES=577;//'Select the differences that you want the report difference catalog to contain.'
	/**
	 * {0} is the count or list of difference types.
	 */
	public static final int SELECTBEANS_SELECTED_DIFFERENCE_TYPES=578;//'You have selected {0} differences types for your report.'
	public static final int SELECTBEANS_NOBEAN_DIFFERENCE_TYPES=579;//'No Difference Types to select'

	//10Select Distribution Group                       Y                    Y             2             187
	public static final int SELECTBEANS_SELECT_DISTRIBUTION_GROUP=580;//'Select or create a subset of users to whom the report will be distributed.'
	/**
	 * {0} is the distribution list name.
	 */
	public static final int SELECTBEANS_SELECTED_DISTRIBUTION_GROUP=581;//'You have selected users belonging to a distribution list named {0}.'

	//11Select Document                                 Y                    Y             3             188
	public static final int SELECTBEANS_SELECT_DOCUMENT=582;
	/**
	 * {0} is the document.
	 */
	public static final int SELECTBEANS_SELECTED_DOCUMENT=583;//'You have selected document {0}.'
	public static final int SELECTBEANS_NOBEAN_DOCUMENT=584;

	//12Select Event Conditions                         Y                    Y             3             189
	public static final int SELECTBEANS_SELECT_EVENT_CONDITIONS=585;
	/**
	 * {0} is the event conditions.
	 */
	public static final int SELECTBEANS_SELECTED_EVENT_CONDITIONS=586;//'You have selected event conditions {0}.'
	public static final int SELECTBEANS_NOBEAN_EVENT_CONDITIONS=587;

	//13Select Event Group                                           Y
	public static final int SELECTBEANS_SELECT_EVENT_GROUP=588;
	public static final int SELECTBEANS_SELECTED_EVENT_GROUP=589;

	//14Select Event Type                                 Y                     1             197
	public static final int SELECTBEANS_SELECT_EVENT_TYPE=590;
	public static final int SELECTBEANS_SELECTED_EVENT_TYPE=591;

	//15Select File                                     Y            Y                3             190
	public static final int SELECTBEANS_SELECT_FILE=592;
	/**
	 * Both the selected item and its container are passed as arguments, {0} and {1}.
	 */
	public static final int SELECTBEANS_SELECTED_FILE=593;//'You have selected {0} from the {1}.'
	/**
	 * {0} is the container and {1} is the kind of item it lacks.
	 */
	public static final int SELECTBEANS_NOBEAN_FILE=594;//'Your {0} does not contain any {1}. Click Add New to add a file.'

	//16Select Input Parameter Value Set             Y            Y             2             191
	public static final int SELECTBEANS_SELECT_INPUT_PARAMETERS_VALUE_SET=595;
	public static final int SELECTBEANS_INFO_INPUT_PARAMETERS_VALUE_SET=596;//'To search input parameter, type the object name and click Search.'
	/**
	 * {0} is the selected value set and {1} is the export.
	 */
	public static final int SELECTBEANS_SELECTED_INPUT_PARAMETERS_VALUE_SET=597;//'You have selected {0} from export {1}.'
	/**
	 * {0} is the file-to-catalog mapping.
	 */
	public static final int SELECTBEANS_NOBEAN_INPUT_PARAMETERS_VALUE_SET=598;//'Your file-to-catalog mapping {0} does not contain any input parameter properties. Click Add New to add an input parameter value set to your file-to-catalog mapping.'
	public static final int SELECTBEANS_ALTEDIT_INPUT_PARAMETERS_VALUE_SET=599;
	public static final int SELECTBEANS_ALTNEW_INPUT_PARAMETERS_VALUE_SET=600;

	//17Select Lookup Table                             Y                     N             2             192
	public static final int SELECTBEANS_SELECT_LOOKUP_TABLE=601;
	public static final int SELECTBEANS_SELECTED_LOOKUP_TABLE=602;
	public static final int SELECTBEANS_INFO_LOOKUP_TABLE=603;//'To search lookup tables, file and column, type the object name and click Search.'

	//18Select  File-to-Catalog Mapping            N            Y                          1             193
	public static final int SELECTBEANS_SELECT_FILE_TO_CATALOG_MAPPING=604;
	/**
	 * This message takes five arguments, {0} through {4}. A caller that supplies fewer arguments
	 * leaves the extra placeholders unfilled.
	 */
	public static final int SELECTBEANS_SELECTED_FILE_TO_CATALOG_MAPPING=605;//'You have selected the  file-to-catalog mapping named {0} which maps {1} from {2} to {3} of {4}'
	/**
	 * {0} is the section name.
	 */
	public static final int SELECTBEANS_NOBEAN_FILE_TO_CATALOG_MAPPING=606;//'Your {0} section is empty. Click Add New to add a file-to-catalog mapping.'
	public static final int SELECTBEANS_ALTEDIT_FILE_TO_CATALOG_MAPPING=607;
	public static final int SELECTBEANS_ALTNEW_FILE_TO_CATALOG_MAPPING=608;

	//19Select Catalog-To-Destination Mapping       N            Y                  1             194
	public static final int SELECTBEANS_SELECT_CATALOG_TO_DESTINATION_MAPPING=609;
	public static final int SELECTBEANS_SELECTED_CATALOG_TO_DESTINATION_MAPPING=610;
	/**
	 * {0} is the section name.
	 */
	public static final int SELECTBEANS_NOBEAN_CATALOG_TO_DESTINATION_MAPPING=611;//'Your {0} section is empty. Click Add New to add a catalog-to-destination mapping.'
	public static final int SELECTBEANS_ALTEDIT_CATALOG_TO_DESTINATION_MAPPING=612;
	public static final int SELECTBEANS_ALTNEW_CATALOG_TO_DESTINATION_MAPPING=613;

	//20Select Catalog-to-Catalog Mapping            N            Y                  1             195
	public static final int SELECTBEANS_SELECT_CATALOG_TO_CATALOG_MAPPING=614;//'Select a catalog-to-catalog mapping.'
	/**
	 * {0} is the mapping name.
	 */
	public static final int SELECTBEANS_SELECTED_CATALOG_TO_CATALOG_MAPPING=615;//'You have selected the catalog-to-catalog concentration mapping named {0}.'
	public static final int SELECTBEANS_NOBEAN_CATALOG_TO_CATALOG_MAPPING=616;
	public static final int SELECTBEANS_ALTEDIT_CATALOG_TO_CATALOG_MAPPING=617;
	public static final int SELECTBEANS_ALTNEW_CATALOG_TO_CATALOG_MAPPING=618;

	//21Select Mapping                                             N            Y
	public static final int SELECTBEANS_SELECT_MAPPING=619;//'Select a concentration mapping to map a file with a catalog and a destination.'
	/**
	 * This message also uses five positional arguments, {0} to {4}. The first is the mapping name,
	 * and the rest follow the order of the sentence.
	 */
	public static final int SELECTBEANS_SELECTED_MAPPING=620;//'You have selected the mapping {0},  which maps {1} to {2} concentration catalog and {3} concentration catalog to {4} destination.'
	public static final int SELECTBEANS_NOBEAN_MAPPING=621;
	public static final int SELECTBEANS_ALTEDIT_MAPPING=622;
	public static final int SELECTBEANS_ALTNEW_MAPPING=623;

	//22Select Marketplace                             Y                             Y             3             196
	public static final int SELECTBEANS_SELECT_MARKETPLACE=624;
	public static final int SELECTBEANS_SELECTED_MARKETPLACE=625;
	public static final int SELECTBEANS_NOBEAN_MARKETPLACE=626;

	//23Select Marketplace Category Tree                Y            Y                3             198
	public static final int SELECTBEANS_SELECT_MARKET_CATEG_TREE=627;
	public static final int SELECTBEANS_SELECTED_MARKET_CATEG_TREE=628;
	/**
	 * {0} is the container that has no category tree.
	 */
	public static final int SELECTBEANS_NOBEAN_MARKET_CATEG_TREE=629;//'Your {0} does not contain any category tree. Click Add New to add a Category tree.'

	//24Select Import Name                              Y                   Y             2           199
	public static final int SELECTBEANS_SELECT_IMPORT_NAME=630;//'To search import name and import item, type the object name and click Search.'
	public static final int SELECTBEANS_SELECTED_IMPORT_NAME=631;
	public static final int SELECTBEANS_INFO_IMPORT_NAME=632;

	//25Select Data Import Semantics                                           1           200
	public static final int SELECTBEANS_SELECT_DATA_IMPORT_SEMANTICS=633;
	public static final int SELECTBEANS_SELECTED_DATA_IMPORT_SEMANTICS=634;

	//26Select Data Source Type                                                1           201
	public static final int SELECTBEANS_SELECT_DATA_SOURCE_TYPE=635;
	public static final int SELECTBEANS_SELECTED_DATA_SOURCE_TYPE=636;

	//27Select Specification Name                     Y              Y            2           202  Is Create or Select?
	public static final int SELECTBEANS_SELECT_SPEC_NAME=637;
	public static final int SELECTBEANS_INFO_SPEC_NAME=638;
	public static final int SELECTBEANS_SELECTED_SPEC_NAME=639;
	public static final int SELECTBEANS_NOBEAN_SPEC_NAME=640;

	//28Select  Input Parameter Specification       N             Y          2           203
	public static final int SELECTBEANS_SELECT_INPUT_PARAMETERS_SPEC=641;//Select Input Parameter Specification
	/**
	 * Three arguments are used, in the order import, parameter, value.
	 */
	public static final int SELECTBEANS_SELECTED_INPUT_PARAMETERS_SPEC=642;// Import {0} input parameter {1} with value {2}
	/**
	 * {0} is the file-to-catalog mapping.
	 */
	public static final int SELECTBEANS_NOBEAN_INPUT_PARAMETERS_SPEC=643;// Your file-to-catalog mapping {0} does not contain any input parameter properties. Click Add New to add an input parameter value set to your file-to-catalog mapping.
	/**
	 * ALTEDIT is used for the create-and-edit case and ALTNEW for the create-and-add case, as the
	 * neighbouring comments describe.
	 */
	public static final int SELECTBEANS_ALTEDIT_INPUT_PARAMETERS_SPEC=644; //Create and Edit
	public static final int SELECTBEANS_ALTNEW_INPUT_PARAMETERS_SPEC=645; //Create  and  Add

	//29Select  Catalog-related Attribute       N             N          1           141 See Mapping.153
	public static final int SELECTBEANS_SELECT_CATALOG_RELATED_ATTRIBUTE=646; //Select a Catalog Related Attribute.
	/**
	 * This text matches SELECTED_INPUT_PARAMETERS_SPEC (642) and takes three arguments: import,
	 * parameter and value.
	 */
	public static final int SELECTBEANS_SELECTED_CATALOG_RELATED_ATTRIBUTE=647; // Import {0} input parameter {1} with value {2}
	/**
	 * This text is the same as the one for NOBEAN_INPUT_PARAMETERS_SPEC (643).
	 */
	public static final int SELECTBEANS_NOBEAN_CATALOG_RELATED_ATTRIBUTE=648; // Your file-to-catalog mapping {0} does not contain any input parameter properties. Click Add New to add an input parameter value set to your file-to-catalog mapping.

	//30                 Select Data Import  Type        Y              Y
	public static final int SELECTBEANS_SELECT_DATA_IMPORT_TYPE=649;
	public static final int SELECTBEANS_INFO_DATA_IMPORT_TYPE=650;//To search input parameter, type the object name and click Search.
	/**
	 * This text is the same as the one for SELECTED_INPUT_PARAMETERS_VALUE_SET (597).
	 */
	public static final int SELECTBEANS_SELECTED_DATA_IMPORT_TYPE=651;//You have selected {0} from export {1}.

	//31                 Select Destination Type                            Y
	public static final int SELECTBEANS_SELECT_DESTINATION_TYPE=652;
	public static final int SELECTBEANS_SELECTED_DESTINATION_TYPE=653;
	/**
	 * This text is also the same as the one for 598.
	 */
	public static final int SELECTBEANS_NOBEAN_DESTINATION_TYPE=654;//Your file-to-catalog mapping {0} does not contain any input parameter properties. Click Add New to add an input parameter value set to your file-to-catalog mapping.

	//32                 Select Input Type                                      Y
	public static final int SELECTBEANS_SELECT_INPUT_TYPE=655;
	/**
	 * This text is also the same as the one for 597, with two arguments.
	 */
	public static final int SELECTBEANS_SELECTED_INPUT_TYPE=656;//You have selected {0} from export {1}.
	/**
	 * This text is the same as the one for NOBEAN_INPUT_PARAMETERS_VALUE_SET (598).
	 */
	public static final int SELECTBEANS_NOBEAN_INPUT_TYPE=657;//Your file-to-catalog mapping {0} does not contain any input parameter properties. Click Add New to add an input parameter value set to your file-to-catalog mapping.

	//33                 Select Specification                                    Y
	public static final int SELECTBEANS_SELECT_SPEC=658;
	/**
	 * {0} is the specification.
	 */
	public static final int SELECTBEANS_SELECTED_SPEC=659; //You have selected the specification {0}.
	/**
	 * {0} is the container that has no specifications.
	 */
	public static final int SELECTBEANS_NOBEAN_SPEC=660; // Your {0} does not contain any specifications. Click Add New to add an import specification.

	//34                 Select Specification Type1                          Y
	public static final int SELECTBEANS_SELECT_TYPE=661; // What is the type of specification
	public static final int SELECTBEANS_SELECTED_TYPE=662;
	/**
	 * {0} is the section name.
	 */
	public static final int SELECTBEANS_NOBEAN_TYPE=663;// Your {0} section is empty. Click Add New to add a specification mapping.

	//35                 Select Editing Mode
	public static final int SELECTBEANS_SELECT_EDITING_MODE=664;//'Select the editing mode for your attribute.'
	public static final int SELECTBEANS_SELECTED_EDITING_MODE=665;
	public static final int SELECTBEANS_NOBEAN_EDITING_MODE=666;


	/**
	 * The plural MARKETPLACES keys (667 to 669) are separate from the singular MARKETPLACE keys
	 * (624 to 626). They are different keys and must not be interchanged.
	 */
	public static final int SELECTBEANS_SELECT_MARKETPLACES=667; // 'Select one or more marketplaces where you want to publish categories.'
	public static final int SELECTBEANS_SELECTED_MARKETPLACES=668;
	public static final int SELECTBEANS_NOBEAN_MARKETPLACES=669;


	//COntext attr
    public static final int SELECTBEANS_SELECT_CHARSET=670; // Select a character set.
    /**
     * The charset group has no NOBEAN key, so 671 is followed directly by the object group at 672.
     */
    public static final int SELECTBEANS_SELECTED_CHARSET=671;


	//context attr
    public static final int SELECTBEANS_SELECT_OBJECT=672; //'You have selected {0}. Click Save and Continue or Save and Close to return to your edit session.'
    public static final int SELECTBEANS_SELECTED_OBJECT=673;
    /**
     * The placeholders appear in the order {1} then {0}. Argument index 1 is the section name and
     * index 0 is the object to add, whatever order they appear in the text.
     */
    public static final int SELECTBEANS_NOBEAN_OBJECT=674; //'Your {1} section is empty. Click Add New to add {0}'

    // might be used for select,selectd
    public static final int SELECTBEANS_SELECT_ACCESS_CONTROL_GROUP=675;//Select an Access Control list
    /**
     * SELECT and SELECTED may serve both the select and the selected states for access control
     * groups. ALTEDIT and ALTNEW follow after them.
     */
    public static final int SELECTBEANS_SELECTED_ACCESS_CONTROL_GROUP=676;
    //Use for create and edit scenario
    public static final int SELECTBEANS_ALTEDIT_ACCESS_CONTROL_GROUP=677;//: Access control list {0} is named {1} and has {2} users.
    //use for creating a new one
    public static final int SELECTBEANS_ALTNEW_ACCESS_CONTROL_GROUP=678; // 'Access control list {0}  is named {1}.'


    public static final int SELECTBEANS_SELECT_OBJECT_TYPE=679; //'What type of object is the package attribute replacing?'
    public static final int SELECTBEANS_SELECTED_OBJECT_TYPE=680;
    public static final int SELECTBEANS_NOBEAN_OBJECT_TYPE=681;


    public static final int SELECTBEANS_SELECT_PO_STATUS=682; // 'Select one or more purchase order statuses.'
    public static final int SELECTBEANS_SELECTED_PO_STATUS=683;
    public static final int SELECTBEANS_NOBEAN_PO_STATUS=684;


    /**
     * Five positional arguments, {0} to {4}, are filled in sentence order.
     */
    public static final int SELECTBEANS_SELECT_REMOTE_DATA=685; // 'Remote data {0} {1} is located in a {2} {3} and is stored in a {4}'
    public static final int SELECTBEANS_SELECTED_REMOTE_DATA=686;
    public static final int SELECTBEANS_NOBEAN_REMOTE_DATA=687;


    public static final int SELECTBEANS_SELECT_ROLE=688; // 'Select a role.'
    public static final int SELECTBEANS_SELECTED_ROLE=689;
    public static final int SELECTBEANS_NOBEAN_ROLE=690; // Select Role


    public static final int SELECTBEANS_SELECT_REPORT_TYPE=691; // 'Select a report type.'
    /**
     * INFO keys sit between SELECT and SELECTED in some groups and after SELECTED in others. Their
     * numbers follow where they are declared, except for the report name pair.
     */
    public static final int SELECTBEANS_INFO_REPORT_TYPE=692; // 'Report properties.',
    /**
     * {0} is the report type.
     */
    public static final int SELECTBEANS_SELECTED_REPORT_TYPE=693; //'You chose to create a report type {0}.'
    /**
     * CREATEEDIT is a key kind that only the report type group has. The other groups use only
     * ALTEDIT and ALTNEW.
     */
    public static final int SELECTBEANS_CREATEEDIT_REPORT_TYPE=694;
    /**
     * {0} is the container that has no reports.
     */
    public static final int SELECTBEANS_NOBEAN_REPORT_TYPE=695; // 'Your {0} does not contain any reports.'

    //ALTedit: it is the same concept as above. There are conditions inside JSP to check which one is alt/edit which new.

    public static final int SELECTBEANS_ALTEDIT_REPORT_TYPE=696;
      // It is done according to where you use the bean. If you use it in edit jsp of a data feed, it will show an edit message.
    public static final int SELECTBEANS_ALTNEW_REPORT_TYPE=697;//'A report type named {0} is selected.'

    public static final int SELECTBEANS_SELECT_REPORT_NAME=698; // 'Enter the name of a new report or select an existing report name and click Add.'
    /**
     * INFO_REPORT_NAME is 700 and SELECTED_REPORT_NAME below is 699, so numbers here do not follow
     * declaration order; go by the value, not the position, when looking up a key.
     */
    public static final int SELECTBEANS_INFO_REPORT_NAME=700;
    /**
     * This key sits between SELECT_REPORT_NAME (698) and INFO_REPORT_NAME (700) numerically, which
     * keeps the block 698 to 700 free of gaps.
     */
    public static final int SELECTBEANS_SELECTED_REPORT_NAME=699; // 'Your {0} does not contain any reports.'


    public static final int SELECTBEANS_SELECT_SEARCH_TYPE=701; // Select CatalogItemSearch
    public static final int SELECTBEANS_SELECTED_SEARCH_TYPE=702;



    public static final int SELECTBEANS_SELECT_GROUP_OF_ITEMS=703; // Items in the catalog.
    public static final int SELECTBEANS_SELECTED_GROUP_OF_ITEMS=704;
    /**
     * Three arguments are used: the container {0}, the catalog kind {1} and the place to return to
     * {2}.
     */
    public static final int SELECTBEANS_NOBEAN_GROUP_OF_ITEMS=705; // 'Your {0} does not contain any {1} catalog items. Click Close to return to the {2} or Add New to add an catalog item.'

    /**
     * {0} is the destination name.
     */
    public static final int SELECTBEANS_ALTEDIT_GROUP_OF_ITEMS=706; //: A destination named {0}
    /**
     * {0} is the destination name.
     */
    public static final int SELECTBEANS_ALTNEW_GROUP_OF_ITEMS=707; // A destination named {0} is selected.

    /**
     * The server message takes three arguments in order: server name, host, port number.
     */
    public static final int SELECTBEANS_SELECT_SERVER_INFO=708; // 'You have selected the server {0} whose host is {1} and port number is {2}.'
    public static final int SELECTBEANS_SELECTED_SERVER_INFO=709;
    public static final int SELECTBEANS_NOBEAN_SERVER_INFO=710;

    public static final int SELECTBEANS_SELECT_SPEC_ATTRIBUTE=711;//Select a specification attribute
    public static final int SELECTBEANS_SELECTED_SPEC_ATTRIBUTE=712;//'You have selected a specification attribute. Click Save and Continue or Save and Close to return to your edit session.'
    /**
     * {0} is the section name.
     */
    public static final int SELECTBEANS_NOBEAN_SPEC_ATTRIBUTE=713;//'Your {0} section is empty. Click Add New to add a specification attribute.'

    /**
     * {0} is the attribute and {1} is the specification mapping.
     */
    public static final int SELECTBEANS_SELECT_DISPLAY_ATTRIBUTE=714;//'Enter a display name for {0} and choose to position it first in the specification mapping {1}.'
    public static final int SELECTBEANS_SELECTED_DISPLAY_ATTRIBUTE=715;
    public static final int SELECTBEANS_NOBEAN_DISPLAY_ATTRIBUTE=716;

    public static final int SELECTBEANS_SELECT_PATH_ATTRIBUTE=717;//What is the destination specification attribute?
    /**
     * {0} is the destination attribute.
     */
    public static final int SELECTBEANS_SELECTED_PATH_ATTRIBUTE=718;//'You have selected the destination specification attribute {0}.'
    public static final int SELECTBEANS_NOBEAN_PATH_ATTRIBUTE=719;

    public static final int SELECTBEANS_SELECT_SPECIFICATION=720;//'Select a specification map or enter a name for a new one.'
    /**
     * {0} is the map name.
     */
    public static final int SELECTBEANS_SELECTED_SPECIFICATION=721;//A specification map named {0} is selected.
    /**
     * {0} is the section name.
     */
    public static final int SELECTBEANS_NOBEAN_SPECIFICATION=722;//'Your {0} section is empty. Click Add New to add a specification map.'
    /**
     * ALTEDIT covers an existing specification map and ALTNEW covers a newly selected one.
     */
    public static final int SELECTBEANS_ALTEDIT_SPECIFICATION=723;//: A specification map named {0} exists.
    public static final int SELECTBEANS_ALTNEW_SPECIFICATION=724;//: A specification map named {0} is selected.

    /**
     * {0} and {1} both describe the current selection and are shown comma separated.
     */
    public static final int SELECTBEANS_SELECT_PRIMARY_SPECIFICATION=725;//'Choose the primary specification for the selected {0}, {1}.'
    /**
     * {0} is the map name.
     */
    public static final int SELECTBEANS_SELECTED_PRIMARY_SPECIFICATION=726;//'The primary specification map is named {0}. '
    public static final int SELECTBEANS_NOBEAN_PRIMARY_SPECIFICATION=727;
    /**
     * The annotated text refers to {1}, {2} and {3} but not {0}, so index 0 still has to be
     * present in the arguments for the other indices to line up.
     */
    public static final int SELECTBEANS_ALTEDIT_PRIMARY_SPECIFICATION=728;//: of one edit session: 'The primary specification map is named {1} and mapped from source specification {2} to {3} destination specification.'
    public static final int SELECTBEANS_ALTNEW_PRIMARY_SPECIFICATION=729;

    public static final int SELECTBEANS_SELECT_FILE_SPECIFICATION=730;//Select a source specification.
    /**
     * {0} is the source specification name.
     */
    public static final int SELECTBEANS_SELECTED_FILE_SPECIFICATION=731;//'You have selected source specification named {0}.'
    //Your file-to-catalog mapping {0} does not contain any input parameter properties. Click Add New to add an input parameter value set to your file-to-catalog mapping.'
    public static final int SELECTBEANS_NOBEAN_FILE_SPECIFICATION=732;//Your {1} section is empty. Click Add New to add a specification mapping.
    public static final int SELECTBEANS_ALTEDIT_FILE_SPECIFICATION=733;
    public static final int SELECTBEANS_ALTNEW_FILE_SPECIFICATION=734;

    public static final int SELECTBEANS_SELECT_DESTINATION_SPECIFICATION=735;//'Select a destination specification.'
    /**
     * {0} is the specification name.
     */
    public static final int SELECTBEANS_SELECTED_DESTINATION_SPECIFICATION=736;//'You have selected specification named {0}.'
    public static final int SELECTBEANS_NOBEAN_DESTINATION_SPECIFICATION=737;
    public static final int SELECTBEANS_ALTEDIT_DESTINATION_SPECIFICATION=738;
    /**
     * {0} is the specification name.
     */
    public static final int SELECTBEANS_ALTNEW_DESTINATION_SPECIFICATION=739; // A specification named {0} is selected.'

    public static final int SELECTBEANS_SELECT_SOURCE_SPECIFICATION=740;//'Select a source specification.'
    /**
     * {0} is the specification name.
     */
    public static final int SELECTBEANS_SELECTED_SOURCE_SPECIFICATION=741;//'You have selected specification named {0}.'
    public static final int SELECTBEANS_NOBEAN_SOURCE_SPECIFICATION=742;
    public static final int SELECTBEANS_ALTEDIT_SOURCE_SPECIFICATION=743;
    /**
     * {0} is the specification name.
     */
    public static final int SELECTBEANS_ALTNEW_SOURCE_SPECIFICATION=744; //A specification named {0} is selected.'

    public static final int SELECTBEANS_SELECT_SPEC_MAP_TYPE=745;//'Select a specification map to navigate to a new dialog.'
    /**
     * {0} is the source specification.
     */
    public static final int SELECTBEANS_SELECTED_SPEC_MAP_TYPE=746;//'You have already selected a source specification {0}.'
    public static final int SELECTBEANS_NOBEAN_SPEC_MAP_TYPE=747;
    public static final int SELECTBEANS_ALTEDIT_SPEC_MAP_TYPE=748;//Same scenario of all Alternate states.
    public static final int SELECTBEANS_ALTNEW_SPEC_MAP_TYPE=749;//Same scenario of all Alternate states. says it is a destination but its ok.

    public static final int SELECTBEANS_SELECT_SPEC_TYPE=750;//'Select a specification type, specified in the property file.'
    public static final int SELECTBEANS_SELECTED_SPEC_TYPE=751;
    public static final int SELECTBEANS_NOBEAN_SPEC_TYPE=752;

    /**
     * {0} is the list of users.
     */
    public static final int SELECTBEANS_SELECT_AUTHORIZED_USER=753;//'You are authorized to view reports for users {0}.'
    public static final int SELECTBEANS_SELECTED_AUTHORIZED_USER=754;
    public static final int SELECTBEANS_NOBEAN_AUTHORIZED_USER=755;

    /**
     * {0} is where the report is requested from.
     */
    public static final int SELECTBEANS_SELECT_REQUEST_USER=756;//'Select a user to request a report from the {0}.'
    /**
     * The indices are out of sentence order. Index 1 is the object reference, 0 is the
     * Distinguished Name and 2 is the logon identifier, so an argument array of (dn, ref, logon)
     * reads correctly.
     */
    public static final int SELECTBEANS_SELECTED_REQUEST_USER=757;//'You selected the user object reference {1} with Distinguished Name (DN) {0} and logon identifier {2}.'
    /**
     * {0} is the container that holds no users.
     */
    public static final int SELECTBEANS_NOBEAN_REQUEST_USER=758;//'Your {0} does not contain any users. Click Search to search for users.

    public static final int SELECTBEANS_SELECT_APPROVING_AUTHORITY_FOR_GENERATED_FILE_DISTRIBUTION=759;//'What user is the approving authority for generated file distribution?'
    /**
     * The text reads {0}, then {2}, then {1}. With arguments (name, dn, users) the sentence
     * becomes "from users <users> with a Distinguished Name (DN) of <dn>".
     */
    public static final int SELECTBEANS_SELECTED_APPROVING_AUTHORITY_FOR_GENERATED_FILE_DISTRIBUTION=760;//'You have selected {0} from users {2} with a Distinguished Name (DN) of {1}.'
    public static final int SELECTBEANS_NOBEAN_APPROVING_AUTHORITY_FOR_GENERATED_FILE_DISTRIBUTION=761;

    public static final int SELECTBEANS_SELECT_ACTION_ON_FILE_NAME_AND_PATH=762;//'What action is performed on a file to obtain the name and path?'
    public static final int SELECTBEANS_SELECTED_ACTION_ON_FILE_NAME_AND_PATH=763;

    public static final int SELECTBEANS_SELECT_SELECT_NAME=764;//'Select the name of a top-level query or a query of a Build operation which you want to removed.'
    /**
     * This message takes one argument, the chosen name.
     */
    public static final int SELECTBEANS_SELECTED_SELECT_NAME=765;//'You choose the name: {0}.'
    public static final int SELECTBEANS_INFO_SELECT_NAME=766;

    public static final int SELECTBEANS_SELECT_CATALOG_VIEW_NAME=767;//'Select a catalog view.'
    public static final int SELECTBEANS_SELECTED_CATALOG_VIEW_NAME=768;
    public static final int SELECTBEANS_INFO_CATALOG_VIEW_NAME=769;

    public static final int SELECTBEANS_SELECT_HIERARCHY_VIEW_NAME=770;//'Select a hierarchy view or enter a name for a new one.'
    /**
     * Takes two arguments: {0} is the hierarchy view name and {1} is the staging catalog.
     */
    public static final int SELECTBEANS_SELECTED_HIERARCHY_VIEW_NAME=771;//: same above: You have created or selected a new hierarchy view named {0} to import into the staging catalog {1}.'
    public static final int SELECTBEANS_INFO_HIERARCHY_VIEW_NAME=772;

    public static final int SELECTBEANS_SELECT_HIERARCHY_TYPE=773 ;//'What type of hierarchy?'
    public static final int SELECTBEANS_SELECTED_HIERARCHY_TYPE=774;


    public static final int SELECTBEANS_SELECT_CATALOG_NAME=775;//'Select the catalog to which you want to add hierarchy items or enter a new one.'
    /**
     * {0} is the new catalog name.
     */
    public static final int SELECTBEANS_SELECTED_CATALOG_NAME=776;//'You chose to add new a new catalog with name {0}.'
    public static final int SELECTBEANS_INFO_CATALOG_NAME=777;

    public static final int SELECTBEANS_SELECT_EXPORT_NAME=778;//'What staging catalog do you want to export?'
    public static final int SELECTBEANS_SELECTED_EXPORT_NAME=779;
    public static final int SELECTBEANS_INFO_EXPORT_NAME=780;//'Type the object name and click Search to locate hierarchies, catalogs, or catalog items.'

    public static final int SELECTBEANS_SELECT_CATALOG_EXPORT_NAME=781;//'What catalog do you want to export?'
    public static final int SELECTBEANS_SELECTED_CATALOG_EXPORT_NAME=782;
    public static final int SELECTBEANS_INFO_CATALOG_EXPORT_NAME=783;//'Type the object name and click Search to locate catalogs or catalog items.'

    public static final int SELECTBEANS_SELECT_RULE_NAME=784;//'Select a rule to export or enter a name for a new one.'
    /**
     * {0} is the rule name and {1} is the rulestore, in that order.
     */
    public static final int SELECTBEANS_SELECTED_RULE_NAME=785;//'You have selected a rule named {0} for rulestore {1}.'
    /**
     * {1} is the container. Index 0 is not shown in this text.
     */
    public static final int SELECTBEANS_INFO_RULE_NAME=786;//'Your {1} does not contain any rules. Click Add New to add a new rule to your list.'

    public static final int SELECTBEANS_SELECT_VIEW_NAME=787;//'Select a view name.'
    /**
     * {0} is the view.
     */
    public static final int SELECTBEANS_SELECTED_VIEW_NAME=788;//'You have selected view {0}.'
    public static final int SELECTBEANS_INFO_VIEW_NAME=789;//'Type the object name and click Search. Search can locate data types and data feeds.'

    public static final int SELECTBEANS_SELECT_HIERARCHY_NAME=790;
    public static final int SELECTBEANS_SELECTED_HIERARCHY_NAME=791;
    public static final int SELECTBEANS_INFO_HIERARCHY_NAME=792;

    public static final int SELECTBEANS_SELECT_STAGING_AREA_NAME=793;
    public static final int SELECTBEANS_SELECTED_STAGING_AREA_NAME=794;
    public static final int SELECTBEANS_INFO_STAGING_AREA_NAME=795;//'Type the object name and click Search. Searches can locate project areas, staging areas or staging catalogs.'


    public static final int SELECTBEANS_SELECT_ALERT_DESCRIPTION=796;//'Select a schedule that you want to use for a scheduled task or enter the name of the new one to create.'
    public static final int SELECTBEANS_SELECTED_ALERT_DESCRIPTION=797;
    public static final int SELECTBEANS_INFO_ALERT_DESCRIPTION=798;

    public static final int SELECTBEANS_SELECT_SCHEDULE_DESCRIPTION=799;//'Select a report schedule or enter the name of the new one to create.'
    public static final int SELECTBEANS_SELECTED_SCHEDULE_DESCRIPTION=800;
    public static final int SELECTBEANS_INFO_SCHEDULE_DESCRIPTION=801;

    public static final int SELECTBEANS_SELECT_SYNDICATION_TYPE=802;//Select a user, group of users, or dynamic member rule set.'
    public static final int SELECTBEANS_SELECTED_SYNDICATION_TYPE=803;
    /**
     * {0} is the section name.
     */
    public static final int SELECTBEANS_NOBEAN_SYNDICATION_TYPE=804;//'Your {0} section is empty. Click Add New to add a list of users, a new group of users, or a dynamic member rule set.'

    public static final int SELECTBEANS_SELECT_USERS=805;//'Search for users to add to your group.'
    public static final int SELECTBEANS_SELECTED_USERS=806;
    /**
     * {0} is the section name.
     */
    public static final int SELECTBEANS_NOBEAN_USERS=807;//Your {0} section is empty. Click Add New to add  users in the group. OR Select a user.


    public static final int SELECTBEANS_SELECT_WORKFLOW=808;//'Select a workflow.'
    public static final int SELECTBEANS_SELECTED_WORKFLOW=809;
    public static final int SELECTBEANS_NOBEAN_WORKFLOW=810;

    public static final int SELECTBEANS_SELECT_WORKFLOW_INSTANCE=811;//'Select a workflow instance.'
    public static final int SELECTBEANS_SELECTED_WORKFLOW_INSTANCE=812;
    public static final int SELECTBEANS_NOBEAN_WORKFLOW_INSTANCE=813;

    public static final int SELECTBEANS_SELECT_WORKFLOW_STEP=814;//'Select a workflow step.'
    public static final int SELECTBEANS_SELECTED_WORKFLOW_STEP=815;
    public static final int SELECTBEANS_NOBEAN_WORKFLOW_STEP=816;

    public static final int SELECTBEANS_SELECT_ZIP_PATH=817;//M'Select the fully qualified path to the import source anything in a zip file created (with the listed zip task element below) are imported into the staging catalog.'
    public static final int SELECTBEANS_SELECTED_ZIP_PATH=818;
    /**
     * {0} is used twice in this text, so a single argument fills both places, and {1} supplies the
     * group-by value.
     */
    public static final int SELECTBEANS_NOBEAN_ZIP_PATH=819;//Your file-to-catalog mapping {0} does not contain any zip path properties. Click Add New to add a zip path properties to your {0} mapping and groupby {1}.' Groupby: Zip path group


    public static final int SELECTBEANS_SELECT_DISTRIBUTION=820;//'Select or enter a distribution list.'
    public static final int SELECTBEANS_SELECTED_DISTRIBUTION=821;
    public static final int SELECTBEANS_NOBEAN_DISTRIBUTION=822;
    public static final int SELECTBEANS_ALTEDIT_DISTRIBUTION=823;
    public static final int SELECTBEANS_ALTNEW_DISTRIBUTION=824;

    /**
     * The distribution name group has SELECT, SELECTED and INFO keys but no NOBEAN key.
     */
    public static final int SELECTBEANS_SELECT_DISTRIBUTION_NAME=825;//'Type the search criteria for distribution lists.'
    //You have selected a distribution list named {0}.


    public static final int SELECTBEANS_SELECTED_DISTRIBUTION_NAME=826;
    public static final int SELECTBEANS_INFO_DISTRIBUTION_NAME=827;

    /**
     * This is the last key in the sequence. The next new constant should be numbered 829.
     */
    public static final int SELECTBEANS_SELECT_DISTRIBUTION_MODE=828;
   /**
    * Plain int ids, not InfoResource objects; the numbering continues from the block before this
    * one, so 829 must stay the first value here.
    */
   public static final int SELECTBEANS_SELECTED_DISTRIBUTION_MODE       = 829;
   public static final int SELECTBEANS_NOBEAN_DISTRIBUTION_MODE         = 830;
   public static final int SELECTBEANS_ALTEDIT_DISTRIBUTION_MODE        = 831;
   public static final int SELECTBEANS_ALTNEW_DISTRIBUTION_MODE         = 832;
   public static final int SELECTBEANS_SELECT_DISTRIBUTION_TYPE         = 833;
   public static final int SELECTBEANS_SELECTED_DISTRIBUTION_TYPE       = 834;
   public static final int SELECTBEANS_NOBEAN_DISTRIBUTION_TYPE         = 835;
   public static final int SELECTBEANS_ALTEDIT_DISTRIBUTION_TYPE        = 836;
   public static final int SELECTBEANS_ALTNEW_DISTRIBUTION_TYPE         = 837;
   public static final int SELECTBEANS_SELECT_SCHEDULE                  = 838;
   public static final int SELECTBEANS_SELECTED_SCHEDULE                = 839;
   public static final int SELECTBEANS_NOBEAN_SCHEDULE                  = 840;
   
   /**
    * These seven ids are wrapped in InfoResource while their neighbours stay plain ints, yet they
    * use the same number sequence, so 841 to 847 cannot be given to any int constant below.
    */
   public static final InfoResource GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_SUCCESS = new InfoResource( 841 );
   public static final InfoResource GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_FAILED = new InfoResource( 842 );
   public static final InfoResource GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_FILE_NOT_EXIST = new InfoResource( 843 );
   public static final InfoResource GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_INVALID_FILE = new InfoResource( 844 );
   public static final InfoResource GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_INVALID_TABLE_NAME = new InfoResource( 845 );
   public static final InfoResource GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_INVALID_LINE = new InfoResource( 846 );
   /**
    * Last InfoResource in the file; the int run picks up straight after it at 848.
    */
   public static final InfoResource GENSCHEMA_INFO_TABLESPACE_NAME_MAPPING_CONVERSION_ERROR =
      new InfoResource( 847 );
   /**
    * The event descriptions that follow come with parameter ids mixed in, such as the user
    * parameter at 850, so each parameter sits right after the first event that uses it and a gap
    * in the event run is expected.
    */
   public static final int EVENT_GROUP_INFO_UTIL                        = 848;
   public static final int EVENT_DESC_INFO_USER_LOGIN                   = 849;
   public static final int PARAM_INFO_USER                              = 850;
   public static final int EVENT_DESC_INFO_USER_LOGOUT                  = 851;
   public static final int EVENT_DESC_INFO_ISSUE_ADDED                  = 852;
   public static final int EVENT_DESC_INFO_ISSUE_COMMENT_ADDED          = 853;
   public static final int EVENT_DESC_INFO_ISSUE_MODIFIED               = 854;
   public static final int EVENT_DESC_INFO_ISSUE_RESOLVED               = 855;
   public static final int EVENT_DESC_INFO_PASSWORD_CHANGED             = 856;
   public static final int EVENT_DESC_INFO_ROLE_ADDED                   = 857;
   /**
    * Parameter id placed inside the role events; moving it would shift every later value if the
    * list were renumbered.
    */
   public static final int PARAM_INFO_ROLENAME                          = 858;
   public static final int EVENT_DESC_INFO_ROLE_DELETED                 = 859;
   public static final int EVENT_DESC_INFO_ROLE_MODIFIED                = 860;
   public static final int EVENT_DESC_INFO_ROLE_OBG_ADDED               = 861;
   /**
    * Parameter id between the access control group events, numbered in the same run.
    */
   public static final int PARAM_INFO_ACCESSCONTROLGROUPNAME            = 862;
   public static final int EVENT_DESC_INFO_ROLE_OBG_MODIFIED            = 863;
   public static final int EVENT_DESC_INFO_ROLE_OBGS_DELETED            = 864;
   public static final int EVENT_DESC_INFO_USER_ADDED                   = 865;
   public static final int EVENT_DESC_INFO_USER_ENABLED                 = 866;
   /**
    * Parameter id between the user enabled and user disabled events, numbered in the same run.
    */
   public static final int PARAM_INFO_USERNAME                          = 867;
   public static final int EVENT_DESC_INFO_USER_DISABLED                = 868;
   public static final int EVENT_DESC_INFO_USER_PROFILE_MODIFIED        = 869;
   public static final int EVENT_DESC_INFO_USER_ROLE_ADDED              = 870;
   public static final int EVENT_DESC_INFO_USER_ROLE_DELETED            = 871;
   public static final int EVENT_DESC_INFO_ALERT_SUBSCRIBED             = 872;
   public static final int EVENT_DESC_INFO_DB_QUERY_EXECUTED            = 873;
   public static final int EVENT_DESC_INFO_TRIGGER_SCRIPT_INVOKED       = 874;
   /**
    * Three parameter ids in a row at 875 to 877, after the trigger script event.
    */
   public static final int PARAM_INFO_TRIGGERSCRIPT                     = 875;
   public static final int PARAM_INFO_DATE                              = 876;
   public static final int PARAM_INFO_DESCRIPTION                       = 877;
   public static final int EVENT_DESC_INFO_MULTIPART_DATA_SAVED         = 878;
   /**
    * One id per enumeration type, 879 to 906; the values for each type's members start further
    * down at 907.
    */
   public static final int _ENUM_ACTIONABLESTATUSENUM                   = 879;
   public static final int _ENUM_ACTIONABLETYPEENUM                     = 880;
   public static final int _ENUM_ALERTENUM                              = 881;
   public static final int _ENUM_ALERTLEVELENUM                         = 882;
   public static final int _ENUM_BASICTYPEENUM                          = 883;
   public static final int _ENUM_BIDINUMSHAPESENUM                      = 884;
   public static final int _ENUM_BIDIORIENTATIONENUM                    = 885;
   public static final int _ENUM_BIDISWAPENUM                           = 886;
   public static final int _ENUM_BIDITEXTSHAPESENUM                     = 887;
   public static final int _ENUM_BIDITYPEOFTEXTENUM                     = 888;
   public static final int _ENUM_CHARSETENUM                            = 889;
   public static final int _ENUM_COMPARISONOPERATORENUM                 = 890;
   public static final int _ENUM_DATEPRECISIONENUM                      = 891;
   public static final int _ENUM_ICONTYPEENUM                           = 892;
   public static final int _ENUM_LOOKENUM                               = 893;
   public static final int _ENUM_OBJECTGROUPENUM                        = 894;
   public static final int _ENUM_RECIPIENTTYPEENUM                      = 895;
   public static final int _ENUM_SCRIPTCONTEXTENUM                      = 896;
   public static final int _ENUM_SCRIPTTYPEENUM                         = 897;
   public static final int _ENUM_SECURITYACCESSTYPEENUM                 = 898;
   public static final int _ENUM_SECURITYENTITYENUM                     = 899;
   public static final int _ENUM_SESSIONBEANENUM                        = 900;
   public static final int _ENUM_SUPATTRIBENUM                          = 901;
   public static final int _ENUM_TABLECOLUMNTYPE                        = 902;
   public static final int _ENUM_TABLEROWSPERPAGEENUM                   = 903;
   public static final int _ENUM_TIMEZONEENUM                           = 904;
   public static final int _ENUM_USAGEREPORTDATATYPEENUM                = 905;
   public static final int _ENUM_USERSETTINGENUM                        = 906;
   /**
    * Member values begin here, grouped by enumeration and kept in the order the type ids above
    * list them.
    */
   public static final int ACLOBJTYPEENUM_ENUM_STR_CTG                  = 907;
   public static final int ACLOBJTYPEENUM_ENUM_STR_CTR                  = 908;
   public static final int ACLOBJTYPEENUM_ENUM_STR_DPL                  = 909;
   public static final int ACLPRIVENUM_ENUM_STR_CTG_LIST                = 910;
   public static final int ACLPRIVENUM_ENUM_STR_CTG_VIEW                = 911;
   public static final int ACLPRIVENUM_ENUM_STR_CTG_EDIT                = 912;
   public static final int ACLPRIVENUM_ENUM_STR_CTG_ATTR                = 913;
   public static final int ACLPRIVENUM_ENUM_STR_CTG_DIFF                = 914;
   /**
    * The value is on its own line only for width; it still follows 914 directly.
    */
   public static final int ACLPRIVENUM_ENUM_STR_CTG_ROLLBACK            =
      915;
   public static final int ACLPRIVENUM_ENUM_STR_CTG_SEARCH              = 916;
   public static final int ACLPRIVENUM_ENUM_STR_CTG_DEL                 = 917;
   public static final int ACLPRIVENUM_ENUM_STR_CTR_LIST                = 918;
   public static final int ACLPRIVENUM_ENUM_STR_CTR_AGG                 = 919;
   public static final int ACLPRIVENUM_ENUM_STR_CTR_VIEW                = 920;
   public static final int ACLPRIVENUM_ENUM_STR_CTR_EDIT                = 921;
   public static final int ACLPRIVENUM_ENUM_STR_DPL_LIST                = 922;
   public static final int ACLPRIVENUM_ENUM_STR_DPL_VIEW                = 923;
   public static final int ACLPRIVENUM_ENUM_STR_DPL_EDIT                = 924;
   public static final int ACLPRIVENUM_ENUM_STR_DPL_VIEW_INSTANCES      =
      925;
   public static final int ACTIONABLESTATUSENUM_ENUM_STR_UNREAD         = 926;
   public static final int ACTIONABLESTATUSENUM_ENUM_STR_READ           = 927;
   public static final int ACTIONABLESTATUSENUM_ENUM_STR_ACKNOWLEDGED   = 928;
   public static final int ACTIONABLESTATUSENUM_ENUM_STR_PROCESSED      = 929;
   public static final int ACTIONABLESTATUSENUM_ENUM_STR_DELETED        = 930;
   public static final int ACTIONABLETYPEENUM_ENUM_STR_TRIGO_EVENT_ALERT =
      931;
   public static final int ACTIONABLETYPEENUM_ENUM_STR_SYNC_FROM_EXTERNAL =
      932;
   /**
    * These three admin check values have no matching type id in the run above, but they are
    * numbered in the same sequence.
    */
   public static final int ADMINCHECKENUM_ENUM_STR_RUNNING              = 933;
   public static final int ADMINCHECKENUM_ENUM_STR_NOT_FOUND            = 934;
   public static final int ADMINCHECKENUM_ENUM_STR_FOUND_NOT_RESPONDING = 935;
   public static final int ALERTENUM_ENUM_STR_ENABLED                   = 936;
   public static final int ALERTENUM_ENUM_STR_DISABLE                   = 937;
   public static final int ALERTLEVELENUM_ENUM_STR_SYSTEM               = 938;
   public static final int ALERTLEVELENUM_ENUM_STR_INFORMATION          = 939;
   public static final int ALERTLEVELENUM_ENUM_STR_WARNING              = 940;
   public static final int ALERTLEVELENUM_ENUM_STR_ERROR                = 941;
   public static final int ALERTLEVELENUM_ENUM_STR_ACTIONABLE           = 942;
   public static final int BIDINUMSHAPESENUM_ENUM_STR_NOMINAL           = 943;
   public static final int BIDINUMSHAPESENUM_ENUM_STR_NATIONAL          = 944;
   public static final int BIDINUMSHAPESENUM_ENUM_STR_CONTEXTUAL        = 945;
   public static final int BIDINUMSHAPESENUM_ENUM_STR_ANY               = 946;
   public static final int BIDIORIENTATIONENUM_ENUM_STR_LTR             = 947;
   public static final int BIDIORIENTATIONENUM_ENUM_STR_RTL             = 948;
   public static final int BIDIORIENTATIONENUM_ENUM_STR_CONTEXTUAL_LTR  =
      949;
   public static final int BIDIORIENTATIONENUM_ENUM_STR_CONTEXTUAL_RTL  =
      950;
   public static final int BIDISWAPENUM_ENUM_STR_YES                    = 951;
   public static final int BIDISWAPENUM_ENUM_STR_NO                     = 952;
   public static final int BIDITEXTSHAPESENUM_ENUM_STR_NOMINAL          = 953;
   public static final int BIDITEXTSHAPESENUM_ENUM_STR_SHAPED           = 954;
   public static final int BIDITEXTSHAPESENUM_ENUM_STR_INITIAL          = 955;
   public static final int BIDITEXTSHAPESENUM_ENUM_STR_MIDDLE           = 956;
   public static final int BIDITEXTSHAPESENUM_ENUM_STR_FINAL            = 957;
   public static final int BIDITEXTSHAPESENUM_ENUM_STR_ISOLATED         = 958;
   public static final int BIDITYPEOFTEXTENUM_ENUM_STR_IMPLICIT         = 959;
   public static final int BIDITYPEOFTEXTENUM_ENUM_STR_VISUAL           = 960;
   /**
    * The charset values take the widest span in the file, 961 to 1099; one added in the middle
    * would move every later constant, so a new one has to go at the end of the file.
    */
   public static final int CHARSETENUM_ENUM_STR_ASCII                   = 961;
   public static final int CHARSETENUM_ENUM_STR_BIG5                    = 962;
   public static final int CHARSETENUM_ENUM_STR_BIG5_HKSCS              = 963;
   public static final int CHARSETENUM_ENUM_STR_CP037                   = 964;
   public static final int CHARSETENUM_ENUM_STR_CP273                   = 965;
   public static final int CHARSETENUM_ENUM_STR_CP277                   = 966;
   public static final int CHARSETENUM_ENUM_STR_CP278                   = 967;
   public static final int CHARSETENUM_ENUM_STR_CP280                   = 968;
   public static final int CHARSETENUM_ENUM_STR_CP284                   = 969;
   public static final int CHARSETENUM_ENUM_STR_CP285                   = 970;
   public static final int CHARSETENUM_ENUM_STR_CP297                   = 971;
   public static final int CHARSETENUM_ENUM_STR_CP420                   = 972;
   public static final int CHARSETENUM_ENUM_STR_CP424                   = 973;
   public static final int CHARSETENUM_ENUM_STR_CP437                   = 974;
   public static final int CHARSETENUM_ENUM_STR_CP500                   = 975;
   public static final int CHARSETENUM_ENUM_STR_CP737                   = 976;
   public static final int CHARSETENUM_ENUM_STR_CP775                   = 977;
   public static final int CHARSETENUM_ENUM_STR_CP838                   = 978;
   public static final int CHARSETENUM_ENUM_STR_CP850                   = 979;
   public static final int CHARSETENUM_ENUM_STR_CP852                   = 980;
   public static final int CHARSETENUM_ENUM_STR_CP855                   = 981;
   public static final int CHARSETENUM_ENUM_STR_CP856                   = 982;
   public static final int CHARSETENUM_ENUM_STR_CP857                   = 983;
   public static final int CHARSETENUM_ENUM_STR_CP858                   = 984;
   public static final int CHARSETENUM_ENUM_STR_CP860                   = 985;
   public static final int CHARSETENUM_ENUM_STR_CP861                   = 986;
   public static final int CHARSETENUM_ENUM_STR_CP862                   = 987;
   public static final int CHARSETENUM_ENUM_STR_CP863                   = 988;
   public static final int CHARSETENUM_ENUM_STR_CP864                   = 989;
   public static final int CHARSETENUM_ENUM_STR_CP865                   = 990;
   public static final int CHARSETENUM_ENUM_STR_CP866                   = 991;
   public static final int CHARSETENUM_ENUM_STR_CP868                   = 992;
   public static final int CHARSETENUM_ENUM_STR_CP869                   = 993;
   public static final int CHARSETENUM_ENUM_STR_CP870                   = 994;
   public static final int CHARSETENUM_ENUM_STR_CP871                   = 995;
   public static final int CHARSETENUM_ENUM_STR_CP874                   = 996;
   public static final int CHARSETENUM_ENUM_STR_CP875                   = 997;
   public static final int CHARSETENUM_ENUM_STR_CP918                   = 998;
   public static final int CHARSETENUM_ENUM_STR_CP921                   = 999;
   /**
    * The run goes past 999 here with no break, so ids are not limited to three digits.
    */
   public static final int CHARSETENUM_ENUM_STR_CP922                   = 1000;
   public static final int CHARSETENUM_ENUM_STR_CP930                   = 1001;
   public static final int CHARSETENUM_ENUM_STR_CP933                   = 1002;
   public static final int CHARSETENUM_ENUM_STR_CP935                   = 1003;
   public static final int CHARSETENUM_ENUM_STR_CP937                   = 1004;
   public static final int CHARSETENUM_ENUM_STR_CP939                   = 1005;
   public static final int CHARSETENUM_ENUM_STR_CP942                   = 1006;
   public static final int CHARSETENUM_ENUM_STR_CP942C                  = 1007;
   public static final int CHARSETENUM_ENUM_STR_CP943                   = 1008;
   public static final int CHARSETENUM_ENUM_STR_CP943C                  = 1009;
   public static final int CHARSETENUM_ENUM_STR_CP948                   = 1010;
   public static final int CHARSETENUM_ENUM_STR_CP949                   = 1011;
   public static final int CHARSETENUM_ENUM_STR_CP949C                  = 1012;
   public static final int CHARSETENUM_ENUM_STR_CP950                   = 1013;
   public static final int CHARSETENUM_ENUM_STR_CP964                   = 1014;
   public static final int CHARSETENUM_ENUM_STR_CP970                   = 1015;
   public static final int CHARSETENUM_ENUM_STR_CP1006                  = 1016;
   public static final int CHARSETENUM_ENUM_STR_CP1025                  = 1017;
   public static final int CHARSETENUM_ENUM_STR_CP1026                  = 1018;
   public static final int CHARSETENUM_ENUM_STR_CP1046                  = 1019;
   public static final int CHARSETENUM_ENUM_STR_CP1097                  = 1020;
   public static final int CHARSETENUM_ENUM_STR_CP1098                  = 1021;
   public static final int CHARSETENUM_ENUM_STR_CP1112                  = 1022;
   public static final int CHARSETENUM_ENUM_STR_CP1122                  = 1023;
   public static final int CHARSETENUM_ENUM_STR_CP1123                  = 1024;
   public static final int CHARSETENUM_ENUM_STR_CP1124                  = 1025;
   public static final int CHARSETENUM_ENUM_STR_CP1140                  = 1026;
   public static final int CHARSETENUM_ENUM_STR_CP1141                  = 1027;
   public static final int CHARSETENUM_ENUM_STR_CP1142                  = 1028;
   public static final int CHARSETENUM_ENUM_STR_CP1143                  = 1029;
   public static final int CHARSETENUM_ENUM_STR_CP1144                  = 1030;
   public static final int CHARSETENUM_ENUM_STR_CP1145                  = 1031;
   public static final int CHARSETENUM_ENUM_STR_CP1146                  = 1032;
   public static final int CHARSETENUM_ENUM_STR_CP1147                  = 1033;
   public static final int CHARSETENUM_ENUM_STR_CP1148                  = 1034;
   public static final int CHARSETENUM_ENUM_STR_CP1149                  = 1035;
   public static final int CHARSETENUM_ENUM_STR_CP1250                  = 1036;
   public static final int CHARSETENUM_ENUM_STR_CP1251                  = 1037;
   public static final int CHARSETENUM_ENUM_STR_CP1252                  = 1038;
   public static final int CHARSETENUM_ENUM_STR_CP1253                  = 1039;
   public static final int CHARSETENUM_ENUM_STR_CP1254                  = 1040;
   public static final int CHARSETENUM_ENUM_STR_CP1255                  = 1041;
   public static final int CHARSETENUM_ENUM_STR_CP1256                  = 1042;
   public static final int CHARSETENUM_ENUM_STR_CP1257                  = 1043;
   public static final int CHARSETENUM_ENUM_STR_CP1258                  = 1044;
   public static final int CHARSETENUM_ENUM_STR_CP1381                  = 1045;
   public static final int CHARSETENUM_ENUM_STR_CP1383                  = 1046;
   public static final int CHARSETENUM_ENUM_STR_CP33722                 = 1047;
   public static final int CHARSETENUM_ENUM_STR_EUC_CN                  = 1048;
   public static final int CHARSETENUM_ENUM_STR_EUC_JP                  = 1049;
   public static final int CHARSETENUM_ENUM_STR_EUC_JP_LINUX            = 1050;
   public static final int CHARSETENUM_ENUM_STR_EUC_KR                  = 1051;
   public static final int CHARSETENUM_ENUM_STR_EUC_TW                  = 1052;
   public static final int CHARSETENUM_ENUM_STR_GBK                     = 1053;
   public static final int CHARSETENUM_ENUM_STR_GB18030                 = 1054;
   public static final int CHARSETENUM_ENUM_STR_ISO_2022_JP             = 1055;
   public static final int CHARSETENUM_ENUM_STR_ISO_2022_KR             = 1056;
   public static final int CHARSETENUM_ENUM_STR_ISO8859_1               = 1057;
   public static final int CHARSETENUM_ENUM_STR_ISO8859_2               = 1058;
   public static final int CHARSETENUM_ENUM_STR_ISO8859_3               = 1059;
   public static final int CHARSETENUM_ENUM_STR_ISO8859_4               = 1060;
   public static final int CHARSETENUM_ENUM_STR_ISO8859_5               = 1061;
   public static final int CHARSETENUM_ENUM_STR_ISO8859_6               = 1062;
   public static final int CHARSETENUM_ENUM_STR_ISO8859_7               = 1063;
   public static final int CHARSETENUM_ENUM_STR_ISO8859_8               = 1064;
   public static final int CHARSETENUM_ENUM_STR_ISO8859_9               = 1065;
   public static final int CHARSETENUM_ENUM_STR_ISO8859_13              = 1066;
   public static final int CHARSETENUM_ENUM_STR_ISO8859_15_FDIS         = 1067;
   public static final int CHARSETENUM_ENUM_STR_JIS0201                 = 1068;
   public static final int CHARSETENUM_ENUM_STR_JIS0208                 = 1069;
   public static final int CHARSETENUM_ENUM_STR_JIS0212                 = 1070;
   public static final int CHARSETENUM_ENUM_STR_JOHAB                   = 1071;
   public static final int CHARSETENUM_ENUM_STR_KOI8_R                  = 1072;
   public static final int CHARSETENUM_ENUM_STR_MS874                   = 1073;
   public static final int CHARSETENUM_ENUM_STR_MS932                   = 1074;
   public static final int CHARSETENUM_ENUM_STR_MS936                   = 1075;
   public static final int CHARSETENUM_ENUM_STR_MS949                   = 1076;
   public static final int CHARSETENUM_ENUM_STR_MS950                   = 1077;
   public static final int CHARSETENUM_ENUM_STR_MACARABIC               = 1078;
   public static final int CHARSETENUM_ENUM_STR_MACCENTRALEUROPE        = 1079;
   public static final int CHARSETENUM_ENUM_STR_MACCROATIAN             = 1080;
   public static final int CHARSETENUM_ENUM_STR_MACCYRILLIC             = 1081;
   public static final int CHARSETENUM_ENUM_STR_MACDINGBAT              = 1082;
   public static final int CHARSETENUM_ENUM_STR_MACGREEK                = 1083;
   public static final int CHARSETENUM_ENUM_STR_MACHEBREW               = 1084;
   public static final int CHARSETENUM_ENUM_STR_MACICELAND              = 1085;
   public static final int CHARSETENUM_ENUM_STR_MACROMAN                = 1086;
   public static final int CHARSETENUM_ENUM_STR_MACROMANIA              = 1087;
   public static final int CHARSETENUM_ENUM_STR_MACSYMBOL               = 1088;
   public static final int CHARSETENUM_ENUM_STR_MACTHAI                 = 1089;
   public static final int CHARSETENUM_ENUM_STR_MACTURKISH              = 1090;
   public static final int CHARSETENUM_ENUM_STR_MACUKRAINE              = 1091;
   public static final int CHARSETENUM_ENUM_STR_SJIS                    = 1092;
   public static final int CHARSETENUM_ENUM_STR_TIS620                  = 1093;
   public static final int CHARSETENUM_ENUM_STR_UNICODEBIG              = 1094;
   public static final int CHARSETENUM_ENUM_STR_UNICODEBIGUNMARKED      =
      1095;
   public static final int CHARSETENUM_ENUM_STR_UNICODELITTLE           = 1096;
   public static final int CHARSETENUM_ENUM_STR_UNICODELITTLEUNMARKED   =
      1097;
   public static final int CHARSETENUM_ENUM_STR_UTF_8                   = 1098;
   public static final int CHARSETENUM_ENUM_STR_UTF_16                  = 1099;
   /**
    * From here each enumeration has only one to three members.
    */
   public static final int LOOKENUM_ENUM_STR_PROF_LOOK                  = 1100;
   public static final int OBJECTGROUPENUM_ENUM_STR_DEFAULT             = 1101;
   public static final int RECIPIENTTYPEENUM_ENUM_STR_USER              = 1102;
   public static final int RECIPIENTTYPEENUM_ENUM_STR_ROLE              = 1103;
   public static final int RECIPIENTTYPEENUM_ENUM_STR_ALL               = 1104;
   /**
    * Each script type here is followed by its six select bean ids, with the next script type after
    * them: export at 1105, import at 1112, each taking seven numbers.
    */
   public static final int SCRIPTTYPEENUM_ENUM_STR_PO_EXPORT            = 1105;
   public static final int SELECTBEANS_SELECT_PO_EXPORT                 = 1106;
   public static final int SELECTBEANS_SELECTED_PO_EXPORT               = 1107;
   public static final int SELECTBEANS_CREATEEDIT_PO_EXPORT             = 1108;
   public static final int SELECTBEANS_NOBEAN_PO_EXPORT                 = 1109;
   public static final int SELECTBEANS_ALTEDIT_PO_EXPORT                = 1110;
   public static final int SELECTBEANS_ALTNEW_PO_EXPORT                 = 1111;
   public static final int SCRIPTTYPEENUM_ENUM_STR_PO_IMPORT            = 1112;
   public static final int SELECTBEANS_SELECT_PO_IMPORT                 = 1113;
   public static final int SELECTBEANS_SELECTED_PO_IMPORT               = 1114;
   public static final int SELECTBEANS_CREATEEDIT_PO_IMPORT             = 1115;
   public static final int SELECTBEANS_NOBEAN_PO_IMPORT                 = 1116;
   public static final int SELECTBEANS_ALTEDIT_PO_IMPORT                = 1117;
   public static final int SELECTBEANS_ALTNEW_PO_IMPORT                 = 1118;
   /**
    * Highest id in this interface, 1119; anything added after it starts at 1120.
    */
   public static final int SCRIPTTYPEENUM_ENUM_STR_PO_STATUS_UPDATE_IMPORT = 1119;
	/**
	 * Every value in this section is a consecutive integer from 1120 through 1386, with no gaps
	 * and no repeats. Nothing in Java enforces uniqueness here, so two names given the same number
	 * compile without complaint and quietly share one resource slot.
	 */
	public static final int
		SELECTBEANS_SELECT_PO_STATUS_UPDATE_IMPORT		= 1120	,
		SELECTBEANS_SELECTED_PO_STATUS_UPDATE_IMPORT	= 1121	,
		SELECTBEANS_CREATEEDIT_PO_STATUS_UPDATE_IMPORT	= 1122	,
		SELECTBEANS_NOBEAN_PO_STATUS_UPDATE_IMPORT		= 1123	,
		SELECTBEANS_ALTEDIT_PO_STATUS_UPDATE_IMPORT		= 1124	,
		SELECTBEANS_ALTNEW_PO_STATUS_UPDATE_IMPORT		= 1125	,
		SCRIPTTYPEENUM_ENUM_STR_CTG_EXPORT				= 1126	,
		SELECTBEANS_SELECT_CTG_EXPORT					= 1127	,
		SELECTBEANS_SELECTED_CTG_EXPORT					= 1128	,
		SELECTBEANS_CREATEEDIT_CTG_EXPORT				= 1129	,
		SELECTBEANS_NOBEAN_CTG_EXPORT					= 1130	,
		SELECTBEANS_ALTEDIT_CTG_EXPORT					= 1131	,
		SELECTBEANS_ALTNEW_CTG_EXPORT					= 1132	,
		SCRIPTTYPEENUM_ENUM_STR_CTLG_CTLG_EXPORT		= 1133	,
		SELECTBEANS_SELECT_CTLG_CTLG_EXPORT				= 1134	,
		SELECTBEANS_SELECTED_CTLG_CTLG_EXPORT			= 1135	,
		SELECTBEANS_CREATEEDIT_CTLG_CTLG_EXPORT			= 1136	,
		SELECTBEANS_NOBEAN_CTLG_CTLG_EXPORT				= 1137	,
		SELECTBEANS_ALTEDIT_CTLG_CTLG_EXPORT			= 1138	,
		SELECTBEANS_ALTNEW_CTLG_CTLG_EXPORT				= 1139	,
		SCRIPTTYPEENUM_ENUM_STR_CTG_DIFF_EXPORT			= 1140	,
		SELECTBEANS_SELECT_CTG_DIFF_EXPORT				= 1141	,
		SELECTBEANS_SELECTED_CTG_DIFF_EXPORT			= 1142	,
		SELECTBEANS_CREATEEDIT_CTG_DIFF_EXPORT			= 1143	,
		SELECTBEANS_NOBEAN_CTG_DIFF_EXPORT				= 1144	,
		SELECTBEANS_ALTEDIT_CTG_DIFF_EXPORT				= 1145	,
		SELECTBEANS_ALTNEW_CTG_DIFF_EXPORT				= 1146	,
		SCRIPTTYPEENUM_ENUM_STR_IMG_EXPORT				= 1147	,
		SELECTBEANS_SELECT_IMG_EXPORT					= 1148	,
		SELECTBEANS_SELECTED_IMG_EXPORT					= 1149	,
		SELECTBEANS_CREATEEDIT_IMG_EXPORT				= 1150	,
		SELECTBEANS_NOBEAN_IMG_EXPORT					= 1151	,
		SELECTBEANS_ALTEDIT_IMG_EXPORT					= 1152	,
		SELECTBEANS_ALTNEW_IMG_EXPORT					= 1153	,
		SCRIPTTYPEENUM_ENUM_STR_IMG_DIFF_EXPORT			= 1154	,
		SELECTBEANS_SELECT_IMG_DIFF_EXPORT				= 1155	,
		SELECTBEANS_SELECTED_IMG_DIFF_EXPORT			= 1156	,
		SELECTBEANS_CREATEEDIT_IMG_DIFF_EXPORT			= 1157	,
		SELECTBEANS_NOBEAN_IMG_DIFF_EXPORT				= 1158	,
		SELECTBEANS_ALTEDIT_IMG_DIFF_EXPORT				= 1159	,
		SELECTBEANS_ALTNEW_IMG_DIFF_EXPORT				= 1160	,
		SCRIPTTYPEENUM_ENUM_STR_CTG_IMPORT				= 1161	,
		SELECTBEANS_SELECT_CTG_IMPORT					= 1162	,
		SELECTBEANS_SELECTED_CTG_IMPORT					= 1163	,
		SELECTBEANS_CREATEEDIT_CTG_IMPORT				= 1164	,
		SELECTBEANS_NOBEAN_CTG_IMPORT					= 1165	,
		SELECTBEANS_ALTEDIT_CTG_IMPORT					= 1166	,
		SELECTBEANS_ALTNEW_CTG_IMPORT					= 1167	,
		SCRIPTTYPEENUM_ENUM_STR_CTR_IMPORT				= 1168	,
		SELECTBEANS_SELECT_CTR_IMPORT					= 1169	,
		SELECTBEANS_SELECTED_CTR_IMPORT					= 1170	,
		SELECTBEANS_CREATEEDIT_CTR_IMPORT				= 1171	,
		SELECTBEANS_NOBEAN_CTR_IMPORT					= 1172	,
		SELECTBEANS_ALTEDIT_CTR_IMPORT					= 1173	,
		SELECTBEANS_ALTNEW_CTR_IMPORT					= 1174	,
		SCRIPTTYPEENUM_ENUM_STR_LKP_IMPORT				= 1175	,
		SELECTBEANS_SELECT_LKP_IMPORT					= 1176	,
		SELECTBEANS_SELECTED_LKP_IMPORT					= 1177	,
		SELECTBEANS_CREATEEDIT_LKP_IMPORT				= 1178	,
		SELECTBEANS_NOBEAN_LKP_IMPORT					= 1179	,
		SELECTBEANS_ALTEDIT_LKP_IMPORT					= 1180	,
		SELECTBEANS_ALTNEW_LKP_IMPORT					= 1181	,
		SCRIPTTYPEENUM_ENUM_STR_CATALOG					= 1182	,
		SELECTBEANS_SELECT_CATALOG_SCRIPT				= 1183	,
		SELECTBEANS_SELECTED_CATALOG_SCRIPT				= 1184	,
		SELECTBEANS_CREATEEDIT_CATALOG_SCRIPT			= 1185	,
		SELECTBEANS_NOBEAN_CATALOG_SCRIPT				= 1186	,
		SELECTBEANS_ALTEDIT_CATALOG_SCRIPT				= 1187	,
		SELECTBEANS_ALTNEW_CATALOG_SCRIPT				= 1188	,
		SCRIPTTYPEENUM_ENUM_STR_ENTRY_PREVIEW			= 1189	,
		SELECTBEANS_SELECT_ENTRY_PREVIEW				= 1190	,
		SELECTBEANS_SELECTED_ENTRY_PREVIEW				= 1191	,
		SELECTBEANS_CREATEEDIT_ENTRY_PREVIEW			= 1192	,
		SELECTBEANS_NOBEAN_ENTRY_PREVIEW				= 1193	,
		SELECTBEANS_ALTEDIT_ENTRY_PREVIEW				= 1194	,
		SELECTBEANS_ALTNEW_ENTRY_PREVIEW				= 1195	,
		SCRIPTTYPEENUM_ENUM_STR_CATALOG_PREVIEW			= 1196	,
		SELECTBEANS_SELECT_CATALOG_PREVIEW				= 1197	,
		SELECTBEANS_SELECTED_CATALOG_PREVIEW			= 1198	,
		SELECTBEANS_CREATEEDIT_CATALOG_PREVIEW			= 1199	,
		SELECTBEANS_NOBEAN_CATALOG_PREVIEW				= 1200	,
		SELECTBEANS_ALTEDIT_CATALOG_PREVIEW				= 1201	,
		SELECTBEANS_ALTNEW_CATALOG_PREVIEW				= 1202	,
		SCRIPTTYPEENUM_ENUM_STR_CATEGORY_TREE			= 1203	,
		SELECTBEANS_SELECT_CATEGORY_TREE				= 1204	,
		SELECTBEANS_SELECTED_CATEGORY_TREE				= 1205	,
		SELECTBEANS_CREATEEDIT_CATEGORY_TREE			= 1206	,
		SELECTBEANS_NOBEAN_CATEGORY_TREE				= 1207	,
		SELECTBEANS_ALTEDIT_CATEGORY_TREE				= 1208	,
		SELECTBEANS_ALTNEW_CATEGORY_TREE				= 1209	,
		SCRIPTTYPEENUM_ENUM_STR_ENTRY_BUILD				= 1210	,
		SELECTBEANS_SELECT_ENTRY_BUILD					= 1211	,
		SELECTBEANS_SELECTED_ENTRY_BUILD				= 1212	,
		SELECTBEANS_CREATEEDIT_ENTRY_BUILD				= 1213	,
		SELECTBEANS_NOBEAN_ENTRY_BUILD					= 1214	,
		SELECTBEANS_ALTEDIT_ENTRY_BUILD					= 1215	,
		SELECTBEANS_ALTNEW_ENTRY_BUILD					= 1216	,
		SCRIPTTYPEENUM_ENUM_STR_ENTRY_MACRO				= 1217	,
		SELECTBEANS_SELECT_ENTRY_MACRO					= 1218	,
		SELECTBEANS_SELECTED_ENTRY_MACRO				= 1219	,
		SELECTBEANS_CREATEEDIT_ENTRY_MACRO				= 1220	,
		SELECTBEANS_NOBEAN_ENTRY_MACRO					= 1221	,
		SELECTBEANS_ALTEDIT_ENTRY_MACRO					= 1222	,
		SELECTBEANS_ALTNEW_ENTRY_MACRO					= 1223	,
		SCRIPTTYPEENUM_ENUM_STR_DISTRIBUTION			= 1224	,
		SELECTBEANS_SELECT_DISTRIBUTION_SCRIPT			= 1225	,
		SELECTBEANS_SELECTED_DISTRIBUTION_SCRIPT		= 1226	,
		SELECTBEANS_CREATEEDIT_DISTRIBUTION_SCRIPT		= 1227	,
		SELECTBEANS_NOBEAN_DISTRIBUTION_SCRIPT			= 1228	,
		SELECTBEANS_ALTEDIT_DISTRIBUTION_SCRIPT			= 1229	,
		SELECTBEANS_ALTNEW_DISTRIBUTION_SCRIPT			= 1230	,
		SCRIPTTYPEENUM_ENUM_STR_REPORT					= 1231	,
		SELECTBEANS_SELECT_REPORT						= 1232	,
		SELECTBEANS_SELECTED_REPORT						= 1233	,
		SELECTBEANS_CREATEEDIT_REPORT					= 1234	,
		SELECTBEANS_NOBEAN_REPORT						= 1235	,
		SELECTBEANS_ALTEDIT_REPORT						= 1236	,
		SELECTBEANS_ALTNEW_REPORT						= 1237	,
		SCRIPTTYPEENUM_ENUM_STR_TRIGGER					= 1238	,
		SELECTBEANS_SELECT_TRIGGER						= 1239	,
		SELECTBEANS_SELECTED_TRIGGER					= 1240	,
		SELECTBEANS_CREATEEDIT_TRIGGER					= 1241	,
		SELECTBEANS_NOBEAN_TRIGGER						= 1242	,
		SELECTBEANS_ALTEDIT_TRIGGER						= 1243	,
		SELECTBEANS_ALTNEW_TRIGGER						= 1244	,
		SCRIPTTYPEENUM_ENUM_STR_SECURE_TRIGGER			= 1245	,
		SELECTBEANS_SELECT_SECURE_TRIGGER				= 1246	,
		SELECTBEANS_SELECTED_SECURE_TRIGGER				= 1247	,
		SELECTBEANS_CREATEEDIT_SECURE_TRIGGER			= 1248	,
		SELECTBEANS_NOBEAN_SECURE_TRIGGER				= 1249	,
		SELECTBEANS_ALTEDIT_SECURE_TRIGGER				= 1250	,
		SELECTBEANS_ALTNEW_SECURE_TRIGGER				= 1251	,
		SCRIPTTYPEENUM_ENUM_STR_WORKFLOW_STEP			= 1252	,
		SELECTBEANS_SELECT_WORKFLOW_STEP_SCRIPT			= 1253	,
		SELECTBEANS_SELECTED_WORKFLOW_STEP_SCRIPT		= 1254	,
		SELECTBEANS_CREATEEDIT_WORKFLOW_STEP_SCRIPT		= 1255	,
		SELECTBEANS_NOBEAN_WORKFLOW_STEP_SCRIPT			= 1256	,
		SELECTBEANS_ALTEDIT_WORKFLOW_STEP_SCRIPT		= 1257	,
		SELECTBEANS_ALTNEW_WORKFLOW_STEP_SCRIPT			= 1258	,
		SCRIPTTYPEENUM_ENUM_STR_TRIGO_APP				= 1259	,
		SELECTBEANS_SELECT_TRIGO_APP					= 1260	,
		SELECTBEANS_SELECTED_TRIGO_APP					= 1261	,
		SELECTBEANS_CREATEEDIT_TRIGO_APP				= 1262	,
		SELECTBEANS_NOBEAN_TRIGO_APP					= 1263	,
		SELECTBEANS_ALTEDIT_TRIGO_APP					= 1264	,
		SELECTBEANS_ALTNEW_TRIGO_APP					= 1265	,
		SCRIPTTYPEENUM_ENUM_STR_QMSG_PROCESSOR			= 1266	,
		SELECTBEANS_SELECT_QMSG_PROCESSOR				= 1267	,
		SELECTBEANS_SELECTED_QMSG_PROCESSOR				= 1268	,
		SELECTBEANS_CREATEEDIT_QMSG_PROCESSOR			= 1269	,
		SELECTBEANS_NOBEAN_QMSG_PROCESSOR				= 1270	,
		SELECTBEANS_ALTEDIT_QMSG_PROCESSOR				= 1271	,
		SELECTBEANS_ALTNEW_QMSG_PROCESSOR				= 1272	,
		SCRIPTTYPEENUM_ENUM_STR_WBS						= 1273	,
		SELECTBEANS_SELECT_WBS							= 1274	,
		SELECTBEANS_SELECTED_WBS						= 1275	,
		SELECTBEANS_CREATEEDIT_WBS						= 1276	,
		SELECTBEANS_NOBEAN_WBS							= 1277	,
		SELECTBEANS_ALTEDIT_WBS							= 1278	,
		SELECTBEANS_ALTNEW_WBS							= 1279	,
		SCRIPTTYPEENUM_ENUM_STR_LOGIN					= 1280	,
		SELECTBEANS_SELECT_LOGIN						= 1281	,
		SELECTBEANS_SELECTED_LOGIN						= 1282	,
		SELECTBEANS_CREATEEDIT_LOGIN					= 1283	,
		SELECTBEANS_NOBEAN_LOGIN						= 1284	,
		SELECTBEANS_ALTEDIT_LOGIN						= 1285	,
		SELECTBEANS_ALTNEW_LOGIN						= 1286	,
		SCRIPTTYPEENUM_ENUM_STR_LOGOUT					= 1287	,
		SELECTBEANS_SELECT_LOGOUT						= 1288	,
		SELECTBEANS_SELECTED_LOGOUT						= 1289	,
		SELECTBEANS_CREATEEDIT_LOGOUT					= 1290	,
		SELECTBEANS_NOBEAN_LOGOUT						= 1291	,
		SELECTBEANS_ALTEDIT_LOGOUT						= 1292	,
		SELECTBEANS_ALTNEW_LOGOUT						= 1293	,
		SCRIPTTYPEENUM_ENUM_STR_LDAP_USR_FETCH			= 1294	,
		SELECTBEANS_SELECT_LDAP_USR_FETCH				= 1295	,
		SELECTBEANS_SELECTED_LDAP_USR_FETCH				= 1296	,
		SELECTBEANS_CREATEEDIT_LDAP_USR_FETCH			= 1297	,
		SELECTBEANS_NOBEAN_LDAP_USR_FETCH				= 1298	,
		SELECTBEANS_ALTEDIT_LDAP_USR_FETCH				= 1299	,
		SELECTBEANS_ALTNEW_LDAP_USR_FETCH				= 1300	,
		SCRIPTTYPEENUM_ENUM_STR_SEARCH_RESULT_REPORT	= 1301	,
		SELECTBEANS_SELECT_SEARCH_RESULT_REPORT			= 1302	,
		SELECTBEANS_SELECTED_SEARCH_RESULT_REPORT		= 1303	,
		SELECTBEANS_CREATEEDIT_SEARCH_RESULT_REPORT		= 1304	,
		SELECTBEANS_NOBEAN_SEARCH_RESULT_REPORT			= 1305	,
		SELECTBEANS_ALTEDIT_SEARCH_RESULT_REPORT		= 1306	,
		SELECTBEANS_ALTNEW_SEARCH_RESULT_REPORT			= 1307	,
		SECURITYACCESSTYPEENUM_ENUM_STR_OBJECT_TYPES	= 1308	,
		SECURITYACCESSTYPEENUM_ENUM_STR_PRIVILEGES		= 1309	,
		SECURITYENTITYENUM_ENUM_STR_OBJECT_TYPE			= 1310	,
		SECURITYENTITYENUM_ENUM_STR_OBJECT_GROUP		= 1311	,
		SECURITYENTITYENUM_ENUM_STR_OBJECT_ACTION		= 1312	,
		SUPATTRIBENUM_ENUM_STR_IMAGES_URL				= 1313	,
		TABLECOLUMNTYPE_ENUM_STR_ENABLED				= 1314	,
		TABLECOLUMNTYPE_ENUM_STR_DISABLE				= 1315	,
		TABLEROWSPERPAGEENUM_ENUM_STR_SPECS_CONSOLE		= 1316	,
		TABLEROWSPERPAGEENUM_ENUM_STR_SCRIPTS_CONSOLE	= 1317	,
		TABLEROWSPERPAGEENUM_ENUM_STR_ITEM_SET			= 1318	,
		TABLEROWSPERPAGEENUM_ENUM_STR_MULTI_EDIT		= 1319	,
		TABLEROWSPERPAGEENUM_ENUM_STR_ALERTS_DISPLAY	= 1320	,
		TABLEROWSPERPAGEENUM_ENUM_STR_LOOKUP_TABLE		= 1321	,
		TABLEROWSPERPAGEENUM_ENUM_STR_TEXTAREA_ROWS		= 1322	,
		TABLEROWSPERPAGEENUM_ENUM_STR_TEXTAREA_COLS		= 1323	,
		TIMEZONEENUM_ENUM_STR_M01200					= 1324	,
		TIMEZONEENUM_ENUM_STR_M01100					= 1325	,
		TIMEZONEENUM_ENUM_STR_M01000					= 1326	,
		TIMEZONEENUM_ENUM_STR_M00900					= 1327	,
		TIMEZONEENUM_ENUM_STR_M00800					= 1328	,
		TIMEZONEENUM_ENUM_STR_M10800					= 1329	,
		TIMEZONEENUM_ENUM_STR_M00700					= 1330	,
		TIMEZONEENUM_ENUM_STR_M10700					= 1331	,
		TIMEZONEENUM_ENUM_STR_M00600					= 1332	,
		TIMEZONEENUM_ENUM_STR_M10600					= 1333	,
		TIMEZONEENUM_ENUM_STR_M20600					= 1334	,
		TIMEZONEENUM_ENUM_STR_M30600					= 1335	,
		TIMEZONEENUM_ENUM_STR_M00500					= 1336	,
		TIMEZONEENUM_ENUM_STR_M10500					= 1337	,
		TIMEZONEENUM_ENUM_STR_M20500					= 1338	,
		TIMEZONEENUM_ENUM_STR_M00400					= 1339	,
		TIMEZONEENUM_ENUM_STR_M10400					= 1340	,
		TIMEZONEENUM_ENUM_STR_M20400					= 1341	,
		TIMEZONEENUM_ENUM_STR_M00330					= 1342	,
		TIMEZONEENUM_ENUM_STR_M00300					= 1343	,
		TIMEZONEENUM_ENUM_STR_M10300					= 1344	,
		TIMEZONEENUM_ENUM_STR_M20300					= 1345	,
		TIMEZONEENUM_ENUM_STR_M00200					= 1346	,
		TIMEZONEENUM_ENUM_STR_M00100					= 1347	,
		TIMEZONEENUM_ENUM_STR_M10100					= 1348	,
		TIMEZONEENUM_ENUM_STR_GMT00						= 1349	,
		TIMEZONEENUM_ENUM_STR_GMT01						= 1350	,
		TIMEZONEENUM_ENUM_STR_P00100					= 1351	,
		TIMEZONEENUM_ENUM_STR_P10100					= 1352	,
		TIMEZONEENUM_ENUM_STR_P20100					= 1353	,
		TIMEZONEENUM_ENUM_STR_P30100					= 1354	,
		TIMEZONEENUM_ENUM_STR_P40100					= 1355	,
		TIMEZONEENUM_ENUM_STR_P00200					= 1356	,
		TIMEZONEENUM_ENUM_STR_P10200					= 1357	,
		TIMEZONEENUM_ENUM_STR_P20200					= 1358	,
		TIMEZONEENUM_ENUM_STR_P30200					= 1359	,
		TIMEZONEENUM_ENUM_STR_P40200					= 1360	,
		TIMEZONEENUM_ENUM_STR_P50200					= 1361	,
		TIMEZONEENUM_ENUM_STR_P00300					= 1362	,
		TIMEZONEENUM_ENUM_STR_P10300					= 1363	,
		TIMEZONEENUM_ENUM_STR_P20300					= 1364	,
		TIMEZONEENUM_ENUM_STR_P30300					= 1365	,
		TIMEZONEENUM_ENUM_STR_P00330					= 1366	,
		TIMEZONEENUM_ENUM_STR_P00400					= 1367	,
		TIMEZONEENUM_ENUM_STR_P00430					= 1368	,
		TIMEZONEENUM_ENUM_STR_P00500					= 1369	,
		TIMEZONEENUM_ENUM_STR_P10500					= 1370	,
		TIMEZONEENUM_ENUM_STR_P00530					= 1371	,
		TIMEZONEENUM_ENUM_STR_P00545					= 1372	,
		TIMEZONEENUM_ENUM_STR_P00600					= 1373	,
		TIMEZONEENUM_ENUM_STR_P10600					= 1374	,
		TIMEZONEENUM_ENUM_STR_P20600					= 1375	,
		TIMEZONEENUM_ENUM_STR_P00630					= 1376	,
		TIMEZONEENUM_ENUM_STR_P00700					= 1377	,
		TIMEZONEENUM_ENUM_STR_P10700					= 1378	,
		TIMEZONEENUM_ENUM_STR_P00800					= 1379	,
		TIMEZONEENUM_ENUM_STR_P10800					= 1380	,
		TIMEZONEENUM_ENUM_STR_P20800					= 1381	,
		TIMEZONEENUM_ENUM_STR_P30800					= 1382	,
		TIMEZONEENUM_ENUM_STR_P40800					= 1383	,
		TIMEZONEENUM_ENUM_STR_P00900					= 1384	,
		TIMEZONEENUM_ENUM_STR_P10900					= 1385	,
		TIMEZONEENUM_ENUM_STR_P20900					= 1386	;

   /**
    * The identifiers in this file form one run of consecutive integers, from 1387 up to 1598. The
    * only exceptions are the HELP_SYSTEM block at 5 to 53. Each group picks up where the one
    * before it ends, so adding a constant in the middle means renumbering everything after it.
    * Reusing an existing number would make two names share one identifier.
    */
   public static final int TIMEZONEENUM_ENUM_STR_P00930 = 1387;
   public static final int TIMEZONEENUM_ENUM_STR_P10930 = 1388;
   public static final int TIMEZONEENUM_ENUM_STR_P01000 = 1389;
   public static final int TIMEZONEENUM_ENUM_STR_P11000 = 1390;
   public static final int TIMEZONEENUM_ENUM_STR_P21000 = 1391;
   public static final int TIMEZONEENUM_ENUM_STR_P31000 = 1392;
   public static final int TIMEZONEENUM_ENUM_STR_P41000 = 1393;
   public static final int TIMEZONEENUM_ENUM_STR_P01100 = 1394;
   public static final int TIMEZONEENUM_ENUM_STR_P01200 = 1395;
   public static final int TIMEZONEENUM_ENUM_STR_P11200 = 1396;
   public static final int TIMEZONEENUM_ENUM_STR_P01300 = 1397;

   /** Content Management **/
   public static final int USAGEREPORTDATATYPEENUM_ENUM_STR_DB_TO_MKT = 1398;
   public static final int USAGEREPORTDATATYPEENUM_ENUM_STR_CTG_FILE_TO_DB_UPLOADED = 1399;
   /** Purchase Order **/
   public static final int USAGEREPORTDATATYPEENUM_ENUM_STR_PO_STATUS_NEW = 1400;
   public static final int USAGEREPORTDATATYPEENUM_ENUM_STR_PO_STATUS_CLOSED = 1401;
   /** Per Item **/
   public static final int USAGEREPORTDATATYPEENUM_ENUM_STR_ITEM_ADDED = 1402;
   public static final int USAGEREPORTDATATYPEENUM_ENUM_STR_ITEM_DELETED = 1403;
   public static final int USAGEREPORTDATATYPEENUM_ENUM_STR_ITEM_MODIFIED = 1404;
   public static final int USAGEREPORTDATATYPEENUM_ENUM_STR_CATALOG_ITEMS = 1405;

   /**
    * The user setting identifiers run from 1406 to 1457, with no gaps or repeats. That makes 52
    * values in total.
    */
   public static final int USERSETTINGENUM_ENUM_STR_TIMEZONE = 1406;
   public static final int USERSETTINGENUM_ENUM_STR_DATETIMEOUTPUTFORMAT = 1407;
   public static final int USERSETTINGENUM_ENUM_STR_DATETIMEINPUTFORMAT = 1408;
   public static final int USERSETTINGENUM_ENUM_STR_DISPLAYOPTION = 1409;
   public static final int USERSETTINGENUM_ENUM_STR_DISPLAY_LOOK = 1410;
   public static final int USERSETTINGENUM_ENUM_STR_FULL_SCREEN = 1411;
   public static final int USERSETTINGENUM_ENUM_STR_TOOLBAR_POS = 1412;
   public static final int USERSETTINGENUM_ENUM_STR_LOCALE = 1413;
   public static final int USERSETTINGENUM_ENUM_STR_ALERT_EMAIL_NOTIFY = 1414;
   public static final int USERSETTINGENUM_ENUM_STR_LOGO_NAME = 1415;
   public static final int USERSETTINGENUM_ENUM_STR_SPEC_DISPLAY_TYPE = 1416;
   public static final int USERSETTINGENUM_ENUM_STR_ATTRIB_DISPLAY_TYPE = 1417;
   public static final int USERSETTINGENUM_ENUM_STR_SPEC_DISPLAY_FANCY = 1418;
   public static final int USERSETTINGENUM_ENUM_STR_LAST_SAVED_CATEGORY_TREE = 1419;
   public static final int USERSETTINGENUM_ENUM_STR_REMEMBERED_CATEGORY_TREE_ID = 1420;
   public static final int USERSETTINGENUM_ENUM_STR_TABLE_ROWS_PER_PAGE = 1421;
   public static final int USERSETTINGENUM_ENUM_STR_SPEC_ATTRIBUTE_DISPLAY = 1422;
   public static final int USERSETTINGENUM_ENUM_STR_MULTIVALUED_ATTRIBUTE_DISPLAY = 1423;
   public static final int USERSETTINGENUM_ENUM_STR_GROUPED_ATTRIBUTE_DISPLAY = 1424;
   public static final int USERSETTINGENUM_ENUM_STR_USE_DATA_ENTRY = 1425;
   public static final int USERSETTINGENUM_ENUM_STR_SHOW_LOADING = 1426;
   public static final int USERSETTINGENUM_ENUM_STR_TEXT_FIELD_THRESHHOLD = 1427;
   public static final int USERSETTINGENUM_ENUM_STR_BASE_FONT_SIZE = 1428;
   public static final int USERSETTINGENUM_ENUM_STR_MULTIEDIT_DROPDOWN_THRESHHOLD = 1429;
   public static final int USERSETTINGENUM_ENUM_STR_SINGLEEDIT_RENDER_ATTR_OPTIONS_BUTTONS = 1430;
   public static final int USERSETTINGENUM_ENUM_STR_MULTIEDIT_SORT_IN_PAGE = 1431;
   public static final int USERSETTINGENUM_ENUM_STR_SORT_ITEM_LIST_BY_DEFAULT = 1432;
   public static final int USERSETTINGENUM_ENUM_STR_ITEM_CATEGORY_DISPLAY_LOCALE = 1433;
   public static final int USERSETTINGENUM_ENUM_STR_RESTRICT_ITEM_CATEGORY_DISPLAY_TO_SELECTED_LOCALE = 1434;
   public static final int USERSETTINGENUM_ENUM_STR_USE_ONE_ITEM_LIST = 1435;
   public static final int USERSETTINGENUM_ENUM_STR_DATAENTRY_SYNC_THRESHOLD = 1436;
   public static final int USERSETTINGENUM_ENUM_STR_DATAENTRY_SAVE_THRESHOLD = 1437;
   public static final int USERSETTINGENUM_ENUM_STR_SHOW_UOM_BROWSER = 1438;
   public static final int USERSETTINGENUM_ENUM_STR_SHOW_LOCK_ICON_ON_CONSOLES = 1439;
   public static final int USERSETTINGENUM_ENUM_STR_HIDE_EMPTY_STEPS_ON_CA_CONSOLE = 1440;
   public static final int USERSETTINGENUM_ENUM_STR_HIDE_INACCESSIBLE_STEPS_ON_CA_CONSOLE = 1441;
   public static final int USERSETTINGENUM_ENUM_STR_HIDE_EMPTY_CAS_ON_CA_CONSOLE = 1442;
   public static final int USERSETTINGENUM_ENUM_STR_ALWAYS_DISPLAY_HELP_TEXT = 1443;
   public static final int USERSETTINGENUM_ENUM_STR_TRIGO_APPLICATIONS_AS_START_PAGE = 1444;
   public static final int USERSETTINGENUM_ENUM_STR_HIDE_LEFT_NAV_PANE = 1445;
   public static final int USERSETTINGENUM_ENUM_STR_NEW_SINGLE_EDIT_SCREEN = 1446;
   public static final int USERSETTINGENUM_ENUM_STR_SHOW_CATEGORY_SPECS_MULTI_EDIT = 1447;
   public static final int USERSETTINGENUM_ENUM_STR_ITEM_SEARCH_ATTRIBUTE = 1448;
   public static final int USERSETTINGENUM_ENUM_STR_CATEGORY_SEARCH_ATTRIBUTE = 1449;
   public static final int USERSETTINGENUM_ENUM_STR_SHOW_HIERARCHY_MAPPINGS_MULTI_EDIT = 1450;
   public static final int USERSETTINGENUM_ENUM_STR_SINGLE_EDIT_MAPPED_HIERARCHY_NODES_DEFAULT_PRESENTATION = 1451;
   public static final int USERSETTINGENUM_ENUM_STR_SINGLE_EDIT_COMMON_ATTRIBUTES_DEFAULT_PRESENTATION = 1452;
   public static final int USERSETTINGENUM_ENUM_STR_SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT = 1453;
   public static final int USERSETTINGENUM_ENUM_STR_SEARCH_RESULT_REPORT_THRESHHOLD = 1454;
   public static final int USERSETTINGENUM_ENUM_STR_MULTIEDIT_WORKFLOW_ENTRIES_LEAVE = 1455;
   public static final int USERSETTINGENUM_ENUM_STR_NEW_HOMEPAGE_QUICK_LINKS = 1456;
   public static final int USERSETTINGENUM_ENUM_STR_NEW_HOMEPAGE_WELCOME_NOTE = 1457;

   /**
    * This group uses a separate low range, 5 through 53. It is the only block here outside the
    * 1387 to 1598 run. No other constant in this file uses a number below 1387, so this block does
    * not collide with the rest.
    */
   public static final int HELP_SYSTEM_INTRO = 5;
   public static final int HELP_SYSTEM_HOME = 6;
   public static final int HELP_SYSTEM_HELP_SEARCH = 7;
   public static final int HELP_SYSTEM_CUSTOMIZE = 8;
   public static final int HELP_SYSTEM_CONSOLES = 9;
   public static final int HELP_SYSTEM_LOGIN = 10;
   public static final int HELP_SYSTEM_SIGNOUT = 11;
   public static final int HELP_SYSTEM_TOOLBARS = 12;
   public static final int HELP_SYSTEM_AGGREGATION = 13;
   public static final int HELP_SYSTEM_FEEDS = 14;
   public static final int HELP_SYSTEM_CREATE_CATALOG = 15;
   public static final int HELP_SYSTEM_CATEGORY_TREE = 16;
   public static final int HELP_SYSTEM_AGG_CONSOLE = 17;
   public static final int HELP_SYSTEM_CREATE_FEED = 18;
   public static final int HELP_SYSTEM_DATA_SOURCE = 19;
   public static final int HELP_SYSTEM_DELETE_FEED = 20;
   public static final int HELP_SYSTEM_FEED_SEMANTICS = 21;
   public static final int HELP_SYSTEM_FEED_CHARSET = 22;
   public static final int HELP_SYSTEM_FEED_NAME = 23;
   public static final int HELP_SYSTEM_FEED_TYPE = 24;
   public static final int HELP_SYSTEM_FEED_FETCH = 25;
   public static final int HELP_SYSTEM_FILE_SPEC = 26;
   public static final int HELP_SYSTEM_FILE_SPEC_CREATE = 27;
   public static final int HELP_SYSTEM_FILE_MAPPING = 28;
   public static final int HELP_SYSTEM_FEED_MODIFY = 29;
   public static final int HELP_SYSTEM_CONTENT = 30;
   public static final int HELP_SYSTEM_CATEGORY_TREE_BUILD = 31;
   public static final int HELP_SYSTEM_CAT_ATTRIB = 32;
   public static final int HELP_SYSTEM_CATEGORIZE = 33;
   public static final int HELP_SYSTEM_CAT_AGGREGATE_UPDATE = 34;
   public static final int HELP_SYSTEM_ROLLBACK = 35;
   public static final int HELP_SYSTEM_CATALOG_SEARCH = 36;
   public static final int HELP_SYSTEM_SYNDICATION = 37;
   public static final int HELP_SYSTEM_EXPORT_CATALOG = 38;
   public static final int HELP_SYSTEM_ANALYSIS = 39;
   public static final int HELP_SYSTEM_ORDER_REPORT = 40;
   public static final int HELP_SYSTEM_CATALOG_REPORT = 41;
   public static final int HELP_SYSTEM_ADMIN = 42;
   public static final int HELP_SYSTEM_ALERTS = 43;
   public static final int HELP_SYSTEM_DISTRIBUTIONS = 44;
   public static final int HELP_SYSTEM_DOCSTORE = 45;
   public static final int HELP_SYSTEM_LOOKUP = 46;
   public static final int HELP_SYSTEM_SCRIPTING = 47;
   public static final int HELP_SYSTEM_ROLES = 48;
   public static final int HELP_SYSTEM_SETUP_ALERTS = 49;
   public static final int HELP_SYSTEM_UPDATE_PROFILE = 50;
   public static final int HELP_SYSTEM_VIEW_ALERTS = 51;
   public static final int HELP_SYSTEM_VIEW_USERS = 52;
   public static final int HELP_SYSTEM_ERROR_REFERENCE = 53;
   /**
    * This constant has a name with nothing after the prefix. Unlike the rest of its group, it
    * takes 1458, the next number after the last user setting constant, 1457. The administration
    * image constants start at 1459, right after it. Changing this value would leave a gap or clash
    * with one of its neighbours.
    */
   public static final int HELP_SYSTEM_ = 1458;

   /**
    * The image constants declare their modifiers in the order "final static" instead of "static
    * final". Java treats both orders the same, so the mixed style in this file makes no difference
    * to behaviour.
    */
   public final static int ADMINISTRATION_IMAGE_VIEW_USER_SETTINGS = 1459;
   public final static int ADMINISTRATION_IMAGE_EDIT_USER_SETTINGS = 1460;
   public final static int ADMINISTRATION_IMAGE_USER_LIST_VIEW_SETTINGS = 1461;
   public final static int ADMINISTRATION_IMAGE_USER_LIST_EDIT_SETTINGS = 1462;
   public final static int ADMINISTRATION_IMAGE_EVENT_PROC_STATUS = 1463;
   public final static int ADMINISTRATION_IMAGE_SCHEDULER_STATUS = 1464;
   public final static int ADMINISTRATION_IMAGE_SCHEDULE_RUN_INFO = 1465;
   public final static int ADMINISTRATION_IMAGE_SCHEDULE_RUN_PERF = 1466;
   public final static int ADMINISTRATION_IMAGE_SCHEDULE_RUN_DEBUG = 1467;
   public final static int ADMINISTRATION_IMAGE_SCHEDULE_RUN_PROG = 1468;
   public final static int ADMINISTRATION_IMAGE_SCHEDULE_COMPARE = 1469;
   public final static int ADMINISTRATION_IMAGE_SCHEDULE_COMPARE_JOBS = 1470;
   public final static int ADMINISTRATION_IMAGE_SCHEDULE_COMPARE_SCHEDULES = 1471;
   public final static int ADMINISTRATION_IMAGE_QUEUE_MGR_STATUS = 1472;
   public final static int ADMINISTRATION_IMAGE_APP_SERVER_STATUS = 1473;
   public final static int ADMINISTRATION_IMAGE_ADMIN_SERVICES_STATUS = 1474;
   public final static int ADMINISTRATION_IMAGE_WORKFLOW_STATUS = 1475;
   public final static int ADMINISTRATION_IMAGE_QUEUE_FLUSHED = 1476;
   public final static int ADMINISTRATION_IMAGE_QUEUE_ACTIVE = 1477;
   public final static int ADMINISTRATION_IMAGE_QUEUE_STOPPED = 1478;
   public final static int ADMINISTRATION_IMAGE_NEXT_MONTH = 1479;
   public final static int ADMINISTRATION_IMAGE_PREVIOUS_MONTH = 1480;
   public final static int ADMINISTRATION_IMAGE_SCHEDULE_RUNNING = 1481;
   public final static int ADMINISTRATION_IMAGE_VIEW_SCHEDULE = 1482;
   public final static int ADMINISTRATION_IMAGE_STOP_SCHEDULE = 1483;
   public final static int ADMINISTRATION_IMAGE_ADMIN_SCHEDULE_ICON = 1484;
   public final static int ADMINISTRATION_IMAGE_AGGREGATION_SCHEDULE_ICON = 1485;
   public final static int ADMINISTRATION_IMAGE_CONTENT_MANAGEMENT_SCHEDULE_ICON = 1486;
   public final static int ADMINISTRATION_IMAGE_SYNDICATION_SCHEDULE_ICON = 1487;
   public final static int ADMINISTRATION_IMAGE_ORDER_SCHEDULE_ICON = 1488;
   public final static int ADMINISTRATION_IMAGE_ANALYSIS_SCHEDULE_ICON = 1489;
   public final static int ADMINISTRATION_IMAGE_USAGE_REPORTS_ICON = 1490;
   public final static int ADMINISTRATION_IMAGE_MAPPING_ICON = 1491;
   public final static int ADMINISTRATION_IMAGE_TOPLEFT_CAP = 1492;
   public final static int ADMINISTRATION_IMAGE_SPACER = 1493;
   public final static int ADMINISTRATION_IMAGE_BTMLEFT_CAP = 1494;
   public final static int ADMINISTRATION_IMAGE_TOPRIGHT_CAP = 1495;
   public final static int ADMINISTRATION_IMAGE_BTMRIGHT_CAP = 1496;
   public final static int ADMINISTRATION_IMAGE_LEFT_CAP = 1497;
   public final static int ADMINISTRATION_IMAGE_RIGHT_CAP = 1498;
   public final static int ADMINISTRATION_IMAGE_NODE_ATTRIB_REQUIRED = 1499;
   public final static int ADMINISTRATION_IMAGE_NODE_ATTRIB_UNIQUE = 1500;
   public final static int ADMINISTRATION_IMAGE_NODE_ATTRIB_VALIDATION = 1501;
   public final static int ADMINISTRATION_IMAGE_FORWARD_ICON = 1502;
   public final static int ADMINISTRATION_IMAGE_USER_ADMIN_ICON = 1503;

   /**
    * The alert image identifiers carry on from 1503, the last administration image constant, and
    * run up to 1528.
    */
   public final static int ALERTS_IMAGE_ALARM_DISABLED = 1504;
   public final static int ALERTS_IMAGE_ALARM_ENABLED = 1505;
   public final static int ALERTS_IMAGE_ALERT_ERROR_ICON = 1506;
   public final static int ALERTS_IMAGE_ALERT_ERROR_LEFTBAR_ICON = 1507;
   public final static int ALERTS_IMAGE_ALERT_INFO_ICON = 1508;
   public final static int ALERTS_IMAGE_ALERT_INFO_LEFTBAR_ICON = 1509;
   public final static int ALERTS_IMAGE_ALERT_ACTIONABLE_LEFTBAR_ICON = 1510;
   public final static int ALERTS_IMAGE_ACTIONABLE_AUTHORIZE = 1511;
   public final static int ALERTS_IMAGE_ACTIONABLE_PEND = 1512;
   public final static int ALERTS_IMAGE_ACTIONABLE_REJECT = 1513;
   public final static int ALERTS_IMAGE_ALERT_SYSTEM_ICON = 1514;
   public final static int ALERTS_IMAGE_ALERT_SYSTEM_LEFTBAR_ICON = 1515;
   public final static int ALERTS_IMAGE_ALERT_WARNING_ICON = 1516;
   public final static int ALERTS_IMAGE_ALERT_WARNING_LEFTBAR_ICON = 1517;
   public final static int ALERTS_IMAGE_ALERT_ERROR_NEW_ICON = 1518;
   public final static int ALERTS_IMAGE_ALERT_INFO_NEW_ICON = 1519;
   /**
    * The six tab image constants use 1520 to 1525. Their order in the file, not their meaning,
    * decides which number each one gets.
    */
   public final static int ALERTS_IMAGE_UCC_TAB_FIRST_SELECTED = 1520;
   public final static int ALERTS_IMAGE_UCC_TAB_UNSELECTED = 1521;
   public final static int ALERTS_IMAGE_UCC_TAB_LAST_SELECTED = 1522;
   public final static int ALERTS_IMAGE_UCC_TAB_SELECTED = 1523;
   public final static int ALERTS_IMAGE_UCC_TAB_FIRST_UNSELECTED = 1524;
   public final static int ALERTS_IMAGE_UCC_TAB_LAST_UNSELECTED = 1525;
   public final static int ALERTS_IMAGE_DISTRIBUTION_GROUP_ICON = 1526;
   public final static int ALERTS_IMAGE_DISTRIBUTION_SINGLE_ICON = 1527;
   public final static int ALERTS_IMAGE_SPACER = 1528;

   /**
    * The common image identifiers run from 1529 to 1598, which is the highest value in this file.
    * A new constant added at the end would be expected to take 1599 to keep the run unbroken.
    */
   public final static int COMMON_IMAGE_PAGER_LEFT_CAP = 1529;
   public final static int COMMON_IMAGE_PAGER_RIGHT_CAP = 1530;
   public static final int COMMON_IMAGE_BAD_IMAGE = 1531;
   public final static int COMMON_IMAGE_WARNING = 1532;
   public final static int COMMON_IMAGE_NO_IMAGE = 1533;
   public static final int COMMON_IMAGE_ACTIVE_BUTTON = 1534;
   public static final int COMMON_IMAGE_MOVE_UP = 1535;
   public static final int COMMON_IMAGE_MOVE_DOWN = 1536;
   public static final int COMMON_IMAGE_CUSTOMIZE_BUTTON = 1537;
   public static final int COMMON_IMAGE_MAXIMIZE_BUTTON = 1538;
   public static final int COMMON_IMAGE_MINIMIZE_BUTTON = 1539;
   public final static int COMMON_IMAGE_CLOSE_MODULE_BUTTON = 1540;
   public final static int COMMON_IMAGE_SEARCH = 1541;
   public final static int COMMON_IMAGE_SEARCH_ERROR = 1542;
   public final static int COMMON_IMAGE_SEARCH_BUTTON = 1543;
   public final static int COMMON_IMAGE_SEARCH_EXAMPLE_BUTTON = 1544;
   public final static int COMMON_IMAGE_ADD_BUTTON = 1545;
   public final static int COMMON_IMAGE_ADD_MODULE_BUTTON = 1546;
   public final static int COMMON_IMAGE_ADD_BUTTON_LONG = 1547;
   public static final int COMMON_IMAGE_ALR_DISABLED = 1548;
   public static final int COMMON_IMAGE_ALR_ENABLED = 1549;
   public static final int COMMON_IMAGE_DETAIL_BUTTON = 1550;
   public static final int COMMON_IMAGE_MAGNIFIER_BUTTON = 1551;
   public static final int COMMON_IMAGE_DELETE_BUTTON = 1552;
   public static final int COMMON_IMAGE_DELETE_BUTTON_LONG = 1553;
   public static final int COMMON_IMAGE_DIFFERENCE_BUTTON = 1554;
   public static final int COMMON_IMAGE_SMALL_DIFFERENCE_BUTTON = 1555;
   public static final int COMMON_IMAGE_ROLLBACK_BUTTON = 1556;
   public static final int COMMON_IMAGE_EDIT_BUTTON = 1557;
   public static final int COMMON_IMAGE_EDIT_BUTTON_HP = 1558;
   public static final int COMMON_IMAGE_EDIT_BUTTON_LONG = 1559;
   public static final int COMMON_IMAGE_VIEW_BUTTON = 1560;
   public static final int COMMON_IMAGE_CAT_VIEWS_BUTTON = 1561;
   public static final int COMMON_IMAGE_COMMIT_BUTTON = 1562;
   public static final int COMMON_IMAGE_SELECT_BUTTON = 1563;
   public static final int COMMON_IMAGE_UNSELECT_ALL_BUTTON = 1564;
   public static final int COMMON_IMAGE_SCHEDULE_HISTORY = 1565;
   public static final int COMMON_IMAGE_SCHEDULE_RUNNING = 1566;
   public static final int COMMON_IMAGE_SCHEDULE_VIEW = 1567;
   public static final int COMMON_IMAGE_SCHEDULE_ADD = 1568;
   public static final int COMMON_IMAGE_PREVIEW_BUTTON = 1569;
   public static final int COMMON_IMAGE_BROWSE_TREE_BUTTON = 1570;
   public static final int COMMON_IMAGE_BROWSE_TREE_BUTTON_HP = 1571;
   public static final int COMMON_IMAGE_DATA_ENTRY_EDIT_TREE = 1572;
   public static final int COMMON_IMAGE_DATA_ENTRY_BROWSE_TREE = 1573;
   public static final int COMMON_IMAGE_VIEW_BUTTON_LONG = 1574;
   public final static int COMMON_IMAGE_DOWN_ARROW = 1575;
   public final static int COMMON_IMAGE_UP_ARROW = 1576;
   public final static int COMMON_IMAGE_UP_BUTTON = 1577;
   public final static int COMMON_IMAGE_GO_BUTTON = 1578;
   public final static int COMMON_IMAGE_DOWN_BUTTON = 1579;
   public final static int COMMON_IMAGE_NEW_BUTTON = 1580;
   public final static int COMMON_IMAGE_NEW_BUTTON_LONG = 1581;
   public final static int COMMON_IMAGE_POPUP_BUTTON = 1582;
   public final static int COMMON_IMAGE_MAPPING_BUTTON = 1583;
   public final static int COMMON_IMAGE_MAPPING_ICON = 1584;
   public final static int COMMON_IMAGE_LEFT_CAP = 1585;
   public final static int COMMON_IMAGE_RIGHT_CAP = 1586;
   public final static int COMMON_IMAGE_ACTION_BACKGROUND = 1587;
   public final static int COMMON_IMAGE_BACKLINK_BACKGROUND = 1588;
   public final static int COMMON_IMAGE_BACKLINK_LEFT_CAP = 1589;
   public final static int COMMON_IMAGE_BACKLINK_RIGHT_CAP = 1590;
   public final static int COMMON_IMAGE_STATUS_ICON = 1591;
   public final static int COMMON_IMAGE_ALERT_ICON = 1592;
   /**
    * The numbered image constants 1 to 6 sit on consecutive values, 1593 to 1598. As a worked
    * example, the value for digit n is 1592 + n, so digit 4 gives 1596. This only holds while the
    * block stays contiguous and in this order.
    */
   public final static int COMMON_IMAGE_NUMBER_1_LIGHT = 1593;
   public final static int COMMON_IMAGE_NUMBER_2_LIGHT = 1594;
   public final static int COMMON_IMAGE_NUMBER_3_LIGHT = 1595;
   public final static int COMMON_IMAGE_NUMBER_4_LIGHT = 1596;
   public final static int COMMON_IMAGE_NUMBER_5_LIGHT = 1597;
   public final static int COMMON_IMAGE_NUMBER_6_LIGHT = 1598;
    /**
     * This run starts at number 7 for the light set, while the dark set below starts at 1. Ids for
     * light numbers 1 to 6 are not defined in this interface, so code that builds an id from a
     * number must not assume a light id exists for every number.
     */
    public static final int COMMON_IMAGE_NUMBER_7_LIGHT = 1599;
    public static final int COMMON_IMAGE_NUMBER_8_LIGHT = 1600;
    public static final int COMMON_IMAGE_NUMBER_9_LIGHT = 1601;
    public static final int COMMON_IMAGE_NUMBER_10_LIGHT = 1602;
    public static final int COMMON_IMAGE_NUMBER_11_LIGHT = 1603;
    public static final int COMMON_IMAGE_NUMBER_12_LIGHT = 1604;
    public static final int COMMON_IMAGE_NUMBER_13_LIGHT = 1605;
    /**
     * Dark number n maps to 1605 + n. For example, dark 1 is 1606 and dark 13 is 1618. Light
     * number n maps to 1592 + n for n from 7 to 13, so light 7 is 1599. Arithmetic on these ids
     * only holds while both runs stay contiguous.
     */
    public static final int COMMON_IMAGE_NUMBER_1_DARK = 1606;
    public static final int COMMON_IMAGE_NUMBER_2_DARK = 1607;
    public static final int COMMON_IMAGE_NUMBER_3_DARK = 1608;
    public static final int COMMON_IMAGE_NUMBER_4_DARK = 1609;
    public static final int COMMON_IMAGE_NUMBER_5_DARK = 1610;
    public static final int COMMON_IMAGE_NUMBER_6_DARK = 1611;
    public static final int COMMON_IMAGE_NUMBER_7_DARK = 1612;
    public static final int COMMON_IMAGE_NUMBER_8_DARK = 1613;
    public static final int COMMON_IMAGE_NUMBER_9_DARK = 1614;
    public static final int COMMON_IMAGE_NUMBER_10_DARK = 1615;
    public static final int COMMON_IMAGE_NUMBER_11_DARK = 1616;
    public static final int COMMON_IMAGE_NUMBER_12_DARK = 1617;
    public static final int COMMON_IMAGE_NUMBER_13_DARK = 1618;

    /**
     * Shared images follow directly after the dark number set. The next free id after this group
     * is 1643, which the login group takes.
     */
    public static final int COMMON_IMAGE_TREE_ADD = 1619;
    public static final int COMMON_IMAGE_REFRESH = 1620;
    public static final int COMMON_IMAGE_WIZARD_HEADER_ICON = 1621;
    public static final int COMMON_IMAGE_WIZARD_HEADER_RIGHT = 1622;
    public static final int COMMON_IMAGE_ACTION_SEARCH_ICON = 1623;
    /**
     * The five pager images sit in consecutive ids from 1624 to 1628 in this order: first,
     * previous, next, middle, last. Middle comes after next, so the order of the ids is not the
     * visual order of the buttons.
     */
    public static final int COMMON_IMAGE_PAGER_FIRST = 1624;
    public static final int COMMON_IMAGE_PAGER_PREVIOUS = 1625;
    public static final int COMMON_IMAGE_PAGER_NEXT = 1626;
    public static final int COMMON_IMAGE_PAGER_MIDDLE = 1627;
    public static final int COMMON_IMAGE_PAGER_LAST = 1628;
    public static final int COMMON_IMAGE_REQUIRED = 1629;
    public static final int COMMON_IMAGE_UNIQUE = 1630;
    public static final int COMMON_IMAGE_INDEXED = 1631;

    public static final int COMMON_IMAGE_SPLASH_SCREEN = 1632;

    public static final int COMMON_IMAGE_MENU_HELP = 1633;
    public static final int COMMON_IMAGE_MENU_RELEASE_NOTES = 1634;
    public static final int COMMON_IMAGE_MENU_EMAIL_SUPPORT = 1635;
    public static final int COMMON_IMAGE_MENU_NAVIGATION_MAP = 1636;
    public static final int COMMON_IMAGE_MENU_BANNER_LOGO = 1637;
    public static final int COMMON_IMAGE_MENU_BANNER_GRAPHIC = 1638;
    public static final int COMMON_IMAGE_MENU_BANNER_IBM = 1639;

    public static final int COMMON_IMAGE_MENU_WSPC_SPLASH = 1640;
    public static final int COMMON_IMAGE_MENU_WSPC_SPLASH_BOTTOM = 1641;

    public static final int COMMON_IMAGE_CALENDAR_ICON = 1642;

    // LOGIN
    public static final int LOGIN_IMAGE_TRIGO_LOGO_LOGIN = 1643;
    public static final int LOGIN_IMAGE_LOGO_RIGHT = 1644;
    public static final int LOGIN_IMAGE_LOGIN_BUTTON = 1645;
    public static final int LOGIN_IMAGE_EXIT_BUTTON = 1646;

    // MENU
    public static final int MENU_IMAGE_1PX = 1647;

    // NEW LOOK
    public static final int NEWLOOK_IMAGE_SPACER = 1648;
    public static final int NEWLOOK_IMAGE_BACKGROUND_BLACK_HEADER = 1649;
    public static final int NEWLOOK_IMAGE_BACKGROUND_BLACK_SIMPLE = 1650;
    public static final int NEWLOOK_IMAGE_BACKGROUND_BLACK_BLUE = 1651;
    public static final int NEWLOOK_IMAGE_BACKGROUND_BLACK_HEADER_PROF = 1652;

    public static final int NEWLOOK_IMAGE_BACKGROUND_GREY = 1653;
    public static final int NEWLOOK_IMAGE_BACKGROUND_GREY_SIMPLE = 1654;
    public static final int NEWLOOK_IMAGE_BACKGROUND_GREY_BLUE = 1655;

    public static final int NEWLOOK_IMAGE_BACKGROUND_BLACK_MENU = 1656;
    public static final int NEWLOOK_IMAGE_BACKGROUND_BLACK_MENU_SIMPLE = 1657;
    public static final int NEWLOOK_IMAGE_BACKGROUND_BLACK_MENU_BLUE = 1658;

    public static final int NEWLOOK_IMAGE_BACKGROUND_BLACK_MENU_SELECTED_SIMPLE = 1659;
    public static final int NEWLOOK_IMAGE_BACKGROUND_BLACK_MENU_SELECTED_BLUE = 1660;

    public static final int NEWLOOK_IMAGE_DIVIDER_GREY=1661;
    public static final int NEWLOOK_IMAGE_DIVIDER_GREY_SIMPLE=1662;
    public static final int NEWLOOK_IMAGE_DIVIDER_GREY_BLUE=1663;

    public static final int NEWLOOK_IMAGE_DIVIDER_BLACK=1664;
    public static final int NEWLOOK_IMAGE_DIVIDER_BLACK_SIMPLE=1665;
    public static final int NEWLOOK_IMAGE_DIVIDER_BLACK_BLUE=1666;

    public static final int NEWLOOK_IMAGE_DIVIDER_BLACK_RIGHT=1667;
    public static final int NEWLOOK_IMAGE_DIVIDER_BLACK_RIGHT_SIMPLE=1668;
    public static final int NEWLOOK_IMAGE_DIVIDER_BLACK_RIGHT_BLUE=1669;

    public static final int NEWLOOK_IMAGE_DIVIDER_BLACK_LEFT=1670;
    public static final int NEWLOOK_IMAGE_DIVIDER_BLACK_LEFT_SIMPLE=1671;
    public static final int NEWLOOK_IMAGE_DIVIDER_BLACK_LEFT_BLUE=1672;

    // Section Headers
    public static final int NEWLOOK_IMAGE_HOME_ARROW_ICON = 1673;
    public static final int NEWLOOK_IMAGE_HOME_HEADER_COLOR2 = 1674;
    public static final int NEWLOOK_IMAGE_CATALOG_ARROW_ICON = 1675;
    public static final int NEWLOOK_IMAGE_CATALOG_HEADER_COLOR2 = 1676;
    public static final int NEWLOOK_IMAGE_SYNDICATION_ARROW_ICON = 1677;
    public static final int NEWLOOK_IMAGE_SYNDICATION_HEADER_COLOR2 = 1678;
    public static final int NEWLOOK_IMAGE_ORDER_ARROW_ICON = 1679;
    public static final int NEWLOOK_IMAGE_ORDER_HEADER_COLOR2 = 1680;
    public static final int NEWLOOK_IMAGE_CHANNEL_ARROW_ICON = 1681;
    public static final int NEWLOOK_IMAGE_CHANNEL_HEADER_COLOR2 = 1682;
    public static final int NEWLOOK_IMAGE_ADMIN_ARROW_ICON = 1683;
    public static final int NEWLOOK_IMAGE_ADMIN_HEADER_COLOR2 = 1684;

    public static final int NEWLOOK_IMAGE_PRODUCT_HELP_ICON=1685;
    public static final int NEWLOOK_IMAGE_PRODUCT_HELP_ICON_SIMPLE=1686;
    public static final int NEWLOOK_IMAGE_PRODUCT_HELP_ICON_BLUE=1687;

    /**
     * Contract and expand alternate here, and each pair shares a theme suffix. Contract is always
     * the even id and expand the odd id, from 1688/1689 up to 1694/1695.
     */
    public static final int NEWLOOK_IMAGE_FULL_SCREEN_CONTRACT=1688;
    public static final int NEWLOOK_IMAGE_FULL_SCREEN_EXPAND=1689;
    public static final int NEWLOOK_IMAGE_FULL_SCREEN_CONTRACT_SIMPLE=1690;
    public static final int NEWLOOK_IMAGE_FULL_SCREEN_EXPAND_SIMPLE=1691;
    public static final int NEWLOOK_IMAGE_FULL_SCREEN_CONTRACT_BLUE=1692;
    public static final int NEWLOOK_IMAGE_FULL_SCREEN_EXPAND_BLUE=1693;
    public static final int NEWLOOK_IMAGE_FULL_SCREEN_CONTRACT_PROF=1694;
    public static final int NEWLOOK_IMAGE_FULL_SCREEN_EXPAND_PROF=1695;

    public static final int NEWLOOK_IMAGE_SIGN_OUT=1696;
    public static final int NEWLOOK_IMAGE_SIGN_OUT_SIMPLE=1697;
    public static final int NEWLOOK_IMAGE_SIGN_OUT_BLUE=1698;

    public static final int NEWLOOK_IMAGE_BACKGROUND_BLACK=1699;

    public static final int NEWLOOK_IMAGE_BLUE_CAP_DARK=1700;
    public static final int NEWLOOK_IMAGE_BLUE_CAP_DARK_SIMPLE=1701;
    public static final int NEWLOOK_IMAGE_BLUE_CAP_DARK_BLUE=1702;
    public static final int NEWLOOK_IMAGE_BLUE_CAP=1703;
    public static final int NEWLOOK_IMAGE_BLUE_CAP_SIMPLE=1704;
    public static final int NEWLOOK_IMAGE_BLUE_CAP_BLUE=1705;

    public static final int NEWLOOK_IMAGE_PROF_SEPARATOR_ARROW=1706;
    public static final int NEWLOOK_IMAGE_PROF_USER_CMP_ARROW=1707;
    public static final int NEWLOOK_IMAGE_PROF_LOGO_RIGHT=1708;
    public static final int NEWLOOK_IMAGE_LOGO2_UNDER=1709;

    /**
     * Each collapsible panel uses five ids: four themed open images followed by one CLOSED image
     * with no theme suffix. This pattern repeats for last visited, my links, alerts display,
     * useful links and my pages.
     */
    public static final int NEWLOOK_IMAGE_LAST_VISITED_OPEN=1710;
    public static final int NEWLOOK_IMAGE_LAST_VISITED_OPEN_PROF=1711;
    public static final int NEWLOOK_IMAGE_LAST_VISITED_OPEN_BLUE=1712;
    public static final int NEWLOOK_IMAGE_LAST_VISITED_OPEN_SIMPLE=1713;
    public static final int NEWLOOK_IMAGE_LAST_VISITED_CLOSED=1714;

    public static final int NEWLOOK_IMAGE_MY_LINKS_OPEN=1715;
    public static final int NEWLOOK_IMAGE_MY_LINKS_OPEN_PROF=1716;
    public static final int NEWLOOK_IMAGE_MY_LINKS_OPEN_BLUE=1717;
    public static final int NEWLOOK_IMAGE_MY_LINKS_OPEN_SIMPLE=1718;
    public static final int NEWLOOK_IMAGE_MY_LINKS_CLOSED=1719;

    public static final int NEWLOOK_IMAGE_ALERTS_DISPLAY_OPEN=1720;
    public static final int NEWLOOK_IMAGE_ALERTS_DISPLAY_OPEN_PROF=1721;
    public static final int NEWLOOK_IMAGE_ALERTS_DISPLAY_OPEN_BLUE=1722;
    public static final int NEWLOOK_IMAGE_ALERTS_DISPLAY_OPEN_SIMPLE=1723;
    public static final int NEWLOOK_IMAGE_ALERTS_DISPLAY_CLOSED=1724;

    public static final int NEWLOOK_IMAGE_USEFUL_LINKS_OPEN=1725;
    public static final int NEWLOOK_IMAGE_USEFUL_LINKS_OPEN_PROF=1726;
    public static final int NEWLOOK_IMAGE_USEFUL_LINKS_OPEN_BLUE=1727;
    public static final int NEWLOOK_IMAGE_USEFUL_LINKS_OPEN_SIMPLE=1728;
    public static final int NEWLOOK_IMAGE_USEFUL_LINKS_CLOSED=1729;

    public static final int NEWLOOK_IMAGE_MY_PAGES_OPEN=1730;
    public static final int NEWLOOK_IMAGE_MY_PAGES_OPEN_PROF=1731;
    public static final int NEWLOOK_IMAGE_MY_PAGES_OPEN_BLUE=1732;
    public static final int NEWLOOK_IMAGE_MY_PAGES_OPEN_SIMPLE=1733;
    public static final int NEWLOOK_IMAGE_MY_PAGES_CLOSED=1734;

    public static final int NEWLOOK_IMAGE_HEADER_DOTS_PROF=1735;

    // Help / Sign Out in Professional theme
    public static final int NEWLOOK_IMAGE_PROF_HELP_ICON=1736;
    /**
     * The help and sign out icons for the professional theme each have three states: base, UP and
     * OVER. They use 1736 to 1738 and 1739 to 1741.
     */
    public static final int NEWLOOK_IMAGE_PROF_HELP_ICON_UP=1737;
    public static final int NEWLOOK_IMAGE_PROF_HELP_ICON_OVER=1738;

    public static final int NEWLOOK_IMAGE_PROF_SIGNOUT_ICON=1739;
    public static final int NEWLOOK_IMAGE_PROF_SIGNOUT_ICON_UP=1740;
    public static final int NEWLOOK_IMAGE_PROF_SIGNOUT_ICON_OVER=1741;

    /**
     * Only the SIMPLE table has a four-corner set here. The blue table images are listed
     * separately below, under a different layout of names.
     */
    public static final int NEWLOOK_IMAGE_TABLE_SIMPLE_TOP_LEFT=1742;
    public static final int NEWLOOK_IMAGE_TABLE_SIMPLE_TOP_RIGHT=1743;
    public static final int NEWLOOK_IMAGE_TABLE_SIMPLE_BTM_LEFT=1744;
    public static final int NEWLOOK_IMAGE_TABLE_SIMPLE_BTM_RIGHT=1745;

    public static final int NEWLOOK_IMAGE_SUB_CAP_SIMPLE=1746;
    public static final int NEWLOOK_IMAGE_SUB_CAP_BLUE=1747;

    public static final int NEWLOOK_IMAGE_PATH_CAP=1748;
    public static final int NEWLOOK_IMAGE_PATH_CAP_BLUE=1749;

    public static final int NEWLOOK_IMAGE_PATH_CAP_RIGHT=1750;
    public static final int NEWLOOK_IMAGE_PATH_CAP_BLUE_RIGHT=1751;

    public static final int NEWLOOK_IMAGE_PATH_BACKGROUND=1752;
    public static final int NEWLOOK_IMAGE_PATH_BACKGROUND_BLUE=1753;

    public static final int NEWLOOK_IMAGE_SUB_CAP_SELECTED_BLUE=1754;

    public static final int NEWLOOK_IMAGE_SUB_DIVIDER_BLUE=1755;

    public static final int NEWLOOK_IMAGE_SUB_DIVIDER_LEFTOFSELECTED_BLUE=1756;
    public static final int NEWLOOK_IMAGE_SUB_DIVIDER_RIGHTOFSELECTED_BLUE=1757;

    /**
     * Some header background combinations have no id, for example right-divider top. Only the
     * seven names listed here exist.
     */
    public static final int NEWLOOK_IMAGE_HEADER_BACK_LEFTDIV_TOP_BLUE=1758;
    public static final int NEWLOOK_IMAGE_HEADER_BACK_LEFTDIV_BOTTOM_BLUE=1759;
    public static final int NEWLOOK_IMAGE_HEADER_BACK_RIGHTDIV_BOTTOM_BLUE=1760;
    public static final int NEWLOOK_IMAGE_HEADER_BACK_THICK_TOP_BLUE=1761;
    public static final int NEWLOOK_IMAGE_HEADER_BACK_THIN_TOP_BLUE=1762;
    public static final int NEWLOOK_IMAGE_HEADER_BACK_THICK_BOTTOM_BLUE=1763;
    public static final int NEWLOOK_IMAGE_HEADER_BACK_THIN_BOTTOM_BLUE=1764;

    // Blue theme table images:
    public static final int NEWLOOK_IMAGE_TABLE_BLUE_BTM_LEFT=1765;
    public static final int NEWLOOK_IMAGE_TABLE_BLUE_BTM_BACK=1766;
    public static final int NEWLOOK_IMAGE_TABLE_BLUE_BTM_DIVIDER=1767;
    public static final int NEWLOOK_IMAGE_TABLE_BLUE_BTM_TEXT_BACK=1768;
    public static final int NEWLOOK_IMAGE_TABLE_BLUE_BTM_RIGHT=1769;

    public static final int NEWLOOK_IMAGE_TABLE_BLUE_LEFTNAVFOOTER=1770;

    public static final int NEWLOOK_IMAGE_TABLE_BLUE_TOP_LEFT=1771;
    public static final int NEWLOOK_IMAGE_TABLE_BLUE_TEXT_BACK=1772;
    public static final int NEWLOOK_IMAGE_TABLE_BLUE_DIVIDER=1773;

    public static final int NEWLOOK_IMAGE_TABLE_BLUE_BACK=1774;
    public static final int NEWLOOK_IMAGE_TABLE_BLUE_TOP_RIGHT=1775;


    /**
     * The six suite images follow the same section order as the arrow and header pairs at 1673 to
     * 1684, although the names are not the same.
     */
    public static final int NEWLOOK_IMAGE_PROF_SUITE_HOME = 1776;
    public static final int NEWLOOK_IMAGE_PROF_SUITE_CONTENT = 1777;
    public static final int NEWLOOK_IMAGE_PROF_SUITE_COMMERCE = 1778;
    public static final int NEWLOOK_IMAGE_PROF_SUITE_CHANNEL = 1779;
    public static final int NEWLOOK_IMAGE_PROF_SUITE_CONNECTIVITY = 1780;
    public static final int NEWLOOK_IMAGE_PROF_SUITE_ADMIN = 1781;

    public static final int NEWLOOK_IMAGE_PUSH_IN=1782;
    public static final int NEWLOOK_IMAGE_PULL_OUT=1783;

    /**
     * There is one message protocol image per transport name, in consecutive ids from 1784 to
     * 1788.
     */
    public static final int NEWLOOK_IMAGE_MSG_PROTOCOL_HTTP=1784;
    public static final int NEWLOOK_IMAGE_MSG_PROTOCOL_HTTPS=1785;
    public static final int NEWLOOK_IMAGE_MSG_PROTOCOL_JMS=1786;
    public static final int NEWLOOK_IMAGE_MSG_PROTOCOL_MQ=1787;
    public static final int NEWLOOK_IMAGE_MSG_PROTOCOL_UCC=1788;

    // Show Result Icon
    public static final int NEWLOOK_IMAGE_SHOW_RESULT_ICON=1789;

    // Security
    public static final int SECURITY_IMAGE_USER_DISABLED = 1790;
    public static final int SECURITY_IMAGE_USER_ENABLED = 1791;
    public static final int SECURITY_IMAGE_EDIT_ACCESS = 1792;

    // SELECT BEANS
    public static final int SELECTBEANS_IMAGE_SELECT_BUTTON=1793;
    public static final int SELECTBEANS_IMAGE_WIZARD_CURRENT_ARROW=1794;
    public static final int SELECTBEANS_IMAGE_SPACER=1795;

    // TABLE
    public static final int TABLE_IMAGE_TABLE_PROPERTIES_POPUP=1796;
    public static final int TABLE_IMAGE_SORT_UP_ARROW=1797;
    public static final int TABLE_IMAGE_SORT_DOWN_ARROW=1798;
    public static final int TABLE_IMAGE_ITEM_TOP_BRACKET=1799;
    public static final int TABLE_IMAGE_ITEM_BOTTOM_BRACKET=1800;

    // WORKFLOW
    public static final int WORKFLOW_IMAGE_WFL_APPROVAL_STEP = 1801;
    public static final int WORKFLOW_IMAGE_WFL_MODIFY_STEP = 1802;

    ////////////////////////////////////////////////////
    // Javascript Messages
    ////////////////////////////////////////////////////

    public static final int ADMINISTRATION_JAVASCRIPT_NO_SQL_SPECIFIED=1803;

    /**
     * The show and hide pairs are not adjacent. Show filter is 1806 and hide filter is 1808, while
     * show realtime search is 1807 and hide realtime search is 1809.
     */
    public static final int GENERAL_JAVASCRIPT_SELECT_MODULE = 1804;
    public static final int GENERAL_JAVASCRIPT_CATALOG_WITH_NAME = 1805;
    public static final int GENERAL_JAVASCRIPT_SHOW_FILTER = 1806;
    public static final int GENERAL_JAVASCRIPT_SHOW_REALTIME_SEARCH = 1807;
    public static final int GENERAL_JAVASCRIPT_HIDE_FILTER=1808;
    public static final int GENERAL_JAVASCRIPT_HIDE_REALTIME_SEARCH=1809;
    public static final int GENERAL_JAVASCRIPT_UNASSIGNED=1810;
    public static final int GENERAL_JAVASCRIPT_ALERTS = 1811;
    public static final int GENERAL_JAVASCRIPT_LOADING = 1812;
    public static final int GENERAL_JAVASCRIPT_ALERTS_GROUP = 1813;
    public static final int GENERAL_JAVASCRIPT_DOCUMENT_STORE = 1814;
    public static final int GENERAL_JAVASCRIPT_SPEC_EXPLORER = 1815;
    public static final int GENERAL_JAVASCRIPT_BOOKMARKS = 1816;
    public static final int GENERAL_JAVASCRIPT_LAST_VISITED = 1817;
    public static final int GENERAL_JAVASCRIPT_SELECTIONS = 1818;
    public static final int GENERAL_JAVASCRIPT_APPLICATIONS = 1819;
    public static final int GENERAL_JAVASCRIPT_INVALID_MODULE_MONIKER = 1820;
    public static final int GENERAL_JAVASCRIPT_GETMONIKER_METHOD_NOT_IMPLEMENTED = 1821;
    public static final int GENERAL_JAVASCRIPT_REFRESH_METHOD_NOT_IMPLEMENTED = 1822;
    public static final int GENERAL_JAVASCRIPT_VERSION = 1823;
    public static final int GENERAL_JAVASCRIPT_CATEGORY = 1824;
    public static final int GENERAL_JAVASCRIPT_ITEM_SELECTION = 1825;
    public static final int GENERAL_JAVASCRIPT_ORGANIZATION_SELECTION = 1826;
    public static final int GENERAL_JAVASCRIPT_POPULATED_CATEGORIES = 1827;
    public static final int GENERAL_JAVASCRIPT_KEY = 1828;
    public static final int GENERAL_JAVASCRIPT_CATEGORY_HAS_CHECKED_OUT_ATTRIBUTES = 1829;
    public static final int GENERAL_JAVASCRIPT_ITEM_HAS_CHECKED_OUT_ATTRIBUTES = 1830;
    public static final int GENERAL_JAVASCRIPT_INVALID_MODE = 1831;
    public static final int GENERAL_JAVASCRIPT_TABLE_NESTING = 1832;
    public static final int GENERAL_JAVASCRIPT_CHECKING_OUT = 1833;
    public static final int GENERAL_JAVASCRIPT_NO_ITEMS_OR_CATEGORIES_FOUND = 1834;
    public static final int GENERAL_JAVASCRIPT_BROWSE_ITEMS = 1835;
    public static final int GENERAL_JAVASCRIPT_BROWSE_ITEM = 1836;
    public static final int GENERAL_JAVASCRIPT_BROWSE_CATEGORIES = 1837;
    public static final int GENERAL_JAVASCRIPT_BROWSE_CATEGORY = 1838;
    /**
     * The four calendar range words use consecutive ids from 1839 to 1842, in the order since, on,
     * until, between.
     */
    public static final int GENERAL_JAVASCRIPT_CAL_SINCE = 1839;
    public static final int GENERAL_JAVASCRIPT_CAL_ON = 1840;
    public static final int GENERAL_JAVASCRIPT_CAL_UNTIL = 1841;
    public static final int GENERAL_JAVASCRIPT_CAL_BETWEEN = 1842;
    public static final int GENERAL_JAVASCRIPT_INVALID_DATE_FORMAT = 1843;
    public static final int GENERAL_JAVASCRIPT_ITEMS = 1844;
    public static final int GENERAL_JAVASCRIPT_CATEGORIES = 1845;
    public static final int GENERAL_JAVASCRIPT_DOCUMENTS = 1846;
    public static final int GENERAL_JAVASCRIPT_ORGANIZATION_WITH_NAME = 1847;
    public static final int GENERAL_JAVASCRIPT_SETTING_USER_TO_ACTIVE = 1848;
    public static final int GENERAL_JAVASCRIPT_SETTING_USER_TO_INACTIVE = 1849;
    public static final int GENERAL_JAVASCRIPT_SEARCH = 1850;
    public static final int GENERAL_JAVASCRIPT_REFRESH = 1851;
    public static final int GENERAL_JAVASCRIPT_ADD = 1852;
    /**
     * This is the highest id in this interface. New ids appended after it would start at 1854.
     */
    public static final int GENERAL_JAVASCRIPT_SEARCH_STRING = 1853;

	//
	//  General JavaScript
	//
	public static final int GENERAL_JAVASCRIPT_SHOW_CALENDAR = 1854;
	/**
	 * The constants in this interface run 1854 to 2106 with no gap or repeat, across every
	 * section. Each new key takes the next free number after 2106. Inserting a key mid-run would
	 * shift every later value.
	 */
	public static final int GENERAL_JAVASCRIPT_PK_SEARCH = 1855;
	public static final int GENERAL_JAVASCRIPT_DISPLAY_SEARCH = 1856;
	public static final int GENERAL_JAVASCRIPT_PK_DISPLAY_SEARCH = 1857;

	/**
	 * The blank lines only group related keys. The numbering does not skip here, so 1857 is
	 * followed directly by 1858.
	 */
	public static final int GENERAL_JAVASCRIPT_ITEM_SEARCH = 1858;
	public static final int GENERAL_JAVASCRIPT_CATEGORY_SEARCH = 1859;
	public static final int GENERAL_JAVASCRIPT_USER_SEARCH = 1860;
	public static final int GENERAL_JAVASCRIPT_ORGANIZATION_SEARCH = 1861;
	public static final int GENERAL_JAVASCRIPT_USERS = 1862;
	public static final int GENERAL_JAVASCRIPT_ORGANIZATIONS = 1863;

	public static final int GENERAL_JAVASCRIPT_ADD_LINK = 1864;
	public static final int GENERAL_JAVASCRIPT_REMOVE_LINK = 1865;
	public static final int GENERAL_JAVASCRIPT_ADD_ITEM = 1866;
	public static final int GENERAL_JAVASCRIPT_ADD_CATEGORY = 1867;
	public static final int GENERAL_JAVASCRIPT_NONE = 1868;
	public static final int GENERAL_JAVASCRIPT_SURE_TO_DEL_ITEM = 1869;
	public static final int GENERAL_JAVASCRIPT_LOADING_PAGE = 1870;
	public static final int GENERAL_JAVASCRIPT_WAIT_TILL_ITEM_LOADING = 1871;
	public static final int GENERAL_JAVASCRIPT_WAIT_TILL_PAGE_LOADING = 1872;
	public static final int GENERAL_JAVASCRIPT_PLEASE_WAIT = 1873;
	public static final int GENERAL_JAVASCRIPT_LOADING_ITEM_TEMPLATE = 1874;
	public static final int GENERAL_JAVASCRIPT_LOADING_CATEGORY_TEMPLATE = 1875;	
	public static final int GENERAL_JAVASCRIPT_DELETE_HIERARCHY_NODE = 1876;
	public static final int GENERAL_JAVASCRIPT_ERROR_OCCURRED = 1877;
	public static final int GENERAL_JAVASCRIPT_REORDER_LIKE_NODES = 1878;
	public static final int GENERAL_JAVASCRIPT_CATEGORY_BEFORE_CATEGORY = 1879;
	public static final int GENERAL_JAVASCRIPT_ERROR_IN_REORDER_OPERATION = 1880;
    /**
     * The indentation changes from tabs to spaces here, but the numbering keeps going without a
     * break. Layout says nothing about grouping.
     */
    public static final int GENERAL_JAVASCRIPT_VIEW_ALL_RECORDS = 1881;
    public static final int GENERAL_JAVASCRIPT_VIEW_MY_RECORDS = 1882;
    public static final int GENERAL_JAVASCRIPT_RECORDS_NOT_YET_RESERVED = 1883;
    public static final int GENERAL_JAVASCRIPT_ALL_RECORDS_RESERVED = 1884;
    public static final int GENERAL_JAVASCRIPT_EXCEPTION_OCCURRED = 1885;
    public static final int GENERAL_JAVASCRIPT_UNEXPECTED_EXCEPTION = 1886;
    public static final int GENERAL_JAVASCRIPT_ERROR_IN_EDITCATEGORY = 1887;
    public static final int GENERAL_JAVASCRIPT_TRIGO_LOADING_CATEGORY = 1888;
    public static final int GENERAL_JAVASCRIPT_ADD_USER = 1889;
    public static final int GENERAL_JAVASCRIPT_TRIGO_APPLICATIONS = 1890;
    public static final int GENERAL_JAVASCRIPT_CUSTOM_TOOLS = 1891;
    public static final int GENERAL_JAVASCRIPT_CANNOT_MOVE_TOP_ITEM = 1892;
    public static final int GENERAL_JAVASCRIPT_SELECT_VALID_OPTION = 1893;
    public static final int GENERAL_JAVASCRIPT_CANNOT_MOVE_MULTIPLE_SELECTIONS = 1894;
    public static final int GENERAL_JAVASCRIPT_SELECT_ITEMS_TO_MOVE = 1895;
    public static final int GENERAL_JAVASCRIPT_CANNOT_MOVE_BOTTOM_ITEM = 1896;
    public static final int GENERAL_JAVASCRIPT_CANNOT_REMOVE_OPTION = 1897;
    public static final int GENERAL_JAVASCRIPT_CANNOT_MAKE_VIEW_ONLY_EDITABLE = 1898;
    public static final int GENERAL_JAVASCRIPT_REVERT_VIEW_ONLY = 1899;
    public static final int GENERAL_JAVASCRIPT_SELECT_LANGUAGE_AND_COUNTRY = 1900;
    public static final int GENERAL_JAVASCRIPT_PLEASE_SELECT_A_AVAILBLE_CURRENCY = 1901;
    /**
     * The spelling in this name and nearby names is used as it stands. Callers refer to these
     * exact identifiers, so renaming one means changing every reference to it.
     */
    public static final int GENERAL_JAVASCRIPT_PLEASE_SELECT_A_AVAILBLE_LOCAES = 1902;
    public static final int GENERAL_JAVASCRIPT_TRIGO_ERROR = 1903;
    public static final int GENERAL_JAVASCRIPT_FORM_NOT_CORRECTLY_SUBMITTED = 1904;
    public static final int GENERAL_JAVASCRIPT_CORRECT_ERRORS_AND_RESUBMIT = 1905;
    public static final int GENERAL_JAVASCRIPT_RUNNING_ON_IE = 1906;
    public static final int GENERAL_JAVASCRIPT_NOT_RUNNING_ON_IE = 1907;
    public static final int GENERAL_JAVASCRIPT_NO_SPECS_FOUND = 1908;
    public static final int GENERAL_JAVASCRIPT_SHOW = 1909;
    public static final int GENERAL_JAVASCRIPT_HIDE = 1910;
    public static final int GENERAL_JAVASCRIPT_NOT_IN_DICTIONARY = 1911;
    public static final int GENERAL_JAVASCRIPT_IGNORE = 1912;
    public static final int GENERAL_JAVASCRIPT_IGNORE_ALL = 1913;
    public static final int GENERAL_JAVASCRIPT_SUGGESSIONS = 1914;
    public static final int GENERAL_JAVASCRIPT_CHANGE = 1915;
    public static final int GENERAL_JAVASCRIPT_CHANGE_ALL = 1916;
    public static final int GENERAL_JAVASCRIPT_DICTIONARY_LANGUAGE = 1917;
    public static final int GENERAL_JAVASCRIPT_INVALID_CHARACTERS = 1918;
    public static final int GENERAL_JAVASCRIPT_TRIGO_PRODUCT_CENTER = 1919;
    public static final int GENERAL_JAVASCRIPT_MENU_HELP = 1920;
    public static final int GENERAL_JAVASCRIPT_MENU_RELEASE_NOTES = 1921;
    public static final int GENERAL_JAVASCRIPT_INVALID_CHARS_MESSAGE = 1922;
    public static final int GENERAL_JAVASCRIPT_SOURCE_WINDOW_CLOSED = 1923;
    public static final int GENERAL_JAVASCRIPT_NO_SUPPLIER_EXIST = 1924;
    public static final int GENERAL_JAVASCRIPT_PLEASE_SELECT_SUPPLIER = 1925;
    public static final int GENERAL_JAVASCRIPT_SELECT_DATE = 1926;
    public static final int GENERAL_JAVASCRIPT_ADD_OUT_OF_BOUNDS = 1927;
    public static final int GENERAL_JAVASCRIPT_PARENT_ALREADY_ADDED = 1928;
    public static final int GENERAL_JAVASCRIPT_IDX_OUT_OF_BOUNDS = 1929;
    public static final int GENERAL_JAVASCRIPT_CALL_ERROR = 1930;
    public static final int GENERAL_JAVASCRIPT_ITEM_ALREADY_ADDED = 1931;
    public static final int GENERAL_JAVASCRIPT_ADD_CTR_ON_NON_CTR = 1932;
    public static final int GENERAL_JAVASCRIPT_CAN_NOT_ADD_CTR_TO_SELF = 1933;
    public static final int GENERAL_JAVASCRIPT_CTR_ALREADY_ADDED = 1934;
    public static final int GENERAL_JAVASCRIPT_TIMEOUT_ERROR = 1935;
    public static final int GENERAL_JAVASCRIPT_ERROR_OCCUR = 1936;
    public static final int GENERAL_JAVASCRIPT_SERVER_BUSY = 1937;
    public static final int GENERAL_JAVASCRIPT_CAN_NOT_DELETE_LAST_ROW = 1938;
    public static final int GENERAL_JAVASCRIPT_CAN_NOT_DELETE_LAST_COL = 1939;
    public static final int GENERAL_JAVASCRIPT_INVALID_ACTION = 1940;
    public static final int GENERAL_JAVASCRIPT_INVALID_NUMBER = 1941;
    public static final int GENERAL_JAVASCRIPT_UNSUPPORTED_PICKER = 1942;
    public static final int GENERAL_JAVASCRIPT_UNEXPECTED_ERROR_OCCUR = 1943;
    public static final int GENERAL_JAVASCRIPT_CTR_ALREADY_SELECTED = 1944;
    public static final int GENERAL_JAVASCRIPT_SYNC_FAIL = 1945;
    public static final int GENERAL_JAVASCRIPT_NOT_FOUND_IN_PAGE = 1946;
    public static final int GENERAL_JAVASCRIPT_PAGE_SETUP_ERROR = 1947;
    public static final int GENERAL_JAVASCRIPT_CAUGHT_EXCEPTION = 1948;
    public static final int GENERAL_JAVASCRIPT_SPELL_CHECK_COMPLETE = 1949;
    public static final int GENERAL_JAVASCRIPT_REMOVE_NODE = 1950;
    public static final int GENERAL_JAVASCRIPT_WANT_TO_MOVE_ITEM = 1951;
    public static final int GENERAL_JAVASCRIPT_WANT_TO_MOVE_CATEGORY = 1952;
    public static final int GENERAL_JAVASCRIPT_WANT_TO_COPY = 1953;
    public static final int GENERAL_JAVASCRIPT_WANT_TO_REORDER = 1954;
    public static final int GENERAL_JAVASCRIPT_START_TO_END_OF_ALL = 1955;
    public static final int GENERAL_JAVASCRIPT_SHOW_SEARCH = 1956;
    public static final int GENERAL_JAVASCRIPT_HIDE_SEARCH = 1957;
    public static final int GENERAL_JAVASCRIPT_SPECS = 1958;
    public static final int GENERAL_JAVASCRIPT_SHOW_HIDE_EDITOR = 1959;
    public static final int GENERAL_JAVASCRIPT_PREVIEW = 1960;
    public static final int GENERAL_JAVASCRIPT_HELP = 1961;
    public static final int GENERAL_JAVASCRIPT_INHERIT_OVERRIDE = 1962;
    public static final int GENERAL_JAVASCRIPT_SPELL_CHECK = 1963;
    public static final int GENERAL_JAVASCRIPT_GO_TO_INHERITANCE_SOURCE = 1964;
    public static final int GENERAL_JAVASCRIPT_SYSTEM_ON_DEMAND_ERRORS = 1965;
    public static final int GENERAL_JAVASCRIPT_SYSTEM_ON_DEMAND_ERROR = 1966;
    /**
     * These four keys differ only in which of the two odd spellings is singular or plural. Each is
     * a separate key with its own number, so picking the wrong one compiles but looks up a
     * different message.
     */
    public static final int GENERAL_JAVASCRIPT_CANNOT_ADD_ACCURANCES_AT_MOST_OCCURANCES = 1967;
    public static final int GENERAL_JAVASCRIPT_CANNOT_ADD_ACCURANCES_AT_MOST_OCCURANCE = 1968;
    public static final int GENERAL_JAVASCRIPT_CANNOT_ADD_ACCURANCE_AT_MOST_OCCURANCES = 1969;
    public static final int GENERAL_JAVASCRIPT_CANNOT_ADD_ACCURANCE_AT_MOST_OCCURANCE = 1970;
    /**
     * This set has the same four-way split as the set above, with the two words in the opposite
     * order. The singular and plural forms are again distinct keys, 1971 to 1974.
     */
    public static final int GENERAL_JAVASCRIPT_FAILED_DELETE_OCCURANCES_ACCURANCES = 1971;
    public static final int GENERAL_JAVASCRIPT_FAILED_DELETE_OCCURANCES_ACCURANCE = 1972;
    public static final int GENERAL_JAVASCRIPT_FAILED_DELETE_OCCURANCE_ACCURANCE = 1973;
    public static final int GENERAL_JAVASCRIPT_FAILED_DELETE_OCCURANCE_ACCURANCES = 1974;
    public static final int GENERAL_JAVASCRIPT_EDIT = 1975;
    public static final int GENERAL_JAVASCRIPT_EDIT_ALL = 1976;
    public static final int GENERAL_JAVASCRIPT_MAKE_AVAILABLE = 1977;
    public static final int GENERAL_JAVASCRIPT_MAKE_AVAILABLE_RECURSIVE = 1978;
    public static final int GENERAL_JAVASCRIPT_MAKE_UNAVAILABLE = 1979;
    public static final int GENERAL_JAVASCRIPT_MAKE_UNAVAILABLE_RECURSIVE = 1980;
    public static final int GENERAL_JAVASCRIPT_LOGS = 1981;
    /**
     * The trailing whitespace on this line and at 2006 has no effect on the value.
     */
    public static final int GENERAL_JAVASCRIPT_ACTION = 1982;    
    public static final int GENERAL_JAVASCRIPT_CLEAR = 1983;
    public static final int GENERAL_JAVASCRIPT_CONFIRM_CLEAR = 1984;
    public static final int GENERAL_JAVASCRIPT_MAKING_AVAILABLE = 1985;
    public static final int GENERAL_JAVASCRIPT_FAILED_TO_MAKE_AVAILABLE = 1986;
    public static final int GENERAL_JAVASCRIPT_MAKING_UNAVAILABLE = 1987;
    public static final int GENERAL_JAVASCRIPT_FAILED_TO_MAKE_UNAVAILABLE = 1988;
    public static final int GENERAL_JAVASCRIPT_HIERARCHY = 1989;
    public static final int GENERAL_JAVASCRIPT_CONTEXT = 1990;
    public static final int GENERAL_JAVASCRIPT_NO_LOCATIONS_FOUND = 1991;
    public static final int GENERAL_JAVASCRIPT_SELECT_A_CONTEXT = 1992;
    public static final int GENERAL_JAVASCRIPT_WORKFLOW = 1993;
    public static final int GENERAL_JAVASCRIPT_CONTEXT_LOCATIONS = 1994;
    public static final int GENERAL_JAVASCRIPT_USE_VIEW = 1995;    
    public static final int GENERAL_JAVASCRIPT_NO_ATTRIBUTES_FOUND = 1996;
    public static final int GENERAL_JAVASCRIPT_FOUND_ATTRIBUTES = 1997;
    public static final int GENERAL_JAVASCRIPT_FOUND_ATTRIBUTE = 1998;
    public static final int GENERAL_JAVASCRIPT_NAME = 1999;
    /**
     * The value 2000 is reached only because the sequence counts up from 1854. It is not a section
     * boundary, and the next key is simply 2001.
     */
    public static final int GENERAL_JAVASCRIPT_TYPE = 2000;
    public static final int GENERAL_JAVASCRIPT_AVAILABLE = 2001;
    public static final int GENERAL_JAVASCRIPT_NOT_AVAILABLE = 2002;
    public static final int GENERAL_JAVASCRIPT_COLLABORATION_AREAS = 2003;
    public static final int GENERAL_JAVASCRIPT_CANNOT_BROWSE_TO_ERROR = 2004;
    public static final int GENERAL_JAVASCRIPT_EDIT_CHANGE_VIEW = 2005;

    /**
     * A new group starts after the blank line, but it continues from 2005 to 2006 without a gap.
     */
    public static final int GENERAL_JAVASCRIPT_GLOBAL_ATTRIBUTES_FOR = 2006; 
    public static final int GENERAL_JAVASCRIPT_SAVE = 2007;
    public static final int GENERAL_JAVASCRIPT_SOME_CHANGES_HAVE_NOT_BEEN_SAVED = 2008;
    /**
     * The repeated wording in this name is part of the identifier. Keep it exact wherever the
     * constant is referenced.
     */
    public static final int GENERAL_JAVASCRIPT_ITEM_HAS_NOT_BEEN_NOT_BEEN_SAVED_SUCCESSFULLY = 2009;
	public static final int GENERAL_JAVASCRIPT_NO_INSTANCES_DEFINED = 2010;
	public static final int GENERAL_JAVASCRIPT_ADD_INSTANCE = 2011;
	public static final int GENERAL_JAVASCRIPT_DELETE_INSTANCE = 2012;
	public static final int GENERAL_JAVASCRIPT_ENTER_THE_NUMBER_OF_INSTANCES = 2013;
	public static final int GENERAL_JAVASCRIPT_INVALID_VALUE_ENTER_A_NUMBER = 2014;
	public static final int GENERAL_JAVASCRIPT_NO_ATTRIBUTES_HAVE_BEEN_SELECTED = 2015;
	public static final int GENERAL_JAVASCRIPT_UNDEFINED = 2016;
	public static final int GENERAL_JAVASCRIPT_REQUEST_URL = 2017;
	public static final int GENERAL_JAVASCRIPT_METHOD_HTTP_METHOD = 2018;

	/**
	 * The keys from here to 2030 read as messages for an XML over HTTP client. They still share
	 * the one general numbering run.
	 */
	public static final int GENERAL_JAVASCRIPT_SUBCLASS_ME = 2019;
	public static final int GENERAL_JAVASCRIPT_BROWSER_NOT_SUPPORT_XMLHTTP_OBJECTS = 2020;
	public static final int GENERAL_JAVASCRIPT_XML_PARSING_FAILED = 2021;
	public static final int GENERAL_JAVASCRIPT_HTTP_FAILED = 2022;
	public static final int GENERAL_JAVASCRIPT_METHOD_IMPLEMENTATION_FAILURE = 2023;
	public static final int GENERAL_JAVASCRIPT_XMLHTTPCLIENT_IN_USE = 2024;
	public static final int GENERAL_JAVASCRIPT_XMLHTTPCLIENT_UNKNOWN_ERROR_TYPE = 2025;
	public static final int GENERAL_JAVASCRIPT_ERROR_MSG = 2026;
	public static final int GENERAL_JAVASCRIPT_RESPONSE = 2027;
	public static final int GENERAL_JAVASCRIPT_XML_PARSING_FAIL = 2028;
	public static final int GENERAL_JAVASCRIPT_GOT_INVALID_TYPE_FOR_COLLABORATION_AREA = 2029;
	public static final int GENERAL_JAVASCRIPT_DRAG_AND_DROP_NOT_SUPPORTED = 2030;
    public static final int GENERAL_JAVASCRIPT_MAXIMUM_EXCEEDED_CANNOT_INSERT_CHARACTER = 2031;
    public static final int GENERAL_JAVASCRIPT_MAXIMUM_EXCEEDED_VALUE_WILL_BE_TRUCATED = 2032;
    public static final int GENERAL_JAVASCRIPT_MAXIMUM_EXCEEDED_PLEASE_REENTER = 2033;
    public static final int GENERAL_JAVASCRIPT_MAXIMUM_EXCEEDED_CANNOT_INSERT_VALUE = 2034;
    public static final int GENERAL_JAVASCRIPT_CHARACTERS_REMAINING = 2035;
    public static final int GENERAL_JAVASCRIPT_INVALID_INPUT = 2036;
    public static final int GENERAL_JAVASCRIPT_CATALOG_DETAIL = 2037;
    public static final int GENERAL_JAVASCRIPT_SHOW_CONTEXT_LOCATIONS = 2038;
	public static final int GENERAL_JAVASCRIPT_HIDE_CONTEXT_LOCATIONS = 2039;
	public static final int GENERAL_JAVASCRIPT_YOU_MUST_SELECT_A_CATALOG = 2040;
	/**
	 * With no space before the equals sign, Java still reads the same int constant. This also
	 * holds at 2043 and 2051.
	 */
	public static final int GENERAL_JAVASCRIPT_CATALOG= 2041;
	public static final int GENERAL_JAVASCRIPT_REL_KEY = 2042;
	public static final int GENERAL_JAVASCRIPT_VIEW_ITEM= 2043;
	public static final int GENERAL_JAVASCRIPT_CHOOSE_ITEM = 2044;
	public static final int GENERAL_JAVASCRIPT_DISPLAY_NAME = 2045;
	public static final int GENERAL_JAVASCRIPT_SHOW_REALTIME_FILTER = 2046;
	public static final int GENERAL_JAVASCRIPT_HIDE_REALTIME_FILTER = 2047;
	public static final int GENERAL_JAVASCRIPT_MULTI_ENTRIES = 2048;
	public static final int GENERAL_JAVASCRIPT_ZERO_OR_SINGLE_ENTRY = 2049;
	
	/**
	 * The general block ends at 2051. Table keys pick up at 2052, so a new general key cannot go
	 * here without renumbering everything after it.
	 */
	public static final int GENERAL_JAVASCRIPT_SCRIPT_ALREADY_EXISTS_CONFIRM_OVERWRITE = 2050;
	public static final int GENERAL_JAVASCRIPT_SURE_WANT_TO_REMOVE_HIERARCHY_MAPPING= 2051;
	
	//
	//  Table JavaScript
	//
	public static final int TABLE_JAVASCRIPT_COLUMN_MUST_BE_VISIBLE =2052;
	/**
	 * SHOW and HIDE here are separate keys from the general JavaScript SHOW (1909) and HIDE
	 * (1910), even though the names match.
	 */
	public static final int TABLE_JAVASCRIPT_SHOW =2053;
	public static final int TABLE_JAVASCRIPT_HIDE =2054;
	
	//
	// Administration Console
	//
	public static final int ADMINISTRATION_MAP_UPDATE_TEXT = 2055;
	/**
	 * The console sections follow one another in one shared range: administration 2055 to 2073,
	 * alerts 2074 to 2076, then 2077, common 2078 to 2100, security 2101 to 2105, and 2106. Two
	 * sections must never claim the same number.
	 */
	public static final int ADMINISTRATION_MAP_NOTIFY = 2056;
	public static final int ADMINISTRATION_MAP_LOAD = 2057;
	/**
	 * The three argument-set keys are numbered 1, 2 and 3 in their names, and they hold
	 * consecutive values 2058 to 2060.
	 */
	public static final int ADMINISTRATION_MAP_ARGUMENT_SET_1 = 2058;
	public static final int ADMINISTRATION_MAP_ARGUMENT_SET_2 = 2059;
	public static final int ADMINISTRATION_MAP_ARGUMENT_SET_3 = 2060;
	public static final int ADMINISTRATION_MAP_EXPLAIN_PLAN = 2061;
	public static final int ADMINISTRATION_MAP_RUN_QUERY = 2062;
	public static final int ADMINISTRATION_MAP_GET_ATTRIBUTES = 2063;
	public static final int ADMINISTRATION_MAP_MODIFY_TABLE = 2064;
	public static final int ADMINISTRATION_MAP_FLUSH_TO_DB = 2065;
	public static final int ADMINISTRATION_MAP_BACK_TO_LOOKUP_TABLES = 2066;
	public static final int ADMINISTRATION_MAP_ADD_ANOTHER_COLUMN = 2067;
	public static final int ADMINISTRATION_MAP_VALIDATE = 2068;
	public static final int ADMINISTRATION_MAP_SAVE = 2069;
	public static final int ADMINISTRATION_MAP_USE_RICH_EDITOR = 2070;
	public static final int ADMINISTRATION_MAP_USE_SIMPLE_EDITOR = 2071;
	public static final int ADMINISTRATION_MAP_IMPORT_LOOKUP_TABLE = 2072;
	public static final int ADMINISTRATION_MAP_RUN_SCRIPT = 2073;
	
	//
	// Alerts Console
	//
	public static final int ALERTS_MAP_HIDE_ADVANCED_SEARCH = 2074;
	/**
	 * The hide key comes before the show key, so 2074 is hide and 2075 is show. Keep that order if
	 * either one is referenced by number.
	 */
	public static final int ALERTS_MAP_SHOW_ADVANCED_SEARCH = 2075;
	public static final int ALERTS_MAP_VIEW_SUBSCRIBED_ALERTS = 2076;

	
	//
	// AustinBeans
	//
	public static final int AUSTINBEANS_MAP_USE_DEFAULT_PORT = 2077;

	//
	// Common
	//
	public static final int COMMON_MAP_GO = 2078;
	/**
	 * These COMMON_MAP keys are separate from the GENERAL_JAVASCRIPT keys of the same words, such
	 * as COMMON_MAP_CHANGE 2081 and GENERAL_JAVASCRIPT_CHANGE 1915. Each resolves on its own.
	 */
	public static final int COMMON_MAP_STOP = 2079;
	public static final int COMMON_MAP_SEND = 2080;
	public static final int COMMON_MAP_CHANGE = 2081;
	public static final int COMMON_MAP_DETAIL = 2082;
	public static final int COMMON_MAP_DETAILS = 2083;
	public static final int COMMON_MAP_UPDATE = 2084;
	public static final int COMMON_MAP_SUBMIT = 2085;
	public static final int COMMON_MAP_SUBMIT_CHANGES = 2086;
	public static final int COMMON_MAP_SELECT_ALL = 2087;
	public static final int COMMON_MAP_TOGGLE = 2088;
	public static final int COMMON_MAP_YES = 2089;
	public static final int COMMON_MAP_UNSELECT_ALL = 2090;
	public static final int COMMON_MAP_DISPLAY = 2091;
	public static final int COMMON_MAP_REMOVE = 2092;
	public static final int COMMON_MAP_ADD = 2093;
	public static final int COMMON_MAP_ABORT = 2094;
	public static final int COMMON_MAP_MODIFY = 2095;
	public static final int COMMON_MAP_CANCEL = 2096;
	public static final int COMMON_MAP_APPROVE = 2097;
	/**
	 * Fields in an interface are implicitly public, static and final, and int constants are
	 * compile-time constants. Any class that reads one holds a copy of the number itself, so a
	 * changed value reaches that class only when it is recompiled.
	 */
	public static final int COMMON_MAP_REJECT =2098;
	public static final int COMMON_MAP_USAGE =2099;
	public static final int COMMON_MAP_CLOSE_WINDOW =2100;
	//
	// Security Console
	//
	public static final int SECURITY_MAP_RESET_PASSWORD = 2101;
	/**
	 * The security keys come straight after the common keys, with no blank line between the
	 * sections. The numbering carries on from 2100 to 2101.
	 */
	public static final int SECURITY_MAP_MODIFY_USER_PROFILE = 2102;
	public static final int SECURITY_MAP_MODIFY_ROLE_INFO = 2103;
	/**
	 * The name ends in MAP twice, once as part of the phrase. It is still one key, 2104, separate
	 * from GENERAL_JAVASCRIPT_CUSTOM_TOOLS at 1891.
	 */
	public static final int SECURITY_MAP_CUSTOM_TOOLS_MAP = 2104;
	public static final int SECURITY_MAP_NEW_LOCALE_ACCESS = 2105;
	
	//
	// SelectBeans
	//
	public static final int SELECTBEANS_MAP_SKIP = 2106;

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
    /**
     * Each operation takes a pair of ids: the name at an odd number and its _DESC description at
     * the next even one. For example, DELETE_ITEMS is 2447 and DELETE_ITEMS_DESC is 2448. Keep new
     * pairs in that same odd-then-even order.
     */
    static final int OBJECT_TYPES_INFO_CATALOG__DELETE_ITEMS = 2447;
    static final int OBJECT_TYPES_INFO_CATALOG__DELETE_ITEMS_DESC = 2448;
    static final int OBJECT_TYPES_INFO_CATALOG__RECATEGORIZE_ITEMS = 2449;
    static final int OBJECT_TYPES_INFO_CATALOG__RECATEGORIZE_ITEMS_DESC = 2450;
    static final int OBJECT_TYPES_INFO_CATALOG__SUMMARY_ITEMS = 2451;
    static final int OBJECT_TYPES_INFO_CATALOG__SUMMARY_ITEMS_DESC = 2452;
    static final int OBJECT_TYPES_INFO_CATALOG__EXPORT = 2453;
    static final int OBJECT_TYPES_INFO_CATALOG__EXPORT_DESC = 2454;
    static final int OBJECT_TYPES_INFO_CATALOG__ATTRIBUTES = 2455;
    static final int OBJECT_TYPES_INFO_CATALOG__ATTRIBUTES_DESC = 2456;
    static final int OBJECT_TYPES_INFO_CATALOG__DIFFERENCES = 2457;
    static final int OBJECT_TYPES_INFO_CATALOG__DIFFERENCES_DESC = 2458;
    static final int OBJECT_TYPES_INFO_CATALOG__ROLLBACK = 2459;
    static final int OBJECT_TYPES_INFO_CATALOG__ROLLBACK_DESC = 2460;
    static final int OBJECT_TYPES_INFO_CATALOG__SEARCH = 2461;
    static final int OBJECT_TYPES_INFO_CATALOG__SEARCH_DESC = 2462;
    static final int OBJECT_TYPES_INFO_CATALOG__DELETE = 2463;
    static final int OBJECT_TYPES_INFO_CATALOG__DELETE_DESC = 2464;
    static final int OBJECT_TYPES_INFO_CATALOG__RUN_PREVIEW_SCRIPT = 2465;
    static final int OBJECT_TYPES_INFO_CATALOG__RUN_PREVIEW_SCRIPT_DESC = 2466;
    /**
     * An object type opens with its own pair, HIERARCHY at 2467 and HIERARCHY_DESC at 2468. Its
     * operations follow under the same prefix with a double underscore, which keeps the type's ids
     * in one unbroken block.
     */
    static final int OBJECT_TYPES_INFO_HIERARCHY = 2467;
    static final int OBJECT_TYPES_INFO_HIERARCHY_DESC = 2468;
    static final int OBJECT_TYPES_INFO_HIERARCHY__LIST = 2469;
    static final int OBJECT_TYPES_INFO_HIERARCHY__LIST_DESC = 2470;
    static final int OBJECT_TYPES_INFO_HIERARCHY__EDIT_HIERARCHY_VIEWS = 2471;
    static final int OBJECT_TYPES_INFO_HIERARCHY__EDIT_HIERARCHY_VIEWS_DESC = 2472;
    static final int OBJECT_TYPES_INFO_HIERARCHY__VIEW_HIERARCHY_NODES = 2473;
    static final int OBJECT_TYPES_INFO_HIERARCHY__VIEW_HIERARCHY_NODES_DESC = 2474;
    static final int OBJECT_TYPES_INFO_HIERARCHY__ADD_HIERARCHY_NODES = 2475;
    static final int OBJECT_TYPES_INFO_HIERARCHY__ADD_HIERARCHY_NODES_DESC = 2476;
    static final int OBJECT_TYPES_INFO_HIERARCHY__CLONE_HIERARCHY_NODES = 2477;
    static final int OBJECT_TYPES_INFO_HIERARCHY__CLONE_HIERARCHY_NODES_DESC = 2478;
    static final int OBJECT_TYPES_INFO_HIERARCHY__MODIFY_HIERARCHY_NODE_ATTRIBUTES = 2479;
    static final int OBJECT_TYPES_INFO_HIERARCHY__MODIFY_HIERARCHY_NODE_ATTRIBUTES_DESC = 2480;
    static final int OBJECT_TYPES_INFO_HIERARCHY__DELETE_HIERARCHY_NODES = 2481;
    static final int OBJECT_TYPES_INFO_HIERARCHY__DELETE_HIERARCHY_NODES_DESC = 2482;
    static final int OBJECT_TYPES_INFO_HIERARCHY__RECATEGORIZE_HIERARCHY_NODES = 2483;
    static final int OBJECT_TYPES_INFO_HIERARCHY__RECATEGORIZE_HIERARCHY_NODES_DESC = 2484;
    static final int OBJECT_TYPES_INFO_HIERARCHY__SUMMARY_HIERARCHY_NODES = 2485;
    static final int OBJECT_TYPES_INFO_HIERARCHY__SUMMARY_HIERARCHY_NODES_DESC = 2486;
    static final int OBJECT_TYPES_INFO_HIERARCHY__SPECMAP_HIERARCHY_NODES = 2487;
    static final int OBJECT_TYPES_INFO_HIERARCHY__SPECMAP_HIERARCHY_NODES_DESC = 2488;
    static final int OBJECT_TYPES_INFO_HIERARCHY__ATTRIBUTES = 2489;
    static final int OBJECT_TYPES_INFO_HIERARCHY__ATTRIBUTES_DESC = 2490;
    static final int OBJECT_TYPES_INFO_HIERARCHY__ROLLBACK = 2491;
    static final int OBJECT_TYPES_INFO_HIERARCHY__ROLLBACK_DESC = 2492;
    static final int OBJECT_TYPES_INFO_HIERARCHY__DELETE = 2493;
    static final int OBJECT_TYPES_INFO_HIERARCHY__DELETE_DESC = 2494;
    /**
     * SELECTION takes only 2495 to 2502, a block of eight ids. Its members are a separate type
     * further down, SELECTIONMEMBERS, which starts at 2517.
     */
    static final int OBJECT_TYPES_INFO_SELECTION = 2495;
    static final int OBJECT_TYPES_INFO_SELECTION_DESC = 2496;
    static final int OBJECT_TYPES_INFO_SELECTION__LIST = 2497;
    static final int OBJECT_TYPES_INFO_SELECTION__LIST_DESC = 2498;
    static final int OBJECT_TYPES_INFO_SELECTION__EDIT_RULE = 2499;
    static final int OBJECT_TYPES_INFO_SELECTION__EDIT_RULE_DESC = 2500;
    static final int OBJECT_TYPES_INFO_SELECTION__DELETE = 2501;
    static final int OBJECT_TYPES_INFO_SELECTION__DELETE_DESC = 2502;
    /**
     * The SPEC block holds only modify operations, for the spec and for the spec map, with the ids
     * 2505 to 2508.
     */
    static final int OBJECT_TYPES_INFO_SPEC = 2503;
    static final int OBJECT_TYPES_INFO_SPEC_DESC = 2504;
    static final int OBJECT_TYPES_INFO_SPEC__MODIFY_SPEC = 2505;
    static final int OBJECT_TYPES_INFO_SPEC__MODIFY_SPEC_DESC = 2506;
    static final int OBJECT_TYPES_INFO_SPEC__MODIFY_SPEC_MAP = 2507;
    static final int OBJECT_TYPES_INFO_SPEC__MODIFY_SPEC_MAP_DESC = 2508;
    static final int OBJECT_TYPES_INFO_IMPORT = 2509;
    static final int OBJECT_TYPES_INFO_IMPORT_DESC = 2510;
    static final int OBJECT_TYPES_INFO_IMPORT__LIST = 2511;
    static final int OBJECT_TYPES_INFO_IMPORT__LIST_DESC = 2512;
    static final int OBJECT_TYPES_INFO_IMPORT__PERFORM_IMPORT = 2513;
    static final int OBJECT_TYPES_INFO_IMPORT__PERFORM_IMPORT_DESC = 2514;
    static final int OBJECT_TYPES_INFO_IMPORT__DELETE = 2515;
    static final int OBJECT_TYPES_INFO_IMPORT__DELETE_DESC = 2516;
    
    //selection members
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS = 2517;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS_DESC = 2518;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__VIEW_ITEMS = 2519;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__VIEW_ITEMS_DESC = 2520;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__ADD_ITEMS = 2521;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__ADD_ITEMS_DESC = 2522;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__CLONE_ITEMS = 2523;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__CLONE_ITEMS_DESC = 2524;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__MODIFY_ITEMS = 2525;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__MODIFY_ITEMS_DESC = 2526;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__DELETE_ITEMS = 2527;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__DELETE_ITEMS_DESC = 2528;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__RECATEGORIZE_ITEMS = 2529;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__RECATEGORIZE_ITEMS_DESC = 2530;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__VIEW_HIERARCHY_NODES = 2531;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__VIEW_HIERARCHY_NODES_DESC = 2532;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__ADD_HIERARCHY_NODES = 2533;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__ADD_HIERARCHY_NODES_DESC = 2534;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__CLONE_HIERARCHY_NODES = 2535;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__CLONE_HIERARCHY_NODES_DESC = 2536;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__MODIFY_HIERARCHY_NODE_ATTRIBUTES = 2537;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__MODIFY_HIERARCHY_NODE_ATTRIBUTES_DESC = 2538;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__DELETE_HIERARCHY_NODES = 2539;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__DELETE_HIERARCHY_NODES_DESC = 2540;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__RECATEGORIZE_HIERARCHY_NODES = 2541;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__RECATEGORIZE_HIERARCHY_NODES_DESC = 2542;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__SPECMAP_HIERARCHY_NODES = 2543;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__SPECMAP_HIERARCHY_NODES_DESC = 2544;  
    //selection members
    //screen
   static final int OBJECT_TYPES_INFO_SCREEN = 2545;
   static final int OBJECT_TYPES_INFO_SCREEN_DESC = 2546;
   static final int OBJECT_TYPES_INFO_SCREEN__VIEW = 2547;
   static final int OBJECT_TYPES_INFO_SCREEN__VIEW_DESC = 2548;
    //screen
    //docstore
   static final int OBJECT_TYPES_INFO_DOCSTORE = 2549;
   static final int OBJECT_TYPES_INFO_DOCSTORE_DESC = 2550;
   static final int OBJECT_TYPES_INFO_DOCSTORE__VIEW_FILES = 2551;
   static final int OBJECT_TYPES_INFO_DOCSTORE__VIEW_FILES_DESC = 2552;
   static final int OBJECT_TYPES_INFO_DOCSTORE__DELETE_FILES = 2553;
   static final int OBJECT_TYPES_INFO_DOCSTORE__DELETE_FILES_DESC = 2554;
    //docstore
    //script
   static final int OBJECT_TYPES_INFO_SCRIPT = 2555;
   static final int OBJECT_TYPES_INFO_SCRIPT_DESC = 2556;
   static final int OBJECT_TYPES_INFO_SCRIPT__CREATE_MODIFY_SCRIPTS = 2557;
   static final int OBJECT_TYPES_INFO_SCRIPT__CREATE_MODIFY_SCRIPTS_DESC = 2558;
    //script
    //scheduler
   static final int OBJECT_TYPES_INFO_SCHEDULER = 2559;
   static final int OBJECT_TYPES_INFO_SCHEDULER_DESC = 2560;
   static final int OBJECT_TYPES_INFO_SCHEDULER__VIEW_COMPANY_JOBS = 2561;
   static final int OBJECT_TYPES_INFO_SCHEDULER__VIEW_COMPANY_JOBS_DESC = 2562;
    //scheduler

    //security
    static final int OBJECT_TYPES_INFO_SECURITY= 2563;
   static final int OBJECT_TYPES_INFO_SECURITY_DESC =2564;
   static final int OBJECT_TYPES_INFO_SECURITY__MODIFY_USERS=2565;
   static final int OBJECT_TYPES_INFO_SECURITY__MODIFY_USERS_DESC=2566;
   static final int OBJECT_TYPES_INFO_SECURITY__MODIFY_ROLES_ACCESS =2567;
   static final int OBJECT_TYPES_INFO_SECURITY__MODIFY_ROLES_ACCESS_DESC = 2568;
    //security
    
    //admin
   static final int OBJECT_TYPES_INFO_ADMIN=2569;
   static final int OBJECT_TYPES_INFO_ADMIN_DESC =2570;
   static final int OBJECT_TYPES_INFO_ADMIN__ACCESS=2571;
   static final int OBJECT_TYPES_INFO_ADMIN__ACCESS_DESC=2572;
    //admin
    static final int OBJECT_TYPES_INFO_OBJECTTYPE=2573;
   static final int OBJECT_TYPES_INFO_OBJECTTYPE_DESC =2574;
   
   //workflow
    static final int OBJECT_TYPES_INFO_WORKFLOW=2575;
   static final int OBJECT_TYPES_INFO_WORKFLOW_DESC =2576;
   static final int OBJECT_TYPES_INFO_WORKFLOW__LIST=2577;
   static final int OBJECT_TYPES_INFO_WORKFLOW__LIST_DESC=2578;
   static final int OBJECT_TYPES_INFO_WORKFLOW__EDIT=2579;
   static final int OBJECT_TYPES_INFO_WORKFLOW__EDIT_DESC=2580;
   static final int OBJECT_TYPES_INFO_WORKFLOW__DELETE = 2581;
   static final int OBJECT_TYPES_INFO_WORKFLOW__DELETE_DESC = 2582;
    //workflow
    
   //collaboration area
    static final int OBJECT_TYPES_INFO_COLLABORATIONAREA=2583;
   static final int OBJECT_TYPES_INFO_COLLABORATIONAREA_DESC =2584;
   static final int OBJECT_TYPES_INFO_COLLABORATIONAREA__LIST=2585;
   static final int OBJECT_TYPES_INFO_COLLABORATIONAREA__LIST_DESC=2586;
   static final int OBJECT_TYPES_INFO_COLLABORATIONAREA__CHECKOUT_ENTRIES=2587;
   static final int OBJECT_TYPES_INFO_COLLABORATIONAREA__CHECKOUT_ENTRIES_DESC=2588;
    //collaboration area
    static final ErrorResource COMMON_ERROR_GENERIC_EXCEPTION = new ErrorResource(2589);
    /**
     * The PARAM_1 variant has its own id, 2590, separate from the plain generic exception at 2589.
     */
    static final ErrorResource COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1 = new ErrorResource(2590);
    static final ErrorResource COMMON_ERROR_UNEXPECTED_SQL_EXCEPTION = new ErrorResource(2591);
    static final ErrorResource COMMON_ERROR_INVALID_NUMBER = new ErrorResource(2592);
    /**
     * The two LDAP-context closing errors are also distinct: this one is 2593, and
     * WHILE_CLOSING_LDAPCONTEXT further down is 2657.
     */
    static final ErrorResource COMMON_ERROR_EXCEPTION_WHILE_CLOSING_LDAPCONTEXT = new ErrorResource(2593);
    /**
     * This entry and EXCEPTION_WHILE_RUNNING_LOGOUT_SCRIPT at 2596 are separate constants with
     * different ids, so callers pick between them by name.
     */
    static final ErrorResource COMMON_ERROR_AUSTIN_EXCEPTION_WHILE_RUNNING_LOGOUT_SCRIPT = new ErrorResource(2594);
    static final ErrorResource COMMON_ERROR_CAUGHT_ERROR_IN_CLEANUP = new ErrorResource(2595);
    static final ErrorResource COMMON_ERROR_EXCEPTION_WHILE_RUNNING_LOGOUT_SCRIPT = new ErrorResource(2596);
    static final ErrorResource COMMON_ERROR_ADDING_BATCH = new ErrorResource(2597);
    static final ErrorResource COMMON_ERROR_EXECUTING_BATCH = new ErrorResource(2598);
    static final ErrorResource COMMON_ERROR_SETTING_LOCALE_USER = new ErrorResource(2599);
    static final ErrorResource COMMON_ERROR_LOADING_MESSAGE_BUNDLE = new ErrorResource(2600);
    static final ErrorResource COMMON_ERROR_INITIALIZING_BROKER = new ErrorResource(2601);
    static final ErrorResource COMMON_ERROR_GETTING_DBMINMAX_CONNECTION = new ErrorResource(2602);
    static final ErrorResource COMMON_ERROR_SQL_EXCEPTION_LOADING_DRIVER = new ErrorResource(2603);
    static final ErrorResource COMMON_ERROR_INSTANTIATING_DRIVER = new ErrorResource(2604);
    static final ErrorResource COMMON_ERROR_LOADING_DRIVER = new ErrorResource(2605);
    static final ErrorResource COMMON_ERROR_OBTAINING_AVAILABLE_LENGTH = new ErrorResource(2606);
    static final ErrorResource COMMON_ERROR_WHEN_CLOSING_STATEMENT_FOR_ORACLE = new ErrorResource(2607);
    static final ErrorResource COMMON_ERROR_ACTIVE_CONNECTIONS_EXIST = new ErrorResource(2608);
    /**
     * The sequence drop and create errors sit next to each other, at 2609 and 2610.
     */
    static final ErrorResource COMMON_ERROR_DROPPING_SEQUENCE = new ErrorResource(2609);    
    static final ErrorResource COMMON_ERROR_CREATING_SEQUENCE = new ErrorResource(2610);
    static final ErrorResource COMMON_ERROR_EXECUTING_ALTER_SESSION_FOR_ORACLE = new ErrorResource(2611);
    static final ErrorResource COMMON_ERROR_LOADING_FILE = new ErrorResource(2612);
    static final ErrorResource COMMON_ERROR_CREATING_CONNECTION = new ErrorResource(2613);
    static final ErrorResource COMMON_ERROR_CLOSING_CONNECTION_POOL = new ErrorResource(2614);
    static final ErrorResource COMMON_ERROR_ALTERING_TABLE_LOCKSIZE = new ErrorResource(2615);
    static final ErrorResource COMMON_ERROR_FREEING_CONNECTION = new ErrorResource(2616);
    static final ErrorResource COMMON_ERROR_CONNECTION_BROKER_CLOSED = new ErrorResource(2617);
    static final ErrorResource COMMON_ERROR_GETTING_CONNECTION = new ErrorResource(2618);
    static final ErrorResource COMMON_ERROR_NULL_CONNECTION = new ErrorResource(2619);
    static final ErrorResource COMMON_ERROR_INVALID_CONNECTION = new ErrorResource(2620);
    static final ErrorResource COMMON_ERROR_THREADS_SHARING_CONNECTION = new ErrorResource(2621);
    static final ErrorResource COMMON_ERROR_GETTING_CONNECTION_IN_NON_BLOCK_MODE = new ErrorResource(2622);
    static final ErrorResource COMMON_ERROR_FREED_CONNECTION_IN_NON_AUTO_COMMIT_MODE = new ErrorResource(2623);
    static final ErrorResource COMMON_ERROR_ILLEGAL_ACCESS_TO_DRIVER = new ErrorResource(2624);
    static final ErrorResource COMMON_ERROR_DROPPING_TABLE = new ErrorResource(2625);
    static final ErrorResource COMMON_ERROR_CREATING_TABLE = new ErrorResource(2626);
    static final ErrorResource COMMON_ERROR_SQL_DISCONNECT_EXCEPTION = new ErrorResource(2627);
    static final ErrorResource COMMON_ERROR_FAILED_QUERY = new ErrorResource(2628);
    static final ErrorResource COMMON_ERROR_INVALID_CONTEXT_OBJECT = new ErrorResource(2629);
    static final ErrorResource COMMON_ERROR_DOCSTORE_PATH_MISSING = new ErrorResource(2630);
    static final ErrorResource COMMON_ERROR_DOCSTORE_ALREADY_EXISTS = new ErrorResource(2631);
    static final ErrorResource COMMON_ERROR_RUNNING_SAVETODOCSTORE_SCRIPT = new ErrorResource(2632);
    static final ErrorResource COMMON_ERROR_INVALID_STYLE = new ErrorResource(2633);
    static final ErrorResource COMMON_ERROR_UNSUPPORTED_CELL_TYPE = new ErrorResource(2634);
    static final ErrorResource COMMON_ERROR_INVALID_COLOR = new ErrorResource(2635);
    static final ErrorResource COMMON_ERROR_UNSUPPORTED_DATA_FORMAT = new ErrorResource(2636);    
    static final ErrorResource COMMON_ERROR_WITH_STYLE = new ErrorResource(2637);
    static final ErrorResource COMMON_ERROR_LOADING_CLASS = new ErrorResource(2638);
    static final ErrorResource COMMON_ERROR_READING_SCRIPT = new ErrorResource(2639);
    /**
     * The constant name is spelled EXCUTING. Callers refer to it by this exact name, so renaming
     * it means changing every reference as well.
     */
    static final ErrorResource COMMON_ERROR_EXCUTING_SCRIPT = new ErrorResource(2640);
    static final ErrorResource COMMON_ERROR_GENERATING_JAVASCRIPT_MAP_FOR_SCRIPT_OPERATIONS = new ErrorResource(2641);
    static final ErrorResource COMMON_ERROR_ERROR_ON_CLOSE = new ErrorResource(2642);
    static final ErrorResource COMMON_ERROR_SMESSAGE = new ErrorResource(2643);
    static final ErrorResource COMMON_ERROR_READING_OPERATIONS_XML = new ErrorResource(2644);
    static final ErrorResource COMMON_ERROR_DISPLAYING_TITLE = new ErrorResource(2645);
    static final ErrorResource COMMON_ERROR_DISPLAYING_HEADER = new ErrorResource(2646);
    static final ErrorResource COMMON_ERROR_EXCEPTIONTXT = new ErrorResource(2647);
    static final ErrorResource COMMON_ERROR_PARSING_XML = new ErrorResource(2648);
    static final ErrorResource COMMON_ERROR_PROCESSING_WINTERTREE_JAVA_LICENSE = new ErrorResource(2649);
    static final ErrorResource COMMON_ERROR_SAVING_SPEC = new ErrorResource(2650);
    static final ErrorResource COMMON_ERROR_LOADING_LEXICON = new ErrorResource(2651);
    /**
     * SPELLCHEKER is spelled this way in the name as it stands, and references must match it
     * exactly.
     */
    static final ErrorResource COMMON_ERROR_LOADING_SPELLCHEKER_PROPERTIES = new ErrorResource(2652);
    static final ErrorResource COMMON_ERROR_SAVING_PAGE_LAYOUT = new ErrorResource(2653);
    static final ErrorResource COMMON_ERROR_SAVING_MULTIPART_REQUEST_DATA = new ErrorResource(2654);
    static final ErrorResource COMMON_ERROR_DELETING_CATALOG_VIEW = new ErrorResource(2655);
    static final ErrorResource COMMON_ERROR_LOGGING_SAVECATEGORYTREE_SCRIPT_SAVE = new ErrorResource(2656);
    static final ErrorResource COMMON_ERROR_WHILE_CLOSING_LDAPCONTEXT = new ErrorResource(2657);
    /**
     * This is the last id in the interface, 2658. The next entry added should use 2659.
     */
    static final ErrorResource COMMON_ERROR_WHILE_POPULATING_CONTEXT = new ErrorResource(2658);
    
    
    // CCD.COMMON
    public final static ErrorResource COMMON_ERROR_INVALID_OBJECT_ACTION_ID = new ErrorResource(2659);
    /**
     * The IDs in this interface run in a single unbroken sequence, one greater on each line, from
     * 2659 on the first constant to 2852 on the last. A new constant should take the next free
     * number after 2852, so no two constants share an ID.
     */
    public final static ErrorResource COMMON_ERROR_CREATING_USER_IN_DATABASE = new ErrorResource(2660);
    public final static ErrorResource COMMON_ERROR_FETCHING_ROLES = new ErrorResource(2661);
    public final static ErrorResource COMMON_ERROR_FETCHING_USER = new ErrorResource(2662);
    public final static ErrorResource COMMON_ERROR_FETCHING_SCREEN_OBJ_TYPE_ACTIONS = new ErrorResource(2663);
    public final static ErrorResource COMMON_ERROR_FETCHING_OBJGROUP = new ErrorResource(2664);
    public final static ErrorResource COMMON_ERROR_INSERTING_ROLES = new ErrorResource(2665);
    public final static ErrorResource COMMON_ERROR_IN_SCREENS_VIEW = new ErrorResource(2666);
    
    /**
     * These seven "message unavailable" IDs (2667 to 2673) are one group of screen status and
     * button texts. Each case keeps its own number, so callers can tell which text was missing.
     */
    public final static ErrorResource COMMON_ERROR_CURRENT_STATUS_MESSAGE_UNAVAILABLE = new ErrorResource(2667);
    public final static ErrorResource COMMON_ERROR_NEW_BUTTON_MESSAGE_UNAVAILABLE = new ErrorResource(2668);
    public final static ErrorResource COMMON_ERROR_NOBEAN_STATUS_MESSAGE_UNAVAILABLE = new ErrorResource(2669);
    public final static ErrorResource COMMON_ERROR_VIEW_BUTTON_MESSAGE_UNAVAILABLE = new ErrorResource(2670);
    public final static ErrorResource COMMON_ERROR_AFTER_STATUS_MESSAGE_UNAVAILABLE = new ErrorResource(2671);
    public final static ErrorResource COMMON_ERROR_AVAILABLE_STATUS_MESSAGE_UNAVAILABLE = new ErrorResource(2672);
    public final static ErrorResource COMMON_ERROR_EDIT_BUTTON_MESSAGE_UNAVAILABLE = new ErrorResource(2673);
    
    public final static ErrorResource COMMON_ERROR_PARSING_XML_ERROR_AT = new ErrorResource(2674);
    public final static ErrorResource COMMON_ERROR_INVALID_VALUE_SETTING_DEFAULT = new ErrorResource(2675);
    /**
     * COMMON_ERROR_ERROR_SENDING_EMAIL (2762) and COMMON_ERROR_EMAIL_FAILURE (2696) have similar
     * names but different IDs. Code that reports or matches by ID has to use the same constant
     * each time.
     */
    public final static ErrorResource COMMON_ERROR_SENDING_EMAIL = new ErrorResource(2676);
    /**
     * This is the broad catch-all ID. The more specific constants below let a caller report the
     * exact step that failed.
     */
    public final static ErrorResource COMMON_ERROR_GENERIC_FAILURE = new ErrorResource(2677);
    public final static ErrorResource COMMON_ERROR_RETRIEVING_FILE_VIA_FTP = new ErrorResource(2678);
    public final static ErrorResource COMMON_ERROR_SENDING_FILE_VIA_FTP = new ErrorResource(2679);
    public final static ErrorResource COMMON_ERROR_REGISTERING_THREAD = new ErrorResource(2680);
    public final static ErrorResource COMMON_ERROR_UPDATING_SHARED_MAP = new ErrorResource(2681);
    public final static ErrorResource COMMON_ERROR_CLEARING_SHARED_MAP = new ErrorResource(2682);
    public final static ErrorResource COMMON_ERROR_RETRIEVING_SEQUENCE_BATCH_SIZE = new ErrorResource(2683);
    public final static ErrorResource COMMON_ERROR_UPDATING_PERSISTENT_MAP = new ErrorResource(2684);
    public final static ErrorResource COMMON_ERROR_FAILED_TO_CREATE_REGULAR_EXPRESSION = new ErrorResource(2685);
    public final static ErrorResource COMMON_ERROR_UNSUPPORTED_ENCODING = new ErrorResource(2686);
    public final static ErrorResource COMMON_ERROR_UNSUPPORTED_LOCALE_SETTING_CANNOT_PROCESS_ACTIONS = new ErrorResource(2687);
    public final static ErrorResource COMMON_ERROR_USER_CLASS_DID_NOT_IMPLEMENT_INTERFACE = new ErrorResource(2688);
    public final static ErrorResource COMMON_ERROR_FAILED_TO_VALIDATE_STRUCTURE = new ErrorResource(2689);
    public final static ErrorResource COMMON_ERROR_PARSING_INPUT_PARAMETER_NAME = new ErrorResource(2690);
    public final static ErrorResource COMMON_ERROR_PARSING_INPUT_PARAMETER_VALUE = new ErrorResource(2691);
    public final static ErrorResource COMMON_ERROR_ADDRESS_NOT_FOUND = new ErrorResource(2692);
    public final static ErrorResource COMMON_ERROR_ADDRESS_INSERTION = new ErrorResource(2693);
    public final static ErrorResource COMMON_ERROR_NEW_ALERT_INSTANCE_INSERT = new ErrorResource(2694);
    public final static ErrorResource COMMON_ERROR_NEW_ALERT_INSTANCE_PARAMS_INSERT = new ErrorResource(2695);
    public final static ErrorResource COMMON_ERROR_EMAIL_FAILURE = new ErrorResource(2696);
    /**
     * COMMON_ERROR_DELETE (2697) is the general delete case. Deletes of alerts, subscriptions,
     * selections, users and roles each have their own ID further down.
     */
    public final static ErrorResource COMMON_ERROR_DELETE = new ErrorResource(2697);
    public final static ErrorResource COMMON_ERROR_SUBSCRIPTION_CREATION = new ErrorResource(2698);
    public final static ErrorResource COMMON_ERROR_CHECKED_WILL_BE_DELETED = new ErrorResource(2699);
    public final static ErrorResource COMMON_ERROR_DELETING_ALERT = new ErrorResource(2700);
    public final static ErrorResource COMMON_ERROR_RETRIEVING_ALERT = new ErrorResource(2701);
    public final static ErrorResource COMMON_ERROR_NO_SCRIPT_ASSOCIATED = new ErrorResource(2702);
    public final static ErrorResource COMMON_ERROR_VIEW_USERS_SUBSCRIBED_ALERTS = new ErrorResource(2703);
    public final static ErrorResource COMMON_ERROR_FAILED_TO_CHANGE_STATUS = new ErrorResource(2704);
    public final static ErrorResource COMMON_ERROR_NO_SUFFICIENT_PRIVILEGES = new ErrorResource(2705);
    public final static ErrorResource COMMON_ERROR_FAILED_TO_RETRIEVE_INFORMATION = new ErrorResource(2706);
    public final static ErrorResource COMMON_ERROR_NOT_AVAILABLE = new ErrorResource(2707);
    public final static ErrorResource COMMON_ERROR_DISPLAYING_REQUEST = new ErrorResource(2708);
    public final static ErrorResource COMMON_ERROR_RENDERING_PREVIEW = new ErrorResource(2709);
    public final static ErrorResource COMMON_ERROR_RETRIEVING_LINKS = new ErrorResource(2710);
    public final static ErrorResource COMMON_ERROR_ENTER_ALERT_DEFINITION = new ErrorResource(2711);
    public final static ErrorResource COMMON_ERROR_DELETING_ALERT_SUBSCRIPTION = new ErrorResource(2712);
    public final static ErrorResource COMMON_ERROR_ENABLING_ALERT_SUBSCRIPTION = new ErrorResource(2713);
    public final static ErrorResource COMMON_ERROR_DISABLING_ALERT_SUBSCRIPTION = new ErrorResource(2714);
    public final static ErrorResource COMMON_ERROR_CANNOT_VIEW_USER_SUBSCRIBED_ALERTS = new ErrorResource(2715);
    public final static ErrorResource COMMON_ERROR_ERROR_RETRIEVING_REQUESTS = new ErrorResource(2716);
    public final static ErrorResource COMMON_ERROR_CATALOG_VERSION_NOT_FOUND = new ErrorResource(2717);
    public final static ErrorResource COMMON_ERROR_CATALOG_NOT_FOUND = new ErrorResource(2718);
    public final static ErrorResource COMMON_ERROR_CATALOG_SPEC_NOT_FOUND = new ErrorResource(2719);
    public final static ErrorResource COMMON_ERROR_NO_SPEC_FOUND = new ErrorResource(2720);
    public final static ErrorResource COMMON_ERROR_DATA_SOURCE_INSERT_FAILURE = new ErrorResource(2721);
    public final static ErrorResource COMMON_ERROR_REPORT_NOT_SELECTED = new ErrorResource(2722);
    /**
     * COMMON_ERROR_INSERT_FAILED (2723), COMMON_ERROR_INSERT_FAILURE (2747) and
     * COMMON_ERROR_FAILED_TO_INSERT (2756) are three separate IDs. Switching a caller from one to
     * another changes the ID it reports.
     */
    public final static ErrorResource COMMON_ERROR_INSERT_FAILED = new ErrorResource(2723);
    
    /**
     * Static and dynamic selection errors take 2724 to 2732 here. Two more static selection cases
     * appear later as 2794 and 2795, because the sequence only grows at its end.
     */
    public final static ErrorResource COMMON_ERROR_STATIC_SELECTION_DUPLICATE = new ErrorResource(2724);
    public final static ErrorResource COMMON_ERROR_STATIC_SELECTION_NOT_FOUND = new ErrorResource(2725);
    public final static ErrorResource COMMON_ERROR_FAILED_TO_RETRIEVE_ITEMS_FOR_SELECTION = new ErrorResource(2726);
    public final static ErrorResource COMMON_ERROR_FAILED_TO_GENERATE_ITEMS_FOR_SELECTION = new ErrorResource(2727);
    public final static ErrorResource COMMON_ERROR_FAILED_TO_RETRIEVE_CATEGORIES_FOR_SELECTION = new ErrorResource(2728);
    public final static ErrorResource COMMON_ERROR_STATIC_SELECTION_BEAN_ERROR = new ErrorResource(2729);
    public final static ErrorResource COMMON_ERROR_DYNAMIC_SELECTION_NOT_FOUND = new ErrorResource(2730);
    public final static ErrorResource COMMON_ERROR_INVALID_SELECT_CLAUSE_FOR_DYNAMIC_SELECTION = new ErrorResource(2731);
    public final static ErrorResource COMMON_ERROR_CANNOT_DELETE_SELECTION = new ErrorResource(2732);
    
    
    /**
     * The database action errors start here. COMMON_ERROR_STORED_PROC_FAILED (2734) and
     * COMMON_ERROR_STORED_PROCEDURE_FAILED (2739) are distinct IDs, just as
     * COMMON_ERROR_QUERY_FAILED (2738) and COMMON_ERROR_QUERY_FAILURE (2749) are.
     */
    public final static ErrorResource COMMON_ERROR_COMMIT_FAILED = new ErrorResource(2733);
    public final static ErrorResource COMMON_ERROR_STORED_PROC_FAILED = new ErrorResource(2734);
    public final static ErrorResource COMMON_ERROR_INVALID_DATABASE_ACTION = new ErrorResource(2735);
    
    public final static ErrorResource COMMON_ERROR_UNABLE_TO_ADD_TO_BATCH  = new ErrorResource(2736);
    
    public final static ErrorResource COMMON_ERROR_INVALID_ORACLE_TYPE = new ErrorResource(2737);
    
    public final static ErrorResource COMMON_ERROR_QUERY_FAILED = new ErrorResource(2738);
    public final static ErrorResource COMMON_ERROR_STORED_PROCEDURE_FAILED = new ErrorResource(2739);
    
    public final static ErrorResource COMMON_ERROR_INVALID_TMP_PATH = new ErrorResource(2740);
    
    public final static ErrorResource COMMON_ERROR_NO_STRING_FOUND = new ErrorResource(2741);
    public final static ErrorResource COMMON_ERROR_NO_TIME_ZONE_FOUND = new ErrorResource(2742);
    public final static ErrorResource COMMON_ERROR_USER_SETTING_TIME_ZONE_ERROR = new ErrorResource(2743);
    
    /**
     * This ID covers an event name that is longer than allowed. The limit itself is checked by the
     * caller, not here.
     */
    public final static ErrorResource COMMON_ERROR_EVENTNAMETOOLONG = new ErrorResource(2744);
    public final static ErrorResource COMMON_ERROR_PROBLEM_SELECTING_EVENTS =  new ErrorResource(2745); 
    
	/**
	 * The sequence and insert errors (2746, 2754, 2755, 2843) cover separate call sites. Each
	 * keeps its own number, so the failing step can be found from the ID alone.
	 */
	public final static ErrorResource COMMON_ERROR_SEQUENCE_FAILED = new ErrorResource(2746);
    public final static ErrorResource COMMON_ERROR_INSERT_FAILURE = new ErrorResource(2747);
    public final static ErrorResource COMMON_ERROR_SCHEMA_ERROR = new ErrorResource(2748);
    public final static ErrorResource COMMON_ERROR_QUERY_FAILURE = new ErrorResource(2749);
    public final static ErrorResource COMMON_ERROR_EMPTY_FILE = new ErrorResource(2750);
    public final static ErrorResource COMMON_ERROR_FILE_UPDATE_FAILURE = new ErrorResource(2751);
    public final static ErrorResource COMMON_ERROR_FILE_RETRIEVE_FAILURE = new ErrorResource(2752);
    
    public final static ErrorResource COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL = new ErrorResource(2753);
    public final static ErrorResource COMMON_ERROR_FAILED_TO_GET_SEQUENCE = new ErrorResource(2754);
    //-------GenCtgItemSet-----
	public final static ErrorResource COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM = new ErrorResource(2755);
	/**
	 * These constants follow the GenCtgItemSet marker above, which covers the sequence and insert
	 * steps of that group.
	 */
	public final static ErrorResource COMMON_ERROR_FAILED_TO_INSERT = new ErrorResource(2756);
    
	public final static ErrorResource COMMON_ERROR_UNABLE_TO_GET_COMPANY_ID = new ErrorResource(2757);
	public final static ErrorResource COMMON_ERROR_UNABLE_TO_GET_COMPANY_NAME = new ErrorResource(2758);
	public final static ErrorResource COMMON_ERROR_INVALID_INPUT_TYPE = new ErrorResource(2759);
	public final static ErrorResource COMMON_ERROR_INVALID_NAME = new ErrorResource(2760);
	
	public final static ErrorResource COMMON_ERROR_COMPANY_NOT_SET = new ErrorResource(2761);
	
	public final static ErrorResource COMMON_ERROR_ERROR_SENDING_EMAIL = new ErrorResource(2762);
	
	public final static ErrorResource COMMON_ERROR_SELECT_COLUMN_FOR_SEARCH = new ErrorResource(2763);
	
	public final static ErrorResource COMMON_ERROR_FAILED_TO_DELETE_ACG = new ErrorResource(2764);
	
	public final static ErrorResource COMMON_ERROR_NO_USER_FOUND_IN_DATABASE = new ErrorResource(2765);
	
	public final static ErrorResource COMMON_ERROR_RETRIVE_USER_SETTINGS = new ErrorResource(2766);
	public final static ErrorResource COMMON_ERROR_SAVE_USER_SETTINGS = new ErrorResource(2767);
			
	/**
	 * The login and company lookup errors (2768 to 2771) separate a bad user, password or company
	 * combination from an unknown or mismatched company code.
	 */
	public final static ErrorResource COMMON_ERROR_INVALID_USER_PASSWORD_COMPANY = new ErrorResource(2768);
	public final static ErrorResource COMMON_ERROR_COULD_NOT_FIND_COMPANY_WITH_CODE = new ErrorResource(2769);
	public final static ErrorResource COMMON_ERROR_INVALID_COMPANY_CODE = new ErrorResource(2770);
	
	public final static ErrorResource COMMON_ERROR_COMPANY_DOES_NOT_MATCH_ID = new ErrorResource(2771);
	
	public final static ErrorResource COMMON_ERROR_FAILED_TO_IMPORT_SPEC = new ErrorResource(2772);
	public final static ErrorResource COMMON_ERROR_COULD_NOT_FIND_NODE = new ErrorResource(2773);
	public final static ErrorResource COMMON_ERROR_COULD_NOT_FIND_SUBSPEC = new ErrorResource(2774);
	/**
	 * This ID is for a value that is longer than the database limit. The limit itself belongs to
	 * the schema and is not set here.
	 */
	public final static ErrorResource COMMON_ERROR_VALUE_LONGER_THAN_DB_LIMIT = new ErrorResource(2775);

	/**
	 * The extra spaces before "=" only line the values up in columns. They have no effect on the
	 * constants.
	 */
	public static final ErrorResource COMMON_ERROR_INVALID_ITEM_SET_TYPE 					= new ErrorResource(2776);
	public static final ErrorResource COMMON_ERROR_UNABLE_TO_GENERATE_SCRIPT_FOR_FILE_TYPE  = new ErrorResource(2777);
	public static final ErrorResource COMMON_ERROR_UNABLE_TO_GET_FILE_TYPE					= new ErrorResource(2778);
	public static final ErrorResource COMMON_ERROR_UNABLE_TO_GET_FILE_DELIMITER				= new ErrorResource(2779);
	public static final ErrorResource COMMON_ERROR_UNABLE_TO_GET_CATEGORY_DELIMITER			= new ErrorResource(2780);
	
	/**
	 * The runtime, parsing, argument, interrupt and syntax errors run 2781 to 2786.
	 * COMMON_ERROR_SYNTAX_ERROR_FOUND_IN_SCRIPT (2845) is a separate, later ID for the same kind
	 * of problem.
	 */
	public static final ErrorResource COMMON_ERROR_RUNTIME_ERROR							= new ErrorResource(2781);
	public static final ErrorResource COMMON_ERROR_UNDEFINED_OPERATION						= new ErrorResource(2782);
	public static final ErrorResource COMMON_ERROR_FATAL_PARSING_ERROR						= new ErrorResource(2783);	
	public static final ErrorResource COMMON_ERROR_INVALID_ARGUMENTS 						= new ErrorResource(2784);
	public static final ErrorResource COMMON_ERROR_INTERRUPTED_ERROR 						= new ErrorResource(2785);
	public static final ErrorResource COMMON_ERROR_SYNTAX_ERROR 							= new ErrorResource(2786);
	
	/**
	 * The two BIDI argument errors keep a bad value (2787) apart from a bad type (2788).
	 */
	public final static ErrorResource COMMON_ERROR_INVALID_BIDI_ARGUMENT_VALUE				= new ErrorResource(2787);
	public final static ErrorResource COMMON_ERROR_INVALID_BIDI_ARGUMENT_TYPE				= new ErrorResource(2788);
	
	public final static ErrorResource COMMON_ERROR_ONE_ATTR_SPECIFIED_IN_SEARCH				= new ErrorResource(2789);
	
	public final static ErrorResource COMMON_ERROR_DELETING_SELECTION_FROM_DATABASE			= new ErrorResource(2790);
	/**
	 * The three "_SH" constants name invalid script, archive and XSLT directory paths, each with
	 * its own ID.
	 */
	public final static ErrorResource COMMON_ERROR_INVALID_SCRIPT_PATH_SH					= new ErrorResource(2791);
	public final static ErrorResource COMMON_ERROR_INVALID_ARCHIVE_PATH_SH					= new ErrorResource(2792);
	public final static ErrorResource COMMON_ERROR_INVALID_XSLT_DIRECTORY_SH				= new ErrorResource(2793);
	
	public final static ErrorResource COMMON_ERROR_STATIC_SELECTION_INVALID_CATEGORY	    = new ErrorResource(2794);
	
	public final static ErrorResource COMMON_ERROR_STATIC_SELECTION_INVALID_ITEM		= new ErrorResource(2795);

	public final static ErrorResource COMMON_ERROR_ROLLBACK	= new ErrorResource(2796);
	
	public final static ErrorResource COMMON_ERROR_CANNOT_SAVE_PGL = new ErrorResource(2797);
 
	public final static ErrorResource COMMON_ERROR_INVALID_REGEXP= new ErrorResource(2798);
	public final static ErrorResource COMMON_ERROR_PARSING= new ErrorResource(2799);
	
	/**
	 * The user, role and LDAP administration errors fill the block from 2800 to 2842. New errors
	 * of this kind still go after 2852, not into this range.
	 */
	public final static ErrorResource COMMON_ERROR_INVALID_MARKETPLACE = new ErrorResource(2800);
	public final static ErrorResource COMMON_ERROR_USER_PROFILE_UPDATE = new ErrorResource(2801);
	public final static ErrorResource COMMON_ERROR_INVALID_COMPANY= new ErrorResource(2802);
	public final static ErrorResource COMMON_ERROR_INVALID_USER= new ErrorResource(2803);
	public final static ErrorResource COMMON_ERROR_INVALID_USERNAME_FOR_ADD= new ErrorResource(2804);
	public final static ErrorResource COMMON_ERROR_FAILED_PASSWORD_RESET= new ErrorResource(2805);
	public final static ErrorResource COMMON_ERROR_SET_ACTIVE_FIELD_FAILED= new ErrorResource(2806);
	public final static ErrorResource COMMON_ERROR_UPDATE_USER_PROFILE_FAILED= new ErrorResource(2807);
	public final static ErrorResource COMMON_ERROR_DUPLICATE_USERNAME= new ErrorResource(2808);
	public final static ErrorResource COMMON_ERROR_ADDING_USER= new ErrorResource(2809);
	public final static ErrorResource COMMON_ERROR_DELETING_USER= new ErrorResource(2810);
	public final static ErrorResource COMMON_ERROR_DELETING_ROLES_FOR_USER= new ErrorResource(2811);
	public final static ErrorResource COMMON_ERROR_MODIFYING_ROLES_FOR_USER= new ErrorResource(2812);
	public final static ErrorResource COMMON_ERROR_RETRIEVING_ROLES_FOR_COMPANY= new ErrorResource(2813);
	public final static ErrorResource COMMON_ERROR_RETRIEVING_ROLES_FOR_USER= new ErrorResource(2814);
	public final static ErrorResource COMMON_ERROR_ADDING_ROLE= new ErrorResource(2815);
	public final static ErrorResource COMMON_ERROR_DELETING_ROLE= new ErrorResource(2816);
	public final static ErrorResource COMMON_ERROR_UNAUTHORIZED_USER= new ErrorResource(2817);
	public final static ErrorResource COMMON_ERROR_DUPLICATE_ROLENAME= new ErrorResource(2818);
	public final static ErrorResource COMMON_ERROR_PROBLEM_UPDATING_PASSWORD= new ErrorResource(2819);
	public final static ErrorResource COMMON_ERROR_USER_PROFILE_NOT_UPDATED= new ErrorResource(2820);
	public final static ErrorResource COMMON_ERROR_PROBLEM_MAPPING_LOCALES_TO_ROLE= new ErrorResource(2821);
	public final static ErrorResource COMMON_ERROR_PROBLEM_ACTIVATING_USER= new ErrorResource(2822);
	/**
	 * The empty field checks (2823 to 2828) each name the one field that was left blank, so the
	 * message can point the user at that field.
	 */
	public final static ErrorResource COMMON_ERROR_USER_EMPTY= new ErrorResource(2823);
	public final static ErrorResource COMMON_ERROR_LDAP_ENTRYDN_EMPTY= new ErrorResource(2824);
	public final static ErrorResource COMMON_ERROR_LDAP_SVRURL_EMPTY= new ErrorResource(2825);
	public final static ErrorResource COMMON_ERROR_FIRST_USER_EMPTY= new ErrorResource(2826);
	public final static ErrorResource COMMON_ERROR_LAST_USER_EMPTY= new ErrorResource(2827);
	public final static ErrorResource COMMON_ERROR_USER_EMAIL_EMPTY= new ErrorResource(2828);
	public final static ErrorResource COMMON_ERROR_DELETING_ACG_FOR_ROLE= new ErrorResource(2829);
	public final static ErrorResource COMMON_ERROR_PROBLEM_DELETING_ROLE= new ErrorResource(2830);
	public final static ErrorResource COMMON_ERROR_PROBLEM_INSERTING_ROLE= new ErrorResource(2831);
	public final static ErrorResource COMMON_ERROR_INVALID_ROLE= new ErrorResource(2832);
	public final static ErrorResource COMMON_ERROR_PROBLEM_DELETING_ROLE_USERS_ASSOCIATED= new ErrorResource(2833);
	public final static ErrorResource COMMON_ERROR_ROLE_NAME_INCORRECT= new ErrorResource(2834);
	public final static ErrorResource COMMON_ERROR_ORGANIZATION_MAY_BE_DELETED= new ErrorResource(2835);
	public final static ErrorResource COMMON_ERROR_PROBLEM_DELETING_ROLE_TO_LOCALES= new ErrorResource(2836);
	public final static ErrorResource COMMON_ERROR_PROBLEM_UPDATING_ROLE= new ErrorResource(2837);
	public final static ErrorResource COMMON_ERROR_PROBLEM_UPDATING_FIRSTNAME_LASTNAME_OR_EMAIL_ADDRESS= new ErrorResource(2838);
	public final static ErrorResource COMMON_ERROR_PROBLEM_UPDATING_LDAP_FLAG= new ErrorResource(2839);
	public final static ErrorResource COMMON_ERROR_PROBLEM_UPDATING_LDAP_ENTRY_DISTINGUISHED_NAME_STRING= new ErrorResource(2840);
	public final static ErrorResource COMMON_ERROR_PROBLEM_ADDING_ROLE= new ErrorResource(2841);
	public final static ErrorResource COMMON_ERROR_PROBLEM_UPDATING_LDAP_SERVER_URL_STRING= new ErrorResource(2842);
	
	public final static ErrorResource COMMON_ERROR_NO_SEQUENCE = new ErrorResource(2843);
	
	public static final ErrorResource COMMON_ERROR_CANNOT_SET_NOSELECT = new ErrorResource(2844);
	public static final ErrorResource COMMON_ERROR_SYNTAX_ERROR_FOUND_IN_SCRIPT = new ErrorResource(2845);
	
	public static final ErrorResource COMMON_ERROR_CANNOT_EDIT_THE_ENTIRE_CATALOG = new ErrorResource(2846);
	
	/**
	 * This is the general I/O failure ID. The FTP and file errors above have their own numbers for
	 * the specific operations.
	 */
	public final static ErrorResource COMMON_ERROR_GENERIC_IO_ERROR = new ErrorResource(2847);
    
    /**
     * The unique number and file name errors (2848, 2850, 2851) keep generating a name apart from
     * creating the file. 2852 is the highest ID in use.
     */
    public static final ErrorResource COMMON_ERROR_UNIQUE_NUMBER_GEN = new ErrorResource(2848);
    public static final ErrorResource COMMON_ERROR_INVALID_DATA_FORMAT = new ErrorResource(2849);
    public static final ErrorResource COMMON_ERROR_UNIQUE_FILE_NAME_GEN = new ErrorResource(2850);
    public static final ErrorResource COMMON_ERROR_UNIQUE_FILE_NAME_CREATION = new ErrorResource(2851);
    public final static ErrorResource COMMON_ERROR_XML_DATA_STRUCTURE_ERROR = new ErrorResource(2852);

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
		// ///////////////////////////////////////////////////
		// Info
		// ///////////////////////////////////////////////////
		public static final InfoResource COMMON_INFO_WPC_INSTALLATION_GUIDE      =  new InfoResource(3771);		
		public static final InfoResource COMMON_INFO_WPC_APPLICATION_SUPPORT     =  new InfoResource(3772);
		public static final InfoResource COMMON_INFO_WPC_SCRIPT_REF_GUIDE        =  new InfoResource(3773);
		public static final InfoResource COMMON_INFO_WPC_RELEASE_NOTE            =  new InfoResource(3774);
		public static final InfoResource COMMON_INFO_INVALID_SCRIPT              =  new InfoResource(3775);
		public static final InfoResource COMMON_INFO_LOADING_SCRIPT_OPERATIONS   =  new InfoResource(3776);	
		public static final InfoResource COMMON_INFO_GENERAL_NOT_APPLICABLE      =  new InfoResource(3777);
		public static final InfoResource COMMON_INFO_SESSION_TIME_OUT            =  new InfoResource(3778);
		public static final InfoResource COMMON_INFO_OBJECT                      =  new InfoResource(3779);
		public static final InfoResource COMMON_INFO_REMOVE_NODE                 =  new InfoResource(3780);
		public static final InfoResource COMMON_INFO_EXCEPTION_OCCURED           =  new InfoResource(3781);
		public static final InfoResource COMMON_INFO_CONSOLE_FOR_DETAILS1        =  new InfoResource(3782);		
		public static final InfoResource COMMON_INFO_AVAILABLE_LOCALES           =  new InfoResource(3783);
		public static final InfoResource COMMON_INFO_SELECTED_LOCALES            =  new InfoResource(3784);	
		public static final InfoResource COMMON_INFO_AVAILABLE_CURRENCIES        =  new InfoResource(3785);
		public static final InfoResource COMMON_INFO_SELECTED_CURRENCIES         =  new InfoResource(3786);
		public static final InfoResource COMMON_INFO_IN_6_MONTH                  =  new InfoResource(3787);
		public static final InfoResource COMMON_INFO_HOUR                        =  new InfoResource(3788);	
		public static final InfoResource COMMON_INFO_PAGEID                      =  new InfoResource(3789);
		public static final InfoResource COMMON_INFO_PAGEOBJECT                  =  new InfoResource(3790);
		public static final InfoResource COMMON_INFO_CURRENCY_COULD_NOT_DELETED  =  new InfoResource(3791);
		public static final InfoResource COMMON_INFO_GENERAL_ATTRIBUTES_SAVED_SUCCESSFULLY = new InfoResource(3792);
		public static final InfoResource COMMON_INFO_COMPANY_SETUP               =  new InfoResource(3793);
		public static final InfoResource COMMON_INFO_YEAR_MONTH                  =  new InfoResource(3794);
		public static final InfoResource COMMON_INFO_SELECTED_ROLES              =  new InfoResource(3795);
		public static final InfoResource COMMON_INFO_AVAILABLE_ROLES             =  new InfoResource(3796);
		public static final InfoResource COMMON_INFO_SERVER_ERROR_OCCURRED       =  new InfoResource(3797);
		public static final InfoResource COMMON_INFO_SERVER_UNABLE_COMPLETE      =  new InfoResource(3798);
		public static final InfoResource COMMON_INFO_PRODUCT_SUPPORT             =  new InfoResource(3799);
		public static final InfoResource COMMON_INFO_REMEMBER_MENTION_FUNCTIONALITY = new InfoResource(3800);
		public static final InfoResource COMMON_INFO_PRODUCT_MAIN_PAGE           =  new InfoResource(3801);
		public static final InfoResource COMMON_INFO_PRODUCT_SERVER_ERROR_PAGE   =  new InfoResource(3802);
		public static final InfoResource COMMON_INFO_INVALID_HOUR                =  new InfoResource(3803);
		public static final InfoResource COMMON_INFO_INVALID_MINUTE              =  new InfoResource(3804);
		public static final InfoResource COMMON_INFO_INVALID_SECOND              =  new InfoResource(3805);
		public static final InfoResource COMMON_INFO_REMEMBER_LAST_SAVED_CATEGORY_TREE = new InfoResource(3806);
		public static final InfoResource COMMON_INFO_RELATION_DATA_EXPLORER      =  new InfoResource(3807);
		public static final InfoResource COMMON_INFO_GO_TO_PAGE                  =  new InfoResource(3808);
		public static final InfoResource COMMON_INFO_GO                          =  new InfoResource(3809);	
		public static final InfoResource COMMON_INFO_PREVIOUS                    =  new InfoResource(3810);
		public static final InfoResource COMMON_INFO_NEXT                        =  new InfoResource(3811);
		public static final InfoResource COMMON_INFO_OF                          =  new InfoResource(3812);
		/**
		 * Tabs pad this line and the next instead of spaces. Only the alignment differs; the ids
		 * still follow 3812 in order.
		 */
		public static final InfoResource COMMON_INFO_INVALID_RESULT_NUMBER		 =  new InfoResource(3813);
		public static final InfoResource COMMON_INFO_CLOSE		 				 =  new InfoResource(3814);
		public static final InfoResource COMMON_INFO_LOCATION_SPECIFIC_ATTRIBUTES_CURRENTLY_DEFINED =  new InfoResource(3815);
		public static final InfoResource COMMON_INFO_SPEC_NAME                   =  new InfoResource(3816);
		public static final InfoResource COMMON_INFO_INHERITANCE_ATTRIBUTE_GROUPS    = new InfoResource(3817);
		public static final InfoResource COMMON_INFO_GROUP1                      =  new InfoResource(3818);
		public static final InfoResource COMMON_INFO_GROUP2                      =  new InfoResource(3819);
		public static final InfoResource COMMON_INFO_AVAILABLE_COLLECTIONS       =  new InfoResource(3820);
		public static final InfoResource COMMON_INFO_SELECTED_COLLECTIONS    =  new InfoResource(3821);
		public static final InfoResource COMMON_INFO_DEFINE_LOCATION_SPECIFIC_ATTRIBUTES = new InfoResource(3822);
		public static final InfoResource COMMON_INFO_LOCATION_HIERARCHY_SUCCESSFULLY_REMOVED = new InfoResource(3823);
		/**
		 * The long name is kept exactly as spelled, including HIERACHY. Callers refer to the field
		 * by this identifier, so renaming it changes every reference to it.
		 */
		public static final InfoResource COMMON_INFO_CANNOT_REMOVE_LOCATION_HIERACHY_WHILE_THERE_ARE_ITEMS_PRESENT_IN_THIS_CATALOG = new InfoResource(3824);
		public static final InfoResource COMMON_INFO_PROBLEM_CREATING_NEW_CATALOG = new InfoResource(3825);
		public static final InfoResource COMMON_INFO_UPDATE_FAILED               = new InfoResource(3826);
		public static final InfoResource COMMON_INFO_SETUP_COMPLETED_SUCCESSFULLY =     new InfoResource(3827);
		public static final InfoResource COMMON_INFO_FAILED_TO_INSERT_ENTRY1     =     new InfoResource(3828);
		public static final InfoResource COMMON_INFO_FAILED_TO_DELETE_LOG1       =     new InfoResource(3829);
		public static final InfoResource COMMON_INFO_FAILED_TO_DELETE_LOG2       =     new InfoResource(3830);
		public static final InfoResource COMMON_INFO_FAILED_TO_INSERT_PARAMETER1 =     new InfoResource(3831);
		public static final InfoResource COMMON_INFO_FAILED_TO_INSERT_PARAMETER2 =     new InfoResource(3832);
		public static final InfoResource COMMON_INFO_SCRIPT_EXECUTION_FAILED_ON  =     new InfoResource(3833);
		public static final InfoResource COMMON_INFO_SCRIPT_EXECUTION_FAILED     =     new InfoResource(3834);
		public static final InfoResource COMMON_INFO_CHARS_LINE                  =     new InfoResource(3835);
		public static final InfoResource COMMON_INFO_EXCEPTION_TYPE              =     new InfoResource(3836);
		public static final InfoResource COMMON_INFO_CANNOT_CREATE_USER_DEFINED_LOG_WITH_THE_SAME_ID = new InfoResource(3837);
		public static final InfoResource COMMON_INFO_INVALID_USER_DEFINED_LOG_OBJECT = new InfoResource(3838);
		public static final InfoResource COMMON_INFO_ILLEGAL_INPUTS              =     new InfoResource(3839);
		public static final InfoResource COMMON_INFO_NUMBER_OF_IENTRY_ATTRIBUTES =     new InfoResource(3840);
		public static final InfoResource COMMON_INFO_CANNOT_CREATE_USER_DEFINED_LOG_WITH_THE_SAME_NAME = new InfoResource(3841);
		public static final InfoResource COMMON_INFO_LOADING_VALIDATION_ERRORS   = new InfoResource(3842);
		public static final InfoResource COMMON_INFO_PART_OF_ALL                 = new InfoResource(3843);
		public static final InfoResource COMMON_INFO_ONE_OF_ALL                  = new InfoResource(3844);
		public static final InfoResource COMMON_INFO_WAIT_COMPLETION             = new InfoResource(3845);
		public static final InfoResource COMMON_INFO_LOCATION_DATA_CANCEL_OR_WAIT = new InfoResource(3846);
		public static final InfoResource COMMON_INFO_ONE_INSTANCE                 = new InfoResource(3847);
		public static final InfoResource COMMON_INFO_INSTANCES                    = new InfoResource(3848);
		public static final InfoResource COMMON_INFO_OBJ_NO_LONGER_EXISTS         = new InfoResource(3849);
		public static final InfoResource COMMON_INFO_INVALID_USR_OR_CMP           = new InfoResource(3850);
		public static final InfoResource COMMON_INFO_MESSAGE_NOT_FOUND            = new InfoResource(3851);
		public static final InfoResource COMMON_INFO_INVALID_LOCALE               = new InfoResource(3852);	
		public static final InfoResource COMMON_INFO_SPAN_ALWAYS_EXPANDED         = new InfoResource(3853);
		public static final InfoResource COMMON_INFO_SPAN_ALWAYS_COLLAPSED        = new InfoResource(3854);
		public static final InfoResource COMMON_INFO_SPAN_EXPANDED_ON_ADD         = new InfoResource(3855);
		public static final InfoResource COMMON_INFO_SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT_NO        = new InfoResource(3856);	
		public static final InfoResource COMMON_INFO_SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT_YES_LEFT_TRUNCATE      = new InfoResource(3857);
		public static final InfoResource COMMON_INFO_SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT_YES_RIGHT_TRUNCATE = new InfoResource(3858);
		public static final InfoResource COMMON_INFO_ERROR                        = new InfoResource(3859);
		public static final InfoResource COMMON_INFO_ITEMS_OF_START_TO_END        =   new InfoResource(3860);
		public static final InfoResource COMMON_INFO_CHECKOUT                     =  new InfoResource(3861);
		public static final InfoResource COMMON_INFO_CHECKING_OUT_ITEM            =  new InfoResource(3862);
		public static final InfoResource COMMON_INFO_CHECKING_OUT_CATEGORY        =  new InfoResource(3863);
		public static final InfoResource COMMON_INFO_ERROR_OCCUR_DURING_MODIFY    =  new InfoResource(3864);
		public static final InfoResource COMMON_INFO_ERROR_OCCUR_DURING_ADD       =  new InfoResource(3865);
		/**
		 * The name describes a zero-occurrence case, but the resource id itself is 3866 like any
		 * other. Nothing in this file checks an occurrence count.
		 */
		public static final InfoResource COMMON_INFO_OCCURRENCE_IS_ZERO           =  new InfoResource(3866);
		public static final InfoResource COMMON_INFO_NO_LOCATION_SPECIFIC_ATTRIBUTE_DEFINED = new InfoResource(3867);
		public static final InfoResource COMMON_INFO_FROM_GREATER_THAN_TO         =  new InfoResource(3868);
		public static final InfoResource COMMON_INFO_TAB_ALREADY_EXISTS_BY_THIS_NAME  =  new InfoResource(3869);
		/**
		 * Punctuation marks are held as separate resources in this run, 3870 to 3873, rather than
		 * as literal characters in calling code.
		 */
		public static final InfoResource COMMON_INFO_COMMA_CHARACTER              =  new InfoResource(3870);
		public static final InfoResource COMMON_INFO_PERIOD_CHARACTER             =  new InfoResource(3871);
		public static final InfoResource COMMON_INFO_OPEN_BRACKET_CHARACTER       =  new InfoResource(3872);
		public static final InfoResource COMMON_INFO_CLOSE_BRACKET_CHARACTER      =  new InfoResource(3873);	
		public static final InfoResource COMMON_INFO_SHOW_NO_CHECKBOX_IMPLICIT_TRUE = new InfoResource(3874);
		public static final InfoResource COMMON_INFO_SHOW_CHECKBOX_DEFAULT_TRUE   =  new InfoResource(3875);
		public static final InfoResource COMMON_INFO_SHOW_CHECKBOX_DEFAULT_FALSE  =  new InfoResource(3876);
		public static final InfoResource COMMON_INFO_ROW_NUMBER                   =  new InfoResource(3877);
		/**
		 * The name mentions the value one, but the constant is an InfoResource with id 3878, not a
		 * number. Code that needs the integer one cannot use it in its place.
		 */
		public static final InfoResource COMMON_INFO_VALUE_ONE                    =  new InfoResource(3878);
		public static final InfoResource COMMON_INFO_GENERATED_EXPORT_SCRIPT_CSV       = new InfoResource(3879);
		public static final InfoResource COMMON_INFO_GENERATED_EXPORT_SCRIPT_FIXEDWIDTH= new InfoResource(3880);
		public static final InfoResource COMMON_INFO_GENERATED_EXPORT_SCRIPT_TAB       = new InfoResource(3881);
		public static final InfoResource COMMON_INFO_GENERATED_EXPORT_SCRIPT_EXCEL     = new InfoResource(3882);
		public static final InfoResource COMMON_INFO_GENERATED_EXPORT_SCRIPT_PIPE      = new InfoResource(3883);
		public static final InfoResource COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_CSV   = new InfoResource(3884);
		public static final InfoResource COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_FIXEDWIDTH    = new InfoResource(3885);
		public static final InfoResource COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_TAB = new InfoResource(3886);
		public static final InfoResource COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_EXCEL = new InfoResource(3887);
		public static final InfoResource COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_PIPE      = new InfoResource(3888);
		public static final InfoResource COMMON_INFO_GENERATED_EXPORT_SCRIPT_IMAGES = new InfoResource(3889);
		public static final InfoResource COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_IMAGES = new InfoResource(3890);
		public static final InfoResource COMMON_INFO_GENERATED_IMPORT_SCRIPT = new InfoResource(3891);
		public static final InfoResource COMMON_INFO_TEMPORARY_EXPRESSION = new InfoResource(3892);
		public static final InfoResource COMMON_INFO_GET_VALUE = new InfoResource(3893);
		public static final InfoResource COMMON_INFO_SCRIPT_CONSTANTS = new InfoResource(3894);
		public static final InfoResource COMMON_INFO_SCRIPT_IMPLICIT_VARIABLES = new InfoResource(3895);
		public static final InfoResource COMMON_INFO_SCRIPT_OPERATIONS = new InfoResource(3896);
		public static final InfoResource COMMON_INFO_SCRIPT_OPERATORS = new InfoResource(3897);
		public static final InfoResource COMMON_INFO_SET_VALUE = new InfoResource(3898);
		public static final InfoResource COMMON_INFO_CATALOG_SPEC_ATTRIBUTES= new InfoResource(3899);
		public static final InfoResource COMMON_INFO_SPEC_ATTRIBUTES= new InfoResource(3900);
		public static final InfoResource COMMON_INFO_POPULATE_DESTINATION_TEXT_AREA = new InfoResource(3901);
		public static final InfoResource COMMON_INFO_OTHER_SPEC_ATTRIBUTES = new InfoResource(3902);
		public static final InfoResource COMMON_INFO_LOOK_NONE_AVAILABLE = new InfoResource(3903);
		public static final InfoResource COMMON_INFO_EXPRESSION_BUILDER =new InfoResource(3904);
		public static final InfoResource COMMON_INFO_PROTOTYPE =new InfoResource(3905);
		/**
		 * The names in the _SH group run from 3906 to 3957 with some gaps in the suffix. They
		 * still share the one numbering sequence with every other constant here.
		 */
		public static final InfoResource COMMON_INFO_ISEXPORTLOGOVERWRITE_SH = new InfoResource(3906);
		public static final InfoResource COMMON_INFO_ABORTING_SH = new InfoResource(3907);
		public static final InfoResource COMMON_INFO_LOGFILECREATED_SH = new InfoResource(3908);
		public static final InfoResource COMMON_INFO_ISIMPORTLOGOVERWRITE_SH = new InfoResource(3909);
		public static final InfoResource COMMON_INFO_MIGRATE_SCHEMA_SH = new InfoResource(3910);
		public static final InfoResource COMMON_INFO_BACKUP_DB_WARNING_SH = new InfoResource(3911);
		public static final InfoResource COMMON_INFO_UPDATING_SH = new InfoResource(3912);
		public static final InfoResource COMMON_INFO_FAILED_SH = new InfoResource(3913);
		public static final InfoResource COMMON_INFO_SUCCEEDED_SH = new InfoResource(3914);
		/**
		 * Identifiers such as FRESNO and FP12FRESNO are used as they stand. Their ids, 3915 and
		 * 3937, keep to the same plus-one pattern as the rest.
		 */
		public static final InfoResource COMMON_INFO_LAUNCH_FRESNO_MIGRATION_SH = new InfoResource(3915);
		public static final InfoResource COMMON_INFO_CHECK_ERROR_LOG_FILE_SH = new InfoResource(3916);			
		public static final InfoResource COMMON_INFO_SCRIPT_USAGE_SH = new InfoResource(3917);	
		public static final InfoResource COMMON_INFO_MIGRATE_RICH_SEARCH_SH = new InfoResource(3918);	
		public static final InfoResource COMMON_INFO_MIGRATE_PROFILES_SH = new InfoResource(3919);
		public static final InfoResource COMMON_INFO_MIGRATE_ACG_SH = new InfoResource(3920);
		public static final InfoResource COMMON_INFO_MIGRATE_CAT_ITA_ATTRIBUTES_SH = new InfoResource(3921);
		public static final InfoResource COMMON_INFO_MIGRATE_SCHEMA_SYNCHRONIZATION_SH = new InfoResource(3922);
		public static final InfoResource COMMON_INFO_MIGRATE_SCRIPT_CACHE_PERSISTENCE_SH = new InfoResource(3923);
		public static final InfoResource COMMON_INFO_MIGRATE_CEH_SH = new InfoResource(3924);
		public static final InfoResource COMMON_INFO_MIGRATE_WORKFLOW_CACHE_SH = new InfoResource(3925);
		public static final InfoResource COMMON_INFO_MIGRATE_BLOB_PERFORMANCE_ENHANCEMENTS_SH = new InfoResource(3926);
		public static final InfoResource COMMON_INFO_MIGRATE_WBS_SH = new InfoResource(3927);
		public static final InfoResource COMMON_INFO_MIGRATE_TUTL_LCK_LOCK_SH = new InfoResource(3928);
		public static final InfoResource COMMON_INFO_MIGRATE_SYN_SYNDICATION_SH = new InfoResource(3929);
		public static final InfoResource COMMON_INFO_MIGRATE_SEQUENCE_BATCH_SIZE_SH = new InfoResource(3930);
		public static final InfoResource COMMON_INFO_MIGRATE_INDEXES_SH = new InfoResource(3931);
		public static final InfoResource COMMON_INFO_MIGRATE_SEQUENCES_SH = new InfoResource(3932);
		public static final InfoResource COMMON_INFO_MIGRATE_NEW_TABLES_SH = new InfoResource(3933);
		public static final InfoResource COMMON_INFO_MIGRATE_AUDIT_LOGS_SH = new InfoResource(3934);
		public static final InfoResource COMMON_INFO_MIGRATE_ATG_SH = new InfoResource(3935);
		public static final InfoResource COMMON_INFO_MIGRATE_ALL_SH = new InfoResource(3936);
		public static final InfoResource COMMON_INFO_MIGRATE_FP12FRESNO_SH = new InfoResource(3937);
		public static final InfoResource COMMON_INFO_UPDATING_WPC_SCRIPTS_SH = new InfoResource(3938);
		public static final InfoResource COMMON_INFO_EXPORTING_ACG_ROLES_SH = new InfoResource(3939);
		public static final InfoResource COMMON_INFO_IMPORTING_ACG_ROLES_SH = new InfoResource(3940);
		/**
		 * These entries drop the _SH suffix but stay in the same numbering sequence. The suffix
		 * does not mark a separate id range.
		 */
		public static final InfoResource COMMON_INFO_MIGRATE_ACG_ERROR = new InfoResource(3941);
		public static final InfoResource COMMON_INFO_WARN_ACG_TABLES_HAVE_BEEN_MIGRATED = new InfoResource(3942);
		public static final InfoResource COMMON_INFO_WARN_MIGRATION_REQUEST_IS_IGNORED = new InfoResource(3943);
		public static final InfoResource COMMON_INFO_MIGRATING_TABLE = new InfoResource(3944);
		public static final InfoResource COMMON_INFO_FAILED_TO_INSERT_GENSECOACOBJECTACTION = new InfoResource(3945);
		public static final InfoResource COMMON_INFO_FAILED_TO_GETALL_ON_GENSECOGMOBJECTGROUPMAP = new InfoResource(3946);
		public static final InfoResource COMMON_INFO_FAILED_TO_EXECUTE_UPDATEOGMOBJECTTYPEID = new InfoResource(3947);
		public static final InfoResource COMMON_INFO_FAILED_TO_UPDATE_OBT_ID = new InfoResource(3948);
		public static final InfoResource COMMON_INFO_FAILED_TO_INSERT_IN_TSEC_OBT_OBJECT_TYPE = new InfoResource(3949);
		public static final InfoResource COMMON_INFO_MIGRATE_FROM_VERSION_VALUES_SH = new InfoResource(3950);
		public static final InfoResource COMMON_INFO_EXAMPLE_SH = new InfoResource(3951);
		public static final InfoResource COMMON_INFO_MIGRATE_VALID_DB2_ONLY_SH = new InfoResource(3952);
		public static final InfoResource COMMON_INFO_MIGRATE_VALID_FROMVERSION_SH = new InfoResource(3953);
		public static final InfoResource COMMON_INFO_MIGRATE_EXPORT_ERR_SH = new InfoResource(3954);
		public static final InfoResource COMMON_INFO_MIGRATE_EXPORT_FILE_SH = new InfoResource(3955);
		public static final InfoResource COMMON_INFO_CHANGEDSCRIPTOP_CONFIMATION_SH = new InfoResource(3956);
		public static final InfoResource COMMON_INFO_CHANGEDSCRIPTOP_ABORTING_SH = new InfoResource(3957);
		/**
		 * The CHANGEDSCRIPTOP group runs from 3956 to 3962. Some members end in _SH and some do
		 * not; the ids stay consecutive either way.
		 */
		public static final InfoResource COMMON_INFO_CHANGEDSCRIPTOP_ARGUMENT_MISSING = new InfoResource(3958);
		public static final InfoResource COMMON_INFO_CHANGEDSCRIPTOP_WARNING = new InfoResource(3959);
		public static final InfoResource COMMON_INFO_CHANGEDSCRIPTOP_INVALID_DIR = new InfoResource(3960);
		public static final InfoResource COMMON_INFO_CHANGEDSCRIPTOP_INVALID_FILE = new InfoResource(3961);
		public static final InfoResource COMMON_INFO_CHANGEDSCRIPTOP_SCANNING_FILE = new InfoResource(3962);
		public static final InfoResource COMMON_INFO_SECURITY_NOT_APPLICABLE = new InfoResource(3963);
		public static final InfoResource COMMON_INFO_PASSWORD_CHANGED = new InfoResource(3964);
		public static final InfoResource COMMON_INFO_USER_PROFILE_MODIFIED = new InfoResource(3965);
		public static final InfoResource COMMON_INFO_USER_ADDED = new InfoResource(3966);
		public static final InfoResource COMMON_INFO_DELETED_ROLES_FOR_USER = new InfoResource(3967);
		public static final InfoResource COMMON_INFO_NO_ROLES_AVAILABLE = new InfoResource(3968);
		public static final InfoResource COMMON_INFO_DELETED_USER = new InfoResource(3969);
		public static final InfoResource COMMON_INFO_ADDED_ROLE = new InfoResource(3970);
		public static final InfoResource COMMON_INFO_DELETED_ROLE = new InfoResource(3971);
		public static final InfoResource COMMON_INFO_NOTHING_MODIFIED = new InfoResource(3972);
		
		/**
		 * A blank line comes before this entry, but the numbering carries on directly from 3972.
		 * The gap in layout does not mean a gap in ids.
		 */
		public static final InfoResource COMMON_INFO_USER_LOGIN_SUMMARY = new InfoResource(3973);
		public static final InfoResource COMMON_INFO_USER_LOGIN_HEADER = new InfoResource(3974);
		public static final InfoResource COMMON_INFO_USER_CONSOLE_TXT = new InfoResource(3975);
		/**
		 * Last id in the sequence, 3976. An entry appended below it that follows the pattern gets
		 * the next free id.
		 */
		public static final InfoResource COMMON_INFO_USER_VIEW_USER_ADDED = new InfoResource(3976);
   	/**
   	 * Ids run in an unbroken ascending sequence from 3977 through 4200 for info resources,
   	 * continuing to 4201 through 4203 for warnings. Each constant is bound to its message by this
   	 * number alone, so changing a value or reusing one already taken makes a different message
   	 * show in place of the one intended.
   	 */
   	public final static InfoResource COMMON_INFO_USER_PROFILE_UPDATED =		new InfoResource(3977);
   	public final static InfoResource COMMON_INFO_PASSWORD_UPDATED =				new InfoResource(3978);
   	public final static InfoResource COMMON_INFO_USER_ENABLED = 						new InfoResource(3979);
   	public final static InfoResource COMMON_INFO_USER_DISABLED =						new InfoResource(3980);
	/**
	 * The indentation shifts from this line onward, but the numbering carries on without a gap.
	 * Constants should be placed by their number, not by the look of the surrounding block.
	 */
	public final static InfoResource COMMON_INFO_USERS_DELETED =						new InfoResource(3981);
	public final static InfoResource COMMON_INFO_THIS_USER_ENABLED =				new InfoResource(3982);
	public final static InfoResource COMMON_INFO_THIS_USER_DISABLED =				new InfoResource(3983);
	/**
	 * Because these are interface fields, they are implicitly public, static and final. Every
	 * class implementing this interface, or importing it statically, sees these names unqualified,
	 * so a new name must not clash with a constant in any other interface mixed into the same
	 * class.
	 */
	public final static InfoResource COMMON_INFO_MAPPED_LOCALES_TO_ROLE = 	new InfoResource(3984);
	public final static InfoResource COMMON_INFO_CONTAINER_TO_LOCALES_MAP =	new InfoResource(3985);
	public final static InfoResource COMMON_INFO_ADMINISTER_ROLES = 					new InfoResource(3986);
	public final static InfoResource COMMON_INFO_COMPANY_LOCALES_SETUP =		new InfoResource(3987);
    public final static InfoResource COMMON_INFO_NO_ACG =										new InfoResource(3988);
	public final static InfoResource COMMON_INFO_NO_USERS =									new InfoResource(3989);
	public final static InfoResource COMMON_INFO_ASSIGNED_USERS =						new InfoResource(3990);
	public final static InfoResource COMMON_INFO_ASSIGNED_USER = 						new InfoResource(3991);
	/**
	 * The single and plural user messages sit on adjacent ids, 3992 and 3993. A caller picks one
	 * or the other by count, so both must stay defined if either one is renamed.
	 */
	public final static InfoResource COMMON_INFO_ONE_USER =									new InfoResource(3992);
	public final static InfoResource COMMON_INFO_MANY_USERS =								new InfoResource(3993);
	public final static InfoResource COMMON_INFO_ROLE_SECURITY_ACCESS_MAP = new InfoResource(3994);
	public final static InfoResource COMMON_INFO_SECURITY_ROLENAME_EXISTS = new InfoResource(3995);
	public final static InfoResource COMMON_INFO_ROLE_INFO_FOR =              new InfoResource(3996);
	public final static InfoResource COMMON_INFO_GROUP_SPECIFIC_ACCESS_FOR =  new InfoResource(3997);
	public final static InfoResource COMMON_INFO_SYSTEM_WIDE_ACCESS_FOR =     new InfoResource(3998);
	public final static InfoResource COMMON_INFO_LOCALE_ACCESS_FOR =          new InfoResource(3999);
	/**
	 * The _NEW variants from 4000 to 4003 match the four entries from 3996 to 3999 one for one,
	 * each offset by four. Keep the two groups the same length if either one gains an entry.
	 */
	public final static InfoResource COMMON_INFO_ROLE_INFO_FOR_NEW =              new InfoResource(4000);
	public final static InfoResource COMMON_INFO_GROUP_SPECIFIC_ACCESS_FOR_NEW =  new InfoResource(4001);
	public final static InfoResource COMMON_INFO_SYSTEM_WIDE_ACCESS_FOR_NEW =     new InfoResource(4002);
	public final static InfoResource COMMON_INFO_LOCALE_ACCESS_FOR_NEW =          new InfoResource(4003);
	public final static InfoResource COMMON_INFO_ROLE_NAME_LABEL =            new InfoResource(4004);
	public final static InfoResource COMMON_INFO_ROLE_DESC_LABEL =            new InfoResource(4005);
	public final static InfoResource COMMON_INFO_CREATE_NEW_LOCALE_ACCESS =   new InfoResource(4006);
	public final static InfoResource COMMON_INFO_EDIT_LOCALES_MAPPING =       new InfoResource(4007);
	public final static InfoResource COMMON_INFO_DELETE_LOCALES_MAPPING =     new InfoResource(4008);
	public final static InfoResource COMMON_INFO_NOT_VALID_ROLE =             new InfoResource(4009);
	public final static InfoResource COMMON_INFO_ATLEAST_ONE_ROLE =           new InfoResource(4010);
	public final static InfoResource COMMON_INFO_COULD_NOT_GET_USER_INFO =    new InfoResource(4011);
	public final static InfoResource COMMON_INFO_USER_INFO_UPDATED =          new InfoResource(4012);
	public final static InfoResource COMMON_INFO_SAVE_CURRENT_USER_INFO =     new InfoResource(4013);
	public final static InfoResource COMMON_INFO_PASSWORD_MISMATCH =          new InfoResource(4014);
	public final static InfoResource COMMON_INFO_ROLE_DELETED_FOR_SELECTED_USERS = new InfoResource(4015);
	public final static InfoResource COMMON_INFO_COULD_NOT_GET_ROLES_FOR_COMPANY = new InfoResource(4016);
	public final static InfoResource COMMON_INFO_COULD_NOT_GET_ROLES_FOR_USER = new InfoResource(4017);
	public final static InfoResource COMMON_INFO_NO_ROLES_AVAILABLE_STRING =  new InfoResource(4018);
	public final static InfoResource COMMON_INFO_NO_ROLES_AVAILABLE_CREATE_ONE = new InfoResource(4019);		
	public final static InfoResource COMMON_INFO_SELECT_ONE_ROLE =           new InfoResource(4020);
	public final static InfoResource COMMON_INFO_ORGANIZATIONS_FOR_CURRENT_USER = new InfoResource(4021);
	public final static InfoResource COMMON_INFO_SAVE_APP_MAPPINGS =          new InfoResource(4022); 
	public final static InfoResource COMMON_INFO_APP_MAPPED_TO_ROLE =         new InfoResource(4023); 
	public final static InfoResource COMMON_INFO_SELECTED_APPLICATIONS =      new InfoResource(4024); 
	public final static InfoResource COMMON_INFO_AVAILABLE_APPLICATIONS =     new InfoResource(4025); 
	public final static InfoResource COMMON_INFO_ERROR_SAVING_MAPPING =       new InfoResource(4026); 
	public final static InfoResource COMMON_INFO_ROLE_TO_SCRIPT_MAP_MODIFIED = new InfoResource(4027); 
	public final static InfoResource COMMON_INFO_MAPPING_DELETED =            new InfoResource(4028); 
	public final static InfoResource COMMON_INFO_UPDATED_ROLE =               new InfoResource(4029); 

	/**
	 * Numbering carries straight on from 4029 to 4030 even though a blank line separates the
	 * groups. The blank lines group the constants for reading only and reserve no ids.
	 */
	public final static InfoResource COMMON_INFO_PRIVILEGES_FOR_ACG_AND_ROLE=  new InfoResource(4030);
	public final static InfoResource COMMON_INFO_DEFAULT_TEXT =                 new InfoResource(4031); 
	public final static InfoResource COMMON_INFO_ROLE_NAME_LOWERCASE =          new InfoResource(4032); 
	public final static InfoResource COMMON_INFO_ROLE_DESC_LOWERCASE =          new InfoResource(4033); 
	

	/**
	 * From 4034 onward, view and page constants follow with no gap in ids. New info constants
	 * should take the next free number after the highest one in use, not a number inside a visual
	 * group.
	 */
	public final static InfoResource COMMON_INFO_SCREEN_VIEW = 							new InfoResource(4034);
	public final static InfoResource COMMON_INFO_IMPORT_CENTER_VIEW = 			new InfoResource(4035);
	public final static InfoResource COMMON_INFO_FEEDS_MAIN_VIEW = 			  new InfoResource(4036);
	public final static InfoResource COMMON_INFO_EXPORT_CENTER_VIEW =			new InfoResource(4037);
	public final static InfoResource COMMON_INFO_SYNDICATION_MAIN_VIEW = 		new InfoResource(4038);
	public final static InfoResource COMMON_INFO_CATALOG_ADD_ITEMS =			new InfoResource(4039);
	public final static InfoResource COMMON_INFO_CATALOG_CLONE_ITEMS =  	new InfoResource(4040); 
	public final static InfoResource COMMON_INFO_ADD_HIERARCHY_NODES = 	new InfoResource(4041);
	public final static InfoResource COMMON_INFO_CLONE_HIERARCHY_NODES = new InfoResource(4042);
	public final static InfoResource COMMON_INFO_MODIFY_HIERARCHY_NODE_ATTRIBUTES = new InfoResource(4043);
	public final static InfoResource COMMON_INFO_CATALOG_ADD_MODIFY_ITEMS = new InfoResource(4044);
	public final static InfoResource COMMON_INFO_CATALOG_CLONE_MODIFY_ITEMS = new InfoResource(4045);
	public final static InfoResource COMMON_INFO_SELECTIONMEMBERS_ADD_ITEMS = new InfoResource(4046);
	public final static InfoResource COMMON_INFO_SELECTIONMEMBERS_ADD_VIEW_ITEMS = new InfoResource(4047);
	public final static InfoResource COMMON_INFO_SELECTIONMEMBERS_MODIFY_VIEW_ITEMS = new InfoResource(4048);
	public final static InfoResource COMMON_INFO_RECATEGORIZE_ITEMS = new InfoResource(4049);
	public final static InfoResource COMMON_INFO_CATALOG_MODIFY_ITEMS = new InfoResource(4050);
	public final static InfoResource COMMON_INFO_CATALOG_DIFFERENCES = new InfoResource(4051);
	public final static InfoResource COMMON_INFO_CATALOG_MODIFY_ADD_CLONE_ITEMS = new InfoResource(4052);
	public final static InfoResource COMMON_INFO_CATALOG_MODIFY_ADD_CLONE_ITEMS_ANOTHER = new InfoResource(4053);
	public final static InfoResource COMMON_INFO_HIERARCHY_MODIFY_HIERARCHY_NODE_ATTRIBUTES = new InfoResource(4054);
	public final static InfoResource COMMON_INFO_CATALOG_VIEW_MODIFY_DIFFERENCES = new InfoResource(4055);
	public final static InfoResource COMMON_INFO_VIEW_MODIFY_HIERARCHY_NODES = new InfoResource(4056);
	public final static InfoResource COMMON_INFO_MODIFY_CURRENT_USER_ROLE_INFO = new InfoResource(4057);
	public final static InfoResource COMMON_INFO_ALL_AVAILABLE_LOCALES = new InfoResource(4058);
	public final static InfoResource COMMON_INFO_SELECTED_PARAM = new InfoResource(4059);
	public final static InfoResource COMMON_INFO_IMPLICIT_ATTRIBUTES = new InfoResource(4060);
	public final static InfoResource COMMON_INFO_FILEACTION = new InfoResource(4061);
	public final static InfoResource COMMON_INFO_SEQUENCE = new InfoResource(4062);
	public final static InfoResource COMMON_INFO_ALL_ROLES = new InfoResource(4063);
	public final static InfoResource COMMON_INFO_NONE_REQUIRED = new InfoResource(4064);
	public final static InfoResource COMMON_INFO_NO_BEAN_AVAILABLE = new InfoResource(4065);
	public final static InfoResource COMMON_INFO_AVAILABLE_BEANS = new InfoResource(4066);
	public final static InfoResource COMMON_INFO_SELECT_BEAN = new InfoResource(4067);
	public final static InfoResource COMMON_INFO_SELECTED_BEAN = new InfoResource(4068);
	public final static InfoResource COMMON_INFO_EDIT_SELECTED = new InfoResource(4069);
	public final static InfoResource COMMON_INFO_CREATE_NEW_BEAN = new InfoResource(4070);
	public final static InfoResource COMMON_INFO_VIEW_SELECTED = new InfoResource(4071);
	public final static InfoResource COMMON_INFO_CREATE_EDIT = new InfoResource(4072);
	public final static InfoResource COMMON_INFO_SELECTED_IMPORT_SEMANTICS = new InfoResource(4073);
	public final static InfoResource COMMON_INFO_SELECTBEANS_NONE_SELECTED = new InfoResource(4074);
	public final static InfoResource COMMON_INFO_COLLAB_AREA = new InfoResource(4075);
	public final static InfoResource COMMON_INFO_SELECTBEANS_HIERARCHY = new InfoResource(4076);
	/**
	 * Several names carry a trailing digit, such as NONE1, NEW1 and NONE2. They are separate
	 * resources with their own ids, so the digit is part of the name and must not be dropped when
	 * merging lines that look alike.
	 */
	public final static InfoResource COMMON_INFO_SELECTBEANS_NONE1 = new InfoResource(4077);
	public final static InfoResource COMMON_INFO_SELECTED = new InfoResource(4078);
	public final static InfoResource COMMON_INFO_CHOOSE_A_TYPE = new InfoResource(4079);
	public final static InfoResource COMMON_INFO_SPECIFY_HOW_MANY_LINES = new InfoResource(4080);
	public final static InfoResource COMMON_INFO_CHOOSE_A_DELIMITER = new InfoResource(4081);
	public final static InfoResource COMMON_INFO_DELIMITER_IS = new InfoResource(4082);
	public final static InfoResource COMMON_INFO_IGNORE_HEADER = new InfoResource(4083);
	public final static InfoResource COMMON_INFO_LINES_AT_TOP = new InfoResource(4084);
	public final static InfoResource COMMON_INFO_SELECT_SPEC_DETAILS = new InfoResource(4085);
	public final static InfoResource COMMON_INFO_EDIT_SCRIPT_DONE = new InfoResource(4086);
	public final static InfoResource COMMON_INFO_VIEW_SCRIPT_DONE = new InfoResource(4087);
	public final static InfoResource COMMON_INFO_SELECTED_INPUT_PARAMETERS_SPEC = new InfoResource(4088);
	public final static InfoResource COMMON_INFO_INPUT_PARAMETERS_SPEC = new InfoResource(4089);
	public final static InfoResource COMMON_INFO_SELECTED_SPEC = new InfoResource(4090);
	public final static InfoResource COMMON_INFO_REGULAR = new InfoResource(4091);
	public final static InfoResource COMMON_INFO_ASP_JSP_LIKE = new InfoResource(4092);
	public final static InfoResource COMMON_INFO_SELECT_DISPLAY_OPTION = new InfoResource(4093);
	public final static InfoResource COMMON_INFO_SELECTED_DISPLAY_OPTION = new InfoResource(4094);
	public final static InfoResource COMMON_INFO_UPLOADED_FILE = new InfoResource(4095);
	public final static InfoResource COMMON_INFO_SELECT_FILE_UPLOAD_PRESS_UPLOAD = new InfoResource(4096);
	public final static InfoResource COMMON_INFO_SELECT_FILE_TO_UPLOAD = new InfoResource(4097);
	public final static InfoResource COMMON_INFO_DETAILS_ABOUT_DATA_SOURCE = new InfoResource(4098);
	public final static InfoResource COMMON_INFO_NO_SETTINGS_REQUIRED = new InfoResource(4099);
	public final static InfoResource COMMON_INFO_NO_ADDITIONAL_INFORMATION_NEEDED = new InfoResource(4100);
	public final static InfoResource COMMON_INFO_NEW = new InfoResource(4101);
	public final static InfoResource COMMON_INFO_NEW1 = new InfoResource(4102);
	public final static InfoResource COMMON_INFO_SUCCESSFULLY_SAVED = new InfoResource(4103);
	public final static InfoResource COMMON_INFO_MODIFY_INPUT_PARAMETERS = new InfoResource(4104);
	public final static InfoResource COMMON_INFO_NONE2 = new InfoResource(4105);
	/**
	 * The twelve month entries take consecutive ids from 4106 to 4117 in calendar order. Code that
	 * indexes them by month, for example as 4106 plus a month number from 0 to 11, would depend on
	 * both that order and that spacing.
	 */
	public final static InfoResource COMMON_INFO_SELECTBEANS_JANUARY = new InfoResource(4106);
	public final static InfoResource COMMON_INFO_SELECTBEANS_FEBRUARY = new InfoResource(4107);
	public final static InfoResource COMMON_INFO_SELECTBEANS_MARCH = new InfoResource(4108);
	public final static InfoResource COMMON_INFO_SELECTBEANS_APRIL = new InfoResource(4109);
	public final static InfoResource COMMON_INFO_SELECTBEANS_MAY = new InfoResource(4110);
	public final static InfoResource COMMON_INFO_SELECTBEANS_JUNE = new InfoResource(4111);
	public final static InfoResource COMMON_INFO_SELECTBEANS_JULY = new InfoResource(4112);
	public final static InfoResource COMMON_INFO_SELECTBEANS_AUGUST = new InfoResource(4113);
	public final static InfoResource COMMON_INFO_SELECTBEANS_SEPTEMBER = new InfoResource(4114);
	public final static InfoResource COMMON_INFO_SELECTBEANS_OCTOBER = new InfoResource(4115);
	public final static InfoResource COMMON_INFO_SELECTBEANS_NOVEMBER = new InfoResource(4116);
	public final static InfoResource COMMON_INFO_SELECTBEANS_DECEMBER = new InfoResource(4117);
	public final static InfoResource COMMON_INFO_NO_USERS_SELECTED = new InfoResource(4118);
	public final static InfoResource COMMON_INFO_SELECT_USERS = new InfoResource(4119);
	public final static InfoResource COMMON_INFO_SELECT_USERS_WITH_PARAM = new InfoResource(4120);
	public final static InfoResource COMMON_INFO_PARAMETER_NAME = new InfoResource(4121);
	public final static InfoResource COMMON_INFO_OPERATION = new InfoResource(4122);
	public final static InfoResource COMMON_INFO_NO_PARAMETERS_AVAILABLE = new InfoResource(4123);
	public final static InfoResource COMMON_INFO_SELECT_LOCALES = new InfoResource(4124);
	public final static InfoResource COMMON_INFO_NO_LOCALES_SELECTED = new InfoResource(4125);
	public final static InfoResource COMMON_INFO_CONNECTION_POOL_STATUS = new InfoResource(4126);
	public final static InfoResource COMMON_INFO_LOCAL_DATE = new InfoResource(4127);
	public final static InfoResource COMMON_INFO_MEMORY_IN_KB = new InfoResource(4128);
	public final static InfoResource COMMON_INFO_SERVICE_TYPE = new InfoResource(4129);
	public final static InfoResource COMMON_INFO_DB_INSTANCE = new InfoResource(4130);
	public final static InfoResource COMMON_INFO_DB_USER  = new InfoResource(4131);
	public final static InfoResource COMMON_INFO_BROKER_SIZE = new InfoResource(4132);
	public final static InfoResource COMMON_INFO_BROKER_IN_USE = new InfoResource(4133);
	public final static InfoResource COMMON_INFO_CONN_FILE = new InfoResource(4134);
	public final static InfoResource COMMON_INFO_USED = new InfoResource(4135);
	public final static InfoResource COMMON_INFO_FREE = new InfoResource(4136);
	public final static InfoResource COMMON_INFO_TOTAL = new InfoResource(4137);
	public final static InfoResource COMMON_INFO_DB_POOL_STATUS = new InfoResource(4138);
	public final static InfoResource COMMON_INFO_SIZE = new InfoResource(4139);
	public final static InfoResource COMMON_INFO_SYSSTATUS_NAME = new InfoResource(4140);
	/**
	 * The ids 4139 to 4141 are stacked next to each other because they label the columns of one
	 * status table. Reordering them changes nothing at runtime, since each constant is bound by
	 * its own number and not by where it appears.
	 */
	public final static InfoResource COMMON_INFO_MAX = new InfoResource(4141); 
	public final static InfoResource COMMON_INFO_DB_THREAD_STATUS = new InfoResource(4142);
	public final static InfoResource COMMON_INFO_CREATED = new InfoResource(4143);
	public final static InfoResource COMMON_INFO_POOL = new InfoResource(4144);
	public final static InfoResource COMMON_INFO_BLOCK = new InfoResource(4145);
	public final static InfoResource COMMON_INFO_BLOCKED = new InfoResource(4146);
	public final static InfoResource COMMON_INFO_DB_CONNECTION_STATUS = new InfoResource(4147);
	public final static InfoResource COMMON_INFO_ID = new InfoResource(4148);
	public final static InfoResource COMMON_INFO_HELD_BY = new InfoResource(4149);
	public final static InfoResource COMMON_INFO_SINCE = new InfoResource(4150);
	public final static InfoResource COMMON_INFO_MEMORY_USAGE = new InfoResource(4151);
	public final static InfoResource COMMON_INFO_STATUS_INFO = new InfoResource(4152);
	public final static InfoResource COMMON_INFO_MEMORY_MONITOR_DISABLED = new InfoResource(4153);
	public final static InfoResource COMMON_INFO_SORT_COLUMN = new InfoResource(4154);
	public final static InfoResource COMMON_INFO_HIDE = new InfoResource(4155);
	public final static InfoResource COMMON_INFO_COLUMN = new InfoResource(4156);
	public final static InfoResource COMMON_INFO_CONFIGURE_TABLE = new InfoResource(4157);
	public final static InfoResource COMMON_INFO_OTHER_OPTIONS = new InfoResource(4158);
	public final static InfoResource COMMON_INFO_OPTION = new InfoResource(4159);
	public final static InfoResource COMMON_INFO_SORTING_ORDER = new InfoResource(4160);
	public final static InfoResource COMMON_INFO_ASCENDING = new InfoResource(4161);
	public final static InfoResource COMMON_INFO_DESCENDING = new InfoResource(4162);
	public final static InfoResource COMMON_INFO_ROWS_PER_PAGE = new InfoResource(4163);
	public final static InfoResource COMMON_INFO_VIEW_ALL_ROWS = new InfoResource(4164);
	public final static InfoResource COMMON_INFO_SHOW_CONSOLE_SEARCH = new InfoResource(4165);
	public final static InfoResource COMMON_INFO_SEARCH_OPTIONS = new InfoResource(4166);
	public final static InfoResource COMMON_INFO_SEARCH_COLUMN = new InfoResource(4167);
	public final static InfoResource COMMON_INFO_SEARCH_FUNCTION = new InfoResource(4168);
	public final static InfoResource COMMON_INFO_SEARCH_IS_ON = new InfoResource(4169);
	public final static InfoResource COMMON_INFO_HIDE_CONSOLE_SEARCH = new InfoResource(4170);
	public final static InfoResource COMMON_INFO_NOT = new InfoResource(4171);
	public final static InfoResource COMMON_INFO_SHOW = new InfoResource(4172);
	public final static InfoResource COMMON_INFO_ROW = new InfoResource(4173);
	/**
	 * The five paging labels take the ids 4174 to 4178, running from first through previous, next
	 * and middle to last. Each one is a separate resource, so none can be derived from another.
	 */
	public final static InfoResource COMMON_INFO_FIRST_PAGE = new InfoResource(4174);
	public final static InfoResource COMMON_INFO_PREVIOUS_PAGE = new InfoResource(4175);
	public final static InfoResource COMMON_INFO_NEXT_PAGE = new InfoResource(4176);
	public final static InfoResource COMMON_INFO_MIDDLE_PAGE = new InfoResource(4177);
	public final static InfoResource COMMON_INFO_LAST_PAGE = new InfoResource(4178);
	public final static InfoResource COMMON_INFO_DELETE_CURRENT_VIEW = new InfoResource(4179);
	public final static InfoResource COMMON_INFO_EDIT_HIERARCHY_VIEW = new InfoResource(4180);
	public final static InfoResource COMMON_INFO_HIERARCHY_VIEW_SUCCESSFULLY_DELETED = new InfoResource(4181);
	public final static InfoResource COMMON_INFO_ERROR_DELETING_HIERARCHY_VIEW = new InfoResource(4182);
	public final static InfoResource COMMON_INFO_HIERARCHY_VIEW_SUCCESSFULLY_UPDATED = new InfoResource(4183);
	public final static InfoResource COMMON_INFO_ERROR_CREATING_HIERARCHY_VIEW = new InfoResource(4184);
	public final static InfoResource COMMON_INFO_HIERARCHY_VIEW = new InfoResource(4185);
	public final static InfoResource COMMON_INFO_NO_PRIVILEGE_TO_PERFORM_OPERATION = new InfoResource(4186);
	public final static InfoResource COMMON_INFO_ALL_SCREENS = new InfoResource(4187);
	/**
	 * The entries from 4188 to 4198 hold the progress messages of one collection run, given in the
	 * order the run emits them. Keep any added step inside this block so the ids stay contiguous
	 * with the rest of the run.
	 */
	public final static InfoResource COMMON_INFO_SUPPORT_ARCHIVE_DIR_SH = new InfoResource(4188);
	public final static InfoResource COMMON_INFO_STARTED_SH = new InfoResource(4189);
	public final static InfoResource COMMON_INFO_INVOKE_EXTRN_SH = new InfoResource(4190);
	public final static InfoResource COMMON_INFO_FINISHED = new InfoResource(4191);
	public final static InfoResource COMMON_INFO_COLLECT_INFO_SH = new InfoResource(4192);
	public final static InfoResource COMMON_INFO_COLLECT_STACK_INFO = new InfoResource(4193);
	public final static InfoResource COMMON_INFO_COLLECT_FILE = new InfoResource(4194);
	public final static InfoResource COMMON_INFO_ARCHIVING = new InfoResource(4195);
	public final static InfoResource COMMON_INFO_COMPLETEDLOGSALL = new InfoResource(4196);
	public final static InfoResource COMMON_INFO_COMPLETEDLOGS = new InfoResource(4197);
	public final static InfoResource COMMON_INFO_CONFFILECOLLECTED = new InfoResource(4198);
	public final static InfoResource COMMON_INFO_TRIGGER_INVOKED_USER = new InfoResource(4199);
	/**
	 * This is the last info id, 4200. The warning range starts at the very next number, so adding
	 * another info resource here would collide with COMMON_WARN_GENERIC_WARNING unless the new
	 * constant takes an id above 4203.
	 */
	public final static InfoResource COMMON_INFO_SORT_MULTI_EDIT_BY = new InfoResource(4200);

	/**
	 * Warnings continue the same counter that the info resources use rather than starting a
	 * numbering of their own. An id is therefore unique across both resource types, not just
	 * within one of them.
	 */
	public final static WarnResource COMMON_WARN_GENERIC_WARNING = new WarnResource(4201);
	public final static WarnResource COMMON_WARN_INVALID_NUMBER = new WarnResource(4202);
	/**
	 * This is the highest id used in this interface. A constant added to either type should take
	 * 4204 or above.
	 */
	public final static WarnResource COMMON_WARN_THREAD_NOT_REGISTERED = new WarnResource(4203);

	/**
	 * Each constant wraps or holds a numeric resource id, and the ids in this interface run
	 * without a gap from 4204 to 4443. A new entry must take an id no other constant here uses, or
	 * two names will resolve to the same message. Renumbering an existing entry changes which text
	 * every caller receives.
	 */
	public static final WarnResource COMMON_WARN_CREATING_CONNECTION = new WarnResource(4204);

	public static final WarnResource COMMON_WARN_STRING_TRUNCATE = new WarnResource(4205);

	public static final WarnResource COMMON_WARN_UNABLE_TO_PROCESS_LANGUAGE_FILE = new WarnResource(4206);

	public static final WarnResource COMMON_WARN_SOURCE_ID_DOES_NOT_EXIST = new WarnResource(4207);

	public static final WarnResource COMMON_WARN_UPDATING_DATASOURCE = new WarnResource(4208);

	public static final WarnResource COMMON_WARN_FAILED_TO_LOG_MESSAGE = new WarnResource(4209);

	public static final WarnResource COMMON_WARN_FAILED_TO_CLOSE_CONNECTION = new WarnResource(4210);

	public static final WarnResource COMMON_WARN_SCRIPT_CONTEXT_ENUM_NOT_INITIALIZED = new WarnResource(4211);

	/**
	 * The TX name is kept as it stands; only the id 4212 ties it to its text.
	 */
	public static final WarnResource COMMON_WARN_TX_CONSTRUCTOR = new WarnResource(4212);

	public static final WarnResource COMMON_WARN_COULD_NOT_RELEASE_LOCKS = new WarnResource(4213);

	public static final WarnResource COMMON_WARN_UNABLE_TO_SET_LOOK = new WarnResource(4214);

	public static final WarnResource COMMON_WARN_COULD_NOT_ENTER_EVENT = new WarnResource(4215);

	public static final WarnResource COMMON_WARN_ERROR_TRYING_TO_CREATING_SEQUENCE = new WarnResource(4216);

	public static final WarnResource COMMON_WARN_ERROR_TRYING_TO_CREATING_TABLE = new WarnResource(4217);

	public static final WarnResource COMMON_WARN_DELAYED_QUERY = new WarnResource(4218);

	public static final WarnResource COMMON_WARN_ERROR_CHECKING_ALERT_STATUS = new WarnResource(4219);

	public static final WarnResource COMMON_WARN_COULD_NOT_FLUSH = new WarnResource(4220);

	public static final WarnResource COMMON_WARN_EMAIL_SENT_TO = new WarnResource(4221);

	public static final WarnResource COMMON_WARN_UNABLE_TO_CHANGE_TO_COMPANY_DIRECTORY = new WarnResource(4222);

	public static final WarnResource COMMON_WARN_TRIED_TO_SAVE_BLOB_DATA_OUTSIDE_OF_TRANSACTION = new WarnResource(4223);

	public static final WarnResource COMMON_WARN_URL_CONNECTION_ERROR = new WarnResource(4224);

	public static final WarnResource COMMON_WARN_REMOTE_MESSAGE_DELIVERY_OFF = new WarnResource(4225);

	public static final WarnResource COMMON_WARN_ERROR_DURING_PARSING_FILE = new WarnResource(4226);

	public static final WarnResource COMMON_WARN_UNEXPECTED_TIMEZONE_VALUE_ENCOUNTERED = new WarnResource(4227);

	public static final WarnResource COMMON_WARN_PROBLEM_WRITING_PO_RESPONSE = new WarnResource(4228);

	public static final WarnResource COMMON_WARN_ERROR_PARSING_PROTOTYPE = new WarnResource(4229);

	public static final WarnResource COMMON_WARN_PROBLEM_WRITING_PO_REQUEST = new WarnResource(4230);

	public static final WarnResource COMMON_WARN_XML_PARSING_WARNING = new WarnResource(4231);

	public static final WarnResource COMMON_WARN_NULL_CONNECTION = new WarnResource(4232);
	
	/**
	 * This is the last warning id (4233). The plain integer ids that follow continue from 4234, so
	 * warnings and integer ids share one numbering range.
	 */
	public static final WarnResource COMMON_WARN_REGISTERING_THREAD = new WarnResource(4233);

	//-------------------------------------------------------------------------
	public static final int _ENUM_NEWITEMRESERVATIONLOCKIDENUM = 4234;

	/**
	 * Unlike the Warn, Error and Info resources, the int constants here are compile-time
	 * constants. Java inlines them into any class that reads them. After changing one of these
	 * values, every user must be recompiled, or it keeps the old number.
	 */
	public static final int NEWITEMRESERVATIONLOCKIDENUM_ENUM_STR_DEFAULT = 4235;

	public static final int NEWITEMRESERVATIONLOCKIDENUM_ENUM_STR_SCRIPT_SAVE_CTG_ITEM = 4236;

	public static final int NEWITEMRESERVATIONLOCKIDENUM_ENUM_STR_SCRIPT_CTG_IMPORT = 4237;

	public static final int NEWITEMRESERVATIONLOCKIDENUM_ENUM_STR_MASS_UPDATE = 4238;

	public static final int NEWITEMRESERVATIONLOCKIDENUM_ENUM_STR_CTG_TO_CTG_EXPORT = 4239;

	public static final int NEWITEMRESERVATIONLOCKIDENUM_ENUM_STR_UNIT_TEST = 4240;

	public static final int NEWITEMRESERVATIONLOCKIDENUM_ENUM_STR_ENTRY_SET_QUEUE = 4241;

	public static final int NEWITEMRESERVATIONLOCKIDENUM_ENUM_STR_COMMAND_LINE_IMPORT = 4242;

	//-------------------------------------------------------------------------

	public static final ErrorResource CONCURRENCY_ERROR_JVM_STILL_ACTIVE = new ErrorResource(4243);

	/**
	 * The concurrency errors take 4243 to 4254. Both the master and the slave lock have an acquire
	 * error and a check error: 4244/4246 and 4247/4254.
	 */
	public static final ErrorResource CONCURRENCY_ERROR_COULD_NOT_ACQUIREMASTERLOCK = new ErrorResource(4244);

	public static final ErrorResource CONCURRENCY_ERROR_RELEASING_NEW_CONNECTION = new ErrorResource(4245);

	public static final ErrorResource CONCURRENCY_ERROR_COULD_NOT_ACQUIRESLAVELOCK = new ErrorResource(4246);

	public static final ErrorResource CONCURRENCY_ERROR_COULD_NOT_CHECK_ISMASTERLOCKED = new ErrorResource(4247);

	public static final ErrorResource CONCURRENCY_ERROR_UNKNOWN_LOCK_TYPE = new ErrorResource(4248);

	public static final ErrorResource CONCURRENCY_ERROR_INCORRECTLY_CALLED_ACQUIREMASTERLOCK = new ErrorResource(4249);

	public static final ErrorResource CONCURRENCY_ERROR_JVM_NOT_ACTIVE = new ErrorResource(4250);

	public static final ErrorResource CONCURRENCY_ERROR_CLEANING_UP_JVM = new ErrorResource(4251);

	public static final ErrorResource CONCURRENCY_ERROR_FOUND_INACTIVE_JVMS = new ErrorResource(4252);

	public static final ErrorResource CONCURRENCY_ERROR_JVM_NOT_ACTIVE_NAMING_LOOKUP_FAILED = new ErrorResource(4253);

	public static final ErrorResource CONCURRENCY_ERROR_COULD_NOT_CHECK_ISSLAVELOCKED = new ErrorResource(4254);

	/**
	 * Several info messages exist as a plain form and a "1" form, such as 4255 and 4256. They are
	 * separate ids, so a caller picks one of them explicitly.
	 */
	public static final InfoResource CONCURRENCY_INFO_LOCK_BUSY_FOR_ITEM = new InfoResource(4255);

	public static final InfoResource CONCURRENCY_INFO_LOCK_BUSY_FOR_ITEM1 = new InfoResource(4256);

	public static final InfoResource CONCURRENCY_INFO_LOCK_BUSY_FOR_CATALOG = new InfoResource(4257);

	public static final InfoResource CONCURRENCY_INFO_LOCK_BUSY_FOR_CATALOG1 = new InfoResource(4258);

	public static final InfoResource CONCURRENCY_INFO_LOCK_BUSY_FOR_HIERARCHY = new InfoResource(4259);

	public static final InfoResource CONCURRENCY_INFO_LOCK_BUSY_FOR_CATEGORY_TREE = new InfoResource(4260);

	public static final InfoResource CONCURRENCY_INFO_LOCK_BUSY_FOR_CATEGORY = new InfoResource(4261);

	public static final InfoResource CONCURRENCY_INFO_LOCK_BUSY_FOR_CATEGORY1 = new InfoResource(4262);

	public static final InfoResource CONCURRENCY_INFO_PATH_LOCK_BUSY_FOR_CATEGORY = new InfoResource(4263);

	public static final InfoResource CONCURRENCY_INFO_PATH_LOCK_BUSY_FOR_CATEGORY1 = new InfoResource(4264);

	public static final InfoResource CONCURRENCY_INFO_PRIMARY_KEY = new InfoResource(4265);

	public static final InfoResource CONCURRENCY_INFO_GENERIC_ERROR = new InfoResource(4266);

	public static final InfoResource CONCURRENCY_INFO_STALE_LOCK_IDENTIFIED = new InfoResource(4267);

	public static final InfoResource CONCURRENCY_INFO_STALE_MASTER_LOCKS_RESET = new InfoResource(4268);

	/**
	 * From here on, event group, event description and parameter ids are interleaved. Each
	 * PARAM_INFO id sits near the event that uses it, rather than in one parameter block. So the
	 * ids of one kind are not contiguous; for example, PARAM_INFO_NAME is 4278 and PARAM_INFO_TYPE
	 * is 4282.
	 */
	public static final int EVENT_GROUP_INFO_IMPORT = 4269;

	public static final int EVENT_DESC_INFO_ADVANCED_SEL_STORED = 4270;

	public static final int PARAM_INFO_RULENAME = 4271;

	public static final int PARAM_INFO_CATALOGNAME = 4272;

	public static final int EVENT_DESC_INFO_FTP_FILE_MOVED = 4273;

	public static final int EVENT_DESC_INFO_BASIC_SEL_ADDED = 4274;

	public static final int PARAM_INFO_SELECTIONNAME = 4275;

	public static final int EVENT_DESC_INFO_BASIC_SEL_MODIFIED = 4276;

	public static final int EVENT_DESC_INFO_CATEGORY_ADDED = 4277;

	public static final int PARAM_INFO_NAME = 4278;

	public static final int PARAM_INFO_PARENT = 4279;

	public static final int EVENT_DESC_INFO_CATEGORY_MODIFIED = 4280;

	public static final int PARAM_INFO_CATEGORYNAME = 4281;

	public static final int PARAM_INFO_TYPE = 4282;

	public static final int PARAM_INFO_OLDVALUE = 4283;

	public static final int PARAM_INFO_VALUE = 4284;

	public static final int EVENT_DESC_INFO_CATEGORY_DELETED = 4285;

	public static final int EVENT_DESC_INFO_CATEGORY_MOVED = 4286;

	public static final int PARAM_INFO_FROM = 4287;

	public static final int PARAM_INFO_TO = 4288;

	public static final int EVENT_DESC_INFO_CATEGORY_COPIED = 4289;

	public static final int EVENT_DESC_INFO_CATEGORY_DELINKED = 4290;

	public static final int PARAM_INFO_PARENTNAME = 4291;

	public static final int PARAM_INFO_CHILDNAME = 4292;

	public static final int EVENT_DESC_INFO_CATEGORY_TREE_MAP_DELETED = 4293;

	public static final int PARAM_INFO_FROMCTR = 4294;

	public static final int PARAM_INFO_TOCTR = 4295;

	public static final int EVENT_DESC_INFO_CATEGORY_TREE_MAP_MODIFIED = 4296;

	public static final int EVENT_DESC_INFO_FAIL_CTG_FILE_TO_DB_UPLOADED = 4297;

	public static final int EVENT_DESC_INFO_FAIL_IMPORT_CTG_LOCKED = 4298;

	public static final int EVENT_DESC_INFO_FAIL_IMPORT_CTR_LOCKED = 4299;

	public static final int PARAM_INFO_CATEGORYTREENAME = 4300;

	public static final int EVENT_DESC_INFO_ERROR_CTG_FILE_TO_DB_UPLOADED = 4301;

	public static final int PARAM_INFO_FEEDID = 4302;

	public static final int PARAM_INFO_CMPID = 4303;

	public static final int EVENT_DESC_INFO_CTG_FILE_TO_DB_UPLOADED = 4304;

	public static final int EVENT_DESC_INFO_FEED_ADDED = 4305;

	public static final int PARAM_INFO_FEEDNAME = 4306;

	public static final int EVENT_DESC_INFO_FEED_DELETED = 4307;

	public static final int EVENT_DESC_INFO_DATA_SOURCE_ADDED = 4308;

	public static final int PARAM_INFO_DATASOURCENAME = 4309;

	public static final int EVENT_DESC_INFO_DATA_SOURCE_MODIFIED = 4310;

	/**
	 * The second event group id, 4311, falls in the middle of the range instead of next to
	 * EVENT_GROUP_INFO_IMPORT (4269).
	 */
	public static final int EVENT_GROUP_INFO_EXPORT = 4311;

	public static final int EVENT_DESC_INFO_DB_TO_MKT = 4312;

	public static final int PARAM_INFO_NUMITEMS = 4313;

	public static final int EVENT_DESC_INFO_EXPORT_FAILED = 4314;

	public static final int PARAM_INFO_EXPORTNAME = 4315;

	public static final int EVENT_DESC_INFO_SYNDICATION_ADDED = 4316;

	public static final int EVENT_DESC_INFO_SYNDICATION_DELETED = 4317;

	public static final int EVENT_DESC_INFO_DOC_DISTRIBUTION_STARTED = 4318;

	public static final int PARAM_INFO_DISTRIBUTIONNAME = 4319;

	public static final int EVENT_DESC_INFO_DOC_DISTRIBUTION_COMPLETED = 4320;

	public static final int EVENT_DESC_INFO_DOC_DISTRIBUTION_FAILED = 4321;

	/**
	 * The _ENUM_ header ids for these enums are listed together from 4322 to 4346. Their member
	 * ids follow from 4347 in the same order as the headers.
	 */
	public static final int _ENUM_CTRFEEDSEMANTICSENUM = 4322;

	public static final int _ENUM_DATASOURCEENUM = 4323;

	public static final int _ENUM_DATASOURCETYPEENUM = 4324;

	public static final int _ENUM_DATABASEACTIONENUM = 4325;

	public static final int _ENUM_DBTYPEENUM = 4326;

	public static final int _ENUM_DESTINATIONENUM = 4327;

	public static final int _ENUM_DIFFTYPEENUM = 4328;

	public static final int _ENUM_FEEDTYPEENUM = 4329;

	public static final int _ENUM_FILEACTIONENUM = 4330;

	public static final int _ENUM_FILEENUM = 4331;

	public static final int _ENUM_ICMFEEDSEMANTICSENUM = 4332;

	public static final int _ENUM_IMGFEEDSEMANTICSENUM = 4333;

	public static final int _ENUM_ITMFEEDSEMANTICSENUM = 4334;

	public static final int _ENUM_LOCMODEENUM = 4335;

	public static final int _ENUM_MESSAGETYPEATTRS = 4336;

	public static final int _ENUM_MKTATTRIBENUM = 4337;

	public static final int _ENUM_MSGQUEUEPROCESSORTYPEENUM = 4338;

	public static final int _ENUM_MSGQUEUEPROTOCOLENUM = 4339;

	public static final int _ENUM_MSGSTATUSENUM = 4340;

	public static final int _ENUM_MSGSTATUSTYPEENUM = 4341;

	public static final int _ENUM_SPECFILETYPEENUM = 4342;

	public static final int _ENUM_SYNDICATIONTYPEENUM = 4343;

	public static final int _ENUM_TRIGOENTITYENUM = 4344;

	public static final int _ENUM_WEBSERVICEPROTOCOLENUM = 4345;

	public static final int _ENUM_WEBSERVICESTYLEENUM = 4346;

	/**
	 * The member ids repeat each enum's name as a prefix, followed by _ENUM_STR_. Entries with the
	 * same suffix under different enums stay distinct ids: FEED_UPDATE is 4347, 4374, 4406, 4407
	 * and 4408.
	 */
	public static final int CTRFEEDSEMANTICSENUM_ENUM_STR_FEED_UPDATE = 4347;

	public static final int DATASOURCEENUM_ENUM_STR_SOURCE_ID = 4348;

	public static final int DATASOURCEENUM_ENUM_STR_SOURCE_NAME = 4349;

	public static final int DATASOURCEENUM_ENUM_STR_SERVER_ADDRESS = 4350;

	public static final int DATASOURCEENUM_ENUM_STR_SERVER_PORT = 4351;

	public static final int DATASOURCEENUM_ENUM_STR_USERNAME = 4352;

	/**
	 * This constant is only an id for a label string, just like the other DATASOURCEENUM entries.
	 */
	public static final int DATASOURCEENUM_ENUM_STR_PASSWORD = 4353;

	public static final int DATASOURCEENUM_ENUM_STR_FILENAME = 4354;

	public static final int DATASOURCEENUM_ENUM_STR_DIRECTORY = 4355;

	public static final int DATASOURCEENUM_ENUM_STR_DOC_STORE_PATH = 4356;

	public static final int DATASOURCEENUM_ENUM_STR_DB_SELECTION_TYPE = 4357;

	public static final int DATASOURCEENUM_ENUM_STR_DB_SERVER_TYPE = 4358;

	public static final int DATASOURCEENUM_ENUM_STR_DB_INSTANCE = 4359;

	public static final int DATASOURCEENUM_ENUM_STR_DB_TABLES = 4360;

	public static final int DATASOURCEENUM_ENUM_STR_DB_QUERY = 4361;

	public static final int DATASOURCEENUM_ENUM_STR_SOURCE_TYPE = 4362;

	public static final int DATASOURCETYPEENUM_ENUM_STR_PULL_FTP = 4363;

	public static final int DATASOURCETYPEENUM_ENUM_STR_PULL_DB = 4364;

	public static final int DATASOURCETYPEENUM_ENUM_STR_PUSH_WWW = 4365;

	public static final int DATASOURCETYPEENUM_ENUM_STR_DOC_STORE = 4366;

	public static final int DATASOURCETYPEENUM_ENUM_STR_STAGING_AREA = 4367;

	public static final int DATABASEACTIONENUM_ENUM_STR_INSERT = 4368;

	public static final int DATABASEACTIONENUM_ENUM_STR_DELETE = 4369;

	public static final int DATABASEACTIONENUM_ENUM_STR_UPDATE = 4370;

	public static final int DATABASEACTIONENUM_ENUM_STR_REPLACE = 4371;

	public static final int DATABASEACTIONENUM_ENUM_STR_FEED_DELETE = 4372;

	public static final int DATABASEACTIONENUM_ENUM_STR_FEED_REPLACE = 4373;

	public static final int DATABASEACTIONENUM_ENUM_STR_FEED_UPDATE = 4374;

	public static final int DATABASEACTIONENUM_ENUM_STR_FEED_UNKNOWN = 4375;

	public static final int DATABASEACTIONENUM_ENUM_STR_AGGREGATE_UPDATE = 4376;

	public static final int DATABASEACTIONENUM_ENUM_STR_CATALOG_TO_CATALOG_EXPORT = 4377;

	/**
	 * INVALID_TYPE is listed first in this enum's group, at 4378, ahead of the real database
	 * types.
	 */
	public static final int DBTYPEENUM_ENUM_STR_INVALID_TYPE = 4378;

	public static final int DBTYPEENUM_ENUM_STR_NUMBER = 4379;

	public static final int DBTYPEENUM_ENUM_STR_INTEGER = 4380;

	public static final int DBTYPEENUM_ENUM_STR_VARCHAR2 = 4381;

	public static final int DBTYPEENUM_ENUM_STR_DATE = 4382;

	public static final int DESTINATIONENUM_ENUM_STR_LOCAL = 4383;

	public static final int DESTINATIONENUM_ENUM_STR_REMOTE = 4384;

	public static final int FEEDTYPEENUM_ENUM_STR_ITEM_FEED = 4385;

	public static final int FEEDTYPEENUM_ENUM_STR_ITEM_TO_CATEGORY_MAP_FEED = 4386;

	public static final int FEEDTYPEENUM_ENUM_STR_CATEGORY_TREE_FEED = 4387;

	public static final int FEEDTYPEENUM_ENUM_STR_BINARY_FEED = 4388;

	public static final int FILEACTIONENUM_ENUM_STR_UPPERCASE = 4389;

	public static final int FILEACTIONENUM_ENUM_STR_LOWERCASE = 4390;

	public static final int FILEACTIONENUM_ENUM_STR_NEITHER = 4391;

	public static final int FILEENUM_ENUM_STR_ATTR_TYPE = 4392;

	public static final int FILEENUM_ENUM_STR_ATTR_COMPANY_ID = 4393;

	public static final int FILEENUM_ENUM_STR_ATTR_DATE_CREATED = 4394;

	public static final int FILEENUM_ENUM_STR_ATTR_MKTPLACE_ID = 4395;

	public static final int FILEENUM_ENUM_STR_ATTR_MKTPLACE_SPEC_NAME = 4396;

	public static final int FILEENUM_ENUM_STR_ATTR_MKTPLACE_FILE_NAME = 4397;

	public static final int FILEENUM_ENUM_STR_ATTR_SCRIPT_PATH = 4398;

	public static final int FILEENUM_ENUM_STR_ATTR_FILE_PATH = 4399;

	public static final int FILEENUM_ENUM_STR_ATTR_WRN_FILE_PATH = 4400;

	public static final int FILEENUM_ENUM_STR_ATTR_ERR_FILE_PATH = 4401;

	public static final int FILEENUM_ENUM_STR_ATTR_SUMMARY = 4402;

	public static final int FILEENUM_ENUM_STR_ATTR_SYNDICATION_TYPE = 4403;

	public static final int FILEENUM_ENUM_STR_TYPE_UPLOADED_FILE = 4404;

	public static final int FILEENUM_ENUM_STR_TYPE_GENERATED_CATALOG = 4405;

	public static final int ICMFEEDSEMANTICSENUM_ENUM_STR_FEED_UPDATE = 4406;

	public static final int IMGFEEDSEMANTICSENUM_ENUM_STR_FEED_UPDATE = 4407;

	public static final int ITMFEEDSEMANTICSENUM_ENUM_STR_FEED_UPDATE = 4408;

	public static final int ITMFEEDSEMANTICSENUM_ENUM_STR_FEED_REPLACE = 4409;

	public static final int ITMFEEDSEMANTICSENUM_ENUM_STR_FEED_DELETE = 4410;

	public static final int LOCMODEENUM_ENUM_STR_FTP = 4411;

	public static final int LOCMODEENUM_ENUM_STR_EMAIL = 4412;

	public static final int LOCMODEENUM_ENUM_STR_POST = 4413;

	public static final int LOCMODEENUM_ENUM_STR_ARIBA_CATALOG_UPLOAD = 4414;

	public static final int LOCMODEENUM_ENUM_STR_INCOMING_FTP = 4415;

	public static final int LOCMODEENUM_ENUM_STR_CUSTOM = 4416;

	public static final int LOCMODEENUM_ENUM_STR_STAGING_AREA = 4417;

	public static final int MESSAGETYPEATTRS_ENUM_STR_ROLES = 4418;

	public static final int MESSAGETYPEATTRS_ENUM_STR_MESSAGE_ACTIONS = 4419;

	public static final int MKTATTRIBENUM_ENUM_STR_IMAGE_WIDTH = 4420;

	public static final int MKTATTRIBENUM_ENUM_STR_IMAGE_HEIGHT = 4421;

	public static final int MKTATTRIBENUM_ENUM_STR_MAX_IMAGE_SIZE = 4422;

	/**
	 * These three ids use the MSGQUEUEDIRECTIONENUM prefix. No _ENUM_ header with that name
	 * appears among 4322 to 4346.
	 */
	public static final int MSGQUEUEDIRECTIONENUM_ENUM_STR_OUTBOUND_QUEUE = 4423;

	public static final int MSGQUEUEDIRECTIONENUM_ENUM_STR_INBOUND_QUEUE = 4424;

	public static final int MSGQUEUEDIRECTIONENUM_ENUM_STR_BOTH = 4425;

	public static final int MSGQUEUEPROCESSORTYPEENUM_ENUM_STR_NONE = 4426;

	public static final int MSGQUEUEPROCESSORTYPEENUM_ENUM_STR_SCRIPT = 4427;

	public static final int MSGQUEUEPROTOCOLENUM_ENUM_STR_JMS_POINT_TO_POINT = 4428;

	public static final int MSGQUEUEPROTOCOLENUM_ENUM_STR_JMS_PUBLISH_SUBSCRIBE = 4429;

	public static final int MSGQUEUEPROTOCOLENUM_ENUM_STR_HTTP = 4430;

	public static final int MSGQUEUEPROTOCOLENUM_ENUM_STR_HTTPS = 4431;

	public static final int MSGSTATUSENUM_ENUM_STR_MSG_ARRIVED = 4432;

	public static final int MSGSTATUSENUM_ENUM_STR_MSG_PICKED_UP_FOR_SEND = 4433;

	public static final int MSGSTATUSENUM_ENUM_STR_MSG_SYNC_PROCESSING = 4434;

	public static final int MSGSTATUSENUM_ENUM_STR_MSG_SYNC_PROCESSING_DONE = 4435;

	public static final int MSGSTATUSENUM_ENUM_STR_MSG_ASYNC_PROCESSING = 4436;

	public static final int MSGSTATUSENUM_ENUM_STR_MSG_ASYNC_PROCESSING_DONE = 4437;

	public static final int MSGSTATUSTYPEENUM_ENUM_STR_STATUS_TYPE_STRING = 4438;

	public static final int MSGSTATUSTYPEENUM_ENUM_STR_STATUS_TYPE_DOC = 4439;

	public static final int SPECFILETYPEENUM_ENUM_STR_CSV = 4440;

	public static final int SPECFILETYPEENUM_ENUM_STR_DELIMITED = 4441;

	public static final int SPECFILETYPEENUM_ENUM_STR_EXCEL = 4442;

	/**
	 * FIXEDWIDTH, at 4443, is the highest id here. The next id to add after this one is 4444.
	 */
	public static final int SPECFILETYPEENUM_ENUM_STR_FIXEDWIDTH = 4443;
	/**
	 * The enum string ids run 4444 to 4458 with no gaps. A new entry placed inside this block
	 * would collide with the id that follows it. Append new entries after the last id in use
	 * instead.
	 */
	public static final int SPECFILETYPEENUM_ENUM_STR_GENERATED_DURING_FEED = 4444;
	public static final int SPECFILETYPEENUM_ENUM_STR_TAB_DELIMITED = 4445;
	public static final int SPECFILETYPEENUM_ENUM_STR_XML = 4446;
	public static final int SYNDICATIONTYPEENUM_ENUM_STR_CONTENT_ALL = 4447;
	public static final int SYNDICATIONTYPEENUM_ENUM_STR_CONTENT_DIFF_VERS = 4448;
	public static final int SYNDICATIONTYPEENUM_ENUM_STR_CONTENT_DIFF_SYND = 4449;
	public static final int SYNDICATIONTYPEENUM_ENUM_STR_IMAGES_ALL = 4450;
	public static final int SYNDICATIONTYPEENUM_ENUM_STR_IMAGES_DIFF_VERS = 4451;
	public static final int SYNDICATIONTYPEENUM_ENUM_STR_IMAGES_DIFF_SYND = 4452;
	public static final int TRIGOENTITYENUM_ENUM_STR_TRIGO_ITEM = 4453;
	public static final int TRIGOENTITYENUM_ENUM_STR_TRIGO_USER = 4454;
	public static final int TRIGOENTITYENUM_ENUM_STR_TRIGO_CATEGORY = 4455;
	public static final int WEBSERVICEPROTOCOLENUM_ENUM_STR_SOAP_HTTP = 4456;
	public static final int WEBSERVICESTYLEENUM_ENUM_STR_SOAP_STYLE_RPC_ENCODED = 4457;
	public static final int WEBSERVICESTYLEENUM_ENUM_STR_SOAP_STYLE_DOCUMENT_LITERAL = 4458;
	/**
	 * Each ErrorResource here is built once, when the interface is first initialized. Every user
	 * then shares that same instance rather than getting a copy. The ids continue the sequence
	 * without a break, from 4459 through 4572.
	 */
	public static final ErrorResource CONNECTIVITY_ERROR_APPROVAL_REQUEST = new ErrorResource(4459);
	public static final ErrorResource CONNECTIVITY_ERROR_NO_MAPPING = new ErrorResource(4460);
	public static final ErrorResource CONNECTIVITY_ERROR_NONEXISTANT_FEED = new ErrorResource(4461);
	public static final ErrorResource CONNECTIVITY_ERROR_RETRIEVAL_FAILURE = new ErrorResource(4462);
	public static final ErrorResource CONNECTIVITY_ERROR_UPDATE_FAILURE = new ErrorResource(4463);
	public static final ErrorResource CONNECTIVITY_ERROR_DELETE_FAILURE = new ErrorResource(4464);
	public static final ErrorResource CONNECTIVITY_ERROR_ADD_FAILURE = new ErrorResource(4465);
	public static final ErrorResource CONNECTIVITY_ERROR_DUPLICATE_NAME = new ErrorResource(4466);
	public static final ErrorResource CONNECTIVITY_ERROR_ERROR_UPDATING_DATA_SOURCE = new ErrorResource(4467);
	public static final ErrorResource CONNECTIVITY_ERROR_ERROR_ADDING_DATA_SOURCE = new ErrorResource(4468);
	public static final ErrorResource CONNECTIVITY_ERROR_INVALID_SERVER_ADDRESS = new ErrorResource(4469);
	public static final ErrorResource CONNECTIVITY_ERROR_ENTER_PORT_NO_FOR_FTP_SERVER = new ErrorResource(4470);
	public static final ErrorResource CONNECTIVITY_ERROR_ENTER_USERNAME_FOR_FTP_SERVER = new ErrorResource(4471);
	public static final ErrorResource CONNECTIVITY_ERROR_ENTER_PASSWORD = new ErrorResource(4472);
	public static final ErrorResource CONNECTIVITY_ERROR_ENTER_FILENAME = new ErrorResource(4473);
	/**
	 * Keep this id distinct from CONNECTIVITY_ERROR_EXCEPTION and CONNECTIVITY_ERROR_MSG below.
	 * They sound alike, but each has its own number.
	 */
	public static final ErrorResource CONNECTIVITY_ERROR_ERROR_OCCURED = new ErrorResource(4474);
	public static final ErrorResource CONNECTIVITY_ERROR_SQL_OR_TABLE = new ErrorResource(4475);
	public static final ErrorResource CONNECTIVITY_ERROR_ENTER_TABLE = new ErrorResource(4476);
	public static final ErrorResource CONNECTIVITY_ERROR_ENTER_SQL = new ErrorResource(4477);
	public static final ErrorResource CONNECTIVITY_ERROR_INDICATE_DB = new ErrorResource(4478);
	public static final ErrorResource CONNECTIVITY_ERROR_INDICATE_DOCSTORE = new ErrorResource(4479);
	public static final ErrorResource CONNECTIVITY_ERROR_ENTER_PORT_NO_FOR_DB_SERVER = new ErrorResource(4480);
	public static final ErrorResource CONNECTIVITY_ERROR_ENTER_USERNAME_FOR_DB_SERVER = new ErrorResource(4481);
	public static final ErrorResource CONNECTIVITY_ERROR_GROUP_NO_LONGER_VALID = new ErrorResource(4482);
	public static final ErrorResource CONNECTIVITY_ERROR_DUPLICATE_RECORD = new ErrorResource(4483);
	public static final ErrorResource CONNECTIVITY_ERROR_MULTIPLE_FEEDS_WITH_NAME = new ErrorResource(4484);
	public static final ErrorResource CONNECTIVITY_ERROR_MISSING_SOURCE_TYPE = new ErrorResource(4485);
	public static final ErrorResource CONNECTIVITY_ERROR_PO_NOT_FOUND = new ErrorResource(4486);
	public static final ErrorResource CONNECTIVITY_ERROR_DUPLICATE_PO = new ErrorResource(4487);
	public static final ErrorResource CONNECTIVITY_ERROR_NONEXISTANT_DISTRIBUTION = new ErrorResource(4488);
	public static final ErrorResource CONNECTIVITY_ERROR_PLEASE_ENTER_GROUP_NAME = new ErrorResource(4489);
	public static final ErrorResource CONNECTIVITY_ERROR_FAILED_ADD_DISTRIBUTION = new ErrorResource(4490);
	public static final ErrorResource CONNECTIVITY_ERROR_HOSTNAME_EMPTY = new ErrorResource(4491);
	public static final ErrorResource CONNECTIVITY_ERROR_USERID_EMPTY = new ErrorResource(4492);
	public static final ErrorResource CONNECTIVITY_ERROR_PASSWORD_EMPTY = new ErrorResource(4493);
	public static final ErrorResource CONNECTIVITY_ERROR_PLEASE_ENTER_EMPTY_FIELDS = new ErrorResource(4494);
	public static final ErrorResource CONNECTIVITY_ERROR_PLEASE_ENTER_EMAIL = new ErrorResource(4495);
	public static final ErrorResource CONNECTIVITY_ERROR_PLEASE_ENTER_PARTNER = new ErrorResource(4496);
	public static final ErrorResource CONNECTIVITY_ERROR_CATALOG_NAME_EMPTY = new ErrorResource(4497);
	public static final ErrorResource CONNECTIVITY_ERROR_CATALOG_DESCRIPTION_EMPTY = new ErrorResource(4498);
	public static final ErrorResource CONNECTIVITY_ERROR_IDENTITY_EMPTY = new ErrorResource(4499);
	public static final ErrorResource CONNECTIVITY_ERROR_SHAREDSECRET_EMPTY = new ErrorResource(4500);
	public static final ErrorResource CONNECTIVITY_ERROR_URL_EMPTY = new ErrorResource(4501);
	public static final ErrorResource CONNECTIVITY_ERROR_PROBLEM_CREATING_STAGING_AREA = new ErrorResource(4502);
	public static final ErrorResource CONNECTIVITY_ERROR_INVALID_UPLOAD_PATH = new ErrorResource(4503);
	public static final ErrorResource CONNECTIVITY_ERROR_TYPE_NOT_DEFINED = new ErrorResource(4504);
	/**
	 * This id is separate from CONNECTIVITY_ERROR_QUEUE_NOT_FOUND and the PO lookups further down.
	 * Code that checks for a specific failure must compare against the exact constant it means.
	 */
	public static final ErrorResource CONNECTIVITY_ERROR_NOT_FOUND = new ErrorResource(4505);
	public static final ErrorResource CONNECTIVITY_ERROR_EXCEL_ERROR = new ErrorResource(4506);
	public static final ErrorResource CONNECTIVITY_ERROR_EXISTING_FEED_NAME_ERROR = new ErrorResource(4507);
	public static final ErrorResource CONNECTIVITY_ERROR_IMPORT_ALREADY_EXISTS_ERROR = new ErrorResource(4508);
	public static final ErrorResource CONNECTIVITY_ERROR_EXISTING_EXPORT_NAME_ERROR = new ErrorResource(4509);
	public static final ErrorResource CONNECTIVITY_ERROR_PROBLEM_WITH_FILE_UPLOAD = new ErrorResource(4510);
	public static final ErrorResource CONNECTIVITY_ERROR_ERROR_UPLOADING_THE_SPEC = new ErrorResource(4511);
	public static final ErrorResource CONNECTIVITY_ERROR_COULD_NOT_SCHEDULE_JOB_FOR_RUNNING_IMMEDIATELY = new ErrorResource(4512);
	public static final ErrorResource CONNECTIVITY_ERROR_CURRENTLY_THIS_FEED_IS_NOT_SUPPORTED = new ErrorResource(4513);
	public static final ErrorResource CONNECTIVITY_ERROR_ADDING_DETAIL = new ErrorResource(4514);
	public static final ErrorResource CONNECTIVITY_ERROR_UPDATING_STATUS = new ErrorResource(4515);
	public static final ErrorResource CONNECTIVITY_ERROR_DELETING_STATUS = new ErrorResource(4516);
	public static final ErrorResource CONNECTIVITY_ERROR_INVALID_TO = new ErrorResource(4517);
	public static final ErrorResource CONNECTIVITY_ERROR_INVALID_SUPPLIER = new ErrorResource(4518);
	public static final ErrorResource CONNECTIVITY_ERROR_UNABLE_TO_GET_SUPPLIER_CREDENTIALS = new ErrorResource(4519);
	public static final ErrorResource CONNECTIVITY_ERROR_UNABLE_TO_GET_BUYER_CREDENTIALS = new ErrorResource(4520);
	public static final ErrorResource CONNECTIVITY_ERROR_UNABLE_TO_DETERMINE_PO_MARKETPLACE = new ErrorResource(4521);
	/**
	 * This one and the next differ only by the payload variant: 4522 against 4523. Which one is
	 * raised determines the resource that gets looked up.
	 */
	public static final ErrorResource CONNECTIVITY_ERROR_NO_PO_FOUND = new ErrorResource(4522);
	public static final ErrorResource CONNECTIVITY_ERROR_NO_PO_FOUND_WITH_PAYLOAD = new ErrorResource(4523);
	public static final ErrorResource CONNECTIVITY_ERROR_DUPLICATE_PAYLOADID = new ErrorResource(4524);
	public static final ErrorResource CONNECTIVITY_ERROR_DUPLICATE_ORDER_NUMBER = new ErrorResource(4525);
	public static final ErrorResource CONNECTIVITY_ERROR_UNABLE_TO_GET_ORIGINAL_CATALOG = new ErrorResource(4526);
	/**
	 * This is a different id from CONNECTIVITY_ERROR_NO_MAPPING at 4460, even though the names
	 * nearly match. Callers that test one of them will not match the other.
	 */
	public static final ErrorResource CONNECTIVITY_ERROR_NO_MAPPING_FOUND = new ErrorResource(4527);
	public static final ErrorResource CONNECTIVITY_ERROR_NO_SCRIPT_FOUND = new ErrorResource(4528);
	public static final ErrorResource CONNECTIVITY_ERROR_TOO_MANY_SCRIPTS_FOUND = new ErrorResource(4529);
	public static final ErrorResource CONNECTIVITY_ERROR_NO_GENERATOR_FOUND = new ErrorResource(4530);
	public static final ErrorResource CONNECTIVITY_ERROR_DUPLICATE_PO_DATA = new ErrorResource(4531);
	public static final ErrorResource CONNECTIVITY_ERROR_ILLEGAL_ORDER_REQUEST_HEADER_TYPE = new ErrorResource(4532);
	public static final ErrorResource CONNECTIVITY_ERROR_INVALID_PUNCHOUT_SETUP_REQUEST_TYPE = new ErrorResource(4533);
	public static final ErrorResource CONNECTIVITY_ERROR_FAILED_SAVE_QUEUE = new ErrorResource(4534);
	public static final ErrorResource CONNECTIVITY_ERROR_QUEUE_NOT_FOUND = new ErrorResource(4535);
	public static final ErrorResource CONNECTIVITY_ERROR_UNABLE_TO_SAVE_WEB_SERVICE = new ErrorResource(4536);
	public static final ErrorResource CONNECTIVITY_ERROR_WEB_SERVICE_NOT_FOUND_IN_DATABASE = new ErrorResource(4537);
	public static final ErrorResource CONNECTIVITY_ERROR_RETRIEVING_JOB_PARAMETERS = new ErrorResource(4538);
	public static final ErrorResource CONNECTIVITY_ERROR_SAVING_MULTIPART_DATA = new ErrorResource(4539);
	public static final ErrorResource CONNECTIVITY_ERROR_EXCEPTION = new ErrorResource(4540);
	public static final ErrorResource CONNECTIVITY_ERROR_IO_ERROR_IN_PARSING_WSDL_FOR_SERVICE = new ErrorResource(4541);
	public static final ErrorResource CONNECTIVITY_ERROR_OBTAINING_CONTEXT_FOR_WEB_SERVICES_USING_SOAP_USER = new ErrorResource(4542);
	public static final ErrorResource CONNECTIVITY_ERROR_WITH_TRANSACTION = new ErrorResource(4543);
	public static final ErrorResource CONNECTIVITY_ERROR_GENERATING_DEFAULT_SCRIPTS_FOR_CATALOG_IMPORT = new ErrorResource(4544);
	public static final ErrorResource CONNECTIVITY_ERROR_MSG = new ErrorResource(4545);
	public static final ErrorResource CONNECTIVITY_ERROR_INCORRECT_SOAP_COMPANY = new ErrorResource(4546);
	public static final ErrorResource CONNECTIVITY_ERROR_UNSUPPORTED_ENCODING_EXCEPTION = new ErrorResource(4547);
	public static final ErrorResource CONNECTIVITY_ERROR_DELETING_FILE = new ErrorResource(4548);
	public static final ErrorResource CONNECTIVITY_ERROR_SENDING_FILE_TO_OUTSTREAM = new ErrorResource(4549);
	public static final ErrorResource CONNECTIVITY_ERROR_GETTING_FILE_LIST = new ErrorResource(4550);
	public static final ErrorResource CONNECTIVITY_ERROR_POSTING_STRING = new ErrorResource(4551);
	public static final ErrorResource CONNECTIVITY_ERROR_POSTING_FILE = new ErrorResource(4552);
	public static final ErrorResource CONNECTIVITY_ERROR_PARSING_WSDL_FOR_SERVICE = new ErrorResource(4553);
	public static final ErrorResource CONNECTIVITY_ERROR_ADDING_NEW_SYNDICATION = new ErrorResource(4554);
	public static final ErrorResource CONNECTIVITY_ERROR_INCORRECT_SOAP_USER = new ErrorResource(4555);
	public static final ErrorResource CONNECTIVITY_ERROR_SAVING_WEB_SERVICES = new ErrorResource(4556);
	public static final ErrorResource CONNECTIVITY_ERROR_INCORRECT_PROPERTY = new ErrorResource(4557);
	public static final ErrorResource CONNECTIVITY_ERROR_DELETING_DOWNLOADED_FILE = new ErrorResource(4558);
	public static final ErrorResource CONNECTIVITY_ERROR_GROUP_SHOULD_CONTAIN_DISTRIBUTIONS = new ErrorResource(4559);
	public static final ErrorResource CONNECTIVITY_ERROR_RUNNING_CUSTOM_DISTRIBUTION = new ErrorResource(4560);
	public static final ErrorResource CONNECTIVITY_ERROR_INITIALIZING = new ErrorResource(4561);
	public static final ErrorResource CONNECTIVITY_ERROR_UPLOADING_CATALOG_FILE_TO_ARIBA = new ErrorResource(4562);
	public static final ErrorResource CONNECTIVITY_ERROR_WAIT_DISTURBED_FOR_DISTRIBUTOR_THREAD = new ErrorResource(4563);
	public static final ErrorResource CONNECTIVITY_ERROR_CLOSING_QUEUE_RECEIVER = new ErrorResource(4564);
	public static final ErrorResource CONNECTIVITY_ERROR_CLOSING_QUEUE_SENDER = new ErrorResource(4565);
	public static final ErrorResource CONNECTIVITY_ERROR_RECEIVING_MESSAGE = new ErrorResource(4566);
	public static final ErrorResource CONNECTIVITY_ERROR_SENDING_MESSAGE = new ErrorResource(4567);
	public static final ErrorResource CONNECTIVITY_ERROR_ACCESSING_QUEUE = new ErrorResource(4568);
	public static final ErrorResource CONNECTIVITY_ERROR_DISCONNECTING_FROM_MQ_QUEUE_MANAGER = new ErrorResource(4569);
	public static final ErrorResource CONNECTIVITY_ERROR_COULD_NOT_GET_MQ_QUEUE_MANAGER = new ErrorResource(4570);
	public static final ErrorResource CONNECTIVITY_ERROR_CLOSING_QUEUE = new ErrorResource(4571);
	public static final ErrorResource CONNECTIVITY_ERROR_READING_TEXT_FROM_MESSAGE = new ErrorResource(4572);
	/**
	 * The image ids go back to plain int and run from 4573 to 4582. They sit between the error
	 * block and the info block, so the numbering carries straight on across the change of type.
	 */
	public static final int DISTRIBUTION_IMAGE_DISTRIBUTION_GROUP_ICON = 4573;
	public static final int DISTRIBUTION_IMAGE_DISTRIBUTION_SINGLE_ICON = 4574;
	public static final int FEEDS_IMAGE_ITEM_FEED = 4575;
	public static final int FEEDS_IMAGE_ITEM_TO_CATEGORY_MAP_FEED = 4576;
	public static final int FEEDS_IMAGE_CATEGORY_TREE_FEED = 4577;
	public static final int FEEDS_IMAGE_BINARY_FEED = 4578;
	public static final int FEEDS_IMAGE_CA_ITEM_FEED = 4579;
	public static final int FEEDS_IMAGE_CA_ITEM_TO_CATEGORY_MAP_FEED = 4580;
	public static final int FEEDS_IMAGE_CA_CATEGORY_TREE_FEED = 4581;
	public static final int FEEDS_IMAGE_CA_BINARY_FEED = 4582;
	/**
	 * The InfoResource instances are created once, at interface initialization, and are shared.
	 * Their ids run from 4583 through 4633 and end this sequence.
	 */
	public static final InfoResource CONNECTIVITY_INFO_REQUEST_UPLOAD_APPROVAL = new InfoResource(4583);
	public static final InfoResource CONNECTIVITY_INFO_AGGREGATION_PENDING_APPROVAL = new InfoResource(4584);
	public static final InfoResource CONNECTIVITY_INFO_WORKFLOW_STARTED = new InfoResource(4585);
	public static final InfoResource CONNECTIVITY_INFO_FILE_UPLOAD_SCHEDULED = new InfoResource(4586);
	public static final InfoResource CONNECTIVITY_INFO_MANUAL_CHANGES_TO_CATALOG = new InfoResource(4587);
	public static final InfoResource CONNECTIVITY_INFO_MANUAL_CHANGES_TO_CATALOG_ON = new InfoResource(4588);
	public static final InfoResource CONNECTIVITY_INFO_CATALOG_UPLOAD_TO_DB_FROM_FILE = new InfoResource(4589);
	public static final InfoResource CONNECTIVITY_INFO_CATALOG_UPLOAD_TO_DB_FROM_FILE_ON = new InfoResource(4590);
	public static final InfoResource CONNECTIVITY_INFO_IMPORT_SUCCESSFUL = new InfoResource(4591);
	public static final InfoResource CONNECTIVITY_INFO_ORACLE = new InfoResource(4592);
	public static final InfoResource CONNECTIVITY_INFO_INFORMIX = new InfoResource(4593);
	public static final InfoResource CONNECTIVITY_INFO_SYBASE = new InfoResource(4594);
	public static final InfoResource CONNECTIVITY_INFO_IBM = new InfoResource(4595);
	public static final InfoResource CONNECTIVITY_INFO_MICROSOFT = new InfoResource(4596);
	public static final InfoResource CONNECTIVITY_INFO_POSTGRES = new InfoResource(4597);
	public static final InfoResource CONNECTIVITY_INFO_DATA_SOURCE = new InfoResource(4598);
	public static final InfoResource CONNECTIVITY_INFO_ERROR_RETRIEVING_INFORMATION_ABOUT_THE_DATA_SOURCE = new InfoResource(4599);
	public static final InfoResource CONNECTIVITY_INFO_PROVIDE_THE_DETAILS = new InfoResource(4600);
	public static final InfoResource CONNECTIVITY_INFO_DATA_SOURCE_UPDATED = new InfoResource(4601);
	public static final InfoResource CONNECTIVITY_INFO_DATA_SOURCE_MODIFIED = new InfoResource(4602);
	public static final InfoResource CONNECTIVITY_INFO_DATA_SOURCE_ADDED = new InfoResource(4603);
	public static final InfoResource CONNECTIVITY_INFO_SUMMARY_OF_DATA_SOURCES = new InfoResource(4604);
	public static final InfoResource CONNECTIVITY_INFO_CREATE_DATA_SOURCE = new InfoResource(4605);
	public static final InfoResource CONNECTIVITY_INFO_USED_BY = new InfoResource(4606);
	/**
	 * DATE_SOURCE_CONSOLE, DATA_SOURCES_CONSOLE and DATA_SOURCE_CONSOLE are three separate ids:
	 * 4607, 4608 and 4610. Changing one spelling does not touch the others.
	 */
	public static final InfoResource CONNECTIVITY_INFO_DATE_SOURCE_CONSOLE = new InfoResource(4607);
	public static final InfoResource CONNECTIVITY_INFO_DATA_SOURCES_CONSOLE = new InfoResource(4608);
	public static final InfoResource CONNECTIVITY_INFO_NO_DATA_SOURCES = new InfoResource(4609);
	public static final InfoResource CONNECTIVITY_INFO_DATA_SOURCE_CONSOLE = new InfoResource(4610);
	public static final InfoResource CONNECTIVITY_INFO_DATA_SOURCE_DELETED = new InfoResource(4611);
	public static final InfoResource CONNECTIVITY_INFO_FILL_INFO = new InfoResource(4612);
	public static final InfoResource CONNECTIVITY_INFO_SERVER_ADDRESS = new InfoResource(4613);
	public static final InfoResource CONNECTIVITY_INFO_SERVER_PORT = new InfoResource(4614);
	public static final InfoResource CONNECTIVITY_INFO_FILENAME = new InfoResource(4615);
	public static final InfoResource CONNECTIVITY_INFO_DIRECTORY = new InfoResource(4616);
	public static final InfoResource CONNECTIVITY_INFO_ENTER_SERVER_ADDRESS = new InfoResource(4617);
	public static final InfoResource CONNECTIVITY_INFO_USE_DEFAULT_PORT_NO = new InfoResource(4618);
	public static final InfoResource CONNECTIVITY_INFO_FTP_SERVER = new InfoResource(4619);
	public static final InfoResource CONNECTIVITY_INFO_SURE_DELETE_DATASOURCE = new InfoResource(4620);
	public static final InfoResource CONNECTIVITY_INFO_FILL_DB_INFO = new InfoResource(4621);
	public static final InfoResource CONNECTIVITY_INFO_QUERY_RESULT_MATCH = new InfoResource(4622);
	public static final InfoResource CONNECTIVITY_INFO_SERVER_TYPE = new InfoResource(4623);
	public static final InfoResource CONNECTIVITY_INFO_DB_INSTANCE = new InfoResource(4624);
	public static final InfoResource CONNECTIVITY_INFO_SQL_QUERY = new InfoResource(4625);
	public static final InfoResource CONNECTIVITY_INFO_VIEW_ONLY_STAGING_AREA = new InfoResource(4626);
	public static final InfoResource CONNECTIVITY_INFO_FILL_INFO_FILE = new InfoResource(4627);
	public static final InfoResource CONNECTIVITY_INFO_DOCSTORE_PATH = new InfoResource(4628);
	public static final InfoResource CONNECTIVITY_INFO_SELECTED_FILE = new InfoResource(4629);
	public static final InfoResource CONNECTIVITY_INFO_SELECTED_TABLE = new InfoResource(4630);
	public static final InfoResource CONNECTIVITY_INFO_USE_SQL_PROVIDED = new InfoResource(4631);
	public static final InfoResource CONNECTIVITY_INFO_USE_DOCSTORE = new InfoResource(4632);
	public static final InfoResource CONNECTIVITY_INFO_USE_STAGE_AREA = new InfoResource(4633);
	/**
	 * This value lies well outside the 4444 to 4633 range declared above. It is a separate figure
	 * from the ids in this file and is not the final id listed here. Adding entries to this
	 * interface does not update it.
	 */
	public static final int LAST_MESSAGE = 11155;
	/**
	 * This is independent of the message ids. Nothing shown here ties it to any constant above.
	 */
	public static final int LAST_PAGE = 366;
}
