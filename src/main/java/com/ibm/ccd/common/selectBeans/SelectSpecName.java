/*
 * Renders a text field for entering a spec name and copies a submitted, non-empty value into the
 * bean. The constructor hands SelectTextFieldBean the element name, a string of special characters
 * and the UI string, and caps input at 100 characters. getCurrent fills the field from the bean's
 * name with a localized label, and doSelect runs the base processing before updating the name. The
 * bean is cast to SpecTypeBean in both methods, so it must be one even though the constructor
 * accepts any INamed.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.SpecTypeBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INamed;

import javax.servlet.http.HttpServletRequest;

public class SelectSpecName extends SelectTextFieldBean {
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectSpecName.java#1 $";
    private static final String cvsTagName = "$Name$";
    public SelectSpecName(INamed bean,
                           String uiString) throws AustinException {
        super(bean, "spec_name", "[]{}:\\/\"'#@<>,*|", uiString);
        setMaxLength(100);
    }

    /**
      * Creates the StringBuffer that represents the form for this select bean.
      *
      * @return A StringBuffer containing the select bean.
      * @throws AustinException when an error occurs generating the HTML code.
      */


    @Override
    public StringBuffer getCurrent(HttpServletRequest request)
                        throws AustinException {
        // Prefills the field with the spec's current name, using an empty string when it has none.
        initialValue = StringUtils.checkString(((SpecTypeBean) bean).
                                               name, "");
        displayString = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SELECT_NAME);
        return super.getCurrent(request);
    }
    @Override
    public void doSelect(HttpServletRequest request) throws AustinException {
        // Base handling runs first; afterwards the name is read from the request under the same
        // element name.
        super.doSelect(request);
        setRequest(request);
        String name = StringUtils.checkString(request.getParameter(elementName), "");
        // An empty or missing value leaves the existing name unchanged rather than clearing it.
        if (name != null && !name.equals("")) {
            ((SpecTypeBean) bean).setName(name);
            this.setElementValue(name);
        }
    }
}
