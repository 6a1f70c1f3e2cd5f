package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.resource.InfoResource;

public interface ResourceConstants3 {
	// Render	
	// (Image resources)
	public static final int RENDER_IMAGE_LAST_SELECTED_TOPRIGHT  				 =  9625;
	public static final int RENDER_IMAGE_LAST_UNSELECTED_TOPRIGHT 			 	 =  9626;
	public static final int RENDER_IMAGE_RENDERING_SPACER 					 	 =  9627;
	public static final int RENDER_IMAGE_HPDEMO_SPACER 						 	 =  9628;
	public static final int RENDER_IMAGE_SELECTED_BACKGROUND 				 	 =  9629;
	public static final int RENDER_IMAGE_LEFTCAP_SELECTED 					 	 =  9630;
	public static final int RENDER_IMAGE_HPDEMO_UNSELECTED_SELECTED 			 =  9631;
	public static final int RENDER_IMAGE_UNSELECTED_BACKGROUND  				 =  9632;
	public static final int RENDER_IMAGE_LEFTCAP_UNSELECTED  					 =  9633;
	public static final int RENDER_IMAGE_HPDEMO_SELECTED_UNSELECTED  			 =  9634;
	public static final int RENDER_IMAGE_HPDEMO_UNSELECTED_UNSELECTED  			 =  9635;
	public static final int RENDER_IMAGE_RIGHTCAP_SELECTED  					 =  9636;
	public static final int RENDER_IMAGE_RIGHTCAP_UNSELECTED  					 =  9637;
	public static final int RENDER_IMAGE_END  					             	 =  9638;
	public static final int RENDER_IMAGE_END_1ROW  					             =  9639;
	public static final int RENDER_IMAGE_END_BACK_2ROW 					         =  9640;
	public static final int RENDER_IMAGE_END_2ROW 					             =  9641;
	public static final int RENDER_IMAGE_RENDERING_REFRESH					     =  9642;
	public static final int RENDER_IMAGE_STATE_DIRTY                             =  9643;
	public static final int RENDER_IMAGE_NEWLOOK_SPACER                          =  9644;
	
	public static final InfoResource RENDER_INFO_DISPLAY_INHERIT_PATHS 			=  new InfoResource(9645);
	public static final InfoResource RENDER_INFO_SOURCE_OF_INHERITANCE          =  new InfoResource(9646);
	public static final InfoResource RENDER_INFO_INHERITING_DATA 				=  new InfoResource(9647);
	public static final InfoResource RENDER_INFO_HELP_ON_ATTRIBUTE 				=  new InfoResource(9648);
	public static final InfoResource RENDER_INFO_SPELL_CHECK 					=  new InfoResource(9649);
	public static final InfoResource RENDER_INFO_DOC_REVIEW 					=  new InfoResource(9650);
	public static final InfoResource RENDER_INFO_NO_STACK_TRACE 				=  new InfoResource(9651);
	public static final InfoResource RENDER_INFO_INVALID_WIDGET_TYPE            =  new InfoResource(9652);
	public static final InfoResource RENDER_INFO_POPULATE_USING_SCRIPTLET 		=  new InfoResource(9653);
	public static final InfoResource RENDER_INFO_SCRIPT_EVALUATOR 				=  new InfoResource(9654);
	
	public static final InfoResource RENDER_INFO_INTROSPECT_WIDGET              =  new InfoResource(9655);
	public static final InfoResource RENDER_INFO_INTROSPECTOR                   =  new InfoResource(9656);
	public static final InfoResource RENDER_INFO_INTROSPECT                     =  new InfoResource(9657);
	public static final InfoResource RENDER_INFO_CHILDREN_WIDGETS               =  new InfoResource(9658);
	public static final InfoResource RENDER_INFO_WIDGETS_LISTENING_TO_THIS      =  new InfoResource(9659);
	public static final InfoResource RENDER_INFO_WIDGET_LISTENS_TO              =  new InfoResource(9660);
	public static final InfoResource RENDER_INFO_TEXTBUTTONWIDGET               =  new InfoResource(9661);
	public static final InfoResource RENDER_INFO_TEXTBUTTONWIDGET_TOOLTIP       =  new InfoResource(9662);
	public static final InfoResource RENDER_INFO_IMAGEBUTTONWIDGET              =  new InfoResource(9663);
	public static final InfoResource RENDER_INFO_IMAGEBUTTONWIDGET_TOOLTIP      =  new InfoResource(9664);
	public static final InfoResource RENDER_INFO_CLICKABLEIMAGEWIDGET_TOOLTIP   =  new InfoResource(9665);
	public static final InfoResource RENDER_INFO_PUREIMAGEWIDGET_TOOLTIP        =  new InfoResource(9666);
	public static final InfoResource RENDER_INFO_CLICKABLE_IMAGE                =  new InfoResource(9667);
	public static final InfoResource RENDER_INFO_ITEM_MODIFIED                  =  new InfoResource(9668);
	public static final InfoResource RENDER_INFO_CANCEL                         =  new InfoResource(9669);
	public static final InfoResource RENDER_INFO_DETACHED						=  new InfoResource(9670);
	
