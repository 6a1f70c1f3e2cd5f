package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenCheckIntOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenCheckIntOperation.class.getName());
	
    protected IOperation m_iopOOrig;
    
    protected IOperation m_iopNAlt;
    
    /**
     * Constructor for GenCheckIntOperation.
     */
    public GenCheckIntOperation() {
        super();
        
        m_iopOOrig = null;
        m_iopNAlt = null;
    }
    
    /**
     * @see com.ibm.ccd.common.interpreter.operation.COperation#_init(ArrayList) 
     */
    protected void _init(ArrayList al) throws AustinException {
        // Same layout by position: index 0 is the value to check and index 1 is the fallback.
        m_iopOOrig = (IOperation)al.get(0);
        m_iopNAlt = (IOperation)al.get(1);
    }
    
    /**
     * @see com.ibm.ccd.common.interpreter.operation.COperation#_invoke(HashMap) 
     */
    protected Object _invoke(HashMap hmContext) throws AustinException {
        Object oOrig = null;
        if(m_iopOOrig != null) oOrig = m_iopOOrig.invoke(hmContext);
        Integer nAlt = null;
        // Unlike the Double variant, the fallback is cast rather than converted, so any
        // non-Integer result throws ClassCastException.
        if(m_iopNAlt != null) nAlt = (Integer)m_iopNAlt.invoke(hmContext);
        return execute(hmContext, oOrig, nAlt);
    }

    /**
     * Execute the operation.
     * 
     * @param hmContext the context holding variables
     * @param oOrig the orig
     * @param nAlt the alt if not an Integer
     * @return Integer on success
     * 
     */
    public static Object execute(HashMap hmContext, Object oOrig, Integer nAlt) throws AustinException {
    	// A null original becomes the text "null" before checking. A null fallback makes
    	// intValue() throw.
    	return new Integer(StringUtils.checkInt("" + oOrig, nAlt.intValue()));
    }

    /**
     * @see IOperation#getReturnType()
     */
    public String getReturnType() {
        return "java.lang.Integer";
    }

    /**
     * @see IOperation#getJava()
     */
    public String getJava() {
        String strOOrig = m_iopOOrig == null ? "null" : m_iopOOrig.getJava();
        String strNAlt = m_iopNAlt == null ? "null" : m_iopNAlt.getJava();

        StringBuffer sb = new StringBuffer();
        // The casts keep each argument matching the signature of execute, even when an operand
        // renders as the literal null.
        sb.append("GenCheckIntOperation.execute(hmContext " + 
        	", (Object) " + strOOrig + 
        	", (Integer) " + strNAlt + ")");
        return sb.toString();
    }
    
    /**
     * Get the imports required for this code (overload as needed).
     * 
     * @return the HashSet of imports
     */
    public HashSet getImports() {
        // Adds nothing beyond the base imports.
        HashSet hs = super.getImports();

        return hs;
    }
}
