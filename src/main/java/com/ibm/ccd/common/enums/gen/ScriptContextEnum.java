/*
 * Defines a closed set of 148 script-context keys, each carrying a key string from dbNames, an
 * upper-case name from nonLocalizedStrValues, and an integer equal to its position. The four
 * tables dbNames, nonLocalizedStrValues, intValues and enums, along with the int ID constants, are
 * tied together only by index: position i in each describes the same key. Any entry added, removed
 * or moved in one table must be changed the same way in all of them. At class load the static
 * initializers run top to bottom: the arrays first, then the enum constants that read them, then
 * the enums table, then the three HashMaps, and last the static block that fills those maps.
 * Lookups by key string, upper-case name or integer go through the maps and return null for
 * anything not in the tables, and newDropDown builds a select control from the name and key
 * arrays.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * The class is final and its only constructor is private, so the constants declared below are the
 * only instances that can exist. The lookup maps store those same objects, so a value returned by
 * any getEnumFrom method can be compared with a constant using ==.
 */
public final class ScriptContextEnum extends NonLocalizedEnum{

	/**
	 * Keys matched by getEnumFromDbName. HashMap matching is exact and case-sensitive, and it
	 * includes any leading "$" and any embedded spaces. For example, "$action" finds ACTION_ENUM
	 * but "action" or "$ACTION" returns null, and "item merge set" only matches with its two
	 * spaces. The same array object is handed out by getDbNames and passed to newDropDown.
	 */
	public static final String[] dbNames = {
		"$action",
		"all_itemset_readonly",
		"all_itemset_fetch_linked_item",
		"attribute_group",
		"bypass_approval_workflow",
		"$catid_paths",
		"$cat_delimiter",
		"$charset",
		"$ctg",
		"$ctr",
		"$ctx",
		"catalog",
		"category",
		"category_tree",
		"collaboration_area",
		"container",
		"entry",
		"message",
		"entrynode",
		"locationRootEntryNode",
		"location_tree",
		"location",
		"entrySet",
		"entryIds",
		"job",
		"item",
		"lookup_table",
		"node",
		"organization",
		"organization_type",
		"page",
		"page_layout",
		"sequence",
		"spec",
		"spec_map",
		"$sync",
		"$sync_entity",
		"$sync_attr_group",
		"$user",
		"$role",
		"workflow",
		"step",
		"stepPath",
		"colArea",
		"$diff_status",
		"$doc",
		"$aDocs",
		"docName",
		"$end_ver",
		"err",
		"err_lines",
		"excel_docs",
		"$exit_values",
		"$file_row_number",
		"GET_UNCHANGED_ITAS_STATEMENT",
		"HTTP_RESPONSE",
		"http_request",
		"msg_attachments",
		"multi_request",
		"ICMS_TEMP_TABLE_PREPARED_STATEMENT",
		"in",
		"inputs",
		"invoking_user",
		"request",
		"$in_read",
		"$in_size",
		"IS_SCHEDULED",
		"ITA_TEMP_TABLE_PREPARED_STATEMENT",
		"ITA_TEMP_UPDATE_DELETED_FLAG_STATEMENT",
		"$items",
		"item merge set",
		"ITEM_TEMP_TABLE_PREPARED_STATEMENT",
		"item 2 db queue",
		"$line",
		"lkpTable",
		"logger",
		"$mkt_id",
		"$mkt_name",
		"$modified_path",
		"$operation_stack_frames_map",
		"original_doc_folder",
		"out",
		"outs",
		"$path_catid",
		"$perf",
		"$pos",
		"$progress",
		"res",
		"val",
		"run_rule_per_occurrence",
		"queueId",
		"$renderer",
		"save_event",
		"$script_stats",
		"$script_execution_mode",
		"soapMessage",
		"soapOperationName",
		"soapIncomingAttachments",
		"soapOutgoingAttachments",
		"soapParams",
		"soapFaultCode",
		"soapFaultMsg",
		"special_outs",
		"$specmap",
		"$specmap_script",
		"specmap_script_dest_attrib",
		"$stack_frame_key",
		"$stack_frames",
		"$start_ver",
		"$summary",
		"$summary_errors",
		"$summary_icms_added",
		"$summary_items_added",
		"$summary_items_deleted",
		"$summary_items_failed_validation",
		"$summary_items_modified",
		"$summary_items_not_found",
		"$summary_items_processed",
		"$summary_warnings",
		"this",
		"top",
		"$unknown",
		"workList",
		"workIndex",
		"$ctg_view_name",
		"wrn",
		"$root",
		"$root_stack",
		"$source_catalog",
		"$destination_catalog",
		"$udl_db_queues",
		"$validation_errors",
		"loginuser",
		"ldapuser",
		"loginusername",
		"loginpassword",
		"logincompanycode",
		"loginuserctx",
		"login_validated",
		"userldapctx",
		"$runtime_exception",
		"destination_attribute",
		"loginpasswordencoded",
		"scriptexitpoint",
		"scriptexitpointargs",
		"scriptexitpointmethod",
		"$default_exit_value",		"feed_doc_path",
	};
	
