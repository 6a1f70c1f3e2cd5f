/*
 * Resolves a custom message from an id and an optional locale. The first argument operation yields
 * the id and an optional second one yields the locale, and both go with the context object to the
 * locale script operations. _init must run before _invoke or getJava, because both read the
 * operand fields it sets.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsLocale;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

/**
 * Purpose : Returns custom message by its id and locale.
 * Examples : { return "GetCustomMessage(ccd.zyx);" }
 */

public class GenGetCustomMessageOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenGetCustomMessageOperation.class.getName());
	
    protected IOperation m_iopId = null;
    protected IOperation m_iopLoc = null;
 
    protected void _init(ArrayList al) throws AustinException{
        // The first argument is required: an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        m_iopId = (IOperation) al.get(0);
        // The locale operand is optional; with a single argument m_iopLoc stays null, and so does
        // the locale passed to execute.
        if(al.size()>1) 
        m_iopLoc = (IOperation) al.get(1);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException {
    	// Both operands are evaluated against the same context map, the id first and then the
    	// locale.
    	String id = (m_iopId!=null)?(String) m_iopId.invoke(hmContext):null;
    	Locale loc = (m_iopLoc!=null)?(Locale) m_iopLoc.invoke(hmContext):null;
        return execute(hmContext, id, loc);
    }

    public static Object execute(HashMap hmContext, String id, Locale loc) throws AustinException {
          AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    	  return ScriptOperationsLocale.getCustomMessage(id, loc, ctx);
    }

    /* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getReturnType()
	 */
	@Override
	public String getReturnType() {
		return null;
	}

	public String getJava() {
    	// A missing operand is written as the literal null so the emitted call always has three
    	// arguments; one operand with text x gives execute(hmContext , (String) x,
    	// (java.util.Locale) null).
    	String id=(m_iopId==null)?"null":m_iopId.getJava();
    	String loc=(m_iopLoc==null)?"null":m_iopLoc.getJava();

        StringBuffer sb = new StringBuffer();
        sb.append("GenGetCustomMessageOperation.execute(hmContext , (String) " +id+ ", (java.util.Locale) " +loc+")");
        return sb.toString();              
    }
    
    /* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#getImports()
	 */
	@Override
	public HashSet getImports() {
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.common.locale.*");
		hs.add("com.ibm.ccd.common.util.*");
		return hs;
	}
}
