package com.ibm.ccd.common.migration;

/**
 * Constant interface of int resource ids for images and JavaScript messages. The values form one
 * unbroken run from 1599 to 1853, each one greater than the one before, so every id is unique
 * within this interface. Adding an id in the middle would shift nothing else, but reusing a number
 * would make two names resolve to the same resource.
 */
public interface ResourceConstants1GA {
    /**
     * This run starts at number 7 for the light set, while the dark set below starts at 1. Ids for
     * light numbers 1 to 6 are not defined in this interface, so code that builds an id from a
     * number must not assume a light id exists for every number.
     */
    public static final int COMMON_IMAGE_NUMBER_7_LIGHT = 1599;
    public static final int COMMON_IMAGE_NUMBER_8_LIGHT = 1600;
    public static final int COMMON_IMAGE_NUMBER_9_LIGHT = 1601;
    public static final int COMMON_IMAGE_NUMBER_10_LIGHT = 1602;
    public static final int COMMON_IMAGE_NUMBER_11_LIGHT = 1603;
    public static final int COMMON_IMAGE_NUMBER_12_LIGHT = 1604;
    public static final int COMMON_IMAGE_NUMBER_13_LIGHT = 1605;
    /**
     * Dark number n maps to 1605 + n. For example, dark 1 is 1606 and dark 13 is 1618. Light
     * number n maps to 1592 + n for n from 7 to 13, so light 7 is 1599. Arithmetic on these ids
     * only holds while both runs stay contiguous.
     */
    public static final int COMMON_IMAGE_NUMBER_1_DARK = 1606;
    public static final int COMMON_IMAGE_NUMBER_2_DARK = 1607;
    public static final int COMMON_IMAGE_NUMBER_3_DARK = 1608;
    public static final int COMMON_IMAGE_NUMBER_4_DARK = 1609;
    public static final int COMMON_IMAGE_NUMBER_5_DARK = 1610;
    public static final int COMMON_IMAGE_NUMBER_6_DARK = 1611;
    public static final int COMMON_IMAGE_NUMBER_7_DARK = 1612;
    public static final int COMMON_IMAGE_NUMBER_8_DARK = 1613;
    public static final int COMMON_IMAGE_NUMBER_9_DARK = 1614;
    public static final int COMMON_IMAGE_NUMBER_10_DARK = 1615;
    public static final int COMMON_IMAGE_NUMBER_11_DARK = 1616;
    public static final int COMMON_IMAGE_NUMBER_12_DARK = 1617;
    public static final int COMMON_IMAGE_NUMBER_13_DARK = 1618;

    /**
     * Shared images follow directly after the dark number set. The next free id after this group
     * is 1643, which the login group takes.
     */
    public static final int COMMON_IMAGE_TREE_ADD = 1619;
    public static final int COMMON_IMAGE_REFRESH = 1620;
    public static final int COMMON_IMAGE_WIZARD_HEADER_ICON = 1621;
    public static final int COMMON_IMAGE_WIZARD_HEADER_RIGHT = 1622;
    public static final int COMMON_IMAGE_ACTION_SEARCH_ICON = 1623;
    /**
     * The five pager images sit in consecutive ids from 1624 to 1628 in this order: first,
     * previous, next, middle, last. Middle comes after next, so the order of the ids is not the
     * visual order of the buttons.
     */
    public static final int COMMON_IMAGE_PAGER_FIRST = 1624;
    public static final int COMMON_IMAGE_PAGER_PREVIOUS = 1625;
    public static final int COMMON_IMAGE_PAGER_NEXT = 1626;
    public static final int COMMON_IMAGE_PAGER_MIDDLE = 1627;
    public static final int COMMON_IMAGE_PAGER_LAST = 1628;
    public static final int COMMON_IMAGE_REQUIRED = 1629;
    public static final int COMMON_IMAGE_UNIQUE = 1630;
    public static final int COMMON_IMAGE_INDEXED = 1631;

    public static final int COMMON_IMAGE_SPLASH_SCREEN = 1632;