	/**
	 * Upper-case names matched by getEnumFromStrValue. Most repeat the ID constant name rather
	 * than the key string, so the two lists differ at many positions. For example, index 11 pairs
	 * key "catalog" with "CURRENT_CATALOG", index 87 pairs "res" with "RULE_RESULT", and index 126
	 * pairs "$root" with "XML_ROOT". This is the first of the two lists given to newDropDown.
	 */
	public static final String[] nonLocalizedStrValues = {
		"ACTION",
		"ALL_ITEMSET_READONLY",
		"ALL_ITEMSET_FETCH_LINKED_ITEM",
		"ATTRIBUTE_GROUP",
		"BYPASS_APPROVAL_WORKFLOW",
		"CATID_PATHS",
		"CAT_DELIMITER",
		"CHARSET",
		"CTG",
		"CTR",
		"CTX",
		"CURRENT_CATALOG",
		"CURRENT_CATEGORY",
		"CURRENT_CATEGORY_TREE",
		"CURRENT_COLLABORATION_AREA",
		"CURRENT_CONTAINER",
		"CURRENT_ENTRY",
		"CURRENT_MESSAGE",
		"CURRENT_ENTRY_NODE",
		"CURRENT_LOCATION_ENTRY_NODE",
		"CURRENT_LOCATION_TREE",
		"CURRENT_LOCATION",
		"CURRENT_ENTRY_SET",
		"CURRENT_ENTRY_IDS",
		"CURRENT_JOB",
		"CURRENT_ITEM",
		"CURRENT_LOOKUP_TABLE",
		"CURRENT_NODE",
		"CURRENT_ORGANIZATION",
		"CURRENT_ORGANIZATION_TYPE",
		"CURRENT_PAGE",
		"CURRENT_PAGE_LAYOUT",
		"CURRENT_SEQUENCE",
		"CURRENT_SPEC",
		"CURRENT_SPEC_MAP",
		"CURRENT_SYNC",
		"CURRENT_SYNC_ENTITY",
		"CURRENT_SYNC_ATTR_GROUP",
		"CURRENT_USER",
		"CURRENT_ROLE",
		"CURRENT_WORKFLOW",
		"CURRENT_WORKFLOW_STEP",
		"CURRENT_WORKFLOW_STEPPATH",
		"CURRENT_COLAREA",
		"DIFF_STATUS",
		"DOC",
		"DOCS",
		"DOC_NAME",
		"END_VER",
		"ERR",
		"ERR_LINES",
		"EXCEL_DOCS",
		"EXIT_VALUES",
		"FILE_ROW_NUMBER",
		"GET_UNCHANGED_ITAS_STATEMENT",
		"HTTP_RESPONSE",
		"HTTP_REQUEST",
		"MSG_ATTACHMENTS",
		"MULTI_REQUEST",
		"ICMS_TEMP_TABLE_PREPARED_STATEMENT",
		"IN",
		"INPUTS",
		"INVOKING_USER",
		"REQUEST",
		"IN_READ",
		"IN_SIZE",
		"IS_SCHEDULED",
		"ITA_TEMP_TABLE_PREPARED_STATEMENT",
		"ITA_TEMP_UPDATE_DELETED_FLAG_STATEMENT",
		"ITEMS",
		"ITEM_MERGE_SET",
		"ITEM_TEMP_TABLE_PREPARED_STATEMENT",
		"ITEM_TO_DB_QUEUE",
		"LINE",
		"LKPTABLE",
		"LOGGER",
		"MKT_ID",
		"MKT_NAME",
		"MODIFIED_PATH",
		"OPERATION_STACK_FRAMES_MAP",
		"ORIGINAL_DOC_FOLDER",
		"OUT",
		"OUTS",
		"PATH_CATID",
		"PERF",
		"POS",
		"PROGRESS",
		"RULE_RESULT",
		"RULE_VALUE",
		"RULE_RERUN_FOR_EACH_OCCURRENCE",
		"QUEUE_ID",
		"RENDERER",
		"SAVE_EVENT",
		"SCRIPT_STATS",
		"SCRIPT_EXECUTION_MODE",
		"SOAP_MESSAGE",
		"SOAP_OPERATION_NAME",
		"SOAP_INCOMING_ATTACHMENTS",
		"SOAP_OUTGOING_ATTACHMENTS",
		"SOAP_PARAMS",
		"SOAP_FAULT_CODE",
		"SOAP_FAULT_MSG",
		"SPECIAL_OUTS",
		"SPECMAP",
		"SPECMAP_SCRIPT",
		"SPECMAP_SCRIPT_DEST_ATTRIB",
		"STACK_FRAME_KEY",
		"STACK_FRAMES",
		"START_VER",
		"SUMMARY",
		"SUMMARY_ERRORS_ISSUED",
		"SUMMARY_ICMS_ADDED",
		"SUMMARY_ITEMS_ADDED",
		"SUMMARY_ITEMS_DELETED",
		"SUMMARY_ITEMS_FAILED_VALIDATION",
		"SUMMARY_ITEMS_MODIFIED",
		"SUMMARY_ITEMS_NOT_FOUND",
		"SUMMARY_ITEMS_PROCESSED",
		"SUMMARY_WARNINGS_ISSUED",
		"THIS",
		"TOP",
		"UNKNOWN",
		"WORK_ENTRY_LIST",
		"WORK_ENTRY_INDEX",
		"CTG_VIEW_NAME",
		"WRN",
		"XML_ROOT",
		"XML_ROOT_STACK",
		"SOURCE_CATALOG",
		"DESTINATION_CATALOG",
		"UDL_DB_QUEUES",
		"VALIDATION_ERRORS",
		"LOGIN_USER",
		"LDAP_USER",
		"LOGIN_USER_NAME",
		"LOGIN_PASSWORD",
		"LOGIN_COMPANY_CODE",
		"LOGIN_USER_CTX",
		"LOGIN_VALIDATED",
		"USER_LDAPCTX",
		"RUNTIME_EXCEPTION",
		"DESTINATION_ATTRIBUTE",
		"LOGIN_PASSWORD_ENCODED",
		"SCRIPT_EXIT_POINT",
		"SCRIPT_EXIT_POINT_ARGS",
		"SCRIPT_EXIT_POINT_METHOD",
		"DEFAULT_EXIT_VALUE",		"FEED_DOC_PATH",
	};
	
	/**
	 * Each element equals its own index, from 0 through 147, so intValues[i] == i and each ID
	 * constant below doubles as a position in every table. getEnumFromIntValue finds entries
	 * through the map built from these values, not by position. If a value here stopped matching
	 * its index, lookup by that value would still work, but the matching ID constant would no
	 * longer point at the right array slot.
	 */
	public static final int[] intValues = {
		 0,
		 1,
		 2,
		 3,
		 4,
		 5,
		 6,
		 7,
		 8,
		 9,
		 10,
		 11,
		 12,
		 13,
		 14,
		 15,
		 16,
		 17,
		 18,
		 19,
		 20,
		 21,
		 22,
		 23,
		 24,
		 25,
		 26,
		 27,
		 28,
		 29,
		 30,
		 31,
		 32,
		 33,
		 34,
		 35,
		 36,
		 37,
		 38,
		 39,
		 40,
		 41,
		 42,
		 43,
		 44,
		 45,
		 46,
		 47,
		 48,
		 49,
		 50,
		 51,
		 52,
		 53,
		 54,
		 55,
		 56,
		 57,
		 58,
		 59,
		 60,
		 61,
		 62,
		 63,
		 64,
		 65,
		 66,
		 67,
		 68,
		 69,
		 70,
		 71,
		 72,
		 73,
		 74,
		 75,
		 76,
		 77,
		 78,
		 79,
		 80,
		 81,
		 82,
		 83,
		 84,
		 85,
		 86,
		 87,
		 88,
		 89,
		 90,
		 91,
		 92,
		 93,
		 94,
		 95,
		 96,
		 97,
		 98,
		 99,
		 100,
		 101,
		 102,
		 103,
		 104,
		 105,
		 106,
		 107,
		 108,
		 109,
		 110,
		 111,
		 112,
		 113,
		 114,
		 115,
		 116,
		 117,
		 118,
		 119,
		 120,
		 121,
		 122,
		 123,
		 124,
		 125,
		 126,
		 127,
		 128,
		 129,
		 130,
		 131,
		 132,
		 133,
		 134,
		 135,
		 136,
		 137,
		 138,
		 139,
		 140,
		 141,
		 142,
		 143,
		 144,
		 145,		 146,		 147,
	};

