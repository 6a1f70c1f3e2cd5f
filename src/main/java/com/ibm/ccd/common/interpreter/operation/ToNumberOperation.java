package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A unary operation that converts the value of its child operation to an Integer or a Double
 */
public class ToNumberOperation extends COperation
{
	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/interpreter/operation/ToNumberOperation.java#1 $";
	private static final String cvsTagName = "$Name$";

	public static final int TOINTEGER = 0;
	public static final int TODOUBLE = 1;

	protected int m_op;

	protected IOperation m_iop;

	/**
	 * A constructor
	 */
	public ToNumberOperation( int op, IOperation iop )
	{
		super();
		m_alChildren = new ArrayList();
		m_alChildren.add( iop );

		m_op = op;
		m_iop = iop;
	}

	protected Object _invoke( HashMap hmContext ) throws AustinException
	{
		AustinContext context = (AustinContext)getVariable(hmContext,ScriptContextEnum.CTX_ENUM.db);
		Number n0 = null;
		
		// Concatenating with "" turns any child result into a string, so a null result becomes
		// "null" and fails to parse.
		try
		{
		
			// 0 for TOINTEGER operation
			if (m_op == TOINTEGER)
			{
				// Parsing as Double first accepts "3.7" or "1e3". intValue then truncates toward
				// zero, so "-3.7" gives -3, and values outside the int range clamp to
				// Integer.MAX_VALUE or MIN_VALUE.
				n0 = new Integer(  new Double 
					(		
						"" + m_iop.invoke(hmContext)
					) .intValue()
					);
			}
			else if(TODOUBLE == m_op)
			{
				n0 = new Double( "" + m_iop.invoke(hmContext) );
			}
			
		}
		catch ( NumberFormatException e )
		{
			e.printStackTrace();
			throw new AustinException(e);
		}

		return n0;
	}

	/**
	 * This method returns the native Java expression for this sub tree
	 */
	public String getJava()
	{
		// Must build the same expression as _invoke so generated code converts identically.
		if(m_op == TOINTEGER)
			return "new Integer(new Double(\"\" + " + m_iop.getJava() + ").intValue())";
		else 
			return "new Double(\"\" + " + m_iop.getJava() + ")";
	}

	/**
	 * This method returns the return data type of this operation
	 * @return String  The return data type
	 */
	public String getReturnType()
	{
		// Any op other than TOINTEGER is reported as Double, matching the else branch of getJava.
		if(m_op == TOINTEGER)
			return "java.lang.Integer";
		else
			return "java.lang.Double";
	}


}
