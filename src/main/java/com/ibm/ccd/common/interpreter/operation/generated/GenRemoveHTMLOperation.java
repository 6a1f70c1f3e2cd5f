/*
 * Wraps a one-argument script operation that strips HTML from a value's text form. _invoke
 * evaluates the single child and passes its result to the static execute, which converts it to a
 * string and calls StringUtils.removeHTML. getJava emits a source call to that same execute, so
 * interpreted and generated code share it.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenRemoveHTMLOperation extends COperation {
    
    private static Logger logger = Logger.getLogger(GenRemoveHTMLOperation.class.getName());
    
    protected IOperation m_iopO;

    public GenRemoveHTMLOperation() {
        m_iopO = null;
    }

    protected void _init(ArrayList al) throws AustinException {
        // The list must hold at least one entry, or ArrayList.get throws
        // IndexOutOfBoundsException.
        m_iopO = (IOperation)al.get(0);
    } //_init()

    protected Object _invoke(HashMap hmContext)
        throws com.ibm.ccd.common.error.AustinException {
        Object o = null;
        if ( m_iopO != null ) o = m_iopO.invoke(hmContext);

        return execute(hmContext , o);
    }

    public static Object execute(HashMap hmContext , Object o)
        throws com.ibm.ccd.common.error.AustinException {
        // Concatenating with an empty string turns a null value into the text null instead of
        // failing, so a missing child yields removeHTML("null").
        return StringUtils.removeHTML(o + "");
    }

    public String getReturnType() { return "java.lang.String"; }
    public String getJava() {
        String sO = m_iopO == null ? "null" : m_iopO.getJava();

        StringBuffer sb = new StringBuffer();
        // A child rendering as x yields GenRemoveHTMLOperation.execute(hmContext , (Object) x).
        sb.append("GenRemoveHTMLOperation.execute(hmContext " +
            ", (Object) " + sO + 
            ")");
        return sb.toString();
    }

    public HashSet getImports() {
        HashSet ret = super.getImports();
        // No imports are added beyond the parent's.
        return ret;
    }
}
