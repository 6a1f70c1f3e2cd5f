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

public class EntryNodeWidget extends AbstractWidget {

  public static final String copyright =
      "Licensed Material - Property of Sample Vendor "
          + ", 5724-I68. Copyright Sample Vendor 2000, 2007"
          + " - All Rights Reserved. US Government Users Restricted Rights"
          + " - Use, duplication or disclosure restricted by GSA ADP Schedule"
          + " Contract with Sample Vendor.";

  private static Logger logger;

  public static final boolean TRIM_ENTRY_ATTRIBUTE_VALUES;

  /**
   * Node depth used to decide which nested entry nodes start out shown; deeper nodes are not shown
   * at first.
   */
  private static final int MAX_DEPTH_INITIALLY_SHOWN = 10;

  /**
   * The three SHOW_ values are distinct ints; SHOW_ALL is zero, so a zero value selects every item
   * rather than the first or last one.
   */
  private static final int SHOW_FIRST = -1;
  private static final int SHOW_ALL = 0;
  private static final int SHOW_LAST = 1;

  /**
   * Key under which expand/collapse state is kept in the session, so it is shared by every widget
   * that uses this key within one session.
   */
  private static final String SESSION_CACHE_KEY = "ENTRY_NODE_EXPAND_COLLAPSE";
  public static final IWidget.IPropertyName PROPERTY_TABS_WIDGET;
  public static final IWidget.IPropertyName PROPERTY_WORKENTRY_HOLDER;
  public static final IWidget.IPropertyName PROPERTY_ENTRY_NODE;
  public static final IWidget.IPropertyName PROPERTY_ENTRY_NODE_NO_MENU;
  public static final IWidget.IPropertyName PROPERTY_ENABLED;
  public static final IWidget.IPropertyName PROPERTY_EXPANDED;
  public static final IWidget.IPropertyName PROPERTY_SPECPREFIX;
  private static final IWidget.IPropertyName PROPERTY_ACTIVE_VIEW_TAB;
  protected static final IWidget.IPropertyName PROPERTY_VIEW;
  private static final IWidget.IPropertyName PROPERTY_WORKENTRY_STATE;
  public static final IWidget.IPropertyName PROPERTY_HIGHLIGHTED;
  public static final IWidget.IPropertyName PROPERTY_WORKLIST_SIZE;

  public static final IWidget.IWidgetName WIDGET_TABS;

  public static final IWidget.IWidgetName WIDGET_EXPANDBUTTON;
  public static final IWidget.IWidgetName WIDGET_INHERITOVERRIDEBUTTON;
  public static final IWidget.IWidgetName WIDGET_PAGER;
  public static final IWidget.IWidgetName WIDGET_ADDBUTTON;
  public static final IWidget.IWidgetName WIDGET_DELETEBUTTON;
  public static final IWidget.IWidgetName WIDGET_LINKBUTTON;
  public static final IWidget.IWidgetName WIDGET_RELATION;
  public static final IWidget.IWidgetName WIDGET_LINK;
  public static final IWidget.IWidgetName WIDGET_LKPENTRYINPUT;

  /**
   * Prefix for control-related names; the CTRL_ names below are used alongside it.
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
  protected HashMap m_hmLinkWidgets;

  // map of pager widgets
  protected HashMap m_hmPagers;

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
   * Whether the widget is enabled; set through PROPERTY_ENABLED.
   */
  protected boolean m_bEnabled;

  protected ICtgView m_ctgView;

  /**
   * Index of the active view tab; set through PROPERTY_ACTIVE_VIEW_TAB.
   */
  protected int m_iActiveViewTab;

  protected EntryNode m_entryNode;

  /**
   * Entry nodes listed here are skipped.
   */
  protected List m_entryNodesToSkip;

  /**
   * The entry node set through PROPERTY_ENTRY_NODE_NO_MENU, kept apart from m_entryNode.
   */
  protected EntryNode m_pkEntryNodeNoMenu;

  protected WorkEntryHolder m_wWorkEntryHolder;

  protected IContainer m_container;

  protected EntryNode m_highlightEntryNode;

  protected String m_sSpanId;
  /**
   * Starts false, so by default not every tab is flagged for redraw.
   */
  protected boolean m_activeTabInvalidated = false;
  protected boolean m_bRedrawAllTabs = false;

  /**
   * Starts null rather than empty.
   */
  private ArrayList m_requiredNodeIdSetArrayList = null;

  /**
   * Stores the path of the entry that is to be invalidated.
   */
  private String inValidateEntryPath;
}
