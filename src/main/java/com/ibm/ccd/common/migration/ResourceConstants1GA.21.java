package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.resource.InfoResource;
import com.ibm.ccd.common.resource.WarnResource;

/*
 * Warning, error and info resource constants and integer resource ids
 * for common, concurrency, event, parameter, enum and file-related messages.
 */
public interface ResourceConstants1GA 
{

	/**
	 * Each constant wraps or holds a numeric resource id, and the ids in this interface run
	 * without a gap from 4204 to 4443. A new entry must take an id no other constant here uses, or
	 * two names will resolve to the same message. Renumbering an existing entry changes which text
	 * every caller receives.
	 */
	public static final WarnResource COMMON_WARN_CREATING_CONNECTION = new WarnResource(4204);

	public static final WarnResource COMMON_WARN_STRING_TRUNCATE = new WarnResource(4205);

	public static final WarnResource COMMON_WARN_UNABLE_TO_PROCESS_LANGUAGE_FILE = new WarnResource(4206);

	public static final WarnResource COMMON_WARN_SOURCE_ID_DOES_NOT_EXIST = new WarnResource(4207);

	public static final WarnResource COMMON_WARN_UPDATING_DATASOURCE = new WarnResource(4208);

	public static final WarnResource COMMON_WARN_FAILED_TO_LOG_MESSAGE = new WarnResource(4209);

	public static final WarnResource COMMON_WARN_FAILED_TO_CLOSE_CONNECTION = new WarnResource(4210);

	public static final WarnResource COMMON_WARN_SCRIPT_CONTEXT_ENUM_NOT_INITIALIZED = new WarnResource(4211);

	/**
	 * The TX name is kept as it stands; only the id 4212 ties it to its text.
	 */
	public static final WarnResource COMMON_WARN_TX_CONSTRUCTOR = new WarnResource(4212);

	public static final WarnResource COMMON_WARN_COULD_NOT_RELEASE_LOCKS = new WarnResource(4213);

	public static final WarnResource COMMON_WARN_UNABLE_TO_SET_LOOK = new WarnResource(4214);

	public static final WarnResource COMMON_WARN_COULD_NOT_ENTER_EVENT = new WarnResource(4215);

	public static final WarnResource COMMON_WARN_ERROR_TRYING_TO_CREATING_SEQUENCE = new WarnResource(4216);

	public static final WarnResource COMMON_WARN_ERROR_TRYING_TO_CREATING_TABLE = new WarnResource(4217);

	public static final WarnResource COMMON_WARN_DELAYED_QUERY = new WarnResource(4218);

	public static final WarnResource COMMON_WARN_ERROR_CHECKING_ALERT_STATUS = new WarnResource(4219);

	public static final WarnResource COMMON_WARN_COULD_NOT_FLUSH = new WarnResource(4220);

	public static final WarnResource COMMON_WARN_EMAIL_SENT_TO = new WarnResource(4221);

	public static final WarnResource COMMON_WARN_UNABLE_TO_CHANGE_TO_COMPANY_DIRECTORY = new WarnResource(4222);

	public static final WarnResource COMMON_WARN_TRIED_TO_SAVE_BLOB_DATA_OUTSIDE_OF_TRANSACTION = new WarnResource(4223);

	public static final WarnResource COMMON_WARN_URL_CONNECTION_ERROR = new WarnResource(4224);

	public static final WarnResource COMMON_WARN_REMOTE_MESSAGE_DELIVERY_OFF = new WarnResource(4225);

	public static final WarnResource COMMON_WARN_ERROR_DURING_PARSING_FILE = new WarnResource(4226);

	public static final WarnResource COMMON_WARN_UNEXPECTED_TIMEZONE_VALUE_ENCOUNTERED = new WarnResource(4227);

	public static final WarnResource COMMON_WARN_PROBLEM_WRITING_PO_RESPONSE = new WarnResource(4228);

	public static final WarnResource COMMON_WARN_ERROR_PARSING_PROTOTYPE = new WarnResource(4229);

