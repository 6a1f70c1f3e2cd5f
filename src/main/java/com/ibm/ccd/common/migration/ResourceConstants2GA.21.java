package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.resource.InfoResource;

/**
 * Every id in this interface comes from one numbering run, from 8793 through 9009, with no gaps or
 * repeats. Image, message, script and enum ids share this run whether they are stored as a bare
 * int or wrapped in a resource object. A number reused here would refer to two different entries.
 */
public interface ResourceConstants2GA {

	// icons for rendering
	public static final int RENDER_IMAGE_HELP_LINK = 8793;
	/**
	 * These image ids are bare ints, not resource objects, so the compiler cannot stop one from
	 * being passed where an info or error resource is expected.
	 */
	public static final int RENDER_IMAGE_SPELL_CHECK = 8794;
	public static final int RENDER_IMAGE_DOC_REVIEW = 8795;
	public static final int RENDER_IMAGE_SPACER = 8796;
	public static final int RENDER_IMAGE_ACTION_EDIT = 8797;
	public static final int RENDER_IMAGE_ACTION_VIEW = 8798;

	/**
	 * The tab-edge images come in selected and unselected pairs, and the middle pieces cover each
	 * neighbour pairing. For example, the three RENDERING ids 8801 to 8803 cover selected then
	 * unselected, unselected then selected, and unselected on both sides. Adding a new tab state
	 * means adding an image for each of its pairings.
	 */
	public static final int RENDER_IMAGE_FIRST_SELECTED_TOPLEFT = 8799;
	public static final int RENDER_IMAGE_FIRST_UNSELECTED_TOPLEFT = 8800;
	public static final int RENDER_IMAGE_RENDERING_SELECTED_UNSELECTED = 8801;
	public static final int RENDER_IMAGE_RENDERING_UNSELECTED_SELECTED = 8802;
	public static final int RENDER_IMAGE_RENDERING_UNSELECTED_UNSELECTED = 8803;
	public static final int RENDER_IMAGE_LAST_SELECTED_TOPRIGHT = 8804;
	public static final int RENDER_IMAGE_LAST_UNSELECTED_TOPRIGHT = 8805;

	public static final int RENDER_IMAGE_RENDERING_SPACER = 8806;
	/**
	 * The HPDEMO ids are interleaved with the background and cap ids (8807 to 8814), so their
	 * numbers do not follow the order of each family.
	 */
	public static final int RENDER_IMAGE_HPDEMO_SPACER = 8807;
	public static final int RENDER_IMAGE_SELECTED_BACKGROUND = 8808;
	public static final int RENDER_IMAGE_LEFTCAP_SELECTED= 8809;
	public static final int RENDER_IMAGE_HPDEMO_UNSELECTED_SELECTED = 8810;
	public static final int RENDER_IMAGE_UNSELECTED_BACKGROUND = 8811;
	public static final int RENDER_IMAGE_LEFTCAP_UNSELECTED= 8812;
	public static final int RENDER_IMAGE_HPDEMO_SELECTED_UNSELECTED = 8813;

	public static final int RENDER_IMAGE_HPDEMO_UNSELECTED_UNSELECTED = 8814;
	public static final int RENDER_IMAGE_RIGHTCAP_SELECTED = 8815;
	public static final int RENDER_IMAGE_RIGHTCAP_UNSELECTED = 8816;
	/**
	 * The END ids run 8817 to 8820. The 1ROW and 2ROW names keep each row count under its own id.
	 */
	public static final int RENDER_IMAGE_END = 8817;
	public static final int RENDER_IMAGE_END_1ROW = 8818;
	public static final int RENDER_IMAGE_END_BACK_2ROW = 8819;
	public static final int RENDER_IMAGE_END_2ROW = 8820;

	public static final int RENDER_IMAGE_RENDERING_REFRESH = 8821;
	/**
	 * This id comes right after the refresh image. Its number stays the same whatever order the
	 * entries are listed in the source.
	 */
	public static final int RENDER_IMAGE_STATE_DIRTY = 8822;
	public static final int RENDER_IMAGE_NEWLOOK_SPACER = 8823;

