/*
 * Implements a script operation that fetches the permission for a path within a category view.
 * _init stores two child operations, and _invoke evaluates them against the context map to obtain
 * the view and the path. _invoke then passes them to the static execute, which takes the db
 * context from the same map and delegates to ScriptOperationsCtgview.getCtgViewPermission. getJava
 * emits source text that calls the same execute, so interpreted and generated code share one path.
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

public class GenGetCtgViewPermissionOperation extends COperation {
    private static Logger logger = Logger.getLogger(GenGetCtgViewPermissionOperation.class.getName());

    protected IOperation m_iopCtgView;

    protected IOperation m_iopPath;
    public GenGetCtgViewPermissionOperation() {
        m_iopCtgView = null;

        m_iopPath = null;
    }
    /**
     * Arguments are positional: index 0 supplies the view and index 1 the path, and a list shorter
     * than two makes ArrayList.get throw IndexOutOfBoundsException.
     */
    protected void _init(ArrayList al) throws AustinException {
        m_iopCtgView = (IOperation)al.get(0);

        m_iopPath = (IOperation)al.get(1);
    }
    protected Object _invoke(HashMap hmContext) throws AustinException {
        // A child left null yields a null argument rather than an error, while a child returning a
        // non-ICtgView value makes the cast throw ClassCastException.
        ICtgView ctgView = m_iopCtgView!=null ? (ICtgView)m_iopCtgView.invoke(hmContext) : null;

        String path = m_iopPath!=null ? (String)m_iopPath.invoke(hmContext) : null;
        return execute(hmContext , ctgView , path);
    }
public static Object execute(HashMap hmContext , ICtgView ctgView , String path) throws AustinException {
    AustinContext db;
    // If the map holds nothing under the db key, null is passed on as the db context.
    db = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    return ScriptOperationsCtgview.getCtgViewPermission(hmContext , ctgView , path , db);
}
    public String getReturnType() {
        return "java.lang.String";
    }
    public String getJava() {
        String sCtgView = m_iopCtgView==null ? "null" : m_iopCtgView.getJava();

        String sPath = m_iopPath==null ? "null" : m_iopPath.getJava();
        StringBuffer buff = new StringBuffer();
        // For children rendering as v and p this yields
        // GenGetCtgViewPermissionOperation.execute(hmContext , (ICtgView) v, (String) p), and a
        // null child renders as the literal null.
        buff.append("GenGetCtgViewPermissionOperation.execute(hmContext , (ICtgView) "+sCtgView+", (String) "+sPath+")");
        return buff.toString();
    }
    public HashSet getImports() {
        HashSet hs = super.getImports();
        hs.add("com.ibm.ccd.content.interfaces.*");
        hs.add("com.ibm.ccd.element.interfaces.*");
        hs.add("com.ibm.ccd.element.common.*");
        hs.add("com.ibm.ccd.common.util.*");
        return hs;
    }
}