	public static final WarnResource COMMON_WARN_PROBLEM_WRITING_PO_REQUEST = new WarnResource(4230);

	public static final WarnResource COMMON_WARN_XML_PARSING_WARNING = new WarnResource(4231);

	public static final WarnResource COMMON_WARN_NULL_CONNECTION = new WarnResource(4232);
	
	/**
	 * This is the last warning id (4233). The plain integer ids that follow continue from 4234, so
	 * warnings and integer ids share one numbering range.
	 */
	public static final WarnResource COMMON_WARN_REGISTERING_THREAD = new WarnResource(4233);

	//-------------------------------------------------------------------------
	public static final int _ENUM_NEWITEMRESERVATIONLOCKIDENUM = 4234;

	/**
	 * Unlike the Warn, Error and Info resources, the int constants here are compile-time
	 * constants. Java inlines them into any class that reads them. After changing one of these
	 * values, every user must be recompiled, or it keeps the old number.
	 */
	public static final int NEWITEMRESERVATIONLOCKIDENUM_ENUM_STR_DEFAULT = 4235;

	public static final int NEWITEMRESERVATIONLOCKIDENUM_ENUM_STR_SCRIPT_SAVE_CTG_ITEM = 4236;

	public static final int NEWITEMRESERVATIONLOCKIDENUM_ENUM_STR_SCRIPT_CTG_IMPORT = 4237;

	public static final int NEWITEMRESERVATIONLOCKIDENUM_ENUM_STR_MASS_UPDATE = 4238;

	public static final int NEWITEMRESERVATIONLOCKIDENUM_ENUM_STR_CTG_TO_CTG_EXPORT = 4239;

	public static final int NEWITEMRESERVATIONLOCKIDENUM_ENUM_STR_UNIT_TEST = 4240;

	public static final int NEWITEMRESERVATIONLOCKIDENUM_ENUM_STR_ENTRY_SET_QUEUE = 4241;

	public static final int NEWITEMRESERVATIONLOCKIDENUM_ENUM_STR_COMMAND_LINE_IMPORT = 4242;

	//-------------------------------------------------------------------------

	public static final ErrorResource CONCURRENCY_ERROR_JVM_STILL_ACTIVE = new ErrorResource(4243);

	/**
	 * The concurrency errors take 4243 to 4254. Both the master and the slave lock have an acquire
	 * error and a check error: 4244/4246 and 4247/4254.
	 */
	public static final ErrorResource CONCURRENCY_ERROR_COULD_NOT_ACQUIREMASTERLOCK = new ErrorResource(4244);

	public static final ErrorResource CONCURRENCY_ERROR_RELEASING_NEW_CONNECTION = new ErrorResource(4245);

	public static final ErrorResource CONCURRENCY_ERROR_COULD_NOT_ACQUIRESLAVELOCK = new ErrorResource(4246);

	public static final ErrorResource CONCURRENCY_ERROR_COULD_NOT_CHECK_ISMASTERLOCKED = new ErrorResource(4247);

	public static final ErrorResource CONCURRENCY_ERROR_UNKNOWN_LOCK_TYPE = new ErrorResource(4248);

	public static final ErrorResource CONCURRENCY_ERROR_INCORRECTLY_CALLED_ACQUIREMASTERLOCK = new ErrorResource(4249);

	public static final ErrorResource CONCURRENCY_ERROR_JVM_NOT_ACTIVE = new ErrorResource(4250);

	public static final ErrorResource CONCURRENCY_ERROR_CLEANING_UP_JVM = new ErrorResource(4251);

	public static final ErrorResource CONCURRENCY_ERROR_FOUND_INACTIVE_JVMS = new ErrorResource(4252);

	public static final ErrorResource CONCURRENCY_ERROR_JVM_NOT_ACTIVE_NAMING_LOOKUP_FAILED = new ErrorResource(4253);

	public static final ErrorResource CONCURRENCY_ERROR_COULD_NOT_CHECK_ISSLAVELOCKED = new ErrorResource(4254);

