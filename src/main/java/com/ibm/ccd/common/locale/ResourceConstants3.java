/*
 * Declares numbered resource keys as fields of one interface, for rendering, reports, scheduling,
 * search, serialized data, spell checking, SOAP, collaboration, workflow and script operations.
 * Some keys are plain int constants. Others wrap the same kind of number in an InfoResource,
 * ErrorResource or WarnResource object that is created once, when the interface is initialized. In
 * declaration order the numbers climb by one from 9625 to 11874, with the tail of that run written
 * in hexadecimal, and then climb again from 12100 to 12326. There are no methods and no mutable
 * state; callers reach a key by qualifying it with the interface name or by implementing the
 * interface.
 */
package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.resource.InfoResource;
import com.ibm.ccd.common.resource.WarnResource;

/**
 * Every field below is public, static and final whether or not those words are written, because an
 * interface allows no other kind of field. Lines with no modifiers, with only static final, or
 * with final static public therefore all declare the same kind of member. A class that implements
 * this interface can use the names without qualification. If that class also inherits a same-named
 * field from another interface, the compiler rejects any unqualified use of that name as
 * ambiguous.
 */
public interface ResourceConstants3 {
	// Render	
	// (Image resources)
	public static final int RENDER_IMAGE_LAST_SELECTED_TOPRIGHT  				 =  9625;
	/**
	 * Each RENDER_IMAGE key is an int initialized with a literal, which makes it a constant
	 * variable. The compiler copies the number into every class that reads it, so a new value here
	 * reaches those classes only after they are recompiled as well. With the field above, these
	 * twenty image keys run from 9625 to 9644 without a gap.
	 */
	public static final int RENDER_IMAGE_LAST_UNSELECTED_TOPRIGHT 			 	 =  9626;
	/**
	 * RENDERING_SPACER at 9627, HPDEMO_SPACER at 9628 and NEWLOOK_SPACER at 9644 share a suffix
	 * but are three separate numbers. Nothing in this interface ties them together beyond the
	 * name.
	 */
	public static final int RENDER_IMAGE_RENDERING_SPACER 					 	 =  9627;
	public static final int RENDER_IMAGE_HPDEMO_SPACER 						 	 =  9628;
	/**
	 * The selected and unselected forms are separate keys, not one key plus an offset.
	 * SELECTED_BACKGROUND is 9629 and UNSELECTED_BACKGROUND is 9632, a gap of three.
	 */
	public static final int RENDER_IMAGE_SELECTED_BACKGROUND 				 	 =  9629;
	/**
	 * LEFTCAP_SELECTED at 9630 and LEFTCAP_UNSELECTED at 9633 are three apart, while
	 * RIGHTCAP_SELECTED at 9636 and RIGHTCAP_UNSELECTED at 9637 are one apart. No fixed step leads
	 * from a selected key to its unselected partner.
	 */
	public static final int RENDER_IMAGE_LEFTCAP_SELECTED 					 	 =  9630;
	/**
	 * The HPDEMO keys put two state words in a row, and the order of those words is what separates
	 * them. UNSELECTED_SELECTED is 9631, SELECTED_UNSELECTED is 9634 and UNSELECTED_UNSELECTED is
	 * 9635.
	 */
	public static final int RENDER_IMAGE_HPDEMO_UNSELECTED_SELECTED 			 =  9631;
	public static final int RENDER_IMAGE_UNSELECTED_BACKGROUND  				 =  9632;
	public static final int RENDER_IMAGE_LEFTCAP_UNSELECTED  					 =  9633;
	public static final int RENDER_IMAGE_HPDEMO_SELECTED_UNSELECTED  			 =  9634;
	public static final int RENDER_IMAGE_HPDEMO_UNSELECTED_UNSELECTED  			 =  9635;
	public static final int RENDER_IMAGE_RIGHTCAP_SELECTED  					 =  9636;
	public static final int RENDER_IMAGE_RIGHTCAP_UNSELECTED  					 =  9637;
	/**
	 * The four END keys, 9638 to 9641, differ only in the suffix after END. Each one is its own
	 * number, so choosing END_1ROW rather than END_2ROW picks 9639 instead of 9641.
	 */
	public static final int RENDER_IMAGE_END  					             	 =  9638;
	public static final int RENDER_IMAGE_END_1ROW  					             =  9639;
	public static final int RENDER_IMAGE_END_BACK_2ROW 					         =  9640;
	public static final int RENDER_IMAGE_END_2ROW 					             =  9641;
	/**
	 * RENDERING_REFRESH at 9642 sits after the END keys and before STATE_DIRTY. Like the other
	 * image keys it is a plain int.
	 */
	public static final int RENDER_IMAGE_RENDERING_REFRESH					     =  9642;
	/**
	 * STATE_DIRTY takes 9643, the number just before NEWLOOK_SPACER closes the image run at 9644.
	 */
	public static final int RENDER_IMAGE_STATE_DIRTY                             =  9643;
	/**
	 * NEWLOOK_SPACER is the last int in the render image run. The next number, 9645, goes to an
	 * InfoResource on the following line.
	 */
	public static final int RENDER_IMAGE_NEWLOOK_SPACER                          =  9644;
	
	/**
	 * From here the RENDER_INFO fields hold InfoResource objects, each built from its number when
	 * the interface is initialized. Such a field is final but is not a compile-time constant. It
	 * cannot be a case label in a switch, and callers read it at run time rather than having the
	 * number copied into them. This run covers twenty-six keys, 9645 through 9670.
	 */
	public static final InfoResource RENDER_INFO_DISPLAY_INHERIT_PATHS 			=  new InfoResource(9645);
	/**
	 * SOURCE_OF_INHERITANCE at 9646 follows DISPLAY_INHERIT_PATHS at 9645 and precedes
	 * INHERITING_DATA at 9647. The three inheritance keys are consecutive.
	 */
	public static final InfoResource RENDER_INFO_SOURCE_OF_INHERITANCE          =  new InfoResource(9646);
	public static final InfoResource RENDER_INFO_INHERITING_DATA 				=  new InfoResource(9647);
	/**
	 * HELP_ON_ATTRIBUTE at 9648 and the two keys after it are consecutive InfoResource keys. Their
	 * order has no effect on their values beyond the numbering.
	 */
	public static final InfoResource RENDER_INFO_HELP_ON_ATTRIBUTE 				=  new InfoResource(9648);
	public static final InfoResource RENDER_INFO_SPELL_CHECK 					=  new InfoResource(9649);
	public static final InfoResource RENDER_INFO_DOC_REVIEW 					=  new InfoResource(9650);
	/**
	 * NO_STACK_TRACE is an InfoResource like its neighbours, not an ErrorResource. The object type
	 * is what separates informational keys from error keys here, not the words in the name.
	 */
	public static final InfoResource RENDER_INFO_NO_STACK_TRACE 				=  new InfoResource(9651);
	/**
	 * INVALID_WIDGET_TYPE at 9652 is also an InfoResource even though the name reads like a
	 * failure. Code that needs an ErrorResource cannot take this field without a different
	 * declaration.
	 */
	public static final InfoResource RENDER_INFO_INVALID_WIDGET_TYPE            =  new InfoResource(9652);
	/**
	 * POPULATE_USING_SCRIPTLET at 9653 and SCRIPT_EVALUATOR at 9654 are the last two keys before
	 * the introspection group begins at 9655.
	 */
	public static final InfoResource RENDER_INFO_POPULATE_USING_SCRIPTLET 		=  new InfoResource(9653);
	public static final InfoResource RENDER_INFO_SCRIPT_EVALUATOR 				=  new InfoResource(9654);
	
	/**
	 * The introspection and widget keys continue the same InfoResource run from 9655 to 9670. The
	 * blank line above is only layout and leaves no gap in the numbers.
	 */
	public static final InfoResource RENDER_INFO_INTROSPECT_WIDGET              =  new InfoResource(9655);
	public static final InfoResource RENDER_INFO_INTROSPECTOR                   =  new InfoResource(9656);
	public static final InfoResource RENDER_INFO_INTROSPECT                     =  new InfoResource(9657);
	/**
	 * CHILDREN_WIDGETS at 9658, WIDGETS_LISTENING_TO_THIS at 9659 and WIDGET_LISTENS_TO at 9660
	 * are three distinct keys. Listening in one direction and in the other each has its own
	 * number.
	 */
	public static final InfoResource RENDER_INFO_CHILDREN_WIDGETS               =  new InfoResource(9658);
	public static final InfoResource RENDER_INFO_WIDGETS_LISTENING_TO_THIS      =  new InfoResource(9659);
	public static final InfoResource RENDER_INFO_WIDGET_LISTENS_TO              =  new InfoResource(9660);
	/**
	 * TEXTBUTTONWIDGET at 9661 is directly followed by its TOOLTIP key at 9662. IMAGEBUTTONWIDGET
	 * repeats the same layout at 9663 and 9664, so in these two cases the tooltip number is the
	 * base number plus one.
	 */
	public static final InfoResource RENDER_INFO_TEXTBUTTONWIDGET               =  new InfoResource(9661);
	public static final InfoResource RENDER_INFO_TEXTBUTTONWIDGET_TOOLTIP       =  new InfoResource(9662);
	public static final InfoResource RENDER_INFO_IMAGEBUTTONWIDGET              =  new InfoResource(9663);
	public static final InfoResource RENDER_INFO_IMAGEBUTTONWIDGET_TOOLTIP      =  new InfoResource(9664);
	/**
	 * CLICKABLEIMAGEWIDGET_TOOLTIP at 9665 and PUREIMAGEWIDGET_TOOLTIP at 9666 come one after the
	 * other. CLICKABLE_IMAGE at 9667 is declared after them.
	 */
	public static final InfoResource RENDER_INFO_CLICKABLEIMAGEWIDGET_TOOLTIP   =  new InfoResource(9665);
	public static final InfoResource RENDER_INFO_PUREIMAGEWIDGET_TOOLTIP        =  new InfoResource(9666);
	public static final InfoResource RENDER_INFO_CLICKABLE_IMAGE                =  new InfoResource(9667);
	/**
	 * RENDER_INFO_ITEM_MODIFIED at 9668 and RENDER_INFO_CANCEL at 9669 have int counterparts
	 * further down, RENDER_JAVASCRIPT_ITEM_MODIFIED at 9671 and RENDER_JAVASCRIPT_CANCEL at 9672.
	 * The numbers differ by three, and the counterparts are plain ints rather than InfoResource
	 * objects, so neither form can be passed where the other is expected.
	 */
	public static final InfoResource RENDER_INFO_ITEM_MODIFIED                  =  new InfoResource(9668);
	public static final InfoResource RENDER_INFO_CANCEL                         =  new InfoResource(9669);
	/**
	 * DETACHED at 9670 closes the RENDER_INFO run. The next two numbers go to plain int keys.
	 */
	public static final InfoResource RENDER_INFO_DETACHED						=  new InfoResource(9670);
	
	/**
	 * The RENDER_JAVASCRIPT keys are constant variables, unlike the InfoResource fields just
	 * above, so they can serve as switch case labels. ITEM_MODIFIED takes 9671.
	 */
	public static final int RENDER_JAVASCRIPT_ITEM_MODIFIED                  =  9671;
	/**
	 * CANCEL at 9672 is the second and last RENDER_JAVASCRIPT key.
	 */
	public static final int RENDER_JAVASCRIPT_CANCEL                         =  9672;
	
	/**
	 * RENDERING_MAP_IMPORT_WIDGETS at 9673 and RENDERING_MAP_EXPORT_WIDGETS at 9674 are plain
	 * ints. Their prefix is RENDERING_ rather than RENDER_, so a search on RENDER_MAP does not
	 * find them.
	 */
	public static final int RENDERING_MAP_IMPORT_WIDGETS                     =  9673;
	/**
	 * EXPORT_WIDGETS at 9674 is the last key of the render section. The report error keys start at
	 * 9675.
	 */
	public static final int RENDERING_MAP_EXPORT_WIDGETS                     =  9674;

	//Reports
	public static final ErrorResource REPORTS_ERROR_UNABLE_TO_FIND_REPORT    =  new ErrorResource(9675);
	/**
	 * With the field just above at 9675, the REPORTS_ERROR run wraps twelve numbers, 9675 through
	 * 9686, in ErrorResource objects. The doubled word in ERROR_ERROR_RETRIEVING_SELECTION belongs
	 * to the name as declared and has no effect on its value.
	 */
	public static final ErrorResource REPORTS_ERROR_ERROR_RETRIEVING_SELECTION =  new ErrorResource(9676);
	/**
	 * ERROR_FILE_MANIPULATION at 9677 and ERROR_GENERATING_REPORT at 9678 carry the same doubled
	 * ERROR_ERROR pattern as the line above.
	 */
	public static final ErrorResource REPORTS_ERROR_ERROR_FILE_MANIPULATION  =  new ErrorResource(9677);
	public static final ErrorResource REPORTS_ERROR_ERROR_GENERATING_REPORT  =  new ErrorResource(9678);
	/**
	 * COULD_NOT_RUN_JOB at 9679 and COULD_NOT_RUN_REPORT at 9684 are separate keys five numbers
	 * apart. Choosing one over the other selects a different entry.
	 */
	public static final ErrorResource REPORTS_ERROR_COULD_NOT_RUN_JOB        =  new ErrorResource(9679);
	/**
	 * COULD_NOT_DELETE_REPORT at 9680 is an ErrorResource, while the REPORT_INFO_REPORT_DELETED
	 * key further down, at 9693, is an InfoResource.
	 */
	public static final ErrorResource REPORTS_ERROR_COULD_NOT_DELETE_REPORT  =  new ErrorResource(9680);
	public static final ErrorResource REPORTS_ERROR_REPORT_NAME_ALREADY_EXISTS = new ErrorResource(9681);
	/**
	 * FAILED_CREATING_REPORT at 9682 sits next to the name clash key at 9681.
	 * REPORT_INFO_REPORT_CREATED at 9702 is the informational key with a similar name.
	 */
	public static final ErrorResource REPORTS_ERROR_FAILED_CREATING_REPORT   =  new ErrorResource(9682);
	/**
	 * REPORT_GEN at 9683 and ERROR_GENERATING_REPORT at 9678 are separate ErrorResource keys with
	 * similar names. Keep both numbers as they are.
	 */
	public static final ErrorResource REPORTS_ERROR_REPORT_GEN               =  new ErrorResource(9683);
	public static final ErrorResource REPORTS_ERROR_COULD_NOT_RUN_REPORT     =  new ErrorResource(9684);
	/**
	 * FAILED_TO_QUEUE_THE_GENERATED at 9685 is the second-to-last report error. The name is used
	 * exactly as declared.
	 */
	public static final ErrorResource REPORTS_ERROR_FAILED_TO_QUEUE_THE_GENERATED = new ErrorResource(9685);
	/**
	 * INVALID_REPORT at 9686 ends the REPORTS_ERROR run. The next number, 9687, goes to a plain
	 * int image key.
	 */
	public static final ErrorResource REPORTS_ERROR_INVALID_REPORT		     =  new ErrorResource(9686);

	
	//Analysis Scheduler
	public static final int ANALYSIS_IMAGE_SCHEDULE_HISTORY                      =  9687;
	/**
	 * ANALYSIS_IMAGE_SCHEDULE_RUNNING at 9688 pairs with SCHEDULE_HISTORY at 9687 above. Both are
	 * plain ints, placed in the numbering between the two report groups.
	 */
	public static final int ANALYSIS_IMAGE_SCHEDULE_RUNNING                      =  9688;
	
	//Reports
	public static final InfoResource REPORT_INFO_SCHEDULE_MESSAGE                =  new InfoResource(9689);
	/**
	 * REPORT_INFO uses the singular prefix, while the error keys above use REPORTS_ERROR, so a
	 * text search for one prefix misses the other. With the field above, these twenty-five
	 * InfoResource keys cover 9689 through 9713.
	 */
	public static final InfoResource REPORT_INFO_JOB_DESCRIPTION                 =  new InfoResource(9690);
	/**
	 * REPORT_CONSOLE at 9691 comes between JOB_DESCRIPTION at 9690 and JOB_SCHEDULED at 9692. The
	 * order of declaration is the order of the numbers.
	 */
	public static final InfoResource REPORT_INFO_REPORT_CONSOLE                  =  new InfoResource(9691);
	public static final InfoResource REPORT_INFO_JOB_SCHEDULED                   =  new InfoResource(9692);
	/**
	 * REPORT_DELETED at 9693 is informational. The failed deletion uses
	 * REPORTS_ERROR_COULD_NOT_DELETE_REPORT at 9680.
	 */
	public static final InfoResource REPORT_INFO_REPORT_DELETED                  =  new InfoResource(9693);
	/**
	 * NAME, TYPE, SCHEDULE, ACTION and DELIVERY_LOCATION take five consecutive numbers, 9694 to
	 * 9698.
	 */
	public static final InfoResource REPORT_INFO_NAME                            =  new InfoResource(9694);
	public static final InfoResource REPORT_INFO_TYPE                            =  new InfoResource(9695);
	public static final InfoResource REPORT_INFO_SCHEDULE                        =  new InfoResource(9696);
	public static final InfoResource REPORT_INFO_ACTION                          =  new InfoResource(9697);
	public static final InfoResource REPORT_INFO_DELIVERY_LOCATION               =  new InfoResource(9698);
	/**
	 * NO_REPORT_FOUND at 9699 is an InfoResource. REPORTS_ERROR_UNABLE_TO_FIND_REPORT at 9675 is
	 * an ErrorResource, so the two are not interchangeable even though their meanings read alike.
	 */
	public static final InfoResource REPORT_INFO_NO_REPORT_FOUND                 =  new InfoResource(9699);
	public static final InfoResource REPORT_INFO_VIEW_DETAILS_OF_REPORT          =  new InfoResource(9700);
	public static final InfoResource REPORT_INFO_CREATE_REPORT                   =  new InfoResource(9701);
	/**
	 * REPORT_CREATED at 9702 follows CREATE_REPORT at 9701. These are two separate keys one apart.
	 */
	public static final InfoResource REPORT_INFO_REPORT_CREATED                  =  new InfoResource(9702);
	public static final InfoResource REPORT_INFO_EVENT_DETAILS                   =  new InfoResource(9703);
	/**
	 * NO_ENTRY_IN_AUDIT_LOGS at 9704 comes right after EVENT_DETAILS at 9703.
	 */
	public static final InfoResource REPORT_INFO_NO_ENTRY_IN_AUDIT_LOGS          =  new InfoResource(9704);
	public static final InfoResource REPORT_INFO_DESCRIPTION                     =  new InfoResource(9705);
	/**
	 * TIMESTAMP at 9706 and MESSAGE at 9707 sit between DESCRIPTION at 9705 and REPORT_TYPE at
	 * 9708.
	 */
	public static final InfoResource REPORT_INFO_TIMESTAMP                       =  new InfoResource(9706);
	public static final InfoResource REPORT_INFO_MESSAGE                         =  new InfoResource(9707);
	/**
	 * REPORT_TYPE at 9708 and REPORT_NAME at 9709 are separate from the shorter TYPE at 9695 and
	 * NAME at 9694. Each of the four has its own number.
	 */
	public static final InfoResource REPORT_INFO_REPORT_TYPE                     =  new InfoResource(9708);
	public static final InfoResource REPORT_INFO_REPORT_NAME                     =  new InfoResource(9709);
	public static final InfoResource REPORT_INFO_REPORT_GENERATION               =  new InfoResource(9710);
	/**
	 * SUCCESS_GEN at 9711 and REPORT_GENERATION at 9710 are adjacent. SUCCESS_GEN is used exactly
	 * as spelled.
	 */
	public static final InfoResource REPORT_INFO_SUCCESS_GEN                     =  new InfoResource(9711);
	public static final InfoResource REPORT_INFO_REPORT_NOT_YET_EXECUTED         =  new InfoResource(9712);
	/**
	 * OUTCOME_STATEMENT at 9713 ends REPORT_INFO. The next number, 9714, goes to the int
	 * REPORT_JAVASCRIPT_DELETE_REPORT.
	 */
	public static final InfoResource REPORT_INFO_OUTCOME_STATEMENT               =  new InfoResource(9713);
	
	//JAVA SCRIPT
	public static final int REPORT_JAVASCRIPT_DELETE_REPORT                  =  9714;

	/**
	 * ANALYSIS_MAP_HIDE_ADVANCED_SEARCH at 9715 and SHOW_ADVANCED_SEARCH at 9716 come right after
	 * REPORT_JAVASCRIPT_DELETE_REPORT at 9714. All three are plain int constant variables.
	 */
	public static final int ANALYSIS_MAP_HIDE_ADVANCED_SEARCH                =  9715;
	/**
	 * SHOW_ADVANCED_SEARCH is the HIDE key plus one. The enum keys that follow start at 9717.
	 */
	public static final int ANALYSIS_MAP_SHOW_ADVANCED_SEARCH                =  9716;

	//Enum resource keys
	public static final int _ENUM_EXECUTABLEENUM                             =  9717;
	/**
	 * With the field above, the _ENUM_ keys take 9717 to 9720. The _ENUM_STR_ value keys come
	 * after them, grouped by the enum named in their prefix: five SCHEDULESTATUSENUM values and
	 * then eight SCHEDULETYPEENUM values.
	 */
	public static final int _ENUM_EXTRAATTRIBSENUM                           =  9718;
	/**
	 * _ENUM_SCHEDULESTATUSENUM at 9719 and _ENUM_SCHEDULETYPEENUM at 9720 are the two enum keys
	 * whose values are declared in this block.
	 */
	public static final int _ENUM_SCHEDULESTATUSENUM                         =  9719;
	public static final int _ENUM_SCHEDULETYPEENUM                           =  9720;
	/**
	 * The five SCHEDULESTATUSENUM values run 9721 to 9725 in the order COMPLETED, RUNNING, SYSTEM,
	 * ERROR, NOTSTARTED. A value's position in that list equals its number minus 9721, so RUNNING,
	 * at position 1, is 9722.
	 */
	public static final int SCHEDULESTATUSENUM_ENUM_STR_COMPLETED            =  9721;
	public static final int SCHEDULESTATUSENUM_ENUM_STR_RUNNING              =  9722;
	public static final int SCHEDULESTATUSENUM_ENUM_STR_SYSTEM               =  9723;
	/**
	 * ERROR at 9724 is a plain int enum value. It is unrelated to the SCHEDULER_ERROR
	 * ErrorResource keys that follow.
	 */
	public static final int SCHEDULESTATUSENUM_ENUM_STR_ERROR                =  9724;
	public static final int SCHEDULESTATUSENUM_ENUM_STR_NOTSTARTED           =  9725;
	/**
	 * The eight SCHEDULETYPEENUM values run 9726 to 9733: ONE_TIME, IMMEDIATE, MINUTE, HOURLY,
	 * DAILY, WEEKLY, MONTHLY, YEARLY. Position equals the number minus 9726, so DAILY is 9730.
	 */
	public static final int SCHEDULETYPEENUM_ENUM_STR_ONE_TIME               =  9726;
	/**
	 * IMMEDIATE at 9727 comes second here. SCHEDULER_INFO_IMMEDIATE_RUN, at 9790, comes eighth
	 * among the run keys, so the two groups do not share positions.
	 */
	public static final int SCHEDULETYPEENUM_ENUM_STR_IMMEDIATE              =  9727;
	public static final int SCHEDULETYPEENUM_ENUM_STR_MINUTE                 =  9728;
	public static final int SCHEDULETYPEENUM_ENUM_STR_HOURLY                 =  9729;
	public static final int SCHEDULETYPEENUM_ENUM_STR_DAILY                  =  9730;
	public static final int SCHEDULETYPEENUM_ENUM_STR_WEEKLY                 =  9731;
	public static final int SCHEDULETYPEENUM_ENUM_STR_MONTHLY                =  9732;
	/**
	 * YEARLY at 9733 ends the schedule enum values. The scheduler error keys begin at 9734.
	 */
	public static final int SCHEDULETYPEENUM_ENUM_STR_YEARLY                 =  9733;

	
	//Scheduler
	public static final ErrorResource SCHEDULER_ERROR_INVALID_SCHEDULE_TYPE                           = new ErrorResource(9734);
	/**
	 * With the field above, SCHEDULER_ERROR wraps forty-nine numbers, 9734 through 9782, in
	 * ErrorResource objects. The wide alignment of these lines is layout only.
	 */
	public static final ErrorResource SCHEDULER_ERROR_UNABLE_TO_SCHEDULE_NONRECURRING_JOB             = new ErrorResource(9735);
	/**
	 * UNABLE_TO_ADD_IMMEDIATE_TO_CURRENTLY_RUNNING at 9736 and
	 * UNABLE_TO_ADD_IMMEDIATE_TO_ALREADY_READY at 9737 differ only in their final words. They are
	 * separate keys one apart.
	 */
	public static final ErrorResource SCHEDULER_ERROR_UNABLE_TO_ADD_IMMEDIATE_TO_CURRENTLY_RUNNING    = new ErrorResource(9736);
	public static final ErrorResource SCHEDULER_ERROR_UNABLE_TO_ADD_IMMEDIATE_TO_ALREADY_READY        = new ErrorResource(9737);
	/**
	 * FAILED_JOB_DELETE at 9738 and FAILED_JOB_PARAM_DELETE at 9739 are followed by the matching
	 * insert keys at 9740 and 9741, so delete and insert alternate in pairs.
	 */
	public static final ErrorResource SCHEDULER_ERROR_FAILED_JOB_DELETE                               = new ErrorResource(9738);
	public static final ErrorResource SCHEDULER_ERROR_FAILED_JOB_PARAM_DELETE                         = new ErrorResource(9739);
	/**
	 * JOB_INSERT_FAILED at 9740, JOB_PARAM_INSERT_FAILED at 9741 and SCHEDULE_INSERT_FAILED at
	 * 9742 are three consecutive insert failures.
	 */
	public static final ErrorResource SCHEDULER_ERROR_JOB_INSERT_FAILED                               = new ErrorResource(9740);
	public static final ErrorResource SCHEDULER_ERROR_JOB_PARAM_INSERT_FAILED                         = new ErrorResource(9741);
	public static final ErrorResource SCHEDULER_ERROR_SCHEDULE_INSERT_FAILED                          = new ErrorResource(9742);
	/**
	 * SCHEDULE_RUNNING_CANNOT_DELETE at 9743 and SCHEDULE_DELETE_FAILED at 9744 are adjacent but
	 * separate, as are ERROR_DELETING_SCHEDULE_PROFILE at 9776 and FAILED_TO_DELETE_SCHEDULESTATUS
	 * at 9782 further down.
	 */
	public static final ErrorResource SCHEDULER_ERROR_SCHEDULE_RUNNING_CANNOT_DELETE                  = new ErrorResource(9743);
	public static final ErrorResource SCHEDULER_ERROR_SCHEDULE_DELETE_FAILED                          = new ErrorResource(9744);
	/**
	 * UNABLE_TO_RETRIEVE_JOB at 9745 and UNABLE_TO_RETRIEVE_JOBS_FOR_COMPANY at 9746 are one
	 * apart. The singular and plural forms have separate numbers.
	 */
	public static final ErrorResource SCHEDULER_ERROR_UNABLE_TO_RETRIEVE_JOB                          = new ErrorResource(9745);
	public static final ErrorResource SCHEDULER_ERROR_UNABLE_TO_RETRIEVE_JOBS_FOR_COMPANY             = new ErrorResource(9746);
	/**
	 * INSERT_FAILURE, UPDATE_FAILURE and DELETE_FAILURE take 9747 to 9749. They are separate from
	 * the more specific insert and delete keys above.
	 */
	public static final ErrorResource SCHEDULER_ERROR_INSERT_FAILURE                                  = new ErrorResource(9747);
	public static final ErrorResource SCHEDULER_ERROR_UPDATE_FAILURE                                  = new ErrorResource(9748);
	public static final ErrorResource SCHEDULER_ERROR_DELETE_FAILURE                                  = new ErrorResource(9749);
	/**
	 * EXECUTABLE_NOT_FOUND at 9750 and SCHEDULE_NOT_FOUND at 9751 are consecutive ErrorResource
	 * keys.
	 */
	public static final ErrorResource SCHEDULER_ERROR_EXECUTABLE_NOT_FOUND                            = new ErrorResource(9750);
	public static final ErrorResource SCHEDULER_ERROR_SCHEDULE_NOT_FOUND                              = new ErrorResource(9751);
	/**
	 * SCHEDULE_ALREADY_RUNNING at 9752 is an ErrorResource. SCHEDULER_INFO_JOB_RUNNING_NOW at 9808
	 * is the informational key with a related name.
	 */
	public static final ErrorResource SCHEDULER_ERROR_SCHEDULE_ALREADY_RUNNING                        = new ErrorResource(9752);
	public static final ErrorResource SCHEDULER_ERROR_TIME_UPDATE                                     = new ErrorResource(9753);
	public static final ErrorResource SCHEDULER_ERROR_JOB_NOT_CREATED                                 = new ErrorResource(9754);
	/**
	 * USERID_INVALID at 9755 is used as spelled, with USERID written as one word.
	 */
	public static final ErrorResource SCHEDULER_ERROR_USERID_INVALID                                  = new ErrorResource(9755);
	public static final ErrorResource SCHEDULER_ERROR_ERROR_RETRIEVING_JOB_INFO                       = new ErrorResource(9756);
	public static final ErrorResource SCHEDULER_ERROR_COULD_NOT_SCHEDULE_JOB                          = new ErrorResource(9757);
	/**
	 * CAN_NOT_PRINT_STATUS at 9758 writes CAN_NOT as two words. Other keys in this interface write
	 * CANNOT as one, so a text search must try both forms.
	 */
	public static final ErrorResource SCHEDULER_ERROR_CAN_NOT_PRINT_STATUS                            = new ErrorResource(9758);
	/**
	 * SCHEDULER_ERROR_DELETE_SELECTED_SCHEDULE at 9759 shares its suffix with
	 * SCHEDULER_INFO_DELETE_SELECTED_SCHEDULE at 9872. One is an ErrorResource and the other an
	 * InfoResource, 113 numbers apart.
	 */
	public static final ErrorResource SCHEDULER_ERROR_DELETE_SELECTED_SCHEDULE                        = new ErrorResource(9759);
	public static final ErrorResource SCHEDULER_ERROR_PROCESS_REQUEST                                 = new ErrorResource(9760);
	/**
	 * CAN_NOT_FIND_IMPORT_JOB at 9761, CAN_NOT_FIND_EXPORT_JOB at 9762 and
	 * CAN_NOT_FIND_JOB_OF_TYPE at 9763 are consecutive. CAN_NOT_FIND_REPORT_JOB is set apart at
	 * 9778.
	 */
	public static final ErrorResource SCHEDULER_ERROR_CAN_NOT_FIND_IMPORT_JOB                         = new ErrorResource(9761);
	public static final ErrorResource SCHEDULER_ERROR_CAN_NOT_FIND_EXPORT_JOB                         = new ErrorResource(9762);
	public static final ErrorResource SCHEDULER_ERROR_CAN_NOT_FIND_JOB_OF_TYPE                        = new ErrorResource(9763);
	/**
	 * EXCEPTION_CAUGHT_IN_AT_TOP_LEVEL_MASTERTHREAD at 9764 is used exactly as spelled, including
	 * IN_AT.
	 */
	public static final ErrorResource SCHEDULER_ERROR_EXCEPTION_CAUGHT_IN_AT_TOP_LEVEL_MASTERTHREAD   = new ErrorResource(9764);
	public static final ErrorResource SCHEDULER_ERROR_UPDATE_STATUS_FAILED                            = new ErrorResource(9765);
	/**
	 * COULD_NOT_RELEASE_LOCK at 9766 sits between UPDATE_STATUS_FAILED at 9765 and the bare
	 * ERROR_ERROR at 9767.
	 */
	public static final ErrorResource SCHEDULER_ERROR_COULD_NOT_RELEASE_LOCK                          = new ErrorResource(9766);
	/**
	 * SCHEDULER_ERROR_ERROR at 9767 repeats ERROR in its name. The doubled word is part of the
	 * declared identifier.
	 */
	public static final ErrorResource SCHEDULER_ERROR_ERROR                                           = new ErrorResource(9767);
	public static final ErrorResource SCHEDULER_ERROR_PERFORMANCE_COLLECTION_ERROR                    = new ErrorResource(9768);
	/**
	 * ERROR_GETTING_NEXT_SEQUENCE at 9769 and COULD_NOT_GET_NEXT_SEQUENCE at 9771 have similar
	 * meanings but are distinct keys, two apart.
	 */
	public static final ErrorResource SCHEDULER_ERROR_ERROR_GETTING_NEXT_SEQUENCE                     = new ErrorResource(9769);
	/**
	 * WAIT_DISTURBED_FOR_COMPLETION_THREAD at 9770 is an ErrorResource. The thread start messages
	 * at 9997 and after are InfoResource keys.
	 */
	public static final ErrorResource SCHEDULER_ERROR_WAIT_DISTURBED_FOR_COMPLETION_THREAD            = new ErrorResource(9770);
	public static final ErrorResource SCHEDULER_ERROR_COULD_NOT_GET_NEXT_SEQUENCE                     = new ErrorResource(9771);
	/**
	 * JOB_RUNNING_ERROR at 9772 and ERROR_ABORTING at 9773 are consecutive ErrorResource keys.
	 */
	public static final ErrorResource SCHEDULER_ERROR_JOB_RUNNING_ERROR                               = new ErrorResource(9772);
	public static final ErrorResource SCHEDULER_ERROR_ERROR_ABORTING                                  = new ErrorResource(9773);
	/**
	 * NO_EXACT_RESULTS at 9774, AVERAGES_RETURNED at 9775 and EXPECTING_RESULTS at 9777 are all
	 * ErrorResource objects like the rest of this run, whatever their names suggest.
	 */
	public static final ErrorResource SCHEDULER_ERROR_NO_EXACT_RESULTS                                = new ErrorResource(9774);
	public static final ErrorResource SCHEDULER_ERROR_AVERAGES_RETURNED                               = new ErrorResource(9775);
	public static final ErrorResource SCHEDULER_ERROR_ERROR_DELETING_SCHEDULE_PROFILE                 = new ErrorResource(9776);
	public static final ErrorResource SCHEDULER_ERROR_EXPECTING_RESULTS                               = new ErrorResource(9777);
	/**
	 * CAN_NOT_FIND_REPORT_JOB at 9778 comes after the other CAN_NOT_FIND keys at 9761 to 9763
	 * rather than next to them.
	 */
	public static final ErrorResource SCHEDULER_ERROR_CAN_NOT_FIND_REPORT_JOB                         = new ErrorResource(9778);
	/**
	 * FAILED_TO_DELETE_JOB_FROM at 9779 and FAILED_TO_INSERT_SCHEDULE_PARAMETERS at 9780 are used
	 * exactly as spelled.
	 */
	public static final ErrorResource SCHEDULER_ERROR_FAILED_TO_DELETE_JOB_FROM                       = new ErrorResource(9779);
	public static final ErrorResource SCHEDULER_ERROR_FAILED_TO_INSERT_SCHEDULE_PARAMETERS            = new ErrorResource(9780);
	/**
	 * FAILED_TO_INSERT_SCHEDULESTATUS at 9781 and FAILED_TO_DELETE_SCHEDULESTATUS at 9782 are the
	 * last insert and delete pair. 9782 ends SCHEDULER_ERROR.
	 */
	public static final ErrorResource SCHEDULER_ERROR_FAILED_TO_INSERT_SCHEDULESTATUS                 = new ErrorResource(9781);
	public static final ErrorResource SCHEDULER_ERROR_FAILED_TO_DELETE_SCHEDULESTATUS                 = new ErrorResource(9782);
	
	//More Schedule
	public static final InfoResource SCHEDULER_INFO_ONE_TIME_RUN                                      = new InfoResource(9783);
	/**
	 * With the field above at 9783, SCHEDULER_INFO wraps two hundred and twenty-two numbers, 9783
	 * through 10004, in InfoResource objects. The run keys use a different order from the
	 * SCHEDULETYPEENUM values, so no single offset links the two groups. ONE_TIME is 9726 as an
	 * enum value and 9783 here, a difference of 57; YEARLY is 9733 and 9784, a difference of 51.
	 */
	public static final InfoResource SCHEDULER_INFO_YEARLY_RUN                                        = new InfoResource(9784);
	public static final InfoResource SCHEDULER_INFO_MONTHLY_RUN                                       = new InfoResource(9785);
	public static final InfoResource SCHEDULER_INFO_WEEKLY_RUN                                        = new InfoResource(9786);
	/**
	 * MINUTELY_RUN at 9787 comes before HOURLY_RUN at 9788 and DAILY_RUN at 9789, while WEEKLY_RUN
	 * sits before it at 9786. Position in this group cannot be inferred from the period length.
	 */
	public static final InfoResource SCHEDULER_INFO_MINUTELY_RUN                                      = new InfoResource(9787);
	public static final InfoResource SCHEDULER_INFO_HOURLY_RUN                                        = new InfoResource(9788);
	public static final InfoResource SCHEDULER_INFO_DAILY_RUN                                         = new InfoResource(9789);
	/**
	 * IMMEDIATE_RUN at 9790 is the eighth run key. The enum value
	 * SCHEDULETYPEENUM_ENUM_STR_IMMEDIATE at 9727 is second among its group.
	 */
	public static final InfoResource SCHEDULER_INFO_IMMEDIATE_RUN                                     = new InfoResource(9790);
	/**
	 * HOURLY_ACTIVITY at 9791, MINUTELY_ACTIVITY at 9792 and OTHER_ACTIVITY at 9793 are a separate
	 * trio from the _RUN keys above.
	 */
	public static final InfoResource SCHEDULER_INFO_HOURLY_ACTIVITY                                   = new InfoResource(9791);
	public static final InfoResource SCHEDULER_INFO_MINUTELY_ACTIVITY                                 = new InfoResource(9792);
	public static final InfoResource SCHEDULER_INFO_OTHER_ACTIVITY                                    = new InfoResource(9793);
	/**
	 * SCHEDULES_FOR_JOB_SUCCESSFULLY_STOPPED at 9794 and ERROR_STOPPING_SCHEDULE at 9795 are both
	 * InfoResource objects, even though the second name contains ERROR.
	 */
	public static final InfoResource SCHEDULER_INFO_SCHEDULES_FOR_JOB_SUCCESSFULLY_STOPPED            = new InfoResource(9794);
	public static final InfoResource SCHEDULER_INFO_ERROR_STOPPING_SCHEDULE                           = new InfoResource(9795);
	/**
	 * JOB_RESET_TO_RUN_ON_ANY_SCHEDULER at 9796 and JOB_SET_TO_ONLY_RUN_ON_SCHEDULER at 9797 are
	 * adjacent keys with opposite meanings.
	 */
	public static final InfoResource SCHEDULER_INFO_JOB_RESET_TO_RUN_ON_ANY_SCHEDULER                 = new InfoResource(9796);
	public static final InfoResource SCHEDULER_INFO_JOB_SET_TO_ONLY_RUN_ON_SCHEDULER                  = new InfoResource(9797);
	/**
	 * ERROR_TRYING_TO_SET_PARAMETER at 9798 is informational, like the other ERROR-named keys in
	 * this run.
	 */
	public static final InfoResource SCHEDULER_INFO_ERROR_TRYING_TO_SET_PARAMETER                     = new InfoResource(9798);
	/**
	 * NO_JOBS_WERE_FOUND at 9799 and NO_JOBS_FOUND at 9819 are separate keys twenty numbers apart.
	 */
	public static final InfoResource SCHEDULER_INFO_NO_JOBS_WERE_FOUND                                = new InfoResource(9799);
	/**
	 * ERROR_PROCESSING_REQUEST at 9800 is an InfoResource, while SCHEDULER_ERROR_PROCESS_REQUEST
	 * at 9760 is an ErrorResource. SCHEDULER_INFO_ERROR_PROCESSING at 9873 is a third key with a
	 * related name.
	 */
	public static final InfoResource SCHEDULER_INFO_ERROR_PROCESSING_REQUEST                          = new InfoResource(9800);
	public static final InfoResource SCHEDULER_INFO_SURE_WANTING_STOP_ALL_SCHEDULES_FOR_JOB           = new InfoResource(9801);
	/**
	 * The single-job and MULTI_JOBS keys alternate, and each MULTI key is the single key plus one.
	 * JOB_SCHEDULED_TO_RUN_IMMEDIATELY is 9802 and its MULTI form 9803; the could-not-run pair is
	 * 9804 and 9805; the pending pair is 9806 and 9807.
	 */
	public static final InfoResource SCHEDULER_INFO_JOB_SCHEDULED_TO_RUN_IMMEDIATELY                  = new InfoResource(9802);
	public static final InfoResource SCHEDULER_INFO_MULTI_JOBS_SCHEDULED_TO_RUN_IMMEDIATELY           = new InfoResource(9803);
	public static final InfoResource SCHEDULER_INFO_JOB_COULD_NOT_BE_RUN                              = new InfoResource(9804);
	public static final InfoResource SCHEDULER_INFO_MULTI_JOBS_COULD_NOT_BE_RUN                       = new InfoResource(9805);
	/**
	 * No space separates the name from the equals sign on this line. That has no effect on the
	 * declaration, whose value is 9806.
	 */
	public static final InfoResource SCHEDULER_INFO_JOB_COULD_NOT_BE_RUN_AS_THEY_ARE_CURRENTLY_PENDING= new InfoResource(9806);
	public static final InfoResource SCHEDULER_INFO_MULTI_JOBS_COULD_NOT_BE_RUN_AS_THEY_ARE_CURRENTLY_PENDING = new InfoResource(9807);
	/**
	 * JOB_RUNNING_NOW at 9808 and JOB_NOT_RUNNING_NOW at 9809 are one apart. JOB_NOT_RUNNING,
	 * without NOW, is a separate key at 9904.
	 */
	public static final InfoResource SCHEDULER_INFO_JOB_RUNNING_NOW                                   = new InfoResource(9808);
	public static final InfoResource SCHEDULER_INFO_JOB_NOT_RUNNING_NOW                               = new InfoResource(9809);
	/**
	 * NO_INFORMATION_FOR_JOB at 9810 is distinct from NO_INFO_FOR_THIS_JOB_AT_THIS_TIME at 9823,
	 * NO_INFO_AVAILABLE_FOR_THIS_JOB at 9824 and NO_INFO_AVAILABLE at 9905.
	 */
	public static final InfoResource SCHEDULER_INFO_NO_INFORMATION_FOR_JOB                            = new InfoResource(9810);
	/**
	 * JOB_INFORMATION at 9811 and SCHEDULE_INFORMATION at 9812 are consecutive. JOBS_INFORMATION,
	 * with the plural, is separate at 9860.
	 */
	public static final InfoResource SCHEDULER_INFO_JOB_INFORMATION                                   = new InfoResource(9811);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_INFORMATION                              = new InfoResource(9812);
	public static final InfoResource SCHEDULER_INFO_RUNNING_TIME                                      = new InfoResource(9813);
	/**
	 * STATUS at 9814 and STATUS1 at 9974 are two keys whose names differ only by the trailing
	 * digit. The digit is part of the identifier.
	 */
	public static final InfoResource SCHEDULER_INFO_STATUS                                            = new InfoResource(9814);
	public static final InfoResource SCHEDULER_INFO_RETURN_VALUE                                      = new InfoResource(9815);
	public static final InfoResource SCHEDULER_INFO_ERROR_RETRIEVING_JOB_INFORMATION                  = new InfoResource(9816);
	/**
	 * TDB at 9817 is used exactly as spelled.
	 */
	public static final InfoResource SCHEDULER_INFO_TDB                                               = new InfoResource(9817);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE                                          = new InfoResource(9818);
	public static final InfoResource SCHEDULER_INFO_NO_JOBS_FOUND                                     = new InfoResource(9819);
	/**
	 * SCHEDULED_TIMES_IN at 9820 sits between NO_JOBS_FOUND at 9819 and
	 * SCHEDULE_STATUS_INFORMATION at 9821.
	 */
	public static final InfoResource SCHEDULER_INFO_SCHEDULED_TIMES_IN                                = new InfoResource(9820);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_STATUS_INFORMATION                       = new InfoResource(9821);
	public static final InfoResource SCHEDULER_INFO_JOBS_SCHEDULE                                     = new InfoResource(9822);
	public static final InfoResource SCHEDULER_INFO_NO_INFO_FOR_THIS_JOB_AT_THIS_TIME                 = new InfoResource(9823);
	public static final InfoResource SCHEDULER_INFO_NO_INFO_AVAILABLE_FOR_THIS_JOB                    = new InfoResource(9824);
	/**
	 * DEBUG_LOG at 9825 is separate from NO_DEBUG_LOG at 9934 and DEBUG_LOG_DETAILS at 9956.
	 */
	public static final InfoResource SCHEDULER_INFO_DEBUG_LOG                                         = new InfoResource(9825);
	/**
	 * STOP_RUNNING_SCHEDULE at 9826, STOP_SCHEDULE at 9861 and ERROR_STOP_SCHEDULE at 9862 are
	 * three distinct keys.
	 */
	public static final InfoResource SCHEDULER_INFO_STOP_RUNNING_SCHEDULE                             = new InfoResource(9826);
	/**
	 * UPDATE_SCHEDULE_INFORMATION at 9827 and UPDATE_SCHEDULE_INFO at 9887 differ only in how the
	 * last word is shortened.
	 */
	public static final InfoResource SCHEDULER_INFO_UPDATE_SCHEDULE_INFORMATION                       = new InfoResource(9827);
	/**
	 * SCHEDULE_INFORMATION_UPDATED_SUCCESSFULLY at 9828 and SAVED_SUCCESSFULLY at 9829 are
	 * adjacent keys.
	 */
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_INFORMATION_UPDATED_SUCCESSFULLY         = new InfoResource(9828);
	public static final InfoResource SCHEDULER_INFO_SCHEDULE_INFORMATION_SAVED_SUCCESSFULLY           = new InfoResource(9829);
	/**
	 * CANNOT_FIND_SCHEDULE_IN_RUNNING_SCHEDULES_LIST at 9830 and the key just below without _LIST,
	 * at 9831, are two distinct keys. CANNOT_FIND_SCHEDULE at 9863 is a third.
	 */
	public static final InfoResource SCHEDULER_INFO_CANNOT_FIND_SCHEDULE_IN_RUNNING_SCHEDULES_LIST    = new InfoResource(9830);
  //   Scheduler info resources, beginning at 9831

    public static final InfoResource SCHEDULER_INFO_CANNOT_FIND_SCHEDULE_IN_RUNNING_SCHEDULES =
        new InfoResource(9831);
    /**
     * From 9831 onward each declaration is split, with new InfoResource(...) on the following
     * line. Only the layout changes; STOPPING_SCHEDULE is still the next number, 9832.
     */
    public static final InfoResource SCHEDULER_INFO_STOPPING_SCHEDULE =
        new InfoResource(9832);
    /**
     * SCHEDULE_STATUS at 9833 and SCHEDULE_STATUS_SEARCH at 9834 are consecutive.
     * SEARCH_SCHEDULE_STATUS_PAGE is separate at 9878.
     */
    public static final InfoResource SCHEDULER_INFO_SCHEDULE_STATUS =
        new InfoResource(9833);
    public static final InfoResource SCHEDULER_INFO_SCHEDULE_STATUS_SEARCH =
        new InfoResource(9834);
    /**
     * COMPLETED_AND_RUNNING at 9835 and BY_CURRENT_STATE at 9836 are adjacent keys.
     */
    public static final InfoResource SCHEDULER_INFO_COMPLETED_AND_RUNNING =
        new InfoResource(9835);
    public static final InfoResource SCHEDULER_INFO_BY_CURRENT_STATE =
        new InfoResource(9836);
    /**
     * DATE_FROM at 9837 and DATE_TO at 9838 are one apart. SCHEDULER_INFO_DATE at 9894 and NO_DATE
     * at 9926 are unrelated numbers.
     */
    public static final InfoResource SCHEDULER_INFO_DATE_FROM =
        new InfoResource(9837);
    public static final InfoResource SCHEDULER_INFO_DATE_TO =
        new InfoResource(9838);
    /**
     * CREATED_BY_COLON at 9839 and CREATED_BY at 9848 differ only by the COLON suffix, and each
     * has its own number.
     */
    public static final InfoResource SCHEDULER_INFO_CREATED_BY_COLON =
        new InfoResource(9839);
    /**
     * VIEW_SYSTEM_JOB_RUNS at 9840 precedes NO_RESULTS_FOUND at 9841.
     */
    public static final InfoResource SCHEDULER_INFO_VIEW_SYSTEM_JOB_RUNS =
        new InfoResource(9840);
    public static final InfoResource SCHEDULER_INFO_NO_RESULTS_FOUND =
        new InfoResource(9841);
    /**
     * DELETED_SUCCESSFULLY at 9842, ENABLED_SUCCESSFULLY at 9843 and DISABLED_SUCCESSFULLY at 9845
     * are split by SCHEDULE_STATUS_CANNOT_BE_MODIFIED at 9844, so enabled and disabled are not
     * adjacent.
     */
    public static final InfoResource SCHEDULER_INFO_SCHEDULE_DELETED_SUCCESSFULLY =
        new InfoResource(9842);
    public static final InfoResource SCHEDULER_INFO_SCHEDULE_ENABLED_SUCCESSFULLY =
        new InfoResource(9843);
    public static final InfoResource SCHEDULER_INFO_SCHEDULE_STATUS_CANNOT_BE_MODIFIED =
        new InfoResource(9844);
    public static final InfoResource SCHEDULER_INFO_SCHEDULE_DISABLED_SUCCESSFULLY =
        new InfoResource(9845);
    /**
     * NO_SCHEDULE_INFORMATION_FOUND_FOR_JOBS at 9846 precedes SELECT at 9847.
     */
    public static final InfoResource SCHEDULER_INFO_NO_SCHEDULE_INFORMATION_FOUND_FOR_JOBS =
        new InfoResource(9846);
    /**
     * SELECT at 9847 is separate from SELECT_SCHEDULE at 9874 and SELECT_SCHEDULE_DETAILS at 9889.
     */
    public static final InfoResource SCHEDULER_INFO_SELECT =
        new InfoResource(9847);
    public static final InfoResource SCHEDULER_INFO_CREATED_BY =
        new InfoResource(9848);
    /**
     * TYPE at 9849, DESCRIPTION at 9850 and INFO at 9851 are consecutive and, judging only by
     * their names, column-like. Their neighbours are CREATED_BY at 9848 and NEXT_LAST_RUNNING_TIME
     * at 9852.
     */
    public static final InfoResource SCHEDULER_INFO_TYPE =
        new InfoResource(9849);
    public static final InfoResource SCHEDULER_INFO_DESCRIPTION =
        new InfoResource(9850);
    public static final InfoResource SCHEDULER_INFO_INFO =
        new InfoResource(9851);
    public static final InfoResource SCHEDULER_INFO_NEXT_LAST_RUNNING_TIME =
        new InfoResource(9852);
    /**
     * COMPARE_PROGRESS_FOR_RUNS at 9853 is separate from COMPARE at 9953 and from the
     * RUN_PROGRESS_COMPARE keys at 9899 to 9903.
     */
    public static final InfoResource SCHEDULER_INFO_COMPARE_PROGRESS_FOR_RUNS =
        new InfoResource(9853);
    /**
     * NEXT_COLON at 9854 is followed by DISABLED at 9855 and NEXT_NON_RECURRING at 9856.
     */
    public static final InfoResource SCHEDULER_INFO_NEXT_COLON =
        new InfoResource(9854);
    /**
     * DISABLED at 9855 is one word, while DISABLE at 9883 and DISABLED_SUCCESSFULLY at 9845 are
     * separate keys.
     */
    public static final InfoResource SCHEDULER_INFO_DISABLED =
        new InfoResource(9855);
    public static final InfoResource SCHEDULER_INFO_NEXT_NON_RECURRING =
        new InfoResource(9856);
    /**
     * LAST_START at 9857 and LAST_END at 9858 are one apart, with CURRENT_TIME following at 9859.
     */
    public static final InfoResource SCHEDULER_INFO_LAST_START =
        new InfoResource(9857);
    public static final InfoResource SCHEDULER_INFO_LAST_END =
        new InfoResource(9858);
    public static final InfoResource SCHEDULER_INFO_CURRENT_TIME =
        new InfoResource(9859);
    public static final InfoResource SCHEDULER_INFO_JOBS_INFORMATION =
        new InfoResource(9860);
    /**
     * STOP_SCHEDULE at 9861 is followed by ERROR_STOP_SCHEDULE at 9862. The earlier
     * ERROR_STOPPING_SCHEDULE at 9795 is a different key.
     */
    public static final InfoResource SCHEDULER_INFO_STOP_SCHEDULE =
        new InfoResource(9861);
    public static final InfoResource SCHEDULER_INFO_ERROR_STOP_SCHEDULE =
        new InfoResource(9862);
    /**
     * CANNOT_FIND_SCHEDULE at 9863 is the shortest of the three cannot-find keys. The other two
     * are 9830 and 9831.
     */
    public static final InfoResource SCHEDULER_INFO_CANNOT_FIND_SCHEDULE =
        new InfoResource(9863);
    /**
     * SCREEN_BELOW at 9864 sits just before the three ERROR_*_SCHEDULE keys.
     */
    public static final InfoResource SCHEDULER_INFO_SCREEN_BELOW =
        new InfoResource(9864);
    /**
     * ERROR_DELETING_SCHEDULE at 9865, ERROR_ENABLING_SCHEDULE at 9866 and
     * ERROR_DISABLING_SCHEDULE at 9867 follow the same delete, enable, disable order as the
     * success keys above.
     */
    public static final InfoResource SCHEDULER_INFO_ERROR_DELETING_SCHEDULE =
        new InfoResource(9865);
    public static final InfoResource SCHEDULER_INFO_ERROR_ENABLING_SCHEDULE =
        new InfoResource(9866);
    public static final InfoResource SCHEDULER_INFO_ERROR_DISABLING_SCHEDULE =
        new InfoResource(9867);
    /**
     * The five *_SELECTED_SCHEDULE keys run 9868 to 9872 in the order ENABLE, DISABLE, EDIT, VIEW,
     * DELETE. DELETE_SELECTED_SCHEDULE_PROFILE is separate at 9898.
     */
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
    /**
     * ERROR_PROCESSING at 9873 is distinct from ERROR_PROCESSING_REQUEST at 9800.
     */
    public static final InfoResource SCHEDULER_INFO_ERROR_PROCESSING =
        new InfoResource(9873);
    /**
     * SELECT_SCHEDULE at 9874 and CANNOT_EDIT_SCHEDULE at 9875 are consecutive.
     */
    public static final InfoResource SCHEDULER_INFO_SELECT_SCHEDULE =
        new InfoResource(9874);
    public static final InfoResource SCHEDULER_INFO_CANNOT_EDIT_SCHEDULE =
        new InfoResource(9875);
    /**
     * JOB_DELETED at 9876 and ERROR_DELETING_JOB at 9877 are one apart. DELETE_JOB is separate at
     * 9880.
     */
    public static final InfoResource SCHEDULER_INFO_JOB_DELETED =
        new InfoResource(9876);
    public static final InfoResource SCHEDULER_INFO_ERROR_DELETING_JOB =
        new InfoResource(9877);
    /**
     * SEARCH_SCHEDULE_STATUS_PAGE at 9878 precedes VIEW_JOB_INFO at 9879.
     */
    public static final InfoResource SCHEDULER_INFO_SEARCH_SCHEDULE_STATUS_PAGE =
        new InfoResource(9878);
    public static final InfoResource SCHEDULER_INFO_VIEW_JOB_INFO =
        new InfoResource(9879);
    public static final InfoResource SCHEDULER_INFO_DELETE_JOB =
        new InfoResource(9880);
    /**
     * ASSOCIATED_SCHEDULES at 9881, DISABLE_ASSOCIATED_SCHEDULES at 9882, DISABLE at 9883 and
     * NO_ASSOCIATED_SCHEDULES at 9884 take consecutive numbers.
     */
    public static final InfoResource SCHEDULER_INFO_ASSOCIATED_SCHEDULES =
        new InfoResource(9881);
    public static final InfoResource SCHEDULER_INFO_DISABLE_ASSOCIATED_SCHEDULES =
        new InfoResource(9882);
    public static final InfoResource SCHEDULER_INFO_DISABLE =
        new InfoResource(9883);
    public static final InfoResource SCHEDULER_INFO_NO_ASSOCIATED_SCHEDULES =
        new InfoResource(9884);
    /**
     * CONFIRM_ACTION_DISABLE at 9885 and CONFIRM_ACTION_DELETE at 9886 are one apart.
     */
    public static final InfoResource SCHEDULER_INFO_CONFIRM_ACTION_DISABLE =
        new InfoResource(9885);
    public static final InfoResource SCHEDULER_INFO_CONFIRM_ACTION_DELETE =
        new InfoResource(9886);
    public static final InfoResource SCHEDULER_INFO_UPDATE_SCHEDULE_INFO =
        new InfoResource(9887);
    /**
     * NONE_GIVEN at 9888 is followed by SELECT_SCHEDULE_DETAILS at 9889.
     */
    public static final InfoResource SCHEDULER_INFO_NONE_GIVEN =
        new InfoResource(9888);
    public static final InfoResource SCHEDULER_INFO_SELECT_SCHEDULE_DETAILS =
        new InfoResource(9889);
    /**
     * SELECT_TIME, SELECT_HOUR, SELECT_MINUTE, DAY_OF_WEEK, DATE, MONTH and YEAR take seven
     * consecutive numbers, 9890 to 9896.
     */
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
    /**
     * JOB_RUN_RESULTS at 9897 sits between the date keys and DELETE_SELECTED_SCHEDULE_PROFILE at
     * 9898.
     */
    public static final InfoResource SCHEDULER_INFO_JOB_RUN_RESULTS =
        new InfoResource(9897);
    public static final InfoResource SCHEDULER_INFO_DELETE_SELECTED_SCHEDULE_PROFILE =
        new InfoResource(9898);
    /**
     * The five RUN_PROGRESS_COMPARE keys run 9899 to 9903: JOB, SCHEDULE, SELECT_JOB,
     * SELECT_SCHEDULE, SELECT_JOB_CURRENT. Only the job has a _CURRENT form here.
     */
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
    /**
     * JOB_NOT_RUNNING at 9904 differs from JOB_NOT_RUNNING_NOW at 9809 by the missing trailing
     * word. The two are separate numbers.
     */
    public static final InfoResource SCHEDULER_INFO_JOB_NOT_RUNNING =
        new InfoResource(9904);
    public static final InfoResource SCHEDULER_INFO_NO_INFO_AVAILABLE =
        new InfoResource(9905);
    /**
     * START at 9906, END at 9907, PERCENT at 9908 and AVG at 9909 are consecutive short keys.
     */
    public static final InfoResource SCHEDULER_INFO_START =
        new InfoResource(9906);
    public static final InfoResource SCHEDULER_INFO_END =
        new InfoResource(9907);
    public static final InfoResource SCHEDULER_INFO_PERCENT =
        new InfoResource(9908);
    public static final InfoResource SCHEDULER_INFO_AVG =
        new InfoResource(9909);
    /**
     * NO_INFO_PREVIOUS_RUN at 9910 is one more of the NO_INFO family, which is spread across 9810,
     * 9823, 9824, 9905 and here.
     */
    public static final InfoResource SCHEDULER_INFO_NO_INFO_PREVIOUS_RUN =
        new InfoResource(9910);
    /**
     * The mass-update keys sit between 9911 and 9917, with CATALOG_IN_USE at 9913 between them.
     * NO_PRIVILEGE_MASS_UPDATE is 9911 and MASS_UPDATE_SCRIPT_INVALID is 9917.
     */
    public static final InfoResource SCHEDULER_INFO_NO_PRIVILEGE_MASS_UPDATE =
        new InfoResource(9911);
    public static final InfoResource SCHEDULER_INFO_MASS_UPDATE_FAILED =
        new InfoResource(9912);
    public static final InfoResource SCHEDULER_INFO_CATALOG_IN_USE =
        new InfoResource(9913);
    /**
     * MASS_UPDATE_USING_SCRIPT at 9914 and MASS_UPDATE_USING_SCRIPT_ON at 9915 differ by the
     * trailing ON. They are separate keys one apart.
     */
    public static final InfoResource SCHEDULER_INFO_MASS_UPDATE_USING_SCRIPT =
        new InfoResource(9914);
    public static final InfoResource SCHEDULER_INFO_MASS_UPDATE_USING_SCRIPT_ON =
        new InfoResource(9915);
    public static final InfoResource SCHEDULER_INFO_MASS_UPDATE_ERROR =
        new InfoResource(9916);
    public static final InfoResource SCHEDULER_INFO_MASS_UPDATE_SCRIPT_INVALID =
        new InfoResource(9917);
    /**
     * PROCESSING at 9918 and NO at 9919 are short keys. SEARCH_INFO_NO at 10199 and
     * WORKFLOW_INFO_NO at 11120 are unrelated numbers with the same ending.
     */
    public static final InfoResource SCHEDULER_INFO_PROCESSING =
        new InfoResource(9918);
    public static final InfoResource SCHEDULER_INFO_NO =
        new InfoResource(9919);
    /**
     * MASS_RESULTS at 9920 closes the mass-update group, and START_TIME follows at 9921.
     */
    public static final InfoResource SCHEDULER_INFO_MASS_RESULTS =
        new InfoResource(9920);
    /**
     * START_TIME at 9921, START_TIME_COLON at 9944 and START_TIME1 at 9971 are three distinct
     * keys. Their suffixes are part of the identifiers.
     */
    public static final InfoResource SCHEDULER_INFO_START_TIME =
        new InfoResource(9921);
    /**
     * RUNNING at 9922 and RUNNING1 at 9976 differ only by the trailing digit.
     */
    public static final InfoResource SCHEDULER_INFO_RUNNING =
        new InfoResource(9922);
    /**
     * LAST_UPDATE at 9923 and LAST_UPDATED at 9952 are separate keys whose names differ by one
     * letter.
     */
    public static final InfoResource SCHEDULER_INFO_LAST_UPDATE =
        new InfoResource(9923);
    /**
     * COMPLETION_TIME at 9924 precedes ALL at 9925.
     */
    public static final InfoResource SCHEDULER_INFO_COMPLETION_TIME =
        new InfoResource(9924);
    /**
     * ALL at 9925 has the same suffix as SEARCH_INFO_ALL at 10151. Both are InfoResource objects
     * with different numbers.
     */
    public static final InfoResource SCHEDULER_INFO_ALL =
        new InfoResource(9925);
    public static final InfoResource SCHEDULER_INFO_NO_DATE =
        new InfoResource(9926);
    /**
     * PERCENT_COMPLETE at 9927 is separate from PERCENT at 9908.
     */
    public static final InfoResource SCHEDULER_INFO_PERCENT_COMPLETE =
        new InfoResource(9927);
    /**
     * DURATION_START_TIME at 9928 is followed by AVG_DURATION_JOB_RUN at 9929 and
     * AVG_DURATION_SCHEDULE_RUN at 9930.
     */
    public static final InfoResource SCHEDULER_INFO_DURATION_START_TIME =
        new InfoResource(9928);
    public static final InfoResource SCHEDULER_INFO_AVG_DURATION_JOB_RUN =
        new InfoResource(9929);
    public static final InfoResource SCHEDULER_INFO_AVG_DURATION_SCHEDULE_RUN =
        new InfoResource(9930);
    /**
     * SCHEDULE_RUN_PROGRESS, SCHEDULE_RUN_NOT_FOUND and SCHEDULE_RUN_GRAPH take 9931 to 9933.
     */
    public static final InfoResource SCHEDULER_INFO_SCHEDULE_RUN_PROGRESS =
        new InfoResource(9931);
    public static final InfoResource SCHEDULER_INFO_SCHEDULE_RUN_NOT_FOUND =
        new InfoResource(9932);
    public static final InfoResource SCHEDULER_INFO_SCHEDULE_RUN_GRAPH =
        new InfoResource(9933);
    /**
     * NO_DEBUG_LOG at 9934 sits just before the import keys.
     */
    public static final InfoResource SCHEDULER_INFO_NO_DEBUG_LOG =
        new InfoResource(9934);
    /**
     * IMPORT_COMPLETE at 9935, IMPORT_FAILED at 9936, IMPORT_SCRIPT_RESULT at 9937,
     * NO_OF_LINES_PROCESSED at 9938 and IMPORT_SUCCESS at 9939 are consecutive. IMPORT_COMPLETE
     * and IMPORT_SUCCESS are two keys four apart.
     */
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
    /**
     * LOADING at 9940 precedes the job outcome keys.
     */
    public static final InfoResource SCHEDULER_INFO_LOADING =
        new InfoResource(9940);
    /**
     * JOB_STOPPED at 9941, JOB_NOT_COMPLETE at 9942 and ERROR_RUNNING_JOB at 9943 are consecutive.
     * JOB_COMPLETED is set apart at 9993.
     */
    public static final InfoResource SCHEDULER_INFO_JOB_STOPPED =
        new InfoResource(9941);
    public static final InfoResource SCHEDULER_INFO_JOB_NOT_COMPLETE =
        new InfoResource(9942);
    public static final InfoResource SCHEDULER_INFO_ERROR_RUNNING_JOB =
        new InfoResource(9943);
    /**
     * START_TIME_COLON at 9944 and END_TIME at 9945 are adjacent. END_TIME has no COLON suffix.
     */
    public static final InfoResource SCHEDULER_INFO_START_TIME_COLON =
        new InfoResource(9944);
    public static final InfoResource SCHEDULER_INFO_END_TIME =
        new InfoResource(9945);
    /**
     * ACTION at 9946 shares its suffix with REPORT_INFO_ACTION at 9697 and WORKFLOW_INFO_ACTION at
     * 10942. These are three separate numbers.
     */
    public static final InfoResource SCHEDULER_INFO_ACTION =
        new InfoResource(9946);
    /**
     * TOTAL_TIME at 9947, ITER at 9948 and TIME_ITER at 9949 are consecutive.
     */
    public static final InfoResource SCHEDULER_INFO_TOTAL_TIME =
        new InfoResource(9947);
    public static final InfoResource SCHEDULER_INFO_ITER =
        new InfoResource(9948);
    public static final InfoResource SCHEDULER_INFO_TIME_ITER =
        new InfoResource(9949);
    /**
     * PERF at 9950 and NO_PERF at 9951 are one apart.
     */
    public static final InfoResource SCHEDULER_INFO_PERF =
        new InfoResource(9950);
    public static final InfoResource SCHEDULER_INFO_NO_PERF =
        new InfoResource(9951);
    public static final InfoResource SCHEDULER_INFO_LAST_UPDATED =
        new InfoResource(9952);
    public static final InfoResource SCHEDULER_INFO_COMPARE =
        new InfoResource(9953);
    /**
     * ENV_EXPORT at 9954, ENV_IMPORT_FAILED at 9955 and ENV_IMPORT_COMPLETED at 9957 are split by
     * DEBUG_LOG_DETAILS at 9956. The two import keys are therefore two apart rather than adjacent.
     */
    public static final InfoResource SCHEDULER_INFO_ENV_EXPORT =
        new InfoResource(9954);
    public static final InfoResource SCHEDULER_INFO_ENV_IMPORT_FAILED =
        new InfoResource(9955);
    public static final InfoResource SCHEDULER_INFO_DEBUG_LOG_DETAILS =
        new InfoResource(9956);
    public static final InfoResource SCHEDULER_INFO_ENV_IMPORT_COMPLETED =
        new InfoResource(9957);
    /**
     * DISABLE_ALL_SCHEDULES at 9958 and PAGE at 9959 come before the thread-count group.
     */
    public static final InfoResource SCHEDULER_INFO_DISABLE_ALL_SCHEDULES =
        new InfoResource(9958);
    public static final InfoResource SCHEDULER_INFO_PAGE =
        new InfoResource(9959);
    /**
     * NUMBER_OF_THREADS at 9960, then TOTAL, BUSY, WAITING_TO_BE_CLEANED_UP, ABOUT_TO_BE_USED and
     * UNUSED take 9961 to 9965. WORKFLOW_INFO_NUMBER_OF_THREADS, TOTAL_THREADS and BUSY_THREADS at
     * 10978 to 10980 are separate keys.
     */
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
    /**
     * THREAD_LIST at 9966 precedes the per-thread keys from INDEX at 9967 to ALIVE at 9978.
     */
    public static final InfoResource SCHEDULER_INFO_THREAD_LIST =
        new InfoResource(9966);
    public static final InfoResource SCHEDULER_INFO_INDEX =
        new InfoResource(9967);
    /**
     * NAME at 9968, SCH_ID at 9969 and JOB_ID at 9970 are consecutive. SCH_ID is used as spelled.
     */
    public static final InfoResource SCHEDULER_INFO_NAME =
        new InfoResource(9968);
    public static final InfoResource SCHEDULER_INFO_SCH_ID =
        new InfoResource(9969);
    public static final InfoResource SCHEDULER_INFO_JOB_ID =
        new InfoResource(9970);
    /**
     * START_TIME1 at 9971, STATUS1 at 9974 and RUNNING1 at 9976 carry a trailing 1 that sets them
     * apart from START_TIME at 9921, STATUS at 9814 and RUNNING at 9922.
     */
    public static final InfoResource SCHEDULER_INFO_START_TIME1 =
        new InfoResource(9971);
    /**
     * USER_ID at 9972 and COMPANY_ID at 9973 are consecutive.
     */
    public static final InfoResource SCHEDULER_INFO_USER_ID =
        new InfoResource(9972);
    public static final InfoResource SCHEDULER_INFO_COMPANY_ID =
        new InfoResource(9973);
    public static final InfoResource SCHEDULER_INFO_STATUS1 =
        new InfoResource(9974);
    /**
     * SCHEDULER at 9975 is followed by RUNNING1 at 9976 and POLL_TIME at 9977.
     */
    public static final InfoResource SCHEDULER_INFO_SCHEDULER =
        new InfoResource(9975);
    public static final InfoResource SCHEDULER_INFO_RUNNING1 =
        new InfoResource(9976);
    public static final InfoResource SCHEDULER_INFO_POLL_TIME =
        new InfoResource(9977);
    /**
     * ALIVE at 9978 and NOT_ALIVE at 9979 are one apart. WORKFLOW_INFO_ALIVE_THREAD at 10985 and
     * WORKFLOW_INFO_NOT_ALIVE at 10987 are separate keys.
     */
    public static final InfoResource SCHEDULER_INFO_ALIVE =
        new InfoResource(9978);
    public static final InfoResource SCHEDULER_INFO_NOT_ALIVE =
        new InfoResource(9979);
    /**
     * ERROR_RETRIEVING_STATUS at 9980 is an InfoResource. WORKFLOW_ERROR_ERROR_RETRIEVING_STATUS
     * at 10656 is an ErrorResource with a similar name.
     */
    public static final InfoResource SCHEDULER_INFO_ERROR_RETRIEVING_STATUS =
        new InfoResource(9980);
    /**
     * NOTAVAILABLE at 9981 is written as one word.
     */
    public static final InfoResource SCHEDULER_INFO_NOTAVAILABLE =
        new InfoResource(9981);
    public static final InfoResource SCHEDULER_INFO_QUERYING_FOR_SCHEDULES =
        new InfoResource(9982);
    /**
     * POLL_TIME_DISTURBED at 9983 is an InfoResource.
     * SCHEDULER_WARN_SCHEDULE_THREAD_POLL_TIME_DISTURBED at 10016 is a WarnResource, so the two
     * are different object types as well as different numbers.
     */
    public static final InfoResource SCHEDULER_INFO_POLL_TIME_DISTURBED =
        new InfoResource(9983);
    /**
     * NEXT_RUNNING_TIME_UPDATED at 9984, SCHEDULE_GETTING_CANCELED at 9985 and
     * SCHEDULE_GETTING_POSTPONED at 9986 are consecutive.
     */
    public static final InfoResource SCHEDULER_INFO_NEXT_RUNNING_TIME_UPDATED =
        new InfoResource(9984);
    public static final InfoResource SCHEDULER_INFO_SCHEDULE_GETTING_CANCELED =
        new InfoResource(9985);
    public static final InfoResource SCHEDULER_INFO_SCHEDULE_GETTING_POSTPONED =
        new InfoResource(9986);
    /**
     * WAITING_FOR_AN_AVAILABLE_THREAD at 9987 and ACQUIRED_AVAILABLE_THREAD at 9988 are adjacent.
     * COULD_NOT_GET follows at 9989.
     */
    public static final InfoResource SCHEDULER_INFO_WAITING_FOR_AN_AVAILABLE_THREAD =
        new InfoResource(9987);
    public static final InfoResource SCHEDULER_INFO_ACQUIRED_AVAILABLE_THREAD =
        new InfoResource(9988);
    public static final InfoResource SCHEDULER_INFO_COULD_NOT_GET =
        new InfoResource(9989);
    /**
     * SCHEDULER_JOB_HAS_BEEN_STARTED at 9990 and JOB_RUN_IMMEDIATELY_WITH_SCHEDULE at 9991 precede
     * the key at 9992.
     */
    public static final InfoResource SCHEDULER_INFO_SCHEDULER_JOB_HAS_BEEN_STARTED =
        new InfoResource(9990);
    public static final InfoResource SCHEDULER_INFO_JOB_RUN_IMMEDIATELY_WITH_SCHEDULE =
        new InfoResource(9991);
    /**
     * SECE at 9992 is used exactly as spelled.
     */
    public static final InfoResource SCHEDULER_INFO_SECE =
        new InfoResource(9992);
    /**
     * JOB_COMPLETED at 9993, RUN_JOB_USAGE at 9994, EMPTY_JOB_NAME at 9995 and EMPTY_JOB_TYPE at
     * 9996 are consecutive.
     */
    public static final InfoResource SCHEDULER_INFO_JOB_COMPLETED =
        new InfoResource(9993);
    public static final InfoResource SCHEDULER_INFO_RUN_JOB_USAGE =
        new InfoResource(9994);
    public static final InfoResource SCHEDULER_INFO_EMPTY_JOB_NAME =
        new InfoResource(9995);
    public static final InfoResource SCHEDULER_INFO_EMPTY_JOB_TYPE =
        new InfoResource(9996);
    /**
     * The completion-thread and master-thread keys follow one layout, three numbers apart.
     * COMPLETION_THREAD is 9997 and MASTER_THREAD 9998; STARTING_THE_COMPLETION_THREAD_NOW is 9999
     * and the master form 10002; the DEAD_THREAD forms are 10000 and 10003; the _STARTED forms are
     * 10001 and 10004.
     */
    public static final InfoResource SCHEDULER_INFO_COMPLETION_THREAD =
        new InfoResource(9997);
    public static final InfoResource SCHEDULER_INFO_MASTER_THREAD =
        new InfoResource(9998);
    public static final InfoResource SCHEDULER_INFO_STARTING_THE_COMPLETION_THREAD_NOW =
        new InfoResource(9999);
    /**
     * The numbering passes 10000 here with no change of type. InfoResource and int hold the
     * five-digit values the same way.
     */
    public static final InfoResource SCHEDULER_INFO_DEAD_THREAD_STARTING_THE_COMPLETION_THREAD_NOW =
        new InfoResource(10000);
    public static final InfoResource SCHEDULER_INFO_COMPLETION_THREAD_STARTED =
        new InfoResource(10001);
    public static final InfoResource SCHEDULER_INFO_STARTING_THE_MASTER_THREAD_NOW =
        new InfoResource(10002);
    public static final InfoResource SCHEDULER_INFO_DEAD_THREAD_STARTING_THE_MASTER_THREAD_NOW =
        new InfoResource(10003);
    /**
     * MASTER_THREAD_STARTED at 10004 ends SCHEDULER_INFO. The next numbers go to plain int map
     * keys.
     */
    public static final InfoResource SCHEDULER_INFO_MASTER_THREAD_STARTED =
        new InfoResource(10004);

    /**
     * The SCHEDULER_MAP keys are plain int constant variables. CHECKSTATUS, STOP, NEW_JOB, REFRESH
     * and CLEAR take 10005 to 10009.
     */
    public static final int SCHEDULER_MAP_CHECKSTATUS = 10005;
    public static final int SCHEDULER_MAP_STOP = 10006;
    public static final int SCHEDULER_MAP_NEW_JOB = 10007;
    public static final int SCHEDULER_MAP_REFRESH = 10008;
    public static final int SCHEDULER_MAP_CLEAR = 10009;

    /**
     * JOBDETAILS, JOBRUNS, SEARCHSTATUS, COMPAREFORJOB and COMPAREFORSCHEDULE take 10010 to 10014.
     * The blank line above leaves no gap in the numbers.
     */
    public static final int SCHEDULER_MAP_JOBDETAILS = 10010;
    public static final int SCHEDULER_MAP_JOBRUNS = 10011;
    public static final int SCHEDULER_MAP_SEARCHSTATUS = 10012;
    public static final int SCHEDULER_MAP_COMPAREFORJOB = 10013;
    public static final int SCHEDULER_MAP_COMPAREFORSCHEDULE = 10014;

    /**
     * EXPANDFULLY at 10015 is the eleventh and last SCHEDULER_MAP key. The warning keys start at
     * 10016.
     */
    public static final int SCHEDULER_MAP_EXPANDFULLY = 10015;

    //   Scheduler warning resources, beginning at 10016

    public static final WarnResource SCHEDULER_WARN_SCHEDULE_THREAD_POLL_TIME_DISTURBED = 
        new WarnResource(10016);
    /**
     * With the field above at 10016, the SCHEDULER_WARN keys use a third object type,
     * WarnResource, for 10016 through 10019.
     */
    public static final WarnResource SCHEDULER_WARN_ERROR_RETRIEVING_THE_RUNNING_JOB_DATA  = 
        new WarnResource(10017);
    /**
     * ERROR_RETRIEVING_THE_RUNNING_JOB_RUNNING_INFO_PLUS at 10018 differs from the key above, at
     * 10017, by its longer tail. Both are WarnResource objects.
     */
    public static final WarnResource SCHEDULER_WARN_ERROR_RETRIEVING_THE_RUNNING_JOB_RUNNING_INFO_PLUS = 
        new WarnResource(10018);
           
    /**
     * ERROR_IN_CACHING_EXECUTABLE_DATA at 10019 is the last WarnResource of the scheduler section.
     * The whitespace-only line above has no effect.
     */
    public static final WarnResource SCHEDULER_WARN_ERROR_IN_CACHING_EXECUTABLE_DATA = 
        new WarnResource(10019);

    /**
     * The scheduler WEBACTION keys come in seven ALT_INFO and BTNSTR_INFO pairs from 10020 to
     * 10033. Each ALT key is even and its BTNSTR partner is the ALT number plus one, so
     * SCHRUNPROGRESSFORJOB is 10020 and 10021.
     */
    public static final int WEBACTION_ALT_INFO_SCHRUNPROGRESSFORJOB = 10020;
    /**
     * BTNSTR_INFO_SCHRUNPROGRESSFORJOB at 10021 is the odd member of the first pair.
     */
    public static final int WEBACTION_BTNSTR_INFO_SCHRUNPROGRESSFORJOB = 10021;

    /**
     * SCHRUNPROGRESSFORSCHEDULE takes 10022 for ALT and 10023 for BTNSTR.
     */
    public static final int WEBACTION_ALT_INFO_SCHRUNPROGRESSFORSCHEDULE = 10022;
    public static final int WEBACTION_BTNSTR_INFO_SCHRUNPROGRESSFORSCHEDULE = 10023;

    /**
     * SCHRUNPROGRESSFORJOBHISTORICALCOMPARE takes 10024 and 10025.
     */
    public static final int WEBACTION_ALT_INFO_SCHRUNPROGRESSFORJOBHISTORICALCOMPARE = 10024;
    public static final int WEBACTION_BTNSTR_INFO_SCHRUNPROGRESSFORJOBHISTORICALCOMPARE = 10025;

    /**
     * SCHRUNPROGRESSFORSCHEDULEHISTORICALCOMPARE takes 10026 and 10027.
     */
    public static final int WEBACTION_ALT_INFO_SCHRUNPROGRESSFORSCHEDULEHISTORICALCOMPARE = 10026;
    public static final int WEBACTION_BTNSTR_INFO_SCHRUNPROGRESSFORSCHEDULEHISTORICALCOMPARE = 10027;

    /**
     * SCHRUNPROGRESSFORJOBCURRENTCOMPARE takes 10028 and 10029.
     */
    public static final int WEBACTION_ALT_INFO_SCHRUNPROGRESSFORJOBCURRENTCOMPARE = 10028;
    public static final int WEBACTION_BTNSTR_INFO_SCHRUNPROGRESSFORJOBCURRENTCOMPARE = 10029;

    /**
     * SCHRUNPROGRESSFORSCHEDULECURRENTCOMPARE takes 10030 and 10031.
     */
    public static final int WEBACTION_ALT_INFO_SCHRUNPROGRESSFORSCHEDULECURRENTCOMPARE = 10030;
    public static final int WEBACTION_BTNSTR_INFO_SCHRUNPROGRESSFORSCHEDULECURRENTCOMPARE = 10031;

    /**
     * VIEWJOBINFORATION at 10032 and 10033 closes the pairs. The name is used exactly as spelled.
     */
    public static final int WEBACTION_ALT_INFO_VIEWJOBINFORATION = 10032;
    public static final int WEBACTION_BTNSTR_INFO_VIEWJOBINFORATION = 10033;
    
    /**
     * _ENUM_JOINCLAUSETYPEENUM at 10034 is followed by its four _ENUM_STR_ values, 10035 to 10038.
     */
    public static final int _ENUM_JOINCLAUSETYPEENUM = 10034;
    
    /**
     * INNER_JOIN is 10035. Each value's position among the four join values equals its number
     * minus 10035, so FULL_OUTER_JOIN, at position 3, is 10038.
     */
    public static final int JOINCLAUSETYPEENUM_ENUM_STR_INNER_JOIN = 10035;
    /**
     * LEFT_OUTER_JOIN at 10036 and RIGHT_OUTER_JOIN at 10037 are adjacent.
     */
    public static final int JOINCLAUSETYPEENUM_ENUM_STR_LEFT_OUTER_JOIN = 10036;
    public static final int JOINCLAUSETYPEENUM_ENUM_STR_RIGHT_OUTER_JOIN = 10037;
    public static final int JOINCLAUSETYPEENUM_ENUM_STR_FULL_OUTER_JOIN = 10038;
	/**
	 * From this line the SEARCH_ERROR fields are written with no modifiers. As interface fields
	 * they are still public, static and final. The run wraps one hundred and six numbers, 10039
	 * through 10144, in ErrorResource objects.
	 */
	ErrorResource SEARCH_ERROR_SELECT_ONE_DISPLAY_OPTION = new ErrorResource(10039);

	/**
	 * SOURCE_WINDOW_CLOSED at 10040 is an ErrorResource. WORKFLOW_INFO_SOURCE_WINDOW_CLOSED at
	 * 10856 is an InfoResource with the same suffix.
	 */
	ErrorResource SEARCH_ERROR_SOURCE_WINDOW_CLOSED = new ErrorResource(10040);

	/**
	 * SEARCH_TEMPLATE_DELETED_OR_DOES_NOT_EXIST at 10041 is an ErrorResource.
	 * SEARCH_INFO_CANOT_FIND_THE_SEARCH_TEMPLATE at 10227 is the informational key with a similar
	 * meaning.
	 */
	ErrorResource SEARCH_ERROR_SEARCH_TEMPLATE_DELETED_OR_DOES_NOT_EXIST = new ErrorResource(10041);

	ErrorResource SEARCH_ERROR_LINKED_NODE_NOT_FOUND = new ErrorResource(10042);

	/**
	 * ERROR_RETRIEVING_THE_SEARCH_TEMPLATE at 10043 keeps the doubled ERROR in its name.
	 */
	ErrorResource SEARCH_ERROR_ERROR_RETRIEVING_THE_SEARCH_TEMPLATE = new ErrorResource(10043);

	ErrorResource SEARCH_ERROR_SEARCH_FAILED = new ErrorResource(10044);

	/**
	 * ERROR_RETRIEVING_SEARCHATTRGROUP at 10045 is used exactly as spelled.
	 */
	ErrorResource SEARCH_ERROR_ERROR_RETRIEVING_SEARCHATTRGROUP = new ErrorResource(10045);

	ErrorResource SEARCH_ERROR_FAILED_TO_CLOSE_READER = new ErrorResource(10046);

	/**
	 * INVALID_SPEC_NAME at 10047 and INVALID_SPEC_PATH at 10092 are separate keys.
	 */
	ErrorResource SEARCH_ERROR_INVALID_SPEC_NAME = new ErrorResource(10047);

	/**
	 * INVALID_ATTRIBUTE_PATH at 10048 and INVALID_ATTRIBUTE_IN at 10127 are separate keys.
	 */
	ErrorResource SEARCH_ERROR_INVALID_ATTRIBUTE_PATH = new ErrorResource(10048);

	ErrorResource SEARCH_ERROR_INVALID_LIST = new ErrorResource(10049);

	/**
	 * INVALID_TYPE_FOR_OBJ at 10050 and INVALID_TYPE at 10051 are one apart. GOT_INVALID_TYPE at
	 * 10068 and INVALID_TABLE_TYPE at 10130 are further keys of the same kind.
	 */
	ErrorResource SEARCH_ERROR_INVALID_TYPE_FOR_OBJ = new ErrorResource(10050);

	ErrorResource SEARCH_ERROR_INVALID_TYPE = new ErrorResource(10051);

	ErrorResource SEARCH_ERROR_UNSUPPORTED_ATOMIC_ATTRIBUTE_TYPE = new ErrorResource(10052);

	/**
	 * NO_MATCHING_RELATION_CONTAINER_FOUND at 10053 has a SERIALIZED_ERROR counterpart at 10259,
	 * 206 numbers later.
	 */
	ErrorResource SEARCH_ERROR_NO_MATCHING_RELATION_CONTAINER_FOUND = new ErrorResource(10053);

	/**
	 * INVALID_OPERATOR at 10054 and INVALID_OPERATOR_0 at 10056 differ only by the _0 suffix and
	 * are two apart. SEARCH_INFO_INVALID_OPERATOR at 10222 and SERIALIZED_ERROR_INVALID_OPERATOR
	 * at 10261 are two more keys with the same base name.
	 */
	ErrorResource SEARCH_ERROR_INVALID_OPERATOR = new ErrorResource(10054);

	/**
	 * INVALID_NODE_TYPE at 10055 matches SEARCH_INFO_INVALID_NODE_TYPE at 10220 and
	 * SERIALIZED_ERROR_INVALID_NODE_TYPE at 10262 by suffix. All three are different numbers.
	 */
	ErrorResource SEARCH_ERROR_INVALID_NODE_TYPE = new ErrorResource(10055);

	ErrorResource SEARCH_ERROR_INVALID_OPERATOR_0 = new ErrorResource(10056);

	/**
	 * MAY_NOT_HAVE_CLAUSE at 10057 is separate from YOU_MAY_NOT_HAVE_OP at 10097 and
	 * YOU_MAY_NOT_HAVE_AN at 10135.
	 */
	ErrorResource SEARCH_ERROR_MAY_NOT_HAVE_CLAUSE = new ErrorResource(10057);

	/**
	 * CATALOG_HAS_MORE_THAN_RELATION_CONTAINER at 10058 and CATALOG_HAS_NO_RELATION_CONTAINER at
	 * 10059 are one apart.
	 */
	ErrorResource SEARCH_ERROR_CATALOG_HAS_MORE_THAN_RELATION_CONTAINER = new ErrorResource(10058);

	ErrorResource SEARCH_ERROR_CATALOG_HAS_NO_RELATION_CONTAINER = new ErrorResource(10059);

	/**
	 * INCOMPATIBLE_TYPES_FOR_PREDICATE at 10060 and INCOMPATIBLE_OPERATOR_FOR_PREDICATE at 10061
	 * reappear as SERIALIZED_ERROR keys at 10252 and 10253. Each serialized key is the search key
	 * plus 192.
	 */
	ErrorResource SEARCH_ERROR_INCOMPATIBLE_TYPES_FOR_PREDICATE = new ErrorResource(10060);

	ErrorResource SEARCH_ERROR_INCOMPATIBLE_OPERATOR_FOR_PREDICATE = new ErrorResource(10061);

	/**
	 * The EVAL keys flip their order partway through. INVALID_OPERATOR_FOR_EVAL_NUM is 10062 and
	 * _STR is 10063, but UNEXPECTED_EVAL_STR is 10064 and _NUM is 10065, so NUM and STR cannot be
	 * told apart by parity.
	 */
	ErrorResource SEARCH_ERROR_INVALID_OPERATOR_FOR_EVAL_NUM = new ErrorResource(10062);

	ErrorResource SEARCH_ERROR_INVALID_OPERATOR_FOR_EVAL_STR = new ErrorResource(10063);

	ErrorResource SEARCH_ERROR_UNEXPECTED_EVAL_STR = new ErrorResource(10064);

	ErrorResource SEARCH_ERROR_UNEXPECTED_EVAL_NUM = new ErrorResource(10065);

	/**
	 * CATALOG_NAME_SPECIFIED_MORE_THAN_ONCE at 10066 and NO_CATALOG_NAME_SPECIFIED_FOR_REL_ATTR at
	 * 10067 are adjacent.
	 */
	ErrorResource SEARCH_ERROR_CATALOG_NAME_SPECIFIED_MORE_THAN_ONCE = new ErrorResource(10066);

	ErrorResource SEARCH_ERROR_NO_CATALOG_NAME_SPECIFIED_FOR_REL_ATTR = new ErrorResource(10067);

	ErrorResource SEARCH_ERROR_GOT_INVALID_TYPE = new ErrorResource(10068);

	/**
	 * FAILED_TO_INITIALIZE_QUERY_SCHEMA at 10069 precedes CAN_NOT_GET_FULL_COLUMN at 10070.
	 */
	ErrorResource SEARCH_ERROR_FAILED_TO_INITIALIZE_QUERY_SCHEMA = new ErrorResource(10069);

	ErrorResource SEARCH_ERROR_CAN_NOT_GET_FULL_COLUMN = new ErrorResource(10070);

	/**
	 * INVALID_TABLE_COLUMN_COMBINATION_BETWEEN at 10071, INVALID_JOIN_BETWEEN_PARENT at 10072 and
	 * INVALID_JOIN_BETWEEN_CHILD at 10073 are consecutive.
	 */
	ErrorResource SEARCH_ERROR_INVALID_TABLE_COLUMN_COMBINATION_BETWEEN = new ErrorResource(10071);

	ErrorResource SEARCH_ERROR_INVALID_JOIN_BETWEEN_PARENT = new ErrorResource(10072);

	ErrorResource SEARCH_ERROR_INVALID_JOIN_BETWEEN_CHILD = new ErrorResource(10073);

	/**
	 * NO_ITEM_OR_CATEGORY_COLUMN at 10074 and SUPPOSEDLY_VALID_NUMBER_IS_NOT at 10075 are used
	 * exactly as spelled.
	 */
	ErrorResource SEARCH_ERROR_NO_ITEM_OR_CATEGORY_COLUMN = new ErrorResource(10074);

	ErrorResource SEARCH_ERROR_SUPPOSEDLY_VALID_NUMBER_IS_NOT = new ErrorResource(10075);

	/**
	 * INVALID_PREDICATE_FOR_ROUNDDATES at 10076 and INVALID_PREDICATE at 10131 are separate keys.
	 */
	ErrorResource SEARCH_ERROR_INVALID_PREDICATE_FOR_ROUNDDATES = new ErrorResource(10076);

	ErrorResource SEARCH_ERROR_CALLED_WITH_INVALID_TO_VALUE = new ErrorResource(10077);

	ErrorResource SEARCH_ERROR_UNSUPPORTED_ENTITY_TYPE_IN_DATA = new ErrorResource(10078);

	/**
	 * INVALID_NUMBER_OF_COLUMNS_RETURNED at 10079 precedes INVALID_SELECT_PARAMATER at 10080.
	 * PARAMATER is used exactly as spelled.
	 */
	ErrorResource SEARCH_ERROR_INVALID_NUMBER_OF_COLUMNS_RETURNED = new ErrorResource(10079);

	ErrorResource SEARCH_ERROR_INVALID_SELECT_PARAMATER = new ErrorResource(10080);

	/**
	 * ILLEGAL_USE_OF_IN_SEARCH at 10081 and ERROR_PARSING_IN_INDEX at 10082 are adjacent.
	 */
	ErrorResource SEARCH_ERROR_ILLEGAL_USE_OF_IN_SEARCH = new ErrorResource(10081);

	ErrorResource SEARCH_ERROR_ERROR_PARSING_IN_INDEX = new ErrorResource(10082);

	/**
	 * OCCURENCE_NUMBER_SHOULD_NOT_BE_SPECIFIED at 10083 keeps the spelling OCCURENCE. Its
	 * serialized counterpart at 10264 drops the word BE, so the two names are not identical.
	 */
	ErrorResource SEARCH_ERROR_OCCURENCE_NUMBER_SHOULD_NOT_BE_SPECIFIED = new ErrorResource(10083);

	/**
	 * SPEC_NOT_FOUND at 10084 and NEED_AT_LEAST_ONE_ATTRIB at 10085 reappear as SERIALIZED_ERROR
	 * keys at 10265 and 10266, each 181 higher.
	 */
	ErrorResource SEARCH_ERROR_SPEC_NOT_FOUND = new ErrorResource(10084);

	ErrorResource SEARCH_ERROR_NEED_AT_LEAST_ONE_ATTRIB = new ErrorResource(10085);

	/**
	 * CATEGORY_TREE_NOT_FOUND at 10086 has two serialized counterparts, at 10256 and 10268 (the
	 * latter with _0), so the search key maps to neither by one fixed offset.
	 */
	ErrorResource SEARCH_ERROR_CATEGORY_TREE_NOT_FOUND = new ErrorResource(10086);

	/**
	 * USE_STAR_WITH_INDEXED_ATTRIBUTE at 10087 compares with
	 * SERIALIZED_ERROR_USE_WITH_INDEXED_ATTRIBUTE at 10267, whose name lacks STAR.
	 */
	ErrorResource SEARCH_ERROR_USE_STAR_WITH_INDEXED_ATTRIBUTE = new ErrorResource(10087);

	/**
	 * THIS_METHOD_CAN_NOT_BE_CALLED at 10088 writes CAN_NOT, while
	 * SERIALIZED_ERROR_THIS_METHOD_CANNOT_BE_CALLED at 10269 writes CANNOT.
	 */
	ErrorResource SEARCH_ERROR_THIS_METHOD_CAN_NOT_BE_CALLED = new ErrorResource(10088);

	/**
	 * CAN_NOT_USE_OVERRIDE_WITH at 10089 reappears as SERIALIZED_ERROR_CAN_NOT_USE_OVERRIDE_WITH
	 * at 10260.
	 */
	ErrorResource SEARCH_ERROR_CAN_NOT_USE_OVERRIDE_WITH = new ErrorResource(10089);

	ErrorResource SEARCH_ERROR_INVALID_NAMED = new ErrorResource(10090);

	/**
	 * INVALID_FUNCTION at 10091, INVALID_SPEC_PATH at 10092 and INVALID_PROTOCOL at 10093 are
	 * consecutive.
	 */
	ErrorResource SEARCH_ERROR_INVALID_FUNCTION = new ErrorResource(10091);

	ErrorResource SEARCH_ERROR_INVALID_SPEC_PATH = new ErrorResource(10092);

	ErrorResource SEARCH_ERROR_INVALID_PROTOCOL = new ErrorResource(10093);

	/**
	 * INVALID_SEARCH_PREDICATE_INCLUDING_UPPER at 10094 is used exactly as spelled.
	 */
	ErrorResource SEARCH_ERROR_INVALID_SEARCH_PREDICATE_INCLUDING_UPPER = new ErrorResource(10094);

	/**
	 * CTRS_AND_LOCS_IDS_HAVE at 10095 and IDS_AND_LOCS_ARRAYS_SHOULD at 10096 reappear as
	 * SERIALIZED_ERROR keys at 10328 and 10329, each 233 higher.
	 */
	ErrorResource SEARCH_ERROR_CTRS_AND_LOCS_IDS_HAVE = new ErrorResource(10095);

	ErrorResource SEARCH_ERROR_IDS_AND_LOCS_ARRAYS_SHOULD = new ErrorResource(10096);

	ErrorResource SEARCH_ERROR_YOU_MAY_NOT_HAVE_OP = new ErrorResource(10097);

	/**
	 * FAILED_TO_BUILD_REGEXP at 10098 and GOT_NULL_VALUE at 10099 are adjacent.
	 */
	ErrorResource SEARCH_ERROR_FAILED_TO_BUILD_REGEXP = new ErrorResource(10098);

	ErrorResource SEARCH_ERROR_GOT_NULL_VALUE = new ErrorResource(10099);

	/**
	 * INVALID_ACTION_NUMBER_FOUND_IN at 10100 and ERROR_CREATING_FCT at 10101 are used as spelled.
	 */
	ErrorResource SEARCH_ERROR_INVALID_ACTION_NUMBER_FOUND_IN = new ErrorResource(10100);

	ErrorResource SEARCH_ERROR_ERROR_CREATING_FCT = new ErrorResource(10101);

	/**
	 * NAME_BE_NULL, OWNER_BE_NULL and TYPE_BE_NULL take 10102 to 10104.
	 * DATASOURCE_MUST_NOT_BE_NULL at 10105 has a longer wording.
	 */
	ErrorResource SEARCH_ERROR_NAME_BE_NULL = new ErrorResource(10102);

	ErrorResource SEARCH_ERROR_OWNER_BE_NULL = new ErrorResource(10103);

	ErrorResource SEARCH_ERROR_TYPE_BE_NULL = new ErrorResource(10104);

	ErrorResource SEARCH_ERROR_DATASOURCE_MUST_NOT_BE_NULL = new ErrorResource(10105);

	/**
	 * The six INTERNAL_*_VALUE_IS keys run 10106 to 10111 in the order INT, DOUBLE, FLOAT, LONG,
	 * BOOLEAN, DATE. The script getters getInt to getDate at 12180 and after put FLOAT before
	 * DOUBLE, so no single offset links the two groups.
	 */
	ErrorResource SEARCH_ERROR_INTERNAL_INT_VALUE_IS = new ErrorResource(10106);

	ErrorResource SEARCH_ERROR_INTERNAL_DOUBLE_VALUE_IS = new ErrorResource(10107);

	ErrorResource SEARCH_ERROR_INTERNAL_FLOAT_VALUE_IS = new ErrorResource(10108);

	ErrorResource SEARCH_ERROR_INTERNAL_LONG_VALUE_IS = new ErrorResource(10109);

	ErrorResource SEARCH_ERROR_INTERNAL_BOOLEAN_VALUE_IS = new ErrorResource(10110);

	ErrorResource SEARCH_ERROR_INTERNAL_DATE_VALUE_IS = new ErrorResource(10111);

	/**
	 * CAN_ONLY_COMPARE_SEARCHRESULTROW_TO at 10112 and COMPARE_SEARCHRESULTROW_WITH_SAME_LENGTH at
	 * 10113 are adjacent.
	 */
	ErrorResource SEARCH_ERROR_CAN_ONLY_COMPARE_SEARCHRESULTROW_TO = new ErrorResource(10112);

	ErrorResource SEARCH_ERROR_COMPARE_SEARCHRESULTROW_WITH_SAME_LENGTH = new ErrorResource(10113);

	/**
	 * UNEXPECTED_EDIT_OPTION_CHOICE at 10114 precedes the two save-category keys.
	 */
	ErrorResource SEARCH_ERROR_UNEXPECTED_EDIT_OPTION_CHOICE = new ErrorResource(10114);

	/**
	 * SAVE_CATEGORY_SEARCH_AS_STATIC at 10115 and SAVE_CATEGORY_SEARCH_AS_DYNAMIC at 10116 are
	 * ErrorResource objects. SEARCH_INFO_SAVE_AS_STATIC_SELECTION at 10172 and
	 * SEARCH_INFO_SAVE_AS_DYNAMIC_SELECTION at 10173 are informational keys with related names.
	 */
	ErrorResource SEARCH_ERROR_SAVE_CATEGORY_SEARCH_AS_STATIC = new ErrorResource(10115);

	ErrorResource SEARCH_ERROR_SAVE_CATEGORY_SEARCH_AS_DYNAMIC = new ErrorResource(10116);

	/**
	 * UNSUPPORTED_COMPOUND_QUERY at 10117 and UNSUPPORTED_COMPOUND at 10118 differ only by the
	 * trailing QUERY.
	 */
	ErrorResource SEARCH_ERROR_UNSUPPORTED_COMPOUND_QUERY = new ErrorResource(10117);

	ErrorResource SEARCH_ERROR_UNSUPPORTED_COMPOUND = new ErrorResource(10118);

	/**
	 * INVALID_OR_THE_SYSTEM at 10119 and INVALID_COMPOUND_THE_SYSTEM at 10136 are separate keys
	 * with parallel names.
	 */
	ErrorResource SEARCH_ERROR_INVALID_OR_THE_SYSTEM = new ErrorResource(10119);

	/**
	 * INVALID_ORDER_BY_CLAUSE at 10120, INVALID_COLLABORATION at 10121, INVALID_FROM_CLAUSE_TYPE
	 * at 10122 and INVALID_CONTAINER at 10123 are consecutive.
	 */
	ErrorResource SEARCH_ERROR_INVALID_ORDER_BY_CLAUSE = new ErrorResource(10120);

	ErrorResource SEARCH_ERROR_INVALID_COLLABORATION = new ErrorResource(10121);

	ErrorResource SEARCH_ERROR_INVALID_FROM_CLAUSE_TYPE = new ErrorResource(10122);

	ErrorResource SEARCH_ERROR_INVALID_CONTAINER = new ErrorResource(10123);

	/**
	 * UNSUPPORTED_SEARCH_SPEC_DRIVEN, UNSUPPORTED_SEARCH_INDEXED and UNSUPPORTED_SEARCH_ATTRIBUTE
	 * take 10124 to 10126.
	 */
	ErrorResource SEARCH_ERROR_UNSUPPORTED_SEARCH_SPEC_DRIVEN = new ErrorResource(10124);

	ErrorResource SEARCH_ERROR_UNSUPPORTED_SEARCH_INDEXED = new ErrorResource(10125);

	ErrorResource SEARCH_ERROR_UNSUPPORTED_SEARCH_ATTRIBUTE = new ErrorResource(10126);

	/**
	 * INVALID_ATTRIBUTE_IN at 10127, ATTRIBUTE_NOT_SUPPORTED_IN at 10128 and
	 * TERMINAL_NAMED_ATTRIBUTE_NOT_SUPPORTED at 10129 are consecutive.
	 */
	ErrorResource SEARCH_ERROR_INVALID_ATTRIBUTE_IN = new ErrorResource(10127);

	ErrorResource SEARCH_ERROR_ATTRIBUTE_NOT_SUPPORTED_IN = new ErrorResource(10128);

	ErrorResource SEARCH_ERROR_TERMINAL_NAMED_ATTRIBUTE_NOT_SUPPORTED = new ErrorResource(10129);

	ErrorResource SEARCH_ERROR_INVALID_TABLE_TYPE = new ErrorResource(10130);

	ErrorResource SEARCH_ERROR_INVALID_PREDICATE = new ErrorResource(10131);

	/**
	 * INVALID_SPECIAL at 10132 and SEARCH_JOB_FOR_QUERY at 10133 are used as spelled.
	 */
	ErrorResource SEARCH_ERROR_INVALID_SPECIAL = new ErrorResource(10132);

	ErrorResource SEARCH_ERROR_SEARCH_JOB_FOR_QUERY = new ErrorResource(10133);

	/**
	 * UNEXPECTED_POSPATHBINOPPREDICATE at 10134 is used exactly as spelled.
	 */
	ErrorResource SEARCH_ERROR_UNEXPECTED_POSPATHBINOPPREDICATE = new ErrorResource(10134);

	ErrorResource SEARCH_ERROR_YOU_MAY_NOT_HAVE_AN = new ErrorResource(10135);

	ErrorResource SEARCH_ERROR_INVALID_COMPOUND_THE_SYSTEM = new ErrorResource(10136);

	/**
	 * OPERATOR_IS_NOT_SUPPORTED at 10137 is an ErrorResource. SEARCH_INFO_OPERATOR_NOT_SUPPORT at
	 * 10223 is an InfoResource with a shorter name.
	 */
	ErrorResource SEARCH_ERROR_OPERATOR_IS_NOT_SUPPORTED = new ErrorResource(10137);

	ErrorResource SEARCH_ERROR_UNEXPECTED_VALUE_FOR = new ErrorResource(10138);

	/**
	 * INVALID_SELECT_CLAUSE_FOR_SERIALIZED at 10139 and ILLEGAL_TYPE_FOR at 10140 are adjacent.
	 */
	ErrorResource SEARCH_ERROR_INVALID_SELECT_CLAUSE_FOR_SERIALIZED = new ErrorResource(10139);

	ErrorResource SEARCH_ERROR_ILLEGAL_TYPE_FOR = new ErrorResource(10140);

	/**
	 * INVALID_COLUMN at 10141, ERROR_IN_SEARCH at 10142 and UNEXPECTED_RESULT_SET at 10143 are
	 * consecutive.
	 */
	ErrorResource SEARCH_ERROR_INVALID_COLUMN = new ErrorResource(10141);

	ErrorResource SEARCH_ERROR_ERROR_IN_SEARCH = new ErrorResource(10142);

	ErrorResource SEARCH_ERROR_UNEXPECTED_RESULT_SET = new ErrorResource(10143);

	/**
	 * SEARCH_REPORT_GENERATION_FAILED at 10144 ends SEARCH_ERROR.
	 * SEARCH_INFO_SEARCH_REPORT_GENERATION_COMPLETED at 10232 is the informational key with the
	 * matching name.
	 */
	ErrorResource SEARCH_ERROR_SEARCH_REPORT_GENERATION_FAILED = new ErrorResource(10144);

	//----- Search Image IDs

	public static final int	SEARCH_IMAGE_CATEGORY_RESTRICTIONS_ICON		= 10145;
	/**
	 * With the field above at 10145, the four SEARCH_IMAGE keys are plain int constant variables
	 * from 10145 to 10148. They are written with explicit modifiers, unlike the error keys just
	 * before them.
	 */
	public static final int	SEARCH_IMAGE_LOCATION_RESTRICTIONS_ICON		= 10146;
	public static final int	SEARCH_IMAGE_GLOBAL_ATTRIBUTES_ICON			= 10147;
	/**
	 * LOCATION_ATTRIBUTES_ICON at 10148 is the last image key. The search info keys start at
	 * 10149.
	 */
	public static final int	SEARCH_IMAGE_LOCATION_ATTRIBUTES_ICON		= 10148;

	//----- Search Information Resource Constants

	InfoResource SEARCH_INFO_FAILED_TO_FIND_SEARCH_STRING = new InfoResource(10149);

	/**
	 * With the field above at 10149, the SEARCH_INFO fields are again written without modifiers up
	 * to 10227 and with them from 10228 on. The run is unbroken and ends at 10232, eighty-four
	 * InfoResource keys in all.
	 */
	InfoResource SEARCH_INFO_SELECT_DISPLAY_OPTION = new InfoResource(10150);

	/**
	 * ALL at 10151 is separate from ANY at 10208, ALL_CATEGORIES at 10210 and SCHEDULER_INFO_ALL
	 * at 9925.
	 */
	InfoResource SEARCH_INFO_ALL = new InfoResource(10151);

	/**
	 * SELECT_DISTRIBUTION at 10152 follows SELECT_DISPLAY_OPTION at 10150 and ALL at 10151.
	 */
	InfoResource SEARCH_INFO_SELECT_DISTRIBUTION = new InfoResource(10152);

	/**
	 * SEARCH_RESULTS at 10153, NO_SEARCH_RESULTS_FOUND at 10154 and SEARCH_SCREEN_RESULTS at 10155
	 * are consecutive. ATTRIBUTE_SEARCH_RESULTS is set apart at 10168.
	 */
	InfoResource SEARCH_INFO_SEARCH_RESULTS = new InfoResource(10153);

	InfoResource SEARCH_INFO_NO_SEARCH_RESULTS_FOUND = new InfoResource(10154);

	InfoResource SEARCH_INFO_SEARCH_SCREEN_RESULTS = new InfoResource(10155);

	/**
	 * SEARCH_FOR_PRIMARY_KEY_VALUE at 10156 and SEARCH_STRING at 10157 precede the SEARCH_ON keys.
	 */
	InfoResource SEARCH_INFO_SEARCH_FOR_PRIMARY_KEY_VALUE = new InfoResource(10156);

	InfoResource SEARCH_INFO_SEARCH_STRING = new InfoResource(10157);

	/**
	 * SEARCH_ON at 10158, SEARCH_ON_OPTIONS1 at 10159 and SEARCH_ON_OPTIONS2 at 10160 take
	 * consecutive numbers. The trailing digit in each options name is one less than its number
	 * minus 10158.
	 */
	InfoResource SEARCH_INFO_SEARCH_ON = new InfoResource(10158);

	InfoResource SEARCH_INFO_SEARCH_ON_OPTIONS1 = new InfoResource(10159);

	InfoResource SEARCH_INFO_SEARCH_ON_OPTIONS2 = new InfoResource(10160);

	/**
	 * PATH, DISPLAY_NAME and PRIMARY_KEY take 10161 to 10163. PARAM_INFO_PATH at 10482 and
	 * WORKFLOW_INFO_PATH at 10936 are unrelated keys.
	 */
	InfoResource SEARCH_INFO_PATH = new InfoResource(10161);

	InfoResource SEARCH_INFO_DISPLAY_NAME = new InfoResource(10162);

	InfoResource SEARCH_INFO_PRIMARY_KEY = new InfoResource(10163);

	/**
	 * SEARCH_RESULT_MATCHES at 10164, SEARCH_OPTIONS at 10165, SEARCH_WITHIN at 10166 and
	 * SEARCH_FOR at 10167 are consecutive.
	 */
	InfoResource SEARCH_INFO_SEARCH_RESULT_MATCHES = new InfoResource(10164);

	InfoResource SEARCH_INFO_SEARCH_OPTIONS = new InfoResource(10165);

	InfoResource SEARCH_INFO_SEARCH_WITHIN = new InfoResource(10166);

	InfoResource SEARCH_INFO_SEARCH_FOR = new InfoResource(10167);

	/**
	 * ATTRIBUTE_SEARCH_RESULTS at 10168 and ATTRIBUTE_SEARCH at 10169 are one apart.
	 */
	InfoResource SEARCH_INFO_ATTRIBUTE_SEARCH_RESULTS = new InfoResource(10168);

	InfoResource SEARCH_INFO_ATTRIBUTE_SEARCH = new InfoResource(10169);

	/**
	 * SAVE_SEARCH_AS at 10170, DO_NOT_SAVE at 10171, SAVE_AS_STATIC_SELECTION at 10172,
	 * SAVE_AS_DYNAMIC_SELECTION at 10173 and SELECTION_NAME at 10174 are consecutive.
	 */
	InfoResource SEARCH_INFO_SAVE_SEARCH_AS = new InfoResource(10170);

	InfoResource SEARCH_INFO_DO_NOT_SAVE = new InfoResource(10171);

	InfoResource SEARCH_INFO_SAVE_AS_STATIC_SELECTION = new InfoResource(10172);

	InfoResource SEARCH_INFO_SAVE_AS_DYNAMIC_SELECTION = new InfoResource(10173);

	InfoResource SEARCH_INFO_SELECTION_NAME = new InfoResource(10174);

	/**
	 * The search template keys run from LOAD_SEARCH_TEMPLATE at 10175 to
	 * FAILED_UPDATE_SEARCH_TEMPLATE at 10186 without a gap.
	 */
	InfoResource SEARCH_INFO_LOAD_SEARCH_TEMPLATE = new InfoResource(10175);

	/**
	 * EDIT_SEARCH_TEMPLATE at 10176, DELETE_SEARCH_TEMPLATE at 10177 and NEW_SEARCH_TEMPLATE at
	 * 10178 are consecutive.
	 */
	InfoResource SEARCH_INFO_EDIT_SEARCH_TEMPLATE = new InfoResource(10176);

	InfoResource SEARCH_INFO_DELETE_SEARCH_TEMPLATE = new InfoResource(10177);

	InfoResource SEARCH_INFO_NEW_SEARCH_TEMPLATE = new InfoResource(10178);

	/**
	 * SEARCH_TEMPLATE at 10179 and SELECT_SEARCH_TEMPLATE at 10180 are separate from
	 * SAVED_SEARCH_TEMPLATE at 10205.
	 */
	InfoResource SEARCH_INFO_SEARCH_TEMPLATE = new InfoResource(10179);

	InfoResource SEARCH_INFO_SELECT_SEARCH_TEMPLATE = new InfoResource(10180);

	/**
	 * INVALID_TEMPLATE at 10181 and CANCEL_SEARCH_TEMPLATE at 10182 are adjacent.
	 */
	InfoResource SEARCH_INFO_INVALID_TEMPLATE = new InfoResource(10181);

	InfoResource SEARCH_INFO_CANCEL_SEARCH_TEMPLATE = new InfoResource(10182);

	/**
	 * CREATE_SEARCH_TEMPLATE_EXISTS at 10183 and UPDATE_SEARCH_TEMPLATE_EXISTS at 10184 are
	 * followed by FAILED_CREATE_SEARCH_TEMPLATE at 10185 and FAILED_UPDATE_SEARCH_TEMPLATE at
	 * 10186, keeping the create-then-update order twice.
	 */
	InfoResource SEARCH_INFO_CREATE_SEARCH_TEMPLATE_EXISTS = new InfoResource(10183);

	InfoResource SEARCH_INFO_UPDATE_SEARCH_TEMPLATE_EXISTS = new InfoResource(10184);

	InfoResource SEARCH_INFO_FAILED_CREATE_SEARCH_TEMPLATE = new InfoResource(10185);

	InfoResource SEARCH_INFO_FAILED_UPDATE_SEARCH_TEMPLATE = new InfoResource(10186);

	/**
	 * SEARCH_CATEGORY_RESTRICTIONS at 10187 and SEARCH_RULE at 10188 precede the category choice
	 * keys.
	 */
	InfoResource SEARCH_INFO_SEARCH_CATEGORY_RESTRICTIONS = new InfoResource(10187);

	InfoResource SEARCH_INFO_SEARCH_RULE = new InfoResource(10188);

	/**
	 * ITEM_IN_ALL_CATEGORIES at 10189 is followed by its TOOLTIP key at 10190, and
	 * ITEM_IN_ANY_CATEGORY at 10191 by its TOOLTIP at 10192. In each pair the tooltip is the base
	 * number plus one.
	 */
	InfoResource SEARCH_INFO_ITEM_IN_ALL_CATEGORIES = new InfoResource(10189);

	InfoResource SEARCH_INFO_ITEM_IN_ALL_CATEGORIES_TOOLTIP = new InfoResource(10190);

	InfoResource SEARCH_INFO_ITEM_IN_ANY_CATEGORY = new InfoResource(10191);

	InfoResource SEARCH_INFO_ITEM_IN_ANY_CATEGORY_TOOLTIP = new InfoResource(10192);

	/**
	 * CATEGORY_RESTRICTIONS_LABEL at 10193 and CATEGORY_RESTRICTIONS_TOOLTIP at 10194 follow the
	 * same plus-one layout.
	 */
	InfoResource SEARCH_INFO_CATEGORY_RESTRICTIONS_LABEL = new InfoResource(10193);

	InfoResource SEARCH_INFO_CATEGORY_RESTRICTIONS_TOOLTIP = new InfoResource(10194);

	/**
	 * OPTIONS at 10195, OPTIONS_SUB_TREE at 10196 and OPTIONS_LEVEL at 10197 are consecutive.
	 * SUB_TREE at 10200 and LEVEL at 10207 are separate keys.
	 */
	InfoResource SEARCH_INFO_OPTIONS = new InfoResource(10195);

	InfoResource SEARCH_INFO_OPTIONS_SUB_TREE = new InfoResource(10196);

	InfoResource SEARCH_INFO_OPTIONS_LEVEL = new InfoResource(10197);

	/**
	 * YES at 10198 comes before NO at 10199. WORKFLOW_INFO_NO at 11120 and WORKFLOW_INFO_YES at
	 * 11121 are declared in the opposite order, so the yes and no keys do not share an offset
	 * across the two groups.
	 */
	InfoResource SEARCH_INFO_YES = new InfoResource(10198);

	InfoResource SEARCH_INFO_NO = new InfoResource(10199);

	/**
	 * SUB_TREE at 10200 follows NO at 10199.
	 */
	InfoResource SEARCH_INFO_SUB_TREE = new InfoResource(10200);

	/**
	 * LOCATION_ATTRIBUTES at 10201 and GLOBAL_ATTRIBUTES at 10202 are InfoResource keys, while the
	 * icon ints with similar names are 10148 and 10147, in the reverse order.
	 */
	InfoResource SEARCH_INFO_LOCATION_ATTRIBUTES = new InfoResource(10201);

	InfoResource SEARCH_INFO_GLOBAL_ATTRIBUTES = new InfoResource(10202);

	/**
	 * SELECT_SAVED_SEARCH at 10203 and BROWSE_LOOKUP_TABLE at 10204 are adjacent.
	 */
	InfoResource SEARCH_INFO_SELECT_SAVED_SEARCH = new InfoResource(10203);

	InfoResource SEARCH_INFO_BROWSE_LOOKUP_TABLE = new InfoResource(10204);

	InfoResource SEARCH_INFO_SAVED_SEARCH_TEMPLATE = new InfoResource(10205);

	/**
	 * SELECT_CATEGORY_RESTRICTIONS at 10206, LEVEL at 10207, ANY at 10208, UNASSIGNED at 10209 and
	 * ALL_CATEGORIES at 10210 are consecutive.
	 */
	InfoResource SEARCH_INFO_SELECT_CATEGORY_RESTRICTIONS = new InfoResource(10206);

	InfoResource SEARCH_INFO_LEVEL = new InfoResource(10207);

	InfoResource SEARCH_INFO_ANY = new InfoResource(10208);

	InfoResource SEARCH_INFO_UNASSIGNED = new InfoResource(10209);

	InfoResource SEARCH_INFO_ALL_CATEGORIES = new InfoResource(10210);

	/**
	 * SELECTIONS_ACTIVE at 10211 and SELECTED_CATEGORIES at 10212 precede the ERROR-named keys.
	 */
	InfoResource SEARCH_INFO_SELECTIONS_ACTIVE = new InfoResource(10211);

	InfoResource SEARCH_INFO_SELECTED_CATEGORIES = new InfoResource(10212);

	/**
	 * ERROR_IN_QUERY, ERROR_PARSING_QUERY, ERROR_GENERATING_QUERY, ERROR_UNSUPPORTED_QUERY and
	 * ERROR_VALUE_UNSET take 10213 to 10217. All are InfoResource objects despite the ERROR
	 * prefix.
	 */
	InfoResource SEARCH_INFO_ERROR_IN_QUERY = new InfoResource(10213);

	/**
	 * ERROR_PARSING_QUERY at 10214 shares its suffix with SERIALIZED_ERROR_ERROR_PARSING_QUERY at
	 * 10258, which is an ErrorResource.
	 */
	InfoResource SEARCH_INFO_ERROR_PARSING_QUERY = new InfoResource(10214);

	InfoResource SEARCH_INFO_ERROR_GENERATING_QUERY = new InfoResource(10215);

	InfoResource SEARCH_INFO_ERROR_UNSUPPORTED_QUERY = new InfoResource(10216);

	InfoResource SEARCH_INFO_ERROR_VALUE_UNSET = new InfoResource(10217);

	/**
	 * NOT at 10218 and OVERRIDE at 10219 are short keys.
	 */
	InfoResource SEARCH_INFO_NOT = new InfoResource(10218);

	InfoResource SEARCH_INFO_OVERRIDE = new InfoResource(10219);

	/**
	 * INVALID_NODE_TYPE at 10220, INVALID_TYPE at 10221 and INVALID_OPERATOR at 10222 are
	 * InfoResource keys. Their SEARCH_ERROR namesakes, at 10055, 10051 and 10054, are
	 * ErrorResource objects.
	 */
	InfoResource SEARCH_INFO_INVALID_NODE_TYPE = new InfoResource(10220);

	InfoResource SEARCH_INFO_INVALID_TYPE = new InfoResource(10221);

	InfoResource SEARCH_INFO_INVALID_OPERATOR = new InfoResource(10222);

	/**
	 * OPERATOR_NOT_SUPPORT at 10223 and INVALID_COLUMN_TYPE at 10224 are adjacent.
	 */
	InfoResource SEARCH_INFO_OPERATOR_NOT_SUPPORT = new InfoResource(10223);

	InfoResource SEARCH_INFO_INVALID_COLUMN_TYPE = new InfoResource(10224);

	/**
	 * UNEXPECTED_OPERATOR at 10225 and UNEXPECTED_TYPE at 10226 are one apart.
	 */
	InfoResource SEARCH_INFO_UNEXPECTED_OPERATOR = new InfoResource(10225);

	InfoResource SEARCH_INFO_UNEXPECTED_TYPE = new InfoResource(10226);

	/**
	 * CANOT_FIND_THE_SEARCH_TEMPLATE at 10227 is used exactly as spelled, with CANOT. It is the
	 * last SEARCH_INFO field written without modifiers.
	 */
	InfoResource SEARCH_INFO_CANOT_FIND_THE_SEARCH_TEMPLATE = new InfoResource(10227);
	/**
	 * From here the fields carry explicit modifiers and the constructor argument sits on a wrapped
	 * line. Neither affects the value, which is 10228.
	 */
	public static final InfoResource SEARCH_INFO_NO_OR_CLAUSE_WHEN_BOTH_SIDES_NOT_LOCATION_FILTERS = new InfoResource(
			10228);
	/**
	 * AND_FOR_BETWEEN_DATES at 10229 ends the search-specific info keys. The next three continue
	 * the same prefix under the general heading.
	 */
	public static final InfoResource SEARCH_INFO_AND_FOR_BETWEEN_DATES = new InfoResource(
			10229);
	/**************************************************************************
	 * General Information Messages
	 **************************************************************************/
	public static final InfoResource SEARCH_INFO_SEARCH_REPORT_SUBMITTED_AS_JOB = new InfoResource(
			10230);
	/**
	 * RICH_SEARCH_GENERATE_REPORT_JOB at 10231 sits between SEARCH_REPORT_SUBMITTED_AS_JOB at
	 * 10230 and SEARCH_REPORT_GENERATION_COMPLETED at 10232.
	 */
	public static final InfoResource SEARCH_INFO_RICH_SEARCH_GENERATE_REPORT_JOB = new InfoResource(
			10231);
	/**
	 * SEARCH_REPORT_GENERATION_COMPLETED at 10232 ends the SEARCH_INFO run of eighty-four keys.
	 */
	public static final InfoResource SEARCH_INFO_SEARCH_REPORT_GENERATION_COMPLETED = new InfoResource(
			10232);
	/**************************************************************************
	* Serialization Error Messages
	**************************************************************************/
	public static final ErrorResource SERIALIZED_ERROR_ERROR_WHEN_INSTANTIATING_ENTRY_NODE = new ErrorResource(
			10233);
	/**
	 * With the field above at 10233, SERIALIZED_ERROR wraps one hundred and thirty-four numbers,
	 * 10233 through 10366, in ErrorResource objects. Each declaration is split across two lines.
	 */
	public static final ErrorResource SERIALIZED_ERROR_COULD_NOT_COMPUTE_ENTRYPATH_FOR_ENTRYNODE = new ErrorResource(
			10234);
	/**
	 * UNEXPECTED_SITUATION_IN_TREE at 10235 and ILLEGAL_CALL_TO_SOURCEINDEX at 10236 are used as
	 * spelled.
	 */
	public static final ErrorResource SERIALIZED_ERROR_UNEXPECTED_SITUATION_IN_TREE = new ErrorResource(
			10235);
	public static final ErrorResource SERIALIZED_ERROR_ILLEGAL_CALL_TO_SOURCEINDEX = new ErrorResource(
			10236);
	/**
	 * CALLED_GETCORRESPONDINGDESTPOSPATH_WITH_INVALID_LOCATION at 10237 is one of several keys
	 * whose names embed a method name. The identifier is used exactly as written.
	 */
	public static final ErrorResource SERIALIZED_ERROR_CALLED_GETCORRESPONDINGDESTPOSPATH_WITH_INVALID_LOCATION = new ErrorResource(
			10237);
	public static final ErrorResource SERIALIZED_ERROR_ERROR_IN_SERIALIZE_FOR_CONTENT = new ErrorResource(
			10238);
	/**
	 * YOU_MAY_NOT_CALL_GETENTRYCHANGEDDATA at 10239 and UNEXPECTED_PREFIX_AT_BASE at 10240 are
	 * adjacent.
	 */
	public static final ErrorResource SERIALIZED_ERROR_YOU_MAY_NOT_CALL_GETENTRYCHANGEDDATA = new ErrorResource(
			10239);
	public static final ErrorResource SERIALIZED_ERROR_UNEXPECTED_PREFIX_AT_BASE = new ErrorResource(
			10240);
	/**
	 * INVALID_OCCURRENCE_NUMBER_IN_PATH at 10241 spells OCCURRENCE with a double R, unlike
	 * OCCURENCE_NUMBER_SHOULD_NOT_SPECIFIED at 10264.
	 */
	public static final ErrorResource SERIALIZED_ERROR_INVALID_OCCURRENCE_NUMBER_IN_PATH = new ErrorResource(
			10241);
	public static final ErrorResource SERIALIZED_ERROR_GETPOSPATH_CALLED_ASKING_FOR_MULTI_OCCUR = new ErrorResource(
			10242);
	/**
	 * TRIED_TO_SET_NEGATIVE_POSITION at 10243 and ILLEGAL_ARGUMENTS_TO_START at 10244 are
	 * consecutive.
	 */
	public static final ErrorResource SERIALIZED_ERROR_TRIED_TO_SET_NEGATIVE_POSITION = new ErrorResource(
			10243);
	public static final ErrorResource SERIALIZED_ERROR_ILLEGAL_ARGUMENTS_TO_START = new ErrorResource(
			10244);
	/**
	 * WRONG_LOGIC at 10245 and FOUND_DIFFERENT_PREFIXES_FOR_NODES at 10246 are used as spelled.
	 */
	public static final ErrorResource SERIALIZED_ERROR_WRONG_LOGIC = new ErrorResource(
			10245);
	public static final ErrorResource SERIALIZED_ERROR_FOUND_DIFFERENT_PREFIXES_FOR_NODES = new ErrorResource(
			10246);
	/**
	 * DUPLICATE_IDENTIFIER_FOUND_IN_DIR at 10247 precedes OPERATION_NOT_SUPPORTED at 10248.
	 */
	public static final ErrorResource SERIALIZED_ERROR_DUPLICATE_IDENTIFIER_FOUND_IN_DIR = new ErrorResource(
			10247);
	public static final ErrorResource SERIALIZED_ERROR_OPERATION_NOT_SUPPORTED = new ErrorResource(
			10248);
	/**
	 * CALLED_INITCONTEXT_ON_SIMPLESEQUENCEGENERATOR at 10249 is used exactly as written.
	 */
	public static final ErrorResource SERIALIZED_ERROR_CALLED_INITCONTEXT_ON_SIMPLESEQUENCEGENERATOR = new ErrorResource(
			10249);
	/**
	 * INVALID_TYPE at 10250 and INVALID_TYPE_1 at 10332 differ only by the _1 suffix.
	 * INVALID_TYPE_FOR_PREDICATE at 10255 is a third key.
	 */
	public static final ErrorResource SERIALIZED_ERROR_INVALID_TYPE = new ErrorResource(
			10250);
	/**
	 * CAN_NOT_USE_THIS_METHOD at 10251 writes CAN_NOT as two words.
	 */
	public static final ErrorResource SERIALIZED_ERROR_CAN_NOT_USE_THIS_METHOD = new ErrorResource(
			10251);
	/**
	 * INCOMPATIBLE_TYPES_FOR_PREDICATE at 10252 is the SEARCH_ERROR key at 10060 plus 192.
	 */
	public static final ErrorResource SERIALIZED_ERROR_INCOMPATIBLE_TYPES_FOR_PREDICATE = new ErrorResource(
			10252);
	/**
	 * INCOMPATIBLE_OPERATOR_FOR_PREDICATE at 10253 is likewise the SEARCH_ERROR key at 10061 plus
	 * 192.
	 */
	public static final ErrorResource SERIALIZED_ERROR_INCOMPATIBLE_OPERATOR_FOR_PREDICATE = new ErrorResource(
			10253);
	/**
	 * DATABASE_QUERY_NOT_SUPPORTED_BY at 10254 sits between the incompatibility keys and
	 * INVALID_TYPE_FOR_PREDICATE at 10255.
	 */
	public static final ErrorResource SERIALIZED_ERROR_DATABASE_QUERY_NOT_SUPPORTED_BY = new ErrorResource(
			10254);
	public static final ErrorResource SERIALIZED_ERROR_INVALID_TYPE_FOR_PREDICATE = new ErrorResource(
			10255);
	/**
	 * CATEGORY_TREE_NOT_FOUND at 10256 and CATEGORY_TREE_NOT_FOUND_0 at 10268 are separate keys
	 * twelve apart.
	 */
	public static final ErrorResource SERIALIZED_ERROR_CATEGORY_TREE_NOT_FOUND = new ErrorResource(
			10256);
	/**
	 * EMPTY_QUERY_STRING at 10257 and ERROR_PARSING_QUERY at 10258 are adjacent.
	 */
	public static final ErrorResource SERIALIZED_ERROR_EMPTY_QUERY_STRING = new ErrorResource(
			10257);
	public static final ErrorResource SERIALIZED_ERROR_ERROR_PARSING_QUERY = new ErrorResource(
			10258);
	/**
	 * NO_MATCHING_RELATION_CONTAINER_FOUND at 10259 is the SEARCH_ERROR key at 10053 plus 206. The
	 * offset here differs from the 192 used by the predicate keys, so the serialized keys cannot
	 * be derived from the search keys by one fixed offset.
	 */
	public static final ErrorResource SERIALIZED_ERROR_NO_MATCHING_RELATION_CONTAINER_FOUND = new ErrorResource(
			10259);
	/**
	 * CAN_NOT_USE_OVERRIDE_WITH at 10260, INVALID_OPERATOR at 10261 and INVALID_NODE_TYPE at 10262
	 * are consecutive.
	 */
	public static final ErrorResource SERIALIZED_ERROR_CAN_NOT_USE_OVERRIDE_WITH = new ErrorResource(
			10260);
	public static final ErrorResource SERIALIZED_ERROR_INVALID_OPERATOR = new ErrorResource(
			10261);
	public static final ErrorResource SERIALIZED_ERROR_INVALID_NODE_TYPE = new ErrorResource(
			10262);
	/**
	 * CANNOT_USE_UNASSIGNED_OR_NOUNASSIGNED at 10263 is used exactly as spelled.
	 */
	public static final ErrorResource SERIALIZED_ERROR_CANNOT_USE_UNASSIGNED_OR_NOUNASSIGNED = new ErrorResource(
			10263);
	/**
	 * OCCURENCE_NUMBER_SHOULD_NOT_SPECIFIED at 10264 has no BE in its name, unlike the
	 * SEARCH_ERROR key at 10083.
	 */
	public static final ErrorResource SERIALIZED_ERROR_OCCURENCE_NUMBER_SHOULD_NOT_SPECIFIED = new ErrorResource(
			10264);
	/**
	 * SPEC_NOT_FOUND at 10265 and NEED_AT_LEAST_ONE_ATTRIB at 10266 are their SEARCH_ERROR
	 * namesakes plus 181.
	 */
	public static final ErrorResource SERIALIZED_ERROR_SPEC_NOT_FOUND = new ErrorResource(
			10265);
	public static final ErrorResource SERIALIZED_ERROR_NEED_AT_LEAST_ONE_ATTRIB = new ErrorResource(
			10266);
	/**
	 * USE_WITH_INDEXED_ATTRIBUTE at 10267 precedes CATEGORY_TREE_NOT_FOUND_0 at 10268.
	 */
	public static final ErrorResource SERIALIZED_ERROR_USE_WITH_INDEXED_ATTRIBUTE = new ErrorResource(
			10267);
	public static final ErrorResource SERIALIZED_ERROR_CATEGORY_TREE_NOT_FOUND_0 = new ErrorResource(
			10268);
	/**
	 * THIS_METHOD_CANNOT_BE_CALLED at 10269 and CATEGORY_NOT_FOUND at 10270 are adjacent.
	 */
	public static final ErrorResource SERIALIZED_ERROR_THIS_METHOD_CANNOT_BE_CALLED = new ErrorResource(
			10269);
	public static final ErrorResource SERIALIZED_ERROR_CATEGORY_NOT_FOUND = new ErrorResource(
			10270);
	/**
	 * ADDNEEDOCCURRENCESONELEVEL_CALLED_WITH_WHERE at 10271 and
	 * GETLOCATIONROOTENTRYNODE_CALLED_WITH_AN_UNAVAILABLE at 10272 embed method names. They are
	 * used as written.
	 */
	public static final ErrorResource SERIALIZED_ERROR_ADDNEEDOCCURRENCESONELEVEL_CALLED_WITH_WHERE = new ErrorResource(
			10271);
	public static final ErrorResource SERIALIZED_ERROR_GETLOCATIONROOTENTRYNODE_CALLED_WITH_AN_UNAVAILABLE = new ErrorResource(
			10272);
	/**
	 * EXPECTED_TO_FIND_CHILDREN at 10273 and GETENTRYNODEFORDIRINDEX_CALLED_WITH_AN_INVALID at
	 * 10274 are consecutive.
	 */
	public static final ErrorResource SERIALIZED_ERROR_EXPECTED_TO_FIND_CHILDREN = new ErrorResource(
			10273);
	public static final ErrorResource SERIALIZED_ERROR_GETENTRYNODEFORDIRINDEX_CALLED_WITH_AN_INVALID = new ErrorResource(
			10274);
	/**
	 * COMPAREPOSPATHS_FOUND_ONE_MULTI_ID at 10275 and NO_LOCATION_INFORMATION_FOR_CATEGORY at
	 * 10276 are adjacent.
	 */
	public static final ErrorResource SERIALIZED_ERROR_COMPAREPOSPATHS_FOUND_ONE_MULTI_ID = new ErrorResource(
			10275);
	public static final ErrorResource SERIALIZED_ERROR_NO_LOCATION_INFORMATION_FOR_CATEGORY = new ErrorResource(
			10276);
	/**
	 * GETENTRYPATHFROMLOCATIONATTRPATH_CALLED_WITH_INVALID_SPEC at 10277 is used exactly as
	 * written.
	 */
	public static final ErrorResource SERIALIZED_ERROR_GETENTRYPATHFROMLOCATIONATTRPATH_CALLED_WITH_INVALID_SPEC = new ErrorResource(
			10277);
	/**
	 * GOT_ILLEGAL_WHEN at 10278 and UNEXPECTED_PARENTPREFIX_AT at 10279 are used as spelled.
	 */
	public static final ErrorResource SERIALIZED_ERROR_GOT_ILLEGAL_WHEN = new ErrorResource(
			10278);
	public static final ErrorResource SERIALIZED_ERROR_UNEXPECTED_PARENTPREFIX_AT = new ErrorResource(
			10279);
	/**
	 * The CALLED_*_ON_A_INVALID keys are spread out: SETVALUE at 10280, GETPARENT at 10281,
	 * GETCHILDREN at 10285 and GETVALUE at 10286. GETOWNVALUE, USEINHERITANCE and ON_A_DIRECTORY
	 * sit between them at 10282 to 10284.
	 */
	public static final ErrorResource SERIALIZED_ERROR_CALLED_SETVALUE_ON_A_INVALID = new ErrorResource(
			10280);
	public static final ErrorResource SERIALIZED_ERROR_CALLED_GETPARENT_ON_A_INVALID = new ErrorResource(
			10281);
	public static final ErrorResource SERIALIZED_ERROR_GETOWNVALUE = new ErrorResource(
			10282);
	/**
	 * CALLED_USEINHERITANCE_WITH_NO_NODE at 10283 and CALLED_ON_A_DIRECTORY at 10284 are
	 * consecutive.
	 */
	public static final ErrorResource SERIALIZED_ERROR_CALLED_USEINHERITANCE_WITH_NO_NODE = new ErrorResource(
			10283);
	public static final ErrorResource SERIALIZED_ERROR_CALLED_ON_A_DIRECTORY = new ErrorResource(
			10284);
	public static final ErrorResource SERIALIZED_ERROR_CALLED_GETCHILDREN_ON_A_INVALID = new ErrorResource(
			10285);
	/**
	 * CALLED_GETVALUE_ON_A_INVALID at 10286 and CALLED_GETVALUE at 10287 differ only by the
	 * trailing words. They are one apart.
	 */
	public static final ErrorResource SERIALIZED_ERROR_CALLED_GETVALUE_ON_A_INVALID = new ErrorResource(
			10286);
	public static final ErrorResource SERIALIZED_ERROR_CALLED_GETVALUE = new ErrorResource(
			10287);
	/**
	 * ATTEMPTED_TO_ADD_AN_OCCURENCE at 10288 and CALLED_GETCHILDRENIDS_ON_PATH at 10289 are
	 * adjacent.
	 */
	public static final ErrorResource SERIALIZED_ERROR_ATTEMPTED_TO_ADD_AN_OCCURENCE = new ErrorResource(
			10288);
	public static final ErrorResource SERIALIZED_ERROR_CALLED_GETCHILDRENIDS_ON_PATH = new ErrorResource(
			10289);
	/**
	 * UNEXPECTED_INDEX_AT_POS at 10290 and UNEXPECTED_INDEX at 10291 differ by their tails. They
	 * are one apart.
	 */
	public static final ErrorResource SERIALIZED_ERROR_UNEXPECTED_INDEX_AT_POS = new ErrorResource(
			10290);
	public static final ErrorResource SERIALIZED_ERROR_UNEXPECTED_INDEX = new ErrorResource(
			10291);
	/**
	 * GETINDEXFORPOSPATH_CALLED_WITH_ILLEGAL_BASEINDEX at 10292, INVALID_INDEX_FOR_POSITION_PATH
	 * at 10293 and UNRECOGNIZED_CHAR_AT_INDEX at 10294 are consecutive.
	 */
	public static final ErrorResource SERIALIZED_ERROR_GETINDEXFORPOSPATH_CALLED_WITH_ILLEGAL_BASEINDEX = new ErrorResource(
			10292);
	public static final ErrorResource SERIALIZED_ERROR_INVALID_INDEX_FOR_POSITION_PATH = new ErrorResource(
			10293);
	public static final ErrorResource SERIALIZED_ERROR_UNRECOGNIZED_CHAR_AT_INDEX = new ErrorResource(
			10294);
	/**
	 * GETINDEXPATHFORTRUNCATEDPOSPATH_CALLED_WITH_ILLEGAL_STARTINGBASEINDEX at 10295 is among the
	 * longest names here. It is used exactly as written.
	 */
	public static final ErrorResource SERIALIZED_ERROR_GETINDEXPATHFORTRUNCATEDPOSPATH_CALLED_WITH_ILLEGAL_STARTINGBASEINDEX = new ErrorResource(
			10295);
	/**
	 * INVALID_METHOD_CALLED_FOR_A at 10296 and INVALID_INDEX_TRAILING_CURSOR at 10297 are
	 * adjacent.
	 */
	public static final ErrorResource SERIALIZED_ERROR_INVALID_METHOD_CALLED_FOR_A = new ErrorResource(
			10296);
	public static final ErrorResource SERIALIZED_ERROR_INVALID_INDEX_TRAILING_CURSOR = new ErrorResource(
			10297);
	/**
	 * RESOLVEJUMPS_CALLED_WITH_INDEX at 10298, GETDIRECTORYSIZE_CALLED_ON at 10299 and
	 * ITERATOR_CALLED_WITH_ILLEGAL_BASEINDEX at 10300 are consecutive.
	 */
	public static final ErrorResource SERIALIZED_ERROR_RESOLVEJUMPS_CALLED_WITH_INDEX = new ErrorResource(
			10298);
	public static final ErrorResource SERIALIZED_ERROR_GETDIRECTORYSIZE_CALLED_ON = new ErrorResource(
			10299);
	public static final ErrorResource SERIALIZED_ERROR_ITERATOR_CALLED_WITH_ILLEGAL_BASEINDEX = new ErrorResource(
			10300);
	/**
	 * COMPUTEPOSITIONFORPOINTERTOFINALINDEX_RETURNED_NEGATIVE_VALUE_WITH at 10301 is used exactly
	 * as written.
	 */
	public static final ErrorResource SERIALIZED_ERROR_COMPUTEPOSITIONFORPOINTERTOFINALINDEX_RETURNED_NEGATIVE_VALUE_WITH = new ErrorResource(
			10301);
	/**
	 * CALLED_REMOVE_BEFORE_CALLING_NEXT at 10302 and REMOVE_IS_NOT_SUPPORTED_ON at 10339 are
	 * separate keys about removal.
	 */
	public static final ErrorResource SERIALIZED_ERROR_CALLED_REMOVE_BEFORE_CALLING_NEXT = new ErrorResource(
			10302);
	/**
	 * FELL_THROUGH_SWITCH_IN_SYNCTOMODEL at 10303 and
	 * UNEXPECTED_VALUE_FOR_ACTUALTYPEPOSSIBLYNULLORUNSET at 10304 are used as spelled.
	 */
	public static final ErrorResource SERIALIZED_ERROR_FELL_THROUGH_SWITCH_IN_SYNCTOMODEL = new ErrorResource(
			10303);
	public static final ErrorResource SERIALIZED_ERROR_UNEXPECTED_VALUE_FOR_ACTUALTYPEPOSSIBLYNULLORUNSET = new ErrorResource(
			10304);
	/**
	 * ADDCHILDOCCURRENCE_CALLED_WITH_AN_INVALID at 10305 precedes ATTEMPT_TO_ADD_CHILD_AT at
	 * 10306.
	 */
	public static final ErrorResource SERIALIZED_ERROR_ADDCHILDOCCURRENCE_CALLED_WITH_AN_INVALID = new ErrorResource(
			10305);
	/**
	 * ATTEMPT_TO_ADD_CHILD_AT at 10306 and ATTEMPT_TO_ADD_CHILD_AT_0 at 10325 differ only by the
	 * _0 suffix and are nineteen apart.
	 */
	public static final ErrorResource SERIALIZED_ERROR_ATTEMPT_TO_ADD_CHILD_AT = new ErrorResource(
			10306);
	/**
	 * INVALID_CATEGORY_TREE_ID_PASSED at 10307, INVALID_CATEGORY_ID_PASSED_TO at 10308 and
	 * INVALID_CATEGORY_TREE_ID at 10309 are consecutive. INVALID_CATEGORY_TREE at 10318 is
	 * separate.
	 */
	public static final ErrorResource SERIALIZED_ERROR_INVALID_CATEGORY_TREE_ID_PASSED = new ErrorResource(
			10307);
	public static final ErrorResource SERIALIZED_ERROR_INVALID_CATEGORY_ID_PASSED_TO = new ErrorResource(
			10308);
	public static final ErrorResource SERIALIZED_ERROR_INVALID_CATEGORY_TREE_ID = new ErrorResource(
			10309);
	/**
	 * ADDRELATIONSHIPENTITY_CALLED_WITH_INVALID at 10310, UNKNOWN_CATEGORY_TREE_ID at 10311 and
	 * COULD_NOT_FIND_CATEGORY_TREE at 10312 are consecutive.
	 */
	public static final ErrorResource SERIALIZED_ERROR_ADDRELATIONSHIPENTITY_CALLED_WITH_INVALID = new ErrorResource(
			10310);
	public static final ErrorResource SERIALIZED_ERROR_UNKNOWN_CATEGORY_TREE_ID = new ErrorResource(
			10311);
	public static final ErrorResource SERIALIZED_ERROR_COULD_NOT_FIND_CATEGORY_TREE = new ErrorResource(
			10312);
	/**
	 * MODELBASEDSERIALIZEDTREE_GETVALUE_CALL at 10313 and SUPPORTSINHERITANCE_CALLED_WITH_INVALID
	 * at 10314 are adjacent.
	 */
	public static final ErrorResource SERIALIZED_ERROR_MODELBASEDSERIALIZEDTREE_GETVALUE_CALL = new ErrorResource(
			10313);
	public static final ErrorResource SERIALIZED_ERROR_SUPPORTSINHERITANCE_CALLED_WITH_INVALID = new ErrorResource(
			10314);
	/**
	 * GETINHERITEDRELATIONSHIPVALUEBYATTRIBUTEPATH_CALLED_WITH_INVALID at 10315 and
	 * CALLED_GETRELATIONSHIPVALUEBYATTRIBUTEPATHWITHINHERITANCE_WITH_CATEGORY at 10316 are used
	 * exactly as written.
	 */
	public static final ErrorResource SERIALIZED_ERROR_GETINHERITEDRELATIONSHIPVALUEBYATTRIBUTEPATH_CALLED_WITH_INVALID = new ErrorResource(
			10315);
	public static final ErrorResource SERIALIZED_ERROR_CALLED_GETRELATIONSHIPVALUEBYATTRIBUTEPATHWITHINHERITANCE_WITH_CATEGORY = new ErrorResource(
			10316);
	/**
	 * DELETE_CALLED_WITH_A at 10317, INVALID_CATEGORY_TREE at 10318 and
	 * DELETEDATAFORLOCATION_CALLED_WITH_INVALID_CATEGORY at 10319 are consecutive.
	 */
	public static final ErrorResource SERIALIZED_ERROR_DELETE_CALLED_WITH_A = new ErrorResource(
			10317);
	public static final ErrorResource SERIALIZED_ERROR_INVALID_CATEGORY_TREE = new ErrorResource(
			10318);
	public static final ErrorResource SERIALIZED_ERROR_DELETEDATAFORLOCATION_CALLED_WITH_INVALID_CATEGORY = new ErrorResource(
			10319);
	/**
	 * NO_GLOBAL_SPEC_FOUND_AT at 10320 and POS_PATH_DOES_NOT at 10321 are adjacent.
	 */
	public static final ErrorResource SERIALIZED_ERROR_NO_GLOBAL_SPEC_FOUND_AT = new ErrorResource(
			10320);
	public static final ErrorResource SERIALIZED_ERROR_POS_PATH_DOES_NOT = new ErrorResource(
			10321);
	/**
	 * SETVALUE_CALLED_WITH_ILLEGAL_BASEINDEX at 10322 is separate from
	 * CALLED_SETVALUE_ON_A_INVALID at 10280.
	 */
	public static final ErrorResource SERIALIZED_ERROR_SETVALUE_CALLED_WITH_ILLEGAL_BASEINDEX = new ErrorResource(
			10322);
	/**
	 * ADD_VALUE_OR_DIRECTORY at 10323 and CALLED_ADDVALUEORDIRECTORYORMULTI_WITH at 10324 precede
	 * ATTEMPT_TO_ADD_CHILD_AT_0 at 10325. CALLED_ADDVALUEORDIRECTORYWORKER_WITH_INVALID_POS is set
	 * apart at 10344.
	 */
	public static final ErrorResource SERIALIZED_ERROR_ADD_VALUE_OR_DIRECTORY = new ErrorResource(
			10323);
	public static final ErrorResource SERIALIZED_ERROR_CALLED_ADDVALUEORDIRECTORYORMULTI_WITH = new ErrorResource(
			10324);
	public static final ErrorResource SERIALIZED_ERROR_ATTEMPT_TO_ADD_CHILD_AT_0 = new ErrorResource(
			10325);
	/**
	 * COULD_NOT_FIND_ID_FOR at 10326 and INVALID_CALL_TO_PARENTPOSPATHDES at 10327 are used as
	 * spelled.
	 */
	public static final ErrorResource SERIALIZED_ERROR_COULD_NOT_FIND_ID_FOR = new ErrorResource(
			10326);
	public static final ErrorResource SERIALIZED_ERROR_INVALID_CALL_TO_PARENTPOSPATHDES = new ErrorResource(
			10327);
	/**
	 * CTRS_AND_LOCS_IDS_HAVE at 10328 and IDS_AND_LOCS_ARRAYS_SHOULD at 10329 are the SEARCH_ERROR
	 * keys at 10095 and 10096 plus 233.
	 */
	public static final ErrorResource SERIALIZED_ERROR_CTRS_AND_LOCS_IDS_HAVE = new ErrorResource(
			10328);
	public static final ErrorResource SERIALIZED_ERROR_IDS_AND_LOCS_ARRAYS_SHOULD = new ErrorResource(
			10329);
	/**
	 * SIZE_INDEX at 10330 and ENTRYSEARCHRESULT_CANNOT_BE_NULL at 10331 are adjacent.
	 */
	public static final ErrorResource SERIALIZED_ERROR_SIZE_INDEX = new ErrorResource(
			10330);
	public static final ErrorResource SERIALIZED_ERROR_ENTRYSEARCHRESULT_CANNOT_BE_NULL = new ErrorResource(
			10331);
	/**
	 * INVALID_TYPE_1 at 10332 and INVALID_DATA_TYPE at 10333 are consecutive. INVALID_DATA_TYPE_AT
	 * at 10336 is a third key of the same kind.
	 */
	public static final ErrorResource SERIALIZED_ERROR_INVALID_TYPE_1 = new ErrorResource(
			10332);
	public static final ErrorResource SERIALIZED_ERROR_INVALID_DATA_TYPE = new ErrorResource(
			10333);
	/**
	 * EXPECTED_A_PREFIX_OF at 10334 and AT_POSITION at 10335 are used as spelled.
	 */
	public static final ErrorResource SERIALIZED_ERROR_EXPECTED_A_PREFIX_OF = new ErrorResource(
			10334);
	public static final ErrorResource SERIALIZED_ERROR_AT_POSITION = new ErrorResource(
			10335);
	public static final ErrorResource SERIALIZED_ERROR_INVALID_DATA_TYPE_AT = new ErrorResource(
			10336);
	/**
	 * VALUE_PASSED_TO_WRITEVALUEAT_IS at 10337 and UNEXPECTED_DATA_AT at 10338 are adjacent.
	 */
	public static final ErrorResource SERIALIZED_ERROR_VALUE_PASSED_TO_WRITEVALUEAT_IS = new ErrorResource(
			10337);
	public static final ErrorResource SERIALIZED_ERROR_UNEXPECTED_DATA_AT = new ErrorResource(
			10338);
	public static final ErrorResource SERIALIZED_ERROR_REMOVE_IS_NOT_SUPPORTED_ON = new ErrorResource(
			10339);
	/**
	 * CALLED_SCANDIRFORIDPOSITION_WITH_INVALID_DIRECTORYBASEINDEX at 10340 is used exactly as
	 * written.
	 */
	public static final ErrorResource SERIALIZED_ERROR_CALLED_SCANDIRFORIDPOSITION_WITH_INVALID_DIRECTORYBASEINDEX = new ErrorResource(
			10340);
	/**
	 * INVALID_NEGATIVE_LEVEL at 10341, UNEXPECTED_BASE at 10342 and TRYING_TO_SET_A_VALUE at 10343
	 * are consecutive.
	 */
	public static final ErrorResource SERIALIZED_ERROR_INVALID_NEGATIVE_LEVEL = new ErrorResource(
			10341);
	public static final ErrorResource SERIALIZED_ERROR_UNEXPECTED_BASE = new ErrorResource(
			10342);
	public static final ErrorResource SERIALIZED_ERROR_TRYING_TO_SET_A_VALUE = new ErrorResource(
			10343);
	public static final ErrorResource SERIALIZED_ERROR_CALLED_ADDVALUEORDIRECTORYWORKER_WITH_INVALID_POS = new ErrorResource(
			10344);
	/**
	 * ORIGINALPARENTINDEX at 10345 and POPULATE_CHILD_NODES_WITH_UNSET at 10346 are used as
	 * spelled.
	 */
	public static final ErrorResource SERIALIZED_ERROR_ORIGINALPARENTINDEX = new ErrorResource(
			10345);
	public static final ErrorResource SERIALIZED_ERROR_POPULATE_CHILD_NODES_WITH_UNSET = new ErrorResource(
			10346);
	/**
	 * PIM_ENTRYNODE_GETPIPEDELIMITEDCSVREPRESENTATION at 10347 is used exactly as written.
	 * SCRIPT_OPERATION_DESC_GETPIPEDELIMITEDCSVREPRESENTATION at 0x2e4f is a plain int key with a
	 * related name.
	 */
	public static final ErrorResource SERIALIZED_ERROR_PIM_ENTRYNODE_GETPIPEDELIMITEDCSVREPRESENTATION = new ErrorResource(
			10347);
	/**
	 * LAST_INDEX_IS_NOT at 10348 and INDEXPATH_WITH_POINTERTOFINALINDEX_BEFORE_PARENT at 10349 are
	 * adjacent.
	 */
	public static final ErrorResource SERIALIZED_ERROR_LAST_INDEX_IS_NOT = new ErrorResource(
			10348);
	public static final ErrorResource SERIALIZED_ERROR_INDEXPATH_WITH_POINTERTOFINALINDEX_BEFORE_PARENT = new ErrorResource(
			10349);
	/**
	 * CALLED_GETLASTVALIDPARENTINDEX_WITH_VALID_INDEXPATH at 10350 and
	 * GETLASTVALIDPARENTINDEXPATH_COULD_NOT_FIND at 10351 are consecutive.
	 */
	public static final ErrorResource SERIALIZED_ERROR_CALLED_GETLASTVALIDPARENTINDEX_WITH_VALID_INDEXPATH = new ErrorResource(
			10350);
	public static final ErrorResource SERIALIZED_ERROR_GETLASTVALIDPARENTINDEXPATH_COULD_NOT_FIND = new ErrorResource(
			10351);
	/**
	 * READINTAT_POINTERTOFINALBASEINDEX_BASEINDEX_THIS at 10352 is used exactly as written.
	 */
	public static final ErrorResource SERIALIZED_ERROR_READINTAT_POINTERTOFINALBASEINDEX_BASEINDEX_THIS = new ErrorResource(
			10352);
	/**
	 * The numeric limit keys run from NUMBER_VALUE_IS at 10353 to PRECISION_OF_TOO_GREAT at 10364.
	 * The fraction-digit and total-digit pairs come first, at 10354 to 10358.
	 */
	public static final ErrorResource SERIALIZED_ERROR_NUMBER_VALUE_IS = new ErrorResource(
			10353);
	/**
	 * FRACTION_DIGITS_OF_IS at 10354 and FRACTION_DIGITS_OF_TOO at 10355 are one apart.
	 */
	public static final ErrorResource SERIALIZED_ERROR_FRACTION_DIGITS_OF_IS = new ErrorResource(
			10354);
	public static final ErrorResource SERIALIZED_ERROR_FRACTION_DIGITS_OF_TOO = new ErrorResource(
			10355);
	/**
	 * TOTAL_NUMBER_OF_DIGITS_ILLEGAL at 10356 and TOTAL_NUMBER_OF_DIGITS_GREAT at 10357 are
	 * followed by TOTAL_DIGITS_OF_TOO at 10358, which has a shorter name.
	 */
	public static final ErrorResource SERIALIZED_ERROR_TOTAL_NUMBER_OF_DIGITS_ILLEGAL = new ErrorResource(
			10356);
	public static final ErrorResource SERIALIZED_ERROR_TOTAL_NUMBER_OF_DIGITS_GREAT = new ErrorResource(
			10357);
	public static final ErrorResource SERIALIZED_ERROR_TOTAL_DIGITS_OF_TOO = new ErrorResource(
			10358);
	/**
	 * The four bound keys run 10359 to 10362 in the order MIN_VALUE_EXCLUSIVE,
	 * MIN_VALUE_INCLUSIVE, MAX_VALUE_EXCLUSIVE, MAX_VALUE_INCLUSIVE. MIN keys are 10359 and 10360,
	 * MAX keys 10361 and 10362, and within each pair EXCLUSIVE comes first.
	 */
	public static final ErrorResource SERIALIZED_ERROR_DOES_NOT_SATISFY_MIN_VALUE_EXCLUSIVE = new ErrorResource(
			10359);
	public static final ErrorResource SERIALIZED_ERROR_DOES_NOT_SATISFY_MIN_VALUE_INCLUSIVE = new ErrorResource(
			10360);
	public static final ErrorResource SERIALIZED_ERROR_DOES_NOT_SATISFY_MAX_VALUE_EXCLUSIVE = new ErrorResource(
			10361);
	public static final ErrorResource SERIALIZED_ERROR_DOES_NOT_SATISFY_MAX_VALUE_INCLUSIVE = new ErrorResource(
			10362);
	/**
	 * PRECISION_OF_IS_ILLEGAL at 10363 and PRECISION_OF_TOO_GREAT at 10364 close the numeric limit
	 * keys.
	 */
	public static final ErrorResource SERIALIZED_ERROR_PRECISION_OF_IS_ILLEGAL = new ErrorResource(
			10363);
	public static final ErrorResource SERIALIZED_ERROR_PRECISION_OF_TOO_GREAT = new ErrorResource(
			10364);
	/**
	 * SET_CALLED_WITH_INVALID_ENTRY at 10365 and GET_CALLED_WITH_INVALID_ENTRY at 10366 are the
	 * last two SERIALIZED_ERROR keys.
	 */
	public static final ErrorResource SERIALIZED_ERROR_SET_CALLED_WITH_INVALID_ENTRY = new ErrorResource(
			10365);
	public static final ErrorResource SERIALIZED_ERROR_GET_CALLED_WITH_INVALID_ENTRY = new ErrorResource(
			10366);
	/**************************************************************************
	 * Spell checker
	 **************************************************************************/
	int SPELL_JAVASCRIPT_DICTIONARY_NOT_AVAILABLE = 10367;

	/**
	 * With the field above at 10367, the SPELL_JAVASCRIPT keys are plain int fields with no
	 * modifiers, which an interface makes public static final. Being constant variables, they are
	 * copied into callers at compile time. The ten keys run 10367 to 10376.
	 */
	int SPELL_JAVASCRIPT_ERROR_SPELL_ENGINE = 10368;

	/**
	 * UNDO at 10369, IGNORE at 10370 and UNEXPECTED_ERROR at 10371 each have an ALL_ form further
	 * down at their own number plus five.
	 */
	int SPELL_JAVASCRIPT_UNDO = 10369;

	int SPELL_JAVASCRIPT_IGNORE = 10370;

	int SPELL_JAVASCRIPT_UNEXPECTED_ERROR = 10371;

	/**
	 * SPELL_COMPLETE at 10372 sits between UNEXPECTED_ERROR at 10371 and ALL_ERROR_SPELL_ENGINE at
	 * 10373.
	 */
	int SPELL_JAVASCRIPT_SPELL_COMPLETE = 10372;

	/**
	 * ALL_ERROR_SPELL_ENGINE at 10373 is ERROR_SPELL_ENGINE at 10368 plus five. The other ALL_
	 * keys keep the same step: ALL_UNDO is 10374 against 10369.
	 */
	int SPELL_JAVASCRIPT_ALL_ERROR_SPELL_ENGINE = 10373;

	int SPELL_JAVASCRIPT_ALL_UNDO = 10374;

	/**
	 * ALL_IGNORE at 10375 is IGNORE at 10370 plus five. SPELL_INFO_IGNORE_ALL at 10388 puts ALL
	 * after the verb and is an InfoResource, not an int.
	 */
	int SPELL_JAVASCRIPT_ALL_IGNORE = 10375;

	/**
	 * ALL_UNEXPECTED_ERROR at 10376 ends the spell JavaScript ints.
	 */
	int SPELL_JAVASCRIPT_ALL_UNEXPECTED_ERROR = 10376;

	/**
	 * SERVICES_ERROR_COULD_NOT_GET_PLUGIN at 10377 uses the SERVICES prefix while sitting among
	 * the spell keys. Only its number places it here.
	 */
	public static final ErrorResource SERVICES_ERROR_COULD_NOT_GET_PLUGIN = new ErrorResource(
			10377);

	/**
	 * FAILED_TO_LOAD_SPELLCHEKER_PROPERTIES at 10378 is used exactly as spelled.
	 */
	public static final ErrorResource SERVICES_ERROR_FAILED_TO_LOAD_SPELLCHEKER_PROPERTIES = new ErrorResource(
			10378);

	/**
	 * SPELL_INFO wraps eleven numbers, 10379 through 10389, in InfoResource objects. Some
	 * declarations fit on one line and others wrap, without effect on the value.
	 */
	public static final InfoResource SPELL_INFO_NOT_IN_DICTIONARY = new InfoResource(
			10379);

	/**
	 * SPELLING at 10380 and ADD_TO_DICTIONARY at 10381 follow NOT_IN_DICTIONARY at 10379.
	 */
	public static final InfoResource SPELL_INFO_SPELLING = new InfoResource(
			10380);

	public static final InfoResource SPELL_INFO_ADD_TO_DICTIONARY = new InfoResource(
			10381);

	/**
	 * SUGGESTIONS at 10382 and DICTIONARY_LANGUAGE at 10383 precede CANCEL at 10384.
	 */
	public static final InfoResource SPELL_INFO_SUGGESTIONS = new InfoResource(
			10382);

	public static final InfoResource SPELL_INFO_DICTIONARY_LANGUAGE = new InfoResource(
			10383);

	/**
	 * CANCEL at 10384 shares its suffix with RENDER_INFO_CANCEL at 9669 and
	 * COMMON_INFO_NEWUI_CANCEL at 10434. Each is a different InfoResource number.
	 */
	public static final InfoResource SPELL_INFO_CANCEL = new InfoResource(10384);

	/**
	 * CHANGE at 10385 and CHANGE_ALL at 10386 are one apart.
	 */
	public static final InfoResource SPELL_INFO_CHANGE = new InfoResource(10385);

	public static final InfoResource SPELL_INFO_CHANGE_ALL = new InfoResource(
			10386);

	/**
	 * OPTIONS at 10387 precedes IGNORE_ALL at 10388.
	 */
	public static final InfoResource SPELL_INFO_OPTIONS = new InfoResource(10387);

	public static final InfoResource SPELL_INFO_IGNORE_ALL = new InfoResource(
			10388);

	/**
	 * NOT_SUPPORTED at 10389 ends SPELL_INFO.
	 */
	public static final InfoResource SPELL_INFO_NOT_SUPPORTED = new InfoResource(
			10389);
	/**************************************************************************
	* SOAP
	***************************************************************************/

	public static final ErrorResource SOAP_ERROR_ILLEGAL_VALUE = new ErrorResource(
			10390);

	/**
	 * SAVING_WEBSERVICE at 10391 and MIGRATING_WEBSERVICES at 10392 follow ILLEGAL_VALUE at 10390,
	 * whose declaration starts on the unnumbered lines above.
	 */
	public static final ErrorResource SOAP_ERROR_SAVING_WEBSERVICE = new ErrorResource(
			10391);

	/**
	 * MIGRATING_WEBSERVICES at 10392 is the last SOAP key before the range named in the comment
	 * below.
	 */
	public static final ErrorResource SOAP_ERROR_MIGRATING_WEBSERVICES = new ErrorResource(
			10392);

	// SOAPService 10393 - 10412

	public static final ErrorResource SOAP_ERROR_ERROR_IN_ADDING_WEBSERVICE = new ErrorResource(10393);

	/**
	 * The range named above holds eighteen ErrorResource keys from 10393 to 10410, then one
	 * InfoResource at 10411 and one WarnResource at 10412. ERROR_IN_REMOVING_WEBSERVICE at 10394
	 * follows ERROR_IN_ADDING_WEBSERVICE at 10393.
	 */
	public static final ErrorResource SOAP_ERROR_ERROR_IN_REMOVING_WEBSERVICE = new ErrorResource(10394);

	/**
	 * ENCOUNTERED_SOAP_EXCEPTION_WHILE_GETTING at 10395 and
	 * ENCOUNTERED_FILENOTFOUNDEXCEPTION_WHILE_GETTING_INPUTSTREAM at 10396 are adjacent.
	 */
	public static final ErrorResource SOAP_ERROR_ENCOUNTERED_SOAP_EXCEPTION_WHILE_GETTING = new ErrorResource(10395);

	public static final ErrorResource SOAP_ERROR_ENCOUNTERED_FILENOTFOUNDEXCEPTION_WHILE_GETTING_INPUTSTREAM = new ErrorResource(
			10396);

	/**
	 * NO_DOCUMENT_WAS_FOUND_DOCSTORE at 10397 and IO_EXCEPTION_WAS_ENCOUNTERED at 10398 are
	 * consecutive.
	 */
	public static final ErrorResource SOAP_ERROR_NO_DOCUMENT_WAS_FOUND_DOCSTORE = new ErrorResource(10397);

	public static final ErrorResource SOAP_ERROR_IO_EXCEPTION_WAS_ENCOUNTERED = new ErrorResource(10398);

	/**
	 * SOAP_USER_AND_SOAP_COMPANY at 10399 and THE_SYSTEM_PROPERTY_ISNT_SET at 10400 are used as
	 * spelled.
	 */
	public static final ErrorResource SOAP_ERROR_SOAP_USER_AND_SOAP_COMPANY = new ErrorResource(10399);

	public static final ErrorResource SOAP_ERROR_THE_SYSTEM_PROPERTY_ISNT_SET = new ErrorResource(10400);

	/**
	 * JAVA_CLASS_CANNOT_BE_VALIDATED at 10401 and THE_PROPERTY_VALUES_MUST_BE_SPECIFY at 10402 are
	 * used as spelled.
	 */
	public static final ErrorResource SOAP_ERROR_JAVA_CLASS_CANNOT_BE_VALIDATED = new ErrorResource(10401);

	public static final ErrorResource SOAP_ERROR_THE_PROPERTY_VALUES_MUST_BE_SPECIFY = new ErrorResource(10402);

	/**
	 * NO_WEB_SERVICE_DEFINED at 10403 and NO_TRIGO_WEB_SERVICE_DEFINED at 10410 differ by one word
	 * and are seven apart.
	 */
	public static final ErrorResource SOAP_ERROR_NO_WEB_SERVICE_DEFINED = new ErrorResource(10403);

	/**
	 * BAD_OR_MISSING_WEBSERVICE_IMPLEMENTATION at 10404 and OUTGOING_RESPONSE_IS_INVALID at 10405
	 * are adjacent.
	 */
	public static final ErrorResource SOAP_ERROR_BAD_OR_MISSING_WEBSERVICE_IMPLEMENTATION = new ErrorResource(10404);

	public static final ErrorResource SOAP_ERROR_OUTGOING_RESPONSE_IS_INVALID = new ErrorResource(10405);

	/**
	 * COULD_NOT_VALIDATE_AGAINST at 10406 and COULD_NOT_VALIDATE_AGAINST_WSDL at 10407 differ only
	 * by the trailing WSDL.
	 */
	public static final ErrorResource SOAP_ERROR_COULD_NOT_VALIDATE_AGAINST = new ErrorResource(10406);
	
	public static final ErrorResource SOAP_ERROR_COULD_NOT_VALIDATE_AGAINST_WSDL = new ErrorResource(10407);

	/**
	 * COULD_NOT_EXECUTE_SERVICE at 10408 and INVALID_REQUEST at 10409 are consecutive.
	 */
	public static final ErrorResource SOAP_ERROR_COULD_NOT_EXECUTE_SERVICE = new ErrorResource(10408);

	public static final ErrorResource SOAP_ERROR_INVALID_REQUEST = new ErrorResource(10409);

	/**
	 * NO_TRIGO_WEB_SERVICE_DEFINED at 10410 is the last SOAP ErrorResource.
	 */
	public static final ErrorResource SOAP_ERROR_NO_TRIGO_WEB_SERVICE_DEFINED = new ErrorResource(10410);
	
	/**
	 * SOAP_INFO_INLINE_SCRIPT_USER at 10411 is the only InfoResource in the SOAP range.
	 */
	public static final InfoResource SOAP_INFO_INLINE_SCRIPT_USER = new InfoResource(10411);
	/**
	 * SOAP_WARN_DOC_ALREADY_EXISTS at 10412 is a WarnResource. With the four scheduler warnings it
	 * is one of five WarnResource fields in this interface.
	 */
	public static final WarnResource SOAP_WARN_DOC_ALREADY_EXISTS = new WarnResource(10412);

    // SYNCHRONIZATION ERROR 10413
    public static final ErrorResource SYNCHRONIZE_ERROR_UNABLE_TO_PERFORM_DATABASE_SCHEMA_FUNCTIONS = new ErrorResource(10413);



	// from UI 10414-10474
    // *** All vars *must* begin with the letters 'COMMON_INFO_NEWUI'	

    public static final InfoResource COMMON_INFO_NEWUI_HOME_PAGE = new InfoResource(10414);
    /**
     * With the field above at 10414, the NEWUI run of InfoResource keys continues without a gap to
     * 10474. The indentation changes at 1475, and that has no effect on the values.
     */
    public static final InfoResource COMMON_INFO_NEWUI_WELCOME = new InfoResource(10415);
    public static final InfoResource COMMON_INFO_NEWUI_LOADING_PAGE = new InfoResource(10416);
    /**
     * DONE at 10417 follows LOADING_PAGE at 10416.
     */
    public static final InfoResource COMMON_INFO_NEWUI_DONE = new InfoResource(10417);
    /**
     * NO_CUSTOM_LINKS at 10418 and SPECIFIC_PRODUCT at 10419 are adjacent.
     */
    public static final InfoResource COMMON_INFO_NEWUI_NO_CUSTOM_LINKS = new InfoResource(10418);
    public static final InfoResource COMMON_INFO_NEWUI_SPECIFIC_PRODUCT = new InfoResource(10419);
    /**
     * LOADING_WORKLIST_SUMMARY at 10420 and WORKLIST_SUMMARY at 10421 are one apart.
     * LOADING_WORKLIST is separate at 10450.
     */
    public static final InfoResource COMMON_INFO_NEWUI_LOADING_WORKLIST_SUMMARY = new InfoResource(10420);
    public static final InfoResource COMMON_INFO_NEWUI_WORKLIST_SUMMARY = new InfoResource(10421); 
    /**
     * HIDE_EMPTY_COLLBORATION_AREAS at 10422 is used exactly as spelled.
     * WORKFLOW_INFO_HIDE_EMPTY_COLLABORATIONS at 10844 is a different key.
     */
    public static final InfoResource COMMON_INFO_NEWUI_HIDE_EMPTY_COLLBORATION_AREAS = new InfoResource(10422);
    /**
     * QUICK_LINKS_HOME at 10423 and QUICK_LINKS at 10424 differ by the trailing HOME.
     */
    public static final InfoResource COMMON_INFO_NEWUI_QUICK_LINKS_HOME = new InfoResource(10423);  
    public static final InfoResource COMMON_INFO_NEWUI_QUICK_LINKS = new InfoResource(10424);
    /**
     * THERE_ARE_NO_COLLABORATION_AREA_TO_DISPLAY at 10425 precedes BUSINESS_PROCESS at 10426.
     */
    public static final InfoResource COMMON_INFO_NEWUI_THERE_ARE_NO_COLLABORATION_AREA_TO_DISPLAY = new InfoResource(10425);
    public static final InfoResource COMMON_INFO_NEWUI_BUSINESS_PROCESS = new InfoResource(10426);
    /**
     * TOTAL_NO at 10427, COMMON_ACTIONS at 10428 and AVAILABLE_LINKS at 10429 are consecutive.
     */
    public static final InfoResource COMMON_INFO_NEWUI_TOTAL_NO = new InfoResource(10427);   
    public static final InfoResource COMMON_INFO_NEWUI_COMMON_ACTIONS = new InfoResource(10428);
    public static final InfoResource COMMON_INFO_NEWUI_AVAILABLE_LINKS = new InfoResource(10429);
    /**
     * NAME at 10430 and VALUE at 10431 are one apart. WORKFLOW_INFO_NAME at 10815 and
     * WORKFLOW_INFO_VALUE at 10931 are unrelated keys.
     */
    public static final InfoResource COMMON_INFO_NEWUI_NAME = new InfoResource(10430);
    public static final InfoResource COMMON_INFO_NEWUI_VALUE = new InfoResource(10431);
    /**
     * ADD_NEW_LINK at 10432 precedes OK at 10433.
     */
    public static final InfoResource COMMON_INFO_NEWUI_ADD_NEW_LINK = new InfoResource(10432);
    /**
     * OK at 10433 and CANCEL at 10434 are adjacent.
     */
    public static final InfoResource COMMON_INFO_NEWUI_OK = new InfoResource(10433);
    public static final InfoResource COMMON_INFO_NEWUI_CANCEL = new InfoResource(10434);
    /**
     * ADD_ALL, ADD_SELECTED, REMOVE_SELECTED and REMOVE_ALL take 10435 to 10438. ALL and SELECTED
     * swap order between the add and remove halves.
     */
    public static final InfoResource COMMON_INFO_NEWUI_ADD_ALL = new InfoResource(10435);  
    public static final InfoResource COMMON_INFO_NEWUI_ADD_SELECTED = new InfoResource(10436);  
    public static final InfoResource COMMON_INFO_NEWUI_REMOVE_SELECTED = new InfoResource(10437);  
    public static final InfoResource COMMON_INFO_NEWUI_REMOVE_ALL = new InfoResource(10438); 
    /**
     * MOVE_UP at 10439 and MOVE_DOWN at 10440 are one apart.
     */
    public static final InfoResource COMMON_INFO_NEWUI_MOVE_UP = new InfoResource(10439);   
    public static final InfoResource COMMON_INFO_NEWUI_MOVE_DOWN = new InfoResource(10440);  
    /**
     * NAME_EXITS at 10441 is used exactly as spelled. NAME_OR_URL follows at 10442.
     */
    public static final InfoResource COMMON_INFO_NEWUI_NAME_EXITS = new InfoResource(10441); 
    public static final InfoResource COMMON_INFO_NEWUI_NAME_OR_URL = new InfoResource(10442); 
    /**
     * BUSINESS_PROCESS_STEP at 10443, ITEM_IN_STEP at 10444 and ITEMS_IN_STEP at 10445 are
     * consecutive. The singular and plural forms have separate numbers.
     */
    public static final InfoResource COMMON_INFO_NEWUI_BUSINESS_PROCESS_STEP = new InfoResource(10443); 
    public static final InfoResource COMMON_INFO_NEWUI_ITEM_IN_STEP = new InfoResource(10444); 
    public static final InfoResource COMMON_INFO_NEWUI_ITEMS_IN_STEP = new InfoResource(10445);
    /**
     * PROBLEM_TO_PASS_COLLABORATION_AREA_NAME at 10446 precedes STEP at 10447.
     */
    public static final InfoResource COMMON_INFO_NEWUI_PROBLEM_TO_PASS_COLLABORATION_AREA_NAME = new InfoResource(10446);
    /**
     * STEP at 10447 and ITEMS at 10448 are adjacent. WORKFLOW_INFO_STEP at 10888 and
     * WORKFLOW_INFO_ITEMS at 11051 are separate keys.
     */
    public static final InfoResource COMMON_INFO_NEWUI_STEP = new InfoResource(10447);   
    public static final InfoResource COMMON_INFO_NEWUI_ITEMS = new InfoResource(10448); 
    /**
     * NO_STEPS_DEFINED at 10449 and LOADING_WORKLIST at 10450 are consecutive.
     */
    public static final InfoResource COMMON_INFO_NEWUI_NO_STEPS_DEFINED = new InfoResource(10449);  	
    public static final InfoResource COMMON_INFO_NEWUI_LOADING_WORKLIST = new InfoResource(10450);
    /**
     * SELECT_BUSINESS_PROCESS_MENU at 10451 precedes the two HIDE_ keys.
     */
    public static final InfoResource COMMON_INFO_NEWUI_SELECT_BUSINESS_PROCESS_MENU = new InfoResource(10451);  			
    /**
     * HIDE_INACCESSIBLE_STEPS at 10452 and HIDE_EMPTY_STEPS at 10453 come in the reverse order of
     * WORKFLOW_INFO_HIDE_EMPTY_STEPS at 10842 and HIDE_INACCESSIBLE_STEPS at 10843.
     */
    public static final InfoResource COMMON_INFO_NEWUI_HIDE_INACCESSIBLE_STEPS = new InfoResource(10452);  		
    public static final InfoResource COMMON_INFO_NEWUI_HIDE_EMPTY_STEPS = new InfoResource(10453); 
    /**
     * NO_FILTER at 10454 and FILTER at 10474 are at opposite ends of the NEWUI run.
     */
    public static final InfoResource COMMON_INFO_NEWUI_NO_FILTER = new InfoResource(10454);
    /**
     * UNRESERVED, RESERVED_BY, RESERVED_BY_ME, UNRESERVED_RESERVED_BY, RESERVED_BY_ANY and
     * RESERVED_BY_OTHERS take 10455 to 10460.
     */
    public static final InfoResource COMMON_INFO_NEWUI_UNRESERVED = new InfoResource(10455); 
    public static final InfoResource COMMON_INFO_NEWUI_RESERVED_BY = new InfoResource(10456); 
    public static final InfoResource COMMON_INFO_NEWUI_RESERVED_BY_ME = new InfoResource(10457);
    public static final InfoResource COMMON_INFO_NEWUI_UNRESERVED_RESERVED_BY = new InfoResource(10458);
    public static final InfoResource COMMON_INFO_NEWUI_RESERVED_BY_ANY = new InfoResource(10459); 
    public static final InfoResource COMMON_INFO_NEWUI_RESERVED_BY_OTHERS = new InfoResource(10460);  
    /**
     * RESERVE_AND_OPEN at 10461, OPEN at 10462 and RELEASE at 10463 are consecutive.
     * WORKFLOW_INFO_RELEASE at 11079 is a different key.
     */
    public static final InfoResource COMMON_INFO_NEWUI_RESERVE_AND_OPEN = new InfoResource(10461);
    public static final InfoResource COMMON_INFO_NEWUI_OPEN = new InfoResource(10462); 
    public static final InfoResource COMMON_INFO_NEWUI_RELEASE = new InfoResource(10463); 
	/**
	 * PIM_ID at 10464 and ITEM_NAME at 10465 begin the tab-indented NEWUI lines. The numbering
	 * carries on unchanged.
	 */
	public static final InfoResource COMMON_INFO_NEWUI_PIM_ID = new InfoResource(10464);
	public static final InfoResource COMMON_INFO_NEWUI_ITEM_NAME = new InfoResource(10465);
	/**
	 * DATE_CREATED at 10466 and LATEST_COMMENT at 10467 are adjacent.
	 */
	public static final InfoResource COMMON_INFO_NEWUI_DATE_CREATED = new InfoResource(10466);	 
	public static final InfoResource COMMON_INFO_NEWUI_LATEST_COMMENT = new InfoResource(10467);
	/**
	 * ERROR_LOADING at 10468 is an InfoResource despite the ERROR in its name.
	 */
	public static final InfoResource COMMON_INFO_NEWUI_ERROR_LOADING = new InfoResource(10468);
	/**
	 * WELCOME_LABEL at 10469 differs from WELCOME at 10415 by the LABEL suffix. EDIT_LABEL and
	 * REFRESH_LABEL follow at 10470 and 10471.
	 */
	public static final InfoResource COMMON_INFO_NEWUI_WELCOME_LABEL = new InfoResource(10469);
	public static final InfoResource COMMON_INFO_NEWUI_EDIT_LABEL = new InfoResource(10470);
	public static final InfoResource COMMON_INFO_NEWUI_REFRESH_LABEL = new InfoResource(10471);
	/**
	 * OPEN_BRACKET_LABEL at 10472 and CLOSE_BRACKET_LABEL at 10473 are one apart.
	 */
	public static final InfoResource COMMON_INFO_NEWUI_OPEN_BRACKET_LABEL = new InfoResource(10472);
	public static final InfoResource COMMON_INFO_NEWUI_CLOSE_BRACKET_LABEL = new InfoResource(10473);
	/**
	 * FILTER at 10474 ends the NEWUI run.
	 */
	public static final InfoResource COMMON_INFO_NEWUI_FILTER = new InfoResource(10474);
	

	// ********monitored events info******
	// workflow monitored events 10475-10480
	public static final int EVENT_GROUP_INFO_WORKFLOW = 10475;
	/**
	 * Unlike the NEWUI keys, the monitored-event keys are plain ints. With the field above at
	 * 10475, event descriptions and parameter keys alternate: REQUEST_APPROVED at 10476 is
	 * followed by PARAM_INFO_APPROVER at 10477, and REQUEST_REJECTED at 10478 by
	 * PARAM_INFO_REJECTER at 10479.
	 */
	public static final int EVENT_DESC_INFO_REQUEST_APPROVED = 10476;
	public static final int PARAM_INFO_APPROVER = 10477;
	public static final int EVENT_DESC_INFO_REQUEST_REJECTED = 10478;
	public static final int PARAM_INFO_REJECTER = 10479;
	/**
	 * REQUEST_CANCELLED at 10480 is followed directly by the staging-area event at 10481, with no
	 * parameter key between them.
	 */
	public static final int EVENT_DESC_INFO_REQUEST_CANCELLED = 10480;
	
	// staging area monitored events 10481 - 10482
	public static final int EVENT_DESC_INFO_NEW_FILE_IN_STAGING_AREA  = 10481;
	/**
	 * PARAM_INFO_PATH at 10482 follows NEW_FILE_IN_STAGING_AREA at 10481. SEARCH_INFO_PATH at
	 * 10161 and WORKFLOW_INFO_PATH at 10936 are unrelated keys.
	 */
	public static final int PARAM_INFO_PATH = 10482;
	
	// approval monitored events 10483
	public static final int EVENT_DESC_INFO_APPROVAL_REQUEST = 10483;
	// **************monitored events info*******
	
	// *****	ENUM ARRAYS 10484 - 10497	*********
	public static final int _ENUM_ACTIONTYPEENUM = 10484;
	/**
	 * The fourteen _ENUM_ keys run 10484 to 10497 in alphabetical order of the enum names. The
	 * value groups below follow the same order, each group's prefix matching one of these keys.
	 */
	public static final int _ENUM_ACTIVELOCKINGTYPEENUM = 10485;
	public static final int _ENUM_COLAREAACTIONTYPEENUM = 10486;
	public static final int _ENUM_COLAREAEVENTTYPEENUM = 10487;
	public static final int _ENUM_COLAREAITEMSEDITOPTIONSENUM = 10488;
	public static final int _ENUM_REQUESTSTATUSENUM = 10489;
	public static final int _ENUM_REQUESTTYPEENUM = 10490;
	/**
	 * _ENUM_WORKFLOWDEADLINETYPEENUM at 10491 is the first of the seven workflow enum keys, which
	 * end at 10497.
	 */
	public static final int _ENUM_WORKFLOWDEADLINETYPEENUM = 10491;
	public static final int _ENUM_WORKFLOWEVENTSTATUSENUM = 10492;
	public static final int _ENUM_WORKFLOWPERFORMERTYPEENUM = 10493;
	public static final int _ENUM_WORKFLOWSTATETYPEENUM = 10494;
	/**
	 * _ENUM_WORKFLOWSTATUSENUM at 10495 comes after WORKFLOWSTATETYPEENUM at 10494 because STATET
	 * sorts before STATUS.
	 */
	public static final int _ENUM_WORKFLOWSTATUSENUM = 10495;	
	public static final int _ENUM_WORKFLOWSTEPEXITVALUEENUM = 10496;
	/**
	 * _ENUM_WORKFLOWSTEPTYPEENUM at 10497 is the last enum key. The values start at 10498.
	 */
	public static final int _ENUM_WORKFLOWSTEPTYPEENUM = 10497;
	
	// *****	ENUM ARRAYS VALUES 10498 - 10578	*********
	// ActionTypeEnum
	public static final int ACTIONTYPEENUM_ENUM_STR_CREATION = 10498;
	/**
	 * The ACTIONTYPEENUM values take 10498 to 10504 in the order CREATION, CHECKOUT, AGGREGATION,
	 * ADD, DELETION, CHECKIN, DROP. A value's position equals its number minus 10498, so ADD is at
	 * position 3.
	 */
	public static final int ACTIONTYPEENUM_ENUM_STR_CHECKOUT = 10499;
	public static final int ACTIONTYPEENUM_ENUM_STR_AGGREGATION = 10500;	
	public static final int ACTIONTYPEENUM_ENUM_STR_ADD = 10501;
	public static final int ACTIONTYPEENUM_ENUM_STR_DELETION = 10502;
	/**
	 * CHECKIN at 10503 and DROP at 10504 end the action type values.
	 */
	public static final int ACTIONTYPEENUM_ENUM_STR_CHECKIN = 10503;
	public static final int ACTIONTYPEENUM_ENUM_STR_DROP = 10504;
	
	// ActiveLockingTypeEnum
	public static final int ACTIVELOCKINGTYPEENUM_ENUM_STR_RESERVE = 10505;
	/**
	 * RESERVE at 10505 and RELEASE at 10506 are the two ACTIVELOCKINGTYPEENUM values.
	 */
	public static final int ACTIVELOCKINGTYPEENUM_ENUM_STR_RELEASE = 10506;
	
	// ColaAreaActionTypeEnum
	public static final int COLAREAACTIONTYPEENUM_ENUM_STR_CREATION = 10507;
	/**
	 * The COLAREAACTIONTYPEENUM values repeat the seven action names in the same order, and each
	 * is its ACTIONTYPEENUM counterpart plus nine. CREATION is 10498 there and 10507 here; DROP is
	 * 10504 and 10513.
	 */
	public static final int COLAREAACTIONTYPEENUM_ENUM_STR_CHECKOUT = 10508;
	public static final int COLAREAACTIONTYPEENUM_ENUM_STR_AGGREGATION = 10509;
	public static final int COLAREAACTIONTYPEENUM_ENUM_STR_ADD = 10510;
	public static final int COLAREAACTIONTYPEENUM_ENUM_STR_DELETION = 10511;
	public static final int COLAREAACTIONTYPEENUM_ENUM_STR_CHECKIN = 10512;
	/**
	 * DROP at 10513 ends the collaboration action values.
	 */
	public static final int COLAREAACTIONTYPEENUM_ENUM_STR_DROP = 10513;
	
	// ColaAreaEventTypeEnum
	public static final int COLAREAEVENTTYPEENUM_ENUM_STR_BEGINSTEP = 10514;
	/**
	 * The eleven COLAREAEVENTTYPEENUM values run 10514 to 10524, starting with BEGINSTEP and
	 * ENDSTEP. Their CHECKIN at 10516 has no fixed offset from the action CHECKIN values at 10503
	 * and 10512.
	 */
	public static final int COLAREAEVENTTYPEENUM_ENUM_STR_ENDSTEP = 10515;
	public static final int COLAREAEVENTTYPEENUM_ENUM_STR_CHECKIN = 10516;
	/**
	 * INTERIMCHECKIN at 10517 and CHECKOUT at 10518 follow CHECKIN. The event order differs from
	 * the action order.
	 */
	public static final int COLAREAEVENTTYPEENUM_ENUM_STR_INTERIMCHECKIN = 10517;
	public static final int COLAREAEVENTTYPEENUM_ENUM_STR_CHECKOUT = 10518;
	public static final int COLAREAEVENTTYPEENUM_ENUM_STR_DROP = 10519;
	/**
	 * SAVEENTRY at 10520 and FAILEDCHECKIN at 10521 are adjacent.
	 */
	public static final int COLAREAEVENTTYPEENUM_ENUM_STR_SAVEENTRY = 10520;
	public static final int COLAREAEVENTTYPEENUM_ENUM_STR_FAILEDCHECKIN = 10521;
	/**
	 * RESERVEACTIVELOCK at 10522 and RELEASEACTIVELOCK at 10523 mirror ACTIVELOCKINGTYPEENUM
	 * RESERVE and RELEASE at 10505 and 10506, seventeen higher.
	 */
	public static final int COLAREAEVENTTYPEENUM_ENUM_STR_RESERVEACTIVELOCK = 10522;
	public static final int COLAREAEVENTTYPEENUM_ENUM_STR_RELEASEACTIVELOCK  = 10523;
	/**
	 * MOVETOOTHERCOLLABORATIONAREA at 10524 ends the event type values.
	 */
	public static final int COLAREAEVENTTYPEENUM_ENUM_STR_MOVETOOTHERCOLLABORATIONAREA = 10524;
	
	// CollaborationAreaItemsEditOptionsEnum
	public static final int COLAREAITEMSEDITOPTIONSENUM_ENUM_STR_VIEW_ALL_RECORDS_IN_STEP = 10525;
	/**
	 * The four COLAREAITEMSEDITOPTIONSENUM values run 10525 to 10528. VIEW_ALL_MY_RECORDS is
	 * 10526.
	 */
	public static final int COLAREAITEMSEDITOPTIONSENUM_ENUM_STR_VIEW_ALL_MY_RECORDS = 10526;
	public static final int COLAREAITEMSEDITOPTIONSENUM_ENUM_STR_VIEW_ALL_RECORDS_NOT_YET_RESERVED = 10527;
	/**
	 * VIEW_ALL_RECORDS_RESERVED_BY_OTHERS at 10528 ends the edit option values.
	 */
	public static final int COLAREAITEMSEDITOPTIONSENUM_ENUM_STR_VIEW_ALL_RECORDS_RESERVED_BY_OTHERS = 10528;
	
	// RequestStatusEnum
	public static final int REQUESTSTATUSENUM_ENUM_STR_PENDING = 10529;
	/**
	 * The six REQUESTSTATUSENUM values run 10529 to 10534 as PENDING, REJECTED, APPROVED,
	 * CANCELED, RUNNING, NEW. NEW is last here but first among WORKFLOWEVENTSTATUSENUM, at 10539.
	 */
	public static final int REQUESTSTATUSENUM_ENUM_STR_REJECTED = 10530;
	public static final int REQUESTSTATUSENUM_ENUM_STR_APPROVED = 10531;
	/**
	 * APPROVED at 10531 and CANCELED at 10532 are adjacent. CANCELED is spelled with one L, while
	 * EVENT_DESC_INFO_REQUEST_CANCELLED at 10480 uses two.
	 */
	public static final int REQUESTSTATUSENUM_ENUM_STR_CANCELED = 10532;
	public static final int REQUESTSTATUSENUM_ENUM_STR_RUNNING  = 10533;
	/**
	 * NEW at 10534 ends the request status values.
	 */
	public static final int REQUESTSTATUSENUM_ENUM_STR_NEW = 10534;
	
	// RequestTypeEnum
	public static final int REQUESTTYPEENUM_ENUM_STR_AGGREGATION = 10535;
	/**
	 * SYNDICATION at 10536 follows AGGREGATION at 10535 among the REQUESTTYPEENUM values.
	 */
	public static final int REQUESTTYPEENUM_ENUM_STR_SYNDICATION = 10536;
	
	// WorkflowDeadlineTypeEnum
	public static final int WORKFLOWDEADLINETYPEENUM_ENUM_STR_DATE = 10537;
	/**
	 * The WORKFLOWDEADLINETYPEENUM values are DATE at 10537 and DURATION at 10538.
	 * WORKFLOW_INFO_DURATION at 10826 and WORKFLOW_INFO_DATE at 10827 come in the opposite order.
	 */
	public static final int WORKFLOWDEADLINETYPEENUM_ENUM_STR_DURATION = 10538;
	
	// WorkflowEventStatusEnum
	public static final int WORKFLOWEVENTSTATUSENUM_ENUM_STR_NEW = 10539;
	/**
	 * The WORKFLOWEVENTSTATUSENUM values are NEW, PROCESSING, DONE and ERROR, 10539 to 10542.
	 */
	public static final int WORKFLOWEVENTSTATUSENUM_ENUM_STR_PROCESSING = 10540;
	public static final int WORKFLOWEVENTSTATUSENUM_ENUM_STR_DONE = 10541;
	/**
	 * ERROR at 10542 ends the event status values.
	 */
	public static final int WORKFLOWEVENTSTATUSENUM_ENUM_STR_ERROR  = 10542;
	
	// WorkflowPerformerTypeEnum
	public static final int WORKFLOWPERFORMERTYPEENUM_ENUM_STR_USER = 10543;
	/**
	 * The WORKFLOWPERFORMERTYPEENUM values are USER at 10543 and ROLE at 10544.
	 */
	public static final int WORKFLOWPERFORMERTYPEENUM_ENUM_STR_ROLE = 10544;
	
	// WorkflowStateTypeEnum
	public static final int WORKFLOWSTATETYPEENUM_ENUM_STR_START = 10545;
	/**
	 * The WORKFLOWSTATETYPEENUM values are START, USER, SYSTEM and END, 10545 to 10548. USER here
	 * is 10546, three more than the performer USER at 10543.
	 */
	public static final int WORKFLOWSTATETYPEENUM_ENUM_STR_USER = 10546;
	public static final int WORKFLOWSTATETYPEENUM_ENUM_STR_SYSTEM = 10547;
	/**
	 * END at 10548 ends the state type values.
	 */
	public static final int WORKFLOWSTATETYPEENUM_ENUM_STR_END = 10548;
	
	// WorkflowStatusEnum
	public static final int WORKFLOWSTATUSENUM_ENUM_STR_RUNNING = 10549;
	/**
	 * WORKFLOWSTATUSENUM puts RUNNING at 10549 before COMPLETED at 10550. SCHEDULESTATUSENUM uses
	 * the reverse order, COMPLETED at 9721 and RUNNING at 9722.
	 */
	public static final int WORKFLOWSTATUSENUM_ENUM_STR_COMPLETED = 10550;
	
	// WorkflowStepExitValueEnum
	public static final int WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_SUCCESS = 10551;
	/**
	 * The ten WORKFLOWSTEPEXITVALUEENUM values run 10551 to 10560, starting SUCCESS, FAILURE. The
	 * step type list below puts FAILURE at 10562 before SUCCESS at 10563.
	 */
	public static final int WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_FAILURE = 10552;
	public static final int WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_APPROVED = 10553;
	/**
	 * REJECTED at 10554 and DONE at 10555 follow APPROVED at 10553.
	 */
	public static final int WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_REJECTED = 10554;
	public static final int WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_DONE  = 10555;
	/**
	 * TIMEOUT at 10556, CHECKIN at 10557 and DROP at 10558 are consecutive exit values.
	 */
	public static final int WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_TIMEOUT = 10556;
	public static final int WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_CHECKIN  = 10557;
	public static final int WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_DROP = 10558;
	/**
	 * FIXIT at 10559 and REMOVE at 10560 end the exit values. The step type FIXIT is 10565.
	 */
	public static final int WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_FIXIT = 10559;
	public static final int WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_REMOVE = 10560;
	
	// WorkflowStepTypeEnum
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_INITIAL = 10561; 
	/**
	 * The eighteen WORKFLOWSTEPTYPEENUM values run 10561 to 10578, starting with INITIAL at 10561,
	 * FAILURE at 10562 and SUCCESS at 10563.
	 */
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_FAILURE = 10562;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_SUCCESS = 10563;
	/**
	 * TIMEOUT at 10564 is a step type value. The exit value TIMEOUT is 10556, eight lower.
	 */
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_TIMEOUT = 10564;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_FIXIT = 10565;
	/**
	 * AND_APPROVAL at 10566 and OR_APPROVAL at 10567 are one apart.
	 */
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_AND_APPROVAL = 10566; 
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_OR_APPROVAL = 10567;
	/**
	 * MODIFY, DISPATCH, MERGE, GENERAL and AUTOMATED take 10568 to 10572.
	 */
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_MODIFY = 10568;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_DISPATCH = 10569;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_MERGE = 10570;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_GENERAL = 10571;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_AUTOMATED  = 10572;
	/**
	 * WAIT at 10573 and MAKE_UNIQUE at 10574 are adjacent.
	 */
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_WAIT = 10573;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_MAKE_UNIQUE  = 10574;
	/**
	 * INTERIM_CHECKOUT at 10575 and INTERIM_CHECKIN at 10576 are one apart.
	 */
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_INTERIM_CHECKOUT = 10575;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_INTERIM_CHECKIN = 10576;
	/**
	 * CONDENSER at 10577 and NESTED_WORKFLOW at 10578 end the step type values.
	 */
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_CONDENSER  = 10577;
	public static final int WORKFLOWSTEPTYPEENUM_ENUM_STR_NESTED_WORKFLOW = 10578;

	// Workflow errors 10579 - 10597
	public static final ErrorResource WORKFLOW_ERROR_NO_WORKFLOW_FOUND_BY_ID = new ErrorResource(10579);
	/**
	 * The ErrorResource run that starts just above at 10579 carries on without a break past the
	 * range named in that comment, through
	 * WORKFLOW_ERROR_EVENT_PERSISTENT_ERROR_INVALID_USER_FOR_GIVEN_COMPANY at 10744. That makes
	 * one hundred and sixty-six keys.
	 */
	public static final ErrorResource WORKFLOW_ERROR_NO_WORKFLOW_DEFINITION_FOUND_FOR_COMPANY = new ErrorResource(10580);
	/**
	 * NO_WORKFLOW_DOCUMENT_FOUND_FOR_SPEC at 10581 and NO_WORKFLOW_STATE_FOUND at 10582 are
	 * consecutive.
	 */
	public static final ErrorResource WORKFLOW_ERROR_NO_WORKFLOW_DOCUMENT_FOUND_FOR_SPEC = new ErrorResource(10581);
	public static final ErrorResource WORKFLOW_ERROR_NO_WORKFLOW_STATE_FOUND = new ErrorResource(10582);
	/**
	 * GENERIC at 10583 precedes FIRE_EVENT_FAILURE at 10584.
	 */
	public static final ErrorResource WORKFLOW_ERROR_GENERIC = new ErrorResource(10583);
	public static final ErrorResource WORKFLOW_ERROR_FIRE_EVENT_FAILURE = new ErrorResource(10584);
	/**
	 * FETCH_NEW_EVENTS_FAILURE at 10585 and FETCH_EVENT_TRIGGERS_FAILURE at 10590 are separate
	 * keys.
	 */
	public static final ErrorResource WORKFLOW_ERROR_FETCH_NEW_EVENTS_FAILURE = new ErrorResource(10585);
	public static final ErrorResource WORKFLOW_ERROR_NO_KEY_FOUND_FOR_EVENT = new ErrorResource(10586);
	public static final ErrorResource WORKFLOW_ERROR_NEW_TRIGGERS_NOT_FOUND = new ErrorResource(10587);
	/**
	 * UPDATE_PARAMETERS_FAILURE at 10588 and RETRIEVE_PARAMETERS_FAILURE at 10589 are one apart.
	 */
	public static final ErrorResource WORKFLOW_ERROR_UPDATE_PARAMETERS_FAILURE = new ErrorResource(10588);
	public static final ErrorResource WORKFLOW_ERROR_RETRIEVE_PARAMETERS_FAILURE = new ErrorResource(10589);
	public static final ErrorResource WORKFLOW_ERROR_FETCH_EVENT_TRIGGERS_FAILURE = new ErrorResource(10590);
	/**
	 * ERROR_SAVING_COLLABORATION_AREA at 10591 and MUST_SELECT_STEP at 10592 are adjacent.
	 */
	public static final ErrorResource WORKFLOW_ERROR_ERROR_SAVING_COLLABORATION_AREA = new ErrorResource(10591);
	public static final ErrorResource WORKFLOW_ERROR_MUST_SELECT_STEP = new ErrorResource(10592);
	public static final ErrorResource WORKFLOW_ERROR_UNABLE_TO_RETRIEVE_DATA = new ErrorResource(10593);
	/**
	 * GETTHEREST_FOUND_PERFORMER_WITH_BOTH_INVALID_ROLE_AND_USER_IDS at 10594 and
	 * ISUSERPERFORMER_FOUND_PERFORMER_WITH_BOTH_INVALID_ROLE_AND_USER_IDS_FOR at 10601 share most
	 * of their wording. They are separate keys.
	 */
	public static final ErrorResource WORKFLOW_ERROR_GETTHEREST_FOUND_PERFORMER_WITH_BOTH_INVALID_ROLE_AND_USER_IDS = new ErrorResource(10594);
	public static final ErrorResource WORKFLOW_ERROR_ABSTRACTWORKFLOWEVENT_SETCONTEXT_CALL_FAILED = new ErrorResource(10595);
	/**
	 * NO_NEXT_STEPS_FOUND_FOR_EFFECTIVE_EXIT_STEP at 10596, INVALID_NEXT_STEPS_FOUND at 10608,
	 * NO_NEXT_STEPS_FOUND at 10708 and NO_NEXT_STEPS_FOR_EXIT at 10727 are four distinct keys.
	 */
	public static final ErrorResource WORKFLOW_ERROR_NO_NEXT_STEPS_FOUND_FOR_EFFECTIVE_EXIT_STEP = new ErrorResource(10596);
	/**
	 * UNKNOWN_TYPE_OF_CONTAINER at 10597 and UNKNOWN_TYPE_OF_CONTAINER_0 at 10696 differ only by
	 * the _0 suffix. UNKNOWN_TYPE_OF_SOURCE_CONTAINER at 10614 is a third key.
	 */
	public static final ErrorResource WORKFLOW_ERROR_UNKNOWN_TYPE_OF_CONTAINER =   new ErrorResource(10597);
    /**
     * From here the modifiers are written in the order public final static. The members are the
     * same kind as before, and this one is 10598.
     */
    public final static ErrorResource WORKFLOW_ERROR_SYNCHRONOUS_CALL_TO_WORKFLOW_DISRUPTED = new ErrorResource(10598);
    public final static ErrorResource WORKFLOW_ERROR_GOT_INVALID_GROUP_IDS = new ErrorResource(10599);
    /**
     * COULD_NOT_FIND_DESTINATION_STEP_AT_PATH_BY_ID at 10600 and COULD_NOT_FIND_STEP_AT_PATH_BY_ID
     * at 10606 differ by the word DESTINATION.
     */
    public final static ErrorResource WORKFLOW_ERROR_COULD_NOT_FIND_DESTINATION_STEP_AT_PATH_BY_ID = new ErrorResource(10600);
    public final static ErrorResource WORKFLOW_ERROR_ISUSERPERFORMER_FOUND_PERFORMER_WITH_BOTH_INVALID_ROLE_AND_USER_IDS_FOR = new ErrorResource(10601);
    /**
     * FAILED_INSERT_INTO_TABLE at 10602 and SOURCE_ENTRY_LOOKUP_FAILED at 10603 are adjacent.
     */
    public final static ErrorResource WORKFLOW_ERROR_FAILED_INSERT_INTO_TABLE = new ErrorResource(10602);
    public final static ErrorResource WORKFLOW_ERROR_SOURCE_ENTRY_LOOKUP_FAILED = new ErrorResource(10603);
    public final static ErrorResource WORKFLOW_ERROR_GETNEXTSTEPATPATHS_CALLED_FOR_SOURCE_STEP = new ErrorResource(10604);
    /**
     * ERROR_DELETING_WORKFLOW at 10605, ERROR_DELETING_WORKFLOW_STEP at 10616 and
     * ERROR_DELETING_WORKFLOW_STEPS at 10621 are three separate keys.
     */
    public final static ErrorResource WORKFLOW_ERROR_ERROR_DELETING_WORKFLOW = new ErrorResource(10605);
    public final static ErrorResource WORKFLOW_ERROR_COULD_NOT_FIND_STEP_AT_PATH_BY_ID = new ErrorResource(10606);
    public final static ErrorResource WORKFLOW_ERROR_COLLABORATIONAREA_TODB_FAILED = new ErrorResource(10607);
    public final static ErrorResource WORKFLOW_ERROR_INVALID_NEXT_STEPS_FOUND = new ErrorResource(10608);
    /**
     * FINISHEVENTPROCESSINGINTX_FAILED_WITH_EXCEPTION at 10609 and
     * ERROREVENTPROCESSINGINTX_FAILED_WITH_EXCEPTION at 10611 are split by FAILED_TO_HANDLE_EVENT
     * at 10610.
     */
    public final static ErrorResource WORKFLOW_ERROR_FINISHEVENTPROCESSINGINTX_FAILED_WITH_EXCEPTION = new ErrorResource(10609);
    public final static ErrorResource WORKFLOW_ERROR_FAILED_TO_HANDLE_EVENT = new ErrorResource(10610);
    public final static ErrorResource WORKFLOW_ERROR_ERROREVENTPROCESSINGINTX_FAILED_WITH_EXCEPTION = new ErrorResource(10611);
    /**
     * EXCEPTION_CAUGHT_WHEN_CLEARING_UP_DOCSTORE_FOR_DELETED_WORKFLOW_ID at 10612 is used exactly
     * as written.
     */
    public final static ErrorResource WORKFLOW_ERROR_EXCEPTION_CAUGHT_WHEN_CLEARING_UP_DOCSTORE_FOR_DELETED_WORKFLOW_ID = new ErrorResource(10612);
    public final static ErrorResource WORKFLOW_ERROR_GOT_INVALID_FLAG = new ErrorResource(10613);
    public final static ErrorResource WORKFLOW_ERROR_UNKNOWN_TYPE_OF_SOURCE_CONTAINER = new ErrorResource(10614);
    public final static ErrorResource WORKFLOW_ERROR_INVALID_ATTRS = new ErrorResource(10615);
    public final static ErrorResource WORKFLOW_ERROR_ERROR_DELETING_WORKFLOW_STEP = new ErrorResource(10616);
    /**
     * YOU_MAY_IGNORE_THIS_EXCEPTION at 10617 is an ErrorResource like its neighbours.
     */
    public final static ErrorResource WORKFLOW_ERROR_YOU_MAY_IGNORE_THIS_EXCEPTION = new ErrorResource(10617);
    public final static ErrorResource WORKFLOW_ERROR_ERROR_WHEN_CLEANING_UP_STEP_SCRIPTS = new ErrorResource(10618);
    /**
     * ERROR_SAVING_WORKFLOW at 10619 and ERROR_SAVING_WORKFLOW_FOR_ID at 10620 are one apart.
     * CANNOT_SAVE_WORKFLOW at 10725 is separate.
     */
    public final static ErrorResource WORKFLOW_ERROR_ERROR_SAVING_WORKFLOW = new ErrorResource(10619);
    public final static ErrorResource WORKFLOW_ERROR_ERROR_SAVING_WORKFLOW_FOR_ID = new ErrorResource(10620);
    public final static ErrorResource WORKFLOW_ERROR_ERROR_DELETING_WORKFLOW_STEPS = new ErrorResource(10621);
    /**
     * The MOVEENTRIESTOCOLAREA_ keys are not contiguous. They sit at 10622, 10627, 10631 to 10637
     * and 10641 to 10643, interleaved with event handler keys.
     */
    public final static ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_ITEM = new ErrorResource(10622);
    public final static ErrorResource WORKFLOW_ERROR_UNEXPECTED_LOCK_FOUND = new ErrorResource(10623);
    /**
     * The EXCEPTION_IN_*EVENT_EVENT_HANDLER keys are CHECKINEVENT at 10624, INTERIMCHECKINEVENT at
     * 10626, CHECKOUTEVENT at 10640 and DROPEVENT at 10644.
     */
    public final static ErrorResource WORKFLOW_ERROR_EXCEPTION_IN_CHECKINEVENT_EVENT_HANDLER = new ErrorResource(10624);
    public final static ErrorResource WORKFLOW_ERROR_ERROR_UPDATING_THE_DATABASE = new ErrorResource(10625);
    public final static ErrorResource WORKFLOW_ERROR_EXCEPTION_IN_INTERIMCHECKINEVENT_EVENT_HANDLER = new ErrorResource(10626);
    public final static ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_COLLABORATION_AREA_LOCKED = new ErrorResource(10627);
    /**
     * CRITICAL_EXCEPTION_CAUGHT_IN_CHECKINENTRIES at 10628 and
     * CRITICAL_EXCEPTION_CAUGHT_IN_DROPENTRIES at 10629 are adjacent. The CHECKOUTENTRIES form is
     * at 10645.
     */
    public final static ErrorResource WORKFLOW_ERROR_CRITICAL_EXCEPTION_CAUGHT_IN_CHECKINENTRIES = new ErrorResource(10628);
    public final static ErrorResource WORKFLOW_ERROR_CRITICAL_EXCEPTION_CAUGHT_IN_DROPENTRIES = new ErrorResource(10629);
    /**
     * ERROR_CREATING_THE_SOURCE_ENTRY_FOR_THE_COL_AREA_ENTRY_WITH_PRIMARY_KEY at 10630 is used
     * exactly as written.
     */
    public final static ErrorResource WORKFLOW_ERROR_ERROR_CREATING_THE_SOURCE_ENTRY_FOR_THE_COL_AREA_ENTRY_WITH_PRIMARY_KEY = new ErrorResource(10630);
    /**
     * MOVEENTRIESTOCOLAREA_ERROR_ITEM_NOT_FOUND at 10631 through
     * MOVEENTRIESTOCOLAREA_ERROR_MUST_BE_CATALOG_BASED at 10637 form the longest unbroken stretch
     * of that prefix.
     */
    public final static ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_ITEM_NOT_FOUND = new ErrorResource(10631);
    public final static ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_ITEM_ALREADY_EXISTS = new ErrorResource(10632);
    public final static ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_DOES_NOT_CONTAIN_ALL_ATTR = new ErrorResource(10633);
    public final static ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_ITEM_ALREADY_CHECKED_OUT = new ErrorResource(10634);
    public final static ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_ITEM_INVALID = new ErrorResource(10635);
    public final static ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_DO_NOT_SHARE_SAME_CATALOG = new ErrorResource(10636);
    public final static ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_MUST_BE_CATALOG_BASED = new ErrorResource(10637);
    /**
     * ENDSTEPEVENT_FOUND_ENTRY_ALREADY_IN_DESTINATION_STEP_AND_IT_IS_NOT_A_MERGE at 10638 is used
     * exactly as written.
     */
    public final static ErrorResource WORKFLOW_ERROR_ENDSTEPEVENT_FOUND_ENTRY_ALREADY_IN_DESTINATION_STEP_AND_IT_IS_NOT_A_MERGE = new ErrorResource(10638);
    /**
     * CHECKIN_FAILURE_AND_WORKFLOW_INTERNAL_ERROR at 10639 precedes the checkout handler key at
     * 10640.
     */
    public final static ErrorResource WORKFLOW_ERROR_CHECKIN_FAILURE_AND_WORKFLOW_INTERNAL_ERROR = new ErrorResource(10639);
    public final static ErrorResource WORKFLOW_ERROR_EXCEPTION_IN_CHECKOUTEVENT_EVENT_HANDLER = new ErrorResource(10640);
    /**
     * MOVEENTRIESTOCOLAREA_ERROR_COLLABORATION_AREA at 10641 and
     * MOVEENTRIESTOCOLAREA_ERROR_COLLABORATION_AREA_NOT_FOUND at 10642 differ by the tail.
     * MOVEENTRIESTOCOLAREA_ERROR_COLLABORATION_AREA_LOCKED is at 10627.
     */
    public final static ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_COLLABORATION_AREA = new ErrorResource(10641);
    public final static ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_ERROR_COLLABORATION_AREA_NOT_FOUND = new ErrorResource(10642);
    public final static ErrorResource WORKFLOW_ERROR_MOVEENTRIESTOCOLAREA_FAILED_DUE_TO_EXCEPTION = new ErrorResource(10643);
    public final static ErrorResource WORKFLOW_ERROR_EXCEPTION_IN_DROPEVENT_EVENT_HANDLER = new ErrorResource(10644);
    public final static ErrorResource WORKFLOW_ERROR_CRITICAL_EXCEPTION_CAUGHT_IN_CHECKOUTENTRIES = new ErrorResource(10645);
    /**
     * WORKFLOW_ENGINE_ALREADY_RUNNING_AGAINST_REPOSITORY at 10646 and
     * COULD_NOT_PUT_MESSAGE_IN_SLOT at 10647 are adjacent.
     */
    public final static ErrorResource WORKFLOW_ERROR_WORKFLOW_ENGINE_ALREADY_RUNNING_AGAINST_REPOSITORY = new ErrorResource(10646);
    public final static ErrorResource WORKFLOW_ERROR_COULD_NOT_PUT_MESSAGE_IN_SLOT = new ErrorResource(10647);
    /**
     * INTERRUPTED_BEFORE_POLLING_DB at 10648, FAILED_TO_UPDATE_EVENT at 10649 and
     * GETTING_NEXT_WORKFLOW_EVENT at 10650 are consecutive.
     */
    public final static ErrorResource WORKFLOW_ERROR_INTERRUPTED_BEFORE_POLLING_DB = new ErrorResource(10648);
    public final static ErrorResource WORKFLOW_ERROR_FAILED_TO_UPDATE_EVENT = new ErrorResource(10649);
    public final static ErrorResource WORKFLOW_ERROR_GETTING_NEXT_WORKFLOW_EVENT = new ErrorResource(10650);
    /**
     * ROOT_CATEGORY_CHECKOUT_FAILURE at 10651 and RUNNING_STEP_SCRIPT_FOR_WORKFLOW_EVENT at 10652
     * are adjacent.
     */
    public final static ErrorResource WORKFLOW_ERROR_ROOT_CATEGORY_CHECKOUT_FAILURE = new ErrorResource(10651);
    public final static ErrorResource WORKFLOW_ERROR_RUNNING_STEP_SCRIPT_FOR_WORKFLOW_EVENT = new ErrorResource(10652);
    /**
     * The CEH_ keys are at 10653 and 10655, split by NOT_DUE_TO_ENTRY_DIFFS_OVERFLOW at 10654. CEH
     * is used as written.
     */
    public final static ErrorResource WORKFLOW_ERROR_CEH_INSERT_WITHOUT_ENTRY_DIFFERENCES = new ErrorResource(10653);
    public final static ErrorResource WORKFLOW_ERROR_NOT_DUE_TO_ENTRY_DIFFS_OVERFLOW = new ErrorResource(10654);
    public final static ErrorResource WORKFLOW_ERROR_CEH_INSERT_EXCEPTION = new ErrorResource(10655);
    /**
     * ERROR_RETRIEVING_STATUS at 10656 is an ErrorResource. SCHEDULER_INFO_ERROR_RETRIEVING_STATUS
     * at 9980 is an InfoResource.
     */
    public final static ErrorResource WORKFLOW_ERROR_ERROR_RETRIEVING_STATUS = new ErrorResource(10656);
    /**
     * The four DBCONTEXT keys run 10657 to 10660: IN_TX, STILL_IN_TX_AFTER_EVENT,
     * STILL_IN_TX_AFTER_PROC and STILL_IN_TX_AFTER_LOOP.
     */
    public final static ErrorResource WORKFLOW_ERROR_DBCONTEXT_IN_TX = new ErrorResource(10657);
    public final static ErrorResource WORKFLOW_ERROR_DBCONTEXT_STILL_IN_TX_AFTER_EVENT = new ErrorResource(10658);
    public final static ErrorResource WORKFLOW_ERROR_DBCONTEXT_STILL_IN_TX_AFTER_PROC = new ErrorResource(10659);
    public final static ErrorResource WORKFLOW_ERROR_DBCONTEXT_STILL_IN_TX_AFTER_LOOP = new ErrorResource(10660);
    /**
     * LOCK_OF_CEM_CALLED_OUTSIDE at 10661 and CANNOT_FIND_A_ROW_IN_CEM at 10667 both contain CEM,
     * which is used as written.
     */
    public final static ErrorResource WORKFLOW_ERROR_LOCK_OF_CEM_CALLED_OUTSIDE = new ErrorResource(10661);
    public final static ErrorResource WORKFLOW_ERROR_DESTINATIONSTEPSATPATHS_UNEXPECTEDLY_NULL = new ErrorResource(10662);
    /**
     * CHECKOUTEVENT_PROCESSENTRY_CALLED_OUTSIDE at 10663 and DROPENTRIES_CALLED_OUTSIDE at 10692
     * have parallel wording.
     */
    public final static ErrorResource WORKFLOW_ERROR_CHECKOUTEVENT_PROCESSENTRY_CALLED_OUTSIDE = new ErrorResource(10663);
    public final static ErrorResource WORKFLOW_ERROR_NULL_STEPATPATHTOSURVIVEIN = new ErrorResource(10664);
    /**
     * PROBLEM_UPDATING_CAE_COUNTER at 10665 and FAILED_TO_READ_CAE_COUNTER at 10677 both contain
     * CAE, used as written.
     */
    public final static ErrorResource WORKFLOW_ERROR_PROBLEM_UPDATING_CAE_COUNTER = new ErrorResource(10665);
    /**
     * ALREADY_CHECKED_OUT at 10666 is separate from
     * MOVEENTRIESTOCOLAREA_ERROR_ITEM_ALREADY_CHECKED_OUT at 10634.
     */
    public final static ErrorResource WORKFLOW_ERROR_ALREADY_CHECKED_OUT = new ErrorResource(10666);
    public final static ErrorResource WORKFLOW_ERROR_CANNOT_FIND_A_ROW_IN_CEM = new ErrorResource(10667);
    /**
     * PROBLEM_PERSISTING_THE_UPDATE_COLLABORATION at 10668 and
     * PROBLEM_PERSISTING_THE_UPDATE_CATEGORY at 10669 are one apart.
     */
    public final static ErrorResource WORKFLOW_ERROR_PROBLEM_PERSISTING_THE_UPDATE_COLLABORATION = new ErrorResource(10668);
    public final static ErrorResource WORKFLOW_ERROR_PROBLEM_PERSISTING_THE_UPDATE_CATEGORY = new ErrorResource(10669);
    /**
     * NESTED_WORKFLOW_MUST_BE_VALIDLY at 10670 and INTERNAL_GOT_ROWS_WHEN_EXEC at 10671 are used
     * as spelled.
     */
    public final static ErrorResource WORKFLOW_ERROR_NESTED_WORKFLOW_MUST_BE_VALIDLY = new ErrorResource(10670);
    public final static ErrorResource WORKFLOW_ERROR_INTERNAL_GOT_ROWS_WHEN_EXEC = new ErrorResource(10671);
    /**
     * POSTEVENTANDWAITFOREVENTCOMPLETION_CALL_NOT_IN_A at 10672, THREAD_SLEEP_FAILED_WHILE_WAITING
     * at 10673 and TIMED_OUT_WAITING_FOR_SYNCHRONOUS at 10674 are consecutive.
     */
    public final static ErrorResource WORKFLOW_ERROR_POSTEVENTANDWAITFOREVENTCOMPLETION_CALL_NOT_IN_A = new ErrorResource(10672);
    public final static ErrorResource WORKFLOW_ERROR_THREAD_SLEEP_FAILED_WHILE_WAITING = new ErrorResource(10673);
    public final static ErrorResource WORKFLOW_ERROR_TIMED_OUT_WAITING_FOR_SYNCHRONOUS = new ErrorResource(10674);
    /**
     * ERROR_STATUS_FROM_EVENT at 10675 and ERROR_UPDATING_WORKFLOWEVENTENTRY_WEE_STATUS at 10676
     * are adjacent. WEE is used as written.
     */
    public final static ErrorResource WORKFLOW_ERROR_ERROR_STATUS_FROM_EVENT = new ErrorResource(10675);
    public final static ErrorResource WORKFLOW_ERROR_ERROR_UPDATING_WORKFLOWEVENTENTRY_WEE_STATUS = new ErrorResource(10676);
    public final static ErrorResource WORKFLOW_ERROR_FAILED_TO_READ_CAE_COUNTER = new ErrorResource(10677);
    /**
     * ERROR_GETTING_EVENT_STATUS at 10678 and NEGATIVE_DURATION at 10679 are consecutive.
     */
    public final static ErrorResource WORKFLOW_ERROR_ERROR_GETTING_EVENT_STATUS = new ErrorResource(10678);
    public final static ErrorResource WORKFLOW_ERROR_NEGATIVE_DURATION = new ErrorResource(10679);
    /**
     * EXPECTED_ZERO_OR_ONE at 10680 and EXPECTED_ONE_DESTINATION_STEP at 10681 are one apart.
     */
    public final static ErrorResource WORKFLOW_ERROR_EXPECTED_ZERO_OR_ONE = new ErrorResource(10680);
    public final static ErrorResource WORKFLOW_ERROR_EXPECTED_ONE_DESTINATION_STEP = new ErrorResource(10681);
    /**
     * INVALID_VALUE_FOR_SWITCH at 10682, PATH_NOT_FOUND at 10683 and M_PATHDB_IS_NULL at 10684 are
     * consecutive.
     */
    public final static ErrorResource WORKFLOW_ERROR_INVALID_VALUE_FOR_SWITCH = new ErrorResource(10682);
    public final static ErrorResource WORKFLOW_ERROR_PATH_NOT_FOUND = new ErrorResource(10683);
    public final static ErrorResource WORKFLOW_ERROR_M_PATHDB_IS_NULL = new ErrorResource(10684);
    /**
     * INVALID_ARGUMENT_NOT_A_NESTEDWORKFLOWSTEP at 10685 and THIS_IS_NOT_A_NESTEDWORKFLOWSTEP at
     * 10686 are adjacent.
     */
    public final static ErrorResource WORKFLOW_ERROR_INVALID_ARGUMENT_NOT_A_NESTEDWORKFLOWSTEP = new ErrorResource(10685);
    public final static ErrorResource WORKFLOW_ERROR_THIS_IS_NOT_A_NESTEDWORKFLOWSTEP = new ErrorResource(10686);
    /**
     * NULL_CHUNK at 10687, FAILED_TO_GET_TWO_TOKENS at 10688, STEPPATH_SYNTAX_ERROR at 10689 and
     * STEPPATH_IS_ROOT_PATH at 10690 are consecutive.
     */
    public final static ErrorResource WORKFLOW_ERROR_NULL_CHUNK = new ErrorResource(10687);
    public final static ErrorResource WORKFLOW_ERROR_FAILED_TO_GET_TWO_TOKENS = new ErrorResource(10688);
    public final static ErrorResource WORKFLOW_ERROR_STEPPATH_SYNTAX_ERROR = new ErrorResource(10689);
    public final static ErrorResource WORKFLOW_ERROR_STEPPATH_IS_ROOT_PATH = new ErrorResource(10690);
    /**
     * ENTRY_NOT_FOUND at 10691 precedes DROPENTRIES_CALLED_OUTSIDE at 10692.
     */
    public final static ErrorResource WORKFLOW_ERROR_ENTRY_NOT_FOUND = new ErrorResource(10691);
    public final static ErrorResource WORKFLOW_ERROR_DROPENTRIES_CALLED_OUTSIDE = new ErrorResource(10692);
    /**
     * ERROR_ENCOUNTERED_CREATING_NEW_COLLABORATION_NAME at 10693, the _WFL form at 10694 and the
     * _CONTAINER form at 10695 differ only by their last word.
     */
    public final static ErrorResource WORKFLOW_ERROR_ERROR_ENCOUNTERED_CREATING_NEW_COLLABORATION_NAME = new ErrorResource(10693);
    public final static ErrorResource WORKFLOW_ERROR_ERROR_ENCOUNTERED_CREATING_NEW_COLLABORATION_WFL = new ErrorResource(10694);
    public final static ErrorResource WORKFLOW_ERROR_ERROR_ENCOUNTERED_CREATING_NEW_COLLABORATION_CONTAINER = new ErrorResource(10695);
    /**
     * UNKNOWN_TYPE_OF_CONTAINER_0 at 10696 is ninety-nine higher than UNKNOWN_TYPE_OF_CONTAINER at
     * 10597.
     */
    public final static ErrorResource WORKFLOW_ERROR_UNKNOWN_TYPE_OF_CONTAINER_0 = new ErrorResource(10696);
    /**
     * UNKNOWN_SOURCE_CONTAINER_FOR_CREATING at 10697 and ILLEGAL_NULL_ARGUMENT_AMONG_CTG at 10698
     * are adjacent.
     */
    public final static ErrorResource WORKFLOW_ERROR_UNKNOWN_SOURCE_CONTAINER_FOR_CREATING = new ErrorResource(10697);
    public final static ErrorResource WORKFLOW_ERROR_ILLEGAL_NULL_ARGUMENT_AMONG_CTG = new ErrorResource(10698);
    /**
     * CATALOG_OR_COL_AREA at 10699 and CATEGORYTREE_OR_COL_AREA at 10702 have parallel names three
     * apart.
     */
    public final static ErrorResource WORKFLOW_ERROR_CATALOG_OR_COL_AREA = new ErrorResource(10699);
    /**
     * LOCK_COLLABORATION_AREA at 10700 and DELETE_THE_COLLABORATION_AREA at 10701 are one apart.
     */
    public final static ErrorResource WORKFLOW_ERROR_LOCK_COLLABORATION_AREA = new ErrorResource(10700);
    public final static ErrorResource WORKFLOW_ERROR_DELETE_THE_COLLABORATION_AREA = new ErrorResource(10701);
    public final static ErrorResource WORKFLOW_ERROR_CATEGORYTREE_OR_COL_AREA = new ErrorResource(10702);
    /**
     * DATABASE_LOOKUP_FAILED at 10703 and DATABASE_LOOKUP_FAILED_FOR_ISTEPID at 10739 differ by
     * the tail.
     */
    public final static ErrorResource WORKFLOW_ERROR_DATABASE_LOOKUP_FAILED = new ErrorResource(10703);
    /**
     * CANNOT_SAVE_A_COLLABORATION_AREA at 10704 and UNEXPECTED_NULL_STEP_OR_STEPATPATH at 10705
     * are adjacent.
     */
    public final static ErrorResource WORKFLOW_ERROR_CANNOT_SAVE_A_COLLABORATION_AREA = new ErrorResource(10704);
    public final static ErrorResource WORKFLOW_ERROR_UNEXPECTED_NULL_STEP_OR_STEPATPATH = new ErrorResource(10705);
    /**
     * DESTINATION_STEP_TYPE at 10706 and DESTINATION_STEP_INSTANCE at 10707 are one apart.
     */
    public final static ErrorResource WORKFLOW_ERROR_DESTINATION_STEP_TYPE = new ErrorResource(10706);
    public final static ErrorResource WORKFLOW_ERROR_DESTINATION_STEP_INSTANCE = new ErrorResource(10707);
    public final static ErrorResource WORKFLOW_ERROR_NO_NEXT_STEPS_FOUND = new ErrorResource(10708);
    /**
     * NULL_DESTINATION_STEPATPATH_OR_STEP at 10709 precedes the numbered INCORRECT_USE_OF_PROCESS
     * keys.
     */
    public final static ErrorResource WORKFLOW_ERROR_NULL_DESTINATION_STEPATPATH_OR_STEP = new ErrorResource(10709);
    /**
     * The digit at the end of INCORRECT_USE_OF_PROCESS_0, _1 and _2 equals the key's number minus
     * 10710. _2 is therefore 10712.
     */
    public final static ErrorResource WORKFLOW_ERROR_INCORRECT_USE_OF_PROCESS_0 = new ErrorResource(10710);
    public final static ErrorResource WORKFLOW_ERROR_INCORRECT_USE_OF_PROCESS_1 = new ErrorResource(10711);
    public final static ErrorResource WORKFLOW_ERROR_INCORRECT_USE_OF_PROCESS_2 = new ErrorResource(10712);
    /**
     * CANNOT_DELETE_WORKFLOW_0 at 10713 and _1 at 10714 follow the same rule with base 10713.
     * CANNOT_DELETE_WORKFLOW_CONTAINING at 10715 and CANNOT_DELETE_WORKFLOW_NESTED at 10716 carry
     * words instead of digits.
     */
    public final static ErrorResource WORKFLOW_ERROR_CANNOT_DELETE_WORKFLOW_0 = new ErrorResource(10713);
    public final static ErrorResource WORKFLOW_ERROR_CANNOT_DELETE_WORKFLOW_1 = new ErrorResource(10714);
    public final static ErrorResource WORKFLOW_ERROR_CANNOT_DELETE_WORKFLOW_CONTAINING = new ErrorResource(10715);
    public final static ErrorResource WORKFLOW_ERROR_CANNOT_DELETE_WORKFLOW_NESTED = new ErrorResource(10716);
    /**
     * ILLEGAL_ATTEMPT_TO_NEST_WORKFLOW at 10717 and ILLEGAL_ATTEMPT_TO_REPLACE at 10720 are
     * separate keys three apart.
     */
    public final static ErrorResource WORKFLOW_ERROR_ILLEGAL_ATTEMPT_TO_NEST_WORKFLOW = new ErrorResource(10717);
    /**
     * ADDSTEP_WORKFLOW_INTEGRITY at 10718 and WORKFLOW_ADDSTEP_SWITCH at 10726 put the same words
     * in different orders.
     */
    public final static ErrorResource WORKFLOW_ERROR_ADDSTEP_WORKFLOW_INTEGRITY = new ErrorResource(10718);
    /**
     * STEP_WITH_NAME_ALREADY at 10719, NO_STEP_WITH_NAME_FOUND at 10722 and STEP_WITH_NAME_NOT at
     * 10731 are three distinct keys.
     */
    public final static ErrorResource WORKFLOW_ERROR_STEP_WITH_NAME_ALREADY = new ErrorResource(10719);
    public final static ErrorResource WORKFLOW_ERROR_ILLEGAL_ATTEMPT_TO_REPLACE = new ErrorResource(10720);
    /**
     * REPLACEMENT_FAILS_STEP at 10721 follows ILLEGAL_ATTEMPT_TO_REPLACE at 10720.
     */
    public final static ErrorResource WORKFLOW_ERROR_REPLACEMENT_FAILS_STEP = new ErrorResource(10721);
    public final static ErrorResource WORKFLOW_ERROR_NO_STEP_WITH_NAME_FOUND = new ErrorResource(10722);
    /**
     * UNEXPECTED_NULL_OR_SPT at 10723 and A_WORKFLOW_WITH_THE_SAME at 10724 are used as spelled.
     */
    public final static ErrorResource WORKFLOW_ERROR_UNEXPECTED_NULL_OR_SPT = new ErrorResource(10723);
    public final static ErrorResource WORKFLOW_ERROR_A_WORKFLOW_WITH_THE_SAME = new ErrorResource(10724);
    /**
     * CANNOT_SAVE_WORKFLOW at 10725 is separate from CANNOT_SAVE_WORKFLOW_STEP_TO at 10735 and
     * CANNOT_SAVE_WORKFLOW_NEXT_STEPS at 10736.
     */
    public final static ErrorResource WORKFLOW_ERROR_CANNOT_SAVE_WORKFLOW = new ErrorResource(10725);
    public final static ErrorResource WORKFLOW_ERROR_WORKFLOW_ADDSTEP_SWITCH = new ErrorResource(10726);
    public final static ErrorResource WORKFLOW_ERROR_NO_NEXT_STEPS_FOR_EXIT = new ErrorResource(10727);
    /**
     * SETNEXTSTEPSFOREXITVALUE_STEP_CALLED at 10728 and SETNEXTSTEPSFOREXITVALUE_STEP_DOES at
     * 10729 differ only by the last word.
     */
    public final static ErrorResource WORKFLOW_ERROR_SETNEXTSTEPSFOREXITVALUE_STEP_CALLED = new ErrorResource(10728);
    public final static ErrorResource WORKFLOW_ERROR_SETNEXTSTEPSFOREXITVALUE_STEP_DOES = new ErrorResource(10729);
    /**
     * STEP_DISPLAY_VALUE at 10730 precedes STEP_WITH_NAME_NOT at 10731.
     */
    public final static ErrorResource WORKFLOW_ERROR_STEP_DISPLAY_VALUE = new ErrorResource(10730);
    public final static ErrorResource WORKFLOW_ERROR_STEP_WITH_NAME_NOT = new ErrorResource(10731);
    /**
     * INVALID_ISTEPID at 10732 and TODB_FINDS_INVALID_NESTED_WORKFLOW at 10733 are used as
     * spelled.
     */
    public final static ErrorResource WORKFLOW_ERROR_INVALID_ISTEPID = new ErrorResource(10732);
    public final static ErrorResource WORKFLOW_ERROR_TODB_FINDS_INVALID_NESTED_WORKFLOW = new ErrorResource(10733);
    /**
     * UNRECOGNIZED_PERFORMER_GETTYPE at 10734 precedes the two CANNOT_SAVE_WORKFLOW keys.
     */
    public final static ErrorResource WORKFLOW_ERROR_UNRECOGNIZED_PERFORMER_GETTYPE = new ErrorResource(10734);
    public final static ErrorResource WORKFLOW_ERROR_CANNOT_SAVE_WORKFLOW_STEP_TO = new ErrorResource(10735);
    public final static ErrorResource WORKFLOW_ERROR_CANNOT_SAVE_WORKFLOW_NEXT_STEPS = new ErrorResource(10736);
    /**
     * STEPNAME_IS_NULL_FOR_STEPID at 10737 and STEPDB_IS_WORKFLOW at 10738 are adjacent.
     */
    public final static ErrorResource WORKFLOW_ERROR_STEPNAME_IS_NULL_FOR_STEPID = new ErrorResource(10737);
    public final static ErrorResource WORKFLOW_ERROR_STEPDB_IS_WORKFLOW = new ErrorResource(10738);
    public final static ErrorResource WORKFLOW_ERROR_DATABASE_LOOKUP_FAILED_FOR_ISTEPID = new ErrorResource(10739);
    /**
     * NULL_CA_OR_STEPATPATH at 10740 and NO_STEPS_DEFINED_FOR_WORKFLOW at 10741 are consecutive.
     * COMMON_INFO_NEWUI_NO_STEPS_DEFINED at 10449 is an InfoResource.
     */
    public final static ErrorResource WORKFLOW_ERROR_NULL_CA_OR_STEPATPATH = new ErrorResource(10740);
    public final static ErrorResource WORKFLOW_ERROR_NO_STEPS_DEFINED_FOR_WORKFLOW = new ErrorResource(10741);
    /**
     * WORKFLOW_FAILS_ERROR at 10742 and ITEM_NOT_FOUND_REFRESH_COLLABORATION_AREA at 10743 are
     * adjacent.
     */
    public final static ErrorResource WORKFLOW_ERROR_WORKFLOW_FAILS_ERROR = new ErrorResource(10742);
    public final static ErrorResource WORKFLOW_ERROR_ITEM_NOT_FOUND_REFRESH_COLLABORATION_AREA = new ErrorResource(10743);
    /**
     * EVENT_PERSISTENT_ERROR_INVALID_USER_FOR_GIVEN_COMPANY at 10744 ends WORKFLOW_ERROR. The next
     * number goes to a plain int image key.
     */
    public final static ErrorResource WORKFLOW_ERROR_EVENT_PERSISTENT_ERROR_INVALID_USER_FOR_GIVEN_COMPANY = new ErrorResource(10744);
    /**
     * The thirty-seven WORKFLOW_IMAGE keys are plain int constant variables from 10745 to 10781.
     * RUNNING at 10745 and COMPLETED at 10746 come first.
     */
    public final static int WORKFLOW_IMAGE_WORKFLOW_RUNNING = 10745;
    public final static int WORKFLOW_IMAGE_WORKFLOW_COMPLETED = 10746;
    /**
     * CA_CATALOG_CONTAINER at 10747 and CA_HIERARCHY_CONTAINER at 10748 are one apart.
     */
    public final static int WORKFLOW_IMAGE_CA_CATALOG_CONTAINER = 10747;
    public final static int WORKFLOW_IMAGE_CA_HIERARCHY_CONTAINER = 10748;
    /**
     * The STEP_TYPE images run 10749 to 10765 and follow their own order, not that of the
     * WORKFLOWSTEPTYPEENUM values. INITIAL is 10561 as a value but 10756 as an image, while
     * FAILURE is 10562 as a value and only 10753 as an image, so no offset links them.
     */
    public final static int WORKFLOW_IMAGE_STEP_TYPE_AND_APPROVAL = 10749;
    public final static int WORKFLOW_IMAGE_STEP_TYPE_AUTOMATED = 10750;
    /**
     * CONDENSER at 10751 and DISPATCH at 10752 are adjacent images. The matching enum values are
     * 10577 and 10569.
     */
    public final static int WORKFLOW_IMAGE_STEP_TYPE_CONDENSER = 10751;
    public final static int WORKFLOW_IMAGE_STEP_TYPE_DISPATCH = 10752;
    /**
     * FAILURE at 10753 is the last image line written with public. The lines after it omit that
     * word and are still public, as interface fields.
     */
    public final static int WORKFLOW_IMAGE_STEP_TYPE_FAILURE = 10753;
   /**
    * This field is declared static final int without public, and an interface makes it public
    * anyway. FIXIT takes 10754.
    */
   static final int WORKFLOW_IMAGE_STEP_TYPE_FIXIT = 10754;
   static final int WORKFLOW_IMAGE_STEP_TYPE_GENERAL = 10755;
   /**
    * INITIAL at 10756 and MAKE_UNIQUE at 10757 are adjacent images.
    */
   static final int WORKFLOW_IMAGE_STEP_TYPE_INITIAL = 10756;
   static final int WORKFLOW_IMAGE_STEP_TYPE_MAKE_UNIQUE = 10757;
   static final int WORKFLOW_IMAGE_STEP_TYPE_MERGE = 10758;
   static final int WORKFLOW_IMAGE_STEP_TYPE_MODIFY = 10759;
   /**
    * OR_APPROVAL at 10760 is separate from AND_APPROVAL at 10749, eleven lower.
    */
   static final int WORKFLOW_IMAGE_STEP_TYPE_OR_APPROVAL = 10760;
   /**
    * INTERIM_CHECKOUT at 10761 and INTERIM_CHECKIN at 10762 are one apart.
    */
   static final int WORKFLOW_IMAGE_STEP_TYPE_INTERIM_CHECKOUT = 10761;
   static final int WORKFLOW_IMAGE_STEP_TYPE_INTERIM_CHECKIN = 10762;
   /**
    * SUCCESS at 10763, WAIT at 10764 and WORKFLOW at 10765 close the step-type images.
    */
   static final int WORKFLOW_IMAGE_STEP_TYPE_SUCCESS = 10763;
   static final int WORKFLOW_IMAGE_STEP_TYPE_WAIT = 10764;
   static final int WORKFLOW_IMAGE_STEP_TYPE_WORKFLOW = 10765;
   /**
    * DISTRIBUTION_SINGLE at 10766 sits between the step-type images and the WFL_ editing images.
    */
   static final int WORKFLOW_IMAGE_DISTRIBUTION_SINGLE = 10766;
   /**
    * The WFL_ images run 10767 to 10781. EDIT_TRANS at 10767, SAVE_TRANS at 10768 and DELETE_TRANS
    * at 10771 are split by the two FLIP images.
    */
   static final int WORKFLOW_IMAGE_WFL_EDIT_TRANS = 10767;
   static final int WORKFLOW_IMAGE_WFL_SAVE_TRANS = 10768;
   /**
    * FLIP_HORI at 10769 and FLIP_VERT at 10770 are one apart.
    */
   static final int WORKFLOW_IMAGE_WFL_FLIP_HORI = 10769;
   static final int WORKFLOW_IMAGE_WFL_FLIP_VERT = 10770;
   static final int WORKFLOW_IMAGE_WFL_DELETE_TRANS = 10771;
   /**
    * INSERT_COL at 10772 and INSERT_ROW at 10773 put the column first. DELETE_COL at 10774 and
    * DELETE_ROW at 10775 do the same.
    */
   static final int WORKFLOW_IMAGE_WFL_INSERT_COL = 10772;
   static final int WORKFLOW_IMAGE_WFL_INSERT_ROW = 10773;
   static final int WORKFLOW_IMAGE_WFL_DELETE_COL = 10774;
   static final int WORKFLOW_IMAGE_WFL_DELETE_ROW = 10775;
   /**
    * MOVEUP_ROW at 10776 and MOVEDOWN_ROW at 10777 come before MOVELEFT_COL at 10778 and
    * MOVERIGHT_COL at 10779, so moves put rows first while inserts and deletes put columns first.
    */
   static final int WORKFLOW_IMAGE_WFL_MOVEUP_ROW = 10776;
   static final int WORKFLOW_IMAGE_WFL_MOVEDOWN_ROW = 10777;
   static final int WORKFLOW_IMAGE_WFL_MOVELEFT_COL = 10778;
   static final int WORKFLOW_IMAGE_WFL_MOVERIGHT_COL = 10779;
   /**
    * SET at 10780 and RESET at 10781 end the image keys.
    */
   static final int WORKFLOW_IMAGE_WFL_SET = 10780;
   static final int WORKFLOW_IMAGE_WFL_RESET = 10781;
   /**
    * The WORKFLOW_INFO keys start here as static final InfoResource fields, still public as
    * interface members. They continue without a gap through 11139, three hundred and fifty-eight
    * keys. END at 10782 is declared before START at 10783.
    */
   static final InfoResource WORKFLOW_INFO_END = new InfoResource(10782);
   static final InfoResource WORKFLOW_INFO_START = new InfoResource(10783);
   /**
    * START_RUNNING at 10784 follows START at 10783.
    */
   static final InfoResource WORKFLOW_INFO_START_RUNNING = new InfoResource(10784);
   /**
    * USER at 10785 and SYSTEM at 10786 are InfoResource keys. The state type values USER and
    * SYSTEM are the ints 10546 and 10547.
    */
   static final InfoResource WORKFLOW_INFO_USER = new InfoResource(10785);
   static final InfoResource WORKFLOW_INFO_SYSTEM = new InfoResource(10786);
   /**
    * RUNNING at 10787, STOPPING at 10788 and NOTHING_TO_KILL at 10789 are consecutive.
    */
   static final InfoResource WORKFLOW_INFO_RUNNING = new InfoResource(10787);
   static final InfoResource WORKFLOW_INFO_STOPPING = new InfoResource(10788);
   static final InfoResource WORKFLOW_INFO_NOTHING_TO_KILL = new InfoResource(10789);
   /**
    * COLLABORATION_CONSOLE at 10790 and WORKFLOW_CONSOLE at 10871 are separate keys.
    */
   static final InfoResource WORKFLOW_INFO_COLLABORATION_CONSOLE = new InfoResource(10790);
   /**
    * COLLABORATION_AREA_NAME_NOT_ALLOWED at 10791, SUCCESSFULLY_UPDATED at 10792,
    * WITH_SAME_NAME_ALREADY_EXISTS at 10793 and SUCCESSFULLY_ADDED at 10794 are consecutive.
    */
   static final InfoResource WORKFLOW_INFO_COLLABORATION_AREA_NAME_NOT_ALLOWED = new InfoResource(10791);
   static final InfoResource WORKFLOW_INFO_COLLABORATION_AREA_SUCCESSFULLY_UPDATED = new InfoResource(10792);
   static final InfoResource WORKFLOW_INFO_COLLABORATION_AREA_WITH_SAME_NAME_ALREADY_EXISTS = new InfoResource(10793);
   static final InfoResource WORKFLOW_INFO_COLLABORATION_AREA_SUCCESSFULLY_ADDED = new InfoResource(10794);
   /**
    * PAGE_FOR_DETAILS_OF_COLLABORATION_AREAS at 10795 and the same name ending in 1, at 11029, are
    * separate keys 234 apart.
    */
   static final InfoResource WORKFLOW_INFO_PAGE_FOR_DETAILS_OF_COLLABORATION_AREAS = new InfoResource(10795);
   /**
    * NEW_COLLABORATION_AREA at 10796 and NEW_COLLABORATION at 11025 differ by the trailing AREA.
    */
   static final InfoResource WORKFLOW_INFO_NEW_COLLABORATION_AREA = new InfoResource(10796);
   static final InfoResource WORKFLOW_INFO_COLLABORATION_AREA_SETUP = new InfoResource(10797);
   /**
    * EDIT_COLLABORATION_AREA at 10798 and VIEW_COLLABORATION_AREA at 10799 are one apart.
    * SELECT_COLLABORATION_AREA follows at 10800.
    */
   static final InfoResource WORKFLOW_INFO_EDIT_COLLABORATION_AREA = new InfoResource(10798);
   static final InfoResource WORKFLOW_INFO_VIEW_COLLABORATION_AREA = new InfoResource(10799);
   static final InfoResource WORKFLOW_INFO_SELECT_COLLABORATION_AREA = new InfoResource(10800);
   /**
    * CONFIRM_DELETE_COLLABORATION_AREA at 10801 and ACG_DOES_NOT_PERMIT_TO_PERFORM_THIS_OPERATION
    * at 10802 are adjacent. ACG is used as written.
    */
   static final InfoResource WORKFLOW_INFO_CONFIRM_DELETE_COLLABORATION_AREA = new InfoResource(10801);
   static final InfoResource WORKFLOW_INFO_ACG_DOES_NOT_PERMIT_TO_PERFORM_THIS_OPERATION = new InfoResource(10802);
   /**
    * NO_COLLABORATION_AREA_INFORMATION_FOUND at 10803 and NO_WORKFLOWS_AVAILABLE at 10804 are
    * consecutive.
    */
   static final InfoResource WORKFLOW_INFO_NO_COLLABORATION_AREA_INFORMATION_FOUND = new InfoResource(10803);
   static final InfoResource WORKFLOW_INFO_NO_WORKFLOWS_AVAILABLE = new InfoResource(10804);
   /**
    * ADD_ADMINISTRATORS at 10805 and DELETE_ADMINISTRATORS at 10806 are one apart.
    */
   static final InfoResource WORKFLOW_INFO_ADD_ADMINISTRATORS = new InfoResource(10805);
   static final InfoResource WORKFLOW_INFO_DELETE_ADMINISTRATORS = new InfoResource(10806);
   /**
    * ATLEAST_ONE_OBJECT_SELECTED, ATLEAST_ONE_WORKFLOW_SELECTED and ATLEAST_ONE_ADMIN_SELECTED
    * take 10807 to 10809. AT_LEAST_ONE at 11122 writes the phrase with an underscore.
    */
   static final InfoResource WORKFLOW_INFO_ATLEAST_ONE_OBJECT_SELECTED = new InfoResource(10807);
   static final InfoResource WORKFLOW_INFO_ATLEAST_ONE_WORKFLOW_SELECTED = new InfoResource(10808);
   static final InfoResource WORKFLOW_INFO_ATLEAST_ONE_ADMIN_SELECTED = new InfoResource(10809);
   /**
    * EDIT_CATALOG at 10810, SAVE_COLLABORATION_AREA at 10811 and REFRESH_COLLABORATION_AREA at
    * 10812 are consecutive.
    */
   static final InfoResource WORKFLOW_INFO_EDIT_CATALOG = new InfoResource(10810);
   static final InfoResource WORKFLOW_INFO_SAVE_COLLABORATION_AREA = new InfoResource(10811);
   static final InfoResource WORKFLOW_INFO_REFRESH_COLLABORATION_AREA = new InfoResource(10812);
   /**
    * EDIT_WORKFLOW at 10813 and VIEW_WORKFLOW_NODES at 10814 are adjacent.
    */
   static final InfoResource WORKFLOW_INFO_EDIT_WORKFLOW = new InfoResource(10813);
   static final InfoResource WORKFLOW_INFO_VIEW_WORKFLOW_NODES = new InfoResource(10814);
   /**
    * NAME at 10815 and DESCRIPTION at 10816 are separate from HEADER_NAME at 10847 and
    * HEADER_DESCRIPTION at 10848, each of which is thirty-two higher.
    */
   static final InfoResource WORKFLOW_INFO_NAME = new InfoResource(10815);
   static final InfoResource WORKFLOW_INFO_DESCRIPTION = new InfoResource(10816);
   /**
    * WORKFLOW at 10817, CONTAINER at 10818, ACCESS_CONTROL_GROUP at 10819 and ADMINISTRATORS at
    * 10820 are consecutive.
    */
   static final InfoResource WORKFLOW_INFO_WORKFLOW = new InfoResource(10817);
   static final InfoResource WORKFLOW_INFO_CONTAINER = new InfoResource(10818);
   static final InfoResource WORKFLOW_INFO_ACCESS_CONTROL_GROUP = new InfoResource(10819);
   static final InfoResource WORKFLOW_INFO_ADMINISTRATORS = new InfoResource(10820);
   /**
    * TIMEOUT at 10821 and DELETE_WHEN_EMPTY at 10822 are adjacent.
    */
   static final InfoResource WORKFLOW_INFO_TIMEOUT = new InfoResource(10821);
   static final InfoResource WORKFLOW_INFO_DELETE_WHEN_EMPTY = new InfoResource(10822);
   /**
    * CATALOG at 10823, HIERARCHY at 10824 and NONE at 10825 are consecutive.
    */
   static final InfoResource WORKFLOW_INFO_CATALOG = new InfoResource(10823);
   static final InfoResource WORKFLOW_INFO_HIERARCHY = new InfoResource(10824);
   static final InfoResource WORKFLOW_INFO_NONE = new InfoResource(10825);
   /**
    * DURATION at 10826 and DATE at 10827 come in the reverse order of the deadline enum values
    * DATE at 10537 and DURATION at 10538.
    */
   static final InfoResource WORKFLOW_INFO_DURATION = new InfoResource(10826);
   static final InfoResource WORKFLOW_INFO_DATE = new InfoResource(10827);
   /**
    * DAYS at 10828 and HOURS at 10829 are one apart.
    */
   static final InfoResource WORKFLOW_INFO_DAYS = new InfoResource(10828);
   static final InfoResource WORKFLOW_INFO_HOURS = new InfoResource(10829);
   static final InfoResource WORKFLOW_INFO_NO_OBJECT_AVAILABLE = new InfoResource(10830);
   /**
    * NEW at 10831 and OLD at 10832 put new first, while OLD_VALUE at 11016 and NEW_VALUE at 11017
    * put old first.
    */
   static final InfoResource WORKFLOW_INFO_NEW = new InfoResource(10831);
   static final InfoResource WORKFLOW_INFO_OLD = new InfoResource(10832);
   /**
    * CREATE_COLLABORATION at 10833 stands before four pairs in which the _COLLABORATION key is the
    * base key plus one: EDIT at 10834 and 10835, DELETE at 10836 and 10837, IMPORT at 10838 and
    * 10839, EXPORT at 10840 and 10841.
    */
   static final InfoResource WORKFLOW_INFO_CREATE_COLLABORATION = new InfoResource(10833);
   static final InfoResource WORKFLOW_INFO_EDIT = new InfoResource(10834);
   static final InfoResource WORKFLOW_INFO_EDIT_COLLABORATION = new InfoResource(10835);
   static final InfoResource WORKFLOW_INFO_DELETE = new InfoResource(10836);
   static final InfoResource WORKFLOW_INFO_DELETE_COLLABORATION = new InfoResource(10837);
   /**
    * IMPORT at 10838 and IMPORT_COLLABORATION at 10839 form the third pair.
    */
   static final InfoResource WORKFLOW_INFO_IMPORT = new InfoResource(10838);
   static final InfoResource WORKFLOW_INFO_IMPORT_COLLABORATION = new InfoResource(10839);
   /**
    * EXPORT at 10840 and EXPORT_COLLABORATION at 10841 form the fourth pair.
    */
   static final InfoResource WORKFLOW_INFO_EXPORT = new InfoResource(10840);
   static final InfoResource WORKFLOW_INFO_EXPORT_COLLABORATION = new InfoResource(10841);
   /**
    * HIDE_EMPTY_STEPS at 10842, HIDE_INACCESSIBLE_STEPS at 10843 and HIDE_EMPTY_COLLABORATIONS at
    * 10844 are consecutive. The NEWUI keys with similar names are 10453, 10452 and 10422.
    */
   static final InfoResource WORKFLOW_INFO_HIDE_EMPTY_STEPS = new InfoResource(10842);
   static final InfoResource WORKFLOW_INFO_HIDE_INACCESSIBLE_STEPS = new InfoResource(10843);
   static final InfoResource WORKFLOW_INFO_HIDE_EMPTY_COLLABORATIONS = new InfoResource(10844);
   /**
    * The eight HEADER_ keys run 10845 to 10852: SELECT, TYPE, NAME, DESCRIPTION, SOURCE, WORKFLOW,
    * ACG, STEP_DETAILS.
    */
   static final InfoResource WORKFLOW_INFO_HEADER_SELECT = new InfoResource(10845);
   static final InfoResource WORKFLOW_INFO_HEADER_TYPE = new InfoResource(10846);
   static final InfoResource WORKFLOW_INFO_HEADER_NAME = new InfoResource(10847);
   static final InfoResource WORKFLOW_INFO_HEADER_DESCRIPTION = new InfoResource(10848);
   static final InfoResource WORKFLOW_INFO_HEADER_SOURCE = new InfoResource(10849);
   static final InfoResource WORKFLOW_INFO_HEADER_WORKFLOW = new InfoResource(10850);
   static final InfoResource WORKFLOW_INFO_HEADER_ACG = new InfoResource(10851);
   static final InfoResource WORKFLOW_INFO_HEADER_STEP_DETAILS = new InfoResource(10852);
   /**
    * COLLABORATION_AREAS at 10853 and NOTIFICATIONS at 10854 follow the header keys.
    */
   static final InfoResource WORKFLOW_INFO_COLLABORATION_AREAS = new InfoResource(10853);
   static final InfoResource WORKFLOW_INFO_NOTIFICATIONS = new InfoResource(10854);
   /**
    * ENTIRE_WORKFLOW_STEP at 10855 and ENTIRE_WORKLIST at 11024 are separate keys.
    */
   static final InfoResource WORKFLOW_INFO_ENTIRE_WORKFLOW_STEP = new InfoResource(10855);
   /**
    * SOURCE_WINDOW_CLOSED at 10856 is an InfoResource. SEARCH_ERROR_SOURCE_WINDOW_CLOSED at 10040
    * is an ErrorResource, and WORKFLOW_JAVASCRIPT_SRC_WINDOW_CLOSED_OPERATION_CANCELED at 11140 is
    * a plain int.
    */
   static final InfoResource WORKFLOW_INFO_SOURCE_WINDOW_CLOSED = new InfoResource(10856);
   /**
    * WORKFLOW_NODES at 10857, NO_NODES_AVAILABLE at 10858 and RETURN_TO_MAIN_WINDOW at 10859 are
    * consecutive.
    */
   static final InfoResource WORKFLOW_INFO_WORKFLOW_NODES = new InfoResource(10857);
   static final InfoResource WORKFLOW_INFO_NO_NODES_AVAILABLE = new InfoResource(10858);
   static final InfoResource WORKFLOW_INFO_RETURN_TO_MAIN_WINDOW = new InfoResource(10859);
   /**
    * SELECT_APPROVERS at 10860 and APPROVERS at 10861 precede SELECT_PERFORMERS, SELECT_USERS and
    * SELECT_ROLES at 10862 to 10864.
    */
   static final InfoResource WORKFLOW_INFO_SELECT_APPROVERS = new InfoResource(10860);
   static final InfoResource WORKFLOW_INFO_APPROVERS = new InfoResource(10861);
   static final InfoResource WORKFLOW_INFO_SELECT_PERFORMERS = new InfoResource(10862);
   static final InfoResource WORKFLOW_INFO_SELECT_USERS = new InfoResource(10863);
   static final InfoResource WORKFLOW_INFO_SELECT_ROLES = new InfoResource(10864);
   /**
    * SECONDARY_HIERARCHY_SUCCESSFULLY_DISASSOCIATED at 10865 comes before
    * SECONDARY_HIERARCHY_SUCCESSFULLY_ADDED at 10866. ADD_SECONDARY_HIERARCHY is at 10868.
    */
   static final InfoResource WORKFLOW_INFO_SECONDARY_HIERARCHY_SUCCESSFULLY_DISASSOCIATED = new InfoResource(10865);
   static final InfoResource WORKFLOW_INFO_SECONDARY_HIERARCHY_SUCCESSFULLY_ADDED = new InfoResource(10866);
   /**
    * NO_LOCK_CAT_MAYBE_LOCKED at 10867 is used exactly as spelled.
    */
   static final InfoResource WORKFLOW_INFO_NO_LOCK_CAT_MAYBE_LOCKED = new InfoResource(10867);
   static final InfoResource WORKFLOW_INFO_ADD_SECONDARY_HIERARCHY = new InfoResource(10868);
   /**
    * SELECTED_DISP_ATTRB at 10869 and ORDERING_SET_TO at 10870 are used as spelled.
    */
   static final InfoResource WORKFLOW_INFO_SELECTED_DISP_ATTRB = new InfoResource(10869);
   static final InfoResource WORKFLOW_INFO_ORDERING_SET_TO = new InfoResource(10870);
   static final InfoResource WORKFLOW_INFO_WORKFLOW_CONSOLE = new InfoResource(10871);
   /**
    * WORKFLOW_DELETED_SUCCESSFULLY at 10872 and WORKFLOW_NOT_DELETED_COLLABORATION_ASSOCIATED at
    * 10873 are one apart.
    */
   static final InfoResource WORKFLOW_INFO_WORKFLOW_DELETED_SUCCESSFULLY = new InfoResource(10872);
   static final InfoResource WORKFLOW_INFO_WORKFLOW_NOT_DELETED_COLLABORATION_ASSOCIATED = new InfoResource(10873);
   /**
    * WORKFLOW_WITH_CATALOG_CONTAINER at 10874 and WORKFLOW_WITH_HIERARCHY_CONTAINER at 10875 are
    * adjacent.
    */
   static final InfoResource WORKFLOW_INFO_WORKFLOW_WITH_CATALOG_CONTAINER = new InfoResource(10874);
   static final InfoResource WORKFLOW_INFO_WORKFLOW_WITH_HIERARCHY_CONTAINER = new InfoResource(10875);
   /**
    * SELECT_NEXT_STEPS_FOR at 10876 precedes VIEW_GUI at 10877 and EDIT_GUI at 10878, where VIEW
    * comes first.
    */
   static final InfoResource WORKFLOW_INFO_SELECT_NEXT_STEPS_FOR = new InfoResource(10876);
   static final InfoResource WORKFLOW_INFO_VIEW_GUI = new InfoResource(10877);
   static final InfoResource WORKFLOW_INFO_EDIT_GUI = new InfoResource(10878);
   /**
    * EDIT_SELECTED_WORKFLOW_DEFINITION at 10879 and DELETE_SELECTED_WORKFLOW_DEFINITION at 10880
    * are one apart.
    */
   static final InfoResource WORKFLOW_INFO_EDIT_SELECTED_WORKFLOW_DEFINITION = new InfoResource(10879);
   static final InfoResource WORKFLOW_INFO_DELETE_SELECTED_WORKFLOW_DEFINITION = new InfoResource(10880);
   /**
    * WORKFLOW_DETAILS_SETUP at 10881 and DETAILS_OF_ALL_WORKFLOWS at 10882 are adjacent. The form
    * ending in 1 is separate at 11033.
    */
   static final InfoResource WORKFLOW_INFO_WORKFLOW_DETAILS_SETUP = new InfoResource(10881);
   static final InfoResource WORKFLOW_INFO_DETAILS_OF_ALL_WORKFLOWS = new InfoResource(10882);
   static final InfoResource WORKFLOW_INFO_EDIT_WORKFLOW_DETAILS = new InfoResource(10883);
   static final InfoResource WORKFLOW_INFO_VIEW_WORKFLOW_DETAILS = new InfoResource(10884);
   static final InfoResource WORKFLOW_INFO_NO_WORKFLOW_WITH_GIVEN_INFO = new InfoResource(10885);
   static final InfoResource WORKFLOW_INFO_NEXT_STEPS = new InfoResource(10886);
   static final InfoResource WORKFLOW_INFO_WORKFLOW_STEPS = new InfoResource(10887);
   static final InfoResource WORKFLOW_INFO_STEP = new InfoResource(10888);
   static final InfoResource WORKFLOW_INFO_ADD_NEXT_STEP = new InfoResource(10889);
   static final InfoResource WORKFLOW_INFO_DELETE_NEXT_STEP = new InfoResource(10890);
   static final InfoResource WORKFLOW_INFO_SAVE_WORKFLOW = new InfoResource(10891);
   static final InfoResource WORKFLOW_INFO_ADD_STEP = new InfoResource(10892);
   static final InfoResource WORKFLOW_INFO_DELETE_STEP = new InfoResource(10893);
   static final InfoResource WORKFLOW_INFO_ADD_IMPORT_WORKFLOW = new InfoResource(10894);
   static final InfoResource WORKFLOW_INFO_EDIT_WORKFLOW_STEPS = new InfoResource(10895);
   static final InfoResource WORKFLOW_INFO_VIEW_WORKFLOW_STEPS = new InfoResource(10896);
   static final InfoResource WORKFLOW_INFO_EDIT_WORKFLOW_STEP = new InfoResource(10897);
   static final InfoResource WORKFLOW_INFO_VIEW_WORKFLOW_STEP = new InfoResource(10898);
   static final InfoResource WORKFLOW_INFO_COMMIT_CHANGES_EDIT_SCREEN_SAVE_WORKFLOW = new InfoResource(10899);
   static final InfoResource WORKFLOW_INFO_ADD_WORKFLOW_STEP_SAVE_WORKFLOW = new InfoResource(10900);
   static final InfoResource WORKFLOW_INFO_SCRIPT_ADDED_TO_STEP = new InfoResource(10901);
   static final InfoResource WORKFLOW_INFO_STEP_UPDATED_TO_WORKFLOW = new InfoResource(10902);
   static final InfoResource WORKFLOW_INFO_STEP_ADDED_TO_WORKFLOW = new InfoResource(10903);
   static final InfoResource WORKFLOW_INFO_SAME_NAME_STEP_EXISTS_CHANGE_RESUBMIT = new InfoResource(10904);
   static final InfoResource WORKFLOW_INFO_ADD_EXIT_VALUE = new InfoResource(10905);
   static final InfoResource WORKFLOW_INFO_DELETE_EXIT_VALUE = new InfoResource(10906);
   static final InfoResource WORKFLOW_INFO_ADD_ATTRIBUTE_COLLECTIONS_VALUE = new InfoResource(10907);
   static final InfoResource WORKFLOW_INFO_DELETE_ATTRIBUTE_COLLECTIONS_VALUE = new InfoResource(10908);
   static final InfoResource WORKFLOW_INFO_PERFORMERS = new InfoResource(10909);
   static final InfoResource WORKFLOW_INFO_ADD_PERFORMERS = new InfoResource(10910);
   static final InfoResource WORKFLOW_INFO_DELETE_PERFORMERS = new InfoResource(10911);
   static final InfoResource WORKFLOW_INFO_HELP_ON_STEP_TYPES = new InfoResource(10912);
   static final InfoResource WORKFLOW_INFO_STEP_TYPES = new InfoResource(10913);
   static final InfoResource WORKFLOW_INFO_EXIT_VALUES = new InfoResource(10914);
   static final InfoResource WORKFLOW_INFO_ALLOW_IMPORT_INTO_STEP = new InfoResource(10915);
   static final InfoResource WORKFLOW_INFO_ALLOW_RECATEGORIZATION = new InfoResource(10916);
   static final InfoResource WORKFLOW_INFO_RESERVE_TO_EDIT = new InfoResource(10917);
   static final InfoResource WORKFLOW_INFO_STEP_COLON = new InfoResource(10918);
   static final InfoResource WORKFLOW_INFO_SAVE_ATTRIBUTE_COLLECTIONS_TO_WORKFLOW = new InfoResource(10919);
   static final InfoResource WORKFLOW_INFO_TRANSITION_LIBRARY = new InfoResource(10920);
   static final InfoResource WORKFLOW_INFO_VIEW_LINKED_STEPS = new InfoResource(10921);
   static final InfoResource WORKFLOW_INFO_SAVE = new InfoResource(10922);
   static final InfoResource WORKFLOW_INFO_NO_CATEGORY_MAPPINGS_FOUND = new InfoResource(10923);
   static final InfoResource WORKFLOW_INFO_NODE = new InfoResource(10924);
   static final InfoResource WORKFLOW_INFO_COL_AREA_ITEM_DIFFERENCES = new InfoResource(10925);
   static final InfoResource WORKFLOW_INFO_ITEM_IN_COL_AREA = new InfoResource(10926);
   static final InfoResource WORKFLOW_INFO_ITEM_IN_CURRENT_STEP = new InfoResource(10927);
   static final InfoResource WORKFLOW_INFO_CATEGORY_IN_COL_AREA = new InfoResource(10928);
   static final InfoResource WORKFLOW_INFO_CATEGORY_IN_STEP = new InfoResource(10929);
   static final InfoResource WORKFLOW_INFO_EVENT_DETAILS = new InfoResource(10930);
   static final InfoResource WORKFLOW_INFO_VALUE = new InfoResource(10931);
   static final InfoResource WORKFLOW_INFO_NO_DETAILS_FOUND = new InfoResource(10932);
   static final InfoResource WORKFLOW_INFO_ITEM_DIFF_COLLAB_AREA_AND_SRC_CATALOG_ITEM = new InfoResource(10933);
   static final InfoResource WORKFLOW_INFO_NO_HISTORY_FOUND = new InfoResource(10934);
   static final InfoResource WORKFLOW_INFO_LIST_OF_CATEGORIES_ITEM_APPEARS = new InfoResource(10935);
   static final InfoResource WORKFLOW_INFO_PATH = new InfoResource(10936);
   static final InfoResource WORKFLOW_INFO_USERNAME = new InfoResource(10937);
   static final InfoResource WORKFLOW_INFO_EVENT = new InfoResource(10938);
   static final InfoResource WORKFLOW_INFO_EXIT_VALUE = new InfoResource(10939);
   static final InfoResource WORKFLOW_INFO_COMMENT = new InfoResource(10940);
   static final InfoResource WORKFLOW_INFO_CHECKBOX = new InfoResource(10941);
   static final InfoResource WORKFLOW_INFO_ACTION = new InfoResource(10942);
   static final InfoResource WORKFLOW_INFO_ITEM_STEP_HISTORY = new InfoResource(10943);
   static final InfoResource WORKFLOW_INFO_ITEM_DIFF_CURRENT_ITEM_IN_COLLAB_WITH_SRC_CATALOG = new InfoResource(10944);
   static final InfoResource WORKFLOW_INFO_DISPLAY = new InfoResource(10945);
   static final InfoResource WORKFLOW_INFO_ALL_STEPS = new InfoResource(10946);
   static final InfoResource WORKFLOW_INFO_STEPS_HAVE_ITEMS = new InfoResource(10947);
   static final InfoResource WORKFLOW_INFO_STEPS_I_PERFORMER = new InfoResource(10948);
   static final InfoResource WORKFLOW_INFO_STEPS_HAVE_ITEMS_I_PERFORMER = new InfoResource(10949);
   static final InfoResource WORKFLOW_INFO_CONFIRM_DELETE_SELECTED_STEPS = new InfoResource(10950);
   static final InfoResource WORKFLOW_INFO_CONFIRM_DELETE_SELECTED_STEP = new InfoResource(10951);
   static final InfoResource WORKFLOW_INFO_EXIT_VALS = new InfoResource(10952);
   static final InfoResource WORKFLOW_INFO_CONTAINER_TYPE = new InfoResource(10953);
   static final InfoResource WORKFLOW_INFO_SCRIPT = new InfoResource(10954);
   static final InfoResource WORKFLOW_INFO_EDIT_SCRIPT = new InfoResource(10955);
   static final InfoResource WORKFLOW_INFO_VIEW_SCRIPT = new InfoResource(10956);
   static final InfoResource WORKFLOW_INFO_SAVE_STEP_TO_WORKFLOW = new InfoResource(10957);
   static final InfoResource WORKFLOW_INFO_ADD_SCRIPT_TO_STEP = new InfoResource(10958);
   static final InfoResource WORKFLOW_INFO_CONFIRM_EXIT_VALUE_HAS_TRAILING_SPACES_TRIM = new InfoResource(10959);
   static final InfoResource WORKFLOW_INFO_ERROR_CANNOT_ADD_DEFAULT_EXIT_VALUE = new InfoResource(10960);
	/**
	 * Informational message for invalid input: you cannot add a duplicate exit
	 * value for a particular workflow step. Error message if person has added a
	 * duplicate exit value for a workflow step. The parameter is step name
	 */
   public static final InfoResource WORKFLOW_INFO_ERROR_CANNOT_ADD_DUPLICATE_EXIT_VALUE =       new InfoResource(10961);

	/**
	 * Informational message: Exit values that are taken by default cannot be deleted from {0}. Enter new exit values before deleting these exit values.
	 */
   
    public static final InfoResource WORKFLOW_INFO_ERROR_CANNOT_DELETE_DEFAULT_EXIT_VALUE_FOR_STEP =   new InfoResource(10962);
     
	
   
	/**
	 * Informational message: indicates the default exit value for a workflow step
	 */
	public static final InfoResource WORKFLOW_INFO_DEFAULT_EXIT_VALUE =               new InfoResource(10963);
	/**
	 * Informational message: Works with "Enter comma-separated email
	 * addresses", which is a label
	 */
	public static final InfoResource WORKFLOW_INFO_ENTER_COMMA_SEPARATED_EMAILS =     new InfoResource(10964);
	/**
	 * Informational message. The parameter is the step description, the next
	 * parameter is the step name, the following parameter is the exitvalues for
	 * the step. Messages to trigger user for a workflow step when entered. The
	 * messages are generated based on the work flow details, mapped into the
	 * attributes.
	 */
	public static final InfoResource WORKFLOW_INFO_TRIGGER_MESSAGE_TO_EMAILS_STEP_ENTERED =  new InfoResource(10965);
	/**
	 * Informational message. The parameter is the step description, the next
	 * parameter is the step name. Messages to trigger user for a workflow step
	 * when timeout. The messages are generated based on the work flow details,
	 * mapped into the attributes.
	 */
	public static final InfoResource WORKFLOW_INFO_TRIGGER_MESSAGE_TO_EMAILS_STEP_TIMEOUT =  new InfoResource(10966);
	/**
	 * Informational message: one performer must be selected for a user
	 */
	public static final InfoResource WORKFLOW_INFO_ONE_PERFORMER_SHOULD_BE_SELECTED =    new InfoResource(10967);
	/**
	 * Informational message: Workflow name exists. The user must enter a new
	 * workflow name.
	 */
	public static final InfoResource WORKFLOW_INFO_WORKFLOW_NAME_EXISTS_PLEASE_RENAME =  new InfoResource(10968);
	/**
	 * Informational message: Workflow is successfully updated.
	 */
	public static final InfoResource WORKFLOW_INFO_WORKFLOW_SUCCESSFULLY_UPDATED =    new InfoResource(10969);
	/**
	 * Informational message: The step has been deleted from the workflow. The
	 * paran is step name
	 */
	public static final InfoResource WORKFLOW_INFO_STEP_DELETED_FROM_WORKFLOW =       new InfoResource(10970);
	/**
	 * Informational message: Steps have been deleted from the workflow.
	 */
	public static final InfoResource WORKFLOW_INFO_STEPS_DELETED_FROM_WORKFLOW =      new InfoResource(10971);
	/**
	 * Informational message: the nested workflow step has been correctly added
	 * to the workflow.
	 */
	public static final InfoResource WORKFLOW_INFO_NESTED_WORKFLOW_STEP_ADDED =       new InfoResource(10972);
	/**
	 * Informational message: a nested step has been added, and this will
	 * possibly cause an infinite recursion. Therefore, this nested (sub)
	 * workflow step cannot be added. The parameter is step name
	 */
	public static final InfoResource WORKFLOW_INFO_INFINITE_RECURSION_POSSIBLE_NESTED_WORKFLOW_STEP_NOT_ADDED =  new InfoResource(10973);
	

	/**
	 * An error has occurred in a workflow operation: parameter 1 is the error
	 * message, parameter 2 is the name of the method
	 */
	public static final InfoResource WORKFLOW_INFO_ERROR =                            new InfoResource(10974);
	/**
	 * Some paths in the workflow do not arrive at a final success or failure
	 * step, they remain in transit
	 */
	public static final InfoResource WORKFLOW_INFO_SOME_PATHS_DO_NOT_REACH_FINAL_STEP =  new InfoResource(10975);
	/**
	 * Validation messages:
	 */
	public static final InfoResource WORKFLOW_INFO_FAILED_VALIDATION_MESSAGES =       new InfoResource(10976);
	/**
	 * Step that allows entries to be added does not reach a final success or
	 * failure step. Items that arrive via this step may remain in transit
	 * indefinitely
	 */
	public static final InfoResource WORKFLOW_INFO_STEP_ALLOWS_ENTRY_TO_BE_ADDED_DO_NOT_REACH_FINAL_STEP =  new InfoResource(10977);

	/**
	 * Informational message: parameter is the number of threads the workflow
	 * service supports
	 */
	public static final InfoResource WORKFLOW_INFO_NUMBER_OF_THREADS =                new InfoResource(10978);
	/**
	 * Informational message: gives total number of threads: parameter is the
	 * number threads
	 */
	public static final InfoResource WORKFLOW_INFO_TOTAL_THREADS =                    new InfoResource(10979);
	/**
	 * Informational message: shows how many threads are busy: the parameter is
	 * the number of threads
	 */
	public static final InfoResource WORKFLOW_INFO_BUSY_THREADS =                     new InfoResource(10980);
	/**
	 * Informational message: a heading that indicates this is info about the
	 * processor service of the workflow engine
	 */
	public static final InfoResource WORKFLOW_INFO_WORKFLOW_ENGINE =                  new InfoResource(10981);
	/**
	 * Informational message: indicates the workflow service is running
	 */
	public static final InfoResource WORKFLOW_INFO_RUNNING_PROCESSOR_SERVICE =        new InfoResource(10982);
	/**
	 * Information message: The workflow poll time is: parameter is the poll
	 * time
	 */
	public static final InfoResource WORKFLOW_INFO_DB_POLL_TIME =                     new InfoResource(10983);
	/**
	 * Information message: the workflow deadline thread is: the parameter
	 * indicates whether deadline checking is enabled
	 */
	public static final InfoResource WORKFLOW_INFO_WORKFLOW_DEADLINE_THREAD =         new InfoResource(10984);
	/**
	 * Informational message: the thread {0} is alive. Parameters are thread
	 * sequence number, and thread name
	 */
	public static final InfoResource WORKFLOW_INFO_ALIVE_THREAD =                     new InfoResource(10985);
	/**
	 * Informational message: the running thread {0} is idle. The Parameter is
	 * the thread sequence number
	 */
	public static final InfoResource WORKFLOW_INFO_RUNNING_THREAD =                   new InfoResource(10986);
	/**
	 * Informational message: the thread {0} is not alive. The Parameter is the
	 * thread sequence number
	 */
	public static final InfoResource WORKFLOW_INFO_NOT_ALIVE =                        new InfoResource(10987);
	/**
	 * The entries are currently in progress and checked in: The parameter is a
	 * comma-separated list of attribute numbers.
	 */
	public static final InfoResource WORKFLOW_INFO_CHECKED_IN_ENTRIES =               new InfoResource(10988);
	/**
	 * Issue a move operation to move the entries to another drop
	 */
	public static final InfoResource WORKFLOW_INFO_MOVE_TO_OTHER_DROP =               new InfoResource(10989);
	
	/** "Collaboration Timeout occurred" */
	public static final InfoResource WORKFLOW_INFO_TIMEOUTEVENT_COLLABORATION_TIMEOUT =  new InfoResource(10990);
	/**
	 * An error occurred while saving the workflow. The parameter is the error
	 * message
	 */
	public static final InfoResource WORKFLOW_INFO_ERROR_SAVING_WORKFLOW =            new InfoResource(10991);
	/**
	 * Error deleting workflow step. The parameter is the error message
	 */
	public static final InfoResource WORKFLOW_INFO_ERROR_DELETING_WORKFLOW_STEP =     new InfoResource(10992);
	/**
	 * Error deleting workflow steps. The parameter is the error message
	 */
	public static final InfoResource WORKFLOW_INFO_ERROR_DELETING_WORKFLOW_STEPS =    new InfoResource(10993);
	/**
	 * An error has occurred while adding a nested workflow step. The parameter
	 * is the detailed error message
	 */
	public static final InfoResource WORKFLOW_INFO_ERROR_ADDING_NESTED_WORKFLOW_STEP =   new InfoResource(10994);
	/**
	 * Deadline hook script is disabled because there are no valid recipients
	 * specified in the workflow
	 */
	public static final InfoResource WORKFLOW_INFO_DISABLED_DEADLINE_NOTIFICATION_EMAILS =   new InfoResource(10995);
	/**
	 * Select only one node for specified workflow step type
	 */
	public static final InfoResource WORKFLOW_INFO_SELECT_ONE_NODE_FOR_STEP_TYPE =      new InfoResource(10996);
	/**
	 * Message warning the user that the workflow has unsaved changes
	 */
	public static final InfoResource WORKFLOW_INFO_WORKFLOW_HAS_UNSAVED_CHANGES =      new InfoResource(10997);
	/**
	 * Message asking user if they want to edit the selected transition
	 */
	public static final InfoResource WORKFLOW_INFO_EDIT_SELECTED_TRANSITION =         new InfoResource(10998);
	/**
	 * Message asking user if they want to save the custom transition
	 */
	public static final InfoResource WORKFLOW_INFO_SAVE_CUSTOM_TRANSITION =           new InfoResource(10999);
	/**
	 * Message asking user if they want to reflect the transition horizontally
	 */
	public static final InfoResource WORKFLOW_INFO_REFLECT_TRANSITION_HORIZONTALLY =  new InfoResource(11000);
	/**
	 * Message asking user if they want to reflect the transition vertically
	 */
	public static final InfoResource WORKFLOW_INFO_REFLECT_TRANSITION_VERTICALLY =    new InfoResource(11001);
	/**
	 * Message asking user if they want to delete the selected transition
	 */
	public static final InfoResource WORKFLOW_INFO_DELETE_SELECTED_CUSTOM_TRANSITION =   new InfoResource(11002);
	
	/** Label for inserting a column */
	public static final InfoResource WORKFLOW_INFO_INSERT_COLUMN =                    new InfoResource(11003);
	/** Label for inserting a row */
	public static final InfoResource WORKFLOW_INFO_INSERT_ROW =                       new InfoResource(11004);
	/** Label for deleting a column */
	public static final InfoResource WORKFLOW_INFO_DELETE_COLUMN =                    new InfoResource(11005);
	/** Label for deleting a row */
	public static final InfoResource WORKFLOW_INFO_DELETE_ROW =                       new InfoResource(11006);
	/** "Move Row Up" */
	public static final InfoResource WORKFLOW_INFO_MOVE_ROW_UP =                      new InfoResource(11007);
	/** "Move Row Down" */
	public static final InfoResource WORKFLOW_INFO_MOVE_ROW_DOWN =                    new InfoResource(11008);
	/** "Move Column Left" */
	public static final InfoResource WORKFLOW_INFO_MOVE_COL_LEFT =                    new InfoResource(11009);
	/** "Move Column Right" */
	public static final InfoResource WORKFLOW_INFO_MOVE_COL_RIGHT =                   new InfoResource(11010);
	/** "Preview Final Diagram" */
	public static final InfoResource WORKFLOW_INFO_PREVIEW_FINAL_DIAGRAM =            new InfoResource(11011);
	/** "Reset to Edit Mode" */
	public static final InfoResource WORKFLOW_INFO_RESET_TO_EDIT_MODE =               new InfoResource(11012);
	/**
	 * Message for MapAttributes panel, exit value field (group name followed by
	 * colon, then exit value)
	 */
	public static final InfoResource WORKFLOW_INFO_EXITVALUE =                        new InfoResource(11013);
	
	/**
	 * Field label for workflow name on Process Details panel; precedes
	 * workflow's user setting
	 */
	public static final InfoResource WORKFLOW_INFO_WORKFLOW_NAME =                    new InfoResource(11014);
	
	/** Field name for step path on Process Details panel */
	public static final InfoResource WORKFLOW_INFO_STEP_PATH =                        new InfoResource(11015);
	
	/** old value (Track History panel) */
	public static final InfoResource WORKFLOW_INFO_OLD_VALUE =                        new InfoResource(11016);
	
	/** new value (Track History panel) */
	public static final InfoResource WORKFLOW_INFO_NEW_VALUE =                        new InfoResource(11017);
	
// Resources for workflow diagram builder:
	
	/** "No Graph." */
	public static final InfoResource WORKFLOW_INFO_NO_GRAPH =                         new InfoResource(11018);
	
	/** "Desc." */
	public static final InfoResource WORKFLOW_INFO_DESCRIPT =                         new InfoResource(11019);
	
	/** "Path:" */
	public static final InfoResource WORKFLOW_INFO_PATH_COLON =                       new InfoResource(11020);
	
	/** "Type:" */
	public static final InfoResource WORKFLOW_INFO_TYPE_COLON =                       new InfoResource(11021);

	public static final InfoResource WORKFLOW_INFO_VIEW_ITEMS=  new InfoResource (11022);
 
	public static final InfoResource WORKFLOW_INFO_VIEW_ITEM=  new InfoResource(11023);
	
	public static final InfoResource WORKFLOW_INFO_ENTIRE_WORKLIST=  new InfoResource (11024);
	
	public static final InfoResource WORKFLOW_INFO_NEW_COLLABORATION= new InfoResource (11025);
	
	public static final InfoResource WORKFLOW_INFO_DEADLINE= new InfoResource (11026);
	
	public static final InfoResource WORKFLOW_INFO_WORKFLOW_ADDED= new InfoResource (11027);
	
	public static final InfoResource WORKFLOW_INFO_WORKFLOW_UPDATED= new InfoResource (11028);
	
	public static final InfoResource WORKFLOW_INFO_PAGE_FOR_DETAILS_OF_COLLABORATION_AREAS1=   new InfoResource (11029);
	
	public static final InfoResource WORKFLOW_INFO_SELECTED_ENTRIES_ONLY= new InfoResource (11030);
	
	public static final InfoResource WORKFLOW_INFO_COL_AREA_NOT_FOUND=    new InfoResource (11031); 
	
	public static final InfoResource WORKFLOW_INFO_SELECT_ATTRIBUTE_COLLECTIONS_FOR_STEPS1= new InfoResource (11032);
	
	public static final InfoResource WORKFLOW_INFO_DETAILS_OF_ALL_WORKFLOWS1= new InfoResource (11033);
	
	public static final InfoResource WORKFLOW_INFO_COLLABORATION_AREA_NAME= new InfoResource (11034);
	
	public static final InfoResource WORKFLOW_INFO_NEW_WORKFLOW= new InfoResource(11035);
	
	public static final InfoResource WORKFLOW_INFO_NESTED_WORKFLOW = new InfoResource(11036);
	
	public static final InfoResource WORKFLOW_INFO_SUCCESS= new InfoResource (11037);
	
	public static final InfoResource WORKFLOW_INFO_FAILURE= new InfoResource(11038);
	
	public static final InfoResource WORKFLOW_INFO_FIXIT= new InfoResource(11039);
	
	public static final InfoResource WORKFLOW_INFO_INITIAL= new InfoResource (11040);
	
	public static final InfoResource WORKFLOW_INFO_WORKFLOW_STEP_NAME=  new InfoResource(11041);
	
	public static final InfoResource WORKFLOW_INFO_RESERVE_ENTRIES_LABEL= new InfoResource (11042);
	
	public static final InfoResource WORKFLOW_INFO_RESERVE_ENTRIES_TOOLTIP= new InfoResource (11043);
	
	public static final InfoResource WORKFLOW_INFO_SET_EXITVALUE= new InfoResource (11044);
	
	public static final InfoResource WORKFLOW_INFO_REMOVE=  new InfoResource (11045);
	
	public static final InfoResource WORKFLOW_INFO_STEP_NAME= new InfoResource (11046);
	
	public static final InfoResource WORKFLOW_INFO_ITEM_WITH_VERSION = new InfoResource (11047);
	
	public static final InfoResource WORKFLOW_INFO_CATALOG_WITH_VERSION= new InfoResource (11048);
	
	public static final InfoResource WORKFLOW_INFO_COLON= new InfoResource (11049);
	
	public static final InfoResource WORKFLOW_INFO_ENCODING =new InfoResource (11050);
	
	public static final InfoResource WORKFLOW_INFO_ITEMS =new InfoResource (11051);
	
	public static final InfoResource WORKFLOW_INFO_ATTRIBUTE =new InfoResource (11052);
	
	// Workflow approval tracking report
	public static final InfoResource WORKFLOW_INFO_PENDING_APPROVAL_USERS =new InfoResource(11053);
	
	public static final InfoResource WORKFLOW_INFO_PENDING_APPROVAL_ROLES =new InfoResource(11054);
	
	public static final InfoResource WORKFLOW_INFO_APPROVED_USERS =new InfoResource(11055);
	
	public static final InfoResource WORKFLOW_INFO_APPROVED_ROLES =new InfoResource(11056);
	
	public static final InfoResource WORKFLOW_INFO_STEP_TYPE_UNSET =  new InfoResource(11057);
	
	public static final InfoResource WORKFLOW_INFO_STEP_TYPE_VALUE = new InfoResource(11058);

	public static final InfoResource WORKFLOW_INFO_PRIOR_STEP =  new InfoResource(11059);
	
	public static final InfoResource WORKFLOW_INFO_DESTINATION_STEPS =  new InfoResource(11060);
	
	public static final InfoResource WORKFLOW_INFO_SOURCE_STEP =  new InfoResource(11061);	
	
	/** "Collaboration Area" */
	public static final InfoResource WORKFLOW_INFO_COLLABORATION_AREA =  new InfoResource(11062);
	public static final InfoResource WORKFLOW_INFO_ENTRY_IDS =  new InfoResource(11063);
	public static final InfoResource WORKFLOW_INFO_LOG_ATTRIBS =  new InfoResource(11064);
	/** "Entry Differences" */
	public static final InfoResource WORKFLOW_INFO_ENTRY_DIFFERENCES =  new InfoResource(11065);
	public static final InfoResource WORKFLOW_INFO_DEADLINE_STEP_AT_PATH_ID =  new InfoResource(11066);
	/** Reserving Entry */
	public static final InfoResource WORKFLOW_INFO_RESERVING_ENTRY =  new InfoResource(11067);
	/** Releasing Entry */
	public static final InfoResource WORKFLOW_INFO_RELEASING_ENTRY =  new InfoResource(11068);
	public static final InfoResource WORKFLOW_INFO_COL_AREA =  new InfoResource(11069);
	public static final InfoResource WORKFLOW_INFO_COLLABORATION_AREA_NOT_EXIST_OR_DELETED =  new InfoResource(11070);
	public static final InfoResource WORKFLOW_INFO_UNEXPECTED_ERROR_OCCURRED= new InfoResource(11071);
	
	public static final InfoResource WORKFLOW_INFO_VIEW_WORKFLOW_DEFINITION=  new InfoResource(11072);
	public static final InfoResource WORKFLOW_INFO_ENTRIES=  new InfoResource(11073);
	/** "Entry" */
	public static final InfoResource WORKFLOW_INFO_ENTRY=  new InfoResource(11074);
	/** "View Step Definition" */
	public static final InfoResource WORKFLOW_INFO_VIEW_STEP_DEFINITION=  new InfoResource(11075);
	public static final InfoResource WORKFLOW_INFO_RESERVE=  new InfoResource(11076);
	public static final InfoResource WORKFLOW_INFO_ENTRY_RESERVED_BY_SELF=  new InfoResource(11077);
	public static final InfoResource WORKFLOW_INFO_ENTRY_RESERVED_BY_OTHER_USER=  new InfoResource(11078);
	public static final InfoResource WORKFLOW_INFO_RELEASE= new InfoResource(11079);
	public static final InfoResource WORKFLOW_INFO_EXIT_STEP = new InfoResource(11080);

	public static final InfoResource WORKFLOW_INFO_REFRESH= new InfoResource(11081);
	
	public static final InfoResource WORKFLOW_INFO_INVALIDINPUT= new InfoResource(11082);
	
    public static final InfoResource WORKFLOW_INFO_ADD_ITEM_LOCATIONS = new InfoResource(11083);
    public static final InfoResource WORKFLOW_INFO_LOCATION_HIERARCHY = new InfoResource(11084);    
    public static final InfoResource WORKFLOW_INFO_ADD_LOCATION_HIERARCHY = new InfoResource(11085); 
    public static final InfoResource WORKFLOW_INFO_MODIFY_LOCATION_AVAILABILITY = new InfoResource(11086);      
    public static final InfoResource WORKFLOW_INFO_ITEM_LOCATION = new InfoResource(11087);
    
	public static final InfoResource WORKFLOW_INFO_STEP_GROUP= new InfoResource(11088);
	public static final InfoResource WORKFLOW_INFO_STEP_TYPE= new InfoResource(11089);
	
	public static final InfoResource WORKFLOW_INFO_STEP_IMAGE= new InfoResource(11090);
	
	public static final InfoResource WORKFLOW_INFO_STEP_DESC= new InfoResource(11091);
	
	public static final InfoResource WORKFLOW_INFO_EXIT_VALUE_DESC= new InfoResource(11092);
	public static final InfoResource WORKFLOW_INFO_EXIT_VALUE_EDITABLE = new InfoResource(11093);
	
	public static final InfoResource WORKFLOW_INFO_PERFORMER_DETAIL = new InfoResource(11094);
	
	public static final InfoResource WORKFLOW_INFO_NODE_DETAIL = new InfoResource(11095);
	
	public static final InfoResource WORKFLOW_INFO_CAN_ADD_ENTRIES = new InfoResource(11096);
	
	public static final InfoResource WORKFLOW_INFO_SCRIPT_DETAIL = new InfoResource(11097);

	public static final InfoResource WORKFLOW_INFO_BASE_SYSTEM = new InfoResource(11098);
	
   public static final InfoResource WORKFLOW_INFO_USER_TYPE = new InfoResource(11099);
	
   public static final InfoResource WORKFLOW_INFO_AUTOMATED= new InfoResource (11100);
   
	public static final InfoResource WORKFLOW_INFO_INITIAL_STEP_DESC= new InfoResource(11101);
	public static final InfoResource WORKFLOW_INFO_SUCCESS_STEP_DESC= new InfoResource(11102);
	
	public static final InfoResource WORKFLOW_INFO_FAILURE_STEP_DESC= new InfoResource(11103);
	
	public static final InfoResource WORKFLOW_INFO_FIXIT_STEP_DESC= new InfoResource(11104);
	
	public static final InfoResource WORKFLOW_INFO_AND_APPROVAL_STEP_DESC= new InfoResource(11105);
	
	public static final InfoResource WORKFLOW_INFO_OR_APPROVAL_STEP_DESC= new InfoResource(11106);
	
	public static final InfoResource WORKFLOW_INFO_DISPATCH_STEP_DESC= new InfoResource(11107);
	
	public static final InfoResource WORKFLOW_INFO_MODIFY_STEP_DESC= new InfoResource(11108);
	
	public static final InfoResource WORKFLOW_INFO_GENERAL_STEP_DESC= new InfoResource(11109);
	
	public static final InfoResource WORKFLOW_INFO_AUTOMATED_STEP_DESC= new InfoResource(11110);
	
	public static final InfoResource WORKFLOW_INFO_WAIT_STEP_DESC= new InfoResource(11111);
	
	public static final InfoResource WORKFLOW_INFO_MAKE_UNIQUE_STEP_DESC= new InfoResource(11112);
	
	public static final InfoResource WORKFLOW_INFO_MERGE_STEP_DESC= new InfoResource(11113);
	
	
	public static final InfoResource WORKFLOW_INFO_CONDENSER_STEP_DESC= new InfoResource(11114);
	
	public static final InfoResource WORKFLOW_INFO_INTERIM_CHECKOUT_STEP_DESC= new InfoResource(11115);
	
	public static final InfoResource WORKFLOW_INFO_INTERIM_CHECKIN_STEP_DESC= new InfoResource(11116);
	
	public static final InfoResource WORKFLOW_INFO_NESTED_WORKFLOW_STEP_DESC= new InfoResource(11117);

	public static final InfoResource WORKFLOW_INFO_SELECTIONS_NOT_SUPPORTED_COL= new InfoResource(11118);
	
	public static final InfoResource WORKFLOW_INFO_NOT_VALID_SELECTION_FOR_COLLABORATION_AREA= new InfoResource(11119);
	
	public static final InfoResource WORKFLOW_INFO_NO= new InfoResource(11120);
	
	public static final InfoResource WORKFLOW_INFO_YES= new InfoResource(11121);
	
	public static final InfoResource WORKFLOW_INFO_AT_LEAST_ONE= new InfoResource(11122);
	
	public static final InfoResource WORKFLOW_INFO_WILL_REFETCH_NODE= new InfoResource(11123);
	
	public static final InfoResource WORKFLOW_INFO_TRANSITION_FOR_AUTOMATED_STEP= new InfoResource(11124);
	
	public static final InfoResource WORKFLOW_INFO_TRANSITION_FOR_AUTOMATED_STEP_DETAIL= new InfoResource(11125);
	
	public static final InfoResource WORKFLOW_INFO_TRANSITION_FOR_USER_STEP= new InfoResource(11126);
	
	public static final InfoResource WORKFLOW_INFO_TRANSITION_FOR_USER_STEP_DETAIL= new InfoResource(11127);
	
	public static final InfoResource WORKFLOW_INFO_AUTOMATED_STEP_NEEDS_ENTRY= new InfoResource(11128);
	public static final InfoResource WORKFLOW_INFO_USER_NEED_CHECK_ADD_ENTRY= new InfoResource(11129);
	public static final InfoResource WORKFLOW_INFO_INTERIM_CHECKOUT= new InfoResource(11130);
	public static final InfoResource WORKFLOW_INFO_INTERIM_CHECKIN= new InfoResource(11131);
	public static final InfoResource WORKFLOW_INFO_EXCLUSIVE_LOCK_ON_CA= new InfoResource(11132);
	public static final InfoResource WORKFLOW_INFO_INSUFFICIENT_ATTRIBUTE_COLLECTION= new InfoResource(11133);
	public static final InfoResource WORKFLOW_INFO_STARTING_THE_WORKFLOW_DEADLINE_THREAD_NOW= new InfoResource(11134);
	public static final InfoResource WORKFLOW_INFO_DEADLINE_THREAD_STARTED= new InfoResource(11135);
	public static final InfoResource WORKFLOW_INFO_UPDATED_DEADLINE= new InfoResource(11136);
	public static final InfoResource WORKFLOW_INFO_OLDATTRIBUTESFROMNEW_GOT_NULL_GROUP_FOR_GROUPID= new InfoResource(11137);
	public static final InfoResource WORKFLOW_INFO_OLDATTRIBUTESFROMNEW_GOT_EMPTY_SET_OF_SPECNODEIDS_FOR_GROUPID= new InfoResource(11138);
	public static final InfoResource WORKFLOW_INFO_SELECT_UNSELECT_TOOLTIP= new InfoResource(11139);
	
	
	
	/**
	 * Javascript message saying that the source window was closed and the
	 * operation has been cancelled.
	 */
	public static final int WORKFLOW_JAVASCRIPT_SRC_WINDOW_CLOSED_OPERATION_CANCELED =      11140;
	/**
	 * Operation is not permitted on this workflow definition.
	 */
	public static final int WORKFLOW_JAVASCRIPT_OPERATION_NOT_PERMITTED_ON_THIS_WORKFLOW =  11141;
	/**
	 * Javascript confirmation for deleting the selected workflow
	 */
	public static final int WORKFLOW_JAVASCRIPT_CONFIRM_DELETE_SELECTED_WORKFLOW =    11142;
	/**
	 * Javascript confirmation for deleting the selected step
	 */
	public static final int WORKFLOW_JAVASCRIPT_CONFIRM_DELETE_SELECTED_STEP =        11143;
	/**
	 * Invalid Type: for key: is the category, second parameter is something like
	 * the step name
	 */
	public static final int WORKFLOW_JAVASCRIPT_INVALID_TYPE_COLON =                  11144;
	// Javascript resources:
	/**
	 * Javascript resource: "Path:"
	 */
	public static final int WORKFLOW_JAVASCRIPT_TP_PATH =                             11145;
	/**
	 * Javascript resource: "Desc."
	 */
	public static final int WORKFLOW_JAVASCRIPT_DESC =                                11146;
	/**
	 * Javascript resource:  "Type:"
	 */
	public static final int WORKFLOW_JAVASCRIPT_TYPE =                                11147;
	/**
	 * Javascript resource: " No Entries. " */
	public static final int WORKFLOW_JAVASCRIPT_NO_ENTRIES =                          11148;    
	/**
	 * Javascript resource: "Transitions Out:" */
	public static final int WORKFLOW_JAVASCRIPT_TRANSITIONS_OUT =                     11149;
	/**
	 * Javascript resource: "Transitions In:"     */
	public static final int WORKFLOW_JAVASCRIPT_TRANSITIONS_IN =                      11150;   
	/**
	 * Javascript resource:     * "Cannot add exit values to included steps"
	 */
	public static final int WORKFLOW_JAVASCRIPT_DISABLED_ADD_EXIT_VALUES =            11151;    
	/**
	 * Javascript resource: * "Cannot add attribute groups to included steps"
	 */
	public static final int WORKFLOW_JAVASCRIPT_DISABLED_ADD_ATTR_GROUPS =            11152;    
	/**
	 * Javascript resource: "Cannot add performers to included steps"
	 */
	public static final int WORKFLOW_JAVASCRIPT_DISABLED_ADD_PERFORMERS =             11153;
	/**
	 * Warning on exit: You have unsaved changes. Continuing will
	 * cause loss of these changes.
	 */
	public static final int WORKFLOW_JAVASCRIPT_UNSAVED_CHANGES_EXIT =                11154;   

/**
 * Instances tab (under Collaboration tab)
 */
public static final int WORKFLOW_MAP_WORKFLOW_INSTANCES = 11155;
/**
 * CA panel (row 2, col 1)
 */
public static final int WORKFLOW_MAP_NEW_STAGING_AREA = 11156;
/**
 * CA panel (row 2, col 2)
 */
public static final int WORKFLOW_MAP_ADD_STEP = 11157;
/**
 * CA panel (row 2, col 3)
 */
public static final int WORKFLOW_MAP_ADD_SCRIPT = 11158;
/**
 * CA panel (row 2, col 4)
 */
public static final int WORKFLOW_MAP_DELETE_STEP = 11159;
/**
 * CA panel (row 2, col 5)
 */
public static final int WORKFLOW_MAP_ADD_WORKFLOW = 11160;
/**
 * Add New Workflow at Struc Admin Flow tab
 */
public static final int WEBACTION_ALT_INFO_NEWWORKFLOW = 11161;

    public static final int WEBACTION_ALT_INFO_VIEWWORKFLOW = 11162;
    public static final int WEBACTION_ALT_INFO_EDITWORKFLOW = 11163;
    public static final int WEBACTION_ALT_INFO_VIEWWORKFLOWSTEP = 11164;
    public static final int WEBACTION_ALT_INFO_EDITWORKFLOWSTEP = 11165;

    public static final int WEBACTION_ALT_INFO_EDITCOLAREA = 11166;
    public static final int WEBACTION_ALT_INFO_EDITCOLAREAITEMS = 11167;
    public static final int WEBACTION_ALT_INFO_MODIFYCOLAREAITEMSINWORKFLOWSTEPSCREEN = 11168;
    public static final int WEBACTION_ALT_INFO_EDITCOLAREAITEM = 11169;
    public static final int WEBACTION_ALT_INFO_VIEWCOLAREAINFO = 11170;
    public static final int WEBACTION_ALT_INFO_VIEWCOLAREAITEMDIFFS = 11171;

    public static final int WEBACTION_ALT_INFO_COLAREAHISTORYEVENT = 11172;    
    
    public static final int SCRIPT_OPERATION_DESC_NEW_SYSTEMDB = 11173;
    public static final int SCRIPT_OPERATION_DESC_REPORTMISSINGINDEXES = 11174;
    public static final int SCRIPT_OPERATION_DESC_REPORTEXTRAINDEXES = 11175;
    public static final int SCRIPT_OPERATION_DESC_REPORTCHANGEDINDEXES = 11176;
    public static final int SCRIPT_OPERATION_DESC_REPORTINDEXSTATISTICS = 11177;
    public static final int SCRIPT_OPERATION_DESC_REPORTALLTABLEINDEXES = 11178;



    public static final int SCRIPT_OPERATION_DESC_LOGACTIONABLEMESSAGE = 11179;
    
    
    public static final int SCRIPT_OPERATION_DESC_FLUSHSCRIPTCACHE=11180;
    
    //Basic Language
    public static final int SCRIPT_OPERATION_DESC_INTRANSACTION=11181;
    public static final int SCRIPT_OPERATION_DESC_IF_ELSE=11182;
    public static final int SCRIPT_OPERATION_DESC_ADD=11183;
    public static final int SCRIPT_OPERATION_DESC_REMOVE=11184;
    public static final int SCRIPT_OPERATION_DESC_WHILE=11185;
    public static final int SCRIPT_OPERATION_DESC_FOR=11186;
    public static final int SCRIPT_OPERATION_DESC_RETURN=11187;
    public static final int SCRIPT_OPERATION_DESC_BREAK_CONTINUE=11188;    
    public static final int SCRIPT_OPERATION_DESC_GETSTRINGVALUEFORCLASSMEMBER=11189;    
    
    //DB Helpers
    public static final int SCRIPT_OPERATION_DESC_RUNQUERY=11190;
    
    //Common
    public static final int SCRIPT_OPERATION_DESC_BIDITRANSFORM=11191;
    public static final int SCRIPT_OPERATION_DESC_GETCURRENCYSYMBOLBYCODE=11192;
    public static final int SCRIPT_OPERATION_DESC_GETCURRENCYDESCBYCODE=11193;
    public static final int SCRIPT_OPERATION_DESC_GETCOMPANYCURRENCIES=11194;
    public static final int SCRIPT_OPERATION_DESC_SETCOMPANYCURRENCIES=11195;
    public static final int SCRIPT_OPERATION_DESC_GETALLCURRENCIES=11196;
    
    //Dates
    public static final int SCRIPT_OPERATION_DESC_TODAY=11197;
    public static final int SCRIPT_OPERATION_DESC_NEW_DATE=11198;
    public static final int SCRIPT_OPERATION_DESC_ISDATEBEFORE=11199;
    public static final int SCRIPT_OPERATION_DESC_ISDATEAFTER=11200;
    public static final int SCRIPT_OPERATION_DESC_FORMATDATE=11201;
    public static final int SCRIPT_OPERATION_DESC_PARSEDATE=11202;
    public static final int SCRIPT_OPERATION_DESC_REFORMATDATE=11203;
    public static final int SCRIPT_OPERATION_DESC_ADDDATE=11204;
    public static final int SCRIPT_OPERATION_DESC_GETDATEFIELD=11205;
    public static final int SCRIPT_OPERATION_DESC_SETDATEFIELD=11206;
    public static final int SCRIPT_OPERATION_DESC_GETTIME=11207;
    public static final int SCRIPT_OPERATION_DESC_GETDATETIMEINUSERTIMEZONE=11208;
    public static final int SCRIPT_OPERATION_DESC_GETDATEINPUTFORMAT=11209;
    public static final int SCRIPT_OPERATION_DESC_GETDATEOUTPUTFORMAT=11210;
    public static final int SCRIPT_OPERATION_DESC_SETDATEINPUTFORMAT=11211;
    public static final int SCRIPT_OPERATION_DESC_SETDATEOUTPUTFORMAT=11212;
    
    //Dbs
    public static final int SCRIPT_OPERATION_DESC_GETWPCDBCONTEXT=11213;
    public static final int SCRIPT_OPERATION_DESC_GETWPCDBCONNECTION=11214;
    public static final int SCRIPT_OPERATION_DESC_RELEASEWPCDBCONNECTION=11215;
    public static final int SCRIPT_OPERATION_DESC_OPENJDBCCONNECTION=11216;
    public static final int SCRIPT_OPERATION_DESC_RELEASEJDBCCONNECTION=11217;    
    public static final int SCRIPT_OPERATION_DESC_LOADJAR=11218;    
    public static final int SCRIPT_OPERATION_DESC_COMMIT=11219;
    public static final int SCRIPT_OPERATION_DESC_ROLLBACK=11220;
    public static final int SCRIPT_OPERATION_DESC_EXECUTEQUERY=11221;
    public static final int SCRIPT_OPERATION_DESC_EXECUTEUPDATE=11222;
    public static final int SCRIPT_OPERATION_DESC_EXECUTEBATCHUPDATE=11223;
    public static final int SCRIPT_OPERATION_DESC_NEXT=11224;
    public static final int SCRIPT_OPERATION_DESC_GETCOLUMN=11225;    
    public static final int SCRIPT_OPERATION_DESC_GETCOLUMNAT=11226;    
      
    //Errors
    public static final int SCRIPT_OPERATION_DESC_LOGERROR=11227;    
    public static final int SCRIPT_OPERATION_DESC_LOGWARNING=11228;    
    public static final int SCRIPT_OPERATION_DESC_LOGDEBUG=11229;    
    public static final int SCRIPT_OPERATION_DESC_CATCHERROR=11230;    
    public static final int SCRIPT_OPERATION_DESC_THROWERROR=11231;    
    
    //Excel    
    public static final int SCRIPT_OPERATION_DESC_NEW_EXCELBOOK=11232;    
    public static final int SCRIPT_OPERATION_DESC_SAVETODOCSTORE=11233;   
    public static final int SCRIPT_OPERATION_DESC_CREATEEXCELSHEET=11234;   
    public static final int SCRIPT_OPERATION_DESC_CREATEEXCELCELLSTYLE=11235;   
    public static final int SCRIPT_OPERATION_DESC_CREATEFONT=11236;   
    public static final int SCRIPT_OPERATION_DESC_CREATEROW=11237;   
    public static final int SCRIPT_OPERATION_DESC_GETEXCELSHEETS=11238;   
    public static final int SCRIPT_OPERATION_DESC_GETEXCELSHEET=11239;   
    public static final int SCRIPT_OPERATION_DESC_GETEXCELCELL=11240;   
    public static final int SCRIPT_OPERATION_DESC_GETNBROWS=11241;   
    public static final int SCRIPT_OPERATION_DESC_GETNBCOLUMNS=11242;   
    
    //Excel Parser    
    public static final int SCRIPT_OPERATION_DESC_NEW_EXCELPARSER=11243;    
    public static final int SCRIPT_OPERATION_DESC_GETFIRSTROWNUM=11244;   
    public static final int SCRIPT_OPERATION_DESC_GETLASTROWNUM=11245;   
    public static final int SCRIPT_OPERATION_DESC_GETEXCELROW=11246;   
    public static final int SCRIPT_OPERATION_DESC_CREATEEXCELCELL=11247; 
    public static final int SCRIPT_OPERATION_DESC_GETFIRSTCELLNUM=11248;   
    public static final int SCRIPT_OPERATION_DESC_GETLASTCELLNUM=11249;  
    public static final int SCRIPT_OPERATION_DESC_GETCELLOBJ=11250;  
    public static final int SCRIPT_OPERATION_DESC_SETCELLTYPE=11251;  
    public static final int SCRIPT_OPERATION_DESC_SETDATECELLVALUE=11252;  
    public static final int SCRIPT_OPERATION_DESC_SETNUMERICCELLVALUE=11253;  
    public static final int SCRIPT_OPERATION_DESC_SETSTRINGCELLVALUE=11254;  
    public static final int SCRIPT_OPERATION_DESC_SETEXCELSTYLE=11255;  
    public static final int SCRIPT_OPERATION_DESC_GETEXCELCELLTYPE=11256;  
    public static final int SCRIPT_OPERATION_DESC_GETDATECELLVALUE=11257;  
    public static final int SCRIPT_OPERATION_DESC_GETNUMERICCELLVALUE=11258;  
    public static final int SCRIPT_OPERATION_DESC_GETSTRINGCELLVALUE=11259;
    public static final int SCRIPT_OPERATION_DESC_SETFILLFOREGROUNDCOLOR=11260;
    public static final int SCRIPT_OPERATION_DESC_SETFONT=11261;
    public static final int SCRIPT_OPERATION_DESC_SETFILLBACKGROUNDCOLOR=11262;
    public static final int SCRIPT_OPERATION_DESC_SETFILLPATTERN=11263;
    public static final int SCRIPT_OPERATION_DESC_SETINDENTION=11264;
    public static final int SCRIPT_OPERATION_DESC_SETALIGNMENT=11265;
    public static final int SCRIPT_OPERATION_DESC_SETVERTICALALIGNMENT=11266;
    public static final int SCRIPT_OPERATION_DESC_SETBORDERLEFT=11267;
    public static final int SCRIPT_OPERATION_DESC_SETBORDERRIGHT=11268;
    public static final int SCRIPT_OPERATION_DESC_SETBORDERTOP=11269;
    public static final int SCRIPT_OPERATION_DESC_SETBORDERBOTTOM=11270;
    public static final int SCRIPT_OPERATION_DESC_SETWRAPTEXT=11271;
    public static final int SCRIPT_OPERATION_DESC_SETLEFTBORDERCOLOR=11272;
    public static final int SCRIPT_OPERATION_DESC_SETRIGHTBORDERCOLOR=11273;
    public static final int SCRIPT_OPERATION_DESC_SETTOPBORDERCOLOR=11274;
    public static final int SCRIPT_OPERATION_DESC_SETBOTTOMBORDERCOLOR=11275;
    public static final int SCRIPT_OPERATION_DESC_SETDATAFORMAT=11276;
    public static final int SCRIPT_OPERATION_DESC_SETFONTNAME=11277;
    public static final int SCRIPT_OPERATION_DESC_SETFONTHEIGHT=11278;
    public static final int SCRIPT_OPERATION_DESC_SETITALIC=11279;
    public static final int SCRIPT_OPERATION_DESC_SETBOLDWEIGHT=11280;
    public static final int SCRIPT_OPERATION_DESC_SETUNDERLINE=11281;
    public static final int SCRIPT_OPERATION_DESC_SETSTRIKEOUT=11282;
    public static final int SCRIPT_OPERATION_DESC_SETCOLOR=11283;
    public static final int SCRIPT_OPERATION_DESC_GETDATEFROMDOUBLEVALUE=11284;
    
    
    
    //XMLDocuments
    public static final int SCRIPT_OPERATION_DESC_NEW_XMLDOCUMENT=11285;
    public static final int SCRIPT_OPERATION_DESC_VALIDATEXML=11286;
    public static final int SCRIPT_OPERATION_DESC_XMLDOCTOSTRING=11287;
    public static final int SCRIPT_OPERATION_DESC_GETXMLNODES=11288;
    public static final int SCRIPT_OPERATION_DESC_GETXMLNODE=11289;
    public static final int SCRIPT_OPERATION_DESC_SETXMLNODEVALUE=11290;
    public static final int SCRIPT_OPERATION_DESC_SETXMLNODEVALUES=11291;
    public static final int SCRIPT_OPERATION_DESC_GETXMLNODEVALUES=11292;
    public static final int SCRIPT_OPERATION_DESC_GETXMLNODEVALUE=11293;
    public static final int SCRIPT_OPERATION_DESC_GETXMLNODENAME=11294;
    public static final int SCRIPT_OPERATION_DESC_GETXMLNODEPATH=11295;
    
    //Math
    public static final int SCRIPT_OPERATION_DESC_MIN=11296;
    public static final int SCRIPT_OPERATION_DESC_MAX=11297;
    public static final int SCRIPT_OPERATION_DESC_TODOUBLE=11298;
    public static final int SCRIPT_OPERATION_DESC_TOINTEGER=11299;
    public static final int SCRIPT_OPERATION_DESC_RAND=11300;
    public static final int SCRIPT_OPERATION_DESC_REFORMATDOUBLE=11301;
    public static final int SCRIPT_OPERATION_DESC_FORMATNUMBERBYPRECISION=11302;
    public static final int SCRIPT_OPERATION_DESC_FORMATNUMBERBYLOCPRECISION=11303;
    public static final int SCRIPT_OPERATION_DESC_PARSEDOUBLE=11304;
    public static final int SCRIPT_OPERATION_DESC_PARSENUMBER=11305;
    public static final int SCRIPT_OPERATION_DESC_FORMATNUMBER=11306;
   

    //Misc
    public static final int SCRIPT_OPERATION_DESC_GETARIBAATTRIBUTE=11307;  
    public static final int SCRIPT_OPERATION_DESC_SETBYPASSAPPROVAL=11308;
    public static final int SCRIPT_OPERATION_DESC_SLEEP=11309;
    
    
    //Page Layout
    public static final int SCRIPT_OPERATION_DESC_GETPAGELAYOUTBYNAME=11310;
    public static final int SCRIPT_OPERATION_DESC_NEW_PAGELAYOUT=11311;
    public static final int SCRIPT_OPERATION_DESC_SAVEPAGELAYOUT=11312;
            
    //Regular expressions
    public static final int SCRIPT_OPERATION_DESC_BUILDRE=11313;
    public static final int SCRIPT_OPERATION_DESC_NEW_RE=11314;
    public static final int SCRIPT_OPERATION_DESC_MATCH=11315;
    public static final int SCRIPT_OPERATION_DESC_SUBSTITUTE=11316;
    
    //Readers
    public static final int SCRIPT_OPERATION_DESC_NEW_READER=11317;
    public static final int SCRIPT_OPERATION_DESC_NEWCSVPARSER=11318;
    public static final int SCRIPT_OPERATION_DESC_NEWDELIMPARSER=11319;
    public static final int SCRIPT_OPERATION_DESC_NEWFIXEDWIDTHPARSER=11320;
    public static final int SCRIPT_OPERATION_DESC_FOREACHXMLNODE=11321;
    public static final int SCRIPT_OPERATION_DESC_NEW_CSVPARSER=11322;
    public static final int SCRIPT_OPERATION_DESC_NEW_DELIMPARSER=11323;
    public static final int SCRIPT_OPERATION_DESC_NEW_FIXEDWIDTHPARSER=11324;
    public static final int SCRIPT_OPERATION_DESC_PARSEXMLNODE=11325;
    public static final int SCRIPT_OPERATION_DESC_PARSEXMLNODEWITHNAMESPACE=11326;
    public static final int SCRIPT_OPERATION_DESC_NEXTLINE=11327;
    public static final int SCRIPT_OPERATION_DESC_FOREACHLINE=11328;
    public static final int SCRIPT_OPERATION_DESC_SPLITLINE=11329;
    public static final int SCRIPT_OPERATION_DESC_GETCURRENTLINE=11330;
    public static final int SCRIPT_OPERATION_DESC_CLOSEREADER=11331;
    
    //Java Support
    public static final int SCRIPT_OPERATION_DESC_CREATEJAVACONSTRUCTOR=11332;
    public static final int SCRIPT_OPERATION_DESC_RUNJAVACONSTRUCTOR=11333;
    public static final int SCRIPT_OPERATION_DESC_CREATEJAVAMETHOD=11334;
    public static final int SCRIPT_OPERATION_DESC_RUNJAVAMETHOD=11335;
    public static final int SCRIPT_OPERATION_DESC_CREATEJAVAARRAY=11336;
    public static final int SCRIPT_OPERATION_DESC_SCRIPTARRAYFROMJAVAARRAY=11337;
    public static final int SCRIPT_OPERATION_DESC_JAVAARRAYFROMSCRIPTARRAY=11338;

    //Utilities
    public static final int SCRIPT_OPERATION_DESC_SETSCRIPTSTATSDELETEDCNT=11339;
    public static final int SCRIPT_OPERATION_DESC_SETSCRIPTPROGRESS=11340;
    
    
    //User and role operations
    public static final int SCRIPT_OPERATION_DESC_GETLOGINSTRING=11341;
    public static final int SCRIPT_OPERATION_DESC_GETCURRENTUSERNAME=11342;
    public static final int SCRIPT_OPERATION_DESC_GETCOMPANYNAME=11343;
    public static final int SCRIPT_OPERATION_DESC_GETCOMPANYCODE=11344;
    public static final int SCRIPT_OPERATION_DESC_GETUSERBYUSERNAME=11345;
    public static final int SCRIPT_OPERATION_DESC_GETUSERS=11346;
    public static final int SCRIPT_OPERATION_DESC_CREATEUSER=11347;
    public static final int SCRIPT_OPERATION_DESC_CLONEUSER=11348;
    public static final int SCRIPT_OPERATION_DESC_MOVEUSERTOORGANIZATION=11349;
    public static final int SCRIPT_OPERATION_DESC_COPYUSERTOORGANIZATIONS=11350;
    public static final int SCRIPT_OPERATION_DESC_REMOVEUSERFROMORGANIZATION=11351;
    public static final int SCRIPT_OPERATION_DESC_GETUSEREMAIL=11352;
    public static final int SCRIPT_OPERATION_DESC_GETUSERNAME=11353;
    public static final int SCRIPT_OPERATION_DESC_GETUSERTITLE=11354;
    public static final int SCRIPT_OPERATION_DESC_GETUSERENABLED=11355;
    public static final int SCRIPT_OPERATION_DESC_GETUSERLDAPENABLED=11356;
    public static final int SCRIPT_OPERATION_DESC_GETUSERPHONE=11357;
    public static final int SCRIPT_OPERATION_DESC_GETUSERFAX=11358;
    public static final int SCRIPT_OPERATION_DESC_GETUSERADDRESS=11359;
    public static final int SCRIPT_OPERATION_DESC_GETUSERFIRSTNAME=11360;
    public static final int SCRIPT_OPERATION_DESC_GETUSERLASTNAME=11361;
    public static final int SCRIPT_OPERATION_DESC_GETUSERCOMPANYNAME=11362;
    public static final int SCRIPT_OPERATION_DESC_GETUSERCOMPANYCODE=11363;
    public static final int SCRIPT_OPERATION_DESC_GETUSERORGANIZATIONS=11364;
    public static final int SCRIPT_OPERATION_DESC_GETUSERROLES=11365;
    public static final int SCRIPT_OPERATION_DESC_SETUSEREMAIL=11366;
    public static final int SCRIPT_OPERATION_DESC_SETUSERTITLE=11367;
    public static final int SCRIPT_OPERATION_DESC_SETUSERPHONE=11368;
    public static final int SCRIPT_OPERATION_DESC_SETUSERFAX=11369;
    public static final int SCRIPT_OPERATION_DESC_SETUSERADDRESS=11370;
    public static final int SCRIPT_OPERATION_DESC_SETUSERFIRSTNAME=11371;
    public static final int SCRIPT_OPERATION_DESC_SETUSERLDAPENABLED=11372;
    public static final int SCRIPT_OPERATION_DESC_SETUSERLASTNAME=11373;
    public static final int SCRIPT_OPERATION_DESC_SAVEUSER=11374;
    public static final int SCRIPT_OPERATION_DESC_VALIDATEUSER=11375;
    public static final int SCRIPT_OPERATION_DESC_CREATEROLE=11376;
    public static final int SCRIPT_OPERATION_DESC_GETROLEBYNAME=11377;
    public static final int SCRIPT_OPERATION_DESC_GETUSERSFROMROLE=11378;
    public static final int SCRIPT_OPERATION_DESC_GETALLUSERS=11379;
    public static final int SCRIPT_OPERATION_DESC_GETROLESFORCOMPANY=11380;
    public static final int SCRIPT_OPERATION_DESC_GETROLES=11381;
    public static final int SCRIPT_OPERATION_DESC_GETROLENAME=11382;
    public static final int SCRIPT_OPERATION_DESC_GETROLEDESCRIPTION=11383;
    public static final int SCRIPT_OPERATION_DESC_SETUSERROLES=11384;
    public static final int SCRIPT_OPERATION_DESC_SETLOCALESFORROLE=11385;
    public static final int SCRIPT_OPERATION_DESC_GETLOCALESFORROLE=11386;
    public static final int SCRIPT_OPERATION_DESC_CREATEACCESSCONTROLGROUP=11387;
    public static final int SCRIPT_OPERATION_DESC_GETACCESSCONTROLGROUPBYNAME=11388;
    public static final int SCRIPT_OPERATION_DESC_GETACCESSCONTROLGROUPNAME =11389;
    public static final int SCRIPT_OPERATION_DESC_SETACCESSCONTROLGROUPFORROLE=11390;
    public static final int SCRIPT_OPERATION_DESC_SETALLACCESSCONTROLGROUPFORROLE=11391;
    public static final int SCRIPT_OPERATION_DESC_SETACCESSCONTROLGROUPFORROLEMIGRATION=11392;
    public static final int SCRIPT_OPERATION_DESC_GETACCESSCONTROLGROUPPRIVSFORROLE=11393;
    public static final int SCRIPT_OPERATION_DESC_GETACCESSCONTROLGROUPSFORROLE=11394;
    public static final int SCRIPT_OPERATION_DESC_AUTHENTICATEWPCUSER=11395;
    public static final int SCRIPT_OPERATION_DESC_GETLDAPENTRYDN=11396;
    public static final int SCRIPT_OPERATION_DESC_GETLDAPSERVERURL=11397;
    public static final int SCRIPT_OPERATION_DESC_SETLDAPENTRYDN=11398;
    public static final int SCRIPT_OPERATION_DESC_SETLDAPSERVERURL=11399;
    public static final int SCRIPT_OPERATION_DESC_SETUSERNAME=11400;
    public static final int SCRIPT_OPERATION_DESC_POPULATESECURITYCONTEXT=11401;

    
    //HashMap operators
    public static final int SCRIPT_OPERATION_DESC_FOREACHHMELEMENT=11402;
    public static final int SCRIPT_OPERATION_DESC_INTERSECTVALUES=11403;
    public static final int SCRIPT_OPERATION_DESC_MERGEVALUES=11404;
    public static final int SCRIPT_OPERATION_DESC_SIZE=11405;
    public static final int SCRIPT_OPERATION_DESC_KEYFORVALUE=11406;
    public static final int SCRIPT_OPERATION_DESC_CONTAINSKEY=11407;
    public static final int SCRIPT_OPERATION_DESC_CONTAINSVALUE=11408;
    public static final int SCRIPT_OPERATION_DESC_SORT=11409;
    public static final int SCRIPT_OPERATION_DESC_BUILDCSV=11410;
	public static final int SCRIPT_OPERATION_DESC_BUILDDELIM = 11411;
	public static final int SCRIPT_OPERATION_DESC_BUILDFIXEDWIDTH = 11412;
	public static final int SCRIPT_OPERATION_DESC_CHECKSTRING = 11413;
	public static final int SCRIPT_OPERATION_DESC_CHECKINT = 11414;
	public static final int SCRIPT_OPERATION_DESC_CHECKDOUBLE = 11415;
	public static final int SCRIPT_OPERATION_DESC_CONCAT = 11416;
	public static final int SCRIPT_OPERATION_DESC_CONTAINS = 11417;
	public static final int SCRIPT_OPERATION_DESC_DECODEUSINGCHARSET = 11418;
	public static final int SCRIPT_OPERATION_DESC_ENCODEUSINGCHARSET = 11419;
	public static final int SCRIPT_OPERATION_DESC_ENDSWITH = 11420;
	public static final int SCRIPT_OPERATION_DESC_INDEXOF = 11421;
	public static final int SCRIPT_OPERATION_DESC_ISLOWERCASE = 11422;
	public static final int SCRIPT_OPERATION_DESC_ISUPPERCASE = 11423;
	public static final int SCRIPT_OPERATION_DESC_LASTINDEXOF = 11424;
	public static final int SCRIPT_OPERATION_DESC_LENGTH = 11425;
	public static final int SCRIPT_OPERATION_DESC_PARSECSV = 11426;
	public static final int SCRIPT_OPERATION_DESC_PARSEDELIM = 11427;
	public static final int SCRIPT_OPERATION_DESC_PARSEFIXEDWIDTH = 11428;
	public static final int SCRIPT_OPERATION_DESC_REMOVEHTML = 11429;
	public static final int SCRIPT_OPERATION_DESC_REPLACESTRING = 11430;
	public static final int SCRIPT_OPERATION_DESC_REPLACE = 11431;
	public static final int SCRIPT_OPERATION_DESC_REPLACECHARSNOTINDECRANGEWITHHEX = 11432;
	public static final int SCRIPT_OPERATION_DESC_RESIZESTRING = 11433;
	public static final int SCRIPT_OPERATION_DESC_STARTSWITH = 11434;
	public static final int SCRIPT_OPERATION_DESC_STRIPOUTNONASCII = 11435;
	public static final int SCRIPT_OPERATION_DESC_SUBSTRING = 11436;
	public static final int SCRIPT_OPERATION_DESC_TOLOWERCASE = 11437;
	public static final int SCRIPT_OPERATION_DESC_TOUPPERCASE = 11438;
	public static final int SCRIPT_OPERATION_DESC_TOTITLECASE = 11439;
	public static final int SCRIPT_OPERATION_DESC_TRIM = 11440;
	public static final int SCRIPT_OPERATION_DESC_ISSTRINGSINGLEBYTE = 11441;
	public static final int SCRIPT_OPERATION_DESC_URLENCODE = 11442;
	public static final int SCRIPT_OPERATION_DESC_GETPARENTPATH = 11443;
	public static final int SCRIPT_OPERATION_DESC_GETNAMEFROMPATH = 11444;
	public static final int SCRIPT_OPERATION_DESC_GETRIDOFROOTNAME = 11445;
	public static final int SCRIPT_OPERATION_DESC_ESCAPEFORJS = 11446;
	public static final int SCRIPT_OPERATION_DESC_ESCAPEFORHTML = 11447;
	public static final int SCRIPT_OPERATION_DESC_ESCAPEFORCSV = 11448;
	public static final int SCRIPT_OPERATION_DESC_ESCAPEWITHHTMLENTITIES = 11449;
	public static final int SCRIPT_OPERATION_DESC_UNESCAPEHTMLENTITIES = 11450;
	public static final int SCRIPT_OPERATION_DESC_USETRANSACTION = 11451;
	public static final int SCRIPT_OPERATION_DESC_STARTTRANSACTION = 11452;
	public static final int SCRIPT_OPERATION_DESC_GETSCRIPTCONTEXTVALUE = 11453;
	public static final int SCRIPT_OPERATION_DESC_SETSCRIPTCONTEXTVALUE = 11454;
	public static final int SCRIPT_OPERATION_DESC_GETPAGEURL = 11455;
	public static final int SCRIPT_OPERATION_DESC_GETSCRIPTBYPATH = 11456;
	public static final int SCRIPT_OPERATION_DESC_GETFUNCTIONBYNAME = 11457;
	public static final int SCRIPT_OPERATION_DESC_INVOKE = 11458;
	public static final int SCRIPT_OPERATION_DESC_RUNSCRIPT = 11459;
	public static final int SCRIPT_OPERATION_DESC_DUMPSYSTEMLOG = 11460;
	public static final int SCRIPT_OPERATION_DESC_GETLOGGER = 11461;
	public static final int SCRIPT_OPERATION_DESC_LOGGERDEBUG = 11462;
	public static final int SCRIPT_OPERATION_DESC_LOGGERINFO = 11463;
	public static final int SCRIPT_OPERATION_DESC_LOGGERWARN = 11464;
	public static final int SCRIPT_OPERATION_DESC_LOGGERERROR = 11465;
	public static final int SCRIPT_OPERATION_DESC_LOGGERFATAL = 11466;
	public static final int SCRIPT_OPERATION_DESC_DUMPCONTEXT = 11467;
	public static final int SCRIPT_OPERATION_DESC_GETMEMORYSUMMARY = 11468;
	public static final int SCRIPT_OPERATION_DESC_GETSYSTEMDEFAULTENCODING = 11469;
	public static final int SCRIPT_OPERATION_DESC_GETSCRIPTEXECUTIONMODE = 11470;
	public static final int SCRIPT_OPERATION_DESC_GETPRODUCTCENTERURL = 11471;
	public static final int SCRIPT_OPERATION_DESC_INVOCATIONCACHEGET = 11472;
	public static final int SCRIPT_OPERATION_DESC_INVOCATIONCACHEPUT = 11473;
	public static final int SCRIPT_OPERATION_DESC_INVOCATIONCACHEREMOVE = 11474;
	public static final int SCRIPT_OPERATION_DESC_INVOCATIONCACHECLEAR = 11475;
	public static final int SCRIPT_OPERATION_DESC_RUNJAVAAPIEXTENSIONPOINT = 11476;
	public static final int SCRIPT_OPERATION_DESC_GETUSERTIMEZONEDESC = 11477;
	public static final int SCRIPT_OPERATION_DESC_GETUSERTIMEZONEOFFSET = 11478;
	public static final int SCRIPT_OPERATION_DESC_SETUSERTIMEZONE = 11479;
	public static final int SCRIPT_OPERATION_DESC_GETTIMEZONEDESC = 11480;
	public static final int SCRIPT_OPERATION_DESC_PARSETIMEZONETODBVALUE = 11481;
	public static final int SCRIPT_OPERATION_DESC_GETTIMEZONEOFFSETFROMDBVALUE = 11482;
	public static final int SCRIPT_OPERATION_DESC_CREATEOTHEROUT = 11483;
	public static final int SCRIPT_OPERATION_DESC_WRITE = 11484;
	public static final int SCRIPT_OPERATION_DESC_WRITELN = 11485;
	public static final int SCRIPT_OPERATION_DESC_WRITEDOC = 11486;
	public static final int SCRIPT_OPERATION_DESC_CLOSE = 11487;
	public static final int SCRIPT_OPERATION_DESC_SAVE = 11488;
	public static final int SCRIPT_OPERATION_DESC_SETOUTPUTATTRIBUTE = 11489;
	public static final int SCRIPT_OPERATION_DESC_SETOUTPUTNAME = 11490;
	public static final int SCRIPT_OPERATION_DESC_PRINT = 11491;
	public static final int SCRIPT_OPERATION_DESC_PRINTLN = 11492;
	public static final int SCRIPT_OPERATION_DESC_PRINTXML = 11493;
	public static final int SCRIPT_OPERATION_DESC_WRITEFILE = 11494;
	public static final int SCRIPT_OPERATION_DESC_WRITEBINARYFILE = 11495;
	public static final int SCRIPT_OPERATION_DESC_WRITEFILEUSINGOUT = 11496;
	public static final int SCRIPT_OPERATION_DESC_WRITEFILEUSINGREADER = 11497;
	public static final int SCRIPT_OPERATION_DESC_ZIP = 11498;
	public static final int SCRIPT_OPERATION_DESC_UNZIP = 11499;
	public static final int SCRIPT_OPERATION_DESC_NEW_ZIPARCHIVE = 11500;
	public static final int SCRIPT_OPERATION_DESC_GETCTGFILEDIFFSTATUS = 11501;
	public static final int SCRIPT_OPERATION_DESC_GETCTGFILEEXISTS = 11502;
	public static final int SCRIPT_OPERATION_DESC_ADDCTGFILE = 11503;
	public static final int SCRIPT_OPERATION_DESC_CLOSEZIPARCHIVE = 11504;
	public static final int SCRIPT_OPERATION_DESC_SENDEMAIL = 11505;
	public static final int SCRIPT_OPERATION_DESC_SENDFTP = 11506;
	public static final int SCRIPT_OPERATION_DESC_SENDHTTP = 11507;
	public static final int SCRIPT_OPERATION_DESC_SENDHTTPSTRING = 11508;
	public static final int SCRIPT_OPERATION_DESC_GETHTTPRESPONSE = 11509;
	public static final int SCRIPT_OPERATION_DESC_SETHTTPSERVLETRESPONSESTATUS = 11510;
	public static final int SCRIPT_OPERATION_DESC_SETHTTPSERVLETRESPONSEHEADER = 11511;
	public static final int SCRIPT_OPERATION_DESC_GETFULLHTTPRESPONSE = 11512;
	public static final int SCRIPT_OPERATION_DESC_SENDMULTIPARTPOST = 11513;
	public static final int SCRIPT_OPERATION_DESC_SAVEMULTIPARTREQUESTDATA = 11514;
	public static final int SCRIPT_OPERATION_DESC_CREATEDATASOURCE = 11515;
	public static final int SCRIPT_OPERATION_DESC_GETFTP = 11516;
	public static final int SCRIPT_OPERATION_DESC_SENDHTMLEMAIL = 11517;
	public static final int SCRIPT_OPERATION_DESC_NEW_DISTRIBUTION = 11518;
	public static final int SCRIPT_OPERATION_DESC_GETDISTRIBUTIONBYNAME = 11519;
	public static final int SCRIPT_OPERATION_DESC_CREATEIMPORT = 11520;
	public static final int SCRIPT_OPERATION_DESC_LOADIMPORT = 11521;
	public static final int SCRIPT_OPERATION_DESC_STARTAGGREGATIONBYNAME = 11522;
	public static final int SCRIPT_OPERATION_DESC_CREATEEXPORT = 11523;
	public static final int SCRIPT_OPERATION_DESC_STARTEXPORTBYNAME = 11524;
	public static final int SCRIPT_OPERATION_DESC_DISABLEBATCHPROCESSINGFORITEMS = 11525;
	public static final int SCRIPT_OPERATION_DESC_JMSGETCONTEXT = 11526;
	public static final int SCRIPT_OPERATION_DESC_JMSGETCONNECTIONFACTORY = 11527;
	public static final int SCRIPT_OPERATION_DESC_JMSGETMQCONNECTIONFACTORY = 11528;
	public static final int SCRIPT_OPERATION_DESC_JMSGETQUEUECONNECTION = 11529;
	public static final int SCRIPT_OPERATION_DESC_JMSGETQUEUESESSION = 11530;
	public static final int SCRIPT_OPERATION_DESC_JMSGETQUEUEBYNAME = 11531;
	public static final int SCRIPT_OPERATION_DESC_JMSGETQUEUE = 11532;
	public static final int SCRIPT_OPERATION_DESC_JMSDISCONNECT = 11533;
	public static final int SCRIPT_OPERATION_DESC_JMSCREATETEXTMSG = 11534;
	public static final int SCRIPT_OPERATION_DESC_JMSSENDMSGTOQUEUE = 11535;
	public static final int SCRIPT_OPERATION_DESC_JMSSENDMSG = 11536;
	public static final int SCRIPT_OPERATION_DESC_JMSRECEIVEMSGFROMQUEUE = 11537;
	public static final int SCRIPT_OPERATION_DESC_JMSRECEIVEMSG = 11538;
	public static final int SCRIPT_OPERATION_DESC_JMSGETTEXTFROMMSG = 11539;
	public static final int SCRIPT_OPERATION_DESC_JMSGETMESSAGEID = 11540;
	public static final int SCRIPT_OPERATION_DESC_JMSGETMESSAGECORRELATIONID = 11541;
	public static final int SCRIPT_OPERATION_DESC_JMSGETMESSAGEPROPERTIES = 11542;
	public static final int SCRIPT_OPERATION_DESC_JMSSETMESSAGETEXT = 11543;
	public static final int SCRIPT_OPERATION_DESC_MQGETQUEUEMGR = 11544;
	public static final int SCRIPT_OPERATION_DESC_MQDISCONNECT = 11545;
	public static final int SCRIPT_OPERATION_DESC_MQSENDTEXTMSG = 11546;
	public static final int SCRIPT_OPERATION_DESC_MQSENDTEXTMSGWITHREPLY = 11547;
	public static final int SCRIPT_OPERATION_DESC_MQGETTEXTFROMMSG = 11548;
	public static final int SCRIPT_OPERATION_DESC_MQGETRECEIVEDMSG = 11549;
	public static final int SCRIPT_OPERATION_DESC_MQSENDREPLY = 11550;
	public static final int SCRIPT_OPERATION_DESC_MQSENDREPLYWITHSTATUS = 11551;
	public static final int SCRIPT_OPERATION_DESC_MQGETXMLMESSAGECONTENT = 11552;
	public static final int SCRIPT_OPERATION_DESC_MQGETRESPONSETOMSG = 11553;
	public static final int SCRIPT_OPERATION_DESC_MQGETMESSAGEDIAGNOSTICS = 11554;
	public static final int SCRIPT_OPERATION_DESC_MQGETMESSAGEID = 11555;
	public static final int SCRIPT_OPERATION_DESC_MQGETRECEIVEDMSGBYMESSAGEID = 11556;
	public static final int SCRIPT_OPERATION_DESC_QMGRGETMSGQUEUEBYNAME = 11557;
	public static final int SCRIPT_OPERATION_DESC_SENDMSG = 11558;
	public static final int SCRIPT_OPERATION_DESC_GETMSGQUEUE = 11559;
	public static final int SCRIPT_OPERATION_DESC_GETMSGQUEUENAME = 11560;
	public static final int SCRIPT_OPERATION_DESC_GETMSGID = 11561;
	public static final int SCRIPT_OPERATION_DESC_GETMSGDOC = 11562;
	public static final int SCRIPT_OPERATION_DESC_SETMSGDOC = 11563;
	public static final int SCRIPT_OPERATION_DESC_GETMSGPROTOCOLRESPONSEDOC = 11564;
	public static final int SCRIPT_OPERATION_DESC_GETMSGAPPRESPONSE = 11565;
	public static final int SCRIPT_OPERATION_DESC_GETMSGAPPRESPONSEDOC = 11566;
	public static final int SCRIPT_OPERATION_DESC_GETMSGBYMSGID = 11567;
	public static final int SCRIPT_OPERATION_DESC_GETMESSAGEFROMQUEUE = 11568;
	public static final int SCRIPT_OPERATION_DESC_CREATEQUEUE = 11569;
	public static final int SCRIPT_OPERATION_DESC_GETMSGATTACHMENTS = 11570;
	public static final int SCRIPT_OPERATION_DESC_GETWEBSERVICEBYNAME = 11571;
	public static final int SCRIPT_OPERATION_DESC_CREATEWEBSERVICE = 11572;
	public static final int SCRIPT_OPERATION_DESC_GETNAME = 11573;
	public static final int SCRIPT_OPERATION_DESC_GETIMPLCLASS = 11574;
	public static final int SCRIPT_OPERATION_DESC_GETDESC = 11575;
	public static final int SCRIPT_OPERATION_DESC_GETURL = 11576;
	public static final int SCRIPT_OPERATION_DESC_GETWSDLURL = 11577;
	public static final int SCRIPT_OPERATION_DESC_GETWSDLDOCPATH = 11578;
	public static final int SCRIPT_OPERATION_DESC_GETWSDDDOCPATH = 11579;
	public static final int SCRIPT_OPERATION_DESC_GETPROTOCOL = 11580;
	public static final int SCRIPT_OPERATION_DESC_GETSTYLE = 11581;
	public static final int SCRIPT_OPERATION_DESC_GETIMPLSCRIPTPATH = 11582;
	public static final int SCRIPT_OPERATION_DESC_GETSTOREINCOMING = 11583;
	public static final int SCRIPT_OPERATION_DESC_GETSTOREOUTGOING = 11584;
	public static final int SCRIPT_OPERATION_DESC_ISDEPLOYED = 11585;
	public static final int SCRIPT_OPERATION_DESC_ISAUTHREQUIRED = 11586;
	public static final int SCRIPT_OPERATION_DESC_SETNAME = 11587;
	public static final int SCRIPT_OPERATION_DESC_SETIMPLCLASS = 11588;
	public static final int SCRIPT_OPERATION_DESC_SETDESC = 11589;
	public static final int SCRIPT_OPERATION_DESC_SETSTOREINCOMING = 11590;
	public static final int SCRIPT_OPERATION_DESC_SETWSDLDOCPATH = 11591;
	public static final int SCRIPT_OPERATION_DESC_SETWSDDDOCPATH = 11592;
	public static final int SCRIPT_OPERATION_DESC_SETIMPLSCRIPTPATH = 11593;
	public static final int SCRIPT_OPERATION_DESC_SETPROTOCOL = 11594;
	public static final int SCRIPT_OPERATION_DESC_SETSTYLE = 11595;
	public static final int SCRIPT_OPERATION_DESC_SETSTOREOUTGOING = 11596;
	public static final int SCRIPT_OPERATION_DESC_SETDEPLOYED = 11597;
	public static final int SCRIPT_OPERATION_DESC_SETAUTHREQUIRED = 11598;
	public static final int SCRIPT_OPERATION_DESC_SAVEWEBSERVICE = 11599;
	public static final int SCRIPT_OPERATION_DESC_DELETEWEBSERVICE = 11600;
	public static final int SCRIPT_OPERATION_DESC_LISTTRANSACTIONS = 11601;
	public static final int SCRIPT_OPERATION_DESC_ASSERTTRUE = 11602;
	public static final int SCRIPT_OPERATION_DESC_ASSERTFALSE = 11603;
	public static final int SCRIPT_OPERATION_DESC_ASSERTEQUALS = 11604;
	public static final int SCRIPT_OPERATION_DESC_ASSERTNULL = 11605;
	public static final int SCRIPT_OPERATION_DESC_ASSERTNOTNULL = 11606;
	public static final int SCRIPT_OPERATION_DESC_FOREACHCTGITEM = 11607;
	public static final int SCRIPT_OPERATION_DESC_NEW_CATALOG = 11608;
	public static final int SCRIPT_OPERATION_DESC_NEW_LOOKUPTABLE = 11609;
	public static final int SCRIPT_OPERATION_DESC_LINKCATALOG = 11610;
	public static final int SCRIPT_OPERATION_DESC_ADDSECONDARYCATEGORYTREE = 11611;
	public static final int SCRIPT_OPERATION_DESC_GETCATALOGID = 11612;
	public static final int SCRIPT_OPERATION_DESC_GETDESTINATIONCATALOG = 11613;
	public static final int SCRIPT_OPERATION_DESC_GETSOURCECATALOG = 11614;
	public static final int SCRIPT_OPERATION_DESC_GETCTGBYNAME = 11615;
	public static final int SCRIPT_OPERATION_DESC_LOADCATALOG = 11616;
	public static final int SCRIPT_OPERATION_DESC_EXPORTCATALOG = 11617;
	public static final int SCRIPT_OPERATION_DESC_GETCTGNAME = 11618;
	public static final int SCRIPT_OPERATION_DESC_GETCTGSPEC = 11619;
	public static final int SCRIPT_OPERATION_DESC_GETCATALOGSPEC = 11620;
	public static final int SCRIPT_OPERATION_DESC_GETCTGCATEGORYSPECS = 11621;
	public static final int SCRIPT_OPERATION_DESC_GETCTGITEMBYPRIMARYKEY = 11622;
	public static final int SCRIPT_OPERATION_DESC_GETCTGITEMBYATTRIBUTEVALUE = 11623;
	public static final int SCRIPT_OPERATION_DESC_GETITEMBYSKU = 11624;
	public static final int SCRIPT_OPERATION_DESC_GETITEMSINCATEGORY = 11625;
	public static final int SCRIPT_OPERATION_DESC_GETITEMSETFORCATEGORY = 11626;
	public static final int SCRIPT_OPERATION_DESC_GETITEMPRIMARYKEYSFORCATEGORY = 11627;
	public static final int SCRIPT_OPERATION_DESC_GETITEMSETFORCATALOG = 11628;
	public static final int SCRIPT_OPERATION_DESC_GETITEMSETFORUNASSIGNED = 11629;
	public static final int SCRIPT_OPERATION_DESC_GETITEMSETFORPRIMARYKEYS = 11630;
	public static final int SCRIPT_OPERATION_DESC_GETENTRYSETFORPRIMARYKEYS = 11631;
	public static final int SCRIPT_OPERATION_DESC_GETENTRYSETSIZE = 11632;
	public static final int SCRIPT_OPERATION_DESC_FOREACHITEMSETELEMENT = 11633;
	public static final int SCRIPT_OPERATION_DESC_BUILDTESTCATALOGDATA = 11634;
	public static final int SCRIPT_OPERATION_DESC_DELETECATALOG = 11635;
	public static final int SCRIPT_OPERATION_DESC_GETCATALOGNAMESLIST = 11636;
	public static final int SCRIPT_OPERATION_DESC_GETCATALOGVERSIONSUMMARY = 11637;
	public static final int SCRIPT_OPERATION_DESC_GETVERSIONTYPE = 11638;
	public static final int SCRIPT_OPERATION_DESC_GETVERSIONDATE = 11639;
	public static final int SCRIPT_OPERATION_DESC_GETVERSIONNAME = 11640;
	public static final int SCRIPT_OPERATION_DESC_GETCATALOGITEMCOUNTINVERSION = 11641;
	public static final int SCRIPT_OPERATION_DESC_SETCATALOGACCESSCONTROLGROUPNAME = 11642;
	public static final int SCRIPT_OPERATION_DESC_GETCATALOGACCESSCONTROLGROUPNAME = 11643;
	public static final int SCRIPT_OPERATION_DESC_GETDEFAULTCATALOGNAME = 11644;
	public static final int SCRIPT_OPERATION_DESC_GETCATALOGVERSION = 11645;
	public static final int SCRIPT_OPERATION_DESC_GETCATALOGCATEGORYTREES = 11646;
	public static final int SCRIPT_OPERATION_DESC_GETCATEGORIZEDITEMCOUNTINVERSION = 11647;
	public static final int SCRIPT_OPERATION_DESC_GETEXPORTITEMSETS = 11648;
	public static final int SCRIPT_OPERATION_DESC_GETEXPORTITEMSCOUNT = 11649;
	public static final int SCRIPT_OPERATION_DESC_GETITEMSETSIZE = 11650;
	public static final int SCRIPT_OPERATION_DESC_SETITEMSETFETCHLINKEDITEMS = 11651;
	public static final int SCRIPT_OPERATION_DESC_SETITEMSETFETCHSIZE = 11652;
	public static final int SCRIPT_OPERATION_DESC_SORTITEMSET = 11653;
    //--------------------------------------------------------------------------
    // ScriptOperationDesc
    //--------------------------------------------------------------------------

    public static final int SCRIPT_OPERATION_DESC_ASSOCIATECATEGORYCACHETOITEMSET = 0x2d86;
    public static final int SCRIPT_OPERATION_DESC_CONTAINSBYPRIMARYKEY = 0x2d87;
    public static final int SCRIPT_OPERATION_DESC_NEW_BASICSELECTION = 0x2d88;
    public static final int SCRIPT_OPERATION_DESC_NEW_STATICSELECTION = 0x2d89;
    public static final int SCRIPT_OPERATION_DESC_NEW_DYNAMICSELECTION = 0x2d8a;
    public static final int SCRIPT_OPERATION_DESC_GETDYNAMICSELECTIONQUERYSTRING = 0x2d8b;
    public static final int SCRIPT_OPERATION_DESC_SETDYNAMICSELECTIONQUERYSTRING = 0x2d8c;
    public static final int SCRIPT_OPERATION_DESC_ADDCTGITEMTOSELECTION = 0x2d8d;
    public static final int SCRIPT_OPERATION_DESC_SAVESELECTION = 0x2d8e;
    public static final int SCRIPT_OPERATION_DESC_DELETESELECTION = 0x2d8f;
    public static final int SCRIPT_OPERATION_DESC_GETSELECTIONNAMESLIST = 0x2d90;
    public static final int SCRIPT_OPERATION_DESC_GETSELECTIONBYNAME = 0x2d91;
    public static final int SCRIPT_OPERATION_DESC_GETSELECTIONITEMCOUNT = 0x2d92;
    public static final int SCRIPT_OPERATION_DESC_GETSELECTIONCATALOG = 0x2d93;
    public static final int SCRIPT_OPERATION_DESC_GETSELECTIONNAME = 0x2d94;
    public static final int SCRIPT_OPERATION_DESC_SETSELECTIONNAME = 0x2d95;
    public static final int SCRIPT_OPERATION_DESC_SETSELECTIONACCESSCONTROLGROUPNAME = 0x2d96;
    public static final int SCRIPT_OPERATION_DESC_GETSELECTIONACCESSCONTROLGROUPNAME = 0x2d97;
    public static final int SCRIPT_OPERATION_DESC_ADDENTRYTOSELECTION = 0x2d98;
    public static final int SCRIPT_OPERATION_DESC_HASACCESSTOPRIVILEGEFORENTRY = 0x2d99;
    public static final int SCRIPT_OPERATION_DESC_GETHIERARCHYNODESETFORSELECTION = 0x2d9a;
    public static final int SCRIPT_OPERATION_DESC_GETSELECTIONHIERARCHY = 0x2d9b;
    public static final int SCRIPT_OPERATION_DESC_SETSELECTIONHIERARCHY = 0x2d9c;
    public static final int SCRIPT_OPERATION_DESC_GETSELECTIONHIERARCHYNODECOUNT = 0x2d9d;
    public static final int SCRIPT_OPERATION_DESC_GETITEMSETFORSELECTION = 0x2d9e;
    public static final int SCRIPT_OPERATION_DESC_GETSEQUENCEBYNAME = 0x2d9f;
    public static final int SCRIPT_OPERATION_DESC_GETSEQUENCECURRENTVALUE = 0x2da0;
    public static final int SCRIPT_OPERATION_DESC_GETSEQUENCENEXTVALUE = 0x2da1;
    public static final int SCRIPT_OPERATION_DESC_SETSEQUENCEVALUEFORMIGRATION = 0x2da2;
    public static final int SCRIPT_OPERATION_DESC_GETCTGITEMIDBYPRIMARYKEY = 0x2da3;
    public static final int SCRIPT_OPERATION_DESC_INSERTNEWVERSION = 0x2da4;
    public static final int SCRIPT_OPERATION_DESC_SETATTRIBUTEGROUPSTOPROCESS = 0x2da5;
    public static final int SCRIPT_OPERATION_DESC_GETATTRIBUTEGROUPSTOPROCESS = 0x2da6;
    public static final int SCRIPT_OPERATION_DESC_DISABLECONTAINERPROCESSINGOPTIONS = 0x2da7;
    public static final int SCRIPT_OPERATION_DESC_SETCONTAINERPROPERTIES = 0x2da8;
    public static final int SCRIPT_OPERATION_DESC_GETCATALOGSBYATTRIBUTEVALUE = 0x2da9;
    public static final int SCRIPT_OPERATION_DESC_GETCATALOGATTRIBUTE = 0x2daa;
    public static final int SCRIPT_OPERATION_DESC_SETCONTAINERATTRIBUTE = 0x2dab;
    public static final int SCRIPT_OPERATION_DESC_SETCONTAINERLOCALESFORROLE = 0x2dac;
    public static final int SCRIPT_OPERATION_DESC_RESETCONTAINERLOCALESFORROLE = 0x2dad;
    public static final int SCRIPT_OPERATION_DESC_GETCONTAINERLOCALESFORROLE = 0x2dae;
    public static final int SCRIPT_OPERATION_DESC_SAVECATALOG = 0x2daf;
    public static final int SCRIPT_OPERATION_DESC_SETORDERED = 0x2db0;
    public static final int SCRIPT_OPERATION_DESC_ISORDERED = 0x2db1;
    public static final int SCRIPT_OPERATION_DESC_GETCATALOGATTRIBUTES = 0x2db2;
    public static final int SCRIPT_OPERATION_DESC_GETPRIMARYCATEGORYTREE = 0x2db3;
    public static final int SCRIPT_OPERATION_DESC_HASCTGLISTPERMISSION = 0x2db4;
    public static final int SCRIPT_OPERATION_DESC_HASCTRLISTPERMISSION = 0x2db5;
    public static final int SCRIPT_OPERATION_DESC_GETCONTAINERTYPE = 0x2db6;
    public static final int SCRIPT_OPERATION_DESC_GETCONTAINERID = 0x2db7;
    public static final int SCRIPT_OPERATION_DESC_ISENTRYCHECKEDOUTFORPRIMARYKEY = 0x2db8;
    public static final int SCRIPT_OPERATION_DESC_GETCHECKEDOUTENTRYCOLAREASBYPRIMARYKEY = 0x2db9;
    public static final int SCRIPT_OPERATION_DESC_DEFINELOCATIONSPECIFICDATA = 0x2dba;
    public static final int SCRIPT_OPERATION_DESC_REMOVELOCATIONSPECIFICDATA = 0x2dbb;
    public static final int SCRIPT_OPERATION_DESC_GETHIERARCHYTYPE = 0x2dbc;
    public static final int SCRIPT_OPERATION_DESC_GETCATEGORYTREENAMESLIST = 0x2dbd;
    public static final int SCRIPT_OPERATION_DESC_GETCATEGORYTREENAME = 0x2dbe;
    public static final int SCRIPT_OPERATION_DESC_GETCATEGORYTREESPEC = 0x2dbf;
    public static final int SCRIPT_OPERATION_DESC_GETCURRENTLOCATION = 0x2dc0;
    public static final int SCRIPT_OPERATION_DESC_GETDEFAULTCATEGORYTREENAME = 0x2dc1;
    public static final int SCRIPT_OPERATION_DESC_GETCATEGORYTREEBYNAME = 0x2dc2;
    public static final int SCRIPT_OPERATION_DESC_NEW_CATEGORYTREE = 0x2dc3;
    public static final int SCRIPT_OPERATION_DESC_DELETECATEGORYTREE = 0x2dc4;
    public static final int SCRIPT_OPERATION_DESC_SAVECATEGORYTREE = 0x2dc5;
    public static final int SCRIPT_OPERATION_DESC_NEW_CATEGORY = 0x2dc6;
    public static final int SCRIPT_OPERATION_DESC_BUILDCATEGORY = 0x2dc7;
    public static final int SCRIPT_OPERATION_DESC_GETCATEGORYCACHE = 0x2dc8;
    public static final int SCRIPT_OPERATION_DESC_SETCATEGORYCACHEFETCHSIZE = 0x2dc9;
    public static final int SCRIPT_OPERATION_DESC_FOREACHCATEGORYSETELEMENT = 0x2dca;
    public static final int SCRIPT_OPERATION_DESC_GETCATEGORYSET = 0x2dcb;
    public static final int SCRIPT_OPERATION_DESC_GETDESCENDENTCATEGORYSETFORCATEGORY = 0x2dcc;
    public static final int SCRIPT_OPERATION_DESC_GETCATEGORYSETBYATTRIBUTEVALUE = 0x2dcd;
    public static final int SCRIPT_OPERATION_DESC_GETCATEGORYSETBYPRIMARYKEY = 0x2dce;
    public static final int SCRIPT_OPERATION_DESC_GETCATEGORYSETBYLEVEL = 0x2dcf;
    public static final int SCRIPT_OPERATION_DESC_GETCATEGORYSETBYFULLNAMEPATH = 0x2dd0;
    public static final int SCRIPT_OPERATION_DESC_GETCATEGORYSETBYITEMSECONDARYSPEC = 0x2dd1;
    public static final int SCRIPT_OPERATION_DESC_GETCATEGORYSETBYSTANDALONESPEC = 0x2dd2;
    public static final int SCRIPT_OPERATION_DESC_GETCATEGORYBYPATH = 0x2dd3;
    public static final int SCRIPT_OPERATION_DESC_GETCATEGORYBYPATHNOCFP = 0x2dd4;
    public static final int SCRIPT_OPERATION_DESC_GETCATEGORYTREE = 0x2dd5;
    public static final int SCRIPT_OPERATION_DESC_REORDERENTRY = 0x2dd6;
    public static final int SCRIPT_OPERATION_DESC_GETPATHVALUE = 0x2dd7;
    public static final int SCRIPT_OPERATION_DESC_GETCATEGORYLEVELS = 0x2dd8;
    public static final int SCRIPT_OPERATION_DESC_GETCATEGORYCODE = 0x2dd9;
    public static final int SCRIPT_OPERATION_DESC_GETFULLPATHS = 0x2dda;
    public static final int SCRIPT_OPERATION_DESC_GETCATEGORYPARENTSUSINGCACHE = 0x2ddb;
    public static final int SCRIPT_OPERATION_DESC_GETCATEGORYCHILDRENUSINGCACHE = 0x2ddc;
    public static final int SCRIPT_OPERATION_DESC_GETCATEGORYPARENT = 0x2ddd;
    public static final int SCRIPT_OPERATION_DESC_GETCATEGORYPARENTS = 0x2dde;
    public static final int SCRIPT_OPERATION_DESC_ADDITEMSECONDARYSPECTOCATEGORY = 0x2ddf;
    public static final int SCRIPT_OPERATION_DESC_REMOVEITEMSECONDARYSPECFROMCATEGORY = 0x2de0;
    public static final int SCRIPT_OPERATION_DESC_GETITEMSECONDARYSPECSFORCATEGORY = 0x2de1;
    public static final int SCRIPT_OPERATION_DESC_GETENTRYPOSITION = 0x2de2;
    public static final int SCRIPT_OPERATION_DESC_ADDSECONDARYSPECTOCATEGORY = 0x2de3;
    public static final int SCRIPT_OPERATION_DESC_REMOVESECONDARYSPECFROMCATEGORY = 0x2de4;
    public static final int SCRIPT_OPERATION_DESC_GETSECONDARYSPECSFORCATEGORY = 0x2de5;
    public static final int SCRIPT_OPERATION_DESC_GETCATEGORYTREEMAP = 0x2de6;
    public static final int SCRIPT_OPERATION_DESC_ADDCATEGORYTREEMAPPING = 0x2de7;
    public static final int SCRIPT_OPERATION_DESC_REMOVECATEGORYTREEMAPPING = 0x2de8;
    public static final int SCRIPT_OPERATION_DESC_SAVECATEGORYTREEMAP = 0x2de9;
    public static final int SCRIPT_OPERATION_DESC_GETMAPPEDCATEGORIES = 0x2dea;
    public static final int SCRIPT_OPERATION_DESC_GETCATEGORYHASCHILDREN = 0x2deb;
    public static final int SCRIPT_OPERATION_DESC_GETCATEGORYCHILDREN = 0x2dec;
    public static final int SCRIPT_OPERATION_DESC_GETCATEGORYATTRIB = 0x2ded;
    public static final int SCRIPT_OPERATION_DESC_SETCATEGORYATTRIB = 0x2dee;
    public static final int SCRIPT_OPERATION_DESC_GETCATEGORYSETSIZE = 0x2def;
    public static final int SCRIPT_OPERATION_DESC_ADDCHILDCATEGORY = 0x2df0;
    public static final int SCRIPT_OPERATION_DESC_REMOVECHILDCATEGORY = 0x2df1;
    public static final int SCRIPT_OPERATION_DESC_DELETECATEGORY = 0x2df2;
    public static final int SCRIPT_OPERATION_DESC_GETCATEGORYORGANIZATIONS = 0x2df3;
    public static final int SCRIPT_OPERATION_DESC_MAPCATEGORYTOORGANIZATIONS = 0x2df4;
    public static final int SCRIPT_OPERATION_DESC_NEW_CTGACCESSPRV = 0x2df5;
    public static final int SCRIPT_OPERATION_DESC_SETCTGACCESSPRV = 0x2df6;
    public static final int SCRIPT_OPERATION_DESC_GETCTGACCESSPRVPERMISSION = 0x2df7;
    public static final int SCRIPT_OPERATION_DESC_SAVECTGACCESSPRV = 0x2df8;
    public static final int SCRIPT_OPERATION_DESC_GETCTGACCESSPRVBYROLE = 0x2df9;
    public static final int SCRIPT_OPERATION_DESC_SETACCESSPRV = 0x2dfa;
    public static final int SCRIPT_OPERATION_DESC_NEW_CTGVIEW = 0x2dfb;
    public static final int SCRIPT_OPERATION_DESC_DELETECTGVIEW = 0x2dfc;
    public static final int SCRIPT_OPERATION_DESC_SETCTGVIEW = 0x2dfd;
    public static final int SCRIPT_OPERATION_DESC_GETLISTOFCTGVIEWNAMES = 0x2dfe;
    public static final int SCRIPT_OPERATION_DESC_GETDEFAULTCTGVIEWNAME = 0x2dff;
    public static final int SCRIPT_OPERATION_DESC_SETDEFAULTCTGVIEW = 0x2e00;
    public static final int SCRIPT_OPERATION_DESC_GETDEFAULTCTRVIEWNAME = 0x2e01;
    public static final int SCRIPT_OPERATION_DESC_SETDEFAULTCTRVIEW = 0x2e02;
    public static final int SCRIPT_OPERATION_DESC_GETCTGVIEWTYPE = 0x2e03;
    public static final int SCRIPT_OPERATION_DESC_GETCTGVIEWBYNAME = 0x2e04;
    public static final int SCRIPT_OPERATION_DESC_GETCTGVIEWATTRIBSLIST = 0x2e05;
    public static final int SCRIPT_OPERATION_DESC_GETCTGVIEWATTRGROUPSLIST = 0x2e06;
    public static final int SCRIPT_OPERATION_DESC_GETCURRENTCTGVIEWNAME = 0x2e07;
    public static final int SCRIPT_OPERATION_DESC_GETCTGVIEWPERMISSION = 0x2e08;
    public static final int SCRIPT_OPERATION_DESC_SAVECTGVIEW = 0x2e09;
    public static final int SCRIPT_OPERATION_DESC_GETCTGTABS = 0x2e0a;
    public static final int SCRIPT_OPERATION_DESC_SAVECTGTABS = 0x2e0b;
    public static final int SCRIPT_OPERATION_DESC_ADDCTGTAB = 0x2e0c;
    public static final int SCRIPT_OPERATION_DESC_INSERTCTGTABAT = 0x2e0d;
    public static final int SCRIPT_OPERATION_DESC_REMOVECTGTABAT = 0x2e0e;
    public static final int SCRIPT_OPERATION_DESC_GETNEWCTGTAB = 0x2e0f;
    public static final int SCRIPT_OPERATION_DESC_SETCTGTABROW = 0x2e10;
    public static final int SCRIPT_OPERATION_DESC_GETCTGTABNAME = 0x2e11;
    public static final int SCRIPT_OPERATION_DESC_GETCTGTABATTRGROUPSLIST = 0x2e12;
    public static final int SCRIPT_OPERATION_DESC_GETCTGTABROW = 0x2e13;
    public static final int SCRIPT_OPERATION_DESC_NEW_CTGTABROW = 0x2e14;
    public static final int SCRIPT_OPERATION_DESC_GETTABROWPATH = 0x2e15;
    public static final int SCRIPT_OPERATION_DESC_GETCTGTABBYNAME = 0x2e16;
    public static final int SCRIPT_OPERATION_DESC_ISENTRYANITEM = 0x2e17;
    public static final int SCRIPT_OPERATION_DESC_ISENTRYNEW = 0x2e18;
    public static final int SCRIPT_OPERATION_DESC_GETENTRYCONTAINER = 0x2e19;
    public static final int SCRIPT_OPERATION_DESC_GETENTRYBYPRIMARYKEY = 0x2e1a;
    public static final int SCRIPT_OPERATION_DESC_GETENTRYATTRIBVALUES = 0x2e1b;
    public static final int SCRIPT_OPERATION_DESC_GETENTRYATTRIB = 0x2e1c;
    public static final int SCRIPT_OPERATION_DESC_GETCTGITEMLOCATIONATTRIBSFORKEYS = 0x2e1d;
    public static final int SCRIPT_OPERATION_DESC_GETENTRYRELATIONSHIPATTRIB = 0x2e1e;
    public static final int SCRIPT_OPERATION_DESC_GETITEMUSINGENTRYRELATIONSHIPATTRIB = 0x2e1f;
    public static final int SCRIPT_OPERATION_DESC_GETENTRYSTATUS = 0x2e20;
    public static final int SCRIPT_OPERATION_DESC_SETENTRYSTATUS = 0x2e21;
    public static final int SCRIPT_OPERATION_DESC_GETENTRYATTRIBS = 0x2e22;
    public static final int SCRIPT_OPERATION_DESC_GETFLATENTRYNODES = 0x2e23;
    public static final int SCRIPT_OPERATION_DESC_GETFLATPRIMARYENTRYNODES = 0x2e24;
    public static final int SCRIPT_OPERATION_DESC_GETFLATSECONDARYENTRYNODES = 0x2e25;
    public static final int SCRIPT_OPERATION_DESC_GETFLATENTRYNODESOF = 0x2e26;
    public static final int SCRIPT_OPERATION_DESC_GETENTRYATTRIBSLIST = 0x2e27;
    public static final int SCRIPT_OPERATION_DESC_GETENTRYRELATEDITEMINFO = 0x2e28;
    public static final int SCRIPT_OPERATION_DESC_SETENTRYATTRIBVALUES = 0x2e29;
    public static final int SCRIPT_OPERATION_DESC_SETENTRYATTRIB = 0x2e2a;
    public static final int SCRIPT_OPERATION_DESC_SETENTRYRELATIONSHIPATTRIB = 0x2e2b;
    public static final int SCRIPT_OPERATION_DESC_SETENTRYRELATIONSHIPATTRIBUSINGITEM = 0x2e2c;
    public static final int SCRIPT_OPERATION_DESC_GETROOTENTRYNODE = 0x2e2d;
    public static final int SCRIPT_OPERATION_DESC_GETENTRY = 0x2e2e;
    public static final int SCRIPT_OPERATION_DESC_GETENTRYNODEPATH = 0x2e2f;
    public static final int SCRIPT_OPERATION_DESC_GETENTRYNODEEXACTPATH = 0x2e30;
    public static final int SCRIPT_OPERATION_DESC_GETENTRYNODEINHERITEDVALUE = 0x2e31;
    public static final int SCRIPT_OPERATION_DESC_GETENTRYNODEVALUE = 0x2e32;
    public static final int SCRIPT_OPERATION_DESC_GETPOSSIBLEENTRYNODEVALUES = 0x2e33;
    public static final int SCRIPT_OPERATION_DESC_GETENTRYNODECHILDREN = 0x2e34;
    public static final int SCRIPT_OPERATION_DESC_GETENTRYNODEPARENT = 0x2e35;
    public static final int SCRIPT_OPERATION_DESC_GETENTRYNODE = 0x2e36;
    public static final int SCRIPT_OPERATION_DESC_DELETEENTRYNODE = 0x2e37;
    public static final int SCRIPT_OPERATION_DESC_SETENTRYNODE = 0x2e38;
    public static final int SCRIPT_OPERATION_DESC_SETENTRYNODEVALUE = 0x2e39;
    public static final int SCRIPT_OPERATION_DESC_SETENTRYNODERELATIONSHIPVALUE = 0x2e3a;
    public static final int SCRIPT_OPERATION_DESC_SETENTRYNODERELATIONSHIPVALUEUSINGITEM = 0x2e3b;
    public static final int SCRIPT_OPERATION_DESC_HASNONINHERITEDVALUE = 0x2e3c;
    public static final int SCRIPT_OPERATION_DESC_HASINHERITEDVALUE = 0x2e3d;
    public static final int SCRIPT_OPERATION_DESC_GETNODEFROMENTRYNODE = 0x2e3e;
    public static final int SCRIPT_OPERATION_DESC_FOREACHENTRYSETELEMENT = 0x2e3f;
    public static final int SCRIPT_OPERATION_DESC_DISPLAYENTRYATTRIB = 0x2e40;
    public static final int SCRIPT_OPERATION_DESC_POPULATEALLNONPERSISTED = 0x2e41;
    public static final int SCRIPT_OPERATION_DESC_PREVIEWENTRYATTRIB = 0x2e42;
    public static final int SCRIPT_OPERATION_DESC_POPULATENONPERSISTEDFORENTRYNODE = 0x2e43;
    public static final int SCRIPT_OPERATION_DESC_GETDESTINATIONENTRYSETFORRELATEDENTRIES = 0x2e44;
    public static final int SCRIPT_OPERATION_DESC_GETSOURCEENTRYSETFORRELATEDENTRIES = 0x2e45;
    public static final int SCRIPT_OPERATION_DESC_GETORIGINALENTRY = 0x2e46;
    public static final int SCRIPT_OPERATION_DESC_GETENTRYSAVERESULT = 0x2e47;
    public static final int SCRIPT_OPERATION_DESC_GETLOCATIONPATHFORINHERITEDVALUE = 0x2e48;
    public static final int SCRIPT_OPERATION_DESC_ISENTRYCHECKEDOUT = 0x2e49;
    public static final int SCRIPT_OPERATION_DESC_GETCHECKEDOUTENTRYCOLAREAS = 0x2e4a;
    public static final int SCRIPT_OPERATION_DESC_GETENTRYID = 0x2e4b;
    public static final int SCRIPT_OPERATION_DESC_GETPRIMARYKEY = 0x2e4c;
    public static final int SCRIPT_OPERATION_DESC_SETPRIMARYKEY = 0x2e4d;
    public static final int SCRIPT_OPERATION_DESC_GETDISPLAYVALUE = 0x2e4e;
    public static final int SCRIPT_OPERATION_DESC_GETPIPEDELIMITEDCSVREPRESENTATION = 0x2e4f;
    public static final int SCRIPT_OPERATION_DESC_GETXMLREPRESENTATION = 0x2e50;
    public static final int SCRIPT_OPERATION_DESC_THROWVALIDATIONERROR = 0x2e51;
    public static final int SCRIPT_OPERATION_DESC_GETITEMLOCATIONATTRIB = 0x2e52;
    public static final int SCRIPT_OPERATION_DESC_SETINHERITING = 0x2e53;
    public static final int SCRIPT_OPERATION_DESC_ISINHERITING = 0x2e54;
    public static final int SCRIPT_OPERATION_DESC_GETENTRYNODES = 0x2e55;
    public static final int SCRIPT_OPERATION_DESC_GETENTRYXMLREPRESENTATION = 0x2e56;
    public static final int SCRIPT_OPERATION_DESC_GETLOCATION = 0x2e57;
    public static final int SCRIPT_OPERATION_DESC_GETENTRYCHANGEDDATA = 0x2e58;
    public static final int SCRIPT_OPERATION_DESC_GETENTRYCHANGEDDATASINCELASTSAVE = 0x2e59;
    public static final int SCRIPT_OPERATION_DESC_GETLOCATIONSADDEDAVAILABILITY = 0x2e5a;
    public static final int SCRIPT_OPERATION_DESC_GETLOCATIONSREMOVEDAVAILABILITY = 0x2e5b;
    public static final int SCRIPT_OPERATION_DESC_GETLOCATIONSCHANGEDTOHAVEDATA = 0x2e5c;
    public static final int SCRIPT_OPERATION_DESC_GETLOCATIONSCHANGEDTOHAVENODATA = 0x2e5d;
    public static final int SCRIPT_OPERATION_DESC_GETLOCATIONSHAVINGCHANGEDDATA = 0x2e5e;
    public static final int SCRIPT_OPERATION_DESC_GETMODIFIEDATTRIBUTEPATHSNEWENTRY = 0x2e5f;
    public static final int SCRIPT_OPERATION_DESC_GETMODIFIEDATTRIBUTEPATHSOLDENTRY = 0x2e60;
    public static final int SCRIPT_OPERATION_DESC_GETADDEDATTRIBUTEPATHSNEWENTRY = 0x2e61;
    public static final int SCRIPT_OPERATION_DESC_GETDELETEDATTRIBUTEPATHSOLDENTRY = 0x2e62;

    /********************************* SCRIPT_OPERATION_DESCRIPTION resources ***********************************/
    final static public int SCRIPT_OPERATION_DESC_SAVESPECMAP = 12100; /*
                                                                         * saveSpecMap
                                                                         */
    final static public int SCRIPT_OPERATION_DESC_NEW_WORKENTRYLIST = 12101; /*
                                                                               * new
                                                                               * WorkEntryList
                                                                               */
    final static public int SCRIPT_OPERATION_DESC_GETWORKENTRYAT = 12102; /*
                                                                            * getWorkEntryAt
                                                                            */
    final static public int SCRIPT_OPERATION_DESC_GETWORKENTRYLISTSIZE = 12103; /*
                                                                                  * getWorkEntryListSize
                                                                                  */
    final static public int SCRIPT_OPERATION_DESC_SYNCWORKENTRYAT = 12104; /*
                                                                             * syncWorkEntryAt
                                                                             */
    final static public int SCRIPT_OPERATION_DESC_SAVEMARKEDENTRIES = 12105; /*
                                                                                * saveMarkedEntries
                                                                                */
    final static public int SCRIPT_OPERATION_DESC_GETMARKEDENTRIES = 12106; /*
                                                                              * getMarkedEntries
                                                                              */
    final static public int SCRIPT_OPERATION_DESC_GETENTRYFROMWORKENTRY = 12107; /*
                                                                                   * getEntryFromWorkEntry
                                                                                   */
    final static public int SCRIPT_OPERATION_DESC_GETWORKENTRYSTATE = 12108; /*
                                                                               * getWorkEntryState
                                                                               */
    final static public int SCRIPT_OPERATION_DESC_ISWORKENTRYMARKED = 12109; /*
                                                                               * isWorkEntryMarked
                                                                               */
    final static public int SCRIPT_OPERATION_DESC_ISWORKENTRYMARKEDNEW = 12110; /*
                                                                                  * isWorkEntryMarkedNew
                                                                                  */
    final static public int SCRIPT_OPERATION_DESC_SETWORKENTRYMARKED = 12111; /*
                                                                                * setWorkEntryMarked
                                                                                */
    final static public int SCRIPT_OPERATION_DESC_MARKWORKENTRYDIRTY = 12112; /*
                                                                                * markWorkEntryDirty
                                                                                */
    final static public int SCRIPT_OPERATION_DESC_GETINDEXESOFENTRIESHAVINGSTATE = 12113; /*
                                                                                             * getIndexesOfEntriesHavingState
                                                                                             */
    final static public int SCRIPT_OPERATION_DESC_ADDWORKENTRY = 12114; /*
                                                                          * addWorkEntry
                                                                          */
    final static public int SCRIPT_OPERATION_DESC_REMOVEWORKENTRY = 12115; /*
                                                                             * removeWorkEntry
                                                                             */
    final static public int SCRIPT_OPERATION_DESC_NEW_WORKENTRY = 12116; /*
                                                                           * new
                                                                           * WorkEntry
                                                                           */
    final static public int SCRIPT_OPERATION_DESC_NEW_ENVOBJECTLIST = 12117; /*
                                                                               * new
                                                                               * EnvObjectList
                                                                               */
    final static public int SCRIPT_OPERATION_DESC_SETTYPETOEXPORT = 12118; /*
                                                                             * setTypeToExport
                                                                             */
    final static public int SCRIPT_OPERATION_DESC_SETACTIONMODETOEXPORT = 12119; /*
                                                                                   * setActionModeToExport
                                                                                   */
    final static public int SCRIPT_OPERATION_DESC_ADDOBJECTBYNAMETOEXPORT = 12120; /*
                                                                                     * addObjectByNameToExport
                                                                                     */
    final static public int SCRIPT_OPERATION_DESC_ADDALLOBJECTSTOEXPORT = 12121; /*
                                                                                   * addAllObjectsToExport
                                                                                   */
    final static public int SCRIPT_OPERATION_DESC_SETCATALOGBYNAMETOEXPORT = 12122; /*
                                                                                     * setCatalogByNameToExport
                                                                                     */
    final static public int SCRIPT_OPERATION_DESC_SETHIERARCHYBYNAMETOEXPORT = 12123; /*
                                                                                         * setHierarchyByNameToExport
                                                                                         */
    final static public int SCRIPT_OPERATION_DESC_SETITEMCATEGORYMAPTOEXPORT = 12124; /*
                                                                                         * setItemCategoryMapToExport
                                                                                         */
    final static public int SCRIPT_OPERATION_DESC_SETHIERARCHYMAPTOEXPORT = 12125; /*
                                                                                     * setHierarchyMapToExport
                                                                                     */
    final static public int SCRIPT_OPERATION_DESC_GETCATALOGNAMETOEXPORT = 12126; /*
                                                                                    * getCatalogNameToExport
                                                                                    */
    final static public int SCRIPT_OPERATION_DESC_GETHIERARCHYNAMETOEXPORT = 12127; /*
                                                                                       * getHierarchyNameToExport
                                                                                       */
    final static public int SCRIPT_OPERATION_DESC_GETTYPETOEXPORT = 12128; /*
                                                                             * getTypeToExport
                                                                             */
    final static public int SCRIPT_OPERATION_DESC_GETTYPESTOEXPORT = 12129; /*
                                                                              * getTypesToExport
                                                                              */
    final static public int SCRIPT_OPERATION_DESC_EXPORTENV = 12130; /*
                                                                       * exportEnv
                                                                       */
    final static public int SCRIPT_OPERATION_DESC_IMPORTENV = 12131; /*
                                                                       * importEnv
                                                                       */
    final static public int SCRIPT_OPERATION_DESC_CREATELDIFFILE = 12132; /*
                                                                            * createLDIFFile
                                                                            */
    final static public int SCRIPT_OPERATION_DESC_PARSELDIFFILE = 12133; /*
                                                                           * parseLDIFFile
                                                                           */
    final static public int SCRIPT_OPERATION_DESC_NEW_LDAPENTRYSET = 12134; /*
                                                                               * new
                                                                               * LdapEntrySet
                                                                               */
    final static public int SCRIPT_OPERATION_DESC_GETLDAPENTRIES = 12135; /*
                                                                            * getLdapEntries
                                                                            */
    final static public int SCRIPT_OPERATION_DESC_ADDLDAPENTRY = 12136; /*
                                                                          * addLdapEntry
                                                                          */
    final static public int SCRIPT_OPERATION_DESC_NEW_LDAPENTRY = 12137; /*
                                                                           * new
                                                                           * LdapEntry
                                                                           */
    final static public int SCRIPT_OPERATION_DESC_GETLDAPDISTINGUISHEDNAME = 12138; /*
                                                                                     * getLdapDistinguishedName
                                                                                     */
    final static public int SCRIPT_OPERATION_DESC_SETLDAPDISTINGUISHEDNAME = 12139; /*
                                                                                     * setLdapDistinguishedName
                                                                                     */
    final static public int SCRIPT_OPERATION_DESC_SETLDAPOPERATION = 12140; /*
                                                                              * setLdapOperation
                                                                              */
    final static public int SCRIPT_OPERATION_DESC_GETLDAPOPERATION = 12141; /*
                                                                              * getLdapOperation
                                                                              */
    final static public int SCRIPT_OPERATION_DESC_GETLDAPOBJECTCLASSES = 12142; /*
                                                                                  * getLdapObjectClasses
                                                                                  */
    final static public int SCRIPT_OPERATION_DESC_ADDLDAPOBJECTCLASS = 12143; /*
                                                                                * addLdapObjectClass
                                                                                */
    final static public int SCRIPT_OPERATION_DESC_GETLDAPATTRIBUTES = 12144; /*
                                                                               * getLdapAttributes
                                                                               */
    final static public int SCRIPT_OPERATION_DESC_ADDLDAPATTRIBUTE = 12145; /*
                                                                              * addLdapAttribute
                                                                              */
    final static public int SCRIPT_OPERATION_DESC_NEW_LDAPATTRIBUTE = 12146; /*
                                                                               * new
                                                                               * LdapAttribute
                                                                               */
    final static public int SCRIPT_OPERATION_DESC_GETLDAPATTRIBUTETYPE = 12147; /*
                                                                                  * getLdapAttributeType
                                                                                  */
    final static public int SCRIPT_OPERATION_DESC_GETLDAPATTRIBUTEVALUE = 12148; /*
                                                                                   * getLdapAttributeValue
                                                                                   */
    final static public int SCRIPT_OPERATION_DESC_ISBINARY = 12149; /*
                                                                      * isBinary
                                                                      */
    final static public int SCRIPT_OPERATION_DESC_ISEXTERNAL = 12150; /*
                                                                        * isExternal
                                                                        */
    final static public int SCRIPT_OPERATION_DESC_NEW_LDAPOBJECTCLASS = 12151; /*
                                                                                 * new
                                                                                 * LdapObjectClass
                                                                                 */
    final static public int SCRIPT_OPERATION_DESC_GETLDAPOBJECTCLASS = 12152; /*
                                                                                * getLdapObjectClass
                                                                                */
    final static public int SCRIPT_OPERATION_DESC_BEGINPERF = 12153; /*
                                                                       * beginPerf
                                                                       */
    final static public int SCRIPT_OPERATION_DESC_ENDPERF = 12154; /*
                                                                     * endPerf
                                                                     */
    final static public int SCRIPT_OPERATION_DESC_NEW_TIMER = 12155; /*
                                                                       * new
                                                                       * Timer
                                                                       */
    final static public int SCRIPT_OPERATION_DESC_STARTTIMER = 12156; /*
                                                                        * startTimer
                                                                        */
    final static public int SCRIPT_OPERATION_DESC_STOPTIMER = 12157; /*
                                                                       * stopTimer
                                                                       */
    final static public int SCRIPT_OPERATION_DESC_GETTIMERELAPSEDTIME = 12158; /*
                                                                                 * getTimerElapsedTime
                                                                                 */
    final static public int SCRIPT_OPERATION_DESC_BUILDWIDGET = 12159; /*
                                                                         * buildWidget
                                                                         */
    final static public int SCRIPT_OPERATION_DESC_PULLPROPERTYFROMWIDGET = 12160; /*
                                                                                     * pullPropertyFromWidget
                                                                                     */
    final static public int SCRIPT_OPERATION_DESC_PUSHPROPERTYTOWIDGET = 12161; /*
                                                                                  * pushPropertyToWidget
                                                                                  */
    final static public int SCRIPT_OPERATION_DESC_GETWIDGETPROPERTY = 12162; /*
                                                                               * getWidgetProperty
                                                                               */
    final static public int SCRIPT_OPERATION_DESC_SETWIDGETPROPERTY = 12163; /*
                                                                               * setWidgetProperty
                                                                               */
    final static public int SCRIPT_OPERATION_DESC_RENDERWIDGET = 12164; /*
                                                                          * renderWidget
                                                                          */
    final static public int SCRIPT_OPERATION_DESC_INVALIDATE = 12165; /*
                                                                        * invalidate
                                                                        */
    final static public int SCRIPT_OPERATION_DESC_RENDERVERTICALBARS = 12166; /*
                                                                                * renderVerticalBars
                                                                                */
    final static public int SCRIPT_OPERATION_DESC_RENDERHORIZONTALBARS = 12167; /*
                                                                                   * renderHorizontalBars
                                                                                   */
    final static public int SCRIPT_OPERATION_DESC_NEW_REPORT = 12168; /*
                                                                        * new Report
                                                                        */
    final static public int SCRIPT_OPERATION_DESC_GETREPORTBYNAME = 12169; /*
                                                                             * getReportByName
                                                                             */
    final static public int SCRIPT_OPERATION_DESC_RUNJOB = 12170; /*
                                                                    * runJob
                                                                    */
    final static public int SCRIPT_OPERATION_DESC_STOPJOB = 12171; /*
                                                                     * stopJob
                                                                     */
    final static public int SCRIPT_OPERATION_DESC_QUERYJOBSTATUS = 12172; /*
                                                                            * queryJobStatus
                                                                            */
    final static public int SCRIPT_OPERATION_DESC_QUERYJOBCOMPLETIONPERCENTAGE = 12173; /*
                                                                                             * queryJobCompletionPercentage
                                                                                             */
    final static public int SCRIPT_OPERATION_DESC_NEW_SEARCHQUERY = 12174; /*
                                                                             * new
                                                                             * SearchQuery
                                                                             */
    final static public int SCRIPT_OPERATION_DESC_EXECUTE = 12175; /*
                                                                     * execute
                                                                     */
    final static public int SCRIPT_OPERATION_DESC_EXECUTEINBACKGROUND = 12176; /*
                                                                                 * executeInBackground
                                                                                 */
    final static public int SCRIPT_OPERATION_DESC_RESET = 12177; /*
                                                                   * reset
                                                                   */
    final static public int SCRIPT_OPERATION_DESC_MOVECURSOR = 12178; /*
                                                                        * moveCursor
                                                                        */
    final static public int SCRIPT_OPERATION_DESC_ISDEFINED = 12179; /*
                                                                       * isDefined
                                                                       */
    final static public int SCRIPT_OPERATION_DESC_GETINT = 12180; /*
                                                                    * getInt
                                                                    */
    final static public int SCRIPT_OPERATION_DESC_GETFLOAT = 12181; /*
                                                                      * getFloat
                                                                      */
    final static public int SCRIPT_OPERATION_DESC_GETDOUBLE = 12182; /*
                                                                       * getDouble
                                                                       */
    final static public int SCRIPT_OPERATION_DESC_GETLONG = 12183; /*
                                                                     * getLong
                                                                     */
    final static public int SCRIPT_OPERATION_DESC_GETBOOLEAN = 12184; /*
                                                                        * getBoolean
                                                                        */
    final static public int SCRIPT_OPERATION_DESC_GETSTRING = 12185; /*
                                                                       * getString
                                                                       */
    final static public int SCRIPT_OPERATION_DESC_GETDATE = 12186; /*
                                                                     * getDate
                                                                     */
    final static public int SCRIPT_OPERATION_DESC_GETITEM = 12187; /*
                                                                     * getItem
                                                                     */
    final static public int SCRIPT_OPERATION_DESC_GETCATEGORY = 12188; /*
                                                                         * getCategory
                                                                         */
    final static public int SCRIPT_OPERATION_DESC_GETHIERARCHY = 12189; /*
                                                                          * getHierarchy
                                                                          */
    final static public int SCRIPT_OPERATION_DESC_GETSPEC = 12190; /*
                                                                     * getSpec
                                                                     */
    final static public int SCRIPT_OPERATION_DESC_NEW_SEARCHSELECTION = 12191; /*
                                                                                 * new
                                                                                 * SearchSelection
                                                                                 */
    final static public int SCRIPT_OPERATION_DESC_SETITEMLOCATIONDATA = 12192; /*
                                                                                 * setItemLocationData
                                                                                 */
    final static public int SCRIPT_OPERATION_DESC_COPYSEARCHITEMLOCATIONTREEDATA = 12193; /*
                                                                                             * copySearchItemLocationTreeData
                                                                                             */
    final static public int SCRIPT_OPERATION_DESC_COPYSEARCHITEMDATA = 12194; /*
                                                                                * copySearchItemData
                                                                                */
    final static public int SCRIPT_OPERATION_DESC_NEW_SEARCHTEMPLATE = 12195; /*
                                                                                * new
                                                                                * SearchTemplate
                                                                                */
    final static public int SCRIPT_OPERATION_DESC_GETSEARCHTEMPLATEBYNAME = 12196; /*
                                                                                     * getSearchTemplateByName
                                                                                     */
    final static public int SCRIPT_OPERATION_DESC_GETSEARCHTEMPLATENAME = 12197; /*
                                                                                   * getSearchTemplateName
                                                                                   */
    final static public int SCRIPT_OPERATION_DESC_DELETESEARCHTEMPLATE = 12198; /*
                                                                                  * deleteSearchTemplate
                                                                                  */
    final static public int SCRIPT_OPERATION_DESC_INVOKESOAPSERVER = 12199; /*
                                                                              * invokeSoapServer
                                                                              */
    final static public int SCRIPT_OPERATION_DESC_INVOKESOAPSERVERFORDOCLIT = 12200; /*
                                                                                       * invokeSoapServerForDocLit
                                                                                       */
    final static public int SCRIPT_OPERATION_DESC_NEW_COLLABORATIONAREA = 12201; /*
                                                                                   * new
                                                                                   * CollaborationArea
                                                                                   */
    final static public int SCRIPT_OPERATION_DESC_SETCOLAREAACCESSCONTROLGROUP = 12202; /*
                                                                                         * setColAreaAccessControlGroup
                                                                                         */
    final static public int SCRIPT_OPERATION_DESC_SETCOLAREAADMINUSERS = 12203; /*
                                                                                  * setColAreaAdminUsers
                                                                                  */
    final static public int SCRIPT_OPERATION_DESC_GETCOLAREAADMINUSERS = 12204; /*
                                                                                  * getColAreaAdminUsers
                                                                                  */
    final static public int SCRIPT_OPERATION_DESC_SETCOLAREAADMINROLES = 12205; /*
                                                                                  * setColAreaAdminRoles
                                                                                  */
    final static public int SCRIPT_OPERATION_DESC_GETCOLAREAADMINROLES = 12206; /*
                                                                                  * getColAreaAdminRoles
                                                                                  */
    final static public int SCRIPT_OPERATION_DESC_SAVECOLAREA = 12207; /*
                                                                         * saveColArea
                                                                         */
    final static public int SCRIPT_OPERATION_DESC_CHECKOUTENTRIES = 12208; /*
                                                                             * checkOutEntries
                                                                             */
    final static public int SCRIPT_OPERATION_DESC_CHECKOUTENTRY = 12209; /*
                                                                           * checkOutEntry
                                                                           */
    final static public int SCRIPT_OPERATION_DESC_PUBLISHENTRIESTOSRCCONTAINER = 12210; /*
                                                                                         * publishEntriesToSrcContainer
                                                                                         */
    final static public int SCRIPT_OPERATION_DESC_MOVEENTRIESTOCOLAREA = 12211; /*
                                                                                  * moveEntriesToColArea
                                                                                  */
    final static public int SCRIPT_OPERATION_DESC_MOVEENTRYTOCOLAREA = 12212; /*
                                                                                * moveEntryToColArea
                                                                                */
    final static public int SCRIPT_OPERATION_DESC_RUNSTEPJOB = 12213; /*
                                                                        * runStepJob
                                                                        */
    final static public int SCRIPT_OPERATION_DESC_SETSTEPENTRYTIMEOUT = 12214; /*
                                                                                 * setStepEntryTimeout
                                                                                 */
    final static public int SCRIPT_OPERATION_DESC_GETSTEPENTRYTIMEOUT = 12215; /*
                                                                                 * getStepEntryTimeout
                                                                                 */
    final static public int SCRIPT_OPERATION_DESC_ADDENTRYINTOCOLAREA = 12216; /*
                                                                                 * addEntryIntoColArea
                                                                                 */
    final static public int SCRIPT_OPERATION_DESC_GETENTRYMERGESTATE = 12217; /*
                                                                                * getEntryMergeState
                                                                                */
    final static public int SCRIPT_OPERATION_DESC_DROPENTRIES = 12218; /*
                                                                         * dropEntries
                                                                         */
    final static public int SCRIPT_OPERATION_DESC_DROPENTRY = 12219; /*
                                                                       * dropEntry
                                                                       */
    final static public int SCRIPT_OPERATION_DESC_MOVEENTRIESTONEXTSTEP = 12220; /*
                                                                                   * moveEntriesToNextStep
                                                                                   */
    final static public int SCRIPT_OPERATION_DESC_MOVEENTRYTONEXTSTEP = 12221; /*
                                                                                 * moveEntryToNextStep
                                                                                 */
    final static public int SCRIPT_OPERATION_DESC_GETCOLAREABYNAME = 12222; /*
                                                                              * getColAreaByName
                                                                              */
    final static public int SCRIPT_OPERATION_DESC_GETCOLAREAWORKFLOW = 12223; /*
                                                                                * getColAreaWorkflow
                                                                                */
    final static public int SCRIPT_OPERATION_DESC_GETCOLAREASRCCONTAINER = 12224; /*
                                                                                    * getColAreaSrcContainer
                                                                                    */
    final static public int SCRIPT_OPERATION_DESC_GETCOLAREACONTAINER = 12225; /*
                                                                                 * getColAreaContainer
                                                                                 */
    final static public int SCRIPT_OPERATION_DESC_LOCKCOLAREA = 12226; /*
                                                                         * lockColArea
                                                                         */
    final static public int SCRIPT_OPERATION_DESC_UNLOCKCOLAREA = 12227; /*
                                                                           * unlockColArea
                                                                           */
    final static public int SCRIPT_OPERATION_DESC_ISCOLAREALOCKED = 12228; /*
                                                                             * isColAreaLocked
                                                                             */
    final static public int SCRIPT_OPERATION_DESC_ISENTRYRESERVEDINSTEP = 12229; /*
                                                                                   * isEntryReservedInStep
                                                                                   */
    final static public int SCRIPT_OPERATION_DESC_ISENTRYRESERVED = 12230; /*
                                                                             * isEntryReserved
                                                                             */
    final static public int SCRIPT_OPERATION_DESC_GETUSERNAMEFORRESERVEDENTRYINSTEP = 12231; /*
                                                                                                 * getUserNameForReservedEntryInStep
                                                                                                 */
    final static public int SCRIPT_OPERATION_DESC_RELEASEENTRYINSTEP = 12232; /*
                                                                                * releaseEntryInStep
                                                                                */
    final static public int SCRIPT_OPERATION_DESC_RESERVEENTRYINSTEP = 12233; /*
                                                                                * reserveEntryInStep
                                                                                */
    final static public int SCRIPT_OPERATION_DESC_GETCOLAREAENTRYHISTORY = 12234; /*
                                                                                     * getColAreaEntryHistory
                                                                                     */
    final static public int SCRIPT_OPERATION_DESC_GETCOLAREASTEPHISTORY = 12235; /*
                                                                                   * getColAreaStepHistory
                                                                                   */
    final static public int SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYBYTIMEPERIOD = 12236; /*
                                                                                             * getColAreaHistoryByTimePeriod
                                                                                             */
    final static public int SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYDATE = 12237; /*
                                                                                   * getColAreaHistoryDate
                                                                                   */
    final static public int SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYUSER = 12238; /*
                                                                                   * getColAreaHistoryUser
                                                                                   */
    final static public int SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYENTRYKEY = 12239; /*
                                                                                       * getColAreaHistoryEntryKey
                                                                                       */
    final static public int SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYWORKFLOW = 12240; /*
                                                                                       * getColAreaHistoryWorkflow
                                                                                       */
    final static public int SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYEVENTTYPE = 12241; /*
                                                                                       * getColAreaHistoryEventType
                                                                                       */
    final static public int SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYSTEPPATH = 12242; /*
                                                                                       * getColAreaHistoryStepPath
                                                                                       */
    final static public int SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYEVENTATTRIBUTE = 12243; /*
                                                                                             * getColAreaHistoryEventAttribute
                                                                                             */
    final static public int SCRIPT_OPERATION_DESC_GETENTRIESINSTEP = 12244; /*
                                                                              * getEntriesInStep
                                                                              */
    final static public int SCRIPT_OPERATION_DESC_GETENTRYINSTEP = 12245; /*
                                                                            * getEntryInStep
                                                                            */
    final static public int SCRIPT_OPERATION_DESC_GETSTEPSFORENTRY = 12246; /*
                                                                               * getStepsForEntry
                                                                               */
    final static public int SCRIPT_OPERATION_DESC_GETRESERVEDENTRIESINSTEP = 12247; /*
                                                                                     * getReservedEntriesInStep
                                                                                     */
    final static public int SCRIPT_OPERATION_DESC_GETCOUNTOFENTRIESINCOLAREA = 12248; /*
                                                                                       * getCountOfEntriesInColArea
                                                                                       */
    final static public int SCRIPT_OPERATION_DESC_GETCOUNTOFENTRIESINCOLAREASTEP = 12249; /*
                                                                                            * getCountOfEntriesInColAreaStep
                                                                                            */
    final static public int SCRIPT_OPERATION_DESC_GETITEMSUBSET = 12250; /*
                                                                           * getItemSubset
                                                                           */
    final static public int SCRIPT_OPERATION_DESC_GETCOLAREANAME = 12251; /*
                                                                            * getColAreaName
                                                                            */
    final static public int SCRIPT_OPERATION_DESC_GETCOLAREAID = 12252; /*
                                                                          * getColAreaId
                                                                          */
    final static public int SCRIPT_OPERATION_DESC_GETCOLAREANAMES = 12253; /*
                                                                             * getColAreaNames
                                                                             */
    final static public int SCRIPT_OPERATION_DESC_GETENTRIES = 12254; /*
                                                                        * getEntries
                                                                        */
    final static public int SCRIPT_OPERATION_DESC_GETCOLAREANAMESFORUSER = 12255; /*
                                                                                     * getColAreaNamesForUser
                                                                                     */
    final static public int SCRIPT_OPERATION_DESC_GETCOLAREANAMESFORROLE = 12256; /*
                                                                                     * getColAreaNamesForRole
                                                                                     */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPSFORUSER = 12257; /*
                                                                                * getWflStepsForUser
                                                                                */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPSFORROLE = 12258; /*
                                                                                * getWflStepsForRole
                                                                                */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPSXML = 12259; /*
                                                                             * getWflStepsXML
                                                                             */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPSXMLBYATTRVALUE = 12260; /*
                                                                                         * getWflStepsXMLByAttrValue
                                                                                         */
    final static public int SCRIPT_OPERATION_DESC_GETITEMSINSTEPBYATTRIBUTE = 12261; /*
                                                                                       * getItemsInStepByAttribute
                                                                                       */
    final static public int SCRIPT_OPERATION_DESC_GETENTRIESINFOXMLINSTEP = 12262; /*
                                                                                     * getEntriesInfoXmlInStep
                                                                                     */
    final static public int SCRIPT_OPERATION_DESC_GETITEMSINSTEPBYSELECTION = 12263; /*
                                                                                       * getItemsInStepBySelection
                                                                                       */
    final static public int SCRIPT_OPERATION_DESC_DISABLEENTRYVALIDATION = 12264; /*
                                                                                    * disableEntryValidation
                                                                                    */
    final static public int SCRIPT_OPERATION_DESC_NEW_WORKFLOW = 12265; /*
                                                                          * new
                                                                          * Workflow
                                                                          */
    final static public int SCRIPT_OPERATION_DESC_DELETEWFL = 12266; /*
                                                                       * deleteWfl
                                                                       */
    final static public int SCRIPT_OPERATION_DESC_SETWFLNAME = 12267; /*
                                                                        * setWflName
                                                                        */
    final static public int SCRIPT_OPERATION_DESC_GETWFLNAME = 12268; /*
                                                                        * getWflName
                                                                        */
    final static public int SCRIPT_OPERATION_DESC_GETWFLDESC = 12269; /*
                                                                        * getWflDesc
                                                                        */
    final static public int SCRIPT_OPERATION_DESC_SETWFLDESC = 12270; /*
                                                                        * setWflDesc
                                                                        */
    final static public int SCRIPT_OPERATION_DESC_CREATEWFLSTEP = 12271; /*
                                                                           * createWflStep
                                                                           */
    final static public int SCRIPT_OPERATION_DESC_CREATENESTEDWFLSTEP = 12272; /*
                                                                                 * createNestedWflStep
                                                                                 */
    final static public int SCRIPT_OPERATION_DESC_GETWFLINITIALSTEP = 12273; /*
                                                                               * getWflInitialStep
                                                                               */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSUCCESSSTEP = 12274; /*
                                                                               * getWflSuccessStep
                                                                               */
    final static public int SCRIPT_OPERATION_DESC_GETWFLFAILURESTEP = 12275; /*
                                                                               * getWflFailureStep
                                                                               */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPBYNAME = 12276; /*
                                                                              * getWflStepByName
                                                                              */
    final static public int SCRIPT_OPERATION_DESC_GETWFLBYNAME = 12277; /*
                                                                          * getWflByName
                                                                          */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPPATHS = 12278; /*
                                                                             * getWflStepPaths
                                                                             */
    final static public int SCRIPT_OPERATION_DESC_GETWFLCONTAINERTYPE = 12279; /*
                                                                                 * getWflContainerType
                                                                                 */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPS = 12280; /*
                                                                         * getWflSteps
                                                                         */
    final static public int SCRIPT_OPERATION_DESC_SAVEWFL = 12281; /*
                                                                     * saveWfl
                                                                     */
    final static public int SCRIPT_OPERATION_DESC_GETWFLACCESSCONTROLGROUP = 12282; /*
                                                                                     * getWflAccessControlGroup
                                                                                     */
    final static public int SCRIPT_OPERATION_DESC_SETWFLACCESSCONTROLGROUP = 12283; /*
                                                                                     * setWflAccessControlGroup
                                                                                     */
    final static public int SCRIPT_OPERATION_DESC_GETALLWFLNAMES = 12284; /*
                                                                            * getAllWflNames
                                                                            */
    final static public int SCRIPT_OPERATION_DESC_SETCATEGORYTREESFORRECATEGORIZATION = 12285; /*
                                                                                                 * setCategoryTreesForRecategorization
                                                                                                 */
    final static public int SCRIPT_OPERATION_DESC_SETWFLSTEPDESC = 12286; /*
                                                                            * setWflStepDesc
                                                                            */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPNAME = 12287; /*
                                                                            * getWflStepName
                                                                            */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPDESC = 12288; /*
                                                                            * getWflStepDesc
                                                                            */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPRESERVETOEDIT = 12289; /*
                                                                                     * getWflStepReserveToEdit
                                                                                     */
    final static public int SCRIPT_OPERATION_DESC_SETWFLSTEPRESERVETOEDIT = 12290; /*
                                                                                     * setWflStepReserveToEdit
                                                                                     */
    final static public int SCRIPT_OPERATION_DESC_SETREQUIREDATTRIBUTEGROUPS = 12291; /*
                                                                                         * setRequiredAttributeGroups
                                                                                         */
    final static public int SCRIPT_OPERATION_DESC_SETEDITABLEATTRIBUTEGROUPS = 12292; /*
                                                                                         * setEditableAttributeGroups
                                                                                         */
    final static public int SCRIPT_OPERATION_DESC_SETVIEWABLEATTRIBUTEGROUPS = 12293; /*
                                                                                         * setViewableAttributeGroups
                                                                                         */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPVIEWS = 12294; /*
                                                                             * getWflStepViews
                                                                             */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPVIEW = 12295; /*
                                                                            * getWflStepView
                                                                            */
    final static public int SCRIPT_OPERATION_DESC_GETLOCATIONHIERARCHYNAMES = 12296; /*
                                                                                       * getLocationHierarchyNames
                                                                                       */
    final static public int SCRIPT_OPERATION_DESC_GETMODIFYLOCATIONHIERARCHYAVAILABILITY = 12297; /*
                                                                                                     * getModifyLocationHierarchyAvailability
                                                                                                     */
    final static public int SCRIPT_OPERATION_DESC_SETMODIFYLOCATIONHIERARCHYAVAILABILITY = 12298; /*
                                                                                                     * setModifyLocationHierarchyAvailability
                                                                                                     */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPATTRIBUTEGROUPS = 12299; /*
                                                                                       * getWflStepAttributeGroups
                                                                                       */
    final static public int SCRIPT_OPERATION_DESC_GETREQUIREDATTRIBUTEGROUPS = 12300; /*
                                                                                         * getRequiredAttributeGroups
                                                                                         */
    final static public int SCRIPT_OPERATION_DESC_GETEDITABLEATTRIBUTEGROUPS = 12301; /*
                                                                                         * getEditableAttributeGroups
                                                                                         */
    final static public int SCRIPT_OPERATION_DESC_GETVIEWABLEATTRIBUTEGROUPS = 12302; /*
                                                                                         * getViewableAttributeGroups
                                                                                         */
    final static public int SCRIPT_OPERATION_DESC_SETWFLSTEPPERFORMERROLES = 12303; /*
                                                                                     * setWflStepPerformerRoles
                                                                                     */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPPERFORMERROLES = 12304; /*
                                                                                     * getWflStepPerformerRoles
                                                                                     */
    final static public int SCRIPT_OPERATION_DESC_SETWFLSTEPPERFORMERUSERS = 12305; /*
                                                                                     * setWflStepPerformerUsers
                                                                                     */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPPERFORMERUSERS = 12306; /*
                                                                                     * getWflStepPerformerUsers
                                                                                     */
    final static public int SCRIPT_OPERATION_DESC_SETWFLSTEPENTRYNOTIFICATION = 12307; /*
                                                                                         * setWflStepEntryNotification
                                                                                         */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPENTRYNOTIFICATION = 12308; /*
                                                                                         * getWflStepEntryNotification
                                                                                         */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPTIMEOUTNOTIFICATION = 12309; /*
                                                                                             * getWflStepTimeoutNotification
                                                                                             */
    final static public int SCRIPT_OPERATION_DESC_SETWFLSTEPTIMEOUTNOTIFICATION = 12310; /*
                                                                                             * setWflStepTimeoutNotification
                                                                                             */
    final static public int SCRIPT_OPERATION_DESC_SETWFLSTEPTIMEOUTDATE = 12311; /*
                                                                                   * setWflStepTimeoutDate
                                                                                   */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPTIMEOUTDATE = 12312; /*
                                                                                   * getWflStepTimeoutDate
                                                                                   */
    final static public int SCRIPT_OPERATION_DESC_SETWFLSTEPTIMEOUTDURATION = 12313; /*
                                                                                       * setWflStepTimeoutDuration
                                                                                       */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPTIMEOUTDURATION = 12314; /*
                                                                                       * getWflStepTimeoutDuration
                                                                                       */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPEXITVALUES = 12315; /*
                                                                                  * getWflStepExitValues
                                                                                  */
    final static public int SCRIPT_OPERATION_DESC_GETNEXTWFLSTEPSFOREXITVALUE = 12316; /*
                                                                                           * getNextWflStepsForExitValue
                                                                                           */
    final static public int SCRIPT_OPERATION_DESC_MAPWFLSTEPEXITVALUETONEXTSTEP = 12317; /*
                                                                                           * mapWflStepExitValueToNextStep
                                                                                           */
    final static public int SCRIPT_OPERATION_DESC_SETWFLSTEPEXITVALUES = 12318; /*
                                                                                  * setWflStepExitValues
                                                                                  */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPADDENTRIES = 12319; /*
                                                                                  * getWflStepAddEntries
                                                                                  */
    final static public int SCRIPT_OPERATION_DESC_SETWFLSTEPADDENTRIES = 12320; /*
                                                                                  * setWflStepAddEntries
                                                                                  */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPCATEGORIZEENTRIES = 12321; /*
                                                                                         * getWflStepCategorizeEntries
                                                                                         */
    final static public int SCRIPT_OPERATION_DESC_SETWFLSTEPCATEGORIZEENTRIES = 12322; /*
                                                                                         * setWflStepCategorizeEntries
                                                                                         */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPSCRIPTPATH = 12323; /*
                                                                                  * getWflStepScriptPath
                                                                                  */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPDEFAULTSCRIPTPATH = 12324; /*
                                                                                         * getWflStepDefaultScriptPath
                                                                                         */
    final static public int SCRIPT_OPERATION_DESC_SETWFLSTEPSCRIPTPATH = 12325; /*
                                                                                  * setWflStepScriptPath
                                                                                  */
    final static public int SCRIPT_OPERATION_DESC_GETWFLSTEPTYPE = 12326; /*
                                                                            * getWflStepType
                                                                            */


}
