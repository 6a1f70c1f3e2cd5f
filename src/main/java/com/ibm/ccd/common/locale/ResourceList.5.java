package com.ibm.ccd.common.locale;

import java.util.HashMap;

public class ResourceList implements ResourceConstants1, ResourceConstants2, ResourceConstants3 {

	private static final HashMap msgNameToIdMapping = new HashMap(12327);

	// Registers the message names mapped to ids 1500 to 1999.
	private static final void initMsg3() {

		msgNameToIdMapping.put("ADMINISTRATION_IMAGE_SCHEDULE_COMPARE_SCHEDULES", new Integer(1500));

		msgNameToIdMapping.put("ADMINISTRATION_IMAGE_QUEUE_MGR_STATUS", new Integer(1501));

		msgNameToIdMapping.put("ADMINISTRATION_IMAGE_APP_SERVER_STATUS", new Integer(1502));

		msgNameToIdMapping.put("ADMINISTRATION_IMAGE_ADMIN_SERVICES_STATUS", new Integer(1503));

		msgNameToIdMapping.put("ADMINISTRATION_IMAGE_WORKFLOW_STATUS", new Integer(1504));

		msgNameToIdMapping.put("ADMINISTRATION_IMAGE_QUEUE_FLUSHED", new Integer(1505));

		msgNameToIdMapping.put("ADMINISTRATION_IMAGE_QUEUE_ACTIVE", new Integer(1506));

		msgNameToIdMapping.put("ADMINISTRATION_IMAGE_QUEUE_STOPPED", new Integer(1507));

		msgNameToIdMapping.put("ADMINISTRATION_IMAGE_NEXT_MONTH", new Integer(1508));

		msgNameToIdMapping.put("ADMINISTRATION_IMAGE_PREVIOUS_MONTH", new Integer(1509));

		msgNameToIdMapping.put("ADMINISTRATION_IMAGE_SCHEDULE_RUNNING", new Integer(1510));

		msgNameToIdMapping.put("ADMINISTRATION_IMAGE_VIEW_SCHEDULE", new Integer(1511));

		msgNameToIdMapping.put("ADMINISTRATION_IMAGE_STOP_SCHEDULE", new Integer(1512));

		msgNameToIdMapping.put("ADMINISTRATION_IMAGE_ADMIN_SCHEDULE_ICON", new Integer(1513));

		msgNameToIdMapping.put("ADMINISTRATION_IMAGE_AGGREGATION_SCHEDULE_ICON", new Integer(1514));

		msgNameToIdMapping.put("ADMINISTRATION_IMAGE_CONTENT_MANAGEMENT_SCHEDULE_ICON", new Integer(1515));

		msgNameToIdMapping.put("ADMINISTRATION_IMAGE_SYNDICATION_SCHEDULE_ICON", new Integer(1516));

		msgNameToIdMapping.put("ADMINISTRATION_IMAGE_ORDER_SCHEDULE_ICON", new Integer(1517));

		msgNameToIdMapping.put("ADMINISTRATION_IMAGE_ANALYSIS_SCHEDULE_ICON", new Integer(1518));

		msgNameToIdMapping.put("ADMINISTRATION_IMAGE_USAGE_REPORTS_ICON", new Integer(1519));

		msgNameToIdMapping.put("ADMINISTRATION_IMAGE_MAPPING_ICON", new Integer(1520));

		msgNameToIdMapping.put("ADMINISTRATION_IMAGE_TOPLEFT_CAP", new Integer(1521));

		msgNameToIdMapping.put("ADMINISTRATION_IMAGE_SPACER", new Integer(1522));

		msgNameToIdMapping.put("ADMINISTRATION_IMAGE_BTMLEFT_CAP", new Integer(1523));

		msgNameToIdMapping.put("ADMINISTRATION_IMAGE_TOPRIGHT_CAP", new Integer(1524));

		msgNameToIdMapping.put("ADMINISTRATION_IMAGE_BTMRIGHT_CAP", new Integer(1525));

		msgNameToIdMapping.put("ADMINISTRATION_IMAGE_LEFT_CAP", new Integer(1526));

		msgNameToIdMapping.put("ADMINISTRATION_IMAGE_RIGHT_CAP", new Integer(1527));

		msgNameToIdMapping.put("ADMINISTRATION_IMAGE_NODE_ATTRIB_REQUIRED", new Integer(1528));

		msgNameToIdMapping.put("ADMINISTRATION_IMAGE_NODE_ATTRIB_UNIQUE", new Integer(1529));

		msgNameToIdMapping.put("ADMINISTRATION_IMAGE_NODE_ATTRIB_VALIDATION", new Integer(1530));

		msgNameToIdMapping.put("ADMINISTRATION_IMAGE_FORWARD_ICON", new Integer(1531));

		msgNameToIdMapping.put("ADMINISTRATION_IMAGE_USER_ADMIN_ICON", new Integer(1532));

		msgNameToIdMapping.put("ALERTS_IMAGE_ALARM_DISABLED", new Integer(1533));

		msgNameToIdMapping.put("ALERTS_IMAGE_ALARM_ENABLED", new Integer(1534));

		msgNameToIdMapping.put("ALERTS_IMAGE_ALERT_ERROR_ICON", new Integer(1535));

		msgNameToIdMapping.put("ALERTS_IMAGE_ALERT_ERROR_LEFTBAR_ICON", new Integer(1536));

		msgNameToIdMapping.put("ALERTS_IMAGE_ALERT_INFO_ICON", new Integer(1537));

		msgNameToIdMapping.put("ALERTS_IMAGE_ALERT_INFO_LEFTBAR_ICON", new Integer(1538));

		msgNameToIdMapping.put("ALERTS_IMAGE_ALERT_ACTIONABLE_LEFTBAR_ICON", new Integer(1539));

		msgNameToIdMapping.put("ALERTS_IMAGE_ACTIONABLE_AUTHORIZE", new Integer(1540));

		msgNameToIdMapping.put("ALERTS_IMAGE_ACTIONABLE_PEND", new Integer(1541));

		msgNameToIdMapping.put("ALERTS_IMAGE_ACTIONABLE_REJECT", new Integer(1542));

		msgNameToIdMapping.put("ALERTS_IMAGE_ALERT_SYSTEM_ICON", new Integer(1543));

		msgNameToIdMapping.put("ALERTS_IMAGE_ALERT_SYSTEM_LEFTBAR_ICON", new Integer(1544));

		msgNameToIdMapping.put("ALERTS_IMAGE_ALERT_WARNING_ICON", new Integer(1545));

		msgNameToIdMapping.put("ALERTS_IMAGE_ALERT_WARNING_LEFTBAR_ICON", new Integer(1546));

		msgNameToIdMapping.put("ALERTS_IMAGE_ALERT_ERROR_NEW_ICON", new Integer(1547));

		msgNameToIdMapping.put("ALERTS_IMAGE_ALERT_INFO_NEW_ICON", new Integer(1548));

		msgNameToIdMapping.put("ALERTS_IMAGE_UCC_TAB_FIRST_SELECTED", new Integer(1549));

		msgNameToIdMapping.put("ALERTS_IMAGE_UCC_TAB_UNSELECTED", new Integer(1550));

		msgNameToIdMapping.put("ALERTS_IMAGE_UCC_TAB_LAST_SELECTED", new Integer(1551));

		msgNameToIdMapping.put("ALERTS_IMAGE_UCC_TAB_SELECTED", new Integer(1552));

		msgNameToIdMapping.put("ALERTS_IMAGE_UCC_TAB_FIRST_UNSELECTED", new Integer(1553));

		msgNameToIdMapping.put("ALERTS_IMAGE_UCC_TAB_LAST_UNSELECTED", new Integer(1554));

		msgNameToIdMapping.put("ALERTS_IMAGE_DISTRIBUTION_GROUP_ICON", new Integer(1555));

		msgNameToIdMapping.put("ALERTS_IMAGE_DISTRIBUTION_SINGLE_ICON", new Integer(1556));

		msgNameToIdMapping.put("ALERTS_IMAGE_SPACER", new Integer(1557));

		msgNameToIdMapping.put("COMMON_IMAGE_PAGER_LEFT_CAP", new Integer(1558));

		msgNameToIdMapping.put("COMMON_IMAGE_PAGER_RIGHT_CAP", new Integer(1559));

		msgNameToIdMapping.put("COMMON_IMAGE_BAD_IMAGE", new Integer(1560));

		msgNameToIdMapping.put("COMMON_IMAGE_WARNING", new Integer(1561));

		msgNameToIdMapping.put("COMMON_IMAGE_NO_IMAGE", new Integer(1562));

		msgNameToIdMapping.put("COMMON_IMAGE_ACTIVE_BUTTON", new Integer(1563));

		msgNameToIdMapping.put("COMMON_IMAGE_MOVE_UP", new Integer(1564));

		msgNameToIdMapping.put("COMMON_IMAGE_MOVE_DOWN", new Integer(1565));

		msgNameToIdMapping.put("COMMON_IMAGE_CUSTOMIZE_BUTTON", new Integer(1566));

		msgNameToIdMapping.put("COMMON_IMAGE_MAXIMIZE_BUTTON", new Integer(1567));

		msgNameToIdMapping.put("COMMON_IMAGE_MINIMIZE_BUTTON", new Integer(1568));

		msgNameToIdMapping.put("COMMON_IMAGE_CLOSE_MODULE_BUTTON", new Integer(1569));

		msgNameToIdMapping.put("COMMON_IMAGE_SEARCH", new Integer(1570));

		msgNameToIdMapping.put("COMMON_IMAGE_SEARCH_ERROR", new Integer(1571));

		msgNameToIdMapping.put("COMMON_IMAGE_SEARCH_BUTTON", new Integer(1572));

		msgNameToIdMapping.put("COMMON_IMAGE_SEARCH_EXAMPLE_BUTTON", new Integer(1573));

		msgNameToIdMapping.put("COMMON_IMAGE_ADD_BUTTON", new Integer(1574));

		msgNameToIdMapping.put("COMMON_IMAGE_ADD_MODULE_BUTTON", new Integer(1575));

		msgNameToIdMapping.put("COMMON_IMAGE_ADD_BUTTON_LONG", new Integer(1576));

		msgNameToIdMapping.put("COMMON_IMAGE_ALR_DISABLED", new Integer(1577));

		msgNameToIdMapping.put("COMMON_IMAGE_ALR_ENABLED", new Integer(1578));

		msgNameToIdMapping.put("COMMON_IMAGE_DETAIL_BUTTON", new Integer(1579));

		msgNameToIdMapping.put("COMMON_IMAGE_MAGNIFIER_BUTTON", new Integer(1580));

		msgNameToIdMapping.put("COMMON_IMAGE_DELETE_BUTTON", new Integer(1581));

		msgNameToIdMapping.put("COMMON_IMAGE_DELETE_BUTTON_LONG", new Integer(1582));

		msgNameToIdMapping.put("COMMON_IMAGE_DIFFERENCE_BUTTON", new Integer(1583));

		msgNameToIdMapping.put("COMMON_IMAGE_SMALL_DIFFERENCE_BUTTON", new Integer(1584));

		msgNameToIdMapping.put("COMMON_IMAGE_ROLLBACK_BUTTON", new Integer(1585));

		msgNameToIdMapping.put("COMMON_IMAGE_EDIT_BUTTON", new Integer(1586));

		msgNameToIdMapping.put("COMMON_IMAGE_EDIT_BUTTON_HP", new Integer(1587));

		msgNameToIdMapping.put("COMMON_IMAGE_EDIT_BUTTON_LONG", new Integer(1588));

		msgNameToIdMapping.put("COMMON_IMAGE_VIEW_BUTTON", new Integer(1589));

		msgNameToIdMapping.put("COMMON_IMAGE_CAT_VIEWS_BUTTON", new Integer(1590));

		msgNameToIdMapping.put("COMMON_IMAGE_COMMIT_BUTTON", new Integer(1591));

		msgNameToIdMapping.put("COMMON_IMAGE_SELECT_BUTTON", new Integer(1592));

		msgNameToIdMapping.put("COMMON_IMAGE_UNSELECT_ALL_BUTTON", new Integer(1593));

		msgNameToIdMapping.put("COMMON_IMAGE_SCHEDULE_HISTORY", new Integer(1594));

		msgNameToIdMapping.put("COMMON_IMAGE_SCHEDULE_RUNNING", new Integer(1595));

		msgNameToIdMapping.put("COMMON_IMAGE_SCHEDULE_VIEW", new Integer(1596));

		msgNameToIdMapping.put("COMMON_IMAGE_SCHEDULE_ADD", new Integer(1597));

		msgNameToIdMapping.put("COMMON_IMAGE_PREVIEW_BUTTON", new Integer(1598));

		msgNameToIdMapping.put("COMMON_IMAGE_BROWSE_TREE_BUTTON", new Integer(1599));

		msgNameToIdMapping.put("COMMON_IMAGE_BROWSE_TREE_BUTTON_HP", new Integer(1600));

		msgNameToIdMapping.put("COMMON_IMAGE_DATA_ENTRY_EDIT_TREE", new Integer(1601));

		msgNameToIdMapping.put("COMMON_IMAGE_DATA_ENTRY_BROWSE_TREE", new Integer(1602));

		msgNameToIdMapping.put("COMMON_IMAGE_VIEW_BUTTON_LONG", new Integer(1603));

		msgNameToIdMapping.put("COMMON_IMAGE_DOWN_ARROW", new Integer(1604));

		msgNameToIdMapping.put("COMMON_IMAGE_UP_ARROW", new Integer(1605));

		msgNameToIdMapping.put("COMMON_IMAGE_UP_BUTTON", new Integer(1606));

		msgNameToIdMapping.put("COMMON_IMAGE_GO_BUTTON", new Integer(1607));

		msgNameToIdMapping.put("COMMON_IMAGE_DOWN_BUTTON", new Integer(1608));

		msgNameToIdMapping.put("COMMON_IMAGE_NEW_BUTTON", new Integer(1609));

		msgNameToIdMapping.put("COMMON_IMAGE_NEW_BUTTON_LONG", new Integer(1610));

		msgNameToIdMapping.put("COMMON_IMAGE_POPUP_BUTTON", new Integer(1611));

		msgNameToIdMapping.put("COMMON_IMAGE_MAPPING_BUTTON", new Integer(1612));

		msgNameToIdMapping.put("COMMON_IMAGE_MAPPING_ICON", new Integer(1613));

		msgNameToIdMapping.put("COMMON_IMAGE_LEFT_CAP", new Integer(1614));

		msgNameToIdMapping.put("COMMON_IMAGE_RIGHT_CAP", new Integer(1615));

		msgNameToIdMapping.put("COMMON_IMAGE_ACTION_BACKGROUND", new Integer(1616));

		msgNameToIdMapping.put("COMMON_IMAGE_BACKLINK_BACKGROUND", new Integer(1617));

		msgNameToIdMapping.put("COMMON_IMAGE_BACKLINK_LEFT_CAP", new Integer(1618));

		msgNameToIdMapping.put("COMMON_IMAGE_BACKLINK_RIGHT_CAP", new Integer(1619));

		msgNameToIdMapping.put("COMMON_IMAGE_STATUS_ICON", new Integer(1620));

		msgNameToIdMapping.put("COMMON_IMAGE_ALERT_ICON", new Integer(1621));

		msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_1_LIGHT", new Integer(1622));

		msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_2_LIGHT", new Integer(1623));

		msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_3_LIGHT", new Integer(1624));

		msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_4_LIGHT", new Integer(1625));

		msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_5_LIGHT", new Integer(1626));

		msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_6_LIGHT", new Integer(1627));

		msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_7_LIGHT", new Integer(1628));

		msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_8_LIGHT", new Integer(1629));

		msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_9_LIGHT", new Integer(1630));

		msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_10_LIGHT", new Integer(1631));

		msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_11_LIGHT", new Integer(1632));

		msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_12_LIGHT", new Integer(1633));

		msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_13_LIGHT", new Integer(1634));

		msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_1_DARK", new Integer(1635));

		msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_2_DARK", new Integer(1636));

		msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_3_DARK", new Integer(1637));

		msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_4_DARK", new Integer(1638));

		msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_5_DARK", new Integer(1639));

		msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_6_DARK", new Integer(1640));

		msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_7_DARK", new Integer(1641));

		msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_8_DARK", new Integer(1642));

		msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_9_DARK", new Integer(1643));

		msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_10_DARK", new Integer(1644));

		msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_11_DARK", new Integer(1645));

		msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_12_DARK", new Integer(1646));

		msgNameToIdMapping.put("COMMON_IMAGE_NUMBER_13_DARK", new Integer(1647));

		msgNameToIdMapping.put("COMMON_IMAGE_TREE_ADD", new Integer(1648));

		msgNameToIdMapping.put("COMMON_IMAGE_REFRESH", new Integer(1649));

		msgNameToIdMapping.put("COMMON_IMAGE_WIZARD_HEADER_ICON", new Integer(1650));

		msgNameToIdMapping.put("COMMON_IMAGE_WIZARD_HEADER_RIGHT", new Integer(1651));

		msgNameToIdMapping.put("COMMON_IMAGE_ACTION_SEARCH_ICON", new Integer(1652));

		msgNameToIdMapping.put("COMMON_IMAGE_PAGER_FIRST", new Integer(1653));

		msgNameToIdMapping.put("COMMON_IMAGE_PAGER_PREVIOUS", new Integer(1654));

		msgNameToIdMapping.put("COMMON_IMAGE_PAGER_NEXT", new Integer(1655));

		msgNameToIdMapping.put("COMMON_IMAGE_PAGER_MIDDLE", new Integer(1656));

		msgNameToIdMapping.put("COMMON_IMAGE_PAGER_LAST", new Integer(1657));

		msgNameToIdMapping.put("COMMON_IMAGE_REQUIRED", new Integer(1658));

		msgNameToIdMapping.put("COMMON_IMAGE_UNIQUE", new Integer(1659));

		msgNameToIdMapping.put("COMMON_IMAGE_INDEXED", new Integer(1660));

		msgNameToIdMapping.put("COMMON_IMAGE_SPLASH_SCREEN", new Integer(1661));

		msgNameToIdMapping.put("COMMON_IMAGE_MENU_HELP", new Integer(1662));

		msgNameToIdMapping.put("COMMON_IMAGE_MENU_RELEASE_NOTES", new Integer(1663));

		msgNameToIdMapping.put("COMMON_IMAGE_MENU_EMAIL_SUPPORT", new Integer(1664));

		msgNameToIdMapping.put("COMMON_IMAGE_MENU_NAVIGATION_MAP", new Integer(1665));

		msgNameToIdMapping.put("COMMON_IMAGE_MENU_BANNER_LOGO", new Integer(1666));

		msgNameToIdMapping.put("COMMON_IMAGE_MENU_BANNER_GRAPHIC", new Integer(1667));

		msgNameToIdMapping.put("COMMON_IMAGE_MENU_BANNER_IBM", new Integer(1668));

		msgNameToIdMapping.put("COMMON_IMAGE_MENU_WSPC_SPLASH", new Integer(1669));

		msgNameToIdMapping.put("COMMON_IMAGE_MENU_WSPC_SPLASH_BOTTOM", new Integer(1670));

		msgNameToIdMapping.put("COMMON_IMAGE_CALENDAR_ICON", new Integer(1671));

		msgNameToIdMapping.put("LOGIN_IMAGE_TRIGO_LOGO_LOGIN", new Integer(1672));

		msgNameToIdMapping.put("LOGIN_IMAGE_LOGO_RIGHT", new Integer(1673));

		msgNameToIdMapping.put("LOGIN_IMAGE_LOGIN_BUTTON", new Integer(1674));

		msgNameToIdMapping.put("LOGIN_IMAGE_EXIT_BUTTON", new Integer(1675));

		msgNameToIdMapping.put("MENU_IMAGE_1PX", new Integer(1676));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_SPACER", new Integer(1677));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_BACKGROUND_BLACK_HEADER", new Integer(1678));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_BACKGROUND_BLACK_SIMPLE", new Integer(1679));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_BACKGROUND_BLACK_BLUE", new Integer(1680));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_BACKGROUND_BLACK_HEADER_PROF", new Integer(1681));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_BACKGROUND_GREY", new Integer(1682));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_BACKGROUND_GREY_SIMPLE", new Integer(1683));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_BACKGROUND_GREY_BLUE", new Integer(1684));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_BACKGROUND_BLACK_MENU", new Integer(1685));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_BACKGROUND_BLACK_MENU_SIMPLE", new Integer(1686));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_BACKGROUND_BLACK_MENU_BLUE", new Integer(1687));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_BACKGROUND_BLACK_MENU_SELECTED_SIMPLE", new Integer(1688));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_BACKGROUND_BLACK_MENU_SELECTED_BLUE", new Integer(1689));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_DIVIDER_GREY", new Integer(1690));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_DIVIDER_GREY_SIMPLE", new Integer(1691));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_DIVIDER_GREY_BLUE", new Integer(1692));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_DIVIDER_BLACK", new Integer(1693));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_DIVIDER_BLACK_SIMPLE", new Integer(1694));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_DIVIDER_BLACK_BLUE", new Integer(1695));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_DIVIDER_BLACK_RIGHT", new Integer(1696));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_DIVIDER_BLACK_RIGHT_SIMPLE", new Integer(1697));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_DIVIDER_BLACK_RIGHT_BLUE", new Integer(1698));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_DIVIDER_BLACK_LEFT", new Integer(1699));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_DIVIDER_BLACK_LEFT_SIMPLE", new Integer(1700));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_DIVIDER_BLACK_LEFT_BLUE", new Integer(1701));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_HOME_ARROW_ICON", new Integer(1702));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_HOME_HEADER_COLOR2", new Integer(1703));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_CATALOG_ARROW_ICON", new Integer(1704));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_CATALOG_HEADER_COLOR2", new Integer(1705));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_SYNDICATION_ARROW_ICON", new Integer(1706));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_SYNDICATION_HEADER_COLOR2", new Integer(1707));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_ORDER_ARROW_ICON", new Integer(1708));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_ORDER_HEADER_COLOR2", new Integer(1709));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_CHANNEL_ARROW_ICON", new Integer(1710));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_CHANNEL_HEADER_COLOR2", new Integer(1711));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_ADMIN_ARROW_ICON", new Integer(1712));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_ADMIN_HEADER_COLOR2", new Integer(1713));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_PRODUCT_HELP_ICON", new Integer(1714));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_PRODUCT_HELP_ICON_SIMPLE", new Integer(1715));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_PRODUCT_HELP_ICON_BLUE", new Integer(1716));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_FULL_SCREEN_CONTRACT", new Integer(1717));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_FULL_SCREEN_EXPAND", new Integer(1718));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_FULL_SCREEN_CONTRACT_SIMPLE", new Integer(1719));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_FULL_SCREEN_EXPAND_SIMPLE", new Integer(1720));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_FULL_SCREEN_CONTRACT_BLUE", new Integer(1721));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_FULL_SCREEN_EXPAND_BLUE", new Integer(1722));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_FULL_SCREEN_CONTRACT_PROF", new Integer(1723));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_FULL_SCREEN_EXPAND_PROF", new Integer(1724));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_SIGN_OUT", new Integer(1725));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_SIGN_OUT_SIMPLE", new Integer(1726));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_SIGN_OUT_BLUE", new Integer(1727));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_BACKGROUND_BLACK", new Integer(1728));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_BLUE_CAP_DARK", new Integer(1729));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_BLUE_CAP_DARK_SIMPLE", new Integer(1730));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_BLUE_CAP_DARK_BLUE", new Integer(1731));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_BLUE_CAP", new Integer(1732));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_BLUE_CAP_SIMPLE", new Integer(1733));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_BLUE_CAP_BLUE", new Integer(1734));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_PROF_SEPARATOR_ARROW", new Integer(1735));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_PROF_USER_CMP_ARROW", new Integer(1736));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_PROF_LOGO_RIGHT", new Integer(1737));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_LOGO2_UNDER", new Integer(1738));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_LAST_VISITED_OPEN", new Integer(1739));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_LAST_VISITED_OPEN_PROF", new Integer(1740));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_LAST_VISITED_OPEN_BLUE", new Integer(1741));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_LAST_VISITED_OPEN_SIMPLE", new Integer(1742));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_LAST_VISITED_CLOSED", new Integer(1743));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_MY_LINKS_OPEN", new Integer(1744));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_MY_LINKS_OPEN_PROF", new Integer(1745));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_MY_LINKS_OPEN_BLUE", new Integer(1746));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_MY_LINKS_OPEN_SIMPLE", new Integer(1747));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_MY_LINKS_CLOSED", new Integer(1748));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_ALERTS_DISPLAY_OPEN", new Integer(1749));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_ALERTS_DISPLAY_OPEN_PROF", new Integer(1750));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_ALERTS_DISPLAY_OPEN_BLUE", new Integer(1751));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_ALERTS_DISPLAY_OPEN_SIMPLE", new Integer(1752));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_ALERTS_DISPLAY_CLOSED", new Integer(1753));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_USEFUL_LINKS_OPEN", new Integer(1754));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_USEFUL_LINKS_OPEN_PROF", new Integer(1755));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_USEFUL_LINKS_OPEN_BLUE", new Integer(1756));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_USEFUL_LINKS_OPEN_SIMPLE", new Integer(1757));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_USEFUL_LINKS_CLOSED", new Integer(1758));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_MY_PAGES_OPEN", new Integer(1759));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_MY_PAGES_OPEN_PROF", new Integer(1760));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_MY_PAGES_OPEN_BLUE", new Integer(1761));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_MY_PAGES_OPEN_SIMPLE", new Integer(1762));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_MY_PAGES_CLOSED", new Integer(1763));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_HEADER_DOTS_PROF", new Integer(1764));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_PROF_HELP_ICON", new Integer(1765));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_PROF_HELP_ICON_UP", new Integer(1766));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_PROF_HELP_ICON_OVER", new Integer(1767));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_PROF_SIGNOUT_ICON", new Integer(1768));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_PROF_SIGNOUT_ICON_UP", new Integer(1769));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_PROF_SIGNOUT_ICON_OVER", new Integer(1770));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_TABLE_SIMPLE_TOP_LEFT", new Integer(1771));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_TABLE_SIMPLE_TOP_RIGHT", new Integer(1772));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_TABLE_SIMPLE_BTM_LEFT", new Integer(1773));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_TABLE_SIMPLE_BTM_RIGHT", new Integer(1774));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_SUB_CAP_SIMPLE", new Integer(1775));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_SUB_CAP_BLUE", new Integer(1776));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_PATH_CAP", new Integer(1777));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_PATH_CAP_BLUE", new Integer(1778));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_PATH_CAP_RIGHT", new Integer(1779));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_PATH_CAP_BLUE_RIGHT", new Integer(1780));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_PATH_BACKGROUND", new Integer(1781));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_PATH_BACKGROUND_BLUE", new Integer(1782));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_SUB_CAP_SELECTED_BLUE", new Integer(1783));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_SUB_DIVIDER_BLUE", new Integer(1784));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_SUB_DIVIDER_LEFTOFSELECTED_BLUE", new Integer(1785));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_SUB_DIVIDER_RIGHTOFSELECTED_BLUE", new Integer(1786));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_HEADER_BACK_LEFTDIV_TOP_BLUE", new Integer(1787));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_HEADER_BACK_LEFTDIV_BOTTOM_BLUE", new Integer(1788));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_HEADER_BACK_RIGHTDIV_BOTTOM_BLUE", new Integer(1789));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_HEADER_BACK_THICK_TOP_BLUE", new Integer(1790));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_HEADER_BACK_THIN_TOP_BLUE", new Integer(1791));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_HEADER_BACK_THICK_BOTTOM_BLUE", new Integer(1792));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_HEADER_BACK_THIN_BOTTOM_BLUE", new Integer(1793));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_TABLE_BLUE_BTM_LEFT", new Integer(1794));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_TABLE_BLUE_BTM_BACK", new Integer(1795));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_TABLE_BLUE_BTM_DIVIDER", new Integer(1796));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_TABLE_BLUE_BTM_TEXT_BACK", new Integer(1797));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_TABLE_BLUE_BTM_RIGHT", new Integer(1798));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_TABLE_BLUE_LEFTNAVFOOTER", new Integer(1799));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_TABLE_BLUE_TOP_LEFT", new Integer(1800));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_TABLE_BLUE_TEXT_BACK", new Integer(1801));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_TABLE_BLUE_DIVIDER", new Integer(1802));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_TABLE_BLUE_BACK", new Integer(1803));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_TABLE_BLUE_TOP_RIGHT", new Integer(1804));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_PROF_SUITE_HOME", new Integer(1805));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_PROF_SUITE_CONTENT", new Integer(1806));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_PROF_SUITE_COMMERCE", new Integer(1807));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_PROF_SUITE_CHANNEL", new Integer(1808));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_PROF_SUITE_CONNECTIVITY", new Integer(1809));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_PROF_SUITE_ADMIN", new Integer(1810));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_PUSH_IN", new Integer(1811));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_PULL_OUT", new Integer(1812));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_MSG_PROTOCOL_HTTP", new Integer(1813));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_MSG_PROTOCOL_HTTPS", new Integer(1814));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_MSG_PROTOCOL_JMS", new Integer(1815));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_MSG_PROTOCOL_MQ", new Integer(1816));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_MSG_PROTOCOL_UCC", new Integer(1817));

		msgNameToIdMapping.put("NEWLOOK_IMAGE_SHOW_RESULT_ICON", new Integer(1818));

		msgNameToIdMapping.put("SECURITY_IMAGE_USER_DISABLED", new Integer(1819));

		msgNameToIdMapping.put("SECURITY_IMAGE_USER_ENABLED", new Integer(1820));

		msgNameToIdMapping.put("SECURITY_IMAGE_EDIT_ACCESS", new Integer(1821));

		msgNameToIdMapping.put("SELECTBEANS_IMAGE_SELECT_BUTTON", new Integer(1822));

		msgNameToIdMapping.put("SELECTBEANS_IMAGE_WIZARD_CURRENT_ARROW", new Integer(1823));

		msgNameToIdMapping.put("SELECTBEANS_IMAGE_SPACER", new Integer(1824));

		msgNameToIdMapping.put("TABLE_IMAGE_TABLE_PROPERTIES_POPUP", new Integer(1825));

		msgNameToIdMapping.put("TABLE_IMAGE_SORT_UP_ARROW", new Integer(1826));

		msgNameToIdMapping.put("TABLE_IMAGE_SORT_DOWN_ARROW", new Integer(1827));

		msgNameToIdMapping.put("TABLE_IMAGE_ITEM_TOP_BRACKET", new Integer(1828));

		msgNameToIdMapping.put("TABLE_IMAGE_ITEM_BOTTOM_BRACKET", new Integer(1829));

		msgNameToIdMapping.put("WORKFLOW_IMAGE_WFL_APPROVAL_STEP", new Integer(1830));

		msgNameToIdMapping.put("WORKFLOW_IMAGE_WFL_MODIFY_STEP", new Integer(1831));

		msgNameToIdMapping.put("ADMINISTRATION_JAVASCRIPT_NO_SQL_SPECIFIED", new Integer(1832));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SELECT_MODULE", new Integer(1833));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CATALOG_WITH_NAME", new Integer(1834));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SHOW_FILTER", new Integer(1835));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SHOW_REALTIME_SEARCH", new Integer(1836));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_HIDE_FILTER", new Integer(1837));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_HIDE_REALTIME_SEARCH", new Integer(1838));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_UNASSIGNED", new Integer(1839));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ALERTS", new Integer(1840));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_LOADING", new Integer(1841));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ALERTS_GROUP", new Integer(1842));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_DOCUMENT_STORE", new Integer(1843));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SPEC_EXPLORER", new Integer(1844));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_BOOKMARKS", new Integer(1845));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_LAST_VISITED", new Integer(1846));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SELECTIONS", new Integer(1847));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_APPLICATIONS", new Integer(1848));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_INVALID_MODULE_MONIKER", new Integer(1849));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_GETMONIKER_METHOD_NOT_IMPLEMENTED", new Integer(1850));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_REFRESH_METHOD_NOT_IMPLEMENTED", new Integer(1851));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_VERSION", new Integer(1852));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CATEGORY", new Integer(1853));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ITEM_SELECTION", new Integer(1854));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ORGANIZATION_SELECTION", new Integer(1855));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_POPULATED_CATEGORIES", new Integer(1856));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_KEY", new Integer(1857));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CATEGORY_HAS_CHECKED_OUT_ATTRIBUTES", new Integer(1858));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ITEM_HAS_CHECKED_OUT_ATTRIBUTES", new Integer(1859));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_INVALID_MODE", new Integer(1860));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_TABLE_NESTING", new Integer(1861));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CHECKING_OUT", new Integer(1862));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_NO_ITEMS_OR_CATEGORIES_FOUND", new Integer(1863));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_BROWSE_ITEMS", new Integer(1864));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_BROWSE_ITEM", new Integer(1865));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_BROWSE_CATEGORIES", new Integer(1866));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_BROWSE_CATEGORY", new Integer(1867));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CAL_SINCE", new Integer(1868));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CAL_ON", new Integer(1869));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CAL_UNTIL", new Integer(1870));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CAL_BETWEEN", new Integer(1871));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_INVALID_DATE_FORMAT", new Integer(1872));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ITEMS", new Integer(1873));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CATEGORIES", new Integer(1874));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_DOCUMENTS", new Integer(1875));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ORGANIZATION_WITH_NAME", new Integer(1876));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SETTING_USER_TO_ACTIVE", new Integer(1877));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SETTING_USER_TO_INACTIVE", new Integer(1878));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SEARCH", new Integer(1879));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_REFRESH", new Integer(1880));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ADD", new Integer(1881));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SEARCH_STRING", new Integer(1882));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SHOW_CALENDAR", new Integer(1883));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_PK_SEARCH", new Integer(1884));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_DISPLAY_SEARCH", new Integer(1885));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_PK_DISPLAY_SEARCH", new Integer(1886));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ITEM_SEARCH", new Integer(1887));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CATEGORY_SEARCH", new Integer(1888));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_USER_SEARCH", new Integer(1889));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ORGANIZATION_SEARCH", new Integer(1890));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_USERS", new Integer(1891));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ORGANIZATIONS", new Integer(1892));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ADD_LINK", new Integer(1893));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_REMOVE_LINK", new Integer(1894));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ADD_ITEM", new Integer(1895));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ADD_CATEGORY", new Integer(1896));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_NONE", new Integer(1897));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SURE_TO_DEL_ITEM", new Integer(1898));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_LOADING_PAGE", new Integer(1899));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_WAIT_TILL_ITEM_LOADING", new Integer(1900));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_WAIT_TILL_PAGE_LOADING", new Integer(1901));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_PLEASE_WAIT", new Integer(1902));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_LOADING_ITEM_TEMPLATE", new Integer(1903));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_LOADING_CATEGORY_TEMPLATE", new Integer(1904));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_DELETE_HIERARCHY_NODE", new Integer(1905));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ERROR_OCCURRED", new Integer(1906));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_REORDER_LIKE_NODES", new Integer(1907));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CATEGORY_BEFORE_CATEGORY", new Integer(1908));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ERROR_IN_REORDER_OPERATION", new Integer(1909));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_VIEW_ALL_RECORDS", new Integer(1910));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_VIEW_MY_RECORDS", new Integer(1911));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_RECORDS_NOT_YET_RESERVED", new Integer(1912));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ALL_RECORDS_RESERVED", new Integer(1913));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_EXCEPTION_OCCURRED", new Integer(1914));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_UNEXPECTED_EXCEPTION", new Integer(1915));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ERROR_IN_EDITCATEGORY", new Integer(1916));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_TRIGO_LOADING_CATEGORY", new Integer(1917));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ADD_USER", new Integer(1918));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_TRIGO_APPLICATIONS", new Integer(1919));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CUSTOM_TOOLS", new Integer(1920));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CANNOT_MOVE_TOP_ITEM", new Integer(1921));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SELECT_VALID_OPTION", new Integer(1922));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CANNOT_MOVE_MULTIPLE_SELECTIONS", new Integer(1923));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SELECT_ITEMS_TO_MOVE", new Integer(1924));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CANNOT_MOVE_BOTTOM_ITEM", new Integer(1925));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CANNOT_REMOVE_OPTION", new Integer(1926));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CANNOT_MAKE_VIEW_ONLY_EDITABLE", new Integer(1927));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_REVERT_VIEW_ONLY", new Integer(1928));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SELECT_LANGUAGE_AND_COUNTRY", new Integer(1929));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_PLEASE_SELECT_A_AVAILBLE_CURRENCY", new Integer(1930));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_PLEASE_SELECT_A_AVAILBLE_LOCAES", new Integer(1931));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_TRIGO_ERROR", new Integer(1932));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_FORM_NOT_CORRECTLY_SUBMITTED", new Integer(1933));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CORRECT_ERRORS_AND_RESUBMIT", new Integer(1934));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_RUNNING_ON_IE", new Integer(1935));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_NOT_RUNNING_ON_IE", new Integer(1936));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_NO_SPECS_FOUND", new Integer(1937));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SHOW", new Integer(1938));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_HIDE", new Integer(1939));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_NOT_IN_DICTIONARY", new Integer(1940));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_IGNORE", new Integer(1941));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_IGNORE_ALL", new Integer(1942));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SUGGESSIONS", new Integer(1943));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CHANGE", new Integer(1944));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CHANGE_ALL", new Integer(1945));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_DICTIONARY_LANGUAGE", new Integer(1946));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_INVALID_CHARACTERS", new Integer(1947));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_TRIGO_PRODUCT_CENTER", new Integer(1948));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_MENU_HELP", new Integer(1949));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_MENU_RELEASE_NOTES", new Integer(1950));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_INVALID_CHARS_MESSAGE", new Integer(1951));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SOURCE_WINDOW_CLOSED", new Integer(1952));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_NO_SUPPLIER_EXIST", new Integer(1953));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_PLEASE_SELECT_SUPPLIER", new Integer(1954));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SELECT_DATE", new Integer(1955));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ADD_OUT_OF_BOUNDS", new Integer(1956));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_PARENT_ALREADY_ADDED", new Integer(1957));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_IDX_OUT_OF_BOUNDS", new Integer(1958));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CALL_ERROR", new Integer(1959));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ITEM_ALREADY_ADDED", new Integer(1960));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ADD_CTR_ON_NON_CTR", new Integer(1961));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CAN_NOT_ADD_CTR_TO_SELF", new Integer(1962));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CTR_ALREADY_ADDED", new Integer(1963));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_TIMEOUT_ERROR", new Integer(1964));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_ERROR_OCCUR", new Integer(1965));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SERVER_BUSY", new Integer(1966));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CAN_NOT_DELETE_LAST_ROW", new Integer(1967));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CAN_NOT_DELETE_LAST_COL", new Integer(1968));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_INVALID_ACTION", new Integer(1969));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_INVALID_NUMBER", new Integer(1970));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_UNSUPPORTED_PICKER", new Integer(1971));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_UNEXPECTED_ERROR_OCCUR", new Integer(1972));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CTR_ALREADY_SELECTED", new Integer(1973));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SYNC_FAIL", new Integer(1974));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_NOT_FOUND_IN_PAGE", new Integer(1975));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_PAGE_SETUP_ERROR", new Integer(1976));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CAUGHT_EXCEPTION", new Integer(1977));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SPELL_CHECK_COMPLETE", new Integer(1978));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_REMOVE_NODE", new Integer(1979));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_WANT_TO_MOVE_ITEM", new Integer(1980));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_WANT_TO_MOVE_CATEGORY", new Integer(1981));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_WANT_TO_COPY", new Integer(1982));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_WANT_TO_REORDER", new Integer(1983));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_START_TO_END_OF_ALL", new Integer(1984));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SHOW_SEARCH", new Integer(1985));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_HIDE_SEARCH", new Integer(1986));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SPECS", new Integer(1987));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SHOW_HIDE_EDITOR", new Integer(1988));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_PREVIEW", new Integer(1989));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_HELP", new Integer(1990));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_INHERIT_OVERRIDE", new Integer(1991));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SPELL_CHECK", new Integer(1992));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_GO_TO_INHERITANCE_SOURCE", new Integer(1993));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SYSTEM_ON_DEMAND_ERRORS", new Integer(1994));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_SYSTEM_ON_DEMAND_ERROR", new Integer(1995));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CANNOT_ADD_ACCURANCES_AT_MOST_OCCURANCES", new Integer(1996));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CANNOT_ADD_ACCURANCES_AT_MOST_OCCURANCE", new Integer(1997));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CANNOT_ADD_ACCURANCE_AT_MOST_OCCURANCES", new Integer(1998));

		msgNameToIdMapping.put("GENERAL_JAVASCRIPT_CANNOT_ADD_ACCURANCE_AT_MOST_OCCURANCE", new Integer(1999));

	}

}
