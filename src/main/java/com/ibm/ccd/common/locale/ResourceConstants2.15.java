package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.resource.InfoResource;
import com.ibm.ccd.common.resource.WarnResource;

public interface ResourceConstants2  
{
    // Customization:
    static final InfoResource CUSTOMIZATION_INFO_MISSING_INFO_FOR_CUSTOM_PAGE = new InfoResource(7993);
    public static final int CUSTOMIZATION_JAVASCRIPT_CONFIRM_DELETE_PAGE = 7994;
    public static final int PER_MAP_ADD_VIEWABLE = 7995;
    public static final int PER_MAP_ADD_EDITABLE = 7996;
    public static final int PER_MAP_ADD_REQUIRED = 7997;
    public static final int PER_MAP_ADD = 7998;
    public static final int PER_MAP_ADD_TABULAR = 7999;
    public static final int PER_MAP_REMOVE = 8000;
    public static final int PER_MAP_VIEW_READ_MESSAGES = 8001;
    public static final int PER_MAP_MARK_MESSAGES_AS_READ = 8002;
    public static final int PER_MAP_CUSTOMIZE_PAGE = 8003;
    static final WarnResource CUSTOMIZATION_WARN_ERROR_IN_CLEANING_UP_BY_MODULE_CLASS  = new WarnResource(8004); 
    
    // directoriesEnum:
    public static final int _ENUM_DIRECTORIESENUM = 8005;
    
    // docAttrsEnum:
    public static final int _ENUM_DOCATTRSENUM = 8006;
    
    // docAuditTypeEnum:
    public static final int _ENUM_DOCAUDITTYPEENUM = 8007;
    
    // docLoaderTypesEnum:
    public static final int _ENUM_DOCLOADERTYPESENUM = 8008;
    
    // Document Store:
    static final ErrorResource DOCSTORE_ERROR_LOADING_ATTRIBUTES           = new ErrorResource(8009); 
    static final ErrorResource DOCSTORE_ERROR_SAVING_ATTRIBUTES            = new ErrorResource(8010); 
    static final ErrorResource DOCSTORE_ERROR_DOC_ALREADY_EXISTS           = new ErrorResource(8011); 
    static final ErrorResource DOCSTORE_ERROR_INVALID_OPERATION            = new ErrorResource(8012); 
    static final ErrorResource DOCSTORE_ERROR_FTP_GET_DOCS_NOT_IMPLEMENTED = new ErrorResource(8013); 
    static final ErrorResource DOCSTORE_ERROR_MISMATCHED_NAMES_AND_VALUES  = new ErrorResource(8014); 
    static final ErrorResource DOCSTORE_ERROR_GENERIC_ERROR                = new ErrorResource(8015); 
    static final ErrorResource DOCSTORE_ERROR_COULD_NOT_GET_ENCODING       = new ErrorResource(8016); 
    static final ErrorResource DOCSTORE_ERROR_PATH_NOT_FOUND               = new ErrorResource(8017); 
    static final ErrorResource DOCSTORE_ERROR_PATH_NULL                    = new ErrorResource(8018); 
    static final ErrorResource DOCSTORE_ERROR_NULL_RETURN                  = new ErrorResource(8019); 
    static final ErrorResource DOCSTORE_ERROR_DOC_CANNOT_BE_CREATED        = new ErrorResource(8020); 
    static final ErrorResource DOCSTORE_ERROR_ERROR_RETRIEVING_FILE        = new ErrorResource(8021); 
    static final ErrorResource DOCSTORE_ERROR_NO_DOC_DB                    = new ErrorResource(8022); 
    static final ErrorResource DOCSTORE_ERROR_IN_MOUNT_MANAGER             = new ErrorResource(8023); 
    static final ErrorResource DOCSTORE_ERROR_READING_MNTS_XML             = new ErrorResource(8024); 
    static final ErrorResource DOCSTORE_ERROR_EXPORTING                    = new ErrorResource(8025); 
    static final ErrorResource DOCSTORE_ERROR_IMPORTING                    = new ErrorResource(8026);
    static final ErrorResource DOCSTORE_ERROR_TMP_FILE_TO_DOC_STORE        = new ErrorResource(8027); 
    static final ErrorResource DOCSTORE_ERROR_WRONG_NUMBER_OF_PARAM        = new ErrorResource(8028);
    static final ErrorResource DOCSTORE_ERROR_FILENAME_PATH_END_WITH       = new ErrorResource(8029);
    static final ErrorResource DOCSTORE_ERROR_ZIP_FILE_ENTRY_CLASHES_WITH  = new ErrorResource(8030); 
    static final ErrorResource DOCSTORE_ERROR_CREATE_A_ZIPFILE_HAVING      = new ErrorResource(8031); 
    static final ErrorResource DOCSTORE_ERROR_CONTENT_XOR_LOCALPATH_MUST_BE_DEFINED = new ErrorResource(8032); 
    static final ErrorResource DOCSTORE_ERROR_GENSECCMPCOMPANYTABLE_GETBYCODE_RETURNED_NULL = new ErrorResource(8033); 
    static final ErrorResource DOCSTORE_ERROR_GENSECSCUUSERTABLE_GETBYUSERCOMPANY_RETURNED_NULL = new ErrorResource(8034); 
    static final ErrorResource DOCSTORE_ERROR_GETSECURITYCONTEXT_FAILED    = new ErrorResource(8035); 
    static final ErrorResource DOCSTORE_ERROR_USER_DOES_NOT_HAVE_PERMISSION_CREATE_DOC = new ErrorResource(8036); 
    static final ErrorResource DOCSTORE_ERROR_FAILED_TO_CREATE_DOCUEMNT    = new ErrorResource(8037); 
    static final ErrorResource DOCSTORE_ERROR_USER_TRIED_TO_DELETE_A       = new ErrorResource(8038); 
    static final ErrorResource DOCSTORE_ERROR_USER_DOES_NOT_HAVE_PERMISSION_DELETE_FILE = new ErrorResource(8039); 
    static final ErrorResource DOCSTORE_ERROR_CREATE_WRITER                = new ErrorResource(8040); 
    static final ErrorResource DOCSTORE_ERROR_USER_DOES_NOT_HAVE_PERMISSION_VIEW_FILE = new ErrorResource(8041); 
    static final InfoResource DOCSTORE_INFO_FETCHING_THE_DOCUMENT          = new InfoResource(8042); 
    static final InfoResource DOCSTORE_INFO_DO_NOT_HAVE_PERMISSION_TO_VIEW_CONTENTS = new InfoResource(8043); 
     
