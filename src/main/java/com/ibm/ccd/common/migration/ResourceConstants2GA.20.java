package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.resource.InfoResource;
import com.ibm.ccd.common.resource.WarnResource;

/**
 * Constant holder for message and image identifiers numbered from 8567 to 8792 in steps of one,
 * each number used exactly once. Fields in an interface are public, static and final whether or
 * not declared so. Classes that implement this interface can use the names unqualified, so no two
 * names here may clash with those in any other constants interface they also implement.
 */
public interface ResourceConstants2GA
{
  /**
   * Info, error and warn constants wrap their number in the matching resource type, so a caller
   * cannot pass an info number where an error resource is expected. The bare int constants below
   * carry no such type and can be passed anywhere an int is accepted.
   */
  public static final InfoResource ENVEXPIMP_INFO_BASE_NAME = new InfoResource(8567);







  /**
   * Numbering is contiguous. A new constant should take the next free number after the last one in
   * the file, not a gap or an existing value. Reusing a number would make two names resolve to the
   * same entry.
   */
  public static final InfoResource ENVEXPIMP_INFO_IMPORTING_CATALOG_LKPTABLE = new InfoResource(8568);

  /**
   * The ENVEXPIMP_JAVASCRIPT group is plain ints rather than resource objects. A caller looks them
   * up by number directly.
   */
  public static final int ENVEXPIMP_JAVASCRIPT_OPTION_CANNOT_BE_SELECTED_MANUALLY = 8569;

  public static final int ENVEXPIMP_JAVASCRIPT_MODIFICATIONS_TO_TYPE_LIST_NOT_SAVED = 8570;

  public static final int ENVEXPIMP_JAVASCRIPT_WAIT_UNTIL_PREVIOUS_REQUEST_IS_COMPLETED = 8571;

  public static final int ENVEXPIMP_JAVASCRIPT_PROCESSING = 8572;

  public static final int ENVEXPIMP_JAVASCRIPT_CONFIRM_PROCEED_WITHOUT_SAVING_CURRENT_SELECTION = 8573;

  public static final int ENVEXPIMP_JAVASCRIPT_NO_CHANGES_TO_OBJECT_LIST = 8574;

  public static final int ENVEXPIMP_JAVASCRIPT_NO_CHANGES_TO_TYPE_LIST = 8575;

  public static final int ENVEXPIMP_JAVASCRIPT_SCRIPT_WAS_NOT_GENERATED = 8576;

  public static final int ENVEXPIMP_JAVASCRIPT_CLICK_HERE_TO_GENERATE_SCRIPT = 8577;

  public static final int ENVEXPIMP_JAVASCRIPT_SCRIPT_GENERATED_AND_SAVED = 8578;

  public static final int ENVEXPIMP_JAVASCRIPT_PARTIAL = 8579;

  public static final int ENVEXPIMP_JAVASCRIPT_CREATE_OR_UPDATE = 8580;

  public static final int ENVEXPIMP_JAVASCRIPT_FILE_UPLOAD_SUCESSFUL = 8581;

  public static final int ENVEXPIMP_JAVASCRIPT_SELECTED_OBJECT_TYPE_SAVED = 8582;

  public static final int ENVEXPIMP_JAVASCRIPT_SELECTED_OBJECT_NAMES_SAVED = 8583;

  /**
   * These are plain ints like the JAVASCRIPT group, even though they sit next to resource-typed
   * constants.
   */
  public static final int ENVEXPIMP_MAP_IMPORT_ENV = 8584;

  public static final int ENVEXPIMP_MAP_SELECTIVE_IMPORT_UPLOAD = 8585;

  /**
   * Each resource object is created once, when the interface is initialized, and the same instance
   * is then shared by every user of this constant.
   */
  public static final ErrorResource INTEGRATION_ERROR_EXPORTING_ATTRIBUTE_COLLECTION_AS_XSD = new ErrorResource(8586);

