/*
 * Holds event-handler text, either as a literal string or as an Exp whose toString supplies it,
 * and appends that text to a caller's StringBuffer on render. The integer constants name event
 * kinds.
 */
package com.ibm.ccd.common.web.webobjects;

import com.ibm.ccd.common.web.webactions.Exp;

public class JSEventHandler {
	public static final String copyright = "Licensed Material - Property of IBM "
			+ ", 5724-I68. Copyright IBM Corp. 2000, 2007 - "
			+ "All Rights Reserved. US Government Users Restricted Rights "
			+ "- Use, duplication or disclosure restricted by GSA ADP "
			+ "Schedule Contract with IBM Corp.";

    private static final String cvsHeader =  "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/web/webobjects/JSEventHandler.java#1 $";
    private static final String cvsTagName = "$Name$";

    /**
     * Event-kind codes take the distinct values 0 through 7, one per constant.
     */
    public static final int   ONCHANGE = 0;
    public static final int ONDBLCLICK = 1;
    public static final int EXPRESSION_BUILDER_CTRL_ON_EXPRESSION_SELECTED = 2;
    public static final int ON_BUTTON_CLICK = 3;
    public static final int ONFOCUS = 4;
    public static final int ONKEYDOWN = 5;
    public static final int ONPASTE = 6;
    public static final int ONKEYUP = 7;
    
    /**
     * Starts empty, so a handler built without arguments renders nothing.
     */
    private String _str = "";
    private Exp _exp;

	public JSEventHandler(String str) {
        _str = str;
    }

	public JSEventHandler() {
    }

	/**
	 * A null exp leaves toString falling back to the empty string.
	 */
	public JSEventHandler(Exp exp) {
        _exp = exp;
    }

	/**
	 * Appends without any separator, so repeated calls concatenate directly.
	 */
	public void render(StringBuffer buf) {
        buf.append(toString());
    }

    // An expression, when set, takes precedence over the plain string.
    @Override
    public String toString() {
        if (_exp != null) {
            return _exp.toString();
        } else {
            return _str;
        }
    }
}