    static final InfoResource 
    DOCSTORE_INFO_SCRIPT_ATTRIBUTES                           = new InfoResource(8044);
    static final InfoResource DOCSTORE_INFO_NO_SCRIPT_SELECTED             = new InfoResource(8045);
    static final InfoResource DOCSTORE_INFO_SCRIPT_TYPE                    = new InfoResource(8046);
    static final InfoResource DOCSTORE_INFO_SCRIPT_NAME                    = new InfoResource(8047); 
    static final InfoResource DOCSTORE_INFO_JSP_LIKE                       = new InfoResource(8048); 
    static final InfoResource DOCSTORE_INFO_NO_MATCHING_SCRIPTS_FOUND      = new InfoResource(8049);
    static final InfoResource DOCSTORE_INFO_FIND_SCRIPT                    = new InfoResource(8050); 
    static final InfoResource DOCSTORE_INFO_MODIFIED_LAST_BY               = new InfoResource(8051);
    static final InfoResource DOCSTORE_INFO_ORDER_BY                       = new InfoResource(8052);
    static final InfoResource DOCSTORE_INFO_ASCENDING                      = new InfoResource(8053); 
    static final InfoResource DOCSTORE_INFO_SCRIPT_SOURCE                  = new InfoResource(8054); 
    static final InfoResource DOCSTORE_INFO_MATCHING_SCRIPTS               = new InfoResource(8055); 
    static final InfoResource DOCSTORE_INFO_NO_DOC_FOUND                   = new InfoResource(8056); 
    static final InfoResource DOCSTORE_INFO_SURE_DELETE                    = new InfoResource(8057); 

