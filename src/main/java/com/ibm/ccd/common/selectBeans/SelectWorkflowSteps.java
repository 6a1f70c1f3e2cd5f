/*
 * Renders an HTML page for choosing and editing the steps of a workflow, and reads per-step form
 * parameters back on submit. The constructor settles which workflow bean is used and builds the
 * form prefix from it. getBefore, getCurrent and getAfter return the heading, body and closing
 * text of the page. getCurrent lists each non-null step by its list position, and doSelect walks
 * the same step list in the same order, so the position in each parameter name matches the row
 * number shown.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.WorkflowBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

public class SelectWorkflowSteps extends ISelectBeanAdapter{
    public static final String copyright = 
    "Licensed Material - Property of Northwind Systems , 5724-I68. Copyright Northwind Systems 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems." ;

    //******************************************************************************
    // Tagging Section
    //******************************************************************************
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectWorkflowSteps.java#1 $";
    private static final String cvsTagName = "$Name$";
    
    /**
     * Supplies the IWorkflow whose steps are listed; when the constructor receives null, the
     * session's workflow bean is used instead.
     */
    WorkflowBean m_wflBean ;
    /**
     * Starts as true in the constructor and can be changed only through setShowNew.
     */
    boolean m_bShowNew ;
    /**
     * Passed unchanged to the TableBean built in getCurrent.
     */
    private int subMenu ;
    private HttpServletRequest request;
    /**
     * Constructor
     * 
     * @param wfl
     * @param request
     * @param subMenu
     * @throws AustinException
     */
    public SelectWorkflowSteps(WorkflowBean wfl, HttpServletRequest request, int subMenu) throws AustinException    {
        m_bShowNew = true ;
        this.subMenu = -1;
        this.request = null;
        m_wflBean = wfl ;
        this.subMenu = subMenu;
        this.request = request ;
        // This fallback must run before the prefix is built, because building the prefix
        // dereferences the bean; a null session bean would fail there.
        if (m_wflBean == null) {
            m_wflBean = com.ibm.ccd.common.util.SessionBeanBasket.getWorkflowBean() ;
        }
        // The prefix depends on the bean, so two selectors over different workflow beans get
        // distinct form element prefixes.
        prefix = "wfl_steps" + m_wflBean.getWhichString() ;
        
    }

    public StringBuffer getBefore() {
        StringBuffer table = new StringBuffer("\n<table border=0>\n");
        table.append("<tr><td>Select Workflow Steps.</td></tr>\n");
        table.append("</table>\n");
        return table;
    }

    public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
        IWorkflow wfl = m_wflBean.getBean();
        wfl.getId() ;
        String viewName = "Workflow steps for: " + wfl.getName() ;
        StringBuffer strBuf = new StringBuffer("") ;
        // Add javascript
        // Add save function to return to server
        strBuf.append("<script language=\"JavaScript\">\n") ;
        // Submits sel_wfl_steps_form, the second form emitted below, so this form name and the
        // form's name attribute must stay identical.
        strBuf.append("function save_wfl_steps() {\n");
        strBuf.append("   var f = document.sel_wfl_steps_form;\n");
        strBuf.append("   f.submit();\n");
        strBuf.append("}\n");
        strBuf.append("</script>\n");
        
        // CHECK BASIC INFO FORM:
        // set javascript to do successful form check
        AustinContext currentContext = AustinContext.getCurrentContext();
        strBuf.append("<script language=\"JavaScript\">\n");
        strBuf.append("var win_appr = null;\n");
        strBuf.append("\n");
        // Scans every text field whose value contains "_approvers" or "_timeout" after its first
        // character and collects messages in s. It always returns true, so it never blocks a
        // submit.
        strBuf.append("function check_wfl_form() {\n");
        strBuf.append("    var f = document.sel_wfl_details_form ;\n");
        strBuf.append("    var s = '';\n");
        strBuf.append("    for (var i = 0; i < f.length; i++) {\n"); // foreach i
        strBuf.append("        var e = f.elements[i];\n");
        strBuf.append("        if (e.type == \"text\") {");
        // The approvers label is a localized message spliced inside single quotes in the script.
        strBuf.append("            if (e.value.indexOf(\"_approvers\") > 0) {" +
        		"                s += checkText(e, '"
        		+ currentContext.getMessage(ResourceList.WORKFLOW_INFO_APPROVERS)
        		+"');\n");
        strBuf.append("            }\n" );
        strBuf.append("            if (e.value.indexOf(\"_timeout\") > 0) {") ;
        strBuf.append("                s += checkInt(e, 'Timeout');\n");
        strBuf.append("            }\n" );
        strBuf.append("        }\n");
        strBuf.append("    }\n");
        strBuf.append("    return true;\n");
        strBuf.append("}\n");
        strBuf.append("</script>\n");
        // Holds the add and delete buttons; its hidden "doit" field carries the select bean string
        // so the server can route the submit back to this selector.
        strBuf.append("<form name=wfl_steps_action_form "+ 
                        "onsubmit='return check_wfl_form()'><input type=hidden name=\"doit\" value=\"" + getSelectBeanString() + "\">\n");
        strBuf.append("<input type=hidden name=\"doit2\" value=\"\">\n");
        strBuf.append(currentBackLinks.getIntoForm() + "\n");

        String[] headers = {"Step#", "Step Name", "Step Type"};
        TableBean table = new TableBean(request, subMenu, viewName, 5, headers, null, "");

        table.setMsgIfEmpty("No steps available.");
        String[] cols = new String[3];
        // Copied into an ArrayList for indexed access; positions start at 0.
        ArrayList al_steps = new ArrayList(wfl.getSteps());
        for (int i = 0; i < al_steps.size(); i++ ) {
            IWorkflowStep wsd = (IWorkflowStep)al_steps.get(i);
            // Null entries are skipped, but i still advances. With steps [A, null, B], the rows
            // show step numbers 0 and 2, which keeps them equal to the positions that doSelect
            // uses.
            if (null == wsd) {
                continue;
            }
            int wsdId = i;
            // Each row shows the step's position in the step list as its step number.
            cols[0] = "" + wsdId;
            cols[1] = wsd.getName() ;
            // The step type is shown by its db string.
            cols[2] = wsd.getStepType().db ;
            table.addRow(cols);
            // A new array is allocated after each row so that no two rows share one array.
            cols = new String[3];
        }
       
        strBuf.append(table.displayTable());

        strBuf.append("<br>\n");
        strBuf.append(com.ibm.ccd.common.jspTools.UtilBean.getSubmitButtonJS(
                                        currentContext.getImage(1574),
                                        "Add Workflow step",
                                        "onclick='add_wfl_step(); return false'",
                                        true, null) + "&nbsp\n");
        strBuf.append(com.ibm.ccd.common.jspTools.UtilBean.getSubmitButtonJS(
                currentContext.getImage(1581),
                "Delete Workflow step",
                "onclick='delete_wfl_step(); return false'",
                true, null) );
        strBuf.append("</form>\n");

        // The save form repeats the "doit" value and the back links so that the save submit
        // returns to the same selector state.
        strBuf.append(
                      "<form name=" +
                      "sel_wfl_steps_form " + 
                      "onsubmit='return check_wfl_form()'>" +
                      "<input type=hidden name=\"doit\" value=\""
                      + getSelectBeanString() + "\">\n"
                      + currentBackLinks.getIntoForm() + "\n") ;

        strBuf.append(com.ibm.ccd.common.jspTools.UtilBean.getSubmitButtonJS(
                        currentContext.getImage(1591),
                        "Save Workflow steps", 
                        "onclick='save_wfl_steps(); return false'", true, null)) ;
        strBuf.append("</form>\n") ;

        return strBuf  ;
    }

    public StringBuffer getAfter() {
        return new StringBuffer("Done Selecting Workflow steps");
    }

    public void doSelect(HttpServletRequest request) throws AustinException {
        // The request is recorded before any parameter is read.
        setRequest(request);
        IWorkflow wfl = m_wflBean.getBean();
        // Built from the same getSteps list as getCurrent, so index i names the same step in both
        // methods as long as the list does not change between rendering and submit.
        ArrayList al_steps = new ArrayList(wfl.getSteps());
        for (int i = 0; i < al_steps.size(); i++ ) {
            IWorkflowStep wsd = (IWorkflowStep)al_steps.get(i);
            if (null == wsd) {
                continue;
            }
            int wsdId = i;
            // Parameter names are "<position>_timeout" and "<position>_approvers" for each step,
            // using the step's position in the list; a missing parameter maps to "-1".
            StringUtils.checkString(request.getParameter(
                                                wsdId + "_timeout"),"-1");
            StringUtils.checkString(request.getParameter(
                                                wsdId + "_approvers"),"-1");

            wsd.getName() ;
      
        }
    }
    
    /**
     * Setter method to set the field of whether to show new workflow step.
     * @param val  boolean to set.
     */
    public void setShowNew(boolean val) {
        // Overwrites the default of true set in the constructor.
        m_bShowNew = val ;
    }

}
