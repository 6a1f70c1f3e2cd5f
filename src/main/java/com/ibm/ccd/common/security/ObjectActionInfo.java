/*
 * Keeps an in-memory registry of object actions: one public static int per known action name, plus
 * a table of action records keyed by id, all filled once while the class initialises. The static
 * block first gives every field a hard-coded id. It then reads rows of id, name, description,
 * object type id, company type and default group through the current thread's database context.
 * Each row whose name matches a declared int field overwrites that field by reflection and is
 * stored in the hashtable and the id list, and every row can raise the maximum id. The getters
 * only read this shared state afterwards, and a failed query aborts class initialisation.
 */
package com.ibm.ccd.common.security;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.gendb.GenSecOacObjectAction;
import com.ibm.ccd.common.util.Checks;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Hashtable;

//------------------------------------------------------------------------------------------------------
//This class stores the object action data. It hard codes the list of actions. Note
// The first time this class is referenced, it updates the list of action with database IDs
//------------------------------------------------------------------------------------------------------

public class ObjectActionInfo {

	//------------------------------------------------------------------------------------------------------
	// These ids are dynamically updated the first time the class is referenced
	//------------------------------------------------------------------------------------------------------

	public static int Catalog__list=0;
	/**
	 * Like Catalog__list above, this field and every action field after it are matched to database
	 * rows by exact field name through reflection, so the name must equal the action name column
	 * character for character. A renamed field no longer matches, keeps its hard-coded id, and its
	 * row is left out of the lookup tables. These fields also have to stay non-final: setInt on a
	 * static final field throws, and setObjectActionId swallows that exception, so the database id
	 * would never reach the field.
	 */
	public static int Catalog__edit_catalog_views=0;
	public static int Catalog__view_items=0;
	public static int Catalog__add_items=0;
	public static int Catalog__clone_items=0;
	public static int Catalog__modify_items=0;
	public static int Catalog__delete_items=0;
	public static int Catalog__recategorize_items=0;
	public static int Catalog__summary_items=0;
	public static int Catalog__export=0;
	public static int Catalog__attributes=0;
	public static int Catalog__differences=0;
	public static int Catalog__rollback=0;
	public static int Catalog__search=0;
	public static int Catalog__delete=0;
	public static int Catalog__run_preview_script=0;
	public static int Hierarchy__list=0;
	public static int Hierarchy__edit_hierarchy_views=0;
	public static int Hierarchy__view_hierarchy_nodes=0;
	public static int Hierarchy__add_hierarchy_nodes=0;
	public static int Hierarchy__clone_hierarchy_nodes=0;
	public static int Hierarchy__modify_hierarchy_node_attributes=0;
	public static int Hierarchy__delete_hierarchy_nodes=0;
	public static int Hierarchy__recategorize_hierarchy_nodes=0;
	public static int Hierarchy__summary_hierarchy_nodes=0;
	public static int Hierarchy__specmap_hierarchy_nodes=0;
	public static int Hierarchy__attributes=0;
	public static int Hierarchy__rollback=0;
	public static int Hierarchy__delete=0;
	public static int Selection__list=0;
	public static int Selection__edit_rule=0;
	public static int Selection__delete=0;
	public static int Spec__modify_spec=0;
	public static int Spec__modify_spec_map=0;
	public static int Import__list=0;
	public static int Import__perform_import=0;
	public static int Import__delete=0;
	public static int SelectionMembers__view_items=0;
	public static int SelectionMembers__add_items=0;
	public static int SelectionMembers__clone_items=0;
	public static int SelectionMembers__modify_items=0;
	public static int SelectionMembers__delete_items=0;
	public static int SelectionMembers__recategorize_items=0;
	public static int SelectionMembers__view_hierarchy_nodes=0;
	public static int SelectionMembers__add_hierarchy_nodes=0;
	public static int SelectionMembers__clone_hierarchy_nodes=0;
	public static int SelectionMembers__modify_hierarchy_node_attributes=0;
	public static int SelectionMembers__delete_hierarchy_nodes=0;
	public static int SelectionMembers__recategorize_hierarchy_nodes=0;
	public static int SelectionMembers__specmap_hierarchy_nodes=0;
	public static int LookupTable__view_items=0;
	public static int LookupTable__add_items=0;
	public static int LookupTable__modify_items=0;
	public static int LookupTable__delete_items=0;
	public static int Screen__view=0;
	public static int DocStore__view_files=0;
	public static int DocStore__delete_files=0;
	public static int Script__create_modify_scripts=0;
	public static int Scheduler__view_company_jobs=0;
	/**
	 * The PAGE_OBJ fields follow the same rule as the fields above: each one is found by its exact
	 * name during the static block and receives the id of the database row with that name, or
	 * keeps its hard-coded id when no row matches.
	 */
	public static int PAGE_OBJ_DEFAULT_LAYOUT_HOME_TAB__view=0;
	public static int PAGE_OBJ_MY_HOME__view=0;
	public static int PAGE_OBJ_NEW_HOMEPAGE_UI__view=0;
	public static int PAGE_OBJ_NEW_WORKLIST_UI__view=0;
	public static int PAGE_OBJ_NEW_ITEM_DETAIL_UI__view=0;
	public static int PAGE_OBJ_NEW_CATEGORY_DETAIL_UI__view=0;
	public static int PAGE_OBJ_MY_TASKLIST__view=0;
	public static int PAGE_OBJ_CUSTOMIZE__view=0;
	public static int PAGE_OBJ_SAVE_CUSTOMIZE__view=0;
	public static int PAGE_OBJ_EDIT_PARAMS__view=0;
	public static int PAGE_OBJ_SAVE_PARAMS__view=0;
	public static int PAGE_OBJ_REQUEST_DETAIL__view=0;
	public static int PAGE_OBJ_ALERT_ACTIONABLES__view=0;
	public static int PAGE_OBJ_CUSTOM_PAGE__view=0;
	public static int PAGE_OBJ_USER_SETTINGS__view=0;
	public static int PAGE_OBJ_ADM_USER_VIEW__view=0;
	public static int PAGE_OBJ_CONFIGURE_TABLE__view=0;
	public static int PAGE_OBJ_SIGN_OUT__view=0;
	public static int PAGE_OBJ_HELP_INTRO__view=0;
	public static int PAGE_OBJ_DEFAULT_LAYOUT_CONTENT_MGMT__view=0;
	public static int PAGE_OBJ_CATALOG_PARENT__view=0;
	public static int PAGE_OBJ_CTG_CONSOLE__view=0;
	public static int PAGE_OBJ_CAT_CREATE__view=0;
	public static int PAGE_OBJ_ITEM_LOCATION_ATTRIBUTES__view=0;
	public static int PAGE_OBJ_RELATION_CTG_CREATE__view=0;
	public static int PAGE_OBJ_CTG_TAB_VIEW__view=0;
	public static int PAGE_OBJ_ITEM_ROLLBACK__view=0;
	public static int PAGE_OBJ_CAT_ITEM_LIST__view=0;
	public static int PAGE_OBJ_ITEM_LIST_POPUP__view=0;
	public static int PAGE_OBJ_CAT_ADD_MOD_ITEM__view=0;
	public static int PAGE_OBJ_ITEM_DATA_ENTRY__view=0;
	public static int PAGE_OBJ_DATA_ENTRY_VIEW_SEARCH__view=0;
	public static int PAGE_OBJ_DATA_ENTRY_VALIDATION__view=0;
	public static int PAGE_OBJ_CATEGORY_DATA_ENTRY__view=0;
	public static int PAGE_OBJ_CAT_BULK_EDIT__view=0;
	public static int PAGE_OBJ_IMAGE_UPLOADER__view=0;
	public static int PAGE_OBJ_DOC_UPLOADER_INTO_CMS__view=0;
	public static int PAGE_OBJ_DOC_UPLOADER_INTO_CMS_PROPERTIES__view=0;
	public static int PAGE_OBJ_SEARCH_CMS__view=0;
	public static int PAGE_OBJ_TABS_CMS__view=0;
	public static int PAGE_OBJ_CONTENT_PREVIEW__view=0;
	public static int PAGE_OBJ_CONTENT_PROPERTIES__view=0;
	public static int PAGE_OBJ_CONTENT_VERSIONS__view=0;
	public static int PAGE_OBJ_CONTENT_REFERENCES__view=0;
	public static int PAGE_OBJ_ENTRY_PREVIEW__view=0;
	public static int PAGE_OBJ_SHOW_INHERITANCE_PATHS__view=0;
	public static int PAGE_OBJ_SHOW_INHERITANCE_ENTRIES__view=0;
	public static int PAGE_OBJ_CAT_ROLLBACK__view=0;
	public static int PAGE_OBJ_CTG_VIEW__view=0;
	public static int PAGE_OBJ_CTR_VIEW__view=0;
	public static int PAGE_OBJ_CATALOG_DETAIL__view=0;
	public static int PAGE_OBJ_CONTAINER_PREVIEW__view=0;
	public static int PAGE_OBJ_CATALOG_VERSION_STATISTICS__view=0;
	public static int PAGE_OBJ_LOC_INH_SETUP__view=0;
	public static int PAGE_OBJ_CAT_DIFFERENCES__view=0;
	public static int PAGE_OBJ_CAT_ITEM_DIFFERENCES__view=0;
	public static int PAGE_OBJ_SELECT_DIFF_CAT_ITEMS__view=0;
	public static int PAGE_OBJ_SELECT_DIFF_TYPE__view=0;
	public static int PAGE_OBJ_CAT_DELETE__view=0;
	public static int PAGE_OBJ_CAT_USER_DEFINED_LOGS__view=0;
	public static int PAGE_OBJ_CAT_RUN_PREVIEW_SCRIPT__view=0;
	public static int PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_MAIN__view=0;
	public static int PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_CONSOLE__view=0;
	public static int PAGE_OBJ_NEW_CATALOG_TO_CATALOG_EXPORT__view=0;
	public static int PAGE_OBJ_CAT_CONTENT__view=0;
	public static int PAGE_OBJ_CATEGORY_TREE_CONSOLE__view=0;
	public static int PAGE_OBJ_CTR_CREATE__view=0;
	public static int PAGE_OBJ_CTR_ROLLBACK__view=0;
	public static int PAGE_OBJ_CTR_DELETE__view=0;
	public static int PAGE_OBJ_CATEGORY_TREE_DETAIL__view=0;
	public static int PAGE_OBJ_SELECT_MKT_CATEGORY__view=0;
	public static int PAGE_OBJ_SELECT_SPEC_ATTRIB__view=0;
	public static int PAGE_OBJ_CATEGORY_TREE_MAP_PARENT__view=0;
	public static int PAGE_OBJ_CATEGORY_TREE_MAP_CONSOLE__view=0;
	public static int PAGE_OBJ_CAT_MAP_CAT_GENERIC__view=0;
	public static int PAGE_OBJ_LOAD_CCM_MAP__view=0;
	public static int PAGE_OBJ_SELECTIONS_PARENT__view=0;
	public static int PAGE_OBJ_SELECTIONS_CONSOLE__view=0;
	public static int PAGE_OBJ_CAT_PREVIEW_SELECT__view=0;
	public static int PAGE_OBJ_CAT_BROWSE_SELECT__view=0;
	public static int PAGE_OBJ_CAT_ITEM_LIST_POPUP__view=0;
	public static int PAGE_OBJ_CAT_BROWSE_SELECT_POPUP__view=0;
	public static int PAGE_OBJ_CAT_ITEM_SEL_DYNAMIC__view=0;
	public static int PAGE_OBJ_EXPRESSION_EDITOR__view=0;
	public static int PAGE_OBJ_VALIDATION_RULE_EDITOR__view=0;
	public static int PAGE_OBJ_REPORTS__view=0;
	public static int PAGE_OBJ_REPORT_CONSOLE__view=0;
	public static int PAGE_OBJ_REPORT_DEF__view=0;
	public static int PAGE_OBJ_REPORT_VIEW__view=0;
	public static int PAGE_OBJ_USER_DEFINED_LOGS_CONSOLE__view=0;
	public static int PAGE_OBJ_USER_DEFINED_LOGS_DETAIL__view=0;
	public static int PAGE_OBJ_USER_DEFINED_LOGS_FOR_ENTRY__view=0;
	public static int PAGE_OBJ_SUPPLIER_HISTORY__view=0;
	public static int PAGE_OBJ_LKP_PARENT__view=0;
	public static int PAGE_OBJ_LKP_MAIN__view=0;
	public static int PAGE_OBJ_LKP_ADD__view=0;
	public static int PAGE_OBJ_LKP_TABLE_POPUP__view=0;
	public static int PAGE_OBJ_LKP_IMPORT_RES__view=0;
	public static int PAGE_OBJ_DEFAULT_LAYOUT_CONNECTIVITY__view=0;
	public static int PAGE_OBJ_FEEDS_MAIN__view=0;
	public static int PAGE_OBJ_IMPORT_CENTER__view=0;
	public static int PAGE_OBJ_ADD_NEW_FEED__view=0;
	public static int PAGE_OBJ_FEED_FETCH_HANDLER__view=0;
	public static int PAGE_OBJ_FETCH_PROCESS_PUSH_WWW__view=0;
	public static int PAGE_OBJ_LOAD_PROCESS__view=0;
	public static int PAGE_OBJ_SYNDICATION_MAIN__view=0;
	public static int PAGE_OBJ_EXPORT_CENTER__view=0;
	public static int PAGE_OBJ_CAT_CTG_TO_MKT_UPLOAD__view=0;
	public static int PAGE_OBJ_COLLABORATION_TOP__view=0;
	public static int PAGE_OBJ_COLLABORATION_CONSOLE__view=0;
	public static int PAGE_OBJ_COL_AREA_ITEM_DIFFERENCES__view=0;
	public static int PAGE_OBJ_COL_AREA_INFO__view=0;
	public static int PAGE_OBJ_COLLABORATION_AREA_SETUP__view=0;
	public static int PAGE_OBJ_VIEW_COLLABORATION_AREA_SETUP__view=0;
	public static int PAGE_OBJ_QUEUE_TOP__view=0;
	public static int PAGE_OBJ_QUEUE_CONSOLE__view=0;
	public static int PAGE_OBJ_MESSAGE_CONSOLE__view=0;
	public static int PAGE_OBJ_QUEUE_DETAIL__view=0;
	public static int PAGE_OBJ_QUEUE_MSG_LIST__view=0;
	public static int PAGE_OBJ_QUEUE_MSG_TYPE_DETAIL__view=0;
	public static int PAGE_OBJ_INVOKE_QUEUE__view=0;
	public static int PAGE_OBJ_WBS_TOP__view=0;
	public static int PAGE_OBJ_WBS_CONSOLE__view=0;
	public static int PAGE_OBJ_TRANSACTION_CONSOLE__view=0;
	public static int PAGE_OBJ_WBS_DETAIL__view=0;
	public static int PAGE_OBJ_ADM_BROWSE_DOCSTORE__view=0;
	public static int PAGE_OBJ_EDIT_SCRIPT__view=0;
	public static int PAGE_OBJ_EDIT_INPUT_PARAMS__view=0;
	public static int PAGE_OBJ_EDIT_DOC_ACCESS__view=0;
	public static int PAGE_OBJ_ADM_VIEW_DOCUMENT__view=0;
	public static int PAGE_OBJ_ADM_VIEW_DOCUMENT_CONTENT__view=0;
	public static int PAGE_OBJ_ADM_INVALIDATE_SCRIPT__view=0;
	public static int PAGE_OBJ_INVOKER__view=0;
	public static int PAGE_OBJ_SECURE_INVOKER__view=0;
	public static int PAGE_OBJ_DATA_SRC_PARENT__view=0;
	public static int PAGE_OBJ_DATA_SRC_CONSOLE__view=0;
	public static int PAGE_OBJ_DATA_SOURCE_CREATE__view=0;
	public static int PAGE_OBJ_DISTRIBUTION_PARENT__view=0;
	public static int PAGE_OBJ_DISTRIBUTION_TABLE__view=0;
	public static int PAGE_OBJ_DISTRIBUTION__view=0;
	public static int PAGE_OBJ_SELECT_DISTRIBUTION__view=0;
	public static int PAGE_OBJ_DISTRIBUTION_GROUP__view=0;
	public static int PAGE_OBJ_GENERATED_FILES__view=0;
	public static int PAGE_OBJ_DEFAULT_LAYOUT_SETUP__view=0;
	public static int PAGE_OBJ_SCHEDULE_MAIN_PAGE__view=0;
	public static int PAGE_OBJ_JOB_CONSOLE__view=0;
	public static int PAGE_OBJ_JOB_DETAILS__view=0;
	public static int PAGE_OBJ_SCH_SCHEDULE_MAIN__view=0;
	public static int PAGE_OBJ_SCHEDULE_POPUP__view=0;
	public static int PAGE_OBJ_COMPLETE_STATUS__view=0;
	public static int PAGE_OBJ_UPDATE_SCHEDULE__view=0;
	public static int PAGE_OBJ_ENTRY_PROCESSOR_RUNS__view=0;
	public static int PAGE_OBJ_SCH_SCHEDULE_STATUS__view=0;
	public static int PAGE_OBJ_SCHEDULE_RUN_INFO__view=0;
	public static int PAGE_OBJ_SCHEDULE_RUN_PERF_INFO__view=0;
	public static int PAGE_OBJ_SCHEDULE_RUN_DEBUG_INFO__view=0;
	public static int PAGE_OBJ_SCHEDULE_RUN_PROGRESS_INFO__view=0;
	public static int PAGE_OBJ_SCHEDULE_RUN_PROGRESS_COMPARE__view=0;
	public static int PAGE_OBJ_SCHEDULE_STOP__view=0;
	public static int PAGE_OBJ_CAT_SPEC__view=0;
	public static int PAGE_OBJ_SPECS_CONSOLE__view=0;
	public static int PAGE_OBJ_SPEC_TREE__view=0;
	public static int PAGE_OBJ_ENTER_SPEC_TO_DB__view=0;
	public static int PAGE_OBJ_SPEC_ENUM_POPUP__view=0;
	public static int PAGE_OBJ_SUB_SPEC_POPUP__view=0;
	public static int PAGE_OBJ_SUBNODE_SPEC_ASSOCIATIONS__view=0;
	public static int PAGE_OBJ_NODE_GROUP_ASSOCIATIONS__view=0;
	public static int PAGE_OBJ_NODE_TAB_TABULAR_ASSOCIATIONS__view=0;
	public static int PAGE_OBJ_IMPORT_SPEC__view=0;
	public static int PAGE_OBJ_IMPEXP_SPEC__view=0;
	public static int PAGE_OBJ_SPEC_MAP_PARENT__view=0;
	public static int PAGE_OBJ_MAPPING_CONSOLE__view=0;
	public static int PAGE_OBJ_SPEC_MAP__view=0;
	public static int PAGE_OBJ_ATTRIBUTE_GROUPS_PARENT__view=0;
	public static int PAGE_OBJ_ATTRIBUTE_GROUP_CONSOLE__view=0;
	public static int PAGE_OBJ_EDIT_ATTRIBUTE_GROUP__view=0;
	public static int PAGE_OBJ_SCRIPTS_PAGES__view=0;
	public static int PAGE_OBJ_SCRIPTS_CONSOLE__view=0;
	public static int PAGE_OBJ_ADM_SCRIPT_SANDBOX__view=0;
	public static int PAGE_OBJ_ADM_ORG_USER__view=0;
	public static int PAGE_OBJ_ADM_DISPLAY_USERS__view=0;
	public static int PAGE_OBJ_ADM_SEC_USER_ROLE_MAP__view=0;
	public static int PAGE_OBJ_ADM_USR_PROFILE__view=0;
	public static int PAGE_OBJ_USER_BRIEF_VIEW__view=0;
	public static int PAGE_OBJ_ADM_SEC_ROLES__view=0;
	public static int PAGE_OBJ_ADM_DISPLAY_USERS_FOR_ROLE__view=0;
	public static int PAGE_OBJ_ROLE_SECURITY_ACCESS__view=0;
	public static int PAGE_OBJ_EDIT_SCREEN_ACCESS_POPUP__view=0;
	public static int PAGE_OBJ_ADM_ROLE_CONTROLLER__view=0;
	public static int PAGE_OBJ_ROLE_TO_SCRIPT_MAP__view=0;
	public static int PAGE_OBJ_MAP_CONTAINER_TO_LOCALES__view=0;
	public static int PAGE_OBJ_ADM_COMPANY_ATTRIBUTES__view=0;
	public static int PAGE_OBJ_ACG_PARENT__view=0;
	public static int PAGE_OBJ_MAP_OBJECT_TO_ACCESS_CONTROL_GROUP__view=0;
	public static int PAGE_OBJ_ACCESS_CONTROL_GROUP_CONSOLE__view=0;
	public static int PAGE_OBJ_EDIT_ACCESS_CONTROL_GROUP__view=0;
	public static int PAGE_OBJ_EDIT_SYSTEM_WIDE_ACCESS__view=0;
	public static int PAGE_OBJ_ACCESS_PARENT__view=0;
	public static int PAGE_OBJ_CTG_ACCESS_CONSOLE__view=0;
	public static int PAGE_OBJ_CTG_ACCESS_PRV__view=0;
	public static int PAGE_OBJ_CTR_ACCESS_CONSOLE__view=0;
	public static int PAGE_OBJ_CTR_ACCESS_PRV__view=0;
	public static int PAGE_OBJ_ADM_ALG_PARENT__view=0;
	public static int PAGE_OBJ_ADM_ALG_MAIN__view=0;
	public static int PAGE_OBJ_ADM_ALG_VIEWLOG__view=0;
	public static int PAGE_OBJ_ADM_LOGIN_HISTORY_VIEW__view=0;
	public static int PAGE_OBJ_CAL_COMPANY_PREFERENCE__view=0;
	public static int PAGE_OBJ_EVENT_DETAILS__view=0;
	public static int PAGE_OBJ_SITE_MAP__view=0;
	public static int PAGE_OBJ_NO_PRIVILEGE__view=0;
	public static int PAGE_OBJ_RENDERER__view=0;
	public static int PAGE_OBJ_SEARCH_TEMPLATE__view=0;
	public static int PAGE_OBJ_TEST_WIDGETS__view=0;
	public static int PAGE_OBJ_CONSOLES__view=0;
	public static int PAGE_OBJ_CHANGE_LOOK__view=0;
	public static int PAGE_OBJ_ALERTS__view=0;
	public static int PAGE_OBJ_SHOW_ALERT_SUBS__view=0;
	public static int PAGE_OBJ_ALERT_SUB_DETAIL__view=0;
	public static int PAGE_OBJ_SUBSCRIBE_ALERTS__view=0;
	public static int PAGE_OBJ_SELECT_USER_IDS__view=0;
	public static int PAGE_OBJ_ALERTS_DISPLAY__view=0;
	public static int PAGE_OBJ_ALERT_DETAIL__view=0;
	public static int PAGE_OBJ_STAGING_AREA_PARENT__view=0;
	public static int PAGE_OBJ_STAGING_AREA_CONSOLE__view=0;
	public static int PAGE_OBJ_STAGING_AREA_CREATE__view=0;
	public static int PAGE_OBJ_WFL_TOP__view=0;
	public static int PAGE_OBJ_WORKFLOW_CONSOLE__view=0;
	public static int PAGE_OBJ_WORKFLOW_STEP_SETUP__view=0;
	public static int PAGE_OBJ_SELECT_PERFORMERS__view=0;
	public static int PAGE_OBJ_SELECT_ATTR_GROUPS_FOR_WFL_STEP__view=0;
	public static int PAGE_OBJ_WFL_STEP_VIEW__view=0;
	public static int PAGE_OBJ_DISPLAY_WFL_NODES__view=0;
	public static int PAGE_OBJ_ADD_NEXT_STEPS_FOR_WFL_EXIT_VALUES__view=0;
	public static int PAGE_OBJ_WORKFLOW_EDIT_GUI__view=0;
	public static int PAGE_OBJ_WORKFLOW_VIEW_GUI__view=0;
	public static int PAGE_OBJ_WORKFLOW_SETUP__view=0;
	public static int PAGE_OBJ_ITEM_WORKFLOW_STEP__view=0;
	public static int PAGE_OBJ_DEFAULT_LAYOUT_ADMIN_TAB__view=0;
	public static int PAGE_OBJ_AUD_SEARCH__view=0;
	public static int PAGE_OBJ_ADM_DB_QUERY_DETAIL__view=0;
	public static int PAGE_OBJ_ANALYZE_DB__view=0;
	public static int PAGE_OBJ_ADM_PERF_MAIN__view=0;
	public static int PAGE_OBJ_ADM_PERF_PROFILE__view=0;
	public static int PAGE_OBJ_ADM_PERF_PROFILE_ANALYSIS__view=0;
	public static int PAGE_OBJ_ADM_PERF_INFO__view=0;
	public static int PAGE_OBJ_ADM_DB_PERF_INFO__view=0;
	public static int PAGE_OBJ_SPEC_CACHE__view=0;
	public static int PAGE_OBJ_ADM_CFG_PROPERTIES__view=0;
	public static int PAGE_OBJ_TAIL_LOG__view=0;
	public static int PAGE_OBJ_PROC_TAIL__view=0;
	public static int PAGE_OBJ_ADM_SYSTEM_STATUS__view=0;
	public static int PAGE_OBJ_CCD_PROFILER_MAIN__view=0;
	public static int PAGE_OBJ_IMPORT_ENV_MAIN__view=0;
	public static int PAGE_OBJ_SELECTIVE_EXPORT__view=0;
	public static int PAGE_OBJ_SELECTIVE_IMPORT__view=0;
	public static int PAGE_OBJ_FETCH_EXECUTE__view=0;
	public static int PAGE_OBJ_ADM_BLOB_SIZE_DIST__view=0;
	public static int PAGE_OBJ_ADM_EFF_COMPANY__view=0;
	public static int PAGE_OBJ_WIDGETS_UNIT_TESTS__view=0;
	public static int PAGE_OBJ_SPELL_RENDERER__view=0;
	public static int PAGE_OBJ_ATTR_GROUP_CREATE__view=0;
	public static int PAGE_OBJ_SHOPPING_CART__view=0;
	public static int PAGE_OBJ_BARE_RENDERER__view=0;
	public static int PAGE_OBJ_CTM_DETAIL__view=0;
	public static int PAGE_OBJ_UST_MKT_ATTRIB__view=0;
	public static int PAGE_OBJ_NEW_UI_COMMENTS_TABPANE__view=0;
	public static int PAGE_OBJ_CAT_UP_RESPONSE__view=0;
	public static int PAGE_OBJ_CATEGORY_ATTR__view=0;
	public static int PAGE_OBJ_DISTRIBUTION_TOP__view=0;
	public static int PAGE_OBJ_HELP_FOOTER__view=0;
	public static int PAGE_OBJ_USAGE_REPORT__view=0;
	public static int PAGE_OBJ_YOURKIT__view=0;
	public static int PAGE_OBJ_SEARCHGRID__view=0;
	public static int PAGE_OBJ_CAT_VERSIONS_SUMMARY__view=0;
	public static int PAGE_OBJ_ALERTS_SERVER__view=0;
	public static int PAGE_OBJ_NEW_CATEGORY_BOTTOM_FRAME__view=0;
	public static int PAGE_OBJ_CHANGE_SUP_CMP_CODE__view=0;
	public static int PAGE_OBJ_ADM_SEC_USERS__view=0;
	public static int PAGE_OBJ_LOOKUP_RENDERER__view=0;
	public static int PAGE_OBJ_CTM_CONSOLE__view=0;
	public static int PAGE_OBJ_DATA_ENTRY_ERROR__view=0;
	public static int PAGE_OBJ_ENTER_LOGIN__view=0;
	public static int PAGE_OBJ_CATEGORY_TREE_PARENT__view=0;
	public static int PAGE_OBJ_ADM_USER_DETAILS__view=0;
	public static int PAGE_OBJ_STATIC_ERROR__view=0;
	public static int PAGE_OBJ_CTM_RULE_DETAIL__view=0;
	public static int PAGE_OBJ_USAGE__view=0;
	public static int PAGE_OBJ_CAT_UP_CTG_RESPONSE__view=0;
	public static int PAGE_OBJ_HELP_HEADER__view=0;
	public static int PAGE_OBJ_DISTRIBUTE_MGR__view=0;
	public static int PAGE_OBJ_TRIGO_APPLICATION__view=0;
	public static int PAGE_OBJ_SUPPLIERS__view=0;
	public static int PAGE_OBJ_SUPPLIER_DETAIL__view=0;
	public static int PAGE_OBJ_ACTIONABLE_ENTRY_PREVIEW__view=0;
	public static int PAGE_OBJ_CAT_ATTRIBS__view=0;
	public static int PAGE_OBJ_USG_DTLS__view=0;
	public static int PAGE_OBJ_ADMIN_TOP__view=0;
	public static int PAGE_OBJ_LOAD_MGR__view=0;
	public static int PAGE_OBJ_TRIGO_ENTERPRISE__view=0;
	public static int PAGE_OBJ_BOOKMARK_SERVER__view=0;
	public static int PAGE_OBJ_TRIGO_MAIN__view=0;
	public static int PAGE_OBJ_CTG_LEFT_NAV_PANE__view=0;
	public static int PAGE_OBJ_LKP_DETAIL__view=0;
	public static int PAGE_OBJ_MENU_RIGHT_PANE__view=0;
	public static int PAGE_OBJ_ADM_RUN_EXEC__view=0;
	public static int PAGE_OBJ_JPROFILER__view=0;
	public static int PAGE_OBJ_IFRAME_RENDERER__view=0;
	public static int PAGE_OBJ_SELECTION_SERVER__view=0;
	public static int PAGE_OBJ_NEW_ITEM_BOTTOM_FRAME__view=0;
	public static int PAGE_OBJ_CTM_LKP_TABLE__view=0;
	public static int PAGE_OBJ_ADM_LOG_INFO__view=0;
	public static int PAGE_OBJ_DATA_SOURCE_HANDLER__view=0;
	public static int PAGE_OBJ_LKP_IMPORT__view=0;
	public static int PAGE_OBJ_VIEW_SPEC__view=0;
	public static int PAGE_OBJ_RELATIONSHIP__view=0;
	public static int PAGE_OBJ_CREATE_INHERITANCE_RULE__view=0;
	public static int PAGE_OBJ_ATTRIBUTE_SELECTION_SERVER__view=0;
	public static int PAGE_OBJ_MODULE_STATE_SERVER__view=0;
	public static int PAGE_OBJ_ERROR_DISPLAY__view=0;
	public static int PAGE_OBJ_PRODUCT_HELP_POPUP__view=0;
	public static int PAGE_OBJ_IMPEXP_WIDGETS__view=0;
	public static int PAGE_OBJ_CATALOG_EXPLORER_SERVER__view=0;
	public static int PAGE_OBJ_ADM_AUSTIN_ONLY__view=0;
	public static int PAGE_OBJ_SC_SELECT_ITEMS__view=0;
	public static int PAGE_OBJ_GATEWAY_MGR__view=0;
	public static int PAGE_OBJ_NEW_UI_ACTION_BAR__view=0;
	public static int Security__modify_users=0;
	public static int Security__modify_roles_access=0;
	public static int Admin__access=0;
	public static int Workflow__list=0;
	public static int Workflow__edit=0;
	public static int Workflow__delete=0;
	public static int CollaborationArea__list=0;
	public static int CollaborationArea__checkout_entries=0;
	/**
	 * Starts at 392, the highest hard-coded id, and after the static block holds the larger of
	 * that and the highest id of any database row, whether or not the row matched a field. For
	 * example, rows with ids up to 450 leave it at 450, while rows whose ids are all below 392
	 * leave it at 392.
	 */
	public static int max_oac_id=392;

