/*
 * Describes a fixed catalogue of 66 event types as parallel static tables indexed by event id, the
 * int value of each constant below. Each event has a name, a description key, a level, a group and
 * a parameter layout, with further usage, alert, auditor and handler settings filled in by the
 * static initializer when the class loads. The group tables give the group's label, key,
 * abbreviation and icon. getEventId turns an event name back into the id that reads every other
 * table, so all tables must keep the same order and length.
 */
package com.ibm.ccd.common.event;

/**
 * Holds only static state and one static lookup, so every caller shares the same arrays; a write
 * to any element is seen everywhere in the process.
 */
public class EventXML {  

	/**
	 * Each constant's value is both the event id and its position in every per-event array below,
	 * numbered densely from 0 with no gaps.
	 */
	public static int USER_LOGIN= 0;
	public static int USER_LOGOUT= 1;
	public static int ISSUE_ADDED= 2;
	public static int ISSUE_COMMENT_ADDED= 3;
	public static int ISSUE_MODIFIED= 4;
	public static int ISSUE_RESOLVED= 5;
	public static int PASSWORD_CHANGED= 6;
	public static int ROLE_ADDED= 7;
	public static int ROLE_DELETED= 8;
	public static int ROLE_MODIFIED= 9;
	public static int ROLE_OBG_ADDED= 10;
	public static int ROLE_OBG_MODIFIED= 11;
	public static int ROLE_OBGS_DELETED= 12;
	public static int USER_ADDED= 13;
	public static int USER_ENABLED= 14;
	public static int USER_DISABLED= 15;
	public static int USER_PROFILE_MODIFIED= 16;
	public static int USER_ROLE_ADDED= 17;
	public static int USER_ROLE_DELETED= 18;
	public static int ALERT_SUBSCRIBED= 19;
	public static int DB_QUERY_EXECUTED= 20;
	public static int TRIGGER_SCRIPT_INVOKED= 21;
	public static int MULTIPART_DATA_SAVED= 22;
	public static int ADVANCED_SEL_STORED= 23;
	public static int FTP_FILE_MOVED= 24;
	public static int BASIC_SEL_ADDED= 25;
	public static int BASIC_SEL_MODIFIED= 26;
	public static int CATEGORY_ADDED= 27;
	public static int CATEGORY_MODIFIED= 28;
	public static int CATEGORY_DELETED= 29;
	public static int CATEGORY_MOVED= 30;
	public static int CATEGORY_COPIED= 31;
	public static int CATEGORY_DELINKED= 32;
	public static int CATEGORY_TREE_MAP_DELETED= 33;
	public static int CATEGORY_TREE_MAP_MODIFIED= 34;
	public static int FAIL_CTG_FILE_TO_DB_UPLOADED= 35;
	public static int FAIL_IMPORT_CTG_LOCKED= 36;
	public static int FAIL_IMPORT_CTR_LOCKED= 37;
	public static int ERROR_CTG_FILE_TO_DB_UPLOADED= 38;
	public static int CTG_FILE_TO_DB_UPLOADED= 39;
	public static int FEED_ADDED= 40;
	public static int FEED_DELETED= 41;
	public static int DATA_SOURCE_ADDED= 42;
	public static int DATA_SOURCE_MODIFIED= 43;
	public static int DB_TO_MKT= 44;
	public static int EXPORT_FAILED= 45;
	public static int SYNDICATION_ADDED= 46;
	public static int SYNDICATION_DELETED= 47;
	public static int DOC_DISTRIBUTION_STARTED= 48;
	public static int DOC_DISTRIBUTION_COMPLETED= 49;
	public static int DOC_DISTRIBUTION_FAILED= 50;
	public static int ITEM_ADDED= 51;
	public static int ITEM_DELETED= 52;
	public static int ITEM_MODIFIED= 53;
	public static int CATALOG_ADDED= 54;
	public static int CATALOG_DELETED= 55;
	public static int CATALOG_ROLLBACK= 56;
	public static int SPEC_ADDED= 57;
	public static int SPEC_MODIFIED= 58;
	public static int CATALOG_TO_CATALOG_EXPORT_ADDED= 59;
	public static int CATALOG_TO_CATALOG_EXPORT_DELETED= 60;
	public static int REQUEST_APPROVED= 61;
	public static int REQUEST_REJECTED= 62;
	public static int REQUEST_CANCELLED= 63;
	public static int NEW_FILE_IN_STAGING_AREA= 64;
	/**
	 * The highest id, 65, gives 66 events, which is the size used for the arrays allocated further
	 * down; a new event needs the next number here and a matching entry in every per-event table.
	 */
	public static int APPROVAL_REQUEST= 65;

