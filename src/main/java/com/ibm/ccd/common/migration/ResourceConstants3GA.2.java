package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.resource.InfoResource;

/**
 * Workflow information resource constants and the related numeric workflow, web action
 * and script operation description constants.
 */
public interface ResourceConstants3GA
{
     

    /**
     * Every InfoResource field below is created once, when this interface is initialized, and its
     * id is one more than the field before it: 9824 through 9972, or 9972 - 9824 + 1 = 149 fields.
     * Unlike the int fields further down, these are not compile-time constants, so readers get
     * this single shared object at run time instead of a copied value. Keep ids unique and take
     * new ones from the end of the whole sequence, since renumbering an existing field changes
     * what every user of that field resolves to.
     */
    public static final InfoResource WORKFLOW_INFO_TIMEOUTEVENT_COLLABORATION_TIMEOUT        = new InfoResource(9824);

    public static final InfoResource WORKFLOW_INFO_ERROR_SAVING_WORKFLOW                     = new InfoResource(9825);

    public static final InfoResource WORKFLOW_INFO_ERROR_DELETING_WORKFLOW_STEP              = new InfoResource(9826);

    public static final InfoResource WORKFLOW_INFO_ERROR_DELETING_WORKFLOW_STEPS             = new InfoResource(9827);

    public static final InfoResource WORKFLOW_INFO_ERROR_ADDING_NESTED_WORKFLOW_STEP         = new InfoResource(9828);

    public static final InfoResource WORKFLOW_INFO_DISABLED_DEADLINE_NOTIFICATION_EMAILS     = new InfoResource(9829);

    public static final InfoResource WORKFLOW_INFO_SELECT_ONE_NODE_FOR_STEP_TYPE             = new InfoResource(9830);

    public static final InfoResource WORKFLOW_INFO_WORKFLOW_HAS_UNSAVED_CHANGES              = new InfoResource(9831);

    public static final InfoResource WORKFLOW_INFO_EDIT_SELECTED_TRANSITION                  = new InfoResource(9832);

    public static final InfoResource WORKFLOW_INFO_SAVE_CUSTOM_TRANSITION                    = new InfoResource(9833);

    public static final InfoResource WORKFLOW_INFO_REFLECT_TRANSITION_HORIZONTALLY           = new InfoResource(9834);

    public static final InfoResource WORKFLOW_INFO_REFLECT_TRANSITION_VERTICALLY             = new InfoResource(9835);

    public static final InfoResource WORKFLOW_INFO_DELETE_SELECTED_CUSTOM_TRANSITION         = new InfoResource(9836);

    public static final InfoResource WORKFLOW_INFO_INSERT_COLUMN                             = new InfoResource(9837);

    public static final InfoResource WORKFLOW_INFO_INSERT_ROW                                = new InfoResource(9838);

    public static final InfoResource WORKFLOW_INFO_DELETE_COLUMN                             = new InfoResource(9839);

    public static final InfoResource WORKFLOW_INFO_DELETE_ROW                                = new InfoResource(9840);

    public static final InfoResource WORKFLOW_INFO_MOVE_ROW_UP                               = new InfoResource(9841);

    public static final InfoResource WORKFLOW_INFO_MOVE_ROW_DOWN                             = new InfoResource(9842);

    public static final InfoResource WORKFLOW_INFO_MOVE_COL_LEFT                             = new InfoResource(9843);

    public static final InfoResource WORKFLOW_INFO_MOVE_COL_RIGHT                            = new InfoResource(9844);

    public static final InfoResource WORKFLOW_INFO_PREVIEW_FINAL_DIAGRAM                     = new InfoResource(9845);

    public static final InfoResource WORKFLOW_INFO_RESET_TO_EDIT_MODE                        = new InfoResource(9846);

    public static final InfoResource WORKFLOW_INFO_EXITVALUE                                 = new InfoResource(9847);

    public static final InfoResource WORKFLOW_INFO_WORKFLOW_NAME                             = new InfoResource(9848);

