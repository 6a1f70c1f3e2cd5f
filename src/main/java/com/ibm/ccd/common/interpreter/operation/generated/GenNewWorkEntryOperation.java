/*
 * Creates a work entry from a script. The class holds up to two operand operations, evaluates them
 * against the script context map, and passes the resulting entry and optional mark-as-new flag to
 * the worklist script helper. getJava emits the same call as Java source text, and getImports adds
 * the element packages that this source needs. _init must set the operands before _invoke or
 * getJava can use them.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.element.interfaces.IEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenNewWorkEntryOperation extends COperation {
   private static Logger logger;
   
   static {
      logger = Logger.getLogger(GenNewWorkEntryOperation.class.getName());
   }
   
	protected IOperation m_iopEntry;

	protected IOperation m_iopMarkAsNew;

	public GenNewWorkEntryOperation() {
		m_iopEntry = null;
		m_iopMarkAsNew = null;
	}

	@Override
	protected void _init(ArrayList al) throws AustinException {
		// The entry operand is required, so an empty list throws IndexOutOfBoundsException. The
		// mark-as-new operand is optional and stays null when only one operand is given.
		m_iopEntry = (IOperation) al.get(0);
		if (al.size() > 1)
			m_iopMarkAsNew = (IOperation) al.get(1);
	}
   
  @Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		IEntry entry = null;
		Boolean markAsNew = null;

		// An unset operand passes null to execute instead of failing here. A result of the wrong
		// type throws ClassCastException at the cast.
		if (m_iopEntry != null)
			entry = (IEntry) m_iopEntry.invoke(hmContext);
		if (m_iopMarkAsNew != null)
			markAsNew = (Boolean) m_iopMarkAsNew.invoke(hmContext);

		return GenNewWorkEntryOperation.execute(hmContext, entry, markAsNew);
	}
   
	/**
	 * Both _invoke and the source built by getJava call this static method, so interpreted and
	 * generated runs go through the same path.
	 */
	public static Object execute(HashMap hmContext, IEntry entry, Boolean markAsNew) throws AustinException {
		return com.ibm.ccd.common.script.ScriptOperationsWorklist.newWorkEntry(hmContext, entry, markAsNew);
	}
   
	@Override
	public String getReturnType() {
		String returnType=null;

		return returnType;
	}

	// Builds the Java source that calls execute with the operands' generated code
	@Override
	public String getJava() {
		// An unset operand becomes the literal null in the emitted call. For example, with only an
		// entry operand the output ends in "(Boolean) null)".
		String entry = "null";
		String markAsNew = "null";

		if (m_iopEntry != null)
			entry = m_iopEntry.getJava();
		if (m_iopMarkAsNew != null)
			markAsNew = m_iopMarkAsNew.getJava();
		StringBuffer java = new StringBuffer();
		java.append("GenNewWorkEntryOperation.execute(hmContext , (IEntry) "
				+ entry + ", (Boolean) " + markAsNew + ")");
		return java.toString();
	}

   @Override
   public HashSet getImports() {
      HashSet hashSet = super.getImports();
   
      // The generated source casts to IEntry, so it needs the element interfaces package.
      hashSet.add("com.ibm.ccd.element.interfaces.*");
      hashSet.add("com.ibm.ccd.element.common.*");
   
      return hashSet;
   }
}
