package com.ibm.ccd.common.migration;

/**
 * Constants in an interface are implicitly public, static and final, so every value here is a
 * compile-time constant. Code that reads them gets the number copied in when it is compiled.
 * Changing a value therefore needs every dependent class to be recompiled, or old and new numbers
 * will disagree.
 */
public interface ResourceConstants1GA
{

   /**
    * The identifiers in this file form one run of consecutive integers, from 1387 up to 1598. The
    * only exceptions are the HELP_SYSTEM block at 5 to 53. Each group picks up where the one
    * before it ends, so adding a constant in the middle means renumbering everything after it.
    * Reusing an existing number would make two names share one identifier.
    */
   public static final int TIMEZONEENUM_ENUM_STR_P00930 = 1387;
   public static final int TIMEZONEENUM_ENUM_STR_P10930 = 1388;
   public static final int TIMEZONEENUM_ENUM_STR_P01000 = 1389;
   public static final int TIMEZONEENUM_ENUM_STR_P11000 = 1390;
   public static final int TIMEZONEENUM_ENUM_STR_P21000 = 1391;
   public static final int TIMEZONEENUM_ENUM_STR_P31000 = 1392;
   public static final int TIMEZONEENUM_ENUM_STR_P41000 = 1393;
   public static final int TIMEZONEENUM_ENUM_STR_P01100 = 1394;
   public static final int TIMEZONEENUM_ENUM_STR_P01200 = 1395;
   public static final int TIMEZONEENUM_ENUM_STR_P11200 = 1396;
   public static final int TIMEZONEENUM_ENUM_STR_P01300 = 1397;

   /** Content Management **/
   public static final int USAGEREPORTDATATYPEENUM_ENUM_STR_DB_TO_MKT = 1398;
   public static final int USAGEREPORTDATATYPEENUM_ENUM_STR_CTG_FILE_TO_DB_UPLOADED = 1399;
   /** Purchase Order **/
   public static final int USAGEREPORTDATATYPEENUM_ENUM_STR_PO_STATUS_NEW = 1400;
   public static final int USAGEREPORTDATATYPEENUM_ENUM_STR_PO_STATUS_CLOSED = 1401;
   /** Per Item **/
   public static final int USAGEREPORTDATATYPEENUM_ENUM_STR_ITEM_ADDED = 1402;
   public static final int USAGEREPORTDATATYPEENUM_ENUM_STR_ITEM_DELETED = 1403;
   public static final int USAGEREPORTDATATYPEENUM_ENUM_STR_ITEM_MODIFIED = 1404;
   public static final int USAGEREPORTDATATYPEENUM_ENUM_STR_CATALOG_ITEMS = 1405;

