package com.ibm.ccd.common.locale;

import java.util.HashMap;

public class ResourceList 
          implements ResourceConstants1,
                     ResourceConstants2,
                     ResourceConstants3 {

    private static final HashMap msgNameToIdMapping = new HashMap(12327);

    private static final void initMsg12()
    {
       msgNameToIdMapping.put("CONTENT_ERROR_INSUFFICIENT_PRIVILEGES_TO_CLONE",     new Integer(CONTENT_ERROR_INSUFFICIENT_PRIVILEGES_TO_CLONE.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_INSUFFICIENT_PRIVILEGES_TO_DELETE",    new Integer(CONTENT_ERROR_INSUFFICIENT_PRIVILEGES_TO_DELETE.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_VALIDATION_ERRORS",                    new Integer(CONTENT_ERROR_VALIDATION_ERRORS.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_NO_VALIDATION_ERRORS",                 new Integer(CONTENT_ERROR_NO_VALIDATION_ERRORS.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_WIDGET_THREW_EXCEPTION",               new Integer(CONTENT_ERROR_WIDGET_THREW_EXCEPTION.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_ENTRIES_NOT_YET_RESERVED",             new Integer(CONTENT_ERROR_ENTRIES_NOT_YET_RESERVED.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_ENTRY_NOT_YET_RESERVED",               new Integer(CONTENT_ERROR_ENTRY_NOT_YET_RESERVED.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_FAILED_TO_CREATE_NEW_SPEC",            new Integer(CONTENT_ERROR_FAILED_TO_CREATE_NEW_SPEC.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_FAILED_TO_CREATE_SPEC",                new Integer(CONTENT_ERROR_FAILED_TO_CREATE_SPEC.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_DYNAMIC_NOT_SUPPORTED_FOR_NON_SQL_SEARCH", 
                                                                                    new Integer(CONTENT_ERROR_DYNAMIC_NOT_SUPPORTED_FOR_NON_SQL_SEARCH.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_USER_NOT_AUTHORIZED_TO_SAVE_SEARCHES", 
                                                                                    new Integer(CONTENT_ERROR_USER_NOT_AUTHORIZED_TO_SAVE_SEARCHES.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_INVALID_SELECTION_NAME",               new Integer(CONTENT_ERROR_INVALID_SELECTION_NAME.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_SELECTION_NAME_CONTAINS_INVALID_CHARS",new Integer(CONTENT_ERROR_SELECTION_NAME_CONTAINS_INVALID_CHARS.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_CANNOT_OVERWRITE_EXISTING_SELECTION",  new Integer(CONTENT_ERROR_CANNOT_OVERWRITE_EXISTING_SELECTION.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_BACKGROUND_SEARCH_NOT_SUPPORTED",      new Integer(CONTENT_ERROR_BACKGROUND_SEARCH_NOT_SUPPORTED.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_BACKGROUND_SEARCH_REQUIRED",           new Integer(CONTENT_ERROR_BACKGROUND_SEARCH_REQUIRED.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_AT_MOST_ONE_LOC_TREE_RESTRICTION",     new Integer(CONTENT_ERROR_AT_MOST_ONE_LOC_TREE_RESTRICTION.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_VALIDATION_ERRORS_CLICK_ICON",         new Integer(CONTENT_ERROR_VALIDATION_ERRORS_CLICK_ICON.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_SEARCH_CRITERIA_ON_AT_MOST_ONE_MAPPED_HIERARCHY_CAN_BE_USED", 
                                                                                    new Integer(CONTENT_ERROR_SEARCH_CRITERIA_ON_AT_MOST_ONE_MAPPED_HIERARCHY_CAN_BE_USED.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_RESTRICTION_ON_SERIALIZED_SEARCH_ERROR_MSG1", 
                                                                                    new Integer(CONTENT_ERROR_RESTRICTION_ON_SERIALIZED_SEARCH_ERROR_MSG1.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_RESTRICTION_ON_SERIALIZED_SEARCH_ERROR_MSG2", 
                                                                                    new Integer(CONTENT_ERROR_RESTRICTION_ON_SERIALIZED_SEARCH_ERROR_MSG2.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_BACKGROUND_SEARCH_NOT_SUPPORT_DO_NOT_SAVE_TYPE", 
                                                                                    new Integer(CONTENT_ERROR_BACKGROUND_SEARCH_NOT_SUPPORT_DO_NOT_SAVE_TYPE.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_UNEXPECTED_SORT_PARAMETERS",       new Integer(CONTENT_ERROR_UNEXPECTED_SORT_PARAMETERS.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_ERROR_PARSING_DATE",               new Integer(CONTENT_ERROR_ERROR_PARSING_DATE.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_FAILED_TO_DROP_TABLE",             new Integer(CONTENT_ERROR_FAILED_TO_DROP_TABLE.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_INVALID_SCRIPT_TYPE",              new Integer(CONTENT_ERROR_INVALID_SCRIPT_TYPE.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_CAUGHT_UNEXPECTED_EXCEPTION",      new Integer(CONTENT_ERROR_CAUGHT_UNEXPECTED_EXCEPTION.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_EXCEPTION_CAUGHT_IN_GETPATHLOCKS",   new Integer(CONTENT_ERROR_EXCEPTION_CAUGHT_IN_GETPATHLOCKS.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_EXCEPTION_THROWN_WHEN_CALLING_CATEGORY_GETBYID", 
                                                                                new Integer(CONTENT_ERROR_EXCEPTION_THROWN_WHEN_CALLING_CATEGORY_GETBYID.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_ILLEGAL_VALUE_FOR_CACHE",          new Integer(CONTENT_ERROR_ILLEGAL_VALUE_FOR_CACHE.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_COULD_NOT_GENERATE_DEFAULT_SCRIPTS_FOR_CATALOG_TO_CATALOG_EXPORT", 
                                                                                new Integer(CONTENT_ERROR_COULD_NOT_GENERATE_DEFAULT_SCRIPTS_FOR_CATALOG_TO_CATALOG_EXPORT.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_SFULLPATH_IS",                     new Integer(CONTENT_ERROR_SFULLPATH_IS.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_FAILED_TO_DROP_ONE_OR_MORE_TEMP_TABLES_FOR_ID", 
                                                                                new Integer(CONTENT_ERROR_FAILED_TO_DROP_ONE_OR_MORE_TEMP_TABLES_FOR_ID.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_ERROR_PARSING_PERIOD",             new Integer(CONTENT_ERROR_ERROR_PARSING_PERIOD.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_DID_NOT_FIND_ANY_CATEGORY_WITH_PATH", new Integer(CONTENT_ERROR_DID_NOT_FIND_ANY_CATEGORY_WITH_PATH.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_FUNCTION_NOT_DEFINED",             new Integer(CONTENT_ERROR_FUNCTION_NOT_DEFINED.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_ERROR_RUNNING_FUNCTION",           new Integer(CONTENT_ERROR_ERROR_RUNNING_FUNCTION.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_NO_PATH_ATTRIBUTE_SET_ON_NEW_HIERARCHY", 
                                                                                new Integer(CONTENT_ERROR_NO_PATH_ATTRIBUTE_SET_ON_NEW_HIERARCHY.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_INVALID_NUMERIC_INPUT_FOR_SEARCH", new Integer(CONTENT_ERROR_INVALID_NUMERIC_INPUT_FOR_SEARCH.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_VALIDATION_ERROR",                 new Integer(CONTENT_ERROR_VALIDATION_ERROR.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_COULD_NOT_FIND_THE_ROOT_CATEGORY",    new Integer(CONTENT_ERROR_COULD_NOT_FIND_THE_ROOT_CATEGORY.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_FAILED_TO_DELETE_EXPLORER_MODULES",   new Integer(CONTENT_ERROR_FAILED_TO_DELETE_EXPLORER_MODULES.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_CAUGHT_EXCEPTION",                     new Integer(CONTENT_ERROR_CAUGHT_EXCEPTION.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_ERROR_WRITING_LOG_FOR_SAVECTGITEM_SCRIPT_SAVE",  new Integer(CONTENT_ERROR_ERROR_WRITING_LOG_FOR_SAVECTGITEM_SCRIPT_SAVE.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_SCRIPT_NOT_DEFINED",                   new Integer(CONTENT_ERROR_SCRIPT_NOT_DEFINED.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_ERROR_ON_UPDATING_CTG",                new Integer(CONTENT_ERROR_ERROR_ON_UPDATING_CTG.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_FAILED_QUERY",                         new Integer(CONTENT_ERROR_FAILED_QUERY.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_ERROR_CLONING_CATEGORY",               new Integer(CONTENT_ERROR_ERROR_CLONING_CATEGORY.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_NO_DISPLAY_ATTRIBUTE_SET_ON_NEW_HIERARCHY", 
                                                                                new Integer(CONTENT_ERROR_NO_DISPLAY_ATTRIBUTE_SET_ON_NEW_HIERARCHY.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_ERROR_IN_CATEGORY_SET",                new Integer(CONTENT_ERROR_ERROR_IN_CATEGORY_SET.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_FAILED_TO_SETTXFORLOCK_FOR_ITEM",      new Integer(CONTENT_ERROR_FAILED_TO_SETTXFORLOCK_FOR_ITEM.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_DELETING_ITEM_CATEGORY_MAPPING_WITH_DATA_INTEGRITY_FAILURE", 
                                                                                new Integer(CONTENT_ERROR_DELETING_ITEM_CATEGORY_MAPPING_WITH_DATA_INTEGRITY_FAILURE.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_ROOT_CATEGORY_NAME_IS",                new Integer(CONTENT_ERROR_ROOT_CATEGORY_NAME_IS.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_INCORRECT_NUMBER_RELATED_ITEM_DETAIL", new Integer(CONTENT_ERROR_INCORRECT_NUMBER_RELATED_ITEM_DETAIL.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_CREATEXMLSCHEMA",                      new Integer(CONTENT_ERROR_CREATEXMLSCHEMA.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_INVALID_NUMBER_STRING",                new Integer(CONTENT_ERROR_INVALID_NUMBER_STRING.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_ERROR_IN_BROWSETOCATEGORYPATH",        new Integer(CONTENT_ERROR_ERROR_IN_BROWSETOCATEGORYPATH.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_ERROR_SAVING_BULK",                    new Integer(CONTENT_ERROR_ERROR_SAVING_BULK.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_ENQUEUE_OF_CATEGORY_COPY_FAILED",      new Integer(CONTENT_ERROR_ENQUEUE_OF_CATEGORY_COPY_FAILED.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_UNEXPECTED_ERROR_COPYING",             new Integer(CONTENT_ERROR_UNEXPECTED_ERROR_COPYING.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_FAILED_TO_GET_PATHS_FOR",              new Integer(CONTENT_ERROR_FAILED_TO_GET_PATHS_FOR.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_FELL_THROUGH_SWITCH",                  new Integer(CONTENT_ERROR_FELL_THROUGH_SWITCH.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_ERRSTR",                               new Integer(CONTENT_ERROR_ERRSTR.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_FAILED_TO_MOVE_CATEGORY_UNEXPECTED_ERROR_OCCURRED", 
                                                                                new Integer(CONTENT_ERROR_FAILED_TO_MOVE_CATEGORY_UNEXPECTED_ERROR_OCCURRED.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_CONVERSION_ERROR",                     new Integer(CONTENT_ERROR_CONVERSION_ERROR.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_REMOVE_CATEGORY_FAILED_UNEXPECTED_ERROR_OCCURRED", 
                                                                                new Integer(CONTENT_ERROR_REMOVE_CATEGORY_FAILED_UNEXPECTED_ERROR_OCCURRED.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_DELETE_HIERARCHY_FAILED",              new Integer(CONTENT_ERROR_DELETE_HIERARCHY_FAILED.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_ENQUEUE_OF_CATEGORY_DELETE_FAILED",    new Integer(CONTENT_ERROR_ENQUEUE_OF_CATEGORY_DELETE_FAILED.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_FAILED_TO_COPY_CATEGORY_UNEXPECTED_ERROR_OCCURRED",
                                                                                   new Integer(CONTENT_ERROR_FAILED_TO_COPY_CATEGORY_UNEXPECTED_ERROR_OCCURRED.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_ENQUEUE_OF_CATEGORY_MOVE_FAILED",      new Integer(CONTENT_ERROR_ENQUEUE_OF_CATEGORY_MOVE_FAILED.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_ERROR_IN_DELETE",                      new Integer(CONTENT_ERROR_ERROR_IN_DELETE.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_EXCEPTION",                            new Integer(CONTENT_ERROR_EXCEPTION.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_NULL_STEP_PASSED",                     new Integer(CONTENT_ERROR_NULL_STEP_PASSED.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_ERROR_IN_DISPLAYING_SRC_CATALOGS_PREVIEW_SCRIPTS",
                                                                                   new Integer(CONTENT_ERROR_ERROR_IN_DISPLAYING_SRC_CATALOGS_PREVIEW_SCRIPTS.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_INVALID_PATTERN",                          new Integer(CONTENT_ERROR_INVALID_PATTERN.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_EXCEPTION_THROWN_WHEN_UPDATING_THE_WORKLIST_HOLDERS",   new Integer(CONTENT_ERROR_EXCEPTION_THROWN_WHEN_UPDATING_THE_WORKLIST_HOLDERS.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_INVALID_LOOKUP_ID",                    new Integer(CONTENT_ERROR_INVALID_LOOKUP_ID.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_INVALID_NUMBER",                       new Integer(CONTENT_ERROR_INVALID_NUMBER.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_INVALID_LOOKUP_TABLE",                 new Integer(CONTENT_ERROR_INVALID_LOOKUP_TABLE.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_USER_INPUTS_AN_INVALID_VALUE",         new Integer(CONTENT_ERROR_USER_INPUTS_AN_INVALID_VALUE.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_INVALID_COMPANY",                      new Integer(CONTENT_ERROR_INVALID_COMPANY.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_INVALID_CATALOG",                      new Integer(CONTENT_ERROR_INVALID_CATALOG.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_PROCESSING_CATALOG",                   new Integer(CONTENT_ERROR_PROCESSING_CATALOG.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_INDEX_REGENERATION",                   new Integer(CONTENT_ERROR_INDEX_REGENERATION.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_INVALID_HIERARCHY_NAME",               new Integer(CONTENT_ERROR_INVALID_HIERARCHY_NAME.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_PROCESSING_CSV_FILE",                  new Integer(CONTENT_ERROR_PROCESSING_CSV_FILE.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_IN_CONVERSION",                        new Integer(CONTENT_ERROR_IN_CONVERSION.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_TAB_ALREADY_EXISTS",                   new Integer(CONTENT_ERROR_TAB_ALREADY_EXISTS.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_CANNOT_DELETE_CATALOG_WITH_COLLABORATION_AREAS", 
                                                                                new Integer(CONTENT_ERROR_CANNOT_DELETE_CATALOG_WITH_COLLABORATION_AREAS.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_SPECIFIED_NAME_IS_RESERVED",       new Integer(CONTENT_ERROR_SPECIFIED_NAME_IS_RESERVED.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_COULD_NOT_SAVE_CATALOG_WITH_NO_SPEC", 
                                                                                new Integer(CONTENT_ERROR_COULD_NOT_SAVE_CATALOG_WITH_NO_SPEC.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_ATTRIBUTE_NOT_FOUND",              new Integer(CONTENT_ERROR_ATTRIBUTE_NOT_FOUND.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_ATTRIBUTE_NOT_INDEXED",            new Integer(CONTENT_ERROR_ATTRIBUTE_NOT_INDEXED.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_INVLID_DB_TYPE",                   new Integer(CONTENT_ERROR_INVLID_DB_TYPE.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_INVALID_VERSION_ID_SPECIFIED",     new Integer(CONTENT_ERROR_INVALID_VERSION_ID_SPECIFIED.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_INVALID_VERSION_RETRIEVE_CATALOG", new Integer(CONTENT_ERROR_INVALID_VERSION_RETRIEVE_CATALOG.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_UNKNOWN_CONTAINER_TYPE",           new Integer(CONTENT_ERROR_UNKNOWN_CONTAINER_TYPE.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_NOT_ENOUGH_PARAMETERS",            new Integer(CONTENT_ERROR_NOT_ENOUGH_PARAMETERS.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_FAILED_TO_GET_THE_MASS",           new Integer(CONTENT_ERROR_FAILED_TO_GET_THE_MASS.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_NO_ORDERING_ON_THIS_CATALOG",      new Integer(CONTENT_ERROR_NO_ORDERING_ON_THIS_CATALOG.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_THE_CATEGORYTREE_FOR_THIS_CATEGORY", new Integer(CONTENT_ERROR_THE_CATEGORYTREE_FOR_THIS_CATEGORY.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_THE_CHILD_ENTRY_IS_PARENT",        new Integer(CONTENT_ERROR_THE_CHILD_ENTRY_IS_PARENT.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_CATALOG_NOT_SPECIFIED",            new Integer(CONTENT_ERROR_CATALOG_NOT_SPECIFIED.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_YOU_MAY_NOT_DELETE_AN_ORGANIZATION",   new Integer(CONTENT_ERROR_YOU_MAY_NOT_DELETE_AN_ORGANIZATION.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_DELETE_FAILED_ENTRY_HAVING_CHECKED_OUT_ENTRIES",
                                                                                       new Integer(CONTENT_ERROR_DELETE_FAILED_ENTRY_HAVING_CHECKED_OUT_ENTRIES.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_PROBLEM_SAVING_CATEGORY_TO_DB",            new Integer(CONTENT_ERROR_PROBLEM_SAVING_CATEGORY_TO_DB.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_PROBLEM_SAVING_CATEGORY",                  new Integer(CONTENT_ERROR_PROBLEM_SAVING_CATEGORY.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_FAILED_TO_OBTAIN_LOCKS",              new Integer(CONTENT_ERROR_FAILED_TO_OBTAIN_LOCKS.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_UNEXPECTED_DBTYPE",                   new Integer(CONTENT_ERROR_UNEXPECTED_DBTYPE.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_ADD_CATEGORY_INTO_ITSELF",            new Integer(CONTENT_ERROR_ADD_CATEGORY_INTO_ITSELF.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_NULL_HIERARCHY_WHEN_CREATING_CACHE",  new Integer(CONTENT_ERROR_NULL_HIERARCHY_WHEN_CREATING_CACHE.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_NO_ORDERING_FOUND",                   new Integer(CONTENT_ERROR_NO_ORDERING_FOUND.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_THE_CATEGORY_HAS_NO_CHILDREN",        new Integer(CONTENT_ERROR_THE_CATEGORY_HAS_NO_CHILDREN.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_THE_CATEGORY_HAS_ONE_CHILD",          new Integer(CONTENT_ERROR_THE_CATEGORY_HAS_ONE_CHILD.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_INDEX_NOT_SET",                      new Integer(CONTENT_ERROR_INDEX_NOT_SET.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_NEGATIVE_INDEX_SUPPLIED_THIS",  new Integer(CONTENT_ERROR_NEGATIVE_INDEX_SUPPLIED_THIS.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_INVALID_TARGET_POSITION",   new Integer(CONTENT_ERROR_INVALID_TARGET_POSITION.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_THE_ENTRY_WAS_NOT_A",      new Integer(CONTENT_ERROR_THE_ENTRY_WAS_NOT_A.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_THE_INDEX_REFERENCES_THE_CHILD",     new Integer(CONTENT_ERROR_THE_INDEX_REFERENCES_THE_CHILD.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_ERROR_POPULATING_THE_CAT_HASHMAP",  new Integer(CONTENT_ERROR_ERROR_POPULATING_THE_CAT_HASHMAP.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_FAILED_TO_FECTH_ENTRIES",            new Integer(CONTENT_ERROR_FAILED_TO_FECTH_ENTRIES.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_PROBLEM_WITH_INSERTING_CIT", new Integer(CONTENT_ERROR_PROBLEM_WITH_INSERTING_CIT.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_INVALID_VIEWABLE",     new Integer(CONTENT_ERROR_INVALID_VIEWABLE.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_DATABASE_LOOKUP_FAILED_FOR", new Integer(CONTENT_ERROR_DATABASE_LOOKUP_FAILED_FOR.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_CANNOT_DELETE_LOOKUP_TABLE_BECAUSE",    new Integer(CONTENT_ERROR_CANNOT_DELETE_LOOKUP_TABLE_BECAUSE.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_FAILED_TO_ACQUIRE_LOCK_FOR",    new Integer(CONTENT_ERROR_FAILED_TO_ACQUIRE_LOCK_FOR.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_COULD_NOT_UPDATE_LOCK_RECORD",  new Integer(CONTENT_ERROR_COULD_NOT_UPDATE_LOCK_RECORD.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_MULTIPLE_ROWS_RETURNED_WHEN_LOOKING", new Integer(CONTENT_ERROR_MULTIPLE_ROWS_RETURNED_WHEN_LOOKING.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_LOCATION_HAS_MULTIPLE",        new Integer(CONTENT_ERROR_LOCATION_HAS_MULTIPLE.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_PROBLEM",                      new Integer(CONTENT_ERROR_PROBLEM.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_OUT_OF_BOUNDS_ACCESS",         new Integer(CONTENT_ERROR_OUT_OF_BOUNDS_ACCESS.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_COULD_NOT_FIND_LOOKUP_TABLE",  new Integer(CONTENT_ERROR_COULD_NOT_FIND_LOOKUP_TABLE.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_CANNOT_MODIFY_OLD_VERSION",    new Integer(CONTENT_ERROR_CANNOT_MODIFY_OLD_VERSION.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_FAILED_TO_INSERT_LKP_TIMESTAMP", new Integer(CONTENT_ERROR_FAILED_TO_INSERT_LKP_TIMESTAMP.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_QUERY_FAILED",      new Integer(CONTENT_ERROR_QUERY_FAILED.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_DISTRIBUTION_TYPE_NOT_SUPPORTED",   new Integer(CONTENT_ERROR_DISTRIBUTION_TYPE_NOT_SUPPORTED.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_CTG_DOES_NOT_EXIST",            new Integer(CONTENT_ERROR_CTG_DOES_NOT_EXIST.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_SPEC_DOES_NOT_EXIST",   new Integer(CONTENT_ERROR_SPEC_DOES_NOT_EXIST.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_SPEC_NAME_CANNOT_BE",           new Integer(CONTENT_ERROR_SPEC_NAME_CANNOT_BE.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_SPEC_TYPE_MUST_BE",   new Integer(CONTENT_ERROR_SPEC_TYPE_MUST_BE.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_FILE_TYPE_MUST_BE",           new Integer(CONTENT_ERROR_FILE_TYPE_MUST_BE.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_COULD_NOT_READ", new Integer(CONTENT_ERROR_COULD_NOT_READ.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_XML_SCHEMA_EXPORT_NOT_IMPLEMENTED",      new Integer(CONTENT_ERROR_XML_SCHEMA_EXPORT_NOT_IMPLEMENTED.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_NO_FILE_SPECIFIED_FOR_IMPORT",           new Integer(CONTENT_ERROR_NO_FILE_SPECIFIED_FOR_IMPORT.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_IMPORT_FAILED_NO_COMPANY_SPECIFIED", new Integer(CONTENT_ERROR_IMPORT_FAILED_NO_COMPANY_SPECIFIED.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_NO_NAME_SPECIFIED_FOR_SPEC",            new Integer(CONTENT_ERROR_NO_NAME_SPECIFIED_FOR_SPEC.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_FAILED_TO_PARSE_SELECTION_EXPRESSION",   new Integer(CONTENT_ERROR_FAILED_TO_PARSE_SELECTION_EXPRESSION.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_WFLSTEP_UNEXPECTEDLY_NULL",   new Integer(CONTENT_ERROR_WFLSTEP_UNEXPECTEDLY_NULL.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_COLAREA_UNEXPECTEDLY_NULL",   new Integer(CONTENT_ERROR_COLAREA_UNEXPECTEDLY_NULL.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_UNEXPECTED_NULL_ENTRYNODE_ARGUMENT",   new Integer(CONTENT_ERROR_UNEXPECTED_NULL_ENTRYNODE_ARGUMENT.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_UNEXPECTED_NULL_ENTRYNODE_NODE",    new Integer(CONTENT_ERROR_UNEXPECTED_NULL_ENTRYNODE_NODE.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_INVALID_ENTRYNODE_NODE_ID",    new Integer(CONTENT_ERROR_INVALID_ENTRYNODE_NODE_ID.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_UNEXPECTED_NULL_ENTRYNODE_SPEC",     new Integer(CONTENT_ERROR_UNEXPECTED_NULL_ENTRYNODE_SPEC.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_INVALID_ENTRYNODE_SPEC_ID",    new Integer(CONTENT_ERROR_INVALID_ENTRYNODE_SPEC_ID.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_EXCEPTION_GETTING_NODE_OR",   new Integer(CONTENT_ERROR_EXCEPTION_GETTING_NODE_OR.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_UNEXPECTED_CLASS_OF_GRANDPARENT_WIDGET",   new Integer(CONTENT_ERROR_UNEXPECTED_CLASS_OF_GRANDPARENT_WIDGET.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_GOT_UNEXPECTED_CONTAINER_TYPE",    new Integer(CONTENT_ERROR_GOT_UNEXPECTED_CONTAINER_TYPE.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_INTERNAL_ERROR_UNEXPECTED",     new Integer(CONTENT_ERROR_INTERNAL_ERROR_UNEXPECTED.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_WBULKADD_NOT_FOUND_IN_BUTTON",    new Integer(CONTENT_ERROR_WBULKADD_NOT_FOUND_IN_BUTTON.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_NULL_STEPATPATH_DATA_MEMBER",    new Integer(CONTENT_ERROR_NULL_STEPATPATH_DATA_MEMBER.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_INTERNAL_ERROR_UNEXPECTED_NULL",   new Integer(CONTENT_ERROR_INTERNAL_ERROR_UNEXPECTED_NULL.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_EITHER_COLLABORATION_AREA_OR_WORKFLOW",   new Integer(CONTENT_ERROR_EITHER_COLLABORATION_AREA_OR_WORKFLOW.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_WORKFLOW_STEP_SET_TO_NULL",    new Integer(CONTENT_ERROR_WORKFLOW_STEP_SET_TO_NULL.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_WORKFLOW_STEP_BEING_SET_BUT",    new Integer(CONTENT_ERROR_WORKFLOW_STEP_BEING_SET_BUT.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_PRIMARYKEYSPEC_IS_NULL",    new Integer(CONTENT_ERROR_PRIMARYKEYSPEC_IS_NULL.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_PROBLEM_SAVING_CATEGORY_TREE",    new Integer(CONTENT_ERROR_PROBLEM_SAVING_CATEGORY_TREE.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_TRIED_TO_IMPORT_CATEGORY",   new Integer(CONTENT_ERROR_TRIED_TO_IMPORT_CATEGORY.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_TRIED_TO_IMPORT_CATEGORY_INTO_COLAREA",    new Integer(CONTENT_ERROR_TRIED_TO_IMPORT_CATEGORY_INTO_COLAREA.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_TRIED_TO_IMPORT_CATEGORY_INTO_COLAREA2",    new Integer(CONTENT_ERROR_TRIED_TO_IMPORT_CATEGORY_INTO_COLAREA2.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_GETCATEGORYBYPATH_CALLED_WITH_AN_INVALID",    new Integer(CONTENT_ERROR_GETCATEGORYBYPATH_CALLED_WITH_AN_INVALID.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_IMPORT_ABORTED_FAILURE_TO_CHECKOUT_CATEGORY", new Integer(CONTENT_ERROR_IMPORT_ABORTED_FAILURE_TO_CHECKOUT_CATEGORY.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_ERROR_CREATING_TEMP_STATEMENT",    new Integer(CONTENT_ERROR_ERROR_CREATING_TEMP_STATEMENT.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_INVALID_CALL_ADDENTRY",     new Integer(CONTENT_ERROR_INVALID_CALL_ADDENTRY.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_FAILED_TO_EXECUTE_BATCH",    new Integer(CONTENT_ERROR_FAILED_TO_EXECUTE_BATCH.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_UNABLE_TO_ADD_TO_BATCH",    new Integer(CONTENT_ERROR_UNABLE_TO_ADD_TO_BATCH.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_INVALID_CALL_TODB",   new Integer(CONTENT_ERROR_INVALID_CALL_TODB.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_FAILED_TO_COPY_THE_CATEGORY",
                new Integer(CONTENT_ERROR_FAILED_TO_COPY_THE_CATEGORY.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_FAILED_TO_MOVE_THE_CATEGORY",
                new Integer(CONTENT_ERROR_FAILED_TO_MOVE_THE_CATEGORY.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_INVALIDTYPE",
                new Integer(CONTENT_ERROR_INVALIDTYPE.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_NODE_CONTAINS_BOTH_CHILD",
                new Integer(CONTENT_ERROR_NODE_CONTAINS_BOTH_CHILD.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_COULD_NOT_FIND_LOOKUP",
                new Integer(CONTENT_ERROR_COULD_NOT_FIND_LOOKUP.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_YOU_MAY_ONLY_LINK_A_CTG",
                new Integer(CONTENT_ERROR_YOU_MAY_ONLY_LINK_A_CTG.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_TRIED_TO_REMOVE_NONEXISTENT_CHILD",
                new Integer(CONTENT_ERROR_TRIED_TO_REMOVE_NONEXISTENT_CHILD.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_TRIED_TO_REMOVE_ROOT",
                new Integer(CONTENT_ERROR_TRIED_TO_REMOVE_ROOT.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_CAUGHT_THE_FOLLOWING_EXCEPTION_WHILE",
                new Integer(CONTENT_ERROR_CAUGHT_THE_FOLLOWING_EXCEPTION_WHILE.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_COULD_NOT_FIND_ENUMERATION_TYPE",
                new Integer(CONTENT_ERROR_COULD_NOT_FIND_ENUMERATION_TYPE.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_ADD_DELETE_INSTANCE_CALLED_ON",
                new Integer(CONTENT_ERROR_ADD_DELETE_INSTANCE_CALLED_ON.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_INVALID_MAP_TYPE_FOR_ARGUMENTS",
                new Integer(CONTENT_ERROR_INVALID_MAP_TYPE_FOR_ARGUMENTS.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_INITDYNAMICSELECTIONIDSORTEDITEMIDSMAP_CALLED_WHEN_REF_COUNT",
                new Integer(CONTENT_ERROR_INITDYNAMICSELECTIONIDSORTEDITEMIDSMAP_CALLED_WHEN_REF_COUNT.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_MAKEDYNAMICSELECTIONIDSORTEDITEMIDSMAP_CALLED_WHEN_CACHE_INACTIVE",
                new Integer(CONTENT_ERROR_MAKEDYNAMICSELECTIONIDSORTEDITEMIDSMAP_CALLED_WHEN_CACHE_INACTIVE.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_STOPDYNAMICSELECTIONIDSORTEDITEMIDSMAP_CALLED_WHEN_REF_COUNT",
                new Integer(CONTENT_ERROR_STOPDYNAMICSELECTIONIDSORTEDITEMIDSMAP_CALLED_WHEN_REF_COUNT.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_NOT_YET_IMPLEMENTED",
                new Integer(CONTENT_ERROR_NOT_YET_IMPLEMENTED.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_SELECTION_NOT_STORED_IN_DB",
                new Integer(CONTENT_ERROR_SELECTION_NOT_STORED_IN_DB.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_YOU_MAY_ONLY_SET_THE",
                new Integer(CONTENT_ERROR_YOU_MAY_ONLY_SET_THE.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_YOU_MAY_NOT_REMOVE_THE",
                new Integer(CONTENT_ERROR_YOU_MAY_NOT_REMOVE_THE.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_YOU_MAY_NOT_CHANGE_THE",
                new Integer(CONTENT_ERROR_YOU_MAY_NOT_CHANGE_THE.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_ATTRIBUTE_SHOULD_HAVE_MIN_OCCUR",
                new Integer(CONTENT_ERROR_ATTRIBUTE_SHOULD_HAVE_MIN_OCCUR.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_ATTRIBUTE_NEEDS_TO_BE_DECLARED_AS_INDEX",
                new Integer(CONTENT_ERROR_ATTRIBUTE_NEEDS_TO_BE_DECLARED_AS_INDEX.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_COULD_NOT_PARSE_PARAMETER",
                new Integer(CONTENT_ERROR_COULD_NOT_PARSE_PARAMETER.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_VERIFYCONTAINER_PASSED_CATALOG_ARG_ID",
                new Integer(CONTENT_ERROR_VERIFYCONTAINER_PASSED_CATALOG_ARG_ID.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_VERIFYCONTAINER_NOT_YET_IMPLEMENTED_FOR",
                new Integer(CONTENT_ERROR_VERIFYCONTAINER_NOT_YET_IMPLEMENTED_FOR.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_NOT_IMPLEMENTED",
                new Integer(CONTENT_ERROR_NOT_IMPLEMENTED.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_GOT_NULL_AS_TABLE_NAME",
                new Integer(CONTENT_ERROR_GOT_NULL_AS_TABLE_NAME.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_GOT_NULL_FOR_STABLENAME_ARGUMENT",
                new Integer(CONTENT_ERROR_GOT_NULL_FOR_STABLENAME_ARGUMENT.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_UNEXPECTED_ATTRIBUTE_NAME",
                new Integer(CONTENT_ERROR_UNEXPECTED_ATTRIBUTE_NAME.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_INVALID_SPEC_TYPES_FOR_MAP",
                new Integer(CONTENT_ERROR_INVALID_SPEC_TYPES_FOR_MAP.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_UDL_WAS_NULL_FOR_USERDEFINEDLOGENTRYTODBQUEUE",
                new Integer(CONTENT_ERROR_UDL_WAS_NULL_FOR_USERDEFINEDLOGENTRYTODBQUEUE.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_SIMPLE_TAG",
                new Integer(CONTENT_ERROR_SIMPLE_TAG.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_THIS_SCHEMA_HAS_MULTIPLE_TOP",
                new Integer(CONTENT_ERROR_THIS_SCHEMA_HAS_MULTIPLE_TOP.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_FOUND_UNEXPECTED_TYPE_DEFINITION",
                new Integer(CONTENT_ERROR_FOUND_UNEXPECTED_TYPE_DEFINITION.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_FOUND_UNEXPECTED_CONTENT_TYPE",
                new Integer(CONTENT_ERROR_FOUND_UNEXPECTED_CONTENT_TYPE.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_UNEXPECTED_PARTICLE_TYPE_FOUND",
                new Integer(CONTENT_ERROR_UNEXPECTED_PARTICLE_TYPE_FOUND.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_UNEXPECTED_COMPOSITOR_TYPE",
                new Integer(CONTENT_ERROR_UNEXPECTED_COMPOSITOR_TYPE.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_FOUND_UNEXPECTED_TYPE_CATEGORY",
                new Integer(CONTENT_ERROR_FOUND_UNEXPECTED_TYPE_CATEGORY.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_CANNOT_HANDLE_MIXED_CONTENT_TYPE",
                new Integer(CONTENT_ERROR_CANNOT_HANDLE_MIXED_CONTENT_TYPE.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_CANNOT_HANDLE_LIST",
                new Integer(CONTENT_ERROR_CANNOT_HANDLE_LIST.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_CANNOT_HANDLE_UNION",
                new Integer(CONTENT_ERROR_CANNOT_HANDLE_UNION.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_FOUND_UNEXPECTED_TYPE_VARIETY",
                new Integer(CONTENT_ERROR_FOUND_UNEXPECTED_TYPE_VARIETY.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_UNKNOWN_CATALOG_TYPE_PASSED",
                new Integer(CONTENT_ERROR_UNKNOWN_CATALOG_TYPE_PASSED.getIndex()));
      msgNameToIdMapping.put("CONTENT_ERROR_THIS_CODE_CALLS_GETATTRIBUTEVALUESUSINGPATH",
                new Integer(CONTENT_ERROR_THIS_CODE_CALLS_GETATTRIBUTEVALUESUSINGPATH.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_FELL_THROUGH_SWITCH_WITH_PARAM",
                new Integer(CONTENT_ERROR_FELL_THROUGH_SWITCH_WITH_PARAM.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_ILLEGAL_TYPE_FOR",
                new Integer(CONTENT_ERROR_ILLEGAL_TYPE_FOR.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_INVALID_ACTION_NUMBER_FOUND_IN",
                new Integer(CONTENT_ERROR_INVALID_ACTION_NUMBER_FOUND_IN.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_GOT_NULL_FOR_NEWEXPR",
                new Integer(CONTENT_ERROR_GOT_NULL_FOR_NEWEXPR.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_TRIED_TO_CHANGE_FIXED_VALUE",
                new Integer(CONTENT_ERROR_TRIED_TO_CHANGE_FIXED_VALUE.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_FAILED_TO_OBTAIN_LOCKS_PARAM",
                new Integer(CONTENT_ERROR_FAILED_TO_OBTAIN_LOCKS_PARAM.getIndex()));
       msgNameToIdMapping.put("CONTENT_ERROR_FAILED_TO_ACQUIRE_LOCK_FOR_ITEM",
                new Integer(CONTENT_ERROR_FAILED_TO_ACQUIRE_LOCK_FOR_ITEM.getIndex()));

       msgNameToIdMapping.put("CATALOG_IMAGE_ITEM_DETAIL_ARROW",                      new Integer(6227));
       msgNameToIdMapping.put("CATALOG_IMAGE_APPLY_BELOW",                            new Integer(6228));
       msgNameToIdMapping.put("CATALOG_IMAGE_BROWSE",                                 new Integer(6229));
       msgNameToIdMapping.put("CATALOG_IMAGE_BROWSE_BUTTON",                          new Integer(6230));
       msgNameToIdMapping.put("CATALOG_IMAGE_WORKFLOW_ACCEPT",                        new Integer(6231));
       msgNameToIdMapping.put("CATALOG_IMAGE_WORKFLOW_REJECT",                        new Integer(6232));
       msgNameToIdMapping.put("CATALOG_IMAGE_WORKFLOW_AUTO_ACCEPT",                   new Integer(6233));
       msgNameToIdMapping.put("CATALOG_IMAGE_WORKFLOW_PENDING",                       new Integer(6234));
       msgNameToIdMapping.put("CATALOG_IMAGE_WORKFLOW_CANCELLED",                     new Integer(6235));
       msgNameToIdMapping.put("CATALOG_IMAGE_LOCKED",                                 new Integer(6236));
       msgNameToIdMapping.put("CATALOG_IMAGE_UNLOCKED",                               new Integer(6237));
       msgNameToIdMapping.put("CATALOG_IMAGE_EDIT_CTG_ATTRIBS",                       new Integer(6238));
       msgNameToIdMapping.put("CATALOG_IMAGE_EDIT_CTG_ATTRIBS_HP",                    new Integer(6239));
       msgNameToIdMapping.put("CATALOG_IMAGE_BULK_ADD_HP",                            new Integer(6240));
       msgNameToIdMapping.put("CATALOG_IMAGE_CATEGORY_MAPPING_POPUP",                 new Integer(6241));
       msgNameToIdMapping.put("CATALOG_IMAGE_CATEGORY_MAPPING_EXISTS_POPUP",          new Integer(6242));
       msgNameToIdMapping.put("CATALOG_IMAGE_CATEGORY_FULL_PATH_DELIMITER",           new Integer(6243));
       msgNameToIdMapping.put("CATALOG_IMAGE_DATA_ENTRY_CATEGORY_FULL_PATH_DELIMITER",new Integer(6244));
       msgNameToIdMapping.put("CATALOG_IMAGE_CHILD_CATALOG_ICON",                     new Integer(6245));
       msgNameToIdMapping.put("CATALOG_IMAGE_MASTER_CATALOG_ICON",                    new Integer(6246));
       msgNameToIdMapping.put("CATALOG_IMAGE_MAIN_CATALOG_ICON",                      new Integer(6247));
       msgNameToIdMapping.put("CATALOG_IMAGE_LINKED_CATALOG_ICON",                    new Integer(6248));
       msgNameToIdMapping.put("CATALOG_IMAGE_CATEGORY_SPEC_ICON",                     new Integer(6249));
       msgNameToIdMapping.put("CATALOG_IMAGE_CATALOG_SPEC_WIDGET_ICON",               new Integer(6250));
       msgNameToIdMapping.put("CATALOG_IMAGE_SECONDARY_SPEC_WIDGET_ICON",             new Integer(6251));
       msgNameToIdMapping.put("CATALOG_IMAGE_LINKED_CATEGORY_SPEC_ICON",              new Integer(6252));
       msgNameToIdMapping.put("CATALOG_IMAGE_MASTER_CATEGORY_SPEC_ICON",              new Integer(6253));
       msgNameToIdMapping.put("CATALOG_IMAGE_CHILD_CATEGORY_SPEC_ICON",               new Integer(6254));
       msgNameToIdMapping.put("CATALOG_IMAGE_PULL_STAGING_AREA",                      new Integer(6255));
       msgNameToIdMapping.put("CATALOG_IMAGE_PULL_FTP",                               new Integer(6256));
       msgNameToIdMapping.put("CATALOG_IMAGE_PULL_DB",                                new Integer(6257));
       msgNameToIdMapping.put("CATALOG_IMAGE_PUSH_WWW",                               new Integer(6258));
       msgNameToIdMapping.put("CATALOG_IMAGE_PUSH_FTP",                               new Integer(6259));
       msgNameToIdMapping.put("CATALOG_IMAGE_SYN_TYPE_STAGING_AREA",                  new Integer(6260));
       msgNameToIdMapping.put("CATALOG_IMAGE_SYN_TYPE_ITEM_ALL",                      new Integer(6261));
       msgNameToIdMapping.put("CATALOG_IMAGE_SYN_TYPE_ITEM_DIFF_VERSIONS",            new Integer(6262));
       msgNameToIdMapping.put("CATALOG_IMAGE_SYN_TYPE_ITEM_DIFF_LASTSYN",             new Integer(6263));
       msgNameToIdMapping.put("CATALOG_IMAGE_SYN_TYPE_IMAGE_ALL",                     new Integer(6264));
       msgNameToIdMapping.put("CATALOG_IMAGE_SYN_TYPE_IMAGE_UPDATE_VERSIONS",         new Integer(6265));
       msgNameToIdMapping.put("CATALOG_IMAGE_SYN_TYPE_IMAGE_UPDATE_LASTSYN",          new Integer(6266));
       msgNameToIdMapping.put("CATALOG_IMAGE_ITEM_DETAIL_ADD",                        new Integer(6267));
       msgNameToIdMapping.put("CATALOG_IMAGE_BULK_ADD",                               new Integer(6268));
       msgNameToIdMapping.put("CATALOG_IMAGE_ITEM_DETAIL_DELETE",                     new Integer(6269));
       msgNameToIdMapping.put("CATALOG_IMAGE_ITEM_DETAIL_INHERITANCE_CATALOG",        new Integer(6270));
       msgNameToIdMapping.put("CATALOG_IMAGE_ITEM_DETAIL_INHERITANCE_CATEGORY",       new Integer(6271));
       msgNameToIdMapping.put("CATALOG_IMAGE_ITEM_DETAIL_INHERITANCE_POPUP",          new Integer(6272));
       msgNameToIdMapping.put("CATALOG_IMAGE_ITEM_DETAIL_HELP_LINK",                  new Integer(6273));
       msgNameToIdMapping.put("CATALOG_IMAGE_ITEM_INHERIT",                           new Integer(6274));
       msgNameToIdMapping.put("CATALOG_IMAGE_ITEM_OVERIDE",                           new Integer(6275));
       msgNameToIdMapping.put("CATALOG_IMAGE_STAGING_AREA_PUT_IN",                    new Integer(6276));
       msgNameToIdMapping.put("CATALOG_IMAGE_STAGING_AREA_PULL_FROM",                 new Integer(6277));
       msgNameToIdMapping.put("CATALOG_IMAGE_INHERITANCE_CATALOG_ICON",               new Integer(6278));
       msgNameToIdMapping.put("CATALOG_IMAGE_INHERITANCE_CATEGORY_ICON",              new Integer(6279));
       msgNameToIdMapping.put("CATALOG_IMAGE_SAVE_AS_SELECTION",                      new Integer(6280));
       msgNameToIdMapping.put("CATALOG_IMAGE_CATALOG_CONSOLE_IMPORT",                 new Integer(6281));
       msgNameToIdMapping.put("CATALOG_IMAGE_CATALOG_CONSOLE_EXPORT",                 new Integer(6282));
       msgNameToIdMapping.put("CATALOG_IMAGE_CATEGORIZE",                             new Integer(6283));
       msgNameToIdMapping.put("CATALOG_IMAGE_MAP_ITEM_ORG",                           new Integer(6284));
       msgNameToIdMapping.put("CATALOG_IMAGE_COPY",                                   new Integer(6285));
       msgNameToIdMapping.put("CATALOG_IMAGE_REFRESH",                                new Integer(6286));
       msgNameToIdMapping.put("CATALOG_IMAGE_SPELL_CHECK",                            new Integer(6287));
       msgNameToIdMapping.put("CATALOG_IMAGE_WARNING_ICON",                           new Integer(6288));
       msgNameToIdMapping.put("CATALOG_IMAGE_TYPE_PICKER_TOPLEFT",                    new Integer(6289));
       msgNameToIdMapping.put("CATALOG_IMAGE_TYPE_PICKER_BTMLEFT",                    new Integer(6290));
       msgNameToIdMapping.put("CATALOG_IMAGE_TYPE_PICKER_TOPRIGHT",                   new Integer(6291));
       msgNameToIdMapping.put("CATALOG_IMAGE_TYPE_PICKER_BTMRIGHT",                   new Integer(6292));
       msgNameToIdMapping.put("CATALOG_IMAGE_TYPE_PICKER_FILE",                       new Integer(6293));
       msgNameToIdMapping.put("CATALOG_IMAGE_TYPE_PICKER_RIGHT",                      new Integer(6294));
       msgNameToIdMapping.put("CATALOG_IMAGE_TYPE_PICKER_LEFT",                       new Integer(6295));
       msgNameToIdMapping.put("CATALOG_IMAGE_TYPE_PICKER_CATALOG",                    new Integer(6296));
       msgNameToIdMapping.put("CATALOG_IMAGE_TYPE_PICKER_LOOKUP",                     new Integer(6297));
       msgNameToIdMapping.put("CATALOG_IMAGE_TYPE_PICKER_DESTINATION",                new Integer(6298));
       msgNameToIdMapping.put("CATALOG_IMAGE_TYPE_PICKER_CATEGORY",                   new Integer(6299));
       msgNameToIdMapping.put("CATALOG_IMAGE_TYPE_PICKER_SUBSPECS",                   new Integer(6300));
       msgNameToIdMapping.put("CATALOG_IMAGE_TYPE_PICKER_SCRIPT",                     new Integer(6301));
       msgNameToIdMapping.put("CATALOG_IMAGE_TYPE_PICKER_ABC",                        new Integer(6302));
       msgNameToIdMapping.put("CATALOG_IMAGE_TYPE_PICKER_ABC_RIGHT",                  new Integer(6303));
       msgNameToIdMapping.put("CATALOG_IMAGE_INHERITANCE_TREE_CATALOG",               new Integer(6304));
       msgNameToIdMapping.put("CATALOG_IMAGE_MAPPED_HIERARCHY_NODES",                 new Integer(6305));
       msgNameToIdMapping.put("CATALOG_IMAGE_NO_MAPPED_HIERARCHY_NODES",              new Integer(6306));

       msgNameToIdMapping.put("CATEGORY_IMAGE_HIERARCHY_ICON_ORG",                    new Integer(6307));
       msgNameToIdMapping.put("CATEGORY_IMAGE_HIERARCHY_ICON_CAT",                    new Integer(6308));
       msgNameToIdMapping.put("CATEGORY_IMAGE_HIERARCHY_WARNING_ICON",                new Integer(6309));
       msgNameToIdMapping.put("CATEGORY_IMAGE_LEFTNAV_MODULE_REFRESH",                new Integer(6310));
       msgNameToIdMapping.put("CATEGORY_IMAGE_LEFTNAV_MODULE_ADD",                    new Integer(6311));
       msgNameToIdMapping.put("CATEGORY_IMAGE_INHERITANCE_TREE_CATEGORY",             new Integer(6312));
       msgNameToIdMapping.put("CATEGORY_IMAGE_INHERITANCE_TREE_SPACER",               new Integer(6313));

       msgNameToIdMapping.put("DATA_ENTRY_IMAGE_DIRTY",                               new Integer(6314));
       msgNameToIdMapping.put("DATA_ENTRY_IMAGE_VALIDATION_FAILED",                   new Integer(6315));
       msgNameToIdMapping.put("DATA_ENTRY_IMAGE_SAVE_FAILED",                         new Integer(6316));
       msgNameToIdMapping.put("DATA_ENTRY_IMAGE_LOCKED",                              new Integer(6317));
       msgNameToIdMapping.put("DATA_ENTRY_IMAGE_ENTRY_ACTIVE_LOCKED",                 new Integer(6318));
       msgNameToIdMapping.put("DATA_ENTRY_IMAGE_ENTRY_ACTIVE_LOCKED_SELF",            new Integer(6319));
       msgNameToIdMapping.put("DATA_ENTRY_IMAGE_ENTRY_ACTIVE_UNLOCKED",               new Integer(6320));
       msgNameToIdMapping.put("DATA_ENTRY_IMAGE_RESERVE_FAILED",                      new Integer(6321));
       msgNameToIdMapping.put("DATA_ENTRY_IMAGE_RELEASE_FAILED",                      new Integer(6322));
       msgNameToIdMapping.put("DATA_ENTRY_IMAGE_MOVEOUT_FAILED",                      new Integer(6323));
       msgNameToIdMapping.put("DATA_ENTRY_IMAGE_ATTRIBUTE_LOCKED",                    new Integer(6324));
       msgNameToIdMapping.put("DATA_ENTRY_IMAGE_ENTRY_LOCKED",                        new Integer(6325));
       msgNameToIdMapping.put("DATA_ENTRY_IMAGE_ALREADY_CHECKEDOUT",                  new Integer(6326));
       msgNameToIdMapping.put("DATA_ENTRY_IMAGE_CHECKED_OUT_TO_RECATEGORIZATION_ALLOWING_COLLAB_AREA",   new Integer(6327));
       msgNameToIdMapping.put("DATA_ENTRY_IMAGE_CHECKOUT_FAILED_DUE_TO_DEPENDANT",    new Integer(6328));
       msgNameToIdMapping.put("DATA_ENTRY_IMAGE_RELEASE_FAILED_DUE_TO_DEPENDANT",     new Integer(6329));
       msgNameToIdMapping.put("DATA_ENTRY_IMAGE_RESERVE_FAILED_DUE_TO_DEPENDANT",     new Integer(6330));
       msgNameToIdMapping.put("DATA_ENTRY_IMAGE_CHECKOUT_FAILED",                     new Integer(6331));
       msgNameToIdMapping.put("DATA_ENTRY_IMAGE_DB_SYNC",                             new Integer(6332));
       msgNameToIdMapping.put("DATA_ENTRY_IMAGE_PROCESSING",                          new Integer(6333));
       msgNameToIdMapping.put("DATA_ENTRY_IMAGE_NEW",                                 new Integer(6334));
       msgNameToIdMapping.put("DATA_ENTRY_IMAGE_AUTO_FIT_ROW",                        new Integer(6335));
       msgNameToIdMapping.put("DATA_ENTRY_IMAGE_MINIMIZE_ROW",                        new Integer(6336));
       msgNameToIdMapping.put("DATA_ENTRY_IMAGE_SORT_ASCENDING",                      new Integer(6337));
       msgNameToIdMapping.put("DATA_ENTRY_IMAGE_SORT_DESCENDING",                     new Integer(6338));
       msgNameToIdMapping.put("DATA_ENTRY_IMAGE_REVERT",                              new Integer(6339));
       msgNameToIdMapping.put("DATA_ENTRY_IMAGE_REFRESH",                             new Integer(6340));
       msgNameToIdMapping.put("DATA_ENTRY_IMAGE_REVERT_INACTIVE",                     new Integer(6341));
       msgNameToIdMapping.put("DATA_ENTRY_IMAGE_REFRESH_INACTIVE",                    new Integer(6342));
       msgNameToIdMapping.put("DATA_ENTRY_IMAGE_COLLABORATION_AREA_ENTRY_DETAILS",    new Integer(6343));
       msgNameToIdMapping.put("DATA_ENTRY_IMAGE_NEWUI_COLLABORATION_AREA_ENTRY",      new Integer(6344));
       msgNameToIdMapping.put("DATA_ENTRY_IMAGE_SPACER",                              new Integer(6345));
       msgNameToIdMapping.put("DATA_ENTRY_IMAGE_AUTO_FIT_COL_MAX",                    new Integer(6346));
       msgNameToIdMapping.put("DATA_ENTRY_IMAGE_AUTO_FIT_COL_MIN",                    new Integer(6347));
       msgNameToIdMapping.put("DATA_ENTRY_IMAGE_TOGGLE_ATTRIBUTE_OPTIONS_BUTTONS",    new Integer(6348));

       msgNameToIdMapping.put("DATA_PIPELINE_IMAGE_END_WITH_ERROR",            new Integer(6349));
       msgNameToIdMapping.put("DATA_PIPELINE_IMAGE_END_WITH_WARNINGS",         new Integer(6350));
       msgNameToIdMapping.put("DATA_PIPELINE_IMAGE_STOPPED_NORMALLY",          new Integer(6351));
       msgNameToIdMapping.put("DATA_PIPELINE_IMAGE_RUNNING",                   new Integer(6352));

       msgNameToIdMapping.put("CONTENT_INFO_COMMON_FIELD_MUST_HAVE_VALUE",              new Integer(CONTENT_INFO_COMMON_FIELD_MUST_HAVE_VALUE.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_COMMON_ONLY_NUMBER_ALLOWED",                new Integer(CONTENT_INFO_COMMON_ONLY_NUMBER_ALLOWED.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_ONLY_CURRENCY_ALLOWED",                     new Integer(CONTENT_INFO_ONLY_CURRENCY_ALLOWED.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_NULL_INPUT_CONTROL",                        new Integer(CONTENT_INFO_NULL_INPUT_CONTROL.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_FIELD_INVALID_VALUE",                       new Integer(CONTENT_INFO_FIELD_INVALID_VALUE.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_MODIFIED_BY",                               new Integer(CONTENT_INFO_MODIFIED_BY.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_MODIFIED_ON",                               new Integer(CONTENT_INFO_MODIFIED_ON.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_INVALID_RELATIONSHIP",                      new Integer(CONTENT_INFO_INVALID_RELATIONSHIP.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_NO_CHECKBOXES_SELECTED",                    new Integer(CONTENT_INFO_NO_CHECKBOXES_SELECTED.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_NAME_FULL_PATH",                   new Integer(CONTENT_INFO_CATEGORY_NAME_FULL_PATH.getIndex()));
       
       msgNameToIdMapping.put("CONTENT_INFO_ALL_CATALOGS_IN_SPEC_PICKER",               new Integer(CONTENT_INFO_ALL_CATALOGS_IN_SPEC_PICKER.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_ADD_SPEC_ACROSS_MAPPING",                   new Integer(CONTENT_INFO_ADD_SPEC_ACROSS_MAPPING.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_ADD_SPEC_TO_CHILDREN",                      new Integer(CONTENT_INFO_ADD_SPEC_TO_CHILDREN.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_COMMON_NO_SPECS_AVAILABLE",                 new Integer(CONTENT_INFO_COMMON_NO_SPECS_AVAILABLE.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_COMMON_STANDALONE_SPECS",                   new Integer(CONTENT_INFO_COMMON_STANDALONE_SPECS.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_NAME",                             new Integer(CONTENT_INFO_CATEGORY_NAME.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_CODE_FOR_AGGREGATION_SYNDICATION",          new Integer(CONTENT_INFO_CODE_FOR_AGGREGATION_SYNDICATION.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_DISPLAY_NAME_FOR",                          new Integer(CONTENT_INFO_DISPLAY_NAME_FOR.getIndex()));
       
       msgNameToIdMapping.put("CONTENT_INFO_COMMON_ITEM",                               new Integer(CONTENT_INFO_COMMON_ITEM.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_FIELD_IS_REQUIRED",                         new Integer(CONTENT_INFO_FIELD_IS_REQUIRED.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_MUST_CHOOSE_SPEC_FIRST",                    new Integer(CONTENT_INFO_MUST_CHOOSE_SPEC_FIRST.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_NO_SECONDARY_DEFINED",                      new Integer(CONTENT_INFO_NO_SECONDARY_DEFINED.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_NO_STANDALONE_DEFINED",                     new Integer(CONTENT_INFO_NO_STANDALONE_DEFINED.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_FAILED_TO_COPY",                            new Integer(CONTENT_INFO_FAILED_TO_COPY.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_COMMON_FAILED_TO_MOVE_ITEM",                new Integer(CONTENT_INFO_COMMON_FAILED_TO_MOVE_ITEM.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_NOT_EXIST_OR_DELETED1",                     new Integer(CONTENT_INFO_NOT_EXIST_OR_DELETED1.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_NOT_EXIST_OR_DELETED2",                     new Integer(CONTENT_INFO_NOT_EXIST_OR_DELETED2.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_NOT_EXIST_OR_DELETED3",                     new Integer(CONTENT_INFO_NOT_EXIST_OR_DELETED3.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_NOT_EXIST_OR_DELETED4",                     new Integer(CONTENT_INFO_NOT_EXIST_OR_DELETED4.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_NOT_EXIST_OR_DELETED5",                     new Integer(CONTENT_INFO_NOT_EXIST_OR_DELETED5.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_NOT_EXIST_OR_DELETED6",                     new Integer(CONTENT_INFO_NOT_EXIST_OR_DELETED6.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_ERROR",                                     new Integer(CONTENT_INFO_ERROR.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_COMMON_FAILED_TO_COPY_CATEGORY",            new Integer(CONTENT_INFO_COMMON_FAILED_TO_COPY_CATEGORY.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_MOVE_CATEGORY_FAILED",                      new Integer(CONTENT_INFO_MOVE_CATEGORY_FAILED.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_REORDER_FAILED",                            new Integer(CONTENT_INFO_REORDER_FAILED.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_DELINKED_SUCCESSFULLY",                     new Integer(CONTENT_INFO_DELINKED_SUCCESSFULLY.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_CATEGORY",                                  new Integer(CONTENT_INFO_CATEGORY.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_CANNOT_REMOVE_CATEGORY",                    new Integer(CONTENT_INFO_CANNOT_REMOVE_CATEGORY.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_GET_UP_DATE_ITEM_RESULTS",                  new Integer(CONTENT_INFO_GET_UP_DATE_ITEM_RESULTS.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_GET_UP_DATE_USER_RESULTS",                  new Integer(CONTENT_INFO_GET_UP_DATE_USER_RESULTS.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_NOTHING_TO_INHERIT",                        new Integer(CONTENT_INFO_NOTHING_TO_INHERIT.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_VALUE_INHERITED_FROM",                      new Integer(CONTENT_INFO_VALUE_INHERITED_FROM.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_INHERIT_OVERRIDE",                          new Integer(CONTENT_INFO_INHERIT_OVERRIDE.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_REQUIRED",                                  new Integer(CONTENT_INFO_REQUIRED.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_GROUP_INHERITED_FROM",                      new Integer(CONTENT_INFO_GROUP_INHERITED_FROM.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_LOCATION_UNAVAILABLE",                      new Integer(CONTENT_INFO_LOCATION_UNAVAILABLE.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_SYSTEM_DEFAULT",                            new Integer(CONTENT_INFO_SYSTEM_DEFAULT.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_SAVE_FAILED_ATTRIBUTES",                    new Integer(CONTENT_INFO_SAVE_FAILED_ATTRIBUTES.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_SAVE_FAILED_ATTRIBUTE",                     new Integer(CONTENT_INFO_SAVE_FAILED_ATTRIBUTE.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_SAVE_FAILED_GLOBAL_ATTRIBUTES",             new Integer(CONTENT_INFO_SAVE_FAILED_GLOBAL_ATTRIBUTES.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_SAVE_FAILED_GLOBAL_ATTRIBUTE",              new Integer(CONTENT_INFO_SAVE_FAILED_GLOBAL_ATTRIBUTE.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_CHANGES_HAVE_BEEN_REVERTED",                new Integer(CONTENT_INFO_CHANGES_HAVE_BEEN_REVERTED.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_SAVE_FAILED_GLOBAL_ERRORS_OCCURRED",        new Integer(CONTENT_INFO_SAVE_FAILED_GLOBAL_ERRORS_OCCURRED.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_SAVE_FAILED_GLOBAL_ERROR_OCCURRED",         new Integer(CONTENT_INFO_SAVE_FAILED_GLOBAL_ERROR_OCCURRED.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_SAVE_SUCCESSFULL",                          new Integer(CONTENT_INFO_SAVE_SUCCESSFULL.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_CHECKOUT_SUCCESSFULL",                      new Integer(CONTENT_INFO_CHECKOUT_SUCCESSFULL.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_CHECKOUT_FAILED",                           new Integer(CONTENT_INFO_CHECKOUT_FAILED.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_LOCATION",                                  new Integer(CONTENT_INFO_LOCATION.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_SAVE_FAILED",                               new Integer(CONTENT_INFO_SAVE_FAILED.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_ATTRIBUTE_FAILED_VALIDATION",               new Integer(CONTENT_INFO_ATTRIBUTE_FAILED_VALIDATION.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_ATTRIBUTES_FAILED_VALIDATION",              new Integer(CONTENT_INFO_ATTRIBUTES_FAILED_VALIDATION.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_LOCATION_FAILED_VALIDATION",                new Integer(CONTENT_INFO_LOCATION_FAILED_VALIDATION.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_LOCATIONS_FAILED_VALIDATION",               new Integer(CONTENT_INFO_LOCATIONS_FAILED_VALIDATION.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_COMMON_SAVE",                               new Integer(CONTENT_INFO_COMMON_SAVE.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_SPELL_CHECK",                               new Integer(CONTENT_INFO_SPELL_CHECK.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_LOCATION_DATA_HEAD",                        new Integer(CONTENT_INFO_LOCATION_DATA_HEAD.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_ONLY_FIRST_ERRORS_SHOWN",                   new Integer(CONTENT_INFO_ONLY_FIRST_ERRORS_SHOWN.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_CATALOG_HAS_NO_RELATION_DATA",              new Integer(CONTENT_INFO_CATALOG_HAS_NO_RELATION_DATA.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_ONE_INVALID_LOCATION",                      new Integer(CONTENT_INFO_ONE_INVALID_LOCATION.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_MULTI_INVALID_LOCATIONS",                   new Integer(CONTENT_INFO_MULTI_INVALID_LOCATIONS.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_ORDERING_OF_UNASSIGNED_ITEMS_NOT_SUPPORTED",new Integer(CONTENT_INFO_ORDERING_OF_UNASSIGNED_ITEMS_NOT_SUPPORTED.getIndex()));
       
       msgNameToIdMapping.put("CONTENT_INFO_SEARCH_RESULT_REPORTING_SCRIPT",            new Integer(CONTENT_INFO_SEARCH_RESULT_REPORTING_SCRIPT.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_DEFAULT_RICH_SEARCH_RESULTS_REPORT_SCRIPT", new Integer(CONTENT_INFO_DEFAULT_RICH_SEARCH_RESULTS_REPORT_SCRIPT.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_REPORT_GENERATED",                          new Integer(CONTENT_INFO_REPORT_GENERATED.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_OPEN_OR_SAVE_REPORT",                       new Integer(CONTENT_INFO_OPEN_OR_SAVE_REPORT.getIndex()));

       msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_1",            new Integer(CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_1.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_2",            new Integer(CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_2.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_3",            new Integer(CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_3.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_4",            new Integer(CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_4.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_5",            new Integer(CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_5.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_6",            new Integer(CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_6.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_7",            new Integer(CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_7.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_8",            new Integer(CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_8.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_9",            new Integer(CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_9.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_10",           new Integer(CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_10.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_11",           new Integer(CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_11.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_USAGE",                   new Integer(CONTENT_INFO_INDEX_REGENERATOR_USAGE.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_CATALOG_NOT_FOUND",       new Integer(CONTENT_INFO_INDEX_REGENERATOR_CATALOG_NOT_FOUND.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_STARTING_FOR_CONTAINER",  new Integer(CONTENT_INFO_INDEX_REGENERATOR_STARTING_FOR_CONTAINER.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_FINISHED_FOR_CONTAINER",  new Integer(CONTENT_INFO_INDEX_REGENERATOR_FINISHED_FOR_CONTAINER.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_HIERARCHY_NOT_FOUND",     new Integer(CONTENT_INFO_INDEX_REGENERATOR_HIERARCHY_NOT_FOUND.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_STARTING_FOR_HIERARCHY",  new Integer(CONTENT_INFO_INDEX_REGENERATOR_STARTING_FOR_HIERARCHY.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_FINISHED_FOR_HIERARCHY",  new Integer(CONTENT_INFO_INDEX_REGENERATOR_FINISHED_FOR_HIERARCHY.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_STARTING_FOR_CATALOG",    new Integer(CONTENT_INFO_INDEX_REGENERATOR_STARTING_FOR_CATALOG.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_FINISHED_FOR_CATALOG",    new Integer(CONTENT_INFO_INDEX_REGENERATOR_FINISHED_FOR_CATALOG.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_ERROR_PROCESSING_CSV_FILE",new Integer(CONTENT_INFO_INDEX_REGENERATOR_ERROR_PROCESSING_CSV_FILE.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_ERROR_PROCESSING_CATALOG",new Integer(CONTENT_INFO_INDEX_REGENERATOR_ERROR_PROCESSING_CATALOG.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_ERROR_PROCESSING_HIERARCHY",new Integer(CONTENT_INFO_INDEX_REGENERATOR_ERROR_PROCESSING_HIERARCHY.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_ERROR_UPLOADING_SCRIPTS",new Integer(CONTENT_INFO_INDEX_REGENERATOR_ERROR_UPLOADING_SCRIPTS.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_UNKNOWN_COMPANY_NAME",    new Integer(CONTENT_INFO_INDEX_REGENERATOR_UNKNOWN_COMPANY_NAME.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_UNEXPECTED_INTERNAL_ERROR",new Integer(CONTENT_INFO_INDEX_REGENERATOR_UNEXPECTED_INTERNAL_ERROR.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_FOR_ITEM_COMPLETE",       new Integer(CONTENT_INFO_INDEX_REGENERATOR_FOR_ITEM_COMPLETE.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_FOR_ITEM_FAILED",         new Integer(CONTENT_INFO_INDEX_REGENERATOR_FOR_ITEM_FAILED.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_FOR_CATEGORY_COMPLETE",   new Integer(CONTENT_INFO_INDEX_REGENERATOR_FOR_CATEGORY_COMPLETE.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_INDEX_REGENERATOR_FOR_CATEGORY_FAILED",     new Integer(CONTENT_INFO_INDEX_REGENERATOR_FOR_CATEGORY_FAILED.getIndex()));

       msgNameToIdMapping.put("CONTENT_INFO_CATALOG_TO_CATALOG_EXPORT",                 new Integer(CONTENT_INFO_CATALOG_TO_CATALOG_EXPORT.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_NO_CATALOG_EXPORTS_FOUND",                  new Integer(CONTENT_INFO_NO_CATALOG_EXPORTS_FOUND.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_RUN_CATALOG_PREVIEW_SCRIPT",                new Integer(CONTENT_INFO_RUN_CATALOG_PREVIEW_SCRIPT.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_CATALOG_PREVIEW",                           new Integer(CONTENT_INFO_CATALOG_PREVIEW.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_LONG_MESSAGE",                              new Integer(CONTENT_INFO_LONG_MESSAGE.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_ITEM_DIFFERENCES_TXT",                      new Integer(CONTENT_INFO_ITEM_DIFFERENCES_TXT.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_DIFFERENCES",                               new Integer(CONTENT_INFO_DIFFERENCES.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_CATALOG_ROLLBACK_WARNING_MESSAGE",          new Integer(CONTENT_INFO_CATALOG_ROLLBACK_WARNING_MESSAGE.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_ROLLBACK_WARNING_LONG_MESSAGE1",            new Integer(CONTENT_INFO_ROLLBACK_WARNING_LONG_MESSAGE1.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_ROLLBACK_WARNING_ONE_CA_ITEM_WILL_BE_DELETED", new Integer(CONTENT_INFO_ROLLBACK_WARNING_ONE_CA_ITEM_WILL_BE_DELETED.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_ROLLBACK_WARNING_CA_ITEMS_WILL_BE_DELETED", new Integer(CONTENT_INFO_ROLLBACK_WARNING_CA_ITEMS_WILL_BE_DELETED.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_ROLLBACK_WARNING_NO_CA_ITEMS_TO_DELETE",    new Integer(CONTENT_INFO_ROLLBACK_WARNING_NO_CA_ITEMS_TO_DELETE.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_ROLLBACK_WARNING_LONG_MESSAGE2",            new Integer(CONTENT_INFO_ROLLBACK_WARNING_LONG_MESSAGE2.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_CATALOG_ROLLBACK_OPERATION_CANCELLED",      new Integer(CONTENT_INFO_CATALOG_ROLLBACK_OPERATION_CANCELLED.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_CATALOG_AND_VERSION",                       new Integer(CONTENT_INFO_CATALOG_AND_VERSION.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_ROLLBACK_SCHEDULE_FAILED",                  new Integer(CONTENT_INFO_ROLLBACK_SCHEDULE_FAILED.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_CATALOG_ROLLBACK_SCHEDULE_INFO",            new Integer(CONTENT_INFO_CATALOG_ROLLBACK_SCHEDULE_INFO.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_DO_NOT_HAVE_PRIVILEGE_CATALOG_DIFFERENCES", new Integer(CONTENT_INFO_DO_NOT_HAVE_PRIVILEGE_CATALOG_DIFFERENCES.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_ITEM_COUNT",                                new Integer(CONTENT_INFO_ITEM_COUNT.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_DISPLAY_DETAIL",                            new Integer(CONTENT_INFO_DISPLAY_DETAIL.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_NO_USER_DEFINED_LOGS",                      new Integer(CONTENT_INFO_NO_USER_DEFINED_LOGS.getIndex()));

       msgNameToIdMapping.put("CONTENT_INFO_ITEM_DIFF_ATTRIBUTE_TXT",                   new Integer(CONTENT_INFO_ITEM_DIFF_ATTRIBUTE_TXT.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_ITEM_DIFF_LATEST_VERSION_TXT",              new Integer(CONTENT_INFO_ITEM_DIFF_LATEST_VERSION_TXT.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_ITEM_DIFF_LIST_OF_CATEGORIES_TXT",          new Integer(CONTENT_INFO_ITEM_DIFF_LIST_OF_CATEGORIES_TXT.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_COMPLETE_TXT",                              new Integer(CONTENT_INFO_COMPLETE_TXT.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_ITEM_CLONE_TXT",                            new Integer(CONTENT_INFO_ITEM_CLONE_TXT.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_EDIT_ALL_TXT",                              new Integer(CONTENT_INFO_EDIT_ALL_TXT.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_LIST_FOR",                         new Integer(CONTENT_INFO_CATEGORY_LIST_FOR.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_IMPORT_CONSOLE_TXT",                        new Integer(CONTENT_INFO_IMPORT_CONSOLE_TXT.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_IMPORT_NAME_FIELD_TXT",                     new Integer(CONTENT_INFO_IMPORT_NAME_FIELD_TXT.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_IMPORT_SPEC_FIELD_TXT",                     new Integer(CONTENT_INFO_IMPORT_SPEC_FIELD_TXT.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_IMPORT_RETRIEVED_FIELD_TXT",                new Integer(CONTENT_INFO_IMPORT_RETRIEVED_FIELD_TXT.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_CATALOG_DIFFERENCES",                       new Integer(CONTENT_INFO_CATALOG_DIFFERENCES.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_NO_ITEMS_WERE_RETURNED",                    new Integer(CONTENT_INFO_NO_ITEMS_WERE_RETURNED.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_MANUAL_SELECTION",                          new Integer(CONTENT_INFO_MANUAL_SELECTION.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_DIFFERENCES_SUMMARY",                       new Integer(CONTENT_INFO_DIFFERENCES_SUMMARY.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_CATALOG_ACTIVITY_SUMMARY",                  new Integer(CONTENT_INFO_CATALOG_ACTIVITY_SUMMARY.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_NUMBER_ADDED",                              new Integer(CONTENT_INFO_NUMBER_ADDED.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_NUMBER_DELETED",                            new Integer(CONTENT_INFO_NUMBER_DELETED.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_NUMBER_MODIFIED",                           new Integer(CONTENT_INFO_NUMBER_MODIFIED.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_NUMBER_UNCHANGED",                          new Integer(CONTENT_INFO_NUMBER_UNCHANGED.getIndex()));
       msgNameToIdMapping.put("CONTENT_INFO_CATALOG_ITEMS",                             new Integer(CONTENT_INFO_CATALOG_ITEMS.getIndex()));
    }
}
