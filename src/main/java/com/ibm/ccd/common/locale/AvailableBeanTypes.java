/*
 * Holds a fixed set of text labels as static String fields. TYPE_ fields name kinds of beans, such
 * as catalogs, specs, workflows and distributions. WHICHBEAN_ fields name which member of a pair
 * is meant. The class has no other state or behaviour, so callers read the fields directly through
 * the class name and need no instance. The fields are static but not final, so an assignment to
 * one from anywhere changes the value that every later reader sees.
 */
package com.ibm.ccd.common.locale;

/**
 * This is the class in which your can define your own bean types for locales
 * 
 */
public class AvailableBeanTypes {
	/**
	 * DEFALUT constructor
	 */
	public AvailableBeanTypes() {
		// Calls only the Object constructor; an instance carries no state of its own because every
		// field is static.
		super();
	}

	// User Define Bean Types
	public static String TYPE_ATTRIBUTE_COLLECTION = "Attribute Collection";
	/**
	 * Each field is initialised once, when the class is first loaded, in the order declared; no
	 * field depends on another, so reordering them does not change any value.
	 */
	public static String TYPE_BOOLEAN = "Boolean";
	public static String TYPE_SHOW_LOOKUP_ATTRIBUTES = "Show Lookup Attributes";
	public static String TYPE_INHERITANCE_AVAILABLE = "Inheritance Available";
	public static String TYPE_CATALOG = "Catalog";
	/**
	 * WHICHBEAN_SOURCE and WHICHBEAN_DESTINATION form a pair of role names placed right after
	 * TYPE_CATALOG; unlike most TYPE_ labels, they are lowercase single words.
	 */
	public static String WHICHBEAN_SOURCE = "source";
	public static String WHICHBEAN_DESTINATION = "destination";
	public static String TYPE_CATALOG_TO_CATALOG_EXPORT_TYPE = "Catalog to Catalog Export Type";
	public static String TYPE_CATALOG_VERSION = "Catalog Version";
	/**
	 * WHICHBEAN_ONE and WHICHBEAN_TWO are a second pair of role names, listed after
	 * TYPE_CATALOG_VERSION.
	 */
	public static String WHICHBEAN_ONE = "one";
	public static String WHICHBEAN_TWO = "two";
	public static String TYPE_VERSION = "Version";
	public static String TYPE_HIERARCHY = "Hierarchy";
	/**
	 * WHICHBEAN_FROM and WHICHBEAN_TO are a third pair, listed after TYPE_HIERARCHY; they are
	 * capitalised, unlike the two earlier pairs.
	 */
	public static String WHICHBEAN_FROM = "From";
	public static String WHICHBEAN_TO = "To";
	public static String TYPE_COLLABORATION_AREA = "Collaboration Area";
	public static String TYPE_CONTAINER_TYPE = "Container Type";
	public static String TYPE_CROSS_CATALOG_MOVE_BEAN = "Cross Catalog Move Bean";
	/**
	 * Labels are not uniform in case: this one and several below, such as TYPE_DATA_FEED and
	 * TYPE_DIFF_CAT_ITEMS, are all lowercase, while most others capitalise each word. Each field
	 * holds its text exactly as written, case included.
	 */
	public static String TYPE_CATALOG_ATTRIBUTE = "catalog attribute";
	public static String TYPE_CATALOG_VIEW = "Catalog View";
	public static String TYPE_HIERARCHY_VIEW = "Hierarchy View";
	public static String TYPE_DATA_FEED = "data feed";
	public static String TYPE_DATA_SOURCE = "Data Source";
	public static String TYPE_DATE = "Date";
	public static String TYPE_DIFF_CAT_ITEMS = "diff cat items";
	public static String TYPE_DIFFERENCE_TYPES = "difference types";
	public static String TYPE_DISTRIBUTION_GROUP = "distribution group";
	public static String TYPE_DOCUMENT = "document";
	public static String TYPE_EVENT_CONDITIONS = "Event Conditions";
	public static String TYPE_EVENT_GROUP = "Event Group";
	public static String TYPE_EVENT_TYPE = "Event Type";
	public static String TYPE_FILE = "File";
	public static String TYPE_INPUT_PARAMETERS_VALUE_SET = "Input Parameters Value Set";
	public static String TYPE_LOOKUP_TABLE = "Lookup Table";
	/**
	 * The three mapping labels here each name a pair of endpoints, while TYPE_MAPPING below is the
	 * bare lowercase form and a separate string.
	 */
	public static String TYPE_FILE_TO_CATALOG_MAPPING = "File to Catalog mapping";
	public static String TYPE_CATALOG_TO_DESTINATION_MAPPING = "Catalog to Destination mapping";
	public static String TYPE_CATALOG_TO_CATALOG_MAPPING = "Catalog to Catalog mapping";
	public static String TYPE_MAPPING = "mapping";
	public static String TYPE_MARKETPLACE = "marketplace";
	public static String TYPE_MARKET_CATEG_TREE = "market categ tree";
	public static String TYPE_IMPORT_NAME = "Import Name";
	public static String TYPE_DATA_IMPORT_SEMANTICS = "data import semantics";
	public static String TYPE_DATA_SOURCE_TYPE = "Data Source Type";
	public static String TYPE_SPEC_NAME = "Spec Name";
	public static String TYPE_INPUT_PARAMETERS_SPEC = "Input Parameters Spec";
	public static String TYPE_CATALOG_RELATED_ATTRIBUTE = "Catalog Related Attribute";
	public static String TYPE_DATA_IMPORT_TYPE = "data import type";
	public static String TYPE_DESTINATION_TYPE = "destination type";
	public static String TYPE_INPUT_TYPE = "input type";
	public static String TYPE_SPEC = "spec";
	public static String TYPE_TYPE = "type";
	public static String TYPE_EDITING_MODE = "editing mode";
	public static String TYPE_MARKETPLACES = "marketplaces";
	public static String TYPE_CHARSET = "Charset";
	public static String TYPE_OBJECT = "Object";
	public static String TYPE_ACCESS_CONTROL_GROUP = "Access Control Group";
	public static String TYPE_OBJECT_TYPE = "Object Type";
	public static String TYPE_PO_STATUS = "PO Status";
	public static String TYPE_REMOTE_DATA = "remote data";
	public static String TYPE_ROLE = "Role";
	public static String TYPE_REPORT_TYPE = "Report Type";
	public static String TYPE_REPORT_NAME = "Report Name";
	public static String TYPE_SEARCH_TYPE = "Search Type";
	public static String TYPE_GROUP_OF_ITEMS = "group of items";
	public static String TYPE_SERVER_INFO = "server info";
	public static String TYPE_SPEC_ATTRIBUTE = "Spec Attribute";
	public static String TYPE_DISPLAY_ATTRIBUTE = "Display Attribute";
	public static String TYPE_PATH_ATTRIBUTE = "Path Attribute";
	/**
	 * The specification labels come in a general form plus primary, file, destination and source
	 * variants, each a distinct string.
	 */
	public static String TYPE_SPECIFICATION = "Specification";
	public static String TYPE_PRIMARY_SPECIFICATION = "Primary Specification";
	public static String TYPE_FILE_SPECIFICATION = "File Specification";
	public static String TYPE_DESTINATION_SPECIFICATION = "Destination Specification";
	public static String TYPE_SOURCE_SPECIFICATION = "Source Specification";
	public static String TYPE_SPEC_MAP_TYPE = "Spec Map Type";
	public static String TYPE_SPEC_TYPE = "Spec Type";
	public static String TYPE_AUTHORIZED_USER = "Authorized User";
	public static String TYPE_REQUEST_USER = "Request User";
	public static String TYPE_APPROVING_AUTHORITY_FOR_GENERATED_FILE_DISTRIBUTION = "Approving Authority For Generated File Distribution";
	public static String TYPE_ACTION_ON_FILE_NAME_AND_PATH = "action on file name and path";
	/**
	 * Every label from here through TYPE_STAGING_AREA_NAME ends in Name and differs from its
	 * object label, as TYPE_CATALOG_VIEW_NAME differs from TYPE_CATALOG_VIEW.
	 */
	public static String TYPE_SELECT_NAME = "Select Name";
	public static String TYPE_CATALOG_VIEW_NAME = "Catalog View Name";
	public static String TYPE_HIERARCHY_VIEW_NAME = "Hierarchy View Name";
	public static String TYPE_HIERARCHY_TYPE = "Hierarchy Type";
	public static String TYPE_CATALOG_NAME = "Catalog Name";
	public static String TYPE_EXPORT_NAME = "Export Name";
	public static String TYPE_CATALOG_EXPORT_NAME = "Catalog Export Name";
	public static String TYPE_RULE_NAME = "Rule Name";
	public static String TYPE_VIEW_NAME = "View Name";
	public static String TYPE_HIERARCHY_NAME = "Hierarchy Name";
	public static String TYPE_STAGING_AREA_NAME = "Staging Area Name";
	public static String TYPE_ALERT_DESCRIPTION = "Alert Description";
	public static String TYPE_SCHEDULE_DESCRIPTION = "Schedule Description";
	public static String TYPE_SYNDICATION_TYPE = "Syndication Type";
	public static String TYPE_USERS = "Users";
	public static String TYPE_WORKFLOW = "Workflow";
	public static String TYPE_WORKFLOW_INSTANCE = "Workflow Instance";
	public static String TYPE_WORKFLOW_STEP = "Workflow Step";
	public static String TYPE_ZIP_PATH = "Zip Path";
	/**
	 * The distribution labels share the Distribution prefix but are separate values;
	 * TYPE_DISTRIBUTION_GROUP, defined earlier in lowercase, is yet another string.
	 */
	public static String TYPE_DISTRIBUTION = "Distribution";
	public static String TYPE_DISTRIBUTION_NAME = "Distribution Name";
	public static String TYPE_DISTRIBUTION_MODE = "Distribution Mode";
	public static String TYPE_DISTRIBUTION_TYPE = "Distribution Type";
	/**
	 * TYPE_SCHEDULE ends the list and is a separate label from TYPE_SCHEDULE_DESCRIPTION above.
	 */
	public static String TYPE_SCHEDULE = "Schedule";
}
