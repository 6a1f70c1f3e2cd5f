package com.ibm.ccd.common.migration;

/**
* Integer message-key constants for JavaScript and admin/common UI resource strings.
*/
public interface ResourceConstants1GA {

	//
	//  General JavaScript
	//
	public static final int GENERAL_JAVASCRIPT_SHOW_CALENDAR = 1854;
	/**
	 * The constants in this interface run 1854 to 2106 with no gap or repeat, across every
	 * section. Each new key takes the next free number after 2106. Inserting a key mid-run would
	 * shift every later value.
	 */
	public static final int GENERAL_JAVASCRIPT_PK_SEARCH = 1855;
	public static final int GENERAL_JAVASCRIPT_DISPLAY_SEARCH = 1856;
	public static final int GENERAL_JAVASCRIPT_PK_DISPLAY_SEARCH = 1857;

	/**
	 * The blank lines only group related keys. The numbering does not skip here, so 1857 is
	 * followed directly by 1858.
	 */
	public static final int GENERAL_JAVASCRIPT_ITEM_SEARCH = 1858;
	public static final int GENERAL_JAVASCRIPT_CATEGORY_SEARCH = 1859;
	public static final int GENERAL_JAVASCRIPT_USER_SEARCH = 1860;
	public static final int GENERAL_JAVASCRIPT_ORGANIZATION_SEARCH = 1861;
	public static final int GENERAL_JAVASCRIPT_USERS = 1862;
	public static final int GENERAL_JAVASCRIPT_ORGANIZATIONS = 1863;