    public static final InfoResource WORKFLOW_INFO_STEP_PATH                                 = new InfoResource(9849);

    public static final InfoResource WORKFLOW_INFO_OLD_VALUE                                 = new InfoResource(9850);

    public static final InfoResource WORKFLOW_INFO_NEW_VALUE                                 = new InfoResource(9851);

    public static final InfoResource WORKFLOW_INFO_NO_GRAPH                                  = new InfoResource(9852);

    public static final InfoResource WORKFLOW_INFO_DESCRIPT                                  = new InfoResource(9853);

    public static final InfoResource WORKFLOW_INFO_PATH_COLON                                = new InfoResource(9854);

    public static final InfoResource WORKFLOW_INFO_TYPE_COLON                                = new InfoResource(9855);

    public static final InfoResource WORKFLOW_INFO_VIEW_ITEMS                                = new InfoResource(9856);

    public static final InfoResource WORKFLOW_INFO_VIEW_ITEM                                 = new InfoResource(9857);

    public static final InfoResource WORKFLOW_INFO_ENTIRE_WORKLIST                           = new InfoResource(9858);

    public static final InfoResource WORKFLOW_INFO_NEW_COLLABORATION                         = new InfoResource(9859);

    public static final InfoResource WORKFLOW_INFO_DEADLINE                                  = new InfoResource(9860);

    public static final InfoResource WORKFLOW_INFO_WORKFLOW_ADDED                            = new InfoResource(9861);

    public static final InfoResource WORKFLOW_INFO_WORKFLOW_UPDATED                          = new InfoResource(9862);

    /**
     * The trailing 1 is part of the field name, and no constant without that suffix is declared in
     * this interface. The same holds for the other names ending in 1 at 9866 and 9867.
     */
    public static final InfoResource WORKFLOW_INFO_PAGE_FOR_DETAILS_OF_COLLABORATION_AREAS1  = new InfoResource(9863);

    public static final InfoResource WORKFLOW_INFO_SELECTED_ENTRIES_ONLY                     = new InfoResource(9864);

    public static final InfoResource WORKFLOW_INFO_COL_AREA_NOT_FOUND                        = new InfoResource(9865);

    public static final InfoResource WORKFLOW_INFO_SELECT_ATTRIBUTE_COLLECTIONS_FOR_STEPS1   = new InfoResource(9866);

    public static final InfoResource WORKFLOW_INFO_DETAILS_OF_ALL_WORKFLOWS1                 = new InfoResource(9867);

    public static final InfoResource WORKFLOW_INFO_COLLABORATION_AREA_NAME                   = new InfoResource(9868);

    public static final InfoResource WORKFLOW_INFO_NEW_WORKFLOW                              = new InfoResource(9869);

    public static final InfoResource WORKFLOW_INFO_NESTED_WORKFLOW                           = new InfoResource(9870);

    public static final InfoResource WORKFLOW_INFO_SUCCESS                                   = new InfoResource(9871);

    public static final InfoResource WORKFLOW_INFO_FAILURE                                   = new InfoResource(9872);

    public static final InfoResource WORKFLOW_INFO_FIXIT                                     = new InfoResource(9873);

    public static final InfoResource WORKFLOW_INFO_INITIAL                                   = new InfoResource(9874);

    public static final InfoResource WORKFLOW_INFO_WORKFLOW_STEP_NAME                        = new InfoResource(9875);

    public static final InfoResource WORKFLOW_INFO_RESERVE_ENTRIES_LABEL                     = new InfoResource(9876);

    public static final InfoResource WORKFLOW_INFO_RESERVE_ENTRIES_TOOLTIP                   = new InfoResource(9877);

    /**
     * SET_EXITVALUE (9878) is a different field from EXITVALUE (9847) and from the EXIT_VALUE_
     * names at 9926 and 9927. Note that the underscore placement varies between these names.
     */
    public static final InfoResource WORKFLOW_INFO_SET_EXITVALUE                             = new InfoResource(9878);

    public static final InfoResource WORKFLOW_INFO_REMOVE                                    = new InfoResource(9879);

