package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.resource.InfoResource;

public interface ResourceConstants2 {
	
	// ------------------------------------------------------
    // Add new Element error resources below this line
    // ------------------------------------------------------
	public static final ErrorResource ELEMENT_ERROR_NUMBER_OUT_OF_RANGE = new ErrorResource(8421);
	public static final ErrorResource ELEMENT_ERROR_INVALID_NUMBER = new ErrorResource(8422);
	public static final ErrorResource ELEMENT_ERROR_ERROR_CONVERTING_BASICTYPEENUM = new ErrorResource(8423);
	public static final ErrorResource ELEMENT_ERROR_COULD_NOT_PARSE_PARAMS = new ErrorResource(8424);
	public static final ErrorResource ELEMENT_ERROR_SECOND_PARAMETER = new ErrorResource(8425);
	public static final ErrorResource ELEMENT_ERROR_GOT_NULL_VALUE_FOR_VALUE = new ErrorResource(8426);
	public static final ErrorResource ELEMENT_ERROR_COULD_NOT_PARSE_PARAMETER = new ErrorResource(8427);
	public static final ErrorResource ELEMENT_ERROR_OPTS_BE_NULL = new ErrorResource(8428);
	public static final ErrorResource ELEMENT_ERROR_OPTSTR_BE_NULL = new ErrorResource(8429);
	public static final ErrorResource ELEMENT_ERROR_QUERY_CANNOT_BE_NULL = new ErrorResource(8430);
	public static final ErrorResource ELEMENT_ERROR_DO_NOT_CALL_GETATTRIBUTEVALUE = new ErrorResource(8431);
	public static final ErrorResource ELEMENT_ERROR_INVALID_LOOKUP_TABLE_VALUE = new ErrorResource(8432);
	public static final ErrorResource ELEMENT_ERROR_PRECISION_FOR_NODE_GREATER = new ErrorResource(8433);
	public static final ErrorResource ELEMENT_ERROR_PRECISION_FOR_NODE_INTEGER = new ErrorResource(8434);
	public static final ErrorResource ELEMENT_ERROR_FRACTION_DIGITS_FOR_NODE_GREATER = new ErrorResource(8435);
	public static final ErrorResource ELEMENT_ERROR_FRACTION_DIGITS_FOR_NODE_INTEGER = new ErrorResource(8436);
	

