package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.resource.InfoResource;

/**
 * Declares resource constants for connectivity error messages, connectivity info messages,
 * and image identifiers for distribution and feed icons.
 */
public interface ResourceConstants2 {

	public static final ErrorResource CONNECTIVITY_ERROR_DUPLICATE_PAYLOADID = new ErrorResource(4861);
	public static final ErrorResource CONNECTIVITY_ERROR_DUPLICATE_ORDER_NUMBER = new ErrorResource(4862);
	public static final ErrorResource CONNECTIVITY_ERROR_UNABLE_TO_GET_ORIGINAL_CATALOG = new ErrorResource(4863);
	public static final ErrorResource CONNECTIVITY_ERROR_NO_MAPPING_FOUND = new ErrorResource(4864);
	public static final ErrorResource CONNECTIVITY_ERROR_NO_SCRIPT_FOUND = new ErrorResource(4865);
	public static final ErrorResource CONNECTIVITY_ERROR_TOO_MANY_SCRIPTS_FOUND = new ErrorResource(4866);
	public static final ErrorResource CONNECTIVITY_ERROR_NO_GENERATOR_FOUND = new ErrorResource(4867);
	public static final ErrorResource CONNECTIVITY_ERROR_DUPLICATE_PO_DATA = new ErrorResource(4868);

	public static final ErrorResource CONNECTIVITY_ERROR_ILLEGAL_ORDER_REQUEST_HEADER_TYPE = new ErrorResource(4869);
	public static final ErrorResource CONNECTIVITY_ERROR_INVALID_PUNCHOUT_SETUP_REQUEST_TYPE = new ErrorResource(4870);

	public static final ErrorResource CONNECTIVITY_ERROR_FAILED_SAVE_QUEUE = new ErrorResource(4871);
	public static final ErrorResource CONNECTIVITY_ERROR_QUEUE_NOT_FOUND = new ErrorResource(4872);
	public static final ErrorResource CONNECTIVITY_ERROR_UNABLE_TO_SAVE_WEB_SERVICE = new ErrorResource(4873);

	public static final ErrorResource CONNECTIVITY_ERROR_WEB_SERVICE_NOT_FOUND_IN_DATABASE = new ErrorResource(4874);

	public static final ErrorResource CONNECTIVITY_ERROR_RETRIEVING_JOB_PARAMETERS = new ErrorResource(4875);
	public static final ErrorResource CONNECTIVITY_ERROR_SAVING_MULTIPART_DATA = new ErrorResource(4876);

	public static final ErrorResource CONNECTIVITY_ERROR_EXCEPTION = new ErrorResource(4877);

	public static final ErrorResource CONNECTIVITY_ERROR_IO_ERROR_IN_PARSING_WSDL_FOR_SERVICE = new ErrorResource(4878);

	public static final ErrorResource CONNECTIVITY_ERROR_OBTAINING_CONTEXT_FOR_WEB_SERVICES_USING_SOAP_USER = new ErrorResource(4879);
	public static final ErrorResource CONNECTIVITY_ERROR_WITH_TRANSACTION = new ErrorResource(4880);
	public static final ErrorResource CONNECTIVITY_ERROR_GENERATING_DEFAULT_SCRIPTS_FOR_CATALOG_IMPORT = new ErrorResource(4881);
	public static final ErrorResource CONNECTIVITY_ERROR_MSG = new ErrorResource(4882);
	public static final ErrorResource CONNECTIVITY_ERROR_INCORRECT_SOAP_COMPANY = new ErrorResource(4883);
	public static final ErrorResource CONNECTIVITY_ERROR_UNSUPPORTED_ENCODING_EXCEPTION = new ErrorResource(4884);
	public static final ErrorResource CONNECTIVITY_ERROR_DELETING_FILE = new ErrorResource(4885);
	public static final ErrorResource CONNECTIVITY_ERROR_SENDING_FILE_TO_OUTSTREAM = new ErrorResource(4886);
	public static final ErrorResource CONNECTIVITY_ERROR_GETTING_FILE_LIST = new ErrorResource(4887);
	public static final ErrorResource CONNECTIVITY_ERROR_POSTING_STRING = new ErrorResource(4888);
	public static final ErrorResource CONNECTIVITY_ERROR_POSTING_FILE = new ErrorResource(4889);
	public static final ErrorResource CONNECTIVITY_ERROR_PARSING_WSDL_FOR_SERVICE = new ErrorResource(4890);
	public static final ErrorResource CONNECTIVITY_ERROR_ADDING_NEW_SYNDICATION = new ErrorResource(4891);
	public static final ErrorResource CONNECTIVITY_ERROR_INCORRECT_SOAP_USER = new ErrorResource(4892);
	public static final ErrorResource CONNECTIVITY_ERROR_SAVING_WEB_SERVICES = new ErrorResource(4893);
	public static final ErrorResource CONNECTIVITY_ERROR_INCORRECT_PROPERTY = new ErrorResource(4894);