    static final InfoResource DOCSTORE_INFO_BROWSE_DOC_STORE               = new InfoResource(8058); 
    static final InfoResource DOCSTORE_INFO_VIEW_DOC                       = new InfoResource(8059); 
    static final InfoResource DOCSTORE_INFO_NO_RETRIEVE                    = new InfoResource(8060); 
    static final InfoResource DOCSTORE_INFO_NOT_ENOUGH_PRIVILEGE           = new InfoResource(8061);
    static final InfoResource DOCSTORE_INFO_CONTENT                        = new InfoResource(8062); 
    static final InfoResource DOCSTORE_INFO_CANNOT_VIEW_FILE_CONTENT       = new InfoResource(8063); 
    static final InfoResource DOCSTORE_INFO_GET_CONTENT                    = new InfoResource(8064); 
    static final InfoResource DOCSTORE_INFO_USER                           = new InfoResource(8065);
    static final InfoResource DOCSTORE_INFO_AUDIT_LOG_DOC                  = new InfoResource(8066); 
    static final InfoResource DOCSTORE_INFO_NO_AUDIT_LOG                   = new InfoResource(8067); 
    static final InfoResource DOCSTORE_INFO_DOCSTORE_MODIFIED              = new InfoResource(8068); 
    static final InfoResource DOCSTORE_INFO_DOCSTORE_ADDED                 = new InfoResource(8069); 
    static final InfoResource DOCSTORE_INFO_DOCSTORE_NOT_MODIFIED          = new InfoResource(8070); 
    static final InfoResource DOCSTORE_INFO_DOCSTORE_NOT_ADDED             = new InfoResource(8071);
    static final InfoResource DOCSTORE_INFO_DOCSTORE_DETAIL                = new InfoResource(8072);
    static final InfoResource DOCSTORE_INFO_DOCSTORE_DETAILS               = new InfoResource(8073);
    static final InfoResource DOCSTORE_INFO_DOC_NAME                       = new InfoResource(8074); 
    static final InfoResource DOCSTORE_INFO_COPY_FILE_TO_DOCSTORE       = new InfoResource(8075);
    static final InfoResource DOCSTORE_INFO_COPY_COMPLETED               = new InfoResource(8076);
    static final InfoResource DOCSTORE_INFO_FETCH_FILE_FROM_DOCSTORE = new InfoResource(8077);
    static final InfoResource DOCSTORE_INFO_SOURCE_FILE_DOES_NOT_EXIST  = new InfoResource(8078);
    static final InfoResource DOCSTORE_INFO_NO_COPYING_REQUIRED         = new InfoResource(8079);
    static final InfoResource DOCSTORE_INFO_FILE_COPIED_FROM            = new InfoResource(8080);
    static final InfoResource DOCSTORE_INFO_FINISHED_STARTING_MOUNT_MANAGER = new InfoResource(8081);
    static final InfoResource DOCSTORE_INFO_COMMITTING_ADDED_FILES      = new InfoResource(8082);
    static final InfoResource DOCSTORE_INFO_STARTING_MOUNT_MANAGER      = new InfoResource(8083);
    static final WarnResource DOCSTORE_WARN_POLL_TIME_DISTURBED         = new WarnResource(8084);
    
    public static final int WEBACTION_ALT_INFO_VIEWDOCSTOREDOC = 8085;
    
    // AttributeGroupTypeEnum 
    public static final int _ENUM_ATTRIBUTEGROUPTYPEENUM = 8086;

    // AttributeSelectionServerEnum
    public static final int _ENUM_ATTRIBUTESELECTIONSERVERENUM = 8087;

    // EntryProcessorStatusEnum 
    public static final int _ENUM_ENTRYPROCESSORSTATUSENUM = 8088;

    // EntryProcessorTypeEnum 
    public static final int _ENUM_ENTRYPROCESSORTYPEENUM = 8089;

    // LockObjectEnum 
    public static final int _ENUM_LOCKOBJECTENUM = 8090;

    // MapTypeEnum 
    public static final int _ENUM_MAPTYPEENUM = 8091;

    // NodeTypeEnum 
    public static final int _ENUM_NODETYPEENUM = 8092;

    // NodeValidationErrEnum 
    public static final int _ENUM_NODEVALIDATIONERRENUM = 8093;

    // ObjectCacheType 
    public static final int _ENUM_OBJECTCACHETYPE = 8094;

    // RelationshipDirectionEnum 
    public static final int _ENUM_RELATIONSHIPDIRECTIONENUM = 8095;

