package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.resource.ErrorResource;

/**
 * Resource-message constants: integer keys for category tree, enum, search
 * and selection values, and ErrorResource instances for content errors.
 */
public interface ResourceConstants2GA
{
    /**
     * Resource constant for ENUM_STR_ORGANIZATION_TREE
     */
    public static final int CATEGORYTREETYPEENUM_ENUM_STR_ORGANIZATION_TREE = 5255;

    /**
     * Resource constant for ENUM_STR_COLLABORATION_AREA
     */
    public static final int CATEGORYTREETYPEENUM_ENUM_STR_COLLABORATION_AREA = 5256;

    /**
     * Resource constant for ENUM_STR_SKU
     */
    public static final int COMMONATTRIBUTESENUM_ENUM_STR_SKU = 5257;

    /**
     * Resource constant for ENUM_STR_PRIMARY_KEY
     */
    public static final int COMMONATTRIBUTESENUM_ENUM_STR_PRIMARY_KEY = 5258;

    /**
     * Resource constant for ENUM_STR_SHORT_DESCRIPTION
     */
    public static final int COMMONATTRIBUTESENUM_ENUM_STR_SHORT_DESCRIPTION = 5259;

    /**
     * Resource constant for ENUM_STR_LONG_DESCRIPTION
     */
    public static final int COMMONATTRIBUTESENUM_ENUM_STR_LONG_DESCRIPTION = 5260;

    /**
     * Resource constant for ENUM_STR_SPEC_ID
     */
    public static final int CONTAINERATTRIBUTEENUM_ENUM_STR_SPEC_ID = 5261;

    /**
     * Resource constant for ENUM_STR_SCRIPT_NAME
     */
    public static final int CONTAINERATTRIBUTEENUM_ENUM_STR_SCRIPT_NAME = 5262;

    /**
     * Resource constant for ENUM_STR_PRE_SCRIPT_NAME
     */
    public static final int CONTAINERATTRIBUTEENUM_ENUM_STR_PRE_SCRIPT_NAME = 5263;

    /**
     * Resource constant for ENUM_STR_POST_SCRIPT_NAME
     */
    public static final int CONTAINERATTRIBUTEENUM_ENUM_STR_POST_SCRIPT_NAME = 5264;

    /**
     * Resource constant for ENUM_STR_POST_SAVE_SCRIPT_NAME
     */
    public static final int CONTAINERATTRIBUTEENUM_ENUM_STR_POST_SAVE_SCRIPT_NAME = 5265;

    /**
     * Resource constant for ENUM_STR_ENTRY_BUILD_SCRIPT
     */
    public static final int CONTAINERATTRIBUTEENUM_ENUM_STR_ENTRY_BUILD_SCRIPT = 5266;

    /**
     * Resource constant for ENUM_STR_EBS_SOURCE_OVERRIDE
     */
    public static final int CONTAINERATTRIBUTEENUM_ENUM_STR_EBS_SOURCE_OVERRIDE = 5267;

    /**
     * Resource constant for ENUM_STR_SEQUENCE_START
     */
    public static final int CONTAINERATTRIBUTEENUM_ENUM_STR_SEQUENCE_START = 5268;

    /**
     * Resource constant for ENUM_STR_DISPLAY_ATTRIBUTE
     */
    public static final int CONTAINERATTRIBUTEENUM_ENUM_STR_DISPLAY_ATTRIBUTE = 5269;

    /**
     * Resource constant for ENUM_STR_CORE_ATTRIBUTE_GROUP
     */
    public static final int CONTAINERATTRIBUTEENUM_ENUM_STR_CORE_ATTRIBUTE_GROUP = 5270;

    /**
     * Resource constant for ENUM_STR_USER_DEFINED_CORE_ATTRIBUTE_GROUP
     */
    public static final int CONTAINERATTRIBUTEENUM_ENUM_STR_USER_DEFINED_CORE_ATTRIBUTE_GROUP = 5271;

    /**
     * Resource constant for ENUM_STR_SCRIPT_RESTRICT_LOCALES
     */
    public static final int CONTAINERATTRIBUTEENUM_ENUM_STR_SCRIPT_RESTRICT_LOCALES = 5272;

    /**
     * Resource constant for ENUM_STR_PERSISTENCE_UDL
     */
    public static final int CONTAINERATTRIBUTEENUM_ENUM_STR_PERSISTENCE_UDL = 5273;

    /**
     * Resource constant for ENUM_STR_PRE_SCRIPT_SOURCE_OVERRIDE
     */
    public static final int CONTAINERATTRIBUTEENUM_ENUM_STR_PRE_SCRIPT_SOURCE_OVERRIDE = 5274;

    /**
     * Resource constant for ENUM_STR_SCRIPT_SOURCE_OVERRIDE
     */
    public static final int CONTAINERATTRIBUTEENUM_ENUM_STR_SCRIPT_SOURCE_OVERRIDE = 5275;

    /**
     * Resource constant for ENUM_STR_POST_SCRIPT_SOURCE_OVERRIDE
     */
    public static final int CONTAINERATTRIBUTEENUM_ENUM_STR_POST_SCRIPT_SOURCE_OVERRIDE = 5276;

    /**
     * Resource constant for ENUM_STR_CATALOG
     */
    public static final int CONTAINERTYPEENUM_ENUM_STR_CATALOG = 5277;

    /**
     * Resource constant for ENUM_STR_CATEGORY_TREE
     */
    public static final int CONTAINERTYPEENUM_ENUM_STR_CATEGORY_TREE = 5278;

    /**
     * Resource constant for ENUM_STR_CURRENT
     */
    public static final int CTGSTATEENUM_ENUM_STR_CURRENT = 5279;

