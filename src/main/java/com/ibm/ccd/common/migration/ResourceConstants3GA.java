/*
 * Declares 1521 fixed numeric ids as interface constants, running from 9634 to 11154 with each
 * value one more than the one before it. The first 339 wrap their id in an InfoResource object,
 * and all the rest are plain ints. Apart from those 339 constructor calls, which run once when the
 * interface is initialized, nothing here executes. Other code reads the fields by name, either
 * qualified with the interface name or unqualified after implementing the interface. The int
 * fields are compile-time constants, so their values are copied into each class that reads them,
 * while the InfoResource fields are fetched at run time.
 */
package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.resource.InfoResource;

// Workflow informational resource constants, each built from an InfoResource with a numeric id.
public interface ResourceConstants3GA
{
  /**
   * Ids in this compactly written run start at 9634 and rise by one per field, so a field's id is
   * 9634 plus its zero-based position; WORKFLOW_INFO_NO_WORKFLOWS_AVAILABLE is fifth, giving 9634
   * + 4 = 9638. The public, static and final modifiers are implicit for any interface field, so
   * leaving them out would change nothing.
   */
  public static final InfoResource WORKFLOW_INFO_SELECT_COLLABORATION_AREA = new InfoResource(9634);
  /**
   * Each InfoResource here is built once, when the interface is initialized, and every class that
   * reads the field gets that same reference rather than a fresh object.
   */
  public static final InfoResource WORKFLOW_INFO_CONFIRM_DELETE_COLLABORATION_AREA = new InfoResource(9635);
  public static final InfoResource WORKFLOW_INFO_ACG_DOES_NOT_PERMIT_TO_PERFORM_THIS_OPERATION = new InfoResource(9636);
  /**
   * These fields hold object references, not compile-time constants, so reading any one of them
   * initializes the interface, which runs all 339 InfoResource constructor calls in declaration
   * order. If any of those calls threw, the first access would fail with an
   * ExceptionInInitializerError rather than return a field.
   */
  public static final InfoResource WORKFLOW_INFO_NO_COLLABORATION_AREA_INFORMATION_FOUND = new InfoResource(9637);
  public static final InfoResource WORKFLOW_INFO_NO_WORKFLOWS_AVAILABLE = new InfoResource(9638);
  public static final InfoResource WORKFLOW_INFO_ADD_ADMINISTRATORS = new InfoResource(9639);
  public static final InfoResource WORKFLOW_INFO_DELETE_ADMINISTRATORS = new InfoResource(9640);
  /**
   * The three ATLEAST_ONE_ fields take 9641, 9642 and 9643 in declaration order; their names
   * differ only in what is counted, so the id chosen by the caller, not the wording, decides which
   * resource it gets.
   */
  public static final InfoResource WORKFLOW_INFO_ATLEAST_ONE_OBJECT_SELECTED = new InfoResource(9641);
  public static final InfoResource WORKFLOW_INFO_ATLEAST_ONE_WORKFLOW_SELECTED = new InfoResource(9642);
  public static final InfoResource WORKFLOW_INFO_ATLEAST_ONE_ADMIN_SELECTED = new InfoResource(9643);
  public static final InfoResource WORKFLOW_INFO_EDIT_CATALOG = new InfoResource(9644);
  public static final InfoResource WORKFLOW_INFO_SAVE_COLLABORATION_AREA = new InfoResource(9645);
  public static final InfoResource WORKFLOW_INFO_REFRESH_COLLABORATION_AREA = new InfoResource(9646);
  public static final InfoResource WORKFLOW_INFO_EDIT_WORKFLOW = new InfoResource(9647);
  public static final InfoResource WORKFLOW_INFO_VIEW_WORKFLOW_NODES = new InfoResource(9648);
  /**
   * WORKFLOW_INFO_NAME (9649) and WORKFLOW_INFO_DESCRIPTION (9650) are separate from
   * WORKFLOW_INFO_HEADER_NAME (9681) and WORKFLOW_INFO_HEADER_DESCRIPTION (9682) further down;
   * swapping one for the other in calling code shifts the id by 32 even though the names read
   * alike.
   */
  public static final InfoResource WORKFLOW_INFO_NAME = new InfoResource(9649);
  public static final InfoResource WORKFLOW_INFO_DESCRIPTION = new InfoResource(9650);
  public static final InfoResource WORKFLOW_INFO_WORKFLOW = new InfoResource(9651);
  public static final InfoResource WORKFLOW_INFO_CONTAINER = new InfoResource(9652);
  public static final InfoResource WORKFLOW_INFO_ACCESS_CONTROL_GROUP = new InfoResource(9653);
  public static final InfoResource WORKFLOW_INFO_ADMINISTRATORS = new InfoResource(9654);
  /**
   * WORKFLOW_INFO_TIMEOUT (9655) is not tied to WORKFLOW_INFO_TIMEOUTEVENT_COLLABORATION_TIMEOUT
   * (9824) by any expression; every id here is written out as a literal, so changing one leaves
   * the other untouched.
   */
  public static final InfoResource WORKFLOW_INFO_TIMEOUT = new InfoResource(9655);
  public static final InfoResource WORKFLOW_INFO_DELETE_WHEN_EMPTY = new InfoResource(9656);
  public static final InfoResource WORKFLOW_INFO_CATALOG = new InfoResource(9657);
  public static final InfoResource WORKFLOW_INFO_HIERARCHY = new InfoResource(9658);
  public static final InfoResource WORKFLOW_INFO_NONE = new InfoResource(9659);
  /**
   * DURATION, DATE, DAYS and HOURS occupy the four consecutive ids 9660 to 9663; reordering these
   * declarations would not renumber them, because each id is a literal rather than being computed
   * from its position.
   */
  public static final InfoResource WORKFLOW_INFO_DURATION = new InfoResource(9660);
  public static final InfoResource WORKFLOW_INFO_DATE = new InfoResource(9661);
  public static final InfoResource WORKFLOW_INFO_DAYS = new InfoResource(9662);
  public static final InfoResource WORKFLOW_INFO_HOURS = new InfoResource(9663);
  public static final InfoResource WORKFLOW_INFO_NO_OBJECT_AVAILABLE = new InfoResource(9664);
  /**
   * WORKFLOW_INFO_NEW (9665) comes before WORKFLOW_INFO_OLD (9666), whereas the later pair
   * WORKFLOW_INFO_OLD_VALUE (9850) and WORKFLOW_INFO_NEW_VALUE (9851) puts OLD first. So "new is
   * old plus one" holds only for the later pair, and here new is old minus one.
   */
  public static final InfoResource WORKFLOW_INFO_NEW = new InfoResource(9665);
  public static final InfoResource WORKFLOW_INFO_OLD = new InfoResource(9666);
  public static final InfoResource WORKFLOW_INFO_CREATE_COLLABORATION = new InfoResource(9667);
  /**
   * From 9668 on, each plain action is followed by its _COLLABORATION form: EDIT 9668 then 9669,
   * DELETE 9670/9671, IMPORT 9672/9673, EXPORT 9674/9675. In these four pairs the counterpart is
   * the plain id plus one, but CREATE_COLLABORATION (9667) has no plain partner before it, so the
   * pattern cannot be assumed outside them.
   */
  public static final InfoResource WORKFLOW_INFO_EDIT = new InfoResource(9668);
  public static final InfoResource WORKFLOW_INFO_EDIT_COLLABORATION = new InfoResource(9669);
  public static final InfoResource WORKFLOW_INFO_DELETE = new InfoResource(9670);
  public static final InfoResource WORKFLOW_INFO_DELETE_COLLABORATION = new InfoResource(9671);
  public static final InfoResource WORKFLOW_INFO_IMPORT = new InfoResource(9672);
  public static final InfoResource WORKFLOW_INFO_IMPORT_COLLABORATION = new InfoResource(9673);
  public static final InfoResource WORKFLOW_INFO_EXPORT = new InfoResource(9674);
  public static final InfoResource WORKFLOW_INFO_EXPORT_COLLABORATION = new InfoResource(9675);
  /**
   * The three HIDE_ fields, 9676 to 9678, are independent literals; nothing in this interface
   * groups them, so code that treats them as a set has to list them itself.
   */
  public static final InfoResource WORKFLOW_INFO_HIDE_EMPTY_STEPS = new InfoResource(9676);
  public static final InfoResource WORKFLOW_INFO_HIDE_INACCESSIBLE_STEPS = new InfoResource(9677);
  public static final InfoResource WORKFLOW_INFO_HIDE_EMPTY_COLLABORATIONS = new InfoResource(9678);
  /**
   * The eight HEADER_ fields run from HEADER_SELECT at 9679 to HEADER_STEP_DETAILS at 9686, since
   * 9686 − 9679 + 1 = 8; a ninth header could not extend this run because 9687 is already taken by
   * WORKFLOW_INFO_COLLABORATION_AREAS.
   */
  public static final InfoResource WORKFLOW_INFO_HEADER_SELECT = new InfoResource(9679);
  public static final InfoResource WORKFLOW_INFO_HEADER_TYPE = new InfoResource(9680);
  public static final InfoResource WORKFLOW_INFO_HEADER_NAME = new InfoResource(9681);
  public static final InfoResource WORKFLOW_INFO_HEADER_DESCRIPTION = new InfoResource(9682);
  public static final InfoResource WORKFLOW_INFO_HEADER_SOURCE = new InfoResource(9683);
  public static final InfoResource WORKFLOW_INFO_HEADER_WORKFLOW = new InfoResource(9684);
  public static final InfoResource WORKFLOW_INFO_HEADER_ACG = new InfoResource(9685);
  public static final InfoResource WORKFLOW_INFO_HEADER_STEP_DETAILS = new InfoResource(9686);
  /**
   * This field is one of several with similar names, each with its own id:
   * WORKFLOW_INFO_COLLABORATION_AREA_NAME is 9868, WORKFLOW_INFO_COLLABORATION_AREA is 9896 and
   * WORKFLOW_INFO_COL_AREA is 9903.
   */
  public static final InfoResource WORKFLOW_INFO_COLLABORATION_AREAS = new InfoResource(9687);
  public static final InfoResource WORKFLOW_INFO_NOTIFICATIONS = new InfoResource(9688);
  public static final InfoResource WORKFLOW_INFO_ENTIRE_WORKFLOW_STEP = new InfoResource(9689);
  /**
   * The int WORKFLOW_JAVASCRIPT_SRC_WINDOW_CLOSED_OPERATION_CANCELED (9973) has a related name but
   * a different id and a different type, so one cannot stand in for the other: this field is an
   * InfoResource and that one an int.
   */
  public static final InfoResource WORKFLOW_INFO_SOURCE_WINDOW_CLOSED = new InfoResource(9690);
  public static final InfoResource WORKFLOW_INFO_WORKFLOW_NODES = new InfoResource(9691);
  public static final InfoResource WORKFLOW_INFO_NO_NODES_AVAILABLE = new InfoResource(9692);
  public static final InfoResource WORKFLOW_INFO_RETURN_TO_MAIN_WINDOW = new InfoResource(9693);
  /**
   * The SELECT_ fields here (9694, 9696, 9697, 9698) are broken by WORKFLOW_INFO_APPROVERS at
   * 9695, while WORKFLOW_INFO_PERFORMERS sits far off at 9743, so no id arithmetic leads from a
   * SELECT_ name to its plain counterpart.
   */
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
  /**
   * The two outcomes of deleting a workflow take adjacent ids, 9706 for success and 9707 for the
   * refusal; callers pick one by branching on their own result, since nothing here links the two.
   */
  public static final InfoResource WORKFLOW_INFO_WORKFLOW_DELETED_SUCCESSFULLY = new InfoResource(9706);
  public static final InfoResource WORKFLOW_INFO_WORKFLOW_NOT_DELETED_COLLABORATION_ASSOCIATED = new InfoResource(9707);
  /**
   * WORKFLOW_WITH_CATALOG_CONTAINER (9708) and WORKFLOW_WITH_HIERARCHY_CONTAINER (9709) sit 51 ids
   * after WORKFLOW_INFO_CATALOG (9657) and WORKFLOW_INFO_HIERARCHY (9658). That matching offset
   * comes only from declaration order; no code enforces it.
   */
  public static final InfoResource WORKFLOW_INFO_WORKFLOW_WITH_CATALOG_CONTAINER = new InfoResource(9708);
  public static final InfoResource WORKFLOW_INFO_WORKFLOW_WITH_HIERARCHY_CONTAINER = new InfoResource(9709);
  public static final InfoResource WORKFLOW_INFO_SELECT_NEXT_STEPS_FOR = new InfoResource(9710);
  /**
   * VIEW_GUI (9711) comes before EDIT_GUI (9712), while the EDIT/VIEW pairs for workflow details
   * (9717/9718), workflow steps (9729/9730) and a single step (9731/9732) put EDIT first, so
   * callers cannot rely on any order within an edit/view pair.
   */
  public static final InfoResource WORKFLOW_INFO_VIEW_GUI = new InfoResource(9711);
  public static final InfoResource WORKFLOW_INFO_EDIT_GUI = new InfoResource(9712);
  /**
   * EDIT_SELECTED_WORKFLOW_DEFINITION (9713) and DELETE_SELECTED_WORKFLOW_DEFINITION (9714) are
   * adjacent, with the edit id first.
   */
  public static final InfoResource WORKFLOW_INFO_EDIT_SELECTED_WORKFLOW_DEFINITION = new InfoResource(9713);
  public static final InfoResource WORKFLOW_INFO_DELETE_SELECTED_WORKFLOW_DEFINITION = new InfoResource(9714);
  public static final InfoResource WORKFLOW_INFO_WORKFLOW_DETAILS_SETUP = new InfoResource(9715);
  /**
   * WORKFLOW_INFO_DETAILS_OF_ALL_WORKFLOWS (9716) and WORKFLOW_INFO_DETAILS_OF_ALL_WORKFLOWS1
   * (9867) are two fields whose names differ only by a trailing 1; their ids are 151 apart, so a
   * caller has to pick the exact field it wants.
   */
  public static final InfoResource WORKFLOW_INFO_DETAILS_OF_ALL_WORKFLOWS = new InfoResource(9716);
  public static final InfoResource WORKFLOW_INFO_EDIT_WORKFLOW_DETAILS = new InfoResource(9717);
  public static final InfoResource WORKFLOW_INFO_VIEW_WORKFLOW_DETAILS = new InfoResource(9718);
  public static final InfoResource WORKFLOW_INFO_NO_WORKFLOW_WITH_GIVEN_INFO = new InfoResource(9719);
  public static final InfoResource WORKFLOW_INFO_NEXT_STEPS = new InfoResource(9720);
  public static final InfoResource WORKFLOW_INFO_WORKFLOW_STEPS = new InfoResource(9721);
  /**
   * WORKFLOW_INFO_STEP (9722), WORKFLOW_INFO_STEP_COLON (9752), WORKFLOW_INFO_WORKFLOW_STEP_NAME
   * (9875) and WORKFLOW_INFO_STEP_NAME (9880) are four separate fields, and none is derived from
   * another.
   */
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
  /**
   * SCRIPT_ADDED_TO_STEP (9735) and ADD_SCRIPT_TO_STEP (9792) share their words but are distinct
   * fields 57 ids apart.
   */
  public static final InfoResource WORKFLOW_INFO_SCRIPT_ADDED_TO_STEP = new InfoResource(9735);
  /**
   * STEP_UPDATED_TO_WORKFLOW (9736) comes before STEP_ADDED_TO_WORKFLOW (9737); code that picks
   * between them by whether the step already existed must name each one explicitly.
   */
  public static final InfoResource WORKFLOW_INFO_STEP_UPDATED_TO_WORKFLOW = new InfoResource(9736);
  public static final InfoResource WORKFLOW_INFO_STEP_ADDED_TO_WORKFLOW = new InfoResource(9737);
  public static final InfoResource WORKFLOW_INFO_SAME_NAME_STEP_EXISTS_CHANGE_RESUBMIT = new InfoResource(9738);
  /**
   * Add/delete pairs put ADD first: exit values at 9739/9740, attribute collections at 9741/9742,
   * and performers at 9744/9745 after WORKFLOW_INFO_PERFORMERS takes 9743. The administrators pair
   * near the top, 9639/9640, follows the same order.
   */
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
   * WORKFLOW_INFO_EXIT_VALUES (9748), WORKFLOW_INFO_EXIT_VALUE (9773), WORKFLOW_INFO_EXIT_VALS
   * (9786), WORKFLOW_INFO_DEFAULT_EXIT_VALUE (9797), WORKFLOW_INFO_EXITVALUE (9847) and
   * WORKFLOW_INFO_SET_EXITVALUE (9878) are six separate fields; searching for one spelling will
   * not find uses of the others.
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
  /**
   * WORKFLOW_INFO_PATH (9770) is separate from WORKFLOW_INFO_STEP_PATH (9849) and
   * WORKFLOW_INFO_PATH_COLON (9854); the similarly named WORKFLOW_JAVASCRIPT_TP_PATH (9978) is an
   * int, not an InfoResource.
   */
  public static final InfoResource WORKFLOW_INFO_PATH = new InfoResource(9770);
  /**
   * USERNAME through ACTION take the six consecutive ids 9771 to 9776 in declaration order.
   */
  public static final InfoResource WORKFLOW_INFO_USERNAME = new InfoResource(9771);
  public static final InfoResource WORKFLOW_INFO_EVENT = new InfoResource(9772);
  public static final InfoResource WORKFLOW_INFO_EXIT_VALUE = new InfoResource(9773);
  public static final InfoResource WORKFLOW_INFO_COMMENT = new InfoResource(9774);
  public static final InfoResource WORKFLOW_INFO_CHECKBOX = new InfoResource(9775);
  public static final InfoResource WORKFLOW_INFO_ACTION = new InfoResource(9776);
  public static final InfoResource WORKFLOW_INFO_ITEM_STEP_HISTORY = new InfoResource(9777);
  public static final InfoResource WORKFLOW_INFO_ITEM_DIFF_CURRENT_ITEM_IN_COLLAB_WITH_SRC_CATALOG = new InfoResource(9778);
  public static final InfoResource WORKFLOW_INFO_DISPLAY = new InfoResource(9779);
  /**
   * The four display choices ALL_STEPS, STEPS_HAVE_ITEMS, STEPS_I_PERFORMER and
   * STEPS_HAVE_ITEMS_I_PERFORMER take 9780 to 9783. The last name joins the two before it, but its
   * id is its own literal and is not computed from 9781 and 9782.
   */
  public static final InfoResource WORKFLOW_INFO_ALL_STEPS = new InfoResource(9780);
  public static final InfoResource WORKFLOW_INFO_STEPS_HAVE_ITEMS = new InfoResource(9781);
  public static final InfoResource WORKFLOW_INFO_STEPS_I_PERFORMER = new InfoResource(9782);
  public static final InfoResource WORKFLOW_INFO_STEPS_HAVE_ITEMS_I_PERFORMER = new InfoResource(9783);
  /**
   * Here the plural CONFIRM_DELETE_SELECTED_STEPS (9784) comes before the singular (9785), whereas
   * STEP_DELETED_FROM_WORKFLOW (9804) comes before STEPS_DELETED_FROM_WORKFLOW (9805), and
   * ERROR_DELETING_WORKFLOW_STEP (9826) before its plural (9827). Singular/plural order varies, so
   * choose by name. The int WORKFLOW_JAVASCRIPT_CONFIRM_DELETE_SELECTED_STEP (9976) is a separate
   * value of another type.
   */
  public static final InfoResource WORKFLOW_INFO_CONFIRM_DELETE_SELECTED_STEPS = new InfoResource(9784);
  public static final InfoResource WORKFLOW_INFO_CONFIRM_DELETE_SELECTED_STEP = new InfoResource(9785);
  public static final InfoResource WORKFLOW_INFO_EXIT_VALS = new InfoResource(9786);
  public static final InfoResource WORKFLOW_INFO_CONTAINER_TYPE = new InfoResource(9787);
  public static final InfoResource WORKFLOW_INFO_SCRIPT = new InfoResource(9788);
  public static final InfoResource WORKFLOW_INFO_EDIT_SCRIPT = new InfoResource(9789);
  public static final InfoResource WORKFLOW_INFO_VIEW_SCRIPT = new InfoResource(9790);
  public static final InfoResource WORKFLOW_INFO_SAVE_STEP_TO_WORKFLOW = new InfoResource(9791);
  public static final InfoResource WORKFLOW_INFO_ADD_SCRIPT_TO_STEP = new InfoResource(9792);
  public static final InfoResource WORKFLOW_INFO_CONFIRM_EXIT_VALUE_HAS_TRAILING_SPACES_TRIM = new InfoResource(9793);
  /**
   * Despite the ERROR_ in their names, these three fields (9794 to 9796) are built exactly like
   * every other field in this block, as a plain InfoResource with a literal id; nothing in this
   * interface marks them apart.
   */
  public static final InfoResource WORKFLOW_INFO_ERROR_CANNOT_ADD_DEFAULT_EXIT_VALUE = new InfoResource(9794);
  public static final InfoResource WORKFLOW_INFO_ERROR_CANNOT_ADD_DUPLICATE_EXIT_VALUE = new InfoResource(9795);
  public static final InfoResource WORKFLOW_INFO_ERROR_CANNOT_DELETE_DEFAULT_EXIT_VALUE_FOR_STEP = new InfoResource(9796);
  public static final InfoResource WORKFLOW_INFO_DEFAULT_EXIT_VALUE = new InfoResource(9797);
  /**
   * ENTER_COMMA_SEPARATED_EMAILS (9798) is followed by the two TRIGGER_MESSAGE_TO_EMAILS_ fields,
   * 9799 ending STEP_ENTERED and 9800 ending STEP_TIMEOUT. DISABLED_DEADLINE_NOTIFICATION_EMAILS
   * comes much later, at 9829.
   */
  public static final InfoResource WORKFLOW_INFO_ENTER_COMMA_SEPARATED_EMAILS = new InfoResource(9798);
  public static final InfoResource WORKFLOW_INFO_TRIGGER_MESSAGE_TO_EMAILS_STEP_ENTERED = new InfoResource(9799);
  public static final InfoResource WORKFLOW_INFO_TRIGGER_MESSAGE_TO_EMAILS_STEP_TIMEOUT = new InfoResource(9800);
  /**
   * ONE_PERFORMER_SHOULD_BE_SELECTED (9801) is unrelated by id to the ATLEAST_ONE_ fields at 9641
   * to 9643, even though the wording overlaps.
   */
  public static final InfoResource WORKFLOW_INFO_ONE_PERFORMER_SHOULD_BE_SELECTED = new InfoResource(9801);
  public static final InfoResource WORKFLOW_INFO_WORKFLOW_NAME_EXISTS_PLEASE_RENAME = new InfoResource(9802);
  public static final InfoResource WORKFLOW_INFO_WORKFLOW_SUCCESSFULLY_UPDATED = new InfoResource(9803);
  public static final InfoResource WORKFLOW_INFO_STEP_DELETED_FROM_WORKFLOW = new InfoResource(9804);
  public static final InfoResource WORKFLOW_INFO_STEPS_DELETED_FROM_WORKFLOW = new InfoResource(9805);
  /**
   * NESTED_WORKFLOW_STEP_ADDED (9806) and the long INFINITE_RECURSION_ field (9807) are adjacent
   * ids for the two outcomes of adding a nested step; ERROR_ADDING_NESTED_WORKFLOW_STEP is a
   * third, separate field at 9828.
   */
  public static final InfoResource WORKFLOW_INFO_NESTED_WORKFLOW_STEP_ADDED = new InfoResource(9806);
  public static final InfoResource WORKFLOW_INFO_INFINITE_RECURSION_POSSIBLE_NESTED_WORKFLOW_STEP_NOT_ADDED = new InfoResource(9807);
  public static final InfoResource WORKFLOW_INFO_ERROR = new InfoResource(9808);
  public static final InfoResource WORKFLOW_INFO_SOME_PATHS_DO_NOT_REACH_FINAL_STEP = new InfoResource(9809);
  public static final InfoResource WORKFLOW_INFO_FAILED_VALIDATION_MESSAGES = new InfoResource(9810);
  public static final InfoResource WORKFLOW_INFO_STEP_ALLOWS_ENTRY_TO_BE_ADDED_DO_NOT_REACH_FINAL_STEP = new InfoResource(9811);
  /**
   * The thread-related fields NUMBER_OF_THREADS through NOT_ALIVE occupy 9812 to 9821, ten ids.
   * WORKFLOW_ENGINE (9815) and RUNNING_PROCESSOR_SERVICE (9816) sit inside that run, so it is not
   * limited to names containing THREAD.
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
   * MOVE_TO_OTHER_DROP ends the compactly written run at 9823; the next field continues at 9824
   * despite the blank spacing and changed indentation, so layout marks no break in the numbering.
   */
  public static final InfoResource WORKFLOW_INFO_MOVE_TO_OTHER_DROP = new InfoResource(9823);
     

