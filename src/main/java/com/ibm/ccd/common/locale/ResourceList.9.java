package com.ibm.ccd.common.locale;

import java.util.HashMap;

public class ResourceList implements ResourceConstants1, ResourceConstants2, ResourceConstants3
{
    // Maps message names to their resource indices.
    private static final HashMap msgNameToIdMapping = new HashMap(12327);

    private static final void initMsg7()
    {
        msgNameToIdMapping.put("COMMON_INFO_COMPANY_LOCALE_SH", new
                Integer(COMMON_INFO_COMPANY_LOCALE_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_COMPANY_CODE_SH",
            new Integer(COMMON_INFO_COMPANY_CODE_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CLEANUP_DATA_SH",
            new Integer(COMMON_INFO_CLEANUP_DATA_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CREATE_SQL_SH",
            new Integer(COMMON_INFO_CREATE_SQL_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DELETE_TABLE_SH",
            new Integer(COMMON_INFO_DELETE_TABLE_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_BUILD_DISTRIBS_SH",
            new Integer(COMMON_INFO_BUILD_DISTRIBS_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ANALYZING_SH",
            new Integer(COMMON_INFO_ANALYZING_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ENVIRONMENTNOTSET_SH",
            new Integer(COMMON_INFO_ENVIRONMENTNOTSET_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_RUN_SQL_SH",
            new Integer(COMMON_INFO_RUN_SQL_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_RUN_SQL_IDX_SH",
            new Integer(COMMON_INFO_RUN_SQL_IDX_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_POPULATE_DATA_SH",
            new Integer(COMMON_INFO_POPULATE_DATA_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_BUILD_IDX_SH",
            new Integer(COMMON_INFO_BUILD_IDX_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_BUILD_OBJ_SH",
            new Integer(COMMON_INFO_BUILD_OBJ_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_LOAD_SCRIPT_SH",
            new Integer(COMMON_INFO_LOAD_SCRIPT_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DROP_TMP_TABLE_SH",
            new Integer(COMMON_INFO_DROP_TMP_TABLE_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DROP_LOG_TABLE_SH",
            new Integer(COMMON_INFO_DROP_LOG_TABLE_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_BUILD_CONSTRAINTS_SH",
            new Integer(COMMON_INFO_BUILD_CONSTRAINTS_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ID_RECEIVED_SH",
        new Integer(COMMON_INFO_ID_RECEIVED_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_INVESTIGATE_SH",
        new Integer(COMMON_INFO_INVESTIGATE_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NO_OBJ_NEED_SH",
        new Integer(COMMON_INFO_NO_OBJ_NEED_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_LOAD_SSINSTR_SH",
        new Integer(COMMON_INFO_LOAD_SSINSTR_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_LOAD_SPAD_SH",
        new Integer(COMMON_INFO_LOAD_SPAD_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_LOAD_GREATEST_SH",
            new Integer(COMMON_INFO_LOAD_GREATEST_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_UNSET_ENV_SH",
            new Integer(COMMON_INFO_UNSET_ENV_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CREATE_SPEC_SH",
            new Integer(COMMON_INFO_CREATE_SPEC_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_INSERT_SPEC_SH",
            new Integer(COMMON_INFO_INSERT_SPEC_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_LOAD_SPEC_SH",
            new Integer(COMMON_INFO_LOAD_SPEC_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MAP_SPEC_SH",
            new Integer(COMMON_INFO_MAP_SPEC_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CREATE_MAP_SH",
            new Integer(COMMON_INFO_CREATE_MAP_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SET_USER_SH",
            new Integer(COMMON_INFO_SET_USER_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_POP_CONSOLE_SH",
            new Integer(COMMON_INFO_POP_CONSOLE_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_LOAD_FILE_SH",
            new Integer(COMMON_INFO_LOAD_FILE_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_LOAD_LKP_SH",
            new Integer(COMMON_INFO_LOAD_LKP_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_USE_EN_US_INSTEAD",
            new Integer(COMMON_INFO_USE_EN_US_INSTEAD.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ADMIN_ROLE_DESC",
            new Integer(COMMON_INFO_ADMIN_ROLE_DESC.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_BASIC_ROLE_DESC",
            new Integer(COMMON_INFO_BASIC_ROLE_DESC.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CREATE_SCHEMA_FAILED_SH", new
            Integer(COMMON_INFO_CREATE_SCHEMA_FAILED_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CREATE_SCHEMA_FAILED_ADVICE_SH", new
            Integer(COMMON_INFO_CREATE_SCHEMA_FAILED_ADVICE_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CHECK_LOG_FILE_SH", new
            Integer(COMMON_INFO_CHECK_LOG_FILE_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DROPPING_SCHEMA_SH", new
            Integer(COMMON_INFO_DROPPING_SCHEMA_SH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_EXPORTFAILED", new
            Integer(COMMON_INFO_EXPORTFAILED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_FAILCTGFILETODBUPLOADED", new
            Integer(COMMON_INFO_FAILCTGFILETODBUPLOADED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_APPROVALREQUEST", new
            Integer(COMMON_INFO_APPROVALREQUEST.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_FTPFILEMOVED", new
            Integer(COMMON_INFO_FTPFILEMOVED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_TRIGGERSCRIPTINVOKED", new
            Integer(COMMON_INFO_TRIGGERSCRIPTINVOKED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DOCDISTRIBUTIONSTARTED", new
            Integer(COMMON_INFO_DOCDISTRIBUTIONSTARTED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DOCDISTRIBUTIONCOMPLETED", new
            Integer(COMMON_INFO_DOCDISTRIBUTIONCOMPLETED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DOCDISTRIBUTIONFAILED", new
            Integer(COMMON_INFO_DOCDISTRIBUTIONFAILED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NEWFILEINSTAGINGAREA", new
            Integer(COMMON_INFO_NEWFILEINSTAGINGAREA.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ITEMDELETED", new
            Integer(COMMON_INFO_ITEMDELETED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ITEMADDED", new
            Integer(COMMON_INFO_ITEMADDED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ITEMMODIFIED", new
            Integer(COMMON_INFO_ITEMMODIFIED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CATEGORYCOPIED", new
            Integer(COMMON_INFO_CATEGORYCOPIED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CATEGORYMOVED", new
            Integer(COMMON_INFO_CATEGORYMOVED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CATEGORYDELINKED", new
            Integer(COMMON_INFO_CATEGORYDELINKED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CATEGORYDELETED", new
            Integer(COMMON_INFO_CATEGORYDELETED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_USERLOGIN", new
            Integer(COMMON_INFO_USERLOGIN.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_USERLOGOUT", new
            Integer(COMMON_INFO_USERLOGOUT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ROLEADDED", new
            Integer(COMMON_INFO_ROLEADDED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_USERROLEADDED", new
            Integer(COMMON_INFO_USERROLEADDED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ROLEOBGADDED", new
            Integer(COMMON_INFO_ROLEOBGADDED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ROLEOBGMODIFIED", new
            Integer(COMMON_INFO_ROLEOBGMODIFIED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_RUNNING", new
            Integer(COMMON_INFO_RUNNING.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_STOPPING", new
            Integer(COMMON_INFO_STOPPING.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NOTHING_TO_KILL", new
            Integer(COMMON_INFO_NOTHING_TO_KILL.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CALENDAR_LEGEND", new
            Integer(COMMON_INFO_CALENDAR_LEGEND.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MULTIPLE_GROUPS", new
            Integer(COMMON_INFO_MULTIPLE_GROUPS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_COMPANY_ACTIVITY_HISTORY_MONTHS", new
            Integer(COMMON_INFO_COMPANY_ACTIVITY_HISTORY_MONTHS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_COMPANY_ACTIVITY_HISTORY", new
            Integer(COMMON_INFO_COMPANY_ACTIVITY_HISTORY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ONE_MONTH", new
            Integer(COMMON_INFO_ONE_MONTH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_THREE_MONTH", new
            Integer(COMMON_INFO_THREE_MONTH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CRITERIA_OF_EVENTS_DISPLAY", new
            Integer(COMMON_INFO_CRITERIA_OF_EVENTS_DISPLAY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_VIEW", new
            Integer(COMMON_INFO_VIEW.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_EVENTS_SELECTION_SAVED", new
            Integer(COMMON_INFO_EVENTS_SELECTION_SAVED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECT_EVENT_TYPES", new
            Integer(COMMON_INFO_SELECT_EVENT_TYPES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECT_ALL_EVENTS", new
            Integer(COMMON_INFO_SELECT_ALL_EVENTS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_COMPANY_EVENT_LIST_NOT_CONFIGURED", new
            Integer(COMMON_INFO_COMPANY_EVENT_LIST_NOT_CONFIGURED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_AUDIT_LOG_SEARCH", new
            Integer(COMMON_INFO_AUDIT_LOG_SEARCH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NO_EVENTS_FOUND", new
            Integer(COMMON_INFO_NO_EVENTS_FOUND.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CORRUPTED_DESCRIPTION", new
            Integer(COMMON_INFO_CORRUPTED_DESCRIPTION.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_EVENT_NAME", new
            Integer(COMMON_INFO_EVENT_NAME.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECT_ALL_IMPORT_EVENTS", new
            Integer(COMMON_INFO_SELECT_ALL_IMPORT_EVENTS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECT_ALL_EXPORT_EVENTS", new
            Integer(COMMON_INFO_SELECT_ALL_EXPORT_EVENTS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECT_ALL_PRODUCT_MANAGER_EVENTS", new
            Integer(COMMON_INFO_SELECT_ALL_PRODUCT_MANAGER_EVENTS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECT_ALL_WORKFLOW_EVENTS", new
            Integer(COMMON_INFO_SELECT_ALL_WORKFLOW_EVENTS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECT_ALL_UTIL_EVENTS", new
            Integer(COMMON_INFO_SELECT_ALL_UTIL_EVENTS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SCRIPT_SYNTAX_ERROR", new
            Integer(COMMON_INFO_SCRIPT_SYNTAX_ERROR.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SCRIPT_FATAL_ERROR", new
            Integer(COMMON_INFO_SCRIPT_FATAL_ERROR.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SCRIPT_PARSING_FAIL", new
            Integer(COMMON_INFO_SCRIPT_PARSING_FAIL.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SCRIPT_UNDECLARED_VARIABLE", new
            Integer(COMMON_INFO_SCRIPT_UNDECLARED_VARIABLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SCRIPT_UNDEFINED_OPERATION", new
            Integer(COMMON_INFO_SCRIPT_UNDEFINED_OPERATION.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_INVALID_ATTRIBUTE", new
            Integer(COMMON_INFO_INVALID_ATTRIBUTE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NON_RELATIONSHIP_ATTRIBUTE", new
            Integer(COMMON_INFO_NON_RELATIONSHIP_ATTRIBUTE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ITEM_IS_NULL", new
            Integer(COMMON_INFO_ITEM_IS_NULL.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ACCESS_UNAVAILABLE_LOCATION", new
            Integer(COMMON_INFO_ACCESS_UNAVAILABLE_LOCATION.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_INVALID_OPERAND_FOR_UNARY_OPERATOR", new
            Integer(COMMON_INFO_INVALID_OPERAND_FOR_UNARY_OPERATOR.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CAN_NOT_SAVE_TABLE_CONFIG", new
            Integer(COMMON_INFO_CAN_NOT_SAVE_TABLE_CONFIG.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ATTRIBUTE_ARRAY_MISSING", new
            Integer(COMMON_INFO_ATTRIBUTE_ARRAY_MISSING.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NO_URL", new
            Integer(COMMON_INFO_NO_URL.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_INVALID_DATA_ENTERED_FOR_FIELD", new
            Integer(COMMON_INFO_INVALID_DATA_ENTERED_FOR_FIELD.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ADD_PRODUCT_GROUP", new
            Integer(COMMON_INFO_ADD_PRODUCT_GROUP.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_REFRESH_MODULE", new
            Integer(COMMON_INFO_REFRESH_MODULE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_WINDOW", new
            Integer(COMMON_INFO_WINDOW.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HELP", new
            Integer(COMMON_INFO_HELP.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_TRIGO_APPS", new
            Integer(COMMON_INFO_TRIGO_APPS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HIDE_LEFT", new
            Integer(COMMON_INFO_HIDE_LEFT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NAV_MAP", new
            Integer(COMMON_INFO_NAV_MAP.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_RELEASE_NOTES", new
            Integer(COMMON_INFO_RELEASE_NOTES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_EMAIL_SUPPORT", new
            Integer(COMMON_INFO_EMAIL_SUPPORT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ABOUT_TRIGO", new
            Integer(COMMON_INFO_ABOUT_TRIGO.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ABOUT_PAGE", new
            Integer(COMMON_INFO_ABOUT_PAGE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECT_MODULE", new
            Integer(COMMON_INFO_SELECT_MODULE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ALERTS", new
            Integer(COMMON_INFO_ALERTS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_LOADING", new
            Integer(COMMON_INFO_LOADING.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ALERTS_GROUP", new
            Integer(COMMON_INFO_ALERTS_GROUP.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ALERTS_IMPORT", new
            Integer(COMMON_INFO_ALERTS_IMPORT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ALERTS_EXPORT", new
            Integer(COMMON_INFO_ALERTS_EXPORT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ALERTS_CATALOG", new
            Integer(COMMON_INFO_ALERTS_CATALOG.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ALERTS_GATEWAY", new
            Integer(COMMON_INFO_ALERTS_GATEWAY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ALERTS_UTILITIES", new
            Integer(COMMON_INFO_ALERTS_UTILITIES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ALERTS_WORKFLOW", new
            Integer(COMMON_INFO_ALERTS_WORKFLOW.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_BOOKMARKS", new
            Integer(COMMON_INFO_BOOKMARKS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_LAST_VISITED", new
            Integer(COMMON_INFO_LAST_VISITED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTIONS", new
            Integer(COMMON_INFO_SELECTIONS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DOCUMENT_STORE", new
            Integer(COMMON_INFO_DOCUMENT_STORE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SPEC_EXPLORER", new
            Integer(COMMON_INFO_SPEC_EXPLORER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_APPLICATIONS", new
            Integer(COMMON_INFO_APPLICATIONS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_VERSION", new
            Integer(COMMON_INFO_VERSION.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CATEGORY", new
            Integer(COMMON_INFO_CATEGORY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ITEM_SELECTION", new
            Integer(COMMON_INFO_ITEM_SELECTION.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ORGANIZATION_SELECTION", new
            Integer(COMMON_INFO_ORGANIZATION_SELECTION.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_POPULATED_CATEGORIES", new
            Integer(COMMON_INFO_POPULATED_CATEGORIES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ITEMS", new
            Integer(COMMON_INFO_ITEMS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DOCUMENTS", new
            Integer(COMMON_INFO_DOCUMENTS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ORGANIZATION", new
            Integer(COMMON_INFO_ORGANIZATION.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_REFRESH", new
            Integer(COMMON_INFO_REFRESH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ADD", new
            Integer(COMMON_INFO_ADD.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_GENERAL_SEARCH_STRING", new
            Integer(COMMON_INFO_GENERAL_SEARCH_STRING.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SHOW_CALENDAR", new
            Integer(COMMON_INFO_SHOW_CALENDAR.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_PK_SEARCH", new
            Integer(COMMON_INFO_PK_SEARCH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DISPLAY_SEARCH", new
            Integer(COMMON_INFO_DISPLAY_SEARCH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_PK_DISPLAY_SEARCH", new
            Integer(COMMON_INFO_PK_DISPLAY_SEARCH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ITEM_SEARCH", new
            Integer(COMMON_INFO_ITEM_SEARCH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CATEGORY_SEARCH", new
            Integer(COMMON_INFO_CATEGORY_SEARCH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_USER_SEARCH", new
            Integer(COMMON_INFO_USER_SEARCH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ORGANIZATION_SEARCH", new
            Integer(COMMON_INFO_ORGANIZATION_SEARCH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_USERS", new
            Integer(COMMON_INFO_USERS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ORGANIZATIONS", new
            Integer(COMMON_INFO_ORGANIZATIONS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ADD_LINK", new
            Integer(COMMON_INFO_ADD_LINK.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_REMOVE_LINK", new
            Integer(COMMON_INFO_REMOVE_LINK.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ADD_ITEM", new
            Integer(COMMON_INFO_ADD_ITEM.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ADD_CATEGORY", new
            Integer(COMMON_INFO_ADD_CATEGORY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_GENERAL_VALUE", new
            Integer(COMMON_INFO_GENERAL_VALUE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_GENERAL_SETTINGS", new
            Integer(COMMON_INFO_GENERAL_SETTINGS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_LOCALE_UI", new
            Integer(COMMON_INFO_LOCALE_UI.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_LOCALE_ITEM", new
            Integer(COMMON_INFO_LOCALE_ITEM.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_LOCALE_RESTRICT", new
            Integer(COMMON_INFO_LOCALE_RESTRICT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_TIMEZONE", new
            Integer(COMMON_INFO_TIMEZONE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_BASEFONT", new
            Integer(COMMON_INFO_BASEFONT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_TINY", new
            Integer(COMMON_INFO_TINY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SMALL", new
            Integer(COMMON_INFO_SMALL.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MEDIUM", new
            Integer(COMMON_INFO_MEDIUM.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_LARGE", new
            Integer(COMMON_INFO_LARGE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_VERY_LARGE", new
            Integer(COMMON_INFO_VERY_LARGE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_TOOLBAR_POSITION", new
            Integer(COMMON_INFO_TOOLBAR_POSITION.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_TOP", new
            Integer(COMMON_INFO_TOP.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_BOTTOM", new
            Integer(COMMON_INFO_BOTTOM.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_EMAIL_ALERT", new
            Integer(COMMON_INFO_EMAIL_ALERT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DEFAULTFORMAT", new
            Integer(COMMON_INFO_DEFAULTFORMAT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_USERSPECIFIC", new
            Integer(COMMON_INFO_USERSPECIFIC.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_USERSELECT", new
            Integer(COMMON_INFO_USERSELECT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_USERSPECIFICDATEOUTPUTERROR", new
            Integer(COMMON_INFO_USERSPECIFICDATEOUTPUTERROR.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_USERSPECIFICDATEINPUTERROR", new
            Integer(COMMON_INFO_USERSPECIFICDATEINPUTERROR.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DATE_FORMAT_OPTION1", new
            Integer(COMMON_INFO_DATE_FORMAT_OPTION1.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DATE_FORMAT_OPTION2", new
            Integer(COMMON_INFO_DATE_FORMAT_OPTION2.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DATE_FORMAT_OPTION3", new
            Integer(COMMON_INFO_DATE_FORMAT_OPTION3.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DATE_FORMAT_OPTION4", new
            Integer(COMMON_INFO_DATE_FORMAT_OPTION4.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DATE_FORMAT_OPTION5", new
            Integer(COMMON_INFO_DATE_FORMAT_OPTION5.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DATE_FORMAT_OPTION6", new
            Integer(COMMON_INFO_DATE_FORMAT_OPTION6.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DEFAULT_TIME_OUTPUT_FORMAT", new
            Integer(COMMON_INFO_DEFAULT_TIME_OUTPUT_FORMAT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DEFAULT_TIME_INPUT_FORMAT", new
            Integer(COMMON_INFO_DEFAULT_TIME_INPUT_FORMAT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_TABLE_DISPLAY_SETTINGS", new
            Integer(COMMON_INFO_TABLE_DISPLAY_SETTINGS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ROWS_SPECS_CONSOLE", new
            Integer(COMMON_INFO_ROWS_SPECS_CONSOLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ROWS_SCRIPTS_CONSOLE", new
            Integer(COMMON_INFO_ROWS_SCRIPTS_CONSOLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ROWS_ITEM_SET", new
            Integer(COMMON_INFO_ROWS_ITEM_SET.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ROWS_MULTI_EDIT", new
            Integer(COMMON_INFO_ROWS_MULTI_EDIT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ROWS_ALERTS_DISPLAY", new
            Integer(COMMON_INFO_ROWS_ALERTS_DISPLAY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ROWS_JOBS_CONSOLE", new
            Integer(COMMON_INFO_ROWS_JOBS_CONSOLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ROWS_LOOKUP_TABLE", new
            Integer(COMMON_INFO_ROWS_LOOKUP_TABLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ROWS_TEXTAREA", new
            Integer(COMMON_INFO_ROWS_TEXTAREA.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_COLUMNS_TEXTAREA", new
            Integer(COMMON_INFO_COLUMNS_TEXTAREA.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ROWS_WORKFLOW_CONSOLE", new
            Integer(COMMON_INFO_ROWS_WORKFLOW_CONSOLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ROWS_COLLABORATION_AREA", new
            Integer(COMMON_INFO_ROWS_COLLABORATION_AREA.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_TEXTAREA_THRESHOLD", new
            Integer(COMMON_INFO_TEXTAREA_THRESHOLD.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SPECIFIC_SETTINGS", new
            Integer(COMMON_INFO_SPECIFIC_SETTINGS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DISPLAY_NODE_TYPE", new
            Integer(COMMON_INFO_DISPLAY_NODE_TYPE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_FANCY_NODE_DISPLAY", new
            Integer(COMMON_INFO_FANCY_NODE_DISPLAY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SORT_VISIBLE_MULTIEDIT", new
            Integer(COMMON_INFO_SORT_VISIBLE_MULTIEDIT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SPEC_ATTRIB_DISPLAY", new
            Integer(COMMON_INFO_SPEC_ATTRIB_DISPLAY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DROPDOWN", new
            Integer(COMMON_INFO_DROPDOWN.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_POPUP", new
            Integer(COMMON_INFO_POPUP.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_EDIT_SCREEN", new
            Integer(COMMON_INFO_EDIT_SCREEN.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_STANDALONE", new
            Integer(COMMON_INFO_STANDALONE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ADVANCED", new
            Integer(COMMON_INFO_ADVANCED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MAX_VALUE_MULTIEDIT", new
            Integer(COMMON_INFO_MAX_VALUE_MULTIEDIT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MAX_ENTRIES_SEARCH_RESULT_REPORT", new
            Integer(COMMON_INFO_MAX_ENTRIES_SEARCH_RESULT_REPORT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NO_LIMIT_ON_SEARCH_RESULT_REPORT", new
            Integer(COMMON_INFO_NO_LIMIT_ON_SEARCH_RESULT_REPORT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SORT_ITEM_LIST_BY", new
            Integer(COMMON_INFO_SORT_ITEM_LIST_BY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_USE_ITEM_LIST_SCREEN", new
            Integer(COMMON_INFO_USE_ITEM_LIST_SCREEN.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_BACKGROUND", new
            Integer(COMMON_INFO_BACKGROUND.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_INITIAL_MULTIVALUE_DISPLAY", new
            Integer(COMMON_INFO_INITIAL_MULTIVALUE_DISPLAY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HELP_TEXT", new
            Integer(COMMON_INFO_HELP_TEXT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_LOCKED_ICON", new
            Integer(COMMON_INFO_LOCKED_ICON.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_UOM_BROWSER", new
            Integer(COMMON_INFO_UOM_BROWSER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HIDE_LEFT_NAV_PANE", new
            Integer(COMMON_INFO_HIDE_LEFT_NAV_PANE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_TRIGO_APPLICATION_START_PAGE", new
            Integer(COMMON_INFO_TRIGO_APPLICATION_START_PAGE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HP_NEW_SINGLE", new
            Integer(COMMON_INFO_HP_NEW_SINGLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DEFAULT_ITEM_SEARCH_ATTRIBUTE", new
            Integer(COMMON_INFO_DEFAULT_ITEM_SEARCH_ATTRIBUTE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DEFAULT_CATEGORY_SEARCH_ATTRIBUTE", new
            Integer(COMMON_INFO_DEFAULT_CATEGORY_SEARCH_ATTRIBUTE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_PRIMARY_KEY", new
            Integer(COMMON_INFO_PRIMARY_KEY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_PATH_ATTRIBUTE", new
            Integer(COMMON_INFO_PATH_ATTRIBUTE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DISPLAY_ATTRIBUTE", new
            Integer(COMMON_INFO_DISPLAY_ATTRIBUTE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DISPLAY_OR_PK", new
            Integer(COMMON_INFO_DISPLAY_OR_PK.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DISPLAY_OR_PATH_OR_PK", new
            Integer(COMMON_INFO_DISPLAY_OR_PATH_OR_PK.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NO_SORTING", new
            Integer(COMMON_INFO_NO_SORTING.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_GENERAL_YES", new
            Integer(COMMON_INFO_GENERAL_YES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_GENERAL_NO", new
            Integer(COMMON_INFO_GENERAL_NO.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECT_COLUMN", new
            Integer(COMMON_INFO_SELECT_COLUMN.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NO_DATA_FOUND", new
            Integer(COMMON_INFO_NO_DATA_FOUND.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_RESULT_OF", new
            Integer(COMMON_INFO_RESULT_OF.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HP_CLASSIC", new
            Integer(COMMON_INFO_HP_CLASSIC.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HP_NEW", new
            Integer(COMMON_INFO_HP_NEW.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HP_CLASSIC_SINGLE", new
            Integer(COMMON_INFO_HP_CLASSIC_SINGLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HP_ADVANCED_SINGLE", new
            Integer(COMMON_INFO_HP_ADVANCED_SINGLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HP_CLASSIC_HOME", new
            Integer(COMMON_INFO_HP_CLASSIC_HOME.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HP_NEW_HOME", new
            Integer(COMMON_INFO_HP_NEW_HOME.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HP_HOMEPAGE_HEADING", new
            Integer(COMMON_INFO_HP_HOMEPAGE_HEADING.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HP_GENERAL_EDITING_HEADING", new
            Integer(COMMON_INFO_HP_GENERAL_EDITING_HEADING.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HP_ALL_HEADING", new
            Integer(COMMON_INFO_HP_ALL_HEADING.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HP_EDITING_HOME", new
            Integer(COMMON_INFO_HP_EDITING_HOME.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_OK", new
            Integer(COMMON_INFO_OK.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_JAN", new
            Integer(COMMON_INFO_JAN.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_FEB", new
            Integer(COMMON_INFO_FEB.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MAR", new
            Integer(COMMON_INFO_MAR.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_APR", new
            Integer(COMMON_INFO_APR.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_JUN", new
            Integer(COMMON_INFO_JUN.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_JUL", new
            Integer(COMMON_INFO_JUL.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_AUG", new
            Integer(COMMON_INFO_AUG.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SEP", new
            Integer(COMMON_INFO_SEP.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_OCT", new
            Integer(COMMON_INFO_OCT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NOV", new
            Integer(COMMON_INFO_NOV.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DEC", new
            Integer(COMMON_INFO_DEC.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_GENERAL_JANUARY", new
            Integer(COMMON_INFO_GENERAL_JANUARY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_GENERAL_FEBRUARY", new
            Integer(COMMON_INFO_GENERAL_FEBRUARY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_GENERAL_MARCH", new
            Integer(COMMON_INFO_GENERAL_MARCH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_GENERAL_APRIL", new
            Integer(COMMON_INFO_GENERAL_APRIL.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_GENERAL_MAY", new
            Integer(COMMON_INFO_GENERAL_MAY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_GENERAL_JUNE", new
            Integer(COMMON_INFO_GENERAL_JUNE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_GENERAL_JULY", new
            Integer(COMMON_INFO_GENERAL_JULY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_GENERAL_AUGUST", new
            Integer(COMMON_INFO_GENERAL_AUGUST.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_GENERAL_SEPTEMBER", new
            Integer(COMMON_INFO_GENERAL_SEPTEMBER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_GENERAL_OCTOBER", new
            Integer(COMMON_INFO_GENERAL_OCTOBER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_GENERAL_NOVEMBER", new
            Integer(COMMON_INFO_GENERAL_NOVEMBER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_GENERAL_DECEMBER", new
            Integer(COMMON_INFO_GENERAL_DECEMBER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ENTER_DATE", new
            Integer(COMMON_INFO_ENTER_DATE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_IN_ONE_YEAR", new
            Integer(COMMON_INFO_IN_ONE_YEAR.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_IN_SIX_MONTH", new
            Integer(COMMON_INFO_IN_SIX_MONTH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_IN_ONE_MONTH", new
            Integer(COMMON_INFO_IN_ONE_MONTH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_IN_ONE_WEEK", new
            Integer(COMMON_INFO_IN_ONE_WEEK.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_TOMORROW", new
            Integer(COMMON_INFO_TOMORROW.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_TODAY", new
            Integer(COMMON_INFO_TODAY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_YESTERDAY", new
            Integer(COMMON_INFO_YESTERDAY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ONE_WEEK_AGO", new
            Integer(COMMON_INFO_ONE_WEEK_AGO.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ONE_MONTH_AGO", new
            Integer(COMMON_INFO_ONE_MONTH_AGO.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SIX_MONTHS_AGO", new
            Integer(COMMON_INFO_SIX_MONTHS_AGO.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ONE_YEAR_AGO", new
            Integer(COMMON_INFO_ONE_YEAR_AGO.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_INVALID_DATE", new
            Integer(COMMON_INFO_INVALID_DATE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_GENERAL_NONE", new
            Integer(COMMON_INFO_GENERAL_NONE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_FALSE", new
            Integer(COMMON_INFO_FALSE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_TRUE", new
            Integer(COMMON_INFO_TRUE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NO_OPTIONS_AVAILABLE", new
            Integer(COMMON_INFO_NO_OPTIONS_AVAILABLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECT_DISTRIBUTION", new
            Integer(COMMON_INFO_SELECT_DISTRIBUTION.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECTED_NAME", new
            Integer(COMMON_INFO_SELECTED_NAME.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ENTIRE_CATALOG", new
            Integer(COMMON_INFO_ENTIRE_CATALOG.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECT_SPEC_NAME", new
            Integer(COMMON_INFO_SELECT_SPEC_NAME.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DIFFERENCES", new
            Integer(COMMON_INFO_DIFFERENCES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ROLLBACK", new
            Integer(COMMON_INFO_ROLLBACK.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_PROPERTIES", new
            Integer(COMMON_INFO_PROPERTIES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CATALOG_CONSOLE", new
            Integer(COMMON_INFO_CATALOG_CONSOLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_GENERAL_SELECT", new
            Integer(COMMON_INFO_GENERAL_SELECT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SPEC", new
            Integer(COMMON_INFO_SPEC.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SECONDARY_HIERARCHIES", new
            Integer(COMMON_INFO_SECONDARY_HIERARCHIES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ACG", new
            Integer(COMMON_INFO_ACG.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_VIEWS", new
            Integer(COMMON_INFO_VIEWS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_GENERAL_NONE_SELECTED", new
            Integer(COMMON_INFO_GENERAL_NONE_SELECTED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NO_ACCESS_CONTROL_AVAILABLE", new
            Integer(COMMON_INFO_NO_ACCESS_CONTROL_AVAILABLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_INHERITANCE_OPT_BEAN", new
            Integer(COMMON_INFO_INHERITANCE_OPT_BEAN.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CATSPEC", new
            Integer(COMMON_INFO_CATSPEC.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CATDISPLAY", new
            Integer(COMMON_INFO_CATDISPLAY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SEARCH_TYPE", new
            Integer(COMMON_INFO_SEARCH_TYPE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_GENERAL_SEARCH", new
            Integer(COMMON_INFO_GENERAL_SEARCH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SURE_DELETE_CURRENT_VIEW", new
            Integer(COMMON_INFO_SURE_DELETE_CURRENT_VIEW.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_EDIT_CATALOG_VIEW", new
            Integer(COMMON_INFO_EDIT_CATALOG_VIEW.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_EDIT_WORKFLOW_STEP_VIEW", new
            Integer(COMMON_INFO_EDIT_WORKFLOW_STEP_VIEW.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NO_PRIVILEGES_TO_PERFORM_OPERATION", new
            Integer(COMMON_INFO_NO_PRIVILEGES_TO_PERFORM_OPERATION.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_GENERAL_SAVE_VIEW", new
            Integer(COMMON_INFO_GENERAL_SAVE_VIEW.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_GENERAL_DELETE_VIEW", new
            Integer(COMMON_INFO_GENERAL_DELETE_VIEW.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_FROM", new
            Integer(COMMON_INFO_FROM.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_TO", new
            Integer(COMMON_INFO_TO.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_GIVE_ATTRIBUTE", new
            Integer(COMMON_INFO_GIVE_ATTRIBUTE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SURE_DELETE_ATTR_WITH_NAME", new
            Integer(COMMON_INFO_SURE_DELETE_ATTR_WITH_NAME.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DISASSOCIATE_HIERARCHY", new
            Integer(COMMON_INFO_DISASSOCIATE_HIERARCHY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_VERSION_TAG_NAME", new
            Integer(COMMON_INFO_VERSION_TAG_NAME.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_VERSION_TO_RENAME", new
            Integer(COMMON_INFO_VERSION_TO_RENAME.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_VERSION_FOR_STATS", new
            Integer(COMMON_INFO_VERSION_FOR_STATS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ATTR_CANNOT_LINKED_TO_CATALOG_SELECT_DIFF", new
            Integer(COMMON_INFO_ATTR_CANNOT_LINKED_TO_CATALOG_SELECT_DIFF.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECT_CATALOG_AND_ITS_UNIQUE_ATTRIBUTE", new
            Integer(COMMON_INFO_SELECT_CATALOG_AND_ITS_UNIQUE_ATTRIBUTE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SAVED_SUCCESSFULLY", new
            Integer(COMMON_INFO_SAVED_SUCCESSFULLY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_VERSION_RENAME_SUCCESS", new
            Integer(COMMON_INFO_VERSION_RENAME_SUCCESS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SUCCESSFULLY_TAGGED", new
            Integer(COMMON_INFO_SUCCESSFULLY_TAGGED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ATTRIBUTE_ADD_SUCCESS", new
            Integer(COMMON_INFO_ATTRIBUTE_ADD_SUCCESS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ATTRIBUTE_DELETE_SUCCESS", new
            Integer(COMMON_INFO_ATTRIBUTE_DELETE_SUCCESS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DISPLAY_ATTRIBUTE_SUCCESS_UPDATE", new
            Integer(COMMON_INFO_DISPLAY_ATTRIBUTE_SUCCESS_UPDATE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_LINK_SUCCESS_ADD", new
            Integer(COMMON_INFO_LINK_SUCCESS_ADD.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_LINK_SUCCESS_DEL", new
            Integer(COMMON_INFO_LINK_SUCCESS_DEL.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ERROR_OCCURRED", new
            Integer(COMMON_INFO_ERROR_OCCURRED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_INHERITANCE_KEY", new
            Integer(COMMON_INFO_INHERITANCE_KEY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_PRIMARY_HIERARCHY", new
            Integer(COMMON_INFO_PRIMARY_HIERARCHY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SECONDARY_HIERARCHY", new
            Integer(COMMON_INFO_SECONDARY_HIERARCHY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_GENERAL_NONE_AVAILABLE", new
            Integer(COMMON_INFO_GENERAL_NONE_AVAILABLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_GENERAL_UNKNOWN", new
            Integer(COMMON_INFO_GENERAL_UNKNOWN.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NO_ATTRIBUTES", new
            Integer(COMMON_INFO_NO_ATTRIBUTES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HIERARCHY_ACCESS_PRIVILEGES", new
            Integer(COMMON_INFO_HIERARCHY_ACCESS_PRIVILEGES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ACCESS_PRIVILEGES_SUCCESSFULLY_CREATED", new
            Integer(COMMON_INFO_ACCESS_PRIVILEGES_SUCCESSFULLY_CREATED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ERROR_CREATING_ACCESS_PRIVILEGES", new
            Integer(COMMON_INFO_ERROR_CREATING_ACCESS_PRIVILEGES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ACCESS_PRIVILEGES_EDITOR", new
            Integer(COMMON_INFO_ACCESS_PRIVILEGES_EDITOR.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SAVE_HIERARCHY_ACCESS_PRIVILEGES", new
            Integer(COMMON_INFO_SAVE_HIERARCHY_ACCESS_PRIVILEGES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_TYPE", new
            Integer(COMMON_INFO_TYPE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECT_VERSION_FOR_STATS", new
            Integer(COMMON_INFO_SELECT_VERSION_FOR_STATS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HR", new
            Integer(COMMON_INFO_HR.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MIN", new
            Integer(COMMON_INFO_MIN.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MODIFYING", new
            Integer(COMMON_INFO_MODIFYING.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ADDING", new
            Integer(COMMON_INFO_ADDING.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MODIFY_ENTRY", new
            Integer(COMMON_INFO_MODIFY_ENTRY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MODIFY_ITEM", new
            Integer(COMMON_INFO_MODIFY_ITEM.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NO_LINKED_ITEMS_FOUND", new
            Integer(COMMON_INFO_NO_LINKED_ITEMS_FOUND.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ITEM_LIST", new
            Integer(COMMON_INFO_ITEM_LIST.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HIERARCHY_UNASSIGNED_ITEMS", new
            Integer(COMMON_INFO_HIERARCHY_UNASSIGNED_ITEMS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SURE_WANNA_DEL_TAB", new
            Integer(COMMON_INFO_SURE_WANNA_DEL_TAB.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECT_TAB_TO_REORDER", new
            Integer(COMMON_INFO_SELECT_TAB_TO_REORDER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_INVALID_VIEW_SPECIFIED", new
            Integer(COMMON_INFO_INVALID_VIEW_SPECIFIED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_INVALID_CONTAINER_SPECIFIED", new
            Integer(COMMON_INFO_INVALID_CONTAINER_SPECIFIED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ERROR_SAVING_TAB", new
            Integer(COMMON_INFO_ERROR_SAVING_TAB.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_TAB_SAVE_SUCCESS", new
            Integer(COMMON_INFO_TAB_SAVE_SUCCESS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_TAB_DEL_SUCCESS", new
            Integer(COMMON_INFO_TAB_DEL_SUCCESS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ERROR_DEL_TAB_NOT_FOUND", new
            Integer(COMMON_INFO_ERROR_DEL_TAB_NOT_FOUND.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ERROR_WHILE_DEL_TAB", new
            Integer(COMMON_INFO_ERROR_WHILE_DEL_TAB.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_TAB_REORDER_SUCCESS", new
            Integer(COMMON_INFO_TAB_REORDER_SUCCESS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_TAB_ERROR_TAB_NOT_FOUND", new
            Integer(COMMON_INFO_TAB_ERROR_TAB_NOT_FOUND.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_TAB_ERROR_REORDER", new
            Integer(COMMON_INFO_TAB_ERROR_REORDER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_TAB_DETAIL", new
            Integer(COMMON_INFO_TAB_DETAIL.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_RICH_SEARCH", new
            Integer(COMMON_INFO_RICH_SEARCH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SINGLE_EDIT", new
            Integer(COMMON_INFO_SINGLE_EDIT.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_TAB_NAME", new
            Integer(COMMON_INFO_TAB_NAME.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ATTR_COLLECTIONS", new
            Integer(COMMON_INFO_ATTR_COLLECTIONS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_APPROVED_ON", new
            Integer(COMMON_INFO_APPROVED_ON.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_REJECTED_ON", new
            Integer(COMMON_INFO_REJECTED_ON.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CANCELED_ON", new
            Integer(COMMON_INFO_CANCELED_ON.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_REVIEWED_ON", new
            Integer(COMMON_INFO_REVIEWED_ON.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_REASON", new
            Integer(COMMON_INFO_REASON.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_TRIGO_LOADING", new
            Integer(COMMON_INFO_TRIGO_LOADING.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_TRIGO_LOADING_CATEGORY", new
            Integer(COMMON_INFO_TRIGO_LOADING_CATEGORY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CATEGORY_TITLE", new
            Integer(COMMON_INFO_CATEGORY_TITLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CATEGORIES", new
            Integer(COMMON_INFO_CATEGORIES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ATTRIBUTE", new
            Integer(COMMON_INFO_ATTRIBUTE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_TARGETS", new
            Integer(COMMON_INFO_TARGETS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SET_EFFECTIVE_ORGANIZATION", new
            Integer(COMMON_INFO_SET_EFFECTIVE_ORGANIZATION.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CREATE", new
            Integer(COMMON_INFO_CREATE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_LAST_NAME", new
            Integer(COMMON_INFO_LAST_NAME.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_FIRST_NAME", new
            Integer(COMMON_INFO_FIRST_NAME.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_USER_NAME", new
            Integer(COMMON_INFO_USER_NAME.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_TITLE", new
            Integer(COMMON_INFO_TITLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_EMAIL", new
            Integer(COMMON_INFO_EMAIL.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_PHONE", new
            Integer(COMMON_INFO_PHONE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_FAX", new
            Integer(COMMON_INFO_FAX.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_GENERAL_LDAP_URL", new
            Integer(COMMON_INFO_GENERAL_LDAP_URL.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ENTRY_DN", new
            Integer(COMMON_INFO_ENTRY_DN.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_USER_INFORMATION", new
            Integer(COMMON_INFO_USER_INFORMATION.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_USERNAME", new
            Integer(COMMON_INFO_USERNAME.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_FIRSTNAME", new
            Integer(COMMON_INFO_FIRSTNAME.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_LASTNAME", new
            Integer(COMMON_INFO_LASTNAME.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ENABLED", new
            Integer(COMMON_INFO_ENABLED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NO_USERS_FOUND", new
            Integer(COMMON_INFO_NO_USERS_FOUND.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SAVE_CHANGES", new
            Integer(COMMON_INFO_SAVE_CHANGES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECT_CONSOLE", new
            Integer(COMMON_INFO_SELECT_CONSOLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_USER_CONSOLE", new
            Integer(COMMON_INFO_USER_CONSOLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ROLE_CONSOLE", new
            Integer(COMMON_INFO_ROLE_CONSOLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_UNASSIGNED", new
            Integer(COMMON_INFO_UNASSIGNED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ITEM", new
            Integer(COMMON_INFO_ITEM.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_GENERAL_HIERARCHY", new
            Integer(COMMON_INFO_GENERAL_HIERARCHY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_COPYING_HIERARCHY", new
            Integer(COMMON_INFO_COPYING_HIERARCHY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_COPYING_ITEM", new
            Integer(COMMON_INFO_COPYING_ITEM.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_COPYING_USER", new
            Integer(COMMON_INFO_COPYING_USER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_COPYING_ORGANIZATION", new
            Integer(COMMON_INFO_COPYING_ORGANIZATION.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MOVING_HIERARCHY", new
            Integer(COMMON_INFO_MOVING_HIERARCHY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MOVING_ITEM", new
            Integer(COMMON_INFO_MOVING_ITEM.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MOVING_USER", new
            Integer(COMMON_INFO_MOVING_USER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MOVING_ORGANIZATION", new
            Integer(COMMON_INFO_MOVING_ORGANIZATION.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_REMOVING_HIERARCHY", new
            Integer(COMMON_INFO_REMOVING_HIERARCHY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_REMOVING_ITEM", new
            Integer(COMMON_INFO_REMOVING_ITEM.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_REMOVING_USER", new
            Integer(COMMON_INFO_REMOVING_USER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_REMOVING_ORGANIZATION", new
            Integer(COMMON_INFO_REMOVING_ORGANIZATION.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DELETING_HIERARCHY", new
            Integer(COMMON_INFO_DELETING_HIERARCHY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DELETING_ITEM", new
            Integer(COMMON_INFO_DELETING_ITEM.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DELETING_USER", new
            Integer(COMMON_INFO_DELETING_USER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DELETING_ORGANIZATION", new
            Integer(COMMON_INFO_DELETING_ORGANIZATION.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_WANT_TO_DELETE_ITEM", new
            Integer(COMMON_INFO_WANT_TO_DELETE_ITEM.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_WANT_TO_DELETE_USER", new
            Integer(COMMON_INFO_WANT_TO_DELETE_USER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_REMOVE_ITEM_FROM_HIERARCHY", new
            Integer(COMMON_INFO_REMOVE_ITEM_FROM_HIERARCHY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_REMOVE_USER_FROM_ORGANIZATION", new
            Integer(COMMON_INFO_REMOVE_USER_FROM_ORGANIZATION.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_HIERARCHY_BEFORE_HIERARCHY", new
            Integer(COMMON_INFO_HIERARCHY_BEFORE_HIERARCHY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ORGANIZATION_BEFORE_ORGANIZATION", new
            Integer(COMMON_INFO_ORGANIZATION_BEFORE_ORGANIZATION.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_REMOVE_CATEGORY", new
            Integer(COMMON_INFO_REMOVE_CATEGORY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_REMOVE_ORGANIZATION", new
            Integer(COMMON_INFO_REMOVE_ORGANIZATION.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MOVE_CATEGORY", new
            Integer(COMMON_INFO_MOVE_CATEGORY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MOVE_ORGANIZATION", new
            Integer(COMMON_INFO_MOVE_ORGANIZATION.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MOVE_ITEM", new
            Integer(COMMON_INFO_MOVE_ITEM.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MOVE_USER", new
            Integer(COMMON_INFO_MOVE_USER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_COPY_CATEGORY", new
            Integer(COMMON_INFO_COPY_CATEGORY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_COPY_ORGANIZATION", new
            Integer(COMMON_INFO_COPY_ORGANIZATION.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_COPY_ITEM", new
            Integer(COMMON_INFO_COPY_ITEM.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_COPY_USER", new
            Integer(COMMON_INFO_COPY_USER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_LOADING_USER", new
            Integer(COMMON_INFO_LOADING_USER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_LOADING_ITEM", new
            Integer(COMMON_INFO_LOADING_ITEM.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SET_USER_TO_ACTIVE", new
            Integer(COMMON_INFO_SET_USER_TO_ACTIVE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SET_USER_TO_INACTIVE", new
            Integer(COMMON_INFO_SET_USER_TO_INACTIVE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MODIFICATION_SUCCESSFUL", new
            Integer(COMMON_INFO_MODIFICATION_SUCCESSFUL.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CONSOLES", new
            Integer(COMMON_INFO_CONSOLES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MY_PAGE", new
            Integer(COMMON_INFO_MY_PAGE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NEW_USER_MSG", new
            Integer(COMMON_INFO_NEW_USER_MSG.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_USER_DETAILS", new
            Integer(COMMON_INFO_USER_DETAILS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_USERNAME_LOWERCASE", new
            Integer(COMMON_INFO_USERNAME_LOWERCASE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_FIRST_NAME_LOWERCASE", new
            Integer(COMMON_INFO_FIRST_NAME_LOWERCASE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_LAST_NAME_LOWERCASE", new
            Integer(COMMON_INFO_LAST_NAME_LOWERCASE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NEW_PASSWORD_LOWERCASE", new
            Integer(COMMON_INFO_NEW_PASSWORD_LOWERCASE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CONFIRM_PASSWORD_LOWERCASE", new
            Integer(COMMON_INFO_CONFIRM_PASSWORD_LOWERCASE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_EMAIL_LOWERCASE", new
            Integer(COMMON_INFO_EMAIL_LOWERCASE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_USER_INFO", new
            Integer(COMMON_INFO_USER_INFO.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DELETE_USER", new
            Integer(COMMON_INFO_DELETE_USER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NEW_USER", new
            Integer(COMMON_INFO_NEW_USER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SCREEN_BELOW_SHOWS_INFO_USER_DELETED", new
            Integer(COMMON_INFO_SCREEN_BELOW_SHOWS_INFO_USER_DELETED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_INFO_FOR_NEW_USER", new
            Integer(COMMON_INFO_INFO_FOR_NEW_USER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_USER_INFO_GROUPED_MESSAGE", new
            Integer(COMMON_INFO_USER_INFO_GROUPED_MESSAGE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_OLD_PASSWORD_LOWERCASE", new
            Integer(COMMON_INFO_OLD_PASSWORD_LOWERCASE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_OLD_PASSWORD", new
            Integer(COMMON_INFO_OLD_PASSWORD.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NEW_PASSWORD", new
            Integer(COMMON_INFO_NEW_PASSWORD.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CONFIRM_PASSWORD", new
            Integer(COMMON_INFO_CONFIRM_PASSWORD.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_RESET_PASSWORD", new
            Integer(COMMON_INFO_RESET_PASSWORD.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ENTER_PASSWORD", new
            Integer(COMMON_INFO_ENTER_PASSWORD.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_RESET_CURRENT_USER_PASSWORD", new
            Integer(COMMON_INFO_RESET_CURRENT_USER_PASSWORD.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_USER_PROFILE", new
            Integer(COMMON_INFO_USER_PROFILE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MODIFY_CURRENT_USER_PROFILE", new
            Integer(COMMON_INFO_MODIFY_CURRENT_USER_PROFILE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_GENERAL_ROLE", new
            Integer(COMMON_INFO_GENERAL_ROLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_YES_NO_HEADER", new
            Integer(COMMON_INFO_YES_NO_HEADER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_YES_CAPS", new
            Integer(COMMON_INFO_YES_CAPS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NO_CAPS", new
            Integer(COMMON_INFO_NO_CAPS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ROLES_FOR_CURRENT_USER", new
            Integer(COMMON_INFO_ROLES_FOR_CURRENT_USER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SCRIPT_PANE", new
            Integer(COMMON_INFO_SCRIPT_PANE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_USERS_FOR_ROLE", new
            Integer(COMMON_INFO_USERS_FOR_ROLE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MODIFICATION_FAILED", new
            Integer(COMMON_INFO_MODIFICATION_FAILED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DEFAULT_FOR_CATALOG_AND_HIERARCHY", new
            Integer(COMMON_INFO_DEFAULT_FOR_CATALOG_AND_HIERARCHY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SELECT_COMP", new
            Integer(COMMON_INFO_SELECT_COMP.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MAX_SLASH_LEVEL", new
            Integer(COMMON_INFO_MAX_SLASH_LEVEL.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DOC_PATH_LIKE", new
            Integer(COMMON_INFO_DOC_PATH_LIKE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DOC_SIZE_DIST", new
            Integer(COMMON_INFO_DOC_SIZE_DIST.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DOC_PATH", new
            Integer(COMMON_INFO_DOC_PATH.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SUBTREE_SIZE", new
            Integer(COMMON_INFO_SUBTREE_SIZE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SUBTREE_NUMBER", new
            Integer(COMMON_INFO_SUBTREE_NUMBER.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_AVG_SUBTREE_DOC_SIZE", new
            Integer(COMMON_INFO_AVG_SUBTREE_DOC_SIZE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NO_OF_SLASH_LEVEL", new
            Integer(COMMON_INFO_NO_OF_SLASH_LEVEL.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_AVG_SUBTREE_DOC_SIZE_WITHOUT_BYTES", new
            Integer(COMMON_INFO_AVG_SUBTREE_DOC_SIZE_WITHOUT_BYTES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DISPLAY_TYPE_OF_NODE", new
            Integer(COMMON_INFO_DISPLAY_TYPE_OF_NODE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_FIRST", new
            Integer(COMMON_INFO_FIRST.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_LAST", new
            Integer(COMMON_INFO_LAST.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ALL", new
            Integer(COMMON_INFO_ALL.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_FIRST_VALUE_ONLY", new
            Integer(COMMON_INFO_FIRST_VALUE_ONLY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_LAST_VALUE_ONLY", new
            Integer(COMMON_INFO_LAST_VALUE_ONLY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_ALL_VALUES", new
            Integer(COMMON_INFO_ALL_VALUES.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_CHANGES_SAVED", new
            Integer(COMMON_INFO_CHANGES_SAVED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_EXPANDED", new
            Integer(COMMON_INFO_EXPANDED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_COLLAPSED", new
            Integer(COMMON_INFO_COLLAPSED.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_EXPAND_ALL_GROUPS", new
            Integer(COMMON_INFO_EXPAND_ALL_GROUPS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_COLLAPSE_ALL_GROUPS", new
            Integer(COMMON_INFO_COLLAPSE_ALL_GROUPS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_INITIAL_DISPLAY_OF_GROUP_ATTR", new
            Integer(COMMON_INFO_INITIAL_DISPLAY_OF_GROUP_ATTR.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_DISPLAY_LOADING_SCREEN", new
            Integer(COMMON_INFO_DISPLAY_LOADING_SCREEN.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_NOT_DISPLAY_LOADING_SCREEN", new
            Integer(COMMON_INFO_NOT_DISPLAY_LOADING_SCREEN.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_BROWSING_BETWEEN_SCREENS", new
            Integer(COMMON_INFO_BROWSING_BETWEEN_SCREENS.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_REFRESH_MESSAGE", new
            Integer(COMMON_INFO_REFRESH_MESSAGE.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_SUNDAY", new
            Integer(COMMON_INFO_SUNDAY.getIndex()));
        msgNameToIdMapping.put("COMMON_INFO_MONDAY", new
            Integer(COMMON_INFO_MONDAY.getIndex()));

    }
}
