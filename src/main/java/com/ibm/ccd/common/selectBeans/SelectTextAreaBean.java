package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INamed;

import javax.servlet.http.HttpServletRequest;

/**
 * <p>Title: SelectTextAreaBean </p>
 * <p>Description: This bean encapsulates a text area widget with contents
 * of an element</p>
 */
public class SelectTextAreaBean extends ISelectBeanAdapter {

    public static final String copyright = "Licensed Material - Property of Example Vendor. All Rights Reserved.";

    private static final String cvsHeader
            = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectTextAreaBean.java#1 $";

    private static final String cvsTagName = "$Name$";

    // Bean to use as for contents of text area
    INamed bean = null;

    // original form for redisplay
    String sSelectFormName = null;

    // name of the text area element (prefixed by "ta_" )
    String elementName = null;

    // value for the text area element
    String elementValue = null;

    // submit button text
    MessageBundle.Map buttonText = null;

    // name to display for bean on widget
    String displayString = null;

    // String to show as current
    String sResult = null;

    // number of rows in text area
    int cRows = 0;

    // number of cols in text area
    int cCols = 0;

    // true to disallow modifications
    boolean viewOnly = false;

    public SelectTextAreaBean(INamed bean) {
        // The bean's type is both the prefix and the display name, so a null bean throws
        // NullPointerException before the other constructor runs.
        this(bean, bean.getType());
    }

    /**
     * This method creates a SelectTextAreaBean for the given bean using the
     * given prefix string to idenitfy itself.
     *
     * @param prefix The prefix to use in the widget elements
     */
    public SelectTextAreaBean(INamed bean, String prefix) {
        this.bean = null;
        sSelectFormName = null;
        elementName = null;
        elementValue = null;
        buttonText = null;
        displayString = null;
        sResult = null;
        cRows = 0;
        cCols = 0;
        viewOnly = false;

        setAustinContext();

        // set bean to select from
        this.bean = bean;

        // save prefix for element names
        this.prefix = prefix;

        // use type of element for name
        displayString = bean.getType();

        // start with an empty value
        elementValue = "";

        // default submit button text
        buttonText = AustinContext.getCurrentContext().getMap(2140);

        // size for rows
        cRows = 4;

        // An empty result means getAfter shows no status row.
        sResult = "";

    }

    /**
     * Get the HTML before the widget (form names, prefix, etc)
     *
     * @return the HTML before the widget
     */
    @Override
	public StringBuffer getBefore() {
        // Recomputed on every call so the name always follows the current prefix.
        elementName = "ta_" + prefix;

        // array of stuff before the widgets
        final StringBuffer before = new StringBuffer("<table> <tr>\n");
                before
                .append("<td>");
        before.append(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_CREATE_EDIT,
                      new Object[]{bean.getType()}));
        before.append(".</td>\n");

        before.append("</tr></table>\n");

