package com.ibm.ccd.common.migration;

import java.util.HashMap;

/**
 * Maps resource message names to their message indexes.
 */
public class ResourceListGA implements ResourceConstants1GA, ResourceConstants2GA, ResourceConstants3GA 
{
	public static final HashMap msgNameToIdMapping = new HashMap(11155); 
	
	private static final void initMsg13()
	{		
        msgNameToIdMapping.put("CONTENT_INFO_THIS_LINK_TO_DOCSTORE",
           new Integer(CONTENT_INFO_THIS_LINK_TO_DOCSTORE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SPEC_NOT_FOUND",
           new Integer(CONTENT_INFO_SPEC_NOT_FOUND.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_UPLOAD_SPEC_XML_OR_XSD",
           new Integer(CONTENT_INFO_UPLOAD_SPEC_XML_OR_XSD.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_FILE",
           new Integer(CONTENT_INFO_CATEGORY_FILE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_FILE_TYPE_XML_OR_XSD",
           new Integer(CONTENT_INFO_FILE_TYPE_XML_OR_XSD.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_XML_DOCUMENT",
           new Integer(CONTENT_INFO_XML_DOCUMENT.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_XSD_SCHEMA_DEFINITION",
           new Integer(CONTENT_INFO_XSD_SCHEMA_DEFINITION.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_XSD_OPTIONS",
           new Integer(CONTENT_INFO_XSD_OPTIONS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SELECT_FILE_TO_UPLOAD_CLICK_UPLOAD",
           new Integer(CONTENT_INFO_SELECT_FILE_TO_UPLOAD_CLICK_UPLOAD.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_IF_XSD_FOLLOWING_OPTIONS_REQUIRED",
           new Integer(CONTENT_INFO_IF_XSD_FOLLOWING_OPTIONS_REQUIRED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_SPEC_NAME",
           new Integer(CONTENT_INFO_CATEGORY_SPEC_NAME.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_SPEC_TYPE",
           new Integer(CONTENT_INFO_CATEGORY_SPEC_TYPE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NO_TYPE_SPECIFIED",
           new Integer(CONTENT_INFO_NO_TYPE_SPECIFIED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_LOOKUP",
           new Integer(CONTENT_INFO_LOOKUP.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_PRIMARY_KEY",
           new Integer(CONTENT_INFO_CATEGORY_PRIMARY_KEY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SECONDARY_SPECS",
           new Integer(CONTENT_INFO_SECONDARY_SPECS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SUB_SPEC",
           new Integer(CONTENT_INFO_SUB_SPEC.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SCRIPT",
           new Integer(CONTENT_INFO_SCRIPT.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NAME_OF_TOP_LEVEL_NODE",
           new Integer(CONTENT_INFO_NAME_OF_TOP_LEVEL_NODE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_FOR_PRIMARY_KEY_SPEC_SPECIFY_PATH_OF_PRIMARY_KEY",
           new Integer(CONTENT_INFO_FOR_PRIMARY_KEY_SPEC_SPECIFY_PATH_OF_PRIMARY_KEY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_PRIMARY_KEY_PATH",
           new Integer(CONTENT_INFO_PRIMARY_KEY_PATH.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_XSD_ANCESTORS_TRIGO_REQUIREMENT",
           new Integer(CONTENT_INFO_XSD_ANCESTORS_TRIGO_REQUIREMENT.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_MAXIMUM_ANCESTORS_OF_SAME_TYPE",
           new Integer(CONTENT_INFO_MAXIMUM_ANCESTORS_OF_SAME_TYPE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_IF_FILE_ARCHIVE_INDICATE_IMPORT",
           new Integer(CONTENT_INFO_IF_FILE_ARCHIVE_INDICATE_IMPORT.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ARCHIVED_FILE_NAME",
           new Integer(CONTENT_INFO_ARCHIVED_FILE_NAME.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NOT_FOUND",
           new Integer(CONTENT_INFO_NOT_FOUND.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SPEC_DELETED_SUCCESSFULLY",
           new Integer(CONTENT_INFO_SPEC_DELETED_SUCCESSFULLY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SPEC_COULD_NOT_DELETED",
           new Integer(CONTENT_INFO_SPEC_COULD_NOT_DELETED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SPECS_CONSOLE",
           new Integer(CONTENT_INFO_SPECS_CONSOLE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_PRIMARY",
           new Integer(CONTENT_INFO_PRIMARY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_OTHER",
           new Integer(CONTENT_INFO_CATEGORY_OTHER.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ATTRIBUTE_ASSOCIATED_TO_CATALOG",
           new Integer(CONTENT_INFO_ATTRIBUTE_ASSOCIATED_TO_CATALOG.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ATTRIBUTE_COLLECTION_SELECTION",
           new Integer(CONTENT_INFO_ATTRIBUTE_COLLECTION_SELECTION.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NO_SPECS_ASSOCIATED",
           new Integer(CONTENT_INFO_NO_SPECS_ASSOCIATED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_FAILED_TO_UPDATE_SPEC",
           new Integer(CONTENT_INFO_FAILED_TO_UPDATE_SPEC.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SPEC_ASSOCIATIONS_UPDATED",
           new Integer(CONTENT_INFO_SPEC_ASSOCIATIONS_UPDATED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SAVE_WITH_NAME",
           new Integer(CONTENT_INFO_SAVE_WITH_NAME.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_FIELD_MUST_HAVE_VALUE",
           new Integer(CONTENT_INFO_CATEGORY_FIELD_MUST_HAVE_VALUE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NODE_DELETED_SUCCESSFULLY",
           new Integer(CONTENT_INFO_NODE_DELETED_SUCCESSFULLY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NODE_COULD_NOT_DELETED",
           new Integer(CONTENT_INFO_NODE_COULD_NOT_DELETED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NODE_MOVED_UP",
           new Integer(CONTENT_INFO_NODE_MOVED_UP.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NODE_COULD_NOT_MOVED_UP",
           new Integer(CONTENT_INFO_NODE_COULD_NOT_MOVED_UP.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NODE_MOVED_DOWN",
           new Integer(CONTENT_INFO_NODE_MOVED_DOWN.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NODE_COULD_NOT_MOVED_DOWN",
           new Integer(CONTENT_INFO_NODE_COULD_NOT_MOVED_DOWN.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NODE_INSERTED_BEFORE_NODE",
           new Integer(CONTENT_INFO_NODE_INSERTED_BEFORE_NODE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NODE_COULD_NOT_INSERTED_BEFORE",
           new Integer(CONTENT_INFO_NODE_COULD_NOT_INSERTED_BEFORE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_VIEW_SPECS",
           new Integer(CONTENT_INFO_VIEW_SPECS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_AVAILABLE_COMPANY_SPECS",
           new Integer(CONTENT_INFO_AVAILABLE_COMPANY_SPECS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_AVAILABLE_SYSTEM_SPECS",
           new Integer(CONTENT_INFO_AVAILABLE_SYSTEM_SPECS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_EDIT_SPEC_ASSOCIATIONS",
           new Integer(CONTENT_INFO_EDIT_SPEC_ASSOCIATIONS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ATTRIBUTE_VALUE",
           new Integer(CONTENT_INFO_ATTRIBUTE_VALUE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_ATTRIBUTE_NAME",
           new Integer(CONTENT_INFO_CATEGORY_ATTRIBUTE_NAME.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DIFF_OPTIONS",
           new Integer(CONTENT_INFO_DIFF_OPTIONS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DIFF_TYPES",
           new Integer(CONTENT_INFO_DIFF_TYPES.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CANNOT_DELETE_ORG_HAVING_USERS",
           new Integer(CONTENT_INFO_CANNOT_DELETE_ORG_HAVING_USERS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_INVALID_SOURCE_ORGANIZATION_FOR_USER",
           new Integer(CONTENT_INFO_INVALID_SOURCE_ORGANIZATION_FOR_USER.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CANNOT_DELETE_ROOT_NODE",
           new Integer(CONTENT_INFO_CANNOT_DELETE_ROOT_NODE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CANNOT_DELETE_HIERARCHY_HAVING_CHILD_NODE",
           new Integer(CONTENT_INFO_CANNOT_DELETE_HIERARCHY_HAVING_CHILD_NODE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CANNOT_DELETE_ORG_HAVING_CHILD_USERS",
           new Integer(CONTENT_INFO_CANNOT_DELETE_ORG_HAVING_CHILD_USERS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CANNOT_DELETE_HIERARCHY_CHECKED",
           new Integer(CONTENT_INFO_CANNOT_DELETE_HIERARCHY_CHECKED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CANNOT_DELETE_HIERARCHY_SOME_CHECKED",
           new Integer(CONTENT_INFO_CANNOT_DELETE_HIERARCHY_SOME_CHECKED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_ATTRIBUTES_WITHOUT",
           new Integer(CONTENT_INFO_CATEGORY_ATTRIBUTES_WITHOUT.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_EXPRESSION_MAPPING_DEFINED",
           new Integer(CONTENT_INFO_EXPRESSION_MAPPING_DEFINED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NOT_SUPPORTED_FOR",
           new Integer(CONTENT_INFO_NOT_SUPPORTED_FOR.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CATALOGATTRIBUTES",
           new Integer(CONTENT_INFO_CATALOGATTRIBUTES.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_TREE_ATTRIBUTES",
           new Integer(CONTENT_INFO_CATEGORY_TREE_ATTRIBUTES.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_SECONDARY_ATTRIBUTES",
           new Integer(CONTENT_INFO_ITEM_SECONDARY_ATTRIBUTES.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_SECONDARY_ATTRIBUTES",
           new Integer(CONTENT_INFO_CATEGORY_SECONDARY_ATTRIBUTES.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_ALREADY_EXISTS",
           new Integer(CONTENT_INFO_CATEGORY_ALREADY_EXISTS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CREATED_HIERARCHY_SUCCESSFULLY1",
           new Integer(CONTENT_INFO_CREATED_HIERARCHY_SUCCESSFULLY1.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SPEC_ASSOCIATIONS_NOT_UPDATED",
           new Integer(CONTENT_INFO_SPEC_ASSOCIATIONS_NOT_UPDATED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CATEGORY_NOT_IN_STEP",
           new Integer(CONTENT_INFO_CATEGORY_NOT_IN_STEP.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_UNABLE_ROLLBACK_HIERARCHY",
           new Integer(CONTENT_INFO_UNABLE_ROLLBACK_HIERARCHY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_MAPPING_CONSOLE",
           new Integer(CONTENT_INFO_HIERARCHY_MAPPING_CONSOLE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_MAPPING_DELETED",
           new Integer(CONTENT_INFO_HIERARCHY_MAPPING_DELETED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_EDIT_THIS_MAP",
           new Integer(CONTENT_INFO_EDIT_THIS_MAP.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DELETE_THIS_MAPPING",
           new Integer(CONTENT_INFO_DELETE_THIS_MAPPING.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_MAPPING",
           new Integer(CONTENT_INFO_MAPPING.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CHOOSE_TWO_HIERARCHIES",
           new Integer(CONTENT_INFO_CHOOSE_TWO_HIERARCHIES.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_MAPPING_WAS_SUCCESSFULLY_SAVED",
           new Integer(CONTENT_INFO_MAPPING_WAS_SUCCESSFULLY_SAVED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_MAP_FOR",
           new Integer(CONTENT_INFO_HIERARCHY_MAP_FOR.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SURE_TO_DELETE_HIERARCHY_MAPPING",
           new Integer(CONTENT_INFO_SURE_TO_DELETE_HIERARCHY_MAPPING.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_MAP_ITEM_UPDATE",
           new Integer(CONTENT_INFO_HIERARCHY_MAP_ITEM_UPDATE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_REQUEST_FOR_UPDATING_ITEMS",
           new Integer(CONTENT_INFO_REQUEST_FOR_UPDATING_ITEMS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CHECK_SCHEDULED_JOB_STATUS",
           new Integer(CONTENT_INFO_CHECK_SCHEDULED_JOB_STATUS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_FAILED_TO_SCHEDULE_ITEM",
           new Integer(CONTENT_INFO_FAILED_TO_SCHEDULE_ITEM.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_LOADING_HIERARCHY_MAP",
           new Integer(CONTENT_INFO_LOADING_HIERARCHY_MAP.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_UPDATING_ITEMS_TO_HIERARCHY_MAP",
           new Integer(CONTENT_INFO_UPDATING_ITEMS_TO_HIERARCHY_MAP.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_MAPPING_WAS_DELETED",
           new Integer(CONTENT_INFO_HIERARCHY_MAPPING_WAS_DELETED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SOURCE_HIERARCHY",
           new Integer(CONTENT_INFO_SOURCE_HIERARCHY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DESTINATION_HIERARCHY",
           new Integer(CONTENT_INFO_DESTINATION_HIERARCHY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NO_HIERARCHY_MAPS_AVAILABLE",
           new Integer(CONTENT_INFO_NO_HIERARCHY_MAPS_AVAILABLE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_MAP_MODIFIED",
           new Integer(CONTENT_INFO_HIERARCHY_MAP_MODIFIED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_INHERITANCE_RULES_FOR",
           new Integer(CONTENT_INFO_INHERITANCE_RULES_FOR.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NODE_COMMON_ATTRIBUTES",
           new Integer(CONTENT_INFO_NODE_COMMON_ATTRIBUTES.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_MAPPED_HIERARCHY_NODES",
           new Integer(CONTENT_INFO_MAPPED_HIERARCHY_NODES.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NO_HIERARCHY_NODE_MAPPINGS",
           new Integer(CONTENT_INFO_NO_HIERARCHY_NODE_MAPPINGS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_EDIT_HIERARCHY_NODE",
           new Integer(CONTENT_INFO_EDIT_HIERARCHY_NODE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_LEVEL",
           new Integer(CONTENT_INFO_HIERARCHY_LEVEL.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_PATH",
           new Integer(CONTENT_INFO_HIERARCHY_PATH.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_LABEL",
           new Integer(CONTENT_INFO_HIERARCHY_LABEL.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_ADD_REPLACE_TOOLTIP",
           new Integer(CONTENT_INFO_HIERARCHY_ADD_REPLACE_TOOLTIP.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_REPLACE_HIERARCHY_MAPPINGS",
           new Integer(CONTENT_INFO_REPLACE_HIERARCHY_MAPPINGS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ADD_HIERARCHY_MAPPINGS",
           new Integer(CONTENT_INFO_ADD_HIERARCHY_MAPPINGS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ALL_HIERARCHIES",
           new Integer(CONTENT_INFO_ALL_HIERARCHIES.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_PATH_ATTRIBUTE",
           new Integer(CONTENT_INFO_HIERARCHY_PATH_ATTRIBUTE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DELETES_HIERARCHY",
           new Integer(CONTENT_INFO_DELETES_HIERARCHY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_UPLOAD_ITEMS_CATEGORIES",
           new Integer(CONTENT_INFO_UPLOAD_ITEMS_CATEGORIES.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ROLLBACK_CATEGORY_TREE_TO_VERSION",
           new Integer(CONTENT_INFO_ROLLBACK_CATEGORY_TREE_TO_VERSION.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_CURRENTLY_LOCKED",
           new Integer(CONTENT_INFO_HIERARCHY_CURRENTLY_LOCKED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_ROLLBACK_HIERARCHY",
           new Integer(CONTENT_INFO_HIERARCHY_ROLLBACK_HIERARCHY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_UNASSIGNED_ITEMS",
           new Integer(CONTENT_INFO_UNASSIGNED_ITEMS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_HIERARCHY_UNASSIGNED_ITEMS",
           new Integer(CONTENT_INFO_HIERARCHY_UNASSIGNED_ITEMS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CHANGE_STATUS_FAIL",
           new Integer(CONTENT_INFO_CHANGE_STATUS_FAIL.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DELETE_USER_FAIL",
           new Integer(CONTENT_INFO_DELETE_USER_FAIL.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ADD_USER_DUPLICATE",
           new Integer(CONTENT_INFO_ADD_USER_DUPLICATE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CANNOT_REMOVE_USER",
           new Integer(CONTENT_INFO_CANNOT_REMOVE_USER.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_OPERATE_USER_FAIL",
           new Integer(CONTENT_INFO_OPERATE_USER_FAIL.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ONE_MORE_ENTRY",
           new Integer(CONTENT_INFO_ONE_MORE_ENTRY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_MORE_ENTRIES",
           new Integer(CONTENT_INFO_MORE_ENTRIES.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CATALOG_FOR_HIERARCHY_SINGLE_EDIT",
           new Integer(CONTENT_INFO_CATALOG_FOR_HIERARCHY_SINGLE_EDIT.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_INHERITANCE_RULE_CONSOLE",
           new Integer(CONTENT_INFO_INHERITANCE_RULE_CONSOLE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_INHERIT_RULE",
           new Integer(CONTENT_INFO_INHERIT_RULE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CHOOSE_TARGETS",
           new Integer(CONTENT_INFO_CHOOSE_TARGETS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_INHERIT_RULE_DETAIL",
           new Integer(CONTENT_INFO_INHERIT_RULE_DETAIL.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_AVAILABLE_TARGETS",
           new Integer(CONTENT_INFO_AVAILABLE_TARGETS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SELECTED_TARGETS",
           new Integer(CONTENT_INFO_SELECTED_TARGETS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_MUST_SELECT_TARGET",
           new Integer(CONTENT_INFO_MUST_SELECT_TARGET.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_MUST_SELECT_COLLECTION",
           new Integer(CONTENT_INFO_MUST_SELECT_COLLECTION.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NO_RULE_EXIST",
           new Integer(CONTENT_INFO_NO_RULE_EXIST.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ANOTHER_RULE_EXISTS",
           new Integer(CONTENT_INFO_ANOTHER_RULE_EXISTS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_RULE_SAVED",
           new Integer(CONTENT_INFO_RULE_SAVED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NO_TARGETS_NEEDED",
           new Integer(CONTENT_INFO_NO_TARGETS_NEEDED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CHOOSE_ATTR_COLLECTION",
           new Integer(CONTENT_INFO_CHOOSE_ATTR_COLLECTION.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_AVAILABLE_COLLECTION",
           new Integer(CONTENT_INFO_AVAILABLE_COLLECTION.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SELECTED_COLLECTION",
           new Integer(CONTENT_INFO_SELECTED_COLLECTION.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_INHERIT_PATH",
           new Integer(CONTENT_INFO_INHERIT_PATH.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_INHERITANCE_RULE_DELETED",
           new Integer(CONTENT_INFO_INHERITANCE_RULE_DELETED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_INHERITANCE_RULE_DELETED_FAILED",
           new Integer(CONTENT_INFO_INHERITANCE_RULE_DELETED_FAILED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_INHERITANCE_RULE_FOR_CATALOG",
           new Integer(CONTENT_INFO_INHERITANCE_RULE_FOR_CATALOG.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_INHERITANCE_RULE_FOR_HIERARCHY",
           new Integer(CONTENT_INFO_INHERITANCE_RULE_FOR_HIERARCHY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_RULE",
           new Integer(CONTENT_INFO_RULE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ERROR_NO_ATTRIBUTE_COLLECTIONS",
           new Integer(CONTENT_INFO_ERROR_NO_ATTRIBUTE_COLLECTIONS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ERROR_ATTRIBUTE_COLLECTIONS_ALREADY_ASSOCIATED",
           new Integer(CONTENT_INFO_ERROR_ATTRIBUTE_COLLECTIONS_ALREADY_ASSOCIATED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ERROR_NO_TARGETS",
           new Integer(CONTENT_INFO_ERROR_NO_TARGETS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ERROR_CANNOT_HAVE_TARGETS",
           new Integer(CONTENT_INFO_ERROR_CANNOT_HAVE_TARGETS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_INHERITANCE_DISABLED_FOR_THIS_INSTALL",
           new Integer(CONTENT_INFO_INHERITANCE_DISABLED_FOR_THIS_INSTALL.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_BACK_TO",
           new Integer(CONTENT_INFO_BACK_TO.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_MODIFY_ITEM",
           new Integer(CONTENT_INFO_MODIFY_ITEM.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_ALL",
           new Integer(CONTENT_INFO_ITEM_ALL.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_ADD_ITEM",
           new Integer(CONTENT_INFO_ITEM_ADD_ITEM.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_EDIT_SELECTED_HIERARCHY_ATTRIBUTES",
           new Integer(CONTENT_INFO_ITEM_EDIT_SELECTED_HIERARCHY_ATTRIBUTES.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_MOVE_ITEMS_INTO_CATEGORY",
           new Integer(CONTENT_INFO_MOVE_ITEMS_INTO_CATEGORY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_UNCATEGORIZE_ITEMS",
           new Integer(CONTENT_INFO_UNCATEGORIZE_ITEMS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_COPY_ITEMS_INTO_CATEGORY",
           new Integer(CONTENT_INFO_COPY_ITEMS_INTO_CATEGORY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SAVE_ITEMS_IN_HIERARCHY",
           new Integer(CONTENT_INFO_SAVE_ITEMS_IN_HIERARCHY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DELETE_SELECTED_ITEMS",
           new Integer(CONTENT_INFO_DELETE_SELECTED_ITEMS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_COMPLETE_ITEM_CLONE",
           new Integer(CONTENT_INFO_COMPLETE_ITEM_CLONE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_EDIT_ALL_ATTRIBUTES",
           new Integer(CONTENT_INFO_EDIT_ALL_ATTRIBUTES.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_PREVIOUS_ITEM",
           new Integer(CONTENT_INFO_PREVIOUS_ITEM.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_ITEMS",
           new Integer(CONTENT_INFO_ITEM_ITEMS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_POSITIVE_NUMBER_ITEMS",
           new Integer(CONTENT_INFO_POSITIVE_NUMBER_ITEMS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_VIEW_ENTRY_IN_CATALOG",
           new Integer(CONTENT_INFO_VIEW_ENTRY_IN_CATALOG.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_PRIMARY_KEY",
           new Integer(CONTENT_INFO_ITEM_PRIMARY_KEY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_RETAIN_CATEGORIZED_ITEMS",
           new Integer(CONTENT_INFO_ITEM_RETAIN_CATEGORIZED_ITEMS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DO_NOT_RETAIN_CATEGORIZED_ITEMS",
           new Integer(CONTENT_INFO_DO_NOT_RETAIN_CATEGORIZED_ITEMS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_LINKED_ITEMS",
           new Integer(CONTENT_INFO_LINKED_ITEMS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_EDIT_ITEM",
           new Integer(CONTENT_INFO_EDIT_ITEM.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_UNASSIGNED_ENTRIES",
           new Integer(CONTENT_INFO_UNASSIGNED_ENTRIES.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NOT_AVAILABLE",
           new Integer(CONTENT_INFO_NOT_AVAILABLE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SELECTED_ITEM",
           new Integer(CONTENT_INFO_SELECTED_ITEM.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SELECTED_ITEMS",
           new Integer(CONTENT_INFO_SELECTED_ITEMS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NEW_ITEMS",
           new Integer(CONTENT_INFO_NEW_ITEMS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SELECTION_CONSOLE",
           new Integer(CONTENT_INFO_SELECTION_CONSOLE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_HIERARCHY_SPECS",
           new Integer(CONTENT_INFO_ITEM_HIERARCHY_SPECS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ITEMS_IN_THIS_VERSION",
           new Integer(CONTENT_INFO_ITEMS_IN_THIS_VERSION.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CURRENT_STATUS",
           new Integer(CONTENT_INFO_CURRENT_STATUS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_PROCESSOR_TYPE",
           new Integer(CONTENT_INFO_PROCESSOR_TYPE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DATE_FROM",
           new Integer(CONTENT_INFO_DATE_FROM.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DATE_TO",
           new Integer(CONTENT_INFO_DATE_TO.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_CREATED_BY",
           new Integer(CONTENT_INFO_ITEM_CREATED_BY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ENTRY_PROCESSOR_STATUS_SEARCH",
           new Integer(CONTENT_INFO_ENTRY_PROCESSOR_STATUS_SEARCH.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ENTRY_PROCESSOR_RUNS",
           new Integer(CONTENT_INFO_ENTRY_PROCESSOR_RUNS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NO_ENTRY_PROCESSOR_STATUS_FOUND",
           new Integer(CONTENT_INFO_NO_ENTRY_PROCESSOR_STATUS_FOUND.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ID",
           new Integer(CONTENT_INFO_ID.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ENTRY_SIZE",
           new Integer(CONTENT_INFO_ENTRY_SIZE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_PROCESSOR_LOG",
           new Integer(CONTENT_INFO_PROCESSOR_LOG.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_START_TIME",
           new Integer(CONTENT_INFO_START_TIME.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_END_TIME",
           new Integer(CONTENT_INFO_END_TIME.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_EXECUTION_TIME",
           new Integer(CONTENT_INFO_EXECUTION_TIME.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ERROR_LOG",
           new Integer(CONTENT_INFO_ERROR_LOG.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_SUCCESSFULLY_SAVED",
           new Integer(CONTENT_INFO_ITEM_SUCCESSFULLY_SAVED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_SUCCESSFULLY_ADDED",
           new Integer(CONTENT_INFO_ITEM_SUCCESSFULLY_ADDED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_SUCCESSFULLY_DELETED",
           new Integer(CONTENT_INFO_ITEM_SUCCESSFULLY_DELETED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_LOCKED_COULD_NOT_MODIFY",
           new Integer(CONTENT_INFO_ITEM_LOCKED_COULD_NOT_MODIFY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_CURRENTLY_LOCKED",
           new Integer(CONTENT_INFO_ITEM_CURRENTLY_LOCKED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NO_ITEMS_SELECTED",
           new Integer(CONTENT_INFO_NO_ITEMS_SELECTED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_SUCCESSFULLY_ADDED1",
           new Integer(CONTENT_INFO_ITEM_SUCCESSFULLY_ADDED1.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_SUCCESSFULLY_SAVED1",
           new Integer(CONTENT_INFO_ITEM_SUCCESSFULLY_SAVED1.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_NOT_CHANGED",
           new Integer(CONTENT_INFO_ITEM_NOT_CHANGED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ERROR_PROCESSING_ITEM",
           new Integer(CONTENT_INFO_ERROR_PROCESSING_ITEM.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ERROR_PROCESSING_ITEMS",
           new Integer(CONTENT_INFO_ERROR_PROCESSING_ITEMS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_LOGS",
           new Integer(CONTENT_INFO_ITEM_LOGS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DELETE_SELECTED_ITEMS_ORNOT",
           new Integer(CONTENT_INFO_DELETE_SELECTED_ITEMS_ORNOT.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_APPEND_TO_SELECTION",
           new Integer(CONTENT_INFO_APPEND_TO_SELECTION.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_UPDATE_THE_ITEMS",
           new Integer(CONTENT_INFO_UPDATE_THE_ITEMS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NOT_ENOUGH_PARAMETERS_PASSED",
           new Integer(CONTENT_INFO_NOT_ENOUGH_PARAMETERS_PASSED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ERROR_WHILE_RUNNING_JOB",
           new Integer(CONTENT_INFO_ERROR_WHILE_RUNNING_JOB.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_RESCHEDULE_JOB",
           new Integer(CONTENT_INFO_RESCHEDULE_JOB.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ERROR_WHILE_EXECUTING",
           new Integer(CONTENT_INFO_ERROR_WHILE_EXECUTING.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ITEMS_MAPPED_TO_HIERARCHY",
           new Integer(CONTENT_INFO_ITEMS_MAPPED_TO_HIERARCHY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NO_CATEGORIES_SELECTED",
           new Integer(CONTENT_INFO_NO_CATEGORIES_SELECTED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_UNCATEGORIZE_ITEMS_IN_HIERARCHY",
           new Integer(CONTENT_INFO_UNCATEGORIZE_ITEMS_IN_HIERARCHY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_COPY_SELECTED_ITEMS",
           new Integer(CONTENT_INFO_COPY_SELECTED_ITEMS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_MOVE_SELECTED_ITEMS",
           new Integer(CONTENT_INFO_MOVE_SELECTED_ITEMS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_RECATEGORIZE_SELECTED_ITEMS",
           new Integer(CONTENT_INFO_RECATEGORIZE_SELECTED_ITEMS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DELETE_CONFIRM",
           new Integer(CONTENT_INFO_DELETE_CONFIRM.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ONE_ITEM_IN_HIERARCHY",
           new Integer(CONTENT_INFO_ONE_ITEM_IN_HIERARCHY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ITEMS_IN_HIERARCHY",
           new Integer(CONTENT_INFO_ITEMS_IN_HIERARCHY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NO_ITEMS_RETURNED",
           new Integer(CONTENT_INFO_NO_ITEMS_RETURNED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SELECT_ITEM_TO_ADD",
           new Integer(CONTENT_INFO_SELECT_ITEM_TO_ADD.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SPEC_ENUM_DETAILS",
           new Integer(CONTENT_INFO_SPEC_ENUM_DETAILS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ERROR_VALIDATING_NUM_ENUM",
           new Integer(CONTENT_INFO_ERROR_VALIDATING_NUM_ENUM.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ERROR_PRECISION_DIGIT",
           new Integer(CONTENT_INFO_ERROR_PRECISION_DIGIT.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ERROR_NUMERIC_FORMAT",
           new Integer(CONTENT_INFO_ERROR_NUMERIC_FORMAT.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ERROR_NUMERIC_FORMAT1",
           new Integer(CONTENT_INFO_ERROR_NUMERIC_FORMAT1.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ERROR_NUMERIC_FORMAT2",
           new Integer(CONTENT_INFO_ERROR_NUMERIC_FORMAT2.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ERROR_NUMERIC_FORMAT3",
           new Integer(CONTENT_INFO_ERROR_NUMERIC_FORMAT3.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ERROR_NUMERIC_FORMAT4",
           new Integer(CONTENT_INFO_ERROR_NUMERIC_FORMAT4.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ERROR_NUMERIC_FORMAT5",
           new Integer(CONTENT_INFO_ERROR_NUMERIC_FORMAT5.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ERROR_NUMERIC_FORMAT6",
           new Integer(CONTENT_INFO_ERROR_NUMERIC_FORMAT6.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ERROR_NUMERIC_FORMAT7",
           new Integer(CONTENT_INFO_ERROR_NUMERIC_FORMAT7.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ERROR_MODIFYING_NUMBER",
           new Integer(CONTENT_INFO_ERROR_MODIFYING_NUMBER.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_STATUS_ADDED",
           new Integer(CONTENT_INFO_ITEM_STATUS_ADDED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_STATUS_DELETED",
           new Integer(CONTENT_INFO_ITEM_STATUS_DELETED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_STATUS_MODIFIED",
           new Integer(CONTENT_INFO_ITEM_STATUS_MODIFIED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_STATUS_NOCHANGE",
           new Integer(CONTENT_INFO_ITEM_STATUS_NOCHANGE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_STATUS_UNKNOWN",
           new Integer(CONTENT_INFO_ITEM_STATUS_UNKNOWN.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DELETE_FAILED",
           new Integer(CONTENT_INFO_DELETE_FAILED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_ALREADY_EXIST",
           new Integer(CONTENT_INFO_ITEM_ALREADY_EXIST.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ERROR_VALIDATE_STRING_ENUMERATION",
           new Integer(CONTENT_INFO_ERROR_VALIDATE_STRING_ENUMERATION.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_NOT_IN_STEP",
           new Integer(CONTENT_INFO_ITEM_NOT_IN_STEP.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_CAN_NOT_DELETE_MAYBE_LOCKED",
           new Integer(CONTENT_INFO_ITEM_CAN_NOT_DELETE_MAYBE_LOCKED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SEARCH_LOOKUP_TABLE",
           new Integer(CONTENT_INFO_SEARCH_LOOKUP_TABLE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DELETE_LOOKUP_TABLE",
           new Integer(CONTENT_INFO_DELETE_LOOKUP_TABLE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SELECT_LOOKUP_FOR_DELETE",
           new Integer(CONTENT_INFO_SELECT_LOOKUP_FOR_DELETE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CONFIRM_DELETE_LOOKUP_TABLE",
           new Integer(CONTENT_INFO_CONFIRM_DELETE_LOOKUP_TABLE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SELECT_LOOKUP_TABLE",
           new Integer(CONTENT_INFO_SELECT_LOOKUP_TABLE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SELECT_VALID_SPECIFICATION",
           new Integer(CONTENT_INFO_SELECT_VALID_SPECIFICATION.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_LOOKUP_TABLE_CREATE",
           new Integer(CONTENT_INFO_LOOKUP_TABLE_CREATE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_PRIMARY_KEY_FOR_LOOKUP_TABLE",
           new Integer(CONTENT_INFO_PRIMARY_KEY_FOR_LOOKUP_TABLE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_LOOKUP_TABLE_NAME_EXISTS",
           new Integer(CONTENT_INFO_LOOKUP_TABLE_NAME_EXISTS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_LOOKUP_TABLE_CREATED_SUCCESSFULLY",
           new Integer(CONTENT_INFO_LOOKUP_TABLE_CREATED_SUCCESSFULLY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CREATE_LOOKUP_TABLE",
           new Integer(CONTENT_INFO_CREATE_LOOKUP_TABLE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_IMPORT_LOOKUP_TABLE",
           new Integer(CONTENT_INFO_IMPORT_LOOKUP_TABLE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SEARCH_PARAMETER_SET_NAME",
           new Integer(CONTENT_INFO_SEARCH_PARAMETER_SET_NAME.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SHOW_LOOKUP_ATTRIBUTES",
           new Integer(CONTENT_INFO_SHOW_LOOKUP_ATTRIBUTES.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DISPLAY_ENTIRE_LOOKUP_TABLE",
           new Integer(CONTENT_INFO_DISPLAY_ENTIRE_LOOKUP_TABLE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ATTRIBUTES_TO_PERFORM_SEARCH",
           new Integer(CONTENT_INFO_ATTRIBUTES_TO_PERFORM_SEARCH.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_LOOKUP_ATTRIBUTE_NAME",
           new Integer(CONTENT_INFO_LOOKUP_ATTRIBUTE_NAME.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NEGATE_CONDITION",
           new Integer(CONTENT_INFO_NEGATE_CONDITION.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ADD_SEARCH_ATTRIBUTE",
           new Integer(CONTENT_INFO_ADD_SEARCH_ATTRIBUTE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SELECTION_FOR_SEARCH",
           new Integer(CONTENT_INFO_SELECTION_FOR_SEARCH.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SEARCH_PARAMETERS_SAVED",
           new Integer(CONTENT_INFO_SEARCH_PARAMETERS_SAVED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_LOOKUP_TABLE_NOT_FOUND",
           new Integer(CONTENT_INFO_LOOKUP_TABLE_NOT_FOUND.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ATTENTION",
           new Integer(CONTENT_INFO_ATTENTION.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_RESULTS",
           new Integer(CONTENT_INFO_RESULTS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SOURCE_WINDOW_CLOSED",
           new Integer(CONTENT_INFO_SOURCE_WINDOW_CLOSED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CLOSE_WITHOUT_POPULATING",
           new Integer(CONTENT_INFO_CLOSE_WITHOUT_POPULATING.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DISPLAY_LOOKUP_TABLE",
           new Integer(CONTENT_INFO_DISPLAY_LOOKUP_TABLE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_LOOKUP_DELETING",
           new Integer(CONTENT_INFO_LOOKUP_DELETING.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_LOOKUP_TABLE_DELETE",
           new Integer(CONTENT_INFO_LOOKUP_TABLE_DELETE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_LOOKUP_TABLE_DELETE_SCHEDULED",
           new Integer(CONTENT_INFO_LOOKUP_TABLE_DELETE_SCHEDULED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_LOOKUP_TABLE",
           new Integer(CONTENT_INFO_LOOKUP_TABLE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NONE",
           new Integer(CONTENT_INFO_NONE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SELECTED_TYPE",
           new Integer(CONTENT_INFO_SELECTED_TYPE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NO_LOOKUP_TABLES_AVAILABLE",
           new Integer(CONTENT_INFO_NO_LOOKUP_TABLES_AVAILABLE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SELECTED_LOOKUP_TABLE",
           new Integer(CONTENT_INFO_SELECTED_LOOKUP_TABLE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CREATE_EMPTY_TABLE",
           new Integer(CONTENT_INFO_CREATE_EMPTY_TABLE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_IMPORT_DATA_FROM_FILE",
           new Integer(CONTENT_INFO_IMPORT_DATA_FROM_FILE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SELECTED_INPUT_TYPE",
           new Integer(CONTENT_INFO_SELECTED_INPUT_TYPE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_LOOKUP_NO_SPECS_AVAILABLE",
           new Integer(CONTENT_INFO_LOOKUP_NO_SPECS_AVAILABLE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_LOOKUP_TABLE_IMPORT_WARNING_MESSAGE1",
           new Integer(CONTENT_INFO_LOOKUP_TABLE_IMPORT_WARNING_MESSAGE1.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_LOOKUP_TABLE_IMPORT_WARNING_MESSAGE2",
           new Integer(CONTENT_INFO_LOOKUP_TABLE_IMPORT_WARNING_MESSAGE2.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_LOOKUP_FILE",
           new Integer(CONTENT_INFO_LOOKUP_FILE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_KEY_MAPPED_TO_TABLE",
           new Integer(CONTENT_INFO_KEY_MAPPED_TO_TABLE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NO_VALUES_FOUND_FOR_KEY",
           new Integer(CONTENT_INFO_NO_VALUES_FOUND_FOR_KEY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_EMPTY_KEY_VALUE",
           new Integer(CONTENT_INFO_EMPTY_KEY_VALUE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CLOSE_WITHOUT_PROMPTING",
           new Integer(CONTENT_INFO_CLOSE_WITHOUT_PROMPTING.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_LOOKUP_PRIMARY_KEY",
           new Integer(CONTENT_INFO_LOOKUP_PRIMARY_KEY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DETAILS_FOR_TABLE",
           new Integer(CONTENT_INFO_DETAILS_FOR_TABLE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NO_LOOKUP_TABLE_ITEMS_FOUND",
           new Integer(CONTENT_INFO_NO_LOOKUP_TABLE_ITEMS_FOUND.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_LOOKUP_TABLE_IS_EMPTY",
           new Integer(CONTENT_INFO_LOOKUP_TABLE_IS_EMPTY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SORT_COLUMN_FOR_LOOKUP_TABLE",
           new Integer(CONTENT_INFO_SORT_COLUMN_FOR_LOOKUP_TABLE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_LOOKUP_TABLE_DETAIL",
           new Integer(CONTENT_INFO_LOOKUP_TABLE_DETAIL.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_LOOKUP_TABLE_ENTRY",
           new Integer(CONTENT_INFO_LOOKUP_TABLE_ENTRY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_USER_INSTRUCTION",
           new Integer(CONTENT_INFO_USER_INSTRUCTION.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DYNAMIC_ITEM_SELECTION",
           new Integer(CONTENT_INFO_DYNAMIC_ITEM_SELECTION.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_INFO_ABOUT_SCREEN",
           new Integer(CONTENT_INFO_INFO_ABOUT_SCREEN.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_VALID_QUERY_RETURN",
           new Integer(CONTENT_INFO_VALID_QUERY_RETURN.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_QUERY_NAME",
           new Integer(CONTENT_INFO_QUERY_NAME.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_VALID_QUERY",
           new Integer(CONTENT_INFO_VALID_QUERY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_PAGE_FOR_DETAILS_SUMMARY_FOR_ALL_SELECTIONS1",
           new Integer(CONTENT_INFO_PAGE_FOR_DETAILS_SUMMARY_FOR_ALL_SELECTIONS1.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_BROWSE_LOOKUP_TABLE",
           new Integer(CONTENT_INFO_BROWSE_LOOKUP_TABLE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SELECT_LOOKUP_TABLE_ENTRY",
           new Integer(CONTENT_INFO_SELECT_LOOKUP_TABLE_ENTRY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_PARENT_PATH",
           new Integer(CONTENT_INFO_PARENT_PATH.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_LEVEL",
           new Integer(CONTENT_INFO_LEVEL.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_LEVEL1",
           new Integer(CONTENT_INFO_LEVEL1.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_OTHER_PARENT_PATHS",
           new Integer(CONTENT_INFO_OTHER_PARENT_PATHS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_PARENT_PATH",
           new Integer(CONTENT_INFO_NEWUI_PARENT_PATH.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_LEVEL",
           new Integer(CONTENT_INFO_NEWUI_LEVEL.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NEWUI_OTHER_PARENT_PATHS",
           new Integer(CONTENT_INFO_NEWUI_OTHER_PARENT_PATHS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SELECT_ALL_LABEL",
           new Integer(CONTENT_INFO_SELECT_ALL_LABEL.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SELECT_ALL_TOOLTIP",
           new Integer(CONTENT_INFO_SELECT_ALL_TOOLTIP.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DESELECT_ALL_LABEL",
           new Integer(CONTENT_INFO_DESELECT_ALL_LABEL.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DESELECT_ALL_TOOLTIP",
           new Integer(CONTENT_INFO_DESELECT_ALL_TOOLTIP.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SELECT_IN_PAGE_LABEL",
           new Integer(CONTENT_INFO_SELECT_IN_PAGE_LABEL.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SELECT_IN_PAGE_TOOLTIP",
           new Integer(CONTENT_INFO_SELECT_IN_PAGE_TOOLTIP.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DESELECT_IN_PAGE_LABEL",
           new Integer(CONTENT_INFO_DESELECT_IN_PAGE_LABEL.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DESELECT_IN_PAGE_TOOLTIP",
           new Integer(CONTENT_INFO_DESELECT_IN_PAGE_TOOLTIP.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_EXIT_LABEL",
           new Integer(CONTENT_INFO_EXIT_LABEL.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_EXIT_TOOLTIP",
           new Integer(CONTENT_INFO_EXIT_TOOLTIP.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CLONE_LABEL",
           new Integer(CONTENT_INFO_CLONE_LABEL.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CLONE_TOOLTIP",
           new Integer(CONTENT_INFO_CLONE_TOOLTIP.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DROP_LABEL",
           new Integer(CONTENT_INFO_DROP_LABEL.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DROP_TOOLTIP",
           new Integer(CONTENT_INFO_DROP_TOOLTIP.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SURE_WANT_TO_RESERVE",
           new Integer(CONTENT_INFO_SURE_WANT_TO_RESERVE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ALL_ENTRIES_RESERVED",
           new Integer(CONTENT_INFO_ALL_ENTRIES_RESERVED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NO_ENTRY_RESERVED",
           new Integer(CONTENT_INFO_NO_ENTRY_RESERVED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CHECKOUT_LABEL",
           new Integer(CONTENT_INFO_CHECKOUT_LABEL.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CHECKOUT_TOOLTIP",
           new Integer(CONTENT_INFO_CHECKOUT_TOOLTIP.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SELECT_ONE_ENTRY",
           new Integer(CONTENT_INFO_SELECT_ONE_ENTRY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SELECT_ONLY_ONE_ENTRY",
           new Integer(CONTENT_INFO_SELECT_ONLY_ONE_ENTRY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CANNOT_CHECKOUT_UNSAVED_ENTRIES",
           new Integer(CONTENT_INFO_CANNOT_CHECKOUT_UNSAVED_ENTRIES.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NO_ENTRIES_AVAILABLE",
           new Integer(CONTENT_INFO_NO_ENTRIES_AVAILABLE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_WISH_TO_RETURN",
           new Integer(CONTENT_INFO_WISH_TO_RETURN.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_WORKFLOW_RESERVE_STATUS",
           new Integer(CONTENT_INFO_WORKFLOW_RESERVE_STATUS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_RESERVE_STATUS",
           new Integer(CONTENT_INFO_RESERVE_STATUS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ANY",
           new Integer(CONTENT_INFO_ANY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_RESERVED_BY_ME",
           new Integer(CONTENT_INFO_RESERVED_BY_ME.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_RESERVED_BY_OTHER",
           new Integer(CONTENT_INFO_RESERVED_BY_OTHER.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_AVAILABLE",
           new Integer(CONTENT_INFO_AVAILABLE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DELETE_LABEL",
           new Integer(CONTENT_INFO_DELETE_LABEL.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DELETE_TOOLTIP",
           new Integer(CONTENT_INFO_DELETE_TOOLTIP.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SURE_WANT_TO_DELETE",
           new Integer(CONTENT_INFO_SURE_WANT_TO_DELETE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_VERSIONS",
           new Integer(CONTENT_INFO_VERSIONS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_PREVIOUS_VERSIONS",
           new Integer(CONTENT_INFO_PREVIOUS_VERSIONS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SHOW_VALIDATION_ERRORS_TITLE",
           new Integer(CONTENT_INFO_SHOW_VALIDATION_ERRORS_TITLE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SEARCH_TABS",
           new Integer(CONTENT_INFO_SEARCH_TABS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CLICK_TO_GO_ITEM_DIFFS",
           new Integer(CONTENT_INFO_CLICK_TO_GO_ITEM_DIFFS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CLICK_TO_SHOW_CHECKED_OUT_ATTRIBUTES",
           new Integer(CONTENT_INFO_CLICK_TO_SHOW_CHECKED_OUT_ATTRIBUTES.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_APPROVALS_STATUS",
           new Integer(CONTENT_INFO_APPROVALS_STATUS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_WIDGETS_CHECKED_OUT_ATTRIBUTES_INFO",
           new Integer(CONTENT_INFO_WIDGETS_CHECKED_OUT_ATTRIBUTES_INFO.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_TOO_MANY_CHECKED_ATTRIBUTES",
           new Integer(CONTENT_INFO_TOO_MANY_CHECKED_ATTRIBUTES.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_PATH_NONE",
           new Integer(CONTENT_INFO_PATH_NONE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_COLLABORATION_AREA",
           new Integer(CONTENT_INFO_COLLABORATION_AREA.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_WIDGETS_LOGS",
           new Integer(CONTENT_INFO_WIDGETS_LOGS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_WIDGETS_USER_DEFINED_LOGS",
           new Integer(CONTENT_INFO_WIDGETS_USER_DEFINED_LOGS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_UOM_BROWSER",
           new Integer(CONTENT_INFO_UOM_BROWSER.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_REFRESH",
           new Integer(CONTENT_INFO_REFRESH.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_INDEX",
           new Integer(CONTENT_INFO_INDEX.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_MARKED",
           new Integer(CONTENT_INFO_MARKED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_STATE",
           new Integer(CONTENT_INFO_STATE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ENTRY",
           new Integer(CONTENT_INFO_ENTRY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NO_LINKED_ATTRIBUTE_IN_CATALOG_PAGE",
           new Integer(CONTENT_INFO_NO_LINKED_ATTRIBUTE_IN_CATALOG_PAGE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_LINKED_ITEM_TOOLTIP",
           new Integer(CONTENT_INFO_LINKED_ITEM_TOOLTIP.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DEL_TOOLTIP",
           new Integer(CONTENT_INFO_DEL_TOOLTIP.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ADD_OCCURRENCE_TOOLTIP",
           new Integer(CONTENT_INFO_ADD_OCCURRENCE_TOOLTIP.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DISPLAY_ENTRIES_INHERITING",
           new Integer(CONTENT_INFO_DISPLAY_ENTRIES_INHERITING.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_MAPPED_CATEGORY",
           new Integer(CONTENT_INFO_MAPPED_CATEGORY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_RUN_LABEL",
           new Integer(CONTENT_INFO_RUN_LABEL.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_MAPPED_ITEM_SECONDARY_SPECS",
           new Integer(CONTENT_INFO_MAPPED_ITEM_SECONDARY_SPECS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NO_ITEM_SECONDARY_SPECS",
           new Integer(CONTENT_INFO_NO_ITEM_SECONDARY_SPECS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_WIDGETS_ALL_CATALOGS",
           new Integer(CONTENT_INFO_WIDGETS_ALL_CATALOGS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_MACRO",
           new Integer(CONTENT_INFO_MACRO.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_RUN_MACRO",
           new Integer(CONTENT_INFO_RUN_MACRO.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ACTION_LABEL",
           new Integer(CONTENT_INFO_ACTION_LABEL.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ACTION_TOOLTIP",
           new Integer(CONTENT_INFO_ACTION_TOOLTIP.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_EMPTY_WORKSET",
           new Integer(CONTENT_INFO_EMPTY_WORKSET.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_MAPPING_IN",
           new Integer(CONTENT_INFO_MAPPING_IN.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NO_STANDALONE_SPECS",
           new Integer(CONTENT_INFO_NO_STANDALONE_SPECS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SPECS",
           new Integer(CONTENT_INFO_SPECS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ADD_REPLACE_SPECS",
           new Integer(CONTENT_INFO_ADD_REPLACE_SPECS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CUT_SPECS",
           new Integer(CONTENT_INFO_CUT_SPECS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_COPY_SPECS",
           new Integer(CONTENT_INFO_COPY_SPECS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SELECT_ITEM",
           new Integer(CONTENT_INFO_SELECT_ITEM.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_MODIFIED",
           new Integer(CONTENT_INFO_MODIFIED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NONMODIFIED",
           new Integer(CONTENT_INFO_NONMODIFIED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_WIDGETS_PROCESSING",
           new Integer(CONTENT_INFO_WIDGETS_PROCESSING.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_FAILED",
           new Integer(CONTENT_INFO_FAILED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_BRING",
           new Integer(CONTENT_INFO_BRING.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_BRING_TOP",
           new Integer(CONTENT_INFO_BRING_TOP.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ENTRY_RESERVED_INFO",
           new Integer(CONTENT_INFO_ENTRY_RESERVED_INFO.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_WIDGETS_GO",
           new Integer(CONTENT_INFO_WIDGETS_GO.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CHANGE_VIEW",
           new Integer(CONTENT_INFO_CHANGE_VIEW.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ENTRIES_ARE_PROCESSING",
           new Integer(CONTENT_INFO_ENTRIES_ARE_PROCESSING.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_WANT_TO_CHANGE_VIEW1",
           new Integer(CONTENT_INFO_WANT_TO_CHANGE_VIEW1.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_WANT_TO_CHANGE_VIEW2",
           new Integer(CONTENT_INFO_WANT_TO_CHANGE_VIEW2.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_WANT_TO_CHANGE_VIEW",
           new Integer(CONTENT_INFO_WANT_TO_CHANGE_VIEW.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CLICK_ARROW_TO_SET_VALUE",
           new Integer(CONTENT_INFO_CLICK_ARROW_TO_SET_VALUE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ATTRIBUTE_READ_ONLY",
           new Integer(CONTENT_INFO_ATTRIBUTE_READ_ONLY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SELECT_UNSELECT_TOOLTIP",
           new Integer(CONTENT_INFO_SELECT_UNSELECT_TOOLTIP.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SEARCH",
           new Integer(CONTENT_INFO_SEARCH.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SEARCHIT",
           new Integer(CONTENT_INFO_SEARCHIT.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SEARCH_IN_BACKGROUND",
           new Integer(CONTENT_INFO_SEARCH_IN_BACKGROUND.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_BACKGROUND",
           new Integer(CONTENT_INFO_BACKGROUND.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CLEAR",
           new Integer(CONTENT_INFO_CLEAR.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CLEARIT",
           new Integer(CONTENT_INFO_CLEARIT.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_MUST_SPECIFY_CRITERIA",
           new Integer(CONTENT_INFO_MUST_SPECIFY_CRITERIA.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_WANT_TO_RUN_SEARCH",
           new Integer(CONTENT_INFO_WANT_TO_RUN_SEARCH.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CONFIRM_OVERWRITE_EXISTING_SELECTION",
           new Integer(CONTENT_INFO_CONFIRM_OVERWRITE_EXISTING_SELECTION.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NO_ENTRIES_MATCHED",
           new Integer(CONTENT_INFO_NO_ENTRIES_MATCHED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SEARCH_DATA_NOT_SPECIFIED",
           new Integer(CONTENT_INFO_SEARCH_DATA_NOT_SPECIFIED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ONLY_ONE_DATE_SPECIFIED",
           new Integer(CONTENT_INFO_ONLY_ONE_DATE_SPECIFIED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_VALID_SEARCH_DATA_NOT_SPECIFIED",
           new Integer(CONTENT_INFO_VALID_SEARCH_DATA_NOT_SPECIFIED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DATE_TYPE_CONVERSION_FAILED",
           new Integer(CONTENT_INFO_DATE_TYPE_CONVERSION_FAILED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_COMMON_ATTRIBUTES",
           new Integer(CONTENT_INFO_COMMON_ATTRIBUTES.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DISPLAY",
           new Integer(CONTENT_INFO_DISPLAY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_PK_AND_DISPLAY",
           new Integer(CONTENT_INFO_PK_AND_DISPLAY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DISPLAY_ATTRIBUTE_NOT_IN_VIEW",
           new Integer(CONTENT_INFO_DISPLAY_ATTRIBUTE_NOT_IN_VIEW.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SURE_TO_DELETE_HIERARCHY",
           new Integer(CONTENT_INFO_SURE_TO_DELETE_HIERARCHY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SURE_TO_DELETE_HIERARCHIES",
           new Integer(CONTENT_INFO_SURE_TO_DELETE_HIERARCHIES.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_UNDEFINED",
           new Integer(CONTENT_INFO_UNDEFINED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DONE",
           new Integer(CONTENT_INFO_DONE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DONE_WITH_SHORTCUT_D",
           new Integer(CONTENT_INFO_DONE_WITH_SHORTCUT_D.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DONEIT",
           new Integer(CONTENT_INFO_DONEIT.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CANCEL",
           new Integer(CONTENT_INFO_CANCEL.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CANCEL_WITH_SHORTCUT_C",
           new Integer(CONTENT_INFO_CANCEL_WITH_SHORTCUT_C.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CANCELIT",
           new Integer(CONTENT_INFO_CANCELIT.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CLOSE",
           new Integer(CONTENT_INFO_CLOSE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CLOSE_WITH_SHORTCUT_C",
           new Integer(CONTENT_INFO_CLOSE_WITH_SHORTCUT_C.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CLOSEIT",
           new Integer(CONTENT_INFO_CLOSEIT.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_GENERATE_REPORT",
           new Integer(CONTENT_INFO_GENERATE_REPORT.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_GENERATEREPORTIT",
           new Integer(CONTENT_INFO_GENERATEREPORTIT.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CLEAR_SEARCH",
           new Integer(CONTENT_INFO_CLEAR_SEARCH.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_FULL_NAME",
           new Integer(CONTENT_INFO_FULL_NAME.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_RESULTS_DESCENDING_ORDER",
           new Integer(CONTENT_INFO_RESULTS_DESCENDING_ORDER.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_WIDGETS_SINGLE_EDIT",
           new Integer(CONTENT_INFO_WIDGETS_SINGLE_EDIT.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_MULTI_EDIT",
           new Integer(CONTENT_INFO_MULTI_EDIT.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SORT_BY",
           new Integer(CONTENT_INFO_SORT_BY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DESC",
           new Integer(CONTENT_INFO_DESC.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SHOW_RESULTS",
           new Integer(CONTENT_INFO_SHOW_RESULTS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ANY_SPEC",
           new Integer(CONTENT_INFO_ANY_SPEC.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_WIDGETS_SPEC_NAME",
           new Integer(CONTENT_INFO_WIDGETS_SPEC_NAME.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_PATH",
           new Integer(CONTENT_INFO_PATH.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CUT",
           new Integer(CONTENT_INFO_CUT.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_COPY",
           new Integer(CONTENT_INFO_COPY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_WIDGETS_ENTRIES",
           new Integer(CONTENT_INFO_WIDGETS_ENTRIES.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CUT_CANCELLED_TO_CATEGORIES",
           new Integer(CONTENT_INFO_CUT_CANCELLED_TO_CATEGORIES.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_COPY_CANCELLED_TO_CATEGORIES",
           new Integer(CONTENT_INFO_COPY_CANCELLED_TO_CATEGORIES.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_WIDGETS_SAVE",
           new Integer(CONTENT_INFO_WIDGETS_SAVE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SPELL_CHECK_ATTRIBUTES",
           new Integer(CONTENT_INFO_SPELL_CHECK_ATTRIBUTES.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SAVE_CHECKED_ENTRIES",
           new Integer(CONTENT_INFO_SAVE_CHECKED_ENTRIES.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SPELL_CHECK_ATTRIBUTES_ON_THIS_PAGE",
           new Integer(CONTENT_INFO_SPELL_CHECK_ATTRIBUTES_ON_THIS_PAGE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NOT_SUFFICIENT_PRIVILEGES_TO_SAVE",
           new Integer(CONTENT_INFO_NOT_SUFFICIENT_PRIVILEGES_TO_SAVE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_VIEW_RELATED_ITEM",
           new Integer(CONTENT_INFO_VIEW_RELATED_ITEM.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SELECT_ITEM_BROWSING",
           new Integer(CONTENT_INFO_SELECT_ITEM_BROWSING.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DOUBLE_CLICK_TO_DISPLAY_CALENDAR_PICKER",
           new Integer(CONTENT_INFO_DOUBLE_CLICK_TO_DISPLAY_CALENDAR_PICKER.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DOUBLE_CLICK_TO_BROWSE",
           new Integer(CONTENT_INFO_DOUBLE_CLICK_TO_BROWSE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_DOUBLE_CLICK_TO_DISPLAY_LOOKUP_TABLE_PICKER",
           new Integer(CONTENT_INFO_DOUBLE_CLICK_TO_DISPLAY_LOOKUP_TABLE_PICKER.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_KEY",
           new Integer(CONTENT_INFO_KEY.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ITEM_NOT_EXIST",
           new Integer(CONTENT_INFO_ITEM_NOT_EXIST.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SPECIFY_VALID_ITEM",
           new Integer(CONTENT_INFO_SPECIFY_VALID_ITEM.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CANNOT_MOVE_ENTRIES_WHILE_STEP_UNSAVED",
           new Integer(CONTENT_INFO_CANNOT_MOVE_ENTRIES_WHILE_STEP_UNSAVED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NEW_ENTRIES",
           new Integer(CONTENT_INFO_NEW_ENTRIES.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_MODIFIED_ENTRIES",
           new Integer(CONTENT_INFO_MODIFIED_ENTRIES.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ENTRIES_WHICH_FAILED_TO_SAVE",
           new Integer(CONTENT_INFO_ENTRIES_WHICH_FAILED_TO_SAVE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_COULD_NOT_RESERVE",
           new Integer(CONTENT_INFO_COULD_NOT_RESERVE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_COULD_NOT_RELEASE",
           new Integer(CONTENT_INFO_COULD_NOT_RELEASE.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ALREADY_RESERVED",
           new Integer(CONTENT_INFO_ALREADY_RESERVED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_RESERVED_BY_ANOTHER_USER",
           new Integer(CONTENT_INFO_RESERVED_BY_ANOTHER_USER.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CANNOT_RELEASE_WHILE_UNSAVED",
           new Integer(CONTENT_INFO_CANNOT_RELEASE_WHILE_UNSAVED.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SURE_YOU_WANT_TO_RELEASE_THEM",
           new Integer(CONTENT_INFO_SURE_YOU_WANT_TO_RELEASE_THEM.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_RELEASE_ENTRY_TEXT",
           new Integer(CONTENT_INFO_RELEASE_ENTRY_TEXT.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_YOU_HAVE_UNSAVED_ENTRIES",
           new Integer(CONTENT_INFO_YOU_HAVE_UNSAVED_ENTRIES.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_RELEASE_ENTRIES_LABEL",
           new Integer(CONTENT_INFO_RELEASE_ENTRIES_LABEL.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_RELEASE_ENTRIES_TOOLTIP",
           new Integer(CONTENT_INFO_RELEASE_ENTRIES_TOOLTIP.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SPEC_ATTRIBUTE_NAME",
           new Integer(CONTENT_INFO_SPEC_ATTRIBUTE_NAME.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SCRIPT_FAIL",
           new Integer(CONTENT_INFO_SCRIPT_FAIL.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_TYPE_OF_SPEC",
           new Integer(CONTENT_INFO_TYPE_OF_SPEC.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SEARCH_FOR",
           new Integer(CONTENT_INFO_SEARCH_FOR.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_WIDGETS_SEARCH_RESULTS",
           new Integer(CONTENT_INFO_WIDGETS_SEARCH_RESULTS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ADD_SPECS_ACROSS_MAPPING",
           new Integer(CONTENT_INFO_ADD_SPECS_ACROSS_MAPPING.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ADD_SPECS_TO_CHILDREN",
           new Integer(CONTENT_INFO_ADD_SPECS_TO_CHILDREN.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_APPLY_SPECS_TO_ITEMS_IN",
           new Integer(CONTENT_INFO_APPLY_SPECS_TO_ITEMS_IN.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CREATE_SIMPLE_SPEC",
           new Integer(CONTENT_INFO_CREATE_SIMPLE_SPEC.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_WIDGETS_NAME",
           new Integer(CONTENT_INFO_WIDGETS_NAME.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_CREATED_NEW_SPEC",
           new Integer(CONTENT_INFO_CREATED_NEW_SPEC.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SELECTED_SPECS",
           new Integer(CONTENT_INFO_SELECTED_SPECS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_RELEASE_ENTRIES_TEXT",
           new Integer(CONTENT_INFO_RELEASE_ENTRIES_TEXT.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ADD_LABEL",
           new Integer(CONTENT_INFO_ADD_LABEL.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ADD_TOOLTIP",
           new Integer(CONTENT_INFO_ADD_TOOLTIP.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_ADD_ITEMS",
           new Integer(CONTENT_INFO_ADD_ITEMS.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_NEW_SELECTION",
           new Integer(CONTENT_INFO_NEW_SELECTION.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_VIEW_LABEL",
           new Integer(CONTENT_INFO_VIEW_LABEL.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_RICH_SEARCH",
           new Integer(CONTENT_INFO_RICH_SEARCH.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_MULTIPLE_EDIT",
           new Integer(CONTENT_INFO_MULTIPLE_EDIT.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_SEARCH_SENT_IN_BACKGROUND",
           new Integer(CONTENT_INFO_SEARCH_SENT_IN_BACKGROUND.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_AUTOSIZE_COLUMN_WIDTH",
           new Integer(CONTENT_INFO_AUTOSIZE_COLUMN_WIDTH.getIndex()));
        msgNameToIdMapping.put("CONTENT_INFO_REDUCE_COLUMN_WIDTH",
           new Integer(CONTENT_INFO_REDUCE_COLUMN_WIDTH.getIndex()));
	}

}
