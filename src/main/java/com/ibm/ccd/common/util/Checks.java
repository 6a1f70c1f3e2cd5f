package com.ibm.ccd.common.util;
import com.ibm.ccd.common.logger.Logger;

/**
 * Holds the logger and the default values used for identifier and numeric checks.
 */
public class Checks {

	private static Logger logger;
	/**
	 * None of these fields has an initializer, so each int starts as 0 and each double as 0.0.
	 * Being public, static and non-final, any code can reassign them, and every reader then sees
	 * the last value written.
	 */
	public static int ALO_ID_DEFAULT_VALUE;
	public static int QUEUE_ID_DEFAULT_VALUE;
	public static int ALERT_DESC_ID_DEFAULT_VALUE;
	public static int ACTIONABLE_ID_DEFAULT_VALUE;
	public static int ACTIONABLE_MESSAGES_ID_DEFAULT_VALUE;
	public static int USER_ID_DEFAULT_VALUE;
	public static int USER_LOG_FLAG_DEFAULT_VALUE;
	public static int COMPANY_ID_DEFAULT_VALUE;
	public static int ID_DEFAULT_VALUE;
	public static int ROLE_ID_DEFAULT_VALUE;
	public static int CTG_VIEW_ID_DEFAULT_VALUE;
	public static int OBJECT_TYPE_ID_DEFAULT_VALUE;
	public static int OBJECT_GROUP_ID_DEFAULT_VALUE;
	public static int REQUEST_ID_DEFAULT_VALUE;
	public static int DIST_ID_DEFAULT_VALUE;
	public static int GROUP_ID_DEFAULT_VALUE;
	public static int SELECTION_ID_DEFAULT_VALUE;
	public static int DATA_SOURCE_ID_DEFAULT_VALUE;
	public static int FEED_ID_DEFAULT_VALUE;
	public static int SYNDICATION_ID_DEFAULT_VALUE;
	public static int CATALOG_CATALOG_EXPORT_ID_DEFAULT_VALUE;
	public static int FILE_ID_DEFAULT_VALUE;
	public static int CATALOG_ID_DEFAULT_VALUE;
	public static int ITEM_ID_DEFAULT_VALUE;
	/**
	 * This is a double, unlike the id defaults around it, so it starts at 0.0 and should be
	 * compared as a floating-point value.
	 */
	public static double ITEM_ATTR_VALUE_NUMERIC_DEFAULT_VALUE;
	public static int CATEGORY_TREE_ID_DEFAULT_VALUE;
	public static int CATEGORY_ID_DEFAULT_VALUE;
	public static double CATEGORY_ATTR_VALUE_NUMERIC_DEFAULT_VALUE;
	public static int SPEC_ID_DEFAULT_VALUE;
	public static int ORDER_DEFAULT_VALUE;
	public static int NODE_ID_DEFAULT_VALUE;
	public static int RULE_ID_DEFAULT_VALUE;
	public static int TAB_VIEW_ID_DEFAULT_VALUE;
	public static int ORDERING_ID_DEFAULT_VALUE;
	public static int ATTR_GROUP_ID_DEFAULT_VALUE;
	public static int RELATION_ID_DEFAULT_VALUE;
	public static int MODULE_ID_DEFAULT_VALUE;
	public static int PAGE_ID_DEFAULT_VALUE;
	public static int PGC_MODULE_ID_DEFAULT_VALUE;
	public static int PGC_PAGE_ID_DEFAULT_VALUE;
	public static int PFR_INSTANCE_ID_DEFAULT_VALUE;
	public static int CONTAINER_ID_DEFAULT_VALUE;
	public static int ENTRY_ID_DEFAULT_VALUE;
	public static double ENTRY_ATTR_VALUE_NUMERIC_DEFAULT_VALUE;
	public static int REPORT_INSTANCE_ID_DEFAULT_VALUE;
	public static int JOB_ID_DEFAULT_VALUE;
	public static int SCHEDULE_ID_DEFAULT_VALUE;
	public static int SCHEDULE_INDEX_DEFAULT_VALUE;
	public static int SEARCH_ATTR_GROUP_ID_DEFAULT_VALUE;
	public static int STEP_ID_DEFAULT_VALUE;
	public static int WORKFLOW_ID_DEFAULT_VALUE;
	public static int PATH_ID_DEFAULT_VALUE;
	public static int COLLABORATION_AREA_ID_DEFAULT_VALUE;
	public static int LOCK_ID_DEFAULT_VALUE;
	public static int WORKFLOW_EVENT_ID_DEFAULT_VALUE;
	
	/**
	 * These final fields are compile-time constants, so their values are copied into the classes
	 * that use them when those classes compile. Changing a value here means recompiling those
	 * classes too.
	 */
	public static final int USER_ID_ONE = 0x1;
	/**
	 * USER_ID_ZERO matches USER_ID_DEFAULT_VALUE only while that field still holds its initial 0.
	 */
	public static final int USER_ID_ZERO = 0x0;
	public static final int PAGE_ID_ZERO = 0x0;
	public static final int CATALOG_ID_ONE = 0x1;
	public static final int VERSION_ZERO = 0x0;
	public static final int QUANTITY_ZERO = 0x0;
	public static final int TOTAL_ZERO = 0x0;
	public static final int ORDER_ZERO = 0x0;
}
