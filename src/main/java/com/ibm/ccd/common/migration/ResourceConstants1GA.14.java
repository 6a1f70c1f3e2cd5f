package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.resource.ErrorResource;

/*
 * This interface contains the ErrorResource constants which map to IDs.
 */
public interface ResourceConstants1GA {
    
    
    // CCD.COMMON
    public final static ErrorResource COMMON_ERROR_INVALID_OBJECT_ACTION_ID = new ErrorResource(2659);
    /**
     * The IDs in this interface run in a single unbroken sequence, one greater on each line, from
     * 2659 on the first constant to 2852 on the last. A new constant should take the next free
     * number after 2852, so no two constants share an ID.
     */
    public final static ErrorResource COMMON_ERROR_CREATING_USER_IN_DATABASE = new ErrorResource(2660);
    public final static ErrorResource COMMON_ERROR_FETCHING_ROLES = new ErrorResource(2661);
    public final static ErrorResource COMMON_ERROR_FETCHING_USER = new ErrorResource(2662);
    public final static ErrorResource COMMON_ERROR_FETCHING_SCREEN_OBJ_TYPE_ACTIONS = new ErrorResource(2663);
    public final static ErrorResource COMMON_ERROR_FETCHING_OBJGROUP = new ErrorResource(2664);
    public final static ErrorResource COMMON_ERROR_INSERTING_ROLES = new ErrorResource(2665);
    public final static ErrorResource COMMON_ERROR_IN_SCREENS_VIEW = new ErrorResource(2666);
    
    /**
     * These seven "message unavailable" IDs (2667 to 2673) are one group of screen status and
     * button texts. Each case keeps its own number, so callers can tell which text was missing.
     */
    public final static ErrorResource COMMON_ERROR_CURRENT_STATUS_MESSAGE_UNAVAILABLE = new ErrorResource(2667);
    public final static ErrorResource COMMON_ERROR_NEW_BUTTON_MESSAGE_UNAVAILABLE = new ErrorResource(2668);
    public final static ErrorResource COMMON_ERROR_NOBEAN_STATUS_MESSAGE_UNAVAILABLE = new ErrorResource(2669);
    public final static ErrorResource COMMON_ERROR_VIEW_BUTTON_MESSAGE_UNAVAILABLE = new ErrorResource(2670);
    public final static ErrorResource COMMON_ERROR_AFTER_STATUS_MESSAGE_UNAVAILABLE = new ErrorResource(2671);
    public final static ErrorResource COMMON_ERROR_AVAILABLE_STATUS_MESSAGE_UNAVAILABLE = new ErrorResource(2672);
    public final static ErrorResource COMMON_ERROR_EDIT_BUTTON_MESSAGE_UNAVAILABLE = new ErrorResource(2673);
    
