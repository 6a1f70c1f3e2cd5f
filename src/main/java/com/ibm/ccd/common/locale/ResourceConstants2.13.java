package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.resource.InfoResource;

public interface ResourceConstants2 {

	public static final InfoResource CONTENT_INFO_CANNOT_RELEASE_WHILE_UNSAVED = 
		new InfoResource(7526);

	public static final InfoResource CONTENT_INFO_SURE_YOU_WANT_TO_RELEASE_THEM = 
		new InfoResource(7527);

	public static final InfoResource CONTENT_INFO_RELEASE_ENTRY_TEXT =
		new InfoResource(7528);

	public static final InfoResource CONTENT_INFO_YOU_HAVE_UNSAVED_ENTRIES = 
		new InfoResource(7529);

	public static final InfoResource CONTENT_INFO_RELEASE_ENTRIES_LABEL =
		new InfoResource(7530);
	
	public static final InfoResource CONTENT_INFO_RELEASE_ENTRIES_TOOLTIP =
		new InfoResource(7531);

	public static final InfoResource CONTENT_INFO_SPEC_ATTRIBUTE_NAME =
		new InfoResource(7532);
	
	public static final InfoResource CONTENT_INFO_SCRIPT_FAIL =
		new InfoResource(7533);

	public static final InfoResource CONTENT_INFO_TYPE_OF_SPEC =
		new InfoResource(7534);

	public static final InfoResource CONTENT_INFO_SEARCH_FOR =
		new InfoResource(7535);

	public static final InfoResource CONTENT_INFO_WIDGETS_SEARCH_RESULTS =
		new InfoResource(7536);

	public static final InfoResource CONTENT_INFO_ADD_SPECS_ACROSS_MAPPING =
		new InfoResource(7537);

	public static final InfoResource CONTENT_INFO_ADD_SPECS_TO_CHILDREN =
		new InfoResource(7538);

	public static final InfoResource CONTENT_INFO_APPLY_SPECS_TO_ITEMS_IN =
		new InfoResource(7539);

	public static final InfoResource CONTENT_INFO_CREATE_SIMPLE_SPEC =
		new InfoResource(7540);

	public static final InfoResource CONTENT_INFO_WIDGETS_NAME =
		new InfoResource(7541);

	public static final InfoResource CONTENT_INFO_CREATED_NEW_SPEC =
		new InfoResource(7542);

	public static final InfoResource CONTENT_INFO_SELECTED_SPECS =
		new InfoResource(7543);

	public static final InfoResource CONTENT_INFO_RELEASE_ENTRIES_TEXT =
		new InfoResource(7544);

	public static final InfoResource CONTENT_INFO_ADD_LABEL =
		new InfoResource(7545);
	
	public static final InfoResource CONTENT_INFO_ADD_TOOLTIP =
		new InfoResource(7546);

	public static final InfoResource CONTENT_INFO_ADD_ITEMS =
		new InfoResource(7547);

	public static final InfoResource CONTENT_INFO_NEW_SELECTION =
		new InfoResource(7548);

	public static final InfoResource CONTENT_INFO_VIEW_LABEL =
		new InfoResource(7549);

	public static final InfoResource CONTENT_INFO_RICH_SEARCH =
		new InfoResource(7550);

	public static final InfoResource CONTENT_INFO_MULTIPLE_EDIT =
		new InfoResource(7551);

	public static final InfoResource CONTENT_INFO_SEARCH_SENT_IN_BACKGROUND =
		new InfoResource(7552);

	public static final InfoResource CONTENT_INFO_AUTOSIZE_COLUMN_WIDTH =
		new InfoResource(7553);

	public static final InfoResource CONTENT_INFO_REDUCE_COLUMN_WIDTH =
		new InfoResource(7554);

	public static final InfoResource CONTENT_INFO_GO_TOOLTIP =
		new InfoResource(7555);

	public static final InfoResource CONTENT_INFO_DELETE_SEARCH_TEMPLATE =
		new InfoResource(7556);

	public static final InfoResource CONTENT_INFO_ATTRIBUTE_SEARCH =
		new InfoResource(7557);

	public static final InfoResource CONTENT_INFO_WIDGETS_SAVE_YOUR_CHANGES =
		new InfoResource(7558);

	public static final InfoResource CONTENT_INFO_CTRL_ALT =
		new InfoResource(7559);
	
	public static final InfoResource CONTENT_INFO_HAVE_UNSAVED_WORK =
		new InfoResource(7560);

