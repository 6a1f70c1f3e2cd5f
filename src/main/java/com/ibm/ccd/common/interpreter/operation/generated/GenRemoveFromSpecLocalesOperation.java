/*
 * Wraps a script operation that removes locales from a spec. _init stores two child operations,
 * and _invoke evaluates both against the script context map. It then hands their results to the
 * static execute, which takes the database context from that map and delegates to
 * ScriptOperationsSpec.removeFromSpecLocales. getJava emits a source call to the same execute, so
 * interpreted and generated code follow one path. Until _init runs, both children stay null, so
 * invoke passes nulls and getJava emits the literal null.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsSpec;
import com.ibm.ccd.element.interfaces.IMutableSpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenRemoveFromSpecLocalesOperation extends COperation {
    
    private static Logger logger = Logger.getLogger(GenRemoveFromSpecLocalesOperation.class.getName());
    
    protected IOperation m_iopSpec;
    protected IOperation m_iopArgLocales;

    public GenRemoveFromSpecLocalesOperation() {
        m_iopSpec = null;
        m_iopArgLocales = null;
    }

    protected void _init(ArrayList al) throws AustinException {
        // The list must hold at least two entries, the spec at index 0 and the locales at index 1;
        // fewer makes ArrayList.get throw IndexOutOfBoundsException.
        m_iopSpec = (IOperation)al.get(0);
        m_iopArgLocales = (IOperation)al.get(1);
    } //_init()

    protected Object _invoke(HashMap hmContext)
        throws com.ibm.ccd.common.error.AustinException {
        IMutableSpec spec = null;
        HashMap argLocales = null;
        // A child whose result is not of the cast type causes a ClassCastException here.
        if ( m_iopSpec != null ) spec = (IMutableSpec) m_iopSpec.invoke(hmContext);
        if ( m_iopArgLocales != null ) argLocales = (HashMap) m_iopArgLocales.invoke(hmContext);

        return execute(hmContext , spec, argLocales);
    }

    public static Object execute(HashMap hmContext , IMutableSpec spec, HashMap argLocales)
        throws com.ibm.ccd.common.error.AustinException {
        // If the map has no entry under the db key, ctx is null and is passed on unchanged.
        AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        return ScriptOperationsSpec.removeFromSpecLocales(hmContext,
											spec, argLocales,
											ctx);
    }

    public String getReturnType() { return null; }
    public String getJava() {
        String sSpec = m_iopSpec == null ? "null" : m_iopSpec.getJava();
        String sArgLocales = m_iopArgLocales == null ? "null" : m_iopArgLocales.getJava();

        StringBuffer sb = new StringBuffer();
        // For children rendering as s and m this yields
        // GenRemoveFromSpecLocalesOperation.execute(hmContext ,
        // (com.ibm.ccd.element.interfaces.IMutableSpec) s, (HashMap) m).
        sb.append("GenRemoveFromSpecLocalesOperation.execute(hmContext " +
            ", (com.ibm.ccd.element.interfaces.IMutableSpec) " + sSpec + 
            ", (HashMap) " + sArgLocales +
            ")");
        return sb.toString();
    }

    public HashSet getImports() {
        // Extends the parent's import set rather than replacing it.
        HashSet ret = super.getImports();
        ret.add("com.ibm.ccd.common.util.*");
        return ret;
    }
}