	public static final int GENERAL_JAVASCRIPT_ADD_LINK = 1864;
	public static final int GENERAL_JAVASCRIPT_REMOVE_LINK = 1865;
	public static final int GENERAL_JAVASCRIPT_ADD_ITEM = 1866;
	public static final int GENERAL_JAVASCRIPT_ADD_CATEGORY = 1867;
	public static final int GENERAL_JAVASCRIPT_NONE = 1868;
	public static final int GENERAL_JAVASCRIPT_SURE_TO_DEL_ITEM = 1869;
	public static final int GENERAL_JAVASCRIPT_LOADING_PAGE = 1870;
	public static final int GENERAL_JAVASCRIPT_WAIT_TILL_ITEM_LOADING = 1871;
	public static final int GENERAL_JAVASCRIPT_WAIT_TILL_PAGE_LOADING = 1872;
	public static final int GENERAL_JAVASCRIPT_PLEASE_WAIT = 1873;
	public static final int GENERAL_JAVASCRIPT_LOADING_ITEM_TEMPLATE = 1874;
	public static final int GENERAL_JAVASCRIPT_LOADING_CATEGORY_TEMPLATE = 1875;	
	public static final int GENERAL_JAVASCRIPT_DELETE_HIERARCHY_NODE = 1876;
	public static final int GENERAL_JAVASCRIPT_ERROR_OCCURRED = 1877;
	public static final int GENERAL_JAVASCRIPT_REORDER_LIKE_NODES = 1878;
	public static final int GENERAL_JAVASCRIPT_CATEGORY_BEFORE_CATEGORY = 1879;
	public static final int GENERAL_JAVASCRIPT_ERROR_IN_REORDER_OPERATION = 1880;
    /**
     * The indentation changes from tabs to spaces here, but the numbering keeps going without a
     * break. Layout says nothing about grouping.
     */
    public static final int GENERAL_JAVASCRIPT_VIEW_ALL_RECORDS = 1881;
    public static final int GENERAL_JAVASCRIPT_VIEW_MY_RECORDS = 1882;
    public static final int GENERAL_JAVASCRIPT_RECORDS_NOT_YET_RESERVED = 1883;
    public static final int GENERAL_JAVASCRIPT_ALL_RECORDS_RESERVED = 1884;
    public static final int GENERAL_JAVASCRIPT_EXCEPTION_OCCURRED = 1885;
    public static final int GENERAL_JAVASCRIPT_UNEXPECTED_EXCEPTION = 1886;
    public static final int GENERAL_JAVASCRIPT_ERROR_IN_EDITCATEGORY = 1887;
    public static final int GENERAL_JAVASCRIPT_TRIGO_LOADING_CATEGORY = 1888;
    public static final int GENERAL_JAVASCRIPT_ADD_USER = 1889;
    public static final int GENERAL_JAVASCRIPT_TRIGO_APPLICATIONS = 1890;
    public static final int GENERAL_JAVASCRIPT_CUSTOM_TOOLS = 1891;
    public static final int GENERAL_JAVASCRIPT_CANNOT_MOVE_TOP_ITEM = 1892;
    public static final int GENERAL_JAVASCRIPT_SELECT_VALID_OPTION = 1893;
    public static final int GENERAL_JAVASCRIPT_CANNOT_MOVE_MULTIPLE_SELECTIONS = 1894;
    public static final int GENERAL_JAVASCRIPT_SELECT_ITEMS_TO_MOVE = 1895;
    public static final int GENERAL_JAVASCRIPT_CANNOT_MOVE_BOTTOM_ITEM = 1896;
    public static final int GENERAL_JAVASCRIPT_CANNOT_REMOVE_OPTION = 1897;
    public static final int GENERAL_JAVASCRIPT_CANNOT_MAKE_VIEW_ONLY_EDITABLE = 1898;
    public static final int GENERAL_JAVASCRIPT_REVERT_VIEW_ONLY = 1899;
    public static final int GENERAL_JAVASCRIPT_SELECT_LANGUAGE_AND_COUNTRY = 1900;
    public static final int GENERAL_JAVASCRIPT_PLEASE_SELECT_A_AVAILBLE_CURRENCY = 1901;
    /**
     * The spelling in this name and nearby names is used as it stands. Callers refer to these
     * exact identifiers, so renaming one means changing every reference to it.
     */
    public static final int GENERAL_JAVASCRIPT_PLEASE_SELECT_A_AVAILBLE_LOCAES = 1902;
    public static final int GENERAL_JAVASCRIPT_TRIGO_ERROR = 1903;
    public static final int GENERAL_JAVASCRIPT_FORM_NOT_CORRECTLY_SUBMITTED = 1904;
    public static final int GENERAL_JAVASCRIPT_CORRECT_ERRORS_AND_RESUBMIT = 1905;
    public static final int GENERAL_JAVASCRIPT_RUNNING_ON_IE = 1906;
    public static final int GENERAL_JAVASCRIPT_NOT_RUNNING_ON_IE = 1907;
    public static final int GENERAL_JAVASCRIPT_NO_SPECS_FOUND = 1908;
    public static final int GENERAL_JAVASCRIPT_SHOW = 1909;
    public static final int GENERAL_JAVASCRIPT_HIDE = 1910;
    public static final int GENERAL_JAVASCRIPT_NOT_IN_DICTIONARY = 1911;
    public static final int GENERAL_JAVASCRIPT_IGNORE = 1912;
    public static final int GENERAL_JAVASCRIPT_IGNORE_ALL = 1913;
    public static final int GENERAL_JAVASCRIPT_SUGGESSIONS = 1914;
    public static final int GENERAL_JAVASCRIPT_CHANGE = 1915;
    public static final int GENERAL_JAVASCRIPT_CHANGE_ALL = 1916;
    public static final int GENERAL_JAVASCRIPT_DICTIONARY_LANGUAGE = 1917;
    public static final int GENERAL_JAVASCRIPT_INVALID_CHARACTERS = 1918;
    public static final int GENERAL_JAVASCRIPT_TRIGO_PRODUCT_CENTER = 1919;
    public static final int GENERAL_JAVASCRIPT_MENU_HELP = 1920;
    public static final int GENERAL_JAVASCRIPT_MENU_RELEASE_NOTES = 1921;
    public static final int GENERAL_JAVASCRIPT_INVALID_CHARS_MESSAGE = 1922;
    public static final int GENERAL_JAVASCRIPT_SOURCE_WINDOW_CLOSED = 1923;
    public static final int GENERAL_JAVASCRIPT_NO_SUPPLIER_EXIST = 1924;
    public static final int GENERAL_JAVASCRIPT_PLEASE_SELECT_SUPPLIER = 1925;
    public static final int GENERAL_JAVASCRIPT_SELECT_DATE = 1926;
    public static final int GENERAL_JAVASCRIPT_ADD_OUT_OF_BOUNDS = 1927;
    public static final int GENERAL_JAVASCRIPT_PARENT_ALREADY_ADDED = 1928;
    public static final int GENERAL_JAVASCRIPT_IDX_OUT_OF_BOUNDS = 1929;
    public static final int GENERAL_JAVASCRIPT_CALL_ERROR = 1930;
    public static final int GENERAL_JAVASCRIPT_ITEM_ALREADY_ADDED = 1931;
    public static final int GENERAL_JAVASCRIPT_ADD_CTR_ON_NON_CTR = 1932;
    public static final int GENERAL_JAVASCRIPT_CAN_NOT_ADD_CTR_TO_SELF = 1933;
    public static final int GENERAL_JAVASCRIPT_CTR_ALREADY_ADDED = 1934;
    public static final int GENERAL_JAVASCRIPT_TIMEOUT_ERROR = 1935;
    public static final int GENERAL_JAVASCRIPT_ERROR_OCCUR = 1936;
    public static final int GENERAL_JAVASCRIPT_SERVER_BUSY = 1937;
    public static final int GENERAL_JAVASCRIPT_CAN_NOT_DELETE_LAST_ROW = 1938;
    public static final int GENERAL_JAVASCRIPT_CAN_NOT_DELETE_LAST_COL = 1939;
    public static final int GENERAL_JAVASCRIPT_INVALID_ACTION = 1940;
    public static final int GENERAL_JAVASCRIPT_INVALID_NUMBER = 1941;
    public static final int GENERAL_JAVASCRIPT_UNSUPPORTED_PICKER = 1942;
    public static final int GENERAL_JAVASCRIPT_UNEXPECTED_ERROR_OCCUR = 1943;
    public static final int GENERAL_JAVASCRIPT_CTR_ALREADY_SELECTED = 1944;
    public static final int GENERAL_JAVASCRIPT_SYNC_FAIL = 1945;
    public static final int GENERAL_JAVASCRIPT_NOT_FOUND_IN_PAGE = 1946;
    public static final int GENERAL_JAVASCRIPT_PAGE_SETUP_ERROR = 1947;
    public static final int GENERAL_JAVASCRIPT_CAUGHT_EXCEPTION = 1948;
    public static final int GENERAL_JAVASCRIPT_SPELL_CHECK_COMPLETE = 1949;
    public static final int GENERAL_JAVASCRIPT_REMOVE_NODE = 1950;
    public static final int GENERAL_JAVASCRIPT_WANT_TO_MOVE_ITEM = 1951;
    public static final int GENERAL_JAVASCRIPT_WANT_TO_MOVE_CATEGORY = 1952;
    public static final int GENERAL_JAVASCRIPT_WANT_TO_COPY = 1953;
    public static final int GENERAL_JAVASCRIPT_WANT_TO_REORDER = 1954;
    public static final int GENERAL_JAVASCRIPT_START_TO_END_OF_ALL = 1955;
    public static final int GENERAL_JAVASCRIPT_SHOW_SEARCH = 1956;
    public static final int GENERAL_JAVASCRIPT_HIDE_SEARCH = 1957;
    public static final int GENERAL_JAVASCRIPT_SPECS = 1958;
    public static final int GENERAL_JAVASCRIPT_SHOW_HIDE_EDITOR = 1959;
    public static final int GENERAL_JAVASCRIPT_PREVIEW = 1960;
    public static final int GENERAL_JAVASCRIPT_HELP = 1961;
    public static final int GENERAL_JAVASCRIPT_INHERIT_OVERRIDE = 1962;
    public static final int GENERAL_JAVASCRIPT_SPELL_CHECK = 1963;
    public static final int GENERAL_JAVASCRIPT_GO_TO_INHERITANCE_SOURCE = 1964;
    public static final int GENERAL_JAVASCRIPT_SYSTEM_ON_DEMAND_ERRORS = 1965;
    public static final int GENERAL_JAVASCRIPT_SYSTEM_ON_DEMAND_ERROR = 1966;
    /**
     * These four keys differ only in which of the two odd spellings is singular or plural. Each is
     * a separate key with its own number, so picking the wrong one compiles but looks up a
     * different message.
     */
    public static final int GENERAL_JAVASCRIPT_CANNOT_ADD_ACCURANCES_AT_MOST_OCCURANCES = 1967;
    public static final int GENERAL_JAVASCRIPT_CANNOT_ADD_ACCURANCES_AT_MOST_OCCURANCE = 1968;
    public static final int GENERAL_JAVASCRIPT_CANNOT_ADD_ACCURANCE_AT_MOST_OCCURANCES = 1969;
    public static final int GENERAL_JAVASCRIPT_CANNOT_ADD_ACCURANCE_AT_MOST_OCCURANCE = 1970;
    /**
     * This set has the same four-way split as the set above, with the two words in the opposite
     * order. The singular and plural forms are again distinct keys, 1971 to 1974.
     */
    public static final int GENERAL_JAVASCRIPT_FAILED_DELETE_OCCURANCES_ACCURANCES = 1971;
    public static final int GENERAL_JAVASCRIPT_FAILED_DELETE_OCCURANCES_ACCURANCE = 1972;
    public static final int GENERAL_JAVASCRIPT_FAILED_DELETE_OCCURANCE_ACCURANCE = 1973;
    public static final int GENERAL_JAVASCRIPT_FAILED_DELETE_OCCURANCE_ACCURANCES = 1974;
    public static final int GENERAL_JAVASCRIPT_EDIT = 1975;
    public static final int GENERAL_JAVASCRIPT_EDIT_ALL = 1976;
    public static final int GENERAL_JAVASCRIPT_MAKE_AVAILABLE = 1977;
    public static final int GENERAL_JAVASCRIPT_MAKE_AVAILABLE_RECURSIVE = 1978;
    public static final int GENERAL_JAVASCRIPT_MAKE_UNAVAILABLE = 1979;
    public static final int GENERAL_JAVASCRIPT_MAKE_UNAVAILABLE_RECURSIVE = 1980;
    public static final int GENERAL_JAVASCRIPT_LOGS = 1981;
    /**
     * The trailing whitespace on this line and at 2006 has no effect on the value.
     */
    public static final int GENERAL_JAVASCRIPT_ACTION = 1982;    
    public static final int GENERAL_JAVASCRIPT_CLEAR = 1983;
    public static final int GENERAL_JAVASCRIPT_CONFIRM_CLEAR = 1984;
    public static final int GENERAL_JAVASCRIPT_MAKING_AVAILABLE = 1985;
    public static final int GENERAL_JAVASCRIPT_FAILED_TO_MAKE_AVAILABLE = 1986;
    public static final int GENERAL_JAVASCRIPT_MAKING_UNAVAILABLE = 1987;
    public static final int GENERAL_JAVASCRIPT_FAILED_TO_MAKE_UNAVAILABLE = 1988;
    public static final int GENERAL_JAVASCRIPT_HIERARCHY = 1989;
    public static final int GENERAL_JAVASCRIPT_CONTEXT = 1990;
    public static final int GENERAL_JAVASCRIPT_NO_LOCATIONS_FOUND = 1991;
    public static final int GENERAL_JAVASCRIPT_SELECT_A_CONTEXT = 1992;
    public static final int GENERAL_JAVASCRIPT_WORKFLOW = 1993;
    public static final int GENERAL_JAVASCRIPT_CONTEXT_LOCATIONS = 1994;
    public static final int GENERAL_JAVASCRIPT_USE_VIEW = 1995;    
    public static final int GENERAL_JAVASCRIPT_NO_ATTRIBUTES_FOUND = 1996;
    public static final int GENERAL_JAVASCRIPT_FOUND_ATTRIBUTES = 1997;
    public static final int GENERAL_JAVASCRIPT_FOUND_ATTRIBUTE = 1998;
    public static final int GENERAL_JAVASCRIPT_NAME = 1999;
    /**
     * The value 2000 is reached only because the sequence counts up from 1854. It is not a section
     * boundary, and the next key is simply 2001.
     */
    public static final int GENERAL_JAVASCRIPT_TYPE = 2000;
    public static final int GENERAL_JAVASCRIPT_AVAILABLE = 2001;
    public static final int GENERAL_JAVASCRIPT_NOT_AVAILABLE = 2002;
    public static final int GENERAL_JAVASCRIPT_COLLABORATION_AREAS = 2003;
    public static final int GENERAL_JAVASCRIPT_CANNOT_BROWSE_TO_ERROR = 2004;
    public static final int GENERAL_JAVASCRIPT_EDIT_CHANGE_VIEW = 2005;

