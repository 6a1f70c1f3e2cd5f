package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.resource.InfoResource;
import com.ibm.ccd.common.resource.WarnResource;

/**
 * Holds the numeric resource ids used by the connectivity and syndication code. All ids form one
 * unbroken run from 4830 to 5028, shared across InfoResource, plain int and WarnResource entries.
 * A new entry should take the next free number, 5029, rather than reuse or insert one. Two
 * constants with the same number would be indistinguishable by their only constructor argument.
 * Every field here is public, static and final whether or not it says so, because it is declared
 * in an interface.
 */
public interface ResourceConstants2GA
{
   /**
    * Start of the block. Each constant is a single InfoResource instance, built once when the
    * interface is initialized and shared by every class that refers to it. Changing a number
    * leaves the name in place but points it at a different id.
    */
   public static final InfoResource CONNECTIVITY_INFO_MKTPLACES_PENDING_APPROVAL = new InfoResource(4830);

   public static final InfoResource CONNECTIVITY_INFO_PENDING_APPROVAL_BY = new InfoResource(4831);

   public static final InfoResource CONNECTIVITY_INFO_EXPORT_GENERATED_FILES = new InfoResource(4832);

   public static final InfoResource CONNECTIVITY_INFO_ERROR_COMPLETING_EXPORT = new InfoResource(4833);

   public static final InfoResource CONNECTIVITY_INFO_ERROR_RUNNING_EXPORT = new InfoResource(4834);

   public static final InfoResource CONNECTIVITY_INFO_ERROR_EXPORT_WHEN_IMPORT = new InfoResource(4835);

   public static final InfoResource CONNECTIVITY_INFO_ERROR_GENERATING_CATALOG_EXPORT = new InfoResource(4836);

   public static final InfoResource CONNECTIVITY_INFO_EXPORT_COMPLETED_APPROVAL_WORKFLOW = new InfoResource(4837);

   public static final InfoResource CONNECTIVITY_INFO_EMAILTASK_GENERIC_SUBJECT = new InfoResource(4838);

   public static final InfoResource CONNECTIVITY_INFO_EMAILTASK_GENERIC_MESSAGE = new InfoResource(4839);

   public static final InfoResource CONNECTIVITY_INFO_NO_MESSAGE_AVAILABLE = new InfoResource(4840);

   public static final InfoResource CONNECTIVITY_INFO_EMAIL_DOCUMENT_SUBJECT = new InfoResource(4841);

   public static final InfoResource CONNECTIVITY_INFO_EMAIL_MESSAGE_SUBJECT = new InfoResource(4842);

   public static final InfoResource CONNECTIVITY_INFO_QUEUE_CONSOLE = new InfoResource(4843);

   public static final InfoResource CONNECTIVITY_INFO_ADD_NEW_QUEUE = new InfoResource(4844);

   public static final InfoResource CONNECTIVITY_INFO_QUEUE_DESCRIPTION = new InfoResource(4845);

   public static final InfoResource CONNECTIVITY_INFO_QUEUE_PROTOCOL = new InfoResource(4846);

   public static final InfoResource CONNECTIVITY_INFO_MESSAGES = new InfoResource(4847);

   public static final InfoResource CONNECTIVITY_INFO_NO_QUEUES_FOUND = new InfoResource(4848);

   public static final InfoResource CONNECTIVITY_INFO_DELETE_QUEUE = new InfoResource(4849);

   public static final InfoResource CONNECTIVITY_INFO_QUEUE = new InfoResource(4850);

   public static final InfoResource CONNECTIVITY_INFO_CHANGES_SUCCESSFULLY_SAVED = new InfoResource(4851);

   public static final InfoResource CONNECTIVITY_INFO_QUEUE_DETAIL = new InfoResource(4852);

   public static final InfoResource CONNECTIVITY_INFO_QUEUE_NAME = new InfoResource(4853);