	public static final InfoResource CONTENT_INFO_WIDGETS_NEW_ENTRIES =
		new InfoResource(7561);

	public static final InfoResource CONTENT_INFO_WIDGETS_MODIFIED_ENTRIES =
		new InfoResource(7562);

	public static final InfoResource CONTENT_INFO_FAILED_ENTRIES =
		new InfoResource(7563);

	public static final InfoResource CONTENT_INFO_CANNOT_RESERVE_ENTRY =
		new InfoResource(7564);

	public static final InfoResource CONTENT_INFO_CANNOT_RESERVE_ENTRIES =
		new InfoResource(7565);

	public static final InfoResource CONTENT_INFO_CANNOT_RELEASE_ENTRY =
		new InfoResource(7566);

	public static final InfoResource CONTENT_INFO_CANNOT_RELEASE_ENTRIES =
		new InfoResource(7567);

	public static final InfoResource CONTENT_INFO_ENTRY_NOT_RESERVED =
		new InfoResource(7568);

	public static final InfoResource CONTENT_INFO_ENTRIES_NOT_RESERVED =
		new InfoResource(7569);

	public static final InfoResource CONTENT_INFO_ENTRY_RESERVED =
		new InfoResource(7570);

	public static final InfoResource CONTENT_INFO_ENTRIES_RESERVED =
		new InfoResource(7571);

	public static final InfoResource CONTENT_INFO_ENTRY_RESERVED_BY_ANOTHER_USER =
		new InfoResource(7572);

	public static final InfoResource CONTENT_INFO_ENTRIES_RESERVED_BY_ANOTHER_USER =
		new InfoResource(7573);

	public static final InfoResource CONTENT_INFO_SURE_CHANGE_PANE =
		new InfoResource(7574);

	public static final InfoResource CONTENT_INFO_VIEW_CONTENT_IN_NEW_WINDOW =
		new InfoResource(7575);

	public static final InfoResource CONTENT_INFO_VIEW_CONTENTS_IN_NEW_WINDOW =
		new InfoResource(7576);

	
	
	public static final InfoResource CONTENT_INFO_EDIT_FIELD_BY_UPLOAD_FILE =
		new InfoResource(7577);
	
	public static final InfoResource CONTENT_INFO_UPLOAD_IMAGE =
		new InfoResource(7578);

	public static final InfoResource CONTENT_INFO_SELECT_UPLOAD_METHOD =
		new InfoResource(7579);

	public static final InfoResource CONTENT_INFO_LOCALE_FILE =
		new InfoResource(7580);

	public static final InfoResource CONTENT_INFO_PROCESSING_PLEASE_WAIT =
		new InfoResource(7581);

	public static final InfoResource CONTENT_INFO_POPULATE_THE_LAST_IMAGE_UPLOADED =
		new InfoResource(7582);

	public static final InfoResource CONTENT_INFO_CLOSE_WITHOUT_POPULATING_PARENT_WINDOW =
		new InfoResource(7583);

	public static final InfoResource CONTENT_INFO_WAIT_FOR_ENTRY_PROCESSING =
		new InfoResource(7584);

	public static final InfoResource CONTENT_INFO_NO_SORT_ATTRIBUTE =
		new InfoResource(7585);
	
	public static final InfoResource CONTENT_INFO_LOCATION_DATA =
		new InfoResource(7586);
	
	public static final InfoResource CONTENT_INFO_LOCATION_ATTRIBUTES_CHECKED_ENTRIES =
		new InfoResource(7587);

	public static final InfoResource CONTENT_INFO_CATEGORY_RESTRICTION =
		new InfoResource(7588);

	public static final InfoResource CONTENT_INFO_BASED_ON_MATCHES =
		new InfoResource(7589);

	public static final InfoResource CONTENT_INFO_RUN_SEARCH_AS_BACKGROUND_JOB =
		new InfoResource(7590);

	public static final InfoResource CONTENT_INFO_WIDGETS_SELECTION_NAME =
		new InfoResource(7591);

	public static final InfoResource CONTENT_INFO_QUERY =
		new InfoResource(7592);

	public static final InfoResource CONTENT_INFO_NUMBER_OF_ITEMS_RETURNED =
		new InfoResource(7593);

	public static final InfoResource CONTENT_INFO_PREPARING_SEARCH_DATA =
		new InfoResource(7594);
	