    /**
     * A new group starts after the blank line, but it continues from 2005 to 2006 without a gap.
     */
    public static final int GENERAL_JAVASCRIPT_GLOBAL_ATTRIBUTES_FOR = 2006; 
    public static final int GENERAL_JAVASCRIPT_SAVE = 2007;
    public static final int GENERAL_JAVASCRIPT_SOME_CHANGES_HAVE_NOT_BEEN_SAVED = 2008;
    /**
     * The repeated wording in this name is part of the identifier. Keep it exact wherever the
     * constant is referenced.
     */
    public static final int GENERAL_JAVASCRIPT_ITEM_HAS_NOT_BEEN_NOT_BEEN_SAVED_SUCCESSFULLY = 2009;
	public static final int GENERAL_JAVASCRIPT_NO_INSTANCES_DEFINED = 2010;
	public static final int GENERAL_JAVASCRIPT_ADD_INSTANCE = 2011;
	public static final int GENERAL_JAVASCRIPT_DELETE_INSTANCE = 2012;
	public static final int GENERAL_JAVASCRIPT_ENTER_THE_NUMBER_OF_INSTANCES = 2013;
	public static final int GENERAL_JAVASCRIPT_INVALID_VALUE_ENTER_A_NUMBER = 2014;
	public static final int GENERAL_JAVASCRIPT_NO_ATTRIBUTES_HAVE_BEEN_SELECTED = 2015;
	public static final int GENERAL_JAVASCRIPT_UNDEFINED = 2016;
	public static final int GENERAL_JAVASCRIPT_REQUEST_URL = 2017;
	public static final int GENERAL_JAVASCRIPT_METHOD_HTTP_METHOD = 2018;

