/*
 * Runs a body operation once for each document, binding each document to a named variable before
 * the body runs. _init picks the operands by their count: two means doc variable and body, and
 * three puts a list operation before them. At run time _invoke takes the documents either from the
 * list operation's map, keyed by index strings, or from the context's DOCS entry, then loops and
 * acts on break, continue and return signals from the body. getJava emits Java source for the same
 * loop, and getImports adds the document interfaces package.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.ReturnBreakContinueException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Operation which implements the ForEacgDocument commaon operation
 */
public class ForEachDocumentOperation extends COperation {
    public static final String copyright = "Licensed Material - Property of Northwind Software , 5724-I68. Copyright Northwind Software 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Software.";
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/interpreter/operation/ForEachDocumentOperation.java#1 $";
    private static final String cvsTagName = "$Name$";

    /*
     * Operation which refers to the list of documents
     */
    IOperation m_iopDocsList;

    /*
     * Operation which refers to the doc object
     */
    IOperation m_iopDocObj;

    /*
     * code to execute on each document
     */
    IOperation m_iop;

    /*
     * was the document list explicitly provided
     */
    boolean m_list_provided;

    /**
     * Constructs a ForEachDocumentOperation
     */
    public ForEachDocumentOperation() {
        // Every operand starts null, so _init must fill them before _invoke or getJava, since both
        // cast and use the doc-object operand.
        super();

        m_iopDocsList = null;
        m_iopDocObj = null;
        m_iop = null;

        m_list_provided = false;
    }

    /**
     * Parses the arguments passed through the operands array.
     * 
     * @param operands
     * @throws AustinException
     */
    @Override
    protected void _init(ArrayList operands) throws AustinException {
        // Any operand count other than two or three leaves every operand null and the list flag
        // false.
        if (operands.size() == 2) {
            m_iopDocObj = (IOperation) operands.get(0);
            m_iop = (IOperation) operands.get(1);
        } else if (operands.size() == 3) {
            m_iopDocsList = (IOperation) operands.get(0);
            // The flag makes _invoke read documents from this list operation instead of from the
            // context.
            m_list_provided = true;
            m_iopDocObj = (IOperation) operands.get(1);
            m_iop = (IOperation) operands.get(2);
        }
    }

    @Override
    protected Object _invoke(HashMap hmContext) throws AustinException {
        IDoc[] aDocs = null;
        if (m_list_provided) {
            // The list must evaluate to a HashMap keyed by index strings; for a map of size 3 the
            // loop reads keys "0", "1" and "2", and a missing key leaves a null slot in the array.
            HashMap docs_list = (HashMap) m_iopDocsList.invoke(hmContext);
            aDocs = new IDoc[docs_list.size()];
            for (int i = 0; i < docs_list.size(); i++) {
                aDocs[i] = (IDoc) docs_list.get(new Integer(i).toString());
            }
        } else {
            // Without a list, the documents come from the context variable named by DOCS_ENUM.db
            // and must already be an IDoc array.
            aDocs = (IDoc[]) getVariable(hmContext, ScriptContextEnum.DOCS_ENUM.db);
        }
        // The doc-object operand must be a GetOperation; its object name is the variable each
        // document is bound to.
        String sDocObjName = ((GetOperation) m_iopDocObj).getObjName();

        if (aDocs != null) {
            pushStackFrame(hmContext);
            for (int i = 0; i < aDocs.length; i++) {
                try {
                    IDoc d = aDocs[i];
                    setVariable(hmContext, sDocObjName, d);
                    m_iop.invoke(hmContext);
                } catch (ReturnBreakContinueException re) {
                    // A return signal goes on to the caller, a break ends the loop early, and a
                    // continue moves on to the next document.
                    if (re.isReturn())
                        throw re;
                    else if (re.isBreak())
                        break;
                    else if (re.isContinue())
                        continue;
                }
            }
        }

        // The loop gives no value, so the result is always null.
        Object oResult = null;
        return oResult;
    }

    /**
     * Get Java source for this operation
     * 
     * @return Java source
     */
    @Override
    public String getJava() {
        // The prefix ties the generated array variable to this operation's hash code; a hash code
        // of 42 gives the name "_42_aDocs".
        String sPrefix = "_" + Math.abs(this.hashCode()) + "_";
        String sDocObjName = ((GetOperation) m_iopDocObj).getObjName();

        StringBuffer sb = new StringBuffer();

        sb.append("\n");

        sb.append(getSourceAsComment(true));

        sb.append(getIndentation());

        String aDocsVarName = sPrefix + "aDocs";
        if (m_iopDocsList != null) {
            // The generated code follows _invoke: a list operand's HashMap becomes an array
            // through ScriptUtils.buildArrayFromHashMap, otherwise the array is read from
            // hmContext.
            sb.append("Object[] " + aDocsVarName + " = ScriptUtils.buildArrayFromHashMap((HashMap)"
                    + m_iopDocsList.getJava() + ");\n");
        } else {
            sb.append("Object[] " + aDocsVarName
                    + " = (Object[]) hmContext.get(ScriptContextEnum.DOCS_ENUM.db);\n");
        }

        // This matches the null check in _invoke, so a missing document array skips the loop.
        sb.append(getIndentation() + "if (null != " + aDocsVarName + ")\n");
        printOpeningBrace(sb);

        sb.append(getIndentation() + "for (int i = 0; i < " + aDocsVarName + ".length; i++)\n");
        printOpeningBrace(sb);

        String sValue = aDocsVarName + "[i]";

        sb.append(getIndentation());
        // A declared variable is assigned directly as a local, while an undeclared one is stored
        // in hmContext under its name.
        if (((GetOperation) m_iopDocObj).isDeclared()) {
            sb.append(sDocObjName + " = " + sValue + ";\n");
        } else {
            sb.append("hmContext.put(\"" + sDocObjName + "\", " + sValue + ");\n");
        }
        // The body's source sits inside the loop, and the two closing braces end the for block and
        // then the if block.
        sb.append(m_iop.getJava());
        printClosingBrace(sb);

        printClosingBrace(sb);
        return sb.toString();
    }

    /**
     * Get imports for this operation
     * 
     * @return list of imports required by this operation
     */
    @Override
    public HashSet getImports() {
        HashSet hs = super.getImports();
        // The added package lets the generated source refer to the document interface types.
        hs.add("com.ibm.ccd.docstore.interfaces.*");
        return hs;
    }
}
