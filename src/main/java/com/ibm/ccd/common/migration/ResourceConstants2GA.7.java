package com.ibm.ccd.common.migration;
import com.ibm.ccd.common.resource.InfoResource;

/**
 * Constants declared in an interface are implicitly public, static and final, so any class that
 * implements this interface can use these names unqualified. Each name is bound to one
 * InfoResource built once, when the interface is initialized.
 */
public interface ResourceConstants2GA {
  // CONTENT INFO MESSAGES 5866 - 6068
  public static final InfoResource CONTENT_INFO_LOCATION = new InfoResource(5866);
  public static final InfoResource CONTENT_INFO_SAVE_FAILED = new InfoResource(5867);
  /**
   * The singular and plural forms of a message are adjacent, one attribute at 5868 and several at
   * 5869. Keeping each pair adjacent makes it easy to see that both forms exist.
   */
  public static final InfoResource CONTENT_INFO_ATTRIBUTE_FAILED_VALIDATION = new InfoResource(5868);
  public static final InfoResource CONTENT_INFO_ATTRIBUTES_FAILED_VALIDATION = new InfoResource(5869);
  /**
   * This is the location counterpart of the attribute pair above: a single location at 5870 and
   * several at 5871.
   */
  public static final InfoResource CONTENT_INFO_LOCATION_FAILED_VALIDATION = new InfoResource(5870);
  public static final InfoResource CONTENT_INFO_LOCATIONS_FAILED_VALIDATION = new InfoResource(5871);
  public static final InfoResource CONTENT_INFO_COMMON_SAVE = new InfoResource(5872);
  public static final InfoResource CONTENT_INFO_SPELL_CHECK = new InfoResource(5873);
  public static final InfoResource CONTENT_INFO_LOCATION_DATA_HEAD = new InfoResource(5874);
  /**
   * The message's own name says that only the first errors are shown. The limit itself is not
   * fixed by this constant, so any count in the text must agree with whatever the caller truncates
   * to.
   */
  public static final InfoResource CONTENT_INFO_ONLY_FIRST_ERRORS_SHOWN = new InfoResource(5875);
  public static final InfoResource CONTENT_INFO_CATALOG_HAS_NO_RELATION_DATA = new InfoResource(5876);
  /**
   * This is another singular and plural pair: one invalid location at 5877 and several at 5878.
   */
  public static final InfoResource CONTENT_INFO_ONE_INVALID_LOCATION = new InfoResource(5877);
  public static final InfoResource CONTENT_INFO_MULTI_INVALID_LOCATIONS = new InfoResource(5878);
  public static final InfoResource CONTENT_INFO_ORDERING_OF_UNASSIGNED_ITEMS_NOT_SUPPORTED = new InfoResource(5879);

  /**
   * This entry opens a group of four report messages, 5880 to 5883, about search-result reporting
   * scripts and the reports they generate.
   */
  public static final InfoResource CONTENT_INFO_SEARCH_RESULT_REPORTING_SCRIPT = new InfoResource(5880);
  public static final InfoResource CONTENT_INFO_DEFAULT_RICH_SEARCH_RESULTS_REPORT_SCRIPT = new InfoResource(5881);
  public static final InfoResource CONTENT_INFO_REPORT_GENERATED = new InfoResource(5882);
  public static final InfoResource CONTENT_INFO_OPEN_OR_SAVE_REPORT = new InfoResource(5883);