   /**
    * The user setting identifiers run from 1406 to 1457, with no gaps or repeats. That makes 52
    * values in total.
    */
   public static final int USERSETTINGENUM_ENUM_STR_TIMEZONE = 1406;
   public static final int USERSETTINGENUM_ENUM_STR_DATETIMEOUTPUTFORMAT = 1407;
   public static final int USERSETTINGENUM_ENUM_STR_DATETIMEINPUTFORMAT = 1408;
   public static final int USERSETTINGENUM_ENUM_STR_DISPLAYOPTION = 1409;
   public static final int USERSETTINGENUM_ENUM_STR_DISPLAY_LOOK = 1410;
   public static final int USERSETTINGENUM_ENUM_STR_FULL_SCREEN = 1411;
   public static final int USERSETTINGENUM_ENUM_STR_TOOLBAR_POS = 1412;
   public static final int USERSETTINGENUM_ENUM_STR_LOCALE = 1413;
   public static final int USERSETTINGENUM_ENUM_STR_ALERT_EMAIL_NOTIFY = 1414;
   public static final int USERSETTINGENUM_ENUM_STR_LOGO_NAME = 1415;
   public static final int USERSETTINGENUM_ENUM_STR_SPEC_DISPLAY_TYPE = 1416;
   public static final int USERSETTINGENUM_ENUM_STR_ATTRIB_DISPLAY_TYPE = 1417;
   public static final int USERSETTINGENUM_ENUM_STR_SPEC_DISPLAY_FANCY = 1418;
   public static final int USERSETTINGENUM_ENUM_STR_LAST_SAVED_CATEGORY_TREE = 1419;
   public static final int USERSETTINGENUM_ENUM_STR_REMEMBERED_CATEGORY_TREE_ID = 1420;
   public static final int USERSETTINGENUM_ENUM_STR_TABLE_ROWS_PER_PAGE = 1421;
   public static final int USERSETTINGENUM_ENUM_STR_SPEC_ATTRIBUTE_DISPLAY = 1422;
   public static final int USERSETTINGENUM_ENUM_STR_MULTIVALUED_ATTRIBUTE_DISPLAY = 1423;
   public static final int USERSETTINGENUM_ENUM_STR_GROUPED_ATTRIBUTE_DISPLAY = 1424;
   public static final int USERSETTINGENUM_ENUM_STR_USE_DATA_ENTRY = 1425;
   public static final int USERSETTINGENUM_ENUM_STR_SHOW_LOADING = 1426;
   public static final int USERSETTINGENUM_ENUM_STR_TEXT_FIELD_THRESHHOLD = 1427;
   public static final int USERSETTINGENUM_ENUM_STR_BASE_FONT_SIZE = 1428;
   public static final int USERSETTINGENUM_ENUM_STR_MULTIEDIT_DROPDOWN_THRESHHOLD = 1429;
   public static final int USERSETTINGENUM_ENUM_STR_SINGLEEDIT_RENDER_ATTR_OPTIONS_BUTTONS = 1430;
   public static final int USERSETTINGENUM_ENUM_STR_MULTIEDIT_SORT_IN_PAGE = 1431;
   public static final int USERSETTINGENUM_ENUM_STR_SORT_ITEM_LIST_BY_DEFAULT = 1432;
   public static final int USERSETTINGENUM_ENUM_STR_ITEM_CATEGORY_DISPLAY_LOCALE = 1433;
   public static final int USERSETTINGENUM_ENUM_STR_RESTRICT_ITEM_CATEGORY_DISPLAY_TO_SELECTED_LOCALE = 1434;
   public static final int USERSETTINGENUM_ENUM_STR_USE_ONE_ITEM_LIST = 1435;
   public static final int USERSETTINGENUM_ENUM_STR_DATAENTRY_SYNC_THRESHOLD = 1436;
   public static final int USERSETTINGENUM_ENUM_STR_DATAENTRY_SAVE_THRESHOLD = 1437;
   public static final int USERSETTINGENUM_ENUM_STR_SHOW_UOM_BROWSER = 1438;
   public static final int USERSETTINGENUM_ENUM_STR_SHOW_LOCK_ICON_ON_CONSOLES = 1439;
   public static final int USERSETTINGENUM_ENUM_STR_HIDE_EMPTY_STEPS_ON_CA_CONSOLE = 1440;
   public static final int USERSETTINGENUM_ENUM_STR_HIDE_INACCESSIBLE_STEPS_ON_CA_CONSOLE = 1441;
   public static final int USERSETTINGENUM_ENUM_STR_HIDE_EMPTY_CAS_ON_CA_CONSOLE = 1442;
   public static final int USERSETTINGENUM_ENUM_STR_ALWAYS_DISPLAY_HELP_TEXT = 1443;
   public static final int USERSETTINGENUM_ENUM_STR_TRIGO_APPLICATIONS_AS_START_PAGE = 1444;
   public static final int USERSETTINGENUM_ENUM_STR_HIDE_LEFT_NAV_PANE = 1445;
   public static final int USERSETTINGENUM_ENUM_STR_NEW_SINGLE_EDIT_SCREEN = 1446;
   public static final int USERSETTINGENUM_ENUM_STR_SHOW_CATEGORY_SPECS_MULTI_EDIT = 1447;
   public static final int USERSETTINGENUM_ENUM_STR_ITEM_SEARCH_ATTRIBUTE = 1448;
   public static final int USERSETTINGENUM_ENUM_STR_CATEGORY_SEARCH_ATTRIBUTE = 1449;
   public static final int USERSETTINGENUM_ENUM_STR_SHOW_HIERARCHY_MAPPINGS_MULTI_EDIT = 1450;
   public static final int USERSETTINGENUM_ENUM_STR_SINGLE_EDIT_MAPPED_HIERARCHY_NODES_DEFAULT_PRESENTATION = 1451;
   public static final int USERSETTINGENUM_ENUM_STR_SINGLE_EDIT_COMMON_ATTRIBUTES_DEFAULT_PRESENTATION = 1452;
   public static final int USERSETTINGENUM_ENUM_STR_SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT = 1453;
   public static final int USERSETTINGENUM_ENUM_STR_SEARCH_RESULT_REPORT_THRESHHOLD = 1454;
   public static final int USERSETTINGENUM_ENUM_STR_MULTIEDIT_WORKFLOW_ENTRIES_LEAVE = 1455;
   public static final int USERSETTINGENUM_ENUM_STR_NEW_HOMEPAGE_QUICK_LINKS = 1456;
   public static final int USERSETTINGENUM_ENUM_STR_NEW_HOMEPAGE_WELCOME_NOTE = 1457;