	// ------------------------------------------------------
	// Add new specification image indexes below this line
	// ------------------------------------------------------
	public static final int SPECS_IMAGE_SPEC_SECURITY_ICON = 8437;
	public static final int SPECS_IMAGE_ADD_SPEC_NODE = 8438;
	public static final int SPECS_IMAGE_ADD_SUBSPEC_NODE = 8439;
	public static final int SPECS_IMAGE_REMOVE_SPEC_NODE = 8440;
	public static final int SPECS_IMAGE_SPEC_NODE_DETAILS = 8441;
	public static final int SPECS_IMAGE_IMG_EMPTY = 8442;
	public static final int SPECS_IMAGE_IMG_LEAF = 8443;
	public static final int SPECS_IMAGE_IMG_FOLDER_OPEN = 8444;
	public static final int SPECS_IMAGE_IMG_FOLDER_CLOSED = 8445;
	public static final int SPECS_IMAGE_IMG_FOLDER_OPEN_SHARED = 8446;
	public static final int SPECS_IMAGE_IMG_FOLDER_CLOSED_SHARED = 8447;
	public static final int SPECS_IMAGE_IMG_LINK_HORI = 8448;
	public static final int SPECS_IMAGE_IMG_LINK_VERT = 8449;
	public static final int SPECS_IMAGE_IMG_LINK_CROSS = 8450;
	public static final int SPECS_IMAGE_IMG_LINK_LAST = 8451;
	public static final int SPECS_IMAGE_IMG_LEAF_PRIMARY = 8452;
	public static final int SPECS_IMAGE_IMG_LEAF_PRIMARY_VALID = 8453;
	public static final int SPECS_IMAGE_IMG_LEAF_PRIMARY_VALID_VALUE = 8454;
	public static final int SPECS_IMAGE_IMG_LEAF_PRIMARY_VALUE = 8455;
	public static final int SPECS_IMAGE_IMG_LEAF_UNIQUE = 8456;
	public static final int SPECS_IMAGE_IMG_LEAF_UNIQUE_VALID = 8457;
	public static final int SPECS_IMAGE_IMG_LEAF_UNIQUE_VALID_VALUE = 8458;
	public static final int SPECS_IMAGE_IMG_LEAF_UNIQUE_VALUE = 8459;
	public static final int SPECS_IMAGE_IMG_LEAF_VALID = 8460;
	public static final int SPECS_IMAGE_IMG_LEAF_VALID_VALUE = 8461;
	public static final int SPECS_IMAGE_IMG_LEAF_VALUE = 8462;
	public static final int SPECS_IMAGE_IMG_LEAF_SELECTED = 8463;
	public static final int SPECS_IMAGE_IMG_LEAF_SHARED = 8464;
	public static final int SPECS_IMAGE_IMG_LEAF_PRIMARY_SHARED = 8465;
	public static final int SPECS_IMAGE_IMG_MOVEUP = 8466;
	public static final int SPECS_IMAGE_IMG_MOVEDOWN = 8467;
	public static final int SPECS_IMAGE_BASICTYPE_BINARY = 8468;
	public static final int SPECS_IMAGE_BASICTYPE_CATEGORY = 8469;
	public static final int SPECS_IMAGE_BASICTYPE_CURRENCY = 8470;
	public static final int SPECS_IMAGE_BASICTYPE_DATE = 8471;
	public static final int SPECS_IMAGE_BASICTYPE_TIMEZONE = 8472;
	public static final int SPECS_IMAGE_BASICTYPE_ENUM_NUMBERS = 8473;
	public static final int SPECS_IMAGE_BASICTYPE_ENUM_STRING = 8474;
	public static final int SPECS_IMAGE_BASICTYPE_FLAG = 8475;
	public static final int SPECS_IMAGE_BASICTYPE_GROUP = 8476;
	public static final int SPECS_IMAGE_BASICTYPE_IMAGE = 8477;
	public static final int SPECS_IMAGE_BASICTYPE_IMAGE_URL = 8478;
	public static final int SPECS_IMAGE_BASICTYPE_INTEGER = 8479;
	public static final int SPECS_IMAGE_BASICTYPE_LOOKUP = 8480;
	public static final int SPECS_IMAGE_BASICTYPE_NUMBERS = 8481;
	public static final int SPECS_IMAGE_BASICTYPE_PASSWORD = 8482;
	public static final int SPECS_IMAGE_BASICTYPE_PERIOD = 8483;
	public static final int SPECS_IMAGE_BASICTYPE_RELATIONSHIP = 8484;
	public static final int SPECS_IMAGE_BASICTYPE_SEQUENCE = 8485;
	public static final int SPECS_IMAGE_BASICTYPE_STRING = 8486;
	public static final int SPECS_IMAGE_BASICTYPE_THUMBNAIL = 8487;
	public static final int SPECS_IMAGE_BASICTYPE_THUMBNAIL_URL = 8488;
	public static final int SPECS_IMAGE_BASICTYPE_URL = 8489;
	public static final int SPECS_IMAGE_INHERITTED = 8490;
	public static final int SPECS_IMAGE_INHERITANCE_DETAILS = 8491;
	public static final int SPECS_IMAGE_OVERRIDE = 8492;
	public static final int SPECS_IMAGE_INHERITANCE_IMG_LINK_HORI = 8493;
	public static final int SPECS_IMAGE_INHERITANCE_IMG_LINK_VERT = 8494;
	public static final int SPECS_IMAGE_INHERITANCE_IMG_LINK_CROSS = 8495;
	public static final int SPECS_IMAGE_INHERITANCE_IMG_LINK_LAST = 8496;
	public static final int SPECS_IMAGE_INHERITANCE_IMG_LINK_HORI_HIGHLIGHT = 8497;
	public static final int SPECS_IMAGE_INHERITANCE_IMG_LINK_VERT_HIGHLIGHT = 8498;
	public static final int SPECS_IMAGE_INHERITANCE_IMG_LINK_CROSS_HIGHLIGHT = 8499;
	public static final int SPECS_IMAGE_INHERITANCE_IMG_LINK_LAST_HIGHLIGHT = 8500;
	public static final int SPECS_IMAGE_INHERITANCE_IMG_CATALOG = 8501;
	public static final int SPECS_IMAGE_INHERITANCE_IMG_CATEGORY = 8502;
	public static final int SPECS_IMAGE_INHERITANCE_IMG_CATALOG_HIGHLIGHT = 8503;
	public static final int SPECS_IMAGE_INHERITANCE_IMG_CATEGORY_HIGHLIGHT = 8504;
	public static final int SPECS_IMAGE_REVERSE_INHERITANCE_IMG_LINK_HORI = 8505;
	public static final int SPECS_IMAGE_REVERSE_INHERITANCE_IMG_LINK_VERT = 8506;
	public static final int SPECS_IMAGE_REVERSE_INHERITANCE_IMG_LINK_CROSS = 8507;
	public static final int SPECS_IMAGE_REVERSE_INHERITANCE_IMG_LINK_LAST = 8508;
	public static final int SPECS_IMAGE_REVERSE_INHERITANCE_IMG_LINK_HORI_HIGHLIGHT = 8509;
	public static final int SPECS_IMAGE_REVERSE_INHERITANCE_IMG_LINK_VERT_HIGHLIGHT = 8510;
	public static final int SPECS_IMAGE_REVERSE_INHERITANCE_IMG_LINK_CROSS_HIGHLIGHT = 8511;
	public static final int SPECS_IMAGE_REVERSE_INHERITANCE_IMG_LINK_CROSS_BYPASS_HIGHLIGHT = 8512;
	public static final int SPECS_IMAGE_REVERSE_INHERITANCE_IMG_LINK_LAST_HIGHLIGHT = 8513;
	public static final int SPECS_IMAGE_REVERSE_INHERITANCE_IMG_CATALOG = 8514;
	public static final int SPECS_IMAGE_REVERSE_INHERITANCE_IMG_CATEGORY = 8515;
	public static final int SPECS_IMAGE_REVERSE_INHERITANCE_IMG_CATALOG_HIGHLIGHT = 8516;
	public static final int SPECS_IMAGE_REVERSE_INHERITANCE_IMG_CATALOG_BYPASS_HIGHLIGHT = 8517;
	public static final int SPECS_IMAGE_REVERSE_INHERITANCE_IMG_CATEGORY_HIGHLIGHT = 8518;