	public static final ErrorResource CONNECTIVITY_ERROR_DELETING_DOWNLOADED_FILE = new ErrorResource(4895);
	public static final ErrorResource CONNECTIVITY_ERROR_GROUP_SHOULD_CONTAIN_DISTRIBUTIONS = new ErrorResource(4896);
	public static final ErrorResource CONNECTIVITY_ERROR_RUNNING_CUSTOM_DISTRIBUTION = new ErrorResource(4897);
	public static final ErrorResource CONNECTIVITY_ERROR_INITIALIZING = new ErrorResource(4898);

	public static final ErrorResource CONNECTIVITY_ERROR_UPLOADING_CATALOG_FILE_TO_ARIBA = new ErrorResource(4899);
	public static final ErrorResource CONNECTIVITY_ERROR_WAIT_DISTURBED_FOR_DISTRIBUTOR_THREAD = new ErrorResource(4900);

	public static final ErrorResource CONNECTIVITY_ERROR_CLOSING_QUEUE_RECEIVER = new ErrorResource(4901);
	public static final ErrorResource CONNECTIVITY_ERROR_CLOSING_QUEUE_SENDER = new ErrorResource(4902);
	public static final ErrorResource CONNECTIVITY_ERROR_RECEIVING_MESSAGE = new ErrorResource(4903);
	public static final ErrorResource CONNECTIVITY_ERROR_SENDING_MESSAGE = new ErrorResource(4904);
	public static final ErrorResource CONNECTIVITY_ERROR_ACCESSING_QUEUE = new ErrorResource(4905);
	public static final ErrorResource CONNECTIVITY_ERROR_DISCONNECTING_FROM_MQ_QUEUE_MANAGER = new ErrorResource(4906);
	public static final ErrorResource CONNECTIVITY_ERROR_COULD_NOT_GET_MQ_QUEUE_MANAGER = new ErrorResource(4907);
	public static final ErrorResource CONNECTIVITY_ERROR_CLOSING_QUEUE = new ErrorResource(4908);

	public static final ErrorResource CONNECTIVITY_ERROR_READING_TEXT_FROM_MESSAGE = new ErrorResource(4909);
	public static final ErrorResource CONNECTIVITY_ERROR_NOT_ENOUGH_PARAMETERS = new ErrorResource(4910);
	public static final ErrorResource CONNECTIVITY_ERROR_COULD_NOT_GET_FEED = new ErrorResource(4911);
	public static final ErrorResource CONNECTIVITY_ERROR_COULD_NOT_GET_CATALOG = new ErrorResource(4912);
	public static final ErrorResource CONNECTIVITY_ERROR_COULD_NOT_GET_HIERARCHY = new ErrorResource(4913);
	public static final ErrorResource CONNECTIVITY_ERROR_INVALID_STEP_AT = new ErrorResource(4914);

	public static final ErrorResource CONNECTIVITY_ERROR_RECORD_BY_THE_NAME = new ErrorResource(4915);
	public static final ErrorResource CONNECTIVITY_ERROR_IMPORT_WITH_GIVEN_NAME_ALREADY = new ErrorResource(4916);
	public static final ErrorResource CONNECTIVITY_ERROR_NOT_ENOUGH_HMPARAMETERS = new ErrorResource(4917);
	public static final ErrorResource CONNECTIVITY_ERROR_UNKNOWN_DATABASE_SERVER_M_DBTYPE = new ErrorResource(4918);
	public static final ErrorResource CONNECTIVITY_ERROR_DRIVER_COULD_NOT_BE_FOUND = new ErrorResource(4919);
	public static final ErrorResource CONNECTIVITY_ERROR_CONNECTION_COULD_NOT_BE_MADE = new ErrorResource(4920);
	public static final ErrorResource CONNECTIVITY_ERROR_ERROR_SELECTING_DATA_USING_THE = new ErrorResource(4921);
	public static final ErrorResource CONNECTIVITY_ERROR_ERROR_WRITING_TO_FILE = new ErrorResource(4922);

