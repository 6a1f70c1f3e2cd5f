package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.serialized.common.EntryChangedData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetModifiedAttributePathsOldEntryOperation extends COperation
{

private static Logger logger = Logger.getLogger(GenGetModifiedAttributePathsOldEntryOperation.class.getName());
protected IOperation m_iopEcd;
protected IOperation m_iopLocation;


//----------------------------------------------------------------
// Constructor
//----------------------------------------------------------------
/**
 *  Constructor for the class.
 */
public GenGetModifiedAttributePathsOldEntryOperation()
{
	m_iopEcd = null;
	m_iopLocation = null;	
}


//----------------------------------------------------------------
// _init
//----------------------------------------------------------------
/**
 *  Implementation for initializing this operation.  The first parameter is
 *  the entry changed data operation, the optional second one the location
 *  operation.
 *  
 *  @param al The initialization parameters.
 *  
 *  @exception AustinException if the initialization fails
 */
protected void _init(ArrayList al) throws AustinException
{
	// The list needs at least one element, or get(0) throws. A null first element leaves ecd null
	// when invoked.
	m_iopEcd = (IOperation) al.get(0);
	// The location is optional. Without it, m_iopLocation stays null and execute receives a null
	// location.
	if (al.size()>1)
	{
		m_iopLocation = (IOperation) al.get(1);
	}	        
}


//----------------------------------------------------------------
// _invoke
//----------------------------------------------------------------
/**
 *  Implementation for invoking this operation.  Evaluates the parameter
 *  operations and passes their results to {@link #execute}.
 *  
 *  @param hmContext Context specific data needed by the operation.
 *  
 *  @return the resulting object.
 *  
 *  @exception AustinException if the invocation fails
 */
protected Object _invoke(HashMap hmContext) throws AustinException
{
	// The casts throw ClassCastException if a parameter operation returns another type.
	EntryChangedData ecd1 = m_iopEcd!=null ? (EntryChangedData)  m_iopEcd.invoke(hmContext) : null;
	ICategory location = m_iopLocation!=null ? (ICategory)  m_iopLocation.invoke(hmContext) : null;
	return execute(hmContext, ecd1, location);
}

//----------------------------------------------------------------
//execute
//----------------------------------------------------------------
/**
 * Core static execute method to use for performing this operation.
 * The _invoke() method makes use of this method at its core.
 * 
 *  @param hmContext Context specific data needed by the operation.
 *  @param ecd the entry changed data
 *  @param location the location category, may be null
 *  
 *  @return the resulting object.
 *  
 *  @exception AustinException if the operation fails
 */
public static Object execute(HashMap hmContext, EntryChangedData ecd, ICategory location) throws AustinException
{
	// hmContext is not used here. It stays in the signature so _invoke and the code from getJava
	// call the same method.
	return ScriptOperationsEntry.getModifiedAttributePathsOldEntry(ecd, location);
}



//----------------------------------------------------------------
//getReturnType
//----------------------------------------------------------------
/**
 * Returns the Type associated with the result of executing this operation.
 * 
 * For this operation, this is always null.
 * 
 * @return the return type of this operation.
 */
public String getReturnType()
{
	return null;
}


//----------------------------------------------------------------
//getJava
//----------------------------------------------------------------
/**
 * Get the Java code for performing this operation.
 * @return String
 */
public String getJava()
{
	// The literal "null" keeps both arguments present when a parameter is absent, and a cast null
	// still compiles.
	String ecd1 = m_iopEcd==null ? "null" : m_iopEcd.getJava();
	String location = m_iopLocation==null ? "null" : m_iopLocation.getJava();
	
    StringBuffer sb = new StringBuffer();
    // The emitted call must match execute's parameter list. The casts let it compile when a
    // parameter's generated code yields Object, and hmContext must be in scope where the text is
    // placed.
    sb.append("GenGetModifiedAttributePathsOldEntryOperation.execute(hmContext , (EntryChangedData) ").append(ecd1).append(", (ICategory) ").append(location).append(")");
    
	return sb.toString();
}

//----------------------------------------------------------------
//getImports
//----------------------------------------------------------------
/**
 * Returns the imports that this operation class needs for its generated
 * Java code.
 * 
 * @return an instance of HashSet containing a list of dot delimited class names
 */
public HashSet getImports() 
{
	HashSet hs = super.getImports();
	// These wildcard imports make the EntryChangedData and ICategory casts in getJava's output
	// resolve.
	hs.add("com.ibm.ccd.serialized.common.*");
    hs.add("com.ibm.ccd.content.interfaces.*");
    return hs;
}

}