	public static final int RENDER_JAVASCRIPT_ITEM_MODIFIED                  =  9671;
	public static final int RENDER_JAVASCRIPT_CANCEL                         =  9672;
	
	public static final int RENDERING_MAP_IMPORT_WIDGETS                     =  9673;
	public static final int RENDERING_MAP_EXPORT_WIDGETS                     =  9674;

	//Reports
	public static final ErrorResource REPORTS_ERROR_UNABLE_TO_FIND_REPORT    =  new ErrorResource(9675);
	public static final ErrorResource REPORTS_ERROR_ERROR_RETRIEVING_SELECTION =  new ErrorResource(9676);
	public static final ErrorResource REPORTS_ERROR_ERROR_FILE_MANIPULATION  =  new ErrorResource(9677);
	public static final ErrorResource REPORTS_ERROR_ERROR_GENERATING_REPORT  =  new ErrorResource(9678);
	public static final ErrorResource REPORTS_ERROR_COULD_NOT_RUN_JOB        =  new ErrorResource(9679);
	public static final ErrorResource REPORTS_ERROR_COULD_NOT_DELETE_REPORT  =  new ErrorResource(9680);
	public static final ErrorResource REPORTS_ERROR_REPORT_NAME_ALREADY_EXISTS = new ErrorResource(9681);
	public static final ErrorResource REPORTS_ERROR_FAILED_CREATING_REPORT   =  new ErrorResource(9682);
	public static final ErrorResource REPORTS_ERROR_REPORT_GEN               =  new ErrorResource(9683);
	public static final ErrorResource REPORTS_ERROR_COULD_NOT_RUN_REPORT     =  new ErrorResource(9684);
	public static final ErrorResource REPORTS_ERROR_FAILED_TO_QUEUE_THE_GENERATED = new ErrorResource(9685);
	public static final ErrorResource REPORTS_ERROR_INVALID_REPORT		     =  new ErrorResource(9686);

	
	//Analysis Scheduler
	public static final int ANALYSIS_IMAGE_SCHEDULE_HISTORY                      =  9687;
	public static final int ANALYSIS_IMAGE_SCHEDULE_RUNNING                      =  9688;
	