    /**
     * Resource constant for ENUM_STR_DELETED
     */
    public static final int CTGSTATEENUM_ENUM_STR_DELETED = 5280;

    /**
     * Resource constant for ENUM_STR_OLD_AND_NOT_CURRENT
     */
    public static final int CTGSTATEENUM_ENUM_STR_OLD_AND_NOT_CURRENT = 5281;

    /**
     * Resource constant for ENUM_STR_FIRST_VERSION
     */
    public static final int CTGVERSIONENUM_ENUM_STR_FIRST_VERSION = 5282;

    /**
     * Resource constant for ENUM_STR_LATEST_VERSION
     */
    public static final int CTGVERSIONENUM_ENUM_STR_LATEST_VERSION = 5283;

    /**
     * Resource constant for ENUM_STR_NON_TAGGED_VERSION
     */
    public static final int CTGVERSIONENUM_ENUM_STR_NON_TAGGED_VERSION = 5284;

    /**
     * Resource constant for ENUM_STR_CATALOG_UPLOAD
     */
    public static final int CTGVERSIONENUM_ENUM_STR_CATALOG_UPLOAD = 5285;

    /**
     * Resource constant for ENUM_STR_MANUAL_MODIFICATIONS
     */
    public static final int CTGVERSIONENUM_ENUM_STR_MANUAL_MODIFICATIONS = 5286;

    /**
     * Resource constant for ENUM_STR_AGGREGATE_UPDATE
     */
    public static final int CTGVERSIONENUM_ENUM_STR_AGGREGATE_UPDATE = 5287;

    /**
     * Resource constant for ENUM_STR_SYNDICATION
     */
    public static final int CTGVERSIONENUM_ENUM_STR_SYNDICATION = 5288;

    /**
     * Resource constant for ENUM_STR_CHECKOUT
     */
    public static final int CTGVERSIONENUM_ENUM_STR_CHECKOUT = 5289;

    /**
     * Resource constant for ENUM_STR_CHECKIN
     */
    public static final int CTGVERSIONENUM_ENUM_STR_CHECKIN = 5290;

    /**
     * Resource constant for ENUM_STR_RUNNING
     */
    public static final int DATAPIPELINESTATEENUM_ENUM_STR_RUNNING = 5291;

    /**
     * Resource constant for ENUM_STR_COMPLETED
     */
    public static final int DATAPIPELINESTATEENUM_ENUM_STR_COMPLETED = 5292;

    /**
     * Resource constant for ENUM_STR_ERRORS
     */
    public static final int DATAPIPELINESTATEENUM_ENUM_STR_ERRORS = 5293;

    /**
     * Resource constant for ENUM_STR_WARNINGS
     */
    public static final int DATAPIPELINESTATEENUM_ENUM_STR_WARNINGS = 5294;

    /**
     * Resource constant for ENUM_STR_ADDED
     */
    public static final int DIFFTYPEENUM_ENUM_STR_ADDED = 5295;

    /**
     * Resource constant for ENUM_STR_DELETED
     */
    public static final int DIFFTYPEENUM_ENUM_STR_DELETED = 5296;

    /**
     * Resource constant for ENUM_STR_MODIFIED
     */
    public static final int DIFFTYPEENUM_ENUM_STR_MODIFIED = 5297;

    /**
     * Resource constant for ENUM_STR_UNCHANGED
     */
    public static final int DIFFTYPEENUM_ENUM_STR_UNCHANGED = 5298;

    /**
     * Resource constant for ENUM_STR_MODIFIED_ATTRS
     */
    public static final int DIFFTYPEENUM_ENUM_STR_MODIFIED_ATTRS = 5299;

    /**
     * Resource constant for ENUM_STR_MODIFIED_ICMS
     */
    public static final int DIFFTYPEENUM_ENUM_STR_MODIFIED_ICMS = 5300;

    /**
     * Resource constant for ENUM_STR_ALL
     */
    public static final int DIFFTYPEENUM_ENUM_STR_ALL = 5301;

    /**
     * Resource constant for ENUM_STR_DEFAULT_VALUE_RULE
     */
    public static final int DYNAMICRULETYPEENUM_ENUM_STR_DEFAULT_VALUE_RULE = 5302;

    /**
     * Resource constant for ENUM_STR_EXPRESSION
     */
    public static final int DYNAMICRULETYPEENUM_ENUM_STR_EXPRESSION = 5303;

    /**
     * Resource constant for ENUM_STR_SCRIPTLET
     */
    public static final int DYNAMICRULETYPEENUM_ENUM_STR_SCRIPTLET = 5304;

    /**
     * Resource constant for ENUM_STR_VALIDATION_RULE
     */
    public static final int DYNAMICRULETYPEENUM_ENUM_STR_VALIDATION_RULE = 5305;

    /**
     * Resource constant for ENUM_STR_VALUE_RULE
     */
    public static final int DYNAMICRULETYPEENUM_ENUM_STR_VALUE_RULE = 5306;

    /**
     * Resource constant for ENUM_STR_NON_PERSISTED_ATTRIBUTE_RULE
     */
    public static final int DYNAMICRULETYPEENUM_ENUM_STR_NON_PERSISTED_ATTRIBUTE_RULE = 5307;

    /**
     * Resource constant for ENUM_STR_STRING_ENUMERATION_RULE
     */
    public static final int DYNAMICRULETYPEENUM_ENUM_STR_STRING_ENUMERATION_RULE = 5308;

    /**
     * Resource constant for ENUM_STR_AGGREGATE_UPDATE_SCRIPT
     */
    public static final int DYNAMICRULETYPEENUM_ENUM_STR_AGGREGATE_UPDATE_SCRIPT = 5309;

