/*
 * Evaluates two child operations, one for an XML node and one for a path string, and returns a
 * HashMap built from the nodes that the node finds under that path. _init reads the children from
 * list positions 0 and 1. _invoke evaluates them against the script context and passes the results
 * to the static execute. getJava emits a call to that same execute, so interpreted and generated
 * code reach the result the same way.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.AustinNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetXMLNodesOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetXMLNodesOperation.class.getName());
	protected IOperation m_iopXmlNode;
	protected IOperation m_iopSPath;

	public GenGetXMLNodesOperation() {
        this.m_iopXmlNode = null;
        this.m_iopSPath = null;
	}

	@Override
	protected void _init(ArrayList al) throws AustinException {
        // The list must hold at least two elements, with the node operation at index 0 and the
        // path operation at index 1.
        this.m_iopXmlNode = (IOperation) al.get(0);
        this.m_iopSPath = (IOperation) al.get(1);
	}

	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
        AustinNode xmlNode = null;
        String sPath = null;

        // A child that was never set leaves its argument null instead of failing here.
        if (this.m_iopXmlNode != null)
        {
            xmlNode = (AustinNode) this.m_iopXmlNode.invoke(hmContext);
        }
        if (this.m_iopSPath != null)
        {
            sPath = (String) this.m_iopSPath.invoke(hmContext);
        }

        return GenGetXMLNodesOperation.execute(hmContext, xmlNode, sPath);
	}

	public static Object execute(HashMap hmContext, AustinNode xmlNode, String sPath) throws AustinException {
        AustinContext xmlContext = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        // ScriptUtils.buildHashMapFromArray turns the node array returned by getNodes into the map
        // handed back to the script.
        HashMap nodesHash = ScriptUtils.buildHashMapFromArray(xmlNode.getNodes(sPath, false));
        return nodesHash;
	}

	@Override
	public String getReturnType() {
        return null;
	}

	@Override
	public String getJava() {
		String zz = "";

		// A missing child becomes the literal text null, so the emitted call still compiles.
		String sXMLNode = this.m_iopXmlNode == null ? "null" : this.m_iopXmlNode.getJava();
		String sSPath = this.m_iopSPath == null ? "null" : this.m_iopSPath.getJava();

		StringBuffer sb = new StringBuffer();
		// The emitted casts match the casts _invoke applies, and the generated code must have a
		// variable named hmContext in scope.
		sb.append("GenGetXMLNodesOperation.execute(hmContext , (AustinNode) "+sXMLNode+", (String) "+sSPath+")");

		zz = sb.toString();

		return zz;
	}

	@Override
	public HashSet getImports() {
        HashSet hsImports = super.getImports();

        // Generated code refers to AustinNode by its simple name, so its package must be imported.
        hsImports.add("com.ibm.ccd.common.util.AustinNode");
		hsImports.add("org.w3c.dom.*");

        return hsImports;
	}
}
