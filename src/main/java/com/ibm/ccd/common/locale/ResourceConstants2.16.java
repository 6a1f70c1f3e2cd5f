package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.ErrorResource;

/**
 * Resource constants: integer keys for schema facet, sequence, spec attribute, spec entry,
 * spec link, spec map and spec type strings, and error resources for element errors.
 */
public interface ResourceConstants2 {

	public static final int SCHEMAFACETENUM_ENUM_STR_LOCALE_IDENTIFIER = 8229;
	public static final int SCHEMAFACETENUM_ENUM_STR_LOCALE_NODE = 8230;
	public static final int SCHEMAFACETENUM_ENUM_STR_DISPLAY_NAME = 8231;
	public static final int SCHEMAFACETENUM_ENUM_STR_HELP_URL = 8232;
	public static final int SCHEMAFACETENUM_ENUM_STR_HIDDEN = 8233;
	public static final int SCHEMAFACETENUM_ENUM_STR_NON_PERSISTED = 8234;
	public static final int SCHEMAFACETENUM_ENUM_STR_OCCURRENCES_TO_DISPLAY = 8235;
	public static final int SCHEMAFACETENUM_ENUM_STR_CASCADE = 8236;
	public static final int SCHEMAFACETENUM_ENUM_STR_INDEXED = 8237;
	public static final int SCHEMAFACETENUM_ENUM_STR_CURRENCY = 8238;
	public static final int SCHEMAFACETENUM_ENUM_STR_DATEONLY = 8239;
	public static final int SCHEMAFACETENUM_ENUM_STR_EXCEL_DATE_FORMAT = 8240;
	public static final int SCHEMAFACETENUM_ENUM_STR_SINGLE_LINE_STRING = 8241;
	public static final int SCHEMAFACETENUM_ENUM_STR_TOTAL_DIGITS = 8242;
	public static final int SCHEMAFACETENUM_ENUM_STR_FRACTION_DIGITS = 8243;
	public static final int SCHEMAFACETENUM_ENUM_STR_SEQUENCE_SEQUENTIAL = 8244;
	public static final int SEQUENCETYPEENUM_ENUM_STR_AUTO_INCREMENT_INTEGER = 8245;
	public static final int SPECATTRIBUTEENUM_ENUM_STR_CHARSET = 8246;
	public static final int SPECATTRIBUTEENUM_ENUM_STR_DELIMITER = 8247;
	public static final int SPECATTRIBUTEENUM_ENUM_STR_FILE_TYPE = 8248;
	public static final int SPECATTRIBUTEENUM_ENUM_STR_IGNORE_HEADER = 8249;
	public static final int SPECATTRIBUTEENUM_ENUM_STR_LINKED_ATTRIBUTE_ID = 8250;
	public static final int SPECATTRIBUTEENUM_ENUM_STR_LINK_TYPE = 8251;
	public static final int SPECATTRIBUTEENUM_ENUM_STR_MASTER_SPEC_ID = 8252;
	public static final int SPECATTRIBUTEENUM_ENUM_STR_PRIMARY_KEY = 8253;
	public static final int SPECATTRIBUTEENUM_ENUM_STR_TYPE = 8254;
	public static final int SPECATTRIBUTEENUM_ENUM_STR_LOCALIZED = 8255;
	public static final int SPECATTRIBUTEENUM_ENUM_STR_LOCALE_IDENTIFIER = 8256;
	public static final int SPECATTRIBUTEENUM_ENUM_STR_DEFAULT_LOCALE = 8257;
	public static final int SPECATTRIBUTEENUM_ENUM_STR_DEFAULT_CORE_GROUP = 8258;
	public static final int SPECENTRYTYPE_ENUM_STR_SRC_OBJECT_ID = 8259;
	public static final int SPECENTRYTYPE_ENUM_STR_SRC_ENTRY_NAME = 8260;
	public static final int SPECENTRYTYPE_ENUM_STR_DST_OBJECT_ID = 8261;
	public static final int SPECENTRYTYPE_ENUM_STR_DST_ENTRY_NAME = 8262;
	public static final int SPECLINKTYPEENUM_ENUM_STR_MASTER = 8263;
	public static final int SPECLINKTYPEENUM_ENUM_STR_LINK = 8264;
	public static final int SPECMAPTYPE_ENUM_STR_FILE_SPEC_CATALOG_SPEC_MAP = 8265;
	public static final int SPECMAPTYPE_ENUM_STR_CATALOG_SPEC_MARKET_SPEC_MAP = 8266;
	public static final int SPECMAPTYPE_ENUM_STR_FILE_SPEC_CATALOG_MAP = 8267;
	public static final int SPECMAPTYPE_ENUM_STR_CATALOG_MARKET_SPEC_MAP = 8268;
	public static final int SPECMAPTYPE_ENUM_STR_CATALOG_CATALOG_MAP = 8269;
	public static final int SPECTYPEENUM_ENUM_STR_FILE_SPEC = 8270;
	public static final int SPECTYPEENUM_ENUM_STR_PRIMARY_SPEC = 8271;
	public static final int SPECTYPEENUM_ENUM_STR_SECONDARY_SPEC = 8272;
	public static final int SPECTYPEENUM_ENUM_STR_MKT_SPEC = 8273;
	public static final int SPECTYPEENUM_ENUM_STR_LKP_SPEC = 8274;
	public static final int SPECTYPEENUM_ENUM_STR_SCRIPT_INPUT_SPEC = 8275;
	public static final int SPECTYPEENUM_ENUM_STR_SUB_SPEC = 8276;
	public static final ErrorResource ELEMENT_ERROR_MIN_MAX_CONSTRAINT_VIOLATION = new ErrorResource(
			8277);
	public static final ErrorResource ELEMENT_ERROR_UNIQUENESS = new ErrorResource(8278);
	public static final ErrorResource ELEMENT_ERROR_ALREADY_LOCKED_FOR_WRITE = new ErrorResource(
			8279);
	public static final ErrorResource ELEMENT_ERROR_ALREADY_LOCKED_FOR_READ = new ErrorResource(
			8280);
	public static final ErrorResource ELEMENT_ERROR_WRITE_UNLOCK_FAILED = new ErrorResource(
			8281);
	public static final ErrorResource ELEMENT_ERROR_READ_UNLOCK_FAILED = new ErrorResource(
			8282);
	public static final ErrorResource ELEMENT_ERROR_TOO_MANY_VALUES_RETURNED_FOR_ATTRIBUTES = new ErrorResource(
			8283);
	public static final ErrorResource ELEMENT_ERROR_NO_VALUE_FOR_NAME = new ErrorResource(
			8284);
	public static final ErrorResource ELEMENT_ERROR_INVALID_LOCATIONS_INVALID_GLOBAL_ATTRIBUTES = new ErrorResource(
			8285);
	public static final ErrorResource ELEMENT_ERROR_NONEXISTANT_MASTER = new ErrorResource(
			8286);
	public static final ErrorResource ELEMENT_ERROR_TOO_MANY_VALUES_RETURNED_FOR_SPECS = new ErrorResource(
			8287);
	public static final ErrorResource ELEMENT_ERROR_SPEC_VALIDATION_FAILURE = new ErrorResource(
			8288);
	public static final ErrorResource ELEMENT_ERROR_ERROR_ADDING_MAPPING = new ErrorResource(
			8289);
	public static final ErrorResource ELEMENT_ERROR_ERROR_PROCESSING_REQUEST = new ErrorResource(
			8290);
	public static final ErrorResource ELEMENT_ERROR_RENDERING_PREVIEW_CONTAINER = new ErrorResource(
			8291);
	public static final ErrorResource ELEMENT_ERROR_REQUIRED_INFORMATION_NOT_AVAILABLE = new ErrorResource(
			8292);
	public static final ErrorResource ELEMENT_ERROR_FAILED_TO_ADD_TO_ATTR_COLLECTION = new ErrorResource(
			8293);
	public static final ErrorResource ELEMENT_ERROR_FAILED_TO_REMOVE_FROM_ATTR_COLLECTION = new ErrorResource(
			8294);
	public static final ErrorResource ELEMENT_ERROR_ERROR_CACHE_INFO = new ErrorResource(
			8295);
	public static final ErrorResource ELEMENT_ERROR_CANNOT_ADD_SUBSPEC_INFORMATION_MISMATCH = new ErrorResource(
			8296);
	public static final ErrorResource ELEMENT_ERROR_ADDING_NODES_TO_SPEC = new ErrorResource(
			8297);
	public static final ErrorResource ELEMENT_ERROR_CANNOT_CREATE_DUPLICATE_NAME_NODE = new ErrorResource(
			8298);
	public static final ErrorResource ELEMENT_ERROR_FAILED_TO_RENAME = new ErrorResource(
			8299);
	public static final ErrorResource ELEMENT_ERROR_RETRIEVING_RESULT = new ErrorResource(
			8300);
	public static final ErrorResource ELEMENT_ERROR_FINDING_NODE_OBJECT = new ErrorResource(
			8301);
	public static final ErrorResource ELEMENT_ERROR_FILESPEC_PRECISION_BIGGER_THAN_THE_DEST_SPEC = new ErrorResource(
			8302);
	public static final ErrorResource ELEMENT_ERROR_ENTRY_BUILD_SCRIPT_FAILED = new ErrorResource(
			8303);
	public static final ErrorResource ELEMENT_ERROR_FINDING_WORK_ENTRY = new ErrorResource(
			8304);
	public static final ErrorResource ELEMENT_ERROR_RUNNING_ENTRYPROCESSOR = new ErrorResource(
			8305);
	public static final ErrorResource ELEMENT_ERROR_INSERTING_RECORD = new ErrorResource(
			8306);
	public static final ErrorResource ELEMENT_ERROR_REMOVING_RECORD = new ErrorResource(
			8307);
	public static final ErrorResource ELEMENT_ERROR_CLEARING_RECORD = new ErrorResource(
			8308);
	public static final ErrorResource ELEMENT_ERROR_RETRIEVING_SPEC = new ErrorResource(
			8309);
	public static final ErrorResource ELEMENT_ERROR_UNEXPECTED_NULL_IENTRY_IN_ITERATOR = new ErrorResource(
			8310);
	public static final ErrorResource ELEMENT_ERROR_GENERATING_SCRIPTS = new ErrorResource(
			8311);
	public static final ErrorResource ELEMENT_ERROR_GETTING_ENTRY_NODE_DISPLAY_NAME = new ErrorResource(
			8312);
	public static final ErrorResource ELEMENT_ERROR_PARSING_DATE = new ErrorResource(
			8313);
	public static final ErrorResource ELEMENT_ERROR_VALIDATION_ERROR = new ErrorResource(
			8314);
	public static final ErrorResource ELEMENT_ERROR_GETTING_VALIDATION_ERRORS = new ErrorResource(
			8315);
	public static final ErrorResource ELEMENT_ERROR_CONVERTING_SPEC_TO_STRING = new ErrorResource(
			8316);
	public static final ErrorResource ELEMENT_ERROR_ADDING_SUBNODE = new ErrorResource(
			8317);
	public static final ErrorResource ELEMENT_ERROR_EXECUTING_QUERY = new ErrorResource(
			8318);
	public static final ErrorResource ELEMENT_ERROR_RETRIEVING_ATTRGROUP = new ErrorResource(
			8319);
	public static final ErrorResource ELEMENT_ERROR_ADDING_ATTRGROUP = new ErrorResource(
			8320);
	public static final ErrorResource ELEMENT_ERROR_INVALID_ATTRVALUE = new ErrorResource(
			8321);
	public static final ErrorResource ELEMENT_ERROR_INVALID_SPECNAME = new ErrorResource(
			8322);
	public static final ErrorResource ELEMENT_ERROR_POPULATING_STRING_ENUMERATION_RULES = new ErrorResource(
			8323);
	public static final ErrorResource ELEMENT_ERROR_UNSUPPORTED_ENCODING = new ErrorResource(
			8324);
	public static final ErrorResource ELEMENT_ERROR_EXECUTING_NON_PERSISTANCE_RULE = new ErrorResource(
			8325);
	public static final ErrorResource ELEMENT_ERROR_ORDEREDARRAY_FULL = new ErrorResource(
			8326);
	public static final ErrorResource ELEMENT_ERROR_ORDEREDARRAY_ONLY = new ErrorResource(
			8327);
	public static final ErrorResource ELEMENT_ERROR_YOU_MAY_NOT_REMOVE_THE_DISPLAY = new ErrorResource(
			8328);
	public static final ErrorResource ELEMENT_ERROR_ID_IS_NOT_VALID = new ErrorResource(
			8329);
	public static final ErrorResource ELEMENT_ERROR_NODE_TO_BE_USED_AS_DISPLAY_ATTR = new ErrorResource(
			8330);
	public static final ErrorResource ELEMENT_ERROR_NODE_DOES_NOT_MEET_REQ = new ErrorResource(
			8331);
	public static final ErrorResource ELEMENT_ERROR_NODE_DOES_NOT_HAVE_VALID_TYPE = new ErrorResource(
			8332);
	public static final ErrorResource ELEMENT_ERROR_FAILED_TO_INSTANTIATE_AN_ENTRY = new ErrorResource(
			8333);
	public static final ErrorResource ELEMENT_ERROR_GOT_DUPLICATE_ENTRY_ID_FOR = new ErrorResource(
			8334);
	public static final ErrorResource ELEMENT_ERROR_ATTR_GROUP_WITH_NAME = new ErrorResource(
			8335);
	public static final ErrorResource ELEMENT_ERROR_ATTRIBUTE_GROUP_NAME_CANNOT_BE = new ErrorResource(
			8336);
	public static final ErrorResource ELEMENT_ERROR_ATTRIBUTE_GROUP_NAME_CANNOT_CONTAIN = new ErrorResource(
			8337);
	public static final ErrorResource ELEMENT_ERROR_ROOT_NODE_NOT_FOUND_FOR = new ErrorResource(
			8338);
	public static final ErrorResource ELEMENT_ERROR_COULD_NOT_DELETE_ATTR_GROUP = new ErrorResource(
			8339);
	public static final ErrorResource ELEMENT_ERROR_INVALID_TYPE_PASSED_TO = new ErrorResource(
			8340);
	public static final ErrorResource ELEMENT_ERROR_UNEXPECTED = new ErrorResource(8341);
	public static final ErrorResource ELEMENT_ERROR_INVALID_VALUE_CLASS_VALUE = new ErrorResource(
			8342);
	public static final ErrorResource ELEMENT_ERROR_COULD_NOT_POPULATE_PKEY = new ErrorResource(
			8343);
	public static final ErrorResource ELEMENT_ERROR_COULD_NOT_POPULATE_PKEY_SEQUENCE = new ErrorResource(
			8344);
	public static final ErrorResource ELEMENT_ERROR_DETECTED_A_PROBLEM_WITH_ENTRYNODE = new ErrorResource(
			8345);
	public static final ErrorResource ELEMENT_ERROR_PROBLEM_WITH_INSERTING_CET = new ErrorResource(
			8346);
	public static final ErrorResource ELEMENT_ERROR_PROBLEM_WITH_INSERTING_CIT = new ErrorResource(
			8347);
	public static final ErrorResource ELEMENT_ERROR_YOU_TRIED_TO_ADD_NODE = new ErrorResource(
			8348);
	public static final ErrorResource ELEMENT_ERROR_GETSPECFROMCACHE_CALLED_WITH_VERSIONID_SPEC_DEL = new ErrorResource(
			8349);
	public static final ErrorResource ELEMENT_ERROR_GETSPECFROMCACHE_CALLED_WITH_VERSIONID = new ErrorResource(
			8350);
	public static final ErrorResource ELEMENT_ERROR_MISMATCHED_ENTRYSEARCHRESULT_ID_FOR_ENTRY = new ErrorResource(
			8351);
	public static final ErrorResource ELEMENT_ERROR_INVLID_DB_TYPE = new ErrorResource(
			8352);
	public static final ErrorResource ELEMENT_ERROR_OUT_OF_BOUNDS_ACCESS = new ErrorResource(
			8353);
	public static final ErrorResource ELEMENT_ERROR_UNABLE_TO_FIND_THE_COLLAB_INFO = new ErrorResource(
			8354);
	public static final ErrorResource ELEMENT_ERROR_PRIMARY_KEY_NOT_FOUND = new ErrorResource(
			8355);
	public static final ErrorResource ELEMENT_ERROR_GETGLOBALATTRIBUTE_CALLED_WITH_INVALID_ATTR = new ErrorResource(
			8356);
	public static final ErrorResource ELEMENT_ERROR_SETGLOBALATTRIBUTE_CALLED_WITH_INVALID_ATTR = new ErrorResource(
			8357);
	public static final ErrorResource ELEMENT_ERROR_ATTEMPT_TO_SET_INVALID_ATTRIBUTE = new ErrorResource(
			8358);
	public static final ErrorResource ELEMENT_ERROR_TYPE_CONVERSION_THE_VALUE = new ErrorResource(
			8359);
	public static final ErrorResource ELEMENT_ERROR_UNEXPECTED_RETURN_VALUE_FROM = new ErrorResource(
			8360);
	public static final ErrorResource ELEMENT_ERROR_NULL_STEPPATH_GIVEN = new ErrorResource(
			8361);
	public static final ErrorResource ELEMENT_ERROR_DATA_FORMAT_FOR_NODE = new ErrorResource(
			8362);
	public static final ErrorResource ELEMENT_ERROR_DEFAULT_TIME_ZONE_FOR_NODE = new ErrorResource(
			8363);
	public static final ErrorResource ELEMENT_ERROR_MAXIMUM_LENGTH_FOR_NODE = new ErrorResource(
			8364);
	public static final ErrorResource ELEMENT_ERROR_INVALID_ATTRIBUTE_TYPE = new ErrorResource(
			8365);
	public static final ErrorResource ELEMENT_ERROR_SPEC_WAS_NULL_FOR = new ErrorResource(
			8366);
	public static final ErrorResource ELEMENT_ERROR_NODE_DELETE_OPERATION_MISSING = new ErrorResource(
			8367);
	public static final ErrorResource ELEMENT_ERROR_NODE_WITH_THE_SAME_PATH = new ErrorResource(
			8368);
	public static final ErrorResource ELEMENT_ERROR_MAXIMUM_LENGTH_FOR_NODE_INT = new ErrorResource(
			8369);
	public static final ErrorResource ELEMENT_ERROR_NO_ATTRIBUTE_FOUND_IN_SPEC = new ErrorResource(
			8370);
	public static final ErrorResource ELEMENT_ERROR_ATTEMPT_TO_ADD_SPEC_NODE = new ErrorResource(
			8371);
	public static final ErrorResource ELEMENT_ERROR_SPEC_DOES_NOT_HAVE = new ErrorResource(
			8372);
	public static final ErrorResource ELEMENT_ERROR_TRIED_TO_SET_PRIMARY_KEY = new ErrorResource(
			8373);
	public static final ErrorResource ELEMENT_ERROR_TRIED_TO_SET_NONEXISTENT_NODE = new ErrorResource(
			8374);
	public static final ErrorResource ELEMENT_ERROR_DEFAULT_CORE_ATTRIBUTE_COLLECTION_STILL = new ErrorResource(
			8375);
	public static final ErrorResource ELEMENT_ERROR_NODE_ADDCHILD_CALLED = new ErrorResource(
			8376);
	public static final ErrorResource ELEMENT_ERROR_NODE_REMOVECHILD_CALLED = new ErrorResource(
			8377);
	public static final ErrorResource ELEMENT_ERROR_NODE_GETPATH_CALLED_SETSPEC = new ErrorResource(
			8378);
	public static final ErrorResource ELEMENT_ERROR_NODE_GETPATH_CALLED_SETRELATIVEPATH = new ErrorResource(
			8379);
	public static final ErrorResource ELEMENT_ERROR_INVALID_NODE_ID = new ErrorResource(
			8380);
	public static final ErrorResource ELEMENT_ERROR_TOO_MANY_VALUES_RETURNED = new ErrorResource(
			8381);
	public static final ErrorResource ELEMENT_ERROR_INVALID_ATTEMPT_TO_ADD_CHILD = new ErrorResource(
			8382);
	public static final ErrorResource ELEMENT_ERROR_INVALID_SEQUENCE_GETS_THE = new ErrorResource(
			8383);
	public static final ErrorResource ELEMENT_ERROR_FOUND_SECOND_INSTANCE_OF_FLAG = new ErrorResource(
			8384);
	public static final ErrorResource ELEMENT_ERROR_COULD_NOT_FIND_CONTAINER_BY = new ErrorResource(
			8385);
	public static final ErrorResource ELEMENT_ERROR_COULD_NOT_FIND_NODE_BY = new ErrorResource(
			8386);
	public static final ErrorResource ELEMENT_ERROR_SEQUENCE_VALUE_IS_TOO = new ErrorResource(
			8387);
	public static final ErrorResource ELEMENT_ERROR_GOT_NULL_FOR_SEQUENCE_VALUE = new ErrorResource(
			8388);
	public static final ErrorResource ELEMENT_ERROR_SEQUENCE_INCREMENT_IS_TOO = new ErrorResource(
			8389);
	public static final ErrorResource ELEMENT_ERROR_COULD_NOT_UPDATE_NEXT_VALUE = new ErrorResource(
			8390);
	public static final ErrorResource ELEMENT_ERROR_ERROR_COULD_NOT_GET_THE = new ErrorResource(
			8391);
	public static final ErrorResource ELEMENT_ERROR_ILLEGAL_CALL_TO_GETNEXTVALUE_FOR = new ErrorResource(
			8392);
	public static final ErrorResource ELEMENT_ERROR_ERROR_COULD_NOT_GET_THE_0 = new ErrorResource(
			8393);
	public static final ErrorResource ELEMENT_ERROR_COULD_NOT_FIND_NODE_THE = new ErrorResource(
			8394);
	public static final ErrorResource ELEMENT_ERROR_TOO_MANY_NODES_MATCH_THE = new ErrorResource(
			8395);
	public static final ErrorResource ELEMENT_ERROR_DID_NOT_FIND_SPEC_FOR = new ErrorResource(
			8396);
	public static final ErrorResource ELEMENT_ERROR_ERROR_IN_CREATING_SEQUENCE = new ErrorResource(
			8397);
	public static final ErrorResource ELEMENT_ERROR_ERROR_COULD_NOT_CREATE_SEQUENCE = new ErrorResource(
			8398);
	public static final ErrorResource ELEMENT_ERROR_TOTAL_DIGITS_FOR_NODE = new ErrorResource(
			8399);
	public static final ErrorResource ELEMENT_ERROR_TOTAL_DIGITS_FOR_NODE_INT = new ErrorResource(
			8400);
	public static final ErrorResource ELEMENT_ERROR_MAX_EXCLUSIVE_FOR_NODE = new ErrorResource(
			8401);
	public static final ErrorResource ELEMENT_ERROR_MIN_EXCLUSIVE_FOR_NODE = new ErrorResource(
			8402);
	public static final ErrorResource ELEMENT_ERROR_MAX_INCLUSIVE_FOR_NODE = new ErrorResource(
			8403);
	public static final ErrorResource ELEMENT_ERROR_MIN_INCLUSIVE_FOR_NODE = new ErrorResource(
			8404);
	public static final ErrorResource ELEMENT_ERROR_PROCESSINGOPTIONS_BE_NULL = new ErrorResource(
			8405);
	public static final ErrorResource ELEMENT_ERROR_NODE_TO_BE_USED = new ErrorResource(
			8406);
	public static final ErrorResource ELEMENT_ERROR_NODE_DOES_NOT_MEET = new ErrorResource(
			8407);
	public static final ErrorResource ELEMENT_ERROR_NODE_DOES_NOT_HAVE = new ErrorResource(
			8408);
	public static final ErrorResource ELEMENT_ERROR_CALLED_SETSPEC_WITH_NULL_SPEC = new ErrorResource(
			8409);
	public static final ErrorResource ELEMENT_ERROR_YOU_MAY_NOT_CHANGE_THE = new ErrorResource(
			8410);
	public static final ErrorResource ELEMENT_ERROR_WORKENTRYLIST_DBACTION = new ErrorResource(
			8411);
	public static final ErrorResource ELEMENT_ERROR_START_END = new ErrorResource(
			8412);
	public static final ErrorResource ELEMENT_ERROR_END_MUST_BE_BIGGER_THAN_START = new ErrorResource(
			8413);
	public static final ErrorResource ELEMENT_ERROR_INDEX_SIZE = new ErrorResource(
			8414);
	public static final ErrorResource ELEMENT_ERROR_THE_ENTRY_WITH_INDEX = new ErrorResource(
			8415);
	public static final ErrorResource ELEMENT_ERROR_IDS_ARRAY_CANNOT_BE_NULL = new ErrorResource(
			8416);
	public static final ErrorResource ELEMENT_ERROR_ENTRIES_ARRAY_CANNOT_BE_NULL = new ErrorResource(
			8417);
	public static final ErrorResource ELEMENT_ERROR_SIZE_START = new ErrorResource(
			8418);
	public static final ErrorResource ELEMENT_ERROR_INVALID_VALUE_SPECIFIED_FOR_FLAG = new ErrorResource(
			8419);
	public static final ErrorResource ELEMENT_ERROR_INVALID_NUMBER_TO_PARSE_AS = new ErrorResource(
			8420);
}