   public static final InfoResource CONNECTIVITY_INFO_QUEUE_SCRIPT = new InfoResource(4854);

   /**
    * The search and list entries that follow sit next to each other (search, date from, date to,
    * results, none found). Numbers are handed out in order, so they are not grouped by screen in
    * any other way.
    */
   public static final InfoResource CONNECTIVITY_INFO_QUEUE_MESSAGES_SEARCH = new InfoResource(4855);

   public static final InfoResource CONNECTIVITY_INFO_ARRIVAL_DATE_FROM = new InfoResource(4856);

   public static final InfoResource CONNECTIVITY_INFO_ARRIVAL_DATE_TO = new InfoResource(4857);

   public static final InfoResource CONNECTIVITY_INFO_QUEUE_MESSAGES = new InfoResource(4858);

   public static final InfoResource CONNECTIVITY_INFO_NO_QUEUE_MESSAGES_FOUND = new InfoResource(4859);

   /**
    * These are separate ids from the arrival-date pair at 4856 and 4857, even though the names
    * look alike. Keep each pair distinct.
    */
   public static final InfoResource CONNECTIVITY_INFO_QUEUE_DATE_FROM = new InfoResource(4860);

   public static final InfoResource CONNECTIVITY_INFO_QUEUE_DATE_TO = new InfoResource(4861);

   public static final InfoResource CONNECTIVITY_INFO_QUEUE_NOT_AVAILABLE = new InfoResource(4862);

   public static final InfoResource CONNECTIVITY_INFO_ARRIVAL_TIME = new InfoResource(4863);

   public static final InfoResource CONNECTIVITY_INFO_MESSAGE = new InfoResource(4864);

   public static final InfoResource CONNECTIVITY_INFO_ACKNOWLEDGEMENT = new InfoResource(4865);

   public static final InfoResource CONNECTIVITY_INFO_QUEUE_MESSAGE_DETAIL = new InfoResource(4866);

   public static final InfoResource CONNECTIVITY_INFO_MESSAGE_ACTIONS = new InfoResource(4867);

   public static final InfoResource CONNECTIVITY_INFO_MESSAGE_TYPE_ACTION = new InfoResource(4868);

   public static final InfoResource CONNECTIVITY_INFO_MESSAGE_DETAILS = new InfoResource(4869);

   public static final InfoResource CONNECTIVITY_INFO_DELETE_MESSAGE = new InfoResource(4870);

   public static final InfoResource CONNECTIVITY_INFO_NO_ACTIONS_DEFINED = new InfoResource(4871);

   public static final InfoResource CONNECTIVITY_INFO_MESSAGE_NAME = new InfoResource(4872);

   public static final InfoResource CONNECTIVITY_INFO_NEW_MESSAGE_ACTION = new InfoResource(4873);

   public static final InfoResource CONNECTIVITY_INFO_CHOOSE_ROLES = new InfoResource(4874);

   public static final InfoResource CONNECTIVITY_INFO_QUEUE_MESSAGE_LIST = new InfoResource(4875);

   public static final InfoResource CONNECTIVITY_INFO_MESSAGE_TYPE_ALREADY_DEFINED = new InfoResource(4876);

   public static final InfoResource CONNECTIVITY_INFO_MESSAGE_TYPE_ASSOCIATED = new InfoResource(4877);

   public static final InfoResource CONNECTIVITY_INFO_MESSAGE_TYPE_ASSOCIATED_DEFINED = new InfoResource(4878);

   public static final InfoResource CONNECTIVITY_INFO_MESSAGE_TYPES = new InfoResource(4879);

   public static final InfoResource CONNECTIVITY_INFO_NO_MESSAGES_DEFINED = new InfoResource(4880);

   public static final InfoResource CONNECTIVITY_INFO_DEFINE_MESSAGE_TYPE = new InfoResource(4881);

   public static final InfoResource CONNECTIVITY_INFO_REQUEST = new InfoResource(4882);

