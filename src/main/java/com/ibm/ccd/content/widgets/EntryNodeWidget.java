/*
 * Renders one entry's attribute tree as editable or read-only HTML and turns the user's edits and
 * clicks back into changes on a WorkEntryHolder. Setting properties lands in _setProperty, which
 * stores the entry node, view, holder, active tab or highlight, or writes a posted control value
 * into its entry node, and then marks the widget for redraw. _render then either redraws only the
 * entry node stored in m_entryNodeInvalidated or redraws the whole tree from m_entryNode, and
 * renderEntryNode dispatches each node to a group, localized, single-value or multi-value
 * renderer. Sub-widgets such as expand buttons, pagers, add, delete and link buttons and lookup or
 * relationship inputs are built on first render and cached in the m_hm maps; their clicks come
 * back through _onchange, and cleanupWidget frees and clears them whenever the entry node or view
 * changes. Most methods call buildUID, which reads the work entry holder, so the holder must be
 * set before anything is rendered.
 */
package com.ibm.ccd.content.widgets;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.serialized.common.EntryNode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.globalization.NumberGlobalizationHelper;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.common.AttrGroupCache;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.content.common.CatalogMgr;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.rendering.common.WidgetsManager;
import com.ibm.ccd.rendering.interfaces.IActionWidget;
import com.ibm.ccd.rendering.widgets.ClickableImageWidget;
import com.ibm.ccd.rendering.widgets.ExpandCollapseButton;
import com.ibm.ccd.rendering.widgets.MultiPagerWidget;
import java.io.Writer;
import java.util.Iterator;
import java.util.Set;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.common.CtgTab;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl;
import com.ibm.ccd.content.controls.RelationshipInputCtrl;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.globalization.CurrencyHelper;
import com.ibm.ccd.common.globalization.G11NHelper;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.view.HTMLWidget;
import com.ibm.ccd.content.common.LookupTable;
import com.ibm.ccd.content.common.LookupTableCache;
import com.ibm.ccd.content.controls.AttrCtrl;
import com.ibm.ccd.content.controls.RelationshipCtrl;
import com.ibm.ccd.element.common.SpecLoader;
import java.io.IOException;
import com.ibm.ccd.common.enums.gen.TableRowsPerPageEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.common.SpecNodeId;
import com.ibm.ccd.element.view.NodeView;
import com.ibm.ccd.rendering.widgets.PostbackWidget;
import java.util.HashSet;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;

/**
 * The render methods call protected hooks such as buildAttrCtrl, updateCriteria, isAddDisabled,
 * isDeleteDisabled and isReadOnly instead of doing that work inline, so a subclass can change
 * control building and editing rules without copying the render code.
 */
public class EntryNodeWidget extends AbstractWidget {

  public static final String copyright =
      "Licensed Material - Property of Sample Vendor "
          + ", 5724-I68. Copyright Sample Vendor 2000, 2007"
          + " - All Rights Reserved. US Government Users Restricted Rights"
          + " - Use, duplication or disclosure restricted by GSA ADP Schedule"
          + " Contract with Sample Vendor.";

  /**
   * Used only in renderSingleValueViewCtrl, to log at debug level when a lookup table attribute
   * points at a table whose spec id cannot be resolved.
   */
  private static Logger logger;

    /**
     * When false, entry attribute values set through control properties are trimmed.
     */
    public static final boolean TRIM_ENTRY_ATTRIBUTE_VALUES;

  private static final int MAX_DEPTH_INITIALLY_SHOWN = 10;

  /**
   * Values returned by readMultiValueUserSetting and matched as -1, 1 and default in the switch of
   * renderMultiValuePager: -1 opens a new pager on the window [0,1), 1 on the last occurrence
   * [n-1,n), and 0 on all occurrences, limited by the node's occurrences to display.
   */
  private static final int SHOW_FIRST = -1;
  private static final int SHOW_ALL = 0;
  private static final int SHOW_LAST = 1;

  private static final String SESSION_CACHE_KEY = "ENTRY_NODE_EXPAND_COLLAPSE";

    /**
     * PropertyName: PROPERTY_TABS_WIDGET the tabs widget whose selected tab index is pulled into
     * PROPERTY_ACTIVE_VIEW_TAB.
     */
    public static final IWidget.IPropertyName PROPERTY_TABS_WIDGET;

    /**
     * PropertyName: PROPERTY_WORKENTRY_HOLDER PropertyValue should be a WorkEntryHolder.
     */
    public static final IWidget.IPropertyName PROPERTY_WORKENTRY_HOLDER;

	// properties
	public final static IPropertyName PROPERTY_ENTRY_NODE = new PropertyName( "ENTRYNODE" ); // type EntryNode

    /**
     * PropertyName: PROPERTY_ENTRY_NODE_NO_MENU entry node kept in m_pkEntryNodeNoMenu; setting it
     * cleans up and redraws the widget.
     */
    public static final IWidget.IPropertyName PROPERTY_ENTRY_NODE_NO_MENU;
  /**
   * _setProperty copies this value into m_bEnabled through extractBoolean; _init sets it to true.
   */
  public static final IWidget.IPropertyName PROPERTY_ENABLED;
	/**
	 * Besides this widget's own default, set to true in _init, the same property name is used to
	 * read the expanded state from expand buttons in getExpandCollapseButton and isExpanded.
	 */
	public final static IPropertyName PROPERTY_EXPANDED = new PropertyName( "EXPANDED" ); // type boolean
	/**
	 * Text that renderAttributeName writes in bold in front of the display name of nodes that have
	 * no basic type; _init sets it to an empty string so nothing is prefixed by default.
	 */
	public final static IPropertyName PROPERTY_SPECPREFIX = new PropertyName( "SPECPREFIX" ); // type String

    /**
     * non public property, filled from the PROPERTY_TABS_WIDGET tab indicator.
     */
    private static final IWidget.IPropertyName PROPERTY_ACTIVE_VIEW_TAB;

    /**
     * non public property, filled from the PROPERTY_WORKENTRY_HOLDER's single view.
     */
    protected static final IWidget.IPropertyName PROPERTY_VIEW;

    /**
     * non public property, filled from the PROPERTY_WORKENTRY_HOLDER's work entry state.
     */
    private static final IWidget.IPropertyName PROPERTY_WORKENTRY_STATE;

    /**
     * This property controls highlighted property of this widget. Pull from WorkEntryHolder
     */
    public static final IWidget.IPropertyName PROPERTY_HIGHLIGHTED;

    /**
     * This property holds the worklist size; a change redraws all tabs. Pull from WorkEntryHolder
     */
    public static final IWidget.IPropertyName PROPERTY_WORKLIST_SIZE;

  public static final IWidget.IWidgetName WIDGET_TABS;
	// widget/child widget names
	public static final IWidget.IWidgetName WIDGET_EXPANDBUTTON;
  public static final IWidget.IWidgetName WIDGET_INHERITOVERRIDEBUTTON;
	/* Name(s) of the widgets */
	public static final IWidget.IWidgetName WIDGET_PAGER;
  /**
   * Each sub-widget built from one of these names gets the entry node UID as suffix, so there is
   * one widget of a kind per UID; the second argument is a short code and the third names the
   * widget type used to build it.
   */
  public static final IWidget.IWidgetName WIDGET_ADDBUTTON;
  public static final IWidget.IWidgetName WIDGET_DELETEBUTTON;
  public static final IWidget.IWidgetName WIDGET_LINKBUTTON;
  public static final IWidget.IWidgetName WIDGET_RELATION;
  public static final IWidget.IWidgetName WIDGET_LINK;
  public static final IWidget.IWidgetName WIDGET_LKPENTRYINPUT;

  static {
      // Static setup runs once per class load: it reads the trim setting from the configuration
      // and creates every property and widget name used below.
      logger = Logger.getLogger(EntryNodeWidget.class.getName());

      // Whether entry attribute values are trimmed (default true)
      TRIM_ENTRY_ATTRIBUTE_VALUES = StringUtils.checkString(Configuration.getValue("trim_entry_attribute_values"), "true").equals("true");

      // These strings are the names under which property values are stored and looked up, so
      // renaming one changes what other widgets must use to pull or set it.
      PROPERTY_TABS_WIDGET = new PropertyName("tabsWidget");
      PROPERTY_WORKENTRY_HOLDER = new PropertyName("workEntryHolder");
      PROPERTY_ENTRY_NODE_NO_MENU = new PropertyName("ENTRYNODENOMENU");
      PROPERTY_ENABLED = new PropertyName("enabled");
      PROPERTY_ACTIVE_VIEW_TAB = new PropertyName("activeViewTab");
      PROPERTY_VIEW = new PropertyName("view");
      PROPERTY_WORKENTRY_STATE = new PropertyName("workEntryState");
      PROPERTY_HIGHLIGHTED = new PropertyName("highlighted");
      PROPERTY_WORKLIST_SIZE = new PropertyName("worklistSize");

      // Each WidgetName pairs the base name with a short code and the type path of the widget
      // class that buildWidget or addSubWidget creates.
      WIDGET_TABS = new WidgetName("wTabs", "TBS", "content/EntryNodeTabsWidget");
      WIDGET_EXPANDBUTTON = new WidgetName("wExpandButton", "EBT", "rendering/ExpandCollapseButton");
      WIDGET_INHERITOVERRIDEBUTTON = new WidgetName("wInheritOverrideButton", "IOB", "rendering/ClickableImageWidget");
      WIDGET_PAGER = new WidgetName("wPager", "PGR", "rendering/MultiPagerWidget");
      WIDGET_ADDBUTTON = new WidgetName("wAddButton", "ABT", "rendering/ClickableImageWidget");
      WIDGET_DELETEBUTTON = new WidgetName("wDeleteButton", "DBT", "rendering/ClickableImageWidget");
      WIDGET_LINKBUTTON = new WidgetName("wLinkButton", "LBT", "rendering/ClickableImageWidget");
      WIDGET_RELATION = new WidgetName("wRelation", "REL", "content/RelationshipWidget");
      WIDGET_LINK = new WidgetName("wLink", "LNK", "content/LinkWidget");
      WIDGET_LKPENTRYINPUT = new WidgetName("wLkpEntryInput", "LEI", "content/LookupTableEntryInputWidget");
  }

  /**
   * Building blocks of control property names of the form ctrl_ + UID + / + field; the render
   * methods spell the same strings as literals, so a change here reaches only getValueCtrlPath.
   */
  protected static final String CTRL = "ctrl_";
  protected static final String CTRL_UNIQUEID = "uniqueId";
  protected static final String CTRL_IN_MAIN = "inMain";
  protected static final String CTRL_HELPTEXT = "helptext";
  protected static final String CTRL_SELECTED_VALUE = "selectedValue";
  protected static final String CTRL_CHECKED = "checked";
  protected static final String CTRL_VALUE = "value";
  protected static final String CTRL_TEXT = "text";

  // collection of all of the expand buttons in the page
  protected HashMap m_hmExpandButtonsByPath;

    /**
     * m_hmCtrlPropEntryNodes - keep a map of entry nodes, by control property name. Setting such a
     * property writes its value into the mapped entry node.
     */
    protected HashMap m_hmCtrlPropEntryNodes;

  // collection of the inherit/override buttons
  protected HashMap m_hmInheritOverrideButtons;

  /**
   * A map of the controls that are in this EntryNodeWidget
   */
  protected HashMap m_hmCtrls;

  /**
   * A map of the widgets holding the input controls
   */
  protected HashMap m_hmCtrlWidgets;
  /**
   * Link buttons keyed by the EntryNode itself rather than by a node and tab pair; _onchange finds
   * a clicked link button by scanning the values of this map.
   */
  protected HashMap m_hmLinkWidgets;

  // map of pager widgets
  protected HashMap m_hmPagers;

    /**
     * m_hmAddButtons - keep a map to add-buttons, by node uniquifier. m_hmDelButtons - keep a map
     * to del-buttons, by node uniquifier.
     */
    protected HashMap m_hmAddButtons;

  // collection of the delete buttons
  protected HashMap m_hmDelButtons;

  /**
   * a cache of readOnly flags
   */
  protected HashMap m_hmReadOnlyCache;

  /**
   * the entry node that has been invalidated
   */
  protected EntryNode m_entryNodeInvalidated;

  /**
   * False until _init sets PROPERTY_ENABLED to true.
   */
  protected boolean m_bEnabled;

    /*
     * The view set through PROPERTY_VIEW.
     */
    protected ICtgView m_ctgView;

  /**
   * -1 means no view tab is active and all attributes are rendered together; otherwise it indexes
   * m_ctgView.getTabs(). It is part of every key made by getEntryNodeTabKey, so controls, pagers
   * and buttons built for one tab are separate objects from those of another tab.
   */
  protected int m_iActiveViewTab;

    /*
     * The entry node shown by this widget.
     */
    protected EntryNode m_entryNode;

  /**
   * Null means skip nothing; getChildrenForList drops any entry node contained in this list,
   * compared with List.contains.
   */
  protected List m_entryNodesToSkip;

  /**
   * renderAttributeMenu compares entry nodes with this one by identity and omits the attribute
   * options icon for the match.
   */
  protected EntryNode m_pkEntryNodeNoMenu;

    /*
     * The work entry holder set through PROPERTY_WORKENTRY_HOLDER.
     */
    protected WorkEntryHolder m_wWorkEntryHolder;

    /*
     * Container of the entry of m_entryNode.
     */
    protected IContainer m_container;

    /**
     * entrynode whose highlight is currently set.
     */
    protected EntryNode m_highlightEntryNode;

    /**
     * m_sSpanId the span id returned by getSpanId(); if null, the superclass's span id is used.
     */
    protected String m_sSpanId;
  /**
   * When true during a root render, only the active tab's span, with id span id plus tab index, is
   * written instead of the outer span and all tab spans; _render resets it to false after each
   * render.
   */
  protected boolean m_activeTabInvalidated = false;

    /**
     * m_bRedrawAllTabs whether all the tabs are to be redrawn.
     */
    protected boolean m_bRedrawAllTabs = false;

  /**
   * HashSets of SpecNodeId for the attribute groups the current workflow step requires. When
   * non-null, renderAttributeName marks a node required only if one of these sets contains it,
   * instead of asking node.isRequired().
   */
  private ArrayList m_requiredNodeIdSetArrayList = null;

  /**
   * Stores the path of the entry that is to be invalidated.
   */
  private String inValidateEntryPath;
    
    /**
     * Creates empty sub-widget maps and neutral state; no entry node, holder or view is known
     * until _init and later setProperty calls supply them.
     */
    public EntryNodeWidget()
    {
        super();
        m_hmExpandButtonsByPath = new HashMap();
        
        m_hmCtrlPropEntryNodes = new HashMap();
        m_hmInheritOverrideButtons = new HashMap();
        
        m_hmCtrls = new HashMap();
        m_hmCtrlWidgets = new HashMap();
        m_hmLinkWidgets = new HashMap();
        m_hmPagers = new HashMap();
        
        m_hmAddButtons = new HashMap();
        m_hmDelButtons = new HashMap();
        
        m_hmReadOnlyCache = new HashMap();
        
        m_entryNodeInvalidated = null;
        
        m_bEnabled = false;
        
        m_ctgView = null;
        m_iActiveViewTab = -1;
        
        m_entryNode = null;
        m_entryNodesToSkip = null;
        
        m_pkEntryNodeNoMenu = null;
        m_wWorkEntryHolder = null;
        m_container = null;
        m_highlightEntryNode = null;
        
        m_sSpanId = null;
        
        m_activeTabInvalidated = false;
        // The constructor body runs after the field initializers, so this overrides the false
        // given at the field and makes the first render write every tab span.
        m_bRedrawAllTabs = true;
        
        m_requiredNodeIdSetArrayList = null;
        inValidateEntryPath = null;
    }

    /*
     * Returns m_sSpanId if set, otherwise the span id of the superclass.
     */
    public String getSpanId()
    {
        // _render stores here the id of the outermost element it just wrote, for example a single
        // entry node path after a partial redraw or the span id plus tab index after an active-tab
        // redraw, so this returns the element the last render produced.
        return m_sSpanId == null ? super.getSpanId() : m_sSpanId;
    }

    /*
     * _init() links the properties pulled from the tabs widget and the work entry holder and sets
     * the default property values.
     */
    protected void _init() throws Exception
    {
        // Links PROPERTY_ACTIVE_VIEW_TAB to the tabs widget's selected index and
        // PROPERTY_HIGHLIGHTED to the holder, so a tab switch or a new highlight arrives in
        // _setProperty as these properties.
        pullPropertyFromWidget(PROPERTY_ACTIVE_VIEW_TAB, PROPERTY_TABS_WIDGET,
                EntryNodeTabsWidget.PROPERTY_SELECTED_TAB_INDEX);
        pullPropertyFromWidget(PROPERTY_HIGHLIGHTED, PROPERTY_WORKENTRY_HOLDER,
                WorkEntryHolder.PROPERTY_HIGHLIGHTED);

        // Each default below also passes through _setProperty; for example the null entry node
        // runs cleanupWidget and the null holder sets the worklist size to 0.
        setProperty(PROPERTY_EXPANDED, true);

        setProperty(PROPERTY_ENABLED, true);

        setProperty(PROPERTY_ENTRY_NODE, null);
        setProperty(PROPERTY_ENTRY_NODE_NO_MENU, null);
        setProperty(PROPERTY_WORKENTRY_HOLDER, null);
        setProperty(PROPERTY_VIEW, null);
        setProperty(PROPERTY_SPECPREFIX, ""); //$NON-NLS-1$

        // Registered after the holder default has been set to null, so these links start out
        // pointing at no holder until a real one is set.
        pullPropertyFromWidget(PROPERTY_WORKENTRY_STATE, PROPERTY_WORKENTRY_HOLDER,
                WorkEntryHolder.PROPERTY_WORKENTRY_STATE);
        pullPropertyFromWidget(PROPERTY_WORKLIST_SIZE, PROPERTY_WORKENTRY_HOLDER,
                WorkEntryHolder.PROPERTY_WORKLIST_SIZE);
        // Kept in a separate overridable method so a subclass can take the view from somewhere
        // other than the holder's single view.
        pullViewPropertyFromWidget();

        /*
         * turn off automatic span wrapping.
         */
        wrapInSpan(false);
    }

