package com.ibm.ccd.common.locale;
import com.ibm.ccd.common.logger.Logger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class MessageBundle {

	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Starts null and stays so until assigned; code reading it must allow for null.
	 */
	private Locale locale;

	/**
	 * Raw collection types: element types are not checked by the compiler, so readers must cast
	 * what they take out.
	 */
	private ArrayList messages = null;

	private HashMap customMessages = null;

	private static final String SYSTEM_RESOURCE_BUNDLE = "system_resource_bundle";

	private static final String CUSTOM_RESOURCE_BUNDLE = "custom_resource_bundle";

	private ArrayList pages = null;

	private String localeString = null;

	private String localeDescription = null;

	private String version = null;

	private ArrayList topLayoutMenus = null;

	private HashMap menuMappings = null;

	private HashMap helpRelations = null;

	/**
	 * Starts at 0 until a value is assigned.
	 */
	private int rootHelpRef = 0;

	/**
	 * Shared by every instance and held statically, so a locale list built once is visible to all
	 * bundles.
	 */
	private static ArrayList localeList = null;

	private static Logger logger;

	// XML tag values
	private static final String LANGUAGE_DESCRIPTION = "description";

	/**
	 * These names must match the tag and attribute names in the bundle XML exactly; renaming one
	 * here stops that element from being matched.
	 */
	private static final String ID = "id";

	private static final String MESSAGE = "message";

	private static final String IMAGE = "image";

	private static final String MAP = "map";

	private static final String PAGE = "page";

	private static final String HELP_PAGE = "help_page";

	private static final String GROUP = "group";

	private static final String ENTRY = "entry";

	private static final String HELP_LAYOUT = "help_layout_list";

	private static final String RELATION_LIST = "relation_list";

	private static final String LAYOUT = "layout_page";

	private static final String TOP_LAYOUT = "top_layout_page";

	private static final String SRC = "src";

	private static final String ALT = "alt";

	private static final String TEXT = "text";

	private static final String NAME = "name";

	private static final String TITLE = "title";
	
	private static final String URL = "url";

	private static final String DESC = "desc";

	private static final String SHOW = "show";

	private static final String ADD = "add";

	private static final String BOOKMARKABLE = "bookmarkable";

	private static final String EXPANDABLE = "expandable";

	private static final String AUSTIN_ONLY = "austin_only";

	private static final String MAINPAGE = "mainpage";

	private static final String COLORSCHEME = "colorscheme";

	private static final String AUTOGEN = "autogen";

	private static final String ROOT = "root";

	private static final String REF = "ref";

	private static final String ERROR = "error";

	private static final String WARN = "warn";

	private static final String ID_NUM = "idnum";

	private static final String SHORT_DESC = "short_desc";

	private static final String LONG_DESC = "long_desc";

	private static final String USER_VIEWABLE = "userviewable";

	private static final String VERSION = "version";

	/**
	 * A blank static final must be assigned exactly once in a static initializer before the class
	 * can be used.
	 */
	private static final String LOCALE_XML_TOP;
}
