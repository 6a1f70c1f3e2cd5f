/*
 * Builds a JavaScript call expression that validates one input control. Subclasses supply the
 * function name, and render writes that name, an optional suffix naming the control, the control's
 * JS handle and the error message as a single-quoted argument. If the name is null, render writes
 * an empty JS string literal instead. toString renders into a fresh buffer, so it gives the same
 * text as render.
 */
package com.ibm.ccd.common.web.webobjects.validators;

import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;

/**
 * abstract validator class
 *
 */
public abstract class AbstractInputValidator
    implements IInputValidator
{

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/web/webobjects/validators/AbstractInputValidator.java#1 $";

    private static final String cvsTagName = "$Name$";

    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. "
            +
            "Copyright Example Corp. 2000, 2007 - All Rights Reserved. US "
            + "Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with Example Corp.";

    protected InputCtrl _ctrl;

    protected String _errMsg;

    public AbstractInputValidator(InputCtrl ctrl, String errMsg)
    {

        this._ctrl = ctrl;
        this._errMsg = errMsg;

    }

    public AbstractInputValidator(InputCtrl ctrl)
    {

        // The message defaults to empty, which renders as the argument ''.
        this(ctrl, "");

    }

    public abstract String getValidatorJSFunctionName();

    public String getErrMsg()
    {

        return _errMsg;

    }

    public void setErrMsg(String errMsg)
    {

        this._errMsg = errMsg;

    }

    /**
     * When true, render appends "_" plus the control's JS name to the function name, giving each
     * control its own function; subclasses may return false.
     */
    public boolean isCtrlSpecific()
    {

        return true;

    }

    public void render(StringBuffer buf)
    {

        String jsFunc = getValidatorJSFunctionName();

        if (jsFunc != null)
        {

            // Escapes single quotes so the message stays inside the single-quoted JS argument,
            // e.g. don't becomes don\'t.
            String sErrMsg = StringUtils.replaceString(getErrMsg(), "'",
                    "\\'");

            // Example: name checkReq, JS name f1, handle document.f.f1, message Bad renders
            // checkReq_f1(document.f.f1, 'Bad').
            buf.append(getValidatorJSFunctionName()
                    + (isCtrlSpecific() ? "_" + _ctrl.getJSName() : "") + "("
                    + _ctrl.getJSHandle() + ", '" + sErrMsg + "')");

        } else
        {

            // Writing "" keeps the output a valid expression, so it can still be joined with other
            // validators.
            buf.append("\"\"");

        }

    }

    public String toString()
    {

        StringBuffer buf = new StringBuffer();

        render(buf);

        return buf.toString();

    }

}