    /**
     * Resource constant for ENUM_STR_CATALOG_SCRIPT
     */
    public static final int DYNAMICRULETYPEENUM_ENUM_STR_CATALOG_SCRIPT = 5310;

    /**
     * Resource constant for ENUM_STR_SELECTION_RULE
     */
    public static final int DYNAMICRULETYPEENUM_ENUM_STR_SELECTION_RULE = 5311;

    /**
     * Resource constant for ENUM_STR_ITEM
     */
    public static final int ENTRYTYPEENUM_ENUM_STR_ITEM = 5312;

    /**
     * Resource constant for ENUM_STR_CATEGORY
     */
    public static final int ENTRYTYPEENUM_ENUM_STR_CATEGORY = 5313;

    /**
     * Resource constant for ENUM_STR_CATALOG
     */
    public static final int INHERITANCERULETYPEENUM_ENUM_STR_CATALOG = 5314;

    /**
     * Resource constant for ENUM_STR_CATEGORY_TREE
     */
    public static final int INHERITANCERULETYPEENUM_ENUM_STR_CATEGORY_TREE = 5315;

    /**
     * Resource constant for ENUM_STR_CURRENT
     */
    public static final int ITEMSTATEENUM_ENUM_STR_CURRENT = 5316;

    /**
     * Resource constant for ENUM_STR_OLD
     */
    public static final int ITEMSTATEENUM_ENUM_STR_OLD = 5317;

    /**
     * Resource constant for ENUM_STR_DELETED
     */
    public static final int ITEMSTATEENUM_ENUM_STR_DELETED = 5318;

    /**
     * Resource constant for ENUM_STR_SINGLE_STRING_KEY
     */
    public static final int LOOKUPTABLEENUM_ENUM_STR_SINGLE_STRING_KEY = 5319;

    /**
     * Resource constant for ENUM_STR_STRING_RANGE
     */
    public static final int LOOKUPTABLEENUM_ENUM_STR_STRING_RANGE = 5320;

    /**
     * Resource constant for ENUM_STR_NUMBER_RANGE
     */
    public static final int LOOKUPTABLEENUM_ENUM_STR_NUMBER_RANGE = 5321;

    /**
     * Resource constant for ENUM_STR_CATEGORY_CATEGORY
     */
    public static final int ORDERINGELEMENTTYPE_ENUM_STR_CATEGORY_CATEGORY = 5322;

    /**
     * Resource constant for ENUM_STR_CATEGORY_ITEM
     */
    public static final int ORDERINGELEMENTTYPE_ENUM_STR_CATEGORY_ITEM = 5323;

    /**
     * Resource constant for ENUM_STR_DATA_ENTRY
     */
    public static final int SAVEEVENTTYPEENUM_ENUM_STR_DATA_ENTRY = 5324;

    /**
     * Resource constant for ENUM_STR_IMPORT
     */
    public static final int SAVEEVENTTYPEENUM_ENUM_STR_IMPORT = 5325;

    /**
     * Resource constant for ENUM_STR_IMPORT_EXPORT_TOOL
     */
    public static final int SAVEEVENTTYPEENUM_ENUM_STR_IMPORT_EXPORT_TOOL = 5326;

    /**
     * Resource constant for ENUM_STR_RECATEGORIZE
     */
    public static final int SAVEEVENTTYPEENUM_ENUM_STR_RECATEGORIZE = 5327;

    /**
     * Resource constant for ENUM_STR_LEFT_PANE_COPY
     */
    public static final int SAVEEVENTTYPEENUM_ENUM_STR_LEFT_PANE_COPY = 5328;

    /**
     * Resource constant for ENUM_STR_SCRIPT_SAVE_ITEM
     */
    public static final int SAVEEVENTTYPEENUM_ENUM_STR_SCRIPT_SAVE_ITEM = 5329;

    /**
     * Resource constant for ENUM_STR_SCRIPT_SAVE_CTR
     */
    public static final int SAVEEVENTTYPEENUM_ENUM_STR_SCRIPT_SAVE_CTR = 5330;

    /**
     * Resource constant for ENUM_STR_SCRIPT_DELETE_ITEM
     */
    public static final int SAVEEVENTTYPEENUM_ENUM_STR_SCRIPT_DELETE_ITEM = 5331;

    /**
     * Resource constant for ENUM_STR_CA_WORKFLOW
     */
    public static final int SAVEEVENTTYPEENUM_ENUM_STR_CA_WORKFLOW = 5332;

    /**
     * Resource constant for ENUM_STR_LOOKUP_TABLE
     */
    public static final int SAVEEVENTTYPEENUM_ENUM_STR_LOOKUP_TABLE = 5333;

    /**
     * Resource constant for ENUM_STR_OTHER
     */
    public static final int SAVEEVENTTYPEENUM_ENUM_STR_OTHER = 5334;

    /**
     * Resource constant for ENUM_STR_DELETE
     */
    public static final int SAVEEVENTTYPEENUM_ENUM_STR_DELETE = 5335;

    /**
     * Resource constant for ENUM_STR_EXACT_MATCH
     */
    public static final int SEARCHPREDICATEENUM_ENUM_STR_EXACT_MATCH = 5336;

    /**
     * Resource constant for ENUM_STR_CONTAINS
     */
    public static final int SEARCHPREDICATEENUM_ENUM_STR_CONTAINS = 5337;

    /**
     * Resource constant for ENUM_STR_BEGINS_WITH
     */
    public static final int SEARCHPREDICATEENUM_ENUM_STR_BEGINS_WITH = 5338;

