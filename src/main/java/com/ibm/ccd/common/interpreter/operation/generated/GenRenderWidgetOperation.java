/*
 * Renders a widget from script. `_init` stores two child operations from its argument list.
 * `_invoke` evaluates each one that is set against the context map, casts the second result to a
 * `Writer`, and hands both to the static `execute`. `execute` reads the HTTP request and the
 * current widget from the context and delegates to `ScriptOperationsWidget.renderWidget`.
 * `getJava` emits a call to that same `execute`, so interpreted and generated code share one path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import javax.servlet.http.HttpServletRequest;

public class GenRenderWidgetOperation extends COperation {

    private static Logger logger = Logger.getLogger(GenRenderWidgetOperation.class.getName());

    protected IOperation m_iopOWidget;
    protected IOperation m_iopOut;

    public GenRenderWidgetOperation() {
        super();
        m_iopOWidget = null;
        m_iopOut = null;
    }

    @Override
    protected void _init(ArrayList al) throws AustinException {
        // The list needs at least two entries, or `get` throws `IndexOutOfBoundsException`. A null
        // entry is allowed, and `_invoke` then passes null for that argument.
        m_iopOWidget = (IOperation)al.get(0);
        m_iopOut = (IOperation)al.get(1);
    }

    @Override
    protected Object _invoke( HashMap hmContext ) throws AustinException {
        Object oWidget = null;
        if (m_iopOWidget != null){
            oWidget = m_iopOWidget.invoke(hmContext);
        }
        Writer out = null;
        if (m_iopOut != null){
            // A non-`Writer` result throws `ClassCastException` here.
            out = (Writer)m_iopOut.invoke(hmContext);
        }
        return execute(hmContext, oWidget, out);
    }

    public static Object execute(HashMap hmContext, Object oWidget, Writer out) throws AustinException {
        // Missing context keys yield null request or widget, which are passed on unchanged.
        HttpServletRequest req = (HttpServletRequest)hmContext.get(ScriptContextEnum.HTTP_REQUEST_ENUM.db);
        IWidget thisWidget = (IWidget)hmContext.get(ScriptContextEnum.THIS_ENUM.db);

        return com.ibm.ccd.common.script.ScriptOperationsWidget.renderWidget(hmContext, oWidget, out, req, thisWidget);
    }

    @Override
    public String getReturnType() {
        // Always null, so no return type is declared.
        String resultValue = null;

        return resultValue;
    }

    @Override
    public String getJava() {
        String m_oWidgetJava = (m_iopOWidget == null)?"null":m_iopOWidget.getJava();
        String m_outJava = (m_iopOut == null)?"null":m_iopOut.getJava();
        StringBuffer result = new StringBuffer();

        // With a null widget operation and an output operation emitting `w`, this gives
        // `GenRenderWidgetOperation.execute(hmContext , (Object) null, (Writer) w)`. The generated
        // code must have `hmContext` in scope.
        result.append("GenRenderWidgetOperation.execute(hmContext"+" , (Object) "+m_oWidgetJava+", (Writer) "+m_outJava+")");

        return result.toString();
    }

    @Override
    public HashSet getImports(){
        HashSet imports = super.getImports();
        // These imports cover the widget, servlet and `Writer` types used around emitted calls.
        imports.add("com.ibm.ccd.rendering.interfaces.*");
        imports.add("javax.servlet.http.*");
        imports.add("java.io.*");
        return imports;
    }
}
