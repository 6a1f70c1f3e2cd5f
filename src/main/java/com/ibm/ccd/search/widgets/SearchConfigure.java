/*
 * Builds and runs the search-options panel: the sort attribute and direction, how results are
 * shown, whether and how the results are saved, and which earlier selection the search runs
 * within. _init reads any saved per-user sort settings, builds the child widgets, registers this
 * widget as a sync listener on each child's value, and links four properties to the search entry
 * holder. _setProperty reacts to those properties: attaching a holder pushes the current child
 * values into it, a new dummy entry or view rebuilds the sort list, and a new selections stack
 * rebuilds the search-within list. After that, _onchange forwards each child edit to the holder,
 * and _renderBody writes the panel as an HTML table.
 */
package com.ibm.ccd.search.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgTssTemplateSearchSort;
import com.ibm.ccd.common.gendb.GenCtgTssTemplateSearchSortTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.web.webactions.gen.RichSearchInWorkflowStepWA;
import com.ibm.ccd.common.web.webactions.gen.SearchCatalogInDataEntryScreenWA;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySelection;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.CheckBoxWidget;
import com.ibm.ccd.rendering.widgets.DropDownWidget;
import com.ibm.ccd.rendering.widgets.ExpandableInfoWidget;
import com.ibm.ccd.rendering.widgets.TextBoxWidget;

import java.io.Writer;
import java.util.HashMap;
import java.util.Stack;

/** 
 * This widget provides the definition for rendering the options used for configuring the search.
 * <ul>PROPERTY_SEARCHENTRY_HOLDER - holds the search entry holder that keeps the dummy entry used during search.
 * </ul>
 * <ul>PROPERTY_SEARCH_VIEW - view of attributes under a category.
 * </ul>
 * 
 */
public class SearchConfigure extends ExpandableInfoWidget
{
  public static final String copyright = "Licensed Material - Property of Sample Vendor"
      + " , 5724-I68."
      + " Copyright Sample Vendor Ltd. 2000, 2007 - All Rights Reserved."
      + " US Government Users Restricted Rights - Use, duplication or disclosure restricted"
      + " by GSA ADP Schedule Contract with Sample Vendor Ltd.";
  
