/*
 * Renders an entry's spec-driven node tree as form markup and writes submitted values back into
 * the entry. The constructor reads doit, preview script and active tab from the request and
 * populates non-persisted nodes, only the active tab's in a tab view. displayViewTable walks the
 * tree through displayEntryNode into a TableBean; leaf widgets and appendJS add hidden inputs and
 * scripts to m_sbFormHidden, which precedes the table. The static setAttributeValues reads back
 * the field names getFieldName builds. Tab header and footer markup goes to m_sbMainStuff, and
 * subclasses supply getSpecLink and the seven-argument displayViewTable.
 */
package com.ibm.ccd.content.view;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import java.util.HashMap;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.content.common.CtgTab;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.common.EntryNode;
import javax.servlet.http.HttpServletRequest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.web.webactions.WebAction;
import com.ibm.ccd.common.web.webactions.gen.EditCategoryInDataEntryScreenWA;
import com.ibm.ccd.common.web.webobjects.controls.PopUpInputCtrl;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.InheritanceValue;
import com.ibm.ccd.element.view.AttrView;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.globalization.CurrencyHelper;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.element.common.ValidationError;
import java.util.Locale;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.view.HTMLWidget;
import com.ibm.ccd.content.controls.AttrCtrl;
import com.ibm.ccd.common.globalization.NumberGlobalizationHelper;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.controls.RelationshipCtrl;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.EntryPopulator;
import com.ibm.ccd.element.common.TypeConversionException;

/**
 * A subclass must supply getSpecLink and the seven-argument displayViewTable. An instance carries
 * per-render state (the hidden-field buffer, the row counter, the displayed-attribute map, the
 * doit values), so the render methods read and write the fields below instead of passing that
 * state along. appendJS appends to m_sbFormHidden without clearing it, so each displayViewTable
 * call on the same instance adds another copy of the hidden inputs and scripts.
 */
