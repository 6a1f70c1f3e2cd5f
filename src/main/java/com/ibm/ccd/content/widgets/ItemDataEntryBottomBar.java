package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.rendering.common.WidgetsManager;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;

import java.io.Writer;
import java.util.ArrayList;

 /**
 * This widget provides the button bar that is displayed at the bottom of 
 *    the model driven item data entry page.
 */
public class ItemDataEntryBottomBar extends AbstractWidget {

  public static final String copyright = 
    "Licensed Material - Property of ExampleSoft , 5724-I68. " +
    "Copyright ExampleSoft 2000, 2007 - All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or " +
    "disclosure restricted by GSA ADP Schedule Contract with ExampleSoft.";

  //////////////////
  // Static Members
  //////////////////
  private static Logger logger = Logger.getLogger(ItemDataEntryBottomBar.class.getName());
  
  //////////////////
  // Properties
  //////////////////
  // (Display) WorkListHolder that is in non multi mode
  public final static IPropertyName PROPERTY_WORKLIST_HOLDER = new PropertyName("workListHolder");
  // Number of entries (released + checked out by me) in the WorkListHolder
  public final static IPropertyName PROPERTY_WORKLIST_SIZE = new PropertyName("workListSize");
  // Container
  public final static IPropertyName PROPERTY_CONTAINER = new PropertyName("container");
  // active pane
  public final static IPropertyName PROPERTY_ACTIVE_PANE = new PropertyName("activePane");
  // enabled ...
  public final static IPropertyName PROPERTY_ENABLED = new PropertyName("enabled");
  // WorkEntryState of active WorkEntryHolder
  public final static IPropertyName PROPERTY_WORKENTRY_STATE =
    new PropertyName("workEntryState");
  // Active WorkEntryHolder
  public final static IPropertyName PROPERTY_ACTIVE_HOLDER =
    new PropertyName("activeHolder");
  // Active Index of WorkListHolder
  public final static IPropertyName PROPERTY_ACTIVE_INDEX =
    new PropertyName("activeIndex");
  // Are we in a multi entry hybrid page
  public final static IPropertyName PROPERTY_MULTI_MODE = new PropertyName("bMultiMode");
  
  //////////////////
  // Widget Names
  //////////////////
  public final static IWidgetName WIDGET_WEXIT = new WidgetName("wExit","EXT","content/ExitWidget");
  public final static IWidgetName WIDGET_WVERSIONSUMMARY = new WidgetName("wVersionSummary","VSM","content/VersionSummaryWidget");
  public final static IWidgetName WIDGET_WSAVE = new WidgetName("wSave","SAV","content/SaveWidget");
  public final static IWidgetName WIDGET_WSPELL = new WidgetName("wSpell","SPL","content/SpellWidget");
  public final static IWidgetName WIDGET_WREVERT = new WidgetName("wRevert","RVT","content/RevertWidget");
  public final static IWidgetName WIDGET_WDROP = new WidgetName("wDrop","DRP","content/DropWidget");
  public final static IWidgetName WIDGET_WDELETE = new WidgetName("wDelete","DEL","content/DeleteWidget");
  public final static IWidgetName WIDGET_WCLONE = new WidgetName("wClone","CLO","content/CloneWidget");
  public final static IWidgetName WIDGET_WREFRESH = new WidgetName("wRefresh","RFR","content/RefreshWidget");
  public final static IWidgetName WIDGET_WBULKADD = new WidgetName("wBulkAdd","BAD","content/BulkAddWidget");
  public final static IWidgetName WIDGET_WMACRO = new WidgetName("wMacro","MAC","content/MacroButton");
  public final static IWidgetName WIDGET_WCHECKOUT= new WidgetName("wCheckout", "CKO", "content/CheckoutWidget");
  public final static IWidgetName WIDGET_WCATEGORYPICKERBUTTON = new WidgetName("wCategoryPickerButton","CPB","content/CategoryPickerButton");
  public final static IWidgetName WIDGET_WSYNCHRONIZEBUTTON = new WidgetName("wSynchronizeButton","SYB","content/SynchronizeWidget");
  public final static IWidgetName WIDGET_WPREVIEW = new WidgetName("wPreview", "PRV", "content/PreviewButton");
  public final static IWidgetName WIDGET_WUSERLOGS = new WidgetName("wUserLogs", "ULG", "content/UserLogsWidget");
  public final static IWidgetName WIDGET_WRELATIONSBUTTON = new WidgetName("wRelationsButton","LOC","content/RelationsButtonWidget");
  public final static IWidgetName WIDGET_WREPORT = new WidgetName("wExport","EXP","content/ReportSearchResultButton");
  
