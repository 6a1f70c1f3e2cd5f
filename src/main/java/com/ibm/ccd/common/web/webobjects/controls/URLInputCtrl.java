/*
 * A text input control that renders the inherited input and a URL pop-up side by side in a
 * borderless one-row table shown inline. The constructor wraps the given form name in a new Form
 * and stores a base value, and toString passes that base, the form's name and the control's name
 * to getUrlPopUpFromForm.
 */
package com.ibm.ccd.common.web.webobjects.controls;

import com.ibm.ccd.common.web.webobjects.Form;

public class URLInputCtrl extends TextInputCtrl {
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/web/webobjects/controls/URLInputCtrl.java#1 $";
    private static final String cvsTagName = "$Name$";

    /**
     * Mutable through setBase; read only when toString renders the pop-up.
     */
    private String _base;

    public URLInputCtrl(String name,
                        String value,
                        String base,
                        String formName){
        super(name, value, 40);
        setForm(new Form(formName));
        _base = base;
    }

    public String getFormName() {
        return getForm().getName();
    }

    public String getBase() {
        return _base;
    }

    public void setBase(String base) {
        _base = base;
    }

    @Override
	public String toString() {
        StringBuffer buf = new StringBuffer();

        buf.append("<table style='display:inline' border=0 cellspacing=0 cellpadding=0><tr><td  valign=top nowrap>");
        buf.append(super.toString());
        buf.append("</td><td>");
        // Values are read at render time, so a setBase call before rendering changes the pop-up's
        // base.
        buf.append(getUrlPopUpFromForm(getBase(), getFormName(), getName()));
        buf.append("</td></tr></table>");
        return buf.toString();
    }


}//end class URLInputCtrl