   /**
    * This group uses a separate low range, 5 through 53. It is the only block here outside the
    * 1387 to 1598 run. No other constant in this file uses a number below 1387, so this block does
    * not collide with the rest.
    */
   public static final int HELP_SYSTEM_INTRO = 5;
   public static final int HELP_SYSTEM_HOME = 6;
   public static final int HELP_SYSTEM_HELP_SEARCH = 7;
   public static final int HELP_SYSTEM_CUSTOMIZE = 8;
   public static final int HELP_SYSTEM_CONSOLES = 9;
   public static final int HELP_SYSTEM_LOGIN = 10;
   public static final int HELP_SYSTEM_SIGNOUT = 11;
   public static final int HELP_SYSTEM_TOOLBARS = 12;
   public static final int HELP_SYSTEM_AGGREGATION = 13;
   public static final int HELP_SYSTEM_FEEDS = 14;
   public static final int HELP_SYSTEM_CREATE_CATALOG = 15;
   public static final int HELP_SYSTEM_CATEGORY_TREE = 16;
   public static final int HELP_SYSTEM_AGG_CONSOLE = 17;
   public static final int HELP_SYSTEM_CREATE_FEED = 18;
   public static final int HELP_SYSTEM_DATA_SOURCE = 19;
   public static final int HELP_SYSTEM_DELETE_FEED = 20;
   public static final int HELP_SYSTEM_FEED_SEMANTICS = 21;
   public static final int HELP_SYSTEM_FEED_CHARSET = 22;
   public static final int HELP_SYSTEM_FEED_NAME = 23;
   public static final int HELP_SYSTEM_FEED_TYPE = 24;
   public static final int HELP_SYSTEM_FEED_FETCH = 25;
   public static final int HELP_SYSTEM_FILE_SPEC = 26;
   public static final int HELP_SYSTEM_FILE_SPEC_CREATE = 27;
   public static final int HELP_SYSTEM_FILE_MAPPING = 28;
   public static final int HELP_SYSTEM_FEED_MODIFY = 29;
   public static final int HELP_SYSTEM_CONTENT = 30;
   public static final int HELP_SYSTEM_CATEGORY_TREE_BUILD = 31;
   public static final int HELP_SYSTEM_CAT_ATTRIB = 32;
   public static final int HELP_SYSTEM_CATEGORIZE = 33;
   public static final int HELP_SYSTEM_CAT_AGGREGATE_UPDATE = 34;
   public static final int HELP_SYSTEM_ROLLBACK = 35;
   public static final int HELP_SYSTEM_CATALOG_SEARCH = 36;
   public static final int HELP_SYSTEM_SYNDICATION = 37;
   public static final int HELP_SYSTEM_EXPORT_CATALOG = 38;
   public static final int HELP_SYSTEM_ANALYSIS = 39;
   public static final int HELP_SYSTEM_ORDER_REPORT = 40;
   public static final int HELP_SYSTEM_CATALOG_REPORT = 41;
   public static final int HELP_SYSTEM_ADMIN = 42;
   public static final int HELP_SYSTEM_ALERTS = 43;
   public static final int HELP_SYSTEM_DISTRIBUTIONS = 44;
   public static final int HELP_SYSTEM_DOCSTORE = 45;
   public static final int HELP_SYSTEM_LOOKUP = 46;
   public static final int HELP_SYSTEM_SCRIPTING = 47;
   public static final int HELP_SYSTEM_ROLES = 48;
   public static final int HELP_SYSTEM_SETUP_ALERTS = 49;
   public static final int HELP_SYSTEM_UPDATE_PROFILE = 50;
   public static final int HELP_SYSTEM_VIEW_ALERTS = 51;
   public static final int HELP_SYSTEM_VIEW_USERS = 52;
   public static final int HELP_SYSTEM_ERROR_REFERENCE = 53;
   /**
    * This constant has a name with nothing after the prefix. Unlike the rest of its group, it
    * takes 1458, the next number after the last user setting constant, 1457. The administration
    * image constants start at 1459, right after it. Changing this value would leave a gap or clash
    * with one of its neighbours.
    */
   public static final int HELP_SYSTEM_ = 1458;

