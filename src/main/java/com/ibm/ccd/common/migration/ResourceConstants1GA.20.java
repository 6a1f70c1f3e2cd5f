package com.ibm.ccd.common.migration;
import com.ibm.ccd.common.resource.InfoResource;
import com.ibm.ccd.common.resource.WarnResource;

/**
 * Informational and warning resource constants for user, role, locale,
 * and console-related messages, numbered in sequence.
 */
public interface ResourceConstants1GA
{
   	/**
   	 * Ids run in an unbroken ascending sequence from 3977 through 4200 for info resources,
   	 * continuing to 4201 through 4203 for warnings. Each constant is bound to its message by this
   	 * number alone, so changing a value or reusing one already taken makes a different message
   	 * show in place of the one intended.
   	 */
   	public final static InfoResource COMMON_INFO_USER_PROFILE_UPDATED =		new InfoResource(3977);
   	public final static InfoResource COMMON_INFO_PASSWORD_UPDATED =				new InfoResource(3978);
   	public final static InfoResource COMMON_INFO_USER_ENABLED = 						new InfoResource(3979);
   	public final static InfoResource COMMON_INFO_USER_DISABLED =						new InfoResource(3980);
	/**
	 * The indentation shifts from this line onward, but the numbering carries on without a gap.
	 * Constants should be placed by their number, not by the look of the surrounding block.
	 */
	public final static InfoResource COMMON_INFO_USERS_DELETED =						new InfoResource(3981);
	public final static InfoResource COMMON_INFO_THIS_USER_ENABLED =				new InfoResource(3982);
	public final static InfoResource COMMON_INFO_THIS_USER_DISABLED =				new InfoResource(3983);
	/**
	 * Because these are interface fields, they are implicitly public, static and final. Every
	 * class implementing this interface, or importing it statically, sees these names unqualified,
	 * so a new name must not clash with a constant in any other interface mixed into the same
	 * class.
	 */
	public final static InfoResource COMMON_INFO_MAPPED_LOCALES_TO_ROLE = 	new InfoResource(3984);
	public final static InfoResource COMMON_INFO_CONTAINER_TO_LOCALES_MAP =	new InfoResource(3985);
	public final static InfoResource COMMON_INFO_ADMINISTER_ROLES = 					new InfoResource(3986);
	public final static InfoResource COMMON_INFO_COMPANY_LOCALES_SETUP =		new InfoResource(3987);
    public final static InfoResource COMMON_INFO_NO_ACG =										new InfoResource(3988);
	public final static InfoResource COMMON_INFO_NO_USERS =									new InfoResource(3989);
	public final static InfoResource COMMON_INFO_ASSIGNED_USERS =						new InfoResource(3990);
	public final static InfoResource COMMON_INFO_ASSIGNED_USER = 						new InfoResource(3991);
	/**
	 * The single and plural user messages sit on adjacent ids, 3992 and 3993. A caller picks one
	 * or the other by count, so both must stay defined if either one is renamed.
	 */
	public final static InfoResource COMMON_INFO_ONE_USER =									new InfoResource(3992);
	public final static InfoResource COMMON_INFO_MANY_USERS =								new InfoResource(3993);
	public final static InfoResource COMMON_INFO_ROLE_SECURITY_ACCESS_MAP = new InfoResource(3994);
	public final static InfoResource COMMON_INFO_SECURITY_ROLENAME_EXISTS = new InfoResource(3995);
	public final static InfoResource COMMON_INFO_ROLE_INFO_FOR =              new InfoResource(3996);
	public final static InfoResource COMMON_INFO_GROUP_SPECIFIC_ACCESS_FOR =  new InfoResource(3997);
	public final static InfoResource COMMON_INFO_SYSTEM_WIDE_ACCESS_FOR =     new InfoResource(3998);
	public final static InfoResource COMMON_INFO_LOCALE_ACCESS_FOR =          new InfoResource(3999);
	/**
	 * The _NEW variants from 4000 to 4003 match the four entries from 3996 to 3999 one for one,
	 * each offset by four. Keep the two groups the same length if either one gains an entry.
	 */
	public final static InfoResource COMMON_INFO_ROLE_INFO_FOR_NEW =              new InfoResource(4000);
	public final static InfoResource COMMON_INFO_GROUP_SPECIFIC_ACCESS_FOR_NEW =  new InfoResource(4001);
	public final static InfoResource COMMON_INFO_SYSTEM_WIDE_ACCESS_FOR_NEW =     new InfoResource(4002);
	public final static InfoResource COMMON_INFO_LOCALE_ACCESS_FOR_NEW =          new InfoResource(4003);
	public final static InfoResource COMMON_INFO_ROLE_NAME_LABEL =            new InfoResource(4004);
	public final static InfoResource COMMON_INFO_ROLE_DESC_LABEL =            new InfoResource(4005);
	public final static InfoResource COMMON_INFO_CREATE_NEW_LOCALE_ACCESS =   new InfoResource(4006);
	public final static InfoResource COMMON_INFO_EDIT_LOCALES_MAPPING =       new InfoResource(4007);
	public final static InfoResource COMMON_INFO_DELETE_LOCALES_MAPPING =     new InfoResource(4008);
	public final static InfoResource COMMON_INFO_NOT_VALID_ROLE =             new InfoResource(4009);
	public final static InfoResource COMMON_INFO_ATLEAST_ONE_ROLE =           new InfoResource(4010);
	public final static InfoResource COMMON_INFO_COULD_NOT_GET_USER_INFO =    new InfoResource(4011);
	public final static InfoResource COMMON_INFO_USER_INFO_UPDATED =          new InfoResource(4012);
	public final static InfoResource COMMON_INFO_SAVE_CURRENT_USER_INFO =     new InfoResource(4013);
	public final static InfoResource COMMON_INFO_PASSWORD_MISMATCH =          new InfoResource(4014);
	public final static InfoResource COMMON_INFO_ROLE_DELETED_FOR_SELECTED_USERS = new InfoResource(4015);
	public final static InfoResource COMMON_INFO_COULD_NOT_GET_ROLES_FOR_COMPANY = new InfoResource(4016);
	public final static InfoResource COMMON_INFO_COULD_NOT_GET_ROLES_FOR_USER = new InfoResource(4017);
	public final static InfoResource COMMON_INFO_NO_ROLES_AVAILABLE_STRING =  new InfoResource(4018);
	public final static InfoResource COMMON_INFO_NO_ROLES_AVAILABLE_CREATE_ONE = new InfoResource(4019);		
	public final static InfoResource COMMON_INFO_SELECT_ONE_ROLE =           new InfoResource(4020);
	public final static InfoResource COMMON_INFO_ORGANIZATIONS_FOR_CURRENT_USER = new InfoResource(4021);
	public final static InfoResource COMMON_INFO_SAVE_APP_MAPPINGS =          new InfoResource(4022); 
	public final static InfoResource COMMON_INFO_APP_MAPPED_TO_ROLE =         new InfoResource(4023); 
	public final static InfoResource COMMON_INFO_SELECTED_APPLICATIONS =      new InfoResource(4024); 
	public final static InfoResource COMMON_INFO_AVAILABLE_APPLICATIONS =     new InfoResource(4025); 
	public final static InfoResource COMMON_INFO_ERROR_SAVING_MAPPING =       new InfoResource(4026); 
	public final static InfoResource COMMON_INFO_ROLE_TO_SCRIPT_MAP_MODIFIED = new InfoResource(4027); 
	public final static InfoResource COMMON_INFO_MAPPING_DELETED =            new InfoResource(4028); 
	public final static InfoResource COMMON_INFO_UPDATED_ROLE =               new InfoResource(4029); 