    public static final int COMMON_IMAGE_MENU_HELP = 1633;
    public static final int COMMON_IMAGE_MENU_RELEASE_NOTES = 1634;
    public static final int COMMON_IMAGE_MENU_EMAIL_SUPPORT = 1635;
    public static final int COMMON_IMAGE_MENU_NAVIGATION_MAP = 1636;
    public static final int COMMON_IMAGE_MENU_BANNER_LOGO = 1637;
    public static final int COMMON_IMAGE_MENU_BANNER_GRAPHIC = 1638;
    public static final int COMMON_IMAGE_MENU_BANNER_IBM = 1639;

    public static final int COMMON_IMAGE_MENU_WSPC_SPLASH = 1640;
    public static final int COMMON_IMAGE_MENU_WSPC_SPLASH_BOTTOM = 1641;

    public static final int COMMON_IMAGE_CALENDAR_ICON = 1642;

    // LOGIN
    public static final int LOGIN_IMAGE_TRIGO_LOGO_LOGIN = 1643;
    public static final int LOGIN_IMAGE_LOGO_RIGHT = 1644;
    public static final int LOGIN_IMAGE_LOGIN_BUTTON = 1645;
    public static final int LOGIN_IMAGE_EXIT_BUTTON = 1646;

    // MENU
    public static final int MENU_IMAGE_1PX = 1647;

    // NEW LOOK
    public static final int NEWLOOK_IMAGE_SPACER = 1648;
    public static final int NEWLOOK_IMAGE_BACKGROUND_BLACK_HEADER = 1649;
    public static final int NEWLOOK_IMAGE_BACKGROUND_BLACK_SIMPLE = 1650;
    public static final int NEWLOOK_IMAGE_BACKGROUND_BLACK_BLUE = 1651;
    public static final int NEWLOOK_IMAGE_BACKGROUND_BLACK_HEADER_PROF = 1652;

    public static final int NEWLOOK_IMAGE_BACKGROUND_GREY = 1653;
    public static final int NEWLOOK_IMAGE_BACKGROUND_GREY_SIMPLE = 1654;
    public static final int NEWLOOK_IMAGE_BACKGROUND_GREY_BLUE = 1655;

    public static final int NEWLOOK_IMAGE_BACKGROUND_BLACK_MENU = 1656;
    public static final int NEWLOOK_IMAGE_BACKGROUND_BLACK_MENU_SIMPLE = 1657;
    public static final int NEWLOOK_IMAGE_BACKGROUND_BLACK_MENU_BLUE = 1658;

    public static final int NEWLOOK_IMAGE_BACKGROUND_BLACK_MENU_SELECTED_SIMPLE = 1659;
    public static final int NEWLOOK_IMAGE_BACKGROUND_BLACK_MENU_SELECTED_BLUE = 1660;

    public static final int NEWLOOK_IMAGE_DIVIDER_GREY=1661;
    public static final int NEWLOOK_IMAGE_DIVIDER_GREY_SIMPLE=1662;
    public static final int NEWLOOK_IMAGE_DIVIDER_GREY_BLUE=1663;

    public static final int NEWLOOK_IMAGE_DIVIDER_BLACK=1664;
    public static final int NEWLOOK_IMAGE_DIVIDER_BLACK_SIMPLE=1665;
    public static final int NEWLOOK_IMAGE_DIVIDER_BLACK_BLUE=1666;

    public static final int NEWLOOK_IMAGE_DIVIDER_BLACK_RIGHT=1667;
    public static final int NEWLOOK_IMAGE_DIVIDER_BLACK_RIGHT_SIMPLE=1668;
    public static final int NEWLOOK_IMAGE_DIVIDER_BLACK_RIGHT_BLUE=1669;

    public static final int NEWLOOK_IMAGE_DIVIDER_BLACK_LEFT=1670;
    public static final int NEWLOOK_IMAGE_DIVIDER_BLACK_LEFT_SIMPLE=1671;
    public static final int NEWLOOK_IMAGE_DIVIDER_BLACK_LEFT_BLUE=1672;

