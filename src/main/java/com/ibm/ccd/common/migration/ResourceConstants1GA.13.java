package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.resource.ErrorResource;

/**
 * Interface of int resource ids and error resources for the migration code. Ids run without gaps
 * from 2447 to 2658, each one used once, so a new entry takes the next free number, 2659, and no
 * existing value may be reused or moved. Fields declared in an interface are implicitly public,
 * static and final, so the modifiers written here change nothing.
 */
public interface ResourceConstants1GA {
    /**
     * Each operation takes a pair of ids: the name at an odd number and its _DESC description at
     * the next even one. For example, DELETE_ITEMS is 2447 and DELETE_ITEMS_DESC is 2448. Keep new
     * pairs in that same odd-then-even order.
     */
    static final int OBJECT_TYPES_INFO_CATALOG__DELETE_ITEMS = 2447;
    static final int OBJECT_TYPES_INFO_CATALOG__DELETE_ITEMS_DESC = 2448;
    static final int OBJECT_TYPES_INFO_CATALOG__RECATEGORIZE_ITEMS = 2449;
    static final int OBJECT_TYPES_INFO_CATALOG__RECATEGORIZE_ITEMS_DESC = 2450;
    static final int OBJECT_TYPES_INFO_CATALOG__SUMMARY_ITEMS = 2451;
    static final int OBJECT_TYPES_INFO_CATALOG__SUMMARY_ITEMS_DESC = 2452;
    static final int OBJECT_TYPES_INFO_CATALOG__EXPORT = 2453;
    static final int OBJECT_TYPES_INFO_CATALOG__EXPORT_DESC = 2454;
    static final int OBJECT_TYPES_INFO_CATALOG__ATTRIBUTES = 2455;
    static final int OBJECT_TYPES_INFO_CATALOG__ATTRIBUTES_DESC = 2456;
    static final int OBJECT_TYPES_INFO_CATALOG__DIFFERENCES = 2457;
    static final int OBJECT_TYPES_INFO_CATALOG__DIFFERENCES_DESC = 2458;
    static final int OBJECT_TYPES_INFO_CATALOG__ROLLBACK = 2459;
    static final int OBJECT_TYPES_INFO_CATALOG__ROLLBACK_DESC = 2460;
    static final int OBJECT_TYPES_INFO_CATALOG__SEARCH = 2461;
    static final int OBJECT_TYPES_INFO_CATALOG__SEARCH_DESC = 2462;
    static final int OBJECT_TYPES_INFO_CATALOG__DELETE = 2463;
    static final int OBJECT_TYPES_INFO_CATALOG__DELETE_DESC = 2464;
    static final int OBJECT_TYPES_INFO_CATALOG__RUN_PREVIEW_SCRIPT = 2465;
    static final int OBJECT_TYPES_INFO_CATALOG__RUN_PREVIEW_SCRIPT_DESC = 2466;
    /**
     * An object type opens with its own pair, HIERARCHY at 2467 and HIERARCHY_DESC at 2468. Its
     * operations follow under the same prefix with a double underscore, which keeps the type's ids
     * in one unbroken block.
     */
    static final int OBJECT_TYPES_INFO_HIERARCHY = 2467;
    static final int OBJECT_TYPES_INFO_HIERARCHY_DESC = 2468;
    static final int OBJECT_TYPES_INFO_HIERARCHY__LIST = 2469;
    static final int OBJECT_TYPES_INFO_HIERARCHY__LIST_DESC = 2470;
    static final int OBJECT_TYPES_INFO_HIERARCHY__EDIT_HIERARCHY_VIEWS = 2471;
    static final int OBJECT_TYPES_INFO_HIERARCHY__EDIT_HIERARCHY_VIEWS_DESC = 2472;
    static final int OBJECT_TYPES_INFO_HIERARCHY__VIEW_HIERARCHY_NODES = 2473;
    static final int OBJECT_TYPES_INFO_HIERARCHY__VIEW_HIERARCHY_NODES_DESC = 2474;
    static final int OBJECT_TYPES_INFO_HIERARCHY__ADD_HIERARCHY_NODES = 2475;
    static final int OBJECT_TYPES_INFO_HIERARCHY__ADD_HIERARCHY_NODES_DESC = 2476;
    static final int OBJECT_TYPES_INFO_HIERARCHY__CLONE_HIERARCHY_NODES = 2477;
    static final int OBJECT_TYPES_INFO_HIERARCHY__CLONE_HIERARCHY_NODES_DESC = 2478;
    static final int OBJECT_TYPES_INFO_HIERARCHY__MODIFY_HIERARCHY_NODE_ATTRIBUTES = 2479;
    static final int OBJECT_TYPES_INFO_HIERARCHY__MODIFY_HIERARCHY_NODE_ATTRIBUTES_DESC = 2480;
    static final int OBJECT_TYPES_INFO_HIERARCHY__DELETE_HIERARCHY_NODES = 2481;
    static final int OBJECT_TYPES_INFO_HIERARCHY__DELETE_HIERARCHY_NODES_DESC = 2482;
    static final int OBJECT_TYPES_INFO_HIERARCHY__RECATEGORIZE_HIERARCHY_NODES = 2483;
    static final int OBJECT_TYPES_INFO_HIERARCHY__RECATEGORIZE_HIERARCHY_NODES_DESC = 2484;
    static final int OBJECT_TYPES_INFO_HIERARCHY__SUMMARY_HIERARCHY_NODES = 2485;
    static final int OBJECT_TYPES_INFO_HIERARCHY__SUMMARY_HIERARCHY_NODES_DESC = 2486;
    static final int OBJECT_TYPES_INFO_HIERARCHY__SPECMAP_HIERARCHY_NODES = 2487;
    static final int OBJECT_TYPES_INFO_HIERARCHY__SPECMAP_HIERARCHY_NODES_DESC = 2488;
    static final int OBJECT_TYPES_INFO_HIERARCHY__ATTRIBUTES = 2489;
    static final int OBJECT_TYPES_INFO_HIERARCHY__ATTRIBUTES_DESC = 2490;
    static final int OBJECT_TYPES_INFO_HIERARCHY__ROLLBACK = 2491;
    static final int OBJECT_TYPES_INFO_HIERARCHY__ROLLBACK_DESC = 2492;
    static final int OBJECT_TYPES_INFO_HIERARCHY__DELETE = 2493;
    static final int OBJECT_TYPES_INFO_HIERARCHY__DELETE_DESC = 2494;
    /**
     * SELECTION takes only 2495 to 2502, a block of eight ids. Its members are a separate type
     * further down, SELECTIONMEMBERS, which starts at 2517.
     */
    static final int OBJECT_TYPES_INFO_SELECTION = 2495;
    static final int OBJECT_TYPES_INFO_SELECTION_DESC = 2496;
    static final int OBJECT_TYPES_INFO_SELECTION__LIST = 2497;
    static final int OBJECT_TYPES_INFO_SELECTION__LIST_DESC = 2498;
    static final int OBJECT_TYPES_INFO_SELECTION__EDIT_RULE = 2499;
    static final int OBJECT_TYPES_INFO_SELECTION__EDIT_RULE_DESC = 2500;
    static final int OBJECT_TYPES_INFO_SELECTION__DELETE = 2501;
    static final int OBJECT_TYPES_INFO_SELECTION__DELETE_DESC = 2502;
    /**
     * The SPEC block holds only modify operations, for the spec and for the spec map, with the ids
     * 2505 to 2508.
     */
    static final int OBJECT_TYPES_INFO_SPEC = 2503;
    static final int OBJECT_TYPES_INFO_SPEC_DESC = 2504;
    static final int OBJECT_TYPES_INFO_SPEC__MODIFY_SPEC = 2505;
    static final int OBJECT_TYPES_INFO_SPEC__MODIFY_SPEC_DESC = 2506;
    static final int OBJECT_TYPES_INFO_SPEC__MODIFY_SPEC_MAP = 2507;
    static final int OBJECT_TYPES_INFO_SPEC__MODIFY_SPEC_MAP_DESC = 2508;
    static final int OBJECT_TYPES_INFO_IMPORT = 2509;
    static final int OBJECT_TYPES_INFO_IMPORT_DESC = 2510;
    static final int OBJECT_TYPES_INFO_IMPORT__LIST = 2511;
    static final int OBJECT_TYPES_INFO_IMPORT__LIST_DESC = 2512;
    static final int OBJECT_TYPES_INFO_IMPORT__PERFORM_IMPORT = 2513;
    static final int OBJECT_TYPES_INFO_IMPORT__PERFORM_IMPORT_DESC = 2514;
    static final int OBJECT_TYPES_INFO_IMPORT__DELETE = 2515;
    static final int OBJECT_TYPES_INFO_IMPORT__DELETE_DESC = 2516;
    