	//Reports
	public static final InfoResource REPORT_INFO_SCHEDULE_MESSAGE                =  new InfoResource(9689);
	public static final InfoResource REPORT_INFO_JOB_DESCRIPTION                 =  new InfoResource(9690);
	public static final InfoResource REPORT_INFO_REPORT_CONSOLE                  =  new InfoResource(9691);
	public static final InfoResource REPORT_INFO_JOB_SCHEDULED                   =  new InfoResource(9692);
	public static final InfoResource REPORT_INFO_REPORT_DELETED                  =  new InfoResource(9693);
	public static final InfoResource REPORT_INFO_NAME                            =  new InfoResource(9694);
	public static final InfoResource REPORT_INFO_TYPE                            =  new InfoResource(9695);
	public static final InfoResource REPORT_INFO_SCHEDULE                        =  new InfoResource(9696);
	public static final InfoResource REPORT_INFO_ACTION                          =  new InfoResource(9697);
	public static final InfoResource REPORT_INFO_DELIVERY_LOCATION               =  new InfoResource(9698);
	public static final InfoResource REPORT_INFO_NO_REPORT_FOUND                 =  new InfoResource(9699);
	public static final InfoResource REPORT_INFO_VIEW_DETAILS_OF_REPORT          =  new InfoResource(9700);
	public static final InfoResource REPORT_INFO_CREATE_REPORT                   =  new InfoResource(9701);
	public static final InfoResource REPORT_INFO_REPORT_CREATED                  =  new InfoResource(9702);
	public static final InfoResource REPORT_INFO_EVENT_DETAILS                   =  new InfoResource(9703);
	public static final InfoResource REPORT_INFO_NO_ENTRY_IN_AUDIT_LOGS          =  new InfoResource(9704);
	public static final InfoResource REPORT_INFO_DESCRIPTION                     =  new InfoResource(9705);
	public static final InfoResource REPORT_INFO_TIMESTAMP                       =  new InfoResource(9706);
	public static final InfoResource REPORT_INFO_MESSAGE                         =  new InfoResource(9707);
	public static final InfoResource REPORT_INFO_REPORT_TYPE                     =  new InfoResource(9708);
	public static final InfoResource REPORT_INFO_REPORT_NAME                     =  new InfoResource(9709);
	public static final InfoResource REPORT_INFO_REPORT_GENERATION               =  new InfoResource(9710);
	public static final InfoResource REPORT_INFO_SUCCESS_GEN                     =  new InfoResource(9711);
	public static final InfoResource REPORT_INFO_REPORT_NOT_YET_EXECUTED         =  new InfoResource(9712);
	public static final InfoResource REPORT_INFO_OUTCOME_STATEMENT               =  new InfoResource(9713);
	
	//JAVA SCRIPT
	public static final int REPORT_JAVASCRIPT_DELETE_REPORT                  =  9714;

	public static final int ANALYSIS_MAP_HIDE_ADVANCED_SEARCH                =  9715;
	public static final int ANALYSIS_MAP_SHOW_ADVANCED_SEARCH                =  9716;