  private static Logger logger = Logger.getLogger(SearchConfigure.class.getName());
  public static final IPropertyName PROPERTY_SEARCHENTRY_HOLDER = new PropertyName("searchEntryHolder");
  public static final IPropertyName PROPERTY_DUMMY_SEARCH_ENTRY = new PropertyName("dummySearchEntry");
  public static final IPropertyName PROPERTY_SEARCH_VIEW = new PropertyName("searchView");
  public static final IPropertyName PROPERTY_SELECTIONS_STACK = new PropertyName("selectionsStack");
  public static final IPropertyName PROPERTY_CRITERIA_CLEARED = new PropertyName("criteriaCleared");
  public static final IWidgetName WIDGET_WSORTATTRIB =
      new WidgetName("m_wSortAttrib", "SAT", "rendering/DropDownWidget");
  public static final IWidgetName WIDGET_WSORTDIRECTION =
      new WidgetName("wSortDirection", "SDR", "rendering/CheckBoxWidget");
  public static final IWidgetName WIDGET_WSHOWRESULTS =
    new WidgetName("wShowResults", "SRS", "rendering/DropDownWidget");
  public static final IWidgetName WIDGET_WSAVERESULTS =
    new WidgetName("wSaveResults", "SVR", "rendering/DropDownWidget");
  public static final IWidgetName WIDGET_WSELECTIONS =
    new WidgetName("wSelections", "SLC", "rendering/DropDownWidget");
  public static final IWidgetName WIDGET_WSELECTIONNAME =
    new WidgetName("wSelectionName", "SNA", "rendering/TextBoxWidget");
  private SearchEntryHolder m_wSearchEntryHolder;
  private CheckBoxWidget m_wSortDirection;
  private DropDownWidget m_wSortAttrib;
  private DropDownWidget m_wShowResults;
  private DropDownWidget m_wSaveResults;
  private DropDownWidget m_wSelections;
  private String m_sSearchResult = null;
  private TextBoxWidget m_wSelectionName;
  /**
   * Set from getSavedSortConfig in _init; cleared when a clear search starts, so saved settings
   * are not reapplied after that.
   */
  private boolean m_haveSavedSortConfig = false;
  private boolean m_savedSortDirection = false;
  /**
   * A value of -1 means no saved sort key node.
   */
  private int m_savedSortKeyNodeId = -1;
  /**
   * @see com.ibm.ccd.rendering.widgets.Widget#_init()
   */
  protected void _init()  throws java.lang.Exception {
    // This must run before the sort widgets are built, because the saved direction is applied to
    // the checkbox just below. It also fills m_savedSortKeyNodeId, which buildSortAttribOptions
    // uses later.
    m_haveSavedSortConfig = getSavedSortConfig();
    m_wSortDirection = (CheckBoxWidget) buildWidget(WIDGET_WSORTDIRECTION);
    if ( m_haveSavedSortConfig )
    {
      // The default checkbox state is only overridden when a saved record was found.
      m_wSortDirection.setProperty( CheckBoxWidget.PROPERTY_CHECKED, m_savedSortDirection );
    }
    m_wSortDirection.setProperty(CheckBoxWidget.PROPERTY_ACCESSKEY, "D");
    m_wSortDirection.setProperty(CheckBoxWidget.PROPERTY_TOOLTIP,
        AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_RESULTS_DESCENDING_ORDER));
    // Registering as a sync listener is what routes later changes of the checked state into
    // _onchange.
    m_wSortDirection.addSyncListenerForProperty(this, CheckBoxWidget.PROPERTY_CHECKED);
    m_wSortAttrib = (DropDownWidget) buildWidget(WIDGET_WSORTATTRIB);
    m_wSortAttrib.setProperty(DropDownWidget.PROPERTY_ACCESSKEY, "O");
    m_wSortAttrib.addSyncListenerForProperty(this, DropDownWidget.PROPERTY_SELECTED_VALUE);
    m_wShowResults = (DropDownWidget) buildWidget(WIDGET_WSHOWRESULTS);
    // Option keys are strings. The selected value is read back with getPropertyAsInt and passed to
    // the holder as the result pane.
    HashMap showOptions = new HashMap();
    showOptions.put("-1", AustinContext.getCurrentContext()
      .getMessage(ResourceList.CONTENT_INFO_BASED_ON_MATCHES));
    showOptions.put("1", AustinContext.getCurrentContext()
      .getMessage(ResourceList.CONTENT_INFO_WIDGETS_SINGLE_EDIT));
    showOptions.put("2", AustinContext.getCurrentContext()
      .getMessage(ResourceList.CONTENT_INFO_MULTI_EDIT));
    m_wShowResults.setProperty(DropDownWidget.PROPERTY_OPTIONS, showOptions);
    m_wShowResults.setProperty(DropDownWidget.PROPERTY_ACCESSKEY, "W");
    // Starts on the first option, the one keyed -1.
    m_wShowResults.setProperty(DropDownWidget.PROPERTY_SELECTED_VALUE, -1);
    m_wShowResults.addSyncListenerForProperty(this, DropDownWidget.PROPERTY_SELECTED_VALUE);
    m_wSaveResults = (DropDownWidget) buildWidget(WIDGET_WSAVERESULTS);
    HashMap saveOptions = new HashMap();
    saveOptions.put("0", AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_DO_NOT_SAVE));
    saveOptions.put("2", AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_SAVE_AS_DYNAMIC_SELECTION));
    m_wSaveResults.setProperty(DropDownWidget.PROPERTY_OPTIONS, saveOptions);
    // Defaults to "0", the do-not-save option. The static-selection option "1" is not added here;
    // it is only added in _renderBody.
    m_wSaveResults.setProperty(DropDownWidget.PROPERTY_SELECTED_VALUE, "0");
    m_wSaveResults.addSyncListenerForProperty(this, DropDownWidget.PROPERTY_SELECTED_VALUE);
    m_wSelectionName = (TextBoxWidget)buildWidget(WIDGET_WSELECTIONNAME);
    m_wSelectionName.setProperty(TextBoxWidget.PROPERTY_SIZE, "32");
    m_wSelectionName.setProperty(TextBoxWidget.PROPERTY_MAXLENGTH, "128");
    m_wSelectionName.setProperty(TextBoxWidget.PROPERTY_TEXTBOX_OR_TEXTAREA, -1);
    m_wSelectionName.addSyncListenerForProperty(this, TextBoxWidget.PROPERTY_VALUE);
    m_wSelections = (DropDownWidget) buildWidget(WIDGET_WSELECTIONS);
    m_wSelections.setProperty(DropDownWidget.PROPERTY_ACCESSKEY, "N");
    m_wSelections.addSyncListenerForProperty(this, DropDownWidget.PROPERTY_SELECTED_VALUE);
    // Called only after every child widget exists.
    super._init();
    //		make derived properties of searchEntryHolder
    setProperty(PROPERTY_SEARCHENTRY_HOLDER, null);
    setProperty(PROPERTY_SELECTIONS_STACK, null );
    setProperty(PROPERTY_SEARCH_VIEW, null );
    // Each call links a property on this widget to the matching holder property. When one of these
    // is set, _setProperty rebuilds the sort list or the selections list.
    pullPropertyFromWidget(PROPERTY_DUMMY_SEARCH_ENTRY, PROPERTY_SEARCHENTRY_HOLDER, SearchEntryHolder.PROPERTY_ENTRY);
    pullPropertyFromWidget(PROPERTY_SEARCH_VIEW, PROPERTY_SEARCHENTRY_HOLDER, SearchEntryHolder.PROPERTY_SEARCH_VIEW);
    pullPropertyFromWidget(PROPERTY_SELECTIONS_STACK, PROPERTY_SEARCHENTRY_HOLDER, SearchEntryHolder.PROPERTY_SELECTIONS_STACK);
    pullPropertyFromWidget(PROPERTY_CRITERIA_CLEARED, PROPERTY_SEARCHENTRY_HOLDER, SearchEntryHolder.PROPERTY_CRITERIA_CLEARED);
  }

  /**
   * @see com.ibm.ccd.rendering.widgets.Widget#_setProperty(com.ibm.ccd.rendering.interfaces.IWidget.IPropertyName, java.lang.Object, com.ibm.ccd.rendering.interfaces.IWidget.ISetPropertyFlag)
   */
  protected void _setProperty( IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception {
    // The superclass stores the value first, so the build methods below read the new value through
    // getProperty.
    super._setProperty(pn, oValue, f);
    if ( pn.equals(PROPERTY_SEARCHENTRY_HOLDER) ) {
      m_wSearchEntryHolder = (SearchEntryHolder) oValue;
      if ( m_wSearchEntryHolder != null ) {
        // When a holder is attached, it is synced with whatever the widgets currently show,
        // because _onchange only forwards later edits. Save mode and selection name are not pushed
        // at this point.
        m_wSearchEntryHolder.setSortNodePath(m_wSortAttrib.getPropertyAsString(DropDownWidget.PROPERTY_SELECTED_VALUE ));
        m_wSearchEntryHolder.setDirection(m_wSortDirection.getPropertyAsBoolean( CheckBoxWidget.PROPERTY_CHECKED ));
        m_wSearchEntryHolder.setResultPane(m_wShowResults.getPropertyAsInt(DropDownWidget.PROPERTY_SELECTED_VALUE));
        m_wSearchEntryHolder.setIntersectWith(m_wSelections.getPropertyAsInt(DropDownWidget.PROPERTY_SELECTED_VALUE));
      }
    } else if ( pn.equals(PROPERTY_DUMMY_SEARCH_ENTRY)) {
      // The dummy entry and the view both feed the sort list. The build returns early while either
      // one is missing, so whichever arrives second fills the list.
      buildSortAttribOptions();
    } else if ( pn.equals(PROPERTY_SEARCH_VIEW)) {
      buildSortAttribOptions();
    } else if ( pn.equals(PROPERTY_SELECTIONS_STACK)) {
      // Rebuilding also resets the search-within choice to index "0".
      buildSelectionsOptions();
    } else if ( pn.equals(PROPERTY_CRITERIA_CLEARED)) {
    }
  }

  /**
   * @see com.ibm.ccd.rendering.widgets.Widget#_onchange(java.lang.String)
   */
  protected void _onchange(String sModifiedPath) throws java.lang.Exception {
    // Edits made while no holder is attached are not forwarded. Four of these values are copied
    // over when a holder arrives, but save mode and selection name are not.
    if ( m_wSearchEntryHolder != null) {
      // Each child turns the modified path into a path relative to itself. The first child whose
      // relative path is its own value property wins, and later branches are not checked.
      if ( m_wSortAttrib.computeRelativePath(sModifiedPath).equals(DropDownWidget.PROPERTY_SELECTED_VALUE) ) {
        m_wSearchEntryHolder.setSortNodePath(m_wSortAttrib.getPropertyAsString(DropDownWidget.PROPERTY_SELECTED_VALUE ));
      } else if ( m_wSortDirection.computeRelativePath(sModifiedPath).equals(CheckBoxWidget.PROPERTY_CHECKED) ) {
        m_wSearchEntryHolder.setDirection(m_wSortDirection.getPropertyAsBoolean( CheckBoxWidget.PROPERTY_CHECKED ));
      } else if ( m_wShowResults.computeRelativePath(sModifiedPath).equals(DropDownWidget.PROPERTY_SELECTED_VALUE) ) {
        m_wSearchEntryHolder.setResultPane(m_wShowResults.getPropertyAsInt(DropDownWidget.PROPERTY_SELECTED_VALUE));
      } else if (m_wSaveResults.computeRelativePath(sModifiedPath)
        .equals(DropDownWidget.PROPERTY_SELECTED_VALUE))
      {
        m_wSearchEntryHolder.setSaveMode(m_wSaveResults
          .getPropertyAsInt(DropDownWidget.PROPERTY_SELECTED_VALUE));
      } else if (m_wSelections.computeRelativePath(sModifiedPath)
          .equals(DropDownWidget.PROPERTY_SELECTED_VALUE))
      {
        // The selected value is an index into the selections stack, as set up in
        // buildSelectionsOptions.
        m_wSearchEntryHolder.setIntersectWith (m_wSelections
          .getPropertyAsInt(DropDownWidget.PROPERTY_SELECTED_VALUE));
      }
      else if (m_wSelectionName.computeRelativePath(sModifiedPath)
        .equals(TextBoxWidget.PROPERTY_VALUE))
      {
        m_wSearchEntryHolder.setSelectionName(m_wSelectionName
          .getPropertyAsString(TextBoxWidget.PROPERTY_VALUE));
      }
    }
  }

  /**
   * @see com.ibm.ccd.rendering.widgets.ExpandableInfoWidget#getTitle()
   */
  protected String getTitle() {
    // The title is looked up in the current context's message resources on every call.
    return AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_SEARCH_OPTIONS);
  }

  /**
   * @see com.ibm.ccd.rendering.widgets.ExpandableInfoWidget#_renderBody(java.io.Writer)
   */
  protected void _renderBody( Writer out ) throws java.lang.Exception {
    // Writes a table of up to four rows in alternating background shades: search within, sort
    // options, show results, then save results.
    out.write("<table cellspacing=0 cellpadding=1 width='100%' style='border-top=1 solid #a4a4a4; border-left=1 solid #a4a4a4'>");
    //search within row.
    out.write("<tr bgcolor='#e4e4e4'>");
    out.write("<td width=150 nowrap>");
    out.write(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_SEARCH_WITHIN) + "&nbsp;");
    out.write("</td>");
    out.write("<td colspan=3>");
    // The child widget is rendered with this widget as its parent.
    m_wSelections.render( out, this );
    out.write("</td>");
    out.write("</tr>");
    
    //sort options row
    out.write("<tr bgcolor='#f4f4f4'>");
    out.write("<td width=150 nowrap>");
    out.write(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SORT_BY) + "&nbsp;");
    out.write("</td>");
    out.write("<td >");
    m_wSortAttrib.render(out, this);
    out.write("</td>");
    out.write("<td nowrap>");
    out.write("&nbsp;&nbsp;" + AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_DESC));
    out.write("</td>");
    out.write("<td align=left width='100%'>");
    m_wSortDirection.render(out, this);
    out.write("</td>");
    out.write("</tr>");
    //show results row
    out.write("<tr bgcolor='#e4e4e4'>");
    out.write("<td width=150 nowrap>");
    out.write(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SHOW_RESULTS) + "&nbsp;");
    out.write("</td>");
    out.write("<td colspan=3>");
    m_wShowResults.render( out, this );
    out.write("</td>");
    // m_wSearchEntryHolder must already be set when rendering happens, because it is dereferenced
    // here.
    if (m_wSearchEntryHolder.isSaveOnSelectionSupported())
    { 
        //offer saving as a static selection only
        // if we are not in the collaboration area.
        if (!m_wSearchEntryHolder.getContainer().isCollaborationArea())
            {
                // Adds the option to the map held by the widget itself. The key "1" is put again
                // on every render, so the option appears only once.
                HashMap saveOptions = (HashMap)m_wSaveResults.getProperty(DropDownWidget.PROPERTY_OPTIONS);
                saveOptions.put ("1", AustinContext.getCurrentContext()
                   .getMessage(ResourceList.SEARCH_INFO_SAVE_AS_STATIC_SELECTION));
                m_wSaveResults.setProperty(DropDownWidget.PROPERTY_OPTIONS, saveOptions);
            }
                
    out.write("</tr>");

    //save results
    out.write("<tr bgcolor='#f4f4f4'>");
    out.write("<td width=150 nowrap>");
    out.write(AustinContext.getCurrentContext()
      .getMessage(ResourceList.SEARCH_INFO_SAVE_SEARCH_AS) + "&nbsp;");
    out.write("</td>");
    out.write("<td colspan=3>");
    m_wSaveResults.render(out, this);
    // The label is written between the save-mode drop-down and the selection-name box, all in one
    // cell.
    out.write("&nbsp;&nbsp;"
      + AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_SELECTION_NAME));
    out.write("&nbsp;&nbsp;");
    m_wSelectionName.render(out, this);
    out.write("</td>");
    out.write("</tr>");
    }
    out.write("</table>");
  }
  
  /**
   * Fills two maps for the sort drop-down. hmOptions maps each value to its label, and
   * hmOrderedOptions maps a position string to a value to fix the display order. For example, a
   * category entry with two eligible attributes gives "0"→_NoSort, "1"→_SortByLevel,
   * "2"→_SortByPath, "3"→the first path and "4"→the second path.
   */
  private void buildSortAttribOptions() throws com.ibm.ccd.common.error.AustinException
  {
    IEntry dummySearchEntry = (IEntry)getProperty( PROPERTY_DUMMY_SEARCH_ENTRY );
    ICtgView ctgView=(ICtgView)getProperty( SearchEntryHolder.PROPERTY_SEARCH_VIEW );
    
    if(ctgView != null && dummySearchEntry != null)
    {
      HashMap hmOptions = new HashMap();
      HashMap hmOrderedOptions = new HashMap();
      int orderIndex=0;
      //add a No sort option.
      hmOptions.put("_NoSort", AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_NO_SORT_ATTRIBUTE));
      hmOrderedOptions.put(""+orderIndex, "_NoSort");
      orderIndex++;
      // Only category entries also get the hierarchy level and hierarchy path sort choices.
      if(dummySearchEntry instanceof ICategory)
      {
        hmOptions.put("_SortByLevel", AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_HIERARCHY_LEVEL));
        hmOrderedOptions.put(""+orderIndex, "_SortByLevel");
        orderIndex++;
        hmOptions.put("_SortByPath", AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_HIERARCHY_PATH));
        hmOrderedOptions.put(""+orderIndex, "_SortByPath");
        orderIndex++;
      }
      String aPaths[] = ctgView.getAttribPaths();
      INode oNode = null;
      for(int i=0; i<aPaths.length; i++)
      {
        // Paths that don't resolve to a node in the dummy entry are skipped.
        oNode = dummySearchEntry.getNode(aPaths[i]);
        //sort options only on indexed attributes the user may see
        if ( (null != oNode) && (oNode.isIndexed()) 
            && (ctgView.isPermissionAvailable(oNode.getId())) ) {
            // Grouping nodes and nodes that can occur more than once are left out. Only
            // single-occurrence leaf attributes can act as sort keys.
            if(oNode.getBasicType() != BasicTypeEnum.GROUPING_ENUM)
            { //filter out multiples
              if (oNode.getMaxOccurrence() == 1)
              {
                Object path = oNode.getPath();
                
                // The node path serves as both the option value and the label.
                hmOptions.put(path, path);
                hmOrderedOptions.put(""+orderIndex, path);
                orderIndex++;
              }
            }
        }
      }
      m_wSortAttrib.setProperty(DropDownWidget.PROPERTY_OPTIONS, hmOptions);
      m_wSortAttrib.setProperty(DropDownWidget.PROPERTY_ORDERED_OPTIONS, hmOrderedOptions);
      
      // When a clear search starts, the saved settings are discarded for good, and the drop-down
      // and checkbox are reset to no sort, ascending.
      if ( m_wSearchEntryHolder.isStartingClearSearch() )
      {
        m_savedSortDirection = false;
        m_savedSortKeyNodeId = -1;
        m_haveSavedSortConfig = false;
        m_wSortAttrib.setProperty( DropDownWidget.PROPERTY_SELECTED_VALUE, "_NoSort" );
        m_wSortDirection.setProperty( CheckBoxWidget.PROPERTY_CHECKED, false );
      }
      else if ( m_haveSavedSortConfig )
      {
        // The saved node id is looked up in the dummy entry. If no node matches, the current
        // selection is left unchanged.
        INode node = dummySearchEntry.getNode(m_savedSortKeyNodeId);
        if ( null != node )
        {
          String savedSortKeySelection = node.getLocalizedPath(); 
          m_wSortAttrib.setProperty(DropDownWidget.PROPERTY_SELECTED_VALUE, savedSortKeySelection);
        }
      }
    }
  }

  /**
   * Fills the selections drop down from the selections stack.
   * @throws AustinException
   */
  private void buildSelectionsOptions() throws AustinException
  {
    // Builds the search-within options keyed by stack index. Stack.toArray returns elements from
    // the bottom up, so "0" is the earliest pushed selection. For example, pushing A and then B
    // gives "0"→A and "1"→B.
    Stack stackSelections =
      (Stack)getProperty( PROPERTY_SELECTIONS_STACK );
    if (stackSelections != null)
    {
        HashMap hmOptions = new HashMap();
        HashMap hmOrderedOptions = new HashMap();
        IEntrySelection[] aSelections = (IEntrySelection[])
            stackSelections.toArray (new IEntrySelection[0]);
        for (int i = 0; i < aSelections.length; i++) {
            String sDisplayName = aSelections[i].getName();
            // The index is used as the key because _onchange passes the selected value to
            // setIntersectWith as an int.
            hmOptions.put(""+i, sDisplayName);
            hmOrderedOptions.put (""+i, ""+i);
        }
        m_wSelections.setProperty (DropDownWidget.PROPERTY_OPTIONS, hmOptions);
        m_wSelections.setProperty (DropDownWidget.PROPERTY_ORDERED_OPTIONS, hmOrderedOptions);
        // default to the first selection
        m_wSelections.setProperty (DropDownWidget.PROPERTY_SELECTED_VALUE, "0");
    }
  }

  /**
   * Loads the user's saved sort settings for the current template, if any.
   * @return true if a saved sort configuration was found
   */
  private boolean getSavedSortConfig()
  {
    boolean result = false;
  	
    // The template, category and action values come from request parameters stored on the top
    // widget.
    IWidget parent = getTopWidget();
    String doit = parent.getPropertyAsString(new IWidget.PropertyName("$fromRequest$doit"));
    AustinContext ctx = AustinContext.getCurrentContext();
    int templateId = parent.getPropertyAsInt(new IWidget.PropertyName("$fromRequest$group_id"));
    // With a template id of zero or below, no lookup happens and the method returns false. The
    // saved fields then keep their current values, -1 and false at construction.
    if ( templateId > 0 )
    {
      int companyId = ctx.getCompanyId();
      int userId = ctx.getSecurityContext().getUserId();
      int categoryId = -1;
      // Which request parameter holds the category id depends on the action that issued the
      // request. Any action other than the two named ones uses the third parameter.
      if ( doit.equals(RichSearchInWorkflowStepWA.DOIT) )
        categoryId = parent.getPropertyAsInt(new IWidget.PropertyName("$fromRequest$ca_id"));
      else if ( doit.equals(SearchCatalogInDataEntryScreenWA.DOIT) )
        categoryId = parent.getPropertyAsInt(new IWidget.PropertyName("$fromRequest$ctg_id"));
      else
        categoryId = parent.getPropertyAsInt(new IWidget.PropertyName("$fromRequest$ctr_id"));
     
      // Records are looked up by company, category, template and user together.
      GenCtgTssTemplateSearchSort [] records =
          GenCtgTssTemplateSearchSortTable.getByCmpCtgTplUsr(
              ThreadResource.getResourceForCurrentThread().getDBContext(), companyId, categoryId,
                                                      templateId, userId );
      if ( null != records && records.length != 0 )
      {
        // Only the first record is used. A sort order of 'D' turns into a checked descending
        // checkbox.
        m_savedSortDirection = ( records[0].getSortOrder() == 'D' );
        m_savedSortKeyNodeId = records[0].getNodeId();
        result = true;
      }
      else
      {
        // With no record, the saved fields are reset and the method returns false.
        m_savedSortDirection = false;
        m_savedSortKeyNodeId = -1;
      }
    }
  	
    return result;
  }
}