	public static final int SPECS_IMAGE_ATTR_PICKER_HEADER_ICON = 8519;
	public static final int SPECS_IMAGE_NODE_ATTRIB_REQUIRED = 8520;
	public static final int SPECS_IMAGE_USER_ADMIN_ICON = 8521;

	// ------------------------------------------------------
    // Add new Element info resources below this line
    // ------------------------------------------------------
	public static final InfoResource ELEMENT_INFO_DELETED_ATTRIBUTE_COLLECTION = new InfoResource(8522);
	public static final InfoResource ELEMENT_INFO_FAILED_DELETE_ATTRIBUTE_COLLECTION = new InfoResource(8523);
	public static final InfoResource ELEMENT_INFO_NO_VALUE_FOR_NAME = new InfoResource(8524);
	public static final InfoResource ELEMENT_INFO_ATTRIBUTE_COLLECTION = new InfoResource(8525);
	public static final InfoResource ELEMENT_INFO_DESCRIPTION = new InfoResource(8526);
	public static final InfoResource ELEMENT_INFO_LOCALE_RESTRICTIONS = new InfoResource(8527);
	public static final InfoResource ELEMENT_INFO_SHOW_LOCALE_RESTRICTIONS = new InfoResource(8528);
	public static final InfoResource ELEMENT_INFO_HIDE_LOCALE_RESTRICTIONS = new InfoResource(8529);

	public static final InfoResource ELEMENT_INFO_SELECTED_SPECS = new InfoResource(8530);
	public static final InfoResource ELEMENT_INFO_NO_NAME_PROVIDED = new InfoResource(8531);
	public static final InfoResource ELEMENT_INFO_NAME_CANNOT_CONTAIN_CHARACTER = new InfoResource(8532);
	public static final InfoResource ELEMENT_INFO_ATTRIBUTE_COLLECTION_CREATED = new InfoResource(8533);
	public static final InfoResource ELEMENT_INFO_ATTRIBUTE_COLLECTION_UPDATED = new InfoResource(8534);
	public static final InfoResource ELEMENT_INFO_CREATE_ATTRIBUTE_COLLECTION_EXISTS = new InfoResource(8535);
	public static final InfoResource ELEMENT_INFO_UPDATE_ATTRIBUTE_COLLECTION_EXISTS = new InfoResource(8536);
	public static final InfoResource ELEMENT_INFO_FAILED_CREATE_ATTRIBUTE_COLLECTION = new InfoResource(8537);
	public static final InfoResource ELEMENT_INFO_FAILED_UPDATE_ATTRIBUTE_COLLECTION = new InfoResource(8538);

