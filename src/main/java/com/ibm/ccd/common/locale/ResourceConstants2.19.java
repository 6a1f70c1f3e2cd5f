package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.resource.InfoResource;
import com.ibm.ccd.common.resource.WarnResource;

// Resource and enum constants, among them those for LDAP, modules, organization,
// performance, profiler and rendering messages.
public interface ResourceConstants2
{
	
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
