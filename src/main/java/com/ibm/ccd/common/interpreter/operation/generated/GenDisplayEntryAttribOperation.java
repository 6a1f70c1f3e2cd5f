package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.element.interfaces.IEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * <p>Generated Operation Class DisplayEntryAttrib </p>
 *
 */
public class GenDisplayEntryAttribOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenDisplayEntryAttribOperation.class.getName());
	protected IOperation m_iopEntry;
	protected IOperation m_iopSEntryAttribPath;
	/**
	 * <p>Default Constructor for Operation DisplayEntryAttrib</p>
	 */
	public GenDisplayEntryAttribOperation() {
		m_iopEntry = null;
		m_iopSEntryAttribPath = null;
	}
	/**
	 * <p>Initialize Function for Operation</p>
	 * @param al
	 * @throws AustinException
	 */
	protected void _init(ArrayList al) throws AustinException {
		// Operands are positional: index 0 is the entry and index 1 is the attribute path. A list
		// shorter than two throws IndexOutOfBoundsException, and a non-IOperation element throws
		// ClassCastException.
		m_iopEntry =  (IOperation) al.get(0);
		m_iopSEntryAttribPath =  (IOperation) al.get(1);
	}
	/**
	 * <p>Invoke Function for Operation DisplayEntryAttrib</p>
	 * @param hmContext
	 * @throws AustinException
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {
		// A missing operand is passed on as null rather than rejected here.
		IEntry entry = m_iopEntry ==null?(IEntry)null:(IEntry) m_iopEntry.invoke(hmContext);
		String sEntryAttribPath = m_iopSEntryAttribPath ==null?(String)null:(String) m_iopSEntryAttribPath.invoke(hmContext);
		return execute(hmContext,entry, sEntryAttribPath);
	}
	/**
	 * <p>Execute Function for Operation DisplayEntryAttrib</p>
	 * @param hmContext
	 * @param entry 
	 * @param sEntryAttribPath 
	 * @throws AustinException
	 */
	public static Object execute(HashMap hmContext, IEntry entry, String sEntryAttribPath) throws AustinException {
		// The context is read from the db key of the script context map. If that key is absent,
		// null is passed on.
		AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsEntry.displayEntryAttrib(hmContext, entry, sEntryAttribPath, ctx);
	}
	/**
	 * <p>Returns the output datatype for Operation DisplayEntryAttrib </p>
	 * return String
	 */
	public String getReturnType(){
		return "java.lang.String";
	}
	/**
	 * <p>Returns Java Representation for Operation DisplayEntryAttrib </p>
	 * return String
	 */
	public String getJava(){
		// Missing operands are emitted as the literal null, the same as _invoke does.
		String sEntry = m_iopEntry ==null?"null":m_iopEntry.getJava();
		String sEntryAttribPath = m_iopSEntryAttribPath ==null?"null":m_iopSEntryAttribPath.getJava();

		StringBuffer sbf = new StringBuffer();
		// The emitted call has to match the signature and argument order of execute, and it
		// expects a variable named hmContext wherever the generated Java runs.
		sbf.append("GenDisplayEntryAttribOperation.execute(hmContext");
		sbf.append(" , (com.ibm.ccd.element.interfaces.IEntry) ");
		sbf.append(sEntry);
		sbf.append(", (String) ");
		sbf.append(sEntryAttribPath);
		sbf.append(")");
		return sbf.toString();
	}
	
	/**
	 * <p>Returns a set of Java Imports needed by Generated JAVA for Operation DisplayEntryAttrib </p>
	 * return HashSet
	 */
	public HashSet getImports(){
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.element.common.AbstractEntry");
		hs.add("com.ibm.ccd.element.common.AttrPath");
		hs.add("com.ibm.ccd.element.interfaces.INode");
		hs.add("com.ibm.ccd.element.view.AttrView");
		return hs;
	}
	
}