  /**
   * The LDAP errors run from 8587 to 8600, followed by four info entries and one warn entry.
   * Changing the type of one of these changes how callers must treat it, but not its number.
   */
  public static final ErrorResource LDAP_ERROR_USER_NOT_FOUND = new ErrorResource(8587);

  public static final ErrorResource LDAP_ERROR_UNKNOWN_ERROR_OCCURED = new ErrorResource(8588);

  public static final ErrorResource LDAP_ERROR_EXCEPTION_OCCURED = new ErrorResource(8589);

  public static final ErrorResource LDAP_ERROR_UNABLE_TO_COMMMUNICATE = new ErrorResource(8590);

  public static final ErrorResource LDAP_ERROR_CREDENTIALS_NOT_CORRECT_FOR_USER = new ErrorResource(8591);

  public static final ErrorResource LDAP_ERROR_SOME_PROBLEM_LOGIN_IN = new ErrorResource(8592);

  public static final ErrorResource LDAP_ERROR_CONFIG_FILE = new ErrorResource(8593);

  public static final ErrorResource LDAP_ERROR_ERROR_PARSING_CONFIGURATIONS = new ErrorResource(8594);

  public static final ErrorResource LDAP_ERROR_ERROR_OCCURED_WHEN_FETCHING_INFORMATIONS_FOR_USER = new ErrorResource(8595);

  public static final ErrorResource LDAP_ERROR_LDAP_SERVICE_ERROR = new ErrorResource(8596);

  public static final ErrorResource LDAP_ERROR_UNKNOWN_EXCEPTION_OCCURED = new ErrorResource(8597);

  public static final ErrorResource LDAP_ERROR_CONFIG_FILE_NOT_FOUND = new ErrorResource(8598);

  public static final ErrorResource LDAP_ERROR_ERROR_OCCURED_WHEN_FETCHING_ROLES = new ErrorResource(8599);

  public static final ErrorResource LDAP_ERROR_MUST_SPECIFY_A_USERNAME = new ErrorResource(8600);

  public static final InfoResource LDAP_INFO_THERE_WAS_A_PROBLEM_COMMUNICATING_WITH_THE_SERVER = new InfoResource(8601);

  public static final InfoResource LDAP_INFO_NO_RESULTS_FOUND = new InfoResource(8602);

  public static final InfoResource LDAP_INFO_SEARCHING_ROLES_UNDER_DN = new InfoResource(8603);

  public static final InfoResource LDAP_INFO_USER_NOT_FOUND_IN_LDAP = new InfoResource(8604);

  public static final WarnResource LDAP_WARN_UNABLE_TO_INTERPRET = new WarnResource(8605);

  /**
   * The _ENUM_ group runs from 8606 to 8614 as plain ints. The leading underscore is part of the
   * name and must be kept exactly as written wherever the constant is referenced.
   */
  public static final int _ENUM_CATALOGEXPLORERERRENUM = 8606;

  public static final int _ENUM_COLAREAEXPLORERERRENUM = 8607;

  public static final int _ENUM_DOCSTOREEXPLORERENUM = 8608;

  public static final int _ENUM_LEFTPANEMODULETYPEENUM = 8609;

  public static final int _ENUM_MODULESERVERERRENUM = 8610;

  public static final int _ENUM_MODULESTATESERVERENUM = 8611;

  public static final int _ENUM_MODULESTATESERVERERRENUM = 8612;

  public static final int _ENUM_ORGANIZATIONEXPLORERERRENUM = 8613;

  public static final int _ENUM_RPCMODULEENUM = 8614;

  /**
   * MODULES errors continue the sequence at 8615 right after the last _ENUM_ value.
   */
  public static final ErrorResource MODULES_ERROR_METHOD_NOT_FOUND = new ErrorResource(8615);

  public static final ErrorResource MODULES_ERROR_FAILED_TO_ROLLBACK = new ErrorResource(8616);

  public static final ErrorResource MODULES_ERROR_GETMODULEANDMETHODSTR = new ErrorResource(8617);

  public static final ErrorResource MODULES_ERROR_PARAM_NOT_FOUND = new ErrorResource(8618);

