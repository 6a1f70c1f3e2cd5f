package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetUserAddressOperation extends COperation
{
    private static Logger logger =
		Logger.getLogger(GenSetUserAddressOperation.class.getName());

	// Op param names
	protected IOperation m_iopUser;
	protected IOperation m_iopStr;

	/**
	 * Constructor
	 */
	public GenSetUserAddressOperation()
	{
		m_iopUser = null;
		m_iopStr = null;
	}

	/**
	 * Initialize the operation with optional parameters
	 * 
	 * @param al The ArrayList needed for initialization
	 * @throws AustinException 
	 */
	protected void _init(ArrayList al) 
		throws AustinException
	{
		// Operands are positional: index 0 is the user and index 1 the address string. A list with
		// fewer than two entries throws IndexOutOfBoundsException.
		m_iopUser = (IOperation) al.get(0);
		m_iopStr = (IOperation) al.get(1);
	}

	/**
	 * Invoke the operation
	 * 
	 * @param hmContext The execution context
	 * @return Object returned by the operation
	 * @throws AustinException 
	 */
	protected Object _invoke(HashMap hmContext)
		throws AustinException
	{
		// A missing operand yields null instead of being invoked.
		GenSecScuUser user = (GenSecScuUser) ((m_iopUser==null)? null : (GenSecScuUser) m_iopUser.invoke( hmContext ));
		String str = (m_iopStr==null)? null : (String) m_iopStr.invoke( hmContext );
		
		// Interpreted runs and the generated Java both end in this static execute.
		return GenSetUserAddressOperation.execute(hmContext, user, str);
	}

	/**
	 * Set the address of the given user.
	 * 
	 * @param hmContext The script context 
	 * @return null
	 * @throws AustinException 
	 */
	public static Object execute( HashMap hmContext, GenSecScuUser user, String str)
		throws AustinException
	{
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		user.setUserAddress(str);
		return null;
	}

	/**
	 * Get the return type of this operation.
	 * @return The classname or casting operation as a String.
	 */
	public String getReturnType()
	{
		return null;
	}

	/**
	 * Get the representation of this operation in Java, suitable for
	 * inclusion in the code of another Op. The returned Java code
	 * should create and initialize the Op as well, if needed.
	 * 
	 * @return A String containing the Java representation
	 */
	public String getJava( )
	{
		// A missing operand becomes the literal null in the emitted call.
		String sUser = (m_iopUser==null)? "null" : m_iopUser.getJava();
		String sStr = (m_iopStr==null)? "null" : m_iopStr.getJava();
		StringBuffer sbJava = new StringBuffer();

		sbJava.append("GenSetUserAddressOperation.execute(hmContext ");
		// This cast uses the short class name, so the generated code compiles only with the gendb
		// import that getImports adds.
		sbJava.append(", (GenSecScuUser) ");
		sbJava.append(sUser);
		sbJava.append(", (String) ");
		sbJava.append(sStr);
		sbJava.append(")");

		return sbJava.toString();
	}

	/**
	 * Get the set of include files required to support this
	 * operation as a HashSet.
	 * 
	 * @return A HashSet of file paths
	 */
	public HashSet getImports()
	{
		HashSet hs = super.getImports();
		// This import is required by the unqualified GenSecScuUser cast that getJava writes.
		hs.add("com.ibm.ccd.common.gendb.*");

		return hs;
	}
}
