/*
 * Holds the program's shared constants in one class. Most are fixed literals: paths, setting keys,
 * page markup, sizes, limits and single-character export markers. The rest are read when the class
 * loads, from system properties and from Configuration settings. Field initializers and the two
 * static blocks run once, top to bottom, the first time the class is used, so a field can only
 * build on fields declared above it, as JS_GEN_DIR does with TOP. The charset defaults and the
 * shared number format are set in the static blocks. Two static methods return cached Integer
 * objects and private copies of the number format.
 */
package com.ibm.ccd.common.util;

import java.io.PrintWriter;
import java.text.NumberFormat;

/**
 * A field set from a literal, or from a constant expression over such fields, is a compile-time
 * constant. This includes the export marker strings built from char constants. Java copies these
 * values into each class that reads them, so a change reaches a reader only when that reader is
 * recompiled. Fields computed from System.getProperty or Configuration are read at run time
 * instead.
 */
public class Const {

    public static final String copyright =  "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	/**
	 * Both version strings end with a space, so text appended right after either one is already
	 * separated from it.
	 */
	public static final String TRIGO_VERSION = "6.0.0 ";
    
	public static final String TRIGO_VERSION_FULL = "6.0.0-TF008#01 ";


    public static final String EXIT_IF_CONFIG_FILE_NOT_FOUND = "exit_if_config_file_not_found";
    
    //Docstore paths 
    public static final String DOCSTORE_LOGINSCRIPT_PATH      = "scripts/login/Login.wpcs";
    /**
     * These docstore paths are relative and have no leading delimiter, unlike
     * DOCSTORE_LDAP_EXPORT_PATH further down, which starts with one.
     */
    public static final String DOCSTORE_LOGOUTSCRIPT_PATH     = "scripts/logout/Logout.wpcs";
    public static final String DOCSTORE_LDAP_USR_FETCH_PATH = "scripts/ldap_usr_fetch/LDAPUserDataFetch.wpcs";    
    
    // Property names
    public static final String PROP_SVC_TYPE = "svc_type";
    public static final String PROP_SVC_NAME = "svc_name";
    public static final String EXPORT_IMPORT = "exp_imp";
    /**
     * The default service name and the default service type hold the same text, so a string
     * compared against one also matches the other.
     */
    public static final String DEFAULT_SVC_NAME = "default";
    public static final String DEFAULT_SVC_TYPE = "default";    

    /**
     * The TOP system property must be set before this class loads. For a missing key getProperty
     * returns null, the replace call then throws NullPointerException, and class initialization
     * fails, so no constant here can be used. Backslashes become forward slashes, so C:\app\home
     * becomes C:/app/home.
     */
    public static final String TOP = System.getProperty("TOP").replace('\\','/');
    /**
     * Unlike TOP, this value is kept as it is: its separators are not converted, and a missing
     * property leaves it null without stopping class loading.
     */
    public static final String CCD_ETC_DIR = System.getProperty("CCD_ETC_DIR");

    public static final String PLUGIN_ROOT_DIR = "plugins/";
    public static final String  WINTER_PLUGIN_VENDOR_NAME = "wintertree";
    
    /*
        Shared zero-length arrays that can be used anywhere an empty array
        of the matching type is needed.
     */
    
    public static final String[] JAVA_LANG_STRING_EMPTY_ARRAY = new String[0];
    /**
     * The 2D forms have an outer length of zero. A zero-length array has no element that could be
     * overwritten, so one instance can be handed to every caller. For example,
     * Collection.toArray(JAVA_LANG_STRING_EMPTY_ARRAY) returns that same array for an empty
     * collection and allocates a new String array of the right size otherwise.
     */
    public static final String[][] JAVA_LANG_STRING_EMPTY_ARRAY_2D = new String[0][0];
    
    public static final int[] JAVA_LANG_INT_EMPTY_ARRAY = new int[0];
    public static final int[][] JAVA_LANG_INT_EMPTY_ARRAY_2D = new int[0][0];
    
    public static final Object[] JAVA_LANG_OBJECT_EMPTY_ARRAY = new Object[0];
    public static final Object[][] JAVA_LANG_OBJECT_EMPTY_ARRAY_2D = new Object[0][0];
    
    /**
     * Autoflush is on, so println, printf and format flush to System.err at once; a plain print
     * without a line end stays buffered until the next flush.
     */
    public static final PrintWriter SYSTEM_ERR_PW = new PrintWriter(System.err, true);
    
    // Used by CXML to refer the DTD
    public static final String ARIBA_DTD = "http://xml.cXML.org/schemas/cXML/1.2.004/cXML.dtd";

    // Color constants
    public static final String BLUE = "#0D284C";
    public static final String GREEN = "#054F40";
    public static final String LTGREEN = "#C8DDD9";
    public static final String BEIGE = "#DFD8C0";

    /**
     * Unlike the four named colors above, each of these 21 entries keeps its single quotes inside
     * the string, so the quotes appear wherever an entry is written out. The trailing comma after
     * the last entry adds no element.
     */
    public static final String[] colors =
    {
            "'#CCCCDD'",
            "'#CCFFFF'", "'#CCCCFF'", "'#FFCCCC'", "'#FFFFCC'", "'#CCFFCC'",
            "'#66CCCC'", "'#CCCC99'", "'#FFCC99'", "'#FF9999'", "'#66FF00'",
            "'#FF6633'", "'#669900'", "'#FF00CC'", "'#9933FF'", "'#3399FF'",
            "'#009999'", "'#999900'", "'#CCCC00'", "'#CCCC66'", "'#993333'",

    };

    /**
     * ALL_OBJECT_ID, ALL_COMPANY_ID and ALL_CONTAINER_ID all hold -2, the same value as
     * VERSIONID_SAVEINPROGRESS below, so the number alone does not say which use is meant.
     * ALL_OBJECT_ID_STRING is the text form of the same number, and String.valueOf(ALL_OBJECT_ID)
     * equals it, so the two must be changed together.
     */
    public static final int ALL_OBJECT_ID = -2;
    public static final int ALL_COMPANY_ID = -2;
    public static final String ALL_CATEGORY_TREE_NAME = "**All Hierarchies**";
    public static final String ALL_COMPANY_NAME = "**All Companies**";
    public static final int ALL_CONTAINER_ID = -2;
    public static final String ALL_OBJECT_NAME = "**All Objects**";
    public static final String ALL_OBJECT_ID_STRING = "-2";

