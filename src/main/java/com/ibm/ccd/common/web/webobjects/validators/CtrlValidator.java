package com.ibm.ccd.common.web.webobjects.validators;

import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Class to hold the validators to run on a particular Ctrl.
 *
 */
public class CtrlValidator {

    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";    
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/web/webobjects/validators/CtrlValidator.java#1 $";
    private static final String cvsTagName = "$Name$";

    private List _validators;
    private InputCtrl _ctrl;

    /**
     * 
     * The Constructor.
     * @param ctrl the InputCtrl for which this class contains the InputValidators
     *
     */    
    public CtrlValidator(InputCtrl ctrl) {
        // Validators render in the order they were added. The list starts empty, so render appends
        // nothing until addValidator is called.
        _validators = new ArrayList();
        _ctrl = ctrl;
    }
    
    /**
     * Add the input validator
     *
     * @param inputValidator IInputValidator to add
     */    
    public void addValidator(IInputValidator inputValidator) {
        _validators.add(inputValidator);
    }
    
    /**
     * Output the javascript for all of the validators on this control
     * @param buf StringBuffer
     */    
    public void render(StringBuffer buf) {
        // Each validator's output is followed by + "", so one validator rendering f(x) gives f(x)
        // + "". A validator added twice renders twice.
        for (Iterator iter = _validators.iterator(); iter.hasNext();) {
            IInputValidator validator = (IInputValidator) iter.next();
            validator.render(buf);

            // Need a hack to make sure the expression is treated as a statement that can
            // be separated from other statements by a ;
            buf.append(" + \"\"");
        }
    }      


}
