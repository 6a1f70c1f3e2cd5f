/*
 * Shows a collapsible panel with three search-criteria rows for specs: any spec, spec name and
 * spec attribute name. Each row is bound to a criteria object that is also registered with a
 * shared search entry holder. _init builds the rows and links this widget's active pane and
 * cleared flag to properties of the worklist holder and search entry holder widgets, so later
 * changes arrive through _setProperty. While pane 0 is active, supplying the holder creates any
 * missing criteria and binds them to the rows. A cleared notice re-sends the same criteria, and
 * _renderBody writes the rows as a shaded HTML table.
 */
package com.ibm.ccd.search.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.widgets.WorkListHolder;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ExpandableInfoWidget;
import com.ibm.ccd.search.widgets.criteria.AnySpecSearchCriteria;
import com.ibm.ccd.search.widgets.criteria.SpecAttrNameSearchCriteria;
import com.ibm.ccd.search.widgets.criteria.SpecNameSearchCriteria;

import java.io.Writer;

public class SearchBySpec extends ExpandableInfoWidget {

  //#  ===================
//#  CLASS DECLARATION
//#  ===================
  public static final String copyright =
    "Licensed Material - Property of Acme Widgets , 5724-I68. Copyright Acme Widgets Ltd. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Widgets Ltd.";
  //# Tracing for this class.
//#
  private static Logger logger = Logger.getLogger(SearchBySpec.class.getName());
  //#  ===========
//#  PROPERTIES
//#  ===========
  public static final IWidget.IPropertyName PROPERTY_WORKLIST_HOLDER =
    new IWidget.PropertyName("workListHolder");
  /*Search entry holder widget.*/
  public static final IWidget.IPropertyName PROPERTY_SEARCHENTRY_HOLDER =
    new IWidget.PropertyName("searchEntryHolder");
  /**
   * Index of the active pane; only the value 0 makes _setProperty set up the criteria.
   */
  public static final IWidget.IPropertyName PROPERTY_ACTIVE_PANE =
    new IWidget.PropertyName("activePane");

  /**
   * Private and fed only by the pull set up in _init; its value is ignored, and any set of it
   * re-sends the current criteria to the rows.
   */
  private static final IWidget.IPropertyName PROPERTY_CRITERIA_CLEARED =
    new IWidget.PropertyName("criteriaCleared");

  //#  ============
//#  SUBWIDGETS
//#  ============
  public static final IWidget.IWidgetName WIDGET_WANYSPEC_CRITERIA =
    new IWidget.WidgetName("wAnySpecCriteria", "SPC",
                           "search/SearchCriteriaWidget");
  /**
   * All three rows use the same widget template and differ only in their name and short code.
   */
  public static final IWidget.IWidgetName WIDGET_WSPECNAME_CRITERIA =
    new IWidget.WidgetName("wSpecNameCriteria", "SNC",
                           "search/SearchCriteriaWidget");
  public static final IWidget.IWidgetName WIDGET_WSPECATTRNAME_CRITERIA =
    new IWidget.WidgetName("wSpecAttrNameCriteria", "SAC",
                           "search/SearchCriteriaWidget");
                           

  //#  ======
//#  FIELDS
//#  ======
  private SearchEntryHolder m_wSearchEntryHolder;

  /**
   * Built in _init; the cleared branch of _setProperty and _renderBody dereference these rows, so
   * they need _init to have run first.
   */
  private SearchCriteriaWidget wAnySpecCriteria;
  private SearchCriteriaWidget wSpecAttrNameCriteria;
  private SearchCriteriaWidget wSpecNameCriteria;

  /**
   * Created lazily, at most once each, by initCriteria, so switching back to pane 0 reuses these
   * objects instead of adding duplicates to the holder.
   */
  private AnySpecSearchCriteria m_anySpecCriteria;
  private SpecNameSearchCriteria m_specNameCriteria;
  private SpecAttrNameSearchCriteria m_specAttrNameCriteria;

  /**
   * Starts at 0, so criteria are built as soon as a holder arrives, even before any pane change.
   */
  private int m_iActivePane;

  //################################################################
//#  CONSTRUCTOR
//################################################################

  public SearchBySpec() {
    super();
    m_wSearchEntryHolder = null;
    m_iActivePane = 0;
  }

  //################################################################
//#  LIFECYCLE Routines
//################################################################
  @Override
  protected void _init() throws Exception {
    super._init();

    wAnySpecCriteria =
        (SearchCriteriaWidget)buildWidget(WIDGET_WANYSPEC_CRITERIA);
    wAnySpecCriteria.setProperty(SearchCriteriaWidget.PROPERTY_LABEL,
                                 AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ANY_SPEC));
    // The any-spec row shows only its label, with no input control.
    wAnySpecCriteria.setProperty(SearchCriteriaWidget.PROPERTY_SHOW_INPUT_CTRL,
                                 false);