	/**
	 * The keys from here to 2030 read as messages for an XML over HTTP client. They still share
	 * the one general numbering run.
	 */
	public static final int GENERAL_JAVASCRIPT_SUBCLASS_ME = 2019;
	public static final int GENERAL_JAVASCRIPT_BROWSER_NOT_SUPPORT_XMLHTTP_OBJECTS = 2020;
	public static final int GENERAL_JAVASCRIPT_XML_PARSING_FAILED = 2021;
	public static final int GENERAL_JAVASCRIPT_HTTP_FAILED = 2022;
	public static final int GENERAL_JAVASCRIPT_METHOD_IMPLEMENTATION_FAILURE = 2023;
	public static final int GENERAL_JAVASCRIPT_XMLHTTPCLIENT_IN_USE = 2024;
	public static final int GENERAL_JAVASCRIPT_XMLHTTPCLIENT_UNKNOWN_ERROR_TYPE = 2025;
	public static final int GENERAL_JAVASCRIPT_ERROR_MSG = 2026;
	public static final int GENERAL_JAVASCRIPT_RESPONSE = 2027;
	public static final int GENERAL_JAVASCRIPT_XML_PARSING_FAIL = 2028;
	public static final int GENERAL_JAVASCRIPT_GOT_INVALID_TYPE_FOR_COLLABORATION_AREA = 2029;
	public static final int GENERAL_JAVASCRIPT_DRAG_AND_DROP_NOT_SUPPORTED = 2030;
    public static final int GENERAL_JAVASCRIPT_MAXIMUM_EXCEEDED_CANNOT_INSERT_CHARACTER = 2031;
    public static final int GENERAL_JAVASCRIPT_MAXIMUM_EXCEEDED_VALUE_WILL_BE_TRUCATED = 2032;
    public static final int GENERAL_JAVASCRIPT_MAXIMUM_EXCEEDED_PLEASE_REENTER = 2033;
    public static final int GENERAL_JAVASCRIPT_MAXIMUM_EXCEEDED_CANNOT_INSERT_VALUE = 2034;
    public static final int GENERAL_JAVASCRIPT_CHARACTERS_REMAINING = 2035;
    public static final int GENERAL_JAVASCRIPT_INVALID_INPUT = 2036;
    public static final int GENERAL_JAVASCRIPT_CATALOG_DETAIL = 2037;
    public static final int GENERAL_JAVASCRIPT_SHOW_CONTEXT_LOCATIONS = 2038;
	public static final int GENERAL_JAVASCRIPT_HIDE_CONTEXT_LOCATIONS = 2039;
	public static final int GENERAL_JAVASCRIPT_YOU_MUST_SELECT_A_CATALOG = 2040;
	/**
	 * With no space before the equals sign, Java still reads the same int constant. This also
	 * holds at 2043 and 2051.
	 */
	public static final int GENERAL_JAVASCRIPT_CATALOG= 2041;
	public static final int GENERAL_JAVASCRIPT_REL_KEY = 2042;
	public static final int GENERAL_JAVASCRIPT_VIEW_ITEM= 2043;
	public static final int GENERAL_JAVASCRIPT_CHOOSE_ITEM = 2044;
	public static final int GENERAL_JAVASCRIPT_DISPLAY_NAME = 2045;
	public static final int GENERAL_JAVASCRIPT_SHOW_REALTIME_FILTER = 2046;
	public static final int GENERAL_JAVASCRIPT_HIDE_REALTIME_FILTER = 2047;
	public static final int GENERAL_JAVASCRIPT_MULTI_ENTRIES = 2048;
	public static final int GENERAL_JAVASCRIPT_ZERO_OR_SINGLE_ENTRY = 2049;
	
