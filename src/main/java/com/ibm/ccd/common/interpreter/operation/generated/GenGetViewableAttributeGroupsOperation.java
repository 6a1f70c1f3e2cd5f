/*
 * Runs a script operation that returns viewable attribute groups for a workflow step. _init stores
 * up to three argument operations, and _invoke evaluates each one against the context map. It then
 * passes the results to the static execute, which reads the database context from the map and
 * delegates to ScriptOperationsWflstep.getViewableAttributeGroups. getJava builds the source text
 * of the same execute call, and getImports lists the imports that text relies on.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWflstep;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetViewableAttributeGroupsOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenGetViewableAttributeGroupsOperation.class.getName());

	protected IOperation m_iopWflStep;

	protected IOperation m_iopSubViewType;

	protected IOperation m_iopLocationHierarchyName;

	public GenGetViewableAttributeGroupsOperation()
	{
		m_iopWflStep = null;
		m_iopSubViewType = null;
		m_iopLocationHierarchyName = null;
	}

	@Override
	protected void _init(ArrayList p_operationArgumentList)  throws AustinException
	{
			// The first argument is required, because get(0) throws IndexOutOfBoundsException on
			// an empty list; the other two stay null when absent.
			m_iopWflStep  = (IOperation) p_operationArgumentList.get(0);
			if (p_operationArgumentList.size() > 1)
			{
				m_iopSubViewType  = (IOperation) p_operationArgumentList.get(1);
			}
			if (p_operationArgumentList.size() > 2)
			{
				m_iopLocationHierarchyName  = (IOperation) p_operationArgumentList.get(2);
			}

	}

	@Override
	protected Object _invoke(HashMap p_hmContext) throws AustinException
	{
		IWorkflowStep wflStep = null;
		String subViewType = null;
		String locationHierarchyName = null;
		// An absent argument operation gives a null value, which execute receives instead of this
		// method failing.
		if (m_iopWflStep != null)
		{
			wflStep =  (IWorkflowStep) m_iopWflStep.invoke(p_hmContext); 
		}
		if (m_iopSubViewType != null)
		{
			subViewType =  (String) m_iopSubViewType.invoke(p_hmContext); 
		}
		if (m_iopLocationHierarchyName != null)
		{
			locationHierarchyName =  (String) m_iopLocationHierarchyName.invoke(p_hmContext); 
		}
		return execute(p_hmContext , wflStep , subViewType , locationHierarchyName );
	}

	public static Object execute(HashMap p_hmContext , IWorkflowStep p_wflStep , String p_subViewType , String p_locationHierarchyName ) throws AustinException
	{
		// The map is expected to hold an AustinContext under this key; a missing entry passes null
		// on.
		AustinContext ctx = (AustinContext) p_hmContext.get(ScriptContextEnum.CTX_ENUM.db);

		return ScriptOperationsWflstep.getViewableAttributeGroups( p_hmContext , p_wflStep , p_subViewType , p_locationHierarchyName , ctx );
	}

	public String getReturnType()
	{
		return null;
	}

	public String getJava()
	{
		// Absent arguments become the literal null, so the emitted call always has three
		// arguments, e.g. a step rendering as s gives execute(hmContext , (IWorkflowStep) s,
		// (String) null, (String) null).
		String wflStep = "null";
		String subViewType = "null";
		String locationHierarchyName = "null";
		if (m_iopWflStep != null)
		{
			wflStep = m_iopWflStep.getJava() ;
		}
		if (m_iopSubViewType != null)
		{
			subViewType = m_iopSubViewType.getJava() ;
		}
		if (m_iopLocationHierarchyName != null)
		{
			locationHierarchyName = m_iopLocationHierarchyName.getJava() ;
		}
		StringBuffer sb = new StringBuffer();
		sb.append( "GenGetViewableAttributeGroupsOperation.execute" );
		// The emitted code refers to a variable named hmContext, which must exist where it is
		// placed.
		sb.append( "(hmContext " );
		sb.append( ", " );
		sb.append( "(IWorkflowStep) " + wflStep + "" );
		sb.append( ", " );
		sb.append( "(String) " + subViewType + "" );
		sb.append( ", " );
		sb.append( "(String) " + locationHierarchyName + "" );
		sb.append( ")" );
		return sb.toString();
	}

	public HashSet getImports()
	{
		// The set comes from the superclass and is extended in place.
		HashSet hs = super.getImports();
		hs.add( "com.ibm.ccd.element.interfaces.*" );
		hs.add( "com.ibm.ccd.workflow.interfaces.IWorkflowStep" );
		hs.add( "com.ibm.ccd.common.util.StringUtils" );
		return hs;
	}

}
