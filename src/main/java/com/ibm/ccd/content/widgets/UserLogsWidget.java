/*
 * Adds a logs button to a work list and, once an action is applied, writes a script that opens a
 * popup for editing the user-defined logs of the active entry. _init builds the button, registers
 * this widget as an async listener for its clicked property and hands it to the superclass before
 * calling super._init(). applyAction sets m_bBringPopup and invalidates the widget. The next
 * _render writes the superclass output, then the popup script if the flag is set, and clears the
 * flag.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.globalization.G11NHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;

import java.io.Writer;

public class UserLogsWidget extends WorkListActionWidget {

    private static Logger logger = Logger.getLogger(UserLogsWidget.class.getName());


    public static final IWidget.IPropertyName PROPERTY_ACTIVE_PANE = new IWidget.PropertyName("activePane");

    public static final IWidget.IWidgetName WIDGET_WUSERLOGS = new IWidget.WidgetName("wUserLogs", "ULG", "rendering/ButtonWidget");


    private ButtonWidget wUserLogs ;

    /**
     * m_bBringPopup is used to indicate to render() that it must generate a JS snippet to launch a popup window 
     * that will contain the udl. It is set by applyAction() and cleared once the snippet has been rendered.
     */
    private boolean m_bBringPopup;

    public UserLogsWidget() {
        super();
        m_bBringPopup = false;
    }

    protected void _init() throws Exception {

        // The button is built from the WIDGET_WUSERLOGS name and cast to ButtonWidget, so that
        // name must keep resolving to a button widget.
        wUserLogs = (ButtonWidget)this.buildWidget(WIDGET_WUSERLOGS);

        wUserLogs.setProperty(ButtonWidget.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_WIDGETS_LOGS));
        wUserLogs.setProperty(ButtonWidget.PROPERTY_TOOLTIP, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_WIDGETS_USER_DEFINED_LOGS));

        // Define the accesskey for this action.
        wUserLogs.setProperty(ButtonWidget.PROPERTY_ACCESSKEY,
                "L");
        wUserLogs.setProperty(ButtonWidget.PROPERTY_FONTSIZE,
                "8pt");

        // Clicks on the button reach this widget asynchronously through the clicked property.
        wUserLogs.addAsyncListenerForProperty(this, ButtonWidget.PROPERTY_CLICKED);

        // The button is registered with the superclass before super._init() runs.
        this.setWorkListActionWidget(wUserLogs);
        super._init();
    }

    protected void _render(Writer out) throws Exception {

        // The superclass output always comes first, and the popup script is appended after it.
        super._render(out);

        if (m_bBringPopup) {
            WorkListHolder workListHolder = this.getWorkListHolder();
            WorkEntryHolder workEntryHolder = (WorkEntryHolder) workListHolder.getProperty(WorkListHolder.PROPERTY_ACTIVE_HOLDER);

            // With no active entry holder nothing is written, but the flag is still cleared below.
            if (workEntryHolder != null) {
                //launch the udl popup page using javascript
                IEntry entryForLog = (IEntry) workEntryHolder.getProperty(WorkEntryHolder.PROPERTY_ENTRY);

                out.write("<span refresh=true>");

                out.write("<script>");

                StringBuffer udlUrl = new StringBuffer();
                // The script passes one encoded URL with query parameters for edit mode, the
                // container id and type, and the entry type, id and display label, followed by
                // fixed trailing arguments.
                udlUrl.append("openTrigoPopupWin(encodeURI(\"").append(Tools.getURL(106)).append("?");
                udlUrl.append("doit=edit").append("&");
                udlUrl.append("udl_container_id=").append(getWorkListHolder().getContainer().getId()).append("&");
                //add container type, entry type, entry id and entry display label
                udlUrl.append("udl_container_type=").append(getWorkListHolder().getContainer().getContainerType().db).append("&");
                udlUrl.append("entry_type=").append(entryForLog.getEntryType().db).append("&");
                udlUrl.append("entry_id=").append(entryForLog.getId()).append("&");
                // The display label is the only free text placed inside the double-quoted
                // JavaScript literal, so it is escaped before the closing quote is appended.
                udlUrl.append("entry_display=").append(escapeForJsString(G11NHelper.getDisplayValueForEntry(entryForLog, AustinContext.getCurrentContext().getLocaleContext().getLocale()))).append("\"")
                .append("),null,null,null,null,null,null,null,null,true,null,null);");
                out.write(udlUrl.toString());

                out.write("</script>");
                out.write("</span>");
            }

            // The flag is cleared whether or not a script was written, so one applyAction opens at
            // most one popup.
            m_bBringPopup = false;
        }


    }

    protected void applyAction() throws Exception {

        m_bBringPopup = true;

        // Invalidating makes the widget render again, and that render writes the script.
        this.invalidate();
    }

    protected String _buildConfirmMsg() throws Exception {
        // A null message means no confirmation text is built for this action.
        return null;
    }

    // Escapes a value for use inside a double-quoted JavaScript string within a script block.
    private static String escapeForJsString(String value) {
        // A null value is returned unchanged, and appending it to a StringBuffer adds the text
        // "null".
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\")
                .replace("\"", "\\\"")
                .replace("\r", "\\r")
                .replace("\n", "\\n")
                .replace("<", "\\u003c");
    }

}