	/**
	 * The general block ends at 2051. Table keys pick up at 2052, so a new general key cannot go
	 * here without renumbering everything after it.
	 */
	public static final int GENERAL_JAVASCRIPT_SCRIPT_ALREADY_EXISTS_CONFIRM_OVERWRITE = 2050;
	public static final int GENERAL_JAVASCRIPT_SURE_WANT_TO_REMOVE_HIERARCHY_MAPPING= 2051;
	
	//
	//  Table JavaScript
	//
	public static final int TABLE_JAVASCRIPT_COLUMN_MUST_BE_VISIBLE =2052;
	/**
	 * SHOW and HIDE here are separate keys from the general JavaScript SHOW (1909) and HIDE
	 * (1910), even though the names match.
	 */
	public static final int TABLE_JAVASCRIPT_SHOW =2053;
	public static final int TABLE_JAVASCRIPT_HIDE =2054;
	
	//
	// Administration Console
	//
	public static final int ADMINISTRATION_MAP_UPDATE_TEXT = 2055;
	/**
	 * The console sections follow one another in one shared range: administration 2055 to 2073,
	 * alerts 2074 to 2076, then 2077, common 2078 to 2100, security 2101 to 2105, and 2106. Two
	 * sections must never claim the same number.
	 */
	public static final int ADMINISTRATION_MAP_NOTIFY = 2056;
	public static final int ADMINISTRATION_MAP_LOAD = 2057;
	/**
	 * The three argument-set keys are numbered 1, 2 and 3 in their names, and they hold
	 * consecutive values 2058 to 2060.
	 */
	public static final int ADMINISTRATION_MAP_ARGUMENT_SET_1 = 2058;
	public static final int ADMINISTRATION_MAP_ARGUMENT_SET_2 = 2059;
	public static final int ADMINISTRATION_MAP_ARGUMENT_SET_3 = 2060;
	public static final int ADMINISTRATION_MAP_EXPLAIN_PLAN = 2061;
	public static final int ADMINISTRATION_MAP_RUN_QUERY = 2062;
	public static final int ADMINISTRATION_MAP_GET_ATTRIBUTES = 2063;
	public static final int ADMINISTRATION_MAP_MODIFY_TABLE = 2064;
	public static final int ADMINISTRATION_MAP_FLUSH_TO_DB = 2065;
	public static final int ADMINISTRATION_MAP_BACK_TO_LOOKUP_TABLES = 2066;
	public static final int ADMINISTRATION_MAP_ADD_ANOTHER_COLUMN = 2067;
	public static final int ADMINISTRATION_MAP_VALIDATE = 2068;
	public static final int ADMINISTRATION_MAP_SAVE = 2069;
	public static final int ADMINISTRATION_MAP_USE_RICH_EDITOR = 2070;
	public static final int ADMINISTRATION_MAP_USE_SIMPLE_EDITOR = 2071;
	public static final int ADMINISTRATION_MAP_IMPORT_LOOKUP_TABLE = 2072;
	public static final int ADMINISTRATION_MAP_RUN_SCRIPT = 2073;
	