    /*
     * clearEntryNodeToSkip set m_entryNodesToSkip to null
     */
    public void clearEntryNodeToSkip()
    {
        m_entryNodesToSkip = null;
    }

    /*
     * addEntryNodeToSkip initialize the list if needed and add the input EN to it
     */
    public void addEntryNodeToSkip(EntryNode en)
    {
        // Created lazily so that null keeps meaning skip nothing in getChildrenForList; adding the
        // same node twice is harmless because only contains is used on the list.
        if (m_entryNodesToSkip == null)
        {
            m_entryNodesToSkip = new ArrayList();
        }
        m_entryNodesToSkip.add(en);
    }

    /*
     * pullViewPropertyFromWidget() pulls PROPERTY_VIEW from the work entry holder's single view.
     */
    protected void pullViewPropertyFromWidget()
    {
        // When the holder's single view changes, PROPERTY_VIEW is set here and _setProperty stores
        // it in m_ctgView and redraws everything.
        pullPropertyFromWidget(PROPERTY_VIEW, PROPERTY_WORKENTRY_HOLDER,
                WorkEntryHolder.PROPERTY_SINGLE_VIEW);
    }

    /*
     * _setProperty(..) Use the input value of 'pn' to determine how to refresh this widget and its
     * sub-widgets, once the property has been set.
     * 
     * @param pn PropertyName of the property which has been set.
     * 
     * @param oValue Value of the property which is set, may be null.
     * 
     * @param policy policy
     */
    protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag policy)
            throws Exception
    {
        // The branches are tested in order, so a control property name that happened to equal one
        // of the named properties would be handled by that branch instead of being written into an
        // entry node.
        if (pn.equals(PROPERTY_ENTRY_NODE))
        {
            m_entryNode = (EntryNode) oValue;
            if (m_entryNode != null)
            {
                // The container is used later for link and catalog checks; setting a null entry
                // node leaves the previous container in place.
                m_container = m_entryNode.getEntry().getContainer();
            }

            // Sub-widgets were built for the old tree and keyed by its nodes and UIDs, so they are
            // freed before the full redraw instead of being reused for the new entry.
            cleanupWidget();
            setInvalidatedEntryNode(null);
            redrawAllTabs();
            invalidate();
        }
        else if (pn.equals(PROPERTY_ENTRY_NODE_NO_MENU))
        {
            // A new no-menu node changes the menu icons of already rendered rows, so the whole
            // widget is rebuilt.
            m_pkEntryNodeNoMenu = (EntryNode) oValue;
            cleanupAndRedraw();
        }
        else if (pn.equals(PROPERTY_VIEW))
        {
            m_ctgView = (ICtgView) oValue;
            cleanupAndRedraw();
        }
        else if (pn.equals(PROPERTY_ACTIVE_VIEW_TAB))
        {
            // USE HANDLER METHOD
            int newTabIndex = extractInt(oValue, -1);
            // A null or unreadable value falls back to -1, which shows all attributes without
            // tabs.
            handleTabChange(newTabIndex);
        }
        else if (pn.equals(PROPERTY_HIGHLIGHTED))
        {
            // The value itself is not used: the tab index and node path are read from the holder,
            // so the holder must be set; a null value leaves the current highlight untouched.
            if (oValue != null)
            {
                handleEntryNodeHighlight(m_wWorkEntryHolder.getHighlightedTabIndex(),
                        m_wWorkEntryHolder.getHighlihtedEntryNodePath());
            }
        }
        else if (pn.equals(PROPERTY_WORKENTRY_HOLDER))
        {
            // Setting the holder replaces the source of UIDs, read-only answers and entry values
            // used by every render method.
            m_wWorkEntryHolder = (WorkEntryHolder) oValue;
            if (oValue == null)
            {
                // Setting the worklist size to 0 reaches the PROPERTY_WORKLIST_SIZE branch below,
                // which schedules a redraw of all tabs.
                setProperty(PROPERTY_WORKLIST_SIZE, 0);
            }
            else if (m_requiredNodeIdSetArrayList == null)
            {
                // The required group list is computed only while it is still null and only for
                // entries in a collaboration area; if the workflow step lists no required groups
                // it stays null and is tried again on the next holder.
                IEntry entry = m_wWorkEntryHolder.getEntry();
                if (entry != null && entry.getContainer().isCollaborationArea())
                {
                    // For a collaboration-area entry the worklist holder is cast to
                    // WorkflowWorkListHolder to reach its workflow step; a step or step-at-path of
                    // null leaves the required list null.
                    WorkflowWorkListHolder workListHolder = (WorkflowWorkListHolder) m_wWorkEntryHolder.getProperty(WorkEntryHolder.PROPERTY_WORKLIST_HOLDER);
                    IStepAtPath stepAtPath = workListHolder.getWorkflowStep();
                    IWorkflowStep step = stepAtPath == null ? null : stepAtPath.getStep();
                    ArrayList requiredGroupIds = step == null ? null
                            : step.getRequiredAttributeGroupIds();
                    m_requiredNodeIdSetArrayList = requiredGroupIds == null ? null
                            : AttrGroupCache.getInstance().getSpecNodeIdSetArrayList(
                                    requiredGroupIds);
                }
            }
        }
        else if (pn.equals(PROPERTY_ENABLED))
        {
            // Only stores the flag; no redraw is requested here.
            m_bEnabled = extractBoolean(oValue);
        }
        else if (m_hmCtrlPropEntryNodes.containsKey(pn.getName()))
        {
            // Render methods register names such as ctrl_12/value in m_hmCtrlPropEntryNodes, so a
            // value posted under that name is routed here to the entry node it edits.
            EntryNode entryNode = (EntryNode) m_hmCtrlPropEntryNodes.get(pn.getName());
            if (entryNode != null && m_wWorkEntryHolder != null)
            {
                // The posted value becomes a string with an empty string as fallback; whether it
                // is trimmed depends on TRIM_ENTRY_ATTRIBUTE_VALUES.
                String value = StringUtils.checkString(oValue.toString(), "",
                        !TRIM_ENTRY_ATTRIBUTE_VALUES); // $NON-NLS-1$

                /*
                 * handle a relationship node (basic type 14)
                 */
                if (entryNode.getNode().getBasicType().num == BasicTypeEnum.RELATIONSHIP)
                {
                    /*
                     * value of the control should have the form "catalogName/itemPrimaryKey".
                     */
                    final int catalogIndex = value.indexOf("/");//$NON-NLS-1$
                    String sCtgName = "";//$NON-NLS-1$
                    String sItmPk = "";//$NON-NLS-1$
                    int ctgId = -1;

                    // For "Parts/1234" the catalog name is "Parts" and the key "1234"; without a
                    // slash ctgId stays -1, the lookup below is skipped and the raw value is
                    // stored unchanged.
                    if (catalogIndex >= 0)
                    {
                        sCtgName = value.substring(0, catalogIndex);
                        sItmPk = value.substring(catalogIndex + 1, value.length());
                        /*
                         * get the catalog Id
                         */
                        ctgId = AustinContext.getCurrentContext().getCatalogMgr().getCatalogIdByName(
                                sCtgName);
                    }
                    // Only a catalog name that resolves to an id leads to the primary spec and its
                    // key type, which the conversion below needs.
                    if (ctgId != -1)
                    {
                        /*
                         * if the catalog Id is != -1, it is a valid catalog
                         */
                        int primSpecId = AustinContext.getCurrentContext().getCatalogMgr().getCatalogSpecById(
                                ctgId); // get the primary spec of the relationship
                        ISpec spec = null;
                        spec = AustinContext.getCurrentContext().getCatalogMgr().getSpecById(primSpecId);
                        BasicTypeEnum type = spec.getPrimaryKeyNode().getBasicType();
                        /*
                         * parse a numeric (basic type 11 or 2) itemPK in reference to locale,
                         * which can affect the decimal delimiter.
                         */
                        if (type.num == BasicTypeEnum.NUMBER || type.num == BasicTypeEnum.CURRENCY)
                        {
                            try
                            {
                                // A numeric key typed with the locale's decimal separator is
                                // parsed and reformatted, for example "12,5" in a locale with a
                                // decimal comma becomes "12.5"; when parsing fails or returns null
                                // the key is kept as typed.
                                Number nm = NumberGlobalizationHelper.parseLocalizedNumberString(
                                        sItmPk,
                                        AustinContext.getCurrentContext().getLocaleContext().getLocale());
                                if (nm != null)
                                {
                                    sItmPk = nm.toString();
                                }
                            }
                            catch (TypeConversionException tce)
                            {}
                        }

                        // The relation type and precision are stored on the entry before the
                        // related entry is looked up, so they match the key type of the target
                        // catalog.
                        entryNode.getEntry().setRelationType(type.num);
                        // A numeric primary key with both total and fraction digits uses its
                        // fraction digits as precision; every other key type uses getPrecision().
                        if (spec.getPrimaryKeyNode().getBasicType() == BasicTypeEnum.NUMBER_ENUM
                                && spec.getSpec().getPrimaryKeyNode().hasTotalDigits()
                                && spec.getSpec().getPrimaryKeyNode().hasFractionDigits())
                        {
                            entryNode.getEntry().setRelationPrecision(
                                    spec.getPrimaryKeyNode().getFractionDigits());
                        }
                        else
                        {
                            entryNode.getEntry().setRelationPrecision(
                                    spec.getPrimaryKeyNode().getPrecision());
                        }

                        RelatedEntry relEntry = null;
                        // An empty key skips the database lookup, so relEntry stays null and the
                        // invalid marker below is stored.
                        if (!sItmPk.equals(""))//$NON-NLS-1$
                        {
                            relEntry = entryNode.getEntry().getRelatedEntryFromDB(sItmPk, sCtgName);
                            if (relEntry != null)
                            {
                                entryNode.getEntry().addRelatedEntryInfo(relEntry);
                            }
                        }
                        // A found entry is stored as its item id, for example "42"; otherwise the
                        // marker "INVALID RELATIONSHIP SPECIFIED|Parts|1234" is stored, which
                        // renderRelationshipCtrl splits on the bars to show what the user typed.
                        value = (relEntry != null) ? relEntry.getItemId() + "" //$NON-NLS-1$
                                : ("INVALID RELATIONSHIP SPECIFIED" //$NON-NLS-1$
                                        + "|" + sCtgName + "|" + sItmPk); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    }
                }

                // Every mapped control value, converted or not, is written through the holder
                // rather than directly into the entry node.
                m_wWorkEntryHolder.setEntryNodeValue(entryNode, value);
            }
        }
        else if (pn.equals(PROPERTY_WORKLIST_SIZE))
        {
            // A changed worklist size only schedules a redraw of all tabs; nothing is invalidated
            // here.
            redrawAllTabs();
        }
    }

    /**
     * Highlights the entry node at the given path: selects the given tab, expands the tree down to
     * the entry node and redraws. If no entry node exists at the path, the path is kept in
     * inValidateEntryPath.
     * 
     * @param tabIndex The tab index of the highlighted entry; ignored if negative.
     * @param entryNodePath The path of the highlighted entry node, may be null.
     */
    private void handleEntryNodeHighlight(int tabIndex, String entryNodePath) throws Exception
    {
        // Without an entry node there is no tree to search, so the highlight is ignored.
        if (m_entryNode != null)
        {
            if (entryNodePath != null)
            {
                /* select the tab of the highlighted entry node */
                EntryNodeTabsWidget wTabs = (EntryNodeTabsWidget) getProperty(PROPERTY_TABS_WIDGET);
                if (wTabs != null && tabIndex >= 0)
                {
                    // The tab index is set with CANCEL and handleTabChange is then called
                    // directly, so the active tab switches here without relying on the pulled
                    // PROPERTY_ACTIVE_VIEW_TAB.
                    wTabs.setProperty(EntryNodeTabsWidget.PROPERTY_SELECTED_TAB_INDEX, tabIndex,
                            CANCEL);
                    wTabs.invalidate();
                    handleTabChange(tabIndex);
                }
            }

            /* fetch current highlight */
            m_highlightEntryNode = (entryNodePath == null) ? null : m_entryNode.getEntry().getEntryNode(
                    entryNodePath);

            // Expanding every ancestor makes the highlighted node visible in the next render.
            if (m_highlightEntryNode != null)
            {
                // expand the tree down to the highlighted node
                setExpandedToEntryNode(m_highlightEntryNode);
            }
            else
            {
                // remember the path that could not be resolved
                inValidateEntryPath = entryNodePath;
            }

            // A pending partial redraw is dropped so the full tree is rendered with the focus span
            // and the expanded ancestors; _render clears m_highlightEntryNode afterwards, so a
            // highlight lasts one render.
            setInvalidatedEntryNode(null);
            invalidate();
        }
    }

    /**
     * Makes the given tab the active view tab and redraws the widget.
     * 
     * @param newTabIndex new active tab index
     */
    private void handleTabChange(int newTabIndex)
    {
        // Control, pager and button keys include the active tab, so after this change the next
        // render looks up or builds the set of sub-widgets for the new tab.
        m_iActiveViewTab = newTabIndex;
        setInvalidatedEntryNode(null);
        invalidate();
    }
        
    /**
     * Frees every cached sub-widget, drops the stored values of all registered control properties
     * and clears every map, so the next render rebuilds them for the current entry node and view.
     */
    protected void cleanupWidget()
    {
        
        WidgetsManager.freeWidgetsInCollection(m_hmExpandButtonsByPath.values());
        WidgetsManager.freeWidgetsInCollection(m_hmInheritOverrideButtons.values());
        WidgetsManager.freeWidgetsInCollection(m_hmPagers.values());
        WidgetsManager.freeWidgetsInCollection(m_hmAddButtons.values());
        WidgetsManager.freeWidgetsInCollection(m_hmDelButtons.values());
        WidgetsManager.freeWidgetsInCollection(m_hmCtrlWidgets.values());
        WidgetsManager.freeWidgetsInCollection(m_hmLinkWidgets.values());
        
        Set propertyNames = m_hmCtrlPropEntryNodes.keySet();
        Iterator iterator = propertyNames.iterator();
        while (iterator.hasNext())
        {
            Object propertyName = iterator.next();
            // The stored values of posted control properties are removed too, so a name reused by
            // a new tree does not start with a value left over from the old one.
            m_hmProperties.remove(propertyName);
        }
                
        m_hmCtrlPropEntryNodes.clear();
        m_hmExpandButtonsByPath.clear();
        m_hmInheritOverrideButtons.clear();
        m_hmCtrls.clear();
        m_hmPagers.clear();
        m_hmAddButtons.clear();
        m_hmDelButtons.clear();
        m_hmCtrlWidgets.clear();
        m_hmLinkWidgets.clear();
        m_hmReadOnlyCache.clear();                
    }
    
    /**
     * Used when the displayed tree changes as a whole, such as a new view or no-menu node: cached
     * widgets go, any pending single-node redraw is dropped and all tabs are drawn again.
     */
    public void cleanupAndRedraw()
    {
        cleanupWidget();
        
        
        setInvalidatedEntryNode(null);
        redrawAllTabs();                
        
        invalidate();
    }
    
    /**
     * sModifiedPath is the path of the sub-widget whose property changed; the source is classified
     * by which sub-widget map holds it, using containsValue, which scans the whole map.
     */
    protected void _onchange(String sModifiedPath) throws Exception
    {
        IWidget wSource = m_rend.getWidgetsManager().getWidgetOwningPath(sModifiedPath);
        if (m_hmExpandButtonsByPath.containsValue(wSource))
        {
            EntryNode entryNode = (EntryNode) wSource.getProperty(PROPERTY_ENTRY_NODE);                    
            
            // With a view tab active, only this widget's own expand button may trigger a redraw
            boolean bSafeToInvalidate = false;
            
            String UID = buildUID(entryNode);            

            // With no active tab every expand button may trigger a redraw; with a tab only the
            // button whose path is this widget's path plus the expand button name and the node's
            // UID does.
            if (m_iActiveViewTab == -1)
                bSafeToInvalidate = true; 
            else
            {   
                String expandButtonPath = StringUtils.concatPath(getWidgetPath(), WIDGET_EXPANDBUTTON.getName()+UID);
                bSafeToInvalidate = expandButtonPath.equals(wSource.getWidgetPath());
            }
                            
            if (bSafeToInvalidate)
            {
                // Only that node is redrawn unless a highlight is pending, which needs the full
                // render to place the focus span.
                if (m_highlightEntryNode == null)
                    setInvalidatedEntryNode(entryNode);
                
                invalidate();
            }    
        }            
        else if (m_hmPagers.containsValue(wSource))
        {
            // A pager window change redraws only the multi-value node that owns the pager.
            EntryNode entryNode = (EntryNode) wSource.getProperty(PROPERTY_ENTRY_NODE);
         
            setInvalidatedEntryNode(entryNode);            
            invalidate();
        }        
        else if (m_hmAddButtons.containsValue(wSource))
        {
            EntryNode entryNode = (EntryNode) wSource.getProperty(PROPERTY_ENTRY_NODE);
            
            // The holder creates the new occurrence; the pager and the expand state below are
            // adjusted so it becomes visible.
            m_wWorkEntryHolder.addEntryNode(entryNode);  
            
            MultiPagerWidget wPager = (MultiPagerWidget) m_hmPagers.get(getEntryNodeTabKey(entryNode));
            if (wPager != null)
            {
                // The pager's list size grows by one and the window moves to the end, for example
                // from 3 to 4 occurrences with the new fourth one shown.
                wPager.setProperty(MultiPagerWidget.PROPERTY_LISTSIZE, wPager.getPropertyAsInt(MultiPagerWidget.PROPERTY_LISTSIZE) + 1);
            
                wPager.moveToEnd();
            }    
            
            String UID = buildUID(entryNode);
                        
            ExpandCollapseButton wExpandButton = ((ExpandCollapseButton) m_hmExpandButtonsByPath.get(
                        StringUtils.concatPath(getWidgetPath(), WIDGET_EXPANDBUTTON.getName()+UID)));
            
            if (wExpandButton != null)
            {                                
                // The group is forced open and the state stored in the session, so the new
                // occurrence stays visible on later renders.
                wExpandButton.setProperty(ExpandCollapseButton.PROPERTY_EXPANDED, true);
                                
                saveExpandSettingIntoSession(entryNode, true);
            }
            
            setInvalidatedEntryNode(entryNode);            
            invalidate();
        }
        else if (m_hmDelButtons.containsValue(wSource))
        {
            EntryNode entryNode = (EntryNode) wSource.getProperty(PROPERTY_ENTRY_NODE);
            
            // The button is removed from the map and deleted before the entry node goes away.
            ClickableImageWidget wDelButton = (ClickableImageWidget) m_hmDelButtons.remove(entryNode);
            if (wDelButton != null)
                wDelButton.delete();                                                            
            
            // The parent is captured before the holder deletes the node, because its occurrence
            // list and numbering change and it must be redrawn.
            setInvalidatedEntryNode(entryNode.getParent());            
            invalidate();
            
            m_wWorkEntryHolder.delEntryNode(entryNode);            
        }
        else if (m_hmLinkWidgets.containsValue(wSource))
        {
            // The link button opens the linked item of the linked catalog whose primary key equals
            // this attribute's value, or shows an alert when that cannot be done.
            EntryNode entryNode = (EntryNode) wSource.getProperty(PROPERTY_ENTRY_NODE);
            
            INode node = entryNode.getNode();            
            ICatalog ctgLinked = ((IItem)entryNode.getEntry()).getCatalog().getLinkedCatalogForNode(node.getId());
            
            // Without a linked catalog the default catalog and item ids are used and the alert
            // branch follows.
            int iCatalogId = ctgLinked != null ? ctgLinked.getId() : Checks.CATALOG_ID_DEFAULT_VALUE;
            Object oValue = entryNode.getValue();            
            int iItmId = (ctgLinked != null && oValue != null) ? 
                            ctgLinked.getItemIdByPrimaryKey(oValue+"") : 
                            Checks.ITEM_ID_DEFAULT_VALUE;
            
            ClickableImageWidget wLinkButton = (ClickableImageWidget) wSource;
            
            boolean bIsSameSymbol = true;
            // A currency link whose target primary key is also currency must use the same currency
            // symbol; a differing symbol leads to the item-not-found alert instead of opening the
            // item.
            if(iItmId != -1)
            {
                IItem linkedToItem  = ctgLinked.getItemById(iItmId);
                ICatalog linkedToCat = linkedToItem.getCatalog();
                ISpec linkedToSpec  = linkedToCat.getSpec();
                INode linkedToNode = linkedToSpec.getPrimaryKeyNode();
                if(BasicTypeEnum.CURRENCY_ENUM == linkedToNode.getBasicType() &&
                        linkedToNode.getBasicType().equals(node.getBasicType()))
                {
                    String linkedToNodeCurrencySymbol = linkedToNode.getAttributeValue(SchemaFacetEnum.CURRENCY_ENUM.db);
                    if(linkedToNodeCurrencySymbol==null)linkedToNodeCurrencySymbol = "";
                    String linkedCurrencySymbol = node.getAttributeValue(SchemaFacetEnum.CURRENCY_ENUM.db);
                    if(linkedCurrencySymbol==null)linkedCurrencySymbol = "";
                    if(!linkedToNodeCurrencySymbol.equals(linkedCurrencySymbol))
                        bIsSameSymbol = false;
                }
            }
            
            AustinContext currentContext = AustinContext.getCurrentContext();
                        
            if(bIsSameSymbol)
            {
                // The item must exist in the item table for the current version before a popup is
                // opened.
                boolean bExist = (ctgLinked!=null && 
                        GenCtgItmItemTable.getByIdCtgVersion(ThreadResource
                                .getResourceForCurrentThread().getDBContext(), currentContext
                                .getCompanyId(), iCatalogId, iItmId, 
                                Const.MAX_VERSION, Const.MAX_VERSION)!=null);
                
                if(bExist)
                {
                    // The click runs this script once: it opens the item in a popup window for
                    // editing, with close-on-exit, for the given item id and catalog id.
                    wLinkButton.setProperty(IActionWidget.PROPERTY_ONE_TIME_JS,
                        "openTrigoWin(\""
                            + Tools.getURL(129)
                            + "?name=popup_"
                            + getTopWidget().getWidgetPath().substring(1)
                            + "&bStandAlone=true"+
                                    "&doit=modify_item_in_data_entry"                                    
                                    +"&item_id="+iItmId
                                    +"&version_id="+Const.MAX_VERSION
                                    +"&catalog_id="+iCatalogId
                                    +"&"+"bCloseOnExit"
                                                                            +"=true"
                                    +"\", 650, 1024, 0, 0);");
                } else {
                    // Without a linked catalog the message says the attribute is not linked; with
                    // one it says the item does not exist.
                    wLinkButton.setProperty(IActionWidget.PROPERTY_ONE_TIME_JS,
                        "alert(\""+
                            (ctgLinked == null
                                    ?currentContext.getMessage(ResourceList.CONTENT_INFO_NO_LINKED_ATTRIBUTE_IN_CATALOG_PAGE)
                                    :currentContext.getMessage(ResourceList.CONTENT_INFO_ITEM_NOT_EXIST)
                            )+"\");");
                }
            } else {
                // Same alert text selection as above, used when the currency symbols of the two
                // attributes differ.
                wLinkButton.setProperty(IActionWidget.PROPERTY_ONE_TIME_JS,
                    "alert(\""+
                        (ctgLinked == null
                                ?currentContext.getMessage(ResourceList.CONTENT_INFO_NO_LINKED_ATTRIBUTE_IN_CATALOG_PAGE)
                                :currentContext.getMessage(ResourceList.CONTENT_INFO_ITEM_NOT_EXIST)
                        )+"\");");
            }
        }
    }

    /**
     * Names the client-side type that the rendering framework associates with this widget.
     */
    public String getWidgetTypeForRendering() 
    {
        return "content/EntryNodeWidget";
    }

    /**
     * Writes once per page the client script, the hidden editor frames for dates, strings and
     * relationships and a hidden field listing the catalogs the user may choose for relationships.
     */
    protected void _renderForType(Writer writer) throws Exception 
    {     
        writer.write(
            "<script type=\"text/javascript\" src='/ccd_content/entrynodewidget.js'></script>");
        
        writer.write(
            "<script>var g_helpTextWindow;</script>");      
        
        
        writer.write("<iframe width=213 height=177 id=\"date-editor\" name=\"date-editor\" src=\"/editors/calendar_opt.html\" scrolling=\"no\" frameborder=\"0\" class=\"Ao\"></iframe>");
        
        writer.write(
        "<iframe width=300 height=130 id=\"ui-editor-string\" name=\"ui-editor-string\" src=\"/editors/string.html\" scrolling=\"no\" frameborder=\"0\" class=\"Ao\"></iframe>");
        writer.write(
        "<iframe width=300 height=130 id=\"ui-editor-relationship\" name=\"ui-editor-relationship\" src=\"/editors/relationship.jsp\" scrolling=\"no\" frameborder=\"0\" class=\"Ao\"></iframe>");
        writer.write(
        "<input type=hidden name='rel_ctg_names' value='"+renderInputForCatalogs()
        +"'>");
    }
    
    /**
     * Builds a comma-separated list of catalog names the user may list, for example
     * "Parts,Vendors", escaped for the single-quoted HTML attribute it is written into.
     */
    private String renderInputForCatalogs()
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        String ctgStr="";
        StringBuffer buf = new StringBuffer();
        int object_action_id=ObjectActionInfo.Catalog__list;
        boolean bIsAdmin = ctx.getSecurityContext().isAdmin();
        MultiTypeList mObgIds=ctx.getSecurityContext().getObjectGroupsWithObjectAction(object_action_id);
        // A user in no matching object group gets "-1" as group list instead of an empty string.
        String delimObgIds = StringUtils.checkString(DelimitedStringTools.arrayListToDelim(mObgIds,","),"-1");
        
        String[][] dbRes = CatalogMgr.getCtgAccessibleByCompany(ctx.getCompanyId(),
                                                                delimObgIds,
                                                                bIsAdmin);
        
        // Column 2 of each result row holds the catalog name; no comma is written before the first
        // name.
        for (int i=0;i<dbRes.length;i++) {
            if (i>0) buf.append(",");
            String ctgName = dbRes[i][2];
            buf.append(ctgName);
        }
        ctgStr = buf.toString();
        return StringUtils.escapeForHTML(ctgStr);
    }

	@Override
	protected void _render(Writer out) throws Exception {
		// Without an entry node or holder an empty span with the widget's span id is written, so
		// the page still has an element under that id.
		if (m_entryNode == null || m_wWorkEntryHolder == null) {
			out.write("<span id='" + super.getSpanId() + "' class='superdiv'>");
			out.write("</span>");
		} else {
			// A stored invalidated node means only that node and the controls tied to it are
			// rendered; otherwise the whole tree is rendered.
			if (m_entryNodeInvalidated != null) {
				// Render single entry node.
				EntryNode entryNodeInvalidated = m_entryNodeInvalidated;
				// Cleared before rendering, so the next render is full unless another node is
				// invalidated in between.
				m_entryNodeInvalidated = null;
				m_sSpanId = renderEntryNode(out, entryNodeInvalidated);
				// Records multi-occurrence parents already rendered, so several invalid children
				// of one parent render it only once.
				ArrayList alRenderedMultiDirEntryNodes = new ArrayList();

				// If entry is a multi directory lookup table or relationship, save in list.
				BasicTypeEnum nodeBasicType = entryNodeInvalidated.getNode().getBasicType();
				// A multi-directory lookup or relationship node rendered directly is added first,
				// so its children do not render it a second time.
				if ((nodeBasicType == BasicTypeEnum.LOOKUP_TABLE_ENUM ||
					 nodeBasicType == BasicTypeEnum.RELATIONSHIP_ENUM) &&
					entryNodeInvalidated.isMultiDir())
					alRenderedMultiDirEntryNodes.add(entryNodeInvalidated);

				// Iterate over all control widgets, rendering the ones associated
				// with the currently active tab.

				EntryNodeActiveTabPair enatp=null;
				// Lookup and relationship input widgets of the active tab, or of every tab when
				// none is active, are rendered again after the invalidated node through their
				// entry nodes; read-only lookup views are rendered with renderEntryNode directly.
				Set keys = m_hmCtrlWidgets.keySet();
			    Iterator iter = keys.iterator();
			    while(iter.hasNext())
				{
			    	Object key = iter.next();
					if (key instanceof EntryNodeActiveTabPair)
					{
						enatp = (EntryNodeActiveTabPair)key;
						if (m_iActiveViewTab == -1 || enatp.m_activeViewTab == m_iActiveViewTab)
						{
			if (m_hmCtrlWidgets.get(key) instanceof LookupTableEntryInputWidget)
			{
					EntryNode lktEntryNode = ((LookupTableEntryInputWidget) m_hmCtrlWidgets.get(key)).m_entryNode;
					renderEntryNodeWithCtrlWidget(lktEntryNode, alRenderedMultiDirEntryNodes, out);
				}
							else if (m_hmCtrlWidgets.get(key) instanceof LookupTableEntryViewWidget)
				{
								EntryNode lktvEntryNode = ((LookupTableEntryViewWidget) m_hmCtrlWidgets.get(key)).m_entryNode;
								renderEntryNode(out, lktvEntryNode);
							}
							else if (m_hmCtrlWidgets.get(key) instanceof RelationshipWidget)
							{
								EntryNode relationEntryNode = ((RelationshipWidget) m_hmCtrlWidgets.get(key)).m_entryNode;
								renderEntryNodeWithCtrlWidget(relationEntryNode, alRenderedMultiDirEntryNodes, out);
							}
						}
					}
					else if (key instanceof EntryNode)
					{
						// Link widgets are keyed by plain entry nodes and are rendered only when
						// the invalidated node is a grouping node.
						if (m_hmCtrlWidgets.get(key) instanceof LinkWidget)
					{
							EntryNode linkEntryNode = ((LinkWidget) m_hmCtrlWidgets.get(key)).m_entryNode;
							if (nodeBasicType == BasicTypeEnum.GROUPING_ENUM) {
								renderEntryNodeWithCtrlWidget(linkEntryNode, alRenderedMultiDirEntryNodes, out);
							}
						}
				}
				}
				// The list only served this one render.
				alRenderedMultiDirEntryNodes.clear();
			} else {

				ArrayList alCtgTabs = null;
				// The tab list is needed only to write the empty spans around the active tab.
				if (m_iActiveViewTab != -1)
					alCtgTabs = m_ctgView.getTabs();

				// Write a span for the entire record.
				boolean bRootNode = m_entryNode.isRoot();
				// Only the root gets the outer span, the dirty-image script and the per-tab spans;
				// a non-root m_entryNode renders without them.
				if (bRootNode) {
					if (m_activeTabInvalidated) {
						// An active-tab-only redraw writes just the active tab's span, for example
						// span id plus "1", which replaces that tab's element.
						out.write("<span id='" + super.getSpanId() + m_iActiveViewTab + "' isempty='no'>");
					} else {
						out.write("\n\n<span id='" + super.getSpanId() + "' " + (alwaysShowHelpText() ? " onactivate='getFunctionByName(\"popup_help_text_event\")(event);'" : "") + " class='superdiv'>");
						out.write("<script>");
						out.write("function dirtySingleEditImg() { " + getJSOnchange() + " }");
						out.write("</script>");
	
						// Write empty spans for any tabs which are before the active tab,
						// then open the span of the active tab.
	
						if (m_iActiveViewTab != -1) {
							// For three tabs with tab 1 active this writes an empty span for tab
							// 0, opens the span for tab 1, and after rendering closes it and
							// writes an empty span for tab 2.
							if (alCtgTabs != null && m_iActiveViewTab <= alCtgTabs.size()) {
								for (int i = 0; i < m_iActiveViewTab; i++) {
									out.write("<span id='" + super.getSpanId() + i + "' isempty='yes'>");
									out.write("</span>");
								}
								out.write("<span id='" + super.getSpanId() + m_iActiveViewTab + "' isempty='no'>");
							}
						}
					}
				}

				renderEntryNode(out, m_entryNode);

				if (bRootNode) {
					if (m_activeTabInvalidated) {
						out.write("</span>");
					} else {
						// Close the active tab span and write empty spans for any tabs
						// which are after the active tab.
	
						if (m_iActiveViewTab != -1) {
							if (m_iActiveViewTab <= alCtgTabs.size()) {
								out.write("</span>");
								for (int i = m_iActiveViewTab + 1; i < alCtgTabs.size(); i++) {
									out.write("<span id='" + super.getSpanId() + i + "' isempty='yes'>");
									out.write("</span>");
								}
							}
						}
						out.write("</span>\n\n\n");
					}
				}

				// The span id record tells getSpanId which element this render produced.
				if (m_activeTabInvalidated)
					m_sSpanId = super.getSpanId() + m_iActiveViewTab;
				else
					m_sSpanId = super.getSpanId();
			}
		}

		// The highlight and the tab flags apply to a single render, so they are reset whichever
		// branch ran.
		m_highlightEntryNode = null;
		m_activeTabInvalidated = false;
		m_bRedrawAllTabs = false;
	}

	/**
	 * Invalid nodes are skipped; a multi-occurrence value node is drawn through its parent, once
	 * per parent thanks to the list; a multi-directory node given directly draws nothing, and a
	 * single-occurrence node draws itself.
	 */
	private void renderEntryNodeWithCtrlWidget(EntryNode entryNode, ArrayList alRenderedMultiDirEntryNodes, Writer out) throws Exception {
		if (!entryNode.isInvalid()) {
			if (entryNode.getNode().isMultiOccurrence()) {
				if (!entryNode.isMultiDir()) {
					// Get entry node for multidirectory and render, if necessary.
					EntryNode multidirEntryNode = entryNode.getParent();
					if (!alRenderedMultiDirEntryNodes.contains(multidirEntryNode)) {
						renderEntryNode(out, multidirEntryNode);
						alRenderedMultiDirEntryNodes.add(multidirEntryNode);
					}
				}
			} else {
				renderEntryNode(out, entryNode);
			}
		}
	}

	/**
	 * A partial redraw is only allowed while no highlight is pending, because a highlight needs
	 * the full render to write its focus span.
	 */
	protected void setInvalidatedEntryNode(EntryNode entryNode) {
		if (entryNode != null && m_highlightEntryNode == null)
			m_entryNodeInvalidated = entryNode;
		else
			m_entryNodeInvalidated = null;
	}

	/**
	 * Drops a pending active-tab-only redraw, because the next render writes all tabs anyway; when
	 * a full redraw is already pending nothing changes.
	 */
	protected void redrawAllTabs() {
		if (m_bRedrawAllTabs == false) {
			m_bRedrawAllTabs = true;
			m_activeTabInvalidated = false;
		}
	}

	/**
	 * An active-tab-only redraw is possible only with a tab active and no full redraw pending.
	 */
	protected void setActiveTabInvalidated() {
		if (m_iActiveViewTab != -1 && m_bRedrawAllTabs == false)
			m_activeTabInvalidated = true;
	}


	/**
	 * Only the root fills in its not yet persisted entry nodes: with no tab for all nodes, with a
	 * tab only for the node ids of that tab; an out-of-range tab index fills nothing.
	 */
	protected void populatePersisted(EntryNode entryNode) throws AustinException {
		if (entryNode != null) {
			boolean bIsRoot = entryNode.isRoot();
			if (bIsRoot) {
				// For the root node, populate the non-persisted entry nodes of the
				// active CTG tab, or of all nodes when there is no active tab.
				if (m_iActiveViewTab == -1)
					entryNode.populateNonPersisted(null);
				else {
					ArrayList alCtgTabs = m_ctgView.getTabs();
					if (alCtgTabs.size() > 0 && m_iActiveViewTab < alCtgTabs.size()) {
						CtgTab displayPane = (CtgTab) alCtgTabs.get(m_iActiveViewTab);
						entryNode.populateNonPersisted(displayPane.getSetOfNodeIds());
					}
				}
			}
		}
	}

	/**
	 * Matching by node id rather than by instance gives the focus class to every occurrence of the
	 * highlighted attribute.
	 */
	protected String getCSSClassForGroupHeader(EntryNode en) {
		String cssClass;
		if (m_highlightEntryNode != null && m_highlightEntryNode.getNode().getId() == en.getNode().getId())
			cssClass = "class='groupheaderfocus'";
		else
			cssClass = "class='groupheader'";

		return cssClass;
	}

	protected String getCSSClassForEntryNode(EntryNode en) throws Exception {
		String cssClass;
		EntryNode highlightedEntryNode = m_highlightEntryNode;
		if (highlightedEntryNode != null) {
			// The highlighted instance itself with a validation error gets the error class; other
			// rows of the same attribute get the focus class.
			if (en==highlightedEntryNode && getEntryNodeValidationError(en) != null) {
				cssClass = "class='rowdiverr'";
				return cssClass;
			}
			else {
				if (en.getNode().getId() == highlightedEntryNode.getNode().getId()) {
					cssClass = "class='rowdivfocus'";
					return cssClass;
				}
			}
		}

		// Rows alternate by the numeric UID, for example UID "7" gives rowdivodd and "8"
		// rowdiveven; a UID that is not a number counts as 0 and gives rowdiveven.
		cssClass = "class='" + ((StringUtils.checkInt(m_wWorkEntryHolder.getUID(en),0) % 2 != 0) ? "rowdivodd" : "rowdiveven") + "'";

		return cssClass;
	}

	/**
	 * Chooses a renderer by node kind and returns the id of the element it wrote, which _render
	 * keeps as span id after a partial redraw.
	 */
	protected String renderEntryNode(Writer out, EntryNode entryNode) throws Exception {
		INode node = entryNode.getNode();

		// Missing not yet persisted nodes are filled in before anything is written, so new
		// attributes appear in the root render.
		populatePersisted(entryNode);

		// printing a focus span
		if (m_highlightEntryNode != null && entryNode != null) {
			INode currNode = entryNode.getNode();
			if (currNode != null) {
				if (currNode.getId() == m_highlightEntryNode.getNode().getId()) {
					out.write("<span id=\"__focus_node_id\"></span>");
					// make the highlighted widget the active element
					out.write("<script>parent.window.g_rend.m_sActiveElementName = '__focus_node_id';</script>");
				}
			}
		}

		String result;
		// A node without spec node, as at the root list, or without basic type is a group;
		// otherwise localized, single-value leaf, multi-value leaf and multi-value group are told
		// apart.
		if (node == null || node.getBasicType() == null) {
			result = renderGroup(out, entryNode);
		}
		else {
			if (node.isLocalized())
				result = renderLocalizedNode(out, entryNode);
			else {
				if (node.isLeaf()) {
					if (node.getMaxOccurrence() == 1)
						result = renderSingleValue(out, entryNode);
					else
						result = renderLeafMultiValue(out, entryNode);
				}
				else {
					result = renderGroupMultiValue(out, entryNode);
				}
			}
		}

		return result;
	}
	
	
	/**
	 * Writes a span around a group: its children directly when it has no spec node, otherwise a
	 * collapsible spec section.
	 */
	protected String renderGroup(Writer out, EntryNode entryNode) throws Exception {
			INode node = entryNode.getNode();
			
			String nodePath = null;
			 
			// For widget path "/w", active tab 2 and exact path "/a/b" the id is "/w2/list/a/b";
			// without an active tab it is "/w/list/a/b".
			nodePath = m_sWidgetPath + (m_iActiveViewTab!=-1?""+m_iActiveViewTab:"")+"/list"+ StringUtils.escapeForHTMLNoPreserve(entryNode.getExactPath(), false);
					
			out.write("<span id='"+nodePath+"'>" );
			
			if( node == null) {
				List lChildEntryNodes = getChildrenForList( entryNode, m_ctgView, m_iActiveViewTab, m_entryNodesToSkip );
				for( int nodeIdx = 0; nodeIdx < lChildEntryNodes.size(); nodeIdx++) {
					EntryNode childEntryNode = (EntryNode)lChildEntryNodes.get(nodeIdx);
					renderEntryNode( out, childEntryNode );
				}
			} else {
				// A group backed by its own node is rendered as a collapsible spec section
				renderSpecEntryNode( out, entryNode );
			}
			
			out.write("</span>");
			return nodePath;
	}
	
	
	
	
	/**
	 * Writes one row with label, label buttons and value control; the row id uses the singleValue
	 * segment in the same pattern as renderGroup.
	 */
	protected String renderSingleValue(Writer out, EntryNode entryNode ) throws Exception {
		INode node = entryNode.getNode();
		
		
		String nodePath = m_sWidgetPath + (m_iActiveViewTab!=-1?""+m_iActiveViewTab:"")+"/singleValue"+StringUtils.escapeForHTMLNoPreserve(entryNode.getExactPath(), false);
		out.write("<div id='"+nodePath+"' " + getCSSClassForEntryNode(entryNode) + ">");
		boolean isBidi = LocaleUtils.isBidiRegion(AustinContext.getCurrentContext().getLocaleContext().getLocale());
		// Bidi locales float the label right instead of left.
		String floatStyle = (isBidi) ? "float=right;": "float=left;";
		       
		// A single value label is 10 pixels narrower than the width computed for multi-value rows.
		out.write("<div class='attrnamediv' style='"+"width="+(computeLabelWidth(node, "LABEL_WIDTH")-10)+";"+floatStyle+"'>");
		renderAttributeName( out, node, entryNode, false);
		out.write("</div>");
		
		renderLabelButtons( out, entryNode, entryNode, 1 );
		
		out.write("<div class='attrvaluediv'>");
		renderSingleValueCtrl(out, entryNode, getJSOnchange());
		out.write("</div>");
		
		out.write("</div>");
		return nodePath;
	}
	
	/**
	 * Returns "-1" when the node has no children, in which case nothing is written.
	 */
	protected String renderLocalizedNode(Writer out, EntryNode entryNode) throws Exception {
		
		String nodePath = "-1";
		
		EntryNode[] childNodes = entryNode.getChildren();
		if( childNodes != null ) {
			nodePath = m_sWidgetPath + (m_iActiveViewTab!=-1?""+m_iActiveViewTab:"")+"/localized"+StringUtils.escapeForHTMLNoPreserve(entryNode.getExactPath(), false);
			out.write("<span id='"+nodePath+"'>");
			
			// The locale nodes are the displayable children of the first child only, filtered by
			// getLocaleNodes.
			EntryNode childEntryNode = childNodes[0];
			List lLocaleNodes = getLocaleNodes(m_container, m_ctgView, childEntryNode);
			for( int k = 0; k < lLocaleNodes.size(); k++ ) {
				EntryNode localeEntryNode = (EntryNode)lLocaleNodes.get(k);
				renderEntryNode( out, localeEntryNode );
			}
			out.write("</span>");
		}
		
		return nodePath;
	}

	
	/**
	 * Writes one row per occurrence with a 1-based occurrence tag; with no occurrences a single
	 * row with label and buttons is written, so the add button stays reachable.
	 */
	protected String renderLeafMultiValue(Writer out, EntryNode entryNode) throws Exception {
		
		INode node = entryNode.getNode();
		EntryNode[] childNodes = entryNode.getChildren();
		int nChildNodes = (childNodes!=null)? childNodes.length:0;
		
		String nodePath = m_sWidgetPath + (m_iActiveViewTab!=-1?""+m_iActiveViewTab:"")+"/multiValue"+StringUtils.escapeForHTMLNoPreserve(entryNode.getExactPath(), false);
		out.write("<span id='"+nodePath+"'>");
		
		AustinContext austinContext = AustinContext.getCurrentContext();
		if(  nChildNodes != 0) {
			for( int i = 0; i < nChildNodes; i++ ) {
				EntryNode childEntryNode = childNodes[i];
				String childNodePath = m_sWidgetPath + (m_iActiveViewTab!=-1?""+m_iActiveViewTab:"")+"/singleValue"+StringUtils.escapeForHTMLNoPreserve(childEntryNode.getExactPath(), false);
				out.write("<div id='"+childNodePath+"' " + getCSSClassForEntryNode(childEntryNode) + ">");
				
				boolean isBidi = LocaleUtils.isBidiRegion(austinContext.getLocaleContext().getLocale());
				String floatStyle = (isBidi) ? "float=right;": "float=left;";
			       
				out.write("<div class='attrnamediv' style='"+"width="+computeLabelWidth(node, "LABEL_WIDTH")+";"+floatStyle+"'>");
				renderAttributeName( out, node, childEntryNode, false);
				out.write("</div>");
				
				out.write("<div class='multivalueltag'>"+(i+1)+"</div>");
	
				// The parent is passed as action node so the add button adds a sibling occurrence,
				// while delete acts on this occurrence.
				renderLabelButtons( out, childEntryNode, entryNode, nChildNodes );
				out.write("<div class='attrvaluediv'>");
				renderSingleValueCtrl(out, childEntryNode, getJSOnchange());
				out.write("</div>");
	
				out.write("</div>");
			}
		} else {

			out.write("<div " + getCSSClassForEntryNode(entryNode) + ">");

			boolean isBidi = LocaleUtils.isBidiRegion(austinContext.getLocaleContext().getLocale());
			String floatStyle = (isBidi) ? "float=right;": "float=left;";

			out.write("<div class='attrnamediv' style='"+"width="+computeLabelWidth(node, "LABEL_WIDTH")+";"+floatStyle+"'>");
			renderAttributeName(out, node, entryNode, false);
			out.write("</div>");

			renderLabelButtons(out, entryNode, entryNode, nChildNodes );

			out.write("</div>");
		}
		
		out.write("</span>");
		return nodePath;
	}
	
	
	/**
	 * Writes the group header with expand button, name, add button, pager and validation mark,
	 * then the visible occurrences when the group is expanded.
	 */
	protected String renderGroupMultiValue(Writer out, EntryNode entryNode) throws Exception {
		
		INode node = entryNode.getNode();
		EntryNode[] childNodes = entryNode.getChildren();
		int nChildNodes = (childNodes!=null)? childNodes.length:0;

		String nodePath = m_sWidgetPath + (m_iActiveViewTab!=-1?""+m_iActiveViewTab:"")+"/multiValue"+StringUtils.escapeForHTMLNoPreserve(entryNode.getExactPath(), false);
		out.write("<span id ='"+nodePath+"'>");

		out.write("<div " + getCSSClassForGroupHeader(entryNode) + ">");
		
		renderExpandButton( out, entryNode );
		
		renderAttributeName( out, node, entryNode, false);
		renderMultiValueAdd( out, entryNode, entryNode, nChildNodes );

				
		out.write("&nbsp;");
		// The pager must be rendered before the children, because renderGroupMultiValueChildren
		// reads the window from the pager this call creates or updates.
		renderMultiValuePager( out, entryNode, nChildNodes );
		out.write("&nbsp;");
		
		renderValidationLabel( out, entryNode );
		
		out.write("</div>");
		
		out.write("<span id='"+getExpandableSpanId(entryNode)+"'>");
		if( isExpanded(entryNode) ) {
				renderGroupMultiValueChildren( out, entryNode, childNodes );
		}
		out.write("</span>");
	
		out.write("</span>");
		
		String actionNodePath =  m_wWorkEntryHolder.getHighlihtedEntryNodePath();
		// When the highlighted path could not be resolved and the group is collapsed, an alert
		// reports zero occurrences; the path is then set to an empty string so the alert shows
		// once.
		if(!isExpanded(entryNode) 
				&& actionNodePath != null 
				&& inValidateEntryPath != null 
				&& actionNodePath.equals(inValidateEntryPath)){
			out.write(UtilBean.showAlert(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_OCCURRENCE_IS_ZERO, new Object[]{inValidateEntryPath})));
			inValidateEntryPath = "";
		}
		
		return nodePath;
	}
	

	
	/**
	 * Children are rendered only when expanded; a collapsed section writes an empty wrapper hidden
	 * with display:none, so the expand button has an element to show.
	 */
	protected void renderSpecEntryNode( Writer out, EntryNode entryNode ) throws Exception {
		
		INode node = entryNode.getNode();
		
		
		out.write("<div class='specheader'>");
		
		renderExpandButton( out, entryNode );
		
		out.write("&nbsp;");
		
		renderAttributeName( out, node, entryNode, false );
		
		out.write("</div>");
		
		out.write("<div id="+getExpandableSpanId(entryNode)+" class='specwrapper'"+ (isExpanded(entryNode)?"":"style='display:none'") + ">");
		if( isExpanded(entryNode) ) {
			renderGroupChildren( out, entryNode ) ;
		} 
		out.write("</div>");
	}
	
	

	
	/**
	 * Renders only the occurrences in the pager window, cut off at the number of occurrences.
	 */
	protected void renderGroupMultiValueChildren(Writer out, EntryNode entryNode, EntryNode[] childNodes) throws Exception {
		
		MultiPagerWidget pager = (MultiPagerWidget)m_hmPagers.get(getEntryNodeTabKey(entryNode));
		
		int iStart = pager.getWindowStart();
		int iEnd = pager.getWindowEnd();
		int nChildNodes = (childNodes != null) ? childNodes.length:0;
		// i is incremented when the child is fetched, so the tag shows a 1-based number; a window
		// [2,5) over 6 occurrences renders children 2, 3 and 4 tagged 3, 4 and 5.
		for( int i = iStart; i < iEnd && i < nChildNodes; ) {
			EntryNode childEntryNode = childNodes[i++];
			
			out.write("<div class='groupwrapper'>");
			
			// Render multi value group label and grouped fields...
			
			boolean bDelVisible = !isDeleteDisabled(entryNode) && nChildNodes > entryNode.getNode().getMinOccurrence() ;
			// The tag and delete button appear only while the group has more occurrences than its
			// minimum and deleting is allowed.
			if( bDelVisible  ) {
				// The tag is placed 30 pixels left of the node's indentation.
				out.write("<div class='multigrouptag' style='left:"+(computeWidthOffset(childEntryNode.getNode())-30)+"px'>");
				out.write("<div class='multivaluetag'>" + i +"</div>");
				// Render the delete button
				renderMultiValueDel( out, childEntryNode, childEntryNode, nChildNodes );
				out.write("</div>");
			}
			out.write("<span class='multigroupwrapper'>");
			renderGroupChildren( out, childEntryNode );
			out.write("</span>");
			out.write("</div>");
		}
		
	}