    public final static ErrorResource COMMON_ERROR_PARSING_XML_ERROR_AT = new ErrorResource(2674);
    public final static ErrorResource COMMON_ERROR_INVALID_VALUE_SETTING_DEFAULT = new ErrorResource(2675);
    /**
     * COMMON_ERROR_ERROR_SENDING_EMAIL (2762) and COMMON_ERROR_EMAIL_FAILURE (2696) have similar
     * names but different IDs. Code that reports or matches by ID has to use the same constant
     * each time.
     */
    public final static ErrorResource COMMON_ERROR_SENDING_EMAIL = new ErrorResource(2676);
    /**
     * This is the broad catch-all ID. The more specific constants below let a caller report the
     * exact step that failed.
     */
    public final static ErrorResource COMMON_ERROR_GENERIC_FAILURE = new ErrorResource(2677);
    public final static ErrorResource COMMON_ERROR_RETRIEVING_FILE_VIA_FTP = new ErrorResource(2678);
    public final static ErrorResource COMMON_ERROR_SENDING_FILE_VIA_FTP = new ErrorResource(2679);
    public final static ErrorResource COMMON_ERROR_REGISTERING_THREAD = new ErrorResource(2680);
    public final static ErrorResource COMMON_ERROR_UPDATING_SHARED_MAP = new ErrorResource(2681);
    public final static ErrorResource COMMON_ERROR_CLEARING_SHARED_MAP = new ErrorResource(2682);
    public final static ErrorResource COMMON_ERROR_RETRIEVING_SEQUENCE_BATCH_SIZE = new ErrorResource(2683);
    public final static ErrorResource COMMON_ERROR_UPDATING_PERSISTENT_MAP = new ErrorResource(2684);
    public final static ErrorResource COMMON_ERROR_FAILED_TO_CREATE_REGULAR_EXPRESSION = new ErrorResource(2685);
    public final static ErrorResource COMMON_ERROR_UNSUPPORTED_ENCODING = new ErrorResource(2686);
    public final static ErrorResource COMMON_ERROR_UNSUPPORTED_LOCALE_SETTING_CANNOT_PROCESS_ACTIONS = new ErrorResource(2687);
    public final static ErrorResource COMMON_ERROR_USER_CLASS_DID_NOT_IMPLEMENT_INTERFACE = new ErrorResource(2688);
    public final static ErrorResource COMMON_ERROR_FAILED_TO_VALIDATE_STRUCTURE = new ErrorResource(2689);
    public final static ErrorResource COMMON_ERROR_PARSING_INPUT_PARAMETER_NAME = new ErrorResource(2690);
    public final static ErrorResource COMMON_ERROR_PARSING_INPUT_PARAMETER_VALUE = new ErrorResource(2691);
    public final static ErrorResource COMMON_ERROR_ADDRESS_NOT_FOUND = new ErrorResource(2692);
    public final static ErrorResource COMMON_ERROR_ADDRESS_INSERTION = new ErrorResource(2693);
    public final static ErrorResource COMMON_ERROR_NEW_ALERT_INSTANCE_INSERT = new ErrorResource(2694);
    public final static ErrorResource COMMON_ERROR_NEW_ALERT_INSTANCE_PARAMS_INSERT = new ErrorResource(2695);
    public final static ErrorResource COMMON_ERROR_EMAIL_FAILURE = new ErrorResource(2696);
    /**
     * COMMON_ERROR_DELETE (2697) is the general delete case. Deletes of alerts, subscriptions,
     * selections, users and roles each have their own ID further down.
     */
    public final static ErrorResource COMMON_ERROR_DELETE = new ErrorResource(2697);
    public final static ErrorResource COMMON_ERROR_SUBSCRIPTION_CREATION = new ErrorResource(2698);
    public final static ErrorResource COMMON_ERROR_CHECKED_WILL_BE_DELETED = new ErrorResource(2699);
    public final static ErrorResource COMMON_ERROR_DELETING_ALERT = new ErrorResource(2700);
    public final static ErrorResource COMMON_ERROR_RETRIEVING_ALERT = new ErrorResource(2701);
    public final static ErrorResource COMMON_ERROR_NO_SCRIPT_ASSOCIATED = new ErrorResource(2702);
    public final static ErrorResource COMMON_ERROR_VIEW_USERS_SUBSCRIBED_ALERTS = new ErrorResource(2703);
    public final static ErrorResource COMMON_ERROR_FAILED_TO_CHANGE_STATUS = new ErrorResource(2704);
    public final static ErrorResource COMMON_ERROR_NO_SUFFICIENT_PRIVILEGES = new ErrorResource(2705);
    public final static ErrorResource COMMON_ERROR_FAILED_TO_RETRIEVE_INFORMATION = new ErrorResource(2706);
    public final static ErrorResource COMMON_ERROR_NOT_AVAILABLE = new ErrorResource(2707);
    public final static ErrorResource COMMON_ERROR_DISPLAYING_REQUEST = new ErrorResource(2708);
    public final static ErrorResource COMMON_ERROR_RENDERING_PREVIEW = new ErrorResource(2709);
    public final static ErrorResource COMMON_ERROR_RETRIEVING_LINKS = new ErrorResource(2710);
    public final static ErrorResource COMMON_ERROR_ENTER_ALERT_DEFINITION = new ErrorResource(2711);
    public final static ErrorResource COMMON_ERROR_DELETING_ALERT_SUBSCRIPTION = new ErrorResource(2712);
    public final static ErrorResource COMMON_ERROR_ENABLING_ALERT_SUBSCRIPTION = new ErrorResource(2713);
    public final static ErrorResource COMMON_ERROR_DISABLING_ALERT_SUBSCRIPTION = new ErrorResource(2714);
    public final static ErrorResource COMMON_ERROR_CANNOT_VIEW_USER_SUBSCRIBED_ALERTS = new ErrorResource(2715);
    public final static ErrorResource COMMON_ERROR_ERROR_RETRIEVING_REQUESTS = new ErrorResource(2716);
    public final static ErrorResource COMMON_ERROR_CATALOG_VERSION_NOT_FOUND = new ErrorResource(2717);
    public final static ErrorResource COMMON_ERROR_CATALOG_NOT_FOUND = new ErrorResource(2718);
    public final static ErrorResource COMMON_ERROR_CATALOG_SPEC_NOT_FOUND = new ErrorResource(2719);
    public final static ErrorResource COMMON_ERROR_NO_SPEC_FOUND = new ErrorResource(2720);
    public final static ErrorResource COMMON_ERROR_DATA_SOURCE_INSERT_FAILURE = new ErrorResource(2721);
    public final static ErrorResource COMMON_ERROR_REPORT_NOT_SELECTED = new ErrorResource(2722);
    /**
     * COMMON_ERROR_INSERT_FAILED (2723), COMMON_ERROR_INSERT_FAILURE (2747) and
     * COMMON_ERROR_FAILED_TO_INSERT (2756) are three separate IDs. Switching a caller from one to
     * another changes the ID it reports.
     */
    public final static ErrorResource COMMON_ERROR_INSERT_FAILED = new ErrorResource(2723);
    