  public static final ErrorResource MODULES_ERROR_PARAM_NOT_INTEGER = new ErrorResource(8619);

  public static final ErrorResource MODULES_ERROR_PARAM_NOT_BOOLEAN = new ErrorResource(8620);

  public static final ErrorResource MODULES_ERROR_PARAM_TYPE_UNEXPECTED = new ErrorResource(8621);

  public static final ErrorResource ORGANIZATION_ERROR_CANNOT_MODIFY_SPEC = new ErrorResource(8622);

  public static final ErrorResource ORGANIZATION_ERROR_CANNOT_SAVE_ORG = new ErrorResource(8623);

  public static final ErrorResource ORGANIZATION_ERROR_ORG_ALREADY_EXISTS = new ErrorResource(8624);

  public static final ErrorResource ORGANIZATION_ERROR_ORG_COULD_NOT_BE_UPDATED = new ErrorResource(8625);

  public static final ErrorResource ORGANIZATION_ERROR_INSERTION = new ErrorResource(8626);

  /**
   * The ORGANIZATION_IMAGE_ORG_TREE group runs from 8627 to 8643 as plain ints, one number per
   * tree image. Changing a number here changes which image is resolved, not just which text.
   */
  public static final int ORGANIZATION_IMAGE_ORG_TREE_HORIZONTAL = 8627;







  public static final int ORGANIZATION_IMAGE_ORG_TREE_VERTICAL = 8628;







  public static final int ORGANIZATION_IMAGE_ORG_TREE_CROSS = 8629;







  public static final int ORGANIZATION_IMAGE_ORG_TREE_EMPTY = 8630;







  public static final int ORGANIZATION_IMAGE_ORG_TREE_CLOSED = 8631;







  public static final int ORGANIZATION_IMAGE_ORG_TREE_OPEN = 8632;







  public static final int ORGANIZATION_IMAGE_ORG_TREE_LAST = 8633;







  public static final int ORGANIZATION_IMAGE_ORG_TREE_PLUS = 8634;







  public static final int ORGANIZATION_IMAGE_ORG_TREE_MINUS = 8635;







  public static final int ORGANIZATION_IMAGE_ORG_TREE_LEAF = 8636;







  public static final int ORGANIZATION_IMAGE_ORG_TREE_USER_LEAF = 8637;







  public static final int ORGANIZATION_IMAGE_ORG_TREE_USER_SETTINGS = 8638;







  public static final int ORGANIZATION_IMAGE_ORG_TREE_EDIT = 8639;







  public static final int ORGANIZATION_IMAGE_ORG_TREE_VIEW = 8640;







  public static final int ORGANIZATION_IMAGE_ORG_TREE_DELETE = 8641;







  public static final int ORGANIZATION_IMAGE_ORG_TREE_ADD_USER = 8642;







  public static final int ORGANIZATION_IMAGE_ORG_TREE_ADD_ORG = 8643;







  /**
   * _ENUM_PERFLOGENUM at 8644 comes immediately before the five PERFLOGENUM_ENUM_STR entries at
   * 8645 to 8649, so the group stays contiguous.
   */
  public static final int _ENUM_PERFLOGENUM = 8644;

  public static final int PERFLOGENUM_ENUM_STR_MIN_ELAPSED_TIME = 8645;

  public static final int PERFLOGENUM_ENUM_STR_MAX_ELAPSED_TIME = 8646;

  public static final int PERFLOGENUM_ENUM_STR_AVG_ELAPSED_TIME = 8647;

  public static final int PERFLOGENUM_ENUM_STR_STDDEV_ELAPSED_TIME = 8648;

  public static final int PERFLOGENUM_ENUM_STR_COUNT = 8649;

  /**
   * PERFORMANCE_INFO runs from 8650 to 8708. Several names look alike, for example MAX and MX,
   * AVG, AV and AV_TIME, or TOT_TIME and TOT_TIME_MS, but they hold distinct numbers and are not
   * interchangeable.
   */
  public static final InfoResource PERFORMANCE_INFO_CURRENT_RESULT = new InfoResource(8650);