	/**
	 * Several info messages exist as a plain form and a "1" form, such as 4255 and 4256. They are
	 * separate ids, so a caller picks one of them explicitly.
	 */
	public static final InfoResource CONCURRENCY_INFO_LOCK_BUSY_FOR_ITEM = new InfoResource(4255);

	public static final InfoResource CONCURRENCY_INFO_LOCK_BUSY_FOR_ITEM1 = new InfoResource(4256);

	public static final InfoResource CONCURRENCY_INFO_LOCK_BUSY_FOR_CATALOG = new InfoResource(4257);

	public static final InfoResource CONCURRENCY_INFO_LOCK_BUSY_FOR_CATALOG1 = new InfoResource(4258);

	public static final InfoResource CONCURRENCY_INFO_LOCK_BUSY_FOR_HIERARCHY = new InfoResource(4259);

	public static final InfoResource CONCURRENCY_INFO_LOCK_BUSY_FOR_CATEGORY_TREE = new InfoResource(4260);

	public static final InfoResource CONCURRENCY_INFO_LOCK_BUSY_FOR_CATEGORY = new InfoResource(4261);

	public static final InfoResource CONCURRENCY_INFO_LOCK_BUSY_FOR_CATEGORY1 = new InfoResource(4262);

	public static final InfoResource CONCURRENCY_INFO_PATH_LOCK_BUSY_FOR_CATEGORY = new InfoResource(4263);

	public static final InfoResource CONCURRENCY_INFO_PATH_LOCK_BUSY_FOR_CATEGORY1 = new InfoResource(4264);

	public static final InfoResource CONCURRENCY_INFO_PRIMARY_KEY = new InfoResource(4265);

	public static final InfoResource CONCURRENCY_INFO_GENERIC_ERROR = new InfoResource(4266);

	public static final InfoResource CONCURRENCY_INFO_STALE_LOCK_IDENTIFIED = new InfoResource(4267);

	public static final InfoResource CONCURRENCY_INFO_STALE_MASTER_LOCKS_RESET = new InfoResource(4268);

	/**
	 * From here on, event group, event description and parameter ids are interleaved. Each
	 * PARAM_INFO id sits near the event that uses it, rather than in one parameter block. So the
	 * ids of one kind are not contiguous; for example, PARAM_INFO_NAME is 4278 and PARAM_INFO_TYPE
	 * is 4282.
	 */
	public static final int EVENT_GROUP_INFO_IMPORT = 4269;

	public static final int EVENT_DESC_INFO_ADVANCED_SEL_STORED = 4270;

	public static final int PARAM_INFO_RULENAME = 4271;

	public static final int PARAM_INFO_CATALOGNAME = 4272;

	public static final int EVENT_DESC_INFO_FTP_FILE_MOVED = 4273;

	public static final int EVENT_DESC_INFO_BASIC_SEL_ADDED = 4274;

	public static final int PARAM_INFO_SELECTIONNAME = 4275;

	public static final int EVENT_DESC_INFO_BASIC_SEL_MODIFIED = 4276;

	public static final int EVENT_DESC_INFO_CATEGORY_ADDED = 4277;

	public static final int PARAM_INFO_NAME = 4278;

	public static final int PARAM_INFO_PARENT = 4279;

	public static final int EVENT_DESC_INFO_CATEGORY_MODIFIED = 4280;

	public static final int PARAM_INFO_CATEGORYNAME = 4281;

	public static final int PARAM_INFO_TYPE = 4282;

	public static final int PARAM_INFO_OLDVALUE = 4283;

	public static final int PARAM_INFO_VALUE = 4284;

	public static final int EVENT_DESC_INFO_CATEGORY_DELETED = 4285;

	public static final int EVENT_DESC_INFO_CATEGORY_MOVED = 4286;

	public static final int PARAM_INFO_FROM = 4287;

	public static final int PARAM_INFO_TO = 4288;

	public static final int EVENT_DESC_INFO_CATEGORY_COPIED = 4289;