    /**
     * STEP_NAME (9880) and WORKFLOW_STEP_NAME (9875) are distinct fields with distinct ids. Pick
     * the one the caller actually expects, since nothing here maps one to the other.
     */
    public static final InfoResource WORKFLOW_INFO_STEP_NAME                                 = new InfoResource(9880);

    public static final InfoResource WORKFLOW_INFO_ITEM_WITH_VERSION                         = new InfoResource(9881);

    public static final InfoResource WORKFLOW_INFO_CATALOG_WITH_VERSION                      = new InfoResource(9882);

    /**
     * COLON (9883) is separate from PATH_COLON (9854) and TYPE_COLON (9855). Each has its own id.
     */
    public static final InfoResource WORKFLOW_INFO_COLON                                     = new InfoResource(9883);

    public static final InfoResource WORKFLOW_INFO_ENCODING                                  = new InfoResource(9884);

    public static final InfoResource WORKFLOW_INFO_ITEMS                                     = new InfoResource(9885);

    public static final InfoResource WORKFLOW_INFO_ATTRIBUTE                                 = new InfoResource(9886);

    public static final InfoResource WORKFLOW_INFO_PENDING_APPROVAL_USERS                    = new InfoResource(9887);

    public static final InfoResource WORKFLOW_INFO_PENDING_APPROVAL_ROLES                    = new InfoResource(9888);

    public static final InfoResource WORKFLOW_INFO_APPROVED_USERS                            = new InfoResource(9889);

    public static final InfoResource WORKFLOW_INFO_APPROVED_ROLES                            = new InfoResource(9890);

    public static final InfoResource WORKFLOW_INFO_STEP_TYPE_UNSET                           = new InfoResource(9891);

    public static final InfoResource WORKFLOW_INFO_STEP_TYPE_VALUE                           = new InfoResource(9892);

    public static final InfoResource WORKFLOW_INFO_PRIOR_STEP                                = new InfoResource(9893);

    public static final InfoResource WORKFLOW_INFO_DESTINATION_STEPS                         = new InfoResource(9894);

    public static final InfoResource WORKFLOW_INFO_SOURCE_STEP                               = new InfoResource(9895);

    public static final InfoResource WORKFLOW_INFO_COLLABORATION_AREA                         = new InfoResource(9896);

    public static final InfoResource WORKFLOW_INFO_ENTRY_IDS                                 = new InfoResource(9897);

    public static final InfoResource WORKFLOW_INFO_LOG_ATTRIBS                               = new InfoResource(9898);

    public static final InfoResource WORKFLOW_INFO_ENTRY_DIFFERENCES                         = new InfoResource(9899);

    public static final InfoResource WORKFLOW_INFO_DEADLINE_STEP_AT_PATH_ID                  = new InfoResource(9900);

    public static final InfoResource WORKFLOW_INFO_RESERVING_ENTRY                           = new InfoResource(9901);

    public static final InfoResource WORKFLOW_INFO_RELEASING_ENTRY                           = new InfoResource(9902);

    /**
     * COL_AREA (9903) and COLLABORATION_AREA (9896) are separate fields with different ids, as are
     * COL_AREA_NOT_FOUND (9865) and COLLABORATION_AREA_NOT_EXIST_OR_DELETED (9904). Swapping one
     * for the other changes which id a caller receives.
     */
    public static final InfoResource WORKFLOW_INFO_COL_AREA                                  = new InfoResource(9903);

    public static final InfoResource WORKFLOW_INFO_COLLABORATION_AREA_NOT_EXIST_OR_DELETED   = new InfoResource(9904);

    public static final InfoResource WORKFLOW_INFO_UNEXPECTED_ERROR_OCCURRED                 = new InfoResource(9905);

    public static final InfoResource WORKFLOW_INFO_VIEW_WORKFLOW_DEFINITION                  = new InfoResource(9906);

    public static final InfoResource WORKFLOW_INFO_ENTRIES                                   = new InfoResource(9907);

