/*
 * Exposes ScriptOperationsWebservices.setProtocol as an interpreter operation with two child
 * operations, the WebService at index 0 and the protocol string at index 1. _invoke evaluates both
 * children against the context map, in that order, and hands the results to the static execute.
 * getJava renders the same call as Java source text.
 */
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

public class GenSetProtocolOperation extends COperation {

    protected IOperation m_iopWbs;

    protected IOperation m_iopProtocol;

	private static Logger logger = Logger.getLogger(GenSetProtocolOperation.class.getName());

    public GenSetProtocolOperation () 
    {
        super();
		
		m_iopWbs               = null ;
		m_iopProtocol         = null ;
    }

    /**
     * ArrayList.get throws IndexOutOfBoundsException if fewer than two children are supplied.
     */
    protected void _init(ArrayList al) throws AustinException {
		m_iopWbs                    = (IOperation) al.get(0);
		m_iopProtocol               = (IOperation) al.get(1);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException {
        WebService  txWbs ;
        String  txProtocol ;
    
		// A null child becomes a null argument rather than an error; a non-null child whose result
		// is not a WebService or String fails the cast with ClassCastException.
		txWbs = (m_iopWbs != null) ? (WebService) m_iopWbs.invoke(hmContext) : null;
		txProtocol = (m_iopProtocol != null) ? (String) m_iopProtocol.invoke(hmContext) : null;
    
        return GenSetProtocolOperation.execute(hmContext, txWbs, txProtocol);
    }

    public static Object execute(HashMap hmContext, WebService txWbs, String txProtocol) throws AustinException {
        return ScriptOperationsWebservices.setProtocol(hmContext, txWbs, txProtocol);
    }

    public String getReturnType() {
        String strResult = null;
		
        return strResult;
    }

    public String getJava() {
        String strResult = null;
		
		// A missing child is written as the literal null so the emitted call keeps both arguments,
		// e.g. child text ws and no protocol child give GenSetProtocolOperation.execute(hmContext
		// , (WebService) ws, (String) null).
		String a1Java = (m_iopWbs == null) ? "null" : m_iopWbs.getJava();
		String a2Java = (m_iopProtocol == null) ? "null" : m_iopProtocol.getJava();
	
		StringBuffer sb = new StringBuffer();
		sb.append("GenSetProtocolOperation.execute(hmContext , (WebService) ");
		sb.append(a1Java);
		sb.append(", (String) ");
		sb.append(a2Java);
		sb.append(")");
		 strResult = sb.toString();
		
        return strResult;
    }

    public HashSet getImports() {
        HashSet hs = super.getImports();
        // The set from the superclass is extended in place and returned.
        hs.add("com.ibm.ccd.connectivity.common.*");
        
        HashSet hsResult = hs;
        
        return hsResult;
    }
}