	// tooltips Rendering
	public static final InfoResource RENDER_INFO_DISPLAY_INHERIT_PATHS = new InfoResource(8824);
	public static final InfoResource RENDER_INFO_SOURCE_OF_INHERITANCE = new InfoResource(8825);
	public static final InfoResource RENDER_INFO_INHERITING_DATA = new InfoResource(8826);
    public static final InfoResource RENDER_INFO_HELP_ON_ATTRIBUTE = new InfoResource(8827);
    public static final InfoResource RENDER_INFO_SPELL_CHECK = new InfoResource(8828);
    public static final InfoResource RENDER_INFO_DOC_REVIEW = new InfoResource(8829);

    /**
     * The entries from here to 8849 are written without spaces around '='. The formatting differs,
     * but the ids continue the same run from 8830.
     */
    public static final InfoResource RENDER_INFO_NO_STACK_TRACE=new InfoResource(8830);
    public static final InfoResource RENDER_INFO_INVALID_WIDGET_TYPE=new InfoResource(8831);
    public static final InfoResource RENDER_INFO_POPULATE_USING_SCRIPTLET=new InfoResource(8832);
    public static final InfoResource RENDER_INFO_SCRIPT_EVALUATOR=new InfoResource(8833);
    public static final InfoResource RENDER_INFO_INTROSPECT_WIDGET=new InfoResource(8834);
    public static final InfoResource RENDER_INFO_INTROSPECTOR=new InfoResource(8835);
    public static final InfoResource RENDER_INFO_INTROSPECT=new InfoResource(8836);
    public static final InfoResource RENDER_INFO_CHILDREN_WIDGETS=new InfoResource(8837);
    public static final InfoResource RENDER_INFO_WIDGETS_LISTENING_TO_THIS=new InfoResource(8838);
    public static final InfoResource RENDER_INFO_WIDGET_LISTENS_TO=new InfoResource(8839);

    public static final InfoResource RENDER_INFO_TEXTBUTTONWIDGET=new InfoResource(8840);
    public static final InfoResource RENDER_INFO_TEXTBUTTONWIDGET_TOOLTIP=new InfoResource(8841);
    public static final InfoResource RENDER_INFO_IMAGEBUTTONWIDGET=new InfoResource(8842);
    public static final InfoResource RENDER_INFO_IMAGEBUTTONWIDGET_TOOLTIP=new InfoResource(8843);
    public static final InfoResource RENDER_INFO_CLICKABLEIMAGEWIDGET_TOOLTIP=new InfoResource(8844);
    public static final InfoResource RENDER_INFO_PUREIMAGEWIDGET_TOOLTIP=new InfoResource(8845);
    public static final InfoResource RENDER_INFO_CLICKABLE_IMAGE = new InfoResource(8846);
    public static final InfoResource RENDER_INFO_ITEM_MODIFIED = new InfoResource(8847);
    public static final InfoResource RENDER_INFO_CANCEL = new InfoResource(8848);
	public static final InfoResource RENDER_INFO_DETACHED = new InfoResource(8849);

    /**
     * These two ids (8850, 8851) are plain ints. The info resources 8847 and 8848 carry the same
     * message names, but the two kinds sit at separate numbers.
     */
    public static final int RENDER_JAVASCRIPT_ITEM_MODIFIED = 8850;
    public static final int RENDER_JAVASCRIPT_CANCEL = 8851;

    /**
     * The import and export widget map ids sit next to each other at 8852 and 8853.
     */
    public static final int RENDERING_MAP_IMPORT_WIDGETS = 8852;
    public static final int RENDERING_MAP_EXPORT_WIDGETS = 8853;