    // Section Headers
    public static final int NEWLOOK_IMAGE_HOME_ARROW_ICON = 1673;
    public static final int NEWLOOK_IMAGE_HOME_HEADER_COLOR2 = 1674;
    public static final int NEWLOOK_IMAGE_CATALOG_ARROW_ICON = 1675;
    public static final int NEWLOOK_IMAGE_CATALOG_HEADER_COLOR2 = 1676;
    public static final int NEWLOOK_IMAGE_SYNDICATION_ARROW_ICON = 1677;
    public static final int NEWLOOK_IMAGE_SYNDICATION_HEADER_COLOR2 = 1678;
    public static final int NEWLOOK_IMAGE_ORDER_ARROW_ICON = 1679;
    public static final int NEWLOOK_IMAGE_ORDER_HEADER_COLOR2 = 1680;
    public static final int NEWLOOK_IMAGE_CHANNEL_ARROW_ICON = 1681;
    public static final int NEWLOOK_IMAGE_CHANNEL_HEADER_COLOR2 = 1682;
    public static final int NEWLOOK_IMAGE_ADMIN_ARROW_ICON = 1683;
    public static final int NEWLOOK_IMAGE_ADMIN_HEADER_COLOR2 = 1684;

    public static final int NEWLOOK_IMAGE_PRODUCT_HELP_ICON=1685;
    public static final int NEWLOOK_IMAGE_PRODUCT_HELP_ICON_SIMPLE=1686;
    public static final int NEWLOOK_IMAGE_PRODUCT_HELP_ICON_BLUE=1687;

    /**
     * Contract and expand alternate here, and each pair shares a theme suffix. Contract is always
     * the even id and expand the odd id, from 1688/1689 up to 1694/1695.
     */
    public static final int NEWLOOK_IMAGE_FULL_SCREEN_CONTRACT=1688;
    public static final int NEWLOOK_IMAGE_FULL_SCREEN_EXPAND=1689;
    public static final int NEWLOOK_IMAGE_FULL_SCREEN_CONTRACT_SIMPLE=1690;
    public static final int NEWLOOK_IMAGE_FULL_SCREEN_EXPAND_SIMPLE=1691;
    public static final int NEWLOOK_IMAGE_FULL_SCREEN_CONTRACT_BLUE=1692;
    public static final int NEWLOOK_IMAGE_FULL_SCREEN_EXPAND_BLUE=1693;
    public static final int NEWLOOK_IMAGE_FULL_SCREEN_CONTRACT_PROF=1694;
    public static final int NEWLOOK_IMAGE_FULL_SCREEN_EXPAND_PROF=1695;

    public static final int NEWLOOK_IMAGE_SIGN_OUT=1696;
    public static final int NEWLOOK_IMAGE_SIGN_OUT_SIMPLE=1697;
    public static final int NEWLOOK_IMAGE_SIGN_OUT_BLUE=1698;

    public static final int NEWLOOK_IMAGE_BACKGROUND_BLACK=1699;

    public static final int NEWLOOK_IMAGE_BLUE_CAP_DARK=1700;
    public static final int NEWLOOK_IMAGE_BLUE_CAP_DARK_SIMPLE=1701;
    public static final int NEWLOOK_IMAGE_BLUE_CAP_DARK_BLUE=1702;
    public static final int NEWLOOK_IMAGE_BLUE_CAP=1703;
    public static final int NEWLOOK_IMAGE_BLUE_CAP_SIMPLE=1704;
    public static final int NEWLOOK_IMAGE_BLUE_CAP_BLUE=1705;

    public static final int NEWLOOK_IMAGE_PROF_SEPARATOR_ARROW=1706;
    public static final int NEWLOOK_IMAGE_PROF_USER_CMP_ARROW=1707;
    public static final int NEWLOOK_IMAGE_PROF_LOGO_RIGHT=1708;
    public static final int NEWLOOK_IMAGE_LOGO2_UNDER=1709;