	/**
	 * Numbering carries straight on from 4029 to 4030 even though a blank line separates the
	 * groups. The blank lines group the constants for reading only and reserve no ids.
	 */
	public final static InfoResource COMMON_INFO_PRIVILEGES_FOR_ACG_AND_ROLE=  new InfoResource(4030);
	public final static InfoResource COMMON_INFO_DEFAULT_TEXT =                 new InfoResource(4031); 
	public final static InfoResource COMMON_INFO_ROLE_NAME_LOWERCASE =          new InfoResource(4032); 
	public final static InfoResource COMMON_INFO_ROLE_DESC_LOWERCASE =          new InfoResource(4033); 
	

	/**
	 * From 4034 onward, view and page constants follow with no gap in ids. New info constants
	 * should take the next free number after the highest one in use, not a number inside a visual
	 * group.
	 */
	public final static InfoResource COMMON_INFO_SCREEN_VIEW = 							new InfoResource(4034);
	public final static InfoResource COMMON_INFO_IMPORT_CENTER_VIEW = 			new InfoResource(4035);
	public final static InfoResource COMMON_INFO_FEEDS_MAIN_VIEW = 			  new InfoResource(4036);
	public final static InfoResource COMMON_INFO_EXPORT_CENTER_VIEW =			new InfoResource(4037);
	public final static InfoResource COMMON_INFO_SYNDICATION_MAIN_VIEW = 		new InfoResource(4038);
	public final static InfoResource COMMON_INFO_CATALOG_ADD_ITEMS =			new InfoResource(4039);
	public final static InfoResource COMMON_INFO_CATALOG_CLONE_ITEMS =  	new InfoResource(4040); 
	public final static InfoResource COMMON_INFO_ADD_HIERARCHY_NODES = 	new InfoResource(4041);
	public final static InfoResource COMMON_INFO_CLONE_HIERARCHY_NODES = new InfoResource(4042);
	public final static InfoResource COMMON_INFO_MODIFY_HIERARCHY_NODE_ATTRIBUTES = new InfoResource(4043);
	public final static InfoResource COMMON_INFO_CATALOG_ADD_MODIFY_ITEMS = new InfoResource(4044);
	public final static InfoResource COMMON_INFO_CATALOG_CLONE_MODIFY_ITEMS = new InfoResource(4045);
	public final static InfoResource COMMON_INFO_SELECTIONMEMBERS_ADD_ITEMS = new InfoResource(4046);
	public final static InfoResource COMMON_INFO_SELECTIONMEMBERS_ADD_VIEW_ITEMS = new InfoResource(4047);
	public final static InfoResource COMMON_INFO_SELECTIONMEMBERS_MODIFY_VIEW_ITEMS = new InfoResource(4048);
	public final static InfoResource COMMON_INFO_RECATEGORIZE_ITEMS = new InfoResource(4049);
	public final static InfoResource COMMON_INFO_CATALOG_MODIFY_ITEMS = new InfoResource(4050);
	public final static InfoResource COMMON_INFO_CATALOG_DIFFERENCES = new InfoResource(4051);
	public final static InfoResource COMMON_INFO_CATALOG_MODIFY_ADD_CLONE_ITEMS = new InfoResource(4052);
	public final static InfoResource COMMON_INFO_CATALOG_MODIFY_ADD_CLONE_ITEMS_ANOTHER = new InfoResource(4053);
	public final static InfoResource COMMON_INFO_HIERARCHY_MODIFY_HIERARCHY_NODE_ATTRIBUTES = new InfoResource(4054);
	public final static InfoResource COMMON_INFO_CATALOG_VIEW_MODIFY_DIFFERENCES = new InfoResource(4055);
	public final static InfoResource COMMON_INFO_VIEW_MODIFY_HIERARCHY_NODES = new InfoResource(4056);
	public final static InfoResource COMMON_INFO_MODIFY_CURRENT_USER_ROLE_INFO = new InfoResource(4057);
	public final static InfoResource COMMON_INFO_ALL_AVAILABLE_LOCALES = new InfoResource(4058);
	public final static InfoResource COMMON_INFO_SELECTED_PARAM = new InfoResource(4059);
	public final static InfoResource COMMON_INFO_IMPLICIT_ATTRIBUTES = new InfoResource(4060);
	public final static InfoResource COMMON_INFO_FILEACTION = new InfoResource(4061);
	public final static InfoResource COMMON_INFO_SEQUENCE = new InfoResource(4062);
	public final static InfoResource COMMON_INFO_ALL_ROLES = new InfoResource(4063);
	public final static InfoResource COMMON_INFO_NONE_REQUIRED = new InfoResource(4064);
	public final static InfoResource COMMON_INFO_NO_BEAN_AVAILABLE = new InfoResource(4065);
	public final static InfoResource COMMON_INFO_AVAILABLE_BEANS = new InfoResource(4066);
	public final static InfoResource COMMON_INFO_SELECT_BEAN = new InfoResource(4067);
	public final static InfoResource COMMON_INFO_SELECTED_BEAN = new InfoResource(4068);
	public final static InfoResource COMMON_INFO_EDIT_SELECTED = new InfoResource(4069);
	public final static InfoResource COMMON_INFO_CREATE_NEW_BEAN = new InfoResource(4070);
	public final static InfoResource COMMON_INFO_VIEW_SELECTED = new InfoResource(4071);
	public final static InfoResource COMMON_INFO_CREATE_EDIT = new InfoResource(4072);
	public final static InfoResource COMMON_INFO_SELECTED_IMPORT_SEMANTICS = new InfoResource(4073);
	public final static InfoResource COMMON_INFO_SELECTBEANS_NONE_SELECTED = new InfoResource(4074);
	public final static InfoResource COMMON_INFO_COLLAB_AREA = new InfoResource(4075);
	public final static InfoResource COMMON_INFO_SELECTBEANS_HIERARCHY = new InfoResource(4076);
	/**
	 * Several names carry a trailing digit, such as NONE1, NEW1 and NONE2. They are separate
	 * resources with their own ids, so the digit is part of the name and must not be dropped when
	 * merging lines that look alike.
	 */
	public final static InfoResource COMMON_INFO_SELECTBEANS_NONE1 = new InfoResource(4077);
	public final static InfoResource COMMON_INFO_SELECTED = new InfoResource(4078);
	public final static InfoResource COMMON_INFO_CHOOSE_A_TYPE = new InfoResource(4079);
	public final static InfoResource COMMON_INFO_SPECIFY_HOW_MANY_LINES = new InfoResource(4080);
	public final static InfoResource COMMON_INFO_CHOOSE_A_DELIMITER = new InfoResource(4081);
	public final static InfoResource COMMON_INFO_DELIMITER_IS = new InfoResource(4082);
	public final static InfoResource COMMON_INFO_IGNORE_HEADER = new InfoResource(4083);
	public final static InfoResource COMMON_INFO_LINES_AT_TOP = new InfoResource(4084);
	public final static InfoResource COMMON_INFO_SELECT_SPEC_DETAILS = new InfoResource(4085);
	public final static InfoResource COMMON_INFO_EDIT_SCRIPT_DONE = new InfoResource(4086);
	public final static InfoResource COMMON_INFO_VIEW_SCRIPT_DONE = new InfoResource(4087);
	public final static InfoResource COMMON_INFO_SELECTED_INPUT_PARAMETERS_SPEC = new InfoResource(4088);
	public final static InfoResource COMMON_INFO_INPUT_PARAMETERS_SPEC = new InfoResource(4089);
	public final static InfoResource COMMON_INFO_SELECTED_SPEC = new InfoResource(4090);
	public final static InfoResource COMMON_INFO_REGULAR = new InfoResource(4091);
	public final static InfoResource COMMON_INFO_ASP_JSP_LIKE = new InfoResource(4092);
	public final static InfoResource COMMON_INFO_SELECT_DISPLAY_OPTION = new InfoResource(4093);
	public final static InfoResource COMMON_INFO_SELECTED_DISPLAY_OPTION = new InfoResource(4094);
	public final static InfoResource COMMON_INFO_UPLOADED_FILE = new InfoResource(4095);
	public final static InfoResource COMMON_INFO_SELECT_FILE_UPLOAD_PRESS_UPLOAD = new InfoResource(4096);
	public final static InfoResource COMMON_INFO_SELECT_FILE_TO_UPLOAD = new InfoResource(4097);
	public final static InfoResource COMMON_INFO_DETAILS_ABOUT_DATA_SOURCE = new InfoResource(4098);
	public final static InfoResource COMMON_INFO_NO_SETTINGS_REQUIRED = new InfoResource(4099);
	public final static InfoResource COMMON_INFO_NO_ADDITIONAL_INFORMATION_NEEDED = new InfoResource(4100);
	public final static InfoResource COMMON_INFO_NEW = new InfoResource(4101);
	public final static InfoResource COMMON_INFO_NEW1 = new InfoResource(4102);
	public final static InfoResource COMMON_INFO_SUCCESSFULLY_SAVED = new InfoResource(4103);
	public final static InfoResource COMMON_INFO_MODIFY_INPUT_PARAMETERS = new InfoResource(4104);
	public final static InfoResource COMMON_INFO_NONE2 = new InfoResource(4105);
	/**
	 * The twelve month entries take consecutive ids from 4106 to 4117 in calendar order. Code that
	 * indexes them by month, for example as 4106 plus a month number from 0 to 11, would depend on
	 * both that order and that spacing.
	 */
	public final static InfoResource COMMON_INFO_SELECTBEANS_JANUARY = new InfoResource(4106);
	public final static InfoResource COMMON_INFO_SELECTBEANS_FEBRUARY = new InfoResource(4107);
	public final static InfoResource COMMON_INFO_SELECTBEANS_MARCH = new InfoResource(4108);
	public final static InfoResource COMMON_INFO_SELECTBEANS_APRIL = new InfoResource(4109);
	public final static InfoResource COMMON_INFO_SELECTBEANS_MAY = new InfoResource(4110);
	public final static InfoResource COMMON_INFO_SELECTBEANS_JUNE = new InfoResource(4111);
	public final static InfoResource COMMON_INFO_SELECTBEANS_JULY = new InfoResource(4112);
	public final static InfoResource COMMON_INFO_SELECTBEANS_AUGUST = new InfoResource(4113);
	public final static InfoResource COMMON_INFO_SELECTBEANS_SEPTEMBER = new InfoResource(4114);
	public final static InfoResource COMMON_INFO_SELECTBEANS_OCTOBER = new InfoResource(4115);
	public final static InfoResource COMMON_INFO_SELECTBEANS_NOVEMBER = new InfoResource(4116);
	public final static InfoResource COMMON_INFO_SELECTBEANS_DECEMBER = new InfoResource(4117);
	public final static InfoResource COMMON_INFO_NO_USERS_SELECTED = new InfoResource(4118);
	public final static InfoResource COMMON_INFO_SELECT_USERS = new InfoResource(4119);
	public final static InfoResource COMMON_INFO_SELECT_USERS_WITH_PARAM = new InfoResource(4120);
	public final static InfoResource COMMON_INFO_PARAMETER_NAME = new InfoResource(4121);
	public final static InfoResource COMMON_INFO_OPERATION = new InfoResource(4122);
	public final static InfoResource COMMON_INFO_NO_PARAMETERS_AVAILABLE = new InfoResource(4123);
	public final static InfoResource COMMON_INFO_SELECT_LOCALES = new InfoResource(4124);
	public final static InfoResource COMMON_INFO_NO_LOCALES_SELECTED = new InfoResource(4125);
	public final static InfoResource COMMON_INFO_CONNECTION_POOL_STATUS = new InfoResource(4126);
	public final static InfoResource COMMON_INFO_LOCAL_DATE = new InfoResource(4127);
	public final static InfoResource COMMON_INFO_MEMORY_IN_KB = new InfoResource(4128);
	public final static InfoResource COMMON_INFO_SERVICE_TYPE = new InfoResource(4129);
	public final static InfoResource COMMON_INFO_DB_INSTANCE = new InfoResource(4130);
	public final static InfoResource COMMON_INFO_DB_USER  = new InfoResource(4131);
	public final static InfoResource COMMON_INFO_BROKER_SIZE = new InfoResource(4132);
	public final static InfoResource COMMON_INFO_BROKER_IN_USE = new InfoResource(4133);
	public final static InfoResource COMMON_INFO_CONN_FILE = new InfoResource(4134);
	public final static InfoResource COMMON_INFO_USED = new InfoResource(4135);
	public final static InfoResource COMMON_INFO_FREE = new InfoResource(4136);
	public final static InfoResource COMMON_INFO_TOTAL = new InfoResource(4137);
	public final static InfoResource COMMON_INFO_DB_POOL_STATUS = new InfoResource(4138);
	public final static InfoResource COMMON_INFO_SIZE = new InfoResource(4139);
	public final static InfoResource COMMON_INFO_SYSSTATUS_NAME = new InfoResource(4140);
	/**
	 * The ids 4139 to 4141 are stacked next to each other because they label the columns of one
	 * status table. Reordering them changes nothing at runtime, since each constant is bound by
	 * its own number and not by where it appears.
	 */
	public final static InfoResource COMMON_INFO_MAX = new InfoResource(4141); 
	public final static InfoResource COMMON_INFO_DB_THREAD_STATUS = new InfoResource(4142);
	public final static InfoResource COMMON_INFO_CREATED = new InfoResource(4143);
	public final static InfoResource COMMON_INFO_POOL = new InfoResource(4144);
	public final static InfoResource COMMON_INFO_BLOCK = new InfoResource(4145);
	public final static InfoResource COMMON_INFO_BLOCKED = new InfoResource(4146);
	public final static InfoResource COMMON_INFO_DB_CONNECTION_STATUS = new InfoResource(4147);
	public final static InfoResource COMMON_INFO_ID = new InfoResource(4148);
	public final static InfoResource COMMON_INFO_HELD_BY = new InfoResource(4149);
	public final static InfoResource COMMON_INFO_SINCE = new InfoResource(4150);
	public final static InfoResource COMMON_INFO_MEMORY_USAGE = new InfoResource(4151);
	public final static InfoResource COMMON_INFO_STATUS_INFO = new InfoResource(4152);
	public final static InfoResource COMMON_INFO_MEMORY_MONITOR_DISABLED = new InfoResource(4153);
	public final static InfoResource COMMON_INFO_SORT_COLUMN = new InfoResource(4154);
	public final static InfoResource COMMON_INFO_HIDE = new InfoResource(4155);
	public final static InfoResource COMMON_INFO_COLUMN = new InfoResource(4156);
	public final static InfoResource COMMON_INFO_CONFIGURE_TABLE = new InfoResource(4157);
	public final static InfoResource COMMON_INFO_OTHER_OPTIONS = new InfoResource(4158);
	public final static InfoResource COMMON_INFO_OPTION = new InfoResource(4159);
	public final static InfoResource COMMON_INFO_SORTING_ORDER = new InfoResource(4160);
	public final static InfoResource COMMON_INFO_ASCENDING = new InfoResource(4161);
	public final static InfoResource COMMON_INFO_DESCENDING = new InfoResource(4162);
	public final static InfoResource COMMON_INFO_ROWS_PER_PAGE = new InfoResource(4163);
	public final static InfoResource COMMON_INFO_VIEW_ALL_ROWS = new InfoResource(4164);
	public final static InfoResource COMMON_INFO_SHOW_CONSOLE_SEARCH = new InfoResource(4165);
	public final static InfoResource COMMON_INFO_SEARCH_OPTIONS = new InfoResource(4166);
	public final static InfoResource COMMON_INFO_SEARCH_COLUMN = new InfoResource(4167);
	public final static InfoResource COMMON_INFO_SEARCH_FUNCTION = new InfoResource(4168);
	public final static InfoResource COMMON_INFO_SEARCH_IS_ON = new InfoResource(4169);
	public final static InfoResource COMMON_INFO_HIDE_CONSOLE_SEARCH = new InfoResource(4170);
	public final static InfoResource COMMON_INFO_NOT = new InfoResource(4171);
	public final static InfoResource COMMON_INFO_SHOW = new InfoResource(4172);
	public final static InfoResource COMMON_INFO_ROW = new InfoResource(4173);
	/**
	 * The five paging labels take the ids 4174 to 4178, running from first through previous, next
	 * and middle to last. Each one is a separate resource, so none can be derived from another.
	 */
	public final static InfoResource COMMON_INFO_FIRST_PAGE = new InfoResource(4174);
	public final static InfoResource COMMON_INFO_PREVIOUS_PAGE = new InfoResource(4175);
	public final static InfoResource COMMON_INFO_NEXT_PAGE = new InfoResource(4176);
	public final static InfoResource COMMON_INFO_MIDDLE_PAGE = new InfoResource(4177);
	public final static InfoResource COMMON_INFO_LAST_PAGE = new InfoResource(4178);
	public final static InfoResource COMMON_INFO_DELETE_CURRENT_VIEW = new InfoResource(4179);
	public final static InfoResource COMMON_INFO_EDIT_HIERARCHY_VIEW = new InfoResource(4180);
	public final static InfoResource COMMON_INFO_HIERARCHY_VIEW_SUCCESSFULLY_DELETED = new InfoResource(4181);
	public final static InfoResource COMMON_INFO_ERROR_DELETING_HIERARCHY_VIEW = new InfoResource(4182);
	public final static InfoResource COMMON_INFO_HIERARCHY_VIEW_SUCCESSFULLY_UPDATED = new InfoResource(4183);
	public final static InfoResource COMMON_INFO_ERROR_CREATING_HIERARCHY_VIEW = new InfoResource(4184);
	public final static InfoResource COMMON_INFO_HIERARCHY_VIEW = new InfoResource(4185);
	public final static InfoResource COMMON_INFO_NO_PRIVILEGE_TO_PERFORM_OPERATION = new InfoResource(4186);
	public final static InfoResource COMMON_INFO_ALL_SCREENS = new InfoResource(4187);
	/**
	 * The entries from 4188 to 4198 hold the progress messages of one collection run, given in the
	 * order the run emits them. Keep any added step inside this block so the ids stay contiguous
	 * with the rest of the run.
	 */
	public final static InfoResource COMMON_INFO_SUPPORT_ARCHIVE_DIR_SH = new InfoResource(4188);
	public final static InfoResource COMMON_INFO_STARTED_SH = new InfoResource(4189);
	public final static InfoResource COMMON_INFO_INVOKE_EXTRN_SH = new InfoResource(4190);
	public final static InfoResource COMMON_INFO_FINISHED = new InfoResource(4191);
	public final static InfoResource COMMON_INFO_COLLECT_INFO_SH = new InfoResource(4192);
	public final static InfoResource COMMON_INFO_COLLECT_STACK_INFO = new InfoResource(4193);
	public final static InfoResource COMMON_INFO_COLLECT_FILE = new InfoResource(4194);
	public final static InfoResource COMMON_INFO_ARCHIVING = new InfoResource(4195);
	public final static InfoResource COMMON_INFO_COMPLETEDLOGSALL = new InfoResource(4196);
	public final static InfoResource COMMON_INFO_COMPLETEDLOGS = new InfoResource(4197);
	public final static InfoResource COMMON_INFO_CONFFILECOLLECTED = new InfoResource(4198);
	public final static InfoResource COMMON_INFO_TRIGGER_INVOKED_USER = new InfoResource(4199);
	/**
	 * This is the last info id, 4200. The warning range starts at the very next number, so adding
	 * another info resource here would collide with COMMON_WARN_GENERIC_WARNING unless the new
	 * constant takes an id above 4203.
	 */
	public final static InfoResource COMMON_INFO_SORT_MULTI_EDIT_BY = new InfoResource(4200);

	/**
	 * Warnings continue the same counter that the info resources use rather than starting a
	 * numbering of their own. An id is therefore unique across both resource types, not just
	 * within one of them.
	 */
	public final static WarnResource COMMON_WARN_GENERIC_WARNING = new WarnResource(4201);
	public final static WarnResource COMMON_WARN_INVALID_NUMBER = new WarnResource(4202);
	/**
	 * This is the highest id used in this interface. A constant added to either type should take
	 * 4204 or above.
	 */
	public final static WarnResource COMMON_WARN_THREAD_NOT_REGISTERED = new WarnResource(4203);
}
