package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.content.interfaces.ICategorySet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Operation : getCategorySetSize (IS) : 
 */
public class GenGetCategorySetSizeOperation extends COperation{
	private static Logger m_tLogger = Logger.getLogger(GenGetCategorySetSizeOperation.class.getName());
//Own variables
protected IOperation	m_iopCategorySet;
//Own methods
/**-----------------------------------------------------------------------------
* Constructor, resets the operand.
-----------------------------------------------------------------------------*/
public GenGetCategorySetSizeOperation()
{
	//Reset
	m_iopCategorySet = null;
}
//-----------------------------------------------------------------------------------------------------------------
/**
 * Inits the operand from the arguments of the operation.
* @param al Arraylist with the arguments and/or dims of the operation.
* @throws AustinException Exception.
*/
protected void _init(ArrayList al) throws AustinException
{
//Init the vars from the args (already loaded before)
	
		//No static vars
			
						m_iopCategorySet = (IOperation) al.get(0);
	
	
} //_init

/** 
* Evaluates the operand and executes the operation.
* @param hmContext : context sent by the engine..
* @return Object.
* @exception AustinException.
*/
protected Object _invoke(HashMap hmContext) throws AustinException
{
//PROLOG
//Getting the arguments.

	ICategorySet categorySet = null;
    
     // With no operand, null is passed on to getCategorySetSize.
     if ( m_iopCategorySet != null )
     {
        // Throws ClassCastException if the operand yields something other than an ICategorySet.
        categorySet = (ICategorySet) m_iopCategorySet.invoke(hmContext);
     }
    
	return (execute(hmContext,categorySet));
}//_invoke

//-------------------------------------------------------------------
//public method called by script and local _invoke method
//-------------------------------------------------------------------
public static Object execute(HashMap hmContext,ICategorySet categorySet) throws AustinException
{
	// Shared by _invoke and the code built by getJava, so interpreted and generated runs take one
	// path.
	return (ScriptOperationsCategory.getCategorySetSize(hmContext,categorySet));
} //execute

public String getReturnType()
{ 
	// Declares an Integer as the result of this operation.
	return("java.lang.Integer");
}
/** 
* Getting the java code of this operation.
* @return String of java code
*/
public String getJava()
{
//FOR EACH IOP:
	String	sCategorySet; 
		if ( m_iopCategorySet == null)
			sCategorySet = "null";
		else
			sCategorySet = m_iopCategorySet.getJava();
//--------------
	
	
	StringBuffer sb = new StringBuffer();
	// ICategorySet is fully qualified here, so no extra import is needed. An absent operand is
	// emitted as a cast "null".
	sb.append("GenGetCategorySetSizeOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICategorySet) "+sCategorySet+")");
	
	return (sb.toString());
} //getJava
public HashSet getImports()
{
	HashSet hs = super.getImports();
	// Only the base imports are returned, since getJava qualifies ICategorySet.
	return (hs);
}
}