    /**
     * Each collapsible panel uses five ids: four themed open images followed by one CLOSED image
     * with no theme suffix. This pattern repeats for last visited, my links, alerts display,
     * useful links and my pages.
     */
    public static final int NEWLOOK_IMAGE_LAST_VISITED_OPEN=1710;
    public static final int NEWLOOK_IMAGE_LAST_VISITED_OPEN_PROF=1711;
    public static final int NEWLOOK_IMAGE_LAST_VISITED_OPEN_BLUE=1712;
    public static final int NEWLOOK_IMAGE_LAST_VISITED_OPEN_SIMPLE=1713;
    public static final int NEWLOOK_IMAGE_LAST_VISITED_CLOSED=1714;

    public static final int NEWLOOK_IMAGE_MY_LINKS_OPEN=1715;
    public static final int NEWLOOK_IMAGE_MY_LINKS_OPEN_PROF=1716;
    public static final int NEWLOOK_IMAGE_MY_LINKS_OPEN_BLUE=1717;
    public static final int NEWLOOK_IMAGE_MY_LINKS_OPEN_SIMPLE=1718;
    public static final int NEWLOOK_IMAGE_MY_LINKS_CLOSED=1719;

    public static final int NEWLOOK_IMAGE_ALERTS_DISPLAY_OPEN=1720;
    public static final int NEWLOOK_IMAGE_ALERTS_DISPLAY_OPEN_PROF=1721;
    public static final int NEWLOOK_IMAGE_ALERTS_DISPLAY_OPEN_BLUE=1722;
    public static final int NEWLOOK_IMAGE_ALERTS_DISPLAY_OPEN_SIMPLE=1723;
    public static final int NEWLOOK_IMAGE_ALERTS_DISPLAY_CLOSED=1724;

    public static final int NEWLOOK_IMAGE_USEFUL_LINKS_OPEN=1725;
    public static final int NEWLOOK_IMAGE_USEFUL_LINKS_OPEN_PROF=1726;
    public static final int NEWLOOK_IMAGE_USEFUL_LINKS_OPEN_BLUE=1727;
    public static final int NEWLOOK_IMAGE_USEFUL_LINKS_OPEN_SIMPLE=1728;
    public static final int NEWLOOK_IMAGE_USEFUL_LINKS_CLOSED=1729;

    public static final int NEWLOOK_IMAGE_MY_PAGES_OPEN=1730;
    public static final int NEWLOOK_IMAGE_MY_PAGES_OPEN_PROF=1731;
    public static final int NEWLOOK_IMAGE_MY_PAGES_OPEN_BLUE=1732;
    public static final int NEWLOOK_IMAGE_MY_PAGES_OPEN_SIMPLE=1733;
    public static final int NEWLOOK_IMAGE_MY_PAGES_CLOSED=1734;

    public static final int NEWLOOK_IMAGE_HEADER_DOTS_PROF=1735;

    // Help / Sign Out in Professional theme
    public static final int NEWLOOK_IMAGE_PROF_HELP_ICON=1736;
    /**
     * The help and sign out icons for the professional theme each have three states: base, UP and
     * OVER. They use 1736 to 1738 and 1739 to 1741.
     */
    public static final int NEWLOOK_IMAGE_PROF_HELP_ICON_UP=1737;
    public static final int NEWLOOK_IMAGE_PROF_HELP_ICON_OVER=1738;

    public static final int NEWLOOK_IMAGE_PROF_SIGNOUT_ICON=1739;
    public static final int NEWLOOK_IMAGE_PROF_SIGNOUT_ICON_UP=1740;
    public static final int NEWLOOK_IMAGE_PROF_SIGNOUT_ICON_OVER=1741;

