package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.resource.InfoResource;

public interface ResourceConstants3
{
	ErrorResource SEARCH_ERROR_SELECT_ONE_DISPLAY_OPTION = new ErrorResource(10039);

	ErrorResource SEARCH_ERROR_SOURCE_WINDOW_CLOSED = new ErrorResource(10040);

	ErrorResource SEARCH_ERROR_SEARCH_TEMPLATE_DELETED_OR_DOES_NOT_EXIST = new ErrorResource(10041);

	ErrorResource SEARCH_ERROR_LINKED_NODE_NOT_FOUND = new ErrorResource(10042);

	ErrorResource SEARCH_ERROR_ERROR_RETRIEVING_THE_SEARCH_TEMPLATE = new ErrorResource(10043);

	ErrorResource SEARCH_ERROR_SEARCH_FAILED = new ErrorResource(10044);

	ErrorResource SEARCH_ERROR_ERROR_RETRIEVING_SEARCHATTRGROUP = new ErrorResource(10045);

	ErrorResource SEARCH_ERROR_FAILED_TO_CLOSE_READER = new ErrorResource(10046);

	ErrorResource SEARCH_ERROR_INVALID_SPEC_NAME = new ErrorResource(10047);

	ErrorResource SEARCH_ERROR_INVALID_ATTRIBUTE_PATH = new ErrorResource(10048);

	ErrorResource SEARCH_ERROR_INVALID_LIST = new ErrorResource(10049);

	ErrorResource SEARCH_ERROR_INVALID_TYPE_FOR_OBJ = new ErrorResource(10050);

	ErrorResource SEARCH_ERROR_INVALID_TYPE = new ErrorResource(10051);

	ErrorResource SEARCH_ERROR_UNSUPPORTED_ATOMIC_ATTRIBUTE_TYPE = new ErrorResource(10052);

	ErrorResource SEARCH_ERROR_NO_MATCHING_RELATION_CONTAINER_FOUND = new ErrorResource(10053);

	ErrorResource SEARCH_ERROR_INVALID_OPERATOR = new ErrorResource(10054);

	ErrorResource SEARCH_ERROR_INVALID_NODE_TYPE = new ErrorResource(10055);

	ErrorResource SEARCH_ERROR_INVALID_OPERATOR_0 = new ErrorResource(10056);

	ErrorResource SEARCH_ERROR_MAY_NOT_HAVE_CLAUSE = new ErrorResource(10057);

	ErrorResource SEARCH_ERROR_CATALOG_HAS_MORE_THAN_RELATION_CONTAINER = new ErrorResource(10058);

	ErrorResource SEARCH_ERROR_CATALOG_HAS_NO_RELATION_CONTAINER = new ErrorResource(10059);

	ErrorResource SEARCH_ERROR_INCOMPATIBLE_TYPES_FOR_PREDICATE = new ErrorResource(10060);

	ErrorResource SEARCH_ERROR_INCOMPATIBLE_OPERATOR_FOR_PREDICATE = new ErrorResource(10061);

	ErrorResource SEARCH_ERROR_INVALID_OPERATOR_FOR_EVAL_NUM = new ErrorResource(10062);

	ErrorResource SEARCH_ERROR_INVALID_OPERATOR_FOR_EVAL_STR = new ErrorResource(10063);

	ErrorResource SEARCH_ERROR_UNEXPECTED_EVAL_STR = new ErrorResource(10064);

	ErrorResource SEARCH_ERROR_UNEXPECTED_EVAL_NUM = new ErrorResource(10065);

	ErrorResource SEARCH_ERROR_CATALOG_NAME_SPECIFIED_MORE_THAN_ONCE = new ErrorResource(10066);

	ErrorResource SEARCH_ERROR_NO_CATALOG_NAME_SPECIFIED_FOR_REL_ATTR = new ErrorResource(10067);

	ErrorResource SEARCH_ERROR_GOT_INVALID_TYPE = new ErrorResource(10068);

	ErrorResource SEARCH_ERROR_FAILED_TO_INITIALIZE_QUERY_SCHEMA = new ErrorResource(10069);

	ErrorResource SEARCH_ERROR_CAN_NOT_GET_FULL_COLUMN = new ErrorResource(10070);

	ErrorResource SEARCH_ERROR_INVALID_TABLE_COLUMN_COMBINATION_BETWEEN = new ErrorResource(10071);

	ErrorResource SEARCH_ERROR_INVALID_JOIN_BETWEEN_PARENT = new ErrorResource(10072);