	public static final InfoResource CONTENT_INFO_PROCESSING_IN_PROGRESS =
		new InfoResource(7595);

	public static final InfoResource CONTENT_INFO_SAVING_SEARCH_RESULTS =
		new InfoResource(7596);
	
	public static final InfoResource CONTENT_INFO_SEARCH_EXPRESSION =
		new InfoResource(7597);

	public static final InfoResource CONTENT_INFO_CTRL_ALT_0 =
		new InfoResource(7598);

	public static final InfoResource CONTENT_INFO_CTRL_ALT_1 =
		new InfoResource(7599);

	public static final InfoResource CONTENT_INFO_CTRL_ALT_2 =
		new InfoResource(7600);
	
	public static final InfoResource CONTENT_INFO_VALIDATION_FAILED =
		new InfoResource(7601);

	public static final InfoResource CONTENT_INFO_LOSE_UNSAVED_DATA_IF_PROCEED =
		new InfoResource(7602);

	public static final InfoResource CONTENT_INFO_LOSE_UNSAVED_DATA_IF_UNDO =
		new InfoResource(7603);

	public static final InfoResource CONTENT_INFO_LEFT_SQUARE_BRACKET =
		new InfoResource(7604);

	public static final InfoResource CONTENT_INFO_RIGHT_SQUARE_BRACKET =
		new InfoResource(7605);

	public static final InfoResource CONTENT_INFO_PROCESSING_ENTRIES_IN_SET =
		new InfoResource(7606);

	public static final InfoResource CONTENT_INFO_UI_LOCALE_SIMPLIFIED_CHINESE =
		new InfoResource(7607);

	public static final InfoResource CONTENT_INFO_UI_LOCALE_TRADITIONAL_CHINESE =
		new InfoResource(7608);

	public static final InfoResource CONTENT_INFO_CUT_CATEGORY_LEAF_CANCELLED =
		new InfoResource(7609);
	
	public static final InfoResource CONTENT_INFO_COPY_CATEGORY_LEAF_CANCELLED =
		new InfoResource(7610);

	public static final InfoResource CONTENT_INFO_CREATE_NEW_REPORT =
		new InfoResource(7611);

	public static final InfoResource CONTENT_INFO_CREATE_NEW_DATA_SOURCE =
		new InfoResource(7612);

	public static final InfoResource CONTENT_INFO_CATALOG_TO_CATALOG_EXPORT_PARAMETERS =
		new InfoResource(7613);

	public static final InfoResource CONTENT_INFO_DONE_RUNNING_SCRIPT =
		new InfoResource(7614);

	public static final InfoResource CONTENT_INFO_DONE_WITH_UPDATECATALOG =
		new InfoResource(7615);

	public static final InfoResource CONTENT_INFO_CALLING_UPDATECATALOG =
		new InfoResource(7616);

	public static final InfoResource CONTENT_INFO_SEARCH_QUERY =
		new InfoResource(7617);

	public static final InfoResource CONTENT_INFO_NEW_UI_ATTRIBUTE_FAILED_VALIDATION =
		new InfoResource(7618);

	public static final InfoResource CONTENT_INFO_NEW_UI_ATTRIBUTES_FAILED_VALIDATION =
		new InfoResource(7619);

	public static final InfoResource CONTENT_INFO_FOUND_ATTRIBUTE_WITH_RESERVED_NAME =
		new InfoResource(7620);

	public static final InfoResource CONTENT_INFO_CREATEXMLSCHEMA =
		new InfoResource(7621);

	public static final InfoResource CONTENT_INFO_NEWUI_SAVE_LABEL =
		new InfoResource(7622);

	public static final InfoResource CONTENT_INFO_NEWUI_CLONE_LABEL =
		new InfoResource(7623);

	public static final InfoResource CONTENT_INFO_NEWUI_DELETE_LABEL =
		new InfoResource(7624);

	public static final InfoResource CONTENT_INFO_NEWUI_ADD_LABEL =
		new InfoResource(7625);

	public static final InfoResource CONTENT_INFO_NEWUI_REVERT_FROM_LAST_SAVE_LABEL =
		new InfoResource(7626);

	public static final InfoResource CONTENT_INFO_NEWUI_CLOSE_LABEL =
		new InfoResource(7627);

	public static final InfoResource CONTENT_INFO_NEWUI_LOGS_LABEL =
		new InfoResource(7628);

	public static final InfoResource CONTENT_INFO_NEWUI_MACRO_LABEL =
		new InfoResource(7629);