    public static final int AUSTIN_ID = 1 ;
    public static final String AUSTIN_NAME = "Trigo";
    public static final String AUSTIN_DUNS = "109796123";
    public static final String ARIBA_NETWORKID = "AN01000000001";
    public static final String AUSTIN_SHARED_SECRET = "CHANGE_ME_SHARED_SECRET";
    public static final int AUSTIN_SYSTEM_USER_ID = -100001;
    /**
     * Holds 1, the same value as AUSTIN_ID, but the two are separate fields, so changing one
     * leaves the other at 1.
     */
    public static final int AUSTIN_SYSTEM_COMPANY_ID = 1 ;
    public static final String AUSTIN_SYSTEM_USER_NAME = "trigo_root";
    public static final String AUSTIN_SYSTEM_COMPANY_CODE = "trigo";
    /**
     * Each of these markup strings is a complete img tag with a fixed 16 by 16 size, absmiddle
     * alignment and no border, and its src path starts at the site root, so it can be written
     * straight into page output.
     */
    public static final String REQUIRED = "<img src='/images/newlook/node_attrib_required.gif' alt='Required' width=16 height=16 align='absmiddle' border='0'>";
    public static final String ADMIN_USER = "<img src='/images/newlook/user_admin_icon.gif' alt='Admin User' width=16 height=16 align='absmiddle' border='0'>";
    /**
     * Uses the same image file as ADMIN_USER; only the alt text differs.
     */
    public static final String ADMIN_ROLE  = "<img src='/images/newlook/user_admin_icon.gif' alt='Admin Role' width=16 height=16 align='absmiddle' border='0'>";
    public static final String UNIQUE = "<img src='/images/newlook/node_attrib_unique.gif' width=16 height=16 align='absmiddle' border='0'>";
    public static final String VALIDATION = "<img src='/images/newlook/node_attrib_validation.gif' width=16 height=16 align='absmiddle' border='0'>";
    public static final String LOW_DATE = "01-01-2000";
    public static final String HIGH_DATE = "01-01-2020";

    public static final int TEXTAREA_COLS = 60;
    public static final int TEXTFIELD_COLS = 15;
    public static final int MAX_INHERITANCE_TREE_DEPTH = 100;
    /**
     * Together these limits allow at most 10 personalization pages of at most 5 modules each, so
     * 50 modules in all.
     */
    public static final int MAX_NUMBER_OF_USER_PERSONALIZATION_PAGES = 10;
    public static final int MAX_NUMBER_OF_USER_MODULES_PER_PAGE      = 5;
    
    // User settings
    public static final String USER_SETTING_DEFAULT_INSTANCE = "DEFAULT_INSTANCE";
    public static final String USER_SETTING_SORT_ITEM_LIST_BY_DEFAULT = "no_sorting";
    public static final int USER_SETTING_DEFAULT_TEXTAREA_THRESHHOLD = 80;
    public static final int USER_SETTING_DEFAULT_TEXTAREA_ROWS = 3;
    /**
     * Holds 60, the same as TEXTAREA_COLS, but the two are separate fields, so changing one leaves
     * the other as it is.
     */
    public static final int USER_SETTING_DEFAULT_TEXTAREA_COLS = 60;
    public static final int USER_SETTING_DEFAULT_MULTIEDIT_DROPDOWN_THRESHHOLD = 100;
    public static final int USER_SETTING_DEFAULT_SEARCH_RESULT_REPORT_THRESHHOLD = 1000;
    /**
     * The default base size of 0 lies below the named sizes, which run from 7 to 11 in steps of
     * one, so the default never equals an explicit size.
     */
    public static final int            USER_SETTING_DEFAULT_BASE_FONT_SIZE = 0;
    public static final int            USER_SETTING_TINY_FONT_SIZE = 7;    
    public static final int            USER_SETTING_SMALL_FONT_SIZE = 8;
    public static final int            USER_SETTING_MEDIUM_FONT_SIZE = 9;
    public static final int            USER_SETTING_LARGE_FONT_SIZE = 10;
    public static final int            USER_SETTING_VERY_LARGE_FONT_SIZE = 11;    
    public static final String USER_SETTING_DEFAULT_TOOLBAR_POS = "top";
    public static final String USER_SETTING_DEFAULT_MULTIVALUED_ATTRIBUTE_DISPLAY = "All";
    /**
     * The multi-value default has the same text as USER_SETTING_MULTIVALUE_ALL and the grouped
     * default matches USER_SETTING_GROUPATTR_COLLAPSED. USER_SETTING_SPAN_ALWAYS_COLLAPSED is
     * upper case, so "Collapsed".equals("COLLAPSED") is false.
     */
    public static final String USER_SETTING_DEFAULT_GROUPED_ATTRIBUTE_DISPLAY = "Collapsed";
    public static final int USER_SETTING_DEFAULT_DATAENTRY_SYNC_THRESHOLD = 1;
    public static final int USER_SETTING_DEFAULT_DATAENTRY_SAVE_THRESHOLD = 100;
    /**
     * Of the boolean defaults in this run, only EXPAND_MULTI_EDIT_DROP_DOWNS and
     * SINGLEEDIT_RENDER_ATTR_OPTIONS_BUTTONS are true; all the others are false.
     */
    public static final boolean USER_SETTING_DEFAULT_SHOW_LOCK_ICON_ON_CONSOLES = false;
    public static final boolean USER_SETTING_DEFAULT_SHOW_LOADING = false;
    public static final boolean USER_SETTING_DEFAULT_SHOW_UOM_BROWSER = false;
    public static final boolean USER_SETTING_DEFAULT_HIDE_LEFT_NAV_PANE = false;
    public static final boolean USER_SETTING_DEFAULT_NEW_SINGLE_EDIT_SCREEN = false;
    public static final boolean USER_SETTING_DEFAULT_SHOW_CATEGORY_SPECS_MULTI_EDIT = false;
    public static final boolean USER_SETTING_DEFAULT_EXPAND_MULTI_EDIT_DROP_DOWNS = true;
    public static final boolean USER_SETTING_DEFAULT_SHOW_HIERARCHY_MAPPINGS_MULTI_EDIT = false;
                               public static final boolean USER_SETTING_DEFAULT_SINGLEEDIT_RENDER_ATTR_OPTIONS_BUTTONS = true;
    public static final String USER_SETTING_SPAN_ALWAYS_EXPANDED = "EXPANDED";
    public static final String USER_SETTING_SPAN_ALWAYS_COLLAPSED = "COLLAPSED";
    public static final String USER_SETTING_SPAN_EXPANDED_ON_ADD = "EXPANDED_ON_ADD";
    public static final String USER_SETTING_SHOW_NO_CHECKBOX_IMPLICIT_TRUE = "NOSHOW_TRUE";
    public static final String USER_SETTING_SHOW_CHECKBOX_DEFAULT_TRUE = "SHOW_TRUE";
    public static final String USER_SETTING_SHOW_CHECKBOX_DEFAULT_FALSE = "SHOW_FALSE";
    public static final String USER_SETTING_SHOW_DISPLAY_ATTRIBUTE_NO = "NO";
    public static final String USER_SETTING_SHOW_DISPLAY_ATTRIBUTE_LEFT_TRUNCATE = "LEFT_TRUNCATE";
    public static final String USER_SETTING_SHOW_DISPLAY_ATTRIBUTE_RIGHT_TRUNCATE = "RIGHT_TRUNCATE";
    public static final String USER_SETTING_SEARCH_PK = "PK";
    public static final String USER_SETTING_SEARCH_PATH = "PATH";
    public static final String USER_SETTING_SEARCH_DISPLAY = "DISPLAY";
    public static final String USER_SETTING_DISP_PK = "DISP_OR_PK";
    public static final String USER_SETTING_DISP_PATH_PK = "DISP_OR_PATH_OR_PK";
    public static final boolean USER_SETTING_DEFAULT_NUMERIC_GROUPING = false;
    public static final int USER_SETTING_DEFAULT_NUMERIC_PRECISION = 2;
    