    /**
     * Resource constant for ENUM_STR_ENDS_WITH
     */
    public static final int SEARCHPREDICATEENUM_ENUM_STR_ENDS_WITH = 5339;

    /**
     * Resource constant for ENUM_STR_EMPTY
     */
    public static final int SEARCHPREDICATEENUM_ENUM_STR_EMPTY = 5340;

    /**
     * Resource constant for ENUM_STR_GE
     */
    public static final int SEARCHPREDICATEENUM_ENUM_STR_GE = 5341;

    /**
     * Resource constant for ENUM_STR_LE
     */
    public static final int SEARCHPREDICATEENUM_ENUM_STR_LE = 5342;

    /**
     * Resource constant for ENUM_STR_GT
     */
    public static final int SEARCHPREDICATEENUM_ENUM_STR_GT = 5343;

    /**
     * Resource constant for ENUM_STR_LT
     */
    public static final int SEARCHPREDICATEENUM_ENUM_STR_LT = 5344;

    /**
     * Resource constant for ENUM_STR_EQ
     */
    public static final int SEARCHPREDICATEENUM_ENUM_STR_EQ = 5345;

    /**
     * Resource constant for ENUM_STR_NEQ
     */
    public static final int SEARCHPREDICATEENUM_ENUM_STR_NEQ = 5346;

    /**
     * Resource constant for ENUM_STR_IN
     */
    public static final int SEARCHPREDICATEENUM_ENUM_STR_IN = 5347;

    /**
     * Resource constant for ENUM_STR_BETWEEN
     */
    public static final int SEARCHPREDICATEENUM_ENUM_STR_BETWEEN = 5348;

    /**
     * Resource constant for ENUM_STR_BASIC_SEARCH
     */
    public static final int SEARCHTYPEENUM_ENUM_STR_BASIC_SEARCH = 5349;

    /**
     * Resource constant for SELECT_BASIC_SEARCH
     */
    public static final int SELECTBEANS_SELECT_BASIC_SEARCH = 5350;

    /**
     * Resource constant for SELECTED_BASIC_SEARCH
     */
    public static final int SELECTBEANS_SELECTED_BASIC_SEARCH = 5351;

    /**
     * Resource constant for ENUM_STR_ADVANCED_SEARCH
     */
    public static final int SEARCHTYPEENUM_ENUM_STR_ADVANCED_SEARCH = 5352;

    /**
     * Resource constant for SELECT_ADVANCED_SEARCH
     */
    public static final int SELECTBEANS_SELECT_ADVANCED_SEARCH = 5353;

    /**
     * Resource constant for SELECTED_ADVANCED_SEARCH
     */
    public static final int SELECTBEANS_SELECTED_ADVANCED_SEARCH = 5354;

    /**
     * Resource constant for ENUM_STR_AGGREGATE_SEARCH
     */
    public static final int SEARCHTYPEENUM_ENUM_STR_AGGREGATE_SEARCH = 5355;

    /**
     * Resource constant for SELECT_AGGREGATE_SEARCH
     */
    public static final int SELECTBEANS_SELECT_AGGREGATE_SEARCH = 5356;

    /**
     * Resource constant for SELECTED_AGGREGATE_SEARCH
     */
    public static final int SELECTBEANS_SELECTED_AGGREGATE_SEARCH = 5357;

    /**
     * Resource constant for ENUM_STR_INVALID_SEARCH_TYPE
     */
    public static final int SEARCHTYPEENUM_ENUM_STR_INVALID_SEARCH_TYPE = 5358;

    /**
     * Resource constant for SELECT_INVALID_SEARCH_TYPE
     */
    public static final int SELECTBEANS_SELECT_INVALID_SEARCH_TYPE = 5359;

    /**
     * Resource constant for SELECTED_INVALID_SEARCH_TYPE
     */
    public static final int SELECTBEANS_SELECTED_INVALID_SEARCH_TYPE = 5360;

    /**
     * Resource constant for ENUM_STR_STATICSELECTION
     */
    public static final int SELECTIONTYPEENUM_ENUM_STR_STATICSELECTION = 5361;

    /**
     * Resource constant for ENUM_STR_ENTIRECATALOG
     */
    public static final int SELECTIONTYPEENUM_ENUM_STR_ENTIRECATALOG = 5362;

    /**
     * Resource constant for ENUM_STR_HIDDENSELECTION
     */
    public static final int SELECTIONTYPEENUM_ENUM_STR_HIDDENSELECTION = 5363;

    /**
     * Resource constant for ENUM_STR_VISIBLESELECTION
     */
    public static final int SELECTIONTYPEENUM_ENUM_STR_VISIBLESELECTION = 5364;

    /**
     * Resource constant for ENUM_STR_ENTIRECATEGORYTREE
     */
    public static final int SELECTIONTYPEENUM_ENUM_STR_ENTIRECATEGORYTREE = 5365;

    /**
     * Resource constant for ENUM_STR_ENTIREWORKFLOWSTEP
     */
    public static final int SELECTIONTYPEENUM_ENUM_STR_ENTIREWORKFLOWSTEP = 5366;

    /**
     * Resource constant for ENUM_STR_SEARCHRESULTSELECTION
     */
    public static final int SELECTIONTYPEENUM_ENUM_STR_SEARCHRESULTSELECTION = 5367;

    /**
     * Resource constant for ENUM_STR_DYNAMICSELECTION
     */
    public static final int SELECTIONTYPEENUM_ENUM_STR_DYNAMICSELECTION = 5368;

    /**
     * Error resource for CONTENT_ERROR_NONEXISTANT_CATEGORY_TREE
     */
    public static final ErrorResource CONTENT_ERROR_NONEXISTANT_CATEGORY_TREE = new ErrorResource(5369);

