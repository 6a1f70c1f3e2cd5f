package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWebservices;
import com.ibm.ccd.connectivity.common.WebService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetImplclassOperation extends COperation 
{

	// ================= static data =======================
	private static Logger logger;

	static {
		logger = Logger.getLogger(com.ibm.ccd.common.interpreter.operation.generated.GenGetImplclassOperation.class.getName());
	}

	//Instance Data
	protected IOperation m_iopWbs;

	// ================= methods =======================

	/** constructor */
	public GenGetImplclassOperation()
	{
		super();
		m_iopWbs  = null;
	}


	/**
	 * fills all internal parameters/operations
	 * @param ArrayList al
	 * @exception AustinException
	 */
	@Override
	protected void _init(ArrayList al) throws AustinException
	{
		try 
		{
			// Operands are positional, and index 0 must supply the web service. An empty list
			// makes get throw IndexOutOfBoundsException, which is rethrown unchanged.
			m_iopWbs = (IOperation)al.get(0);
		}
		catch (Exception e) 
		{
			throw e;
		}
	}
	/**
	 * List all imports which are necessary for this operation
	 * @return HashSet
	 */
	@Override
	public HashSet getImports()
	{
		HashSet hs = super.getImports();
		// The text built by getJava casts to WebService, so this package must be imported wherever
		// that code compiles.
		hs.add("com.ibm.ccd.connectivity.common.*");
		

		return hs;
	}


	/**
	 * Execute the operation
	 * @param HashMap hmContext
	 * @exception AustinException
	 * @return Object
	 */
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		Object oReturn;
		// A missing operand passes null on to execute. An operand yielding anything but a
		// WebService fails the cast.
		WebService wbs = (WebService)((m_iopWbs!= null)?m_iopWbs.invoke(hmContext):null);

		oReturn = GenGetImplclassOperation.execute(hmContext , wbs);
		return oReturn;
	}


	/**
	 * static Method for direct calls without using IOperations
	 */
	public static Object execute(HashMap hmContext , WebService wbs) throws AustinException
	{
		Object oReturn;

		oReturn = ScriptOperationsWebservices.getImplclass( hmContext , wbs );
		return oReturn;
	}


	/**
	 * return the type of java object, Operation returns
	 * @return String
	 */
	@Override
	public String getReturnType()
	{
		return "java.lang.String";
	}


	/**
	 * get the java function for this operation
	 * @return String
	 */
	@Override
	public String getJava()
	{
		StringBuffer sbJava;
	
		String p1 = (m_iopWbs == null)?("null"):(m_iopWbs.getJava());
		sbJava =  new StringBuffer();
		// This text must match execute's signature. An absent operand becomes the literal null,
		// still cast to WebService. An operand rendering as w gives
		// "GenGetImplclassOperation.execute(hmContext , (WebService) w)".
		sbJava.append("GenGetImplclassOperation.execute(hmContext , (WebService) " + p1 + ")");
		return sbJava.toString();
	}

}