   public static final InfoResource CONNECTIVITY_INFO_RESPONSE = new InfoResource(4883);

   public static final InfoResource CONNECTIVITY_INFO_MESSAGE_TYPE = new InfoResource(4884);

   public static final InfoResource CONNECTIVITY_INFO_ASSOCIATE_NEW_MESSAGE_TYPE = new InfoResource(4885);

   public static final InfoResource CONNECTIVITY_INFO_QUEUE_SUCCESSFULLY_ADDED = new InfoResource(4886);

   public static final InfoResource CONNECTIVITY_INFO_QUEUE_CHANGES_SUCCESSFULLY_SAVED = new InfoResource(4887);

   public static final InfoResource CONNECTIVITY_INFO_QUEUE_MANAGER_WILL_STOP = new InfoResource(4888);

   public static final InfoResource CONNECTIVITY_INFO_THREAD_KILL_NOT_SUPPORTED = new InfoResource(4889);

   public static final InfoResource CONNECTIVITY_INFO_INVALID_STATUS_WHEN_MESSAGE = new InfoResource(4890);

   public static final InfoResource CONNECTIVITY_INFO_UNABLE_TO_QUEUE_MESSAGE = new InfoResource(4891);

   public static final InfoResource CONNECTIVITY_INFO_NO_OF_JOBS_THAT_ARE_WAITING = new InfoResource(4892);

   public static final InfoResource CONNECTIVITY_INFO_NO_NAME_PROVIDED = new InfoResource(4893);

   public static final InfoResource CONNECTIVITY_INFO_NAME_CANNOT_CONTAIN_CHAR = new InfoResource(4894);

   public static final InfoResource CONNECTIVITY_INFO_NAME_ALREADY_EXISTS = new InfoResource(4895);

   public static final InfoResource CONNECTIVITY_INFO_CONFIRM_DELETE = new InfoResource(4896);

   public static final InfoResource CONNECTIVITY_INFO_SEARCH_GENERATED_FILES = new InfoResource(4897);

   public static final InfoResource CONNECTIVITY_INFO_GEN_FILES_SEARCH_INSTRUCTIONS = new InfoResource(4898);

   public static final InfoResource CONNECTIVITY_INFO_DATE_CREATED = new InfoResource(4899);

   public static final InfoResource CONNECTIVITY_INFO_SELECT_SPECIFICATION = new InfoResource(4900);

   public static final InfoResource CONNECTIVITY_INFO_SEARCH_RESULTS = new InfoResource(4901);

   public static final InfoResource CONNECTIVITY_INFO_NO_FILES_FOUND = new InfoResource(4902);

   public static final InfoResource CONNECTIVITY_INFO_START = new InfoResource(4903);

   public static final InfoResource CONNECTIVITY_INFO_REMOVE = new InfoResource(4904);

   public static final InfoResource CONNECTIVITY_INFO_INVALID_TYPE = new InfoResource(4905);

   public static final InfoResource CONNECTIVITY_INFO_SELECTED_EXPORTS = new InfoResource(4906);

   public static final InfoResource CONNECTIVITY_INFO_THE_SELECTED_EXPORT = new InfoResource(4907);

   public static final InfoResource CONNECTIVITY_INFO_OUTCOME_STATEMENT = new InfoResource(4908);

   public static final InfoResource CONNECTIVITY_INFO_NO_FILES_PRODUCED = new InfoResource(4909);

   public static final InfoResource CONNECTIVITY_INFO_CONFIRM_START_THE_EXPORT = new InfoResource(4910);

   public static final InfoResource CONNECTIVITY_INFO_CONFIRM_REMOVE_THE_EXPORT = new InfoResource(4911);

   public static final InfoResource CONNECTIVITY_INFO_CONFIRM_START_SELECTED_EXPORT = new InfoResource(4912);

   public static final InfoResource CONNECTIVITY_INFO_CONFIRM_REMOVE_SELECTED_EXPORT = new InfoResource(4913);

