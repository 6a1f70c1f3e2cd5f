package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.resource.InfoResource;

public interface ResourceConstants3 {
	public static final InfoResource SEARCH_INFO_NO_OR_CLAUSE_WHEN_BOTH_SIDES_NOT_LOCATION_FILTERS = new InfoResource(
			10228);
	public static final InfoResource SEARCH_INFO_AND_FOR_BETWEEN_DATES = new InfoResource(
			10229);
	/**************************************************************************
	 * General Information Messages
	 **************************************************************************/
	public static final InfoResource SEARCH_INFO_SEARCH_REPORT_SUBMITTED_AS_JOB = new InfoResource(
			10230);
	public static final InfoResource SEARCH_INFO_RICH_SEARCH_GENERATE_REPORT_JOB = new InfoResource(
			10231);
	public static final InfoResource SEARCH_INFO_SEARCH_REPORT_GENERATION_COMPLETED = new InfoResource(
			10232);
	/**************************************************************************
	* Serialization Error Messages
	**************************************************************************/
	public static final ErrorResource SERIALIZED_ERROR_ERROR_WHEN_INSTANTIATING_ENTRY_NODE = new ErrorResource(
			10233);
	public static final ErrorResource SERIALIZED_ERROR_COULD_NOT_COMPUTE_ENTRYPATH_FOR_ENTRYNODE = new ErrorResource(
			10234);
	public static final ErrorResource SERIALIZED_ERROR_UNEXPECTED_SITUATION_IN_TREE = new ErrorResource(
			10235);
	public static final ErrorResource SERIALIZED_ERROR_ILLEGAL_CALL_TO_SOURCEINDEX = new ErrorResource(
			10236);
	public static final ErrorResource SERIALIZED_ERROR_CALLED_GETCORRESPONDINGDESTPOSPATH_WITH_INVALID_LOCATION = new ErrorResource(
			10237);
	public static final ErrorResource SERIALIZED_ERROR_ERROR_IN_SERIALIZE_FOR_CONTENT = new ErrorResource(
			10238);
	public static final ErrorResource SERIALIZED_ERROR_YOU_MAY_NOT_CALL_GETENTRYCHANGEDDATA = new ErrorResource(
			10239);
	public static final ErrorResource SERIALIZED_ERROR_UNEXPECTED_PREFIX_AT_BASE = new ErrorResource(
			10240);
	public static final ErrorResource SERIALIZED_ERROR_INVALID_OCCURRENCE_NUMBER_IN_PATH = new ErrorResource(
			10241);
	public static final ErrorResource SERIALIZED_ERROR_GETPOSPATH_CALLED_ASKING_FOR_MULTI_OCCUR = new ErrorResource(
			10242);
	public static final ErrorResource SERIALIZED_ERROR_TRIED_TO_SET_NEGATIVE_POSITION = new ErrorResource(
			10243);
	public static final ErrorResource SERIALIZED_ERROR_ILLEGAL_ARGUMENTS_TO_START = new ErrorResource(
			10244);
	public static final ErrorResource SERIALIZED_ERROR_WRONG_LOGIC = new ErrorResource(
			10245);
	public static final ErrorResource SERIALIZED_ERROR_FOUND_DIFFERENT_PREFIXES_FOR_NODES = new ErrorResource(
			10246);
	public static final ErrorResource SERIALIZED_ERROR_DUPLICATE_IDENTIFIER_FOUND_IN_DIR = new ErrorResource(
			10247);
	public static final ErrorResource SERIALIZED_ERROR_OPERATION_NOT_SUPPORTED = new ErrorResource(
			10248);
	public static final ErrorResource SERIALIZED_ERROR_CALLED_INITCONTEXT_ON_SIMPLESEQUENCEGENERATOR = new ErrorResource(
			10249);
	public static final ErrorResource SERIALIZED_ERROR_INVALID_TYPE = new ErrorResource(
			10250);
	public static final ErrorResource SERIALIZED_ERROR_CAN_NOT_USE_THIS_METHOD = new ErrorResource(
			10251);
	public static final ErrorResource SERIALIZED_ERROR_INCOMPATIBLE_TYPES_FOR_PREDICATE = new ErrorResource(
			10252);
	public static final ErrorResource SERIALIZED_ERROR_INCOMPATIBLE_OPERATOR_FOR_PREDICATE = new ErrorResource(
			10253);
	public static final ErrorResource SERIALIZED_ERROR_DATABASE_QUERY_NOT_SUPPORTED_BY = new ErrorResource(
			10254);
	public static final ErrorResource SERIALIZED_ERROR_INVALID_TYPE_FOR_PREDICATE = new ErrorResource(
			10255);
	public static final ErrorResource SERIALIZED_ERROR_CATEGORY_TREE_NOT_FOUND = new ErrorResource(
			10256);
	public static final ErrorResource SERIALIZED_ERROR_EMPTY_QUERY_STRING = new ErrorResource(
			10257);
	public static final ErrorResource SERIALIZED_ERROR_ERROR_PARSING_QUERY = new ErrorResource(
			10258);
	public static final ErrorResource SERIALIZED_ERROR_NO_MATCHING_RELATION_CONTAINER_FOUND = new ErrorResource(
			10259);
	public static final ErrorResource SERIALIZED_ERROR_CAN_NOT_USE_OVERRIDE_WITH = new ErrorResource(
			10260);
	public static final ErrorResource SERIALIZED_ERROR_INVALID_OPERATOR = new ErrorResource(
			10261);
	public static final ErrorResource SERIALIZED_ERROR_INVALID_NODE_TYPE = new ErrorResource(
			10262);
	public static final ErrorResource SERIALIZED_ERROR_CANNOT_USE_UNASSIGNED_OR_NOUNASSIGNED = new ErrorResource(
			10263);
	public static final ErrorResource SERIALIZED_ERROR_OCCURENCE_NUMBER_SHOULD_NOT_SPECIFIED = new ErrorResource(
			10264);
	public static final ErrorResource SERIALIZED_ERROR_SPEC_NOT_FOUND = new ErrorResource(
			10265);
	public static final ErrorResource SERIALIZED_ERROR_NEED_AT_LEAST_ONE_ATTRIB = new ErrorResource(
			10266);
	public static final ErrorResource SERIALIZED_ERROR_USE_WITH_INDEXED_ATTRIBUTE = new ErrorResource(
			10267);
	public static final ErrorResource SERIALIZED_ERROR_CATEGORY_TREE_NOT_FOUND_0 = new ErrorResource(
			10268);
	public static final ErrorResource SERIALIZED_ERROR_THIS_METHOD_CANNOT_BE_CALLED = new ErrorResource(
			10269);
	public static final ErrorResource SERIALIZED_ERROR_CATEGORY_NOT_FOUND = new ErrorResource(
			10270);
	public static final ErrorResource SERIALIZED_ERROR_ADDNEEDOCCURRENCESONELEVEL_CALLED_WITH_WHERE = new ErrorResource(
			10271);
	public static final ErrorResource SERIALIZED_ERROR_GETLOCATIONROOTENTRYNODE_CALLED_WITH_AN_UNAVAILABLE = new ErrorResource(
			10272);
	public static final ErrorResource SERIALIZED_ERROR_EXPECTED_TO_FIND_CHILDREN = new ErrorResource(
			10273);
	public static final ErrorResource SERIALIZED_ERROR_GETENTRYNODEFORDIRINDEX_CALLED_WITH_AN_INVALID = new ErrorResource(
			10274);
	public static final ErrorResource SERIALIZED_ERROR_COMPAREPOSPATHS_FOUND_ONE_MULTI_ID = new ErrorResource(
			10275);
	public static final ErrorResource SERIALIZED_ERROR_NO_LOCATION_INFORMATION_FOR_CATEGORY = new ErrorResource(
			10276);
	public static final ErrorResource SERIALIZED_ERROR_GETENTRYPATHFROMLOCATIONATTRPATH_CALLED_WITH_INVALID_SPEC = new ErrorResource(
			10277);
	public static final ErrorResource SERIALIZED_ERROR_GOT_ILLEGAL_WHEN = new ErrorResource(
			10278);
	public static final ErrorResource SERIALIZED_ERROR_UNEXPECTED_PARENTPREFIX_AT = new ErrorResource(
			10279);
	public static final ErrorResource SERIALIZED_ERROR_CALLED_SETVALUE_ON_A_INVALID = new ErrorResource(
			10280);
	public static final ErrorResource SERIALIZED_ERROR_CALLED_GETPARENT_ON_A_INVALID = new ErrorResource(
			10281);
	public static final ErrorResource SERIALIZED_ERROR_GETOWNVALUE = new ErrorResource(
			10282);
	public static final ErrorResource SERIALIZED_ERROR_CALLED_USEINHERITANCE_WITH_NO_NODE = new ErrorResource(
			10283);
	public static final ErrorResource SERIALIZED_ERROR_CALLED_ON_A_DIRECTORY = new ErrorResource(
			10284);
	public static final ErrorResource SERIALIZED_ERROR_CALLED_GETCHILDREN_ON_A_INVALID = new ErrorResource(
			10285);
	public static final ErrorResource SERIALIZED_ERROR_CALLED_GETVALUE_ON_A_INVALID = new ErrorResource(
			10286);
	public static final ErrorResource SERIALIZED_ERROR_CALLED_GETVALUE = new ErrorResource(
			10287);
	public static final ErrorResource SERIALIZED_ERROR_ATTEMPTED_TO_ADD_AN_OCCURENCE = new ErrorResource(
			10288);
	public static final ErrorResource SERIALIZED_ERROR_CALLED_GETCHILDRENIDS_ON_PATH = new ErrorResource(
			10289);
	public static final ErrorResource SERIALIZED_ERROR_UNEXPECTED_INDEX_AT_POS = new ErrorResource(
			10290);
	public static final ErrorResource SERIALIZED_ERROR_UNEXPECTED_INDEX = new ErrorResource(
			10291);
	public static final ErrorResource SERIALIZED_ERROR_GETINDEXFORPOSPATH_CALLED_WITH_ILLEGAL_BASEINDEX = new ErrorResource(
			10292);
	public static final ErrorResource SERIALIZED_ERROR_INVALID_INDEX_FOR_POSITION_PATH = new ErrorResource(
			10293);
	public static final ErrorResource SERIALIZED_ERROR_UNRECOGNIZED_CHAR_AT_INDEX = new ErrorResource(
			10294);
	public static final ErrorResource SERIALIZED_ERROR_GETINDEXPATHFORTRUNCATEDPOSPATH_CALLED_WITH_ILLEGAL_STARTINGBASEINDEX = new ErrorResource(
			10295);
	public static final ErrorResource SERIALIZED_ERROR_INVALID_METHOD_CALLED_FOR_A = new ErrorResource(
			10296);
	public static final ErrorResource SERIALIZED_ERROR_INVALID_INDEX_TRAILING_CURSOR = new ErrorResource(
			10297);
	public static final ErrorResource SERIALIZED_ERROR_RESOLVEJUMPS_CALLED_WITH_INDEX = new ErrorResource(
			10298);
	public static final ErrorResource SERIALIZED_ERROR_GETDIRECTORYSIZE_CALLED_ON = new ErrorResource(
			10299);
	public static final ErrorResource SERIALIZED_ERROR_ITERATOR_CALLED_WITH_ILLEGAL_BASEINDEX = new ErrorResource(
			10300);
	public static final ErrorResource SERIALIZED_ERROR_COMPUTEPOSITIONFORPOINTERTOFINALINDEX_RETURNED_NEGATIVE_VALUE_WITH = new ErrorResource(
			10301);
	public static final ErrorResource SERIALIZED_ERROR_CALLED_REMOVE_BEFORE_CALLING_NEXT = new ErrorResource(
			10302);
	public static final ErrorResource SERIALIZED_ERROR_FELL_THROUGH_SWITCH_IN_SYNCTOMODEL = new ErrorResource(
			10303);
	public static final ErrorResource SERIALIZED_ERROR_UNEXPECTED_VALUE_FOR_ACTUALTYPEPOSSIBLYNULLORUNSET = new ErrorResource(
			10304);
	public static final ErrorResource SERIALIZED_ERROR_ADDCHILDOCCURRENCE_CALLED_WITH_AN_INVALID = new ErrorResource(
			10305);
	public static final ErrorResource SERIALIZED_ERROR_ATTEMPT_TO_ADD_CHILD_AT = new ErrorResource(
			10306);
	public static final ErrorResource SERIALIZED_ERROR_INVALID_CATEGORY_TREE_ID_PASSED = new ErrorResource(
			10307);
	public static final ErrorResource SERIALIZED_ERROR_INVALID_CATEGORY_ID_PASSED_TO = new ErrorResource(
			10308);
	public static final ErrorResource SERIALIZED_ERROR_INVALID_CATEGORY_TREE_ID = new ErrorResource(
			10309);
	public static final ErrorResource SERIALIZED_ERROR_ADDRELATIONSHIPENTITY_CALLED_WITH_INVALID = new ErrorResource(
			10310);
	public static final ErrorResource SERIALIZED_ERROR_UNKNOWN_CATEGORY_TREE_ID = new ErrorResource(
			10311);
	public static final ErrorResource SERIALIZED_ERROR_COULD_NOT_FIND_CATEGORY_TREE = new ErrorResource(
			10312);
	public static final ErrorResource SERIALIZED_ERROR_MODELBASEDSERIALIZEDTREE_GETVALUE_CALL = new ErrorResource(
			10313);
	public static final ErrorResource SERIALIZED_ERROR_SUPPORTSINHERITANCE_CALLED_WITH_INVALID = new ErrorResource(
			10314);
	public static final ErrorResource SERIALIZED_ERROR_GETINHERITEDRELATIONSHIPVALUEBYATTRIBUTEPATH_CALLED_WITH_INVALID = new ErrorResource(
			10315);
	public static final ErrorResource SERIALIZED_ERROR_CALLED_GETRELATIONSHIPVALUEBYATTRIBUTEPATHWITHINHERITANCE_WITH_CATEGORY = new ErrorResource(
			10316);
	public static final ErrorResource SERIALIZED_ERROR_DELETE_CALLED_WITH_A = new ErrorResource(
			10317);
	public static final ErrorResource SERIALIZED_ERROR_INVALID_CATEGORY_TREE = new ErrorResource(
			10318);
	public static final ErrorResource SERIALIZED_ERROR_DELETEDATAFORLOCATION_CALLED_WITH_INVALID_CATEGORY = new ErrorResource(
			10319);
	public static final ErrorResource SERIALIZED_ERROR_NO_GLOBAL_SPEC_FOUND_AT = new ErrorResource(
			10320);
	public static final ErrorResource SERIALIZED_ERROR_POS_PATH_DOES_NOT = new ErrorResource(
			10321);
	public static final ErrorResource SERIALIZED_ERROR_SETVALUE_CALLED_WITH_ILLEGAL_BASEINDEX = new ErrorResource(
			10322);
	public static final ErrorResource SERIALIZED_ERROR_ADD_VALUE_OR_DIRECTORY = new ErrorResource(
			10323);
	public static final ErrorResource SERIALIZED_ERROR_CALLED_ADDVALUEORDIRECTORYORMULTI_WITH = new ErrorResource(
			10324);
	public static final ErrorResource SERIALIZED_ERROR_ATTEMPT_TO_ADD_CHILD_AT_0 = new ErrorResource(
			10325);
	public static final ErrorResource SERIALIZED_ERROR_COULD_NOT_FIND_ID_FOR = new ErrorResource(
			10326);
	public static final ErrorResource SERIALIZED_ERROR_INVALID_CALL_TO_PARENTPOSPATHDES = new ErrorResource(
			10327);
	public static final ErrorResource SERIALIZED_ERROR_CTRS_AND_LOCS_IDS_HAVE = new ErrorResource(
			10328);
	public static final ErrorResource SERIALIZED_ERROR_IDS_AND_LOCS_ARRAYS_SHOULD = new ErrorResource(
			10329);
	public static final ErrorResource SERIALIZED_ERROR_SIZE_INDEX = new ErrorResource(
			10330);
	public static final ErrorResource SERIALIZED_ERROR_ENTRYSEARCHRESULT_CANNOT_BE_NULL = new ErrorResource(
			10331);
	public static final ErrorResource SERIALIZED_ERROR_INVALID_TYPE_1 = new ErrorResource(
			10332);
	public static final ErrorResource SERIALIZED_ERROR_INVALID_DATA_TYPE = new ErrorResource(
			10333);
	public static final ErrorResource SERIALIZED_ERROR_EXPECTED_A_PREFIX_OF = new ErrorResource(
			10334);
	public static final ErrorResource SERIALIZED_ERROR_AT_POSITION = new ErrorResource(
			10335);
	public static final ErrorResource SERIALIZED_ERROR_INVALID_DATA_TYPE_AT = new ErrorResource(
			10336);
	public static final ErrorResource SERIALIZED_ERROR_VALUE_PASSED_TO_WRITEVALUEAT_IS = new ErrorResource(
			10337);
	public static final ErrorResource SERIALIZED_ERROR_UNEXPECTED_DATA_AT = new ErrorResource(
			10338);
	public static final ErrorResource SERIALIZED_ERROR_REMOVE_IS_NOT_SUPPORTED_ON = new ErrorResource(
			10339);
	public static final ErrorResource SERIALIZED_ERROR_CALLED_SCANDIRFORIDPOSITION_WITH_INVALID_DIRECTORYBASEINDEX = new ErrorResource(
			10340);
	public static final ErrorResource SERIALIZED_ERROR_INVALID_NEGATIVE_LEVEL = new ErrorResource(
			10341);
	public static final ErrorResource SERIALIZED_ERROR_UNEXPECTED_BASE = new ErrorResource(
			10342);
	public static final ErrorResource SERIALIZED_ERROR_TRYING_TO_SET_A_VALUE = new ErrorResource(
			10343);
	public static final ErrorResource SERIALIZED_ERROR_CALLED_ADDVALUEORDIRECTORYWORKER_WITH_INVALID_POS = new ErrorResource(
			10344);
	public static final ErrorResource SERIALIZED_ERROR_ORIGINALPARENTINDEX = new ErrorResource(
			10345);
	public static final ErrorResource SERIALIZED_ERROR_POPULATE_CHILD_NODES_WITH_UNSET = new ErrorResource(
			10346);
	public static final ErrorResource SERIALIZED_ERROR_PIM_ENTRYNODE_GETPIPEDELIMITEDCSVREPRESENTATION = new ErrorResource(
			10347);
	public static final ErrorResource SERIALIZED_ERROR_LAST_INDEX_IS_NOT = new ErrorResource(
			10348);
	public static final ErrorResource SERIALIZED_ERROR_INDEXPATH_WITH_POINTERTOFINALINDEX_BEFORE_PARENT = new ErrorResource(
			10349);
	public static final ErrorResource SERIALIZED_ERROR_CALLED_GETLASTVALIDPARENTINDEX_WITH_VALID_INDEXPATH = new ErrorResource(
			10350);
	public static final ErrorResource SERIALIZED_ERROR_GETLASTVALIDPARENTINDEXPATH_COULD_NOT_FIND = new ErrorResource(
			10351);
	public static final ErrorResource SERIALIZED_ERROR_READINTAT_POINTERTOFINALBASEINDEX_BASEINDEX_THIS = new ErrorResource(
			10352);
	public static final ErrorResource SERIALIZED_ERROR_NUMBER_VALUE_IS = new ErrorResource(
			10353);
	public static final ErrorResource SERIALIZED_ERROR_FRACTION_DIGITS_OF_IS = new ErrorResource(
			10354);
	public static final ErrorResource SERIALIZED_ERROR_FRACTION_DIGITS_OF_TOO = new ErrorResource(
			10355);
	public static final ErrorResource SERIALIZED_ERROR_TOTAL_NUMBER_OF_DIGITS_ILLEGAL = new ErrorResource(
			10356);
	public static final ErrorResource SERIALIZED_ERROR_TOTAL_NUMBER_OF_DIGITS_GREAT = new ErrorResource(
			10357);
	public static final ErrorResource SERIALIZED_ERROR_TOTAL_DIGITS_OF_TOO = new ErrorResource(
			10358);
	public static final ErrorResource SERIALIZED_ERROR_DOES_NOT_SATISFY_MIN_VALUE_EXCLUSIVE = new ErrorResource(
			10359);
	public static final ErrorResource SERIALIZED_ERROR_DOES_NOT_SATISFY_MIN_VALUE_INCLUSIVE = new ErrorResource(
			10360);
	public static final ErrorResource SERIALIZED_ERROR_DOES_NOT_SATISFY_MAX_VALUE_EXCLUSIVE = new ErrorResource(
			10361);
	public static final ErrorResource SERIALIZED_ERROR_DOES_NOT_SATISFY_MAX_VALUE_INCLUSIVE = new ErrorResource(
			10362);
	public static final ErrorResource SERIALIZED_ERROR_PRECISION_OF_IS_ILLEGAL = new ErrorResource(
			10363);
	public static final ErrorResource SERIALIZED_ERROR_PRECISION_OF_TOO_GREAT = new ErrorResource(
			10364);
	public static final ErrorResource SERIALIZED_ERROR_SET_CALLED_WITH_INVALID_ENTRY = new ErrorResource(
			10365);
	public static final ErrorResource SERIALIZED_ERROR_GET_CALLED_WITH_INVALID_ENTRY = new ErrorResource(
			10366);
	/**************************************************************************
	 * Spell checker
	 **************************************************************************/
	int SPELL_JAVASCRIPT_DICTIONARY_NOT_AVAILABLE = 10367;