	public static final int EVENT_DESC_INFO_CATEGORY_DELINKED = 4290;

	public static final int PARAM_INFO_PARENTNAME = 4291;

	public static final int PARAM_INFO_CHILDNAME = 4292;

	public static final int EVENT_DESC_INFO_CATEGORY_TREE_MAP_DELETED = 4293;

	public static final int PARAM_INFO_FROMCTR = 4294;

	public static final int PARAM_INFO_TOCTR = 4295;

	public static final int EVENT_DESC_INFO_CATEGORY_TREE_MAP_MODIFIED = 4296;

	public static final int EVENT_DESC_INFO_FAIL_CTG_FILE_TO_DB_UPLOADED = 4297;

	public static final int EVENT_DESC_INFO_FAIL_IMPORT_CTG_LOCKED = 4298;

	public static final int EVENT_DESC_INFO_FAIL_IMPORT_CTR_LOCKED = 4299;

	public static final int PARAM_INFO_CATEGORYTREENAME = 4300;

	public static final int EVENT_DESC_INFO_ERROR_CTG_FILE_TO_DB_UPLOADED = 4301;

	public static final int PARAM_INFO_FEEDID = 4302;

	public static final int PARAM_INFO_CMPID = 4303;

	public static final int EVENT_DESC_INFO_CTG_FILE_TO_DB_UPLOADED = 4304;

	public static final int EVENT_DESC_INFO_FEED_ADDED = 4305;

	public static final int PARAM_INFO_FEEDNAME = 4306;

	public static final int EVENT_DESC_INFO_FEED_DELETED = 4307;

	public static final int EVENT_DESC_INFO_DATA_SOURCE_ADDED = 4308;

	public static final int PARAM_INFO_DATASOURCENAME = 4309;

	public static final int EVENT_DESC_INFO_DATA_SOURCE_MODIFIED = 4310;

	/**
	 * The second event group id, 4311, falls in the middle of the range instead of next to
	 * EVENT_GROUP_INFO_IMPORT (4269).
	 */
	public static final int EVENT_GROUP_INFO_EXPORT = 4311;

	public static final int EVENT_DESC_INFO_DB_TO_MKT = 4312;

	public static final int PARAM_INFO_NUMITEMS = 4313;

	public static final int EVENT_DESC_INFO_EXPORT_FAILED = 4314;

	public static final int PARAM_INFO_EXPORTNAME = 4315;

	public static final int EVENT_DESC_INFO_SYNDICATION_ADDED = 4316;

	public static final int EVENT_DESC_INFO_SYNDICATION_DELETED = 4317;

	public static final int EVENT_DESC_INFO_DOC_DISTRIBUTION_STARTED = 4318;

	public static final int PARAM_INFO_DISTRIBUTIONNAME = 4319;

	public static final int EVENT_DESC_INFO_DOC_DISTRIBUTION_COMPLETED = 4320;

	public static final int EVENT_DESC_INFO_DOC_DISTRIBUTION_FAILED = 4321;

	/**
	 * The _ENUM_ header ids for these enums are listed together from 4322 to 4346. Their member
	 * ids follow from 4347 in the same order as the headers.
	 */
	public static final int _ENUM_CTRFEEDSEMANTICSENUM = 4322;

	public static final int _ENUM_DATASOURCEENUM = 4323;

	public static final int _ENUM_DATASOURCETYPEENUM = 4324;

	public static final int _ENUM_DATABASEACTIONENUM = 4325;

	public static final int _ENUM_DBTYPEENUM = 4326;

	public static final int _ENUM_DESTINATIONENUM = 4327;

	public static final int _ENUM_DIFFTYPEENUM = 4328;

	public static final int _ENUM_FEEDTYPEENUM = 4329;

	public static final int _ENUM_FILEACTIONENUM = 4330;

	public static final int _ENUM_FILEENUM = 4331;

	public static final int _ENUM_ICMFEEDSEMANTICSENUM = 4332;