	// Reports
	public static final ErrorResource REPORTS_ERROR_UNABLE_TO_FIND_REPORT = new ErrorResource(8854);
	public static final ErrorResource REPORTS_ERROR_ERROR_RETRIEVING_SELECTION = new ErrorResource(8855);
	public static final ErrorResource REPORTS_ERROR_ERROR_FILE_MANIPULATION = new ErrorResource(8856);
	public static final ErrorResource REPORTS_ERROR_ERROR_GENERATING_REPORT = new ErrorResource(8857);
	public static final ErrorResource REPORTS_ERROR_COULD_NOT_RUN_JOB = new ErrorResource(8858);
	public static final ErrorResource REPORTS_ERROR_COULD_NOT_DELETE_REPORT = new ErrorResource(8859);
	public static final ErrorResource REPORTS_ERROR_REPORT_NAME_ALREADY_EXISTS = new ErrorResource(8860);
	public static final ErrorResource REPORTS_ERROR_FAILED_CREATING_REPORT = new ErrorResource(8861);
	public static final ErrorResource REPORTS_ERROR_REPORT_GEN =	new ErrorResource(8862);

	// images for reports
	public static final int ANALYSIS_IMAGE_SCHEDULE_HISTORY = 8863;
	public static final int ANALYSIS_IMAGE_SCHEDULE_RUNNING = 8864;

	/**
	 * The report info resources run 8865 to 8889. Name, type and report-name labels each have
	 * their own id, even where the names look alike.
	 */
	public static final InfoResource REPORT_INFO_SCHEDULE_MESSAGE = new InfoResource(8865);
	public static final InfoResource REPORT_INFO_JOB_DESCRIPTION = new InfoResource(8866);
	public static final InfoResource REPORT_INFO_REPORT_CONSOLE = new InfoResource(8867);
	public static final InfoResource REPORT_INFO_JOB_SCHEDULED = new InfoResource(8868);
	public static final InfoResource REPORT_INFO_REPORT_DELETED = new InfoResource(8869);
	public static final InfoResource REPORT_INFO_NAME = new InfoResource(8870);
	public static final InfoResource REPORT_INFO_TYPE = new InfoResource(8871);
	public static final InfoResource REPORT_INFO_SCHEDULE = new InfoResource(8872);
	public static final InfoResource REPORT_INFO_ACTION = new InfoResource(8873);
	public static final InfoResource REPORT_INFO_DELIVERY_LOCATION = new InfoResource(8874);
	public static final InfoResource REPORT_INFO_NO_REPORT_FOUND = new InfoResource(8875);
	public static final InfoResource REPORT_INFO_VIEW_DETAILS_OF_REPORT = new InfoResource(8876);
	public static final InfoResource REPORT_INFO_CREATE_REPORT =new InfoResource(8877);
	public static final InfoResource REPORT_INFO_REPORT_CREATED = new InfoResource(8878);
	public static final InfoResource REPORT_INFO_EVENT_DETAILS = new InfoResource(8879);
	public static final InfoResource REPORT_INFO_NO_ENTRY_IN_AUDIT_LOGS = new InfoResource(8880);
	public static final InfoResource REPORT_INFO_DESCRIPTION = new InfoResource(8881);
	public static final InfoResource REPORT_INFO_TIMESTAMP = new InfoResource(8882);
	public static final InfoResource REPORT_INFO_MESSAGE = new InfoResource(8883);
	public static final InfoResource REPORT_INFO_REPORT_TYPE = new InfoResource(8884);
	public static final InfoResource REPORT_INFO_REPORT_NAME = new InfoResource(8885);
	public static final InfoResource REPORT_INFO_REPORT_GENERATION = new InfoResource(8886);
	public static final InfoResource REPORT_INFO_SUCCESS_GEN = new InfoResource(8887);
	public static final InfoResource REPORT_INFO_REPORT_NOT_YET_EXECUTED = new InfoResource(8888);
	public static final InfoResource REPORT_INFO_OUTCOME_STATEMENT = new InfoResource(8889);

	/**
	 * This is a bare int id for a report script, numbered right after the last report info
	 * resource.
	 */
	public static final int REPORT_JAVASCRIPT_DELETE_REPORT = 8890;