  ///////////
  // Members
  ///////////
  protected ArrayList                   m_alButtons;
  /**
   * Mirrors the value last set for PROPERTY_WORKLIST_HOLDER, and may be null. The shouldEnable
   * checks read it directly.
   */
  protected WorkListHolder              m_wWorkListHolder;

  protected BulkAddWidget               wBulkAdd;
  protected CloneWidget                 wClone;
  protected DropWidget                  wDrop;
  protected DeleteWidget                wDelete;
  protected SaveWidget                  wSave;
  protected SpellWidget                 wSpell;
  protected RefreshWidget               wRefresh;
  protected RevertWidget                wRevert;
  protected ExitWidget                  wExit;
  protected MacroButton                 wMacro;
  protected CheckoutWidget              wCheckout;
  protected CategoryPickerButton        wCategoryPickerButton;

  protected VersionSummaryWidget        wVersionSummary;
  protected PreviewButton               wPreview;
  protected UserLogsWidget              wUserLogs;
  protected RelationsButtonWidget       wRelationsButton;
  protected ReportSearchResultButton    wReportButton;
  /**
   * Set once in _init. It decides both whether wRelationsButton exists and whether it is ever
   * touched.
   */
  protected boolean                      bEnableLocationData;

  /////////////
  // Constructor
  /////////////
  public ItemDataEntryBottomBar() { 
    super();
    m_alButtons = new ArrayList();
  }
  
  /**
   * Overridable so a subclass can build a different widget for Bulk Add. That widget must still be
   * a BulkAddWidget, or the cast in _init fails.
   */
  protected IWidgetName getBulkAddWN() {
    return WIDGET_WBULKADD;
  }
  
  /**
   * Overridable name for Clone. The built widget must still be a CloneWidget.
   */
  protected IWidgetName getCloneWN() {
    return WIDGET_WCLONE;
  }
  
  /**
   * Overridable name for Delete. The built widget must still be a DeleteWidget.
   */
  protected IWidgetName getDeleteWN() {
    return WIDGET_WDELETE;
  }
  