    /**
     * Static and dynamic selection errors take 2724 to 2732 here. Two more static selection cases
     * appear later as 2794 and 2795, because the sequence only grows at its end.
     */
    public final static ErrorResource COMMON_ERROR_STATIC_SELECTION_DUPLICATE = new ErrorResource(2724);
    public final static ErrorResource COMMON_ERROR_STATIC_SELECTION_NOT_FOUND = new ErrorResource(2725);
    public final static ErrorResource COMMON_ERROR_FAILED_TO_RETRIEVE_ITEMS_FOR_SELECTION = new ErrorResource(2726);
    public final static ErrorResource COMMON_ERROR_FAILED_TO_GENERATE_ITEMS_FOR_SELECTION = new ErrorResource(2727);
    public final static ErrorResource COMMON_ERROR_FAILED_TO_RETRIEVE_CATEGORIES_FOR_SELECTION = new ErrorResource(2728);
    public final static ErrorResource COMMON_ERROR_STATIC_SELECTION_BEAN_ERROR = new ErrorResource(2729);
    public final static ErrorResource COMMON_ERROR_DYNAMIC_SELECTION_NOT_FOUND = new ErrorResource(2730);
    public final static ErrorResource COMMON_ERROR_INVALID_SELECT_CLAUSE_FOR_DYNAMIC_SELECTION = new ErrorResource(2731);
    public final static ErrorResource COMMON_ERROR_CANNOT_DELETE_SELECTION = new ErrorResource(2732);
    
    
    /**
     * The database action errors start here. COMMON_ERROR_STORED_PROC_FAILED (2734) and
     * COMMON_ERROR_STORED_PROCEDURE_FAILED (2739) are distinct IDs, just as
     * COMMON_ERROR_QUERY_FAILED (2738) and COMMON_ERROR_QUERY_FAILURE (2749) are.
     */
    public final static ErrorResource COMMON_ERROR_COMMIT_FAILED = new ErrorResource(2733);
    public final static ErrorResource COMMON_ERROR_STORED_PROC_FAILED = new ErrorResource(2734);
    public final static ErrorResource COMMON_ERROR_INVALID_DATABASE_ACTION = new ErrorResource(2735);
    
    public final static ErrorResource COMMON_ERROR_UNABLE_TO_ADD_TO_BATCH  = new ErrorResource(2736);
    
    public final static ErrorResource COMMON_ERROR_INVALID_ORACLE_TYPE = new ErrorResource(2737);
    