	/**
	 * The hide and show advanced-search ids sit next to each other at 8891 and 8892.
	 */
	public static final int ANALYSIS_MAP_HIDE_ADVANCED_SEARCH = 8891;
	public static final int ANALYSIS_MAP_SHOW_ADVANCED_SEARCH = 8892;

	// Scheduling Common
	public static final int _ENUM_EXECUTABLEENUM = 8893;
	public static final int _ENUM_EXTRAATTRIBSENUM = 8894;
	public static final int _ENUM_SCHEDULESTATUSENUM = 8895;
	public static final int _ENUM_SCHEDULETYPEENUM = 8896;

	/**
	 * The five schedule status values take ids 8897 to 8901. A sixth status would need a number
	 * that fits into the run.
	 */
	public static final int SCHEDULESTATUSENUM_ENUM_STR_COMPLETED = 8897;
	public static final int SCHEDULESTATUSENUM_ENUM_STR_RUNNING = 8898;
	public static final int SCHEDULESTATUSENUM_ENUM_STR_SYSTEM = 8899;
	public static final int SCHEDULESTATUSENUM_ENUM_STR_ERROR = 8900;
	public static final int SCHEDULESTATUSENUM_ENUM_STR_NOTSTARTED = 8901;

	/**
	 * The schedule type values run 8902 to 8909, from ONE_TIME through YEARLY.
	 */
	public static final int SCHEDULETYPEENUM_ENUM_STR_ONE_TIME = 8902;
	public static final int SCHEDULETYPEENUM_ENUM_STR_IMMEDIATE = 8903;
	public static final int SCHEDULETYPEENUM_ENUM_STR_MINUTE = 8904;
	public static final int SCHEDULETYPEENUM_ENUM_STR_HOURLY = 8905;
	public static final int SCHEDULETYPEENUM_ENUM_STR_DAILY = 8906;
	public static final int SCHEDULETYPEENUM_ENUM_STR_WEEKLY = 8907;
	public static final int SCHEDULETYPEENUM_ENUM_STR_MONTHLY = 8908;
	public static final int SCHEDULETYPEENUM_ENUM_STR_YEARLY = 8909;