    public static final InfoResource WORKFLOW_INFO_ENTRY                                     = new InfoResource(9908);

    public static final InfoResource WORKFLOW_INFO_VIEW_STEP_DEFINITION                      = new InfoResource(9909);

    public static final InfoResource WORKFLOW_INFO_RESERVE                                   = new InfoResource(9910);

    public static final InfoResource WORKFLOW_INFO_ENTRY_RESERVED_BY_SELF                    = new InfoResource(9911);

    public static final InfoResource WORKFLOW_INFO_ENTRY_RESERVED_BY_OTHER_USER              = new InfoResource(9912);

    public static final InfoResource WORKFLOW_INFO_RELEASE                                   = new InfoResource(9913);

    public static final InfoResource WORKFLOW_INFO_EXIT_STEP                                 = new InfoResource(9914);

    public static final InfoResource WORKFLOW_INFO_REFRESH                                   = new InfoResource(9915);

    public static final InfoResource WORKFLOW_INFO_INVALIDINPUT                              = new InfoResource(9916);

    public static final InfoResource WORKFLOW_INFO_ADD_ITEM_LOCATIONS                        = new InfoResource(9917);

    public static final InfoResource WORKFLOW_INFO_LOCATION_HIERARCHY                        = new InfoResource(9918);

    public static final InfoResource WORKFLOW_INFO_ADD_LOCATION_HIERARCHY                    = new InfoResource(9919);

    public static final InfoResource WORKFLOW_INFO_MODIFY_LOCATION_AVAILABILITY              = new InfoResource(9920);

    public static final InfoResource WORKFLOW_INFO_ITEM_LOCATION                             = new InfoResource(9921);

    public static final InfoResource WORKFLOW_INFO_STEP_GROUP                                = new InfoResource(9922);

    public static final InfoResource WORKFLOW_INFO_STEP_TYPE                                 = new InfoResource(9923);

    public static final InfoResource WORKFLOW_INFO_STEP_IMAGE                                = new InfoResource(9924);

    public static final InfoResource WORKFLOW_INFO_STEP_DESC                                 = new InfoResource(9925);

    public static final InfoResource WORKFLOW_INFO_EXIT_VALUE_DESC                           = new InfoResource(9926);

    public static final InfoResource WORKFLOW_INFO_EXIT_VALUE_EDITABLE                       = new InfoResource(9927);

    public static final InfoResource WORKFLOW_INFO_PERFORMER_DETAIL                          = new InfoResource(9928);

    public static final InfoResource WORKFLOW_INFO_NODE_DETAIL                               = new InfoResource(9929);

    public static final InfoResource WORKFLOW_INFO_CAN_ADD_ENTRIES                           = new InfoResource(9930);

    public static final InfoResource WORKFLOW_INFO_SCRIPT_DETAIL                             = new InfoResource(9931);

    public static final InfoResource WORKFLOW_INFO_BASE_SYSTEM                               = new InfoResource(9932);

    public static final InfoResource WORKFLOW_INFO_USER_TYPE                                 = new InfoResource(9933);

    public static final InfoResource WORKFLOW_INFO_AUTOMATED                                 = new InfoResource(9934);

    /**
     * The *_STEP_DESC fields from 9935 through 9951 form an unbroken run, one id per step kind
     * named. A new step description placed in the middle would have to reuse an id that is already
     * taken.
     */
    public static final InfoResource WORKFLOW_INFO_INITIAL_STEP_DESC                         = new InfoResource(9935);

    public static final InfoResource WORKFLOW_INFO_SUCCESS_STEP_DESC                         = new InfoResource(9936);

    public static final InfoResource WORKFLOW_INFO_FAILURE_STEP_DESC                         = new InfoResource(9937);

    public static final InfoResource WORKFLOW_INFO_FIXIT_STEP_DESC                           = new InfoResource(9938);

    public static final InfoResource WORKFLOW_INFO_AND_APPROVAL_STEP_DESC                    = new InfoResource(9939);