	public static final int _ENUM_IMGFEEDSEMANTICSENUM = 4333;

	public static final int _ENUM_ITMFEEDSEMANTICSENUM = 4334;

	public static final int _ENUM_LOCMODEENUM = 4335;

	public static final int _ENUM_MESSAGETYPEATTRS = 4336;

	public static final int _ENUM_MKTATTRIBENUM = 4337;

	public static final int _ENUM_MSGQUEUEPROCESSORTYPEENUM = 4338;

	public static final int _ENUM_MSGQUEUEPROTOCOLENUM = 4339;

	public static final int _ENUM_MSGSTATUSENUM = 4340;

	public static final int _ENUM_MSGSTATUSTYPEENUM = 4341;

	public static final int _ENUM_SPECFILETYPEENUM = 4342;

	public static final int _ENUM_SYNDICATIONTYPEENUM = 4343;

	public static final int _ENUM_TRIGOENTITYENUM = 4344;

	public static final int _ENUM_WEBSERVICEPROTOCOLENUM = 4345;

	public static final int _ENUM_WEBSERVICESTYLEENUM = 4346;

	/**
	 * The member ids repeat each enum's name as a prefix, followed by _ENUM_STR_. Entries with the
	 * same suffix under different enums stay distinct ids: FEED_UPDATE is 4347, 4374, 4406, 4407
	 * and 4408.
	 */
	public static final int CTRFEEDSEMANTICSENUM_ENUM_STR_FEED_UPDATE = 4347;

	public static final int DATASOURCEENUM_ENUM_STR_SOURCE_ID = 4348;

	public static final int DATASOURCEENUM_ENUM_STR_SOURCE_NAME = 4349;

	public static final int DATASOURCEENUM_ENUM_STR_SERVER_ADDRESS = 4350;

	public static final int DATASOURCEENUM_ENUM_STR_SERVER_PORT = 4351;

	public static final int DATASOURCEENUM_ENUM_STR_USERNAME = 4352;

	/**
	 * This constant is only an id for a label string, just like the other DATASOURCEENUM entries.
	 */
	public static final int DATASOURCEENUM_ENUM_STR_PASSWORD = 4353;

	public static final int DATASOURCEENUM_ENUM_STR_FILENAME = 4354;

	public static final int DATASOURCEENUM_ENUM_STR_DIRECTORY = 4355;

	public static final int DATASOURCEENUM_ENUM_STR_DOC_STORE_PATH = 4356;

	public static final int DATASOURCEENUM_ENUM_STR_DB_SELECTION_TYPE = 4357;

	public static final int DATASOURCEENUM_ENUM_STR_DB_SERVER_TYPE = 4358;

	public static final int DATASOURCEENUM_ENUM_STR_DB_INSTANCE = 4359;

	public static final int DATASOURCEENUM_ENUM_STR_DB_TABLES = 4360;

	public static final int DATASOURCEENUM_ENUM_STR_DB_QUERY = 4361;

	public static final int DATASOURCEENUM_ENUM_STR_SOURCE_TYPE = 4362;

	public static final int DATASOURCETYPEENUM_ENUM_STR_PULL_FTP = 4363;

	public static final int DATASOURCETYPEENUM_ENUM_STR_PULL_DB = 4364;

	public static final int DATASOURCETYPEENUM_ENUM_STR_PUSH_WWW = 4365;

	public static final int DATASOURCETYPEENUM_ENUM_STR_DOC_STORE = 4366;

	public static final int DATASOURCETYPEENUM_ENUM_STR_STAGING_AREA = 4367;

	public static final int DATABASEACTIONENUM_ENUM_STR_INSERT = 4368;

	public static final int DATABASEACTIONENUM_ENUM_STR_DELETE = 4369;

	public static final int DATABASEACTIONENUM_ENUM_STR_UPDATE = 4370;

	public static final int DATABASEACTIONENUM_ENUM_STR_REPLACE = 4371;

	public static final int DATABASEACTIONENUM_ENUM_STR_FEED_DELETE = 4372;

