package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.InfoResource;
import com.ibm.ccd.common.resource.WarnResource;

/**
 * Declares a run of scheduler message constants: info and warning resources,
 * map action codes, web action labels and join clause type names.
 */
public interface ResourceConstants3 {
  //   Scheduler info resources, beginning at 9831

    public static final InfoResource SCHEDULER_INFO_CANNOT_FIND_SCHEDULE_IN_RUNNING_SCHEDULES =
        new InfoResource(9831);
    public static final InfoResource SCHEDULER_INFO_STOPPING_SCHEDULE =
        new InfoResource(9832);
    public static final InfoResource SCHEDULER_INFO_SCHEDULE_STATUS =
        new InfoResource(9833);
    public static final InfoResource SCHEDULER_INFO_SCHEDULE_STATUS_SEARCH =
        new InfoResource(9834);
    public static final InfoResource SCHEDULER_INFO_COMPLETED_AND_RUNNING =
        new InfoResource(9835);
    public static final InfoResource SCHEDULER_INFO_BY_CURRENT_STATE =
        new InfoResource(9836);
    public static final InfoResource SCHEDULER_INFO_DATE_FROM =
        new InfoResource(9837);
    public static final InfoResource SCHEDULER_INFO_DATE_TO =
        new InfoResource(9838);
    public static final InfoResource SCHEDULER_INFO_CREATED_BY_COLON =
        new InfoResource(9839);
    public static final InfoResource SCHEDULER_INFO_VIEW_SYSTEM_JOB_RUNS =
        new InfoResource(9840);
    public static final InfoResource SCHEDULER_INFO_NO_RESULTS_FOUND =
        new InfoResource(9841);
    public static final InfoResource SCHEDULER_INFO_SCHEDULE_DELETED_SUCCESSFULLY =
        new InfoResource(9842);
    public static final InfoResource SCHEDULER_INFO_SCHEDULE_ENABLED_SUCCESSFULLY =
        new InfoResource(9843);
    public static final InfoResource SCHEDULER_INFO_SCHEDULE_STATUS_CANNOT_BE_MODIFIED =
        new InfoResource(9844);
    public static final InfoResource SCHEDULER_INFO_SCHEDULE_DISABLED_SUCCESSFULLY =
        new InfoResource(9845);
    public static final InfoResource SCHEDULER_INFO_NO_SCHEDULE_INFORMATION_FOUND_FOR_JOBS =
        new InfoResource(9846);
    public static final InfoResource SCHEDULER_INFO_SELECT =
        new InfoResource(9847);
    public static final InfoResource SCHEDULER_INFO_CREATED_BY =
        new InfoResource(9848);
    public static final InfoResource SCHEDULER_INFO_TYPE =
        new InfoResource(9849);
    public static final InfoResource SCHEDULER_INFO_DESCRIPTION =
        new InfoResource(9850);
    public static final InfoResource SCHEDULER_INFO_INFO =
        new InfoResource(9851);
    public static final InfoResource SCHEDULER_INFO_NEXT_LAST_RUNNING_TIME =
        new InfoResource(9852);
    public static final InfoResource SCHEDULER_INFO_COMPARE_PROGRESS_FOR_RUNS =
        new InfoResource(9853);
    public static final InfoResource SCHEDULER_INFO_NEXT_COLON =
        new InfoResource(9854);
    public static final InfoResource SCHEDULER_INFO_DISABLED =
        new InfoResource(9855);
    public static final InfoResource SCHEDULER_INFO_NEXT_NON_RECURRING =
        new InfoResource(9856);
    public static final InfoResource SCHEDULER_INFO_LAST_START =
        new InfoResource(9857);
    public static final InfoResource SCHEDULER_INFO_LAST_END =
        new InfoResource(9858);
    public static final InfoResource SCHEDULER_INFO_CURRENT_TIME =
        new InfoResource(9859);
    public static final InfoResource SCHEDULER_INFO_JOBS_INFORMATION =
        new InfoResource(9860);
    public static final InfoResource SCHEDULER_INFO_STOP_SCHEDULE =
        new InfoResource(9861);
    public static final InfoResource SCHEDULER_INFO_ERROR_STOP_SCHEDULE =
        new InfoResource(9862);
    public static final InfoResource SCHEDULER_INFO_CANNOT_FIND_SCHEDULE =
        new InfoResource(9863);
    public static final InfoResource SCHEDULER_INFO_SCREEN_BELOW =
        new InfoResource(9864);
    public static final InfoResource SCHEDULER_INFO_ERROR_DELETING_SCHEDULE =
        new InfoResource(9865);
    public static final InfoResource SCHEDULER_INFO_ERROR_ENABLING_SCHEDULE =
        new InfoResource(9866);
    public static final InfoResource SCHEDULER_INFO_ERROR_DISABLING_SCHEDULE =
        new InfoResource(9867);
    public static final InfoResource SCHEDULER_INFO_ENABLE_SELECTED_SCHEDULE =
        new InfoResource(9868);
    public static final InfoResource SCHEDULER_INFO_DISABLE_SELECTED_SCHEDULE =
        new InfoResource(9869);
    public static final InfoResource SCHEDULER_INFO_EDIT_SELECTED_SCHEDULE =
        new InfoResource(9870);
    public static final InfoResource SCHEDULER_INFO_VIEW_SELECTED_SCHEDULE =
        new InfoResource(9871);
    public static final InfoResource SCHEDULER_INFO_DELETE_SELECTED_SCHEDULE =
        new InfoResource(9872);
    public static final InfoResource SCHEDULER_INFO_ERROR_PROCESSING =
        new InfoResource(9873);
    public static final InfoResource SCHEDULER_INFO_SELECT_SCHEDULE =
        new InfoResource(9874);
    public static final InfoResource SCHEDULER_INFO_CANNOT_EDIT_SCHEDULE =
        new InfoResource(9875);
    public static final InfoResource SCHEDULER_INFO_JOB_DELETED =
        new InfoResource(9876);
    public static final InfoResource SCHEDULER_INFO_ERROR_DELETING_JOB =
        new InfoResource(9877);
    public static final InfoResource SCHEDULER_INFO_SEARCH_SCHEDULE_STATUS_PAGE =
        new InfoResource(9878);
    public static final InfoResource SCHEDULER_INFO_VIEW_JOB_INFO =
        new InfoResource(9879);
    public static final InfoResource SCHEDULER_INFO_DELETE_JOB =
        new InfoResource(9880);
    public static final InfoResource SCHEDULER_INFO_ASSOCIATED_SCHEDULES =
        new InfoResource(9881);
    public static final InfoResource SCHEDULER_INFO_DISABLE_ASSOCIATED_SCHEDULES =
        new InfoResource(9882);
    public static final InfoResource SCHEDULER_INFO_DISABLE =
        new InfoResource(9883);
    public static final InfoResource SCHEDULER_INFO_NO_ASSOCIATED_SCHEDULES =
        new InfoResource(9884);
    public static final InfoResource SCHEDULER_INFO_CONFIRM_ACTION_DISABLE =
        new InfoResource(9885);
    public static final InfoResource SCHEDULER_INFO_CONFIRM_ACTION_DELETE =
        new InfoResource(9886);
    public static final InfoResource SCHEDULER_INFO_UPDATE_SCHEDULE_INFO =
        new InfoResource(9887);
    public static final InfoResource SCHEDULER_INFO_NONE_GIVEN =
        new InfoResource(9888);
    public static final InfoResource SCHEDULER_INFO_SELECT_SCHEDULE_DETAILS =
        new InfoResource(9889);
    public static final InfoResource SCHEDULER_INFO_SELECT_TIME =
        new InfoResource(9890);
    public static final InfoResource SCHEDULER_INFO_SELECT_HOUR =
        new InfoResource(9891);
    public static final InfoResource SCHEDULER_INFO_SELECT_MINUTE =
        new InfoResource(9892);
    public static final InfoResource SCHEDULER_INFO_DAY_OF_WEEK =
        new InfoResource(9893);
    public static final InfoResource SCHEDULER_INFO_DATE =
        new InfoResource(9894);
    public static final InfoResource SCHEDULER_INFO_MONTH =
        new InfoResource(9895);
    public static final InfoResource SCHEDULER_INFO_YEAR =
        new InfoResource(9896);
    public static final InfoResource SCHEDULER_INFO_JOB_RUN_RESULTS =
        new InfoResource(9897);
    public static final InfoResource SCHEDULER_INFO_DELETE_SELECTED_SCHEDULE_PROFILE =
        new InfoResource(9898);
    public static final InfoResource SCHEDULER_INFO_RUN_PROGRESS_COMPARE_JOB =
        new InfoResource(9899);
    public static final InfoResource SCHEDULER_INFO_RUN_PROGRESS_COMPARE_SCHEDULE =
        new InfoResource(9900);
    public static final InfoResource SCHEDULER_INFO_RUN_PROGRESS_COMPARE_SELECT_JOB =
        new InfoResource(9901);
    public static final InfoResource SCHEDULER_INFO_RUN_PROGRESS_COMPARE_SELECT_SCHEDULE =
        new InfoResource(9902);
    public static final InfoResource SCHEDULER_INFO_RUN_PROGRESS_COMPARE_SELECT_JOB_CURRENT =
        new InfoResource(9903);
    public static final InfoResource SCHEDULER_INFO_JOB_NOT_RUNNING =
        new InfoResource(9904);
    public static final InfoResource SCHEDULER_INFO_NO_INFO_AVAILABLE =
        new InfoResource(9905);
    public static final InfoResource SCHEDULER_INFO_START =
        new InfoResource(9906);
    public static final InfoResource SCHEDULER_INFO_END =
        new InfoResource(9907);
    public static final InfoResource SCHEDULER_INFO_PERCENT =
        new InfoResource(9908);
    public static final InfoResource SCHEDULER_INFO_AVG =
        new InfoResource(9909);
    public static final InfoResource SCHEDULER_INFO_NO_INFO_PREVIOUS_RUN =
        new InfoResource(9910);
    public static final InfoResource SCHEDULER_INFO_NO_PRIVILEGE_MASS_UPDATE =
        new InfoResource(9911);
    public static final InfoResource SCHEDULER_INFO_MASS_UPDATE_FAILED =
        new InfoResource(9912);
    public static final InfoResource SCHEDULER_INFO_CATALOG_IN_USE =
        new InfoResource(9913);
    public static final InfoResource SCHEDULER_INFO_MASS_UPDATE_USING_SCRIPT =
        new InfoResource(9914);
    public static final InfoResource SCHEDULER_INFO_MASS_UPDATE_USING_SCRIPT_ON =
        new InfoResource(9915);
    public static final InfoResource SCHEDULER_INFO_MASS_UPDATE_ERROR =
        new InfoResource(9916);
    public static final InfoResource SCHEDULER_INFO_MASS_UPDATE_SCRIPT_INVALID =
        new InfoResource(9917);
    public static final InfoResource SCHEDULER_INFO_PROCESSING =
        new InfoResource(9918);
    public static final InfoResource SCHEDULER_INFO_NO =
        new InfoResource(9919);
    public static final InfoResource SCHEDULER_INFO_MASS_RESULTS =
        new InfoResource(9920);
    public static final InfoResource SCHEDULER_INFO_START_TIME =
        new InfoResource(9921);
    public static final InfoResource SCHEDULER_INFO_RUNNING =
        new InfoResource(9922);
    public static final InfoResource SCHEDULER_INFO_LAST_UPDATE =
        new InfoResource(9923);
    public static final InfoResource SCHEDULER_INFO_COMPLETION_TIME =
        new InfoResource(9924);
    public static final InfoResource SCHEDULER_INFO_ALL =
        new InfoResource(9925);
    public static final InfoResource SCHEDULER_INFO_NO_DATE =
        new InfoResource(9926);
    public static final InfoResource SCHEDULER_INFO_PERCENT_COMPLETE =
        new InfoResource(9927);
    public static final InfoResource SCHEDULER_INFO_DURATION_START_TIME =
        new InfoResource(9928);
    public static final InfoResource SCHEDULER_INFO_AVG_DURATION_JOB_RUN =
        new InfoResource(9929);
    public static final InfoResource SCHEDULER_INFO_AVG_DURATION_SCHEDULE_RUN =
        new InfoResource(9930);
    public static final InfoResource SCHEDULER_INFO_SCHEDULE_RUN_PROGRESS =
        new InfoResource(9931);
    public static final InfoResource SCHEDULER_INFO_SCHEDULE_RUN_NOT_FOUND =
        new InfoResource(9932);
    public static final InfoResource SCHEDULER_INFO_SCHEDULE_RUN_GRAPH =
        new InfoResource(9933);
    public static final InfoResource SCHEDULER_INFO_NO_DEBUG_LOG =
        new InfoResource(9934);
    public static final InfoResource SCHEDULER_INFO_IMPORT_COMPLETE =
        new InfoResource(9935);
    public static final InfoResource SCHEDULER_INFO_IMPORT_FAILED =
        new InfoResource(9936);
    public static final InfoResource SCHEDULER_INFO_IMPORT_SCRIPT_RESULT =
        new InfoResource(9937);
    public static final InfoResource SCHEDULER_INFO_NO_OF_LINES_PROCESSED =
        new InfoResource(9938);
    public static final InfoResource SCHEDULER_INFO_IMPORT_SUCCESS =
        new InfoResource(9939);
    public static final InfoResource SCHEDULER_INFO_LOADING =
        new InfoResource(9940);
    public static final InfoResource SCHEDULER_INFO_JOB_STOPPED =
        new InfoResource(9941);
    public static final InfoResource SCHEDULER_INFO_JOB_NOT_COMPLETE =
        new InfoResource(9942);
    public static final InfoResource SCHEDULER_INFO_ERROR_RUNNING_JOB =
        new InfoResource(9943);
    public static final InfoResource SCHEDULER_INFO_START_TIME_COLON =
        new InfoResource(9944);
    public static final InfoResource SCHEDULER_INFO_END_TIME =
        new InfoResource(9945);
    public static final InfoResource SCHEDULER_INFO_ACTION =
        new InfoResource(9946);
    public static final InfoResource SCHEDULER_INFO_TOTAL_TIME =
        new InfoResource(9947);
    public static final InfoResource SCHEDULER_INFO_ITER =
        new InfoResource(9948);
    public static final InfoResource SCHEDULER_INFO_TIME_ITER =
        new InfoResource(9949);
    public static final InfoResource SCHEDULER_INFO_PERF =
        new InfoResource(9950);
    public static final InfoResource SCHEDULER_INFO_NO_PERF =
        new InfoResource(9951);
    public static final InfoResource SCHEDULER_INFO_LAST_UPDATED =
        new InfoResource(9952);
    public static final InfoResource SCHEDULER_INFO_COMPARE =
        new InfoResource(9953);
    public static final InfoResource SCHEDULER_INFO_ENV_EXPORT =
        new InfoResource(9954);
    public static final InfoResource SCHEDULER_INFO_ENV_IMPORT_FAILED =
        new InfoResource(9955);
    public static final InfoResource SCHEDULER_INFO_DEBUG_LOG_DETAILS =
        new InfoResource(9956);
    public static final InfoResource SCHEDULER_INFO_ENV_IMPORT_COMPLETED =
        new InfoResource(9957);
    public static final InfoResource SCHEDULER_INFO_DISABLE_ALL_SCHEDULES =
        new InfoResource(9958);
    public static final InfoResource SCHEDULER_INFO_PAGE =
        new InfoResource(9959);
    public static final InfoResource SCHEDULER_INFO_NUMBER_OF_THREADS =
        new InfoResource(9960);
    public static final InfoResource SCHEDULER_INFO_TOTAL =
        new InfoResource(9961);
    public static final InfoResource SCHEDULER_INFO_BUSY =
        new InfoResource(9962);
    public static final InfoResource SCHEDULER_INFO_WAITING_TO_BE_CLEANED_UP =
        new InfoResource(9963);
    public static final InfoResource SCHEDULER_INFO_ABOUT_TO_BE_USED =
        new InfoResource(9964);
    public static final InfoResource SCHEDULER_INFO_UNUSED =
        new InfoResource(9965);
    public static final InfoResource SCHEDULER_INFO_THREAD_LIST =
        new InfoResource(9966);
    public static final InfoResource SCHEDULER_INFO_INDEX =
        new InfoResource(9967);
    public static final InfoResource SCHEDULER_INFO_NAME =
        new InfoResource(9968);
    public static final InfoResource SCHEDULER_INFO_SCH_ID =
        new InfoResource(9969);
    public static final InfoResource SCHEDULER_INFO_JOB_ID =
        new InfoResource(9970);
    public static final InfoResource SCHEDULER_INFO_START_TIME1 =
        new InfoResource(9971);
    public static final InfoResource SCHEDULER_INFO_USER_ID =
        new InfoResource(9972);
    public static final InfoResource SCHEDULER_INFO_COMPANY_ID =
        new InfoResource(9973);
    public static final InfoResource SCHEDULER_INFO_STATUS1 =
        new InfoResource(9974);
    public static final InfoResource SCHEDULER_INFO_SCHEDULER =
        new InfoResource(9975);
    public static final InfoResource SCHEDULER_INFO_RUNNING1 =
        new InfoResource(9976);
    public static final InfoResource SCHEDULER_INFO_POLL_TIME =
        new InfoResource(9977);
    public static final InfoResource SCHEDULER_INFO_ALIVE =
        new InfoResource(9978);
    public static final InfoResource SCHEDULER_INFO_NOT_ALIVE =
        new InfoResource(9979);
    public static final InfoResource SCHEDULER_INFO_ERROR_RETRIEVING_STATUS =
        new InfoResource(9980);
    public static final InfoResource SCHEDULER_INFO_NOTAVAILABLE =
        new InfoResource(9981);
    public static final InfoResource SCHEDULER_INFO_QUERYING_FOR_SCHEDULES =
        new InfoResource(9982);
    public static final InfoResource SCHEDULER_INFO_POLL_TIME_DISTURBED =
        new InfoResource(9983);
    public static final InfoResource SCHEDULER_INFO_NEXT_RUNNING_TIME_UPDATED =
        new InfoResource(9984);
    public static final InfoResource SCHEDULER_INFO_SCHEDULE_GETTING_CANCELED =
        new InfoResource(9985);
    public static final InfoResource SCHEDULER_INFO_SCHEDULE_GETTING_POSTPONED =
        new InfoResource(9986);
    public static final InfoResource SCHEDULER_INFO_WAITING_FOR_AN_AVAILABLE_THREAD =
        new InfoResource(9987);
    public static final InfoResource SCHEDULER_INFO_ACQUIRED_AVAILABLE_THREAD =
        new InfoResource(9988);
    public static final InfoResource SCHEDULER_INFO_COULD_NOT_GET =
        new InfoResource(9989);
    public static final InfoResource SCHEDULER_INFO_SCHEDULER_JOB_HAS_BEEN_STARTED =
        new InfoResource(9990);
    public static final InfoResource SCHEDULER_INFO_JOB_RUN_IMMEDIATELY_WITH_SCHEDULE =
        new InfoResource(9991);
    public static final InfoResource SCHEDULER_INFO_SECE =
        new InfoResource(9992);
    public static final InfoResource SCHEDULER_INFO_JOB_COMPLETED =
        new InfoResource(9993);
    public static final InfoResource SCHEDULER_INFO_RUN_JOB_USAGE =
        new InfoResource(9994);
    public static final InfoResource SCHEDULER_INFO_EMPTY_JOB_NAME =
        new InfoResource(9995);
    public static final InfoResource SCHEDULER_INFO_EMPTY_JOB_TYPE =
        new InfoResource(9996);
    public static final InfoResource SCHEDULER_INFO_COMPLETION_THREAD =
        new InfoResource(9997);
    public static final InfoResource SCHEDULER_INFO_MASTER_THREAD =
        new InfoResource(9998);
    public static final InfoResource SCHEDULER_INFO_STARTING_THE_COMPLETION_THREAD_NOW =
        new InfoResource(9999);
    public static final InfoResource SCHEDULER_INFO_DEAD_THREAD_STARTING_THE_COMPLETION_THREAD_NOW =
        new InfoResource(10000);
    public static final InfoResource SCHEDULER_INFO_COMPLETION_THREAD_STARTED =
        new InfoResource(10001);
    public static final InfoResource SCHEDULER_INFO_STARTING_THE_MASTER_THREAD_NOW =
        new InfoResource(10002);
    public static final InfoResource SCHEDULER_INFO_DEAD_THREAD_STARTING_THE_MASTER_THREAD_NOW =
        new InfoResource(10003);
    public static final InfoResource SCHEDULER_INFO_MASTER_THREAD_STARTED =
        new InfoResource(10004);

