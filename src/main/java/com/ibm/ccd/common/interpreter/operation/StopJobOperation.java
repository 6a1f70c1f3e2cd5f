/*
 * Stops a scheduled job from a script. _init takes the first list element as the operation that
 * supplies the schedule id. _invoke evaluates that operation against the context map and passes
 * the Integer to execute, which calls ScheduleOperations.stopJob only for a non-null id. getJava
 * emits the same execute call as source text.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.scheduler.common.ScheduleOperations;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class StopJobOperation extends COperation
{
	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	protected IOperation			m_iopSchedId = null;
	
	public StopJobOperation()
	{
		super();
	}
	
	protected void _init( ArrayList al ) throws AustinException
	{
		// The list needs at least one element, and its first must be an IOperation.
		m_iopSchedId = (IOperation)al.get(0);
	}
		
	// EXECUTES: ScheduleOperations.stopJob
	protected Object _invoke( HashMap hmContext )
	throws AustinException
	{
		Integer sSchedId = null;
		
		if ( m_iopSchedId!=null )
			sSchedId = (Integer)m_iopSchedId.invoke(hmContext);
		
		return execute( hmContext, sSchedId );
	}
	
	public static Object execute(
			HashMap		hmContext,
			Integer		sSchedId
			)
	{
		AustinContext context = (AustinContext)getVariable(hmContext,ScriptContextEnum.CTX_ENUM.db);
		if (sSchedId != null)
			ScheduleOperations.stopJob(sSchedId);
		return null;
	}
	
	public String getJava()
	{
		String sSchedId = null;
		if (m_iopSchedId != null)
			sSchedId = m_iopSchedId.getJava();
		StringBuffer sb = new StringBuffer();
		// With no child operation, sSchedId concatenates as the text "null", giving
		// execute(hmContext, (Integer)null), which stops nothing.
		sb.append("StopJobOperation.execute(hmContext, (Integer)" +sSchedId+ ")");
		return sb.toString();
	}
	
	public HashSet getImports()
	{
		return super.getImports();
	}
}