  ////////////
  // _init
  ////////////
  protected void _init() throws Exception {
    // Member buttons
    wBulkAdd                 = (BulkAddWidget)               buildWidget(getBulkAddWN()); m_alButtons.add(wBulkAdd);
    wClone                   = (CloneWidget)                 buildWidget(getCloneWN());   m_alButtons.add(wClone);
    wDelete                  = (DeleteWidget)                buildWidget(getDeleteWN());  m_alButtons.add(wDelete);
    wDrop                    = (DropWidget)                  buildWidget(WIDGET_WDROP);   m_alButtons.add(wDrop);
    wSave                    = (SaveWidget)                  buildWidget(WIDGET_WSAVE);   m_alButtons.add(wSave);
    wSpell                   = (SpellWidget)                 buildWidget(WIDGET_WSPELL);  m_alButtons.add(wSpell);
    wRefresh                 = (RefreshWidget)               buildWidget(WIDGET_WREFRESH);m_alButtons.add(wRefresh);
    wRevert                  = (RevertWidget)                buildWidget(WIDGET_WREVERT); m_alButtons.add(wRevert);
    // Non Member (Global) Buttons
    wExit                    = (ExitWidget)                  buildWidget(WIDGET_WEXIT);   m_alButtons.add(wExit);
    wVersionSummary          = (VersionSummaryWidget)        buildWidget(WIDGET_WVERSIONSUMMARY); m_alButtons.add(wVersionSummary);
    wMacro                   = (MacroButton)                 buildWidget(WIDGET_WMACRO);  m_alButtons.add(wMacro);
    wCheckout                = (CheckoutWidget)              buildWidget(WIDGET_WCHECKOUT); m_alButtons.add(wCheckout);
    wCategoryPickerButton    = (CategoryPickerButton)        buildWidget(WIDGET_WCATEGORYPICKERBUTTON); m_alButtons.add(wCategoryPickerButton);
    wUserLogs                = (UserLogsWidget)              buildWidget(WIDGET_WUSERLOGS); m_alButtons.add(wUserLogs);
    // Any value other than "false" (in any case) turns location data on, and a missing setting
    // counts as "true". When it is off, wRelationsButton stays null and is not in m_alButtons, so
    // every use of it must check bEnableLocationData first.
    bEnableLocationData      = !"false".equalsIgnoreCase(Configuration.getValue("enable_location_data","true"));
    if ( bEnableLocationData ) {
      wRelationsButton       = (RelationsButtonWidget)       buildWidget(WIDGET_WRELATIONSBUTTON); m_alButtons.add(wRelationsButton);
    }
    wPreview                 = (PreviewButton)               buildWidget(WIDGET_WPREVIEW); m_alButtons.add(wPreview);    
    wReportButton            = (ReportSearchResultButton)    buildWidget(WIDGET_WREPORT); m_alButtons.add(wReportButton);

    setProperty(PROPERTY_WORKLIST_HOLDER,null);
    setProperty(PROPERTY_ENABLED,true);
    // -1 matches neither rich search (0) nor single edit (1), so until a holder supplies a pane,
    // both mode checks are false.
    setProperty(PROPERTY_ACTIVE_PANE,-1);  
    // With -1, isWorkListSizeLargerThan(-1) and isWorkListSizeLargerThan(0) are both false, so
    // every size-gated button starts disabled. With size 0, the (-1) check passes and the (0)
    // check fails: Add and Clone can enable on an empty list, but Drop and Refresh cannot.
    setProperty(PROPERTY_WORKLIST_SIZE,-1);
    setProperty(PROPERTY_MULTI_MODE,true);
    // Passthrough property needed to easily access the containers
    pullPropertyFromWidget(PROPERTY_CONTAINER,PROPERTY_WORKLIST_HOLDER,WorkListHolder.PROPERTY_CONTAINER);
    pullPropertyFromWidget(PROPERTY_WORKLIST_SIZE,PROPERTY_WORKLIST_HOLDER,WorkListHolder.PROPERTY_WORKLIST_SIZE);
    pullPropertyFromWidget(PROPERTY_ACTIVE_PANE,PROPERTY_WORKLIST_HOLDER,WorkListHolder.PROPERTY_ACTIVE_PANE);
    pullPropertyFromWidget(PROPERTY_ACTIVE_HOLDER,PROPERTY_WORKLIST_HOLDER,WorkListHolder.PROPERTY_ACTIVE_HOLDER);
    // Any passthrough properties must always be set after the source in the previous statement
    pullPropertyFromWidget(PROPERTY_WORKENTRY_STATE,PROPERTY_ACTIVE_HOLDER,WorkEntryHolder.PROPERTY_WORKENTRY_STATE);
    // Pulled from the work list holder like the other passthroughs, so it follows the holder's
    // active index.
    pullPropertyFromWidget(PROPERTY_ACTIVE_INDEX,PROPERTY_WORKLIST_HOLDER,WorkListHolder.PROPERTY_ACTIVE_INDEX);
  }

  ////////////////
  // _setProperty
  ////////////////
  protected void _setProperty( IPropertyName pn, Object oValue, ISetPropertyFlag f ) throws Exception {
    // When the holder is set to null, the buttons are not told. They keep whatever holder they
    // were given before.
    if ( pn.equals(PROPERTY_WORKLIST_HOLDER) ) {
      // WorkListHolder may be null
      m_wWorkListHolder = (WorkListHolder)oValue;
      if ( m_wWorkListHolder != null ) {
        WidgetsManager.setPropertyOfWidgetsInCollection(m_alButtons, PROPERTY_WORKLIST_HOLDER, m_wWorkListHolder);
      }
    } else if ( pn.equals(PROPERTY_ENABLED) ) {
      // This value reaches every button, but the next change of any state property below
      // recomputes each button's enabled flag and overrides it.
      WidgetsManager.setPropertyOfWidgetsInCollection(m_alButtons, PROPERTY_ENABLED, oValue);
    } else if ( pn.equals(PROPERTY_ACTIVE_PANE) || 
                pn.equals(PROPERTY_WORKENTRY_STATE ) || 
                pn.equals(PROPERTY_WORKLIST_SIZE)  || 
                pn.equals(PROPERTY_CONTAINER)      || 
                pn.equals(PROPERTY_ACTIVE_INDEX) ) {
      
      // Any of these five properties recomputes the enabled state of every button from the current
      // properties. The passed value itself is not used here. Exit is always enabled.
      wExit.setProperty            (wExit.PROPERTY_ENABLED,            true);
      wRevert.setProperty          (wRevert.PROPERTY_ENABLED,          shouldEnableModify());
      wRefresh.setProperty          (wRefresh.PROPERTY_ENABLED,        shouldEnableRefresh());
      wBulkAdd.setProperty         (wBulkAdd.PROPERTY_ENABLED,         shouldEnableAdd());
      wClone.setProperty           (wClone.PROPERTY_ENABLED,           shouldEnableClone());
      wDrop.setProperty            (wDrop.PROPERTY_ENABLED,            shouldEnableDrop());
      wDelete.setProperty          (wDelete.PROPERTY_ENABLED,          shouldEnableDelete());
      wCategoryPickerButton.setProperty(wCategoryPickerButton.PROPERTY_ENABLED,shouldEnableRecategorize());

      wVersionSummary.setProperty  (wVersionSummary.PROPERTY_ENABLED, shouldEnableSummary());
      wMacro.setProperty           (wMacro.PROPERTY_ENABLED,           shouldEnableMacro());

      wSave.setProperty            (wSave.PROPERTY_ENABLED,            shouldEnableSave());
      wSpell.setProperty           (wSpell.PROPERTY_ENABLED,           shouldEnableSpell());
      wCheckout.setProperty        (wCheckout.PROPERTY_ENABLED,        shouldEnableCheckout());
      wPreview.setProperty         (wPreview.PROPERTY_ENABLED,         shouldEnablePreview());
      wUserLogs.setProperty        (wUserLogs.PROPERTY_ENABLED,        shouldEnableLogs());
      if ( bEnableLocationData ) {
        // Guarded because wRelationsButton is only built when location data is enabled.
        wRelationsButton.setProperty (wRelationsButton.PROPERTY_ENABLED,    shouldEnableRelations());
      }
      wReportButton.setProperty    (wReportButton.PROPERTY_ENABLED,    shouldEnableReportBtn());
    }
    // Runs for every property, including ones not handled above, so any property change forces a
    // re-render.
    invalidate();
  }
  
