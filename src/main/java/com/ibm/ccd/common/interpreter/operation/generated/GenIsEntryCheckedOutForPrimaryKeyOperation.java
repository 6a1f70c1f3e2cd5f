/*
 * Evaluates a container child and a primary-key child and passes both, with the context map, to
 * ScriptOperationsCatalog.isEntryCheckedOutForPrimaryKey, declaring a java.lang.Boolean result.
 * _init binds the children by position, container first and key second, and that order must match
 * both the evaluation in _invoke and the argument order written by getJava. Either child may be
 * absent, in which case null is passed in its place at run time and in generated source.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.element.interfaces.IContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenIsEntryCheckedOutForPrimaryKeyOperation extends COperation {
    private static Logger logger = Logger.getLogger(GenIsEntryCheckedOutForPrimaryKeyOperation.class.getName());

    protected IOperation m_iopContainer;
    protected IOperation m_iopSPrimaryKey;

    public GenIsEntryCheckedOutForPrimaryKeyOperation() {
        m_iopContainer = null;
        m_iopSPrimaryKey = null;
    }

    protected void _init(ArrayList al) throws AustinException {
        // The list needs at least two elements, or ArrayList.get throws IndexOutOfBoundsException;
        // position 0 is always the container and position 1 the key.
        m_iopContainer = (IOperation) (IOperation) al.get(0);
        m_iopSPrimaryKey = (IOperation) (IOperation) al.get(1);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException {
        IContainer container = null;
        String sPrimaryKey = null;

        // The container child is evaluated before the key child, so any changes they make to
        // hmContext happen in that order.
        if (m_iopContainer != null) {
            container = (IContainer) m_iopContainer.invoke(hmContext);
        }
        if (m_iopSPrimaryKey != null) {
            // There is no conversion: a key child yielding, say, an Integer fails with
            // ClassCastException.
            sPrimaryKey = (String) m_iopSPrimaryKey.invoke(hmContext);
        }

        return execute(hmContext, container, sPrimaryKey);
    }

    /**
     * Delegates to ScriptOperationsCatalog.isEntryCheckedOutForPrimaryKey.
     */
    public static Object execute(HashMap hmContext, IContainer container, String sPrimaryKey) throws AustinException {
        return ScriptOperationsCatalog.isEntryCheckedOutForPrimaryKey(hmContext, container, sPrimaryKey);
    }

    public String getReturnType() {
        return "java.lang.Boolean";
    }

    public String getJava() {
        String sContainer = null;
        
        if ( m_iopContainer == null ) {
            // A missing child becomes the literal null, cast by the emitted text, so the generated
            // call still names the right overload.
            sContainer = "null";
        } else {
            sContainer = m_iopContainer.getJava();
        }

        String sSPrimaryKey = null;
        
        if ( m_iopSPrimaryKey == null ) {
            sSPrimaryKey = "null";
        } else {
            sSPrimaryKey = m_iopSPrimaryKey.getJava();
        }

        StringBuffer sb = new StringBuffer();
        
        // For container Java c and key Java k this builds
        // GenIsEntryCheckedOutForPrimaryKeyOperation.execute(hmContext ,
        // (com.ibm.ccd.element.interfaces.IContainer) c, (String) k).
        sb.append("GenIsEntryCheckedOutForPrimaryKeyOperation.execute(hmContext , ");
        sb.append("(com.ibm.ccd.element.interfaces.IContainer) " + sContainer + ", ");
        sb.append("(String) " + sSPrimaryKey);
        sb.append(")");

        return sb.toString();
    }

    public HashSet getImports() {
        HashSet hs = super.getImports();
        // Adds a wildcard import to the set returned by the parent and returns that same set.
        hs.add("com.ibm.ccd.element.common.*");
        
        return hs;
    }

}
