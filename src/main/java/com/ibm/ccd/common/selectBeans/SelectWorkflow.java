package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.WorkflowBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDef;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDefTable;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

import java.util.Collection;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

/**
 * The SelectWorkflow bean is used to produce a drop-down form that lets the
 * user pick one of the workflows of the current company.
 * <p>
 * Passed From Form:<br>
 * 1. sel_wfl_id
 */
public class SelectWorkflow extends DropDownSelectBean {


    /** The internal object representing a specific workflow. */
    WorkflowBean m_wflBean;

    
    /**
     * The constructor for SelectWorkFlow.
     * The prefix of this bean is "wfl" followed by the which-string of the
     * given workflow bean.
     * @param wfl workflow bean
     * @throws AustinException
     */
    public SelectWorkflow(WorkflowBean wfl) throws AustinException {
        super(wfl);

        // set values
        m_wflBean = wfl;
        viewOnly = false;
        if (m_wflBean == null) {
            m_wflBean = SessionBeanBasket.getWorkflowBean();
        }

        // Beans whose which-strings differ get different prefixes.
        prefix = "wfl" + m_wflBean.getWhichString();  //$NON-NLS-1$

    }

    
    /**
     * Should only be called once can be called from the servlet or
     * another bean.
     *
     * @return html
     * @param request incoming request
     * @throws AustinException if a selectable workflow can not be found
     */
    @Override
    public StringBuffer getCurrent(HttpServletRequest request)
        throws AustinException {
        
        // set the initial value to be the id of the current workflow
        initialValue = Integer.toString(this.m_wflBean.getBean().getId());
        
        // build the url and the form mapping
        fmSelect = new FormMapping(
            url,
            getSelectBeanString(),    
            nextSequence,
            new String[]{"", "sel_wfl_id"}  //$NON-NLS-1$ //$NON-NLS-2$
                                ); 
        
        // workflows are always selectable, the other types will be
        // null.
        fmEdit = null;
        fmView = null;
        fmNew = null;
        
        // build up the options mappings(array of available workflows).
        // Each row holds the workflow id(0) and the workflow name(1).

        String[][] res = null;
            // Only workflows of the effective company eff_comp_id are offered.
            GenWflWfdWorkflowDef[] wfls = 
                GenWflWfdWorkflowDefTable.getByCompany(
                    ThreadResource.getResourceForCurrentThread().getDBContext(), 
                    eff_comp_id);
            int size = wfls.length;
            
            // holds the workflow rows that we want to return
            HashMap hm_WflRes = new HashMap();
            
            // loop thru all workflows of the company, keyed by id
            for (int i=0; i < size; i++) {
                // add this workflow row to the map
                String sWflId = String.valueOf(wfls[i].getId());
                // Rows are keyed by id, so a repeated id keeps only the last row read.
                hm_WflRes.put(sWflId, new String[]{sWflId, wfls[i].getName()});
            }

            // set the result container for this scope
            Collection values = hm_WflRes.values();
            // Passing a typed empty 2D array makes toArray return String[][] rather than Object[].
            // The HashMap gives no defined order, so options are listed by neither id nor name.
            res = (String[][])values.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY_2D);

        // With no workflows, selectTxts and selectValues are left as they were, not cleared.
        if (res.length != 0) {
            selectTxts = new String[res.length];
            selectValues = new String[res.length];
            for (int i = 0; i < res.length; i++) {
                // The name is shown to the user and the id is what the form submits as sel_wfl_id.
                selectTxts[i] = res[i][1];
                selectValues[i] = res[i][0];
            }
        }


        // The superclass renders the HTML from the fields set above.
        return super.getCurrent(request);
    }
    
    /**
     * Returns a String to be written out after the form.
     * @return html
     */
    @Override
    public StringBuffer getAfter() {
        StringBuffer res = null;

        // Without a workflow bean, the superclass decides what is written after the form.
        if (m_wflBean != null) {

            res = new StringBuffer("\n<table border=0><tr>\n");
            res.append("<td>"+getAfterMsg(bean.getType(), m_wflBean.getName())+
                       "</td>\n");
            res.append("</tr></table>\n");
            return res;
        }
        return super.getAfter();
    }

    /**
     * For internal use only.
     * This method determines which workflow was selected and performs the
     * appropriate action.
     * @param request  incoming request
     * @throws AustinException if workflow identifier is invalid.
     */
    @Override
    public void doSelect(HttpServletRequest request)
        throws AustinException {
        setRequest(request);
        
        // This parameter name must match the one given to fmSelect in getCurrent.
        int wfl_id = Checks.checkWorkflowId(
            request.getParameter("sel_wfl_id")); //$NON-NLS-1$

        IWorkflow newWfl;

        newWfl = AustinContext.getCurrentContext().getWorkflowMgr().getWorkflowById(wfl_id);

        // Replaces the workflow held by the shared bean, so later calls such as getAfter see the
        // new selection.
        m_wflBean.setBean(newWfl);
    }
    
}