    //selection members
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS = 2517;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS_DESC = 2518;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__VIEW_ITEMS = 2519;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__VIEW_ITEMS_DESC = 2520;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__ADD_ITEMS = 2521;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__ADD_ITEMS_DESC = 2522;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__CLONE_ITEMS = 2523;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__CLONE_ITEMS_DESC = 2524;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__MODIFY_ITEMS = 2525;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__MODIFY_ITEMS_DESC = 2526;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__DELETE_ITEMS = 2527;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__DELETE_ITEMS_DESC = 2528;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__RECATEGORIZE_ITEMS = 2529;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__RECATEGORIZE_ITEMS_DESC = 2530;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__VIEW_HIERARCHY_NODES = 2531;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__VIEW_HIERARCHY_NODES_DESC = 2532;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__ADD_HIERARCHY_NODES = 2533;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__ADD_HIERARCHY_NODES_DESC = 2534;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__CLONE_HIERARCHY_NODES = 2535;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__CLONE_HIERARCHY_NODES_DESC = 2536;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__MODIFY_HIERARCHY_NODE_ATTRIBUTES = 2537;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__MODIFY_HIERARCHY_NODE_ATTRIBUTES_DESC = 2538;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__DELETE_HIERARCHY_NODES = 2539;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__DELETE_HIERARCHY_NODES_DESC = 2540;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__RECATEGORIZE_HIERARCHY_NODES = 2541;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__RECATEGORIZE_HIERARCHY_NODES_DESC = 2542;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__SPECMAP_HIERARCHY_NODES = 2543;
   static final int OBJECT_TYPES_INFO_SELECTIONMEMBERS__SPECMAP_HIERARCHY_NODES_DESC = 2544;  
    //selection members
    //screen
   static final int OBJECT_TYPES_INFO_SCREEN = 2545;
   static final int OBJECT_TYPES_INFO_SCREEN_DESC = 2546;
   static final int OBJECT_TYPES_INFO_SCREEN__VIEW = 2547;
   static final int OBJECT_TYPES_INFO_SCREEN__VIEW_DESC = 2548;
    //screen
    //docstore
   static final int OBJECT_TYPES_INFO_DOCSTORE = 2549;
   static final int OBJECT_TYPES_INFO_DOCSTORE_DESC = 2550;
   static final int OBJECT_TYPES_INFO_DOCSTORE__VIEW_FILES = 2551;
   static final int OBJECT_TYPES_INFO_DOCSTORE__VIEW_FILES_DESC = 2552;
   static final int OBJECT_TYPES_INFO_DOCSTORE__DELETE_FILES = 2553;
   static final int OBJECT_TYPES_INFO_DOCSTORE__DELETE_FILES_DESC = 2554;
    //docstore
    //script
   static final int OBJECT_TYPES_INFO_SCRIPT = 2555;
   static final int OBJECT_TYPES_INFO_SCRIPT_DESC = 2556;
   static final int OBJECT_TYPES_INFO_SCRIPT__CREATE_MODIFY_SCRIPTS = 2557;
   static final int OBJECT_TYPES_INFO_SCRIPT__CREATE_MODIFY_SCRIPTS_DESC = 2558;
    //script
    //scheduler
   static final int OBJECT_TYPES_INFO_SCHEDULER = 2559;
   static final int OBJECT_TYPES_INFO_SCHEDULER_DESC = 2560;
   static final int OBJECT_TYPES_INFO_SCHEDULER__VIEW_COMPANY_JOBS = 2561;
   static final int OBJECT_TYPES_INFO_SCHEDULER__VIEW_COMPANY_JOBS_DESC = 2562;
    //scheduler