/**
 * Renders each child allowed by the view, the active tab and the skip list, in the view's order.
 */
protected void renderGroupChildren(Writer out, EntryNode entryNode)
throws Exception
{
	List lChildEntryNodes = getChildrenForList(entryNode, m_ctgView, m_iActiveViewTab, m_entryNodesToSkip);
	for (int i = 0; i < lChildEntryNodes.size(); i++)
	{
		EntryNode childEntryNode = (EntryNode) lChildEntryNodes.get(i);
		renderEntryNode(out, childEntryNode);
	}
}

protected void renderSingleValueCtrl(
		Writer out,
		EntryNode entryNode,
		String sJSOnchange)
	throws Exception
{
	// Editable nodes get input controls; read-only lookup nodes get a lookup view widget and other
	// read-only nodes a plain view.
	if (!isReadOnly(entryNode))
		renderSingleValueEditCtrl(out, entryNode, sJSOnchange);
	else
	{
		// basic type 10 is a lookup table
		if (entryNode.getNode().getBasicType().num == BasicTypeEnum.LOOKUP_TABLE)
		{
			renderReadonlyLookupTableCtrl(out,entryNode,sJSOnchange);
		}
		else
		{
			renderSingleValueViewCtrl(out,entryNode);
		}
	}
}

/**
 * Writes a text input or text area named after the node's UID and registers that name so a posted
 * value reaches _setProperty.
 */