   public static final InfoResource CONNECTIVITY_INFO_WEB_SERVICE_TRANSACTION_SEARCH = new InfoResource(4914);

   public static final InfoResource CONNECTIVITY_INFO_WEB_SERVICE_TRANSACTIONS = new InfoResource(4915);

   public static final InfoResource CONNECTIVITY_INFO_NO_TRANSACTIONS_FOUND = new InfoResource(4916);

   public static final InfoResource CONNECTIVITY_INFO_WEB_SERVICE_CONSOLE = new InfoResource(4917);

   public static final InfoResource CONNECTIVITY_INFO_ADD_NEW_WEB_SERVICE = new InfoResource(4918);

   public static final InfoResource CONNECTIVITY_INFO_NO_WEB_SERVICES_FOUND = new InfoResource(4919);

   public static final InfoResource CONNECTIVITY_INFO_DELETE_WEB_SERVICE = new InfoResource(4920);

   public static final InfoResource CONNECTIVITY_INFO_STYLE = new InfoResource(4921);

   public static final InfoResource CONNECTIVITY_INFO_TRANSACTIONS = new InfoResource(4922);

   public static final InfoResource CONNECTIVITY_INFO_WEB_SERVICE = new InfoResource(4923);

   /**
    * These have their own ids, apart from the queue equivalents at 4886 and 4887 and the generic
    * one at 4851. Merging them would change what each name resolves to.
    */
   public static final InfoResource CONNECTIVITY_INFO_WBS_SUCCESSFULLY_ADDED = new InfoResource(4924);

   public static final InfoResource CONNECTIVITY_INFO_SUCCESSFULLY_SAVED = new InfoResource(4925);

   public static final InfoResource CONNECTIVITY_INFO_WBS_SCREEN = new InfoResource(4926);

   public static final InfoResource CONNECTIVITY_INFO_WEB_SERVICE_DETAIL = new InfoResource(4927);

   /**
    * From here the name/detail constants come in adjacent pairs, a base id followed by its detail
    * id at the next number. The pairing exists only in the names; nothing in the code links the
    * two numbers.
    */
   public static final InfoResource CONNECTIVITY_INFO_WEB_SERVICE_NAME = new InfoResource(4928);

   public static final InfoResource CONNECTIVITY_INFO_WEB_SERVICE_NAME_DETAIL = new InfoResource(4929);

   public static final InfoResource CONNECTIVITY_INFO_WEB_SERVICE_DESC = new InfoResource(4930);

   public static final InfoResource CONNECTIVITY_INFO_WEB_SERVICE_DESC_DETAIL = new InfoResource(4931);

   public static final InfoResource CONNECTIVITY_INFO_PROTOCOL_DETAIL = new InfoResource(4932);

   public static final InfoResource CONNECTIVITY_INFO_STYLE_DETAIL = new InfoResource(4933);

   public static final InfoResource CONNECTIVITY_INFO_URL_DETAIL = new InfoResource(4934);

   public static final InfoResource CONNECTIVITY_INFO_WSDL_URL_DETAIL = new InfoResource(4935);

   public static final InfoResource CONNECTIVITY_INFO_WSDL_DETAIL = new InfoResource(4936);

   public static final InfoResource CONNECTIVITY_INFO_WBS_URL = new InfoResource(4937);

   public static final InfoResource CONNECTIVITY_INFO_WSDL_URL = new InfoResource(4938);

   public static final InfoResource CONNECTIVITY_INFO_WSDL = new InfoResource(4939);

   public static final InfoResource CONNECTIVITY_INFO_SAMPLE_IMPL = new InfoResource(4940);

   public static final InfoResource CONNECTIVITY_INFO_SAMPLE_IMPL_DETAIL = new InfoResource(4941);

   public static final InfoResource CONNECTIVITY_INFO_NONE = new InfoResource(4942);

