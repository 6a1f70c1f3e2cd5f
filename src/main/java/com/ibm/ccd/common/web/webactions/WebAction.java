package com.ibm.ccd.common.web.webactions;

import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;

import java.util.HashMap;
import java.util.Map;

/**
 * Base for generated actions. Each action pairs a hidden form with a JavaScript function that
 * fills the form and submits it, plus the link or button markup that calls that function.
 */
public abstract class WebAction {
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    protected static final String TAB = "    ";

    protected boolean isOrgPage = false;

    public MessageBundle.ImageMapLink _imageMap;

    public String _confirm;

    public String _contextmenu;

    protected String _alt;

    protected String _btnStr;

    protected Map _expMap = new HashMap();

    public static final int TAB_INDEX_NO_TAB = -1;

    /**
     * Sentinel meaning no tab index was set. While _tabIdx holds this value, subclasses emit no
     * tabindex attribute.
     */
    protected static final int INVALID_TAB_INDEX = 32768;

    /**
     * Starts as the sentinel, so markup has no tabindex until setTabIndex is called.
     */
    protected int _tabIdx = INVALID_TAB_INDEX;

    public void  setTabIndex(int tabIdx) {
        _tabIdx = tabIdx;
    }

    /**
     *
     * @param bButton true for button, false for link
     * @return <a href...>
     */
    abstract public String getSubmit(boolean bButton);


    /**
     *
     * @param imgMap imageMap to use for link.
     * @param bButton true for button, false for link
     * @return <a href...>
     */
    abstract public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton);



    /**
     *
     * @param text
     * @return <a href ...>
     */
    abstract public String getSubmit(String text);

    public MessageBundle.ImageMapLink getIcon() {
        return _imageMap;
    }

    public void setIcon(MessageBundle.ImageMapLink imageMap) {
        _imageMap = imageMap;
    }

    public void setAlt(String alt) {
        _alt = alt;
    }

    public String getAlt() {
        return _alt;
    }

    public void setBtnStr(String btnStr) {
        _btnStr = btnStr;
    }

    public String getBtnStr() {
        return _btnStr;
    }

    public void setConfirm(String msg) {
        _confirm = msg;
    }

    public String getConfirm() {
        return _confirm;
    }

    public void setContextMenu(String msg) {
        _contextmenu = msg;
    }

    public String getContextMenu() {
        return _contextmenu;
    }

    /**
     * Get the expression for a certain field.
     * If the expression has
     * not been set, null is returned and the
     * default value for this field should be used.
     * @param name
     * @return
     */
    public Exp getExpFor(String name) {
        // The map is keyed by request parameter name, so callers must look up with the same names
        // the subclass used in put.
        return (Exp) _expMap.get(name);
    }

    /////////////////// STATIC API

    public static String getJSAction(String[] paramNames, String jsFctName, boolean setUpBackLink, String jsSubmitFunction) {
        StringBuffer buf = new StringBuffer();

        // Builds a function such as fn(f, arg0, arg1) for two parameters. The form is always the
        // first argument, and callers pass values in the same order as paramNames.
        buf.append("<script language=\"JavaScript\">\n")
                .append("    function " + jsFctName + "(f");

        // The function has one argument per parameter. An empty array gives fn(f), which only
        // submits.
        for (int i = 0; i < paramNames.length; i++) {
            buf.append(", arg" + i);
        }

        buf.append(") {\n");

        // Each arg i is written into the form field paramNames[i]. A null argument makes the
        // function return false before anything is submitted.
        for (int i = 0; i < paramNames.length; i++) {
            buf.append("        if(arg" + i + " == null) return false;");
            buf.append("        f." + paramNames[i] + ".value=arg" + i + ";\n");
        }

        // Runs after the fields are filled, so the back link is prepared with the final values.
        if (setUpBackLink)
            buf.append("        prepare_backlink(f);\n");

        // A null or empty jsSubmitFunction falls back to f.submit(). Either way the function
        // returns false, so a link's own navigation does not follow.
        buf.append("        ").append(jsSubmitFunction != null && !"".equals(jsSubmitFunction) ? jsSubmitFunction : "f.submit();" ).append("return false;\n")
                .append("}\n")
                .append("</script>\n");

        return buf.toString();

    }

    /**
     * Generates JavaScript prefilling and submitting the form.
     *
     * @param paramNames array of form form values
     * @param jsFctName name of the javascript function
     * @param setUpBackLink backlink on true
     *
     * @return javascript as a String objects
     */
    public static String getJSAction(String[] paramNames, String jsFctName, boolean setUpBackLink) {
        return getJSAction(paramNames, jsFctName, setUpBackLink, null);
    }

    /**
     * Generates JavaScript prefilling and submitting the form with
     * backlink off
     *
     * @param paramNames array of form form values
     * @param jsFctName name of the javascript function
     *
     * @return javascript as a String objects
     */
    public static String getJSAction(String[] paramNames, String jsFctName) {
        return getJSAction(paramNames, jsFctName, false, null);
    }

    /**
     * Generates JavaScript prefilling and submitting the form.
     *
     * @param paramNames array of form form values
     * @param jsFctName name of the javascript function
     * @param jsSubmitFunction function to submit the form
     *
     * @return javascript as a String objects
     */
     public static String getJSAction(String[] paramNames, String jsFctName, String jsSubmitFunction) {
         return getJSAction(paramNames, jsFctName, false, jsSubmitFunction);
     }

    public static String getForm(String[] paramNames, String formName, String sDoit, int iAction, String sTarget, BackLink bl){
        StringBuffer buf = new StringBuffer();
        // A null target leaves out the target attribute entirely.
        String sTargetValue = null != sTarget ? " target=" + sTarget + " " : "";
        // The form is hidden and posts to the URL for iAction. The doit field always comes first
        // and carries sDoit.
        buf.append("<form ").append(sTargetValue).append("name=\"").append(formName).append("\" action=\"")
                .append(Tools.getURL(iAction)).append("\" method=\"post\" style=\"display:none\">\n")
        .append(TAB).append("<input type=\"hidden\" name=\"doit\" value=\"").append(sDoit).append("\">\n");

        // The hidden inputs have no value here. The JavaScript from getJSAction fills them by
        // these same names before submitting.
        for (int i = 0; i < paramNames.length; i++) {
            buf.append("    " + "<input type=\"hidden\" name=\"" + paramNames[i] + "\">\n");
        }

        // With a null back link, no back link fields are added to the form.
        if (bl != null)
            buf.append(bl.getIntoForm() + "\n");

        buf.append("</form>\n");

        return buf.toString();
    }
}
