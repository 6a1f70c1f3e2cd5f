package com.ibm.ccd.common.locale;

import java.util.HashMap;

// Maps message names to the indexes of their resource constants. The constants come from the
// implemented ResourceConstants interfaces.
public class ResourceList implements ResourceConstants1, ResourceConstants2, ResourceConstants3 {
    private static final HashMap msgNameToIdMapping = new HashMap<Object, Object>(12327);

    private static final void initMsg8() {
        msgNameToIdMapping.put("COMMON_INFO_TUESDAY", new Integer(COMMON_INFO_TUESDAY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_WEDNESDAY",
                new Integer(COMMON_INFO_WEDNESDAY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_THURSDAY",
                new Integer(COMMON_INFO_THURSDAY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_FRIDAY", new Integer(COMMON_INFO_FRIDAY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SATURDAY",
                new Integer(COMMON_INFO_SATURDAY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SUN", new Integer(COMMON_INFO_SUN.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MON", new Integer(COMMON_INFO_MON.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_TUE", new Integer(COMMON_INFO_TUE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_WED", new Integer(COMMON_INFO_WED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_THU", new Integer(COMMON_INFO_THU.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_FRI", new Integer(COMMON_INFO_FRI.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SAT", new Integer(COMMON_INFO_SAT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_TOMCAT_WILL_STOP",
                new Integer(COMMON_INFO_TOMCAT_WILL_STOP.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_WEBLOGIC_WILL_STOP",
                new Integer(COMMON_INFO_WEBLOGIC_WILL_STOP.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_WEBSPHERE_WILL_STOP",
                new Integer(COMMON_INFO_WEBSPHERE_WILL_STOP.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SCHEDULER_WILL_STOP",
                new Integer(COMMON_INFO_SCHEDULER_WILL_STOP.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ADMIN_WILL_STOP",
                new Integer(COMMON_INFO_ADMIN_WILL_STOP.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_STOPPING_WILL_STOP",
                new Integer(COMMON_INFO_STOPPING_WILL_STOP.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_BYTES", new Integer(COMMON_INFO_BYTES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_GREATER_THAN",
                new Integer(COMMON_INFO_GREATER_THAN.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_LESS_THAN",
                new Integer(COMMON_INFO_LESS_THAN.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_EQUAL_TO",
                new Integer(COMMON_INFO_EQUAL_TO.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NOT_EQUAL_TO",
                new Integer(COMMON_INFO_NOT_EQUAL_TO.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CONTAINS",
                new Integer(COMMON_INFO_CONTAINS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_EQUALS", new Integer(COMMON_INFO_EQUALS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_GREATER_THAN_MSG",
                new Integer(COMMON_INFO_GREATER_THAN_MSG.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_LESS_THAN_MSG",
                new Integer(COMMON_INFO_LESS_THAN_MSG.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_EQUAL_TO_MSG",
                new Integer(COMMON_INFO_EQUAL_TO_MSG.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NOT_EQUAL_TO_MSG",
                new Integer(COMMON_INFO_NOT_EQUAL_TO_MSG.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CONTAINS_MSG",
                new Integer(COMMON_INFO_CONTAINS_MSG.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_EQUALS_MSG",
                new Integer(COMMON_INFO_EQUALS_MSG.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_TPC_LOGIN_TITLE",
                new Integer(COMMON_INFO_TPC_LOGIN_TITLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_TPC_LOGIN_PROMPT",
                new Integer(COMMON_INFO_TPC_LOGIN_PROMPT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NEED_IE6_MESSAGE",
                new Integer(COMMON_INFO_NEED_IE6_MESSAGE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_EXIT", new Integer(COMMON_INFO_EXIT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_REQUIRED",
                new Integer(COMMON_INFO_REQUIRED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_UNIQUE", new Integer(COMMON_INFO_UNIQUE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_INDEXED",
                new Integer(COMMON_INFO_INDEXED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_TPC_COPYRIGHT",
                new Integer(COMMON_INFO_TPC_COPYRIGHT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SCRIPT_ENGINE_ERROR_PARAM",
                new Integer(COMMON_INFO_SCRIPT_ENGINE_ERROR_PARAM.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SCRIPT_ENGINE_ERROR",
                new Integer(COMMON_INFO_SCRIPT_ENGINE_ERROR.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SCRIPT_OPERATION_UNDEFINED",
                new Integer(COMMON_INFO_SCRIPT_OPERATION_UNDEFINED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SCRIPT_OPERATION_UNCOMPILABLE",
                new Integer(COMMON_INFO_SCRIPT_OPERATION_UNCOMPILABLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SCRIPT_PARSING_FAILED",
                new Integer(COMMON_INFO_SCRIPT_PARSING_FAILED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SCRIPT_PARSING_ERROR",
                new Integer(COMMON_INFO_SCRIPT_PARSING_ERROR.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_QUERY_FAILED",
                new Integer(COMMON_INFO_QUERY_FAILED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SIGNOUT", new Integer(COMMON_INFO_SIGNOUT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_FULL_VERSION",
                new Integer(COMMON_INFO_FULL_VERSION.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CLICK_HERE",
                new Integer(COMMON_INFO_CLICK_HERE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HELP_PRODUCT_VERSION",
                new Integer(COMMON_INFO_HELP_PRODUCT_VERSION.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HELP_PRODUCT_INTRO",
                new Integer(COMMON_INFO_HELP_PRODUCT_INTRO.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HELP_LINKS",
                new Integer(COMMON_INFO_HELP_LINKS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HELP_GETTING_STARTED",
                new Integer(COMMON_INFO_HELP_GETTING_STARTED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HELP_NAVIGATING_PAGES",
                new Integer(COMMON_INFO_HELP_NAVIGATING_PAGES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HELP_CUSTOMIZING_WORKSPACE",
                new Integer(COMMON_INFO_HELP_CUSTOMIZING_WORKSPACE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HELP_ROLES_AND_TASKS_SUMMARY",
                new Integer(COMMON_INFO_HELP_ROLES_AND_TASKS_SUMMARY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HELP_USER_INTERFACE_PANELS",
                new Integer(COMMON_INFO_HELP_USER_INTERFACE_PANELS.getIndex()));
        msgNameToIdMapping.put(
                "COMMON_INFO_HELP_SOLUTION_ADMINISTRATOR_KEY_FEATURES",
                new Integer(COMMON_INFO_HELP_SOLUTION_ADMINISTRATOR_KEY_FEATURES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HELP_CONFIGURATION_FILES",
                new Integer(COMMON_INFO_HELP_CONFIGURATION_FILES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HELP_SOLUTION_DEPLOYMENT",
                new Integer(COMMON_INFO_HELP_SOLUTION_DEPLOYMENT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HELP_TROUBLESHOOTING",
                new Integer(COMMON_INFO_HELP_TROUBLESHOOTING.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HELP_PERFORMANCE",
                new Integer(COMMON_INFO_HELP_PERFORMANCE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HELP_SOLUTION_DEVELOPER_KEY_FEATURES",
                new Integer(COMMON_INFO_HELP_SOLUTION_DEVELOPER_KEY_FEATURES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HELP_CREATING_DATA_MODEL_OBJECTS",
                new Integer(COMMON_INFO_HELP_CREATING_DATA_MODEL_OBJECTS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HELP_OBJECT_LIST",
                new Integer(COMMON_INFO_HELP_OBJECT_LIST.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HELP_CREATING_WORKFLOWS",
                new Integer(COMMON_INFO_HELP_CREATING_WORKFLOWS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HELP_WORKFLOW_LIST",
                new Integer(COMMON_INFO_HELP_WORKFLOW_LIST.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HELP_CREATING_JOBS",
                new Integer(COMMON_INFO_HELP_CREATING_JOBS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HELP_JOB_LIST",
                new Integer(COMMON_INFO_HELP_JOB_LIST.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HELP_JAVA",
                new Integer(COMMON_INFO_HELP_JAVA.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HELP_WORKING_WITH_JAVA",
                new Integer(COMMON_INFO_HELP_WORKING_WITH_JAVA.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HELP_JAVADOC",
                new Integer(COMMON_INFO_HELP_JAVADOC.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HELP_SCRIPTS",
                new Integer(COMMON_INFO_HELP_SCRIPTS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HELP_WORKING_WITH_SCRIPTS",
                new Integer(COMMON_INFO_HELP_WORKING_WITH_SCRIPTS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HELP_SCRIPT_OPS",
                new Integer(COMMON_INFO_HELP_SCRIPT_OPS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HELP_QUERIES",
                new Integer(COMMON_INFO_HELP_QUERIES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HELP_QUERY_LANGUAGE",
                new Integer(COMMON_INFO_HELP_QUERY_LANGUAGE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HELP_RELATED_LINKS",
                new Integer(COMMON_INFO_HELP_RELATED_LINKS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HELP_SUPPORT_AND_ASSISTANCE",
                new Integer(COMMON_INFO_HELP_SUPPORT_AND_ASSISTANCE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HELP_SUPPORT_AND_DOWNLOADS",
                new Integer(COMMON_INFO_HELP_SUPPORT_AND_DOWNLOADS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HELP_GENERAL_PRODUCT_INFO",
                new Integer(COMMON_INFO_HELP_GENERAL_PRODUCT_INFO.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HELP_PRODUCT_PAGE",
                new Integer(COMMON_INFO_HELP_PRODUCT_PAGE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HELP_LAST_UPDATED",
                new Integer(COMMON_INFO_HELP_LAST_UPDATED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HELP_COPYRIGHT",
                new Integer(COMMON_INFO_HELP_COPYRIGHT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_WPC_OVERVIEW",
                new Integer(COMMON_INFO_WPC_OVERVIEW.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_WPC_USER_GUIDE",
                new Integer(COMMON_INFO_WPC_USER_GUIDE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_WPC_INSTALLATION_GUIDE",
                new Integer(COMMON_INFO_WPC_INSTALLATION_GUIDE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_WPC_APPLICATION_SUPPORT",
                new Integer(COMMON_INFO_WPC_APPLICATION_SUPPORT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_WPC_SCRIPT_REF_GUIDE",
                new Integer(COMMON_INFO_WPC_SCRIPT_REF_GUIDE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_WPC_RELEASE_NOTE",
                new Integer(COMMON_INFO_WPC_RELEASE_NOTE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_INVALID_SCRIPT",
                new Integer(COMMON_INFO_INVALID_SCRIPT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_LOADING_SCRIPT_OPERATIONS",
                new Integer(COMMON_INFO_LOADING_SCRIPT_OPERATIONS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_GENERAL_NOT_APPLICABLE",
                new Integer(COMMON_INFO_GENERAL_NOT_APPLICABLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SESSION_TIME_OUT",
                new Integer(COMMON_INFO_SESSION_TIME_OUT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_OBJECT", new Integer(COMMON_INFO_OBJECT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_REMOVE_NODE",
                new Integer(COMMON_INFO_REMOVE_NODE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_EXCEPTION_OCCURED",
                new Integer(COMMON_INFO_EXCEPTION_OCCURED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CONSOLE_FOR_DETAILS1",
                new Integer(COMMON_INFO_CONSOLE_FOR_DETAILS1.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_AVAILABLE_LOCALES",
                new Integer(COMMON_INFO_AVAILABLE_LOCALES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTED_LOCALES",
                new Integer(COMMON_INFO_SELECTED_LOCALES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_AVAILABLE_CURRENCIES",
                new Integer(COMMON_INFO_AVAILABLE_CURRENCIES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTED_CURRENCIES",
                new Integer(COMMON_INFO_SELECTED_CURRENCIES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_IN_6_MONTH",
                new Integer(COMMON_INFO_IN_6_MONTH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HOUR", new Integer(COMMON_INFO_HOUR.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_PAGEID", new Integer(COMMON_INFO_PAGEID.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_PAGEOBJECT",
                new Integer(COMMON_INFO_PAGEOBJECT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CURRENCY_COULD_NOT_DELETED",
                new Integer(COMMON_INFO_CURRENCY_COULD_NOT_DELETED.getIndex()));
        msgNameToIdMapping.put(
                "COMMON_INFO_GENERAL_ATTRIBUTES_SAVED_SUCCESSFULLY",
                new Integer(COMMON_INFO_GENERAL_ATTRIBUTES_SAVED_SUCCESSFULLY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_COMPANY_SETUP",
                new Integer(COMMON_INFO_COMPANY_SETUP.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_YEAR_MONTH",
                new Integer(COMMON_INFO_YEAR_MONTH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTED_ROLES",
                new Integer(COMMON_INFO_SELECTED_ROLES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_AVAILABLE_ROLES",
                new Integer(COMMON_INFO_AVAILABLE_ROLES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SERVER_ERROR_OCCURRED",
                new Integer(COMMON_INFO_SERVER_ERROR_OCCURRED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SERVER_UNABLE_COMPLETE",
                new Integer(COMMON_INFO_SERVER_UNABLE_COMPLETE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_PRODUCT_SUPPORT",
                new Integer(COMMON_INFO_PRODUCT_SUPPORT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_REMEMBER_MENTION_FUNCTIONALITY",
                new Integer(COMMON_INFO_REMEMBER_MENTION_FUNCTIONALITY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_PRODUCT_MAIN_PAGE",
                new Integer(COMMON_INFO_PRODUCT_MAIN_PAGE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_PRODUCT_SERVER_ERROR_PAGE",
                new Integer(COMMON_INFO_PRODUCT_SERVER_ERROR_PAGE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_INVALID_HOUR",
                new Integer(COMMON_INFO_INVALID_HOUR.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_INVALID_MINUTE",
                new Integer(COMMON_INFO_INVALID_MINUTE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_INVALID_SECOND",
                new Integer(COMMON_INFO_INVALID_SECOND.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_REMEMBER_LAST_SAVED_CATEGORY_TREE",
                new Integer(COMMON_INFO_REMEMBER_LAST_SAVED_CATEGORY_TREE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_RELATION_DATA_EXPLORER",
                new Integer(COMMON_INFO_RELATION_DATA_EXPLORER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_GO_TO_PAGE",
                new Integer(COMMON_INFO_GO_TO_PAGE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_GO", new Integer(COMMON_INFO_GO.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_PREVIOUS",
                new Integer(COMMON_INFO_PREVIOUS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NEXT", new Integer(COMMON_INFO_NEXT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_OF", new Integer(COMMON_INFO_OF.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_INVALID_RESULT_NUMBER",
                new Integer(COMMON_INFO_INVALID_RESULT_NUMBER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CLOSE", new Integer(COMMON_INFO_CLOSE.getIndex()));
        msgNameToIdMapping.put(
                "COMMON_INFO_LOCATION_SPECIFIC_ATTRIBUTES_CURRENTLY_DEFINED",
                new Integer(COMMON_INFO_LOCATION_SPECIFIC_ATTRIBUTES_CURRENTLY_DEFINED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SPEC_NAME",
                new Integer(COMMON_INFO_SPEC_NAME.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_INHERITANCE_ATTRIBUTE_GROUPS",
                new Integer(COMMON_INFO_INHERITANCE_ATTRIBUTE_GROUPS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_GROUP1",
                new Integer(COMMON_INFO_GROUP1.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_GROUP2",
                new Integer(COMMON_INFO_GROUP2.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_AVAILABLE_COLLECTIONS",
                new Integer(COMMON_INFO_AVAILABLE_COLLECTIONS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTED_COLLECTIONS",
                new Integer(COMMON_INFO_SELECTED_COLLECTIONS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DEFINE_LOCATION_SPECIFIC_ATTRIBUTES",
                new Integer(COMMON_INFO_DEFINE_LOCATION_SPECIFIC_ATTRIBUTES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_LOCATION_HIERARCHY_SUCCESSFULLY_REMOVED",
                new Integer(COMMON_INFO_LOCATION_HIERARCHY_SUCCESSFULLY_REMOVED.getIndex()));
        msgNameToIdMapping
                .put("COMMON_INFO_CANNOT_REMOVE_LOCATION_HIERACHY_WHILE_THERE_ARE_ITEMS_PRESENT_IN_THIS_CATALOG",
                        new Integer(
                                COMMON_INFO_CANNOT_REMOVE_LOCATION_HIERACHY_WHILE_THERE_ARE_ITEMS_PRESENT_IN_THIS_CATALOG
                                        .getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_PROBLEM_CREATING_NEW_CATALOG",
                new Integer(COMMON_INFO_PROBLEM_CREATING_NEW_CATALOG.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_UPDATE_FAILED",
                new Integer(COMMON_INFO_UPDATE_FAILED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SETUP_COMPLETED_SUCCESSFULLY",
                new Integer(COMMON_INFO_SETUP_COMPLETED_SUCCESSFULLY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_FAILED_TO_INSERT_ENTRY1",
                new Integer(COMMON_INFO_FAILED_TO_INSERT_ENTRY1.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_FAILED_TO_DELETE_LOG1",
                new Integer(COMMON_INFO_FAILED_TO_DELETE_LOG1.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_FAILED_TO_DELETE_LOG2",
                new Integer(COMMON_INFO_FAILED_TO_DELETE_LOG2.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_FAILED_TO_INSERT_PARAMETER1",
                new Integer(COMMON_INFO_FAILED_TO_INSERT_PARAMETER1.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_FAILED_TO_INSERT_PARAMETER2",
                new Integer(COMMON_INFO_FAILED_TO_INSERT_PARAMETER2.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SCRIPT_EXECUTION_FAILED_ON",
                new Integer(COMMON_INFO_SCRIPT_EXECUTION_FAILED_ON.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SCRIPT_EXECUTION_FAILED",
                new Integer(COMMON_INFO_SCRIPT_EXECUTION_FAILED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CHARS_LINE",
                new Integer(COMMON_INFO_CHARS_LINE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_EXCEPTION_TYPE",
                new Integer(COMMON_INFO_EXCEPTION_TYPE.getIndex()));
        msgNameToIdMapping
                .put("COMMON_INFO_CANNOT_CREATE_USER_DEFINED_LOG_WITH_THE_SAME_ID",
                        new Integer(
                                COMMON_INFO_CANNOT_CREATE_USER_DEFINED_LOG_WITH_THE_SAME_ID
                                        .getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_INVALID_USER_DEFINED_LOG_OBJECT",
                new Integer(COMMON_INFO_INVALID_USER_DEFINED_LOG_OBJECT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ILLEGAL_INPUTS",
                new Integer(COMMON_INFO_ILLEGAL_INPUTS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NUMBER_OF_IENTRY_ATTRIBUTES",
                new Integer(COMMON_INFO_NUMBER_OF_IENTRY_ATTRIBUTES.getIndex()));
        msgNameToIdMapping
                .put("COMMON_INFO_CANNOT_CREATE_USER_DEFINED_LOG_WITH_THE_SAME_NAME",
                        new Integer(
                                COMMON_INFO_CANNOT_CREATE_USER_DEFINED_LOG_WITH_THE_SAME_NAME
                                        .getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_LOADING_VALIDATION_ERRORS",
                new Integer(COMMON_INFO_LOADING_VALIDATION_ERRORS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_PART_OF_ALL",
                new Integer(COMMON_INFO_PART_OF_ALL.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ONE_OF_ALL",
                new Integer(COMMON_INFO_ONE_OF_ALL.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_WAIT_COMPLETION",
                new Integer(COMMON_INFO_WAIT_COMPLETION.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_LOCATION_DATA_CANCEL_OR_WAIT",
                new Integer(COMMON_INFO_LOCATION_DATA_CANCEL_OR_WAIT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ONE_INSTANCE",
                new Integer(COMMON_INFO_ONE_INSTANCE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_INSTANCES",
                new Integer(COMMON_INFO_INSTANCES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_OBJ_NO_LONGER_EXISTS",
                new Integer(COMMON_INFO_OBJ_NO_LONGER_EXISTS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_INVALID_USR_OR_CMP",
                new Integer(COMMON_INFO_INVALID_USR_OR_CMP.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MESSAGE_NOT_FOUND",
                new Integer(COMMON_INFO_MESSAGE_NOT_FOUND.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_INVALID_LOCALE",
                new Integer(COMMON_INFO_INVALID_LOCALE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SPAN_ALWAYS_EXPANDED",
                new Integer(COMMON_INFO_SPAN_ALWAYS_EXPANDED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SPAN_ALWAYS_COLLAPSED",
                new Integer(COMMON_INFO_SPAN_ALWAYS_COLLAPSED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SPAN_EXPANDED_ON_ADD",
                new Integer(COMMON_INFO_SPAN_EXPANDED_ON_ADD.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT_NO",
                new Integer(COMMON_INFO_SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT_NO.getIndex()));
        msgNameToIdMapping
                .put("COMMON_INFO_SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT_YES_LEFT_TRUNCATE",
                        new Integer(
                                COMMON_INFO_SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT_YES_LEFT_TRUNCATE
                                        .getIndex()));
        msgNameToIdMapping
                .put("COMMON_INFO_SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT_YES_RIGHT_TRUNCATE",
                        new Integer(
                                COMMON_INFO_SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT_YES_RIGHT_TRUNCATE
                                        .getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ERROR",
                new Integer(COMMON_INFO_ERROR.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ITEMS_OF_START_TO_END",
                new Integer(COMMON_INFO_ITEMS_OF_START_TO_END.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CHECKOUT",
                new Integer(COMMON_INFO_CHECKOUT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CHECKING_OUT_ITEM",
                new Integer(COMMON_INFO_CHECKING_OUT_ITEM.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CHECKING_OUT_CATEGORY",
                new Integer(COMMON_INFO_CHECKING_OUT_CATEGORY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ERROR_OCCUR_DURING_MODIFY",
                new Integer(COMMON_INFO_ERROR_OCCUR_DURING_MODIFY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ERROR_OCCUR_DURING_ADD",
                new Integer(COMMON_INFO_ERROR_OCCUR_DURING_ADD.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_OCCURRENCE_IS_ZERO",
                new Integer(COMMON_INFO_OCCURRENCE_IS_ZERO.getIndex()));
        msgNameToIdMapping
                .put("COMMON_INFO_NO_LOCATION_SPECIFIC_ATTRIBUTE_DEFINED",
                        new Integer(
                                COMMON_INFO_NO_LOCATION_SPECIFIC_ATTRIBUTE_DEFINED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_FROM_GREATER_THAN_TO",
                new Integer(COMMON_INFO_FROM_GREATER_THAN_TO.getIndex()));
        msgNameToIdMapping
                .put("COMMON_INFO_TAB_ALREADY_EXISTS_BY_THIS_NAME",
                        new Integer(
                                COMMON_INFO_TAB_ALREADY_EXISTS_BY_THIS_NAME.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_COMMA_CHARACTER",
                new Integer(COMMON_INFO_COMMA_CHARACTER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_PERIOD_CHARACTER",
                new Integer(COMMON_INFO_PERIOD_CHARACTER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_OPEN_BRACKET_CHARACTER",
                new Integer(COMMON_INFO_OPEN_BRACKET_CHARACTER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CLOSE_BRACKET_CHARACTER",
                new Integer(COMMON_INFO_CLOSE_BRACKET_CHARACTER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SHOW_NO_CHECKBOX_IMPLICIT_TRUE",
                new Integer(COMMON_INFO_SHOW_NO_CHECKBOX_IMPLICIT_TRUE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SHOW_CHECKBOX_DEFAULT_TRUE",
                new Integer(COMMON_INFO_SHOW_CHECKBOX_DEFAULT_TRUE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SHOW_CHECKBOX_DEFAULT_FALSE",
                new Integer(COMMON_INFO_SHOW_CHECKBOX_DEFAULT_FALSE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ROW_NUMBER",
                new Integer(COMMON_INFO_ROW_NUMBER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_VALUE_ONE",
                new Integer(COMMON_INFO_VALUE_ONE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_GENERATED_EXPORT_SCRIPT_CSV",
                new Integer(COMMON_INFO_GENERATED_EXPORT_SCRIPT_CSV.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_GENERATED_EXPORT_SCRIPT_FIXEDWIDTH",
                new Integer(COMMON_INFO_GENERATED_EXPORT_SCRIPT_FIXEDWIDTH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_GENERATED_EXPORT_SCRIPT_TAB",
                new Integer(COMMON_INFO_GENERATED_EXPORT_SCRIPT_TAB.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_GENERATED_EXPORT_SCRIPT_EXCEL",
                new Integer(COMMON_INFO_GENERATED_EXPORT_SCRIPT_EXCEL.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_GENERATED_EXPORT_SCRIPT_PIPE",
                new Integer(COMMON_INFO_GENERATED_EXPORT_SCRIPT_PIPE.getIndex()));
        msgNameToIdMapping
                .put("COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_CSV",
                        new Integer(
                                COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_CSV
                                        .getIndex()));
        msgNameToIdMapping
                .put("COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_FIXEDWIDTH",
                        new Integer(
                                COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_FIXEDWIDTH
                                        .getIndex()));
        msgNameToIdMapping
                .put("COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_TAB",
                        new Integer(
                                COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_TAB
                                        .getIndex()));
        msgNameToIdMapping
                .put("COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_EXCEL",
                        new Integer(
                                COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_EXCEL
                                        .getIndex()));
        msgNameToIdMapping
                .put("COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_PIPE",
                        new Integer(
                                COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_PIPE
                                        .getIndex()));
        msgNameToIdMapping.put(
                "COMMON_INFO_GENERATED_EXPORT_SCRIPT_IMAGES",
                new Integer(COMMON_INFO_GENERATED_EXPORT_SCRIPT_IMAGES.getIndex()));
        msgNameToIdMapping.put(
                "COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_IMAGES",
                new Integer(COMMON_INFO_GENERATED_DIFFERENCES_EXPORT_SCRIPT_IMAGES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_GENERATED_IMPORT_SCRIPT",
                new Integer(COMMON_INFO_GENERATED_IMPORT_SCRIPT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_TEMPORARY_EXPRESSION",
                new Integer(COMMON_INFO_TEMPORARY_EXPRESSION.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_GET_VALUE",
                new Integer(COMMON_INFO_GET_VALUE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SCRIPT_CONSTANTS",
                new Integer(COMMON_INFO_SCRIPT_CONSTANTS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SCRIPT_IMPLICIT_VARIABLES",
                new Integer(COMMON_INFO_SCRIPT_IMPLICIT_VARIABLES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SCRIPT_OPERATIONS",
                new Integer(COMMON_INFO_SCRIPT_OPERATIONS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SCRIPT_OPERATORS",
                new Integer(COMMON_INFO_SCRIPT_OPERATORS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SET_VALUE",
                new Integer(COMMON_INFO_SET_VALUE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CATALOG_SPEC_ATTRIBUTES",
                new Integer(COMMON_INFO_CATALOG_SPEC_ATTRIBUTES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SPEC_ATTRIBUTES",
                new Integer(COMMON_INFO_SPEC_ATTRIBUTES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_POPULATE_DESTINATION_TEXT_AREA",
                new Integer(COMMON_INFO_POPULATE_DESTINATION_TEXT_AREA.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_OTHER_SPEC_ATTRIBUTES",
                new Integer(COMMON_INFO_OTHER_SPEC_ATTRIBUTES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_LOOK_NONE_AVAILABLE",
                new Integer(COMMON_INFO_LOOK_NONE_AVAILABLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_EXPRESSION_BUILDER",
                new Integer(COMMON_INFO_EXPRESSION_BUILDER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_PROTOTYPE",
                new Integer(COMMON_INFO_PROTOTYPE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ISEXPORTLOGOVERWRITE_SH",
                new Integer(COMMON_INFO_ISEXPORTLOGOVERWRITE_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ABORTING_SH",
                new Integer(COMMON_INFO_ABORTING_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_LOGFILECREATED_SH",
                new Integer(COMMON_INFO_LOGFILECREATED_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ISIMPORTLOGOVERWRITE_SH",
                new Integer(COMMON_INFO_ISIMPORTLOGOVERWRITE_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MIGRATE_SCHEMA_SH",
                new Integer(COMMON_INFO_MIGRATE_SCHEMA_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_BACKUP_DB_WARNING_SH",
                new Integer(COMMON_INFO_BACKUP_DB_WARNING_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_UPDATING_SH",
                new Integer(COMMON_INFO_UPDATING_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_FAILED_SH",
                new Integer(COMMON_INFO_FAILED_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SUCCEEDED_SH",
                new Integer(COMMON_INFO_SUCCEEDED_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_LAUNCH_FRESNO_MIGRATION_SH",
                new Integer(COMMON_INFO_LAUNCH_FRESNO_MIGRATION_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CHECK_ERROR_LOG_FILE_SH",
                new Integer(COMMON_INFO_CHECK_ERROR_LOG_FILE_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SCRIPT_USAGE_SH",
                new Integer(COMMON_INFO_SCRIPT_USAGE_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MIGRATE_RICH_SEARCH_SH",
                new Integer(COMMON_INFO_MIGRATE_RICH_SEARCH_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MIGRATE_PROFILES_SH",
                new Integer(COMMON_INFO_MIGRATE_PROFILES_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MIGRATE_ACG_SH",
                new Integer(COMMON_INFO_MIGRATE_ACG_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MIGRATE_CAT_ITA_ATTRIBUTES_SH",
                new Integer(COMMON_INFO_MIGRATE_CAT_ITA_ATTRIBUTES_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MIGRATE_SCHEMA_SYNCHRONIZATION_SH",
                new Integer(COMMON_INFO_MIGRATE_SCHEMA_SYNCHRONIZATION_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MIGRATE_SCRIPT_CACHE_PERSISTENCE_SH",
                new Integer(COMMON_INFO_MIGRATE_SCRIPT_CACHE_PERSISTENCE_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MIGRATE_CEH_SH",
                new Integer(COMMON_INFO_MIGRATE_CEH_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MIGRATE_WORKFLOW_CACHE_SH",
                new Integer(COMMON_INFO_MIGRATE_WORKFLOW_CACHE_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MIGRATE_BLOB_PERFORMANCE_ENHANCEMENTS_SH",
                new Integer(COMMON_INFO_MIGRATE_BLOB_PERFORMANCE_ENHANCEMENTS_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MIGRATE_WBS_SH",
                new Integer(COMMON_INFO_MIGRATE_WBS_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MIGRATE_TUTL_LCK_LOCK_SH",
                new Integer(COMMON_INFO_MIGRATE_TUTL_LCK_LOCK_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MIGRATE_SYN_SYNDICATION_SH",
                new Integer(COMMON_INFO_MIGRATE_SYN_SYNDICATION_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MIGRATE_SEQUENCE_BATCH_SIZE_SH",
                new Integer(COMMON_INFO_MIGRATE_SEQUENCE_BATCH_SIZE_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MIGRATE_INDEXES_SH",
                new Integer(COMMON_INFO_MIGRATE_INDEXES_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MIGRATE_SEQUENCES_SH",
                new Integer(COMMON_INFO_MIGRATE_SEQUENCES_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MIGRATE_NEW_TABLES_SH",
                new Integer(COMMON_INFO_MIGRATE_NEW_TABLES_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MIGRATE_AUDIT_LOGS_SH",
                new Integer(COMMON_INFO_MIGRATE_AUDIT_LOGS_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MIGRATE_ATG_SH",
                new Integer(COMMON_INFO_MIGRATE_ATG_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MIGRATE_ALL_SH",
                new Integer(COMMON_INFO_MIGRATE_ALL_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MIGRATE_FP12FRESNO_SH",
                new Integer(COMMON_INFO_MIGRATE_FP12FRESNO_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_UPDATING_WPC_SCRIPTS_SH",
                new Integer(COMMON_INFO_UPDATING_WPC_SCRIPTS_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_EXPORTING_ACG_ROLES_SH",
                new Integer(COMMON_INFO_EXPORTING_ACG_ROLES_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_IMPORTING_ACG_ROLES_SH",
                new Integer(COMMON_INFO_IMPORTING_ACG_ROLES_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MIGRATE_ACG_ERROR",
                new Integer(COMMON_INFO_MIGRATE_ACG_ERROR.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_WARN_ACG_TABLES_HAVE_BEEN_MIGRATED",
                new Integer(COMMON_INFO_WARN_ACG_TABLES_HAVE_BEEN_MIGRATED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_WARN_MIGRATION_REQUEST_IS_IGNORED",
                new Integer(COMMON_INFO_WARN_MIGRATION_REQUEST_IS_IGNORED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MIGRATING_TABLE",
                new Integer(COMMON_INFO_MIGRATING_TABLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_FAILED_TO_INSERT_GENSECOACOBJECTACTION",
                new Integer(COMMON_INFO_FAILED_TO_INSERT_GENSECOACOBJECTACTION.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_FAILED_TO_GETALL_ON_GENSECOGMOBJECTGROUPMAP",
                new Integer(COMMON_INFO_FAILED_TO_GETALL_ON_GENSECOGMOBJECTGROUPMAP.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_FAILED_TO_EXECUTE_UPDATEOGMOBJECTTYPEID",
                new Integer(COMMON_INFO_FAILED_TO_EXECUTE_UPDATEOGMOBJECTTYPEID.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_FAILED_TO_UPDATE_OBT_ID",
                new Integer(COMMON_INFO_FAILED_TO_UPDATE_OBT_ID.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_FAILED_TO_INSERT_IN_TSEC_OBT_OBJECT_TYPE",
                new Integer(COMMON_INFO_FAILED_TO_INSERT_IN_TSEC_OBT_OBJECT_TYPE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MIGRATE_FROM_VERSION_VALUES_SH",
                new Integer(COMMON_INFO_MIGRATE_FROM_VERSION_VALUES_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_EXAMPLE_SH",
                new Integer(COMMON_INFO_EXAMPLE_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MIGRATE_VALID_DB2_ONLY_SH",
                new Integer(COMMON_INFO_MIGRATE_VALID_DB2_ONLY_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MIGRATE_VALID_FROMVERSION_SH",
                new Integer(COMMON_INFO_MIGRATE_VALID_FROMVERSION_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MIGRATE_EXPORT_ERR_SH",
                new Integer(COMMON_INFO_MIGRATE_EXPORT_ERR_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MIGRATE_EXPORT_FILE_SH",
                new Integer(COMMON_INFO_MIGRATE_EXPORT_FILE_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CHANGEDSCRIPTOP_CONFIMATION_SH",
                new Integer(COMMON_INFO_CHANGEDSCRIPTOP_CONFIMATION_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CHANGEDSCRIPTOP_ABORTING_SH",
                new Integer(COMMON_INFO_CHANGEDSCRIPTOP_ABORTING_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CHANGEDSCRIPTOP_ARGUMENT_MISSING",
                new Integer(COMMON_INFO_CHANGEDSCRIPTOP_ARGUMENT_MISSING.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CHANGEDSCRIPTOP_WARNING",
                new Integer(COMMON_INFO_CHANGEDSCRIPTOP_WARNING.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CHANGEDSCRIPTOP_INVALID_DIR",
                new Integer(COMMON_INFO_CHANGEDSCRIPTOP_INVALID_DIR.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CHANGEDSCRIPTOP_INVALID_FILE",
                new Integer(COMMON_INFO_CHANGEDSCRIPTOP_INVALID_FILE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CHANGEDSCRIPTOP_SCANNING_FILE",
                new Integer(COMMON_INFO_CHANGEDSCRIPTOP_SCANNING_FILE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_EXECUTING_SCRIPT_SH",
                new Integer(COMMON_INFO_EXECUTING_SCRIPT_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NO_COMPANY_CODE_SH",
                new Integer(COMMON_INFO_NO_COMPANY_CODE_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NO_CTG_ID_SH",
                new Integer(COMMON_INFO_NO_CTG_ID_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DATE_ERROR_SH",
                new Integer(COMMON_INFO_DATE_ERROR_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NO_VERSION_SH",
                new Integer(COMMON_INFO_NO_VERSION_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SECURITY_NOT_APPLICABLE",
                new Integer(COMMON_INFO_SECURITY_NOT_APPLICABLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_PASSWORD_CHANGED",
                new Integer(COMMON_INFO_PASSWORD_CHANGED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_USER_PROFILE_MODIFIED",
                new Integer(COMMON_INFO_USER_PROFILE_MODIFIED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_USER_ADDED",
                new Integer(COMMON_INFO_USER_ADDED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DELETED_ROLES_FOR_USER",
                new Integer(COMMON_INFO_DELETED_ROLES_FOR_USER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NO_ROLES_AVAILABLE",
                new Integer(COMMON_INFO_NO_ROLES_AVAILABLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DELETED_USER",
                new Integer(COMMON_INFO_DELETED_USER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ADDED_ROLE",
                new Integer(COMMON_INFO_ADDED_ROLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DELETED_ROLE",
                new Integer(COMMON_INFO_DELETED_ROLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NOTHING_MODIFIED",
                new Integer(COMMON_INFO_NOTHING_MODIFIED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_USER_LOGIN_SUMMARY",
                new Integer(COMMON_INFO_USER_LOGIN_SUMMARY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_USER_LOGIN_HEADER",
                new Integer(COMMON_INFO_USER_LOGIN_HEADER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_USER_CONSOLE_TXT",
                new Integer(COMMON_INFO_USER_CONSOLE_TXT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_USER_VIEW_USER_ADDED",
                new Integer(COMMON_INFO_USER_VIEW_USER_ADDED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_USER_PROFILE_UPDATED",
                new Integer(COMMON_INFO_USER_PROFILE_UPDATED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_PASSWORD_UPDATED",
                new Integer(COMMON_INFO_PASSWORD_UPDATED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_USER_ENABLED",
                new Integer(COMMON_INFO_USER_ENABLED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_USER_DISABLED",
                new Integer(COMMON_INFO_USER_DISABLED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_USERS_DELETED",
                new Integer(COMMON_INFO_USERS_DELETED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_THIS_USER_ENABLED",
                new Integer(COMMON_INFO_THIS_USER_ENABLED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_THIS_USER_DISABLED",
                new Integer(COMMON_INFO_THIS_USER_DISABLED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MAPPED_LOCALES_TO_ROLE",
                new Integer(COMMON_INFO_MAPPED_LOCALES_TO_ROLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CONTAINER_TO_LOCALES_MAP",
                new Integer(COMMON_INFO_CONTAINER_TO_LOCALES_MAP.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ADMINISTER_ROLES",
                new Integer(COMMON_INFO_ADMINISTER_ROLES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_COMPANY_LOCALES_SETUP",
                new Integer(COMMON_INFO_COMPANY_LOCALES_SETUP.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NO_ACG",
                new Integer(COMMON_INFO_NO_ACG.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NO_USERS",
                new Integer(COMMON_INFO_NO_USERS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ASSIGNED_USERS",
                new Integer(COMMON_INFO_ASSIGNED_USERS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ASSIGNED_USER",
                new Integer(COMMON_INFO_ASSIGNED_USER.getIndex()));
        msgNameToIdMapping
                .put("COMMON_INFO_ONE_USER", new Integer(COMMON_INFO_ONE_USER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MANY_USERS",
                new Integer(COMMON_INFO_MANY_USERS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ROLE_SECURITY_ACCESS_MAP",
                new Integer(COMMON_INFO_ROLE_SECURITY_ACCESS_MAP.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SECURITY_ROLENAME_EXISTS",
                new Integer(COMMON_INFO_SECURITY_ROLENAME_EXISTS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ROLE_INFO_FOR",
                new Integer(COMMON_INFO_ROLE_INFO_FOR.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_GROUP_SPECIFIC_ACCESS_FOR",
                new Integer(COMMON_INFO_GROUP_SPECIFIC_ACCESS_FOR.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SYSTEM_WIDE_ACCESS_FOR",
                new Integer(COMMON_INFO_SYSTEM_WIDE_ACCESS_FOR.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_LOCALE_ACCESS_FOR",
                new Integer(COMMON_INFO_LOCALE_ACCESS_FOR.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ROLE_INFO_FOR_NEW",
                new Integer(COMMON_INFO_ROLE_INFO_FOR_NEW.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_GROUP_SPECIFIC_ACCESS_FOR_NEW",
                new Integer(COMMON_INFO_GROUP_SPECIFIC_ACCESS_FOR_NEW.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SYSTEM_WIDE_ACCESS_FOR_NEW",
                new Integer(COMMON_INFO_SYSTEM_WIDE_ACCESS_FOR_NEW.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_LOCALE_ACCESS_FOR_NEW",
                new Integer(COMMON_INFO_LOCALE_ACCESS_FOR_NEW.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ROLE_NAME_LABEL",
                new Integer(COMMON_INFO_ROLE_NAME_LABEL.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ROLE_DESC_LABEL",
                new Integer(COMMON_INFO_ROLE_DESC_LABEL.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CREATE_NEW_LOCALE_ACCESS",
                new Integer(COMMON_INFO_CREATE_NEW_LOCALE_ACCESS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_EDIT_LOCALES_MAPPING",
                new Integer(COMMON_INFO_EDIT_LOCALES_MAPPING.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DELETE_LOCALES_MAPPING",
                new Integer(COMMON_INFO_DELETE_LOCALES_MAPPING.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NOT_VALID_ROLE",
                new Integer(COMMON_INFO_NOT_VALID_ROLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ATLEAST_ONE_ROLE",
                new Integer(COMMON_INFO_ATLEAST_ONE_ROLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_COULD_NOT_GET_USER_INFO",
                new Integer(COMMON_INFO_COULD_NOT_GET_USER_INFO.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_USER_INFO_UPDATED",
                new Integer(COMMON_INFO_USER_INFO_UPDATED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SAVE_CURRENT_USER_INFO",
                new Integer(COMMON_INFO_SAVE_CURRENT_USER_INFO.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_PASSWORD_MISMATCH",
                new Integer(COMMON_INFO_PASSWORD_MISMATCH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ROLE_DELETED_FOR_SELECTED_USERS",
                new Integer(COMMON_INFO_ROLE_DELETED_FOR_SELECTED_USERS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_COULD_NOT_GET_ROLES_FOR_COMPANY",
                new Integer(COMMON_INFO_COULD_NOT_GET_ROLES_FOR_COMPANY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_COULD_NOT_GET_ROLES_FOR_USER",
                new Integer(COMMON_INFO_COULD_NOT_GET_ROLES_FOR_USER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NO_ROLES_AVAILABLE_STRING",
                new Integer(COMMON_INFO_NO_ROLES_AVAILABLE_STRING.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NO_ROLES_AVAILABLE_CREATE_ONE",
                new Integer(COMMON_INFO_NO_ROLES_AVAILABLE_CREATE_ONE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECT_ONE_ROLE",
                new Integer(COMMON_INFO_SELECT_ONE_ROLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ORGANIZATIONS_FOR_CURRENT_USER",
                new Integer(COMMON_INFO_ORGANIZATIONS_FOR_CURRENT_USER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SAVE_APP_MAPPINGS",
                new Integer(COMMON_INFO_SAVE_APP_MAPPINGS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_APP_MAPPED_TO_ROLE",
                new Integer(COMMON_INFO_APP_MAPPED_TO_ROLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTED_APPLICATIONS",
                new Integer(COMMON_INFO_SELECTED_APPLICATIONS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_AVAILABLE_APPLICATIONS",
                new Integer(COMMON_INFO_AVAILABLE_APPLICATIONS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ERROR_SAVING_MAPPING",
                new Integer(COMMON_INFO_ERROR_SAVING_MAPPING.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ROLE_TO_SCRIPT_MAP_MODIFIED",
                new Integer(COMMON_INFO_ROLE_TO_SCRIPT_MAP_MODIFIED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MAPPING_DELETED",
                new Integer(COMMON_INFO_MAPPING_DELETED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_UPDATED_ROLE",
                new Integer(COMMON_INFO_UPDATED_ROLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_PRIVILEGES_FOR_ACG_AND_ROLE",
                new Integer(COMMON_INFO_PRIVILEGES_FOR_ACG_AND_ROLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DEFAULT_TEXT",
                new Integer(COMMON_INFO_DEFAULT_TEXT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ROLE_NAME_LOWERCASE",
                new Integer(COMMON_INFO_ROLE_NAME_LOWERCASE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ROLE_DESC_LOWERCASE",
                new Integer(COMMON_INFO_ROLE_DESC_LOWERCASE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SCREEN_VIEW",
                new Integer(COMMON_INFO_SCREEN_VIEW.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_IMPORT_CENTER_VIEW",
                new Integer(COMMON_INFO_IMPORT_CENTER_VIEW.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_FEEDS_MAIN_VIEW",
                new Integer(COMMON_INFO_FEEDS_MAIN_VIEW.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_EXPORT_CENTER_VIEW",
                new Integer(COMMON_INFO_EXPORT_CENTER_VIEW.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SYNDICATION_MAIN_VIEW",
                new Integer(COMMON_INFO_SYNDICATION_MAIN_VIEW.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CATALOG_ADD_ITEMS",
                new Integer(COMMON_INFO_CATALOG_ADD_ITEMS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CATALOG_CLONE_ITEMS",
                new Integer(COMMON_INFO_CATALOG_CLONE_ITEMS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ADD_HIERARCHY_NODES",
                new Integer(COMMON_INFO_ADD_HIERARCHY_NODES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CLONE_HIERARCHY_NODES",
                new Integer(COMMON_INFO_CLONE_HIERARCHY_NODES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MODIFY_HIERARCHY_NODE_ATTRIBUTES",
                new Integer(COMMON_INFO_MODIFY_HIERARCHY_NODE_ATTRIBUTES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CATALOG_ADD_MODIFY_ITEMS",
                new Integer(COMMON_INFO_CATALOG_ADD_MODIFY_ITEMS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CATALOG_CLONE_MODIFY_ITEMS",
                new Integer(COMMON_INFO_CATALOG_CLONE_MODIFY_ITEMS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTIONMEMBERS_ADD_ITEMS",
                new Integer(COMMON_INFO_SELECTIONMEMBERS_ADD_ITEMS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTIONMEMBERS_ADD_VIEW_ITEMS",
                new Integer(COMMON_INFO_SELECTIONMEMBERS_ADD_VIEW_ITEMS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTIONMEMBERS_MODIFY_VIEW_ITEMS",
                new Integer(COMMON_INFO_SELECTIONMEMBERS_MODIFY_VIEW_ITEMS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_RECATEGORIZE_ITEMS",
                new Integer(COMMON_INFO_RECATEGORIZE_ITEMS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CATALOG_MODIFY_ITEMS",
                new Integer(COMMON_INFO_CATALOG_MODIFY_ITEMS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CATALOG_DIFFERENCES",
                new Integer(COMMON_INFO_CATALOG_DIFFERENCES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CATALOG_MODIFY_ADD_CLONE_ITEMS",
                new Integer(COMMON_INFO_CATALOG_MODIFY_ADD_CLONE_ITEMS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CATALOG_MODIFY_ADD_CLONE_ITEMS_ANOTHER",
                new Integer(COMMON_INFO_CATALOG_MODIFY_ADD_CLONE_ITEMS_ANOTHER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HIERARCHY_MODIFY_HIERARCHY_NODE_ATTRIBUTES",
                new Integer(COMMON_INFO_HIERARCHY_MODIFY_HIERARCHY_NODE_ATTRIBUTES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CATALOG_VIEW_MODIFY_DIFFERENCES",
                new Integer(COMMON_INFO_CATALOG_VIEW_MODIFY_DIFFERENCES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_VIEW_MODIFY_HIERARCHY_NODES",
                new Integer(COMMON_INFO_VIEW_MODIFY_HIERARCHY_NODES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MODIFY_CURRENT_USER_ROLE_INFO",
                new Integer(COMMON_INFO_MODIFY_CURRENT_USER_ROLE_INFO.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ALL_AVAILABLE_LOCALES",
                new Integer(COMMON_INFO_ALL_AVAILABLE_LOCALES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTED_PARAM",
                new Integer(COMMON_INFO_SELECTED_PARAM.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_IMPLICIT_ATTRIBUTES",
                new Integer(COMMON_INFO_IMPLICIT_ATTRIBUTES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_FILEACTION",
                new Integer(COMMON_INFO_FILEACTION.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SEQUENCE",
                new Integer(COMMON_INFO_SEQUENCE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ALL_ROLES",
                new Integer(COMMON_INFO_ALL_ROLES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NONE_REQUIRED",
                new Integer(COMMON_INFO_NONE_REQUIRED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NO_BEAN_AVAILABLE",
                new Integer(COMMON_INFO_NO_BEAN_AVAILABLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_AVAILABLE_BEANS",
                new Integer(COMMON_INFO_AVAILABLE_BEANS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECT_BEAN",
                new Integer(COMMON_INFO_SELECT_BEAN.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTED_BEAN",
                new Integer(COMMON_INFO_SELECTED_BEAN.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_EDIT_SELECTED",
                new Integer(COMMON_INFO_EDIT_SELECTED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CREATE_NEW_BEAN",
                new Integer(COMMON_INFO_CREATE_NEW_BEAN.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_VIEW_SELECTED",
                new Integer(COMMON_INFO_VIEW_SELECTED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CREATE_EDIT",
                new Integer(COMMON_INFO_CREATE_EDIT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTED_IMPORT_SEMANTICS",
                new Integer(COMMON_INFO_SELECTED_IMPORT_SEMANTICS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTBEANS_NONE_SELECTED",
                new Integer(COMMON_INFO_SELECTBEANS_NONE_SELECTED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_COLLAB_AREA",
                new Integer(COMMON_INFO_COLLAB_AREA.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTBEANS_HIERARCHY",
                new Integer(COMMON_INFO_SELECTBEANS_HIERARCHY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTBEANS_NONE1",
                new Integer(COMMON_INFO_SELECTBEANS_NONE1.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTED",
                new Integer(COMMON_INFO_SELECTED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CHOOSE_A_TYPE",
                new Integer(COMMON_INFO_CHOOSE_A_TYPE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SPECIFY_HOW_MANY_LINES",
                new Integer(COMMON_INFO_SPECIFY_HOW_MANY_LINES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CHOOSE_A_DELIMITER",
                new Integer(COMMON_INFO_CHOOSE_A_DELIMITER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DELIMITER_IS",
                new Integer(COMMON_INFO_DELIMITER_IS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_IGNORE_HEADER",
                new Integer(COMMON_INFO_IGNORE_HEADER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_LINES_AT_TOP",
                new Integer(COMMON_INFO_LINES_AT_TOP.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECT_SPEC_DETAILS",
                new Integer(COMMON_INFO_SELECT_SPEC_DETAILS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_EDIT_SCRIPT_DONE",
                new Integer(COMMON_INFO_EDIT_SCRIPT_DONE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_VIEW_SCRIPT_DONE",
                new Integer(COMMON_INFO_VIEW_SCRIPT_DONE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTED_INPUT_PARAMETERS_SPEC",
                new Integer(COMMON_INFO_SELECTED_INPUT_PARAMETERS_SPEC.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_INPUT_PARAMETERS_SPEC",
                new Integer(COMMON_INFO_INPUT_PARAMETERS_SPEC.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTED_SPEC",
                new Integer(COMMON_INFO_SELECTED_SPEC.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_REGULAR",
                new Integer(COMMON_INFO_REGULAR.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ASP_JSP_LIKE",
                new Integer(COMMON_INFO_ASP_JSP_LIKE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECT_DISPLAY_OPTION",
                new Integer(COMMON_INFO_SELECT_DISPLAY_OPTION.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTED_DISPLAY_OPTION",
                new Integer(COMMON_INFO_SELECTED_DISPLAY_OPTION.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_UPLOADED_FILE",
                new Integer(COMMON_INFO_UPLOADED_FILE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECT_FILE_UPLOAD_PRESS_UPLOAD",
                new Integer(COMMON_INFO_SELECT_FILE_UPLOAD_PRESS_UPLOAD.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECT_FILE_TO_UPLOAD",
                new Integer(COMMON_INFO_SELECT_FILE_TO_UPLOAD.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DETAILS_ABOUT_DATA_SOURCE",
                new Integer(COMMON_INFO_DETAILS_ABOUT_DATA_SOURCE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NO_SETTINGS_REQUIRED",
                new Integer(COMMON_INFO_NO_SETTINGS_REQUIRED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NO_ADDITIONAL_INFORMATION_NEEDED",
                new Integer(COMMON_INFO_NO_ADDITIONAL_INFORMATION_NEEDED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NEW", new Integer(COMMON_INFO_NEW.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NEW1", new Integer(COMMON_INFO_NEW1.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SUCCESSFULLY_SAVED",
                new Integer(COMMON_INFO_SUCCESSFULLY_SAVED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MODIFY_INPUT_PARAMETERS",
                new Integer(COMMON_INFO_MODIFY_INPUT_PARAMETERS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NONE2",
                new Integer(COMMON_INFO_NONE2.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTBEANS_JANUARY",
                new Integer(COMMON_INFO_SELECTBEANS_JANUARY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTBEANS_FEBRUARY",
                new Integer(COMMON_INFO_SELECTBEANS_FEBRUARY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTBEANS_MARCH",
                new Integer(COMMON_INFO_SELECTBEANS_MARCH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTBEANS_APRIL",
                new Integer(COMMON_INFO_SELECTBEANS_APRIL.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTBEANS_MAY",
                new Integer(COMMON_INFO_SELECTBEANS_MAY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTBEANS_JUNE",
                new Integer(COMMON_INFO_SELECTBEANS_JUNE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTBEANS_JULY",
                new Integer(COMMON_INFO_SELECTBEANS_JULY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTBEANS_AUGUST",
                new Integer(COMMON_INFO_SELECTBEANS_AUGUST.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTBEANS_SEPTEMBER",
                new Integer(COMMON_INFO_SELECTBEANS_SEPTEMBER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTBEANS_OCTOBER",
                new Integer(COMMON_INFO_SELECTBEANS_OCTOBER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTBEANS_NOVEMBER",
                new Integer(COMMON_INFO_SELECTBEANS_NOVEMBER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTBEANS_DECEMBER",
                new Integer(COMMON_INFO_SELECTBEANS_DECEMBER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NO_USERS_SELECTED",
                new Integer(COMMON_INFO_NO_USERS_SELECTED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECT_USERS",
                new Integer(COMMON_INFO_SELECT_USERS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECT_USERS_WITH_PARAM",
                new Integer(COMMON_INFO_SELECT_USERS_WITH_PARAM.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_PARAMETER_NAME",
                new Integer(COMMON_INFO_PARAMETER_NAME.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_OPERATION",
                new Integer(COMMON_INFO_OPERATION.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NO_PARAMETERS_AVAILABLE",
                new Integer(COMMON_INFO_NO_PARAMETERS_AVAILABLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECT_LOCALES",
                new Integer(COMMON_INFO_SELECT_LOCALES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NO_LOCALES_SELECTED",
                new Integer(COMMON_INFO_NO_LOCALES_SELECTED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CONNECTION_POOL_STATUS",
                new Integer(COMMON_INFO_CONNECTION_POOL_STATUS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_LOCAL_DATE",
                new Integer(COMMON_INFO_LOCAL_DATE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MEMORY_IN_KB",
                new Integer(COMMON_INFO_MEMORY_IN_KB.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SERVICE_TYPE",
                new Integer(COMMON_INFO_SERVICE_TYPE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DB_INSTANCE",
                new Integer(COMMON_INFO_DB_INSTANCE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DB_USER",
                new Integer(COMMON_INFO_DB_USER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_BROKER_SIZE",
                new Integer(COMMON_INFO_BROKER_SIZE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_BROKER_IN_USE",
                new Integer(COMMON_INFO_BROKER_IN_USE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CONN_FILE",
                new Integer(COMMON_INFO_CONN_FILE.getIndex()));
        msgNameToIdMapping
                .put("COMMON_INFO_USED", new Integer(COMMON_INFO_USED.getIndex()));
        msgNameToIdMapping
                .put("COMMON_INFO_FREE", new Integer(COMMON_INFO_FREE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_TOTAL",
                new Integer(COMMON_INFO_TOTAL.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DB_POOL_STATUS",
                new Integer(COMMON_INFO_DB_POOL_STATUS.getIndex()));
        msgNameToIdMapping
                .put("COMMON_INFO_SIZE", new Integer(COMMON_INFO_SIZE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SYSSTATUS_NAME",
                new Integer(COMMON_INFO_SYSSTATUS_NAME.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MAX",
                new Integer(COMMON_INFO_MAX.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DB_THREAD_STATUS",
                new Integer(COMMON_INFO_DB_THREAD_STATUS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CREATED",
                new Integer(COMMON_INFO_CREATED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_POOL",
                new Integer(COMMON_INFO_POOL.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_BLOCK",
                new Integer(COMMON_INFO_BLOCK.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_BLOCKED",
                new Integer(COMMON_INFO_BLOCKED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DB_CONNECTION_STATUS",
                new Integer(COMMON_INFO_DB_CONNECTION_STATUS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ID", new Integer(COMMON_INFO_ID.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HELD_BY",
                new Integer(COMMON_INFO_HELD_BY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SINCE",
                new Integer(COMMON_INFO_SINCE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MEMORY_USAGE",
                new Integer(COMMON_INFO_MEMORY_USAGE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_STATUS_INFO",
                new Integer(COMMON_INFO_STATUS_INFO.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MEMORY_MONITOR_DISABLED",
                new Integer(COMMON_INFO_MEMORY_MONITOR_DISABLED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SORT_COLUMN",
                new Integer(COMMON_INFO_SORT_COLUMN.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HIDE", new Integer(COMMON_INFO_HIDE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_COLUMN",
                new Integer(COMMON_INFO_COLUMN.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CONFIGURE_TABLE",
                new Integer(COMMON_INFO_CONFIGURE_TABLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_OTHER_OPTIONS",
                new Integer(COMMON_INFO_OTHER_OPTIONS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_OPTION",
                new Integer(COMMON_INFO_OPTION.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SORTING_ORDER",
                new Integer(COMMON_INFO_SORTING_ORDER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ASCENDING",
                new Integer(COMMON_INFO_ASCENDING.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DESCENDING",
                new Integer(COMMON_INFO_DESCENDING.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ROWS_PER_PAGE",
                new Integer(COMMON_INFO_ROWS_PER_PAGE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_VIEW_ALL_ROWS",
                new Integer(COMMON_INFO_VIEW_ALL_ROWS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SHOW_CONSOLE_SEARCH",
                new Integer(COMMON_INFO_SHOW_CONSOLE_SEARCH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SEARCH_OPTIONS",
                new Integer(COMMON_INFO_SEARCH_OPTIONS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SEARCH_COLUMN",
                new Integer(COMMON_INFO_SEARCH_COLUMN.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SEARCH_FUNCTION",
                new Integer(COMMON_INFO_SEARCH_FUNCTION.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SEARCH_IS_ON",
                new Integer(COMMON_INFO_SEARCH_IS_ON.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HIDE_CONSOLE_SEARCH",
                new Integer(COMMON_INFO_HIDE_CONSOLE_SEARCH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NOT", new Integer(COMMON_INFO_NOT.getIndex()));
        msgNameToIdMapping
                .put("COMMON_INFO_SHOW", new Integer(COMMON_INFO_SHOW.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ROW", new Integer(COMMON_INFO_ROW.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_FIRST_PAGE",
                new Integer(COMMON_INFO_FIRST_PAGE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_PREVIOUS_PAGE",
                new Integer(COMMON_INFO_PREVIOUS_PAGE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NEXT_PAGE",
                new Integer(COMMON_INFO_NEXT_PAGE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MIDDLE_PAGE",
                new Integer(COMMON_INFO_MIDDLE_PAGE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_LAST_PAGE",
                new Integer(COMMON_INFO_LAST_PAGE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DELETE_CURRENT_VIEW",
                new Integer(COMMON_INFO_DELETE_CURRENT_VIEW.getIndex()));
    }
}