   public static final InfoResource CONNECTIVITY_INFO_VIEW_WSDL_DOCUMENT = new InfoResource(4943);

   public static final InfoResource CONNECTIVITY_INFO_IMPLEMENTATION = new InfoResource(4944);

   public static final InfoResource CONNECTIVITY_INFO_VIEW_IMPLEMENTATION_SCRIPT = new InfoResource(4945);

   public static final InfoResource CONNECTIVITY_INFO_STORE_REQUESTS = new InfoResource(4946);

   public static final InfoResource CONNECTIVITY_INFO_STORE_REQUESTS_DETAIL = new InfoResource(4947);

   public static final InfoResource CONNECTIVITY_INFO_STORE_REPLIES = new InfoResource(4948);

   public static final InfoResource CONNECTIVITY_INFO_STORE_REPLIES_DETAIL = new InfoResource(4949);

   public static final InfoResource CONNECTIVITY_INFO_DEPLOYED = new InfoResource(4950);

   public static final InfoResource CONNECTIVITY_INFO_SKIP_REQUEST_VALIDATION = new InfoResource(4951);

   public static final InfoResource CONNECTIVITY_INFO_SKIP_RESPONSE_VALIDATION = new InfoResource(4952);

   public static final InfoResource CONNECTIVITY_INFO_DEPLOYED_DETAIL = new InfoResource(4953);

   public static final InfoResource CONNECTIVITY_INFO_HELP_ON_WEB_SERVICES = new InfoResource(4954);

   public static final InfoResource CONNECTIVITY_INFO_WBS_DETAIL = new InfoResource(4955);

   public static final InfoResource CONNECTIVITY_INFO_WBS_NAME = new InfoResource(4956);

   public static final InfoResource CONNECTIVITY_INFO_SAVE_WEB_SERVICE = new InfoResource(4957);

   public static final InfoResource CONNECTIVITY_INFO_GENERATED_DURING_FEED = new InfoResource(4958);

   public static final InfoResource CONNECTIVITY_INFO_IMPLEMENTATION_SCRIPT = new InfoResource(4959);

   public static final InfoResource CONNECTIVITY_INFO_IMPL_SCRIPT_DETAIL = new InfoResource(4960);

   public static final InfoResource CONNECTIVITY_INFO_AUTHED = new InfoResource(4961);

   public static final InfoResource CONNECTIVITY_INFO_AUTHED_DETAIL = new InfoResource(4962);

   public static final InfoResource CONNECTIVITY_INFO_WSDD = new InfoResource(4963);

   public static final InfoResource CONNECTIVITY_INFO_WSDD_DETAIL = new InfoResource(4964);

   public static final InfoResource CONNECTIVITY_INFO_VIEW_WSDD_DOCUMENT = new InfoResource(4965);

   public static final InfoResource CONNECTIVITY_INFO_IMPLCLASS = new InfoResource(4966);

   public static final InfoResource CONNECTIVITY_INFO_IMPLCLASS_DETAIL = new InfoResource(4967);

   public static final InfoResource CONNECTIVITY_INFO_WEBSERVICE_IMPLEMENTATION = new InfoResource(4968);

   public static final InfoResource CONNECTIVITY_INFO_WEBSERVICE_IMPLEMENTATION_DETAIL = new InfoResource(4969);

   public static final InfoResource CONNECTIVITY_INFO_JAVA = new InfoResource(4970);

   /**
    * The WSDD validation entries run in a fixed block from 4971 to 4981. Adding one in the middle
    * would shift every later id, so new ones go at the end of the file.
    */
   public static final InfoResource CONNECTIVITY_INFO_WSDL_NOT_VALID_XML = new InfoResource(4971);

   public static final InfoResource CONNECTIVITY_INFO_WSDD_NOT_VALID_XML = new InfoResource(4972);

   public static final InfoResource CONNECTIVITY_INFO_WSDD_PARSE_FAILURE = new InfoResource(4973);