	ErrorResource SEARCH_ERROR_INVALID_JOIN_BETWEEN_CHILD = new ErrorResource(10073);

	ErrorResource SEARCH_ERROR_NO_ITEM_OR_CATEGORY_COLUMN = new ErrorResource(10074);

	ErrorResource SEARCH_ERROR_SUPPOSEDLY_VALID_NUMBER_IS_NOT = new ErrorResource(10075);

	ErrorResource SEARCH_ERROR_INVALID_PREDICATE_FOR_ROUNDDATES = new ErrorResource(10076);

	ErrorResource SEARCH_ERROR_CALLED_WITH_INVALID_TO_VALUE = new ErrorResource(10077);

	ErrorResource SEARCH_ERROR_UNSUPPORTED_ENTITY_TYPE_IN_DATA = new ErrorResource(10078);

	ErrorResource SEARCH_ERROR_INVALID_NUMBER_OF_COLUMNS_RETURNED = new ErrorResource(10079);

	ErrorResource SEARCH_ERROR_INVALID_SELECT_PARAMATER = new ErrorResource(10080);

	ErrorResource SEARCH_ERROR_ILLEGAL_USE_OF_IN_SEARCH = new ErrorResource(10081);

	ErrorResource SEARCH_ERROR_ERROR_PARSING_IN_INDEX = new ErrorResource(10082);

	ErrorResource SEARCH_ERROR_OCCURENCE_NUMBER_SHOULD_NOT_BE_SPECIFIED = new ErrorResource(10083);

	ErrorResource SEARCH_ERROR_SPEC_NOT_FOUND = new ErrorResource(10084);

	ErrorResource SEARCH_ERROR_NEED_AT_LEAST_ONE_ATTRIB = new ErrorResource(10085);

	ErrorResource SEARCH_ERROR_CATEGORY_TREE_NOT_FOUND = new ErrorResource(10086);

	ErrorResource SEARCH_ERROR_USE_STAR_WITH_INDEXED_ATTRIBUTE = new ErrorResource(10087);

	ErrorResource SEARCH_ERROR_THIS_METHOD_CAN_NOT_BE_CALLED = new ErrorResource(10088);

	ErrorResource SEARCH_ERROR_CAN_NOT_USE_OVERRIDE_WITH = new ErrorResource(10089);

	ErrorResource SEARCH_ERROR_INVALID_NAMED = new ErrorResource(10090);

	ErrorResource SEARCH_ERROR_INVALID_FUNCTION = new ErrorResource(10091);

	ErrorResource SEARCH_ERROR_INVALID_SPEC_PATH = new ErrorResource(10092);

	ErrorResource SEARCH_ERROR_INVALID_PROTOCOL = new ErrorResource(10093);

	ErrorResource SEARCH_ERROR_INVALID_SEARCH_PREDICATE_INCLUDING_UPPER = new ErrorResource(10094);

	ErrorResource SEARCH_ERROR_CTRS_AND_LOCS_IDS_HAVE = new ErrorResource(10095);

	ErrorResource SEARCH_ERROR_IDS_AND_LOCS_ARRAYS_SHOULD = new ErrorResource(10096);

	ErrorResource SEARCH_ERROR_YOU_MAY_NOT_HAVE_OP = new ErrorResource(10097);

	ErrorResource SEARCH_ERROR_FAILED_TO_BUILD_REGEXP = new ErrorResource(10098);

	ErrorResource SEARCH_ERROR_GOT_NULL_VALUE = new ErrorResource(10099);

	ErrorResource SEARCH_ERROR_INVALID_ACTION_NUMBER_FOUND_IN = new ErrorResource(10100);

	ErrorResource SEARCH_ERROR_ERROR_CREATING_FCT = new ErrorResource(10101);

	ErrorResource SEARCH_ERROR_NAME_BE_NULL = new ErrorResource(10102);

	ErrorResource SEARCH_ERROR_OWNER_BE_NULL = new ErrorResource(10103);

	ErrorResource SEARCH_ERROR_TYPE_BE_NULL = new ErrorResource(10104);

	ErrorResource SEARCH_ERROR_DATASOURCE_MUST_NOT_BE_NULL = new ErrorResource(10105);

	ErrorResource SEARCH_ERROR_INTERNAL_INT_VALUE_IS = new ErrorResource(10106);

	ErrorResource SEARCH_ERROR_INTERNAL_DOUBLE_VALUE_IS = new ErrorResource(10107);

	ErrorResource SEARCH_ERROR_INTERNAL_FLOAT_VALUE_IS = new ErrorResource(10108);

