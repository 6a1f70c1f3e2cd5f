package com.ibm.ccd.common.locale;

public class ResourceList implements com.ibm.ccd.common.locale.ResourceConstants1, com.ibm.ccd.common.locale.ResourceConstants2, com.ibm.ccd.common.locale.ResourceConstants3 {

	private static final java.util.HashMap msgNameToIdMapping = new java.util.HashMap(12327);

	/**
	 * Fills the lookup table from message names to their numeric ids
	 * for workflow info and script operation entries.
	 */
	private static final void initMsg22()
	{
		msgNameToIdMapping.put("WORKFLOW_INFO_REFLECT_TRANSITION_HORIZONTALLY", 
			new Integer( WORKFLOW_INFO_REFLECT_TRANSITION_HORIZONTALLY.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_REFLECT_TRANSITION_VERTICALLY", 
			new Integer( WORKFLOW_INFO_REFLECT_TRANSITION_VERTICALLY.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_DELETE_SELECTED_CUSTOM_TRANSITION", 
			new Integer( WORKFLOW_INFO_DELETE_SELECTED_CUSTOM_TRANSITION.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_INSERT_COLUMN", 
			new Integer( WORKFLOW_INFO_INSERT_COLUMN.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_INSERT_ROW", 
			new Integer( WORKFLOW_INFO_INSERT_ROW.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_DELETE_COLUMN", 
			new Integer( WORKFLOW_INFO_DELETE_COLUMN.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_DELETE_ROW", 
			new Integer( WORKFLOW_INFO_DELETE_ROW.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_MOVE_ROW_UP", 
			new Integer( WORKFLOW_INFO_MOVE_ROW_UP.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_MOVE_ROW_DOWN", 
			new Integer( WORKFLOW_INFO_MOVE_ROW_DOWN.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_MOVE_COL_LEFT", 
			new Integer( WORKFLOW_INFO_MOVE_COL_LEFT.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_MOVE_COL_RIGHT", 
			new Integer( WORKFLOW_INFO_MOVE_COL_RIGHT.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_PREVIEW_FINAL_DIAGRAM", 
			new Integer( WORKFLOW_INFO_PREVIEW_FINAL_DIAGRAM.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_RESET_TO_EDIT_MODE", 
			new Integer( WORKFLOW_INFO_RESET_TO_EDIT_MODE.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_EXITVALUE", 
			new Integer( WORKFLOW_INFO_EXITVALUE.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_WORKFLOW_NAME", 
			new Integer( WORKFLOW_INFO_WORKFLOW_NAME.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_STEP_PATH", 
			new Integer( WORKFLOW_INFO_STEP_PATH.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_OLD_VALUE", 
			new Integer( WORKFLOW_INFO_OLD_VALUE.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_NEW_VALUE", 
			new Integer( WORKFLOW_INFO_NEW_VALUE.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_NO_GRAPH", 
			new Integer( WORKFLOW_INFO_NO_GRAPH.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_DESCRIPT", 
			new Integer( WORKFLOW_INFO_DESCRIPT.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_PATH_COLON", 
			new Integer( WORKFLOW_INFO_PATH_COLON.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_TYPE_COLON", 
			new Integer( WORKFLOW_INFO_TYPE_COLON.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_VIEW_ITEMS", 
			new Integer( WORKFLOW_INFO_VIEW_ITEMS.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_VIEW_ITEM", 
			new Integer( WORKFLOW_INFO_VIEW_ITEM.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_ENTIRE_WORKLIST", 
			new Integer( WORKFLOW_INFO_ENTIRE_WORKLIST.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_NEW_COLLABORATION", 
			new Integer( WORKFLOW_INFO_NEW_COLLABORATION.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_DEADLINE", 
			new Integer( WORKFLOW_INFO_DEADLINE.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_WORKFLOW_ADDED", 
			new Integer( WORKFLOW_INFO_WORKFLOW_ADDED.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_WORKFLOW_UPDATED", 
			new Integer( WORKFLOW_INFO_WORKFLOW_UPDATED.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_PAGE_FOR_DETAILS_OF_COLLABORATION_AREAS1", 
			new Integer( WORKFLOW_INFO_PAGE_FOR_DETAILS_OF_COLLABORATION_AREAS1.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_SELECTED_ENTRIES_ONLY", 
			new Integer( WORKFLOW_INFO_SELECTED_ENTRIES_ONLY.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_COL_AREA_NOT_FOUND", 
			new Integer( WORKFLOW_INFO_COL_AREA_NOT_FOUND.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_SELECT_ATTRIBUTE_COLLECTIONS_FOR_STEPS1", 
			new Integer( WORKFLOW_INFO_SELECT_ATTRIBUTE_COLLECTIONS_FOR_STEPS1.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_DETAILS_OF_ALL_WORKFLOWS1", 
			new Integer( WORKFLOW_INFO_DETAILS_OF_ALL_WORKFLOWS1.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_COLLABORATION_AREA_NAME", 
			new Integer( WORKFLOW_INFO_COLLABORATION_AREA_NAME.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_NEW_WORKFLOW", 
			new Integer( WORKFLOW_INFO_NEW_WORKFLOW.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_NESTED_WORKFLOW", 
			new Integer( WORKFLOW_INFO_NESTED_WORKFLOW.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_SUCCESS", 
			new Integer( WORKFLOW_INFO_SUCCESS.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_FAILURE", 
			new Integer( WORKFLOW_INFO_FAILURE.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_FIXIT", 
			new Integer( WORKFLOW_INFO_FIXIT.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_INITIAL", 
			new Integer( WORKFLOW_INFO_INITIAL.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_WORKFLOW_STEP_NAME", 
			new Integer( WORKFLOW_INFO_WORKFLOW_STEP_NAME.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_RESERVE_ENTRIES_LABEL", 
			new Integer( WORKFLOW_INFO_RESERVE_ENTRIES_LABEL.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_RESERVE_ENTRIES_TOOLTIP", 
			new Integer( WORKFLOW_INFO_RESERVE_ENTRIES_TOOLTIP.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_SET_EXITVALUE", 
			new Integer( WORKFLOW_INFO_SET_EXITVALUE.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_REMOVE", 
			new Integer( WORKFLOW_INFO_REMOVE.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_STEP_NAME", 
			new Integer( WORKFLOW_INFO_STEP_NAME.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_ITEM_WITH_VERSION", 
			new Integer( WORKFLOW_INFO_ITEM_WITH_VERSION.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_CATALOG_WITH_VERSION", 
			new Integer( WORKFLOW_INFO_CATALOG_WITH_VERSION.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_COLON", 
			new Integer( WORKFLOW_INFO_COLON.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_ENCODING", 
			new Integer( WORKFLOW_INFO_ENCODING.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_ITEMS", 
			new Integer( WORKFLOW_INFO_ITEMS.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_ATTRIBUTE", 
			new Integer( WORKFLOW_INFO_ATTRIBUTE.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_PENDING_APPROVAL_USERS", 
			new Integer( WORKFLOW_INFO_PENDING_APPROVAL_USERS.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_PENDING_APPROVAL_ROLES", 
			new Integer( WORKFLOW_INFO_PENDING_APPROVAL_ROLES.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_APPROVED_USERS", 
			new Integer( WORKFLOW_INFO_APPROVED_USERS.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_APPROVED_ROLES", 
			new Integer( WORKFLOW_INFO_APPROVED_ROLES.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_STEP_TYPE_UNSET", 
			new Integer( WORKFLOW_INFO_STEP_TYPE_UNSET.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_STEP_TYPE_VALUE", 
			new Integer( WORKFLOW_INFO_STEP_TYPE_VALUE.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_PRIOR_STEP", 
			new Integer( WORKFLOW_INFO_PRIOR_STEP.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_DESTINATION_STEPS", 
			new Integer( WORKFLOW_INFO_DESTINATION_STEPS.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_SOURCE_STEP", 
			new Integer( WORKFLOW_INFO_SOURCE_STEP.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_COLLABORATION_AREA", 
			new Integer( WORKFLOW_INFO_COLLABORATION_AREA.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_ENTRY_IDS", 
			new Integer( WORKFLOW_INFO_ENTRY_IDS.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_LOG_ATTRIBS", 
			new Integer( WORKFLOW_INFO_LOG_ATTRIBS.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_ENTRY_DIFFERENCES", 
			new Integer( WORKFLOW_INFO_ENTRY_DIFFERENCES.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_DEADLINE_STEP_AT_PATH_ID", 
			new Integer( WORKFLOW_INFO_DEADLINE_STEP_AT_PATH_ID.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_RESERVING_ENTRY", 
			new Integer( WORKFLOW_INFO_RESERVING_ENTRY.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_RELEASING_ENTRY", 
			new Integer( WORKFLOW_INFO_RELEASING_ENTRY.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_COL_AREA", 
			new Integer( WORKFLOW_INFO_COL_AREA.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_COLLABORATION_AREA_NOT_EXIST_OR_DELETED", 
			new Integer( WORKFLOW_INFO_COLLABORATION_AREA_NOT_EXIST_OR_DELETED.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_UNEXPECTED_ERROR_OCCURRED", 
			new Integer( WORKFLOW_INFO_UNEXPECTED_ERROR_OCCURRED.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_VIEW_WORKFLOW_DEFINITION", 
			new Integer( WORKFLOW_INFO_VIEW_WORKFLOW_DEFINITION.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_ENTRIES", 
			new Integer( WORKFLOW_INFO_ENTRIES.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_ENTRY", 
			new Integer( WORKFLOW_INFO_ENTRY.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_VIEW_STEP_DEFINITION", 
			new Integer( WORKFLOW_INFO_VIEW_STEP_DEFINITION.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_RESERVE", 
			new Integer( WORKFLOW_INFO_RESERVE.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_ENTRY_RESERVED_BY_SELF", 
			new Integer( WORKFLOW_INFO_ENTRY_RESERVED_BY_SELF.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_ENTRY_RESERVED_BY_OTHER_USER", 
			new Integer( WORKFLOW_INFO_ENTRY_RESERVED_BY_OTHER_USER.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_RELEASE", 
			new Integer( WORKFLOW_INFO_RELEASE.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_EXIT_STEP", 
			new Integer( WORKFLOW_INFO_EXIT_STEP.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_REFRESH", 
			new Integer( WORKFLOW_INFO_REFRESH.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_INVALIDINPUT", 
			new Integer( WORKFLOW_INFO_INVALIDINPUT.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_ADD_ITEM_LOCATIONS", 
			new Integer( WORKFLOW_INFO_ADD_ITEM_LOCATIONS.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_LOCATION_HIERARCHY", 
			new Integer( WORKFLOW_INFO_LOCATION_HIERARCHY.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_ADD_LOCATION_HIERARCHY", 
			new Integer( WORKFLOW_INFO_ADD_LOCATION_HIERARCHY.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_MODIFY_LOCATION_AVAILABILITY", 
			new Integer( WORKFLOW_INFO_MODIFY_LOCATION_AVAILABILITY.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_ITEM_LOCATION", 
			new Integer( WORKFLOW_INFO_ITEM_LOCATION.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_STEP_GROUP", 
			new Integer( WORKFLOW_INFO_STEP_GROUP.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_STEP_TYPE", 
			new Integer( WORKFLOW_INFO_STEP_TYPE.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_STEP_IMAGE", 
			new Integer( WORKFLOW_INFO_STEP_IMAGE.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_STEP_DESC", 
			new Integer( WORKFLOW_INFO_STEP_DESC.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_EXIT_VALUE_DESC", 
			new Integer( WORKFLOW_INFO_EXIT_VALUE_DESC.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_EXIT_VALUE_EDITABLE", 
			new Integer( WORKFLOW_INFO_EXIT_VALUE_EDITABLE.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_PERFORMER_DETAIL", 
			new Integer( WORKFLOW_INFO_PERFORMER_DETAIL.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_NODE_DETAIL", 
			new Integer( WORKFLOW_INFO_NODE_DETAIL.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_CAN_ADD_ENTRIES", 
			new Integer( WORKFLOW_INFO_CAN_ADD_ENTRIES.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_SCRIPT_DETAIL", 
			new Integer( WORKFLOW_INFO_SCRIPT_DETAIL.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_BASE_SYSTEM", 
			new Integer( WORKFLOW_INFO_BASE_SYSTEM.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_USER_TYPE", 
			new Integer( WORKFLOW_INFO_USER_TYPE.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_AUTOMATED", 
			new Integer( WORKFLOW_INFO_AUTOMATED.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_INITIAL_STEP_DESC", 
			new Integer( WORKFLOW_INFO_INITIAL_STEP_DESC.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_SUCCESS_STEP_DESC", 
			new Integer( WORKFLOW_INFO_SUCCESS_STEP_DESC.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_FAILURE_STEP_DESC", 
			new Integer( WORKFLOW_INFO_FAILURE_STEP_DESC.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_FIXIT_STEP_DESC", 
			new Integer( WORKFLOW_INFO_FIXIT_STEP_DESC.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_AND_APPROVAL_STEP_DESC", 
			new Integer( WORKFLOW_INFO_AND_APPROVAL_STEP_DESC.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_OR_APPROVAL_STEP_DESC", 
			new Integer( WORKFLOW_INFO_OR_APPROVAL_STEP_DESC.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_DISPATCH_STEP_DESC", 
			new Integer( WORKFLOW_INFO_DISPATCH_STEP_DESC.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_MODIFY_STEP_DESC", 
			new Integer( WORKFLOW_INFO_MODIFY_STEP_DESC.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_GENERAL_STEP_DESC", 
			new Integer( WORKFLOW_INFO_GENERAL_STEP_DESC.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_AUTOMATED_STEP_DESC", 
			new Integer( WORKFLOW_INFO_AUTOMATED_STEP_DESC.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_WAIT_STEP_DESC", 
			new Integer( WORKFLOW_INFO_WAIT_STEP_DESC.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_MAKE_UNIQUE_STEP_DESC", 
			new Integer( WORKFLOW_INFO_MAKE_UNIQUE_STEP_DESC.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_MERGE_STEP_DESC", 
			new Integer( WORKFLOW_INFO_MERGE_STEP_DESC.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_CONDENSER_STEP_DESC", 
			new Integer( WORKFLOW_INFO_CONDENSER_STEP_DESC.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_INTERIM_CHECKOUT_STEP_DESC", 
			new Integer( WORKFLOW_INFO_INTERIM_CHECKOUT_STEP_DESC.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_INTERIM_CHECKIN_STEP_DESC", 
			new Integer( WORKFLOW_INFO_INTERIM_CHECKIN_STEP_DESC.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_NESTED_WORKFLOW_STEP_DESC", 
			new Integer( WORKFLOW_INFO_NESTED_WORKFLOW_STEP_DESC.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_SELECTIONS_NOT_SUPPORTED_COL", 
			new Integer( WORKFLOW_INFO_SELECTIONS_NOT_SUPPORTED_COL.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_NOT_VALID_SELECTION_FOR_COLLABORATION_AREA", 
			new Integer( WORKFLOW_INFO_NOT_VALID_SELECTION_FOR_COLLABORATION_AREA.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_NO", 
			new Integer( WORKFLOW_INFO_NO.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_YES", 
			new Integer( WORKFLOW_INFO_YES.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_AT_LEAST_ONE", 
			new Integer( WORKFLOW_INFO_AT_LEAST_ONE.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_WILL_REFETCH_NODE", 
			new Integer( WORKFLOW_INFO_WILL_REFETCH_NODE.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_TRANSITION_FOR_AUTOMATED_STEP", 
			new Integer( WORKFLOW_INFO_TRANSITION_FOR_AUTOMATED_STEP.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_TRANSITION_FOR_AUTOMATED_STEP_DETAIL", 
			new Integer( WORKFLOW_INFO_TRANSITION_FOR_AUTOMATED_STEP_DETAIL.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_TRANSITION_FOR_USER_STEP", 
			new Integer( WORKFLOW_INFO_TRANSITION_FOR_USER_STEP.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_TRANSITION_FOR_USER_STEP_DETAIL", 
			new Integer( WORKFLOW_INFO_TRANSITION_FOR_USER_STEP_DETAIL.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_AUTOMATED_STEP_NEEDS_ENTRY", 
			new Integer( WORKFLOW_INFO_AUTOMATED_STEP_NEEDS_ENTRY.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_USER_NEED_CHECK_ADD_ENTRY", 
			new Integer( WORKFLOW_INFO_USER_NEED_CHECK_ADD_ENTRY.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_INTERIM_CHECKOUT", 
			new Integer( WORKFLOW_INFO_INTERIM_CHECKOUT.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_INTERIM_CHECKIN", 
			new Integer( WORKFLOW_INFO_INTERIM_CHECKIN.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_EXCLUSIVE_LOCK_ON_CA", 
			new Integer( WORKFLOW_INFO_EXCLUSIVE_LOCK_ON_CA.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_INSUFFICIENT_ATTRIBUTE_COLLECTION", 
			new Integer( WORKFLOW_INFO_INSUFFICIENT_ATTRIBUTE_COLLECTION.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_STARTING_THE_WORKFLOW_DEADLINE_THREAD_NOW", 
			new Integer( WORKFLOW_INFO_STARTING_THE_WORKFLOW_DEADLINE_THREAD_NOW.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_DEADLINE_THREAD_STARTED", 
			new Integer( WORKFLOW_INFO_DEADLINE_THREAD_STARTED.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_UPDATED_DEADLINE", 
			new Integer( WORKFLOW_INFO_UPDATED_DEADLINE.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_OLDATTRIBUTESFROMNEW_GOT_NULL_GROUP_FOR_GROUPID", 
			new Integer( WORKFLOW_INFO_OLDATTRIBUTESFROMNEW_GOT_NULL_GROUP_FOR_GROUPID.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_OLDATTRIBUTESFROMNEW_GOT_EMPTY_SET_OF_SPECNODEIDS_FOR_GROUPID", 
			new Integer( WORKFLOW_INFO_OLDATTRIBUTESFROMNEW_GOT_EMPTY_SET_OF_SPECNODEIDS_FOR_GROUPID.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_INFO_SELECT_UNSELECT_TOOLTIP", 
			new Integer( WORKFLOW_INFO_SELECT_UNSELECT_TOOLTIP.getIndex() ));

		msgNameToIdMapping.put("WORKFLOW_JAVASCRIPT_SRC_WINDOW_CLOSED_OPERATION_CANCELED", 
			new Integer(11140));

		msgNameToIdMapping.put("WORKFLOW_JAVASCRIPT_OPERATION_NOT_PERMITTED_ON_THIS_WORKFLOW", 
			new Integer(11141));

		msgNameToIdMapping.put("WORKFLOW_JAVASCRIPT_CONFIRM_DELETE_SELECTED_WORKFLOW", 
			new Integer(11142));

		msgNameToIdMapping.put("WORKFLOW_JAVASCRIPT_CONFIRM_DELETE_SELECTED_STEP", 
			new Integer(11143));

		msgNameToIdMapping.put("WORKFLOW_JAVASCRIPT_INVALID_TYPE_COLON", 
			new Integer(11144));

		msgNameToIdMapping.put("WORKFLOW_JAVASCRIPT_TP_PATH", 
			new Integer(11145));

		msgNameToIdMapping.put("WORKFLOW_JAVASCRIPT_DESC", 
			new Integer(11146));

		msgNameToIdMapping.put("WORKFLOW_JAVASCRIPT_TYPE", 
			new Integer(11147));

		msgNameToIdMapping.put("WORKFLOW_JAVASCRIPT_NO_ENTRIES", 
			new Integer(11148));

		msgNameToIdMapping.put("WORKFLOW_JAVASCRIPT_TRANSITIONS_OUT", 
			new Integer(11149));

		msgNameToIdMapping.put("WORKFLOW_JAVASCRIPT_TRANSITIONS_IN", 
			new Integer(11150));

		msgNameToIdMapping.put("WORKFLOW_JAVASCRIPT_DISABLED_ADD_EXIT_VALUES", 
			new Integer(11151));

		msgNameToIdMapping.put("WORKFLOW_JAVASCRIPT_DISABLED_ADD_ATTR_GROUPS", 
			new Integer(11152));

		msgNameToIdMapping.put("WORKFLOW_JAVASCRIPT_DISABLED_ADD_PERFORMERS", 
			new Integer(11153));

		msgNameToIdMapping.put("WORKFLOW_JAVASCRIPT_UNSAVED_CHANGES_EXIT", 
			new Integer(11154));

		msgNameToIdMapping.put("WORKFLOW_MAP_WORKFLOW_INSTANCES", 
			new Integer(11155));

		msgNameToIdMapping.put("WORKFLOW_MAP_NEW_STAGING_AREA", 
			new Integer(11156));

		msgNameToIdMapping.put("WORKFLOW_MAP_ADD_STEP", 
			new Integer(11157));

		msgNameToIdMapping.put("WORKFLOW_MAP_ADD_SCRIPT", 
			new Integer(11158));

		msgNameToIdMapping.put("WORKFLOW_MAP_DELETE_STEP", 
			new Integer(11159));

		msgNameToIdMapping.put("WORKFLOW_MAP_ADD_WORKFLOW", 
			new Integer(11160));

		msgNameToIdMapping.put("WEBACTION_ALT_INFO_NEWWORKFLOW", 
			new Integer(11161));

		msgNameToIdMapping.put("WEBACTION_ALT_INFO_VIEWWORKFLOW", 
			new Integer(11162));

		msgNameToIdMapping.put("WEBACTION_ALT_INFO_EDITWORKFLOW", 
			new Integer(11163));

		msgNameToIdMapping.put("WEBACTION_ALT_INFO_VIEWWORKFLOWSTEP", 
			new Integer(11164));

		msgNameToIdMapping.put("WEBACTION_ALT_INFO_EDITWORKFLOWSTEP", 
			new Integer(11165));

		msgNameToIdMapping.put("WEBACTION_ALT_INFO_EDITCOLAREA", 
			new Integer(11166));

		msgNameToIdMapping.put("WEBACTION_ALT_INFO_EDITCOLAREAITEMS", 
			new Integer(11167));

		msgNameToIdMapping.put("WEBACTION_ALT_INFO_MODIFYCOLAREAITEMSINWORKFLOWSTEPSCREEN", 
			new Integer(11168));

		msgNameToIdMapping.put("WEBACTION_ALT_INFO_EDITCOLAREAITEM", 
			new Integer(11169));

		msgNameToIdMapping.put("WEBACTION_ALT_INFO_VIEWCOLAREAINFO", 
			new Integer(11170));

		msgNameToIdMapping.put("WEBACTION_ALT_INFO_VIEWCOLAREAITEMDIFFS", 
			new Integer(11171));

		msgNameToIdMapping.put("WEBACTION_ALT_INFO_COLAREAHISTORYEVENT", 
			new Integer(11172));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_SYSTEMDB", 
			new Integer(11173));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_REPORTMISSINGINDEXES", 
			new Integer(11174));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_REPORTEXTRAINDEXES", 
			new Integer(11175));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_REPORTCHANGEDINDEXES", 
			new Integer(11176));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_REPORTINDEXSTATISTICS", 
			new Integer(11177));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_REPORTALLTABLEINDEXES", 
			new Integer(11178));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_LOGACTIONABLEMESSAGE", 
			new Integer(11179));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_FLUSHSCRIPTCACHE", 
			new Integer(11180));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_INTRANSACTION", 
			new Integer(11181));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_IF_ELSE", 
			new Integer(11182));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ADD", 
			new Integer(11183));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_REMOVE", 
			new Integer(11184));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_WHILE", 
			new Integer(11185));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_FOR", 
			new Integer(11186));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_RETURN", 
			new Integer(11187));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_BREAK_CONTINUE", 
			new Integer(11188));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETSTRINGVALUEFORCLASSMEMBER", 
			new Integer(11189));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_RUNQUERY", 
			new Integer(11190));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_BIDITRANSFORM", 
			new Integer(11191));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCURRENCYSYMBOLBYCODE", 
			new Integer(11192));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCURRENCYDESCBYCODE", 
			new Integer(11193));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOMPANYCURRENCIES", 
			new Integer(11194));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETCOMPANYCURRENCIES", 
			new Integer(11195));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETALLCURRENCIES", 
			new Integer(11196));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_TODAY", 
			new Integer(11197));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_DATE", 
			new Integer(11198));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ISDATEBEFORE", 
			new Integer(11199));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ISDATEAFTER", 
			new Integer(11200));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_FORMATDATE", 
			new Integer(11201));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_PARSEDATE", 
			new Integer(11202));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_REFORMATDATE", 
			new Integer(11203));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ADDDATE", 
			new Integer(11204));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETDATEFIELD", 
			new Integer(11205));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETDATEFIELD", 
			new Integer(11206));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETTIME", 
			new Integer(11207));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETDATETIMEINUSERTIMEZONE", 
			new Integer(11208));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETDATEINPUTFORMAT", 
			new Integer(11209));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETDATEOUTPUTFORMAT", 
			new Integer(11210));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETDATEINPUTFORMAT", 
			new Integer(11211));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETDATEOUTPUTFORMAT", 
			new Integer(11212));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWPCDBCONTEXT", 
			new Integer(11213));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETWPCDBCONNECTION", 
			new Integer(11214));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_RELEASEWPCDBCONNECTION", 
			new Integer(11215));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_OPENJDBCCONNECTION", 
			new Integer(11216));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_RELEASEJDBCCONNECTION", 
			new Integer(11217));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_LOADJAR", 
			new Integer(11218));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_COMMIT", 
			new Integer(11219));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ROLLBACK", 
			new Integer(11220));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_EXECUTEQUERY", 
			new Integer(11221));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_EXECUTEUPDATE", 
			new Integer(11222));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_EXECUTEBATCHUPDATE", 
			new Integer(11223));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEXT", 
			new Integer(11224));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOLUMN", 
			new Integer(11225));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOLUMNAT", 
			new Integer(11226));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_LOGERROR", 
			new Integer(11227));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_LOGWARNING", 
			new Integer(11228));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_LOGDEBUG", 
			new Integer(11229));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CATCHERROR", 
			new Integer(11230));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_THROWERROR", 
			new Integer(11231));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_EXCELBOOK", 
			new Integer(11232));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SAVETODOCSTORE", 
			new Integer(11233));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CREATEEXCELSHEET", 
			new Integer(11234));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CREATEEXCELCELLSTYLE", 
			new Integer(11235));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CREATEFONT", 
			new Integer(11236));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CREATEROW", 
			new Integer(11237));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETEXCELSHEETS", 
			new Integer(11238));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETEXCELSHEET", 
			new Integer(11239));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETEXCELCELL", 
			new Integer(11240));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETNBROWS", 
			new Integer(11241));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETNBCOLUMNS", 
			new Integer(11242));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_EXCELPARSER", 
			new Integer(11243));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETFIRSTROWNUM", 
			new Integer(11244));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETLASTROWNUM", 
			new Integer(11245));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETEXCELROW", 
			new Integer(11246));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CREATEEXCELCELL", 
			new Integer(11247));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETFIRSTCELLNUM", 
			new Integer(11248));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETLASTCELLNUM", 
			new Integer(11249));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCELLOBJ", 
			new Integer(11250));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETCELLTYPE", 
			new Integer(11251));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETDATECELLVALUE", 
			new Integer(11252));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETNUMERICCELLVALUE", 
			new Integer(11253));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETSTRINGCELLVALUE", 
			new Integer(11254));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETEXCELSTYLE", 
			new Integer(11255));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETEXCELCELLTYPE", 
			new Integer(11256));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETDATECELLVALUE", 
			new Integer(11257));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETNUMERICCELLVALUE", 
			new Integer(11258));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETSTRINGCELLVALUE", 
			new Integer(11259));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETFILLFOREGROUNDCOLOR", 
			new Integer(11260));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETFONT", 
			new Integer(11261));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETFILLBACKGROUNDCOLOR", 
			new Integer(11262));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETFILLPATTERN", 
			new Integer(11263));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETINDENTION", 
			new Integer(11264));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETALIGNMENT", 
			new Integer(11265));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETVERTICALALIGNMENT", 
			new Integer(11266));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETBORDERLEFT", 
			new Integer(11267));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETBORDERRIGHT", 
			new Integer(11268));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETBORDERTOP", 
			new Integer(11269));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETBORDERBOTTOM", 
			new Integer(11270));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETWRAPTEXT", 
			new Integer(11271));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETLEFTBORDERCOLOR", 
			new Integer(11272));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETRIGHTBORDERCOLOR", 
			new Integer(11273));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETTOPBORDERCOLOR", 
			new Integer(11274));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETBOTTOMBORDERCOLOR", 
			new Integer(11275));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETDATAFORMAT", 
			new Integer(11276));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETFONTNAME", 
			new Integer(11277));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETFONTHEIGHT", 
			new Integer(11278));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETITALIC", 
			new Integer(11279));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETBOLDWEIGHT", 
			new Integer(11280));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETUNDERLINE", 
			new Integer(11281));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETSTRIKEOUT", 
			new Integer(11282));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETCOLOR", 
			new Integer(11283));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETDATEFROMDOUBLEVALUE", 
			new Integer(11284));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_XMLDOCUMENT", 
			new Integer(11285));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_VALIDATEXML", 
			new Integer(11286));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_XMLDOCTOSTRING", 
			new Integer(11287));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETXMLNODES", 
			new Integer(11288));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETXMLNODE", 
			new Integer(11289));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETXMLNODEVALUE", 
			new Integer(11290));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETXMLNODEVALUES", 
			new Integer(11291));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETXMLNODEVALUES", 
			new Integer(11292));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETXMLNODEVALUE", 
			new Integer(11293));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETXMLNODENAME", 
			new Integer(11294));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETXMLNODEPATH", 
			new Integer(11295));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_MIN", 
			new Integer(11296));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_MAX", 
			new Integer(11297));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_TODOUBLE", 
			new Integer(11298));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_TOINTEGER", 
			new Integer(11299));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_RAND", 
			new Integer(11300));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_REFORMATDOUBLE", 
			new Integer(11301));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_FORMATNUMBERBYPRECISION", 
			new Integer(11302));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_FORMATNUMBERBYLOCPRECISION", 
			new Integer(11303));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_PARSEDOUBLE", 
			new Integer(11304));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_PARSENUMBER", 
			new Integer(11305));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_FORMATNUMBER", 
			new Integer(11306));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETARIBAATTRIBUTE", 
			new Integer(11307));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETBYPASSAPPROVAL", 
			new Integer(11308));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SLEEP", 
			new Integer(11309));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETPAGELAYOUTBYNAME", 
			new Integer(11310));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_PAGELAYOUT", 
			new Integer(11311));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SAVEPAGELAYOUT", 
			new Integer(11312));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_BUILDRE", 
			new Integer(11313));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_RE", 
			new Integer(11314));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_MATCH", 
			new Integer(11315));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SUBSTITUTE", 
			new Integer(11316));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_READER", 
			new Integer(11317));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEWCSVPARSER", 
			new Integer(11318));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEWDELIMPARSER", 
			new Integer(11319));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEWFIXEDWIDTHPARSER", 
			new Integer(11320));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_FOREACHXMLNODE", 
			new Integer(11321));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_CSVPARSER", 
			new Integer(11322));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_DELIMPARSER", 
			new Integer(11323));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEW_FIXEDWIDTHPARSER", 
			new Integer(11324));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_PARSEXMLNODE", 
			new Integer(11325));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_PARSEXMLNODEWITHNAMESPACE", 
			new Integer(11326));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_NEXTLINE", 
			new Integer(11327));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_FOREACHLINE", 
			new Integer(11328));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SPLITLINE", 
			new Integer(11329));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCURRENTLINE", 
			new Integer(11330));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CLOSEREADER", 
			new Integer(11331));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CREATEJAVACONSTRUCTOR", 
			new Integer(11332));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_RUNJAVACONSTRUCTOR", 
			new Integer(11333));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CREATEJAVAMETHOD", 
			new Integer(11334));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_RUNJAVAMETHOD", 
			new Integer(11335));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CREATEJAVAARRAY", 
			new Integer(11336));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SCRIPTARRAYFROMJAVAARRAY", 
			new Integer(11337));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_JAVAARRAYFROMSCRIPTARRAY", 
			new Integer(11338));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETSCRIPTSTATSDELETEDCNT", 
			new Integer(11339));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETSCRIPTPROGRESS", 
			new Integer(11340));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETLOGINSTRING", 
			new Integer(11341));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCURRENTUSERNAME", 
			new Integer(11342));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOMPANYNAME", 
			new Integer(11343));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETCOMPANYCODE", 
			new Integer(11344));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETUSERBYUSERNAME", 
			new Integer(11345));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETUSERS", 
			new Integer(11346));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CREATEUSER", 
			new Integer(11347));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CLONEUSER", 
			new Integer(11348));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_MOVEUSERTOORGANIZATION", 
			new Integer(11349));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_COPYUSERTOORGANIZATIONS", 
			new Integer(11350));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_REMOVEUSERFROMORGANIZATION", 
			new Integer(11351));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETUSEREMAIL", 
			new Integer(11352));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETUSERNAME", 
			new Integer(11353));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETUSERTITLE", 
			new Integer(11354));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETUSERENABLED", 
			new Integer(11355));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETUSERLDAPENABLED", 
			new Integer(11356));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETUSERPHONE", 
			new Integer(11357));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETUSERFAX", 
			new Integer(11358));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETUSERADDRESS", 
			new Integer(11359));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETUSERFIRSTNAME", 
			new Integer(11360));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETUSERLASTNAME", 
			new Integer(11361));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETUSERCOMPANYNAME", 
			new Integer(11362));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETUSERCOMPANYCODE", 
			new Integer(11363));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETUSERORGANIZATIONS", 
			new Integer(11364));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETUSERROLES", 
			new Integer(11365));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETUSEREMAIL", 
			new Integer(11366));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETUSERTITLE", 
			new Integer(11367));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETUSERPHONE", 
			new Integer(11368));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETUSERFAX", 
			new Integer(11369));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETUSERADDRESS", 
			new Integer(11370));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETUSERFIRSTNAME", 
			new Integer(11371));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETUSERLDAPENABLED", 
			new Integer(11372));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETUSERLASTNAME", 
			new Integer(11373));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SAVEUSER", 
			new Integer(11374));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_VALIDATEUSER", 
			new Integer(11375));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CREATEROLE", 
			new Integer(11376));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETROLEBYNAME", 
			new Integer(11377));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETUSERSFROMROLE", 
			new Integer(11378));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETALLUSERS", 
			new Integer(11379));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETROLESFORCOMPANY", 
			new Integer(11380));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETROLES", 
			new Integer(11381));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETROLENAME", 
			new Integer(11382));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETROLEDESCRIPTION", 
			new Integer(11383));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETUSERROLES", 
			new Integer(11384));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETLOCALESFORROLE", 
			new Integer(11385));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETLOCALESFORROLE", 
			new Integer(11386));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CREATEACCESSCONTROLGROUP", 
			new Integer(11387));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETACCESSCONTROLGROUPBYNAME", 
			new Integer(11388));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETACCESSCONTROLGROUPNAME", 
			new Integer(11389));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETACCESSCONTROLGROUPFORROLE", 
			new Integer(11390));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETALLACCESSCONTROLGROUPFORROLE", 
			new Integer(11391));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETACCESSCONTROLGROUPFORROLEMIGRATION", 
			new Integer(11392));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETACCESSCONTROLGROUPPRIVSFORROLE", 
			new Integer(11393));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETACCESSCONTROLGROUPSFORROLE", 
			new Integer(11394));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_AUTHENTICATEWPCUSER", 
			new Integer(11395));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETLDAPENTRYDN", 
			new Integer(11396));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETLDAPSERVERURL", 
			new Integer(11397));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETLDAPENTRYDN", 
			new Integer(11398));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETLDAPSERVERURL", 
			new Integer(11399));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETUSERNAME", 
			new Integer(11400));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_POPULATESECURITYCONTEXT", 
			new Integer(11401));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_FOREACHHMELEMENT", 
			new Integer(11402));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_INTERSECTVALUES", 
			new Integer(11403));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_MERGEVALUES", 
			new Integer(11404));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SIZE", 
			new Integer(11405));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_KEYFORVALUE", 
			new Integer(11406));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CONTAINSKEY", 
			new Integer(11407));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CONTAINSVALUE", 
			new Integer(11408));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SORT", 
			new Integer(11409));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_BUILDCSV", 
			new Integer(11410));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_BUILDDELIM", 
			new Integer(11411));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_BUILDFIXEDWIDTH", 
			new Integer(11412));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CHECKSTRING", 
			new Integer(11413));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CHECKINT", 
			new Integer(11414));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CHECKDOUBLE", 
			new Integer(11415));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CONCAT", 
			new Integer(11416));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CONTAINS", 
			new Integer(11417));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_DECODEUSINGCHARSET", 
			new Integer(11418));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ENCODEUSINGCHARSET", 
			new Integer(11419));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ENDSWITH", 
			new Integer(11420));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_INDEXOF", 
			new Integer(11421));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ISLOWERCASE", 
			new Integer(11422));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ISUPPERCASE", 
			new Integer(11423));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_LASTINDEXOF", 
			new Integer(11424));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_LENGTH", 
			new Integer(11425));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_PARSECSV", 
			new Integer(11426));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_PARSEDELIM", 
			new Integer(11427));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_PARSEFIXEDWIDTH", 
			new Integer(11428));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_REMOVEHTML", 
			new Integer(11429));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_REPLACESTRING", 
			new Integer(11430));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_REPLACE", 
			new Integer(11431));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_REPLACECHARSNOTINDECRANGEWITHHEX", 
			new Integer(11432));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_RESIZESTRING", 
			new Integer(11433));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_STARTSWITH", 
			new Integer(11434));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_STRIPOUTNONASCII", 
			new Integer(11435));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SUBSTRING", 
			new Integer(11436));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_TOLOWERCASE", 
			new Integer(11437));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_TOUPPERCASE", 
			new Integer(11438));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_TOTITLECASE", 
			new Integer(11439));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_TRIM", 
			new Integer(11440));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ISSTRINGSINGLEBYTE", 
			new Integer(11441));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_URLENCODE", 
			new Integer(11442));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETPARENTPATH", 
			new Integer(11443));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETNAMEFROMPATH", 
			new Integer(11444));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETRIDOFROOTNAME", 
			new Integer(11445));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ESCAPEFORJS", 
			new Integer(11446));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ESCAPEFORHTML", 
			new Integer(11447));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ESCAPEFORCSV", 
			new Integer(11448));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ESCAPEWITHHTMLENTITIES", 
			new Integer(11449));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_UNESCAPEHTMLENTITIES", 
			new Integer(11450));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_USETRANSACTION", 
			new Integer(11451));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_STARTTRANSACTION", 
			new Integer(11452));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETSCRIPTCONTEXTVALUE", 
			new Integer(11453));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETSCRIPTCONTEXTVALUE", 
			new Integer(11454));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETPAGEURL", 
			new Integer(11455));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETSCRIPTBYPATH", 
			new Integer(11456));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETFUNCTIONBYNAME", 
			new Integer(11457));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_INVOKE", 
			new Integer(11458));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_RUNSCRIPT", 
			new Integer(11459));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_DUMPSYSTEMLOG", 
			new Integer(11460));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETLOGGER", 
			new Integer(11461));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_LOGGERDEBUG", 
			new Integer(11462));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_LOGGERINFO", 
			new Integer(11463));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_LOGGERWARN", 
			new Integer(11464));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_LOGGERERROR", 
			new Integer(11465));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_LOGGERFATAL", 
			new Integer(11466));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_DUMPCONTEXT", 
			new Integer(11467));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETMEMORYSUMMARY", 
			new Integer(11468));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETSYSTEMDEFAULTENCODING", 
			new Integer(11469));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETSCRIPTEXECUTIONMODE", 
			new Integer(11470));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETPRODUCTCENTERURL", 
			new Integer(11471));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_INVOCATIONCACHEGET", 
			new Integer(11472));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_INVOCATIONCACHEPUT", 
			new Integer(11473));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_INVOCATIONCACHEREMOVE", 
			new Integer(11474));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_INVOCATIONCACHECLEAR", 
			new Integer(11475));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_RUNJAVAAPIEXTENSIONPOINT", 
			new Integer(11476));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETUSERTIMEZONEDESC", 
			new Integer(11477));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETUSERTIMEZONEOFFSET", 
			new Integer(11478));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETUSERTIMEZONE", 
			new Integer(11479));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETTIMEZONEDESC", 
			new Integer(11480));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_PARSETIMEZONETODBVALUE", 
			new Integer(11481));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_GETTIMEZONEOFFSETFROMDBVALUE", 
			new Integer(11482));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CREATEOTHEROUT", 
			new Integer(11483));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_WRITE", 
			new Integer(11484));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_WRITELN", 
			new Integer(11485));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_WRITEDOC", 
			new Integer(11486));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_CLOSE", 
			new Integer(11487));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SAVE", 
			new Integer(11488));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETOUTPUTATTRIBUTE", 
			new Integer(11489));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_SETOUTPUTNAME", 
			new Integer(11490));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_PRINT", 
			new Integer(11491));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_PRINTLN", 
			new Integer(11492));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_PRINTXML", 
			new Integer(11493));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_WRITEFILE", 
			new Integer(11494));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_WRITEBINARYFILE", 
			new Integer(11495));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_WRITEFILEUSINGOUT", 
			new Integer(11496));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_WRITEFILEUSINGREADER", 
			new Integer(11497));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_ZIP", 
			new Integer(11498));

		msgNameToIdMapping.put("SCRIPT_OPERATION_DESC_UNZIP", 
			new Integer(11499));

	}

}