    /**
     * The rows-per-page defaults are strings, not ints, so code that needs a number must parse
     * them; Integer.parseInt on either gives 20.
     */
    public static final String TABLE_ROWS_PER_PAGE_DEFAULT = "20";
    public static final String TABLE_ROWS_PER_PAGE_MULTI_EDIT_DEFAULT = "20";
    public static final int MULTI_EDIT_MAX_NUMBER_COLS = 12;
            
    /**
     * Read once from Configuration, with en_US passed as the fallback, while the class
     * initializes. Because the field is final it keeps that first value for the life of the class
     * even if the setting changes later, and the same holds for every other field here set from
     * Configuration.
     */
    public static final String DEFAULT_LOCALE = Configuration.getValue("default_locale","en_US");
    
    public static final int CAT_NAME_LENGTH = 80;
    public static final int TEXTAREA_ITEM_LENGTH = 50;
    /**
     * 999999999 is well below Integer.MAX_VALUE (2147483647), so this version ceiling can be
     * stored and compared as an int without overflow.
     */
    public static final int MAX_VERSION = 999999999;
    /**
     * DEL_VERSION and ID_DEFAULT_VALUE both hold -1, and VERSIONID_SAVEINPROGRESS holds -2 like
     * the ALL_ ids above, so code that tells these cases apart has to go by context and not by the
     * number alone.
     */
    public static final int DEL_VERSION = -1;
    public static final int VERSIONID_SAVEINPROGRESS = -2;
    public static final int ID_DEFAULT_VALUE    =  -1;
    public static final String _TIMESTR = "__CURRENT_DATE__";
    public static final String _GET_LATEST_FTF = "_GET_LATEST_FTF";
    public static final String CATALOG_EXPLORER_LEFT_PANE_PREFIX = "CatalogExplorer";
    public static final String ORGANIZATION_EXPLORER_LEFT_PANE_PREFIX = "OrganizationExplorer";
    public static final String CATEGORY_TREE_EXPLORER_LEFT_PANE_PREFIX = "CategoryTreeExplorer";
    public static final String COL_AREA_EXPLORER_LEFT_PANE_PREFIX = "ColAreaExplorer";
    
    // Support contact email address
    public static final String SUPPORT_EMAIL_ADDRESS = Configuration.getValue("support_email_address",
                                                        "support@vendor.example");
    
    // i18n charset settings
    public static final String CHARSET_VALUE = Configuration.getValue("charset_value");
    /**
     * No fallback value is passed for either charset setting, unlike default_locale, so these two
     * fields hold whatever Configuration returns when a key is missing.
     */
    public static final String CHARSET_NAME = Configuration.getValue("charset_name");

    /*
     * Default charsets for file upload and download, for cases where no character
     * encoding information is available. Taken from the default_charset_value and
     * default_charset_name settings, falling back to Cp1252.
     */
    public static String FILE_UPLOAD_DEFAULT_CHARSET_VALUE;
    /**
     * These four fields are not final and get values only in the static block below, so they are
     * null until that block runs. Being non-final, they are read at run time rather than inlined
     * into other classes, and other code can reassign them.
     */
    public static String FILE_UPLOAD_DEFAULT_CHARSET_NAME;
    public static String FILE_DOWNLOAD_DEFAULT_CHARSET_VALUE;
    public static String FILE_DOWNLOAD_DEFAULT_CHARSET_NAME;
    
    // UTF-8 Character encoding
    public static final String UTF_8_CHARSET_VALUE = "UTF-8";
    
    /**
     * This separator is used to construct the composite key of range values.
     */
    public static final String LOOKUP_TABLE_RANGE_KEY_SEPARATOR = ":";
    
    public static final String TEXT_PLAIN = "text/plain";
    /**
     * Standard MIME type strings, matching what HTTP Content-Type headers carry.
     */
    public static final String APPLICATION_EXCEL    = "application/vnd.ms-excel";
    public static final String TEXT_XML = "text/xml";
    public static final String APPLICATION_OCTET_STREAM = "application/octet-stream";
    public static final String APPLICATION_X_WWW_FORM_URLENCODED = "application/x-www-form-urlencoded";
    public static final String APPLICATION_X_TAR = "application/x-tar";
    public static final String APPLICATION_MACBINARY = "application/x-macbinary";
    
    static {
        // The static block runs at this point in textual order, after the CHARSET_ fields above
        // and before every field declared below it.
        String choosenDefaultValue = Configuration.getValue("default_charset_value");
        String choosenDefaultName = Configuration.getValue("default_charset_name");
    
        // The settings are used only when both are present. If only default_charset_value is set,
        // for example, the check fails and all four fields take the Cp1252 pair. Upload and
        // download always get the same value and the same name.
        if (choosenDefaultValue != null && choosenDefaultName != null) {
            FILE_UPLOAD_DEFAULT_CHARSET_VALUE = choosenDefaultValue;
            FILE_UPLOAD_DEFAULT_CHARSET_NAME = choosenDefaultName;
            FILE_DOWNLOAD_DEFAULT_CHARSET_VALUE = choosenDefaultValue;
            FILE_DOWNLOAD_DEFAULT_CHARSET_NAME = choosenDefaultName;
        } else {
            //
            // ANSI Latin 1
            //
            FILE_UPLOAD_DEFAULT_CHARSET_VALUE = "Cp1252";
            // The _VALUE fields hold a charset name that Java's charset APIs accept, such as
            // Cp1252; the _NAME fields hold a readable label for it.
            FILE_UPLOAD_DEFAULT_CHARSET_NAME = "Default (Cp1252 - ANSI Latin 1)";
            FILE_DOWNLOAD_DEFAULT_CHARSET_VALUE = "Cp1252";
            FILE_DOWNLOAD_DEFAULT_CHARSET_NAME = "Default (Cp1252 - ANSI Latin 1)";
        }
    }
    
    
    public static final int INVALID_CATEGORY_CONST = -3;
    public static final int ORGANIZATION_TREE_ID = -99;
    
    /**
     * Defined as INVALID_CATEGORY_CONST, so it is -3 and follows any change made to that constant.
     */
    public static final int HIERARCHAL_CTGDST_CATEGORY_CONST = INVALID_CATEGORY_CONST;
    /**
     * These numeric results pair with RESULT_SUCCESS_STR and RESULT_ERROR_STR below, which are
     * kept as separate literals.
     */
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_ERROR = -1;
    public static final String DOCSTORE_PATH_DELIMITER = "/";
    public static final int MAX_FILESYSTEM_NAME_LENGTH = 250;
    
