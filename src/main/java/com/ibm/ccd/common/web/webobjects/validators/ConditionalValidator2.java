/*
 * Works like the checkbox-based conditional wrapper, but takes any control and a caller-given
 * condition. The inner validator's expression is returned only when that condition on the
 * control's JS handle is true, and otherwise an empty string is returned.
 */
package com.ibm.ccd.common.web.webobjects.validators;

import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;

/*
 * ConditionalValidator2 class
 */
public class ConditionalValidator2 implements IInputValidator
{

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/web/webobjects/validators/ConditionalValidator2.java#1 $";

    private static final String cvsTagName = "$Name$";

    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. "
            +
            "Copyright Example Corp. 2000, 2007 - All Rights Reserved. US "
            + "Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with Example Corp.";

    private InputCtrl _ctrl;

    private IInputValidator _validator;

    /**
     * Inserted as-is after the handle and a dot, so value == 'Y' gives if(handle.value == 'Y').
     */
    private String _ifString;

    public ConditionalValidator2(InputCtrl ctrl, IInputValidator validator, String ifString)
    {

        this._ctrl = ctrl;
        this._validator = validator;
        this._ifString = ifString;
        
    }
    
    public void render(StringBuffer buf)
    {

        buf.append("(function () { if(" + _ctrl.getJSHandle()
                + "." + _ifString + ") { return ");

        // Renders into the same buffer between the if prefix and the else suffix.
        _validator.render(buf);

        buf.append("; } else { return \"\";}})()");

    }

}