    public static final int SCHEDULER_MAP_CHECKSTATUS = 10005;
    public static final int SCHEDULER_MAP_STOP = 10006;
    public static final int SCHEDULER_MAP_NEW_JOB = 10007;
    public static final int SCHEDULER_MAP_REFRESH = 10008;
    public static final int SCHEDULER_MAP_CLEAR = 10009;

    public static final int SCHEDULER_MAP_JOBDETAILS = 10010;
    public static final int SCHEDULER_MAP_JOBRUNS = 10011;
    public static final int SCHEDULER_MAP_SEARCHSTATUS = 10012;
    public static final int SCHEDULER_MAP_COMPAREFORJOB = 10013;
    public static final int SCHEDULER_MAP_COMPAREFORSCHEDULE = 10014;

    public static final int SCHEDULER_MAP_EXPANDFULLY = 10015;

    //   Scheduler warning resources, beginning at 10016

    public static final WarnResource SCHEDULER_WARN_SCHEDULE_THREAD_POLL_TIME_DISTURBED = 
        new WarnResource(10016);
    public static final WarnResource SCHEDULER_WARN_ERROR_RETRIEVING_THE_RUNNING_JOB_DATA  = 
        new WarnResource(10017);
    public static final WarnResource SCHEDULER_WARN_ERROR_RETRIEVING_THE_RUNNING_JOB_RUNNING_INFO_PLUS = 
        new WarnResource(10018);
           
