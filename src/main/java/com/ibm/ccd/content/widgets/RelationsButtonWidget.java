/*
 * Renders a work-list button that opens a popup for editing the mapping attributes of the active
 * entry, then reports back through a hidden "done" field. Clicking sets a flag in applyAction and
 * invalidates the widget. The next _render emits the hidden field and a script that opens the
 * popup, writes a new "done" value and submits the form. When that value comes back through
 * _setProperty, the entry is refreshed if it has validation errors, or marked dirty if the value
 * is odd.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.globalization.G11NHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IWorkEntry;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.io.Writer;
import java.net.URLEncoder;

public class RelationsButtonWidget extends WorkListActionWidget {
    public static final String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";
    private static Logger logger = Logger.getLogger(RelationsButtonWidget.class.getName());

    /**
     * Button child built in _init and passed to the base class as its action widget.
     */
    public static final IWidget.IWidgetName WIDGET_WRELATIONS = new IWidget.WidgetName("wRelations", "REL", "rendering/ButtonWidget");
    /**
     * Counter whose lowest bit records whether the page was dirty when the popup opened; the
     * higher bits grow by one step per popup.
     */
    public static final IWidget.IPropertyName PROPERTY_DONE = new IWidget.PropertyName("done");

    private ButtonWidget wRelations;

    /**
     * Set by applyAction and consumed by the next _render, which resets it so the popup opens once
     * per click.
     */
    private boolean m_bBringPopup;

    public RelationsButtonWidget() {
        m_bBringPopup = false;
    }

    @Override
    protected void _init() throws Exception {
        // allocate button wRelations
        wRelations = (ButtonWidget) buildWidget(WIDGET_WRELATIONS);

        wRelations.setProperty(ButtonWidget.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_LOCATION_DATA));
        wRelations.setProperty(ButtonWidget.PROPERTY_TOOLTIP, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_LOCATION_ATTRIBUTES_CHECKED_ENTRIES));
        wRelations.setProperty(ButtonWidget.PROPERTY_ACCESSKEY, "T");
        wRelations.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "8pt");

        // perform async call back
        wRelations.addAsyncListenerForProperty(this, ButtonWidget.PROPERTY_CLICKED);

        // The base class is given this button as the action widget for the work list.
        setWorkListActionWidget(wRelations);

        // Starts at 0, an even value, so no dirty state is reported before the first popup.
        setProperty(PROPERTY_DONE, 0);
        super._init();
    }

    @Override
    protected void _render(Writer out) throws Exception {
        // Base markup is written first, so the hidden field and script follow it.
        super._render(out);

        if (m_bBringPopup) {
            WorkListHolder workListHolder = getWorkListHolder();
            WorkEntryHolder workEntryHolder = (WorkEntryHolder) workListHolder.getProperty(WorkListHolder.PROPERTY_ACTIVE_HOLDER);
            if (workEntryHolder != null) {
                IEntry entry = (IEntry) workEntryHolder.getProperty(WorkEntryHolder.PROPERTY_ENTRY);
                ICollaborationArea ca = null;
                IStepAtPath stepAtPath = null;

                // The top widget's name and type go into the popup URL along with the entry
                // identifiers.
                String sTopWidgetType = m_rend.getTopWidgetType();
                String sTopWidgetName = m_rend.getTopWidgetName();

                // Only a workflow work list supplies a collaboration area and step; otherwise both
                // are sent as -1.
                if (workListHolder instanceof WorkflowWorkListHolder) {
                    ca = (ICollaborationArea) workListHolder.getProperty(WorkListHolder.PROPERTY_COLLABORATION_AREA);
                    stepAtPath = ((WorkflowWorkListHolder) workListHolder).getWorkflowStep();
                }

                // get current value
                int done = getPropertyAsInt(PROPERTY_DONE);
                // Drops the low bit, e.g. 5 becomes 4, so the script can add 2 (clean, giving 6)
                // or 3 (dirty, giving 7).
                done = done - done % 2; // clear the dirty bit

                // define the hidden field
                out.write("<input type=hidden ");
                // The field is named by the property's absolute path, so setEltValue and the form
                // submit write the new value back into PROPERTY_DONE.
                out.write(" name='" + computeAbsolutePath(PROPERTY_DONE) + "'");
                out.write(" value='" + getPropertyAsInt(PROPERTY_DONE) + "'>");

                out.write("<span refresh=true>");
                out.write("<script>");

                out.write("cancelRestoreFocus();");

                // Text values are URL-encoded with Const.CHARSET_VALUE; the script opens the
                // popup, stores the new "done" value, clears the page's __isDirty flag and then
                // submits the form.
                out.write("delayedEval('openTrigoPopupWin(\"/ccd_content/edit_mapping_attributes.jsp?"
                        + "key=" + URLEncoder.encode(entry.getPrimaryKey(), Const.CHARSET_VALUE)
                        + "&display=" + URLEncoder.encode(G11NHelper.getDisplayValueForEntry(entry, AustinContext.getCurrentContext().getLocaleContext().getLocale()), Const.CHARSET_VALUE)
                        + "&ctgId=" + entry.getContainer().getId()
                        + "&ctgName=" + URLEncoder.encode(entry.getContainer().getName(), Const.CHARSET_VALUE)
                        + "&itmId=" + entry.getId()
                        + "&stepId=" + ((stepAtPath == null) ? "-1" : (stepAtPath.getId() + ""))
                        + "&caId=" + ((ca == null) ? "-1" : (ca.getId() + ""))
                        + "&sTopWidgetName=" + URLEncoder.encode(sTopWidgetName, Const.CHARSET_VALUE)
                        + "&sTopWidgetType=" + URLEncoder.encode(sTopWidgetType, Const.CHARSET_VALUE)

                        + "\", 650, 1000, null, null, null, null, null, null, true);"

                        + "setEltValue(\"" + computeAbsolutePath(PROPERTY_DONE) + "\", \"value\", " + done + " +(window[\"__isDirty\"] ? 3:2));"                     // set value for "done"
                        + "window[\"__isDirty\"] = false;"
                        + "submitForm();"

                        + "');");

                out.write("</script>");
                out.write("</span>");
            }
            // Cleared even when there is no active entry holder, so the script is not re-emitted
            // on later renders.
            m_bBringPopup = false;
        }
    }

    @Override
    protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception {
        // The base class stores the value first, so getPropertyAsInt below reads the value just
        // submitted.
        super._setProperty(pn, oValue, f);

        if (pn.equals(PROPERTY_DONE)) {
            WorkListHolder workListHolder = getWorkListHolder();
            // With no work list holder the new value is stored but triggers nothing.
            if (workListHolder != null) {
                WorkEntryHolder workEntryHolder = (WorkEntryHolder) workListHolder.getProperty(WorkListHolder.PROPERTY_ACTIVE_HOLDER);
                // Without an active entry holder there is nothing to update, as in _render.
                if (workEntryHolder == null) {
                    return;
                }
                IWorkEntry we = workEntryHolder.getWorkEntry();

                EntryValidationErrors errs = we.getValidationErrors();

                // Validation errors on the work entry lead to a window refresh instead of dirty
                // marking.
                if (errs != null && errs.hasErrors()) {
                    workListHolder.refreshWindow();
                } else {
                    // An odd value means the page was dirty, e.g. 7 marks the entry dirty while 6
                    // does nothing.
                    int done = getPropertyAsInt(PROPERTY_DONE);
                    // dirty -> mark it
                    if ((done % 2) == 1) {
                        workEntryHolder.markDirty();
                    }
                }
            }
        }
    }

    @Override
    protected void _onchange(String sModifiedPath) throws Exception {
        super._onchange(sModifiedPath);
    }

    @Override
    protected void applyAction() throws Exception {
        // invalidate leads to a re-render, where the flag makes _render emit the popup script.
        m_bBringPopup = true;
        invalidate();
    }

    @Override
    protected String _buildConfirmMsg() throws Exception {
        // Null means no confirmation message is built for this action.
        return null;
    }
}
