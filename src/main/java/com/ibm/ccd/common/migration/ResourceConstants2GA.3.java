package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.resource.InfoResource;
import com.ibm.ccd.common.resource.WarnResource;

/**
 * Interface holding resource ids 5029 to 5254, handed out in one unbroken run; each id is used at
 * most once in the shown range, so a new constant takes the next free number (5255) rather than
 * reusing or reordering an existing one.
 */
public interface ResourceConstants2GA {
       
    /**
     * Warning resources are built from their numeric id alone; the id is the only thing that ties
     * the constant to its message, so changing the number changes which message is shown.
     */
    public static final WarnResource CONNECTIVITY_WARN_INVALID_FEED_TYPE_SPECIFIED = new WarnResource(5029);
    public static final WarnResource CONNECTIVITY_WARN_ERROR_RUNNING_THE_DISTRIBUTOR = new WarnResource(5030);
   
    /**
     * These _ENUM_ ints are plain ids, not resource objects; they sit in the same number space as
     * the resources around them, so a clash with any WarnResource, ErrorResource or InfoResource
     * id here would make two entries share one number.
     */
    public static final int _ENUM_CONSOLESEARCHCRITERIAENUM = 5031;
    public static final int _ENUM_CONSOLESORTINGCRITERIAENUM = 5032;
     
    /**
     * Error resources 5033 to 5044 form one block; the names carry a doubled ERROR word, kept as
     * is because callers refer to the constant name.
     */
    public static final ErrorResource CONSOLE_ERROR_SELECT_A_ROLE                                  = new ErrorResource(5033);
    public static final ErrorResource CONSOLE_ERROR_ERROR_SETTING_THE_SYSTEM_DEFAULT_VIEW          = new ErrorResource(5034);
    public static final ErrorResource CONSOLE_ERROR_ERROR_PROCESSING_LOOKUP_TABLE                   = new ErrorResource(5035);
    public static final ErrorResource CONSOLE_ERROR_ERROR_PROCESSING_CATALOG_ACCESS_PRIVILEGE       = new ErrorResource(5036);
    public static final ErrorResource CONSOLE_ERROR_ERROR_PROCESSING_ACG                            = new ErrorResource(5037);
    public static final ErrorResource CONSOLE_ERROR_ERROR_PROCESSING_CATALOG                        = new ErrorResource(5038);
    public static final ErrorResource CONSOLE_ERROR_ERROR_PROCESSING_LOG_ENTRY                      = new ErrorResource(5039);
    public static final ErrorResource CONSOLE_ERROR_ERROR_PROCESSING_ATTRIBUTE_COLLECTION           = new ErrorResource(5040);
    public static final ErrorResource CONSOLE_ERROR_ERROR_PROCESSING_EXPORT                         = new ErrorResource(5041);
    public static final ErrorResource CONSOLE_ERROR_UNEXPECTED_EXCEPTION_SORTING                    = new ErrorResource(5042);
    public static final ErrorResource CONSOLE_ERROR_ERROR_PROCESSING_ITEM_SELECTION                 = new ErrorResource(5043);
    public static final ErrorResource CONSOLE_ERROR_ERROR_PROCESSING_IMPORT                         = new ErrorResource(5044);
     