    /*****************************************
     * File Paths
     *****************************************
     */
    public static final String FILE_AUSTIN_PROPERTIES   = "common.properties";
    public static final String FILE_ADMIN_PROPERTIES    = "admin_properties.xml";
    public static final String FILE_MOUNT_PROPERTIES    = "docstore_mount.xml";
    public static final String FILE_SCRIPT_OPERATIONS   = "gen/script_operations.xml";
    public static final String FILE_OBJECT_TYPES 		= "gen/object_types.xml";  
    public static final String FILE_GDS_OBJECT_TYPES 	= "gen/object_gds_types.xml";
                           public static final String FILE_LAYOUT_DEFAULT     = "layout.xml";
                           public static final String FILE_DATA_ENTRY_PROPERTIES = "data_entry_properties.xml";
            public static final String FILE_TOMCAT_SERVER_XML  = "tomcat/server.xml";
            public static final String FILE_UCCNET_PROPERTIES  = "uccnet.properties";
    public static final String FILE_SPEC_PRELOAD = "initial_spec_load.xml";
    
    /*********************************************
     * Directory Paths
     *********************************************
     */
    public static final String DIR_WEB_CTRL_JS              = "web_ctrl_js/";    
    /**
     * Directory constants end in a slash, as PLUGIN_ROOT_DIR does, so a file name can be appended
     * directly: "lexicons/" + "en.tlx" gives "lexicons/en.tlx".
     */
    public static final String DIR_LEXICONS		            = "lexicons/";
    
    /*******************************************
     * Temporary Files
     *******************************************
     */
    public static final String TMP_SCRIPT_OPERATIONS_FILES_LIST = "/build/tmp/script_operations_files_list.txt";
    public static final String TMP_SCHEMA_FILES_LIST = "/build/tmp/schema_files_list.txt";
    public static final String TMP_QUERY_XML = "/build/tmp/query.xml";
    public static final String TMP_PROC_XML = "/build/tmp/proc.xml";
    public static final String TMP_MESSAGE_XML = "/build/tmp/messages.xml";
    public static final String TMP_WEBACTION_XML = "/build/tmp/webactions.xml";
    public static final String FILE_QUERYXML = "/src/java/com/ibm/ccd/common/db/QueryXML.java";
    public static final String FILE_PROCXML = "/src/java/com/ibm/ccd/common/db/ProcXML.java";
    public static final String FILE_QUERYEXEC = "/src/java/com/ibm/ccd/common/db/QueryExec.java";
    public static final String DITA_PATH = "User_goals/Reference/scripts";
    public static final String DITA_SCRIPT_FILE_PREFIX = "wpc_ref_scr";
    public static final String FILE_RPC_CONF  = "/etc/default/rpc.conf.xml";
    public static final String FILE_LEFT_PANE_CONF  = "/etc/default/leftPane.conf.xml";
    
    public static final int AGGREGATION_DEFAULT_BATCH_SIZE = 10000;
    /**
     * The default queue size is twice the default aggregation batch size, 20000 against 10000.
     */
    public static final int AGGREGATION_DEFAULT_QUEUE_SIZE = 20000;
    
    public static final int BATCH_UDL_DEFAULT_BATCH_SIZE = 10000;
    
    // DB2 Tablespace configurations
    public static final String CONFIGURATION_USE_TABLESPACES_STRING = "db_tablespaces";
    public static final String CONFIGURATION_DEFAULT_TABLE_TABLESPACE_STRING = "user_tablespace_name";
    public static final String CONFIGURATION_DEFAULT_INDEX_TABLESPACE_STRING = "index_tablespace_name";
    public static final String CONFIGURATION_RELEASE_LOCKS_EARLY_STRING = "release_locks_early";
    /**
     * Both tablespace defaults are read at class load by passing the configured value and the
     * literal users or indx to StringUtils.checkString.
     */
    public static final String DEFAULT_TABLE_TABLESPACE = StringUtils.checkString(Configuration.getValue(CONFIGURATION_DEFAULT_TABLE_TABLESPACE_STRING),"users");
    public static final String DEFAULT_INDEX_TABLESPACE = StringUtils.checkString(Configuration.getValue(CONFIGURATION_DEFAULT_INDEX_TABLESPACE_STRING),"indx");
    
    public static final int DELETE_ROLLBACK_DEFAULT_BATCH_SIZE = 100;
    
    /**
     * Table, synonym and sequence names may be up to 30 characters, but index and constraint names
     * only 18, so a generated name must be checked against the limit for its own kind of object.
     */
    public static final int TABLE_IDENTIFIER_MAX_LENGTH = 30;
    public static final int INDEX_IDENTIFIER_MAX_LENGTH = 18;
    public static final int CONSTRAINT_IDENTIFIER_MAX_LENGTH = 18;
    public static final int SYNONYM_IDENTIFIER_MAX_LENGTH = 30;
    public static final int SEQUENCE_IDENTIFIER_MAX_LENGTH = 30;
    
    
    /**
     * The leading space lets this be appended directly to a column definition: "NAME varchar(10)"
     * + NOT_NULL_STR gives "NAME varchar(10) not null".
     */
    public static final String NOT_NULL_STR = " not null";
    
    public static final String TABLE_OBJ = "TABLE";
    public static final String INDEX_OBJ = "INDEX";
    /**
     * Upper case: Boolean.parseBoolean accepts STR_TRUE, but a case-sensitive "true".equals test,
     * like the one behind SCRIPT_CHECK_VARIABLES, does not.
     */
    public static final String STR_TRUE = "TRUE";
    public static final String STR_FALSE = "FALSE";
    
    public static final String RESULT_SUCCESS_STR = "SUCCESS";
    public static final String RESULT_ERROR_STR = "ERROR";

    /**
     * Unlike the fields around it this one is not final, so readers see its current value and
     * other code can reassign it.
     */
    public static String GZIP_BLOBS = "gzip_blobs";
    public static final String REMOTE_MESSAGE_DELIVERY = "remote_message_delivery";
    
    public static final String SUPPRESS_86946 = "tmp_suppress_86946";
    