  public static final InfoResource PERFORMANCE_INFO_QUERY_STATS = new InfoResource(8651);

  public static final InfoResource PERFORMANCE_INFO_QUERIES = new InfoResource(8652);

  public static final InfoResource PERFORMANCE_INFO_QUERY = new InfoResource(8653);

  public static final InfoResource PERFORMANCE_INFO_MAX = new InfoResource(8654);

  public static final InfoResource PERFORMANCE_INFO_MIN = new InfoResource(8655);

  public static final InfoResource PERFORMANCE_INFO_AVG = new InfoResource(8656);

  public static final InfoResource PERFORMANCE_INFO_LAST = new InfoResource(8657);

  public static final InfoResource PERFORMANCE_INFO_VISITS = new InfoResource(8658);

  public static final InfoResource PERFORMANCE_INFO_TOTAL_TIME = new InfoResource(8659);

  public static final InfoResource PERFORMANCE_INFO_TIMES_EXECUTED = new InfoResource(8660);

  public static final InfoResource PERFORMANCE_INFO_CLICK_TO_EXPAND = new InfoResource(8661);

  public static final InfoResource PERFORMANCE_INFO_DURATION = new InfoResource(8662);

  public static final InfoResource PERFORMANCE_INFO_PAGE_PROFILES = new InfoResource(8663);

  public static final InfoResource PERFORMANCE_INFO_EXEC_PROFILES = new InfoResource(8664);

  public static final InfoResource PERFORMANCE_INFO_WORKFLOW_EVENT_PROFILES = new InfoResource(8665);

  public static final InfoResource PERFORMANCE_INFO_PATTERN = new InfoResource(8666);

  public static final InfoResource PERFORMANCE_INFO_ELAPSED_TIME = new InfoResource(8667);

  public static final InfoResource PERFORMANCE_INFO_LIST_PROFILES = new InfoResource(8668);

  public static final InfoResource PERFORMANCE_INFO_PROFILES_DELETED = new InfoResource(8669);

  public static final InfoResource PERFORMANCE_INFO_DB_FLUSH = new InfoResource(8670);

  public static final InfoResource PERFORMANCE_INFO_NREF = new InfoResource(8671);

  public static final InfoResource PERFORMANCE_INFO_MX = new InfoResource(8672);

  public static final InfoResource PERFORMANCE_INFO_MN = new InfoResource(8673);

  public static final InfoResource PERFORMANCE_INFO_AV = new InfoResource(8674);

  public static final InfoResource PERFORMANCE_INFO_PAST_RESULT = new InfoResource(8675);

  public static final InfoResource PERFORMANCE_INFO_PERF_SEARCH = new InfoResource(8676);

  public static final InfoResource PERFORMANCE_INFO_CURRENT = new InfoResource(8677);

  public static final InfoResource PERFORMANCE_INFO_TOT_TIME = new InfoResource(8678);

  public static final InfoResource PERFORMANCE_INFO_ITER = new InfoResource(8679);

  public static final InfoResource PERFORMANCE_INFO_AVG_TIME_MS = new InfoResource(8680);

  public static final InfoResource PERFORMANCE_INFO_AVG_TIME = new InfoResource(8681);

  public static final InfoResource PERFORMANCE_INFO_TOT_TIME_MS = new InfoResource(8682);

  public static final InfoResource PERFORMANCE_INFO_LAST_UPDATE = new InfoResource(8683);

  public static final InfoResource PERFORMANCE_INFO_PROFILE_DETAIL = new InfoResource(8684);

  public static final InfoResource PERFORMANCE_INFO_PERF_INFO = new InfoResource(8685);

  public static final InfoResource PERFORMANCE_INFO_NO_PERF_INFO = new InfoResource(8686);

  public static final InfoResource PERFORMANCE_INFO_PAGE = new InfoResource(8687);

  public static final InfoResource PERFORMANCE_INFO_EXEC = new InfoResource(8688);