    /**
     * Info resources run from 5045 to 5139 without gaps; a new info entry placed in the middle
     * would have to renumber every later constant, so additions belong at the end of the file.
     */
    public static final InfoResource CONSOLE_INFO_COLLABORATION_AREA_DELETED_SUCCESSFULLY           = new InfoResource(5045);
    /**
     * The misspelling in this name is part of the constant's identity; renaming it breaks every
     * caller that uses it.
     */
    public static final InfoResource CONSOLE_INFO_COLLABORATION_AREA_COUND_NOT_BE_DELETED           = new InfoResource(5046);
    public static final InfoResource CONSOLE_INFO_USER_NOT_AN_ADMIN_FOR_THE_OBJECT                  = new InfoResource(5047);
    public static final InfoResource CONSOLE_INFO_ERROR_DELETING_COLLABORATION_AREA                 = new InfoResource(5048);
    public static final InfoResource CONSOLE_INFO_NO_ACCESS_CONTROL_AVAILABLE                       = new InfoResource(5049);
    /**
     * Short label-style ids such as this one and the following ones are still InfoResource
     * objects, created the same way as full sentences.
     */
    public static final InfoResource CONSOLE_INFO_IMP_TYPE                                          = new InfoResource(5050);
    public static final InfoResource CONSOLE_INFO_NAME                                              = new InfoResource(5051);
    public static final InfoResource CONSOLE_INFO_RETRIEVED_FILES                                   = new InfoResource(5052);
    public static final InfoResource CONSOLE_INFO_RETRIEVE                                          = new InfoResource(5053);
    public static final InfoResource CONSOLE_INFO_LOAD                                              = new InfoResource(5054);
    public static final InfoResource CONSOLE_INFO_SEMANTICS                                         = new InfoResource(5055);
    public static final InfoResource CONSOLE_INFO_SOURCE                                            = new InfoResource(5056);
    public static final InfoResource CONSOLE_INFO_FILE_SPEC_IMPORT_SCRIPT                           = new InfoResource(5057);
    public static final InfoResource CONSOLE_INFO_MAP                                               = new InfoResource(5058);
    public static final InfoResource CONSOLE_INFO_CTLG_CAT_TREE                                     = new InfoResource(5059);
    public static final InfoResource CONSOLE_INFO_ACG                                               = new InfoResource(5060);
    public static final InfoResource CONSOLE_INFO_HIERARCHY                                         = new InfoResource(5061);
    public static final InfoResource CONSOLE_INFO_EDIT_CATALOG_ATTRIBUTES                           = new InfoResource(5062);
    public static final InfoResource CONSOLE_INFO_COMPARE_TWO_CATALOG_VERSIONS                      = new InfoResource(5063);
    public static final InfoResource CONSOLE_INFO_ROLLBACK_TO_PREVIOUS_VERSION                      = new InfoResource(5064);
    public static final InfoResource CONSOLE_INFO_SEARCH_SELECTED_CATALOG                           = new InfoResource(5065);
    public static final InfoResource CONSOLE_INFO_SEARCH_BY_EXAMPLE_THE_SELECTED_CATALOG_IN_NEW_DATA_ENTRY_SCREEN = new InfoResource(5066);
    public static final InfoResource CONSOLE_INFO_DELETE_SELECTED_CATALOG                           = new InfoResource(5067);
    public static final InfoResource CONSOLE_INFO_CREATE_NEW_VIEW                                   = new InfoResource(5068);
    public static final InfoResource CONSOLE_INFO_IMPORT_INTO_SELECTED_CATALOG                      = new InfoResource(5069);
    public static final InfoResource CONSOLE_INFO_EXPORT_FROM_SELECTED_CATALOG                      = new InfoResource(5070);
    public static final InfoResource CONSOLE_INFO_VERSION_SUMMARY_CATALOG                           = new InfoResource(5071);
    public static final InfoResource CONSOLE_INFO_SELECT_CATALOG                                    = new InfoResource(5072);
    public static final InfoResource CONSOLE_INFO_CATALOG_ACCESSCONTROLGROUP_NOT_PERMIT_PERFORM_OPERATION_ON_CATALOG = new InfoResource(5073);
    public static final InfoResource CONSOLE_INFO_CATALOG_CHILD_CATALOGS_DELETE_CHILD_CATALOGS      = new InfoResource(5074);
    public static final InfoResource CONSOLE_INFO_DEFAULT                                           = new InfoResource(5075);
    public static final InfoResource CONSOLE_INFO_VIEW_GUI                                          = new InfoResource(5076);
    public static final InfoResource CONSOLE_INFO_SELECTION_NAME                                    = new InfoResource(5077);
    public static final InfoResource CONSOLE_INFO_SELECTION_TYPE                                    = new InfoResource(5078);
    public static final InfoResource CONSOLE_INFO_CATALOG_VERSION                                   = new InfoResource(5079);
    public static final InfoResource CONSOLE_INFO_OPTIONS                                           = new InfoResource(5080);
    public static final InfoResource CONSOLE_INFO_SELECTION_NOT_DELETED                             = new InfoResource(5081);
    public static final InfoResource CONSOLE_INFO_ENABLE_SELECTED_USERS                             = new InfoResource(5082);
    public static final InfoResource CONSOLE_INFO_DISABLE_SELECTED_USERS                            = new InfoResource(5083);
    public static final InfoResource CONSOLE_INFO_SELECT_ONLY_ONE_CHECKBOX_FOR_EDIT                 = new InfoResource(5084);
    public static final InfoResource CONSOLE_INFO_SURE_DELETE_SELECTED_USERS                        = new InfoResource(5085);
    public static final InfoResource CONSOLE_INFO_SURE_ENABLE_SELECTED_USERS                        = new InfoResource(5086);
    public static final InfoResource CONSOLE_INFO_SURE_DISABLE_SELECTED_USERS                       = new InfoResource(5087);
    public static final InfoResource CONSOLE_INFO_SELECT_AN_USER                                    = new InfoResource(5088);
    public static final InfoResource CONSOLE_INFO_CREATE_NEW_ROLE                                   = new InfoResource(5089);
    public static final InfoResource CONSOLE_INFO_EDIT_SELECTED_ROLES                               = new InfoResource(5090);
    public static final InfoResource CONSOLE_INFO_DELETE_SELECTED_ROLES                             = new InfoResource(5091);
    public static final InfoResource CONSOLE_INFO_EDIT_ROLE_TO_TRIGO_APP_MAP                        = new InfoResource(5092);
    public static final InfoResource CONSOLE_INFO_VIEW_SELECTED_ROLE                                = new InfoResource(5093);     
    public static final InfoResource CONSOLE_INFO_SELECT_A_ROLE                                     = new InfoResource(5094);
    public static final InfoResource CONSOLE_INFO_SURE_DELETE_SELECTED_ROLES                        = new InfoResource(5095);
    public static final InfoResource CONSOLE_INFO_ROLE_CONSOLE_SELECT_ONLY_ONE_CHECKBOX             = new InfoResource(5096);
    public static final InfoResource CONSOLE_INFO_ASSIGNED_TO                                       = new InfoResource(5097);
    public static final InfoResource CONSOLE_INFO_USERNAME                                          = new InfoResource(5098);
    public static final InfoResource CONSOLE_INFO_FIRSTNAME                                         = new InfoResource(5099);
    public static final InfoResource CONSOLE_INFO_LASTNAME                                          = new InfoResource(5100);
    public static final InfoResource CONSOLE_INFO_LDAPURL                                           = new InfoResource(5101);
    public static final InfoResource CONSOLE_INFO_ENTRYDN                                           = new InfoResource(5102);
    public static final InfoResource CONSOLE_INFO_SELECT                                            = new InfoResource(5103);
    public static final InfoResource CONSOLE_INFO_ENABLEDWPC                                        = new InfoResource(5104);
    public static final InfoResource CONSOLE_INFO_ENABLEDLDAP                                       = new InfoResource(5105);
    public static final InfoResource CONSOLE_INFO_NO                                                = new InfoResource(5106);
    public static final InfoResource CONSOLE_INFO_NO_FOUND                                          = new InfoResource(5107);
    public static final InfoResource CONSOLE_INFO_INPUT_BOUND                                       = new InfoResource(5108);
    public static final InfoResource CONSOLE_INFO_OUTPUT_SCRIPT_OBJECTS                             = new InfoResource(5109);
    public static final InfoResource CONSOLE_INFO_SCRIPT_INPUT_PANE                                 = new InfoResource(5110);
    public static final InfoResource CONSOLE_INFO_COMPILE_TIME_ERROR                                = new InfoResource(5111);
    public static final InfoResource CONSOLE_INFO_RUNTIME_ERROR                                     = new InfoResource(5112);
    public static final InfoResource CONSOLE_INFO_OUTPUT                                            = new InfoResource(5113);
    public static final InfoResource CONSOLE_INFO_EDITOR                                            = new InfoResource(5114);
    public static final InfoResource CONSOLE_INFO_SCRIPTS_CONSOLE                                   = new InfoResource(5115);
    public static final InfoResource CONSOLE_INFO_SELECTION_LATEST_VERSION                          = new InfoResource(5116);
    public static final InfoResource CONSOLE_INFO_EDIT_THIS_SELECTION                               = new InfoResource(5117);
    public static final InfoResource CONSOLE_INFO_DELETE_THIS_SELECTION                             = new InfoResource(5118);
    public static final InfoResource CONSOLE_INFO_PREVIEW_THIS_SELECTION                            = new InfoResource(5119);
    public static final InfoResource CONSOLE_INFO_SELECTION_DELETED                                 = new InfoResource(5120);
    public static final InfoResource CONSOLE_INFO_SELECTION_COULD_NOT_DELETED                       = new InfoResource(5121);
    public static final InfoResource CONSOLE_INFO_DATE_LABEL                                        = new InfoResource(5122);
    public static final InfoResource CONSOLE_INFO_LOG_LABEL                                         = new InfoResource(5123);
    public static final InfoResource CONSOLE_INFO_ENTRY_NAME                                        = new InfoResource(5124);
    public static final InfoResource CONSOLE_INFO_ENTRY_TYPE                                        = new InfoResource(5125);
    public static final InfoResource CONSOLE_INFO_CREATED_BY                                        = new InfoResource(5126);
    public static final InfoResource CONSOLE_INFO_DESCRIPTION                                       = new InfoResource(5127);
    public static final InfoResource CONSOLE_INFO_SCHEDULE_INFO                                     = new InfoResource(5128);
    public static final InfoResource CONSOLE_INFO_ACTION                                            = new InfoResource(5129);
    public static final InfoResource CONSOLE_INFO_ORDERED_ALPHABETS_CSV                             = new InfoResource(5130);
    public static final InfoResource CONSOLE_INFO_OTHER                                             = new InfoResource(5131);
    public static final InfoResource CONSOLE_INFO_RUNNING                                           = new InfoResource(5132);
    public static final InfoResource CONSOLE_INFO_MASS_UPDATE                                       = new InfoResource(5133);
    public static final InfoResource CONSOLE_INFO_USER                                              = new InfoResource(5134);
    /**
     * USER and USER1 are separate ids (5134 and 5135); they cannot be merged without changing one
     * of the numbers callers resolve.
     */
    public static final InfoResource CONSOLE_INFO_USER1                                              = new InfoResource(5135);
    public static final InfoResource CONSOLE_INFO_USERS                                             = new InfoResource(5136);
    public static final InfoResource CONSOLE_INFO_ENTRY_DELETED                                     = new InfoResource(5137);
    public static final InfoResource CONSOLE_INFO_LDAP_USER                                         = new InfoResource(5138);
    public static final InfoResource CONSOLE_INFO_LDAP_ROLE                                         = new InfoResource(5139);
    
    
//  Event and event parameter constants
    public static final int EVENT_GROUP_INFO_PRODUCT_MANAGER          = 5140;
    /**
     * Event description and parameter ids are plain ints, not resource objects, and continue the
     * same numbering directly after the info block.
     */
    public static final int EVENT_DESC_INFO_ITEM_ADDED                = 5141;
    public static final int EVENT_DESC_INFO_ITEM_DELETED              = 5142;
    public static final int EVENT_DESC_INFO_ITEM_MODIFIED             = 5143;
    public static final int EVENT_DESC_INFO_CATALOG_ADDED             = 5144;
    public static final int EVENT_DESC_INFO_CATALOG_DELETED           = 5145;
    public static final int EVENT_DESC_INFO_CATALOG_ROLLBACK          = 5146;
    public static final int EVENT_DESC_INFO_SPEC_ADDED                = 5147;
    /**
     * Parameter ids are mixed in among event ids in numeric order; the number follows position in
     * the file, not the kind of constant.
     */
    public static final int PARAM_INFO_SPECNAME                       = 5148;
    public static final int PARAM_INFO_SPECTYPE                       = 5149;
    public static final int EVENT_DESC_INFO_SPEC_MODIFIED             = 5150;
    public static final int EVENT_DESC_INFO_CATALOG_TO_CATALOG_EXPORT_ADDED = 5151;
    public static final int PARAM_INFO_SRCCATALOGNAME                 = 5152;
    public static final int PARAM_INFO_DESTCATALOGNAME                = 5153;
    public static final int EVENT_DESC_INFO_CATALOG_TO_CATALOG_EXPORT_DELETED = 5154;
    