	// Scheduler
	public static final ErrorResource SCHEDULER_ERROR_INVALID_SCHEDULE_TYPE = new ErrorResource(8910);
	public static final ErrorResource SCHEDULER_ERROR_UNABLE_TO_SCHEDULE_NONRECURRING_JOB = new ErrorResource(8911);
	public static final ErrorResource SCHEDULER_ERROR_UNABLE_TO_ADD_IMMEDIATE_TO_CURRENTLY_RUNNING = new ErrorResource(8912);
	public static final ErrorResource SCHEDULER_ERROR_UNABLE_TO_ADD_IMMEDIATE_TO_ALREADY_READY = new ErrorResource(8913);
	public static final ErrorResource SCHEDULER_ERROR_FAILED_JOB_DELETE = new ErrorResource(8914);
	public static final ErrorResource SCHEDULER_ERROR_FAILED_JOB_PARAM_DELETE = new ErrorResource(8915);
	public static final ErrorResource SCHEDULER_ERROR_JOB_INSERT_FAILED = new ErrorResource(8916);
	public static final ErrorResource SCHEDULER_ERROR_JOB_PARAM_INSERT_FAILED = new ErrorResource(8917);
	public static final ErrorResource SCHEDULER_ERROR_SCHEDULE_INSERT_FAILED = new ErrorResource(8918);
	public static final ErrorResource SCHEDULER_ERROR_SCHEDULE_RUNNING_CANNOT_DELETE = new ErrorResource(8919);
	public static final ErrorResource SCHEDULER_ERROR_SCHEDULE_DELETE_FAILED = new ErrorResource(8920);
	public static final ErrorResource SCHEDULER_ERROR_UNABLE_TO_RETRIEVE_JOB = new ErrorResource(8921);
	public static final ErrorResource SCHEDULER_ERROR_UNABLE_TO_RETRIEVE_JOBS_FOR_COMPANY = new ErrorResource(8922);
	public static final ErrorResource SCHEDULER_ERROR_INSERT_FAILURE = new ErrorResource(8923);
	public static final ErrorResource SCHEDULER_ERROR_UPDATE_FAILURE = new ErrorResource(8924);
	public static final ErrorResource SCHEDULER_ERROR_DELETE_FAILURE = new ErrorResource(8925);
	public static final ErrorResource SCHEDULER_ERROR_EXECUTABLE_NOT_FOUND = new ErrorResource(8926);
	public static final ErrorResource SCHEDULER_ERROR_SCHEDULE_NOT_FOUND = new ErrorResource(8927);
	public static final ErrorResource SCHEDULER_ERROR_SCHEDULE_ALREADY_RUNNING = new ErrorResource(8928);
	public static final ErrorResource SCHEDULER_ERROR_TIME_UPDATE = new ErrorResource(8929);
	public static final ErrorResource SCHEDULER_ERROR_JOB_NOT_CREATED = new ErrorResource(8930);
	public static final ErrorResource SCHEDULER_ERROR_USERID_INVALID = new ErrorResource(8931);
	public static final ErrorResource SCHEDULER_ERROR_ERROR_RETRIEVING_JOB_INFO = new ErrorResource(8932);
	public static final ErrorResource SCHEDULER_ERROR_COULD_NOT_SCHEDULE_JOB = new ErrorResource(8933);
	public static final ErrorResource SCHEDULER_ERROR_CAN_NOT_PRINT_STATUS = new ErrorResource(8934);
	public static final ErrorResource SCHEDULER_ERROR_DELETE_SELECTED_SCHEDULE = new ErrorResource(8935);
	public static final ErrorResource SCHEDULER_ERROR_PROCESS_REQUEST = new ErrorResource(8936);
	public static final ErrorResource SCHEDULER_ERROR_CAN_NOT_FIND_IMPORT_JOB = new ErrorResource(8937);
	public static final ErrorResource SCHEDULER_ERROR_CAN_NOT_FIND_EXPORT_JOB = new ErrorResource(8938);
	public static final ErrorResource SCHEDULER_ERROR_CAN_NOT_FIND_JOB_OF_TYPE = new ErrorResource(8939);
	/**
	 * This line is written with a tab after '='. The spacing is different, but the resource is
	 * built the same way as its neighbours.
	 */
	public static final ErrorResource SCHEDULER_ERROR_EXCEPTION_CAUGHT_IN_AT_TOP_LEVEL_MASTERTHREAD =	new ErrorResource(8940);
	public static final ErrorResource SCHEDULER_ERROR_UPDATE_STATUS_FAILED = new ErrorResource(8941);
	public static final ErrorResource SCHEDULER_ERROR_COULD_NOT_RELEASE_LOCK = new ErrorResource(8942);
	public static final ErrorResource SCHEDULER_ERROR_ERROR = new ErrorResource(8943);
	public static final ErrorResource SCHEDULER_ERROR_PERFORMANCE_COLLECTION_ERROR = new ErrorResource(8944);
	public static final ErrorResource SCHEDULER_ERROR_ERROR_GETTING_NEXT_SEQUENCE =new ErrorResource(8945);
	public static final ErrorResource SCHEDULER_ERROR_WAIT_DISTURBED_FOR_COMPLETION_THREAD =new ErrorResource(8946);
	public static final ErrorResource SCHEDULER_ERROR_COULD_NOT_GET_NEXT_SEQUENCE =new ErrorResource(8947);
	public static final ErrorResource SCHEDULER_ERROR_JOB_RUNNING_ERROR = new ErrorResource(8948);
	public static final ErrorResource SCHEDULER_ERROR_ERROR_ABORTING = new ErrorResource(8949);
	public static final ErrorResource SCHEDULER_ERROR_NO_EXACT_RESULTS =new ErrorResource(8950);
	public static final ErrorResource SCHEDULER_ERROR_AVERAGES_RETURNED = new ErrorResource(8951);
	public static final ErrorResource SCHEDULER_ERROR_ERROR_DELETING_SCHEDULE_PROFILE =new ErrorResource(8952);
	public static final ErrorResource SCHEDULER_ERROR_EXPECTING_RESULTS = new ErrorResource(8953);