    /**
     * From here each field is set apart by a blank line and its = is aligned to a column, which is
     * layout only. The id still rises by one per field, so the field at zero-based position 23 of
     * this spaced run, WORKFLOW_INFO_EXITVALUE, holds 9824 + 23 = 9847.
     */
    public static final InfoResource WORKFLOW_INFO_TIMEOUTEVENT_COLLABORATION_TIMEOUT        = new InfoResource(9824);

    /**
     * ERROR_SAVING_WORKFLOW (9825) is one of four ERROR_ fields in a row (9825 to 9828) that cover
     * saving, deleting one step, deleting several steps and adding a nested step.
     */
    public static final InfoResource WORKFLOW_INFO_ERROR_SAVING_WORKFLOW                     = new InfoResource(9825);

    public static final InfoResource WORKFLOW_INFO_ERROR_DELETING_WORKFLOW_STEP              = new InfoResource(9826);

    public static final InfoResource WORKFLOW_INFO_ERROR_DELETING_WORKFLOW_STEPS             = new InfoResource(9827);

    public static final InfoResource WORKFLOW_INFO_ERROR_ADDING_NESTED_WORKFLOW_STEP         = new InfoResource(9828);

    public static final InfoResource WORKFLOW_INFO_DISABLED_DEADLINE_NOTIFICATION_EMAILS     = new InfoResource(9829);

    public static final InfoResource WORKFLOW_INFO_SELECT_ONE_NODE_FOR_STEP_TYPE             = new InfoResource(9830);

    /**
     * WORKFLOW_HAS_UNSAVED_CHANGES (9831) is an InfoResource; the int
     * WORKFLOW_JAVASCRIPT_UNSAVED_CHANGES_EXIT (9987) is a different value, and neither is derived
     * from the other.
     */
    public static final InfoResource WORKFLOW_INFO_WORKFLOW_HAS_UNSAVED_CHANGES              = new InfoResource(9831);

    /**
     * The transition fields EDIT_SELECTED_TRANSITION through DELETE_SELECTED_CUSTOM_TRANSITION
     * take 9832 to 9836; the two REFLECT_ fields, HORIZONTALLY at 9834 and VERTICALLY at 9835,
     * form a pair by name only.
     */
    public static final InfoResource WORKFLOW_INFO_EDIT_SELECTED_TRANSITION                  = new InfoResource(9832);

    public static final InfoResource WORKFLOW_INFO_SAVE_CUSTOM_TRANSITION                    = new InfoResource(9833);

    public static final InfoResource WORKFLOW_INFO_REFLECT_TRANSITION_HORIZONTALLY           = new InfoResource(9834);

    public static final InfoResource WORKFLOW_INFO_REFLECT_TRANSITION_VERTICALLY             = new InfoResource(9835);

    public static final InfoResource WORKFLOW_INFO_DELETE_SELECTED_CUSTOM_TRANSITION         = new InfoResource(9836);

    /**
     * The grid-editing fields INSERT_COLUMN through MOVE_COL_RIGHT take the eight ids 9837 to
     * 9844. Columns come first in the insert and delete pairs (9837 before 9838, 9839 before
     * 9840), but rows come first in the moves (MOVE_ROW_ at 9841–9842, MOVE_COL_ at 9843–9844), so
     * no index formula picks the row or column variant.
     */
    public static final InfoResource WORKFLOW_INFO_INSERT_COLUMN                             = new InfoResource(9837);

    public static final InfoResource WORKFLOW_INFO_INSERT_ROW                                = new InfoResource(9838);

    public static final InfoResource WORKFLOW_INFO_DELETE_COLUMN                             = new InfoResource(9839);

    public static final InfoResource WORKFLOW_INFO_DELETE_ROW                                = new InfoResource(9840);

    public static final InfoResource WORKFLOW_INFO_MOVE_ROW_UP                               = new InfoResource(9841);

    public static final InfoResource WORKFLOW_INFO_MOVE_ROW_DOWN                             = new InfoResource(9842);

    public static final InfoResource WORKFLOW_INFO_MOVE_COL_LEFT                             = new InfoResource(9843);

    public static final InfoResource WORKFLOW_INFO_MOVE_COL_RIGHT                            = new InfoResource(9844);

    /**
     * PREVIEW_FINAL_DIAGRAM (9845) and RESET_TO_EDIT_MODE (9846) are adjacent; code switching
     * between the two modes must refer to each by name.
     */
    public static final InfoResource WORKFLOW_INFO_PREVIEW_FINAL_DIAGRAM                     = new InfoResource(9845);

    public static final InfoResource WORKFLOW_INFO_RESET_TO_EDIT_MODE                        = new InfoResource(9846);

    public static final InfoResource WORKFLOW_INFO_EXITVALUE                                 = new InfoResource(9847);

    public static final InfoResource WORKFLOW_INFO_WORKFLOW_NAME                             = new InfoResource(9848);

    public static final InfoResource WORKFLOW_INFO_STEP_PATH                                 = new InfoResource(9849);

    public static final InfoResource WORKFLOW_INFO_OLD_VALUE                                 = new InfoResource(9850);

    public static final InfoResource WORKFLOW_INFO_NEW_VALUE                                 = new InfoResource(9851);

    /**
     * NO_GRAPH takes 9852, just ahead of the short-named DESCRIPT, PATH_COLON and TYPE_COLON
     * fields at 9853 to 9855.
     */
    public static final InfoResource WORKFLOW_INFO_NO_GRAPH                                  = new InfoResource(9852);

    /**
     * WORKFLOW_INFO_DESCRIPT (9853) is a field of its own, 203 ids after WORKFLOW_INFO_DESCRIPTION
     * (9650); the shorter name does not make it an alias.
     */
    public static final InfoResource WORKFLOW_INFO_DESCRIPT                                  = new InfoResource(9853);

    /**
     * PATH_COLON (9854) and TYPE_COLON (9855) join STEP_COLON (9752) and the bare
     * WORKFLOW_INFO_COLON (9883) as separate fields; the int
     * WORKFLOW_JAVASCRIPT_INVALID_TYPE_COLON (9977) is of another type.
     */
    public static final InfoResource WORKFLOW_INFO_PATH_COLON                                = new InfoResource(9854);

    public static final InfoResource WORKFLOW_INFO_TYPE_COLON                                = new InfoResource(9855);

    /**
     * VIEW_ITEMS (9856) comes before VIEW_ITEM (9857); as with ENTRIES (9907) and ENTRY (9908),
     * the plural id here is the singular id minus one.
     */
    public static final InfoResource WORKFLOW_INFO_VIEW_ITEMS                                = new InfoResource(9856);

    public static final InfoResource WORKFLOW_INFO_VIEW_ITEM                                 = new InfoResource(9857);

    /**
     * ENTIRE_WORKLIST (9858) is separate from ENTIRE_WORKFLOW_STEP (9689), which sits 169 ids
     * earlier.
     */
    public static final InfoResource WORKFLOW_INFO_ENTIRE_WORKLIST                           = new InfoResource(9858);

    public static final InfoResource WORKFLOW_INFO_NEW_COLLABORATION                         = new InfoResource(9859);

    public static final InfoResource WORKFLOW_INFO_DEADLINE                                  = new InfoResource(9860);

    public static final InfoResource WORKFLOW_INFO_WORKFLOW_ADDED                            = new InfoResource(9861);

    public static final InfoResource WORKFLOW_INFO_WORKFLOW_UPDATED                          = new InfoResource(9862);

    /**
     * The trailing 1 is part of this field's name, as it is for
     * SELECT_ATTRIBUTE_COLLECTIONS_FOR_STEPS1 at 9866, so references have to include it.
     */
    public static final InfoResource WORKFLOW_INFO_PAGE_FOR_DETAILS_OF_COLLABORATION_AREAS1  = new InfoResource(9863);

    public static final InfoResource WORKFLOW_INFO_SELECTED_ENTRIES_ONLY                     = new InfoResource(9864);

    /**
     * COL_AREA_NOT_FOUND (9865) and COLLABORATION_AREA_NOT_EXIST_OR_DELETED (9904) are separate
     * fields 39 ids apart.
     */
    public static final InfoResource WORKFLOW_INFO_COL_AREA_NOT_FOUND                        = new InfoResource(9865);

    public static final InfoResource WORKFLOW_INFO_SELECT_ATTRIBUTE_COLLECTIONS_FOR_STEPS1   = new InfoResource(9866);

    public static final InfoResource WORKFLOW_INFO_DETAILS_OF_ALL_WORKFLOWS1                 = new InfoResource(9867);

    public static final InfoResource WORKFLOW_INFO_COLLABORATION_AREA_NAME                   = new InfoResource(9868);

    /**
     * NEW_WORKFLOW (9869) and NESTED_WORKFLOW (9870) are InfoResource fields; the int
     * WEBACTION_ALT_INFO_NEWWORKFLOW (9994) and the int WORKFLOW_MAP_ADD_WORKFLOW (9993) are
     * distinct values of another type.
     */
    public static final InfoResource WORKFLOW_INFO_NEW_WORKFLOW                              = new InfoResource(9869);

    public static final InfoResource WORKFLOW_INFO_NESTED_WORKFLOW                           = new InfoResource(9870);

    /**
     * SUCCESS, FAILURE and FIXIT map to their _STEP_DESC fields by adding 65 (9871 to 9936, 9872
     * to 9937, 9873 to 9938). INITIAL, though, is last here (9874) and first among the
     * descriptions (9935), an offset of 61, so no single offset turns a step name into its
     * description id.
     */
    public static final InfoResource WORKFLOW_INFO_SUCCESS                                   = new InfoResource(9871);

    public static final InfoResource WORKFLOW_INFO_FAILURE                                   = new InfoResource(9872);

    public static final InfoResource WORKFLOW_INFO_FIXIT                                     = new InfoResource(9873);

    public static final InfoResource WORKFLOW_INFO_INITIAL                                   = new InfoResource(9874);

    public static final InfoResource WORKFLOW_INFO_WORKFLOW_STEP_NAME                        = new InfoResource(9875);

    /**
     * RESERVE_ENTRIES_LABEL (9876) and RESERVE_ENTRIES_TOOLTIP (9877) are adjacent; the only other
     * field ending in TOOLTIP is SELECT_UNSELECT_TOOLTIP at 9972.
     */
    public static final InfoResource WORKFLOW_INFO_RESERVE_ENTRIES_LABEL                     = new InfoResource(9876);

    public static final InfoResource WORKFLOW_INFO_RESERVE_ENTRIES_TOOLTIP                   = new InfoResource(9877);

    /**
     * SET_EXITVALUE (9878) is an InfoResource, while SCRIPT_OPERATION_DESC_SETEXITVALUE (10721) is
     * an int, so the two cannot be swapped for each other in calling code.
     */
    public static final InfoResource WORKFLOW_INFO_SET_EXITVALUE                             = new InfoResource(9878);

    /**
     * WORKFLOW_INFO_REMOVE (9879) and the int SCRIPT_OPERATION_DESC_REMOVE (10015) share a final
     * word but nothing else.
     */
    public static final InfoResource WORKFLOW_INFO_REMOVE                                    = new InfoResource(9879);

    public static final InfoResource WORKFLOW_INFO_STEP_NAME                                 = new InfoResource(9880);

    /**
     * ITEM_WITH_VERSION (9881) and CATALOG_WITH_VERSION (9882) are adjacent, item first.
     */
    public static final InfoResource WORKFLOW_INFO_ITEM_WITH_VERSION                         = new InfoResource(9881);

    public static final InfoResource WORKFLOW_INFO_CATALOG_WITH_VERSION                      = new InfoResource(9882);

    public static final InfoResource WORKFLOW_INFO_COLON                                     = new InfoResource(9883);

    public static final InfoResource WORKFLOW_INFO_ENCODING                                  = new InfoResource(9884);

    public static final InfoResource WORKFLOW_INFO_ITEMS                                     = new InfoResource(9885);

    public static final InfoResource WORKFLOW_INFO_ATTRIBUTE                                 = new InfoResource(9886);

    /**
     * The four approval fields combine PENDING or APPROVED with USERS or ROLES: 9887 pending
     * users, 9888 pending roles, 9889 approved users, 9890 approved roles. In both pairs the ROLES
     * id is the USERS id plus one.
     */
    public static final InfoResource WORKFLOW_INFO_PENDING_APPROVAL_USERS                    = new InfoResource(9887);

    public static final InfoResource WORKFLOW_INFO_PENDING_APPROVAL_ROLES                    = new InfoResource(9888);

    public static final InfoResource WORKFLOW_INFO_APPROVED_USERS                            = new InfoResource(9889);

    public static final InfoResource WORKFLOW_INFO_APPROVED_ROLES                            = new InfoResource(9890);

    /**
     * STEP_TYPE_UNSET (9891) and STEP_TYPE_VALUE (9892) differ from STEP_TYPE (9923) and
     * STEP_TYPES (9747): four fields with four literal ids.
     */
    public static final InfoResource WORKFLOW_INFO_STEP_TYPE_UNSET                           = new InfoResource(9891);

    public static final InfoResource WORKFLOW_INFO_STEP_TYPE_VALUE                           = new InfoResource(9892);

    /**
     * PRIOR_STEP, DESTINATION_STEPS and SOURCE_STEP take 9893 to 9895 in that order; the plural
     * sits between the two singulars.
     */
    public static final InfoResource WORKFLOW_INFO_PRIOR_STEP                                = new InfoResource(9893);

    public static final InfoResource WORKFLOW_INFO_DESTINATION_STEPS                         = new InfoResource(9894);

    public static final InfoResource WORKFLOW_INFO_SOURCE_STEP                               = new InfoResource(9895);

    public static final InfoResource WORKFLOW_INFO_COLLABORATION_AREA                         = new InfoResource(9896);

    public static final InfoResource WORKFLOW_INFO_ENTRY_IDS                                 = new InfoResource(9897);

    public static final InfoResource WORKFLOW_INFO_LOG_ATTRIBS                               = new InfoResource(9898);

    public static final InfoResource WORKFLOW_INFO_ENTRY_DIFFERENCES                         = new InfoResource(9899);

    public static final InfoResource WORKFLOW_INFO_DEADLINE_STEP_AT_PATH_ID                  = new InfoResource(9900);

    /**
     * RESERVING_ENTRY (9901) and RELEASING_ENTRY (9902) are separate from RESERVE (9910) and
     * RELEASE (9913). Between those two sit the ENTRY_RESERVED_BY_ fields, 9911 for the user
     * themselves and 9912 for another user.
     */
    public static final InfoResource WORKFLOW_INFO_RESERVING_ENTRY                           = new InfoResource(9901);

    public static final InfoResource WORKFLOW_INFO_RELEASING_ENTRY                           = new InfoResource(9902);

    public static final InfoResource WORKFLOW_INFO_COL_AREA                                  = new InfoResource(9903);

    public static final InfoResource WORKFLOW_INFO_COLLABORATION_AREA_NOT_EXIST_OR_DELETED   = new InfoResource(9904);

    /**
     * UNEXPECTED_ERROR_OCCURRED (9905) is an ordinary InfoResource field like the rest, with
     * nothing here giving it a special role.
     */
    public static final InfoResource WORKFLOW_INFO_UNEXPECTED_ERROR_OCCURRED                 = new InfoResource(9905);

    /**
     * VIEW_WORKFLOW_DEFINITION (9906) and VIEW_STEP_DEFINITION (9909) are split by ENTRIES and
     * ENTRY, so the step variant is not the workflow variant plus one.
     */
    public static final InfoResource WORKFLOW_INFO_VIEW_WORKFLOW_DEFINITION                  = new InfoResource(9906);

    public static final InfoResource WORKFLOW_INFO_ENTRIES                                   = new InfoResource(9907);

    public static final InfoResource WORKFLOW_INFO_ENTRY                                     = new InfoResource(9908);

    public static final InfoResource WORKFLOW_INFO_VIEW_STEP_DEFINITION                      = new InfoResource(9909);

    public static final InfoResource WORKFLOW_INFO_RESERVE                                   = new InfoResource(9910);

    public static final InfoResource WORKFLOW_INFO_ENTRY_RESERVED_BY_SELF                    = new InfoResource(9911);

    public static final InfoResource WORKFLOW_INFO_ENTRY_RESERVED_BY_OTHER_USER              = new InfoResource(9912);

    public static final InfoResource WORKFLOW_INFO_RELEASE                                   = new InfoResource(9913);

    public static final InfoResource WORKFLOW_INFO_EXIT_STEP                                 = new InfoResource(9914);

    public static final InfoResource WORKFLOW_INFO_REFRESH                                   = new InfoResource(9915);

    public static final InfoResource WORKFLOW_INFO_INVALIDINPUT                              = new InfoResource(9916);

    /**
     * The location fields ADD_ITEM_LOCATIONS through ITEM_LOCATION take 9917 to 9921;
     * LOCATION_HIERARCHY (9918) comes before ADD_LOCATION_HIERARCHY (9919).
     */
    public static final InfoResource WORKFLOW_INFO_ADD_ITEM_LOCATIONS                        = new InfoResource(9917);

    public static final InfoResource WORKFLOW_INFO_LOCATION_HIERARCHY                        = new InfoResource(9918);

    public static final InfoResource WORKFLOW_INFO_ADD_LOCATION_HIERARCHY                    = new InfoResource(9919);

    public static final InfoResource WORKFLOW_INFO_MODIFY_LOCATION_AVAILABILITY              = new InfoResource(9920);

    public static final InfoResource WORKFLOW_INFO_ITEM_LOCATION                             = new InfoResource(9921);

    /**
     * STEP_GROUP, STEP_TYPE, STEP_IMAGE and STEP_DESC take 9922 to 9925; STEP_DESC is unrelated by
     * id to the seventeen _STEP_DESC fields that begin at 9935.
     */
    public static final InfoResource WORKFLOW_INFO_STEP_GROUP                                = new InfoResource(9922);

    public static final InfoResource WORKFLOW_INFO_STEP_TYPE                                 = new InfoResource(9923);

    public static final InfoResource WORKFLOW_INFO_STEP_IMAGE                                = new InfoResource(9924);

    public static final InfoResource WORKFLOW_INFO_STEP_DESC                                 = new InfoResource(9925);

    /**
     * EXIT_VALUE_DESC (9926) and EXIT_VALUE_EDITABLE (9927) are two further exit-value fields
     * alongside the six listed earlier.
     */
    public static final InfoResource WORKFLOW_INFO_EXIT_VALUE_DESC                           = new InfoResource(9926);

    public static final InfoResource WORKFLOW_INFO_EXIT_VALUE_EDITABLE                       = new InfoResource(9927);

    public static final InfoResource WORKFLOW_INFO_PERFORMER_DETAIL                          = new InfoResource(9928);

    public static final InfoResource WORKFLOW_INFO_NODE_DETAIL                               = new InfoResource(9929);

    public static final InfoResource WORKFLOW_INFO_CAN_ADD_ENTRIES                           = new InfoResource(9930);

    public static final InfoResource WORKFLOW_INFO_SCRIPT_DETAIL                             = new InfoResource(9931);

    /**
     * BASE_SYSTEM (9932), USER_TYPE (9933) and AUTOMATED (9934) come just before the step
     * descriptions, and the three are independent literals.
     */
    public static final InfoResource WORKFLOW_INFO_BASE_SYSTEM                               = new InfoResource(9932);

    public static final InfoResource WORKFLOW_INFO_USER_TYPE                                 = new InfoResource(9933);

    public static final InfoResource WORKFLOW_INFO_AUTOMATED                                 = new InfoResource(9934);

    /**
     * The seventeen _STEP_DESC fields run without a break from INITIAL_STEP_DESC (9935) to
     * NESTED_WORKFLOW_STEP_DESC (9951), since 9951 − 9935 + 1 = 17; a description for another step
     * type could not join this run because 9952 is taken by SELECTIONS_NOT_SUPPORTED_COL.
     */
    public static final InfoResource WORKFLOW_INFO_INITIAL_STEP_DESC                         = new InfoResource(9935);

    public static final InfoResource WORKFLOW_INFO_SUCCESS_STEP_DESC                         = new InfoResource(9936);

    public static final InfoResource WORKFLOW_INFO_FAILURE_STEP_DESC                         = new InfoResource(9937);

    public static final InfoResource WORKFLOW_INFO_FIXIT_STEP_DESC                           = new InfoResource(9938);

    /**
     * AND_APPROVAL_STEP_DESC (9939) and OR_APPROVAL_STEP_DESC (9940) are adjacent; the approval
     * variant a caller needs decides which field it must name.
     */
    public static final InfoResource WORKFLOW_INFO_AND_APPROVAL_STEP_DESC                    = new InfoResource(9939);

    public static final InfoResource WORKFLOW_INFO_OR_APPROVAL_STEP_DESC                     = new InfoResource(9940);

    public static final InfoResource WORKFLOW_INFO_DISPATCH_STEP_DESC                        = new InfoResource(9941);

    public static final InfoResource WORKFLOW_INFO_MODIFY_STEP_DESC                          = new InfoResource(9942);

    public static final InfoResource WORKFLOW_INFO_GENERAL_STEP_DESC                         = new InfoResource(9943);

    public static final InfoResource WORKFLOW_INFO_AUTOMATED_STEP_DESC                       = new InfoResource(9944);

    public static final InfoResource WORKFLOW_INFO_WAIT_STEP_DESC                            = new InfoResource(9945);

    public static final InfoResource WORKFLOW_INFO_MAKE_UNIQUE_STEP_DESC                     = new InfoResource(9946);

    public static final InfoResource WORKFLOW_INFO_MERGE_STEP_DESC                           = new InfoResource(9947);

    public static final InfoResource WORKFLOW_INFO_CONDENSER_STEP_DESC                       = new InfoResource(9948);

    public static final InfoResource WORKFLOW_INFO_INTERIM_CHECKOUT_STEP_DESC                = new InfoResource(9949);

    public static final InfoResource WORKFLOW_INFO_INTERIM_CHECKIN_STEP_DESC                 = new InfoResource(9950);

    public static final InfoResource WORKFLOW_INFO_NESTED_WORKFLOW_STEP_DESC                 = new InfoResource(9951);

    public static final InfoResource WORKFLOW_INFO_SELECTIONS_NOT_SUPPORTED_COL              = new InfoResource(9952);

    /**
     * WORKFLOW_INFO_NO (9953) comes before WORKFLOW_INFO_YES (9954), so code mapping a boolean to
     * one of them must name each field rather than add the boolean to a base id.
     */
    public static final InfoResource WORKFLOW_INFO_NO                                        = new InfoResource(9953);

    public static final InfoResource WORKFLOW_INFO_YES                                       = new InfoResource(9954);

    /**
     * AT_LEAST_ONE (9955) has an underscore between AT and LEAST, unlike the three ATLEAST_ONE_
     * fields at 9641 to 9643; the spellings must be matched exactly.
     */
    public static final InfoResource WORKFLOW_INFO_AT_LEAST_ONE                              = new InfoResource(9955);

    public static final InfoResource WORKFLOW_INFO_WILL_REFETCH_NODE                         = new InfoResource(9956);

    /**
     * Each TRANSITION_FOR_ field is followed by its _DETAIL partner one id later: 9957/9958 for
     * automated steps and 9959/9960 for user steps.
     */
    public static final InfoResource WORKFLOW_INFO_TRANSITION_FOR_AUTOMATED_STEP             = new InfoResource(9957);

    public static final InfoResource WORKFLOW_INFO_TRANSITION_FOR_AUTOMATED_STEP_DETAIL      = new InfoResource(9958);

    public static final InfoResource WORKFLOW_INFO_TRANSITION_FOR_USER_STEP                  = new InfoResource(9959);

    public static final InfoResource WORKFLOW_INFO_TRANSITION_FOR_USER_STEP_DETAIL           = new InfoResource(9960);

    /**
     * AUTOMATED_STEP_NEEDS_ENTRY (9961) and USER_NEED_CHECK_ADD_ENTRY (9962) are adjacent,
     * automated before user, matching the order of the transition pairs above.
     */
    public static final InfoResource WORKFLOW_INFO_AUTOMATED_STEP_NEEDS_ENTRY                = new InfoResource(9961);

    public static final InfoResource WORKFLOW_INFO_USER_NEED_CHECK_ADD_ENTRY                 = new InfoResource(9962);

    /**
     * INTERIM_CHECKOUT (9963) and INTERIM_CHECKIN (9964) are separate from
     * INTERIM_CHECKOUT_STEP_DESC (9949) and INTERIM_CHECKIN_STEP_DESC (9950), 14 ids earlier.
     */
    public static final InfoResource WORKFLOW_INFO_INTERIM_CHECKOUT                          = new InfoResource(9963);

    public static final InfoResource WORKFLOW_INFO_INTERIM_CHECKIN                           = new InfoResource(9964);

    public static final InfoResource WORKFLOW_INFO_EXCLUSIVE_LOCK_ON_CA                      = new InfoResource(9965);

