/*
 * Renders the HTML and JavaScript for a page step where the user picks distributions and
 * distribution groups for a DistributionGroupBean, and writes the posted choice back into that
 * bean. getBefore, getCurrent and getAfter each return a table of markup. getCurrent builds a form
 * whose hidden dist_ids and read-only dist_names fields are filled from a popup window. doSelect
 * reads those two posted fields, stores the names, and splits the ids into group ids (prefixed
 * "G") and plain distribution ids. selectedNames is shared state: getCurrent displays it and
 * doSelect replaces it.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.DistributionGroupBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.Distribution;
import com.ibm.ccd.element.interfaces.INamed;

import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

public class SelectDistributionGroup extends ISelectBeanAdapter {

    /**********************************************************************
    * constants
    **********************************************************************/

    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
    private final static String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectDistributionGroup.java#1 $";
    private final static String cvsTagName = "$Name$";

    /**********************************************************************
    * variables
    **********************************************************************/

    private boolean close;
    /**
     * Text shown in the read-only names field; starts as the localized "no distributions selected"
     * message and is replaced by doSelect.
     */
    private String selectedNames;
    /**
     * Assigned by the constructor's cast of its INamed argument, so passing any other INamed type
     * throws ClassCastException.
     */
    DistributionGroupBean dgb = null;

    /**********************************************************************
    * constructors
    **********************************************************************/

    public SelectDistributionGroup(boolean close, INamed dgb) {
        // Must run before the message lookup below, which reads the current context.
        setAustinContext();
        this.close = close;
        this.dgb = (DistributionGroupBean)dgb;
        prefix = "distribution_group";
        this.selectedNames = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_NO_DISTRIBUTIONS_SELECTED);
    }

    /**********************************************************************
    * private methods
    **********************************************************************/

    private boolean distributionExist(){
        // Reports whether the effective company has at least one distribution; a null or empty
        // lookup result gives false.
        boolean retVal = false;
        try {
            Distribution[] dists = 
                Distribution.getByCompany(AustinContext.getCurrentContext().getSecurityContext().getEffCmpId());
            if (dists != null && dists.length != 0) {
                retVal = true;
            }
        } catch(AustinException e) {
            // A failed lookup is treated the same as having no distributions.
            retVal = false;
        }
        return retVal;
    }

    // escapes text for use inside HTML content or an HTML attribute value
    private static String escapeHtmlAttribute(String value) {
        if (value == null) {
            return null;
        }
        // "&" is replaced first so the entities added by later replacements are not escaped again:
        // "<" becomes "&lt;", not "&amp;lt;".
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
            .replace("\"", "&quot;").replace("'", "&#39;");
    }

    /**********************************************************************
    * public instance methods
    **********************************************************************/

    public StringBuffer getBefore() {
        StringBuffer retVal = new StringBuffer("\n<table border=0><tr>\n");

        retVal.append("<td>" + getBeforeMsg(dgb.getType()) + "</td>\n");

        retVal.append("</tr></table>\n");

        return retVal;
    }

    /**
     * Returns the script block followed by the form markup, since retVal is appended to js at the
     * end.
     */
    public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
        StringBuffer retVal = new StringBuffer("\n<table border=0><tr>\n");
        StringBuffer js = new StringBuffer("");
        AustinContext ac = AustinContext.getCurrentContext();

        //js to open window to get the Dists
        js.append("<script language=\"JavaScript\">\n");
        js.append("var win_dist = null;\n\n");
        js.append("function openDistWin() {\n");
        // Reuses the popup if it is still open, so repeated clicks do not open extra windows.
        js.append("    if (win_dist == null || win_dist.closed) {\n");
        js.append("        win_dist = openTrigoPopupWin('" + Tools.getURL(311) + "');\n");
        js.append("    }\n");
        js.append("}\n");
        js.append("\n");
        js.append("function closeWin() {\n");
        js.append("    if (win_dist != null && !win_dist.closed)\n");
        js.append("        win_dist.close();\n");
        js.append("}\n");
        js.append("\n");
        // postRes copies the given ids into the hidden dist_ids field and the names into
        // dist_names; it closes the popup only when the constructor's close flag was true.
        js.append("function postRes(ids, names) {\n");
        js.append("    var f = document.select_distribution_form;\n");
        js.append("    f.dist_names.value = names;\n");
        js.append("    f.dist_ids.value = ids;\n");
        js.append("    f.dist_names.focus();\n");
        js.append(close?"closeWin();\n":"");
        js.append("}\n");
        js.append("\n");
        js.append("function check_dist_form() {\n");
        js.append("    var f = document.select_distribution_form ;\n");
        js.append("    var s = ''\n");
        js.append("        + checkText(f.dist_names, '" + ac.getMessage(ResourceList.COMMON_INFO_DISTRIBUTIONS)  + "');\n"); 
        js.append("        return true;\n");
        js.append("}\n");
        js.append("</script>\n");

        //setup the target forms
        retVal.append("<form method=post name=select_distribution_form onsubmit='return check_dist_form()'>\n" +
            "<input type=hidden name=sequence value= '" + nextSequence + "'>\n" +
            "<input type=hidden name=\"doit\" value=\"" + getSelectBeanString() + "\">\n" +
            "<input type=hidden name=dist_ids>\n");
        // Puts the back-link fields inside the selection form so they are posted with it.
        retVal.append(currentBackLinks.getIntoForm() + "\n");

        //row for current selection
        retVal.append("<td nowrap>" + getCurrentSelectMsg(dgb.getType(), false) + " </td>");
        // The onfocus blur keeps the user from typing into the field, so it only changes through
        // postRes; the value is escaped because selectedNames can hold posted text.
        retVal.append("<td>" +
            "<input class=\"form\" type=textfield size=50 name=dist_names onfocus='blur()' value=\"" +
            escapeHtmlAttribute(selectedNames) + "\"></td>\n");
        // The handler returns false so this button opens the popup without submitting the form.
        retVal.append("<td>" +
            UtilBean.getSubmitButtonJS(ac.getImage(1611), "onclick='" +
            "openDistWin(); return false'", true, null) + "</td>");

        //button for submitting the selection
        retVal.append("<td>" +
                    UtilBean.getSubmitButton(ac.getImage(1822), "select_distribution_form", true, ac.getMessage(ResourceList.CONTENT_INFO_BUTTON_STRING_SELECT)) +
                    "</td>");

        retVal.append("</form>\n");

        //row for create form
        retVal.append("<form method=post name=sel_report_dist_new action='" +
            Tools.getURL(79)+
            "' onsubmit='return true'>" + newBackLinks.getIntoForm() + "\n");
        retVal.append("<td width=100% ></td> <td>" +
              UtilBean.getSubmitButton(ac.getImage(1609), "sel_report_dist_new ", true, null) +
              "</form>\n"
           );
       retVal.append("</td>\n");

       retVal.append("</tr></table>\n");

        js.append(retVal);
        return js;
    }

    public StringBuffer getAfter() {
        StringBuffer retVal = new StringBuffer("\n<table border=0><tr>\n");

        // The stored names come from posted text, so they are escaped before being placed in the
        // markup.
        retVal.append("<td>" + getAfterMsg(dgb.getType(), escapeHtmlAttribute(dgb.getNames())) + "</td>\n");

        retVal.append("</tr></table>\n");

        return retVal;
    }

    public void doSelect(HttpServletRequest request) throws AustinException {
        setRequest(request);
        StringBuffer distGrpId = new StringBuffer();
        StringBuffer distId = new StringBuffer();
        // A missing dist_ids parameter falls back to an empty string, which yields zero tokens.
        StringTokenizer id_tokens = 
            new StringTokenizer(StringUtils.checkString(request.getParameter("dist_ids"), ""), ",");
            selectedNames = StringUtils.checkString(request.getParameter("dist_names"), "");
            // With no ids, any posted names are ignored and the localized "none selected" message
            // is stored instead.
            if(id_tokens.countTokens() == 0) {
                dgb.setNames(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_NO_DISTRIBUTIONS_SELECTED));
            } else {
                dgb.setNames(selectedNames);
            }
            // Reread from the bean so the displayed names match what was stored.
            selectedNames = dgb.getNames();
        while (id_tokens.hasMoreTokens()) {
        String temp = id_tokens.nextToken();
        // Example: "G12,7,G3" gives distGrpId "12|3|" and distId "7|"; every id, including the
        // last, is followed by "|".
        if (temp.startsWith("G")) {
            distGrpId.append(temp.substring(1, temp.length())+"|");
        } else {
            distId.append(temp+"|");
        }
        }
        // Passes distribution ids first and group ids second.
        dgb.updateData(distId.toString(), distGrpId.toString());
    }

    public String getDistGrps() {
    // Delegates to the bean, so the result reflects the latest updateData call.
    return dgb.getDistGrpsString();
    }

    public String getDists() {
    return dgb.getDistsString();
    }
}