	/**
	 * The run-frequency info ids (8954 to 8961) are not in the same order as the schedule type ids
	 * 8902 to 8909. For example, YEARLY is second here but last among the type ids, so one group
	 * cannot be turned into the other by a fixed offset.
	 */
	public static final InfoResource SCHEDULER_INFO_ONE_TIME_RUN = new InfoResource(8954);
	public static final InfoResource SCHEDULER_INFO_YEARLY_RUN =	new InfoResource(8955);
	public static final InfoResource SCHEDULER_INFO_MONTHLY_RUN =	new InfoResource(8956);
	public static final InfoResource SCHEDULER_INFO_WEEKLY_RUN =	new InfoResource(8957);
	public static final InfoResource SCHEDULER_INFO_MINUTELY_RUN =	new InfoResource(8958);
	public static final InfoResource SCHEDULER_INFO_HOURLY_RUN =	new InfoResource(8959);
	public static final InfoResource SCHEDULER_INFO_DAILY_RUN =	new InfoResource(8960);
	public static final InfoResource SCHEDULER_INFO_IMMEDIATE_RUN =	new InfoResource(8961);
	public static final InfoResource SCHEDULER_INFO_HOURLY_ACTIVITY =	new InfoResource(8962);
	public static final InfoResource SCHEDULER_INFO_MINUTELY_ACTIVITY =	new InfoResource(8963);
	public static final InfoResource SCHEDULER_INFO_OTHER_ACTIVITY =	new InfoResource(8964);
	public static final InfoResource SCHEDULER_INFO_SCHEDULES_FOR_JOB_SUCCESSFULLY_STOPPED = new InfoResource(8965);
	/**
	 * The names of this resource and SCHEDULER_INFO_ERROR_PROCESSING_REQUEST say error, but both
	 * are built as InfoResource, not ErrorResource.
	 */
	public static final InfoResource SCHEDULER_INFO_ERROR_STOPPING_SCHEDULE = new InfoResource(8966);
	public static final InfoResource SCHEDULER_INFO_JOB_RESET_TO_RUN_ON_ANY_SCHEDULER = new InfoResource(8967);
	public static final InfoResource SCHEDULER_INFO_JOB_SET_TO_ONLY_RUN_ON_SCHEDULER = new InfoResource(8968);
	public static final InfoResource SCHEDULER_INFO_ERROR_TRYING_TO_SET_PARAMETER = new InfoResource(8969);
	public static final InfoResource SCHEDULER_INFO_NO_JOBS_WERE_FOUND = new InfoResource(8970);
	public static final InfoResource SCHEDULER_INFO_ERROR_PROCESSING_REQUEST = new InfoResource(8971);
	/**
	 * The single-job and multi-job messages come in pairs at neighbouring ids (8973/8974,
	 * 8975/8976, 8977/8978).
	 */
	public static final InfoResource SCHEDULER_INFO_SURE_WANTING_STOP_ALL_SCHEDULES_FOR_JOB =	new InfoResource(8972);
	public static final InfoResource SCHEDULER_INFO_JOB_SCHEDULED_TO_RUN_IMMEDIATELY = new InfoResource(8973);
	public static final InfoResource SCHEDULER_INFO_MULTI_JOBS_SCHEDULED_TO_RUN_IMMEDIATELY = new InfoResource(8974);
	public static final InfoResource SCHEDULER_INFO_JOB_COULD_NOT_BE_RUN = new InfoResource(8975);
	public static final InfoResource SCHEDULER_INFO_MULTI_JOBS_COULD_NOT_BE_RUN = new InfoResource(8976);
	public static final InfoResource SCHEDULER_INFO_JOB_COULD_NOT_BE_RUN_AS_THEY_ARE_CURRENTLY_PENDING = new InfoResource(8977);
	public static final InfoResource SCHEDULER_INFO_MULTI_JOBS_COULD_NOT_BE_RUN_AS_THEY_ARE_CURRENTLY_PENDING =	new InfoResource(8978);
	public static final InfoResource SCHEDULER_INFO_JOB_RUNNING_NOW = new InfoResource(8979);