	public static final InfoResource ELEMENT_INFO_NO_PRIVILEGES_TO_RUN_SCRIPT = new InfoResource(8539);
	public static final InfoResource ELEMENT_INFO_DELETED_ATTRIBUTE_COLLECTIONS = new InfoResource(8540);
	public static final InfoResource ELEMENT_INFO_FAILED_DELETE_ATTRIBUTE_COLLECTIONS = new InfoResource(8541);
	public static final InfoResource ELEMENT_INFO_VALIDATION_ERROR = new InfoResource(8542);
	public static final InfoResource ELEMENT_INFO_ERROR_MESSAGE = new InfoResource(8543);
	public static final InfoResource ELEMENT_INFO_CATEGORYTREE_LOADED = new InfoResource(8544);
	public static final InfoResource ELEMENT_INFO_FAILURE_IN_DELETE = new InfoResource(8545);
	public static final InfoResource ELEMENT_INFO_ERROR_IN_ANOTHER_ENT = new InfoResource(8546);
	public static final InfoResource ELEMENT_INFO_ENTRY_MUST_BE_RESERV = new InfoResource(8547);
	public static final InfoResource ELEMENT_INFO_ENTRY_MUST_BE_RESERVED_TO_MODIFY = new InfoResource(8548);
	public static final InfoResource ELEMENT_INFO_ERROR_VALIDATING_UNIQUENESS = new InfoResource(8549);
	public static final InfoResource ELEMENT_INFO_PRIMARY_KEY_IS_MISSI = new InfoResource(8550);
	public static final InfoResource ELEMENT_INFO_EXCEPTION_EVALUATING = new InfoResource(8551);
	public static final InfoResource ELEMENT_INFO_MACRO_FAILED = new InfoResource(8552);
	public static final InfoResource ELEMENT_INFO_FAILED_TYPE_CONVERSION_FOR_TYPE = new InfoResource(8553);
	public static final InfoResource ELEMENT_INFO_INVALID_VALUE_WITH_SPECIAL_CHARACTERS = new InfoResource(8554);
	public static final InfoResource ELEMENT_INFO_ATTRIBUTE_COLLECTION_NOT_FOUND = new InfoResource(8555);
	public static final InfoResource ELEMENT_INFO_SPEC_ADDED = new InfoResource(8556);
	public static final InfoResource ELEMENT_INFO_SPEC_MODIFIED = new InfoResource(8557);
	public static final InfoResource ELEMENT_INFO_NODE_TYPE_REQUIRED = new InfoResource(8558);
	public static final InfoResource ELEMENT_INFO_NODE_REQUIRED = new InfoResource(8559);
	public static final InfoResource ELEMENT_INFO_LOOKUP_TABLE_ERROR = new InfoResource(8560);
	public static final InfoResource ELEMENT_INFO_STRING_ENUM_ERROR = new InfoResource(8561);
	public static final InfoResource ELEMENT_INFO_CURRENCY_ERROR = new InfoResource(8562);
	public static final InfoResource ELEMENT_INFO_NUMERIC_PRECISION_ERROR = new InfoResource(8563);
	public static final InfoResource ELEMENT_INFO_NUMBER_ENUM_PRECISION_ERROR = new InfoResource(8564);
	public static final InfoResource ELEMENT_INFO_NUMBER_PRECISION_ERROR = new InfoResource(8565);
	public static final InfoResource ELEMENT_INFO_NUMBER_PRECISION_TYPE_RANGE_ERROR = new InfoResource(8566);
	public static final InfoResource ELEMENT_INFO_VALUE_RULE_PRECISION_ERROR = new InfoResource(8567);
	public static final InfoResource ELEMENT_INFO_NUMBER_ENUM_ERROR = new InfoResource(8568);
	public static final InfoResource ELEMENT_INFO_PRIMARY_KEY_ERROR = new InfoResource(8569);
	public static final InfoResource ELEMENT_INFO_INVALID_PRIMARY_KEY_TYPE_ERROR = new InfoResource(8570);
	public static final InfoResource ELEMENT_INFO_LKP_ERROR = new InfoResource(8571);
	public static final InfoResource ELEMENT_INFO_PATTERN_ERROR = new InfoResource(8572);
	public static final InfoResource ELEMENT_INFO_PATTERN_INCOMPLETE_ERROR = new InfoResource(8573);
	public static final InfoResource ELEMENT_INFO_MAX_LENGTH_ERROR = new InfoResource(8574);
	public static final InfoResource ELEMENT_INFO_MIN_MAX_ERROR = new InfoResource(8575);
	public static final InfoResource ELEMENT_INFO_MIN_MAX_REVERSED = new InfoResource(8576);
	public static final InfoResource ELEMENT_INFO_DISPLAY_MORE_THAN_MAX_OCCUR = new InfoResource(8577);
	public static final InfoResource ELEMENT_INFO_DISPLAY_ZERO_OCCUR = new InfoResource(8578);
	public static final InfoResource ELEMENT_INFO_NAME_INVALID = new InfoResource(8579);
	public static final InfoResource ELEMENT_INFO_CANNOT_LINK_DATE = new InfoResource(8580);
	public static final InfoResource ELEMENT_INFO_DISPLAY_ATTRIBUTE = new InfoResource(8581);
	public static final InfoResource ELEMENT_INFO_PATH_ATTRIBUTE = new InfoResource(8582);
	
