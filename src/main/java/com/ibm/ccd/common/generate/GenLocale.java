package com.ibm.ccd.common.generate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import org.w3c.dom.Node;

/**
 * Generator that reads XML definitions through DOM nodes and builds locale resources, resource
 * constant classes and XML output as text. Static buffers are shared by every instance, while
 * message counters and per-type buffers belong to one instance.
 */
public class GenLocale {

	/** Copyright notice. */
	public static final String copyright =
		"Licensed Material - Property of Example Vendor. All Rights Reserved.";

	//generated resource bundle
	private static final String SYSTEM_RESOURCE_BUNDLE;
	private static final String LAYOUT_XML_FILE;
	public static final String PUBLIC_HTML;

	/** Standard Newline String. */
	public static final String newline;
	/** Standard Tab string. */
	public static final String TAB = "  ";
	/** String True. */
	private static final String TRUE = "true";

	// used to create the final or not attribute
	private static String sFinalOrNot;

	/**
	 * Path constants are static finals, so they are fixed once per class load and cannot change
	 * between generator runs.
	 */
	private static final String MESSAGES_XML_PATH;

	private final static String OPERATIONS_XML_PATH;

	private static final String MODULE = "module";
	private static final String COMPONENT = "component";
	private static final String MESSAGE = "message";

	/** Image tag. */
	private static final String IMAGE = "image";
	private static final String MAP = "map";
	private static final String PAGE = "page";
	/** String help page tag. */
	private static final String HELP_PAGE = "help_page";
	/** String help_page content tag. */
	private static final String HELP_LAYOUT_LIST = "help_layout_list";
	/** String related_list tag. */
	private static final String RELATED_LIST = "related_list";
	public static final String LAYOUT = "layout_page";
	public static final String TOP_LAYOUT = "top_layout_page";
	private static final String LAYOUT_TYPE = "layout";
	private static final String TEXT = "text";
	/** String alternate text attribute. */
	private static final String ALT = "alt";
	/** String image source attribute. */
	private static final String SRC = "src";
	public static final String URL = "url";
	/** String title attribute. */
	public static final String TITLE = "title";
	/** String description attribute. */
	public static final String DESC = "desc";
	/** String button string attribute. */
	private static final String BTNSTR = "btnstr";
	/** String includedby attribute. */
	private static final String INCLUDEDBY = "includedby";
	/** String javascript tag. */
	private static final String JAVASCRIPT = "javascript";
	/** String namespace attribute. */
	public static final String NAMESPACE = "namespace";
	public static final String FILE = "file";

	/** String audit group tag. */
	public static final String AUDIT_GROUPS = "audit_groups";
	/** String audit group tag. */
	public static final String AUDIT_GROUP = "audit_group";
	/** String audit group tag. */
	public static final String AUDIT = "audit";
	/** String audit group tag. */
	public static final String DISPLAY = "display";
	/** String audit group tag. */
	public static final String GROUP = "group";
	/** String audit group tag. */
	public static final String EVENT = "event";
	/** String audit group tag. */
	public static final String PARAMS = "params";
	/** String audit group tag. */
	public static final String PARAM = "param";
	/** String audit group tag. */
	public static final String VIEW = "view";
	/** String audit group tag. */
	public static final String OBJECT_TYPE = "object_type";
	/** String audit group tag. */
	public static final String ACTION = "action";
	/** String audit group tag. */
	public static final String WEBACTION = "webaction";
	/** String audit group tag. */
	public static final String ERROR = "error";
	/** String audit group tag. */
	public static final String WARN = "warn";

	/** String audit group tag. */
	public static final String ID_NUM = "idnum";
	/** String audit group tag. */
	private static final String BASE = "base";

	/**
	 * Attribute names below are used as-is when reading XML nodes, so changing one changes which
	 * attribute is read.
	 */
	private static final String MSG_PREFIX = "msgPrefix";

	/** Short Description attribute. */
	private static final String SHORT_DESC = "short_desc";
	/** Long Description attribute. */
	private static final String LONG_DESC = "long_desc";
	/** resolution attribute. */
	private static final String RESOLUTION = "resolution";
	/** userviewable attribute. */
	public static final String USER_VIEWABLE = "userviewable";
	/** enum attribute. */
	private static final String ENUM = "enum";
	/** entry tag. */
	public static final String ENTRY = "entry";
	/** ID attribute. */
	public final static String ID = "id";
	/** name attribute. */
	public final static String NAME = "name";
	/** type attribute. */
	private final static String TYPE = "type";
	/** show attribute. */
	private final static String SHOW = "show";
	/** enabled attribute. */
	private final static String ENABLED = "enabled";

	private static final String ERROR_RESOURCE_CLASS = "ErrorResource";

	private static final String WARN_RESOURCE_CLASS = "WarnResource";

	private static final String INFO_RESOURCE_CLASS = "InfoResource";

