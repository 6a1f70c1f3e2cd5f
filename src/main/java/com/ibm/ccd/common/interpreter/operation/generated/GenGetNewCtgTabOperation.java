package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCtgview;
import com.ibm.ccd.content.interfaces.ICtgView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * This operation gets a new ctg tab of the given ctg view, built from
 * the given name and rows.
 */
public class GenGetNewCtgTabOperation extends COperation {
	// Logger
	private static Logger logger = Logger.getLogger(GenGetNewCtgTabOperation.class.getName());

	// Members
	protected IOperation  m_iopCtgView;      // Ctg view instance
	protected IOperation  m_iopName;         // Name of ctgTab to return
	protected IOperation  m_iopRows;         // Rowmap of rows going in the tab

	// Constructors
	public GenGetNewCtgTabOperation()
	{
		// The fields stay null until _init runs; _invoke and getJava both handle null operands.
		m_iopCtgView  = null;
		m_iopName     = null;
		m_iopRows     = null;
	}	

	/**
	 * Initializes the operation from the list of operand operations passed in
	 */
	protected void _init(final ArrayList al) throws AustinException
	{
		// The operands are positional: view, name, rows. This order must match the argument order
		// built in getJava. A list with fewer than three entries throws IndexOutOfBoundsException.
		m_iopCtgView = (IOperation)((IOperation)al.get(0));
		m_iopName    = (IOperation)((IOperation)al.get(1));
		m_iopRows    = (IOperation)((IOperation)al.get(2));
	}

	/**
	 * Call 'execute' with the values of the operand operations
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		// Invoke the internal code to do the operation and return the ctg tab
		return GenGetNewCtgTabOperation.execute(hmContext, (ICtgView) 
				(m_iopCtgView != null ? m_iopCtgView.invoke(hmContext): null), (String) 
					(m_iopName != null ? m_iopName.invoke(hmContext): null), (HashMap) 
						(m_iopRows != null ? m_iopRows.invoke(hmContext): null));
	}


	/**
	 * Gets a new ctg tab of the given ctg view
	 * 
	 * @param hmContext contains: ScriptContextEnum.CTX_ENUM.db
	 * @param ctgView the ctg view
	 * @param name the name of the ctg tab
	 * @param rows the rows going in the tab
	 * @return the new ctg tab
	 * @throws AustinException
	 */
	public static Object execute(HashMap hmContext, ICtgView ctgView, 
			String name, HashMap rows) throws AustinException {

		// Get the database context
		AustinContext ctx = 
			(AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		
        // Calls the script subroutine 'getNewCtgTab'
		return ScriptOperationsCtgview.getNewCtgTab(
				hmContext, ctgView, name, rows, ctx);	
	}	

	/*
	 * Returns a string literal of the return type of this operation.
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#getReturnType()
	 */
	public String getReturnType() { return null; }

	/*
	 * Returns a string that may be used as java code that performs the 
	 * operation represented by this Object in java.  This will be setup into
	 * a static method that may be referenced elsewhere in the interpreter.
	 *  
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#getJava()
	 */
	public String getJava()
	{
		// Absent operands become the literal null, so the generated call always passes all three
		// arguments execute expects.
		String strCtgView   = (m_iopCtgView  != null ? m_iopCtgView.getJava() :"null");
		String strName      = (m_iopName     != null ? m_iopName.getJava()    :"null");
		String strRows      = (m_iopRows     != null ? m_iopRows.getJava()    :"null");
		
		// With operands a, b and c this yields "GenGetNewCtgTabOperation.execute(hmContext ,
		// (ICtgView) a, (String) b, (HashMap) c)". The casts use simple names, so getImports must
		// supply their packages.
		StringBuffer sb = new StringBuffer();

		// Build up the method call for the execute method
		sb.append(GenGetNewCtgTabOperation.class.getSimpleName() + 
				".execute(hmContext ").
		append(", (ICtgView) ").append(strCtgView).
		append(", (String) ").append(strName).
		append(", (HashMap) ").append(strRows).
		append(")");									

		return sb.toString();
	}

	/*
	 * Gets a set of the imports that are required to run the execute() method 
	 * produced by this operation.
	 * 
	 * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getImports()
	 */
	public HashSet getImports()
	{
		// Entries are added to the set returned by the parent, and repeated imports collapse
		// because it is a set.
		HashSet h = super.getImports();

		h.add("com.ibm.ccd.common.util.*");

		// Dependency on the ctgView
		h.add("com.ibm.ccd.content.interfaces.*");

		h.add("com.ibm.ccd.content.common.*");

		h.add("com.ibm.ccd.element.interfaces.*");

		h.add("com.ibm.ccd.element.common.*");

		return h;
	}

}
