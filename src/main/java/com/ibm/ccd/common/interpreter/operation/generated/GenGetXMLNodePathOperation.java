/*
 * Script operation that evaluates one operand to an XML node and returns that node's getExactPath
 * result. The interpreter calls the static execute through _invoke, and generated Java calls the
 * same method through the text built by getJava, so both routes give the same result. _init must
 * set the operand before either route runs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.AustinNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetXMLNodePathOperation extends COperation {

    private static Logger logger = Logger.getLogger(GenGetXMLNodePathOperation.class.getName());
    protected IOperation m_iopXmlNode;

    public GenGetXMLNodePathOperation() {
        m_iopXmlNode = null;
    }

    @Override
    protected void _init(ArrayList al) throws AustinException {
        // Only the first element of the argument list is read, and any further elements are
        // ignored.
        m_iopXmlNode = (IOperation) al.get(0);
    }

    @Override
    protected Object _invoke(HashMap hmContext) throws AustinException {
        // If no operand was set, null is passed on to execute without any evaluation.
        AustinNode xmlNode = m_iopXmlNode != null ? (AustinNode) m_iopXmlNode.invoke(hmContext) : null;
        return execute(hmContext, xmlNode);
    }

    public static Object execute(HashMap hmContext, AustinNode xmlNode) throws AustinException {
        AustinContext db = (AustinContext) ((AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db));
        return xmlNode.getExactPath();
    }

    @Override
    public String getReturnType() {
        // Declares the result as java.lang.String, which the node lookup operation leaves as null.
        return "java.lang.String";
    }

    @Override
    public String getJava() {
        String sXmlNode;
        if (m_iopXmlNode == null) {
            sXmlNode = "null";
        } else {
            sXmlNode = m_iopXmlNode.getJava();
        }
        StringBuffer sb = new StringBuffer();
        // For an operand rendered as n this yields GenGetXMLNodePathOperation.execute(hmContext ,
        // (AustinNode) n), and an unset operand renders as the literal null.
        sb.append("GenGetXMLNodePathOperation" ).append(".execute(").append("hmContext").append(" , ");sb.append("(AustinNode) ").append(sXmlNode);        
        sb.append(")");
        return sb.toString();
    }

    @Override
    public HashSet getImports() {
        HashSet hs = super.getImports();
        // Adds the node type's package so the emitted cast compiles in the generated source.
        hs.add("com.ibm.ccd.common.util.AustinNode");
        hs.add("org.w3c.dom.*");
        return hs;
    }
}