	public static final int DATABASEACTIONENUM_ENUM_STR_FEED_REPLACE = 4373;

	public static final int DATABASEACTIONENUM_ENUM_STR_FEED_UPDATE = 4374;

	public static final int DATABASEACTIONENUM_ENUM_STR_FEED_UNKNOWN = 4375;

	public static final int DATABASEACTIONENUM_ENUM_STR_AGGREGATE_UPDATE = 4376;

	public static final int DATABASEACTIONENUM_ENUM_STR_CATALOG_TO_CATALOG_EXPORT = 4377;

	/**
	 * INVALID_TYPE is listed first in this enum's group, at 4378, ahead of the real database
	 * types.
	 */
	public static final int DBTYPEENUM_ENUM_STR_INVALID_TYPE = 4378;

	public static final int DBTYPEENUM_ENUM_STR_NUMBER = 4379;

	public static final int DBTYPEENUM_ENUM_STR_INTEGER = 4380;

	public static final int DBTYPEENUM_ENUM_STR_VARCHAR2 = 4381;

	public static final int DBTYPEENUM_ENUM_STR_DATE = 4382;

	public static final int DESTINATIONENUM_ENUM_STR_LOCAL = 4383;

	public static final int DESTINATIONENUM_ENUM_STR_REMOTE = 4384;

	public static final int FEEDTYPEENUM_ENUM_STR_ITEM_FEED = 4385;

	public static final int FEEDTYPEENUM_ENUM_STR_ITEM_TO_CATEGORY_MAP_FEED = 4386;

	public static final int FEEDTYPEENUM_ENUM_STR_CATEGORY_TREE_FEED = 4387;

	public static final int FEEDTYPEENUM_ENUM_STR_BINARY_FEED = 4388;

	public static final int FILEACTIONENUM_ENUM_STR_UPPERCASE = 4389;

	public static final int FILEACTIONENUM_ENUM_STR_LOWERCASE = 4390;

	public static final int FILEACTIONENUM_ENUM_STR_NEITHER = 4391;

	public static final int FILEENUM_ENUM_STR_ATTR_TYPE = 4392;

	public static final int FILEENUM_ENUM_STR_ATTR_COMPANY_ID = 4393;

	public static final int FILEENUM_ENUM_STR_ATTR_DATE_CREATED = 4394;

	public static final int FILEENUM_ENUM_STR_ATTR_MKTPLACE_ID = 4395;

	public static final int FILEENUM_ENUM_STR_ATTR_MKTPLACE_SPEC_NAME = 4396;

	public static final int FILEENUM_ENUM_STR_ATTR_MKTPLACE_FILE_NAME = 4397;

	public static final int FILEENUM_ENUM_STR_ATTR_SCRIPT_PATH = 4398;

	public static final int FILEENUM_ENUM_STR_ATTR_FILE_PATH = 4399;

	public static final int FILEENUM_ENUM_STR_ATTR_WRN_FILE_PATH = 4400;

	public static final int FILEENUM_ENUM_STR_ATTR_ERR_FILE_PATH = 4401;

	public static final int FILEENUM_ENUM_STR_ATTR_SUMMARY = 4402;

	public static final int FILEENUM_ENUM_STR_ATTR_SYNDICATION_TYPE = 4403;

	public static final int FILEENUM_ENUM_STR_TYPE_UPLOADED_FILE = 4404;

	public static final int FILEENUM_ENUM_STR_TYPE_GENERATED_CATALOG = 4405;

	public static final int ICMFEEDSEMANTICSENUM_ENUM_STR_FEED_UPDATE = 4406;

	public static final int IMGFEEDSEMANTICSENUM_ENUM_STR_FEED_UPDATE = 4407;

	public static final int ITMFEEDSEMANTICSENUM_ENUM_STR_FEED_UPDATE = 4408;

	public static final int ITMFEEDSEMANTICSENUM_ENUM_STR_FEED_REPLACE = 4409;