  public static final InfoResource PERFORMANCE_INFO_WORKFLOWPROC = new InfoResource(8689);

  public static final InfoResource PERFORMANCE_INFO_HITS = new InfoResource(8690);

  public static final InfoResource PERFORMANCE_INFO_AV_TIME = new InfoResource(8691);

  public static final InfoResource PERFORMANCE_INFO_AV_DB_TIME = new InfoResource(8692);

  public static final InfoResource PERFORMANCE_INFO_TIME_DB = new InfoResource(8693);

  public static final InfoResource PERFORMANCE_INFO_PG = new InfoResource(8694);

  public static final InfoResource PERFORMANCE_INFO_DB_PERF_LOG = new InfoResource(8695);

  public static final InfoResource PERFORMANCE_INFO_MAIN_STATS = new InfoResource(8696);

  public static final InfoResource PERFORMANCE_INFO_COMPANY = new InfoResource(8697);

  public static final InfoResource PERFORMANCE_INFO_ALL_COMPANY = new InfoResource(8698);

  public static final InfoResource PERFORMANCE_INFO_ALL_PG = new InfoResource(8699);

  public static final InfoResource PERFORMANCE_INFO_MS = new InfoResource(8700);

  public static final InfoResource PERFORMANCE_INFO_SECOND = new InfoResource(8701);

  public static final InfoResource PERFORMANCE_INFO_CNT = new InfoResource(8702);

  public static final InfoResource PERFORMANCE_INFO_TIME_BAR_CHART = new InfoResource(8703);

  public static final InfoResource PERFORMANCE_INFO_X_AXIS = new InfoResource(8704);

  public static final InfoResource PERFORMANCE_INFO_Y_AXIS = new InfoResource(8705);

  public static final InfoResource PERFORMANCE_INFO_MINUTE = new InfoResource(8706);

  public static final InfoResource PERFORMANCE_INFO_SUBMIT_QUERY = new InfoResource(8707);

  public static final InfoResource PERFORMANCE_INFO_STARTING_MEMORY_MONITOR = new InfoResource(8708);

  /**
   * This is the single plain int in the PERFORMANCE group, placed between the info and profiler
   * ranges.
   */
  public static final int PERFORMANCE_JAVASCRIPT_WANT_DEL_PROFILE = 8709;

  /**
   * PROFILER errors run from 8710 to 8719, and PROFILER info entries follow from 8720 to 8785.
   */
  public static final ErrorResource PROFILER_ERROR_STARTING_CPU_PROFILING = new ErrorResource(8710);

  public static final ErrorResource PROFILER_ERROR_STARTING_OBJ_PROFILING = new ErrorResource(8711);

  public static final ErrorResource PROFILER_ERROR_STOPPING_CPU_PROFILING = new ErrorResource(8712);

  public static final ErrorResource PROFILER_ERROR_STOPPING_OBJ_PROFILING = new ErrorResource(8713);

  public static final ErrorResource PROFILER_ERROR_SAVING_SNAPSHOT = new ErrorResource(8714);

  public static final ErrorResource PROFILER_ERROR_CAPTURING_MEM_SNAPSHOT = new ErrorResource(8715);

  public static final ErrorResource PROFILER_ERROR_WITH_PROFILING = new ErrorResource(8716);

  public static final ErrorResource PROFILER_ERROR_LOADING_PROFILER_ADAPTER = new ErrorResource(8717);

  public static final ErrorResource PROFILER_ERROR_INSTANTIATING_PROFILER_ADAPTER = new ErrorResource(8718);

  public static final ErrorResource PROFILER_ERROR_SERVICETYPE_PARAMETER_IS_MISSING_SH = new ErrorResource(8719);

  public static final InfoResource PROFILER_INFO_CPU_PROFILING_STARTED = new InfoResource(8720);

  public static final InfoResource PROFILER_INFO_OBJ_PROFILING_STARTED = new InfoResource(8721);

  public static final InfoResource PROFILER_INFO_CPU_PROFILING_STOPPED = new InfoResource(8722);