	public static final InfoResource CONTENT_INFO_NEWUI_ACTION_LABEL =
		new InfoResource(7630);

	public static final InfoResource CONTENT_INFO_NEWUI_CHOOSE_VIEW =
		new InfoResource(7631);

	public static final InfoResource CONTENT_INFO_NEWUI_SURE_WANT_TO_DELETE =
		new InfoResource(7632);
	public static final InfoResource CONTENT_INFO_NEWUI_SURE_WANT_TO_CLOSE =
		new InfoResource(7633);
	public static final InfoResource CONTENT_INFO_NEWUI_SURE_WANT_TO_REVERT =
		new InfoResource(7634);

	public static final InfoResource CONTENT_INFO_NEWUI_LOADING_NEW_ITEM_DETAIL_UI =
		new InfoResource(7635);

	public static final InfoResource CONTENT_INFO_NEWUI_DONE =
		new InfoResource(7636);
	
	public static final InfoResource CONTENT_INFO_NEWUI_LOADING_NEW_CATEGORY_DETAIL_UI =
		new InfoResource(7637);
	
	public static final InfoResource CONTENT_INFO_NEWUI_NEW_ITEM_IN_CATALOG =
		new InfoResource(7638);
	
	public static final InfoResource CONTENT_INFO_NEWUI_NEW_ITEM_IN_COLLABORATION_AREA =
		new InfoResource(7639);
	
	public static final InfoResource CONTENT_INFO_NEWUI_NEW_CATEGORY_IN_HIERARCHY =
		new InfoResource(7640);
	
	public static final InfoResource CONTENT_INFO_NEWUI_NEW_CATEGORY_IN_COLLABORATION_AREA =
		new InfoResource(7641);

	public static final InfoResource CONTENT_INFO_NEWUI_CATEGORY_IN_HIERARCHY =
		new InfoResource(7642);
	
	public static final InfoResource CONTENT_INFO_NEWUI_CATEGORY_IN_COLLABORATION_AREA =
		new InfoResource(7643);
	
	public static final InfoResource CONTENT_INFO_NEWUI_ITEM_IN_CATALOG =
		new InfoResource(7644);
	
	public static final InfoResource CONTENT_INFO_NEWUI_ITEM_IN_COLLABORATION_AREA =
		new InfoResource(7645);
	
	public static final InfoResource CONTENT_INFO_NEWUI_OPTIONS_LABEL =
		new InfoResource(7646);

	public static final InfoResource CONTENT_INFO_NEWUI_SPECS_LABEL =
		new InfoResource(7647);

	public static final InfoResource CONTENT_INFO_NEWUI_HIERARCHY_LABEL =
		new InfoResource(7648);

	public static final InfoResource CONTENT_INFO_NEWUI_CATEGORIES_LABEL =
		new InfoResource(7649);

	public static final InfoResource CONTENT_INFO_NEWUI_HISTORY_LABEL =
		new InfoResource(7650);

	public static final InfoResource CONTENT_INFO_NEWUI_LINKED_ITEMS_LABEL =
		new InfoResource(7651);

	public static final InfoResource CONTENT_INFO_NEWUI_COMMENTS_LABEL =
		new InfoResource(7652);

	public static final InfoResource CONTENT_INFO_NEWUI_VALIDATION_ERRORS_LABEL =
		new InfoResource(7653);

	public static final InfoResource CONTENT_INFO_NEWUI_ADD_UNDER_PARENTS_LABEL =
		new InfoResource(7654);

	public static final InfoResource CONTENT_INFO_NEWUI_MOVE_UNDER_PARENTS_LABEL =
		new InfoResource(7655);

	public static final InfoResource CONTENT_INFO_NEWUI_MANAGE_SPECS_LABEL =
		new InfoResource(7656);

	public static final InfoResource CONTENT_INFO_NEWUI_RESERVE_LABEL =
		new InfoResource(7657);

	public static final InfoResource CONTENT_INFO_NEWUI_RELEASE_LABEL =
		new InfoResource(7658);

	public static final InfoResource CONTENT_INFO_NEWUI_FIXIT_LABEL =
		new InfoResource(7659);

	public static final InfoResource CONTENT_INFO_NEWUI_CHECKOUT_LABEL =
		new InfoResource(7660);

	public static final InfoResource CONTENT_INFO_NEWUI_EXIT_VALUES_LABEL =
		new InfoResource(7661);

