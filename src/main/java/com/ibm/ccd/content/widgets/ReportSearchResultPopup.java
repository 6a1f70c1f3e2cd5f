/*
 * Shows a popup in which the user picks a search-result report script and can tick a box to run it
 * in the background. It then either shows a link to the generated report document or a link to the
 * background job. _init builds the child buttons and checkbox and registers this widget as their
 * listener, so it must run before _onchange or _render use those fields. _render chooses its
 * output from shared string properties: an empty button-clicked value with an empty xls filename
 * gives the script picker, a non-empty xls filename gives the result link, and any recorded click
 * gives no output. Button handlers record which button was pressed and raise the done counter.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.ScriptTypeEnum;
import com.ibm.ccd.common.globalization.SortingHelper;
import com.ibm.ccd.common.interpreter.util.ScriptManager;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.rendering.interfaces.IClosableWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;
import com.ibm.ccd.rendering.widgets.CheckBoxWidget;
import com.ibm.icu.text.Collator;

import java.io.Writer;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Comparator;

/**
 *  Class for Generating Search Result Report.
 * 
  */
public class ReportSearchResultPopup extends AbstractWidget implements IClosableWidget
{
    public static final String copyright = "Licensed Material - Property of Example Vendor. All Rights Reserved.";
    
    private static Logger logger = Logger.getLogger(ReportSearchResultPopup.class.getName());

    //==================================================
    // Public Static Final Members
    //==================================================
    public final static IPropertyName PROPERTY_BUTTON_CLICKED = new PropertyName("buttonClicked");
    /**
     * Holds the chosen script name; the picker's hidden input and setScriptSelected write it back
     * on each selection change.
     */
    public final static IPropertyName PROPERTY_SCRIPT_SELECTED = new PropertyName("scriptSelected");
    /**
     * An empty value keeps _render in the picker; any non-empty value switches it to the result
     * view and is used as the document path in the report link.
     */
    public final static IPropertyName PROPERTY_XLS_FILENAME = new PropertyName("xlsFilename");
    /**
     * Stored as the strings "True" or "False", not a boolean, and compared case-insensitively in
     * _render.
     */
    public final static IPropertyName PROPERTY_BACKGROUND_CHECKED = new PropertyName("background");
    /**
     * Read only in the background branch of the result view, where it becomes the sch_id query
     * parameter of the job link.
     */
    public final static IPropertyName PROPERTY_SCHEDULE_ID = new PropertyName("schedule_id");
   
    /**
     * Names of the child widgets that _init creates through buildWidget; each must match the cast
     * used there.
     */
    public final static IWidgetName WIDGET_WDONE = new WidgetName("wDone", "DON", "rendering/ButtonWidget");
    public final static IWidgetName WIDGET_WCANCEL = new WidgetName("wCancel", "CAN", "rendering/ButtonWidget");
    public final static IWidgetName WIDGET_WCLOSE = new WidgetName("wClose", "CLS", "rendering/ButtonWidget");
    public final static IWidgetName WIDGET_WBACKGROUNDREPORT = new WidgetName("wBackgroundReport", "BGR", "rendering/CheckBoxWidget");
   
    
    //==================================================
    // Private Static Final Members
    //==================================================
    private static final String DONE_CANCEL_SPAN          = "done_cancel_span";
    /**
     * Used both as the initial selection and to find the one option whose visible text is replaced
     * by a localized label.
     */
    private static final String FACTORY_SHIPPED_SCRIPT    = "Default Rich Search Results Report Script";

    /**
     * The platform line separator, so line endings in the generated HTML depend on the server OS;
     * the SELECT opening tag uses a literal \n instead.
     */
    private static final String newline = System.getProperty("line.separator");

    //==================================================
    // Protected Members
    //==================================================
    protected int                m_ctrId = -1;
    protected ICategoryTree      m_ctr;
    //-------------------------------------------------------

    //==================================================
    // Private Members
    //==================================================
    
    //children
    private ButtonWidget         wDone;
    private ButtonWidget         wCancel;
    private ButtonWidget         wClose;
    private CheckBoxWidget       wBackgroundReport;
    
    /**
     * Click counter published as the done property. It starts at 0, and each button handler
     * pre-increments it, so the first click publishes 1 and the second 2, giving a new value on
     * every click.
     */
    private int                  m_nDone = 0;
    
    //-------------------------------------------------------

    //==================================================
    // Constructor(s) 
    //==================================================
    public ReportSearchResultPopup()
    {
    	m_ctrId = -1;
        m_nDone = 0;
    }

