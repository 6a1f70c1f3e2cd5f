package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.SelectFromWhere;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

/**
 * A selection which is a reference to all Categories on a specific step in a
 * workflow definition.
 * 
 */
public class EntireWorkflowStepCategorySelection extends EntireWorkflowStepEntrySelection
{
	/**
	 * Determine what ids in other form has weakly selected. Specify the
	 * selection source and which ids are covered and what specific algorithm
	 * can be used to determine if an IId is covered
	 * 
	 * @return IIdSource covering what this selection weakly selects
	 */
	public IIdSource getIdSource()
	{
		return new CategorySelectionIdSource( this);
	}

	public EntireWorkflowStepCategorySelection(ICollaborationArea collaborationArea,
				IStepAtPath step)
		throws AustinException
	{
		super( collaborationArea, step);
	}

	public String toSql( boolean getCount) throws AustinException
	{
		AustinContext context = AustinContext.getCurrentContext();
		
		StringBuilder builder = new StringBuilder();
		// Same COUNT(1) wrapper as the category tree selection, closed after the WHERE clause.
		builder.append(getCount ? "\n SELECT COUNT(1) FROM ( " : "");
		builder.append("\n");
		// Aliased to CAT_ID so this query returns the same column name as the category tree
		// selection.
		builder.append("SELECT CAE_ENTRY_ID AS CAT_ID");
		builder.append("\n");
		builder.append("  FROM TWFL_CAE_COLL_AREA_ENTRY ");
		builder.append("\n");
		builder.append(" WHERE CAE_CMP_ID = ").append(context.getCompanyId());
		builder.append("\n");
		// Only the company, collaboration area and step path limit the rows. No version or
		// permission filter is applied here.
		builder.append("   AND CAE_CA_ID = ").append(this.m_collaborationArea.getId());
		builder.append("\n");
		builder.append("   AND CAE_STEP_PATH_ID = ").append(this.m_step.getId());
		builder.append(getCount ? "\n ) " : "");
		String sql = builder.toString();

		return sql;
	}

	public SelectFromWhere toSqlQuery() throws AustinException
	{
		SelectFromWhere query = null;
		
		return query;
	}

}