	// ID Constants
	public static final int ACTION = 0;
	/**
	 * Each ID constant repeats intValues at the same position, so it can index any of the public
	 * arrays directly. For example, dbNames[ALL_ITEMSET_READONLY] is "all_itemset_readonly" and
	 * nonLocalizedStrValues[ALL_ITEMSET_READONLY] is "ALL_ITEMSET_READONLY". Renumbering one
	 * constant without moving the matching array entries would make it select another key's
	 * strings.
	 */
	public static final int ALL_ITEMSET_READONLY = 1;
	public static final int ALL_ITEMSET_FETCH_LINKED_ITEM = 2;
	public static final int ATTRIBUTE_GROUP = 3;
	public static final int BYPASS_APPROVAL_WORKFLOW = 4;
	public static final int CATID_PATHS = 5;
	public static final int CAT_DELIMITER = 6;
	public static final int CHARSET = 7;
	public static final int CTG = 8;
	public static final int CTR = 9;
	public static final int CTX = 10;
	/**
	 * From 11 through 43 the key strings drop the CURRENT_ part of the name. dbNames[11] is
	 * "catalog", while the upper-case name is "CURRENT_CATALOG". A few keys in this range keep a
	 * "$", such as "$sync" at 35 and "$user" at 38, so callers must pass the exact key string.
	 */
	public static final int CURRENT_CATALOG = 11;
	public static final int CURRENT_CATEGORY = 12;
	public static final int CURRENT_CATEGORY_TREE = 13;
	public static final int CURRENT_COLLABORATION_AREA = 14;
	public static final int CURRENT_CONTAINER = 15;
	public static final int CURRENT_ENTRY = 16;
	public static final int CURRENT_MESSAGE = 17;
	/**
	 * Key strings in this stretch are mixed-case words without underscores: 18 is "entrynode", 19
	 * is "locationRootEntryNode", 22 is "entrySet" and 23 is "entryIds". Because lookup is
	 * case-sensitive, "entryset" would not find CURRENT_ENTRY_SET_ENUM.
	 */
	public static final int CURRENT_ENTRY_NODE = 18;
	public static final int CURRENT_LOCATION_ENTRY_NODE = 19;
	public static final int CURRENT_LOCATION_TREE = 20;
	public static final int CURRENT_LOCATION = 21;
	public static final int CURRENT_ENTRY_SET = 22;
	public static final int CURRENT_ENTRY_IDS = 23;
	public static final int CURRENT_JOB = 24;
	public static final int CURRENT_ITEM = 25;
	public static final int CURRENT_LOOKUP_TABLE = 26;
	public static final int CURRENT_NODE = 27;
	public static final int CURRENT_ORGANIZATION = 28;
	public static final int CURRENT_ORGANIZATION_TYPE = 29;
	public static final int CURRENT_PAGE = 30;
	public static final int CURRENT_PAGE_LAYOUT = 31;
	public static final int CURRENT_SEQUENCE = 32;
	public static final int CURRENT_SPEC = 33;
	public static final int CURRENT_SPEC_MAP = 34;
	public static final int CURRENT_SYNC = 35;
	public static final int CURRENT_SYNC_ENTITY = 36;
	public static final int CURRENT_SYNC_ATTR_GROUP = 37;
	public static final int CURRENT_USER = 38;
	public static final int CURRENT_ROLE = 39;
	public static final int CURRENT_WORKFLOW = 40;
	/**
	 * The keys at 41 and 42 are "step" and "stepPath", with no "workflow" in them, even though the
	 * upper-case names are CURRENT_WORKFLOW_STEP and CURRENT_WORKFLOW_STEPPATH.
	 */
	public static final int CURRENT_WORKFLOW_STEP = 41;
	public static final int CURRENT_WORKFLOW_STEPPATH = 42;
	public static final int CURRENT_COLAREA = 43;
	public static final int DIFF_STATUS = 44;
	public static final int DOC = 45;
	/**
	 * The key for index 46 is "$aDocs", not "$docs". getEnumFromDbName("$docs") returns null,
	 * while getEnumFromStrValue("DOCS") returns DOCS_ENUM.
	 */
	public static final int DOCS = 46;
	public static final int DOC_NAME = 47;
	public static final int END_VER = 48;
	public static final int ERR = 49;
	public static final int ERR_LINES = 50;
	public static final int EXCEL_DOCS = 51;
	public static final int EXIT_VALUES = 52;
	public static final int FILE_ROW_NUMBER = 53;
	/**
	 * Positions 54, 55, 59, 66, 67, 68 and 71 use the same upper-case text for both the key string
	 * and the name. The dbName map and the name map therefore both accept, for example,
	 * "IS_SCHEDULED" and return IS_SCHEDULED_ENUM.
	 */
	public static final int GET_UNCHANGED_ITAS_STATEMENT = 54;
	public static final int HTTP_RESPONSE = 55;
	public static final int HTTP_REQUEST = 56;
	public static final int MSG_ATTACHMENTS = 57;
	public static final int MULTI_REQUEST = 58;
	public static final int ICMS_TEMP_TABLE_PREPARED_STATEMENT = 59;
	public static final int IN = 60;
	public static final int INPUTS = 61;
	public static final int INVOKING_USER = 62;
	public static final int REQUEST = 63;
	public static final int IN_READ = 64;
	public static final int IN_SIZE = 65;
	public static final int IS_SCHEDULED = 66;
	public static final int ITA_TEMP_TABLE_PREPARED_STATEMENT = 67;
	public static final int ITA_TEMP_UPDATE_DELETED_FLAG_STATEMENT = 68;
	public static final int ITEMS = 69;
	public static final int ITEM_MERGE_SET = 70;
	public static final int ITEM_TEMP_TABLE_PREPARED_STATEMENT = 71;
	/**
	 * The key for 72 is "item 2 db queue", with spaces and the digit 2, while the name is
	 * "ITEM_TO_DB_QUEUE". Each lookup needs its own spelling.
	 */
	public static final int ITEM_TO_DB_QUEUE = 72;
	public static final int LINE = 73;
	public static final int LKPTABLE = 74;
	public static final int LOGGER = 75;
	public static final int MKT_ID = 76;
	public static final int MKT_NAME = 77;
	public static final int MODIFIED_PATH = 78;
	public static final int OPERATION_STACK_FRAMES_MAP = 79;
	public static final int ORIGINAL_DOC_FOLDER = 80;
	public static final int OUT = 81;
	public static final int OUTS = 82;
	public static final int PATH_CATID = 83;
	public static final int PERF = 84;
	public static final int POS = 85;
	public static final int PROGRESS = 86;
	/**
	 * Positions 87 through 89 have short keys unrelated to their names: "res", "val" and
	 * "run_rule_per_occurrence". For example, getEnumFromDbName("res"),
	 * getEnumFromStrValue("RULE_RESULT") and getEnumFromIntValue(87) all reach RULE_RESULT_ENUM.
	 */
	public static final int RULE_RESULT = 87;
	public static final int RULE_VALUE = 88;
	public static final int RULE_RERUN_FOR_EACH_OCCURRENCE = 89;
	/**
	 * The key for 90 is the camel-case "queueId". Lookups are case-sensitive, so "queueid" or
	 * "queue_id" return null.
	 */
	public static final int QUEUE_ID = 90;
	public static final int RENDERER = 91;
	public static final int SAVE_EVENT = 92;
	public static final int SCRIPT_STATS = 93;
	public static final int SCRIPT_EXECUTION_MODE = 94;
	/**
	 * Positions 95 through 101 use camel-case keys, from "soapMessage" to "soapFaultMsg", while
	 * the names use underscores, such as SOAP_MESSAGE and SOAP_FAULT_MSG.
	 */
	public static final int SOAP_MESSAGE = 95;
	public static final int SOAP_OPERATION_NAME = 96;
	public static final int SOAP_INCOMING_ATTACHMENTS = 97;
	public static final int SOAP_OUTGOING_ATTACHMENTS = 98;
	public static final int SOAP_PARAMS = 99;
	public static final int SOAP_FAULT_CODE = 100;
	public static final int SOAP_FAULT_MSG = 101;
	public static final int SPECIAL_OUTS = 102;
	public static final int SPECMAP = 103;
	public static final int SPECMAP_SCRIPT = 104;
	public static final int SPECMAP_SCRIPT_DEST_ATTRIB = 105;
	public static final int STACK_FRAME_KEY = 106;
	public static final int STACK_FRAMES = 107;
	public static final int START_VER = 108;
	public static final int SUMMARY = 109;
	/**
	 * The key strings omit the "issued" part. 110 is "$summary_errors" and 118 is
	 * "$summary_warnings", while the names are SUMMARY_ERRORS_ISSUED and SUMMARY_WARNINGS_ISSUED.
	 */
	public static final int SUMMARY_ERRORS_ISSUED = 110;
	public static final int SUMMARY_ICMS_ADDED = 111;
	public static final int SUMMARY_ITEMS_ADDED = 112;
	public static final int SUMMARY_ITEMS_DELETED = 113;
	public static final int SUMMARY_ITEMS_FAILED_VALIDATION = 114;
	public static final int SUMMARY_ITEMS_MODIFIED = 115;
	public static final int SUMMARY_ITEMS_NOT_FOUND = 116;
	public static final int SUMMARY_ITEMS_PROCESSED = 117;
	public static final int SUMMARY_WARNINGS_ISSUED = 118;
	public static final int THIS = 119;
	public static final int TOP = 120;
	public static final int UNKNOWN = 121;
	/**
	 * Keys 122 and 123 are "workList" and "workIndex", paired with the names WORK_ENTRY_LIST and
	 * WORK_ENTRY_INDEX.
	 */
	public static final int WORK_ENTRY_LIST = 122;
	public static final int WORK_ENTRY_INDEX = 123;
	public static final int CTG_VIEW_NAME = 124;
	public static final int WRN = 125;
	/**
	 * Keys 126 and 127 are "$root" and "$root_stack", while the names add an XML_ prefix.
	 */
	public static final int XML_ROOT = 126;
	public static final int XML_ROOT_STACK = 127;
	public static final int SOURCE_CATALOG = 128;
	public static final int DESTINATION_CATALOG = 129;
	public static final int UDL_DB_QUEUES = 130;
	public static final int VALIDATION_ERRORS = 131;
	/**
	 * Keys 132 through 139 are lower case run together without underscores, such as "loginuser"
	 * and "loginusername". The exception is 138, which is "login_validated". The names at these
	 * positions do use underscores, such as LOGIN_USER_NAME.
	 */
	public static final int LOGIN_USER = 132;
	public static final int LDAP_USER = 133;
	public static final int LOGIN_USER_NAME = 134;
	public static final int LOGIN_PASSWORD = 135;
	public static final int LOGIN_COMPANY_CODE = 136;
	public static final int LOGIN_USER_CTX = 137;
	public static final int LOGIN_VALIDATED = 138;
	public static final int USER_LDAPCTX = 139;
	public static final int RUNTIME_EXCEPTION = 140;
	public static final int DESTINATION_ATTRIBUTE = 141;
	/**
	 * Keys 142 through 145 follow the same run-together form: "loginpasswordencoded",
	 * "scriptexitpoint", "scriptexitpointargs" and "scriptexitpointmethod".
	 */
	public static final int LOGIN_PASSWORD_ENCODED = 142;
	public static final int SCRIPT_EXIT_POINT = 143;
	public static final int SCRIPT_EXIT_POINT_ARGS = 144;
	public static final int SCRIPT_EXIT_POINT_METHOD = 145;
	/**
	 * FEED_DOC_PATH is the highest index, 147, so every array must hold at least 148 entries. A
	 * new key would take 148 and need a matching element appended to dbNames,
	 * nonLocalizedStrValues, intValues and enums.
	 */
	public static final int DEFAULT_EXIT_VALUE = 146;	public static final int FEED_DOC_PATH = 147;