	public static final ErrorResource CONNECTIVITY_ERROR_WRONG_NUMBER_OF_PARAMS = new ErrorResource(4923);
	public static final ErrorResource CONNECTIVITY_ERROR_INVALID_QUEUE_NAME = new ErrorResource(4924);
	public static final ErrorResource CONNECTIVITY_ERROR_COULD_NOT_SET_THE_EFFECTIVE = new ErrorResource(4925);
	public static final ErrorResource CONNECTIVITY_ERROR_COULD_NOT_HANDLE_MULTIPART = new ErrorResource(4926);
	public static final ErrorResource CONNECTIVITY_ERROR_CANNOT_READ_FILE = new ErrorResource(4927);
	public static final ErrorResource CONNECTIVITY_ERROR_A_QUEUE_WITH_THE_NAME = new ErrorResource(4928);
	public static final ErrorResource CONNECTIVITY_ERROR_INVALID_SPECMAP_TYPE = new ErrorResource(4929);
	public static final ErrorResource CONNECTIVITY_ERROR_INVALID_ATTRIBUTE_TYPE = new ErrorResource(4930);
	public static final ErrorResource CONNECTIVITY_ERROR_ARGUMENT_IS_OF_WRONG = new ErrorResource(4931);
	public static final ErrorResource CONNECTIVITY_ERROR_IN_GETMQCONNECTIONFACTORY = new ErrorResource(4932);
	public static final ErrorResource CONNECTIVITY_ERROR_JMS_MESSAGE_TYPE_NOT_SUPPORTED = new ErrorResource(4933);
	public static final ErrorResource CONNECTIVITY_ERROR_COULD_NOT_CREATE_QUEUE = new ErrorResource(4934);
	public static final ErrorResource CONNECTIVITY_ERROR_NO_DESTINATION_QUEUE_SPECIFIED = new ErrorResource(4935);
	public static final ErrorResource CONNECTIVITY_ERROR_COULD_NOT_GET_REPLY_QUEUE = new ErrorResource(4936);
	public static final ErrorResource CONNECTIVITY_ERROR_COULD_NOT_BUILD_QUEUE = new ErrorResource(4937);
	public static final ErrorResource CONNECTIVITY_ERROR_NO_QUEUE_SPECIFIED_IN_RECEIVEJMSMSG = new ErrorResource(4938);
	public static final ErrorResource CONNECTIVITY_ERROR_COULD_NOT_GET_REPLY_TO_QUEUE = new ErrorResource(4939);
	public static final ErrorResource CONNECTIVITY_ERROR_COULD_NOT_BUILD_QUEUE_RECEIVER = new ErrorResource(4940);
	public static final ErrorResource CONNECTIVITY_ERROR_QUEUE_COULD_NOT_BE_ACCESSED = new ErrorResource(4941);
	public static final ErrorResource CONNECTIVITY_ERROR_SENDTEXTMSG_EXCEPTION_CLOSING_QUEUE = new ErrorResource(4942);
	public static final ErrorResource CONNECTIVITY_ERROR_SENDTEXTMSG_EXCEPTION = new ErrorResource(4943);
	public static final ErrorResource CONNECTIVITY_ERROR_QUEUE_COULD_NOT_BE_ACCESSED_0 = new ErrorResource(4944);
	public static final ErrorResource CONNECTIVITY_ERROR_IOEXCEPTION_IN_PARSE = new ErrorResource(4945);
	public static final ErrorResource CONNECTIVITY_ERROR_NO_FEEDBACK_CODE_FOUND = new ErrorResource(4946);
	public static final ErrorResource CONNECTIVITY_ERROR_COULD_NOT_GET_COLLABORATION_AREA = new ErrorResource(4947);
	public static final ErrorResource CONNECTIVITY_ERROR_READ_RETURNED = new ErrorResource(4948);