	ErrorResource SEARCH_ERROR_INTERNAL_LONG_VALUE_IS = new ErrorResource(10109);

	ErrorResource SEARCH_ERROR_INTERNAL_BOOLEAN_VALUE_IS = new ErrorResource(10110);

	ErrorResource SEARCH_ERROR_INTERNAL_DATE_VALUE_IS = new ErrorResource(10111);

	ErrorResource SEARCH_ERROR_CAN_ONLY_COMPARE_SEARCHRESULTROW_TO = new ErrorResource(10112);

	ErrorResource SEARCH_ERROR_COMPARE_SEARCHRESULTROW_WITH_SAME_LENGTH = new ErrorResource(10113);

	ErrorResource SEARCH_ERROR_UNEXPECTED_EDIT_OPTION_CHOICE = new ErrorResource(10114);

	ErrorResource SEARCH_ERROR_SAVE_CATEGORY_SEARCH_AS_STATIC = new ErrorResource(10115);

	ErrorResource SEARCH_ERROR_SAVE_CATEGORY_SEARCH_AS_DYNAMIC = new ErrorResource(10116);

	ErrorResource SEARCH_ERROR_UNSUPPORTED_COMPOUND_QUERY = new ErrorResource(10117);

	ErrorResource SEARCH_ERROR_UNSUPPORTED_COMPOUND = new ErrorResource(10118);

	ErrorResource SEARCH_ERROR_INVALID_OR_THE_SYSTEM = new ErrorResource(10119);

	ErrorResource SEARCH_ERROR_INVALID_ORDER_BY_CLAUSE = new ErrorResource(10120);

	ErrorResource SEARCH_ERROR_INVALID_COLLABORATION = new ErrorResource(10121);

	ErrorResource SEARCH_ERROR_INVALID_FROM_CLAUSE_TYPE = new ErrorResource(10122);

	ErrorResource SEARCH_ERROR_INVALID_CONTAINER = new ErrorResource(10123);

	ErrorResource SEARCH_ERROR_UNSUPPORTED_SEARCH_SPEC_DRIVEN = new ErrorResource(10124);

	ErrorResource SEARCH_ERROR_UNSUPPORTED_SEARCH_INDEXED = new ErrorResource(10125);

	ErrorResource SEARCH_ERROR_UNSUPPORTED_SEARCH_ATTRIBUTE = new ErrorResource(10126);

	ErrorResource SEARCH_ERROR_INVALID_ATTRIBUTE_IN = new ErrorResource(10127);

	ErrorResource SEARCH_ERROR_ATTRIBUTE_NOT_SUPPORTED_IN = new ErrorResource(10128);

	ErrorResource SEARCH_ERROR_TERMINAL_NAMED_ATTRIBUTE_NOT_SUPPORTED = new ErrorResource(10129);

	ErrorResource SEARCH_ERROR_INVALID_TABLE_TYPE = new ErrorResource(10130);

	ErrorResource SEARCH_ERROR_INVALID_PREDICATE = new ErrorResource(10131);

	ErrorResource SEARCH_ERROR_INVALID_SPECIAL = new ErrorResource(10132);

	ErrorResource SEARCH_ERROR_SEARCH_JOB_FOR_QUERY = new ErrorResource(10133);

	ErrorResource SEARCH_ERROR_UNEXPECTED_POSPATHBINOPPREDICATE = new ErrorResource(10134);

	ErrorResource SEARCH_ERROR_YOU_MAY_NOT_HAVE_AN = new ErrorResource(10135);

	ErrorResource SEARCH_ERROR_INVALID_COMPOUND_THE_SYSTEM = new ErrorResource(10136);

	ErrorResource SEARCH_ERROR_OPERATOR_IS_NOT_SUPPORTED = new ErrorResource(10137);

	ErrorResource SEARCH_ERROR_UNEXPECTED_VALUE_FOR = new ErrorResource(10138);

	ErrorResource SEARCH_ERROR_INVALID_SELECT_CLAUSE_FOR_SERIALIZED = new ErrorResource(10139);

	ErrorResource SEARCH_ERROR_ILLEGAL_TYPE_FOR = new ErrorResource(10140);

	ErrorResource SEARCH_ERROR_INVALID_COLUMN = new ErrorResource(10141);

	ErrorResource SEARCH_ERROR_ERROR_IN_SEARCH = new ErrorResource(10142);

	ErrorResource SEARCH_ERROR_UNEXPECTED_RESULT_SET = new ErrorResource(10143);