    public static final InfoResource WORKFLOW_INFO_INSUFFICIENT_ATTRIBUTE_COLLECTION         = new InfoResource(9966);

    /**
     * STARTING_THE_WORKFLOW_DEADLINE_THREAD_NOW (9967), DEADLINE_THREAD_STARTED (9968) and
     * UPDATED_DEADLINE (9969) are consecutive, and none of them is linked to
     * WORKFLOW_DEADLINE_THREAD (9818).
     */
    public static final InfoResource WORKFLOW_INFO_STARTING_THE_WORKFLOW_DEADLINE_THREAD_NOW = new InfoResource(9967);

    public static final InfoResource WORKFLOW_INFO_DEADLINE_THREAD_STARTED                   = new InfoResource(9968);

    public static final InfoResource WORKFLOW_INFO_UPDATED_DEADLINE                          = new InfoResource(9969);

    public static final InfoResource WORKFLOW_INFO_OLDATTRIBUTESFROMNEW_GOT_NULL_GROUP_FOR_GROUPID = new InfoResource(9970);

    public static final InfoResource WORKFLOW_INFO_OLDATTRIBUTESFROMNEW_GOT_EMPTY_SET_OF_SPECNODEIDS_FOR_GROUPID = new InfoResource(9971);

    /**
     * SELECT_UNSELECT_TOOLTIP, at 9972, is the last InfoResource field; counting from 9634 gives
     * 9972 − 9634 + 1 = 339 InfoResource constants in all.
     */
    public static final InfoResource WORKFLOW_INFO_SELECT_UNSELECT_TOOLTIP                   = new InfoResource(9972);

    /**
     * From here every field is a plain int constant initialized by a literal, so the compiler
     * copies its value into each class that reads it; changing a value therefore has no effect on
     * those classes until they are recompiled. Such ints can also serve as switch case labels, and
     * reading one does not initialize the interface. The numbering carries on from the
     * InfoResource block, so this first int is 9972 + 1 = 9973.
     */
    public static final int WORKFLOW_JAVASCRIPT_SRC_WINDOW_CLOSED_OPERATION_CANCELED = 9973;

    public static final int WORKFLOW_JAVASCRIPT_OPERATION_NOT_PERMITTED_ON_THIS_WORKFLOW = 9974;

    public static final int WORKFLOW_JAVASCRIPT_CONFIRM_DELETE_SELECTED_WORKFLOW = 9975;

    public static final int WORKFLOW_JAVASCRIPT_CONFIRM_DELETE_SELECTED_STEP = 9976;

    /**
     * INVALID_TYPE_COLON (9977), TP_PATH (9978), DESC (9979) and TYPE (9980) are short, generic
     * names; they are unrelated to the InfoResource fields WORKFLOW_INFO_TYPE_COLON (9855) and
     * WORKFLOW_INFO_PATH (9770).
     */
    public static final int WORKFLOW_JAVASCRIPT_INVALID_TYPE_COLON = 9977;

    public static final int WORKFLOW_JAVASCRIPT_TP_PATH = 9978;

    public static final int WORKFLOW_JAVASCRIPT_DESC = 9979;

    public static final int WORKFLOW_JAVASCRIPT_TYPE = 9980;

    public static final int WORKFLOW_JAVASCRIPT_NO_ENTRIES = 9981;

    /**
     * TRANSITIONS_OUT (9982) comes before TRANSITIONS_IN (9983), so code indexing them by
     * direction must name each one.
     */
    public static final int WORKFLOW_JAVASCRIPT_TRANSITIONS_OUT = 9982;

    public static final int WORKFLOW_JAVASCRIPT_TRANSITIONS_IN = 9983;

    /**
     * The three DISABLED_ADD_ ints take 9984 to 9986, for exit values, attribute groups and
     * performers in that order.
     */
    public static final int WORKFLOW_JAVASCRIPT_DISABLED_ADD_EXIT_VALUES = 9984;

    public static final int WORKFLOW_JAVASCRIPT_DISABLED_ADD_ATTR_GROUPS = 9985;

    public static final int WORKFLOW_JAVASCRIPT_DISABLED_ADD_PERFORMERS = 9986;

    /**
     * UNSAVED_CHANGES_EXIT closes the WORKFLOW_JAVASCRIPT_ ints, which span 9973 to 9987, fifteen
     * values.
     */
    public static final int WORKFLOW_JAVASCRIPT_UNSAVED_CHANGES_EXIT = 9987;

    /**
     * The six WORKFLOW_MAP_ ints take 9988 to 9993; WORKFLOW_MAP_ADD_STEP (9990) is an int and not
     * the InfoResource WORKFLOW_INFO_ADD_STEP (9726).
     */
    public static final int WORKFLOW_MAP_WORKFLOW_INSTANCES = 9988;

    public static final int WORKFLOW_MAP_NEW_STAGING_AREA = 9989;

    public static final int WORKFLOW_MAP_ADD_STEP = 9990;

    public static final int WORKFLOW_MAP_ADD_SCRIPT = 9991;

    public static final int WORKFLOW_MAP_DELETE_STEP = 9992;

    public static final int WORKFLOW_MAP_ADD_WORKFLOW = 9993;

    /**
     * The eleven WEBACTION_ALT_INFO_ ints run from 9994 to 10004.
     */
    public static final int WEBACTION_ALT_INFO_NEWWORKFLOW = 9994;

    public static final int WEBACTION_ALT_INFO_VIEWWORKFLOW = 9995;

    public static final int WEBACTION_ALT_INFO_EDITWORKFLOW = 9996;

    public static final int WEBACTION_ALT_INFO_VIEWWORKFLOWSTEP = 9997;

    public static final int WEBACTION_ALT_INFO_EDITWORKFLOWSTEP = 9998;

    public static final int WEBACTION_ALT_INFO_EDITCOLAREA = 9999;

    /**
     * EDITCOLAREAITEMS (10000) comes before EDITCOLAREAITEM (10001), plural first; 10000 is simply
     * the next value in the run.
     */
    public static final int WEBACTION_ALT_INFO_EDITCOLAREAITEMS = 10000;

    public static final int WEBACTION_ALT_INFO_EDITCOLAREAITEM = 10001;

    public static final int WEBACTION_ALT_INFO_VIEWCOLAREAINFO = 10002;

    public static final int WEBACTION_ALT_INFO_VIEWCOLAREAITEMDIFFS = 10003;

    public static final int WEBACTION_ALT_INFO_COLAREAHISTORYEVENT = 10004;

    /**
     * SCRIPT_OPERATION_DESC_ ints begin here at 10005 and continue without a gap to 11154 at the
     * end, 11154 − 10005 + 1 = 1150 values, including the documented run whose declarations carry
     * no inline ids.
     */
    public static final int SCRIPT_OPERATION_DESC_NEW_SYSTEMDB = 10005;

    public static final int SCRIPT_OPERATION_DESC_REPORTMISSINGINDEXES = 10006;

    public static final int SCRIPT_OPERATION_DESC_REPORTEXTRAINDEXES = 10007;

    public static final int SCRIPT_OPERATION_DESC_REPORTCHANGEDINDEXES = 10008;

    public static final int SCRIPT_OPERATION_DESC_REPORTINDEXSTATISTICS = 10009;

    public static final int SCRIPT_OPERATION_DESC_REPORTALLTABLEINDEXES = 10010;

    public static final int SCRIPT_OPERATION_DESC_LOGACTIONABLEMESSAGE = 10011;

    public static final int SCRIPT_OPERATION_DESC_FLUSHSCRIPTCACHE = 10012;

    /**
     * The control-flow names IF_ELSE through BREAK_CONTINUE take 10013 to 10019, with ADD and
     * REMOVE wedged in at 10014 and 10015.
     */
    public static final int SCRIPT_OPERATION_DESC_IF_ELSE = 10013;

    public static final int SCRIPT_OPERATION_DESC_ADD = 10014;

    public static final int SCRIPT_OPERATION_DESC_REMOVE = 10015;

    public static final int SCRIPT_OPERATION_DESC_WHILE = 10016;

    public static final int SCRIPT_OPERATION_DESC_FOR = 10017;

    public static final int SCRIPT_OPERATION_DESC_RETURN = 10018;

    public static final int SCRIPT_OPERATION_DESC_BREAK_CONTINUE = 10019;

    public static final int SCRIPT_OPERATION_DESC_GETSTRINGVALUEFORCLASSMEMBER = 10020;

    public static final int SCRIPT_OPERATION_DESC_RUNQUERY = 10021;

    public static final int SCRIPT_OPERATION_DESC_BIDITRANSFORM = 10022;

    /**
     * The five currency ints take 10023 to 10027; GETCOMPANYCURRENCIES (10025) comes before
     * SETCOMPANYCURRENCIES (10026).
     */
    public static final int SCRIPT_OPERATION_DESC_GETCURRENCYSYMBOLBYCODE = 10023;

    public static final int SCRIPT_OPERATION_DESC_GETCURRENCYDESCBYCODE = 10024;

    public static final int SCRIPT_OPERATION_DESC_GETCOMPANYCURRENCIES = 10025;

    public static final int SCRIPT_OPERATION_DESC_SETCOMPANYCURRENCIES = 10026;

    public static final int SCRIPT_OPERATION_DESC_GETALLCURRENCIES = 10027;

    /**
     * The date ints run from TODAY at 10028 to SETDATEOUTPUTFORMAT at 10043, sixteen values.
     */
    public static final int SCRIPT_OPERATION_DESC_TODAY = 10028;

    public static final int SCRIPT_OPERATION_DESC_NEW_DATE = 10029;

    public static final int SCRIPT_OPERATION_DESC_ISDATEBEFORE = 10030;
    public static final int SCRIPT_OPERATION_DESC_ISDATEAFTER = 10031;
    public static final int SCRIPT_OPERATION_DESC_FORMATDATE = 10032;
    public static final int SCRIPT_OPERATION_DESC_PARSEDATE = 10033;
    public static final int SCRIPT_OPERATION_DESC_REFORMATDATE = 10034;
    public static final int SCRIPT_OPERATION_DESC_ADDDATE = 10035;
    public static final int SCRIPT_OPERATION_DESC_GETDATEFIELD = 10036;
    public static final int SCRIPT_OPERATION_DESC_SETDATEFIELD = 10037;
    public static final int SCRIPT_OPERATION_DESC_GETTIME = 10038;
    public static final int SCRIPT_OPERATION_DESC_GETDATETIMEINUSERTIMEZONE = 10039;
    /**
     * The format ints put both getters first (input 10040, output 10041) and then both setters
     * (input 10042, output 10043), so a setter is its getter plus two.
     */
    public static final int SCRIPT_OPERATION_DESC_GETDATEINPUTFORMAT = 10040;
    public static final int SCRIPT_OPERATION_DESC_GETDATEOUTPUTFORMAT = 10041;
    public static final int SCRIPT_OPERATION_DESC_SETDATEINPUTFORMAT = 10042;
    public static final int SCRIPT_OPERATION_DESC_SETDATEOUTPUTFORMAT = 10043;
    /**
     * The connection and statement ints span 10044 to 10057: context and connection access, JDBC
     * open and release, LOADJAR, COMMIT, ROLLBACK, the three EXECUTE forms, and the result-reading
     * NEXT, GETCOLUMN and GETCOLUMNAT.
     */
    public static final int SCRIPT_OPERATION_DESC_GETWPCDBCONTEXT = 10044;
    public static final int SCRIPT_OPERATION_DESC_GETWPCDBCONNECTION = 10045;
    public static final int SCRIPT_OPERATION_DESC_RELEASEWPCDBCONNECTION = 10046;
    public static final int SCRIPT_OPERATION_DESC_OPENJDBCCONNECTION = 10047;
    public static final int SCRIPT_OPERATION_DESC_RELEASEJDBCCONNECTION = 10048;
    public static final int SCRIPT_OPERATION_DESC_LOADJAR = 10049;
    public static final int SCRIPT_OPERATION_DESC_COMMIT = 10050;
    public static final int SCRIPT_OPERATION_DESC_ROLLBACK = 10051;
    public static final int SCRIPT_OPERATION_DESC_EXECUTEQUERY = 10052;
    public static final int SCRIPT_OPERATION_DESC_EXECUTEUPDATE = 10053;
    public static final int SCRIPT_OPERATION_DESC_EXECUTEBATCHUPDATE = 10054;
    public static final int SCRIPT_OPERATION_DESC_NEXT = 10055;
    public static final int SCRIPT_OPERATION_DESC_GETCOLUMN = 10056;
    public static final int SCRIPT_OPERATION_DESC_GETCOLUMNAT = 10057;
    /**
     * LOGERROR, LOGWARNING and LOGDEBUG (10058 to 10060) are separate from the LOGGERDEBUG to
     * LOGGERFATAL ints at 10293 to 10297.
     */
    public static final int SCRIPT_OPERATION_DESC_LOGERROR = 10058;
    public static final int SCRIPT_OPERATION_DESC_LOGWARNING = 10059;
    public static final int SCRIPT_OPERATION_DESC_LOGDEBUG = 10060;
    public static final int SCRIPT_OPERATION_DESC_CATCHERROR = 10061;
    public static final int SCRIPT_OPERATION_DESC_THROWERROR = 10062;
    /**
     * From NEW_EXCELBOOK (10063) to GETDATEFROMDOUBLEVALUE (10116), the names deal with books,
     * sheets, rows, cells, styles and fonts: 54 consecutive ids.
     */
    public static final int SCRIPT_OPERATION_DESC_NEW_EXCELBOOK = 10063;
    public static final int SCRIPT_OPERATION_DESC_SAVETODOCSTORE = 10064;
    public static final int SCRIPT_OPERATION_DESC_CREATEEXCELSHEET = 10065;
    public static final int SCRIPT_OPERATION_DESC_CREATEEXCELCELLSTYLE = 10066;
    public static final int SCRIPT_OPERATION_DESC_CREATEFONT = 10067;
    public static final int SCRIPT_OPERATION_DESC_CREATEROW = 10068;
    public static final int SCRIPT_OPERATION_DESC_GETEXCELSHEETS = 10069;
    public static final int SCRIPT_OPERATION_DESC_GETEXCELSHEET = 10070;
    public static final int SCRIPT_OPERATION_DESC_GETEXCELCELL = 10071;
    public static final int SCRIPT_OPERATION_DESC_GETNBROWS = 10072;
    public static final int SCRIPT_OPERATION_DESC_GETNBCOLUMNS = 10073;
    public static final int SCRIPT_OPERATION_DESC_NEW_EXCELPARSER = 10074;
    public static final int SCRIPT_OPERATION_DESC_GETFIRSTROWNUM = 10075;
    public static final int SCRIPT_OPERATION_DESC_GETLASTROWNUM = 10076;
    public static final int SCRIPT_OPERATION_DESC_GETEXCELROW = 10077;
    public static final int SCRIPT_OPERATION_DESC_CREATEEXCELCELL = 10078;
    public static final int SCRIPT_OPERATION_DESC_GETFIRSTCELLNUM = 10079;
    public static final int SCRIPT_OPERATION_DESC_GETLASTCELLNUM = 10080;
    public static final int SCRIPT_OPERATION_DESC_GETCELLOBJ = 10081;
    public static final int SCRIPT_OPERATION_DESC_SETCELLTYPE = 10082;
    public static final int SCRIPT_OPERATION_DESC_SETDATECELLVALUE = 10083;
    public static final int SCRIPT_OPERATION_DESC_SETNUMERICCELLVALUE = 10084;
    public static final int SCRIPT_OPERATION_DESC_SETSTRINGCELLVALUE = 10085;
    public static final int SCRIPT_OPERATION_DESC_SETEXCELSTYLE = 10086;
    public static final int SCRIPT_OPERATION_DESC_GETEXCELCELLTYPE = 10087;
    public static final int SCRIPT_OPERATION_DESC_GETDATECELLVALUE = 10088;
    public static final int SCRIPT_OPERATION_DESC_GETNUMERICCELLVALUE = 10089;
    public static final int SCRIPT_OPERATION_DESC_GETSTRINGCELLVALUE = 10090;
    public static final int SCRIPT_OPERATION_DESC_GETEXCELCELLENCODING = 10091;
    public static final int SCRIPT_OPERATION_DESC_SETFILLFOREGROUNDCOLOR = 10092;
    public static final int SCRIPT_OPERATION_DESC_SETFONT = 10093;
    public static final int SCRIPT_OPERATION_DESC_SETFILLBACKGROUNDCOLOR = 10094;
    public static final int SCRIPT_OPERATION_DESC_SETFILLPATTERN = 10095;
    public static final int SCRIPT_OPERATION_DESC_SETINDENTION = 10096;
    public static final int SCRIPT_OPERATION_DESC_SETALIGNMENT = 10097;
    public static final int SCRIPT_OPERATION_DESC_SETVERTICALALIGNMENT = 10098;
    /**
     * The four SETBORDER sides (10099 to 10102) and the four border colours (10104 to 10107) list
     * the sides in the same order, left, right, top, bottom. They sit 5 apart because SETWRAPTEXT
     * takes 10103 between them.
     */
    public static final int SCRIPT_OPERATION_DESC_SETBORDERLEFT = 10099;
    public static final int SCRIPT_OPERATION_DESC_SETBORDERRIGHT = 10100;
    public static final int SCRIPT_OPERATION_DESC_SETBORDERTOP = 10101;
    public static final int SCRIPT_OPERATION_DESC_SETBORDERBOTTOM = 10102;
    public static final int SCRIPT_OPERATION_DESC_SETWRAPTEXT = 10103;
    public static final int SCRIPT_OPERATION_DESC_SETLEFTBORDERCOLOR = 10104;
    public static final int SCRIPT_OPERATION_DESC_SETRIGHTBORDERCOLOR = 10105;
    public static final int SCRIPT_OPERATION_DESC_SETTOPBORDERCOLOR = 10106;
    public static final int SCRIPT_OPERATION_DESC_SETBOTTOMBORDERCOLOR = 10107;
    public static final int SCRIPT_OPERATION_DESC_SETDATAFORMAT = 10108;
    public static final int SCRIPT_OPERATION_DESC_SETFONTNAME = 10109;
    public static final int SCRIPT_OPERATION_DESC_SETFONTHEIGHT = 10110;
    public static final int SCRIPT_OPERATION_DESC_SETITALIC = 10111;
    public static final int SCRIPT_OPERATION_DESC_SETBOLDWEIGHT = 10112;
    public static final int SCRIPT_OPERATION_DESC_SETUNDERLINE = 10113;
    public static final int SCRIPT_OPERATION_DESC_SETSTRIKEOUT = 10114;
    public static final int SCRIPT_OPERATION_DESC_SETCOLOR = 10115;
    public static final int SCRIPT_OPERATION_DESC_GETDATEFROMDOUBLEVALUE = 10116;
    /**
     * The XML ints span NEW_XMLDOCUMENT (10117) to GETXMLNODEPATH (10127), eleven values; in the
     * middle, SETXMLNODEVALUES (10123) comes right after its singular form, but the getters list
     * the plural (10124) before the singular (10125).
     */
    public static final int SCRIPT_OPERATION_DESC_NEW_XMLDOCUMENT = 10117;
    public static final int SCRIPT_OPERATION_DESC_VALIDATEXML = 10118;
    public static final int SCRIPT_OPERATION_DESC_XMLDOCTOSTRING = 10119;
    public static final int SCRIPT_OPERATION_DESC_GETXMLNODES = 10120;
    public static final int SCRIPT_OPERATION_DESC_GETXMLNODE = 10121;
    public static final int SCRIPT_OPERATION_DESC_SETXMLNODEVALUE = 10122;
    public static final int SCRIPT_OPERATION_DESC_SETXMLNODEVALUES = 10123;
    public static final int SCRIPT_OPERATION_DESC_GETXMLNODEVALUES = 10124;
    public static final int SCRIPT_OPERATION_DESC_GETXMLNODEVALUE = 10125;
    public static final int SCRIPT_OPERATION_DESC_GETXMLNODENAME = 10126;
    public static final int SCRIPT_OPERATION_DESC_GETXMLNODEPATH = 10127;
    /**
     * The numeric ints take MIN (10128) through FORMATNUMBER (10138), eleven values.
     */
    public static final int SCRIPT_OPERATION_DESC_MIN = 10128;
    public static final int SCRIPT_OPERATION_DESC_MAX = 10129;
    public static final int SCRIPT_OPERATION_DESC_TODOUBLE = 10130;
    public static final int SCRIPT_OPERATION_DESC_TOINTEGER = 10131;
    public static final int SCRIPT_OPERATION_DESC_RAND = 10132;
    public static final int SCRIPT_OPERATION_DESC_REFORMATDOUBLE = 10133;
    public static final int SCRIPT_OPERATION_DESC_FORMATNUMBERBYPRECISION = 10134;
    public static final int SCRIPT_OPERATION_DESC_FORMATNUMBERBYLOCPRECISION = 10135;
    public static final int SCRIPT_OPERATION_DESC_PARSEDOUBLE = 10136;
    public static final int SCRIPT_OPERATION_DESC_PARSENUMBER = 10137;
    public static final int SCRIPT_OPERATION_DESC_FORMATNUMBER = 10138;
    public static final int SCRIPT_OPERATION_DESC_GETARIBAATTRIBUTE = 10139;
    public static final int SCRIPT_OPERATION_DESC_SETBYPASSAPPROVAL = 10140;
    public static final int SCRIPT_OPERATION_DESC_SLEEP = 10141;
    public static final int SCRIPT_OPERATION_DESC_GETPAGELAYOUTBYNAME = 10142;
    public static final int SCRIPT_OPERATION_DESC_NEW_PAGELAYOUT = 10143;
    public static final int SCRIPT_OPERATION_DESC_SAVEPAGELAYOUT = 10144;
    public static final int SCRIPT_OPERATION_DESC_BUILDRE = 10145;
    public static final int SCRIPT_OPERATION_DESC_NEW_RE = 10146;
    public static final int SCRIPT_OPERATION_DESC_MATCH = 10147;
    public static final int SCRIPT_OPERATION_DESC_SUBSTITUTE = 10148;
    public static final int SCRIPT_OPERATION_DESC_NEW_READER = 10149;
    /**
     * NEWCSVPARSER, NEWDELIMPARSER and NEWFIXEDWIDTHPARSER (10150 to 10152) and NEW_CSVPARSER,
     * NEW_DELIMPARSER and NEW_FIXEDWIDTHPARSER (10154 to 10156) are six separate ints, each
     * underscored name 4 more than its partner, since FOREACHXMLNODE sits between them.
     */
    public static final int SCRIPT_OPERATION_DESC_NEWCSVPARSER = 10150;
    public static final int SCRIPT_OPERATION_DESC_NEWDELIMPARSER = 10151;
    public static final int SCRIPT_OPERATION_DESC_NEWFIXEDWIDTHPARSER = 10152;
    public static final int SCRIPT_OPERATION_DESC_FOREACHXMLNODE = 10153;
    public static final int SCRIPT_OPERATION_DESC_NEW_CSVPARSER = 10154;
    public static final int SCRIPT_OPERATION_DESC_NEW_DELIMPARSER = 10155;
    public static final int SCRIPT_OPERATION_DESC_NEW_FIXEDWIDTHPARSER = 10156;
    public static final int SCRIPT_OPERATION_DESC_PARSEXMLNODE = 10157;
    public static final int SCRIPT_OPERATION_DESC_PARSEXMLNODEWITHNAMESPACE = 10158;
    public static final int SCRIPT_OPERATION_DESC_NEXTLINE = 10159;
    public static final int SCRIPT_OPERATION_DESC_FOREACHLINE = 10160;
    public static final int SCRIPT_OPERATION_DESC_SPLITLINE = 10161;
    public static final int SCRIPT_OPERATION_DESC_GETCURRENTLINE = 10162;
    /**
     * The create/run pairs put CREATE first: JAVACONSTRUCTOR at 10163/10164 and JAVAMETHOD at
     * 10165/10166, followed by the three array ints at 10167 to 10169.
     */
    public static final int SCRIPT_OPERATION_DESC_CREATEJAVACONSTRUCTOR = 10163;
    public static final int SCRIPT_OPERATION_DESC_RUNJAVACONSTRUCTOR = 10164;
    public static final int SCRIPT_OPERATION_DESC_CREATEJAVAMETHOD = 10165;
    public static final int SCRIPT_OPERATION_DESC_RUNJAVAMETHOD = 10166;
    public static final int SCRIPT_OPERATION_DESC_CREATEJAVAARRAY = 10167;
    public static final int SCRIPT_OPERATION_DESC_SCRIPTARRAYFROMJAVAARRAY = 10168;
    public static final int SCRIPT_OPERATION_DESC_JAVAARRAYFROMSCRIPTARRAY = 10169;
    public static final int SCRIPT_OPERATION_DESC_SETSCRIPTSTATSDELETEDCNT = 10170;
    public static final int SCRIPT_OPERATION_DESC_SETSCRIPTPROGRESS = 10171;
    public static final int SCRIPT_OPERATION_DESC_GETLOGINSTRING = 10172;
    public static final int SCRIPT_OPERATION_DESC_GETCURRENTUSERNAME = 10173;
    public static final int SCRIPT_OPERATION_DESC_GETCOMPANYNAME = 10174;
    public static final int SCRIPT_OPERATION_DESC_GETCOMPANYCODE = 10175;
    /**
     * GETUSERBYUSERNAME (10176) opens the user ints, which run to VALIDATEUSER at 10206.
     */
    public static final int SCRIPT_OPERATION_DESC_GETUSERBYUSERNAME = 10176;
    public static final int SCRIPT_OPERATION_DESC_GETUSERS = 10177;
    public static final int SCRIPT_OPERATION_DESC_CREATEUSER = 10178;
    public static final int SCRIPT_OPERATION_DESC_CLONEUSER = 10179;
    public static final int SCRIPT_OPERATION_DESC_MOVEUSERTOORGANIZATION = 10180;
    public static final int SCRIPT_OPERATION_DESC_COPYUSERTOORGANIZATIONS = 10181;
    public static final int SCRIPT_OPERATION_DESC_REMOVEUSERFROMORGANIZATION = 10182;
    /**
     * The user getters GETUSEREMAIL (10183) to GETUSERROLES (10196) all come before the setters
     * SETUSEREMAIL (10197) to SETUSERLASTNAME (10204), and the setters follow a different order.
     * Email goes 10183 to 10197 (+14) but title 10185 to 10198 (+13), so no fixed offset turns a
     * getter into its setter.
     */
    public static final int SCRIPT_OPERATION_DESC_GETUSEREMAIL = 10183;
    public static final int SCRIPT_OPERATION_DESC_GETUSERNAME = 10184;
    public static final int SCRIPT_OPERATION_DESC_GETUSERTITLE = 10185;
    public static final int SCRIPT_OPERATION_DESC_GETUSERENABLED = 10186;
    public static final int SCRIPT_OPERATION_DESC_GETUSERLDAPENABLED = 10187;
    public static final int SCRIPT_OPERATION_DESC_GETUSERPHONE = 10188;
    public static final int SCRIPT_OPERATION_DESC_GETUSERFAX = 10189;
    public static final int SCRIPT_OPERATION_DESC_GETUSERADDRESS = 10190;
    public static final int SCRIPT_OPERATION_DESC_GETUSERFIRSTNAME = 10191;
    public static final int SCRIPT_OPERATION_DESC_GETUSERLASTNAME = 10192;
    public static final int SCRIPT_OPERATION_DESC_GETUSERCOMPANYNAME = 10193;
    public static final int SCRIPT_OPERATION_DESC_GETUSERCOMPANYCODE = 10194;
    public static final int SCRIPT_OPERATION_DESC_GETUSERORGANIZATIONS = 10195;
    public static final int SCRIPT_OPERATION_DESC_GETUSERROLES = 10196;
    public static final int SCRIPT_OPERATION_DESC_SETUSEREMAIL = 10197;
    public static final int SCRIPT_OPERATION_DESC_SETUSERTITLE = 10198;
    public static final int SCRIPT_OPERATION_DESC_SETUSERPHONE = 10199;
    public static final int SCRIPT_OPERATION_DESC_SETUSERFAX = 10200;
    public static final int SCRIPT_OPERATION_DESC_SETUSERADDRESS = 10201;
    public static final int SCRIPT_OPERATION_DESC_SETUSERFIRSTNAME = 10202;
    public static final int SCRIPT_OPERATION_DESC_SETUSERLDAPENABLED = 10203;
    public static final int SCRIPT_OPERATION_DESC_SETUSERLASTNAME = 10204;
    public static final int SCRIPT_OPERATION_DESC_SAVEUSER = 10205;
    public static final int SCRIPT_OPERATION_DESC_VALIDATEUSER = 10206;
    /**
     * The role ints run from CREATEROLE (10207) to GETLOCALESFORROLE (10217), eleven values, with
     * SETLOCALESFORROLE just before its getter.
     */
    public static final int SCRIPT_OPERATION_DESC_CREATEROLE = 10207;
    public static final int SCRIPT_OPERATION_DESC_GETROLEBYNAME = 10208;
    public static final int SCRIPT_OPERATION_DESC_GETUSERSFROMROLE = 10209;
    public static final int SCRIPT_OPERATION_DESC_GETALLUSERS = 10210;
    public static final int SCRIPT_OPERATION_DESC_GETROLESFORCOMPANY = 10211;
    public static final int SCRIPT_OPERATION_DESC_GETROLES = 10212;
    public static final int SCRIPT_OPERATION_DESC_GETROLENAME = 10213;
    public static final int SCRIPT_OPERATION_DESC_GETROLEDESCRIPTION = 10214;
    public static final int SCRIPT_OPERATION_DESC_SETUSERROLES = 10215;
    public static final int SCRIPT_OPERATION_DESC_SETLOCALESFORROLE = 10216;
    public static final int SCRIPT_OPERATION_DESC_GETLOCALESFORROLE = 10217;
    /**
     * The eight ACCESSCONTROLGROUP ints take 10218 to 10225, including a separate _MIGRATION
     * variant of the role setter at 10223.
     */
    public static final int SCRIPT_OPERATION_DESC_CREATEACCESSCONTROLGROUP = 10218;
    public static final int SCRIPT_OPERATION_DESC_GETACCESSCONTROLGROUPBYNAME = 10219;
    public static final int SCRIPT_OPERATION_DESC_GETACCESSCONTROLGROUPNAME = 10220;
    public static final int SCRIPT_OPERATION_DESC_SETACCESSCONTROLGROUPFORROLE = 10221;
    public static final int SCRIPT_OPERATION_DESC_SETALLACCESSCONTROLGROUPFORROLE = 10222;
    public static final int SCRIPT_OPERATION_DESC_SETACCESSCONTROLGROUPFORROLEMIGRATION = 10223;
    public static final int SCRIPT_OPERATION_DESC_GETACCESSCONTROLGROUPPRIVSFORROLE = 10224;
    public static final int SCRIPT_OPERATION_DESC_GETACCESSCONTROLGROUPSFORROLE = 10225;
    public static final int SCRIPT_OPERATION_DESC_AUTHENTICATEWPCUSER = 10226;
    public static final int SCRIPT_OPERATION_DESC_GETLDAPENTRYDN = 10227;
    public static final int SCRIPT_OPERATION_DESC_GETLDAPSERVERURL = 10228;
    public static final int SCRIPT_OPERATION_DESC_SETLDAPENTRYDN = 10229;
    public static final int SCRIPT_OPERATION_DESC_SETLDAPSERVERURL = 10230;
    /**
     * SETUSERNAME is 10231, well past the other user setters that end at 10204, so it falls
     * outside their run.
     */
    public static final int SCRIPT_OPERATION_DESC_SETUSERNAME = 10231;
    public static final int SCRIPT_OPERATION_DESC_POPULATESECURITYCONTEXT = 10232;
    /**
     * The collection ints FOREACHHMELEMENT through SORT take 10233 to 10240.
     */
    public static final int SCRIPT_OPERATION_DESC_FOREACHHMELEMENT = 10233;
    public static final int SCRIPT_OPERATION_DESC_INTERSECTVALUES = 10234;
    public static final int SCRIPT_OPERATION_DESC_MERGEVALUES = 10235;
    public static final int SCRIPT_OPERATION_DESC_SIZE = 10236;
    public static final int SCRIPT_OPERATION_DESC_KEYFORVALUE = 10237;
    public static final int SCRIPT_OPERATION_DESC_CONTAINSKEY = 10238;
    public static final int SCRIPT_OPERATION_DESC_CONTAINSVALUE = 10239;
    public static final int SCRIPT_OPERATION_DESC_SORT = 10240;
    /**
     * BUILDCSV, BUILDDELIM and BUILDFIXEDWIDTH (10241 to 10243) line up with PARSECSV, PARSEDELIM
     * and PARSEFIXEDWIDTH (10257 to 10259): each parse id is its build id plus 16, in the same
     * CSV, DELIM, FIXEDWIDTH order.
     */
    public static final int SCRIPT_OPERATION_DESC_BUILDCSV = 10241;
    public static final int SCRIPT_OPERATION_DESC_BUILDDELIM = 10242;
    public static final int SCRIPT_OPERATION_DESC_BUILDFIXEDWIDTH = 10243;
    /**
     * The string ints run from CHECKSTRING (10244) to ISSTRINGSINGLEBYTE (10272), 29 values, and
     * carry on with URLENCODE and the path helpers in the next group.
     */
    public static final int SCRIPT_OPERATION_DESC_CHECKSTRING = 10244;
    public static final int SCRIPT_OPERATION_DESC_CHECKINT = 10245;
    public static final int SCRIPT_OPERATION_DESC_CHECKDOUBLE = 10246;
    public static final int SCRIPT_OPERATION_DESC_CONCAT = 10247;
    public static final int SCRIPT_OPERATION_DESC_CONTAINS = 10248;
    public static final int SCRIPT_OPERATION_DESC_DECODEUSINGCHARSET = 10249;
    public static final int SCRIPT_OPERATION_DESC_ENCODEUSINGCHARSET = 10250;
    public static final int SCRIPT_OPERATION_DESC_ENDSWITH = 10251;
    public static final int SCRIPT_OPERATION_DESC_INDEXOF = 10252;
    public static final int SCRIPT_OPERATION_DESC_ISLOWERCASE = 10253;
    public static final int SCRIPT_OPERATION_DESC_ISUPPERCASE = 10254;
    public static final int SCRIPT_OPERATION_DESC_LASTINDEXOF = 10255;
    public static final int SCRIPT_OPERATION_DESC_LENGTH = 10256;
    public static final int SCRIPT_OPERATION_DESC_PARSECSV = 10257;
    public static final int SCRIPT_OPERATION_DESC_PARSEDELIM = 10258;
    public static final int SCRIPT_OPERATION_DESC_PARSEFIXEDWIDTH = 10259;
    public static final int SCRIPT_OPERATION_DESC_REMOVEHTML = 10260;
    /**
     * REPLACESTRING (10261), REPLACE (10262) and REPLACECHARSNOTINDECRANGEWITHHEX (10263) are
     * three separate ints; REPLACEUSINGLOOKUPTABLE, at 10782, is another.
     */
    public static final int SCRIPT_OPERATION_DESC_REPLACESTRING = 10261;
    public static final int SCRIPT_OPERATION_DESC_REPLACE = 10262;
    public static final int SCRIPT_OPERATION_DESC_REPLACECHARSNOTINDECRANGEWITHHEX = 10263;
    public static final int SCRIPT_OPERATION_DESC_RESIZESTRING = 10264;
    public static final int SCRIPT_OPERATION_DESC_STARTSWITH = 10265;
    public static final int SCRIPT_OPERATION_DESC_STRIPOUTNONASCII = 10266;
    public static final int SCRIPT_OPERATION_DESC_SUBSTRING = 10267;
    public static final int SCRIPT_OPERATION_DESC_TOLOWERCASE = 10268;
    public static final int SCRIPT_OPERATION_DESC_TOUPPERCASE = 10269;
    public static final int SCRIPT_OPERATION_DESC_TOTITLECASE = 10270;
    public static final int SCRIPT_OPERATION_DESC_TRIM = 10271;
    public static final int SCRIPT_OPERATION_DESC_ISSTRINGSINGLEBYTE = 10272;