    // SchemaFacetEnum 
    public static final int _ENUM_SCHEMAFACETENUM = 8096;


    // SequenceTypeEnum 
    public static final int _ENUM_SEQUENCETYPEENUM = 8097;

    // SortingOrderEnum 
    public static final int _ENUM_SORTINGORDERENUM = 8098;

    // SpecAttributeEnum 
    public static final int _ENUM_SPECATTRIBUTEENUM = 8099;

    // SpecEntryType 
    public static final int _ENUM_SPECENTRYTYPE = 8100;

    // SpecLinkTypeEnum 
    public static final int _ENUM_SPECLINKTYPEENUM = 8101;

    // SpecMapType 
    public static final int _ENUM_SPECMAPTYPE = 8102;

    // SpecTypeEnum 
    public static final int _ENUM_SPECTYPEENUM = 8103;

    // WorkEntryStateEnum 
    public static final int _ENUM_WORKENTRYSTATEENUM = 8104;

    // AttributeGroupTypeEnum.GENERAL 
    public static final int ATTRIBUTEGROUPTYPEENUM_ENUM_STR_GENERAL = 8105;

    // AttributeGroupTypeEnum.INHERITANCE 
    public static final int ATTRIBUTEGROUPTYPEENUM_ENUM_STR_INHERITANCE = 8106;

    // BasicTypeEnum.BINARY 
    public static final int BASICTYPEENUM_ENUM_STR_BINARY = 8107;

    // BasicTypeEnum.CATEGORY 
    public static final int BASICTYPEENUM_ENUM_STR_CATEGORY = 8108;

    // BasicTypeEnum.CURRENCY 
    public static final int BASICTYPEENUM_ENUM_STR_CURRENCY = 8109;

    // BasicTypeEnum.DATE 
    public static final int BASICTYPEENUM_ENUM_STR_DATE = 8110;

    // BasicTypeEnum.TIMEZONE 
    public static final int BASICTYPEENUM_ENUM_STR_TIMEZONE = 8111;

    // BasicTypeEnum.FLAG 
    public static final int BASICTYPEENUM_ENUM_STR_FLAG = 8112;

    // BasicTypeEnum.GROUPING 
    public static final int BASICTYPEENUM_ENUM_STR_GROUPING = 8113;

    // BasicTypeEnum.IMAGE 
    public static final int BASICTYPEENUM_ENUM_STR_IMAGE = 8114;

    // BasicTypeEnum.IMAGE_URL 
    public static final int BASICTYPEENUM_ENUM_STR_IMAGE_URL = 8115;

    // BasicTypeEnum.INTEGER 
    public static final int BASICTYPEENUM_ENUM_STR_INTEGER = 8116;

    // BasicTypeEnum.LOOKUP_TABLE 
    public static final int BASICTYPEENUM_ENUM_STR_LOOKUP_TABLE = 8117;

    // BasicTypeEnum.NUMBER 
    public static final int BASICTYPEENUM_ENUM_STR_NUMBER = 8118;

    // BasicTypeEnum.NUMBER_ENUMERATION 
    public static final int BASICTYPEENUM_ENUM_STR_NUMBER_ENUMERATION = 8119;

    // BasicTypeEnum.PASSWORD 
    public static final int BASICTYPEENUM_ENUM_STR_PASSWORD = 8120;

    // BasicTypeEnum.RELATIONSHIP 
    public static final int BASICTYPEENUM_ENUM_STR_RELATIONSHIP = 8121;

    // BasicTypeEnum.SEQUENCE 
    public static final int BASICTYPEENUM_ENUM_STR_SEQUENCE = 8122;

    // BasicTypeEnum.STRING 
    public static final int BASICTYPEENUM_ENUM_STR_STRING = 8123;

    // BasicTypeEnum.STRING_ENUMERATION 
    public static final int BASICTYPEENUM_ENUM_STR_STRING_ENUMERATION = 8124;

    public static final int BASICTYPEENUM_ENUM_STR_THUMBNAIL_IMAGE = 8125;

    public static final int BASICTYPEENUM_ENUM_STR_THUMBNAIL_IMAGE_URL = 8126;

