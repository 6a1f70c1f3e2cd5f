/*
 * Adapts the catalog script call getItemSetForPrimaryKeys to the interpreter's operation model.
 * _init stores three argument operations by position. _invoke evaluates each one against the
 * context map and hands the results to the static execute, which reads the context object stored
 * under the db key and delegates. getJava emits source text that calls the same execute, so
 * interpreted and generated code share one entry point.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.content.interfaces.ICatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

// 
// Operation class for 
// com.ibm.ccd.common.script.ScriptOperationsCatalog.getItemSetForPrimaryKeys()
// 
// @see com.ibm.ccd.common.script.ScriptOperationsCatalog#getItemSetForPrimaryKeys
// 
public class GenGetItemSetForPrimaryKeysOperation
	extends COperation
{
	private static Logger logger = Logger.getLogger(GenGetItemSetForPrimaryKeysOperation.class.getName());

	protected IOperation	m_iopCtg = null;
	protected IOperation	m_iopPkeys = null;
	protected IOperation	m_iopB = null;

	public GenGetItemSetForPrimaryKeysOperation()
		{
		}

	/**
	 * Entries must be in the order catalog, primary keys, flag. Fewer than three entries makes
	 * ArrayList.get throw, and a non-IOperation entry fails the cast.
	 */
	@Override protected void _init(ArrayList al) throws AustinException
		{
				m_iopCtg = (IOperation) al.get(0);
				m_iopPkeys = (IOperation) al.get(1);
				m_iopB = (IOperation) al.get(2);
		}

	/**
	 * An absent argument operation becomes a null argument instead of an error, while a result of
	 * the wrong type fails its cast.
	 */
	@Override protected Object _invoke(HashMap hmContext) throws AustinException
		{
		//
		// Evaluate the args that were produced..
		//
		ICatalog ctg = m_iopCtg != null ? (ICatalog) m_iopCtg.invoke(hmContext) : null;
		HashMap pkeys = m_iopPkeys != null ? (HashMap) m_iopPkeys.invoke(hmContext) : null;
		Boolean b = m_iopB != null ? (Boolean) m_iopB.invoke(hmContext) : null;

		return execute(hmContext,ctg,pkeys,b);
		} 


	/**
	 * Static so that the text produced by getJava can call it directly with the caller's
	 * hmContext.
	 */
	public static Object execute (HashMap hmContext, ICatalog ctg, HashMap pkeys, Boolean b) 
	throws AustinException 
		{
		// Hook up context info for the execute
		AustinContext austinContext = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);

		// Invoke the underlying script function
		return(ScriptOperationsCatalog.getItemSetForPrimaryKeys(
				hmContext, ctg, pkeys, b, austinContext));
		}

	@Override public String getReturnType()
		{
		return null;
		}

	@Override public String getJava()
		{
		// A null argument operation becomes the literal null, so the generated call always passes
		// three arguments; for example, with no flag it ends ", (Boolean) null)".
		String ctg = m_iopCtg == null ? "null" : m_iopCtg.getJava();
		String pkeys = m_iopPkeys == null ? "null" : m_iopPkeys.getJava();
		String b = m_iopB == null ? "null" : m_iopB.getJava();

		StringBuffer sb = new StringBuffer();
		sb.append("GenGetItemSetForPrimaryKeysOperation.execute(hmContext ");
		sb.append(", (com.ibm.ccd.content.interfaces.ICatalog) " + ctg);
		sb.append(", (HashMap) " + pkeys);
		sb.append(", (Boolean) " + b);
		sb.append(")");

		return sb.toString();
		}

	@Override public HashSet getImports()
		{
		// Adds nothing to the parent's imports because the generated text names ICatalog by its
		// full package.
		HashSet hsReturn = super.getImports();

		return hsReturn;		
		}
   }
