package com.ibm.ccd.search.widgets;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.EntireWorkflowStepCategorySelection;
import com.ibm.ccd.content.widgets.WorkflowWorkListHolder;
import com.ibm.ccd.element.interfaces.IEntrySelection;
import com.ibm.ccd.workflow.common.steps.StepAtPath;

import java.util.AbstractCollection;
import java.util.ArrayList;

public class SearchWorkflowStepCategoryHolder extends SearchCategoryHolder
{
	public static final String copyright = "Licensed Material - Property of Example Vendor. All Rights Reserved.";

	// ** logger definition
	private static Logger logger = Logger
			.getLogger(SearchWorkflowStepCategoryHolder.class.getName());

	// ** implementation members
	IEntrySelection m_selection;

	protected String m_stepPath;

	public SearchWorkflowStepCategoryHolder()
	{
	}

	// the search space is the whole category of the workflow step of the work list holder
	protected AbstractCollection getBaseSearchSpaces() throws AustinException
	{
		ArrayList sels = new ArrayList();

		// The work list holder must be a WorkflowWorkListHolder, or this cast fails.
		WorkflowWorkListHolder wWorkListHolder = (WorkflowWorkListHolder) getWorkListHolder();
		sels.add(new EntireWorkflowStepCategorySelection(wWorkListHolder
				.getCollaborationArea(), wWorkListHolder.getWorkflowStep()));

		return sels;
	}

	// restrict the from clause to the collaboration area of the work list holder
	protected String buildFromClause()
	{
		WorkflowWorkListHolder wWorkListHolder = (WorkflowWorkListHolder) getWorkListHolder();

		String sFromClause = "collaboration_area('" + StringUtils.escapeSqlExact(wWorkListHolder.getCollaborationArea().getName()) + "')";

		return sFromClause;
	}

	protected String buildWhereClause()
	{
		String sWhereClause = super.buildWhereClause();

		String sConnector = "";
		// " and " is added only when the inherited clause is not empty. For example, an empty base
		// gives "category.step.path = 'p'" and base "x" gives "x and category.step.path = 'p'".
		if (sWhereClause.length() > 0)
		{
			sConnector = " and ";
		}
		// m_stepPath is filled by setWorkListHolder, so a holder must be set before this clause is
		// built.
		String sPath = "'"+StringUtils.escapeSqlExact(m_stepPath)+"'";
		sWhereClause += sConnector + "category.step.path = " + sPath;
		return sWhereClause;
	}

	protected String buildClauseToFilterOutRootNode()
	{
			// no root node filter is applied here
			return "";
	}

	// override the setWorkListHolder to fill out the step path
	protected void setWorkListHolder(Object oValue)
	{
		// The holder is stored first, so the getWorkListHolder call below returns the new value.
		// The step path is recomputed every time the holder changes.
		super.setWorkListHolder(oValue);
		WorkflowWorkListHolder wWorkListHolder = (WorkflowWorkListHolder) getWorkListHolder();

		m_stepPath = wWorkListHolder.getWorkflowStep().getPathAsText();
	}

	// test variant: takes the step path from the StepAtPath directly
	protected void setWorkListHolderForUnitTestOnly(Object oValue)
	{
		super.setWorkListHolder(oValue);
		WorkflowWorkListHolder wWorkListHolder = (WorkflowWorkListHolder) getWorkListHolder();
		// Requires the workflow step to be a StepAtPath. It uses getPath instead of getPathAsText.
		m_stepPath = ((StepAtPath) wWorkListHolder.getWorkflowStep())
				.getPath();

	}

}