  ////////////////
  // _render
  ////////////////
  protected void _render( Writer out ) throws Exception {
    out.write("<table width=\"100%\" border=0 cellspacing=0 cellpadding=0>");
    out.write("<tr>");

    // first top button bar
    out.write("  <td bgcolor=\"#646464\" style=\"padding-left:1; padding-right:1; padding-top:1; padding-bottom:1\">");
    renderFirstRow(out);
    out.write("  </td>");
    out.write("</tr>");
    out.write("<tr>");

    // 2nd bottom button bar
    out.write("  <td bgcolor=\"#646464\" style=\"padding-left:1; padding-right:1; padding-top:0; padding-bottom:1\">");
    renderSecondRow(out);
    out.write("  </td>");
    out.write("</tr>");
    out.write("</table>");
  }

  protected void renderFirstRow(Writer out) throws Exception {
    out.write("<table height='26' border='0' width='100%' cellspacing='0' cellpadding='1'>");
    out.write("<tr bgcolor=\"#cccccc\" valign=\"center\">");
    out.write("<td nowrap>");
    wExit.render(out, this);
    out.write("</td>");
    out.write("<td nowrap>");
    // Buttons whose shouldEnable check is false are left out of the row, not shown disabled.
    // Checkout closes its own cell and opens the one Macro uses.
    if( shouldEnableCheckout() ) {
      wCheckout.render(out, this);
      out.write("</td>");
      out.write("<td nowrap>");
    }
    if (shouldEnableMacro()) {
      wMacro.render(out, this);
      out.write("</td>");
    }
    renderGreySeparator(out);
    if( shouldEnablePreview() ) {
      out.write("<td>");
      wPreview.render(out,this);
      out.write("</td>");
    }
    if(shouldEnableLogs()) {
      out.write("<td>");
      wUserLogs.render(out,this);
      out.write("</td>");
    }
    if (bEnableLocationData && shouldEnableRelations()) {
      out.write("<td>");
      wRelationsButton.render(out, this);
      out.write("</td>");
    }
    if (shouldEnableReportBtn()) {
      out.write("<td>");
      wReportButton.render(out, this);
      out.write("</td>");
    }
    // The full-width empty cell takes up the remaining space so the buttons stay packed to the
    // left.
    out.write("<td width=\"100%\" nowrap>&nbsp;</td>");
    out.write("</tr>");
    out.write("</table>");
  }
  