	public static final ErrorResource CONNECTIVITY_ERROR_QUEUESERVICE_ALERTONQUEUE_IS_NOT_IMPLEMENTED = new ErrorResource(4949);
	public static final ErrorResource CONNECTIVITY_ERROR_WEB_SERVICE_CREATED = new ErrorResource(4950);
	public static final ErrorResource CONNECTIVITY_ERROR_WEB_SERVICE_EXISTS = new ErrorResource(4951);
	public static final ErrorResource CONNECTIVITY_ERROR_TRIED_TO_CREATE_WEB_SERVICE = new ErrorResource(4952);
	public static final ErrorResource CONNECTIVITY_ERROR_TRIED_TO_GET_WEB_SERVICE = new ErrorResource(4953);
	public static final ErrorResource CONNECTIVITY_ERROR_DELETION_OF_SERVICE_FAILED = new ErrorResource(4954);
	public static final ErrorResource CONNECTIVITY_ERROR_TRIED_TO_GET_DEFAULT_URL = new ErrorResource(4955);
	public static final ErrorResource CONNECTIVITY_ERROR_PROTOCOL_IS_NOT_VALID = new ErrorResource(4956);
	public static final ErrorResource CONNECTIVITY_ERROR_STYLE_IS_NOT_VALID = new ErrorResource(4957);
	public static final ErrorResource CONNECTIVITY_ERROR_COULD_NOT_FIND_WSDL_IN = new ErrorResource(4958);
	public static final ErrorResource CONNECTIVITY_ERROR_WSDL_IS_NOT_VALID_XML = new ErrorResource(4959);
	public static final ErrorResource CONNECTIVITY_ERROR_UNABLE_TO_PARSE_WSDD = new ErrorResource(4960);
	public static final ErrorResource CONNECTIVITY_ERROR_WSDD_IS_NOT_VALID_XML = new ErrorResource(4961);
	public static final ErrorResource CONNECTIVITY_ERROR_WSDD_MUST_HAVE_EXACTLY_1 = new ErrorResource(4962);
	public static final ErrorResource CONNECTIVITY_ERROR_BAD_NAMESPACE_FOR_WSDD = new ErrorResource(4963);
	public static final ErrorResource CONNECTIVITY_ERROR_NOT_A_DEPLOYMENT_WSDD = new ErrorResource(4964);
	public static final ErrorResource CONNECTIVITY_ERROR_WSDD_MAY_ONLY_BE_USED = new ErrorResource(4965);
	public static final ErrorResource CONNECTIVITY_ERROR_WSDD_SERVICE_NAME_DOES_NOT = new ErrorResource(4966);
	public static final ErrorResource CONNECTIVITY_ERROR_WSDD_SERVICE_IMPLEMENTATION_CLASS_DOES = new ErrorResource(4967);
	public static final ErrorResource CONNECTIVITY_ERROR_COULD_NOT_FIND_IMPLEMENTATION_SCRIPT = new ErrorResource(4968);
	public static final ErrorResource CONNECTIVITY_ERROR_WEB_SERVICE_NAME_IS_EMPTY = new ErrorResource(4969);
	public static final ErrorResource CONNECTIVITY_ERROR_WEB_SERVICE_NAME_CONTAIN_WHITESPACE = new ErrorResource(4970);
	public static final ErrorResource CONNECTIVITY_ERROR_SOAP_NEEDS_CONFIG = new ErrorResource(4971);

	public static final ErrorResource CONNECTIVITY_ERROR_PROPERTY_NEEDS_TO_BE_SET = new ErrorResource(4972);

	public static final int DISTRIBUTION_IMAGE_DISTRIBUTION_GROUP_ICON = 4973;
	public static final int DISTRIBUTION_IMAGE_DISTRIBUTION_SINGLE_ICON = 4974;

	public static final int FEEDS_IMAGE_ITEM_FEED = 4975;
	public static final int FEEDS_IMAGE_ITEM_TO_CATEGORY_MAP_FEED = 4976;
	public static final int FEEDS_IMAGE_CATEGORY_TREE_FEED = 4977;
	public static final int FEEDS_IMAGE_BINARY_FEED = 4978;