	ErrorResource SEARCH_ERROR_SEARCH_REPORT_GENERATION_FAILED = new ErrorResource(10144);

	//----- Search Image IDs

	public static final int	SEARCH_IMAGE_CATEGORY_RESTRICTIONS_ICON		= 10145;
	public static final int	SEARCH_IMAGE_LOCATION_RESTRICTIONS_ICON		= 10146;
	public static final int	SEARCH_IMAGE_GLOBAL_ATTRIBUTES_ICON			= 10147;
	public static final int	SEARCH_IMAGE_LOCATION_ATTRIBUTES_ICON		= 10148;

	//----- Search Information Resource Constants

	InfoResource SEARCH_INFO_FAILED_TO_FIND_SEARCH_STRING = new InfoResource(10149);

	InfoResource SEARCH_INFO_SELECT_DISPLAY_OPTION = new InfoResource(10150);

	InfoResource SEARCH_INFO_ALL = new InfoResource(10151);

	InfoResource SEARCH_INFO_SELECT_DISTRIBUTION = new InfoResource(10152);

	InfoResource SEARCH_INFO_SEARCH_RESULTS = new InfoResource(10153);

	InfoResource SEARCH_INFO_NO_SEARCH_RESULTS_FOUND = new InfoResource(10154);

	InfoResource SEARCH_INFO_SEARCH_SCREEN_RESULTS = new InfoResource(10155);

	InfoResource SEARCH_INFO_SEARCH_FOR_PRIMARY_KEY_VALUE = new InfoResource(10156);

	InfoResource SEARCH_INFO_SEARCH_STRING = new InfoResource(10157);

	InfoResource SEARCH_INFO_SEARCH_ON = new InfoResource(10158);

	InfoResource SEARCH_INFO_SEARCH_ON_OPTIONS1 = new InfoResource(10159);

	InfoResource SEARCH_INFO_SEARCH_ON_OPTIONS2 = new InfoResource(10160);

	InfoResource SEARCH_INFO_PATH = new InfoResource(10161);

	InfoResource SEARCH_INFO_DISPLAY_NAME = new InfoResource(10162);

	InfoResource SEARCH_INFO_PRIMARY_KEY = new InfoResource(10163);

	InfoResource SEARCH_INFO_SEARCH_RESULT_MATCHES = new InfoResource(10164);

	InfoResource SEARCH_INFO_SEARCH_OPTIONS = new InfoResource(10165);

	InfoResource SEARCH_INFO_SEARCH_WITHIN = new InfoResource(10166);

	InfoResource SEARCH_INFO_SEARCH_FOR = new InfoResource(10167);

	InfoResource SEARCH_INFO_ATTRIBUTE_SEARCH_RESULTS = new InfoResource(10168);

	InfoResource SEARCH_INFO_ATTRIBUTE_SEARCH = new InfoResource(10169);

	InfoResource SEARCH_INFO_SAVE_SEARCH_AS = new InfoResource(10170);

	InfoResource SEARCH_INFO_DO_NOT_SAVE = new InfoResource(10171);

	InfoResource SEARCH_INFO_SAVE_AS_STATIC_SELECTION = new InfoResource(10172);

	InfoResource SEARCH_INFO_SAVE_AS_DYNAMIC_SELECTION = new InfoResource(10173);

	InfoResource SEARCH_INFO_SELECTION_NAME = new InfoResource(10174);

	InfoResource SEARCH_INFO_LOAD_SEARCH_TEMPLATE = new InfoResource(10175);

	InfoResource SEARCH_INFO_EDIT_SEARCH_TEMPLATE = new InfoResource(10176);

	InfoResource SEARCH_INFO_DELETE_SEARCH_TEMPLATE = new InfoResource(10177);

	InfoResource SEARCH_INFO_NEW_SEARCH_TEMPLATE = new InfoResource(10178);

	InfoResource SEARCH_INFO_SEARCH_TEMPLATE = new InfoResource(10179);

	InfoResource SEARCH_INFO_SELECT_SEARCH_TEMPLATE = new InfoResource(10180);

	InfoResource SEARCH_INFO_INVALID_TEMPLATE = new InfoResource(10181);

	InfoResource SEARCH_INFO_CANCEL_SEARCH_TEMPLATE = new InfoResource(10182);

	InfoResource SEARCH_INFO_CREATE_SEARCH_TEMPLATE_EXISTS = new InfoResource(10183);

	InfoResource SEARCH_INFO_UPDATE_SEARCH_TEMPLATE_EXISTS = new InfoResource(10184);

