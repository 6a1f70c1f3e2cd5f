package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Script operation that removes one entry from a map, keyed by the text form of an index.
 */
public class GenRemoveOperation
	extends COperation
{
    private static Logger logger = Logger.getLogger( GenRemoveOperation.class.getName() );

    protected IOperation m_iopHm = null;

    protected IOperation m_iopIndex = null;

    
    /**
     * initializer
     * operations need to be initialized in the same order that the operands appear in
     */
    protected void _init(ArrayList al) throws AustinException {
	m_iopHm = (IOperation) al.get(0);

	m_iopIndex = (IOperation) al.get(1);

    }

    /*
     * invoke operation
     */
    protected Object _invoke(HashMap hmContext) throws AustinException {
	// The first operand must evaluate to a HashMap, or the cast throws.
	HashMap hm = (m_iopHm != null) ? (HashMap) m_iopHm.invoke(hmContext) : null;

	Object index = (m_iopIndex != null) ? m_iopIndex.invoke(hmContext) : null;

	return execute(hmContext, hm, index);
    }

    public static Object execute(HashMap hmContext, HashMap hm, Object index)
      throws AustinException {


	// The key is always the string form of the index, so the integer 3 removes the entry "3", and
	// a null index removes the key "null". A null map throws NullPointerException.
	hm.remove("" + index);

	// The removed value is discarded; the operation always returns null.
	return null;
    }

    /*
     * get the java return type of the operation
     */
    public String getReturnType() {
	return null;
   }

    /*
     * get the java (gen) source code for this operation
     */
    public String getJava() {
 	String hm = (m_iopHm == null) ? "null" : m_iopHm.getJava();
 	String index = (m_iopIndex == null) ? "null" : m_iopIndex.getJava();
	StringBuffer sb = new StringBuffer(); 
	sb.append("GenRemoveOperation.execute("+"hmContext "+", (HashMap) "+hm+", (Object) "+index+")");
	return sb.toString();
   }

	/**
	 * get the set of imports this operation needs
	 */
	public HashSet getImports() {
		HashSet hs = super.getImports();
		return hs;
	}



}