	//------------------------------------------------------------------------------------------------------
	// Reads in all the object actions from the database
	//------------------------------------------------------------------------------------------------------
	public static Hashtable object_actions_db=null;
	/**
	 * Holds the id of each matched row in the order the query returns the rows; nothing in this
	 * class sorts it. A row whose id repeats an earlier one adds that id a second time, while the
	 * hashtable keeps only the later record, so getObjectActions then returns that record twice.
	 */
	public static ArrayList object_actions_sorted_ids=null;

	static{
		// Initialize the hashmap
		object_actions_db=new Hashtable(max_oac_id+1);
		// Both collections are sized for the 393 hard-coded ids 0 to 392, but this is only an
		// initial capacity and more rows simply grow them. This block has to stay after the field
		// declarations: static initializers run in textual order, so a block moved above them
		// would have its results reset by the =0 and =null initializers.
		object_actions_sorted_ids=new ArrayList(max_oac_id+1);

		// These assignments repeat the field initializers with distinct ids from 0 to 392. They
		// are the values kept for a name that has no database row.
		Catalog__list=0;
		// Ids follow declaration order, from Catalog__list at 0 to
		// CollaborationArea__checkout_entries at 392, which is why max_oac_id is set to 392 below.
		// A field added without an assignment here keeps 0 from its initializer when no row
		// matches it, the same value Catalog__list holds.
		Catalog__edit_catalog_views=1;
		Catalog__view_items=2;
		Catalog__add_items=3;
		Catalog__clone_items=4;
		Catalog__modify_items=5;
		Catalog__delete_items=6;
		Catalog__recategorize_items=7;
		Catalog__summary_items=8;
		Catalog__export=9;
		Catalog__attributes=10;
		Catalog__differences=11;
		Catalog__rollback=12;
		Catalog__search=13;
		Catalog__delete=14;
		Catalog__run_preview_script=15;
		Hierarchy__list=16;
		Hierarchy__edit_hierarchy_views=17;
		Hierarchy__view_hierarchy_nodes=18;
		Hierarchy__add_hierarchy_nodes=19;
		Hierarchy__clone_hierarchy_nodes=20;
		Hierarchy__modify_hierarchy_node_attributes=21;
		Hierarchy__delete_hierarchy_nodes=22;
		Hierarchy__recategorize_hierarchy_nodes=23;
		Hierarchy__summary_hierarchy_nodes=24;
		Hierarchy__specmap_hierarchy_nodes=25;
		Hierarchy__attributes=26;
		Hierarchy__rollback=27;
		Hierarchy__delete=28;
		Selection__list=29;
		Selection__edit_rule=30;
		Selection__delete=31;
		Spec__modify_spec=32;
		Spec__modify_spec_map=33;
		Import__list=34;
		Import__perform_import=35;
		Import__delete=36;
		SelectionMembers__view_items=37;
		SelectionMembers__add_items=38;
		SelectionMembers__clone_items=39;
		SelectionMembers__modify_items=40;
		SelectionMembers__delete_items=41;
		SelectionMembers__recategorize_items=42;
		SelectionMembers__view_hierarchy_nodes=43;
		SelectionMembers__add_hierarchy_nodes=44;
		SelectionMembers__clone_hierarchy_nodes=45;
		SelectionMembers__modify_hierarchy_node_attributes=46;
		SelectionMembers__delete_hierarchy_nodes=47;
		SelectionMembers__recategorize_hierarchy_nodes=48;
		SelectionMembers__specmap_hierarchy_nodes=49;
		LookupTable__view_items=50;
		LookupTable__add_items=51;
		LookupTable__modify_items=52;
		LookupTable__delete_items=53;
		Screen__view=54;
		DocStore__view_files=55;
		DocStore__delete_files=56;
		Script__create_modify_scripts=57;
		Scheduler__view_company_jobs=58;
		PAGE_OBJ_DEFAULT_LAYOUT_HOME_TAB__view=59;
		PAGE_OBJ_MY_HOME__view=60;
		PAGE_OBJ_NEW_HOMEPAGE_UI__view=61;
		PAGE_OBJ_NEW_WORKLIST_UI__view=62;
		PAGE_OBJ_NEW_ITEM_DETAIL_UI__view=63;
		PAGE_OBJ_NEW_CATEGORY_DETAIL_UI__view=64;
		PAGE_OBJ_MY_TASKLIST__view=65;
		PAGE_OBJ_CUSTOMIZE__view=66;
		PAGE_OBJ_SAVE_CUSTOMIZE__view=67;
		PAGE_OBJ_EDIT_PARAMS__view=68;
		PAGE_OBJ_SAVE_PARAMS__view=69;
		PAGE_OBJ_REQUEST_DETAIL__view=70;
		PAGE_OBJ_ALERT_ACTIONABLES__view=71;
		PAGE_OBJ_CUSTOM_PAGE__view=72;
		PAGE_OBJ_USER_SETTINGS__view=73;
		PAGE_OBJ_ADM_USER_VIEW__view=74;
		PAGE_OBJ_CONFIGURE_TABLE__view=75;
		PAGE_OBJ_SIGN_OUT__view=76;
		PAGE_OBJ_HELP_INTRO__view=77;
		PAGE_OBJ_DEFAULT_LAYOUT_CONTENT_MGMT__view=78;
		PAGE_OBJ_CATALOG_PARENT__view=79;
		PAGE_OBJ_CTG_CONSOLE__view=80;
		PAGE_OBJ_CAT_CREATE__view=81;
		PAGE_OBJ_ITEM_LOCATION_ATTRIBUTES__view=82;
		PAGE_OBJ_RELATION_CTG_CREATE__view=83;
		PAGE_OBJ_CTG_TAB_VIEW__view=84;
		PAGE_OBJ_ITEM_ROLLBACK__view=85;
		PAGE_OBJ_CAT_ITEM_LIST__view=86;
		PAGE_OBJ_ITEM_LIST_POPUP__view=87;
		PAGE_OBJ_CAT_ADD_MOD_ITEM__view=88;
		PAGE_OBJ_ITEM_DATA_ENTRY__view=89;
		PAGE_OBJ_DATA_ENTRY_VIEW_SEARCH__view=90;
		PAGE_OBJ_DATA_ENTRY_VALIDATION__view=91;
		PAGE_OBJ_CATEGORY_DATA_ENTRY__view=92;
		PAGE_OBJ_CAT_BULK_EDIT__view=93;
		PAGE_OBJ_IMAGE_UPLOADER__view=94;
		PAGE_OBJ_DOC_UPLOADER_INTO_CMS__view=95;
		PAGE_OBJ_DOC_UPLOADER_INTO_CMS_PROPERTIES__view=96;
		PAGE_OBJ_SEARCH_CMS__view=97;
		PAGE_OBJ_TABS_CMS__view=98;
		PAGE_OBJ_CONTENT_PREVIEW__view=99;
		PAGE_OBJ_CONTENT_PROPERTIES__view=100;
		PAGE_OBJ_CONTENT_VERSIONS__view=101;
		PAGE_OBJ_CONTENT_REFERENCES__view=102;
		PAGE_OBJ_ENTRY_PREVIEW__view=103;
		PAGE_OBJ_SHOW_INHERITANCE_PATHS__view=104;
		PAGE_OBJ_SHOW_INHERITANCE_ENTRIES__view=105;
		PAGE_OBJ_CAT_ROLLBACK__view=106;
		PAGE_OBJ_CTG_VIEW__view=107;
		PAGE_OBJ_CTR_VIEW__view=108;
		PAGE_OBJ_CATALOG_DETAIL__view=109;
		PAGE_OBJ_CONTAINER_PREVIEW__view=110;
		PAGE_OBJ_CATALOG_VERSION_STATISTICS__view=111;
		PAGE_OBJ_LOC_INH_SETUP__view=112;
		PAGE_OBJ_CAT_DIFFERENCES__view=113;
		PAGE_OBJ_CAT_ITEM_DIFFERENCES__view=114;
		PAGE_OBJ_SELECT_DIFF_CAT_ITEMS__view=115;
		PAGE_OBJ_SELECT_DIFF_TYPE__view=116;
		PAGE_OBJ_CAT_DELETE__view=117;
		PAGE_OBJ_CAT_USER_DEFINED_LOGS__view=118;
		PAGE_OBJ_CAT_RUN_PREVIEW_SCRIPT__view=119;
		PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_MAIN__view=120;
		PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_CONSOLE__view=121;
		PAGE_OBJ_NEW_CATALOG_TO_CATALOG_EXPORT__view=122;
		PAGE_OBJ_CAT_CONTENT__view=123;
		PAGE_OBJ_CATEGORY_TREE_CONSOLE__view=124;
		PAGE_OBJ_CTR_CREATE__view=125;
		PAGE_OBJ_CTR_ROLLBACK__view=126;
		PAGE_OBJ_CTR_DELETE__view=127;
		PAGE_OBJ_CATEGORY_TREE_DETAIL__view=128;
		PAGE_OBJ_SELECT_MKT_CATEGORY__view=129;
		PAGE_OBJ_SELECT_SPEC_ATTRIB__view=130;
		PAGE_OBJ_CATEGORY_TREE_MAP_PARENT__view=131;
		PAGE_OBJ_CATEGORY_TREE_MAP_CONSOLE__view=132;
		PAGE_OBJ_CAT_MAP_CAT_GENERIC__view=133;
		PAGE_OBJ_LOAD_CCM_MAP__view=134;
		PAGE_OBJ_SELECTIONS_PARENT__view=135;
		PAGE_OBJ_SELECTIONS_CONSOLE__view=136;
		PAGE_OBJ_CAT_PREVIEW_SELECT__view=137;
		PAGE_OBJ_CAT_BROWSE_SELECT__view=138;
		PAGE_OBJ_CAT_ITEM_LIST_POPUP__view=139;
		PAGE_OBJ_CAT_BROWSE_SELECT_POPUP__view=140;
		PAGE_OBJ_CAT_ITEM_SEL_DYNAMIC__view=141;
		PAGE_OBJ_EXPRESSION_EDITOR__view=142;
		PAGE_OBJ_VALIDATION_RULE_EDITOR__view=143;
		PAGE_OBJ_REPORTS__view=144;
		PAGE_OBJ_REPORT_CONSOLE__view=145;
		PAGE_OBJ_REPORT_DEF__view=146;
		PAGE_OBJ_REPORT_VIEW__view=147;
		PAGE_OBJ_USER_DEFINED_LOGS_CONSOLE__view=148;
		PAGE_OBJ_USER_DEFINED_LOGS_DETAIL__view=149;
		PAGE_OBJ_USER_DEFINED_LOGS_FOR_ENTRY__view=150;
		PAGE_OBJ_SUPPLIER_HISTORY__view=151;
		PAGE_OBJ_LKP_PARENT__view=152;
		PAGE_OBJ_LKP_MAIN__view=153;
		PAGE_OBJ_LKP_ADD__view=154;
		PAGE_OBJ_LKP_TABLE_POPUP__view=155;
		PAGE_OBJ_LKP_IMPORT_RES__view=156;
		PAGE_OBJ_DEFAULT_LAYOUT_CONNECTIVITY__view=157;
		PAGE_OBJ_FEEDS_MAIN__view=158;
		PAGE_OBJ_IMPORT_CENTER__view=159;
		PAGE_OBJ_ADD_NEW_FEED__view=160;
		PAGE_OBJ_FEED_FETCH_HANDLER__view=161;
		PAGE_OBJ_FETCH_PROCESS_PUSH_WWW__view=162;
		PAGE_OBJ_LOAD_PROCESS__view=163;
		PAGE_OBJ_SYNDICATION_MAIN__view=164;
		PAGE_OBJ_EXPORT_CENTER__view=165;
		PAGE_OBJ_CAT_CTG_TO_MKT_UPLOAD__view=166;
		PAGE_OBJ_COLLABORATION_TOP__view=167;
		PAGE_OBJ_COLLABORATION_CONSOLE__view=168;
		PAGE_OBJ_COL_AREA_ITEM_DIFFERENCES__view=169;
		PAGE_OBJ_COL_AREA_INFO__view=170;
		PAGE_OBJ_COLLABORATION_AREA_SETUP__view=171;
		PAGE_OBJ_VIEW_COLLABORATION_AREA_SETUP__view=172;
		PAGE_OBJ_QUEUE_TOP__view=173;
		PAGE_OBJ_QUEUE_CONSOLE__view=174;
		PAGE_OBJ_MESSAGE_CONSOLE__view=175;
		PAGE_OBJ_QUEUE_DETAIL__view=176;
		PAGE_OBJ_QUEUE_MSG_LIST__view=177;
		PAGE_OBJ_QUEUE_MSG_TYPE_DETAIL__view=178;
		PAGE_OBJ_INVOKE_QUEUE__view=179;
		PAGE_OBJ_WBS_TOP__view=180;
		PAGE_OBJ_WBS_CONSOLE__view=181;
		PAGE_OBJ_TRANSACTION_CONSOLE__view=182;
		PAGE_OBJ_WBS_DETAIL__view=183;
		PAGE_OBJ_ADM_BROWSE_DOCSTORE__view=184;
		PAGE_OBJ_EDIT_SCRIPT__view=185;
		PAGE_OBJ_EDIT_INPUT_PARAMS__view=186;
		PAGE_OBJ_EDIT_DOC_ACCESS__view=187;
		PAGE_OBJ_ADM_VIEW_DOCUMENT__view=188;
		PAGE_OBJ_ADM_VIEW_DOCUMENT_CONTENT__view=189;
		PAGE_OBJ_ADM_INVALIDATE_SCRIPT__view=190;
		PAGE_OBJ_INVOKER__view=191;
		PAGE_OBJ_SECURE_INVOKER__view=192;
		PAGE_OBJ_DATA_SRC_PARENT__view=193;
		PAGE_OBJ_DATA_SRC_CONSOLE__view=194;
		PAGE_OBJ_DATA_SOURCE_CREATE__view=195;
		PAGE_OBJ_DISTRIBUTION_PARENT__view=196;
		PAGE_OBJ_DISTRIBUTION_TABLE__view=197;
		PAGE_OBJ_DISTRIBUTION__view=198;
		PAGE_OBJ_SELECT_DISTRIBUTION__view=199;
		PAGE_OBJ_DISTRIBUTION_GROUP__view=200;
		PAGE_OBJ_GENERATED_FILES__view=201;
		PAGE_OBJ_DEFAULT_LAYOUT_SETUP__view=202;
		PAGE_OBJ_SCHEDULE_MAIN_PAGE__view=203;
		PAGE_OBJ_JOB_CONSOLE__view=204;
		PAGE_OBJ_JOB_DETAILS__view=205;
		PAGE_OBJ_SCH_SCHEDULE_MAIN__view=206;
		PAGE_OBJ_SCHEDULE_POPUP__view=207;
		PAGE_OBJ_COMPLETE_STATUS__view=208;
		PAGE_OBJ_UPDATE_SCHEDULE__view=209;
		PAGE_OBJ_ENTRY_PROCESSOR_RUNS__view=210;
		PAGE_OBJ_SCH_SCHEDULE_STATUS__view=211;
		PAGE_OBJ_SCHEDULE_RUN_INFO__view=212;
		PAGE_OBJ_SCHEDULE_RUN_PERF_INFO__view=213;
		PAGE_OBJ_SCHEDULE_RUN_DEBUG_INFO__view=214;
		PAGE_OBJ_SCHEDULE_RUN_PROGRESS_INFO__view=215;
		PAGE_OBJ_SCHEDULE_RUN_PROGRESS_COMPARE__view=216;
		PAGE_OBJ_SCHEDULE_STOP__view=217;
		PAGE_OBJ_CAT_SPEC__view=218;
		PAGE_OBJ_SPECS_CONSOLE__view=219;
		PAGE_OBJ_SPEC_TREE__view=220;
		PAGE_OBJ_ENTER_SPEC_TO_DB__view=221;
		PAGE_OBJ_SPEC_ENUM_POPUP__view=222;
		PAGE_OBJ_SUB_SPEC_POPUP__view=223;
		PAGE_OBJ_SUBNODE_SPEC_ASSOCIATIONS__view=224;
		PAGE_OBJ_NODE_GROUP_ASSOCIATIONS__view=225;
		PAGE_OBJ_NODE_TAB_TABULAR_ASSOCIATIONS__view=226;
		PAGE_OBJ_IMPORT_SPEC__view=227;
		PAGE_OBJ_IMPEXP_SPEC__view=228;
		PAGE_OBJ_SPEC_MAP_PARENT__view=229;
		PAGE_OBJ_MAPPING_CONSOLE__view=230;
		PAGE_OBJ_SPEC_MAP__view=231;
		PAGE_OBJ_ATTRIBUTE_GROUPS_PARENT__view=232;
		PAGE_OBJ_ATTRIBUTE_GROUP_CONSOLE__view=233;
		PAGE_OBJ_EDIT_ATTRIBUTE_GROUP__view=234;
		PAGE_OBJ_SCRIPTS_PAGES__view=235;
		PAGE_OBJ_SCRIPTS_CONSOLE__view=236;
		PAGE_OBJ_ADM_SCRIPT_SANDBOX__view=237;
		PAGE_OBJ_ADM_ORG_USER__view=238;
		PAGE_OBJ_ADM_DISPLAY_USERS__view=239;
		PAGE_OBJ_ADM_SEC_USER_ROLE_MAP__view=240;
		PAGE_OBJ_ADM_USR_PROFILE__view=241;
		PAGE_OBJ_USER_BRIEF_VIEW__view=242;
		PAGE_OBJ_ADM_SEC_ROLES__view=243;
		PAGE_OBJ_ADM_DISPLAY_USERS_FOR_ROLE__view=244;
		PAGE_OBJ_ROLE_SECURITY_ACCESS__view=245;
		PAGE_OBJ_EDIT_SCREEN_ACCESS_POPUP__view=246;
		PAGE_OBJ_ADM_ROLE_CONTROLLER__view=247;
		PAGE_OBJ_ROLE_TO_SCRIPT_MAP__view=248;
		PAGE_OBJ_MAP_CONTAINER_TO_LOCALES__view=249;
		PAGE_OBJ_ADM_COMPANY_ATTRIBUTES__view=250;
		PAGE_OBJ_ACG_PARENT__view=251;
		PAGE_OBJ_MAP_OBJECT_TO_ACCESS_CONTROL_GROUP__view=252;
		PAGE_OBJ_ACCESS_CONTROL_GROUP_CONSOLE__view=253;
		PAGE_OBJ_EDIT_ACCESS_CONTROL_GROUP__view=254;
		PAGE_OBJ_EDIT_SYSTEM_WIDE_ACCESS__view=255;
		PAGE_OBJ_ACCESS_PARENT__view=256;
		PAGE_OBJ_CTG_ACCESS_CONSOLE__view=257;
		PAGE_OBJ_CTG_ACCESS_PRV__view=258;
		PAGE_OBJ_CTR_ACCESS_CONSOLE__view=259;
		PAGE_OBJ_CTR_ACCESS_PRV__view=260;
		PAGE_OBJ_ADM_ALG_PARENT__view=261;
		PAGE_OBJ_ADM_ALG_MAIN__view=262;
		PAGE_OBJ_ADM_ALG_VIEWLOG__view=263;
		PAGE_OBJ_ADM_LOGIN_HISTORY_VIEW__view=264;
		PAGE_OBJ_CAL_COMPANY_PREFERENCE__view=265;
		PAGE_OBJ_EVENT_DETAILS__view=266;
		PAGE_OBJ_SITE_MAP__view=267;
		PAGE_OBJ_NO_PRIVILEGE__view=268;
		PAGE_OBJ_RENDERER__view=269;
		PAGE_OBJ_SEARCH_TEMPLATE__view=270;
		PAGE_OBJ_TEST_WIDGETS__view=271;
		PAGE_OBJ_CONSOLES__view=272;
		PAGE_OBJ_CHANGE_LOOK__view=273;
		PAGE_OBJ_ALERTS__view=274;
		PAGE_OBJ_SHOW_ALERT_SUBS__view=275;
		PAGE_OBJ_ALERT_SUB_DETAIL__view=276;
		PAGE_OBJ_SUBSCRIBE_ALERTS__view=277;
		PAGE_OBJ_SELECT_USER_IDS__view=278;
		PAGE_OBJ_ALERTS_DISPLAY__view=279;
		PAGE_OBJ_ALERT_DETAIL__view=280;
		PAGE_OBJ_STAGING_AREA_PARENT__view=281;
		PAGE_OBJ_STAGING_AREA_CONSOLE__view=282;
		PAGE_OBJ_STAGING_AREA_CREATE__view=283;
		PAGE_OBJ_WFL_TOP__view=284;
		PAGE_OBJ_WORKFLOW_CONSOLE__view=285;
		PAGE_OBJ_WORKFLOW_STEP_SETUP__view=286;
		PAGE_OBJ_SELECT_PERFORMERS__view=287;
		PAGE_OBJ_SELECT_ATTR_GROUPS_FOR_WFL_STEP__view=288;
		PAGE_OBJ_WFL_STEP_VIEW__view=289;
		PAGE_OBJ_DISPLAY_WFL_NODES__view=290;
		PAGE_OBJ_ADD_NEXT_STEPS_FOR_WFL_EXIT_VALUES__view=291;
		PAGE_OBJ_WORKFLOW_EDIT_GUI__view=292;
		PAGE_OBJ_WORKFLOW_VIEW_GUI__view=293;
		PAGE_OBJ_WORKFLOW_SETUP__view=294;
		PAGE_OBJ_ITEM_WORKFLOW_STEP__view=295;
		PAGE_OBJ_DEFAULT_LAYOUT_ADMIN_TAB__view=296;
		PAGE_OBJ_AUD_SEARCH__view=297;
		PAGE_OBJ_ADM_DB_QUERY_DETAIL__view=298;
		PAGE_OBJ_ANALYZE_DB__view=299;
		PAGE_OBJ_ADM_PERF_MAIN__view=300;
		PAGE_OBJ_ADM_PERF_PROFILE__view=301;
		PAGE_OBJ_ADM_PERF_PROFILE_ANALYSIS__view=302;
		PAGE_OBJ_ADM_PERF_INFO__view=303;
		PAGE_OBJ_ADM_DB_PERF_INFO__view=304;
		PAGE_OBJ_SPEC_CACHE__view=305;
		PAGE_OBJ_ADM_CFG_PROPERTIES__view=306;
		PAGE_OBJ_TAIL_LOG__view=307;
		PAGE_OBJ_PROC_TAIL__view=308;
		PAGE_OBJ_ADM_SYSTEM_STATUS__view=309;
		PAGE_OBJ_CCD_PROFILER_MAIN__view=310;
		PAGE_OBJ_IMPORT_ENV_MAIN__view=311;
		PAGE_OBJ_SELECTIVE_EXPORT__view=312;
		PAGE_OBJ_SELECTIVE_IMPORT__view=313;
		PAGE_OBJ_FETCH_EXECUTE__view=314;
		PAGE_OBJ_ADM_BLOB_SIZE_DIST__view=315;
		PAGE_OBJ_ADM_EFF_COMPANY__view=316;
		PAGE_OBJ_WIDGETS_UNIT_TESTS__view=317;
		PAGE_OBJ_SPELL_RENDERER__view=318;
		PAGE_OBJ_ATTR_GROUP_CREATE__view=319;
		PAGE_OBJ_SHOPPING_CART__view=320;
		PAGE_OBJ_BARE_RENDERER__view=321;
		PAGE_OBJ_CTM_DETAIL__view=322;
		PAGE_OBJ_UST_MKT_ATTRIB__view=323;
		PAGE_OBJ_NEW_UI_COMMENTS_TABPANE__view=324;
		PAGE_OBJ_CAT_UP_RESPONSE__view=325;
		PAGE_OBJ_CATEGORY_ATTR__view=326;
		PAGE_OBJ_DISTRIBUTION_TOP__view=327;
		PAGE_OBJ_HELP_FOOTER__view=328;
		PAGE_OBJ_USAGE_REPORT__view=329;
		PAGE_OBJ_YOURKIT__view=330;
		PAGE_OBJ_SEARCHGRID__view=331;
		PAGE_OBJ_CAT_VERSIONS_SUMMARY__view=332;
		PAGE_OBJ_ALERTS_SERVER__view=333;
		PAGE_OBJ_NEW_CATEGORY_BOTTOM_FRAME__view=334;
		PAGE_OBJ_CHANGE_SUP_CMP_CODE__view=335;
		PAGE_OBJ_ADM_SEC_USERS__view=336;
		PAGE_OBJ_LOOKUP_RENDERER__view=337;
		PAGE_OBJ_CTM_CONSOLE__view=338;
		PAGE_OBJ_DATA_ENTRY_ERROR__view=339;
		PAGE_OBJ_ENTER_LOGIN__view=340;
		PAGE_OBJ_CATEGORY_TREE_PARENT__view=341;
		PAGE_OBJ_ADM_USER_DETAILS__view=342;
		PAGE_OBJ_STATIC_ERROR__view=343;
		PAGE_OBJ_CTM_RULE_DETAIL__view=344;
		PAGE_OBJ_USAGE__view=345;
		PAGE_OBJ_CAT_UP_CTG_RESPONSE__view=346;
		PAGE_OBJ_HELP_HEADER__view=347;
		PAGE_OBJ_DISTRIBUTE_MGR__view=348;
		PAGE_OBJ_TRIGO_APPLICATION__view=349;
		PAGE_OBJ_SUPPLIERS__view=350;
		PAGE_OBJ_SUPPLIER_DETAIL__view=351;
		PAGE_OBJ_ACTIONABLE_ENTRY_PREVIEW__view=352;
		PAGE_OBJ_CAT_ATTRIBS__view=353;
		PAGE_OBJ_USG_DTLS__view=354;
		PAGE_OBJ_ADMIN_TOP__view=355;
		PAGE_OBJ_LOAD_MGR__view=356;
		PAGE_OBJ_TRIGO_ENTERPRISE__view=357;
		PAGE_OBJ_BOOKMARK_SERVER__view=358;
		PAGE_OBJ_TRIGO_MAIN__view=359;
		PAGE_OBJ_CTG_LEFT_NAV_PANE__view=360;
		PAGE_OBJ_LKP_DETAIL__view=361;
		PAGE_OBJ_MENU_RIGHT_PANE__view=362;
		PAGE_OBJ_ADM_RUN_EXEC__view=363;
		PAGE_OBJ_JPROFILER__view=364;
		PAGE_OBJ_IFRAME_RENDERER__view=365;
		PAGE_OBJ_SELECTION_SERVER__view=366;
		PAGE_OBJ_NEW_ITEM_BOTTOM_FRAME__view=367;
		PAGE_OBJ_CTM_LKP_TABLE__view=368;
		PAGE_OBJ_ADM_LOG_INFO__view=369;
		PAGE_OBJ_DATA_SOURCE_HANDLER__view=370;
		PAGE_OBJ_LKP_IMPORT__view=371;
		PAGE_OBJ_VIEW_SPEC__view=372;
		PAGE_OBJ_RELATIONSHIP__view=373;
		PAGE_OBJ_CREATE_INHERITANCE_RULE__view=374;
		PAGE_OBJ_ATTRIBUTE_SELECTION_SERVER__view=375;
		PAGE_OBJ_MODULE_STATE_SERVER__view=376;
		PAGE_OBJ_ERROR_DISPLAY__view=377;
		PAGE_OBJ_PRODUCT_HELP_POPUP__view=378;
		PAGE_OBJ_IMPEXP_WIDGETS__view=379;
		PAGE_OBJ_CATALOG_EXPLORER_SERVER__view=380;
		PAGE_OBJ_ADM_AUSTIN_ONLY__view=381;
		PAGE_OBJ_SC_SELECT_ITEMS__view=382;
		PAGE_OBJ_GATEWAY_MGR__view=383;
		PAGE_OBJ_NEW_UI_ACTION_BAR__view=384;
		Security__modify_users=385;
		Security__modify_roles_access=386;
		Admin__access=387;
		Workflow__list=388;
		Workflow__edit=389;
		Workflow__delete=390;
		CollaborationArea__list=391;
		CollaborationArea__checkout_entries=392;
		// Resetting max_oac_id to the top hard-coded id makes 392 the floor for the maximum
		// computed from the rows below, whatever the field was before.
		max_oac_id=392;

		// Each row is read by position: 0 id, 1 name, 2 description, 3 object type id, 4 company
		// type, 5 default group. A row shorter than six columns throws
		// ArrayIndexOutOfBoundsException inside the loop. That is outside the try, and the JVM
		// wraps it in ExceptionInInitializerError as well, so it also fails class initialisation.
		String[][] res=null;
		try {
			// This runs inside the static initializer, so the first thread to touch the class
			// needs a thread resource with a database context. Any exception here, including one
			// from that lookup, fails the class initialisation.
			res = QueryExec.getObjectActions(ThreadResource.getResourceForCurrentThread().getDBContext());
		}
		catch (Exception e) {
			// No field keeps its hard-coded id in place of the database id, and no caller works
			// with empty lookup tables.
			e.printStackTrace();
			// Once the static initializer throws, the JVM marks the class as failed: this first
			// use gets the ExceptionInInitializerError, and any later use of the class in the same
			// class loader gets NoClassDefFoundError rather than a second query attempt.
			throw new ExceptionInInitializerError(e);
		}

		// A null result skips the loop: both tables stay empty, getObjectAction returns null for
		// every id, and every field keeps the hard-coded id assigned above.
		if (res != null) {
			for (int j = 0; j < res.length; j++) {
				// The action id is converted by Checks.checkObjectTypeId, the same converter used
				// for the object type id in column 3. Whatever it returns is used without further
				// checks as the hashtable key, the list entry, the new field value and the
				// candidate maximum.
				int oac_id = Checks.checkObjectTypeId(res[j][0]);
				String oac_name = res[j][1];
				String oac_desc = res[j][2];
				// The object type id is only stored on the record; it plays no part in matching
				// the row to a field or in the maximum.
				int oac_object_type_id=Checks.checkObjectTypeId(res[j][3]);
				String oac_company_type=res[j][4];
				String default_obg=res[j][5];

				// A record is built for every row, even one whose name turns out not to match a
				// field; such a record is not stored anywhere and is dropped when the iteration
				// ends.
				GenSecOacObjectAction oac_db=new GenSecOacObjectAction();
				oac_db.setId(oac_id);
				oac_db.setName(oac_name);
				oac_db.setDesc(oac_desc);
				oac_db.setObjectTypeId(oac_object_type_id);
				oac_db.setCompanyType(oac_company_type);
				oac_db.setDefaultObg(default_obg);

				// Only actions known to this class are updated and kept
				int id_in_class=getObjectActionId(oac_name);
				// getObjectActionId returns -1 when no declared field has this name, when the name
				// is null, or when the field is not an int, so only rows naming a declared int
				// field reach the updates. The hard-coded ids run from 0 to 392, so a matching
				// field read here before any update never holds -1.
				if (id_in_class != -1) {
					// Update the static variable in this class
					setObjectActionId(oac_name,oac_id);

					//Add to the hashtable
					Integer oac_id_Int=new Integer(oac_id);
					// The record is stored under the database id, not under the field's hard-coded
					// id. A lookup by a field's value therefore finds the record only after
					// setObjectActionId has replaced that value.
					object_actions_db.put(oac_id_Int,oac_db);
					// The same Integer goes onto the id list, so each listed id has a stored
					// record. If two rows share a name, both ids are stored and listed, but the
					// field ends up with the id of the later row.
					object_actions_sorted_ids.add(oac_id_Int);
				}

				// Checked for every row, matched or not, so max_oac_id can exceed the id of any
				// stored action. For example, with the floor of 392 and rows with ids 10, 400 and
				// 395, where the 400 row has an unknown name, the loop ends with max_oac_id at 400
				// even though 400 is not in object_actions_db.
				if (max_oac_id < oac_id)
					max_oac_id=oac_id;
			}
		}
	}