	InfoResource SEARCH_INFO_FAILED_CREATE_SEARCH_TEMPLATE = new InfoResource(10185);

	InfoResource SEARCH_INFO_FAILED_UPDATE_SEARCH_TEMPLATE = new InfoResource(10186);

	InfoResource SEARCH_INFO_SEARCH_CATEGORY_RESTRICTIONS = new InfoResource(10187);

	InfoResource SEARCH_INFO_SEARCH_RULE = new InfoResource(10188);

	InfoResource SEARCH_INFO_ITEM_IN_ALL_CATEGORIES = new InfoResource(10189);

	InfoResource SEARCH_INFO_ITEM_IN_ALL_CATEGORIES_TOOLTIP = new InfoResource(10190);

	InfoResource SEARCH_INFO_ITEM_IN_ANY_CATEGORY = new InfoResource(10191);

	InfoResource SEARCH_INFO_ITEM_IN_ANY_CATEGORY_TOOLTIP = new InfoResource(10192);

	InfoResource SEARCH_INFO_CATEGORY_RESTRICTIONS_LABEL = new InfoResource(10193);

	InfoResource SEARCH_INFO_CATEGORY_RESTRICTIONS_TOOLTIP = new InfoResource(10194);

	InfoResource SEARCH_INFO_OPTIONS = new InfoResource(10195);

	InfoResource SEARCH_INFO_OPTIONS_SUB_TREE = new InfoResource(10196);

	InfoResource SEARCH_INFO_OPTIONS_LEVEL = new InfoResource(10197);

	InfoResource SEARCH_INFO_YES = new InfoResource(10198);

	InfoResource SEARCH_INFO_NO = new InfoResource(10199);

	InfoResource SEARCH_INFO_SUB_TREE = new InfoResource(10200);

	InfoResource SEARCH_INFO_LOCATION_ATTRIBUTES = new InfoResource(10201);

	InfoResource SEARCH_INFO_GLOBAL_ATTRIBUTES = new InfoResource(10202);

	InfoResource SEARCH_INFO_SELECT_SAVED_SEARCH = new InfoResource(10203);

	InfoResource SEARCH_INFO_BROWSE_LOOKUP_TABLE = new InfoResource(10204);

	InfoResource SEARCH_INFO_SAVED_SEARCH_TEMPLATE = new InfoResource(10205);

	InfoResource SEARCH_INFO_SELECT_CATEGORY_RESTRICTIONS = new InfoResource(10206);

	InfoResource SEARCH_INFO_LEVEL = new InfoResource(10207);

	InfoResource SEARCH_INFO_ANY = new InfoResource(10208);

	InfoResource SEARCH_INFO_UNASSIGNED = new InfoResource(10209);

	InfoResource SEARCH_INFO_ALL_CATEGORIES = new InfoResource(10210);

	InfoResource SEARCH_INFO_SELECTIONS_ACTIVE = new InfoResource(10211);

	InfoResource SEARCH_INFO_SELECTED_CATEGORIES = new InfoResource(10212);

	InfoResource SEARCH_INFO_ERROR_IN_QUERY = new InfoResource(10213);

	InfoResource SEARCH_INFO_ERROR_PARSING_QUERY = new InfoResource(10214);

	InfoResource SEARCH_INFO_ERROR_GENERATING_QUERY = new InfoResource(10215);

	InfoResource SEARCH_INFO_ERROR_UNSUPPORTED_QUERY = new InfoResource(10216);

	InfoResource SEARCH_INFO_ERROR_VALUE_UNSET = new InfoResource(10217);

	InfoResource SEARCH_INFO_NOT = new InfoResource(10218);

	InfoResource SEARCH_INFO_OVERRIDE = new InfoResource(10219);

	InfoResource SEARCH_INFO_INVALID_NODE_TYPE = new InfoResource(10220);

	InfoResource SEARCH_INFO_INVALID_TYPE = new InfoResource(10221);

	InfoResource SEARCH_INFO_INVALID_OPERATOR = new InfoResource(10222);

	InfoResource SEARCH_INFO_OPERATOR_NOT_SUPPORT = new InfoResource(10223);

	InfoResource SEARCH_INFO_INVALID_COLUMN_TYPE = new InfoResource(10224);

	InfoResource SEARCH_INFO_UNEXPECTED_OPERATOR = new InfoResource(10225);

	InfoResource SEARCH_INFO_UNEXPECTED_TYPE = new InfoResource(10226);

	InfoResource SEARCH_INFO_CANOT_FIND_THE_SEARCH_TEMPLATE = new InfoResource(10227);
}
