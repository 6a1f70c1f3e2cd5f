/*
 * Builds an XML document from a script value and publishes its root element in the script context.
 * _init stores one or two child operations: the value source, then an optional flag operation.
 * Each _invoke evaluates them against the same context map and passes the results to the static
 * execute. execute turns a string, stored document or DOM Document into a Document, wraps its
 * document element in an AustinNode, stores that node under the XML root key of the context and
 * returns it. getJava and getImports describe the same call as Java source.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.docstore.util.DocUtils;

import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.w3c.dom.Document;

public class GenNewXmlDocumentOperation extends COperation {

    private static Logger logger = Logger.getLogger(GenNewXmlDocumentOperation.class.getName());
    /**
     * Child operation whose result is the value to convert; taken from the first _init argument.
     */
    protected IOperation m_iopObj;
    /**
     * Optional child operation yielding the Boolean flag handed to XMLUtils.read; stays null when
     * _init gets a single argument.
     */
    protected IOperation m_iopBIgnoreSAXException;

    public GenNewXmlDocumentOperation() {
        this.m_iopObj = null;
        this.m_iopBIgnoreSAXException = null;
    }

    // @aspect tracing
    @Override
    protected void _init(final ArrayList al) throws AustinException // @before
    {
        try {
            // The first element is required; on an empty list get throws, and the catch below
            // rethrows that exception unchanged.
            this.m_iopObj = (IOperation) al.get(0);
            if (al.size() > 1) {
                this.m_iopBIgnoreSAXException = (IOperation) al.get(1);
            }
        } catch (final Exception e) // @afterThrowing
        {
            throw e;
        } // @afterReturning
    }

    // @aspect tracing
    @Override
    protected Object _invoke(final HashMap hmContext) throws AustinException // @before
    {
        try {
            // the generated invoke
            Object localm_iopObj = null;
            // A missing child passes null to execute instead of being evaluated.
            if (m_iopObj != null) {
                localm_iopObj = m_iopObj.invoke(hmContext);
            }
            Boolean localm_iopBIgnoreSAXException = null;
            if (m_iopBIgnoreSAXException != null) {
                // The child must yield a Boolean or null, otherwise this cast throws a
                // ClassCastException.
                localm_iopBIgnoreSAXException = (Boolean) this.m_iopBIgnoreSAXException.invoke(hmContext);
            }
            final Object result = execute(hmContext, localm_iopObj, localm_iopBIgnoreSAXException);
            return result;
        } catch (final Exception e) // @afterThrowing
        {
            throw e;
        } // @afterReturning
    }

    // @aspect tracing
    public static Object execute(final HashMap hmContext, final Object obj, final Boolean bIgnoreSAXException) throws AustinException // @before
    {
        Document docRoot = null;

        try {
            // Create a new root node
            final AustinContext context = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);

            if (obj instanceof String) {
                // If our input is prefixed with file:// it is actually a file location
                // Read the file from disk in to its own document.
                if (((String) obj).startsWith("file://")) {
                    try {
                        docRoot = XMLUtils.read(new FileReader(((String) obj).substring(7)), Boolean.TRUE.equals(bIgnoreSAXException));
                    }
                    catch (final Exception e) {
                        throw new AustinException(e);
                    }
                }
                else {
                    // A string without the prefix is passed to DocUtils whole.
                    docRoot = DocUtils.newDocument((String) obj);
                }
            }
            else if (obj instanceof IDoc) {
                docRoot = DocUtils.newDocument((IDoc) obj);
            }
            else if (obj instanceof Document) {
                // A Document argument is used directly rather than rebuilt.
                docRoot = (Document) obj;
            }

            // Push the root node onto the context
            final org.w3c.dom.Node[] xmlNode = new org.w3c.dom.Node[1];
            xmlNode[0] = docRoot.getDocumentElement();
            final AustinNode rootHandleAdapter = new AustinNode(xmlNode[0]);
            // Later operations sharing this context read the current root from this key, and each
            // call replaces the node stored by the previous one.
            hmContext.put(ScriptContextEnum.XML_ROOT_ENUM.db, rootHandleAdapter);
            return rootHandleAdapter;
        } catch (final Exception e) // @afterThrowing
        {
            throw e;
        } // @afterReturning
    }

    // @aspect tracing
    @Override
    public java.lang.String getReturnType() // @before
    {
        String s = null;

        // No return type name is reported for this operation.
        return s;
    }

    // @aspect tracing
    @Override
    public String getJava() // @before
    {
        String s = null;
        // A missing child is rendered as the literal null, so the generated call always has both
        // arguments.
        final String sm_iopObj = m_iopObj == null ? "null" : m_iopObj.getJava();
        final String sm_iopBIgnoreSAXException = m_iopBIgnoreSAXException == null ? "null" : m_iopBIgnoreSAXException.getJava();

        final StringBuffer sb = new StringBuffer();

        sb.append("GenNewXmlDocumentOperation.execute(hmContext");

        // The casts give each argument its parameter type even when the text is the literal null,
        // producing for example "GenNewXmlDocumentOperation.execute(hmContext , (Object) null,
        // (Boolean) null)".
        sb.append(" , (Object) ");

        sb.append(sm_iopObj);

        sb.append(", (Boolean) ");

        sb.append(sm_iopBIgnoreSAXException);

        sb.append(")");

        s = sb.toString();

        return s;
    }

    // @aspect tracing
    @Override
    public HashSet getImports() // @before
    {
        // Starts from the parent's import set and adds the packages named here before returning
        // it.
        HashSet s = super.getImports();
        s.add("com.ibm.ccd.docstore.interfaces.IDoc");
        s.add("com.ibm.ccd.docstore.util.DocUtils");
        s.add("com.ibm.ccd.common.util.AustinNode");
        s.add("org.w3c.dom.*");
        s.add("com.ibm.ccd.common.util.XMLUtils");
        return s;
    }
}
