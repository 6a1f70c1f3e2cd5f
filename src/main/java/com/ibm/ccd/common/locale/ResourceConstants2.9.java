package com.ibm.ccd.common.locale;
import com.ibm.ccd.common.resource.InfoResource;

/**
 * Info resource constants, among them those for catalog display, categorization maps,
 * user-defined logs, catalog access, selections, hierarchies, import and export, and button labels.
 */
public interface ResourceConstants2 {

   static final InfoResource CONTENT_INFO_DISPLAY_ATTRIBUTE_SUCCESS_UPDATE = new InfoResource( 6684 );

   static final InfoResource CONTENT_INFO_CATALOG_DISPLAY_ATTRIBUTE = new InfoResource( 6685 );

   static final InfoResource CONTENT_INFO_CATEGORIZATION_MAP_DEL_SUCCESS = new InfoResource( 6686 );

   static final InfoResource CONTENT_INFO_CATEGORIZATION_MAP_DEL_FAIL = new InfoResource( 6687 );

   static final InfoResource CONTENT_INFO_CATEGORIZATION_MAP_CONSOLE = new InfoResource( 6688 );

   static final InfoResource CONTENT_INFO_CATEGORIZATION_MAP_NEW = new InfoResource( 6689 );

   static final InfoResource CONTENT_INFO_CATEGORIZATION_MAP_NOT_FOUND = new InfoResource( 6690 );

   static final InfoResource CONTENT_INFO_HIERARCHY_MAP_CONSOLE = new InfoResource( 6691 );

   static final InfoResource CONTENT_INFO_VIEW_CATEGORIZATION = new InfoResource( 6692 );

   static final InfoResource CONTENT_INFO_EDIT_CATEGORIZATION = new InfoResource( 6693 );

   static final InfoResource CONTENT_INFO_DELETE_CATEGORIZATION = new InfoResource( 6694 );

   static final InfoResource CONTENT_INFO_SAVE_AS_LOOKUP = new InfoResource( 6695 );

   static final InfoResource CONTENT_INFO_LOAD_FROM_LOOKUP = new InfoResource( 6696 );

   static final InfoResource CONTENT_INFO_SELECT_CATEGORIZATION_MAP = new InfoResource( 6697 );

   static final InfoResource CONTENT_INFO_CATALOG_USER_DEFINED_LOGS = new InfoResource( 6698 );

   static final InfoResource CONTENT_INFO_NEW_USER_DEFINED_LOGS = new InfoResource( 6699 );

   static final InfoResource CONTENT_INFO_DELETED_USER_DEFINED_LOGS = new InfoResource( 6700 );

   static final InfoResource CONTENT_INFO_DELETE_FAIL_USER_DEFINED_LOGS = new InfoResource( 6701 );

   static final InfoResource CONTENT_INFO_USER_DEFINED_LOGS_FOR_CATALOG = new InfoResource( 6702 );

   static final InfoResource CONTENT_INFO_USER_DEFINED_LOGS_FOR_HIERARCHY = new InfoResource( 6703 );

   static final InfoResource CONTENT_INFO_NO_USER_DEFINED_LOGS_IN_CONTAINER = new InfoResource( 6704 );

   static final InfoResource CONTENT_INFO_SURE_WANNA_DEL_SELECTED_LOG = new InfoResource( 6705 );

   static final InfoResource CONTENT_INFO_NEW_USER_DEFINED_LOG_ADDED = new InfoResource( 6706 );

   static final InfoResource CONTENT_INFO_LOG_ENTRY_DELETE = new InfoResource( 6707 );

   static final InfoResource CONTENT_INFO_USER_DEFINED_LOG_UPDATED = new InfoResource( 6708 );

   static final InfoResource CONTENT_INFO_USER_DEFINED_LOG_DETAIL = new InfoResource( 6709 );

   static final InfoResource CONTENT_INFO_USER_DEFINED_LOG_DETAIL_NOT_FOUND = new InfoResource( 6710 );

   static final InfoResource CONTENT_INFO_LOG_NAME_CAPITAL = new InfoResource( 6711 );

   static final InfoResource CONTENT_INFO_CONTAINER_TYPE = new InfoResource( 6712 );

   static final InfoResource CONTENT_INFO_CONTAINER_NAME = new InfoResource( 6713 );

   static final InfoResource CONTENT_INFO_DESCRIPTION = new InfoResource( 6714 );

