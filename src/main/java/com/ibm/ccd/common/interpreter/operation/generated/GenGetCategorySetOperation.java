package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Operation : getCategorySet (ICT) : 
 */
public class GenGetCategorySetOperation extends COperation{
	private static Logger m_tLogger = Logger.getLogger(GenGetCategorySetOperation.class.getName());
//Own variables
protected IOperation	m_iopCtr;
protected IOperation	m_iopBReadOnly;
//Own methods
/**-----------------------------------------------------------------------------
* Constructor, resets the operands.
-----------------------------------------------------------------------------*/
public GenGetCategorySetOperation()
{
	//Reset
	m_iopCtr = null;
	m_iopBReadOnly = null;
}
//-----------------------------------------------------------------------------------------------------------------
/**
 * Inits the operands from the arguments of the operation. The second argument is optional.
* @param al Arraylist with the arguments and/or dims of the operation.
* @throws AustinException Exception.
*/
protected void _init(ArrayList al) throws AustinException
{
//Init the vars from the args (already loaded before)
	
		//No static vars
			
						m_iopCtr = (IOperation) al.get(0);
	
		
		// The read-only flag is optional; with one argument m_iopBReadOnly stays null from the
		// constructor.
		if ( al.size()  > 1)
			m_iopBReadOnly = (IOperation) al.get(1);
		
	
} //_init

/** 
* Evaluates the operands and executes the operation.
* @param hmContext : context sent by the engine..
* @return Object.
* @exception AustinException.
*/
protected Object _invoke(HashMap hmContext) throws AustinException
{
//PROLOG
//Getting the arguments.

	ICategoryTree ctr = null;
	// Stays null, not false, when the flag operand is absent, and the null is passed on to
	// getCategorySet as it is.
	Boolean bReadOnly = null;
    
     if ( m_iopCtr != null )
     {
        // Throws ClassCastException if the operand yields something other than an ICategoryTree.
        ctr = (ICategoryTree) m_iopCtr.invoke(hmContext);
     }
    
     if ( m_iopBReadOnly != null )
     {
        bReadOnly = (Boolean) m_iopBReadOnly.invoke(hmContext);
     }
    
	return (execute(hmContext,ctr,bReadOnly));
}//_invoke

//-------------------------------------------------------------------
//public method called by script and local _invoke method
//-------------------------------------------------------------------
public static Object execute(HashMap hmContext,ICategoryTree ctr,Boolean bReadOnly) throws AustinException
{
	return (ScriptOperationsCategory.getCategorySet(hmContext,ctr,bReadOnly));
} //execute

public String getReturnType()
{ 
	return(null);
}
/** 
* Getting the java code of this operation.
* @return String of java code
*/
public String getJava()
{
//FOR EACH IOP:
	String	sCtr; 
		if ( m_iopCtr == null)
			sCtr = "null";
		else
			sCtr = m_iopCtr.getJava();
	String	sBReadOnly; 
		if ( m_iopBReadOnly == null)
			sBReadOnly = "null";
		else
			sBReadOnly = m_iopBReadOnly.getJava();
//--------------
	
	
	StringBuffer sb = new StringBuffer();
	// Emits the same call as _invoke with the same argument order, and the casts give a "null"
	// operand a type. ICategoryTree is left unqualified, so this relies on the import added in
	// getImports.
	sb.append("GenGetCategorySetOperation.execute(hmContext , (ICategoryTree) "+sCtr+", (Boolean) "+sBReadOnly+")");
	
	return (sb.toString());
} //getJava
public HashSet getImports()
{
	HashSet hs = super.getImports();
	// Needed for the unqualified ICategoryTree in the code built by getJava.
	hs.add("com.ibm.ccd.content.interfaces.*");
	return (hs);
}
}