public abstract class EntryNodeView
	{
	public static final String	copyright						= "Licensed Material - Property of Example Vendor , 5724-I68. "
																		+ "Copyright Example Vendor 2000, 2007 - All Rights Reserved. "
																		+ "US Government Users Restricted Rights - Use, duplication or "
																		+ "disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; 	//$NON-NLS-1$

	/**
	 * Assigned last in the static initializer; checkItemAttr uses it to log number and currency
	 * text that cannot be parsed in the user's locale.
	 */
	protected static Logger			logger;

	/**
	 * Same text as the literal "ita" that getFieldName and checkItemAttr write directly; neither
	 * reads this constant, so changing the field prefix means changing both literals, or rendered
	 * names and the names read back from the request stop matching.
	 */
	protected static final String INPUT_FIELD_PREFIX_EXTRA_ATTRIBUTE = "ita"; //$NON-NLS-1$

	/**
	 * The doit action strings. setDoit, setAttributeValues and the JavaScript written by appendJS
	 * compare or assign the same values as literals, so a new or renamed action has to be changed
	 * in each of those places as well.
	 */
	public static final String		sDOIT_PREVIEW_ENTRY				= "preview_entry"; //$NON-NLS-1$
	public static final String		sDOIT_ADD_ATTR					= "add_item_attr"; //$NON-NLS-1$
	public static final String		sDOIT_DEL_ATTR					= "del_item_attr"; //$NON-NLS-1$
	public static final String		sDOIT_INHERIT_OVERIDE			= "inherit_overide_toggle"; //$NON-NLS-1$
	public static final String		sDOIT_CHANGE_TAB				= "change_tab"; //$NON-NLS-1$
	public static final String		sDOIT_SWITCH_CTG_VIEW			= "switch_ctg_view"; //$NON-NLS-1$

	// declare instance variables
	boolean _clone=false;

	/** the form displays this element */
	Form m_form=null;

	/** Prefix used when building the HTML field names */
	String m_sPrefix;

	/** Entry we are currently displaying or modifying */
	IEntry m_entry;

	/** the form hidden part. 
	 * after ToString(), evaluate 'm_sbFormHidden' only need to print it.
	*/
	StringBuffer m_sbFormHidden=new StringBuffer(5000);
	/**
	 * Column budget of the table; displayViewTable sets it to 3. Ancestor rows span m_maxDepth - i
	 * columns and leaf name cells m_maxDepth - currentdepth, so a leaf at depth 1 gets colspan=2.
	 */
	int m_maxDepth =0;
	/**
	 * Counts the ancestor header rows displayEntryNode adds; its parity picks one of two
	 * background colors. It is never reset, so the striping continues across calls on the same
	 * instance.
	 */
	int rowCounter=0;

	/**
	 * Raw doit value of the request ("-1" when absent). appendJS calls equals on it, so it must be
	 * set by the constructor's request or by setDoit before displayViewTable runs.
	 */
	String							m_currentTempDoit;

	/** do what */
	String m_doit;
	/**
	 * Script chosen on the previous request; it preselects both preview dropdowns and, when the
	 * doit is preview_entry, appendJS saves it into the session.
	 */
	String							m_preview_script_path;
	// any validation errors that occurred while validating the fields on this panel
	EntryValidationErrors invalidAttribs=null;

	// The main HTML snippet used to flesh out this panel.
	StringBuffer m_sbMainStuff=new StringBuffer(5000);

	// HTML extras for the entry's information box
	StringBuffer m_sbEntryPaneTopExtra=new StringBuffer(5000);
	/**
	 * Replaced, not appended to, by setEntryPaneUOMExtra; the buffer created here only serves
	 * until a setter swaps in the caller's buffer.
	 */
	StringBuffer m_sbEntryPaneUOMExtra=new StringBuffer(5000);
	/**
	 * Likewise replaced by setEntryPaneFullpathInfo, which stores the caller's buffer itself.
	 */
	StringBuffer m_sbEntryPaneFullpathInfo=new StringBuffer(5000);

	/** the parent container of _entry */
	IContainer		m_container;

	/**
	 * May be null. With no view every node counts as visible and editable, isTabView is false, and
	 * orderEntryNodes falls back to the spec's own child order.
	 */
	ICtgView						m_ctgView;

	/** the active tab (if any). */
	int m_iActiveTab;
	/**
	 * Keeps track of things that have already been displayed so that in a Category
	 * View, we don't repeat attributes.  A given attribute will only be displayed once per entry. 
	 */
	HashMap m_hmDisplayedAttributes = new HashMap();

	/**
	 * Whether attribute help text is always displayed.
	 */
	boolean m_alwaysDisplayHelpText = false;

	/**
	 * Set through setHasError; getEditWidget reads it so that a clone re-rendered after an error
	 * keeps the primary key the user typed instead of blanking it.
	 */
	private boolean m_hasError = false;

	/**
	 * AspectJ JoinPoint.StaticPart descriptors, one per method or constructor signature of this
	 * class. They are final, so each must be assigned exactly once in the static initializer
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
	private static final JoinPoint.StaticPart ajc$tjp_34;
	private static final JoinPoint.StaticPart ajc$tjp_35;
	private static final JoinPoint.StaticPart ajc$tjp_36;
	private static final JoinPoint.StaticPart ajc$tjp_37;
	private static final JoinPoint.StaticPart ajc$tjp_38;
	private static final JoinPoint.StaticPart ajc$tjp_39;
	private static final JoinPoint.StaticPart ajc$tjp_40;
	private static final JoinPoint.StaticPart ajc$tjp_41;
	private static final JoinPoint.StaticPart ajc$tjp_42;
	private static final JoinPoint.StaticPart ajc$tjp_43;
	private static final JoinPoint.StaticPart ajc$tjp_44;
	private static final JoinPoint.StaticPart ajc$tjp_45;
	private static final JoinPoint.StaticPart ajc$tjp_46;
	private static final JoinPoint.StaticPart ajc$tjp_47;
	private static final JoinPoint.StaticPart ajc$tjp_48;
	private static final JoinPoint.StaticPart ajc$tjp_49;
	private static final JoinPoint.StaticPart ajc$tjp_50;
	private static final JoinPoint.StaticPart ajc$tjp_51;
	private static final JoinPoint.StaticPart ajc$tjp_52;
	private static final JoinPoint.StaticPart ajc$tjp_53;
	private static final JoinPoint.StaticPart ajc$tjp_54;
	private static final JoinPoint.StaticPart ajc$tjp_55;
	private static final JoinPoint.StaticPart ajc$tjp_56;
	private static final JoinPoint.StaticPart ajc$tjp_57;
	private static final JoinPoint.StaticPart ajc$tjp_58;
	private static final JoinPoint.StaticPart ajc$tjp_59;
	private static final JoinPoint.StaticPart ajc$tjp_60;
	private static final JoinPoint.StaticPart ajc$tjp_61;
	private static final JoinPoint.StaticPart ajc$tjp_62;
	private static final JoinPoint.StaticPart ajc$tjp_63;

	// join point descriptors for the woven methods and constructor, then the class logger
	static {
		// A static initializer cannot throw checked exceptions, so any failure here, for example
		// from Class.forName, is passed through rethrow$ and the class fails to initialize.
		try {
			// Each makeSJP call pairs a join point kind with a signature from makeMethodSig:
			// modifiers, name, declaring type, parameter types and parameter names as
			// colon-separated lists, declared exceptions and return type. The modifiers are
			// hexadecimal java.lang.reflect.Modifier flags: "1" public, "2" private, "4"
			// protected, "9" public static, "a" private static, "c" protected static.
			Factory factory = new Factory("EntryNodeView.java", Class.forName("com.ibm.ccd.content.view.EntryNodeView"));
			// Fields are assigned in the string order of their numbers (0, 1, 10 to 19, 2, 20 and
			// so on), not in numeric order; a new descriptor needs both a field declaration and an
			// assignment here.
			ajc$tjp_0 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setHasError", "com.ibm.ccd.content.view.EntryNodeView", "boolean:",
					"hasError:", "", "void"), 133);
			ajc$tjp_1 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "checkEntryNode", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:", "en:", "", "boolean"), 145);
			ajc$tjp_10 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getPreviewEntryCtrl", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.common.util.ButtonList:", "buttonList:", "com.ibm.ccd.common.error.AustinException:",
					"void"), 349);
			ajc$tjp_11 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "displayRootEntryNode", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.common.jspTools.TableBean:boolean:boolean:", "table:edit:clone:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 388);
			ajc$tjp_12 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "displayEntryNode", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.common.jspTools.TableBean:com.ibm.ccd.serialized.common.EntryNode:boolean:boolean:boolean:int:java.util.ArrayList:",
					"innertable:in:viewable:edit:bFirstLevel:currentdepth:alAccumulatedParents:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 418);
			ajc$tjp_13 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "calculateNoLeafNodes", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:", "parent:", "", "int"), 652);
			ajc$tjp_14 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "displayItemParentNode", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:boolean:", "in:edit:",
					"com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 659);
			ajc$tjp_15 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "displayItemParentColumn", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:", "in:", "", "java.lang.String"), 685);
			ajc$tjp_16 = factory.makeSJP("method-execution",
					factory.makeMethodSig("a", "getUniqueEntryNodeString", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:", "node:", "", "java.lang.String"), 700);
			ajc$tjp_17 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "getFieldName", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:", "node:", "", "java.lang.String"), 707);
			ajc$tjp_18 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "displayItemLeafNode", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:boolean:", "in:edit:",
					"com.ibm.ccd.common.error.AustinException:", "[Ljava.lang.String;"), 712);
			ajc$tjp_19 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "displayItemLeafNode", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:boolean:boolean:", "in:edit:displayHiddenField:",
					"com.ibm.ccd.common.error.AustinException:", "[Ljava.lang.String;"), 717);
			// The constructor uses makeConstructorSig, which has no name or return type, and the
			// kind constructor-execution instead of method-execution.
			ajc$tjp_2 = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("4", "com.ibm.ccd.content.view.EntryNodeView",
					"javax.servlet.http.HttpServletRequest:com.ibm.ccd.element.interfaces.IEntry:java.lang.String:com.ibm.ccd.common.web.webobjects.Form:com.ibm.ccd.content.interfaces.ICtgView:",
					"request:entry:sPrefix:fm:ctgView:", "com.ibm.ccd.common.error.AustinException:"), 174);
			ajc$tjp_20 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "displayNonViewableItemLeafNode",
					"com.ibm.ccd.content.view.EntryNodeView", "com.ibm.ccd.serialized.common.EntryNode:", "in:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 872);
			ajc$tjp_21 = factory.makeSJP("method-execution",
					factory.makeMethodSig("c", "isRequired", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:", "entryNode:",
					"com.ibm.ccd.common.error.AustinException:", "boolean"), 879);
			ajc$tjp_22 = factory.makeSJP("method-execution",
					factory.makeMethodSig("c", "countSiblingInstances", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:", "current:", "", "int"), 917);
			ajc$tjp_23 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "canOverideInherited", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:", "current:", "com.ibm.ccd.common.error.AustinException:",
					"boolean"), 938);
			ajc$tjp_24 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "canAddMoreValues", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:", "current:", "com.ibm.ccd.common.error.AustinException:",
					"boolean"), 945);
			ajc$tjp_25 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "canDelMoreValues", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:", "current:", "com.ibm.ccd.common.error.AustinException:",
					"boolean"), 988);
			ajc$tjp_26 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getInheritViewEntries", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:", "in:", "com.ibm.ccd.common.error.AustinException:",
					"java.lang.String"), 1033);
			ajc$tjp_27 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getInheritOverideButton", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:boolean:", "node:edit:",
					"com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 1059);
			ajc$tjp_28 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getAddButton", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:", "node:", "com.ibm.ccd.common.error.AustinException:",
					"java.lang.String"), 1153);
			ajc$tjp_29 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getDelButton", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:", "node:", "com.ibm.ccd.common.error.AustinException:",
					"java.lang.String"), 1201);
			ajc$tjp_3 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setInvalidAttribs", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.element.common.EntryValidationErrors:", "errs:", "", "void"), 222);
			ajc$tjp_30 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getSpellCheckBtn", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:", "node:", "com.ibm.ccd.common.error.AustinException:",
					"java.lang.String"), 1248);
			ajc$tjp_31 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "getDisplayName", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:boolean:boolean:", "in:edit:bShowAddDel:",
					"com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 1281);
			ajc$tjp_32 = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "getNameOrDisplayName", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.element.interfaces.INode:", "node:", "com.ibm.ccd.common.error.AustinException:",
					"java.lang.String"), 1366);
			ajc$tjp_33 = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "getNameAndHelpLink", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.element.interfaces.INode:", "node:", "com.ibm.ccd.common.error.AustinException:",
					"java.lang.String"), 1393);
			ajc$tjp_34 = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "getHelpLink", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.element.interfaces.INode:", "node:", "com.ibm.ccd.common.error.AustinException:",
					"java.lang.String"), 1409);
			ajc$tjp_35 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "getEditWidget", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:", "in:", "com.ibm.ccd.common.error.AustinException:",
					"java.lang.String"), 1428);
			ajc$tjp_36 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getHelpLink2", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:", "en:", "com.ibm.ccd.common.error.AustinException:",
					"java.lang.String"), 1550);
			// Methods with no parameters or declared exceptions pass empty strings for those
			// lists.
			ajc$tjp_37 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "appendJS", "com.ibm.ccd.content.view.EntryNodeView", "", "", "", "void"),
					1572);
			ajc$tjp_38 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "orderEntryNodes", "com.ibm.ccd.content.view.EntryNodeView",
					"java.util.List:", "lEntryNodes:", "com.ibm.ccd.common.error.AustinException:", "java.util.List"),
					1798);
			ajc$tjp_39 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "isEntryNodeVisible", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:", "itemNode:", "", "boolean"), 1873);
			ajc$tjp_4 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "getFormHidden", "com.ibm.ccd.content.view.EntryNodeView", "", "", "",
					"java.lang.String"), 230);
			ajc$tjp_40 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "isEntryNodeEditable", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:", "itemNode:", "", "boolean"), 1885);
			ajc$tjp_41 = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "setAttributeValues", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.element.interfaces.IEntry:javax.servlet.http.HttpServletRequest:int:java.lang.StringBuffer:java.lang.StringBuffer:boolean:com.ibm.ccd.content.interfaces.ICtgView:",
					"item:request:iItemsCount:error_text:sRes:bulk:ctgView:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 1901);
			ajc$tjp_42 = factory.makeSJP("method-execution",
					factory.makeMethodSig("a", "checkItemAttr", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.element.interfaces.IEntry:com.ibm.ccd.serialized.common.EntryNode:javax.servlet.http.HttpServletRequest:int:java.lang.StringBuffer:java.lang.StringBuffer:boolean:com.ibm.ccd.content.interfaces.ICtgView:",
					"item:itemnode:request:iItemsCount:error_text:sRes:bulk:ctgView:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 1999);
			ajc$tjp_43 = factory.makeSJP("method-execution",
					factory.makeMethodSig("a", "toggleInheritOveride", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:java.lang.String:java.lang.String:java.lang.String:",
					"itemnode:attrId:attrOrder:attrParentOrder:", "com.ibm.ccd.common.error.AustinException:",
					"com.ibm.ccd.serialized.common.EntryNode"), 2206);
			ajc$tjp_44 = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "addEntryNode", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:com.ibm.ccd.element.interfaces.INode:int:",
					"itemnode:node:iAttrParentOrder:", "com.ibm.ccd.common.error.AustinException:",
					"com.ibm.ccd.serialized.common.EntryNode"), 2231);
			ajc$tjp_45 = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "delEntryNode", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:int:int:", "itemnode:attrId:attrOrder:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 2270);
			ajc$tjp_46 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "displayCoreLeafEntryNode", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:boolean:", "en:edit:",
					"com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 2317);
			ajc$tjp_47 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "displayCoreLeafEntryNode", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:boolean:boolean:", "en:edit:displayHiddenField:",
					"com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 2323);
			ajc$tjp_48 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "displayEntryHeaderTabs", "com.ibm.ccd.content.view.EntryNodeView", "",
					"", "", "void"), 2361);
			ajc$tjp_49 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "displayEntryHeader", "com.ibm.ccd.content.view.EntryNodeView", "", "",
					"", "void"), 2677);
			ajc$tjp_5 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "displayViewTable", "com.ibm.ccd.content.view.EntryNodeView",
					"java.lang.String:boolean:", "sItemTableTitle:edit:", "com.ibm.ccd.common.error.AustinException:",
					"java.lang.String"), 243);
			ajc$tjp_50 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "displayEntryFooter", "com.ibm.ccd.content.view.EntryNodeView", "", "",
					"", "void"), 2716);
			ajc$tjp_51 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "displayEntryPaneHeaderTopRow", "com.ibm.ccd.content.view.EntryNodeView",
					"boolean:", "edit:", "com.ibm.ccd.common.error.AustinException:", "void"), 2759);
			ajc$tjp_52 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "displayExtraTabStuff", "com.ibm.ccd.content.view.EntryNodeView",
					"boolean:", "edit:", "com.ibm.ccd.common.error.AustinException:", "void"), 2765);
			ajc$tjp_53 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setEntryPaneFullpathInfo", "com.ibm.ccd.content.view.EntryNodeView",
					"java.lang.StringBuffer:", "sb:", "", "void"), 2771);
			ajc$tjp_54 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "getExtraDisplayButtonsTab", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:boolean:", "in:edit:",
					"com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 2777);
			ajc$tjp_55 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "getDisplayNameTab", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:boolean:", "in:edit:",
					"com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 2826);
			ajc$tjp_56 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "displayNodeWithFilter", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:boolean:java.util.ArrayList:int:int:java.util.HashMap:boolean:",
					"nodeToDisplay:edit:filter:startAt:depth:hmNodeIdToFlag:displayTabular:",
					"com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 2871);
			ajc$tjp_57 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isTabView", "com.ibm.ccd.content.view.EntryNodeView", "", "", "",
					"boolean"), 3128);
			ajc$tjp_58 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getView", "com.ibm.ccd.content.view.EntryNodeView", "", "", "",
					"com.ibm.ccd.content.interfaces.ICtgView"), 3133);
			ajc$tjp_59 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setEntryPaneTopExtra", "com.ibm.ccd.content.view.EntryNodeView",
					"java.lang.StringBuffer:", "sb:", "", "void"), 3138);
			ajc$tjp_6 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "displayViewTable", "com.ibm.ccd.content.view.EntryNodeView",
					"java.lang.String:boolean:boolean:", "sItemTableTitle:edit:clone:",
					"com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 252);
			ajc$tjp_60 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setEntryPaneViewInfoExtra", "com.ibm.ccd.content.view.EntryNodeView",
					"java.lang.StringBuffer:", "sb:", "", "void"), 3143);
			ajc$tjp_61 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setEntryPaneCtrInfoExtra", "com.ibm.ccd.content.view.EntryNodeView",
					"java.lang.StringBuffer:", "sb:", "", "void"), 3148);
			ajc$tjp_62 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setEntryPaneUOMExtra", "com.ibm.ccd.content.view.EntryNodeView",
					"java.lang.StringBuffer:", "sb:", "", "void"), 3153);
			ajc$tjp_63 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getPreviewEntryCtrl2", "com.ibm.ccd.content.view.EntryNodeView", "", "",
					"com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 3161);
			ajc$tjp_7 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getDoit", "com.ibm.ccd.content.view.EntryNodeView", "", "", "",
					"java.lang.String"), 316);
			ajc$tjp_8 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setDoit", "com.ibm.ccd.content.view.EntryNodeView", "java.lang.String:",
					"doit:", "", "void"), 321);
			ajc$tjp_9 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "setDoit", "com.ibm.ccd.content.view.EntryNodeView",
					"java.lang.String:java.lang.String:", "currentTempDoit:doit:", "", "void"), 326);
			// Inside the same try, so a failure to create the logger is rethrown as well.
			logger = Logger.getLogger(EntryNodeView.class.getName());
		} catch (Throwable undeclared$) {
			// rethrow$ never returns normally; the throw keyword makes this path end abruptly,
			// which Java's definite-assignment rules for the final fields above require.
			throw rethrow$(undeclared$);
		}
	}
	
	/** if render the widget as bulk edit box */
	boolean _bulkrow=false;
	
	/**
	 * One ancestor waiting to be printed: displayEntryNode collects these while descending and, on
	 * reaching a leaf or an empty non-leaf, prints them as header rows above it, using the
	 * viewable and edit flags that were in force for that ancestor.
	 */
	public static class Holder {
		EntryNode m_entryNode;
		boolean m_bViewable;
		boolean m_bEdit;
		
		public Holder(EntryNode entryNode, boolean bViewable, boolean bEdit) {
			super();
			m_entryNode = entryNode;
			m_bViewable = bViewable;
			m_bEdit = bEdit;
		}
	}
	/**
	 * Set the error indicator.
	 */
	public void setHasError(boolean hasError) {
		// getEditWidget reads this flag when cloning: while it is true the primary key widget
		// keeps its submitted value.
		m_hasError = hasError;
	}
	/**
	 * Guards against showing the same model node from two specs: the first time a model node id is
	 * seen, the spec id of its node is stored (both as strings); a later node with that id passes
	 * only if its spec id matches. Example: model id 42 first from spec 7 stores "7" and returns
	 * true; a later one from spec 9 returns false, and displayEntryNode then renders it without
	 * edit or hidden field. The map is cleared around each displayRootEntryNode pass.
	 */
	private boolean checkEntryNode(EntryNode en) {
		boolean returnVal = true;

		// A node with no INode is not recorded and always passes.
		INode nod = en.getNode();
		if (nod != null) {
			String key = ""+ en.getModelNodeId();
			String oldSpecId = (String) m_hmDisplayedAttributes.get(key);

			if (oldSpecId == null) {
				m_hmDisplayedAttributes.put(key, ""+ nod.getSpec().getId());
			} else
				returnVal = oldSpecId.equals(""+ nod.getSpec().getId()); 

			
		}
		
		return returnVal;
	}
	/**
	 * Construct a new view of the EntryNodeTree for the given entry, registering hidden widgets to fm
	 * @param request
	 * @param entry
	 * @param sPrefix
	 * @param fm
	 * @param ctgView
	 * @throws AustinException
	 */
	protected EntryNodeView(HttpServletRequest request, IEntry entry, String sPrefix, Form fm, ICtgView ctgView) throws AustinException {
		// Only used for the help-text user setting below.
		AustinContext ctx = AustinContext.getCurrentContext();

		m_entry=entry;
		// The entry must be non-null. The container supplies the preview script names to both
		// preview controls.
		m_container = m_entry.getContainer();
		// A null prefix becomes empty, giving field names such as "ita_12".
		m_sPrefix=StringUtils.checkString(sPrefix,"");
		m_form=fm;
		m_ctgView = ctgView;

		// Help text is always shown only when the setting equals "Yes" exactly; any other value,
		// including null, leaves it off.
		String userSetting = ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.ALWAYS_DISPLAY_HELP_TEXT_ENUM.db,
				"DEFAULT_INSTANCE");
		m_alwaysDisplayHelpText = "Yes".equals(userSetting);
		
		if (request != null) {
			// The raw doit defaults to "-1"; doitActionInProgress, written back by appendJS, takes
			// precedence for the effective action. Example: doit=change_tab with
			// doitActionInProgress=preview_entry gives m_currentTempDoit change_tab and m_doit
			// preview_entry; without doitActionInProgress both are change_tab.
			String currentTempDoit =(StringUtils.checkString(request.getParameter("doit"),"-1"));
			String doit = StringUtils.checkString(request.getParameter("doitActionInProgress"), currentTempDoit);
			setDoit(currentTempDoit, doit);
			// Request the previously selected preview script.
			m_preview_script_path=(StringUtils.checkString(request.getParameter("preview_script_path"),""));
			// A missing or unreadable tab index falls back to 0 through checkInt's default, and a
			// negative one is clamped to 0 on the next line.
			m_iActiveTab = StringUtils.checkInt(request.getParameter("active_tab"), 0);
			if (m_iActiveTab < 0) m_iActiveTab = 0;
		}

		// In a tab view, only the nodes of the active tab are populated
		if (isTabView()) {
			// The tab index comes from the request; an index past the end of the tab list falls
			// back to the first tab.
			if (m_iActiveTab >= getView().getTabsCount()) m_iActiveTab = 0;
			// isTabView already checked that the view is non-null. Only the node ids in the active
			// tab's set are passed for population; without tabs populateNonPersisted receives null
			// instead.
			CtgTab displayPane = (CtgTab) getView().getTabs().get(m_iActiveTab);
			m_entry.getMasterNode().populateNonPersisted(displayPane.getSetOfNodeIds());
		}
		else
			m_entry.getMasterNode().populateNonPersisted(null);
	}

	/**
	 * Register a set of invalid nodes 
	 * @param errs
	 */
	public void setInvalidAttribs(EntryValidationErrors errs) {
		// A null or empty set is ignored rather than clearing errors registered earlier, so
		// validation icons from a previous call stay until a non-empty set replaces them.
		if (errs!=null && errs.size()>0) {
			invalidAttribs = errs;
		}
	}
	    
    /**
     * return a string containing the html form and hidden form data displayed in the view
     */
    protected String getFormHidden() {
    	// Holds everything appended so far; displayViewTable reads it only after the table and
    	// appendJS have run.
    	return m_sbFormHidden.toString();
    }
    
    protected abstract String displayViewTable(String sItemTableTitle, boolean edit, boolean clone,
			ButtonList buttonList, int subMenu, HttpServletRequest req, BackLink bl) throws AustinException;

	/**
	 * Same as the three-argument form with clone false.
	 */
	protected String displayViewTable(String sItemTableTitle, boolean edit) throws AustinException {
		return displayViewTable(sItemTableTitle,edit,false);
	}

	/**
	 * display a table of the set of properties and children contained in this Entry Node
     * @throws AustinException
	 */
	protected String displayViewTable(String sItemTableTitle, boolean edit, boolean clone) throws AustinException{
		// Must be set before rendering: getEditWidget reads _clone for every leaf to drop sequence
		// values and blank the primary key.
		_clone = clone;

		// Fixes the column budget at 3; the following check can only keep it at 3, so ancestor and
		// leaf colspans are computed against 3 columns.
		m_maxDepth=3;
		m_maxDepth=(m_maxDepth>=3) ? m_maxDepth : 3;
		//set the max depth available for use for the table
		String returnString="";
		
		// verticalAltOverride is set on the TableBean before any header or row is added.
		TableBean table=new TableBean(null,AustinContext.getCurrentContext().getLocalContext().getPage(), sItemTableTitle, m_maxDepth, null, null, null, "");
		table.verticalAltOverride();
		// Rows are built first because leaf widgets and non-viewable leaves append hidden inputs
		// to m_sbFormHidden during this pass; appendJS then adds the scripts, and only then is the
		// buffer read, so these three steps must stay in this order.
		displayRootEntryNode(table, edit,clone);
		returnString=table.displayTable();
		appendJS();
		// Add a span with on event that includes pop help text logic
		returnString="<span id='HELPTEXT_SPAN' onactivate='popup_help_text_event(event);'>"+returnString+"</span>";
		// The hidden inputs and scripts come before the wrapped table in the returned markup.
		return getFormHidden().toString()+returnString;
	}
	
	/**
	 * Return the action to be taken when a doit is requested
	 */
	public String getDoit() {return m_doit;}
	
	/**
	 * Keeps a temporary doit already set by the constructor; if none was set, doit is used for
	 * both values.
	 */
	public void setDoit(String doit) {
		setDoit(StringUtils.checkString(m_currentTempDoit, doit), doit);
	}
	
	/**
	 * currentTempDoit must be non-null because equals is called on it. The listed strings are the
	 * in-page actions from the constants above.
	 */
	protected void setDoit(String currentTempDoit, String doit) {
		// Both branches record the same values.
		if (currentTempDoit.equals("preview_entry") ||
				currentTempDoit.equals("add_item_attr")||
				currentTempDoit.equals("del_item_attr")||
				currentTempDoit.equals("change_tab")||
				currentTempDoit.equals("switch_ctg_view") ||
				currentTempDoit.equals("inherit_overide_toggle")) {
			m_currentTempDoit=currentTempDoit;
			m_doit = doit;
		}
		else {
			m_currentTempDoit=currentTempDoit;
			m_doit = doit;
		}
	}
	
	/**
	 * Adds two entries to buttonList when the container has preview scripts: a dropdown named
	 * script_name inside its own form entry_preview_form, and a button that passes the selected
	 * name to the page function submit_preview_entry_form. Nothing is added when there are no
	 * scripts. The perf log brackets the work; an exception between begin and end skips the end
	 * call.
	 */
	public void getPreviewEntryCtrl(ButtonList buttonList) throws AustinException {
		// Display preview options
		ThreadResource.getResourceForCurrentThread().getPerfLog().begin("Display Preview Entry Ctrl");

		String[] values = m_container.getPreviewScriptNames(false);

		if (values != null && values.length > 0) {
			StringBuffer sb = new StringBuffer();
			sb.append("<table border=0 cellspacing=0 cellpading=0><tr>");
			SelectInputCtrl selectScriptCtrl = new SelectInputCtrl("script_name", values);
			selectScriptCtrl.setNoneOptionIncluded(false);
			// Preselects the script the user chose before, carried in the preview_script_path
			// request parameter.
			if (m_preview_script_path!=null && !"".equals(m_preview_script_path)) {
				selectScriptCtrl.setValue(m_preview_script_path);
			}
			sb.append("<form method=post name=entry_preview_form action='/' onSubmit='return false;'><td>");
			sb.append(selectScriptCtrl.toString());
			sb.append("</td></form>");
			sb.append("</tr></table>");
			buttonList.addButton(sb.toString());
			AustinContext currentContext = AustinContext.getCurrentContext();
			buttonList.addButton(UtilBean.getSubmitButtonJS(currentContext.getImage(1598),
					currentContext.getMessage(ResourceList.CONTENT_INFO_PREVIEW_USING_PREVIEW_SCRIPT).toString(),
					"onClick='submit_preview_entry_form(document.entry_preview_form.script_name.value); return false;'",true,null));

		}
		ThreadResource.getResourceForCurrentThread().getPerfLog().end("Display Preview Entry Ctrl");
	}

	/**
	 * Displays out the full entire specification driven node 'tree'
	 */
	protected void displayRootEntryNode(TableBean table, boolean edit,
			boolean viewable) throws AustinException {
		// Each top-level child gets a header row with its name across m_maxDepth columns and is
		// then rendered as a first-level subtree at depth 0. Clearing the displayed-attribute map
		// before and after confines checkEntryNode's duplicate tracking to this one pass.
		EntryNode mrn = m_entry.getMasterNode();
		Collection children = mrn.getChildrenIncludingMultiOccurrenceListedOut();
		m_hmDisplayedAttributes.clear();
		if (children != null) {
			EntryNode child;
			Iterator it = children.iterator();
			for (; it.hasNext();) {
				child = (EntryNode) it.next();
				String[] headers = new String[] { "<font size=2 color=eeeeee><b>"
						+ child.getNode().getName() + "</b></font>" };
				String[] headerArgs = new String[] { "bgcolor=607696 colspan="
						+ m_maxDepth };
				table.addHeader(headers, headerArgs);
				// bFirstLevel true keeps the top-level child out of the ancestor list, since its
				// name is already in the header row; a top-level child that is itself a leaf
				// therefore renders no row.
				displayEntryNode(table, child, true, edit, true, 0, null);
			}
		}
		m_hmDisplayedAttributes.clear();
	}

	/**
	 * Displays out one subtree of the spec driven node tree till the leaf node
	 * value is reached
	 */
	public void displayEntryNode(TableBean innertable, EntryNode entryNode,
			boolean viewable, boolean edit, boolean bFirstLevel,
			int currentdepth, ArrayList alAccumulatedParents)
			throws AustinException {

		/**
		 * Background colors used for the parent nodes, alternating per row.
		 */

		final String PARENT_NODE_EVEN_COLOR = "a4a4a4";
		final String PARENT_NODE_ODD_COLOR = "9099a7";

		// Parity is taken on entry and retaken for each ancestor row; a leaf row uses whatever
		// value was last computed.
		boolean bOddEven = ((rowCounter % 2) == 0);

		final List children;

		if (entryNode == null)
			children = null;
		else {
			// Children come from the entry's spec-driven display list for this node and are then
			// sorted by orderEntryNodes.
			children = entryNode.getEntry().getChildrenForSpecDrivenDisplay(
					entryNode);
		}
		if (children != null && children.size() > 0) {
			// place the children in display order
			List localizedList = orderEntryNodes(children);

			// ok, work down tree
			EntryNode child;
			Iterator it = localizedList.iterator();
			boolean bNewViewable;
			boolean bNewEdit;
			int childIndex = 0;
			for (; it.hasNext();) {
				child = (EntryNode) it.next();

				// check if parent entry is viewable AND the child entry is
				// viewable/editable
				bNewViewable = (viewable && isEntryNodeVisible(child));
				bNewEdit = (edit && isEntryNodeEditable(child));

				// only place the parent nodes if it's first child
				// of the parent for rendering purposes.
				if (childIndex == 0 && !bFirstLevel) {
					if (alAccumulatedParents == null)
						alAccumulatedParents = new ArrayList();
					alAccumulatedParents.add(new Holder(entryNode, viewable,
							edit));
					// A localized node does not add a level, so its locale variants sit at the
					// same depth and colspan as the node itself; any other parent adds one.
					displayEntryNode(innertable, child, bNewViewable, bNewEdit,
							false, entryNode.getNode().isLocalized() ? currentdepth
									: currentdepth + 1, alAccumulatedParents);
				} else {
					displayEntryNode(innertable, child, bNewViewable, bNewEdit,
							false, entryNode.getNode().isLocalized() ? currentdepth
									: currentdepth + 1, null);
				}
				childIndex++;
			}
		} else {
			// A non-leaf with nothing to display pushes itself and recurses with a null node, so
			// its header rows still print (the orphan case below) without a leaf row.
			if (entryNode != null && !entryNode.getNode().isLeaf()) {
				if (alAccumulatedParents == null)
					alAccumulatedParents = new ArrayList();
				alAccumulatedParents.add(new Holder(entryNode, viewable, edit));
				displayEntryNode(innertable, null, viewable, edit, false,
						currentdepth + 1, alAccumulatedParents);
			} else {
				// At the bottom of the tree: place the accumulated ancestor
				// nodes and then the leaf (or nothing for the orphan case)
				if (!bFirstLevel) {
					if (viewable
							&& (entryNode == null || !entryNode.getNode().isHidden())) {
						// need to place any ancestors required and render out
						// ancestor -> leaf string
						if (alAccumulatedParents == null)
							alAccumulatedParents = new ArrayList();

						Holder h;
						for (int i = 0; i < alAccumulatedParents.size(); i++) {
							h = (Holder) alAccumulatedParents.get(i);
							EntryNode parentEntryNode = h.m_entryNode;

							bOddEven = ((rowCounter % 2) == 0);

							// The first ancestor gets one cell spanning the full budget; each
							// deeper ancestor gets a bullet cell plus a name cell spanning
							// m_maxDepth - i. The bullet's rowspan is calculateNoLeafNodes(parent)
							// - 1, which is 4 since that method returns 5. Example with m_maxDepth
							// 3 and i 1: bullet cell rowspan=4, name cell colspan=2. The bullet
							// takes the opposite color of the name cell.
							if (i == 0) {
								final String[] nodeheaderrow = new String[1];
								final String[] nodeheaderParams = new String[1];
								nodeheaderrow[0] = displayItemParentNode(
										parentEntryNode, h.m_bEdit);

								nodeheaderParams[0] = "bgcolor="
										+ (bOddEven ? PARENT_NODE_EVEN_COLOR
												: PARENT_NODE_ODD_COLOR)
										+ " colspan=" + (m_maxDepth - i);
								innertable.addRow(nodeheaderrow,
										nodeheaderParams);
								rowCounter++;
							} else {
								final String[] nodeheaderrow = new String[2];
								final String[] nodeheaderParams = new String[2];
								nodeheaderrow[0] = displayItemParentColumn(parentEntryNode);
								nodeheaderParams[0] = "bgcolor="
										+ (bOddEven ? PARENT_NODE_ODD_COLOR
												: PARENT_NODE_EVEN_COLOR)
										+ " width=10 valign='top' rowspan="
										+ (calculateNoLeafNodes(parentEntryNode
												.getParent()) - 1);

								nodeheaderrow[1] = displayItemParentNode(
										parentEntryNode, h.m_bEdit);
								nodeheaderParams[1] = "bgcolor="
										+ (bOddEven ? PARENT_NODE_EVEN_COLOR
												: PARENT_NODE_ODD_COLOR)
										+ " colspan=" + (m_maxDepth - i);
								innertable.addRow(nodeheaderrow,
										nodeheaderParams);
								rowCounter++;
							}
						}

						// finally place leaf node out if not null - orphan case
						if (entryNode != null) {
							final String[] columns;
							// With ancestors printed the row has three cells, bullet, name and
							// value; otherwise only name and value.
							if (alAccumulatedParents.size() > 0) {
								// need to add 1 column to layout all nested
								// table(s) - horizontally one after the other
								columns = new String[3];
							} else
								columns = new String[2];

							final int iNoOfColumns = columns.length;
							final String[] colParams = new String[iNoOfColumns];

							boolean bGroup;

							// A repeat of a model node from another spec (checkEntryNode false) is
							// shown without edit and without its hidden input.
							bGroup = checkEntryNode( entryNode );

							// get the array which represents the
							// left/right cell for displaying
							// out a leaf
							final String[] leafDisplay = displayItemLeafNode(
									entryNode, (edit && bGroup), bGroup);

							// for nested tables - the parent node is always in
							// the leftmost column, so we should always leave
							// one empty space
							// for the parent node!!!!!

							boolean displayRow;
							if (leafDisplay != null) {
								// Label and value fill the last two cells, leaving the first for
								// the bullet when three cells are used.
								columns[iNoOfColumns - 2] = leafDisplay[0];
								columns[iNoOfColumns - 1] = leafDisplay[1];
								displayRow = true;
							} else {
								displayRow = false;
							}

							// The name cell spans the columns left at this depth: depth 0 spans 3,
							// depth 2 spans 1.
							colParams[iNoOfColumns - 2] = "colspan="
									+ (m_maxDepth - currentdepth);
							colParams[iNoOfColumns - 1] = "";

							// The bullet column here uses the same rowspan of 4 as the deeper
							// ancestor rows.
							if (alAccumulatedParents.size() > 0) {
								// now place into the left hand column the
								// parent node (if exists)
								columns[iNoOfColumns - 3] = displayItemParentColumn(entryNode);

								colParams[iNoOfColumns - 3] = "bgcolor="
										+ (bOddEven ? PARENT_NODE_EVEN_COLOR
												: PARENT_NODE_ODD_COLOR)
										+ " width=10 valign='top' rowspan="
										+ (calculateNoLeafNodes(entryNode
												.getParent()) - 1);

							}

							// place into the row
							if (displayRow)
								innertable.addRow(columns, colParams);
						}
					} // hidden
					else {
						// Non-viewable leaf: a hidden input in m_sbFormHidden keeps its value in
						// the posted form.
						if (entryNode != null)
							displayNonViewableItemLeafNode(entryNode);
					}
				}
			}
		}
	}

	// always reports a fixed number of leaves, whatever the node
	private int calculateNoLeafNodes(EntryNode node) {
		int iLeaves = 5;

		return iLeaves;
	}

	/***
	 * For a multi-depth level entry node, create the column for the left hand
	 * side parent containing the appropriate information
	 */
	protected String displayItemParentNode(EntryNode entryNode, boolean edit)
			throws AustinException {
		// Renders the ancestor's name with add and delete buttons; the buttons appear only in edit
		// mode and only when the occurrence limits checked by canAddMoreValues and
		// canDelMoreValues allow.
		StringBuffer sb = new StringBuffer(100);
		sb.append("<table border=0 cellspacing=0 cellpadding=0 height='100%'>");
		sb.append("  <tr>");
		sb
				.append("    <td nowrap><font size=2 color='111111'><b>&nbsp;"
						+ entryNode.getNode().getName()
						+ "&nbsp;</b></font>"
						+"</td>");
		if (edit && canAddMoreValues(entryNode)) {
			sb.append("<td align=left>"
					+ getAddButton(entryNode)
					+ "</td><td width=2>&nbsp;</td>");
		}
		if (edit && canDelMoreValues(entryNode))
			sb.append("<td align=left>"
					+ getDelButton(entryNode)
					+ "</td>");
		sb.append("  </tr>");
		sb.append("</table>");
		return sb.toString();
	}

	/**
	 * For a multi-depth level entry node, create the column for the left hand
	 * side parent containing the appropriate information
	 */
	protected String displayItemParentColumn(EntryNode entryNode) {
		// Contains only the bullet image from the context's image set; it fills the narrow left
		// column beside nested rows.
		StringBuffer sb = new StringBuffer(100);
		sb.append("<table border=0 cellspacing=0 cellpadding=0 height='100%'>");
		// use Bullit image here
		sb
				.append("<tr><td height=20 valign=top>"
						+ AustinContext.getCurrentContext()
								.getImage(6227)
						+"</td></tr>");
		sb.append("</table>");

		return sb.toString();
	}

	/**
	 * Get the unique name for the node for placing into the html names
	 */
	private static String getUniqueEntryNodeString(EntryNode node) {
		// Field names are keyed on the node id, not its name, so identically named nodes under
		// different parents stay distinct. The occurrences of a multi-occurrence node share that
		// id, so all but the first also get the occurrence numbers of their exact path: "12_1" for
		// "spec/size#1/label", "12_1_0" for "spec/size#1/part#0/label".
		String exactPath = StringUtils.checkString(node.getExactPath(), "");
		String occurrences = "";
		// Each '#' contributes the text up to the next '/' or to the end of the path, so a number
		// in the last segment is picked up too.
		for (int i = exactPath.indexOf('#'); i >= 0; i = exactPath.indexOf('#', i + 1)) {
			int end = exactPath.indexOf('/', i);
			occurrences += "_" + exactPath.substring(i + 1, end < 0 ? exactPath.length() : end);
		}
		// A suffix made only of "_0" groups, or none at all (no '#' in the path), is dropped, so
		// first occurrences keep the bare node id: "_0_0" gives "12", while "_0_1" gives "12_0_1".
		// getFieldName, the div ids and checkItemAttr all use this string, so rendered names and
		// names read back stay identical.
		return node.getNode().getId() + (occurrences.matches("(_0)*") ? "" : occurrences);
	}

	/**
	 * get the unique string identifier for a particular node on an entry This
	 * is to ensure that we 'see' values even if identical values/names occur
	 * below other uniquely named nodes.
	 */
	protected String getFieldName(EntryNode node) {
		// Example: prefix "3" and unique string "12_1" give "ita3_12_1". checkItemAttr builds the
		// same name when the prefix is empty ("ita_12_1") or, in bulk edit, equals the item count.
		return "ita" + m_sPrefix + "_" + getUniqueEntryNodeString(node);
	}

	/**
	 * Display out the appropriate HTML for the node as part of a table within
	 * the main HTML display process.
	 */
	protected String[] displayItemLeafNode(EntryNode entryNode, boolean edit)
			throws AustinException {
		return displayItemLeafNode(entryNode, edit, true);
	}

	/**
	 * Returns two cells: [0] is the label from getDisplayName, [1] the value markup made of an
	 * inherited-value div and an overridden-value div; one is shown and the other hidden, and
	 * swap_inherit_overide in appendJS toggles them.
	 */
	protected String[] displayItemLeafNode(EntryNode in, boolean edit, boolean displayHiddenField) throws AustinException {
		boolean hasInheritedValue = in.hasInheritedValue();
		// True when the node has its own value rather than an inherited one; then the overridden
		// div is shown and the inherited div hidden.
		boolean isValueInherited = !in.isValueInherited();

		String uniqueEntryNodePrefix = getUniqueEntryNodeString(in);
		String fieldName = getFieldName(in);

		// Div ids become "inherited_div_<u>_id" and "overridden_div_<u>_id", the same ids
		// swap_inherit_overide builds from the unique string.
		String htmlDivID = "div_" + uniqueEntryNodePrefix + "_id";

		String htmlInheritedValueDisplay = "";
		String htmlOverriddenValueDisplay = "";

		if (hasInheritedValue) {
			// it has an inherited value
			InheritanceValue valueToShow = in.getInheritedValue();
			Object val = valueToShow.getValue();
			AttrView view = new AttrView(m_entry, in.getNode().getId(), -1, val, in.getNode().getBasicType());

			// code for the popup window 
			String pthAtr = in.getNode().getId() + "|" + valueToShow.getContainerId();
			String iconToShow = "";

			// The button opens the category the inherited value comes from, in this entry's
			// version.
			WebAction wa = new EditCategoryInDataEntryScreenWA(valueToShow.getContainerId(), valueToShow.getCategoryId(), m_entry.getVersionId(), -1);
			iconToShow = AustinContext.getCurrentContext().getImage(6271).toString(-1, -1, "absmiddle");
			pthAtr += "|CATEGORYX";
			PopUpInputCtrl pth = null;
			try {
				pth = new PopUpInputCtrl("?catalog_id=" + m_entry.getContainerId() + "&values=" + URLEncoder.encode(pthAtr, Configuration.getValue("charset_value")),
						"InheritancePath", 81);
			} catch (UnsupportedEncodingException e1) {
				e1.printStackTrace();
			}
			pth.setSizes(430, 300, 50, 50, true, true);
			m_form.addCtrl(pth);

			String inherPath = "";

			// Only items get the inheritance-path popup link; for categories the cell stays empty.
			if (in.getEntry() instanceof IItem) {
				inherPath = pth.toString(AustinContext.getCurrentContext().getImage(6272).toString(-1, -1, "absmiddle"));
			}
			// tabIndex -1 keeps the edit-category button out of keyboard tab order, as the other
			// inline buttons do with tabindex='-1'.
			wa.setTabIndex(-1);
			// The div shows the inherited value, the inheritance-path link and the edit-category
			// button; it starts hidden when the node has its own value.
			htmlInheritedValueDisplay = "\n<div id='inherited_" + htmlDivID + "' style=' display:" + (((isValueInherited)) ? "none" : "\"\"") + "'>" + "\n" + "<table border=0 cellspacing=0 cellpading=0 width=100%>" + "\n" + "   <tr> <td align=left width=\"100%\"> "
					+ view.toString(edit) + "\n" + "  </td> <td align=right>" + "\n" + "     <table border=0 cellspacing=0 cellpading=0> <tr><td>" + "\n" + "        " + inherPath + "\n" + "     </td> <td>" + "\n" + "        " + wa.getSubmit(iconToShow) + "\n"
					+ "  </td></tr></table>" + "\n" + "</td></tr></table>" + "</div>\n";
		}
		String[] result = new String[2];
		// edit is passed as both edit and showAddDel, so add and delete buttons appear in edit
		// mode only.
		result[0] = getDisplayName(in, edit, edit);
		// View mode shows the node's own value; the optional hidden input carries that own value,
		// escaped, so posting the form keeps it.
		if (!edit) {
			// if it's view mode
			AttrView view = new AttrView(m_entry, in.getNode().getId(), -1, in.getOwnValue(), in.getNode().getBasicType());
			htmlOverriddenValueDisplay = "\n<div id='overridden_" + htmlDivID + "' style='display:" + (isValueInherited ? "\"\"" : "none") + "'>" + "\n" + view.toString(edit)
					+ (displayHiddenField ? ("\n<input type=hidden name=\"" + fieldName + "\" value=\"" + escapeAttributeValue(in.getOwnValue()) + "\">") : "") + "\n" + "</div>";
		} else {
			// in edit mode
			result[1] = getEditWidget(in);

			if (result != null) {

				htmlOverriddenValueDisplay = "\n\n<div id='overridden_" + htmlDivID + "' style='display:" + (isValueInherited ? "\"\"" : "none") + "'>" + "\n" + result[1] + "\n" + "</div>";
			}
		}
		// The inherited div, if any, comes first; the edit-mode widget stored in result[1] is
		// replaced by this combination.
		result[1] = htmlInheritedValueDisplay + htmlOverriddenValueDisplay;
		return result;
	}

	protected void displayNonViewableItemLeafNode(EntryNode in) throws AustinException {
		// display hidden so that it can be submitted with the form
		String fieldName = getFieldName(in);
		// Uses getValue, while the view-mode hidden input uses getOwnValue.
		m_sbFormHidden.append("<input type=hidden name=\"" + fieldName + "\" value=\"" + escapeAttributeValue(in.getValue()) + "\">");
	}

	private static String escapeAttributeValue(Object value) {
		// String.valueOf turns null into the text "null". Each of the five characters is replaced
		// by its entity, e.g. a"b<c becomes a&quot;b&lt;c, so the value cannot end the quoted
		// attribute.
		String s = String.valueOf(value);
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	// the following method is used to find out if the given entry is required or not
	// it determines out the position of that entry in the sibling list of the parents
	// by that position, it can find out if its required or not - minOccurance
	protected static boolean isRequired(EntryNode entryNode) throws AustinException {
		int minOccurance = entryNode.getNode().getMinOccurrence();

		// An unset minimum (-1) counts as 0, so no occurrence is required.
		if (minOccurance == -1) {
			minOccurance = 0;
		}

		IContainer container = entryNode.getEntry().getContainer();
		INode primaryKeyNode = container.getSpec().getPrimaryKeyNode();

		// The container spec's primary key node is always required.
		if (primaryKeyNode.getId() != entryNode.getNode().getId()) {
			int occurancesFound = 0;
			boolean required = false;

			// Counts same-node siblings in listed order up to this one; it is required when its
			// position is within the minimum. Example: minimum 2 makes the first and second
			// occurrences required and the third optional. If this node is not found among its
			// parent's children, false is returned. A non-key node must have a parent.
			for (Object element : entryNode.getParent().getChildrenIncludingMultiOccurrenceListedOut()) {
				EntryNode sibling = (EntryNode) element;
				if (sibling.getNode().getId() == entryNode.getNode().getId()) {
					occurancesFound++;
					if (sibling == entryNode) {
						required = (occurancesFound <= minOccurance);
						break;
					}
				}
			}
			return required;
		} else {
			return true;
		}
	}

	/**
	 * Counts all occurrences of this node under its parent, including the node itself; a null
	 * sibling collection gives 0. The parent must be non-null.
	 */
	protected static int countSiblingInstances(EntryNode current) {
		int currentNumberOfOccurence = 0;
		Collection siblings = current.getParent().getChildrenIncludingMultiOccurrenceListedOut();
		if (siblings != null) {
			Iterator i = siblings.iterator();
			while (i.hasNext()) {
				EntryNode eNode = (EntryNode) i.next();
				if (eNode.getNode().getId() == current.getNode().getId())
					currentNumberOfOccurence++;
			}
		}

		return currentNumberOfOccurence;
	}

	public boolean canOverideInherited(EntryNode current) throws AustinException {
		if (m_entry != null && current != null) {
			// Only nodes with an inherited value get the inherit/override toggle.
			if (current.hasInheritedValue()) {
				return true;
			}
		}
		return false;
	}

	public boolean canAddMoreValues(EntryNode current) throws AustinException {
		if (m_entry != null && current != null) {
			INode currentNode = current.getNode();
			// Non-editable nodes never get an add button.
			if (!currentNode.isEditable())
				return false;

			// -1 is turned into 0 before the comparison below.
			int max_occur = currentNode.getMaxOccurrence();
			max_occur = (max_occur == -1) ? 0 : max_occur;

			IContainer container = current.getEntry().getContainer();
			INode primaryKeyNode = container.getSpec().getPrimaryKeyNode();

			// The primary key may occur only once, whatever the spec says.
			if (primaryKeyNode.getId() == current.getNode().getId()) {
				max_occur = 1;
			}
			// Example: maximum 3 with 2 occurrences allows adding; with 3 a leaf is refused, and a
			// non-leaf is refused unless it has no children.
			int currentNumberOfOccurence = countSiblingInstances(current);

			if (currentNumberOfOccurence >= max_occur) {
				// a non-leaf node at exactly its maximum with no children may still get another value
				if (currentNode.isLeaf() || (!(currentNumberOfOccurence == max_occur) || (current.getChildrenIncludingMultiOccurrenceListedOut().size() != 0))) {
					return false;
				}
			}
			return true;
		}
		return false;
	}

	public boolean canDelMoreValues(EntryNode current) throws AustinException {
		if (m_entry != null && current != null) {
			INode currentNode = current.getNode();
			// Non-editable nodes never get a delete button.
			if (!currentNode.isEditable())
				return false;

			IContainer container = current.getEntry().getContainer();
			INode primaryKeyNode = container.getSpec().getPrimaryKeyNode();

			// The minimum used is at least 1: -1 and 0 both become 1 and the primary key is fixed
			// at 1, so the last occurrence can never be deleted. Example: minimum 2 with 3
			// occurrences allows delete; with 2 it does not.
			int min_occur = 0;
			if (primaryKeyNode.getId() == current.getNode().getId()) {
				min_occur = 1;
			} else {
				min_occur = currentNode.getMinOccurrence();
			}
			if (min_occur == -1) {
				min_occur = 1;
			}
			if (min_occur == 0) {
				min_occur = 1;
			}

			int currentNumberOfOccurence = countSiblingInstances(current);

			if (currentNumberOfOccurence > min_occur) {
				return true;
			}
		}
		return false;
	}

	public String getInheritViewEntries(EntryNode in) throws AustinException {
		// Nodes without their own value get no link.
		if (!in.hasOwnValue()) {
			return "";
		}

		boolean cat = m_entry instanceof ICategory;

		// Popup query string naming the container, model node, this entry and whether it is a
		// category ("cat") or item ("itm").
		String pthAtr = "?container_id=" + m_entry.getContainerId() + "&node_id=" + in.getModelNodeId() + "&entry_id=" + m_entry.getId() + "&entry_type=" + (cat ? "cat" : "itm");
		PopUpInputCtrl pth = new PopUpInputCtrl(pthAtr, "InheritanceEntries", 82);

		pth.setSizes(600, 400, 50, 50, true, true);
		// The popup control is registered with the form before its link markup is returned, so
		// m_form must be non-null here.
		m_form.addCtrl(pth);
		return pth.toString(AustinContext.getCurrentContext().getImage(8491).toString(-1, -1, "absmiddle"));
	}
    
    public String getInheritOverideButton(EntryNode node, boolean edit) throws AustinException
    {
        String result = "";
        
        // overide is true when the node has its own value. Two divs follow:
        // inherited_button_div_<u>_id, shown while inheriting, and overridden_button_div_<u>_id,
        // shown while overriding; both buttons call swap_inherit_overide with the same arguments,
        // which swaps the field value and both pairs of divs.
        boolean overide = ! node.isValueInherited();
        String uniqueEntryNodePrefix = getUniqueEntryNodeString(node);
        String htmlDivID = "div_"+uniqueEntryNodePrefix+"_id";
        String fieldName = getFieldName(node);
        // Key into the page's swappingArrayStoreForOverriden array, e.g.
        // "oldVal12_1_overriddenValue".
        String varName = "oldVal"+uniqueEntryNodePrefix+"_overriddenValue";
        // Seeds the array with the own value; it is emitted only while inheriting, so the first
        // swap puts the own value back into the field.
        String script = "<script> swappingArrayStoreForOverriden[\""+varName+"\"] = \""+escapeJsString(String.valueOf(node.getOwnValue()))+"\"; </script>";
        
        String button = "\n<div id='inherited_button_"+htmlDivID+"' style='display:"+(overide ? "none" : "\"\"")+"'>" +
        				 "\n" +
        				 UtilBean.getSubmitButtonJS(AustinContext.getCurrentContext().getImage(8490), 
        						 "tabindex='-1'"+" onClick='swap_inherit_overide(\""+uniqueEntryNodePrefix+"\", \""+m_form.getName()+"\", \""+fieldName+"\", \""+varName+"\"); "+" return false'", false, null ) +
        				"&nbsp;" +
        				 "\n"+
        				 "</div>" +
        				 "\n" +
        				 "<div id='overridden_button_"+htmlDivID+"' style='display:"+(overide ? "\"\"" : "none")+"'>" +
        				 "\n<table cellpadding=0 cellspacing=0><tr><td>" +
        				UtilBean.getSubmitButtonJS(AustinContext.getCurrentContext().getImage(8492), 
      						 "tabindex='-1'"+" onClick='swap_inherit_overide(\""+uniqueEntryNodePrefix+"\", \""+m_form.getName()+"\", \""+fieldName+"\", \""+varName+"\"); "+" return false'", false, null ) + 
      						 "</td><td>" + 
      						 ((node.getNode().getBasicType() == BasicTypeEnum.STRING_ENUM)? (Configuration.getValue("spell_check").equals("true") ? getSpellCheckBtn(node) : "") : "") +
      						 "</td></tr></table>" +
    				 "\n" +
    				 "</div>";
    
        // The markup is only returned in edit mode; in view mode the result is empty.
        if (edit) {
            result = (overide ? "" : script) + button;
        }
        return result;
    }
    
    private static String escapeJsString(String s)
    {
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            // Backslash, quotes, angle brackets, ampersand, control characters, DEL and the two
            // Unicode line separators are each written as a backslash, the letter u and four hex
            // digits (a double quote gets 0022, a newline 000a), so the value cannot end the
            // JavaScript string or the surrounding script element.
            if (c == '\\' || c == '"' || c == '\'' || c == '<' || c == '>' || c == '&'
                    || c < 0x20 || c == 0x7f || c == '\u2028' || c == '\u2029')
            {
                sb.append(String.format("\\u%04x", (int) c));
            }
            else
            {
                sb.append(c);
            }
        }
        return sb.toString();
    }
    
    public String getAddButton(EntryNode node) throws AustinException
    {
        // Without a form no button is rendered.
        if(m_form == null)
            return "";
        
        int nodeId = node.getNode().getId();
        // Display order and parent order are both 0, so the button calls
        // submit_add_item_attr_form(<id>,0,0) and the two anchors are named "<id>_0" and
        // "<id>_0_0". The add script appends "#<id>_0_0" to the form action and the delete script
        // "#<id>_0", so after the post the browser scrolls back to this button.
        int displayorder = 0;
        int parentDisplayOrder = 0;
        String script = "tabindex=-1 onClick='submit_add_item_attr_form("+nodeId+","+displayorder+","+parentDisplayOrder+"); return false'";
        String addImage = "<a name='"+nodeId+"_"+parentDisplayOrder+"'>"+"<a name='"+nodeId+"_"+displayorder+"_"+parentDisplayOrder+"'>"+
        				   UtilBean.getSubmitButtonJS(AustinContext.getCurrentContext().getImage(6267), 
                                    MessageBundle.Image.DEFAULT_ALT, 
                                    -1,
                                    -1,
                                    "absmiddle", 
                                    script, 
                                    false,
                                    null) +"</a>";
        return addImage;
    }
    public String getDelButton(EntryNode node) throws AustinException
    {
        if(m_form == null)
            return "";
        
        // Same anchors and zero orders as getAddButton; only the script function and the image
        // differ.
        int nodeId = node.getNode().getId();
        int displayorder = 0;
        int parentDisplayOrder = 0;
        String script = "tabindex=-1 onClick='submit_del_item_attr_form("+nodeId+","+displayorder+","+parentDisplayOrder+"); return false'";
        String delImage = "<a name='"+nodeId+"_"+parentDisplayOrder+"'>"+"<a name='"+nodeId+"_"+displayorder+"_"+parentDisplayOrder+"'>"+
        				   UtilBean.getSubmitButtonJS(AustinContext.getCurrentContext().getImage(6269), 
                                    MessageBundle.Image.DEFAULT_ALT, 
                                    -1, 
                                    -1, 
                                    "absmiddle", 
                                    script, 
                                    false,
                                    null) +"</a>";

        return delImage;
    }
    
    public String getSpellCheckBtn(EntryNode node) throws AustinException
    {
        if(m_form == null)
            return "";
        
        String id = getFieldName(node);
        // The button finds the field by its getFieldName name through document.all and passes the
        // node's locale as text.
        String script = "tabindex=-1 onClick='spellCheckFormInput(document.all[\""+id+"\"]"+",\""+node.getNode().getLocale().toString()+"\"); return false;'";
        
        String result = UtilBean.getSubmitButtonJS(AustinContext.getCurrentContext().getImage(6287),
                AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SPELL_CHECK_THIS_ENTRY ),
                -1, -1, "absmiddle", script, false, null );
        
        return result;
    }
    
     /**
      * Returns the markup placed left of the name in getDisplayName.
      */
     public abstract String getSpecLink(INode node) throws AustinException;
    
    protected String getDisplayName(EntryNode in, boolean edit, boolean bShowAddDel) throws AustinException
    {
        String result = "";
        // Builds a one-row table: spec link, escaped name, add and delete buttons, help link, the
        // inherit/override or spell-check button, the node's attribute markup for the required
        // flag and, when errors exist for this entry node, a validation icon.
        boolean required = isRequired(in);
        INode iNode = in.getNode();
        
        String name = iNode.getEntryNodeDisplayName();
        // For currency nodes with a currency facet, the short currency description for the user's
        // locale is appended in parentheses (name + "(" + description + ")") before the name is
        // escaped.
        if (BasicTypeEnum.CURRENCY_ENUM == iNode.getBasicType())
        {
        	if (iNode.getAttributeValue(SchemaFacetEnum.CURRENCY_ENUM.db) != null)
        	{
	        	String currencyDesc = CurrencyHelper.getCurrencyShortDesc(iNode.getCurrencySymbol(), AustinContext.getCurrentContext().getLocaleContext().getLocale());
	        	if (currencyDesc != null)
	        	{
	        		name = name + "(" + currencyDesc + ")";
	        	}
        	}
        }
        
        // The help link is left out in edit mode when the node has no inherited value and the user
        // always sees help text, because getEditWidget then attaches the help URL to the control
        // itself.
        result = "<table border=0 cellspacing=0 cellpadding=1 width=100%><tr><td>" + 
                 getSpecLink(iNode) + "</td><td style='padding-left:2' width='100%'>" +
                 "<map title='"+"'>" +
                  escapeHtml(name) + "&nbsp;" +
                 "</map>" +
                 "</td><td>" +
                  ((edit == true && bShowAddDel == true && canAddMoreValues(in) == true) ? getAddButton(in) : "")  +
                 "</td><td>" +
                 ((edit == true && bShowAddDel == true && canDelMoreValues(in) == true) ? getDelButton(in) : "") +
                 "</td><td>" +
                 (((edit == true) && (canOverideInherited(in) == false) && m_alwaysDisplayHelpText) ? "" : getHelpLink2(in) )+
                 "</td><td>";
                 
        if (edit == true) {
            // The inherit/override toggle takes precedence; its overridden div carries its own
            // spell-check button for string nodes.
            if (canOverideInherited(in) == true) {
                result += getInheritOverideButton(in, edit);
            }
            else if (iNode.getBasicType() == BasicTypeEnum.STRING_ENUM && iNode.isEditable()) {
                // Spell check needs the configuration value "spell_check" to be exactly "true".
                if (Configuration.getValue("spell_check").equals("true"))
                    result += getSpellCheckBtn(in);
                
            }
        }
                 
                 
        result += "</td><td></td><td>" + 
                 iNode.getHTMLForAttributes(required);
        
        // Mark the entry with an icon when it has at least one validation error.
        if(invalidAttribs != null)
        {
	         // Errors are matched to this entry node, so only fields that failed validation get
	         // the icon.
	         ArrayList errForNode = ValidationError.getValidationErrorsForEntry(invalidAttribs,in);
	         if(errForNode != null && errForNode.size() > 0)
	         {
	            	result += ("</td><td><img src=/images/rendering/state_validation_failed.gif width=20 height=18 border=0>");
	         }
        }
        result += "</td></tr></table>";
        
        return result;
    }
  
    
    public static String getNameOrDisplayName(INode node)throws AustinException
    {
        // Non-locale nodes use their name. Locale nodes use their display name, or, when it is
        // empty and a locale is set, the parent's name with the locale's display name in the JVM
        // default locale; getDisplayNameTab uses the user's locale instead.
        String result = node.getName();
        if (node.isLocaleNode())
        {   
	        if (StringUtils.isEmpty(node.getDisplayName()))
	        {
	            // Without a display name, build one from the parent's name and the node's locale:
	            // <parent_nodes_name> (<locale_display_name>)
	            Locale loc = node.getLocale();
	            if (loc != null)
	            {
	            	result = node.getParent().getName() + " (" + loc.getDisplayName() + ")";
	            }
	        }
	        else
	        {
	            result = node.getDisplayName();
	        }
        }
        return result;
    }
    
    public static String getNameAndHelpLink(INode node )throws AustinException
    {
        String result = "";
        
        // A null node yields an empty string.
        if (node != null)
        {
            result =   "<table border=0 cellspacing=0 cellpadding=0><tr><td><b>"+                 
                        (node.getName() + "</b></td><td>&nbsp;</td><td>"+(getHelpLink(node)))
                        + "</td></tr></table>";
        }
        return result;
    }
    
    public static String getHelpLink(INode node)throws AustinException
    {
        String result = "";
        // Nodes without a help URL get no link.
        String url = node.getHelpURL();
        if (url != null)
        {
        	result = "<a tabindex='-1' href='javascript:var help_popup_win=openTrigoPopupWin(\"" + url + "\")'>"
            + AustinContext.getCurrentContext().getImage(6273) + "</a>";
        }        
        return result;
    }
	
	/**
	 *  Get HTML of html edit widget for the entry node.
	 *  
	 * @param in the entry node to render
	 * @return the widget HTML, or null when the node is rendered as a hidden field only
	 * @throws AustinException
	 */
	protected String getEditWidget(EntryNode in) throws AustinException
	{
		// For a clone, values of the sequence basic type are left null, so the clone's widget
		// starts empty.
		Object value = null;
		
		// basic type 15 values are not carried over into a clone
		if(!_clone || in.getNode().getBasicType().num != BasicTypeEnum.SEQUENCE)
		{
			value = in.getValue();
		}
		INode node = in.getNode();

		String ret = "";

		// -1 is treated as 0 for both limits; when both end up 0, including when both are unset,
		// the node gets only a hidden input in m_sbFormHidden and the method returns null.
		int min_occur = (node.getMinOccurrence() == -1)
					? 0
					: node.getMinOccurrence();
		int max_occur = (node.getMaxOccurrence() == -1)
					? 0
					: node.getMaxOccurrence();
		String fieldName = getFieldName(in);
		// escaped for use inside a single-quoted HTML attribute
		String fieldValue = (value == null)
					? ""
					: value.toString().replace("&", "&amp;").replace("'", "&#39;");
		BasicTypeEnum basicType = node.getBasicType();

		// whether the field is required
		boolean required = isRequired(in);

		if (min_occur == 0 && max_occur == 0)
		{
			m_sbFormHidden.append("<input type=hidden name=" +
									fieldName + " value='" +
									fieldValue + "'>\n");
			ret = null;
		}
		else
		{
			// Calculated nodes never get an input control, even when editable.
			boolean editable = node.isEditable() && !node.isCalculated();
			if (editable)
			{
				// The control is created with the getFieldName name, the same name checkItemAttr
				// reads from the request.
				AttrCtrl ctrl = new AttrCtrl(m_form,
								fieldName,
								node,
								required,
								HTMLWidget.EDIT_VIEW,
								basicType,
								m_container);

				// bind value to control
				if (node.isLeaf())
				{
					// Only leaves bind their entry node's value to the control.
					ctrl.bind(in);
				}
				
				if (m_form != null)
					m_form.addCtrl(ctrl);
				
				// do not perform validations on these elements, override any predefined
				if(_bulkrow)
				{
					// In a bulk row the control also starts empty, so untouched cells post an
					// empty value.
					ctrl.init(new String[]{""});
					ctrl.clearValidator();
				}
				if(_clone)
				{
					// if a clone is being created and this element is the primary key, blank the value
					if(node.getSpec().getPrimaryKeyNodeId() == node.getId() && !m_hasError)
					{
						ctrl.init(new String[]{""});
					}
				}
				
				// if user has requested help text be displayed
				if (m_alwaysDisplayHelpText)
				{
					//check for help text
					String helptext = node.getHelpURL();
					if (helptext != null){
						//add to control
						ctrl.setProperty("helptext",helptext);
					}

				}

				ret = ctrl.toString();
			}
			else
			{
				// Not editable: a hidden input keeps the value in the posted form, and an AttrView
				// displays it.
				ret = 
					"<input type=hidden name=" +
					fieldName + " value='" +
					fieldValue + "'>";
				AttrView view = new AttrView(
					m_entry,
					node.getId(),
					-1,
					in == null? null : value,
					node.getBasicType()
				);
				ret += view.toString(editable);

				// Lookup-table nodes get a popup link carrying the table id from the node's
				// attribute value, plus an image from the context.
				if (node.getBasicType() ==
								BasicTypeEnum.LOOKUP_TABLE_ENUM)
				{
					ret += "&nbsp;&nbsp;<a href='javascript:" + 
						"var lkp_table_win = " +
						"openTrigoPopupWin( \""
						+ Tools.getURL(
							320
						) + "?key=" +
						"&lkp_table_id=" + 
						node.getAttributeValue(
							BasicTypeEnum.LOOKUP_TABLE_ENUM.db)+
						"&form_element_handle=" +
						"\")'>" + " <img border=0 src=\""+
						AustinContext.getCurrentContext().
						getImage(1589).getSrc()+"\" align=absmiddle></a> ";
				}
			}
		}

		return ret;
	}
	
	/**
	 * Generates the help link HTML that opens the node's help URL in a popup window.
	 *
	 * @param en - EntryNode to get the url from
	 * @return String containing the help html for the widget.
	 * @throws AustinException
	 */
	public String getHelpLink2(EntryNode en) throws AustinException
	{
		String ret = "";
		//check for help url
		INode node = en.getNode();
		String url = node.getHelpURL();
		
		if(url != null)
		{
			// The field name is passed along so that popup_help_text_url acts only when both url
			// and name are non-empty.
			ret += "<a tabindex=\"-1\" href='javascript:popup_help_text_url(\"" + 
				url + "\", \""+ getFieldName(en) +"\")'>"+AustinContext.getCurrentContext().
				getImage(6273)+"</a>";
		}
		return ret;
	}
	
	
	
	protected void appendJS()
	{
		// escaped for use inside a single-quoted HTML attribute
		String doitValue = String.valueOf(m_doit).replace("&", "&amp;").replace("'", "&#39;");
		// Both hidden fields carry m_doit. On the next request the constructor takes the effective
		// action from doitActionInProgress, while the doit field, which the scripts below
		// overwrite, becomes the temporary doit.
		m_sbFormHidden.append("\n  <input type=hidden name=doit value='" +
							doitValue + "'>");
		m_sbFormHidden.append("\n  <input type=hidden name=doitActionInProgress value='" +
							doitValue + "'>");
		// These four fields start empty and are filled by the submit scripts before posting;
		// setAttributeValues reads the three add_del fields and the constructor reads
		// preview_script_path.
		m_sbFormHidden.append("\n  <input type=hidden name=add_del_item_attr_id>");
		m_sbFormHidden.append("\n  <input type=hidden name=add_del_item_attr_parent_order>");
		m_sbFormHidden.append("\n  <input type=hidden name=add_del_item_attr_order>");
		m_sbFormHidden.append("\n  <input type=hidden name=preview_script_path>");
		m_sbFormHidden.append("\n  ");
		m_sbFormHidden.append("\n  ");
		m_sbFormHidden.append("\n  ");
		m_sbFormHidden.append("\n  <script language=\"JavaScript\">");
		m_sbFormHidden.append("\n  ");
		// Posts add_item_attr with the node id and orders, after appending
		// "#<id>_<order>_<parentOrder>" to the action so the page scrolls back to the button's
		// anchor.
		m_sbFormHidden.append("\n  function submit_add_item_attr_form(attrId, attrOrder, attrParentOrder)");
		m_sbFormHidden.append("\n  {");
		m_sbFormHidden.append("\n      var f = document."+
							m_form.getName() + ";");
		m_sbFormHidden.append("\n      f.doit.value='add_item_attr';");
		m_sbFormHidden.append("\n  ");
		m_sbFormHidden.append("\n      s = f.action;");
		m_sbFormHidden.append("\n      f.action = s + '#' + attrId + '_' + attrOrder + '_' + attrParentOrder;");
		m_sbFormHidden.append("\n  ");
		m_sbFormHidden.append("\n      f.add_del_item_attr_id.value=attrId;");
		m_sbFormHidden.append("\n      f.add_del_item_attr_order.value=attrOrder;");
		m_sbFormHidden.append("\n      f.add_del_item_attr_parent_order.value=attrParentOrder;");
		m_sbFormHidden.append("\n  ");
		m_sbFormHidden.append("\n      f.submit();");
		m_sbFormHidden.append("\n  }");
		m_sbFormHidden.append("\n  ");
		m_sbFormHidden.append("\n  function submit_del_item_attr_form(attrId, attrOrder, attrParentOrder)");
		m_sbFormHidden.append("\n  {");
		m_sbFormHidden.append("\n      var f = document."+
							m_form.getName() + ";");
		m_sbFormHidden.append("\n      f.doit.value='del_item_attr';");
		m_sbFormHidden.append("\n  ");
		m_sbFormHidden.append("\n      s = f.action;");
		// The delete fragment leaves out attrOrder, matching the "<id>_<parentOrder>" anchor of
		// getDelButton.
		m_sbFormHidden.append("\n      f.action = s + '#' + attrId + '_' + attrParentOrder;");
		m_sbFormHidden.append("\n  ");
		m_sbFormHidden.append("\n      f.add_del_item_attr_id.value=attrId;");
		m_sbFormHidden.append("\n      f.add_del_item_attr_order.value=attrOrder;");
		m_sbFormHidden.append("\n      f.add_del_item_attr_parent_order.value=attrParentOrder;");
		m_sbFormHidden.append("\n  ");
		m_sbFormHidden.append("\n      f.submit();");
		m_sbFormHidden.append("\n  }");
		m_sbFormHidden.append("\n  ");
		
		m_sbFormHidden.append("\n  ");
		// Posts inherit_overide_toggle, which setAttributeValues handles after the field values.
		m_sbFormHidden.append("\n  function submit_inherit_overide_toggle_item_attr_form(attrId, attrOrder, attrParentOrder)");
		m_sbFormHidden.append("\n  {");
		m_sbFormHidden.append("\n      var f = document."+
							m_form.getName() + ";");
		m_sbFormHidden.append("\n      f.doit.value='inherit_overide_toggle';");
		m_sbFormHidden.append("\n  ");
		m_sbFormHidden.append("\n      s = f.action;");
		m_sbFormHidden.append("\n      f.action = s + '#' + attrId + '_' + attrOrder + '_' + attrParentOrder;");
		m_sbFormHidden.append("\n");
		m_sbFormHidden.append("\n      f.add_del_item_attr_id.value=attrId;");
		m_sbFormHidden.append("\n      f.add_del_item_attr_order.value=attrOrder;");
		m_sbFormHidden.append("\n      f.add_del_item_attr_parent_order.value=attrParentOrder;");
		m_sbFormHidden.append("\n  ");
		m_sbFormHidden.append("\n      f.submit();");
		m_sbFormHidden.append("\n  }");
		m_sbFormHidden.append("\n  ");
		
		
		m_sbFormHidden.append("\n  ");
		// Holds, per field, the value that is currently not shown; getInheritOverideButton seeds
		// it with the own value of inheriting nodes.
		m_sbFormHidden.append("\n   var swappingArrayStoreForOverriden = new Array(); ");
		m_sbFormHidden.append("\n   function swap_inherit_overide(id, formname, fieldname, varname) {  ");

		// An INPUT swaps its value with the stored one (empty when nothing is stored). A SELECT
		// stores its selected value and selects the option whose value equals the stored one; with
		// no match the selection stays.
		m_sbFormHidden.append("\n       foundformelement = getFormField(formname, fieldname); ");
		m_sbFormHidden.append("\n       if (foundformelement != null) {  ");
		m_sbFormHidden.append("\n            ");
		m_sbFormHidden.append("\n           elmtype = foundformelement.tagName; ");
		m_sbFormHidden.append("\n           if ('INPUT' == elmtype) ");
		m_sbFormHidden.append("\n           { ");
		m_sbFormHidden.append("\n               var tempValue = foundformelement.value;  ");
		m_sbFormHidden.append("\n               if (swappingArrayStoreForOverriden[varname] == null)  ");
		m_sbFormHidden.append("\n               {  swappingArrayStoreForOverriden[varname] = '';  } ");
		m_sbFormHidden.append("\n               foundformelement.value = swappingArrayStoreForOverriden[varname]; ");
		m_sbFormHidden.append("\n               swappingArrayStoreForOverriden[varname] = tempValue; ");
		m_sbFormHidden.append("\n           } ");

		m_sbFormHidden.append("\n           if ('SELECT' == elmtype) ");
		m_sbFormHidden.append("\n           { ");

		m_sbFormHidden.append("\n               // setup placeholder if needed. ");
		m_sbFormHidden.append("\n               if (swappingArrayStoreForOverriden[varname] == null)  ");
		m_sbFormHidden.append("\n               {  swappingArrayStoreForOverriden[varname] = '';  } ");
		
		m_sbFormHidden.append("\n                ");
		m_sbFormHidden.append("\n               var tempValue = getSelectedValue(foundformelement).value; ");

		m_sbFormHidden.append("\n               var placeholdervalue = swappingArrayStoreForOverriden[varname]; ");
		m_sbFormHidden.append("\n    ");
		m_sbFormHidden.append("\n               // Put value we have now into the placeholder. ");
		
		m_sbFormHidden.append("\n               swappingArrayStoreForOverriden[varname] = tempValue; ");
		
		m_sbFormHidden.append("\n    ");
		m_sbFormHidden.append("\n               // set formelement to have appropriate value from place holder. ");
		
		m_sbFormHidden.append("\n               for (i=0; i < foundformelement.length; i++) ");
		m_sbFormHidden.append("\n               { ");
		m_sbFormHidden.append("\n                   if (placeholdervalue == foundformelement.options[i].value) ");
		m_sbFormHidden.append("\n                   { ");
		m_sbFormHidden.append("\n                       foundformelement.selectedIndex = i; ");
		m_sbFormHidden.append("\n                   } ");
		m_sbFormHidden.append("\n               } ");

		m_sbFormHidden.append("\n                ");
		m_sbFormHidden.append("\n    ");
		m_sbFormHidden.append("\n           } ");
		m_sbFormHidden.append("\n    ");

		// Ids are built from the unique string: for "12_1" the value divs are
		// inherited_div_12_1_id and overridden_div_12_1_id and the buttons
		// inherited_button_div_12_1_id and overridden_button_div_12_1_id; the display styles
		// within each pair are exchanged.
		m_sbFormHidden.append("\n           inherited_button = document.getElementById('inherited_button_div_' + id + '_id');   ");
		m_sbFormHidden.append("\n           overriden_button = document.getElementById('overridden_button_div_' + id + '_id');   ");
		m_sbFormHidden.append("\n           inherited = document.getElementById('inherited_div_' + id + '_id');   ");
		m_sbFormHidden.append("\n           overriden = document.getElementById('overridden_div_' + id + '_id');   ");
		m_sbFormHidden.append("\n            ");
		m_sbFormHidden.append("\n           tmp = inherited.style.display;   ");
		m_sbFormHidden.append("\n           inherited.style.display = overriden.style.display;   ");
		m_sbFormHidden.append("\n           overriden.style.display = tmp;   ");
		m_sbFormHidden.append("\n            ");
		m_sbFormHidden.append("\n           tmp = inherited_button.style.display;   ");
		m_sbFormHidden.append("\n           inherited_button.style.display = overriden_button.style.display;   ");
		m_sbFormHidden.append("\n           overriden_button.style.display = tmp;   ");
		m_sbFormHidden.append("\n       } ");
		m_sbFormHidden.append("\n    ");
		m_sbFormHidden.append("\n       return false; ");
		m_sbFormHidden.append("\n   }   ");
		m_sbFormHidden.append("\n    ");
		
		
		// One help window is shared; both functions reuse it while it is still open.
		m_sbFormHidden.append("\n  var helpTextWindow = null;  ");
		m_sbFormHidden.append("\n  ");
		
		m_sbFormHidden.append("\n  function popup_help_text_event(event)");
		m_sbFormHidden.append("\n  {");
		m_sbFormHidden.append("\n      ");
		m_sbFormHidden.append("\n      var src = event.srcElement;");
		// helptext is the property getEditWidget sets on controls when help text is always shown;
		// cancelBubble stops the event at this handler.
		m_sbFormHidden.append("\n      if(null != src && src.helptext != null)");
		m_sbFormHidden.append("\n      {");
		m_sbFormHidden.append("\n         // since source not null, check for truth");
		m_sbFormHidden.append("\n         // open new windows if never opened or already closed");
		m_sbFormHidden.append("\n         if(helpTextWindow != null && !helpTextWindow.closed)");
		m_sbFormHidden.append("\n         {");
		m_sbFormHidden.append("\n            helpTextWindow.document.expression_popupWin.location = src.helptext;");
		m_sbFormHidden.append("\n         }");
		m_sbFormHidden.append("\n         else");
		m_sbFormHidden.append("\n         {");
		m_sbFormHidden.append("\n           helpTextWindow = openTrigoPopupWin(src.helptext, 220, 440, 1, 1, src);");
		m_sbFormHidden.append("\n         }");
		m_sbFormHidden.append("\n      ");
		m_sbFormHidden.append("\n      }");
		m_sbFormHidden.append("\n      ");
		m_sbFormHidden.append("\n      event.cancelBubble=true;");
		m_sbFormHidden.append("\n      ");
		m_sbFormHidden.append("\n  }");
		
		m_sbFormHidden.append("\n  ");
		m_sbFormHidden.append("\n  function popup_help_text_url(url, name)");
		m_sbFormHidden.append("\n  {");
		m_sbFormHidden.append("\n      ");
		m_sbFormHidden.append("\n      if(url != null && url != \"\" && name != null && name != \"\")");
		m_sbFormHidden.append("\n      {");
		m_sbFormHidden.append("\n         // since got url to popup, check for open window");
		m_sbFormHidden.append("\n         // open new windows if never opened or already closed");
		m_sbFormHidden.append("\n         if(helpTextWindow != null && !helpTextWindow.closed)");
		m_sbFormHidden.append("\n         {");
		m_sbFormHidden.append("\n            helpTextWindow.document.expression_popupWin.location = url;");
		m_sbFormHidden.append("\n         }");
		m_sbFormHidden.append("\n         else");
		m_sbFormHidden.append("\n         {");
		m_sbFormHidden.append("\n            helpTextWindow = openTrigoPopupWin(url, 220, 440, 1, 1);");
		m_sbFormHidden.append("\n         }");
		m_sbFormHidden.append("\n         ");
		m_sbFormHidden.append("\n      ");
		m_sbFormHidden.append("\n      }");
		m_sbFormHidden.append("\n      ");
		m_sbFormHidden.append("\n      ");
		m_sbFormHidden.append("\n  }");
		
		m_sbFormHidden.append("\n  ");
		// After a preview request the chosen script path is saved into the session and a popup
		// window is opened as the page loads.
		if (m_currentTempDoit.equals("preview_entry"))
		{
			AustinContext.getCurrentContext().
				getSessionContext().
				saveIntoSession(SessionBeanEnum.SCRIPT_ENUM.db, m_preview_script_path);
			m_sbFormHidden.append("\n  var preview_entry_window = openTrigoPopupWin('" +
										Tools.getURL(158) + "');" );
			m_sbFormHidden.append("\n  ");
		}
		m_sbFormHidden.append("\n  </script>");
		m_sbFormHidden.append("\n  ");

		// Tab views also post the active tab, which the constructor reads back, and get two submit
		// functions: one for switching tabs and one for previewing with the script_name_st
		// dropdown of getPreviewEntryCtrl2.
		if (this.isTabView())
		{
			m_sbFormHidden.append("\n  ");
			m_sbFormHidden.append("\n  <input type=hidden name=active_tab value=" + m_iActiveTab + ">");
			m_sbFormHidden.append("\n  ");
			m_sbFormHidden.append("\n  ");
			m_sbFormHidden.append("\n  <script language=\"JavaScript\">");
			m_sbFormHidden.append("\n  function submit_change_tab_form(tab_index)");
			m_sbFormHidden.append("\n  {");
			m_sbFormHidden.append("\n      var f = document."+
								m_form.getName() + ";");
			m_sbFormHidden.append("\n      f.doit.value='change_tab';");
			m_sbFormHidden.append("\n      s = f.action;");
			m_sbFormHidden.append("\n      f.active_tab.value=tab_index;");
			m_sbFormHidden.append("\n      f.submit();");
			m_sbFormHidden.append("\n  }");
		
			m_sbFormHidden.append("\n  function submit_preview_entry_form_st()");
			m_sbFormHidden.append("\n  {");
			m_sbFormHidden.append("\n      var f = document."+
								m_form.getName() + ";");
			m_sbFormHidden.append("\n      f.preview_script_path.value = f.script_name_st.value;");
			m_sbFormHidden.append("\n      f.doit.value='preview_entry';");
			m_sbFormHidden.append("\n      f.submit();");
			m_sbFormHidden.append("\n  }");

			m_sbFormHidden.append("\n  </script>");
		}
		m_sbFormHidden.append("\n  ");
		m_sbFormHidden.append("\n  ");
	}

	/**
	 * Takes a list of EntryNodes and orders them with respect to the current view.
	 *
	 * @param lEntryNodes The list to order
	 * @return The ordered list
	 * @throws AustinException if something goes wrong
	 */
	protected List orderEntryNodes(List lEntryNodes) throws AustinException
	{
		// With a view the view decides the order. Without one, entry nodes are grouped by node id
		// and emitted in the spec order of their parent's children for the entry's valid locale
		// set.
		if (getView() != null) return getView().orderAttribsAsEntryNodes(lEntryNodes, 7);
		else if (lEntryNodes.size() != 0)
		{
			// group the entry nodes by the id of their node
			HashMap hmNodeIdToEntryNodes = new HashMap(lEntryNodes.size());
			for (int i = 0; i < lEntryNodes.size(); i++)
			{
				EntryNode oEntryNode = (EntryNode)lEntryNodes.get(i);
				Integer iNodeId = new Integer(oEntryNode.getNode().getId());
				ArrayList alValues = (ArrayList)hmNodeIdToEntryNodes.get(iNodeId);
				if (alValues == null) alValues = new ArrayList();
				// Inserting at index 0 reverses each group: [A#0, A#1, B] gives group A = [A#1,
				// A#0] and group B = [B], emitted as A#1, A#0, B when A precedes B in the spec.
				alValues.add(0, oEntryNode);
				hmNodeIdToEntryNodes.put(iNodeId, alValues);
			}

			EntryNode zeroth_entry_node = (EntryNode)lEntryNodes.get(0);

      // do not associate the 'locale' with a collaboration area entry - all nodes are treated as displayable there
			boolean bCheckForLocale = m_entry.getContainer().isCollaborationArea() ? true : zeroth_entry_node.getNode().bDisplayNodeForLocale(m_entry.getValidLocaleSet());

			// The order is taken from the first node's parent, so all nodes in the list are
			// expected to share it; entry nodes whose node is not in the returned list are left
			// out.
			ArrayList alOrderedINodes = zeroth_entry_node.getNode().getParentForSpecDrivenDisplay().getChildrenListForSpecDrivenDisplay(m_entry.getValidLocaleSet(), bCheckForLocale);

			// use the list of ordered INodes to order the entry nodes
			ArrayList alOrdered = new ArrayList(lEntryNodes.size());
			for (int i = 0; i < alOrderedINodes.size(); i++)
			{
				Integer iNodeId = new Integer(((INode)alOrderedINodes.get(i)).getId());
				Collection c = (Collection)hmNodeIdToEntryNodes.get(iNodeId);
				if (c != null) alOrdered.addAll(c);
			}
			return alOrdered;
		}

		// An empty list is returned unchanged.
		return lEntryNodes;
	}

	/**
	 * Determines if specified EntryNode should be visible in the current view.
	 *
	 * @param itemNode The Entry Node to check.
	 */
	protected boolean isEntryNodeVisible(EntryNode itemNode)
	{
		// No view means everything is visible; otherwise the view's permission for the node
		// decides.
		if (getView() == null) return true;
		else return getView().isPermissionAvailable(itemNode.getNode());
	}

	/**
	 * Determines if specified EntryNode should be editable in the current view.
	 *
	 * @param itemNode The Entry Node to check.
	 */
	protected boolean isEntryNodeEditable(EntryNode itemNode)
	{
		// No view means everything is editable; otherwise the view decides per node id and entry.
		if (getView() == null) return true;
		else return getView().isEditable(itemNode.getNode().getId(), itemNode.getEntry());
	}

	/**
	 * Sets all the values for the item attributes (nodes).  This should be called before
	 * an item's properties are stored (changed) in the DB.
	 *
	 * @param item The item whose attribute values will be set.
	 * @param request The servlet request (containing the attribute values to set).
	 * @param iItemsCount The item number in the list of items (if doing bulk edit - this is used to make an extended attribute name - i.e. 'ita0_title', 'ita1_title', etc..).
	 * @param error_text Buffer to contain any error text (added to by method).
	 * @param sRes Not used - old code.
	 * @param bulk If true, assume doing a bulk edit style operation.
	 * @param ctgView Reference to the view that the values will be coming from (may be null, in which case assume values should be set).
	 * @throws AustinException If there is a problem
	 */
	public static void setAttributeValues(IEntry item, HttpServletRequest request, int iItemsCount, StringBuffer error_text,
	    StringBuffer sRes, boolean bulk, ICtgView ctgView) throws AustinException
	{
		// Values from the request are applied first, then at most one structural action named by
		// doit; a failure in that action adds a message to error_text instead of throwing.
		AustinContext ctx = AustinContext.getCurrentContext();

		// get the item/catalog that these attributes are associated with
		EntryNode itmNode = item.getMasterNode();

		// first handle the attribute values passed in the request
		checkItemAttr(item, itmNode, request, iItemsCount, error_text, sRes, bulk, ctgView);

		// now handle any special actions (ones with doit field passed)
		String doit = StringUtils.checkString(request.getParameter("doit"), "-1");

		// Any exception, including an unparseable id or order, ends in the catch below and appends
		// the generic modification message; the add/delete branch also prints the stack trace, the
		// toggle branch does not.
		if (doit.equals("add_item_attr") || doit.equals("del_item_attr")) {

			try
			{
				String add_del_attr_id = StringUtils.checkString(request.getParameter("add_del_item_attr_id"), "");
				String add_del_attr_order = StringUtils.checkString(request.getParameter("add_del_item_attr_order"), "");
				String add_del_attr_parent_order = StringUtils.checkString(request.getParameter("add_del_item_attr_parent_order"), "");

				if (doit.equals("add_item_attr"))
				{
					EntryNode newNode = addEntryNode(itmNode, itmNode.getEntry().getNode(Integer.parseInt(add_del_attr_id)), Integer
					    .parseInt(add_del_attr_parent_order));
					EntryPopulator entryPopulator = new EntryPopulator(false, false, false, false, true, true);
					entryPopulator.populateEntryNode(newNode);
				}
				else
				{
					delEntryNode(itmNode, Integer.parseInt(add_del_attr_id), Integer.parseInt(add_del_attr_order));
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
				String prompt = ctx.getMessage(ResourceList.CONTENT_INFO_ERROR_MODIFYING_NUMBER);
				error_text.append(prompt);
			}
		}

		// special inherit overide toggle
		if (doit.equals("inherit_overide_toggle"))
		{
			try
			{
				String add_del_attr_id = StringUtils.checkString(request.getParameter("add_del_item_attr_id"), "");
				String add_del_attr_order = StringUtils.checkString(request.getParameter("add_del_item_attr_order"), "");
				String add_del_attr_parent_order = StringUtils.checkString(request.getParameter("add_del_item_attr_parent_order"), "");
				toggleInheritOveride(itmNode, add_del_attr_id, add_del_attr_order,  add_del_attr_parent_order);
			}
			catch (Exception e)
			{
				String prompt = ctx.getMessage(ResourceList.CONTENT_INFO_ERROR_MODIFYING_NUMBER);
				error_text.append(prompt);
			}
		}

	}

	/**
	 * Helper method that actually checks the item attributes defined (as passed in via servlet request object)
	 * validates them and sets them.
	 *
	 * @param item The item that the attribute values will be written to.
	 * @param itemnode An Entry Node object representing the attribute to be checked and set.
	 * @param request The servlet request containing the attributes to check and set.
	 * @param iItemsCount The item number in the list of items (if doing bulk edit - this is used to make an extended attribute name - i.e. 'ita0_title', 'ita1_title', etc..).
	 * @param error_text Buffer to contain any error text (added to by method).
	 * @param sRes Not used - old code.
	 * @param bulk If true, assume doing a bulk edit style operation.
	 * @param ctgView Reference to the view that the values will be coming from (may be null, in which case assume values should be set).
	 * @throws AustinException If there is a problem
	 */
	private static void checkItemAttr(IEntry item, EntryNode itemnode, HttpServletRequest request, int iItemsCount, StringBuffer error_text,
	    StringBuffer sRes, boolean bulk, ICtgView ctgView) throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();

		// Recurses depth-first through every occurrence; only childless nodes other than the root
		// are read from the request.
		Collection children = itemnode.getChildrenIncludingMultiOccurrenceListedOut();

		if (children != null && children.size() > 0)
		{
			Iterator it = children.iterator();
			while (it.hasNext())
			{
				EntryNode newEntryNode = (EntryNode)it.next();
				checkItemAttr(item, newEntryNode, request, iItemsCount, error_text, sRes, bulk, ctgView);
			}
		}
		else if (!itemnode.isRoot())
		{
			// Example: bulk edit of item 2 with unique string "12_1" reads "ita2_12_1"; a single
			// edit reads "ita_12_1".
			String pName = "ita" + (bulk ? (iItemsCount + "") : "") + "_" + getUniqueEntryNodeString(itemnode);
			BasicTypeEnum enAttrType = itemnode.getNode().getBasicType();

			String paramValue = null;

			if (BasicTypeEnum.FLAG_ENUM == enAttrType)
			{
				// an unchecked checkbox sends no parameter
				String value = StringUtils.checkString(request.getParameter(pName), "FALSE");

				// A missing flag therefore becomes FALSE, but a flag the view does not permit is
				// left unchanged.
				if (ctgView != null && !ctgView.isPermissionAvailable(itemnode.getNode()))
				{
					paramValue = null;
				}
				else
				{
					paramValue = value;
				}

			}
			else if (BasicTypeEnum.RELATIONSHIP_ENUM == enAttrType)
			{
				// relationship; get catalog and primary key of the related item
				String sCtgId = request.getParameter(pName + RelationshipCtrl.CTG_CTRL_NAME_SUFFIX);
				// The relationship arrives as two parameters, catalog id and primary key, named
				// with the control's suffixes; if either is absent the value is left unchanged,
				// and if either is empty it is cleared.
				String sItmPK = request.getParameter(pName + RelationshipCtrl.PRIM_KEY_CTRL_NAME_SUFFIX);

				if (sCtgId != null && sItmPK != null)
				{
					if ("".equals(sCtgId) || "".equals(sItmPK))
					{
						// clear it
						paramValue = "";
					}
					else
					{
						// convert the given primary key to the type of the catalog's primary key attribute
						int spec_id = ctx.getCatalogMgr().getCatalogSpecById(Checks.checkCatalogId(sCtgId));
						INode node = null;
						if (Checks.isSpecIdValid(spec_id))
						{
							node = ctx.getCatalogMgr().getSpecById(spec_id).getPrimaryKeyNode();
						}

						String sTypedItmPK = null;

						try
						{
							if (node != null)
							{
								// The primary key text is converted to the type of the target
								// catalog's key in the user's locale; a conversion failure clears
								// the value and adds a message to error_text.
								sTypedItmPK = "" + DBTypeUtility.convertStringToValueWithBasicTypeEnum(sItmPK, node.getBasicType(),
								    ctx.getLocaleContext().getLocale());
							}
						}
						catch (Exception oInnerException)
						{
							paramValue = "";
							error_text.append("Value of primary key given for " + itemnode.getNode().getName() + " does not conform to its type ("
							    + node.getBasicType().toString() + ").\n");
						}

						// A key whose own type is relationship, or one that did not convert, is
						// not looked up; otherwise the item id in this container's version is
						// stored, or an empty value and a message when no item matches.
						if (node != null && node.getBasicType() != BasicTypeEnum.RELATIONSHIP_ENUM && sTypedItmPK != null)
						{
							sItmPK = sTypedItmPK;
							int iItemId = (RelationshipCtrl.getItmId(Checks.checkCatalogId(sCtgId), sItmPK, item.getContainer().getVersionId()));

							if (Checks.isItemIdValid(iItemId))
							{
								paramValue = "" + iItemId;
							}
							else
							{
								paramValue = "";
								error_text.append(ctx.getMessage(ResourceList.CONTENT_INFO_INVALID_RELATIONSHIP,
								    new Object[]
								    { itemnode.getNode().getName() + "." }).toString()
								    + "\n");
							}
						}
					}
				}
				else
				{
					paramValue = null;
				}
			}
			else
			{
				// Every other type is read as the plain parameter; null means the field was not
				// posted and the value is left unchanged.
				paramValue = request.getParameter(pName);
			}

			// attributes not available in the view are not set from the request
			if (paramValue != null && ctgView != null && !ctgView.isPermissionAvailable(itemnode.getNode()))
			{
				paramValue = null;
			}

			// now set the attribute
			if (paramValue != null)
			{
				if (enAttrType == BasicTypeEnum.NUMBER_ENUM)
				{
					try
					{
						// Numbers are parsed with fraction digits when total and fraction digits
						// are both set, otherwise with the precision, in the user's locale. On a
						// parse failure the error is logged and the raw text is passed on to the
						// setter below.
						if (((itemnode.getNode()).hasTotalDigits() == true) && (((itemnode.getNode()).hasFractionDigits()) == true))
						{
							paramValue = ((NumberGlobalizationHelper.parseLocalizedNumberString(paramValue, itemnode.getNode().getFractionDigits(),
							    ctx.getLocaleContext().getLocale())).toString());
						}
						else
						{
							paramValue = ((NumberGlobalizationHelper.parseLocalizedNumberString(paramValue, itemnode.getNode().getPrecision(), ctx
							    .getLocaleContext().getLocale())).toString());
						}
					}
					catch (TypeConversionException tce)
					{
						logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_INVALID_NUMBER,
						    new Object[]
						    { paramValue }), tce);
					}
				}

				if (enAttrType == BasicTypeEnum.CURRENCY_ENUM)
				{
					try
					{
						// Currency always uses the node's precision.
						paramValue = ((NumberGlobalizationHelper.parseLocalizedNumberString(paramValue, itemnode.getNode().getPrecision(), ctx
						    .getLocaleContext().getLocale())).toString());
					}
					catch (TypeConversionException tce)
					{
						logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_INVALID_NUMBER, new Object[]
						{ paramValue }), tce);
					}
				}

				// set the value and throw any exception for invalid type conversion
				item.setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(itemnode.getExactPath(), paramValue);

			}

		}

	}

	/**
	 * Helper for the 'inherit override' toggle of an item attribute; currently does nothing.
	 *
	 * @param node An Entry Node object representing the attribute list.
	 * @param attrId The id of the attribute to toggle.
	 * @param attrOrder The order that the attribute is in within its parent attribute.
	 * @param attrParentOrder The order of the parent attribute.
	 * @return Always null.
	 */
	private static EntryNode toggleInheritOveride(EntryNode node, String attrId, String attrOrder, String attrParentOrder) throws AustinException
	{
		return null;
	}

	public static EntryNode addEntryNode(EntryNode itemnode, INode node, int iAttrParentOrder)
			throws AustinException
	{
		// Null arguments or a negative parent order return null without changing anything.
		EntryNode nRet = null;

		// adding entry nodes by path is not supported
		if (iAttrParentOrder >= 0 && node != null && itemnode != null)
		{
			node.getPath();
			throw new RuntimeException(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_THIS_CODE_CALLS_GETATTRIBUTEVALUESUSINGPATH));
		}
		return nRet;
	}

	public static void delEntryNode(EntryNode node, int i, int r) throws AustinException
	{
		// do nothing
	}

	public String displayCoreLeafEntryNode(EntryNode en, boolean edit) throws AustinException
	{
		// Same as the three-argument form with the hidden field included.
		return displayCoreLeafEntryNode(en, edit, true);
	}

	/**
	 * Renders one leaf entry as a table row with its name, help link, inheritance controls and value.
	 * @param en
	 * @param edit
	 * @param displayHiddenField
	 * @throws AustinException
	 */
	public String displayCoreLeafEntryNode(EntryNode en, boolean edit, boolean displayHiddenField) throws AustinException
	{
		StringBuffer buf = new StringBuffer(5000);

		// A null node or a node the view does not permit renders nothing.
		if (en != null) 
			// without a view, permission is assumed
			if (getView() == null || getView().isPermissionAvailable(en.getNode()))
			{
				buf.append("                    <tr bgcolor='#e4e4e4'>");
				buf.append("                     <td style='padding-left:2'>");
				// Four-cell row: name, a small table of help, inherited-entries and override
				// links, and the value spanning two cells; a grey one-cell row follows as a
				// separator.
				buf.append("                      <font size='1'><b>").append(getNameOrDisplayName(en.getNode())).append("</b></font>");
				buf.append("                     </td>");
				buf.append("                     <td>");
				buf.append("                      <table border=0 cellspacing=0 cellpadding=0><tr><td>"	+ (en == null ? "" : getHelpLink(en.getNode())) + "</td><td>");
				// Non-persisted nodes get no inherited-entries link.
				buf.append((en.getNode().isNonPersisted() ? "" : getInheritViewEntries(en)));
				buf.append("</td><td>");
				if(edit && canOverideInherited(en))
					buf.append(getInheritOverideButton(en,edit));
				buf.append("</td></tr></table>");
				buf.append("                     </td><td");
				buf.append(" colspan='2'>");
				// Only the value cell of displayItemLeafNode is used; this method builds its own
				// label.
				buf.append(displayItemLeafNode(en, edit, displayHiddenField)[1]);
				buf.append("                     </td>");
				buf.append("                     </tr>");
				buf.append("                     <tr bgcolor='#949494'><td colspan='4'></td></tr>");
			}
		return buf.toString();
	}

	protected void displayEntryHeaderTabs()
	{
		// Requires a view. Up to 5 tabs go in one row; with 6 or more, tabs 0 to 4 fill the first
		// row and every remaining tab goes in the second, so there are never more than two rows.
		// Example: 7 tabs give rows of 5 and 2.
		int ii = getView().getTabsCount();
		// -- draw the tabs here...
		int startWrapOnRow = 5;
		if (ii < startWrapOnRow + 1) // all tabs fit in one row
		{
			m_sbMainStuff
					.append("  <tr height='19'><td>");
			m_sbMainStuff
					.append("    <table width='100%' height='19' border='0' cellspacing='0' cellpadding='0'><tr>");

			for (int i = 0; i < ii; i++)
			{
				// ---- left cap
				m_sbMainStuff
						.append("      <td rowspan='4' width='6' height='19' align='left'>");
				String bg = "";
				// Left cap image: a selected tab gets the selected cap (the plain left cap when
				// first); an unselected one gets the plain left cap when first, a
				// selected-to-unselected join when the tab before is active, or an unselected join
				// otherwise.
				if (m_iActiveTab == i)
				{
					bg = "bgcolor='#c1ccde' background='/images/hpdemo/tab_selected_background.gif'";
					if (i == 0)
					{
						m_sbMainStuff
								.append("<img border=0 src='/images/hpdemo/tab_leftcap_selected.gif' width='6' height='19'></td>");
					}
					else
					{
						m_sbMainStuff
								.append("<img border=0 src='/images/hpdemo/tab_unselected_selected.gif' width='10' height='19'></td>");
					}
				}
				else
				{
					bg = "background='/images/hpdemo/tab_unselected_background.gif'";
					if (i == 0)
					{
						m_sbMainStuff
								.append("<img border=0 src='/images/hpdemo/tab_leftcap_unselected.gif' width='6' height='19'></td>");
					}
					else if (m_iActiveTab == i - 1)
					{
						m_sbMainStuff
								.append("<img border=0 src='/images/hpdemo/tab_selected_unselected.gif' width='10' height='19'></td>");
					}
					else
					{
						m_sbMainStuff
								.append("<img border=0 src='/images/hpdemo/tab_unselected_unselected.gif' width='7' height='19'></td>");
					}
				}
				// -- content
				if (m_iActiveTab == i)
				{
					// The active tab is written in black at size 2 with no click handler; every
					// other tab is white at size 1 and calls submit_change_tab_form with its
					// index.
					m_sbMainStuff
							.append("<td nowrap rowspan='4' "
									+ "height='19' align='left' " + bg
									+ ">&nbsp;");
					m_sbMainStuff.append("      ");
					m_sbMainStuff.append("      <font color='#000000' size=2><b>");
				}
				else
				{
					m_sbMainStuff.append("<td nowrap style='cursor:hand' "
						+ "onClick='submit_change_tab_form(" + i + "); return false;' "
						+ "rowspan='4' height='19' align='left' " + bg + ">&nbsp;");
					m_sbMainStuff.append("      ");
					m_sbMainStuff.append("      <font color='#ffffff' size=1><b>");
				}
					
				m_sbMainStuff.append(((CtgTab) getView().getTabs().get(i)).getTabName());

				m_sbMainStuff.append("      </b></font>");
				m_sbMainStuff.append("      ");
				m_sbMainStuff.append("&nbsp;</td>");
				// -- right cap
				if (i == (getView().getTabsCount() - 1)) // on the last pass do the ending
				{
					m_sbMainStuff
							.append("      <td rowspan='4' width='6' height='19' align='left'>");
					if (m_iActiveTab == i)
					{
						m_sbMainStuff
								.append("<img border=0 src='/images/hpdemo/tab_rightcap_selected.gif' width='6' height='19'></td>");
					}
					else
					{
						m_sbMainStuff
								.append("<img border=0 src='/images/hpdemo/tab_rightcap_unselected.gif' width='6' height='19'></td>");
					}
				}
			}
			// After the tabs a filler cell takes the remaining width, then three one-pixel lines
			// form the border below the tab row.
			m_sbMainStuff
					.append("      <td height='16' width='100%'><img border=0 src='/images/hpdemo/spacer.gif' width='1' height='16'></td>");
			m_sbMainStuff
					.append("      <td rowspan='4' width='2' height='19' align='right'><img border=0 src='/images/hpdemo/tab_end.gif' width='2' height='19'></td>");
			m_sbMainStuff.append("    </tr>");
			m_sbMainStuff.append("    <tr> ");
			m_sbMainStuff
					.append("      <td height='1' bgcolor='#7992B1'><img border=0 src='/images/hpdemo/spacer.gif' width='1' height='1'></td>");
			m_sbMainStuff.append("    </tr>");
			m_sbMainStuff.append("    <tr> ");
			m_sbMainStuff
					.append("      <td height='1' bgcolor='#c1ccde'><img border=0 src='/images/hpdemo/spacer.gif' width='1' height='1'></td>");
			m_sbMainStuff.append("    </tr>");
			m_sbMainStuff.append("    <tr> ");
			m_sbMainStuff
					.append("      <td height='1' bgcolor='#c1ccde'><img border=0 src='/images/hpdemo/spacer.gif' width='1' height='1'></td>");
			m_sbMainStuff.append("    </tr>");
			m_sbMainStuff.append("    </table>");
			m_sbMainStuff.append("  </td></tr>");
		}
		else
		{   //2 rows wrapping--------------------------------------------------------------------------------------------------------------- 2 rows
			m_sbMainStuff
					.append("  <tr height='19'><td>");
			m_sbMainStuff
					.append("    <table width='100%' height='19' border='0' cellspacing='0' cellpadding='0'><tr>");

			boolean bFirst = true;
			for (int i = 0; i < ii; i++)
			{
				// At index 5 the first row is closed with its end cap and three border lines, and
				// a second row is opened; bFirst false switches every image name to its 2row
				// variant.
				if (i == startWrapOnRow)
				{

					bFirst = false;
					
					// the end part of row 1
					m_sbMainStuff
							.append("      <td height='16' width='100%'><img border=0 src='/images/hpdemo/spacer.gif' width='1' height='16'></td>");
					
					// ---- right cap
					m_sbMainStuff
							.append("      <td rowspan='4' width='2' height='19' align='right'><img border=0 src='/images/hpdemo/tab_end_1row.gif' width='2' height='19'></td>");
					m_sbMainStuff.append("    </tr>");
					m_sbMainStuff.append("    <tr> ");
					m_sbMainStuff
							.append("      <td height='1' bgcolor='#627792'><img border=0 src='/images/hpdemo/spacer.gif' width='1' height='1'></td>");
					m_sbMainStuff.append("    </tr>");
					m_sbMainStuff.append("    <tr> ");
					m_sbMainStuff
					.append("      <td height='1' bgcolor='#4a627f'><img border=0 src='/images/hpdemo/spacer.gif' width='1' height='1'></td>");
					m_sbMainStuff.append("    </tr>");
					m_sbMainStuff.append("    <tr> ");
					m_sbMainStuff
					.append("      <td height='1' bgcolor='#3a5372'><img border=0 src='/images/hpdemo/spacer.gif' width='1' height='1'></td>");
					m_sbMainStuff.append("    </tr>");
					m_sbMainStuff.append("    </table>");
					m_sbMainStuff.append("  </td></tr>");
					m_sbMainStuff.append("  <tr height='19'><td>");
					m_sbMainStuff
							.append("    <table width='100%' height='19' border='0' cellspacing='0' cellpadding='0'><tr>");
						
				}
				// ---- left cap
				m_sbMainStuff
						.append("      <td rowspan='4' width='6' height='19' align='left'>");
				String bg = "";
				if (m_iActiveTab == i)
				{
					bg = "bgcolor='#c1ccde' background='/images/hpdemo/tab_selected_background_" + (bFirst ? "1" : "2") + "row.gif'";
					// The first tab of each row gets the left cap instead of a join.
					if (i == 0 || i == startWrapOnRow)
					{
						m_sbMainStuff
								.append("<img border=0 src='/images/hpdemo/tab_leftcap_selected_" + (bFirst ? "1" : "2") + "row.gif' width='6' height='19'></td>");
					}
					else
					{
						m_sbMainStuff
								.append("<img border=0 src='/images/hpdemo/tab_unselected_selected_" + (bFirst ? "1" : "2") + "row.gif' width='10' height='19'></td>");
					}
				}
				else
				{
					bg = "background='/images/hpdemo/tab_unselected_background_" + (bFirst ? "1" : "2") + "row.gif'";

					if (i == 0 || i == startWrapOnRow)
					{
						m_sbMainStuff
								.append("<img border=0 src='/images/hpdemo/tab_leftcap_unselected_" + (bFirst ? "1" : "2") + "row.gif' width='6' height='19'></td>");
					}
					else if (m_iActiveTab == i - 1)
					{
						m_sbMainStuff
								.append("<img border=0 src='/images/hpdemo/tab_selected_unselected_" + (bFirst ? "1" : "2") + "row.gif' width='10' height='19'></td>");
					}
					else
					{
						m_sbMainStuff
								.append("<img border=0 src='/images/hpdemo/tab_unselected_unselected_" + (bFirst ? "1" : "2") + "row.gif' width='7' height='19'></td>");
					}
				}
				// -- content
				if (m_iActiveTab == i)
				{
					m_sbMainStuff
							.append("<td nowrap rowspan='4' "
									+ "height='19' align='left' " + bg
									+ ">&nbsp;");
					m_sbMainStuff.append("      ");
					m_sbMainStuff.append("      <font color='#000000' size=2><b>");
				}
				else
				{
					m_sbMainStuff.append("<td nowrap style='cursor:hand' "
						+ "onClick='submit_change_tab_form(" + i + "); return false;' "
						+ "rowspan='4' height='19' align='left' " + bg + ">&nbsp;");
					m_sbMainStuff.append("      ");
					m_sbMainStuff.append("      <font color='#ffffff' size=1><b>");
				}
					
				m_sbMainStuff.append(((CtgTab) getView().getTabs().get(i)).getTabName());

				m_sbMainStuff.append("      </b></font>");
				m_sbMainStuff.append("      ");
				m_sbMainStuff.append("&nbsp;</td>");
				// -- right cap
				if (i == (getView().getTabsCount() - 1) || i == startWrapOnRow - 1) // on the last pass of a row do the ending
				{
					m_sbMainStuff
							.append("      <td rowspan='4' width='6' height='19' align='left'>");
					if (m_iActiveTab == i)
					{
						m_sbMainStuff
								.append("<img border=0 src='/images/hpdemo/tab_rightcap_selected_" + (bFirst ? "1" : "2") + "row.gif' width='6' height='19'></td>");
					}
					else
					{
						m_sbMainStuff
								.append("<img border=0 src='/images/hpdemo/tab_rightcap_unselected_" + (bFirst ? "1" : "2") + "row.gif' width='6' height='19'></td>");
					}
				}
			}
			// end part of the bottom row
			m_sbMainStuff
					.append("      <td height='16' width='100%' background='/images/hpdemo/tab_end_back_2row.gif'><img border=0 src='/images/hpdemo/spacer.gif' width='1' height='16'></td>");
			
			// ---- right cap  bottom row
			m_sbMainStuff
					.append("      <td rowspan='4' width='2' height='19' align='right'><img border=0 src='/images/hpdemo/tab_end_2row.gif' width='2' height='19'></td>");
			
			m_sbMainStuff.append("    </tr>");
			m_sbMainStuff.append("    <tr> ");
			m_sbMainStuff
					.append("      <td height='1' bgcolor='#7992b1'><img border=0 src='/images/hpdemo/spacer.gif' width='1' height='1'></td>");
			m_sbMainStuff.append("    </tr>");
			m_sbMainStuff.append("    <tr> ");
			m_sbMainStuff
					.append("      <td height='1' bgcolor='#c1ccde'><img border=0 src='/images/hpdemo/spacer.gif' width='1' height='1'></td>");
			m_sbMainStuff.append("    </tr>");
			m_sbMainStuff.append("    <tr> ");
			m_sbMainStuff
					.append("      <td height='1' bgcolor='#c1ccde'><img border=0 src='/images/hpdemo/spacer.gif' width='1' height='1'></td>");
			m_sbMainStuff.append("    </tr>");
			m_sbMainStuff.append("    </table>");
			m_sbMainStuff.append("  </td></tr>");
		}
	}

    /**
     * Opens the outer table and the tabcontents cell; the body markup appended to m_sbMainStuff
     * next must be followed by displayEntryFooter, which closes what is opened here.
     * displayEntryHeaderTabs is called inside an already opened row.
     */
    protected void displayEntryHeader() {
        m_sbMainStuff.append("<table border='0' cellspacing='0' cellpadding='0'><tr>");
        m_sbMainStuff.append("<td id='tabstable' style='width=expression(document.body.clientWidth-50); height=expression(document.body.clientHeight-140)'>");
        m_sbMainStuff.append("<table width='100%' border='0' cellspacing='0' cellpadding='0'>");
        m_sbMainStuff.append("    <tr height='19'><td>");
        m_sbMainStuff.append("    <table width='100%' height='19' border='0' cellspacing='0' cellpadding='0'><tr>");
        displayEntryHeaderTabs();
        m_sbMainStuff.append("      <td height='16'><img border=0 src='/images/hpdemo/spacer.gif' width='1' height='16'></td>");
        m_sbMainStuff.append("      <td rowspan='4' width='2' height='19' align='right'><img border=0 src='/images/hpdemo/tab_end.gif' width='2' height='19'></td>");
        m_sbMainStuff.append("    </tr>");
        m_sbMainStuff.append("    <tr> ");
        m_sbMainStuff.append("      <td height='1' bgcolor='#7992B1'><img border=0 src='/images/hpdemo/spacer.gif' width='1' height='1'></td>");
        m_sbMainStuff.append("    </tr>");
        m_sbMainStuff.append("    <tr> ");
        m_sbMainStuff.append("      <td height='1' bgcolor='#7992B1'><img border=0 src='/images/hpdemo/spacer.gif' width='1' height='1'></td>");
        m_sbMainStuff.append("    </tr>");
        m_sbMainStuff.append("    <tr> ");
        m_sbMainStuff.append("      <td height='1' bgcolor='#7992B1'><img border=0 src='/images/hpdemo/spacer.gif' width='1' height='1'></td>");
        m_sbMainStuff.append("    </tr>");
        m_sbMainStuff.append("    </table>");
        m_sbMainStuff.append("    </td></tr><tr> ");
        m_sbMainStuff.append("      <td>");
        m_sbMainStuff.append("        <table width='100%' border='0' cellspacing='0' cellpadding='1' bgcolor='#7992B1'>");
        m_sbMainStuff.append("          <tr>");
        m_sbMainStuff.append("            <td id='tabcontents'>");
    }

    /**
     * Draws the bottom border row, then closes the cells and tables displayEntryHeader opened.
     */
    protected void displayEntryFooter() {
        m_sbMainStuff.append("            </td>");
        m_sbMainStuff.append("          </tr>");
        m_sbMainStuff.append("        </table>");
        m_sbMainStuff.append("      </td>");
        m_sbMainStuff.append("    </tr>");
        m_sbMainStuff.append("    <tr><td>");
        m_sbMainStuff.append("  <table width='100%' border='0' cellspacing='0' cellpadding='0'>");
        m_sbMainStuff.append("    <tr height='3' bgcolor='#7992B1'> ");
        m_sbMainStuff.append("      <td width='6' height='3'><img border='0'  src='/images/hpdemo/tab_bottom_left.gif' width='6' height='3'></td>");
        m_sbMainStuff.append("      <td height='3'><img border='0'  src='/images/hpdemo/spacer.gif' width='1' height='3'></td>");
        m_sbMainStuff.append("      <td height='3'><img border='0'  src='/images/hpdemo/spacer.gif' width='1' height='3'></td>");
        m_sbMainStuff.append("      <td height='3'><img border='0'  src='/images/hpdemo/spacer.gif' width='1' height='3'></td>");
        m_sbMainStuff.append("      <td height='3'><img border='0'  src='/images/hpdemo/spacer.gif' width='1' height='3'></td>");
        m_sbMainStuff.append("      <td height='3'><img border='0'  src='/images/hpdemo/spacer.gif' width='1' height='3'></td>");
        m_sbMainStuff.append("      <td height='3'><img border='0'  src='/images/hpdemo/spacer.gif' width='1' height='3'></td>");
        m_sbMainStuff.append("      <td height='3'><img border='0'  src='/images/hpdemo/spacer.gif' width='1' height='3'></td>");
        m_sbMainStuff.append("      <td height='3'><img border='0'  src='/images/hpdemo/spacer.gif' width='1' height='3'></td>");
        m_sbMainStuff.append("      <td height='3'><img border='0'  src='/images/hpdemo/spacer.gif' width='1' height='3'></td>");
        m_sbMainStuff.append("      <td width='2' height='3' align='right'><img border='0'  src='/images/hpdemo/tab_bottom_right.gif' width='2' height='3'></td>");
        m_sbMainStuff.append("    </tr>");
        m_sbMainStuff.append("  </table>");
        m_sbMainStuff.append("</td></tr></table>");
        m_sbMainStuff.append("</td>");
        m_sbMainStuff.append("</tr></table>");
    }

    // Hook for subclasses; nothing is rendered by default.
    protected void displayEntryPaneHeaderTopRow(boolean show) throws AustinException {
    }

    // Hook for subclasses; nothing is rendered by default.
    protected void displayExtraTabStuff( boolean showingDisplayNames ) throws AustinException{
    }
    /**
     * Stores the caller's buffer itself, so later appends by either side are shared.
     */
    public void setEntryPaneFullpathInfo(StringBuffer fullpathToSet) {
        this.m_sbEntryPaneFullpathInfo = fullpathToSet;
    }
    protected String getExtraDisplayButtonsTab(EntryNode en, boolean showModifyButtons)
            throws AustinException {
        // Builds a strip of button cells in this order: add, delete, help, inherit/override or
        // spell check, inherited-entries link. With none of them it returns an empty string;
        // otherwise they are wrapped in a grey table with a filler cell.
        INode current = en.getNode();

        String helpLink = this.getHelpLink2(en);

        String entriesWInheritedValues = "";

        // Non-persisted nodes get no inherited-entries link, as in displayCoreLeafEntryNode.
        if (!current.isNonPersisted()) {
            entriesWInheritedValues = getInheritViewEntries(en);
        }

        String html = "";

        if (showModifyButtons) {
            if (canAddMoreValues(en)) {
                html = html + "<td>" + getAddButton(en) + "</td>";
            }
            if (canDelMoreValues(en)) {
                html = html + "<td>" + getDelButton(en) + "</td>";
            }
        }
        // Mirrors getDisplayName: help is hidden only when modifying, the node has no inherited
        // value, and the user always sees help text in the control.
        if ((!"".equals(helpLink))
                && (!showModifyButtons || canOverideInherited(en) || !this.m_alwaysDisplayHelpText)) {
            html = html + "<td>" + helpLink + "</td>";
        }
        if (showModifyButtons) {
            if (canOverideInherited(en))
                html = html + "<td>" + getInheritOverideButton(en, showModifyButtons) + "</td>";
            else if ((current.getBasicType() == BasicTypeEnum.STRING_ENUM)
                    && (current.isEditable())
                    && (Configuration.getValue("spell_check").equals("true"))) {
                html = html + "<td>" + getSpellCheckBtn(en) + "</td>";
            }

        }

        html = html
                + ("".equals(entriesWInheritedValues) ? "" : new StringBuilder().append(
                "<td>").append(entriesWInheritedValues).append("</td>").toString());

        if ("".equals(html))
            return html;
        html = "<table width='100%' bgcolor='d4d4d4' cellspacing='0' border='0' cellpadding='2'><tr>"
                + html + "<td width=100%></td></tr></table>";

        return html;
    }
    protected String getDisplayNameTab(EntryNode en,boolean isSorted) throws AustinException{
        INode node = en.getNode();
        // Returns the name, the validation icon cell and the node's attribute markup for the
        // required flag, separated by non-breaking spaces.
        String dispName=node.getName();
        boolean isRequired = isRequired(en);
        /* This shows the required symbol next to the entries on the tabs
        */
        String extraForeDisplayTab=node.getHTMLForAttributes(isRequired);
          
        String validationIcon="";
        if(invalidAttribs!=null){
        	ArrayList errors=ValidationError.getValidationErrorsForEntry(invalidAttribs,en);
            if(errors!=null && errors.size()>0)
            	validationIcon="<td><img src=/images/rendering/state_validation_failed.gif width=20 height=18 border=0></td>";
        }
        // Locale nodes use their display name, or the parent's name with the locale's display name
        // in the user's locale when it is empty and a locale is set.
        if(node.isLocaleNode()){
        	dispName=node.getDisplayName();
        	if(StringUtils.isEmpty(dispName)){
        		Locale l=node.getLocale();
        		if(l!=null){
        			dispName=node.getParent().getName()+" ("+
        					l.getDisplayName(AustinContext.getCurrentContext().getLocaleContext().getLocale()) 
        					+")";
        		}
        	}
        }
        // The name is escaped before "&nbsp;</map>" is appended, so only the name text is encoded
        // and the fixed markup passes through. A null name becomes the text "null&nbsp;</map>"
        // because escapeHtml returns null unchanged.
        dispName = escapeHtml(dispName) + "&nbsp;</map>";
        return dispName + "&nbsp;"+validationIcon+"&nbsp;" + extraForeDisplayTab + "&nbsp;";
        
    }

    private static String escapeHtml(String s) {
        // Null is returned as null. Example: Tom's <b> becomes Tom&#39;s &lt;b&gt;.
        if (s == null) {
            return s;
        }
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
                
    protected String displayNodeWithFilter(EntryNode in, boolean edit, ArrayList sortedNodeList, int sortedNodeStartPos, int nestedLevel, HashMap hmNodeIdToTabular_Flag, boolean bForceTabular) throws AustinException
    {   
     	// This gets subnodes of in that are in sortedNodeList 
    	// Make sure the node stands alone without any orphan children, e.g. sortedNodeStartPos lies on the sibling
    	int i;
    	// Parsed as (not grouping and not root) ? (edit and the view allows it) : edit, so
    	// grouping and root nodes pass the parent's edit flag through unchanged.
    	boolean bDisplayElementTheoreticallyEditable = !in.getNode().isGrouping() && !in.getNode().isRoot()? edit && isEntryNodeEditable(in):edit;   
        StringBuffer sbReturn = new StringBuffer(5000);
        ArrayList modelNodeSubnodes = in.getChildrenIncludingMultiOccurrenceListedOut(); 
    	if (modelNodeSubnodes != null && modelNodeSubnodes.size() > 0)   // internal node case
    	{   		
    		// Tabular only when the caller forces it and this node's model id is flagged "T" in
    		// the map.
    		boolean bTabular = (bForceTabular && "T".equals(hmNodeIdToTabular_Flag.get(in.getModelNodeId() + "")));
    		// Do column title 
    		if (bTabular)
    		{
    			// In tabular mode only the button strip cell is opened here; the occurrences'
    			// cells follow on the same row.
    			sbReturn.append("<tr><td valign='top' bgcolor='e4e4e4'>" + getExtraDisplayButtonsTab(in, bDisplayElementTheoreticallyEditable) + "</td>");
    		}
    		else
    		{   	    	 
    	    	sbReturn.append("<td><table border='0' cellpadding='1' cellspacing='0' width='100%'>");     		
	    		if (!bForceTabular)
	    		{
	    			// Outside forced tabular layout a dark title row with the node's name heads
	    			// the block.
	    			sbReturn.append("<tr bgcolor='646464'><td colspan='2' style='border-bottom-style:solid; border-bottom-width:1; border-bottom-color:000000; color:ffffff;'><b>" + this.getDisplayNameTab(in, bDisplayElementTheoreticallyEditable)+ "</b></td></tr>");   
	    		}	    		 
	    		sbReturn.append("<tr><td align='left' valign='top' bgcolor='c4c4c4' style='padding-left:5'>");
	    		sbReturn.append(getExtraDisplayButtonsTab(in, bDisplayElementTheoreticallyEditable));
	    		sbReturn.append("</td><td width=100%><table width='100%' border='0' cellspacing='1' cellpadding='0' bgcolor='9a9b9b'>");
    		}    	
    	     	
    		// Scans sortedNodeList from sortedNodeStartPos and stops at the first model node
    		// outside this node's path, so the list must keep each subtree contiguous; only
    		// direct, non-hidden children of this model node are rendered.
    		for(i = sortedNodeStartPos; i < sortedNodeList.size(); i++)
	    	{	   		
	    		INode n = (INode)sortedNodeList.get(i);   	
	    		if (n.getPath().startsWith(in.getModelPath()))   // legit    			  
	    		{		    			
	    			if (!n.isHidden() && n.getParent().getId() == in.getModelNodeId()) 
	    			{   
	    				// legit subnode of the right type case
	    				boolean bSubelementTabular = "T".equals(hmNodeIdToTabular_Flag.get(n.getId() + ""));
	    				boolean bFirst = true;
	    				HashMap hmNew = hmNodeIdToTabular_Flag;
	    				for(int j = 0; j < modelNodeSubnodes.size(); j++)
	    				{
	    					// Both alternatives are white, so rows are not striped.
	    					String sBkColor = (j % 2 == 0) ? "ffffff" : "ffffff";  
	    					EntryNode subnode = (EntryNode)modelNodeSubnodes.get(j);
	    					// Occurrences are matched to the model node by id.
	    					if (subnode.getModelNodeId() == n.getId())  // legit node model type
	    					{
	    						if (bSubelementTabular)
	    			    		{
	    			    			// The header is written once per child type: its name, then
	    			    			// one title cell per direct non-hidden child type of n, found
	    			    			// by scanning from i until the path prefix no longer matches.
	    			    			if (bFirst)
	    			    			{ 
	    			    				// output column names
	    			    				sbReturn.append("<tr>");
	    			    				sbReturn.append("<td><table border='0' cellspacing='0' cellpadding='1' bgcolor='e4e4e4' width='100%'><tr>");    			   	    		
	    			    				sbReturn.append("<td colspan='2' align='left' valign='top' bgcolor='b1bbcc'>");
	    			    				sbReturn.append("<b>&nbsp;&nbsp;&nbsp;" + n.getName() + "</b>");
	    			    				sbReturn.append("</td></tr><tr><td align='left' valign='top' nowrap bgcolor='b1bbcc'>&nbsp;&nbsp;</td>");    			    	    		
	    			    				sbReturn.append("<td width='100%'><table border='0' cellspacing='1' cellpadding='0' bgcolor='b0b0b0' width='100%'><tr>");
	    			    				sbReturn.append("<td bgcolor='d0d0d0'>&nbsp;&nbsp;&nbsp;</td>");	 			   	    		
	    			    				for(int k = i; k < sortedNodeList.size(); k++)
	    			    		    	{	   		
	    			    		    		INode n2 = (INode)sortedNodeList.get(k);   	
	    			    		    		if (n2.getPath().startsWith(n.getPath()))   // legit 
	    			    		    		{
	    			    		    			if (!n2.isHidden() && n2.getParent().getId() == n.getId()) 
	    			    		    			{   
	    			    		    				// legit paras subsubcol case    	
	    			    		    				sbReturn.append("<td bgcolor='d0d0d0'>" + n2.getName() + "</td>");
	    			    		    			}
	    			    		    		}   	
	    			    		    		else
	    			    		    		{ 
	    			    		    			break;
	    			    		    		}   		    			    			
	    			    		    	} 
	    			    				sbReturn.append("</tr>");
	    			    			}
	    			    			// Each occurrence is rendered with a fresh map flagging only n
	    			    			// and with tabular forced, at nesting level 0, so it becomes
	    			    			// one row of cells.
	    			    			hmNew = new HashMap();    			    			
	    			    			hmNew.put(n.getId() + "", "T");  
	    			    			sbReturn.append(this.displayNodeWithFilter(subnode, edit,  sortedNodeList, i, 0, hmNew, true));    	
	    			    			bFirst = false;
	    			    		}
	    			    		else
	    			    		{   			    			   			    		           	    		    				
			    					// Consecutive occurrences of the same type share one cell
			    					// table: it opens at the first of a run (j == 0 or the type
			    					// changes) and closes at the last (end of list or next type
			    					// differs). In tabular mode a new row starts only for repeats;
			    					// otherwise each occurrence gets its own row.
			    					if (!bTabular || (j > 0 && ((EntryNode)modelNodeSubnodes.get(j - 1)).getModelNodeId() == subnode.getModelNodeId()))
			    					{
			    						sbReturn.append("<tr bgcolor='" + sBkColor + "'>");
			    					}    					
			    					if ((j == 0 ||  
				    					    (j > 0 && ((EntryNode)modelNodeSubnodes.get(j - 1)).getModelNodeId() != subnode.getModelNodeId())))
			    					{
			    						sbReturn.append("<td bgcolor='" + sBkColor + "'><table border=0 cellspacing=0 cellpadding=0 width=100%><tr>");
			    					}    
			    					// Non-tabular children recurse one level deeper with the same
			    					// flag map, starting their scan at i.
			    					sbReturn.append(this.displayNodeWithFilter(subnode, edit,  sortedNodeList, i, nestedLevel + 1, hmNew, bTabular));
			    					if (j + 1 == modelNodeSubnodes.size() ||     					
						    		    (j < modelNodeSubnodes.size() - 1 && ((EntryNode)modelNodeSubnodes.get(j + 1)).getModelNodeId() != subnode.getModelNodeId()))
			    					{    				    					 
			    						sbReturn.append("</tr></table></td>");
			    					}    					
			    					if (!(bTabular && 
			    					    (j + 1 == modelNodeSubnodes.size() ||   					    		   
			    					       (j < modelNodeSubnodes.size() - 1 && ((EntryNode)modelNodeSubnodes.get(j + 1)).getModelNodeId() != subnode.getModelNodeId()))))
			    					{
			    						sbReturn.append("</tr>");
			    					}
	    			    		}		    				
	    				
	    					}
	    				}
	    				// Closes the header table, which is opened only when at least one tabular
	    				// occurrence was written.
	    				if (!bFirst)
	    				{
	    					// close the column title table opened for the tabular subelement
	    					sbReturn.append("</table></td></tr></td></tr></table></td></tr>");
	    				}
	    			}		    			
	    			
	    		}
	    		else
	    		{    			
	    			break;
	    		}
	    	}	
    		if (bTabular)
    		{
    			sbReturn.append("</tr>");    			
    		}
    		else 
    		{
	    		sbReturn.append("</table></td></tr></table>");		       		    		 
    		}
    	}
    	else   // leaf node
    	{
    		// Leaf: the value cell comes from displayItemLeafNode without a hidden field; unless
    		// tabular is forced, a 150-pixel column with name and button strip precedes it, since
    		// tabular rows already have column titles.
    		String[] itemEntryForm = displayItemLeafNode(in, bDisplayElementTheoreticallyEditable, false);
    		sbReturn.append("<td valign='top'><table border='0' cellspacing='0' cellpadding='1' bgcolor='ffffff' width='100%'><tr>");   // entry form wrapper
    		if (!bForceTabular)
    		{   
    			sbReturn.append("<td valign='top' width='150' style='border-right-style:solid; border-right-width:1; border-right-color:9a9b9b'><table border='0' cellspacing='0' cellpadding='1' width='100%' height='100%'><tr><td valign='top'>" + getDisplayNameTab(in, bDisplayElementTheoreticallyEditable) + "</td></tr>");
    			sbReturn.append("<tr><td valign='bottom'>" + getExtraDisplayButtonsTab(in, bDisplayElementTheoreticallyEditable) + "</td></tr></table></td>");
    		}
    		sbReturn.append("<td>" + itemEntryForm[1] + "</td>");
    		sbReturn.append("</tr></table></td>");    		
    	}
    	
    	return sbReturn.toString();    	
    }
   

	public boolean isTabView()
    {
    	// True only with a view that uses tabs.
    	boolean bUseTabs = 
    		(getView() != null &&
    		 getView().isUseTabs());
    	return bUseTabs;
    }
    
	public ICtgView getView()
    {
    	return m_ctgView;
    }
    
    
	public void setEntryPaneTopExtra(StringBuffer sbEntryPaneTopExtra)
    {
    	m_sbEntryPaneTopExtra = sbEntryPaneTopExtra;
    }
	public void setEntryPaneViewInfoExtra(StringBuffer sbEntryPaneViewInfoExtra)
    {
    	
    }
	public void setEntryPaneCtrInfoExtra(StringBuffer sbEntryPaneCtrInfoExtra)
    {
    	
    }
	public void setEntryPaneUOMExtra(StringBuffer sbEntryPaneUOMExtra)
    {
    	m_sbEntryPaneUOMExtra = sbEntryPaneUOMExtra;
    }
    public String getPreviewEntryCtrl2() throws AustinException
    { 
    	ThreadResource.getResourceForCurrentThread().getPerfLog().begin("Display Preview Entry Ctrl");     
     	StringBuffer sbReturn = new StringBuffer();
    	// Same dropdown and button as getPreviewEntryCtrl, but returned as markup and named
    	// script_name_st; its button calls submit_preview_entry_form_st, which appendJS writes
    	// only in a tab view.
    	String[] allPreviewNames = m_container.getPreviewScriptNames(false);
    	if (allPreviewNames != null && allPreviewNames.length > 0)
    	{
    		SelectInputCtrl finst = new SelectInputCtrl("script_name_st", allPreviewNames);
    		finst.setNoneOptionIncluded(false);
    		if (m_preview_script_path != null && !"".equals(m_preview_script_path))
    		{
    			finst.setValue(m_preview_script_path);
    		}
    		sbReturn.append("<table border=0 cellspacing=0 cellpadding=0><tr><td nowrap>" + finst.toString());  
    		sbReturn.append("&nbsp;</td><td>");
    		AustinContext ac = AustinContext.getCurrentContext();  
    		sbReturn.append(UtilBean.getSubmitButtonJS(ac.getImage(1598), ac.getMessage(ResourceList.CONTENT_INFO_PREVIEW_USING_PREVIEW_SCRIPT).toString(), "onClick='submit_preview_entry_form_st(); return false;'", true, null));  
    		sbReturn.append("</td></tr></table>");   
    	} 
     	ThreadResource.getResourceForCurrentThread().getPerfLog().end("Display Preview Entry Ctrl");     
      	return sbReturn.toString();
     }
	

	/**
	 * The cast to T is unchecked and erased, so the original Throwable is thrown unchanged whether
	 * checked or not; the RuntimeException return type lets callers write throw rethrow$(...), and
	 * the method never returns.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