    public final static ErrorResource COMMON_ERROR_QUERY_FAILED = new ErrorResource(2738);
    public final static ErrorResource COMMON_ERROR_STORED_PROCEDURE_FAILED = new ErrorResource(2739);
    
    public final static ErrorResource COMMON_ERROR_INVALID_TMP_PATH = new ErrorResource(2740);
    
    public final static ErrorResource COMMON_ERROR_NO_STRING_FOUND = new ErrorResource(2741);
    public final static ErrorResource COMMON_ERROR_NO_TIME_ZONE_FOUND = new ErrorResource(2742);
    public final static ErrorResource COMMON_ERROR_USER_SETTING_TIME_ZONE_ERROR = new ErrorResource(2743);
    
    /**
     * This ID covers an event name that is longer than allowed. The limit itself is checked by the
     * caller, not here.
     */
    public final static ErrorResource COMMON_ERROR_EVENTNAMETOOLONG = new ErrorResource(2744);
    public final static ErrorResource COMMON_ERROR_PROBLEM_SELECTING_EVENTS =  new ErrorResource(2745); 
    
	/**
	 * The sequence and insert errors (2746, 2754, 2755, 2843) cover separate call sites. Each
	 * keeps its own number, so the failing step can be found from the ID alone.
	 */
	public final static ErrorResource COMMON_ERROR_SEQUENCE_FAILED = new ErrorResource(2746);
    public final static ErrorResource COMMON_ERROR_INSERT_FAILURE = new ErrorResource(2747);
    public final static ErrorResource COMMON_ERROR_SCHEMA_ERROR = new ErrorResource(2748);
    public final static ErrorResource COMMON_ERROR_QUERY_FAILURE = new ErrorResource(2749);
    public final static ErrorResource COMMON_ERROR_EMPTY_FILE = new ErrorResource(2750);
    public final static ErrorResource COMMON_ERROR_FILE_UPDATE_FAILURE = new ErrorResource(2751);
    public final static ErrorResource COMMON_ERROR_FILE_RETRIEVE_FAILURE = new ErrorResource(2752);
    
    public final static ErrorResource COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL = new ErrorResource(2753);
    public final static ErrorResource COMMON_ERROR_FAILED_TO_GET_SEQUENCE = new ErrorResource(2754);
    //-------GenCtgItemSet-----
	public final static ErrorResource COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM = new ErrorResource(2755);
	/**
	 * These constants follow the GenCtgItemSet marker above, which covers the sequence and insert
	 * steps of that group.
	 */
	public final static ErrorResource COMMON_ERROR_FAILED_TO_INSERT = new ErrorResource(2756);
    
	public final static ErrorResource COMMON_ERROR_UNABLE_TO_GET_COMPANY_ID = new ErrorResource(2757);
	public final static ErrorResource COMMON_ERROR_UNABLE_TO_GET_COMPANY_NAME = new ErrorResource(2758);
	public final static ErrorResource COMMON_ERROR_INVALID_INPUT_TYPE = new ErrorResource(2759);
	public final static ErrorResource COMMON_ERROR_INVALID_NAME = new ErrorResource(2760);
	
	public final static ErrorResource COMMON_ERROR_COMPANY_NOT_SET = new ErrorResource(2761);
	
	public final static ErrorResource COMMON_ERROR_ERROR_SENDING_EMAIL = new ErrorResource(2762);
	
	public final static ErrorResource COMMON_ERROR_SELECT_COLUMN_FOR_SEARCH = new ErrorResource(2763);
	
	public final static ErrorResource COMMON_ERROR_FAILED_TO_DELETE_ACG = new ErrorResource(2764);
	
	public final static ErrorResource COMMON_ERROR_NO_USER_FOUND_IN_DATABASE = new ErrorResource(2765);
	
	public final static ErrorResource COMMON_ERROR_RETRIVE_USER_SETTINGS = new ErrorResource(2766);
	public final static ErrorResource COMMON_ERROR_SAVE_USER_SETTINGS = new ErrorResource(2767);
			