	public static final InfoResource CONTENT_INFO_NEWUI_PAGER_GO_LABEL =
		new InfoResource(7662);

	public static final InfoResource CONTENT_INFO_NEWUI_PAGER_OF_LABEL =
		new InfoResource(7663);

	public static final InfoResource CONTENT_INFO_NEWUI_WELCOME_LABEL =
		new InfoResource(7664);

	public static final InfoResource CONTENT_INFO_NEWUI_PAGER_ADMIN_LABEL =
		new InfoResource(7665);

	public static final InfoResource CONTENT_INFO_NEWUI_EXIT_ALL_LABEL =
		new InfoResource(7666);
	
	public static final InfoResource CONTENT_INFO_NEWUI_LOCATION_DATA_LABEL =
		new InfoResource(7667);
	
	public static final InfoResource CONTENT_INFO_NEWUI_LOADING_NEXT_ITEM_LABEL =
		new InfoResource(7668);
	
	public static final InfoResource CONTENT_INFO_NEWUI_LOADING_PREVIOUS_ITEM_LABEL =
		new InfoResource(7669);
	
	public static final InfoResource CONTENT_INFO_NEWUI_LOADING_FIRST_ITEM_LABEL =
		new InfoResource(7670);
	
	public static final InfoResource CONTENT_INFO_NEWUI_LOADING_LAST_ITEM_LABEL =
		new InfoResource(7671);
	
	public static final InfoResource CONTENT_INFO_NEWUI_LOADING_ITEM_LABEL =
		new InfoResource(7672);
	
	public static final InfoResource CONTENT_INFO_NEWUI_CLOSING_ITEM_LABEL =
		new InfoResource(7673);

	public static final InfoResource CONTENT_INFO_NEWUI_DELETING_ITEM_LABEL =
		new InfoResource(7674);

	public static final InfoResource CONTENT_INFO_NEWUI_MOVING_ITEM_LABEL =
		new InfoResource(7675);

	public static final InfoResource CONTENT_INFO_NEWUI_LOADING_NEXT_CATEGORY_LABEL =
		new InfoResource(7676);

	public static final InfoResource CONTENT_INFO_NEWUI_LOADING_PREVIOUS_CATEGORY_LABEL =
		new InfoResource(7677);

	public static final InfoResource CONTENT_INFO_NEWUI_LOADING_FIRST_CATEGORY_LABEL =
		new InfoResource(7678);

	public static final InfoResource CONTENT_INFO_NEWUI_LOADING_LAST_CATEGORY_LABEL =
		new InfoResource(7679);

	public static final InfoResource CONTENT_INFO_NEWUI_LOADING_CATEGORY_LABEL =
		new InfoResource(7680);

	public static final InfoResource CONTENT_INFO_NEWUI_CLOSING_CATEGORY_LABEL =
		new InfoResource(7681);
	
	public static final InfoResource CONTENT_INFO_NEWUI_DELETING_CATEGORY_LABEL =
		new InfoResource(7682);
	
	public static final InfoResource CONTENT_INFO_NEWUI_MOVING_CATEGORY_LABEL =
		new InfoResource(7683);
	
	public static final InfoResource CONTENT_INFO_BOOKMARK =
		new InfoResource(7684);
	
	public static final InfoResource CONTENT_INFO_BOOKMARK_TOOLTIP =
		new InfoResource(7685);
	
	public static final InfoResource CONTENT_INFO_CATEGORY_DELINKED_SUCCESSFULLY =
		new InfoResource(7686);
	
	public static final InfoResource CONTENT_INFO_NEWUI_VIEW_ITEM_DIFF =
		new InfoResource(7687);
	
	public static final InfoResource CONTENT_INFO_NEWUI_VIEW_CATEGORY_DIFF =
		new InfoResource(7688);
	
