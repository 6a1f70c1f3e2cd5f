package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCol_area;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * General SetColAreaAccessControlGroupOperation Class
 * This class represents SetColAreaAccessControlGroupOperation
 */
public class GenSetColAreaAccessControlGroupOperation extends COperation {
    /** Macro logger for this class */
    private static Logger logger = Logger.getLogger(com.ibm.ccd.common.interpreter.operation.generated.GenSetColAreaAccessControlGroupOperation.class.getName());

    /** Operation to get the collaboration area whose access control group we want to set */
    protected IOperation m_iopColArea;

    /** Operation to get the name of the Access Control Group name we want to set */
    protected IOperation m_iopAcgName;

    /**
     * COperation constructor
     */
    public GenSetColAreaAccessControlGroupOperation() {
	m_iopColArea = null;
        m_iopAcgName = null;
    }

    /**
     * Initialize by storing the operations for computing the ICollaborationArea and Access Control Group Name arguments
     * @param al an ArrayList<AbstractOperation> of length = 2
     */
    protected void _init(ArrayList al) throws AustinException {
        // The list must hold at least two IOperation elements, in the order area then name. Any
        // further elements are ignored.
        m_iopColArea = (IOperation)al.get(0);
        m_iopAcgName = (IOperation)al.get(1);
    }

    /**
     * Invoke SetColAreaAccessControlGroup
     * @param hmContext HashMap context/variables
     * @return the result of setting the access control group
     */
    protected Object _invoke(HashMap hmContext) throws AustinException {
        // The area operation is evaluated before the name operation. A missing operand is passed
        // on as null, and a result of the wrong type fails the cast with a ClassCastException.
        ICollaborationArea colArea = m_iopColArea  != null ? (ICollaborationArea)m_iopColArea.invoke(hmContext) : null;
        String acgName = m_iopAcgName != null ? (String)m_iopAcgName.invoke(hmContext) : null;
        Object o = execute(hmContext, colArea, acgName);
        return o;
    }

    /**
     * Compute ICollaborationArea SetColAreaAccessControlGroup
     * @param hmContext hash map context
     * @param colArea the collaboration area
     * @param acgName access control group name to set
     * @return the result of setting the access control group
     */
    public static Object execute(HashMap hmContext, ICollaborationArea colArea, String acgName) throws AustinException {
        // Unlike the cell operation, this does no null checking of its own. The arguments go
        // straight to ScriptOperationsCol_area, and its result is returned unchanged.
        return (ScriptOperationsCol_area.setColAreaAccessControlGroup(hmContext, colArea, acgName));
    }

    /**
     * Document the return type of this operation
     * @return null, as this operation has no return type
     */
    public String getReturnType() {
        return (null);
    }

    /**
     * Returns the Java code that represents this operation
     * @return the callable Java code
     */
    public String getJava() {
        String strArea = (m_iopColArea  == null) ? "null" : m_iopColArea.getJava();
        String strAcg = (m_iopAcgName == null) ? "null" : m_iopAcgName.getJava();
        StringBuffer sb = new StringBuffer();
        // The cast uses the short name ICollaborationArea. The generated code only compiles
        // because getImports adds the wildcard import for its package.
        sb.append("GenSetColAreaAccessControlGroupOperation.execute(hmContext , (ICollaborationArea) ");
        sb.append(strArea);
        // The generated call relies on a variable named hmContext being in scope wherever this
        // code is placed.
        sb.append(", (java.lang.String) " + strAcg);
        sb.append(")");
        return (sb.toString());
    }

    /**
     * Compile the set of imports that this statement needs
     * @return the set of imports needed by this operation
     */
    public java.util.HashSet getImports() {
        java.util.HashSet hs = super.getImports();
        // Removing this import would break the short cast name written by getJava.
        hs.add("com.ibm.ccd.workflow.interfaces.*");
        return (hs);
    }
}
