/*
 * Script operation that takes an XML node and a path from two operand operations and returns what
 * the node's getNode finds at that path, called with false as its second argument. Interpreted
 * runs reach the static execute through _invoke, and generated Java reaches it through the call
 * text built by getJava, so both routes share one implementation. _init must set the operands
 * before either route is used.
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

public class GenGetXMLNodeOperation extends COperation {

    private static Logger logger = Logger.getLogger(GenGetXMLNodeOperation.class.getName());
    protected IOperation m_iopXmlNode;
    protected IOperation m_iopSPath;

    public GenGetXMLNodeOperation() {
        m_iopXmlNode = null;
        m_iopSPath = null;
    }

    @Override
    protected void _init(ArrayList al) throws AustinException {
        // Operand order is fixed: index 0 is the node expression and index 1 the path expression,
        // and a list with fewer than two elements makes get throw.
        m_iopXmlNode = (IOperation) al.get(0);
        m_iopSPath = (IOperation) al.get(1);
    }

    @Override
    protected Object _invoke(HashMap hmContext) throws AustinException {
        // An unset operand becomes null without being evaluated; when set, each operand is
        // evaluated once per call, node first and then path.
        AustinNode xmlNode = m_iopXmlNode != null ? (AustinNode) m_iopXmlNode.invoke(hmContext) : null;
        String sPath = m_iopSPath != null ? (String) m_iopSPath.invoke(hmContext) : null;
        return execute(hmContext, xmlNode, sPath);
    }

    public static Object execute(HashMap hmContext, AustinNode xmlNode, String sPath) throws AustinException {
        AustinContext db = (AustinContext) ((AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db));
        return xmlNode.getNode(sPath, false);
    }

    @Override
    public String getReturnType() {
        return null;
    }

    @Override
    public String getJava() {
        String sXmlNode;
        if (m_iopXmlNode == null) {
            sXmlNode = "null";
        } else {
            sXmlNode = m_iopXmlNode.getJava();
        }
        String sSPath;
        if (m_iopSPath == null) {
            sSPath = "null";
        } else {
            sSPath = m_iopSPath.getJava();
        }
        StringBuffer sb = new StringBuffer();
        // With operands rendered as n and p this builds GenGetXMLNodeOperation.execute(hmContext ,
        // (AustinNode) n, (String) p), so the generated code needs a variable named hmContext in
        // scope.
        sb.append("GenGetXMLNodeOperation" ).append(".execute(").append("hmContext").append(" , ");sb.append("(AustinNode) ").append(sXmlNode);        
		sb.append(", ");
		sb.append("(String) ").append(sSPath);        
        sb.append(")");
        return sb.toString();
    }

    @Override
    public HashSet getImports() {
        // Adds the node type's package so the emitted AustinNode cast compiles, on top of the
        // superclass's imports.
        HashSet hs = super.getImports();
        hs.add("com.ibm.ccd.common.util.AustinNode");
        hs.add("org.w3c.dom.*");
        return hs;
    }
}
