/*
 * Implements a one-argument script operation that reports the type of a category view. The child
 * operation set by _init is evaluated in _invoke against the context map, and the result is handed
 * to the static execute. That method reads the db context from the same map and delegates to
 * ScriptOperationsCtgview.getCtgViewType, and getJava emits a call to the same execute.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCtgview;
import com.ibm.ccd.content.interfaces.ICtgView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetCtgViewTypeOperation extends COperation {
    private static Logger logger = Logger.getLogger(GenGetCtgViewTypeOperation.class.getName());

    protected IOperation m_iopCtgView;
    public GenGetCtgViewTypeOperation() {
        m_iopCtgView = null;
    }
    protected void _init(ArrayList al) throws AustinException {
        // Only index 0 is read, so an empty list makes ArrayList.get throw
        // IndexOutOfBoundsException.
        m_iopCtgView = (IOperation)al.get(0);
    }
    protected Object _invoke(HashMap hmContext) throws AustinException {
        // With no child set, execute receives a null view instead of failing here.
        ICtgView ctgView = m_iopCtgView!=null ? (ICtgView)m_iopCtgView.invoke(hmContext) : null;
        return execute(hmContext , ctgView);
    }
public static Object execute(HashMap hmContext , ICtgView ctgView) throws AustinException {
    AustinContext db;
    db = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    return ScriptOperationsCtgview.getCtgViewType(hmContext , ctgView , db);
}
    public String getReturnType() {
        // Unlike the permission operation, which declares java.lang.String, this returns null
        // rather than a type name.
        return null;
    }
    public String getJava() {
        String sCtgView = m_iopCtgView==null ? "null" : m_iopCtgView.getJava();
        StringBuffer buff = new StringBuffer();
        // A child rendering as v yields GenGetCtgViewTypeOperation.execute(hmContext , (ICtgView)
        // v).
        buff.append("GenGetCtgViewTypeOperation.execute(hmContext , (ICtgView) "+sCtgView+")");
        return buff.toString();
    }
    public HashSet getImports() {
        HashSet hs = super.getImports();
        // Only the content interfaces package is added, since the emitted call refers to no other
        // type beyond those from the base imports.
        hs.add("com.ibm.ccd.content.interfaces.*");
        return hs;
    }
}
