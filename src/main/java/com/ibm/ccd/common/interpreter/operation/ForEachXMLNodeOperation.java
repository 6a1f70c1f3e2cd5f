package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.ReturnBreakContinueException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.util.AustinNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;

/**
 * ForEachXMLNodeOperation executes a list of operations using an xml XMLNode
 * selected by an XPath query as a temporary value of the root XMLNode.<BR>
 * For example, ForEach(<xmlName>) { .. }<BR>
 * The root XMLNode will be replaced with the selected <xmlName> XMLNode .<BR>
 */
public class ForEachXMLNodeOperation extends COperation
{
    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68."
        + " Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved."
        + " US Government Users Restricted Rights - Use, duplication or disclosure "
        + "restricted by GSA ADP Schedule Contract with Example Vendor Corp.";

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/interpreter/operation/ForEachXMLNodeOperation.java#1 $";

    private static final String cvsTagName = "$" + "Name" + "$";

    IOperation m_iopReferenceXMLNodeObj = null;
    IOperation m_iopPath = null;
    IOperation m_iopXMLNodeObj = null;
    IOperation m_iop;

    public ForEachXMLNodeOperation()
    {
        super();
    }

    /**
     * init method.
     * @param al - IOperation items needed by this operation
     * @exception AustinException indicates there is a problem with the item's
     * passed in.
     */
    @Override
    protected void _init(ArrayList al) throws AustinException
    {
        // With two items they are the path and the body; the three- and four-item forms below
        // overwrite these.
        m_iopPath = (IOperation) al.get(0);
        m_iop = (IOperation) al.get(1);

        // Three items add a variable that receives each selected node, placed between the path and
        // the body.
        if (al.size() == 3)
        {
            m_iopPath = (IOperation) al.get(0);
            m_iopXMLNodeObj = (IOperation) al.get(1);
            m_iop = (IOperation) al.get(2);
        }
        // Four items also put a reference node first, which replaces the current XML root as the
        // base of the path query.
        if (al.size() == 4)
        {
            m_iopReferenceXMLNodeObj = (IOperation) al.get(0);
            m_iopPath = (IOperation) al.get(1);
            m_iopXMLNodeObj = (IOperation) al.get(2);
            m_iop = (IOperation) al.get(3);
        }
    }

    public static AustinNode[] getNodes(AustinNode refNode, String sPath)
    {
        // An empty path selects the reference node itself, so the body runs exactly once on it.
        return ("".equals(sPath)) ? new AustinNode[] { refNode } : refNode.getNodes(sPath,
            false,
            true);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.ccd.common.interpreter.operation.COperation#_invoke(java.util.HashMap)
     */
    @Override
    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        String sPath = (String) m_iopPath.invoke(hmContext);

        // Find the root XMLNode to select the new XMLNode list with.
        AustinNode refNode = (AustinNode) getVariable(hmContext,
            ScriptContextEnum.XML_ROOT_ENUM.db);
        // When a reference node operation is given, its result replaces the context root as the
        // query base.
        refNode = (null == m_iopReferenceXMLNodeObj) ? refNode : (AustinNode) m_iopReferenceXMLNodeObj.invoke(hmContext);

        // The node variable operation must be a GetOperation, since only its object name is used
        // here.
        String sXMLNodeObjName = (null != m_iopXMLNodeObj) ? ((GetOperation) m_iopXMLNodeObj).getObjName()
            : null;

        AustinContext ctx = (AustinContext) getVariable(hmContext,
            ScriptContextEnum.CTX_ENUM.db);

        // Select the new list of XML XMLNode
        try
        {
            AustinNode[] newRefs = getNodes(refNode, sPath);

            if (newRefs != null)
            {
                AustinNode aNode;

                // Push a new stack frame.
                pushStackFrame(hmContext);

                for (int i = 0; i < newRefs.length; i++)
                {
                    // Setup the new root xml XMLNode reference.
                    try
                    {
                        aNode = newRefs[i];
                        // Each iteration rebinds the root in the current frame, so operations in
                        // the body resolve paths against the selected node.
                        createVariable(hmContext,
                            ScriptContextEnum.XML_ROOT_ENUM.db,
                            aNode);

                        if (sXMLNodeObjName != null)
                        {
                            setVariable(hmContext, sXMLNodeObjName, aNode);
                        }

                        // Now wrap operation in try catch to intercept break and continue
                        m_iop.invoke(hmContext);
                    }
                    catch (ReturnBreakContinueException re)
                    {
                        // Return is rethrown to leave the loop; break ends it and continue moves
                        // to the next node.
                        if (re.isReturn())
                        {
                            throw re;
                        }
                        else if (re.isBreak())
                        {
                            break;
                        }
                        else if (re.isContinue())
                        {
                            continue;
                        }
                    }
                }
            }
        }
        catch (AustinException ae)
        {
            // a return from the body, and the body's own failures, pass through unchanged
            throw ae;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new AustinException(e);
        }

        return null;
    }
    