    /**
     * These fields are written public final static instead of public static final; modifier order
     * has no effect in Java, and all of them are implicit for interface fields anyway. Numbering
     * continues from 10272 with 10273.
     */
    public final static int SCRIPT_OPERATION_DESC_URLENCODE = 10273;
    public final static int SCRIPT_OPERATION_DESC_GETPARENTPATH = 10274;
    public final static int SCRIPT_OPERATION_DESC_GETNAMEFROMPATH = 10275;
    public final static int SCRIPT_OPERATION_DESC_GETRIDOFROOTNAME = 10276;
    /**
     * The five escape and unescape ints take 10277 to 10281; UNESCAPEHTMLENTITIES directly follows
     * ESCAPEWITHHTMLENTITIES.
     */
    public final static int SCRIPT_OPERATION_DESC_ESCAPEFORJS = 10277;
    public final static int SCRIPT_OPERATION_DESC_ESCAPEFORHTML = 10278;
    public final static int SCRIPT_OPERATION_DESC_ESCAPEFORCSV = 10279;
    public final static int SCRIPT_OPERATION_DESC_ESCAPEWITHHTMLENTITIES = 10280;
    public final static int SCRIPT_OPERATION_DESC_UNESCAPEHTMLENTITIES = 10281;
    /**
     * USETRANSACTION (10282) and STARTTRANSACTION (10283) are adjacent; LISTTRANSACTIONS is far
     * away, at 10431.
     */
    public final static int SCRIPT_OPERATION_DESC_USETRANSACTION = 10282;
    public final static int SCRIPT_OPERATION_DESC_STARTTRANSACTION = 10283;
    /**
     * GETSCRIPTCONTEXTVALUE (10284) comes before SETSCRIPTCONTEXTVALUE (10285), so the setter is
     * the getter plus one.
     */
    public final static int SCRIPT_OPERATION_DESC_GETSCRIPTCONTEXTVALUE = 10284;
    public final static int SCRIPT_OPERATION_DESC_SETSCRIPTCONTEXTVALUE = 10285;
    public final static int SCRIPT_OPERATION_DESC_GETPAGEURL = 10286;
    public final static int SCRIPT_OPERATION_DESC_GETSCRIPTBYPATH = 10287;
    public final static int SCRIPT_OPERATION_DESC_GETFUNCTIONBYNAME = 10288;
    public final static int SCRIPT_OPERATION_DESC_INVOKE = 10289;
    public final static int SCRIPT_OPERATION_DESC_RUNSCRIPT = 10290;
    public final static int SCRIPT_OPERATION_DESC_DUMPSYSTEMLOG = 10291;
    /**
     * GETLOGGER (10292) is followed by five level ints from LOGGERDEBUG (10293) to LOGGERFATAL
     * (10297), in rising order of severity by name.
     */
    public final static int SCRIPT_OPERATION_DESC_GETLOGGER = 10292;
    public final static int SCRIPT_OPERATION_DESC_LOGGERDEBUG = 10293;
    public final static int SCRIPT_OPERATION_DESC_LOGGERINFO = 10294;
    public final static int SCRIPT_OPERATION_DESC_LOGGERWARN = 10295;
    public final static int SCRIPT_OPERATION_DESC_LOGGERERROR = 10296;
    public final static int SCRIPT_OPERATION_DESC_LOGGERFATAL = 10297;
    public final static int SCRIPT_OPERATION_DESC_DUMPCONTEXT = 10298;
    public final static int SCRIPT_OPERATION_DESC_GETMEMORYSUMMARY = 10299;
    public final static int SCRIPT_OPERATION_DESC_GETSYSTEMDEFAULTENCODING = 10300;
    public final static int SCRIPT_OPERATION_DESC_GETSCRIPTEXECUTIONMODE = 10301;
    public final static int SCRIPT_OPERATION_DESC_GETPRODUCTCENTERURL = 10302;
    /**
     * The four INVOCATIONCACHE ints take 10303 to 10306 in the order GET, PUT, REMOVE, CLEAR.
     */
    public final static int SCRIPT_OPERATION_DESC_INVOCATIONCACHEGET = 10303;
    public final static int SCRIPT_OPERATION_DESC_INVOCATIONCACHEPUT = 10304;
    public final static int SCRIPT_OPERATION_DESC_INVOCATIONCACHEREMOVE = 10305;
    public final static int SCRIPT_OPERATION_DESC_INVOCATIONCACHECLEAR = 10306;
    /**
     * The time-zone ints span GETUSERTIMEZONEDESC (10307) to GETTIMEZONEOFFSETFROMDBVALUE (10312),
     * six values.
     */
    public final static int SCRIPT_OPERATION_DESC_GETUSERTIMEZONEDESC = 10307;
    public final static int SCRIPT_OPERATION_DESC_GETUSERTIMEZONEOFFSET = 10308;
    public final static int SCRIPT_OPERATION_DESC_SETUSERTIMEZONE = 10309;
    public final static int SCRIPT_OPERATION_DESC_GETTIMEZONEDESC = 10310;
    public final static int SCRIPT_OPERATION_DESC_PARSETIMEZONETODBVALUE = 10311;
    public final static int SCRIPT_OPERATION_DESC_GETTIMEZONEOFFSETFROMDBVALUE = 10312;
    /**
     * The output ints run from CREATEOTHEROUT (10313) to WRITEFILEUSINGREADER (10327): write and
     * print forms, closing and saving, and file writers.
     */
    public final static int SCRIPT_OPERATION_DESC_CREATEOTHEROUT = 10313;
    public final static int SCRIPT_OPERATION_DESC_WRITE = 10314;
    public final static int SCRIPT_OPERATION_DESC_WRITELN = 10315;
    public final static int SCRIPT_OPERATION_DESC_WRITEDOC = 10316;
    public final static int SCRIPT_OPERATION_DESC_CLOSE = 10317;
    public final static int SCRIPT_OPERATION_DESC_SAVE = 10318;
    public final static int SCRIPT_OPERATION_DESC_SETOUTPUTATTRIBUTE = 10319;
    public final static int SCRIPT_OPERATION_DESC_SETOUTPUTNAME = 10320;
    public final static int SCRIPT_OPERATION_DESC_PRINT = 10321;
    public final static int SCRIPT_OPERATION_DESC_PRINTLN = 10322;
    public final static int SCRIPT_OPERATION_DESC_PRINTXML = 10323;
    public final static int SCRIPT_OPERATION_DESC_WRITEFILE = 10324;
    public final static int SCRIPT_OPERATION_DESC_WRITEBINARYFILE = 10325;
    public final static int SCRIPT_OPERATION_DESC_WRITEFILEUSINGOUT = 10326;
    public final static int SCRIPT_OPERATION_DESC_WRITEFILEUSINGREADER = 10327;
    /**
     * ZIP (10328) and UNZIP (10329) come before NEW_ZIPARCHIVE (10330), and CLOSEZIPARCHIVE
     * (10334) comes after three CTGFILE ints.
     */
    public final static int SCRIPT_OPERATION_DESC_ZIP = 10328;
    public final static int SCRIPT_OPERATION_DESC_UNZIP = 10329;
    public final static int SCRIPT_OPERATION_DESC_NEW_ZIPARCHIVE = 10330;
    public final static int SCRIPT_OPERATION_DESC_GETCTGFILEDIFFSTATUS = 10331;
    public final static int SCRIPT_OPERATION_DESC_GETCTGFILEEXISTS = 10332;
    public final static int SCRIPT_OPERATION_DESC_ADDCTGFILE = 10333;
    public final static int SCRIPT_OPERATION_DESC_CLOSEZIPARCHIVE = 10334;
    /**
     * The send and HTTP ints take 10335 to 10347, with SENDHTMLEMAIL at 10347 split off from
     * SENDEMAIL at 10335.
     */
    public final static int SCRIPT_OPERATION_DESC_SENDEMAIL = 10335;
    public final static int SCRIPT_OPERATION_DESC_SENDFTP = 10336;
    public final static int SCRIPT_OPERATION_DESC_SENDHTTP = 10337;
    public final static int SCRIPT_OPERATION_DESC_SENDHTTPSTRING = 10338;
    public final static int SCRIPT_OPERATION_DESC_GETHTTPRESPONSE = 10339;
    public final static int SCRIPT_OPERATION_DESC_SETHTTPSERVLETRESPONSESTATUS = 10340;
    public final static int SCRIPT_OPERATION_DESC_SETHTTPSERVLETRESPONSEHEADER = 10341;
    public final static int SCRIPT_OPERATION_DESC_GETFULLHTTPRESPONSE = 10342;
    public final static int SCRIPT_OPERATION_DESC_SENDMULTIPARTPOST = 10343;
    public final static int SCRIPT_OPERATION_DESC_SAVEMULTIPARTREQUESTDATA = 10344;
    public final static int SCRIPT_OPERATION_DESC_CREATEDATASOURCE = 10345;
    public final static int SCRIPT_OPERATION_DESC_GETFTP = 10346;
    public final static int SCRIPT_OPERATION_DESC_SENDHTMLEMAIL = 10347;
    /**
     * The distribution, import, aggregation and export ints span 10348 to 10355.
     */
    public final static int SCRIPT_OPERATION_DESC_NEW_DISTRIBUTION = 10348;
    public final static int SCRIPT_OPERATION_DESC_GETDISTRIBUTIONBYNAME = 10349;
    public final static int SCRIPT_OPERATION_DESC_CREATEIMPORT = 10350;
    public final static int SCRIPT_OPERATION_DESC_LOADIMPORT = 10351;
    public final static int SCRIPT_OPERATION_DESC_STARTAGGREGATIONBYNAME = 10352;
    public final static int SCRIPT_OPERATION_DESC_CREATEEXPORT = 10353;
    public final static int SCRIPT_OPERATION_DESC_STARTEXPORTBYNAME = 10354;
    public final static int SCRIPT_OPERATION_DESC_DISABLEBATCHPROCESSINGFORITEMS = 10355;
    /**
     * The JMS-named ints run from JMSGETCONTEXT (10356) to JMSSETMESSAGETEXT (10373), eighteen
     * values.
     */
    public final static int SCRIPT_OPERATION_DESC_JMSGETCONTEXT = 10356;
    public final static int SCRIPT_OPERATION_DESC_JMSGETCONNECTIONFACTORY = 10357;
    public final static int SCRIPT_OPERATION_DESC_JMSGETMQCONNECTIONFACTORY = 10358;
    public final static int SCRIPT_OPERATION_DESC_JMSGETQUEUECONNECTION = 10359;
    public final static int SCRIPT_OPERATION_DESC_JMSGETQUEUESESSION = 10360;
    public final static int SCRIPT_OPERATION_DESC_JMSGETQUEUEBYNAME = 10361;
    public final static int SCRIPT_OPERATION_DESC_JMSGETQUEUE = 10362;
    public final static int SCRIPT_OPERATION_DESC_JMSDISCONNECT = 10363;
    public final static int SCRIPT_OPERATION_DESC_JMSCREATETEXTMSG = 10364;
    public final static int SCRIPT_OPERATION_DESC_JMSSENDMSGTOQUEUE = 10365;
    public final static int SCRIPT_OPERATION_DESC_JMSSENDMSG = 10366;
    public final static int SCRIPT_OPERATION_DESC_JMSRECEIVEMSGFROMQUEUE = 10367;
    public final static int SCRIPT_OPERATION_DESC_JMSRECEIVEMSG = 10368;
    public final static int SCRIPT_OPERATION_DESC_JMSGETTEXTFROMMSG = 10369;
    public final static int SCRIPT_OPERATION_DESC_JMSGETMESSAGEID = 10370;
    public final static int SCRIPT_OPERATION_DESC_JMSGETMESSAGECORRELATIONID = 10371;
    public final static int SCRIPT_OPERATION_DESC_JMSGETMESSAGEPROPERTIES = 10372;
    public final static int SCRIPT_OPERATION_DESC_JMSSETMESSAGETEXT = 10373;
    /**
     * The MQ-named ints run from MQGETQUEUEMGR (10374) to MQGETRECEIVEDMSGBYMESSAGEID (10386),
     * thirteen values.
     */
    public final static int SCRIPT_OPERATION_DESC_MQGETQUEUEMGR = 10374;
    public final static int SCRIPT_OPERATION_DESC_MQDISCONNECT = 10375;
    public final static int SCRIPT_OPERATION_DESC_MQSENDTEXTMSG = 10376;
    public final static int SCRIPT_OPERATION_DESC_MQSENDTEXTMSGWITHREPLY = 10377;
    public final static int SCRIPT_OPERATION_DESC_MQGETTEXTFROMMSG = 10378;
    public final static int SCRIPT_OPERATION_DESC_MQGETRECEIVEDMSG = 10379;
    public final static int SCRIPT_OPERATION_DESC_MQSENDREPLY = 10380;
    public final static int SCRIPT_OPERATION_DESC_MQSENDREPLYWITHSTATUS = 10381;
    public final static int SCRIPT_OPERATION_DESC_MQGETXMLMESSAGECONTENT = 10382;
    public final static int SCRIPT_OPERATION_DESC_MQGETRESPONSETOMSG = 10383;
    public final static int SCRIPT_OPERATION_DESC_MQGETMESSAGEDIAGNOSTICS = 10384;
    public final static int SCRIPT_OPERATION_DESC_MQGETMESSAGEID = 10385;
    public final static int SCRIPT_OPERATION_DESC_MQGETRECEIVEDMSGBYMESSAGEID = 10386;
    /**
     * The message and queue ints take 10387 to 10400, ending with GETMSGATTACHMENTS.
     */
    public final static int SCRIPT_OPERATION_DESC_QMGRGETMSGQUEUEBYNAME = 10387;
    public final static int SCRIPT_OPERATION_DESC_SENDMSG = 10388;
    public final static int SCRIPT_OPERATION_DESC_GETMSGQUEUE = 10389;
    public final static int SCRIPT_OPERATION_DESC_GETMSGQUEUENAME = 10390;
    public final static int SCRIPT_OPERATION_DESC_GETMSGID = 10391;
    public final static int SCRIPT_OPERATION_DESC_GETMSGDOC = 10392;
    public final static int SCRIPT_OPERATION_DESC_SETMSGDOC = 10393;
    public final static int SCRIPT_OPERATION_DESC_GETMSGPROTOCOLRESPONSEDOC = 10394;
    public final static int SCRIPT_OPERATION_DESC_GETMSGAPPRESPONSE = 10395;
    public final static int SCRIPT_OPERATION_DESC_GETMSGAPPRESPONSEDOC = 10396;
    public final static int SCRIPT_OPERATION_DESC_GETMSGBYMSGID = 10397;
    public final static int SCRIPT_OPERATION_DESC_GETMESSAGEFROMQUEUE = 10398;
    public final static int SCRIPT_OPERATION_DESC_CREATEQUEUE = 10399;
    public final static int SCRIPT_OPERATION_DESC_GETMSGATTACHMENTS = 10400;
    /**
     * The web-service ints open with GETWEBSERVICEBYNAME (10401) and CREATEWEBSERVICE (10402),
     * then fourteen getters (10403 to 10416) and twelve setters (10417 to 10428), whose order
     * differs from the getters', and close with SAVEWEBSERVICE (10429) and DELETEWEBSERVICE
     * (10430).
     */
    public final static int SCRIPT_OPERATION_DESC_GETWEBSERVICEBYNAME = 10401;
    public final static int SCRIPT_OPERATION_DESC_CREATEWEBSERVICE = 10402;
    /**
     * GETNAME, GETDESC, SETNAME and similar short names are fields of this interface. If a class
     * implements both this interface and another that declares a field of the same name, an
     * unqualified reference to that name fails to compile as ambiguous.
     */
    public final static int SCRIPT_OPERATION_DESC_GETNAME = 10403;
    public final static int SCRIPT_OPERATION_DESC_GETIMPLCLASS = 10404;
    public final static int SCRIPT_OPERATION_DESC_GETDESC = 10405;
    public final static int SCRIPT_OPERATION_DESC_GETURL = 10406;
    public final static int SCRIPT_OPERATION_DESC_GETWSDLURL = 10407;
    public final static int SCRIPT_OPERATION_DESC_GETWSDLDOCPATH = 10408;
    public final static int SCRIPT_OPERATION_DESC_GETWSDDDOCPATH = 10409;
    public final static int SCRIPT_OPERATION_DESC_GETPROTOCOL = 10410;
    public final static int SCRIPT_OPERATION_DESC_GETSTYLE = 10411;
    public final static int SCRIPT_OPERATION_DESC_GETIMPLSCRIPTPATH = 10412;
    public final static int SCRIPT_OPERATION_DESC_GETSTOREINCOMING = 10413;
    public final static int SCRIPT_OPERATION_DESC_GETSTOREOUTGOING = 10414;
    public final static int SCRIPT_OPERATION_DESC_ISDEPLOYED = 10415;
    public final static int SCRIPT_OPERATION_DESC_ISAUTHREQUIRED = 10416;
    public final static int SCRIPT_OPERATION_DESC_SETNAME = 10417;
    public final static int SCRIPT_OPERATION_DESC_SETIMPLCLASS = 10418;
    public final static int SCRIPT_OPERATION_DESC_SETDESC = 10419;
    public final static int SCRIPT_OPERATION_DESC_SETSTOREINCOMING = 10420;
    public final static int SCRIPT_OPERATION_DESC_SETWSDLDOCPATH = 10421;
    public final static int SCRIPT_OPERATION_DESC_SETWSDDDOCPATH = 10422;
    public final static int SCRIPT_OPERATION_DESC_SETIMPLSCRIPTPATH = 10423;
    public final static int SCRIPT_OPERATION_DESC_SETPROTOCOL = 10424;
    public final static int SCRIPT_OPERATION_DESC_SETSTYLE = 10425;
    public final static int SCRIPT_OPERATION_DESC_SETSTOREOUTGOING = 10426;
    public final static int SCRIPT_OPERATION_DESC_SETDEPLOYED = 10427;
    public final static int SCRIPT_OPERATION_DESC_SETAUTHREQUIRED = 10428;
    public final static int SCRIPT_OPERATION_DESC_SAVEWEBSERVICE = 10429;
    public final static int SCRIPT_OPERATION_DESC_DELETEWEBSERVICE = 10430;
    public final static int SCRIPT_OPERATION_DESC_LISTTRANSACTIONS = 10431;
    /**
     * The five ASSERT ints take 10432 to 10436 in the order TRUE, FALSE, EQUALS, NULL, NOTNULL.
     */
    public final static int SCRIPT_OPERATION_DESC_ASSERTTRUE = 10432;
    public final static int SCRIPT_OPERATION_DESC_ASSERTFALSE = 10433;
    public final static int SCRIPT_OPERATION_DESC_ASSERTEQUALS = 10434;
    public final static int SCRIPT_OPERATION_DESC_ASSERTNULL = 10435;
    public final static int SCRIPT_OPERATION_DESC_ASSERTNOTNULL = 10436;
    /**
     * The catalog ints start here at 10437 and run through the item-set and selection groups to
     * 10503.
     */
    public final static int SCRIPT_OPERATION_DESC_FOREACHCTGITEM = 10437;
    public final static int SCRIPT_OPERATION_DESC_NEW_CATALOG = 10438;
    public final static int SCRIPT_OPERATION_DESC_NEW_LOOKUPTABLE = 10439;
    public final static int SCRIPT_OPERATION_DESC_LINKCATALOG = 10440;
    public final static int SCRIPT_OPERATION_DESC_ADDSECONDARYCATEGORYTREE = 10441;
    public final static int SCRIPT_OPERATION_DESC_GETCATALOGID = 10442;
    public final static int SCRIPT_OPERATION_DESC_GETDESTINATIONCATALOG = 10443;
    public final static int SCRIPT_OPERATION_DESC_GETSOURCECATALOG = 10444;
    public final static int SCRIPT_OPERATION_DESC_GETCTGBYNAME = 10445;
    public final static int SCRIPT_OPERATION_DESC_LOADCATALOG = 10446;
    public final static int SCRIPT_OPERATION_DESC_EXPORTCATALOG = 10447;
    public final static int SCRIPT_OPERATION_DESC_GETCTGNAME = 10448;
    public final static int SCRIPT_OPERATION_DESC_GETCTGSPEC = 10449;
    public final static int SCRIPT_OPERATION_DESC_GETCATALOGSPEC = 10450;
    public final static int SCRIPT_OPERATION_DESC_GETCTGCATEGORYSPECS = 10451;
    public final static int SCRIPT_OPERATION_DESC_GETCTGITEMBYPRIMARYKEY = 10452;
    public final static int SCRIPT_OPERATION_DESC_GETCTGITEMBYATTRIBUTEVALUE = 10453;
    public final static int SCRIPT_OPERATION_DESC_GETITEMBYSKU = 10454;
    public final static int SCRIPT_OPERATION_DESC_GETITEMSINCATEGORY = 10455;
    public final static int SCRIPT_OPERATION_DESC_GETITEMSETFORCATEGORY = 10456;
    public final static int SCRIPT_OPERATION_DESC_GETITEMPRIMARYKEYSFORCATEGORY = 10457;
    public final static int SCRIPT_OPERATION_DESC_GETITEMSETFORCATALOG = 10458;
    public final static int SCRIPT_OPERATION_DESC_GETITEMSETFORUNASSIGNED = 10459;
    public final static int SCRIPT_OPERATION_DESC_GETITEMSETFORPRIMARYKEYS = 10460;
    public final static int SCRIPT_OPERATION_DESC_GETENTRYSETFORPRIMARYKEYS = 10461;
    public final static int SCRIPT_OPERATION_DESC_GETENTRYSETSIZE = 10462;
    public final static int SCRIPT_OPERATION_DESC_FOREACHITEMSETELEMENT = 10463;
    public final static int SCRIPT_OPERATION_DESC_BUILDTESTCATALOGDATA = 10464;
    public final static int SCRIPT_OPERATION_DESC_DELETECATALOG = 10465;
    public final static int SCRIPT_OPERATION_DESC_GETCATALOGNAMESLIST = 10466;
    /**
     * The version ints GETCATALOGVERSIONSUMMARY through GETCATALOGITEMCOUNTINVERSION take 10467 to
     * 10471, while GETCATALOGVERSION sits apart at 10475.
     */
    public final static int SCRIPT_OPERATION_DESC_GETCATALOGVERSIONSUMMARY = 10467;
    public final static int SCRIPT_OPERATION_DESC_GETVERSIONTYPE = 10468;
    public final static int SCRIPT_OPERATION_DESC_GETVERSIONDATE = 10469;
    public final static int SCRIPT_OPERATION_DESC_GETVERSIONNAME = 10470;
    public final static int SCRIPT_OPERATION_DESC_GETCATALOGITEMCOUNTINVERSION = 10471;
    /**
     * SETCATALOGACCESSCONTROLGROUPNAME (10472) comes before its getter (10473); the selection pair
     * later, at 10500/10501, also puts the setter first.
     */
    public final static int SCRIPT_OPERATION_DESC_SETCATALOGACCESSCONTROLGROUPNAME = 10472;
    public final static int SCRIPT_OPERATION_DESC_GETCATALOGACCESSCONTROLGROUPNAME = 10473;
    public final static int SCRIPT_OPERATION_DESC_GETDEFAULTCATALOGNAME = 10474;
    public final static int SCRIPT_OPERATION_DESC_GETCATALOGVERSION = 10475;
    public final static int SCRIPT_OPERATION_DESC_GETCATALOGCATEGORYTREES = 10476;
    public final static int SCRIPT_OPERATION_DESC_GETCATEGORIZEDITEMCOUNTINVERSION = 10477;
    public final static int SCRIPT_OPERATION_DESC_GETEXPORTITEMSETS = 10478;
    public final static int SCRIPT_OPERATION_DESC_GETEXPORTITEMSCOUNT = 10479;
    public final static int SCRIPT_OPERATION_DESC_GETITEMSETSIZE = 10480;
    public final static int SCRIPT_OPERATION_DESC_SETITEMSETFETCHLINKEDITEMS = 10481;
    public final static int SCRIPT_OPERATION_DESC_SETITEMSETFETCHSIZE = 10482;
    public final static int SCRIPT_OPERATION_DESC_SORTITEMSET = 10483;
    public final static int SCRIPT_OPERATION_DESC_ASSOCIATECATEGORYCACHETOITEMSET = 10484;
    public final static int SCRIPT_OPERATION_DESC_CONTAINSBYPRIMARYKEY = 10485;
    /**
     * The three selection constructors take 10486 to 10488 in the order BASIC, STATIC, DYNAMIC.
     */
    public final static int SCRIPT_OPERATION_DESC_NEW_BASICSELECTION = 10486;
    public final static int SCRIPT_OPERATION_DESC_NEW_STATICSELECTION = 10487;
    public final static int SCRIPT_OPERATION_DESC_NEW_DYNAMICSELECTION = 10488;
    /**
     * GETDYNAMICSELECTIONQUERYSTRING (10489) comes before SETDYNAMICSELECTIONQUERYSTRING (10490),
     * the reverse of the access-group pairs around it.
     */
    public final static int SCRIPT_OPERATION_DESC_GETDYNAMICSELECTIONQUERYSTRING = 10489;
    public final static int SCRIPT_OPERATION_DESC_SETDYNAMICSELECTIONQUERYSTRING = 10490;
    public final static int SCRIPT_OPERATION_DESC_ADDCTGITEMTOSELECTION = 10491;
    public final static int SCRIPT_OPERATION_DESC_SAVESELECTION = 10492;
    public final static int SCRIPT_OPERATION_DESC_DELETESELECTION = 10493;
    public final static int SCRIPT_OPERATION_DESC_GETSELECTIONNAMESLIST = 10494;
    public final static int SCRIPT_OPERATION_DESC_GETSELECTIONBYNAME = 10495;
    public final static int SCRIPT_OPERATION_DESC_GETSELECTIONITEMCOUNT = 10496;
    public final static int SCRIPT_OPERATION_DESC_GETSELECTIONCATALOG = 10497;
    public final static int SCRIPT_OPERATION_DESC_GETSELECTIONNAME = 10498;
    public final static int SCRIPT_OPERATION_DESC_SETSELECTIONNAME = 10499;
    public final static int SCRIPT_OPERATION_DESC_SETSELECTIONACCESSCONTROLGROUPNAME = 10500;
    public final static int SCRIPT_OPERATION_DESC_GETSELECTIONACCESSCONTROLGROUPNAME = 10501;
    public final static int SCRIPT_OPERATION_DESC_ADDENTRYTOSELECTION = 10502;
    /**
     * HASACCESSTOPRIVILEGEFORENTRY takes 10503. The documented fields that follow continue at
     * 10504 and run without a gap to GETCTGITEMDIFFSTATUS at 10717, 214 values.
     */
    public final static int SCRIPT_OPERATION_DESC_HASACCESSTOPRIVILEGEFORENTRY = 10503;
  //
  // Script operation description resources
  //