    /**
     * Only the SIMPLE table has a four-corner set here. The blue table images are listed
     * separately below, under a different layout of names.
     */
    public static final int NEWLOOK_IMAGE_TABLE_SIMPLE_TOP_LEFT=1742;
    public static final int NEWLOOK_IMAGE_TABLE_SIMPLE_TOP_RIGHT=1743;
    public static final int NEWLOOK_IMAGE_TABLE_SIMPLE_BTM_LEFT=1744;
    public static final int NEWLOOK_IMAGE_TABLE_SIMPLE_BTM_RIGHT=1745;

    public static final int NEWLOOK_IMAGE_SUB_CAP_SIMPLE=1746;
    public static final int NEWLOOK_IMAGE_SUB_CAP_BLUE=1747;

    public static final int NEWLOOK_IMAGE_PATH_CAP=1748;
    public static final int NEWLOOK_IMAGE_PATH_CAP_BLUE=1749;

    public static final int NEWLOOK_IMAGE_PATH_CAP_RIGHT=1750;
    public static final int NEWLOOK_IMAGE_PATH_CAP_BLUE_RIGHT=1751;

    public static final int NEWLOOK_IMAGE_PATH_BACKGROUND=1752;
    public static final int NEWLOOK_IMAGE_PATH_BACKGROUND_BLUE=1753;

    public static final int NEWLOOK_IMAGE_SUB_CAP_SELECTED_BLUE=1754;

    public static final int NEWLOOK_IMAGE_SUB_DIVIDER_BLUE=1755;

    public static final int NEWLOOK_IMAGE_SUB_DIVIDER_LEFTOFSELECTED_BLUE=1756;
    public static final int NEWLOOK_IMAGE_SUB_DIVIDER_RIGHTOFSELECTED_BLUE=1757;

    /**
     * Some header background combinations have no id, for example right-divider top. Only the
     * seven names listed here exist.
     */
    public static final int NEWLOOK_IMAGE_HEADER_BACK_LEFTDIV_TOP_BLUE=1758;
    public static final int NEWLOOK_IMAGE_HEADER_BACK_LEFTDIV_BOTTOM_BLUE=1759;
    public static final int NEWLOOK_IMAGE_HEADER_BACK_RIGHTDIV_BOTTOM_BLUE=1760;
    public static final int NEWLOOK_IMAGE_HEADER_BACK_THICK_TOP_BLUE=1761;
    public static final int NEWLOOK_IMAGE_HEADER_BACK_THIN_TOP_BLUE=1762;
    public static final int NEWLOOK_IMAGE_HEADER_BACK_THICK_BOTTOM_BLUE=1763;
    public static final int NEWLOOK_IMAGE_HEADER_BACK_THIN_BOTTOM_BLUE=1764;

    // Blue theme table images:
    public static final int NEWLOOK_IMAGE_TABLE_BLUE_BTM_LEFT=1765;
    public static final int NEWLOOK_IMAGE_TABLE_BLUE_BTM_BACK=1766;
    public static final int NEWLOOK_IMAGE_TABLE_BLUE_BTM_DIVIDER=1767;
    public static final int NEWLOOK_IMAGE_TABLE_BLUE_BTM_TEXT_BACK=1768;
    public static final int NEWLOOK_IMAGE_TABLE_BLUE_BTM_RIGHT=1769;

    public static final int NEWLOOK_IMAGE_TABLE_BLUE_LEFTNAVFOOTER=1770;

    public static final int NEWLOOK_IMAGE_TABLE_BLUE_TOP_LEFT=1771;
    public static final int NEWLOOK_IMAGE_TABLE_BLUE_TEXT_BACK=1772;
    public static final int NEWLOOK_IMAGE_TABLE_BLUE_DIVIDER=1773;

    public static final int NEWLOOK_IMAGE_TABLE_BLUE_BACK=1774;
    public static final int NEWLOOK_IMAGE_TABLE_BLUE_TOP_RIGHT=1775;


