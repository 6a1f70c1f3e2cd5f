/*
 * Wraps a single script call as an interpreter node. _init stores the one child operation from the
 * argument list. _invoke evaluates that child against the context map, casts the result to a
 * collaboration area and hands it to the static execute, which delegates to
 * ScriptOperationsCol_area.getColAreaContainer. getJava emits source text that calls the same
 * execute, so interpreted and generated runs share one path. If _init was never called, the child
 * stays null and both paths pass a null area.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCol_area;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 
 * <p>This class has been auto generated through the following source file: <br>ScriptOperationsCol_area </p> 
 * <p><strong> References source file method <br>
 * getColAreaContainer
 * </strong></p>
 */

public class GenGetColAreaContainerOperation
	extends COperation {		

	/**
	 * Logger for this class
	 */
	private static Logger logger = Logger.getLogger(GenGetColAreaContainerOperation.class.getName());

	/**
	 * Child operation that yields the collaboration area argument; set only by _init.
	 */
	protected IOperation m_iopColArea = null;
	
	protected void _init(ArrayList al)
		throws AustinException {  

		// Only index 0 is read and extra entries are ignored; an empty list makes get throw
		// IndexOutOfBoundsException.
		m_iopColArea=(IOperation)al.get(0);

	}

	protected Object _invoke(HashMap hmContext)
	throws AustinException {

		ICollaborationArea colArea  =		null;
	
		// A missing child gives a null area instead of an error; a child returning another type
		// makes the cast throw ClassCastException.
		colArea = 
		m_iopColArea!=null?(ICollaborationArea)m_iopColArea.invoke(hmContext):null;
	
		return execute(hmContext,
									colArea);
	}


	/**
	 * Static so that the text built by getJava can call it without an instance.
	 */
	public static Object execute(HashMap hmContext, ICollaborationArea colArea) throws AustinException
	{
		Object	_retVal		=		null;
		_retVal=ScriptOperationsCol_area.getColAreaContainer(hmContext,
					colArea);
		
		return _retVal;
	}

	public String getReturnType()
	{
		return null;
	}

	public String getJava()
	{

			// With no child, for example, the result is
			// "GenGetColAreaContainerOperation.execute(hmContext , (ICollaborationArea) null)".
			String colAreaString=(m_iopColArea==null?"null":m_iopColArea.getJava());

			StringBuffer sb = new StringBuffer();

											sb.append("GenGetColAreaContainerOperation.execute(hmContext"
									+ " , (ICollaborationArea) "+colAreaString
									+ ")");

			return sb.toString();
	}


	public java.util.HashSet getImports()
	{

		// The emitted text casts to ICollaborationArea, so its class name must be among the
		// imports.
		java.util.HashSet hs=super.getImports();

			hs.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");


		return hs;
	}
}