    /**
     * Built with new Integer, so each is a different object from the one Integer.valueOf caches.
     * INT_5.equals(Integer.valueOf(5)) is true, but INT_5 == Integer.valueOf(5) is false. An
     * identity check therefore holds only between values taken from these fields or from
     * getIntegerConstForint in the range -1 to 30.
     */
    public static final Integer INT_NEG_1 = new Integer(-1);
    public static final Integer INT_0 = new Integer(0);
    public static final Integer INT_1 = new Integer(1);
    public static final Integer INT_2 = new Integer(2);
    public static final Integer INT_3 = new Integer(3);
    public static final Integer INT_4 = new Integer(4);
    public static final Integer INT_5 = new Integer(5);
    public static final Integer INT_6 = new Integer(6);
    public static final Integer INT_7 = new Integer(7);
    public static final Integer INT_8 = new Integer(8);
    public static final Integer INT_9 = new Integer(9);
    public static final Integer INT_10 = new Integer(10);
    public static final Integer INT_11 = new Integer(11);
    public static final Integer INT_12 = new Integer(12);
    public static final Integer INT_13 = new Integer(13);
    public static final Integer INT_14 = new Integer(14);
    public static final Integer INT_15 = new Integer(15);
    public static final Integer INT_16 = new Integer(16);
    public static final Integer INT_17 = new Integer(17);
    public static final Integer INT_18 = new Integer(18);
    public static final Integer INT_19 = new Integer(19);
    public static final Integer INT_20 = new Integer(20);
    public static final Integer INT_21 = new Integer(21);
    public static final Integer INT_22 = new Integer(22);
    public static final Integer INT_23 = new Integer(23);
    public static final Integer INT_24 = new Integer(24);
    public static final Integer INT_25 = new Integer(25);
    public static final Integer INT_26 = new Integer(26);
    public static final Integer INT_27 = new Integer(27);
    public static final Integer INT_28 = new Integer(28);
    public static final Integer INT_29 = new Integer(29);
    public static final Integer INT_30 = new Integer(30);

    public static final int RULE_MAX_LENGTH = 3000;
    /**
     * Each character of the string is one excluded character. The escapes turn backslash, double
     * quote and apostrophe into single characters, giving 16 in all: square brackets, braces,
     * colon, backslash, slash, double quote, apostrophe, hash, at sign, angle brackets, comma,
     * asterisk and vertical bar.
     */
    public static final String DEFAULT_EXCLUDE_CHARS = "[]{}:\\/\"\'#@<>,*|";
    public static final String NODE_NAME_EXCLUDE_CHARS = "[]{}:\\/\"#@<>,*|";  // allow apostrophes in node names
    public static final String SIMPLE_EXCLUDE_CHARS = "\'\"<>/"; //doesn't allow ',allows spaces
	/**
	 * Adds the ampersand and the period to the default set, so a name like step.1 contains a
	 * character from this set but none from DEFAULT_EXCLUDE_CHARS.
	 */
	public static final String EXCLUDE_CHARS_FOR_WORKFLOW_STEP_EXIT_NAME = DEFAULT_EXCLUDE_CHARS + "&.";
    /**
     * Only ASCII letters, digits and underscore are listed, so my-name fails on the hyphen and any
     * accented letter falls outside the set.
     */
    public static final String IDENTIFIER_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789_";
    /**
     * Only digits and the period are listed, so -1.5 fails on the minus sign and 1e3 on the e,
     * while 1.2.3 uses only listed characters.
     */
    public static final String NUMBER_CHARS = "0123456789.";
    
    public static final String FILENAME_EXCLUDE_CHARS = "!@$%^&()=+";
    
    public static final String GEN_DURING_FEED_TXT_MSG_INDEX = "CONNECTIVITY_INFO_GENERATED_DURING_FEED";
    
    public static final String DIRTY_RULE_TRICK = "#s";
    
    /**
     * A blank final field, assigned exactly once in the static block that follows, as Java
     * requires before class initialization completes. Callers take copies through
     * getNumberFormatDoubleNoScientific, because calling setters on this shared instance would
     * change the format for every user.
     */
    public static final NumberFormat NUMBER_FORMAT_DOUBLE_NO_SCIENTIFIC;
    
    static {
        // getNumberInstance uses the JVM default locale at class load, so the decimal separator
        // follows that locale, for example a comma under a German locale.
        NUMBER_FORMAT_DOUBLE_NO_SCIENTIFIC = NumberFormat.getNumberInstance();
        // With grouping off, 1234567.5 formats as 1234567.5 rather than 1,234,567.5.
        NUMBER_FORMAT_DOUBLE_NO_SCIENTIFIC.setGroupingUsed(false);
        NUMBER_FORMAT_DOUBLE_NO_SCIENTIFIC.setMaximumIntegerDigits(Integer.MAX_VALUE);
        // At least one fraction digit is always shown, so 3 formats as 3.0 and 5.25 stays 5.25.
        NUMBER_FORMAT_DOUBLE_NO_SCIENTIFIC.setMinimumFractionDigits(1);
        // This lifts the default limit of three fraction digits, so 0.1234 formats as 0.1234
        // instead of 0.123. The number-instance pattern has no exponent, so 1e20 prints as
        // 100000000000000000000.0.
        NUMBER_FORMAT_DOUBLE_NO_SCIENTIFIC.setMaximumFractionDigits(Integer.MAX_VALUE);
    }
    
    
    public static final int DEFAULT_WORKLIST_INITIAL_SIZE_LIMIT = 5000; 
    public static final int DEFAULT_WORKLIST_INITIAL_SIZE_LIMIT_WITH_SORT_ALL_ENALBED = 500; 
    
    // DB constants.
    public static final String DB_CONST  = "DBConst";
    public static final String ORACLE    = "oracle";
	/**
	 * The database type names are lower case, so a match against them must use the same case or
	 * equalsIgnoreCase.
	 */
	public static final String DB2       = "db2";

    public static final int DEFAULT_MAX_INVALID_ENTRIES_IN_MEMORY = 50;

    // message types
    public static final int MESSAGE_TYPE_TEXT = 0;
    public static final int MESSAGE_TYPE_HTML = 1;
    
    /**
     * Starts with two slashes and ends with a space, so text appended after it follows on the same
     * line.
     */
    public static final String EXPORT_COMPANY_ATTENTION = "// ATTENTION: ";
    
    /**
     * This delimiter is a plain slash, while CATEGORY_PATH_DELIMITER further down is a single
     * non-slash character, so splitting a path on one does not split it on the other.
     */
    public final static String CATEGORY_RAW_PATH_DELIM = "/";
    
    public static final String SPEC_NODE_PATH_DELIM = "/";
    
    public final static String DEFAULT_HIERARCHY_SPEC_NAME_INDEX = "COMMON_INFO_DEFAULT_HIERARCHY_SPEC_NAME";
    public final static String DEFAULT_HIERARCHY_SPEC_PRIMARY_KEY_FIELD_NAME_INDEX = "COMMON_INFO_DEFAULT_HIERARCHY_SPEC_PRIMARY_KEY_FIELD_NAME";
    public final static String DEFAULT_HIERARCHY_SPEC_DISPLAY_NAME_FIELD_NAME_INDEX = "COMMON_INFO_DEFAULT_HIERARCHY_SPEC_DISPLAY_NAME_FIELD_NAME";
    public final static String DEFAULT_HIERARCHY_SPEC_PATH_FIELD_NAME_INDEX = "COMMON_INFO_DEFAULT_HIERARCHY_SPEC_PATH_FIELD_NAME";
    