   static final InfoResource CONTENT_INFO_RUNNING_LOG = new InfoResource( 6715 );

   static final InfoResource CONTENT_INFO_LOG_ENTRY_ADD_SUCCESS = new InfoResource( 6716 );

   static final InfoResource CONTENT_INFO_LOG = new InfoResource( 6717 );

   static final InfoResource CONTENT_INFO_LOG_ENTRIES_FOR_ITEM = new InfoResource( 6718 );

   static final InfoResource CONTENT_INFO_LOG_ENTRIES_FOR_CATEGORY = new InfoResource( 6719 );

   static final InfoResource CONTENT_INFO_NEW_ITEM = new InfoResource( 6720 );

   static final InfoResource CONTENT_INFO_NEW_CATEGORY = new InfoResource( 6721 );

   static final InfoResource CONTENT_INFO_NO_ENTRY_FOUND_IN_THIS_LOG = new InfoResource( 6722 );

   static final InfoResource CONTENT_INFO_NEW_LOG_ENTRY = new InfoResource( 6723 );

   static final InfoResource CONTENT_INFO_LOG_NAME = new InfoResource( 6724 );

   static final InfoResource CONTENT_INFO_LOG_ENTRY = new InfoResource( 6725 );

   static final InfoResource CONTENT_INFO_CATALOG_ACCESS_PRIVILEGES = new InfoResource( 6726 );

   static final InfoResource CONTENT_INFO_CATALOG_ACCESS_PRIVILEGES_EDITOR = new InfoResource( 6727 );

   static final InfoResource CONTENT_INFO_SAVE_CATALOG_ACCESS_PRIVILEGES = new InfoResource( 6728 );

   static final InfoResource CONTENT_INFO_CATALOG_ACCESS_PRIVILEGES_SUCCESSFULLY_CREATED = new InfoResource( 6729 );

   static final InfoResource CONTENT_INFO_NOT_ENOUGH_PRIVILEGES_TO_CREATE_EDIT_DYNAMIC_SELECTION = new InfoResource( 6730 );

   static final InfoResource CONTENT_INFO_ADD_NEW_ITEMS = new InfoResource( 6731 );

   static final InfoResource CONTENT_INFO_SPECIFY_POSITIVE_NUMBER = new InfoResource( 6732 );

   static final InfoResource CONTENT_INFO_INSUFFICIENT_PRIVILEGES_TO_ADD_ITEMS = new InfoResource( 6733 );

   static final InfoResource CONTENT_INFO_SPECIFY_NUMBER_LESS_THAN = new InfoResource( 6734 );

   static final InfoResource CONTENT_INFO_YOU_CANNOT_DO_THIS_ACTIONS_WHILE_ENTRIES_ARE_PROCESSING = new InfoResource( 6735 );

   static final InfoResource CONTENT_INFO_ATTRB_NOT_INHERITING_VALUES = new InfoResource( 6736 );

   static final InfoResource CONTENT_INFO_SAVE_CHANGES_OR_LOSE_THEM_CONTINUE = new InfoResource( 6737 );

   static final InfoResource CONTENT_INFO_SHOW_STATISTICS_FOR_THIS_VERSION = new InfoResource( 6738 );

   static final InfoResource CONTENT_INFO_CANNOT_COPY_CATEGORY = new InfoResource( 6739 );

   static final InfoResource CONTENT_INFO_CANNOT_COPY_INTO_DECENDENTS = new InfoResource( 6740 );

   static final InfoResource CONTENT_INFO_CANNOT_MOVE_CATEGORY = new InfoResource( 6741 );

   static final InfoResource CONTENT_INFO_CANNOT_MOVE_INTO_DECENDENTS = new InfoResource( 6742 );

   static final InfoResource CONTENT_INFO_CANNOT_DELETE_NONEMPTY_CATEGORY = new InfoResource( 6743 );

   static final InfoResource CONTENT_INFO_CATALOG_HIERARCHIES = new InfoResource( 6744 );

   static final InfoResource CONTENT_INFO_PREVIEW_IN_A_POPUP_WINDOW = new InfoResource( 6745 );

   static final InfoResource CONTENT_INFO_SEARCH_VALUE_MUST_BE_NUMBER = new InfoResource( 6746 );

   static final InfoResource CONTENT_INFO_AGGREGATE_SEARCH_CRITERIA = new InfoResource( 6747 );

