/*
 * A composite input control that keeps a list of InputCtrl members and initialises them together.
 * It takes its name from the control passed to the constructor and forwards init values to each
 * member in insertion order. It renders as an empty string and reports a fixed JavaScript name.
 */
package com.ibm.ccd.common.web.webobjects.controls;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Used to group ctrls together.
 */
public class CtrlGroup extends InputCtrl
{
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static final String cvsHeader =
        "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/web/webobjects/controls/CtrlGroup.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    private List _ctrls;
    
    public CtrlGroup(InputCtrl ctrl)
    {
        _ctrls = new ArrayList();
        
        _ctrls.add(ctrl);
        // The group's name is fixed here; controls added later do not change it.
        setName(ctrl.getName());
    }
    
    // Passes the values on to every ctrl in the group
    public void init(String[] values)
    {
        InputCtrl ctrl;

        for (Iterator it = _ctrls.iterator(); it.hasNext();)
        {
            ctrl = (InputCtrl) it.next();

            // Every member receives the same values array.
            ctrl.init(values);
        }
    }
    
    public void addCtrl(InputCtrl ctrl)
    {
        // Duplicates are allowed, and indexOf then reports the first position, or -1 if the
        // control is absent.
        _ctrls.add(ctrl);
    }
    
    public int indexOf(InputCtrl ctrl)
    {
        return _ctrls.indexOf(ctrl);
    }
    
    public String toString()
    {
        // The group produces no markup of its own.
        return "";
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.ccd.common.web.webobjects.controls.InputCtrl#getJSName()
     */
    public String getJSName()
    {
        return "ctrl_group";
    }
}
