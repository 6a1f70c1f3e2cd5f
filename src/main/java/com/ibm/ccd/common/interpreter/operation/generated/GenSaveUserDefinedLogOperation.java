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
 * The function of this operation is to save a UDL object.
 * <p>
 * This class has no specific values.
 * <p>
 * This class imports:
 * <ul>
 * <li>com.ibm.ccd.content.interfaces.*;
 * <li>com.ibm.ccd.content.common.*;
 * <li>com.ibm.ccd.common.enums.gen.*;
 * </ul>
 */
public class GenSaveUserDefinedLogOperation extends COperation
{
  private final static Logger logger = Logger.getLogger(GenSaveUserDefinedLogOperation.class.getName());

	protected IOperation m_iopUdl;

  /**
   * The constructor
   */
	public GenSaveUserDefinedLogOperation()
	{
		m_iopUdl = null;
	}

	protected void _init(ArrayList al) throws AustinException
	{
		// Only the first argument is read. An empty list makes get throw
		// IndexOutOfBoundsException.
		m_iopUdl = (IOperation)al.get(0);
	}
  
	protected Object _invoke(HashMap hmContext) throws AustinException
	{
    // A null operand passes a null log on to execute instead of failing here. An operand result of
    // any other type throws ClassCastException.
    UserDefinedLog udl =
			(UserDefinedLog)(m_iopUdl == null ? null : m_iopUdl.invoke(hmContext));
		return execute(hmContext, udl);
	}

	/**
	 * This method calls ScriptOperationsUserdefinedlog.saveUserDefinedLog() to save the user defined log.
	 * @param hmContext A {@link HashMap} context.
	 * @param udl An {@link UserDefinedLog} object with a set of attribute values.
	 * @return The result of ScriptOperationsUserdefinedlog.saveUserDefinedLog().
	 * <p>
	 * Java method representation in Austin:
	 * @austin.operation name="GenSaveUserDefinedLogOperation.execute"
	 * @austin.required.parameter name="udl"
	 * value="The UserDefinedLog object with a set of attributes describing the object. (object type: UserDefinedLog)"
	 */
	public static Object execute(HashMap hmContext, UserDefinedLog udl) 
	throws AustinException
	{
		return ScriptOperationsUserdefinedlog.saveUserDefinedLog(hmContext, udl);
	}
	/**
	 * Get the return type of this operation.
	 * @austin.op.return type="java.lang.Object"
	 * @austin.op.return.value null
	 * @return null
	 */
	public String getReturnType()
	{
		return null;
	}

	public String getJava()
	{
	  String result;
		// The emitted call mirrors _invoke, and a null operand becomes the literal null. The text
		// relies on a variable named hmContext wherever it is pasted.
		String udl = m_iopUdl == null ? "null" : m_iopUdl.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append("GenSaveUserDefinedLogOperation.execute(hmContext , (UserDefinedLog) ");
		sb.append(udl).append(")");
		result = sb.toString();
		return result;
	}

	public HashSet getImports()
	{
		// Extends the parent's import set so that the emitted code can name UserDefinedLog.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.content.interfaces.*");
    hs.add("com.ibm.ccd.content.common.*");
    hs.add("com.ibm.ccd.common.enums.gen.*");
		return hs;
	}
}