  public static final InfoResource PROFILER_INFO_OBJ_PROFILING_STOPPED = new InfoResource(8723);

  public static final InfoResource PROFILER_INFO_SNAPSHOT_SAVED = new InfoResource(8724);

  public static final InfoResource PROFILER_INFO_MEM_SNAPSHOT_SAVED = new InfoResource(8725);

  public static final InfoResource PROFILER_INFO_PROFILER_INITIALIZATION_SUCCESSFUL = new InfoResource(8726);

  public static final InfoResource PROFILER_INFO_PROFILING_ENABLED_FOR_SERVICE_SH = new InfoResource(8727);

  public static final InfoResource PROFILER_INFO_PROFILING_ALREADY_ENABLED_FOR_SERVICE_SH = new InfoResource(8728);

  public static final InfoResource PROFILER_INFO_PROFILING_ALREADY_DISABLED_FOR_SERVICE_SH = new InfoResource(8729);

  public static final InfoResource PROFILER_INFO_RESTART_THE_SERVICE_TO_TAKE_AFFECT_SH = new InfoResource(8730);

  public static final InfoResource PROFILER_INFO_PROFILER_NOT_SUPPORTED_SH = new InfoResource(8731);

  public static final InfoResource PROFILER_INFO_UNRECOGNIZED_PARAM = new InfoResource(8732);

  public static final InfoResource PROFILER_INFO_MANDATORY_PARAM_MISSING = new InfoResource(8733);

  public static final InfoResource PROFILER_INFO_GENERAL_HELP = new InfoResource(8734);

  public static final InfoResource PROFILER_INFO_PARTICULAR_HELP = new InfoResource(8735);

  public static final InfoResource PROFILER_INFO_POSSIBLE_PARAM_VALUES = new InfoResource(8736);

  public static final InfoResource PROFILER_INFO_USAGE = new InfoResource(8737);

  public static final InfoResource PROFILER_INFO_WPC_PROFILER = new InfoResource(8738);

  public static final InfoResource PROFILER_INFO_HEADER_PROFILE_TYPE = new InfoResource(8739);

  public static final InfoResource PROFILER_INFO_HEADER_STATUS = new InfoResource(8740);

  public static final InfoResource PROFILER_INFO_ADMIN = new InfoResource(8741);

  public static final InfoResource PROFILER_INFO_EVENT = new InfoResource(8742);

  public static final InfoResource PROFILER_INFO_QUEUE_MANAGER = new InfoResource(8743);

  public static final InfoResource PROFILER_INFO_SCHEDULER = new InfoResource(8744);

  public static final InfoResource PROFILER_INFO_WORKFLOW = new InfoResource(8745);

  public static final InfoResource PROFILER_INFO_APPSERVER = new InfoResource(8746);

  public static final InfoResource PROFILER_INFO_STARTED = new InfoResource(8747);

  public static final InfoResource PROFILER_INFO_STOPPED = new InfoResource(8748);

  public static final InfoResource PROFILER_INFO_UNAVAILABLE = new InfoResource(8749);

  public static final InfoResource PROFILER_INFO_SAVE_SUCCESS = new InfoResource(8750);

  public static final InfoResource PROFILER_INFO_MEM_CAPTURE_SUCCESS = new InfoResource(8751);

  public static final InfoResource PROFILER_INFO_SELECT_FROM_ABOVE = new InfoResource(8752);

  public static final InfoResource PROFILER_INFO_SELECT_SERVICE_NAME = new InfoResource(8753);

  public static final InfoResource PROFILER_INFO_MESSAGE = new InfoResource(8754);

  public static final InfoResource PROFILER_INFO_GO = new InfoResource(8755);

  public static final InfoResource PROFILER_INFO_PROFILER_ENABLED = new InfoResource(8756);

  public static final InfoResource PROFILER_INFO_LEGEND = new InfoResource(8757);

  public static final InfoResource PROFILER_INFO_SERVICE_TYPE = new InfoResource(8758);

