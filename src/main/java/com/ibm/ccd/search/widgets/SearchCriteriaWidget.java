/*
 * Binds one AbstractEntrySearchCriteria to a row of child controls: an include checkbox, a negate
 * checkbox, a predicate control, and either a text box or a drop-down of possible values. Setting
 * PROPERTY_CRITERIA copies the criteria's state into the controls. Sync listeners send user edits
 * back through _onchange into the criteria. PROPERTY_CRITERIA_POSSIBLE_VALUES switches between
 * text mode, which has a predicate control, and drop-down mode, which has none. Generated
 * JavaScript ticks the include box when the user edits a value, negates, or picks the empty
 * predicate.
 */
package com.ibm.ccd.search.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.view.HTMLWidget;
import com.ibm.ccd.common.web.webobjects.controls.Ctrl;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.CheckBoxWidget;
import com.ibm.ccd.rendering.widgets.DropDownWidget;
import com.ibm.ccd.rendering.widgets.TextBoxWidget;
import com.ibm.ccd.search.widgets.criteria.AbstractEntrySearchCriteria;

import java.io.Writer;
import java.util.HashMap;

public class SearchCriteriaWidget extends AbstractWidget {
    public static final String copyright = "Licensed Material - Property of Acme Software " +
		", 5724-I68" +
		". Copyright Acme Software 2000, 2007 - All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
		"Schedule Contract with Acme Software.";
    private static Logger logger = Logger.getLogger(SearchCriteriaWidget.class.getName());

    public static final IPropertyName PROPERTY_LABEL = new PropertyName("label");
    public static final IPropertyName PROPERTY_SHOW_NOT = new PropertyName("bShowNot");
    public static final IPropertyName PROPERTY_SHOW_INPUT_CTRL = new PropertyName("bShowInputCtrl");
    public static final IPropertyName PROPERTY_CRITERIA = new PropertyName("criteria");
    /**
     * Null selects free-text entry. A HashMap of options selects a drop-down instead.
     */
    public static final IPropertyName PROPERTY_CRITERIA_POSSIBLE_VALUES = new PropertyName("hmPossibleValues");

    /**
     * Descriptors passed to buildWidget. Only one of the text and drop-down widgets is alive at a
     * time, because each build method deletes the other.
     */
    public static final IWidgetName WIDGET_INCLUDE = new WidgetName("wInclude", "INC", "rendering/CheckBoxWidget");
    public static final IWidgetName WIDGET_NEGATE = new WidgetName("wNegate", "NEG", "rendering/CheckBoxWidget");
    public static final IWidgetName WIDGET_TEXT = new WidgetName("wText", "TEX", "rendering/TextBoxWidget");
    public static final IWidgetName WIDGET_LEVEL = new WidgetName("wDropDown", "DRD", "rendering/DropDownWidget");

    protected static final String CTRL = "ctrl";
    protected static final String CTRL_SELECTED_VALUE = "selectedValue";
    protected static final String CTRL_UNIQUEID = "uniqueId";

    /**
     * Set only in text mode. buildDropDown clears it, so code that reads it checks for null first.
     */
    private Ctrl predCtrl;
    private CheckBoxWidget wInclude;
    private CheckBoxWidget wNegate;
    private TextBoxWidget wText;
    private DropDownWidget wDropDown;

    /**
     * May be null, in which case _onchange discards user edits.
     */
    private AbstractEntrySearchCriteria m_criteria;

    public SearchCriteriaWidget() {
         super();
     }

