package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.resource.ErrorResource;

/**
 * Holds error resource constants numbered consecutively from 5458 to 5640, which is 183 entries
 * with one number each. Code that implements this interface gets every constant by its simple
 * name, so adding a constant here can shadow a field of the same name in an implementing class.
 */
public interface ResourceConstants2GA
{  
    /**
     * Interface fields are implicitly public, static and final, so the modifiers here are
     * redundant. Each constant is built once, when the interface is initialized, and that one
     * instance is shared by every caller.
     */
    public static final ErrorResource CONTENT_ERROR_ITEM_IN_USE =
                       new ErrorResource(5458);
    public static final ErrorResource CONTENT_ERROR_CATEGORY_IN_USE =
                       new ErrorResource(5459);
    public static final ErrorResource CONTENT_ERROR_LOOKUP_TABLE_DELETE_ERROR =
                       new ErrorResource(5460);
    public static final ErrorResource CONTENT_ERROR_UNABLE_RETRIEVE_SPEC_MAY_HAVE_BEEN_DELETED =
                       new ErrorResource(5461);
    public static final ErrorResource CONTENT_ERROR_GENERATED_SPECS_CANNOT_BE_DISPLAYED =
                       new ErrorResource(5462);
    public static final ErrorResource CONTENT_ERROR_FAILED_CATALOG_DELETE =
                       new ErrorResource(5463);
    public static final ErrorResource CONTENT_ERROR_ERROR_UPDATING_CATALOG =
                       new ErrorResource(5464);
    public static final ErrorResource CONTENT_ERROR_TAB_NAME_CANNOT_BE_EMPTY =
                       new ErrorResource(5465);
    public static final ErrorResource CONTENT_ERROR_SELECT_TAB_TO_MODIFY =
                       new ErrorResource(5466);
    public static final ErrorResource CONTENT_ERROR_SELECT_TAB_TO_DELETE =
                       new ErrorResource(5467);
    public static final ErrorResource CONTENT_ERROR_SELECT_TAB_TO_REORDER =
                       new ErrorResource(5468);
    public static final ErrorResource CONTENT_ERROR_SELECT_ONE_DISPLAY_ITEM =
                       new ErrorResource(5469);
    public static final ErrorResource CONTENT_ERROR_SELECT_CATEGORIZATION_MAP =
                       new ErrorResource(5470);
    public static final ErrorResource CONTENT_ERROR_COULD_NOT_DEL_CATEGORIZATION_DETAIL =
                       new ErrorResource(5471);
    public static final ErrorResource CONTENT_ERROR_RULE_NOT_SAVED =
                       new ErrorResource(5472);
    public static final ErrorResource CONTENT_ERROR_NEW_LOG_ENTRY_FAIL =
                       new ErrorResource(5473);
    public static final ErrorResource CONTENT_ERROR_ERROR_CREATING_CAT_ACCESS_PRIVILEGES =
                       new ErrorResource(5474);
    public static final ErrorResource CONTENT_ERROR_RULE_EMPTY_ENDS_WITH_SEMICOLON =
                       new ErrorResource(5475);
    public static final ErrorResource CONTENT_ERROR_ERROR_SAVING_SELECTION =
                       new ErrorResource(5476);
    public static final ErrorResource CONTENT_ERROR_INVALID_RULE =
                       new ErrorResource(5477);
    public static final ErrorResource CONTENT_ERROR_GETTING_DATA =
                       new ErrorResource(5478);
    public static final ErrorResource CONTENT_ERROR_RENDERING_PATH =
                       new ErrorResource(5479);
    public static final ErrorResource CONTENT_ERROR_SELECT_CATALOG =
                       new ErrorResource(5480);
    public static final ErrorResource CONTENT_ERROR_CATALOG_DELETED_OR_DOES_NOT_EXIST =
                       new ErrorResource(5481);
    public static final ErrorResource CONTENT_ERROR_CANT_DISPLAY_ITEM_DELETED =
                       new ErrorResource(5482);
    public static final ErrorResource CONTENT_ERROR_CANT_DISPLAY_ITEM_NO_VIEW_PRIVILEDGE =
                       new ErrorResource(5483);
    public static final ErrorResource CONTENT_ERROR_NO_CHECK_BOXES_SELECTED =
                       new ErrorResource(5484);
    public static final ErrorResource CONTENT_ERROR_NO_SEARCH_STRING_SPECIFIED =
                       new ErrorResource(5485);
    public static final ErrorResource CONTENT_ERROR_SHOW_ONE_EXPORT =
                       new ErrorResource(5486);
    public static final ErrorResource CONTENT_ERROR_PROBLEM_SAVING =
                       new ErrorResource(5487);
    public static final ErrorResource CONTENT_ERROR_NO_MATCHING_SELECTION =
                       new ErrorResource(5488);
    /**
     * This entry and CONTENT_ERROR_ERROR_RETRIEVING_SELECTION further down differ by one letter
     * but carry different numbers, 5489 and 5536. Callers choose a message by the constant they
     * name, so the two are not interchangeable.
     */
    public static final ErrorResource CONTENT_ERROR_ERROR_RETREIVING_SELECTION =
                       new ErrorResource(5489);
    public static final ErrorResource CONTENT_ERROR_CATALOG_DELETED =
                       new ErrorResource(5490);
    public static final ErrorResource CONTENT_ERROR_PROBLEM_SAVING_SEL =
                       new ErrorResource(5491);
    public static final ErrorResource CONTENT_ERROR_ITEMS_FAILED_TO_COPY =
                       new ErrorResource(5492);
    public static final ErrorResource CONTENT_ERROR_SEARCH_PARAMETER_SET_NAME =
                       new ErrorResource(5493);
    public static final ErrorResource CONTENT_ERROR_USER_DEFINED_LOG_NAME =
                       new ErrorResource(5494);
    public static final ErrorResource CONTENT_ERROR_CATALOG_EXPLR_NOT_FOUND =
                       new ErrorResource(5495);
    public static final ErrorResource CONTENT_ERROR_FAILED_DELETE_ACG =
                       new ErrorResource(5496);
    public static final ErrorResource CONTENT_ERROR_ITEM_NOT_IN_WORKFLOW =
                       new ErrorResource(5497);
    public static final ErrorResource CONTENT_ERROR_INVALID_QUERY =
                       new ErrorResource(5498);
    public static final ErrorResource CONTENT_ERROR_TREE_ALREADY_IN_USE =
                       new ErrorResource(5499);
    /**
     * The numbers rise by exactly one per entry. For example, 5458 at the top plus 42 entries
     * gives 5500 here. A new entry slotted between existing ones must not reuse a number already
     * taken.
     */
    public static final ErrorResource CONTENT_ERROR_DUPLICATE_NAME_FOUND =
                       new ErrorResource(5500);
    public static final ErrorResource CONTENT_ERROR_VERSION_NOT_FOUND =
                       new ErrorResource(5501);
    public static final ErrorResource CONTENT_ERROR_NOT_FOUND =
                       new ErrorResource(5502);
    public static final ErrorResource CONTENT_ERROR_WHEN_DELETING_CATEGORY =
                       new ErrorResource(5503);
    public static final ErrorResource CONTENT_ERROR_NAME_IS_EMPTY =
                       new ErrorResource(5504);
    public static final ErrorResource CONTENT_ERROR_CODE_IS_EMPTY =
                       new ErrorResource(5505);
    public static final ErrorResource CONTENT_ERROR_NAME_CONTAINS_INVALID_CHARACTERS =
                       new ErrorResource(5506);
    public static final ErrorResource CONTENT_ERROR_CODE_CONTAINS_INVALID_CHARACTERS =
                       new ErrorResource(5507);
    public static final ErrorResource CONTENT_ERROR_TOO_MANY_VALUES_RETURNED_FOR_CATEGORY =
                       new ErrorResource(5508);
    public static final ErrorResource CONTENT_ERROR_CATEGORY_TREE_NOT_FOUND =
                       new ErrorResource(5509);
    public static final ErrorResource CONTENT_ERROR_UNKNOWN_CATEGORY =
                       new ErrorResource(5510);
    public static final ErrorResource CONTENT_ERROR_VERSION_NUMBERS_DO_NOT_MATCH =
                       new ErrorResource(5511);
    public static final ErrorResource CONTENT_ERROR_CATEGORY_HAS_CHILDREN =
                       new ErrorResource(5512);
    public static final ErrorResource CONTENT_ERROR_CANNOT_DELETE_SPEC_AS_PARENT_HAS_IT =
                       new ErrorResource(5513);
    public static final ErrorResource CONTENT_ERROR_DUPLICATE_CODE_FOUND =
                       new ErrorResource(5514);
    public static final ErrorResource CONTENT_ERROR_CATEGORY_NAME_IS_TOO_LONG =
                       new ErrorResource(5515);
    public static final ErrorResource CONTENT_ERROR_CATEGORY_LOCKED =
                       new ErrorResource(5516);
    public static final ErrorResource CONTENT_ERROR_CATEGORY_TREE_NOT_AVAILABLE =
                       new ErrorResource(5517);
    /**
     * This entry and CONTENT_ERROR_AN_ERROR_OCCURRED at 5558 differ only in spelling but keep
     * separate numbers. Merging them would change which number existing callers resolve to.
     */
    public static final ErrorResource CONTENT_ERROR_AN_ERROR_OCCURED =
                       new ErrorResource(5518);
    /**
     * This entry and the next one describe successful outcomes, even though they carry the
     * CONTENT_ERROR prefix. The ErrorResource type is not limited to failures.
     */
    public static final ErrorResource CONTENT_ERROR_DEFAULT_VIEW_SET_SUCCESSFULLY =
                       new ErrorResource(5519);
    public static final ErrorResource CONTENT_ERROR_SYSTEM_DEFAULT_VIEW_SET_SUCCESSFULLY =
                       new ErrorResource(5520);
    public static final ErrorResource CONTENT_ERROR_ERROR_SETTING_DEFAULT_VIEW =
                       new ErrorResource(5521);
    public static final ErrorResource CONTENT_ERROR_FAILED_ROLLBACK_SCHEDULE =
                       new ErrorResource(5522);
    public static final ErrorResource CONTENT_ERROR_FAILED_TO_MAP_CATEGORY_ITEMS =
                       new ErrorResource(5523);
    public static final ErrorResource CONTENT_ERROR_HIERARCHY_NAME_IS_EMPTY =
                       new ErrorResource(5524);
    public static final ErrorResource CONTENT_ERROR_FAILED_TO_CREATE_HIERARCHY =
                       new ErrorResource(5525);
    public static final ErrorResource CONTENT_ERROR_PROBLEM_CREATING_HIERARCHY =
                       new ErrorResource(5526);
    public static final ErrorResource CONTENT_ERROR_MUST_ENTER_NAME_FOR_CATEGORY_MAPPING =
                       new ErrorResource(5527);
    public static final ErrorResource CONTENT_ERROR_DELETE_CATEGORY_FAIL =
                       new ErrorResource(5528);
    /**
     * CONTENT_ERROR_RULE_NOT_SAVED at 5472 has a similar name but is a separate number. Which of
     * the two a caller uses decides the text it looks up.
     */
    public static final ErrorResource CONTENT_ERROR_RULE_HAS_NOT_BEEN_SAVED =
                       new ErrorResource(5529);
    public static final ErrorResource CONTENT_ERROR_ENTER_FILE_ATTRBS_FOR_RULE_APPLN =
                       new ErrorResource(5530);
    public static final ErrorResource CONTENT_ERROR_SELECT_VERSION_FOR_ROLLBACK =
                       new ErrorResource(5531);
    public static final ErrorResource CONTENT_ERROR_ERROR_DURING_ITEM_ROLLBACK_TRANSACTION_CANCELLED =
                       new ErrorResource(5532);
    public static final ErrorResource CONTENT_ERROR_ADD_USER_DEFINED_LOG_FAILED =
                       new ErrorResource(5533);
    public static final ErrorResource CONTENT_ERROR_LOG_ENTRY_DELETE_FAILED =
                       new ErrorResource(5534);
    public static final ErrorResource CONTENT_ERROR_USER_DEFINED_LOG_UPDATE_FAILED =
                       new ErrorResource(5535);
    /**
     * Shares its meaning with the 5489 entry above but is a distinct number, so changing one of
     * them leaves the other unchanged.
     */
    public static final ErrorResource CONTENT_ERROR_ERROR_RETRIEVING_SELECTION =
                       new ErrorResource(5536);
    public static final ErrorResource CONTENT_ERROR_NO_PRIVILEGES_TO_VIEW_CATALOG =
                       new ErrorResource(5537);
    public static final ErrorResource CONTENT_ERROR_INVALID_NUMBER_OF_ITEMS_TO_ADD =
                       new ErrorResource(5538);
    public static final ErrorResource CONTENT_ERROR_COULD_NOT_ADD =
                       new ErrorResource(5539);
    public static final ErrorResource CONTENT_ERROR_CATEGORY_CANNOT_BE_CLONED =
                       new ErrorResource(5540);
    public static final ErrorResource CONTENT_ERROR_CANNOT_ADD_ITEMS_TO_NON_LEAF_CATEGORY =
                       new ErrorResource(5541);
    public static final ErrorResource CONTENT_ERROR_CHOOSE_CATEGORY =
                       new ErrorResource(5542);
    public static final ErrorResource CONTENT_ERROR_NO_SELECTION_NAME =
                       new ErrorResource(5543);
    public static final ErrorResource CONTENT_ERROR_NO_SELECTION_CREATED =
                       new ErrorResource(5544);
    public static final ErrorResource CONTENT_ERROR_MUST_SELECT_A_HIERARCHY =
                       new ErrorResource(5545);
    public static final ErrorResource CONTENT_ERROR_SELECT_A_HIERARCHY =
                       new ErrorResource(5546);
    public static final ErrorResource CONTENT_ERROR_RENDERING_PREVIEW_OF_ITEM =
                       new ErrorResource(5547);
    public static final ErrorResource CONTENT_ERROR_HIERARCHY_NAME_ALREADY_EXISTS =
                       new ErrorResource(5548);
    public static final ErrorResource CONTENT_ERROR_SELECT_ATLEAST_ONE_ITEM =
                       new ErrorResource(5549);
    public static final ErrorResource CONTENT_ERROR_DELETING_SPEC_MAP_FROM_DATABASE =
                       new ErrorResource(5550);
    public static final ErrorResource CONTENT_ERROR_DELETING_SPECS_FROM_DATABASE =
                       new ErrorResource(5551);
    public static final ErrorResource CONTENT_ERROR_NO_INFORMATION_AVAILABLE_TO_RENDER =
                       new ErrorResource(5552);
    public static final ErrorResource CONTENT_ERROR_UNABLE_TO_RETRIEVE_DATA =
                       new ErrorResource(5553);
    public static final ErrorResource CONTENT_ERROR_NO_PARENTS_HIERARCHIES_EXIST =
                       new ErrorResource(5554);
    public static final ErrorResource CONTENT_ERROR_COULD_NOT_ADD_CATEGORIES =
                       new ErrorResource(5555);
    public static final ErrorResource CONTENT_ERROR_NOT_AUTHORIZED_TO_DELETE =
                       new ErrorResource(5556);
    public static final ErrorResource CONTENT_ERROR_FAILED_TO_SCHEDULE_HIERARCHY_DELETE =
                       new ErrorResource(5557);
    /**
     * See the 5518 entry: both spellings exist, each with its own number.
     */
    public static final ErrorResource CONTENT_ERROR_AN_ERROR_OCCURRED =
                       new ErrorResource(5558);
    public static final ErrorResource CONTENT_ERROR_ERROR_SAVE_MAP =
                       new ErrorResource(5559);
    public static final ErrorResource CONTENT_ERROR_HIERARCHY_DELETED =
                       new ErrorResource(5560);
    public static final ErrorResource CONTENT_ERROR_HIERARCHY_NODE_DELETED =
                       new ErrorResource(5561);
    public static final ErrorResource CONTENT_ERROR_NO_VIEW_PRIVILEDGE =
                       new ErrorResource(5562);
    public static final ErrorResource CONTENT_ERROR_SELECT_VERSION_TO_RENAME =
                       new ErrorResource(5563);
    public static final ErrorResource CONTENT_ERROR_ERROR_SAVING_RULE =
                       new ErrorResource(5564);
    public static final ErrorResource CONTENT_ERROR_HIERARCHY_PERSISTENCE_FAILURE =
                       new ErrorResource(5565);
    public static final ErrorResource CONTENT_ERROR_EXPORT_SPEC_MAPS =
                       new ErrorResource(5566);
    public static final ErrorResource CONTENT_ERROR_INVALID_SPEC =
                       new ErrorResource(5567);
    public static final ErrorResource CONTENT_ERROR_DUPLICATE_SPEC =
                       new ErrorResource(5568);
    public static final ErrorResource CONTENT_ERROR_UNSUPPORTED_OPERATION =
                       new ErrorResource(5569);
    public static final ErrorResource CONTENT_ERROR_INVALID_NODE_NAME =
                       new ErrorResource(5570);
    public static final ErrorResource CONTENT_ERROR_INVALID_NODE_TYPE =
                       new ErrorResource(5571);
    public static final ErrorResource CONTENT_ERROR_CANNOT_CHANGE_COMPANY =
                       new ErrorResource(5572);
    public static final ErrorResource CONTENT_ERROR_INVALID_SPEC_MAP =
                       new ErrorResource(5573);
    public static final ErrorResource CONTENT_ERROR_DUPLICATE_SPEC_MAP =
                       new ErrorResource(5574);
    public static final ErrorResource CONTENT_ERROR_PARSING_FILE =
                       new ErrorResource(5575);
    public static final ErrorResource CONTENT_ERROR_UNSUPPORTED_IMPORT_TYPE =
                       new ErrorResource(5576);
    public static final ErrorResource CONTENT_ERROR_UNSUPPORTED_XML_FORMAT =
                       new ErrorResource(5577);
    public static final ErrorResource CONTENT_ERROR_ZIP_FILE =
                       new ErrorResource(5578);
    public static final ErrorResource CONTENT_ERROR_ERROR_EXPORT_SPEC =
                       new ErrorResource(5579);
    public static final ErrorResource CONTENT_ERROR_NO_KEY_FOR_LOOKUP =
                       new ErrorResource(5580);
    public static final ErrorResource CONTENT_ERROR_EMPTY_KEY_FOR_LOOKUP =
                       new ErrorResource(5581);
    public static final ErrorResource CONTENT_ERROR_DUPLICATE_KEY =
                       new ErrorResource(5582);
    public static final ErrorResource CONTENT_ERROR_DUPLICATE_COLUMN_NAME =
                       new ErrorResource(5583);
    public static final ErrorResource CONTENT_ERROR_NO_LOOKUP_TABLE_FOUND =
                       new ErrorResource(5584);
    /**
     * CONTENT_ERROR_ERROR at 5594 and CONTENT_ERROR_AN_ERROR_OCCURED at 5518 are also broad
     * catch-all entries. Each keeps its own number, so swapping one for another changes the
     * resource that is looked up.
     */
    public static final ErrorResource CONTENT_ERROR_GENERIC_ERROR =
                       new ErrorResource(5585);
    public static final ErrorResource CONTENT_ERROR_IMPORT_GENERIC_ERROR =
                       new ErrorResource(5586);
    public static final ErrorResource CONTENT_ERROR_NO_PRIVILEGES_TO_SEARCH_CATALOG =
                       new ErrorResource(5587);
    public static final ErrorResource CONTENT_ERROR_EMPTY_LIST_CANNOT_BE_SAVED =
                       new ErrorResource(5588);
    public static final ErrorResource CONTENT_ERROR_SEARCH_PARAMETERS_CANNOT_BE_SAVED =
                       new ErrorResource(5589);
    public static final ErrorResource CONTENT_ERROR_ERROR_EXECUTING_QUERY =
                       new ErrorResource(5590);
    public static final ErrorResource CONTENT_ERROR_SETTING_SYSTEM_DEFAULT_VIEW =
                       new ErrorResource(5591);
    public static final ErrorResource CONTENT_ERROR_LOOKUP_TABLE_SCHEDULE_FAILED =
                       new ErrorResource(5592);
    public static final ErrorResource CONTENT_ERROR_LOOKUP_TABLE_DELETED =
                       new ErrorResource(5593);
    public static final ErrorResource CONTENT_ERROR_ERROR =
                       new ErrorResource(5594);
    public static final ErrorResource CONTENT_ERROR_INSUFFICIENT_PRIVILEGES_TO_CLONE =
                       new ErrorResource(5595);
    public static final ErrorResource CONTENT_ERROR_INSUFFICIENT_PRIVILEGES_TO_DELETE =
                       new ErrorResource(5596);
    public static final ErrorResource CONTENT_ERROR_VALIDATION_ERRORS =
                       new ErrorResource(5597);
    /**
     * This is the counterpart to 5597 and reports that there are no validation errors rather than
     * a failure.
     */
    public static final ErrorResource CONTENT_ERROR_NO_VALIDATION_ERRORS =
                       new ErrorResource(5598);
    public static final ErrorResource CONTENT_ERROR_WIDGET_THREW_EXCEPTION =
                       new ErrorResource(5599);
    public static final ErrorResource CONTENT_ERROR_ENTRIES_NOT_YET_RESERVED =
                       new ErrorResource(5600);
    public static final ErrorResource CONTENT_ERROR_ENTRY_NOT_YET_RESERVED =
                       new ErrorResource(5601);
    public static final ErrorResource CONTENT_ERROR_FAILED_TO_CREATE_NEW_SPEC =
                       new ErrorResource(5602);
    public static final ErrorResource CONTENT_ERROR_FAILED_TO_CREATE_SPEC =
                       new ErrorResource(5603);
    public static final ErrorResource CONTENT_ERROR_DYNAMIC_NOT_SUPPORTED_FOR_NON_SQL_SEARCH =
                       new ErrorResource(5604);
    public static final ErrorResource CONTENT_ERROR_USER_NOT_AUTHORIZED_TO_SAVE_SEARCHES =
                       new ErrorResource(5605);
    public static final ErrorResource CONTENT_ERROR_INVALID_SELECTION_NAME =
                       new ErrorResource(5606);
    public static final ErrorResource CONTENT_ERROR_SELECTION_NAME_CONTAINS_INVALID_CHARS =
                       new ErrorResource(5607);
    public static final ErrorResource CONTENT_ERROR_CANNOT_OVERWRITE_EXISTING_SELECTION =
                       new ErrorResource(5608);
    public static final ErrorResource CONTENT_ERROR_BACKGROUND_SEARCH_NOT_SUPPORTED =
                       new ErrorResource(5609);
    public static final ErrorResource CONTENT_ERROR_BACKGROUND_SEARCH_REQUIRED =
                       new ErrorResource(5610);
    public static final ErrorResource CONTENT_ERROR_AT_MOST_ONE_LOC_TREE_RESTRICTION =
                       new ErrorResource(5611);
    public static final ErrorResource CONTENT_ERROR_VALIDATION_ERRORS_CLICK_ICON =
                       new ErrorResource(5612);
    public static final ErrorResource CONTENT_ERROR_SEARCH_CRITERIA_ON_AT_MOST_ONE_MAPPED_HIERARCHY_CAN_BE_USED =
                       new ErrorResource(5613);
    /**
     * The MSG1 and MSG2 entries are consecutive numbers under one topic, and they are kept as
     * separate resources.
     */
    public static final ErrorResource CONTENT_ERROR_RESTRICTION_ON_SERIALIZED_SEARCH_ERROR_MSG1 =
                       new ErrorResource(5614);
    public static final ErrorResource CONTENT_ERROR_RESTRICTION_ON_SERIALIZED_SEARCH_ERROR_MSG2 =
                       new ErrorResource(5615);
    public static final ErrorResource CONTENT_ERROR_BACKGROUND_SEARCH_NOT_SUPPORT_DO_NOT_SAVE_TYPE =
                       new ErrorResource(5616);
    public static final ErrorResource CONTENT_ERROR_UNEXPECTED_SORT_PARAMETERS =
                       new ErrorResource(5617);
    public static final ErrorResource CONTENT_ERROR_ERROR_PARSING_DATE =
                       new ErrorResource(5618);
    public static final ErrorResource CONTENT_ERROR_FAILED_TO_DROP_TABLE =
                       new ErrorResource(5619);
    public static final ErrorResource CONTENT_ERROR_INVALID_SCRIPT_TYPE =
                       new ErrorResource(5620);
    public static final ErrorResource CONTENT_ERROR_CAUGHT_UNEXPECTED_EXCEPTION =
                       new ErrorResource(5621);
    public static final ErrorResource CONTENT_ERROR_EXCEPTION_CAUGHT_IN_GETPATHLOCKS =
                       new ErrorResource(5622);
    public static final ErrorResource CONTENT_ERROR_EXCEPTION_THROWN_WHEN_CALLING_CATEGORY_GETBYID =
                       new ErrorResource(5623);
    public static final ErrorResource CONTENT_ERROR_ILLEGAL_VALUE_FOR_CACHE =
                       new ErrorResource(5624);
    public static final ErrorResource CONTENT_ERROR_COULD_NOT_GENERATE_DEFAULT_SCRIPTS_FOR_CATALOG_TO_CATALOG_EXPORT =
                       new ErrorResource(5625);
    /**
     * The name of this entry ends with a variable-like word rather than describing a condition.
     * The number still only identifies the resource and says nothing about what the text contains.
     */
    public static final ErrorResource CONTENT_ERROR_SFULLPATH_IS =
                       new ErrorResource(5626);
    public static final ErrorResource CONTENT_ERROR_FAILED_TO_DROP_ONE_OR_MORE_TEMP_TABLES_FOR_ID =
                       new ErrorResource(5627);
    public static final ErrorResource CONTENT_ERROR_ERROR_PARSING_PERIOD =
                       new ErrorResource(5628);
    public static final ErrorResource CONTENT_ERROR_DID_NOT_FIND_ANY_CATEGORY_WITH_PATH =
                       new ErrorResource(5629);
    public static final ErrorResource CONTENT_ERROR_FUNCTION_NOT_DEFINED =
                       new ErrorResource(5630);
    public static final ErrorResource CONTENT_ERROR_ERROR_RUNNING_FUNCTION =
                       new ErrorResource(5631);
    public static final ErrorResource CONTENT_ERROR_NO_PATH_ATTRIBUTE_SET_ON_NEW_HIERARCHY =
                       new ErrorResource(5632);
    public static final ErrorResource CONTENT_ERROR_INVALID_NUMERIC_INPUT_FOR_SEARCH =
                       new ErrorResource(5633);
    public static final ErrorResource CONTENT_ERROR_VALIDATION_ERROR =
                       new ErrorResource(5634);
    public static final ErrorResource CONTENT_ERROR_COULD_NOT_FIND_THE_ROOT_CATEGORY =
                       new ErrorResource(5635);
    public static final ErrorResource CONTENT_ERROR_FAILED_TO_DELETE_EXPLORER_MODULES =
                       new ErrorResource(5636);
    public static final ErrorResource CONTENT_ERROR_CAUGHT_EXCEPTION =
                       new ErrorResource(5637);
    public static final ErrorResource CONTENT_ERROR_ERROR_WRITING_LOG_FOR_SAVECTGITEM_SCRIPT_SAVE =
                       new ErrorResource(5638);
    public static final ErrorResource CONTENT_ERROR_SCRIPT_NOT_DEFINED =
                       new ErrorResource(5639);
    /**
     * This is the highest number in use, 5640. The next entry would continue at 5641 if the
     * consecutive numbering is kept.
     */
    public static final ErrorResource CONTENT_ERROR_ERROR_ON_UPDATING_CTG =
                       new ErrorResource(5640);
}