	//---------------------------------------------------------------------------------------------------------------------
	// Returns the object action id given an object action name, or -1 if there is no such action
	//---------------------------------------------------------------------------------------------------------------------
	public static int getObjectActionId(String objectActionName){
		// Looks the name up among this class's declared fields and returns the field's current
		// value. That value is the hard-coded id until the static block has replaced it, and
		// afterwards the database id of the matching row. The static block can call this while the
		// class is still initialising, because the JVM lets the initialising thread use the class
		// it is initialising.
		try{
			@SuppressWarnings("rawtypes")
			Class cls = ObjectActionInfo.class;
			// getDeclaredField searches only fields declared in this class, so any declared int
			// field name, not just the action fields, produces a value instead of -1.
			Field fld = cls.getDeclaredField(objectActionName);
			// For a static field Field.getInt ignores its object argument, so passing the Class
			// object works the same as passing null.
			return fld.getInt(cls);
		}
		catch (Exception e) {
			// Every failure maps to -1: NoSuchFieldException for an unknown name,
			// NullPointerException for a null name, and IllegalArgumentException for a field that
			// is not an int, such as object_actions_db. Callers cannot tell these cases apart.
			return -1;
		}
	}

	//---------------------------------------------------------------------------------------------------------------------
	// Sets the value for a given object action name
	//---------------------------------------------------------------------------------------------------------------------
	private static void setObjectActionId(String objectActionName, int value){
		// The static block calls this only after getObjectActionId has found the field, so the
		// name is known to exist when it gets here.
		try{
			@SuppressWarnings("rawtypes")
			Class cls = ObjectActionInfo.class;
			Field fld = cls.getDeclaredField(objectActionName);
			// Writing through reflection works only because the target is static and non-final; as
			// with getInt, the object argument is ignored for a static field. Any exception is
			// swallowed by the empty catch below, so the field keeps its previous value while the
			// static block still adds the row's record to both tables.
			fld.setInt(cls, value);
		}
		catch (Exception e) {
		}
	}