    public static final String DEFAULT_ORGANIZATION_HIERARCHY_NAME_INDEX = "COMMON_INFO_DEFAULT_ORGANIZATION_HIERARCHY_NAME";
    public static final String DEFAULT_LOOKUP_TABLE_HIERARCHY_NAME_INDEX = "COMMON_INFO_DEFAULT_LOOKUP_TABLE_HIERARCHY_NAME";
     // LDAP Settings
    public static final String LDAP_PROPERTIES_LOOKUP_TABLE_NAME_INDEX = "COMMON_INFO_LDAP_PROPERTIES_LOOKUP_TABLE_NAME";
    public static final String LDAP_PROPERTIES_SPEC_NAME_INDEX = "COMMON_INFO_LDAP_PROPERTIES_SPEC_NAME";
    
    public static final String LDAP_URL_INDEX = "COMMON_INFO_CREATE_COMPANY_LDAP_URL";
    public static final String LDAP_USER_NAMING_ATTRIBUTE = "COMMON_INFO_LDAP_USER_NAMING_ATTRIBUTE";
    public static final String LDAP_GROUP_NAMING_ATTRIBUTE = "COMMON_INFO_LDAP_GROUP_NAMING_ATTRIBUTE";
    public static final String LDAP_USER_PARENT_DN_INDEX = "COMMON_INFO_LDAP_USER_PARENT_DN";
    public static final String LDAP_GROUP_PARENT_DN_INDEX = "COMMON_INFO_LDAP_GROUP_PARENT_DN";
    public static final String LDAP_ROOT_DN_INDEX = "COMMON_INFO_LDAP_ROOT_DN";
    public static final String LDAP_ROOT_PASSWORD_INDEX = "COMMON_INFO_LDAP_ROOT_PASSWORD";
    public static final String LDAP_BIND_TYPE_INDEX = "COMMON_INFO_LDAP_BIND_TYPE";
    public static final String LDAP_SSL_BIND_TYPE_INDEX = "COMMON_INFO_LDAP_SSL_BIND_TYPE";
    
    public static final String LDAP_PERSONCLASSNAME_INDEX = "COMMON_INFO_LDAP_PERSONCLASSNAME";
    public static final String LDAP_GROUPCLASSNAME_INDEX = "COMMON_INFO_LDAP_GROUPCLASSNAME";
    public static final String LDAP_KEYSTORE_INDEX = "COMMON_INFO_LDAP_KEYSTORE";
    public static final String LDAP_SUPPORTED_SASL_MECHANISMS_INDEX = "COMMON_INFO_LDAP_SUPPORTED_SASL_MECHANISMS";
    public static final String LDAP_FIRSTNAME_ATTR_INDEX = "COMMON_INFO_LDAP_FIRSTNAME_ATTR";
    public static final String LDAP_LASTNAME_ATTR_INDEX = "COMMON_INFO_LDAP_LASTNAME_ATTR";
    public static final String LDAP_FULLNAME_ATTR_INDEX = "COMMON_INFO_LDAP_FULLNAME_ATTR";
    public static final String LDAP_MAILID_ATTR_INDEX = "COMMON_INFO_LDAP_MAILID_ATTR";
    public static final String LDAP_TELEPHONE_NUMBER_ATTR_INDEX = "COMMON_INFO_LDAP_TELEPHONE_NUMBER_ATTR";
    public static final String LDAP_FAX_NUMBER_ATTR_INDEX = "COMMON_INFO_LDAP_FAX_NUMBER_ATTR";
    public static final String LDAP_POSTAL_ADDRESS_ATTR_INDEX = "COMMON_INFO_LDAP_POSTAL_ADDRESS_ATTR";
    public static final String LDAP_TITLE_ATTR_INDEX = "COMMON_INFO_LDAP_TITLE_ATTR";   
    
    public final static String DEFAULT_ORGANIZATION_NAME_INDEX = "COMMON_INFO_DEFAULT_ORGANIZATION_NAME";
    
    public static final String DEFAULT_ACG_NAME_INDEX = "OBJECTGROUPENUM_ENUM_STR_DEFAULT";
    
    /**
     * Calling equals on the literal means a null from Configuration gives false instead of
     * throwing. The match is case-sensitive, so TRUE or True also give false, unlike
     * JAVAAPI_SECURITY below.
     */
    public static final boolean SCRIPT_CHECK_VARIABLES = "true".equals(Configuration.getValue("script_check_variables"));
    /**
     * The execution mode and compiler options are each read once through StringUtils.checkString,
     * which is passed a literal alternative alongside the configured value.
     */
    public static final String SCRIPT_EXECUTION_MODE = StringUtils.checkString(Configuration.getValue("script_execution_mode"),
                                                                               "compiled_if_available");
    public static final String SCRIPT_COMPILER_OPTIONS = StringUtils.checkString(Configuration.getValue("script_compiler_options"),
                                                                                     "-nowarn");
    
    /**
     * Five tildes in a row.
     */
    public static final String DEFAULT_CATEGORY_DELIMITER_FOR_MIGRATION = "~~~~~";
    