protected void renderStringEditCtrl(
		Writer out,
		EntryNode entryNode,
		String locale,
		String sJSOnchange)
	throws Exception
{
	StringBuffer sbCode = new StringBuffer();
	// For UID 12 the name is "ctrl_12/value" and the full name is the widget path plus
	// "/ctrl_12/value".
	String sInputName = "ctrl_"+buildUID(entryNode)+"/"+"value";
	String sFullInputName = getWidgetPath() + "/" + sInputName;
	int maxSize       = entryNode.getNode().getMaxLength();
	// A maximum length of -1 means no limit, so no size or length attributes are written.
	String maxSizeTag = (maxSize != -1) ? " maxSize=\"" + maxSize +  "\"" :"";
	String sizeTag    = (maxSize != -1) ? " size=\"" + maxSize + "\"  maxLength=\"" + maxSize + "\"" : "";
	int numRows       = 1;
	int numCols       = getTextAreaCols();
	Object val        = entryNode.getValue();
	// The mapping makes _setProperty write a posted value for this name into this entry node
	// through the holder.
	m_hmCtrlPropEntryNodes.put(sInputName, entryNode);
	String spellChk   = "";
	if("true".equals( Configuration.getValue("spell_check") ))
	{
		spellChk = " spell='true' ";
	}
	if (entryNode.getNode().isSingleLineString())
	{
		sbCode.append("<input type=text name='").append(sFullInputName).append("' ").append(spellChk);
		sbCode.append(" onchange='").append(StringUtils.escapeForHTML(sJSOnchange)).append("'");
		sbCode.append(" onkeydown='field_onkeydown();'");
		sbCode.append(" ").append(sizeTag);
		sbCode.append(" t='s' ").append(maxSizeTag);
		sbCode.append(" rows='"+numRows+"'");
		sbCode.append(" cols='"+numCols+"'");
		sbCode.append(" class='form' locale='").append(locale).append("' value='").append((val != null) ? StringUtils.escapeForHTMLNoPreserve(val.toString()) : "").append("'>");
	}
	else
	{
		// A multi-line field longer than the threshold gets the user's row count; a shorter one
		// stays one row with ceil(maxSize*1.83) columns, for example 40 characters give 74
		// columns.
		if (maxSize > getTextAreaThreshold())
		{
			numRows = getTextAreaRows();
		}
		else
		{
			numCols = (int)Math.ceil(maxSize*1.83);
		}
		sbCode.append("<textarea name='").append(sFullInputName).append("' ").append(spellChk);
		sbCode.append(" onchange='").append(StringUtils.escapeForHTML(sJSOnchange)).append("'");
		sbCode.append(" onkeydown='field_onkeydown();'");
		sbCode.append(" t='s' ").append(maxSizeTag);
		sbCode.append(" rows='"+numRows+"'");
		sbCode.append(" cols='"+numCols+"'");
		sbCode.append(" class='form' locale='").append(locale).append("'>");
		sbCode.append("\r\n");
		sbCode.append((val!=null) ? StringUtils.escapeForHTMLNoPreserve(val.toString()) : "");
		sbCode.append("</textarea>");
	}
	out.write(sbCode.toString());
	// The rendered value is stored under the control's property name with CANCEL, so the stored
	// value starts equal to what the page shows.
	setProperty(new IWidget.PropertyName(sInputName), val != null? val.toString() : "", IWidget.CANCEL);
}