	int SPELL_JAVASCRIPT_ERROR_SPELL_ENGINE = 10368;

	int SPELL_JAVASCRIPT_UNDO = 10369;

	int SPELL_JAVASCRIPT_IGNORE = 10370;

	int SPELL_JAVASCRIPT_UNEXPECTED_ERROR = 10371;

	int SPELL_JAVASCRIPT_SPELL_COMPLETE = 10372;

	int SPELL_JAVASCRIPT_ALL_ERROR_SPELL_ENGINE = 10373;

	int SPELL_JAVASCRIPT_ALL_UNDO = 10374;

	int SPELL_JAVASCRIPT_ALL_IGNORE = 10375;

	int SPELL_JAVASCRIPT_ALL_UNEXPECTED_ERROR = 10376;

	public static final ErrorResource SERVICES_ERROR_COULD_NOT_GET_PLUGIN = new ErrorResource(
			10377);

	public static final ErrorResource SERVICES_ERROR_FAILED_TO_LOAD_SPELLCHEKER_PROPERTIES = new ErrorResource(
			10378);

	public static final InfoResource SPELL_INFO_NOT_IN_DICTIONARY = new InfoResource(
			10379);

	public static final InfoResource SPELL_INFO_SPELLING = new InfoResource(
			10380);

	public static final InfoResource SPELL_INFO_ADD_TO_DICTIONARY = new InfoResource(
			10381);

	public static final InfoResource SPELL_INFO_SUGGESTIONS = new InfoResource(
			10382);

	public static final InfoResource SPELL_INFO_DICTIONARY_LANGUAGE = new InfoResource(
			10383);

	public static final InfoResource SPELL_INFO_CANCEL = new InfoResource(10384);

	public static final InfoResource SPELL_INFO_CHANGE = new InfoResource(10385);

	public static final InfoResource SPELL_INFO_CHANGE_ALL = new InfoResource(
			10386);

	public static final InfoResource SPELL_INFO_OPTIONS = new InfoResource(10387);

	public static final InfoResource SPELL_INFO_IGNORE_ALL = new InfoResource(
			10388);

	public static final InfoResource SPELL_INFO_NOT_SUPPORTED = new InfoResource(
			10389);
	/**************************************************************************
	* SOAP
	***************************************************************************/

	public static final ErrorResource SOAP_ERROR_ILLEGAL_VALUE = new ErrorResource(
			10390);

	public static final ErrorResource SOAP_ERROR_SAVING_WEBSERVICE = new ErrorResource(
			10391);

	public static final ErrorResource SOAP_ERROR_MIGRATING_WEBSERVICES = new ErrorResource(
			10392);

}