   /**
    * Icon path per group, at the same index as the label in groups; there are five groups, so
    * indexes run 0 to 4.
    */
   public static String[] groupImage = {"/images/newlook/admin_icon.gif", "/images/newlook/catalog_icon.gif", "/images/newlook/syndication_icon.gif", "/images/newlook/catalog_icon.gif", "/images/newlook/admin_icon.gif"};
   /**
    * Group labels; the entries of eventGroup use these exact strings, so a group's index is found
    * by matching its label here.
    */
   public static String[] groups = {"Util", "Import", "Export", "Product Manager", "Workflow"};
   /**
    * Lookup key per group, at the same index as groups.
    */
   public static String[] groupsIndex = {"EVENT_GROUP_INFO_UTIL", "EVENT_GROUP_INFO_IMPORT", "EVENT_GROUP_INFO_EXPORT", "EVENT_GROUP_INFO_PRODUCT_MANAGER", "EVENT_GROUP_INFO_WORKFLOW"};
   /**
    * Three-letter abbreviation per group, formed from the first three letters of the matching
    * label, uppercased.
    */
   public static String[] groupsAbbr = {"UTI", "IMP", "EXP", "PRO", "WOR"};
   /**
    * Severity per event id; every entry is INF except a single ERR.
    */
   public static String[] eventLevel = {"INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "ERR", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF", "INF"};
   /**
    * Group label per event id, laid out as contiguous runs in the order of groups, for example id
    * 0 (USER_LOGIN) is Util and id 65 (APPROVAL_REQUEST) is Workflow; each value must equal a
    * string in groups.
    */
   public static String[] eventGroup = {"Util", "Util", "Util", "Util", "Util", "Util", "Util", "Util", "Util", "Util", "Util", "Util", "Util", "Util", "Util", "Util", "Util", "Util", "Util", "Util", "Util", "Util", "Util", "Import", "Import", "Import", "Import", "Import", "Import", "Import", "Import", "Import", "Import", "Import", "Import", "Import", "Import", "Import", "Import", "Import", "Import", "Import", "Import", "Import", "Export", "Export", "Export", "Export", "Export", "Export", "Export", "Product Manager", "Product Manager", "Product Manager", "Product Manager", "Product Manager", "Product Manager", "Product Manager", "Product Manager", "Product Manager", "Product Manager", "Workflow", "Workflow", "Workflow", "Workflow", "Workflow"};
   /**
    * Event names in id order; each string spells its constant's name, which is what lets
    * getEventId map a name to the matching constant's value.
    */
   public static String[] eventName = {"USER_LOGIN", "USER_LOGOUT", "ISSUE_ADDED", "ISSUE_COMMENT_ADDED", "ISSUE_MODIFIED", "ISSUE_RESOLVED", "PASSWORD_CHANGED", "ROLE_ADDED", "ROLE_DELETED", "ROLE_MODIFIED", "ROLE_OBG_ADDED", "ROLE_OBG_MODIFIED", "ROLE_OBGS_DELETED", "USER_ADDED", "USER_ENABLED", "USER_DISABLED", "USER_PROFILE_MODIFIED", "USER_ROLE_ADDED", "USER_ROLE_DELETED", "ALERT_SUBSCRIBED", "DB_QUERY_EXECUTED", "TRIGGER_SCRIPT_INVOKED", "MULTIPART_DATA_SAVED", "ADVANCED_SEL_STORED", "FTP_FILE_MOVED", "BASIC_SEL_ADDED", "BASIC_SEL_MODIFIED", "CATEGORY_ADDED", "CATEGORY_MODIFIED", "CATEGORY_DELETED", "CATEGORY_MOVED", "CATEGORY_COPIED", "CATEGORY_DELINKED", "CATEGORY_TREE_MAP_DELETED", "CATEGORY_TREE_MAP_MODIFIED", "FAIL_CTG_FILE_TO_DB_UPLOADED", "FAIL_IMPORT_CTG_LOCKED", "FAIL_IMPORT_CTR_LOCKED", "ERROR_CTG_FILE_TO_DB_UPLOADED", "CTG_FILE_TO_DB_UPLOADED", "FEED_ADDED", "FEED_DELETED", "DATA_SOURCE_ADDED", "DATA_SOURCE_MODIFIED", "DB_TO_MKT", "EXPORT_FAILED", "SYNDICATION_ADDED", "SYNDICATION_DELETED", "DOC_DISTRIBUTION_STARTED", "DOC_DISTRIBUTION_COMPLETED", "DOC_DISTRIBUTION_FAILED", "ITEM_ADDED", "ITEM_DELETED", "ITEM_MODIFIED", "CATALOG_ADDED", "CATALOG_DELETED", "CATALOG_ROLLBACK", "SPEC_ADDED", "SPEC_MODIFIED", "CATALOG_TO_CATALOG_EXPORT_ADDED", "CATALOG_TO_CATALOG_EXPORT_DELETED", "REQUEST_APPROVED", "REQUEST_REJECTED", "REQUEST_CANCELLED", "NEW_FILE_IN_STAGING_AREA", "APPROVAL_REQUEST"};
   /**
    * Description key per event id, built as EVENT_DESC_INFO_ followed by the event name.
    */
   public static String[] eventDesc = {"EVENT_DESC_INFO_USER_LOGIN", "EVENT_DESC_INFO_USER_LOGOUT", "EVENT_DESC_INFO_ISSUE_ADDED", "EVENT_DESC_INFO_ISSUE_COMMENT_ADDED", "EVENT_DESC_INFO_ISSUE_MODIFIED", "EVENT_DESC_INFO_ISSUE_RESOLVED", "EVENT_DESC_INFO_PASSWORD_CHANGED", "EVENT_DESC_INFO_ROLE_ADDED", "EVENT_DESC_INFO_ROLE_DELETED", "EVENT_DESC_INFO_ROLE_MODIFIED", "EVENT_DESC_INFO_ROLE_OBG_ADDED", "EVENT_DESC_INFO_ROLE_OBG_MODIFIED", "EVENT_DESC_INFO_ROLE_OBGS_DELETED", "EVENT_DESC_INFO_USER_ADDED", "EVENT_DESC_INFO_USER_ENABLED", "EVENT_DESC_INFO_USER_DISABLED", "EVENT_DESC_INFO_USER_PROFILE_MODIFIED", "EVENT_DESC_INFO_USER_ROLE_ADDED", "EVENT_DESC_INFO_USER_ROLE_DELETED", "EVENT_DESC_INFO_ALERT_SUBSCRIBED", "EVENT_DESC_INFO_DB_QUERY_EXECUTED", "EVENT_DESC_INFO_TRIGGER_SCRIPT_INVOKED", "EVENT_DESC_INFO_MULTIPART_DATA_SAVED", "EVENT_DESC_INFO_ADVANCED_SEL_STORED", "EVENT_DESC_INFO_FTP_FILE_MOVED", "EVENT_DESC_INFO_BASIC_SEL_ADDED", "EVENT_DESC_INFO_BASIC_SEL_MODIFIED", "EVENT_DESC_INFO_CATEGORY_ADDED", "EVENT_DESC_INFO_CATEGORY_MODIFIED", "EVENT_DESC_INFO_CATEGORY_DELETED", "EVENT_DESC_INFO_CATEGORY_MOVED", "EVENT_DESC_INFO_CATEGORY_COPIED", "EVENT_DESC_INFO_CATEGORY_DELINKED", "EVENT_DESC_INFO_CATEGORY_TREE_MAP_DELETED", "EVENT_DESC_INFO_CATEGORY_TREE_MAP_MODIFIED", "EVENT_DESC_INFO_FAIL_CTG_FILE_TO_DB_UPLOADED", "EVENT_DESC_INFO_FAIL_IMPORT_CTG_LOCKED", "EVENT_DESC_INFO_FAIL_IMPORT_CTR_LOCKED", "EVENT_DESC_INFO_ERROR_CTG_FILE_TO_DB_UPLOADED", "EVENT_DESC_INFO_CTG_FILE_TO_DB_UPLOADED", "EVENT_DESC_INFO_FEED_ADDED", "EVENT_DESC_INFO_FEED_DELETED", "EVENT_DESC_INFO_DATA_SOURCE_ADDED", "EVENT_DESC_INFO_DATA_SOURCE_MODIFIED", "EVENT_DESC_INFO_DB_TO_MKT", "EVENT_DESC_INFO_EXPORT_FAILED", "EVENT_DESC_INFO_SYNDICATION_ADDED", "EVENT_DESC_INFO_SYNDICATION_DELETED", "EVENT_DESC_INFO_DOC_DISTRIBUTION_STARTED", "EVENT_DESC_INFO_DOC_DISTRIBUTION_COMPLETED", "EVENT_DESC_INFO_DOC_DISTRIBUTION_FAILED", "EVENT_DESC_INFO_ITEM_ADDED", "EVENT_DESC_INFO_ITEM_DELETED", "EVENT_DESC_INFO_ITEM_MODIFIED", "EVENT_DESC_INFO_CATALOG_ADDED", "EVENT_DESC_INFO_CATALOG_DELETED", "EVENT_DESC_INFO_CATALOG_ROLLBACK", "EVENT_DESC_INFO_SPEC_ADDED", "EVENT_DESC_INFO_SPEC_MODIFIED", "EVENT_DESC_INFO_CATALOG_TO_CATALOG_EXPORT_ADDED", "EVENT_DESC_INFO_CATALOG_TO_CATALOG_EXPORT_DELETED", "EVENT_DESC_INFO_REQUEST_APPROVED", "EVENT_DESC_INFO_REQUEST_REJECTED", "EVENT_DESC_INFO_REQUEST_CANCELLED", "EVENT_DESC_INFO_NEW_FILE_IN_STAGING_AREA", "EVENT_DESC_INFO_APPROVAL_REQUEST"};

