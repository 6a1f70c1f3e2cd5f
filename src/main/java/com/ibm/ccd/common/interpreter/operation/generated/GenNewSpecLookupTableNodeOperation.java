/*
 * Creates a lookup-table node in a spec from a script operation. _init stores four operand
 * operations, and _invoke evaluates each against the script context map before passing the results
 * to the static execute. execute reads the context stored under the db key and hands everything to
 * ScriptOperationsMutablespec.newSpecLookupTableNode. getJava emits source that calls the same
 * execute, so interpreted and generated code take one path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsMutablespec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenNewSpecLookupTableNodeOperation extends COperation {

    /**
     * Operands stay null until _init runs; a null operand is passed on as a null argument.
     */
    public GenNewSpecLookupTableNodeOperation() {
        m_iopSpecObj = null;
        m_iopSPath = null;
        m_iopLkpTableName = null;
        m_iopNOrder = null;
    }

    /**
     * Needs at least four entries, in the order spec, path, table name, order; a shorter list
     * throws IndexOutOfBoundsException.
     */
    protected void _init(ArrayList alArray) throws AustinException {
        m_iopSpecObj = (IOperation) alArray.get(0);
        m_iopSPath = (IOperation) alArray.get(1);
        m_iopLkpTableName = (IOperation) alArray.get(2);
        m_iopNOrder = (IOperation) alArray.get(3);
    }

    /**
     * Operands are evaluated left to right; a result of the wrong type, such as a non-Integer
     * order, throws ClassCastException.
     */
    protected Object _invoke(HashMap hmContext) throws AustinException {
        Object specObj = m_iopSpecObj != null ? m_iopSpecObj.invoke(hmContext) : null;
        String sPath = m_iopSPath != null ? (String) m_iopSPath.invoke(hmContext) : null;
        String lkpTableName = m_iopLkpTableName != null ? (String) m_iopLkpTableName.invoke(hmContext) : null;
        Integer nOrder = m_iopNOrder != null ? (Integer) m_iopNOrder.invoke(hmContext) : null;
        return execute(hmContext, specObj, sPath, lkpTableName, nOrder);
    }

    public static Object execute(HashMap hmContext, Object specObj, String sPath, String lkpTableName, Integer nOrder) throws AustinException {
        // If nothing is stored under the db key, a null context is passed on unchanged.
        AustinContext austinContext = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        return ScriptOperationsMutablespec.newSpecLookupTableNode(hmContext, specObj, sPath, lkpTableName, nOrder, austinContext);
    }

    public String getReturnType() {
        return null;
    }

    // Builds the Java source that calls execute with the operands' generated code.
    public String getJava() {
        // A missing operand emits the literal null, so the generated call always has four
        // arguments.
        String sSpecObjJavaCode = m_iopSpecObj == null ? "null" : m_iopSpecObj.getJava();
        String sSPathJavaCode = m_iopSPath == null ? "null" : m_iopSPath.getJava();
        String sLkpTableNameJavaCode = m_iopLkpTableName == null ? "null" : m_iopLkpTableName.getJava();
        String sNOrderJavaCode = m_iopNOrder == null ? "null" : m_iopNOrder.getJava();
        StringBuffer sbBuffer = new StringBuffer();
        // The casts give a bare null a type; the emitted code expects a variable named hmContext
        // in scope.
        sbBuffer.append((new StringBuilder("GenNewSpecLookupTableNodeOperation.execute(hmContext , (Object) ")).append(sSpecObjJavaCode).append(", (String) ").append(sSPathJavaCode).append(", (String) ").append(sLkpTableNameJavaCode).append(", (Integer) ").append(sNOrderJavaCode).append(")").toString());
        return sbBuffer.toString();
    }

    public HashSet getImports() {
        // Adds the element packages to the inherited imports so the emitted source can compile.
        HashSet hsImportList = super.getImports();
        hsImportList.add("com.ibm.ccd.element.interfaces.*");
        hsImportList.add("com.ibm.ccd.element.common.*");
        return hsImportList;
    }

    protected IOperation m_iopSpecObj;
    protected IOperation m_iopSPath;
    protected IOperation m_iopLkpTableName;
    protected IOperation m_iopNOrder;
    private static Logger logger = Logger.getLogger(com.ibm.ccd.common.interpreter.operation.generated.GenNewSpecLookupTableNodeOperation.class.getName());

}
