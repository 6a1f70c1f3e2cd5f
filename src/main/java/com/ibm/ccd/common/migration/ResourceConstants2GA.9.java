package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.resource.InfoResource;

/**
 * Content information resource constants, each one an InfoResource
 * holding a fixed numeric identifier.
 */
public interface ResourceConstants2GA
{
	//-----------------------------------------------------------------------
	// Contentholder
	//-----------------------------------------------------------------------
	public static final InfoResource CONTENT_INFO_BUTTON_STRING_VIEW = new InfoResource(6272);
	/**
	 * The identifiers in this interface run from 6272 to 6474, rising by exactly one per
	 * declaration in source order, with no gaps and no repeats. Any new constant should take the
	 * next free number after the current highest, 6474, so the block stays contiguous. Inserting a
	 * constant in the middle would mean renumbering everything after it.
	 */
	public static final InfoResource CONTENT_INFO_BUTTON_STRING_NEW = new InfoResource(6273);
	public static final InfoResource CONTENT_INFO_BUTTON_STRING_IMPORT = new InfoResource(6274);
	public static final InfoResource CONTENT_INFO_BUTTON_STRING_EXPORT = new InfoResource(6275);
	public static final InfoResource CONTENT_INFO_BUTTON_STRING_BULK_ADD = new InfoResource(6276);
	public static final InfoResource CONTENT_INFO_BUTTON_STRING_DIFFERENCES = new InfoResource(6277);
	public static final InfoResource CONTENT_INFO_BUTTON_STRING_VIEWS = new InfoResource(6278);
	public static final InfoResource CONTENT_INFO_BUTTON_STRING_ATTRIBUTES = new InfoResource(6279);
	public static final InfoResource CONTENT_INFO_BUTTON_STRING_GO = new InfoResource(6280);
	public static final InfoResource CONTENT_INFO_BUTTON_STRING_SAVE = new InfoResource(6281);
	public static final InfoResource CONTENT_INFO_BUTTON_STRING_SAVE_AS_SELECTION = new InfoResource(6282);
	public static final InfoResource CONTENT_INFO_BUTTON_STRING_SELECT = new InfoResource(6283);
	public static final InfoResource CONTENT_INFO_BUTTON_STRING_ROLLBACK = new InfoResource(6284);
	public static final InfoResource CONTENT_INFO_BUTTON_STRING_SEARCH = new InfoResource(6285);
	public static final InfoResource CONTENT_INFO_BUTTON_STRING_RICH_SEARCH = new InfoResource(6286);
	/**
	 * The trailing digits in names such as MSG1, FOR1 and PROFILE11 are part of the name. They are
	 * not tied to the numeric identifier, so they must not be used to work out or predict the
	 * number.
	 */
	public static final InfoResource CONTENT_INFO_CATALOG_ADDED_SUCCESS_MSG1 = new InfoResource(6287);
	public static final InfoResource CONTENT_INFO_LOG_ENTRIES_FOR1 = new InfoResource(6288);
	public static final InfoResource CONTENT_INFO_EXPORTS_PROFILE11 = new InfoResource(6289);
	public static final InfoResource CONTENT_INFO_PROFILE_ADD_LIST_EXPORTS1 = new InfoResource(6290);
	public static final InfoResource CONTENT_INFO_SELECTEDTYPE = new InfoResource(6291);
	public static final InfoResource CONTENT_INFO_INPUT_DATE_FORMAT = new InfoResource(6292);
	public static final InfoResource CONTENT_INFO_CATALOG_VERSION_ON1 = new InfoResource(6293);
	public static final InfoResource CONTENT_INFO_ERROR_RETRIEVING_SPEC = new InfoResource(6294);
	public static final InfoResource CONTENT_INFO_VERSION_INFO = new InfoResource(6295);
	/**
	 * The name alone does not say what text this identifier resolves to. Only its number, 6296,
	 * distinguishes it from the others.
	 */
	public static final InfoResource CONTENT_INFO_COMMA = new InfoResource(6296);
	public static final InfoResource CONTENT_INFO_SELECT_AN_SPEC_NODE = new InfoResource(6297);
	public static final InfoResource CONTENT_INFO_CATALOG_DESCRIPTION_PARAMETER = new InfoResource(6298);
	public static final InfoResource CONTENT_INFO_UNEXPECTED_ERROR_OCCURRED_INVALID_ACTION = new InfoResource(6299);
	public static final InfoResource CONTENT_INFO_CHECKOUT_ALREADY_CHECKED_ITEM = new InfoResource(6300);
	public static final InfoResource CONTENT_INFO_CHECKOUT_DELETED_ITEM = new InfoResource(6301);
	public static final InfoResource CONTENT_INFO_CHECKOUT_FAILED_UNEXPECTED = new InfoResource(6302);
	public static final InfoResource CONTENT_INFO_CHECKOUT_DELETED_COLLABORATION = new InfoResource(6303);
	public static final InfoResource CONTENT_INFO_CATALOG_FAILED_TO_MOVE_ITEM = new InfoResource(6304);
	public static final InfoResource CONTENT_INFO_CATALOG_FAILED_TO_COPY_CATEGORY = new InfoResource(6305);
	public static final InfoResource CONTENT_INFO_FAILED_TO_MOVE_CATEGORY = new InfoResource(6306);
	public static final InfoResource CONTENT_INFO_COPY_CATEGORY_SUCCESSFUL = new InfoResource(6307);
	public static final InfoResource CONTENT_INFO_MOVE_CATEGORY_SUCCESSFUL = new InfoResource(6308);
	public static final InfoResource CONTENT_INFO_DELETE_CATEGORY_SUCCESSFUL = new InfoResource(6309);
	/**
	 * ONE_ITEM, NO_ITEM and MULTI_ITEMS hold consecutive identifiers, 6310 to 6312. They are three
	 * separate constants, and nothing in this interface chooses between them by count.
	 */
	public static final InfoResource CONTENT_INFO_ONE_ITEM = new InfoResource(6310);
	public static final InfoResource CONTENT_INFO_NO_ITEM = new InfoResource(6311);
	public static final InfoResource CONTENT_INFO_MULTI_ITEMS = new InfoResource(6312);
	public static final InfoResource CONTENT_INFO_CATALOG_FOR_CATALOG_SINGLE_EDIT = new InfoResource(6313);
	public static final InfoResource CONTENT_INFO_CAN_NOT_ADD_LINK = new InfoResource(6314);
	public static final InfoResource CONTENT_INFO_CATALOG_NO_ACCESSIBLE_HIERARCHIES = new InfoResource(6315);
	public static final InfoResource CONTENT_INFO_NO_ACCESSIBLE_HIERARCHIES = new InfoResource(6316);
	public static final InfoResource CONTENT_INFO_DELETE_ALL_ATTRIBUTES = new InfoResource(6317);
	public static final InfoResource CONTENT_INFO_VERSION_TAG_NAME = new InfoResource(6318);
	public static final InfoResource CONTENT_INFO_HIERARCHY_ATTRIBUTES = new InfoResource(6319);
	public static final InfoResource CONTENT_INFO_HIERARCHY_LOCKED = new InfoResource(6320);
	public static final InfoResource CONTENT_INFO_HIERARCHY_SUCCESSFULLY_TAGGED = new InfoResource(6321);
	public static final InfoResource CONTENT_INFO_ATTRIBUTE_ADDED_SUCCESSFULLY = new InfoResource(6322);
	public static final InfoResource CONTENT_INFO_ATTRIBUTE_DELETED_SUCCESSFULLY = new InfoResource(6323);
	public static final InfoResource CONTENT_INFO_ATTRIBUTE_SUCCESSFULLY_UPDATED = new InfoResource(6324);
	public static final InfoResource CONTENT_INFO_HIERARCHY_ITEMS_ON_LEAVES_ON = new InfoResource(6325);
	public static final InfoResource CONTENT_INFO_HIERARCHY_ITEMS_ON_LEAVES_OFF = new InfoResource(6326);
	public static final InfoResource CONTENT_INFO_SUCCESSFULLY_UNSET = new InfoResource(6327);
	public static final InfoResource CONTENT_INFO_SUCCESSFULLY_SET_TO = new InfoResource(6328);
	public static final InfoResource CONTENT_INFO_ATTRIBUTE_COLLECTION_SET = new InfoResource(6329);
	/**
	 * This category entry sits inside the attribute-collection entries, between SET at 6329 and
	 * UNSET at 6331. The numbers follow declaration order, not the grouping the names suggest.
	 */
	public static final InfoResource CONTENT_INFO_CHECKOUT_ALREADY_CHECKED_CATEGORY = new InfoResource(6330);
	public static final InfoResource CONTENT_INFO_ATTRIBUTE_COLLECTION_UNSET = new InfoResource(6331);
	public static final InfoResource CONTENT_INFO_HIERARCHY_CONSOLE = new InfoResource(6332);
	public static final InfoResource CONTENT_INFO_VALUE = new InfoResource(6333);
	public static final InfoResource CONTENT_INFO_ACG = new InfoResource(6334);
	public static final InfoResource CONTENT_INFO_VIEWS = new InfoResource(6335);
	public static final InfoResource CONTENT_INFO_CATEGORY_SPEC = new InfoResource(6336);
	public static final InfoResource CONTENT_INFO_DATE = new InfoResource(6337);
	public static final InfoResource CONTENT_INFO_HIERARCHY_DETAIL_FOR = new InfoResource(6338);
	public static final InfoResource CONTENT_INFO_NO_ACCESS_CONTROL_AVAILABLE = new InfoResource(6339);
	public static final InfoResource CONTENT_INFO_CREATE_NEW_HIERARCHY = new InfoResource(6340);
	public static final InfoResource CONTENT_INFO_EDIT_HIERARCHY_ATTRIBUTES = new InfoResource(6341);
	public static final InfoResource CONTENT_INFO_CATEGORY_ROLLBACK_HIERARCHY = new InfoResource(6342);
	public static final InfoResource CONTENT_INFO_DELETE_SELECTED_HIERARCHY = new InfoResource(6343);
	public static final InfoResource CONTENT_INFO_CREATE_NEW_VIEW = new InfoResource(6344);
	public static final InfoResource CONTENT_INFO_IMPORT_INTO_SELECTED_HIERARCHY = new InfoResource(6345);
	public static final InfoResource CONTENT_INFO_EXPORT_FROM_SELECTED_HIERARCHY = new InfoResource(6346);
	public static final InfoResource CONTENT_INFO_NO_HIERARCHY_AVAILABLE = new InfoResource(6347);
	public static final InfoResource CONTENT_INFO_SEARCH_SELECTED_HIERARCHY_IN_DATA_ENTRY = new InfoResource(6348);
	public static final InfoResource CONTENT_INFO_OPERATION_NOT_PERMITTED = new InfoResource(6349);
	public static final InfoResource CONTENT_INFO_HIERARCHY_VERSIONS_SUCCESSFULLY_RENAMED = new InfoResource(6350);
	public static final InfoResource CONTENT_INFO_SELECT_VERSION_TO_RENAME = new InfoResource(6351);
	public static final InfoResource CONTENT_INFO_RENAME_VERSION_TAG = new InfoResource(6352);
	public static final InfoResource CONTENT_INFO_HIERARCHY_DISPLAY_ATTRIBUTE = new InfoResource(6353);
	public static final InfoResource CONTENT_INFO_SET_DISPLAY_ATTRIBUTE = new InfoResource(6354);
	public static final InfoResource CONTENT_INFO_SELECTED_DISPLAY_ATTRIBUTE = new InfoResource(6355);
	public static final InfoResource CONTENT_INFO_PATH_ATTRIBUTE = new InfoResource(6356);
	public static final InfoResource CONTENT_INFO_ADD_VERSION_WITH_NAME = new InfoResource(6357);
	public static final InfoResource CONTENT_INFO_NO_ATTRIBUTES = new InfoResource(6358);
	public static final InfoResource CONTENT_INFO_ITEMS_ONLY_ON_LEAVES = new InfoResource(6359);
	public static final InfoResource CONTENT_INFO_CATEGORY_VERSION_SUMMARY_FOR = new InfoResource(6360);
	public static final InfoResource CONTENT_INFO_HIERARCHY_ROLLBACK = new InfoResource(6361);
	public static final InfoResource CONTENT_INFO_HIERARCHY_DELETE = new InfoResource(6362);
	public static final InfoResource CONTENT_INFO_CATEGORY_DELETING = new InfoResource(6363);	
	public static final InfoResource CONTENT_INFO_HIERARCHY_NO_LONGER_EXISTS = new InfoResource(6364);
	public static final InfoResource CONTENT_INFO_CHOOSE_HIERARCHY_TO_DELETE = new InfoResource(6365);
	public static final InfoResource CONTENT_INFO_FAILED_TO_SCHEDULE_HIERARCHY_DELETE = new InfoResource(6366);
	public static final InfoResource CONTENT_INFO_HIERARCHY_ROLLBACK_HAS_BEEN_SCHEDULED = new InfoResource(6367);
	public static final InfoResource CONTENT_INFO_HIERARCHY_DELETE_HAS_BEEN_SCHEDULED = new InfoResource(6368);
	public static final InfoResource CONTENT_INFO_ROLLING_BACK_TO_VERSION = new InfoResource(6369);
	public static final InfoResource CONTENT_INFO_CAUTION_NOTE_FOR_ROLLBACK = new InfoResource(6370);
	public static final InfoResource CONTENT_INFO_CAUTION_NOTE_FOR_DELETE = new InfoResource(6371);
	public static final InfoResource CONTENT_INFO_CHOOSE_HIERARCHY_TO_ROLLBACK = new InfoResource(6372);
	public static final InfoResource CONTENT_INFO_CATEGORY_ROLLBACK_OPERATION_CANCELLED = new InfoResource(6373);
	public static final InfoResource CONTENT_INFO_CATEGORY_DELETE_OPERATION_CANCELLED = new InfoResource(6374);
	public static final InfoResource CONTENT_INFO_ROLLBACK_SELECTED_HIERARCHY = new InfoResource(6375);
	public static final InfoResource CONTENT_INFO_DELETE_SELECTED_HIERARCHY_ORNOT = new InfoResource(6376);
	public static final InfoResource CONTENT_INFO_FREEZE_CONTENTS_OF_CATEGORY_TREE = new InfoResource(6377);
	public static final InfoResource CONTENT_INFO_VALIDATION = new InfoResource(6378);
	public static final InfoResource CONTENT_INFO_NO_PRIVILEGES_TO_SEE_CATALOG = new InfoResource(6379);
	public static final InfoResource CONTENT_INFO_PROBLEM_SAVING_CATEGORY = new InfoResource(6380);
	public static final InfoResource CONTENT_INFO_CATEGORY_SAVED = new InfoResource(6381);
	public static final InfoResource CONTENT_INFO_CATEGORY_TREE_NAME = new InfoResource(6382);
	public static final InfoResource CONTENT_INFO_CATEGORY_ATTRIBUTES = new InfoResource(6383);
	public static final InfoResource CONTENT_INFO_ADD_CATEGORY_TO_CATEGORY_TREE = new InfoResource(6384);
	public static final InfoResource CONTENT_INFO_SAVE_AND_NOT_COMMITTED = new InfoResource(6385);
	public static final InfoResource CONTENT_INFO_ADD_CLONE_OF_CATEGORY = new InfoResource(6386);
	public static final InfoResource CONTENT_INFO_CATEGORY_ATTRIBUTES_IN_TREE = new InfoResource(6387);
	public static final InfoResource CONTENT_INFO_CATEGORY_RETAIN_CATEGORIZED_ITEMS = new InfoResource(6388);
	public static final InfoResource CONTENT_INFO_ITEM_PICKER = new InfoResource(6389);
	public static final InfoResource CONTENT_INFO_CATEGORY_SELECTION_TOOL = new InfoResource(6390);
	public static final InfoResource CONTENT_INFO_HIERARCHY_NAME = new InfoResource(6391);
	public static final InfoResource CONTENT_INFO_HIERARCHY_TYPE = new InfoResource(6392);
	public static final InfoResource CONTENT_INFO_CREATE_HIERARCHY = new InfoResource(6393);
	public static final InfoResource CONTENT_INFO_INHERITANCE_AVAILABLE = new InfoResource(6394);
	public static final InfoResource CONTENT_INFO_HIERARCHY_NAME_ALREADY_EXISTS = new InfoResource(6395);		
	public static final InfoResource CONTENT_INFO_STATS_FOR_SUMMARY = new InfoResource(6396);		
	public static final InfoResource CONTENT_INFO_ITEMS_IN_CAT_IN = new InfoResource(6397);		
	public static final InfoResource CONTENT_INFO_CAT_MAP_SUCCESS_ADD_UPDATE = new InfoResource(6398);	
	public static final InfoResource CONTENT_INFO_INSERT_UPDATE_FOR_CATEGORY_MAP_FAIL = new InfoResource(6399);		
	public static final InfoResource CONTENT_INFO_CATEGORY_MAP_DETAIL = new InfoResource(6400);
	public static final InfoResource CONTENT_INFO_CATEGORIZATION_MAP = new InfoResource(6401);	
	public static final InfoResource CONTENT_INFO_MAPPING_DETAILS = new InfoResource(6402);
	public static final InfoResource CONTENT_INFO_FILE_ATTRIBUTE = new InfoResource(6403);	
	public static final InfoResource CONTENT_INFO_REGEXP = new InfoResource(6404);	
	public static final InfoResource CONTENT_INFO_KEY_WORDS = new InfoResource(6405);	
	public static final InfoResource CONTENT_INFO_CREATE_NEW_RULE = new InfoResource(6406);	
	public static final InfoResource CONTENT_INFO_EDIT_SELECTED_RULE = new InfoResource(6407);	
	public static final InfoResource CONTENT_INFO_DELETE_SELECTED_RULE = new InfoResource(6408);	
	public static final InfoResource CONTENT_INFO_SURE_WANT_TO_DELETE_SELECTED_RULE = new InfoResource(6409);
	public static final InfoResource CONTENT_INFO_INS_UPD_FOR_CATEGORIZATION_FAILED = new InfoResource(6410);
	public static final InfoResource CONTENT_INFO_CATEGORY_SUCCESS_ADDED_TO_RULE = new InfoResource(6411);
	public static final InfoResource CONTENT_INFO_CATEGORY_ALREADY_EXIST = new InfoResource(6412);
	public static final InfoResource CONTENT_INFO_CATEGORY_INSERT_FAILED =	new InfoResource(6413);
	public static final InfoResource CONTENT_INFO_CATEGORY_NOT_PRESENT_IN_RULE =	new InfoResource(6414);	
	public static final InfoResource CONTENT_INFO_CATEGORIZATION_RULE_DETAIL = new InfoResource(6415);
	public static final InfoResource CONTENT_INFO_CATEGORIES_MAPPED_TO = new InfoResource(6416);	
	public static final InfoResource CONTENT_INFO_SELECTED_CATEGORY = new InfoResource(6417);	
	public static final InfoResource CONTENT_INFO_SAVE_RULE = new InfoResource(6418);	
	public static final InfoResource CONTENT_INFO_ENTER_EXPR_RULE = new InfoResource(6419);	
	public static final InfoResource CONTENT_INFO_MUST_SELECT_CATEGORY = new InfoResource(6420);		
	public static final InfoResource CONTENT_INFO_HIERARCHY_NODE_LIST_FOR_HIERARCHY = new InfoResource(6421);	
	public static final InfoResource CONTENT_INFO_ITEM_ROLLBACK_SUCCESSFUL = new InfoResource(6422);	
	public static final InfoResource CONTENT_INFO_VERSION_SUMMARY_FOR_ITEM = new InfoResource(6423);
	public static final InfoResource CONTENT_INFO_NO_PREVIOUS_VERSIONS_FOUND = new InfoResource(6424);	
	public static final InfoResource CONTENT_INFO_ROLLBACK_ITEM_TO_PREVIOUS_VERSION = new InfoResource(6425);		
	public static final InfoResource CONTENT_INFO_INVALID_ITEM = new InfoResource(6426);	
	public static final InfoResource CONTENT_INFO_SELECT_ONE_DISPLAY_ITEM = new InfoResource(6427);
	public static final InfoResource CONTENT_INFO_SELECTED_CATEGORIES = new InfoResource(6428);	
	public static final InfoResource CONTENT_INFO_CATALOGS = new InfoResource(6429);
	public static final InfoResource CONTENT_INFO_ORGANIZATIONS = new InfoResource(6430);
	public static final InfoResource CONTENT_INFO_HIERARCHIES = new InfoResource(6431);
	public static final InfoResource CONTENT_INFO_COLLABORATION_AREAS = new InfoResource(6432);
	public static final InfoResource CONTENT_INFO_CANNOT_ADD_INSTANCE = new InfoResource(6433);
	public static final InfoResource CONTENT_INFO_SELECT_MODULE = new InfoResource(6434);
	public static final InfoResource CONTENT_INFO_ADD_MODULE_LEFT_PANE = new InfoResource(6435);
	public static final InfoResource CONTENT_INFO_REFRESH_MODULE_LIST = new InfoResource(6436);
	public static final InfoResource CONTENT_INFO_INTO = new InfoResource(6437);
	public static final InfoResource CONTENT_INFO_WANT_TO_MOVE_CATEGORY = new InfoResource(6438);
	public static final InfoResource CONTENT_INFO_CATEGORY_ENTRIES = new InfoResource(6439);
	/**
	 * Extra spacing before the equals sign in this group is only alignment. The identifiers still
	 * continue the sequence, 6440 to 6442.
	 */
	public static final InfoResource CONTENT_INFO_CATEGORY_ITEMS   = new InfoResource(6440);
	public static final InfoResource CONTENT_INFO_ENTRIES_RESULT   = new InfoResource(6441);
	public static final InfoResource CONTENT_INFO_ITEMS_RESULT	   = new InfoResource(6442);
	public static final InfoResource CONTENT_INFO_CATEGORY_SELECT_ATLEAST_ONE_ITEM = new InfoResource(6443);	
	public static final InfoResource CONTENT_INFO_NO_ITEMS_FOUND = new InfoResource(6444);
	