    /**
     * getNodeFromStack
     *   - Get a node from the the root stack.  Initialize the stack if needed.
     */
    public static AustinNode getNodeFromStack(HashMap hmContext)
    {
        AustinNode root = null;

        // The root stack is shared through the context map, so nested loops in generated code see
        // the innermost selected node on top.
        Stack rootStack = (Stack) hmContext.get(ScriptContextEnum.XML_ROOT_STACK_ENUM.db);

        // Initialize stack with the value from the global root context position.
        if (null == rootStack)
        {
            rootStack = new Stack();
            hmContext.put(ScriptContextEnum.XML_ROOT_STACK_ENUM.db, rootStack);

            root = (AustinNode) hmContext.get(ScriptContextEnum.XML_ROOT_ENUM.db);
            rootStack.push(root);
        }
        else
        {
            root = (AustinNode) rootStack.peek();
        }

        return root;
    }

    /**
     * getJava returns the java code needed to be
     * executed to run this operation.
     *
     * @return java code
     */
    @Override
    public String getJava()
    {
        // The prefix makes generated local names unique per operation instance, so nested loops do
        // not clash; for example a hash code of 42 gives names like _42_aNodes.
        String sPrefix = "_" + Math.abs(this.hashCode()) + "_";

        String sXMLNodeObjName = (null == m_iopXMLNodeObj) ? null : ((GetOperation) m_iopXMLNodeObj).getObjName();
        String refNode         = (null == m_iopReferenceXMLNodeObj) ? null
            : m_iopReferenceXMLNodeObj.getJava();
        String sPath           = m_iopPath.getJava();

        StringBuffer sb = new StringBuffer();

        // Each selected node is pushed on the root stack while the body runs and popped afterwards.
        sb.append("{\n");
        sb.append("    AustinNode[] " + sPrefix + "aNodes;\n");
        // Calling getNodeFromStack here also creates the stack if needed, so the following lookup
        // finds it.
        sb.append("    AustinNode " + sPrefix + "root = ForEachXMLNodeOperation.getNodeFromStack(hmContext);\n");
        sb.append("    Stack " + sPrefix + "rootStack = (Stack) hmContext.get(ScriptContextEnum.XML_ROOT_STACK_ENUM.db);\n");
        sb.append("    try\n");
        sb.append("    {\n");
        // Without a reference node, the query starts from the node on top of the root stack.
        sb.append("        " + sPrefix + "aNodes = ForEachXMLNodeOperation.getNodes((AustinNode)" + ((refNode == null)?sPrefix+"root":refNode) + ", (String) " + sPath + ");\n");
        sb.append("        if (null != " + sPrefix + "aNodes)\n");
        sb.append("        {\n");
        sb.append("            for (int " + sPrefix + "i = 0; " + sPrefix + "i < " + sPrefix + "aNodes.length; " + sPrefix + "i++)\n");
        sb.append("            {\n");
        // The selected node is pushed before the body runs so that code in the body treats it as
        // the root.
        sb.append("                " + sPrefix + "rootStack.push(" + sPrefix + "aNodes[" + sPrefix + "i]);\n");
        sb.append("                try\n");
        sb.append("                {\n");

        if (null != sXMLNodeObjName)
        {
            // A declared variable is assigned as a Java local; otherwise the node is stored in the
            // context map under its name.
            if (((GetOperation) m_iopXMLNodeObj).isDeclared())
            {
                sb.append(sXMLNodeObjName + " = " + sPrefix + "aNodes[" + sPrefix + "i];\n");
            }
            else
            {
                sb.append("hmContext.put(\"" + sXMLNodeObjName + "\", " + sPrefix + "aNodes[" + sPrefix + "i]);\n");
            }
        }

        sb.append(m_iop.getJava());

        // Popping after the body restores the enclosing root for the next iteration and for code
        // after the loop.
        sb.append("                }\n");
        sb.append("                finally\n");
        sb.append("                {\n");
        sb.append("                    " + sPrefix + "rootStack.pop();\n");
        sb.append("                }\n");
        sb.append("            }\n");
        sb.append("        }\n");

        sb.append("    }\n");
        sb.append("    catch (Exception " + sPrefix + "e)\n");
        sb.append("    {\n");
        sb.append("        " + sPrefix + "e.printStackTrace();\n");
        sb.append("        throw new AustinException(" + sPrefix + "e);\n");
        sb.append("    }\n");
        sb.append("}\n");

        return sb.toString();
    }
}