    /**
     * Error resource for CONTENT_ERROR_SAME_EXPORT_NAME
     */
    public static final ErrorResource CONTENT_ERROR_SAME_EXPORT_NAME = new ErrorResource(5370);

    /**
     * Error resource for CONTENT_ERROR_NONEXISTANT_CATEGORY
     */
    public static final ErrorResource CONTENT_ERROR_NONEXISTANT_CATEGORY = new ErrorResource(5371);

    /**
     * Error resource for CONTENT_ERROR_CATALOG_IN_USE
     */
    public static final ErrorResource CONTENT_ERROR_CATALOG_IN_USE = new ErrorResource(5372);

    /**
     * Error resource for CONTENT_ERROR_CATEGORY_TREE_IN_USE
     */
    public static final ErrorResource CONTENT_ERROR_CATEGORY_TREE_IN_USE = new ErrorResource(5373);

    /**
     * Error resource for CONTENT_ERROR_NO_ATTRIBUTE_IN_SEARCH
     */
    public static final ErrorResource CONTENT_ERROR_NO_ATTRIBUTE_IN_SEARCH = new ErrorResource(5374);

    /**
     * Error resource for CONTENT_ERROR_NO_SEARCH_STRING_FOR_FIELD
     */
    public static final ErrorResource CONTENT_ERROR_NO_SEARCH_STRING_FOR_FIELD = new ErrorResource(5375);

    /**
     * Error resource for CONTENT_ERROR_MOVING_ITEMS
     */
    public static final ErrorResource CONTENT_ERROR_MOVING_ITEMS = new ErrorResource(5376);

    /**
     * Error resource for CONTENT_ERROR_REMOVING_ITEM
     */
    public static final ErrorResource CONTENT_ERROR_REMOVING_ITEM = new ErrorResource(5377);

    /**
     * Error resource for CONTENT_ERROR_RENDERING_VALUE
     */
    public static final ErrorResource CONTENT_ERROR_RENDERING_VALUE = new ErrorResource(5378);

    /**
     * Error resource for CONTENT_ERROR_FIELD_REQUIRED
     */
    public static final ErrorResource CONTENT_ERROR_FIELD_REQUIRED = new ErrorResource(5379);

    /**
     * Error resource for CONTENT_ERROR_INVALID_FIELD_DATA
     */
    public static final ErrorResource CONTENT_ERROR_INVALID_FIELD_DATA = new ErrorResource(5380);

    /**
     * Error resource for CONTENT_ERROR_FAILED_TO_ARRAY
     */
    public static final ErrorResource CONTENT_ERROR_FAILED_TO_ARRAY = new ErrorResource(5381);

    /**
     * Error resource for CONTENT_ERROR_UNKNOWN_SELECTION
     */
    public static final ErrorResource CONTENT_ERROR_UNKNOWN_SELECTION = new ErrorResource(5382);

    /**
     * Error resource for CONTENT_ERROR_STATIC_SELECTION_MISMATCHED_VERSIONS
     */
    public static final ErrorResource CONTENT_ERROR_STATIC_SELECTION_MISMATCHED_VERSIONS = new ErrorResource(5383);

    /**
     * Error resource for CONTENT_ERROR_DOES_NOT_MATCH_SELECTION
     */
    public static final ErrorResource CONTENT_ERROR_DOES_NOT_MATCH_SELECTION = new ErrorResource(5384);

    /**
     * Error resource for CONTENT_ERROR_FAILED_TO_FIND_SELECTION
     */
    public static final ErrorResource CONTENT_ERROR_FAILED_TO_FIND_SELECTION = new ErrorResource(5385);

    /**
     * Error resource for CONTENT_ERROR_NOT_ENOUGH_INFO
     */
    public static final ErrorResource CONTENT_ERROR_NOT_ENOUGH_INFO = new ErrorResource(5386);

    /**
     * Error resource for CONTENT_ERROR_OUT_OF_BOUNDS
     */
    public static final ErrorResource CONTENT_ERROR_OUT_OF_BOUNDS = new ErrorResource(5387);

    /**
     * Error resource for CONTENT_ERROR_NULL_SOURCE_OR_OUT_OF_BOUNDS
     */
    public static final ErrorResource CONTENT_ERROR_NULL_SOURCE_OR_OUT_OF_BOUNDS = new ErrorResource(5388);

    /**
     * Error resource for CONTENT_ERROR_COULD_NOT_FIND_EXPRESSION
     */
    public static final ErrorResource CONTENT_ERROR_COULD_NOT_FIND_EXPRESSION = new ErrorResource(5389);

    /**
     * Error resource for CONTENT_ERROR_DUPLICATE_EXPRESSION_NAME
     */
    public static final ErrorResource CONTENT_ERROR_DUPLICATE_EXPRESSION_NAME = new ErrorResource(5390);

    /**
     * Error resource for CONTENT_ERROR_DUPLICATE_SELECTION_NAME
     */
    public static final ErrorResource CONTENT_ERROR_DUPLICATE_SELECTION_NAME = new ErrorResource(5391);

    /**
     * Error resource for CONTENT_ERROR_FAILED_TO_RETRIEVE_ITEM_SELECTION_COUNT
     */
    public static final ErrorResource CONTENT_ERROR_FAILED_TO_RETRIEVE_ITEM_SELECTION_COUNT = new ErrorResource(5392);

    /**
     * Error resource for CONTENT_ERROR_FAILED_TO_RETRIEVE_ITEM_SELECTION_LIST
     */
    public static final ErrorResource CONTENT_ERROR_FAILED_TO_RETRIEVE_ITEM_SELECTION_LIST = new ErrorResource(5393);

