/*
 * Wraps another validator in an immediately invoked JavaScript function. The function runs that
 * validator only when the checkbox or radio control is checked, and otherwise returns an empty
 * string, which adds nothing when joined with other results. The constructors accept only those
 * two control types because the generated test reads the control's checked property.
 */
package com.ibm.ccd.common.web.webobjects.validators;

import com.ibm.ccd.common.web.webobjects.controls.CheckboxInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.RadioInputCtrl;

/*
 * ConditionalValidator class
 */
public class ConditionalValidator implements IInputValidator
{

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/web/webobjects/validators/ConditionalValidator.java#1 $";

    private static final String cvsTagName = "$Name$";

    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. "
            +
            "Copyright Example Corp. 2000, 2007 - All Rights Reserved. US "
            + "Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with Example Corp.";

    private InputCtrl _ctrl;

    private IInputValidator _validator;

    public ConditionalValidator(CheckboxInputCtrl ctrl,
            IInputValidator validator)
    {

        this._ctrl = ctrl;
        this._validator = validator;
    }

    public ConditionalValidator(RadioInputCtrl ctrl, IInputValidator validator)
    {

        this._ctrl = ctrl;
        this._validator = validator;
    }

    public void render(StringBuffer buf)
    {

        // Example: handle document.f.c1 gives (function () { if(document.f.c1.checked == true) {
        // return followed by the inner expression.
        buf.append("(function () { if(" + _ctrl.getJSHandle()
                + ".checked == true) { return ");

        // The inner validator writes into the same buffer between the prefix and suffix, so the
        // order of these three appends must be kept.
        _validator.render(buf);

        buf.append("; } else { return \"\";}})()");

    }

}