  /**
   * The usage text is split into five numbered lines, 5884 to 5888. Adding a sixth line means
   * taking the next free identifier after 6068 rather than 5889, because 5889 already belongs to
   * CATALOG_NOT_FOUND.
   */
  public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_1 = new InfoResource(5884);
  public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_2 = new InfoResource(5885);
  public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_3 = new InfoResource(5886);
  public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_4 = new InfoResource(5887);
  public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_5 = new InfoResource(5888);
  /**
   * This entry opens the index regenerator's status and error messages. The group runs to 5904 and
   * pairs each hierarchy message with a catalog message, for example start and finish at 5891/5892
   * for a hierarchy and 5893/5894 for a catalog.
   */
  public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_CATALOG_NOT_FOUND = new InfoResource(5889);
  public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_HIERARCHY_NOT_FOUND = new InfoResource(5890);
  public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_STARTING_FOR_HIERARCHY = new InfoResource(5891);
  public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_FINISHED_FOR_HIERARCHY = new InfoResource(5892);
  public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_STARTING_FOR_CATALOG = new InfoResource(5893);
  public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_FINISHED_FOR_CATALOG = new InfoResource(5894);
  public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_ERROR_PROCESSING_CSV_FILE = new InfoResource(5895);
  public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_ERROR_PROCESSING_CATALOG = new InfoResource(5896);
  public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_ERROR_PROCESSING_HIERARCHY = new InfoResource(5897);
  public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_ERROR_UPLOADING_SCRIPTS = new InfoResource(5898);
  public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_UNKNOWN_COMPANY_NAME = new InfoResource(5899);
  public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_UNEXPECTED_INTERNAL_ERROR = new InfoResource(5900);
  /**
   * Completion and failure are paired for items at 5901/5902 and for categories at 5903/5904, so
   * each group reports both outcomes.
   */
  public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_FOR_ITEM_COMPLETE = new InfoResource(5901);
  public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_FOR_ITEM_FAILED = new InfoResource(5902);
  public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_FOR_CATEGORY_COMPLETE = new InfoResource(5903);
  public static final InfoResource CONTENT_INFO_INDEX_REGENERATOR_FOR_CATEGORY_FAILED = new InfoResource(5904);

  public static final InfoResource CONTENT_INFO_CATALOG_TO_CATALOG_EXPORT = new InfoResource(5905);
  public static final InfoResource CONTENT_INFO_NO_CATALOG_EXPORTS_FOUND = new InfoResource(5906);
  public static final InfoResource CONTENT_INFO_RUN_CATALOG_PREVIEW_SCRIPT = new InfoResource(5907);
  public static final InfoResource CONTENT_INFO_CATALOG_PREVIEW = new InfoResource(5908);

  public static final InfoResource CONTENT_INFO_LONG_MESSAGE = new InfoResource(5909);
  public static final InfoResource CONTENT_INFO_ITEM_DIFFERENCES_TXT = new InfoResource(5910);
  public static final InfoResource CONTENT_INFO_DIFFERENCES = new InfoResource(5911);

  /**
   * This entry opens the catalog rollback confirmation messages, 5912 to 5921. The long warning is
   * split into two parts, 5913 and 5917, with the collaboration-area item count messages between
   * them.
   */
  public static final InfoResource CONTENT_INFO_CATALOG_ROLLBACK_WARNING_MESSAGE = new InfoResource(5912);
  public static final InfoResource CONTENT_INFO_ROLLBACK_WARNING_LONG_MESSAGE1 = new InfoResource(5913);
  /**
   * This is a three-way choice on the item count: one item at 5914, several at 5915, and none at
   * 5916. Each case has its own identifier, so a count of zero is reported by its own message and
   * not by the plural one.
   */
  public static final InfoResource CONTENT_INFO_ROLLBACK_WARNING_ONE_CA_ITEM_WILL_BE_DELETED = new InfoResource(5914);
  public static final InfoResource CONTENT_INFO_ROLLBACK_WARNING_CA_ITEMS_WILL_BE_DELETED = new InfoResource(5915);
  public static final InfoResource CONTENT_INFO_ROLLBACK_WARNING_NO_CA_ITEMS_TO_DELETE = new InfoResource(5916);
  public static final InfoResource CONTENT_INFO_ROLLBACK_WARNING_LONG_MESSAGE2 = new InfoResource(5917);
  public static final InfoResource CONTENT_INFO_CATALOG_ROLLBACK_OPERATION_CANCELLED = new InfoResource(5918);
  public static final InfoResource CONTENT_INFO_CATALOG_AND_VERSION = new InfoResource(5919);
  public static final InfoResource CONTENT_INFO_ROLLBACK_SCHEDULE_FAILED = new InfoResource(5920);
  public static final InfoResource CONTENT_INFO_CATALOG_ROLLBACK_SCHEDULE_INFO = new InfoResource(5921);
  /**
   * This privilege message is about catalog differences. The rollback privilege message is a
   * separate entry at 6054.
   */
  public static final InfoResource CONTENT_INFO_DO_NOT_HAVE_PRIVILEGE_CATALOG_DIFFERENCES = new InfoResource(5922);

