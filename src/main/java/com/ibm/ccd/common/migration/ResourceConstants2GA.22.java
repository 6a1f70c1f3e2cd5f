package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.resource.InfoResource;
import com.ibm.ccd.common.resource.WarnResource;

/**
 * Resource ids for the scheduler and search screens. Every field is implicitly public, static and
 * final, so each id is compiled as a constant into any class that reads it. Renumbering a field
 * therefore changes the message that stale callers will show until they are rebuilt.
 */
public interface ResourceConstants2GA {
	
	/**
	 * The SCHEDULER_INFO ids cover 9010 to 9175 with no gaps, and the MAP ids continue from 9176.
	 */
	public final InfoResource SCHEDULER_INFO_CREATED_BY_COLON  = new InfoResource(9010);
	public final InfoResource SCHEDULER_INFO_VIEW_SYSTEM_JOB_RUNS  = new InfoResource(9011);
	public final InfoResource SCHEDULER_INFO_NO_RESULTS_FOUND  = new InfoResource(9012);
	public final InfoResource SCHEDULER_INFO_SCHEDULE_DELETED_SUCCESSFULLY  = new InfoResource(9013);
	public final InfoResource SCHEDULER_INFO_SCHEDULE_ENABLED_SUCCESSFULLY  = new InfoResource(9014);
	public final InfoResource SCHEDULER_INFO_SCHEDULE_STATUS_CANNOT_BE_MODIFIED  = new InfoResource(9015);
	public final InfoResource SCHEDULER_INFO_SCHEDULE_DISABLED_SUCCESSFULLY  = new InfoResource(9016);
	public final InfoResource SCHEDULER_INFO_NO_SCHEDULE_INFORMATION_FOUND_FOR_JOBS  = new InfoResource(9017);
	public final InfoResource SCHEDULER_INFO_SELECT  = new InfoResource(9018);
	/**
	 * This is a separate id from SCHEDULER_INFO_CREATED_BY_COLON (9010). The two constants resolve
	 * to different resources even though their names differ only by the colon suffix.
	 */
	public final InfoResource SCHEDULER_INFO_CREATED_BY  = new InfoResource(9019);
	public final InfoResource SCHEDULER_INFO_TYPE  = new InfoResource(9020);
	public final InfoResource SCHEDULER_INFO_DESCRIPTION  = new InfoResource(9021);
	public final InfoResource SCHEDULER_INFO_INFO  = new InfoResource(9022);
	public final InfoResource SCHEDULER_INFO_NEXT_LAST_RUNNING_TIME  = new InfoResource(9023);
	public final InfoResource SCHEDULER_INFO_COMPARE_PROGRESS_FOR_RUNS  = new InfoResource(9024);
	public final InfoResource SCHEDULER_INFO_NEXT_COLON  = new InfoResource(9025);
	public final InfoResource SCHEDULER_INFO_DISABLED  = new InfoResource(9026);
	public final InfoResource SCHEDULER_INFO_NEXT_NON_RECURRING  = new InfoResource(9027);
	public final InfoResource SCHEDULER_INFO_LAST_START  = new InfoResource(9028);
	public final InfoResource SCHEDULER_INFO_LAST_END  = new InfoResource(9029);
	public final InfoResource SCHEDULER_INFO_CURRENT_TIME  = new InfoResource(9030);
	public final InfoResource SCHEDULER_INFO_JOBS_INFORMATION  = new InfoResource(9031);
	public final InfoResource SCHEDULER_INFO_STOP_SCHEDULE  = new InfoResource(9032);
	public final InfoResource SCHEDULER_INFO_ERROR_STOP_SCHEDULE  = new InfoResource(9033);
	public final InfoResource SCHEDULER_INFO_CANNOT_FIND_SCHEDULE  = new InfoResource(9034);
	public final InfoResource SCHEDULER_INFO_SCREEN_BELOW  = new InfoResource(9035);
	public final InfoResource SCHEDULER_INFO_ERROR_DELETING_SCHEDULE  = new InfoResource(9036);
	public final InfoResource SCHEDULER_INFO_ERROR_ENABLING_SCHEDULE  = new InfoResource(9037);
	public final InfoResource SCHEDULER_INFO_ERROR_DISABLING_SCHEDULE  = new InfoResource(9038);
	public final InfoResource SCHEDULER_INFO_ENABLE_SELECTED_SCHEDULE  = new InfoResource(9039);
	public final InfoResource SCHEDULER_INFO_DISABLE_SELECTED_SCHEDULE  = new InfoResource(9040);
	public final InfoResource SCHEDULER_INFO_EDIT_SELECTED_SCHEDULE  = new InfoResource(9041);
	public final InfoResource SCHEDULER_INFO_VIEW_SELECTED_SCHEDULE  = new InfoResource(9042);
	public final InfoResource SCHEDULER_INFO_DELETE_SELECTED_SCHEDULE  = new InfoResource(9043);
	public final InfoResource SCHEDULER_INFO_ERROR_PROCESSING  = new InfoResource(9044);
	public final InfoResource SCHEDULER_INFO_SELECT_SCHEDULE  = new InfoResource(9045);
	public final InfoResource SCHEDULER_INFO_CANNOT_EDIT_SCHEDULE  = new InfoResource(9046);
	public final InfoResource SCHEDULER_INFO_JOB_DELETED  = new InfoResource(9047);
	public final InfoResource SCHEDULER_INFO_ERROR_DELETING_JOB  = new InfoResource(9048);
	public final InfoResource SCHEDULER_INFO_SEARCH_SCHEDULE_STATUS_PAGE  = new InfoResource(9049);
	public final InfoResource SCHEDULER_INFO_VIEW_JOB_INFO  = new InfoResource(9050);
	public final InfoResource SCHEDULER_INFO_DELETE_JOB  = new InfoResource(9051);
	public final InfoResource SCHEDULER_INFO_ASSOCIATED_SCHEDULES  = new InfoResource(9052);
	public final InfoResource SCHEDULER_INFO_DISABLE_ASSOCIATED_SCHEDULES  = new InfoResource(9053);
	public final InfoResource SCHEDULER_INFO_DISABLE  = new InfoResource(9054);
	public final InfoResource SCHEDULER_INFO_NO_ASSOCIATED_SCHEDULES  = new InfoResource(9055);
	public final InfoResource SCHEDULER_INFO_CONFIRM_ACTION_DISABLE  = new InfoResource(9056);
	public final InfoResource SCHEDULER_INFO_CONFIRM_ACTION_DELETE  = new InfoResource(9057);
	public final InfoResource SCHEDULER_INFO_UPDATE_SCHEDULE_INFO  = new InfoResource(9058);
	public final InfoResource SCHEDULER_INFO_NONE_GIVEN  = new InfoResource(9059);
	public final InfoResource SCHEDULER_INFO_SELECT_SCHEDULE_DETAILS  = new InfoResource(9060);
	public final InfoResource SCHEDULER_INFO_SELECT_TIME  = new InfoResource(9061);
	public final InfoResource SCHEDULER_INFO_SELECT_HOUR  = new InfoResource(9062);
	public final InfoResource SCHEDULER_INFO_SELECT_MINUTE  = new InfoResource(9063);
	public final InfoResource SCHEDULER_INFO_DAY_OF_WEEK  = new InfoResource(9064);
	public final InfoResource SCHEDULER_INFO_DATE  = new InfoResource(9065);
	public final InfoResource SCHEDULER_INFO_MONTH  = new InfoResource(9066);
	public final InfoResource SCHEDULER_INFO_YEAR  = new InfoResource(9067);
	public final InfoResource SCHEDULER_INFO_JOB_RUN_RESULTS  = new InfoResource(9068);
	public final InfoResource SCHEDULER_INFO_DELETE_SELECTED_SCHEDULE_PROFILE  = new InfoResource(9069);
	public final InfoResource SCHEDULER_INFO_RUN_PROGRESS_COMPARE_JOB  = new InfoResource(9070);
	public final InfoResource SCHEDULER_INFO_RUN_PROGRESS_COMPARE_SCHEDULE  = new InfoResource(9071);
	public final InfoResource SCHEDULER_INFO_RUN_PROGRESS_COMPARE_SELECT_JOB  = new InfoResource(9072);
	public final InfoResource SCHEDULER_INFO_RUN_PROGRESS_COMPARE_SELECT_SCHEDULE  = new InfoResource(9073);
	public final InfoResource SCHEDULER_INFO_RUN_PROGRESS_COMPARE_SELECT_JOB_CURRENT  = new InfoResource(9074);
	public final InfoResource SCHEDULER_INFO_JOB_NOT_RUNNING  = new InfoResource(9075);
	public final InfoResource SCHEDULER_INFO_NO_INFO_AVAILABLE  = new InfoResource(9076);
	public final InfoResource SCHEDULER_INFO_START  = new InfoResource(9077);
	public final InfoResource SCHEDULER_INFO_END  = new InfoResource(9078);
	public final InfoResource SCHEDULER_INFO_PERCENT  = new InfoResource(9079);
	public final InfoResource SCHEDULER_INFO_AVG  = new InfoResource(9080);
	public final InfoResource SCHEDULER_INFO_NO_INFO_PREVIOUS_RUN  = new InfoResource(9081);
	public final InfoResource SCHEDULER_INFO_NO_PRIVILEGE_MASS_UPDATE  = new InfoResource(9082);
	public final InfoResource SCHEDULER_INFO_MASS_UPDATE_FAILED  = new InfoResource(9083);
	public final InfoResource SCHEDULER_INFO_CATALOG_IN_USE  = new InfoResource(9084);
	public final InfoResource SCHEDULER_INFO_MASS_UPDATE_USING_SCRIPT  = new InfoResource(9085);
	public final InfoResource SCHEDULER_INFO_MASS_UPDATE_USING_SCRIPT_ON  = new InfoResource(9086);
	public final InfoResource SCHEDULER_INFO_MASS_UPDATE_ERROR  = new InfoResource(9087);
	public final InfoResource SCHEDULER_INFO_MASS_UPDATE_SCRIPT_INVALID  = new InfoResource(9088);
	public final InfoResource SCHEDULER_INFO_PROCESSING  = new InfoResource(9089);
	public final InfoResource SCHEDULER_INFO_NO  = new InfoResource(9090);
	public final InfoResource SCHEDULER_INFO_MASS_RESULTS  = new InfoResource(9091);
	public final InfoResource SCHEDULER_INFO_START_TIME  = new InfoResource(9092);
	public final InfoResource SCHEDULER_INFO_RUNNING  = new InfoResource(9093);
	public final InfoResource SCHEDULER_INFO_LAST_UPDATE  = new InfoResource(9094);
	public final InfoResource SCHEDULER_INFO_COMPLETION_TIME  = new InfoResource(9095);
	public final InfoResource SCHEDULER_INFO_ALL  = new InfoResource(9096);
	public final InfoResource SCHEDULER_INFO_NO_DATE  = new InfoResource(9097);
	public final InfoResource SCHEDULER_INFO_PERCENT_COMPLETE  = new InfoResource(9098);
	public final InfoResource SCHEDULER_INFO_DURATION_START_TIME  = new InfoResource(9099);
	public final InfoResource SCHEDULER_INFO_AVG_DURATION_JOB_RUN  = new InfoResource(9100);
	public final InfoResource SCHEDULER_INFO_AVG_DURATION_SCHEDULE_RUN  = new InfoResource(9101);
	public final InfoResource SCHEDULER_INFO_SCHEDULE_RUN_PROGRESS  = new InfoResource(9102);
	public final InfoResource SCHEDULER_INFO_SCHEDULE_RUN_NOT_FOUND  = new InfoResource(9103);
	public final InfoResource SCHEDULER_INFO_SCHEDULE_RUN_GRAPH  = new InfoResource(9104);
	public final InfoResource SCHEDULER_INFO_NO_DEBUG_LOG  = new InfoResource(9105);
	public final InfoResource SCHEDULER_INFO_IMPORT_COMPLETE  = new InfoResource(9106);
	public final InfoResource SCHEDULER_INFO_IMPORT_FAILED  = new InfoResource(9107);
	public final InfoResource SCHEDULER_INFO_IMPORT_SCRIPT_RESULT  = new InfoResource(9108);
	public final InfoResource SCHEDULER_INFO_NO_OF_LINES_PROCESSED  = new InfoResource(9109);
	public final InfoResource SCHEDULER_INFO_IMPORT_SUCCESS  = new InfoResource(9110);
	public final InfoResource SCHEDULER_INFO_LOADING  = new InfoResource(9111);
	public final InfoResource SCHEDULER_INFO_JOB_STOPPED  = new InfoResource(9112);
	public final InfoResource SCHEDULER_INFO_JOB_NOT_COMPLETE  = new InfoResource(9113);
	public final InfoResource SCHEDULER_INFO_ERROR_RUNNING_JOB  = new InfoResource(9114);
	/**
	 * This is a separate id from SCHEDULER_INFO_START_TIME (9092) and SCHEDULER_INFO_START_TIME1
	 * (9142). All three names resolve to different resources.
	 */
	public final InfoResource SCHEDULER_INFO_START_TIME_COLON  = new InfoResource(9115);
	public final InfoResource SCHEDULER_INFO_END_TIME  = new InfoResource(9116);
	public final InfoResource SCHEDULER_INFO_ACTION  = new InfoResource(9117);
	public final InfoResource SCHEDULER_INFO_TOTAL_TIME  = new InfoResource(9118);
	public final InfoResource SCHEDULER_INFO_ITER  = new InfoResource(9119);
	public final InfoResource SCHEDULER_INFO_TIME_ITER  = new InfoResource(9120);
	public final InfoResource SCHEDULER_INFO_PERF  = new InfoResource(9121);
	public final InfoResource SCHEDULER_INFO_NO_PERF  = new InfoResource(9122);
	public final InfoResource SCHEDULER_INFO_LAST_UPDATED  = new InfoResource(9123);
	public final InfoResource SCHEDULER_INFO_COMPARE  = new InfoResource(9124);
	public final InfoResource SCHEDULER_INFO_ENV_EXPORT  = new InfoResource(9125);
	public final InfoResource SCHEDULER_INFO_ENV_IMPORT_FAILED  = new InfoResource(9126);
	public final InfoResource SCHEDULER_INFO_DEBUG_LOG_DETAILS  = new InfoResource(9127);
	public final InfoResource SCHEDULER_INFO_ENV_IMPORT_COMPLETED  = new InfoResource(9128);
	public final InfoResource SCHEDULER_INFO_DISABLE_ALL_SCHEDULES  = new InfoResource(9129);
	public final InfoResource SCHEDULER_INFO_PAGE  = new InfoResource(9130);
	public final InfoResource SCHEDULER_INFO_NUMBER_OF_THREADS  = new InfoResource(9131);
	public final InfoResource SCHEDULER_INFO_TOTAL  = new InfoResource(9132);
	public final InfoResource SCHEDULER_INFO_BUSY  = new InfoResource(9133);
	public final InfoResource SCHEDULER_INFO_WAITING_TO_BE_CLEANED_UP  = new InfoResource(9134);
	public final InfoResource SCHEDULER_INFO_ABOUT_TO_BE_USED  = new InfoResource(9135);
	public final InfoResource SCHEDULER_INFO_UNUSED  = new InfoResource(9136);
	public final InfoResource SCHEDULER_INFO_THREAD_LIST  = new InfoResource(9137);
	public final InfoResource SCHEDULER_INFO_INDEX  = new InfoResource(9138);
	public final InfoResource SCHEDULER_INFO_NAME  = new InfoResource(9139);
	public final InfoResource SCHEDULER_INFO_SCH_ID  = new InfoResource(9140);
	public final InfoResource SCHEDULER_INFO_JOB_ID  = new InfoResource(9141);
	/**
	 * The names ending in 1, such as START_TIME1, STATUS1 and RUNNING1, are distinct ids from
	 * their unsuffixed counterparts. Swapping one for the other picks up a different resource.
	 */
	public final InfoResource SCHEDULER_INFO_START_TIME1  = new InfoResource(9142);
	public final InfoResource SCHEDULER_INFO_USER_ID  = new InfoResource(9143);
	public final InfoResource SCHEDULER_INFO_COMPANY_ID  = new InfoResource(9144);
	public final InfoResource SCHEDULER_INFO_STATUS1  = new InfoResource(9145);
	public final InfoResource SCHEDULER_INFO_SCHEDULER  = new InfoResource(9146);
	public final InfoResource SCHEDULER_INFO_RUNNING1  = new InfoResource(9147);
	public final InfoResource SCHEDULER_INFO_POLL_TIME  = new InfoResource(9148);
	public final InfoResource SCHEDULER_INFO_ALIVE  = new InfoResource(9149);
	public final InfoResource SCHEDULER_INFO_NOT_ALIVE  = new InfoResource(9150);
	public final InfoResource SCHEDULER_INFO_ERROR_RETRIEVING_STATUS  = new InfoResource(9151);
	public final InfoResource SCHEDULER_INFO_NOTAVAILABLE  = new InfoResource(9152);
	public final InfoResource SCHEDULER_INFO_QUERYING_FOR_SCHEDULES  = new InfoResource(9153);
	public final InfoResource SCHEDULER_INFO_POLL_TIME_DISTURBED  = new InfoResource(9154);
	public final InfoResource SCHEDULER_INFO_NEXT_RUNNING_TIME_UPDATED  = new InfoResource(9155);
	public final InfoResource SCHEDULER_INFO_SCHEDULE_GETTING_CANCELED  = new InfoResource(9156);
	public final InfoResource SCHEDULER_INFO_SCHEDULE_GETTING_POSTPONED  = new InfoResource(9157);
	public final InfoResource SCHEDULER_INFO_WAITING_FOR_AN_AVAILABLE_THREAD  = new InfoResource(9158);
	public final InfoResource SCHEDULER_INFO_ACQUIRED_AVAILABLE_THREAD  = new InfoResource(9159);
	public final InfoResource SCHEDULER_INFO_COULD_NOT_GET  = new InfoResource(9160);
	public final InfoResource SCHEDULER_INFO_SCHEDULER_JOB_HAS_BEEN_STARTED  = new InfoResource(9161);
	public final InfoResource SCHEDULER_INFO_JOB_RUN_IMMEDIATELY_WITH_SCHEDULE  = new InfoResource(9162);
	public final InfoResource SCHEDULER_INFO_SECE  = new InfoResource(9163);
	public final InfoResource SCHEDULER_INFO_JOB_COMPLETED  = new InfoResource(9164);
	public final InfoResource SCHEDULER_INFO_RUN_JOB_USAGE  = new InfoResource(9165);
	public final InfoResource SCHEDULER_INFO_EMPTY_JOB_NAME  = new InfoResource(9166);
	public final InfoResource SCHEDULER_INFO_EMPTY_JOB_TYPE  = new InfoResource(9167);
	public final InfoResource SCHEDULER_INFO_COMPLETION_THREAD  = new InfoResource(9168);
	public final InfoResource SCHEDULER_INFO_MASTER_THREAD  = new InfoResource(9169);
	public final InfoResource SCHEDULER_INFO_STARTING_THE_COMPLETION_THREAD_NOW  = new InfoResource(9170);
	public final InfoResource SCHEDULER_INFO_DEAD_THREAD_STARTING_THE_COMPLETION_THREAD_NOW  = new InfoResource(9171);
	public final InfoResource SCHEDULER_INFO_COMPLETION_THREAD_STARTED  = new InfoResource(9172);
	public final InfoResource SCHEDULER_INFO_STARTING_THE_MASTER_THREAD_NOW  = new InfoResource(9173);
	public final InfoResource SCHEDULER_INFO_DEAD_THREAD_STARTING_THE_MASTER_THREAD_NOW  = new InfoResource(9174);
	public final InfoResource SCHEDULER_INFO_MASTER_THREAD_STARTED  = new InfoResource(9175);
	
