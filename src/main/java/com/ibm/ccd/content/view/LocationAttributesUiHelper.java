package com.ibm.ccd.content.view;

import com.ibm.ccd.common.logger.Logger;

/*
 * Constants, style and icon paths, and shared static state used when building
 * location attribute UI fragments.
 */
public class LocationAttributesUiHelper {

	public static final String copyright =
		"Licensed Material - Property of Example Corp , 5724-I68. "
			+ "Copyright Example Corp. 2000, 2007 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with "
			+ "Example Corp.";

	// private-use character standing in for a null value
	public static final String NULL_VALUE = "\uf8ff";
	/**
	 * Declared final with no initializer, so every constructor path or static block must assign it
	 * exactly once before use or the class does not compile.
	 */
	public static final int MAX_LOOKUP_DROPDOWN;

	public static final String ICON_SRC_INH = "/images/newlook/node_attrib_inherit.gif";
	public static final String ICON_SRC_NOT_INH = "/images/newlook/node_attrib_override.gif";
	public static final String ICON_SRC_EDITOR = "/12x12.png";
	public static final String ICON_SRC_NULL = "/images/null.png";
	public static final String ICON_SRC_NOT_NULL = "/images/not-null.png";
	public static final String ICON_SRC_INST_ADD = "/images/newlook/item_detail_add_icon.gif";
	public static final String ICON_SRC_INST_DEL = "/images/newlook/item_detail_delete_icon.gif";

	/**
	 * Mutable and public, so any caller can change how many characters the read-only view shows
	 * for all users of this class.
	 */
	public static int CHAR_CNT_FOR_RO_VIEW;

	/**
	 * Negative so it can never collide with a real zero-based index.
	 */
	private static final int IDX_NOT_SPECIFIED = -1;

	// error codes
	public static final int E_OK = 0;
	/**
	 * Nonzero error codes mean failure; E_OK stays 0 so callers can test for success against zero.
	 */
	public static final int E_ITEM_NOT_AVAILABLE_IN_LOCATION = 1;

	public static final String INPUT_REL_CATALOGS = "rel_ctg_names";
	/**
	 * These handler strings are spliced into generated HTML attributes; the single quotes let them
	 * sit inside double-quoted markup.
	 */
	private static final String FIELD_ONCHANGE = "onchange='UI.oc();setDirty();'";
	private static final String FIELD_ONVALUECHANGE = "onvaluechange='UI.oc();' ";
	private static final String FIELD_ONKEYDOWN = "onkeydown='UI.kd();' ";
	private static final String FIELD_ONFOCUS = "onfocus='UI.fc();'";
	/**
	 * Empty, so appending it to a field's markup adds no click handler.
	 */
	private static final String FIELD_ONCLICK = "";

	private static final String FIELD_ONACTIVATE = "onactivate='UI.oa();' ";
	private static final String PRIMARY_SPEC_MARKER = "$";

	private static Logger logger;

	private static boolean POPULATE_LOCATION_DEFAULT_VALUES;

	public static final String CLASS_SECTION_ROW = "Aa";
	public static final String CLASS_SECTION_ROW_EVEN = "Ab";
	public static final String CLASS_SECTION_ROW_ODD = "Ac";
	public static final String CLASS_MARKER_REQUIRED = "Ag";
	public static final String CLASS_VISIBILITY_HIDDEN = "Aj";
	public static final String CLASS_NO_DISPLAY = "Al";
	public static final String CLASS_ROW_LABEL = "Ad";
	public static final String CLASS_VALUE = "Ae";
	public static final String CLASS_VALIDATION_ERR_MARKER = "Ah";
	public static final String CLASS_GRP_EDIT = "Ap";
	public static final String JSFCT_TOGGLE_INH = "_ti";
	public static final String CLASS_INH_ICON = "Ai";
	/**
	 * Two classes separated by a space, so the icon gets the inherit-icon style and the
	 * hidden-visibility style together.
	 */
	public static final String CLASS_INH_NO_ICON = "Ai Aj";
	public static final String CLASS_INPUT = "Af";
	public static final String CLASS_INPUT_CB = "Aq";
	public static final String CLASS_ALIGN_RIGHT = "Ar";
	public static final String CLASS_EDITOR_ICON_BOX = "Ay";
	public static final String CLASS_EDITOR_ICON = "Aw";
	public static final String CLASS_INPUT_BOX = "Ba";
	public static final String CLASS_NULL_BOX = "Bb";
	public static final String CLASS_VIEW_RO_VALUE = "Bc";

	// WebDings icon styles
	public static final String CLASS_ICON_DISABLED = "Bd";
	public static final String CLASS_ICON_ENABLED = "Be";
	public static final String CLASS_WEBDING_FONT = "Bf";

	public static final String CLASS_INH_MARKER = "Bg";
	public static final String CLASS_MENU_MARKER = "Bh";
	public static final String CLASS_NOT_A_LINK = "Bi";
	public static final String CLASS_INH_MARKER_INHERIT = "Bj";
	public static final String CLASS_INH_MARKER_OVERRIDE = "Bk";
	public static final String CLASS_INH_MARKER_NO_VALUE = "Bl";
	public static final String CLASS_NO_INSTANCES_LABEL = "Bm";
	public static final String CLASS_INST_PAGER = "Bn";
	public static final String CLASS_INST_ADD_DEL_INH = "Bo";

	public static final String CLASS_UI_SECTION_HEADER = "Bs";
	public static final String CLASS_UI_ATTR_LINK = "Bt";
	public static final String CLASS_UI_TAB_CONTENT = "Bu";

	/**
	 * Single-character prefixes and flags; values written with them must be read back with the
	 * same constants, so changing one breaks matching on both sides.
	 */
	public static final String XML_DATA_PREFIX = "!";
	public static final String INH_PREFIX = "@";
	public static final String VALUE_INHERITED = "i";
	public static final String VALUE_OVERRIDEN = "o";
	/**
	 * VALUE_IS_NULL and VALUE_IS_NOT_NULL are the flags "t" and "f", not the strings "true" and
	 * "false".
	 */
	public static final String VALUE_IS_NULL = "t";
	public static final String VALUE_IS_NOT_NULL = "f";

}