    public static final InfoResource WORKFLOW_INFO_OR_APPROVAL_STEP_DESC                     = new InfoResource(9940);

    public static final InfoResource WORKFLOW_INFO_DISPATCH_STEP_DESC                        = new InfoResource(9941);

    public static final InfoResource WORKFLOW_INFO_MODIFY_STEP_DESC                          = new InfoResource(9942);

    public static final InfoResource WORKFLOW_INFO_GENERAL_STEP_DESC                         = new InfoResource(9943);

    public static final InfoResource WORKFLOW_INFO_AUTOMATED_STEP_DESC                       = new InfoResource(9944);

    public static final InfoResource WORKFLOW_INFO_WAIT_STEP_DESC                            = new InfoResource(9945);

    public static final InfoResource WORKFLOW_INFO_MAKE_UNIQUE_STEP_DESC                     = new InfoResource(9946);

    public static final InfoResource WORKFLOW_INFO_MERGE_STEP_DESC                           = new InfoResource(9947);

    public static final InfoResource WORKFLOW_INFO_CONDENSER_STEP_DESC                       = new InfoResource(9948);

    public static final InfoResource WORKFLOW_INFO_INTERIM_CHECKOUT_STEP_DESC                = new InfoResource(9949);

    public static final InfoResource WORKFLOW_INFO_INTERIM_CHECKIN_STEP_DESC                 = new InfoResource(9950);

    public static final InfoResource WORKFLOW_INFO_NESTED_WORKFLOW_STEP_DESC                 = new InfoResource(9951);

    public static final InfoResource WORKFLOW_INFO_SELECTIONS_NOT_SUPPORTED_COL              = new InfoResource(9952);

    /**
     * NO (9953) precedes YES (9954). Code that pairs the two by id should use these fields rather
     * than assuming an order.
     */
    public static final InfoResource WORKFLOW_INFO_NO                                        = new InfoResource(9953);

    public static final InfoResource WORKFLOW_INFO_YES                                       = new InfoResource(9954);

    public static final InfoResource WORKFLOW_INFO_AT_LEAST_ONE                              = new InfoResource(9955);

    public static final InfoResource WORKFLOW_INFO_WILL_REFETCH_NODE                         = new InfoResource(9956);

    public static final InfoResource WORKFLOW_INFO_TRANSITION_FOR_AUTOMATED_STEP             = new InfoResource(9957);

    public static final InfoResource WORKFLOW_INFO_TRANSITION_FOR_AUTOMATED_STEP_DETAIL      = new InfoResource(9958);

    public static final InfoResource WORKFLOW_INFO_TRANSITION_FOR_USER_STEP                  = new InfoResource(9959);

    public static final InfoResource WORKFLOW_INFO_TRANSITION_FOR_USER_STEP_DETAIL           = new InfoResource(9960);

    public static final InfoResource WORKFLOW_INFO_AUTOMATED_STEP_NEEDS_ENTRY                = new InfoResource(9961);

    public static final InfoResource WORKFLOW_INFO_USER_NEED_CHECK_ADD_ENTRY                 = new InfoResource(9962);

    public static final InfoResource WORKFLOW_INFO_INTERIM_CHECKOUT                          = new InfoResource(9963);

    public static final InfoResource WORKFLOW_INFO_INTERIM_CHECKIN                           = new InfoResource(9964);

    public static final InfoResource WORKFLOW_INFO_EXCLUSIVE_LOCK_ON_CA                      = new InfoResource(9965);

    public static final InfoResource WORKFLOW_INFO_INSUFFICIENT_ATTRIBUTE_COLLECTION         = new InfoResource(9966);

    public static final InfoResource WORKFLOW_INFO_STARTING_THE_WORKFLOW_DEADLINE_THREAD_NOW = new InfoResource(9967);

    public static final InfoResource WORKFLOW_INFO_DEADLINE_THREAD_STARTED                   = new InfoResource(9968);

    public static final InfoResource WORKFLOW_INFO_UPDATED_DEADLINE                          = new InfoResource(9969);