  public static final InfoResource CONTENT_INFO_ITEM_COUNT = new InfoResource(5923);
  public static final InfoResource CONTENT_INFO_DISPLAY_DETAIL = new InfoResource(5924);
  public static final InfoResource CONTENT_INFO_NO_USER_DEFINED_LOGS = new InfoResource(5925);
  public static final InfoResource CONTENT_INFO_ITEM_DIFF_ATTRIBUTE_TXT = new InfoResource(5926);
  public static final InfoResource CONTENT_INFO_ITEM_DIFF_LATEST_VERSION_TXT = new InfoResource(5927);
  public static final InfoResource CONTENT_INFO_ITEM_DIFF_LIST_OF_CATEGORIES_TXT = new InfoResource(5928);
  public static final InfoResource CONTENT_INFO_COMPLETE_TXT = new InfoResource(5929);
  public static final InfoResource CONTENT_INFO_ITEM_CLONE_TXT = new InfoResource(5930);
  public static final InfoResource CONTENT_INFO_EDIT_ALL_TXT = new InfoResource(5931);
  public static final InfoResource CONTENT_INFO_CATEGORY_LIST_FOR = new InfoResource(5932);
  public static final InfoResource CONTENT_INFO_IMPORT_CONSOLE_TXT = new InfoResource(5933);
  public static final InfoResource CONTENT_INFO_IMPORT_NAME_FIELD_TXT = new InfoResource(5934);
  public static final InfoResource CONTENT_INFO_IMPORT_SPEC_FIELD_TXT = new InfoResource(5935);
  public static final InfoResource CONTENT_INFO_IMPORT_RETRIEVED_FIELD_TXT = new InfoResource(5936);
  public static final InfoResource CONTENT_INFO_CATALOG_DIFFERENCES = new InfoResource(5937);
  public static final InfoResource CONTENT_INFO_NO_ITEMS_WERE_RETURNED = new InfoResource(5938);
  public static final InfoResource CONTENT_INFO_MANUAL_SELECTION = new InfoResource(5939);
  public static final InfoResource CONTENT_INFO_DIFFERENCES_SUMMARY = new InfoResource(5940);
  public static final InfoResource CONTENT_INFO_CATALOG_ACTIVITY_SUMMARY = new InfoResource(5941);
  public static final InfoResource CONTENT_INFO_NUMBER_ADDED = new InfoResource(5942);
  public static final InfoResource CONTENT_INFO_NUMBER_DELETED = new InfoResource(5943);
  public static final InfoResource CONTENT_INFO_NUMBER_MODIFIED = new InfoResource(5944);
  public static final InfoResource CONTENT_INFO_NUMBER_UNCHANGED = new InfoResource(5945);
  public static final InfoResource CONTENT_INFO_CATALOG_ITEMS = new InfoResource(5946);
  public static final InfoResource CONTENT_INFO_UNASSIGNED_ITEM = new InfoResource(5947);
  public static final InfoResource CONTENT_INFO_CATALOG_UNASSIGNED_ITEMS = new InfoResource(5948);
  public static final InfoResource CONTENT_INFO_CHOOSE_CATALOG_AND_TREE = new InfoResource(5949);
  public static final InfoResource CONTENT_INFO_CATALOG_CONSOLE_TXT = new InfoResource(5950);
  public static final InfoResource CONTENT_INFO_SELECT_TXT = new InfoResource(5951);
  public static final InfoResource CONTENT_INFO_NAME_TXT = new InfoResource(5952);
  public static final InfoResource CONTENT_INFO_SPEC_TXT = new InfoResource(5953);
  public static final InfoResource CONTENT_INFO_PRIMARY_CAT_TREE_TXT = new InfoResource(5954);
  public static final InfoResource CONTENT_INFO_OTHER_CAT_TREE_TXT = new InfoResource(5955);
  public static final InfoResource CONTENT_INFO_ACCESS_CONTROL_GROUP_TXT = new InfoResource(5956);
  public static final InfoResource CONTENT_INFO_VIEWS_TXT = new InfoResource(5957);
  public static final InfoResource CONTENT_INFO_ATTRIBUTES_TXT = new InfoResource(5958);
  /**
   * The rollback and delete result messages for catalogs, lookup tables and category trees are
   * spread across 5959 to 5967 and do not form a strict pattern. Look each one up by name rather
   * than by offset.
   */
  public static final InfoResource CONTENT_INFO_ROLLING_BACK = new InfoResource(5959);
  public static final InfoResource CONTENT_INFO_CATALOG_DELETE_SUCCESSFUL = new InfoResource(5960);
  public static final InfoResource CONTENT_INFO_LOOKUPTABLE_DELETE_SUCCESSFUL = new InfoResource(5961);
  public static final InfoResource CONTENT_INFO_CATALOG_ROLLBACK_SUCCESSFUL = new InfoResource(5962);
  public static final InfoResource CONTENT_INFO_COLLAB_AREA_PROBLEM_OCCURRED_DURING_CATALOG_ROLLBACK = new InfoResource(5963);
  public static final InfoResource CONTENT_INFO_ROLLS_BACK_A_CATALOG = new InfoResource(5964);
  public static final InfoResource CONTENT_INFO_CATALOG_ROLLBACK = new InfoResource(5965);
  public static final InfoResource CONTENT_INFO_CATEGORY_TREE_ROLLBACK_SUCCESSFUL = new InfoResource(5966);
  public static final InfoResource CONTENT_INFO_CATEGORY_TREE_DELETE_SUCCESSFUL = new InfoResource(5967);
  public static final InfoResource CONTENT_INFO_MAP = new InfoResource(5968);
  public static final InfoResource CONTENT_INFO_CATALOG_CATEGORY = new InfoResource(5969);
  public static final InfoResource CONTENT_INFO_SPECIFICATION_IS_EMPTY = new InfoResource(5970);
  public static final InfoResource CONTENT_INFO_BUILD_CUSTOM_EXPRESSION = new InfoResource(5971);
  public static final InfoResource CONTENT_INFO_VERSION_DATE_DISPLAY = new InfoResource(5972);
  public static final InfoResource CONTENT_INFO_UNKNOWN_VERSION = new InfoResource(5973);
  /**
   * This constant is named as a dummy system entry, but it still takes a real identifier, 5974,
   * inside the range.
   */
  public static final InfoResource CONTENT_INFO_DUMMY_SYSTEM_ENTRY = new InfoResource(5974);
  public static final InfoResource CONTENT_INFO_NUMBER_OF_ITEMS_MOVED = new InfoResource(5975);
  public static final InfoResource CONTENT_INFO_NUMBER_OF_ITEMS_COPIED = new InfoResource(5976);
  public static final InfoResource CONTENT_INFO_NO_ITEMS_TO_MOVE = new InfoResource(5977);
  public static final InfoResource CONTENT_INFO_ITEMS_DELETED = new InfoResource(5978);
  public static final InfoResource CONTENT_INFO_NUMBER_OF_ITEMS_REMOVED = new InfoResource(5979);
  public static final InfoResource CONTENT_INFO_NO_ITEMS_TO_REMOVE = new InfoResource(5980);
  public static final InfoResource CONTENT_INFO_CHARACTERS = new InfoResource(5981);
  public static final InfoResource CONTENT_INFO_ENTIRE_CATALOG = new InfoResource(5982);
  public static final InfoResource CONTENT_INFO_ENTIRE_CATEGORY_TREE = new InfoResource(5983);
  public static final InfoResource CONTENT_INFO_DYNAMIC_SELECTION_STORED_SUCCESSFULLY = new InfoResource(5984);
  public static final InfoResource CONTENT_INFO_FILE_UPLOADED_INTO_CATALOG = new InfoResource(5985);
  /**
   * The NO_* messages at 5986 to 5995 and the MORE_* messages at 5996 to 6005 follow each other in
   * the same order. Each NO_ entry at n matches the MORE_ entry at n + 10, for example
   * NO_LINE_WAS_PROCESSED at 5986 and MORE_LINES_PROCESSED at 5996. Adding to one list without the
   * other breaks this offset.
   */
  public static final InfoResource CONTENT_INFO_NO_LINE_WAS_PROCESSED = new InfoResource(5986);
  public static final InfoResource CONTENT_INFO_NO_ITEM_SAVE_WAS_ATTEMPTED = new InfoResource(5987);
  public static final InfoResource CONTENT_INFO_NO_NEW_ITEM_WAS_ADDED = new InfoResource(5988);
  public static final InfoResource CONTENT_INFO_NO_ITEM_WAS_DELETED = new InfoResource(5989);
  public static final InfoResource CONTENT_INFO_NO_ITEM_WAS_MODIFIED = new InfoResource(5990);
  public static final InfoResource CONTENT_INFO_NO_ITEM_FAILED_VALIDATION = new InfoResource(5991);
  public static final InfoResource CONTENT_INFO_NO_ITEM_MAPPING_WAS_ADDED = new InfoResource(5992);
  public static final InfoResource CONTENT_INFO_NO_DUPLICATE_ITEM_WAS_FOUND = new InfoResource(5993);
  public static final InfoResource CONTENT_INFO_NO_ITEM_WAS_CHECKED_OUT = new InfoResource(5994);
  public static final InfoResource CONTENT_INFO_NO_ITEM_WAS_PROCESSED = new InfoResource(5995);
  /**
   * This list mirrors the NO_* list exactly, ten entries long and in the same order, ending with
   * MORE_ITEMS_WERE_PROCESSED at 6005.
   */
  public static final InfoResource CONTENT_INFO_MORE_LINES_PROCESSED = new InfoResource(5996);
  public static final InfoResource CONTENT_INFO_MORE_ITEM_SAVES_ATTEMPTED = new InfoResource(5997);
  public static final InfoResource CONTENT_INFO_MORE_ITEMS_ADDED = new InfoResource(5998);
  public static final InfoResource CONTENT_INFO_MORE_ITEMS_DELETED = new InfoResource(5999);
  public static final InfoResource CONTENT_INFO_MORE_ITEMS_MODIFIED = new InfoResource(6000);
  public static final InfoResource CONTENT_INFO_MORE_ITEMS_FAILED_VALIDATION = new InfoResource(6001);
  public static final InfoResource CONTENT_INFO_MORE_ITEMS_MAPPING_ADDED = new InfoResource(6002);
  public static final InfoResource CONTENT_INFO_MORE_DUPLICATE_ITEMS_FOUND = new InfoResource(6003);
  public static final InfoResource CONTENT_INFO_MORE_ITEMS_CHECKED_OUT = new InfoResource(6004);
  public static final InfoResource CONTENT_INFO_MORE_ITEMS_WERE_PROCESSED = new InfoResource(6005);
  /**
   * The "none logged" messages, 6006 to 6008, come before their "some logged" counterparts, 6009
   * to 6011, so each pair is three identifiers apart. For example NO_WARNINGS_LOGGED is 6006 and
   * WARNINGS_LOGGED is 6009.
   */
  public static final InfoResource CONTENT_INFO_NO_WARNINGS_LOGGED = new InfoResource(6006);
  public static final InfoResource CONTENT_INFO_NO_ERRORS_LOGGED = new InfoResource(6007);
  public static final InfoResource CONTENT_INFO_NO_ERROR_LINES_LOGGED = new InfoResource(6008);
  public static final InfoResource CONTENT_INFO_WARNINGS_LOGGED = new InfoResource(6009);
  public static final InfoResource CONTENT_INFO_ERRORS_LOGGED = new InfoResource(6010);
  public static final InfoResource CONTENT_INFO_ERROR_LINES_LOGGED = new InfoResource(6011);
  public static final InfoResource CONTENT_INFO_ITEMS_NOT_FOUND_IN_DATABASE = new InfoResource(6012);
  public static final InfoResource CONTENT_INFO_SELECT_ADDITIONAL_ATTRIBUTE = new InfoResource(6013);
  public static final InfoResource CONTENT_INFO_ADD_SELECTED_ATTRIBUTE = new InfoResource(6014);
  public static final InfoResource CONTENT_INFO_DISABLED = new InfoResource(6015);
  public static final InfoResource CONTENT_INFO_COMPLETE = new InfoResource(6016);
  public static final InfoResource CONTENT_INFO_FILE_TO_CATALOG_MAPPING = new InfoResource(6017);
  public static final InfoResource CONTENT_INFO_CATALOG_TO_DESTINATION_MAPPING = new InfoResource(6018);
  public static final InfoResource CONTENT_INFO_CATALOG_TO_CATALOG_MAPPING = new InfoResource(6019);
  public static final InfoResource CONTENT_INFO_CATALOG_VERSION = new InfoResource(6020);
  /**
   * NO_SELECTED and SELECTED are adjacent, at 6021 and 6022, as the zero and non-zero forms of the
   * same label.
   */
  public static final InfoResource CONTENT_INFO_NO_SELECTED = new InfoResource(6021);
  public static final InfoResource CONTENT_INFO_SELECTED = new InfoResource(6022);
  public static final InfoResource CONTENT_INFO_NONE_REQUIRED = new InfoResource(6023);
  public static final InfoResource CONTENT_INFO_CATALOG_SELECTION = new InfoResource(6024);
  public static final InfoResource CONTENT_INFO_HIERARCHY = new InfoResource(6025);
  public static final InfoResource CONTENT_INFO_PROFILE_ADD_LIST_EXPORTS = new InfoResource(6026);
  public static final InfoResource CONTENT_INFO_CATALOG_SPEC_TYPE = new InfoResource(6027);
  public static final InfoResource CONTENT_INFO_SELECT_NAME = new InfoResource(6028);
  /**
   * This message is for a name clash when a spec is created. Its text is expected to ask for a
   * different name.
   */
  public static final InfoResource CONTENT_INFO_SPEC_WITH_NAME_EXISTS_TRY_ANOTHER_ONE = new InfoResource(6029);
  public static final InfoResource CONTENT_INFO_SPEC_TREE = new InfoResource(6030);
  public static final InfoResource CONTENT_INFO_NO_DISTRIBUTIONS_SELECTED = new InfoResource(6031);
  public static final InfoResource CONTENT_INFO_ADD_NEW_FEED = new InfoResource(6032);
  public static final InfoResource CONTENT_INFO_IMPORT_CONSOLE = new InfoResource(6033);
  public static final InfoResource CONTENT_INFO_JOB_DETAILS = new InfoResource(6034);
  public static final InfoResource CONTENT_INFO_JOB_INFORMATION = new InfoResource(6035);
  public static final InfoResource CONTENT_INFO_CATALOG_CREATED_BY = new InfoResource(6036);
  public static final InfoResource CONTENT_INFO_RUN_ON_SCHEDULER = new InfoResource(6037);
  public static final InfoResource CONTENT_INFO_SCHEDULE_INFORMATION = new InfoResource(6038);
  public static final InfoResource CONTENT_INFO_CATALOG_ACTION = new InfoResource(6039);
  public static final InfoResource CONTENT_INFO_LOADING = new InfoResource(6040);
  public static final InfoResource CONTENT_INFO_SOURCE = new InfoResource(6041);
  public static final InfoResource CONTENT_INFO_DESTINATION = new InfoResource(6042);
  public static final InfoResource CONTENT_INFO_SCRIPT_SAVED_SUCCESSFULLY = new InfoResource(6043);
  public static final InfoResource CONTENT_INFO_CREATE_OR_EDIT = new InfoResource(6044);
  public static final InfoResource CONTENT_INFO_EDIT_SCRIPT_BEAN = new InfoResource(6045);
  public static final InfoResource CONTENT_INFO_EDITOR = new InfoResource(6046);
  public static final InfoResource CONTENT_INFO_SHOW_ONE_EXPORT = new InfoResource(6047);
  public static final InfoResource CONTENT_INFO_WISH_TO_DELETE = new InfoResource(6048);
  public static final InfoResource CONTENT_INFO_OK_DELETE_FROM_SPEC_N_WORKFLOW = new InfoResource(6049);
  public static final InfoResource CONTENT_INFO_GROUP_OF_ITEMS = new InfoResource(6050);
  /**
   * This entry opens the catalog delete flow messages, which run to 6064 and include a scheduled
   * notice, a cancellation, a confirmation and a refusal. The rollback privilege message at 6054
   * is placed among them.
   */
  public static final InfoResource CONTENT_INFO_CATALOG_DELETE = new InfoResource(6051);
  public static final InfoResource CONTENT_INFO_CATALOG_EXPLORER = new InfoResource(6052);
  public static final InfoResource CONTENT_INFO_DONT_HAVE_PRIVILEGES = new InfoResource(6053);
  /**
   * This is distinct from the general missing-privileges message at 6053 and is kept only for
   * catalog rollback.
   */
  public static final InfoResource CONTENT_INFO_DO_NOT_HAVE_PRIVILEGES_FOR_CATALOG_ROLLBACK = new InfoResource(6054);
  public static final InfoResource CONTENT_INFO_CHOOSE_CATALOG = new InfoResource(6055);
  public static final InfoResource CONTENT_INFO_DELETING_CATALOG = new InfoResource(6056);
  public static final InfoResource CONTENT_INFO_CATALOG_DELETE_SCHEDULED = new InfoResource(6057);
  public static final InfoResource CONTENT_INFO_USE_WITH_CAUTION = new InfoResource(6058);
  public static final InfoResource CONTENT_INFO_BUTTON_WILL_DELETE_CATALOG = new InfoResource(6059);
  public static final InfoResource CONTENT_INFO_ATTENTION_USING_CATALOG = new InfoResource(6060);
  public static final InfoResource CONTENT_INFO_CATALOG_NOT_FOUND = new InfoResource(6061);
  /**
   * The delete cancellation message, 6062, is separate from the rollback cancellation message at
   * 5918, although the wording may be similar.
   */
  public static final InfoResource CONTENT_INFO_CATALOG_DELETE_OPERATION_CANCELLED = new InfoResource(6062);
  public static final InfoResource CONTENT_INFO_ARE_YOU_SURE = new InfoResource(6063);
  public static final InfoResource CONTENT_INFO_CANNOT_DELETE_CATALOG = new InfoResource(6064);
  /**
   * CATALOG, LOOKUPTABLE and COLLAB_AREA, at 6065 to 6067, are adjacent container-type labels. The
   * delete-success messages for catalogs (5960) and lookup tables (5961) are kept elsewhere.
   */
  public static final InfoResource CONTENT_INFO_CATALOG = new InfoResource(6065);
  public static final InfoResource CONTENT_INFO_LOOKUPTABLE = new InfoResource(6066);
  public static final InfoResource CONTENT_INFO_COLLAB_AREA = new InfoResource(6067);
  /**
   * This is the last identifier of the block, 6068, and matches the upper bound in the header
   * range note.
   */
  public static final InfoResource CONTENT_INFO_INHERITANCE_AVAIL = new InfoResource(6068);
}
