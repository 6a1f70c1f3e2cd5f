/*
 * Runs a script operation that turns validation of a collaboration-area entry on or off for a
 * workflow step, and can emit equivalent Java source. _init caches four argument operations in a
 * fixed order. _invoke evaluates them against the context map and passes the results to the static
 * execute. execute reads the AustinContext from that map and delegates to
 * ScriptOperationsCol_area.disableEntryValidation.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCol_area;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenDisableEntryValidationOperation extends COperation {
	private static Logger logger =  Logger.getLogger(GenDisableEntryValidationOperation.class.getName());

	/**
	 * argument iops
	 */
	protected IOperation m_iopColArea;
	/**
	 * Each argument operation stays null until _init fills it; _invoke then passes a null result
	 * and getJava writes the literal null.
	 */
	protected IOperation m_iopCollabAreaEntry;
	protected IOperation m_iopStepName;
	protected IOperation m_iopDisableValidation;
	
	public GenDisableEntryValidationOperation() {
		//
		// set the param iops to null so we know they haven't been defined yet
		//
		m_iopColArea = null;
		m_iopCollabAreaEntry = null;
		m_iopStepName = null;
		m_iopDisableValidation = null;
	}

	/**
	 * The list must hold at least four IOperation items in the order area, entry, step name, flag;
	 * fewer makes get throw, and a wrong type makes the cast throw.
	 */
	@Override
	protected void _init(ArrayList al) throws AustinException {
		//
		// Okay, at this point, we received our arguments.  We need to cache
		// them somewhere for later use in _invoke
		//
		m_iopColArea = (IOperation)al.get(0);
		m_iopCollabAreaEntry = (IOperation)al.get(1);
		m_iopStepName = (IOperation)al.get(2);
		m_iopDisableValidation = (IOperation)al.get(3);
	}

	/**
	 * All four arguments are evaluated against the same context map before delegating; a result of
	 * the wrong type fails its cast here.
	 */
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		/*
		 * In this method, we invoke all our arguments and then
		 * pass the results along to the "other" method to do the
		 * work..
		 */
		ICollaborationArea colArea = m_iopColArea != null ? (ICollaborationArea)m_iopColArea.invoke(hmContext) : null;
		IEntry collabAreaEntry = m_iopCollabAreaEntry != null ? (IEntry)m_iopCollabAreaEntry.invoke(hmContext) : null;
		String stepName = m_iopStepName != null ? (String)m_iopStepName.invoke(hmContext) : null;
		Boolean disableValidation = m_iopDisableValidation != null ? (Boolean)m_iopDisableValidation.invoke(hmContext) : null;
		return execute( hmContext, colArea, collabAreaEntry, stepName, disableValidation );
	}
	
	/**
	 * Static, so generated code can call it directly; if the map has no entry under the db key, a
	 * null context is passed on.
	 */
	public static Object execute(HashMap hmContext, ICollaborationArea colArea, IEntry collabAreaEntry, String stepName, Boolean disableValidation) throws AustinException {
		
		AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db );
		return ScriptOperationsCol_area.disableEntryValidation( hmContext, colArea, collabAreaEntry, stepName, disableValidation, ctx );
	}
	
	@Override
	public String getReturnType() {
		return null;
	}

	@Override
	public String getJava() {
		// With no arguments set, the result is
		// "GenDisableEntryValidationOperation.execute(hmContext , (ICollaborationArea) null,
		// (IEntry) null, (String) null, (Boolean) null)".
		String collArea = m_iopColArea == null ? "null" : m_iopColArea.getJava();
		String collAreaEntry = m_iopCollabAreaEntry == null ? "null" : m_iopCollabAreaEntry.getJava();
		String stepName = m_iopStepName == null ? "null" : m_iopStepName.getJava();
		String disableValidation = m_iopDisableValidation == null ? "null" : m_iopDisableValidation.getJava();

		StringBuffer sb = new StringBuffer();
		// The generated call assumes a variable named hmContext is in scope.
		sb.append("GenDisableEntryValidationOperation.execute(hmContext ");
		sb.append(", (ICollaborationArea) ").append(collArea);
		sb.append(", (IEntry) ").append(collAreaEntry);
		sb.append(", (String) ").append(stepName);
		sb.append(", (Boolean) ").append(disableValidation);
		sb.append(")");
		return sb.toString();
	}
	
	@Override
	public HashSet getImports() {
		// These import names let the generated casts compile.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");
		hs.add("com.ibm.ccd.element.interfaces.IEntry");
		hs.add("com.ibm.ccd.content.interfaces.*");
		return hs;
	}
}