    // BasicTypeEnum.URL 
    public static final int BASICTYPEENUM_ENUM_STR_URL = 8127;

    // BasicTypeEnum.LONG_TEXT 
    public static final int BASICTYPEENUM_ENUM_STR_LONG_TEXT = 8128;

    // BasicTypeEnum.DECIMAL 
    public static final int BASICTYPEENUM_ENUM_STR_DECIMAL = 8129;

    public static final int BASICTYPEENUM_ENUM_STR_EXTERNAL_CONTENT_REFERENCE = 8130;

    // EntryProcessorStatusEnum.COMPLETED 
    public static final int ENTRYPROCESSORSTATUS_ENUM_STR_COMPLETED = 8131;

    // EntryProcessorStatusEnum.RUNNING 
    public static final int ENTRYPROCESSORSTATUS_ENUM_STR_RUNNING = 8132;

    // EntryProcessorStatusEnum.ERROR 
    public static final int ENTRYPROCESSORSTATUS_ENUM_STR_ERROR = 8133;

    // EntryProcessorTypeEnum.ITEM_SAVE 
    public static final int ENTRYPROCESSORTYPE_ENUM_STR_ITEM_SAVE = 8134;

    // EntryProcessorTypeEnum.ITEM_MACRO 
    public static final int ENTRYPROCESSORTYPE_ENUM_STR_ITEM_MACRO = 8135;

    // EntryProcessorTypeEnum.CATEGORY_SAVE 
    public static final int ENTRYPROCESSORTYPE_ENUM_STR_CATEGORY_SAVE = 8136;

    // EntryProcessorTypeEnum.CATEGORY_MACRO 
    public static final int ENTRYPROCESSORTYPE_ENUM_STR_CATEGORY_MACRO = 8137;

    // EntryProcessorTypeEnum.CHECK_OUT 
    public static final int ENTRYPROCESSORTYPE_ENUM_STR_CHECK_OUT = 8138;

    // LockObjectEnum.CATALOG 
    public static final int LOCKOBJECTENUM_ENUM_STR_CATALOG = 8139;

    // LockObjectEnum.COLLABORATION_AREA 
    public static final int LOCKOBJECTENUM_ENUM_STR_COLLABORATION_AREA = 8140;

    // LockObjectEnum.CATEGORY_TREE 
    public static final int LOCKOBJECTENUM_ENUM_STR_CATEGORY_TREE = 8141;

    // LockObjectEnum.SCHEDULE 
    public static final int LOCKOBJECTENUM_ENUM_STR_SCHEDULE = 8142;

    // MapTypeEnum.IIM 
    public static final int MAPTYPEENUM_ENUM_STR_IIM = 8143;

    // MapTypeEnum.IOM 
    public static final int MAPTYPEENUM_ENUM_STR_IOM = 8144;

    // MapTypeEnum.ICM 
    public static final int MAPTYPEENUM_ENUM_STR_ICM = 8145;

    // MapTypeEnum.CCM 
    public static final int MAPTYPEENUM_ENUM_STR_CCM = 8146;

    // MapTypeEnum.COM 
    public static final int MAPTYPEENUM_ENUM_STR_COM = 8147;

    // MapTypeEnum.UOM 
    public static final int MAPTYPEENUM_ENUM_STR_UOM = 8148;

    // NodeTypeEnum.ATTRIBUTE 
    public static final int NODETYPEENUM_ENUM_STR_ATTRIBUTE = 8149;

    // NodeTypeEnum.TYPE 
    public static final int NODETYPEENUM_ENUM_STR_TYPE = 8150;

    // NodeTypeEnum.ROOTNODE 
    public static final int NODETYPEENUM_ENUM_STR_ROOTNODE = 8151;

    // NodeValidationErrEnum.LENGTH 
    public static final int NODEVALIDATIONERRENUM_ENUM_STR_LENGTH = 8152;

    // NodeValidationErrEnum.MIN_OCCURENCE 
    public static final int NODEVALIDATIONERRENUM_ENUM_STR_MIN_OCCURENCE = 8153;

    // NodeValidationErrEnum.ATTRIBUTE_CHECKEDOUT 
    public static final int NODEVALIDATIONERRENUM_ENUM_STR_ATTRIBUTE_CHECKEDOUT = 8154;

