/*
 * Builds an HTML form of hidden inputs and a matching JavaScript submit check that copies a
 * drop-down's chosen option into those inputs. getHTMLFrom writes a form that posts to url, with
 * hidden doit and doit2 fields, an optional sequence, one empty input per mapping name, extra
 * name/value pairs, and appended HTML. getJS emits the check_<formName> function that the form's
 * onsubmit calls, so both calls must get the same formName. setRequest and setExtraJS only take
 * effect if called before getHTMLFrom.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

public class FormMapping {
    public static final String copyright =
        "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft Inc. 2000, 2007 - All Rights Reserved. "
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by "
            + "GSA ADP Schedule Contract with Examplesoft Inc.";

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/FormMapping.java#1 $";
    private static final String cvsTagName = "$Name$";

    String url = null;
    String selectBeanString = null;
    /**
     * Names of hidden inputs; each entry's array index picks which part of the split option text
     * and value getJS assigns to it.
     */
    String[] mapping = null;
    /**
     * A value of -1 leaves out the sequence input.
     */
    int nextSequence;
    String sExtraHTML;

    /**
     * Holds names and values in alternating slots, so its length must be even.
     */
    String[] sExtraVars;
    boolean extraflag = false;
    HttpServletRequest request = null;

    public FormMapping(String url, String selectBeanString, int nextSequence, String mapping[]) {
        this(url, selectBeanString, nextSequence, mapping, null);
    }
    public FormMapping(String url, String selectBeanString, int nextSequence, String mapping[], String sExtraHTML) {
        this.url = url;
        this.selectBeanString = selectBeanString;
        this.nextSequence = nextSequence;
        this.mapping = mapping;
        this.sExtraHTML = sExtraHTML;
    }
    /**
     * Despite the name, these pairs become hidden inputs in getHTMLFrom and are not used in the
     * script.
     */
    public void setExtraJS(String xxx[]) {
        extraflag = true;
        sExtraVars = xxx;
    }
    public void setRequest(HttpServletRequest request) {
        this.request = request;
    }
    public StringBuffer getHTMLFrom(String formName, String htmlAdd) {
        StringBuffer sbForm =
            new StringBuffer(
                "<form method=post name="
                    + formName
                    + " action='"
                    + url
                    + "' onsubmit='return check_"
                    + formName
                    + "()'>\n");

        sbForm.append("<input type=hidden name=doit value=" + selectBeanString + ">\n");
        String doit2 = "";
        // Without a request, doit2 stays empty.
        if(request!=null) {
        	
        	doit2 = StringUtils.checkString(request.getParameter("doit2"), "", true);
        }	
        // Only doit2 is passed through escapeAttribute here, inside a double-quoted attribute.
        sbForm.append("<input type=hidden name=\"doit2\" value=\"" + escapeAttribute(doit2) + "\">\n");
        
        if (-1 != nextSequence) {
            sbForm.append("<input type=hidden name=sequence value=" + nextSequence + ">\n");
        }

        if (mapping != null) {
            for (int ii = 0; ii < mapping.length; ii++) {
                // Null or empty names are skipped, but getJS still counts their index, so mapping
                // {"a", "", "b"} fills a from part 0 and b from part 2.
                if (mapping[ii] != null && !"".equals(mapping[ii])) {
                    sbForm.append("<input type=hidden name=" + mapping[ii] + ">\n");
                }
            }
        }
        if (extraflag) {
            // Steps by two over the name/value pairs, e.g. {"x","1","y","2"} gives inputs x=1 and
            // y=2.
            for (int ii = 0; ii < sExtraVars.length; ii += 2) {
                sbForm.append("<input type=hidden name=" + sExtraVars[ii] + " value=" + sExtraVars[ii + 1] + ">\n");
            }
        }
        // The caller's htmlAdd comes before the constructor's extra HTML.
        if (htmlAdd != null && !"".equals(htmlAdd))
            sbForm.append(htmlAdd);
        if (sExtraHTML != null && !"".equals(sExtraHTML))
            sbForm.append(sExtraHTML);

        sbForm.append("</form>\n");
        return sbForm;
    }
    public StringBuffer getJS(String formName, String selectFormName) {
        StringBuffer sbJS = new StringBuffer(5000);
        sbJS.append("function check_" + formName + "() {\n");
        // With a null mapping, the function only returns true.
        if (mapping != null) {
            // Joins the chosen option's text and value with '|' and splits the result, so text
            // "Colors" with value "17" gives ["Colors","17"]; a '|' inside the text shifts every
            // later index.
            sbJS.append(
                "  var fSelect = document."
                    + selectFormName
                    + ";\n"
                    + "  var fThis = document."
                    + formName
                    + ";\n"
                    + "  var selectValue = getSelectedValue(fSelect.dd_sel).value;\n"
                    + "  var selectTxt = getSelectedValue(fSelect.dd_sel).text;\n"
                    + "  var selectValues = (selectTxt + '|' + selectValue).split('|');\n");
            for (int ii = 0; ii < mapping.length; ii++) {
                if (mapping[ii] != null && !"".equals(mapping[ii])) {
                    sbJS.append("  fThis." + mapping[ii] + ".value = " + "selectValues[" + ii + "];\n");
                }
            }
        }
        // The generated check returns true on every path, so it never blocks the submit.
        sbJS.append("  return true;\n}\n");
        return sbJS;
    }

    // Escapes a request value for use inside an HTML attribute; null is returned unchanged.
    private static String escapeAttribute(String value) {
        if (value == null) {
            return null;
        }
        // The buffer starts at the input length and grows when entities lengthen the output.
        StringBuffer sb = new StringBuffer(value.length());
        for (int ii = 0; ii < value.length(); ii++) {
            char c = value.charAt(ii);
            switch (c) {
                case '&':
                    sb.append("&amp;");
                    break;
                case '<':
                    sb.append("&lt;");
                    break;
                case '>':
                    sb.append("&gt;");
                    break;
                case '"':
                    sb.append("&quot;");
                    break;
                // Escaping both quote kinds lets the result sit in single- or double-quoted
                // attributes; each character is handled once, so a"<b becomes a&quot;&lt;b with no
                // double escaping.
                case '\'':
                    sb.append("&#39;");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }
}
