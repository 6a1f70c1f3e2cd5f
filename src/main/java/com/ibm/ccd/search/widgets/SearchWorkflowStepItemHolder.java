/*
 * Scopes a search to the items sitting at one workflow step of a collaboration area. Setting the
 * work list holder caches the step's path text. The where-clause builder and the from-clause
 * builder then turn that holder into query text, and the base search space is the whole step. The
 * holder must be set before any clause is built.
 */
package com.ibm.ccd.search.widgets;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.EntireWorkflowStepItemSelection;
import com.ibm.ccd.content.widgets.WorkflowWorkListHolder;
import com.ibm.ccd.element.interfaces.IEntrySelection;
import com.ibm.ccd.workflow.common.steps.StepAtPath;

import java.util.AbstractCollection;

public class SearchWorkflowStepItemHolder extends com.ibm.ccd.search.widgets.SearchItemHolder {

    public static final String                  copyright         = "Licensed Material - Property of Northwind Software , 5724-I68. Copyright Northwind Software 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Software.";

    private static Logger                       logger            = Logger.getLogger(SearchWorkflowStepItemHolder.class.getName());

    IEntrySelection                             m_selection;

    /**
     * Filled in by either work-list-holder setter and read only when the where clause is built.
     */
    protected String                            m_stepPath;

    public SearchWorkflowStepItemHolder() {
    }

    @Override
    public boolean isSaveOnSelectionSupported() {
        return true;
    }

    @Override
    protected AbstractCollection getBaseSearchSpaces() throws AustinException {
        // The list always holds exactly one selection, which covers every item at the holder's
        // step.
        java.util.ArrayList sels = new java.util.ArrayList();
        // The cast throws ClassCastException if the inherited holder is not a
        // WorkflowWorkListHolder.
        WorkflowWorkListHolder wWorkListHolder = (WorkflowWorkListHolder)getWorkListHolder();
        sels.add(new EntireWorkflowStepItemSelection(wWorkListHolder.getCollaborationArea(),
                wWorkListHolder.getWorkflowStep()));
        return sels;
    }

    @Override
    protected String buildFromClause() {
        WorkflowWorkListHolder wWorkListHolder = (WorkflowWorkListHolder)getWorkListHolder();
        // The area name is SQL-escaped so that a quote inside it cannot end the literal early.
        return "collaboration_area('" + StringUtils.escapeSqlExact(wWorkListHolder.getCollaborationArea().getName()) + "')";
    }

    // Restricts the inherited where clause to items at the current workflow step.
    @Override
    protected String buildWhereClause() {
        String sWhereClause = super.buildWhereClause();

        java.lang.String sConnector = "";
        // With an empty inherited clause the result is just "item.step.path = '…'". With "a = 1"
        // it becomes "a = 1 and item.step.path = '…'".
        if (sWhereClause.length() > 0)
            sConnector = " and ";

        java.lang.String sPath = "'" + com.ibm.ccd.common.util.StringUtils.escapeSqlExact(m_stepPath) + "'";
        sWhereClause = sWhereClause + sConnector + "item.step.path = " + sPath;

        return sWhereClause;
    }
    
    @Override
    protected void setWorkListHolder(Object oValue) {
        super.setWorkListHolder(oValue);
        // The path is cached here, so clause building that runs before this call sees a null path.
        m_stepPath = ((WorkflowWorkListHolder)getWorkListHolder()).getWorkflowStep().getPathAsText();
    }
    
    protected void setWorkListHolderForUnitTestOnly(Object oValue) {
        super.setWorkListHolder(oValue);
        // Unlike the normal setter, this casts the step to StepAtPath and reads getPath() instead
        // of getPathAsText().
        m_stepPath = ((StepAtPath)((WorkflowWorkListHolder)getWorkListHolder()).getWorkflowStep()).getPath();
    }
}