    //security
    static final int OBJECT_TYPES_INFO_SECURITY= 2563;
   static final int OBJECT_TYPES_INFO_SECURITY_DESC =2564;
   static final int OBJECT_TYPES_INFO_SECURITY__MODIFY_USERS=2565;
   static final int OBJECT_TYPES_INFO_SECURITY__MODIFY_USERS_DESC=2566;
   static final int OBJECT_TYPES_INFO_SECURITY__MODIFY_ROLES_ACCESS =2567;
   static final int OBJECT_TYPES_INFO_SECURITY__MODIFY_ROLES_ACCESS_DESC = 2568;
    //security
    
    //admin
   static final int OBJECT_TYPES_INFO_ADMIN=2569;
   static final int OBJECT_TYPES_INFO_ADMIN_DESC =2570;
   static final int OBJECT_TYPES_INFO_ADMIN__ACCESS=2571;
   static final int OBJECT_TYPES_INFO_ADMIN__ACCESS_DESC=2572;
    //admin
    static final int OBJECT_TYPES_INFO_OBJECTTYPE=2573;
   static final int OBJECT_TYPES_INFO_OBJECTTYPE_DESC =2574;
   
   //workflow
    static final int OBJECT_TYPES_INFO_WORKFLOW=2575;
   static final int OBJECT_TYPES_INFO_WORKFLOW_DESC =2576;
   static final int OBJECT_TYPES_INFO_WORKFLOW__LIST=2577;
   static final int OBJECT_TYPES_INFO_WORKFLOW__LIST_DESC=2578;
   static final int OBJECT_TYPES_INFO_WORKFLOW__EDIT=2579;
   static final int OBJECT_TYPES_INFO_WORKFLOW__EDIT_DESC=2580;
   static final int OBJECT_TYPES_INFO_WORKFLOW__DELETE = 2581;
   static final int OBJECT_TYPES_INFO_WORKFLOW__DELETE_DESC = 2582;
    //workflow
    