	public static final InfoResource SCHEDULER_INFO_JOB_NOT_RUNNING_NOW = new InfoResource(8980);

	public static final InfoResource SCHEDULER_INFO_NO_INFORMATION_FOR_JOB = new InfoResource(8981);

	public static final InfoResource SCHEDULER_INFO_JOB_INFORMATION = new InfoResource(8982);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_INFORMATION = new InfoResource(8983);
	public static final InfoResource SCHEDULER_INFO_RUNNING_TIME = new InfoResource(8984);
	public static final InfoResource SCHEDULER_INFO_STATUS = new InfoResource(8985);
	public static final InfoResource SCHEDULER_INFO_RETURN_VALUE = new InfoResource(8986);

	public static final InfoResource SCHEDULER_INFO_ERROR_RETRIEVING_JOB_INFORMATION = new InfoResource(8987);
	/**
	 * TDB is used as the name stands. This resource sits at 8988 in the scheduler info run.
	 */
	public static final InfoResource SCHEDULER_INFO_TDB = new InfoResource(8988);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE = new InfoResource(8989);

	public static final InfoResource SCHEDULER_INFO_NO_JOBS_FOUND = new InfoResource(8990);
	public static final InfoResource SCHEDULER_INFO_SCHEDULED_TIMES_IN = new InfoResource(8991);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_STATUS_INFORMATION =new InfoResource(8992);

	public static final InfoResource SCHEDULER_INFO_JOBS_SCHEDULE =	new InfoResource(8993);
	public static final InfoResource SCHEDULER_INFO_NO_INFO_FOR_THIS_JOB_AT_THIS_TIME =new InfoResource(8994);
	public static final InfoResource SCHEDULER_INFO_NO_INFO_AVAILABLE_FOR_THIS_JOB =new InfoResource(8995);
	public static final InfoResource SCHEDULER_INFO_DEBUG_LOG =	new InfoResource(8996);
	public static final InfoResource SCHEDULER_INFO_STOP_RUNNING_SCHEDULE = new InfoResource(8997);
	public static final InfoResource SCHEDULER_INFO_UPDATE_SCHEDULE_INFORMATION =	new InfoResource(8998);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_INFORMATION_UPDATED_SUCCESSFULLY =	new InfoResource(8999);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_INFORMATION_SAVED_SUCCESSFULLY =	new InfoResource(9000);
	public static final InfoResource SCHEDULER_INFO_CANNOT_FIND_SCHEDULE_IN_RUNNING_SCHEDULES_LIST =new InfoResource(9001);
	public static final InfoResource SCHEDULER_INFO_CANNOT_FIND_SCHEDULE_IN_RUNNING_SCHEDULES =	new InfoResource(9002);
	public static final InfoResource SCHEDULER_INFO_STOPPING_SCHEDULE =	new InfoResource(9003);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_STATUS = new InfoResource(9004);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_STATUS_SEARCH =new InfoResource(9005);
	/**
	 * The search labels for schedule status run 9005 to 9009.
	 */
	public static final InfoResource SCHEDULER_INFO_COMPLETED_AND_RUNNING =	new InfoResource(9006);
	public static final InfoResource SCHEDULER_INFO_BY_CURRENT_STATE = new InfoResource(9007);
	public static final InfoResource SCHEDULER_INFO_DATE_FROM =	new InfoResource(9008);
	/**
	 * 9009 is the highest id in this interface. The next free number in this run is 9010.
	 */
	public static final InfoResource SCHEDULER_INFO_DATE_TO =	new InfoResource(9009);
}
