/*
 * A widget whose behaviour comes from a script named by its widget type. _init strips the
 * "script:" prefix to find and load the script, fills a context map with the logger, renderer,
 * this widget and the top widget, then runs the script's init function if it has one. The
 * onchange, setProperty, render and renderForType hooks each run the script function of the same
 * name, if present, with that shared map and their arguments wrapped as constant operations. _init
 * must run before any other hook, because it is the only place m_script is set.
 */
package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.operation.ConstantNumberOperation;
import com.ibm.ccd.common.interpreter.operation.ConstantObjectOperation;
import com.ibm.ccd.common.interpreter.operation.ConstantStringOperation;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

public class ScriptedWidget extends AbstractWidget
{
    public static final String copyright =
    "Licensed Material - Property of Acme Widgets " +
    ", 5724-I68. Copyright Acme Widgets 2000, 2007" +
    " - All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with Acme Widgets.";

    private static Logger logger = Logger.getLogger(ScriptedWidget.class.getName());
    private static final String PREFIX_TYPE = "script:";
    private static final String INIT_FUNCTION_NAME = "init";
    private static final String ONCHANGE_FUNCTION_NAME = "onchange";
    private static final String SETPROPERTY_FUNCTION_NAME = "setProperty";
    private static final String RENDER_FUNCTION_NAME = "render";
    private static final String RENDERFORTYPE_FUNCTION_NAME = "renderForType";
    protected String m_sScriptPath;
    protected Script m_script;
    /**
     * Context handed to every script call; _init fills it, and the render hooks add the output
     * writer only for the length of one call.
     */
    protected HashMap m_hmContext;

    /**
     * script based widget; the script path is taken from the widget type
     */
    public ScriptedWidget(String sType)
    {
        m_sScriptPath = null;
        m_hmContext = new HashMap();
        setWidgetType(sType);
    }
    /**
     * Here the widget can be initialized
     */
    protected void _init() throws Exception
    {
        // Throws AustinException if the type lacks the prefix. Until this succeeds m_script stays
        // null, so the other hooks would fail on it.
        m_script = ScriptUtils.getScript(getScriptPathFromType(getWidgetType()));

        m_hmContext.put(ScriptContextEnum.LOGGER_ENUM.db   , logger);
        m_hmContext.put(ScriptContextEnum.RENDERER_ENUM.db , m_rend);
        m_hmContext.put(ScriptContextEnum.THIS_ENUM.db     , this);
        m_hmContext.put(ScriptContextEnum.TOP_ENUM.db      , getTopWidget());

        // Every script function is optional; a missing one is skipped without error.
        if( m_script.hasFunction(INIT_FUNCTION_NAME) )
            m_script.runFunction(m_hmContext, INIT_FUNCTION_NAME, new ArrayList());
    }
    /**
     * @param sModifiedPath modified path
     */
    protected void _onchange(String sModifiedPath) throws Exception
    {
        ArrayList params = new ArrayList();
        // The script gets the modified path as its single string argument.
        params.add(new ConstantStringOperation(sModifiedPath));
        if( m_script.hasFunction(ONCHANGE_FUNCTION_NAME) )
            m_script.runFunction(m_hmContext, ONCHANGE_FUNCTION_NAME, params);
    }
    /**
     * @param pn property name enumeration
     * @param oValue value of the property
     * @param f flag (see IWidget.ISetPropertyFlag)
     */
    protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception
    {
        ArrayList params = new ArrayList();
        params.add(new ConstantStringOperation(pn.getName()));
        params.add(new ConstantObjectOperation(oValue));
        // Arguments go in a fixed order (name, value, flag), with the flag passed as a number.
        params.add(new ConstantNumberOperation(new Integer(f.value())));
        if( m_script.hasFunction(SETPROPERTY_FUNCTION_NAME) )
            m_script.runFunction(m_hmContext, SETPROPERTY_FUNCTION_NAME, params);
    }
    /**
     * @param out the writer to write to
     */
    protected void _render(Writer out) throws Exception
    {
        // The writer is placed in the context so the script can write output through it.
        m_hmContext.put(ScriptContextEnum.OUT_ENUM.db, out);
        if( m_script.hasFunction(RENDER_FUNCTION_NAME) )
            m_script.runFunction(m_hmContext, RENDER_FUNCTION_NAME, new ArrayList());
        // Clears the writer so it does not outlive this render. If runFunction throws, this line
        // is skipped and the old writer stays in the map until the next render.
        m_hmContext.put(ScriptContextEnum.OUT_ENUM.db, null);
    }

    /**
     * @return widget type so we can find its xsl in the templates directory
     */
    public String getWidgetTypeForRendering()
    {
        // Fixed for every scripted widget, whatever script it runs.
        return "rendering/ScriptedWidget";
    }
    /**
     * @param out the writer to write to
     */
    protected void _renderForType(Writer out) throws Exception
    {
        m_hmContext.put(ScriptContextEnum.OUT_ENUM.db, out);
        if( m_script.hasFunction(RENDERFORTYPE_FUNCTION_NAME) )
            m_script.runFunction(m_hmContext, RENDERFORTYPE_FUNCTION_NAME, new ArrayList());
        m_hmContext.put(ScriptContextEnum.OUT_ENUM.db, null);
    }

    // private utils
    /**
     * @param sType input type (like script:test.MyWidget)
     * @return the scriptpath without the prefix (eg, "test.MyWidget")
     */
    private String getScriptPathFromType(String sType) throws AustinException
    {
        // The prefix must start at index 0: "script:test.MyWidget" gives substring(7),
        // "test.MyWidget", while "a script:x" is rejected.
        if( sType.indexOf(PREFIX_TYPE) == 0 )
        {
            return sType.substring(PREFIX_TYPE.length());
        }
        else
        {
            // The localized message gets the rejected type as its argument.
            throw new AustinException(
                AustinContext.getCurrentContext().getErrorMessage(
                ResourceList.RENDERING_ERROR_NOT_A_SCRIPTED,
            new Object[]{sType}));
        }
    }
}