    /**
     * The six suite images follow the same section order as the arrow and header pairs at 1673 to
     * 1684, although the names are not the same.
     */
    public static final int NEWLOOK_IMAGE_PROF_SUITE_HOME = 1776;
    public static final int NEWLOOK_IMAGE_PROF_SUITE_CONTENT = 1777;
    public static final int NEWLOOK_IMAGE_PROF_SUITE_COMMERCE = 1778;
    public static final int NEWLOOK_IMAGE_PROF_SUITE_CHANNEL = 1779;
    public static final int NEWLOOK_IMAGE_PROF_SUITE_CONNECTIVITY = 1780;
    public static final int NEWLOOK_IMAGE_PROF_SUITE_ADMIN = 1781;

    public static final int NEWLOOK_IMAGE_PUSH_IN=1782;
    public static final int NEWLOOK_IMAGE_PULL_OUT=1783;

    /**
     * There is one message protocol image per transport name, in consecutive ids from 1784 to
     * 1788.
     */
    public static final int NEWLOOK_IMAGE_MSG_PROTOCOL_HTTP=1784;
    public static final int NEWLOOK_IMAGE_MSG_PROTOCOL_HTTPS=1785;
    public static final int NEWLOOK_IMAGE_MSG_PROTOCOL_JMS=1786;
    public static final int NEWLOOK_IMAGE_MSG_PROTOCOL_MQ=1787;
    public static final int NEWLOOK_IMAGE_MSG_PROTOCOL_UCC=1788;

    // Show Result Icon
    public static final int NEWLOOK_IMAGE_SHOW_RESULT_ICON=1789;

    // Security
    public static final int SECURITY_IMAGE_USER_DISABLED = 1790;
    public static final int SECURITY_IMAGE_USER_ENABLED = 1791;
    public static final int SECURITY_IMAGE_EDIT_ACCESS = 1792;

    // SELECT BEANS
    public static final int SELECTBEANS_IMAGE_SELECT_BUTTON=1793;
    public static final int SELECTBEANS_IMAGE_WIZARD_CURRENT_ARROW=1794;
    public static final int SELECTBEANS_IMAGE_SPACER=1795;

    // TABLE
    public static final int TABLE_IMAGE_TABLE_PROPERTIES_POPUP=1796;
    public static final int TABLE_IMAGE_SORT_UP_ARROW=1797;
    public static final int TABLE_IMAGE_SORT_DOWN_ARROW=1798;
    public static final int TABLE_IMAGE_ITEM_TOP_BRACKET=1799;
    public static final int TABLE_IMAGE_ITEM_BOTTOM_BRACKET=1800;

    // WORKFLOW
    public static final int WORKFLOW_IMAGE_WFL_APPROVAL_STEP = 1801;
    public static final int WORKFLOW_IMAGE_WFL_MODIFY_STEP = 1802;

    ////////////////////////////////////////////////////
    // Javascript Messages
    ////////////////////////////////////////////////////

    public static final int ADMINISTRATION_JAVASCRIPT_NO_SQL_SPECIFIED=1803;