    public static final WarnResource SCHEDULER_WARN_ERROR_IN_CACHING_EXECUTABLE_DATA = 
        new WarnResource(10019);

    public static final int WEBACTION_ALT_INFO_SCHRUNPROGRESSFORJOB = 10020;
    public static final int WEBACTION_BTNSTR_INFO_SCHRUNPROGRESSFORJOB = 10021;

    public static final int WEBACTION_ALT_INFO_SCHRUNPROGRESSFORSCHEDULE = 10022;
    public static final int WEBACTION_BTNSTR_INFO_SCHRUNPROGRESSFORSCHEDULE = 10023;

    public static final int WEBACTION_ALT_INFO_SCHRUNPROGRESSFORJOBHISTORICALCOMPARE = 10024;
    public static final int WEBACTION_BTNSTR_INFO_SCHRUNPROGRESSFORJOBHISTORICALCOMPARE = 10025;

    public static final int WEBACTION_ALT_INFO_SCHRUNPROGRESSFORSCHEDULEHISTORICALCOMPARE = 10026;
    public static final int WEBACTION_BTNSTR_INFO_SCHRUNPROGRESSFORSCHEDULEHISTORICALCOMPARE = 10027;

    public static final int WEBACTION_ALT_INFO_SCHRUNPROGRESSFORJOBCURRENTCOMPARE = 10028;
    public static final int WEBACTION_BTNSTR_INFO_SCHRUNPROGRESSFORJOBCURRENTCOMPARE = 10029;

    public static final int WEBACTION_ALT_INFO_SCHRUNPROGRESSFORSCHEDULECURRENTCOMPARE = 10030;
    public static final int WEBACTION_BTNSTR_INFO_SCHRUNPROGRESSFORSCHEDULECURRENTCOMPARE = 10031;

    public static final int WEBACTION_ALT_INFO_VIEWJOBINFORATION = 10032;
    public static final int WEBACTION_BTNSTR_INFO_VIEWJOBINFORATION = 10033;
    
    public static final int _ENUM_JOINCLAUSETYPEENUM = 10034;
    
    public static final int JOINCLAUSETYPEENUM_ENUM_STR_INNER_JOIN = 10035;
    public static final int JOINCLAUSETYPEENUM_ENUM_STR_LEFT_OUTER_JOIN = 10036;
    public static final int JOINCLAUSETYPEENUM_ENUM_STR_RIGHT_OUTER_JOIN = 10037;
    public static final int JOINCLAUSETYPEENUM_ENUM_STR_FULL_OUTER_JOIN = 10038;
 
}