  /**
   * Script operation description resource: getHierarchyNodeSetForSelection.
   * Note: never re-use a deleted constant
   */
  public static final int SCRIPT_OPERATION_DESC_GETHIERARCHYNODESETFORSELECTION=10504;


  /**
   * Script operation description resource: getSelectionHierarchy.
   * Note: never re-use a deleted constant
   */
  public static final int SCRIPT_OPERATION_DESC_GETSELECTIONHIERARCHY=10505;

  /**
   * Script operation description resource: setSelectionHierarchy.
   * Note: never re-use a deleted constant
   */
  public static final int SCRIPT_OPERATION_DESC_SETSELECTIONHIERARCHY=10506;

  /**
   * Script operation description resource: getSelectionHierarchyNodeCount.
   * Note: never re-use a deleted constant
   */
  public static final int SCRIPT_OPERATION_DESC_GETSELECTIONHIERARCHYNODECOUNT=10507;
  
  /**
   * Script operation description resource: getItemSetForSelection.
   * Note: never re-use a deleted constant
   */
  public static final int SCRIPT_OPERATION_DESC_GETITEMSETFORSELECTION=10508;    

  /**
   * Script operation description resource: getSequenceByName.
   */
  public static final int SCRIPT_OPERATION_DESC_GETSEQUENCEBYNAME=10509;

  /**
   * Script operation description resource: getSequenceCurrentValue.
   */
  public static final int SCRIPT_OPERATION_DESC_GETSEQUENCECURRENTVALUE=10510;

  /**
   * Script operation description resource: getSequenceNextValue.
   */
  public static final int SCRIPT_OPERATION_DESC_GETSEQUENCENEXTVALUE=10511;

  /**
   * Script operation description resource: setSequenceValueForMigration.
   */
  public static final int SCRIPT_OPERATION_DESC_SETSEQUENCEVALUEFORMIGRATION=10512;

  /**
   * Script operation description resource: getCtgItemIDByPrimaryKey
   */
  public static final int SCRIPT_OPERATION_DESC_GETCTGITEMIDBYPRIMARYKEY=10513;

  /**
   * Script operation description resource: insertNewVersion
   */
  public static final int SCRIPT_OPERATION_DESC_INSERTNEWVERSION=10514;

  /**
   * Script operation description resource: setAttributeGroupsToProcess
   */
  public static final int SCRIPT_OPERATION_DESC_SETATTRIBUTEGROUPSTOPROCESS=10515;

  /**
   * Script operation description resource: getAttributeGroupsToProcess
   */
  public static final int SCRIPT_OPERATION_DESC_GETATTRIBUTEGROUPSTOPROCESS=10516;

  /**
   * Script operation description resource: disableContainerProcessingOptions
   */
  public static final int SCRIPT_OPERATION_DESC_DISABLECONTAINERPROCESSINGOPTIONS=10517;

  /**
   * Script operation description resource: setContainerProperties
   */
  public static final int SCRIPT_OPERATION_DESC_SETCONTAINERPROPERTIES=10518;

  /**
   * Script operation description resource: getCatalogsByAttributeValue
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATALOGSBYATTRIBUTEVALUE=10519;

  /**
   * Script operation description resource: getCatalogAttribute
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATALOGATTRIBUTE=10520;

  /**
   * Script operation description resource: setContainerAttribute
   */
  public static final int SCRIPT_OPERATION_DESC_SETCONTAINERATTRIBUTE=10521;

  /**
   * Script operation description resource: setContainerLocalesForRole
   */
  public static final int SCRIPT_OPERATION_DESC_SETCONTAINERLOCALESFORROLE=10522;

  /**
   * Script operation description resource: resetContainerLocalesForRole
   */
  public static final int SCRIPT_OPERATION_DESC_RESETCONTAINERLOCALESFORROLE=10523;

  /**
   * Script operation description resource: getContainerLocalesForRole
   */
  public static final int SCRIPT_OPERATION_DESC_GETCONTAINERLOCALESFORROLE=10524;
  
  /**
   * Script operation description resource: saveCatalog
   */
  public static final int SCRIPT_OPERATION_DESC_SAVECATALOG=10525;
  
  /**
   * Script operation description resource: setOrdered
   */
  public static final int SCRIPT_OPERATION_DESC_SETORDERED=10526;

  /**
   * Script operation description resource: isOrdered
   */
  public static final int SCRIPT_OPERATION_DESC_ISORDERED=10527;

  /**
   * Script operation description resource: getCatalogAttributes
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATALOGATTRIBUTES=10528;  

  /**
   * Script operation description resource: getPrimaryCategoryTree
   */
  public static final int SCRIPT_OPERATION_DESC_GETPRIMARYCATEGORYTREE=10529;

  /**
   * Script operation description resource: hasCTGListPermission
   */
  public static final int SCRIPT_OPERATION_DESC_HASCTGLISTPERMISSION=10530;

  /**
   * Script operation description resource: hasCTRListPermission
   */
  public static final int SCRIPT_OPERATION_DESC_HASCTRLISTPERMISSION=10531;

  /**
   * Script operation description resource: getContainerType
   */
  public static final int SCRIPT_OPERATION_DESC_GETCONTAINERTYPE=10532;

  /**
   * Script operation description resource: getContainerId
   */
  public static final int SCRIPT_OPERATION_DESC_GETCONTAINERID=10533;

  /**
   * Script operation description resource: isEntryCheckedOutForPrimaryKey
   */
  public static final int SCRIPT_OPERATION_DESC_ISENTRYCHECKEDOUTFORPRIMARYKEY=10534;

  /**
   * Script operation description resource: getCheckedOutEntryColAreasByPrimaryKey
   */
  public static final int SCRIPT_OPERATION_DESC_GETCHECKEDOUTENTRYCOLAREASBYPRIMARYKEY=10535;                                                                          

  /**
   * Script operation description resource: defineLocationSpecificData
   */
  public static final int SCRIPT_OPERATION_DESC_DEFINELOCATIONSPECIFICDATA=10536;

  /**
   * Script operation description resource: removeLocationSpecificData
   */
  public static final int SCRIPT_OPERATION_DESC_REMOVELOCATIONSPECIFICDATA=10537;  

  /**
   * Script operation description resource: getHierarchyType
   */
  public static final int SCRIPT_OPERATION_DESC_GETHIERARCHYTYPE=10538;
  
  /**
   * Script operation description resource: getCategoryTreeNamesList
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYTREENAMESLIST=10539;

  /**
   * Script operation description resource: getCategoryTreeName
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYTREENAME=10540;

  /**
   * Script operation description resource: getCategoryTreeSpec
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYTREESPEC=10541;

  /**
   * Script operation description resource: getCurrentLocation
   */
  public static final int SCRIPT_OPERATION_DESC_GETCURRENTLOCATION=10542;

  /**
   * Script operation description resource: getDefaultCategoryTreeName
   */
  public static final int SCRIPT_OPERATION_DESC_GETDEFAULTCATEGORYTREENAME=10543;

  /**
   * Script operation description resource: getCategoryTreeByName
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYTREEBYNAME=10544;

  /**
   * Script operation description resource: new CategoryTree
   */
  public static final int SCRIPT_OPERATION_DESC_NEW_CATEGORYTREE=10545;

  /**
   * Script operation description resource: deleteCategoryTree
   */
  public static final int SCRIPT_OPERATION_DESC_DELETECATEGORYTREE=10546;                    

  /**
   * Script operation description resource: saveCategoryTree
   */
  public static final int SCRIPT_OPERATION_DESC_SAVECATEGORYTREE=10547;

  /**
   * Script operation description resource: new Category
   */
  public static final int SCRIPT_OPERATION_DESC_NEW_CATEGORY=10548;

  /**
   * Script operation description resource: buildCategory
   */
  public static final int SCRIPT_OPERATION_DESC_BUILDCATEGORY=10549;

  /**
   * Script operation description resource: getCategoryCache
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYCACHE=10550;

  /**
   * Script operation description resource: setCategoryCacheFetchSize
   */
  public static final int SCRIPT_OPERATION_DESC_SETCATEGORYCACHEFETCHSIZE=10551;

  /**
   * Script operation description resource: forEachCategorySetElement
   */
  public static final int SCRIPT_OPERATION_DESC_FOREACHCATEGORYSETELEMENT=10552;

  /**
   * Script operation description resource: getCategorySet
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYSET=10553;

  /**
   * Script operation description resource: getDescendentCategorySetForCategory
   */
  public static final int SCRIPT_OPERATION_DESC_GETDESCENDENTCATEGORYSETFORCATEGORY=10554;

  /**
   * Script operation description resource: getCategorySetByAttributeValue
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYSETBYATTRIBUTEVALUE=10555;

  /**
   * Script operation description resource: getCategorySetByPrimaryKey
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYSETBYPRIMARYKEY=10556;

  /**
   * Script operation description resource: getCategorySetByLevel
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYSETBYLEVEL=10557;

  /**
   * Script operation description resource: getCategorySetByFullNamePath
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYSETBYFULLNAMEPATH=10558;

  /**
   * Script operation description resource: getCategorySetByItemSecondarySpec
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYSETBYITEMSECONDARYSPEC=10559;

  /**
   * Script operation description resource: getCategorySetByStandAloneSpec
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYSETBYSTANDALONESPEC=10560;

  /**
   * Script operation description resource: getCategoryByPath
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYBYPATH=10561;

  /**
   * Script operation description resource: getCategoryByPathNoCFP
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYBYPATHNOCFP=10562;

  /**
   * Script operation description resource: getCategoryTree
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYTREE=10563;

  /**
   * Script operation description resource: reorderEntry
   */
  public static final int SCRIPT_OPERATION_DESC_REORDERENTRY=10564;

  /**
   * Script operation description resource: getPathValue
   */
  public static final int SCRIPT_OPERATION_DESC_GETPATHVALUE=10565;

  /**
   * Script operation description resource: getCategoryLevels
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYLEVELS=10566;

  /**
   * Script operation description resource: getCategoryCode
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYCODE=10567;

  /**
   * Script operation description resource: getFullPaths
   */
  public static final int SCRIPT_OPERATION_DESC_GETFULLPATHS=10568;

  /**
   * Script operation description resource: getCategoryParentsUsingCache
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYPARENTSUSINGCACHE=10569;

  /**
   * Script operation description resource: getCategoryChildrenUsingCache
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYCHILDRENUSINGCACHE=10570;

  /**
   * Script operation description resource: getCategoryParent
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYPARENT=10571;

  /**
   * Script operation description resource: getCategoryParents
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYPARENTS=10572;

  /**
   * Script operation description resource: addItemSecondarySpecToCategory
   */
  public static final int SCRIPT_OPERATION_DESC_ADDITEMSECONDARYSPECTOCATEGORY=10573;

  /**
   * Script operation description resource: removeItemSecondarySpecFromCategory
   */
  public static final int SCRIPT_OPERATION_DESC_REMOVEITEMSECONDARYSPECFROMCATEGORY=10574;

  /**
   * Script operation description resource: getItemSecondarySpecsForCategory
   */
  public static final int SCRIPT_OPERATION_DESC_GETITEMSECONDARYSPECSFORCATEGORY=10575;

  /**
   * Script operation description resource: getEntryPosition
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRYPOSITION=10576;

  /**
   * Script operation description resource: addSecondarySpecToCategory
   */
  public static final int SCRIPT_OPERATION_DESC_ADDSECONDARYSPECTOCATEGORY=10577;

  /**
   * Script operation description resource: removeSecondarySpecFromCategory
   */
  public static final int SCRIPT_OPERATION_DESC_REMOVESECONDARYSPECFROMCATEGORY=10578;

  /**
   * Script operation description resource: getSecondarySpecsForCategory
   */
  public static final int SCRIPT_OPERATION_DESC_GETSECONDARYSPECSFORCATEGORY=10579;

