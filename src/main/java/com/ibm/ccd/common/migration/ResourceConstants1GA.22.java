package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.resource.InfoResource;

/**
 * Holds consecutive numeric resource ids from 4444 through 4633, in blocks: plain int ids, then
 * error resources, then more int ids, then info resources. Every field of an interface is
 * implicitly public static final, so any class that implements it inherits these names
 * unqualified. Because the plain int ids are compile-time constants, they are copied into the
 * callers' class files. Renumbering one therefore has no effect on already compiled callers until
 * they are rebuilt as well.
 */
public interface ResourceConstants1GA {
	/**
	 * The enum string ids run 4444 to 4458 with no gaps. A new entry placed inside this block
	 * would collide with the id that follows it. Append new entries after the last id in use
	 * instead.
	 */
	public static final int SPECFILETYPEENUM_ENUM_STR_GENERATED_DURING_FEED = 4444;
	public static final int SPECFILETYPEENUM_ENUM_STR_TAB_DELIMITED = 4445;
	public static final int SPECFILETYPEENUM_ENUM_STR_XML = 4446;
	public static final int SYNDICATIONTYPEENUM_ENUM_STR_CONTENT_ALL = 4447;
	public static final int SYNDICATIONTYPEENUM_ENUM_STR_CONTENT_DIFF_VERS = 4448;
	public static final int SYNDICATIONTYPEENUM_ENUM_STR_CONTENT_DIFF_SYND = 4449;
	public static final int SYNDICATIONTYPEENUM_ENUM_STR_IMAGES_ALL = 4450;
	public static final int SYNDICATIONTYPEENUM_ENUM_STR_IMAGES_DIFF_VERS = 4451;
	public static final int SYNDICATIONTYPEENUM_ENUM_STR_IMAGES_DIFF_SYND = 4452;
	public static final int TRIGOENTITYENUM_ENUM_STR_TRIGO_ITEM = 4453;
	public static final int TRIGOENTITYENUM_ENUM_STR_TRIGO_USER = 4454;
	public static final int TRIGOENTITYENUM_ENUM_STR_TRIGO_CATEGORY = 4455;
	public static final int WEBSERVICEPROTOCOLENUM_ENUM_STR_SOAP_HTTP = 4456;
	public static final int WEBSERVICESTYLEENUM_ENUM_STR_SOAP_STYLE_RPC_ENCODED = 4457;
	public static final int WEBSERVICESTYLEENUM_ENUM_STR_SOAP_STYLE_DOCUMENT_LITERAL = 4458;
	/**
	 * Each ErrorResource here is built once, when the interface is first initialized. Every user
	 * then shares that same instance rather than getting a copy. The ids continue the sequence
	 * without a break, from 4459 through 4572.
	 */
	public static final ErrorResource CONNECTIVITY_ERROR_APPROVAL_REQUEST = new ErrorResource(4459);
	public static final ErrorResource CONNECTIVITY_ERROR_NO_MAPPING = new ErrorResource(4460);
	public static final ErrorResource CONNECTIVITY_ERROR_NONEXISTANT_FEED = new ErrorResource(4461);
	public static final ErrorResource CONNECTIVITY_ERROR_RETRIEVAL_FAILURE = new ErrorResource(4462);
	public static final ErrorResource CONNECTIVITY_ERROR_UPDATE_FAILURE = new ErrorResource(4463);
	public static final ErrorResource CONNECTIVITY_ERROR_DELETE_FAILURE = new ErrorResource(4464);
	public static final ErrorResource CONNECTIVITY_ERROR_ADD_FAILURE = new ErrorResource(4465);
	public static final ErrorResource CONNECTIVITY_ERROR_DUPLICATE_NAME = new ErrorResource(4466);
	public static final ErrorResource CONNECTIVITY_ERROR_ERROR_UPDATING_DATA_SOURCE = new ErrorResource(4467);
	public static final ErrorResource CONNECTIVITY_ERROR_ERROR_ADDING_DATA_SOURCE = new ErrorResource(4468);
	public static final ErrorResource CONNECTIVITY_ERROR_INVALID_SERVER_ADDRESS = new ErrorResource(4469);
	public static final ErrorResource CONNECTIVITY_ERROR_ENTER_PORT_NO_FOR_FTP_SERVER = new ErrorResource(4470);
	public static final ErrorResource CONNECTIVITY_ERROR_ENTER_USERNAME_FOR_FTP_SERVER = new ErrorResource(4471);
	public static final ErrorResource CONNECTIVITY_ERROR_ENTER_PASSWORD = new ErrorResource(4472);
	public static final ErrorResource CONNECTIVITY_ERROR_ENTER_FILENAME = new ErrorResource(4473);
	/**
	 * Keep this id distinct from CONNECTIVITY_ERROR_EXCEPTION and CONNECTIVITY_ERROR_MSG below.
	 * They sound alike, but each has its own number.
	 */
	public static final ErrorResource CONNECTIVITY_ERROR_ERROR_OCCURED = new ErrorResource(4474);
	public static final ErrorResource CONNECTIVITY_ERROR_SQL_OR_TABLE = new ErrorResource(4475);
	public static final ErrorResource CONNECTIVITY_ERROR_ENTER_TABLE = new ErrorResource(4476);
	public static final ErrorResource CONNECTIVITY_ERROR_ENTER_SQL = new ErrorResource(4477);
	public static final ErrorResource CONNECTIVITY_ERROR_INDICATE_DB = new ErrorResource(4478);
	public static final ErrorResource CONNECTIVITY_ERROR_INDICATE_DOCSTORE = new ErrorResource(4479);
	public static final ErrorResource CONNECTIVITY_ERROR_ENTER_PORT_NO_FOR_DB_SERVER = new ErrorResource(4480);
	public static final ErrorResource CONNECTIVITY_ERROR_ENTER_USERNAME_FOR_DB_SERVER = new ErrorResource(4481);
	public static final ErrorResource CONNECTIVITY_ERROR_GROUP_NO_LONGER_VALID = new ErrorResource(4482);
	public static final ErrorResource CONNECTIVITY_ERROR_DUPLICATE_RECORD = new ErrorResource(4483);
	public static final ErrorResource CONNECTIVITY_ERROR_MULTIPLE_FEEDS_WITH_NAME = new ErrorResource(4484);
	public static final ErrorResource CONNECTIVITY_ERROR_MISSING_SOURCE_TYPE = new ErrorResource(4485);
	public static final ErrorResource CONNECTIVITY_ERROR_PO_NOT_FOUND = new ErrorResource(4486);
	public static final ErrorResource CONNECTIVITY_ERROR_DUPLICATE_PO = new ErrorResource(4487);
	public static final ErrorResource CONNECTIVITY_ERROR_NONEXISTANT_DISTRIBUTION = new ErrorResource(4488);
	public static final ErrorResource CONNECTIVITY_ERROR_PLEASE_ENTER_GROUP_NAME = new ErrorResource(4489);
	public static final ErrorResource CONNECTIVITY_ERROR_FAILED_ADD_DISTRIBUTION = new ErrorResource(4490);
	public static final ErrorResource CONNECTIVITY_ERROR_HOSTNAME_EMPTY = new ErrorResource(4491);
	public static final ErrorResource CONNECTIVITY_ERROR_USERID_EMPTY = new ErrorResource(4492);
	public static final ErrorResource CONNECTIVITY_ERROR_PASSWORD_EMPTY = new ErrorResource(4493);
	public static final ErrorResource CONNECTIVITY_ERROR_PLEASE_ENTER_EMPTY_FIELDS = new ErrorResource(4494);
	public static final ErrorResource CONNECTIVITY_ERROR_PLEASE_ENTER_EMAIL = new ErrorResource(4495);
	public static final ErrorResource CONNECTIVITY_ERROR_PLEASE_ENTER_PARTNER = new ErrorResource(4496);
	public static final ErrorResource CONNECTIVITY_ERROR_CATALOG_NAME_EMPTY = new ErrorResource(4497);
	public static final ErrorResource CONNECTIVITY_ERROR_CATALOG_DESCRIPTION_EMPTY = new ErrorResource(4498);
	public static final ErrorResource CONNECTIVITY_ERROR_IDENTITY_EMPTY = new ErrorResource(4499);
	public static final ErrorResource CONNECTIVITY_ERROR_SHAREDSECRET_EMPTY = new ErrorResource(4500);
	public static final ErrorResource CONNECTIVITY_ERROR_URL_EMPTY = new ErrorResource(4501);
	public static final ErrorResource CONNECTIVITY_ERROR_PROBLEM_CREATING_STAGING_AREA = new ErrorResource(4502);
	public static final ErrorResource CONNECTIVITY_ERROR_INVALID_UPLOAD_PATH = new ErrorResource(4503);
	public static final ErrorResource CONNECTIVITY_ERROR_TYPE_NOT_DEFINED = new ErrorResource(4504);
	/**
	 * This id is separate from CONNECTIVITY_ERROR_QUEUE_NOT_FOUND and the PO lookups further down.
	 * Code that checks for a specific failure must compare against the exact constant it means.
	 */
	public static final ErrorResource CONNECTIVITY_ERROR_NOT_FOUND = new ErrorResource(4505);
	public static final ErrorResource CONNECTIVITY_ERROR_EXCEL_ERROR = new ErrorResource(4506);
	public static final ErrorResource CONNECTIVITY_ERROR_EXISTING_FEED_NAME_ERROR = new ErrorResource(4507);
	public static final ErrorResource CONNECTIVITY_ERROR_IMPORT_ALREADY_EXISTS_ERROR = new ErrorResource(4508);
	public static final ErrorResource CONNECTIVITY_ERROR_EXISTING_EXPORT_NAME_ERROR = new ErrorResource(4509);
	public static final ErrorResource CONNECTIVITY_ERROR_PROBLEM_WITH_FILE_UPLOAD = new ErrorResource(4510);
	public static final ErrorResource CONNECTIVITY_ERROR_ERROR_UPLOADING_THE_SPEC = new ErrorResource(4511);
	public static final ErrorResource CONNECTIVITY_ERROR_COULD_NOT_SCHEDULE_JOB_FOR_RUNNING_IMMEDIATELY = new ErrorResource(4512);
	public static final ErrorResource CONNECTIVITY_ERROR_CURRENTLY_THIS_FEED_IS_NOT_SUPPORTED = new ErrorResource(4513);
	public static final ErrorResource CONNECTIVITY_ERROR_ADDING_DETAIL = new ErrorResource(4514);
	public static final ErrorResource CONNECTIVITY_ERROR_UPDATING_STATUS = new ErrorResource(4515);
	public static final ErrorResource CONNECTIVITY_ERROR_DELETING_STATUS = new ErrorResource(4516);
	public static final ErrorResource CONNECTIVITY_ERROR_INVALID_TO = new ErrorResource(4517);
	public static final ErrorResource CONNECTIVITY_ERROR_INVALID_SUPPLIER = new ErrorResource(4518);
	public static final ErrorResource CONNECTIVITY_ERROR_UNABLE_TO_GET_SUPPLIER_CREDENTIALS = new ErrorResource(4519);
	public static final ErrorResource CONNECTIVITY_ERROR_UNABLE_TO_GET_BUYER_CREDENTIALS = new ErrorResource(4520);
	public static final ErrorResource CONNECTIVITY_ERROR_UNABLE_TO_DETERMINE_PO_MARKETPLACE = new ErrorResource(4521);
	/**
	 * This one and the next differ only by the payload variant: 4522 against 4523. Which one is
	 * raised determines the resource that gets looked up.
	 */
	public static final ErrorResource CONNECTIVITY_ERROR_NO_PO_FOUND = new ErrorResource(4522);
	public static final ErrorResource CONNECTIVITY_ERROR_NO_PO_FOUND_WITH_PAYLOAD = new ErrorResource(4523);
	public static final ErrorResource CONNECTIVITY_ERROR_DUPLICATE_PAYLOADID = new ErrorResource(4524);
	public static final ErrorResource CONNECTIVITY_ERROR_DUPLICATE_ORDER_NUMBER = new ErrorResource(4525);
	public static final ErrorResource CONNECTIVITY_ERROR_UNABLE_TO_GET_ORIGINAL_CATALOG = new ErrorResource(4526);
	/**
	 * This is a different id from CONNECTIVITY_ERROR_NO_MAPPING at 4460, even though the names
	 * nearly match. Callers that test one of them will not match the other.
	 */
	public static final ErrorResource CONNECTIVITY_ERROR_NO_MAPPING_FOUND = new ErrorResource(4527);
	public static final ErrorResource CONNECTIVITY_ERROR_NO_SCRIPT_FOUND = new ErrorResource(4528);
	public static final ErrorResource CONNECTIVITY_ERROR_TOO_MANY_SCRIPTS_FOUND = new ErrorResource(4529);
	public static final ErrorResource CONNECTIVITY_ERROR_NO_GENERATOR_FOUND = new ErrorResource(4530);
	public static final ErrorResource CONNECTIVITY_ERROR_DUPLICATE_PO_DATA = new ErrorResource(4531);
	public static final ErrorResource CONNECTIVITY_ERROR_ILLEGAL_ORDER_REQUEST_HEADER_TYPE = new ErrorResource(4532);
	public static final ErrorResource CONNECTIVITY_ERROR_INVALID_PUNCHOUT_SETUP_REQUEST_TYPE = new ErrorResource(4533);
	public static final ErrorResource CONNECTIVITY_ERROR_FAILED_SAVE_QUEUE = new ErrorResource(4534);
	public static final ErrorResource CONNECTIVITY_ERROR_QUEUE_NOT_FOUND = new ErrorResource(4535);
	public static final ErrorResource CONNECTIVITY_ERROR_UNABLE_TO_SAVE_WEB_SERVICE = new ErrorResource(4536);
	public static final ErrorResource CONNECTIVITY_ERROR_WEB_SERVICE_NOT_FOUND_IN_DATABASE = new ErrorResource(4537);
	public static final ErrorResource CONNECTIVITY_ERROR_RETRIEVING_JOB_PARAMETERS = new ErrorResource(4538);
	public static final ErrorResource CONNECTIVITY_ERROR_SAVING_MULTIPART_DATA = new ErrorResource(4539);
	public static final ErrorResource CONNECTIVITY_ERROR_EXCEPTION = new ErrorResource(4540);
	public static final ErrorResource CONNECTIVITY_ERROR_IO_ERROR_IN_PARSING_WSDL_FOR_SERVICE = new ErrorResource(4541);
	public static final ErrorResource CONNECTIVITY_ERROR_OBTAINING_CONTEXT_FOR_WEB_SERVICES_USING_SOAP_USER = new ErrorResource(4542);
	public static final ErrorResource CONNECTIVITY_ERROR_WITH_TRANSACTION = new ErrorResource(4543);
	public static final ErrorResource CONNECTIVITY_ERROR_GENERATING_DEFAULT_SCRIPTS_FOR_CATALOG_IMPORT = new ErrorResource(4544);
	public static final ErrorResource CONNECTIVITY_ERROR_MSG = new ErrorResource(4545);
	public static final ErrorResource CONNECTIVITY_ERROR_INCORRECT_SOAP_COMPANY = new ErrorResource(4546);
	public static final ErrorResource CONNECTIVITY_ERROR_UNSUPPORTED_ENCODING_EXCEPTION = new ErrorResource(4547);
	public static final ErrorResource CONNECTIVITY_ERROR_DELETING_FILE = new ErrorResource(4548);
	public static final ErrorResource CONNECTIVITY_ERROR_SENDING_FILE_TO_OUTSTREAM = new ErrorResource(4549);
	public static final ErrorResource CONNECTIVITY_ERROR_GETTING_FILE_LIST = new ErrorResource(4550);
	public static final ErrorResource CONNECTIVITY_ERROR_POSTING_STRING = new ErrorResource(4551);
	public static final ErrorResource CONNECTIVITY_ERROR_POSTING_FILE = new ErrorResource(4552);
	public static final ErrorResource CONNECTIVITY_ERROR_PARSING_WSDL_FOR_SERVICE = new ErrorResource(4553);
	public static final ErrorResource CONNECTIVITY_ERROR_ADDING_NEW_SYNDICATION = new ErrorResource(4554);
	public static final ErrorResource CONNECTIVITY_ERROR_INCORRECT_SOAP_USER = new ErrorResource(4555);
	public static final ErrorResource CONNECTIVITY_ERROR_SAVING_WEB_SERVICES = new ErrorResource(4556);
	public static final ErrorResource CONNECTIVITY_ERROR_INCORRECT_PROPERTY = new ErrorResource(4557);
	public static final ErrorResource CONNECTIVITY_ERROR_DELETING_DOWNLOADED_FILE = new ErrorResource(4558);
	public static final ErrorResource CONNECTIVITY_ERROR_GROUP_SHOULD_CONTAIN_DISTRIBUTIONS = new ErrorResource(4559);
	public static final ErrorResource CONNECTIVITY_ERROR_RUNNING_CUSTOM_DISTRIBUTION = new ErrorResource(4560);
	public static final ErrorResource CONNECTIVITY_ERROR_INITIALIZING = new ErrorResource(4561);
	public static final ErrorResource CONNECTIVITY_ERROR_UPLOADING_CATALOG_FILE_TO_ARIBA = new ErrorResource(4562);
	public static final ErrorResource CONNECTIVITY_ERROR_WAIT_DISTURBED_FOR_DISTRIBUTOR_THREAD = new ErrorResource(4563);
	public static final ErrorResource CONNECTIVITY_ERROR_CLOSING_QUEUE_RECEIVER = new ErrorResource(4564);
	public static final ErrorResource CONNECTIVITY_ERROR_CLOSING_QUEUE_SENDER = new ErrorResource(4565);
	public static final ErrorResource CONNECTIVITY_ERROR_RECEIVING_MESSAGE = new ErrorResource(4566);
	public static final ErrorResource CONNECTIVITY_ERROR_SENDING_MESSAGE = new ErrorResource(4567);
	public static final ErrorResource CONNECTIVITY_ERROR_ACCESSING_QUEUE = new ErrorResource(4568);
	public static final ErrorResource CONNECTIVITY_ERROR_DISCONNECTING_FROM_MQ_QUEUE_MANAGER = new ErrorResource(4569);
	public static final ErrorResource CONNECTIVITY_ERROR_COULD_NOT_GET_MQ_QUEUE_MANAGER = new ErrorResource(4570);
	public static final ErrorResource CONNECTIVITY_ERROR_CLOSING_QUEUE = new ErrorResource(4571);
	public static final ErrorResource CONNECTIVITY_ERROR_READING_TEXT_FROM_MESSAGE = new ErrorResource(4572);
	/**
	 * The image ids go back to plain int and run from 4573 to 4582. They sit between the error
	 * block and the info block, so the numbering carries straight on across the change of type.
	 */
	public static final int DISTRIBUTION_IMAGE_DISTRIBUTION_GROUP_ICON = 4573;
	public static final int DISTRIBUTION_IMAGE_DISTRIBUTION_SINGLE_ICON = 4574;
	public static final int FEEDS_IMAGE_ITEM_FEED = 4575;
	public static final int FEEDS_IMAGE_ITEM_TO_CATEGORY_MAP_FEED = 4576;
	public static final int FEEDS_IMAGE_CATEGORY_TREE_FEED = 4577;
	public static final int FEEDS_IMAGE_BINARY_FEED = 4578;
	public static final int FEEDS_IMAGE_CA_ITEM_FEED = 4579;
	public static final int FEEDS_IMAGE_CA_ITEM_TO_CATEGORY_MAP_FEED = 4580;
	public static final int FEEDS_IMAGE_CA_CATEGORY_TREE_FEED = 4581;
	public static final int FEEDS_IMAGE_CA_BINARY_FEED = 4582;
	/**
	 * The InfoResource instances are created once, at interface initialization, and are shared.
	 * Their ids run from 4583 through 4633 and end this sequence.
	 */
	public static final InfoResource CONNECTIVITY_INFO_REQUEST_UPLOAD_APPROVAL = new InfoResource(4583);
	public static final InfoResource CONNECTIVITY_INFO_AGGREGATION_PENDING_APPROVAL = new InfoResource(4584);
	public static final InfoResource CONNECTIVITY_INFO_WORKFLOW_STARTED = new InfoResource(4585);
	public static final InfoResource CONNECTIVITY_INFO_FILE_UPLOAD_SCHEDULED = new InfoResource(4586);
	public static final InfoResource CONNECTIVITY_INFO_MANUAL_CHANGES_TO_CATALOG = new InfoResource(4587);
	public static final InfoResource CONNECTIVITY_INFO_MANUAL_CHANGES_TO_CATALOG_ON = new InfoResource(4588);
	public static final InfoResource CONNECTIVITY_INFO_CATALOG_UPLOAD_TO_DB_FROM_FILE = new InfoResource(4589);
	public static final InfoResource CONNECTIVITY_INFO_CATALOG_UPLOAD_TO_DB_FROM_FILE_ON = new InfoResource(4590);
	public static final InfoResource CONNECTIVITY_INFO_IMPORT_SUCCESSFUL = new InfoResource(4591);
	public static final InfoResource CONNECTIVITY_INFO_ORACLE = new InfoResource(4592);
	public static final InfoResource CONNECTIVITY_INFO_INFORMIX = new InfoResource(4593);
	public static final InfoResource CONNECTIVITY_INFO_SYBASE = new InfoResource(4594);
	public static final InfoResource CONNECTIVITY_INFO_IBM = new InfoResource(4595);
	public static final InfoResource CONNECTIVITY_INFO_MICROSOFT = new InfoResource(4596);
	public static final InfoResource CONNECTIVITY_INFO_POSTGRES = new InfoResource(4597);
	public static final InfoResource CONNECTIVITY_INFO_DATA_SOURCE = new InfoResource(4598);
	public static final InfoResource CONNECTIVITY_INFO_ERROR_RETRIEVING_INFORMATION_ABOUT_THE_DATA_SOURCE = new InfoResource(4599);
	public static final InfoResource CONNECTIVITY_INFO_PROVIDE_THE_DETAILS = new InfoResource(4600);
	public static final InfoResource CONNECTIVITY_INFO_DATA_SOURCE_UPDATED = new InfoResource(4601);
	public static final InfoResource CONNECTIVITY_INFO_DATA_SOURCE_MODIFIED = new InfoResource(4602);
	public static final InfoResource CONNECTIVITY_INFO_DATA_SOURCE_ADDED = new InfoResource(4603);
	public static final InfoResource CONNECTIVITY_INFO_SUMMARY_OF_DATA_SOURCES = new InfoResource(4604);
	public static final InfoResource CONNECTIVITY_INFO_CREATE_DATA_SOURCE = new InfoResource(4605);
	public static final InfoResource CONNECTIVITY_INFO_USED_BY = new InfoResource(4606);
	/**
	 * DATE_SOURCE_CONSOLE, DATA_SOURCES_CONSOLE and DATA_SOURCE_CONSOLE are three separate ids:
	 * 4607, 4608 and 4610. Changing one spelling does not touch the others.
	 */
	public static final InfoResource CONNECTIVITY_INFO_DATE_SOURCE_CONSOLE = new InfoResource(4607);
	public static final InfoResource CONNECTIVITY_INFO_DATA_SOURCES_CONSOLE = new InfoResource(4608);
	public static final InfoResource CONNECTIVITY_INFO_NO_DATA_SOURCES = new InfoResource(4609);
	public static final InfoResource CONNECTIVITY_INFO_DATA_SOURCE_CONSOLE = new InfoResource(4610);
	public static final InfoResource CONNECTIVITY_INFO_DATA_SOURCE_DELETED = new InfoResource(4611);
	public static final InfoResource CONNECTIVITY_INFO_FILL_INFO = new InfoResource(4612);
	public static final InfoResource CONNECTIVITY_INFO_SERVER_ADDRESS = new InfoResource(4613);
	public static final InfoResource CONNECTIVITY_INFO_SERVER_PORT = new InfoResource(4614);
	public static final InfoResource CONNECTIVITY_INFO_FILENAME = new InfoResource(4615);
	public static final InfoResource CONNECTIVITY_INFO_DIRECTORY = new InfoResource(4616);
	public static final InfoResource CONNECTIVITY_INFO_ENTER_SERVER_ADDRESS = new InfoResource(4617);
	public static final InfoResource CONNECTIVITY_INFO_USE_DEFAULT_PORT_NO = new InfoResource(4618);
	public static final InfoResource CONNECTIVITY_INFO_FTP_SERVER = new InfoResource(4619);
	public static final InfoResource CONNECTIVITY_INFO_SURE_DELETE_DATASOURCE = new InfoResource(4620);
	public static final InfoResource CONNECTIVITY_INFO_FILL_DB_INFO = new InfoResource(4621);
	public static final InfoResource CONNECTIVITY_INFO_QUERY_RESULT_MATCH = new InfoResource(4622);
	public static final InfoResource CONNECTIVITY_INFO_SERVER_TYPE = new InfoResource(4623);
	public static final InfoResource CONNECTIVITY_INFO_DB_INSTANCE = new InfoResource(4624);
	public static final InfoResource CONNECTIVITY_INFO_SQL_QUERY = new InfoResource(4625);
	public static final InfoResource CONNECTIVITY_INFO_VIEW_ONLY_STAGING_AREA = new InfoResource(4626);
	public static final InfoResource CONNECTIVITY_INFO_FILL_INFO_FILE = new InfoResource(4627);
	public static final InfoResource CONNECTIVITY_INFO_DOCSTORE_PATH = new InfoResource(4628);
	public static final InfoResource CONNECTIVITY_INFO_SELECTED_FILE = new InfoResource(4629);
	public static final InfoResource CONNECTIVITY_INFO_SELECTED_TABLE = new InfoResource(4630);
	public static final InfoResource CONNECTIVITY_INFO_USE_SQL_PROVIDED = new InfoResource(4631);
	public static final InfoResource CONNECTIVITY_INFO_USE_DOCSTORE = new InfoResource(4632);
	public static final InfoResource CONNECTIVITY_INFO_USE_STAGE_AREA = new InfoResource(4633);
	/**
	 * This value lies well outside the 4444 to 4633 range declared above. It is a separate figure
	 * from the ids in this file and is not the final id listed here. Adding entries to this
	 * interface does not update it.
	 */
	public static final int LAST_MESSAGE = 11155;
	/**
	 * This is independent of the message ids. Nothing shown here ties it to any constant above.
	 */
	public static final int LAST_PAGE = 366;
}