    /**
     * This name and the one after it are unusually long, but they are ordinary fields in the same
     * sequence (9970 and 9971). They follow the same rules as every other InfoResource here.
     */
    public static final InfoResource WORKFLOW_INFO_OLDATTRIBUTESFROMNEW_GOT_NULL_GROUP_FOR_GROUPID = new InfoResource(9970);

    public static final InfoResource WORKFLOW_INFO_OLDATTRIBUTESFROMNEW_GOT_EMPTY_SET_OF_SPECNODEIDS_FOR_GROUPID = new InfoResource(9971);

    public static final InfoResource WORKFLOW_INFO_SELECT_UNSELECT_TOOLTIP                   = new InfoResource(9972);

    /**
     * From here on the ids are plain int fields rather than InfoResource objects, but the
     * numbering carries straight on from 9972 with no gap. Both kinds therefore draw from one
     * sequence, and a new constant of either kind must take a number after 10029 or it will repeat
     * a value already used above. These int fields are compile-time constants, so Java copies
     * their values into every class that reads them when that class is compiled. Changing one of
     * these numbers has no effect on such a class until it is recompiled as well.
     */
    public static final int WORKFLOW_JAVASCRIPT_SRC_WINDOW_CLOSED_OPERATION_CANCELED = 9973;

    public static final int WORKFLOW_JAVASCRIPT_OPERATION_NOT_PERMITTED_ON_THIS_WORKFLOW = 9974;

    public static final int WORKFLOW_JAVASCRIPT_CONFIRM_DELETE_SELECTED_WORKFLOW = 9975;

    public static final int WORKFLOW_JAVASCRIPT_CONFIRM_DELETE_SELECTED_STEP = 9976;

    public static final int WORKFLOW_JAVASCRIPT_INVALID_TYPE_COLON = 9977;

    public static final int WORKFLOW_JAVASCRIPT_TP_PATH = 9978;

    public static final int WORKFLOW_JAVASCRIPT_DESC = 9979;

    public static final int WORKFLOW_JAVASCRIPT_TYPE = 9980;

    public static final int WORKFLOW_JAVASCRIPT_NO_ENTRIES = 9981;

    public static final int WORKFLOW_JAVASCRIPT_TRANSITIONS_OUT = 9982;

    public static final int WORKFLOW_JAVASCRIPT_TRANSITIONS_IN = 9983;

    public static final int WORKFLOW_JAVASCRIPT_DISABLED_ADD_EXIT_VALUES = 9984;

    public static final int WORKFLOW_JAVASCRIPT_DISABLED_ADD_ATTR_GROUPS = 9985;

    public static final int WORKFLOW_JAVASCRIPT_DISABLED_ADD_PERFORMERS = 9986;

    public static final int WORKFLOW_JAVASCRIPT_UNSAVED_CHANGES_EXIT = 9987;

    /**
     * The WORKFLOW_MAP_ group takes 9988 through 9993, directly after the WORKFLOW_JAVASCRIPT_
     * group (9973 through 9987). Neither group has a free number left inside its range.
     */
    public static final int WORKFLOW_MAP_WORKFLOW_INSTANCES = 9988;

    public static final int WORKFLOW_MAP_NEW_STAGING_AREA = 9989;

    public static final int WORKFLOW_MAP_ADD_STEP = 9990;

    public static final int WORKFLOW_MAP_ADD_SCRIPT = 9991;

    public static final int WORKFLOW_MAP_DELETE_STEP = 9992;

    public static final int WORKFLOW_MAP_ADD_WORKFLOW = 9993;

    /**
     * The WEBACTION_ALT_INFO_ group runs 9994 through 10004 and sits between the WORKFLOW_MAP_ and
     * SCRIPT_OPERATION_DESC_ groups with no spare numbers. Growing this group in place would shift
     * every later id.
     */
    public static final int WEBACTION_ALT_INFO_NEWWORKFLOW = 9994;

    public static final int WEBACTION_ALT_INFO_VIEWWORKFLOW = 9995;