  protected void renderSecondRow(Writer out) throws Exception {
    out.write("<table height='26' border='0' width='100%' cellspacing='0' cellpadding='1'>");
    out.write("<tr bgcolor=\"#b1bbcc\" valign=\"center\">");
    out.write("<td nowrap>");
    // Revert is always rendered. Its enabled state comes only from shouldEnableModify through
    // _setProperty.
    wRevert.render(out, this);
    out.write("</td>");
    out.write("<td nowrap>");
    // Refresh closes the cell opened before it. Otherwise that cell stays open until the
    // separator.
    if (shouldEnableRefresh()) {
      wRefresh.render(out,this);
      out.write("</td>");
    }
    renderBlueSeparator(out);
    out.write("<td nowrap>");
    // Each shown button closes its cell and opens the next, so the following button or the final
    // close lands in an open cell.
    if (shouldEnableAdd()) {
      wBulkAdd.render(out,this);
      out.write("</td>");
      renderBlueSeparator(out);
      out.write("<td nowrap>");
    }
    if (shouldEnableClone()) {
      wClone.render(out,this);
      out.write("</td>");
      out.write("<td nowrap>");
    }
    if (shouldEnableDrop()) {
      wDrop.render(out,this);
      out.write("</td>");
      out.write("<td nowrap>");
    }
    if ( shouldEnableSave() ) {
      wSave.render(out, this);
      out.write("</td>");
      renderBlueSeparator(out);
      out.write("<td nowrap>");
    }
    if (shouldEnableRecategorize()) {
      wCategoryPickerButton.render(out,this);
      out.write("</td>");
    }
    renderBlueSeparator(out);
    out.write("<td nowrap>");
    if (shouldEnableDelete()) {
      wDelete.render(out,this);
      out.write("</td>");
      out.write("<td nowrap>");
    }
    // shouldEnableSpell always returns true, so Spell is always rendered in the cell that is
    // closed just below.
    if (shouldEnableSpell()) {
      wSpell.render(out,this);
    }
    out.write("</td>");
    out.write("<td width=\"100%\" nowrap>&nbsp;</td>");
    out.write("</tr>");
    out.write("</table>");
  }
  
  protected void renderBlueSeparator(Writer out) throws Exception {
    out.write("<td align=\"right\" width='1' nowrap>");
    // Writes four one-pixel-wide cells. The two coloured middle cells draw the two-tone separator
    // line, and the outer cells pad it. The same image string goes into each cell.
    out.write(AustinContext.getCurrentContext().getImageString( 6345,1,-1,-1));
    out.write("</td>");
    out.write("<td width=1 bgcolor=#7C899F style=\"padding-left:0;padding-right:0;padding-top:0;padding-bottom:0\">");
    out.write(AustinContext.getCurrentContext().getImageString(6345,1,-1,-1));
    out.write("</td>");
    out.write("<td width=1 bgcolor=#DBE2EE style=\"padding-left:0;padding-right:0;padding-top:0;padding-bottom:0\">");
    out.write(AustinContext.getCurrentContext().getImageString(6345,1,-1,-1));
    out.write("</td>");
    out.write("<td align=\"right\" width='1' nowrap>");
    out.write(AustinContext.getCurrentContext().getImageString( 6345,1,-1,-1));
    out.write("</td>");
  }
  
  protected void renderGreySeparator(Writer out) throws Exception {
    out.write("<td align=\"right\" width='1' nowrap>");
    // Same layout as renderBlueSeparator, with grey and white for the first row's grey background.
    out.write(AustinContext.getCurrentContext().getImageString( 6345,1,-1,-1));
    out.write("</td>");
    out.write("<td width=1 bgcolor=#949494 style=\"padding-left:0;padding-right:0;padding-top:0;padding-bottom:0\">");
    out.write(AustinContext.getCurrentContext().getImageString(6345,1,-1,-1));
    out.write("</td>");
    out.write("<td width=1 bgcolor=#ffffff style=\"padding-left:0;padding-right:0;padding-top:0;padding-bottom:0\">");
    out.write(AustinContext.getCurrentContext().getImageString(6345,1,-1,-1));
    out.write("</td>");
    out.write("<td align=\"right\" width='1' nowrap>");
    out.write(AustinContext.getCurrentContext().getImageString( 6345,1,-1,-1));
    out.write("</td>");
  }
  
  ////////////
  // Widget specific
  ////////////
  
  /**
   * Should the action buttons be enabled
   */
  protected boolean shouldEnableButtons() {
    // Action buttons need all of these: not in rich search, at least one entry in the work list, a
    // container that is the latest version, and, in single edit, an active entry that is not
    // processing. A missing container makes isLatestVersion false, so everything built on this
    // method stays disabled until a container arrives.
    boolean bShouldEnable =   
      !isInRichSearch() &&
       isWorkListSizeLargerThan(0) &&
       isLatestVersion() &&
      (!isInSingleEdit() || !isActiveEntryProcessing()); 
       
    // Also make the buttons non-operational if the active entry is locked
    if ( bShouldEnable && isInSingleEdit() && m_wWorkListHolder != null ) {
      // The holder for the active index may be null. In that case the lock check is skipped, and
      // only the workflow step check can still disable the buttons.
      WorkEntryHolder weh = m_wWorkListHolder.getWorkEntryHolder(m_wWorkListHolder.getActiveIndex());
      // Also take into account if the step buttons are disabled
      if ( m_wWorkListHolder instanceof WorkflowWorkListHolder ) {
        WorkflowWorkListHolder wlhWf = (WorkflowWorkListHolder)m_wWorkListHolder;
        bShouldEnable = bShouldEnable && wlhWf.shouldEnableStepButtons();
      }
      if ( weh != null ) {
        bShouldEnable = bShouldEnable && !weh.isEntryLocked();
      }
    }
    return bShouldEnable;
  }

