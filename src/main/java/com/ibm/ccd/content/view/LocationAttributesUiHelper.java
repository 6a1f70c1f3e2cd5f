/*
 * Renders HTML and inline script fragments for viewing and editing an item's attribute values per
 * catalog location, and writes submitted form values back into the item's entry nodes. Rendering
 * enters at renderView, renderPath or renderNode, which split an entry node's children into leaf
 * rows and nested groups. Leaves flow through renderSection, renderRow and writeRowCore, where
 * getEditCtrl or getViewCtrl picks a control by basic type; multi-occurrence nodes go to the
 * tabular or one-instance-at-a-time section renderers. An Info object carries the request, view,
 * entry, location, errors by path and a domId counter through the whole render, and every header
 * and row draws its DOM id from that counter. Saving runs the other way: saveIntoItem reads
 * parameters whose names start with "/" plus the matching "@" inheritance parameter, and
 * setEntryNodeValue parses each value by type, keeping unparsable text as a failed conversion so
 * the edit control can show it again.
 */
package com.ibm.ccd.content.view;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.ISpec;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import java.io.IOException;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.serialized.common.EntryNode;
import java.io.Writer;
import java.util.ArrayList;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.resource.InfoResource;
import com.ibm.ccd.content.widgets.EntryNodeWidget;
import com.ibm.ccd.element.interfaces.INode;
import java.util.Iterator;
import java.util.StringTokenizer;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.globalization.CurrencyHelper;
import com.ibm.ccd.element.view.NodeView;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.element.common.InheritanceValue;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.workflow.common.steps.AbstractStep;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.TimezoneEnum;
import com.ibm.ccd.common.globalization.DateGlobalizationHelper;
import com.ibm.ccd.common.globalization.NumberGlobalizationHelper;
import com.ibm.ccd.common.globalization.SortingHelper;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.view.HTMLWidget;
import com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl;
import com.ibm.ccd.content.common.LookupTable;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.element.validators.PossibleValueValidator;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.content.controls.RelationshipInputCtrl;
import com.ibm.ccd.element.common.EntryPopulator;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.gendb.GenSecCviCtgView;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.rendering.interfaces.IStandAloneWidget;
import com.ibm.ccd.serialized.common.ILightCategoryTree;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.globalization.G11NHelper;
import com.ibm.ccd.common.util.Utils;
import com.ibm.ccd.content.common.ItemSaveEntryProcessor;
import com.ibm.ccd.content.widgets.WorkListHolder;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.interfaces.IWorkEntry;
import com.ibm.ccd.serialized.common.NullOverrideObject;
import com.ibm.ccd.serialized.common.UnsetObject;
import java.util.Enumeration;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.content.common.CatalogMgr;
import com.ibm.ccd.content.common.CtgTab;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.element.common.CatIdCtrId;
import com.ibm.ccd.workflow.common.steps.StepAtPath;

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
	 * Set in the static block from the "max_lookup_dropdown" setting, 25 when absent or not a
	 * number; getEditCtrl renders a lookup table with at most this many entries as a dropdown and
	 * a larger one as a text input, so 25 entries give a dropdown and 26 give a text field.
	 */
	public static final int MAX_LOOKUP_DROPDOWN;

	/**
	 * Icon paths for the inheritance toggles and instance buttons; renderSectionHdr and
	 * writeInhMarker write the same paths as string literals, so a change to a path has to be made
	 * in both places.
	 */
	public static final String ICON_SRC_INH = "/images/newlook/node_attrib_inherit.gif";
	public static final String ICON_SRC_NOT_INH = "/images/newlook/node_attrib_override.gif";
	public static final String ICON_SRC_EDITOR = "/12x12.png";
	public static final String ICON_SRC_NULL = "/images/null.png";
	public static final String ICON_SRC_NOT_NULL = "/images/not-null.png";
	public static final String ICON_SRC_INST_ADD = "/images/newlook/item_detail_add_icon.gif";
	public static final String ICON_SRC_INST_DEL = "/images/newlook/item_detail_delete_icon.gif";

	/**
	 * Longest value getViewCtrl shows before cutting it and appending " ..."; the static block
	 * turns a missing, zero or negative setting into Integer.MAX_VALUE, which means no cutting at
	 * all. The field is public and not final, so any caller can change it for every later render.
	 */
	public static int CHAR_CNT_FOR_RO_VIEW;

	private static final int IDX_NOT_SPECIFIED = -1;

	// error codes
	public static final int E_OK = 0;
	/**
	 * renderError writes a message only for this code; E_OK and any other number make it write
	 * nothing.
	 */
	public static final int E_ITEM_NOT_AVAILABLE_IN_LOCATION = 1;

	/**
	 * Name of the hidden input written once per Info by EditCtrl.renderForType and of the request
	 * parameter renderInputForCatalogs reads first; both places use the literal string rather than
	 * this constant.
	 */
	public static final String INPUT_REL_CATALOGS = "rel_ctg_names";
	/**
	 * Client event handler attributes; makeInputCtrl, getEditCtrl and buildDate write the same
	 * literals inline, so these constants and those strings must be kept in step by hand.
	 */
	private static final String FIELD_ONCHANGE = "onchange='UI.oc();setDirty();'";
	private static final String FIELD_ONVALUECHANGE = "onvaluechange='UI.oc();' ";
	private static final String FIELD_ONKEYDOWN = "onkeydown='UI.kd();' ";
	private static final String FIELD_ONFOCUS = "onfocus='UI.fc();'";
	private static final String FIELD_ONCLICK = "";

	private static final String FIELD_ONACTIVATE = "onactivate='UI.oa();' ";
	/**
	 * Marker that getPathForUI puts in front of paths of the primary spec and getPathFromUI
	 * recognizes when turning a UI name back into a full path; both use the literal "$".
	 */
	private static final String PRIMARY_SPEC_MARKER = "$";

	private static Logger logger;

	/**
	 * Read from "populate_location_default_values", false when absent; when true, getEditCtrl
	 * fills in a node's default value whenever its own value is null, so rendering an edit control
	 * can change the entry it renders.
	 */
	private static boolean POPULATE_LOCATION_DEFAULT_VALUES;

	static {
		// Configuration is read once when the class loads, so changes to these settings need a
		// restart to take effect.
		MAX_LOOKUP_DROPDOWN = StringUtils.checkInt(Configuration.getValue("max_lookup_dropdown"), 25);
		logger = Logger.getLogger(LocationAttributesUiHelper.class.getName());
		POPULATE_LOCATION_DEFAULT_VALUES = StringUtils.checkBoolean(Configuration.getValue("populate_location_default_values"), false);
		// The setting must be an integer string, since Integer.parseInt throws on anything else
		// and the class then fails to initialize; "-1" is the fallback when the key is absent.
		int nCharCnt = Integer.parseInt(Configuration.getValue("CHAR_CNT_FOR_RO_VIEW", "-1"));
		// Example: a setting of 40 keeps 40, while 0 or -1 both become Integer.MAX_VALUE, which no
		// string length can exceed.
		CHAR_CNT_FOR_RO_VIEW = nCharCnt <= 0 ? Integer.MAX_VALUE : nCharCnt;
	}

	/**
	 * CSS class names used by the rendered markup; most renderers write these same short strings
	 * as literals, and combined values such as "Aa Ab" for a row are built by concatenating two of
	 * them.
	 */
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
	/**
	 * Enabled and disabled icon classes; writeInhMarker and renderSectionHdr pick "Be" when the
	 * control can be clicked and "Bd" when the row or node is read-only.
	 */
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
	 * Prefix characters and single-letter values of the hidden inheritance input; writeRowCore
	 * names it "@" plus the node path and gives it "o" or "i", a comma and the source category id,
	 * and saveIntoItem treats a value starting with "i" as a request to inherit.
	 */
	public static final String XML_DATA_PREFIX = "!";
	public static final String INH_PREFIX = "@";
	public static final String VALUE_INHERITED = "i";
	public static final String VALUE_OVERRIDEN = "o";
	/**
	 * Flag values for a null or non-null state, kept beside the inheritance letters they are sent
	 * with.
	 */
	public static final String VALUE_IS_NULL = "t";
	public static final String VALUE_IS_NOT_NULL = "f";

	/**
	 * Holds the validation errors, the item and its id for a caller; the constructor sets itemId
	 * to -1 so an instance reports no item until a caller fills it in.
	 */
	public static class UIContext {
		
		public EntryValidationErrors errs;
		public IItem item;
		public int itemId;
		
		public UIContext() {
			itemId = -1;
		}
	}
	
	/**
	 * Per-render state shared by every method that writes a section or row: the read-only flag,
	 * errors keyed by exact path, the current tab index (-1 when the view has no tabs), the entry,
	 * view, request, location and spec. domId starts at 1 and is handed out by increment, so ids
	 * are unique only within one Info; renderForTypeRelationships makes the hidden catalog list
	 * appear once per Info.
	 */
	public static class Info {
		public boolean ro;
		public final Map pathToError;
		public int iTab;
		public final IEntry entry;
		public final Set nodesProcessed;
		public boolean isFirst;
		public final ICtgView view;
		public final HttpServletRequest request;
		public int domId;
		public String[] categoryPathInfo;
		public ICategory location;
		public final ISpec spec;
		public boolean renderForTypeRelationships;
		
		/**
		 * Besides storing its arguments, the constructor builds a map from each category id on the
		 * location's display paths to the HTML-escaped path leading to it, which later fills the
		 * "inherited from" tooltips.
		 */
		public Info(boolean ro, Map pathToError, int iTab, IEntry entry, ICtgView view, HttpServletRequest request, String[] categoryPathInfo, ICategory location, ISpec spec) {
			isFirst = true;
			nodesProcessed = new HashSet();
			
			domId = 1;
			renderForTypeRelationships = true;
			
			this.ro = ro;
			this.pathToError = pathToError;
			this.iTab = iTab;
			this.entry = entry;
			this.view = view;
			this.request = request;
			this.categoryPathInfo = categoryPathInfo;
			this.location = location;
			this.spec = spec;
			
			// Without a location no path map is built and idToPathMap stays null.
			if(location != null) {
				ICategoryTree ctgTree = location.getCategoryTree();
				// Each element is a String array; index 0 holds the display path and index 4 the
				// id path, both split on "/" below, and a location reachable along several routes
				// yields several arrays.
				List displayPaths = ctgTree.getDisplayPathsForCategory(location.getId(),Const.MAX_VERSION,"/","/","/");
				Map idToPath = new HashMap();
				Map idToIdPath = new HashMap();
				// Example: display path "Root/Shoes/Boots" with id path "1/7/12" maps 1 to "Root",
				// 7 to "Root", separator, "Shoes", and 12 to the full three-name string, each
				// prefix ending at the id it belongs to.
				for(int ix = 0; ix < displayPaths.size(); ix++) {
					String[] s = (String[])displayPaths.get(ix);
					StringBuffer buf = new StringBuffer();
					StringBuffer bufId = new StringBuffer();
					String path = s[0];
					String idPath = s[4];
					List pathTokens = StringUtils.split(path,"/");
					List idTokens = StringUtils.split(idPath,"/");
					
					// The loop walks the id tokens and reads the display token at the same index,
					// so a display path needs at least as many segments as its id path.
					for(int iy = 0; iy < idTokens.size(); iy++) {
						int id = Integer.parseInt((String)idTokens.get(iy));
						buf.append(StringUtils.escapeForHTML((String)pathTokens.get(iy)));
						bufId.append(StringUtils.escapeForHTML((String)idTokens.get(iy)));
						if(idToPath.containsKey(new Integer(id))) {
							// a category reached through several paths keeps the one whose parent id is lowest
							String s2 = (String)idToIdPath.get(new Integer(id));
							List s3 = StringUtils.split(s2,"/");
							// Example: id 12 stored via "1/7/12" and met again via "1/3/12" gives
							// j = 3 and k = 7, so 3 < 7 replaces the stored path; met via "1/9/12"
							// instead, 9 < 7 fails and the first path stays. A root (iy 0) or a
							// stored one-segment path keeps whichever path was found first.
							if((iy > 0) && (s3.size() > 1)) {
								int j = Integer.parseInt(StringUtils.escapeForHTML((String)idTokens.get(iy - 1)));
								int k = Integer.parseInt(StringUtils.escapeForHTML((String)s3.get(s3.size() - 2)));
								if(j < k) {
									idToPath.put(new Integer(id),buf.toString());
									idToIdPath.put(new Integer(id),bufId.toString());
								}
							}
						}
						else {
							// First sighting of this id, so the prefix built so far is stored as
							// is.
							idToPath.put(new Integer(id),buf.toString());
							idToIdPath.put(new Integer(id),bufId.toString());
						}
						// The separator is appended after the entry is stored, so stored paths
						// never end with it; the id buffer gets "/" so stored id paths can be
						// split again when a duplicate is met.
						buf.append(" &#xBB ");
						bufId.append("/");
					}
				}
				// getPathForLocationId can only answer for ids on one of the location's own
				// display paths, that is the location and its ancestors.
				idToPathMap = idToPath;
			}
		}
		
		private Map idToPathMap;
		/**
		 * Returns the display path stored for the id, or null for an id that appeared on no path.
		 */
		public String getPathForLocationId(int locId) {
			return (String)idToPathMap.get(new Integer(locId));
		}
	}
	
	/**
	 * A finished edit control: val holds its markup from getEditCtrl and type its basic type, and
	 * writeRowCore writes renderForType() just before val.
	 */
	public static class EditCtrl {
		public final int domId;
		public final String val;
		public final BasicTypeEnum type;
		public final Info info;
		
		public EditCtrl(int domId, String val, Info info, BasicTypeEnum type) {
			this.domId = domId;
			this.val = val;
			this.info = info;
			this.type = type;
		}
		
		/**
		 * For a relationship control the first call per Info returns a hidden input listing
		 * catalog names and clears the flag, so later relationship rows in the same render return
		 * an empty string; every other type gets an empty string.
		 */
		public String renderForType() {
			String id = "";
			if((type == BasicTypeEnum.RELATIONSHIP_ENUM) && (info.renderForTypeRelationships)) {
				info.renderForTypeRelationships = false;

				id = "<input type=hidden name='rel_ctg_names' value='" + renderInputForCatalogs(info.request) + "'>";
			}
			
			return id;
		}
	}
	
	/**
	 * Wraps a JspWriter and counts the characters passed through its write overloads, delegating
	 * every call to the wrapped writer. The constructor, getCount, newLine and the boolean, char,
	 * int and long print overloads also report entry, return and exceptions to the tracing
	 * aspects; only the write overloads add to the count.
	 */
	public static class CountingJspWriter extends JspWriter {
		/**
		 * The wrapped writer that receives every call.
		 */
		private JspWriter out;
		/**
		 * Characters passed to the write overloads since construction; nothing resets it.
		 */
		private int cnt;
		/**
		 * Each static part describes one traced constructor or method signature and is handed to
		 * the tracing aspect with every join point; all of them are built once in the static block
		 * below.
		 */
		private static final JoinPoint.StaticPart ajc$tjp_0;
		private static final JoinPoint.StaticPart ajc$tjp_1;
		private static final JoinPoint.StaticPart ajc$tjp_2;
		private static final JoinPoint.StaticPart ajc$tjp_3;
		private static final JoinPoint.StaticPart ajc$tjp_4;
		private static final JoinPoint.StaticPart ajc$tjp_5;
		private static final JoinPoint.StaticPart ajc$tjp_6;
		private static final JoinPoint.StaticPart ajc$tjp_7;
		private static final JoinPoint.StaticPart ajc$tjp_8;
		private static final JoinPoint.StaticPart ajc$tjp_9;
		private static final JoinPoint.StaticPart ajc$tjp_10;
		private static final JoinPoint.StaticPart ajc$tjp_11;
		private static final JoinPoint.StaticPart ajc$tjp_12;
		private static final JoinPoint.StaticPart ajc$tjp_13;
		private static final JoinPoint.StaticPart ajc$tjp_14;
		private static final JoinPoint.StaticPart ajc$tjp_15;
		private static final JoinPoint.StaticPart ajc$tjp_16;
		private static final JoinPoint.StaticPart ajc$tjp_17;
		private static final JoinPoint.StaticPart ajc$tjp_18;
		private static final JoinPoint.StaticPart ajc$tjp_19;
		private static final JoinPoint.StaticPart ajc$tjp_20;
		private static final JoinPoint.StaticPart ajc$tjp_21;
		private static final JoinPoint.StaticPart ajc$tjp_22;
		private static final JoinPoint.StaticPart ajc$tjp_23;
		private static final JoinPoint.StaticPart ajc$tjp_24;
		private static final JoinPoint.StaticPart ajc$tjp_25;
		private static final JoinPoint.StaticPart ajc$tjp_26;
		private static final JoinPoint.StaticPart ajc$tjp_27;
		private static final JoinPoint.StaticPart ajc$tjp_28;
		private static final JoinPoint.StaticPart ajc$tjp_29;
		private static final JoinPoint.StaticPart ajc$tjp_30;
		private static final JoinPoint.StaticPart ajc$tjp_31;
		private static final JoinPoint.StaticPart ajc$tjp_32;
		private static final JoinPoint.StaticPart ajc$tjp_33;

		/**
		 * Builds the static parts through the aspect Factory, naming each signature by its class,
		 * parameter types, parameter names, exceptions and return type.
		 */
		static
		{
			try
			{
				Factory factory = new Factory(
						"LocationAttributesUiHelper.java",
						Class.forName(
								"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter"));
				ajc$tjp_0 = factory.makeSJP(
						"constructor-execution",
						factory.makeConstructorSig(
								"1",
								"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
								"javax.servlet.jsp.JspWriter:",
								"out:",
								""),
						3121);
				ajc$tjp_1 = factory.makeSJP("method-execution", factory
						.makeMethodSig(
								"1",
								"getCount",
								"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
								"", "", "", "int"), 3127);
				ajc$tjp_10 = factory.makeSJP("method-execution", factory
						.makeMethodSig(
								"1",
								"print",
								"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
								"java.lang.String:", "s:",
								"java.io.IOException:", "void"), 3167);
				ajc$tjp_11 = factory.makeSJP("method-execution", factory
						.makeMethodSig(
								"1",
								"print",
								"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
								"java.lang.Object:", "o:",
								"java.io.IOException:", "void"), 3171);
				ajc$tjp_12 = factory
						.makeSJP(
								"method-execution",
								factory.makeMethodSig(
										"1",
										"println",
										"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
										"",
										"",
										"java.io.IOException:",
										"void"),
								3175);
				ajc$tjp_13 = factory
						.makeSJP(
								"method-execution",
								factory.makeMethodSig(
										"1",
										"println",
										"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
										"boolean:",
										"b:",
										"java.io.IOException:",
										"void"),
								3179);
				ajc$tjp_14 = factory
						.makeSJP(
								"method-execution",
								factory.makeMethodSig(
										"1",
										"println",
										"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
										"char:",
										"c:",
										"java.io.IOException:",
										"void"),
								3183);
				ajc$tjp_15 = factory
						.makeSJP(
								"method-execution",
								factory.makeMethodSig(
										"1",
										"println",
										"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
										"int:",
										"i:",
										"java.io.IOException:",
										"void"),
								3187);
				ajc$tjp_16 = factory
						.makeSJP(
								"method-execution",
								factory.makeMethodSig(
										"1",
										"println",
										"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
										"long:",
										"l:",
										"java.io.IOException:",
										"void"),
								3191);
				ajc$tjp_17 = factory
						.makeSJP(
								"method-execution",
								factory.makeMethodSig(
										"1",
										"println",
										"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
										"float:",
										"v:",
										"java.io.IOException:",
										"void"),
								3195);
				ajc$tjp_18 = factory
						.makeSJP(
								"method-execution",
								factory.makeMethodSig(
										"1",
										"println",
										"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
										"double:",
										"v:",
										"java.io.IOException:",
										"void"),
								3199);
				ajc$tjp_19 = factory
						.makeSJP(
								"method-execution",
								factory.makeMethodSig(
										"1",
										"println",
										"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
										"[C:",
										"chars:",
										"java.io.IOException:",
										"void"),
								3203);
				ajc$tjp_2 = factory.makeSJP("method-execution", factory
						.makeMethodSig(
								"1",
								"newLine",
								"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
								"", "", "java.io.IOException:", "void"), 3135);
				ajc$tjp_20 = factory
						.makeSJP(
								"method-execution",
								factory.makeMethodSig(
										"1",
										"println",
										"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
										"java.lang.String:",
										"s:",
										"java.io.IOException:",
										"void"),
								3207);
				ajc$tjp_21 = factory
						.makeSJP(
								"method-execution",
								factory.makeMethodSig(
										"1",
										"println",
										"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
										"java.lang.Object:",
										"o:",
										"java.io.IOException:",
										"void"),
								3211);
				ajc$tjp_22 = factory
						.makeSJP(
								"method-execution",
								factory.makeMethodSig(
										"1",
										"clear",
										"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
										"",
										"",
										"java.io.IOException:",
										"void"),
								3215);
				ajc$tjp_23 = factory
						.makeSJP(
								"method-execution",
								factory.makeMethodSig(
										"1",
										"clearBuffer",
										"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
										"",
										"",
										"java.io.IOException:",
										"void"),
								3219);
				ajc$tjp_24 = factory
						.makeSJP(
								"method-execution",
								factory.makeMethodSig(
										"1",
										"flush",
										"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
										"",
										"",
										"java.io.IOException:",
										"void"),
								3223);
				ajc$tjp_25 = factory
						.makeSJP(
								"method-execution",
								factory.makeMethodSig(
										"1",
										"close",
										"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
										"",
										"",
										"java.io.IOException:",
										"void"),
								3227);
				ajc$tjp_26 = factory
						.makeSJP(
								"method-execution",
								factory.makeMethodSig(
										"1",
										"getBufferSize",
										"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
										"", "", "", "int"), 3231);
				ajc$tjp_27 = factory
						.makeSJP(
								"method-execution",
								factory.makeMethodSig(
										"1",
										"getRemaining",
										"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
										"", "", "", "int"), 3235);
				ajc$tjp_28 = factory
						.makeSJP(
								"method-execution",
								factory.makeMethodSig(
										"1",
										"isAutoFlush",
										"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
										"", "", "", "boolean"), 3239);
				ajc$tjp_29 = factory
						.makeSJP(
								"method-execution",
								factory.makeMethodSig(
										"1",
										"write",
										"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
										"int:",
										"c:",
										"java.io.IOException:",
										"void"),
								3244);
				ajc$tjp_3 = factory
						.makeSJP(
								"method-execution",
								factory.makeMethodSig(
										"1",
										"print",
										"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
										"boolean:",
										"b:",
										"java.io.IOException:",
										"void"),
								3139);
				ajc$tjp_30 = factory
						.makeSJP(
								"method-execution",
								factory.makeMethodSig(
										"1",
										"write",
										"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
										"[C:",
										"cbuf:",
										"java.io.IOException:",
										"void"),
								3249);
				ajc$tjp_31 = factory
						.makeSJP(
								"method-execution",
								factory.makeMethodSig(
										"1",
										"write",
										"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
										"[C:int:int:",
										"cbuf:off:len:",
										"java.io.IOException:",
										"void"),
								3254);
				ajc$tjp_32 = factory
						.makeSJP(
								"method-execution",
								factory.makeMethodSig(
										"1",
										"write",
										"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
										"java.lang.String:",
										"str:",
										"java.io.IOException:",
										"void"),
								3259);
				ajc$tjp_33 = factory
						.makeSJP(
								"method-execution",
								factory.makeMethodSig(
										"1",
										"write",
										"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
										"java.lang.String:int:int:",
										"str:off:len:",
										"java.io.IOException:",
										"void"),
								3264);
				ajc$tjp_4 = factory.makeSJP("method-execution", factory
						.makeMethodSig(
								"1",
								"print",
								"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
								"char:", "c:", "java.io.IOException:", "void"),
						3143);
				ajc$tjp_5 = factory.makeSJP("method-execution", factory
						.makeMethodSig(
								"1",
								"print",
								"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
								"int:", "i:", "java.io.IOException:", "void"),
						3147);
				ajc$tjp_6 = factory.makeSJP("method-execution", factory
						.makeMethodSig(
								"1",
								"print",
								"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
								"long:", "l:", "java.io.IOException:", "void"),
						3151);
				ajc$tjp_7 = factory
						.makeSJP(
								"method-execution",
								factory.makeMethodSig(
										"1",
										"print",
										"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
										"float:",
										"v:",
										"java.io.IOException:",
										"void"),
								3155);
				ajc$tjp_8 = factory.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"print",
								"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
								"double:",
								"v:",
								"java.io.IOException:",
								"void"),
						3159);
				ajc$tjp_9 = factory.makeSJP("method-execution", factory
						.makeMethodSig(
								"1",
								"print",
								"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
								"[C:", "chars:", "java.io.IOException:",
								"void"), 3163);
			}
			catch (Throwable thrown)
			{
				// Any failure while building the parts leaves the static block unchecked through
				// rethrow$, which makes the class fail to initialize.
				throw rethrow$(thrown);
			}
		}

		/**
		 * Wraps the given writer; the tracing advice runs before the fields are set.
		 */
		public CountingJspWriter(JspWriter o)
		{
			// The superclass is given buffer size 1 and autoFlush true, but getBufferSize and
			// isAutoFlush are overridden to report the wrapped writer's values, so these two
			// arguments never reach a caller.
			super(1, true);
			// Tracing advice runs only while WPCAllTracing.ajc$if_1() is true, so with tracing off
			// each traced method costs just this check.
			if (WPCAllTracing.ajc$if_1())
			{
				WPCAllNonSensitiveTracing.aspectOf()
						.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
						Factory.makeJP(ajc$tjp_0, this, this, o));
			}
			// Starts the count at zero for this wrapper; characters the wrapped writer already
			// holds are not included.
			cnt = 0;
			this.out = o;
		}

		/**
		 * Returns the number of characters written through the write overloads; prints, println
		 * calls and newLine do not appear in it.
		 */
		public int getCount()
		{
			if (WPCAllTracing.ajc$if_1())
			{
				WPCAllNonSensitiveTracing.aspectOf()
						.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
						Factory.makeJP(ajc$tjp_1, this, this));
			}
			// The value is read into a local so the after-returning advice can report exactly what
			// is returned.
			int count = cnt;
			if (WPCAllTracing.ajc$if_1())
			{
				WPCAllNonSensitiveTracing.aspectOf()
						.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(count),
						ajc$tjp_1);
			}
			return count;
		}

		/**
		 * Delegates a line break without counting it; the same two-layer pattern wraps each traced
		 * method below.
		 */
		public void newLine() throws IOException
		{
			try
			{
				// The inner catch reports the exception to the tracing aspect and rethrows it; the
				// outer catch then reports it to the exception-tracing aspect and rethrows again,
				// so a failure reaches both aspects before leaving the method unchanged.
				try
				{
					if (WPCAllTracing.ajc$if_1())
					{
						WPCAllNonSensitiveTracing.aspectOf()
								.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
								Factory.makeJP(ajc$tjp_2, this, this));
					}
					// The wrapped writer's newLine writes its own characters, which this wrapper
					// does not see or count.
					out.newLine();
					if (WPCAllTracing.ajc$if_1())
					{
						WPCAllNonSensitiveTracing.aspectOf()
								.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_2);
					}
					return;
				}
				catch (Exception e)
				{
					if (WPCAllTracing.ajc$if_1())
					{
						WPCAllNonSensitiveTracing.aspectOf()
								.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
					}
					throw e;
				}
			}
			catch (Exception e)
			{
				// Reached for every exception from the inner block, whether or not tracing is
				// enabled.
				WPCAllExceptionTracing.aspectOf()
						.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
				throw e;
			}
		}

		/**
		 * Traced like newLine and delegated directly, so the printed text is not counted.
		 */
		public void print(boolean b) throws IOException
		{
			try
			{
				try
				{
					if (WPCAllTracing.ajc$if_1())
					{
						WPCAllNonSensitiveTracing.aspectOf()
								.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
								Factory.makeJP(ajc$tjp_3, this, this, Conversions.booleanObject(b)));
					}
					out.print(b);
					if (WPCAllTracing.ajc$if_1())
					{
						WPCAllNonSensitiveTracing.aspectOf()
								.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_3);
					}
					return;
				}
				catch (Exception e)
				{
					if (WPCAllTracing.ajc$if_1())
					{
						WPCAllNonSensitiveTracing.aspectOf()
								.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
					}
					throw e;
				}
			}
			catch (Exception e)
			{
				WPCAllExceptionTracing.aspectOf()
						.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
				throw e;
			}
		}

		/**
		 * Traced and delegated; the character is not counted.
		 */
		public void print(char c) throws IOException
		{
			try
			{
				try
				{
					if (WPCAllTracing.ajc$if_1())
					{
						WPCAllNonSensitiveTracing.aspectOf()
								.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
								Factory.makeJP(ajc$tjp_4, this, this, Conversions.charObject(c)));
					}
					out.print(c);
					if (WPCAllTracing.ajc$if_1())
					{
						WPCAllNonSensitiveTracing.aspectOf()
								.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_4);
					}
					return;
				}
				catch (Exception e)
				{
					if (WPCAllTracing.ajc$if_1())
					{
						WPCAllNonSensitiveTracing.aspectOf()
								.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_4);
					}
					throw e;
				}
			}
			catch (Exception e)
			{
				WPCAllExceptionTracing.aspectOf()
						.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
				throw e;
			}
		}

		/**
		 * Traced and delegated; the digits are not counted.
		 */
		public void print(int i) throws IOException
		{
			try
			{
				try
				{
					if (WPCAllTracing.ajc$if_1())
					{
						WPCAllNonSensitiveTracing.aspectOf()
								.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
								Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(i)));
					}
					out.print(i);
					if (WPCAllTracing.ajc$if_1())
					{
						WPCAllNonSensitiveTracing.aspectOf()
								.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_5);
					}
					return;
				}
				catch (Exception e)
				{
					if (WPCAllTracing.ajc$if_1())
					{
						WPCAllNonSensitiveTracing.aspectOf()
								.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_5);
					}
					throw e;
				}
			}
			catch (Exception e)
			{
				WPCAllExceptionTracing.aspectOf()
						.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
				throw e;
			}
		}

		/**
		 * Traced and delegated; the digits are not counted.
		 */
		public void print(long l) throws IOException
		{
			try
			{
				try
				{
					if (WPCAllTracing.ajc$if_1())
					{
						WPCAllNonSensitiveTracing.aspectOf()
								.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
								Factory.makeJP(ajc$tjp_6, this, this, Conversions.longObject(l)));
					}
					out.print(l);
					if (WPCAllTracing.ajc$if_1())
					{
						WPCAllNonSensitiveTracing.aspectOf()
								.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_6);
					}
					return;
				}
				catch (Exception e)
				{
					if (WPCAllTracing.ajc$if_1())
					{
						WPCAllNonSensitiveTracing.aspectOf()
								.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_6);
					}
					throw e;
				}
			}
			catch (Exception e)
			{
				WPCAllExceptionTracing.aspectOf()
						.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
				throw e;
			}
		}
		
		/**
		 * Delegates without touching cnt, so discarding buffered output leaves the count as it
		 * was.
		 */
		@Override
		public void clear() throws IOException {
			out.clear();
		}

		/**
		 * Like clear, the count is left unchanged.
		 */
		@Override
		public void clearBuffer() throws IOException {
			out.clearBuffer();
		}

		/**
		 * Flush and close are passed straight to the wrapped writer.
		 */
		@Override
		public void flush() throws IOException {
			out.flush();
		}

		@Override
		public void close() throws IOException {
			out.close();
		}

		/**
		 * Reports the wrapped writer's buffer rather than the size 1 given to the superclass.
		 */
		@Override
		public int getBufferSize() {
			return out.getBufferSize();
		}

		@Override
		public int getRemaining() {
			return out.getRemaining();
		}

		@Override
		public boolean isAutoFlush() {
			return out.isAutoFlush();
		}

		/**
		 * One character per call, counted before delegating.
		 */
		@Override
		public void write(int c) throws IOException {
			cnt++;
			out.write(c);
		}

		@Override
		public void write(char[] cbuf) throws IOException {
			// Counts the whole array; a null array throws here before anything is written.
			cnt += cbuf.length;
			out.write(cbuf);
		}

		@Override
		public void write(char[] cbuf, int off, int len) throws IOException {
			// len is counted before delegating, so if the wrapped writer rejects off or len the
			// count has already grown by len.
			cnt += len;
			out.write(cbuf, off, len);
		}

		@Override
		public void write(String str) throws IOException {
			// Counts the full string length; a null string throws before delegating.
			cnt += str.length();
			out.write(str);
		}

		@Override
		public void write(String str, int off, int len) throws IOException {
			cnt += len;
			out.write(str, off, len);
		}

		/**
		 * These print and println overloads delegate without tracing and without counting.
		 */
		public void print(float v) throws IOException {
			out.print(v);
		}

		public void print(double v) throws IOException {
			out.print(v);
		}

		public void print(char[] chars) throws IOException {
			out.print(chars);
		}

		public void print(String s) throws IOException {
			out.print(s);
		}

		public void print(Object o) throws IOException {
			out.print(o);
		}

		/**
		 * println overloads write through the wrapped writer, so their text and line breaks are
		 * also absent from the count.
		 */
		public void println() throws IOException {
			out.println();
		}

		public void println(boolean b) throws IOException {
			out.println(b);
		}

		public void println(char c) throws IOException {
			out.println(c);
		}

		public void println(int i) throws IOException {
			out.println(i);
		}

		public void println(long l) throws IOException {
			out.println(l);
		}

		public void println(float v) throws IOException {
			out.println(v);
		}

		public void println(double v) throws IOException {
			out.println(v);
		}

		public void println(char[] chars) throws IOException {
			out.println(chars);
		}

		public void println(String s) throws IOException {
			out.println(s);
		}

		public void println(Object o) throws IOException {
			out.println(o);
		}
	}

	public LocationAttributesUiHelper() {
	}

	public static void mainRenderer(Writer writer, HttpServletRequest request) {
	}

	/**
	 * Renders a node with its section header shown.
	 */
	public static void renderNode(Writer out, EntryNode en, Info info) throws IOException, AustinException {
		renderNode(out, en, info, true);
	}
	
	/**
	 * Walks an entry node depth-first: its leaf rows are written as one section, then each nested
	 * group is rendered the same way through renderEntryNodes, which calls back here.
	 */
	public static void renderNode(Writer out, EntryNode en, Info info, boolean showHeader) throws IOException, AustinException {
		List leaves = new ArrayList();
		List toDo = new ArrayList();
		// A null node renders nothing.
		if (en != null) {
			// Sort the node's children into leaves and groups, then render them.
			filterEntryNode(out, en, leaves, toDo, info, true);
			renderEntryNodes(out, en, leaves, toDo, info, showHeader);
		}
	}

	/**
	 * Sorts the children of the entry node into the leaves list. When
	 * 'sepLeavesFromGrps' is set, group nodes that are not multi-occurrence
	 * go into the toDo list instead.
	 */
	public static void filterEntryNode(final Writer pWriter, final EntryNode en,
			final List pLeaves, final List pToDo, final Info pInfo, boolean sepLeavesFromGrps ) throws AustinException {
		// A null node adds nothing to either list.
		if (en == null) {
			return;
		}
		List entryNodes;
		final INode inode = en.getNode();
		// A localized node takes its children from the per-locale nodes; any other node takes its
		// children for the current tab of the view.
		if (inode != null && inode.isLocalized()) {
			List locEntryNodes = EntryNodeWidget.getLocaleNodes(en.getEntry().getContainer(), pInfo.view, en);
			entryNodes = locEntryNodes;
		} else {
			final List children = getChildrenForList(en, pInfo);
			entryNodes = children;
		}
		// Children are added in the order the source list gives them, which sets the row order on
		// screen.
		if (entryNodes != null) {
			for (final Iterator it = entryNodes.iterator(); it.hasNext();) {
				final EntryNode node = (EntryNode) it.next();
				INode n = node.getNode();
				final boolean bLeaf = n.isLeaf();
				final boolean bMultiOccurrences = n.isMultiOccurrence();
				// Example: a single-occurrence group goes to the to-do list and gets its own
				// section; a leaf or any multi-occurrence node, group or not, stays among the
				// leaves and becomes one row. With sepLeavesFromGrps false every child goes to the
				// leaves.
				List l = sepLeavesFromGrps && (!bLeaf && !bMultiOccurrences) ? pToDo : pLeaves;
				l.add(node);
			}
		}
	}

	/**
	 * Renders the entry nodes with the section header shown.
	 */
	public static void renderEntryNodes(final Writer pWriter, final EntryNode en, final List pLeaves, final List pToDo, final Info pInfo) throws IOException, AustinException{
		renderEntryNodes(pWriter, en, pLeaves, pToDo, pInfo, true);
	}
	
	/**
	 * Renders the leaves as a section (or as a multi-value section when the only
	 * leaf is a list of instances), then renders each node of the toDo list.
	 */
	public static void renderEntryNodes(final Writer pWriter, final EntryNode en, final List pLeaves, final List pToDo, final Info pInfo, boolean showHeader) throws IOException, AustinException{
		// Writes the leaf section first and then each group in pToDo, so subgroups appear after
		// their parent's rows.
		final INode inode = en.getNode();

		// With no node or no leaves the section is skipped and only the groups are rendered.
		if (inode != null && pLeaves.size() > 0) {
			// A single leaf under a non-root node gets special handling; several leaves, or a root
			// node, always form one plain section headed by the parent.
			if (pLeaves.size() == 1 && !inode.isRoot() ) {
				Object o = pLeaves.get(0);
				// Only a List element takes the multi-value branch; filterEntryNode adds EntryNode
				// objects, so a List here comes from a caller filling the leaves itself.
				if( o instanceof List ){ 
					List l = (List) o;
					EntryNode node = (EntryNode) l.get(0);
					boolean bLeaf = node.getNode().isLeaf(); 
					// The grouping path of the first instance, such as "/spec/colors" for
					// "/spec/colors#0", is stored on the request as "enPath".
					String enGrouping = getGroupingPath(node.getExactPath());
					setEntryNodePath(pInfo, enGrouping);
					// Both branches render the parent node en, not the list's elements: leaf
					// instances as a table starting from the 'start' request parameter, group
					// instances one at a time.
					if( bLeaf )
						renderMultiValueSectionTabular(pWriter, en, pInfo, -1);
					else
						renderMultiValueGroupSection(pWriter, en, pInfo);
				}else{
					// A lone leaf gets a section whose header is built from the leaf's own path
					// rather than its parent's.
					EntryNode node = (EntryNode) o;
					renderSection(pWriter, node, pLeaves, pInfo, showHeader);
				}
			} else {
				renderSection(pWriter, en, pLeaves, pInfo, showHeader);
			}
		}

		// Single-occurrence groups recurse through renderNode; multi-occurrence ones show one
		// instance with a header and navigation.
		for (final Iterator it = pToDo.iterator(); it.hasNext();) {
			final EntryNode node = (EntryNode) it.next();
			if (!node.getNode().isMultiOccurrence()) {
				renderNode(pWriter, node, pInfo);
			} else {
				renderMultiValueGroupSection(pWriter, node, pInfo);
			}
		}
	}

	/**
	 * Stores the current grouping path as the request attribute 'enPath'.
	 */
	private static void setEntryNodePath(Info pInfo, String enGrouping) {
		// Stored as a request attribute, so it lasts only for the current request.
		pInfo.request.setAttribute("enPath", enGrouping);
	}

	/**
	 * Returns the path without the instance marker ('#n') of its last
	 * segment, or the path unchanged when the last segment has none.
	 */
	public static String getGroupingPath(String instancePath) {
		// check if the last part is an instance path
		int iNum = instancePath.lastIndexOf('#');
		// Example: "/spec/addr#2" gives "/spec/addr", while "/spec/addr#2/street" comes back
		// unchanged because its last '#' lies before its last '/'; a null path throws, unlike
		// getMultiValueBasePath, which returns null.
		String ret = null;
		if (iNum != -1) {
			// The marker counts only when it sits in the last segment.
			if ((iNum > instancePath.lastIndexOf("/"))) {
				ret = instancePath.substring(0, iNum);
			}
		}
		return ret != null ? ret : instancePath;
	}

	/**
	 * Returns the children of the parent entry node, with multi-occurrences
	 * listed out, whose node has the id of the given node.
	 */
	protected static List getChildrenForMultiValue(EntryNode parentEntryNode, INode node) throws AustinException {
		// Keeps the children whose node has the given node's id, in the order the parent returns
		// them, so every occurrence of one multi-valued attribute comes back as its own entry
		// node.
		List res = new ArrayList();
		int id = node.getId();
		// Occurrences are listed out, so an attribute with three values yields three entry nodes
		// here.
		List children = parentEntryNode.getChildrenIncludingMultiOccurrenceListedOut();
		for (Iterator iter = children.iterator(); iter.hasNext();) {
			EntryNode en = (EntryNode) iter.next();
			if (en.getNode().getId() == id) {
				res.add(en);
			}
		}
		return res;
	}
	
	/**
	 * Children are filtered by the view and the current tab; with iTab -1, as renderView sets for
	 * views without tabs, no single tab is selected.
	 */
	protected static List getChildrenForList( EntryNode parentEntryNode, Info info ) throws AustinException{
        return EntryNodeWidget.getChildrenForList(parentEntryNode, info.view, info.iTab,null);
	}

	/**
	 * Renders the header without the full-width style.
	 */
	public static void renderSectionHdr(final Writer out, EntryNode en, final boolean stripLastInstMarker, final int domId, Info info) throws IOException, AustinException {
		renderSectionHdr(out, en, stripLastInstMarker, domId, -1, info);
	}

	/**
	 * @param stripLastInstMarker Specifies whether the last directory in the path that may contain an instance marker at the end should be reduced to the multivalue parent group name.
	 * @param domId Specifies DOM id of the table that the header will be enclosed in.
	 * @param width If not -1 then the header table is set to full width.
	 * @throws IOException
	 * @throws AustinException
	 */
	public static void renderSectionHdr(final Writer out, EntryNode en, final boolean stripLastInstMarker, final int domId, int width, Info info) throws IOException, AustinException {
		// The header is one table row: the path as a trail of clickable segments, then an optional
		// inheritance icon cell.
		String path = en.getExactPath();
		
		// With stripping on, "/spec/addr#1" becomes "/spec/addr" so a multi-value header names the
		// attribute, not one instance.
		if( stripLastInstMarker)path = getMultiValueBasePath(path);
		
		List tokens = new ArrayList();
		// StringTokenizer drops empty tokens, so "/spec/addr#1/street" yields "spec", "addr#1" and
		// "street".
		for (StringTokenizer st = new StringTokenizer(path, "/"); st.hasMoreElements();) {
			tokens.add(st.nextElement());
		}
		
		// The table id "en-" plus domId and the escaped path attribute let client script find this
		// header.
		out.write("<table cellpadding=0 cellspacing=0 id=\"en-" + domId + "\" class=\"Bs\""
				+ (width == -1 ? "" : " style=\"width:100%;\"") + "><tr><td path=\""
				+ StringUtils.escapeForHTML(path) + "\">");
		int len = tokens.size();
		// enPath is rebuilt as the loop runs, so at token index i it holds "/" plus tokens 0 to i
		// joined by "/".
		final StringBuffer enPath = new StringBuffer("/");
		String inhMarkerStr = null;
		ICategory loc = info.location;
		for (int index = 0; index < len; index++) {
			String token = (String) tokens.get(index);
			enPath.append(token);
			// Index 0, the first path segment, is written as a plain link without looking up any
			// entry node.
			if (index != 0) {
				String grpPath = getGroupingPath(enPath.toString());
				EntryNode currEn;
				if (loc != null) {
					// With a location the group node is looked up as that location sees it,
					// otherwise from the entry's global values.
					currEn = info.entry.getLocationEntryNode(info.location, grpPath, true);
				} else {
					currEn = info.entry.getEntryNode(grpPath);
				}

				// An inherited group has no own children and no instance marker in its path; only
				// then does it get a title and the orange span.
				String title = null;
				// inherited group nodes are marked with a span whose title names the source location
				if (currEn != null && currEn.getOwnChildren() == null && grpPath.indexOf('#') == -1) {
					EntryNode[] children = currEn.getChildren();
					// the first child tells the location the group is inherited from
					if (children != null && children.length > 0) {
						// The first child's location category id is taken as the location the
						// group inherits from, and its path from Info fills the tooltip.
						int srcId = children[0].getLocationCategoryId();
						String locPath = info.getPathForLocationId(srcId);
						title = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_GROUP_INHERITED_FROM, new Object[] { locPath });
						// Setting the marker makes the closing span at the end of the trail get
						// written.
						inhMarkerStr = "";
					}
				}
				// The separator entity comes before every segment after the first.
				out.write(" &#xBB; ");
				if (title != null) {
					out.write("<span style='color:orange' title=\"" + StringUtils.escapeForHTML(title) + "\">");
				}
				// UI.up receives the segment index so client script can move up to that level of
				// the path.
				out.write("<span onclick=\"UI.up(" + index + "); return false;\" class=\"Bt\">");

				// The last segment shows the node's display name but keeps an instance suffix:
				// token "addr#1" with display name "Address" becomes "Address#1".
				if (index == len - 1) {
					String display = en.getNode().getEntryNodeDisplayName();
					if (!token.equals(display)) {
						int idx = token.indexOf('#');
						if (idx == -1) {
							token = display;
						} else {
							token = display + token.substring(idx);
						}
					}
				}
				out.write(StringUtils.escapeForHTML(token));
				out.write("</span>");
			} else {
				out.write("<span onclick=\"UI.up(");
				out.write(String.valueOf(index));
				out.write("); return false;\" class=\"Bt\">");
				out.write(StringUtils.escapeForHTML(token));
				out.write("</span>");
			}
			enPath.append("/");
		}
		// One closing span is written after the trail whenever at least one level was marked
		// inherited.
		out.write(inhMarkerStr != null ? "</span>" : "");
		out.write("</td>");

		// The inheritance toggle appears only for multi-directory nodes that support inheritance.
		boolean showInhIcon = en.supportsInheritance() && en.isMultiDir();
		INode n = en.getNode();
		boolean isGroupInh = isGroupInh(en, info);

		if (showInhIcon) {
			boolean isRo = isReadOnly(n, info) || info.ro;
			boolean useInh = isGroupInh;
			// hasInhVal is fixed to true, so only the read-only state disables the icon and drops
			// its onclick.
			boolean hasInhVal = true;
			
			// The icon shows the inherit image while the group inherits and the override image
			// otherwise; the inh attribute carries the same state for client script.
			String inhIconSrc = useInh ? "/images/newlook/node_attrib_inherit.gif" : "/images/newlook/node_attrib_override.gif";
			String inhClassStr = hasInhVal && !isRo ? "Be" : "Bd";
			String inhJsStr = hasInhVal && !isRo ? " onclick='UI.grp_inh()' " : "";
			
			out.write("<td align=right><img inh=\"" + useInh + "\" class=\"" + inhClassStr + "\" " + inhJsStr
					+ "align=absmiddle src='" + inhIconSrc + "'></td>");
		}
		// Closes the one-row header table, with or without the icon cell.
		out.write("</tr></table>"); // close table
	}

    public static void renderSection(Writer out, EntryNode en, List leaves, Info info) throws IOException, AustinException {
        renderSection(out, en, leaves, info, true);
    }

    /**
     * Renders an optional header and then one row per leaf.
     */
    public static void renderSection(Writer out, EntryNode en, List leaves, Info info, boolean showHeader) throws IOException, AustinException {

        // Only the header uses the DOM id; each row draws its own from info.domId in renderRow.
        int domId = -1;
        if (showHeader) {
            // A shown header consumes an id, so the following rows get later ones.
            domId = info.domId++;
            renderSectionHdr(out, en, false, domId, info);
        } else {
            // Without a header the counter is read but not advanced.
            domId = info.domId;
        }

        renderSimpleSection(out, leaves, info);
    }

    /**
     * Render a multi-value section in tabular format This includes displaying the column hdrs and all the instances together in a table.
     * 
     * @param out
     * @param en
     * @param info
     * @param instanceIndex
     *            the first instance to display, or -1 to take it from the 'start' request parameter.
     * @throws IOException
     * @throws AustinException
     */
    public static void renderMultiValueSectionTabular(Writer out, EntryNode en, Info info, int instanceIndex) throws IOException, AustinException {
        // A pager header plus up to ten instance rows, each with a delete checkbox, an empty label
        // cell and the row core from writeRowCore.
        HttpServletRequest request = info.request;

        INode n = en.getNode();
        EntryNode[] children = en.getChildren();

        // A node without children has zero instances, which yields a header and an empty table.
        int len = 0;
        if (children != null) {
            len = children.length;
        }

        // The header takes one id and each row takes its own after it.
        int domId = info.domId++;
        renderSectionHdr(out, en, true, domId, info);

        // Start rendering at a 10-boundary
        int start = instanceIndex;
        // -1 means the first instance comes from the 'start' request parameter, read as 0 when
        // missing or not a number.
        if (start == -1) {
            start = StringUtils.checkInt(request.getParameter("start"), 0);
        }
        // Example: start 23 becomes 20 and start 7 becomes 0; a negative start such as -7 also
        // becomes 0, because -7 % 10 is -7.
        start -= start % 10;
        int cnt = len - start; // cnt is the number of instances to be displayed.
        // Example: 25 instances from start 20 show 5 rows, 20 to 24; 47 instances from start 20
        // show 10. A start at or past the end gives a count of zero or less and no rows.
        cnt = Math.min(cnt, 10);

        // The client header receives the total, the rounded start and the shown count to build its
        // pager.
        renderMultiValueHeader(out, domId, len, start, false, n, en, cnt, info, true);
        // The node metadata script is written a second time here; renderMultiValueHeader already
        // wrote it.
        writeNodeMetaData(out, n);
        out.write("<table cellpadding=0 cellspacing=0 class=\"Bx\">");
        out.write("<col width='20'><col width='189'><col width='18'><col width='500'><col width='18'><col width='18'>");

        // forAddInstance is true, so a calculated node alone does not block deleting instances.
        boolean isRoForAddInstance = (isReadOnly(n, info, true) || info.ro);
        // Instances inherited from another location get no delete checkboxes.
        boolean isInh = isMultiValueDirInherited(en, info);

        // Runs over absolute instance indexes, for example 20 to 24 on the third page.
        for (int idx = start; idx < (start+cnt); idx++) {
            domId = info.domId++;
            // Parity uses the absolute index, so instance 20 gets "Aa Ab" and 21 gets "Aa Ac".
            String rowClass = "Aa " + (idx % 2 == 0 ? "Ab" : "Ac");

            out.write("<tr oncontextmenu=\"UI.cm(" + domId + ");\" class=\""+rowClass+"\">");

            // children is non-null whenever the loop runs, since cnt is positive only when len is;
            // writeRowCore then writes the marker, value, menu and error cells of this row.
            EntryNode inst = children[idx];

            // Write row: delete checkbox, label, data.

            // Delete Column
            out.write("<td>");
            // The checkbox value is the absolute instance index, which actionDelOccurrences reads
            // back from the "delIdx" parameter.
            if (!isRoForAddInstance && !isInh)
                out.write("<input tabindex=-1 name='delIdx' value=\""+idx+"\" type=checkbox>");
            out.write("</td>");

            // Label Column
            out.write("<td class=\"Ad\">");
            out.write("</td>");

            // The core .. standard render
            writeRowCore(out, info, inst, domId);

            out.write("</tr>");
        }
        out.write("</table>");
    }

    /**
     * Renders a multi-value group section. Only one instance is displayed at a time. The 'start' request parameter defines the instance to display (start=0 is
     * the 1st instance).
     * 
     * @throws AustinException
     */
    public static void renderMultiValueGroupSection(Writer out, EntryNode en, Info info) throws IOException, AustinException {
        // Shows one instance of a multi-valued group under a header, the instance chosen by the
        // 'start' request parameter.
        INode n = en.getNode();
        // Passed to the header together with the instance count and the chosen index.
        boolean useInh = en.shouldUseMultiInheritance(); // Has inheritance from parent category
        // The counter is read but not advanced, so this header shares its id with whatever is
        // rendered next.
        int domId = info.domId;

        // A missing or non-numeric start reads as 0, the first instance.
        int start = StringUtils.checkInt(info.request.getParameter("start"), 0);

        EntryNode[] children = en.getChildren();
        int instCnt = 0;
        if (children != null)
            instCnt = children.length;
        // Example: five instances and start 9 clamp to 4, the last instance; with no instances
        // start stays unchanged and nothing is rendered below the header.
        if (start >= instCnt) {
            if (instCnt != 0) {
                start = instCnt - 1;
                // The clamped index is stored as a request attribute; the parameter itself cannot
                // be changed.
                info.request.setAttribute("start", new Integer(start));
            }
        }
        // The header strips the instance marker so it names the group, not one instance.
        renderSectionHdr(out, en, true, domId, info);
        // The shown count is 1 because only one instance is visible at a time.
        renderMultiValueHeader(out, domId, instCnt, start, useInh, n, en, 1, info, false);

        if (instCnt > 0) {
            // The instance is rendered without its own header, since this section's header already
            // names it.
            renderNode(out, children[start], info, false);
        }
    }

    /**
     * Without a location nothing counts as inherited.
     */
    private static boolean isMultiValueDirInherited(EntryNode en, Info info) {
        boolean retval = false;
        // Show direct inheritance if directly inherited AND no custom instance
        // exists for the location. Otherwise, we will show custom instances.
        if (info.location != null) {
                // True when the group inherits by isGroupInh or when the node belongs to another
                // location category than the one shown.
                retval = (isGroupInh(en, info) || (en.getLocationCategoryId() != info.location.getId()));
        }
        return retval;
    }

    /**
     * Write out HTML and JS to display a header for a multi-value section.
     * 
     * @throws IOException
     */
    private static void renderMultiValueHeader(Writer out, int domId, int len, int start, boolean useInheritance, INode n, EntryNode en, int cnt, Info info, boolean tabular)
            throws IOException {
        // The client header needs the inheritance and read-only state to decide whether to offer
        // add and delete.
        boolean isInh = isMultiValueDirInherited(en, info);
        boolean isRo = isReadOnly(n, info, true) || info.ro;
        String path = StringUtils.escapeForHTML(en.getExactPath());

        int nid = n.getId();

        writeNodeMetaData(out, n);
        // The path is HTML-escaped and set inside single quotes of the script call; the client
        // receives node id, path, start index, total instances, shown count, read-only and
        // inherited flags.
        out.write("<script>UI.renderMultiValueHeader(" + nid + ", " + "'" + path + "', " + start + ", " + len + ", " + cnt + ", " + isRo + ", " + isInh + ");</script>");
    }

    /**
     * A node counts as inheriting only when a location is set and the node supports inheritance.
     */
    private static boolean isGroupInh(EntryNode en, Info info) {
        boolean retval = false;
        String path = en.getExactPath();

        if ((info.location != null) && en.supportsInheritance()) {
        	// Example: a node owned by another location category is inherited; a node of this
        	// location with no own children and no '#' in its path also is; an instance path with
        	// own children is not.
        	retval = (en.getLocationCategoryId() != info.location.getId()
        			|| (en.getOwnChildren() == null && path.indexOf('#') == -1));
        }
        return retval;
    }

    /**
     * Writes one table row for a leaf: pad cell with metadata and required marker, label cell,
     * then either the editable row core or a link into a group.
     */
    public static void renderRow(Writer out, EntryNode leaf, Info info, int rowIdx) throws IOException, AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();

        INode n = leaf.getNode();
        String path = leaf.getExactPath();

        // The Info read-only flag overrides the node's own state.
        boolean isRo = isReadOnly(n, info) || info.ro;

        int nodeId = n.getId();
        // Each row consumes one DOM id, used by its context menu and every control in the row.
        int domId = info.domId++;
        // Rows alternate classes by rowIdx, which renderSimpleSection counts from 0.
        String rowClass = "Aa " + (rowIdx % 2 == 0 ? "Ab" : "Ac");
        String classMarkerRequired = "";
        // Required when the schema demands at least one occurrence or the view marks the node
        // required.
        boolean reqd = n.getMinOccurrence() > 0 || info.view.isRequired(nodeId);
        classMarkerRequired = reqd ? "Ag" : "Ag Aj";

        // Ordinary rows send the row's DOM id to UI.cm through the context menu.
        BasicTypeEnum type = n.getBasicType();
        out.write("<tr oncontextmenu=\"UI.cm(" + domId + ");\" class=\"" + rowClass + "\">");

        // Pad column
        out.write("<td>");

        // Metadata is written inside the pad cell so client script learns the node before its
        // controls appear.
        writeNodeMetaData(out, n);

        // Required marker
        if (reqd)
            out.write("<span class=\"" + classMarkerRequired + "\" title=\"" + ctx.getMessage(ResourceList.COMMON_INFO_REQUIRED) + "\">*</span>");
        out.write("</td>");

        // Label of attribute

        String rowLabel = StringUtils.escapeForHTML(n.getEntryNodeDisplayName());
        // The label is HTML-escaped before the currency suffix and icon markup are appended.
        out.write("<td class=\"Ad\">");

        // A currency attribute shows the short description of its currency symbol in the user's
        // locale after the name.
        if (n.getBasicType() == BasicTypeEnum.CURRENCY_ENUM) {
            rowLabel += "   " + CurrencyHelper.getCurrencyShortDesc(n.getCurrencySymbol(), ctx.getLocaleContext().getLocale());
        }

        // A group row shows no type icon.
        out.write(rowLabel);
        //display a type icon after the label
        if (n.getBasicType() != BasicTypeEnum.GROUPING_ENUM) {
        	// check user setting
	    	String displayTypeIcon = StringUtils.checkString(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.ATTRIB_DISPLAY_TYPE_ENUM.db, "DEFAULT_INSTANCE"), "");
	    	// The icon is shown only when the user setting is exactly "true"; a missing setting
	    	// reads as "".
	    	if (displayTypeIcon.equals("true")) {
	    		out.write("&nbsp;&nbsp;");
		    	out.write(NodeView.getAttrTypeImg(n));
		    	out.write("&nbsp;");
	    	}
        }
        out.write("</td>");

        // If normal edit-in-place or is a namevalue attribute
        if ((type != BasicTypeEnum.GROUPING_ENUM) && n.getMaxOccurrence() <= 1) { // NOT a grouping. Group instances are always 'maximum'
            // Only a single-valued non-group attribute gets an edit-in-place row; groups and
            // attributes with more than one allowed occurrence get a link instead.
            writeRowCore(out, info, leaf, domId);
        } else { // Navigation for a group section
            // instCnt stays -1 for a single-occurrence group, which keeps the "..." label.
            int instCnt = -1;
            String label = "...";

            // A multi-occurrence node counts its children; none at all counts as 0.
            if (n.isMultiOccurrence()) {
                EntryNode[] children = leaf.getChildren();
                // instCnt is the number of instances
                if (children != null)
                    instCnt = children.length;
                else
                    instCnt = 0;
            }
            // Example: one instance uses the one-instance message, while 0 or 3 instances use the
            // plural message with "0" or "3".
            if (instCnt >= 0) {
                if (instCnt == 1) {
                    InfoResource key = ResourceList.COMMON_INFO_ONE_INSTANCE;
                    label = ctx.getMessage(key);
                } else {
                    InfoResource key = ResourceList.COMMON_INFO_INSTANCES;
                    String args[] = new String[1];
                    args[0] = String.valueOf(instCnt);
                    label = ctx.getMessage(key, args);
                }
            }

            // The link passes the JS-escaped path and the read-only flag to UI.editGrp; the
            // colspan covers the marker, value and menu cells of ordinary rows.
            out.write("<td colspan=3  class=\"Ap\"><input t=G type=hidden>" + "<a href='' " + "onclick=\"UI.editGrp('" + StringUtils.escapeForJS(path) + "',"
                    + isRo + "); return false;\">" + label + "</a>" + "</td>");
            out.write("<td>");
            // Inline error msg
            writeValidationErrDiv(out, info, path);
            out.write("</td>");
        }
        out.write("</tr>");

    }

    /**
     * Write out some JS to emit attribute definition information to the client
     * 
     * @throws IOException
     */
    public static void writeNodeMetaData(Writer out, INode n) throws IOException {
        // Emits one UI.addNodeMeta call per call of this method, so a node rendered twice sends
        // its metadata twice.
        int nid = n.getId();
        int min = n.getMinOccurrence();
        int max = n.getMaxOccurrence();
        BasicTypeEnum type = n.getBasicType();
        // Name and help URL are JS-escaped because they go inside single-quoted script strings.
        String name = StringUtils.escapeForJS(n.getName());
        String helpUrl = StringUtils.escapeForJS(n.getHelpURL());

        // The type goes out as its db code, while min and max are bare numbers.
        out.write("<script>UI.addNodeMeta(" + nid + ", '" + name + "','" + type.db + "','" + helpUrl + "'," + min + "," + max + ");</script>");
    }
	
    
    static public boolean hasEditor(BasicTypeEnum eType) {
    	boolean hasEditor = false;
    	// basic type codes that have an editor
    	switch(eType.num) {
    		// Types listed here return true; every other basic type, numbers and flags among them,
    		// returns false.
    		case BasicTypeEnum.BINARY:
            case BasicTypeEnum.DATE:
            case BasicTypeEnum.IMAGE:
            case BasicTypeEnum.IMAGE_URL:
            case BasicTypeEnum.LOOKUP_TABLE:
            case BasicTypeEnum.RELATIONSHIP:
            case BasicTypeEnum.STRING:
            case BasicTypeEnum.THUMBNAIL_IMAGE:
            case BasicTypeEnum.THUMBNAIL_IMAGE_URL:
            case BasicTypeEnum.URL:
            case BasicTypeEnum.LONG_TEXT:
            case BasicTypeEnum.EXTERNAL_CONTENT_REFERENCE:
            	hasEditor = true;
            	break;   
            default:
        	    hasEditor = false;
        }
        return hasEditor;
    }
  
  	/**
  	 * Writes the inheritance marker cell, the value cell, the menu cell, the hidden inheritance
  	 * input and the error cell of one attribute row.
  	 */
  	public static void writeRowCore(Writer out, Info info, EntryNode en, int domId) throws IOException {
		AustinContext ctx = AustinContext.getCurrentContext();
		
		// a read only node gets a view control instead of an edit control
		INode node = en.getNode();
		// Row read-only state combines the node, the view and the Info flag.
		boolean ro = isReadOnly(node, info) || info.ro;
		
		String path = en.getExactPath();
		
		InheritanceValue inhVal = null;
		boolean hasInheritedValue = false;
		// Nodes without inheritance support never look up an inherited value.
		final boolean supportsInheritance = en.supportsInheritance();
		if (supportsInheritance){
			inhVal = en.getInheritedValue();  // value from parent
			hasInheritedValue = inhVal != null;
		}
			
    	// determine if current node is an inherited value to ensure row is styled correctly
    	// if there's a problem with type conversion then the current value is an overridden value,
     	boolean isOverride = !en.isValueInherited() || !supportsInheritance || en.getFailedTypeConversionLastSetAttempt() != null;
    
	 	// Inherit Markers
		if (supportsInheritance){
			// isOverride above is false only when inheritance is supported, the value is inherited
			// and no failed conversion is pending; a failed conversion counts as an override so
			// the text the user typed stays visible.
			out.write("<td valign=top>");
			// The marker gets the inherited value's source category, or -1 when there is nothing
			// to inherit.
			writeInhMarker(out, inhVal, isOverride, hasInheritedValue ? inhVal.getCategoryId() : -1, domId, info, ro);
			out.write("</td>");
		}  else {
			// An empty cell keeps the column layout for attributes without inheritance.
			out.write("<td></td>");
		}    
		
		// if this field is not mapped to the currently selected location, it is treated as read only
		ro = ro || (info.location != null && 
					en.getLocationCategoryId() != info.location.getId() && 
					path.indexOf('#') != -1);
		
		// The check above also makes an instance row read-only when the node's location category
		// differs from the selected location and its path contains '#'.
		if (!ro)
		{
			    
		    // The edit control is built first; with default population enabled this may set a
		    // default value on the node.
		    EditCtrl editCtrl = getEditCtrl(en, info, domId); 
		   
		    out.write("<td class=\"Ae\">");
		 
		    // inheritance styling
		    if (supportsInheritance) {
		    	 
			    // The inherited value is shown in an anchor next to the edit control, so the
			    // client can swap between the two.
			    String viewCtrl = getViewCtrl(en, true);
			    // An empty view string means nothing is inherited, and a placeholder character in
			    // the icon font is shown instead.
			    boolean isNull = "".equals(viewCtrl);
			    
			    // The tooltip names the location the value comes from, or says there is nothing to
			    // inherit.
			    String title;
			    int inhId = -1;
			    if (inhVal == null){
			    	title = ctx.getMessage(ResourceList.CONTENT_INFO_NOTHING_TO_INHERIT);
			    } else {
			    	inhId = inhVal.getCategoryId(); 
			    	String locPath = info.getPathForLocationId(inhId);
			    	title = ctx.getMessage(ResourceList.CONTENT_INFO_VALUE_INHERITED_FROM, new Object[]{locPath});  
			    }
			    // While overridden the anchor carries the hidden class; its id "inhv-" plus domId
			    // and the key handlers tie it to this row.
			    out.write(
			    		"<a inhId=\"" + inhId + "\" class=\"" +  
			    		"Bc" + " " + 
			    		"Bi" + " " + (isOverride ? "Al" : "")  + " " + (isNull ? "Bf" : "") + "\"" +   
						" onkeypress='UI.ov(" + domId+ ");' onkeydown='UI.rs(" + domId+ ");' onclick='return false;' " +
			    		"href='' id=\"inhv-" + domId +"\" title=\"" + StringUtils.escapeForHTML(title) + "\">");
  			
				if (!isNull){
					out.write(viewCtrl);
				} else {
					out.write("&#x78;");
				}
				out.write("</a>");
		    }
	        
	        // Cleared after the first editable row of the render.
	        if (info.isFirst) {
	        	info.isFirst = false;
	        }
	
	        // Written before the control, so the hidden catalog list precedes the first
	        // relationship input on the page.
	        out.write(editCtrl.renderForType());

		    // html for inheritance, again requires an id
 		    if (supportsInheritance) {
 		    	// The span holding the edit control is hidden while the value is inherited; client
 		    	// script toggles it by its "notnull-" id.
 		    	out.write("<span id=\"notnull-" + domId +"\"" + (isOverride ? "" : " class=Al") + ">");
 		    }
 		    // html for value 
		    out.write(editCtrl.val);
		    if (supportsInheritance) {
		    	out.write("</span>");
		    }
			
		} else {
	    	// Read-only rows show the node's own value, not the inherited one.
	    	out.write("<td class=\"Bc\">");
			out.write(getViewCtrl(en));
		}
	    //  end data td
	    out.write("</td>");
		
		// menu cell, empty when read only
		if (!ro)
			out.write("<td class='Bh' onclick='UI.cm(" + domId+ ");'>&#x36;</td>");
		else
			out.write("<td></td>");
		 
	    // inheritance data 
		if (!ro && supportsInheritance){
			// The hidden input is written only for editable rows with inheritance, so read-only
			// rows submit no inheritance state.
			int inhSrcId;   // the source of the inherited value
			if (inhVal != null){
				inhSrcId = inhVal.getCategoryId();
			}else{
				inhSrcId = -1;   // nothing to inherit from
			}

			// Named "@" plus the exact path, which is the name saveIntoItem looks up for each
			// submitted attribute.
			String inhInputName = 	"name=\"@" + StringUtils.escapeForHTML(path) + "\" ";
	        // Example: an overridden value inheriting from category 15 sends "o,15", and an
	        // inherited value with no source sends "i,-1".
	        String inhInputValue = 	"value=\"" + (isOverride ? "o" : "i") + "," + inhSrcId + "\" ";
			out.write("<input id=\"i-" + domId +"\" " + inhInputName + inhInputValue + "type=hidden>");
		} 
		out.write("</td>");
	
		// cell with the validation error marker of this row
		out.write("<td>");	
		// The error cell is written for every row, empty when the path has no error.
		writeValidationErrDiv(out, info, path);
		out.write("</td>");
	}
	
	/**
	 * Writes the clickable inherit or override icon for one row.
	 */
	private static void writeInhMarker(Writer out, InheritanceValue inhVal, boolean isOverride, int categoryId, int domId, Info info, boolean ro) throws IOException {
		// the inherited value, kept on the icon when the value is overridden
	    String extra = inhVal != null && inhVal.getValue() != null && isOverride ? StringUtils.escapeForHTML(inhVal.getValue().toString()) : "" ;
	    
	    // Override rows show the override image and inheriting rows the inherit image.
	    String inhIconSrc = (isOverride 
	    		? "/images/newlook/node_attrib_override.gif" 
	    		: "/images/newlook/node_attrib_inherit.gif");  
			
		// Read-only rows get no click handler and the disabled class.
		String clickAndStyling = ro ? "" : "onclick='UI.io(" + domId+ ");return false;' ";
		String stylingClass = (ro ? "Bd" : "Be");

		// The v attribute carries the escaped inherited value only for overridden rows, so client
		// script can restore it when switching back to inherit.
		out.write("<img id=\"io-" + domId +"\" " 
				+ clickAndStyling
				+ "src=\"" + inhIconSrc + "\" " 
				+ "title=\"" + StringUtils.escapeForHTML(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_INHERIT_OVERRIDE))  + "\" class=\"" + stylingClass + "\" " 	
				+ "v='" + extra + "'>");
	}
	
	/**
	 * Writes an error marker with the error text as tooltip, only when an error is mapped to this
	 * exact path.
	 */
	public static void writeValidationErrDiv(Writer out, Info info, String exactPath) throws IOException {
	    // only issue error marker if there is an associated error
        Map pathToError = info.pathToError;
        // Keys are exact entry node paths as built by buildPathToErrorMap; info.pathToError has to
        // be non-null.
        ValidationError err = (ValidationError) pathToError.get(exactPath);
        if (err != null) {
        		String classValErr = "Ah";  
        		String valErrMarker = "&#x72;";
 		     
        		// tooltip with the error text
        		String escErrStr = StringUtils.escapeForHTML(err.toString());
        		// The error text is HTML-escaped before it goes into the title attribute.
        		String errAlt = err != null ? "title=\"" + escErrStr + "\" " : "";
        		
        		out.write("<div " + errAlt + "class=\"" + classValErr + "\">");
        		out.write(valErrMarker+"</div>");
            
        } 
	}
	
  	/** Method to render a simple section as a table with one row per leaf
     *  @param out    The writer the HTML is written to
     *  @param leaves The entry nodes to render
     *  @param info   The info about the current container, view, location, etc
     */
	public static void renderSimpleSection (Writer out, List leaves, Info info) throws IOException, AustinException {
 		// row index of the rendered leaf
		int index = 0;
		
	     // outer table - not sortable		    
		out.write("<table cellpadding=0 cellspacing=0 style='table-layout:fixed; width:480px'>");
		// The column widths match those of the tabular multi-value table except for the narrower
		// first column.
		out.write("<col width='10'><col width='199'><col width='18'><col width='500'><col width='18'><col width='18'>");
   
    	Iterator it = leaves.iterator();
    	while (it.hasNext()) {
    	    EntryNode leaf = (EntryNode) it.next();
            // The post-increment gives the first leaf index 0, an even row.
            renderRow(out, leaf, info, index++);
    	}
        out.write("</table>");
	}
	
    /**
     * Determines if a given entry is read-only based on:
     * - Entry's container is not the latest version
     * - Collaboration area entry without a step or collaboration area
     * - Entry reserved by another user, or not reserved where the step requires it
     * - No access to modify items
     *  
     */
    public static boolean checkEntryReadOnly(
            final ICollaborationArea ca,
            final IEntry entry,
            final int caId,
            final int stepId,
            final IStepAtPath stepAtPath) {
        
        // Checks run in order and the first that applies makes the entry read-only.
        boolean isReadOnly = false;
        AustinContext ctx = AustinContext.getCurrentContext();
               
        IContainer container = entry.getContainer();
        // An entry in a container that is not the latest version is always read-only.
        boolean bIsLatest = container.isLatest();
        if (!bIsLatest) {
        	isReadOnly = true;
        	
        } else {
        	// A collaboration-area entry needs both a step id and an area id; -1 for either makes
        	// it read-only before ca is used.
        	boolean bIsColArea = container.isCollaborationArea();
        	if (bIsColArea) {
	            if (stepId == -1 || caId == -1) {
	            	isReadOnly = true;
	            } else {
		            // Check if entry is reserved by another user
		            boolean bIsEntryReservedByAnotherUser = ca.isEntryReservedByAnotherUser(entry.getId(), stepAtPath,ctx.getSecurityContext().getUserId());
		            // Another user's reservation makes the entry read-only for this user.
		            if (bIsEntryReservedByAnotherUser) {
		            	isReadOnly = true;
		            } else {
		                // reservation logic
	        			AbstractStep wflStep = (AbstractStep) stepAtPath.getStep();
	        			// A step that requires reservations makes an unreserved entry read-only; a
	        			// null step leaves the entry editable.
	        			if (wflStep != null) {
		                    boolean bIsEntryReserved = ca.isEntryReserved(entry.getId(), stepAtPath);		                              
		                    if (wflStep.getReserveEntriesFlag() && !bIsEntryReserved) {
		                        isReadOnly = true;
		                    }	
		                }
		            }	            	
	            }
        	} else {
        		// Outside a collaboration area, either modify access on the container's object
        		// group or modify access for selection members is enough.
        		boolean bModifyACG = ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__modify_items, container.getObjectGroupId()) 
        				          || CtgView.doesEntryHaveAccess(entry, ObjectActionInfo.SelectionMembers__modify_items);
	            if (!bModifyACG) {
	            	isReadOnly = true;
	            }
        	}
        }

        return isReadOnly;
    }

	
	/**
	 * Test if a node must be read only for a particular instance.
	 * 
	 * Does not include test for nested collections.
	 */
    
	public static boolean isReadOnly(INode node, Info info)
	{
		// Ordinary rows use forAddInstance false, so calculated nodes are read-only.
		return isReadOnly(node, info, false);
	}
    

	/**
	 * Node-level read-only test for one row; nested collections are not examined.
	 */
	public static boolean isReadOnly(INode node, Info info, boolean forAddInstance)
	{
		ICtgView view = info.view;
		IEntry entry = info.entry;
		
		// A null node is read-only before any other check runs; a null view skips the view test.
		boolean bReadOnly = node == null 
			|| !node.isEditable()
			
			// calculated nodes are read only unless a new instance of a collection is added;
			// in a view, a node that is neither editable nor required is read only
			|| (!forAddInstance && node.isCalculated()) 
			|| (view != null && !view.isEditable(node, entry) && !view.isRequired(node, entry)); 
		
		return bReadOnly;
	}
	
    static public String buildSelect(INode node, EntryNode entryNode, String value, int id, String extra, Info info)	    
	{
		// Delegates with no lookup table, so options come from the node's possible values.
		return buildSelect(node, entryNode, value, id, "", null, info);
	}

  /**
   * Turns values into a JavaScript array literal such as "['S','M']", each entry JS-escaped; a
   * null array gives null, which the caller's buffer writes as the word null.
   */
  private static String toJSArray(String[] optionValues)
  {
    String optionData = null;
    if(optionValues != null)
    {
      StringBuffer buf = new StringBuffer("[");
      for (int i = 0; i < optionValues.length; i++)
      {
        // The comma goes before every element after the first, so an empty array gives "[]".
        if ( i > 0 )
          buf.append(",");
        buf.append("'")
           .append(
               StringUtils.escapeForJS(optionValues[i]))
               .append("'");
      }
      buf.append("]");	
      optionData = buf.toString();
    }
    return optionData;
  }

  /**
   * Builds a dropdown by collecting possible values, sorting them and emitting a client script
   * that creates the select.
   */
  private static String buildSelect(
      INode node, EntryNode en, String value, int id, String extra, ILookupTable lkp,Info info)
  {
    AustinContext ctx = AustinContext.getCurrentContext();
    // A Set, so duplicate possible values appear once.
    Set possibleValues = new HashSet();
    final BasicTypeEnum basicType;
    if (lkp != null)
    {
      
      // Options come from the lookup table's UI keys, and its primary key node's type decides the
      // sort.
      ILookupTable.ILkpValues[] lkpValues = lkp.getValues();
      basicType=lkp.getSpec().getPrimaryKeyNode().getBasicType();
      if(lkpValues != null)
      {
        for(int i=0; i<lkpValues.length; i++)
        {
          ILookupTable.ILkpValues lkpValue=lkpValues[i];
          // A lookup table with no values leaves the set empty, which yields a select without
          // options.
          possibleValues.add(lkpValue.getUIKey(lkp.getSpec().getPrimaryKeyNode()));
        }

      }
    }
    else    
    {
      
      // Without a lookup table the node's own type decides both the options and the sort.
      basicType =  en.getNode().getBasicType();
        // failures are not rethrown; an error entry is offered instead
        try
        {
          // Flags offer the localized false and true words, and a stored "true" or "false" is
          // turned into the matching word so the current choice is found among the options.
          if (basicType == BasicTypeEnum.FLAG_ENUM) 
          {
            possibleValues = new ArraySet();
            possibleValues.add(ctx.getMessage(ResourceList.COMMON_INFO_FALSE));
            possibleValues.add(ctx.getMessage(ResourceList.COMMON_INFO_TRUE));
            value = StringUtils.checkString(value, "", true);
            if ("true".equals(value))
              value = ctx.getMessage(ResourceList.COMMON_INFO_TRUE);
            else if ("false".equals(value))
              value = ctx.getMessage(ResourceList.COMMON_INFO_FALSE);
          }
          else if (basicType == BasicTypeEnum.NUMBER_ENUMERATION_ENUM)
          {
             // Number enumerations ask for their possible values with the extra flag set.
             possibleValues =PossibleValueValidator.getPossibleValuesAsString(node, en,true);
          }
          else
          {
            possibleValues =PossibleValueValidator.getPossibleValuesAsString(node, en);
          }            
        }
        catch(Throwable e)
        {
         new AustinException("getPossibleValuesAsString failed",e);
         // On any failure the dropdown gets a single error entry instead of valid options.
         possibleValues.add(ctx.getMessage(ResourceList.COMMON_INFO_ENUMERATION_RULE_ERROR));
        }

    }

    // Only number enumerations sort numerically; lookup tables with numeric keys sort as text.
    final boolean numericSort = (basicType == BasicTypeEnum.NUMBER_ENUMERATION_ENUM);

    final AustinContext ctxCopy =ctx;
    String[] optionValues = (String[])possibleValues.toArray(new String[possibleValues.size()]);
    // Example: "10" and "9" sort as 9, 10 numerically but as "10", "9" by collator.
    Arrays.sort(optionValues,new Comparator(){
      public int compare(Object o1, Object o2)
      {
        int result = 0;
        String leftString = (String)o1;
        String rightString = (String)o2;
        // A null on either side compares as equal.
        if (leftString != null && rightString != null)
        {
          if(numericSort)
          {
            try {
              // Both values are parsed in the user's locale, so localized separators are
              // understood.
              double leftNum = NumberGlobalizationHelper.parseLocalizedNumberString(leftString,ctxCopy.getLocaleContext().getLocale()).doubleValue();
              double rightNum =NumberGlobalizationHelper.parseLocalizedNumberString(rightString,ctxCopy.getLocaleContext().getLocale()).doubleValue(); 
              if(leftNum<rightNum)
                result=-1;
              else if(leftNum==rightNum)
                result=0;
              else
                result=1;
            } catch (TypeConversionException tce) {
              // A value that cannot be parsed logs an error and the pair falls back to collator
              // order.
              logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_INVALID_NUMBER_STRING), tce);
              // Couldnt parse numeric values, so just compare as regular strings.
              result = SortingHelper.getCollator(ctxCopy.getLocaleContext().getLocale())
              .compare(leftString.toUpperCase(), rightString.toUpperCase());
            }   
          }
          else
          {
            // Upper-casing both strings makes the locale collator ignore case.
            result = SortingHelper.getCollator(ctxCopy.getLocaleContext().getLocale())
            .compare(leftString.toUpperCase(), rightString.toUpperCase());
          }
        }
        return result; 
      }

      // Equality is identity, so this comparator equals only itself.
      @Override
      public boolean equals(Object obj)
      {
        if (obj == this)
          return true;
        
        return false;
      }
    });
    // The select takes the UI path as its name, shortened with "$" for the primary spec.
    String name = getPathForUI(info,node,en);
    // Labels are null, so the client sees only values.
    return renderJSSelect(id,name,value,
        node, extra, (String[])null, optionValues);
    
  }
  
  /**
   * Shows the node's own value.
   */
  public static String getViewCtrl(EntryNode en) throws AustinException
  {
    return getViewCtrl(en,false);
  }
  
  /**
   * Renders a value for display; useInheritedValue chooses the inherited value over the node's
   * own.
   */
  public static String getViewCtrl(EntryNode en, boolean useInheritedValue) throws AustinException
  {
    AustinContext ctx = AustinContext.getCurrentContext();
    String res = "";
    // use the inherited value when requested, otherwise the entry's own value
    Object raw = null;
    // No inherited value leaves raw null and the result empty.
    if (useInheritedValue) {
      InheritanceValue iv = en.getInheritedValue();
      if (iv != null) {
        raw = iv.getValue();
      }
    } else {
      raw = en.getValue(); 
    }
    if (raw == null) {
      res = "";
    }
    else {
      // The plain text is used for every type that is not handled below.
      String value = raw.toString();
      // Example: with a limit of 10, "Blue cotton shirt" becomes "Blue cotto ..." before escaping.
      if (value.length() > CHAR_CNT_FOR_RO_VIEW)
      {
        res = value.substring(0,CHAR_CNT_FOR_RO_VIEW) + " ...";
      }
      else
        res =  value;
      res =  StringUtils.escapeForHTML(res);
      // The cases below replace the truncated text, so dates, flags, lookups, numbers,
      // relationships, time zones, passwords and URLs are never cut.
      BasicTypeEnum type = en.getNode().getBasicType();
      if (type == BasicTypeEnum.DATE_ENUM) 
      {
        // A date node must hold a Date, or the cast throws.
        Date dateValue= (Date)raw;  
        // 2: date only, 1: date and time
        int displType = en.getNode().isDateOnly()?
            2:1;
        // The short date is shown with the full date in the tooltip; 2 means date only and 1 date
        // and time.
        String shortDate = DateInputCtrl.formatDate(displType, dateValue);
        String tooltip = DateGlobalizationHelper.getDateToolTip(dateValue,
            ctx.getLocaleContext().getLocale());
        res = "<span title='" + tooltip + "'>" + shortDate + "</span>";        
      }
      else if (type == BasicTypeEnum.FLAG_ENUM)
      {
        // The flag shows as a disabled checkbox when the dropdown setting is "false" in any case,
        // and as a localized word otherwise.
        boolean isFlagAChkBox = "false".equalsIgnoreCase(Configuration.getValue(
                  "display_flag_attributes_as_dropdown_list", "true")) ?
                     true : false;
        // In checkbox mode "true" and "yes", in any case, show as checked.
        if(isFlagAChkBox)
        {
          if (raw != null && ("true".equalsIgnoreCase(raw.toString()) ||
               "yes".equalsIgnoreCase(raw.toString())))
            res = "<input type=checkbox checked disabled>";
          else
            res = "<input type=checkbox disabled>";
        }
        else
        {
          // Values other than exactly "true" or "false" are shown as they are.
          if ("true".equals(raw.toString()))
            raw = ctx.getMessage(ResourceList.COMMON_INFO_TRUE);
          else if ("false".equals(raw.toString()))
            raw = ctx.getMessage(ResourceList.COMMON_INFO_FALSE);
          res = StringUtils.escapeForHTML(raw.toString());
        }
      }
      else if ( type == BasicTypeEnum.LOOKUP_TABLE_ENUM)
      {
        // A lookup value holds an entry id that is resolved to the table key.
        res = getLkpGlobalizedKeyById(en, raw + "");
      }
      else if(DBTypeUtility.getDbTypeForBasicType(type) == DbTypeEnum.NUMBER_ENUM) 
      {
        // Numeric types must hold a Double; NUMBER uses its fraction digits when both digit facets
        // are set and its precision otherwise.
        if(type == BasicTypeEnum.NUMBER_ENUM)
        {
          if (en.getNode().hasTotalDigits()&&en.getNode().hasFractionDigits()) {
            res =NumberGlobalizationHelper.formatNumberToLocalizedString((Double)raw,
                en.getNode().getFractionDigits(), ctx.getLocaleContext().getLocale());
          } else {
            res =NumberGlobalizationHelper.formatNumberToLocalizedString((Double)raw,
                en.getNode().getPrecision(), ctx.getLocaleContext().getLocale());
          }
        }
        else
          res =NumberGlobalizationHelper.formatNumberToLocalizedString((Double)raw,
             en.getNode().getPrecision(), ctx.getLocaleContext().getLocale());
      }
      else if(type == BasicTypeEnum.RELATIONSHIP_ENUM) {
        // A relationship value holds an item id that is turned into catalog name and primary key.
        res =formatRelationshipAttribute(raw.toString());
      }
      else if (type == BasicTypeEnum.TIMEZONE_ENUM) 
      {
        // An unknown time zone name shows as empty.
        TimezoneEnum tz = TimezoneEnum.getEnumFromDbName(raw.toString());
        if (tz != null)
          res = tz.toString();
        else		    
          res = "";		    
      }
      else if (type == BasicTypeEnum.PASSWORD_ENUM) {
        // A password shows one star per character, so "secret" becomes six stars.
        res =  StringUtils.padString("", raw.toString().length(), '*', false);
      }        
      else if (type == BasicTypeEnum.URL_ENUM) 
      {
        // An empty URL shows a no-URL message instead of a link.
        if(StringUtils.checkString(raw, null)== null) {
          res = ctx.getMessage(ResourceList.COMMON_INFO_NO_URL , null);
        }
        else {
          // The link uses the untruncated value, escaped for script and then for HTML inside the
          // onclick attribute.
          res = "<a href='#' onclick='javascript:var image_win = openTrigoPopupWin(\""+ StringUtils.escapeForHTML(StringUtils.escapeForJS(value)) +"\")' border='0'>"
              +StringUtils.escapeForHTML(value)+"</a>";     
        } 
      }      
    }    
    return res;
  }
  
  /**
   * Resolves a lookup entry id to its key and renders it with the primary key node's view widget.
   */
  private static String getLkpGlobalizedKeyById(EntryNode en, String value){
    String res = "";
    // Null or empty input gives "".
    if (value != null && !"".equals(value)) {
      ILookupTable lkp = LookupTable.getLookupTable(en.getNode());
      // The value must parse as an int or this throws; an id without a key gives "".
      String key = lkp.getKeyForId(Integer.parseInt(value)) ;
      if (key != null) {
        INode primaryKeyNode = lkp.getSpec().getPrimaryKeyNode();
        BasicTypeEnum primaryKeyNodeType = primaryKeyNode.getBasicType();
        // prefix the key with the currency symbol when the key type carries one
        if (primaryKeyNode.getBasicType().num == BasicTypeEnum.CURRENCY && primaryKeyNode.getCurrencySymbol() != null) {
      		// Example: currency key "10" with symbol "USD" becomes "USD_10".
      		key = primaryKeyNode.getCurrencySymbol() +"_"+ key;
      	}
        String widget = null;
    	  
    	// A NUMBER key uses fraction digits when both digit facets are set, otherwise its
    	// precision; other types always use the precision.
    	if  (primaryKeyNode.getBasicType().num == BasicTypeEnum.NUMBER)
        {
	  		if (primaryKeyNode.hasTotalDigits()&&primaryKeyNode.hasFractionDigits()) {
	  			widget = HTMLWidget.getViewWidget(en.getNode(),primaryKeyNodeType, key,
	  				"",DirectoriesEnum.CATALOG_DIR_ENUM,primaryKeyNode.getFractionDigits());
	  		} else {
	  			widget = HTMLWidget.getViewWidget(en.getNode(),primaryKeyNodeType, key,
	  				"",DirectoriesEnum.CATALOG_DIR_ENUM,primaryKeyNode.getPrecision());
	  		}
        } else  {
        	widget = HTMLWidget.getViewWidget(en.getNode(),primaryKeyNodeType, key, 
        		"",DirectoriesEnum.CATALOG_DIR_ENUM,primaryKeyNode.getPrecision());
        }
        // A null widget leaves the result empty.
        if (widget != null) {
          res = widget ;
        }
      }
    }
    return res;
  }
  
  /**
   * Builds an input element with the standard event handlers; name must already be a full name
   * attribute with surrounding spaces, as getEditCtrl builds it.
   */
  public static String makeInputCtrl(String className, 
      String inputType, String value, int id, String name, BasicTypeEnum type, int maxSize, String extra,int nid) {
    // -1 means no limit; otherwise the same limit is written as both maxSize and maxLength.
    String maxSizeStr = maxSize != -1 ? " maxSize=\""+maxSize+"\" maxLength=\""+maxSize+"\"" : "";
    // The t attribute carries the short type code, and getTypeStrFor throws for types it does not
    // list.
    return           "<input"+maxSizeStr+
                        " nid=\"" + nid +  "\" " + 
                        "onkeydown='UI.kd();' "+ 
                        "onactivate='UI.oa();' "+ 
                        "onfocus='UI.fc();'"+        
                        "onchange='UI.oc();setDirty();'" +        
                        name + 
                        " class=\"" + className + 
                        "\" t=\"" + getTypeStrFor(type) +
                        "\" id=\"" + id + "\" type=\"" + inputType +     
                        "\" " + "value=\"" + (value != null ? StringUtils.escapeForHTML(value) : value) + "\"" + extra + ">";
  }

    /**
     * Turns a stored item id into catalog name and primary key joined by "»".
     */
    public static String formatRelationshipAttribute(String relationshipIdString) {
	String retVal = "";
	AustinContext ctx = AustinContext.getCurrentContext();
	// A missing or non-numeric id reads as -1 and gives "".
	int relationshipId = StringUtils.checkInt(relationshipIdString, -1);
	if (relationshipId != -1) {
	    // The query looks at the latest versions of both the item and its catalog.
	    String[][] v = QueryExec.getItmPrimKeyAndCtgName(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(),
		    ctx.getCompanyId(), relationshipId, Const.MAX_VERSION, Const.MAX_VERSION);
	    // Exactly one row is needed; zero or several rows give "".
	    if (v != null && v.length == 1) {
		String itmPk = v[0][0];
		String ctgName = v[0][2];
		// Column 0 holds the primary key and column 2 the catalog name; example: primary key
		// "SKU-1" in catalog "Parts" gives "Parts»SKU-1".
		retVal = ctgName + "»" + itmPk;
	    }
	}
	return retVal;
    }

    /**
     * Shortens paths of the primary spec for use as form field names.
     */
    private static String getPathForUI(Info info, INode n, EntryNode en) {
	ISpec spec = n.getSpec();
	// Only nodes whose spec id matches Info's spec are shortened, and a null Info spec leaves
	// every path unchanged.
	int id = spec.getId();
	String path = en.getExactPath();
	// code to transform $....<mainspecid>....
	// to $.... :
	if (info.spec != null && id == info.spec.getId()) {
	    // $|specname|/attr1/attr2 => $/attr1/attr2
	    path = "$" + path.substring(spec.getName().length() + 2);
	}
	// Example: spec "Main" and path "/Main/attr1/attr2" give "$attr1/attr2", since the cut skips
	// the name plus both slashes.
	return path;
    }

    /**
     * Turns a UI path of the form $/attr1/attr2 back into a full path
     * that starts with the spec name.
     */
    private static String getPathFromUI(String path, String specName) {
	// Example: "$attr1/attr2" with spec "Main" becomes "/Main/attr1/attr2", reversing
	// getPathForUI; names without "$" pass through.
	if (path.startsWith("$")) {
	    StringBuffer sb = new StringBuffer("/");
	    sb.append(specName);
	    sb.append("/");
	    sb.append(path.substring(1));
	    path = sb.toString();
	}
	// The result starts with "/" only for "$" names or names that already did.
	return path;
    }

    /**
     * Build edit control for this node
     */
    public static EditCtrl getEditCtrl(EntryNode en, Info info, int domId) throws AustinException {
	// Builds the edit control for one node from its own value, choosing the control by basic type.
	AustinContext ctx = AustinContext.getCurrentContext();
	INode n = en.getNode();
	int nid = n.getId();
	// The own value is used, not the inherited one shown beside it.
	Object val = en.getOwnValue();
	BasicTypeEnum type = n.getBasicType();
	// With default population on, a null value is replaced by the node's default, which is written
	// into the entry itself.
	if (val == null && POPULATE_LOCATION_DEFAULT_VALUES) {
	    EntryPopulator.populateDefaultValue(en);
	    val = en.getOwnValue();
	}
	String res = null;
	String className = "Af";
	// Form name attribute with leading and trailing spaces, ready to drop into a tag.
	String sName = " name=\"" + StringUtils.escapeForHTMLNoPreserve(getPathForUI(info, n, en)) + "\" ";
	// Escaped once here; branches that pass sVal to makeInputCtrl have it escaped again there.
	String sVal = val == null ? "" : StringUtils.escapeForHTML(val.toString());
	// Text the user typed that failed to convert; most branches show it instead of the stored
	// value so the input can be corrected.
	String failedLastTypeConv = en.getFailedTypeConversionLastSetAttempt();
	String sFailedVal = failedLastTypeConv == null ? null : StringUtils.escapeForHTML(failedLastTypeConv);
	// Maximum length from the schema, -1 when unlimited.
	int maxSize = n.getMaxLength();
	String extra;
	switch (type.num) {
	// Dates get the calendar input plus a hidden full date field.
	case BasicTypeEnum.DATE:
	    // date
	    res = buildDate(en, n, val, domId, className, info);
	    break;
	// Time zones become a dropdown of all zones.
	case BasicTypeEnum.TIMEZONE:
	    // timezone
	    res = buildTimezoneCtrl(n, en, val == null ? null : val.toString(), domId, className, info);
	    break;
	// A flag is a checkbox only when the dropdown setting is exactly "false"; getViewCtrl and
	// saveIntoItem compare that setting ignoring case.
	case BasicTypeEnum.FLAG:
	    // flag: checkbox unless configured as a dropdown list
	    boolean displayFlagAsCheckBox = "false".equals(Configuration.getValue("display_flag_attributes_as_dropdown_list", "true"));
	    if (displayFlagAsCheckBox) {
		boolean checked = false; // Expecting a new ("true" || "false") value.
		if (val != null && val.toString().equals("true")) {
		    checked = true;
		}
		// The visible checkbox has no name; the hidden input carries the submitted value, which
		// client script updates on click.
		res = "<input  onkeydown='UI.kd();' onfocus='UI.fc();'" + "nid=\"" + nid + "\" onchange=\"UI.m();\" onclick='UI.sCb(" + domId + "," + sName
			+ ");' class=\"" + "Aq" + "\" id=\"" + domId + "\" type=\"checkbox\" "
			+ (checked ? "checked" : "") + "><input type=hidden " + sName + " value=\"" + val + "\">";
	    } else {
		// The dropdown variant offers localized true and false.
		res = buildSelect(n, en, val == null ? null : val.toString(), domId, className, info);
	    }
	    break;
	// Image and URL types are plain text inputs.
	case BasicTypeEnum.IMAGE:
	case BasicTypeEnum.IMAGE_URL:
	case BasicTypeEnum.THUMBNAIL_IMAGE:
	case BasicTypeEnum.THUMBNAIL_IMAGE_URL:
	case BasicTypeEnum.URL:
	    // A failed conversion shows the rejected text instead.
	    sVal = failedLastTypeConv != null ? sFailedVal : sVal;
	    res = makeInputCtrl(className, "text", sVal, domId, sName, type, maxSize, "", nid);
	    break;
	case BasicTypeEnum.INTEGER:
	    sVal = failedLastTypeConv != null ? sFailedVal : sVal;
	    // Integer inputs call UI.cI on each key and on blur.
	    extra = "onblur=\"UI.cI(this, true);\" onkeyup=\"UI.cI(this);\"";
	    res = makeInputCtrl(className, "text", sVal, domId, sName, type, maxSize, extra, nid);
	    break;
	case BasicTypeEnum.LOOKUP_TABLE:
	    // lookup table: dropdown for small tables, text input otherwise
	    int lkpId = StringUtils.checkInt(n.getAttributeValue(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db), -1);
	    // The lookup table id comes from the node facet, -1 when missing or not numeric.
	    ILookupTable lkp = ctx.getLkpMgr().getById(lkpId);
	    int nbOpt = lkp.size();
	    // The stored entry id is turned into its key for display unless the last input failed.
	    if (failedLastTypeConv == null) {
		val = getLkpGlobalizedKeyById(en, sVal);
	    }
	    extra = " lkpId=\"" + lkpId + "\" ";
	    // Example: with the default limit of 25, a 25-entry table gets a dropdown and a 26-entry
	    // table gets a text input.
	    if (nbOpt <= MAX_LOOKUP_DROPDOWN) {
		res = buildSelect(n, en, val == null ? null : val.toString(), domId, extra, lkp, info);
	    } else {
		// The text input shows the key, or the rejected text when conversion failed.
		sVal = failedLastTypeConv == null ? (val == null ? "" : StringUtils.escapeForHTML(val.toString())) : sFailedVal;
		res = makeInputCtrl(className, "text", sVal, domId, sName, type, maxSize, extra, nid);
	    }
	    break;
	case BasicTypeEnum.NUMBER_ENUMERATION:
	    // A stored number enumeration value is formatted in the user's locale so it matches an
	    // option.
	    res = buildSelect(n, en, val == null ? null : NumberGlobalizationHelper.formatNumberToLocalizedString((Number) val, n.getPrecision(), ctx.getLocaleContext().getLocale()), domId, className, info);
	    break;
	// Passwords use a password input holding the value or the rejected text.
	case BasicTypeEnum.PASSWORD:
	    sVal = failedLastTypeConv != null ? sFailedVal : sVal;
	    res = makeInputCtrl(className, "password", sVal, domId, sName, type, maxSize, "", nid);
	    break;
	// Relationships get a read-only input plus hidden fields.
	case BasicTypeEnum.RELATIONSHIP:
	    // relationship
	    res = buildRelationship(en, n, val, domId, className, info);
	    break;
	// String enumerations are a dropdown of the possible values.
	case BasicTypeEnum.STRING_ENUMERATION:
	    res = buildSelect(n, en, val == null ? null : val.toString(), domId, className, info);
	    break;
	default:
	    // res is always null here, so this test picks numeric database types; everything else
	    // falls to a textarea.
	    if (res == null && DBTypeUtility.getDbTypeForBasicType(type) == DbTypeEnum.NUMBER_ENUM) {
		String formatedVal = sVal;
		if (val != null) {
		    if (type == BasicTypeEnum.NUMBER_ENUM) {
			/**
			 * first we check if the fraction digit facet is
			 * set .. if yes we format the number to that
			 * fraction digit (.?2 etc.) otherwise we
			 * format the number to the precision
			 */
			if (en.getNode().hasTotalDigits() && en.getNode().hasFractionDigits()){
			    formatedVal = NumberGlobalizationHelper.formatNumberToLocalizedString((Number) val, en.getNode().getFractionDigits(), ctx.getLocaleContext().getLocale());
			}
			else{
			    formatedVal = NumberGlobalizationHelper.formatNumberToLocalizedString((Number) val, en.getNode().getPrecision(), ctx.getLocaleContext().getLocale());
			}
		    } else {
			formatedVal = NumberGlobalizationHelper.formatNumberToLocalizedString((Number) val, en.getNode().getPrecision(), ctx.getLocaleContext().getLocale());
		    }
		}
		// A failed conversion wins over the formatted number.
		sVal = failedLastTypeConv != null ? sFailedVal : formatedVal;
		// Number inputs call UI.cN on each key and on blur.
		extra = " onblur=\"UI.cN(this, true);\" onkeyup=\"UI.cN(this);\"";
		res = makeInputCtrl(className, "text", sVal, domId, sName, type, maxSize, extra, nid);
	    } else {
		sVal = failedLastTypeConv != null ? sFailedVal : sVal;
		// The node's locale goes into a textarea attribute, with the default locale when it is
		// empty.
		String locale = StringUtils.checkString(n.getLocale().toString(), Const.DEFAULT_LOCALE);
		String maxAtt = maxSize != -1 ? (" maxSize=\"" + maxSize + "\"") : "";
		// The textarea has one row and carries the same handlers, type code and node id as other
		// inputs.
		res = "<textarea locale=\"" + locale + "\" id=\"" + domId + "\" " + "onkeydown='UI.kd();' " + "onfocus='UI.fc();'"
			+ "onchange='UI.oc();setDirty();'" + maxAtt + " t=\"" + getTypeStrFor(n.getBasicType()) + "\" rows=\"1\"" + sName + " class=\""
			+ className + "\" nid=\"" + nid + "\">" + sVal + "</textarea>";
	    }
	    break;
	}
	// The control markup, the DOM id and the type are bundled for writeRowCore.
	return new EditCtrl(domId, res, info, type);
    }

    /**
     * Builds a read-only relationship input showing catalog, primary key and display name, plus
     * hidden fields for the values sent on save.
     */
    private static String buildRelationship(EntryNode en, INode n, Object val, int domId, String className, Info info) {
	int nid = n.getId();

	StringBuffer output = new StringBuffer();
	String itmPk = "";
	String itmDisplay = "";
	String ctgName = "";
	String itemDisplayName = "";
	// Rejected input is shown again in preference to the stored id.
	String failedRelationVal = en.getFailedTypeConversionLastSetAttempt();
	if(failedRelationVal != null) {
	   int indexOf1st = failedRelationVal.indexOf("/");
	   ctgName = indexOf1st == -1 ? "" : failedRelationVal.substring(0, indexOf1st);
	   // Example: "Parts/SKU-1" splits into catalog "Parts" and key "SKU-1"; text without "/"
	   // gives an empty catalog and the whole text as key.
	   itmPk = failedRelationVal.substring(indexOf1st+1);
	   itemDisplayName = ctgName +"»"+itmPk;
	}else if (val != null) {
		// A stored value must be an Integer item id.
		RelatedEntry re = en.getEntry().getRelatedEntryInfo((Integer)val);
		if (re != null) {
			itmPk = re.getItmPk();
			itmDisplay = re.getDisplayName();
			ctgName = re.getCtgName();
			// The display name is appended with another "»" only when it is not empty.
			itemDisplayName = ctgName +"»"+itmPk+(StringUtils.isEmpty(itmDisplay)?"":("»"+itmDisplay));
		}else{
			// Without related entry data the id is resolved by a database query.
			itemDisplayName = formatRelationshipAttribute(((Integer) val).toString());
		}
	}
	
	String strName = StringUtils.escapeForHTML(getPathForUI(info, n, en));

	// The visible input's name has no relation suffix, and saveIntoItem applies relationship
	// values only from parameters ending in WPC_RESERVED_RELATION_SUFFIX, so its text is not
	// saved.
	output.append("<input nid='" + nid + "' " + "t='" + getTypeStrFor(BasicTypeEnum.RELATIONSHIP_ENUM) + "' ");
	output.append("name='" + strName + "' readonly ");
	output.append("id='" + domId + "' ");
	output.append("class='" + className + "' ");
	output.append(" itmDisplayValue='" + StringUtils.escapeForHTML(itmDisplay) + "' ");
	output.append(" itmPk='" + StringUtils.escapeForHTML(itmPk) + "' ");
	output.append(" ctgName='" + StringUtils.escapeForHTML(ctgName) + "' ");
	// Catalog, key and display name are escaped before they go into single-quoted attributes.
	output.append(" value='" + StringUtils.escapeForHTML(itemDisplayName) + "' ");
	output.append(" onfocus='if(checkRelationshipEditorLoaded(id)){LightUI.showEditor();}'");
	output.append("/>");
	output.append(RelationshipInputCtrl.getHiddenRelationshipElementHTML(strName,ctgName,itmPk));
	return output.toString();
    }

    /**
     * Emits a script that builds a select on the client instead of writing option tags.
     */
    private static String renderJSSelect(int domId, String name, String currentValue, INode node, String extra, String[] labels, String[] values) {
	// A null current value is sent as "".
	if (currentValue == null)
	    currentValue = "";
	StringBuffer buf = new StringBuffer();
	buf.append("<script>UI.ms(");
	buf.append(domId);
	buf.append(",");
	buf.append(node.getId());
	buf.append(", '");
	buf.append(getTypeStrFor(node.getBasicType()));
	buf.append("',");
	buf.append("{labels: ");
	// Labels and values become array literals; a null array is sent as null.
	buf.append(toJSArray(labels));
	buf.append(", values: ");
	buf.append(toJSArray(values));
	buf.append("},'");
	buf.append(StringUtils.escapeForJS(name));
	buf.append("','");
	buf.append(StringUtils.escapeForJS(currentValue));
	buf.append("', '");
	buf.append(StringUtils.escapeForJS(extra));
	buf.append("'");
	buf.append(");</script>");
	return buf.toString();
    }

    /**
     * Time zone labels and database names are passed as parallel arrays, so they must have the
     * same order and length.
     */
    private static String buildTimezoneCtrl(INode node, EntryNode en, String currentValue, int domId, String extra, Info info) {
	String name = getPathForUI(info, node, en);
	String[] labels = TimezoneEnum.getStrValues();
	String[] values = TimezoneEnum.getDbNames();
	return renderJSSelect(domId, name, currentValue, node, extra, labels, values);
    }


    /**
     * -1 means no collaboration area and gives null without a lookup.
     */
    public static ICollaborationArea getCollaborationArea(int collaborationAreaId) {
	AustinContext ctx = AustinContext.getCurrentContext();
	ICollaborationArea ca = null;
	if (collaborationAreaId != -1) {
	    ca = ctx.getWorkflowMgr().getCollaborationAreaById(collaborationAreaId);
	}
	return ca;
    }

    /**
     * Loads the item-edit view of a catalog, using the catalog's default view or "[System
     * Default]" when it has none.
     */
    public static ICtgView getViewForSingleEdit(AustinContext ctx, int catalogId) {
        ICatalog ctg = ctx.getCatalogMgr().getCatalogById(catalogId);
        // The catalog's attribute groups to process are first reset to the two core groups; this
        // changes the catalog object for later callers too.
        ctg.setAttributeGroupsToProcess(new int[] {ctg.getDefaultCoreAttributeGroupId(), ctg.getUserDefinedCoreAttributeGroupId()});
        GenSecCviCtgView dbView = ctx.getCtgViewMgr().getDefaultDbView(ctg.getId(), ctg.getTypeEnum());
        String sViewName = dbView == null ? "[System Default]" : dbView.getViewName();
        // The item-edit subview uses container id 0.
        ICtgView view = ctx.getCtgViewMgr().getByName(ctg, sViewName, new CtgSubView(CatalogViewEnum.ITEM_EDIT_ENUM, 0));
        // The view's groups are added after the core ones, so both sets are processed.
        ctg.addToAttributeGroupsToProcess(view.getListofAttrGroupIds());
        return view;
    }

    /**
     * Picks the view for an item: single edit, location edit or the view of a workflow step.
     */
    public static ICtgView getView(IItem item, IStepAtPath stepAtPath, ICollaborationArea ca, int ctrId) {
        AustinContext ctx = AustinContext.getCurrentContext();
        ICatalog ctg = item.getCatalog();
        ctg.setAttributeGroupsToProcess(new int[] {ctg.getDefaultCoreAttributeGroupId(), ctg.getUserDefinedCoreAttributeGroupId()});
        GenSecCviCtgView dbView = ctx.getCtgViewMgr().getDefaultDbView(ctg.getId(), ctg.getTypeEnum());
        String sViewName = dbView == null ? "[System Default]" : dbView.getViewName();
        ICtgView view = null;

        // A category tree id of -1 means a single-edit view.
        if (ctrId == -1) {
            // treat as a single-edit view
            view = ctx.getCtgViewMgr().getByName(ctg, sViewName, new CtgSubView(CatalogViewEnum.ITEM_EDIT_ENUM, 0));
        }
        else if (stepAtPath == null || ca == null) {
            // Without a step or an area the location subview uses container id 0.
            view = ctx.getCtgViewMgr().getByName(ctg, sViewName, new CtgSubView(CatalogViewEnum.ITEM_LOCATION_ENUM, 0));
        }
        else {
            IWorkflowStep ws = stepAtPath.getStep();
            // In a workflow step the step's view name replaces the default name.
            sViewName = ctx.getCtgViewMgr().getCollAreaWflStepViewName(ca, ws, true);
            view = ctx.getCtgViewMgr().getByName(ctg, sViewName, new CtgSubView(CatalogViewEnum.ITEM_LOCATION_ENUM, ctrId), ws);
        }

        // Like getViewForSingleEdit, the core groups plus the view's groups end up to be
        // processed.
        ctg.addToAttributeGroupsToProcess(view.getListofAttrGroupIds());
        return view;
    }

    /**
     * Maps exact entry node paths to validation errors, for a location or for the global
     * attributes when cat is null.
     */
    public static Map buildPathToErrorMap(ICategory cat, EntryValidationErrors errs) {
        List invalidAttrs =
            cat != null ? errs.getErrsForLocation(cat.getCategoryTree().getId(), cat.getId()) : errs.getGlobals();

        // Keys are exact paths; a second error on the same path replaces the first.
        Map pathToError = new HashMap();
        
        // errs must be non-null; a null error list gives an empty map.
        if (invalidAttrs != null) {
            Iterator it = invalidAttrs.iterator();
            while (it.hasNext()) {
                ValidationError ve = (ValidationError) it.next();

                EntryNode en = ve.getEntryNode();
                // Only errors whose entry node is not marked invalid are added.
                if (!en.isInvalid()) {
                    try {
                        // An error whose path cannot be read is left out.
                        pathToError.put(en.getExactPath(), ve);
                    } catch (AustinException e) {
                    }
                }
            }
        }

        return pathToError;
    }

    public static void renderError(Writer out, int error) throws IOException {
        switch (error) {
            // The value of E_ITEM_NOT_AVAILABLE_IN_LOCATION.
            case 1:
                out.write(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_LOCATION_UNAVAILABLE));
                break;
        }
    }

    /**
     * determines what the base path for the input path is. For example, path a/b/c#1 will return a/b/c
     * @param enPath the entry node path
     * @return the path without its trailing instance index
     */
    public static String getMultiValueBasePath(String enPath) {
        // A null path is returned as null.
        String basePath = enPath;
        if (enPath != null) {
            int lastInstDelimIdx = enPath.lastIndexOf('#');
            int lastPathDelimIdx = enPath.lastIndexOf('/');
            // The marker is removed only when it lies after the last "/": "a/b/c#1" gives "a/b/c"
            // and "a#1/b" stays unchanged.
            if (lastInstDelimIdx > lastPathDelimIdx) {
                basePath = enPath.substring(0, lastInstDelimIdx);
            } 
        }
               
        return basePath;
    }

    /* Keeps the last looked-up category cached on the widget. */
    public static ICategory getCategory(ICategoryTree ctr, int catId, IStandAloneWidget wStandAloneWidget) {
        // The widget caches one category under a fixed key.
        ICategory cat = (ICategory)wStandAloneWidget.get("location_cached_category");

        // A different id replaces the cached category, so alternating ids fetch every time.
        if (cat == null || cat.getId() != catId) {
            cat = ctr.getCategory(catId);
            wStandAloneWidget.put("location_cached_category", cat);
        }
        
        return cat;
    }

    /**
     * Copies a light category tree from the widget into the session's short-term cache;
     * widgetPersistLightCtr moves it the other way.
     */
    public static void restoreLightCtr(IStandAloneWidget widget, int ctrId) {
        // Both methods use "LCTR" plus the tree id as key in both stores.
        String key = "LCTR" + ctrId;
        ILightCategoryTree lightCtr = (ILightCategoryTree) widget.get(key);
        
        if (lightCtr != null) {
            // Nothing is copied when the widget holds no tree.
            AustinContext.getCurrentContext().getSessionContext().putInShortTermCache(key, lightCtr);
        }        
    }
    
    /**
     * Saves the session's cached light tree into the widget; nothing is saved when the cache has
     * none.
     */
    public static void widgetPersistLightCtr(IStandAloneWidget widget, int ctrId) {
        String key = "LCTR" + ctrId;
        ILightCategoryTree lightCtr = (ILightCategoryTree) AustinContext.getCurrentContext().getSessionContext().getFromShortTermCache(key);
        
        if (lightCtr != null) {
            widget.put(key, lightCtr);
        }
    }
   
    
    /**
     * Builds a date input with calendar support plus a hidden full-date field.
     */
    public static String buildDate(EntryNode en, INode n, Object val, int id, String className, Info info) {
        AustinContext ctx = AustinContext.getCurrentContext();
        int nid = n.getId();
        
        StringBuffer buf = new StringBuffer();

        // Mode 2 is date only and mode 1 date with time; it picks the input and output formats.
        int mode = n.isDateOnly() ? 2 : 1;
        String strVal = "";
        String strFullDateVal = "";
        String inputFormat = DateInputCtrl.get_dateTimeInputFormat(mode);
        String outputFormat = DateInputCtrl.get_dateTimeOutputFormat(mode);
        
        // A value that is not a Date leaves both strings empty.
        if (val != null && val instanceof Date) {
            strVal = DateInputCtrl.formatDate(mode, (Date)val);
            strFullDateVal = DateInputCtrl.formatFullDate(mode, (Date)val);
        }
        
        String strName = StringUtils.escapeForHTML(getPathForUI(info, n, en));
        
        buf.append("<input nid='").append(nid).append("' t='").append(getTypeStrFor(BasicTypeEnum.DATE_ENUM)).append("' ");
        // The htc behavior provides the date input on the client.
        buf.append("style='behavior:url(/editors/dateinput.htc);' ");
        buf.append("name='").append(strName).append("' ");
        buf.append("onvaluechange='UI.oc();' ");
        buf.append("onblur='UI.cD(this, true);' onkeyup='UI.cD(this);' onkeydown='UI.kd();' onfocus='UI.fc();' ");
        buf.append("id='").append(id).append("' ");
        buf.append("class='").append(className).append("' ");
        buf.append("type='text' ");
        buf.append("value='").append(strVal).append("' ");
        // The time attribute is "true" only in mode 1.
        buf.append("time='").append((mode == 1) ? "true" : "false").append("' ");
        buf.append("inputformat='").append(inputFormat).append("' ");
        buf.append("outputformat='").append(outputFormat).append("' ");
        buf.append("alt='").append(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.COMMON_INFO_SHOW_CALENDAR))).append("' ");
        buf.append("hideicon='true' ");
        // Image 1671 supplies the calendar icon source.
        buf.append("imageSrc='").append(ctx.getImage(1671).getSrc()).append("' ");
        buf.append("OnShowCalendar='LightUI.showEditor()'");
        buf.append(" />\n");
        
        // saveIntoItem applies date values only from parameters ending in
        // WPC_RESERVED_FULLDATE_SUFFIX, so the hidden full-date field, not the visible input,
        // carries the saved date.
        buf.append(DateInputCtrl.getFullDateElementHTML(strName, strFullDateVal, DateInputCtrl.getFullDateFormat(mode)));
        return buf.toString();
    }
    
    /**
     * Writes a script that fills helpUrlMap with the help URL of each node collected in Info; the
     * page must define helpUrlMap.
     */
    public static void populateHelpUrlMap(Writer out, Info info) throws IOException {
        final String N = "\n";
        out.write("<script>"+N);
        
        // Iteration follows the HashSet, so entry order can change between renders.
        Set nodesProcessed = info.nodesProcessed;
        for (Iterator it = nodesProcessed.iterator(); it.hasNext();) {
            INode n = (INode)it.next();
            String helpUrl = n.getHelpURL();
            // Nodes without a help URL are left out.
            if (helpUrl != null && !"".equals(helpUrl)) {
                out.write("helpUrlMap['" + n.getId() + "'] = \"");
                out.write(StringUtils.escapeForJS(helpUrl));
                out.write("\";"+N);
            }
        }

        out.write("</script>"+N);
    }
    
    /**
     * Stores one submitted value into an entry node; returns false only when a number or integer
     * cannot be parsed.
     */
    private static boolean setEntryNodeValue(String val, boolean inherited, EntryNode en) {
        AustinContext ctx = AustinContext.getCurrentContext();
        INode inode = en.getNode();
        BasicTypeEnum type = inode.getBasicType();
        Object v = null;
        boolean ok = true;
        // Inheriting unsets the node's own value and ignores val.
        if (inherited) {
            // We have the I in the radio button we clicked to inherit the value
            // before being saved.
            en.unset();
        } else {
        	// An empty string clears the value: a null override when inheritance is supported, so
        	// the node does not fall back to its parent, and an unset object otherwise.
        	if ("".equals(val)){
        		if(en.supportsInheritance()) {
        			v = NullOverrideObject
        			.getNullObjectForBasicType(type);
        		} else {
        			v = UnsetObject.getUnsetObjectForBasicType(type);
        		}
        		en.setValue(v);
        	} else {
        		// Non-empty input is parsed by basic type.
        		switch (type.num) {
        		case BasicTypeEnum.CURRENCY:
        		case BasicTypeEnum.NUMBER:
        		case BasicTypeEnum.NUMBER_ENUMERATION:
        			try {
        				// Currency, number and number enumeration parse in the user's locale with
        				// the node's precision.
        				v = NumberGlobalizationHelper.parseLocalizedNumberString(val,
        						en.getNode().getPrecision(), ctx.getLocaleContext().getLocale());
        				en.setValue(v);
        			} catch (TypeConversionException tce) {
        				// Rejected text is kept so the edit control can show it again.
        				en.setFailedTypeConversionLastSetAttempt(val);
        				logger.error(MessageUtils.getErrorMessage(
        						ResourceList.CONTENT_ERROR_CONVERSION_ERROR,
        						new Object[] { val }), tce);
        				ok = false;
        			}
        			break;
        		// Integers parse in the user's locale and fail the same way.
        		case BasicTypeEnum.INTEGER:
        			try {
        				v = NumberGlobalizationHelper.parseLocalizedIntegarString(val,
        						ctx.getLocaleContext().getLocale());
        				en.setValue(v);
        			} catch (TypeConversionException tce) {
        				en.setFailedTypeConversionLastSetAttempt(val);
        				logger.error(MessageUtils.getErrorMessage(
        						ResourceList.CONTENT_ERROR_CONVERSION_ERROR,
        						new Object[] { val }), tce);
        				ok = false;
        			}
        			break;
        		// Relationship, date and lookup values record their own failures, and the method
        		// still returns true for them.
        		case BasicTypeEnum.RELATIONSHIP:
        			setRelationshipAttribute(en, val);
        			break;
        		case BasicTypeEnum.DATE:
        			setDateAttribute(en, val);
        			break;
        		case BasicTypeEnum.LOOKUP_TABLE:
        			setLookupTableAttribute(inode, en, val);
        			break;
        		// Only the localized true and false words convert; any other text stores an empty
        		// string.
        		case BasicTypeEnum.FLAG:
        			v = "";
    				if (val.equals(ctx.getMessage(ResourceList.COMMON_INFO_FALSE))) {
    					v = Boolean.FALSE;
    				} else if (val.equals(ctx.getMessage(ResourceList.COMMON_INFO_TRUE))) {
    					v = Boolean.TRUE;
    				}
    				en.setValue(v);
        			break;
        		// Other types store the submitted string as is.
        		default:
        			en.setValue(val); 
        		}
        	}
        }

        return ok;
    }

    /**
     * Parse the date string, but don't throw an exception if the parse fails.
     */

    private static void setDateAttribute(EntryNode en, String val) {
        // Null or empty input changes nothing.
        if (val != null && !"".equals(val)) {
            try {
                // The type picks date only (2) or date with time (1); the third argument selects
                // the input format.
                Date date = DateInputCtrl.parseDateByFormatType(
                        en.getNode().isDateOnly() ? 2 : 1,
                        val, 2);
                en.setValue(date);
            } catch (AustinException e) {
                // A parse failure keeps the rejected text for display.
                en.setFailedTypeConversionLastSetAttempt(val);
            }
        }
    }

    /**
     * Resolves a typed key to a lookup entry and stores that entry's id as a string.
     */
    private static void setLookupTableAttribute(INode n, EntryNode en, String val) {
        if (val != null && !"".equals(val)) {
            // The table id comes from the node facet as in getEditCtrl.
            int lkpId = StringUtils.checkInt(n.getAttributeValue(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db), -1);
            ILookupTable lkp = AustinContext.getCurrentContext().getLkpMgr().getById(lkpId);
            try {
                // The UI text is converted to the key's database form first.
                Object obj = G11NHelper.convertUIValueToDBValue(lkp.getSpec().getPrimaryKeyNode(), val);
                if (obj != null) {
                    INode primaryKeyNode = lkp.getSpec().getPrimaryKeyNode();
                    if (primaryKeyNode.getBasicType().num == BasicTypeEnum.NUMBER) {
                        // Numeric keys pass through Double, so "5" becomes "5.0" before the
                        // lookup.
                        val = new Double(obj.toString()).toString();
                    } else {
                        val = obj.toString();
                    }
                }
            } catch (TypeConversionException e) {
                // keep the value as entered in the UI
            }
            // When conversion fails the text is looked up as typed.
            ILookupTable.ILkpValues entry = lkp.getValuesForKey(val);
            if (entry != null) {
                int entryId = entry.getItemId();
                String val1 = new StringBuilder().append(entryId).toString();
                // The entry's item id is stored as a string, which getViewCtrl and getEditCtrl
                // turn back into the key.
                en.setValue(val1);
            } else {
                // An unknown key is kept as rejected text.
                en.setFailedTypeConversionLastSetAttempt(val);
            }
        }
    }

    /**
     * Parses "catalog/primary key" input, finds the item and stores its id; any failure keeps the
     * input as rejected text.
     */
    private static void setRelationshipAttribute(EntryNode en, String val) {
        AustinContext ctx = AustinContext.getCurrentContext();
        Integer valInteger = null;
        if (val != null) {
            // Only the first "/" separates catalog from key, so "Parts/A/B" looks for key "A/B".
            int idx = val.indexOf('/');
            if (idx != -1) {
                String ctgName = val.substring(0, idx);
                // A trailing slash with no key fails the conversion.
                if (val.length() > idx + 1) { // There is an itemPk to follow
                                                // the slash
                    String itemPk = val.substring(idx + 1);
                    // An unknown catalog name fails the conversion.
                    ICatalog ctg = ctx.getCatalogMgr().getCatalogByName(ctgName);
                    if (ctg != null) {
                        BasicTypeEnum type = ctg.getSpec().getPrimaryKeyNode()
                                .getBasicType();
                        // For the two listed type codes the key is parsed as a localized number
                        // and stored in its plain Java form; a parse failure is logged and the key
                        // is used as typed.
                        int typeInt = type.num;
                        // If we are a relation to a numeric catalog then parse
                        // the number into a java format number.
                        if (typeInt == 11
                                || typeInt == 2) {
                            try {
                                Number nm = NumberGlobalizationHelper
                                        .parseLocalizedNumberString(itemPk, ctx
                                                .getLocaleContext().getLocale());
                                if (nm != null) {
                                    itemPk = nm.toString();
                                }
                            } catch (TypeConversionException e) {
                                logger.error(MessageUtils
                                        .getErrorMessage(ResourceList.CONTENT_ERROR_INVALID_NUMBER,
                                                new Object[] { itemPk }), e);
                            }

                        }
                        // Set our externalized relationship type and precision
                        en.getEntry().setRelationType(typeInt);
                        // Fix up the precision, consider the number format
                        // digits when we have one
                        if (ctg.getSpec().getPrimaryKeyNode().getBasicType() == BasicTypeEnum.NUMBER_ENUM
                                && ctg.getSpec().getPrimaryKeyNode().hasTotalDigits()
                                && ctg.getSpec().getPrimaryKeyNode()
                                        .hasFractionDigits()) {
                            // Type and precision are set on the whole entry, not only this node;
                            // NUMBER keys use fraction digits when both digit facets are set,
                            // precision otherwise.
                            en.getEntry().setRelationPrecision(ctg.getSpec()
                                    .getPrimaryKeyNode().getFractionDigits());
                        } else {
                            en.getEntry().setRelationPrecision(ctg.getSpec()
                                    .getPrimaryKeyNode().getPrecision());
                        }

                        // The item is looked up by primary key at the latest version in that
                        // catalog.
                        DbEntry genItm = GenCtgItmItemTable
                                .getByPrimaryKeyVersion(ThreadResource
                                        .getResourceForCurrentThread()
                                        .getDBContext(), ctx.getCompanyId(), ctg
                                        .getId(), itemPk,
                                        Const.MAX_VERSION,
                                        Const.MAX_VERSION);
                        // Only a found item gives an id.
                        if (genItm != null) {
                            valInteger = new Integer(genItm.getId());
                        }
                    }
                }
            }
        }
        if (valInteger != null) {
            en.setValue(valInteger);
        } else {
            // The rejected text may be null when val was null.
            en.setFailedTypeConversionLastSetAttempt(val);
        }
    }

    /**
     * Format a message about the invalid values on the invalidAttrs.
     * 
     * @param invalidAttrs
     *            the list of invalid attributes.
     */

    public static String formatValidationErrors(ArrayList invalidAttrs)
            throws AustinException {
        // Builds the save-failed banner with the error icon and a message chosen by count.
        AustinContext ctx = AustinContext.getCurrentContext();
        int invalidCnt = invalidAttrs.size();
        String text;
        // More than one error uses the plural message with the count; one or zero uses the
        // singular message.
        if (invalidCnt > 1) {
            text = "<img align=absmiddle valign=absmiddle src='/images/newlook/alert_error_leftbar_icon.gif'>"
                    + ctx.getMessage(
                            ResourceList.CONTENT_INFO_SAVE_FAILED_ATTRIBUTES,
                            new Object[] { String.valueOf(invalidCnt) });
        } else {

            text = "<img align=absmiddle valign=absmiddle src='/images/newlook/alert_error_leftbar_icon.gif'>"
                    + ctx.getMessage(ResourceList.CONTENT_INFO_SAVE_FAILED_ATTRIBUTE);
        }
        return text;
    }

    /**
     * Saves an item within a transaction; the errors from the save are returned whether or not
     * validation passed.
     */
    public  static EntryValidationErrors saveToDB2(IItem item)  {
        EntryValidationErrors errors;
        boolean success = false;
        try {
            // The transaction starts before the error list is created.
            ThreadResource.getResourceForCurrentThread().getDBContext()
                    .useTransaction();
            // Clear previous location errors
            errors = new EntryValidationErrors();
            // saveEntry fills errors; validation errors do not stop the commit.
            ItemSaveEntryProcessor.saveEntry(null, false, null, null, item,
                    errors, SaveEventTypeEnum.DATA_ENTRY_ENUM, "");
            // Set only when saveEntry returns, so an exception leads to rollback and then
            // propagates.
            success = true;
        } finally {
            if (success) {
                ThreadResource.getResourceForCurrentThread().getDBContext()
                        .commit();
            } else {
                // The rollback runs before the exception leaves the method.
                ThreadResource.getResourceForCurrentThread().getDBContext()
                        .rollback();
            }
        }
        return errors;
    }
 
    
	/**
	 * Saves the marked entries of a work list in a transaction and returns the work entry's
	 * validation errors.
	 */
	public static EntryValidationErrors saveToDB(IWorkEntry we,
			WorkListHolder wlh) {
		EntryValidationErrors errors;
		boolean success = false;
		try {
			ThreadResource.getResourceForCurrentThread().getDBContext()
					.useTransaction();
			// The errors are read after saveMarked, so they reflect that save.
			wlh.saveMarked(false);
            errors = we.getValidationErrors();
            if (errors == null) { // the work entry may have no errors list yet
                errors = new EntryValidationErrors();
            }
			success = true;
		} finally {
			// Commit on success, rollback when saveMarked or the error lookup throws.
			if (success) {
				ThreadResource.getResourceForCurrentThread().getDBContext()
						.commit();
			} else {
				ThreadResource.getResourceForCurrentThread().getDBContext()
						.rollback();
			}
		}
		return errors;
	}

    /**
     * Copies submitted attribute values into the item for one location and returns that location,
     * or null when the id is -1 or the item is not available there.
     */
    public static ICategory saveIntoItem(HttpServletRequest request,
            IItem item, int lastCatId, ICategoryTree ctr, IStandAloneWidget wStandAloneWidget, int index)
            throws AustinException {
        ICategory lastCat = null;
        boolean isAvailable = false;

        // The simplified UI reads the category from the tree directly; otherwise the widget cache
        // is used.
        boolean bNewUI = Utils.isSimplifiedSingleEditUi();        
        
        if (lastCatId != -1) {
            isAvailable = item.isAvailableInLocation(lastCatId);
        	if (isAvailable) {
        	    if (bNewUI) {
                    lastCat = ctr.getCategory(lastCatId);
                } else {
                    lastCat = getCategory(ctr, lastCatId, wStandAloneWidget);
                }
                // Now retrieve all parameters that started with "/" character. These are supposed to be attributes (xpaths).
                Enumeration it = request.getParameterNames();
                // Every parameter whose name starts with "/" is treated as an attribute path.
                while (it.hasMoreElements()) {
                    boolean isFullDate = false;
                    boolean isHiddenRelation = false;
                    String paramName = (String) it.nextElement();
                    if (paramName.startsWith("/")) {
                        String val = request.getParameter(paramName);
                        String attrPath = paramName;
                        // Example: "/Spec/born" plus WPC_RESERVED_FULLDATE_SUFFIX becomes
                        // "/Spec/born" marked as a full date.
                        if (attrPath.endsWith("WPC_RESERVED_FULLDATE_SUFFIX")) {
                            attrPath = attrPath.substring(0, attrPath.lastIndexOf("WPC_RESERVED_FULLDATE_SUFFIX"));
                            isFullDate = true;
                        }
                        // The relation suffix is stripped the same way and marks the hidden
                        // relationship field.
                        if (attrPath.endsWith("WPC_RESERVED_RELATION_SUFFIX")) {
                            attrPath = attrPath.substring(0, attrPath.lastIndexOf("WPC_RESERVED_RELATION_SUFFIX"));
                            isHiddenRelation = true;
                        }
                        // Paths without an entry node at this location are skipped.
                        EntryNode en = item.getLocationEntryNode(lastCat,
                                attrPath, true);
                        if (en != null) {
                            // Date nodes take their value only from the full-date parameter.
                            if (en.getNode().getBasicType().num != BasicTypeEnum.DATE || isFullDate) {
                                // Relationship nodes take their value only from the hidden
                                // relation parameter.
                                if (en.getNode().getBasicType().num != BasicTypeEnum.RELATIONSHIP || isHiddenRelation) {
                                    // The matching "@" parameter decides inheritance; a missing
                                    // one means override.
                                    String inhStr = request.getParameter("@" + attrPath);
                                    boolean inherited = inhStr != null
                                            && inhStr.startsWith("i");
                                    boolean isFlagAChkBox = "false"
                                    .equalsIgnoreCase(Configuration.getValue(
                                            "display_flag_attributes_as_dropdown_list",
                                            "true"));
                                    
                                    // In checkbox mode a flag becomes "true" for "true" or "on"
                                    // and "false" for any other value, null included.
                                    if(isFlagAChkBox && en.getNode().getBasicType() == BasicTypeEnum.FLAG_ENUM) {
                                        if(val != null&& (val.toString().equals("true") || val.toString().equals("on"))) {
                                            val = "true";
                                        } else {
                                            val = "false";
                                        }
                                    }
                                    // The boolean result is not checked here; parse failures show
                                    // up later through the stored rejected text.
                                    setEntryNodeValue(val, inherited, en);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The returned category is what callers render next.
        return lastCat;
    }

	/**
	 * Copies every path-like parameter into the item's global entry nodes, always as own values
	 * and never inherited.
	 */
	public static void saveIntoItem2(HttpServletRequest request, IItem item) {
		// The spec name is used to expand "$" UI names back to full paths.
		String specName = item.getCatalog().getSpec().getName();
		Enumeration en = request.getParameterNames();
		while (en.hasMoreElements()) {
			String paramNameRaw = (String) en.nextElement();
			// the UI does not necessarily have the same name so we convert it if needed
			String paramName = getPathFromUI(paramNameRaw, specName);
			// if it's not a path based attribute then skip
			if (paramName.startsWith("/")) {

				// The value is read under the raw name the form sent.
				String val = request.getParameter(paramNameRaw);
				EntryNode entryNode = item.getEntryNode(paramName);
				setEntryNodeValue(val, false, entryNode);
			}
		}
	}

	/**
	 * Renders one part of an entry given by a path, picking the renderer from the node's kind.
	 */
	public static final void renderPath(Writer out, ICtgView view, EntryNode en, Info info, String path,
			ArrayList entryList) throws IOException, AustinException {
		int iTab = info.iTab;

		EntryNode ensub = null;
		// A path that cannot be resolved falls back to the node's first child.
		try {
			ensub = en.getEntryNode(path);
		} catch (AustinException ex) {
		}
		// fall back to the first top level child
		en = (ensub != null) ? ensub : en.getChildren()[0];

		// Groups and localized nodes render as groups, single-valued leaves as a one-row section,
		// multi-valued leaves as a tabular section.
		INode node = en.getNode();

		// render below this section
		if (node.isGrouping() || node.isLocalized()) {
			// hasSubSections starts false and stays false, so groups always render here.
			boolean hasSubSections = false;
			boolean isMultiDir = node.isMultiOccurrence();
			if ((path.lastIndexOf("/") < path.lastIndexOf("#")))
				hasSubSections = false;
			if (!hasSubSections) {
				if (isMultiDir)
					renderMultiValueGroupSection(out, en, info);
				else
					renderNode(out, en, info);
			}
		} else if (node.getMaxOccurrence() == 1) {
			// render only this selection
			ArrayList s = new ArrayList();
			// The section is headed by the parent and contains only this one row.
			s.add(en);
			renderSection(out, en.getParent(), s, info);
		} else {
			// -1 lets the tabular section read 'start' from the request.
			int iLoc = -1;
			// for multi value sections with single value include the dirId and
			// step back
			// out to the parent (which is multi-value and the form jsp iterates
			// through this
			// for multi values)
			if (!en.isMultiDir()) {
				// Example: "/S/colors#3" gives index 3 and moves to the parent "/S/colors", whose
				// tabular page starting at 0 shows instance 3.
				String exactPath = en.getExactPath();
				iLoc = Integer.parseInt(exactPath.substring(exactPath.lastIndexOf('#') + 1));
				en = en.getParent();
			}
			renderMultiValueSectionTabular(out, en, info, iLoc);
		}

		return;
	}

	public static final void renderView(Writer out, ICtgView view, EntryNode en, Info info, boolean addTabs,
			String path, ArrayList entryList, IStepAtPath step, ICollaborationArea ca) throws IOException,
			AustinException {

		// prepare the script base to populate the data from the node (in case
		// it has scripts)
		//
		// also find out which tabs are in the tab group from the view
		// that is rendered
		HashMap baseScriptEnv = null;

		// The script environment is built with the location's tree and id when there is a
		// location.
		ICategory cat = info.location;
		if (cat != null)
			baseScriptEnv = EntryPopulator.buildBaseScriptEnv(info.entry, null, cat.getCategoryTree(), cat.getId(),
					step, ca);
		else
			baseScriptEnv = EntryPopulator.buildBaseScriptEnv(info.entry, null, step, ca);

		// The current location, null when none, and the rendered entry node are made available to
		// scripts.
		baseScriptEnv.put(ScriptContextEnum.CURRENT_LOCATION_ENUM.db, cat);
		baseScriptEnv.put(ScriptContextEnum.CURRENT_LOCATION_ENTRY_NODE_ENUM.db, en);

		// A null view renders nothing, though the script environment was still built.
		if (view != null) {

			List tabs = view.getTabs();
			// don't bother with tabs here if there is no tab
			if (tabs != null && tabs.size() > 0) {

				// Example: tabs "Main" and "Prices" with iTab 1 write
				// createTabs(['Main','Prices'], 1).
				if (addTabs) {
					out.write("        <script>");

					out.write("createTabs([");
					for (int i = 0, iTabSize = tabs.size(); i < iTabSize; i++) {
						CtgTab tab = (CtgTab) tabs.get(i);
						String tabName = new StringBuilder((i > 0 ? "," : "")).append("'")
								.append(StringUtils.escapeForJS(tab.getTabName())).append("'").toString();
						out.write(tabName);
					}

					out.write(new StringBuilder("], ").append(info.iTab).append(");</script>").toString());
				}

				// populate global entry node data
				CtgTab tab = (CtgTab) tabs.get(info.iTab);
				// Only the current tab's nodes are populated, so info.iTab must be a valid index
				// into the tab list.
				en.populateNonPersisted(tab.getSetOfNodeIds(), baseScriptEnv);
				out.write("\n<div id=\"main-div\" class=\"Am Bu\" onscroll=\"UI.hideEditor();\">\n");
				// An empty path renders the whole node; any other path renders that part only.
				if (path.equals(""))
					renderNode(out, en, info);
				else
					renderPath(out, view, en, info, path, entryList);
				out.write("</div>");
			} else {
				// boiler plate code for this view that does not have tabs
				en.populateNonPersisted(null, baseScriptEnv);

				// A view without tabs sets iTab to -1 before rendering so children are not
				// filtered by tab.
				info.iTab = -1;

				out.write("\n<div id=\"main-div\" class=\"Am Bu\" onscroll=\"UI.hideEditor();\">\n");
				if (path.equals(""))
					renderNode(out, en, info);
				else
					renderPath(out, view, en, info, path, entryList);
				out.write("</div>");
			}
		}
	}

	/**
	 * @param request
	 * @return comma separated list of catalog names, HTML escaped
	 */
	public static String renderInputForCatalogs(HttpServletRequest request) throws AustinException {
		// Returns the catalog names for relationship editing, separated by commas and
		// HTML-escaped.
		AustinContext ctx = AustinContext.getCurrentContext();
		// A value already in the request is used as is.
		String ret = request.getParameter("rel_ctg_names");
		if (ret == null) {
			StringBuffer sbCats = new StringBuffer();
			int reportId = ObjectActionInfo.Catalog__list;
			boolean bIsAdmin = ctx.getSecurityContext().isAdmin();
			// Catalogs come from object groups where the user may list catalogs; "-1" stands in
			// when there are none.
			MultiTypeList mObgIds = ctx.getSecurityContext().getObjectGroupsWithObjectAction(reportId);
			String delimObgIds = StringUtils.checkString(DelimitedStringTools.arrayListToDelim(mObgIds, ","), "-1");

			String dbRes[][] = CatalogMgr.getCtgAccessibleByCompany(ctx.getCompanyId(), delimObgIds, bIsAdmin);
			for (int i = 0; i < dbRes.length; i++) {
				if (i > 0) {
					sbCats.append(",");
				}
				// Column 2 of each result row holds the catalog name.
				String ctgName = dbRes[i][2];
				sbCats.append(ctgName);
			}
			ret = sbCats.toString();
		}
		return StringUtils.escapeForHTML(ret);
	}

	/**
	 * Sets the current tab from its name; any name without a match leaves tab 0.
	 */
	public static void setTabIndex(String tabName, ICtgView view, Info info) {
		info.iTab = 0;

		// the default tab is blank
		if ("".equals(tabName))
			return;

		// Tabs are matched by id, and when several match the last one wins.
		CtgTab tab = view.getTabByName(tabName);
		if (tab != null) {
			List tabs = view.getTabs();
			for (int i = 0; i < tabs.size(); i++) {
				CtgTab tempTab = (CtgTab) tabs.get(i);
				if (tempTab.getTabId() == tab.getTabId())
					info.iTab = i;
			}
		}
	}

	/**
	 * Toggles group inheritance: a group with own children starts inheriting, one without them
	 * gets its own copy.
	 */
	public static void actionToggleGroupInh(EntryNode en) {
		boolean curVal = (en.getOwnChildren() != null); // are we turning
																// on inh?
		en.useInheritance(curVal);
	}

	/**
	 * Adds the requested number of occurrences, capped by the node's maximum, and populates each
	 * new one.
	 */
	public static void actionAddOccurrences(Info info, ICategory loc, EntryNode en) {
		// A missing or non-numeric qty adds one.
		int cAdd = StringUtils.checkInt(info.request.getParameter("qty"), 1);
		int maxOccur = en.getNode().getMaxOccurrence();
		if (maxOccur > 0) {
			EntryNode[] existing = en.getChildren();
			int iExisting = (existing != null) ? existing.length : 0;
			// Example: max 5 with 3 existing and qty 4 adds 2; with 5 existing it adds 0. A
			// maximum of 0 or less means no cap.
			cAdd = Math.min(cAdd, Math.max(0, maxOccur - iExisting));
		}
		EntryPopulator pop = new EntryPopulator(false, false, false, false, true, true);
		for (int i = 0; i < cAdd; i++) {
			// Occurrences are added one at a time and each is populated right away.
			EntryNode newOccur = en.addOccurrence();
			pop.populateEntryNode(newOccur);
		}
	}

	/**
	 * Removes the occurrences named by delIdx, or the one at iTab when none are named, and returns
	 * the expected remaining count.
	 */
	public static int actionDelOccurrences(Info info, ICategory loc, EntryNode en, int iTab) {
		String[] delIdxStrings = info.request.getParameterValues("delIdx");

		// The children are read once before any removal, so indexes refer to the original
		// positions and do not shift.
		EntryNode[] subNodes = en.getChildren();
		if (delIdxStrings != null) {
			for (int i = 0, iLen = delIdxStrings.length; i < iLen; i++) {
				int iDel = Integer.parseInt(delIdxStrings[i]);
				// Out-of-range indexes are skipped.
				if (iDel < 0 || iDel >= subNodes.length)
					continue;
				EntryNode curSubNode = subNodes[iDel];

				// remove the occurrence from the entry node
				curSubNode.remove();
			}
		} else {

			// remove the occurrence from the entry node
			subNodes[iTab].remove();
		}

		// Example: 8 children with delIdx 2 and 5 give 6; no delIdx gives 7. Skipped or repeated
		// indexes are still subtracted.
		return subNodes.length - ((delIdxStrings != null && delIdxStrings.length > 0) ? delIdxStrings.length : 1);
	}

	/**
	 * Summarizes global save errors, plural for more than one and singular otherwise, including
	 * zero.
	 */
	public static String getErrorSummaryString(EntryValidationErrors errs) {
		AustinContext ctx = AustinContext.getCurrentContext();
		String tip = "";
		int errsNum = errs.getGlobals().size();
		if (errsNum > 1) {
			tip = ctx.getMessage(ResourceList.CONTENT_INFO_SAVE_FAILED_GLOBAL_ATTRIBUTES, new Object[] { errsNum + "" });
		} else {
			tip = ctx.getMessage(ResourceList.CONTENT_INFO_SAVE_FAILED_GLOBAL_ATTRIBUTE);
		}
		return tip;
	}

	/**
	 * Writes one table row per global error with the attribute name, error type and optional
	 * description.
	 */
	public static void renderGlobalErrors(Writer out, ICtgView view, EntryValidationErrors errs) throws IOException {
		Iterator errIt = errs.getGlobals().iterator();
		while (errIt.hasNext()) {
			ValidationError ve = (ValidationError) errIt.next();
			EntryNode en = ve.getEntryNode();
			String nodeden = en.getNode().getEntryNodeDisplayName();

			String errNum = ve.getType().toString();
			String errDesc = ve.getError();

			int nodeId = en.getNode().getId();

			// find the tab holding the node
			CtgTab tab = view.getTabForNodeId(nodeId);
			// The tab attribute and the in-view flag let browseToError switch tabs and scroll to
			// the attribute.
			boolean bNodeIdInView = (tab != null) ? true : view.isNodeInView(nodeId);

			out
					.write(new StringBuilder(
							"<tr onmouseover='row_onmouseover(this);' onmouseout='row_onmouseout(this);' class=\"error-item\"")
							.append((tab != null) ? new StringBuilder("tab=\"").append(
									StringUtils.escapeForHTML(tab.getTabName())).append("\" ").toString() : "")
							.append("path=\"").append(StringUtils.escapeForHTML(en.getExactPath()))
							.append("\" onclick=\"browseToError (this, ").append(bNodeIdInView)
							.append("); return false;\">").toString());

			out.write(new StringBuilder("<td class=\"error-attr-name\">").append(
					StringUtils.escapeForHTML(nodeden)).append("</td>").toString());
			out.write("<td width=99% class=\"error-attr-desc\"><span class='error-attr-title'>");

			out.write(StringUtils.escapeForHTML(errNum));
			// The description is added after a colon only when it is not empty.
			boolean hasError = (errDesc != null && !"".equals(errDesc));
			if (hasError)
				out.write(new StringBuilder(":</span><span class='error-attr-custom'> ").append(
						StringUtils.escapeForHTML(errDesc)).toString());

			out.write("</span></td>");
			out.write("</tr>");

		}
	}

	// maps the numeric basic type to its short type code
	private static String getTypeStrFor(BasicTypeEnum e)
	{
		// Maps a basic type to the short code client script uses in the t attribute.
		String typeStr = null;
		switch(e.num)
		{
			case BasicTypeEnum.BINARY: typeStr ="B";break;
			case BasicTypeEnum.CATEGORY: typeStr ="K";break;
			case BasicTypeEnum.CURRENCY: typeStr ="C";break;
			case BasicTypeEnum.DATE: typeStr ="d";break;
			case BasicTypeEnum.TIMEZONE: typeStr ="Z";break;
			case BasicTypeEnum.FLAG: typeStr ="F";break;
			case BasicTypeEnum.GROUPING: typeStr ="G";break;
			// Images and thumbnail images share "I"; image URLs, thumbnail URLs and URLs share
			// "U".
			case BasicTypeEnum.IMAGE: typeStr ="I";break;
			case BasicTypeEnum.IMAGE_URL: typeStr ="U";break;
			case BasicTypeEnum.INTEGER: typeStr ="i";break;
			case BasicTypeEnum.LOOKUP_TABLE: typeStr ="L";break;
			case BasicTypeEnum.NUMBER: typeStr ="n";break;
			case BasicTypeEnum.NUMBER_ENUMERATION: typeStr ="NE";break;
			case BasicTypeEnum.PASSWORD: typeStr ="P";break;
			case BasicTypeEnum.RELATIONSHIP: typeStr ="R";break;
			case BasicTypeEnum.SEQUENCE: typeStr ="S";break;
			case BasicTypeEnum.STRING: typeStr ="s";break;
			case BasicTypeEnum.STRING_ENUMERATION: typeStr ="SE";break;
			case BasicTypeEnum.THUMBNAIL_IMAGE: typeStr ="I";break;
			case BasicTypeEnum.THUMBNAIL_IMAGE_URL: typeStr ="U";break;
			case BasicTypeEnum.URL: typeStr ="U";break;
			case BasicTypeEnum.LONG_TEXT: typeStr ="LT";break;
			case BasicTypeEnum.EXTERNAL_CONTENT_REFERENCE: typeStr ="ECR";break;
			// Any other type throws with a localized message naming the type's db code.
			default: throw new RuntimeException(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_FELL_THROUGH_SWITCH_WITH_PARAM,new Object[]{e.db}));
		}

		return typeStr;
	}

	/**
	 * Writes the save-failed banner with attribute and location counts when there are validation
	 * errors; otherwise nothing.
	 */
	public static void displayErrorHeader(AustinContext ctx,Writer out,boolean hasValidationErrors,int invalidAttrsCnt,int invalidLocationsCnt,int maxCnt) throws IOException,AustinException
	{
		if(hasValidationErrors)
		{
			// The script makes the error area visible before the banner is written.
			out.write("<script> setVisible(); </script>");
			String errStr = ctx.getMessage(ResourceList.CONTENT_INFO_SAVE_FAILED);

			// Counts of zero add nothing; one uses the singular message and more the plural one
			// with the count.
			if(invalidAttrsCnt>0)
			{
				if(invalidAttrsCnt>1)
				{
					errStr += ctx.getMessage(ResourceList.CONTENT_INFO_ATTRIBUTES_FAILED_VALIDATION,new Object[]{String.valueOf(invalidAttrsCnt)});
				}
				else
				{
					errStr += ctx.getMessage(ResourceList.CONTENT_INFO_ATTRIBUTE_FAILED_VALIDATION);
				}
			}
			if(invalidLocationsCnt>0)
			{
				if(invalidLocationsCnt>1)
				{
					errStr += ctx.getMessage(ResourceList.CONTENT_INFO_LOCATIONS_FAILED_VALIDATION,new Object[]{String.valueOf(invalidLocationsCnt)});
				}
				else
				{
					errStr += ctx.getMessage(ResourceList.CONTENT_INFO_LOCATION_FAILED_VALIDATION);
				}
			}
			out.write("<div class=\"Ak\"><img align=absmiddle valign=absmiddle src='/images/newlook/alert_error_leftbar_icon.gif'> "+StringUtils.escapeForHTML(errStr));
			// The "only first errors shown" note depends on locations only, when their count
			// exceeds maxCnt.
			if(invalidLocationsCnt > maxCnt) out.write(" <i>("+StringUtils.escapeForHTML(ctx.getMessage(ResourceList.CONTENT_INFO_ONLY_FIRST_ERRORS_SHOWN,new Object[]{String.valueOf(maxCnt)}))+")</i>");
			out.write("</div>");
		}
	}

	/**
	 * Lists the locations with validation errors sorted by path, each with its errors, showing at
	 * most maxCnt locations.
	 */
	public static void renderInvalidLocations(AustinContext ctx,HttpServletRequest request,Writer out,IItem item,EntryValidationErrors valErrs,int maxCnt,boolean isLocationUi) throws IOException,AustinException
	{
		// Errors are keyed by category id and tree id.
		Map invalidLocations = valErrs.getLocals();
		// Both ids must be set to use the workflow step's view.
		int stepId = StringUtils.checkInt(request.getParameter("stepId"),-1);
		int caId = StringUtils.checkInt(request.getParameter("caId"),-1);

		// get the view
		ICatalog ctg = item.getCatalog();
		GenSecCviCtgView dbView = ctx.getCtgViewMgr().getDefaultDbView(ctg.getId(),ctg.getTypeEnum());
		String sViewName = dbView==null ? "[System Default]" : dbView.getViewName();
		ICtgView view;
		if(stepId != -1 && caId != -1)
		{
			IStepAtPath stepAtPath = StepAtPath.getById(stepId);
			view =ctx.getCtgViewMgr().getByName(ctg,sViewName,CatalogViewEnum.ITEM_LOCATION_ENUM,stepAtPath.getStep());
		}
		else
		{
			IStepAtPath stepAtPath = null;
			view =ctx.getCtgViewMgr().getByName(ctg,sViewName,CatalogViewEnum.ITEM_LOCATION_ENUM);
		}

		if(invalidLocations != null)
		{
			// Starts empty and grows by one block per category tree.
			Object sortedInvalidLocations[][] = new Object[0][2];
			// Each tree is fetched once and reused.
			FastIntObjectHashMap ctrIdToObj = new FastIntObjectHashMap();
			HashMap ctrIdToCatIdList = new HashMap();
			Iterator it = invalidLocations.entrySet().iterator();
			while(it.hasNext())
			{
				Map.Entry locErrs = (Map.Entry)it.next();
				CatIdCtrId ids = (CatIdCtrId)locErrs.getKey();
				List invalid = (List)locErrs.getValue();
				int ctrId = ids.ctrId;
				ICategoryTree ctr = (ICategoryTree)ctrIdToObj.get(ctrId);
				if(ctr==null){ctr = ctx.getCatalogMgr().getCategoryTreeById(ctrId);ctrIdToObj.put(ctrId,ctr);} // get the ICategoryTree objects of all the categories with errors
				Map catIdToErrorMap = (Map)ctrIdToCatIdList.get(new Integer(ctrId));
				if(catIdToErrorMap==null){catIdToErrorMap = new HashMap();ctrIdToCatIdList.put(new Integer(ctrId),catIdToErrorMap);} // group (together) the catIds and the associated errors of each ICategoryTree
				// catId is stored as a string so it can be matched with the last id of a display
				// path.
				catIdToErrorMap.put(""+ids.catId,new Object[]{ids,invalid}); // group (together) the catId, ctrId, and the associated errors for each catId
			}

			int i2=0;
			// Location paths are requested tree by tree, for all of that tree's categories at
			// once.
			it = ctrIdToCatIdList.entrySet().iterator();
			while(it.hasNext())
			{
				Map.Entry entry = (Map.Entry)it.next();
				Integer ctrIdObj = (Integer)entry.getKey();
				Map catIdToErrorMap = (Map)entry.getValue();
				ICategoryTree ctr = (ICategoryTree)ctrIdToObj.get(ctrIdObj);
				Set catIdsForCtrId = catIdToErrorMap.keySet();
				List catIdList = new ArrayList();
				catIdList.addAll(catIdsForCtrId);
				String idPathDelim = "/";
				// Index 0 of each result is the display path joined by the same character as
				// NULL_VALUE, and index 2 the id path joined by "/".
				List paths = ctr.getDisplayPathsForCategories(catIdList,Const.MAX_VERSION,"\uF8FF","/",idPathDelim); // get the actual paths to reach each location with errors

				// build the sorted invalid locations, with the path first (implemented as an array to make it easier to sort)
				Object[][] sil = new Object[paths.size()][2];
				// A category reachable by several paths yields several entries sharing the same
				// error object.
				i2=0;
				Iterator it2=paths.iterator();
				while(it2.hasNext())
				{
					String path[] = (String[])it2.next();
					sil[i2][0] = path[0];
					List ids = StringUtils.split(path[2],idPathDelim);
					// The last id of the id path is the category itself.
					String id = (String)ids.get(ids.size()-1);
					Object[] invalid = (Object[])catIdToErrorMap.get(id);
					sil[i2][1] = invalid;
					i2++;
				}

				// The arrays are merged by copying, so the result holds every tree's entries.
				Object[][] oldsil = sortedInvalidLocations;
				sortedInvalidLocations = new Object[oldsil.length+sil.length][2];
				for(int j=0;j<oldsil.length;j++){sortedInvalidLocations[j] = oldsil[j];}
				for(int j=0;j<sil.length;j++){sortedInvalidLocations[j+oldsil.length] = sil[j];}
			}

			// Sorting uses String.compareTo on the display path, which orders by character codes
			// rather than locale.
			Arrays.sort(sortedInvalidLocations,new Comparator(){public int compare(Object obj1,Object obj2){String path1=(String)((Object[])obj1)[0];String path2=(String)((Object[])obj2)[0];int result=path1.compareTo(path2);return result;}});

			// Example: maxCnt 20 with 35 entries shows the first 20 paths in sorted order.
			for(int i=0;i<sortedInvalidLocations.length;i++)
			{
				// get the info for this location
				if(i==maxCnt) break;
				String path = (String)sortedInvalidLocations[i][0];
				Object[] invalid = (Object[])sortedInvalidLocations[i][1];
				CatIdCtrId ids = (CatIdCtrId)invalid[0];
				List errs = (List)invalid[1];

				// get the number of errors for this item location
				int errCnt = errs.size();

				// escape the path of the item location and render its delimiters
				String pathDelim = "<span style=\"font-family: webdings\">&#052;</span>";
				// The delimiter is swapped for the icon-font separator after escaping, so the
				// inserted markup is not escaped.
				String escPath = StringUtils.replaceString(StringUtils.escapeForHTML(path),"\uF8FF",pathDelim);
				// The number of errors for that location follows the path.
				String escLocErrStr = escPath + " <span class=\"error-loc-cnt\">("+errCnt+")</span>"; // append the error count for this item location

				// write the location path and error count, along with some HTML to support displaying more (and hiding it again)
				out.write("<div class=\""+(i%2==0 ? "error-loc-even" : "error-loc-odd")+"\"><div class=\"error-header\"><img onclick='showHideErrorList(this)' class=\"error-expand\" align=absmiddle src='/images/newlook/plus.png' border=0>"+escLocErrStr+"</div>");
				// The error list starts hidden and carries the category and tree ids for client
				// script.
				out.write("<div catId=\""+ids.catId+"\" ctrId=\""+ids.ctrId+"\" class=\"error-list nodisplay\">");

				Iterator errIt = errs.iterator();
				while(errIt.hasNext())
				{
					ValidationError ve = (ValidationError)errIt.next();
					EntryNode en = ve.getEntryNode();
// Errors without an entry node show only their description.
if(en != null)
{
					String displayName = en.getNode().getEntryNodeDisplayName();
					String errType = ve.getType().toString();
					String errDesc = ve.getError();
					String escErrStr = "<span class=\"error-attr-name\">"+StringUtils.escapeForHTML(displayName)+":</span> [<span class=\"error-attr-type\">"+StringUtils.escapeForHTML(errType)+"</span>]";
					if(errDesc != null && !"".equals(errDesc)) escErrStr += " <span class=\"error-attr-desc\">"+StringUtils.escapeForHTML(errDesc)+"</span>";
					CtgTab tab = view.getTabForNodeId(en.getNode().getId());
					// The location UI gets clickable items that call browseToError; other pages
					// get plain anchors.
					if(isLocationUi)
					{
						out.write("<div class=\"error-item\"><a "+ (tab!=null ? "tab=\""+StringUtils.escapeForHTML(tab.getTabName())+"\" " : "") +"path=\""+StringUtils.escapeForHTML(en.getExactPath())+"\" href=\"\" onclick=\"browseToError (this); return false;\">"+escErrStr+"</a></div>");
					}
					else
					{
						out.write("<div class=\"error-attr-desc\"><a "+ (tab!=null ? "tab=\""+StringUtils.escapeForHTML(tab.getTabName())+"\" " : "") +"path=\""+StringUtils.escapeForHTML(en.getExactPath())+"\">"+escErrStr+"</a></div>");
					}
}
else
{
					String errDesc = ve.getError();
					String escErrStr = "";
					if(errDesc != null && !"".equals(errDesc)) escErrStr += " <span class=\"error-attr-desc\">"+StringUtils.escapeForHTML(errDesc)+"</span>";
					out.write("<div class=\"error-item1\">"+escErrStr+"</div>");
}
				}
				out.write("</div></div>");
			}
		}
	}

	/**
	 * Throws any Throwable, checked ones included, without declaring it, because the cast to T is
	 * not checked at runtime; it never returns, and the return type lets callers write "throw
	 * rethrow$(...)".
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