	//Enum resource keys
	public static final int _ENUM_EXECUTABLEENUM                             =  9717;
	public static final int _ENUM_EXTRAATTRIBSENUM                           =  9718;
	public static final int _ENUM_SCHEDULESTATUSENUM                         =  9719;
	public static final int _ENUM_SCHEDULETYPEENUM                           =  9720;
	public static final int SCHEDULESTATUSENUM_ENUM_STR_COMPLETED            =  9721;
	public static final int SCHEDULESTATUSENUM_ENUM_STR_RUNNING              =  9722;
	public static final int SCHEDULESTATUSENUM_ENUM_STR_SYSTEM               =  9723;
	public static final int SCHEDULESTATUSENUM_ENUM_STR_ERROR                =  9724;
	public static final int SCHEDULESTATUSENUM_ENUM_STR_NOTSTARTED           =  9725;
	public static final int SCHEDULETYPEENUM_ENUM_STR_ONE_TIME               =  9726;
	public static final int SCHEDULETYPEENUM_ENUM_STR_IMMEDIATE              =  9727;
	public static final int SCHEDULETYPEENUM_ENUM_STR_MINUTE                 =  9728;
	public static final int SCHEDULETYPEENUM_ENUM_STR_HOURLY                 =  9729;
	public static final int SCHEDULETYPEENUM_ENUM_STR_DAILY                  =  9730;
	public static final int SCHEDULETYPEENUM_ENUM_STR_WEEKLY                 =  9731;
	public static final int SCHEDULETYPEENUM_ENUM_STR_MONTHLY                =  9732;
	public static final int SCHEDULETYPEENUM_ENUM_STR_YEARLY                 =  9733;

	
	//Scheduler
	public static final ErrorResource SCHEDULER_ERROR_INVALID_SCHEDULE_TYPE                           = new ErrorResource(9734);
	public static final ErrorResource SCHEDULER_ERROR_UNABLE_TO_SCHEDULE_NONRECURRING_JOB             = new ErrorResource(9735);
	public static final ErrorResource SCHEDULER_ERROR_UNABLE_TO_ADD_IMMEDIATE_TO_CURRENTLY_RUNNING    = new ErrorResource(9736);
	public static final ErrorResource SCHEDULER_ERROR_UNABLE_TO_ADD_IMMEDIATE_TO_ALREADY_READY        = new ErrorResource(9737);
	public static final ErrorResource SCHEDULER_ERROR_FAILED_JOB_DELETE                               = new ErrorResource(9738);
	public static final ErrorResource SCHEDULER_ERROR_FAILED_JOB_PARAM_DELETE                         = new ErrorResource(9739);
	public static final ErrorResource SCHEDULER_ERROR_JOB_INSERT_FAILED                               = new ErrorResource(9740);
	public static final ErrorResource SCHEDULER_ERROR_JOB_PARAM_INSERT_FAILED                         = new ErrorResource(9741);
	public static final ErrorResource SCHEDULER_ERROR_SCHEDULE_INSERT_FAILED                          = new ErrorResource(9742);
	public static final ErrorResource SCHEDULER_ERROR_SCHEDULE_RUNNING_CANNOT_DELETE                  = new ErrorResource(9743);
	public static final ErrorResource SCHEDULER_ERROR_SCHEDULE_DELETE_FAILED                          = new ErrorResource(9744);
	public static final ErrorResource SCHEDULER_ERROR_UNABLE_TO_RETRIEVE_JOB                          = new ErrorResource(9745);
	public static final ErrorResource SCHEDULER_ERROR_UNABLE_TO_RETRIEVE_JOBS_FOR_COMPANY             = new ErrorResource(9746);
	public static final ErrorResource SCHEDULER_ERROR_INSERT_FAILURE                                  = new ErrorResource(9747);
	public static final ErrorResource SCHEDULER_ERROR_UPDATE_FAILURE                                  = new ErrorResource(9748);
	public static final ErrorResource SCHEDULER_ERROR_DELETE_FAILURE                                  = new ErrorResource(9749);
	public static final ErrorResource SCHEDULER_ERROR_EXECUTABLE_NOT_FOUND                            = new ErrorResource(9750);
	public static final ErrorResource SCHEDULER_ERROR_SCHEDULE_NOT_FOUND                              = new ErrorResource(9751);
	public static final ErrorResource SCHEDULER_ERROR_SCHEDULE_ALREADY_RUNNING                        = new ErrorResource(9752);
	public static final ErrorResource SCHEDULER_ERROR_TIME_UPDATE                                     = new ErrorResource(9753);
	public static final ErrorResource SCHEDULER_ERROR_JOB_NOT_CREATED                                 = new ErrorResource(9754);
	public static final ErrorResource SCHEDULER_ERROR_USERID_INVALID                                  = new ErrorResource(9755);
	public static final ErrorResource SCHEDULER_ERROR_ERROR_RETRIEVING_JOB_INFO                       = new ErrorResource(9756);
	public static final ErrorResource SCHEDULER_ERROR_COULD_NOT_SCHEDULE_JOB                          = new ErrorResource(9757);
	public static final ErrorResource SCHEDULER_ERROR_CAN_NOT_PRINT_STATUS                            = new ErrorResource(9758);
	public static final ErrorResource SCHEDULER_ERROR_DELETE_SELECTED_SCHEDULE                        = new ErrorResource(9759);
	public static final ErrorResource SCHEDULER_ERROR_PROCESS_REQUEST                                 = new ErrorResource(9760);
	public static final ErrorResource SCHEDULER_ERROR_CAN_NOT_FIND_IMPORT_JOB                         = new ErrorResource(9761);
	public static final ErrorResource SCHEDULER_ERROR_CAN_NOT_FIND_EXPORT_JOB                         = new ErrorResource(9762);
	public static final ErrorResource SCHEDULER_ERROR_CAN_NOT_FIND_JOB_OF_TYPE                        = new ErrorResource(9763);
	public static final ErrorResource SCHEDULER_ERROR_EXCEPTION_CAUGHT_IN_AT_TOP_LEVEL_MASTERTHREAD   = new ErrorResource(9764);
	public static final ErrorResource SCHEDULER_ERROR_UPDATE_STATUS_FAILED                            = new ErrorResource(9765);
	public static final ErrorResource SCHEDULER_ERROR_COULD_NOT_RELEASE_LOCK                          = new ErrorResource(9766);
	public static final ErrorResource SCHEDULER_ERROR_ERROR                                           = new ErrorResource(9767);
	public static final ErrorResource SCHEDULER_ERROR_PERFORMANCE_COLLECTION_ERROR                    = new ErrorResource(9768);
	public static final ErrorResource SCHEDULER_ERROR_ERROR_GETTING_NEXT_SEQUENCE                     = new ErrorResource(9769);
	public static final ErrorResource SCHEDULER_ERROR_WAIT_DISTURBED_FOR_COMPLETION_THREAD            = new ErrorResource(9770);
	public static final ErrorResource SCHEDULER_ERROR_COULD_NOT_GET_NEXT_SEQUENCE                     = new ErrorResource(9771);
	public static final ErrorResource SCHEDULER_ERROR_JOB_RUNNING_ERROR                               = new ErrorResource(9772);
	public static final ErrorResource SCHEDULER_ERROR_ERROR_ABORTING                                  = new ErrorResource(9773);
	public static final ErrorResource SCHEDULER_ERROR_NO_EXACT_RESULTS                                = new ErrorResource(9774);
	public static final ErrorResource SCHEDULER_ERROR_AVERAGES_RETURNED                               = new ErrorResource(9775);
	public static final ErrorResource SCHEDULER_ERROR_ERROR_DELETING_SCHEDULE_PROFILE                 = new ErrorResource(9776);
	public static final ErrorResource SCHEDULER_ERROR_EXPECTING_RESULTS                               = new ErrorResource(9777);
	public static final ErrorResource SCHEDULER_ERROR_CAN_NOT_FIND_REPORT_JOB                         = new ErrorResource(9778);
	public static final ErrorResource SCHEDULER_ERROR_FAILED_TO_DELETE_JOB_FROM                       = new ErrorResource(9779);
	public static final ErrorResource SCHEDULER_ERROR_FAILED_TO_INSERT_SCHEDULE_PARAMETERS            = new ErrorResource(9780);
	public static final ErrorResource SCHEDULER_ERROR_FAILED_TO_INSERT_SCHEDULESTATUS                 = new ErrorResource(9781);
	public static final ErrorResource SCHEDULER_ERROR_FAILED_TO_DELETE_SCHEDULESTATUS                 = new ErrorResource(9782);
	