	/**
	 * The login and company lookup errors (2768 to 2771) separate a bad user, password or company
	 * combination from an unknown or mismatched company code.
	 */
	public final static ErrorResource COMMON_ERROR_INVALID_USER_PASSWORD_COMPANY = new ErrorResource(2768);
	public final static ErrorResource COMMON_ERROR_COULD_NOT_FIND_COMPANY_WITH_CODE = new ErrorResource(2769);
	public final static ErrorResource COMMON_ERROR_INVALID_COMPANY_CODE = new ErrorResource(2770);
	
	public final static ErrorResource COMMON_ERROR_COMPANY_DOES_NOT_MATCH_ID = new ErrorResource(2771);
	
	public final static ErrorResource COMMON_ERROR_FAILED_TO_IMPORT_SPEC = new ErrorResource(2772);
	public final static ErrorResource COMMON_ERROR_COULD_NOT_FIND_NODE = new ErrorResource(2773);
	public final static ErrorResource COMMON_ERROR_COULD_NOT_FIND_SUBSPEC = new ErrorResource(2774);
	/**
	 * This ID is for a value that is longer than the database limit. The limit itself belongs to
	 * the schema and is not set here.
	 */
	public final static ErrorResource COMMON_ERROR_VALUE_LONGER_THAN_DB_LIMIT = new ErrorResource(2775);

	/**
	 * The extra spaces before "=" only line the values up in columns. They have no effect on the
	 * constants.
	 */
	public static final ErrorResource COMMON_ERROR_INVALID_ITEM_SET_TYPE 					= new ErrorResource(2776);
	public static final ErrorResource COMMON_ERROR_UNABLE_TO_GENERATE_SCRIPT_FOR_FILE_TYPE  = new ErrorResource(2777);
	public static final ErrorResource COMMON_ERROR_UNABLE_TO_GET_FILE_TYPE					= new ErrorResource(2778);
	public static final ErrorResource COMMON_ERROR_UNABLE_TO_GET_FILE_DELIMITER				= new ErrorResource(2779);
	public static final ErrorResource COMMON_ERROR_UNABLE_TO_GET_CATEGORY_DELIMITER			= new ErrorResource(2780);
	
	/**
	 * The runtime, parsing, argument, interrupt and syntax errors run 2781 to 2786.
	 * COMMON_ERROR_SYNTAX_ERROR_FOUND_IN_SCRIPT (2845) is a separate, later ID for the same kind
	 * of problem.
	 */
	public static final ErrorResource COMMON_ERROR_RUNTIME_ERROR							= new ErrorResource(2781);
	public static final ErrorResource COMMON_ERROR_UNDEFINED_OPERATION						= new ErrorResource(2782);
	public static final ErrorResource COMMON_ERROR_FATAL_PARSING_ERROR						= new ErrorResource(2783);	
	public static final ErrorResource COMMON_ERROR_INVALID_ARGUMENTS 						= new ErrorResource(2784);
	public static final ErrorResource COMMON_ERROR_INTERRUPTED_ERROR 						= new ErrorResource(2785);
	public static final ErrorResource COMMON_ERROR_SYNTAX_ERROR 							= new ErrorResource(2786);
	
	/**
	 * The two BIDI argument errors keep a bad value (2787) apart from a bad type (2788).
	 */
	public final static ErrorResource COMMON_ERROR_INVALID_BIDI_ARGUMENT_VALUE				= new ErrorResource(2787);
	public final static ErrorResource COMMON_ERROR_INVALID_BIDI_ARGUMENT_TYPE				= new ErrorResource(2788);
	
	public final static ErrorResource COMMON_ERROR_ONE_ATTR_SPECIFIED_IN_SEARCH				= new ErrorResource(2789);
	
	public final static ErrorResource COMMON_ERROR_DELETING_SELECTION_FROM_DATABASE			= new ErrorResource(2790);
	/**
	 * The three "_SH" constants name invalid script, archive and XSLT directory paths, each with
	 * its own ID.
	 */
	public final static ErrorResource COMMON_ERROR_INVALID_SCRIPT_PATH_SH					= new ErrorResource(2791);
	public final static ErrorResource COMMON_ERROR_INVALID_ARCHIVE_PATH_SH					= new ErrorResource(2792);
	public final static ErrorResource COMMON_ERROR_INVALID_XSLT_DIRECTORY_SH				= new ErrorResource(2793);
	
