package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.script.ScriptOperationsExport;
import com.ibm.ccd.envexpimp.common.EnvObjectContainer;

import java.util.ArrayList;
import java.util.HashSet;

/* WARNING: THIS FILE IS AUTO-GENERATED. DO NOT MODIFY. */

public class GenGetCatalogNameToExportOperation extends COperation
{
	private static com.ibm.ccd.common.logger.Logger logger = com.ibm.ccd.common.logger.Logger.getLogger(GenGetCatalogNameToExportOperation.class.getName());
	
	/**
	 * This field is of type com.ibm.ccd.common.interpreter.interfaces.IOperation and hold a reference to an operation that returns an EnvObjectContainer. 
	 */
	protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopEnvObjectList ;

	/**
	 * Generic operation constructor.
	 */
	public GenGetCatalogNameToExportOperation()
	{
		super();		
		m_iopEnvObjectList = null;
		
	}
	
	/** 
	 * Parses the specified ArrayList parameters into the protected members field fields.
	 * For each of the protected fields, the method retrieves a element from the specified ArrayList
	 * parameters and cast it to the respective protected fields type.
	 *
	 * The parameters must be declared strictly in the order the generic method takes them.
	 * <br>Order: EnvObjectList<br>.  
	 */
	protected void _init(ArrayList al)  throws com.ibm.ccd.common.error.AustinException
	{
		// The argument list must hold at least one element; unlike the optional form, an empty
		// list makes get(0) throw IndexOutOfBoundsException, and a non-IOperation element throws
		// ClassCastException.
		m_iopEnvObjectList = (com.ibm.ccd.common.interpreter.interfaces.IOperation)al.get(0);
		return;
	}
	
	/**
	 * Invoke the operation. The actual operation code is defer to the execute method implemeted in a operation
	 * subclass. 
	 */
	protected Object _invoke(java.util.HashMap hmContext)  throws com.ibm.ccd.common.error.AustinException
	{
		EnvObjectContainer envObjectList = null;
		// With no nested operation, null is passed through to execute rather than an error being
		// raised here.
		if (m_iopEnvObjectList!=null)	{
			 // The nested operation is evaluated in the same context first, so its side effects
			 // happen before the export lookup; a result that is not an EnvObjectContainer throws
			 // ClassCastException here.
			 envObjectList = (EnvObjectContainer)m_iopEnvObjectList.invoke(hmContext);
		}
	
		return execute( hmContext,  envObjectList);
	}	
	
	/**
	 * Use this method to invoke the operation in one step.
	 *
	 * <p>
	 * Gets in Daemon the Catalog name from an EnvObject
	 *
	 * 
	 * @param hmContext Context in which the variable scopes are determined.  All invariants are retrieved from this context.
	 */	
	public static Object execute(java.util.HashMap hmContext, EnvObjectContainer envObjectList )  throws com.ibm.ccd.common.error.AustinException
	{
		return ScriptOperationsExport.getCatalogNameToExport( hmContext,envObjectList);
	}
	/**
	 * Returns the return data type of the operation.
	 */
	public String getReturnType()
	{
		String res = "java.lang.String";
		return res;
	}

	/**
	 * Returns a string containing the Java code representation of the operation. The string representation
	 * of the operation can be compile into a code blob to dynamically load and run within the scope of a hmContext.
	 */
	public String getJava()
	{
		// A missing argument is emitted as the literal null so the generated call still compiles
		// with the same arity.
		String envObjectJava = (m_iopEnvObjectList == null ) ? "null" : m_iopEnvObjectList.getJava();
		StringBuffer sb = new StringBuffer();		
		// The generated text calls the static execute, so its signature and this string must
		// change together; the cast keeps the emitted call typed when the argument is the literal
		// null.
		sb.append("GenGetCatalogNameToExportOperation.execute(hmContext , (com.ibm.ccd.envexpimp.common.EnvObjectContainer) "+envObjectJava+")");
		String res = sb.toString();
		return res;
 	}

	/**
	 * Returns a list of the Java import statements that must be added to a Java code blob to dynamically load the operation generated 
	 * by the getJava method an run it within the scope of a hmContext.
	 */
	public HashSet getImports()
	{
		HashSet hs = super.getImports();		
		
		// Required because the emitted cast names EnvObjectContainer; dropping it leaves a blob
		// that fails to compile.
		hs.add("com.ibm.ccd.envexpimp.common.EnvObjectContainer");
		return hs;
	}
}