	//More Schedule
	public static final InfoResource SCHEDULER_INFO_ONE_TIME_RUN                                      = new InfoResource(9783);
	public static final InfoResource SCHEDULER_INFO_YEARLY_RUN                                        = new InfoResource(9784);
	public static final InfoResource SCHEDULER_INFO_MONTHLY_RUN                                       = new InfoResource(9785);
	public static final InfoResource SCHEDULER_INFO_WEEKLY_RUN                                        = new InfoResource(9786);
	public static final InfoResource SCHEDULER_INFO_MINUTELY_RUN                                      = new InfoResource(9787);
	public static final InfoResource SCHEDULER_INFO_HOURLY_RUN                                        = new InfoResource(9788);
	public static final InfoResource SCHEDULER_INFO_DAILY_RUN                                         = new InfoResource(9789);
	public static final InfoResource SCHEDULER_INFO_IMMEDIATE_RUN                                     = new InfoResource(9790);
	public static final InfoResource SCHEDULER_INFO_HOURLY_ACTIVITY                                   = new InfoResource(9791);
	public static final InfoResource SCHEDULER_INFO_MINUTELY_ACTIVITY                                 = new InfoResource(9792);
	public static final InfoResource SCHEDULER_INFO_OTHER_ACTIVITY                                    = new InfoResource(9793);
	public static final InfoResource SCHEDULER_INFO_SCHEDULES_FOR_JOB_SUCCESSFULLY_STOPPED            = new InfoResource(9794);
	public static final InfoResource SCHEDULER_INFO_ERROR_STOPPING_SCHEDULE                           = new InfoResource(9795);
	public static final InfoResource SCHEDULER_INFO_JOB_RESET_TO_RUN_ON_ANY_SCHEDULER                 = new InfoResource(9796);
	public static final InfoResource SCHEDULER_INFO_JOB_SET_TO_ONLY_RUN_ON_SCHEDULER                  = new InfoResource(9797);
	public static final InfoResource SCHEDULER_INFO_ERROR_TRYING_TO_SET_PARAMETER                     = new InfoResource(9798);
	public static final InfoResource SCHEDULER_INFO_NO_JOBS_WERE_FOUND                                = new InfoResource(9799);
	public static final InfoResource SCHEDULER_INFO_ERROR_PROCESSING_REQUEST                          = new InfoResource(9800);
	public static final InfoResource SCHEDULER_INFO_SURE_WANTING_STOP_ALL_SCHEDULES_FOR_JOB           = new InfoResource(9801);
	public static final InfoResource SCHEDULER_INFO_JOB_SCHEDULED_TO_RUN_IMMEDIATELY                  = new InfoResource(9802);
	public static final InfoResource SCHEDULER_INFO_MULTI_JOBS_SCHEDULED_TO_RUN_IMMEDIATELY           = new InfoResource(9803);
	public static final InfoResource SCHEDULER_INFO_JOB_COULD_NOT_BE_RUN                              = new InfoResource(9804);
	public static final InfoResource SCHEDULER_INFO_MULTI_JOBS_COULD_NOT_BE_RUN                       = new InfoResource(9805);
	public static final InfoResource SCHEDULER_INFO_JOB_COULD_NOT_BE_RUN_AS_THEY_ARE_CURRENTLY_PENDING= new InfoResource(9806);
	public static final InfoResource SCHEDULER_INFO_MULTI_JOBS_COULD_NOT_BE_RUN_AS_THEY_ARE_CURRENTLY_PENDING = new InfoResource(9807);
	public static final InfoResource SCHEDULER_INFO_JOB_RUNNING_NOW                                   = new InfoResource(9808);
	public static final InfoResource SCHEDULER_INFO_JOB_NOT_RUNNING_NOW                               = new InfoResource(9809);
	public static final InfoResource SCHEDULER_INFO_NO_INFORMATION_FOR_JOB                            = new InfoResource(9810);
	public static final InfoResource SCHEDULER_INFO_JOB_INFORMATION                                   = new InfoResource(9811);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_INFORMATION                              = new InfoResource(9812);
	public static final InfoResource SCHEDULER_INFO_RUNNING_TIME                                      = new InfoResource(9813);
	public static final InfoResource SCHEDULER_INFO_STATUS                                            = new InfoResource(9814);
	public static final InfoResource SCHEDULER_INFO_RETURN_VALUE                                      = new InfoResource(9815);
	public static final InfoResource SCHEDULER_INFO_ERROR_RETRIEVING_JOB_INFORMATION                  = new InfoResource(9816);
	public static final InfoResource SCHEDULER_INFO_TDB                                               = new InfoResource(9817);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE                                          = new InfoResource(9818);
	public static final InfoResource SCHEDULER_INFO_NO_JOBS_FOUND                                     = new InfoResource(9819);
	public static final InfoResource SCHEDULER_INFO_SCHEDULED_TIMES_IN                                = new InfoResource(9820);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_STATUS_INFORMATION                       = new InfoResource(9821);
	public static final InfoResource SCHEDULER_INFO_JOBS_SCHEDULE                                     = new InfoResource(9822);
	public static final InfoResource SCHEDULER_INFO_NO_INFO_FOR_THIS_JOB_AT_THIS_TIME                 = new InfoResource(9823);
	public static final InfoResource SCHEDULER_INFO_NO_INFO_AVAILABLE_FOR_THIS_JOB                    = new InfoResource(9824);
	public static final InfoResource SCHEDULER_INFO_DEBUG_LOG                                         = new InfoResource(9825);
	public static final InfoResource SCHEDULER_INFO_STOP_RUNNING_SCHEDULE                             = new InfoResource(9826);
	public static final InfoResource SCHEDULER_INFO_UPDATE_SCHEDULE_INFORMATION                       = new InfoResource(9827);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_INFORMATION_UPDATED_SUCCESSFULLY         = new InfoResource(9828);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_INFORMATION_SAVED_SUCCESSFULLY           = new InfoResource(9829);
	public static final InfoResource SCHEDULER_INFO_CANNOT_FIND_SCHEDULE_IN_RUNNING_SCHEDULES_LIST    = new InfoResource(9830);
}