    public static final String ITEM_LOAD_SCRIPT_FOR_MIGRATION = "migration_catalog_content_import.script";
    public static final String CATEGORY_LOAD_SCRIPT_FOR_MIGRATION = "migration_category_tree_content_import.script";    
    public static final String ITEM_LOAD_SCRIPT_FOR_ENVIRONMENT_IMPORT = "environment_catalog_content_import.script";
    public static final String CATEGORY_LOAD_SCRIPT_FOR_ENVIRONMENT_IMPORT = "environment_category_tree_content_import.script";
    public static final String RELATIONSHIP_LOAD_SCRIPT_FOR_MIGRATION = "migration_catalog_content_relationship_import.script";
    public static final String RELATIONSHIP_LOAD_SCRIPT_FOR_CATEGORY_TREE_MIGRATION = "migration_category_tree_content_relationship_import.script";
    /**
     * Each export marker comes in two forms: a char for character tests and a one-character String
     * for splitting, searching and concatenation. The String is built from the char, so editing
     * the char changes both. Their values run in one unbroken sequence, so each marker is distinct
     * from the others.
     */
    public static final char ENTRY_EXPORT_BEGIN_LOC_ATTR_STRUCTURE_CHAR= (char) 0xf8f1;
    /**
     * "" + a char constant is itself a constant expression, so this String is a compile-time
     * constant exactly one character long.
     */
    public static final String ENTRY_EXPORT_BEGIN_LOC_ATTR_STRUCTURE= "" + ENTRY_EXPORT_BEGIN_LOC_ATTR_STRUCTURE_CHAR;
    public static final char ENTRY_EXPORT_END_LOC_ATTR_STRUCTURE_CHAR= (char) 0xf8f2;
    public static final String ENTRY_EXPORT_END_LOC_ATTR_STRUCTURE= "" + ENTRY_EXPORT_END_LOC_ATTR_STRUCTURE_CHAR;
    public static final char ENTRY_EXPORT_SECONDARY_NAME_VALUE_SEPARATOR_CHAR= (char) 0xf8f3;
    public static final String ENTRY_EXPORT_SECONDARY_NAME_VALUE_SEPARATOR= "" + ENTRY_EXPORT_SECONDARY_NAME_VALUE_SEPARATOR_CHAR;
    public static final char ENTRY_EXPORT_SECONDARY_VALUE_LIST_SEPARATOR_CHAR= (char) 0xf8f4;
    public static final String ENTRY_EXPORT_SECONDARY_VALUE_LIST_SEPARATOR= "" + ENTRY_EXPORT_SECONDARY_VALUE_LIST_SEPARATOR_CHAR;
    public static final char ENTRY_EXPORT_BEGIN_PREFIX_CHAR = (char) 0xf8f5;
    public static final String ENTRY_EXPORT_BEGIN_PREFIX = "" + ENTRY_EXPORT_BEGIN_PREFIX_CHAR;
    public static final char ENTRY_EXPORT_END_PREFIX_CHAR = (char) 0xf8f6;
    public static final String ENTRY_EXPORT_END_PREFIX = "" + ENTRY_EXPORT_END_PREFIX_CHAR;
    public static final char ENTRY_EXPORT_BEGIN_STRUCTURE_CHAR = (char) 0xf8f7;
    public static final String ENTRY_EXPORT_BEGIN_STRUCTURE = "" + ENTRY_EXPORT_BEGIN_STRUCTURE_CHAR;
    public static final char ENTRY_EXPORT_END_STRUCTURE_CHAR = (char) 0xf8f8;
    public static final String ENTRY_EXPORT_END_STRUCTURE = "" + ENTRY_EXPORT_END_STRUCTURE_CHAR;
    public static final char ENTRY_EXPORT_BEGIN_ASSOCIATIONS_CHAR = (char) 0xf8f9;
    public static final String ENTRY_EXPORT_BEGIN_ASSOCIATIONS = "" + ENTRY_EXPORT_BEGIN_ASSOCIATIONS_CHAR;
    public static final char ENTRY_EXPORT_END_ASSOCIATIONS_CHAR = (char) 0xf8fa;
    public static final String ENTRY_EXPORT_END_ASSOCIATIONS = "" + ENTRY_EXPORT_END_ASSOCIATIONS_CHAR;
    public static final char ENTRY_EXPORT_NAME_VALUE_SEPARATOR_CHAR = (char) 0xf8fb;
    public static final String ENTRY_EXPORT_NAME_VALUE_SEPARATOR = "" + ENTRY_EXPORT_NAME_VALUE_SEPARATOR_CHAR;
    public static final char ENTRY_EXPORT_VALUE_LIST_SEPARATOR_CHAR = (char) 0xf8fc;
    public static final String ENTRY_EXPORT_VALUE_LIST_SEPARATOR = "" + ENTRY_EXPORT_VALUE_LIST_SEPARATOR_CHAR;
    public static final char ENTRY_EXPORT_BEGIN_GROUPING_CHAR = (char)0xf8fd;
    public static final String ENTRY_EXPORT_BEGIN_GROUPING = "" + ENTRY_EXPORT_BEGIN_GROUPING_CHAR;
    public static final char ENTRY_EXPORT_END_GROUPING_CHAR = (char)0xf8fe;
    public static final String ENTRY_EXPORT_END_GROUPING = "" + ENTRY_EXPORT_END_GROUPING_CHAR;
    /**
     * The last value of the marker sequence, one above ENTRY_EXPORT_END_GROUPING_CHAR, so the
     * category path delimiter cannot equal any export marker.
     */
    public static final char CATEGORY_PATH_DELIMITER_CHAR = (char)0xf8ff;
    public static final String CATEGORY_PATH_DELIMITER = "" + CATEGORY_PATH_DELIMITER_CHAR;

    /**
     * The setting is parsed at class load with 500 as the fallback text. A non-numeric value
     * throws NumberFormatException there, which fails initialization of the whole class.
     */
    public static final int MAX_NUMBER_ENTRIES_FOR_LEFT_NAV_SEARCH = Integer.parseInt(Configuration.getValue("leftnav_max_search_results", "500"));
    /*
     * Identifier that can be passed in the place of relationship names when
     * the caller only needs to know whether some relationship exists, not the
     * relationship data itself.
     */
    public static final String INVALID_RELATIONSHIP_IDENTIFIER = "INVALID RELATIONSHIP SPECIFIED";

    /**
     * Import/export operation flags and bidirectional text attribute values.
     */
     public static final int IOP_IMPORT = 1;
     public static final int IOP_EXPORT = 2;
     /**
      * Each group has its own numbering: INUMERALS and ISWAP start at 0, the others at 1, and
      * values repeat across groups. For example, 1 means nominal numerals, LTR orientation,
      * nominal text and implicit type, so a value has meaning only together with its group.
      */
     public static final int INUMERALS_ANY = 0;
     public static final int INUMERALS_NOMINAL = 1;
     public static final int INUMERALS_NATIONAL = 2;
     public static final int INUMERALS_CONTEXTUAL = 3;
     public static final int IORIENTATION_LTR = 1;
     public static final int IORIENTATION_RTL = 2;
     public static final int IORIENTATION_CONTEXT_LTR = 3;
     public static final int IORIENTATION_CONTEXT_RTL = 4;
     public static final int ISWAP_NO = 0;
     public static final int ISWAP_YES = 1;
     public static final int ITEXT_NOMINAL = 1;
     public static final int ITEXT_SHAPED = 2;
     public static final int ITEXT_INITIAL = 3;
     public static final int ITEXT_MIDDLE = 4;
     public static final int ITEXT_FINAL = 5;
     public static final int ITEXT_ISOLATED = 6;
     public static final int ITYPE_IMPLICIT = 1;
     public static final int ITYPE_VISUAL = 2;
     
     // LDAP configuration file name
     public static final String LDAP_CONFIG_FILE = "ldap_config.xml";
     
     // LDAP configuration XML elements/parameter names
     public static final String XML_CONNECTION_INFO = "connectionInfo";
     public static final String XML_CONNECTION_PARAM = "connectionParam";
     public static final String XML_PARAM_NAME = "name";
     /**
      * These two names are the standard JNDI environment keys, equal to
      * javax.naming.Context.SECURITY_PRINCIPAL and SECURITY_CREDENTIALS.
      */
     public static final String XML_PARAM_USER_NAME = "java.naming.security.principal";
     public static final String XML_PARAM_USER_PASSWD = "java.naming.security.credentials";
     public static final String XML_PARAM_OBJECTCLASS = "ObjectClass";
     public static final String XML_WPC_ROLE = "Role";
     public static final String XML_PARAM_WPCUSER_CREDENTIAL_MAPS = "PIMUserCredentialMappings";
     public static final String XML_PARAM_WPCUSER = "PIMUserParam";
     public static final String XML_PARAM_PARENTDN_FOR_USERS = "ParentDNForUsers";
     public static final String XML_PARAM_PARENTDN_FOR_GROUPS = "ParentDNForGroups";
     public static final String XML_NAMING_ATTR_FOR_USERS = "NamingAttrForUsers";
     public static final String XML_NAMING_ATTR_FOR_GROUPS = "NamingAttrForGroups";     
     public static final String XML_WPC_PASS = "Password";
     public static final String XML_WPC_FIRST_NAME = "FirstName";
     public static final String XML_WPC_LAST_NAME = "LastName";
     public static final String XML_WPC_EMAIL = "Email";
     public static final String XML_WPC_PHONE = "Phone";
     public static final String XML_WPC_FAX = "Fax";
     public static final String XML_WPC_ADDRESS = "Address";
     public static final String XML_WPC_USER_NAME = "UserName";
     public static final String XML_WPC_LOGIN_STRING = "LoginString";
     public static final String XML_WPC_LDAP_ENTRY_DN = "LDAPEntryDN";
     public static final String XML_WPC_LDAP_SERVER_URL = "LDAPSvrURL";
     /**
      * cn and member are standard LDAP attribute names and are written in lower case.
      */
     public static final String XML_WPC_ROLE_CN= "cn";
     public static final String XML_WPC_ROLE_MEMBER= "member";
     
     
     
