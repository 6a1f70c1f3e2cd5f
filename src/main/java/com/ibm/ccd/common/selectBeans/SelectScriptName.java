/*
 * Edits a script's name as a single text field named "script_name", passing the characters ' " < >
 * / to the parent text-field bean. Rendering always starts from an empty initial value and shows
 * the script's description as its message. On submit the parent's handling runs first, and then
 * the submitted name is written to both the script and the field.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.ScriptBean;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

public class SelectScriptName extends SelectTextFieldBean {

    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectScriptName.java#1 $";
    private static final String cvsTagName = "$Name$";

    public SelectScriptName(ScriptBean scriptBean) {

        // Both constructors use the same element name and character set; this one passes no UI
        // string.
        super(scriptBean, "script_name", "'\"<>/");

    }

    public SelectScriptName(ScriptBean scriptBean, String uiString) {

        super(scriptBean, "script_name", "'\"<>/", uiString);

    }

    public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {

        // The initial value is reset to "" on every render before the parent builds the field.
        initialValue = "";

        return super.getCurrent(request);
    }

    protected String getCurrentSelectMsg(String beanType, boolean isSelectText) {
        // Ignores both arguments and always returns the script's description.
        return  ((ScriptBean) bean).getDesc();
    }

    protected String getLabelSuffix() {
        return "";
    }

    public void doSelect(HttpServletRequest request)
            throws AustinException {

        super.doSelect(request);
        setRequest(request);

        // A missing parameter is replaced by "", so the name is overwritten rather than kept, and
        // the bean and the field value always end up equal.
        String sName = StringUtils.checkString(request.getParameter(elementName), "");

        ((ScriptBean) bean).setName(sName);
        setElementValue(sName);

    }


}
