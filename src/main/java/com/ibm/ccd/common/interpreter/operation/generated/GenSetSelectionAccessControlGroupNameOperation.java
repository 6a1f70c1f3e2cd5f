/*
 * Script operation that sets an access control group name on a selection. _init stores two operand
 * operations, and _invoke evaluates them against the context map. The static execute takes the
 * database context from that map and passes everything to ScriptOperationsCatalog. getJava emits
 * source that calls the same execute, so interpreted and generated code share one path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.content.interfaces.ISelection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetSelectionAccessControlGroupNameOperation extends COperation {

	private static Logger logger = Logger.getLogger( GenSetSelectionAccessControlGroupNameOperation.class.getName() );

	protected IOperation m_iopSelection;
	protected IOperation m_iopAcgName;

	public GenSetSelectionAccessControlGroupNameOperation() {
		m_iopSelection = null;
		m_iopAcgName = null;
	}

	/**
	 * The list needs at least two entries: index 0 is the selection and index 1 is the group name.
	 */
	protected void _init( ArrayList al ) throws AustinException {
			m_iopSelection = (IOperation) al.get(0);
			m_iopAcgName = (IOperation) al.get(1);
	}

	protected Object _invoke( HashMap hmContext ) throws AustinException {
			// A null operand gives a null argument instead of failing, and the selection is
			// evaluated before the name.
			ISelection selection = (m_iopSelection == null) ? null : (ISelection)m_iopSelection.invoke(hmContext);
			String acgName = (m_iopAcgName == null) ? null : (String)m_iopAcgName.invoke(hmContext);
			return execute(hmContext , selection, acgName);
	}

	public static Object execute(HashMap hmContext,ISelection selection,String acgName) throws AustinException {
			// If the map has no entry under the db key, ctx is null and is passed on unchanged.
			AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
			return ScriptOperationsCatalog.setSelectionAccessControlGroupName(hmContext,selection,acgName,ctx);
	}

	public String getReturnType() {
		return null;
	}

	// Builds the Java source for a call to execute() with the compiled operand expressions
	public String getJava() {
		// A missing operand becomes the literal "null", and the casts in the emitted call match
		// those in _invoke.
		String sSelection = (m_iopSelection == null) ? "null" : m_iopSelection.getJava(); 
		String sAcgName = (m_iopAcgName == null) ? "null" : m_iopAcgName.getJava(); 
		StringBuffer sb = new StringBuffer();
		sb.append("GenSetSelectionAccessControlGroupNameOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ISelection) "+sSelection+", (java.lang.String) "+sAcgName+")");
		return sb.toString();
	}

	public HashSet getImports() {
		HashSet s = super.getImports();
		s.add("com.ibm.ccd.common.gendb.*");
		s.add("com.ibm.ccd.content.interfaces.*");
		s.add("com.ibm.ccd.content.common.*");
		return s;
	}

}