    // NodeValidationErrEnum.PATTERN 
    public static final int NODEVALIDATIONERRENUM_ENUM_STR_PATTERN = 8155;

    // NodeValidationErrEnum.INVALID_SEQUENCE 
    public static final int NODEVALIDATIONERRENUM_ENUM_STR_INVALID_SEQUENCE = 8156;

    // NodeValidationErrEnum.TYPE 
    public static final int NODEVALIDATIONERRENUM_ENUM_STR_TYPE = 8157;

    // NodeValidationErrEnum.VALIDATION_RULE 
    public static final int NODEVALIDATIONERRENUM_ENUM_STR_VALIDATION_RULE = 8158;

    // NodeValidationErrEnum.INVALID_VALUE_FOR_TYPE 
    public static final int NODEVALIDATIONERRENUM_ENUM_STR_INVALID_VALUE_FOR_TYPE = 8159;

    // NodeValidationErrEnum.LOOKUP_KEY_RANGE_OVERLAP 
    public static final int NODEVALIDATIONERRENUM_ENUM_STR_LOOKUP_KEY_RANGE_OVERLAP = 8160;

    // NodeValidationErrEnum.UNIQUENESS 
    public static final int NODEVALIDATIONERRENUM_ENUM_STR_UNIQUENESS = 8161;

    // NodeValidationErrEnum.VALUE_RULE 
    public static final int NODEVALIDATIONERRENUM_ENUM_STR_VALUE_RULE = 8162;

    // NodeValidationErrEnum.DEFAULT_VALUE 
    public static final int NODEVALIDATIONERRENUM_ENUM_STR_DEFAULT_VALUE = 8163;

    // NodeValidationErrEnum.DEFAULT_VALUE_RULE 
    public static final int NODEVALIDATIONERRENUM_ENUM_STR_DEFAULT_VALUE_RULE = 8164;

    // NodeValidationErrEnum.NON_PERSISTED_ATTRIBUTE_RULE 
    public static final int NODEVALIDATIONERRENUM_ENUM_STR_NON_PERSISTED_ATTRIBUTE_RULE = 8165;

    // NodeValidationErrEnum.RELATIONSHIP 
    public static final int NODEVALIDATIONERRENUM_ENUM_STR_RELATIONSHIP = 8166;

    // NodeValidationErrEnum.INVALID_PERIOD
    public static final int NODEVALIDATIONERRENUM_ENUM_STR_INVALID_PERIOD = 8167;

    // NodeValidationErrEnum.MISSING_PRIMARY_KEY
    public static final int NODEVALIDATIONERRENUM_ENUM_STR_MISSING_PRIMARY_KEY = 8168;

    // NodeValidationErrEnum.TOTAL_DIGITS
    public static final int NODEVALIDATIONERRENUM_ENUM_STR_TOTAL_DIGITS = 8169;

    // NodeValidationErrEnum.FRACTION_DIGITS
    public static final int NODEVALIDATIONERRENUM_ENUM_STR_FRACTION_DIGITS = 8170;

    // NodeValidationErrEnum.MIN_EXCLUSIVE
    public static final int NODEVALIDATIONERRENUM_ENUM_STR_MIN_EXCLUSIVE = 8171;

    // NodeValidationErrEnum.MIN_INCLUSIVE
    public static final int NODEVALIDATIONERRENUM_ENUM_STR_MIN_INCLUSIVE = 8172;

    // NodeValidationErrEnum.MAX_EXCLUSIVE
    public static final int NODEVALIDATIONERRENUM_ENUM_STR_MAX_EXCLUSIVE = 8173;

    // NodeValidationErrEnum.MAX_INCLUSIVE
    public static final int NODEVALIDATIONERRENUM_ENUM_STR_MAX_INCLUSIVE = 8174;

    // ObjectCacheType.SPEC 
    public static final int OBJECTCACHETYPE_ENUM_STR_SPEC = 8175;

    // ObjectCacheType.LOOKUP_TABLE 
    public static final int OBJECTCACHETYPE_ENUM_STR_LOOKUP_TABLE = 8176;

    // ObjectCacheType.ACCESS 
    public static final int OBJECTCACHETYPE_ENUM_STR_ACCESS = 8177;