	/**
	 * The ids run consecutively from 9010 to 9223 across every group in this interface. A new id
	 * should take the next free number after the highest one already used. Reusing a gap or an
	 * existing number would make two keys resolve to the same resource text.
	 */
	public final int SCHEDULER_MAP_CHECKSTATUS  = 9176;
	public final int SCHEDULER_MAP_STOP  = 9177;
	public final int SCHEDULER_MAP_NEW_JOB  = 9178;
	public final int SCHEDULER_MAP_REFRESH  = 9179;
	public final int SCHEDULER_MAP_CLEAR  = 9180;
	public final int SCHEDULER_MAP_JOBDETAILS  = 9181;
	public final int SCHEDULER_MAP_JOBRUNS  = 9182;
	public final int SCHEDULER_MAP_SEARCHSTATUS  = 9183;
	public final int SCHEDULER_MAP_COMPAREFORJOB  = 9184;
	public final int SCHEDULER_MAP_COMPAREFORSCHEDULE  = 9185;
	public final int SCHEDULER_MAP_EXPANDFULLY  = 9186;
	
	/**
	 * The warnings share the same numeric space as the info and error ids. Because of that, an id
	 * identifies a message on its own, whatever its type.
	 */
	public final WarnResource SCHEDULER_WARN_SCHEDULE_THREAD_POLL_TIME_DISTURBED  = new WarnResource(9187);
	public final WarnResource SCHEDULER_WARN_ERROR_RETRIEVING_THE_RUNNING_JOB_DATA  = new WarnResource(9188);
	public final WarnResource SCHEDULER_WARN_ERROR_RETRIEVING_THE_RUNNING_JOB_RUNNING_INFO_PLUS  = new WarnResource(9189);
	public final WarnResource SCHEDULER_WARN_ERROR_IN_CACHING_EXECUTABLE_DATA  = new WarnResource(9190);
	