	//
	// Alerts Console
	//
	public static final int ALERTS_MAP_HIDE_ADVANCED_SEARCH = 2074;
	/**
	 * The hide key comes before the show key, so 2074 is hide and 2075 is show. Keep that order if
	 * either one is referenced by number.
	 */
	public static final int ALERTS_MAP_SHOW_ADVANCED_SEARCH = 2075;
	public static final int ALERTS_MAP_VIEW_SUBSCRIBED_ALERTS = 2076;

	
	//
	// AustinBeans
	//
	public static final int AUSTINBEANS_MAP_USE_DEFAULT_PORT = 2077;

	//
	// Common
	//
	public static final int COMMON_MAP_GO = 2078;
	/**
	 * These COMMON_MAP keys are separate from the GENERAL_JAVASCRIPT keys of the same words, such
	 * as COMMON_MAP_CHANGE 2081 and GENERAL_JAVASCRIPT_CHANGE 1915. Each resolves on its own.
	 */
	public static final int COMMON_MAP_STOP = 2079;
	public static final int COMMON_MAP_SEND = 2080;
	public static final int COMMON_MAP_CHANGE = 2081;
	public static final int COMMON_MAP_DETAIL = 2082;
	public static final int COMMON_MAP_DETAILS = 2083;
	public static final int COMMON_MAP_UPDATE = 2084;
	public static final int COMMON_MAP_SUBMIT = 2085;
	public static final int COMMON_MAP_SUBMIT_CHANGES = 2086;
	public static final int COMMON_MAP_SELECT_ALL = 2087;
	public static final int COMMON_MAP_TOGGLE = 2088;
	public static final int COMMON_MAP_YES = 2089;
	public static final int COMMON_MAP_UNSELECT_ALL = 2090;
	public static final int COMMON_MAP_DISPLAY = 2091;
	public static final int COMMON_MAP_REMOVE = 2092;
	public static final int COMMON_MAP_ADD = 2093;
	public static final int COMMON_MAP_ABORT = 2094;
	public static final int COMMON_MAP_MODIFY = 2095;
	public static final int COMMON_MAP_CANCEL = 2096;
	public static final int COMMON_MAP_APPROVE = 2097;
	/**
	 * Fields in an interface are implicitly public, static and final, and int constants are
	 * compile-time constants. Any class that reads one holds a copy of the number itself, so a
	 * changed value reaches that class only when it is recompiled.
	 */
	public static final int COMMON_MAP_REJECT =2098;
	public static final int COMMON_MAP_USAGE =2099;
	public static final int COMMON_MAP_CLOSE_WINDOW =2100;
	//
	// Security Console
	//
	public static final int SECURITY_MAP_RESET_PASSWORD = 2101;
	/**
	 * The security keys come straight after the common keys, with no blank line between the
	 * sections. The numbering carries on from 2100 to 2101.
	 */
	public static final int SECURITY_MAP_MODIFY_USER_PROFILE = 2102;
	public static final int SECURITY_MAP_MODIFY_ROLE_INFO = 2103;
	/**
	 * The name ends in MAP twice, once as part of the phrase. It is still one key, 2104, separate
	 * from GENERAL_JAVASCRIPT_CUSTOM_TOOLS at 1891.
	 */
	public static final int SECURITY_MAP_CUSTOM_TOOLS_MAP = 2104;
	public static final int SECURITY_MAP_NEW_LOCALE_ACCESS = 2105;
	
	//
	// SelectBeans
	//
	public static final int SELECTBEANS_MAP_SKIP = 2106;
}
