package com.ibm.ccd.common.web.webobjects.validators;

import com.ibm.ccd.common.web.webobjects.IFormValidator;
import com.ibm.ccd.common.web.webobjects.controls.CheckboxInputCtrl;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * 
 * Validate whether or not an array of a particular CheckboxInputCtrl is required or not
 *
 *
 */
public class RequiredCheckboxValidator implements IFormValidator {

    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";    
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/web/webobjects/validators/RequiredCheckboxValidator.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    private static final String JS_REQUIRED_CHECKBOX_FUNCTION = "required_checkbox_validator";
    
    //
    // Members
    //
    private List _checkboxes;
    private String _errMsg;

    /**
     * 
     * The Constructor.
     * @param errMsg the Error message to display if one of the ctrls is required and was not selected
     *
     */      
    public RequiredCheckboxValidator(String errMsg) {
        // Handles render in the order they were added. A control added twice appears twice in the
        // array.
        _checkboxes = new LinkedList();
        _errMsg = errMsg;
    }

    /**
     * @param ctrl the CheckboxInputCtrl to add to list of checkboxes to validate against
     */      
    public void add(CheckboxInputCtrl ctrl) {
        _checkboxes.add(ctrl);
    }

    /**
     * Render the javascript to output
     * @param buf StringBuffer
     */      
    public void render(StringBuffer buf) {
        // With checkboxes a and b added, the output is required_checkbox_validator( new Array(a,
        // b), 'msg'). With none added, the call still appears, holding new Array().
        buf.append(JS_REQUIRED_CHECKBOX_FUNCTION + "( new Array(");

        boolean first = true;
        for (Iterator iter = _checkboxes.iterator(); iter.hasNext();) {
            CheckboxInputCtrl ctrl = (CheckboxInputCtrl) iter.next();
            // The flag puts ", " only between handles, never before the first one.
            if (!first) {
                buf.append(", ");
            }
            else {
                first = false;
            }
            buf.append(ctrl.getJSHandle());
        }
        buf.append("), '" + _errMsg + "')");
       
    }

}