   /**
    * The image constants declare their modifiers in the order "final static" instead of "static
    * final". Java treats both orders the same, so the mixed style in this file makes no difference
    * to behaviour.
    */
   public final static int ADMINISTRATION_IMAGE_VIEW_USER_SETTINGS = 1459;
   public final static int ADMINISTRATION_IMAGE_EDIT_USER_SETTINGS = 1460;
   public final static int ADMINISTRATION_IMAGE_USER_LIST_VIEW_SETTINGS = 1461;
   public final static int ADMINISTRATION_IMAGE_USER_LIST_EDIT_SETTINGS = 1462;
   public final static int ADMINISTRATION_IMAGE_EVENT_PROC_STATUS = 1463;
   public final static int ADMINISTRATION_IMAGE_SCHEDULER_STATUS = 1464;
   public final static int ADMINISTRATION_IMAGE_SCHEDULE_RUN_INFO = 1465;
   public final static int ADMINISTRATION_IMAGE_SCHEDULE_RUN_PERF = 1466;
   public final static int ADMINISTRATION_IMAGE_SCHEDULE_RUN_DEBUG = 1467;
   public final static int ADMINISTRATION_IMAGE_SCHEDULE_RUN_PROG = 1468;
   public final static int ADMINISTRATION_IMAGE_SCHEDULE_COMPARE = 1469;
   public final static int ADMINISTRATION_IMAGE_SCHEDULE_COMPARE_JOBS = 1470;
   public final static int ADMINISTRATION_IMAGE_SCHEDULE_COMPARE_SCHEDULES = 1471;
   public final static int ADMINISTRATION_IMAGE_QUEUE_MGR_STATUS = 1472;
   public final static int ADMINISTRATION_IMAGE_APP_SERVER_STATUS = 1473;
   public final static int ADMINISTRATION_IMAGE_ADMIN_SERVICES_STATUS = 1474;
   public final static int ADMINISTRATION_IMAGE_WORKFLOW_STATUS = 1475;
   public final static int ADMINISTRATION_IMAGE_QUEUE_FLUSHED = 1476;
   public final static int ADMINISTRATION_IMAGE_QUEUE_ACTIVE = 1477;
   public final static int ADMINISTRATION_IMAGE_QUEUE_STOPPED = 1478;
   public final static int ADMINISTRATION_IMAGE_NEXT_MONTH = 1479;
   public final static int ADMINISTRATION_IMAGE_PREVIOUS_MONTH = 1480;
   public final static int ADMINISTRATION_IMAGE_SCHEDULE_RUNNING = 1481;
   public final static int ADMINISTRATION_IMAGE_VIEW_SCHEDULE = 1482;
   public final static int ADMINISTRATION_IMAGE_STOP_SCHEDULE = 1483;
   public final static int ADMINISTRATION_IMAGE_ADMIN_SCHEDULE_ICON = 1484;
   public final static int ADMINISTRATION_IMAGE_AGGREGATION_SCHEDULE_ICON = 1485;
   public final static int ADMINISTRATION_IMAGE_CONTENT_MANAGEMENT_SCHEDULE_ICON = 1486;
   public final static int ADMINISTRATION_IMAGE_SYNDICATION_SCHEDULE_ICON = 1487;
   public final static int ADMINISTRATION_IMAGE_ORDER_SCHEDULE_ICON = 1488;
   public final static int ADMINISTRATION_IMAGE_ANALYSIS_SCHEDULE_ICON = 1489;
   public final static int ADMINISTRATION_IMAGE_USAGE_REPORTS_ICON = 1490;
   public final static int ADMINISTRATION_IMAGE_MAPPING_ICON = 1491;
   public final static int ADMINISTRATION_IMAGE_TOPLEFT_CAP = 1492;
   public final static int ADMINISTRATION_IMAGE_SPACER = 1493;
   public final static int ADMINISTRATION_IMAGE_BTMLEFT_CAP = 1494;
   public final static int ADMINISTRATION_IMAGE_TOPRIGHT_CAP = 1495;
   public final static int ADMINISTRATION_IMAGE_BTMRIGHT_CAP = 1496;
   public final static int ADMINISTRATION_IMAGE_LEFT_CAP = 1497;
   public final static int ADMINISTRATION_IMAGE_RIGHT_CAP = 1498;
   public final static int ADMINISTRATION_IMAGE_NODE_ATTRIB_REQUIRED = 1499;
   public final static int ADMINISTRATION_IMAGE_NODE_ATTRIB_UNIQUE = 1500;
   public final static int ADMINISTRATION_IMAGE_NODE_ATTRIB_VALIDATION = 1501;
   public final static int ADMINISTRATION_IMAGE_FORWARD_ICON = 1502;
   public final static int ADMINISTRATION_IMAGE_USER_ADMIN_ICON = 1503;