  public static final InfoResource PROFILER_INFO_SERVICE_NAME = new InfoResource(8759);

  public static final InfoResource PROFILER_INFO_PROFILING_ENABLED = new InfoResource(8760);

  public static final InfoResource PROFILER_INFO_CPU_PROFILING = new InfoResource(8761);

  public static final InfoResource PROFILER_INFO_OBJECT_ALLOCATION_RECORDING = new InfoResource(8762);

  public static final InfoResource PROFILER_INFO_SAMPLING = new InfoResource(8763);

  public static final InfoResource PROFILER_INFO_TRACING = new InfoResource(8764);

  public static final InfoResource PROFILER_INFO_J2EE = new InfoResource(8765);

  public static final InfoResource PROFILER_INFO_ADAPTIVE = new InfoResource(8766);

  public static final InfoResource PROFILER_INFO_ALL = new InfoResource(8767);

  public static final InfoResource PROFILER_INFO_CAPTURE_HEAP_DATA = new InfoResource(8768);

  public static final InfoResource PROFILER_INFO_CAPTURE_HPROF_DATA = new InfoResource(8769);

  public static final InfoResource PROFILER_INFO_RESET_PREVIOUSLY_CAPTURED_DATA = new InfoResource(8770);

  public static final InfoResource PROFILER_INFO_TO_ENABLE_PROFILING = new InfoResource(8771);

  public static final InfoResource PROFILER_INFO_RESTART_SERVICE = new InfoResource(8772);

  public static final InfoResource PROFILER_INFO_PARAMETERS = new InfoResource(8773);

  public static final InfoResource PROFILER_INFO_SAVE_ON_STOP = new InfoResource(8774);

  public static final InfoResource PROFILER_INFO_SAVE_ON_EXIT = new InfoResource(8775);

  public static final InfoResource PROFILER_INFO_SAVE_INTERMEDIATE = new InfoResource(8776);

  public static final InfoResource PROFILER_INFO_FILE = new InfoResource(8777);

  public static final InfoResource PROFILER_INFO_START = new InfoResource(8778);

  public static final InfoResource PROFILER_INFO_STOP = new InfoResource(8779);

  public static final InfoResource PROFILER_INFO_SAVE = new InfoResource(8780);

  public static final InfoResource PROFILER_INFO_MEMORY_SNAPSHOT = new InfoResource(8781);

  /**
   * The ALREADY_STARTED and ALREADY_STOPPED entries for CPU and object profiling are four separate
   * numbers, 8782 to 8785, one for each combination.
   */
  public static final InfoResource PROFILER_INFO_CPU_PROFILING_ALREADY_STARTED = new InfoResource(8782);

  public static final InfoResource PROFILER_INFO_CPU_PROFILING_ALREADY_STOPPED = new InfoResource(8783);

  public static final InfoResource PROFILER_INFO_OBJ_PROFILING_ALREADY_STARTED = new InfoResource(8784);

  public static final InfoResource PROFILER_INFO_OBJ_PROFILING_ALREADY_STOPPED = new InfoResource(8785);

  /**
   * RENDERING errors run from 8786 to 8789.
   */
  public static final ErrorResource RENDERING_ERROR_EXCEPTION_INSTANTIATING_WIDGET = new ErrorResource(8786);

  public static final ErrorResource RENDERING_ERROR_DUMP_FAILED = new ErrorResource(8787);

  public static final ErrorResource RENDERING_ERROR_RENDER_EXCEPTION = new ErrorResource(8788);

  public static final ErrorResource RENDERING_ERROR_WIDGET_ERROR = new ErrorResource(8789);

  /**
   * The RENDER_IMAGE ints, 8790 to 8792, are the last numbers assigned in this file. The next new
   * constant would take 8793.
   */
  public static final int RENDER_IMAGE_DETAILS_POPUP = 8790;

  public static final int RENDER_IMAGE_DETAIL_INHERITANCE_CAT = 8791;

  public static final int RENDER_IMAGE_INHERITANCE_DETAILS = 8792;
}
