package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsUserdefinedlog;
import com.ibm.ccd.content.common.UserDefinedLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
* <p>Operation returning the description of a user defined log</p>
*/
public class GenUserDefinedLogGetDescriptionOperation extends COperation {
  /** logger */
  private static Logger logger = Logger.getLogger(GenUserDefinedLogGetDescriptionOperation.class.getName());

  /** the operation to invoke which returns a User Defined Log */
  protected IOperation m_iopUdl;

	/**
	* Class constructor
	*/
	public GenUserDefinedLogGetDescriptionOperation()
	{
		super();

		m_iopUdl = null;
		
	}




	/**
	* Initialization
	*
	* @param al ArrayList - an array list containing the list of children
	*
	* @exception AustinException if a passed child is invalid
	*/


	
	protected void _init(ArrayList al)
	throws AustinException
	{
		// Only the first child is used; an empty list makes get(0) throw.
		m_iopUdl = (IOperation)al.get(0);
		
	}


	
	/**
	* Executes the operation
	*
	* @param hmContext HashMap the context
	* @return Object the object for this operation
	*
	* @exception AustinException thrown by a child operation
	*/
	protected Object _invoke(HashMap hmContext)
	throws AustinException
	{
		UserDefinedLog udl;

		// A missing child passes a null log on rather than failing here; a child returning another
		// type fails the cast.
		if (m_iopUdl != null)
			udl = (UserDefinedLog)m_iopUdl.invoke(hmContext);
		else
			udl = null;

		return execute(hmContext, udl);
	}



	/**
	* Executes the operation
	*
	* @param hmContext HashMap the context
	* @param udl UserDefinedLog - the input UserDefinedLog
	*
	* @return Object the object for this operation
	*
	* @exception AustinException thrown by a child operation
	*/
	public static Object execute(HashMap hmContext, UserDefinedLog udl)
	throws AustinException
	{
		// Static so generated Java can call it without an instance.
		return ScriptOperationsUserdefinedlog.userDefinedLogGetDescription(hmContext, udl);
	}

	/**
	* Returns the type of the result of this operation
	*
	* @return String the class name of the result
	*/
	  public String getReturnType()
	  {
		return "java.lang.String";
	  }
	
	
	
	/**
	* Returns the java code representing an object which will produce the result of this operation
	*
	* @return String the Java code
	*/
	public String getJava()
	{
		String reqUdlJava;
		StringBuffer sb;
	
		// With no child, the literal null is emitted, mirroring _invoke.
		if (m_iopUdl == null)
			reqUdlJava = "null";
		else
			reqUdlJava = m_iopUdl.getJava();
	
		sb = new StringBuffer();
		// The generated call must match the static execute signature; the cast fixes the argument
		// type whatever the child's expression yields.
		sb.append("GenUserDefinedLogGetDescriptionOperation.execute(hmContext , (UserDefinedLog) " + reqUdlJava + ")");
	
		return sb.toString();
	}


	
	/**
	* Returns the classes that need to be imported for the Java code to compile
	*
	* @return HashSet the set of imports (package/class names as strings)
	*/
	public HashSet getImports()
	{
		HashSet hs;
	
		hs = super.getImports();
		hs.add("com.ibm.ccd.content.interfaces.*");
		// Needed so the generated UserDefinedLog cast compiles; the parent's imports are kept.
		hs.add("com.ibm.ccd.content.common.*");
		hs.add("com.ibm.ccd.common.enums.gen.*");
	
		return hs;
	}

}