   static final InfoResource CONTENT_INFO_CATALOG_NO_SEARCH_PARAMETERS = new InfoResource( 6748 );

   static final InfoResource CONTENT_INFO_SELECT_CATALOG_LEVEL_ATTRIBUTES = new InfoResource( 6749 );

   static final InfoResource CONTENT_INFO_CATALOG_TYPE = new InfoResource( 6750 );

   static final InfoResource CONTENT_INFO_CATALOG_SELECT = new InfoResource( 6751 );

   static final InfoResource CONTENT_INFO_WHICH_ATTRIBUTE_TO_PERFORM_SEARCH = new InfoResource( 6752 );

   static final InfoResource CONTENT_INFO_CATALOG_INCLUDE = new InfoResource( 6753 );

   static final InfoResource CONTENT_INFO_CATALOG_ATTRIBUTE_NAME = new InfoResource( 6754 );

   static final InfoResource CONTENT_INFO_CATALOG_ATTRIBUTE = new InfoResource( 6755 );

   static final InfoResource CONTENT_INFO_CHECK_TO_NEGATE_CONDITION = new InfoResource( 6756 );

   static final InfoResource CONTENT_INFO_CATALOG_NEGATION = new InfoResource( 6757 );

   static final InfoResource CONTENT_INFO_CATALOG_PREDICATE_SEARCH_DATA = new InfoResource( 6758 );

   static final InfoResource CONTENT_INFO_CATALOG_PREDICATE = new InfoResource( 6759 );

   static final InfoResource CONTENT_INFO_CATALOG_SPECIFY_DATA_TO_SEARCH_FOR = new InfoResource( 6760 );

   static final InfoResource CONTENT_INFO_CATALOG_DATA = new InfoResource( 6761 );

   static final InfoResource CONTENT_INFO_CATALOG_SEARCH_CRITERIA = new InfoResource( 6762 );

   static final InfoResource CONTENT_INFO_SELECTED_SEARCH_ATTRIBUTE = new InfoResource( 6763 );

   static final InfoResource CONTENT_INFO_NAME = new InfoResource( 6764 );

   static final InfoResource CONTENT_INFO_SELECTION_EDITOR = new InfoResource( 6765 );

   static final InfoResource CONTENT_INFO_MANUAL_SELECTION_AT = new InfoResource( 6766 );

   static final InfoResource CONTENT_INFO_SELECTION_SAVED = new InfoResource( 6767 );

   static final InfoResource CONTENT_INFO_DO_NOT_PREVILEGE_SELECTION = new InfoResource( 6768 );

   static final InfoResource CONTENT_INFO_CATALOG_SELECTION_EDITOR = new InfoResource( 6769 );

   static final InfoResource CONTENT_INFO_SELECTION_SAVED_ADDED = new InfoResource( 6770 );

   static final InfoResource CONTENT_INFO_SELECTION_SAVED_REMOVED = new InfoResource( 6771 );

   static final InfoResource CONTENT_INFO_SELECTION_SAVED_EMPTIED = new InfoResource( 6772 );

   static final InfoResource CONTENT_INFO_SELECTION_SAVED_SUCCESSFULLY = new InfoResource( 6773 );

   static final InfoResource CONTENT_INFO_SELECTION_SAVED_GO = new InfoResource( 6774 );

   static final InfoResource CONTENT_INFO_CATALOG_SELECTION_NAME = new InfoResource( 6775 );

   static final InfoResource CONTENT_INFO_SELECTION_ALREADY_EXISTS = new InfoResource( 6776 );

   static final InfoResource CONTENT_INFO_SEL_NAME = new InfoResource( 6777 );

   static final InfoResource CONTENT_INFO_HIERARCHY_FOR_CATALOG = new InfoResource( 6778 );

   static final InfoResource CONTENT_INFO_GO_TO_THE = new InfoResource( 6779 );

   static final InfoResource CONTENT_INFO_PAGE_FOR_DETAILS = new InfoResource( 6780 );

   static final InfoResource CONTENT_INFO_ENTER_SELECTION_NAME = new InfoResource( 6781 );

   static final InfoResource CONTENT_INFO_UNASSIGNED_ITEMS_LABEL = new InfoResource( 6782 );

   static final InfoResource CONTENT_INFO_BASIC_SELECTION_EDITOR = new InfoResource( 6783 );