	public static final InfoResource ELEMENT_INFO_SOURCE_DESTINATION_MAPPING = new InfoResource(8583);
	public static final InfoResource ELEMENT_INFO_MAPPING_SUCCESSFULLY_INSERTED = new InfoResource(8584);
	public static final InfoResource ELEMENT_INFO_MAPPING_SUCCESSFULLY_UPDATED = new InfoResource(8585);
	public static final InfoResource ELEMENT_INFO_SOURCE_ATTRIBUTE = new InfoResource(8586);
	public static final InfoResource ELEMENT_INFO_EXPRESSION = new InfoResource(8587);
	public static final InfoResource ELEMENT_INFO_DESTINATION_ATTRIBUTE = new InfoResource(8588);
	public static final InfoResource ELEMENT_INFO_TYPE = new InfoResource(8589);
	public static final InfoResource ELEMENT_INFO_SOURCE_TO_DESTINATION_MAPPING = new InfoResource(8590);
	public static final InfoResource ELEMENT_INFO_MAP_NAME = new InfoResource(8591);
	public static final InfoResource ELEMENT_INFO_ENTER_MAP_NAME = new InfoResource(8592);
	public static final InfoResource ELEMENT_INFO_SELECTED_SOURCE_ATTRIBUTE = new InfoResource(8593);
	public static final InfoResource ELEMENT_INFO_ADD_DESTINATION_ATTRIBUTE = new InfoResource(8594);
	
	public static final InfoResource ELEMENT_INFO_FILE_TYPE = new InfoResource(8595);
	public static final InfoResource ELEMENT_INFO_IGNORE_HEADER = new InfoResource(8596);
	public static final InfoResource ELEMENT_INFO_ADD_ATTRIBUTE = new InfoResource(8597);
	public static final InfoResource ELEMENT_INFO_REMOVED_THE_NODE = new InfoResource(8598);
	public static final InfoResource ELEMENT_INFO_DETAILS_FOR = new InfoResource(8599);
	public static final InfoResource ELEMENT_INFO_LOCALIZATION_INFORMATION = new InfoResource(8600);
	public static final InfoResource ELEMENT_INFO_SET_TO_LOCALIZED = new InfoResource(8601);
	public static final InfoResource ELEMENT_INFO_NOT_LOCALIZED = new InfoResource(8602);
    public static final InfoResource ELEMENT_INFO_SPEC_TYPE = new InfoResource(8603);
	public static final InfoResource ELEMENT_INFO_LOCALIZED = new InfoResource(8604);
	public static final InfoResource ELEMENT_INFO_NO_OBJECTS_ASSOCIATED= new InfoResource(8605);
	public static final InfoResource ELEMENT_INFO_ASSOCIATED_CATALOGS= new InfoResource(8606);
	public static final InfoResource ELEMENT_INFO_AVAILABLE_LOCALES= new InfoResource(8607);
	public static final InfoResource ELEMENT_INFO_SELECTED_LOCALES= new InfoResource(8608);
	public static final InfoResource ELEMENT_INFO_SELECTED= new InfoResource(8609);
	public static final InfoResource ELEMENT_INFO_LANGUAGES= new InfoResource(8610);
	public static final InfoResource ELEMENT_INFO_COUNTRIES= new InfoResource(8611);
	