  /**
   * Should the checkout button be enabled now
   * Return true if the action buttons are enabled and the container is not a lookup table.
   */
  protected boolean shouldEnableCheckout() {
    // Lookup tables never get the checkout button.
    return !isLookupTable() && shouldEnableButtons();
  }

  /**
   * Should the preview button be enabled now
   * Return true if not in rich search, the container is the latest version and not a lookup table,
   *   there are items in the work list and the user may run the preview script.
   */
  protected boolean shouldEnablePreview() {
    // Does not use shouldEnableButtons, so a processing or locked active entry does not disable
    // Preview.
    return !isInRichSearch() 
        && isLatestVersion()
        && isWorkListSizeLargerThan(0)
        && !isLookupTable()
        && hasContainerPrivilege(ObjectActionInfo.Catalog__run_preview_script);        
  }
  
  /**
   * Enables/disables relations button
   */
  protected boolean shouldEnableRelations() {
    IContainer container = (IContainer)getProperty(PROPERTY_CONTAINER);
    // instanceof is false for null, so a missing container returns here before
    // getRelationContainers is dereferenced below.
    if ( !(container instanceof ICatalog) || isLookupTable() ) {
      return false;
    }
    // Only enable the button if the current entry is not set to to new
    //  and if there are container relations defined !
    boolean bNew = true;
    // Disable if multi edit or no items in list
    boolean bSingleEditAndSomeItems = isWorkListSizeLargerThan(0) && isInSingleEdit();
    if ( bSingleEditAndSomeItems ) {
      WorkEntryHolder weh = (WorkEntryHolder)getProperty(PROPERTY_ACTIVE_HOLDER);
      if ( weh != null ) {
        IEntry ent = (IEntry)weh.getProperty(WorkEntryHolder.PROPERTY_ENTRY);
        if ( ent != null ) {
          // An id of -1 marks an entry that has no id yet. If there is no holder or no entry, bNew
          // stays true and the button is disabled.
          bNew = (ent.getId() == -1);
        }
      }
    }
    // Needs single edit, at least one entry, an entry that already has an id, and at least one
    // relation container.
    return bSingleEditAndSomeItems && !bNew && container.getRelationContainers() != null && 
           container.getRelationContainers().length > 0;
  }

  /**
   * Should the logs button be enabled
   */
  protected boolean shouldEnableLogs() {
    // Shall be enabled if user has the following privileges:
    //    "User Defined Logs Console" .
    return isInSingleEdit() 
       &&!isLookupTable() 
       &&isWorkListSizeLargerThan(0)
       &&hasContainerPrivilege(ObjectActionInfo.PAGE_OBJ_USER_DEFINED_LOGS_CONSOLE__view);
  }
  