   static final InfoResource CONTENT_INFO_DYNAMIC_SELECTION = new InfoResource( 6784 );

   static final InfoResource CONTENT_INFO_ENTER_QUERY_NAME = new InfoResource( 6785 );

   static final InfoResource CONTENT_INFO_RULE_NAME = new InfoResource( 6786 );

   static final InfoResource CONTENT_INFO_CURRENT_QUERY = new InfoResource( 6787 );

   static final InfoResource CONTENT_INFO_SELECT_CATALOG_FIRST = new InfoResource( 6788 );

   static final InfoResource CONTENT_INFO_NO_TABS_DEFINED = new InfoResource( 6789 );

   static final InfoResource CONTENT_INFO_NO_ATTRIBUTES_SELECTED = new InfoResource( 6790 );

   static final InfoResource CONTENT_INFO_SPELL_CHECK_THIS_ENTRY = new InfoResource( 6791 );

   static final InfoResource CONTENT_INFO_PREVIEW_USING_PREVIEW_SCRIPT = new InfoResource( 6792 );

   static final InfoResource CONTENT_INFO_NO_ATTRIBUTES_TO_DISPLAY = new InfoResource( 6793 );

   static final InfoResource CONTENT_INFO_CATALOG_DETAIL = new InfoResource( 6794 );

   static final InfoResource CONTENT_INFO_MAP_NAME_ONE = new InfoResource( 6795 );

   static final InfoResource CONTENT_INFO_CATALOG_ALL_CATALOGS = new InfoResource( 6796 );

   static final InfoResource CONTENT_INFO_CATALOG_NO_RETURN_VALUE = new InfoResource( 6797 );

   static final InfoResource CONTENT_INFO_DELETES_A_CATALOG = new InfoResource( 6798 );

   static final InfoResource CONTENT_INFO_CATALOG_PROCESSING = new InfoResource( 6799 );

   static final InfoResource CONTENT_INFO_NO_PRIVILEGE_TO_RUN_CATALOG_DELETE = new InfoResource( 6800 );

   static final InfoResource CONTENT_INFO_CATALOG_DELETE_ERRORS = new InfoResource( 6801 );

   static final InfoResource CONTENT_INFO_ERROR_RETRIVING_JOB_PARAMETERS = new InfoResource( 6802 );

   static final InfoResource CONTENT_INFO_NO_FILES_FOUND_FOR_FEED = new InfoResource( 6803 );

   static final InfoResource CONTENT_INFO_NO_UPDATED_FILE_FETCHED = new InfoResource( 6804 );

   static final InfoResource CONTENT_INFO_CATALOG_UNAVAILABLE = new InfoResource( 6805 );

   static final InfoResource CONTENT_INFO_EXCLUSIVE_LOCK_ON_CATALOG = new InfoResource( 6806 );

   static final InfoResource CONTENT_INFO_EXCLUSIVE_LOCK_ON_HIERARCHY = new InfoResource( 6807 );

   static final InfoResource CONTENT_INFO_NO_PRIVILEGE_TO_RUN_CATALOG_IMPORT = new InfoResource( 6808 );

   static final InfoResource CONTENT_INFO_ERROR_GENERATING_DEFAULT_SCRIPT = new InfoResource( 6809 );

   static final InfoResource CONTENT_INFO_ERROR_UPLOADING_CATALOG = new InfoResource( 6810 );

   static final InfoResource CONTENT_INFO_ERROR_DURING_IMPORT = new InfoResource( 6811 );

   static final InfoResource CONTENT_INFO_ROLLBACK_CATALOG_TO_VERSION = new InfoResource( 6812 );

   static final InfoResource CONTENT_INFO_ERROR_MESSAGE2 = new InfoResource( 6813 );

   static final InfoResource CONTENT_INFO_ERROR_MESSAGE1 = new InfoResource( 6814 );

   static final InfoResource CONTENT_INFO_ERROR_RUNNING_FEED = new InfoResource( 6815 );

   static final InfoResource CONTENT_INFO_ERROR_RUNNING_FEED1 = new InfoResource( 6816 );

   static final InfoResource CONTENT_INFO_CATALOG_CURRENTLY_LOCKED = new InfoResource( 6817 );

   static final InfoResource CONTENT_INFO_CATALOG_EXPORT_NAME = new InfoResource( 6818 );

   static final InfoResource CONTENT_INFO_CATALOG_EXPORT = new InfoResource( 6819 );