	/**
	 * The blank line above is not a break in numbering. This constant, 6445, follows directly
	 * after 6444.
	 */
	public static final InfoResource CONTENT_INFO_CATEGORY_SELECTION = new InfoResource(6445);
	public static final InfoResource CONTENT_INFO_BULK_CLONE = new InfoResource(6446);
	/**
	 * BULK_ADD here, 6447, is a different identifier from BUTTON_STRING_BULK_ADD, 6276. Swapping
	 * one for the other would produce a different resource.
	 */
	public static final InfoResource CONTENT_INFO_BULK_ADD = new InfoResource(6447);
	public static final InfoResource CONTENT_INFO_BULK_EDIT = new InfoResource(6448);
	public static final InfoResource CONTENT_INFO_CAT_INHERIT_DATA = new InfoResource(6449);
	public static final InfoResource CONTENT_INFO_NO_CATEGORY_INHERITS_THIS_ATTRB = new InfoResource(6450);
	public static final InfoResource CONTENT_INFO_ITEMS_MAY_INHERIT_DATA_FOR_ATTRB	= new InfoResource(6451);
	public static final InfoResource CONTENT_INFO_NO_ITEMS_APPEAR_IN_INHERITANCE_PATHS_FOR_THIS_ATTRB	= new InfoResource(6452);
	public static final InfoResource CONTENT_INFO_PICK_PARENT_CATEGORY = new InfoResource(6453);
	public static final InfoResource CONTENT_INFO_NEW_CATEGORIES = new InfoResource(6454);
	public static final InfoResource CONTENT_INFO_CATEGORY_COMMON_ATTRIBUTES = new InfoResource(6455);
	public static final InfoResource CONTENT_INFO_NOT_SET = new InfoResource(6456);
	/**
	 * SELECT_A_CATEGORY, 6457, and SELECT_CATEGORY, 6458, are distinct constants with distinct
	 * identifiers despite their near-identical names.
	 */
	public static final InfoResource CONTENT_INFO_SELECT_A_CATEGORY = new InfoResource(6457);
	public static final InfoResource CONTENT_INFO_SELECT_CATEGORY = new InfoResource(6458);
	

