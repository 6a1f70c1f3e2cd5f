/*
 * Builds an HTML inspector panel for one other widget, the introspected widget, given through
 * PROPERTY_INTROSPECTED_WIDGET. The panel lists that widget's properties in editable textboxes,
 * its rendered children, the widgets it listens to and the widgets listening to it, and can render
 * the widget beside the table. _init creates the apply, introspect and expand buttons and
 * subscribes to their changes. _onchange routes each change by its path: a click on apply copies
 * textbox values into the widget, and a click on introspect calls introspect(), which frees and
 * rebuilds every row list and the textbox-to-popup map. _render and _onchange dereference the
 * introspected widget, so it must be set before either runs.
 */
package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.Debug;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.rendering.common.WidgetsManager;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;

public class WidgetIntrospector
    extends AbstractWidget
{
    public static final String copyright =
        "Licensed Material - Property of Example Vendor , 5724-I68. " + "Copyright Example Vendor Inc. 2000, 2007 - All Rights Reserved. "
            + "US Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with Example Vendor Inc.";

    private static final String INTROSPECTOR = "Introspector";

    /**
     * Mirrored onto the expand button and read by _render to decide whether the body rows are
     * written.
     */
    public static final IWidget.IPropertyName PROPERTY_EXPANDED = new PropertyName("expanded");

    /**
     * When true, _render draws the introspected widget in a bordered cell to the right of the
     * table. _init sets it to true.
     */
    public static final IWidget.IPropertyName PROPERTY_RENDER_INTROSPECTED = new PropertyName("renderIntrospected");

    /**
     * Inverted into an enabled flag that is pushed to the apply button and the property rows, and
     * read again when the rows are rebuilt.
     */
    public static final IWidget.IPropertyName PROPERTY_READONLY = new PropertyName("readOnly");

    /**
     * Also set on each related-widget textbox and popup, so a row remembers which widget it
     * describes.
     */
    public static final IWidget.IPropertyName PROPERTY_INTROSPECTED_WIDGET = new PropertyName("introspectedWidget");

    /**
     * Set on each property textbox and popup script evaluator, so the apply handler and the popup
     * handler know which property to write back.
     */
    public static final IWidget.IPropertyName PROPERTY_INTROSPECTED_PROPERTY = new PropertyName("introspectedProperty");

    public static final IWidget.IWidgetName WIDGET_EXPANDBUTTON = new WidgetName("wExpandButton", "EBT",
        "rendering/ExpandCollapseButton");

    /**
     * Base name only: each property row gets its own name built from this base and the row index.
     */
    public static final IWidget.IWidgetName WIDGET_INTROSPECTED_PROPERTY =
        new WidgetName("introspectedProperty", "INP", "rendering/TextBoxWidget");

    public static final IWidget.IWidgetName WIDGET_PROPERTY_POPUP =
        new WidgetName("propertyPopup", "PRP", "rendering/PopupScriptEvaluatorWidget");

    public static final IWidget.IWidgetName WIDGET_INTROSPECTED_SUBWIDGET =
        new WidgetName("introspectedSubWidget", "ISW", "rendering/TextBoxWidget");

    public static final IWidget.IWidgetName WIDGET_SUBWIDGET_POPUP =
        new WidgetName("subWidgetPopup", "SWP", "rendering/PopupWidgetIntrospector");

    public static final IWidget.IWidgetName WIDGET_APPLYBUTTON = new WidgetName("wApplyButton", "ALB",
        "rendering/TextButtonWidget");

    public static final IWidget.IWidgetName WIDGET_INTROSPECTBUTTON = new WidgetName("wIntrospectButton", "ITB",
        "rendering/TextButtonWidget");

    private static Logger logger = Logger.getLogger(WidgetIntrospector.class.getName());

    private ExpandCollapseButton wExpandButton;

    private IWidget wIntrospectedWidget;

    private TextButtonWidget wApplyButton;

    private TextButtonWidget wIntrospectButton;

    /**
     * One textbox per property, in alphabetical order of property name. The list is replaced by a
     * new list on every introspect().
     */
    private ArrayList m_alTextBoxesForProperties;

    /**
     * The rows for the child, listening and listened lists are built by buildWidgetsIntrospectors.
     * Each row carries PROPERTY_INTROSPECTED_WIDGET instead of a property name.
     */
    private ArrayList m_alTextBoxesForChildrenWidgets;

    private ArrayList m_alTextBoxesForListeningWidgets;

    private ArrayList m_alTextBoxesForListenedWidgets;

    /**
     * Maps a row textbox to its button. It has an entry for each property row whose value is not a
     * String, Number or Boolean, and for each related-widget row. Rows without an entry render an
     * empty button cell.
     */
    private HashMap m_hmTextBoxPopupButton;

    /**
     * Extra text shown above the inspector when expanded. An empty string suppresses that row.
     */
    private String m_sSuggestions;

    /**
     * Row lists start empty and the buttons stay null until _init runs. Nothing is listed until
     * introspect() is triggered.
     */
    public WidgetIntrospector()
    {
        super();
        wExpandButton = null;
        wIntrospectedWidget = null;
        m_alTextBoxesForProperties = new ArrayList();
        m_alTextBoxesForChildrenWidgets = new ArrayList();
        m_alTextBoxesForListeningWidgets = new ArrayList();
        m_alTextBoxesForListenedWidgets = new ArrayList();
        m_hmTextBoxPopupButton = new HashMap();
        m_sSuggestions = "";
    }

    /**
     * Must not be null, because displaySuggestionsTR calls length() on it.
     */
    public void setSuggestions(String sSuggestions)
    {
        m_sSuggestions = sSuggestions;
    }

    /**
     * The buttons are built before the setProperty calls at the end. _setProperty for expanded and
     * readOnly dereferences wExpandButton and wApplyButton.
     */
    protected void _init()
        throws Exception
    {
        wApplyButton = (TextButtonWidget) buildWidget(WIDGET_APPLYBUTTON);
        AustinContext context = AustinContext.getCurrentContext();
        // message id of the apply button label
        wApplyButton.setProperty(TextButtonWidget.PROPERTY_LABEL, context.getMessage(7818));
        // The apply, introspect and expand buttons report to this widget through _onchange. That
        // method compares each modified path against these buttons.
        wApplyButton.addAsyncListenerForProperty(this, TextButtonWidget.PROPERTY_CLICKED);

        wIntrospectButton = (TextButtonWidget) buildWidget(WIDGET_INTROSPECTBUTTON);
        wIntrospectButton.setProperty(TextButtonWidget.PROPERTY_LABEL, context.getMessage(
                ResourceList.RENDER_INFO_INTROSPECT));
        wIntrospectButton.addAsyncListenerForProperty(this, TextButtonWidget.PROPERTY_CLICKED);

        wExpandButton = (ExpandCollapseButton) buildWidget(WIDGET_EXPANDBUTTON);
        wExpandButton.addAsyncListenerForProperty(this, ExpandCollapseButton.PROPERTY_EXPANDED);

        // Goes through _setProperty, which collapses the expand button and invalidates.
        setProperty(PROPERTY_EXPANDED, false);
        setProperty(PROPERTY_RENDER_INTROSPECTED, true);
        // Enables the apply button. The property list is still empty, so no textbox is touched.
        setProperty(PROPERTY_READONLY, false);

        // Leaves the panel without a target. A later setProperty must supply a widget before
        // rendering.
        setProperty(PROPERTY_INTROSPECTED_WIDGET, null);

    }

    /**
     * Other property names, such as renderIntrospected, get no extra handling here.
     */
    protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f)
        throws Exception
    {
        if (PROPERTY_INTROSPECTED_WIDGET.equals(pn))
        {
            // Only the reference changes. The existing rows still describe the previous widget
            // until the introspect button is clicked.
            wIntrospectedWidget = (IWidget) oValue;
        }
        else if (pn.equals(PROPERTY_EXPANDED))
        {
            wExpandButton.setProperty(ExpandCollapseButton.PROPERTY_EXPANDED, oValue);
            invalidate();
        }
        else if (PROPERTY_READONLY.equals(pn))
        {
            // readOnly is inverted into an enabled flag and pushed as the string "true" or "false"
            // to the apply button, every property textbox without a popup and every popup.
            // Textboxes paired with a popup stay disabled.
            boolean bEnabled = !extractBoolean(oValue);
            wApplyButton.setProperty(TextButtonWidget.PROPERTY_ENABLED, "" + bEnabled);
            for (int i = 0; i < m_alTextBoxesForProperties.size(); i++)
            {
                TextBoxWidget wTextBox = (TextBoxWidget) m_alTextBoxesForProperties.get(i);
                PopupScriptEvaluatorWidget wPopupButton = (PopupScriptEvaluatorWidget) m_hmTextBoxPopupButton.get(wTextBox);
                // With readOnly false, bEnabled is true. A textbox that has a popup receives
                // "false" and one without a popup receives "true". Object-valued properties can
                // therefore only be changed through their popup.
                wTextBox.setProperty(TextBoxWidget.PROPERTY_ENABLED, "" + (bEnabled && wPopupButton == null));
                if (wPopupButton != null)
                {
                    wPopupButton.setProperty(PopupScriptEvaluatorWidget.PROPERTY_ENABLED, "" + bEnabled);
                }
            }
            invalidate();
        }
    }

    /**
     * @see com.ibm.ccd.rendering.interfaces.IWidget#onchange(java.lang.String)
     */
    protected void _onchange(String sModifiedPath)
        throws Exception
    {
        // The modified path's parent equals the introspected widget's path when one of its
        // properties changed. buildIntrospectingWidgets subscribed to each property, and every
        // property textbox is refreshed, not just the one that changed.
        if (StringUtils.getParentPath(sModifiedPath).equals(wIntrospectedWidget.getWidgetPath()))
        {
            Debug.print("Synchronising textboxes with widget properties " + sModifiedPath);
            for (int i = 0; i < m_alTextBoxesForProperties.size(); i++)
            {
                TextBoxWidget w = (TextBoxWidget) m_alTextBoxesForProperties.get(i);
                IWidget.IPropertyName pn = (IWidget.IPropertyName) w.getProperty(PROPERTY_INTROSPECTED_PROPERTY);
                w.setProperty(TextBoxWidget.PROPERTY_VALUE, wIntrospectedWidget.getProperty(pn));
            }
        }
        else
        {
            IWidget.IPropertyName sPath;
            // The path is taken relative to each button in turn. The first button whose relative
            // name matches its own watched property decides the action.
            sPath = wApplyButton.computeRelativePath(sModifiedPath);
            IWidget.IPropertyName s = TextButtonWidget.PROPERTY_CLICKED;
            if (sPath.equals(s))
            {
                for (int i = 0; i < m_alTextBoxesForProperties.size(); i++)
                {
                    TextBoxWidget w = (TextBoxWidget) m_alTextBoxesForProperties.get(i);
                    IWidget.IPropertyName pn = (IWidget.IPropertyName) w.getProperty(PROPERTY_INTROSPECTED_PROPERTY);
                    // Disabled textboxes are skipped. This covers object-valued properties and
                    // every row when read-only, so apply never overwrites them with their
                    // displayed text.
                    if (w.getPropertyAsBoolean(TextBoxWidget.PROPERTY_ENABLED))
                    {
                        wIntrospectedWidget.setProperty(pn, w.getProperty(TextBoxWidget.PROPERTY_VALUE));
                    }
                }
            }
            else
            {
                sPath = wIntrospectButton.computeRelativePath(sModifiedPath);
                s = TextButtonWidget.PROPERTY_CLICKED;
                if (sPath.equals(s))
                {
                    // Rebuilds all rows from the widget's current state.
                    introspect();
                }
                else
                {
                    sPath = wExpandButton.computeRelativePath(sModifiedPath);
                    s = ExpandCollapseButton.PROPERTY_EXPANDED;
                    if (sPath.equals(s))
                    {
                        setProperty(PROPERTY_EXPANDED, wExpandButton.getProperty(ExpandCollapseButton.PROPERTY_EXPANDED));
                        invalidate();
                    }
                    else
                    {
                        // Any other change is traced to the widget owning the path. Only a value
                        // change on one of this panel's popups is acted on.
                        IWidget wSource = m_rend.getWidgetsManager().getWidgetOwningPath(sModifiedPath);
                        if (m_hmTextBoxPopupButton.containsValue(wSource))
                        {
                            s = PopupScriptEvaluatorWidget.PROPERTY_VALUE;
                            if (wSource.computeRelativePath(sModifiedPath).equals(s))
                            {
                                IWidget.IPropertyName pn = (IWidget.IPropertyName) wSource.getProperty(PROPERTY_INTROSPECTED_PROPERTY);
                                // The popup's result is written straight into the named property
                                // without pressing apply.
                                wIntrospectedWidget.setProperty(pn, wSource.getProperty(PopupScriptEvaluatorWidget.PROPERTY_VALUE));
                            }
                        }
                    }
                }
            }
        }
    }

    protected void _render(Writer out)
        throws Exception
    {
        // The header row is lighter when expanded: for example #dddddd when expanded and #bbbbbb
        // when collapsed.
        boolean bExpanded = getPropertyAsBoolean(wExpandButton.PROPERTY_EXPANDED);
        out.write("<table width='100%' height='100%' cellpadding=0 cellspacing=0 "
            + "style='border:1 solid black'>");
        out.write("<tr bgcolor=\"" + (bExpanded ? "#dddddd" : "#bbbbbb") + "\">");
        out.write("<td>");
        out.write("<table width='100%'>");
        out.write("<tr>");
        out.write("<td width='12'>");
        wExpandButton.render(out, this);
        out.write("</td>");
        out.write("<td><b>");
        // The toString of the introspected widget becomes the bold title, so the widget must be
        // non-null here.
        out.write(wIntrospectedWidget.toString());
        out.write("</b></td>");
        out.write("</tr>");
        out.write("</table>");
        out.write("</td>");
        out.write("</tr>");
        if (bExpanded)
        {
            // suggestions row, except if they are empty
            displaySuggestionsTR(out);
            out.write("<tr>");
            out.write("<td align=center valign=center height='80%'>");

            out.write("<table width='100%' height='100%'>");
            out.write("<tr>");
            out.write("<td width=600>");
            renderIntrospector(out);
            out.write("</td>");
            // render the introspected widget inside a bordered table
            if (getPropertyAsBoolean(PROPERTY_RENDER_INTROSPECTED))
            {
                out.write("<td valign=center align=center>");
                out.write("<table style='border=1 solid red'>");
                out.write("<tr>");
                out.write("<td>");
                wIntrospectedWidget.render(out, this);
                out.write("</td>");
                out.write("</tr>");
                out.write("</table>");
                out.write("</td>");
            }
            out.write("</tr>");
            out.write("</table>");

            out.write("</td>");
            out.write("</tr>");
        }
        out.write("</table>");
    }

    /**
     * Does nothing when no widget is set. Otherwise it releases the previous rows' widgets through
     * the widgets manager and clears the popup map. New rows are then built under the same base
     * names and indices.
     */
    private void introspect()
    {
        if (wIntrospectedWidget != null)
        {
            WidgetsManager.freeWidgetsInCollection(m_alTextBoxesForProperties);
            WidgetsManager.freeWidgetsInCollection(m_alTextBoxesForChildrenWidgets);
            WidgetsManager.freeWidgetsInCollection(m_alTextBoxesForListenedWidgets);
            WidgetsManager.freeWidgetsInCollection(m_alTextBoxesForListeningWidgets);

            // Cleared before the builders run, because each builder adds its popups to this shared
            // map.
            m_hmTextBoxPopupButton.clear();

            buildIntrospectingWidgets();
            buildChildrenWidgetsIntrospectors();
            buildListenedWidgetsIntrospectors();
            buildListeningWidgetsIntrospectors();

            // Forces the next render to show the rebuilt rows.
            invalidate();
        }
    }

    /**
     * Writes one three-column row: label, textbox, optional button. Even indices get #ddddf2 and
     * odd ones #dddddd, so row 0 is bluish and row 1 grey. Each caller restarts the index per
     * section.
     */
    private void displayRow(Writer out, int iRow, String sLabel, TextBoxWidget wTextBox, IWidget wButton)
        throws Exception
    {
        String sBgColor = (iRow % 2) == 0 ? "#ddddf2" : "#dddddd";
        out.write("<tr bgColor=\"" + sBgColor + "\">");
        out.write("<td width=200>");
        // The label is written unescaped into both the title attribute and the span body.
        out.write("<span style=\"overflow:hidden;width:200\" title=\"" + sLabel + "\">");
        out.write(sLabel);
        out.write("</span>");
        out.write("</td>");
        out.write("<td align=center valign=center>");
        wTextBox.render(out, this);
        out.write("</td>");
        out.write("<td width=30 align=center valign=center>");
        if (wButton != null)
        {
            wButton.render(out, this);
        }
        out.write("</td>");
        out.write("</tr>");
    }

    /**
     * Writes the property section and then the three related-widget sections, each only when its
     * list is non-empty. The row holding the apply and introspect buttons is always written.
     */
    private void renderIntrospector(Writer out)
        throws Exception
    {
        out.write("<table cellpadding=1 cellspacing=1 bgcolor=\"#000000\" >\n");

        // properties
        if (m_alTextBoxesForProperties.size() > 0)
        {
            out.write("<tr bgcolor=\"#bbbbbb\">");
            out.write("<td><b>Property</b></td><td><b>Value</b></td><td></td></tr>\n");
            for (int i = 0; i < m_alTextBoxesForProperties.size(); i++)
            {
                TextBoxWidget wTextBox = (TextBoxWidget) m_alTextBoxesForProperties.get(i);
                PopupScriptEvaluatorWidget wPopupButton = (PopupScriptEvaluatorWidget) m_hmTextBoxPopupButton.get(wTextBox);
                IWidget.IPropertyName pn = (IWidget.IPropertyName) wTextBox.getProperty(PROPERTY_INTROSPECTED_PROPERTY);
                displayRow(out, i, pn.getName(), wTextBox, wPopupButton);
            }
        }

        AustinContext context = AustinContext.getCurrentContext();

        // children widgets
        renderRelatedWidgets(out, m_alTextBoxesForChildrenWidgets,
            context.getMessage(ResourceList.RENDER_INFO_CHILDREN_WIDGETS));
        // widgets listening to this one
        renderRelatedWidgets(out, m_alTextBoxesForListeningWidgets,
            context.getMessage(ResourceList.RENDER_INFO_WIDGETS_LISTENING_TO_THIS));
        // widgets this one is listening to
        renderRelatedWidgets(out, m_alTextBoxesForListenedWidgets,
            context.getMessage(ResourceList.RENDER_INFO_WIDGET_LISTENS_TO));

        out.write("<tr bgcolor=\"#bbbbbb\">");
        out.write("<td align=center colspan=3>");
        out.write("<table border=0><tr>");
        out.write("<td align=right>");
        wApplyButton.render(out, this);
        out.write("</td>");
        out.write("<td align=left>");
        wIntrospectButton.render(out, this);
        out.write("</td>");
        out.write("</tr></table>");
        out.write("</td>");
        out.write("</tr>\n");
        out.write("</table>\n");
    }

    /**
     * Reads readOnly once at build time. A later readOnly change reaches these rows through
     * _setProperty instead.
     */
    private void buildIntrospectingWidgets()
    {
        m_alTextBoxesForProperties = new ArrayList();
        boolean bEnabled = !getPropertyAsBoolean(PROPERTY_READONLY);

        // properties
        String[] aProperties =
            (String[]) wIntrospectedWidget.getPropertyNames().toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
        // Sorting fixes row order and ties row index to name. With properties "b" and "a", "a"
        // gets index 0 and the widget name built from WIDGET_INTROSPECTED_PROPERTY and "0".
        Arrays.sort(aProperties);
        for (int j = 0; j < aProperties.length; j++)
        {
            IWidget.IPropertyName pn = new PropertyName(aProperties[j]);
            Object oValue = wIntrospectedWidget.getProperty(pn);
            TextBoxWidget wTextBox =
                (TextBoxWidget) buildWidget(new WidgetName(WIDGET_INTROSPECTED_PROPERTY, "" + j));
            wTextBox.setProperty(TextBoxWidget.PROPERTY_SIZE, "50");
            wTextBox.setProperty(TextBoxWidget.PROPERTY_TEXTBOX_OR_TEXTAREA, -1);
            wTextBox.setProperty(TextBoxWidget.PROPERTY_VALUE, oValue);
            wTextBox.setProperty(TextBoxWidget.PROPERTY_ENABLED, "" + bEnabled);
            wTextBox.setProperty(PROPERTY_INTROSPECTED_PROPERTY, pn);
            // Subscribes to each listed property, so later changes to it arrive in _onchange's
            // first branch.
            wIntrospectedWidget.addAsyncListenerForProperty(this, pn);
            m_alTextBoxesForProperties.add(wTextBox);
            // for every object property, we propose the possibility of
            // displaying it in the popup script evaluator
            if (!(oValue instanceof String) && !(oValue instanceof Number) && !(oValue instanceof Boolean))
            {
                // Overrides the enabled value set a few lines above. Editing goes only through the
                // popup, whose value change _onchange writes back.
                wTextBox.setProperty(TextBoxWidget.PROPERTY_ENABLED, false);
                PopupScriptEvaluatorWidget wPopupButton =
                    (PopupScriptEvaluatorWidget) buildWidget(new WidgetName(WIDGET_PROPERTY_POPUP, "" + j));
                wPopupButton.addAsyncListenerForProperty(this, PopupScriptEvaluatorWidget.PROPERTY_VALUE);
                wPopupButton.setProperty(PopupScriptEvaluatorWidget.PROPERTY_ENABLED, "" + bEnabled);
                // Gives the script evaluator the top widget, the introspected widget and the
                // property name as its starting variables.
                HashMap hmContext = new HashMap();
                hmContext.put("top", getTopWidget());
                hmContext.put("widget", wIntrospectedWidget);
                hmContext.put("property", pn.getName());
                wPopupButton.setProperty(PopupScriptEvaluatorWidget.PROPERTY_INITIAL_CONTEXT, hmContext);

                wPopupButton.setProperty(PROPERTY_INTROSPECTED_PROPERTY, pn);
                m_hmTextBoxPopupButton.put(wTextBox, wPopupButton);
            }
        }
    }

    /**
     * Listened widgets are those speaking to the introspected widget. The collection is copied
     * into a fresh list before sorting.
     */
    private void buildListenedWidgetsIntrospectors()
    {
        ArrayList alWidgets = new ArrayList();
        alWidgets.addAll(wIntrospectedWidget.getWidgetsSpeakingToMe());
        m_alTextBoxesForListenedWidgets = new ArrayList();
        buildWidgetsIntrospectors(alWidgets, m_alTextBoxesForListenedWidgets, "listened");
    }

    private void buildListeningWidgetsIntrospectors()
    {
        ArrayList alWidgets = new ArrayList();
        alWidgets.addAll(wIntrospectedWidget.getWidgetsListeningToMe());
        m_alTextBoxesForListeningWidgets = new ArrayList();
        buildWidgetsIntrospectors(alWidgets, m_alTextBoxesForListeningWidgets, "listening");
    }

    /**
     * The children list is passed as returned. buildWidgetsIntrospectors sorts an array copy, not
     * this list.
     */
    private void buildChildrenWidgetsIntrospectors()
    {
        ArrayList alWidgets = wIntrospectedWidget.getChildrenRenderedWidgets();
        m_alTextBoxesForChildrenWidgets = new ArrayList();
        buildWidgetsIntrospectors(alWidgets, m_alTextBoxesForChildrenWidgets, "child");
    }

    /**
     * Sorts widgets by path string. Each kept widget gets a read-only textbox showing its class
     * name and a popup introspector aimed at it. The name suffix is sName plus the index in the
     * sorted array, counting skipped widgets, so suffixes can have gaps such as "child0" and
     * "child2".
     */
    private void buildWidgetsIntrospectors(ArrayList alWidgets, ArrayList alTextBoxes, String sName)
    {
        IWidget[] aWidgets = (IWidget[]) alWidgets.toArray(new IWidget[0]);

        Arrays.sort(aWidgets, new Comparator()
        {
            public int compare(Object o1, Object o2)
            {
                return ((IWidget) o1).getWidgetPath().compareTo(((IWidget) o2).getWidgetPath());
            }

            // Two comparators are equal only when they are the same instance.
            public boolean equals(Object obj)
            {
                if (obj == this)
                {
                    return true;
                }
                return false;
            }
        });

        for (int j = 0; j < aWidgets.length; j++)
        {
            IWidget w = aWidgets[j];
            // skip widgets living under this introspector's own path
            if (w.getWidgetPath().indexOf(this.getWidgetPath()) != 0)
            {
                TextBoxWidget wTextBox =
                    (TextBoxWidget) buildWidget(new WidgetName(WIDGET_INTROSPECTED_SUBWIDGET, sName + j));
                wTextBox.setProperty(PROPERTY_INTROSPECTED_WIDGET, w);
                wTextBox.setProperty(TextBoxWidget.PROPERTY_SIZE, "50");
                wTextBox.setProperty(TextBoxWidget.PROPERTY_TEXTBOX_OR_TEXTAREA, -1);
                wTextBox.setProperty(TextBoxWidget.PROPERTY_VALUE, w.getClass().getName());
                // Related-widget rows are always disabled and are not in the property list. The
                // readOnly handler and the apply button never touch them.
                wTextBox.setProperty(TextBoxWidget.PROPERTY_ENABLED, false);
                alTextBoxes.add(wTextBox);

                PopupWidgetIntrospector wPopupButton =
                    (PopupWidgetIntrospector) buildWidget(new WidgetName(WIDGET_SUBWIDGET_POPUP, sName + j));
                wPopupButton.setProperty(PROPERTY_INTROSPECTED_WIDGET, w);
                // These popups share the map with the property popups. _onchange's popup branch
                // reacts only to a PopupScriptEvaluatorWidget value change.
                m_hmTextBoxPopupButton.put(wTextBox, wPopupButton);
            }
        }
    }

    /**
     * The section title heads the first column, and each row is labelled with the related widget's
     * path.
     */
    private void renderRelatedWidgets(Writer out, ArrayList alWidgets, String sTitle)
        throws Exception
    {
        if (alWidgets.size() > 0)
        {
            out.write("<tr bgcolor=\"#bbbbbb\">");
            out.write("<td><b>" + sTitle + "</b></td><td><b>Type</b></td><td></td></tr>\n");
            for (int i = 0; i < alWidgets.size(); i++)
            {
                TextBoxWidget wTextBox = (TextBoxWidget) alWidgets.get(i);
                PopupWidgetIntrospector wPopupButton = (PopupWidgetIntrospector) m_hmTextBoxPopupButton.get(wTextBox);
                IWidget w = (IWidget) wTextBox.getProperty(PROPERTY_INTROSPECTED_WIDGET);
                displayRow(out, i, w.getWidgetPath(), wTextBox, wPopupButton);
            }
        }
    }

    /**
     * Writes the suggestions unescaped inside a pre block, only when the string is non-empty.
     */
    private void displaySuggestionsTR(Writer out)
        throws Exception
    {
        if (m_sSuggestions.length() > 0)
        {
            out.write("<tr>");
            out.write("<td width='100%'>");
            out.write("<pre style=\"background-color: #dddddd\">");
            out.write(m_sSuggestions);
            out.write("</pre>");
            out.write("</td>");
            out.write("</tr>");
        }
    }
}