    //==================================================
    //------------------------Protected
    //==================================================
    /**
     * _init
     */
    protected void _init() throws Exception
    {
    	// Done, Cancel and Close report clicks through async listeners, while the background
    	// checkbox below uses a sync listener so its state is copied before the form is handled.
    	wDone = (ButtonWidget) buildWidget(WIDGET_WDONE);
        wDone.setProperty(ButtonWidget.PROPERTY_LABEL, AustinContext.getCurrentContext()
                .getMessage(ResourceList.CONTENT_INFO_DONE_WITH_SHORTCUT_D));
        wDone.setProperty(ButtonWidget.PROPERTY_ACCESSKEY, "D");
        wDone.setProperty(ButtonWidget.PROPERTY_TOOLTIP, AustinContext.getCurrentContext()
                .getMessage(ResourceList.CONTENT_INFO_DONEIT));
        wDone.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "8pt");
        wDone.addAsyncListenerForProperty(this, ButtonWidget.PROPERTY_CLICKED);

        wCancel = (ButtonWidget) buildWidget(WIDGET_WCANCEL);
        wCancel.setProperty(ButtonWidget.PROPERTY_LABEL, AustinContext.getCurrentContext()
                .getMessage(ResourceList.CONTENT_INFO_CANCEL_WITH_SHORTCUT_C));
        wCancel.setProperty(ButtonWidget.PROPERTY_ACCESSKEY, "C");
        wCancel.setProperty(ButtonWidget.PROPERTY_TOOLTIP, AustinContext.getCurrentContext()
                .getMessage(ResourceList.CONTENT_INFO_CANCELIT));
        wCancel.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "8pt");
        wCancel.addAsyncListenerForProperty(this, ButtonWidget.PROPERTY_CLICKED);

        wClose = (ButtonWidget) buildWidget(WIDGET_WCLOSE);
        wClose.setProperty(ButtonWidget.PROPERTY_LABEL, AustinContext.getCurrentContext()
                .getMessage(ResourceList.CONTENT_INFO_CLOSE_WITH_SHORTCUT_C));
        wClose.setProperty(ButtonWidget.PROPERTY_ACCESSKEY, "C");
        wClose.setProperty(ButtonWidget.PROPERTY_TOOLTIP, AustinContext.getCurrentContext()
                .getMessage(ResourceList.CONTENT_INFO_CLOSEIT));
        wClose.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "8pt");
        wClose.addAsyncListenerForProperty(this, ButtonWidget.PROPERTY_CLICKED);
        
        wBackgroundReport = (CheckBoxWidget) buildWidget(WIDGET_WBACKGROUNDREPORT);
        wBackgroundReport.setProperty(CheckBoxWidget.PROPERTY_TOOLTIP, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SEARCH_IN_BACKGROUND));
        wBackgroundReport.setProperty(CheckBoxWidget.PROPERTY_CHECKED, false);
        wBackgroundReport.addSyncListenerForProperty(this,CheckBoxWidget.PROPERTY_CHECKED);

        // Publishes the starting counter as the string "0"; the handlers later set it as an int.
        setProperty(IClosableWidget.PROPERTY_DONE, ""+m_nDone, IWidget.CANCEL);
        // Script run in the browser after a post, closing the popup window.
        setProperty(PROPERTY_JS_AFTER_POST, "window.close()");

        // Defaults: the shipped script is preselected, no button has been clicked, no report file
        // exists yet, and background mode is off.
        setProperty(PROPERTY_SCRIPT_SELECTED, FACTORY_SHIPPED_SCRIPT);
        setProperty(PROPERTY_BUTTON_CLICKED, "");
        setProperty(PROPERTY_XLS_FILENAME, "");
        setProperty(PROPERTY_BACKGROUND_CHECKED, "False");

        wrapInSpan(false);
    }

    /**
     * _onchange
     */
    protected void _onchange(String sModifiedPath) throws Exception
    {
        // computeRelativePath gives the modified path relative to each child, so a match on the
        // clicked property means that child fired. The else-if chain runs at most one button
        // handler per call.
        if (wDone.computeRelativePath(sModifiedPath).equals(ButtonWidget.PROPERTY_CLICKED)) {
            runDone();
        }
        else if (wCancel.computeRelativePath(sModifiedPath).equals(ButtonWidget.PROPERTY_CLICKED)) {
            runCancel();
        }
        else if (wClose.computeRelativePath(sModifiedPath).equals(ButtonWidget.PROPERTY_CLICKED)) {
            runClose();
        }
        
        // This check is a separate if, not part of the button chain, so a checkbox change is
        // recorded even in the same call as a button click. It copies the box as "True" or "False".
        if (wBackgroundReport.computeRelativePath(sModifiedPath).equals(CheckBoxWidget.PROPERTY_CHECKED)) {
            setProperty(PROPERTY_BACKGROUND_CHECKED, wBackgroundReport.getPropertyAsBoolean(CheckBoxWidget.PROPERTY_CHECKED) ? "True" : "False");
        }
    }
    
    /**
     * _renderForType
     */
    protected void _renderForType(Writer out) throws Exception
    {
        //output opening span
        out.write("<span refresh=true>" + newline);

        // Loads the client scripts the popup relies on, including the ones that define
        // setEltValue, submitForm and syncElements used by _render.
        out.write("<script language=\"JavaScript\" src=\"/js/util/Runtime.js\"></script>" + newline);
        out.write("<script src=\"/js/includefiles/js/XmlHttpExecutor_js_include.jsp\"></script>" + newline);
        out.write("<script language=\"JavaScript\" src=\"/js/util/XmlHttpExecutor.js\"></script>" + newline);
        out.write("<script language=\"JavaScript\" src=\"/js/uicomponents/base.jsp\"></script>" + newline);
        out.write("<script language=\"JavaScript\" src=\"/js/ccdTree.js\"></script>" + newline);
        out.write("<script language=\"JavaScript\" src=\"/js/util/Utils.js\"></script>" + newline);
        out.write("<script language=\"JavaScript\" src=\"/js/gen/rpc/default.js\"></script>" + newline);
        out.write("<script language=\"JavaScript\" src=\"/js/modules/utils.js\"></script>" + newline);
        out.write("<script language=\"JavaScript\" src=\"/js/uicomponents/modules/Module.js\"></script>" + newline);
        out.write("<script language=\"JavaScript\" src=\"/js/menu.jsp\"></script>" + newline);

        //output closing span 
        out.write("</span>" + newline + newline);
    }

    /**
     * _render
     */
    protected void _render(Writer out) throws Exception
    {
        // Used only by the result view below.
        AustinContext ctx = AustinContext.getCurrentContext();
        
        String buttonClicked = getPropertyAsString(PROPERTY_BUTTON_CLICKED);
        // After Done, Cancel or Close sets this property, the method writes nothing, since both
        // tests fail and the popup body is empty.
        if (buttonClicked == null || buttonClicked.length() <= 0) {
            // If no button has been clicked yet, show the UI to
            // get the user to select a script or to show the generated report

            String background_checked = getPropertyAsString(PROPERTY_BACKGROUND_CHECKED);
            String xlsFilename = getPropertyAsString(PROPERTY_XLS_FILENAME);
            // Example: with xlsFilename "" this is false and the picker renders; with any
            // non-empty name the result view renders.
            boolean secondIteration = ((xlsFilename != null) && (xlsFilename.length() > 0));
            
            StringBuffer buf = new StringBuffer();
            if (secondIteration == false) {
                //------------------------------------------------
                // First iteration:  Prompt for a script
                //------------------------------------------------

                //JavaScript
                buf.append(newline);
                // setScriptSelected copies the chosen option into the hidden input named by the
                // property's absolute path, then submits the form so the server receives the
                // selection.
                buf.append("<script>" + newline);
                buf.append("function setScriptSelected(selection)" + newline);
                buf.append("{" + newline);
                buf.append("    setEltValue(\"" + computeAbsolutePath(PROPERTY_SCRIPT_SELECTED) + "\", \"value\", selection);" + newline);
                buf.append("    submitForm();" + newline);
                buf.append("}" + newline);
                buf.append("</script>" + newline + newline);
                
                buf.append("<input type=hidden");
                buf.append(" name='" + computeAbsolutePath(PROPERTY_SCRIPT_SELECTED) + "'");
                // Escaped because the value sits inside a single-quoted attribute. An apostrophe
                // becomes &#39; and cannot end the attribute.
                buf.append(" value='" + escapeHtml(getPropertyAsString(PROPERTY_SCRIPT_SELECTED)) + "'>" + newline + newline);
                
                // Carries the current xls filename back with the form.
                buf.append("<input type=hidden");
                buf.append(" name='" + computeAbsolutePath(PROPERTY_XLS_FILENAME) + "'");
                buf.append(" value='" + escapeHtml(getPropertyAsString(PROPERTY_XLS_FILENAME)) + "'>" + newline + newline);

                buf.append("<br>" + newline);
                // The span id is this widget's span id with the suffix A.
                buf.append("<span id='" + super.getSpanId() + "A'>" + newline);
                buf.append("<center>" + newline);

                buf.append(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SEARCH_RESULT_REPORTING_SCRIPT));
                buf.append("&nbsp;");

                ScriptManager scriptManager = new ScriptManager();
                // Each row is one script; only column 0, the script name, is read below.
                String[][] scriptNames = scriptManager.getScriptNamesWithAttrib(ScriptTypeEnum.SEARCH_RESULT_REPORT_ENUM, DocAttrsEnum.GENERATED_ENUM);
                
                Collator col =SortingHelper.getCollator(AustinContext.getCurrentContext().getLocaleContext().getLocale());
                // Sorts with the locale's collator on upper-cased names, so case does not decide
                // the order; for example, "beta" and "Alpha" compare as BETA and ALPHA and Alpha
                // comes first.
                Arrays.sort(scriptNames, new Comparator(){ 
                  public int compare(Object o1, Object o2) 
                  { 
                    return col.compare(((String[])o1)[0].toUpperCase(),((String[])o2)[0].toUpperCase());                         
                  } 
                }); 
                int numScripts = 0;
                // The SELECT's own name is the fixed "script_name"; the value reaches the property
                // only through setScriptSelected and the hidden input.
                buf.append("<SELECT class=form size=1 name=script_name helptext=\"null\" onchange=\"setScriptSelected(this.options[this.selectedIndex].value)\">\n");
                if (scriptNames != null && scriptNames.length > 0) {
                    numScripts = scriptNames.length;
                    for (int j=0; j < numScripts; j++) {
                        String sName = scriptNames[j][0];
                        boolean factoryShippedScript = sName.equals(FACTORY_SHIPPED_SCRIPT);
                        // Marks the option matching the stored selection, so after each submit the
                        // list reopens on the user's choice, or on the shipped script at first.
                        String selAttr = sName.equals(getPropertyAsString(PROPERTY_SCRIPT_SELECTED)) ? " selected" : "";
                        // The shipped script shows a localized label, but its value stays the raw
                        // name so the selection round-trips and still matches
                        // FACTORY_SHIPPED_SCRIPT.
                        if (factoryShippedScript) {
                            String optionText = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_DEFAULT_RICH_SEARCH_RESULTS_REPORT_SCRIPT);
                            buf.append("<OPTION value=\"" + escapeHtml(sName) + "\"" + selAttr + ">" + optionText + "</OPTION>" + newline);
                        } else {
                            // Other names are escaped both in the value attribute and in the
                            // visible text.
                            buf.append("<OPTION value=\"" + escapeHtml(sName) + "\"" + selAttr + ">" + escapeHtml(sName) + "</OPTION>" + newline);
                        }
                    }
                }                   
                buf.append("</SELECT>" + newline);

                buf.append("</center>" + newline);
                buf.append("<br>" + newline);
                buf.append("</span>" + newline);
                
                out.write(buf.toString());
                
                // Writes the picker, then the background checkbox, then the Done/Cancel span, in
                // that order.
                renderBackground(out);
                // The returned id is the one the next script passes to syncElements.
                String sSpanId = renderDoneCancel(out);

                // copy the span holding the done/cancel buttons to the parent document
                out.write("<script>syncElements(document, parent.document, \"" + sSpanId + "\"); </script>");
            } else {
                //--------------------------------------------------
                // Second iteration:  Show the link to the generated
                // report, or the link to the background job.
                //--------------------------------------------------
                buf.delete(0, buf.length());
                buf.append(newline);
                buf.append("<br>" + newline);

                // Only the exact text True in any letter case, as set from the checkbox, selects
                // the job link; the default False selects the document link.
                if (background_checked.equalsIgnoreCase("True")) {
                    String schId = getPropertyAsString(PROPERTY_SCHEDULE_ID);
                    // The base URL comes from Tools.getURL; the schedule id is appended as a query
                    // string.
                    String url = Tools.getURL(303);
                    // A null id makes the concatenation give "?sch_id=null"; otherwise it is
                    // URL-encoded as UTF-8, so "a b" becomes "a+b".
                    url += "?sch_id=" + (schId == null ? schId : URLEncoder.encode(schId, "UTF-8"));
                    // The link sets the opener window's location, so the job page loads in the
                    // main window, and return false keeps the javascript:; href from acting.
                    String href = "<a href=\"javascript:;\" onclick=\"opener.location.href='"+ url+ "'; return false;\">";
                    
                    // The anchor start tag is passed as a message argument, so the localized text
                    // decides where the link opens around its wording.
                    Object[] args = {href};
                    buf.append(ctx.getMessage(ResourceList.SEARCH_INFO_SEARCH_REPORT_SUBMITTED_AS_JOB, args));
                    buf.append("<br><br>" + newline);
                    buf.append(newline);
                    out.write(buf.toString());
                }
                else {
                    buf.append(ctx.getMessage(ResourceList.CONTENT_INFO_REPORT_GENERATED));
                    buf.append("&nbsp;&nbsp;");

                    // The processed filename becomes the docstore_selected_path query value of the
                    // document viewer link.
                    xlsFilename = StringUtils.escapeForLinkAnchor2(xlsFilename);
                    buf.append("<a href=\"/ccd_docstore/adm_view_document_content.jsp?docstore_selected_path=" + xlsFilename + "\">");
                    buf.append(ctx.getMessage(ResourceList.CONTENT_INFO_OPEN_OR_SAVE_REPORT));
                    buf.append("</a>" + newline);
                    buf.append("<br><br>" + newline);
                    buf.append(newline);
                    out.write(buf.toString());
                }
                
                // Both result branches end with the same Close link.
                renderClose(out);
            }
        }
    }
    
    /**
     * renderDoneCancel
     * 
     * @param out
     * @return String
     * @throws Exception
     */
    private String renderDoneCancel(Writer out) throws Exception
    {
        // The id comes from this widget's absolute path, so it names this instance's span, and the
        // caller passes it to syncElements.
        String sSpanId = computeAbsolutePath(DONE_CANCEL_SPAN);
        out.write("<span id='" + sSpanId + "'>");

        out.write("<table border=0 cellspacing=1 cellpadding=1>");
        out.write("<tr>");

        out.write("<td align=right>");
        wDone.render(out, this);
        out.write("</td>");

        out.write("<td align=right>");
        wCancel.render(out, this);
        out.write("</td>");

        out.write("</tr>");
        out.write("</table>");

        out.write("</span>");
        return sSpanId;
    }

    /**
     * renderClose
     * 
     * @param out
     * @throws Exception
     */
    private void renderClose(Writer out) throws Exception
    {
        // Writes a plain anchor that closes the window in the browser, with no post to the server;
        // the wClose child widget is not rendered here.
        out.write("<span>");

        out.write("<table border=0 cellspacing=1 cellpadding=1>");
        out.write("<tr>");

        out.write("<td align=right>");
        out.write("<a href='#' class='imageButton' style='font-size:8pt' hidefocus='true' onClick='window.close();' >" + AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_CLOSE) + "</a>");
        out.write("</td>");

        out.write("</tr>");
        out.write("</table>");

        out.write("</span>");
    }
    
    /**
     * Null input returns null. Otherwise it replaces the five HTML-significant characters, so
     * output is usable in text and in single- or double-quoted attributes. For example, a<b'c
     * becomes a&lt;b&#39;c.
     */
    private static String escapeHtml(String s)
    {
        if (s == null) {
            return s;
        }
        // Starts at the input length; the buffer grows when entities make the output longer.
        StringBuffer sb = new StringBuffer(s.length());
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

    /**
     * Puts the background checkbox next to its localized label; changes reach _onchange through
     * the sync listener set in _init.
     */
    private void renderBackground(Writer out) throws Exception
    {
        out.write("<span>");
        out.write("<center>");

        out.write("<table border=0 cellspacing=1 cellpadding=1>");
        out.write("<tr>");

        out.write("<td align=left>");
        wBackgroundReport.render(out, this);
        out.write("</td>");
        out.write("<td align=left>");
        
        out.write(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_BACKGROUND));
        out.write("</td>");

        out.write("</tr>");
        out.write("</table>");

        out.write("</center>");
        out.write("</span>");
    }

    /**
     * Pre-increments the counter before publishing it, then records Done. Of the three handlers,
     * only this one calls invalidate().
     */
    protected void runDone() 
    {
        setProperty(IClosableWidget.PROPERTY_DONE, ++m_nDone);

        setProperty(PROPERTY_BUTTON_CLICKED, "Done");
        
        invalidate();
    }

    
    /**
     * Records Cancel first and then publishes the raised counter, the reverse of the order in
     * runDone.
     */
    protected void runCancel() 
    {
        setProperty(PROPERTY_BUTTON_CLICKED, "Cancel");
        setProperty(IClosableWidget.PROPERTY_DONE, ++m_nDone);
    }
    
    /**
     * Same steps as runCancel, but records Close as the clicked button.
     */
    protected void runClose() 
    {
        setProperty(PROPERTY_BUTTON_CLICKED, "Close");
        setProperty(IClosableWidget.PROPERTY_DONE, ++m_nDone);
    }
}