	public static final int FEEDS_IMAGE_CA_ITEM_FEED = 4979;
	public static final int FEEDS_IMAGE_CA_ITEM_TO_CATEGORY_MAP_FEED = 4980;
	public static final int FEEDS_IMAGE_CA_CATEGORY_TREE_FEED = 4981;
	public static final int FEEDS_IMAGE_CA_BINARY_FEED = 4982;

	public static final InfoResource CONNECTIVITY_INFO_REQUEST_UPLOAD_APPROVAL = new InfoResource(4983);
	public static final InfoResource CONNECTIVITY_INFO_AGGREGATION_PENDING_APPROVAL = new InfoResource(4984);
	public static final InfoResource CONNECTIVITY_INFO_WORKFLOW_STARTED = new InfoResource(4985);
	public static final InfoResource CONNECTIVITY_INFO_FILE_UPLOAD_SCHEDULED = new InfoResource(4986);
	public static final InfoResource CONNECTIVITY_INFO_MANUAL_CHANGES_TO_CATALOG = new InfoResource(4987);
	public static final InfoResource CONNECTIVITY_INFO_MANUAL_CHANGES_TO_CATALOG_ON = new InfoResource(4988);
	public static final InfoResource CONNECTIVITY_INFO_CATALOG_UPLOAD_TO_DB_FROM_FILE = new InfoResource(4989);
	public static final InfoResource CONNECTIVITY_INFO_CATALOG_UPLOAD_TO_DB_FROM_FILE_ON = new InfoResource(4990);
	public static final InfoResource CONNECTIVITY_INFO_IMPORT_SUCCESSFUL = new InfoResource(4991);

	public static final InfoResource CONNECTIVITY_INFO_ORACLE = new InfoResource(4992);
	public static final InfoResource CONNECTIVITY_INFO_INFORMIX = new InfoResource(4993);
	public static final InfoResource CONNECTIVITY_INFO_SYBASE = new InfoResource(4994);
	public static final InfoResource CONNECTIVITY_INFO_IBM = new InfoResource(4995);
	public static final InfoResource CONNECTIVITY_INFO_MICROSOFT = new InfoResource(4996);
	public static final InfoResource CONNECTIVITY_INFO_POSTGRES = new InfoResource(4997);
	public static final InfoResource CONNECTIVITY_INFO_DATA_SOURCE = new InfoResource(4998);
	public static final InfoResource CONNECTIVITY_INFO_ERROR_RETRIEVING_INFORMATION_ABOUT_THE_DATA_SOURCE = new InfoResource(4999);
	public static final InfoResource CONNECTIVITY_INFO_PROVIDE_THE_DETAILS = new InfoResource(5000);
	public static final InfoResource CONNECTIVITY_INFO_DATA_SOURCE_UPDATED = new InfoResource(5001);
	public static final InfoResource CONNECTIVITY_INFO_DATA_SOURCE_MODIFIED = new InfoResource(5002);
	public static final InfoResource CONNECTIVITY_INFO_DATA_SOURCE_ADDED = new InfoResource(5003);

	public static final InfoResource CONNECTIVITY_INFO_SUMMARY_OF_DATA_SOURCES = new InfoResource(5004);
	public static final InfoResource CONNECTIVITY_INFO_CREATE_DATA_SOURCE = new InfoResource(5005);
	public static final InfoResource CONNECTIVITY_INFO_USED_BY = new InfoResource(5006);
	public static final InfoResource CONNECTIVITY_INFO_DATE_SOURCE_CONSOLE = new InfoResource(5007);
	public static final InfoResource CONNECTIVITY_INFO_DATA_SOURCES_CONSOLE = new InfoResource(5008);
	public static final InfoResource CONNECTIVITY_INFO_NO_DATA_SOURCES = new InfoResource(5009);
	public static final InfoResource CONNECTIVITY_INFO_DATA_SOURCE_CONSOLE = new InfoResource(5010);
	public static final InfoResource CONNECTIVITY_INFO_DATA_SOURCE_DELETED = new InfoResource(5011);
	public static final InfoResource CONNECTIVITY_INFO_FILL_INFO = new InfoResource(5012);