	// message id and texts for the generic error message, used to build
	// the default error
	private static final String GENERIC_ERROR_MESSAGE = "GENERIC_ERROR_MESSAGE";
	/**
	 * The trailing colon and space let the text that follows read as a continuation of this
	 * prefix.
	 */
	private static final String GENERIC_ERROR_MESSAGE_SHORT_DESC = "Error: ";
	private static final String GENERIC_ERROR_MESSAGE_LONG_DESC = "An error has occurred in the application.";
	/**
	 * The id, short text and long text together make up the default error entry, so they should be
	 * changed as a set.
	 */
	private static final String GENERIC_ERROR_MESSAGE_ID = "CWPCM9999E";

	/** Content placed to the ResourceList class. */
	private static final StringBuffer resourceListClass;
	/** Used to store out resource constant classes. */
	private static Vector vecResourceConstants;
	/** Max msg in a constant class. */
	private static final int MAX_MSG_PER_FILE = 5000;
	/** Int holder for the resource const file. */
	private static int currentResourceConstIndex;

	/**
	 * Class text and list are static finals, so contents added in one generator run stay for later
	 * runs in the same class load.
	 */
	private static final StringBuffer beanTypesClass;

	private static final ArrayList beanTypesList;


	// make sure if new types added these numbers changed
	private static final int SelectText = 0;
	/**
	 * Select kinds must stay distinct and start at 0. Any new kind needs the next free number and
	 * a matching type name string.
	 */
	private static final int SelectDropdown = 1;
	private static final int SelectRadio = 2;
	private static final int SelectScript = 3;

	/**
	 * Base name for the resource constant classes. The per-file message cap and the current index
	 * are kept next to the resource constants vector.
	 */
	private static final String ResourceConstantClassName = "ResourceConstants";

	private static GenScriptDitaDescription ditaScriptDescription;

	/**
	 * Buffers are keyed by message type name, one output buffer per type.
	 */
	private HashMap<String , StringBuffer> typeBuffers;

	/**
	 * Root DOM node for script operation descriptions, kept per instance.
	 */
	private Node scriptOperationRoot;

	private static final String INCLUDEDIR = "/js/includefiles/";

	/**
	 * Public markers around included script content; other classes can read them, so changing them
	 * affects every user.
	 */
	public static final String includeBegin;
	public static final String includeEnd;

	String banner;
	String resourceConstantBanner;

	/**
	 * Type names are the text form of the select kinds numbered above.
	 */
	private static final String DROP_DOWN_TYPE = "DropDown";
	private static final String SELECT_TEXT_TYPE = "SelectText";
	private static final String SELECT_RADIO_TYPE = "SelectRadio";
	private static final String SELECT_SCRIPT_TYPE = "SelectScript";
	private static final String NO_BEAN = "noBean";
	private static final String GEN_CREATE_MSG = "fmNew";
	private static final String GEN_EDIT_MSG = "fmEdit";
	private static final String GEN_VIEW_MSG = "fmView";
	private static final String GEN_NO_SELECTION_MSG = "noSelect";
	private static final String WHICH_BEAN = "whichbean";

	private HashMap jsIncludeFileMap;


	private static final String ENUM_STR_TYPE = "enum_str";
	/** INFO Type. */
	private static final String INFO_TYPE = "info";
	/** Lexicon type. */
	private static final String LEXICON_TYPE = "lexicon";
	/** JavaScript Type. */
	public static final String JAVASCRIPT_TYPE = "javascript";
	/** Error Type. */
	public static final String ERROR_TYPE = "error";
	/** Warn Type. */
	public static final String WARN_TYPE = "warn";

	/** Image Type. */
	public static final String IMAGE_TYPE = "image";
	/** Map Type. */
	public static final String MAP_TYPE = "map";

	/**
	 * Message types include this script operation description type next to the error, warn, info
	 * and lexicon types.
	 */
	private static final String SCRIPT_OPERATION_DESC_TYPE = "script_operation_desc";

	private static String[] availableMessageTypes;

	// XML Output related buffers
	private static final String xmlBegin;
	private static final String xmlEnd;

	/**
	 * These output buffers are static finals, so they build up across all instances unless they
	 * are cleared.
	 */
	private static final StringBuffer siteMapOutput;
	private static final StringBuffer privilegeOutput;
	private static final StringBuffer pagesOutput;
	private static final Hashtable m_htPages;

	/**
	 * Numbering and hash map text is built per instance, and both totals count what has been
	 * written to it.
	 */
	private StringBuffer messageNumbersBuf;
	private StringBuffer messageHashMapBuf;
	private StringBuffer subMsgHMBuf;
	private HashMap messageNumbersTable;

	private int totalMessageCnt;
	private int totalSubMessageCnt;

	/**
	 * Records whether a sub-message block has been opened and still needs its closing text.
	 */
	boolean bSubMsgOpen;

}