	public static final int CATALOG_JAVASCRIPT_INVALID_ACTION_PASSED = 7689;
	public static final int CATALOG_JAVASCRIPT_EDIT_ALL = 7690;
	public static final int CATALOG_JAVASCRIPT_DELETE = 7691;
	public static final int CATALOG_JAVASCRIPT_CUT = 7692;
	public static final int CATALOG_JAVASCRIPT_COPY = 7693;
	public static final int CATALOG_JAVASCRIPT_REMOVE = 7694;
	public static final int CATALOG_JAVASCRIPT_PASTE = 7695;
	public static final int CATALOG_JAVASCRIPT_INSERT_BEFORE = 7696;
	public static final int CATALOG_JAVASCRIPT_ENABLE_USER = 7697;
	public static final int CATALOG_JAVASCRIPT_DISABLE_USER = 7698;
	public static final int CATALOG_JAVASCRIPT_REFRESH = 7699;
	public static final int CATALOG_JAVASCRIPT_CATALOG_ATTRIBUTES = 7700;
	public static final int CATALOG_JAVASCRIPT_HIERARCHY_ATTRIBUTES = 7701;
	public static final int CATALOG_JAVASCRIPT_ITEM_RICH_SEARCH = 7702;	
	public static final int CATALOG_JAVASCRIPT_HIERARCHY_RICH_SEARCH = 7703;
	public static final int CATALOG_JAVASCRIPT_WORKFLOW_STEP_RICH_SEARCH = 7704;
	public static final int CATALOG_JAVASCRIPT_NEW_DYNAMIC_SELECTION = 7705;
	public static final int CATALOG_JAVASCRIPT_CATALOG_VIEWS = 7706;
	public static final int CATALOG_JAVASCRIPT_CATALOG_PREVIEW = 7707;
	public static final int CATALOG_JAVASCRIPT_SEARCH = 7708;
	public static final int CATALOG_JAVASCRIPT_EXPORTS = 7709;
	public static final int CATALOG_JAVASCRIPT_IMPORTS = 7710;
	public static final int CATALOG_JAVASCRIPT_ROLLBACK = 7711;
	public static final int CATALOG_JAVASCRIPT_DIFFERENCES = 7712;
	public static final int CATALOG_JAVASCRIPT_QUERY_CATALOG_ACTIVITY = 7713;
	public static final int CATALOG_JAVASCRIPT_BROWSE_IN_LIST_VIEW = 7714;
	public static final int CATALOG_JAVASCRIPT_BROWSE_IN_TREE_VIEW = 7715;
	public static final int CATALOG_JAVASCRIPT_INHERITANCE_RULES = 7716;
	public static final int CATALOG_JAVASCRIPT_NEW_SPEC = 7717;
	public static final int CATALOG_JAVASCRIPT_DESTINATION_HIERARCHY = 7718;
	public static final int CATALOG_JAVASCRIPT_DESTINATION_ORGANIZATION = 7719;
	public static final int CATALOG_JAVASCRIPT_MOVING = 7720;
	public static final int CATALOG_JAVASCRIPT_REORDER_LIKE_NODES = 7721;
	public static final int CATALOG_JAVASCRIPT_CAN_NOT_REORDER_NODE = 7722;
	public static final int CATALOG_JAVASCRIPT_REORDER_WITHIN_SIBLINGS = 7723;
	public static final int CATALOG_JAVASCRIPT_REORDERING_NODE = 7724;
	public static final int CATALOG_JAVASCRIPT_DELETING = 7725;
	public static final int CATALOG_JAVASCRIPT_REMOVING = 7726;	
	public static final int CATALOG_JAVASCRIPT_ERROR_IN_SEARCH = 7727;
	public static final int CATALOG_JAVASCRIPT_NO_OPTIONS_AVAILABLE = 7728;
	public static final int CATALOG_JAVASCRIPT_LOCKED = 7729;
	public static final int CATALOG_JAVASCRIPT_SELECTED_TREE_NOT_VALID = 7730;
	public static final int CATALOG_JAVASCRIPT_NO_ITEM_FOUND = 7731;
	public static final int CATALOG_JAVASCRIPT_NO_USER_FOUND = 7732;
	public static final int CATALOG_JAVASCRIPT_NO_CATEGORY_FOUND = 7733;
	public static final int CATALOG_JAVASCRIPT_FOUND_CATEGORY = 7734;
	public static final int CATALOG_JAVASCRIPT_FOUND_CATEGORIES = 7735;
	public static final int CATALOG_JAVASCRIPT_FOUND_ITEM = 7736;
	public static final int CATALOG_JAVASCRIPT_FOUND_ITEMS = 7737;
	public static final int CATALOG_JAVASCRIPT_FOUND_USER = 7738;
	public static final int CATALOG_JAVASCRIPT_FOUND_USERS = 7739;
	public static final int CATALOG_JAVASCRIPT_MAXIMUM_COUNT_EXCEEDED = 7740;
	public static final int CATALOG_JAVASCRIPT_ONLY_THE_FIRST_CATEGORIES = 7741;

}