        return before;
    }

    /**
     * Get the HTML after the widget (the widget contents and current status)
     *
     * @return the HTML after the widget
     */
    @Override
	public StringBuffer getAfter() {
        elementName = "ta_" + prefix;

        // array of stuff after the widgets
        final StringBuffer after = new StringBuffer("<table width=100%>\n"); // Kluge; want Width=100% of page

        // show display name for element
        StringBuffer tdisp = new StringBuffer(displayString.trim());
        // Capitalizes the first character, so "item" shows as "Item". An empty display string
        // makes setCharAt throw StringIndexOutOfBoundsException.
        tdisp.setCharAt(0, Character.toUpperCase(displayString.charAt(0)));
        after.append("<tr><td>" + tdisp.toString() + ":</td></tr>\n");

        // show text area of element
        after.append("<tr><td width=100%><textarea readonly name=" + elementName
                     + ((cCols > 0) ? (" cols=" + cCols) : " cols=80 style=\"width=100%\"")
                     + (" rows=" + cRows) + ">"
                     + escapeHtml(elementValue) + "</textarea></td></tr>\n");

        // show current status (disposition) of selections, if any...
        if (!"".equals(sResult)) {
            // Only reached when a result was set; the empty string from the constructor suppresses
            // this row.
            after.append("<tr><td>" + UtilBean.showResult(sResult) + "</td></tr>\n");
        }

        after.append("</table>\n");

        return after;
    }

    /**
     * Get the HTML for the widget (contents of current element list
     *
     * @return the HTML for the widget
     */
    @Override
	public StringBuffer getCurrent(HttpServletRequest request)
            throws AustinException {
        // get the text for form to come back here...
        final String url = this.url;

        final String selectBeanString = this.getSelectBeanString();

        final StringBuffer sbForm = new StringBuffer(5000);

        // current text for display
        StringBuffer tdisp = new StringBuffer(displayString.trim());

        this.sSelectFormName = "ta_" + prefix + "_form";
        // Form and text area names both come from the prefix, so each bean on a page needs a
        // distinct prefix to keep its names unique.
        this.elementName = "ta_" + prefix;

        // pass through the doit2 value of the request, if any
        String doit2 = "";
        if (request != null) {
            // Carries doit2 through to the next post of this form.
            doit2 = request.getParameter("doit2");
        }

        sbForm.append("<table border=0 width=100%>\n");
        sbForm.append("<form method=post name=\"" + this.sSelectFormName + "\" action=\"" + url
                      + "\" onsubmit='return true'>\n");
        sbForm.append("<input type=hidden name=\"doit\" value=\"" + selectBeanString + "\">\n");
        // The request value is echoed back into an HTML attribute, so it is escaped before output.
        sbForm.append("<input type=hidden name=\"doit2\" value=\"" + escapeHtml(doit2) + "\">\n");
        sbForm.append("<input type=hidden name=\"sequence\" value=\"" + nextSequence + "\">\n");

        sbForm.append(currentBackLinks.getIntoForm() + "\n");

        // Same capitalization as in getAfter; an empty display string throws here as well.
        tdisp.setCharAt(0, Character.toUpperCase(displayString.charAt(0)));
        sbForm.append("<tr><td>" + tdisp.toString() + "</td></tr>");

        sbForm.append("<tr><td width=100%>"
                      + "<textarea"
                      + (viewOnly ? " readonly" : "")
                      + " name=" + this.elementName
                      + ((cCols > 0) ? (" cols=" + cCols) : " cols=80 style=\"width=100%\"")
                      + (" rows=" + cRows) + ">"
                      + escapeHtml(this.elementValue)
                      + "</textarea></td></tr>\n");

        // A view-only widget gets a read-only text area and no submit button, so it cannot post
        // changes.
        if (!viewOnly) {
            sbForm.append("<td>" + UtilBean.getSubmitButton(buttonText, this.sSelectFormName, true) + "</td>\n");
        }

        sbForm.append("</form>\n");

        sbForm.append("</tr>\n"
                      + "</table>\n\n");

        return sbForm;
    }

    public void setElementValue(String elementValue) {
        this.elementValue = elementValue;
    }

    public void setButtonText(MessageBundle.Map text) {
        this.buttonText = text;
    }

    public void setResult(String sResult) {
        this.sResult = sResult;
    }

    /**
     * Process the simulated "submit" for this widget from the given request
     *
     * @param request Servlet request containing state of selected elements
     */
    @Override
	public void doSelect(HttpServletRequest request)
            throws AustinException {
        setRequest(request);

        // Must build the same "ta_" + prefix name that getCurrent rendered, or the posted text
        // area value is not found.
        this.elementName = "ta_" + this.prefix;

        String newText = request.getParameter(this.elementName);

        // default to empty text if the element is missing
        newText = StringUtils.checkString(newText, "");

        setElementValue(newText);

    }

    // escapes HTML special characters; null stays null
    private static String escapeHtml(String text) {
        if (text == null) {
            return null;
        }
        // The initial capacity is only a hint; the buffer grows when entities make the output
        // longer.
        StringBuilder escaped = new StringBuilder(text.length());
        // A single pass means already escaped text is escaped again, so "&amp;" becomes
        // "&amp;amp;".
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&':
                    escaped.append("&amp;");
                    break;
                case '<':
                    escaped.append("&lt;");
                    break;
                case '>':
                    escaped.append("&gt;");
                    break;
                case '"':
                    escaped.append("&quot;");
                    break;
                case '\'':
                    escaped.append("&#39;");
                    break;
                default:
                    escaped.append(c);
            }
        }
        return escaped.toString();
    }

}