   //collaboration area
    static final int OBJECT_TYPES_INFO_COLLABORATIONAREA=2583;
   static final int OBJECT_TYPES_INFO_COLLABORATIONAREA_DESC =2584;
   static final int OBJECT_TYPES_INFO_COLLABORATIONAREA__LIST=2585;
   static final int OBJECT_TYPES_INFO_COLLABORATIONAREA__LIST_DESC=2586;
   static final int OBJECT_TYPES_INFO_COLLABORATIONAREA__CHECKOUT_ENTRIES=2587;
   static final int OBJECT_TYPES_INFO_COLLABORATIONAREA__CHECKOUT_ENTRIES_DESC=2588;
    //collaboration area
    static final ErrorResource COMMON_ERROR_GENERIC_EXCEPTION = new ErrorResource(2589);
    /**
     * The PARAM_1 variant has its own id, 2590, separate from the plain generic exception at 2589.
     */
    static final ErrorResource COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1 = new ErrorResource(2590);
    static final ErrorResource COMMON_ERROR_UNEXPECTED_SQL_EXCEPTION = new ErrorResource(2591);
    static final ErrorResource COMMON_ERROR_INVALID_NUMBER = new ErrorResource(2592);
    /**
     * The two LDAP-context closing errors are also distinct: this one is 2593, and
     * WHILE_CLOSING_LDAPCONTEXT further down is 2657.
     */
    static final ErrorResource COMMON_ERROR_EXCEPTION_WHILE_CLOSING_LDAPCONTEXT = new ErrorResource(2593);
    /**
     * This entry and EXCEPTION_WHILE_RUNNING_LOGOUT_SCRIPT at 2596 are separate constants with
     * different ids, so callers pick between them by name.
     */
    static final ErrorResource COMMON_ERROR_AUSTIN_EXCEPTION_WHILE_RUNNING_LOGOUT_SCRIPT = new ErrorResource(2594);
    static final ErrorResource COMMON_ERROR_CAUGHT_ERROR_IN_CLEANUP = new ErrorResource(2595);
    static final ErrorResource COMMON_ERROR_EXCEPTION_WHILE_RUNNING_LOGOUT_SCRIPT = new ErrorResource(2596);
    static final ErrorResource COMMON_ERROR_ADDING_BATCH = new ErrorResource(2597);
    static final ErrorResource COMMON_ERROR_EXECUTING_BATCH = new ErrorResource(2598);
    static final ErrorResource COMMON_ERROR_SETTING_LOCALE_USER = new ErrorResource(2599);
    static final ErrorResource COMMON_ERROR_LOADING_MESSAGE_BUNDLE = new ErrorResource(2600);
    static final ErrorResource COMMON_ERROR_INITIALIZING_BROKER = new ErrorResource(2601);
    static final ErrorResource COMMON_ERROR_GETTING_DBMINMAX_CONNECTION = new ErrorResource(2602);
    static final ErrorResource COMMON_ERROR_SQL_EXCEPTION_LOADING_DRIVER = new ErrorResource(2603);
    static final ErrorResource COMMON_ERROR_INSTANTIATING_DRIVER = new ErrorResource(2604);
    static final ErrorResource COMMON_ERROR_LOADING_DRIVER = new ErrorResource(2605);
    static final ErrorResource COMMON_ERROR_OBTAINING_AVAILABLE_LENGTH = new ErrorResource(2606);
    static final ErrorResource COMMON_ERROR_WHEN_CLOSING_STATEMENT_FOR_ORACLE = new ErrorResource(2607);
    static final ErrorResource COMMON_ERROR_ACTIVE_CONNECTIONS_EXIST = new ErrorResource(2608);
    /**
     * The sequence drop and create errors sit next to each other, at 2609 and 2610.
     */
    static final ErrorResource COMMON_ERROR_DROPPING_SEQUENCE = new ErrorResource(2609);    
    static final ErrorResource COMMON_ERROR_CREATING_SEQUENCE = new ErrorResource(2610);
    static final ErrorResource COMMON_ERROR_EXECUTING_ALTER_SESSION_FOR_ORACLE = new ErrorResource(2611);
    static final ErrorResource COMMON_ERROR_LOADING_FILE = new ErrorResource(2612);
    static final ErrorResource COMMON_ERROR_CREATING_CONNECTION = new ErrorResource(2613);
    static final ErrorResource COMMON_ERROR_CLOSING_CONNECTION_POOL = new ErrorResource(2614);
    static final ErrorResource COMMON_ERROR_ALTERING_TABLE_LOCKSIZE = new ErrorResource(2615);
    static final ErrorResource COMMON_ERROR_FREEING_CONNECTION = new ErrorResource(2616);
    static final ErrorResource COMMON_ERROR_CONNECTION_BROKER_CLOSED = new ErrorResource(2617);
    static final ErrorResource COMMON_ERROR_GETTING_CONNECTION = new ErrorResource(2618);
    static final ErrorResource COMMON_ERROR_NULL_CONNECTION = new ErrorResource(2619);
    static final ErrorResource COMMON_ERROR_INVALID_CONNECTION = new ErrorResource(2620);
    static final ErrorResource COMMON_ERROR_THREADS_SHARING_CONNECTION = new ErrorResource(2621);
    static final ErrorResource COMMON_ERROR_GETTING_CONNECTION_IN_NON_BLOCK_MODE = new ErrorResource(2622);
    static final ErrorResource COMMON_ERROR_FREED_CONNECTION_IN_NON_AUTO_COMMIT_MODE = new ErrorResource(2623);
    static final ErrorResource COMMON_ERROR_ILLEGAL_ACCESS_TO_DRIVER = new ErrorResource(2624);
    static final ErrorResource COMMON_ERROR_DROPPING_TABLE = new ErrorResource(2625);
    static final ErrorResource COMMON_ERROR_CREATING_TABLE = new ErrorResource(2626);
    static final ErrorResource COMMON_ERROR_SQL_DISCONNECT_EXCEPTION = new ErrorResource(2627);
    static final ErrorResource COMMON_ERROR_FAILED_QUERY = new ErrorResource(2628);
    static final ErrorResource COMMON_ERROR_INVALID_CONTEXT_OBJECT = new ErrorResource(2629);
    static final ErrorResource COMMON_ERROR_DOCSTORE_PATH_MISSING = new ErrorResource(2630);
    static final ErrorResource COMMON_ERROR_DOCSTORE_ALREADY_EXISTS = new ErrorResource(2631);
    static final ErrorResource COMMON_ERROR_RUNNING_SAVETODOCSTORE_SCRIPT = new ErrorResource(2632);
    static final ErrorResource COMMON_ERROR_INVALID_STYLE = new ErrorResource(2633);
    static final ErrorResource COMMON_ERROR_UNSUPPORTED_CELL_TYPE = new ErrorResource(2634);
    static final ErrorResource COMMON_ERROR_INVALID_COLOR = new ErrorResource(2635);
    static final ErrorResource COMMON_ERROR_UNSUPPORTED_DATA_FORMAT = new ErrorResource(2636);    
    static final ErrorResource COMMON_ERROR_WITH_STYLE = new ErrorResource(2637);
    static final ErrorResource COMMON_ERROR_LOADING_CLASS = new ErrorResource(2638);
    static final ErrorResource COMMON_ERROR_READING_SCRIPT = new ErrorResource(2639);
    /**
     * The constant name is spelled EXCUTING. Callers refer to it by this exact name, so renaming
     * it means changing every reference as well.
     */
    static final ErrorResource COMMON_ERROR_EXCUTING_SCRIPT = new ErrorResource(2640);
    static final ErrorResource COMMON_ERROR_GENERATING_JAVASCRIPT_MAP_FOR_SCRIPT_OPERATIONS = new ErrorResource(2641);
    static final ErrorResource COMMON_ERROR_ERROR_ON_CLOSE = new ErrorResource(2642);
    static final ErrorResource COMMON_ERROR_SMESSAGE = new ErrorResource(2643);
    static final ErrorResource COMMON_ERROR_READING_OPERATIONS_XML = new ErrorResource(2644);
    static final ErrorResource COMMON_ERROR_DISPLAYING_TITLE = new ErrorResource(2645);
    static final ErrorResource COMMON_ERROR_DISPLAYING_HEADER = new ErrorResource(2646);
    static final ErrorResource COMMON_ERROR_EXCEPTIONTXT = new ErrorResource(2647);
    static final ErrorResource COMMON_ERROR_PARSING_XML = new ErrorResource(2648);
    static final ErrorResource COMMON_ERROR_PROCESSING_WINTERTREE_JAVA_LICENSE = new ErrorResource(2649);
    static final ErrorResource COMMON_ERROR_SAVING_SPEC = new ErrorResource(2650);
    static final ErrorResource COMMON_ERROR_LOADING_LEXICON = new ErrorResource(2651);
    /**
     * SPELLCHEKER is spelled this way in the name as it stands, and references must match it
     * exactly.
     */
    static final ErrorResource COMMON_ERROR_LOADING_SPELLCHEKER_PROPERTIES = new ErrorResource(2652);
    static final ErrorResource COMMON_ERROR_SAVING_PAGE_LAYOUT = new ErrorResource(2653);
    static final ErrorResource COMMON_ERROR_SAVING_MULTIPART_REQUEST_DATA = new ErrorResource(2654);
    static final ErrorResource COMMON_ERROR_DELETING_CATALOG_VIEW = new ErrorResource(2655);
    static final ErrorResource COMMON_ERROR_LOGGING_SAVECATEGORYTREE_SCRIPT_SAVE = new ErrorResource(2656);
    static final ErrorResource COMMON_ERROR_WHILE_CLOSING_LDAPCONTEXT = new ErrorResource(2657);
    /**
     * This is the last id in the interface, 2658. The next entry added should use 2659.
     */
    static final ErrorResource COMMON_ERROR_WHILE_POPULATING_CONTEXT = new ErrorResource(2658);
    
}
