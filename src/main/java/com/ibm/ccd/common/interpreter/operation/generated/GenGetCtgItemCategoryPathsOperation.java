package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Generated operation for getCtgItemCategoryPaths(IItem item, String delim, Boolean bWithRoot, ICategoryTree ctr)
 */
public class GenGetCtgItemCategoryPathsOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetCtgItemCategoryPathsOperation.class.getName());
	
	/**
	 * _init fills these fields in argument order. Item and delim always come from positions 0 and
	 * 1, so a list shorter than two fails with IndexOutOfBoundsException.
	 */
	protected IOperation m_iopItem;
	protected IOperation m_iopDelim;
	protected IOperation m_iopBWithRoot;
	protected IOperation m_iopCtr;
	
	public GenGetCtgItemCategoryPathsOperation() {
		super();
		m_iopItem = null;
		m_iopDelim = null;
		m_iopBWithRoot = null;
		m_iopCtr = null;
	}
	
	/**
	 * _init
	 * load this operation with info from arraylist
	 * the first argument is assigned to m_iopItem
	 * the second argument is assigned to m_iopDelim
	 * the third argument is assigned to m_iopBWithRoot
	 * the fourth argument is assigned to m_iopCtr
	 */
	@Override
	protected void _init(ArrayList al) throws AustinException {
		
		// the first parameter is assigned to m_iopItem 
		m_iopItem = (IOperation)(IOperation)al.get(0);
		
		// the second parameter is assigned to m_iopDelim 
		m_iopDelim = (IOperation)(IOperation)al.get(1);
		
		// the third parameter is assigned to m_iopBWithRoot 
		if( al.size() > 2 ){
			// The third and fourth arguments are optional. When the list holds fewer, the field
			// stays null and execute receives null for it.
			m_iopBWithRoot = (IOperation)(IOperation)al.get(2);
		}
		
		// the fourth parameter is assigned to m_iopCtr 
		if( al.size() > 3 ){
			m_iopCtr = (IOperation)(IOperation)al.get(3);
		}
		
	}//_init

	/**
	 * _invoke
	 * evaluates the argument operations in the given context
	 * and passes the results to execute, which is static so clients can call it
	 * @param hmContext - the current context
	 */
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		
		// An operand left unset is passed on as null. An operand whose result has another type
		// fails here with a ClassCastException.
		IItem ival1 = null;
		if( m_iopItem != null ){	
			ival1 = (IItem)m_iopItem.invoke(hmContext);
		}
		
		String sval2 = null;
		if( m_iopDelim != null ){	
			sval2 = (String)m_iopDelim.invoke(hmContext);
		}
		
		Boolean bval3 = null;
		if( m_iopBWithRoot != null ){	
			bval3 = (Boolean)m_iopBWithRoot.invoke(hmContext);
		}
		
		ICategoryTree ival4 = null;
		if( m_iopCtr != null ){	
			ival4 = (ICategoryTree)m_iopCtr.invoke(hmContext);
		}
		
		// here is where we actually make the call
		Object result = GenGetCtgItemCategoryPathsOperation.execute(hmContext, ival1, sval2, bval3, ival4);
		
		return result;
		
	}//_invoke
	
	/**
	 * execute
	 * every generated operation has a static execute method so clients can call it directly
	 * @param hmContext - the current context
	 * @param item
	 * @param delim
	 * @param bWithRoot
	 * @param ctr
	 */
	public static Object execute(HashMap hmContext, IItem item, String delim, Boolean bWithRoot, ICategoryTree ctr) throws AustinException {
		
		// Both the interpreted path and the generated Java reach the script operation through this
		// one call.
		Object result = ScriptOperationsItem.getCtgItemCategoryPaths(hmContext, item, delim, bWithRoot, ctr);
		
		return result;
	}//execute
	
	/**
	 * getReturnType gets the return type for this operation
	 */
	@Override
	public String getReturnType(){
		return null;		 
	}//getReturnType

	/**
	 * getJava
	 * generates the java code that calls execute with the java code of the argument operations
	 */
	@Override
	public String getJava(){
		// An absent operand is written as the literal null, so the generated call always passes
		// four arguments, just as _invoke does.
		String sItem = (m_iopItem == null)? "null" : m_iopItem.getJava();
		String sDelim = (m_iopDelim == null)? "null" : m_iopDelim.getJava();
		String sBWithRoot = (m_iopBWithRoot == null)? "null" : m_iopBWithRoot.getJava();
		String sCtr = (m_iopCtr == null)? "null" : m_iopCtr.getJava();
		
		StringBuffer sb = new StringBuffer();
		// The generated call refers to a variable named hmContext, so the surrounding generated
		// code must declare one under that exact name. Each cast matches a parameter type of
		// execute.
		sb.append("GenGetCtgItemCategoryPathsOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.IItem) " + sItem + ", (String) " + sDelim + ", (Boolean) " + sBWithRoot + ", (com.ibm.ccd.content.interfaces.ICategoryTree) " + sCtr + ")");
		
		return sb.toString();
	}//getJava
	
	/**
	 * Get the imports needed for this operation 
	 */
	@Override
	public HashSet getImports() {		
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.content.interfaces.IItem");
		hs.add("com.ibm.ccd.content.interfaces.ICategory");
		return hs;
	}//getImports
	
}//GenGetCtgItemCategoryPathsOperation
