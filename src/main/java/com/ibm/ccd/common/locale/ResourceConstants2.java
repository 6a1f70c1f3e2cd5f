package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.resource.InfoResource;
import com.ibm.ccd.common.resource.WarnResource;

/**
 * Resource key constants for event descriptions, event parameters, enum strings and connectivity
 * error resources.
 */
public interface ResourceConstants2
{

    static final int PARAM_INFO_TO                                                      = 4625;
    static final int EVENT_DESC_INFO_CATEGORY_COPIED                                    = 4626;
    static final int EVENT_DESC_INFO_CATEGORY_DELINKED                                  = 4627;
    static final int PARAM_INFO_PARENTNAME                                              = 4628;
    static final int PARAM_INFO_CHILDNAME                                               = 4629;
    static final int EVENT_DESC_INFO_CATEGORY_TREE_MAP_DELETED                          = 4630;
    static final int PARAM_INFO_FROMCTR                                                 = 4631;
    static final int PARAM_INFO_TOCTR                                                   = 4632;
    static final int EVENT_DESC_INFO_CATEGORY_TREE_MAP_MODIFIED                         = 4633;
    static final int EVENT_DESC_INFO_FAIL_CTG_FILE_TO_DB_UPLOADED                       = 4634;
    static final int EVENT_DESC_INFO_FAIL_IMPORT_CTG_LOCKED                             = 4635;
    static final int EVENT_DESC_INFO_FAIL_IMPORT_CTR_LOCKED                             = 4636;
    static final int PARAM_INFO_CATEGORYTREENAME                                        = 4637;
    static final int EVENT_DESC_INFO_ERROR_CTG_FILE_TO_DB_UPLOADED                      = 4638;
    static final int PARAM_INFO_FEEDID                                                  = 4639;
    static final int PARAM_INFO_CMPID                                                   = 4640;
    static final int EVENT_DESC_INFO_CTG_FILE_TO_DB_UPLOADED                            = 4641;
    static final int EVENT_DESC_INFO_FEED_ADDED                                         = 4642;
    static final int PARAM_INFO_FEEDNAME                                                = 4643;
    static final int EVENT_DESC_INFO_FEED_DELETED                                       = 4644;
    static final int EVENT_DESC_INFO_DATA_SOURCE_ADDED                                  = 4645;
    static final int PARAM_INFO_DATASOURCENAME                                          = 4646;
    static final int EVENT_DESC_INFO_DATA_SOURCE_MODIFIED                               = 4647;
    static final int EVENT_GROUP_INFO_EXPORT                                            = 4648;
    static final int EVENT_DESC_INFO_DB_TO_MKT                                          = 4649;
    static final int PARAM_INFO_NUMITEMS                                                = 4650;
    static final int EVENT_DESC_INFO_EXPORT_FAILED                                      = 4651;
    static final int PARAM_INFO_EXPORTNAME                                              = 4652;
    static final int EVENT_DESC_INFO_SYNDICATION_ADDED                                  = 4653;
    static final int EVENT_DESC_INFO_SYNDICATION_DELETED                                = 4654;
    static final int EVENT_DESC_INFO_DOC_DISTRIBUTION_STARTED                           = 4655;
    static final int PARAM_INFO_DISTRIBUTIONNAME                                        = 4656;
    static final int EVENT_DESC_INFO_DOC_DISTRIBUTION_COMPLETED                         = 4657;
    static final int EVENT_DESC_INFO_DOC_DISTRIBUTION_FAILED                            = 4658;
    static final int _ENUM_CTRFEEDSEMANTICSENUM                                         = 4659;
    static final int _ENUM_DATASOURCEENUM                                               = 4660;
    static final int _ENUM_DATASOURCETYPEENUM                                           = 4661;
    static final int _ENUM_DATABASEACTIONENUM                                           = 4662;
    static final int _ENUM_DBTYPEENUM                                                   = 4663;
    static final int _ENUM_DESTINATIONENUM                                              = 4664;
    static final int _ENUM_DIFFTYPEENUM                                                 = 4665;
    static final int _ENUM_FEEDTYPEENUM                                                 = 4666;
    static final int _ENUM_FILEACTIONENUM                                               = 4667;
    static final int _ENUM_FILEENUM                                                     = 4668;
    static final int _ENUM_ICMFEEDSEMANTICSENUM                                         = 4669;
    static final int _ENUM_IMGFEEDSEMANTICSENUM                                         = 4670;
    static final int _ENUM_ITMFEEDSEMANTICSENUM                                         = 4671;
    static final int _ENUM_LOCMODEENUM                                                  = 4672;
    static final int _ENUM_MESSAGETYPEATTRS                                             = 4673;
    static final int _ENUM_MKTATTRIBENUM                                                = 4674;
    static final int _ENUM_MSGQUEUEPROCESSORTYPEENUM                                    = 4675;
    static final int _ENUM_MSGQUEUEPROTOCOLENUM                                         = 4676;
    static final int _ENUM_MSGSTATUSENUM                                                = 4677;
    static final int _ENUM_MSGSTATUSTYPEENUM                                            = 4678;
    static final int _ENUM_SPECFILETYPEENUM                                             = 4679;
    static final int _ENUM_SYNDICATIONTYPEENUM                                          = 4680;
    static final int _ENUM_TRIGOENTITYENUM                                              = 4681;
    static final int _ENUM_WEBSERVICEPROTOCOLENUM                                       = 4682;
    static final int _ENUM_WEBSERVICESTYLEENUM                                          = 4683;
    static final int CTRFEEDSEMANTICSENUM_ENUM_STR_FEED_UPDATE                          = 4684;
    static final int DATASOURCEENUM_ENUM_STR_SOURCE_ID                                  = 4685;
    static final int DATASOURCEENUM_ENUM_STR_SOURCE_NAME                                = 4686;
    static final int DATASOURCEENUM_ENUM_STR_SERVER_ADDRESS                             = 4687;
    static final int DATASOURCEENUM_ENUM_STR_SERVER_PORT                                = 4688;
    static final int DATASOURCEENUM_ENUM_STR_USERNAME                                   = 4689;
    static final int DATASOURCEENUM_ENUM_STR_PASSWORD                                   = 4690;
    static final int DATASOURCEENUM_ENUM_STR_FILENAME                                   = 4691;
    static final int DATASOURCEENUM_ENUM_STR_DIRECTORY                                  = 4692;
    static final int DATASOURCEENUM_ENUM_STR_DOC_STORE_PATH                             = 4693;
    static final int DATASOURCEENUM_ENUM_STR_DB_SELECTION_TYPE                          = 4694;
    static final int DATASOURCEENUM_ENUM_STR_DB_SERVER_TYPE                             = 4695;
    static final int DATASOURCEENUM_ENUM_STR_DB_INSTANCE                                = 4696;
    static final int DATASOURCEENUM_ENUM_STR_DB_TABLES                                = 4697;
    static final int DATASOURCEENUM_ENUM_STR_DB_QUERY                                = 4698;
    static final int DATASOURCEENUM_ENUM_STR_SOURCE_TYPE                                = 4699;
    static final int DATASOURCETYPEENUM_ENUM_STR_PULL_FTP                               = 4700;
    static final int DATASOURCETYPEENUM_ENUM_STR_PULL_DB                                = 4701;
    static final int DATASOURCETYPEENUM_ENUM_STR_PUSH_WWW                               = 4702;
    static final int DATASOURCETYPEENUM_ENUM_STR_DOC_STORE                              = 4703;
    static final int DATASOURCETYPEENUM_ENUM_STR_STAGING_AREA                           = 4704;
    static final int DATABASEACTIONENUM_ENUM_STR_INSERT                                 = 4705;
    static final int DATABASEACTIONENUM_ENUM_STR_DELETE                                 = 4706;
    static final int DATABASEACTIONENUM_ENUM_STR_UPDATE                                 = 4707;
    static final int DATABASEACTIONENUM_ENUM_STR_REPLACE                                = 4708;
    static final int DATABASEACTIONENUM_ENUM_STR_FEED_DELETE                            = 4709;
    static final int DATABASEACTIONENUM_ENUM_STR_FEED_REPLACE                           = 4710;
    static final int DATABASEACTIONENUM_ENUM_STR_FEED_UPDATE                            = 4711;
    static final int DATABASEACTIONENUM_ENUM_STR_FEED_UNKNOWN                           = 4712;
    static final int DATABASEACTIONENUM_ENUM_STR_AGGREGATE_UPDATE                       = 4713;
    static final int DATABASEACTIONENUM_ENUM_STR_CATALOG_TO_CATALOG_EXPORT              = 4714;
    static final int DBTYPEENUM_ENUM_STR_INVALID_TYPE                                   = 4715;
    static final int DBTYPEENUM_ENUM_STR_NUMBER                                         = 4716;
    static final int DBTYPEENUM_ENUM_STR_INTEGER                                        = 4717;
    static final int DBTYPEENUM_ENUM_STR_VARCHAR2                                       = 4718;
    static final int DBTYPEENUM_ENUM_STR_DATE                                           = 4719;
    static final int DESTINATIONENUM_ENUM_STR_LOCAL                                     = 4720;
    static final int DESTINATIONENUM_ENUM_STR_REMOTE                                    = 4721;
    static final int FEEDTYPEENUM_ENUM_STR_ITEM_FEED                                    = 4722;
    static final int FEEDTYPEENUM_ENUM_STR_ITEM_TO_CATEGORY_MAP_FEED                    = 4723;
    static final int FEEDTYPEENUM_ENUM_STR_CATEGORY_TREE_FEED                           = 4724;
    static final int FEEDTYPEENUM_ENUM_STR_BINARY_FEED                                  = 4725;
    static final int FILEACTIONENUM_ENUM_STR_UPPERCASE                                  = 4726;
    static final int FILEACTIONENUM_ENUM_STR_LOWERCASE                                  = 4727;
    static final int FILEACTIONENUM_ENUM_STR_NEITHER                                    = 4728;
    static final int FILEENUM_ENUM_STR_ATTR_TYPE                                        = 4729;
    static final int FILEENUM_ENUM_STR_ATTR_COMPANY_ID                                  = 4730;
    static final int FILEENUM_ENUM_STR_ATTR_DATE_CREATED                                = 4731;
    static final int FILEENUM_ENUM_STR_ATTR_MKTPLACE_ID                                 = 4732;
    static final int FILEENUM_ENUM_STR_ATTR_MKTPLACE_SPEC_NAME                          = 4733;
    static final int FILEENUM_ENUM_STR_ATTR_MKTPLACE_FILE_NAME                          = 4734;
    static final int FILEENUM_ENUM_STR_ATTR_SCRIPT_PATH                                 = 4735;
    static final int FILEENUM_ENUM_STR_ATTR_FILE_PATH                                   = 4736;
    static final int FILEENUM_ENUM_STR_ATTR_WRN_FILE_PATH                               = 4737;
    static final int FILEENUM_ENUM_STR_ATTR_ERR_FILE_PATH                               = 4738;
    static final int FILEENUM_ENUM_STR_ATTR_SUMMARY                                     = 4739;
    static final int FILEENUM_ENUM_STR_ATTR_SYNDICATION_TYPE                            = 4740;
    static final int FILEENUM_ENUM_STR_TYPE_UPLOADED_FILE                               = 4741;
    static final int FILEENUM_ENUM_STR_TYPE_GENERATED_CATALOG                           = 4742;
    static final int ICMFEEDSEMANTICSENUM_ENUM_STR_FEED_UPDATE                          = 4743;
    static final int IMGFEEDSEMANTICSENUM_ENUM_STR_FEED_UPDATE                          = 4744;
    static final int ITMFEEDSEMANTICSENUM_ENUM_STR_FEED_UPDATE                          = 4745;
    static final int ITMFEEDSEMANTICSENUM_ENUM_STR_FEED_REPLACE                         = 4746;
    static final int ITMFEEDSEMANTICSENUM_ENUM_STR_FEED_DELETE                          = 4747;
    static final int LOCMODEENUM_ENUM_STR_FTP                                           = 4748;
    static final int LOCMODEENUM_ENUM_STR_EMAIL                                         = 4749;
    static final int LOCMODEENUM_ENUM_STR_POST                                          = 4750;
    static final int LOCMODEENUM_ENUM_STR_ARIBA_CATALOG_UPLOAD                          = 4751;
    static final int LOCMODEENUM_ENUM_STR_INCOMING_FTP                                  = 4752;
    static final int LOCMODEENUM_ENUM_STR_CUSTOM                                        = 4753;
    static final int LOCMODEENUM_ENUM_STR_STAGING_AREA                                  = 4754;
    static final int MESSAGETYPEATTRS_ENUM_STR_ROLES                                    = 4755;
    static final int MESSAGETYPEATTRS_ENUM_STR_MESSAGE_ACTIONS                          = 4756;
    static final int MKTATTRIBENUM_ENUM_STR_IMAGE_WIDTH                                 = 4757;
    static final int MKTATTRIBENUM_ENUM_STR_IMAGE_HEIGHT                                = 4758;
    static final int MKTATTRIBENUM_ENUM_STR_MAX_IMAGE_SIZE                              = 4759;
    static final int MSGQUEUEDIRECTIONENUM_ENUM_STR_OUTBOUND_QUEUE                      = 4760;
    static final int MSGQUEUEDIRECTIONENUM_ENUM_STR_INBOUND_QUEUE                       = 4761;
    static final int MSGQUEUEDIRECTIONENUM_ENUM_STR_BOTH                                = 4762;
    static final int MSGQUEUEPROCESSORTYPEENUM_ENUM_STR_NONE                            = 4763;
    static final int MSGQUEUEPROCESSORTYPEENUM_ENUM_STR_SCRIPT                          = 4764;
    static final int MSGQUEUEPROTOCOLENUM_ENUM_STR_JMS_POINT_TO_POINT                   = 4765;
    static final int MSGQUEUEPROTOCOLENUM_ENUM_STR_JMS_PUBLISH_SUBSCRIBE                = 4766;
    static final int MSGQUEUEPROTOCOLENUM_ENUM_STR_HTTP                                 = 4767;
    static final int MSGQUEUEPROTOCOLENUM_ENUM_STR_HTTPS                                = 4768;
    static final int MSGSTATUSENUM_ENUM_STR_MSG_ARRIVED                                 = 4769;
    static final int MSGSTATUSENUM_ENUM_STR_MSG_PICKED_UP_FOR_SEND                      = 4770;
    static final int MSGSTATUSENUM_ENUM_STR_MSG_SYNC_PROCESSING                         = 4771;
    static final int MSGSTATUSENUM_ENUM_STR_MSG_SYNC_PROCESSING_DONE                    = 4772;
    static final int MSGSTATUSENUM_ENUM_STR_MSG_ASYNC_PROCESSING                        = 4773;
    static final int MSGSTATUSENUM_ENUM_STR_MSG_ASYNC_PROCESSING_DONE                   = 4774;
    static final int MSGSTATUSTYPEENUM_ENUM_STR_STATUS_TYPE_STRING                      = 4775;
    static final int MSGSTATUSTYPEENUM_ENUM_STR_STATUS_TYPE_DOC                         = 4776;
    static final int SPECFILETYPEENUM_ENUM_STR_CSV                                      = 4777;
    static final int SPECFILETYPEENUM_ENUM_STR_DELIMITED                                = 4778;
    static final int SPECFILETYPEENUM_ENUM_STR_EXCEL                                    = 4779;
    static final int SPECFILETYPEENUM_ENUM_STR_FIXEDWIDTH                               = 4780;
    static final int SPECFILETYPEENUM_ENUM_STR_GENERATED_DURING_FEED                    = 4781;
    static final int SPECFILETYPEENUM_ENUM_STR_TAB_DELIMITED                            = 4782;
    static final int SPECFILETYPEENUM_ENUM_STR_XML                                      = 4783;
    static final int SYNDICATIONTYPEENUM_ENUM_STR_CONTENT_ALL                           = 4784;
    static final int SYNDICATIONTYPEENUM_ENUM_STR_CONTENT_DIFF_VERS                     = 4785;
    static final int SYNDICATIONTYPEENUM_ENUM_STR_CONTENT_DIFF_SYND                     = 4786;
    static final int SYNDICATIONTYPEENUM_ENUM_STR_IMAGES_ALL                            = 4787;
    static final int SYNDICATIONTYPEENUM_ENUM_STR_IMAGES_DIFF_VERS                      = 4788;
    static final int SYNDICATIONTYPEENUM_ENUM_STR_IMAGES_DIFF_SYND                      = 4789;
    static final int TRIGOENTITYENUM_ENUM_STR_TRIGO_ITEM                                = 4790;
    static final int TRIGOENTITYENUM_ENUM_STR_TRIGO_USER                                = 4791;
    static final int TRIGOENTITYENUM_ENUM_STR_TRIGO_CATEGORY                            = 4792;
    static final int WEBSERVICEPROTOCOLENUM_ENUM_STR_SOAP_HTTP                          = 4793;
    static final int WEBSERVICESTYLEENUM_ENUM_STR_SOAP_STYLE_RPC_ENCODED                = 4794;
    static final int WEBSERVICESTYLEENUM_ENUM_STR_SOAP_STYLE_DOCUMENT_LITERAL           = 4795;

    public final static ErrorResource CONNECTIVITY_ERROR_APPROVAL_REQUEST = new ErrorResource(
    4796 );
    public final static ErrorResource CONNECTIVITY_ERROR_NO_MAPPING = new ErrorResource(
    4797 );
    public final static ErrorResource CONNECTIVITY_ERROR_NONEXISTANT_FEED = new ErrorResource(
    4798 );
    public final static ErrorResource CONNECTIVITY_ERROR_RETRIEVAL_FAILURE = new ErrorResource(
    4799 );
    public final static ErrorResource CONNECTIVITY_ERROR_UPDATE_FAILURE = new ErrorResource(
    4800 );
    public final static ErrorResource CONNECTIVITY_ERROR_DELETE_FAILURE = new ErrorResource(
    4801 );
    public final static ErrorResource CONNECTIVITY_ERROR_ADD_FAILURE = new ErrorResource(
    4802 );
    public final static ErrorResource CONNECTIVITY_ERROR_DUPLICATE_NAME = new ErrorResource(
    4803 );
    public final static ErrorResource CONNECTIVITY_ERROR_ERROR_UPDATING_DATA_SOURCE = new ErrorResource(
    4804 );
    public final static ErrorResource CONNECTIVITY_ERROR_ERROR_ADDING_DATA_SOURCE = new ErrorResource(
    4805 );
    public final static ErrorResource CONNECTIVITY_ERROR_INVALID_SERVER_ADDRESS = new ErrorResource(
    4806 );
    public final static ErrorResource CONNECTIVITY_ERROR_ENTER_PORT_NO_FOR_FTP_SERVER = new ErrorResource(
    4807 );
    public final static ErrorResource CONNECTIVITY_ERROR_ENTER_USERNAME_FOR_FTP_SERVER = new ErrorResource(
    4808 );
    public final static ErrorResource CONNECTIVITY_ERROR_ENTER_PASSWORD = new ErrorResource(
    4809 );
    public final static ErrorResource CONNECTIVITY_ERROR_ENTER_FILENAME = new ErrorResource(
    4810 );
    public final static ErrorResource CONNECTIVITY_ERROR_ERROR_OCCURED = new ErrorResource(
    4811 );
    public final static ErrorResource CONNECTIVITY_ERROR_SQL_OR_TABLE = new ErrorResource(
    4812 );
    public final static ErrorResource CONNECTIVITY_ERROR_ENTER_TABLE = new ErrorResource(
    4813 );
    public final static ErrorResource CONNECTIVITY_ERROR_ENTER_SQL = new ErrorResource(
    4814 );
    public final static ErrorResource CONNECTIVITY_ERROR_INDICATE_DB = new ErrorResource(
    4815 );
    public final static ErrorResource CONNECTIVITY_ERROR_INDICATE_DOCSTORE = new ErrorResource(
    4816 );
    public final static ErrorResource CONNECTIVITY_ERROR_ENTER_PORT_NO_FOR_DB_SERVER = new ErrorResource(
    4817 );
    public final static ErrorResource CONNECTIVITY_ERROR_ENTER_USERNAME_FOR_DB_SERVER = new ErrorResource(
    4818 );
    public final static ErrorResource CONNECTIVITY_ERROR_GROUP_NO_LONGER_VALID = new ErrorResource(
    4819 );
    public final static ErrorResource CONNECTIVITY_ERROR_DUPLICATE_RECORD = new ErrorResource(
    4820 );
    public final static ErrorResource CONNECTIVITY_ERROR_MULTIPLE_FEEDS_WITH_NAME = new ErrorResource(
    4821 );
    public final static ErrorResource CONNECTIVITY_ERROR_MISSING_SOURCE_TYPE = new ErrorResource(
    4822 );
    public final static ErrorResource CONNECTIVITY_ERROR_PO_NOT_FOUND = new ErrorResource(
    4823 );
    public final static ErrorResource CONNECTIVITY_ERROR_DUPLICATE_PO = new ErrorResource(
    4824 );
    public final static ErrorResource CONNECTIVITY_ERROR_NONEXISTANT_DISTRIBUTION = new ErrorResource(
    4825 );
    public final static ErrorResource CONNECTIVITY_ERROR_PLEASE_ENTER_GROUP_NAME = new ErrorResource(
    4826 );
    public final static ErrorResource CONNECTIVITY_ERROR_FAILED_ADD_DISTRIBUTION = new ErrorResource(
    4827 );
    public final static ErrorResource CONNECTIVITY_ERROR_HOSTNAME_EMPTY = new ErrorResource(
    4828 );
    public final static ErrorResource CONNECTIVITY_ERROR_USERID_EMPTY = new ErrorResource(
    4829 );
    public final static ErrorResource CONNECTIVITY_ERROR_PASSWORD_EMPTY = new ErrorResource(
    4830 );
    public final static ErrorResource CONNECTIVITY_ERROR_PLEASE_ENTER_EMPTY_FIELDS = new ErrorResource(
    4831 );
    public final static ErrorResource CONNECTIVITY_ERROR_PLEASE_ENTER_EMAIL = new ErrorResource(
    4832 );
    public final static ErrorResource CONNECTIVITY_ERROR_PLEASE_ENTER_PARTNER = new ErrorResource(
    4833 );
    public final static ErrorResource CONNECTIVITY_ERROR_CATALOG_NAME_EMPTY = new ErrorResource(
    4834 );
    public final static ErrorResource CONNECTIVITY_ERROR_CATALOG_DESCRIPTION_EMPTY = new ErrorResource(
    4835 );
    public final static ErrorResource CONNECTIVITY_ERROR_IDENTITY_EMPTY = new ErrorResource(
    4836 );
    public final static ErrorResource CONNECTIVITY_ERROR_SHAREDSECRET_EMPTY = new ErrorResource(
    4837 );
    public final static ErrorResource CONNECTIVITY_ERROR_URL_EMPTY = new ErrorResource(
    4838 );
    public final static ErrorResource CONNECTIVITY_ERROR_PROBLEM_CREATING_STAGING_AREA = new ErrorResource(
    4839 );
    public final static ErrorResource CONNECTIVITY_ERROR_INVALID_UPLOAD_PATH = new ErrorResource(
    4840 );
    public final static ErrorResource CONNECTIVITY_ERROR_TYPE_NOT_DEFINED = new ErrorResource(
    4841 );
    public final static ErrorResource CONNECTIVITY_ERROR_NOT_FOUND = new ErrorResource(
    4842 );
    public final static ErrorResource CONNECTIVITY_ERROR_EXCEL_ERROR = new ErrorResource(
    4843 );
    public final static ErrorResource CONNECTIVITY_ERROR_EXISTING_FEED_NAME_ERROR = new ErrorResource(
    4844 );
    public final static ErrorResource CONNECTIVITY_ERROR_IMPORT_ALREADY_EXISTS_ERROR = new ErrorResource(
    4845 );
    public final static ErrorResource CONNECTIVITY_ERROR_EXISTING_EXPORT_NAME_ERROR = new ErrorResource(
    4846 );
    public final static ErrorResource CONNECTIVITY_ERROR_PROBLEM_WITH_FILE_UPLOAD = new ErrorResource(
    4847 );
    public final static ErrorResource CONNECTIVITY_ERROR_ERROR_UPLOADING_THE_SPEC = new ErrorResource(
    4848 );
    public final static ErrorResource CONNECTIVITY_ERROR_COULD_NOT_SCHEDULE_JOB_FOR_RUNNING_IMMEDIATELY = new ErrorResource(
    4849 );
    public final static ErrorResource CONNECTIVITY_ERROR_CURRENTLY_THIS_FEED_IS_NOT_SUPPORTED = new ErrorResource(
    4850 );
    public final static ErrorResource CONNECTIVITY_ERROR_ADDING_DETAIL = new ErrorResource(
    4851 );
    public final static ErrorResource CONNECTIVITY_ERROR_UPDATING_STATUS = new ErrorResource(
    4852 );
    public final static ErrorResource CONNECTIVITY_ERROR_DELETING_STATUS = new ErrorResource(
    4853 );
    public final static ErrorResource CONNECTIVITY_ERROR_INVALID_TO = new ErrorResource(
    4854 );
    public final static ErrorResource CONNECTIVITY_ERROR_INVALID_SUPPLIER = new ErrorResource(
    4855 );
    public final static ErrorResource CONNECTIVITY_ERROR_UNABLE_TO_GET_SUPPLIER_CREDENTIALS = new ErrorResource(
    4856 );
    public final static ErrorResource CONNECTIVITY_ERROR_UNABLE_TO_GET_BUYER_CREDENTIALS = new ErrorResource(
    4857 );
    public final static ErrorResource CONNECTIVITY_ERROR_UNABLE_TO_DETERMINE_PO_MARKETPLACE = new ErrorResource(
    4858 );
    public final static ErrorResource CONNECTIVITY_ERROR_NO_PO_FOUND = new ErrorResource(
    4859 );
    public final static ErrorResource CONNECTIVITY_ERROR_NO_PO_FOUND_WITH_PAYLOAD = new ErrorResource(
    4860 );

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
   static final InfoResource CONNECTIVITY_INFO_SYNDICATION_SUMMARY = new InfoResource(5048);
   static final InfoResource CONNECTIVITY_INFO_CATALOG_SYNDICATION = new InfoResource(5049);
   static final InfoResource CONNECTIVITY_INFO_CATALOG_SYNDICATION_ON = new InfoResource(5050);
   static final InfoResource CONNECTIVITY_INFO_GENERATION_OF_CATALOG_EXPORT_STARTED = new InfoResource(5051);
   static final InfoResource CONNECTIVITY_INFO_ONE_EXPORT_DELETED = new InfoResource(5052);
   static final InfoResource CONNECTIVITY_INFO_MULTI_EXPORTS_DELETED = new InfoResource(5053);
   static final InfoResource CONNECTIVITY_INFO_MULTI_EXPORTS_CANNOT_DELETE = new InfoResource(5054);
   static final InfoResource CONNECTIVITY_INFO_ONE_EXPORT_CANNOT_DELETE = new InfoResource(5055);
   static final InfoResource CONNECTIVITY_INFO_VIEW_INFO_FOR_EXPORT_JOB = new InfoResource(5056);
   static final InfoResource CONNECTIVITY_INFO_DISTRIBUTION_IMPORT_CONSOLE = new InfoResource(5057);
   static final InfoResource CONNECTIVITY_INFO_CREATE_NEW_EXPORT = new InfoResource(5058);
   static final InfoResource CONNECTIVITY_INFO_START_SELECTED_EXPORT = new InfoResource(5059);
   static final InfoResource CONNECTIVITY_INFO_DELETE_SELECTED_EXPORT = new InfoResource(5060);
   static final InfoResource CONNECTIVITY_INFO_DESTINATION_UPLOAD = new InfoResource(5061);
   static final InfoResource CONNECTIVITY_INFO_COMMIT_SUCCESSFUL = new InfoResource(5062);
   static final InfoResource CONNECTIVITY_INFO_ROUTING_CONSOLE = new InfoResource(5063);
   static final InfoResource CONNECTIVITY_INFO_NAME = new InfoResource(5064);
   static final InfoResource CONNECTIVITY_INFO_ATTRIBUTES = new InfoResource(5065);
   static final InfoResource CONNECTIVITY_INFO_TYPE = new InfoResource(5066);
   static final InfoResource CONNECTIVITY_INFO_CONTROL = new InfoResource(5067);
   static final InfoResource CONNECTIVITY_INFO_USER = new InfoResource(5068);
   static final InfoResource CONNECTIVITY_INFO_PATH = new InfoResource(5069);
   static final InfoResource CONNECTIVITY_INFO_HOST = new InfoResource(5070);
   static final InfoResource CONNECTIVITY_INFO_EMAIL = new InfoResource(5071);
   static final InfoResource CONNECTIVITY_INFO_DISTRIBUTION_URL = new InfoResource(5072);
   static final InfoResource CONNECTIVITY_INFO_CONTENT_TYPE = new InfoResource(5073);
   static final InfoResource CONNECTIVITY_INFO_CATALOG_NAME = new InfoResource(5074);
   static final InfoResource CONNECTIVITY_INFO_FILE_TYPE = new InfoResource(5075);
   static final InfoResource CONNECTIVITY_INFO_UPLOAD_TYPE = new InfoResource(5076);
   static final InfoResource CONNECTIVITY_INFO_DISTRIBUTION_SCRIPT = new InfoResource(5077);
   static final InfoResource CONNECTIVITY_INFO_NO_DISTRIBUTION_ROUTES_AVAILABLE = new InfoResource(5078);
   static final InfoResource CONNECTIVITY_INFO_DO_YOU_WANT_TO_DELETE_DISTRIBUTION = new InfoResource(5079);
   static final InfoResource CONNECTIVITY_INFO_DO_YOU_WANT_TO_DELETE_DISTRIBUTION_GROUP = new InfoResource(5080);
   static final InfoResource CONNECTIVITY_INFO_DISTRIBUTION_GROUP = new InfoResource(5081);
   static final InfoResource CONNECTIVITY_INFO_GROUP_NAME = new InfoResource(5082);
   static final InfoResource CONNECTIVITY_INFO_NO_DISTRIBUTIONS_AVAILABLE = new InfoResource(5083);
   static final InfoResource CONNECTIVITY_INFO_AVAILABLE_DISTRIBUTIONS = new InfoResource(5084);
   static final InfoResource CONNECTIVITY_INFO_SELECTED_DISTRIBUTIONS = new InfoResource(5085);
   static final InfoResource CONNECTIVITY_INFO_FAILED_TO_SAVE_CONFIGURATION = new InfoResource(5086);
   static final InfoResource CONNECTIVITY_INFO_EXPORT_CONSOLE = new InfoResource(5087);
   static final InfoResource CONNECTIVITY_INFO_NO_CATALOG_EXPORTS_FOUND = new InfoResource(5088);
   static final InfoResource CONNECTIVITY_INFO_EXPORT_NAME = new InfoResource(5089);
   static final InfoResource CONNECTIVITY_INFO_DESTINATION = new InfoResource(5090);
   static final InfoResource CONNECTIVITY_INFO_DISTRIBUTION = new InfoResource(5091);
   static final InfoResource CONNECTIVITY_INFO_DISTRIBUTION_NAME = new InfoResource(5092);
   static final InfoResource CONNECTIVITY_INFO_SERVER_NAME = new InfoResource(5093);
   static final InfoResource CONNECTIVITY_INFO_USER_ID = new InfoResource(5094);
   static final InfoResource CONNECTIVITY_INFO_PASSWORD = new InfoResource(5095);
   static final InfoResource CONNECTIVITY_INFO_DESTINATION_PATH = new InfoResource(5096);
   static final InfoResource CONNECTIVITY_INFO_FILE_NAME = new InfoResource(5097);
   static final InfoResource CONNECTIVITY_INFO_EMAIL_ADDRESS = new InfoResource(5098);
   static final InfoResource CONNECTIVITY_INFO_PARTNER = new InfoResource(5099);
   static final InfoResource CONNECTIVITY_INFO_DISTRIBUTION_MODE = new InfoResource(5100);
   static final InfoResource CONNECTIVITY_INFO_DISTRIBUTION_TYPE = new InfoResource(5101);
   static final InfoResource CONNECTIVITY_INFO_COMING_SHORTLY_CHOOSE_ANOTHER = new InfoResource(5102);
   static final InfoResource CONNECTIVITY_INFO_TRANSFER_MODE_IS = new InfoResource(5103);
   static final InfoResource CONNECTIVITY_INFO_STAGING_AREA_DISTRIBUTIONS = new InfoResource(5104);
   static final InfoResource CONNECTIVITY_INFO_TRANSFER_MODE_EMAIL = new InfoResource(5105);
   static final InfoResource CONNECTIVITY_INFO_TRANSFER_MODE_XMLCONNECT = new InfoResource(5106);
   static final InfoResource CONNECTIVITY_INFO_IDENTITY = new InfoResource(5107);
   static final InfoResource CONNECTIVITY_INFO_DOMAIN_TYPE = new InfoResource(5108);
   static final InfoResource CONNECTIVITY_INFO_SHARED_SECRET = new InfoResource(5109);
   static final InfoResource CONNECTIVITY_INFO_AUTO_PUBLISH = new InfoResource(5110);
   static final InfoResource CONNECTIVITY_INFO_CATALOG_UPLOAD_ARIBA = new InfoResource(5111);
   static final InfoResource CONNECTIVITY_INFO_TRANSFER_MODE_POST = new InfoResource(5112);
   static final InfoResource CONNECTIVITY_INFO_PLAIN_TEXT = new InfoResource(5113);
   static final InfoResource CONNECTIVITY_INFO_XML = new InfoResource(5114);
   static final InfoResource CONNECTIVITY_INFO_TAR_ARCHIVE = new InfoResource(5115);
   static final InfoResource CONNECTIVITY_INFO_TRUE = new InfoResource(5116);
   static final InfoResource CONNECTIVITY_INFO_FALSE = new InfoResource(5117);
   static final InfoResource CONNECTIVITY_INFO_NEW = new InfoResource(5118);
   static final InfoResource CONNECTIVITY_INFO_UPDATE = new InfoResource(5119);
   static final InfoResource CONNECTIVITY_INFO_CXML = new InfoResource(5120);
   static final InfoResource CONNECTIVITY_INFO_CIF = new InfoResource(5121);
   static final InfoResource CONNECTIVITY_INFO_NETWORKID = new InfoResource(5122);
   static final InfoResource CONNECTIVITY_INFO_DUNS = new InfoResource(5123);
   static final InfoResource CONNECTIVITY_INFO_CREATE_STAGING_AREA = new InfoResource(5124);
   static final InfoResource CONNECTIVITY_INFO_STAGING_AREA_CREATED = new InfoResource(5125);
   static final InfoResource CONNECTIVITY_INFO_STAGING_AREA_CONSOLE = new InfoResource(5126);
   static final InfoResource CONNECTIVITY_INFO_NO_STAGING_AREA_FOUND = new InfoResource(5127);
   static final InfoResource CONNECTIVITY_INFO_NO_FILES_AVAILABLE = new InfoResource(5128);
   static final InfoResource CONNECTIVITY_INFO_STAGING_AREA_NAME = new InfoResource(5129);
   static final InfoResource CONNECTIVITY_INFO_STARTING_TO_DISTRIBUTE = new InfoResource(5130);
   static final InfoResource CONNECTIVITY_INFO_DOCUMENT_WAS_DISTRIBUTED = new InfoResource(5131);
   static final InfoResource CONNECTIVITY_INFO_DELIVERY_OF_THE_DOCUMENT = new InfoResource(5132);
   static final InfoResource CONNECTIVITY_INFO_WPC_NOTIFICATION = new InfoResource(5133);
   static final InfoResource CONNECTIVITY_INFO_FILE_AVAILABLE = new InfoResource(5134);
   static final InfoResource CONNECTIVITY_INFO_TRANSFER_MODE_IS1 = new InfoResource(5135);
   static final InfoResource CONNECTIVITY_INFO_EMAIL_ADDRESS_PARAMETER = new InfoResource(5136);
   static final InfoResource CONNECTIVITY_INFO_SERVER_NAME_PARAMETER = new InfoResource(5137);
   static final InfoResource CONNECTIVITY_INFO_USER_ID_PARAMETER = new InfoResource(5138);
   static final InfoResource CONNECTIVITY_INFO_DESTINATION_PATH_PARAMETER = new InfoResource(5139);
   static final InfoResource CONNECTIVITY_INFO_URL_PARAMETER = new InfoResource(5140);
   static final InfoResource CONNECTIVITY_INFO_CATALOG_NAME_PARAMETER = new InfoResource(5141);
   static final InfoResource CONNECTIVITY_INFO_UPLOAD_TYPE_PARAMETER = new InfoResource(5142);
   static final InfoResource CONNECTIVITY_INFO_CAN_NOT_DELETE_DISTRIBUTION = new InfoResource(5143);
   static final InfoResource CONNECTIVITY_INFO_CAN_NOT_DELETE_DISTRIBUTION_GROUP = new InfoResource(5144);
   static final InfoResource CONNECTIVITY_INFO_UPLOADED_HEADER = new InfoResource(5145);
   static final InfoResource CONNECTIVITY_INFO_PROBLEM_ADDING_ENTRY_FEED_TABLE = new InfoResource(5146);
   static final InfoResource CONNECTIVITY_INFO_SUCCESSFULLY_ADDED_ENTRY_FEED_TABLE = new InfoResource(5147);
   static final InfoResource CONNECTIVITY_INFO_NEW_IMPORT = new InfoResource(5148);
   static final InfoResource CONNECTIVITY_INFO_COULD_NOT_SCHEDULE_JOB = new InfoResource(5149);
   static final InfoResource CONNECTIVITY_INFO_SURE_WANNA_DELETE_FEED = new InfoResource(5150);
   static final InfoResource CONNECTIVITY_INFO_IMPORT_FILE_SUCESSFULLY = new InfoResource(5151);
   static final InfoResource CONNECTIVITY_INFO_IMPORT_COULD_NOT_BE_DELETED = new InfoResource(5152);
   static final InfoResource CONNECTIVITY_INFO_DELETE_CURRENT_IMPORT = new InfoResource(5153);
   static final InfoResource CONNECTIVITY_INFO_UNKNOWN = new InfoResource(5154);
   static final InfoResource CONNECTIVITY_INFO_NO_FILES_FOR_IMPORT = new InfoResource(5155);
   static final InfoResource CONNECTIVITY_INFO_VIEW_INFO_ABOUT_FECHING_JOB = new InfoResource(5156);
   static final InfoResource CONNECTIVITY_INFO_FETCH_FILE_FOR_THE_CURRENT_IMPORT = new InfoResource(5157);
   static final InfoResource CONNECTIVITY_INFO_LOAD_THE_SELECTED_FETCHED_FILE = new InfoResource(5158);
   static final InfoResource CONNECTIVITY_INFO_UNKNOWN_DATA_SOURCE = new InfoResource(5159);
   static final InfoResource CONNECTIVITY_INFO_SPEC_GENERATED_DURING_IMPORT = new InfoResource(5160);
   static final InfoResource CONNECTIVITY_INFO_FILE_SPEC_TO_CATALOG_SPEC_MAP = new InfoResource(5161);
   static final InfoResource CONNECTIVITY_INFO_LOOKUP_TABLE = new InfoResource(5162);
   static final InfoResource CONNECTIVITY_INFO_CATALOG = new InfoResource(5163);
   static final InfoResource CONNECTIVITY_INFO_NO_ACCESS_CONTROL_AVAILABLE = new InfoResource(5164);
   static final InfoResource CONNECTIVITY_INFO_DATA_IMPORT_TYPE = new InfoResource(5165);
   static final InfoResource CONNECTIVITY_INFO_IMPORT_NAME = new InfoResource(5166);
   static final InfoResource CONNECTIVITY_INFO_DATA_IMPORT_SEMANTICS = new InfoResource(5167);
   static final InfoResource CONNECTIVITY_INFO_VIEW_INFO_ABOUT_LOADING_JOB = new InfoResource(5168);
   static final InfoResource CONNECTIVITY_INFO_SPECMAP_GENERATED_DURING_IMPORT = new InfoResource(5169);
   static final InfoResource CONNECTIVITY_INFO_FETCH_FROM_DOCUMENT_STORE = new InfoResource(5170);
   static final InfoResource CONNECTIVITY_INFO_FEED_FETCH_HAS_BEEN_SCHEDULED_FOR_AN_IMMEDIATE_FETCH = new InfoResource(5171);
   static final InfoResource CONNECTIVITY_INFO_DATE_FROM_IS_NOT_VALID = new InfoResource(5172);
   static final InfoResource CONNECTIVITY_INFO_DATE_TO_IS_NOT_VALID = new InfoResource(5173);
   static final InfoResource CONNECTIVITY_INFO_SELECT_THE_FILE_TO_UPLOAD_THEN_PRESS_UPLOAD = new InfoResource(5174);
   static final InfoResource CONNECTIVITY_INFO_REQUEST_USER = new InfoResource(5175);
   static final InfoResource CONNECTIVITY_INFO_AUTHORIZED_USER = new InfoResource(5176);
   static final InfoResource CONNECTIVITY_INFO_FILE_PLACED_IN_DOCUMENT_STORE = new InfoResource(5177);
   static final InfoResource CONNECTIVITY_INFO_MANUAL_WEB_BROWSER_CONTENT_PUSH = new InfoResource(5178);
   static final InfoResource CONNECTIVITY_INFO_UNABLE_TO_CREATE_NEW_SCHEDULE = new InfoResource(5179);
   static final InfoResource CONNECTIVITY_INFO_APPROVING_AUTHORITY_GENERATED_FILE_DISTRIBUTION = new InfoResource(5180);
   static final InfoResource CONNECTIVITY_INFO_FILE = new InfoResource(5181);
   static final InfoResource CONNECTIVITY_INFO_BROWSE = new InfoResource(5182);
   static final InfoResource CONNECTIVITY_INFO_UPLOAD_OF_A_SPEC_XML_XSD = new InfoResource(5183);
   static final InfoResource CONNECTIVITY_INFO_SPEC_WAS_UPLOADED_FROM_FILE = new InfoResource(5184);
   static final InfoResource CONNECTIVITY_INFO_DOES_NOT_EXIST = new InfoResource(5185);
   static final InfoResource CONNECTIVITY_INFO_LOCATION_SPECIFIED_NOT_FILE = new InfoResource(5186);
   static final InfoResource CONNECTIVITY_INFO_APPLICATION_CANNOT_READ_FILE = new InfoResource(5187);
   static final InfoResource CONNECTIVITY_INFO_LOG_FILE_NOT_IN_LOGS_DIRECTORY = new InfoResource(5188);
   static final InfoResource CONNECTIVITY_INFO_NOT_ALLOWING_IN_FILE_PATH = new InfoResource(5189);
   static final InfoResource CONNECTIVITY_INFO_TAILING_ENTIRE_FILE = new InfoResource(5190);
   static final InfoResource CONNECTIVITY_INFO_RETRIEVE_DATA_FROM_REMOTE_DATABASE = new InfoResource(5191);
   static final InfoResource CONNECTIVITY_INFO_UPLOAD_SUCCESSFUL = new InfoResource(5192);
   static final InfoResource CONNECTIVITY_INFO_UPLOAD_FAILED = new InfoResource(5193);
   static final InfoResource CONNECTIVITY_INFO_RETRIEVE_FILE_FROM_FTP = new InfoResource(5194);
   static final InfoResource CONNECTIVITY_INFO_FILE_SUCCESSFULLY_RETRIVED = new InfoResource(5195);
   static final InfoResource CONNECTIVITY_INFO_FILENAME_SUCCESSFULLY_RETRIVED = new InfoResource(5196);
   static final InfoResource CONNECTIVITY_INFO_UNABLE_TO_SAVE_FILE = new InfoResource(5197);
   static final InfoResource CONNECTIVITY_INFO_ERROR_RETRIEVING_FILE = new InfoResource(5198);
   static final InfoResource CONNECTIVITY_INFO_UNZIP_FILE_AND_COPY = new InfoResource(5199);
   static final InfoResource CONNECTIVITY_INFO_ERROR_RETRIEVING_PARAMETERS = new InfoResource(5200);
   static final InfoResource CONNECTIVITY_INFO_JOB_NOT_COMPLETE = new InfoResource(5201);
   static final InfoResource CONNECTIVITY_INFO_ZIP_FILE_PROCESSED = new InfoResource(5202);
   static final InfoResource CONNECTIVITY_INFO_SUCCESSFULLY_ADDED_ENTRY_FEED_TABLE1 = new InfoResource(5203);
   static final InfoResource CONNECTIVITY_INFO_TRY_AGAIN = new InfoResource(5204);
   static final InfoResource CONNECTIVITY_INFO_ERROR_WITH_UPLOAD = new InfoResource(5205);
   static final InfoResource CONNECTIVITY_INFO_INVALID_URL = new InfoResource(5206);
   static final InfoResource CONNECTIVITY_INFO_EMPTY_URL = new InfoResource(5207);
   static final InfoResource CONNECTIVITY_INFO_EMPTY_FILENAME = new InfoResource(5208);
   static final InfoResource CONNECTIVITY_INFO_LOCAL_FILE_NOT_EXIST = new InfoResource(5209);
   static final InfoResource CONNECTIVITY_INFO_IMAGE_UPLOADED = new InfoResource(5210);
   static final InfoResource CONNECTIVITY_INFO_UNABLE_TO_FIND_FILENAME = new InfoResource(5211);
   static final InfoResource CONNECTIVITY_INFO_DIRECTORY_CONTAINED = new InfoResource(5212);
   static final InfoResource CONNECTIVITY_INFO_FILE_NAME_COULDNOT_BE_RETRIEVED = new InfoResource(5213);
   static final InfoResource CONNECTIVITY_INFO_ERROR_COPYING_FILE = new InfoResource(5214);
   static final InfoResource CONNECTIVITY_INFO_FILE_NOT_FOUND_IN_LOCAL_MACHINE = new InfoResource(5215);
   static final InfoResource CONNECTIVITY_INFO_UNABLE_TO_CHANGE_TO_LOCAL_DIRECTORY = new InfoResource(5216);
   static final InfoResource CONNECTIVITY_INFO_UNABLE_TO_CHANGE_TO_REMOTE_DIRECTORY = new InfoResource(5217);
   static final InfoResource CONNECTIVITY_INFO_AUTOMATIC_FETCH = new InfoResource(5218);
   static final InfoResource CONNECTIVITY_INFO_UNSUPPORTED_URL_PROVIDED = new InfoResource(5219);
   static final InfoResource CONNECTIVITY_INFO_UNSUPPORTED_IMAGE_TYPE_SPECIFIED_IN_URL = new InfoResource(5220);
   static final InfoResource CONNECTIVITY_INFO_DELETE_PO = new InfoResource(5221);
   static final InfoResource CONNECTIVITY_INFO_NEW_PO = new InfoResource(5222);
   static final InfoResource CONNECTIVITY_INFO_UPDATE_PO = new InfoResource(5223);
   static final InfoResource CONNECTIVITY_INFO_DELETED_BY_BUYER = new InfoResource(5224);
   static final InfoResource CONNECTIVITY_INFO_UPDATED_BY_BUYER = new InfoResource(5225);
   static final InfoResource CONNECTIVITY_INFO_RECEIVED_FROM_MARKETPLACE = new InfoResource(5226);
   static final InfoResource CONNECTIVITY_INFO_ALERT_MESSAGE_SUMMARY = new InfoResource(5227);
   static final InfoResource CONNECTIVITY_INFO_UPLOAD_CATALOG_TO_MKTPLACE = new InfoResource(5228);
   static final InfoResource CONNECTIVITY_INFO_NO_PRIVILEGES_TO_RUN_CATALOG_EXPORT = new InfoResource(5229);
   static final InfoResource CONNECTIVITY_INFO_INVALID_CATALOG_EXPORT_FAILED = new InfoResource(5230);
   static final InfoResource CONNECTIVITY_INFO_CATALOG_EXPORT_GENERATION_COMPLETED = new InfoResource(5231);
   static final InfoResource CONNECTIVITY_INFO_MKTPLACES_PENDING_APPROVAL = new InfoResource(5232);
   static final InfoResource CONNECTIVITY_INFO_PENDING_APPROVAL_BY = new InfoResource(5233);
   static final InfoResource CONNECTIVITY_INFO_EXPORT_GENERATED_FILES = new InfoResource(5234);
   static final InfoResource CONNECTIVITY_INFO_ERROR_COMPLETING_EXPORT = new InfoResource(5235);
   static final InfoResource CONNECTIVITY_INFO_ERROR_RUNNING_EXPORT = new InfoResource(5236);
   static final InfoResource CONNECTIVITY_INFO_ERROR_EXPORT_WHEN_IMPORT = new InfoResource(5237);
   static final InfoResource CONNECTIVITY_INFO_ERROR_GENERATING_CATALOG_EXPORT = new InfoResource(5238);
   static final InfoResource CONNECTIVITY_INFO_EXPORT_COMPLETED_APPROVAL_WORKFLOW = new InfoResource(5239);
   static final InfoResource CONNECTIVITY_INFO_EMAILTASK_GENERIC_SUBJECT = new InfoResource(5240);
   static final InfoResource CONNECTIVITY_INFO_EMAILTASK_GENERIC_MESSAGE = new InfoResource(5241);
   static final InfoResource CONNECTIVITY_INFO_NO_MESSAGE_AVAILABLE = new InfoResource(5242);
   static final InfoResource CONNECTIVITY_INFO_EMAIL_DOCUMENT_SUBJECT = new InfoResource(5243);
    static final ErrorResource CONSOLE_ERROR_ERROR_PROCESSING_IMPORT = new ErrorResource(5446);
    static final ErrorResource CONSOLE_ERROR_ATTRIBUTE_COLLECTION_STILL_IN_USE = new ErrorResource(5447);
    static final ErrorResource CONSOLE_ERROR_COULD_NOT_FIND_COLLABORATION_AREA = new ErrorResource(5448);
    static final InfoResource CONSOLE_INFO_COLLABORATION_AREA_DELETED_SUCCESSFULLY = new InfoResource(5449);
    static final InfoResource CONSOLE_INFO_COLLABORATION_AREA_COUND_NOT_BE_DELETED = new InfoResource(5450);
    static final InfoResource CONSOLE_INFO_USER_NOT_AN_ADMIN_FOR_THE_OBJECT = new InfoResource(5451);
    static final InfoResource CONSOLE_INFO_ERROR_DELETING_COLLABORATION_AREA = new InfoResource(5452);
    static final InfoResource CONSOLE_INFO_NO_ACCESS_CONTROL_AVAILABLE = new InfoResource(5453);
    static final InfoResource CONSOLE_INFO_IMP_TYPE = new InfoResource(5454);
    static final InfoResource CONSOLE_INFO_NAME  = new InfoResource(5455);
    static final InfoResource CONSOLE_INFO_RETRIEVED_FILES = new InfoResource(5456);
    static final InfoResource CONSOLE_INFO_RETRIEVE = new InfoResource(5457);
    static final InfoResource CONSOLE_INFO_LOAD = new InfoResource(5458);
    static final InfoResource CONSOLE_INFO_SEMANTICS = new InfoResource(5459);
    static final InfoResource CONSOLE_INFO_SOURCE = new InfoResource(5460);
    static final InfoResource CONSOLE_INFO_FILE_SPEC_IMPORT_SCRIPT = new InfoResource(5461);
    static final InfoResource CONSOLE_INFO_MAP = new InfoResource(5462);
    static final InfoResource CONSOLE_INFO_CTLG_CAT_TREE = new InfoResource(5463);
    static final InfoResource CONSOLE_INFO_ACG = new InfoResource(5464);    
    static final InfoResource CONSOLE_INFO_HIERARCHY = new InfoResource(5465);
    static final InfoResource CONSOLE_INFO_EDIT_CATALOG_ATTRIBUTES = new InfoResource(5466);
    static final InfoResource CONSOLE_INFO_COMPARE_TWO_CATALOG_VERSIONS = new InfoResource(5467);
    static final InfoResource CONSOLE_INFO_ROLLBACK_TO_PREVIOUS_VERSION = new InfoResource(5468);
    static final InfoResource CONSOLE_INFO_SEARCH_SELECTED_CATALOG = new InfoResource(5469);
    static final InfoResource CONSOLE_INFO_SEARCH_BY_EXAMPLE_THE_SELECTED_CATALOG_IN_NEW_DATA_ENTRY_SCREEN = new InfoResource(5470);
    static final InfoResource CONSOLE_INFO_DELETE_SELECTED_CATALOG = new InfoResource(5471);
    static final InfoResource CONSOLE_INFO_CREATE_NEW_VIEW = new InfoResource(5472);
    static final InfoResource CONSOLE_INFO_IMPORT_INTO_SELECTED_CATALOG = new InfoResource(5473);
    static final InfoResource CONSOLE_INFO_EXPORT_FROM_SELECTED_CATALOG = new InfoResource(5474);
    static final InfoResource CONSOLE_INFO_VERSION_SUMMARY_CATALOG = new InfoResource(5475);
    static final InfoResource CONSOLE_INFO_SELECT_CATALOG = new InfoResource(5476);
    static final InfoResource CONSOLE_INFO_CATALOG_ACCESSCONTROLGROUP_NOT_PERMIT_PERFORM_OPERATION_ON_CATALOG = new InfoResource(5477);
    static final InfoResource CONSOLE_INFO_CATALOG_CHILD_CATALOGS_DELETE_CHILD_CATALOGS = new InfoResource(5478);
    static final InfoResource CONSOLE_INFO_DEFAULT = new InfoResource(5479);
    static final InfoResource CONSOLE_INFO_VIEW_GUI = new InfoResource(5480);
    static final InfoResource CONSOLE_INFO_SELECTION_NAME = new InfoResource(5481);
    static final InfoResource CONSOLE_INFO_SELECTION_TYPE = new InfoResource(5482);
    static final InfoResource CONSOLE_INFO_CATALOG_VERSION = new InfoResource(5483);
    static final InfoResource CONSOLE_INFO_OPTIONS = new InfoResource(5484);
    static final InfoResource CONSOLE_INFO_SELECTION_NOT_DELETED = new InfoResource(5485);
    static final InfoResource CONSOLE_INFO_ENABLE_SELECTED_USERS = new InfoResource(5486);
    static final InfoResource CONSOLE_INFO_DISABLE_SELECTED_USERS = new InfoResource(5487);
    static final InfoResource CONSOLE_INFO_SELECT_ONLY_ONE_CHECKBOX_FOR_EDIT = new InfoResource(5488);
    static final InfoResource CONSOLE_INFO_SURE_DELETE_SELECTED_USERS= new InfoResource(5489);
    static final InfoResource CONSOLE_INFO_SURE_ENABLE_SELECTED_USERS = new InfoResource(5490);
    static final InfoResource CONSOLE_INFO_SURE_DISABLE_SELECTED_USERS = new InfoResource(5491);
    static final InfoResource CONSOLE_INFO_SELECT_AN_USER = new InfoResource(5492);
    static final InfoResource CONSOLE_INFO_CREATE_NEW_ROLE = new InfoResource(5493);
    static final InfoResource CONSOLE_INFO_EDIT_SELECTED_ROLES = new InfoResource(5494);
    static final InfoResource CONSOLE_INFO_DELETE_SELECTED_ROLES = new InfoResource(5495);
    static final InfoResource CONSOLE_INFO_EDIT_ROLE_TO_TRIGO_APP_MAP = new InfoResource(5496);
    static final InfoResource CONSOLE_INFO_VIEW_SELECTED_ROLE = new InfoResource(5497);
    static final InfoResource CONSOLE_INFO_SELECT_A_ROLE = new InfoResource(5498);
    static final InfoResource CONSOLE_INFO_SURE_DELETE_SELECTED_ROLES = new InfoResource(5499);
    static final InfoResource CONSOLE_INFO_ROLE_CONSOLE_SELECT_ONLY_ONE_CHECKBOX = new InfoResource(5500);
    static final InfoResource CONSOLE_INFO_ASSIGNED_TO = new InfoResource(5501);
    static final InfoResource CONSOLE_INFO_USERNAME = new InfoResource(5502);
    static final InfoResource CONSOLE_INFO_FIRSTNAME = new InfoResource(5503);
    static final InfoResource CONSOLE_INFO_LASTNAME = new InfoResource(5504);
    static final InfoResource CONSOLE_INFO_LDAPURL = new InfoResource(5505);
    static final InfoResource CONSOLE_INFO_ENTRYDN = new InfoResource(5506);
    static final InfoResource CONSOLE_INFO_SELECT = new InfoResource(5507);
    static final InfoResource CONSOLE_INFO_ENABLEDWPC = new InfoResource(5508);
    static final InfoResource CONSOLE_INFO_ENABLEDLDAP = new InfoResource(5509);
    static final InfoResource CONSOLE_INFO_NO = new InfoResource(5510);
    static final InfoResource CONSOLE_INFO_NO_FOUND = new InfoResource(5511);
    static final InfoResource CONSOLE_INFO_INPUT_BOUND = new InfoResource(5512);
    static final InfoResource CONSOLE_INFO_OUTPUT_SCRIPT_OBJECTS = new InfoResource(5513);
    static final InfoResource CONSOLE_INFO_SCRIPT_INPUT_PANE = new InfoResource(5514);
    static final InfoResource CONSOLE_INFO_COMPILE_TIME_ERROR  = new InfoResource(5515);
    static final InfoResource CONSOLE_INFO_RUNTIME_ERROR = new InfoResource(5516);
    static final InfoResource CONSOLE_INFO_OUTPUT = new InfoResource(5517);
    static final InfoResource CONSOLE_INFO_EDITOR = new InfoResource(5518);
    static final InfoResource CONSOLE_INFO_SCRIPTS_CONSOLE = new InfoResource(5519);
    static final InfoResource CONSOLE_INFO_SELECTION_LATEST_VERSION = new InfoResource(5520);
    static final InfoResource CONSOLE_INFO_EDIT_THIS_SELECTION = new InfoResource(5521);
    static final InfoResource CONSOLE_INFO_DELETE_THIS_SELECTION = new InfoResource(5522);
    static final InfoResource CONSOLE_INFO_PREVIEW_THIS_SELECTION = new InfoResource(5523);
    static final InfoResource CONSOLE_INFO_SELECTION_DELETED = new InfoResource(5524);
    static final InfoResource CONSOLE_INFO_SELECTION_COULD_NOT_DELETED = new InfoResource(5525);
    static final InfoResource CONSOLE_INFO_DATE_LABEL = new InfoResource(5526);
    static final InfoResource CONSOLE_INFO_LOG_LABEL = new InfoResource(5527);
    static final InfoResource CONSOLE_INFO_ENTRY_NAME = new InfoResource(5528);
    static final InfoResource CONSOLE_INFO_ENTRY_TYPE = new InfoResource(5529);
    static final InfoResource CONSOLE_INFO_CREATED_BY = new InfoResource(5530);
    static final InfoResource CONSOLE_INFO_DESCRIPTION = new InfoResource(5531);
    static final InfoResource CONSOLE_INFO_SCHEDULE_INFO = new InfoResource(5532);
    static final InfoResource CONSOLE_INFO_ACTION = new InfoResource(5533);
    static final InfoResource CONSOLE_INFO_ORDERED_ALPHABETS_CSV = new InfoResource(5534);
    static final InfoResource CONSOLE_INFO_OTHER = new InfoResource(5535);
    static final InfoResource CONSOLE_INFO_RUNNING = new InfoResource(5536);
    static final InfoResource CONSOLE_INFO_MASS_UPDATE = new InfoResource(5537);
    static final InfoResource CONSOLE_INFO_USER = new InfoResource(5538);
    static final InfoResource CONSOLE_INFO_USER1 = new InfoResource(5539);
    static final InfoResource CONSOLE_INFO_USERS = new InfoResource(5540);
    static final InfoResource CONSOLE_INFO_ENTRY_DELETED  = new InfoResource(5541);
    static final InfoResource CONSOLE_INFO_LDAP_USER = new InfoResource(5542);
    static final InfoResource CONSOLE_INFO_LDAP_ROLE = new InfoResource(5543);
    
	// Events
    static final int EVENT_GROUP_INFO_PRODUCT_MANAGER = 5544;

    static final int EVENT_DESC_INFO_ITEM_ADDED = 5545;
    static final int EVENT_DESC_INFO_ITEM_DELETED = 5546;
    static final int EVENT_DESC_INFO_ITEM_MODIFIED = 5547;
    static final int EVENT_DESC_INFO_CATALOG_ADDED = 5548;
    static final int EVENT_DESC_INFO_CATALOG_DELETED = 5549;
    static final int EVENT_DESC_INFO_CATALOG_ROLLBACK = 5550;
    static final int EVENT_DESC_INFO_SPEC_ADDED = 5551;
    static final int PARAM_INFO_SPECNAME = 5552;
    static final int PARAM_INFO_SPECTYPE = 5553;
    static final int EVENT_DESC_INFO_SPEC_MODIFIED = 5554;
    static final int EVENT_DESC_INFO_CATALOG_TO_CATALOG_EXPORT_ADDED = 5555;
    static final int PARAM_INFO_SRCCATALOGNAME = 5556;
    static final int PARAM_INFO_DESTCATALOGNAME = 5557;
    static final int EVENT_DESC_INFO_CATALOG_TO_CATALOG_EXPORT_DELETED = 5558;

	// Enums
    static final int _ENUM_ATTRIBUTEPICKERSERVERENUM = 5559;
    static final int _ENUM_BRIDGETYPEENUM = 5560;
    static final int _ENUM_CATDIFFERENCEENUM = 5561;
    static final int _ENUM_CATALOGATTRIBUTEENUM = 5562;
    static final int _ENUM_CATALOGCATALOGEXPORTTYPEENUM = 5563;
    static final int _ENUM_CATALOGEXPLORERSERVERENUM = 5564;
    static final int _ENUM_CATALOGLOCK = 5565;
    static final int _ENUM_CATALOGTYPEENUM = 5566;
    static final int _ENUM_CATALOGVIEWENUM = 5567;
    static final int _ENUM_CATEGORYATTRIBUTEENUM = 5568;
    static final int _ENUM_CATEGORYCOMMONATTRSENUM = 5569;
    static final int _ENUM_CATEGORYTREEATTRIBUTEENUM = 5570;
    static final int _ENUM_CATEGORYTREETYPEENUM = 5571;
    static final int _ENUM_COMMONATTRIBUTESENUM = 5572;
    static final int _ENUM_CONTAINERATTRIBUTEENUM = 5573;
    static final int _ENUM_CONTAINERTYPEENUM = 5574;
    static final int _ENUM_CTGACCESSPRVENUM = 5575;
    static final int _ENUM_CTGSTATEENUM = 5576;
    static final int _ENUM_CTGVERSIONENUM = 5577;
    static final int _ENUM_CTGVIEWSETTINGSENUM = 5578;
    static final int _ENUM_CUSTOMPAGESMODULESERVERENUM = 5579;
    static final int _ENUM_DATAPIPELINESTATEENUM = 5580;
    static final int _ENUM_DYNAMICRULETYPEENUM = 5581;
    static final int _ENUM_ENTRYTYPEENUM = 5582;
    static final int _ENUM_ITEMSTATEENUM = 5583;
    static final int _ENUM_LOOKUPTABLEENUM = 5584;
    static final int _ENUM_ORDERINGELEMENTTYPE = 5585;
    static final int _ENUM_RELATIONCATALOGATTRIBUTESENUM = 5586;
    static final int _ENUM_SAVEEVENTTYPEENUM = 5587;
    static final int _ENUM_SEARCHPREDICATEENUM = 5588;
    static final int _ENUM_SEARCHTYPEENUM = 5589;
    static final int _ENUM_SELECTIONEXPRENUM = 5590;
    static final int _ENUM_SELECTIONTYPEENUM = 5591;
    static final int _ENUM_SPECEXPLORERSERVERENUM = 5592;
    static final int _ENUM_TABATTRORDERENUM = 5593;
    static final int BRIDGETYPEENUM_ENUM_STR_SPEC = 5594;
    static final int BRIDGETYPEENUM_ENUM_STR_CAT_MKT_MAP = 5595;
    static final int BRIDGETYPEENUM_ENUM_STR_FILE_CAT_MAP = 5596;
    static final int BRIDGETYPEENUM_ENUM_STR_OLD_FILE_SPEC = 5597;
    static final int BRIDGETYPEENUM_ENUM_STR_OLD_CAT_SPEC = 5598;
    static final int BRIDGETYPEENUM_ENUM_STR_OLD_MKT_SPEC = 5599;
    static final int BRIDGETYPEENUM_ENUM_STR_FILE_SPEC_CATALOG_MAP = 5600;
    static final int BRIDGETYPEENUM_ENUM_STR_FILE_CATALOG_MAP = 5601;
    static final int BRIDGETYPEENUM_ENUM_STR_CATALOG_MARKET_SPEC_MAP = 5602;
    static final int BRIDGETYPEENUM_ENUM_STR_CATALOG_CATALOG_MAP = 5603;
    static final int CATDIFFERENCEENUM_ENUM_STR_CATEGORIES = 5604;
    static final int CATDIFFERENCEENUM_ENUM_STR_ITEMS  = 5605;
    static final int CATALOGATTRIBUTEENUM_ENUM_STR_PRIMARY_CATEGORY_TREE_ID = 5606;
    static final int CATALOGATTRIBUTEENUM_ENUM_STR_CATALOG_NAME  = 5607;
    static final int CATALOGATTRIBUTEENUM_ENUM_STR_CATEGORY_TREE_ID = 5608;
    static final int CATALOGATTRIBUTEENUM_ENUM_STR_CHILD_CATALOG_IDS = 5609;
    static final int CATALOGATTRIBUTEENUM_ENUM_STR_MASTER_CATALOG_ID = 5610;
    static final int CATALOGATTRIBUTEENUM_ENUM_STR_PREVIEW_SCRIPT_NAME = 5611;
    static final int CATALOGATTRIBUTEENUM_ENUM_STR_LOOKUP_KEY_TYPE = 5612;
    static final int CATALOGATTRIBUTEENUM_ENUM_STR_LOOKUP_SINGLE_STRING = 5613;
    static final int CATALOGATTRIBUTEENUM_ENUM_STR_LOOKUP_STRING_RANGE = 5614;
    static final int CATALOGATTRIBUTEENUM_ENUM_STR_LOOKUP_NUMBER_RANGE = 5615;
    static final int CATALOGATTRIBUTEENUM_ENUM_STR_CATALOG_TYPE = 5616;
    static final int CATALOGATTRIBUTEENUM_ENUM_STR_COLLABORATION_AREA_SOURCE_CTG_ID = 5617;
    static final int CATALOGATTRIBUTEENUM_ENUM_STR_COLLABORATION_AREA_WFL_ID = 5618;
    static final int CATALOGATTRIBUTEENUM_ENUM_STR_COLLABORATION_AREA_DESC = 5619;
    static final int CATALOGATTRIBUTEENUM_ENUM_STR_COLLABORATION_AREA_CAN_ADD_ENTRIES = 5620;
    static final int CATALOGATTRIBUTEENUM_ENUM_STR_COLLABORATION_AREA_DELETE_ON_EXIT = 5621;
    static final int CATALOGATTRIBUTEENUM_ENUM_STR_COLLABORATION_AREA_DEADLINE_DATE = 5622;
    static final int CATALOGATTRIBUTEENUM_ENUM_STR_COLLABORATION_AREA_DEADLINE_DURATION = 5623;
    static final int CATALOGATTRIBUTEENUM_ENUM_STR_COLLABORATION_AREA_ADMIN_USERS = 5624;
    static final int CATALOGATTRIBUTEENUM_ENUM_STR_COLLABORATION_AREA_ADMIN_ROLES = 5625;
    static final int CATALOGATTRIBUTEENUM_ENUM_STR_INHERITANCE_KEY_NODE_ID = 5626;
    static final int CATALOGATTRIBUTEENUM_ENUM_STR_ORDERED = 5627;
    static final int CATALOGATTRIBUTEENUM_ENUM_STR_LAST_MODIFIED = 5628;
    static final int CATALOGATTRIBUTEENUM_ENUM_STR_CTR_TO_SPEC_FOR_LOCAL_ATTRIBUTES = 5629;
    static final int CATALOGCATALOGEXPORTTYPEENUM_ENUM_STR_CONTENT_ALL = 5630;
    static final int CATALOGLOCK_ENUM_STR_AGGREGATION = 5631;
    static final int CATALOGLOCK_ENUM_STR_SYNDICATION = 5632;
    static final int CATALOGLOCK_ENUM_STR_NONE = 5633;
    static final int CATALOGTYPEENUM_ENUM_STR_LOOKUP_TABLE = 5634;
    static final int CATALOGTYPEENUM_ENUM_STR_CATALOG = 5635;
    static final int CATALOGTYPEENUM_ENUM_STR_COLLABORATION_AREA = 5636;
    static final int CATALOGTYPEENUM_ENUM_STR_ORGANIZATION = 5637;
    static final int CATALOGTYPEENUM_ENUM_STR_RELATIONSHIP = 5638;
    static final int CATALOGVIEWENUM_ENUM_STR_ITEM_EDIT = 5639;
    static final int CATALOGVIEWENUM_ENUM_STR_ITEM_LIST = 5640;
    static final int CATALOGVIEWENUM_ENUM_STR_ITEM_POPUP = 5641;
    static final int CATALOGVIEWENUM_ENUM_STR_ITEM_LOCATION = 5642;
    static final int CATALOGVIEWENUM_ENUM_STR_BULK_EDIT = 5643;
    static final int CATALOGVIEWENUM_ENUM_STR_CATEGORY_EDIT = 5644;
    static final int CATALOGVIEWENUM_ENUM_STR_CATEGORY_BULK_EDIT = 5645;
    static final int CATALOGVIEWENUM_ENUM_STR_ITEM_RICH_SEARCH  = 5646;
    static final int CATALOGVIEWENUM_ENUM_STR_NEW_DYNAMIC_SELECTION = 5647;
    static final int CATALOGVIEWENUM_ENUM_STR_HIERARCHY_RICH_SEARCH = 5648;
    static final int CATEGORYATTRIBUTEENUM_ENUM_STR_ITEM_SPEC_ID = 5649;
    static final int CATEGORYATTRIBUTEENUM_ENUM_STR_CATEGORY_SPEC_ID = 5650;
    static final int CATEGORYATTRIBUTEENUM_ENUM_STR_PATH_FULL_PATH = 5651;
    static final int CATEGORYATTRIBUTEENUM_ENUM_STR_LEVEL = 5652;
    static final int CATEGORYCOMMONATTRSENUM_ENUM_STR_PARENT_PATH = 5653;
    static final int CATEGORYCOMMONATTRSENUM_ENUM_STR_LEVEL = 5654;
    static final int CATEGORYTREEATTRIBUTEENUM_ENUM_STR_ROOT_CATEGORY_ID = 5655;
    static final int CATEGORYTREEATTRIBUTEENUM_ENUM_STR_ITEMS_ONLY_ON_LEAVES = 5656;
    static final int CATEGORYTREEATTRIBUTEENUM_ENUM_STR_INHERITANCE_ON = 5657;
    static final int CATEGORYTREEATTRIBUTEENUM_ENUM_STR_PATH_ATTRIBUTE = 5658;
    static final int CATEGORYTREETYPEENUM_ENUM_STR_CATEGORY_TREE = 5659;
    static final int CATEGORYTREETYPEENUM_ENUM_STR_ORGANIZATION_TREE = 5660;
    static final int CATEGORYTREETYPEENUM_ENUM_STR_COLLABORATION_AREA = 5661;
    static final int COMMONATTRIBUTESENUM_ENUM_STR_SKU = 5662;
    static final int COMMONATTRIBUTESENUM_ENUM_STR_PRIMARY_KEY = 5663;
    static final int COMMONATTRIBUTESENUM_ENUM_STR_SHORT_DESCRIPTION  = 5664;
    static final int COMMONATTRIBUTESENUM_ENUM_STR_LONG_DESCRIPTION = 5665;
    static final int CONTAINERATTRIBUTEENUM_ENUM_STR_SPEC_ID = 5666;
    static final int CONTAINERATTRIBUTEENUM_ENUM_STR_SCRIPT_NAME = 5667;
    static final int CONTAINERATTRIBUTEENUM_ENUM_STR_PRE_SCRIPT_NAME = 5668;
    static final int CONTAINERATTRIBUTEENUM_ENUM_STR_POST_SCRIPT_NAME = 5669;
    static final int CONTAINERATTRIBUTEENUM_ENUM_STR_POST_SAVE_SCRIPT_NAME = 5670;
    static final int CONTAINERATTRIBUTEENUM_ENUM_STR_ENTRY_BUILD_SCRIPT = 5671;
    static final int CONTAINERATTRIBUTEENUM_ENUM_STR_EBS_SOURCE_OVERRIDE = 5672;
    static final int CONTAINERATTRIBUTEENUM_ENUM_STR_SEQUENCE_START = 5673;
    static final int CONTAINERATTRIBUTEENUM_ENUM_STR_DISPLAY_ATTRIBUTE = 5674;
    static final int CONTAINERATTRIBUTEENUM_ENUM_STR_CORE_ATTRIBUTE_GROUP = 5675;
    public static final int CONTAINERATTRIBUTEENUM_ENUM_STR_USER_DEFINED_CORE_ATTRIBUTE_GROUP = 5676;
    public static final int CONTAINERATTRIBUTEENUM_ENUM_STR_SCRIPT_RESTRICT_LOCALES = 5677;
    public static final int CONTAINERATTRIBUTEENUM_ENUM_STR_PERSISTENCE_UDL = 5678;
    public static final int CONTAINERATTRIBUTEENUM_ENUM_STR_PRE_SCRIPT_SOURCE_OVERRIDE = 5679;
    public static final int CONTAINERATTRIBUTEENUM_ENUM_STR_SCRIPT_SOURCE_OVERRIDE = 5680;
    public static final int CONTAINERATTRIBUTEENUM_ENUM_STR_POST_SCRIPT_SOURCE_OVERRIDE = 5681;
    public static final int CONTAINERTYPEENUM_ENUM_STR_CATALOG = 5682;
    public static final int CONTAINERTYPEENUM_ENUM_STR_CATEGORY_TREE = 5683;
    public static final int CTGSTATEENUM_ENUM_STR_CURRENT = 5684;
    public static final int CTGSTATEENUM_ENUM_STR_DELETED = 5685;
    public static final int CTGSTATEENUM_ENUM_STR_OLD_AND_NOT_CURRENT = 5686;
    public static final int CTGVERSIONENUM_ENUM_STR_FIRST_VERSION = 5687;
    public static final int CTGVERSIONENUM_ENUM_STR_LATEST_VERSION = 5688;
    public static final int CTGVERSIONENUM_ENUM_STR_NON_TAGGED_VERSION = 5689;
    public static final int CTGVERSIONENUM_ENUM_STR_CATALOG_UPLOAD = 5690;
    public static final int CTGVERSIONENUM_ENUM_STR_MANUAL_MODIFICATIONS = 5691;
    public static final int CTGVERSIONENUM_ENUM_STR_AGGREGATE_UPDATE = 5692;
    public static final int CTGVERSIONENUM_ENUM_STR_SYNDICATION = 5693;
    public static final int CTGVERSIONENUM_ENUM_STR_CHECKOUT = 5694;
    public static final int CTGVERSIONENUM_ENUM_STR_CHECKIN = 5695;
    public static final int DATAPIPELINESTATEENUM_ENUM_STR_RUNNING = 5696;
    public static final int DATAPIPELINESTATEENUM_ENUM_STR_COMPLETED = 5697;
    public static final int DATAPIPELINESTATEENUM_ENUM_STR_ERRORS = 5698;
    public static final int DATAPIPELINESTATEENUM_ENUM_STR_WARNINGS = 5699;
    public static final int DIFFTYPEENUM_ENUM_STR_ADDED = 5700;
    public static final int DIFFTYPEENUM_ENUM_STR_DELETED = 5701;
    public static final int DIFFTYPEENUM_ENUM_STR_MODIFIED = 5702;
    public static final int DIFFTYPEENUM_ENUM_STR_UNCHANGED = 5703;
    public static final int DIFFTYPEENUM_ENUM_STR_MODIFIED_ATTRS = 5704;
    public static final int DIFFTYPEENUM_ENUM_STR_MODIFIED_ICMS = 5705;
    public static final int DIFFTYPEENUM_ENUM_STR_ALL = 5706;
    public static final int DYNAMICRULETYPEENUM_ENUM_STR_DEFAULT_VALUE_RULE = 5707;
    public static final int DYNAMICRULETYPEENUM_ENUM_STR_EXPRESSION = 5708;
    public static final int DYNAMICRULETYPEENUM_ENUM_STR_SCRIPTLET = 5709;
    public static final int DYNAMICRULETYPEENUM_ENUM_STR_VALIDATION_RULE = 5710;
    public static final int DYNAMICRULETYPEENUM_ENUM_STR_VALUE_RULE = 5711;
    public static final int DYNAMICRULETYPEENUM_ENUM_STR_NON_PERSISTED_ATTRIBUTE_RULE = 5712;
    public static final int DYNAMICRULETYPEENUM_ENUM_STR_STRING_ENUMERATION_RULE = 5713;
    public static final int DYNAMICRULETYPEENUM_ENUM_STR_AGGREGATE_UPDATE_SCRIPT = 5714;
    public static final int DYNAMICRULETYPEENUM_ENUM_STR_CATALOG_SCRIPT = 5715;
    public static final int DYNAMICRULETYPEENUM_ENUM_STR_SELECTION_RULE = 5716;
    public static final int ENTRYTYPEENUM_ENUM_STR_ITEM = 5717;
    public static final int ENTRYTYPEENUM_ENUM_STR_CATEGORY = 5718;
    public static final int INHERITANCERULETYPEENUM_ENUM_STR_CATALOG = 5719;
    public static final int INHERITANCERULETYPEENUM_ENUM_STR_CATEGORY_TREE = 5720;
    public static final int ITEMSTATEENUM_ENUM_STR_CURRENT = 5721;
    public static final int ITEMSTATEENUM_ENUM_STR_OLD = 5722;
    public static final int ITEMSTATEENUM_ENUM_STR_DELETED = 5723;
    public static final int LOOKUPTABLEENUM_ENUM_STR_SINGLE_STRING_KEY = 5724;
    public static final int LOOKUPTABLEENUM_ENUM_STR_STRING_RANGE = 5725;
    public static final int LOOKUPTABLEENUM_ENUM_STR_NUMBER_RANGE = 5726;
    public static final int ORDERINGELEMENTTYPE_ENUM_STR_CATEGORY_CATEGORY = 5727;
    public static final int ORDERINGELEMENTTYPE_ENUM_STR_CATEGORY_ITEM = 5728;
    public static final int SAVEEVENTTYPEENUM_ENUM_STR_DATA_ENTRY = 5729;
    public static final int SAVEEVENTTYPEENUM_ENUM_STR_IMPORT = 5730;
    public static final int SAVEEVENTTYPEENUM_ENUM_STR_IMPORT_EXPORT_TOOL = 5731;
    public static final int SAVEEVENTTYPEENUM_ENUM_STR_RECATEGORIZE = 5732;
    public static final int SAVEEVENTTYPEENUM_ENUM_STR_LEFT_PANE_COPY = 5733;
    public static final int SAVEEVENTTYPEENUM_ENUM_STR_SCRIPT_SAVE_ITEM = 5734;
    public static final int SAVEEVENTTYPEENUM_ENUM_STR_SCRIPT_SAVE_CTR = 5735;
    public static final int SAVEEVENTTYPEENUM_ENUM_STR_SCRIPT_DELETE_ITEM = 5736;
    public static final int SAVEEVENTTYPEENUM_ENUM_STR_CA_WORKFLOW = 5737;
    public static final int SAVEEVENTTYPEENUM_ENUM_STR_LOOKUP_TABLE = 5738;
    public static final int SAVEEVENTTYPEENUM_ENUM_STR_OTHER = 5739;
    public static final int SAVEEVENTTYPEENUM_ENUM_STR_DELETE = 5740;
    public static final int SEARCHPREDICATEENUM_ENUM_STR_EXACT_MATCH = 5741;
    public static final int SEARCHPREDICATEENUM_ENUM_STR_CONTAINS = 5742;
    public static final int SEARCHPREDICATEENUM_ENUM_STR_BEGINS_WITH = 5743;
    public static final int SEARCHPREDICATEENUM_ENUM_STR_ENDS_WITH = 5744;
    public static final int SEARCHPREDICATEENUM_ENUM_STR_EMPTY = 5745;
    public static final int SEARCHPREDICATEENUM_ENUM_STR_GE = 5746;
    public static final int SEARCHPREDICATEENUM_ENUM_STR_LE = 5747;
    public static final int SEARCHPREDICATEENUM_ENUM_STR_GT = 5748;
    public static final int SEARCHPREDICATEENUM_ENUM_STR_LT = 5749;
    public static final int SEARCHPREDICATEENUM_ENUM_STR_EQ = 5750;
    public static final int SEARCHPREDICATEENUM_ENUM_STR_NEQ = 5751;
    public static final int SEARCHPREDICATEENUM_ENUM_STR_IN = 5752;
    public static final int SEARCHPREDICATEENUM_ENUM_STR_BETWEEN = 5753;
    public static final int SEARCHTYPEENUM_ENUM_STR_BASIC_SEARCH = 5754;
    public static final int SELECTBEANS_SELECT_BASIC_SEARCH = 5755;
    public static final int SELECTBEANS_SELECTED_BASIC_SEARCH = 5756;
    public static final int SEARCHTYPEENUM_ENUM_STR_ADVANCED_SEARCH = 5757;
    public static final int SELECTBEANS_SELECT_ADVANCED_SEARCH = 5758;
    public static final int SELECTBEANS_SELECTED_ADVANCED_SEARCH = 5759;
    public static final int SEARCHTYPEENUM_ENUM_STR_AGGREGATE_SEARCH = 5760;
    public static final int SELECTBEANS_SELECT_AGGREGATE_SEARCH = 5761;
    public static final int SELECTBEANS_SELECTED_AGGREGATE_SEARCH = 5762;
    public static final int SEARCHTYPEENUM_ENUM_STR_INVALID_SEARCH_TYPE = 5763;
    public static final int SELECTBEANS_SELECT_INVALID_SEARCH_TYPE = 5764;
    public static final int SELECTBEANS_SELECTED_INVALID_SEARCH_TYPE = 5765;
    public static final int SELECTIONTYPEENUM_ENUM_STR_STATICSELECTION = 5766;
    public static final int SELECTIONTYPEENUM_ENUM_STR_ENTIRECATALOG = 5767;
    public static final int SELECTIONTYPEENUM_ENUM_STR_HIDDENSELECTION = 5768;
    public static final int SELECTIONTYPEENUM_ENUM_STR_VISIBLESELECTION = 5769;
    public static final int SELECTIONTYPEENUM_ENUM_STR_ENTIRECATEGORYTREE = 5770;
    public static final int SELECTIONTYPEENUM_ENUM_STR_ENTIREWORKFLOWSTEP = 5771;
    public static final int SELECTIONTYPEENUM_ENUM_STR_SEARCHRESULTSELECTION = 5772;
    public static final int SELECTIONTYPEENUM_ENUM_STR_DYNAMICSELECTION = 5773;

    public static final ErrorResource CONTENT_ERROR_NONEXISTANT_CATEGORY_TREE = new ErrorResource( 5774 );
    public static final ErrorResource CONTENT_ERROR_SAME_EXPORT_NAME = new ErrorResource( 5775 );
    public static final ErrorResource CONTENT_ERROR_NONEXISTANT_CATEGORY = new ErrorResource( 5776 );
    public static final ErrorResource CONTENT_ERROR_CATALOG_IN_USE = new ErrorResource( 5777 );
    public static final ErrorResource CONTENT_ERROR_CATEGORY_TREE_IN_USE = new ErrorResource( 5778 );
    public static final ErrorResource CONTENT_ERROR_NO_ATTRIBUTE_IN_SEARCH = new ErrorResource( 5779 );
    public static final ErrorResource CONTENT_ERROR_NO_SEARCH_STRING_FOR_FIELD = new ErrorResource( 5780 );
    public static final ErrorResource CONTENT_ERROR_MOVING_ITEMS = new ErrorResource( 5781 );
    public static final ErrorResource CONTENT_ERROR_REMOVING_ITEM = new ErrorResource( 5782 );
    public static final ErrorResource CONTENT_ERROR_RENDERING_VALUE = new ErrorResource( 5783 );
    public static final ErrorResource CONTENT_ERROR_FIELD_REQUIRED = new ErrorResource( 5784 );
    public static final ErrorResource CONTENT_ERROR_INVALID_FIELD_DATA = new ErrorResource( 5785 );
    public static final ErrorResource CONTENT_ERROR_FAILED_TO_ARRAY = new ErrorResource( 5786 );
    public static final ErrorResource CONTENT_ERROR_UNKNOWN_SELECTION = new ErrorResource( 5787 );
    public static final ErrorResource CONTENT_ERROR_STATIC_SELECTION_MISMATCHED_VERSIONS = new ErrorResource( 5788 );
    public static final ErrorResource CONTENT_ERROR_DOES_NOT_MATCH_SELECTION = new ErrorResource( 5789 );
    public static final ErrorResource CONTENT_ERROR_FAILED_TO_FIND_SELECTION = new ErrorResource( 5790 );
    public static final ErrorResource CONTENT_ERROR_NOT_ENOUGH_INFO = new ErrorResource( 5791 );
    public static final ErrorResource CONTENT_ERROR_OUT_OF_BOUNDS = new ErrorResource( 5792 );
    public static final ErrorResource CONTENT_ERROR_NULL_SOURCE_OR_OUT_OF_BOUNDS = new ErrorResource( 5793 );
    public static final ErrorResource CONTENT_ERROR_COULD_NOT_FIND_EXPRESSION = new ErrorResource( 5794 );
    public static final ErrorResource CONTENT_ERROR_DUPLICATE_EXPRESSION_NAME = new ErrorResource( 5795 );
    public static final ErrorResource CONTENT_ERROR_DUPLICATE_SELECTION_NAME = new ErrorResource( 5796 );
    public static final ErrorResource CONTENT_ERROR_FAILED_TO_RETRIEVE_ITEM_SELECTION_COUNT = new ErrorResource( 5797 );
    public static final ErrorResource CONTENT_ERROR_FAILED_TO_RETRIEVE_ITEM_SELECTION_LIST = new ErrorResource( 5798 );
    public static final ErrorResource CONTENT_ERROR_FAILED_ITEM_SELECTION_LIST_GENERATION = new ErrorResource( 5799 );
    public static final ErrorResource CONTENT_ERROR_EXPRESSION_ATTRIBUTE_LIMIT_EXCEEDED = new ErrorResource( 5800 );
    public static final ErrorResource CONTENT_ERROR_EXPRESSION_SIZE_LIMIT_EXCEEDED = new ErrorResource( 5801 );
    public static final ErrorResource CONTENT_ERROR_RULE_ATTRIBUTE_LIMIT_EXCEEDED = new ErrorResource( 5802 );
    public static final ErrorResource CONTENT_ERROR_RULE_SIZE_LIMIT_EXCEEDED = new ErrorResource( 5803 );
    public static final ErrorResource CONTENT_ERROR_NOT_THE_OWNING_COMPANY = new ErrorResource( 5804 );
    public static final ErrorResource CONTENT_ERROR_NOT_THE_LATEST_VERSION = new ErrorResource( 5805 );
    public static final ErrorResource CONTENT_ERROR_CATALOG_NOT_FOUND = new ErrorResource( 5806 );
    public static final ErrorResource CONTENT_ERROR_DUPLICATE_CATALOG_NAME = new ErrorResource( 5807 );
    public static final ErrorResource CONTENT_ERROR_CATALOG_DELETE_ERROR = new ErrorResource( 5808 );
    public static final ErrorResource CONTENT_ERROR_CATEGORY_TREE_DELETE_ERROR = new ErrorResource( 5809 );
    public static final ErrorResource CONTENT_ERROR_CANNOT_DELETE_CATEGORY_TREE = new ErrorResource( 5810 );
    public static final ErrorResource CONTENT_ERROR_CATALOG_ROLLBACK_ERROR = new ErrorResource( 5811 );
    public static final ErrorResource CONTENT_ERROR_CATEGORY_TREE_ROLLBACK_ERROR = new ErrorResource( 5812 );
    public static final ErrorResource CONTENT_ERROR_CANNOT_DELETE_CATALOG_WITH_CHILDREN = new ErrorResource( 5813 );
    public static final ErrorResource CONTENT_ERROR_EMPTY_PRIMARY_KEY = new ErrorResource( 5814 );
    public static final ErrorResource CONTENT_ERROR_DUPLICATE_PRIMARY_KEY = new ErrorResource( 5815 );
    public static final ErrorResource CONTENT_ERROR_COULD_NOT_FIND_CATALOG = new ErrorResource( 5816 );
    public static final ErrorResource CONTENT_ERROR_CATEGORY_TREE_NOT_FOUND_FOR_CATALOG = new ErrorResource( 5817 );
    public static final ErrorResource CONTENT_ERROR_CATEGORY_NOT_FOUND = new ErrorResource( 5818 );
    public static final ErrorResource CONTENT_ERROR_CANNOT_MAKE_MY_PARENT_MY_CHILD = new ErrorResource( 5819 );
    public static final ErrorResource CONTENT_ERROR_ORPHAN_CATEGORIES_NOT_SUPPORTED = new ErrorResource( 5820 );
    public static final ErrorResource CONTENT_ERROR_ONLY_LATEST_VERSION_CAN_BE_UPDATED = new ErrorResource( 5821 );
    public static final ErrorResource CONTENT_ERROR_PARENT_CHILD_RELN_ONLY_WITHIN_TREE = new ErrorResource( 5822 );
    public static final ErrorResource CONTENT_ERROR_CANNOT_MAP_BETWEEN_THE_SAME_TREE = new ErrorResource( 5823 );
    public static final ErrorResource CONTENT_ERROR_MAP_EXISTS_FROM_DESTINATION_TO_SOURCE = new ErrorResource( 5824 );
    public static final ErrorResource CONTENT_ERROR_CATEGORY_NOT_FROM_SOURCE_TREE = new ErrorResource( 5825 );
    public static final ErrorResource CONTENT_ERROR_CATEGORY_NOT_FROM_DESTINATION_TREE = new ErrorResource( 5826 );
    public static final ErrorResource CONTENT_ERROR_CATEGORY_HAS_ITEMS_IN_IT = new ErrorResource( 5827 );
    public static final ErrorResource CONTENT_ERROR_SPEC_NOT_FOUND = new ErrorResource( 5828 );
    public static final ErrorResource CONTENT_ERROR_SPEC_TYPE_DOES_NOT_MATCH = new ErrorResource( 5829 );
    public static final ErrorResource CONTENT_ERROR_INVALID_ITEM_PROCESSING_SEMANTICS = new ErrorResource( 5830 );
    public static final ErrorResource CONTENT_ERROR_INVALID_FILE_PROCESSING_DIRECTIVE = new ErrorResource( 5831 );
    public static final ErrorResource CONTENT_ERROR_INVALID_ITEM_VERSION_DELETION = new ErrorResource( 5832 );
    public static final ErrorResource CONTENT_ERROR_INVALID_ITEM_VERSION_UPDATE = new ErrorResource( 5833 );
    public static final ErrorResource CONTENT_ERROR_CATEGORY_NOT_IN_PRIMARY_CATEGORY_TREE = new ErrorResource( 5834 );
    public static final ErrorResource CONTENT_ERROR_TOO_MANY_VALUES_RETURNED_FOR_CATALOG = new ErrorResource( 5835 );
    public static final ErrorResource CONTENT_ERROR_ATTEMPTED_TO_SET_VALUE_FOR_UNMAPPED_ATTRIBUTE = new ErrorResource( 5836 );
    public static final ErrorResource CONTENT_ERROR_MASTER_CATALOG_NOT_FOUND_FOR_CHILD_CATALOG = new ErrorResource( 5837 );
    public static final ErrorResource CONTENT_ERROR_DUPLICATE_CATEGORY_TREE_NAME = new ErrorResource( 5838 );
    public static final ErrorResource CONTENT_ERROR_UNEXPECTED_ORACLE_TYPE = new ErrorResource( 5839 );
    public static final ErrorResource CONTENT_ERROR_DATE_FORMAT = new ErrorResource( 5840 );
    public static final ErrorResource CONTENT_ERROR_INVALID_CATEGORY = new ErrorResource( 5841 );
    public static final ErrorResource CONTENT_ERROR_TOO_MANY_CATEGORIES = new ErrorResource( 5842 );
    public static final ErrorResource CONTENT_ERROR_SCRIPT_RETRIEVAL_FAILED_FOR_CATALOG = new ErrorResource( 5843 );
    public static final ErrorResource CONTENT_ERROR_ITEM_ATTRIBUTE_VALIDATION_ERROR = new ErrorResource( 5844 );
    public static final ErrorResource CONTENT_ERROR_ITEM_VALIDATION_ERROR = new ErrorResource( 5845 );
    public static final ErrorResource CONTENT_ERROR_DUPLICATE_MAP_NAME = new ErrorResource( 5846 );
    public static final ErrorResource CONTENT_ERROR_MALFORMED_ATTRIBUTE_PATH = new ErrorResource( 5847 );
    public static final ErrorResource CONTENT_ERROR_ITEM_ATTRIBUTE_COMPUTATION_ERROR = new ErrorResource( 5848 );
    public static final ErrorResource CONTENT_ERROR_INVALID_NODE_ID_FOR_ITEM = new ErrorResource( 5849 );
    public static final ErrorResource CONTENT_ERROR_INVALID_SEARCH_STRING_FOR_FIELD = new ErrorResource( 5850 );
    public static final ErrorResource CONTENT_ERROR_PATTERN_MATCH_FAILURE = new ErrorResource( 5851 );
    public static final ErrorResource CONTENT_ERROR_MULTIPLE_ITEMS_MATCHING_UNIQUE_KEYS = new ErrorResource( 5852 );
    public static final ErrorResource CONTENT_ERROR_CATEGORY_VALIDATION_ERROR = new ErrorResource( 5853 );
    public static final ErrorResource CONTENT_ERROR_DUPLICATE_SEARCH_PARAMETERS_NAME = new ErrorResource( 5854 );
    public static final ErrorResource CONTENT_ERROR_EMPTY_SEARCH_PARAMETERS_NAME = new ErrorResource( 5855 );
    public static final ErrorResource CONTENT_ERROR_DELETED_NODE_ENCOUNTERED = new ErrorResource( 5856 );
    public static final ErrorResource CONTENT_ERROR_INVALID_SPEC_ATTRIBUTE_VALUE = new ErrorResource( 5857 );
    public static final ErrorResource CONTENT_ERROR_TRIED_TO_BUILD_ROOT_CATEGORY = new ErrorResource( 5858 );
    public static final ErrorResource CONTENT_ERROR_INVALID_CATALOG_TYPE = new ErrorResource( 5859 );
    public static final ErrorResource CONTENT_ERROR_NO_PRIVILEGE_TO_ACCESS_CATALOG = new ErrorResource( 5860 );
    public static final ErrorResource CONTENT_ERROR_SCRIPT_RETRIEVAL_FAILED_FOR_CATEGORY_TREE = new ErrorResource( 5861 );
    public static final ErrorResource CONTENT_ERROR_INVALID_CATEGORY_TYPE = new ErrorResource( 5862 );
    public static final ErrorResource CONTENT_ERROR_ITEM_IN_USE = new ErrorResource( 5863 );
    public static final ErrorResource CONTENT_ERROR_CATEGORY_IN_USE = new ErrorResource( 5864 );
    public static final ErrorResource CONTENT_ERROR_LOOKUP_TABLE_DELETE_ERROR = new ErrorResource( 5865 );
    public static final ErrorResource CONTENT_ERROR_UNABLE_RETRIEVE_SPEC_MAY_HAVE_BEEN_DELETED = new ErrorResource( 5866 );
    public static final ErrorResource CONTENT_ERROR_GENERATED_SPECS_CANNOT_BE_DISPLAYED = new ErrorResource( 5867 );
    public static final ErrorResource CONTENT_ERROR_FAILED_CATALOG_DELETE = new ErrorResource( 5868 );
    public static final ErrorResource CONTENT_ERROR_ERROR_UPDATING_CATALOG = new ErrorResource( 5869 );
    public static final ErrorResource CONTENT_ERROR_TAB_NAME_CANNOT_BE_EMPTY = new ErrorResource( 5870 );
    public static final ErrorResource CONTENT_ERROR_SELECT_TAB_TO_MODIFY = new ErrorResource( 5871 );
    public static final ErrorResource CONTENT_ERROR_SELECT_TAB_TO_DELETE = new ErrorResource( 5872 );
    public static final ErrorResource CONTENT_ERROR_SELECT_TAB_TO_REORDER = new ErrorResource( 5873 );
    public static final ErrorResource CONTENT_ERROR_SELECT_ONE_DISPLAY_ITEM = new ErrorResource( 5874 );
    public static final ErrorResource CONTENT_ERROR_SELECT_CATEGORIZATION_MAP = new ErrorResource( 5875 );
    public static final ErrorResource CONTENT_ERROR_COULD_NOT_DEL_CATEGORIZATION_DETAIL = new ErrorResource( 5876 );
    public static final ErrorResource CONTENT_ERROR_RULE_NOT_SAVED = new ErrorResource( 5877 );
    public static final ErrorResource CONTENT_ERROR_NEW_LOG_ENTRY_FAIL = new ErrorResource( 5878 );
    public static final ErrorResource CONTENT_ERROR_ERROR_CREATING_CAT_ACCESS_PRIVILEGES = new ErrorResource( 5879 );
    public static final ErrorResource CONTENT_ERROR_REMOVE_CATEGORY_FAILED_UNEXPECTED_ERROR_OCCURRED = new ErrorResource(6065);
    public static final ErrorResource CONTENT_ERROR_DELETE_HIERARCHY_FAILED = new ErrorResource(6066);
    public static final ErrorResource CONTENT_ERROR_ENQUEUE_OF_CATEGORY_DELETE_FAILED = new ErrorResource(6067);
    public static final ErrorResource CONTENT_ERROR_FAILED_TO_COPY_CATEGORY_UNEXPECTED_ERROR_OCCURRED = new ErrorResource(6068);
    public static final ErrorResource CONTENT_ERROR_ENQUEUE_OF_CATEGORY_MOVE_FAILED = new ErrorResource(6069);
    public static final ErrorResource CONTENT_ERROR_ERROR_IN_DELETE = new ErrorResource(6070);
    public static final ErrorResource CONTENT_ERROR_EXCEPTION = new ErrorResource(6071);
    public static final ErrorResource CONTENT_ERROR_NULL_STEP_PASSED = new ErrorResource(6072);
    public static final ErrorResource CONTENT_ERROR_ERROR_IN_DISPLAYING_SRC_CATALOGS_PREVIEW_SCRIPTS = new ErrorResource(6073);
    public static final ErrorResource CONTENT_ERROR_INVALID_PATTERN = new ErrorResource(6074);
    public static final ErrorResource CONTENT_ERROR_EXCEPTION_THROWN_WHEN_UPDATING_THE_WORKLIST_HOLDERS = new ErrorResource(6075);
    public static final ErrorResource CONTENT_ERROR_INVALID_LOOKUP_ID = new ErrorResource(6076);
    public static final ErrorResource CONTENT_ERROR_INVALID_NUMBER = new ErrorResource(6077);
    public static final ErrorResource CONTENT_ERROR_INVALID_LOOKUP_TABLE = new ErrorResource(6078);
    public static final ErrorResource CONTENT_ERROR_USER_INPUTS_AN_INVALID_VALUE = new ErrorResource(6079);
    public static final ErrorResource CONTENT_ERROR_INVALID_COMPANY = new ErrorResource(6080);
    public static final ErrorResource CONTENT_ERROR_INVALID_CATALOG = new ErrorResource(6081);
    public static final ErrorResource CONTENT_ERROR_PROCESSING_CATALOG = new ErrorResource(6082);
    public static final ErrorResource CONTENT_ERROR_INDEX_REGENERATION = new ErrorResource(6083);
    public static final ErrorResource CONTENT_ERROR_INVALID_HIERARCHY_NAME = new ErrorResource(6084);
    public static final ErrorResource CONTENT_ERROR_PROCESSING_CSV_FILE = new ErrorResource(6085);
    public static final ErrorResource CONTENT_ERROR_IN_CONVERSION = new ErrorResource(6086);
    public static final ErrorResource CONTENT_ERROR_TAB_ALREADY_EXISTS = new ErrorResource(6087);
    public static final ErrorResource CONTENT_ERROR_CANNOT_DELETE_CATALOG_WITH_COLLABORATION_AREAS = new ErrorResource(6088);
    public static final ErrorResource CONTENT_ERROR_SPECIFIED_NAME_IS_RESERVED = new ErrorResource(6089);
    public static final ErrorResource CONTENT_ERROR_COULD_NOT_SAVE_CATALOG_WITH_NO_SPEC = new ErrorResource(6090);
    public static final ErrorResource CONTENT_ERROR_ATTRIBUTE_NOT_FOUND = new ErrorResource(6091);
    public static final ErrorResource CONTENT_ERROR_ATTRIBUTE_NOT_INDEXED = new ErrorResource(6092);
    public static final ErrorResource CONTENT_ERROR_INVLID_DB_TYPE = new ErrorResource(6093);
    public static final ErrorResource CONTENT_ERROR_INVALID_VERSION_ID_SPECIFIED = new ErrorResource(6094);
    public static final ErrorResource CONTENT_ERROR_INVALID_VERSION_RETRIEVE_CATALOG = new ErrorResource(6095);
    public static final ErrorResource CONTENT_ERROR_UNKNOWN_CONTAINER_TYPE = new ErrorResource(6096);
    public static final ErrorResource CONTENT_ERROR_NOT_ENOUGH_PARAMETERS = new ErrorResource(6097);
    public static final ErrorResource CONTENT_ERROR_FAILED_TO_GET_THE_MASS = new ErrorResource(6098);
    public static final ErrorResource CONTENT_ERROR_NO_ORDERING_ON_THIS_CATALOG = new ErrorResource(6099);
    public static final ErrorResource CONTENT_ERROR_THE_CATEGORYTREE_FOR_THIS_CATEGORY = new ErrorResource(6100);
    public static final ErrorResource CONTENT_ERROR_THE_CHILD_ENTRY_IS_PARENT = new ErrorResource(6101);
    public static final ErrorResource CONTENT_ERROR_CATALOG_NOT_SPECIFIED = new ErrorResource(6102);
    public static final ErrorResource CONTENT_ERROR_YOU_MAY_NOT_DELETE_AN_ORGANIZATION = new ErrorResource(6103);
    public static final ErrorResource CONTENT_ERROR_DELETE_FAILED_ENTRY_HAVING_CHECKED_OUT_ENTRIES = new ErrorResource(6104);
    public static final ErrorResource CONTENT_ERROR_PROBLEM_SAVING_CATEGORY_TO_DB = new ErrorResource(6105);
    public static final ErrorResource CONTENT_ERROR_PROBLEM_SAVING_CATEGORY = new ErrorResource(6106);
    public static final ErrorResource CONTENT_ERROR_FAILED_TO_OBTAIN_LOCKS = new ErrorResource(6107);
    public static final ErrorResource CONTENT_ERROR_UNEXPECTED_DBTYPE = new ErrorResource(6108);
    public static final ErrorResource CONTENT_ERROR_ADD_CATEGORY_INTO_ITSELF = new ErrorResource(6109);
    public static final ErrorResource CONTENT_ERROR_NULL_HIERARCHY_WHEN_CREATING_CACHE = new ErrorResource(6110);
    public static final ErrorResource CONTENT_ERROR_NO_ORDERING_FOUND = new ErrorResource(6111);
    public static final ErrorResource CONTENT_ERROR_THE_CATEGORY_HAS_NO_CHILDREN = new ErrorResource(6112);
    public static final ErrorResource CONTENT_ERROR_THE_CATEGORY_HAS_ONE_CHILD = new ErrorResource(6113);
    public static final ErrorResource CONTENT_ERROR_INDEX_NOT_SET = new ErrorResource(6114);
    public static final ErrorResource CONTENT_ERROR_NEGATIVE_INDEX_SUPPLIED_THIS = new ErrorResource(6115);
    public static final ErrorResource CONTENT_ERROR_INVALID_TARGET_POSITION = new ErrorResource(6116);
    public static final ErrorResource CONTENT_ERROR_THE_ENTRY_WAS_NOT_A = new ErrorResource(6117);
    public static final ErrorResource CONTENT_ERROR_THE_INDEX_REFERENCES_THE_CHILD = new ErrorResource(6118);
    public static final ErrorResource CONTENT_ERROR_ERROR_POPULATING_THE_CAT_HASHMAP = new ErrorResource(6119);
    public static final ErrorResource CONTENT_ERROR_FAILED_TO_FECTH_ENTRIES = new ErrorResource(6120);
    public static final ErrorResource CONTENT_ERROR_PROBLEM_WITH_INSERTING_CIT = new ErrorResource(6121);
    public static final ErrorResource CONTENT_ERROR_INVALID_VIEWABLE = new ErrorResource(6122);
    public static final ErrorResource CONTENT_ERROR_DATABASE_LOOKUP_FAILED_FOR = new ErrorResource(6123);
    public static final ErrorResource CONTENT_ERROR_CANNOT_DELETE_LOOKUP_TABLE_BECAUSE = new ErrorResource(6124);
    public static final ErrorResource CONTENT_ERROR_FAILED_TO_ACQUIRE_LOCK_FOR = new ErrorResource(6125);
    public static final ErrorResource CONTENT_ERROR_COULD_NOT_UPDATE_LOCK_RECORD = new ErrorResource(6126);
    public static final ErrorResource CONTENT_ERROR_MULTIPLE_ROWS_RETURNED_WHEN_LOOKING = new ErrorResource(6127);
    public static final ErrorResource CONTENT_ERROR_LOCATION_HAS_MULTIPLE = new ErrorResource(6128);
    public static final ErrorResource CONTENT_ERROR_PROBLEM = new ErrorResource(6129);
    public static final ErrorResource CONTENT_ERROR_OUT_OF_BOUNDS_ACCESS = new ErrorResource(6130);
    public static final ErrorResource CONTENT_ERROR_COULD_NOT_FIND_LOOKUP_TABLE = new ErrorResource(6131);
    public static final ErrorResource CONTENT_ERROR_CANNOT_MODIFY_OLD_VERSION = new ErrorResource(6132);
    public static final ErrorResource CONTENT_ERROR_FAILED_TO_INSERT_LKP_TIMESTAMP = new ErrorResource(6133);
    public static final ErrorResource CONTENT_ERROR_QUERY_FAILED = new ErrorResource(6134);
    public static final ErrorResource CONTENT_ERROR_DISTRIBUTION_TYPE_NOT_SUPPORTED = new ErrorResource(6135);
    public static final ErrorResource CONTENT_ERROR_CTG_DOES_NOT_EXIST = new ErrorResource(6136);
    public static final ErrorResource CONTENT_ERROR_SPEC_DOES_NOT_EXIST = new ErrorResource(6137);
    public static final ErrorResource CONTENT_ERROR_SPEC_NAME_CANNOT_BE = new ErrorResource(6138);
    public static final ErrorResource CONTENT_ERROR_SPEC_TYPE_MUST_BE = new ErrorResource(6139);
    public static final ErrorResource CONTENT_ERROR_FILE_TYPE_MUST_BE = new ErrorResource(6140);
    public static final ErrorResource CONTENT_ERROR_COULD_NOT_READ = new ErrorResource(6141);
    public static final ErrorResource CONTENT_ERROR_XML_SCHEMA_EXPORT_NOT_IMPLEMENTED = new ErrorResource(6142);
    public static final ErrorResource CONTENT_ERROR_NO_FILE_SPECIFIED_FOR_IMPORT = new ErrorResource(6143);
    public static final ErrorResource CONTENT_ERROR_IMPORT_FAILED_NO_COMPANY_SPECIFIED = new ErrorResource(6144);
    public static final ErrorResource CONTENT_ERROR_NO_NAME_SPECIFIED_FOR_SPEC = new ErrorResource(6145);
    public static final ErrorResource CONTENT_ERROR_FAILED_TO_PARSE_SELECTION_EXPRESSION = new ErrorResource(6146);
    public static final ErrorResource CONTENT_ERROR_WFLSTEP_UNEXPECTEDLY_NULL = new ErrorResource(6147);
    public static final ErrorResource CONTENT_ERROR_COLAREA_UNEXPECTEDLY_NULL = new ErrorResource(6148);
    public static final ErrorResource CONTENT_ERROR_UNEXPECTED_NULL_ENTRYNODE_ARGUMENT = new ErrorResource(6149);
    public static final ErrorResource CONTENT_ERROR_UNEXPECTED_NULL_ENTRYNODE_NODE = new ErrorResource(6150);
    public static final ErrorResource CONTENT_ERROR_INVALID_ENTRYNODE_NODE_ID = new ErrorResource(6151);
    public static final ErrorResource CONTENT_ERROR_UNEXPECTED_NULL_ENTRYNODE_SPEC = new ErrorResource(6152);
    public static final ErrorResource CONTENT_ERROR_INVALID_ENTRYNODE_SPEC_ID = new ErrorResource(6153);
    public static final ErrorResource CONTENT_ERROR_EXCEPTION_GETTING_NODE_OR = new ErrorResource(6154);
    public static final ErrorResource CONTENT_ERROR_UNEXPECTED_CLASS_OF_GRANDPARENT_WIDGET = new ErrorResource(6155);
    public static final ErrorResource CONTENT_ERROR_GOT_UNEXPECTED_CONTAINER_TYPE = new ErrorResource(6156);
    public static final ErrorResource CONTENT_ERROR_INTERNAL_ERROR_UNEXPECTED = new ErrorResource(6157);
    public static final ErrorResource CONTENT_ERROR_WBULKADD_NOT_FOUND_IN_BUTTON = new ErrorResource(6158);
    public static final ErrorResource CONTENT_ERROR_NULL_STEPATPATH_DATA_MEMBER = new ErrorResource(6159);
    public static final ErrorResource CONTENT_ERROR_INTERNAL_ERROR_UNEXPECTED_NULL = new ErrorResource(6160);
    public static final ErrorResource CONTENT_ERROR_EITHER_COLLABORATION_AREA_OR_WORKFLOW = new ErrorResource(6161);
    public static final ErrorResource CONTENT_ERROR_WORKFLOW_STEP_SET_TO_NULL = new ErrorResource(6162);
    public static final ErrorResource CONTENT_ERROR_WORKFLOW_STEP_BEING_SET_BUT = new ErrorResource(6163);
    public static final ErrorResource CONTENT_ERROR_PRIMARYKEYSPEC_IS_NULL = new ErrorResource(6164);
    public static final ErrorResource CONTENT_ERROR_PROBLEM_SAVING_CATEGORY_TREE = new ErrorResource(6165);
    public static final ErrorResource CONTENT_ERROR_TRIED_TO_IMPORT_CATEGORY = new ErrorResource(6166);
    public static final ErrorResource CONTENT_ERROR_TRIED_TO_IMPORT_CATEGORY_INTO_COLAREA = new ErrorResource(6167);
    public static final ErrorResource CONTENT_ERROR_TRIED_TO_IMPORT_CATEGORY_INTO_COLAREA2 = new ErrorResource(6168);
    public static final ErrorResource CONTENT_ERROR_GETCATEGORYBYPATH_CALLED_WITH_AN_INVALID = new ErrorResource(6169);
    public static final ErrorResource CONTENT_ERROR_IMPORT_ABORTED_FAILURE_TO_CHECKOUT_CATEGORY = new ErrorResource(6170);
    public static final ErrorResource CONTENT_ERROR_ERROR_CREATING_TEMP_STATEMENT = new ErrorResource(6171);
    public static final ErrorResource CONTENT_ERROR_INVALID_CALL_ADDENTRY = new ErrorResource(6172);
    public static final ErrorResource CONTENT_ERROR_FAILED_TO_EXECUTE_BATCH = new ErrorResource(6173);
    public static final ErrorResource CONTENT_ERROR_UNABLE_TO_ADD_TO_BATCH = new ErrorResource(6174);
    public static final ErrorResource CONTENT_ERROR_INVALID_CALL_TODB = new ErrorResource(6175);
    public static final ErrorResource CONTENT_ERROR_FAILED_TO_COPY_THE_CATEGORY = new ErrorResource(6176);
    public static final ErrorResource CONTENT_ERROR_FAILED_TO_MOVE_THE_CATEGORY = new ErrorResource(6177);
    public static final ErrorResource CONTENT_ERROR_INVALIDTYPE = new ErrorResource(6178);
    public static final ErrorResource CONTENT_ERROR_NODE_CONTAINS_BOTH_CHILD = new ErrorResource(6179);
    public static final ErrorResource CONTENT_ERROR_COULD_NOT_FIND_LOOKUP = new ErrorResource(6180);
    public static final ErrorResource CONTENT_ERROR_YOU_MAY_ONLY_LINK_A_CTG = new ErrorResource(6181);
    public static final ErrorResource CONTENT_ERROR_TRIED_TO_REMOVE_NONEXISTENT_CHILD = new ErrorResource(6182);
    public static final ErrorResource CONTENT_ERROR_TRIED_TO_REMOVE_ROOT = new ErrorResource(6183);
    public static final ErrorResource CONTENT_ERROR_CAUGHT_THE_FOLLOWING_EXCEPTION_WHILE = new ErrorResource(6184);
    public static final ErrorResource CONTENT_ERROR_COULD_NOT_FIND_ENUMERATION_TYPE = new ErrorResource(6185);
    public static final ErrorResource CONTENT_ERROR_ADD_DELETE_INSTANCE_CALLED_ON = new ErrorResource(6186);
    public static final ErrorResource CONTENT_ERROR_INVALID_MAP_TYPE_FOR_ARGUMENTS = new ErrorResource(6187);
    public static final ErrorResource CONTENT_ERROR_INITDYNAMICSELECTIONIDSORTEDITEMIDSMAP_CALLED_WHEN_REF_COUNT = new ErrorResource(6188);
    public static final ErrorResource CONTENT_ERROR_MAKEDYNAMICSELECTIONIDSORTEDITEMIDSMAP_CALLED_WHEN_CACHE_INACTIVE = new ErrorResource(6189);
    public static final ErrorResource CONTENT_ERROR_STOPDYNAMICSELECTIONIDSORTEDITEMIDSMAP_CALLED_WHEN_REF_COUNT = new ErrorResource(6190);
    public static final ErrorResource CONTENT_ERROR_NOT_YET_IMPLEMENTED = new ErrorResource(6191);
    public static final ErrorResource CONTENT_ERROR_SELECTION_NOT_STORED_IN_DB = new ErrorResource(6192);
    public static final ErrorResource CONTENT_ERROR_YOU_MAY_ONLY_SET_THE = new ErrorResource(6193);
    public static final ErrorResource CONTENT_ERROR_YOU_MAY_NOT_REMOVE_THE = new ErrorResource(6194);
    public static final ErrorResource CONTENT_ERROR_YOU_MAY_NOT_CHANGE_THE = new ErrorResource(6195);
    public static final ErrorResource CONTENT_ERROR_ATTRIBUTE_SHOULD_HAVE_MIN_OCCUR = new ErrorResource(6196);
    public static final ErrorResource CONTENT_ERROR_ATTRIBUTE_NEEDS_TO_BE_DECLARED_AS_INDEX = new ErrorResource(6197);
    public static final ErrorResource CONTENT_ERROR_COULD_NOT_PARSE_PARAMETER = new ErrorResource(6198);
    public static final ErrorResource CONTENT_ERROR_VERIFYCONTAINER_PASSED_CATALOG_ARG_ID = new ErrorResource(6199);
    public static final ErrorResource CONTENT_ERROR_VERIFYCONTAINER_NOT_YET_IMPLEMENTED_FOR = new ErrorResource(6200);
    public static final ErrorResource CONTENT_ERROR_NOT_IMPLEMENTED = new ErrorResource(6201);
    public static final ErrorResource CONTENT_ERROR_GOT_NULL_AS_TABLE_NAME = new ErrorResource(6202);
    public static final ErrorResource CONTENT_ERROR_GOT_NULL_FOR_STABLENAME_ARGUMENT = new ErrorResource(6203);
    public static final ErrorResource CONTENT_ERROR_UNEXPECTED_ATTRIBUTE_NAME = new ErrorResource(6204);
    public static final ErrorResource CONTENT_ERROR_INVALID_SPEC_TYPES_FOR_MAP = new ErrorResource(6205);
    public static final ErrorResource CONTENT_ERROR_UDL_WAS_NULL_FOR_USERDEFINEDLOGENTRYTODBQUEUE = new ErrorResource(6206);
    public static final ErrorResource CONTENT_ERROR_SIMPLE_TAG = new ErrorResource(6207);
    public static final ErrorResource CONTENT_ERROR_THIS_SCHEMA_HAS_MULTIPLE_TOP = new ErrorResource(6208);
    public static final ErrorResource CONTENT_ERROR_FOUND_UNEXPECTED_TYPE_DEFINITION = new ErrorResource(6209);
    public static final ErrorResource CONTENT_ERROR_FOUND_UNEXPECTED_CONTENT_TYPE = new ErrorResource(6210);
    public static final ErrorResource CONTENT_ERROR_UNEXPECTED_PARTICLE_TYPE_FOUND = new ErrorResource(6211);
    public static final ErrorResource CONTENT_ERROR_UNEXPECTED_COMPOSITOR_TYPE = new ErrorResource(6212);
    public static final ErrorResource CONTENT_ERROR_FOUND_UNEXPECTED_TYPE_CATEGORY = new ErrorResource(6213);
    public static final ErrorResource CONTENT_ERROR_CANNOT_HANDLE_MIXED_CONTENT_TYPE = new ErrorResource(6214);
    public static final ErrorResource CONTENT_ERROR_CANNOT_HANDLE_LIST = new ErrorResource(6215);
    public static final ErrorResource CONTENT_ERROR_CANNOT_HANDLE_UNION = new ErrorResource(6216);
    public static final ErrorResource CONTENT_ERROR_FOUND_UNEXPECTED_TYPE_VARIETY = new ErrorResource(6217);
    public static final ErrorResource CONTENT_ERROR_UNKNOWN_CATALOG_TYPE_PASSED = new ErrorResource(6218);
    public static final ErrorResource CONTENT_ERROR_THIS_CODE_CALLS_GETATTRIBUTEVALUESUSINGPATH = new ErrorResource(6219);
    public static final ErrorResource CONTENT_ERROR_FELL_THROUGH_SWITCH_WITH_PARAM = new ErrorResource(6220);
    public static final ErrorResource CONTENT_ERROR_ILLEGAL_TYPE_FOR = new ErrorResource(6221);
    public static final ErrorResource CONTENT_ERROR_INVALID_ACTION_NUMBER_FOUND_IN = new ErrorResource(6222);
    public static final ErrorResource CONTENT_ERROR_GOT_NULL_FOR_NEWEXPR = new ErrorResource(6223);
    public static final ErrorResource CONTENT_ERROR_TRIED_TO_CHANGE_FIXED_VALUE = new ErrorResource(6224);
    public static final ErrorResource CONTENT_ERROR_FAILED_TO_OBTAIN_LOCKS_PARAM = new ErrorResource(6225);
    public static final ErrorResource CONTENT_ERROR_FAILED_TO_ACQUIRE_LOCK_FOR_ITEM = new ErrorResource(6226);
    public static final int CATALOG_IMAGE_ITEM_DETAIL_ARROW = 6227;
    public static final int CATALOG_IMAGE_APPLY_BELOW = 6228;
    public static final int CATALOG_IMAGE_BROWSE = 6229;
    public static final int CATALOG_IMAGE_BROWSE_BUTTON = 6230;
    public static final int CATALOG_IMAGE_WORKFLOW_ACCEPT = 6231;
    public static final int CATALOG_IMAGE_WORKFLOW_REJECT = 6232;
    public static final int CATALOG_IMAGE_WORKFLOW_AUTO_ACCEPT = 6233;
    public static final int CATALOG_IMAGE_WORKFLOW_PENDING = 6234;
    public static final int CATALOG_IMAGE_WORKFLOW_CANCELLED = 6235;
    public static final int CATALOG_IMAGE_LOCKED = 6236;
    public static final int CATALOG_IMAGE_UNLOCKED = 6237;
    public static final int CATALOG_IMAGE_EDIT_CTG_ATTRIBS = 6238;
    public static final int CATALOG_IMAGE_EDIT_CTG_ATTRIBS_HP = 6239;
    public static final int CATALOG_IMAGE_BULK_ADD_HP = 6240;
    public static final int CATALOG_IMAGE_CATEGORY_MAPPING_POPUP = 6241;
    public static final int CATALOG_IMAGE_CATEGORY_MAPPING_EXISTS_POPUP = 6242;
    public static final int CATALOG_IMAGE_CATEGORY_FULL_PATH_DELIMITER = 6243;
    public static final int CATALOG_IMAGE_DATA_ENTRY_CATEGORY_FULL_PATH_DELIMITER = 6244;
    public static final int CATALOG_IMAGE_CHILD_CATALOG_ICON = 6245;
    public static final int CATALOG_IMAGE_MASTER_CATALOG_ICON = 6246;
    public static final int CATALOG_IMAGE_MAIN_CATALOG_ICON = 6247;
    public static final int CATALOG_IMAGE_LINKED_CATALOG_ICON = 6248;
    public static final int CATALOG_IMAGE_CATEGORY_SPEC_ICON = 6249;
    public static final int CATALOG_IMAGE_CATALOG_SPEC_WIDGET_ICON = 6250;

	// CATALOG IMAGES
	int CATALOG_IMAGE_SECONDARY_SPEC_WIDGET_ICON = 6251;
	int CATALOG_IMAGE_LINKED_CATEGORY_SPEC_ICON = 6252;
	int CATALOG_IMAGE_MASTER_CATEGORY_SPEC_ICON = 6253;
	int CATALOG_IMAGE_CHILD_CATEGORY_SPEC_ICON = 6254;
	int CATALOG_IMAGE_PULL_STAGING_AREA = 6255;
	int CATALOG_IMAGE_PULL_FTP = 6256;
	int CATALOG_IMAGE_PULL_DB = 6257;
	int CATALOG_IMAGE_PUSH_WWW = 6258;
	int CATALOG_IMAGE_PUSH_FTP = 6259;
	int CATALOG_IMAGE_SYN_TYPE_STAGING_AREA = 6260;
	int CATALOG_IMAGE_SYN_TYPE_ITEM_ALL = 6261;
	int CATALOG_IMAGE_SYN_TYPE_ITEM_DIFF_VERSIONS = 6262;
	int CATALOG_IMAGE_SYN_TYPE_ITEM_DIFF_LASTSYN = 6263;
	int CATALOG_IMAGE_SYN_TYPE_IMAGE_ALL = 6264;
	int CATALOG_IMAGE_SYN_TYPE_IMAGE_UPDATE_VERSIONS = 6265;
	int CATALOG_IMAGE_SYN_TYPE_IMAGE_UPDATE_LASTSYN = 6266;
	int CATALOG_IMAGE_ITEM_DETAIL_ADD = 6267;
	int CATALOG_IMAGE_BULK_ADD = 6268;
	int CATALOG_IMAGE_ITEM_DETAIL_DELETE = 6269;
	int CATALOG_IMAGE_ITEM_DETAIL_INHERITANCE_CATALOG = 6270;
	int CATALOG_IMAGE_ITEM_DETAIL_INHERITANCE_CATEGORY = 6271;
	int CATALOG_IMAGE_ITEM_DETAIL_INHERITANCE_POPUP = 6272;
	int CATALOG_IMAGE_ITEM_DETAIL_HELP_LINK = 6273;
	int CATALOG_IMAGE_ITEM_INHERIT = 6274;
	int CATALOG_IMAGE_ITEM_OVERIDE = 6275;
	int CATALOG_IMAGE_STAGING_AREA_PUT_IN = 6276;
	int CATALOG_IMAGE_STAGING_AREA_PULL_FROM = 6277;
	int CATALOG_IMAGE_INHERITANCE_CATALOG_ICON = 6278;
	int CATALOG_IMAGE_INHERITANCE_CATEGORY_ICON = 6279;
	int CATALOG_IMAGE_SAVE_AS_SELECTION = 6280;
	int CATALOG_IMAGE_CATALOG_CONSOLE_IMPORT = 6281;
	int CATALOG_IMAGE_CATALOG_CONSOLE_EXPORT = 6282;
	int CATALOG_IMAGE_CATEGORIZE = 6283;
	int CATALOG_IMAGE_MAP_ITEM_ORG = 6284;
	int CATALOG_IMAGE_COPY = 6285;
	int CATALOG_IMAGE_REFRESH = 6286;
	int CATALOG_IMAGE_SPELL_CHECK = 6287;
	int CATALOG_IMAGE_WARNING_ICON = 6288;
	int CATALOG_IMAGE_TYPE_PICKER_TOPLEFT = 6289;
	int CATALOG_IMAGE_TYPE_PICKER_BTMLEFT = 6290;
	int CATALOG_IMAGE_TYPE_PICKER_TOPRIGHT = 6291;
	int CATALOG_IMAGE_TYPE_PICKER_BTMRIGHT = 6292;
	int CATALOG_IMAGE_TYPE_PICKER_FILE = 6293;
	int CATALOG_IMAGE_TYPE_PICKER_RIGHT = 6294;
	int CATALOG_IMAGE_TYPE_PICKER_LEFT = 6295;
	int CATALOG_IMAGE_TYPE_PICKER_CATALOG = 6296;
	int CATALOG_IMAGE_TYPE_PICKER_LOOKUP = 6297;
	int CATALOG_IMAGE_TYPE_PICKER_DESTINATION = 6298;
	int CATALOG_IMAGE_TYPE_PICKER_CATEGORY = 6299;
	int CATALOG_IMAGE_TYPE_PICKER_SUBSPECS = 6300;
	int CATALOG_IMAGE_TYPE_PICKER_SCRIPT = 6301;
	int CATALOG_IMAGE_TYPE_PICKER_ABC = 6302;
	int CATALOG_IMAGE_TYPE_PICKER_ABC_RIGHT = 6303;
	int CATALOG_IMAGE_INHERITANCE_TREE_CATALOG = 6304;
	int CATALOG_IMAGE_MAPPED_HIERARCHY_NODES = 6305;
	int CATALOG_IMAGE_NO_MAPPED_HIERARCHY_NODES = 6306;

	// CATEGORY IMAGES
	int CATEGORY_IMAGE_HIERARCHY_ICON_ORG = 6307;
	int CATEGORY_IMAGE_HIERARCHY_ICON_CAT = 6308;
	int CATEGORY_IMAGE_HIERARCHY_WARNING_ICON = 6309;
	int CATEGORY_IMAGE_LEFTNAV_MODULE_REFRESH = 6310;
	int CATEGORY_IMAGE_LEFTNAV_MODULE_ADD = 6311;
	int CATEGORY_IMAGE_INHERITANCE_TREE_CATEGORY = 6312;
	int CATEGORY_IMAGE_INHERITANCE_TREE_SPACER = 6313;

	// DATA ENTRY IMAGES
	int DATA_ENTRY_IMAGE_DIRTY = 6314;
	int DATA_ENTRY_IMAGE_VALIDATION_FAILED = 6315;
	int DATA_ENTRY_IMAGE_SAVE_FAILED = 6316;
	int DATA_ENTRY_IMAGE_LOCKED = 6317;
	int DATA_ENTRY_IMAGE_ENTRY_ACTIVE_LOCKED = 6318;
	int DATA_ENTRY_IMAGE_ENTRY_ACTIVE_LOCKED_SELF = 6319;
	int DATA_ENTRY_IMAGE_ENTRY_ACTIVE_UNLOCKED = 6320;
	int DATA_ENTRY_IMAGE_RESERVE_FAILED = 6321;
	int DATA_ENTRY_IMAGE_RELEASE_FAILED = 6322;
	int DATA_ENTRY_IMAGE_MOVEOUT_FAILED = 6323;
	int DATA_ENTRY_IMAGE_ATTRIBUTE_LOCKED = 6324;
	int DATA_ENTRY_IMAGE_ENTRY_LOCKED = 6325;
	int DATA_ENTRY_IMAGE_ALREADY_CHECKEDOUT = 6326;
	int DATA_ENTRY_IMAGE_CHECKED_OUT_TO_RECATEGORIZATION_ALLOWING_COLLAB_AREA = 6327;
	int DATA_ENTRY_IMAGE_CHECKOUT_FAILED_DUE_TO_DEPENDANT = 6328;
	int DATA_ENTRY_IMAGE_RELEASE_FAILED_DUE_TO_DEPENDANT = 6329;
	int DATA_ENTRY_IMAGE_RESERVE_FAILED_DUE_TO_DEPENDANT = 6330;
	int DATA_ENTRY_IMAGE_CHECKOUT_FAILED = 6331;
	int DATA_ENTRY_IMAGE_DB_SYNC = 6332;
	int DATA_ENTRY_IMAGE_PROCESSING = 6333;
	int DATA_ENTRY_IMAGE_NEW = 6334;
	int DATA_ENTRY_IMAGE_AUTO_FIT_ROW = 6335;
	int DATA_ENTRY_IMAGE_MINIMIZE_ROW = 6336;
	int DATA_ENTRY_IMAGE_SORT_ASCENDING = 6337;
	int DATA_ENTRY_IMAGE_SORT_DESCENDING = 6338;
	int DATA_ENTRY_IMAGE_REVERT = 6339;
	int DATA_ENTRY_IMAGE_REFRESH = 6340;
	int DATA_ENTRY_IMAGE_REVERT_INACTIVE = 6341;
	int DATA_ENTRY_IMAGE_REFRESH_INACTIVE = 6342;
	int DATA_ENTRY_IMAGE_COLLABORATION_AREA_ENTRY_DETAILS = 6343;
	int DATA_ENTRY_IMAGE_NEWUI_COLLABORATION_AREA_ENTRY = 6344;
	int DATA_ENTRY_IMAGE_SPACER = 6345;
	int DATA_ENTRY_IMAGE_AUTO_FIT_COL_MAX = 6346;
	int DATA_ENTRY_IMAGE_AUTO_FIT_COL_MIN = 6347;
	int DATA_ENTRY_IMAGE_TOGGLE_ATTRIBUTE_OPTIONS_BUTTONS = 6348;

	// DATA PIPELINE IMAGES
	int DATA_PIPELINE_IMAGE_END_WITH_ERROR = 6349;
	int DATA_PIPELINE_IMAGE_END_WITH_WARNINGS = 6350;
	int DATA_PIPELINE_IMAGE_STOPPED_NORMALLY = 6351;
	int DATA_PIPELINE_IMAGE_RUNNING = 6352;

	// Info Resources
	public static final InfoResource CONTENT_INFO_COMMON_FIELD_MUST_HAVE_VALUE = new InfoResource(6353);
	public static final InfoResource CONTENT_INFO_COMMON_ONLY_NUMBER_ALLOWED = new InfoResource(6354);
	public static final InfoResource CONTENT_INFO_ONLY_CURRENCY_ALLOWED = new InfoResource(6355);
	public static final InfoResource CONTENT_INFO_NULL_INPUT_CONTROL = new InfoResource(6356);
	public static final InfoResource CONTENT_INFO_FIELD_INVALID_VALUE = new InfoResource(6357);
	public static final InfoResource CONTENT_INFO_MODIFIED_BY = new InfoResource(6358);
	public static final InfoResource CONTENT_INFO_MODIFIED_ON = new InfoResource(6359);
	public static final InfoResource CONTENT_INFO_INVALID_RELATIONSHIP = new InfoResource(6360);
	public static final InfoResource CONTENT_INFO_NO_CHECKBOXES_SELECTED = new InfoResource(6361);
	public static final InfoResource CONTENT_INFO_CATEGORY_NAME_FULL_PATH = new InfoResource(6362);
	public static final InfoResource CONTENT_INFO_ALL_CATALOGS_IN_SPEC_PICKER = new InfoResource(6363);
	public static final InfoResource CONTENT_INFO_ADD_SPEC_ACROSS_MAPPING = new InfoResource(6364);
	public static final InfoResource CONTENT_INFO_ADD_SPEC_TO_CHILDREN = new InfoResource(6365);
	public static final InfoResource CONTENT_INFO_COMMON_NO_SPECS_AVAILABLE = new InfoResource(6366);
	public static final InfoResource CONTENT_INFO_COMMON_STANDALONE_SPECS = new InfoResource(6367);
	public static final InfoResource CONTENT_INFO_CATEGORY_NAME = new InfoResource(6368);
	public static final InfoResource CONTENT_INFO_CODE_FOR_AGGREGATION_SYNDICATION = new InfoResource(6369);
	public static final InfoResource CONTENT_INFO_DISPLAY_NAME_FOR = new InfoResource(6370);
	public static final InfoResource CONTENT_INFO_COMMON_ITEM = new InfoResource(6371);
	public static final InfoResource CONTENT_INFO_FIELD_IS_REQUIRED = new InfoResource(6372);
	public static final InfoResource CONTENT_INFO_MUST_CHOOSE_SPEC_FIRST = new InfoResource(6373);
	public static final InfoResource CONTENT_INFO_NO_SECONDARY_DEFINED = new InfoResource(6374);
	public static final InfoResource CONTENT_INFO_NO_STANDALONE_DEFINED = new InfoResource(6375);
	public static final InfoResource CONTENT_INFO_FAILED_TO_COPY = new InfoResource(6376);
	public static final InfoResource CONTENT_INFO_COMMON_FAILED_TO_MOVE_ITEM = new InfoResource(6377);
	public static final InfoResource CONTENT_INFO_NOT_EXIST_OR_DELETED1 = new InfoResource(6378);
	public static final InfoResource CONTENT_INFO_NOT_EXIST_OR_DELETED2 = new InfoResource(6379);
	public static final InfoResource CONTENT_INFO_NOT_EXIST_OR_DELETED3 = new InfoResource(6380);
	public static final InfoResource CONTENT_INFO_NOT_EXIST_OR_DELETED4 = new InfoResource(6381);
	public static final InfoResource CONTENT_INFO_NOT_EXIST_OR_DELETED5 = new InfoResource(6382);
	public static final InfoResource CONTENT_INFO_NOT_EXIST_OR_DELETED6 = new InfoResource(6383);
	public static final InfoResource CONTENT_INFO_ERROR = new InfoResource(6384);
	public static final InfoResource CONTENT_INFO_COMMON_FAILED_TO_COPY_CATEGORY = new InfoResource(6385);
	public static final InfoResource CONTENT_INFO_MOVE_CATEGORY_FAILED = new InfoResource(6386);
	public static final InfoResource CONTENT_INFO_REORDER_FAILED = new InfoResource(6387);
	public static final InfoResource CONTENT_INFO_DELINKED_SUCCESSFULLY = new InfoResource(6388);
	public static final InfoResource CONTENT_INFO_CATEGORY = new InfoResource(6389);
	public static final InfoResource CONTENT_INFO_CANNOT_REMOVE_CATEGORY = new InfoResource(6390);
	public static final InfoResource CONTENT_INFO_GET_UP_DATE_ITEM_RESULTS = new InfoResource(6391);
	public static final InfoResource CONTENT_INFO_GET_UP_DATE_USER_RESULTS = new InfoResource(6392);
	public static final InfoResource CONTENT_INFO_NOTHING_TO_INHERIT = new InfoResource(6393);
	public static final InfoResource CONTENT_INFO_VALUE_INHERITED_FROM = new InfoResource(6394);
	public static final InfoResource CONTENT_INFO_INHERIT_OVERRIDE = new InfoResource(6395);
	public static final InfoResource CONTENT_INFO_REQUIRED = new InfoResource(6396);
	public static final InfoResource CONTENT_INFO_GROUP_INHERITED_FROM = new InfoResource(6397);
	public static final InfoResource CONTENT_INFO_LOCATION_UNAVAILABLE = new InfoResource(6398);
	public static final InfoResource CONTENT_INFO_SYSTEM_DEFAULT = new InfoResource(6399);
	public static final InfoResource CONTENT_INFO_SAVE_FAILED_ATTRIBUTES = new InfoResource(6400);
	public static final InfoResource CONTENT_INFO_SAVE_FAILED_ATTRIBUTE = new InfoResource(6401);
	public static final InfoResource CONTENT_INFO_SAVE_FAILED_GLOBAL_ATTRIBUTES = new InfoResource(6402);
	public static final InfoResource CONTENT_INFO_SAVE_FAILED_GLOBAL_ATTRIBUTE = new InfoResource(6403);
	public static final InfoResource CONTENT_INFO_CHANGES_HAVE_BEEN_REVERTED = new InfoResource(6404);
	public static final InfoResource CONTENT_INFO_SAVE_FAILED_GLOBAL_ERRORS_OCCURRED = new InfoResource(6405);
	public static final InfoResource CONTENT_INFO_SAVE_FAILED_GLOBAL_ERROR_OCCURRED = new InfoResource(6406);
	public static final InfoResource CONTENT_INFO_SAVE_SUCCESSFULL = new InfoResource(6407);
	public static final InfoResource CONTENT_INFO_CHECKOUT_SUCCESSFULL = new InfoResource(6408);
	public static final InfoResource CONTENT_INFO_CHECKOUT_FAILED = new InfoResource(6409);
	public static final InfoResource CONTENT_INFO_LOCATION = new InfoResource(6410);
	public static final InfoResource CONTENT_INFO_SAVE_FAILED = new InfoResource(6411);
	public static final InfoResource CONTENT_INFO_ATTRIBUTE_FAILED_VALIDATION = new InfoResource(6412);
	public static final InfoResource CONTENT_INFO_ATTRIBUTES_FAILED_VALIDATION = new InfoResource(6413);
	public static final InfoResource CONTENT_INFO_LOCATION_FAILED_VALIDATION = new InfoResource(6414);
	public static final InfoResource CONTENT_INFO_LOCATIONS_FAILED_VALIDATION = new InfoResource(6415);
	public static final InfoResource CONTENT_INFO_COMMON_SAVE = new InfoResource(6416);
	public static final InfoResource CONTENT_INFO_SPELL_CHECK = new InfoResource(6417);
	public static final InfoResource CONTENT_INFO_LOCATION_DATA_HEAD = new InfoResource(6418);
	public static final InfoResource CONTENT_INFO_ONLY_FIRST_ERRORS_SHOWN = new InfoResource(6419);
	public static final InfoResource CONTENT_INFO_CATALOG_HAS_NO_RELATION_DATA = new InfoResource(6420);
	public static final InfoResource CONTENT_INFO_ONE_INVALID_LOCATION = new InfoResource(6421);
	public static final InfoResource CONTENT_INFO_MULTI_INVALID_LOCATIONS = new InfoResource(6422);
	public static final InfoResource CONTENT_INFO_ORDERING_OF_UNASSIGNED_ITEMS_NOT_SUPPORTED = new InfoResource(6423);
	public static final InfoResource CONTENT_INFO_SEARCH_RESULT_REPORTING_SCRIPT = new InfoResource(6424);
	public static final InfoResource CONTENT_INFO_DEFAULT_RICH_SEARCH_RESULTS_REPORT_SCRIPT = new InfoResource(6425);
	public static final InfoResource CONTENT_INFO_REPORT_GENERATED = new InfoResource(6426);
	public static final InfoResource CONTENT_INFO_OPEN_OR_SAVE_REPORT = new InfoResource(6427);

	// Index Regenerator
	public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_1 = new InfoResource(6428);
	public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_2 = new InfoResource(6429);
	public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_3 = new InfoResource(6430);
	public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_4 = new InfoResource(6431);
	public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_5 = new InfoResource(6432);
	public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_6 = new InfoResource(6433);
	public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_7 = new InfoResource(6434);
	public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_8 = new InfoResource(6435);
	public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_9 = new InfoResource(6436);
	public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_10 = new InfoResource(6437);
	public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_11 = new InfoResource(6438);
	public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_USAGE = new InfoResource(6439);
	public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_CATALOG_NOT_FOUND = new InfoResource(6440);

	// More index regeneration messages
	public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_STARTING_FOR_CONTAINER = new InfoResource(6441);
	public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_FINISHED_FOR_CONTAINER = new InfoResource(6442);
	public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_HIERARCHY_NOT_FOUND = new InfoResource(6443);
	public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_STARTING_FOR_HIERARCHY = new InfoResource(6444);
	public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_FINISHED_FOR_HIERARCHY = new InfoResource(6445);
	public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_STARTING_FOR_CATALOG = new InfoResource(6446);
	public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_FINISHED_FOR_CATALOG = new InfoResource(6447);
	public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_ERROR_PROCESSING_CSV_FILE = new InfoResource(6448);
	public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_ERROR_PROCESSING_CATALOG = new InfoResource(6449);
	public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_ERROR_PROCESSING_HIERARCHY = new InfoResource(6450);
	public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_ERROR_UPLOADING_SCRIPTS = new InfoResource(6451);
	public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_UNKNOWN_COMPANY_NAME = new InfoResource(6452);
	public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_UNEXPECTED_INTERNAL_ERROR = new InfoResource(6453);
	public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_FOR_ITEM_COMPLETE = new InfoResource(6454);
	public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_FOR_ITEM_FAILED = new InfoResource(6455);
	public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_FOR_CATEGORY_COMPLETE = new InfoResource(6456);
	public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_FOR_CATEGORY_FAILED = new InfoResource(6457);

	// More misc messages
	public static final InfoResource CONTENT_INFO_CATALOG_TO_CATALOG_EXPORT = new InfoResource(6458);
	public static final InfoResource CONTENT_INFO_NO_CATALOG_EXPORTS_FOUND = new InfoResource(6459);
	public static final InfoResource CONTENT_INFO_RUN_CATALOG_PREVIEW_SCRIPT = new InfoResource(6460);
	public static final InfoResource CONTENT_INFO_CATALOG_PREVIEW = new InfoResource(6461);
	public static final InfoResource CONTENT_INFO_LONG_MESSAGE = new InfoResource(6462);
	
	// Item Differences
	public static final InfoResource CONTENT_INFO_ITEM_DIFFERENCES_TXT = new InfoResource(6463);
	public static final InfoResource CONTENT_INFO_DIFFERENCES = new InfoResource(6464);
	
	// Catalog Rollback Warning Messages
	public static final InfoResource CONTENT_INFO_CATALOG_ROLLBACK_WARNING_MESSAGE = new InfoResource(6465);
	public static final InfoResource CONTENT_INFO_ROLLBACK_WARNING_LONG_MESSAGE1 = new InfoResource(6466);
	public static final InfoResource CONTENT_INFO_ROLLBACK_WARNING_ONE_CA_ITEM_WILL_BE_DELETED = new InfoResource(6467);
	public static final InfoResource CONTENT_INFO_ROLLBACK_WARNING_CA_ITEMS_WILL_BE_DELETED = new InfoResource(6468);
	public static final InfoResource CONTENT_INFO_ROLLBACK_WARNING_NO_CA_ITEMS_TO_DELETE = new InfoResource(6469);
	public static final InfoResource CONTENT_INFO_ROLLBACK_WARNING_LONG_MESSAGE2 = new InfoResource(6470);

    final  InfoResource CONTENT_INFO_CATALOG_ROLLBACK_OPERATION_CANCELLED = new InfoResource(6471);

    final  InfoResource CONTENT_INFO_CATALOG_AND_VERSION = new InfoResource(6472);

    final  InfoResource CONTENT_INFO_ROLLBACK_SCHEDULE_FAILED = new InfoResource(6473);

    final  InfoResource CONTENT_INFO_CATALOG_ROLLBACK_SCHEDULE_INFO = new InfoResource(6474);

    final  InfoResource CONTENT_INFO_DO_NOT_HAVE_PRIVILEGE_CATALOG_DIFFERENCES = new InfoResource(6475);

    final  InfoResource CONTENT_INFO_ITEM_COUNT = new InfoResource(6476);

    final  InfoResource CONTENT_INFO_DISPLAY_DETAIL = new InfoResource(6477);

    final  InfoResource CONTENT_INFO_NO_USER_DEFINED_LOGS = new InfoResource(6478);

    final  InfoResource CONTENT_INFO_ITEM_DIFF_ATTRIBUTE_TXT = new InfoResource(6479);

    final  InfoResource CONTENT_INFO_ITEM_DIFF_LATEST_VERSION_TXT = new InfoResource(6480);

    final  InfoResource CONTENT_INFO_ITEM_DIFF_LIST_OF_CATEGORIES_TXT = new InfoResource(6481);

    final  InfoResource CONTENT_INFO_COMPLETE_TXT = new InfoResource(6482);

    final  InfoResource CONTENT_INFO_ITEM_CLONE_TXT = new InfoResource(6483);

    final  InfoResource CONTENT_INFO_EDIT_ALL_TXT = new InfoResource(6484);

    final  InfoResource CONTENT_INFO_CATEGORY_LIST_FOR = new InfoResource(6485);

    final  InfoResource CONTENT_INFO_IMPORT_CONSOLE_TXT = new InfoResource(6486);

    final  InfoResource CONTENT_INFO_IMPORT_NAME_FIELD_TXT = new InfoResource(6487);

    final  InfoResource CONTENT_INFO_IMPORT_SPEC_FIELD_TXT = new InfoResource(6488);

    final  InfoResource CONTENT_INFO_IMPORT_RETRIEVED_FIELD_TXT = new InfoResource(6489);

    final  InfoResource CONTENT_INFO_CATALOG_DIFFERENCES = new InfoResource(6490);

    final  InfoResource CONTENT_INFO_NO_ITEMS_WERE_RETURNED = new InfoResource(6491);

    final  InfoResource CONTENT_INFO_MANUAL_SELECTION = new InfoResource(6492);

    final  InfoResource CONTENT_INFO_DIFFERENCES_SUMMARY = new InfoResource(6493);

    final  InfoResource CONTENT_INFO_CATALOG_ACTIVITY_SUMMARY = new InfoResource(6494);

    final  InfoResource CONTENT_INFO_NUMBER_ADDED = new InfoResource(6495);

    final  InfoResource CONTENT_INFO_NUMBER_DELETED = new InfoResource(6496);

    final  InfoResource CONTENT_INFO_NUMBER_MODIFIED = new InfoResource(6497);

    final  InfoResource CONTENT_INFO_NUMBER_UNCHANGED = new InfoResource(6498);

    final  InfoResource CONTENT_INFO_CATALOG_ITEMS = new InfoResource(6499);

    final  InfoResource CONTENT_INFO_UNASSIGNED_ITEM = new InfoResource(6500);

    final  InfoResource CONTENT_INFO_CATALOG_UNASSIGNED_ITEMS = new InfoResource(6501);

    final  InfoResource CONTENT_INFO_CHOOSE_CATALOG_AND_TREE = new InfoResource(6502);

    final  InfoResource CONTENT_INFO_CATALOG_CONSOLE_TXT = new InfoResource(6503);

    final  InfoResource CONTENT_INFO_SELECT_TXT = new InfoResource(6504);

    final  InfoResource CONTENT_INFO_NAME_TXT = new InfoResource(6505);

    final  InfoResource CONTENT_INFO_SPEC_TXT = new InfoResource(6506);

    final  InfoResource CONTENT_INFO_PRIMARY_CAT_TREE_TXT = new InfoResource(6507);

    final  InfoResource CONTENT_INFO_OTHER_CAT_TREE_TXT = new InfoResource(6508);

    final  InfoResource CONTENT_INFO_ACCESS_CONTROL_GROUP_TXT = new InfoResource(6509);

    final  InfoResource CONTENT_INFO_VIEWS_TXT = new InfoResource(6510);

    final  InfoResource CONTENT_INFO_ATTRIBUTES_TXT = new InfoResource(6511);

    final  InfoResource CONTENT_INFO_ROLLING_BACK = new InfoResource(6512);

    final  InfoResource CONTENT_INFO_CATALOG_DELETE_SUCCESSFUL = new InfoResource(6513);

    final  InfoResource CONTENT_INFO_LOOKUPTABLE_DELETE_SUCCESSFUL = new InfoResource(6514);

    final  InfoResource CONTENT_INFO_CATALOG_ROLLBACK_SUCCESSFUL = new InfoResource(6515);

    final  InfoResource CONTENT_INFO_COLLAB_AREA_PROBLEM_OCCURRED_DURING_CATALOG_ROLLBACK = new InfoResource(6516);

    final  InfoResource CONTENT_INFO_ROLLS_BACK_A_CATALOG = new InfoResource(6517);

    final  InfoResource CONTENT_INFO_CATALOG_ROLLBACK = new InfoResource(6518);

    final  InfoResource CONTENT_INFO_CATEGORY_TREE_ROLLBACK_SUCCESSFUL = new InfoResource(6519);

    final  InfoResource CONTENT_INFO_CATEGORY_TREE_DELETE_SUCCESSFUL = new InfoResource(6520);

    final  InfoResource CONTENT_INFO_MAP = new InfoResource(6521);

    final  InfoResource CONTENT_INFO_CATALOG_CATEGORY = new InfoResource(6522);

    final  InfoResource CONTENT_INFO_SPECIFICATION_IS_EMPTY = new InfoResource(6523);

    final  InfoResource CONTENT_INFO_BUILD_CUSTOM_EXPRESSION = new InfoResource(6524);

    final  InfoResource CONTENT_INFO_VERSION_DATE_DISPLAY = new InfoResource(6525);

    final  InfoResource CONTENT_INFO_UNKNOWN_VERSION = new InfoResource(6526);

    final  InfoResource CONTENT_INFO_DUMMY_SYSTEM_ENTRY = new InfoResource(6527);

    final  InfoResource CONTENT_INFO_NUMBER_OF_ITEMS_MOVED = new InfoResource(6528);

    final  InfoResource CONTENT_INFO_NUMBER_OF_ITEMS_COPIED = new InfoResource(6529);

    final  InfoResource CONTENT_INFO_NO_ITEMS_TO_MOVE = new InfoResource(6530);

    final  InfoResource CONTENT_INFO_ITEMS_DELETED = new InfoResource(6531);

    final  InfoResource CONTENT_INFO_NUMBER_OF_ITEMS_REMOVED = new InfoResource(6532);

    final  InfoResource CONTENT_INFO_NO_ITEMS_TO_REMOVE = new InfoResource(6533);

    final  InfoResource CONTENT_INFO_CHARACTERS = new InfoResource(6534);

    final  InfoResource CONTENT_INFO_ENTIRE_CATALOG = new InfoResource(6535);

    final  InfoResource CONTENT_INFO_ENTIRE_CATEGORY_TREE = new InfoResource(6536);

    final  InfoResource CONTENT_INFO_DYNAMIC_SELECTION_STORED_SUCCESSFULLY = new InfoResource(6537);

    final  InfoResource CONTENT_INFO_FILE_UPLOADED_INTO_CATALOG = new InfoResource(6538);

    final  InfoResource CONTENT_INFO_NO_LINE_WAS_PROCESSED = new InfoResource(6539);

    final  InfoResource CONTENT_INFO_NO_ITEM_SAVE_WAS_ATTEMPTED = new InfoResource(6540);

    final  InfoResource CONTENT_INFO_NO_NEW_ITEM_WAS_ADDED = new InfoResource(6541);

    final  InfoResource CONTENT_INFO_NO_ITEM_WAS_DELETED = new InfoResource(6542);

    final  InfoResource CONTENT_INFO_NO_ITEM_WAS_MODIFIED = new InfoResource(6543);

    final  InfoResource CONTENT_INFO_NO_ITEM_FAILED_VALIDATION = new InfoResource(6544);

    final  InfoResource CONTENT_INFO_NO_ITEM_MAPPING_WAS_ADDED = new InfoResource(6545);

    final  InfoResource CONTENT_INFO_NO_DUPLICATE_ITEM_WAS_FOUND = new InfoResource(6546);

    final  InfoResource CONTENT_INFO_NO_ITEM_WAS_CHECKED_OUT = new InfoResource(6547);

    final  InfoResource CONTENT_INFO_NO_ITEM_WAS_PROCESSED = new InfoResource(6548);

    final  InfoResource CONTENT_INFO_MORE_LINES_PROCESSED = new InfoResource(6549);

    final  InfoResource CONTENT_INFO_MORE_ITEM_SAVES_ATTEMPTED = new InfoResource(6550);

    final  InfoResource CONTENT_INFO_MORE_ITEMS_ADDED = new InfoResource(6551);

    final  InfoResource CONTENT_INFO_MORE_ITEMS_DELETED = new InfoResource(6552);

    final  InfoResource CONTENT_INFO_MORE_ITEMS_MODIFIED = new InfoResource(6553);

    final  InfoResource CONTENT_INFO_MORE_ITEMS_FAILED_VALIDATION = new InfoResource(6554);

    final  InfoResource CONTENT_INFO_MORE_ITEMS_MAPPING_ADDED = new InfoResource(6555);

    final  InfoResource CONTENT_INFO_MORE_DUPLICATE_ITEMS_FOUND = new InfoResource(6556);

    final  InfoResource CONTENT_INFO_MORE_ITEMS_CHECKED_OUT = new InfoResource(6557);

    final  InfoResource CONTENT_INFO_MORE_ITEMS_WERE_PROCESSED = new InfoResource(6558);

    final  InfoResource CONTENT_INFO_NO_WARNINGS_LOGGED = new InfoResource(6559);

    final  InfoResource CONTENT_INFO_NO_ERRORS_LOGGED = new InfoResource(6560);

    final  InfoResource CONTENT_INFO_NO_ERROR_LINES_LOGGED = new InfoResource(6561);

    final  InfoResource CONTENT_INFO_WARNINGS_LOGGED = new InfoResource(6562);

    final  InfoResource CONTENT_INFO_ERRORS_LOGGED = new InfoResource(6563);

    final  InfoResource CONTENT_INFO_ERROR_LINES_LOGGED = new InfoResource(6564);

    final  InfoResource CONTENT_INFO_ITEMS_NOT_FOUND_IN_DATABASE = new InfoResource(6565);

    final  InfoResource CONTENT_INFO_SELECT_ADDITIONAL_ATTRIBUTE = new InfoResource(6566);

    final  InfoResource CONTENT_INFO_ADD_SELECTED_ATTRIBUTE = new InfoResource(6567);

    final  InfoResource CONTENT_INFO_DISABLED = new InfoResource(6568);

    final  InfoResource CONTENT_INFO_COMPLETE = new InfoResource(6569);

    final  InfoResource CONTENT_INFO_FILE_TO_CATALOG_MAPPING = new InfoResource(6570);

    final  InfoResource CONTENT_INFO_CATALOG_TO_DESTINATION_MAPPING = new InfoResource(6571);

    final  InfoResource CONTENT_INFO_CATALOG_TO_CATALOG_MAPPING = new InfoResource(6572);

    final  InfoResource CONTENT_INFO_CATALOG_VERSION = new InfoResource(6573);

    final  InfoResource CONTENT_INFO_NO_SELECTED = new InfoResource(6574);

    final  InfoResource CONTENT_INFO_SELECTED = new InfoResource(6575);

    final  InfoResource CONTENT_INFO_NONE_REQUIRED = new InfoResource(6576);

    final  InfoResource CONTENT_INFO_CATALOG_SELECTION = new InfoResource(6577);

    final  InfoResource CONTENT_INFO_HIERARCHY = new InfoResource(6578);

    final  InfoResource CONTENT_INFO_PROFILE_ADD_LIST_EXPORTS = new InfoResource(6579);

    final  InfoResource CONTENT_INFO_CATALOG_SPEC_TYPE = new InfoResource(6580);

    final  InfoResource CONTENT_INFO_SELECT_NAME = new InfoResource(6581);

    final  InfoResource CONTENT_INFO_SPEC_WITH_NAME_EXISTS_TRY_ANOTHER_ONE = new InfoResource(6582);

    final  InfoResource CONTENT_INFO_SPEC_TREE = new InfoResource(6583);

    final  InfoResource CONTENT_INFO_NO_DISTRIBUTIONS_SELECTED = new InfoResource(6584);

    final  InfoResource CONTENT_INFO_ADD_NEW_FEED = new InfoResource(6585);

    final  InfoResource CONTENT_INFO_IMPORT_CONSOLE = new InfoResource(6586);

    final  InfoResource CONTENT_INFO_JOB_DETAILS = new InfoResource(6587);

    final  InfoResource CONTENT_INFO_JOB_INFORMATION = new InfoResource(6588);

    final  InfoResource CONTENT_INFO_CATALOG_CREATED_BY = new InfoResource(6589);

    final  InfoResource CONTENT_INFO_RUN_ON_SCHEDULER = new InfoResource(6590);

    final  InfoResource CONTENT_INFO_SCHEDULE_INFORMATION = new InfoResource(6591);

    final  InfoResource CONTENT_INFO_CATALOG_ACTION = new InfoResource(6592);

    final  InfoResource CONTENT_INFO_LOADING = new InfoResource(6593);

    final  InfoResource CONTENT_INFO_SOURCE = new InfoResource(6594);

    final  InfoResource CONTENT_INFO_DESTINATION = new InfoResource(6595);

    final  InfoResource CONTENT_INFO_SCRIPT_SAVED_SUCCESSFULLY = new InfoResource(6596);

    final  InfoResource CONTENT_INFO_CREATE_OR_EDIT = new InfoResource(6597);

    final  InfoResource CONTENT_INFO_EDIT_SCRIPT_BEAN = new InfoResource(6598);

    final  InfoResource CONTENT_INFO_EDITOR = new InfoResource(6599);

    final  InfoResource CONTENT_INFO_SHOW_ONE_EXPORT = new InfoResource(6600);

    final  InfoResource CONTENT_INFO_WISH_TO_DELETE = new InfoResource(6601);

    final  InfoResource CONTENT_INFO_OK_DELETE_FROM_SPEC_N_WORKFLOW = new InfoResource(6602);

    final  InfoResource CONTENT_INFO_GROUP_OF_ITEMS = new InfoResource(6603);

    final  InfoResource CONTENT_INFO_CATALOG_DELETE = new InfoResource(6604);

    final  InfoResource CONTENT_INFO_CATALOG_EXPLORER = new InfoResource(6605);

    final  InfoResource CONTENT_INFO_DONT_HAVE_PRIVILEGES = new InfoResource(6606);

    final  InfoResource CONTENT_INFO_DO_NOT_HAVE_PRIVILEGES_FOR_CATALOG_ROLLBACK = new InfoResource(6607);

    final  InfoResource CONTENT_INFO_CHOOSE_CATALOG = new InfoResource(6608);

    final  InfoResource CONTENT_INFO_DELETING_CATALOG = new InfoResource(6609);

    final  InfoResource CONTENT_INFO_CATALOG_DELETE_SCHEDULED = new InfoResource(6610);

    final  InfoResource CONTENT_INFO_USE_WITH_CAUTION = new InfoResource(6611);

    final  InfoResource CONTENT_INFO_BUTTON_WILL_DELETE_CATALOG = new InfoResource(6612);

    final  InfoResource CONTENT_INFO_ATTENTION_USING_CATALOG = new InfoResource(6613);

    final  InfoResource CONTENT_INFO_CATALOG_NOT_FOUND = new InfoResource(6614);

    final  InfoResource CONTENT_INFO_CATALOG_DELETE_OPERATION_CANCELLED = new InfoResource(6615);

    final  InfoResource CONTENT_INFO_ARE_YOU_SURE = new InfoResource(6616);

    final  InfoResource CONTENT_INFO_CANNOT_DELETE_CATALOG = new InfoResource(6617);

    final  InfoResource CONTENT_INFO_CATALOG = new InfoResource(6618);

    final  InfoResource CONTENT_INFO_LOOKUPTABLE = new InfoResource(6619);

    final  InfoResource CONTENT_INFO_COLLAB_AREA = new InfoResource(6620);

    final  InfoResource CONTENT_INFO_INHERITANCE_AVAIL = new InfoResource(6621);

    final  InfoResource CONTENT_INFO_INHERITANCE = new InfoResource(6622);

    final  InfoResource CONTENT_INFO_CREATE_CATALOG = new InfoResource(6623);

    final  InfoResource CONTENT_INFO_CATALOG_ADDED_SUCCESS = new InfoResource(6624);

    final  InfoResource CONTENT_INFO_SELECT_DIFF_NAME_CURRENT_IN_USE_BY_CATALOG_OR_LOOKUP_TABLE = new InfoResource(6625);

    final  InfoResource CONTENT_INFO_PROBLEM_CREATING_NEW_CATALOG = new InfoResource(6626);

    final  InfoResource CONTENT_INFO_CATALOG_NAME = new InfoResource(6627);

    final  InfoResource CONTENT_INFO_CATALOG_BACK_TO_SEARCH = new InfoResource(6628);

    final  InfoResource CONTENT_INFO_NOT_ENOUGH_PRIVILEGES = new InfoResource(6629);

    final  InfoResource CONTENT_INFO_SEARCH_PARAMS_SAVE_SUCCESS = new InfoResource(6630);

    final  InfoResource CONTENT_INFO_SEARCH_PARAMS_SAVE_NO = new InfoResource(6631);

    final  InfoResource CONTENT_INFO_SEARCH_PARAMS_SAVE_FAIL = new InfoResource(6632);

    final  InfoResource CONTENT_INFO_ERROR_EXE_QUERY = new InfoResource(6633);

    final  InfoResource CONTENT_INFO_CATALOG_SEARCH_RESULTS = new InfoResource(6634);

    final  InfoResource CONTENT_INFO_NO_ITEMS_FOUND_MATCH_SEARCH_CRITERIA = new InfoResource(6635);

    final  InfoResource CONTENT_INFO_SELECTED_CATALOG_DELETED = new InfoResource(6636);

    final  InfoResource CONTENT_INFO_RESULTS_ITEMS = new InfoResource(6637);

    final  InfoResource CONTENT_INFO_EXPORT_NAME = new InfoResource(6638);

    final  InfoResource CONTENT_INFO_YOU_DO_NOT_HAVE_ENOUGH_PRIVILEGES = new InfoResource(6639);

    final  InfoResource CONTENT_INFO_ONE = new InfoResource(6640);

    final  InfoResource CONTENT_INFO_TWO = new InfoResource(6641);

    final  InfoResource CONTENT_INFO_CATALOG_ACTIVITY = new InfoResource(6642);

    final  InfoResource CONTENT_INFO_SHOW_LOOKUP_ATTR = new InfoResource(6643);

    final  InfoResource CONTENT_INFO_CATALOG_VIEW_DELETE_SUCCESS = new InfoResource(6644);

    final  InfoResource CONTENT_INFO_ERROR_DELETING_CATALOG_VIEW = new InfoResource(6645);

    final  InfoResource CONTENT_INFO_CATALOG_VIEW_SUCCESS_UPDATE = new InfoResource(6646);

    final  InfoResource CONTENT_INFO_ERROR_CREATING_CATALOG_VIEW = new InfoResource(6647);

    final  InfoResource CONTENT_INFO_CATALOG_VIEW = new InfoResource(6648);

    final  InfoResource CONTENT_INFO_CATALOG_WITH_ID_DELETED = new InfoResource(6649);

    final  InfoResource CONTENT_INFO_NOT_ENOUGH_PRIVILAGES_TO_ACCESS_PAGE = new InfoResource(6650);

    final  InfoResource CONTENT_INFO_NO_LOCK_CAT_MAYBE_LOCKED = new InfoResource(6651);

    final  InfoResource CONTENT_INFO_CATALOG_DESCRIPTION = new InfoResource(6652);

    final  InfoResource CONTENT_INFO_SAVE_MAPPING = new InfoResource(6653);

    final  InfoResource CONTENT_INFO_CATALOG_NAME1 = new InfoResource(6654);

    final  InfoResource CONTENT_INFO_CATALOG_DETAIL_FOR = new InfoResource(6655);

    final  InfoResource CONTENT_INFO_ORDERING_SET_TRUE = new InfoResource(6656);

    final  InfoResource CONTENT_INFO_ORDERING_SET_FALSE  = new InfoResource(6657);

    final  InfoResource CONTENT_INFO_CHILD_CATALOGS = new InfoResource(6658);

    final  InfoResource CONTENT_INFO_MASTER_CATALOGS = new InfoResource(6659);

    final  InfoResource CONTENT_INFO_ADD_VER_WITH_NAME = new InfoResource(6660);

    final  InfoResource CONTENT_INFO_FREEZE_CAT_CONTENTS_BY_VER_CURR_CONTENTS = new InfoResource(6661);

    final  InfoResource CONTENT_INFO_SET_DISP_ATTR_VER_WITH_NAME = new InfoResource(6662);

    final  InfoResource CONTENT_INFO_SET_DISP_ATTRIB = new InfoResource(6663);

    final  InfoResource CONTENT_INFO_LINK_ATTRIBUTES_FOR = new InfoResource(6664);

    final  InfoResource CONTENT_INFO_NO_NODE_IN_SPEC = new InfoResource(6665);

    final  InfoResource CONTENT_INFO_DEST_ATTRIB_NAME = new InfoResource(6666);

    final  InfoResource CONTENT_INFO_SRC_ATTRIBUTE_NAME = new InfoResource(6667);

    final  InfoResource CONTENT_INFO_CATALOG_VERSION_SUMMARY_FOR = new InfoResource(6668);

    final  InfoResource CONTENT_INFO_MASS_UPDATE = new InfoResource(6669);

    final  InfoResource CONTENT_INFO_NO_PRIVILEGE_TO_DELETE_CATALOG = new InfoResource(6670);

    final  InfoResource CONTENT_INFO_CHANGE_ATTRIBUTE_FOR_CATALOG = new InfoResource(6671);

    final  InfoResource CONTENT_INFO_MASS_UPDATE_CATALOG_USING = new InfoResource(6672);

    final  InfoResource CONTENT_INFO_NEW_MASS_UPDATE_CREATED = new InfoResource(6673);

    final  InfoResource CONTENT_INFO_VALIDATE_SCRIPTLET_AND_SAVE = new InfoResource(6674);

    final  InfoResource CONTENT_INFO_RETURN_TO_MAIN_WINDOW = new InfoResource(6675);

    final  InfoResource CONTENT_INFO_RULE_EDITOR = new InfoResource(6676);

    final  InfoResource CONTENT_INFO_VALIDATION_RULE_EDITOR = new InfoResource(6677);

    final  InfoResource CONTENT_INFO_SRC_ATTRIB_NAME = new InfoResource(6678);

    final  InfoResource CONTENT_INFO_VERSION = new InfoResource(6679);

    final  InfoResource CONTENT_INFO_VERSIONS_RENAME_SUCCESS = new InfoResource(6680);

    final  InfoResource CONTENT_INFO_SUCCESSFULLY_TAGGED = new InfoResource(6681);

    final  InfoResource CONTENT_INFO_ATTRIBUTE_ADD_SUCCESS = new InfoResource(6682);

    final  InfoResource CONTENT_INFO_ATTRIBUTE_DELETE_SUCCESS = new InfoResource(6683);

   static final InfoResource CONTENT_INFO_DISPLAY_ATTRIBUTE_SUCCESS_UPDATE = new InfoResource( 6684 );

   static final InfoResource CONTENT_INFO_CATALOG_DISPLAY_ATTRIBUTE = new InfoResource( 6685 );

   static final InfoResource CONTENT_INFO_CATEGORIZATION_MAP_DEL_SUCCESS = new InfoResource( 6686 );

   static final InfoResource CONTENT_INFO_CATEGORIZATION_MAP_DEL_FAIL = new InfoResource( 6687 );

   static final InfoResource CONTENT_INFO_CATEGORIZATION_MAP_CONSOLE = new InfoResource( 6688 );

   static final InfoResource CONTENT_INFO_CATEGORIZATION_MAP_NEW = new InfoResource( 6689 );

   static final InfoResource CONTENT_INFO_CATEGORIZATION_MAP_NOT_FOUND = new InfoResource( 6690 );

   static final InfoResource CONTENT_INFO_HIERARCHY_MAP_CONSOLE = new InfoResource( 6691 );

   static final InfoResource CONTENT_INFO_VIEW_CATEGORIZATION = new InfoResource( 6692 );

   static final InfoResource CONTENT_INFO_EDIT_CATEGORIZATION = new InfoResource( 6693 );

   static final InfoResource CONTENT_INFO_DELETE_CATEGORIZATION = new InfoResource( 6694 );

   static final InfoResource CONTENT_INFO_SAVE_AS_LOOKUP = new InfoResource( 6695 );

   static final InfoResource CONTENT_INFO_LOAD_FROM_LOOKUP = new InfoResource( 6696 );

   static final InfoResource CONTENT_INFO_SELECT_CATEGORIZATION_MAP = new InfoResource( 6697 );

   static final InfoResource CONTENT_INFO_CATALOG_USER_DEFINED_LOGS = new InfoResource( 6698 );

   static final InfoResource CONTENT_INFO_NEW_USER_DEFINED_LOGS = new InfoResource( 6699 );

   static final InfoResource CONTENT_INFO_DELETED_USER_DEFINED_LOGS = new InfoResource( 6700 );

   static final InfoResource CONTENT_INFO_DELETE_FAIL_USER_DEFINED_LOGS = new InfoResource( 6701 );

   static final InfoResource CONTENT_INFO_USER_DEFINED_LOGS_FOR_CATALOG = new InfoResource( 6702 );

   static final InfoResource CONTENT_INFO_USER_DEFINED_LOGS_FOR_HIERARCHY = new InfoResource( 6703 );

   static final InfoResource CONTENT_INFO_NO_USER_DEFINED_LOGS_IN_CONTAINER = new InfoResource( 6704 );

   static final InfoResource CONTENT_INFO_SURE_WANNA_DEL_SELECTED_LOG = new InfoResource( 6705 );

   static final InfoResource CONTENT_INFO_NEW_USER_DEFINED_LOG_ADDED = new InfoResource( 6706 );

   static final InfoResource CONTENT_INFO_LOG_ENTRY_DELETE = new InfoResource( 6707 );

   static final InfoResource CONTENT_INFO_USER_DEFINED_LOG_UPDATED = new InfoResource( 6708 );

   static final InfoResource CONTENT_INFO_USER_DEFINED_LOG_DETAIL = new InfoResource( 6709 );

   static final InfoResource CONTENT_INFO_USER_DEFINED_LOG_DETAIL_NOT_FOUND = new InfoResource( 6710 );

   static final InfoResource CONTENT_INFO_LOG_NAME_CAPITAL = new InfoResource( 6711 );

   static final InfoResource CONTENT_INFO_CONTAINER_TYPE = new InfoResource( 6712 );

   static final InfoResource CONTENT_INFO_CONTAINER_NAME = new InfoResource( 6713 );

   static final InfoResource CONTENT_INFO_DESCRIPTION = new InfoResource( 6714 );

   static final InfoResource CONTENT_INFO_RUNNING_LOG = new InfoResource( 6715 );

   static final InfoResource CONTENT_INFO_LOG_ENTRY_ADD_SUCCESS = new InfoResource( 6716 );

   static final InfoResource CONTENT_INFO_LOG = new InfoResource( 6717 );

   static final InfoResource CONTENT_INFO_LOG_ENTRIES_FOR_ITEM = new InfoResource( 6718 );

   static final InfoResource CONTENT_INFO_LOG_ENTRIES_FOR_CATEGORY = new InfoResource( 6719 );

   static final InfoResource CONTENT_INFO_NEW_ITEM = new InfoResource( 6720 );

   static final InfoResource CONTENT_INFO_NEW_CATEGORY = new InfoResource( 6721 );

   static final InfoResource CONTENT_INFO_NO_ENTRY_FOUND_IN_THIS_LOG = new InfoResource( 6722 );

   static final InfoResource CONTENT_INFO_NEW_LOG_ENTRY = new InfoResource( 6723 );

   static final InfoResource CONTENT_INFO_LOG_NAME = new InfoResource( 6724 );

   static final InfoResource CONTENT_INFO_LOG_ENTRY = new InfoResource( 6725 );

   static final InfoResource CONTENT_INFO_CATALOG_ACCESS_PRIVILEGES = new InfoResource( 6726 );

   static final InfoResource CONTENT_INFO_CATALOG_ACCESS_PRIVILEGES_EDITOR = new InfoResource( 6727 );

   static final InfoResource CONTENT_INFO_SAVE_CATALOG_ACCESS_PRIVILEGES = new InfoResource( 6728 );

   static final InfoResource CONTENT_INFO_CATALOG_ACCESS_PRIVILEGES_SUCCESSFULLY_CREATED = new InfoResource( 6729 );

   static final InfoResource CONTENT_INFO_NOT_ENOUGH_PRIVILEGES_TO_CREATE_EDIT_DYNAMIC_SELECTION = new InfoResource( 6730 );

   static final InfoResource CONTENT_INFO_ADD_NEW_ITEMS = new InfoResource( 6731 );

   static final InfoResource CONTENT_INFO_SPECIFY_POSITIVE_NUMBER = new InfoResource( 6732 );

   static final InfoResource CONTENT_INFO_INSUFFICIENT_PRIVILEGES_TO_ADD_ITEMS = new InfoResource( 6733 );

   static final InfoResource CONTENT_INFO_SPECIFY_NUMBER_LESS_THAN = new InfoResource( 6734 );

   static final InfoResource CONTENT_INFO_YOU_CANNOT_DO_THIS_ACTIONS_WHILE_ENTRIES_ARE_PROCESSING = new InfoResource( 6735 );

   static final InfoResource CONTENT_INFO_ATTRB_NOT_INHERITING_VALUES = new InfoResource( 6736 );

   static final InfoResource CONTENT_INFO_SAVE_CHANGES_OR_LOSE_THEM_CONTINUE = new InfoResource( 6737 );

   static final InfoResource CONTENT_INFO_SHOW_STATISTICS_FOR_THIS_VERSION = new InfoResource( 6738 );

   static final InfoResource CONTENT_INFO_CANNOT_COPY_CATEGORY = new InfoResource( 6739 );

   static final InfoResource CONTENT_INFO_CANNOT_COPY_INTO_DECENDENTS = new InfoResource( 6740 );

   static final InfoResource CONTENT_INFO_CANNOT_MOVE_CATEGORY = new InfoResource( 6741 );

   static final InfoResource CONTENT_INFO_CANNOT_MOVE_INTO_DECENDENTS = new InfoResource( 6742 );

   static final InfoResource CONTENT_INFO_CANNOT_DELETE_NONEMPTY_CATEGORY = new InfoResource( 6743 );

   static final InfoResource CONTENT_INFO_CATALOG_HIERARCHIES = new InfoResource( 6744 );

   static final InfoResource CONTENT_INFO_PREVIEW_IN_A_POPUP_WINDOW = new InfoResource( 6745 );

   static final InfoResource CONTENT_INFO_SEARCH_VALUE_MUST_BE_NUMBER = new InfoResource( 6746 );

   static final InfoResource CONTENT_INFO_AGGREGATE_SEARCH_CRITERIA = new InfoResource( 6747 );

   static final InfoResource CONTENT_INFO_CATALOG_NO_SEARCH_PARAMETERS = new InfoResource( 6748 );

   static final InfoResource CONTENT_INFO_SELECT_CATALOG_LEVEL_ATTRIBUTES = new InfoResource( 6749 );

   static final InfoResource CONTENT_INFO_CATALOG_TYPE = new InfoResource( 6750 );

   static final InfoResource CONTENT_INFO_CATALOG_SELECT = new InfoResource( 6751 );

   static final InfoResource CONTENT_INFO_WHICH_ATTRIBUTE_TO_PERFORM_SEARCH = new InfoResource( 6752 );

   static final InfoResource CONTENT_INFO_CATALOG_INCLUDE = new InfoResource( 6753 );

   static final InfoResource CONTENT_INFO_CATALOG_ATTRIBUTE_NAME = new InfoResource( 6754 );

   static final InfoResource CONTENT_INFO_CATALOG_ATTRIBUTE = new InfoResource( 6755 );

   static final InfoResource CONTENT_INFO_CHECK_TO_NEGATE_CONDITION = new InfoResource( 6756 );

   static final InfoResource CONTENT_INFO_CATALOG_NEGATION = new InfoResource( 6757 );

   static final InfoResource CONTENT_INFO_CATALOG_PREDICATE_SEARCH_DATA = new InfoResource( 6758 );

   static final InfoResource CONTENT_INFO_CATALOG_PREDICATE = new InfoResource( 6759 );

   static final InfoResource CONTENT_INFO_CATALOG_SPECIFY_DATA_TO_SEARCH_FOR = new InfoResource( 6760 );

   static final InfoResource CONTENT_INFO_CATALOG_DATA = new InfoResource( 6761 );

   static final InfoResource CONTENT_INFO_CATALOG_SEARCH_CRITERIA = new InfoResource( 6762 );

   static final InfoResource CONTENT_INFO_SELECTED_SEARCH_ATTRIBUTE = new InfoResource( 6763 );

   static final InfoResource CONTENT_INFO_NAME = new InfoResource( 6764 );

   static final InfoResource CONTENT_INFO_SELECTION_EDITOR = new InfoResource( 6765 );

   static final InfoResource CONTENT_INFO_MANUAL_SELECTION_AT = new InfoResource( 6766 );

   static final InfoResource CONTENT_INFO_SELECTION_SAVED = new InfoResource( 6767 );

   static final InfoResource CONTENT_INFO_DO_NOT_PREVILEGE_SELECTION = new InfoResource( 6768 );

   static final InfoResource CONTENT_INFO_CATALOG_SELECTION_EDITOR = new InfoResource( 6769 );

   static final InfoResource CONTENT_INFO_SELECTION_SAVED_ADDED = new InfoResource( 6770 );

   static final InfoResource CONTENT_INFO_SELECTION_SAVED_REMOVED = new InfoResource( 6771 );

   static final InfoResource CONTENT_INFO_SELECTION_SAVED_EMPTIED = new InfoResource( 6772 );

   static final InfoResource CONTENT_INFO_SELECTION_SAVED_SUCCESSFULLY = new InfoResource( 6773 );

   static final InfoResource CONTENT_INFO_SELECTION_SAVED_GO = new InfoResource( 6774 );

   static final InfoResource CONTENT_INFO_CATALOG_SELECTION_NAME = new InfoResource( 6775 );

   static final InfoResource CONTENT_INFO_SELECTION_ALREADY_EXISTS = new InfoResource( 6776 );

   static final InfoResource CONTENT_INFO_SEL_NAME = new InfoResource( 6777 );

   static final InfoResource CONTENT_INFO_HIERARCHY_FOR_CATALOG = new InfoResource( 6778 );

   static final InfoResource CONTENT_INFO_GO_TO_THE = new InfoResource( 6779 );

   static final InfoResource CONTENT_INFO_PAGE_FOR_DETAILS = new InfoResource( 6780 );

   static final InfoResource CONTENT_INFO_ENTER_SELECTION_NAME = new InfoResource( 6781 );

   static final InfoResource CONTENT_INFO_UNASSIGNED_ITEMS_LABEL = new InfoResource( 6782 );

   static final InfoResource CONTENT_INFO_BASIC_SELECTION_EDITOR = new InfoResource( 6783 );

   static final InfoResource CONTENT_INFO_DYNAMIC_SELECTION = new InfoResource( 6784 );

   static final InfoResource CONTENT_INFO_ENTER_QUERY_NAME = new InfoResource( 6785 );

   static final InfoResource CONTENT_INFO_RULE_NAME = new InfoResource( 6786 );

   static final InfoResource CONTENT_INFO_CURRENT_QUERY = new InfoResource( 6787 );

   static final InfoResource CONTENT_INFO_SELECT_CATALOG_FIRST = new InfoResource( 6788 );

   static final InfoResource CONTENT_INFO_NO_TABS_DEFINED = new InfoResource( 6789 );

   static final InfoResource CONTENT_INFO_NO_ATTRIBUTES_SELECTED = new InfoResource( 6790 );

   static final InfoResource CONTENT_INFO_SPELL_CHECK_THIS_ENTRY = new InfoResource( 6791 );

   static final InfoResource CONTENT_INFO_PREVIEW_USING_PREVIEW_SCRIPT = new InfoResource( 6792 );

   static final InfoResource CONTENT_INFO_NO_ATTRIBUTES_TO_DISPLAY = new InfoResource( 6793 );

   static final InfoResource CONTENT_INFO_CATALOG_DETAIL = new InfoResource( 6794 );

   static final InfoResource CONTENT_INFO_MAP_NAME_ONE = new InfoResource( 6795 );

   static final InfoResource CONTENT_INFO_CATALOG_ALL_CATALOGS = new InfoResource( 6796 );

   static final InfoResource CONTENT_INFO_CATALOG_NO_RETURN_VALUE = new InfoResource( 6797 );

   static final InfoResource CONTENT_INFO_DELETES_A_CATALOG = new InfoResource( 6798 );

   static final InfoResource CONTENT_INFO_CATALOG_PROCESSING = new InfoResource( 6799 );

   static final InfoResource CONTENT_INFO_NO_PRIVILEGE_TO_RUN_CATALOG_DELETE = new InfoResource( 6800 );

   static final InfoResource CONTENT_INFO_CATALOG_DELETE_ERRORS = new InfoResource( 6801 );

   static final InfoResource CONTENT_INFO_ERROR_RETRIVING_JOB_PARAMETERS = new InfoResource( 6802 );

   static final InfoResource CONTENT_INFO_NO_FILES_FOUND_FOR_FEED = new InfoResource( 6803 );

   static final InfoResource CONTENT_INFO_NO_UPDATED_FILE_FETCHED = new InfoResource( 6804 );

   static final InfoResource CONTENT_INFO_CATALOG_UNAVAILABLE = new InfoResource( 6805 );

   static final InfoResource CONTENT_INFO_EXCLUSIVE_LOCK_ON_CATALOG = new InfoResource( 6806 );

   static final InfoResource CONTENT_INFO_EXCLUSIVE_LOCK_ON_HIERARCHY = new InfoResource( 6807 );

   static final InfoResource CONTENT_INFO_NO_PRIVILEGE_TO_RUN_CATALOG_IMPORT = new InfoResource( 6808 );

   static final InfoResource CONTENT_INFO_ERROR_GENERATING_DEFAULT_SCRIPT = new InfoResource( 6809 );

   static final InfoResource CONTENT_INFO_ERROR_UPLOADING_CATALOG = new InfoResource( 6810 );

   static final InfoResource CONTENT_INFO_ERROR_DURING_IMPORT = new InfoResource( 6811 );

   static final InfoResource CONTENT_INFO_ROLLBACK_CATALOG_TO_VERSION = new InfoResource( 6812 );

   static final InfoResource CONTENT_INFO_ERROR_MESSAGE2 = new InfoResource( 6813 );

   static final InfoResource CONTENT_INFO_ERROR_MESSAGE1 = new InfoResource( 6814 );

   static final InfoResource CONTENT_INFO_ERROR_RUNNING_FEED = new InfoResource( 6815 );

   static final InfoResource CONTENT_INFO_ERROR_RUNNING_FEED1 = new InfoResource( 6816 );

   static final InfoResource CONTENT_INFO_CATALOG_CURRENTLY_LOCKED = new InfoResource( 6817 );

   static final InfoResource CONTENT_INFO_CATALOG_EXPORT_NAME = new InfoResource( 6818 );

   static final InfoResource CONTENT_INFO_CATALOG_EXPORT = new InfoResource( 6819 );

   static final InfoResource CONTENT_INFO_CATALOG_EXPORT_ON = new InfoResource( 6820 );

   static final InfoResource CONTENT_INFO_FIRST_VERSION_ON = new InfoResource( 6821 );

   static final InfoResource CONTENT_INFO_BUTTON_STRING_ADD = new InfoResource( 6822 );

   static final InfoResource CONTENT_INFO_BUTTON_STRING_DELETE = new InfoResource( 6823 );

   static final InfoResource CONTENT_INFO_BUTTON_STRING_EDIT = new InfoResource( 6824 );

   static final InfoResource CONTENT_INFO_BUTTON_STRING_VIEW = new InfoResource( 6825 );

   static final InfoResource CONTENT_INFO_BUTTON_STRING_NEW = new InfoResource( 6826 );

   static final InfoResource CONTENT_INFO_BUTTON_STRING_IMPORT = new InfoResource( 6827 );

   static final InfoResource CONTENT_INFO_BUTTON_STRING_EXPORT = new InfoResource( 6828 );

   static final InfoResource CONTENT_INFO_BUTTON_STRING_BULK_ADD = new InfoResource( 6829 );

   static final InfoResource CONTENT_INFO_BUTTON_STRING_DIFFERENCES = new InfoResource( 6830 );

   static final InfoResource CONTENT_INFO_BUTTON_STRING_VIEWS = new InfoResource( 6831 );

   static final InfoResource CONTENT_INFO_BUTTON_STRING_ATTRIBUTES = new InfoResource( 6832 );

   static final InfoResource CONTENT_INFO_BUTTON_STRING_GO = new InfoResource( 6833 );

   static final InfoResource CONTENT_INFO_BUTTON_STRING_SAVE = new InfoResource( 6834 );

   static final InfoResource CONTENT_INFO_BUTTON_STRING_SAVE_AS_SELECTION = new InfoResource( 6835 );

   static final InfoResource CONTENT_INFO_BUTTON_STRING_SELECT = new InfoResource( 6836 );

   static final InfoResource CONTENT_INFO_BUTTON_STRING_ROLLBACK = new InfoResource( 6837 );

   static final InfoResource CONTENT_INFO_BUTTON_STRING_SEARCH = new InfoResource( 6838 );

   static final InfoResource CONTENT_INFO_BUTTON_STRING_RICH_SEARCH = new InfoResource( 6839 );

   static final InfoResource CONTENT_INFO_CATALOG_ADDED_SUCCESS_MSG1 = new InfoResource( 6840 );

   static final InfoResource CONTENT_INFO_LOG_ENTRIES_FOR1 = new InfoResource( 6841 );

   static final InfoResource CONTENT_INFO_EXPORTS_PROFILE11 = new InfoResource( 6842 );

   static final InfoResource CONTENT_INFO_PROFILE_ADD_LIST_EXPORTS1 = new InfoResource( 6843 );

   static final InfoResource CONTENT_INFO_SELECTEDTYPE = new InfoResource( 6844 );

   static final InfoResource CONTENT_INFO_INPUT_DATE_FORMAT = new InfoResource( 6845 );

   static final InfoResource CONTENT_INFO_CATALOG_VERSION_ON1 = new InfoResource( 6846 );

   static final InfoResource CONTENT_INFO_ERROR_RETRIEVING_SPEC = new InfoResource( 6847 );

   static final InfoResource CONTENT_INFO_VERSION_INFO = new InfoResource( 6848 );

   static final InfoResource CONTENT_INFO_COMMA = new InfoResource( 6849 );

   static final InfoResource CONTENT_INFO_SELECT_AN_SPEC_NODE = new InfoResource( 6850 );

   static final InfoResource CONTENT_INFO_CATALOG_DESCRIPTION_PARAMETER = new InfoResource( 6851 );

   static final InfoResource CONTENT_INFO_UNEXPECTED_ERROR_OCCURRED_INVALID_ACTION = new InfoResource( 6852 );

   static final InfoResource CONTENT_INFO_CHECKOUT_ALREADY_RECATEG_ITEM = new InfoResource( 6853 );

   static final InfoResource CONTENT_INFO_CHECKOUT_ALREADY_CHECKED_ITEM = new InfoResource( 6854 );

   static final InfoResource CONTENT_INFO_CHECKOUT_ATTRIBUTE_LOCKED = new InfoResource( 6855 );

   static final InfoResource CONTENT_INFO_CHECKOUT_DELETED_ITEM = new InfoResource( 6856 );

   static final InfoResource CONTENT_INFO_CHECKOUT_FAILED_UNEXPECTED = new InfoResource( 6857 );

   static final InfoResource CONTENT_INFO_CHECKOUT_DELETED_COLLABORATION = new InfoResource( 6858 );

   static final InfoResource CONTENT_INFO_CATALOG_FAILED_TO_MOVE_ITEM = new InfoResource( 6859 );

   static final InfoResource CONTENT_INFO_CATALOG_FAILED_TO_COPY_CATEGORY = new InfoResource( 6860 );

   static final InfoResource CONTENT_INFO_FAILED_TO_MOVE_CATEGORY = new InfoResource( 6861 );

   static final InfoResource CONTENT_INFO_COPY_CATEGORY_SUCCESSFUL = new InfoResource( 6862 );

   static final InfoResource CONTENT_INFO_MOVE_CATEGORY_SUCCESSFUL = new InfoResource( 6863 );

   static final InfoResource CONTENT_INFO_DELETE_CATEGORY_SUCCESSFUL = new InfoResource( 6864 );

   static final InfoResource CONTENT_INFO_ONE_ITEM = new InfoResource( 6865 );

   static final InfoResource CONTENT_INFO_NO_ITEM = new InfoResource( 6866 );

   static final InfoResource CONTENT_INFO_MULTI_ITEMS = new InfoResource( 6867 );

   static final InfoResource CONTENT_INFO_CATALOG_FOR_CATALOG_SINGLE_EDIT = new InfoResource( 6868 );

   static final InfoResource CONTENT_INFO_CAN_NOT_ADD_LINK = new InfoResource( 6869 );

   static final InfoResource CONTENT_INFO_CATALOG_NO_ACCESSIBLE_HIERARCHIES = new InfoResource( 6870 );

   static final InfoResource CONTENT_INFO_NO_ACCESSIBLE_HIERARCHIES = new InfoResource( 6871 );

   static final InfoResource CONTENT_INFO_DELETE_ALL_ATTRIBUTES = new InfoResource( 6872 );

   static final InfoResource CONTENT_INFO_VERSION_TAG_NAME = new InfoResource( 6873 );

   static final InfoResource CONTENT_INFO_HIERARCHY_ATTRIBUTES = new InfoResource( 6874 );

   static final InfoResource CONTENT_INFO_HIERARCHY_LOCKED = new InfoResource( 6875 );

   static final InfoResource CONTENT_INFO_HIERARCHY_SUCCESSFULLY_TAGGED = new InfoResource( 6876 );

   static final InfoResource CONTENT_INFO_ATTRIBUTE_ADDED_SUCCESSFULLY = new InfoResource( 6877 );

   static final InfoResource CONTENT_INFO_ATTRIBUTE_DELETED_SUCCESSFULLY = new InfoResource( 6878 );

   static final InfoResource CONTENT_INFO_ATTRIBUTE_SUCCESSFULLY_UPDATED = new InfoResource( 6879 );

   static final InfoResource CONTENT_INFO_HIERARCHY_ITEMS_ON_LEAVES_ON = new InfoResource( 6880 );

   static final InfoResource CONTENT_INFO_HIERARCHY_ITEMS_ON_LEAVES_OFF = new InfoResource( 6881 );

   static final InfoResource CONTENT_INFO_SUCCESSFULLY_UNSET = new InfoResource( 6882 );

   static final InfoResource CONTENT_INFO_SUCCESSFULLY_SET_TO = new InfoResource( 6883 );

   static final InfoResource CONTENT_INFO_ATTRIBUTE_COLLECTION_SET = new InfoResource( 6884 );

   static final InfoResource CONTENT_INFO_CHECKOUT_ALREADY_CHECKED_CATEGORY = new InfoResource( 6885 );

   static final InfoResource CONTENT_INFO_ATTRIBUTE_COLLECTION_UNSET = new InfoResource( 6886 );

   static final InfoResource CONTENT_INFO_HIERARCHY_CONSOLE = new InfoResource( 6887 );

   static final InfoResource CONTENT_INFO_VALUE = new InfoResource( 6888 );

   static final InfoResource CONTENT_INFO_ACG = new InfoResource( 6889 );

   public static final InfoResource CONTENT_INFO_VIEWS = new InfoResource(6890);

   public static final InfoResource CONTENT_INFO_CATEGORY_SPEC = new InfoResource(6891);

   public static final InfoResource CONTENT_INFO_DATE = new InfoResource(6892);

   public static final InfoResource CONTENT_INFO_HIERARCHY_DETAIL_FOR = new InfoResource(6893);

   public static final InfoResource CONTENT_INFO_NO_ACCESS_CONTROL_AVAILABLE = new InfoResource(6894);

   public static final InfoResource CONTENT_INFO_CREATE_NEW_HIERARCHY = new InfoResource(6895);

   public static final InfoResource CONTENT_INFO_EDIT_HIERARCHY_ATTRIBUTES = new InfoResource(6896);

   public static final InfoResource CONTENT_INFO_CATEGORY_ROLLBACK_HIERARCHY = new InfoResource(6897);

   public static final InfoResource CONTENT_INFO_DELETE_SELECTED_HIERARCHY = new InfoResource(6898);

   public static final InfoResource CONTENT_INFO_CREATE_NEW_VIEW = new InfoResource(6899);

   public static final InfoResource CONTENT_INFO_IMPORT_INTO_SELECTED_HIERARCHY = new InfoResource(6900);

   public static final InfoResource CONTENT_INFO_EXPORT_FROM_SELECTED_HIERARCHY = new InfoResource(6901);

   public static final InfoResource CONTENT_INFO_NO_HIERARCHY_AVAILABLE = new InfoResource(6902);

   public static final InfoResource CONTENT_INFO_SEARCH_SELECTED_HIERARCHY_IN_DATA_ENTRY = new InfoResource(6903);

   public static final InfoResource CONTENT_INFO_OPERATION_NOT_PERMITTED = new InfoResource(6904);

   public static final InfoResource CONTENT_INFO_HIERARCHY_VERSIONS_SUCCESSFULLY_RENAMED = new InfoResource(6905);

   public static final InfoResource CONTENT_INFO_SELECT_VERSION_TO_RENAME = new InfoResource(6906);

   public static final InfoResource CONTENT_INFO_RENAME_VERSION_TAG = new InfoResource(6907);

   public static final InfoResource CONTENT_INFO_HIERARCHY_DISPLAY_ATTRIBUTE = new InfoResource(6908);

   public static final InfoResource CONTENT_INFO_SET_DISPLAY_ATTRIBUTE = new InfoResource(6909);

   public static final InfoResource CONTENT_INFO_SELECTED_DISPLAY_ATTRIBUTE = new InfoResource(6910);

   public static final InfoResource CONTENT_INFO_PATH_ATTRIBUTE = new InfoResource(6911);

   public static final InfoResource CONTENT_INFO_ADD_VERSION_WITH_NAME = new InfoResource(6912);

   public static final InfoResource CONTENT_INFO_NO_ATTRIBUTES = new InfoResource(6913);

   public static final InfoResource CONTENT_INFO_ITEMS_ONLY_ON_LEAVES = new InfoResource(6914);

   public static final InfoResource CONTENT_INFO_CATEGORY_VERSION_SUMMARY_FOR = new InfoResource(6915);

   public static final InfoResource CONTENT_INFO_HIERARCHY_ROLLBACK = new InfoResource(6916);

   public static final InfoResource CONTENT_INFO_HIERARCHY_DELETE = new InfoResource(6917);

   public static final InfoResource CONTENT_INFO_CATEGORY_DELETING = new InfoResource(6918);

   public static final InfoResource CONTENT_INFO_HIERARCHY_NO_LONGER_EXISTS = new InfoResource(6919);

   public static final InfoResource CONTENT_INFO_CHOOSE_HIERARCHY_TO_DELETE = new InfoResource(6920);

   public static final InfoResource CONTENT_INFO_FAILED_TO_SCHEDULE_HIERARCHY_DELETE = new InfoResource(6921);

   public static final InfoResource CONTENT_INFO_HIERARCHY_ROLLBACK_HAS_BEEN_SCHEDULED = new InfoResource(6922);

   public static final InfoResource CONTENT_INFO_HIERARCHY_DELETE_HAS_BEEN_SCHEDULED = new InfoResource(6923);

   public static final InfoResource CONTENT_INFO_ROLLING_BACK_TO_VERSION = new InfoResource(6924);

   public static final InfoResource CONTENT_INFO_CAUTION_NOTE_FOR_ROLLBACK = new InfoResource(6925);

   public static final InfoResource CONTENT_INFO_CAUTION_NOTE_FOR_DELETE = new InfoResource(6926);

   public static final InfoResource CONTENT_INFO_CHOOSE_HIERARCHY_TO_ROLLBACK = new InfoResource(6927);

   public static final InfoResource CONTENT_INFO_CATEGORY_ROLLBACK_OPERATION_CANCELLED = new InfoResource(6928);

   public static final InfoResource CONTENT_INFO_CATEGORY_DELETE_OPERATION_CANCELLED = new InfoResource(6929);

   public static final InfoResource CONTENT_INFO_ROLLBACK_SELECTED_HIERARCHY = new InfoResource(6930);

   public static final InfoResource CONTENT_INFO_DELETE_SELECTED_HIERARCHY_ORNOT = new InfoResource(6931);

   public static final InfoResource CONTENT_INFO_FREEZE_CONTENTS_OF_CATEGORY_TREE = new InfoResource(6932);

   public static final InfoResource CONTENT_INFO_VALIDATION = new InfoResource(6933);

   public static final InfoResource CONTENT_INFO_NO_PRIVILEGES_TO_SEE_CATALOG = new InfoResource(6934);

   public static final InfoResource CONTENT_INFO_PROBLEM_SAVING_CATEGORY = new InfoResource(6935);

   public static final InfoResource CONTENT_INFO_CATEGORY_SAVED = new InfoResource(6936);

   public static final InfoResource CONTENT_INFO_CATEGORY_TREE_NAME = new InfoResource(6937);

   public static final InfoResource CONTENT_INFO_CATEGORY_ATTRIBUTES = new InfoResource(6938);

   public static final InfoResource CONTENT_INFO_ADD_CATEGORY_TO_CATEGORY_TREE = new InfoResource(6939);

   public static final InfoResource CONTENT_INFO_SAVE_AND_NOT_COMMITTED = new InfoResource(6940);

   public static final InfoResource CONTENT_INFO_ADD_CLONE_OF_CATEGORY = new InfoResource(6941);

   public static final InfoResource CONTENT_INFO_CATEGORY_ATTRIBUTES_IN_TREE = new InfoResource(6942);

   public static final InfoResource CONTENT_INFO_CATEGORY_RETAIN_CATEGORIZED_ITEMS = new InfoResource(6943);

   public static final InfoResource CONTENT_INFO_ITEM_PICKER = new InfoResource(6944);

   public static final InfoResource CONTENT_INFO_CATEGORY_SELECTION_TOOL = new InfoResource(6945);

   public static final InfoResource CONTENT_INFO_HIERARCHY_NAME = new InfoResource(6946);

   public static final InfoResource CONTENT_INFO_HIERARCHY_TYPE = new InfoResource(6947);

   public static final InfoResource CONTENT_INFO_CREATE_HIERARCHY = new InfoResource(6948);

   public static final InfoResource CONTENT_INFO_INHERITANCE_AVAILABLE = new InfoResource(6949);

   public static final InfoResource CONTENT_INFO_HIERARCHY_NAME_ALREADY_EXISTS = new InfoResource(6950);

   public static final InfoResource CONTENT_INFO_STATS_FOR_SUMMARY = new InfoResource(6951);

   public static final InfoResource CONTENT_INFO_ITEMS_IN_CAT_IN = new InfoResource(6952);

   public static final InfoResource CONTENT_INFO_CAT_MAP_SUCCESS_ADD_UPDATE = new InfoResource(6953);

   public static final InfoResource CONTENT_INFO_INSERT_UPDATE_FOR_CATEGORY_MAP_FAIL = new InfoResource(6954);

   public static final InfoResource CONTENT_INFO_CATEGORY_MAP_DETAIL = new InfoResource(6955);

   public static final InfoResource CONTENT_INFO_CATEGORIZATION_MAP = new InfoResource(6956);

   public static final InfoResource CONTENT_INFO_MAPPING_DETAILS = new InfoResource(6957);

   public static final InfoResource CONTENT_INFO_FILE_ATTRIBUTE = new InfoResource(6958);

   public static final InfoResource CONTENT_INFO_REGEXP = new InfoResource(6959);

   public static final InfoResource CONTENT_INFO_KEY_WORDS = new InfoResource(6960);

   public static final InfoResource CONTENT_INFO_CREATE_NEW_RULE = new InfoResource(6961);

   public static final InfoResource CONTENT_INFO_EDIT_SELECTED_RULE = new InfoResource(6962);

   public static final InfoResource CONTENT_INFO_DELETE_SELECTED_RULE = new InfoResource(6963);

   public static final InfoResource CONTENT_INFO_SURE_WANT_TO_DELETE_SELECTED_RULE = new InfoResource(6964);

   public static final InfoResource CONTENT_INFO_INS_UPD_FOR_CATEGORIZATION_FAILED = new InfoResource(6965);

   public static final InfoResource CONTENT_INFO_CATEGORY_SUCCESS_ADDED_TO_RULE = new InfoResource(6966);

   public static final InfoResource CONTENT_INFO_CATEGORY_ALREADY_EXIST = new InfoResource(6967);

   public static final InfoResource CONTENT_INFO_CATEGORY_INSERT_FAILED = new InfoResource(6968);

   public static final InfoResource CONTENT_INFO_CATEGORY_NOT_PRESENT_IN_RULE = new InfoResource(6969);

   public static final InfoResource CONTENT_INFO_CATEGORIZATION_RULE_DETAIL = new InfoResource(6970);

   public static final InfoResource CONTENT_INFO_CATEGORIES_MAPPED_TO = new InfoResource(6971);

   public static final InfoResource CONTENT_INFO_SELECTED_CATEGORY = new InfoResource(6972);

   public static final InfoResource CONTENT_INFO_SAVE_RULE = new InfoResource(6973);

   public static final InfoResource CONTENT_INFO_ENTER_EXPR_RULE = new InfoResource(6974);

   public static final InfoResource CONTENT_INFO_MUST_SELECT_CATEGORY = new InfoResource(6975);

   public static final InfoResource CONTENT_INFO_HIERARCHY_NODE_LIST_FOR_HIERARCHY = new InfoResource(6976);

   public static final InfoResource CONTENT_INFO_ITEM_ROLLBACK_SUCCESSFUL = new InfoResource(6977);

   public static final InfoResource CONTENT_INFO_VERSION_SUMMARY_FOR_ITEM = new InfoResource(6978);

   public static final InfoResource CONTENT_INFO_NO_PREVIOUS_VERSIONS_FOUND = new InfoResource(6979);

   public static final InfoResource CONTENT_INFO_ROLLBACK_ITEM_TO_PREVIOUS_VERSION = new InfoResource(6980);

   public static final InfoResource CONTENT_INFO_INVALID_ITEM = new InfoResource(6981);

   public static final InfoResource CONTENT_INFO_SELECT_ONE_DISPLAY_ITEM = new InfoResource(6982);

   public static final InfoResource CONTENT_INFO_SELECTED_CATEGORIES = new InfoResource(6983);

   public static final InfoResource CONTENT_INFO_CATALOGS = new InfoResource(6984);

   public static final InfoResource CONTENT_INFO_ORGANIZATIONS = new InfoResource(6985);

   public static final InfoResource CONTENT_INFO_HIERARCHIES = new InfoResource(6986);

   public static final InfoResource CONTENT_INFO_COLLABORATION_AREAS = new InfoResource(6987);

   public static final InfoResource CONTENT_INFO_CANNOT_ADD_INSTANCE = new InfoResource(6988);

   public static final InfoResource CONTENT_INFO_SELECT_MODULE = new InfoResource(6989);

   public static final InfoResource CONTENT_INFO_ADD_MODULE_LEFT_PANE = new InfoResource(6990);

   public static final InfoResource CONTENT_INFO_REFRESH_MODULE_LIST = new InfoResource(6991);

   public static final InfoResource CONTENT_INFO_INTO = new InfoResource(6992);

   public static final InfoResource CONTENT_INFO_WANT_TO_MOVE_CATEGORY = new InfoResource(6993);

   public static final InfoResource CONTENT_INFO_CATEGORY_ENTRIES = new InfoResource(6994);

   public static final InfoResource CONTENT_INFO_CATEGORY_ITEMS = new InfoResource(6995);

   public static final InfoResource CONTENT_INFO_ENTRIES_RESULT = new InfoResource(6996);

   public static final InfoResource CONTENT_INFO_ITEMS_RESULT = new InfoResource(6997);

   public static final InfoResource CONTENT_INFO_CATEGORY_SELECT_ATLEAST_ONE_ITEM = new InfoResource(6998);

   public static final InfoResource CONTENT_INFO_NO_ITEMS_FOUND = new InfoResource(6999);

   public static final InfoResource CONTENT_INFO_CATEGORY_SELECTION = new InfoResource(7000);

   public static final InfoResource CONTENT_INFO_BULK_CLONE = new InfoResource(7001);

   public static final InfoResource CONTENT_INFO_BULK_ADD = new InfoResource(7002);

   public static final InfoResource CONTENT_INFO_BULK_EDIT = new InfoResource(7003);

   public static final InfoResource CONTENT_INFO_CAT_INHERIT_DATA = new InfoResource(7004);

   public static final InfoResource CONTENT_INFO_NO_CATEGORY_INHERITS_THIS_ATTRB = new InfoResource(7005);

   public static final InfoResource CONTENT_INFO_ITEMS_MAY_INHERIT_DATA_FOR_ATTRB = new InfoResource(7006);

   public static final InfoResource CONTENT_INFO_NO_ITEMS_APPEAR_IN_INHERITANCE_PATHS_FOR_THIS_ATTRB = new InfoResource(7007);

   public static final InfoResource CONTENT_INFO_PICK_PARENT_CATEGORY = new InfoResource(7008);

   public static final InfoResource CONTENT_INFO_NEW_CATEGORIES = new InfoResource(7009);

   public static final InfoResource CONTENT_INFO_CATEGORY_COMMON_ATTRIBUTES = new InfoResource(7010);

   public static final InfoResource CONTENT_INFO_NOT_SET = new InfoResource(7011);

   public static final InfoResource CONTENT_INFO_SELECT_A_CATEGORY = new InfoResource(7012);

   public static final InfoResource CONTENT_INFO_SELECT_CATEGORY = new InfoResource(7013);

   public static final InfoResource CONTENT_INFO_TOGGLE = new InfoResource(7014);

   public static final InfoResource CONTENT_INFO_CHOSEN_CATEGORIES_ADDED_SELECTION_SAVED = new InfoResource(7015);

   public static final InfoResource CONTENT_INFO_CHOSEN_CATEGORIES_REMOVED_SELECTION_SAVED = new InfoResource(7016);

   public static final InfoResource CONTENT_INFO_SELECT_CATEGORY_BY_CLICKING = new InfoResource(7017);

   public static final InfoResource CONTENT_INFO_CHOOSE_A_CATEGORY_FIRST = new InfoResource(7018);

   public static final InfoResource CONTENT_INFO_CLICK_ON_THE_CATEGORY_NAME = new InfoResource(7019);

   public static final InfoResource CONTENT_INFO_ON_LABEL = new InfoResource(7020);

   public static final InfoResource CONTENT_INFO_OFF_LABEL = new InfoResource(7021);

   public static final InfoResource CONTENT_INFO_CANNOT_DELETE_PRIMARY_OR_SECONDARY_HIERARCHY = new InfoResource(7022);

   public static final InfoResource CONTENT_INFO_PRIMARY_OR_SECONDARY_HIERARCHY_FOR_CATALOG = new InfoResource(7023);

   public static final InfoResource CONTENT_INFO_CANNOT_DELETE_LOCATION_HIERARCHY = new InfoResource(7024);

   public static final InfoResource CONTENT_INFO_LOCATION_HIERARCHY_FOR_CATALOG = new InfoResource(7025);

   public static final InfoResource CONTENT_INFO_ATTENTION_USING_HIERARCHY = new InfoResource(7026);

   public static final InfoResource CONTENT_INFO_DELETE_COLLABORATION_AREAS = new InfoResource(7027);

   public static final InfoResource CONTENT_INFO_SEARCH_FOR_CATEGORIES = new InfoResource(7028);

   public static final InfoResource CONTENT_INFO_SEARCH_FOR_LEAF_CATEGORIES = new InfoResource(7029);

   public static final InfoResource CONTENT_INFO_NO_CATEGORIES_AVAILABLE_SESSION_TIMED_OUT = new InfoResource(7030);

   public static final InfoResource CONTENT_INFO_CATEGORY_REQUIRED = new InfoResource(7031);

   public static final InfoResource CONTENT_INFO_VALIDATION_VALUE_RULE = new InfoResource(7032);

   public static final InfoResource CONTENT_INFO_UNIQUE = new InfoResource(7033);

   public static final InfoResource CONTENT_INFO_ADD_ENTRY = new InfoResource(7034);

   public static final InfoResource CONTENT_INFO_CATEGORY_ADD_ITEM = new InfoResource(7035);

   public static final InfoResource CONTENT_INFO_VIEW_ITEM = new InfoResource(7036);

   public static final InfoResource CONTENT_INFO_ADD_ANOTHER_LOOKUP_TABLE_ENTRY = new InfoResource(7037);

   public static final InfoResource CONTENT_INFO_ADD_ANOTHER_ITEM_CATEGORY = new InfoResource(7038);

   public static final InfoResource CONTENT_INFO_DELETE_ITEM = new InfoResource(7039);

   public static final InfoResource CONTENT_INFO_HIDE_CATEGORY_INFORMATION = new InfoResource(7040);

   public static final InfoResource CONTENT_INFO_CATEGORY_INFO = new InfoResource(7041);

   public static final InfoResource CONTENT_INFO_BROWSE_HIERARCHY_ATTRIBUTES = new InfoResource(7042);

   public static final InfoResource CONTENT_INFO_DEFAULT_VIEW_SET_SUCCESSFULLY = new InfoResource(7043);

   public static final InfoResource CONTENT_INFO_SYSTEM_DEFAULT_VIEW_SET_SUCCESSFULLY = new InfoResource(7044);

   public static final InfoResource CONTENT_INFO_ERROR_SETTING_DEFAULT_VIEW = new InfoResource(7045);

   public static final InfoResource CONTENT_INFO_SPEC_MAP_DELETE_SUCCESSFULL = new InfoResource(7046);

   public static final InfoResource CONTENT_INFO_SPEC_MAP_COULD_NOT_BE_DELETE = new InfoResource(7047);

   public static final InfoResource CONTENT_INFO_MAPPING_CONSOLE = new InfoResource(7048);

   public static final InfoResource CONTENT_INFO_NO_MAPPINGS_AVAILABLE = new InfoResource(7049);

   public static final InfoResource CONTENT_INFO_SPEC_EXPORT_RESULTS = new InfoResource(7050);

   public static final InfoResource CONTENT_INFO_SPECS_CANNOT_BE_EXPORTED = new InfoResource(7051);

   public static final InfoResource CONTENT_INFO_XML_FOR_SPEC_WRITTEN_TO = new InfoResource(7052);

   public static final InfoResource CONTENT_INFO_XSD_FOR_SPEC_WRITTEN_TO = new InfoResource(7053);

   public static final InfoResource CONTENT_INFO_VIEW_CONTENT_OF_FILES_VIA_LINK = new InfoResource(7054);

   public static final InfoResource CONTENT_INFO_THIS_LINK_TO_DOCSTORE = new InfoResource(7055);

   public static final InfoResource CONTENT_INFO_SPEC_NOT_FOUND = new InfoResource(7056);

   public static final InfoResource CONTENT_INFO_UPLOAD_SPEC_XML_OR_XSD = new InfoResource(7057);

   public static final InfoResource CONTENT_INFO_CATEGORY_FILE = new InfoResource(7058);

   public static final InfoResource CONTENT_INFO_FILE_TYPE_XML_OR_XSD = new InfoResource(7059);

   public static final InfoResource CONTENT_INFO_XML_DOCUMENT = new InfoResource(7060);

   public static final InfoResource CONTENT_INFO_XSD_SCHEMA_DEFINITION = new InfoResource(7061);

   public static final InfoResource CONTENT_INFO_XSD_OPTIONS = new InfoResource(7062);

   public static final InfoResource CONTENT_INFO_SELECT_FILE_TO_UPLOAD_CLICK_UPLOAD = new InfoResource(7063);

   public static final InfoResource CONTENT_INFO_IF_XSD_FOLLOWING_OPTIONS_REQUIRED = new InfoResource(7064);

   public static final InfoResource CONTENT_INFO_CATEGORY_SPEC_NAME = new InfoResource(7065);

   public static final InfoResource CONTENT_INFO_CATEGORY_SPEC_TYPE = new InfoResource(7066);

   public static final InfoResource CONTENT_INFO_NO_TYPE_SPECIFIED = new InfoResource(7067);

   public static final InfoResource CONTENT_INFO_LOOKUP = new InfoResource(7068);

   public static final InfoResource CONTENT_INFO_CATEGORY_PRIMARY_KEY = new InfoResource(7069);

   public static final InfoResource CONTENT_INFO_SECONDARY_SPECS = new InfoResource(7070);

   public static final InfoResource CONTENT_INFO_SUB_SPEC = new InfoResource(7071);

   public static final InfoResource CONTENT_INFO_SCRIPT = new InfoResource(7072);

   public static final InfoResource CONTENT_INFO_NAME_OF_TOP_LEVEL_NODE = new InfoResource(7073);

   public static final InfoResource CONTENT_INFO_FOR_PRIMARY_KEY_SPEC_SPECIFY_PATH_OF_PRIMARY_KEY = new InfoResource(7074);

   public static final InfoResource CONTENT_INFO_PRIMARY_KEY_PATH = new InfoResource(7075);

   public static final InfoResource CONTENT_INFO_XSD_ANCESTORS_TRIGO_REQUIREMENT = new InfoResource(7076);

   public static final InfoResource CONTENT_INFO_MAXIMUM_ANCESTORS_OF_SAME_TYPE = new InfoResource(7077);

   public static final InfoResource CONTENT_INFO_IF_FILE_ARCHIVE_INDICATE_IMPORT = new InfoResource(7078);

   public static final InfoResource CONTENT_INFO_ARCHIVED_FILE_NAME = new InfoResource(7079);

   public static final InfoResource CONTENT_INFO_NOT_FOUND = new InfoResource(7080);

   public static final InfoResource CONTENT_INFO_SPEC_DELETED_SUCCESSFULLY = new InfoResource(7081);

   public static final InfoResource CONTENT_INFO_SPEC_COULD_NOT_DELETED = new InfoResource(7082);

   public static final InfoResource CONTENT_INFO_SPECS_CONSOLE = new InfoResource(7083);

   public static final InfoResource CONTENT_INFO_PRIMARY = new InfoResource(7084);

   public static final InfoResource CONTENT_INFO_CATEGORY_OTHER = new InfoResource(7085);

   public static final InfoResource CONTENT_INFO_ATTRIBUTE_ASSOCIATED_TO_CATALOG = new InfoResource(7086);

   public static final InfoResource CONTENT_INFO_ATTRIBUTE_COLLECTION_SELECTION = new InfoResource(7087);

   public static final InfoResource CONTENT_INFO_NO_SPECS_ASSOCIATED = new InfoResource(7088);

   public static final InfoResource CONTENT_INFO_FAILED_TO_UPDATE_SPEC = new InfoResource(7089);

   public static final InfoResource CONTENT_INFO_SPEC_ASSOCIATIONS_UPDATED = new InfoResource(7090);

   public static final InfoResource CONTENT_INFO_SAVE_WITH_NAME = new InfoResource(7091);

   public static final InfoResource CONTENT_INFO_CATEGORY_FIELD_MUST_HAVE_VALUE = new InfoResource(7092);

   public static final InfoResource CONTENT_INFO_NODE_DELETED_SUCCESSFULLY = new InfoResource(7093);

   public static final InfoResource CONTENT_INFO_NODE_COULD_NOT_DELETED = new InfoResource(7094);

   public static final InfoResource CONTENT_INFO_NODE_MOVED_UP = new InfoResource(7095);
	
	public static final InfoResource CONTENT_INFO_NODE_COULD_NOT_MOVED_UP = new InfoResource(7096);
	
	public static final InfoResource CONTENT_INFO_NODE_MOVED_DOWN = new InfoResource(7097);
	
	public static final InfoResource CONTENT_INFO_NODE_COULD_NOT_MOVED_DOWN = new InfoResource(7098);
	
	public static final InfoResource CONTENT_INFO_NODE_INSERTED_BEFORE_NODE = new InfoResource(7099);
	
	public static final InfoResource CONTENT_INFO_NODE_COULD_NOT_INSERTED_BEFORE = new InfoResource(7100);
	
	public static final InfoResource CONTENT_INFO_VIEW_SPECS = new InfoResource(7101);
	
	public static final InfoResource CONTENT_INFO_AVAILABLE_COMPANY_SPECS = new InfoResource(7102);
	
	public static final InfoResource CONTENT_INFO_AVAILABLE_SYSTEM_SPECS = new InfoResource(7103);
	
	public static final InfoResource CONTENT_INFO_EDIT_SPEC_ASSOCIATIONS = new InfoResource(7104);
	
	public static final InfoResource CONTENT_INFO_ATTRIBUTE_VALUE = new InfoResource(7105);
	
	public static final InfoResource CONTENT_INFO_CATEGORY_ATTRIBUTE_NAME = new InfoResource(7106);
	
	public static final InfoResource CONTENT_INFO_DIFF_OPTIONS = new InfoResource(7107);
	
	public static final InfoResource CONTENT_INFO_DIFF_TYPES = new InfoResource(7108);
	
	public static final InfoResource CONTENT_INFO_CANNOT_DELETE_ORG_HAVING_USERS = new InfoResource(7109);
	
	public static final InfoResource CONTENT_INFO_INVALID_SOURCE_ORGANIZATION_FOR_USER = new InfoResource(7110);
	
	public static final InfoResource CONTENT_INFO_CANNOT_DELETE_ROOT_NODE = new InfoResource(7111);
	
	public static final InfoResource CONTENT_INFO_CANNOT_DELETE_HIERARCHY_HAVING_CHILD_NODE = new InfoResource(7112);
	
	public static final InfoResource CONTENT_INFO_CANNOT_DELETE_ORG_HAVING_CHILD_USERS = new InfoResource(7113);
	public static final InfoResource CONTENT_INFO_CANNOT_DELETE_HIERARCHY_CHECKED = new InfoResource(7114);
	
	public static final InfoResource CONTENT_INFO_CANNOT_DELETE_HIERARCHY_SOME_CHECKED = new InfoResource(7115);
	
	public static final InfoResource CONTENT_INFO_CATEGORY_ATTRIBUTES_WITHOUT = new InfoResource(7116);
	public static final InfoResource CONTENT_INFO_EXPRESSION_MAPPING_DEFINED = new InfoResource(7117);
	public static final InfoResource CONTENT_INFO_NOT_SUPPORTED_FOR = new InfoResource(7118);
	
	public static final InfoResource CONTENT_INFO_CATALOGATTRIBUTES = new InfoResource(7119);
	public static final InfoResource CONTENT_INFO_CATEGORY_TREE_ATTRIBUTES = new InfoResource(7120);
	public static final InfoResource CONTENT_INFO_ITEM_SECONDARY_ATTRIBUTES = new InfoResource(7121);
	public static final InfoResource CONTENT_INFO_CATEGORY_SECONDARY_ATTRIBUTES = new InfoResource(7122);
	public static final InfoResource CONTENT_INFO_CATEGORY_ALREADY_EXISTS = new InfoResource(7123);
	
	public static final InfoResource CONTENT_INFO_CREATED_HIERARCHY_SUCCESSFULLY1 = new InfoResource(7124);
	public static final InfoResource CONTENT_INFO_SPEC_ASSOCIATIONS_NOT_UPDATED = new InfoResource(7125);
	public static final InfoResource CONTENT_INFO_CATEGORY_NOT_IN_STEP = new InfoResource(7126);
	public static final InfoResource CONTENT_INFO_UNABLE_ROLLBACK_HIERARCHY = new InfoResource(7127);
	
	public static final InfoResource CONTENT_INFO_HIERARCHY_MAPPING_CONSOLE = new InfoResource(7128);
	public static final InfoResource CONTENT_INFO_HIERARCHY_MAPPING_DELETED = new InfoResource(7129);
	public static final InfoResource CONTENT_INFO_EDIT_THIS_MAP = new InfoResource(7130);
	public static final InfoResource CONTENT_INFO_DELETE_THIS_MAPPING = new InfoResource(7131);
	public static final InfoResource CONTENT_INFO_MAPPING = new InfoResource(7132);
	public static final InfoResource CONTENT_INFO_CHOOSE_TWO_HIERARCHIES = new InfoResource(7133);
	public static final InfoResource CONTENT_INFO_MAPPING_WAS_SUCCESSFULLY_SAVED = new InfoResource(7134);
	public static final InfoResource CONTENT_INFO_HIERARCHY_MAP_FOR = new InfoResource(7135);
	public static final InfoResource CONTENT_INFO_SURE_TO_DELETE_HIERARCHY_MAPPING = new InfoResource(7136);
	public static final InfoResource CONTENT_INFO_HIERARCHY_MAP_ITEM_UPDATE = new InfoResource(7137);
	public static final InfoResource CONTENT_INFO_REQUEST_FOR_UPDATING_ITEMS = new InfoResource(7138);
	public static final InfoResource CONTENT_INFO_CHECK_SCHEDULED_JOB_STATUS = new InfoResource(7139);
	public static final InfoResource CONTENT_INFO_FAILED_TO_SCHEDULE_ITEM = new InfoResource(7140);
	public static final InfoResource CONTENT_INFO_LOADING_HIERARCHY_MAP = new InfoResource(7141);
	public static final InfoResource CONTENT_INFO_UPDATING_ITEMS_TO_HIERARCHY_MAP = new InfoResource(7142);
	public static final InfoResource CONTENT_INFO_HIERARCHY_MAPPING_WAS_DELETED = new InfoResource(7143);
	public static final InfoResource CONTENT_INFO_SOURCE_HIERARCHY = new InfoResource(7144);
	public static final InfoResource CONTENT_INFO_DESTINATION_HIERARCHY = new InfoResource(7145);
	public static final InfoResource CONTENT_INFO_NO_HIERARCHY_MAPS_AVAILABLE = new InfoResource(7146);
	
	public static final InfoResource CONTENT_INFO_HIERARCHY_MAP_MODIFIED = new InfoResource(7147);
	public static final InfoResource CONTENT_INFO_INHERITANCE_RULES_FOR = new InfoResource(7148);
	
	public static final InfoResource CONTENT_INFO_NODE_COMMON_ATTRIBUTES = new InfoResource(7149);
	
	public static final InfoResource CONTENT_INFO_MAPPED_HIERARCHY_NODES = new InfoResource(7150);
	public static final InfoResource CONTENT_INFO_NO_HIERARCHY_NODE_MAPPINGS = new InfoResource(7151);
	
	public static final InfoResource CONTENT_INFO_EDIT_HIERARCHY_NODE = new InfoResource(7152);
	public static final InfoResource CONTENT_INFO_HIERARCHY_LEVEL = new InfoResource(7153);
	public static final InfoResource CONTENT_INFO_HIERARCHY_PATH = new InfoResource(7154);
	public static final InfoResource CONTENT_INFO_HIERARCHY_LABEL = new InfoResource(7155);
	public static final InfoResource CONTENT_INFO_HIERARCHY_ADD_REPLACE_TOOLTIP = new InfoResource(7156);
	public static final InfoResource CONTENT_INFO_REPLACE_HIERARCHY_MAPPINGS  = new InfoResource(7157);
	public static final InfoResource CONTENT_INFO_ADD_HIERARCHY_MAPPINGS = new InfoResource(7158);
	public static final InfoResource CONTENT_INFO_ALL_HIERARCHIES = new InfoResource(7159);
	public static final InfoResource CONTENT_INFO_HIERARCHY_PATH_ATTRIBUTE = new InfoResource(7160);
	
	public static final InfoResource CONTENT_INFO_DELETES_HIERARCHY = new InfoResource(7161);
	
	public static final InfoResource CONTENT_INFO_UPLOAD_ITEMS_CATEGORIES = new InfoResource(7162);
	
	public static final InfoResource CONTENT_INFO_ROLLBACK_CATEGORY_TREE_TO_VERSION = new InfoResource(7163);
	public static final InfoResource CONTENT_INFO_HIERARCHY_CURRENTLY_LOCKED = new InfoResource(7164);
	public static final InfoResource CONTENT_INFO_HIERARCHY_ROLLBACK_HIERARCHY = new InfoResource(7165);
	public static final InfoResource CONTENT_INFO_UNASSIGNED_ITEMS = new InfoResource(7166);
	public static final InfoResource CONTENT_INFO_HIERARCHY_UNASSIGNED_ITEMS = new InfoResource(7167);
	
	public static final InfoResource CONTENT_INFO_CHANGE_STATUS_FAIL = new InfoResource(7168); 
	public static final InfoResource CONTENT_INFO_DELETE_USER_FAIL = new InfoResource(7169); 
	public static final InfoResource CONTENT_INFO_ADD_USER_DUPLICATE = new InfoResource(7170); 
	public static final InfoResource CONTENT_INFO_CANNOT_REMOVE_USER = new InfoResource(7171); 
	public static final InfoResource CONTENT_INFO_OPERATE_USER_FAIL = new InfoResource(7172); 
	
	public static final InfoResource CONTENT_INFO_ONE_MORE_ENTRY = new InfoResource(7173);
	public static final InfoResource CONTENT_INFO_MORE_ENTRIES = new InfoResource(7174);
	
	public static final InfoResource CONTENT_INFO_CATALOG_FOR_HIERARCHY_SINGLE_EDIT = new InfoResource(7175);
	
	public static final InfoResource CONTENT_INFO_INHERITANCE_RULE_CONSOLE = new InfoResource(7176);
	public static final InfoResource CONTENT_INFO_INHERIT_RULE = new InfoResource(7177);
	public static final InfoResource CONTENT_INFO_CHOOSE_TARGETS = new InfoResource(7178);
	public static final InfoResource CONTENT_INFO_INHERIT_RULE_DETAIL = new InfoResource(7179);
	public static final InfoResource CONTENT_INFO_AVAILABLE_TARGETS = new InfoResource(7180);
	public static final InfoResource CONTENT_INFO_SELECTED_TARGETS = new InfoResource(7181);
	public static final InfoResource CONTENT_INFO_MUST_SELECT_TARGET = new InfoResource(7182);
	public static final InfoResource CONTENT_INFO_MUST_SELECT_COLLECTION = new InfoResource(7183);
	public static final InfoResource CONTENT_INFO_NO_RULE_EXIST = new InfoResource(7184);
	public static final InfoResource CONTENT_INFO_ANOTHER_RULE_EXISTS = new InfoResource(7185);
	public static final InfoResource CONTENT_INFO_RULE_SAVED = new InfoResource(7186);
	public static final InfoResource CONTENT_INFO_NO_TARGETS_NEEDED = new InfoResource(7187);
	
	public static final InfoResource CONTENT_INFO_CHOOSE_ATTR_COLLECTION = new InfoResource(7188);
	public static final InfoResource CONTENT_INFO_AVAILABLE_COLLECTION = new InfoResource(7189);
	public static final InfoResource CONTENT_INFO_SELECTED_COLLECTION = new InfoResource(7190);
	
	public static final InfoResource CONTENT_INFO_INHERIT_PATH = new InfoResource(7191);
	
	public static final InfoResource CONTENT_INFO_INHERITANCE_RULE_DELETED = new InfoResource(7192);
	public static final InfoResource CONTENT_INFO_INHERITANCE_RULE_DELETED_FAILED = new InfoResource(7193);
	
	public static final InfoResource CONTENT_INFO_INHERITANCE_RULE_FOR_CATALOG= new InfoResource(7194);
	public static final InfoResource CONTENT_INFO_INHERITANCE_RULE_FOR_HIERARCHY = new InfoResource(7195);
	
	public static final InfoResource CONTENT_INFO_RULE = new InfoResource(7196);
	
	public static final InfoResource CONTENT_INFO_ERROR_NO_ATTRIBUTE_COLLECTIONS = new InfoResource(7197);
	
	public static final InfoResource CONTENT_INFO_ERROR_ATTRIBUTE_COLLECTIONS_ALREADY_ASSOCIATED = new InfoResource(7198);
	public static final InfoResource CONTENT_INFO_ERROR_NO_TARGETS = new InfoResource(7199);
	public static final InfoResource CONTENT_INFO_ERROR_CANNOT_HAVE_TARGETS = new InfoResource(7200); 
	
	public static final InfoResource CONTENT_INFO_INHERITANCE_DISABLED_FOR_THIS_INSTALL = new InfoResource(7201);
	public static final InfoResource CONTENT_INFO_BACK_TO = new InfoResource(7202);
	
	public static final InfoResource CONTENT_INFO_MODIFY_ITEM = new InfoResource(7203);
	public static final InfoResource CONTENT_INFO_ITEM_ALL = new InfoResource(7204);
	public static final InfoResource CONTENT_INFO_ITEM_ADD_ITEM = new InfoResource(7205); 
	public static final InfoResource CONTENT_INFO_ITEM_EDIT_SELECTED_HIERARCHY_ATTRIBUTES = new InfoResource(7206); 
	public static final InfoResource CONTENT_INFO_MOVE_ITEMS_INTO_CATEGORY = new InfoResource(7207); 
	public static final InfoResource CONTENT_INFO_UNCATEGORIZE_ITEMS = new InfoResource(7208);
	public static final InfoResource CONTENT_INFO_COPY_ITEMS_INTO_CATEGORY = new InfoResource(7209);
	public static final InfoResource CONTENT_INFO_SAVE_ITEMS_IN_HIERARCHY = new InfoResource(7210);
	public static final InfoResource CONTENT_INFO_DELETE_SELECTED_ITEMS = new InfoResource(7211);
	public static final InfoResource CONTENT_INFO_COMPLETE_ITEM_CLONE = new InfoResource(7212);
	public static final InfoResource CONTENT_INFO_EDIT_ALL_ATTRIBUTES = new InfoResource(7213);
	public static final InfoResource CONTENT_INFO_PREVIOUS_ITEM = new InfoResource(7214);
	public static final InfoResource CONTENT_INFO_ITEM_ITEMS = new InfoResource(7215);
	public static final InfoResource CONTENT_INFO_POSITIVE_NUMBER_ITEMS = new InfoResource(7216);
	public static final InfoResource CONTENT_INFO_VIEW_ENTRY_IN_CATALOG = new InfoResource(7217);
	public static final InfoResource CONTENT_INFO_ITEM_PRIMARY_KEY = new InfoResource(7218);
	public static final InfoResource CONTENT_INFO_ITEM_RETAIN_CATEGORIZED_ITEMS = new InfoResource(7219);
	public static final InfoResource CONTENT_INFO_DO_NOT_RETAIN_CATEGORIZED_ITEMS = new InfoResource(7220);
	public static final InfoResource CONTENT_INFO_LINKED_ITEMS = new InfoResource(7221);
	public static final InfoResource CONTENT_INFO_EDIT_ITEM = new InfoResource(7222);
	public static final InfoResource CONTENT_INFO_UNASSIGNED_ENTRIES = new InfoResource(7223);
	public static final InfoResource CONTENT_INFO_NOT_AVAILABLE = new InfoResource(7224);
	public static final InfoResource CONTENT_INFO_SELECTED_ITEM = new InfoResource(7225);
	public static final InfoResource CONTENT_INFO_SELECTED_ITEMS = new InfoResource(7226);
	public static final InfoResource CONTENT_INFO_NEW_ITEMS = new InfoResource(7227);
	public static final InfoResource CONTENT_INFO_SELECTION_CONSOLE = new InfoResource(7228);
	public static final InfoResource CONTENT_INFO_ITEM_HIERARCHY_SPECS = new InfoResource(7229);
	public static final InfoResource CONTENT_INFO_ITEMS_IN_THIS_VERSION = new InfoResource(7230);
	
	public static final InfoResource CONTENT_INFO_CURRENT_STATUS = new InfoResource(7231);
	public static final InfoResource CONTENT_INFO_PROCESSOR_TYPE = new InfoResource(7232);
	
	public static final InfoResource CONTENT_INFO_DATE_FROM = new InfoResource(7233);
	public static final InfoResource CONTENT_INFO_DATE_TO = new InfoResource(7234);
	public static final InfoResource CONTENT_INFO_ITEM_CREATED_BY = new InfoResource(7235);
	
	public static final InfoResource CONTENT_INFO_ENTRY_PROCESSOR_STATUS_SEARCH = new InfoResource(7236);
	
	public static final InfoResource CONTENT_INFO_ENTRY_PROCESSOR_RUNS = new InfoResource(7237);
	public static final InfoResource CONTENT_INFO_NO_ENTRY_PROCESSOR_STATUS_FOUND = new InfoResource(7238);
	
	public static final InfoResource CONTENT_INFO_ID = new InfoResource(7239);
	public static final InfoResource CONTENT_INFO_ENTRY_SIZE = new InfoResource(7240);
	public static final InfoResource CONTENT_INFO_PROCESSOR_LOG = new InfoResource(7241);
	public static final InfoResource CONTENT_INFO_START_TIME = new InfoResource(7242);
	public static final InfoResource CONTENT_INFO_END_TIME = new InfoResource(7243);
	public static final InfoResource CONTENT_INFO_EXECUTION_TIME = new InfoResource(7244);
	public static final InfoResource CONTENT_INFO_ERROR_LOG = new InfoResource(7245);
	
	public static final InfoResource CONTENT_INFO_ITEM_SUCCESSFULLY_SAVED = new InfoResource(7246);
	public static final InfoResource CONTENT_INFO_ITEM_SUCCESSFULLY_ADDED = new InfoResource(7247);
	public static final InfoResource CONTENT_INFO_ITEM_SUCCESSFULLY_DELETED = new InfoResource(7248);
	public static final InfoResource CONTENT_INFO_ITEM_LOCKED_COULD_NOT_MODIFY = new InfoResource(7249);
	public static final InfoResource CONTENT_INFO_ITEM_CURRENTLY_LOCKED = new InfoResource(7250);
	
	public static final InfoResource CONTENT_INFO_NO_ITEMS_SELECTED = new InfoResource(7251);
	public static final InfoResource CONTENT_INFO_ITEM_SUCCESSFULLY_ADDED1 = new InfoResource(7252);
	public static final InfoResource CONTENT_INFO_ITEM_SUCCESSFULLY_SAVED1 = new InfoResource(7253);
	public static final InfoResource CONTENT_INFO_ITEM_NOT_CHANGED = new InfoResource(7254);
	public static final InfoResource CONTENT_INFO_ERROR_PROCESSING_ITEM = new InfoResource(7255);
	public static final InfoResource CONTENT_INFO_ERROR_PROCESSING_ITEMS = new InfoResource(7256);
	
	public static final InfoResource CONTENT_INFO_ITEM_LOGS = new InfoResource(7257);
	public static final InfoResource CONTENT_INFO_DELETE_SELECTED_ITEMS_ORNOT = new InfoResource(7258);
	public static final InfoResource CONTENT_INFO_APPEND_TO_SELECTION = new InfoResource(7259);
	public static final InfoResource CONTENT_INFO_UPDATE_THE_ITEMS = new InfoResource(7260);
	public static final InfoResource CONTENT_INFO_NOT_ENOUGH_PARAMETERS_PASSED = new InfoResource(7261);
	
	public static final InfoResource CONTENT_INFO_ERROR_WHILE_RUNNING_JOB = new InfoResource(7262);
	public static final InfoResource CONTENT_INFO_RESCHEDULE_JOB = new InfoResource(7263);
	public static final InfoResource CONTENT_INFO_ERROR_WHILE_EXECUTING = new InfoResource(7264);
	public static final InfoResource CONTENT_INFO_ITEMS_MAPPED_TO_HIERARCHY = new InfoResource(7265);
	public static final InfoResource CONTENT_INFO_NO_CATEGORIES_SELECTED = new InfoResource(7266);
	
	public static final InfoResource CONTENT_INFO_UNCATEGORIZE_ITEMS_IN_HIERARCHY = new InfoResource(7267);
	public static final InfoResource CONTENT_INFO_COPY_SELECTED_ITEMS = new InfoResource(7268);
	public static final InfoResource CONTENT_INFO_MOVE_SELECTED_ITEMS = new InfoResource(7269);
	
	public static final InfoResource CONTENT_INFO_RECATEGORIZE_SELECTED_ITEMS = new InfoResource(7270);
	public static final InfoResource CONTENT_INFO_DELETE_CONFIRM = new InfoResource(7271);
	public static final InfoResource CONTENT_INFO_ONE_ITEM_IN_HIERARCHY = new InfoResource(7272);
	public static final InfoResource CONTENT_INFO_ITEMS_IN_HIERARCHY = new InfoResource(7273);
	public static final InfoResource CONTENT_INFO_NO_ITEMS_RETURNED = new InfoResource(7274);
	public static final InfoResource CONTENT_INFO_SELECT_ITEM_TO_ADD = new InfoResource(7275);
	
	public static final InfoResource CONTENT_INFO_SPEC_ENUM_DETAILS = new InfoResource(7276);
	
	public static final InfoResource CONTENT_INFO_ERROR_VALIDATING_NUM_ENUM = new InfoResource(7277);
	public static final InfoResource CONTENT_INFO_ERROR_PRECISION_DIGIT = new InfoResource(7278);
	public static final InfoResource CONTENT_INFO_ERROR_NUMERIC_FORMAT = new InfoResource(7279);
	public static final InfoResource CONTENT_INFO_ERROR_NUMERIC_FORMAT1 = new InfoResource(7280);
	public static final InfoResource CONTENT_INFO_ERROR_NUMERIC_FORMAT2 = new InfoResource(7281);
	public static final InfoResource CONTENT_INFO_ERROR_NUMERIC_FORMAT3 = new InfoResource(7282);
	public static final InfoResource CONTENT_INFO_ERROR_NUMERIC_FORMAT4 = new InfoResource(7283);
	public static final InfoResource CONTENT_INFO_ERROR_NUMERIC_FORMAT5 = new InfoResource(7284);
	public static final InfoResource CONTENT_INFO_ERROR_NUMERIC_FORMAT6 = new InfoResource(7285);
	public static final InfoResource CONTENT_INFO_ERROR_NUMERIC_FORMAT7 = new InfoResource(7286);
	public static final InfoResource CONTENT_INFO_ERROR_MODIFYING_NUMBER = new InfoResource(7287);
	public static final InfoResource CONTENT_INFO_ITEM_STATUS_ADDED = new InfoResource(7288);
	public static final InfoResource CONTENT_INFO_ITEM_STATUS_DELETED = new InfoResource(7289);
	public static final InfoResource CONTENT_INFO_ITEM_STATUS_MODIFIED = new InfoResource(7290);
	public static final InfoResource CONTENT_INFO_ITEM_STATUS_NOCHANGE = new InfoResource(7291);
	public static final InfoResource CONTENT_INFO_ITEM_STATUS_UNKNOWN = new InfoResource(7292);
	public static final InfoResource CONTENT_INFO_DELETE_FAILED = new InfoResource(7293);
	public static final InfoResource CONTENT_INFO_ITEM_ALREADY_EXIST = new InfoResource(7294);
	public static final InfoResource CONTENT_INFO_ERROR_VALIDATE_STRING_ENUMERATION = new InfoResource(7295);
	public static final InfoResource CONTENT_INFO_ITEM_NOT_IN_STEP = new InfoResource(7296);
	public static final InfoResource CONTENT_INFO_ITEM_CAN_NOT_DELETE_MAYBE_LOCKED = new InfoResource(7297);
	public static final InfoResource CONTENT_INFO_SEARCH_LOOKUP_TABLE = new InfoResource(7298);
	
	public static final InfoResource CONTENT_INFO_DELETE_LOOKUP_TABLE = new InfoResource(7299);
	public static final InfoResource CONTENT_INFO_SELECT_LOOKUP_FOR_DELETE = new InfoResource(7300);
	public static final InfoResource CONTENT_INFO_CONFIRM_DELETE_LOOKUP_TABLE = new InfoResource(7301);
	
	public static final InfoResource CONTENT_INFO_SELECT_LOOKUP_TABLE = new InfoResource(7302);
	public static final InfoResource CONTENT_INFO_SELECT_VALID_SPECIFICATION = new InfoResource(7303);
	public static final InfoResource CONTENT_INFO_LOOKUP_TABLE_CREATE = new InfoResource(7304);
    public static final InfoResource CONTENT_INFO_PRIMARY_KEY_FOR_LOOKUP_TABLE = new InfoResource(7305);

    public static final InfoResource CONTENT_INFO_LOOKUP_TABLE_NAME_EXISTS = new InfoResource(7306);

    public static final InfoResource CONTENT_INFO_LOOKUP_TABLE_CREATED_SUCCESSFULLY = new InfoResource(7307);

    public static final InfoResource CONTENT_INFO_CREATE_LOOKUP_TABLE = new InfoResource(7308);

    public static final InfoResource CONTENT_INFO_IMPORT_LOOKUP_TABLE = new InfoResource(7309);

    public static final InfoResource CONTENT_INFO_SEARCH_PARAMETER_SET_NAME = new InfoResource(7310);

    public static final InfoResource CONTENT_INFO_SHOW_LOOKUP_ATTRIBUTES = new InfoResource(7311);

    public static final InfoResource CONTENT_INFO_DISPLAY_ENTIRE_LOOKUP_TABLE = new InfoResource(7312);

    public static final InfoResource CONTENT_INFO_ATTRIBUTES_TO_PERFORM_SEARCH = new InfoResource(7313);

    public static final InfoResource CONTENT_INFO_LOOKUP_ATTRIBUTE_NAME = new InfoResource(7314);

    public static final InfoResource CONTENT_INFO_NEGATE_CONDITION = new InfoResource(7315);
 
    public static final InfoResource CONTENT_INFO_ADD_SEARCH_ATTRIBUTE = new InfoResource(7316);

    public static final InfoResource CONTENT_INFO_SELECTION_FOR_SEARCH  = new InfoResource(7317);

    public static final InfoResource CONTENT_INFO_SEARCH_PARAMETERS_SAVED = new InfoResource(7318);

    public static final InfoResource CONTENT_INFO_LOOKUP_TABLE_NOT_FOUND = new InfoResource(7319);

    public static final InfoResource CONTENT_INFO_ATTENTION = new InfoResource(7320);

    public static final InfoResource CONTENT_INFO_RESULTS = new InfoResource(7321);

    public static final InfoResource CONTENT_INFO_SOURCE_WINDOW_CLOSED = new InfoResource(7322);

    public static final InfoResource CONTENT_INFO_CLOSE_WITHOUT_POPULATING = new InfoResource(7323);

    public static final InfoResource CONTENT_INFO_DISPLAY_LOOKUP_TABLE = new InfoResource(7324);

    public static final InfoResource CONTENT_INFO_LOOKUP_DELETING = new InfoResource(7325);

    public static final InfoResource CONTENT_INFO_LOOKUP_TABLE_DELETE = new InfoResource(7326);

    public static final InfoResource CONTENT_INFO_LOOKUP_TABLE_DELETE_SCHEDULED = new InfoResource(7327);

    public static final InfoResource CONTENT_INFO_LOOKUP_TABLE = new InfoResource(7328);

    public static final InfoResource CONTENT_INFO_NONE = new InfoResource(7329);

    public static final InfoResource CONTENT_INFO_SELECTED_TYPE = new InfoResource(7330);

    public static final InfoResource CONTENT_INFO_NO_LOOKUP_TABLES_AVAILABLE = new InfoResource(7331);

    public static final InfoResource CONTENT_INFO_SELECTED_LOOKUP_TABLE = new InfoResource(7332);

    public static final InfoResource CONTENT_INFO_CREATE_EMPTY_TABLE = new InfoResource(7333);

    public static final InfoResource CONTENT_INFO_IMPORT_DATA_FROM_FILE = new InfoResource(7334);

    public static final InfoResource CONTENT_INFO_SELECTED_INPUT_TYPE = new InfoResource(7335);

    public static final InfoResource CONTENT_INFO_LOOKUP_NO_SPECS_AVAILABLE = new InfoResource(7336);

    public static final InfoResource CONTENT_INFO_LOOKUP_TABLE_IMPORT_WARNING_MESSAGE1 = new InfoResource(7337);

    public static final InfoResource CONTENT_INFO_LOOKUP_TABLE_IMPORT_WARNING_MESSAGE2 = new InfoResource(7338);

    public static final InfoResource CONTENT_INFO_LOOKUP_FILE = new InfoResource(7339);

    public static final InfoResource CONTENT_INFO_KEY_MAPPED_TO_TABLE = new InfoResource(7340);

    public static final InfoResource CONTENT_INFO_NO_VALUES_FOUND_FOR_KEY = new InfoResource(7341);

    public static final InfoResource CONTENT_INFO_EMPTY_KEY_VALUE = new InfoResource(7342);
    
    public static final InfoResource CONTENT_INFO_CLOSE_WITHOUT_PROMPTING = new InfoResource(7343);

    public static final InfoResource CONTENT_INFO_LOOKUP_PRIMARY_KEY = new InfoResource(7344);
    
    public static final  InfoResource CONTENT_INFO_DETAILS_FOR_TABLE = new InfoResource(7345);
    
    public static final  InfoResource CONTENT_INFO_NO_LOOKUP_TABLE_ITEMS_FOUND = new InfoResource(7346);
    
    public static final  InfoResource CONTENT_INFO_LOOKUP_TABLE_IS_EMPTY = new InfoResource(7347);

    public static final  InfoResource CONTENT_INFO_SORT_COLUMN_FOR_LOOKUP_TABLE = new InfoResource(7348);

    public static final  InfoResource CONTENT_INFO_LOOKUP_TABLE_DETAIL = new InfoResource(7349);
    
    public static final  InfoResource CONTENT_INFO_LOOKUP_TABLE_ENTRY = new InfoResource(7350);    

    public static final  InfoResource CONTENT_INFO_USER_INSTRUCTION = new InfoResource(7351);

    public static final  InfoResource CONTENT_INFO_DYNAMIC_ITEM_SELECTION = new InfoResource(7352);

    public static final  InfoResource CONTENT_INFO_INFO_ABOUT_SCREEN = new InfoResource(7353);

    public static final  InfoResource CONTENT_INFO_VALID_QUERY_RETURN = new InfoResource(7354);
    
    public static final  InfoResource CONTENT_INFO_QUERY_NAME = new InfoResource(7355);

    public static final  InfoResource CONTENT_INFO_VALID_QUERY = new InfoResource(7356);

    public static final  InfoResource CONTENT_INFO_PAGE_FOR_DETAILS_SUMMARY_FOR_ALL_SELECTIONS1 = new InfoResource(7357);

    public static final  InfoResource CONTENT_INFO_BROWSE_LOOKUP_TABLE = new InfoResource(7358);
    
    public static final  InfoResource CONTENT_INFO_SELECT_LOOKUP_TABLE_ENTRY = new InfoResource(7359);

    public static final  InfoResource CONTENT_INFO_PARENT_PATH = new InfoResource(7360);
    
    public static final  InfoResource CONTENT_INFO_LEVEL = new InfoResource(7361);

    public static final  InfoResource CONTENT_INFO_LEVEL1 = new InfoResource(7362);

    public static final  InfoResource CONTENT_INFO_OTHER_PARENT_PATHS = new InfoResource(7363);

    public static final  InfoResource CONTENT_INFO_NEWUI_PARENT_PATH = new InfoResource(7364);

    public static final  InfoResource CONTENT_INFO_NEWUI_LEVEL = new InfoResource(7365);

    public static final  InfoResource CONTENT_INFO_NEWUI_OTHER_PARENT_PATHS = new InfoResource(7366);

    public static final  InfoResource CONTENT_INFO_SELECT_ALL_LABEL = new InfoResource(7367);

    public static final  InfoResource CONTENT_INFO_SELECT_ALL_TOOLTIP = new InfoResource(7368);

    public static final  InfoResource CONTENT_INFO_DESELECT_ALL_LABEL = new InfoResource(7369);

    public static final  InfoResource CONTENT_INFO_DESELECT_ALL_TOOLTIP = new InfoResource(7370);

    public static final  InfoResource CONTENT_INFO_SELECT_IN_PAGE_LABEL = new InfoResource(7371);

    public static final  InfoResource CONTENT_INFO_SELECT_IN_PAGE_TOOLTIP = new InfoResource(7372);

    public static final  InfoResource CONTENT_INFO_DESELECT_IN_PAGE_LABEL = new InfoResource(7373);

    public static final  InfoResource CONTENT_INFO_DESELECT_IN_PAGE_TOOLTIP = new InfoResource(7374);

    public static final  InfoResource CONTENT_INFO_EXIT_LABEL = new InfoResource(7375);

    public static final  InfoResource CONTENT_INFO_EXIT_TOOLTIP = new InfoResource(7376);

    public static final  InfoResource CONTENT_INFO_CLONE_LABEL = new InfoResource(7377);

    public static final  InfoResource CONTENT_INFO_CLONE_TOOLTIP = new InfoResource(7378);

    public static final  InfoResource CONTENT_INFO_DROP_LABEL = new InfoResource(7379);

    public static final  InfoResource CONTENT_INFO_DROP_TOOLTIP = new InfoResource(7380);

    public static final  InfoResource CONTENT_INFO_SURE_WANT_TO_RESERVE = new InfoResource(7381);

    public static final  InfoResource CONTENT_INFO_ALL_ENTRIES_RESERVED = new InfoResource(7382);

    public static final  InfoResource CONTENT_INFO_NO_ENTRY_RESERVED = new InfoResource(7383);
    
    public static final  InfoResource CONTENT_INFO_CHECKOUT_LABEL = new InfoResource(7384);

    public static final  InfoResource CONTENT_INFO_CHECKOUT_TOOLTIP = new InfoResource(7385);

    public static final  InfoResource CONTENT_INFO_SELECT_ONE_ENTRY = new InfoResource(7386);

    public static final  InfoResource CONTENT_INFO_SELECT_ONLY_ONE_ENTRY = new InfoResource(7387);

    public static final  InfoResource CONTENT_INFO_CANNOT_CHECKOUT_UNSAVED_ENTRIES = new InfoResource(7388);

    public static final  InfoResource CONTENT_INFO_NO_ENTRIES_AVAILABLE = new InfoResource(7389);

    public static final  InfoResource CONTENT_INFO_WISH_TO_RETURN = new InfoResource(7390);

    public static final  InfoResource CONTENT_INFO_WORKFLOW_RESERVE_STATUS = new InfoResource(7391);

    public static final  InfoResource CONTENT_INFO_RESERVE_STATUS = new InfoResource(7392);

    public static final  InfoResource CONTENT_INFO_ANY = new InfoResource(7393);

    public static final  InfoResource CONTENT_INFO_RESERVED_BY_ME = new InfoResource(7394);

    public static final  InfoResource CONTENT_INFO_RESERVED_BY_OTHER = new InfoResource(7395);

    public static final  InfoResource CONTENT_INFO_AVAILABLE = new InfoResource(7396);
    
    public static final  InfoResource CONTENT_INFO_DELETE_LABEL = new InfoResource(7397);

    public static final  InfoResource CONTENT_INFO_DELETE_TOOLTIP = new InfoResource(7398);

    public static final  InfoResource CONTENT_INFO_SURE_WANT_TO_DELETE = new InfoResource(7399);

    public static final  InfoResource CONTENT_INFO_VERSIONS = new InfoResource(7400);

    public static final  InfoResource CONTENT_INFO_PREVIOUS_VERSIONS = new InfoResource(7401);

    public static final  InfoResource CONTENT_INFO_SHOW_VALIDATION_ERRORS_TITLE = new InfoResource(7402);

    public static final  InfoResource CONTENT_INFO_SEARCH_TABS = new InfoResource(7403);
    
    public static final  InfoResource CONTENT_INFO_CLICK_TO_GO_ITEM_DIFFS = new InfoResource(7404);
    
    public static final  InfoResource CONTENT_INFO_CLICK_TO_SHOW_CHECKED_OUT_ATTRIBUTES = new InfoResource(7405);

    public static final  InfoResource CONTENT_INFO_APPROVALS_STATUS = new InfoResource(7406);

    public static final  InfoResource CONTENT_INFO_WIDGETS_CHECKED_OUT_ATTRIBUTES_INFO = new InfoResource(7407);
    
    public static final  InfoResource CONTENT_INFO_TOO_MANY_CHECKED_ATTRIBUTES = new InfoResource(7408);
    
    public static final  InfoResource CONTENT_INFO_PATH_NONE = new InfoResource(7409);
    
    public static final  InfoResource CONTENT_INFO_COLLABORATION_AREA = new InfoResource(7410);
    
    public static final  InfoResource CONTENT_INFO_WIDGETS_LOGS = new InfoResource(7411);

    public static final  InfoResource CONTENT_INFO_WIDGETS_USER_DEFINED_LOGS = new InfoResource(7412);

    public static final  InfoResource CONTENT_INFO_UOM_BROWSER = new InfoResource(7413);
    
    public static final  InfoResource CONTENT_INFO_REFRESH = new InfoResource(7414);
    
    public static final  InfoResource CONTENT_INFO_INDEX  = new InfoResource(7415);
    
    public static final  InfoResource CONTENT_INFO_MARKED = new InfoResource(7416);
    
    public static final  InfoResource CONTENT_INFO_STATE = new InfoResource(7417);
    
    public static final  InfoResource CONTENT_INFO_ENTRY = new InfoResource(7418);
       
    public static final  InfoResource CONTENT_INFO_NO_LINKED_ATTRIBUTE_IN_CATALOG_PAGE = new InfoResource(7419);

    public static final  InfoResource CONTENT_INFO_LINKED_ITEM_TOOLTIP = new InfoResource(7420);

    public static final  InfoResource CONTENT_INFO_DEL_TOOLTIP = new InfoResource(7421);
    
    public static final  InfoResource CONTENT_INFO_ADD_OCCURRENCE_TOOLTIP  = new InfoResource(7422);
    
    public static final  InfoResource CONTENT_INFO_DISPLAY_ENTRIES_INHERITING = new InfoResource(7423);
    
    public static final  InfoResource CONTENT_INFO_MAPPED_CATEGORY = new InfoResource(7424);
    
    public static final  InfoResource CONTENT_INFO_RUN_LABEL = new InfoResource(7425);
    
    public static final  InfoResource CONTENT_INFO_MAPPED_ITEM_SECONDARY_SPECS = new InfoResource(7426);
    
    public static final  InfoResource CONTENT_INFO_NO_ITEM_SECONDARY_SPECS = new InfoResource(7427);

    public static final  InfoResource CONTENT_INFO_WIDGETS_ALL_CATALOGS = new InfoResource(7428);
    
    public static final  InfoResource CONTENT_INFO_MACRO = new InfoResource(7429);

    public static final  InfoResource CONTENT_INFO_RUN_MACRO = new InfoResource(7430);
    
    public static final  InfoResource CONTENT_INFO_ACTION_LABEL = new InfoResource(7431);
    
    public static final  InfoResource CONTENT_INFO_ACTION_TOOLTIP = new InfoResource(7432);
    
    public static final  InfoResource CONTENT_INFO_EMPTY_WORKSET = new InfoResource(7433);

    public static final  InfoResource CONTENT_INFO_MAPPING_IN = new InfoResource(7434);

    public static final  InfoResource CONTENT_INFO_NO_STANDALONE_SPECS = new InfoResource(7435);
 
    public static final  InfoResource CONTENT_INFO_SPECS = new InfoResource(7436);

    public static final  InfoResource CONTENT_INFO_ADD_REPLACE_SPECS = new InfoResource(7437);

    public static final  InfoResource CONTENT_INFO_CUT_SPECS = new InfoResource(7438);
    
    public static final  InfoResource CONTENT_INFO_COPY_SPECS = new InfoResource(7439);

    public static final  InfoResource CONTENT_INFO_SELECT_ITEM = new InfoResource(7440);
    
    public static final  InfoResource CONTENT_INFO_MODIFIED = new InfoResource(7441);

    public static final  InfoResource CONTENT_INFO_NONMODIFIED = new InfoResource(7442);

    public static final  InfoResource CONTENT_INFO_WIDGETS_PROCESSING = new InfoResource(7443);

    public static final  InfoResource CONTENT_INFO_FAILED = new InfoResource(7444);
    
    public static final  InfoResource CONTENT_INFO_BRING = new InfoResource(7445);
    
    public static final  InfoResource CONTENT_INFO_BRING_TOP = new InfoResource(7446);
      
    public static final  InfoResource CONTENT_INFO_ENTRY_RESERVED_INFO = new InfoResource(7447);
    
    public static final  InfoResource CONTENT_INFO_WIDGETS_GO = new InfoResource(7448);
    
    public static final  InfoResource CONTENT_INFO_CHANGE_VIEW = new InfoResource(7449);
    
    public static final  InfoResource CONTENT_INFO_ENTRIES_ARE_PROCESSING = new InfoResource(7450);
    
    public static final  InfoResource CONTENT_INFO_WANT_TO_CHANGE_VIEW1 = new InfoResource(7451);

    public static final  InfoResource CONTENT_INFO_WANT_TO_CHANGE_VIEW2 = new InfoResource(7452);
    
    public static final  InfoResource CONTENT_INFO_WANT_TO_CHANGE_VIEW = new InfoResource(7453);
    
    public static final  InfoResource CONTENT_INFO_CLICK_ARROW_TO_SET_VALUE = new InfoResource(7454);
    
    public static final  InfoResource CONTENT_INFO_ATTRIBUTE_READ_ONLY = new InfoResource(7455);
    
    public static final  InfoResource CONTENT_INFO_SELECT_UNSELECT_TOOLTIP = new InfoResource(7456);

    public static final  InfoResource CONTENT_INFO_SEARCH = new InfoResource(7457);
    
    public static final  InfoResource CONTENT_INFO_SEARCHIT = new InfoResource(7458);

    public static final  InfoResource CONTENT_INFO_SEARCH_IN_BACKGROUND = new InfoResource(7459);

    public static final  InfoResource CONTENT_INFO_BACKGROUND = new InfoResource(7460);
    
    public static final  InfoResource CONTENT_INFO_CLEAR = new InfoResource(7461);

    public static final  InfoResource CONTENT_INFO_CLEARIT = new InfoResource(7462);

    public static final  InfoResource CONTENT_INFO_MUST_SPECIFY_CRITERIA = new InfoResource(7463);
    
    public static final  InfoResource CONTENT_INFO_WANT_TO_RUN_SEARCH = new InfoResource(7464);
    
    public static final  InfoResource CONTENT_INFO_CONFIRM_OVERWRITE_EXISTING_SELECTION = new InfoResource(7465);
    
    public static final  InfoResource CONTENT_INFO_NO_ENTRIES_MATCHED = new InfoResource(7466);

    public static final  InfoResource CONTENT_INFO_SEARCH_DATA_NOT_SPECIFIED = new InfoResource(7467);

    public static final  InfoResource CONTENT_INFO_ONLY_ONE_DATE_SPECIFIED = new InfoResource(7468);

    public static final  InfoResource CONTENT_INFO_VALID_SEARCH_DATA_NOT_SPECIFIED = new InfoResource(7469);

    public static final  InfoResource CONTENT_INFO_DATE_TYPE_CONVERSION_FAILED = new InfoResource(7470);

    public static final  InfoResource CONTENT_INFO_COMMON_ATTRIBUTES = new InfoResource(7471);

    public static final  InfoResource CONTENT_INFO_DISPLAY = new InfoResource(7472);

    public static final  InfoResource CONTENT_INFO_PK_AND_DISPLAY = new InfoResource(7473);

    public static final  InfoResource CONTENT_INFO_DISPLAY_ATTRIBUTE_NOT_IN_VIEW = new InfoResource(7474);

    public static final  InfoResource CONTENT_INFO_SURE_TO_DELETE_HIERARCHY = new InfoResource(7475);

    public static final  InfoResource CONTENT_INFO_SURE_TO_DELETE_HIERARCHIES = new InfoResource(7476);

    public static final  InfoResource CONTENT_INFO_UNDEFINED = new InfoResource(7477);

    public static final  InfoResource CONTENT_INFO_DONE = new InfoResource(7478);

    public static final  InfoResource CONTENT_INFO_DONE_WITH_SHORTCUT_D = new InfoResource(7479);

    public static final  InfoResource CONTENT_INFO_DONEIT = new InfoResource(7480);

    public static final  InfoResource CONTENT_INFO_CANCEL = new InfoResource(7481);

    public static final  InfoResource CONTENT_INFO_CANCEL_WITH_SHORTCUT_C = new InfoResource(7482);

    public static final  InfoResource CONTENT_INFO_CANCELIT = new InfoResource(7483);

    public static final  InfoResource CONTENT_INFO_CLOSE = new InfoResource(7484);

    public static final  InfoResource CONTENT_INFO_CLOSE_WITH_SHORTCUT_C = new InfoResource(7485);

    public static final  InfoResource CONTENT_INFO_CLOSEIT = new InfoResource(7486);

    public static final  InfoResource CONTENT_INFO_GENERATE_REPORT = new InfoResource(7487);

    public static final  InfoResource CONTENT_INFO_GENERATEREPORTIT = new InfoResource(7488);
    
    public static final  InfoResource CONTENT_INFO_CLEAR_SEARCH = new InfoResource(7489);

    public static final  InfoResource CONTENT_INFO_FULL_NAME = new InfoResource(7490);

    public static final  InfoResource CONTENT_INFO_RESULTS_DESCENDING_ORDER = new InfoResource(7491);

    public static final  InfoResource CONTENT_INFO_WIDGETS_SINGLE_EDIT = new InfoResource(7492);
    
    public static final  InfoResource CONTENT_INFO_MULTI_EDIT = new InfoResource(7493);
    
    public static final  InfoResource CONTENT_INFO_SORT_BY = new InfoResource(7494);
    
    public static final  InfoResource CONTENT_INFO_DESC = new InfoResource(7495);
    
    public static final  InfoResource CONTENT_INFO_SHOW_RESULTS = new InfoResource(7496);
    
    public static final  InfoResource CONTENT_INFO_ANY_SPEC = new InfoResource(7497);

    public static final  InfoResource CONTENT_INFO_WIDGETS_SPEC_NAME = new InfoResource(7498);

    public static final  InfoResource CONTENT_INFO_PATH = new InfoResource(7499);
    
    public static final  InfoResource CONTENT_INFO_CUT = new InfoResource(7500);

    public static final  InfoResource CONTENT_INFO_COPY = new InfoResource(7501);
    
    public static final  InfoResource CONTENT_INFO_WIDGETS_ENTRIES = new InfoResource(7502);

    public static final  InfoResource CONTENT_INFO_CUT_CANCELLED_TO_CATEGORIES = new InfoResource(7503);

    public static final  InfoResource CONTENT_INFO_COPY_CANCELLED_TO_CATEGORIES = new InfoResource(7504);

    public static final  InfoResource CONTENT_INFO_WIDGETS_SAVE = new InfoResource(7505);

    public static final  InfoResource CONTENT_INFO_SPELL_CHECK_ATTRIBUTES = new InfoResource(7506);

    public static final  InfoResource CONTENT_INFO_SAVE_CHECKED_ENTRIES = new InfoResource(7507);
    
    public static final  InfoResource CONTENT_INFO_SPELL_CHECK_ATTRIBUTES_ON_THIS_PAGE = new InfoResource(7508);

    public static final  InfoResource CONTENT_INFO_NOT_SUFFICIENT_PRIVILEGES_TO_SAVE = new InfoResource(7509);

    public static final  InfoResource CONTENT_INFO_VIEW_RELATED_ITEM = new InfoResource(7510);

    public static final  InfoResource CONTENT_INFO_SELECT_ITEM_BROWSING = new InfoResource(7511);

    public static final  InfoResource CONTENT_INFO_DOUBLE_CLICK_TO_DISPLAY_CALENDAR_PICKER = new InfoResource(7512);

    public static final  InfoResource CONTENT_INFO_DOUBLE_CLICK_TO_BROWSE = new InfoResource(7513);

    public static final  InfoResource CONTENT_INFO_DOUBLE_CLICK_TO_DISPLAY_LOOKUP_TABLE_PICKER = new InfoResource(7514);

    public static final  InfoResource CONTENT_INFO_KEY = new InfoResource(7515);

    public static final  InfoResource CONTENT_INFO_ITEM_NOT_EXIST = new InfoResource(7516);

    public static final  InfoResource CONTENT_INFO_SPECIFY_VALID_ITEM = new InfoResource(7517);

    public static final  InfoResource CONTENT_INFO_CANNOT_MOVE_ENTRIES_WHILE_STEP_UNSAVED = new InfoResource(7518);

    public static final  InfoResource CONTENT_INFO_NEW_ENTRIES = new InfoResource(7519);

    public static final  InfoResource CONTENT_INFO_MODIFIED_ENTRIES = new InfoResource(7520);

    public static final  InfoResource CONTENT_INFO_ENTRIES_WHICH_FAILED_TO_SAVE = new InfoResource(7521);

    public static final  InfoResource CONTENT_INFO_COULD_NOT_RESERVE = new InfoResource(7522);

    public static final  InfoResource CONTENT_INFO_COULD_NOT_RELEASE = new InfoResource(7523);

    public static final  InfoResource CONTENT_INFO_ALREADY_RESERVED = new InfoResource(7524);

    public static final  InfoResource CONTENT_INFO_RESERVED_BY_ANOTHER_USER = new InfoResource(7525);

	public static final InfoResource CONTENT_INFO_CANNOT_RELEASE_WHILE_UNSAVED = 
		new InfoResource(7526);

	public static final InfoResource CONTENT_INFO_SURE_YOU_WANT_TO_RELEASE_THEM = 
		new InfoResource(7527);

	public static final InfoResource CONTENT_INFO_RELEASE_ENTRY_TEXT =
		new InfoResource(7528);

	public static final InfoResource CONTENT_INFO_YOU_HAVE_UNSAVED_ENTRIES = 
		new InfoResource(7529);

	public static final InfoResource CONTENT_INFO_RELEASE_ENTRIES_LABEL =
		new InfoResource(7530);
	
	public static final InfoResource CONTENT_INFO_RELEASE_ENTRIES_TOOLTIP =
		new InfoResource(7531);

	public static final InfoResource CONTENT_INFO_SPEC_ATTRIBUTE_NAME =
		new InfoResource(7532);
	
	public static final InfoResource CONTENT_INFO_SCRIPT_FAIL =
		new InfoResource(7533);

	public static final InfoResource CONTENT_INFO_TYPE_OF_SPEC =
		new InfoResource(7534);

	public static final InfoResource CONTENT_INFO_SEARCH_FOR =
		new InfoResource(7535);

	public static final InfoResource CONTENT_INFO_WIDGETS_SEARCH_RESULTS =
		new InfoResource(7536);

	public static final InfoResource CONTENT_INFO_ADD_SPECS_ACROSS_MAPPING =
		new InfoResource(7537);

	public static final InfoResource CONTENT_INFO_ADD_SPECS_TO_CHILDREN =
		new InfoResource(7538);

	public static final InfoResource CONTENT_INFO_APPLY_SPECS_TO_ITEMS_IN =
		new InfoResource(7539);

	public static final InfoResource CONTENT_INFO_CREATE_SIMPLE_SPEC =
		new InfoResource(7540);

	public static final InfoResource CONTENT_INFO_WIDGETS_NAME =
		new InfoResource(7541);

	public static final InfoResource CONTENT_INFO_CREATED_NEW_SPEC =
		new InfoResource(7542);

	public static final InfoResource CONTENT_INFO_SELECTED_SPECS =
		new InfoResource(7543);

	public static final InfoResource CONTENT_INFO_RELEASE_ENTRIES_TEXT =
		new InfoResource(7544);

	public static final InfoResource CONTENT_INFO_ADD_LABEL =
		new InfoResource(7545);
	
	public static final InfoResource CONTENT_INFO_ADD_TOOLTIP =
		new InfoResource(7546);

	public static final InfoResource CONTENT_INFO_ADD_ITEMS =
		new InfoResource(7547);

	public static final InfoResource CONTENT_INFO_NEW_SELECTION =
		new InfoResource(7548);

	public static final InfoResource CONTENT_INFO_VIEW_LABEL =
		new InfoResource(7549);

	public static final InfoResource CONTENT_INFO_RICH_SEARCH =
		new InfoResource(7550);

	public static final InfoResource CONTENT_INFO_MULTIPLE_EDIT =
		new InfoResource(7551);

	public static final InfoResource CONTENT_INFO_SEARCH_SENT_IN_BACKGROUND =
		new InfoResource(7552);

	public static final InfoResource CONTENT_INFO_AUTOSIZE_COLUMN_WIDTH =
		new InfoResource(7553);

	public static final InfoResource CONTENT_INFO_REDUCE_COLUMN_WIDTH =
		new InfoResource(7554);

	public static final InfoResource CONTENT_INFO_GO_TOOLTIP =
		new InfoResource(7555);

	public static final InfoResource CONTENT_INFO_DELETE_SEARCH_TEMPLATE =
		new InfoResource(7556);

	public static final InfoResource CONTENT_INFO_ATTRIBUTE_SEARCH =
		new InfoResource(7557);

	public static final InfoResource CONTENT_INFO_WIDGETS_SAVE_YOUR_CHANGES =
		new InfoResource(7558);

	public static final InfoResource CONTENT_INFO_CTRL_ALT =
		new InfoResource(7559);
	
	public static final InfoResource CONTENT_INFO_HAVE_UNSAVED_WORK =
		new InfoResource(7560);

	public static final InfoResource CONTENT_INFO_WIDGETS_NEW_ENTRIES =
		new InfoResource(7561);

	public static final InfoResource CONTENT_INFO_WIDGETS_MODIFIED_ENTRIES =
		new InfoResource(7562);

	public static final InfoResource CONTENT_INFO_FAILED_ENTRIES =
		new InfoResource(7563);

	public static final InfoResource CONTENT_INFO_CANNOT_RESERVE_ENTRY =
		new InfoResource(7564);

	public static final InfoResource CONTENT_INFO_CANNOT_RESERVE_ENTRIES =
		new InfoResource(7565);

	public static final InfoResource CONTENT_INFO_CANNOT_RELEASE_ENTRY =
		new InfoResource(7566);

	public static final InfoResource CONTENT_INFO_CANNOT_RELEASE_ENTRIES =
		new InfoResource(7567);

	public static final InfoResource CONTENT_INFO_ENTRY_NOT_RESERVED =
		new InfoResource(7568);

	public static final InfoResource CONTENT_INFO_ENTRIES_NOT_RESERVED =
		new InfoResource(7569);

	public static final InfoResource CONTENT_INFO_ENTRY_RESERVED =
		new InfoResource(7570);

	public static final InfoResource CONTENT_INFO_ENTRIES_RESERVED =
		new InfoResource(7571);

	public static final InfoResource CONTENT_INFO_ENTRY_RESERVED_BY_ANOTHER_USER =
		new InfoResource(7572);

	public static final InfoResource CONTENT_INFO_ENTRIES_RESERVED_BY_ANOTHER_USER =
		new InfoResource(7573);

	public static final InfoResource CONTENT_INFO_SURE_CHANGE_PANE =
		new InfoResource(7574);

	public static final InfoResource CONTENT_INFO_VIEW_CONTENT_IN_NEW_WINDOW =
		new InfoResource(7575);

	public static final InfoResource CONTENT_INFO_VIEW_CONTENTS_IN_NEW_WINDOW =
		new InfoResource(7576);

	
	
	public static final InfoResource CONTENT_INFO_EDIT_FIELD_BY_UPLOAD_FILE =
		new InfoResource(7577);
	
	public static final InfoResource CONTENT_INFO_UPLOAD_IMAGE =
		new InfoResource(7578);

	public static final InfoResource CONTENT_INFO_SELECT_UPLOAD_METHOD =
		new InfoResource(7579);

	public static final InfoResource CONTENT_INFO_LOCALE_FILE =
		new InfoResource(7580);

	public static final InfoResource CONTENT_INFO_PROCESSING_PLEASE_WAIT =
		new InfoResource(7581);

	public static final InfoResource CONTENT_INFO_POPULATE_THE_LAST_IMAGE_UPLOADED =
		new InfoResource(7582);

	public static final InfoResource CONTENT_INFO_CLOSE_WITHOUT_POPULATING_PARENT_WINDOW =
		new InfoResource(7583);

	public static final InfoResource CONTENT_INFO_WAIT_FOR_ENTRY_PROCESSING =
		new InfoResource(7584);

	public static final InfoResource CONTENT_INFO_NO_SORT_ATTRIBUTE =
		new InfoResource(7585);
	
	public static final InfoResource CONTENT_INFO_LOCATION_DATA =
		new InfoResource(7586);
	
	public static final InfoResource CONTENT_INFO_LOCATION_ATTRIBUTES_CHECKED_ENTRIES =
		new InfoResource(7587);

	public static final InfoResource CONTENT_INFO_CATEGORY_RESTRICTION =
		new InfoResource(7588);

	public static final InfoResource CONTENT_INFO_BASED_ON_MATCHES =
		new InfoResource(7589);

	public static final InfoResource CONTENT_INFO_RUN_SEARCH_AS_BACKGROUND_JOB =
		new InfoResource(7590);

	public static final InfoResource CONTENT_INFO_WIDGETS_SELECTION_NAME =
		new InfoResource(7591);

	public static final InfoResource CONTENT_INFO_QUERY =
		new InfoResource(7592);

	public static final InfoResource CONTENT_INFO_NUMBER_OF_ITEMS_RETURNED =
		new InfoResource(7593);

	public static final InfoResource CONTENT_INFO_PREPARING_SEARCH_DATA =
		new InfoResource(7594);
	
	public static final InfoResource CONTENT_INFO_PROCESSING_IN_PROGRESS =
		new InfoResource(7595);

	public static final InfoResource CONTENT_INFO_SAVING_SEARCH_RESULTS =
		new InfoResource(7596);
	
	public static final InfoResource CONTENT_INFO_SEARCH_EXPRESSION =
		new InfoResource(7597);

	public static final InfoResource CONTENT_INFO_CTRL_ALT_0 =
		new InfoResource(7598);

	public static final InfoResource CONTENT_INFO_CTRL_ALT_1 =
		new InfoResource(7599);

	public static final InfoResource CONTENT_INFO_CTRL_ALT_2 =
		new InfoResource(7600);
	
	public static final InfoResource CONTENT_INFO_VALIDATION_FAILED =
		new InfoResource(7601);

	public static final InfoResource CONTENT_INFO_LOSE_UNSAVED_DATA_IF_PROCEED =
		new InfoResource(7602);

	public static final InfoResource CONTENT_INFO_LOSE_UNSAVED_DATA_IF_UNDO =
		new InfoResource(7603);

	public static final InfoResource CONTENT_INFO_LEFT_SQUARE_BRACKET =
		new InfoResource(7604);

	public static final InfoResource CONTENT_INFO_RIGHT_SQUARE_BRACKET =
		new InfoResource(7605);

	public static final InfoResource CONTENT_INFO_PROCESSING_ENTRIES_IN_SET =
		new InfoResource(7606);

	public static final InfoResource CONTENT_INFO_UI_LOCALE_SIMPLIFIED_CHINESE =
		new InfoResource(7607);

	public static final InfoResource CONTENT_INFO_UI_LOCALE_TRADITIONAL_CHINESE =
		new InfoResource(7608);

	public static final InfoResource CONTENT_INFO_CUT_CATEGORY_LEAF_CANCELLED =
		new InfoResource(7609);
	
	public static final InfoResource CONTENT_INFO_COPY_CATEGORY_LEAF_CANCELLED =
		new InfoResource(7610);

	public static final InfoResource CONTENT_INFO_CREATE_NEW_REPORT =
		new InfoResource(7611);

	public static final InfoResource CONTENT_INFO_CREATE_NEW_DATA_SOURCE =
		new InfoResource(7612);

	public static final InfoResource CONTENT_INFO_CATALOG_TO_CATALOG_EXPORT_PARAMETERS =
		new InfoResource(7613);

	public static final InfoResource CONTENT_INFO_DONE_RUNNING_SCRIPT =
		new InfoResource(7614);

	public static final InfoResource CONTENT_INFO_DONE_WITH_UPDATECATALOG =
		new InfoResource(7615);

	public static final InfoResource CONTENT_INFO_CALLING_UPDATECATALOG =
		new InfoResource(7616);

	public static final InfoResource CONTENT_INFO_SEARCH_QUERY =
		new InfoResource(7617);

	public static final InfoResource CONTENT_INFO_NEW_UI_ATTRIBUTE_FAILED_VALIDATION =
		new InfoResource(7618);

	public static final InfoResource CONTENT_INFO_NEW_UI_ATTRIBUTES_FAILED_VALIDATION =
		new InfoResource(7619);

	public static final InfoResource CONTENT_INFO_FOUND_ATTRIBUTE_WITH_RESERVED_NAME =
		new InfoResource(7620);

	public static final InfoResource CONTENT_INFO_CREATEXMLSCHEMA =
		new InfoResource(7621);

	public static final InfoResource CONTENT_INFO_NEWUI_SAVE_LABEL =
		new InfoResource(7622);

	public static final InfoResource CONTENT_INFO_NEWUI_CLONE_LABEL =
		new InfoResource(7623);

	public static final InfoResource CONTENT_INFO_NEWUI_DELETE_LABEL =
		new InfoResource(7624);

	public static final InfoResource CONTENT_INFO_NEWUI_ADD_LABEL =
		new InfoResource(7625);

	public static final InfoResource CONTENT_INFO_NEWUI_REVERT_FROM_LAST_SAVE_LABEL =
		new InfoResource(7626);

	public static final InfoResource CONTENT_INFO_NEWUI_CLOSE_LABEL =
		new InfoResource(7627);

	public static final InfoResource CONTENT_INFO_NEWUI_LOGS_LABEL =
		new InfoResource(7628);

	public static final InfoResource CONTENT_INFO_NEWUI_MACRO_LABEL =
		new InfoResource(7629);

	public static final InfoResource CONTENT_INFO_NEWUI_ACTION_LABEL =
		new InfoResource(7630);

	public static final InfoResource CONTENT_INFO_NEWUI_CHOOSE_VIEW =
		new InfoResource(7631);

	public static final InfoResource CONTENT_INFO_NEWUI_SURE_WANT_TO_DELETE =
		new InfoResource(7632);
	public static final InfoResource CONTENT_INFO_NEWUI_SURE_WANT_TO_CLOSE =
		new InfoResource(7633);
	public static final InfoResource CONTENT_INFO_NEWUI_SURE_WANT_TO_REVERT =
		new InfoResource(7634);

	public static final InfoResource CONTENT_INFO_NEWUI_LOADING_NEW_ITEM_DETAIL_UI =
		new InfoResource(7635);

	public static final InfoResource CONTENT_INFO_NEWUI_DONE =
		new InfoResource(7636);
	
	public static final InfoResource CONTENT_INFO_NEWUI_LOADING_NEW_CATEGORY_DETAIL_UI =
		new InfoResource(7637);
	
	public static final InfoResource CONTENT_INFO_NEWUI_NEW_ITEM_IN_CATALOG =
		new InfoResource(7638);
	
	public static final InfoResource CONTENT_INFO_NEWUI_NEW_ITEM_IN_COLLABORATION_AREA =
		new InfoResource(7639);
	
	public static final InfoResource CONTENT_INFO_NEWUI_NEW_CATEGORY_IN_HIERARCHY =
		new InfoResource(7640);
	
	public static final InfoResource CONTENT_INFO_NEWUI_NEW_CATEGORY_IN_COLLABORATION_AREA =
		new InfoResource(7641);

	public static final InfoResource CONTENT_INFO_NEWUI_CATEGORY_IN_HIERARCHY =
		new InfoResource(7642);
	
	public static final InfoResource CONTENT_INFO_NEWUI_CATEGORY_IN_COLLABORATION_AREA =
		new InfoResource(7643);
	
	public static final InfoResource CONTENT_INFO_NEWUI_ITEM_IN_CATALOG =
		new InfoResource(7644);
	
	public static final InfoResource CONTENT_INFO_NEWUI_ITEM_IN_COLLABORATION_AREA =
		new InfoResource(7645);
	
	public static final InfoResource CONTENT_INFO_NEWUI_OPTIONS_LABEL =
		new InfoResource(7646);

	public static final InfoResource CONTENT_INFO_NEWUI_SPECS_LABEL =
		new InfoResource(7647);

	public static final InfoResource CONTENT_INFO_NEWUI_HIERARCHY_LABEL =
		new InfoResource(7648);

	public static final InfoResource CONTENT_INFO_NEWUI_CATEGORIES_LABEL =
		new InfoResource(7649);

	public static final InfoResource CONTENT_INFO_NEWUI_HISTORY_LABEL =
		new InfoResource(7650);

	public static final InfoResource CONTENT_INFO_NEWUI_LINKED_ITEMS_LABEL =
		new InfoResource(7651);

	public static final InfoResource CONTENT_INFO_NEWUI_COMMENTS_LABEL =
		new InfoResource(7652);

	public static final InfoResource CONTENT_INFO_NEWUI_VALIDATION_ERRORS_LABEL =
		new InfoResource(7653);

	public static final InfoResource CONTENT_INFO_NEWUI_ADD_UNDER_PARENTS_LABEL =
		new InfoResource(7654);

	public static final InfoResource CONTENT_INFO_NEWUI_MOVE_UNDER_PARENTS_LABEL =
		new InfoResource(7655);

	public static final InfoResource CONTENT_INFO_NEWUI_MANAGE_SPECS_LABEL =
		new InfoResource(7656);

	public static final InfoResource CONTENT_INFO_NEWUI_RESERVE_LABEL =
		new InfoResource(7657);

	public static final InfoResource CONTENT_INFO_NEWUI_RELEASE_LABEL =
		new InfoResource(7658);

	public static final InfoResource CONTENT_INFO_NEWUI_FIXIT_LABEL =
		new InfoResource(7659);

	public static final InfoResource CONTENT_INFO_NEWUI_CHECKOUT_LABEL =
		new InfoResource(7660);

	public static final InfoResource CONTENT_INFO_NEWUI_EXIT_VALUES_LABEL =
		new InfoResource(7661);

	public static final InfoResource CONTENT_INFO_NEWUI_PAGER_GO_LABEL =
		new InfoResource(7662);

	public static final InfoResource CONTENT_INFO_NEWUI_PAGER_OF_LABEL =
		new InfoResource(7663);

	public static final InfoResource CONTENT_INFO_NEWUI_WELCOME_LABEL =
		new InfoResource(7664);

	public static final InfoResource CONTENT_INFO_NEWUI_PAGER_ADMIN_LABEL =
		new InfoResource(7665);

	public static final InfoResource CONTENT_INFO_NEWUI_EXIT_ALL_LABEL =
		new InfoResource(7666);
	
	public static final InfoResource CONTENT_INFO_NEWUI_LOCATION_DATA_LABEL =
		new InfoResource(7667);
	
	public static final InfoResource CONTENT_INFO_NEWUI_LOADING_NEXT_ITEM_LABEL =
		new InfoResource(7668);
	
	public static final InfoResource CONTENT_INFO_NEWUI_LOADING_PREVIOUS_ITEM_LABEL =
		new InfoResource(7669);
	
	public static final InfoResource CONTENT_INFO_NEWUI_LOADING_FIRST_ITEM_LABEL =
		new InfoResource(7670);
	
	public static final InfoResource CONTENT_INFO_NEWUI_LOADING_LAST_ITEM_LABEL =
		new InfoResource(7671);
	
	public static final InfoResource CONTENT_INFO_NEWUI_LOADING_ITEM_LABEL =
		new InfoResource(7672);
	
	public static final InfoResource CONTENT_INFO_NEWUI_CLOSING_ITEM_LABEL =
		new InfoResource(7673);

	public static final InfoResource CONTENT_INFO_NEWUI_DELETING_ITEM_LABEL =
		new InfoResource(7674);

	public static final InfoResource CONTENT_INFO_NEWUI_MOVING_ITEM_LABEL =
		new InfoResource(7675);

	public static final InfoResource CONTENT_INFO_NEWUI_LOADING_NEXT_CATEGORY_LABEL =
		new InfoResource(7676);

	public static final InfoResource CONTENT_INFO_NEWUI_LOADING_PREVIOUS_CATEGORY_LABEL =
		new InfoResource(7677);

	public static final InfoResource CONTENT_INFO_NEWUI_LOADING_FIRST_CATEGORY_LABEL =
		new InfoResource(7678);

	public static final InfoResource CONTENT_INFO_NEWUI_LOADING_LAST_CATEGORY_LABEL =
		new InfoResource(7679);

	public static final InfoResource CONTENT_INFO_NEWUI_LOADING_CATEGORY_LABEL =
		new InfoResource(7680);

	public static final InfoResource CONTENT_INFO_NEWUI_CLOSING_CATEGORY_LABEL =
		new InfoResource(7681);
	
	public static final InfoResource CONTENT_INFO_NEWUI_DELETING_CATEGORY_LABEL =
		new InfoResource(7682);
	
	public static final InfoResource CONTENT_INFO_NEWUI_MOVING_CATEGORY_LABEL =
		new InfoResource(7683);
	
	public static final InfoResource CONTENT_INFO_BOOKMARK =
		new InfoResource(7684);
	
	public static final InfoResource CONTENT_INFO_BOOKMARK_TOOLTIP =
		new InfoResource(7685);
	
	public static final InfoResource CONTENT_INFO_CATEGORY_DELINKED_SUCCESSFULLY =
		new InfoResource(7686);
	
	public static final InfoResource CONTENT_INFO_NEWUI_VIEW_ITEM_DIFF =
		new InfoResource(7687);
	
	public static final InfoResource CONTENT_INFO_NEWUI_VIEW_CATEGORY_DIFF =
		new InfoResource(7688);
	
	public static final int CATALOG_JAVASCRIPT_INVALID_ACTION_PASSED = 7689;
	public static final int CATALOG_JAVASCRIPT_EDIT_ALL = 7690;
	public static final int CATALOG_JAVASCRIPT_DELETE = 7691;
	public static final int CATALOG_JAVASCRIPT_CUT = 7692;
	public static final int CATALOG_JAVASCRIPT_COPY = 7693;
	public static final int CATALOG_JAVASCRIPT_REMOVE = 7694;
	public static final int CATALOG_JAVASCRIPT_PASTE = 7695;
	public static final int CATALOG_JAVASCRIPT_INSERT_BEFORE = 7696;
	public static final int CATALOG_JAVASCRIPT_ENABLE_USER = 7697;
	public static final int CATALOG_JAVASCRIPT_DISABLE_USER = 7698;
	public static final int CATALOG_JAVASCRIPT_REFRESH = 7699;
	public static final int CATALOG_JAVASCRIPT_CATALOG_ATTRIBUTES = 7700;
	public static final int CATALOG_JAVASCRIPT_HIERARCHY_ATTRIBUTES = 7701;
	public static final int CATALOG_JAVASCRIPT_ITEM_RICH_SEARCH = 7702;	
	public static final int CATALOG_JAVASCRIPT_HIERARCHY_RICH_SEARCH = 7703;
	public static final int CATALOG_JAVASCRIPT_WORKFLOW_STEP_RICH_SEARCH = 7704;
	public static final int CATALOG_JAVASCRIPT_NEW_DYNAMIC_SELECTION = 7705;
	public static final int CATALOG_JAVASCRIPT_CATALOG_VIEWS = 7706;
	public static final int CATALOG_JAVASCRIPT_CATALOG_PREVIEW = 7707;
	public static final int CATALOG_JAVASCRIPT_SEARCH = 7708;
	public static final int CATALOG_JAVASCRIPT_EXPORTS = 7709;
	public static final int CATALOG_JAVASCRIPT_IMPORTS = 7710;
	public static final int CATALOG_JAVASCRIPT_ROLLBACK = 7711;
	public static final int CATALOG_JAVASCRIPT_DIFFERENCES = 7712;
	public static final int CATALOG_JAVASCRIPT_QUERY_CATALOG_ACTIVITY = 7713;
	public static final int CATALOG_JAVASCRIPT_BROWSE_IN_LIST_VIEW = 7714;
	public static final int CATALOG_JAVASCRIPT_BROWSE_IN_TREE_VIEW = 7715;
	public static final int CATALOG_JAVASCRIPT_INHERITANCE_RULES = 7716;
	public static final int CATALOG_JAVASCRIPT_NEW_SPEC = 7717;
	public static final int CATALOG_JAVASCRIPT_DESTINATION_HIERARCHY = 7718;
	public static final int CATALOG_JAVASCRIPT_DESTINATION_ORGANIZATION = 7719;
	public static final int CATALOG_JAVASCRIPT_MOVING = 7720;
	public static final int CATALOG_JAVASCRIPT_REORDER_LIKE_NODES = 7721;
	public static final int CATALOG_JAVASCRIPT_CAN_NOT_REORDER_NODE = 7722;
	public static final int CATALOG_JAVASCRIPT_REORDER_WITHIN_SIBLINGS = 7723;
	public static final int CATALOG_JAVASCRIPT_REORDERING_NODE = 7724;
	public static final int CATALOG_JAVASCRIPT_DELETING = 7725;
	public static final int CATALOG_JAVASCRIPT_REMOVING = 7726;	
	public static final int CATALOG_JAVASCRIPT_ERROR_IN_SEARCH = 7727;
	public static final int CATALOG_JAVASCRIPT_NO_OPTIONS_AVAILABLE = 7728;
	public static final int CATALOG_JAVASCRIPT_LOCKED = 7729;
	public static final int CATALOG_JAVASCRIPT_SELECTED_TREE_NOT_VALID = 7730;
	public static final int CATALOG_JAVASCRIPT_NO_ITEM_FOUND = 7731;
	public static final int CATALOG_JAVASCRIPT_NO_USER_FOUND = 7732;
	public static final int CATALOG_JAVASCRIPT_NO_CATEGORY_FOUND = 7733;
	public static final int CATALOG_JAVASCRIPT_FOUND_CATEGORY = 7734;
	public static final int CATALOG_JAVASCRIPT_FOUND_CATEGORIES = 7735;
	public static final int CATALOG_JAVASCRIPT_FOUND_ITEM = 7736;
	public static final int CATALOG_JAVASCRIPT_FOUND_ITEMS = 7737;
	public static final int CATALOG_JAVASCRIPT_FOUND_USER = 7738;
	public static final int CATALOG_JAVASCRIPT_FOUND_USERS = 7739;
	public static final int CATALOG_JAVASCRIPT_MAXIMUM_COUNT_EXCEEDED = 7740;
	public static final int CATALOG_JAVASCRIPT_ONLY_THE_FIRST_CATEGORIES = 7741;
		////////////////////////////////////////////////////////////////////
		//  Internal Resource Constants                                  //
		//  ---------------------------------------------------          //
		//                                                               //
		//   Catalog                                                     //
		//   Category                                                    //
		//   Hierarchy                                                   //
		//   Specification                                               //
		//   WebAction                                                   //
		//                                                               //     
		////////////////////////////////////////////////////////////////////



	////////////////////////////////////////////////////////////////////
	//   Catalog                                                      //
	////////////////////////////////////////////////////////////////////

  public static final int  CATALOG_JAVASCRIPT_ONLY_THE_FIRST_ITEMS                         = 7742;
  public static final int  CATALOG_JAVASCRIPT_ONLY_THE_FIRST_USERS                         = 7743;
  public static final int  CATALOG_JAVASCRIPT_SEARCH_ON                                    = 7744;
  public static final int  CATALOG_JAVASCRIPT_NO_CHECKBOXES_SELECTED                       = 7745;
  public static final int  CATALOG_JAVASCRIPT_NO_SEARCH_STRING_SPECIFIED                   = 7746;
  public static final int  CATALOG_JAVASCRIPT_NO_ATTRIBUTES_SELECTED                       = 7747;
  public static final int  CATALOG_JAVASCRIPT_ADD_SEARCH_ATTRIBUTE                         = 7748;
  public static final int  CATALOG_JAVASCRIPT_DELETE_SELECTED_CATALOG                      = 7749;  
  public static final int  CATALOG_JAVASCRIPT_CATALOG_SEARCH                               = 7750;
  public static final int  CATALOG_JAVASCRIPT_FINISHED_SEARCHING_ATTRIBUTES                = 7751;
  public static final int  CATALOG_JAVASCRIPT_FOLLOWING_IS_EMPTY                           = 7752;
  public static final int  CATALOG_JAVASCRIPT_DESTINATION_CATEGORY_ALREADY_CONTAINS_ITEM   = 7753;
  public static final int  CATALOG_JAVASCRIPT_DESTINATION_CATEGORY_ALREADY_CONTAINS_USER   = 7754;
  public static final int  CATALOG_JAVASCRIPT_OR                                           = 7755;
  public static final int  CATALOG_JAVASCRIPT_OR_TWO_PARAMETERS                            = 7756;
  public static final int  CATALOG_JAVASCRIPT_OR_THREE_PARAMETERS                          = 7757;
  public static final int  CATALOG_JAVASCRIPT_BACK_BUTTON_DISABLED                         = 7758;

	////////////////////////////////////////////////////////////////////
	//   Category                                                     //
	////////////////////////////////////////////////////////////////////

  public static final int  CATEGORY_JAVASCRIPT_CATALOGS                                    = 7759;
  public static final int  CATEGORY_JAVASCRIPT_ORGANIZATIONS                               = 7760;
  public static final int  CATEGORY_JAVASCRIPT_HIERARCHIES                                 = 7761;
  public static final int  CATEGORY_JAVASCRIPT_CANNOT_ADD_INSTANCE                         = 7762;
  public static final int  CATEGORY_JAVASCRIPT_SELECT_MODULE                               = 7763;
  public static final int  CATEGORY_JAVASCRIPT_ADD_ITEM                                    = 7764;
  public static final int  CATEGORY_JAVASCRIPT_ADD_CATEGORY                                = 7765;
  public static final int  CATEGORY_JAVASCRIPT_NO_VALUE_SPECIFIED_FOR_SPEC                 = 7766;
  public static final int  CATEGORY_JAVASCRIPT_NO_VALUE_SPECIFIED_FOR_ATTRIBUTE            = 7767;
  public static final int  CATEGORY_JAVASCRIPT_NO_LOCALE_SELECTED                          = 7768;
  public static final int  CATEGORY_JAVASCRIPT_NO_SPEC_TYPE_SELECTED                       = 7769;
  public static final int  CATEGORY_JAVASCRIPT_SPEC_NAME                                   = 7770;
  public static final int  CATEGORY_JAVASCRIPT_SEARCH_TYPE                                 = 7771;
  public static final int  CATEGORY_JAVASCRIPT_SPECS_ONLY                                  = 7772;
  public static final int  CATEGORY_JAVASCRIPT_SPECS_AND_ATTRIBUTES                        = 7773;
  public static final int  CATEGORY_JAVASCRIPT_SEARCH_BY_SPEC_TYPE                         = 7774;
  public static final int  CATEGORY_JAVASCRIPT_SPEC_EXPLORER                               = 7775;
  public static final int  CATEGORY_JAVASCRIPT_SEARCH_BY_LOCALE                            = 7776;
  public static final int  CATEGORY_JAVASCRIPT_ATTRIBUTE_PATH                              = 7777;
  public static final int  CATEGORY_JAVASCRIPT_ADD_ORGANIZATION                            = 7778;
  public static final int  CATEGORY_JAVASCRIPT_LIST_VIEW                                   = 7779;
  public static final int  CATEGORY_JAVASCRIPT_KEY                                         = 7780;
  public static final int  CATEGORY_JAVASCRIPT_PATH                                        = 7781;
  public static final int  CATEGORY_JAVASCRIPT_HIERARCHY                                   = 7782;
  public static final int  CATEGORY_JAVASCRIPT_HIERARCHY_WITH_NAME                         = 7783;
  public static final int  CATEGORY_JAVASCRIPT_MUST_ENTER_SEARCH_NAME                      = 7784;
  public static final int  CATEGORY_JAVASCRIPT_SELECT                                      = 7785;
  public static final int  CATEGORY_JAVASCRIPT_SELECTED_DESTINATION_ATTRIBUTE              = 7786;
  public static final int  CATEGORY_JAVASCRIPT_SELECTED_SOURCE_ATTRIBUTE                   = 7787;
  public static final int  CATEGORY_JAVASCRIPT_SOURCE_WINDOW_CLOSED                        = 7788;
  public static final int  CATEGORY_JAVASCRIPT_ENTER_NAME_FOR_EXPRESSION                   = 7789;

	////////////////////////////////////////////////////////////////////
	//   Hierarchy                                                    //
	////////////////////////////////////////////////////////////////////

	public static final int HIERARCHY_JAVASCRIPT_UNSAVED_ITEMS_OR_NODES                      = 7790;
	public static final int HIERARCHY_JAVASCRIPT_NEW_ITEMS_ON_CURRENT_PAGE                   = 7791;
	public static final int HIERARCHY_JAVASCRIPT_MODIFIED_ITEMS_ON_CURRENT_PAGE              = 7792;
	public static final int HIERARCHY_JAVASCRIPT_FAILED_VALIDATION_ITEMS_ON_CURRENT_PAGE     = 7793;
	public static final int HIERARCHY_JAVASCRIPT_PROCESSING_ITEMS_ON_CURRENT_PAGE            = 7794;
	public static final int HIERARCHY_JAVASCRIPT_NEW_ITEMS_IN_WORKSET                        = 7795;
	public static final int HIERARCHY_JAVASCRIPT_MODIFIED_ITEMS_IN_WORKSET                   = 7796;
	public static final int HIERARCHY_JAVASCRIPT_FAILED_VALIDATION_ITEMS_IN_WORKSET          = 7797;
	public static final int HIERARCHY_JAVASCRIPT_PROCESSING_ITEMS_IN_WORKSET                 = 7798;
	public static final int HIERARCHY_JAVASCRIPT_PRESS_OK_TO_CONTINUE                        = 7799;

	////////////////////////////////////////////////////////////////////
	//   Inheritance                                                  //
	////////////////////////////////////////////////////////////////////

	public static final int INHERITANCE_JAVASCRIPT_DELETE_SELECTED_INHERITANCE_RULES         = 7800;
	public static final int INHERITANCE_JAVASCRIPT_CHECK_INHERITANCE_RULES_TO_DELETE         = 7801;
	
	////////////////////////////////////////////////////////////////////
	//   Lookup                                                       //
	////////////////////////////////////////////////////////////////////

	public static final int LOOKUP_JAVASCRIPT_SRCH_PARAMETER_SET_NAME                         = 7802;

	////////////////////////////////////////////////////////////////////
	//   Specification                                                //
	////////////////////////////////////////////////////////////////////

	public static final int SPEC_JAVASCRIPT_ADD_SPEC                                         = 7803;
	public static final int SPEC_JAVASCRIPT_ADD_NODE                                         = 7804;
	public static final int SPEC_JAVASCRIPT_DELETE_NODE                                      = 7805;
	public static final int SPEC_JAVASCRIPT_SURE_DELETE_NODE                                 = 7806;
	public static final int SPEC_JAVASCRIPT_CUT                                              = 7807;
	public static final int SPEC_JAVASCRIPT_INSERT_BEFORE                                    = 7808;
	public static final int SPEC_JAVASCRIPT_SURE_REORDER_NODE                                = 7809;

	////////////////////////////////////////////////////////////////////
	//   Widgets                                                      //
	////////////////////////////////////////////////////////////////////

	public static final int WIDGETS_JAVASCRIPT_SPELL_CHECK                                 = 7810;


	////////////////////////////////////////////////////////////////////
	//  Lexicon items for Catalog                                     //
	////////////////////////////////////////////////////////////////////

	public static final int CATALOG_LEXICON_FIRST                                            = 7811;
	public static final int CATALOG_LEXICON_PREVIOUS                                         = 7812;
	public static final int CATALOG_LEXICON_NEXT                                             = 7813;
	public static final int CATALOG_LEXICON_LAST                                             = 7814;
	public static final int CATALOG_LEXICON_GO                                               = 7815;
	public static final int CATALOG_LEXICON_EVAL                                             = 7816;
	public static final int CATALOG_LEXICON_CAPS_EVAL                                        = 7817;
	public static final int CATALOG_LEXICON_APPLY                                            = 7818;
	public static final int CATALOG_LEXICON_CAPS_APPLY                                       = 7819;
	public static final int CATALOG_LEXICON_DETACH                                           = 7820;
	public static final int CATALOG_LEXICON_ITEM_LOWERCASE                                   = 7821;
	public static final int CATALOG_LEXICON_UNASSIGNED                                       = 7822;
	public static final int CATALOG_LEXICON_TABS_FOR_CATALOG_LOCATION_EDIT                   = 7823;
	public static final int CATALOG_LEXICON_TABS_FOR_CATALOG_SINGLE_EDIT                     = 7824;
	public static final int CATALOG_LEXICON_TABS_FOR_CATALOG_MULTIPLE_EDIT                   = 7825;
	public static final int CATALOG_LEXICON_TABS_FOR_HIERARCHY_SINGLE_EDIT                   = 7826;
	public static final int CATALOG_LEXICON_TABS_FOR_HIERARCHY_MULTIPLE_EDIT                 = 7827;
	public static final int CATALOG_LEXICON_TAB_NAME                                         = 7828;
	public static final int CATALOG_LEXICON_USE_SPEC_ORDERING                                = 7829;
    public static final int CATALOG_LEXICON_ITEMS                                            = 7830;
    public static final int CATALOG_LEXICON_VIEW_ITEM                                        = 7831;
    public static final int CATALOG_LEXICON_VIEW_ITEMS                                       = 7832;
    public static final int CATALOG_LEXICON_VIEW_CATEGORY                                    = 7833;
    public static final int CATALOG_LEXICON_VIEW_CATEGORIES                                  = 7834;
    public static final int CATALOGEXPORT_LEXICON_TYPE                                        = 7835;
    public static final int CATALOGEXPORT_LEXICON_SOURCE_CATALOG_ITEMS                        = 7836;
    public static final int CATALOGEXPORT_LEXICON_VERSION                                      = 7837;
    public static final int CATALOGEXPORT_LEXICON_MAPPING                                     = 7838;  
    public static final int CATALOGEXPORT_LEXICON_DESTINATION_CATALOG                          = 7839;
    public static final int CATALOGEXPORT_LEXICON_JOB_INFO                                   = 7840;
    public static final int CATALOGEXPORT_LEXICON_APPROVAL                                   = 7841;
    public static final int CATALOGEXPORT_LEXICON_ALERTS                                     = 7842;
	////////////////////////////////////////////////////////////////////
	//  Catalog Map                                                   //
	////////////////////////////////////////////////////////////////////

	public final static int CATALOG_MAP_CLONE_CATEGORY                                       = 7843;
	public final static int CATALOG_MAP_ADD_CATEGORY                                         = 7844;
	public final static int CATALOG_MAP_CLONE_ITEM                                           = 7845;
	public final static int CATALOG_MAP_SYNCHRONIZE_ITEM                                     = 7846;
	public final static int CATALOG_MAP_SYNCHRONIZE_USER                                     = 7847;
	public final static int CATALOG_MAP_AUTHORIZE_ITEM                                       = 7848;
	public final static int CATALOG_MAP_REJECT_ITEM                                          = 7849;
	public final static int CATALOG_MAP_PEND_ITEM                                            = 7850;
	public final static int CATALOG_MAP_BULK_ADD_ITEMS                                       = 7851;
	public final static int CATALOG_MAP_ADD_ITEMS                                            = 7852;
	public final static int CATALOG_MAP_SELECT_ALL                                           = 7853;
	public final static int CATALOG_MAP_CLEAR_ALL                                            = 7854;
	public final static int CATALOG_MAP_IMPORT_SPEC                                          = 7855;
	public final static int CATALOG_MAP_EXPORT_XML                                           = 7856;
	public final static int CATALOG_MAP_EXPORT_XSD                                           = 7857;
	public final static int CATALOG_MAP_IMPORT_INHERITANCE_RULE                              = 7858;
	public final static int CATALOG_MAP_EXPORT_INHERITANCE_RULE                              = 7859;
	public final static int CATALOG_MAP_TAG                                                  = 7860;
	public final static int CATALOG_MAP_NEW_HIERARCHY                                        = 7861;
	public final static int CATALOG_MAP_MOVE_ITEMS_IN_TREE                                   = 7862;
	public final static int CATALOG_MAP_BULK_EDIT_ITEMS                                      = 7863;
	public final static int CATALOG_MAP_BULK_CLONE_ITEMS                                     = 7864;
	public final static int CATALOG_MAP_COPY_ITEMS_IN_TREE                                   = 7865;
	public final static int CATALOG_MAP_SAVE_AS_SELECTION_IN_TREE                            = 7866;
	public final static int CATALOG_MAP_MOVE                                                 = 7867;
	public final static int CATALOG_MAP_COPY                                                 = 7868;
	public final static int CATALOG_MAP_MODIFY_ITEM                                          = 7869;
	public final static int CATALOG_MAP_MODIFY                                               = 7870;
	public final static int CATALOG_MAP_MODIFY_ITEMS                                         = 7871;
	public final static int CATALOG_MAP_RECATEGORIZE_WITHIN_TREE                             = 7872;
	public final static int CATALOG_MAP_SAVE_AS_DYNAMIC_SELECTION                            = 7873;
	public final static int CATALOG_MAP_COMMIT_SELECTION                                     = 7874;
	public final static int CATALOG_MAP_PREVIEW_CURRENT_SELECTION                            = 7875;
	public final static int CATALOG_MAP_CREATE_CATALOG                                       = 7876;
	public final static int CATALOG_MAP_CREATE_CATEGORY_TREE                                 = 7877;
	public final static int CATALOG_MAP_ADD_NEW_ITEM                                         = 7878;
	public final static int CATALOG_MAP_VALIDATE_QUERY                                       = 7879;
	public final static int CATALOG_MAP_SAVE_RULE                                            = 7880;
	public final static int CATALOG_MAP_ROLLBACK_CATALOG                                     = 7881;
	public final static int CATALOG_MAP_ROLLBACK_CATEGORY_TREE                               = 7882;
	public final static int CATALOG_MAP_ROLLBACK_ITEM                                        = 7883;
	public final static int CATALOG_MAP_UPLOAD                                               = 7884;
	public final static int CATALOG_MAP_NEW_MAP                                              = 7885;
	public final static int CATALOG_MAP_NEW_FILE_TO_CATALOG_MAP                              = 7886;
	public final static int CATALOG_MAP_NEW_CATALOG_TO_MARKET_MAP                            = 7887;
	public final static int CATALOG_MAP_NEW_DYNAMIC_SELECTION                                = 7888;
	public final static int CATALOG_MAP_NEW_BASIC_SELECTION                                  = 7889;
	public final static int CATALOG_MAP_SPEC_DETAILS                                         = 7890;
	public final static int CATALOG_MAP_NEW_DISTRIBUTION_GROUP                               = 7891;
	public final static int CATALOG_MAP_NEW_DISTRIBUTION                                     = 7892;
	public final static int CATALOG_MAP_SAVE_TO_LOOKUP                                       = 7893;
	public final static int CATALOG_MAP_LOAD_FROM_LOOKUP                                     = 7894;
	public final static int CATALOG_MAP_ADD_ANOTHER_ITEM_IN_CATEGORY                         = 7895;
	public final static int CATALOG_MAP_SAVE_AND_SCHEDULE_UPDATE                             = 7896;
	public final static int CATALOG_MAP_RENAME_VERSION                                       = 7897;
	public final static int CATALOG_MAP_STATISTICS                                           = 7898;
	public final static int CATALOG_MAP_POPULATE_VALUE                                       = 7899;
	public final static int CATALOG_MAP_SAVE                                                 = 7900;
	public final static int CATALOG_MAP_SAVE_AND_CLOSE                                       = 7901;
	public final static int CATALOG_MAP_CLOSE                                                = 7902;
	public final static int CATALOG_MAP_SAVE_SEARCH_PARAMETERS                               = 7903;
	public final static int CATALOG_MAP_SELECT_ADDITIONAL_ATTRIBUTE                          = 7904;
	public final static int CATALOG_MAP_ADD_ANOTHER_LOOKUP_TABLE_ENTRY                       = 7905;
	public final static int CATALOG_MAP_CLONE_LOOKUP_TABLE_ENTRY                             = 7906;
	public final static int CATALOG_MAP_USER_DEFINED_LOGS                                    = 7907;
	public final static int CATALOG_MAP_EDIT_ALL                                             = 7908;
	public final static int CATALOG_MAP_EDIT_SELECTED                                        = 7909;
	public final static int CATALOG_MAP_DISPLAY_SEARCH_RESULT_IN_DATA_ENTRY                  = 7910;
	public final static int CATALOG_MAP_REFRESH                                              = 7911;
	public final static int CATALOG_MAP_TAB_VIEW                                             = 7912;
	public final static int CATALOG_MAP_VERSION_SUMMARY                                      = 7913;
	public final static int CATALOG_MAP_IMPORT                                               = 7914;
	public final static int CATALOG_MAP_EXPORT                                               = 7915;
	public final static int DATA_PIPELINE_MAP_DATA_PIPELINE_INSTANCES						 = 7916;
	////////////////////////////////////////////////////////////////////
	//  Warnings                                                      //
	////////////////////////////////////////////////////////////////////
    
    public final static WarnResource CONTENT_WARN_INCORRECT_SRC_OBJECT   = new WarnResource (7917);
    public final static WarnResource CONTENT_WARN_INCORRECT_DST_OBJECT   = new WarnResource (7918);
    public final static WarnResource CONTENT_WARN_DID_NOT_FIND_NODE_WITH_SRC_ATTR_PATH   = new WarnResource (7919);
    public final static WarnResource CONTENT_WARN_DID_NOT_FIND_NODE_WITH_DST_ATTR_PATH   = new WarnResource (7920);
    public final static WarnResource CONTENT_WARN_NULL_XML_CHILD   = new WarnResource (7921);
    public final static WarnResource CONTENT_WARN_CREATEXMLSCHEMA   = new WarnResource (7922);
    public final static WarnResource CONTENT_WARN_ROLLING_BACK_DELETE_CATEGORY = new WarnResource (7923);
    
    ////////////////////////////////////////////////////////////////////
    //  Web Action Alt info message Text                           //
    ////////////////////////////////////////////////////////////////////
    public static final int WEBACTION_ALT_INFO_NEWCATALOG                           = 7924;
    public static final int WEBACTION_ALT_INFO_NEWCOLLABORATIONAREA                 = 7925;
    public static final int WEBACTION_ALT_INFO_SETCATALOGSCRIPT                     = 7926;
    public static final int WEBACTION_ALT_INFO_EDITCATALOGVIEW                      = 7927;    
    public static final int WEBACTION_ALT_INFO_EDITCATEGORYTREE                     = 7928;
    public static final int WEBACTION_ALT_INFO_EDITCATEGORY                         = 7929;    
    public static final int WEBACTION_ALT_INFO_SETCATEGORYTREESCRIPT                = 7930;
    public static final int WEBACTION_ALT_INFO_CATITEMLIST                          = 7931;    
    public static final int WEBACTION_ALT_INFO_EDITCATEGORYTREEVIEW                 = 7932;
    public static final int WEBACTION_ALT_INFO_CATEGORYDATAENTRY                    = 7933;    
    public static final int WEBACTION_ALT_INFO_ADDCATEGORYINDATAENTRYSCREEN         = 7934;
    public static final int WEBACTION_ALT_INFO_EDITCATEGORYINDATAENTRYSCREEN        = 7935;
    public static final int WEBACTION_ALT_INFO_SEARCHCATEGORYTREEINDATAENTRYSCREEN  = 7936;    
    public static final int WEBACTION_ALT_INFO_MODIFYITEM                           = 7937;
    public static final int WEBACTION_ALT_INFO_VIEWITEM                             = 7938;    
    public static final int WEBACTION_ALT_INFO_VIEWITEMDIFFS                        = 7939;
    public static final int WEBACTION_ALT_INFO_ADDITEM                              = 7940;    
    public static final int WEBACTION_ALT_INFO_ADDITEMINDATAENTRYSCREEN                   = 7941;
    public static final int WEBACTION_ALT_INFO_MODIFYITEMSINDATAENTRYSCREEN               = 7942;    
    public static final int WEBACTION_ALT_INFO_MODIFYCATEGORYSELECTIONINDATAENTRYSCREEN   = 7943;
    public static final int WEBACTION_ALT_INFO_SEARCHCATALOGINDATAENTRYSCREEN             = 7944;
    public static final int WEBACTION_ALT_INFO_MODIFYITEMINDATAENTRYSCREEN                = 7945;    
    public static final int WEBACTION_ALT_INFO_EDITSELECTIONITEMS                          = 7946;
    public static final int WEBACTION_ALT_INFO_EDITLOOKUPTABLE                             = 7947;
    public static final int WEBACTION_ALT_INFO_DELLOOKUPTABLECOLUMN                   = 7948;
    public static final int WEBACTION_ALT_INFO_LOOKUPTABLEROLLBACK                  = 7949;
    public static final int WEBACTION_ALT_INFO_LOOKUPTABLEIMPORT                   = 7950;
    public static final int WEBACTION_ALT_INFO_LOOKUPTABLEVIEW                        = 7951;
    public static final int WEBACTION_ALT_INFO_LOOKUPTABLEEDIT                        = 7952;
    public static final int WEBACTION_ALT_INFO_LOOKUPTABLESEARCH                      = 7953;
    public static final int WEBACTION_ALT_INFO_LOOKUPTABLEDELETE                        = 7954;
    public static final int WEBACTION_ALT_INFO_LOOKUPTABLENEW                            = 7955;
    public static final int WEBACTION_BTNSTR_INFO_LOOKUPTABLENEW                          = 7956;
    public static final int WEBACTION_ALT_INFO_BROWSELOOKUPTABLE                          = 7957;
    public static final int WEBACTION_ALT_INFO_EDITSUBNODESPECASSOCIATIONS          = 7958;
    public static final int WEBACTION_ALT_INFO_SAVESUBNODESPECASSOCIATIONS          = 7959;
    
    ////////////////////////////////////////////////////////////////////
    //   Customization                                                     //
    ////////////////////////////////////////////////////////////////////

    public static final ErrorResource CUSTOMIZATION_ERROR_DISPLAYING_SCREEN   = new ErrorResource (7960);
    public static final ErrorResource CUSTOMIZATION_ERROR_DELETING_PAGE    = new ErrorResource(7961);
    public static final ErrorResource CUSTOMIZATION_ERROR_CREATING_PAGE   = new ErrorResource (7962);
    public static final ErrorResource CUSTOMIZATION_ERROR_CHANGING_PAGE_NAME    = new ErrorResource(7963);
    public static final ErrorResource CUSTOMIZATION_ERROR_CLEANING_UP_BY_MODULE_CLASS    = new ErrorResource(7964);
    public static final ErrorResource CUSTOMIZATION_ERROR_DELETING_MODULE_INSTANCES    = new ErrorResource(7965);
    public static final ErrorResource CUSTOMIZATION_ERROR_MOVING_MODULE_INSTANCES   = new ErrorResource (7966);
    public static final ErrorResource CUSTOMIZATION_ERROR_ADDING_MODULE_INSTANCES    = new ErrorResource(7967);
    public static final ErrorResource CUSTOMIZATION_ERROR_UPDATING_PARAMETERS_FOR_MODULE    = new ErrorResource(7968);
    public static final ErrorResource CUSTOMIZATION_ERROR_PAGE_NAME_ALREADY_EXISTS   = new ErrorResource (7969);
    public static final ErrorResource CUSTOMIZATION_ERROR_ATTEMPTING_TO_INSERT    = new ErrorResource(7970);
    public static final ErrorResource CUSTOMIZATION_ERROR_ERROR_IN_DISPLAYING   = new ErrorResource (7971);
    public static final ErrorResource CUSTOMIZATION_ERROR_ERROR_IN_UPDATING_COLLAPSED_STATE    = new ErrorResource(7972);
    public static final ErrorResource CUSTOMIZATION_ERROR_ERROR_IN_CLEANING_UP_BY    = new ErrorResource(7973);
    public static final ErrorResource CUSTOMIZATION_ERROR_ERROR_IN_ADDING_NEW_MODULE   = new ErrorResource (7974);
    public static final ErrorResource CUSTOMIZATION_ERROR_YOUR_CHANGES_HAVE_NOT_BEEN    = new ErrorResource(7975);
    
    public static final int PER_IMAGE_WORKFLOW_QUESTION                          	= 7976;
    public static final int PER_IMAGE_WORKFLOW_ACCEPT                             = 7977;
    public static final int PER_IMAGE_WORKFLOW_REJECT                             = 7978;
    
    public static final InfoResource CUSTOMIZATION_INFO_NEW_PAGE   = new InfoResource (7979);
    public static final InfoResource CUSTOMIZATION_INFO_SELECTED_MODULES    = new InfoResource(7980);
    public static final InfoResource CUSTOMIZATION_INFO_CUSTOMIZE_PAGE_PREFERENCES   = new InfoResource (7981);
    public static final InfoResource CUSTOMIZATION_INFO_PAGE_NAME    = new InfoResource(7982);
    public static final InfoResource CUSTOMIZATION_INFO_DELETE_PAGE   = new InfoResource (7983);
    public static final InfoResource CUSTOMIZATION_INFO_AVAILABLE_MODULES    = new InfoResource(7984);
    public static final InfoResource CUSTOMIZATION_INFO_SAVE_CHANGES_TO_PAGE    = new InfoResource(7985);
    public static final InfoResource CUSTOMIZATION_INFO_PAGE_NAME_LABEL   = new InfoResource (7986);
    public static final InfoResource CUSTOMIZATION_INFO_CHANGES_NOT_SAVED    = new InfoResource(7987);
    public static final InfoResource CUSTOMIZATION_INFO_SURE_DELETE_THIS_PAGE   = new InfoResource (7988);
    public static final InfoResource CUSTOMIZATION_INFO_NO_OF_MODULE_INSTANCES_ON_PAGE    = new InfoResource(7989);
    public static final InfoResource CUSTOMIZATION_INFO_PLEASE_REMOVE   = new InfoResource (7990);
    public static final InfoResource CUSTOMIZATION_INFO_INSTANCES_FROM_SELECTION_LIST    = new InfoResource(7991);
    public static final InfoResource CUSTOMIZATION_INFO_ERROR_RENDER_CUSTOM_PAGE   = new InfoResource (7992);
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
   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_CATALOG_NAME_FOR_CONTEXT_EXPORT = new ErrorResource(8838);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_HIERARCHY_NAME_FOR_CONTEXT_EXPORT = new ErrorResource(8839);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_CATALOG_NAME_IN_ICM_FOR_CONTEXT_EXPORT = new ErrorResource(8840);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_HIERARCHY_NAME_IN_ICM_FOR_CONTEXT_EXPORT = new ErrorResource(8841);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_EXPORT_TYPE_NAME = new ErrorResource(8842);

   public static final ErrorResource ENVEXPIMP_ERROR_SAVING_CSV = new ErrorResource(8843);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_CONTAINER_CONTENTS = new ErrorResource(8844);

   public static final ErrorResource ENVEXPIMP_ERROR_SAVING_CSV_ITEM_MAP = new ErrorResource(8845);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_ITEM_MAP_CONTENTS = new ErrorResource(8846);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_TYPE = new ErrorResource(8847);

   public static final ErrorResource ENVEXPIMP_ERROR_CONTROL_FILE_PATH_NOT_SPECIFIED = new ErrorResource(8848);

   public static final ErrorResource ENVEXPIMP_ERROR_READING_CONTENT_CONTROL_FILE = new ErrorResource(8849);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_CONTAINER_NAME = new ErrorResource(8850);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORT_OF_CONTENT_TYPE = new ErrorResource(8851);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_INTO_LOOKUP_TABLE = new ErrorResource(8852);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_INTO_CATALOG = new ErrorResource(8853);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_INTO_HIERARCHY = new ErrorResource(8854);

   public static final ErrorResource ENVEXPIMP_ERROR_SAVING_CA = new ErrorResource(8855);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_CURRENT_TYPE = new ErrorResource(8856);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_XML_FILE_FOR_DGS = new ErrorResource(8857);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_DG_NAME = new ErrorResource(8858);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_DGS = new ErrorResource(8859);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_DG = new ErrorResource(8860);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_DG = new ErrorResource(8861);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_DGS = new ErrorResource(8862);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_XML_FILE_FOR_DISTS = new ErrorResource(8863);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_DIST_NAME = new ErrorResource(8864);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_DISTS = new ErrorResource(8865);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_DIST = new ErrorResource(8866);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_DIST = new ErrorResource(8867);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_DISTS = new ErrorResource(8868);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_DOCSTORE = new ErrorResource(8869);

   public static final ErrorResource ENVEXPIMP_ERROR_FINDING_DIR = new ErrorResource(8870);

   public static final ErrorResource ENVEXPIMP_ERROR_FINDING_FILE = new ErrorResource(8871);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_TYPE_FOR_ENV_EXPORT = new ErrorResource(8872);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_CMPNY_ENVIRONMENT = new ErrorResource(8873);

   public static final ErrorResource ENVEXPIMP_ERROR_NO_EXPORTER_EXISTS = new ErrorResource(8874);

   public static final ErrorResource ENVEXPIMP_ERROR_CREATING_EXPORT_ARCHIVE = new ErrorResource(8875);

   public static final ErrorResource ENVEXPIMP_ERROR_BUILDING_SCRIPT = new ErrorResource(8876);

   public static final ErrorResource ENVEXPIMP_ERROR_RUNNING_SCRIPT = new ErrorResource(8877);

   public static final ErrorResource ENVEXPIMP_ERROR_CONTROL_FILE_VERSION_DOES_NOT_MATCH = new ErrorResource(8878);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORT_CONTROL_FILE_NOT_FOUND = new ErrorResource(8879);

   public static final ErrorResource ENVEXPIMP_ERROR_DURING_IMPORT = new ErrorResource(8880);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_FEEDS = new ErrorResource(8881);

   public static final ErrorResource ENVEXPIMP_ERROR_SPEC_NOT_FOUND_FOR_FEED = new ErrorResource(8882);

   public static final ErrorResource ENVEXPIMP_ERROR_SPECMAP_NOT_FOUND_FOR_FEED = new ErrorResource(8883);

   public static final ErrorResource ENVEXPIMP_ERROR_ATTRIBUTE_CONTROL_GROUP_NOT_FOUND_FOR_FEED = new ErrorResource(8884);

   public static final ErrorResource ENVEXPIMP_ERROR_HIERARCHY_NOT_FOUND_FOR_FEED = new ErrorResource(8885);

   public static final ErrorResource ENVEXPIMP_ERROR_CATALOG_NOT_FOUND_FOR_FEED = new ErrorResource(8886);

   public static final ErrorResource ENVEXPIMP_ERROR_APPROVER_NOT_FOUND_FOR_FEED = new ErrorResource(8887);

   public static final ErrorResource ENVEXPIMP_ERROR_DATASOURCE_NOT_FOUND_FOR_FEED = new ErrorResource(8888);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_FEED = new ErrorResource(8889);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_FEEDS = new ErrorResource(8890);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_FEED_NAME = new ErrorResource(8891);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_FEEDS = new ErrorResource(8892);

   public static final ErrorResource ENVEXPIMP_ERROR_COULD_NOT_FIND_APPROVER = new ErrorResource(8893);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_FEED = new ErrorResource(8894);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_XML_FILE_FOR_HIERS = new ErrorResource(8895);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_HIERARCHY_NAME = new ErrorResource(8896);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_HIERARCHIES = new ErrorResource(8897);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_HIERARCHY = new ErrorResource(8898);

   public static final ErrorResource ENVEXPIMP_ERROR_SPEC_NOT_FOUND_FOR_HIERARCHY = new ErrorResource(8899);

   public static final ErrorResource ENVEXPIMP_ERROR_DISPLAY_NODE_NOT_FOUND_FOR_HIERARCHY = new ErrorResource(8900);

   public static final ErrorResource ENVEXPIMP_ERROR_PATH_NODE_NOT_FOUND_FOR_HIERARCHY = new ErrorResource(8901);

   public static final ErrorResource ENVEXPIMP_ERROR_ATTRIBUTE_CONTROL_GROUP_NOT_FOUND_FOR_HIERARCHY = new ErrorResource(8902);

   public static final ErrorResource ENVEXPIMP_ERROR_AC_NOT_FOUND_FOR_HIERARCHY = new ErrorResource(8903);

   public static final ErrorResource ENVEXPIMP_ERROR_CORE_AC_NOT_FOUND_FOR_HIERARCHY = new ErrorResource(8904);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_HIER = new ErrorResource(8905);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_HIER = new ErrorResource(8906);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_HIERMAP = new ErrorResource(8907);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_HIERMAP = new ErrorResource(8908);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_SOURCE_HIERARCHY_NAME = new ErrorResource(8909);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_DEST_HIERARCHY_NAME = new ErrorResource(8910);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_HIERMAP = new ErrorResource(8911);

   public static final ErrorResource ENVEXPIMP_ERROR_USER_NOT_FOUND_FOR_JOB = new ErrorResource(8912);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_JOBS = new ErrorResource(8913);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_JOB = new ErrorResource(8914);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_SCHEDULE = new ErrorResource(8915);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_EXPIRED_SCHEDULE = new ErrorResource(8916);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_JOBS = new ErrorResource(8917);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_SPECMAP = new ErrorResource(8918);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_SPEC_MAP_NAME = new ErrorResource(8919);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_SPEC_MAPS = new ErrorResource(8920);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_SPEC_MAP = new ErrorResource(8921);

   public static final ErrorResource ENVEXPIMP_ERROR_LOGGED = new ErrorResource(8922);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_MAP = new ErrorResource(8923);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_QUEUE_NAME = new ErrorResource(8924);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_XML_FILE_FOR_QUEUES = new ErrorResource(8925);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_QUEUE = new ErrorResource(8926);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_QUEUE = new ErrorResource(8927);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_QUEUES = new ErrorResource(8928);

   public static final ErrorResource ENVEXPIMP_ERROR_DISTRIBUTION_NOT_FOUND_FOR_REPORT = new ErrorResource(8929);

   public static final ErrorResource ENVEXPIMP_ERROR_SCRIPT_NOT_FOUND_FOR_REPORT = new ErrorResource(8930);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_REPORT_NAME = new ErrorResource(8931);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_REPORTS = new ErrorResource(8932);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_REPORT = new ErrorResource(8933);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_REPORTS = new ErrorResource(8934);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_RLA = new ErrorResource(8935);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_RLA = new ErrorResource(8936);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_ROLE = new ErrorResource(8937);

   public static final ErrorResource ENVEXPIMP_ERROR_ACG_NOT_FOUND_FOR_ROLE = new ErrorResource(8938);

   public static final ErrorResource ENVEXPIMP_ERROR_PRIVILEGE_NOT_FOUND_FOR_ROLE = new ErrorResource(8939);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORT_OF_ROLES = new ErrorResource(8940);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORT_OF_ROLES = new ErrorResource(8941);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_ST = new ErrorResource(8942);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_ST = new ErrorResource(8943);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_ST = new ErrorResource(8944);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_SEL_NAME = new ErrorResource(8945);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_SELS = new ErrorResource(8946);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_XML_FILE_FOR_SELS = new ErrorResource(8947);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_SEL = new ErrorResource(8948);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_SEL = new ErrorResource(8949);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_SELS = new ErrorResource(8950);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_SPEC_NAME = new ErrorResource(8951);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORT_OF_SPECS = new ErrorResource(8952);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_SPEC = new ErrorResource(8953);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_SPEC = new ErrorResource(8954);

   public static final ErrorResource ENVEXPIMP_ERROR_SPEC_FILE_IMPORTING = new ErrorResource(8955);

   public static final ErrorResource ENVEXPIMP_ERROR_FILENAME_NOT_FOUND_FOR_SYND = new ErrorResource(8956);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_SYNDS = new ErrorResource(8957);

   public static final ErrorResource ENVEXPIMP_ERROR_INSERTING_SYNDS = new ErrorResource(8958);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_SYND = new ErrorResource(8959);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_SYND = new ErrorResource(8960);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_SYND_NAME = new ErrorResource(8961);

   public static final ErrorResource ENVEXPIMP_ERROR_VERSION_NAME_NOT_FOUND_FROM_VERSION_ID = new ErrorResource(8962);

   public static final ErrorResource ENVEXPIMP_ERROR_SECOND_VERSION_NAME_NOT_FOUND_FROM_VERSION_ID = new ErrorResource(8963);

   public static final ErrorResource ENVEXPIMP_ERROR_APPROVER_NOT_FOUND_FOR_SYND = new ErrorResource(8964);

   public static final ErrorResource ENVEXPIMP_ERROR_DISTRIBUTION_NOT_FOUND_FOR_SYND = new ErrorResource(8965);

   public static final ErrorResource ENVEXPIMP_ERROR_DG_NOT_FOUND_FOR_SYND = new ErrorResource(8966);

   public static final ErrorResource ENVEXPIMP_ERROR_DEST_SPEC_NOT_FOUND_FOR_SYND = new ErrorResource(8967);

   public static final ErrorResource ENVEXPIMP_ERROR_CATALOG_NOT_FOUND_FOR_SYND = new ErrorResource(8968);

   public static final ErrorResource ENVEXPIMP_ERROR_SPEC_MAP_NOT_FOUND_FOR_SYND = new ErrorResource(8969);

   public static final ErrorResource ENVEXPIMP_ERROR_CATALOG_VERSION_NOT_FOUND_FOR_SYND = new ErrorResource(8970);

   public static final ErrorResource ENVEXPIMP_ERROR_SECOND_CATALOG_VERSION_NOT_FOUND_FOR_SYND = new ErrorResource(8971);

   public static final ErrorResource ENVEXPIMP_ERROR_HIERARCHY_NOT_FOUND_FOR_SYND = new ErrorResource(8972);

   public static final ErrorResource ENVEXPIMP_ERROR_SELECTION_NOT_FOUND_FOR_SYND = new ErrorResource(8973);

   public static final ErrorResource ENVEXPIMP_ERROR_USER_NOT_FOUND_FOR_SYND = new ErrorResource(8974);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_UDL_CONTENT = new ErrorResource(8975);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_UDLS_CONTENT = new ErrorResource(8976);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_UDLS_CONTENT = new ErrorResource(8977);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_UDL_CONTENT = new ErrorResource(8978);

   public static final ErrorResource ENVEXPIMP_ERROR_CONTAINER_NOT_FOUND_FOR_UDL = new ErrorResource(8979);

   public static final ErrorResource ENVEXPIMP_ERROR_UDL_DOES_NOT_EXIST = new ErrorResource(8980);

   public static final ErrorResource ENVEXPIMP_ERROR_PK_NOT_FOUND_FOR_UDL = new ErrorResource(8981);

   public static final ErrorResource ENVEXPIMP_ERROR_HIER_NOT_FOUND_FOR_UDL = new ErrorResource(8982);

   public static final ErrorResource ENVEXPIMP_ERROR_CATE_NOT_FOUND_FOR_UDL = new ErrorResource(8983);

   public static final ErrorResource ENVEXPIMP_ERROR_PROCESSING_CSV = new ErrorResource(8984);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_UDL = new ErrorResource(8985);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_UDL = new ErrorResource(8986);

   public static final ErrorResource ENVEXPIMP_ERROR_ERROR_PARSING_FILE = new ErrorResource(8987);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_UDLS = new ErrorResource(8988);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_US = new ErrorResource(8989);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_USS = new ErrorResource(8990);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_US = new ErrorResource(8991);

   public static final ErrorResource ENVEXPIMP_ERROR_USER_NOT_FOUND_FOR_US = new ErrorResource(8992);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_USERS = new ErrorResource(8993);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_USER = new ErrorResource(8994);

   public static final ErrorResource ENVEXPIMP_ERROR_USER_ASSOCIATION = new ErrorResource(8995);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_USER = new ErrorResource(8996);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_USER_NAME = new ErrorResource(8997);

   public static final ErrorResource ENVEXPIMP_ERROR_NO_ROLE_ASSOCIATED_WITH_USER = new ErrorResource(8998);

   public static final ErrorResource ENVEXPIMP_ERROR_ROLE_NOT_FOUND_FOR_USER = new ErrorResource(8999);

   public static final ErrorResource ENVEXPIMP_ERROR_UPDATING_USER = new ErrorResource(9000);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_XML_WEBSERVICES = new ErrorResource(9001);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_XML_FILE_FOR_WS = new ErrorResource(9002);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_WS_NAME = new ErrorResource(9003);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_WSS = new ErrorResource(9004);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_WSS = new ErrorResource(9005);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_WS = new ErrorResource(9006);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_WEBSERVICE_NAME = new ErrorResource(9007);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_XML_FILE_FOR_WFS = new ErrorResource(9008);

   public static final ErrorResource ENVEXPIMP_ERROR_INVALID_WF_NAME = new ErrorResource(9009);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_WFS = new ErrorResource(9010);

   public static final ErrorResource ENVEXPIMP_ERROR_EXPORTING_WF = new ErrorResource(9011);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_WFL = new ErrorResource(9012);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_WF = new ErrorResource(9013);

   public static final ErrorResource ENVEXPIMP_ERROR_ACS_NOT_FOUND_FOR_WF = new ErrorResource(9014);

   public static final ErrorResource ENVEXPIMP_ERROR_USERS_NOT_FOUND_FOR_WF = new ErrorResource(9015);

   public static final ErrorResource ENVEXPIMP_ERROR_ROLES_NOT_FOUND_FOR_WF = new ErrorResource(9016);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_STEP = new ErrorResource(9017);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_PENDING_WFS = new ErrorResource(9018);

   public static final ErrorResource ENVEXPIMP_ERROR_IMPORTING_ROLE_LOCALE_ACCESS = new ErrorResource(9019);
	
	public final static ErrorResource LDAP_ERROR_EXCEPTION_OCCURED = new ErrorResource(9394);
	public final static ErrorResource LDAP_ERROR_UNABLE_TO_COMMMUNICATE = new ErrorResource(9395);
	public final static ErrorResource LDAP_ERROR_CREDENTIALS_NOT_CORRECT_FOR_USER = new ErrorResource(9396);
	public final static ErrorResource LDAP_ERROR_SOME_PROBLEM_LOGIN_IN = new ErrorResource(9397);
	public final static ErrorResource LDAP_ERROR_CONFIG_FILE = new ErrorResource(9398);
	public final static ErrorResource LDAP_ERROR_ERROR_PARSING_CONFIGURATIONS = new ErrorResource(9399);
	public final static ErrorResource LDAP_ERROR_ERROR_OCCURED_WHEN_FETCHING_INFORMATIONS_FOR_USER = new ErrorResource(9400);
	public final static ErrorResource LDAP_ERROR_LDAP_SERVICE_ERROR = new ErrorResource(9401);
	public final static ErrorResource LDAP_ERROR_UNKNOWN_EXCEPTION_OCCURED = new ErrorResource(9402);
	public final static ErrorResource LDAP_ERROR_CONFIG_FILE_NOT_FOUND = new ErrorResource(9403);
	public final static ErrorResource LDAP_ERROR_ERROR_OCCURED_WHEN_FETCHING_ROLES = new ErrorResource(9404);
	public final static ErrorResource LDAP_ERROR_MUST_SPECIFY_A_USERNAME = new ErrorResource(9405);
	public final static ErrorResource LDAP_ERROR_NOT_WELL_FORMED = new ErrorResource(9406);
	public final static ErrorResource LDAP_ERROR_SERVICE_NOT_AVAILABLE = new ErrorResource(9407);
	public final static ErrorResource LDAP_ERROR_MAPPINGS_IN_LDAP_NOT_FOUND = new ErrorResource(9408);
	public final static ErrorResource LDAP_ERROR_USER_NOT_FOUND_ON_LDAP = new ErrorResource(9409);
	
	public final static InfoResource LDAP_INFO_THERE_WAS_A_PROBLEM_COMMUNICATING_WITH_THE_SERVER = new InfoResource(9410);
	public final static InfoResource LDAP_INFO_NO_RESULTS_FOUND = new InfoResource(9411);
	public final static InfoResource LDAP_INFO_SEARCHING_ROLES_UNDER_DN = new InfoResource(9412);
	public final static InfoResource LDAP_INFO_USER_NOT_FOUND_IN_LDAP = new InfoResource(9413);
	
	public final static WarnResource LDAP_WARN_UNABLE_TO_INTERPRET = new WarnResource(9414);
	
	
	// ----------- enum struct names ---------------
	public final static int _ENUM_CATALOGEXPLORERERRENUM = 9415;
	public final static int _ENUM_COLAREAEXPLORERERRENUM = 9416;
	public final static int _ENUM_DOCSTOREEXPLORERENUM = 9417;
	public final static int _ENUM_LEFTPANEMODULETYPEENUM = 9418;
	public final static int _ENUM_MODULESERVERERRENUM = 9419;
	public final static int _ENUM_MODULESTATESERVERENUM = 9420;
	public final static int _ENUM_MODULESTATESERVERERRENUM = 9421;
	public final static int _ENUM_ORGANIZATIONEXPLORERERRENUM = 9422;
	public final static int _ENUM_RPCMODULEENUM = 9423;
	
	public final static ErrorResource MODULES_ERROR_METHOD_NOT_FOUND = new ErrorResource(9424);
	public final static ErrorResource MODULES_ERROR_FAILED_TO_ROLLBACK = new ErrorResource(9425);
	public final static ErrorResource MODULES_ERROR_GETMODULEANDMETHODSTR = new ErrorResource(9426);
	public final static ErrorResource MODULES_ERROR_PARAM_NOT_FOUND = new ErrorResource(9427);
	public final static ErrorResource MODULES_ERROR_PARAM_NOT_INTEGER = new ErrorResource(9428);
	public final static ErrorResource MODULES_ERROR_PARAM_NOT_BOOLEAN = new ErrorResource(9429);
	public final static ErrorResource MODULES_ERROR_PARAM_TYPE_UNEXPECTED = new ErrorResource(9430);
	public final static ErrorResource MODULES_ERROR_GOT_UNEXPECTED_DELETE_COUNT = new ErrorResource(9431);
	public final static ErrorResource MODULES_ERROR_GOT_UNEXPECTED_UPDATE_COUNT = new ErrorResource(9432);
	public final static ErrorResource MODULES_ERROR_CONCURRENT_DELETE = new ErrorResource(9433);
	public final static ErrorResource MODULES_ERROR_FOUND_INVALID_TYPE = new ErrorResource(9434);
	public final static ErrorResource MODULES_ERROR_INVALID_CONTAINER_TYPE = new ErrorResource(9435);
	public final static ErrorResource MODULES_ERROR_ERRENUM_CANNOT_BE_NULL = new ErrorResource(9436);
	
	public final static ErrorResource ORGANIZATION_ERROR_CANNOT_MODIFY_SPEC = new ErrorResource(9437);
	public final static ErrorResource ORGANIZATION_ERROR_CANNOT_SAVE_ORG = new ErrorResource(9438);
	public final static ErrorResource ORGANIZATION_ERROR_ORG_ALREADY_EXISTS = new ErrorResource(9439);
	public final static ErrorResource ORGANIZATION_ERROR_ORG_COULD_NOT_BE_UPDATED = new ErrorResource(9440);
	public final static ErrorResource ORGANIZATION_ERROR_INSERTION = new ErrorResource(9441);
	
	public final static int ORGANIZATION_IMAGE_ORG_TREE_HORIZONTAL = 9442;
	public final static int ORGANIZATION_IMAGE_ORG_TREE_VERTICAL = 9443;
	public final static int ORGANIZATION_IMAGE_ORG_TREE_CROSS = 9444;
	public final static int ORGANIZATION_IMAGE_ORG_TREE_EMPTY = 9445;
	public final static int ORGANIZATION_IMAGE_ORG_TREE_CLOSED = 9446;
	public final static int ORGANIZATION_IMAGE_ORG_TREE_OPEN = 9447;
	public final static int ORGANIZATION_IMAGE_ORG_TREE_LAST = 9448;
	public final static int ORGANIZATION_IMAGE_ORG_TREE_PLUS = 9449;
	public final static int ORGANIZATION_IMAGE_ORG_TREE_MINUS = 9450;
	public final static int ORGANIZATION_IMAGE_ORG_TREE_LEAF = 9451;
	public final static int ORGANIZATION_IMAGE_ORG_TREE_USER_LEAF = 9452;
	public final static int ORGANIZATION_IMAGE_ORG_TREE_USER_SETTINGS = 9453;
	public final static int ORGANIZATION_IMAGE_ORG_TREE_EDIT = 9454;
	public final static int ORGANIZATION_IMAGE_ORG_TREE_VIEW = 9455;
	public final static int ORGANIZATION_IMAGE_ORG_TREE_DELETE = 9456;
	public final static int ORGANIZATION_IMAGE_ORG_TREE_ADD_USER = 9457;
	public final static int ORGANIZATION_IMAGE_ORG_TREE_ADD_ORG = 9458;
	
	public final static int _ENUM_PERFLOGENUM = 9459;

	public final static int PERFLOGENUM_ENUM_STR_MIN_ELAPSED_TIME = 9460;
	public final static int PERFLOGENUM_ENUM_STR_MAX_ELAPSED_TIME = 9461;
	public final static int PERFLOGENUM_ENUM_STR_AVG_ELAPSED_TIME = 9462;
	public final static int PERFLOGENUM_ENUM_STR_STDDEV_ELAPSED_TIME = 9463;
	public final static int PERFLOGENUM_ENUM_STR_COUNT = 9464;

	public final static InfoResource PERFORMANCE_INFO_CURRENT_RESULT = new InfoResource(9465);
	public final static InfoResource PERFORMANCE_INFO_QUERY_STATS = new InfoResource(9466);
	public final static InfoResource PERFORMANCE_INFO_QUERIES = new InfoResource(9467);
	public final static InfoResource PERFORMANCE_INFO_QUERY = new InfoResource(9468);
	public final static InfoResource PERFORMANCE_INFO_MAX = new InfoResource(9469);
	public final static InfoResource PERFORMANCE_INFO_MIN = new InfoResource(9470);
	public final static InfoResource PERFORMANCE_INFO_AVG = new InfoResource(9471);
	public final static InfoResource PERFORMANCE_INFO_LAST = new InfoResource(9472);
	public final static InfoResource PERFORMANCE_INFO_VISITS = new InfoResource(9473);
	public final static InfoResource PERFORMANCE_INFO_TOTAL_TIME = new InfoResource(9474);
	public final static InfoResource PERFORMANCE_INFO_TIMES_EXECUTED = new InfoResource(9475);
	public final static InfoResource PERFORMANCE_INFO_CLICK_TO_EXPAND = new InfoResource(9476);
	public final static InfoResource PERFORMANCE_INFO_DURATION = new InfoResource(9477);
	public final static InfoResource PERFORMANCE_INFO_PAGE_PROFILES = new InfoResource(9478);
	public final static InfoResource PERFORMANCE_INFO_EXEC_PROFILES = new InfoResource(9479);
	public final static InfoResource PERFORMANCE_INFO_WORKFLOW_EVENT_PROFILES = new InfoResource(9480);
	public final static InfoResource PERFORMANCE_INFO_PATTERN = new InfoResource(9481);
	public final static InfoResource PERFORMANCE_INFO_ELAPSED_TIME = new InfoResource(9482);
	public final static InfoResource PERFORMANCE_INFO_LIST_PROFILES = new InfoResource(9483);
	public final static InfoResource PERFORMANCE_INFO_PROFILES_DELETED = new InfoResource(9484);
	public final static InfoResource PERFORMANCE_INFO_DB_FLUSH = new InfoResource(9485);

	public final static InfoResource PERFORMANCE_INFO_NREF = new InfoResource(9486);
	public final static InfoResource PERFORMANCE_INFO_MX = new InfoResource(9487);
	public final static InfoResource PERFORMANCE_INFO_MN = new InfoResource(9488);
	public final static InfoResource PERFORMANCE_INFO_AV = new InfoResource(9489);

	public final static InfoResource PERFORMANCE_INFO_PAST_RESULT = new InfoResource(9490);
	public final static InfoResource PERFORMANCE_INFO_PERF_SEARCH = new InfoResource(9491);
	public final static InfoResource PERFORMANCE_INFO_CURRENT = new InfoResource(9492);
	public final static InfoResource PERFORMANCE_INFO_TOT_TIME = new InfoResource(9493);
	public final static InfoResource PERFORMANCE_INFO_ITER = new InfoResource(9494);
	public final static InfoResource PERFORMANCE_INFO_AVG_TIME_MS = new InfoResource(9495);
	public final static InfoResource PERFORMANCE_INFO_AVG_TIME = new InfoResource(9496);
	public final static InfoResource PERFORMANCE_INFO_TOT_TIME_MS = new InfoResource(9497);
	public final static InfoResource PERFORMANCE_INFO_LAST_UPDATE = new InfoResource(9498);
	public final static InfoResource PERFORMANCE_INFO_PROFILE_DETAIL = new InfoResource(9499);
	public final static InfoResource PERFORMANCE_INFO_PERF_INFO = new InfoResource(9500);
	public final static InfoResource PERFORMANCE_INFO_NO_PERF_INFO = new InfoResource(9501);
	public final static InfoResource PERFORMANCE_INFO_PAGE = new InfoResource(9502);
	public final static InfoResource PERFORMANCE_INFO_EXEC = new InfoResource(9503);
	public final static InfoResource PERFORMANCE_INFO_WORKFLOWPROC = new InfoResource(9504);
	public final static InfoResource PERFORMANCE_INFO_HITS = new InfoResource(9505);
	public final static InfoResource PERFORMANCE_INFO_AV_TIME = new InfoResource(9506);
	public final static InfoResource PERFORMANCE_INFO_AV_DB_TIME = new InfoResource(9507);
	public final static InfoResource PERFORMANCE_INFO_TIME_DB = new InfoResource(9508);
	public final static InfoResource PERFORMANCE_INFO_PG = new InfoResource(9509);

	public final static InfoResource PERFORMANCE_INFO_DB_PERF_LOG = new InfoResource(9510);
	public final static InfoResource PERFORMANCE_INFO_MAIN_STATS = new InfoResource(9511);
	public final static InfoResource PERFORMANCE_INFO_COMPANY = new InfoResource(9512);
	public final static InfoResource PERFORMANCE_INFO_ALL_COMPANY = new InfoResource(9513);
	public final static InfoResource PERFORMANCE_INFO_ALL_PG = new InfoResource(9514);
	public final static InfoResource PERFORMANCE_INFO_MS = new InfoResource(9515);
	public final static InfoResource PERFORMANCE_INFO_SECOND = new InfoResource(9516);
	public final static InfoResource PERFORMANCE_INFO_CNT = new InfoResource(9517);
	public final static InfoResource PERFORMANCE_INFO_TIME_BAR_CHART = new InfoResource(9518);
	public final static InfoResource PERFORMANCE_INFO_X_AXIS = new InfoResource(9519);
	public final static InfoResource PERFORMANCE_INFO_Y_AXIS = new InfoResource(9520);
	public final static InfoResource PERFORMANCE_INFO_MINUTE = new InfoResource(9521);
	public final static InfoResource PERFORMANCE_INFO_SUBMIT_QUERY = new InfoResource(9522);
	public final static InfoResource PERFORMANCE_INFO_STARTING_MEMORY_MONITOR = new InfoResource(9523);
	
	public final static int PERFORMANCE_JAVASCRIPT_WANT_DEL_PROFILE = 9524;
	
	public final static ErrorResource PROFILER_ERROR_STARTING_CPU_PROFILING = new ErrorResource(9525);
	public final static ErrorResource PROFILER_ERROR_STARTING_OBJ_PROFILING = new ErrorResource(9526);
	public final static ErrorResource PROFILER_ERROR_STOPPING_CPU_PROFILING = new ErrorResource(9527);
	public final static ErrorResource PROFILER_ERROR_STOPPING_OBJ_PROFILING = new ErrorResource(9528);
	public final static ErrorResource PROFILER_ERROR_SAVING_SNAPSHOT = new ErrorResource(9529);
	public final static ErrorResource PROFILER_ERROR_CAPTURING_MEM_SNAPSHOT = new ErrorResource(9530);
	public final static ErrorResource PROFILER_ERROR_WITH_PROFILING = new ErrorResource(9531);
	public final static ErrorResource PROFILER_ERROR_LOADING_PROFILER_ADAPTER = new ErrorResource(9532);
	public final static ErrorResource PROFILER_ERROR_INSTANTIATING_PROFILER_ADAPTER = new ErrorResource(9533);
	public final static ErrorResource PROFILER_ERROR_SERVICETYPE_PARAMETER_IS_MISSING_SH = new ErrorResource(9534);
	public final static ErrorResource PROFILER_ERROR_PROFILER_NOT_ENABLED_FOR_SERVICE = new ErrorResource(9535);
	public final static ErrorResource PROFILER_ERROR_PROFILER_ADAPTER_NOT_INITIALIZED = new ErrorResource(9536);
	public final static ErrorResource PROFILER_ERROR_INVALID_SERVICE_TYPE_SH = new ErrorResource(9537);
	
	public final static InfoResource PROFILER_INFO_CPU_PROFILING_STARTED = new InfoResource(9538);
	public final static InfoResource PROFILER_INFO_OBJ_PROFILING_STARTED = new InfoResource(9539);
	public final static InfoResource PROFILER_INFO_CPU_PROFILING_STOPPED = new InfoResource(9540);
	public final static InfoResource PROFILER_INFO_OBJ_PROFILING_STOPPED = new InfoResource(9541);
	public final static InfoResource PROFILER_INFO_SNAPSHOT_SAVED = new InfoResource(9542);
	public final static InfoResource PROFILER_INFO_MEM_SNAPSHOT_SAVED = new InfoResource(9543);
	public final static InfoResource PROFILER_INFO_PROFILER_INITIALIZATION_SUCCESSFUL = new InfoResource(9544);
	public final static InfoResource PROFILER_INFO_PROFILING_ENABLED_FOR_SERVICE_SH = new InfoResource(9545);
	public final static InfoResource PROFILER_INFO_PROFILING_ALREADY_ENABLED_FOR_SERVICE_SH = new InfoResource(9546);
	public final static InfoResource PROFILER_INFO_PROFILING_ALREADY_DISABLED_FOR_SERVICE_SH = new InfoResource(9547);
	public final static InfoResource PROFILER_INFO_RESTART_THE_SERVICE_TO_TAKE_AFFECT_SH = new InfoResource(9548);
	public final static InfoResource PROFILER_INFO_PROFILER_NOT_SUPPORTED_SH = new InfoResource(9549);
	public final static InfoResource PROFILER_INFO_UNRECOGNIZED_PARAM = new InfoResource(9550);
	public final static InfoResource PROFILER_INFO_MANDATORY_PARAM_MISSING = new InfoResource(9551);
	public final static InfoResource PROFILER_INFO_GENERAL_HELP = new InfoResource(9552);
	public final static InfoResource PROFILER_INFO_PARTICULAR_HELP = new InfoResource(9553);
	public final static InfoResource PROFILER_INFO_POSSIBLE_PARAM_VALUES = new InfoResource(9554);
	public final static InfoResource PROFILER_INFO_USAGE = new InfoResource(9555);
	public final static InfoResource PROFILER_INFO_PROFILER_LIBRARIES_MISSING_NEXT_STEPS_SH = new InfoResource(9556);
	public final static InfoResource PROFILER_INFO_WPC_PROFILER = new InfoResource(9557);
	
	public final static InfoResource PROFILER_INFO_HEADER_PROFILE_TYPE = new InfoResource(9558);
	public final static InfoResource PROFILER_INFO_HEADER_STATUS = new InfoResource(9559);
	public final static InfoResource PROFILER_INFO_ADMIN = new InfoResource(9560);
	public final static InfoResource PROFILER_INFO_EVENT = new InfoResource(9561);
	public final static InfoResource PROFILER_INFO_QUEUE_MANAGER = new InfoResource(9562);
	public final static InfoResource PROFILER_INFO_SCHEDULER = new InfoResource(9563);
	public final static InfoResource PROFILER_INFO_WORKFLOW = new InfoResource(9564);
	public final static InfoResource PROFILER_INFO_APPSERVER = new InfoResource(9565);
	
	public final static InfoResource PROFILER_INFO_STARTED = new InfoResource(9566);
	public final static InfoResource PROFILER_INFO_STOPPED = new InfoResource(9567);
	public final static InfoResource PROFILER_INFO_UNAVAILABLE = new InfoResource(9568);
	public final static InfoResource PROFILER_INFO_SAVE_SUCCESS = new InfoResource(9569);
	public final static InfoResource PROFILER_INFO_MEM_CAPTURE_SUCCESS = new InfoResource(9570);
	public final static InfoResource PROFILER_INFO_SELECT_FROM_ABOVE = new InfoResource(9571);
	public final static InfoResource PROFILER_INFO_SELECT_SERVICE_NAME = new InfoResource(9572);
	public final static InfoResource PROFILER_INFO_MESSAGE = new InfoResource(9573);
	public final static InfoResource PROFILER_INFO_GO = new InfoResource(9574);
	public final static InfoResource PROFILER_INFO_PROFILER_ENABLED = new InfoResource(9575);
	public final static InfoResource PROFILER_INFO_LEGEND = new InfoResource(9576);
	public final static InfoResource PROFILER_INFO_SERVICE_TYPE = new InfoResource(9577);
	public final static InfoResource PROFILER_INFO_SERVICE_NAME = new InfoResource(9578);
	public final static InfoResource PROFILER_INFO_PROFILING_ENABLED = new InfoResource(9579);
	public final static InfoResource PROFILER_INFO_CPU_PROFILING = new InfoResource(9580);
	public final static InfoResource PROFILER_INFO_OBJECT_ALLOCATION_RECORDING = new InfoResource(9581); 
	public final static InfoResource PROFILER_INFO_SAMPLING = new InfoResource(9582);
	public final static InfoResource PROFILER_INFO_TRACING = new InfoResource(9583);
	public final static InfoResource PROFILER_INFO_J2EE = new InfoResource(9584);
	
	public final static InfoResource PROFILER_INFO_ADAPTIVE = new InfoResource(9585);
	public final static InfoResource PROFILER_INFO_ALL = new InfoResource(9586);
	public final static InfoResource PROFILER_INFO_CAPTURE_HEAP_DATA = new InfoResource(9587);
	public final static InfoResource PROFILER_INFO_CAPTURE_HPROF_DATA = new InfoResource(9588);
	public final static InfoResource PROFILER_INFO_RESET_PREVIOUSLY_CAPTURED_DATA = new InfoResource(9589);
	public final static InfoResource PROFILER_INFO_TO_ENABLE_PROFILING = new InfoResource(9590);
	public final static InfoResource PROFILER_INFO_RESTART_SERVICE = new InfoResource(9591);
	public final static InfoResource PROFILER_INFO_PARAMETERS = new InfoResource(9592);
	
	public final static InfoResource PROFILER_INFO_SAVE_ON_STOP = new InfoResource(9593);
	public final static InfoResource PROFILER_INFO_SAVE_ON_EXIT = new InfoResource(9594);
	public final static InfoResource PROFILER_INFO_SAVE_INTERMEDIATE = new InfoResource(9595);
	public final static InfoResource PROFILER_INFO_FILE = new InfoResource(9596);
	public final static InfoResource PROFILER_INFO_START = new InfoResource(9597);
	public final static InfoResource PROFILER_INFO_STOP = new InfoResource(9598);
	public final static InfoResource PROFILER_INFO_SAVE = new InfoResource(9599);
	public final static InfoResource PROFILER_INFO_MEMORY_SNAPSHOT = new InfoResource(9600);
	
	public final static InfoResource PROFILER_INFO_CPU_PROFILING_ALREADY_STARTED = new InfoResource(9601);
	public final static InfoResource PROFILER_INFO_CPU_PROFILING_ALREADY_STOPPED = new InfoResource(9602);
	public final static InfoResource PROFILER_INFO_OBJ_PROFILING_ALREADY_STARTED = new InfoResource(9603);
	public final static InfoResource PROFILER_INFO_OBJ_PROFILING_ALREADY_STOPPED = new InfoResource(9604);
	
	public final static ErrorResource RENDERING_ERROR_EXCEPTION_INSTANTIATING_WIDGET = new ErrorResource(9605);
	public final static ErrorResource RENDERING_ERROR_DUMP_FAILED = new ErrorResource(9606);
	public final static ErrorResource RENDERING_ERROR_RENDER_EXCEPTION = new ErrorResource(9607);
	public final static ErrorResource RENDERING_ERROR_WIDGET_ERROR = new ErrorResource(9608);
	public final static ErrorResource RENDERING_ERROR_NOT_A_SCRIPTED = new ErrorResource(9609);
	public final static ErrorResource RENDERING_ERROR_NO_RADIOBUTTONWIDGET_FOUND_FOR = new ErrorResource(9610);

	
	public final static int RENDER_IMAGE_DETAILS_POPUP = 9611;
	public final static int RENDER_IMAGE_DETAIL_INHERITANCE_CAT = 9612;
	public final static int RENDER_IMAGE_INHERITANCE_DETAILS = 9613;
	public final static int RENDER_IMAGE_HELP_LINK = 9614;
	public final static int RENDER_IMAGE_SPELL_CHECK = 9615;
	public final static int RENDER_IMAGE_DOC_REVIEW = 9616;
	public final static int RENDER_IMAGE_SPACER = 9617;
	public final static int RENDER_IMAGE_ACTION_EDIT = 9618;
	public final static int RENDER_IMAGE_ACTION_VIEW = 9619;
	public final static int RENDER_IMAGE_FIRST_SELECTED_TOPLEFT = 9620;
	public final static int RENDER_IMAGE_FIRST_UNSELECTED_TOPLEFT = 9621;
	public final static int RENDER_IMAGE_RENDERING_SELECTED_UNSELECTED = 9622;
	public final static int RENDER_IMAGE_RENDERING_UNSELECTED_SELECTED = 9623;
	public final static int RENDER_IMAGE_RENDERING_UNSELECTED_UNSELECTED =9624;
}