    // ObjectCacheType.ROLE 
    public static final int OBJECTCACHETYPE_ENUM_STR_ROLE = 8178;

    // ObjectCacheType.ATTRGROUP 
    public static final int OBJECTCACHETYPE_ENUM_STR_ATTRGROUP = 8179;

    // ObjectCacheType.WSDL 
    public static final int OBJECTCACHETYPE_ENUM_STR_WSDL = 8180;

    // ObjectCacheType.WORKFLOW_DEFINITION 
    public static final int OBJECTCACHETYPE_ENUM_STR_WORKFLOW_DEFINITION = 8181;

    // ObjectCacheType.SCRIPT 
    public static final int OBJECTCACHETYPE_ENUM_STR_SCRIPT = 8182;

    // SchemaFacetEnum.CATEGORY_DELIMITER 
    public static final int SCHEMAFACETENUM_ENUM_STR_CATEGORY_DELIMITER = 8183;

    // SchemaFacetEnum.DEFAULT_VALUE 
    public static final int SCHEMAFACETENUM_ENUM_STR_DEFAULT_VALUE = 8184;

    // SchemaFacetEnum.DEFAULT_VALUE_RULE 
    public static final int SCHEMAFACETENUM_ENUM_STR_DEFAULT_VALUE_RULE = 8185;

    // SchemaFacetEnum.DURATION 
    public static final int SCHEMAFACETENUM_ENUM_STR_DURATION = 8186;

    // SchemaFacetEnum.ENCODING 
    public static final int SCHEMAFACETENUM_ENUM_STR_ENCODING = 8187;

    // SchemaFacetEnum.LINK_TO_CATALOG 
    public static final int SCHEMAFACETENUM_ENUM_STR_LINK_TO_CATALOG = 8188;

    // SchemaFacetEnum.MAXLENGTH 
    public static final int SCHEMAFACETENUM_ENUM_STR_MAXLENGTH = 8189;

    // SchemaFacetEnum.MAX_EXCLUSIVE 
    public static final int SCHEMAFACETENUM_ENUM_STR_MAX_EXCLUSIVE = 8190;

    // SchemaFacetEnum.MAX_INCLUSIVE 
    public static final int SCHEMAFACETENUM_ENUM_STR_MAX_INCLUSIVE = 8191;

    // SchemaFacetEnum.MAX_OCCURRENCE 
    public static final int SCHEMAFACETENUM_ENUM_STR_MAX_OCCURRENCE = 8192;

    // SchemaFacetEnum.MINLENGTH 
    public static final int SCHEMAFACETENUM_ENUM_STR_MINLENGTH = 8193;

    // SchemaFacetEnum.MIN_EXCLUSIVE 
    public static final int SCHEMAFACETENUM_ENUM_STR_MIN_EXCLUSIVE = 8194;

    // SchemaFacetEnum.MIN_INCLUSIVE 
    public static final int SCHEMAFACETENUM_ENUM_STR_MIN_INCLUSIVE = 8195;

    // SchemaFacetEnum.MIN_OCCURRENCE 
    public static final int SCHEMAFACETENUM_ENUM_STR_MIN_OCCURRENCE = 8196;

    // SchemaFacetEnum.NAME 
    public static final int SCHEMAFACETENUM_ENUM_STR_NAME = 8197;

    // SchemaFacetEnum.NUMBER_ENUMERATION 
    public static final int SCHEMAFACETENUM_ENUM_STR_NUMBER_ENUMERATION = 8198;

    // SchemaFacetEnum.PATTERN 
    public static final int SCHEMAFACETENUM_ENUM_STR_PATTERN = 8199;

    // SchemaFacetEnum.PRECISION 
    public static final int SCHEMAFACETENUM_ENUM_STR_PRECISION = 8200;

    // SchemaFacetEnum.SCALE 
    public static final int SCHEMAFACETENUM_ENUM_STR_SCALE = 8201;

    // SchemaFacetEnum.STRING_ENUMERATION 
    public static final int SCHEMAFACETENUM_ENUM_STR_STRING_ENUMERATION = 8202;

    // SchemaFacetEnum.TYPE 
    public static final int SCHEMAFACETENUM_ENUM_STR_TYPE = 8203;