   /**
    * The alert image identifiers carry on from 1503, the last administration image constant, and
    * run up to 1528.
    */
   public final static int ALERTS_IMAGE_ALARM_DISABLED = 1504;
   public final static int ALERTS_IMAGE_ALARM_ENABLED = 1505;
   public final static int ALERTS_IMAGE_ALERT_ERROR_ICON = 1506;
   public final static int ALERTS_IMAGE_ALERT_ERROR_LEFTBAR_ICON = 1507;
   public final static int ALERTS_IMAGE_ALERT_INFO_ICON = 1508;
   public final static int ALERTS_IMAGE_ALERT_INFO_LEFTBAR_ICON = 1509;
   public final static int ALERTS_IMAGE_ALERT_ACTIONABLE_LEFTBAR_ICON = 1510;
   public final static int ALERTS_IMAGE_ACTIONABLE_AUTHORIZE = 1511;
   public final static int ALERTS_IMAGE_ACTIONABLE_PEND = 1512;
   public final static int ALERTS_IMAGE_ACTIONABLE_REJECT = 1513;
   public final static int ALERTS_IMAGE_ALERT_SYSTEM_ICON = 1514;
   public final static int ALERTS_IMAGE_ALERT_SYSTEM_LEFTBAR_ICON = 1515;
   public final static int ALERTS_IMAGE_ALERT_WARNING_ICON = 1516;
   public final static int ALERTS_IMAGE_ALERT_WARNING_LEFTBAR_ICON = 1517;
   public final static int ALERTS_IMAGE_ALERT_ERROR_NEW_ICON = 1518;
   public final static int ALERTS_IMAGE_ALERT_INFO_NEW_ICON = 1519;
   /**
    * The six tab image constants use 1520 to 1525. Their order in the file, not their meaning,
    * decides which number each one gets.
    */
   public final static int ALERTS_IMAGE_UCC_TAB_FIRST_SELECTED = 1520;
   public final static int ALERTS_IMAGE_UCC_TAB_UNSELECTED = 1521;
   public final static int ALERTS_IMAGE_UCC_TAB_LAST_SELECTED = 1522;
   public final static int ALERTS_IMAGE_UCC_TAB_SELECTED = 1523;
   public final static int ALERTS_IMAGE_UCC_TAB_FIRST_UNSELECTED = 1524;
   public final static int ALERTS_IMAGE_UCC_TAB_LAST_UNSELECTED = 1525;
   public final static int ALERTS_IMAGE_DISTRIBUTION_GROUP_ICON = 1526;
   public final static int ALERTS_IMAGE_DISTRIBUTION_SINGLE_ICON = 1527;
   public final static int ALERTS_IMAGE_SPACER = 1528;