	public static final InfoResource ELEMENT_INFO_NO_SPEC_AVAILABLE= new InfoResource(8612);
	public static final InfoResource ELEMENT_INFO_SPEC_SAVED_SUCCESSFULLY= new InfoResource(8613);
	public static final InfoResource ELEMENT_INFO_SPEC_COULD_NOT_SAVED= new InfoResource(8614);
	public static final InfoResource ELEMENT_INFO_PRIMARY_KEY = new InfoResource(8615);
	public static final InfoResource ELEMENT_INFO_ATTRIBUTE_MODIFIED= new InfoResource(8616);
	public static final InfoResource ELEMENT_INFO_ADD_ANOTHER_LOOKUP_TABLE_ENTRY = new InfoResource(8617);
	public static final InfoResource ELEMENT_INFO_ADD_ANOTHER_ITEM_IN_CATEGORY = new InfoResource(8618);
	public static final InfoResource ELEMENT_INFO_LIST_OF_CATEGORIES_ITEM_APPEARS_IN = new InfoResource(8619);
	public static final InfoResource ELEMENT_INFO_ITEM_PRIMARY_KEY = new InfoResource(8620);
	public static final InfoResource ELEMENT_INFO_LIST_OF_ITEMS_LINK_TO_ITEM = new InfoResource(8621);
	
	public static final InfoResource ELEMENT_INFO_ITEM_DELETED = new InfoResource(8622);
	public static final InfoResource ELEMENT_INFO_ITEM_DEL_OR_DOES_NOT_EXIST = new InfoResource(8623);
	public static final InfoResource ELEMENT_INFO_SELECTED_CATALOG_NO_LONGER_EXISTS_IN_VERSION_REFRESH_LEFT_PANE = new InfoResource(8624);
	public static final InfoResource ELEMENT_INFO_ATTR_COLLECTION_ASSOCIATION = new InfoResource(8625);
	public static final InfoResource ELEMENT_INFO_SPEC_ASSOCIATION = new InfoResource(8626);
	
	public static final InfoResource ELEMENT_INFO_ATTR_COLLECTION_ASSOCIATION_FOR = new InfoResource(8627);
	public static final InfoResource ELEMENT_INFO_ASSOCIATED = new InfoResource(8628);
	public static final InfoResource ELEMENT_INFO_ADDED_TO_ATTR_COLLECTION = new InfoResource(8629);
	public static final InfoResource ELEMENT_INFO_REMOVED_FROM_ATTR_COLLECTION = new InfoResource(8630);
	public static final InfoResource ELEMENT_INFO_NO_ATTR_COLLECTIONS = new InfoResource(8631);
	public static final InfoResource ELEMENT_INFO_CACHE_EMPTY= new InfoResource(8632);
	public static final InfoResource ELEMENT_INFO_CONTENT_NOT_AVLBL = new InfoResource(8633);
	public static final InfoResource ELEMENT_INFO_DISPLAY_CACHE = new InfoResource(8634);
	public static final InfoResource ELEMENT_INFO_FLUSH_CACHE = new InfoResource(8635);
	public static final InfoResource ELEMENT_INFO_CACHE_HIT_PERCENTAGE= new InfoResource(8636);
	public static final InfoResource ELEMENT_INFO_CACHE_REQ = new InfoResource(8637);
	public static final InfoResource ELEMENT_INFO_CACHE_HITS = new InfoResource(8638);
	public static final InfoResource ELEMENT_INFO_MAX_CACHE = new InfoResource(8639);
	public static final InfoResource ELEMENT_INFO_OBJ_CACHE = new InfoResource(8640);
}
