package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsMutablespec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Generated setAttribute operation to allow attributes to be added to elements
 */
public class GenSetAttributeOperation extends COperation
{	
	private static Logger logger = Logger.getLogger( GenSetAttributeOperation.class.getName() );
	
	/** The Object to set the attributes to */
	protected IOperation m_iopObj;
	/** The String name of the attribute */
	protected IOperation m_iopSAttribName;
	/** The String value of the attribute */
	protected IOperation m_iopSAttribValue;
	/**
	 * the boolean indicating if the new value should be added to
	 * or does it replace the old attribute's value.
	 */
	protected IOperation m_iopBAddToAttr;

	/**
	 * Constructor
	 */
	public GenSetAttributeOperation()
	{
		m_iopObj = null;
		m_iopSAttribName = null;
		m_iopSAttribValue = null;
		m_iopBAddToAttr = null;
	}

	/**
	 * Initialize the operands of the setAttributeOperation
	 * @param al
	 * @throws AustinException 
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#_init(java.util.ArrayList)
	 */
	@Override
	protected void _init( ArrayList al ) throws AustinException
	{
		// The first three operands are required; a list shorter than three makes get throw
		// IndexOutOfBoundsException.
		m_iopObj = (IOperation)al.get( (int)0 );
		m_iopSAttribName = (IOperation)al.get( 1);
		m_iopSAttribValue = (IOperation)al.get(2);
		// The add-to flag is optional. Without a fourth operand it stays null, and _invoke passes
		// null through to setAttribute.
		if (al.size() > 3)
		{
			m_iopBAddToAttr = (IOperation)al.get(3);
		}
	}

	/**
	 * Evaluate the operands of the setAttribute operation and pass those arguments to
	 * the real setAttribute operation.
	 * @param hmContext
	 * @return
	 * @throws AustinException 
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#_invoke(java.util.HashMap)
	 */
	@SuppressWarnings("boxing")
	@Override
	protected Object _invoke( HashMap hmContext ) throws AustinException
	{
		Object oReturn = null;
		
		Object    obj = null;
		String    sAttribName = null;
		String    sAttribValue = null;
		Boolean   bAddToAttr = null;
		
		if (m_iopObj != null) {
			obj = (Object) m_iopObj.invoke( hmContext );
		}
		if (m_iopSAttribName != null) {
			// An operand that evaluates to a non-String (or non-Boolean below) fails here with
			// ClassCastException.
			sAttribName = (String) m_iopSAttribName.invoke( hmContext );
		}
		if (m_iopSAttribValue != null) {
			sAttribValue = (String) m_iopSAttribValue.invoke( hmContext );
		}
		if (m_iopBAddToAttr != null) {
			bAddToAttr = (Boolean) m_iopBAddToAttr.invoke( hmContext );
		}
		
		oReturn = GenSetAttributeOperation.execute( hmContext , obj, sAttribName, sAttribValue, bAddToAttr );
		return oReturn;
	}

	/**
	 * The real setAttribute operation: sets the named attribute on the given object,
	 * using the context's AustinContext.
	 * @param hmContext
	 * @param obj
	 * @param sAttribName
	 * @param sAttribValue
	 * @param bAddToAttr
	 * @return
	 * @throws AustinException 
	 */
	@SuppressWarnings("boxing")
	public static Object execute( HashMap hmContext, Object obj, String sAttribName, String sAttribValue, Boolean bAddToAttr ) throws AustinException
	{
		Object oReturn = null;

		// If the context holds no entry under the db key, null is passed on as the context.
		AustinContext db = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		
		oReturn = ScriptOperationsMutablespec.setAttribute(hmContext, obj, sAttribName, sAttribValue, bAddToAttr, db);
		
		return oReturn;
	}

	/**
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#getReturnType()
	 */
	@Override
	public String getReturnType()
	{
		return null;
	}
	

	/**
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#getJava()
	 */
	@Override
	public String getJava()
	{
		String sObj = m_iopObj == null ? "null" : m_iopObj.getJava();
		String sAttribName = m_iopSAttribName == null ? "null" : m_iopSAttribName.getJava();
		String sAttribValue = m_iopSAttribValue == null ? "null" : m_iopSAttribValue.getJava();
		String sAddToAttrib = m_iopBAddToAttr == null ? "null" : m_iopBAddToAttr.getJava();
			
		StringBuffer sb = new StringBuffer();
		// The emitted arguments must keep the same order as the parameters of execute, which the
		// generated code calls in place of _invoke.
		sb.append("GenSetAttributeOperation.execute(hmContext , (Object) ").append(sObj).append(", ");
		sb.append("(String) ").append(sAttribName).append(", ");
		sb.append("(String) ").append(sAttribValue).append(", ");
		// The casts keep the emitted call matching execute's signature even when an argument is
		// the literal null, e.g. "(Boolean) null" when no fourth operand was given.
		sb.append("(Boolean) ").append(sAddToAttrib).append(")");
		return sb.toString();
	}

	/**
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#getImports()
	 */
	@Override
	public HashSet getImports()
	{
		HashSet hs = super.getImports();
		// Adds the element packages to the parent's imports for the generated source.
		hs.add("com.ibm.ccd.element.interfaces.*");
		hs.add( "com.ibm.ccd.element.common.*" );
		return hs;
	}


}