     /**
      * wInclude must be built first, because getJSToCheckInclude reads its absolute path to build
      * the scripts given to the negate box and the text box.
      */
     protected void _init() throws Exception {

         wInclude = (CheckBoxWidget)buildWidget(WIDGET_INCLUDE);
         wInclude.addSyncListenerForProperty(this, CheckBoxWidget.PROPERTY_CHECKED);

         wNegate = (CheckBoxWidget)buildWidget(WIDGET_NEGATE);
         // Clicking negate also ticks include, so a negated criterion is never left excluded by
         // the browser.
         wNegate.setProperty(CheckBoxWidget.PROPERTY_ONCLICK, getJSToCheckInclude());
         wNegate.addSyncListenerForProperty(this, CheckBoxWidget.PROPERTY_CHECKED);

         buildText();
         
         setProperty(PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_UNDEFINED));
         setProperty(PROPERTY_CRITERIA_POSSIBLE_VALUES, null);
         setProperty(PROPERTY_SHOW_NOT, true);
         setProperty(PROPERTY_SHOW_INPUT_CTRL, true);
     }

     /**
      * Dispatches on the property name. The predicate branch matches the path formed by joining
      * CTRL and CTRL_SELECTED_VALUE, which is the unique id given to predCtrl in buildText. That
      * branch needs a non-null criteria and text mode, because it dereferences both m_criteria and
      * predCtrl.
      */
     protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag flag) throws Exception {

        if (pn.equals(PROPERTY_CRITERIA)) {

            m_criteria = (AbstractEntrySearchCriteria)oValue;

            // A null criteria leaves the child controls showing their previous values and skips
            // invalidate.
            if (m_criteria != null) {

                wInclude.setProperty(CheckBoxWidget.PROPERTY_CHECKED, m_criteria.isIncluded());
                wNegate.setProperty(CheckBoxWidget.PROPERTY_CHECKED, m_criteria.isNegated());

                // Search data goes to whichever value widget exists, either the text box or the
                // drop-down.
                if (predCtrl!=null)
                    predCtrl.setProperty(CTRL_SELECTED_VALUE, m_criteria.getPredicate().toString());
                if (wText!=null)
                    wText.setProperty(TextBoxWidget.PROPERTY_VALUE, m_criteria.getSearchData());
                if (wDropDown!=null)
                    wDropDown.setProperty(DropDownWidget.PROPERTY_SELECTED_VALUE, m_criteria.getSearchData());

               invalidate();
           }

        } else if (pn.equals(PROPERTY_LABEL)) {
            invalidate();

        } else if (pn.getName().equals(StringUtils.concatPath(CTRL, CTRL_SELECTED_VALUE))) {
            // user selected new predicate from dropdown control
            m_criteria.setPredicate(SearchPredicateEnum.getEnumFromStrValue(extractString(oValue)));

            // tell control to update itself
            predCtrl.setProperty(CTRL_SELECTED_VALUE, extractString(oValue));

            // do NOT invalidate

        }  else if (pn.equals(PROPERTY_CRITERIA_POSSIBLE_VALUES)) {

            // Null rebuilds text mode with a predicate control. A map rebuilds drop-down mode and
            // drops the predicate control.
            if (oValue==null)
                buildText();
            else
                buildDropDown((HashMap)oValue);

            invalidate();

        }  else if (pn.equals(PROPERTY_SHOW_NOT) || pn.equals(PROPERTY_SHOW_INPUT_CTRL)) {
            invalidate();
        }
     }


     /**
      * Finds which child changed by computing the path relative to each child in turn, and the
      * first match wins. For example, a change to the include checkbox's checked path sets
      * included and stops there, so the later widgets are not checked.
      */
     protected void _onchange(String sModifiedPath) throws Exception {

        if (m_criteria!=null) {

            IPropertyName pn;

            pn = wInclude.computeRelativePath(sModifiedPath);
            if (pn.equals(CheckBoxWidget.PROPERTY_CHECKED)) {
                m_criteria.setIncluded(wInclude.getPropertyAsBoolean(CheckBoxWidget.PROPERTY_CHECKED));

            } else {
                pn = wNegate.computeRelativePath(sModifiedPath);
                if (pn.equals(CheckBoxWidget.PROPERTY_CHECKED)){
                    m_criteria.setNegated(wNegate.getPropertyAsBoolean(CheckBoxWidget.PROPERTY_CHECKED));

                } else {
                    // The drop-down is tested before the text box and returns on a match. Only one
                    // of the two exists at a time.
                    if (wDropDown!=null) {
                        pn = wDropDown.computeRelativePath(sModifiedPath);
                        if (pn.equals(DropDownWidget.PROPERTY_SELECTED_VALUE)) {
                            m_criteria.setSearchData(wDropDown.getPropertyAsString(DropDownWidget.PROPERTY_SELECTED_VALUE));
                            return;
                        }
                    }
                    if (wText!=null) {
                        pn = wText.computeRelativePath(sModifiedPath);
                        if (pn.equals(TextBoxWidget.PROPERTY_VALUE)) {
                            m_criteria.setSearchData(wText.getPropertyAsString(TextBoxWidget.PROPERTY_VALUE));
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes a two-cell row. The left cell is 287 wide and holds the include box, the bold label,
     * and a right-aligned group with NOT, the negate box and the predicate control. The right cell
     * holds the value input.
     */
    protected void _render(Writer out) throws Exception {

        out.write("<table cellspacing=0 cellpadding=0 border=0 width='100%' style='border-top=1 solid #a4a4a4; " +
                "border-left=1 solid #a4a4a4'>");

        out.write("<tr>");

        out.write("<td width=287>");
        out.write("<table border=0 cellpadding=0 cellspacing=0 width=287>");
        out.write("<tr>");

        out.write("<td>");
        wInclude.render(out, this);
        out.write("</td>");

        out.write("<td nowrap>");
        out.write("&nbsp;<b>");
        out.write(getPropertyAsString(PROPERTY_LABEL));
        out.write("</b>&nbsp;");
        out.write("&nbsp;");
        out.write("</td>");

        out.write("<td nowrap width=100% align=right>");
        out.write("<table border=0>");
        out.write("<tr>");
            // Hiding NOT removes both its caption and the negate checkbox, but the criteria's
            // negated flag is left unchanged.
            if (getPropertyAsBoolean(PROPERTY_SHOW_NOT)) {
                out.write("<td>");
                out.write("<font size=1><b>"+AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_NOT)
                        +"&nbsp;</b></font>");
                out.write("</td>");

                out.write("<td>");
                wNegate.render(out, this);
                out.write("</td>");
            }
            // In drop-down mode predCtrl is null, so this writes an empty cell that keeps the
            // layout.
            if (getPropertyAsBoolean(PROPERTY_SHOW_INPUT_CTRL)) {
                out.write("<td>");
                if (predCtrl!=null)
                    out.write(predCtrl.toString());
                out.write("</td>");
            }
        out.write("</tr>");
        out.write("</table>");
        out.write("</td>");

        out.write("</tr>");
        out.write("</table>");

        out.write("</td>");

        out.write("<td>");
            // The same flag that hides the predicate control also hides the value input. The text
            // box takes priority if both fields were ever set.
            if (getPropertyAsBoolean(PROPERTY_SHOW_INPUT_CTRL)) {
                if (wText!=null)
                    wText.render(out, this);
                else if (wDropDown!=null)
                    wDropDown.render(out, this);
            }
        out.write("</td>");


        out.write("</tr>");
        out.write("</table>");

    }

    /**
     * Reuses an existing drop-down and replaces its options. The sync listener is added again on
     * each call.
     */
    private void buildDropDown(HashMap hmOptions) throws Exception {
        if (wText!=null) {
            wText.delete();
            wText = null;
        }
        if (wDropDown==null)
            wDropDown = (DropDownWidget)buildWidget(WIDGET_LEVEL);
        wDropDown.setProperty(DropDownWidget.PROPERTY_OPTIONS, hmOptions);
        wDropDown.setProperty(DropDownWidget.PROPERTY_ONCHANGE, getJSToCheckInclude());
        wDropDown.addSyncListenerForProperty(this, DropDownWidget.PROPERTY_SELECTED_VALUE);

        // Drop-down mode has no predicate choice, so render leaves the predicate cell empty.
        this.predCtrl = null;
    }


    /**
     * Reuses an existing text box. It also creates a fresh predicate control on every call, so any
     * predicate previously shown in the control is reset to the default.
     */
    private void buildText() throws Exception {
        if (wDropDown!=null) {
            wDropDown.delete();
            wDropDown = null;
        }
        if (wText==null)
            wText = (TextBoxWidget)buildWidget(WIDGET_TEXT);

        // The box is 32 characters wide and accepts at most 128 characters. Both values are passed
        // as strings.
        wText.setProperty(TextBoxWidget.PROPERTY_SIZE, "32");
        wText.setProperty(TextBoxWidget.PROPERTY_MAXLENGTH, "128");
        wText.setProperty(TextBoxWidget.PROPERTY_TEXTBOX_OR_TEXTAREA, -1);
        wText.setProperty(TextBoxWidget.PROPERTY_ONPASTE, getJSToCheckInclude());
        // Pasting or typing ticks include, so entering a value marks the criterion as active.
        wText.setProperty(TextBoxWidget.PROPERTY_ONKEYPRESS, getJSToCheckInclude());
        wText.addSyncListenerForProperty(this, TextBoxWidget.PROPERTY_VALUE);

        // BEGINS_WITH is both the default and the selected predicate of the new string-type
        // control.
        String sDefV = SearchPredicateEnum.BEGINS_WITH_ENUM.toString();
        HashMap hmStyle = new HashMap();
        hmStyle.put("font-size", "8pt");

        this.predCtrl = HTMLWidget.getPredicateWidgetForType(BasicTypeEnum.STRING_ENUM, sDefV, sDefV, true);
        // The unique id is the widget path joined with CTRL, so the control's selection comes back
        // through _setProperty as the ctrl/selectedValue path.
        predCtrl.setProperty(CTRL_UNIQUEID, StringUtils.concatPath(getWidgetPath(), CTRL));
        predCtrl.setProperty("onchange", getJSToCheckIncludeOnSelectEmpty());
        predCtrl.setStyle(hmStyle);
    }

    private String getJSToCheckInclude() {

        // Looks up the include checkbox element by its absolute property path, sets it to true,
        // and fires onchange so the sync listener pushes included=true into the criteria through
        // _onchange.
        String sJS = "var wInclude = getElement(\"" + wInclude.computeAbsolutePath(CheckBoxWidget.PROPERTY_CHECKED) + "\"); "
                   + "if (wInclude) { wInclude.value = true; wInclude.onchange(); }";

        return sJS;
    }


    private String getJSToCheckIncludeOnSelectEmpty() {

        // Ticks include only when the chosen predicate equals EMPTY's string value. Other
        // predicates rely on typing in the text box to tick it.
        String sJS = "var wInclude = getElement('" + wInclude.computeAbsolutePath(CheckBoxWidget.PROPERTY_CHECKED) + "'); "
                   + "if (wInclude && this.value=='" + SearchPredicateEnum.EMPTY_ENUM.toString()
                   + "') { wInclude.value = true; wInclude.onchange(); }";

        return sJS;
    }

}