    /**
     * The enum type ids run from 5155 to 5188, and each one's name matches a prefix used by the
     * _ENUM_STR_ constants that follow.
     */
    public static final int _ENUM_ATTRIBUTEPICKERSERVERENUM = 5155;
    public static final int _ENUM_BRIDGETYPEENUM = 5156;
    public static final int _ENUM_CATDIFFERENCEENUM = 5157;
    public static final int _ENUM_CATALOGATTRIBUTEENUM = 5158;
    public static final int _ENUM_CATALOGCATALOGEXPORTTYPEENUM = 5159;
    public static final int _ENUM_CATALOGEXPLORERSERVERENUM = 5160;
    public static final int _ENUM_CATALOGLOCK = 5161;
    public static final int _ENUM_CATALOGTYPEENUM = 5162;
    public static final int _ENUM_CATALOGVIEWENUM = 5163;
    public static final int _ENUM_CATEGORYATTRIBUTEENUM = 5164;
    public static final int _ENUM_CATEGORYCOMMONATTRSENUM = 5165;
    public static final int _ENUM_CATEGORYTREEATTRIBUTEENUM = 5166;
    public static final int _ENUM_CATEGORYTREETYPEENUM = 5167;
    public static final int _ENUM_COMMONATTRIBUTESENUM = 5168;
    public static final int _ENUM_CONTAINERATTRIBUTEENUM = 5169;
    public static final int _ENUM_CONTAINERTYPEENUM = 5170;
    public static final int _ENUM_CTGACCESSPRVENUM = 5171;
    public static final int _ENUM_CTGSTATEENUM = 5172;
    public static final int _ENUM_CTGVERSIONENUM = 5173;
    public static final int _ENUM_CTGVIEWSETTINGSENUM = 5174;
    public static final int _ENUM_CUSTOMPAGESMODULESERVERENUM = 5175;
    public static final int _ENUM_DATAPIPELINESTATEENUM = 5176;
    public static final int _ENUM_DYNAMICRULETYPEENUM = 5177;
    public static final int _ENUM_ENTRYTYPEENUM = 5178;
    public static final int _ENUM_ITEMSTATEENUM = 5179;
    public static final int _ENUM_LOOKUPTABLEENUM = 5180;
    public static final int _ENUM_ORDERINGELEMENTTYPE = 5181;
    public static final int _ENUM_RELATIONCATALOGATTRIBUTESENUM = 5182;
    public static final int _ENUM_SAVEEVENTTYPEENUM = 5183;
    public static final int _ENUM_SEARCHPREDICATEENUM = 5184;
    public static final int _ENUM_SEARCHTYPEENUM = 5185;
    public static final int _ENUM_SELECTIONEXPRENUM = 5186;
    public static final int _ENUM_SELECTIONTYPEENUM = 5187;
    public static final int _ENUM_SPECEXPLORERSERVERENUM = 5188;
    /**
     * From here on, each constant's prefix names the enum it belongs to, and its suffix names a
     * value of that enum; values of one enum sit next to each other with consecutive ids.
     */
    public static final int BRIDGETYPEENUM_ENUM_STR_SPEC = 5189;
    public static final int BRIDGETYPEENUM_ENUM_STR_CAT_MKT_MAP = 5190;
    public static final int BRIDGETYPEENUM_ENUM_STR_FILE_CAT_MAP = 5191;
    /**
     * OLD_FILE_SPEC, OLD_CAT_SPEC and OLD_MKT_SPEC keep their own ids next to the newer map
     * entries, so both sets can still be resolved.
     */
    public static final int BRIDGETYPEENUM_ENUM_STR_OLD_FILE_SPEC = 5192;
    public static final int BRIDGETYPEENUM_ENUM_STR_OLD_CAT_SPEC = 5193;
    public static final int BRIDGETYPEENUM_ENUM_STR_OLD_MKT_SPEC = 5194;
    public static final int BRIDGETYPEENUM_ENUM_STR_FILE_SPEC_CATALOG_MAP = 5195;
    public static final int BRIDGETYPEENUM_ENUM_STR_FILE_CATALOG_MAP = 5196;
    public static final int BRIDGETYPEENUM_ENUM_STR_CATALOG_MARKET_SPEC_MAP = 5197;
    public static final int BRIDGETYPEENUM_ENUM_STR_CATALOG_CATALOG_MAP = 5198;
    /**
     * No string constants for this enum appear before _ENUM_CATDIFFERENCEENUM's values start here;
     * the enums with no _ENUM_STR_ block in this file get no value ids from it.
     */
    public static final int CATDIFFERENCEENUM_ENUM_STR_CATEGORIES = 5199;
    public static final int CATDIFFERENCEENUM_ENUM_STR_ITEMS = 5200;
    public static final int CATALOGATTRIBUTEENUM_ENUM_STR_PRIMARY_CATEGORY_TREE_ID = 5201;
    public static final int CATALOGATTRIBUTEENUM_ENUM_STR_CATALOG_NAME = 5202;
    public static final int CATALOGATTRIBUTEENUM_ENUM_STR_CATEGORY_TREE_ID = 5203;
    public static final int CATALOGATTRIBUTEENUM_ENUM_STR_CHILD_CATALOG_IDS = 5204;
    public static final int CATALOGATTRIBUTEENUM_ENUM_STR_MASTER_CATALOG_ID = 5205;
    public static final int CATALOGATTRIBUTEENUM_ENUM_STR_PREVIEW_SCRIPT_NAME = 5206;
    public static final int CATALOGATTRIBUTEENUM_ENUM_STR_LOOKUP_KEY_TYPE = 5207;
    public static final int CATALOGATTRIBUTEENUM_ENUM_STR_LOOKUP_SINGLE_STRING = 5208;
    public static final int CATALOGATTRIBUTEENUM_ENUM_STR_LOOKUP_STRING_RANGE = 5209;
    public static final int CATALOGATTRIBUTEENUM_ENUM_STR_LOOKUP_NUMBER_RANGE = 5210;
    public static final int CATALOGATTRIBUTEENUM_ENUM_STR_CATALOG_TYPE = 5211;
    public static final int CATALOGATTRIBUTEENUM_ENUM_STR_COLLABORATION_AREA_SOURCE_CTG_ID = 5212;
    public static final int CATALOGATTRIBUTEENUM_ENUM_STR_COLLABORATION_AREA_WFL_ID = 5213;
    public static final int CATALOGATTRIBUTEENUM_ENUM_STR_COLLABORATION_AREA_DESC = 5214;
    public static final int CATALOGATTRIBUTEENUM_ENUM_STR_COLLABORATION_AREA_CAN_ADD_ENTRIES = 5215;
    public static final int CATALOGATTRIBUTEENUM_ENUM_STR_COLLABORATION_AREA_DELETE_ON_EXIT = 5216;
    public static final int CATALOGATTRIBUTEENUM_ENUM_STR_COLLABORATION_AREA_DEADLINE_DATE = 5217;
    public static final int CATALOGATTRIBUTEENUM_ENUM_STR_COLLABORATION_AREA_DEADLINE_DURATION = 5218;
    public static final int CATALOGATTRIBUTEENUM_ENUM_STR_COLLABORATION_AREA_ADMIN_USERS = 5219;
    public static final int CATALOGATTRIBUTEENUM_ENUM_STR_COLLABORATION_AREA_ADMIN_ROLES = 5220;
    public static final int CATALOGATTRIBUTEENUM_ENUM_STR_INHERITANCE_KEY_NODE_ID = 5221;
    public static final int CATALOGATTRIBUTEENUM_ENUM_STR_ORDERED = 5222;
    public static final int CATALOGATTRIBUTEENUM_ENUM_STR_LAST_MODIFIED = 5223;
    public static final int CATALOGATTRIBUTEENUM_ENUM_STR_CTR_TO_SPEC_FOR_LOCAL_ATTRIBUTES = 5224;
    /**
     * CATALOGCATALOGEXPORTTYPEENUM has exactly one value id here, 5225.
     */
    public static final int CATALOGCATALOGEXPORTTYPEENUM_ENUM_STR_CONTENT_ALL = 5225;
    public static final int CATALOGLOCK_ENUM_STR_AGGREGATION = 5226;
    public static final int CATALOGLOCK_ENUM_STR_SYNDICATION = 5227;
    /**
     * NONE is one of the lock values with its own id, not a missing value; callers resolve it like
     * AGGREGATION and SYNDICATION.
     */
    public static final int CATALOGLOCK_ENUM_STR_NONE = 5228;
    public static final int CATALOGTYPEENUM_ENUM_STR_LOOKUP_TABLE = 5229;
    public static final int CATALOGTYPEENUM_ENUM_STR_CATALOG = 5230;
    public static final int CATALOGTYPEENUM_ENUM_STR_COLLABORATION_AREA = 5231;
    public static final int CATALOGTYPEENUM_ENUM_STR_ORGANIZATION = 5232;
    public static final int CATALOGTYPEENUM_ENUM_STR_RELATIONSHIP = 5233;
    public static final int CATALOGVIEWENUM_ENUM_STR_ITEM_EDIT = 5234;
    public static final int CATALOGVIEWENUM_ENUM_STR_ITEM_LIST = 5235;
    public static final int CATALOGVIEWENUM_ENUM_STR_ITEM_POPUP = 5236;
    public static final int CATALOGVIEWENUM_ENUM_STR_ITEM_LOCATION = 5237;
    public static final int CATALOGVIEWENUM_ENUM_STR_BULK_EDIT = 5238;
    public static final int CATALOGVIEWENUM_ENUM_STR_CATEGORY_EDIT = 5239;
    public static final int CATALOGVIEWENUM_ENUM_STR_CATEGORY_BULK_EDIT = 5240;
    public static final int CATALOGVIEWENUM_ENUM_STR_ITEM_RICH_SEARCH = 5241;
    public static final int CATALOGVIEWENUM_ENUM_STR_NEW_DYNAMIC_SELECTION = 5242;
    public static final int CATALOGVIEWENUM_ENUM_STR_HIERARCHY_RICH_SEARCH = 5243;
    public static final int CATEGORYATTRIBUTEENUM_ENUM_STR_ITEM_SPEC_ID = 5244;
    public static final int CATEGORYATTRIBUTEENUM_ENUM_STR_CATEGORY_SPEC_ID = 5245;
    public static final int CATEGORYATTRIBUTEENUM_ENUM_STR_PATH_FULL_PATH = 5246;
    public static final int CATEGORYATTRIBUTEENUM_ENUM_STR_LEVEL = 5247;
    public static final int CATEGORYCOMMONATTRSENUM_ENUM_STR_PARENT_PATH = 5248;
    /**
     * LEVEL appears under both CATEGORYATTRIBUTEENUM (5247) and CATEGORYCOMMONATTRSENUM (5249);
     * the prefix keeps the names distinct, and the ids differ.
     */
    public static final int CATEGORYCOMMONATTRSENUM_ENUM_STR_LEVEL = 5249;
    public static final int CATEGORYTREEATTRIBUTEENUM_ENUM_STR_ROOT_CATEGORY_ID = 5250;
    public static final int CATEGORYTREEATTRIBUTEENUM_ENUM_STR_ITEMS_ONLY_ON_LEAVES = 5251;
    public static final int CATEGORYTREEATTRIBUTEENUM_ENUM_STR_INHERITANCE_ON = 5252;
    public static final int CATEGORYTREEATTRIBUTEENUM_ENUM_STR_PATH_ATTRIBUTE = 5253;
    /**
     * Last id in use is 5254; the next constant added to this interface starts at 5255.
     */
    public static final int CATEGORYTREETYPEENUM_ENUM_STR_CATEGORY_TREE = 5254;
}