   static final InfoResource CONTENT_INFO_CATALOG_EXPORT_ON = new InfoResource( 6820 );

   static final InfoResource CONTENT_INFO_FIRST_VERSION_ON = new InfoResource( 6821 );

   static final InfoResource CONTENT_INFO_BUTTON_STRING_ADD = new InfoResource( 6822 );

   static final InfoResource CONTENT_INFO_BUTTON_STRING_DELETE = new InfoResource( 6823 );

   static final InfoResource CONTENT_INFO_BUTTON_STRING_EDIT = new InfoResource( 6824 );

   static final InfoResource CONTENT_INFO_BUTTON_STRING_VIEW = new InfoResource( 6825 );

   static final InfoResource CONTENT_INFO_BUTTON_STRING_NEW = new InfoResource( 6826 );

   static final InfoResource CONTENT_INFO_BUTTON_STRING_IMPORT = new InfoResource( 6827 );

   static final InfoResource CONTENT_INFO_BUTTON_STRING_EXPORT = new InfoResource( 6828 );

   static final InfoResource CONTENT_INFO_BUTTON_STRING_BULK_ADD = new InfoResource( 6829 );

   static final InfoResource CONTENT_INFO_BUTTON_STRING_DIFFERENCES = new InfoResource( 6830 );

   static final InfoResource CONTENT_INFO_BUTTON_STRING_VIEWS = new InfoResource( 6831 );

   static final InfoResource CONTENT_INFO_BUTTON_STRING_ATTRIBUTES = new InfoResource( 6832 );

   static final InfoResource CONTENT_INFO_BUTTON_STRING_GO = new InfoResource( 6833 );

   static final InfoResource CONTENT_INFO_BUTTON_STRING_SAVE = new InfoResource( 6834 );

   static final InfoResource CONTENT_INFO_BUTTON_STRING_SAVE_AS_SELECTION = new InfoResource( 6835 );

   static final InfoResource CONTENT_INFO_BUTTON_STRING_SELECT = new InfoResource( 6836 );

   static final InfoResource CONTENT_INFO_BUTTON_STRING_ROLLBACK = new InfoResource( 6837 );

   static final InfoResource CONTENT_INFO_BUTTON_STRING_SEARCH = new InfoResource( 6838 );

   static final InfoResource CONTENT_INFO_BUTTON_STRING_RICH_SEARCH = new InfoResource( 6839 );

   static final InfoResource CONTENT_INFO_CATALOG_ADDED_SUCCESS_MSG1 = new InfoResource( 6840 );

   static final InfoResource CONTENT_INFO_LOG_ENTRIES_FOR1 = new InfoResource( 6841 );

   static final InfoResource CONTENT_INFO_EXPORTS_PROFILE11 = new InfoResource( 6842 );

   static final InfoResource CONTENT_INFO_PROFILE_ADD_LIST_EXPORTS1 = new InfoResource( 6843 );

   static final InfoResource CONTENT_INFO_SELECTEDTYPE = new InfoResource( 6844 );

   static final InfoResource CONTENT_INFO_INPUT_DATE_FORMAT = new InfoResource( 6845 );

   static final InfoResource CONTENT_INFO_CATALOG_VERSION_ON1 = new InfoResource( 6846 );

   static final InfoResource CONTENT_INFO_ERROR_RETRIEVING_SPEC = new InfoResource( 6847 );

   static final InfoResource CONTENT_INFO_VERSION_INFO = new InfoResource( 6848 );

   static final InfoResource CONTENT_INFO_COMMA = new InfoResource( 6849 );

   static final InfoResource CONTENT_INFO_SELECT_AN_SPEC_NODE = new InfoResource( 6850 );

   static final InfoResource CONTENT_INFO_CATALOG_DESCRIPTION_PARAMETER = new InfoResource( 6851 );

   static final InfoResource CONTENT_INFO_UNEXPECTED_ERROR_OCCURRED_INVALID_ACTION = new InfoResource( 6852 );

   static final InfoResource CONTENT_INFO_CHECKOUT_ALREADY_RECATEG_ITEM = new InfoResource( 6853 );

   static final InfoResource CONTENT_INFO_CHECKOUT_ALREADY_CHECKED_ITEM = new InfoResource( 6854 );

   static final InfoResource CONTENT_INFO_CHECKOUT_ATTRIBUTE_LOCKED = new InfoResource( 6855 );

