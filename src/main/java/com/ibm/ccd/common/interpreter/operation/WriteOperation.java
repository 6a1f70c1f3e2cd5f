/*
 * Writes the string form of a value to a Writer at script run time, or emits Java that does the
 * same. Two operations are kept: one yields the Writer and one yields the value. The suffix
 * m_sAppend is added after every write; it is empty here and subclasses change it.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.util.StringUtils;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

public class WriteOperation extends COperation
{
	public final static String copyright = "Licensed Material - Property of IBM " +
	", 5724-I68. " +
	"Copyright IBM Corp. " + "2000, 2007 " +
	"- All Rights Reserved. " +
	"US Government Users Restricted Rights - Use, duplication or " +
	"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private final static String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/interpreter/operation/WriteOperation.java#1 $";
	private final static String cvsTagName = "$Name$";

	protected IOperation m_iopOut;
	protected IOperation m_iop;
	protected String m_sAppend;

	public WriteOperation()
	{
		m_iopOut = null;
		m_iop = null;
		m_sAppend = "";
	}

	public WriteOperation(IOperation iopOut, IOperation iop) throws AustinException
	{
		m_iopOut = null;
		m_iop = null;
		m_sAppend = "";
		// The list order is writer then value, the layout _init reads back.
		ArrayList al = new ArrayList();
		al.add((Object) iopOut);
		al.add((Object) iop);
		init(al);
	}

	/**
	 * Initializes the operation by taking its output and value operation objects.
	 *
	 * @param al there should be two result objects; 0 for the out and 1 for the operation
	 */
	protected void _init(ArrayList al) throws AustinException
	{
		m_iopOut = (IOperation)al.get(0);
		m_iop = (IOperation)al.get(1);
	} // _init

	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		AustinContext ctx = (AustinContext)getVariable(hmContext, ScriptContextEnum.CTX_ENUM.db );
		try
		{
			// The writer is evaluated before the value, so side effects happen in that order.
			Writer out = (Writer)m_iopOut.invoke(hmContext);
			Object oValue = m_iop.invoke(hmContext);
			// Doubles use the current thread's number format with no scientific notation.
			// Everything else is concatenated with an empty string, so a null value is written as
			// "null".
			String s = oValue instanceof Double ? 
				ThreadResource.getResourceForCurrentThread().getDateContext().getNumberFormatDoubleNoScientific().format(((Double) oValue).doubleValue()) :
				oValue + "";
			out.write(s + m_sAppend);
			// Flushing after every write makes each piece of output visible at once.
			out.flush();
		}
		catch(Exception e)
		{
			e.printStackTrace();
			// Any failure, including exceptions thrown by the operands, is rethrown as an
			// AustinException.
			throw new AustinException (e);
		}
		return null;
	}

	public String getJava()
	{
		String sUnbox = m_iop.getJavaUnboxed();
		String sBox   = m_iop.getJava();
		
		String sValue = sBox;
		// Parentheses keep an unboxed arithmetic expression whole. For example, "1 + 2" becomes ""
		// + (1 + 2), which gives "3" and not "12".
		if ( sUnbox != null )
			sValue = "(" + sUnbox + ")";
				
		String s = "((Writer) " + m_iopOut.getJava() + ")" + 
				   ".write(" + "\"\" + " + sValue + " + \"" +
				   StringUtils.replaceString(m_sAppend, "\n", "\\n") + "\")";
		return s;
	}

} // WriteOperation
