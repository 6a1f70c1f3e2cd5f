package com.ibm.ccd.common.web.webobjects.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.globalization.CurrencyHelper;

/**
 * This class represents a text input control that converts its value to and from the language-specific currency format.
 *
 */
public class CurrencyInputCtrl extends TextInputCtrl
{
	public static final String copyright="Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static final String cvsHeader =
		"$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/web/webobjects/controls/CurrencyInputCtrl.java#1 $";
	private static final String cvsTagName = "$Name$";

    /**
     * Maximum number of fractional digits shown when rendering; the stored value is not rounded to
     * it.
     */
    private int precision;

    /**
     * Builds a text currency input control.
     *
     * @param	name		The widget name and id.
     * @param	value		The widget value in the system default currency format.
     * @param	precision	The maximum precision (i.e. the maximum number of fractional digits) to
     *						use when formatting the widget value.
     */
	public CurrencyInputCtrl(String name, String value, int precision)
	{
		super(name, value, 20);
        this.precision = precision;
	}

    /**
     * Textualizes this currency input control as HTML.
     */
    public String toString()
    {
        // The value stays in the system default format and is converted to the locale's format
        // only here, using the context active when rendering, not at construction.
        StringBuffer buf= new StringBuffer();

        //need to print out the control with the language specific value
        render(buf,
            CurrencyHelper.formatCurrencyForWidget(
                this.getValue(),
                precision,
                AustinContext.getCurrentContext().getLocaleContext().getLocale()));

        return buf.toString();
    }
}
