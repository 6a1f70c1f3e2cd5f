package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.ErrorResource;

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

}