	public final static ErrorResource COMMON_ERROR_STATIC_SELECTION_INVALID_CATEGORY	    = new ErrorResource(2794);
	
	public final static ErrorResource COMMON_ERROR_STATIC_SELECTION_INVALID_ITEM		= new ErrorResource(2795);

	public final static ErrorResource COMMON_ERROR_ROLLBACK	= new ErrorResource(2796);
	
	public final static ErrorResource COMMON_ERROR_CANNOT_SAVE_PGL = new ErrorResource(2797);
 
	public final static ErrorResource COMMON_ERROR_INVALID_REGEXP= new ErrorResource(2798);
	public final static ErrorResource COMMON_ERROR_PARSING= new ErrorResource(2799);
	
	/**
	 * The user, role and LDAP administration errors fill the block from 2800 to 2842. New errors
	 * of this kind still go after 2852, not into this range.
	 */
	public final static ErrorResource COMMON_ERROR_INVALID_MARKETPLACE = new ErrorResource(2800);
	public final static ErrorResource COMMON_ERROR_USER_PROFILE_UPDATE = new ErrorResource(2801);
	public final static ErrorResource COMMON_ERROR_INVALID_COMPANY= new ErrorResource(2802);
	public final static ErrorResource COMMON_ERROR_INVALID_USER= new ErrorResource(2803);
	public final static ErrorResource COMMON_ERROR_INVALID_USERNAME_FOR_ADD= new ErrorResource(2804);
	public final static ErrorResource COMMON_ERROR_FAILED_PASSWORD_RESET= new ErrorResource(2805);
	public final static ErrorResource COMMON_ERROR_SET_ACTIVE_FIELD_FAILED= new ErrorResource(2806);
	public final static ErrorResource COMMON_ERROR_UPDATE_USER_PROFILE_FAILED= new ErrorResource(2807);
	public final static ErrorResource COMMON_ERROR_DUPLICATE_USERNAME= new ErrorResource(2808);
	public final static ErrorResource COMMON_ERROR_ADDING_USER= new ErrorResource(2809);
	public final static ErrorResource COMMON_ERROR_DELETING_USER= new ErrorResource(2810);
	public final static ErrorResource COMMON_ERROR_DELETING_ROLES_FOR_USER= new ErrorResource(2811);
	public final static ErrorResource COMMON_ERROR_MODIFYING_ROLES_FOR_USER= new ErrorResource(2812);
	public final static ErrorResource COMMON_ERROR_RETRIEVING_ROLES_FOR_COMPANY= new ErrorResource(2813);
	public final static ErrorResource COMMON_ERROR_RETRIEVING_ROLES_FOR_USER= new ErrorResource(2814);
	public final static ErrorResource COMMON_ERROR_ADDING_ROLE= new ErrorResource(2815);
	public final static ErrorResource COMMON_ERROR_DELETING_ROLE= new ErrorResource(2816);
	public final static ErrorResource COMMON_ERROR_UNAUTHORIZED_USER= new ErrorResource(2817);
	public final static ErrorResource COMMON_ERROR_DUPLICATE_ROLENAME= new ErrorResource(2818);
	public final static ErrorResource COMMON_ERROR_PROBLEM_UPDATING_PASSWORD= new ErrorResource(2819);
	public final static ErrorResource COMMON_ERROR_USER_PROFILE_NOT_UPDATED= new ErrorResource(2820);
	public final static ErrorResource COMMON_ERROR_PROBLEM_MAPPING_LOCALES_TO_ROLE= new ErrorResource(2821);
	public final static ErrorResource COMMON_ERROR_PROBLEM_ACTIVATING_USER= new ErrorResource(2822);
	/**
	 * The empty field checks (2823 to 2828) each name the one field that was left blank, so the
	 * message can point the user at that field.
	 */
	public final static ErrorResource COMMON_ERROR_USER_EMPTY= new ErrorResource(2823);
	public final static ErrorResource COMMON_ERROR_LDAP_ENTRYDN_EMPTY= new ErrorResource(2824);
	public final static ErrorResource COMMON_ERROR_LDAP_SVRURL_EMPTY= new ErrorResource(2825);
	public final static ErrorResource COMMON_ERROR_FIRST_USER_EMPTY= new ErrorResource(2826);
	public final static ErrorResource COMMON_ERROR_LAST_USER_EMPTY= new ErrorResource(2827);
	public final static ErrorResource COMMON_ERROR_USER_EMAIL_EMPTY= new ErrorResource(2828);
	public final static ErrorResource COMMON_ERROR_DELETING_ACG_FOR_ROLE= new ErrorResource(2829);
	public final static ErrorResource COMMON_ERROR_PROBLEM_DELETING_ROLE= new ErrorResource(2830);
	public final static ErrorResource COMMON_ERROR_PROBLEM_INSERTING_ROLE= new ErrorResource(2831);
	public final static ErrorResource COMMON_ERROR_INVALID_ROLE= new ErrorResource(2832);
	public final static ErrorResource COMMON_ERROR_PROBLEM_DELETING_ROLE_USERS_ASSOCIATED= new ErrorResource(2833);
	public final static ErrorResource COMMON_ERROR_ROLE_NAME_INCORRECT= new ErrorResource(2834);
	public final static ErrorResource COMMON_ERROR_ORGANIZATION_MAY_BE_DELETED= new ErrorResource(2835);
	public final static ErrorResource COMMON_ERROR_PROBLEM_DELETING_ROLE_TO_LOCALES= new ErrorResource(2836);
	public final static ErrorResource COMMON_ERROR_PROBLEM_UPDATING_ROLE= new ErrorResource(2837);
	public final static ErrorResource COMMON_ERROR_PROBLEM_UPDATING_FIRSTNAME_LASTNAME_OR_EMAIL_ADDRESS= new ErrorResource(2838);
	public final static ErrorResource COMMON_ERROR_PROBLEM_UPDATING_LDAP_FLAG= new ErrorResource(2839);
	public final static ErrorResource COMMON_ERROR_PROBLEM_UPDATING_LDAP_ENTRY_DISTINGUISHED_NAME_STRING= new ErrorResource(2840);
	public final static ErrorResource COMMON_ERROR_PROBLEM_ADDING_ROLE= new ErrorResource(2841);
	public final static ErrorResource COMMON_ERROR_PROBLEM_UPDATING_LDAP_SERVER_URL_STRING= new ErrorResource(2842);
	
