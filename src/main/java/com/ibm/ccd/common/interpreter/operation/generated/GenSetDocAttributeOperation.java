/*
 * Sets an attribute on a document as one node of an interpreted operation tree. _init stores three
 * child operations, in order: document, attribute name and attribute value. _invoke evaluates each
 * child against the shared context map and hands the results to the static execute, which passes
 * them on to ScriptOperationsDocstore.setDocAttribute. getJava builds source text that calls the
 * same execute, so both the interpreted and the generated path end in the same call.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsDocstore;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetDocAttributeOperation extends COperation {

    protected IOperation m_iopDoc = null;
    protected IOperation m_iopSAttributeName = null;
    protected IOperation m_iopSAttributeValue = null;

    private static Logger logger = Logger.getLogger(GenSetDocAttributeOperation.class.getName());

    public GenSetDocAttributeOperation() {
        super();

    }

    @SuppressWarnings("unchecked")
    protected void _init(ArrayList al) throws AustinException {

        // The list needs at least three entries in this order; a shorter list throws
        // IndexOutOfBoundsException.
        m_iopDoc = (IOperation)al.get(0);
        m_iopSAttributeName = (IOperation)al.get(1);
        m_iopSAttributeValue = (IOperation)al.get(2);
    }

    @SuppressWarnings("unchecked")
    protected Object _invoke(HashMap hmContext) throws AustinException {
        Object returnValue = null;

        IDoc doc = null;
        String sAttributeName = null;
        String sAttributeValue = null;

        // A null child leaves its argument null, and execute is still called with that null.
        if (m_iopDoc != null)
            doc = (IDoc) m_iopDoc.invoke(hmContext);

        // A child that yields a non-String makes this cast throw ClassCastException.
        if (m_iopSAttributeName != null)
            sAttributeName = (java.lang.String) m_iopSAttributeName.invoke(hmContext);

        if (m_iopSAttributeValue != null)
            sAttributeValue = (java.lang.String) m_iopSAttributeValue.invoke(hmContext);

        returnValue = execute(hmContext, doc, sAttributeName, sAttributeValue);

        return returnValue;
    }

    public static Object execute(HashMap hmContext, IDoc doc, String sAttributeName, String sAttributeValue) throws AustinException {
        return ScriptOperationsDocstore.setDocAttribute(hmContext, doc, sAttributeName, sAttributeValue);

    }

    public String getReturnType() {
        return null;
    }

    public String getJava() {

        // A missing child becomes the literal text null, so the generated call always has three
        // arguments.
        String sDoc = m_iopDoc == null ? "null" : m_iopDoc.getJava();
        String sSAttributeName = m_iopSAttributeName == null ? "null" : m_iopSAttributeName.getJava();
        String sSAttributeValue = m_iopSAttributeValue == null ? "null" : m_iopSAttributeValue.getJava();

        StringBuffer sb = new StringBuffer();

        sb.append("GenSetDocAttributeOperation.execute(");
        // The generated text expects a variable named hmContext in the surrounding scope.
        sb.append("hmContext ");
        sb.append(", (com.ibm.ccd.docstore.interfaces.IDoc) ").append(sDoc);
        sb.append(", (String) ").append(sSAttributeName);
        sb.append(", (String) ").append(sSAttributeValue);
        sb.append(")");

        return sb.toString();
    }

    public HashSet getImports() {
        return super.getImports();
    }
}
