/*
 * Exposes a node-attribute lookup as a script operation: two child operations yield a node and an
 * attribute name from the context map, and both results go to
 * ScriptOperationsSpec.getNodeAttributeValue. The same call can also be emitted as Java source
 * text. _init must set the children before _invoke or getJava is used.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsSpec;
import com.ibm.ccd.element.interfaces.INode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetNodeAttributeValueOperation extends COperation {

    static Class cachedClass;
    private static Logger logger = Logger.getLogger(GenGetNodeAttributeValueOperation.class.getName());

    /**
     * The node
     */
    protected IOperation m_iopNode;

    /**
     * The attribute name
     */
    protected IOperation m_iopStrAttributeName;

    public GenGetNodeAttributeValueOperation() {
        m_iopNode = null;
        m_iopStrAttributeName = null;

    }

    @Override
    protected void _init(ArrayList al) throws AustinException {
        // Argument order is fixed: node first, then attribute name. A list with fewer than two
        // entries throws IndexOutOfBoundsException.
        m_iopNode = (IOperation) al.get(0);
        m_iopStrAttributeName = (IOperation) al.get(1);

    }

    @Override
    protected Object _invoke(HashMap hmContext) throws AustinException {
        INode node = null;
        // A missing child yields a null argument, which is still passed on to execute.
        if (m_iopNode != null)
            node = (com.ibm.ccd.element.interfaces.INode) m_iopNode.invoke(hmContext);
        String strAttributeName = null;
        if (m_iopStrAttributeName != null)
            strAttributeName = (java.lang.String) m_iopStrAttributeName.invoke(hmContext);

        return execute(hmContext, node, strAttributeName);
    }

    /**
     * Static, so generated Java can call it without an instance of this class.
     */
    public static Object execute(HashMap hmContext, INode node, String strAttributeName) throws AustinException {
        Object rv = ScriptOperationsSpec.getNodeAttributeValue(hmContext, node, strAttributeName);

        return rv;
    }

    @Override
    public String getReturnType() {
        String strReturnType = "java.lang.String";
        return strReturnType;
    }

    @Override
    public String getJava() {
        // The literal "null" keeps generated code consistent with _invoke when a child is absent.
        String strNode = "null";
        if (m_iopNode != null)
            strNode = m_iopNode.getJava();

        String strAttributeName = "null";
        if (m_iopStrAttributeName != null)
            strAttributeName = m_iopStrAttributeName.getJava();
        StringBuffer strJava = new StringBuffer();
        // For children emitting n and "x", this produces
        // GenGetNodeAttributeValueOperation.execute(hmContext ,
        // (com.ibm.ccd.element.interfaces.INode) n, (java.lang.String) "x"). It needs a variable
        // named hmContext in scope.
        strJava.append("GenGetNodeAttributeValueOperation.execute(hmContext , " + "(com.ibm.ccd.element.interfaces.INode) " + strNode + ", " + "(java.lang.String) "
                + strAttributeName + ")");
        return strJava.toString();
    }

    @Override
    public HashSet getImports() {
        // Adds no imports beyond those of the base class.
        HashSet rv = super.getImports();

        return rv;
    }
}
