/*
 * Script operation that reads a named property from a widget by delegating to
 * ScriptOperationsWidget. _init takes the widget and property-name operations. _invoke evaluates
 * both against the context map and passes them to the static execute. getJava produces source that
 * calls that execute directly. The widget stays a plain Object, and no cast is applied to it here.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWidget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetWidgetPropertyOperation extends COperation {

    private static Logger logger = Logger.getLogger(GenGetWidgetPropertyOperation.class.getName());

    protected IOperation m_iopOWidget = null;
    protected IOperation m_iopSPropertyName = null;

    protected void _init(ArrayList al) throws AustinException {
        m_iopOWidget = (IOperation) al.get(0);
        // Both arguments are required, and a list with fewer than two elements makes get throw.
        m_iopSPropertyName = (IOperation) al.get(1);
    }

    /**
     * This method will only be used internally.
     */
    protected Object _invoke(HashMap hmContext) throws AustinException {
        Object oWidget = (m_iopOWidget != null) ? m_iopOWidget.invoke(hmContext) : null;
        // The property name is cast to String here, so a non-string result fails with a
        // ClassCastException before execute runs.
        String sPropertyName = (m_iopSPropertyName != null) ? (String) m_iopSPropertyName.invoke(hmContext)
            : null;

        return execute(hmContext, oWidget, sPropertyName);
    }

    /**
     * This method will be invoked by the generated operation class.
     */
    public static Object execute(HashMap hmContext, Object oWidget, String sPropertyName)
            throws AustinException {
        return ScriptOperationsWidget.getWidgetProperty(hmContext, oWidget, sPropertyName);
    }

    public String getReturnType() {
        return null;
    }

    public String getJava() {
        String oWidget = m_iopOWidget == null ? "null" : m_iopOWidget.getJava();
        String sPropertyName = m_iopSPropertyName == null ? "null" : m_iopSPropertyName.getJava();
        StringBuffer sb = new StringBuffer();
        // For example, widget code w and name code "label" produce
        // GenGetWidgetPropertyOperation.execute(hmContext , (Object) w, (String) "label").
        sb.append("GenGetWidgetPropertyOperation.execute(hmContext , (Object) " + oWidget + ", (String) "
                + sPropertyName + ")");

        return sb.toString();
    }

    public HashSet getImports() {
        HashSet hs = super.getImports();
        // Adds wildcard imports of the two rendering packages to the set inherited from COperation
        // for use by the emitted source.
        hs.add("com.ibm.ccd.rendering.interfaces.*");
        hs.add("com.ibm.ccd.rendering.widgets.*");

        return hs;
    }
}
