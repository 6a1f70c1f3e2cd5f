/*
 * Exposes setting a catalog's default view as an interpreter operation. _init stores two child
 * operations, _invoke evaluates them against the context map, and the static execute takes the
 * database context from that map and delegates to ScriptOperationsCtgview.setDefaultCtgView.
 * getJava emits source text that calls the same execute, and getImports supplies the types that
 * source casts to.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCtgview;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICtgView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Generated operation, used to process the ScriptOperationsCtgview.setDefaultCtgView method.
 */

public class GenSetDefaultCtgViewOperation extends COperation {

    private static Logger logger = Logger.getLogger(GenSetDefaultCtgViewOperation.class.getName());


    /**
     * Child operations that yield the catalog and the view; either may stay null, and the matching
     * argument is then passed on as null.
     */
    protected IOperation m_iopCtg;
    protected IOperation m_iopCtgView;

    public GenSetDefaultCtgViewOperation() {
        m_iopCtg = null;
        m_iopCtgView = null;
    }

    /**
     * Expects the catalog operation first and the view operation second; a list with fewer than
     * two elements makes ArrayList.get throw IndexOutOfBoundsException.
     */
    protected void _init(ArrayList al) throws AustinException {
            m_iopCtg = (IOperation) al.get(0);
            m_iopCtgView = (IOperation) al.get(1);

    }

    protected Object _invoke(HashMap hmContext) throws AustinException {
        // Evaluate all the input parameter operations.
        ICatalog ctg = null;
        if ( m_iopCtg != null )
           ctg = (ICatalog) m_iopCtg.invoke(hmContext);
        ICtgView ctgView = null;
        if ( m_iopCtgView != null )
           ctgView = (ICtgView) m_iopCtgView.invoke(hmContext);

        return execute(hmContext, ctg, ctgView);
    }

    public static Object execute(HashMap hmContext, ICatalog ctg, ICtgView ctgView) throws AustinException {
        AustinContext ctx = null;
        // If the map has no entry under this key, ctx is null and is passed on unchanged.
        ctx = (AustinContext) hmContext.get( ScriptContextEnum.CTX_ENUM.db );


        return ScriptOperationsCtgview.setDefaultCtgView(hmContext, ctg, ctgView, ctx);

    }

    public String getReturnType() {
        // Not implemented.
        return null;
    }

    public String getJava() {

        // A null child is written as the literal null, so the generated call still passes a cast
        // null argument.
        String parm0 = (String) ((m_iopCtg == null)? "null" : m_iopCtg.getJava());
        String parm1 = (String) ((m_iopCtgView == null)? "null" : m_iopCtgView.getJava());

        StringBuffer sb = new StringBuffer();
        sb.append("GenSetDefaultCtgViewOperation.execute(hmContext"
          + " , (com.ibm.ccd.content.interfaces.ICatalog) " + parm0
          + ", (com.ibm.ccd.content.interfaces.ICtgView) " + parm1
          + ")");

        String result = sb.toString();

        return result;
    }

    public HashSet getImports() {

        // Extends the superclass's import set with the two interface types named in the casts that
        // getJava emits.
        HashSet hs = super.getImports();

        hs.add("com.ibm.ccd.content.interfaces.ICatalog");
        hs.add("com.ibm.ccd.content.interfaces.ICtgView");

        return hs;
    }

}