    wSpecNameCriteria =
        (SearchCriteriaWidget)buildWidget(WIDGET_WSPECNAME_CRITERIA);
    wSpecNameCriteria.setProperty(SearchCriteriaWidget.PROPERTY_LABEL,
                                  AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_WIDGETS_SPEC_NAME));
    // The name rows hide the NOT option.
    wSpecNameCriteria.setProperty(SearchCriteriaWidget.PROPERTY_SHOW_NOT,
                                  false);

    wSpecAttrNameCriteria =
        (SearchCriteriaWidget)buildWidget(WIDGET_WSPECATTRNAME_CRITERIA);
    wSpecAttrNameCriteria.setProperty(SearchCriteriaWidget.PROPERTY_LABEL,
                                      AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SPEC_ATTRIBUTE_NAME));
    wSpecAttrNameCriteria.setProperty(SearchCriteriaWidget.PROPERTY_SHOW_NOT,
                                      false);

    // Starts with no holder; a null holder leaves initCriteria with nothing to do.
    setProperty(PROPERTY_SEARCHENTRY_HOLDER, null);

    // Publishes pane 0 before the link to the worklist holder's active pane is made.
    setProperty(PROPERTY_ACTIVE_PANE, m_iActivePane);
    pullPropertyFromWidget(PROPERTY_ACTIVE_PANE, PROPERTY_WORKLIST_HOLDER,
                           WorkListHolder.PROPERTY_ACTIVE_PANE);
      
    pullPropertyFromWidget(
        PROPERTY_CRITERIA_CLEARED, PROPERTY_SEARCHENTRY_HOLDER,
        SearchEntryHolder.PROPERTY_CRITERIA_CLEARED);

  }

  @Override
  protected void _setProperty(
                              IWidget.IPropertyName pn, Object oValue,
                              IWidget.ISetPropertyFlag f) throws Exception {
    // Criteria are only set up while pane 0 is active.
    if (pn.equals(PROPERTY_SEARCHENTRY_HOLDER)) {
      // A value that is not a SearchEntryHolder throws ClassCastException here; null is accepted
      // and disables initCriteria.
      m_wSearchEntryHolder = (SearchEntryHolder)oValue;
      if (m_iActivePane == 0)
        initCriteria();
    } else if (pn.equals(PROPERTY_ACTIVE_PANE)) {
      m_iActivePane = extractInt(oValue);
      // For example, a switch to pane 2 stores the index only; a later switch back to 0 binds the
      // criteria.
      if (m_iActivePane == 0)
        initCriteria();
    } else if (pn.equals(PROPERTY_CRITERIA_CLEARED)) {
      // Re-sends the existing objects with FORCE, unlike initCriteria; before any criteria exist
      // this sends nulls.
      wAnySpecCriteria.setProperty(SearchCriteriaWidget.PROPERTY_CRITERIA,
          m_anySpecCriteria, FORCE);
      wSpecNameCriteria.setProperty(SearchCriteriaWidget.PROPERTY_CRITERIA,
          m_specNameCriteria, FORCE);
      wSpecAttrNameCriteria.setProperty(SearchCriteriaWidget.PROPERTY_CRITERIA,
          m_specAttrNameCriteria, FORCE);
    } else {
      // Every other property goes to the base widget.
      super._setProperty(pn, oValue, f);
    }
  }

  @Override
  protected String getTitle()
  {
    return AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ITEM_HIERARCHY_SPECS);
  }

  /**
   * Does nothing without a holder; otherwise creates and registers each missing criterion, then
   * rebinds all three rows on every call.
   */
  protected void initCriteria() throws Exception {

    if (m_wSearchEntryHolder != null) {

      // All three criteria are built against the same container taken from the holder.
      IContainer container = m_wSearchEntryHolder.getContainer();

      if (m_anySpecCriteria == null) {
        m_anySpecCriteria = new AnySpecSearchCriteria(container);
        m_wSearchEntryHolder.addCriteria(m_anySpecCriteria);
      }

      if (m_specNameCriteria == null) {
        m_specNameCriteria = new SpecNameSearchCriteria(container);
        m_wSearchEntryHolder.addCriteria(m_specNameCriteria);
      }

      if (m_specAttrNameCriteria == null) {
        m_specAttrNameCriteria = new SpecAttrNameSearchCriteria(container);
        m_wSearchEntryHolder.addCriteria(m_specAttrNameCriteria);
      }

      // These run even when nothing new was created. A second switch to pane 0 adds nothing to the
      // holder but still rebinds the rows.
      wAnySpecCriteria.setProperty(SearchCriteriaWidget.PROPERTY_CRITERIA,
                                   m_anySpecCriteria);
      wSpecNameCriteria.setProperty(SearchCriteriaWidget.PROPERTY_CRITERIA,
                                    m_specNameCriteria);
      wSpecAttrNameCriteria.setProperty(SearchCriteriaWidget.PROPERTY_CRITERIA,
                                        m_specAttrNameCriteria);
    }

  }

  @Override
  protected void _renderBody(Writer out) throws Exception {

    // One full-width table with one cell per row, in the same order as the fields, shaded dark,
    // light, dark.
    out.write("<table border=0 cellspacing=0 cellpadding=0 width=\"100%\">");

    out.write("<tr>");
    out.write("<td bgcolor=\"#e4e4e4\">");
    wAnySpecCriteria.render(out, this);
    out.write("</td>");
    out.write("</tr>");

    out.write("<tr>");
    out.write("<td bgcolor=\"#f4f4f4\">");
    wSpecNameCriteria.render(out, this);
    out.write("</td>");
    out.write("</tr>");

    out.write("<tr>");
    out.write("<td bgcolor=\"#e4e4e4\">");
    wSpecAttrNameCriteria.render(out, this);
    out.write("</td>");
    out.write("</tr>");

    out.write("</table>");

  }

}