   public static final InfoResource CONNECTIVITY_INFO_WSDD_MUST_HAVE_ONE_ROOT = new InfoResource(4974);

   public static final InfoResource CONNECTIVITY_INFO_WSDD_BAD_NAMESPACE = new InfoResource(4975);

   public static final InfoResource CONNECTIVITY_INFO_WSDD_NOT_DEPLOY = new InfoResource(4976);

   public static final InfoResource CONNECTIVITY_INFO_WSDD_MUST_HAVE_ONE_SERVICE = new InfoResource(4977);

   public static final InfoResource CONNECTIVITY_INFO_WSDD_NAME_MISMATCH = new InfoResource(4978);

   public static final InfoResource CONNECTIVITY_INFO_WSDD_BAD_PROVIDER = new InfoResource(4979);

   public static final InfoResource CONNECTIVITY_INFO_WSDD_PROVIDER_MISMATCH = new InfoResource(4980);

   public static final InfoResource CONNECTIVITY_INFO_WSDD_BAD_IMPLCLASS = new InfoResource(4981);

   public static final InfoResource CONNECTIVITY_INFO_JAVA_AND_SCRIPT = new InfoResource(4982);

   public static final InfoResource CONNECTIVITY_INFO_BAD_IMPLCLASS = new InfoResource(4983);

   public static final InfoResource CONNECTIVITY_INFO_STYLE_NOT_VALID = new InfoResource(4984);

   public static final InfoResource CONNECTIVITY_INFO_PROTOCOL_NOT_VALID = new InfoResource(4985);

   public static final InfoResource CONNECTIVITY_INFO_NEED_TO_CONFIG_SOAP = new InfoResource(4986);

   public static final InfoResource CONNECTIVITY_INFO_NEED_TO_SET_URL = new InfoResource(4987);

   public static final InfoResource CONNECTIVITY_INFO_WBS_EXISTS_IN_ANOTHER_CMP = new InfoResource(4988);

   public static final InfoResource CONNECTIVITY_INFO_WBS_EXISTS = new InfoResource(4989);

   public static final InfoResource CONNECTIVITY_INFO_TRIED_UNKNOW_PROTOCOL = new InfoResource(4990);

   public static final InfoResource CONNECTIVITY_INFO_DEPLOYMENT_FAILED = new InfoResource(4991);

   public static final InfoResource CONNECTIVITY_INFO_UNDEPLOYMENT_FAILED = new InfoResource(4992);

   public static final InfoResource CONNECTIVITY_INFO_EMPTY_WBS_NAME = new InfoResource(4993);

   public static final InfoResource CONNECTIVITY_INFO_WBS_NAME_CONTAIN_SPACE = new InfoResource(4994);

   public static final InfoResource CONNECTIVITY_INFO_DELETION_FAIL = new InfoResource(4995);

   public static final InfoResource CONNECTIVITY_INFO_SCRIPT_NOT_FOUND = new InfoResource(4996);

   public static final InfoResource CONNECTIVITY_INFO_GET_URL_FOR_UNKNOWN_PROTOCOL = new InfoResource(4997);

   public static final InfoResource CONNECTIVITY_INFO_CAN_NOT_FIND_WSDL = new InfoResource(4998);

   public static final InfoResource CONNECTIVITY_INFO_CAN_NOT_FIND_SCRIPT = new InfoResource(4999);

   public static final InfoResource CONNECTIVITY_INFO_SENDING_MESSAGE_TO_QUEUE = new InfoResource(5000);

   public static final InfoResource CONNECTIVITY_INFO_GOT_QUEUE = new InfoResource(5001);

   public static final InfoResource CONNECTIVITY_INFO_MESSAGE_RECEIVED_SUCCESSFULLY = new InfoResource(5002);

   public static final InfoResource CONNECTIVITY_INFO_ADDED_ONE_SYNDICATION = new InfoResource(5003);