	public static final InfoResource CONNECTIVITY_INFO_SERVER_ADDRESS = new InfoResource(5013);
	public static final InfoResource CONNECTIVITY_INFO_SERVER_PORT = new InfoResource(5014);
	public static final InfoResource CONNECTIVITY_INFO_FILENAME = new InfoResource(5015);
	public static final InfoResource CONNECTIVITY_INFO_DIRECTORY = new InfoResource(5016);
	public static final InfoResource CONNECTIVITY_INFO_ENTER_SERVER_ADDRESS = new InfoResource(5017);
	public static final InfoResource CONNECTIVITY_INFO_USE_DEFAULT_PORT_NO = new InfoResource(5018);
	public static final InfoResource CONNECTIVITY_INFO_FTP_SERVER = new InfoResource(5019);

	public static final InfoResource CONNECTIVITY_INFO_SURE_DELETE_DATASOURCE = new InfoResource(5020);
	public static final InfoResource CONNECTIVITY_INFO_FILL_DB_INFO = new InfoResource(5021);
	public static final InfoResource CONNECTIVITY_INFO_QUERY_RESULT_MATCH = new InfoResource(5022);
	public static final InfoResource CONNECTIVITY_INFO_SERVER_TYPE = new InfoResource(5023);
	public static final InfoResource CONNECTIVITY_INFO_DB_INSTANCE = new InfoResource(5024);
	public static final InfoResource CONNECTIVITY_INFO_SQL_QUERY = new InfoResource(5025);
	public static final InfoResource CONNECTIVITY_INFO_VIEW_ONLY_STAGING_AREA = new InfoResource(5026);
	public static final InfoResource CONNECTIVITY_INFO_FILL_INFO_FILE = new InfoResource(5027);
	public static final InfoResource CONNECTIVITY_INFO_DOCSTORE_PATH = new InfoResource(5028);
	public static final InfoResource CONNECTIVITY_INFO_SELECTED_FILE = new InfoResource(5029);
	public static final InfoResource CONNECTIVITY_INFO_SELECTED_TABLE = new InfoResource(5030);
	public static final InfoResource CONNECTIVITY_INFO_USE_SQL_PROVIDED = new InfoResource(5031);
	public static final InfoResource CONNECTIVITY_INFO_USE_DOCSTORE = new InfoResource(5032);
	public static final InfoResource CONNECTIVITY_INFO_USE_STAGE_AREA = new InfoResource(5033);
	public static final InfoResource CONNECTIVITY_INFO_STAGING_AREA = new InfoResource(5034);
	public static final InfoResource CONNECTIVITY_INFO_DATA_SOURCE_TYPE = new InfoResource(5035);
	public static final InfoResource CONNECTIVITY_INFO_FEED_ADDED = new InfoResource(5036);
	public static final InfoResource CONNECTIVITY_INFO_FEED_DELETED = new InfoResource(5037);

	public static final InfoResource CONNECTIVITY_INFO_DOCSTORE_FETCH_SUMMARY = new InfoResource(5038);
	public static final InfoResource CONNECTIVITY_INFO_FTP_FETCH_SUMMARY = new InfoResource(5039);
	public static final InfoResource CONNECTIVITY_INFO_DATABASE_FETCH_SUMMARY = new InfoResource(5040);
	public static final InfoResource CONNECTIVITY_INFO_LOAD_LATEST_FEED = new InfoResource(5041);
	public static final InfoResource CONNECTIVITY_INFO_LOAD_LATEST_FEED_INTO_CATALOG = new InfoResource(5042);

	public static final InfoResource CONNECTIVITY_INFO_STATUS_CHANGED = new InfoResource(5043);
	public static final InfoResource CONNECTIVITY_INFO_DISTRIBUTION_NOT_AVAILABLE = new InfoResource(5044);
	public static final InfoResource CONNECTIVITY_INFO_SYNDICATION_DELETED = new InfoResource(5045);
	public static final InfoResource CONNECTIVITY_INFO_SYNDICATION_ADDED = new InfoResource(5046);
	public static final InfoResource CONNECTIVITY_INFO_TRIGO_PUSH = new InfoResource(5047);

}