    /**
     * Error resource for CONTENT_ERROR_FAILED_ITEM_SELECTION_LIST_GENERATION
     */
    public static final ErrorResource CONTENT_ERROR_FAILED_ITEM_SELECTION_LIST_GENERATION = new ErrorResource(5394);

    /**
     * Error resource for CONTENT_ERROR_EXPRESSION_ATTRIBUTE_LIMIT_EXCEEDED
     */
    public static final ErrorResource CONTENT_ERROR_EXPRESSION_ATTRIBUTE_LIMIT_EXCEEDED = new ErrorResource(5395);

    /**
     * Error resource for CONTENT_ERROR_EXPRESSION_SIZE_LIMIT_EXCEEDED
     */
    public static final ErrorResource CONTENT_ERROR_EXPRESSION_SIZE_LIMIT_EXCEEDED = new ErrorResource(5396);

    /**
     * Error resource for CONTENT_ERROR_RULE_ATTRIBUTE_LIMIT_EXCEEDED
     */
    public static final ErrorResource CONTENT_ERROR_RULE_ATTRIBUTE_LIMIT_EXCEEDED = new ErrorResource(5397);

    /**
     * Error resource for CONTENT_ERROR_RULE_SIZE_LIMIT_EXCEEDED
     */
    public static final ErrorResource CONTENT_ERROR_RULE_SIZE_LIMIT_EXCEEDED = new ErrorResource(5398);

    /**
     * Error resource for CONTENT_ERROR_NOT_THE_OWNING_COMPANY
     */
    public static final ErrorResource CONTENT_ERROR_NOT_THE_OWNING_COMPANY = new ErrorResource(5399);

    /**
     * Error resource for CONTENT_ERROR_NOT_THE_LATEST_VERSION
     */
    public static final ErrorResource CONTENT_ERROR_NOT_THE_LATEST_VERSION = new ErrorResource(5400);

    /**
     * Error resource for CONTENT_ERROR_CATALOG_NOT_FOUND
     */
    public static final ErrorResource CONTENT_ERROR_CATALOG_NOT_FOUND = new ErrorResource(5401);

    /**
     * Error resource for CONTENT_ERROR_DUPLICATE_CATALOG_NAME
     */
    public static final ErrorResource CONTENT_ERROR_DUPLICATE_CATALOG_NAME = new ErrorResource(5402);

    /**
     * Error resource for CONTENT_ERROR_CATALOG_DELETE_ERROR
     */
    public static final ErrorResource CONTENT_ERROR_CATALOG_DELETE_ERROR = new ErrorResource(5403);

    /**
     * Error resource for CONTENT_ERROR_CATEGORY_TREE_DELETE_ERROR
     */
    public static final ErrorResource CONTENT_ERROR_CATEGORY_TREE_DELETE_ERROR = new ErrorResource(5404);

    /**
     * Error resource for CONTENT_ERROR_CANNOT_DELETE_CATEGORY_TREE
     */
    public static final ErrorResource CONTENT_ERROR_CANNOT_DELETE_CATEGORY_TREE = new ErrorResource(5405);

    /**
     * Error resource for CONTENT_ERROR_CATALOG_ROLLBACK_ERROR
     */
    public static final ErrorResource CONTENT_ERROR_CATALOG_ROLLBACK_ERROR = new ErrorResource(5406);

    /**
     * Error resource for CONTENT_ERROR_CATEGORY_TREE_ROLLBACK_ERROR
     */
    public static final ErrorResource CONTENT_ERROR_CATEGORY_TREE_ROLLBACK_ERROR = new ErrorResource(5407);

    /**
     * Error resource for CONTENT_ERROR_CANNOT_DELETE_CATALOG_WITH_CHILDREN
     */
    public static final ErrorResource CONTENT_ERROR_CANNOT_DELETE_CATALOG_WITH_CHILDREN = new ErrorResource(5408);

    /**
     * Error resource for CONTENT_ERROR_EMPTY_PRIMARY_KEY
     */
    public static final ErrorResource CONTENT_ERROR_EMPTY_PRIMARY_KEY = new ErrorResource(5409);

    /**
     * Error resource for CONTENT_ERROR_DUPLICATE_PRIMARY_KEY
     */
    public static final ErrorResource CONTENT_ERROR_DUPLICATE_PRIMARY_KEY = new ErrorResource(5410);

    /**
     * Error resource for CONTENT_ERROR_COULD_NOT_FIND_CATALOG
     */
    public static final ErrorResource CONTENT_ERROR_COULD_NOT_FIND_CATALOG = new ErrorResource(5411);

    /**
     * Error resource for CONTENT_ERROR_CATEGORY_TREE_NOT_FOUND_FOR_CATALOG
     */
    public static final ErrorResource CONTENT_ERROR_CATEGORY_TREE_NOT_FOUND_FOR_CATALOG = new ErrorResource(5412);

    /**
     * Error resource for CONTENT_ERROR_CATEGORY_NOT_FOUND
     */
    public static final ErrorResource CONTENT_ERROR_CATEGORY_NOT_FOUND = new ErrorResource(5413);

    /**
     * Error resource for CONTENT_ERROR_CANNOT_MAKE_MY_PARENT_MY_CHILD
     */
    public static final ErrorResource CONTENT_ERROR_CANNOT_MAKE_MY_PARENT_MY_CHILD = new ErrorResource(5414);

    /**
     * Error resource for CONTENT_ERROR_ORPHAN_CATEGORIES_NOT_SUPPORTED
     */
    public static final ErrorResource CONTENT_ERROR_ORPHAN_CATEGORIES_NOT_SUPPORTED = new ErrorResource(5415);

