/*
 * Builds a script operation that creates a user-defined log from four argument operations:
 * container, name, description and a running-log flag. _init stores them from a list in that
 * order, and _invoke evaluates each one in the same order against the context map. It then passes
 * the results to the static execute, which takes the database context from the map and delegates
 * to ScriptOperationsUserdefinedlog. getJava and getImports produce source text that calls execute
 * with the same arguments.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsUserdefinedlog;
import com.ibm.ccd.element.interfaces.IContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenNewUserDefinedLogOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenNewUserDefinedLogOperation.class.getName());

	/**
	 * Each child operation yields one argument; a null child makes that argument null rather than
	 * failing.
	 */
	protected IOperation m_iopContainer;
	protected IOperation m_iopName;
	protected IOperation m_iopDescription;
	protected IOperation m_iopIsRunningLog;

	public GenNewUserDefinedLogOperation() {
		super();
		m_iopContainer = null;
		m_iopName = null;
		m_iopDescription = null;
		m_iopIsRunningLog = null;
	}

	/**
	 * The list must hold at least four entries in the order above, or ArrayList.get throws
	 * IndexOutOfBoundsException.
	 */
	protected void _init(ArrayList al) throws AustinException {
		m_iopContainer = (IOperation)al.get(0);
		m_iopName = (IOperation)al.get(1);
		m_iopDescription = (IOperation)al.get(2);
		m_iopIsRunningLog = (IOperation)al.get(3);
	}
	
	/**
	 * The casts throw ClassCastException if a child returns a value of another type.
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {
		IContainer oContainerArg = null;
		if (m_iopContainer != null) {
			oContainerArg = (IContainer)m_iopContainer.invoke(hmContext);
		}
		
		String oNameArg = null;
		if (m_iopName != null) {
			oNameArg = (String)m_iopName.invoke(hmContext);
		}
		
		String oDescriptionArg = null;
		if (m_iopDescription != null) {
			oDescriptionArg = (String)m_iopDescription.invoke(hmContext);
		}
		
		Boolean oIsRunningLogArg = null;
		if (m_iopIsRunningLog != null) {
			oIsRunningLogArg = (Boolean)m_iopIsRunningLog.invoke(hmContext);
		}
		
		return execute(hmContext, oContainerArg, oNameArg, oDescriptionArg, oIsRunningLogArg);
	}

	public static Object execute(HashMap hmContext, IContainer oContainerArg, String oNameArg, String oDescriptionArg, Boolean oIsRunningLogArg) throws AustinException {
		// If the map has no entry under this key, ctx is null and is passed on as is.
		AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		
		return ScriptOperationsUserdefinedlog.newUserDefinedLog(hmContext, oContainerArg, oNameArg, oDescriptionArg, oIsRunningLogArg, ctx);
	}

	public String getReturnType() {
		return null;
	}
	
	public String getJava() {
		// A missing child is rendered as the literal null, so the generated call always has four
		// arguments, matching execute.
		String oContainerText = (m_iopContainer == null) ? "null" : m_iopContainer.getJava();
		String oNameText = (m_iopName == null) ? "null" : m_iopName.getJava();
		String oDescriptionText = (m_iopDescription == null) ? "null" : m_iopDescription.getJava();
		String oIsRunningLogText = (m_iopIsRunningLog == null) ? "null" : m_iopIsRunningLog.getJava();
	
		StringBuffer sb = new StringBuffer();
		// The emitted text refers to hmContext, so the code around it must declare a variable with
		// that name.
		sb.append("GenNewUserDefinedLogOperation.execute(hmContext , (IContainer) " + oContainerText + ", (String) " + oNameText + ", (String) " + oDescriptionText + ", (Boolean) " + oIsRunningLogText + ")");
		return sb.toString();
	}

	public HashSet getImports() {
		HashSet hs = super.getImports();
		
		hs.add("com.ibm.ccd.content.interfaces.*");
		hs.add("com.ibm.ccd.content.common.*");
		hs.add("com.ibm.ccd.content.interfaces.*");
		hs.add("com.ibm.ccd.element.interfaces.*");
		
		return hs;
	}
}