  /**
   * Should the report button be enabled
   * Return true if not in rich search, there are items in the work list and the user may view
   *   reports.
   */
  protected boolean shouldEnableReportBtn() throws AustinException {
    return !isInRichSearch()
        && isWorkListSizeLargerThan(0)
        && AustinContext.getCurrentContext().getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_REPORTS__view);
  }

  /**
   * Should the refresh button be enabled
   */
  protected boolean shouldEnableRefresh() throws AustinException {
    // Do not show in the following modes:
    //    rich search
    //    Do not show if there are no items to refresh ...
    //    Do not show if the container is not the latest version
    return !isInRichSearch() && isLatestVersion()
     && isWorkListSizeLargerThan(0);
  }
 
  /**
   * Returns true if the add button shall be enabled
   * Return true if not in rich search, the container is the latest version
   *  and the user may add items.
   */
  protected boolean shouldEnableAdd() throws AustinException {
    boolean isActionAllowedForActionableEntries = 
      ( m_wWorkListHolder != null && m_wWorkListHolder.isActionAllowedForActionableEntries(ObjectActionInfo.SelectionMembers__add_items) );
    // Size 0 passes and size -1 fails. && binds tighter than ||, so each of the following lines is
    // one alternative. Lookup tables need the lookup table privilege. Catalogs need the catalog
    // privilege or the action allowed for the actionable entries.
    return !isInRichSearch() && isLatestVersion() // Only for active version of a catalog ...
     && (isWorkListSizeLargerThan(-1)   // In rich search the work list is initially null; in all other modes it is initially empty 
      && (isLookupTable() && hasContainerPrivilege(ObjectActionInfo.LookupTable__add_items) ||
          !isLookupTable() && hasContainerPrivilege(ObjectActionInfo.Catalog__add_items)   ||
          !isLookupTable() && m_wWorkListHolder != null && isActionAllowedForActionableEntries));
  }
  
  /**
   * Returns true if the clone button shall be enabled
   *  Return true if not in rich search, the container is the latest version
   *   and the user may clone items.
   */
  protected boolean shouldEnableClone() throws AustinException {
    boolean isActionAllowedForActionableEntries = 
      ( m_wWorkListHolder != null && m_wWorkListHolder.isActionAllowedForActionableEntries(ObjectActionInfo.SelectionMembers__clone_items) );
    // Clone makes no lookup table distinction, so the catalog clone privilege decides for lookup
    // tables as well.
    return !isInRichSearch() && isLatestVersion()
     && (isWorkListSizeLargerThan(-1) // In rich search the work list is initially null; in all other modes it is initially empty
      && (hasContainerPrivilege(ObjectActionInfo.Catalog__clone_items) ||
          m_wWorkListHolder != null && isActionAllowedForActionableEntries ));
  }
  
  /**
   * Returns true if the delete button shall be enabled
   * 
   * Return true if the action buttons are enabled and we have permission to delete.
   */
  protected boolean shouldEnableDelete() throws AustinException {
    // Delete needs the delete privilege of the lookup table or catalog,
    //  or the delete action being allowed for the actionable entries.
    return shouldEnableButtons() &&
           (isInSingleEdit() && 
             (isLookupTable() && hasContainerPrivilege(ObjectActionInfo.LookupTable__delete_items) ||
              !isLookupTable() && hasContainerPrivilege(ObjectActionInfo.Catalog__delete_items) ||
              !isLookupTable() && m_wWorkListHolder != null && 
               m_wWorkListHolder.isActionAllowedForActionableEntries(ObjectActionInfo.SelectionMembers__delete_items)) ||
            !isInSingleEdit() && 
             (isLookupTable() && hasContainerPrivilege(ObjectActionInfo.LookupTable__delete_items) ||
              !isLookupTable() && hasContainerPrivilege(ObjectActionInfo.Catalog__delete_items) ||
              !isLookupTable() && m_wWorkListHolder != null && 
               m_wWorkListHolder.isActionAllowedForActionableEntries(ObjectActionInfo.SelectionMembers__delete_items)));
  }
  
  /**
   * Returns true if the drop button shall be enabled
   * Disable Drop of Currently processed object
   */
  protected boolean shouldEnableDrop() throws AustinException {
    // This repeats the first part of shouldEnableButtons but leaves out the workflow step check
    // and the lock check. Drop can therefore stay enabled for a locked entry.
    return !isInRichSearch() && isWorkListSizeLargerThan(0) && isLatestVersion()
      &&(!isInSingleEdit() || !isActiveEntryProcessing());
  }
  
  /**
   * Returns true if the recategorize button shall be enabled
   * Requires the recategorize privilege or the recategorize action being allowed for the actionable entries.
  */
  protected boolean shouldEnableRecategorize() throws AustinException {
    // only display this button for items, do not display for part tables
    return shouldEnableButtons() &&
      !isLookupTable() &&
      (hasContainerPrivilege(ObjectActionInfo.Catalog__recategorize_items) ||
        m_wWorkListHolder != null && m_wWorkListHolder.isActionAllowedForActionableEntries(ObjectActionInfo.SelectionMembers__recategorize_items));
  }
  
  /**
   * Returns true if the version summary button shall be enabled
   *       Return true if the action buttons are enabled and we have the summary privilege
   */
  protected boolean shouldEnableSummary() throws AustinException {
    // only display this button for items, do not display for part tables, 
    return shouldEnableButtons() &&
      !isLookupTable() &&
      hasContainerPrivilege(ObjectActionInfo.Catalog__summary_items);
  }

  
  /**
   * Returns true if the synchronize button shall be enabled
   * Same as the action buttons.
   */
  protected boolean shouldEnableSynchronize() throws AustinException {
     return shouldEnableButtons();
  }

  /*
  * Is Save button enabled?
  */
  protected boolean shouldEnableSave() throws AustinException {
    // A new (temp) work entry enables Save even when shouldEnableModify is false. That covers rich
    // search, an empty modify privilege and a locked entry.
    boolean isTempWorkEntry = false;
    // Also enable the button if the work entry is a new (temp) work entry
    if ( m_wWorkListHolder != null ) {
      WorkEntryHolder wweh = m_wWorkListHolder.getWorkEntryHolder(m_wWorkListHolder.getActiveIndex());
      if ( wweh != null && wweh.getWorkEntry() != null ) {
        isTempWorkEntry = wweh.getWorkEntry().isMarkedNew();
      }
    }

    return (shouldEnableModify() || isTempWorkEntry);
  }

  /*
  * Is Macro button enabled?
  */
  protected boolean shouldEnableMacro() throws AustinException {
    // only display this button for items, do not display for part tables
    return !isLookupTable() && shouldEnableModify();
  }
  /**
   * Should the spell check button be enabled
   * It is always enabled.
   */
  protected boolean shouldEnableSpell() throws AustinException {
    return true;
  }

  /**
   * Return true if we have the following actions:
   *  Multi Mode/Catalog: Catalog__modify_items
   *  Multi Mode/LookupTable: LookupTable__modify_items
   *  Single Mode: Sufficient if user has modify action either for catalog or for lookup table
   *       (this catches the expanded BOM case)
   */
  protected boolean shouldEnableModify() throws AustinException {
    // && binds tighter than ||. In single edit either modify privilege qualifies. Otherwise a
    // lookup table only qualifies through its own modify privilege. A
    // catalog qualifies through the catalog privilege or the modify action allowed for the
    // actionable entries.
    return shouldEnableButtons()&&
      (isInSingleEdit() && (hasContainerPrivilege(ObjectActionInfo.LookupTable__modify_items) ||
                            hasContainerPrivilege(ObjectActionInfo.Catalog__modify_items)) ||
       isLookupTable() && hasContainerPrivilege(ObjectActionInfo.LookupTable__modify_items) ||
       !isLookupTable() && hasContainerPrivilege(ObjectActionInfo.Catalog__modify_items)   ||
       !isLookupTable() && m_wWorkListHolder != null &&
        m_wWorkListHolder.isActionAllowedForActionableEntries(ObjectActionInfo.SelectionMembers__modify_items));
  }

  /////////////
  // Utility
  /////////////

  protected boolean isInRichSearch() {
    // Rich search is active when the page mode is 0
    return getPropertyAsInt(PROPERTY_ACTIVE_PANE) == 0;
  }

  /**
   * Returns true if we are in single/edit shell mode
   */
  protected boolean isInSingleEdit() {
    // Pane 1 is single edit. Any other value, including -1, counts as multi entry.
    return getPropertyAsInt(PROPERTY_ACTIVE_PANE) == 1;
  }
  
  /**
   * Returns true if the active entry is in the processing state
   */
  protected boolean isActiveEntryProcessing() {
    // A null state compares unequal, so a missing active holder never counts as processing.
    return WorkEntryStateEnum.PROCESSING_ENUM.db.equals(getPropertyAsString(PROPERTY_WORKENTRY_STATE));
  }
  
  /**
  * Is work list size larger than n 
  */
  protected boolean isWorkListSizeLargerThan(int n) {
    // Strictly greater: isWorkListSizeLargerThan(0) needs at least one entry.
    return getPropertyAsInt(PROPERTY_WORKLIST_SIZE) > n;
  }

  protected boolean isLatestVersion() {
    IContainer container = ((IContainer)getProperty(PROPERTY_CONTAINER));
    // Null container means not latest, which disables every version-gated button.
    return ( container != null && container.isLatest() );
  }

  /**
   * Returns true if we have the privilege passed in. Returns false if container is null.
   */
  protected boolean hasContainerPrivilege(int priv) throws AustinException {
    IContainer container = ((IContainer)getProperty(PROPERTY_CONTAINER));
    // The privilege is checked against the container's object group in the current security
    // context. A null container always yields false.
    return ( container != null && AustinContext.getCurrentContext().getSecurityContext().hasAccess(priv,container.getObjectGroupId()));
  }

  /**
   * Returns true if the container is a lookup table
   */
  protected boolean isLookupTable() {
    IContainer container = (IContainer)getProperty(PROPERTY_CONTAINER);
    // Only a catalog can count as a lookup table here. Any other container type, or null, is
    // treated as not a lookup table.
    return ( (container != null) && (container instanceof ICatalog) && container.isLookupTable() );
  }  
}