     /**
      * Starts with the docstore delimiter, unlike the relative script paths near the top of the
      * class.
      */
     public static final String DOCSTORE_LDAP_EXPORT_PATH = "/ldap/ldapUser";
     
     public static final String NO_WINTERTREE_LICENSE  = "0000";

    /**
     * TYPE_ALL has the same text as USER_SETTING_MULTIVALUE_ALL and
     * USER_SETTING_DEFAULT_MULTIVALUED_ATTRIBUTE_DISPLAY, so an equals check cannot tell them
     * apart.
     */
    public static final String TYPE_ALL = "All";
    public static final String TYPE_CATALOG = "Catalog";
    public static final String TYPE_HIERARCHY = "Hierarchy";
    
    // Multi-value attribute settings
    public static final String USER_SETTING_MULTIVALUE_FIRST = "First";
    public static final String USER_SETTING_MULTIVALUE_LAST = "Last";
    public static final String USER_SETTING_MULTIVALUE_ALL = "All";    
    
  
    // Grouped attribute settings
    public static final String USER_SETTING_GROUPATTR_EXPANDED = "Expanded";
    /**
     * Same text as USER_SETTING_DEFAULT_GROUPED_ATTRIBUTE_DISPLAY, but differs in case from
     * USER_SETTING_SPAN_ALWAYS_COLLAPSED.
     */
    public static final String USER_SETTING_GROUPATTR_COLLAPSED = "Collapsed";        
                
    /**
     * Parsed at class load with 0 as the fallback text. As with the left-nav limit, a non-numeric
     * setting throws NumberFormatException during class initialization.
     */
    public static final int SERIALIZED_TREE_GARBAGE_COLLECTION_THRESHOLD = Integer.parseInt(Configuration.getValue("serialized_tree_garbage_collection_threshold","0"));
    
    
    // rpc framework paths
    public static final String RPC_SERVLET_URL = "/modules/rpcServlet";
    /**
     * Must stay below TOP: a forward reference to TOP by simple name would not compile. With TOP
     * as C:/app/home, JS_RPC_GEN_DIR becomes C:/app/home/public_html/js/gen/rpc.
     */
    public static final String JS_GEN_DIR = TOP + "/public_html/js/gen";
    public static final String JS_RPC_GEN_DIR = JS_GEN_DIR + "/rpc";
    public static final String JS_LEFTPANE_GEN_DIR = JS_GEN_DIR + "/leftpane";
    
    // Database schema version
    public static final String  DB_SCHEMA_VERSION = "6.0.0";
    
    // custom top right image path
    public static final String CUSTOM_TOP_RIGHT_GRAPHIC_PATH = "../images/menu/";
    
    // Lookup table entry input popup min and max size:
    public static final int LOOKUP_TABLE_ENTRY_INPUT_POPUP_MIN_WIDTH = 800;
    /**
     * Each minimum is below its maximum, width 800 to 1680 and height 400 to 1050, so clamping a
     * size between them keeps that order.
     */
    public static final int LOOKUP_TABLE_ENTRY_INPUT_POPUP_MAX_WIDTH = 1680;
    public static final int LOOKUP_TABLE_ENTRY_INPUT_POPUP_MIN_HEIGHT = 400;
    public static final int LOOKUP_TABLE_ENTRY_INPUT_POPUP_MAX_HEIGHT = 1050;
    
    // Home page modes
    public static final String HOME_PAGE_NEW        = "NEWUI";
    public static final String HOME_PAGE_CLASSIC    = "CLASSIC";
    
    /** If this is set to false we will not enforce security in the Java API layer */
    public static final String JAVAAPI_SECURITY_KEY = "javaapi_security";
    /**
     * Boolean.parseBoolean returns true only for "true" in any case, so the TRUE fallback turns
     * security on, while a setting of yes or 1 turns it off just as false does.
     */
    public static final boolean JAVAAPI_SECURITY = Boolean.parseBoolean(Configuration.getValue(JAVAAPI_SECURITY_KEY,"TRUE"));

    /**
     * Returns the shared Integer for values from -1 to 30, a new Integer otherwise.
     */
    public static Integer getIntegerConstForint(int i) {
        // A call with 7 returns the INT_7 field every time, so two such results compare equal with
        // ==. A call with 31 or -2 reaches the default case and builds a new Integer each time, so
        // only equals compares those results.
        switch (i) {
            case -1: return INT_NEG_1;
            case 0: return INT_0;
            case 1: return INT_1;
            case 2: return INT_2;
            case 3: return INT_3;
            case 4: return INT_4;
            case 5: return INT_5;
            case 6: return INT_6;
            case 7: return INT_7;
            case 8: return INT_8;
            case 9: return INT_9;
            case 10: return INT_10;
            case 11: return INT_11;
            case 12: return INT_12;
            case 13: return INT_13;
            case 14: return INT_14;
            case 15: return INT_15;
            case 16: return INT_16;
            case 17: return INT_17;
            case 18: return INT_18;
            case 19: return INT_19;
            case 20: return INT_20;
            case 21: return INT_21;
            case 22: return INT_22;
            case 23: return INT_23;
            case 24: return INT_24;
            case 25: return INT_25;
            case 26: return INT_26;
            case 27: return INT_27;
            case 28: return INT_28;
            case 29: return INT_29;
            case 30: return INT_30;
            // Not taken from the Integer.valueOf cache, so even a value such as 100 gives a
            // distinct object on each call.
            default: return new Integer(i);
        }
    }

    /**
     * Every caller gets its own copy of the shared instance, so a setting changed through it
     * does not affect other users.
     */
    public static NumberFormat getNumberFormatDoubleNoScientific() {
        // The clone carries every setting made in the static block, and setters called on it, such
        // as setMaximumFractionDigits(2), leave the shared field unchanged. The cast is needed
        // because clone is declared to return Object.
        return (NumberFormat) NUMBER_FORMAT_DOUBLE_NO_SCIENTIFIC.clone();
    }

}
