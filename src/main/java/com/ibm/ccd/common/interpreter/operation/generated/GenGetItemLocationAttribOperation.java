/*
 * An interpreter operation that evaluates three child operations (an item, a location category and
 * an attribute path) against a context map and passes their results to
 * ScriptOperationsEntry.getItemLocationAttrib. _init must run before _invoke or getJava, because
 * it fills the three operand fields that both read. getJava emits Java source calling the static
 * execute with the same operands, so generated code and interpreted runs reach the same entry
 * point.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetItemLocationAttribOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetItemLocationAttribOperation.class.getName());	

	protected IOperation m_iopItem = null;
	protected IOperation m_iopLocation = null;
	protected IOperation m_iopSAttribPath = null;

	public GenGetItemLocationAttribOperation() {
		super();
	}
	
	/*
	(non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#_init(java.util.ArrayList)
	 */
	@SuppressWarnings("unchecked")
	protected void _init(ArrayList al) throws com.ibm.ccd.common.error.AustinException  {
		// Arguments are positional (0 item, 1 location, 2 attribute path); a list with fewer than
		// three entries throws IndexOutOfBoundsException.
		m_iopItem = (IOperation) al.get(0);
		m_iopLocation = (IOperation) al.get(1);
		m_iopSAttribPath = (IOperation) al.get(2);
	}

	/*
	(non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#_invoke(java.util.HashMap)
	 */
	protected Object _invoke(HashMap hmContext) throws com.ibm.ccd.common.error.AustinException {
		// An absent operand is never invoked and passes null on; a child returning another type
		// fails the cast with ClassCastException.
		IItem item = null;
		if (m_iopItem != null) 
			item = (IItem) m_iopItem.invoke(hmContext);
		ICategory location = null;
		if (m_iopLocation != null) 
			location = (ICategory) m_iopLocation.invoke(hmContext);
		String sAttribPath = null;
		if (m_iopSAttribPath != null) 
			sAttribPath = (String) m_iopSAttribPath.invoke(hmContext);
		return execute(hmContext , item, location, sAttribPath );
	}
	
	/**
	 * hmContext is accepted but not read; only the three operands reach the script entry.
	 */
	public static Object execute(HashMap hmContext , IItem item, ICategory location, String sAttribPath ) throws AustinException {
		return ScriptOperationsEntry.getItemLocationAttrib(  item,  location,  sAttribPath  );
	}

	/*
	(non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getReturnType()
	 */
	public String getReturnType() {
	 	 return null;
	}

	
	public String getJava() {
		// Absent operands render as the literal null; e.g. children rendering a, b, c yield
		// "GenGetItemLocationAttribOperation.execute(hmContext , (IItem) a, (ICategory) b,
		// (String) c)".
		String sParam1 = (m_iopItem == null ? "null" : m_iopItem.getJava());
		String sParam2 = (m_iopLocation == null ? "null" : m_iopLocation.getJava());
		String sParam3 = (m_iopSAttribPath == null ? "null" : m_iopSAttribPath.getJava());
		StringBuffer sb = new StringBuffer();
		sb.append("GenGetItemLocationAttribOperation.execute(hmContext" + " , (IItem) " + sParam1 + ", (ICategory) " + sParam2 + ", (String) " + sParam3 + ")");
		return sb.toString();
	}

	public HashSet getImports() {
		// Adds the listed packages to the parent's import set.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.element.common.*");
		hs.add("com.ibm.ccd.content.interfaces.*");
		hs.add("com.ibm.ccd.common.enums.gen.*");
		hs.add("com.ibm.ccd.common.enums.*");
		hs.add("java.util.*");
		return(hs);
	}
}