	public final static ErrorResource COMMON_ERROR_NO_SEQUENCE = new ErrorResource(2843);
	
	public static final ErrorResource COMMON_ERROR_CANNOT_SET_NOSELECT = new ErrorResource(2844);
	public static final ErrorResource COMMON_ERROR_SYNTAX_ERROR_FOUND_IN_SCRIPT = new ErrorResource(2845);
	
	public static final ErrorResource COMMON_ERROR_CANNOT_EDIT_THE_ENTIRE_CATALOG = new ErrorResource(2846);
	
	/**
	 * This is the general I/O failure ID. The FTP and file errors above have their own numbers for
	 * the specific operations.
	 */
	public final static ErrorResource COMMON_ERROR_GENERIC_IO_ERROR = new ErrorResource(2847);
    
    /**
     * The unique number and file name errors (2848, 2850, 2851) keep generating a name apart from
     * creating the file. 2852 is the highest ID in use.
     */
    public static final ErrorResource COMMON_ERROR_UNIQUE_NUMBER_GEN = new ErrorResource(2848);
    public static final ErrorResource COMMON_ERROR_INVALID_DATA_FORMAT = new ErrorResource(2849);
    public static final ErrorResource COMMON_ERROR_UNIQUE_FILE_NAME_GEN = new ErrorResource(2850);
    public static final ErrorResource COMMON_ERROR_UNIQUE_FILE_NAME_CREATION = new ErrorResource(2851);
    public final static ErrorResource COMMON_ERROR_XML_DATA_STRUCTURE_ERROR = new ErrorResource(2852);
		
};
