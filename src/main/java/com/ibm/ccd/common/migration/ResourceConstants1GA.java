package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.resource.InfoResource;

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
   
}