    /**
     * Error resource for CONTENT_ERROR_ONLY_LATEST_VERSION_CAN_BE_UPDATED
     */
    public static final ErrorResource CONTENT_ERROR_ONLY_LATEST_VERSION_CAN_BE_UPDATED = new ErrorResource(5416);

    /**
     * Error resource for CONTENT_ERROR_PARENT_CHILD_RELN_ONLY_WITHIN_TREE
     */
    public static final ErrorResource CONTENT_ERROR_PARENT_CHILD_RELN_ONLY_WITHIN_TREE = new ErrorResource(5417);

    /**
     * Error resource for CONTENT_ERROR_CANNOT_MAP_BETWEEN_THE_SAME_TREE
     */
    public static final ErrorResource CONTENT_ERROR_CANNOT_MAP_BETWEEN_THE_SAME_TREE = new ErrorResource(5418);

    /**
     * Error resource for CONTENT_ERROR_MAP_EXISTS_FROM_DESTINATION_TO_SOURCE
     */
    public static final ErrorResource CONTENT_ERROR_MAP_EXISTS_FROM_DESTINATION_TO_SOURCE = new ErrorResource(5419);

    /**
     * Error resource for CONTENT_ERROR_CATEGORY_NOT_FROM_SOURCE_TREE
     */
    public static final ErrorResource CONTENT_ERROR_CATEGORY_NOT_FROM_SOURCE_TREE = new ErrorResource(5420);

    /**
     * Error resource for CONTENT_ERROR_CATEGORY_NOT_FROM_DESTINATION_TREE
     */
    public static final ErrorResource CONTENT_ERROR_CATEGORY_NOT_FROM_DESTINATION_TREE = new ErrorResource(5421);

    /**
     * Error resource for CONTENT_ERROR_CATEGORY_HAS_ITEMS_IN_IT
     */
    public static final ErrorResource CONTENT_ERROR_CATEGORY_HAS_ITEMS_IN_IT = new ErrorResource(5422);

    /**
     * Error resource for CONTENT_ERROR_SPEC_NOT_FOUND
     */
    public static final ErrorResource CONTENT_ERROR_SPEC_NOT_FOUND = new ErrorResource(5423);

    /**
     * Error resource for CONTENT_ERROR_SPEC_TYPE_DOES_NOT_MATCH
     */
    public static final ErrorResource CONTENT_ERROR_SPEC_TYPE_DOES_NOT_MATCH = new ErrorResource(5424);

    /**
     * Error resource for CONTENT_ERROR_INVALID_ITEM_PROCESSING_SEMANTICS
     */
    public static final ErrorResource CONTENT_ERROR_INVALID_ITEM_PROCESSING_SEMANTICS = new ErrorResource(5425);

    /**
     * Error resource for CONTENT_ERROR_INVALID_FILE_PROCESSING_DIRECTIVE
     */
    public static final ErrorResource CONTENT_ERROR_INVALID_FILE_PROCESSING_DIRECTIVE = new ErrorResource(5426);

    /**
     * Error resource for CONTENT_ERROR_INVALID_ITEM_VERSION_DELETION
     */
    public static final ErrorResource CONTENT_ERROR_INVALID_ITEM_VERSION_DELETION = new ErrorResource(5427);

    /**
     * Error resource for CONTENT_ERROR_INVALID_ITEM_VERSION_UPDATE
     */
    public static final ErrorResource CONTENT_ERROR_INVALID_ITEM_VERSION_UPDATE = new ErrorResource(5428);

    /**
     * Error resource for CONTENT_ERROR_CATEGORY_NOT_IN_PRIMARY_CATEGORY_TREE
     */
    public static final ErrorResource CONTENT_ERROR_CATEGORY_NOT_IN_PRIMARY_CATEGORY_TREE = new ErrorResource(5429);

    /**
     * Error resource for CONTENT_ERROR_TOO_MANY_VALUES_RETURNED_FOR_CATALOG
     */
    public static final ErrorResource CONTENT_ERROR_TOO_MANY_VALUES_RETURNED_FOR_CATALOG = new ErrorResource(5430);

    /**
     * Error resource for CONTENT_ERROR_ATTEMPTED_TO_SET_VALUE_FOR_UNMAPPED_ATTRIBUTE
     */
    public static final ErrorResource CONTENT_ERROR_ATTEMPTED_TO_SET_VALUE_FOR_UNMAPPED_ATTRIBUTE = new ErrorResource(5431);

    /**
     * Error resource for CONTENT_ERROR_MASTER_CATALOG_NOT_FOUND_FOR_CHILD_CATALOG
     */
    public static final ErrorResource CONTENT_ERROR_MASTER_CATALOG_NOT_FOUND_FOR_CHILD_CATALOG = new ErrorResource(5432);

    /**
     * Error resource for CONTENT_ERROR_DUPLICATE_CATEGORY_TREE_NAME
     */
    public static final ErrorResource CONTENT_ERROR_DUPLICATE_CATEGORY_TREE_NAME = new ErrorResource(5433);

    /**
     * Error resource for CONTENT_ERROR_UNEXPECTED_ORACLE_TYPE
     */
    public static final ErrorResource CONTENT_ERROR_UNEXPECTED_ORACLE_TYPE = new ErrorResource(5434);

    /**
     * Error resource for CONTENT_ERROR_DATE_FORMAT
     */
    public static final ErrorResource CONTENT_ERROR_DATE_FORMAT = new ErrorResource(5435);