	//---------------------------------------------------------------------------------------------------------------------
	// Returns the max object action id
	//---------------------------------------------------------------------------------------------------------------------
	public static int getMaxObjectActionId(){
		// Class initialisation finishes before this can run, so the value already reflects the
		// database rows, and nothing in this class changes it afterwards. An array indexed by
		// action id needs this value plus one slots, the same sizing the static block uses for its
		// collections.
		return max_oac_id;
	}

	//--------------------------------------------------------------------------------------------------------------------
	// Returns the object action name, or an empty string if there is no action with that id
	//--------------------------------------------------------------------------------------------------------------------
	public static String getObjectActionName(int oacId) {
		// Looks the record up once to test for null and a second time to read the name. Both
		// lookups hit the same hashtable, which nothing in this class changes after
		// initialisation, so they return the same record. An id with no record, including a
		// hard-coded id of a field that no row matched, takes the else branch unless some row
		// happens to use that id.
		GenSecOacObjectAction oac=ObjectActionInfo.getObjectAction(oacId);
		String oac_name;
		if (oac != null)
			oac_name=ObjectActionInfo.getObjectAction(oacId).getName();
		else
			oac_name="";
		return oac_name;
	}

	//---------------------------------------------------------------------------------------------------------------------
	// Returns the object action for a given id
	//---------------------------------------------------------------------------------------------------------------------
	public static GenSecOacObjectAction getObjectAction(int oacId){
		// The id is boxed so the Hashtable can look it up; Integer keys compare by value, so a new
		// Integer finds the key stored by the static block. Returns null for any id not loaded
		// from the database. Hashtable methods are synchronized, so concurrent lookups are
		// serialised on the table.
		return (GenSecOacObjectAction)object_actions_db.get(new Integer(oacId));
	}