	public static final int ITMFEEDSEMANTICSENUM_ENUM_STR_FEED_DELETE = 4410;

	public static final int LOCMODEENUM_ENUM_STR_FTP = 4411;

	public static final int LOCMODEENUM_ENUM_STR_EMAIL = 4412;

	public static final int LOCMODEENUM_ENUM_STR_POST = 4413;

	public static final int LOCMODEENUM_ENUM_STR_ARIBA_CATALOG_UPLOAD = 4414;

	public static final int LOCMODEENUM_ENUM_STR_INCOMING_FTP = 4415;

	public static final int LOCMODEENUM_ENUM_STR_CUSTOM = 4416;

	public static final int LOCMODEENUM_ENUM_STR_STAGING_AREA = 4417;

	public static final int MESSAGETYPEATTRS_ENUM_STR_ROLES = 4418;

	public static final int MESSAGETYPEATTRS_ENUM_STR_MESSAGE_ACTIONS = 4419;

	public static final int MKTATTRIBENUM_ENUM_STR_IMAGE_WIDTH = 4420;

	public static final int MKTATTRIBENUM_ENUM_STR_IMAGE_HEIGHT = 4421;

	public static final int MKTATTRIBENUM_ENUM_STR_MAX_IMAGE_SIZE = 4422;

	/**
	 * These three ids use the MSGQUEUEDIRECTIONENUM prefix. No _ENUM_ header with that name
	 * appears among 4322 to 4346.
	 */
	public static final int MSGQUEUEDIRECTIONENUM_ENUM_STR_OUTBOUND_QUEUE = 4423;

	public static final int MSGQUEUEDIRECTIONENUM_ENUM_STR_INBOUND_QUEUE = 4424;

	public static final int MSGQUEUEDIRECTIONENUM_ENUM_STR_BOTH = 4425;

	public static final int MSGQUEUEPROCESSORTYPEENUM_ENUM_STR_NONE = 4426;

	public static final int MSGQUEUEPROCESSORTYPEENUM_ENUM_STR_SCRIPT = 4427;

	public static final int MSGQUEUEPROTOCOLENUM_ENUM_STR_JMS_POINT_TO_POINT = 4428;

	public static final int MSGQUEUEPROTOCOLENUM_ENUM_STR_JMS_PUBLISH_SUBSCRIBE = 4429;

	public static final int MSGQUEUEPROTOCOLENUM_ENUM_STR_HTTP = 4430;

	public static final int MSGQUEUEPROTOCOLENUM_ENUM_STR_HTTPS = 4431;

	public static final int MSGSTATUSENUM_ENUM_STR_MSG_ARRIVED = 4432;

	public static final int MSGSTATUSENUM_ENUM_STR_MSG_PICKED_UP_FOR_SEND = 4433;

	public static final int MSGSTATUSENUM_ENUM_STR_MSG_SYNC_PROCESSING = 4434;

	public static final int MSGSTATUSENUM_ENUM_STR_MSG_SYNC_PROCESSING_DONE = 4435;

	public static final int MSGSTATUSENUM_ENUM_STR_MSG_ASYNC_PROCESSING = 4436;

	public static final int MSGSTATUSENUM_ENUM_STR_MSG_ASYNC_PROCESSING_DONE = 4437;

	public static final int MSGSTATUSTYPEENUM_ENUM_STR_STATUS_TYPE_STRING = 4438;

	public static final int MSGSTATUSTYPEENUM_ENUM_STR_STATUS_TYPE_DOC = 4439;

	public static final int SPECFILETYPEENUM_ENUM_STR_CSV = 4440;

	public static final int SPECFILETYPEENUM_ENUM_STR_DELIMITED = 4441;

	public static final int SPECFILETYPEENUM_ENUM_STR_EXCEL = 4442;

	/**
	 * FIXEDWIDTH, at 4443, is the highest id here. The next id to add after this one is 4444.
	 */
	public static final int SPECFILETYPEENUM_ENUM_STR_FIXEDWIDTH = 4443;

}