	/**
	 * The ids come in ALT/BTNSTR pairs per action: the ALT id is always odd and its BTNSTR partner
	 * is the next even number. For example, SCHRUNPROGRESSFORJOB is 9191 for ALT and 9192 for
	 * BTNSTR. Inserting a single id in the middle would break this pairing for every action after
	 * it.
	 */
	public final int WEBACTION_ALT_INFO_SCHRUNPROGRESSFORJOB  = 9191;
	public final int WEBACTION_BTNSTR_INFO_SCHRUNPROGRESSFORJOB  = 9192;
	public final int WEBACTION_ALT_INFO_SCHRUNPROGRESSFORSCHEDULE  = 9193;
	public final int WEBACTION_BTNSTR_INFO_SCHRUNPROGRESSFORSCHEDULE  = 9194;
	public final int WEBACTION_ALT_INFO_SCHRUNPROGRESSFORJOBHISTORICALCOMPARE  = 9195;
	public final int WEBACTION_BTNSTR_INFO_SCHRUNPROGRESSFORJOBHISTORICALCOMPARE  = 9196;
	public final int WEBACTION_ALT_INFO_SCHRUNPROGRESSFORSCHEDULEHISTORICALCOMPARE  = 9197;
	public final int WEBACTION_BTNSTR_INFO_SCHRUNPROGRESSFORSCHEDULEHISTORICALCOMPARE  = 9198;
	public final int WEBACTION_ALT_INFO_SCHRUNPROGRESSFORJOBCURRENTCOMPARE  = 9199;
	public final int WEBACTION_BTNSTR_INFO_SCHRUNPROGRESSFORJOBCURRENTCOMPARE  = 9200;
	public final int WEBACTION_ALT_INFO_SCHRUNPROGRESSFORSCHEDULECURRENTCOMPARE  = 9201;
	public final int WEBACTION_BTNSTR_INFO_SCHRUNPROGRESSFORSCHEDULECURRENTCOMPARE  = 9202;
	/**
	 * INFORATION is the spelling used in these constant names, and code that refers to them must
	 * spell it the same way.
	 */
	public final int WEBACTION_ALT_INFO_VIEWJOBINFORATION  = 9203;
	public final int WEBACTION_BTNSTR_INFO_VIEWJOBINFORATION  = 9204;
	