  /**
   * Script operation description resource: getCategoryTreeMap
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYTREEMAP=10580;

  /**
   * Script operation description resource: addCategoryTreeMapping
   */
  public static final int SCRIPT_OPERATION_DESC_ADDCATEGORYTREEMAPPING=10581;

  /**
   * Script operation description resource: removeCategoryTreeMapping
   */
  public static final int SCRIPT_OPERATION_DESC_REMOVECATEGORYTREEMAPPING=10582;

  /**
   * Script operation description resource: saveCategoryTreeMap
   */
  public static final int SCRIPT_OPERATION_DESC_SAVECATEGORYTREEMAP=10583;

  /**
   * Script operation description resource: getMappedCategories
   */
  public static final int SCRIPT_OPERATION_DESC_GETMAPPEDCATEGORIES=10584;

  /**
   * Script operation description resource: getCategoryHasChildren
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYHASCHILDREN=10585;

  /**
   * Script operation description resource: getCategoryChildren
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYCHILDREN=10586;

  /**
   * Script operation description resource: getCategoryAttrib
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYATTRIB=10587;

  /**
   * Script operation description resource: setCategoryAttrib
   */
  public static final int SCRIPT_OPERATION_DESC_SETCATEGORYATTRIB=10588;

  /**
   * Script operation description resource: getCategorySetSize
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYSETSIZE=10589;

  /**
   * Script operation description resource: addChildCategory
   */
  public static final int SCRIPT_OPERATION_DESC_ADDCHILDCATEGORY=10590;

  /**
   * Script operation description resource: removeChildCategory
   */
  public static final int SCRIPT_OPERATION_DESC_REMOVECHILDCATEGORY=10591;

  /**
   * Script operation description resource: deleteCategory
   */
  public static final int SCRIPT_OPERATION_DESC_DELETECATEGORY=10592;

  /**
   * Script operation description resource: getCategoryOrganizations
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYORGANIZATIONS=10593;

  /**
   * Script operation description resource: mapCategoryToOrganizations
   */
  public static final int SCRIPT_OPERATION_DESC_MAPCATEGORYTOORGANIZATIONS=10594;

  /**
   * Script operation description resource: newCTGAccessPrv
   */
  public static final int SCRIPT_OPERATION_DESC_NEW_CTGACCESSPRV=10595;

  /**
   * Script operation description resource: setCTGAccessPrv
   */
  public static final int SCRIPT_OPERATION_DESC_SETCTGACCESSPRV=10596;

  /**
   * Script operation description resource: getCTGAccessPrvPermission
   */
  public static final int SCRIPT_OPERATION_DESC_GETCTGACCESSPRVPERMISSION=10597;

  /**
   * Script operation description resource: saveCTGAccessPrv
   */
  public static final int SCRIPT_OPERATION_DESC_SAVECTGACCESSPRV=10598;

  /**
   * Script operation description resource: getCTGAccessPrvByRole
   */
  public static final int SCRIPT_OPERATION_DESC_GETCTGACCESSPRVBYROLE=10599;

  /**
   * Script operation description resource: setAccessPrv
   */
  public static final int SCRIPT_OPERATION_DESC_SETACCESSPRV=10600;

  /**
   * Script operation description resource: newCTGView
   */
  public static final int SCRIPT_OPERATION_DESC_NEW_CTGVIEW=10601;

  /**
   * Script operation description resource: deleteCTGView
   */
  public static final int SCRIPT_OPERATION_DESC_DELETECTGVIEW=10602;

  /**
   * Script operation description resource: setCTGView
   */
  public static final int SCRIPT_OPERATION_DESC_SETCTGVIEW=10603;

  /**
   * Script operation description resource: getListOfCTGViewNames
   */
  public static final int SCRIPT_OPERATION_DESC_GETLISTOFCTGVIEWNAMES=10604;

  /**
   * Script operation description resource: getDefaultCTGViewName
   */
  public static final int SCRIPT_OPERATION_DESC_GETDEFAULTCTGVIEWNAME=10605;

  /**
   * Script operation description resource: setDefaultCTGView
   */
  public static final int SCRIPT_OPERATION_DESC_SETDEFAULTCTGVIEW=10606;

  /**
   * Script operation description resource: getDefaultCTRViewName
   */
  public static final int SCRIPT_OPERATION_DESC_GETDEFAULTCTRVIEWNAME=10607;

  /**
   * Script operation description resource: setDefaultCTRView
   */
  public static final int SCRIPT_OPERATION_DESC_SETDEFAULTCTRVIEW=10608;         

  /**
   * Script operation description resource: getCTGViewType
   */
  public static final int SCRIPT_OPERATION_DESC_GETCTGVIEWTYPE=10609;

  /**
   * Script operation description resource: getCTGViewByName
   */
  public static final int SCRIPT_OPERATION_DESC_GETCTGVIEWBYNAME=10610;

  /**
   * Script operation description resource: getCTGViewAttribsList
   */
  public static final int SCRIPT_OPERATION_DESC_GETCTGVIEWATTRIBSLIST=10611;

  /**
   * Script operation description resource: getCTGViewAttrGroupsList
   */
  public static final int SCRIPT_OPERATION_DESC_GETCTGVIEWATTRGROUPSLIST=10612;

  /**
   * Script operation description resource: getCurrentCTGViewName
   */
  public static final int SCRIPT_OPERATION_DESC_GETCURRENTCTGVIEWNAME=10613;

  /**
   * Script operation description resource: getCTGViewPermission
   */
  public static final int SCRIPT_OPERATION_DESC_GETCTGVIEWPERMISSION=10614;

  /**
   * Script operation description resource: saveCTGView
   */
  public static final int SCRIPT_OPERATION_DESC_SAVECTGVIEW=10615;

  /**
   * Script operation description resource: getCTGTabs
   */
  public static final int SCRIPT_OPERATION_DESC_GETCTGTABS=10616;  

  /**
   * Script operation description resource: saveCTGTabs
   */
  public static final int SCRIPT_OPERATION_DESC_SAVECTGTABS=10617;

  /**
   * Script operation description resource: addCTGTab
   */
  public static final int SCRIPT_OPERATION_DESC_ADDCTGTAB=10618;

  /**
   * Script operation description resource: insertCTGTabAt
   */
  public static final int SCRIPT_OPERATION_DESC_INSERTCTGTABAT=10619;

  /**
   * Script operation description resource: removeCTGTabAt
   */
  public static final int SCRIPT_OPERATION_DESC_REMOVECTGTABAT=10620;

  /**
   * Script operation description resource: getNewCTGTab
   */
  public static final int SCRIPT_OPERATION_DESC_GETNEWCTGTAB=10621;

  /**
   * Script operation description resource: setCTGTabRow
   */
  public static final int SCRIPT_OPERATION_DESC_SETCTGTABROW=10622;

  /**
   * Script operation description resource: getCTGTabName
   */
  public static final int SCRIPT_OPERATION_DESC_GETCTGTABNAME=10623;

  /**
   * Script operation description resource: getCTGTabAttrGroupsList
   */
  public static final int SCRIPT_OPERATION_DESC_GETCTGTABATTRGROUPSLIST=10624;  

  /**
   * Script operation description resource: getCTGTabRow
   */
  public static final int SCRIPT_OPERATION_DESC_GETCTGTABROW=10625;

  /**
   * Script operation description resource: new CTGTabRow
   */
  public static final int SCRIPT_OPERATION_DESC_NEW_CTGTABROW=10626;

  /**
   * Script operation description resource: getTabRowPath
   */
  public static final int SCRIPT_OPERATION_DESC_GETTABROWPATH=10627;

  /**
   * Script operation description resource: getCTGTabByName
   */
  public static final int SCRIPT_OPERATION_DESC_GETCTGTABBYNAME=10628;

  /**
   * Script operation description resource: isEntryAnItem
   */
  public static final int SCRIPT_OPERATION_DESC_ISENTRYANITEM=10629;

  /**
   * Script operation description resource: isEntryNew
   */
  public static final int SCRIPT_OPERATION_DESC_ISENTRYNEW=10630;
  
  /**
   * Script operation description resource: getEntryContainer
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRYCONTAINER=10631;
  
  /**
   * Script operation description resource: getEntryByPrimaryKey
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRYBYPRIMARYKEY=10632;
  
  /**
   * Script operation description resource: getEntryAttribValues
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRYATTRIBVALUES=10633;
  
  /**
   * Script operation description resource: getEntryAttrib
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRYATTRIB=10634;
  
  /**
   * Script operation description resource: getCtgItemLocationAttribsForKeys
   */
  public static final int SCRIPT_OPERATION_DESC_GETCTGITEMLOCATIONATTRIBSFORKEYS=10635;
  
  /**
   * Script operation description resource: getEntryRelationshipAttrib
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRYRELATIONSHIPATTRIB=10636;
  
  /**
   * Script operation description resource: getItemUsingEntryRelationshipAttrib
   */
  public static final int SCRIPT_OPERATION_DESC_GETITEMUSINGENTRYRELATIONSHIPATTRIB=10637;
  
  /**
   * Script operation description resource: getEntryStatus
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRYSTATUS=10638;
  
  /**
   * Script operation description resource: setEntryStatus
   */
  public static final int SCRIPT_OPERATION_DESC_SETENTRYSTATUS=10639;
  
  /**
   * Script operation description resource: getEntryAttribs
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRYATTRIBS=10640;
  
  /**
   * Script operation description resource: getFlatEntryNodes
   */
  public static final int SCRIPT_OPERATION_DESC_GETFLATENTRYNODES=10641;
  
  /**
   * Script operation description resource: getFlatPrimaryEntryNodes
   */
  public static final int SCRIPT_OPERATION_DESC_GETFLATPRIMARYENTRYNODES=10642;
  
  /**
   * Script operation description resource: getFlatSecondaryEntryNodes
   */
  public static final int SCRIPT_OPERATION_DESC_GETFLATSECONDARYENTRYNODES=10643;
  
  /**
   * Script operation description resource: getFlatEntryNodesOf
   */
  public static final int SCRIPT_OPERATION_DESC_GETFLATENTRYNODESOF=10644;
  
  /**
   * Script operation description resource: getEntryAttribsList
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRYATTRIBSLIST=10645;
  
  /**
   * Script operation description resource: getEntryRelatedItemInfo
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRYRELATEDITEMINFO=10646;
  
  /**
   * Script operation description resource: setEntryAttribValues
   */
  public static final int SCRIPT_OPERATION_DESC_SETENTRYATTRIBVALUES=10647;
  
  /**
   * Script operation description resource: setEntryAttrib
   */
  public static final int SCRIPT_OPERATION_DESC_SETENTRYATTRIB=10648;
  
  /**
   * Script operation description resource: setEntryRelationshipAttrib
   */
  public static final int SCRIPT_OPERATION_DESC_SETENTRYRELATIONSHIPATTRIB=10649;
  
  /**
   * Script operation description resource: setEntryRelationshipAttribUsingItem
   */
  public static final int SCRIPT_OPERATION_DESC_SETENTRYRELATIONSHIPATTRIBUSINGITEM=10650;
  
  /**
   * Script operation description resource: getRootEntryNode
   */
  public static final int SCRIPT_OPERATION_DESC_GETROOTENTRYNODE=10651;
  
  /**
   * Script operation description resource: getEntry
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRY=10652;
  
  /**
   * Script operation description resource: getEntryNodePath
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRYNODEPATH=10653;
  
  /**
   * Script operation description resource: getEntryNodeExactPath
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRYNODEEXACTPATH=10654;
  
  /**
   * Script operation description resource: getEntryNodeInheritedValue
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRYNODEINHERITEDVALUE=10655;
  
  /**
   * Script operation description resource: getEntryNodeValue
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRYNODEVALUE=10656;
  
  /**
   * Script operation description resource: getPossibleEntryNodeValues
   */
  public static final int SCRIPT_OPERATION_DESC_GETPOSSIBLEENTRYNODEVALUES=10657;
  
  /**
   * Script operation description resource: getEntryNodeChildren
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRYNODECHILDREN=10658;
  
  /**
   * Script operation description resource: getEntryNodeParent
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRYNODEPARENT=10659;
  
  /**
   * Script operation description resource: getEntryNode
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRYNODE=10660;
  
  /**
   * Script operation description resource: deleteEntryNode
   */
  public static final int SCRIPT_OPERATION_DESC_DELETEENTRYNODE=10661;
  
  /**
   * Script operation description resource: setEntryNode
   */
  public static final int SCRIPT_OPERATION_DESC_SETENTRYNODE=10662;
  
  /**
   * Script operation description resource: setEntryNodeValue
   */
  public static final int SCRIPT_OPERATION_DESC_SETENTRYNODEVALUE=10663;
  
  /**
   * Script operation description resource: setEntryNodeRelationshipValue
   */
  public static final int SCRIPT_OPERATION_DESC_SETENTRYNODERELATIONSHIPVALUE=10664;
  
  /**
   * Script operation description resource: setEntryNodeRelationshipValueUsingItem
   */
  public static final int SCRIPT_OPERATION_DESC_SETENTRYNODERELATIONSHIPVALUEUSINGITEM=10665;
  
  /**
   * Script operation description resource: hasNonInheritedValue
   */
  public static final int SCRIPT_OPERATION_DESC_HASNONINHERITEDVALUE=10666;
  
  /**
   * Script operation description resource: hasInheritedValue
   */
  public static final int SCRIPT_OPERATION_DESC_HASINHERITEDVALUE=10667;
  
  /**
   * Script operation description resource: getNodeFromEntryNode
   */
  public static final int SCRIPT_OPERATION_DESC_GETNODEFROMENTRYNODE=10668;
  
  /**
   * Script operation description resource: forEachEntrySetElement
   */
  public static final int SCRIPT_OPERATION_DESC_FOREACHENTRYSETELEMENT=10669;
  
  /**
   * Script operation description resource: displayEntryAttrib
   */
  public static final int SCRIPT_OPERATION_DESC_DISPLAYENTRYATTRIB=10670;
  
  /**
   * Script operation description resource: populateAllNonPersisted
   */
  public static final int SCRIPT_OPERATION_DESC_POPULATEALLNONPERSISTED=10671;
  
  /**
   * Script operation description resource: previewEntryAttrib
   */
  public static final int SCRIPT_OPERATION_DESC_PREVIEWENTRYATTRIB=10672;
  
  /**
   * Script operation description resource: populateNonPersistedForEntryNode
   */
  public static final int SCRIPT_OPERATION_DESC_POPULATENONPERSISTEDFORENTRYNODE=10673;
  
  /**
   * Script operation description resource: getDestinationEntrySetForRelatedEntries
   */
  public static final int SCRIPT_OPERATION_DESC_GETDESTINATIONENTRYSETFORRELATEDENTRIES=10674;
  
  /**
   * Script operation description resource: getSourceEntrySetForRelatedEntries
   */
  public static final int SCRIPT_OPERATION_DESC_GETSOURCEENTRYSETFORRELATEDENTRIES=10675;
  
  /**
   * Script operation description resource: getOriginalEntry
   */
  public static final int SCRIPT_OPERATION_DESC_GETORIGINALENTRY=10676;
  
  /**
   * Script operation description resource: getEntrySaveResult
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRYSAVERESULT=10677;
  
  /**
   * Script operation description resource: getLocationPathForInheritedValue
   */
  public static final int SCRIPT_OPERATION_DESC_GETLOCATIONPATHFORINHERITEDVALUE=10678;
  
  /**
   * Script operation description resource: isEntryCheckedOut
   */
  public static final int SCRIPT_OPERATION_DESC_ISENTRYCHECKEDOUT=10679;
  
  /**
   * Script operation description resource: getCheckedOutEntryColAreas
   */
  public static final int SCRIPT_OPERATION_DESC_GETCHECKEDOUTENTRYCOLAREAS=10680;
  
  /**
   * Script operation description resource: getEntryId
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRYID=10681;
  
  /**
   * Script operation description resource: getPrimaryKey
   */
  public static final int SCRIPT_OPERATION_DESC_GETPRIMARYKEY=10682;
  
  /**
   * Script operation description resource: setPrimaryKey
   */
  public static final int SCRIPT_OPERATION_DESC_SETPRIMARYKEY=10683;
  
  /**
   * Script operation description resource: getDisplayValue
   */
  public static final int SCRIPT_OPERATION_DESC_GETDISPLAYVALUE=10684;
  
  /**
   * Script operation description resource: getPipeDelimitedCsvRepresentation
   */
  public static final int SCRIPT_OPERATION_DESC_GETPIPEDELIMITEDCSVREPRESENTATION=10685;
  
  /**
   * Script operation description resource: getXmlRepresentation
   */
  public static final int SCRIPT_OPERATION_DESC_GETXMLREPRESENTATION=10686;
  
  /**
   * Script operation description resource: throwValidationError
   */
  public static final int SCRIPT_OPERATION_DESC_THROWVALIDATIONERROR=10687;
  
  /**
   * Script operation description resource: getItemLocationAttrib
   */
  public static final int SCRIPT_OPERATION_DESC_GETITEMLOCATIONATTRIB=10688;
  
  /**
   * Script operation description resource: setInheriting
   */
  public static final int SCRIPT_OPERATION_DESC_SETINHERITING=10689;
  
  /**
   * Script operation description resource: isInheriting
   */
  public static final int SCRIPT_OPERATION_DESC_ISINHERITING=10690;
  
  /**
   * Script operation description resource: getEntryNodes
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRYNODES=10691;
  
  /**
   * Script operation description resource: getEntryXmlRepresentation
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRYXMLREPRESENTATION=10692;
  
  /**
   * Script operation description resource: getLocation
   */
  public static final int SCRIPT_OPERATION_DESC_GETLOCATION=10693;
  
  /**
   * Script operation description resource: getEntryChangedData
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRYCHANGEDDATA=10694;
  
  /**
   * Script operation description resource: getEntryChangedDataSinceLastSave
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRYCHANGEDDATASINCELASTSAVE=10695;
  
  /**
   * Script operation description resource: getLocationsAddedAvailability
   */
  public static final int SCRIPT_OPERATION_DESC_GETLOCATIONSADDEDAVAILABILITY=10696;
  
  /**
   * Script operation description resource: getLocationsRemovedAvailability
   */
  public static final int SCRIPT_OPERATION_DESC_GETLOCATIONSREMOVEDAVAILABILITY=10697;
  
  /**
   * Script operation description resource: getLocationsChangedToHaveData
   */
  public static final int SCRIPT_OPERATION_DESC_GETLOCATIONSCHANGEDTOHAVEDATA=10698;
  
  /**
   * Script operation description resource: getLocationsChangedToHaveNoData
   */
  public static final int SCRIPT_OPERATION_DESC_GETLOCATIONSCHANGEDTOHAVENODATA=10699;
  
  /**
   * Script operation description resource: getLocationsHavingChangedData
   */
  public static final int SCRIPT_OPERATION_DESC_GETLOCATIONSHAVINGCHANGEDDATA=10700;
  
  /**
   * Script operation description resource: getModifiedAttributePathsNewEntry
   */
  public static final int SCRIPT_OPERATION_DESC_GETMODIFIEDATTRIBUTEPATHSNEWENTRY=10701;
  
  /**
   * Script operation description resource: getModifiedAttributePathsOldEntry
   */
  public static final int SCRIPT_OPERATION_DESC_GETMODIFIEDATTRIBUTEPATHSOLDENTRY=10702;
  
  /**
   * Script operation description resource: getAddedAttributePathsNewEntry
   */
  public static final int SCRIPT_OPERATION_DESC_GETADDEDATTRIBUTEPATHSNEWENTRY=10703;
  
  /**
   * Script operation description resource: getDeletedAttributePathsOldEntry
   */
  public static final int SCRIPT_OPERATION_DESC_GETDELETEDATTRIBUTEPATHSOLDENTRY=10704;
  
  /**
   * Script operation description resource: getEntryNodeType
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRYNODETYPE=10705;
  
  /**
   * Script operation description resource: new CTGItem
   */
  public static final int SCRIPT_OPERATION_DESC_NEW_CTGITEM=10706;
  
  /**
   * Script operation description resource: buildCTGItem
   */
  public static final int SCRIPT_OPERATION_DESC_BUILDCTGITEM=10707;
  
  /**
   * Script operation description resource: cloneItem
   */
  public static final int SCRIPT_OPERATION_DESC_CLONEITEM=10708;
  
  /**
   * Script operation description resource: setIgnoreCategorySpecificAttributes
   */
  public static final int SCRIPT_OPERATION_DESC_SETIGNORECATEGORYSPECIFICATTRIBUTES=10709;
  
  /**
   * Script operation description resource: getCatalog
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATALOG=10710;
  
  /**
   * Script operation description resource: validateMappedAttribs
   */
  public static final int SCRIPT_OPERATION_DESC_VALIDATEMAPPEDATTRIBS=10711;
  
  /**
   * Script operation description resource: getOriginalItem
   */
  public static final int SCRIPT_OPERATION_DESC_GETORIGINALITEM=10712;
  
  /**
   * Script operation description resource: deleteCTGItem
   */
  public static final int SCRIPT_OPERATION_DESC_DELETECTGITEM=10713;
  
  /**
   * Script operation description resource: getCtgItemMappedAttrib
   */
  public static final int SCRIPT_OPERATION_DESC_GETCTGITEMMAPPEDATTRIB=10714;
  
  /**
   * Script operation description resource: getCtgItemMappedAttribs
   */
  public static final int SCRIPT_OPERATION_DESC_GETCTGITEMMAPPEDATTRIBS=10715;
  
  /**
   * Script operation description resource: getCtgItemMappedAttribsList
   */
  public static final int SCRIPT_OPERATION_DESC_GETCTGITEMMAPPEDATTRIBSLIST=10716;
  
  /**
   * Script operation description resource: getCtgItemDiffStatus
   */
  public static final int SCRIPT_OPERATION_DESC_GETCTGITEMDIFFSTATUS=10717;

