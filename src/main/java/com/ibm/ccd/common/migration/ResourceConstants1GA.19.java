package com.ibm.ccd.common.migration;
import com.ibm.ccd.common.resource.InfoResource;

/**
 * Constants interface holding one InfoResource per message id. Interface fields are implicitly
 * public, static and final, so the explicit modifiers change nothing and every instance is built
 * once, when the interface is first initialized. The ids run without gaps or repeats from 3771
 * through 3976, which gives 206 constants (3976 - 3771 + 1). A new entry that keeps this pattern
 * takes 3977, and an id already listed here would give two names the same number.
 */
public interface ResourceConstants1GA{
		// ///////////////////////////////////////////////////
		// Info
		// ///////////////////////////////////////////////////
		public static final InfoResource COMMON_INFO_WPC_INSTALLATION_GUIDE      =  new InfoResource(3771);		
		public static final InfoResource COMMON_INFO_WPC_APPLICATION_SUPPORT     =  new InfoResource(3772);
		public static final InfoResource COMMON_INFO_WPC_SCRIPT_REF_GUIDE        =  new InfoResource(3773);
		public static final InfoResource COMMON_INFO_WPC_RELEASE_NOTE            =  new InfoResource(3774);
		public static final InfoResource COMMON_INFO_INVALID_SCRIPT              =  new InfoResource(3775);
		public static final InfoResource COMMON_INFO_LOADING_SCRIPT_OPERATIONS   =  new InfoResource(3776);	
		public static final InfoResource COMMON_INFO_GENERAL_NOT_APPLICABLE      =  new InfoResource(3777);
		public static final InfoResource COMMON_INFO_SESSION_TIME_OUT            =  new InfoResource(3778);
		public static final InfoResource COMMON_INFO_OBJECT                      =  new InfoResource(3779);
		public static final InfoResource COMMON_INFO_REMOVE_NODE                 =  new InfoResource(3780);
		public static final InfoResource COMMON_INFO_EXCEPTION_OCCURED           =  new InfoResource(3781);
		public static final InfoResource COMMON_INFO_CONSOLE_FOR_DETAILS1        =  new InfoResource(3782);		
		public static final InfoResource COMMON_INFO_AVAILABLE_LOCALES           =  new InfoResource(3783);
		public static final InfoResource COMMON_INFO_SELECTED_LOCALES            =  new InfoResource(3784);	
		public static final InfoResource COMMON_INFO_AVAILABLE_CURRENCIES        =  new InfoResource(3785);
		public static final InfoResource COMMON_INFO_SELECTED_CURRENCIES         =  new InfoResource(3786);
		public static final InfoResource COMMON_INFO_IN_6_MONTH                  =  new InfoResource(3787);
		public static final InfoResource COMMON_INFO_HOUR                        =  new InfoResource(3788);	
		public static final InfoResource COMMON_INFO_PAGEID                      =  new InfoResource(3789);
		public static final InfoResource COMMON_INFO_PAGEOBJECT                  =  new InfoResource(3790);
		public static final InfoResource COMMON_INFO_CURRENCY_COULD_NOT_DELETED  =  new InfoResource(3791);
		public static final InfoResource COMMON_INFO_GENERAL_ATTRIBUTES_SAVED_SUCCESSFULLY = new InfoResource(3792);
		public static final InfoResource COMMON_INFO_COMPANY_SETUP               =  new InfoResource(3793);
		public static final InfoResource COMMON_INFO_YEAR_MONTH                  =  new InfoResource(3794);
		public static final InfoResource COMMON_INFO_SELECTED_ROLES              =  new InfoResource(3795);
		public static final InfoResource COMMON_INFO_AVAILABLE_ROLES             =  new InfoResource(3796);
		public static final InfoResource COMMON_INFO_SERVER_ERROR_OCCURRED       =  new InfoResource(3797);
		public static final InfoResource COMMON_INFO_SERVER_UNABLE_COMPLETE      =  new InfoResource(3798);
		public static final InfoResource COMMON_INFO_PRODUCT_SUPPORT             =  new InfoResource(3799);
		public static final InfoResource COMMON_INFO_REMEMBER_MENTION_FUNCTIONALITY = new InfoResource(3800);
		public static final InfoResource COMMON_INFO_PRODUCT_MAIN_PAGE           =  new InfoResource(3801);
		public static final InfoResource COMMON_INFO_PRODUCT_SERVER_ERROR_PAGE   =  new InfoResource(3802);
		public static final InfoResource COMMON_INFO_INVALID_HOUR                =  new InfoResource(3803);
		public static final InfoResource COMMON_INFO_INVALID_MINUTE              =  new InfoResource(3804);
		public static final InfoResource COMMON_INFO_INVALID_SECOND              =  new InfoResource(3805);
		public static final InfoResource COMMON_INFO_REMEMBER_LAST_SAVED_CATEGORY_TREE = new InfoResource(3806);
		public static final InfoResource COMMON_INFO_RELATION_DATA_EXPLORER      =  new InfoResource(3807);
		public static final InfoResource COMMON_INFO_GO_TO_PAGE                  =  new InfoResource(3808);
		public static final InfoResource COMMON_INFO_GO                          =  new InfoResource(3809);	
		public static final InfoResource COMMON_INFO_PREVIOUS                    =  new InfoResource(3810);
		public static final InfoResource COMMON_INFO_NEXT                        =  new InfoResource(3811);
		public static final InfoResource COMMON_INFO_OF                          =  new InfoResource(3812);
		/**
		 * Tabs pad this line and the next instead of spaces. Only the alignment differs; the ids
		 * still follow 3812 in order.
		 */
		public static final InfoResource COMMON_INFO_INVALID_RESULT_NUMBER		 =  new InfoResource(3813);
		public static final InfoResource COMMON_INFO_CLOSE		 				 =  new InfoResource(3814);
		public static final InfoResource COMMON_INFO_LOCATION_SPECIFIC_ATTRIBUTES_CURRENTLY_DEFINED =  new InfoResource(3815);
		public static final InfoResource COMMON_INFO_SPEC_NAME                   =  new InfoResource(3816);
		public static final InfoResource COMMON_INFO_INHERITANCE_ATTRIBUTE_GROUPS    = new InfoResource(3817);
		public static final InfoResource COMMON_INFO_GROUP1                      =  new InfoResource(3818);
		public static final InfoResource COMMON_INFO_GROUP2                      =  new InfoResource(3819);
		public static final InfoResource COMMON_INFO_AVAILABLE_COLLECTIONS       =  new InfoResource(3820);
		public static final InfoResource COMMON_INFO_SELECTED_COLLECTIONS    =  new InfoResource(3821);
		public static final InfoResource COMMON_INFO_DEFINE_LOCATION_SPECIFIC_ATTRIBUTES = new InfoResource(3822);
		public static final InfoResource COMMON_INFO_LOCATION_HIERARCHY_SUCCESSFULLY_REMOVED = new InfoResource(3823);
		/**
		 * The long name is kept exactly as spelled, including HIERACHY. Callers refer to the field
		 * by this identifier, so renaming it changes every reference to it.
		 */
		public static final InfoResource COMMON_INFO_CANNOT_REMOVE_LOCATION_HIERACHY_WHILE_THERE_ARE_ITEMS_PRESENT_IN_THIS_CATALOG = new InfoResource(3824);
		public static final InfoResource COMMON_INFO_PROBLEM_CREATING_NEW_CATALOG = new InfoResource(3825);
		public static final InfoResource COMMON_INFO_UPDATE_FAILED               = new InfoResource(3826);
		public static final InfoResource COMMON_INFO_SETUP_COMPLETED_SUCCESSFULLY =     new InfoResource(3827);
		public static final InfoResource COMMON_INFO_FAILED_TO_INSERT_ENTRY1     =     new InfoResource(3828);
		public static final InfoResource COMMON_INFO_FAILED_TO_DELETE_LOG1       =     new InfoResource(3829);
		public static final InfoResource COMMON_INFO_FAILED_TO_DELETE_LOG2       =     new InfoResource(3830);
		public static final InfoResource COMMON_INFO_FAILED_TO_INSERT_PARAMETER1 =     new InfoResource(3831);
		public static final InfoResource COMMON_INFO_FAILED_TO_INSERT_PARAMETER2 =     new InfoResource(3832);
		public static final InfoResource COMMON_INFO_SCRIPT_EXECUTION_FAILED_ON  =     new InfoResource(3833);
		public static final InfoResource COMMON_INFO_SCRIPT_EXECUTION_FAILED     =     new InfoResource(3834);
		public static final InfoResource COMMON_INFO_CHARS_LINE                  =     new InfoResource(3835);
		public static final InfoResource COMMON_INFO_EXCEPTION_TYPE              =     new InfoResource(3836);
		public static final InfoResource COMMON_INFO_CANNOT_CREATE_USER_DEFINED_LOG_WITH_THE_SAME_ID = new InfoResource(3837);
		public static final InfoResource COMMON_INFO_INVALID_USER_DEFINED_LOG_OBJECT = new InfoResource(3838);
		public static final InfoResource COMMON_INFO_ILLEGAL_INPUTS              =     new InfoResource(3839);
		public static final InfoResource COMMON_INFO_NUMBER_OF_IENTRY_ATTRIBUTES =     new InfoResource(3840);
		public static final InfoResource COMMON_INFO_CANNOT_CREATE_USER_DEFINED_LOG_WITH_THE_SAME_NAME = new InfoResource(3841);
		public static final InfoResource COMMON_INFO_LOADING_VALIDATION_ERRORS   = new InfoResource(3842);
		public static final InfoResource COMMON_INFO_PART_OF_ALL                 = new InfoResource(3843);
		public static final InfoResource COMMON_INFO_ONE_OF_ALL                  = new InfoResource(3844);
		public static final InfoResource COMMON_INFO_WAIT_COMPLETION             = new InfoResource(3845);
		public static final InfoResource COMMON_INFO_LOCATION_DATA_CANCEL_OR_WAIT = new InfoResource(3846);
		public static final InfoResource COMMON_INFO_ONE_INSTANCE                 = new InfoResource(3847);
		public static final InfoResource COMMON_INFO_INSTANCES                    = new InfoResource(3848);
		public static final InfoResource COMMON_INFO_OBJ_NO_LONGER_EXISTS         = new InfoResource(3849);
		public static final InfoResource COMMON_INFO_INVALID_USR_OR_CMP           = new InfoResource(3850);
		public static final InfoResource COMMON_INFO_MESSAGE_NOT_FOUND            = new InfoResource(3851);
		public static final InfoResource COMMON_INFO_INVALID_LOCALE               = new InfoResource(3852);	
		public static final InfoResource COMMON_INFO_SPAN_ALWAYS_EXPANDED         = new InfoResource(3853);
		public static final InfoResource COMMON_INFO_SPAN_ALWAYS_COLLAPSED        = new InfoResource(3854);
		public static final InfoResource COMMON_INFO_SPAN_EXPANDED_ON_ADD         = new InfoResource(3855);
		public static final InfoResource COMMON_INFO_SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT_NO        = new InfoResource(3856);	
		public static final InfoResource COMMON_INFO_SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT_YES_LEFT_TRUNCATE      = new InfoResource(3857);
		public static final InfoResource COMMON_INFO_SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT_YES_RIGHT_TRUNCATE = new InfoResource(3858);
		public static final InfoResource COMMON_INFO_ERROR                        = new InfoResource(3859);
		public static final InfoResource COMMON_INFO_ITEMS_OF_START_TO_END        =   new InfoResource(3860);
		public static final InfoResource COMMON_INFO_CHECKOUT                     =  new InfoResource(3861);
		public static final InfoResource COMMON_INFO_CHECKING_OUT_ITEM            =  new InfoResource(3862);
		public static final InfoResource COMMON_INFO_CHECKING_OUT_CATEGORY        =  new InfoResource(3863);
		public static final InfoResource COMMON_INFO_ERROR_OCCUR_DURING_MODIFY    =  new InfoResource(3864);
		public static final InfoResource COMMON_INFO_ERROR_OCCUR_DURING_ADD       =  new InfoResource(3865);
		/**
		 * The name describes a zero-occurrence case, but the resource id itself is 3866 like any
		 * other. Nothing in this file checks an occurrence count.
		 */
		public static final InfoResource COMMON_INFO_OCCURRENCE_IS_ZERO           =  new InfoResource(3866);
		public static final InfoResource COMMON_INFO_NO_LOCATION_SPECIFIC_ATTRIBUTE_DEFINED = new InfoResource(3867);
		public static final InfoResource COMMON_INFO_FROM_GREATER_THAN_TO         =  new InfoResource(3868);
		public static final InfoResource COMMON_INFO_TAB_ALREADY_EXISTS_BY_THIS_NAME  =  new InfoResource(3869);
		/**
		 * Punctuation marks are held as separate resources in this run, 3870 to 3873, rather than
		 * as literal characters in calling code.
		 */
		public static final InfoResource COMMON_INFO_COMMA_CHARACTER              =  new InfoResource(3870);
		public static final InfoResource COMMON_INFO_PERIOD_CHARACTER             =  new InfoResource(3871);
		public static final InfoResource COMMON_INFO_OPEN_BRACKET_CHARACTER       =  new InfoResource(3872);
		public static final InfoResource COMMON_INFO_CLOSE_BRACKET_CHARACTER      =  new InfoResource(3873);	
		public static final InfoResource COMMON_INFO_SHOW_NO_CHECKBOX_IMPLICIT_TRUE = new InfoResource(3874);
		public static final InfoResource COMMON_INFO_SHOW_CHECKBOX_DEFAULT_TRUE   =  new InfoResource(3875);
		public static final InfoResource COMMON_INFO_SHOW_CHECKBOX_DEFAULT_FALSE  =  new InfoResource(3876);
		public static final InfoResource COMMON_INFO_ROW_NUMBER                   =  new InfoResource(3877);
		/**
		 * The name mentions the value one, but the constant is an InfoResource with id 3878, not a
		 * number. Code that needs the integer one cannot use it in its place.
		 */
		public static final InfoResource COMMON_INFO_VALUE_ONE                    =  new InfoResource(3878);
		public static final InfoResource COMMON_INFO_GENERATED_EXPORT_SCRIPT_CSV       = new InfoResource(3879);
		public static final InfoResource COMMON_INFO_GENERATED_EXPORT_SCRIPT_FIXEDWIDTH= new InfoResource(3880);
		public static final InfoResource COMMON_INFO_GENERATED_EXPORT_SCRIPT_TAB       = new InfoResource(3881);
		public static final InfoResource COMMON_INFO_GENERATED_EXPORT_SCRIPT_EXCEL     = new InfoResource(3882);
		public static final InfoResource COMMON_INFO_GENERATED_EXPORT_SCRIPT_PIPE      = new InfoResource(3883);
		public static final InfoResource COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_CSV   = new InfoResource(3884);
		public static final InfoResource COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_FIXEDWIDTH    = new InfoResource(3885);
		public static final InfoResource COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_TAB = new InfoResource(3886);
		public static final InfoResource COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_EXCEL = new InfoResource(3887);
		public static final InfoResource COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_PIPE      = new InfoResource(3888);
		public static final InfoResource COMMON_INFO_GENERATED_EXPORT_SCRIPT_IMAGES = new InfoResource(3889);
		public static final InfoResource COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_IMAGES = new InfoResource(3890);
		public static final InfoResource COMMON_INFO_GENERATED_IMPORT_SCRIPT = new InfoResource(3891);
		public static final InfoResource COMMON_INFO_TEMPORARY_EXPRESSION = new InfoResource(3892);
		public static final InfoResource COMMON_INFO_GET_VALUE = new InfoResource(3893);
		public static final InfoResource COMMON_INFO_SCRIPT_CONSTANTS = new InfoResource(3894);
		public static final InfoResource COMMON_INFO_SCRIPT_IMPLICIT_VARIABLES = new InfoResource(3895);
		public static final InfoResource COMMON_INFO_SCRIPT_OPERATIONS = new InfoResource(3896);
		public static final InfoResource COMMON_INFO_SCRIPT_OPERATORS = new InfoResource(3897);
		public static final InfoResource COMMON_INFO_SET_VALUE = new InfoResource(3898);
		public static final InfoResource COMMON_INFO_CATALOG_SPEC_ATTRIBUTES= new InfoResource(3899);
		public static final InfoResource COMMON_INFO_SPEC_ATTRIBUTES= new InfoResource(3900);
		public static final InfoResource COMMON_INFO_POPULATE_DESTINATION_TEXT_AREA = new InfoResource(3901);
		public static final InfoResource COMMON_INFO_OTHER_SPEC_ATTRIBUTES = new InfoResource(3902);
		public static final InfoResource COMMON_INFO_LOOK_NONE_AVAILABLE = new InfoResource(3903);
		public static final InfoResource COMMON_INFO_EXPRESSION_BUILDER =new InfoResource(3904);
		public static final InfoResource COMMON_INFO_PROTOTYPE =new InfoResource(3905);
		/**
		 * The names in the _SH group run from 3906 to 3957 with some gaps in the suffix. They
		 * still share the one numbering sequence with every other constant here.
		 */
		public static final InfoResource COMMON_INFO_ISEXPORTLOGOVERWRITE_SH = new InfoResource(3906);
		public static final InfoResource COMMON_INFO_ABORTING_SH = new InfoResource(3907);
		public static final InfoResource COMMON_INFO_LOGFILECREATED_SH = new InfoResource(3908);
		public static final InfoResource COMMON_INFO_ISIMPORTLOGOVERWRITE_SH = new InfoResource(3909);
		public static final InfoResource COMMON_INFO_MIGRATE_SCHEMA_SH = new InfoResource(3910);
		public static final InfoResource COMMON_INFO_BACKUP_DB_WARNING_SH = new InfoResource(3911);
		public static final InfoResource COMMON_INFO_UPDATING_SH = new InfoResource(3912);
		public static final InfoResource COMMON_INFO_FAILED_SH = new InfoResource(3913);
		public static final InfoResource COMMON_INFO_SUCCEEDED_SH = new InfoResource(3914);
		/**
		 * Identifiers such as FRESNO and FP12FRESNO are used as they stand. Their ids, 3915 and
		 * 3937, keep to the same plus-one pattern as the rest.
		 */
		public static final InfoResource COMMON_INFO_LAUNCH_FRESNO_MIGRATION_SH = new InfoResource(3915);
		public static final InfoResource COMMON_INFO_CHECK_ERROR_LOG_FILE_SH = new InfoResource(3916);			
		public static final InfoResource COMMON_INFO_SCRIPT_USAGE_SH = new InfoResource(3917);	
		public static final InfoResource COMMON_INFO_MIGRATE_RICH_SEARCH_SH = new InfoResource(3918);	
		public static final InfoResource COMMON_INFO_MIGRATE_PROFILES_SH = new InfoResource(3919);
		public static final InfoResource COMMON_INFO_MIGRATE_ACG_SH = new InfoResource(3920);
		public static final InfoResource COMMON_INFO_MIGRATE_CAT_ITA_ATTRIBUTES_SH = new InfoResource(3921);
		public static final InfoResource COMMON_INFO_MIGRATE_SCHEMA_SYNCHRONIZATION_SH = new InfoResource(3922);
		public static final InfoResource COMMON_INFO_MIGRATE_SCRIPT_CACHE_PERSISTENCE_SH = new InfoResource(3923);
		public static final InfoResource COMMON_INFO_MIGRATE_CEH_SH = new InfoResource(3924);
		public static final InfoResource COMMON_INFO_MIGRATE_WORKFLOW_CACHE_SH = new InfoResource(3925);
		public static final InfoResource COMMON_INFO_MIGRATE_BLOB_PERFORMANCE_ENHANCEMENTS_SH = new InfoResource(3926);
		public static final InfoResource COMMON_INFO_MIGRATE_WBS_SH = new InfoResource(3927);
		public static final InfoResource COMMON_INFO_MIGRATE_TUTL_LCK_LOCK_SH = new InfoResource(3928);
		public static final InfoResource COMMON_INFO_MIGRATE_SYN_SYNDICATION_SH = new InfoResource(3929);
		public static final InfoResource COMMON_INFO_MIGRATE_SEQUENCE_BATCH_SIZE_SH = new InfoResource(3930);
		public static final InfoResource COMMON_INFO_MIGRATE_INDEXES_SH = new InfoResource(3931);
		public static final InfoResource COMMON_INFO_MIGRATE_SEQUENCES_SH = new InfoResource(3932);
		public static final InfoResource COMMON_INFO_MIGRATE_NEW_TABLES_SH = new InfoResource(3933);
		public static final InfoResource COMMON_INFO_MIGRATE_AUDIT_LOGS_SH = new InfoResource(3934);
		public static final InfoResource COMMON_INFO_MIGRATE_ATG_SH = new InfoResource(3935);
		public static final InfoResource COMMON_INFO_MIGRATE_ALL_SH = new InfoResource(3936);
		public static final InfoResource COMMON_INFO_MIGRATE_FP12FRESNO_SH = new InfoResource(3937);
		public static final InfoResource COMMON_INFO_UPDATING_WPC_SCRIPTS_SH = new InfoResource(3938);
		public static final InfoResource COMMON_INFO_EXPORTING_ACG_ROLES_SH = new InfoResource(3939);
		public static final InfoResource COMMON_INFO_IMPORTING_ACG_ROLES_SH = new InfoResource(3940);
		/**
		 * These entries drop the _SH suffix but stay in the same numbering sequence. The suffix
		 * does not mark a separate id range.
		 */
		public static final InfoResource COMMON_INFO_MIGRATE_ACG_ERROR = new InfoResource(3941);
		public static final InfoResource COMMON_INFO_WARN_ACG_TABLES_HAVE_BEEN_MIGRATED = new InfoResource(3942);
		public static final InfoResource COMMON_INFO_WARN_MIGRATION_REQUEST_IS_IGNORED = new InfoResource(3943);
		public static final InfoResource COMMON_INFO_MIGRATING_TABLE = new InfoResource(3944);
		public static final InfoResource COMMON_INFO_FAILED_TO_INSERT_GENSECOACOBJECTACTION = new InfoResource(3945);
		public static final InfoResource COMMON_INFO_FAILED_TO_GETALL_ON_GENSECOGMOBJECTGROUPMAP = new InfoResource(3946);
		public static final InfoResource COMMON_INFO_FAILED_TO_EXECUTE_UPDATEOGMOBJECTTYPEID = new InfoResource(3947);
		public static final InfoResource COMMON_INFO_FAILED_TO_UPDATE_OBT_ID = new InfoResource(3948);
		public static final InfoResource COMMON_INFO_FAILED_TO_INSERT_IN_TSEC_OBT_OBJECT_TYPE = new InfoResource(3949);
		public static final InfoResource COMMON_INFO_MIGRATE_FROM_VERSION_VALUES_SH = new InfoResource(3950);
		public static final InfoResource COMMON_INFO_EXAMPLE_SH = new InfoResource(3951);
		public static final InfoResource COMMON_INFO_MIGRATE_VALID_DB2_ONLY_SH = new InfoResource(3952);
		public static final InfoResource COMMON_INFO_MIGRATE_VALID_FROMVERSION_SH = new InfoResource(3953);
		public static final InfoResource COMMON_INFO_MIGRATE_EXPORT_ERR_SH = new InfoResource(3954);
		public static final InfoResource COMMON_INFO_MIGRATE_EXPORT_FILE_SH = new InfoResource(3955);
		public static final InfoResource COMMON_INFO_CHANGEDSCRIPTOP_CONFIMATION_SH = new InfoResource(3956);
		public static final InfoResource COMMON_INFO_CHANGEDSCRIPTOP_ABORTING_SH = new InfoResource(3957);
		/**
		 * The CHANGEDSCRIPTOP group runs from 3956 to 3962. Some members end in _SH and some do
		 * not; the ids stay consecutive either way.
		 */
		public static final InfoResource COMMON_INFO_CHANGEDSCRIPTOP_ARGUMENT_MISSING = new InfoResource(3958);
		public static final InfoResource COMMON_INFO_CHANGEDSCRIPTOP_WARNING = new InfoResource(3959);
		public static final InfoResource COMMON_INFO_CHANGEDSCRIPTOP_INVALID_DIR = new InfoResource(3960);
		public static final InfoResource COMMON_INFO_CHANGEDSCRIPTOP_INVALID_FILE = new InfoResource(3961);
		public static final InfoResource COMMON_INFO_CHANGEDSCRIPTOP_SCANNING_FILE = new InfoResource(3962);
		public static final InfoResource COMMON_INFO_SECURITY_NOT_APPLICABLE = new InfoResource(3963);
		public static final InfoResource COMMON_INFO_PASSWORD_CHANGED = new InfoResource(3964);
		public static final InfoResource COMMON_INFO_USER_PROFILE_MODIFIED = new InfoResource(3965);
		public static final InfoResource COMMON_INFO_USER_ADDED = new InfoResource(3966);
		public static final InfoResource COMMON_INFO_DELETED_ROLES_FOR_USER = new InfoResource(3967);
		public static final InfoResource COMMON_INFO_NO_ROLES_AVAILABLE = new InfoResource(3968);
		public static final InfoResource COMMON_INFO_DELETED_USER = new InfoResource(3969);
		public static final InfoResource COMMON_INFO_ADDED_ROLE = new InfoResource(3970);
		public static final InfoResource COMMON_INFO_DELETED_ROLE = new InfoResource(3971);
		public static final InfoResource COMMON_INFO_NOTHING_MODIFIED = new InfoResource(3972);
		
		/**
		 * A blank line comes before this entry, but the numbering carries on directly from 3972.
		 * The gap in layout does not mean a gap in ids.
		 */
		public static final InfoResource COMMON_INFO_USER_LOGIN_SUMMARY = new InfoResource(3973);
		public static final InfoResource COMMON_INFO_USER_LOGIN_HEADER = new InfoResource(3974);
		public static final InfoResource COMMON_INFO_USER_CONSOLE_TXT = new InfoResource(3975);
		/**
		 * Last id in the sequence, 3976. An entry appended below it that follows the pattern gets
		 * the next free id.
		 */
		public static final InfoResource COMMON_INFO_USER_VIEW_USER_ADDED = new InfoResource(3976);
		
		}