    /**
     * Error resource for CONTENT_ERROR_INVALID_CATEGORY
     */
    public static final ErrorResource CONTENT_ERROR_INVALID_CATEGORY = new ErrorResource(5436);

    /**
     * Error resource for CONTENT_ERROR_TOO_MANY_CATEGORIES
     */
    public static final ErrorResource CONTENT_ERROR_TOO_MANY_CATEGORIES = new ErrorResource(5437);

    /**
     * Error resource for CONTENT_ERROR_SCRIPT_RETRIEVAL_FAILED_FOR_CATALOG
     */
    public static final ErrorResource CONTENT_ERROR_SCRIPT_RETRIEVAL_FAILED_FOR_CATALOG = new ErrorResource(5438);

    /**
     * Error resource for CONTENT_ERROR_ITEM_ATTRIBUTE_VALIDATION_ERROR
     */
    public static final ErrorResource CONTENT_ERROR_ITEM_ATTRIBUTE_VALIDATION_ERROR = new ErrorResource(5439);

    /**
     * Error resource for CONTENT_ERROR_ITEM_VALIDATION_ERROR
     */
    public static final ErrorResource CONTENT_ERROR_ITEM_VALIDATION_ERROR = new ErrorResource(5440);

    /**
     * Error resource for CONTENT_ERROR_DUPLICATE_MAP_NAME
     */
    public static final ErrorResource CONTENT_ERROR_DUPLICATE_MAP_NAME = new ErrorResource(5441);

    /**
     * Error resource for CONTENT_ERROR_MALFORMED_ATTRIBUTE_PATH
     */
    public static final ErrorResource CONTENT_ERROR_MALFORMED_ATTRIBUTE_PATH = new ErrorResource(5442);

    /**
     * Error resource for CONTENT_ERROR_ITEM_ATTRIBUTE_COMPUTATION_ERROR
     */
    public static final ErrorResource CONTENT_ERROR_ITEM_ATTRIBUTE_COMPUTATION_ERROR = new ErrorResource(5443);

    /**
     * Error resource for CONTENT_ERROR_INVALID_NODE_ID_FOR_ITEM
     */
    public static final ErrorResource CONTENT_ERROR_INVALID_NODE_ID_FOR_ITEM = new ErrorResource(5444);

    /**
     * Error resource for CONTENT_ERROR_INVALID_SEARCH_STRING_FOR_FIELD
     */
    public static final ErrorResource CONTENT_ERROR_INVALID_SEARCH_STRING_FOR_FIELD = new ErrorResource(5445);

    /**
     * Error resource for CONTENT_ERROR_PATTERN_MATCH_FAILURE
     */
    public static final ErrorResource CONTENT_ERROR_PATTERN_MATCH_FAILURE = new ErrorResource(5446);

    /**
     * Error resource for CONTENT_ERROR_MULTIPLE_ITEMS_MATCHING_UNIQUE_KEYS
     */
    public static final ErrorResource CONTENT_ERROR_MULTIPLE_ITEMS_MATCHING_UNIQUE_KEYS = new ErrorResource(5447);

    /**
     * Error resource for CONTENT_ERROR_CATEGORY_VALIDATION_ERROR
     */
    public static final ErrorResource CONTENT_ERROR_CATEGORY_VALIDATION_ERROR = new ErrorResource(5448);

    /**
     * Error resource for CONTENT_ERROR_DUPLICATE_SEARCH_PARAMETERS_NAME
     */
    public static final ErrorResource CONTENT_ERROR_DUPLICATE_SEARCH_PARAMETERS_NAME = new ErrorResource(5449);

    /**
     * Error resource for CONTENT_ERROR_EMPTY_SEARCH_PARAMETERS_NAME
     */
    public static final ErrorResource CONTENT_ERROR_EMPTY_SEARCH_PARAMETERS_NAME = new ErrorResource(5450);

    /**
     * Error resource for CONTENT_ERROR_DELETED_NODE_ENCOUNTERED
     */
    public static final ErrorResource CONTENT_ERROR_DELETED_NODE_ENCOUNTERED = new ErrorResource(5451);

    /**
     * Error resource for CONTENT_ERROR_INVALID_SPEC_ATTRIBUTE_VALUE
     */
    public static final ErrorResource CONTENT_ERROR_INVALID_SPEC_ATTRIBUTE_VALUE = new ErrorResource(5452);

    /**
     * Error resource for CONTENT_ERROR_TRIED_TO_BUILD_ROOT_CATEGORY
     */
    public static final ErrorResource CONTENT_ERROR_TRIED_TO_BUILD_ROOT_CATEGORY = new ErrorResource(5453);

    /**
     * Error resource for CONTENT_ERROR_INVALID_CATALOG_TYPE
     */
    public static final ErrorResource CONTENT_ERROR_INVALID_CATALOG_TYPE = new ErrorResource(5454);

    /**
     * Error resource for CONTENT_ERROR_NO_PRIVILEGE_TO_ACCESS_CATALOG
     */
    public static final ErrorResource CONTENT_ERROR_NO_PRIVILEGE_TO_ACCESS_CATALOG = new ErrorResource(5455);

    /**
     * Error resource for CONTENT_ERROR_SCRIPT_RETRIEVAL_FAILED_FOR_CATEGORY_TREE
     */
    public static final ErrorResource CONTENT_ERROR_SCRIPT_RETRIEVAL_FAILED_FOR_CATEGORY_TREE = new ErrorResource(5456);

    /**
     * Error resource for CONTENT_ERROR_INVALID_CATEGORY_TYPE
     */
    public static final ErrorResource CONTENT_ERROR_INVALID_CATEGORY_TYPE = new ErrorResource(5457);

}