    /**
     * The show and hide pairs are not adjacent. Show filter is 1806 and hide filter is 1808, while
     * show realtime search is 1807 and hide realtime search is 1809.
     */
    public static final int GENERAL_JAVASCRIPT_SELECT_MODULE = 1804;
    public static final int GENERAL_JAVASCRIPT_CATALOG_WITH_NAME = 1805;
    public static final int GENERAL_JAVASCRIPT_SHOW_FILTER = 1806;
    public static final int GENERAL_JAVASCRIPT_SHOW_REALTIME_SEARCH = 1807;
    public static final int GENERAL_JAVASCRIPT_HIDE_FILTER=1808;
    public static final int GENERAL_JAVASCRIPT_HIDE_REALTIME_SEARCH=1809;
    public static final int GENERAL_JAVASCRIPT_UNASSIGNED=1810;
    public static final int GENERAL_JAVASCRIPT_ALERTS = 1811;
    public static final int GENERAL_JAVASCRIPT_LOADING = 1812;
    public static final int GENERAL_JAVASCRIPT_ALERTS_GROUP = 1813;
    public static final int GENERAL_JAVASCRIPT_DOCUMENT_STORE = 1814;
    public static final int GENERAL_JAVASCRIPT_SPEC_EXPLORER = 1815;
    public static final int GENERAL_JAVASCRIPT_BOOKMARKS = 1816;
    public static final int GENERAL_JAVASCRIPT_LAST_VISITED = 1817;
    public static final int GENERAL_JAVASCRIPT_SELECTIONS = 1818;
    public static final int GENERAL_JAVASCRIPT_APPLICATIONS = 1819;
    public static final int GENERAL_JAVASCRIPT_INVALID_MODULE_MONIKER = 1820;
    public static final int GENERAL_JAVASCRIPT_GETMONIKER_METHOD_NOT_IMPLEMENTED = 1821;
    public static final int GENERAL_JAVASCRIPT_REFRESH_METHOD_NOT_IMPLEMENTED = 1822;
    public static final int GENERAL_JAVASCRIPT_VERSION = 1823;
    public static final int GENERAL_JAVASCRIPT_CATEGORY = 1824;
    public static final int GENERAL_JAVASCRIPT_ITEM_SELECTION = 1825;
    public static final int GENERAL_JAVASCRIPT_ORGANIZATION_SELECTION = 1826;
    public static final int GENERAL_JAVASCRIPT_POPULATED_CATEGORIES = 1827;
    public static final int GENERAL_JAVASCRIPT_KEY = 1828;
    public static final int GENERAL_JAVASCRIPT_CATEGORY_HAS_CHECKED_OUT_ATTRIBUTES = 1829;
    public static final int GENERAL_JAVASCRIPT_ITEM_HAS_CHECKED_OUT_ATTRIBUTES = 1830;
    public static final int GENERAL_JAVASCRIPT_INVALID_MODE = 1831;
    public static final int GENERAL_JAVASCRIPT_TABLE_NESTING = 1832;
    public static final int GENERAL_JAVASCRIPT_CHECKING_OUT = 1833;
    public static final int GENERAL_JAVASCRIPT_NO_ITEMS_OR_CATEGORIES_FOUND = 1834;
    public static final int GENERAL_JAVASCRIPT_BROWSE_ITEMS = 1835;
    public static final int GENERAL_JAVASCRIPT_BROWSE_ITEM = 1836;
    public static final int GENERAL_JAVASCRIPT_BROWSE_CATEGORIES = 1837;
    public static final int GENERAL_JAVASCRIPT_BROWSE_CATEGORY = 1838;
    /**
     * The four calendar range words use consecutive ids from 1839 to 1842, in the order since, on,
     * until, between.
     */
    public static final int GENERAL_JAVASCRIPT_CAL_SINCE = 1839;
    public static final int GENERAL_JAVASCRIPT_CAL_ON = 1840;
    public static final int GENERAL_JAVASCRIPT_CAL_UNTIL = 1841;
    public static final int GENERAL_JAVASCRIPT_CAL_BETWEEN = 1842;
    public static final int GENERAL_JAVASCRIPT_INVALID_DATE_FORMAT = 1843;
    public static final int GENERAL_JAVASCRIPT_ITEMS = 1844;
    public static final int GENERAL_JAVASCRIPT_CATEGORIES = 1845;
    public static final int GENERAL_JAVASCRIPT_DOCUMENTS = 1846;
    public static final int GENERAL_JAVASCRIPT_ORGANIZATION_WITH_NAME = 1847;
    public static final int GENERAL_JAVASCRIPT_SETTING_USER_TO_ACTIVE = 1848;
    public static final int GENERAL_JAVASCRIPT_SETTING_USER_TO_INACTIVE = 1849;
    public static final int GENERAL_JAVASCRIPT_SEARCH = 1850;
    public static final int GENERAL_JAVASCRIPT_REFRESH = 1851;
    public static final int GENERAL_JAVASCRIPT_ADD = 1852;
    /**
     * This is the highest id in this interface. New ids appended after it would start at 1854.
     */
    public static final int GENERAL_JAVASCRIPT_SEARCH_STRING = 1853;

}
