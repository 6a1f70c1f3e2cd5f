/*
 * Parses a number string into a double under a given locale, as one operation of a script
 * interpreter. _init takes two child operations from the argument list, the string first and the
 * locale second. _invoke evaluates each child against the context map and hands the results to the
 * static execute, which delegates to NumberUtils.parseDouble. getJava emits source that calls the
 * same execute method, so interpreted and generated code share one path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.NumberUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

public class GenParseDoubleOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenParseDoubleOperation.class.getName());

    /**
     * Instantiates a new operation.
     */
    public GenParseDoubleOperation()
    {
		m_iopNumberStr = null;
		m_iopLoc = null;
    }


	protected IOperation m_iopNumberStr;
	protected IOperation m_iopLoc;
    /**
     * _init
     *
     * @param al ArrayList
     * @throws com.ibm.ccd.common.error.AustinException
     */
    protected void _init(ArrayList al) 
        throws AustinException
    {

		// The list must hold at least two entries. A null entry is allowed, and _invoke then
		// passes null in place of that argument.
		m_iopNumberStr = (IOperation) al.get(0);
		m_iopLoc = (IOperation) al.get(1);
    }				// _init


    protected Object _invoke(HashMap hmContext)
        throws AustinException {
    	
		// The casts expect a String and a Locale from the children. Any other result type throws
		// ClassCastException.
		String numberStr = ( m_iopNumberStr != null )
					?  ( String ) m_iopNumberStr.invoke( hmContext)
					: ( String ) null;
		Locale loc = ( m_iopLoc != null )
					?  ( Locale ) m_iopLoc.invoke( hmContext)
					: ( Locale ) null;
						return execute( hmContext, numberStr, loc );
    }				// _invoke


		public static Object execute(HashMap hmContext, String numberStr, Locale loc )
                        throws AustinException {
       AustinContext ctx =  (AustinContext)
                (hmContext.get(ScriptContextEnum.CTX_ENUM.db));

                        return NumberUtils.parseDouble(numberStr, loc);
                }  		

    public String getReturnType() {
		return null;
    }				// getReturnType


    public String getJava() {
		String   nm;

		// A null child is rendered as the literal null. For example, a missing locale yields "...,
		// (Locale) null)" in the emitted call.
		nm = (m_iopNumberStr == null ) ? "null" : m_iopNumberStr.getJava();
		String   loc;

		loc = (m_iopLoc == null ) ? "null" : m_iopLoc.getJava();
		StringBuffer sb = new StringBuffer();

		sb.append("GenParseDoubleOperation.execute(hmContext , (String) " + nm + ", (Locale) " + loc +")" );
		return sb.toString();
    }			// getJava


	public HashSet getImports()
	{
		// Returns the superclass's import set without adding entries.
		HashSet hs = super.getImports();

		return hs;
	} // getImports
}		// class GenParseDoubleOperation
