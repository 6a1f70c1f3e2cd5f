/*
 * Script operation that evaluates its single argument to a schedule id and returns that job's
 * completion percentage as an Integer. A missing argument or null id gives null, and a negative
 * value from ScheduleOperations.queryJobCompletionPercentage is also mapped to null.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.scheduler.common.ScheduleOperations;

import java.util.ArrayList;
import java.util.HashMap;

public class QueryJobCompletionPercentageOperation extends COperation {
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	protected IOperation m_iopSchedId;

	public QueryJobCompletionPercentageOperation() {
		m_iopSchedId = null;
	}

	@Override
	protected void _init(ArrayList al) throws AustinException {
		m_iopSchedId = (IOperation) al.get(0);
	}

	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		AustinContext context = (AustinContext) getVariable(hmContext,
				ScriptContextEnum.CTX_ENUM.db);

		// The argument must evaluate to an Integer; any other type raises ClassCastException here.
		Integer sSchedId = (m_iopSchedId != null)
				? (Integer) m_iopSchedId.invoke(hmContext)
				: null;

		Integer retVal = null;

		if (sSchedId != null) {
			int iStatus = ScheduleOperations
					.queryJobCompletionPercentage(sSchedId);
			// Zero counts as a valid percentage; only negative results, e.g. -1, become null.
			if (iStatus >= 0) {
				retVal = new Integer(iStatus);
			} else {
				retVal = null;
			}
		}

		return retVal;
	}

}
