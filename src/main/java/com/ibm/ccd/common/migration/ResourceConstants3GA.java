package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.resource.InfoResource;

// Workflow informational resource constants, each built from an InfoResource with a numeric id.
public interface ResourceConstants3GA
{
  /**
   * Every field here is implicitly public static final, but an InfoResource made with new is not a
   * compile-time constant, so callers read each field at run time instead of inlining its id. A
   * changed id therefore reaches callers without recompiling them. The first read of any field
   * initializes the whole interface and builds all the objects in the order written. If one
   * constructor call throws, that first read fails with ExceptionInInitializerError and every
   * later read fails with NoClassDefFoundError.
   */
  public static final InfoResource WORKFLOW_INFO_SELECT_COLLABORATION_AREA = new InfoResource(9634);
  public static final InfoResource WORKFLOW_INFO_CONFIRM_DELETE_COLLABORATION_AREA = new InfoResource(9635);
  public static final InfoResource WORKFLOW_INFO_ACG_DOES_NOT_PERMIT_TO_PERFORM_THIS_OPERATION = new InfoResource(9636);
  public static final InfoResource WORKFLOW_INFO_NO_COLLABORATION_AREA_INFORMATION_FOUND = new InfoResource(9637);
  public static final InfoResource WORKFLOW_INFO_NO_WORKFLOWS_AVAILABLE = new InfoResource(9638);
  public static final InfoResource WORKFLOW_INFO_ADD_ADMINISTRATORS = new InfoResource(9639);
  public static final InfoResource WORKFLOW_INFO_DELETE_ADMINISTRATORS = new InfoResource(9640);
  public static final InfoResource WORKFLOW_INFO_ATLEAST_ONE_OBJECT_SELECTED = new InfoResource(9641);
  public static final InfoResource WORKFLOW_INFO_ATLEAST_ONE_WORKFLOW_SELECTED = new InfoResource(9642);
  public static final InfoResource WORKFLOW_INFO_ATLEAST_ONE_ADMIN_SELECTED = new InfoResource(9643);
  public static final InfoResource WORKFLOW_INFO_EDIT_CATALOG = new InfoResource(9644);
  public static final InfoResource WORKFLOW_INFO_SAVE_COLLABORATION_AREA = new InfoResource(9645);
  public static final InfoResource WORKFLOW_INFO_REFRESH_COLLABORATION_AREA = new InfoResource(9646);
  public static final InfoResource WORKFLOW_INFO_EDIT_WORKFLOW = new InfoResource(9647);
  public static final InfoResource WORKFLOW_INFO_VIEW_WORKFLOW_NODES = new InfoResource(9648);
  public static final InfoResource WORKFLOW_INFO_NAME = new InfoResource(9649);
  public static final InfoResource WORKFLOW_INFO_DESCRIPTION = new InfoResource(9650);
  public static final InfoResource WORKFLOW_INFO_WORKFLOW = new InfoResource(9651);
  public static final InfoResource WORKFLOW_INFO_CONTAINER = new InfoResource(9652);
  public static final InfoResource WORKFLOW_INFO_ACCESS_CONTROL_GROUP = new InfoResource(9653);
  public static final InfoResource WORKFLOW_INFO_ADMINISTRATORS = new InfoResource(9654);
  public static final InfoResource WORKFLOW_INFO_TIMEOUT = new InfoResource(9655);
  public static final InfoResource WORKFLOW_INFO_DELETE_WHEN_EMPTY = new InfoResource(9656);
  public static final InfoResource WORKFLOW_INFO_CATALOG = new InfoResource(9657);
  public static final InfoResource WORKFLOW_INFO_HIERARCHY = new InfoResource(9658);
  public static final InfoResource WORKFLOW_INFO_NONE = new InfoResource(9659);
  public static final InfoResource WORKFLOW_INFO_DURATION = new InfoResource(9660);
  public static final InfoResource WORKFLOW_INFO_DATE = new InfoResource(9661);
  public static final InfoResource WORKFLOW_INFO_DAYS = new InfoResource(9662);
  public static final InfoResource WORKFLOW_INFO_HOURS = new InfoResource(9663);
  public static final InfoResource WORKFLOW_INFO_NO_OBJECT_AVAILABLE = new InfoResource(9664);
  public static final InfoResource WORKFLOW_INFO_NEW = new InfoResource(9665);
  public static final InfoResource WORKFLOW_INFO_OLD = new InfoResource(9666);
  public static final InfoResource WORKFLOW_INFO_CREATE_COLLABORATION = new InfoResource(9667);
  public static final InfoResource WORKFLOW_INFO_EDIT = new InfoResource(9668);
  public static final InfoResource WORKFLOW_INFO_EDIT_COLLABORATION = new InfoResource(9669);
  public static final InfoResource WORKFLOW_INFO_DELETE = new InfoResource(9670);
  public static final InfoResource WORKFLOW_INFO_DELETE_COLLABORATION = new InfoResource(9671);
  public static final InfoResource WORKFLOW_INFO_IMPORT = new InfoResource(9672);
  public static final InfoResource WORKFLOW_INFO_IMPORT_COLLABORATION = new InfoResource(9673);
  public static final InfoResource WORKFLOW_INFO_EXPORT = new InfoResource(9674);
  public static final InfoResource WORKFLOW_INFO_EXPORT_COLLABORATION = new InfoResource(9675);
  public static final InfoResource WORKFLOW_INFO_HIDE_EMPTY_STEPS = new InfoResource(9676);
  public static final InfoResource WORKFLOW_INFO_HIDE_INACCESSIBLE_STEPS = new InfoResource(9677);
  public static final InfoResource WORKFLOW_INFO_HIDE_EMPTY_COLLABORATIONS = new InfoResource(9678);
  /**
   * The HEADER_ entries take 9679 through 9686, eight consecutive ids inside the same run, not a
   * separate block. Inserting one here would shift every later id, so new entries go at the end
   * instead.
   */
  public static final InfoResource WORKFLOW_INFO_HEADER_SELECT = new InfoResource(9679);
  public static final InfoResource WORKFLOW_INFO_HEADER_TYPE = new InfoResource(9680);
  public static final InfoResource WORKFLOW_INFO_HEADER_NAME = new InfoResource(9681);
  public static final InfoResource WORKFLOW_INFO_HEADER_DESCRIPTION = new InfoResource(9682);
  public static final InfoResource WORKFLOW_INFO_HEADER_SOURCE = new InfoResource(9683);
  public static final InfoResource WORKFLOW_INFO_HEADER_WORKFLOW = new InfoResource(9684);
  public static final InfoResource WORKFLOW_INFO_HEADER_ACG = new InfoResource(9685);
  public static final InfoResource WORKFLOW_INFO_HEADER_STEP_DETAILS = new InfoResource(9686);
  public static final InfoResource WORKFLOW_INFO_COLLABORATION_AREAS = new InfoResource(9687);
  public static final InfoResource WORKFLOW_INFO_NOTIFICATIONS = new InfoResource(9688);
  public static final InfoResource WORKFLOW_INFO_ENTIRE_WORKFLOW_STEP = new InfoResource(9689);
  public static final InfoResource WORKFLOW_INFO_SOURCE_WINDOW_CLOSED = new InfoResource(9690);
  public static final InfoResource WORKFLOW_INFO_WORKFLOW_NODES = new InfoResource(9691);
  public static final InfoResource WORKFLOW_INFO_NO_NODES_AVAILABLE = new InfoResource(9692);
  public static final InfoResource WORKFLOW_INFO_RETURN_TO_MAIN_WINDOW = new InfoResource(9693);
  public static final InfoResource WORKFLOW_INFO_SELECT_APPROVERS = new InfoResource(9694);
  public static final InfoResource WORKFLOW_INFO_APPROVERS = new InfoResource(9695);
  public static final InfoResource WORKFLOW_INFO_SELECT_PERFORMERS = new InfoResource(9696);
  public static final InfoResource WORKFLOW_INFO_SELECT_USERS = new InfoResource(9697);
  public static final InfoResource WORKFLOW_INFO_SELECT_ROLES = new InfoResource(9698);
  public static final InfoResource WORKFLOW_INFO_SECONDARY_HIERARCHY_SUCCESSFULLY_DISASSOCIATED = new InfoResource(9699);
  public static final InfoResource WORKFLOW_INFO_SECONDARY_HIERARCHY_SUCCESSFULLY_ADDED = new InfoResource(9700);
  public static final InfoResource WORKFLOW_INFO_NO_LOCK_CAT_MAYBE_LOCKED = new InfoResource(9701);
  public static final InfoResource WORKFLOW_INFO_ADD_SECONDARY_HIERARCHY = new InfoResource(9702);
  public static final InfoResource WORKFLOW_INFO_SELECTED_DISP_ATTRB = new InfoResource(9703);
  public static final InfoResource WORKFLOW_INFO_ORDERING_SET_TO = new InfoResource(9704);
  public static final InfoResource WORKFLOW_INFO_WORKFLOW_CONSOLE = new InfoResource(9705);
  public static final InfoResource WORKFLOW_INFO_WORKFLOW_DELETED_SUCCESSFULLY = new InfoResource(9706);
  public static final InfoResource WORKFLOW_INFO_WORKFLOW_NOT_DELETED_COLLABORATION_ASSOCIATED = new InfoResource(9707);
  public static final InfoResource WORKFLOW_INFO_WORKFLOW_WITH_CATALOG_CONTAINER = new InfoResource(9708);
  public static final InfoResource WORKFLOW_INFO_WORKFLOW_WITH_HIERARCHY_CONTAINER = new InfoResource(9709);
  public static final InfoResource WORKFLOW_INFO_SELECT_NEXT_STEPS_FOR = new InfoResource(9710);
  public static final InfoResource WORKFLOW_INFO_VIEW_GUI = new InfoResource(9711);
  public static final InfoResource WORKFLOW_INFO_EDIT_GUI = new InfoResource(9712);
  public static final InfoResource WORKFLOW_INFO_EDIT_SELECTED_WORKFLOW_DEFINITION = new InfoResource(9713);
  public static final InfoResource WORKFLOW_INFO_DELETE_SELECTED_WORKFLOW_DEFINITION = new InfoResource(9714);
  public static final InfoResource WORKFLOW_INFO_WORKFLOW_DETAILS_SETUP = new InfoResource(9715);
  public static final InfoResource WORKFLOW_INFO_DETAILS_OF_ALL_WORKFLOWS = new InfoResource(9716);
  public static final InfoResource WORKFLOW_INFO_EDIT_WORKFLOW_DETAILS = new InfoResource(9717);
  public static final InfoResource WORKFLOW_INFO_VIEW_WORKFLOW_DETAILS = new InfoResource(9718);
  public static final InfoResource WORKFLOW_INFO_NO_WORKFLOW_WITH_GIVEN_INFO = new InfoResource(9719);
  public static final InfoResource WORKFLOW_INFO_NEXT_STEPS = new InfoResource(9720);
  public static final InfoResource WORKFLOW_INFO_WORKFLOW_STEPS = new InfoResource(9721);
  public static final InfoResource WORKFLOW_INFO_STEP = new InfoResource(9722);
  public static final InfoResource WORKFLOW_INFO_ADD_NEXT_STEP = new InfoResource(9723);
  public static final InfoResource WORKFLOW_INFO_DELETE_NEXT_STEP = new InfoResource(9724);
  public static final InfoResource WORKFLOW_INFO_SAVE_WORKFLOW = new InfoResource(9725);
  public static final InfoResource WORKFLOW_INFO_ADD_STEP = new InfoResource(9726);
  public static final InfoResource WORKFLOW_INFO_DELETE_STEP = new InfoResource(9727);
  public static final InfoResource WORKFLOW_INFO_ADD_IMPORT_WORKFLOW = new InfoResource(9728);
  public static final InfoResource WORKFLOW_INFO_EDIT_WORKFLOW_STEPS = new InfoResource(9729);
  public static final InfoResource WORKFLOW_INFO_VIEW_WORKFLOW_STEPS = new InfoResource(9730);
  public static final InfoResource WORKFLOW_INFO_EDIT_WORKFLOW_STEP = new InfoResource(9731);
  public static final InfoResource WORKFLOW_INFO_VIEW_WORKFLOW_STEP = new InfoResource(9732);
  public static final InfoResource WORKFLOW_INFO_COMMIT_CHANGES_EDIT_SCREEN_SAVE_WORKFLOW = new InfoResource(9733);
  public static final InfoResource WORKFLOW_INFO_ADD_WORKFLOW_STEP_SAVE_WORKFLOW = new InfoResource(9734);
  public static final InfoResource WORKFLOW_INFO_SCRIPT_ADDED_TO_STEP = new InfoResource(9735);
  public static final InfoResource WORKFLOW_INFO_STEP_UPDATED_TO_WORKFLOW = new InfoResource(9736);
  public static final InfoResource WORKFLOW_INFO_STEP_ADDED_TO_WORKFLOW = new InfoResource(9737);
  public static final InfoResource WORKFLOW_INFO_SAME_NAME_STEP_EXISTS_CHANGE_RESUBMIT = new InfoResource(9738);
  public static final InfoResource WORKFLOW_INFO_ADD_EXIT_VALUE = new InfoResource(9739);
  public static final InfoResource WORKFLOW_INFO_DELETE_EXIT_VALUE = new InfoResource(9740);
  public static final InfoResource WORKFLOW_INFO_ADD_ATTRIBUTE_COLLECTIONS_VALUE = new InfoResource(9741);
  public static final InfoResource WORKFLOW_INFO_DELETE_ATTRIBUTE_COLLECTIONS_VALUE = new InfoResource(9742);
  public static final InfoResource WORKFLOW_INFO_PERFORMERS = new InfoResource(9743);
  public static final InfoResource WORKFLOW_INFO_ADD_PERFORMERS = new InfoResource(9744);
  public static final InfoResource WORKFLOW_INFO_DELETE_PERFORMERS = new InfoResource(9745);
  public static final InfoResource WORKFLOW_INFO_HELP_ON_STEP_TYPES = new InfoResource(9746);
  public static final InfoResource WORKFLOW_INFO_STEP_TYPES = new InfoResource(9747);
  /**
   * EXIT_VALUES (9748), EXIT_VALUE (9773) and EXIT_VALS (9786) are three distinct objects with
   * distinct ids. Their names differ only in the suffix, and under == each compares equal only to
   * itself, so they are not interchangeable.
   */
  public static final InfoResource WORKFLOW_INFO_EXIT_VALUES = new InfoResource(9748);
  public static final InfoResource WORKFLOW_INFO_ALLOW_IMPORT_INTO_STEP = new InfoResource(9749);
  public static final InfoResource WORKFLOW_INFO_ALLOW_RECATEGORIZATION = new InfoResource(9750);
  public static final InfoResource WORKFLOW_INFO_RESERVE_TO_EDIT = new InfoResource(9751);
  public static final InfoResource WORKFLOW_INFO_STEP_COLON = new InfoResource(9752);
  public static final InfoResource WORKFLOW_INFO_SAVE_ATTRIBUTE_COLLECTIONS_TO_WORKFLOW = new InfoResource(9753);
  public static final InfoResource WORKFLOW_INFO_TRANSITION_LIBRARY = new InfoResource(9754);
  public static final InfoResource WORKFLOW_INFO_VIEW_LINKED_STEPS = new InfoResource(9755);
  public static final InfoResource WORKFLOW_INFO_SAVE = new InfoResource(9756);
  public static final InfoResource WORKFLOW_INFO_NO_CATEGORY_MAPPINGS_FOUND = new InfoResource(9757);
  public static final InfoResource WORKFLOW_INFO_NODE = new InfoResource(9758);
  public static final InfoResource WORKFLOW_INFO_COL_AREA_ITEM_DIFFERENCES = new InfoResource(9759);
  public static final InfoResource WORKFLOW_INFO_ITEM_IN_COL_AREA = new InfoResource(9760);
  public static final InfoResource WORKFLOW_INFO_ITEM_IN_CURRENT_STEP = new InfoResource(9761);
  public static final InfoResource WORKFLOW_INFO_CATEGORY_IN_COL_AREA = new InfoResource(9762);
  public static final InfoResource WORKFLOW_INFO_CATEGORY_IN_STEP = new InfoResource(9763);
  public static final InfoResource WORKFLOW_INFO_EVENT_DETAILS = new InfoResource(9764);
  public static final InfoResource WORKFLOW_INFO_VALUE = new InfoResource(9765);
  public static final InfoResource WORKFLOW_INFO_NO_DETAILS_FOUND = new InfoResource(9766);
  public static final InfoResource WORKFLOW_INFO_ITEM_DIFF_COLLAB_AREA_AND_SRC_CATALOG_ITEM = new InfoResource(9767);
  public static final InfoResource WORKFLOW_INFO_NO_HISTORY_FOUND = new InfoResource(9768);
  public static final InfoResource WORKFLOW_INFO_LIST_OF_CATEGORIES_ITEM_APPEARS = new InfoResource(9769);
  public static final InfoResource WORKFLOW_INFO_PATH = new InfoResource(9770);
  public static final InfoResource WORKFLOW_INFO_USERNAME = new InfoResource(9771);
  public static final InfoResource WORKFLOW_INFO_EVENT = new InfoResource(9772);
  /**
   * Singular form of the exit-value label, separate from EXIT_VALUES at 9748 and EXIT_VALS at
   * 9786.
   */
  public static final InfoResource WORKFLOW_INFO_EXIT_VALUE = new InfoResource(9773);
  public static final InfoResource WORKFLOW_INFO_COMMENT = new InfoResource(9774);
  public static final InfoResource WORKFLOW_INFO_CHECKBOX = new InfoResource(9775);
  public static final InfoResource WORKFLOW_INFO_ACTION = new InfoResource(9776);
  public static final InfoResource WORKFLOW_INFO_ITEM_STEP_HISTORY = new InfoResource(9777);
  public static final InfoResource WORKFLOW_INFO_ITEM_DIFF_CURRENT_ITEM_IN_COLLAB_WITH_SRC_CATALOG = new InfoResource(9778);
  public static final InfoResource WORKFLOW_INFO_DISPLAY = new InfoResource(9779);
  public static final InfoResource WORKFLOW_INFO_ALL_STEPS = new InfoResource(9780);
  public static final InfoResource WORKFLOW_INFO_STEPS_HAVE_ITEMS = new InfoResource(9781);
  public static final InfoResource WORKFLOW_INFO_STEPS_I_PERFORMER = new InfoResource(9782);
  public static final InfoResource WORKFLOW_INFO_STEPS_HAVE_ITEMS_I_PERFORMER = new InfoResource(9783);
  /**
   * The plural confirmation is 9784 and the singular is 9785. Nothing in this interface chooses
   * between them, so the caller must pick by the number of selected steps.
   */
  public static final InfoResource WORKFLOW_INFO_CONFIRM_DELETE_SELECTED_STEPS = new InfoResource(9784);
  public static final InfoResource WORKFLOW_INFO_CONFIRM_DELETE_SELECTED_STEP = new InfoResource(9785);
  /**
   * Shortened name, but still its own id (9786), not an alias of EXIT_VALUE or EXIT_VALUES.
   */
  public static final InfoResource WORKFLOW_INFO_EXIT_VALS = new InfoResource(9786);
  public static final InfoResource WORKFLOW_INFO_CONTAINER_TYPE = new InfoResource(9787);
  public static final InfoResource WORKFLOW_INFO_SCRIPT = new InfoResource(9788);
  public static final InfoResource WORKFLOW_INFO_EDIT_SCRIPT = new InfoResource(9789);
  public static final InfoResource WORKFLOW_INFO_VIEW_SCRIPT = new InfoResource(9790);
  public static final InfoResource WORKFLOW_INFO_SAVE_STEP_TO_WORKFLOW = new InfoResource(9791);
  public static final InfoResource WORKFLOW_INFO_ADD_SCRIPT_TO_STEP = new InfoResource(9792);
  public static final InfoResource WORKFLOW_INFO_CONFIRM_EXIT_VALUE_HAS_TRAILING_SPACES_TRIM = new InfoResource(9793);
  /**
   * The three ERROR_ names, 9794 to 9796, have the same InfoResource type as every other entry.
   * The ERROR in a name gives no separate type or id range; the ids simply continue the run.
   */
  public static final InfoResource WORKFLOW_INFO_ERROR_CANNOT_ADD_DEFAULT_EXIT_VALUE = new InfoResource(9794);
  public static final InfoResource WORKFLOW_INFO_ERROR_CANNOT_ADD_DUPLICATE_EXIT_VALUE = new InfoResource(9795);
  public static final InfoResource WORKFLOW_INFO_ERROR_CANNOT_DELETE_DEFAULT_EXIT_VALUE_FOR_STEP = new InfoResource(9796);
  public static final InfoResource WORKFLOW_INFO_DEFAULT_EXIT_VALUE = new InfoResource(9797);
  public static final InfoResource WORKFLOW_INFO_ENTER_COMMA_SEPARATED_EMAILS = new InfoResource(9798);
  public static final InfoResource WORKFLOW_INFO_TRIGGER_MESSAGE_TO_EMAILS_STEP_ENTERED = new InfoResource(9799);
  public static final InfoResource WORKFLOW_INFO_TRIGGER_MESSAGE_TO_EMAILS_STEP_TIMEOUT = new InfoResource(9800);
  /**
   * Sits among the ids from 9793 to 9811, which cover exit values, performer selection, step
   * changes and workflow validation; these names are not grouped by kind.
   */
  public static final InfoResource WORKFLOW_INFO_ONE_PERFORMER_SHOULD_BE_SELECTED = new InfoResource(9801);
  public static final InfoResource WORKFLOW_INFO_WORKFLOW_NAME_EXISTS_PLEASE_RENAME = new InfoResource(9802);
  public static final InfoResource WORKFLOW_INFO_WORKFLOW_SUCCESSFULLY_UPDATED = new InfoResource(9803);
  /**
   * Singular at 9804 and plural at 9805, the same split as the delete confirmations at 9784 and
   * 9785. The caller picks the form by count.
   */
  public static final InfoResource WORKFLOW_INFO_STEP_DELETED_FROM_WORKFLOW = new InfoResource(9804);
  public static final InfoResource WORKFLOW_INFO_STEPS_DELETED_FROM_WORKFLOW = new InfoResource(9805);
  public static final InfoResource WORKFLOW_INFO_NESTED_WORKFLOW_STEP_ADDED = new InfoResource(9806);
  public static final InfoResource WORKFLOW_INFO_INFINITE_RECURSION_POSSIBLE_NESTED_WORKFLOW_STEP_NOT_ADDED = new InfoResource(9807);
  /**
   * Plain WORKFLOW_INFO_ERROR, 9808, is separate from the ERROR_ entries at 9794 to 9796 and from
   * FAILED_VALIDATION_MESSAGES at 9810.
   */
  public static final InfoResource WORKFLOW_INFO_ERROR = new InfoResource(9808);
  public static final InfoResource WORKFLOW_INFO_SOME_PATHS_DO_NOT_REACH_FINAL_STEP = new InfoResource(9809);
  public static final InfoResource WORKFLOW_INFO_FAILED_VALIDATION_MESSAGES = new InfoResource(9810);
  public static final InfoResource WORKFLOW_INFO_STEP_ALLOWS_ENTRY_TO_BE_ADDED_DO_NOT_REACH_FINAL_STEP = new InfoResource(9811);
  /**
   * From here to the end, 9812 to 9823, the names cover threads and polling for the workflow
   * engine. They are still ordinary entries in the same unbroken sequence.
   */
  public static final InfoResource WORKFLOW_INFO_NUMBER_OF_THREADS = new InfoResource(9812);
  public static final InfoResource WORKFLOW_INFO_TOTAL_THREADS = new InfoResource(9813);
  public static final InfoResource WORKFLOW_INFO_BUSY_THREADS = new InfoResource(9814);
  public static final InfoResource WORKFLOW_INFO_WORKFLOW_ENGINE = new InfoResource(9815);
  public static final InfoResource WORKFLOW_INFO_RUNNING_PROCESSOR_SERVICE = new InfoResource(9816);
  public static final InfoResource WORKFLOW_INFO_DB_POLL_TIME = new InfoResource(9817);
  public static final InfoResource WORKFLOW_INFO_WORKFLOW_DEADLINE_THREAD = new InfoResource(9818);
  public static final InfoResource WORKFLOW_INFO_ALIVE_THREAD = new InfoResource(9819);
  public static final InfoResource WORKFLOW_INFO_RUNNING_THREAD = new InfoResource(9820);
  public static final InfoResource WORKFLOW_INFO_NOT_ALIVE = new InfoResource(9821);
  public static final InfoResource WORKFLOW_INFO_CHECKED_IN_ENTRIES = new InfoResource(9822);
  /**
   * 9823 is the highest id in this file. An appended constant that keeps the run unbroken would
   * take 9824, and reordering existing lines would break the ascending order that makes gaps
   * visible.
   */
  public static final InfoResource WORKFLOW_INFO_MOVE_TO_OTHER_DROP = new InfoResource(9823);

}