	/**
	 * 9205 is the id for the enum type itself. The following ids are its display strings, one for
	 * each join kind, numbered 9206 to 9209.
	 */
	public final int _ENUM_JOINCLAUSETYPEENUM  = 9205;
	public final int JOINCLAUSETYPEENUM_ENUM_STR_INNER_JOIN  = 9206;
	public final int JOINCLAUSETYPEENUM_ENUM_STR_LEFT_OUTER_JOIN  = 9207;
	public final int JOINCLAUSETYPEENUM_ENUM_STR_RIGHT_OUTER_JOIN  = 9208;
	public final int JOINCLAUSETYPEENUM_ENUM_STR_FULL_OUTER_JOIN  = 9209;
	
	/**
	 * The error resources start at 9210, immediately after the join enum strings.
	 */
	public final ErrorResource SEARCH_ERROR_SELECT_ONE_DISPLAY_OPTION  = new ErrorResource(9210);
	public final ErrorResource SEARCH_ERROR_SOURCE_WINDOW_CLOSED  = new ErrorResource(9211);
	public final ErrorResource SEARCH_ERROR_SEARCH_TEMPLATE_DELETED_OR_DOES_NOT_EXIST  = new ErrorResource(9212);
	public final ErrorResource SEARCH_ERROR_LINKED_NODE_NOT_FOUND  = new ErrorResource(9213);
	public final ErrorResource SEARCH_ERROR_ERROR_RETRIEVING_THE_SEARCH_TEMPLATE  = new ErrorResource(9214);
	public final ErrorResource SEARCH_ERROR_SEARCH_FAILED  = new ErrorResource(9215);
	public final ErrorResource SEARCH_ERROR_ERROR_RETRIEVING_SEARCHATTRGROUP  = new ErrorResource(9216);
	public final ErrorResource SEARCH_ERROR_FAILED_TO_CLOSE_READER  = new ErrorResource(9217);
	public final ErrorResource SEARCH_ERROR_INVALID_SPEC_NAME  = new ErrorResource(9218);
	public final ErrorResource SEARCH_ERROR_INVALID_ATTRIBUTE_PATH  = new ErrorResource(9219);

	/**
	 * These icon ids are the highest in the block, ending at 9223. The next free id after them is
	 * 9224.
	 */
	public final int SEARCH_IMAGE_CATEGORY_RESTRICTIONS_ICON  = 9220;
	public final int SEARCH_IMAGE_LOCATION_RESTRICTIONS_ICON  = 9221;
	public final int SEARCH_IMAGE_GLOBAL_ATTRIBUTES_ICON  = 9222;
	public final int SEARCH_IMAGE_LOCATION_ATTRIBUTES_ICON  = 9223;

}