	// ENUM Constants
	public static final ScriptContextEnum ACTION_ENUM = new ScriptContextEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]);
	/**
	 * Each constant reads the same index from the three arrays declared above. Those arrays must
	 * stay above these lines, because static fields are initialized in textual order. For example,
	 * index 1 yields an instance with "all_itemset_readonly", "ALL_ITEMSET_READONLY" and 1.
	 */
	public static final ScriptContextEnum ALL_ITEMSET_READONLY_ENUM = new ScriptContextEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]);
	public static final ScriptContextEnum ALL_ITEMSET_FETCH_LINKED_ITEM_ENUM = new ScriptContextEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]);
	public static final ScriptContextEnum ATTRIBUTE_GROUP_ENUM = new ScriptContextEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3]);
	public static final ScriptContextEnum BYPASS_APPROVAL_WORKFLOW_ENUM = new ScriptContextEnum(dbNames[4], nonLocalizedStrValues[4], intValues[4]);
	public static final ScriptContextEnum CATID_PATHS_ENUM = new ScriptContextEnum(dbNames[5], nonLocalizedStrValues[5], intValues[5]);
	public static final ScriptContextEnum CAT_DELIMITER_ENUM = new ScriptContextEnum(dbNames[6], nonLocalizedStrValues[6], intValues[6]);
	public static final ScriptContextEnum CHARSET_ENUM = new ScriptContextEnum(dbNames[7], nonLocalizedStrValues[7], intValues[7]);
	public static final ScriptContextEnum CTG_ENUM = new ScriptContextEnum(dbNames[8], nonLocalizedStrValues[8], intValues[8]);
	public static final ScriptContextEnum CTR_ENUM = new ScriptContextEnum(dbNames[9], nonLocalizedStrValues[9], intValues[9]);
	public static final ScriptContextEnum CTX_ENUM = new ScriptContextEnum(dbNames[10], nonLocalizedStrValues[10], intValues[10]);
	/**
	 * Built from index 11, this instance carries "catalog", "CURRENT_CATALOG" and 11. The index
	 * inside the brackets, not the field name, decides which strings an instance gets.
	 */
	public static final ScriptContextEnum CURRENT_CATALOG_ENUM = new ScriptContextEnum(dbNames[11], nonLocalizedStrValues[11], intValues[11]);
	public static final ScriptContextEnum CURRENT_CATEGORY_ENUM = new ScriptContextEnum(dbNames[12], nonLocalizedStrValues[12], intValues[12]);
	public static final ScriptContextEnum CURRENT_CATEGORY_TREE_ENUM = new ScriptContextEnum(dbNames[13], nonLocalizedStrValues[13], intValues[13]);
	public static final ScriptContextEnum CURRENT_COLLABORATION_AREA_ENUM = new ScriptContextEnum(dbNames[14], nonLocalizedStrValues[14], intValues[14]);
	public static final ScriptContextEnum CURRENT_CONTAINER_ENUM = new ScriptContextEnum(dbNames[15], nonLocalizedStrValues[15], intValues[15]);
	public static final ScriptContextEnum CURRENT_ENTRY_ENUM = new ScriptContextEnum(dbNames[16], nonLocalizedStrValues[16], intValues[16]);
	public static final ScriptContextEnum CURRENT_MESSAGE_ENUM = new ScriptContextEnum(dbNames[17], nonLocalizedStrValues[17], intValues[17]);
	public static final ScriptContextEnum CURRENT_ENTRY_NODE_ENUM = new ScriptContextEnum(dbNames[18], nonLocalizedStrValues[18], intValues[18]);
	public static final ScriptContextEnum CURRENT_LOCATION_ENTRY_NODE_ENUM = new ScriptContextEnum(dbNames[19], nonLocalizedStrValues[19], intValues[19]);
	public static final ScriptContextEnum CURRENT_LOCATION_TREE_ENUM = new ScriptContextEnum(dbNames[20], nonLocalizedStrValues[20], intValues[20]);
	public static final ScriptContextEnum CURRENT_LOCATION_ENUM = new ScriptContextEnum(dbNames[21], nonLocalizedStrValues[21], intValues[21]);
	public static final ScriptContextEnum CURRENT_ENTRY_SET_ENUM = new ScriptContextEnum(dbNames[22], nonLocalizedStrValues[22], intValues[22]);
	public static final ScriptContextEnum CURRENT_ENTRY_IDS_ENUM = new ScriptContextEnum(dbNames[23], nonLocalizedStrValues[23], intValues[23]);
	public static final ScriptContextEnum CURRENT_JOB_ENUM = new ScriptContextEnum(dbNames[24], nonLocalizedStrValues[24], intValues[24]);
	/**
	 * Index 25 gives the key "item", the name "CURRENT_ITEM" and the value 25. This is distinct
	 * from ITEMS_ENUM at 69, whose key is "$items".
	 */
	public static final ScriptContextEnum CURRENT_ITEM_ENUM = new ScriptContextEnum(dbNames[25], nonLocalizedStrValues[25], intValues[25]);
	public static final ScriptContextEnum CURRENT_LOOKUP_TABLE_ENUM = new ScriptContextEnum(dbNames[26], nonLocalizedStrValues[26], intValues[26]);
	public static final ScriptContextEnum CURRENT_NODE_ENUM = new ScriptContextEnum(dbNames[27], nonLocalizedStrValues[27], intValues[27]);
	public static final ScriptContextEnum CURRENT_ORGANIZATION_ENUM = new ScriptContextEnum(dbNames[28], nonLocalizedStrValues[28], intValues[28]);
	public static final ScriptContextEnum CURRENT_ORGANIZATION_TYPE_ENUM = new ScriptContextEnum(dbNames[29], nonLocalizedStrValues[29], intValues[29]);
	public static final ScriptContextEnum CURRENT_PAGE_ENUM = new ScriptContextEnum(dbNames[30], nonLocalizedStrValues[30], intValues[30]);
	public static final ScriptContextEnum CURRENT_PAGE_LAYOUT_ENUM = new ScriptContextEnum(dbNames[31], nonLocalizedStrValues[31], intValues[31]);
	public static final ScriptContextEnum CURRENT_SEQUENCE_ENUM = new ScriptContextEnum(dbNames[32], nonLocalizedStrValues[32], intValues[32]);
	public static final ScriptContextEnum CURRENT_SPEC_ENUM = new ScriptContextEnum(dbNames[33], nonLocalizedStrValues[33], intValues[33]);
	public static final ScriptContextEnum CURRENT_SPEC_MAP_ENUM = new ScriptContextEnum(dbNames[34], nonLocalizedStrValues[34], intValues[34]);
	public static final ScriptContextEnum CURRENT_SYNC_ENUM = new ScriptContextEnum(dbNames[35], nonLocalizedStrValues[35], intValues[35]);
	public static final ScriptContextEnum CURRENT_SYNC_ENTITY_ENUM = new ScriptContextEnum(dbNames[36], nonLocalizedStrValues[36], intValues[36]);
	public static final ScriptContextEnum CURRENT_SYNC_ATTR_GROUP_ENUM = new ScriptContextEnum(dbNames[37], nonLocalizedStrValues[37], intValues[37]);
	public static final ScriptContextEnum CURRENT_USER_ENUM = new ScriptContextEnum(dbNames[38], nonLocalizedStrValues[38], intValues[38]);
	public static final ScriptContextEnum CURRENT_ROLE_ENUM = new ScriptContextEnum(dbNames[39], nonLocalizedStrValues[39], intValues[39]);
	public static final ScriptContextEnum CURRENT_WORKFLOW_ENUM = new ScriptContextEnum(dbNames[40], nonLocalizedStrValues[40], intValues[40]);
	public static final ScriptContextEnum CURRENT_WORKFLOW_STEP_ENUM = new ScriptContextEnum(dbNames[41], nonLocalizedStrValues[41], intValues[41]);
	public static final ScriptContextEnum CURRENT_WORKFLOW_STEPPATH_ENUM = new ScriptContextEnum(dbNames[42], nonLocalizedStrValues[42], intValues[42]);
	public static final ScriptContextEnum CURRENT_COLAREA_ENUM = new ScriptContextEnum(dbNames[43], nonLocalizedStrValues[43], intValues[43]);
	public static final ScriptContextEnum DIFF_STATUS_ENUM = new ScriptContextEnum(dbNames[44], nonLocalizedStrValues[44], intValues[44]);
	public static final ScriptContextEnum DOC_ENUM = new ScriptContextEnum(dbNames[45], nonLocalizedStrValues[45], intValues[45]);
	public static final ScriptContextEnum DOCS_ENUM = new ScriptContextEnum(dbNames[46], nonLocalizedStrValues[46], intValues[46]);
	public static final ScriptContextEnum DOC_NAME_ENUM = new ScriptContextEnum(dbNames[47], nonLocalizedStrValues[47], intValues[47]);
	public static final ScriptContextEnum END_VER_ENUM = new ScriptContextEnum(dbNames[48], nonLocalizedStrValues[48], intValues[48]);
	public static final ScriptContextEnum ERR_ENUM = new ScriptContextEnum(dbNames[49], nonLocalizedStrValues[49], intValues[49]);
	public static final ScriptContextEnum ERR_LINES_ENUM = new ScriptContextEnum(dbNames[50], nonLocalizedStrValues[50], intValues[50]);
	public static final ScriptContextEnum EXCEL_DOCS_ENUM = new ScriptContextEnum(dbNames[51], nonLocalizedStrValues[51], intValues[51]);
	public static final ScriptContextEnum EXIT_VALUES_ENUM = new ScriptContextEnum(dbNames[52], nonLocalizedStrValues[52], intValues[52]);
	public static final ScriptContextEnum FILE_ROW_NUMBER_ENUM = new ScriptContextEnum(dbNames[53], nonLocalizedStrValues[53], intValues[53]);
	public static final ScriptContextEnum GET_UNCHANGED_ITAS_STATEMENT_ENUM = new ScriptContextEnum(dbNames[54], nonLocalizedStrValues[54], intValues[54]);
	public static final ScriptContextEnum HTTP_RESPONSE_ENUM = new ScriptContextEnum(dbNames[55], nonLocalizedStrValues[55], intValues[55]);
	public static final ScriptContextEnum HTTP_REQUEST_ENUM = new ScriptContextEnum(dbNames[56], nonLocalizedStrValues[56], intValues[56]);
	public static final ScriptContextEnum MSG_ATTACHMENTS_ENUM = new ScriptContextEnum(dbNames[57], nonLocalizedStrValues[57], intValues[57]);
	public static final ScriptContextEnum MULTI_REQUEST_ENUM = new ScriptContextEnum(dbNames[58], nonLocalizedStrValues[58], intValues[58]);
	public static final ScriptContextEnum ICMS_TEMP_TABLE_PREPARED_STATEMENT_ENUM = new ScriptContextEnum(dbNames[59], nonLocalizedStrValues[59], intValues[59]);
	/**
	 * Index 60 carries the key "in". Index 64 carries "$in_read" and index 65 carries "$in_size",
	 * so the three do not collide in the dbName map.
	 */
	public static final ScriptContextEnum IN_ENUM = new ScriptContextEnum(dbNames[60], nonLocalizedStrValues[60], intValues[60]);
	public static final ScriptContextEnum INPUTS_ENUM = new ScriptContextEnum(dbNames[61], nonLocalizedStrValues[61], intValues[61]);
	public static final ScriptContextEnum INVOKING_USER_ENUM = new ScriptContextEnum(dbNames[62], nonLocalizedStrValues[62], intValues[62]);
	public static final ScriptContextEnum REQUEST_ENUM = new ScriptContextEnum(dbNames[63], nonLocalizedStrValues[63], intValues[63]);
	public static final ScriptContextEnum IN_READ_ENUM = new ScriptContextEnum(dbNames[64], nonLocalizedStrValues[64], intValues[64]);
	public static final ScriptContextEnum IN_SIZE_ENUM = new ScriptContextEnum(dbNames[65], nonLocalizedStrValues[65], intValues[65]);
	public static final ScriptContextEnum IS_SCHEDULED_ENUM = new ScriptContextEnum(dbNames[66], nonLocalizedStrValues[66], intValues[66]);
	public static final ScriptContextEnum ITA_TEMP_TABLE_PREPARED_STATEMENT_ENUM = new ScriptContextEnum(dbNames[67], nonLocalizedStrValues[67], intValues[67]);
	public static final ScriptContextEnum ITA_TEMP_UPDATE_DELETED_FLAG_STATEMENT_ENUM = new ScriptContextEnum(dbNames[68], nonLocalizedStrValues[68], intValues[68]);
	public static final ScriptContextEnum ITEMS_ENUM = new ScriptContextEnum(dbNames[69], nonLocalizedStrValues[69], intValues[69]);
	public static final ScriptContextEnum ITEM_MERGE_SET_ENUM = new ScriptContextEnum(dbNames[70], nonLocalizedStrValues[70], intValues[70]);
	public static final ScriptContextEnum ITEM_TEMP_TABLE_PREPARED_STATEMENT_ENUM = new ScriptContextEnum(dbNames[71], nonLocalizedStrValues[71], intValues[71]);
	public static final ScriptContextEnum ITEM_TO_DB_QUEUE_ENUM = new ScriptContextEnum(dbNames[72], nonLocalizedStrValues[72], intValues[72]);
	public static final ScriptContextEnum LINE_ENUM = new ScriptContextEnum(dbNames[73], nonLocalizedStrValues[73], intValues[73]);
	public static final ScriptContextEnum LKPTABLE_ENUM = new ScriptContextEnum(dbNames[74], nonLocalizedStrValues[74], intValues[74]);
	public static final ScriptContextEnum LOGGER_ENUM = new ScriptContextEnum(dbNames[75], nonLocalizedStrValues[75], intValues[75]);
	public static final ScriptContextEnum MKT_ID_ENUM = new ScriptContextEnum(dbNames[76], nonLocalizedStrValues[76], intValues[76]);
	public static final ScriptContextEnum MKT_NAME_ENUM = new ScriptContextEnum(dbNames[77], nonLocalizedStrValues[77], intValues[77]);
	public static final ScriptContextEnum MODIFIED_PATH_ENUM = new ScriptContextEnum(dbNames[78], nonLocalizedStrValues[78], intValues[78]);
	public static final ScriptContextEnum OPERATION_STACK_FRAMES_MAP_ENUM = new ScriptContextEnum(dbNames[79], nonLocalizedStrValues[79], intValues[79]);
	public static final ScriptContextEnum ORIGINAL_DOC_FOLDER_ENUM = new ScriptContextEnum(dbNames[80], nonLocalizedStrValues[80], intValues[80]);
	public static final ScriptContextEnum OUT_ENUM = new ScriptContextEnum(dbNames[81], nonLocalizedStrValues[81], intValues[81]);
	public static final ScriptContextEnum OUTS_ENUM = new ScriptContextEnum(dbNames[82], nonLocalizedStrValues[82], intValues[82]);
	public static final ScriptContextEnum PATH_CATID_ENUM = new ScriptContextEnum(dbNames[83], nonLocalizedStrValues[83], intValues[83]);
	public static final ScriptContextEnum PERF_ENUM = new ScriptContextEnum(dbNames[84], nonLocalizedStrValues[84], intValues[84]);
	public static final ScriptContextEnum POS_ENUM = new ScriptContextEnum(dbNames[85], nonLocalizedStrValues[85], intValues[85]);
	public static final ScriptContextEnum PROGRESS_ENUM = new ScriptContextEnum(dbNames[86], nonLocalizedStrValues[86], intValues[86]);
	/**
	 * Index 87 yields "res", "RULE_RESULT" and 87. This instance is what all three lookups return
	 * for those inputs.
	 */
	public static final ScriptContextEnum RULE_RESULT_ENUM = new ScriptContextEnum(dbNames[87], nonLocalizedStrValues[87], intValues[87]);
	public static final ScriptContextEnum RULE_VALUE_ENUM = new ScriptContextEnum(dbNames[88], nonLocalizedStrValues[88], intValues[88]);
	public static final ScriptContextEnum RULE_RERUN_FOR_EACH_OCCURRENCE_ENUM = new ScriptContextEnum(dbNames[89], nonLocalizedStrValues[89], intValues[89]);
	public static final ScriptContextEnum QUEUE_ID_ENUM = new ScriptContextEnum(dbNames[90], nonLocalizedStrValues[90], intValues[90]);
	public static final ScriptContextEnum RENDERER_ENUM = new ScriptContextEnum(dbNames[91], nonLocalizedStrValues[91], intValues[91]);
	public static final ScriptContextEnum SAVE_EVENT_ENUM = new ScriptContextEnum(dbNames[92], nonLocalizedStrValues[92], intValues[92]);
	public static final ScriptContextEnum SCRIPT_STATS_ENUM = new ScriptContextEnum(dbNames[93], nonLocalizedStrValues[93], intValues[93]);
	public static final ScriptContextEnum SCRIPT_EXECUTION_MODE_ENUM = new ScriptContextEnum(dbNames[94], nonLocalizedStrValues[94], intValues[94]);
	public static final ScriptContextEnum SOAP_MESSAGE_ENUM = new ScriptContextEnum(dbNames[95], nonLocalizedStrValues[95], intValues[95]);
	public static final ScriptContextEnum SOAP_OPERATION_NAME_ENUM = new ScriptContextEnum(dbNames[96], nonLocalizedStrValues[96], intValues[96]);
	public static final ScriptContextEnum SOAP_INCOMING_ATTACHMENTS_ENUM = new ScriptContextEnum(dbNames[97], nonLocalizedStrValues[97], intValues[97]);
	public static final ScriptContextEnum SOAP_OUTGOING_ATTACHMENTS_ENUM = new ScriptContextEnum(dbNames[98], nonLocalizedStrValues[98], intValues[98]);
	public static final ScriptContextEnum SOAP_PARAMS_ENUM = new ScriptContextEnum(dbNames[99], nonLocalizedStrValues[99], intValues[99]);
	public static final ScriptContextEnum SOAP_FAULT_CODE_ENUM = new ScriptContextEnum(dbNames[100], nonLocalizedStrValues[100], intValues[100]);
	public static final ScriptContextEnum SOAP_FAULT_MSG_ENUM = new ScriptContextEnum(dbNames[101], nonLocalizedStrValues[101], intValues[101]);
	public static final ScriptContextEnum SPECIAL_OUTS_ENUM = new ScriptContextEnum(dbNames[102], nonLocalizedStrValues[102], intValues[102]);
	public static final ScriptContextEnum SPECMAP_ENUM = new ScriptContextEnum(dbNames[103], nonLocalizedStrValues[103], intValues[103]);
	public static final ScriptContextEnum SPECMAP_SCRIPT_ENUM = new ScriptContextEnum(dbNames[104], nonLocalizedStrValues[104], intValues[104]);
	public static final ScriptContextEnum SPECMAP_SCRIPT_DEST_ATTRIB_ENUM = new ScriptContextEnum(dbNames[105], nonLocalizedStrValues[105], intValues[105]);
	public static final ScriptContextEnum STACK_FRAME_KEY_ENUM = new ScriptContextEnum(dbNames[106], nonLocalizedStrValues[106], intValues[106]);
	public static final ScriptContextEnum STACK_FRAMES_ENUM = new ScriptContextEnum(dbNames[107], nonLocalizedStrValues[107], intValues[107]);
	public static final ScriptContextEnum START_VER_ENUM = new ScriptContextEnum(dbNames[108], nonLocalizedStrValues[108], intValues[108]);
	public static final ScriptContextEnum SUMMARY_ENUM = new ScriptContextEnum(dbNames[109], nonLocalizedStrValues[109], intValues[109]);
	public static final ScriptContextEnum SUMMARY_ERRORS_ISSUED_ENUM = new ScriptContextEnum(dbNames[110], nonLocalizedStrValues[110], intValues[110]);
	public static final ScriptContextEnum SUMMARY_ICMS_ADDED_ENUM = new ScriptContextEnum(dbNames[111], nonLocalizedStrValues[111], intValues[111]);
	public static final ScriptContextEnum SUMMARY_ITEMS_ADDED_ENUM = new ScriptContextEnum(dbNames[112], nonLocalizedStrValues[112], intValues[112]);
	public static final ScriptContextEnum SUMMARY_ITEMS_DELETED_ENUM = new ScriptContextEnum(dbNames[113], nonLocalizedStrValues[113], intValues[113]);
	public static final ScriptContextEnum SUMMARY_ITEMS_FAILED_VALIDATION_ENUM = new ScriptContextEnum(dbNames[114], nonLocalizedStrValues[114], intValues[114]);
	public static final ScriptContextEnum SUMMARY_ITEMS_MODIFIED_ENUM = new ScriptContextEnum(dbNames[115], nonLocalizedStrValues[115], intValues[115]);
	public static final ScriptContextEnum SUMMARY_ITEMS_NOT_FOUND_ENUM = new ScriptContextEnum(dbNames[116], nonLocalizedStrValues[116], intValues[116]);
	public static final ScriptContextEnum SUMMARY_ITEMS_PROCESSED_ENUM = new ScriptContextEnum(dbNames[117], nonLocalizedStrValues[117], intValues[117]);
	public static final ScriptContextEnum SUMMARY_WARNINGS_ISSUED_ENUM = new ScriptContextEnum(dbNames[118], nonLocalizedStrValues[118], intValues[118]);
	/**
	 * Index 119 carries the key "this" and the name "THIS", and index 120 carries "top" and "TOP".
	 */
	public static final ScriptContextEnum THIS_ENUM = new ScriptContextEnum(dbNames[119], nonLocalizedStrValues[119], intValues[119]);
	public static final ScriptContextEnum TOP_ENUM = new ScriptContextEnum(dbNames[120], nonLocalizedStrValues[120], intValues[120]);
	public static final ScriptContextEnum UNKNOWN_ENUM = new ScriptContextEnum(dbNames[121], nonLocalizedStrValues[121], intValues[121]);
	public static final ScriptContextEnum WORK_ENTRY_LIST_ENUM = new ScriptContextEnum(dbNames[122], nonLocalizedStrValues[122], intValues[122]);
	public static final ScriptContextEnum WORK_ENTRY_INDEX_ENUM = new ScriptContextEnum(dbNames[123], nonLocalizedStrValues[123], intValues[123]);
	public static final ScriptContextEnum CTG_VIEW_NAME_ENUM = new ScriptContextEnum(dbNames[124], nonLocalizedStrValues[124], intValues[124]);
	public static final ScriptContextEnum WRN_ENUM = new ScriptContextEnum(dbNames[125], nonLocalizedStrValues[125], intValues[125]);
	public static final ScriptContextEnum XML_ROOT_ENUM = new ScriptContextEnum(dbNames[126], nonLocalizedStrValues[126], intValues[126]);
	public static final ScriptContextEnum XML_ROOT_STACK_ENUM = new ScriptContextEnum(dbNames[127], nonLocalizedStrValues[127], intValues[127]);
	public static final ScriptContextEnum SOURCE_CATALOG_ENUM = new ScriptContextEnum(dbNames[128], nonLocalizedStrValues[128], intValues[128]);
	public static final ScriptContextEnum DESTINATION_CATALOG_ENUM = new ScriptContextEnum(dbNames[129], nonLocalizedStrValues[129], intValues[129]);
	public static final ScriptContextEnum UDL_DB_QUEUES_ENUM = new ScriptContextEnum(dbNames[130], nonLocalizedStrValues[130], intValues[130]);
	public static final ScriptContextEnum VALIDATION_ERRORS_ENUM = new ScriptContextEnum(dbNames[131], nonLocalizedStrValues[131], intValues[131]);
	public static final ScriptContextEnum LOGIN_USER_ENUM = new ScriptContextEnum(dbNames[132], nonLocalizedStrValues[132], intValues[132]);
	public static final ScriptContextEnum LDAP_USER_ENUM = new ScriptContextEnum(dbNames[133], nonLocalizedStrValues[133], intValues[133]);
	public static final ScriptContextEnum LOGIN_USER_NAME_ENUM = new ScriptContextEnum(dbNames[134], nonLocalizedStrValues[134], intValues[134]);
	public static final ScriptContextEnum LOGIN_PASSWORD_ENUM = new ScriptContextEnum(dbNames[135], nonLocalizedStrValues[135], intValues[135]);
	public static final ScriptContextEnum LOGIN_COMPANY_CODE_ENUM = new ScriptContextEnum(dbNames[136], nonLocalizedStrValues[136], intValues[136]);
	public static final ScriptContextEnum LOGIN_USER_CTX_ENUM = new ScriptContextEnum(dbNames[137], nonLocalizedStrValues[137], intValues[137]);
	public static final ScriptContextEnum LOGIN_VALIDATED_ENUM = new ScriptContextEnum(dbNames[138], nonLocalizedStrValues[138], intValues[138]);
	public static final ScriptContextEnum USER_LDAPCTX_ENUM = new ScriptContextEnum(dbNames[139], nonLocalizedStrValues[139], intValues[139]);
	public static final ScriptContextEnum RUNTIME_EXCEPTION_ENUM = new ScriptContextEnum(dbNames[140], nonLocalizedStrValues[140], intValues[140]);
	public static final ScriptContextEnum DESTINATION_ATTRIBUTE_ENUM = new ScriptContextEnum(dbNames[141], nonLocalizedStrValues[141], intValues[141]);
	public static final ScriptContextEnum LOGIN_PASSWORD_ENCODED_ENUM = new ScriptContextEnum(dbNames[142], nonLocalizedStrValues[142], intValues[142]);
	public static final ScriptContextEnum SCRIPT_EXIT_POINT_ENUM = new ScriptContextEnum(dbNames[143], nonLocalizedStrValues[143], intValues[143]);
	public static final ScriptContextEnum SCRIPT_EXIT_POINT_ARGS_ENUM = new ScriptContextEnum(dbNames[144], nonLocalizedStrValues[144], intValues[144]);
	/**
	 * Three constants share this line, ending at index 147. Any new constant built from index 148
	 * needs that element to exist in all three arrays first; otherwise class initialization fails
	 * with an index error.
	 */
	public static final ScriptContextEnum SCRIPT_EXIT_POINT_METHOD_ENUM = new ScriptContextEnum(dbNames[145], nonLocalizedStrValues[145], intValues[145]);	public static final ScriptContextEnum DEFAULT_EXIT_VALUE_ENUM = new ScriptContextEnum(dbNames[146], nonLocalizedStrValues[146], intValues[146]);	public static final ScriptContextEnum FEED_DOC_PATH_ENUM = new ScriptContextEnum(dbNames[147], nonLocalizedStrValues[147], intValues[147]);

	/**
	 * enums[i] must be the constant built from index i. The static block pairs enums[i] with
	 * dbNames[i], nonLocalizedStrValues[i] and intValues[i], not with the instance's own values. A
	 * swap here would make the lookups return another key's instance, even though that instance
	 * still holds its own strings. The table is private and exposed only through getEnums.
	 */
	private static final ScriptContextEnum enums[] = {
		ACTION_ENUM,
		ALL_ITEMSET_READONLY_ENUM,
		ALL_ITEMSET_FETCH_LINKED_ITEM_ENUM,
		ATTRIBUTE_GROUP_ENUM,
		BYPASS_APPROVAL_WORKFLOW_ENUM,
		CATID_PATHS_ENUM,
		CAT_DELIMITER_ENUM,
		CHARSET_ENUM,
		CTG_ENUM,
		CTR_ENUM,
		CTX_ENUM,
		CURRENT_CATALOG_ENUM,
		CURRENT_CATEGORY_ENUM,
		CURRENT_CATEGORY_TREE_ENUM,
		CURRENT_COLLABORATION_AREA_ENUM,
		CURRENT_CONTAINER_ENUM,
		CURRENT_ENTRY_ENUM,
		CURRENT_MESSAGE_ENUM,
		CURRENT_ENTRY_NODE_ENUM,
		CURRENT_LOCATION_ENTRY_NODE_ENUM,
		CURRENT_LOCATION_TREE_ENUM,
		CURRENT_LOCATION_ENUM,
		CURRENT_ENTRY_SET_ENUM,
		CURRENT_ENTRY_IDS_ENUM,
		CURRENT_JOB_ENUM,
		CURRENT_ITEM_ENUM,
		CURRENT_LOOKUP_TABLE_ENUM,
		CURRENT_NODE_ENUM,
		CURRENT_ORGANIZATION_ENUM,
		CURRENT_ORGANIZATION_TYPE_ENUM,
		CURRENT_PAGE_ENUM,
		CURRENT_PAGE_LAYOUT_ENUM,
		CURRENT_SEQUENCE_ENUM,
		CURRENT_SPEC_ENUM,
		CURRENT_SPEC_MAP_ENUM,
		CURRENT_SYNC_ENUM,
		CURRENT_SYNC_ENTITY_ENUM,
		CURRENT_SYNC_ATTR_GROUP_ENUM,
		CURRENT_USER_ENUM,
		CURRENT_ROLE_ENUM,
		CURRENT_WORKFLOW_ENUM,
		CURRENT_WORKFLOW_STEP_ENUM,
		CURRENT_WORKFLOW_STEPPATH_ENUM,
		CURRENT_COLAREA_ENUM,
		DIFF_STATUS_ENUM,
		DOC_ENUM,
		DOCS_ENUM,
		DOC_NAME_ENUM,
		END_VER_ENUM,
		ERR_ENUM,
		ERR_LINES_ENUM,
		EXCEL_DOCS_ENUM,
		EXIT_VALUES_ENUM,
		FILE_ROW_NUMBER_ENUM,
		GET_UNCHANGED_ITAS_STATEMENT_ENUM,
		HTTP_RESPONSE_ENUM,
		HTTP_REQUEST_ENUM,
		MSG_ATTACHMENTS_ENUM,
		MULTI_REQUEST_ENUM,
		ICMS_TEMP_TABLE_PREPARED_STATEMENT_ENUM,
		IN_ENUM,
		INPUTS_ENUM,
		INVOKING_USER_ENUM,
		REQUEST_ENUM,
		IN_READ_ENUM,
		IN_SIZE_ENUM,
		IS_SCHEDULED_ENUM,
		ITA_TEMP_TABLE_PREPARED_STATEMENT_ENUM,
		ITA_TEMP_UPDATE_DELETED_FLAG_STATEMENT_ENUM,
		ITEMS_ENUM,
		ITEM_MERGE_SET_ENUM,
		ITEM_TEMP_TABLE_PREPARED_STATEMENT_ENUM,
		ITEM_TO_DB_QUEUE_ENUM,
		LINE_ENUM,
		LKPTABLE_ENUM,
		LOGGER_ENUM,
		MKT_ID_ENUM,
		MKT_NAME_ENUM,
		MODIFIED_PATH_ENUM,
		OPERATION_STACK_FRAMES_MAP_ENUM,
		ORIGINAL_DOC_FOLDER_ENUM,
		OUT_ENUM,
		OUTS_ENUM,
		PATH_CATID_ENUM,
		PERF_ENUM,
		POS_ENUM,
		PROGRESS_ENUM,
		RULE_RESULT_ENUM,
		RULE_VALUE_ENUM,
		RULE_RERUN_FOR_EACH_OCCURRENCE_ENUM,
		QUEUE_ID_ENUM,
		RENDERER_ENUM,
		SAVE_EVENT_ENUM,
		SCRIPT_STATS_ENUM,
		SCRIPT_EXECUTION_MODE_ENUM,
		SOAP_MESSAGE_ENUM,
		SOAP_OPERATION_NAME_ENUM,
		SOAP_INCOMING_ATTACHMENTS_ENUM,
		SOAP_OUTGOING_ATTACHMENTS_ENUM,
		SOAP_PARAMS_ENUM,
		SOAP_FAULT_CODE_ENUM,
		SOAP_FAULT_MSG_ENUM,
		SPECIAL_OUTS_ENUM,
		SPECMAP_ENUM,
		SPECMAP_SCRIPT_ENUM,
		SPECMAP_SCRIPT_DEST_ATTRIB_ENUM,
		STACK_FRAME_KEY_ENUM,
		STACK_FRAMES_ENUM,
		START_VER_ENUM,
		SUMMARY_ENUM,
		SUMMARY_ERRORS_ISSUED_ENUM,
		SUMMARY_ICMS_ADDED_ENUM,
		SUMMARY_ITEMS_ADDED_ENUM,
		SUMMARY_ITEMS_DELETED_ENUM,
		SUMMARY_ITEMS_FAILED_VALIDATION_ENUM,
		SUMMARY_ITEMS_MODIFIED_ENUM,
		SUMMARY_ITEMS_NOT_FOUND_ENUM,
		SUMMARY_ITEMS_PROCESSED_ENUM,
		SUMMARY_WARNINGS_ISSUED_ENUM,
		THIS_ENUM,
		TOP_ENUM,
		UNKNOWN_ENUM,
		WORK_ENTRY_LIST_ENUM,
		WORK_ENTRY_INDEX_ENUM,
		CTG_VIEW_NAME_ENUM,
		WRN_ENUM,
		XML_ROOT_ENUM,
		XML_ROOT_STACK_ENUM,
		SOURCE_CATALOG_ENUM,
		DESTINATION_CATALOG_ENUM,
		UDL_DB_QUEUES_ENUM,
		VALIDATION_ERRORS_ENUM,
		LOGIN_USER_ENUM,
		LDAP_USER_ENUM,
		LOGIN_USER_NAME_ENUM,
		LOGIN_PASSWORD_ENUM,
		LOGIN_COMPANY_CODE_ENUM,
		LOGIN_USER_CTX_ENUM,
		LOGIN_VALIDATED_ENUM,
		USER_LDAPCTX_ENUM,
		RUNTIME_EXCEPTION_ENUM,
		DESTINATION_ATTRIBUTE_ENUM,
		LOGIN_PASSWORD_ENCODED_ENUM,
		SCRIPT_EXIT_POINT_ENUM,
		SCRIPT_EXIT_POINT_ARGS_ENUM,
		SCRIPT_EXIT_POINT_METHOD_ENUM,
		DEFAULT_EXIT_VALUE_ENUM,		FEED_DOC_PATH_ENUM,
	};

	/**
	 * The maps are raw types, holding String keys and ScriptContextEnum values, so each getter
	 * casts the result. They are created here, above the static block, because that block runs
	 * after these field initializers and writes into them.
	 */
	private static Map dbNameToEnum = new HashMap();
	/**
	 * Keys are decimal strings rather than numbers. For example, the instance at 72 is stored
	 * under "72". getEnumFromIntValue must convert its argument the same way to match.
	 */
	private static Map intValueToEnum = new HashMap();
	/**
	 * Keys are the upper-case names from nonLocalizedStrValues, so "RULE_RESULT" maps to
	 * RULE_RESULT_ENUM.
	 */
	private static Map strValueToEnum = new HashMap();
	static{
		// The loop runs for dbNames.length steps, which is 148. It reads intValues and enums at
		// the same index, so both must be at least that long, or class loading fails. HashMap.put
		// replaces an existing mapping for an equal key, so if two key strings were equal, only
		// the later instance would be reachable.
		for(int i=0, nameCount=dbNames.length; i<nameCount; i++){
			dbNameToEnum.put(dbNames[i], enums[i]);
			// String.valueOf turns each integer into its decimal text, so 0 is stored under "0"
			// and 147 under "147".
			intValueToEnum.put(String.valueOf(intValues[i]), enums[i]);
		}
		// This second pass is also bounded by dbNames.length, so nonLocalizedStrValues must have
		// at least as many entries as dbNames.
		for(int i=0, nameCount=dbNames.length; i<nameCount; i++){
			strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
		}
	}

	/**
	 * Private, so the only instances are the constants above.
	 */
	private ScriptContextEnum(String dbName, String str, int intValue){
		// This class declares no instance fields. Everything an instance carries is handed to the
		// parent constructor here, in the order key string, name, integer.
		super(dbName, str, intValue);
	}

	// New HTML edit drop down
	public static final SelectInputCtrl newDropDown(String name){
		// Delegates with a null value, which makes the two-argument form skip setValue.
		return newDropDown(name,null);
	}	

	// New HTML edit drop down with default selection
	public static final SelectInputCtrl newDropDown(String name, String value){
		// Passes the upper-case names first and the key strings second. Both lists are in the same
		// index order, so position 0 pairs "ACTION" with "$action". The arrays passed are the
		// class's own tables as returned by the getters.
		SelectInputCtrl ret = new SelectInputCtrl(name,getStrValues(),getDbNames());
		// A null value leaves the control as constructed. A non-null value is passed through as
		// given and is not checked here against either list.
		if(value!=null) ret.setValue(value);
		return ret;
	}	

	/**
	 * Returns the private table itself, not a copy. Storing into it would change what later
	 * callers see, but not the lookup maps, which were filled once at class load.
	 */
	public static final ScriptContextEnum[] getEnums(){
		return enums;
	}

	/**
	 * Returns the same public array object as dbNames. Changing an element would not update
	 * dbNameToEnum, which was filled at class load.
	 */
	public static final String[] getDbNames(){
		return dbNames;
	}

	/**
	 * Returns the intValues array itself, in which element i equals i.
	 */
	public static final int[] getIntValues(){
		return intValues;
	}

	/**
	 * Looks the key string up in dbNameToEnum and returns the stored instance, or null if there is
	 * no entry. Matching is exact and case-sensitive: "$ctx" returns CTX_ENUM, but "ctx" returns
	 * null.
	 */
	public static final ScriptContextEnum getEnumFromDbName(String dbName){
		// HashMap.get accepts null, and since no null key is ever stored, a null argument returns
		// null rather than throwing.
		return (ScriptContextEnum)dbNameToEnum.get(dbName);
	}

	/**
	 * Converts the argument to decimal text and looks it up. For example, 143 becomes "143" and
	 * returns SCRIPT_EXIT_POINT_ENUM. Values outside 0 through 147, such as -1 or 148, find no
	 * entry and return null without an exception.
	 */
	public static final ScriptContextEnum getEnumFromIntValue(int intValue){
		// The conversion must match the one used when the map was filled, since the keys are
		// strings, not Integer objects.
		return (ScriptContextEnum)intValueToEnum.get(String.valueOf(intValue));
	}

	/**
	 * Returns the nonLocalizedStrValues array itself, which is also the first list newDropDown
	 * passes to the control.
	 */
	public static final String[] getStrValues(){
		return nonLocalizedStrValues;
	}

	/**
	 * Looks up the upper-case name in strValueToEnum. "CURRENT_ITEM" returns CURRENT_ITEM_ENUM,
	 * while "current_item" or the key string "item" return null, because key strings live only in
	 * the dbName map.
	 */
	public static final ScriptContextEnum getEnumFromStrValue(String strName){
		// The cast is safe for any non-null result, because the static block stores only elements
		// of enums in this map. A missing name, including null, yields null.
		return (ScriptContextEnum)strValueToEnum.get(strName);
	}
}