    /**
     * Numbering resumes at 10718, one past GETCTGITEMDIFFSTATUS at the end of the documented run.
     */
    public static final int SCRIPT_OPERATION_DESC_GETCTGITEMATTRIBNAMESLIST = 10718;
    public static final int SCRIPT_OPERATION_DESC_GETCTGITEMATOLDVERSION = 10719;
    public static final int SCRIPT_OPERATION_DESC_GETCTGITEMATTRIBSFORKEYS = 10720;
    /**
     * SETEXITVALUE (10721) comes before GETEXITVALUE (10722); both are ints, unlike the
     * InfoResource WORKFLOW_INFO_SET_EXITVALUE at 9878.
     */
    public static final int SCRIPT_OPERATION_DESC_SETEXITVALUE = 10721;
    public static final int SCRIPT_OPERATION_DESC_GETEXITVALUE = 10722;
    /**
     * The attribute value ints put OLD (10723) before NEW (10724).
     */
    public static final int SCRIPT_OPERATION_DESC_GETCTGITEMATTRIBUTEOLDVALUE = 10723;
    public static final int SCRIPT_OPERATION_DESC_GETCTGITEMATTRIBUTENEWVALUE = 10724;
    /**
     * GETCTGITEMID (10725) is followed by the primary-key getter and setter at 10726 and 10727.
     */
    public static final int SCRIPT_OPERATION_DESC_GETCTGITEMID = 10725;
    public static final int SCRIPT_OPERATION_DESC_GETCTGITEMPRIMARYKEY = 10726;
    public static final int SCRIPT_OPERATION_DESC_SETCTGITEMPRIMARYKEY = 10727;
    public static final int SCRIPT_OPERATION_DESC_GETCTGITEMALLCATEGORIES = 10728;
    public static final int SCRIPT_OPERATION_DESC_GETCTGITEMCATEGORIES = 10729;
    public static final int SCRIPT_OPERATION_DESC_GETCTGITEMCATEGORYPATHS = 10730;
    public static final int SCRIPT_OPERATION_DESC_MAPCTGITEMTOCATEGORY = 10731;
    public static final int SCRIPT_OPERATION_DESC_MOVECTGITEMTOCATEGORIES = 10732;
    public static final int SCRIPT_OPERATION_DESC_REMOVECTGITEMFROMCATEGORY = 10733;
    public static final int SCRIPT_OPERATION_DESC_GETITEMSTATUS = 10734;
    public static final int SCRIPT_OPERATION_DESC_ISCTGITEMMAPPEDTOCATEGORIES = 10735;
    /**
     * The four error ints take 10736 to 10739; GETLOCATIONFORERRORS (10738) and
     * GETERRORSFORLOCATION (10739) are separate fields despite the shared words.
     */
    public static final int SCRIPT_OPERATION_DESC_GETGLOBALERRORS = 10736;
    public static final int SCRIPT_OPERATION_DESC_GETLOCATIONERRORS = 10737;
    public static final int SCRIPT_OPERATION_DESC_GETLOCATIONFORERRORS = 10738;
    public static final int SCRIPT_OPERATION_DESC_GETERRORSFORLOCATION = 10739;
    public static final int SCRIPT_OPERATION_DESC_SAVECTGITEM = 10740;
	/**
	 * The four validation-error ints take 10741 to 10744; their tab indentation is layout only and
	 * does not change the numbering.
	 */
	public static final int SCRIPT_OPERATION_DESC_GETVALIDATIONERRORTYPE = 10741;
	public static final int SCRIPT_OPERATION_DESC_GETVALIDATIONERRORENTRYNODE = 10742;
	public static final int SCRIPT_OPERATION_DESC_GETEXACTATTRIBUTEPATH = 10743;
	public static final int SCRIPT_OPERATION_DESC_GETVALIDATIONERRORMSG = 10744;
    public static final int SCRIPT_OPERATION_DESC_SETCTGITEMMAPPEDATTRIB = 10745;
    public static final int SCRIPT_OPERATION_DESC_SETCTGITEMMAPPEDATTRIBS = 10746;
    public static final int SCRIPT_OPERATION_DESC_GETLINKEDITEMFORNODE = 10747;
    public static final int SCRIPT_OPERATION_DESC_GETLINKEDITEMS = 10748;
    /**
     * DISPLAYCTGITEMATTRIB (10749) is separate from DISPLAYENTRYATTRIB (10670).
     */
    public static final int SCRIPT_OPERATION_DESC_DISPLAYCTGITEMATTRIB = 10749;
    public static final int SCRIPT_OPERATION_DESC_GETCTGITEMCATEGORYPATHSFORPRIMARYKEY = 10750;
    public static final int SCRIPT_OPERATION_DESC_GETCTGITEMATTRIBBYPK = 10751;
    public static final int SCRIPT_OPERATION_DESC_GETCTGITEMATTRIB = 10752;
    public static final int SCRIPT_OPERATION_DESC_GETCTGITEMCATSPECIFICATTRIBSLIST = 10753;
    public static final int SCRIPT_OPERATION_DESC_GETCTGITEMATTRIBSLIST = 10754;
    public static final int SCRIPT_OPERATION_DESC_SETCTGITEMATTRIB = 10755;
    public static final int SCRIPT_OPERATION_DESC_SETCTGITEMRELATIONSHIPATTRIB = 10756;
    public static final int SCRIPT_OPERATION_DESC_SETCTGITEMRELATIONSHIPATTRIBUSINGITEM = 10757;
    /**
     * GETCTGITEMORGANIZATIONS (10758) and MAPCTGITEMTOORGANIZATIONS (10759) sit 165 ids after the
     * category versions at 10593 and 10594, with the same get-then-map order.
     */
    public static final int SCRIPT_OPERATION_DESC_GETCTGITEMORGANIZATIONS = 10758;
    public static final int SCRIPT_OPERATION_DESC_MAPCTGITEMTOORGANIZATIONS = 10759;
    public static final int SCRIPT_OPERATION_DESC_SETITEMLOCATIONATTRIB = 10760;
    public static final int SCRIPT_OPERATION_DESC_GETITEMROOTENTRYNODEFORLOCATION = 10761;
    public static final int SCRIPT_OPERATION_DESC_GETITEMROOTENTRYNODESHAVINGLOCATIONDATA = 10762;
    public static final int SCRIPT_OPERATION_DESC_INITIALIZEKEYVALUEMAPPING = 10763;
    /**
     * The availability ints put the single-location pair first (10764/10765) and the
     * multi-location pair next (10766/10767), so each plural form is its singular plus 2.
     */
    public static final int SCRIPT_OPERATION_DESC_MAKEITEMAVAILABLEINLOCATION = 10764;
    public static final int SCRIPT_OPERATION_DESC_MAKEITEMUNAVAILABLEINLOCATION = 10765;
    public static final int SCRIPT_OPERATION_DESC_MAKEITEMAVAILABLEINLOCATIONS = 10766;
    public static final int SCRIPT_OPERATION_DESC_MAKEITEMUNAVAILABLEINLOCATIONS = 10767;
    public static final int SCRIPT_OPERATION_DESC_ISITEMAVAILABLEINLOCATION = 10768;
    public static final int SCRIPT_OPERATION_DESC_GETLOCATIONSHAVINGDATA = 10769;
    public static final int SCRIPT_OPERATION_DESC_LOCATIONHASDATA = 10770;
    public static final int SCRIPT_OPERATION_DESC_GETAVAILABLELOCATIONS = 10771;
    public static final int SCRIPT_OPERATION_DESC_GETITEMXMLREPRESENTATION = 10772;
    public static final int SCRIPT_OPERATION_DESC_SETITEMATTRIBUTESFROMXMLREPRESENTATION = 10773;
    /**
     * The lookup-table ints run from GETLKPBYNAME (10774) to DELETELOOKUPTABLE (10785), twelve
     * values; NEW_LOOKUPTABLE is elsewhere, at 10438.
     */
    public static final int SCRIPT_OPERATION_DESC_GETLKPBYNAME = 10774;
    public static final int SCRIPT_OPERATION_DESC_GETLKPID = 10775;
    public static final int SCRIPT_OPERATION_DESC_ADDROW = 10776;
    public static final int SCRIPT_OPERATION_DESC_ADDROWBYORDER = 10777;
    public static final int SCRIPT_OPERATION_DESC_GETLKPKEYS = 10778;
    public static final int SCRIPT_OPERATION_DESC_LOOKUP = 10779;
    public static final int SCRIPT_OPERATION_DESC_LOOKUPVALUES = 10780;
    /**
     * PUT is a one-word name; it sits among the lookup-table ints but, like every field here, is
     * just a literal id.
     */
    public static final int SCRIPT_OPERATION_DESC_PUT = 10781;
    public static final int SCRIPT_OPERATION_DESC_REPLACEUSINGLOOKUPTABLE = 10782;
    public static final int SCRIPT_OPERATION_DESC_CONTAINSUSINGLOOKUPTABLE = 10783;
    public static final int SCRIPT_OPERATION_DESC_GETKEYSFROMVALUES = 10784;
    public static final int SCRIPT_OPERATION_DESC_DELETELOOKUPTABLE = 10785;
    /**
     * The locale ints run from NEW_LOCALE (10786) to GETLOCALEDISPLAYNAME (10793), eight values.
     */
    public static final int SCRIPT_OPERATION_DESC_NEW_LOCALE = 10786;
    /**
     * ADD, REMOVE and REPLACE for company locales (10787 to 10789) match ADDTOSPECLOCALES,
     * REMOVEFROMSPECLOCALES and REPLACESPECLOCALES (10894 to 10896) in order, with an offset of
     * 107.
     */
    public static final int SCRIPT_OPERATION_DESC_ADDTOCOMPANYLOCALES = 10787;
    public static final int SCRIPT_OPERATION_DESC_REMOVEFROMCOMPANYLOCALES = 10788;
    public static final int SCRIPT_OPERATION_DESC_REPLACECOMPANYLOCALES = 10789;
    public static final int SCRIPT_OPERATION_DESC_GETLOCALIZEDSPECNAMES = 10790;
    public static final int SCRIPT_OPERATION_DESC_GETUSERLOCALE = 10791;
    public static final int SCRIPT_OPERATION_DESC_GETLOCALECODE = 10792;
    public static final int SCRIPT_OPERATION_DESC_GETLOCALEDISPLAYNAME = 10793;
    public static final int SCRIPT_OPERATION_DESC_GETSYSTEMMESSAGEBYID = 10794;
    public static final int SCRIPT_OPERATION_DESC_GETSYSTEMMESSAGEBYNAME = 10795;
    public static final int SCRIPT_OPERATION_DESC_GETCUSTOMMESSAGE = 10796;
    public static final int SCRIPT_OPERATION_DESC_GETCOMPANYLOCALES = 10797;
    /**
     * The ten GETDEFAULT ints run from GETDEFAULTACGNAME (10798) to GETDEFAULTCHARSET (10807).
     */
    public static final int SCRIPT_OPERATION_DESC_GETDEFAULTACGNAME = 10798;
    public static final int SCRIPT_OPERATION_DESC_GETDEFAULTSPECNAME = 10799;
    public static final int SCRIPT_OPERATION_DESC_GETDEFAULTSPECNAMEATTRIBUTE = 10800;
    public static final int SCRIPT_OPERATION_DESC_GETDEFAULTSPECPATHATTRIBUTE = 10801;
    public static final int SCRIPT_OPERATION_DESC_GETDEFAULTSPECDISPNAMEATTRIBUTE = 10802;
    public static final int SCRIPT_OPERATION_DESC_GETDEFAULTORGHIERARCHYNAME = 10803;
    public static final int SCRIPT_OPERATION_DESC_GETDEFAULTLKTHIERARCHYNAME = 10804;
    public static final int SCRIPT_OPERATION_DESC_GETDEFAULTATTRCOLLECTIONNAME = 10805;
    public static final int SCRIPT_OPERATION_DESC_GETDEFAULTLOCALE = 10806;
    public static final int SCRIPT_OPERATION_DESC_GETDEFAULTCHARSET = 10807;
    /**
     * The user-defined log ints run from FOREACHUSERDEFINEDLOGENTRY (10808) to
     * STOPBATCHPROCESSINGFORUSERDEFINEDLOG (10833), 26 values.
     */
    public static final int SCRIPT_OPERATION_DESC_FOREACHUSERDEFINEDLOGENTRY = 10808;
    public static final int SCRIPT_OPERATION_DESC_NEWUSERDEFINEDLOG = 10809;
    public static final int SCRIPT_OPERATION_DESC_INSERTUSERDEFINEDLOG = 10810;
    public static final int SCRIPT_OPERATION_DESC_SAVEUSERDEFINEDLOG = 10811;
    public static final int SCRIPT_OPERATION_DESC_ISUSERDEFINEDLOGNEW = 10812;
    public static final int SCRIPT_OPERATION_DESC_GETUSERDEFINEDLOG = 10813;
    public static final int SCRIPT_OPERATION_DESC_USERDEFINEDLOGDELETE = 10814;
    public static final int SCRIPT_OPERATION_DESC_USERDEFINEDLOGADDENTRY = 10815;
    public static final int SCRIPT_OPERATION_DESC_USERDEFINEDLOGDELETEENTRY = 10816;
    public static final int SCRIPT_OPERATION_DESC_USERDEFINEDLOGDELETEENTRIESFOR = 10817;
    public static final int SCRIPT_OPERATION_DESC_USERDEFINEDLOGGETENTRIESFOR = 10818;
    public static final int SCRIPT_OPERATION_DESC_USERDEFINEDLOGGETNAME = 10819;
    public static final int SCRIPT_OPERATION_DESC_USERDEFINEDLOGGETCONTAINER = 10820;
    public static final int SCRIPT_OPERATION_DESC_USERDEFINEDLOGGETDESCRIPTION = 10821;
    public static final int SCRIPT_OPERATION_DESC_USERDEFINEDLOGISRUNNINGLOG = 10822;
    public static final int SCRIPT_OPERATION_DESC_USERDEFINEDLOGSETDESCRIPTION = 10823;
    public static final int SCRIPT_OPERATION_DESC_USERDEFINEDLOGSETNAME = 10824;
    public static final int SCRIPT_OPERATION_DESC_NEWUSERDEFINEDLOGENTRY = 10825;
    public static final int SCRIPT_OPERATION_DESC_USERDEFINEDLOGENTRYGETVALUE = 10826;
    public static final int SCRIPT_OPERATION_DESC_USERDEFINEDLOGENTRYGETDATE = 10827;
    public static final int SCRIPT_OPERATION_DESC_USERDEFINEDLOGENTRYGETTARGET = 10828;
    public static final int SCRIPT_OPERATION_DESC_USERDEFINEDLOGENTRYSETVALUE = 10829;
    public static final int SCRIPT_OPERATION_DESC_USERDEFINEDLOGENTRYSETDATE = 10830;
    public static final int SCRIPT_OPERATION_DESC_DUMPUSERDEFINEDLOG = 10831;
    public static final int SCRIPT_OPERATION_DESC_STARTBATCHPROCESSINGFORUSERDEFINEDLOG = 10832;
    public static final int SCRIPT_OPERATION_DESC_STOPBATCHPROCESSINGFORUSERDEFINEDLOG = 10833;
    /**
     * The document-store ints run from GETDOCSTORESUBTREELIST (10834) to GETHREFFORDOCPATH
     * (10850), seventeen values.
     */
    public static final int SCRIPT_OPERATION_DESC_GETDOCSTORESUBTREELIST = 10834;
    public static final int SCRIPT_OPERATION_DESC_GETDOCSTOREFILESINDIRECTORY = 10835;
    public static final int SCRIPT_OPERATION_DESC_GETDOCSTOREDIRECTORIESINDIRECTORY = 10836;
    public static final int SCRIPT_OPERATION_DESC_FOREACHDOCUMENT = 10837;
    public static final int SCRIPT_OPERATION_DESC_GETDOCATTRIBUTE = 10838;
    public static final int SCRIPT_OPERATION_DESC_SETDOCATTRIBUTE = 10839;
    public static final int SCRIPT_OPERATION_DESC_GETDOCATTRIBUTES = 10840;
    public static final int SCRIPT_OPERATION_DESC_GETDOCLASTMODIFIEDTIMESTAMP = 10841;
    public static final int SCRIPT_OPERATION_DESC_GETDOCLENGTH = 10842;
    public static final int SCRIPT_OPERATION_DESC_GETDOCBYPATH = 10843;
    public static final int SCRIPT_OPERATION_DESC_GETDOCLISTBYPATHS = 10844;
    public static final int SCRIPT_OPERATION_DESC_DELETEDOC = 10845;
    public static final int SCRIPT_OPERATION_DESC_MOVEDOC = 10846;
    public static final int SCRIPT_OPERATION_DESC_COPYDOC = 10847;
    public static final int SCRIPT_OPERATION_DESC_GETDOCPATH = 10848;
    public static final int SCRIPT_OPERATION_DESC_GETDOCCONTENTASSTRING = 10849;
    public static final int SCRIPT_OPERATION_DESC_GETHREFFORDOCPATH = 10850;
    /**
     * The attribute-group ints run from NEW_ATTRGROUP (10851) to REMOVELOCALESFROMATTRGROUP
     * (10865), fifteen values.
     */
    public static final int SCRIPT_OPERATION_DESC_NEW_ATTRGROUP = 10851;
    public static final int SCRIPT_OPERATION_DESC_GETATTRGROUPBYNAME = 10852;
    public static final int SCRIPT_OPERATION_DESC_GETATTRGROUPNAME = 10853;
    public static final int SCRIPT_OPERATION_DESC_GETATTRGROUPTYPE = 10854;
    public static final int SCRIPT_OPERATION_DESC_ADDATTRIBUTETOATTRGROUP = 10855;
    public static final int SCRIPT_OPERATION_DESC_REMOVEATTRIBUTEFROMATTRGROUP = 10856;
    public static final int SCRIPT_OPERATION_DESC_GETALLATTRIBUTEPATHSFROMATTRGROUP = 10857;
    public static final int SCRIPT_OPERATION_DESC_ADDSPECTOATTRGROUP = 10858;
    public static final int SCRIPT_OPERATION_DESC_REMOVESPECFROMATTRGROUP = 10859;
    public static final int SCRIPT_OPERATION_DESC_ADDLOCALIZEDNODETOATTRGROUP = 10860;
    public static final int SCRIPT_OPERATION_DESC_DELETEATTRGROUP = 10861;
    public static final int SCRIPT_OPERATION_DESC_GETALLATTRGROUPSFORATTRIBUTE = 10862;
    public static final int SCRIPT_OPERATION_DESC_GETLOCALESOFATTRGROUP = 10863;
    public static final int SCRIPT_OPERATION_DESC_ADDLOCALESTOATTRGROUP = 10864;
    public static final int SCRIPT_OPERATION_DESC_REMOVELOCALESFROMATTRGROUP = 10865;
    /**
     * The spec ints run from BUILDSPEC (10866) to LOADSPECFROMXML (10921), 56 values.
     */
    public static final int SCRIPT_OPERATION_DESC_BUILDSPEC = 10866;
    public static final int SCRIPT_OPERATION_DESC_BUILDSPECNODE = 10867;
    public static final int SCRIPT_OPERATION_DESC_NEW_SPEC = 10868;
    public static final int SCRIPT_OPERATION_DESC_NEW_SPECNODE = 10869;
    public static final int SCRIPT_OPERATION_DESC_NEW_SPECLOOKUPTABLENODE = 10870;
    public static final int SCRIPT_OPERATION_DESC_BUILDTESTSPEC = 10871;
    public static final int SCRIPT_OPERATION_DESC_SETPRIMARYKEYPATH = 10872;
    public static final int SCRIPT_OPERATION_DESC_SETATTRIBUTE = 10873;
    public static final int SCRIPT_OPERATION_DESC_SETATTRIBUTES = 10874;
    public static final int SCRIPT_OPERATION_DESC_SAVESPEC = 10875;
    public static final int SCRIPT_OPERATION_DESC_DELETESPEC = 10876;
    public static final int SCRIPT_OPERATION_DESC_REMOVENODE = 10877;
    public static final int SCRIPT_OPERATION_DESC_ADDSUBSPEC = 10878;
    /**
     * IMPORTXSD and IMPORTXML (10879/10880) come before EXPORTXSD and EXPORTXML (10881/10882), so
     * each export id is its import id plus 2; the later EXPORTENV/IMPORTENV pair reverses this
     * order.
     */
    public static final int SCRIPT_OPERATION_DESC_IMPORTXSD = 10879;
    public static final int SCRIPT_OPERATION_DESC_IMPORTXML = 10880;
    public static final int SCRIPT_OPERATION_DESC_EXPORTXSD = 10881;
    public static final int SCRIPT_OPERATION_DESC_EXPORTXML = 10882;
    public static final int SCRIPT_OPERATION_DESC_SETNODENAME = 10883;
    public static final int SCRIPT_OPERATION_DESC_GETSPECNAME = 10884;
    public static final int SCRIPT_OPERATION_DESC_GETSPECTYPE = 10885;
    public static final int SCRIPT_OPERATION_DESC_GETSPECPRIMARYKEYATTRIBUTEPATH = 10886;
    public static final int SCRIPT_OPERATION_DESC_GETSPECUNIQUEATTRIBUTEPATHS = 10887;
    public static final int SCRIPT_OPERATION_DESC_GETSPECMULTIOCCURATTRIBUTEPATHS = 10888;
    public static final int SCRIPT_OPERATION_DESC_GETSPECSEQUENCEATTRIBUTEPATHS = 10889;
    public static final int SCRIPT_OPERATION_DESC_GETSPECBYNAME = 10890;
    public static final int SCRIPT_OPERATION_DESC_GETLOCALES = 10891;
    public static final int SCRIPT_OPERATION_DESC_ISLOCALIZED = 10892;
    public static final int SCRIPT_OPERATION_DESC_SETLOCALIZED = 10893;
    public static final int SCRIPT_OPERATION_DESC_ADDTOSPECLOCALES = 10894;
    public static final int SCRIPT_OPERATION_DESC_REMOVEFROMSPECLOCALES = 10895;
    public static final int SCRIPT_OPERATION_DESC_REPLACESPECLOCALES = 10896;
    public static final int SCRIPT_OPERATION_DESC_BUILDSPECNODENAME = 10897;
    public static final int SCRIPT_OPERATION_DESC_ISNODEEDITABLE = 10898;
    public static final int SCRIPT_OPERATION_DESC_ISNODESPECROOT = 10899;
    public static final int SCRIPT_OPERATION_DESC_GETNODEPATH = 10900;
    public static final int SCRIPT_OPERATION_DESC_GETNODENAME = 10901;
    public static final int SCRIPT_OPERATION_DESC_GETNODEDISPLAYNAME = 10902;
    public static final int SCRIPT_OPERATION_DESC_GETLOCALENODE = 10903;
    public static final int SCRIPT_OPERATION_DESC_GETNODECHILDREN = 10904;
    public static final int SCRIPT_OPERATION_DESC_ISNODEGROUPING = 10905;
    public static final int SCRIPT_OPERATION_DESC_ISNODENONPERSISTED = 10906;
    public static final int SCRIPT_OPERATION_DESC_GETSPECATTRIBNAMES = 10907;
    public static final int SCRIPT_OPERATION_DESC_GETSPECATTRIBPATHS = 10908;
    public static final int SCRIPT_OPERATION_DESC_GETNODESPEC = 10909;
    public static final int SCRIPT_OPERATION_DESC_GETNODELOCALE = 10910;
    public static final int SCRIPT_OPERATION_DESC_GETSPECNODES = 10911;
    public static final int SCRIPT_OPERATION_DESC_GETNODEBYPATH = 10912;
    public static final int SCRIPT_OPERATION_DESC_GETNODEATTRIBUTEVALUE = 10913;
    public static final int SCRIPT_OPERATION_DESC_GETNODEATTRIBUTEVALUES = 10914;
    public static final int SCRIPT_OPERATION_DESC_GETNODELOOKUPTABLENAME = 10915;
    public static final int SCRIPT_OPERATION_DESC_GETSPECNAMELIST = 10916;
    /**
     * SETNODEEDITABLE (10917) is 19 ids after ISNODEEDITABLE (10898), while ISNODEINDEXED (10918)
     * and SETNODEINDEXED (10919) are adjacent.
     */
    public static final int SCRIPT_OPERATION_DESC_SETNODEEDITABLE = 10917;
    public static final int SCRIPT_OPERATION_DESC_ISNODEINDEXED = 10918;
    public static final int SCRIPT_OPERATION_DESC_SETNODEINDEXED = 10919;
    public static final int SCRIPT_OPERATION_DESC_GETPRIMARYKEYNODE = 10920;
    public static final int SCRIPT_OPERATION_DESC_LOADSPECFROMXML = 10921;
    public static final int SCRIPT_OPERATION_DESC_BUILDTESTSPECMAP = 10922;
    /**
     * The spec-map ints run from BUILDTESTSPECMAP (10922) to SAVESPECMAP (10929), eight values;
     * MAP at 10928 is a one-word name.
     */
    public static final int SCRIPT_OPERATION_DESC_NEW_SPECMAP = 10923;
    public static final int SCRIPT_OPERATION_DESC_GETDEFAULTSPECMAPNAME = 10924;
    public static final int SCRIPT_OPERATION_DESC_GETSPECMAPBYNAME = 10925;
    public static final int SCRIPT_OPERATION_DESC_GETSPECMAPSRCOBJECT = 10926;
    public static final int SCRIPT_OPERATION_DESC_GETSPECMAPDSTOBJECT = 10927;
    public static final int SCRIPT_OPERATION_DESC_MAP = 10928;
    public static final int SCRIPT_OPERATION_DESC_SAVESPECMAP = 10929;
    /**
     * The work-entry-list ints take 10930 to 10935 and carry straight on into the group that
     * begins at 10936.
     */
    public static final int SCRIPT_OPERATION_DESC_NEW_WORKENTRYLIST = 10930;
    public static final int SCRIPT_OPERATION_DESC_GETWORKENTRYAT = 10931;
    public static final int SCRIPT_OPERATION_DESC_GETWORKENTRYLISTSIZE = 10932;
    public static final int SCRIPT_OPERATION_DESC_SYNCWORKENTRYAT = 10933;
    public static final int SCRIPT_OPERATION_DESC_SAVEMARKEDENTRIES = 10934;
    public static final int SCRIPT_OPERATION_DESC_GETMARKEDENTRIES = 10935;
  // Script Operation Descriptions for Entry Set Objects
  public static final int SCRIPT_OPERATION_DESC_GETENTRYFROMWORKENTRY =                       10936;
  /**
   * This group spans 10936 to 10945, ten values, with NEW_WORKENTRY last.
   */
  public static final int SCRIPT_OPERATION_DESC_GETWORKENTRYSTATE =                           10937;
  public static final int SCRIPT_OPERATION_DESC_ISWORKENTRYMARKED =                           10938;
  /**
   * ISWORKENTRYMARKED (10938) and ISWORKENTRYMARKEDNEW (10939) are separate ints.
   */
  public static final int SCRIPT_OPERATION_DESC_ISWORKENTRYMARKEDNEW =                        10939;
  public static final int SCRIPT_OPERATION_DESC_SETWORKENTRYMARKED =                          10940;
  public static final int SCRIPT_OPERATION_DESC_MARKWORKENTRYDIRTY =                          10941;
  public static final int SCRIPT_OPERATION_DESC_GETINDEXESOFENTRIESHAVINGSTATE =              10942;
  public static final int SCRIPT_OPERATION_DESC_ADDWORKENTRY =                                10943;
  public static final int SCRIPT_OPERATION_DESC_REMOVEWORKENTRY =                             10944;
  public static final int SCRIPT_OPERATION_DESC_NEW_WORKENTRY =                               10945;

