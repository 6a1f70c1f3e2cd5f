/*
 * Offers a two-choice drop-down that shows and sets whether a script bean uses rich or plain
 * editing: getCurrent fills the inherited option fields from the bean's mode and then delegates
 * rendering to the superclass, and doSelect writes the submitted choice back to the same bean.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.NamedBean;
import com.ibm.ccd.common.austinBeans.ScriptBean;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

public class SelectScriptEditingMode extends DropDownSelectBean
{
     
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectScriptEditingMode.java#1 $";
    private static final String cvsTagName = "$Name$";
    
    public SelectScriptEditingMode(ScriptBean scriptBean) {
    	// getScriptBean unwraps this NamedBean to reach the script.
    	super(new NamedBean(scriptBean, "editing mode", ""));
        prefix = "script_editing_mode";
    }
	
    protected ScriptBean getScriptBean() {
        return (ScriptBean) ((NamedBean) bean).getBean();
    }

    public StringBuffer getCurrent(HttpServletRequest request)
    throws AustinException
    {
        initialValue = String.valueOf(getScriptBean().getEditingMode());

    	fmSelect = new FormMapping(url,getSelectBeanString(),nextSequence,new String[]{"sel_script_editing_mode_display", "sel_script_editing_mode"});
    	// Only selection is offered, so the edit, view and new mappings are cleared.
    	fmEdit = null;
    	fmView = null;
    	fmNew = null;
        selectTxts = new String[] {"Rich Editing", "Plain Editing"};
        // Values match the labels by index, and initialValue uses the same string form, so a true
        // mode preselects Rich Editing.
        selectValues = new String[] {"true", "false"};
        
        return super.getCurrent(request);
    }

    public StringBuffer getAfter()
    {
        return new StringBuffer("<table><tr><td>Selected editing mode: <b>"+(getScriptBean().getEditingMode() ? "Rich Editing" : "Plain Editing")+"</b>.</td></tr></table>\n");
    }

    public void doSelect(HttpServletRequest request)
    throws AustinException
    {
        setRequest(request);
        String sEditingMode = StringUtils.checkString(request.getParameter("sel_script_editing_mode"), "false");

	    // Only "true" in any letter case gives true, so "yes" or the "false" fallback selects
	    // plain editing.
	    boolean bEditingMode = Boolean.valueOf(sEditingMode);        
	    getScriptBean().setEditingMode(bEditingMode);

    }
}