   static final InfoResource CONTENT_INFO_CHECKOUT_DELETED_ITEM = new InfoResource( 6856 );

   static final InfoResource CONTENT_INFO_CHECKOUT_FAILED_UNEXPECTED = new InfoResource( 6857 );

   static final InfoResource CONTENT_INFO_CHECKOUT_DELETED_COLLABORATION = new InfoResource( 6858 );

   static final InfoResource CONTENT_INFO_CATALOG_FAILED_TO_MOVE_ITEM = new InfoResource( 6859 );

   static final InfoResource CONTENT_INFO_CATALOG_FAILED_TO_COPY_CATEGORY = new InfoResource( 6860 );

   static final InfoResource CONTENT_INFO_FAILED_TO_MOVE_CATEGORY = new InfoResource( 6861 );

   static final InfoResource CONTENT_INFO_COPY_CATEGORY_SUCCESSFUL = new InfoResource( 6862 );

   static final InfoResource CONTENT_INFO_MOVE_CATEGORY_SUCCESSFUL = new InfoResource( 6863 );

   static final InfoResource CONTENT_INFO_DELETE_CATEGORY_SUCCESSFUL = new InfoResource( 6864 );

   static final InfoResource CONTENT_INFO_ONE_ITEM = new InfoResource( 6865 );

   static final InfoResource CONTENT_INFO_NO_ITEM = new InfoResource( 6866 );

   static final InfoResource CONTENT_INFO_MULTI_ITEMS = new InfoResource( 6867 );

   static final InfoResource CONTENT_INFO_CATALOG_FOR_CATALOG_SINGLE_EDIT = new InfoResource( 6868 );

   static final InfoResource CONTENT_INFO_CAN_NOT_ADD_LINK = new InfoResource( 6869 );

   static final InfoResource CONTENT_INFO_CATALOG_NO_ACCESSIBLE_HIERARCHIES = new InfoResource( 6870 );

   static final InfoResource CONTENT_INFO_NO_ACCESSIBLE_HIERARCHIES = new InfoResource( 6871 );

   static final InfoResource CONTENT_INFO_DELETE_ALL_ATTRIBUTES = new InfoResource( 6872 );

   static final InfoResource CONTENT_INFO_VERSION_TAG_NAME = new InfoResource( 6873 );

   static final InfoResource CONTENT_INFO_HIERARCHY_ATTRIBUTES = new InfoResource( 6874 );

   static final InfoResource CONTENT_INFO_HIERARCHY_LOCKED = new InfoResource( 6875 );

   static final InfoResource CONTENT_INFO_HIERARCHY_SUCCESSFULLY_TAGGED = new InfoResource( 6876 );

   static final InfoResource CONTENT_INFO_ATTRIBUTE_ADDED_SUCCESSFULLY = new InfoResource( 6877 );

   static final InfoResource CONTENT_INFO_ATTRIBUTE_DELETED_SUCCESSFULLY = new InfoResource( 6878 );

   static final InfoResource CONTENT_INFO_ATTRIBUTE_SUCCESSFULLY_UPDATED = new InfoResource( 6879 );

   static final InfoResource CONTENT_INFO_HIERARCHY_ITEMS_ON_LEAVES_ON = new InfoResource( 6880 );

   static final InfoResource CONTENT_INFO_HIERARCHY_ITEMS_ON_LEAVES_OFF = new InfoResource( 6881 );

   static final InfoResource CONTENT_INFO_SUCCESSFULLY_UNSET = new InfoResource( 6882 );

   static final InfoResource CONTENT_INFO_SUCCESSFULLY_SET_TO = new InfoResource( 6883 );

   static final InfoResource CONTENT_INFO_ATTRIBUTE_COLLECTION_SET = new InfoResource( 6884 );

   static final InfoResource CONTENT_INFO_CHECKOUT_ALREADY_CHECKED_CATEGORY = new InfoResource( 6885 );

   static final InfoResource CONTENT_INFO_ATTRIBUTE_COLLECTION_UNSET = new InfoResource( 6886 );

   static final InfoResource CONTENT_INFO_HIERARCHY_CONSOLE = new InfoResource( 6887 );

   static final InfoResource CONTENT_INFO_VALUE = new InfoResource( 6888 );

   static final InfoResource CONTENT_INFO_ACG = new InfoResource( 6889 );

}
