/*
 * Holds a start control, an end control and a lookup table type given at construction, and serves
 * as a form validator whose render appends nothing, so it adds no script to the page output.
 */
package com.ibm.ccd.common.web.webobjects.validators;

import com.ibm.ccd.common.enums.gen.LookupTableEnum;
import com.ibm.ccd.common.web.webobjects.IFormValidator;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;

/**
 * Validator for a lookup key of a particular table
 *
 *
 */
public class LookupTableKeyValidator implements IFormValidator {

    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";    
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/web/webobjects/validators/LookupTableKeyValidator.java#1 $";
    private static final String cvsTagName = "$Name$";

    /**
     * Set only in the constructor; no method of this class reassigns or reads it.
     */
    private InputCtrl _start;
    private InputCtrl _end;
    private LookupTableEnum _type;

    /**
     *
     * The Constructor.
     *
     *
     */      
    public LookupTableKeyValidator(InputCtrl start, InputCtrl end, LookupTableEnum type) {
        // The three arguments are stored as given, with no null check, so any of these fields may
        // be null.
        _start = start;
        _end = end;
        _type = type;
    }
    /**
     * Render the javascript to output; currently nothing is rendered
     * @param buffer StringBuffer
     */        
    public void render(StringBuffer buffer) {
    }

}
