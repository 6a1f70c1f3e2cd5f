package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.resource.InfoResource;

// InfoResource constants for content-related informational messages, labels and tooltips.
public interface ResourceConstants2GA {
    /**
     * Each id is a literal, so reordering these lines changes no id. Ids here run from 6679 to
     * 6892 without a gap or repeat, one per constant (214 in all). A new constant needs an id not
     * already used by any InfoResource. A repeated id would make two names refer to the same text.
     */
    public static final InfoResource CONTENT_INFO_DATE_TO = new InfoResource(6679);
    public static final InfoResource CONTENT_INFO_ITEM_CREATED_BY = new InfoResource(6680);
    public static final InfoResource CONTENT_INFO_ENTRY_PROCESSOR_STATUS_SEARCH = new InfoResource(6681);
    public static final InfoResource CONTENT_INFO_ENTRY_PROCESSOR_RUNS = new InfoResource(6682);
    public static final InfoResource CONTENT_INFO_NO_ENTRY_PROCESSOR_STATUS_FOUND = new InfoResource(6683);
    public static final InfoResource CONTENT_INFO_ID = new InfoResource(6684);
    public static final InfoResource CONTENT_INFO_ENTRY_SIZE = new InfoResource(6685);
    public static final InfoResource CONTENT_INFO_PROCESSOR_LOG = new InfoResource(6686);
    public static final InfoResource CONTENT_INFO_START_TIME = new InfoResource(6687);
    public static final InfoResource CONTENT_INFO_END_TIME = new InfoResource(6688);
    public static final InfoResource CONTENT_INFO_EXECUTION_TIME = new InfoResource(6689);
    public static final InfoResource CONTENT_INFO_ERROR_LOG = new InfoResource(6690);
    public static final InfoResource CONTENT_INFO_ITEM_SUCCESSFULLY_SAVED = new InfoResource(6691);
    public static final InfoResource CONTENT_INFO_ITEM_SUCCESSFULLY_ADDED = new InfoResource(6692);
    public static final InfoResource CONTENT_INFO_ITEM_SUCCESSFULLY_DELETED = new InfoResource(6693);
    public static final InfoResource CONTENT_INFO_ITEM_LOCKED_COULD_NOT_MODIFY = new InfoResource(6694);
    public static final InfoResource CONTENT_INFO_ITEM_CURRENTLY_LOCKED = new InfoResource(6695);
    public static final InfoResource CONTENT_INFO_NO_ITEMS_SELECTED = new InfoResource(6696);
    /**
     * This entry has its own id (6697), separate from CONTENT_INFO_ITEM_SUCCESSFULLY_ADDED at
     * 6692. Renaming or merging the two would move every caller onto a single id.
     */
    public static final InfoResource CONTENT_INFO_ITEM_SUCCESSFULLY_ADDED1 = new InfoResource(6697);
    /**
     * This entry's id is 6698, and CONTENT_INFO_ITEM_SUCCESSFULLY_SAVED's is 6691. As with the
     * ADDED pair, the numeric suffix marks a separate id, not an alias.
     */
    public static final InfoResource CONTENT_INFO_ITEM_SUCCESSFULLY_SAVED1 = new InfoResource(6698);
    public static final InfoResource CONTENT_INFO_ITEM_NOT_CHANGED = new InfoResource(6699);
    public static final InfoResource CONTENT_INFO_ERROR_PROCESSING_ITEM = new InfoResource(6700);
    public static final InfoResource CONTENT_INFO_ERROR_PROCESSING_ITEMS = new InfoResource(6701);
    public static final InfoResource CONTENT_INFO_ITEM_LOGS = new InfoResource(6702);
    public static final InfoResource CONTENT_INFO_DELETE_SELECTED_ITEMS_ORNOT = new InfoResource(6703);
    public static final InfoResource CONTENT_INFO_APPEND_TO_SELECTION = new InfoResource(6704);
    public static final InfoResource CONTENT_INFO_UPDATE_THE_ITEMS = new InfoResource(6705);
    public static final InfoResource CONTENT_INFO_NOT_ENOUGH_PARAMETERS_PASSED = new InfoResource(6706);
    public static final InfoResource CONTENT_INFO_ERROR_WHILE_RUNNING_JOB = new InfoResource(6707);
    public static final InfoResource CONTENT_INFO_RESCHEDULE_JOB = new InfoResource(6708);
    public static final InfoResource CONTENT_INFO_ERROR_WHILE_EXECUTING = new InfoResource(6709);
    public static final InfoResource CONTENT_INFO_ITEMS_MAPPED_TO_HIERARCHY = new InfoResource(6710);
    public static final InfoResource CONTENT_INFO_NO_CATEGORIES_SELECTED = new InfoResource(6711);
    public static final InfoResource CONTENT_INFO_UNCATEGORIZE_ITEMS_IN_HIERARCHY = new InfoResource(6712);
    public static final InfoResource CONTENT_INFO_COPY_SELECTED_ITEMS = new InfoResource(6713);
    public static final InfoResource CONTENT_INFO_MOVE_SELECTED_ITEMS = new InfoResource(6714);
    public static final InfoResource CONTENT_INFO_RECATEGORIZE_SELECTED_ITEMS = new InfoResource(6715);
    public static final InfoResource CONTENT_INFO_DELETE_CONFIRM = new InfoResource(6716);
    public static final InfoResource CONTENT_INFO_ONE_ITEM_IN_HIERARCHY = new InfoResource(6717);
    public static final InfoResource CONTENT_INFO_ITEMS_IN_HIERARCHY = new InfoResource(6718);
    public static final InfoResource CONTENT_INFO_NO_ITEMS_RETURNED = new InfoResource(6719);
    public static final InfoResource CONTENT_INFO_SELECT_ITEM_TO_ADD = new InfoResource(6720);
    public static final InfoResource CONTENT_INFO_SPEC_ENUM_DETAILS = new InfoResource(6721);
    public static final InfoResource CONTENT_INFO_ERROR_VALIDATING_NUM_ENUM = new InfoResource(6722);
    public static final InfoResource CONTENT_INFO_ERROR_PRECISION_DIGIT = new InfoResource(6723);
    public static final InfoResource CONTENT_INFO_ERROR_NUMERIC_FORMAT = new InfoResource(6724);
    /**
     * FORMAT1 to FORMAT7 take the consecutive ids 6725 to 6731, straight after the unsuffixed
     * 6724. Code that steps through them by id depends on that run having no gaps.
     */
    public static final InfoResource CONTENT_INFO_ERROR_NUMERIC_FORMAT1 = new InfoResource(6725);
    public static final InfoResource CONTENT_INFO_ERROR_NUMERIC_FORMAT2 = new InfoResource(6726);
    public static final InfoResource CONTENT_INFO_ERROR_NUMERIC_FORMAT3 = new InfoResource(6727);
    public static final InfoResource CONTENT_INFO_ERROR_NUMERIC_FORMAT4 = new InfoResource(6728);
    public static final InfoResource CONTENT_INFO_ERROR_NUMERIC_FORMAT5 = new InfoResource(6729);
    public static final InfoResource CONTENT_INFO_ERROR_NUMERIC_FORMAT6 = new InfoResource(6730);
    public static final InfoResource CONTENT_INFO_ERROR_NUMERIC_FORMAT7 = new InfoResource(6731);
    public static final InfoResource CONTENT_INFO_ERROR_MODIFYING_NUMBER = new InfoResource(6732);
    /**
     * The five ITEM_STATUS entries are ADDED, DELETED, MODIFIED, NOCHANGE and UNKNOWN, with ids
     * 6733 to 6737.
     */
    public static final InfoResource CONTENT_INFO_ITEM_STATUS_ADDED = new InfoResource(6733);
    public static final InfoResource CONTENT_INFO_ITEM_STATUS_DELETED = new InfoResource(6734);
    public static final InfoResource CONTENT_INFO_ITEM_STATUS_MODIFIED = new InfoResource(6735);
    public static final InfoResource CONTENT_INFO_ITEM_STATUS_NOCHANGE = new InfoResource(6736);
    public static final InfoResource CONTENT_INFO_ITEM_STATUS_UNKNOWN = new InfoResource(6737);
    public static final InfoResource CONTENT_INFO_DELETE_FAILED = new InfoResource(6738);
    public static final InfoResource CONTENT_INFO_ITEM_ALREADY_EXIST = new InfoResource(6739);
    public static final InfoResource CONTENT_INFO_ERROR_VALIDATE_STRING_ENUMERATION = new InfoResource(6740);
    public static final InfoResource CONTENT_INFO_ITEM_NOT_IN_STEP = new InfoResource(6741);
    public static final InfoResource CONTENT_INFO_ITEM_CAN_NOT_DELETE_MAYBE_LOCKED = new InfoResource(6742);
    public static final InfoResource CONTENT_INFO_SEARCH_LOOKUP_TABLE = new InfoResource(6743);
    public static final InfoResource CONTENT_INFO_DELETE_LOOKUP_TABLE = new InfoResource(6744);
    public static final InfoResource CONTENT_INFO_SELECT_LOOKUP_FOR_DELETE = new InfoResource(6745);
    public static final InfoResource CONTENT_INFO_CONFIRM_DELETE_LOOKUP_TABLE = new InfoResource(6746);
    public static final InfoResource CONTENT_INFO_SELECT_LOOKUP_TABLE = new InfoResource(6747);
    public static final InfoResource CONTENT_INFO_SELECT_VALID_SPECIFICATION = new InfoResource(6748);
    public static final InfoResource CONTENT_INFO_LOOKUP_TABLE_CREATE = new InfoResource(6749);
    public static final InfoResource CONTENT_INFO_PRIMARY_KEY_FOR_LOOKUP_TABLE = new InfoResource(6750);
    public static final InfoResource CONTENT_INFO_LOOKUP_TABLE_NAME_EXISTS = new InfoResource(6751);
    public static final InfoResource CONTENT_INFO_LOOKUP_TABLE_CREATED_SUCCESSFULLY = new InfoResource(6752);
    public static final InfoResource CONTENT_INFO_CREATE_LOOKUP_TABLE = new InfoResource(6753);
    public static final InfoResource CONTENT_INFO_IMPORT_LOOKUP_TABLE = new InfoResource(6754);
    public static final InfoResource CONTENT_INFO_SEARCH_PARAMETER_SET_NAME = new InfoResource(6755);
    public static final InfoResource CONTENT_INFO_SHOW_LOOKUP_ATTRIBUTES = new InfoResource(6756);
    public static final InfoResource CONTENT_INFO_DISPLAY_ENTIRE_LOOKUP_TABLE = new InfoResource(6757);
    public static final InfoResource CONTENT_INFO_ATTRIBUTES_TO_PERFORM_SEARCH = new InfoResource(6758);
    public static final InfoResource CONTENT_INFO_LOOKUP_ATTRIBUTE_NAME = new InfoResource(6759);
    public static final InfoResource CONTENT_INFO_NEGATE_CONDITION = new InfoResource(6760);
    public static final InfoResource CONTENT_INFO_ADD_SEARCH_ATTRIBUTE = new InfoResource(6761);
    public static final InfoResource CONTENT_INFO_SELECTION_FOR_SEARCH = new InfoResource(6762);
    public static final InfoResource CONTENT_INFO_SEARCH_PARAMETERS_SAVED = new InfoResource(6763);
    public static final InfoResource CONTENT_INFO_LOOKUP_TABLE_NOT_FOUND = new InfoResource(6764);
    public static final InfoResource CONTENT_INFO_ATTENTION = new InfoResource(6765);
    public static final InfoResource CONTENT_INFO_RESULTS = new InfoResource(6766);
    public static final InfoResource CONTENT_INFO_SOURCE_WINDOW_CLOSED = new InfoResource(6767);
    public static final InfoResource CONTENT_INFO_CLOSE_WITHOUT_POPULATING = new InfoResource(6768);
    public static final InfoResource CONTENT_INFO_DISPLAY_LOOKUP_TABLE = new InfoResource(6769);
    public static final InfoResource CONTENT_INFO_LOOKUP_DELETING = new InfoResource(6770);
    public static final InfoResource CONTENT_INFO_LOOKUP_TABLE_DELETE = new InfoResource(6771);
    public static final InfoResource CONTENT_INFO_LOOKUP_TABLE_DELETE_SCHEDULED = new InfoResource(6772);
    public static final InfoResource CONTENT_INFO_LOOKUP_TABLE = new InfoResource(6773);
    public static final InfoResource CONTENT_INFO_NONE = new InfoResource(6774);
    public static final InfoResource CONTENT_INFO_SELECTED_TYPE = new InfoResource(6775);
    public static final InfoResource CONTENT_INFO_NO_LOOKUP_TABLES_AVAILABLE = new InfoResource(6776);
    public static final InfoResource CONTENT_INFO_SELECTED_LOOKUP_TABLE = new InfoResource(6777);
    public static final InfoResource CONTENT_INFO_CREATE_EMPTY_TABLE = new InfoResource(6778);
    public static final InfoResource CONTENT_INFO_IMPORT_DATA_FROM_FILE = new InfoResource(6779);
    public static final InfoResource CONTENT_INFO_SELECTED_INPUT_TYPE = new InfoResource(6780);
    public static final InfoResource CONTENT_INFO_LOOKUP_NO_SPECS_AVAILABLE = new InfoResource(6781);
    /**
     * The two import warning entries are 6782 and 6783. Each has its own id, so they are looked up
     * separately.
     */
    public static final InfoResource CONTENT_INFO_LOOKUP_TABLE_IMPORT_WARNING_MESSAGE1 = new InfoResource(6782);
    public static final InfoResource CONTENT_INFO_LOOKUP_TABLE_IMPORT_WARNING_MESSAGE2 = new InfoResource(6783);
    public static final InfoResource CONTENT_INFO_LOOKUP_FILE = new InfoResource(6784);
    public static final InfoResource CONTENT_INFO_KEY_MAPPED_TO_TABLE = new InfoResource(6785);
    public static final InfoResource CONTENT_INFO_NO_VALUES_FOUND_FOR_KEY = new InfoResource(6786);
    public static final InfoResource CONTENT_INFO_EMPTY_KEY_VALUE = new InfoResource(6787);
    public static final InfoResource CONTENT_INFO_CLOSE_WITHOUT_PROMPTING = new InfoResource(6788);
    public static final InfoResource CONTENT_INFO_LOOKUP_PRIMARY_KEY = new InfoResource(6789);
    public static final InfoResource CONTENT_INFO_DETAILS_FOR_TABLE = new InfoResource(6790);
    public static final InfoResource CONTENT_INFO_NO_LOOKUP_TABLE_ITEMS_FOUND = new InfoResource(6791);
    public static final InfoResource CONTENT_INFO_LOOKUP_TABLE_IS_EMPTY = new InfoResource(6792);
    public static final InfoResource CONTENT_INFO_SORT_COLUMN_FOR_LOOKUP_TABLE = new InfoResource(6793);
    public static final InfoResource CONTENT_INFO_LOOKUP_TABLE_DETAIL = new InfoResource(6794);
    public static final InfoResource CONTENT_INFO_LOOKUP_TABLE_ENTRY = new InfoResource(6795);
    public static final InfoResource CONTENT_INFO_USER_INSTRUCTION = new InfoResource(6796);
    public static final InfoResource CONTENT_INFO_DYNAMIC_ITEM_SELECTION = new InfoResource(6797);
    public static final InfoResource CONTENT_INFO_INFO_ABOUT_SCREEN = new InfoResource(6798);
    public static final InfoResource CONTENT_INFO_VALID_QUERY_RETURN = new InfoResource(6799);
    public static final InfoResource CONTENT_INFO_QUERY_NAME = new InfoResource(6800);
    public static final InfoResource CONTENT_INFO_VALID_QUERY = new InfoResource(6801);
    public static final InfoResource CONTENT_INFO_PAGE_FOR_DETAILS_SUMMARY_FOR_ALL_SELECTIONS1 = new InfoResource(6802);
    public static final InfoResource CONTENT_INFO_BROWSE_LOOKUP_TABLE = new InfoResource(6803);
    public static final InfoResource CONTENT_INFO_SELECT_LOOKUP_TABLE_ENTRY = new InfoResource(6804);
    public static final InfoResource CONTENT_INFO_PARENT_PATH = new InfoResource(6805);
    public static final InfoResource CONTENT_INFO_LEVEL = new InfoResource(6806);
    /**
     * LEVEL1 (6807) is a separate id from LEVEL (6806).
     */
    public static final InfoResource CONTENT_INFO_LEVEL1 = new InfoResource(6807);
    public static final InfoResource CONTENT_INFO_OTHER_PARENT_PATHS = new InfoResource(6808);
    /**
     * The NEWUI entries (6809 to 6811) match PARENT_PATH, LEVEL and OTHER_PARENT_PATHS (6805, 6806
     * and 6808) by name but use different ids. Changing one set does not affect the other.
     */
    public static final InfoResource CONTENT_INFO_NEWUI_PARENT_PATH = new InfoResource(6809);
    public static final InfoResource CONTENT_INFO_NEWUI_LEVEL = new InfoResource(6810);
    public static final InfoResource CONTENT_INFO_NEWUI_OTHER_PARENT_PATHS = new InfoResource(6811);
    /**
     * From here on, LABEL and TOOLTIP entries come in adjacent pairs, with the label on the even
     * id and the tooltip on the next odd one. For example, SELECT_ALL uses 6812 and 6813, and EXIT
     * uses 6820 and 6821. Keep both halves together when adding a pair.
     */
    public static final InfoResource CONTENT_INFO_SELECT_ALL_LABEL = new InfoResource(6812);
    public static final InfoResource CONTENT_INFO_SELECT_ALL_TOOLTIP = new InfoResource(6813);
    public static final InfoResource CONTENT_INFO_DESELECT_ALL_LABEL = new InfoResource(6814);
    public static final InfoResource CONTENT_INFO_DESELECT_ALL_TOOLTIP = new InfoResource(6815);
    public static final InfoResource CONTENT_INFO_SELECT_IN_PAGE_LABEL = new InfoResource(6816);
    public static final InfoResource CONTENT_INFO_SELECT_IN_PAGE_TOOLTIP = new InfoResource(6817);
    public static final InfoResource CONTENT_INFO_DESELECT_IN_PAGE_LABEL = new InfoResource(6818);
    public static final InfoResource CONTENT_INFO_DESELECT_IN_PAGE_TOOLTIP = new InfoResource(6819);
    public static final InfoResource CONTENT_INFO_EXIT_LABEL = new InfoResource(6820);
    public static final InfoResource CONTENT_INFO_EXIT_TOOLTIP = new InfoResource(6821);
    public static final InfoResource CONTENT_INFO_CLONE_LABEL = new InfoResource(6822);
    public static final InfoResource CONTENT_INFO_CLONE_TOOLTIP = new InfoResource(6823);
    public static final InfoResource CONTENT_INFO_DROP_LABEL = new InfoResource(6824);
    public static final InfoResource CONTENT_INFO_DROP_TOOLTIP = new InfoResource(6825);
    public static final InfoResource CONTENT_INFO_SURE_WANT_TO_RESERVE = new InfoResource(6826);
    public static final InfoResource CONTENT_INFO_ALL_ENTRIES_RESERVED = new InfoResource(6827);
    public static final InfoResource CONTENT_INFO_NO_ENTRY_RESERVED = new InfoResource(6828);
    public static final InfoResource CONTENT_INFO_CHECKOUT_LABEL = new InfoResource(6829);
    public static final InfoResource CONTENT_INFO_CHECKOUT_TOOLTIP = new InfoResource(6830);
    public static final InfoResource CONTENT_INFO_SELECT_ONE_ENTRY = new InfoResource(6831);
    public static final InfoResource CONTENT_INFO_SELECT_ONLY_ONE_ENTRY = new InfoResource(6832);
    public static final InfoResource CONTENT_INFO_CANNOT_CHECKOUT_UNSAVED_ENTRIES = new InfoResource(6833);
    public static final InfoResource CONTENT_INFO_NO_ENTRIES_AVAILABLE = new InfoResource(6834);
    public static final InfoResource CONTENT_INFO_WISH_TO_RETURN = new InfoResource(6835);
    public static final InfoResource CONTENT_INFO_WORKFLOW_RESERVE_STATUS = new InfoResource(6836);
    public static final InfoResource CONTENT_INFO_RESERVE_STATUS = new InfoResource(6837);
    public static final InfoResource CONTENT_INFO_ANY = new InfoResource(6838);
    public static final InfoResource CONTENT_INFO_RESERVED_BY_ME = new InfoResource(6839);
    public static final InfoResource CONTENT_INFO_RESERVED_BY_OTHER = new InfoResource(6840);
    public static final InfoResource CONTENT_INFO_AVAILABLE = new InfoResource(6841);
    /**
     * DELETE_LABEL and DELETE_TOOLTIP (6842 and 6843) are separate ids from
     * CONTENT_INFO_DEL_TOOLTIP at 6866.
     */
    public static final InfoResource CONTENT_INFO_DELETE_LABEL = new InfoResource(6842);
    public static final InfoResource CONTENT_INFO_DELETE_TOOLTIP = new InfoResource(6843);
    public static final InfoResource CONTENT_INFO_SURE_WANT_TO_DELETE = new InfoResource(6844);
    public static final InfoResource CONTENT_INFO_VERSIONS = new InfoResource(6845);
    public static final InfoResource CONTENT_INFO_PREVIOUS_VERSIONS = new InfoResource(6846);
    public static final InfoResource CONTENT_INFO_SHOW_VALIDATION_ERRORS_TITLE = new InfoResource(6847);
    public static final InfoResource CONTENT_INFO_SEARCH_TABS = new InfoResource(6848);
    public static final InfoResource CONTENT_INFO_CLICK_TO_GO_ITEM_DIFFS = new InfoResource(6849);
    public static final InfoResource CONTENT_INFO_CLICK_TO_SHOW_CHECKED_OUT_ATTRIBUTES = new InfoResource(6850);
    public static final InfoResource CONTENT_INFO_APPROVALS_STATUS = new InfoResource(6851);
    public static final InfoResource CONTENT_INFO_WIDGETS_CHECKED_OUT_ATTRIBUTES_INFO = new InfoResource(6852);
    public static final InfoResource CONTENT_INFO_TOO_MANY_CHECKED_ATTRIBUTES = new InfoResource(6853);
    public static final InfoResource CONTENT_INFO_PATH_NONE = new InfoResource(6854);
    public static final InfoResource CONTENT_INFO_COLLABORATION_AREA = new InfoResource(6855);
    public static final InfoResource CONTENT_INFO_WIDGETS_LOGS = new InfoResource(6856);
    public static final InfoResource CONTENT_INFO_WIDGETS_USER_DEFINED_LOGS = new InfoResource(6857);
    public static final InfoResource CONTENT_INFO_UOM_BROWSER = new InfoResource(6858);
    public static final InfoResource CONTENT_INFO_REFRESH = new InfoResource(6859);
    public static final InfoResource CONTENT_INFO_INDEX = new InfoResource(6860);
    public static final InfoResource CONTENT_INFO_MARKED = new InfoResource(6861);
    public static final InfoResource CONTENT_INFO_STATE = new InfoResource(6862);
    public static final InfoResource CONTENT_INFO_ENTRY = new InfoResource(6863);
    public static final InfoResource CONTENT_INFO_NO_LINKED_ATTRIBUTE_IN_CATALOG_PAGE = new InfoResource(6864);
    public static final InfoResource CONTENT_INFO_LINKED_ITEM_TOOLTIP = new InfoResource(6865);
    public static final InfoResource CONTENT_INFO_DEL_TOOLTIP = new InfoResource(6866);
    public static final InfoResource CONTENT_INFO_ADD_OCCURRENCE_TOOLTIP = new InfoResource(6867);
    public static final InfoResource CONTENT_INFO_DISPLAY_ENTRIES_INHERITING = new InfoResource(6868);
    public static final InfoResource CONTENT_INFO_MAPPED_CATEGORY = new InfoResource(6869);
    public static final InfoResource CONTENT_INFO_RUN_LABEL = new InfoResource(6870);
    public static final InfoResource CONTENT_INFO_MAPPED_ITEM_SECONDARY_SPECS = new InfoResource(6871);
    public static final InfoResource CONTENT_INFO_NO_ITEM_SECONDARY_SPECS = new InfoResource(6872);
    public static final InfoResource CONTENT_INFO_WIDGETS_ALL_CATALOGS = new InfoResource(6873);
    public static final InfoResource CONTENT_INFO_MACRO = new InfoResource(6874);
    public static final InfoResource CONTENT_INFO_RUN_MACRO = new InfoResource(6875);
    /**
     * ACTION_LABEL and ACTION_TOOLTIP (6876 and 6877) follow the same pairing as the labels above.
     */
    public static final InfoResource CONTENT_INFO_ACTION_LABEL = new InfoResource(6876);
    public static final InfoResource CONTENT_INFO_ACTION_TOOLTIP = new InfoResource(6877);
    public static final InfoResource CONTENT_INFO_EMPTY_WORKSET = new InfoResource(6878);
    public static final InfoResource CONTENT_INFO_MAPPING_IN = new InfoResource(6879);
    public static final InfoResource CONTENT_INFO_NO_STANDALONE_SPECS = new InfoResource(6880);
    public static final InfoResource CONTENT_INFO_SPECS = new InfoResource(6881);
    public static final InfoResource CONTENT_INFO_ADD_REPLACE_SPECS = new InfoResource(6882);
    public static final InfoResource CONTENT_INFO_CUT_SPECS = new InfoResource(6883);
    public static final InfoResource CONTENT_INFO_COPY_SPECS = new InfoResource(6884);
    public static final InfoResource CONTENT_INFO_SELECT_ITEM = new InfoResource(6885);
    public static final InfoResource CONTENT_INFO_MODIFIED = new InfoResource(6886);
    public static final InfoResource CONTENT_INFO_NONMODIFIED = new InfoResource(6887);
    public static final InfoResource CONTENT_INFO_WIDGETS_PROCESSING = new InfoResource(6888);
    public static final InfoResource CONTENT_INFO_FAILED = new InfoResource(6889);
    public static final InfoResource CONTENT_INFO_BRING = new InfoResource(6890);
    public static final InfoResource CONTENT_INFO_BRING_TOP = new InfoResource(6891);
    /**
     * This is the highest id in this interface (6892). The next free id after this run is 6893,
     * unless another source already uses it.
     */
    public static final InfoResource CONTENT_INFO_ENTRY_RESERVED_INFO = new InfoResource(6892);
}