   public static final InfoResource CONNECTIVITY_INFO_LOOKING_FOR_A_MESSAGE_ON_QUEUE = new InfoResource(5004);

   public static final InfoResource CONNECTIVITY_INFO_ABOUT_TO_GET_QUEUE = new InfoResource(5005);

   public static final InfoResource CONNECTIVITY_INFO_DISCARDED_CHARACTERS = new InfoResource(5006);

   public static final InfoResource CONNECTIVITY_INFO_DONE_AGGREGATION = new InfoResource(5007);

   public static final InfoResource CONNECTIVITY_INFO_ABOUT_TO_READ_MESSAGE_WITH_LENGTH = new InfoResource(5008);

   public static final InfoResource CONNECTIVITY_INFO_LOOKING_FOR_MESSAGE_WITH_CORRELATION_ID = new InfoResource(5009);

   public static final InfoResource CONNECTIVITY_INFO_MESSAGE_SENT_SUCCESSFULLY = new InfoResource(5010);

   public static final InfoResource CONNECTIVITY_INFO_NO_REPLY_TO_QUEUE_GIVEN = new InfoResource(5011);

   public static final InfoResource CONNECTIVITY_INFO_HIERARCHY_LOCKED_RESTART_FEED = new InfoResource(5012);

   public static final InfoResource CONNECTIVITY_INFO_COLLAB_AREA_LOCKED_RESTART_FEED = new InfoResource(5013);

   public static final InfoResource CONNECTIVITY_INFO_CATALOG_LOCKED_RESTART_FEED = new InfoResource(5014);

   /**
    * This is the last InfoResource. The very next number, 5016, goes to a plain int, so the
    * InfoResource run cannot grow here without colliding.
    */
   public static final InfoResource CONNECTIVITY_INFO_CATALOG_EXPORT_GENERATION_COMPLETED_PENDING_APPROVAL_BY = new InfoResource(5015);

   /**
    * From here the constants are bare int values, not resource objects. They are compile-time
    * constants, so they can appear as case labels in a switch or in other constant expressions,
    * which the object fields above cannot. They still continue the shared numbering: 5016 follows
    * 5015.
    */
   public static final int SYNDICATION_LEXICON_TYPE = 5016;

   /**
    * The lexicon ids run from 5016 to 5026 with no gaps, one per number in declaration order.
    */
   public static final int SYNDICATION_LEXICON_CATALOG_ITEMS = 5017;

   public static final int SYNDICATION_LEXICON_VERSION = 5018;

   public static final int SYNDICATION_LEXICON_MAPPING = 5019;

   public static final int SYNDICATION_LEXICON_DESTINATION_SPEC = 5020;

   public static final int SYNDICATION_LEXICON_FILE_TYPE = 5021;

   public static final int SYNDICATION_LEXICON_CATEGORY_TREE = 5022;

   public static final int SYNDICATION_LEXICON_JOB_INFO = 5023;

   public static final int SYNDICATION_LEXICON_APPROVAL = 5024;

   public static final int SYNDICATION_LEXICON_ALERTS = 5025;

   /**
    * This is the last lexicon id. The next number, 5027, belongs to a WarnResource, so the
    * numbering is not restarted per resource kind.
    */
   public static final int SYNDICATION_LEXICON_DESTINATION = 5026;

   /**
    * The warning resources pick up right after the lexicon ids instead of starting at their own
    * base. The id alone does not tell a warning from an info entry; the wrapping type does.
    */
   public static final WarnResource CONNECTIVITY_WARN_USING_DEFAULT_CHARSET_FOR_MQ_AS_NO_MQ_CHARSET_DEFINED = new WarnResource(5027);

   /**
    * This is the highest id in use, 5028. Any addition should start above it to keep the ids
    * unique across all three kinds.
    */
   public static final WarnResource CONNECTIVITY_WARN_NO_QUEUE_WITH_ID = new WarnResource(5028);

}