   /**
    * The common image identifiers run from 1529 to 1598, which is the highest value in this file.
    * A new constant added at the end would be expected to take 1599 to keep the run unbroken.
    */
   public final static int COMMON_IMAGE_PAGER_LEFT_CAP = 1529;
   public final static int COMMON_IMAGE_PAGER_RIGHT_CAP = 1530;
   public static final int COMMON_IMAGE_BAD_IMAGE = 1531;
   public final static int COMMON_IMAGE_WARNING = 1532;
   public final static int COMMON_IMAGE_NO_IMAGE = 1533;
   public static final int COMMON_IMAGE_ACTIVE_BUTTON = 1534;
   public static final int COMMON_IMAGE_MOVE_UP = 1535;
   public static final int COMMON_IMAGE_MOVE_DOWN = 1536;
   public static final int COMMON_IMAGE_CUSTOMIZE_BUTTON = 1537;
   public static final int COMMON_IMAGE_MAXIMIZE_BUTTON = 1538;
   public static final int COMMON_IMAGE_MINIMIZE_BUTTON = 1539;
   public final static int COMMON_IMAGE_CLOSE_MODULE_BUTTON = 1540;
   public final static int COMMON_IMAGE_SEARCH = 1541;
   public final static int COMMON_IMAGE_SEARCH_ERROR = 1542;
   public final static int COMMON_IMAGE_SEARCH_BUTTON = 1543;
   public final static int COMMON_IMAGE_SEARCH_EXAMPLE_BUTTON = 1544;
   public final static int COMMON_IMAGE_ADD_BUTTON = 1545;
   public final static int COMMON_IMAGE_ADD_MODULE_BUTTON = 1546;
   public final static int COMMON_IMAGE_ADD_BUTTON_LONG = 1547;
   public static final int COMMON_IMAGE_ALR_DISABLED = 1548;
   public static final int COMMON_IMAGE_ALR_ENABLED = 1549;
   public static final int COMMON_IMAGE_DETAIL_BUTTON = 1550;
   public static final int COMMON_IMAGE_MAGNIFIER_BUTTON = 1551;
   public static final int COMMON_IMAGE_DELETE_BUTTON = 1552;
   public static final int COMMON_IMAGE_DELETE_BUTTON_LONG = 1553;
   public static final int COMMON_IMAGE_DIFFERENCE_BUTTON = 1554;
   public static final int COMMON_IMAGE_SMALL_DIFFERENCE_BUTTON = 1555;
   public static final int COMMON_IMAGE_ROLLBACK_BUTTON = 1556;
   public static final int COMMON_IMAGE_EDIT_BUTTON = 1557;
   public static final int COMMON_IMAGE_EDIT_BUTTON_HP = 1558;
   public static final int COMMON_IMAGE_EDIT_BUTTON_LONG = 1559;
   public static final int COMMON_IMAGE_VIEW_BUTTON = 1560;
   public static final int COMMON_IMAGE_CAT_VIEWS_BUTTON = 1561;
   public static final int COMMON_IMAGE_COMMIT_BUTTON = 1562;
   public static final int COMMON_IMAGE_SELECT_BUTTON = 1563;
   public static final int COMMON_IMAGE_UNSELECT_ALL_BUTTON = 1564;
   public static final int COMMON_IMAGE_SCHEDULE_HISTORY = 1565;
   public static final int COMMON_IMAGE_SCHEDULE_RUNNING = 1566;
   public static final int COMMON_IMAGE_SCHEDULE_VIEW = 1567;
   public static final int COMMON_IMAGE_SCHEDULE_ADD = 1568;
   public static final int COMMON_IMAGE_PREVIEW_BUTTON = 1569;
   public static final int COMMON_IMAGE_BROWSE_TREE_BUTTON = 1570;
   public static final int COMMON_IMAGE_BROWSE_TREE_BUTTON_HP = 1571;
   public static final int COMMON_IMAGE_DATA_ENTRY_EDIT_TREE = 1572;
   public static final int COMMON_IMAGE_DATA_ENTRY_BROWSE_TREE = 1573;
   public static final int COMMON_IMAGE_VIEW_BUTTON_LONG = 1574;
   public final static int COMMON_IMAGE_DOWN_ARROW = 1575;
   public final static int COMMON_IMAGE_UP_ARROW = 1576;
   public final static int COMMON_IMAGE_UP_BUTTON = 1577;
   public final static int COMMON_IMAGE_GO_BUTTON = 1578;
   public final static int COMMON_IMAGE_DOWN_BUTTON = 1579;
   public final static int COMMON_IMAGE_NEW_BUTTON = 1580;
   public final static int COMMON_IMAGE_NEW_BUTTON_LONG = 1581;
   public final static int COMMON_IMAGE_POPUP_BUTTON = 1582;
   public final static int COMMON_IMAGE_MAPPING_BUTTON = 1583;
   public final static int COMMON_IMAGE_MAPPING_ICON = 1584;
   public final static int COMMON_IMAGE_LEFT_CAP = 1585;
   public final static int COMMON_IMAGE_RIGHT_CAP = 1586;
   public final static int COMMON_IMAGE_ACTION_BACKGROUND = 1587;
   public final static int COMMON_IMAGE_BACKLINK_BACKGROUND = 1588;
   public final static int COMMON_IMAGE_BACKLINK_LEFT_CAP = 1589;
   public final static int COMMON_IMAGE_BACKLINK_RIGHT_CAP = 1590;
   public final static int COMMON_IMAGE_STATUS_ICON = 1591;
   public final static int COMMON_IMAGE_ALERT_ICON = 1592;
   /**
    * The numbered image constants 1 to 6 sit on consecutive values, 1593 to 1598. As a worked
    * example, the value for digit n is 1592 + n, so digit 4 gives 1596. This only holds while the
    * block stays contiguous and in this order.
    */
   public final static int COMMON_IMAGE_NUMBER_1_LIGHT = 1593;
   public final static int COMMON_IMAGE_NUMBER_2_LIGHT = 1594;
   public final static int COMMON_IMAGE_NUMBER_3_LIGHT = 1595;
   public final static int COMMON_IMAGE_NUMBER_4_LIGHT = 1596;
   public final static int COMMON_IMAGE_NUMBER_5_LIGHT = 1597;
   public final static int COMMON_IMAGE_NUMBER_6_LIGHT = 1598;


}