	//---------------------------------------------------------------------------------------------------------------------
	// Returns the object action ids
	//---------------------------------------------------------------------------------------------------------------------
	public static ArrayList getObjectActionIds(){
		// Hands out the class's own list, the same object the static block filled, so anything a
		// caller adds or removes is seen by every later caller and by getObjectActions. ArrayList
		// is not synchronized.
		return object_actions_sorted_ids;
	}

	//---------------------------------------------------------------------------------------------------------------------
	// Returns all the object actions
	//---------------------------------------------------------------------------------------------------------------------
	public static GenSecOacObjectAction[] getObjectActions(){
		// The null check covers the public list field being set to null by a caller; the static
		// block itself creates the list before anything else runs.
		ArrayList al_object_action_ids=getObjectActionIds();
		int size=0;
		if (al_object_action_ids != null)
			size=al_object_action_ids.size();
		ArrayList al_object_actions=new ArrayList(size);

		// Walks the ids in list order and copies each id's record, skipping ids that have none, so
		// the result can be shorter than the list. For example, the list [3, 7, 9] with no record
		// for 7 yields two records, for 3 and 9 in that order.
		for (int i=0;i < size;i++){
			int oac_id=((Integer)al_object_action_ids.get(i)).intValue();
			GenSecOacObjectAction object_action=getObjectAction(oac_id);
			if (object_action != null)
				al_object_actions.add(object_action);
		}
		// toArray with a zero-length typed array allocates a new GenSecOacObjectAction array of
		// the right size, so the cast cannot fail. An empty list gives an empty array, never null.
		return (GenSecOacObjectAction[])al_object_actions.toArray(new GenSecOacObjectAction[0]);

	}

	//----------------------------------------------------------------------------------------------------------------------
	// All the data of this class is held in static members, which are loaded in a static block
	//----------------------------------------------------------------------------------------------------------------------
	public ObjectActionInfo(){
	}

}