    public static final int WEBACTION_ALT_INFO_EDITWORKFLOW = 9996;

    public static final int WEBACTION_ALT_INFO_VIEWWORKFLOWSTEP = 9997;

    public static final int WEBACTION_ALT_INFO_EDITWORKFLOWSTEP = 9998;

    public static final int WEBACTION_ALT_INFO_EDITCOLAREA = 9999;

    /**
     * The id reaches five digits here (9999 is followed by 10000). Any code that stores or parses
     * these numbers must not assume a fixed width of four digits.
     */
    public static final int WEBACTION_ALT_INFO_EDITCOLAREAITEMS = 10000;

    public static final int WEBACTION_ALT_INFO_EDITCOLAREAITEM = 10001;

    public static final int WEBACTION_ALT_INFO_VIEWCOLAREAINFO = 10002;

    public static final int WEBACTION_ALT_INFO_VIEWCOLAREAITEMDIFFS = 10003;

    public static final int WEBACTION_ALT_INFO_COLAREAHISTORYEVENT = 10004;

    /**
     * The SCRIPT_OPERATION_DESC_ group runs 10005 through 10029 and is the tail of the shared
     * sequence. New entries belong after 10029, not inside this group, because every number below
     * it is already taken.
     */
    public static final int SCRIPT_OPERATION_DESC_NEW_SYSTEMDB = 10005;

    public static final int SCRIPT_OPERATION_DESC_REPORTMISSINGINDEXES = 10006;

    public static final int SCRIPT_OPERATION_DESC_REPORTEXTRAINDEXES = 10007;

    public static final int SCRIPT_OPERATION_DESC_REPORTCHANGEDINDEXES = 10008;

    public static final int SCRIPT_OPERATION_DESC_REPORTINDEXSTATISTICS = 10009;

    public static final int SCRIPT_OPERATION_DESC_REPORTALLTABLEINDEXES = 10010;

    public static final int SCRIPT_OPERATION_DESC_LOGACTIONABLEMESSAGE = 10011;

    public static final int SCRIPT_OPERATION_DESC_FLUSHSCRIPTCACHE = 10012;

    public static final int SCRIPT_OPERATION_DESC_IF_ELSE = 10013;

    public static final int SCRIPT_OPERATION_DESC_ADD = 10014;

    public static final int SCRIPT_OPERATION_DESC_REMOVE = 10015;

    public static final int SCRIPT_OPERATION_DESC_WHILE = 10016;

    public static final int SCRIPT_OPERATION_DESC_FOR = 10017;

    public static final int SCRIPT_OPERATION_DESC_RETURN = 10018;

    public static final int SCRIPT_OPERATION_DESC_BREAK_CONTINUE = 10019;

    public static final int SCRIPT_OPERATION_DESC_GETSTRINGVALUEFORCLASSMEMBER = 10020;

    public static final int SCRIPT_OPERATION_DESC_RUNQUERY = 10021;

    public static final int SCRIPT_OPERATION_DESC_BIDITRANSFORM = 10022;

    public static final int SCRIPT_OPERATION_DESC_GETCURRENCYSYMBOLBYCODE = 10023;

    public static final int SCRIPT_OPERATION_DESC_GETCURRENCYDESCBYCODE = 10024;

    public static final int SCRIPT_OPERATION_DESC_GETCOMPANYCURRENCIES = 10025;

    public static final int SCRIPT_OPERATION_DESC_SETCOMPANYCURRENCIES = 10026;

    public static final int SCRIPT_OPERATION_DESC_GETALLCURRENCIES = 10027;

    public static final int SCRIPT_OPERATION_DESC_TODAY = 10028;

    /**
     * This is the last id in the interface. Together the two kinds cover 9824 through 10029, which
     * is 10029 - 9824 + 1 = 206 values: 149 InfoResource fields plus 57 int fields (9973 through
     * 10029). The next free number for a new constant of either kind is 10030.
     */
    public static final int SCRIPT_OPERATION_DESC_NEW_DATE = 10029;

}