  // Script Operation Descriptions Related to Import/Export
  public static final int SCRIPT_OPERATION_DESC_NEW_ENVOBJECTLIST =                           10946;
  /**
   * The import/export group spans NEW_ENVOBJECTLIST (10946) to IMPORTENV (10960), fifteen values.
   */
  public static final int SCRIPT_OPERATION_DESC_SETTYPETOEXPORT =                             10947;
  public static final int SCRIPT_OPERATION_DESC_SETACTIONMODETOEXPORT =                       10948;
  public static final int SCRIPT_OPERATION_DESC_ADDOBJECTBYNAMETOEXPORT =                     10949;
  public static final int SCRIPT_OPERATION_DESC_ADDALLOBJECTSTOEXPORT =                       10950;
  public static final int SCRIPT_OPERATION_DESC_SETCATALOGBYNAMETOEXPORT =                    10951;
  public static final int SCRIPT_OPERATION_DESC_SETHIERARCHYBYNAMETOEXPORT =                  10952;
  public static final int SCRIPT_OPERATION_DESC_SETITEMCATEGORYMAPTOEXPORT =                  10953;
  public static final int SCRIPT_OPERATION_DESC_SETHIERARCHYMAPTOEXPORT =                     10954;
  public static final int SCRIPT_OPERATION_DESC_GETCATALOGNAMETOEXPORT =                      10955;
  public static final int SCRIPT_OPERATION_DESC_GETHIERARCHYNAMETOEXPORT =                    10956;
  public static final int SCRIPT_OPERATION_DESC_GETTYPETOEXPORT =                             10957;
  public static final int SCRIPT_OPERATION_DESC_GETTYPESTOEXPORT =                            10958;
  /**
   * EXPORTENV (10959) comes before IMPORTENV (10960), the reverse of the IMPORTXSD/EXPORTXSD
   * order.
   */
  public static final int SCRIPT_OPERATION_DESC_EXPORTENV =                                   10959;
  public static final int SCRIPT_OPERATION_DESC_IMPORTENV =                                   10960;

  // Script Operations for Processing Directories
  public static final int SCRIPT_OPERATION_DESC_CREATELDIFFILE =                              10961;
  /**
   * This group spans CREATELDIFFILE (10961) to GETLDAPOBJECTCLASS (10981), 21 values.
   */
  public static final int SCRIPT_OPERATION_DESC_PARSELDIFFILE =                               10962;
  public static final int SCRIPT_OPERATION_DESC_NEW_LDAPENTRYSET =                            10963;
  public static final int SCRIPT_OPERATION_DESC_GETLDAPENTRIES =                              10964;
  public static final int SCRIPT_OPERATION_DESC_ADDLDAPENTRY =                                10965;
  public static final int SCRIPT_OPERATION_DESC_NEW_LDAPENTRY =                               10966;
  public static final int SCRIPT_OPERATION_DESC_GETLDAPDISTINGUISHEDNAME =                    10967;
  public static final int SCRIPT_OPERATION_DESC_SETLDAPDISTINGUISHEDNAME =                    10968;
  public static final int SCRIPT_OPERATION_DESC_SETLDAPOPERATION =                            10969;
  public static final int SCRIPT_OPERATION_DESC_GETLDAPOPERATION =                            10970;
  public static final int SCRIPT_OPERATION_DESC_GETLDAPOBJECTCLASSES =                        10971;
  public static final int SCRIPT_OPERATION_DESC_ADDLDAPOBJECTCLASS =                          10972;
  public static final int SCRIPT_OPERATION_DESC_GETLDAPATTRIBUTES =                           10973;
  public static final int SCRIPT_OPERATION_DESC_ADDLDAPATTRIBUTE =                            10974;
  public static final int SCRIPT_OPERATION_DESC_NEW_LDAPATTRIBUTE =                           10975;
  public static final int SCRIPT_OPERATION_DESC_GETLDAPATTRIBUTETYPE =                        10976;
  public static final int SCRIPT_OPERATION_DESC_GETLDAPATTRIBUTEVALUE =                       10977;
  /**
   * ISBINARY (10978) and ISEXTERNAL (10979) are generic names inside the LDAP-named run; they
   * share the ambiguity risk of other short names if another interface declares the same field.
   */
  public static final int SCRIPT_OPERATION_DESC_ISBINARY =                                    10978;
  public static final int SCRIPT_OPERATION_DESC_ISEXTERNAL =                                  10979;
  public static final int SCRIPT_OPERATION_DESC_NEW_LDAPOBJECTCLASS =                         10980;
  /**
   * GETLDAPOBJECTCLASS (10981) is separate from GETLDAPOBJECTCLASSES (10971).
   */
  public static final int SCRIPT_OPERATION_DESC_GETLDAPOBJECTCLASS =                          10981;

  // Script Operation Descriptions for Performance Timer
  public static final int SCRIPT_OPERATION_DESC_BEGINPERF =                                   10982;
  /**
   * BEGINPERF (10982) and ENDPERF (10983) come first, then four timer ints up to 10987, six values
   * in all.
   */
  public static final int SCRIPT_OPERATION_DESC_ENDPERF =                                     10983;
  public static final int SCRIPT_OPERATION_DESC_NEW_TIMER =                                   10984;
  public static final int SCRIPT_OPERATION_DESC_STARTTIMER =                                  10985;
  public static final int SCRIPT_OPERATION_DESC_STOPTIMER =                                   10986;
  public static final int SCRIPT_OPERATION_DESC_GETTIMERELAPSEDTIME =                         10987;

  // Script Operation Descriptions for Widgets
  public static final int SCRIPT_OPERATION_DESC_BUILDWIDGET =                                 10988;
  /**
   * This group spans BUILDWIDGET (10988) to RENDERHORIZONTALBARS (10996), nine values.
   */
  public static final int SCRIPT_OPERATION_DESC_PULLPROPERTYFROMWIDGET =                      10989;
  public static final int SCRIPT_OPERATION_DESC_PUSHPROPERTYTOWIDGET =                        10990;
  public static final int SCRIPT_OPERATION_DESC_GETWIDGETPROPERTY =                           10991;
  public static final int SCRIPT_OPERATION_DESC_SETWIDGETPROPERTY =                           10992;
  public static final int SCRIPT_OPERATION_DESC_RENDERWIDGET =                                10993;
  public static final int SCRIPT_OPERATION_DESC_INVALIDATE =                                  10994;
  /**
   * RENDERVERTICALBARS (10995) comes before RENDERHORIZONTALBARS (10996).
   */
  public static final int SCRIPT_OPERATION_DESC_RENDERVERTICALBARS =                          10995;
  public static final int SCRIPT_OPERATION_DESC_RENDERHORIZONTALBARS =                        10996;

  // Script Operation Descriptions for Report
  public static final int SCRIPT_OPERATION_DESC_NEW_REPORT =                                  10997;
  /**
   * This group spans NEW_REPORT (10997) to QUERYJOBCOMPLETIONPERCENTAGE (11002), six values.
   */
  public static final int SCRIPT_OPERATION_DESC_GETREPORTBYNAME =                             10998;
  /**
   * RUNJOB (10999) and STOPJOB (11000) are separate from RUNSTEPJOB (11042) in the
   * collaboration-area group.
   */
  public static final int SCRIPT_OPERATION_DESC_RUNJOB =                                      10999;
  public static final int SCRIPT_OPERATION_DESC_STOPJOB =                                     11000;
  public static final int SCRIPT_OPERATION_DESC_QUERYJOBSTATUS =                              11001;
  public static final int SCRIPT_OPERATION_DESC_QUERYJOBCOMPLETIONPERCENTAGE =                11002;

  // Script Operation Descriptions for Search Object
  public static final int SCRIPT_OPERATION_DESC_NEW_SEARCHQUERY =                             11003;
  /**
   * This group spans NEW_SEARCHQUERY (11003) to COPYSEARCHITEMDATA (11023), 21 values.
   */
  public static final int SCRIPT_OPERATION_DESC_EXECUTE =                                     11004;
  public static final int SCRIPT_OPERATION_DESC_EXECUTEINBACKGROUND =                         11005;
  public static final int SCRIPT_OPERATION_DESC_RESET =                                       11006;
  public static final int SCRIPT_OPERATION_DESC_MOVECURSOR =                                  11007;
  public static final int SCRIPT_OPERATION_DESC_ISDEFINED =                                   11008;
  /**
   * The typed getters GETINT through GETDATE take 11009 to 11015, followed by object getters
   * GETITEM to GETSPEC at 11016 to 11019.
   */
  public static final int SCRIPT_OPERATION_DESC_GETINT =                                      11009;
  public static final int SCRIPT_OPERATION_DESC_GETFLOAT =                                    11010;
  public static final int SCRIPT_OPERATION_DESC_GETDOUBLE =                                   11011;
  public static final int SCRIPT_OPERATION_DESC_GETLONG =                                     11012;
  public static final int SCRIPT_OPERATION_DESC_GETBOOLEAN =                                  11013;
  public static final int SCRIPT_OPERATION_DESC_GETSTRING =                                   11014;
  public static final int SCRIPT_OPERATION_DESC_GETDATE =                                     11015;
  public static final int SCRIPT_OPERATION_DESC_GETITEM =                                     11016;
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORY =                                 11017;
  public static final int SCRIPT_OPERATION_DESC_GETHIERARCHY =                                11018;
  public static final int SCRIPT_OPERATION_DESC_GETSPEC =                                     11019;
  public static final int SCRIPT_OPERATION_DESC_NEW_SEARCHSELECTION =                         11020;
  public static final int SCRIPT_OPERATION_DESC_SETITEMLOCATIONDATA =                         11021;
  public static final int SCRIPT_OPERATION_DESC_COPYSEARCHITEMLOCATIONTREEDATA =              11022;
  public static final int SCRIPT_OPERATION_DESC_COPYSEARCHITEMDATA =                          11023;

  // Script Operation Descriptions for Search Templates
  public static final int SCRIPT_OPERATION_DESC_NEW_SEARCHTEMPLATE =                          11024;
  /**
   * The four search-template ints take 11024 to 11027.
   */
  public static final int SCRIPT_OPERATION_DESC_GETSEARCHTEMPLATEBYNAME =                     11025;
  public static final int SCRIPT_OPERATION_DESC_GETSEARCHTEMPLATENAME =                       11026;
  public static final int SCRIPT_OPERATION_DESC_DELETESEARCHTEMPLATE =                        11027;

  // Script Operation Descriptions for SOAP Server
  public static final int SCRIPT_OPERATION_DESC_INVOKESOAPSERVER =                            11028;
  /**
   * INVOKESOAPSERVERFORDOCLIT (11029) is the second of only two ints in this group.
   */
  public static final int SCRIPT_OPERATION_DESC_INVOKESOAPSERVERFORDOCLIT =                   11029;

  // Script Operation Descriptions for Collaboration Area Object
  public static final int SCRIPT_OPERATION_DESC_NEW_COLLABORATIONAREA =                       11030;
  /**
   * This group spans NEW_COLLABORATIONAREA (11030) to DISABLEENTRYVALIDATION (11092), 63 values.
   */
  public static final int SCRIPT_OPERATION_DESC_SETCOLAREAACCESSCONTROLGROUP =                11031;
  public static final int SCRIPT_OPERATION_DESC_SETCOLAREAADMINUSERS =                        11032;
  public static final int SCRIPT_OPERATION_DESC_GETCOLAREAADMINUSERS =                        11033;
  public static final int SCRIPT_OPERATION_DESC_SETCOLAREAADMINROLES =                        11034;
  public static final int SCRIPT_OPERATION_DESC_GETCOLAREAADMINROLES =                        11035;
  public static final int SCRIPT_OPERATION_DESC_SAVECOLAREA =                                 11036;
  /**
   * Entry moves put the plural first and the singular one id later: CHECKOUTENTRIES/CHECKOUTENTRY
   * 11037/11038, MOVEENTRIESTOCOLAREA/MOVEENTRYTOCOLAREA 11040/11041, DROPENTRIES/DROPENTRY
   * 11046/11047 and MOVEENTRIESTONEXTSTEP/MOVEENTRYTONEXTSTEP 11048/11049.
   */
  public static final int SCRIPT_OPERATION_DESC_CHECKOUTENTRIES =                             11037;
  public static final int SCRIPT_OPERATION_DESC_CHECKOUTENTRY =                               11038;
  public static final int SCRIPT_OPERATION_DESC_PUBLISHENTRIESTOSRCCONTAINER =                11039;
  public static final int SCRIPT_OPERATION_DESC_MOVEENTRIESTOCOLAREA =                        11040;
  public static final int SCRIPT_OPERATION_DESC_MOVEENTRYTOCOLAREA =                          11041;
  public static final int SCRIPT_OPERATION_DESC_RUNSTEPJOB =                                  11042;
  /**
   * SETSTEPENTRYTIMEOUT (11043) comes before GETSTEPENTRYTIMEOUT (11044).
   */
  public static final int SCRIPT_OPERATION_DESC_SETSTEPENTRYTIMEOUT =                         11043;
  public static final int SCRIPT_OPERATION_DESC_GETSTEPENTRYTIMEOUT =                         11044;
  public static final int SCRIPT_OPERATION_DESC_ADDENTRYINTOCOLAREA =                         11045;
  public static final int SCRIPT_OPERATION_DESC_DROPENTRIES =                                 11046;
  public static final int SCRIPT_OPERATION_DESC_DROPENTRY =                                   11047;
  public static final int SCRIPT_OPERATION_DESC_MOVEENTRIESTONEXTSTEP =                       11048;
  public static final int SCRIPT_OPERATION_DESC_MOVEENTRYTONEXTSTEP =                         11049;
  public static final int SCRIPT_OPERATION_DESC_GETCOLAREABYNAME =                            11050;
  public static final int SCRIPT_OPERATION_DESC_GETCOLAREAWORKFLOW =                          11051;
  public static final int SCRIPT_OPERATION_DESC_GETCOLAREASRCCONTAINER =                      11052;
  public static final int SCRIPT_OPERATION_DESC_GETCOLAREACONTAINER =                         11053;
  /**
   * LOCKCOLAREA, UNLOCKCOLAREA and ISCOLAREALOCKED take 11054 to 11056.
   */
  public static final int SCRIPT_OPERATION_DESC_LOCKCOLAREA =                                 11054;
  public static final int SCRIPT_OPERATION_DESC_UNLOCKCOLAREA =                               11055;
  public static final int SCRIPT_OPERATION_DESC_ISCOLAREALOCKED =                             11056;
  /**
   * The reservation ints run from ISENTRYRESERVEDINSTEP (11057) to RESERVEENTRYINSTEP (11061),
   * with release listed before reserve.
   */
  public static final int SCRIPT_OPERATION_DESC_ISENTRYRESERVEDINSTEP =                       11057;
  public static final int SCRIPT_OPERATION_DESC_ISENTRYRESERVED =                             11058;
  public static final int SCRIPT_OPERATION_DESC_GETUSERNAMEFORRESERVEDENTRYINSTEP =           11059;
  public static final int SCRIPT_OPERATION_DESC_RELEASEENTRYINSTEP =                          11060;
  public static final int SCRIPT_OPERATION_DESC_RESERVEENTRYINSTEP =                          11061;
  /**
   * The history ints run from GETCOLAREAENTRYHISTORY (11062) to GETCOLAREAHISTORYEVENTATTRIBUTE
   * (11071), ten values.
   */
  public static final int SCRIPT_OPERATION_DESC_GETCOLAREAENTRYHISTORY =                      11062;
  public static final int SCRIPT_OPERATION_DESC_GETCOLAREASTEPHISTORY =                       11063;
  public static final int SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYBYTIMEPERIOD =               11064;
  public static final int SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYDATE =                       11065;
  public static final int SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYUSER =                       11066;
  public static final int SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYENTRYKEY =                   11067;
  public static final int SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYWORKFLOW =                   11068;
  public static final int SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYEVENTTYPE =                  11069;
  public static final int SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYSTEPPATH =                   11070;
  public static final int SCRIPT_OPERATION_DESC_GETCOLAREAHISTORYEVENTATTRIBUTE =             11071;
  public static final int SCRIPT_OPERATION_DESC_GETENTRIESINSTEP =                            11072;
  public static final int SCRIPT_OPERATION_DESC_GETENTRYINSTEP =                              11073;
  public static final int SCRIPT_OPERATION_DESC_GETSTEPSFORENTRY =                            11074;
  public static final int SCRIPT_OPERATION_DESC_GETRESERVEDENTRIESINSTEP =                    11075;
  public static final int SCRIPT_OPERATION_DESC_GETCOUNTOFENTRIESINCOLAREA =                  11076;
  public static final int SCRIPT_OPERATION_DESC_GETCOUNTOFENTRIESINCOLAREASTEP =              11077;
  public static final int SCRIPT_OPERATION_DESC_GETITEMSUBSET =                               11078;
  public static final int SCRIPT_OPERATION_DESC_GETCOLAREANAME =                              11079;
  public static final int SCRIPT_OPERATION_DESC_GETCOLAREAID =                                11080;
  public static final int SCRIPT_OPERATION_DESC_GETCOLAREANAMES =                             11081;
  public static final int SCRIPT_OPERATION_DESC_GETENTRIES =                                  11082;
  /**
   * The for-user and for-role ints pair up with USER first: collaboration-area names at
   * 11083/11084 and workflow steps at 11085/11086.
   */
  public static final int SCRIPT_OPERATION_DESC_GETCOLAREANAMESFORUSER =                      11083;
  public static final int SCRIPT_OPERATION_DESC_GETCOLAREANAMESFORROLE =                      11084;
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPSFORUSER =                          11085;
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPSFORROLE =                          11086;
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPSXML =                              11087;
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPSXMLBYATTRVALUE =                   11088;
  public static final int SCRIPT_OPERATION_DESC_GETITEMSINSTEPBYATTRIBUTE =                   11089;
  public static final int SCRIPT_OPERATION_DESC_GETENTRIESINFOXMLINSTEP =                     11090;
  public static final int SCRIPT_OPERATION_DESC_GETITEMSINSTEPBYSELECTION =                   11091;
  public static final int SCRIPT_OPERATION_DESC_DISABLEENTRYVALIDATION =                      11092;

  // Script Operation Description for Workflow Object
  public static final int SCRIPT_OPERATION_DESC_NEW_WORKFLOW =                                11093;
  /**
   * This group spans NEW_WORKFLOW (11093) to SETCATEGORYTREESFORRECATEGORIZATION (11113), 21
   * values.
   */
  public static final int SCRIPT_OPERATION_DESC_DELETEWFL =                                   11094;
  public static final int SCRIPT_OPERATION_DESC_SETWFLNAME =                                  11095;
  public static final int SCRIPT_OPERATION_DESC_GETWFLNAME =                                  11096;
  public static final int SCRIPT_OPERATION_DESC_GETWFLDESC =                                  11097;
  public static final int SCRIPT_OPERATION_DESC_SETWFLDESC =                                  11098;
  public static final int SCRIPT_OPERATION_DESC_CREATEWFLSTEP =                              11099;
  public static final int SCRIPT_OPERATION_DESC_CREATENESTEDWFLSTEP =                         11100;
  /**
   * The initial, success and failure step getters take 11101 to 11103 in that order.
   */
  public static final int SCRIPT_OPERATION_DESC_GETWFLINITIALSTEP =                           11101;
  public static final int SCRIPT_OPERATION_DESC_GETWFLSUCCESSSTEP =                           11102;
  public static final int SCRIPT_OPERATION_DESC_GETWFLFAILURESTEP =                           11103;
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPBYNAME =                            11104;
  public static final int SCRIPT_OPERATION_DESC_GETWFLBYNAME =                                11105;
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPPATHS =                             11106;
  public static final int SCRIPT_OPERATION_DESC_GETWFLCONTAINERTYPE =                         11107;
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPS =                                 11108;
  public static final int SCRIPT_OPERATION_DESC_SAVEWFL =                                     11109;
  public static final int SCRIPT_OPERATION_DESC_GETWFLACCESSCONTROLGROUP =                    11110;
  public static final int SCRIPT_OPERATION_DESC_SETWFLACCESSCONTROLGROUP =                    11111;
  public static final int SCRIPT_OPERATION_DESC_GETALLWFLNAMES =                              11112;
  public static final int SCRIPT_OPERATION_DESC_SETCATEGORYTREESFORRECATEGORIZATION =         11113;

  // Script Operation Description for Workflow Step Object
  public static final int SCRIPT_OPERATION_DESC_SETWFLSTEPDESC =                              11114;
  /**
   * This group spans SETWFLSTEPDESC (11114) to GETWFLSTEPTYPE (11154), 41 values.
   */
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPNAME =                              11115;
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPDESC =                              11116;
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPRESERVETOEDIT =                     11117;
  public static final int SCRIPT_OPERATION_DESC_SETWFLSTEPRESERVETOEDIT =                     11118;
  /**
   * The SET ints for required, editable and viewable attribute groups (11119 to 11121) match the
   * GET ints (11128 to 11130) in the same order, so each getter is its setter plus 9.
   */
  public static final int SCRIPT_OPERATION_DESC_SETREQUIREDATTRIBUTEGROUPS =                  11119;
  public static final int SCRIPT_OPERATION_DESC_SETEDITABLEATTRIBUTEGROUPS =                  11120;
  public static final int SCRIPT_OPERATION_DESC_SETVIEWABLEATTRIBUTEGROUPS =                  11121;
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPVIEWS =                             11122;
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPVIEW =                              11123;
  public static final int SCRIPT_OPERATION_DESC_GETLOCATIONHIERARCHYNAMES =                   11124;
  public static final int SCRIPT_OPERATION_DESC_GETMODIFYLOCATIONHIERARCHYAVAILABILITY =      11125;
  public static final int SCRIPT_OPERATION_DESC_SETMODIFYLOCATIONHIERARCHYAVAILABILITY =      11126;
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPATTRIBUTEGROUPS =                   11127;
  public static final int SCRIPT_OPERATION_DESC_GETREQUIREDATTRIBUTEGROUPS =                 11128;
  public static final int SCRIPT_OPERATION_DESC_GETEDITABLEATTRIBUTEGROUPS =                  11129;
  public static final int SCRIPT_OPERATION_DESC_GETVIEWABLEATTRIBUTEGROUPS =                  11130;
  /**
   * The performer pairs put SET before GET: roles at 11131/11132 and users at 11133/11134.
   */
  public static final int SCRIPT_OPERATION_DESC_SETWFLSTEPPERFORMERROLES =                    11131;
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPPERFORMERROLES =                    11132;
  public static final int SCRIPT_OPERATION_DESC_SETWFLSTEPPERFORMERUSERS =                    11133;
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPPERFORMERUSERS =                    11134;
  /**
   * The entry-notification pair puts SET first (11135/11136), but the timeout-notification pair
   * puts GET first (11137/11138), so order within a pair cannot be assumed here.
   */
  public static final int SCRIPT_OPERATION_DESC_SETWFLSTEPENTRYNOTIFICATION =                 11135;
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPENTRYNOTIFICATION =                 11136;
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPTIMEOUTNOTIFICATION =               11137;
  public static final int SCRIPT_OPERATION_DESC_SETWFLSTEPTIMEOUTNOTIFICATION =               11138;
  /**
   * The timeout date and duration pairs both put SET first: 11139/11140 and 11141/11142.
   */
  public static final int SCRIPT_OPERATION_DESC_SETWFLSTEPTIMEOUTDATE =                       11139;
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPTIMEOUTDATE =                       11140;
  public static final int SCRIPT_OPERATION_DESC_SETWFLSTEPTIMEOUTDURATION =                   11141;
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPTIMEOUTDURATION =                   11142;
  /**
   * GETWFLSTEPEXITVALUES (11143) and SETWFLSTEPEXITVALUES (11146) are split by the two next-step
   * ints at 11144 and 11145.
   */
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPEXITVALUES =                        11143;
  public static final int SCRIPT_OPERATION_DESC_GETNEXTWFLSTEPSFOREXITVALUE =                 11144;
  public static final int SCRIPT_OPERATION_DESC_MAPWFLSTEPEXITVALUETONEXTSTEP =               11145;
  public static final int SCRIPT_OPERATION_DESC_SETWFLSTEPEXITVALUES =                        11146;
  /**
   * The add-entries and categorize-entries pairs put GET first: 11147/11148 and 11149/11150.
   */
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPADDENTRIES =                        11147;
  public static final int SCRIPT_OPERATION_DESC_SETWFLSTEPADDENTRIES =                        11148;
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPCATEGORIZEENTRIES =                 11149;
  public static final int SCRIPT_OPERATION_DESC_SETWFLSTEPCATEGORIZEENTRIES =                 11150;
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPSCRIPTPATH =                        11151;
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPDEFAULTSCRIPTPATH =                 11152;
  public static final int SCRIPT_OPERATION_DESC_SETWFLSTEPSCRIPTPATH =                        11153;
  /**
   * GETWFLSTEPTYPE holds 11154, the highest value here; a field appended to keep the numbering
   * unbroken would take 11155.
   */
  public static final int SCRIPT_OPERATION_DESC_GETWFLSTEPTYPE =                              11154;
}
