package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsMutablespec;
import com.ibm.ccd.element.interfaces.IMutableSpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Script operation that removes the node at a path from a mutable spec.
 */
public class GenRemoveNodeOperation
	extends COperation
{
    private static Logger logger = Logger.getLogger( GenRemoveNodeOperation.class.getName() );

    protected IOperation m_iopSpec = null;

    protected IOperation m_iopPath = null;

    
    /**
     * initializer
     * operations need to be initialized in the same order that the operands appear in
     */
    protected void _init(ArrayList al) throws AustinException {
	// Operand order is spec first, path second, as the casts in _invoke expect.
	m_iopSpec = (IOperation) al.get(0);

	m_iopPath = (IOperation) al.get(1);

    }

    /*
     * invoke operation
     */
    protected Object _invoke(HashMap hmContext) throws AustinException {
	IMutableSpec spec = (m_iopSpec != null) ? (IMutableSpec) m_iopSpec.invoke(hmContext) : null;

	String path = (m_iopPath != null) ? (String) m_iopPath.invoke(hmContext) : null;

	return execute(hmContext, spec, path);
    }

    /**
     * Unlike the sibling operations, no database context is fetched; the helper receives only the
     * script context, spec and path.
     */
    public static Object execute(HashMap hmContext, IMutableSpec spec, String path)
      throws AustinException {



	return ScriptOperationsMutablespec.removeNode(hmContext, spec, path);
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
 	String spec = (m_iopSpec == null) ? "null" : m_iopSpec.getJava();
 	String path = (m_iopPath == null) ? "null" : m_iopPath.getJava();
	StringBuffer sb = new StringBuffer(); 
	// The spec cast is fully qualified in the emitted call.
	sb.append("GenRemoveNodeOperation.execute("+"hmContext "+", (com.ibm.ccd.element.interfaces.IMutableSpec) "+spec+", (String) "+path+")");
	return sb.toString();
   }

	/**
	 * get the set of imports this operation needs
	 */
	public HashSet getImports() {
		HashSet hs = super.getImports();
        hs.add("com.ibm.ccd.element.interfaces.*");
		return hs;
	}



}