private int getTextAreaThreshold()
throws AustinException
{
	// The user's text field threshold, 80 when the setting is missing or not a number.
	return StringUtils.checkInt(AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.TEXT_FIELD_THRESHHOLD_ENUM.db,"DEFAULT_INSTANCE"),80);
}

protected void renderDateEditCtrl(
		Writer out,
		EntryNode entryNode,
		String sJSOnchange)
	throws Exception
{
	StringBuffer sbCode        = new StringBuffer();
	String       sInputName    = "ctrl_"+buildUID(entryNode)+"/"+"value";
	String       sFullInputName= getWidgetPath() + "/" + sInputName;
	// The last attempted value is shown, so a value that failed to set is displayed again for
	// correction.
	Object oValue              = entryNode.getLastSetAttemptValue();

	DateInputCtrl dateCtrl = new DateInputCtrl(sFullInputName, oValue, (entryNode.getNode().isDateOnly()) ? 2 : 1);
	dateCtrl.setProperty("onvaluechange",StringUtils.escapeForHTML(sJSOnchange));
	dateCtrl.setProperty("onkeydown",StringUtils.escapeForHTML("onkeydown='field_onkeydown();'"));
	sbCode.append(dateCtrl.toString());

	//get the value from the control and put it into a hidden input variable
	String strValue = dateCtrl.getFullDateValue();
	// A hidden element carries the full date value in the control's full date format next to the
	// visible input.
	sbCode.append(DateInputCtrl.getFullDateElementHTML(dateCtrl.getName(), strValue, dateCtrl.getFullDateFormat()));
	out.write(sbCode.toString());

	// The registered name is the one of the hidden full-date element, so a posted full date, not
	// the visible text, is written to the entry node.
	sInputName += "WPC_RESERVED_FULLDATE_SUFFIX";
	m_hmCtrlPropEntryNodes.put(sInputName, entryNode);
	setProperty(new IWidget.PropertyName(sInputName), strValue, IWidget.CANCEL);
}

/**
 * Writes a relationship input plus a hidden element with catalog name and key, and registers the
 * name under which the combined value is posted back.
 */
protected void renderRelationshipCtrl(
		Writer out,
		EntryNode entryNode,
		String sJSOnchange)
	throws Exception
{
	StringBuffer sbCode = new StringBuffer();
	String sInputName = "ctrl_"+buildUID(entryNode)+"/"+"value";
	String sFullInputName = getWidgetPath()+"/" + sInputName;
	Object oValue = entryNode.getLastSetAttemptValue();
	Integer iRelNodeId = null;
	RelatedEntry relInfo= null;
	RelationshipInputCtrl relationshipCtrl = null;
	String sCtgName = "";
	String sPk = "";
	// The value is either an Integer relationship node id or a string of the form CTGNAME/PK
	if (oValue == null || oValue instanceof String) //get the relationship information from the string
	{
		String sValue = (String) oValue;
		// The marker written by _setProperty is split at its two bars, so "INVALID RELATIONSHIP
		// SPECIFIED|Parts|1234" gives catalog "Parts" and key "1234".
		if(sValue!=null && sValue.startsWith("INVALID RELATIONSHIP SPECIFIED"))
		{
			int indexOf1st=sValue.indexOf("|");
			int indexOf2nd=sValue.indexOf("|",indexOf1st+1);
			sCtgName =sValue.substring(indexOf1st+1,indexOf2nd);
			sPk = sValue.substring(indexOf2nd+1,sValue.length());
		}
		else if (sValue!=null)
		{
			// A normal string value is split at its first slash, e.g. "Parts/1234" gives catalog
			// "Parts" and key "1234". A string without a slash gives an empty catalog name and
			// the whole string as key.
			sCtgName = (sValue.indexOf("/") >= 0) ? sValue.substring(0,sValue.indexOf("/")) : "";
			sPk = sValue.substring(sValue.indexOf("/")+1);
		}
		relationshipCtrl = new RelationshipInputCtrl(sFullInputName, sCtgName, sPk, "");
	}
	else// (oValue instanceof Integer)
	{
		if (oValue!= null)
		{
			// An Integer value is a related entry id; when the entry holds no info for it the
			// control is built with empty catalog and key.
			iRelNodeId = (Integer) oValue;  //Get the relationship information from the node id
			relInfo = entryNode.getEntry().getRelatedEntryInfo(iRelNodeId);
			if (relInfo != null)
			{
				relationshipCtrl = new RelationshipInputCtrl(sFullInputName, relInfo);
				sCtgName = relInfo.getCtgName();
				sPk = relInfo.getItmPk();
			}
			else
			{
				relationshipCtrl = new RelationshipInputCtrl(sFullInputName, sCtgName, sPk, "");
			}
		}

	}
	relationshipCtrl.setProperty("onvaluechange",StringUtils.escapeForHTML(sJSOnchange));
	sbCode.append(relationshipCtrl.toString());
	sbCode.append(RelationshipInputCtrl.getHiddenRelationshipElementHTML(relationshipCtrl.getName(),sCtgName,sPk)); //write the hidden value to the buffer
	out.write(sbCode.toString());

	sInputName += "WPC_RESERVED_RELATION_SUFFIX";
	m_hmCtrlPropEntryNodes.put(sInputName, entryNode);
	// The stored value has the form "Parts/1234", the same form _setProperty splits; an empty key
	// stores an empty string.
	setProperty(new IWidget.PropertyName(sInputName), (StringUtils.isEmpty(sPk))?"":sCtgName+"/"+sPk, IWidget.CANCEL);
}

protected void renderLookupTableCtrl(
		Writer out,
		EntryNode entryNode,
		String sJSOnchange
		)
{
	// One input widget is kept per node and active tab, so switching tabs builds a separate
	// widget.
	Object key=getEntryNodeTabKey(entryNode);
	LookupTableEntryInputWidget wLkpEntryInput=(LookupTableEntryInputWidget)m_hmCtrlWidgets.get(key);
	if (wLkpEntryInput==null)
	{
		wLkpEntryInput=(LookupTableEntryInputWidget)addSubWidget(new IWidget.WidgetName(WIDGET_LKPENTRYINPUT,buildUID(entryNode)),new LookupTableEntryInputWidget(entryNode,m_wWorkEntryHolder));
		wLkpEntryInput.setProperty(LookupTableEntryInputWidget.PROPERTY_ONCHANGE,sJSOnchange);
		wLkpEntryInput.setProperty(LookupTableEntryInputWidget.PROPERTY_ENTRY_NODE,entryNode);
		// The listener keeps this widget informed when the lookup input changes its related item
		// id.
		wLkpEntryInput.addSyncListenerForProperty(this,LookupTableEntryInputWidget.PROPERTY_RELATED_ITEM_ID);
		m_hmCtrlWidgets.put(key,wLkpEntryInput);
	}
	wLkpEntryInput.render(out, this);
	// updateCriteria runs after every render of the input, letting a subclass adjust the widget.
	updateCriteria(wLkpEntryInput);
}