    // SchemaFacetEnum.WHITESPACE 
    public static final int SCHEMAFACETENUM_ENUM_STR_WHITESPACE = 8204;

    // SchemaFacetEnum.VALIDATION_RULE 
    public static final int SCHEMAFACETENUM_ENUM_STR_VALIDATION_RULE = 8205;

    // SchemaFacetEnum.VALUE_RULE 
    public static final int SCHEMAFACETENUM_ENUM_STR_VALUE_RULE = 8206;

    // SchemaFacetEnum.NON_PERSISTED_ATTRIBUTE_RULE 
    public static final int SCHEMAFACETENUM_ENUM_STR_NON_PERSISTED_ATTRIBUTE_RULE = 8207;

    // SchemaFacetEnum.STRING_ENUMERATION_RULE 
    public static final int SCHEMAFACETENUM_ENUM_STR_STRING_ENUMERATION_RULE = 8208;

    // SchemaFacetEnum.UNIQUE 
    public static final int SCHEMAFACETENUM_ENUM_STR_UNIQUE = 8209;

    // SchemaFacetEnum.EDITABLE 
    public static final int SCHEMAFACETENUM_ENUM_STR_EDITABLE = 8210;

    // SchemaFacetEnum.LOOKUP_TABLE 
    public static final int SCHEMAFACETENUM_ENUM_STR_LOOKUP_TABLE = 8211;

    // SchemaFacetEnum.SEQUENCE_NAME 
    public static final int SCHEMAFACETENUM_ENUM_STR_SEQUENCE_NAME = 8212;

    // SchemaFacetEnum.SEQUENCE_INCREMENT 
    public static final int SCHEMAFACETENUM_ENUM_STR_SEQUENCE_INCREMENT = 8213;

    // SchemaFacetEnum.SEQUENCE_START 
    public static final int SCHEMAFACETENUM_ENUM_STR_SEQUENCE_START = 8214;

    // SchemaFacetEnum.GROUP 
    public static final int SCHEMAFACETENUM_ENUM_STR_GROUP = 8215;

    // SchemaFacetEnum.DATE_FORMAT
    public static final int SCHEMAFACETENUM_ENUM_STR_DATE_FORMAT = 8216;

    // SchemaFacetEnum.TIMEZONE_DEFAULT
    public static final int SCHEMAFACETENUM_ENUM_STR_TIMEZONE_DEFAULT = 8217;

    // SchemaFacetEnum.NUMBER_FORMAT
    public static final int SCHEMAFACETENUM_ENUM_STR_NUMBER_FORMAT = 8218;

    // SchemaFacetEnum.BIDI_TYPEOFTEXT
    public static final int SCHEMAFACETENUM_ENUM_STR_BIDI_TYPEOFTEXT = 8219;

    // SchemaFacetEnum.BIDI_ORIENTATION
    public static final int SCHEMAFACETENUM_ENUM_STR_BIDI_ORIENTATION = 8220;

    // SchemaFacetEnum.BIDI_SWAP
    public static final int SCHEMAFACETENUM_ENUM_STR_BIDI_SWAP = 8221;

    // SchemaFacetEnum.BIDI_NUMSHAPES
    public static final int SCHEMAFACETENUM_ENUM_STR_BIDI_NUMSHAPES = 8222;

    // SchemaFacetEnum.BIDI_TEXTSHAPES
    public static final int SCHEMAFACETENUM_ENUM_STR_BIDI_TEXTSHAPES = 8223;

    // SchemaFacetEnum.LOCALE
    public static final int SCHEMAFACETENUM_ENUM_STR_LOCALE = 8224;

    // SchemaFacetEnum.LANGUAGE_CODE
    public static final int SCHEMAFACETENUM_ENUM_STR_LANGUAGE_CODE = 8225;

    // SchemaFacetEnum.COUNTRY_CODE
    public static final int SCHEMAFACETENUM_ENUM_STR_COUNTRY_CODE = 8226;

    // SchemaFacetEnum.VARIANT_CODE
    public static final int SCHEMAFACETENUM_ENUM_STR_VARIANT_CODE = 8227;

    // SchemaFacetEnum.LOCALIZED
    public static final int SCHEMAFACETENUM_ENUM_STR_LOCALIZED = 8228;


}