	/**
	 * The blank lines above do not skip any identifiers. Numbering resumes at 6459, one after
	 * 6458.
	 */
	public static final InfoResource CONTENT_INFO_TOGGLE = new InfoResource(6459);
	public static final InfoResource CONTENT_INFO_CHOSEN_CATEGORIES_ADDED_SELECTION_SAVED = new InfoResource(6460);
	public static final InfoResource CONTENT_INFO_CHOSEN_CATEGORIES_REMOVED_SELECTION_SAVED = new InfoResource(6461);
	public static final InfoResource CONTENT_INFO_SELECT_CATEGORY_BY_CLICKING = new InfoResource(6462);
	public static final InfoResource CONTENT_INFO_CHOOSE_A_CATEGORY_FIRST = new InfoResource(6463);
	public static final InfoResource CONTENT_INFO_CLICK_ON_THE_CATEGORY_NAME = new InfoResource(6464);
	public static final InfoResource CONTENT_INFO_ON_LABEL = new InfoResource(6465);
	/**
	 * ON_LABEL and OFF_LABEL are adjacent, 6465 and 6466, and are declared as a pair.
	 */
	public static final InfoResource CONTENT_INFO_OFF_LABEL	= new InfoResource(6466);
	/**
	 * The two primary-or-secondary hierarchy entries, 6467 and 6468, and the two location
	 * hierarchy entries, 6469 and 6470, are declared as pairs.
	 */
	public static final InfoResource CONTENT_INFO_CANNOT_DELETE_PRIMARY_OR_SECONDARY_HIERARCHY = new InfoResource(6467);
	public static final InfoResource CONTENT_INFO_PRIMARY_OR_SECONDARY_HIERARCHY_FOR_CATALOG = new InfoResource(6468);
	public static final InfoResource CONTENT_INFO_CANNOT_DELETE_LOCATION_HIERARCHY = new InfoResource(6469);
	public static final InfoResource CONTENT_INFO_LOCATION_HIERARCHY_FOR_CATALOG = new InfoResource(6470);
	public static final InfoResource CONTENT_INFO_ATTENTION_USING_HIERARCHY = new InfoResource(6471);
	public static final InfoResource CONTENT_INFO_DELETE_COLLABORATION_AREAS = new InfoResource(6472);
	public static final InfoResource CONTENT_INFO_SEARCH_FOR_CATEGORIES = new InfoResource(6473);
	/**
	 * This is the highest identifier in the block. A constant added after it would take 6475.
	 */
	public static final InfoResource CONTENT_INFO_SEARCH_FOR_LEAF_CATEGORIES = new InfoResource(6474);

}
