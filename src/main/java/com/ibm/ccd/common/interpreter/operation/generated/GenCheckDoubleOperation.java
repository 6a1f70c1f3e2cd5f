package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenCheckDoubleOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenCheckDoubleOperation.class.getName());
	
    protected IOperation m_iopOOrig;
    protected IOperation m_iopDAlt;
    
    /**
     * Constructor for GenCheckDoubleOperation.
     */
    public GenCheckDoubleOperation() {
        super();
        
        m_iopOOrig = null;
        m_iopDAlt = null;
    }

    /**
     * @see com.ibm.ccd.common.interpreter.operation.COperation#_init(ArrayList) 
     */
    protected void _init(ArrayList al) throws AustinException {
        // Operands arrive by position: index 0 is the value to check and index 1 is the fallback,
        // so the list needs at least two entries.
        m_iopOOrig = (IOperation)al.get(0);
        m_iopDAlt = (IOperation)al.get(1);
    }
    
    /**
     * @see com.ibm.ccd.common.interpreter.operation.COperation#_invoke(HashMap) 
     */
    protected Object _invoke(HashMap hmContext) throws AustinException {
        Object oOrig = null;
        // The original is evaluated before the fallback. An absent operand leaves its value null
        // instead of failing here.
        if(m_iopOOrig != null) oOrig = m_iopOOrig.invoke(hmContext);
        Double dAlt = null;
        // The fallback result goes through ScriptUtils.getDouble, so it need not already be a
        // Double.
        if(m_iopDAlt != null) dAlt = ScriptUtils.getDouble(m_iopDAlt.invoke(hmContext));
        return execute(hmContext, oOrig, dAlt);
    }

    /**
     * Execute the operation.
     * 
     * @param hmContext the context holding variables
     * @param oOrig the orig
     * @param dAlt the alt if not a Double
     * @return Double on success
     * 
     */
    public static Object execute(HashMap hmContext, Object oOrig, Double dAlt) throws AustinException {
       // String concatenation turns a null original into the text "null". The fallback must be
       // non-null, or doubleValue() throws.
       return new Double(StringUtils.checkDouble("" + oOrig, dAlt.doubleValue()));
    }

    /**
     * @see IOperation#getReturnType()
     */
    public String getReturnType() {
        return "java.lang.Double";
    }

    /**
     * @see IOperation#getJava()
     */
    public String getJava() {
        String strOOrig = m_iopOOrig == null ? "null" : m_iopOOrig.getJava();
        String strDAlt = m_iopDAlt == null ? "null" : m_iopDAlt.getJava();

        StringBuffer sb = new StringBuffer();
        // Emits a call to the static execute. For example, operands rendering as x and 0.0 give
        // "GenCheckDoubleOperation.execute(hmContext , (Object) x, (Double) 0.0)", so the
        // generated code needs hmContext in scope.
        sb.append("GenCheckDoubleOperation.execute(hmContext " + ", (Object) " + strOOrig + ", (Double) " + strDAlt + ")");
        return sb.toString();
    }
    
    /**
     * Get the imports required for this code (overload as needed).
     * 
     * @return the HashSet of imports
     */
    public HashSet getImports() {
        HashSet hs = super.getImports();

        return hs;
    }
}
