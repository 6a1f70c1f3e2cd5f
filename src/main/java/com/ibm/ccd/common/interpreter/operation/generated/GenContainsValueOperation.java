package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/** Generated Operator class for HashMap.containsValue */
public class GenContainsValueOperation extends com.ibm.ccd.common.interpreter.operation.COperation
{

    private static com.ibm.ccd.common.logger.Logger logger = com.ibm.ccd.common.logger.Logger.getLogger(GenContainsValueOperation.class.getName());

    protected IOperation m_iopHm;
    protected IOperation m_iopVal;

    /** Constructor */
    public  GenContainsValueOperation() {
        m_iopHm  = null;
        m_iopVal  = null;
    }

    /** initialize parameters.
     * @param al ArrayList of IOperations
     * @exception AustinException
     */
    protected void _init(ArrayList al)
    throws AustinException {
        // Operands are positional. Index 0 is the map and index 1 is the value searched for. A
        // list with fewer than two entries makes get throw IndexOutOfBoundsException.
        m_iopHm  = (IOperation) al.get(0);
        m_iopVal  = (IOperation) al.get(1);
    }

    /**
     * Execute Operation
     * @param hmContext
     * @return result
     * @exception AustinException
     */
    protected Object _invoke(HashMap hmContext)
    throws AustinException {
        HashMap hm = null;
        if (m_iopHm != null){
            hm = (HashMap)m_iopHm .invoke(hmContext);
        }
        Object val = null;
        // A missing value operand leaves val null, so the search then looks for a null value in
        // the map.
        if (m_iopVal != null){
            val = (Object)m_iopVal .invoke(hmContext);
        }
        return execute(hmContext,hm,val);
    }

    /**
     * Execute Operation statically
     * @param hmContext
     * @param hm
     * @param val
     * @return result
     * @exception AustinException
     */
    public static Object execute(HashMap hmContext,HashMap hm,Object val)
    throws AustinException {
        Boolean aBoolean= null;
        // containsValue scans every entry, so the cost grows with the map size rather than being a
        // single hash lookup.
        aBoolean = new Boolean(hm.containsValue(val));
        return aBoolean;
    }

    /**
     * Get return type of this operator
     * @return string return type
     */
    public String getReturnType() {
        return "java.lang.Boolean";
    }

    /**
     * Get java code snippet for this operator
     * @return string java code
     */
    public String getJava() {
        String strHm = (m_iopHm == null) ? "null" : m_iopHm .getJava();
        String strVal = (m_iopVal == null) ? "null" : m_iopVal .getJava();
        StringBuffer sb = new StringBuffer();
        // The snippet must keep the argument order and casts of execute. It relies on a variable
        // named hmContext being in scope where it is placed. A missing operand becomes the literal
        // null.
        sb.append("GenContainsValueOperation.execute(hmContext , (HashMap) "+strHm+", (Object) "+strVal+")");
        return sb.toString();
    }

    /**
     * Get imports for this operator
     * @return hashset imports
     */
    public HashSet getImports() {
        HashSet imports = super.getImports();
        return imports;
    }

}