   /**
    * The tables below are allocated here at length 66, matching the 66 names; static initializers
    * run in textual order, so these arrays exist before the static block fills them. Elements not
    * set there keep the defaults, false for booleans and null for strings.
    */
   public static boolean[] eventUsage = new boolean[66];
   /**
    * Set to true by the static block for a subset of ids; all other ids stay false.
    */
   public static boolean[] eventAlertable = new boolean[66];
   /**
    * Auditor name per event id; the static block assigns every index, an empty string where the
    * event has none.
    */
   public static String[] eventAuditor = new String[66];
   /**
    * Handler name per event id; the static block assigns the empty string to every index.
    */
   public static String[] eventHandler = new String[66];
   /**
    * Parameter layout per event id as one pipe-separated string made of name, type and
    * boolean-flag triples; an event with no parameters has an empty string.
    */
   public static String[] eventParamNameType = new String[66];

   // Returns the index of the named event, or -1 if no event has that name.
   public static int getEventId(String Name) {
      // Linear scan in id order, so the first matching name wins and the cost grows with the 66
      // entries.
      for(int i=0;i<eventName.length;i++) {
          // equals is called on the table entry rather than on the argument, so a null Name
          // matches nothing and yields -1 instead of throwing. The match is exact and
          // case-sensitive: "user_login" is not found, while "USER_LOGIN" returns 0.
          if(eventName[i].equals(Name)) {
              return i;
          }
      }
      // Callers must check for -1 before using the result as an index, since every table here
      // would throw ArrayIndexOutOfBoundsException on it.
      return -1;
   } 
    /**
     * Runs once when the class is initialized, after the field initializers above, filling the
     * per-event settings that are not written inline; it writes only literal values and depends on
     * nothing else.
     */
    static
    {
        // Only these seven ids are marked as used: 46 and 47 (SYNDICATION_ADDED,
        // SYNDICATION_DELETED), 54 to 56 (CATALOG_ADDED, CATALOG_DELETED, CATALOG_ROLLBACK) and 59
        // and 60 (the catalog-to-catalog export pair); every other id keeps false.
        eventUsage[46] = true;
        eventUsage[47] = true;
        eventUsage[54] = true;
        eventUsage[55] = true;
        eventUsage[56] = true;
        eventUsage[59] = true;
        eventUsage[60] = true;

        // Alertable ids are set one by one; ids not listed, such as 2 to 20 and 23, stay false, so
        // a new alertable event needs its own line here.
        eventAlertable[0] = true;
        eventAlertable[1] = true;
        eventAlertable[21] = true;
        eventAlertable[22] = true;
        eventAlertable[24] = true;
        eventAlertable[35] = true;
        eventAlertable[36] = true;
        eventAlertable[37] = true;
        eventAlertable[39] = true;
        eventAlertable[40] = true;
        eventAlertable[41] = true;
        eventAlertable[44] = true;
        eventAlertable[45] = true;
        eventAlertable[48] = true;
        eventAlertable[49] = true;
        eventAlertable[50] = true;
        eventAlertable[51] = true;
        eventAlertable[52] = true;
        eventAlertable[53] = true;
        eventAlertable[54] = true;
        eventAlertable[55] = true;
        eventAlertable[56] = true;
        eventAlertable[57] = true;
        eventAlertable[58] = true;
        eventAlertable[61] = true;
        eventAlertable[62] = true;
        eventAlertable[63] = true;
        eventAlertable[64] = true;
        eventAlertable[65] = true;

        // Every index from 0 to 65 is set explicitly, so no auditor entry is left null; only ids
        // 39, 44, 51, 52 and 53 get a non-empty name.
        eventAuditor[0] = "";
        eventAuditor[1] = "";
        eventAuditor[2] = "";
        eventAuditor[3] = "";
        eventAuditor[4] = "";
        eventAuditor[5] = "";
        eventAuditor[6] = "";
        eventAuditor[7] = "";
        eventAuditor[8] = "";
        eventAuditor[9] = "";
        eventAuditor[10] = "";
        eventAuditor[11] = "";
        eventAuditor[12] = "";
        eventAuditor[13] = "";
        eventAuditor[14] = "";
        eventAuditor[15] = "";
        eventAuditor[16] = "";
        eventAuditor[17] = "";
        eventAuditor[18] = "";
        eventAuditor[19] = "";
        eventAuditor[20] = "";
        eventAuditor[21] = "";
        eventAuditor[22] = "";
        eventAuditor[23] = "";
        eventAuditor[24] = "";
        eventAuditor[25] = "";
        eventAuditor[26] = "";
        eventAuditor[27] = "";
        eventAuditor[28] = "";
        eventAuditor[29] = "";
        eventAuditor[30] = "";
        eventAuditor[31] = "";
        eventAuditor[32] = "";
        eventAuditor[33] = "";
        eventAuditor[34] = "";
        eventAuditor[35] = "";
        eventAuditor[36] = "";
        eventAuditor[37] = "";
        eventAuditor[38] = "";
        // Id 39 is CTG_FILE_TO_DB_UPLOADED; its failure and error counterparts, ids 35 and 38,
        // have no auditor.
        eventAuditor[39] = "AggregationAuditor";
        eventAuditor[40] = "";
        eventAuditor[41] = "";
        eventAuditor[42] = "";
        eventAuditor[43] = "";
        eventAuditor[44] = "SyndicationAuditor";
        eventAuditor[45] = "";
        eventAuditor[46] = "";
        eventAuditor[47] = "";
        eventAuditor[48] = "";
        eventAuditor[49] = "";
        eventAuditor[50] = "";
        // Ids 51 to 53 are ITEM_ADDED, ITEM_DELETED and ITEM_MODIFIED, each paired with its own
        // auditor name.
        eventAuditor[51] = "SkuAddedAuditor";
        eventAuditor[52] = "SkuDeletedAuditor";
        eventAuditor[53] = "SkuModifiedAuditor";
        eventAuditor[54] = "";
        eventAuditor[55] = "";
        eventAuditor[56] = "";
        eventAuditor[57] = "";
        eventAuditor[58] = "";
        eventAuditor[59] = "";
        eventAuditor[60] = "";
        eventAuditor[61] = "";
        eventAuditor[62] = "";
        eventAuditor[63] = "";
        eventAuditor[64] = "";
        eventAuditor[65] = "";

        // Every handler entry from 0 to 65 is set to the empty string, so reads never see null,
        // but no event has a handler name.
        eventHandler[0] = "";
        eventHandler[1] = "";
        eventHandler[2] = "";
        eventHandler[3] = "";
        eventHandler[4] = "";
        eventHandler[5] = "";
        eventHandler[6] = "";
        eventHandler[7] = "";
        eventHandler[8] = "";
        eventHandler[9] = "";
        eventHandler[10] = "";
        eventHandler[11] = "";
        eventHandler[12] = "";
        eventHandler[13] = "";
        eventHandler[14] = "";
        eventHandler[15] = "";
        eventHandler[16] = "";
        eventHandler[17] = "";
        eventHandler[18] = "";
        eventHandler[19] = "";
        eventHandler[20] = "";
        eventHandler[21] = "";
        eventHandler[22] = "";
        eventHandler[23] = "";
        eventHandler[24] = "";
        eventHandler[25] = "";
        eventHandler[26] = "";
        eventHandler[27] = "";
        eventHandler[28] = "";
        eventHandler[29] = "";
        eventHandler[30] = "";
        eventHandler[31] = "";
        eventHandler[32] = "";
        eventHandler[33] = "";
        eventHandler[34] = "";
        eventHandler[35] = "";
        eventHandler[36] = "";
        eventHandler[37] = "";
        eventHandler[38] = "";
        eventHandler[39] = "";
        eventHandler[40] = "";
        eventHandler[41] = "";
        eventHandler[42] = "";
        eventHandler[43] = "";
        eventHandler[44] = "";
        eventHandler[45] = "";
        eventHandler[46] = "";
        eventHandler[47] = "";
        eventHandler[48] = "";
        eventHandler[49] = "";
        eventHandler[50] = "";
        eventHandler[51] = "";
        eventHandler[52] = "";
        eventHandler[53] = "";
        eventHandler[54] = "";
        eventHandler[55] = "";
        eventHandler[56] = "";
        eventHandler[57] = "";
        eventHandler[58] = "";
        eventHandler[59] = "";
        eventHandler[60] = "";
        eventHandler[61] = "";
        eventHandler[62] = "";
        eventHandler[63] = "";
        eventHandler[64] = "";
        eventHandler[65] = "";

        // Each parameter string is a flat run of name, type, flag triples; id 0 declares one
        // parameter, user, of type string, with flag true.
        eventParamNameType[0] = "user|string|true";
        eventParamNameType[1] = "user|string|true";
        eventParamNameType[2] = "";
        eventParamNameType[3] = "";
        eventParamNameType[4] = "";
        eventParamNameType[5] = "";
        eventParamNameType[6] = "";
        eventParamNameType[7] = "RoleName|string|true";
        eventParamNameType[8] = "RoleName|string|true";
        eventParamNameType[9] = "RoleName|string|true";
        // Two parameters in one string: splitting on the pipe yields six tokens, read as RoleName
        // (string, true) and AccessControlGroupName (string, true).
        eventParamNameType[10] = "RoleName|string|true|AccessControlGroupName|string|true";
        eventParamNameType[11] = "RoleName|string|true|AccessControlGroupName|string|true";
        eventParamNameType[12] = "RoleName|string|true";
        eventParamNameType[13] = "";
        eventParamNameType[14] = "UserName|string|true";
        eventParamNameType[15] = "UserName|string|true";
        eventParamNameType[16] = "";
        eventParamNameType[17] = "UserName|string|true|RoleName|string|true";
        eventParamNameType[18] = "UserName|string|true|RoleName|string|true";
        eventParamNameType[19] = "";
        eventParamNameType[20] = "";
        eventParamNameType[21] = "UserName|string|true|TriggerScript|string|true|Date|string|true|Description|string|true";
        eventParamNameType[22] = "";
        eventParamNameType[23] = "RuleName|string|true|CatalogName|string|true";
        // The same parameter name can carry a different type per event: cmpid is string here but
        // int for ids 35 to 39 and 44 and 45, so the type must be read per event rather than
        // assumed from the name.
        eventParamNameType[24] = "cmpid|string|false|feedid|int|false|filename|string|false";
        eventParamNameType[25] = "SelectionName|string|true";
        eventParamNameType[26] = "SelectionName|string|true";
        // Flags vary within one event: the name and parent entries are true while newId and
        // parentId are false, so the third token of each triple must be read per parameter.
        eventParamNameType[27] = "name|string|true|parent|string|true|newId|string|false|parentId|string|false";
        eventParamNameType[28] = "categoryName|string|true|type|string|true|oldvalue|string|true|value|string|true|id|string|false";
        eventParamNameType[29] = "CategoryName|string|true|id|string|false";
        eventParamNameType[30] = "Name|string|true|From|string|true|To|string|true|Id|string|false|FromId|string|false|ToId|string|false";
        eventParamNameType[31] = "Name|string|true|To|string|true|Id|string|false|ToId|string|false";
        eventParamNameType[32] = "parentName|string|true|childName|string|true|ParentId|string|false|ChildId|string|false";
        eventParamNameType[33] = "FromCtr|string|true|ToCtr|string|true|FromId|string|false|ToId|string|false";
        eventParamNameType[34] = "FromCtr|string|true|ToCtr|string|true|FromCtrId|string|false|ToCtrId|string|false|FromId|string|false";
        eventParamNameType[35] = "feedid|int|false|cmpid|int|false|CatalogName|string|true";
        eventParamNameType[36] = "feedid|int|false|cmpid|int|false|CatalogName|string|true";
        eventParamNameType[37] = "feedid|int|false|cmpid|int|false|CategoryTreeName|string|true";
        eventParamNameType[38] = "feedid|int|true|cmpid|int|true|CatalogName|string|true";
        eventParamNameType[39] = "feedid|int|true|cmpid|int|true|CatalogName|string|true";
        eventParamNameType[40] = "FeedName|string|true";
        eventParamNameType[41] = "FeedName|string|true";
        eventParamNameType[42] = "DataSourceName|string|true";
        eventParamNameType[43] = "DataSourceName|string|true";
        eventParamNameType[44] = "synid|int|false|cmpid|int|false|CatalogName|string|true|numItems|int|true";
        eventParamNameType[45] = "cmpid|int|false|CatalogName|string|true|ExportName|string|true";
        eventParamNameType[46] = "CatalogName|string|true";
        eventParamNameType[47] = "CatalogName|string|true";
        eventParamNameType[48] = "DistributionName|string|true";
        eventParamNameType[49] = "DistributionName|string|true";
        eventParamNameType[50] = "DistributionName|string|true";
        eventParamNameType[51] = "CatalogName|string|true";
        eventParamNameType[52] = "CatalogName|string|true";
        eventParamNameType[53] = "CatalogName|string|true";
        eventParamNameType[54] = "CatalogName|string|true";
        eventParamNameType[55] = "CatalogName|string|true";
        eventParamNameType[56] = "CatalogName|string|true";
        eventParamNameType[57] = "SpecName|string|true|SpecType|string|true";
        eventParamNameType[58] = "SpecName|string|true|SpecType|string|true";
        eventParamNameType[59] = "srcCatalogName|string|true|destCatalogName|string|true";
        eventParamNameType[60] = "srcCatalogName|string|true|destCatalogName|string|true";
        eventParamNameType[61] = "cmpid|string|false|Approver|string|true";
        eventParamNameType[62] = "cmpid|string|false|Rejecter|string|true";
        eventParamNameType[63] = "cmpid|string|false|Rejecter|string|true";
        eventParamNameType[64] = "cmpid|string|false|Path|string|true";
        // Ids 61 to 65 all begin with cmpid as string and false, followed by one event-specific
        // name parameter with flag true.
        eventParamNameType[65] = "cmpid|string|false|Approver|string|true";
    }
}