protected void updateCriteria(LookupTableEntryInputWidget widget)
{
	// does nothing by default
}

	/**
	 * Render the Read Only Lookup Table control
	 */
	protected void renderReadonlyLookupTableCtrl( final Writer out, final EntryNode entryNode, final String sJSOnchange )
	{
		// Invalid nodes and nodes without value render nothing.
		if ( entryNode.isInvalid() || entryNode.getValue() == null )
			return;

		Object tabId = getEntryNodeTabKey( entryNode );

		LookupTableEntryViewWidget wLkpEntryInput = (LookupTableEntryViewWidget)m_hmCtrlWidgets.get( tabId );

		if ( wLkpEntryInput == null )
		{
			wLkpEntryInput = (LookupTableEntryViewWidget)addSubWidget(
				new IWidget.WidgetName( WIDGET_LKPENTRYINPUT, buildUID( entryNode ) ),
				new LookupTableEntryViewWidget( entryNode ) );
			wLkpEntryInput.setProperty( LookupTableEntryViewWidget.PROPERTY_ONCHANGE, sJSOnchange );
			wLkpEntryInput.setProperty( LookupTableEntryViewWidget.PROPERTY_ENTRY_NODE, entryNode );

			// Keeps this widget in sync when the related item id changes
			wLkpEntryInput.addSyncListenerForProperty( this, LookupTableEntryViewWidget.PROPERTY_RELATED_ITEM_ID );

			m_hmCtrlWidgets.put( tabId, wLkpEntryInput );
		}

		wLkpEntryInput.render( out, this );
	}

	/**
	 * Render the currency attribute's currency symbol
	 */
	protected void renderCurrencyCtrl( final Writer out, final EntryNode entryNode ) throws IOException
	{
		// A symbol is written only when the node has a currency facet and the helper finds a short
		// description for the locale.
		INode node = entryNode.getNode();
		if (node.getAttributeValue(SchemaFacetEnum.CURRENCY_ENUM.db) != null)
		{
			String currencySymbol = CurrencyHelper.getCurrencyShortDesc(node.getCurrencySymbol(), AustinContext.getCurrentContext().getLocaleContext().getLocale());
			if (currencySymbol != null)
			{
				out.write(currencySymbol);
			}
		}
	}

	/**
	 * Render the single value edit control for an item attribute
	 */
	protected void renderSingleValueEditCtrl( final Writer out, final EntryNode entryNode,
			final String sJSOnchange ) throws Exception
	{
		// Catalog link attributes get a link widget; other nodes get a control chosen by basic
		// type, with the generic attribute control for all types without a case.
		INode node = entryNode.getNode();
		// Render a link if the attribute is a link attribute of a catalog
		if ( node.isLink() && m_container.getContainerType() == ContainerTypeEnum.CATALOG_ENUM )
		{
			LinkWidget wLink = getLinkWidget( entryNode, sJSOnchange );
			wLink.render( out, this );
		}
		else
		{
			switch ( node.getBasicType().num )
			{
				case BasicTypeEnum.DATE:
					renderDateEditCtrl( out, entryNode, sJSOnchange );
					break;
				case BasicTypeEnum.LOOKUP_TABLE:
					renderLookupTableCtrl( out, entryNode, sJSOnchange);
					break;
				case BasicTypeEnum.RELATIONSHIP:
					renderRelationshipCtrl ( out, entryNode, sJSOnchange);
					break;
				case BasicTypeEnum.STRING:
					String locale = StringUtils.checkString(node.getLocale().toString() , Const.DEFAULT_LOCALE);
					renderStringEditCtrl( out, entryNode, locale, sJSOnchange );
					break;
				case BasicTypeEnum.CURRENCY:
					renderCurrencyCtrl(out, entryNode);// called to render currency
					// the currency symbol is followed by the regular value control
				default:
					AttrCtrl ctrl = getAttrCtrl( entryNode, sJSOnchange );
					out.write( ctrl.toString() );

					// After a string enumeration the whole control cache is cleared, so the next
					// getAttrCtrl call for any node builds a fresh control.
					if ( node.getBasicType().num == BasicTypeEnum.STRING_ENUMERATION_ENUM.num )
						m_hmCtrls.clear();
					break;
			}
		}
	}

	/**
	 * Render the single value view control for an item attribute
	 */
	protected void renderSingleValueViewCtrl( final Writer out, final EntryNode entryNode ) throws Exception
	{
		// Writes a read-only display chosen by basic type, checked in order; a null value writes
		// nothing, and catalog link attributes get a link button after the value.
		INode node = entryNode.getNode();
		Object oValue = entryNode.getValue();
		if ( oValue != null )
		{
			String sValue = oValue.toString();
			if (node.getBasicType().num == BasicTypeEnum.CURRENCY && node.getCurrencySymbol() != null) { //get the currency symbol for currency like attributes.
				sValue = node.getCurrencySymbol() + "_" + sValue ;//format is $_12345.67
			}
			if (node.getBasicType().num == BasicTypeEnum.RELATIONSHIP) {
				// Relationship values are shown through a RelationshipCtrl built for the
				// container's version.
				RelationshipCtrl relnCtrl = new RelationshipCtrl(node.getId() + "", m_container.getVersionId());
				relnCtrl.init(new String[]{sValue});
				out.write(relnCtrl.getDisplayString(false));
			} else if(node.getBasicType().num == BasicTypeEnum.PASSWORD) {
				// Render a password box
				out.write( "<input type=password readOnly class='form_readonly' value='" + StringUtils.escapeForHTML(sValue) + "'>" );
			}
			else if((node.getBasicType().num == BasicTypeEnum.NUMBER) && (node.getValueRule() != INode.UNSET_VALUE_RULE)){

				// A number with a value rule is shown in a read-only one-row text area; both
				// number branches use fraction digits as precision when total and fraction digits
				// are set.
				String widget = null;
				if (node.hasTotalDigits() && node.hasFractionDigits()) {
					widget = HTMLWidget.getViewWidget(node, node.getBasicType(), sValue, "", DirectoriesEnum.CATALOG_DIR_ENUM , node.getFractionDigits());
				} else {
					widget = HTMLWidget.getViewWidget(node, node.getBasicType(), sValue, "", DirectoriesEnum.CATALOG_DIR_ENUM, node.getPrecision());
				}
				if(widget != null ){
					out.write("<textarea readOnly rows='1' class='form_readonly'>");
					out.write( widget );
					out.write("</textarea>");
				}
			}else
			if (node.getBasicType().num == BasicTypeEnum.DATE
					|| node.getBasicType().num == BasicTypeEnum.TIMEZONE)
			{
				// The date view registers its control name too, so the same property name as in
				// edit mode maps to this node.
				String propId = "ctrl_" + buildUID( entryNode ) + "/" + "value";
				String fullId = getWidgetPath() + "/" + propId;
				m_hmCtrlPropEntryNodes.put( propId, entryNode );
				Object value = entryNode.getLastSetAttemptValue();
				// 2 for date-only attributes, 1 otherwise
				DateInputCtrl date = new DateInputCtrl( fullId, value, entryNode.getNode().isDateOnly() ? 2 : 1 );
				String strValue = date.getValue();
				String widget = HTMLWidget.getViewWidget(node, node.getBasicType(), strValue, "", DirectoriesEnum.CATALOG_DIR_ENUM, node.getPrecision() );
				if (widget != null)
				{
					out.write(widget);
				}
			}
			else if (node.getBasicType().num == BasicTypeEnum.CURRENCY
					|| node.getBasicType().num == BasicTypeEnum.NUMBER_ENUMERATION
					|| node.getBasicType().num == BasicTypeEnum.BINARY
					|| node.getBasicType().num == BasicTypeEnum.IMAGE
					|| node.getBasicType().num == BasicTypeEnum.IMAGE_URL
					|| node.getBasicType().num == BasicTypeEnum.THUMBNAIL_IMAGE
					|| node.getBasicType().num == BasicTypeEnum.THUMBNAIL_IMAGE_URL
					|| node.getBasicType().num == BasicTypeEnum.EXTERNAL_CONTENT_REFERENCE )
			{
				String widget = HTMLWidget.getViewWidget( node, node.getBasicType(), sValue, "", DirectoriesEnum.CATALOG_DIR_ENUM, node.getPrecision() );
				if ( widget != null )
					out.write( widget );
			}
			else if (node.getBasicType().num == BasicTypeEnum.NUMBER){
				String widget = null;
				if (node.hasTotalDigits() && node.hasFractionDigits()) {
					widget = HTMLWidget.getViewWidget(node, node.getBasicType(), sValue, "", DirectoriesEnum.CATALOG_DIR_ENUM , node.getFractionDigits());
				} else {
					widget = HTMLWidget.getViewWidget(node, node.getBasicType(), sValue, "", DirectoriesEnum.CATALOG_DIR_ENUM, node.getPrecision());
				}
				if (widget != null) {
					out.write(widget);
				}
			}
			else if (node.getBasicType().num == BasicTypeEnum.LOOKUP_TABLE) {

				// The lookup table id comes from the node's lookup facet, -1 when missing; a table
				// whose spec id cannot be found is logged and shown empty.
				int lkp_table_id = StringUtils.checkInt(node.getAttributeValue(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db), -1);
				int lkpSpecId = -1;
				try {
					lkpSpecId = LookupTableCache.getLkpSpecId(lkp_table_id);
				} catch (AustinException e) {
					logger.debug("Attribute is associated with an invalid lookup table "+e);
				}
				if(lkpSpecId != -1) {
					ISpec spc = SpecLoader.getById(lkpSpecId);
					if (spc != null) {
						// The stored value is turned back into the table key, which is shown using
						// the type and precision of the table's primary key.
						String key = LookupTable.getKeyFromIdIfLookupTable(entryNode.getNode(), oValue);
						if (key != null) {
							INode primaryKeyNode = spc.getPrimaryKeyNode();
							BasicTypeEnum primaryKeyNodeType = primaryKeyNode.getBasicType();
							if (primaryKeyNode.getBasicType().num == BasicTypeEnum.CURRENCY
									&& primaryKeyNode.getCurrencySymbol() != null) {
								// A currency key gets its symbol prefix, for example "$_12.50", as
								// the view widget expects.
								key = primaryKeyNode.getCurrencySymbol() + "_" + key;
							}
							int precision = -1;
							if (primaryKeyNodeType == BasicTypeEnum.NUMBER_ENUM && primaryKeyNode.hasTotalDigits() && primaryKeyNode.hasFractionDigits()) {
								precision =  primaryKeyNode.getFractionDigits();
							} else {
								 precision = primaryKeyNode.getPrecision();
							}

							String widget = HTMLWidget.getViewWidget(node, primaryKeyNodeType, key, "", DirectoriesEnum.CATALOG_DIR_ENUM , precision);
							if (widget != null) {
								out.write(widget);
							}
						}
					}
				}
			}
			else if (node.getBasicType().num == BasicTypeEnum.URL)
			{
				String widget = HTMLWidget.getViewWidget( node, node.getBasicType(), sValue, "", DirectoriesEnum.CATALOG_DIR_ENUM );
				if (widget != null)
				{
					out.write(widget);
				}
			}
			else
			{
				// Types not handled above are shown as escaped text when single-line, otherwise as
				// a view widget or a read-only text area.
				int maxSize = node.getMaxLength();
				int rows = 1;
				int cols = getTextAreaCols();
				if ( node.isSingleLineString() )
				{
					out.write( StringUtils.escapeForHTML( sValue ) );
				}
				else
				{
					// When flags are configured not to show as dropdown lists, the view widget is
					// written instead of a text area.
					boolean isFlagAChkBox = "false".equalsIgnoreCase( Configuration.getValue( "display_flag_attributes_as_dropdown_list", "true" ) ); // render the view widget instead of a text area
					if ( isFlagAChkBox ) {
						String widget = HTMLWidget.getViewWidget( node, node.getBasicType(), sValue, "", DirectoriesEnum.CATALOG_DIR_ENUM );
						if ( widget != null )
							out.write( widget );
					} else {
						if ( maxSize > getTextAreaThreshold() )
						{
							rows = getTextAreaRows();
						}
						else
						{
							// Text area sizing follows the same threshold rule as the edit text
							// area.
							double cols2 = maxSize * 1.83;
							cols = (int) Math.ceil( cols2 );
						}

						// For a link attribute the text shows the related entry's primary key or
						// display name, whichever attribute the link targets, falling back to the
						// primary key; without related entry info the stored value is shown.
						if ( node.isLink() )
						{
							INode dest_attribute = null;

							ICatalog ctgLinked = ((IItem)entryNode.getEntry()).getCatalog().getLinkedCatalogForNode( node.getId() );
							int iItmId = ctgLinked!=null? ctgLinked.getItemIdByPrimaryKey( entryNode.getValue() + "" ) :  Checks.ITEM_ID_DEFAULT_VALUE;
							ICatalog sourceCtg = ((IItem)entryNode.getEntry()).getCatalog();
							if (ctgLinked != null) {
								dest_attribute = ctgLinked.getLinkedNode(node, sourceCtg.getId());
							}
							RelatedEntry relEntry =  entryNode.getEntry().getRelatedEntryInfo(iItmId);

							Object disp_value = null;
							if (relEntry != null && dest_attribute != null)
							{
								// To find whether the target catalog has primary key attribute or display attribute selected as the current attribute to be displayed
								ISpec spc = ctgLinked.getSpec();
								String pk_attrName = spc.getINode(spc.getPrimaryKeyNodeId()).getName();
								String display_value = ctgLinked.getDisplayAttribute().getName();
								if(pk_attrName.equals(dest_attribute.getName()))
									disp_value = relEntry.getItmPk();
								else if(display_value.equals(dest_attribute.getName()))
									disp_value = relEntry.getDisplayName();
								else
									disp_value = relEntry.getItmPk();
							}
							else
							{
								disp_value = entryNode.getValue();
							}
							// The chosen value is converted from its stored form to the form shown
							// to the user.
							sValue = G11NHelper.convertDBValueToUIValue(node, disp_value, true);
						}

						out.write( "<textarea readOnly rows='" + rows + "' cols='" + cols + "' class='form_readonly'>" );
						out.write( StringUtils.escapeForHTML( sValue ) );
						out.write( "</textarea>" );
					} //if (isFlagAChkBox)
				} //if ( node.isSingleLineString() )
			}
			// The link button follows the value only for catalog entries.
			if ( node.isLink() && m_container.getContainerType() == ContainerTypeEnum.CATALOG_ENUM )
			{
				out.write( "&nbsp;" );

				renderLinkButton( out, entryNode );
			}
		}
	}


	/**
	 * Builds the link button once per entry node, except in category trees, and registers for its
	 * clicks so _onchange can set the script it runs.
	 */
	protected void renderLinkButton(Writer out, EntryNode entry) throws Exception {
		INode node = entry.getNode();
		if (node != null && node.isLink() && this.m_container.getContainerType() != ContainerTypeEnum.CATEGORY_TREE_ENUM) {
			ClickableImageWidget wLinkButton = (ClickableImageWidget) m_hmLinkWidgets.get(entry);
			if (wLinkButton == null) {
				AustinContext context = AustinContext.getCurrentContext();
				MessageBundle.Image iLinkButton = context.getImage(1589);
				wLinkButton = (ClickableImageWidget) buildWidget(new WidgetName(WIDGET_LINKBUTTON, buildUID(entry)));
				wLinkButton.setProperty(ClickableImageWidget.PROPERTY_SRC, iLinkButton.getSrc());
				wLinkButton.setProperty(ClickableImageWidget.PROPERTY_TOOLTIP, context.getMessage(ResourceList.CONTENT_INFO_LINKED_ITEM_TOOLTIP));
				wLinkButton.setProperty(PROPERTY_ENTRY_NODE, entry);
				wLinkButton.addAsyncListenerForProperty(this, IActionWidget.PROPERTY_CLICKED);
				m_hmLinkWidgets.put(entry, wLinkButton);
			}
			wLinkButton.render(out, this);
		}
	}

	protected int getTextAreaRows() throws AustinException {

		// Number of text area rows from the user setting, 3 when missing or not a number.
		return StringUtils.checkInt(AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.TABLE_ROWS_PER_PAGE_ENUM.db, TableRowsPerPageEnum.TEXTAREA_ROWS_ENUM.db), 3);
	}

	protected int getTextAreaCols() throws AustinException {

		// Number of text area columns from the user setting, 60 when missing or not a number.
		return StringUtils.checkInt(AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.TABLE_ROWS_PER_PAGE_ENUM.db, TableRowsPerPageEnum.TEXTAREA_COLS_ENUM.db), 60);
	}

	/**
	 * Creates or updates the pager of a multi-value node and fixes its window to valid bounds
	 * before rendering it.
	 */
	protected void renderMultiValuePager(Writer out, EntryNode ownerEntryNode, int cEntryNodes) throws Exception {

		Object key = getEntryNodeTabKey(ownerEntryNode);
		MultiPagerWidget wPager = (MultiPagerWidget) m_hmPagers.get(key);
		PropertyName PROPERTY_SUBWIDGETPATH = new PropertyName("$fromRequest$subwidgetpath");
		/* Check whether the request came through the global errors subwidget path */
		String swp = (String) getTopWidget().getProperty(PROPERTY_SUBWIDGETPATH);
		boolean isGlobalErrors = false;
		// A request whose subwidget path contains this segment comes from the global errors
		// display, which rebuilds the pager and shows all occurrences.
		if (swp != null && swp.length() > 0 && swp.indexOf("ESI/VPP/PCN") >= 0) {
			isGlobalErrors = true;
		}

		int iStart = 0;
		int iEnd = 0;
		/* If no previous widget exists (must be a new one) or global errors are shown then create a new pager  */
		if (wPager == null || isGlobalErrors) {
			wPager = (MultiPagerWidget) buildWidget(new WidgetName(WIDGET_PAGER, buildUID(ownerEntryNode)));
			wPager.setProperty(PROPERTY_ENTRY_NODE, ownerEntryNode);
			wPager.setProperty(MultiPagerWidget.PROPERTY_FOCUS_BUTTON, true);
			wPager.addAsyncListenerForProperty(this, MultiPagerWidget.PROPERTY_WINDOW);
			m_hmPagers.put(key, wPager);

			// Read the user's multi-value display setting //
			int nSetting = readMultiValueUserSetting();

			// For errors fall back to the default display //
			if (isGlobalErrors) {
				nSetting = 0;
			}

			// -1 shows the first occurrence, 1 the last, anything else all of them limited by the
			// node's occurrences to display.
			switch (nSetting) {

				case -1:
					iStart = 0;
					iEnd = 1;
					break;
				case 1:
					iStart = cEntryNodes - 1;
					iEnd = cEntryNodes;
					break;
				default:
					/* Check the number of occurrences to display */
					iStart = 0;
					iEnd = cEntryNodes;
					INode node = ownerEntryNode.getNode();
					if (node != null) {
						int occurrencesToDisplay = node.getOccurrencesToDisplay();
						// -1 and -2 mean no limit; otherwise only the last occurrences are shown,
						// for example 10 occurrences with 3 to display give the window [7,10).
						if (occurrencesToDisplay != -1 && occurrencesToDisplay != -2) {
							int start = cEntryNodes - occurrencesToDisplay;
							if (start > 0) {
								iStart = start;
							}
						}
					}

					break;
			}

		} else {
			iStart = wPager.getWindowStart();
			iEnd = wPager.getWindowEnd();
		}
		/* Ensure that the upper and lower bounds of the iStart, iEnd window are correct */
		iEnd = Math.min(cEntryNodes, iEnd);

		// Clamping keeps the window at least one wide inside the list: 5 occurrences with window
		// [6,9) become [4,5), and 0 occurrences give [0,1).
		iStart = Math.min(iEnd - 1, iStart);
		iStart = Math.max(0, iStart);
		iEnd = Math.max(iStart + 1, iEnd);

		INode node = ownerEntryNode.getNode();
		wPager.setProperty(MultiPagerWidget.PROPERTY_MAXWINDOWSIZE, node != null ? node.getMaxOccurrence() : 0);
		wPager.setProperty(MultiPagerWidget.PROPERTY_LISTSIZE, cEntryNodes);
		wPager.setWindow(iStart, iEnd);
		// The pager is visible only when there is more than one occurrence.
		wPager.setProperty(MultiPagerWidget.PROPERTY_VISIBLE, (cEntryNodes > 1) + "");
		out.write("<div class='pagerdiv'>");
		wPager.render(out, this);
		out.write("</div>");
	}

	/**
	 * Builds the add button once per node and tab, tied to the action node, and sets its
	 * visibility on each render.
	 */
	protected void renderMultiValueAdd(Writer out, EntryNode ownerEntryNode, EntryNode actionEntryNode, int cEntryNodes) throws Exception {
		INode ownerINode = ownerEntryNode.getNode();
		Object key = getEntryNodeTabKey(ownerEntryNode);
		ClickableImageWidget wAddButton = (ClickableImageWidget) m_hmAddButtons.get(key);
		if (wAddButton == null) {
			AustinContext context = AustinContext.getCurrentContext();
			MessageBundle.Image iAddButton = context.getImage(6267);
			wAddButton = (ClickableImageWidget) buildWidget(new WidgetName(WIDGET_ADDBUTTON, buildUID(ownerEntryNode)));
			wAddButton.setProperty(ClickableImageWidget.PROPERTY_SRC, iAddButton.getSrc());
			wAddButton.setProperty(ClickableImageWidget.PROPERTY_TOOLTIP, context.getMessage(ResourceList.CONTENT_INFO_ADD_OCCURRENCE_TOOLTIP));
			wAddButton.setProperty(PROPERTY_ENTRY_NODE, actionEntryNode);
			wAddButton.setProperty(ClickableImageWidget.PROPERTY_FOCUS_BUTTON, true);
			wAddButton.addAsyncListenerForProperty(this, ClickableImageWidget.PROPERTY_CLICKED);
			m_hmAddButtons.put(key, wAddButton);
		}
		/* Setup the widget as visible or not */
		boolean bAddVisible = ((ownerINode.getMaxOccurrence() > 1 || !ownerINode.isLeaf()) && !isAddDisabled(actionEntryNode) && cEntryNodes < ownerINode.getMaxOccurrence());
		wAddButton.setProperty(ClickableImageWidget.PROPERTY_VISIBLE, bAddVisible + "");
		wAddButton.render(out, this);
	}

	/**
	 * Builds the delete button once per node and tab; visibility depends on the parent's edit
	 * rights and the minimum occurrence count.
	 */
	protected void renderMultiValueDel(Writer out, EntryNode ownerEntryNode, EntryNode actionEntryNode, int cEntryNodes) throws Exception {

		Object key = getEntryNodeTabKey(ownerEntryNode);
		ClickableImageWidget wDelButton = (ClickableImageWidget) m_hmDelButtons.get(key);
		if (wDelButton == null) {
			MessageBundle.Image iDelButton = AustinContext.getCurrentContext().getImage(6269);

			wDelButton = (ClickableImageWidget) buildWidget(new WidgetName(WIDGET_DELETEBUTTON, buildUID(ownerEntryNode)));
			wDelButton.setProperty(ClickableImageWidget.PROPERTY_SRC, iDelButton.getSrc());
			wDelButton.setProperty(ClickableImageWidget.PROPERTY_TOOLTIP, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_DEL_TOOLTIP));
			wDelButton.setProperty(PROPERTY_ENTRY_NODE, actionEntryNode);
			wDelButton.setProperty(ClickableImageWidget.PROPERTY_FOCUS_BUTTON, true);
			wDelButton.addAsyncListenerForProperty(this, ClickableImageWidget.PROPERTY_CLICKED);
			m_hmDelButtons.put(key, wDelButton);
		}
		/* Setup the widget as visible or not.  Visibility is determined by the parent entry node of the
		 * action entry node.
		 */
		boolean bDelVisible = (!isDeleteDisabled(actionEntryNode.getParent()) && cEntryNodes > ownerEntryNode.getNode().getMinOccurrence());
		// A hidden button is followed by a spacer so the rows stay aligned.
		wDelButton.setProperty(ClickableImageWidget.PROPERTY_VISIBLE, bDelVisible + "");
		wDelButton.render(out, this);
		if (!bDelVisible) {
			out.write("<img src=\"/images/spacer.gif\" width=14>");
		}
	}

	/**
	 * Errors are looked up only when the work entry state is validation failed, and only the first
	 * error for the node is returned.
	 */
	protected ValidationError getEntryNodeValidationError(EntryNode node) throws AustinException {
		/* Default to the case that there are no validation errors for this workentry with this node. */
		ValidationError ve = null;
		String sState = m_wWorkEntryHolder.getPropertyAsString(WorkEntryHolder.PROPERTY_WORKENTRY_STATE);
		if (sState.equals(WorkEntryStateEnum.VALIDATION_FAILED_ENUM.db)) {
			EntryValidationErrors errs = m_wWorkEntryHolder.getWorkEntry().getValidationErrors();
			List lErrs = (errs != null) ? errs.getErrorsFor(node) : null;
			ve = (lErrs != null && lErrs.size() > 0) ? (ValidationError) lErrs.get(0) : null;
		}
		return ve;
	}
    
	/**
	* render the validation label for this entrynode
	*/
	protected void renderValidationLabel( Writer out, EntryNode entryNode ) throws Exception
	{
	    // A value occurrence of a multi-value attribute with no own error shows its parent's
	    // error, because the error is recorded there.
	    ValidationError validation = getEntryNodeValidationError( entryNode );
	    // special case if there is no validation displayed at attribute/instance level, check for grouping instance level
	    // This is necessary because the error propagates to the parent
	    if 
	    (
	        entryNode != null 
	        && entryNode.getNode() != null 
	        && entryNode.isValue() 
	        && entryNode.getNode().getMaxOccurrence() > 1 
	        && validation == null 
	    )
	    {
	        validation = getEntryNodeValidationError( entryNode.getParent() ); 
	    }
	    if (validation != null)
	    {
            out.write("<font style=\"font-size:12pt;font-family:wingdings;color:red;\" valign=center>");
			out.write("<map title=\""+StringUtils.escapeForHTML(validation.toString())+"\">");
			out.write("&#xD5;");
			out.write("</map>");
			out.write("</font>");
	    }
	}
    
	/**
	 * The key is spec id and node id joined by ":::", for example "12:::345", so every occurrence
	 * of the same attribute shares one stored expand state.
	 */
	protected String buildMapKey( EntryNode entryNode ) throws AustinException
	{
		if( entryNode == null )
			throw new AustinException( AustinContext.getCurrentContext().getErrorMessage( ResourceList.CONTENT_ERROR_UNEXPECTED_NULL_ENTRYNODE_ARGUMENT ) );

		int nNodeId;
		int nSpecId;
		try
		{
			INode node = entryNode.getNode();
			if( node == null )
				throw new AustinException( AustinContext.getCurrentContext().getErrorMessage( ResourceList.CONTENT_ERROR_UNEXPECTED_NULL_ENTRYNODE_NODE ) );

			nNodeId = node.getId();
			if( !Checks.isNodeIdValid( nNodeId ) )
				throw new AustinException( AustinContext.getCurrentContext().getErrorMessage( ResourceList.CONTENT_ERROR_INVALID_ENTRYNODE_NODE_ID ) );

			ISpec spec = node.getSpec();
			if( spec == null )
				throw new AustinException( AustinContext.getCurrentContext().getErrorMessage( ResourceList.CONTENT_ERROR_UNEXPECTED_NULL_ENTRYNODE_SPEC ) );

			nSpecId = spec.getId();
			if( !Checks.isSpecIdValid( nSpecId ) )
				throw new AustinException( AustinContext.getCurrentContext().getErrorMessage( ResourceList.CONTENT_ERROR_INVALID_ENTRYNODE_SPEC_ID ) );
		}
		catch( Throwable t )
		{
			// Every failure inside, including the checks above, is rewrapped, so callers see only
			// the generic message carrying the original exception.
			throw new AustinException( AustinContext.getCurrentContext().getErrorMessage( ResourceList.CONTENT_ERROR_EXCEPTION_GETTING_NODE_OR, new Object[] { t } ) );
		}
			

		return nSpecId + ":::" + nNodeId;
	}

	/**
	* gets the session map
	*/
	protected HashMap getSessionMap()
	{
		// try to get the expand/collapse settings from the session. These may have changed
		HashMap hmEntryNodeToExpandCollapse;

		// Expand states live in a map stored in the session under this key, so they survive across
		// requests within one session.
		final String SESSION_KEY_EXPAND_COLLAPSE = "ENTRY_NODE_EXPAND_COLLAPSE";
		AustinContext context = AustinContext.getCurrentContext();

		hmEntryNodeToExpandCollapse = (HashMap)context.getSessionContext().getFromSession( SESSION_KEY_EXPAND_COLLAPSE );

		if( hmEntryNodeToExpandCollapse == null )
		{
			hmEntryNodeToExpandCollapse = new HashMap();
			// The new map is stored before use, so later puts on it change the session's map
			// directly.
			context.getSessionContext().saveIntoSession( SESSION_KEY_EXPAND_COLLAPSE, hmEntryNodeToExpandCollapse );
		}

		return hmEntryNodeToExpandCollapse;
	}

	/**
	* saves the entrynode expand setting into the session
	*/
	protected void saveExpandSettingIntoSession( EntryNode entryNode, boolean nowExpanded ) throws Exception
	{
		HashMap hmEntryNodeToExpandCollapse = getSessionMap();
		String sKey = buildMapKey( entryNode );
		// The node's expand state is saved by spec and node id, not by occurrence.
		hmEntryNodeToExpandCollapse.put( sKey, nowExpanded );
	}

	/**
	* creates the ExpandCollapseButton widget for this entrynode
	*/
	protected ExpandCollapseButton getExpandCollapseButton( EntryNode entryNode ) throws Exception
	{
		// Returns the cached expand button for the node's UID or builds one, and afterwards
		// records the button's current state in the session.
		ExpandCollapseButton wExpandButton;

		HashMap hmEntryNodeToExpandCollapse = getSessionMap();

		// find the key/uid
		String sKey = buildMapKey( entryNode );
		String sUID = buildUID( entryNode );
			
		// create the expand/collapse button widget if it does not exist yet
		wExpandButton = (ExpandCollapseButton)m_hmExpandButtonsByPath.get( StringUtils.concatPath( getWidgetPath(), WIDGET_EXPANDBUTTON.getName() + sUID ) );
		if( wExpandButton == null )
		{
			wExpandButton = (ExpandCollapseButton)buildWidget( new WidgetName( WIDGET_EXPANDBUTTON, sUID ) );
	
			// set the span id that will be used for expanding/collapsing this entrynode
			wExpandButton.setProperty( ExpandCollapseButton.PROPERTY_RELATED_SPAN_ID, getExpandableSpanId( entryNode ) );
	
			// Nodes whose model path has more than this many slashes do not open by default.
			int UNEXPANDABLE_DEPTH_THRESHOLD = 10;
	
			// the root is always expanded; other nodes follow the user setting unless they are too deep,
			// a previously stored state wins over both
			boolean bRoot = entryNode.getNode().isRoot();
			// Depth is the number of slashes in the model path, for example 3 for "/a/b/c".
			int nDepth = StringUtils.countOccurences( entryNode.getModelPath(), "/" );
			boolean bNotVeryDeep = nDepth <= UNEXPANDABLE_DEPTH_THRESHOLD;
			String sExpandedSetting = AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue( UserSettingEnum.GROUPED_ATTRIBUTE_DISPLAY_ENUM.db, "DEFAULT_INSTANCE" );
			// Any setting other than "Collapsed", including a missing one, means expanded.
			boolean bExpandedSetting = !"Collapsed".equalsIgnoreCase( StringUtils.checkString( sExpandedSetting ) );
			
			Boolean bPreviouslyExpanded = (Boolean)hmEntryNodeToExpandCollapse.get( sKey );
			// A stored session state wins; otherwise the root opens, and other nodes open when
			// shallow enough and the user setting allows it.
			boolean bExpanded = bPreviouslyExpanded != null ? bPreviouslyExpanded.booleanValue() : ( bRoot || ( bNotVeryDeep && bExpandedSetting ) );	
	
			// set the entrynode property and the expanded property
			wExpandButton.setProperty( PROPERTY_ENTRY_NODE, entryNode );
			// Clicks on the button change this property and reach _onchange through the listener
			// added next.
			wExpandButton.setProperty( ExpandCollapseButton.PROPERTY_EXPANDED, bExpanded );
	
			// add ourselves as a listener for the expanded property
			wExpandButton.addAsyncListenerForProperty( this, ExpandCollapseButton.PROPERTY_EXPANDED );
			
			if( bRoot )
				wExpandButton.setProperty( PostbackWidget.PROPERTY_LABELCOLOR_OUT, "#ffffff" );
	
			// cache the expandcollapse button by path
			m_hmExpandButtonsByPath.put( wExpandButton.getWidgetPath(), wExpandButton );
		}

		// check the property again to see if the user toggled the individual entrynode
		boolean nowExpandProp = wExpandButton.getPropertyAsBoolean( PROPERTY_EXPANDED );
		
		// remember the expand/collapse for this node for the future
		hmEntryNodeToExpandCollapse.put( sKey, nowExpandProp );

		// The state just stored reflects any toggle by the user, so the next new button for this
		// node starts in that state.
		return wExpandButton;
	}

	/**
	* renders the expand button
	*/
	protected void renderExpandButton( Writer out, EntryNode entryNode  ) throws Exception
	{
		// Building the button also records its state in the session, so rendering it keeps the
		// stored state current.
		ExpandCollapseButton wExpandButton = getExpandCollapseButton( entryNode );
		wExpandButton.render( out, this );		
	}

	/**
	* renders a spec prefix, the attribute name and type icon
	*/
	protected void renderAttributeName( Writer out, INode node, boolean bCompute ) throws Exception
	{
        // Without an entry node no validation mark can be shown for the attribute.
        renderAttributeName( out, node, null, bCompute );
	}
	
	/**
	* renders a spec prefix, the attribute name and type icon
	*/
	protected void renderAttributeName( Writer out, INode node, EntryNode en, boolean bCompute ) throws Exception
	{
	    // Nodes without basic type are spec or root nodes and get the spec prefix, a bold name and
	    // a spec icon.
	    if( node.getBasicType() == null )
	    {
			out.write( "&nbsp;" );
			out.write( "<b>" + getPropertyAsString( PROPERTY_SPECPREFIX ) + StringUtils.escapeForHTML(node.getEntryNodeDisplayName()) + "</b>" );
			out.write( "&nbsp;" );
			out.write( getIconForSpec( node ) );
			out.write( "&nbsp;" );
	    }
	    else
	    {
	        boolean bRequired = false;
	        
	        // A node is required when any required group set of the workflow step contains it;
	        // otherwise the node's own required flag decides.
	        if (m_requiredNodeIdSetArrayList != null){
	            
	            SpecNodeId nodeIdSN = new SpecNodeId(node);
	            HashSet curReqSet;
	            for (int i = 0; i < m_requiredNodeIdSetArrayList.size(); i++){
	                curReqSet = (HashSet) m_requiredNodeIdSetArrayList.get(i);
	                bRequired = curReqSet.contains(nodeIdSN);
	                if (bRequired){
	                    break;
	                }
	            }
	        }
	        else {
	            bRequired = node.isRequired();
	        }
	        
			out.write( "&nbsp;" );
			out.write( StringUtils.escapeForHTML(node.getEntryNodeDisplayName()) );
			out.write( "&nbsp;&nbsp;" );
			renderValidationLabel( out, en );
			out.write( "&nbsp;" );
			out.write( node.getHTMLForAttributes(bRequired) );
			out.write( "&nbsp;" );
			if(node.getBasicType() != BasicTypeEnum.GROUPING_ENUM)
			{
    			// The attribute type icon is written only for non-grouping nodes and only when the
    			// user setting is "true".
    			if(StringUtils.checkString( AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue( UserSettingEnum.ATTRIB_DISPLAY_TYPE_ENUM.db, "DEFAULT_INSTANCE" ), "").equals("true"))
				{
					out.write( NodeView.getAttrTypeImg(node) );
					out.write("&nbsp;");
				}
			}
			else
				out.write( "" );
	    }
	}
	
	
   /**
    * A help link cell is written only when help texts are not always shown and the node has a help
    * URL.
    */
   protected void renderHelpLinkTD(java.io.Writer out, EntryNode entryNode)
   throws Exception
   {
      INode iNode = entryNode.getNode();

      if (!alwaysShowHelpText() && iNode.getHelpURL() != null)
      {
         out.write("<td align=right>");

         out.write(getHelpLink(entryNode));
         out.write("&nbsp;");

         out.write("</td>");
      }
   }

   /**
    * Writes the attribute options icon whose click opens a client-side menu with the entry ids and
    * flags for this node.
    */
   protected void renderAttributeMenu(java.io.Writer out, EntryNode entryNode) throws Exception
   {
      INode iNode           = entryNode.getNode();
      boolean bGroupingNode = iNode.isGrouping();
      boolean bIsCategory   = (entryNode.getEntry() instanceof ICategory);

      // -1 is passed for both condition set arguments.
      int iCondSetEditSID  = -1;
      int iCondSetEditCsid = -1;

		boolean bModelValue  = false;
		String  sTopFrameId  = getTopWidget().getWidgetPath().substring(1);	
		String  sExitWidget  = "bCloseOnExit";
		String  sHelpText    = "";
		String  sSpellFrame  = StringUtils.concatPath(StringUtils.concatPath(getWidgetPath(),
														"ctrl_" + buildUID(entryNode)),
														"value") + "";
		String  sHelpURL     = iNode.getHelpURL() + "";
		boolean bIP          = false;
		boolean bIE          = false;
		boolean bRI          = false;
		boolean bHelpLink    = false;
		boolean bSpellCheck  = false;

      // Non-grouping nodes enable the menu entry flagged bIE, and for items also bIP; category
      // nodes never get bIP.
      if (!bGroupingNode)
      {
         if (!bIsCategory)
         {
            bIP = true;
         }

         bIE = true;
      }

      if (alwaysShowHelpText() && iNode.getHelpURL() != null)
      {
         bHelpLink = true;
      }
		
      if (iNode.getBasicType() == BasicTypeEnum.STRING_ENUM && !isReadOnly(entryNode))
      {
         bSpellCheck = true;
      }

      /* Attribute options icon */
      if (!bGroupingNode && entryNode != m_pkEntryNodeNoMenu)
      {
         // Grouping nodes and the no-menu node get no icon.
         out.write("<img name=\"attr_opts\" src=\"/images/rendering/attr_level_menus.gif\" class=\"attropts\"");

			int iRenderAttrOptions = ToggleAttributeOptionsWidget.getState(
				AustinContext.getCurrentContext().getSecurityContext().getUserId());

			// -1 means no explicit toggle state, so fall back to the user setting
			boolean bIsVisible;
			// -1 means no explicit toggle state, so the user setting decides; otherwise 0 hides
			// and any other value shows.
			if (iRenderAttrOptions == -1)
			{
				bIsVisible = isRenderAttrOptionsEnabled();
			}
			else
			{
				bIsVisible = (iRenderAttrOptions != 0);
			}

         out.write(" style=\"visibility:" + (bIsVisible ? "visible" : "hidden") + "\"");
         // The arguments are positional, so their order must match the client-side showMenu
         // function.
         out.write(" tabindex=0 onkeydown=\"keyboardClick(this)\" onclick=\"AttrOptions.showMenu(" +
				 entryNode.getModelNodeId()  + ", " +
				 entryNode.getEntry().getContainerId() + ", " +
				 entryNode.getEntry().getId()  + ", " +
				 entryNode.getEntry().getVersionId() + ", " +
				 iCondSetEditSID + ", " +
				 iCondSetEditCsid + ", " +
				 bIsCategory + ", " +
				 bModelValue + ", " +
				 "'" + StringUtils.escapeForJS(sTopFrameId)  + "', " +
				 "'" + StringUtils.escapeForJS(sExitWidget)  + "', " +
				 "'" + StringUtils.escapeForJS(sHelpText)    + "', " +
				 "'" + StringUtils.escapeForJS(sSpellFrame)  + "', " +
				 "'" + entryNode.getNode().getLocale().toString()  + "', " +
				 "'" + StringUtils.escapeForJS(sHelpURL) + "', " +
				 bIP + ", " +
				 bIE + ", " +
				 bRI + ", " +
				 bHelpLink + ", " +
				 bSpellCheck + ", " +
				 "false);");
			out.write("\">");

      }
   }
	
	/**
	 * This will check if the Render Attr Options Buttons feature is enabled.
	 * If the user setting "SINGLEEDIT_RENDER_ATTR_OPTIONS_BUTTONS_ENUM" is not set,
	 * the feature is treated as enabled.
	 * @return true if the feature is enabled, else false
	 * @throws AustinException
	 */
	private boolean isRenderAttrOptionsEnabled() throws AustinException
	{
		// A missing setting counts as "true", so the buttons show unless switched off.
		String userSetting = AustinContext.getCurrentContext().getSecurityContext()
			.getUserSettingValue(UserSettingEnum.SINGLEEDIT_RENDER_ATTR_OPTIONS_BUTTONS_ENUM.db,
			"DEFAULT_INSTANCE");

		userSetting = StringUtils.checkString(userSetting, "true");

		return "true".equals(userSetting);
	}
	
   /**
    * A spell check cell is written only for editable string attributes.
    */
   protected void renderSpellCheckTD(java.io.Writer out, EntryNode entryNode)
   throws Exception
   {
      INode iNode = entryNode.getNode();
      if (iNode.getBasicType() == BasicTypeEnum.STRING_ENUM && !isReadOnly(entryNode))
      {
         out.write("<td align=right>");

         out.write(getSpellCheckBtn(entryNode));
         out.write("&nbsp;");

         out.write("</td>");
      }
   }

   /**
    * Grouping nodes get no buttons; multi-value attributes get add and delete buttons before the
    * attribute menu.
    */
   protected void renderLabelButtons(java.io.Writer out, EntryNode entryNode,
                                     EntryNode parentEntryNode, int cSiblingEntryNodes)
   throws Exception
   {
      INode iNode = entryNode.getNode();
      boolean bGroupingNode = iNode.isGrouping();

      if (!bGroupingNode)
      {
         if (iNode.getMaxOccurrence() > 1)
         {
            out.write("<div class='adddeldiv'>");
            out.write("&nbsp;");

            renderMultiValueAdd(out, entryNode, parentEntryNode,
                                cSiblingEntryNodes);

            out.write("&nbsp;");

            renderMultiValueDel(out, entryNode, entryNode,
                                cSiblingEntryNodes);

            out.write("&nbsp;");

            out.write("</div>");
         }

         out.write("<div class='attrmenudiv'>");
         renderAttributeMenu(out, entryNode);

         out.write("</div>");
      }
   }

   /**
    * Link widgets are cached by entry node rather than by node and tab, which is the key form
    * _render checks for link widgets.
    */
   protected LinkWidget getLinkWidget(EntryNode entryNode, String sJSOnchange) throws Exception
   {
      LinkWidget widget = (LinkWidget)m_hmCtrlWidgets.get(entryNode);
      if (widget == null)
      {
         widget = (LinkWidget)buildWidget(new IWidget.WidgetName(WIDGET_LINK, buildUID(entryNode)));
         widget.setProperty(LinkWidget.PROPERTY_WORKENTRY_HOLDER, m_wWorkEntryHolder);
         widget.setProperty(LinkWidget.PROPERTY_ENTRY_NODE, entryNode);
         widget.setProperty(LinkWidget.PROPERTY_ONCHANGE, sJSOnchange);

         // A currency attribute passes its localized currency symbol to the link widget.
         if(entryNode.getNode().getAttributeValue(SchemaFacetEnum.CURRENCY_ENUM.db)!=null){
                String currencySymbol = CurrencyHelper.getCurrencyShortDesc(entryNode.getNode().getCurrencySymbol(),AustinContext.getCurrentContext().getLocaleContext().getLocale());
                widget.setCurrencySymbol(currencySymbol);
	     }
         m_hmCtrlWidgets.put(entryNode, widget);
      }

      return widget;
   }

   /**
    * One control is built per node and tab and reused; each of its four possible field names is
    * mapped back to the node, so whichever field the page posts reaches _setProperty.
    */
   protected AttrCtrl getAttrCtrl(EntryNode entryNode, String sJSOnchange) throws AustinException
   {
      Object key = getEntryNodeTabKey(entryNode);
      AttrCtrl ctrl = (AttrCtrl)m_hmCtrls.get(key);
      if (ctrl == null)
      {
         INode iNode = entryNode.getNode();

         String sId = "ctrl_" + buildUID(entryNode);

         ctrl = this.buildAttrCtrl(entryNode);

         ctrl.setProperty("inMain", Boolean.TRUE);
         ctrl.setProperty("uniqueId", StringUtils.concatPath(getWidgetPath(), sId));
         ctrl.setProperty("onchange", sJSOnchange);
         ctrl.setProperty("onkeypress", sJSOnchange);
         ctrl.setProperty("onpaste", sJSOnchange);
         ctrl.setProperty("onfocus", "g_rend.m_sActiveElementName = '" + ctrl.getProperty(
            "uniqueId") + "/text';");
         ctrl.setProperty("helptext", iNode.getHelpURL());

         m_hmCtrlPropEntryNodes.put(StringUtils.concatPath(sId, "text"), entryNode);
         m_hmCtrlPropEntryNodes.put(StringUtils.concatPath(sId, "value"), entryNode);
         m_hmCtrlPropEntryNodes.put(StringUtils.concatPath(sId, "selectedValue"), entryNode);
         m_hmCtrlPropEntryNodes.put(StringUtils.concatPath(sId, "checked"), entryNode);

         m_hmCtrls.put(key, ctrl);
      }

      // The control is rebound on every call so a reused control shows the node's current value.
      ctrl.setProperty("inMain", Boolean.TRUE);
      ctrl.bind(entryNode);

      return ctrl;
   }

   protected AttrCtrl buildAttrCtrl(EntryNode entryNode) throws AustinException
   {
      INode iNode = entryNode.getNode();
      // The control gets an unnamed form and the node's type, in edit view, for this widget's
      // container.
      return new AttrCtrl(new Form("dummy"), "", iNode, false,HTMLWidget.EDIT_VIEW, iNode.getBasicType(), m_container,false);
   }

    protected boolean isAddDisabled(EntryNode entryNode) throws Exception {
        // Adding is disabled for read-only entry nodes and for attributes that are not editable.
        return (isReadOnly(entryNode) || !entryNode.getNode().isEditable()) ? true : false;
    }

    protected boolean isDeleteDisabled(EntryNode entryNode) throws Exception {
        // Deleting follows the same rule as adding.
        return isAddDisabled(entryNode);
    }

    protected boolean isReadOnly(EntryNode entryNode) throws Exception {
        Boolean bReadOnlyResult = (Boolean) m_hmReadOnlyCache.get(getEntryNodeTabKey(entryNode));
        if (bReadOnlyResult == null) {
            // Without a holder every node is treated as read-only; otherwise the holder decides.
            bReadOnlyResult = Boolean.valueOf(m_wWorkEntryHolder == null || m_wWorkEntryHolder.isReadOnly(entryNode));
            m_hmReadOnlyCache.put(entryNode, bReadOnlyResult);
        }
        return bReadOnlyResult.booleanValue();
    }

    protected boolean isExpanded(EntryNode entryNode) throws Exception {
        // Asking builds the expand button if needed and stores its state in the session as a side
        // effect.
        ExpandCollapseButton btnExpandCollapse = getExpandCollapseButton(entryNode);
        return (btnExpandCollapse == null || btnExpandCollapse.getPropertyAsBoolean(PROPERTY_EXPANDED));
    }

    /**
     * Opens the node's button and then, for each ancestor with a spec node, both the first
     * occurrence of that ancestor in the master node and the actual parent, so every level above
     * is open.
     */
    protected void setExpandedToEntryNode(EntryNode entryNode) throws Exception {
        ExpandCollapseButton btnExpandCollapse = getExpandCollapseButton(entryNode);
        if (btnExpandCollapse != null) {
            btnExpandCollapse.setProperty(ExpandCollapseButton.PROPERTY_EXPANDED, true, IWidget.FORCE);
        }
        EntryNode parent = entryNode.getParent();
        if (parent != null && parent.getNode() != null) {
            EntryNode firstOccurParent = m_wWorkEntryHolder.getEntry().getMasterNode()
                    .getEntryNode(parent.getNode().getPath());
            setExpandedToEntryNode(firstOccurParent);
            setExpandedToEntryNode(entryNode.getParent());
        }
    }

    /**
     * Builds a link that opens a popup listing the entries inheriting this node's value, passing
     * container, node, entry type and entry id; a null node gives an empty string.
     */
    protected String getButtonForReverseInheritance(EntryNode entryNode) throws AustinException {
        if (entryNode == null) {
            return "";
        }
        AustinContext context = AustinContext.getCurrentContext();
        MessageBundle.Image iInfo = context.getImage(8491);
        StringBuffer sbHtml = new StringBuffer("<a ");

        sbHtml.append("tabindex=0 onkeydown='keyboardClick(this)' ");
        String sOnClick = "openTrigoPopupWin(\"";
        String sURL = Tools.getURL(82);
        sbHtml.append(" style=\"cursor:hand\" ").append("onclick='").append(sOnClick).append(sURL).append("?container_id=").append(entryNode.getEntry().getContainerId()).append("&node_id=").append(entryNode.getModelNodeId()).append("&entry_type=").append(entryNode.getEntry() instanceof ICategory ? "cat" : "itm").append("&entry_id=").append(entryNode.getEntry().getId()).append("\", ").append("430, 300, 50, 50)' >").append(iInfo.toString(context.getMessage(ResourceList.CONTENT_INFO_DISPLAY_ENTRIES_INHERITING), -1, -1, "absmiddle")).append("</a>");
        return sbHtml.toString();
    }

    /**
     * Secondary specs get one icon and others another; the link opens the spec in a popup for
     * viewing.
     */
    protected String getIconForSpec(INode node) {
        AustinContext context = AustinContext.getCurrentContext();
        SpecTypeEnum specTypeEnum = node.getSpec().getSpecType();
        MessageBundle.Image icon = null;
        if (specTypeEnum == SpecTypeEnum.SECONDARY_SPEC_ENUM) {
            icon = context.getImage(6251);
        } else {
            icon = context.getImage(6250);
        }
        return "<a " + "tabindex=0 onkeydown='keyboardClick(this)' " + " style='cursor:hand;' onclick='" + "openTrigoPopupWin(" + "\"" + Tools.getURL(98) + "?doit=view&specid=" + node.getSpec().getId() + "&spec_type=" + specTypeEnum.db + "\", 600, 600, 0, 0)' >" + icon.toString(specTypeEnum.toString(), -1, -1, "absmiddle") + "</a>";
    }

    /**
     * Returns the children of the given entry node that are displayable for the
     * entry's valid locales and permitted in the given view.
     */
    public static List getLocaleNodes(IContainer container, ICtgView ctgView, EntryNode entryNode) {
        // For collaboration areas and lookup tables no locale set is used; otherwise the entry's
        // valid locales decide which children are shown, and nodes lacking view permission are
        // left out.
        List lEntryNodes = new ArrayList();
        EntryNode aEntryNodes[] = entryNode.getChildren();
        for (int i = 0, iCount = aEntryNodes != null ? aEntryNodes.length : 0; i < iCount; i++) {
            EntryNode node = aEntryNodes[i];
            boolean bDisplayNodeForLocale = true;
            Set acceptableLocaleSet = null;
            if (container.isCollaborationArea()) {
                bDisplayNodeForLocale = true;
            } else if (container.isLookupTable()) {
                bDisplayNodeForLocale = true;
            } else {
                acceptableLocaleSet = node.getEntry().getValidLocaleSet();
            }
            if (bDisplayNodeForLocale && !node.getNode().bDisplayNodeForLocale(acceptableLocaleSet)) {
            } else if (ctgView != null && !ctgView.isPermissionAvailable(node.getNode())) {
            } else {
                lEntryNodes.add(node);
            }
        }

        return lEntryNodes;
    }

    /**
     * Returns a script marking the single-edit state element dirty, for example "dirtyImg('x'); ",
     * or an empty string when no worklist holder is set.
     */
    protected String getJSOnchange() {
        String sJSOnChange = "";
        if (m_wWorkEntryHolder != null
                && m_wWorkEntryHolder.getProperty(WorkEntryHolder.PROPERTY_WORKLIST_HOLDER) != null) {
            WorkListHolder whw = (WorkListHolder) m_wWorkEntryHolder
                    .getProperty(WorkEntryHolder.PROPERTY_WORKLIST_HOLDER);
            String sHtmlEltSingleEditState = whw
                    .getPropertyAsString(WorkListHolder.PROPERTY_HTML_ELT_SINGLE_EDIT_STATE);
            sJSOnChange = new StringBuilder().append("dirtyImg('").append(sHtmlEltSingleEditState).append("'); ")
                    .toString();
        }
        return sJSOnChange;
    }

    protected String getExpandableSpanId(EntryNode entryNode) {
        // For UID 12 the id is "EXP_12"; the expand button and the group renderers use the same
        // id, so the button finds its element.
        return new StringBuilder().append("EXP_").append(buildUID(entryNode)).toString();
    }

    protected Object getEntryNodeTabKey(EntryNode entryNode) {
        // A new key object is made on every call, so lookups in the sub-widget maps depend on
        // EntryNodeActiveTabPair comparing by value.
        return new EntryNodeActiveTabPair(entryNode, m_iActiveViewTab);
    }

    /**
     * @return String - the uid the work entry holder assigns to the given entry node
     */
    protected String buildUID(EntryNode entryNode) {
        // Requires the holder to be set.
        return m_wWorkEntryHolder.getUID(entryNode);
    }

    /**
     * @return String - the uid the work entry holder assigns to the given node
     */
    protected String buildUID(INode node) {
        return m_wWorkEntryHolder.getUID(node);
    }

    /**
     * The children of the entry node shown in the given tab of the view (all tabs for -1), in the
     * order of the view, leaving out hidden ones and those to skip.
     */
    public static List getChildrenForList(EntryNode parentEntryNode, ICtgView view, int iTab, List entryNodesToSkip)
            throws AustinException {
        // Hidden attributes are left out by default.
        return getChildrenForList(parentEntryNode, view, iTab, entryNodesToSkip, true);
    }

    /**
     * As above; bSkipHidden false keeps the hidden attributes.
     */
    public static List getChildrenForList(EntryNode parentEntryNode, ICtgView view, int iTab, List entryNodesToSkip,
            boolean bSkipHidden) throws AustinException {
        // A null parent gives an empty list.
        List res = new ArrayList();
        if (parentEntryNode == null) {
            return res;
        }
        List lEntryNodes;
        // A parent without spec node lists all children with multi-occurrences spelled out;
        // otherwise the entry chooses children as the spec drives the display.
        if (parentEntryNode.getNode() == null) {
            lEntryNodes = parentEntryNode.getChildrenIncludingMultiOccurrenceListedOut();
        } else {
            lEntryNodes = parentEntryNode.getEntry().getChildrenForSpecDrivenDisplay(parentEntryNode);
        }
        List lEntryNodesForView;
        // Tab -1 orders all attributes of the view; a tab index orders only that tab's attributes.
        if (iTab == -1) {
            lEntryNodesForView = view.orderAttribsAsEntryNodes(lEntryNodes, 7);
        } else {
            lEntryNodesForView = view.orderAttribsAsEntryNodesForTab(lEntryNodes, iTab);
        }
        for (int i = 0; i < lEntryNodesForView.size(); i++) {
            EntryNode entryNode = (EntryNode) lEntryNodesForView.get(i);
            // Nodes in the skip list and, when asked, hidden nodes are dropped after ordering, so
            // the view's order is kept.
            if (entryNodesToSkip != null && entryNodesToSkip.contains(entryNode)) {
                continue;
            }
            if (bSkipHidden && entryNode.getNode().isHidden()) {
                continue;
            }
            res.add(entryNode);
        }
        return res;
    }

    /**
     * Whether the user wants help texts always shown instead of help links.
     */
    protected boolean alwaysShowHelpText() throws AustinException {
        String userSetting = AustinContext.getCurrentContext().getSecurityContext()
                .getUserSettingValue(UserSettingEnum.ALWAYS_DISPLAY_HELP_TEXT_ENUM.db, "DEFAULT_INSTANCE");
        // Only the exact setting "Yes" turns it on.
        return "Yes".equals(userSetting);
    }

    /**
     * Pixel width of an attribute label for the user's base font size, less the indentation of
     * the node.
     */
    protected int computeLabelWidth(INode node, String targetWidth) throws Exception {
        // Base font size 9 gives 294, 10 gives 291, 7 or 8 keep 300, other sizes 288; ATTRIB_WIDTH
        // gives 200. The indentation is then subtracted, so size 10 at path "/a/b/c" gives 291 -
        // 30 = 261.
        int nLabelWidth = 300;
        if (targetWidth.equals("ATTRIB_WIDTH")) {
            nLabelWidth = 200;
        } else { // assume "LABEL_WIDTH"
            int nBaseFontSize = StringUtils.checkInt(
                    AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.BASE_FONT_SIZE_ENUM.db, "DEFAULT_INSTANCE"),
                    LocaleUtils.getDefaultBaseFontSizeForLocale(AustinContext.getCurrentContext().getLocaleContext().getLocale()));
            if (nBaseFontSize == 9)
                nLabelWidth = 294;
            else if (nBaseFontSize == 10)
                nLabelWidth = 291;
            else if (nBaseFontSize != 7 && nBaseFontSize != 8)
                nLabelWidth = 288;
        }
        nLabelWidth -= computeWidthOffset(node);
        return nLabelWidth;
    }

    /**
     * Pixels by which a node is indented, 15 for each group above it in its spec.
     */
    protected int computeWidthOffset(INode node) {
        // Depth is the slash count minus one, so "/a" gives 0 and "/a/b/c" gives 30 pixels.
        int depth = StringUtils.countOccurences(node.getPath(), "/") - 1;
        return (depth > 0) ? depth * 15 : 0;
    }

    /**
     * The user's choice of which occurrences of a multi-value attribute to show.
     */
    protected int readMultiValueUserSetting() throws AustinException {
        // The first and last settings give SHOW_FIRST and SHOW_LAST; anything else, including a
        // missing setting, gives SHOW_ALL.
        String userSetting = AustinContext.getCurrentContext().getSecurityContext()
                .getUserSettingValue(UserSettingEnum.MULTIVALUED_ATTRIBUTE_DISPLAY_ENUM.db, "DEFAULT_INSTANCE");
        if (Const.USER_SETTING_MULTIVALUE_FIRST.equals(userSetting)) {
            return SHOW_FIRST;
        }
        if (Const.USER_SETTING_MULTIVALUE_LAST.equals(userSetting)) {
            return SHOW_LAST;
        }
        return SHOW_ALL;
    }

    /**
     * The value control of the entry node in this widget.
     */
    private String getValueCtrlPath(EntryNode entryNode) {
        // Gives the widget path plus "/ctrl_12/value" for UID 12, the same name the edit controls
        // register.
        return StringUtils.concatPath(StringUtils.concatPath(getWidgetPath(), CTRL + buildUID(entryNode)), CTRL_VALUE);
    }

    protected String getHelpLink(EntryNode entryNode) throws AustinException {
        String ret = "";
        String url = entryNode.getNode().getHelpURL();
        // Nothing is written when the node has no help URL; the link passes the value control path
        // to the help popup.
        if (url != null) {
            ret = "<a tabindex=\"-1\" href='javascript:popup_help_text_url(\"" + url + "\", \"" + getValueCtrlPath(entryNode) + "\")'>"
                    + AustinContext.getCurrentContext().getImage(6273) + "</a>";
        }
        return ret;
    }

    protected String getSpellCheckBtn(EntryNode entryNode) throws AustinException {
        // The button runs a client-side spell check on the value control, using the node's locale.
        String script = "tabindex=-1 onClick='spellCheckFormInput(document.all[\"" + getValueCtrlPath(entryNode) + "\"]" + ",\""
                + entryNode.getNode().getLocale().toString() + "\"); return false;'";
        return UtilBean.getSubmitButtonJS(AustinContext.getCurrentContext().getImage(6287),
                AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SPELL_CHECK_THIS_ENTRY), -1, -1, "absmiddle", script,
                false, null);
    }
}
