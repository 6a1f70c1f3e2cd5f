package com.ibm.ccd.rendering.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.rendering.interfaces.IRenderer;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.interfaces.IWidgetsManager;

import java.io.Writer;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import javax.servlet.http.HttpServletRequest;

/** 
 * Renders a widget tree, either fully for the main page or incrementally
 * for the iframe posted back from it.
 */
public class SmartRenderer implements IRenderer
{
    private static Logger logger = Logger.getLogger(SmartRenderer.class.getName());

    /**
     * Name of the bPostedForIFrame property
     */
    public final static String B_POSTEDFORIFRAME = "bPostedForIFrame";

    /**
     * The sub widget path that is rendered
     */
    protected String            m_sSubWidgetPath      = null;

    /**
     * A flag indicating whether this request is originating from an iframe
     */
    protected boolean           m_bPostedForIFrame    = false;

    /**
     * The current sub-menu.
     */
    protected int m_subMenu = 0;

    /**
     * Reference to the ancestor widgets manager
     */
    protected IWidgetsManager   m_wmgr                = null;

    /**
     * Type of the top widget rendered
     */
    protected String            m_sTopWidgetType      = null;

    /**
     * Path to the top widget rendered
     */
    protected String            m_sTopWidgetPath      = null;

    /**
     * Name of the top widget rendered
     */
    protected String            m_sTopWidgetName      = null;

    /**
     * Is in debug mode
     */
    protected boolean           m_bDebug              = false;

    /**
     * Current request
     */
    protected HttpServletRequest   m_request             = null;
    private boolean            m_bRenderBare;

    /**
     * Public constructor.
     *
     * @param sRootWidgetType type of the root widget
     * @param sRootWidgetName name of the root widget
     * @param subMenu         the selected menu
     */
    public SmartRenderer(String sRootWidgetType, String sRootWidgetName, int subMenu)
    {
        m_sSubWidgetPath      = null;
        m_bPostedForIFrame    = false;
        m_wmgr                = null;
        m_sTopWidgetType      = null;
        m_sTopWidgetPath      = null;
        m_sTopWidgetName      = null;
        m_bDebug              = false;
        m_request             = null;

        m_wmgr = new WidgetsManager(this);
        m_sTopWidgetType = sRootWidgetType;
        m_sTopWidgetName = sRootWidgetName;
        // The top widget's path is the root widget name placed under "/".
        m_sTopWidgetPath = StringUtils.concatPath("/", sRootWidgetName);
        m_subMenu = subMenu;
    }

    /**
     * Set or unset the debug mode
     * @param bDebug debug mode
     */
    public void setDebug(boolean bDebug)
    {
        m_bDebug = bDebug;
    }

    /**
     * Returns the type of the root widget for this renderer.
     * 
     * @return the type as a string.
     */
    public String getTopWidgetType()
    {
        return m_sTopWidgetType;
    }

    /**
     * Returns the name of the root widget for this renderer.
     * 
     * @return the name as a string.
     */
    public String getTopWidgetName()
    {
        return m_sTopWidgetName;
    }

    /**
     * Gets the activated menu
     * @return the activated menu
     */
    public int getSubMenu()
    {
        return m_subMenu;
    }

    /**
     * The debug mode is the mode where the rendering take into account all the
     * debug info and drawings.
     * 
     * @return true if the renderer is in debug mode.
     */
    public boolean isDebug()
    {
        return m_bDebug;
    }

    /**
     * Returns the current request for this renderer.
     * 
     * @return the current request
     */
    public HttpServletRequest getRequest()
    {
        return m_request;
    }

    /**
     * Returns the widgets manager for this renderer.
     * 
     * @return the widgets manager
     */
    public IWidgetsManager getWidgetsManager()
    {
        return m_wmgr;
    }

    /**
     * Implement the corresponding interface method.
     * 
     * @return top widget
     */
    public IWidget getTopWidget()
    {
        return m_wmgr.getWidget(m_sTopWidgetType, m_sTopWidgetPath, null);
    }

    /**
     * Implement the comporresponding interface method.
     * 
     * @param out writer
     */
    public void render(Writer out)
    {
        // A full render starts from the top widget's path.
        render(out, getTopWidget().getWidgetPath());
    }

    /**
     * Implement the corresponding inteface method. Net result is that the inner
     * widgets of this main widget are aware of the request being processed.
     * 
     * @param request Current request
     */
    public void processRequest(HttpServletRequest request)
    {
        // These flags stay on the instance after this call and decide how the next render call
        // behaves. A missing bUpdate parameter counts as true, so a request applies its values
        // unless it sends bUpdate=false.
        m_bPostedForIFrame = StringUtils.checkBoolean(request.getParameter(B_POSTEDFORIFRAME), false);
        boolean bUpdate = StringUtils.checkBoolean(request.getParameter("bUpdate"/*NON-NLS*/), true);
        m_bRenderBare = StringUtils.checkBoolean(request.getParameter("renderbare"/*NON-NLS*/), false);
        if (bUpdate)
        {
            // The request is exposed through getRequest only while values are being applied.
            // Outside this block getRequest returns null.
            m_request = request;
            AustinContext ctx = AustinContext.getCurrentContext();
            ctx.getCatalogMgr().initDynamicSelectionIdSortedItemIdsMap();
            // The finally block stops the catalog manager's dynamic selection map even when
            // applying a value throws. This keeps init and stop paired for each request.
            try
            {
                updateValues(request);
                m_wmgr.notifyAsyncListeners();
            }
            finally
            {
                ctx.getCatalogMgr().stopDynamicSelectionIdSortedItemIdsMap();
            }
            m_request = null;
        }
    }

    /**
     * Get the active sub widget path / displayed one
     * @return the current sub widget path
     */
    public String getSubWidgetPath()
    {
        return m_sSubWidgetPath;
    }

    /**
     * Implements the performRendering
     * 
     * @param out       writer
     * @param sSubWidgetPath sub widget path to render
     */
    public synchronized void render(Writer out, String sSubWidgetPath)
    {
        // Begin and end use the same label, and the finally block always ends the iteration.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("SmartRenderer::render"/*NON-NLS*/);
        try
        {
            // The path is recorded before rendering starts, so getSubWidgetPath reports this
            // call's path even when rendering fails.
            m_sSubWidgetPath = sSubWidgetPath;

            IWidget widget = m_wmgr.getExistingWidget(sSubWidgetPath);
            // Bare rendering writes only the widget and does not open the dynamic selection map.
            if (m_bRenderBare)
            {
                renderBare(out, widget);
            }
            else
            {

                AustinContext ctx = AustinContext.getCurrentContext();
                ctx.getCatalogMgr().initDynamicSelectionIdSortedItemIdsMap();
                try
                {
                    // This uses the iframe flag set by the last processRequest. A request without
                    // bPostedForIFrame gets the full main page.
                    if (!m_bPostedForIFrame)
                        renderForMain(out, widget);
                    else
                        renderForIFrame(out, widget);
                }
                finally
                {
                    ctx.getCatalogMgr().stopDynamicSelectionIdSortedItemIdsMap();
                }
            }
        }
        catch (Throwable t)
        {
            // put exception into the logger and then carry on
            logger.error(
                    MessageUtils.getErrorMessage(ResourceList.RENDERING_ERROR_RENDER_EXCEPTION, new Object[] { this.m_sTopWidgetType, sSubWidgetPath }), t);
        }
        finally
        {
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("SmartRenderer::render"/*NON-NLS*/);
        }
    }

    /**
     * Called to parse all parameters and update all widget values.
     * 
     * @param request request
     */
    protected void updateValues(HttpServletRequest request)
    {
        // Changed marks are cleared first, so afterwards only widgets touched by this request are
        // marked as changed.
        m_wmgr.clearChanged();
        for (Enumeration names = request.getParameterNames(); names.hasMoreElements();)
        {
            String name = (String) names.nextElement();
            // Parameter names are HTML-escaped before they are used as widget paths. Owners are
            // therefore looked up by the escaped form of the name.
            String sPath = decodePath(name);
            Object oValue;
            String[] asValues = request.getParameterValues(name);
            // A parameter sent once is passed on as a plain string. A repeated parameter is passed
            // as a map built from all of its values.
            if (asValues.length == 1)
                oValue = asValues[0];
            else
                oValue = ScriptUtils.buildHashMapFromArray(asValues);
            IWidget widget = m_wmgr.getWidgetOwningPath(sPath);
            // When no widget owns the path, the value is stored on the top widget under the full
            // path prefixed with "$fromRequest$".
            if (widget == null)
            { // this is probably a "top" widget "invisible" on a JSP page :
              // probably should not happen really...
                getTopWidget().setProperty(new IWidget.PropertyName("$fromRequest$" + sPath), oValue);
            }
            else
            {
                // The owning widget receives the property relative to its own path, not the full
                // request path.
                IWidget.IPropertyName sRelativePath = widget.computeRelativePath(sPath);
                widget.setProperty(sRelativePath, oValue);
            }

        }
    }

    /**
     * Gets the widgets to render for main JSP
     * 
     * @return the widgets to render for main JSP
     */
    protected Set getWidgetsForType()
    {
        // In debug mode the set is sorted by rendering type, which gives a stable output order.
        // Non-debug order depends on the HashSet.
        Set hsWidgets;
        if (m_bDebug)
            hsWidgets = new TreeSet(new Comparator()
            {
                public int compare(Object o1, Object o2)
                {
                    return ((IWidget) o1).getWidgetTypeForRendering().compareTo(((IWidget) o2).getWidgetTypeForRendering());
                }
            });
        else
            hsWidgets = new HashSet();
        HashSet hsTypes = new HashSet(); // quick check
        Set paths = getWidgetsManager().getWidgetsPaths();
        Iterator pathIterator = paths.iterator();
        while (pathIterator.hasNext())
        {
            String sPath = (String) pathIterator.next();
            IWidget widget = getWidgetsManager().getExistingWidget(sPath);
            String sType = widget.getWidgetTypeForRendering();
            // Only the first widget met for each rendering type is kept. Which one that is depends
            // on the manager's path iteration order.
            if (!hsTypes.contains(sType))
            {
                hsWidgets.add(widget);
                hsTypes.add(sType);
            }
        }
        return hsWidgets;
    }

    /**
     * Render the type-level output of each of the given widgets.
     * 
     * @param widgets widgets to renders
     * @param out     out writer
     * @throws AustinException if the rendering has returned an exception
     */
    protected void renderForType(Set widgets, Writer out) throws AustinException
    {
        Iterator iterator = widgets.iterator();
        while (iterator.hasNext())
        {
            IWidget widget = (IWidget) iterator.next();
            widget.renderForType(out);
        }
    }

    /**
     * Main render for the main JSP.
     * 
     * @param out    writer
     * @param widget widget
     * @throws Exception if the rendering has returned an exception
     */
    protected void renderForMain(Writer out, IWidget widget) throws Exception
    {
        String sSubWidgetPath = widget.getWidgetPath();
        // substring(1) drops the leading "/". For example, "/root/grid" becomes "root_grid", which
        // gives "frame_root_grid" and "form_root_grid".
        String sUID = StringUtils.replaceString(sSubWidgetPath.substring(1), "/"/*NON-NLS*/, "_"/*NON-NLS*/);
        String sFrameName = "frame_"/*NON-NLS*/ + sUID;
        String sFormName = "form_"/*NON-NLS*/ + sUID;
        // The postback iframe is 0x0 and hidden. Debug mode makes it 800x100, so its output can be
        // seen.
        String nFrameWidth = "0"/*NON-NLS*/;
        String nFrameHeight = "0"/*NON-NLS*/;

        if (m_bDebug)
        {
            nFrameWidth = "800"/*NON-NLS*/;
            nFrameHeight = "100"/*NON-NLS*/;
        }

        out.write("<script src=\"/js/includefiles/js/menu_jsp_include.jsp\"></script>"/*NON-NLS*/);
        out.write("<script src=\"/js/includefiles/js/smartrenderer_js_include.jsp\"></script>"/*NON-NLS*/);
        out.write("<script src=\"/js/includefiles/js/utils_js_include.jsp\"></script>"/*NON-NLS*/);
        out.write("<script src=\"/js/modules/utils.js\"></script>"/*NON-NLS*/);
        out.write("<script src=\"/js/menu.jsp\"></script>"/*NON-NLS*/);
        out.write("<script src=\"/js/ShortcutModifiers.jsp\"></script>"/*NON-NLS*/);
        out.write("<script src=\"/ccd_rendering/smartrenderer.js\"></script>"/*NON-NLS*/);
        out.write("<script src=\"/js/ccd_rendering/renderingutils.jsp\"></script>"/*NON-NLS*/);
        out.write("<script src=\"/ccd_content/gridrowheader.js\"></script>"/*NON-NLS*/);

        out.write("<script language=\"javascript\">var needToConfirm = true; var clickCount = 0; var linkElt =\"\";</script>"/*NON-NLS*/);

        out.write("<script> ");
        out.write("window.onbeforeunload = freeTopWidgetIfMain;");
        // The main page passes the frame name and false. renderForIFrame passes null and true.
        out.write("g_rend = new Renderer(\"" + sFrameName + "\", \"" + sFormName + "\", " + "false" + "); ");
        out.write("</script> "/*NON-NLS*/);

        // Type-level output is written once per rendering type and before any widget instance is
        // rendered.
        renderForType(getWidgetsForType(), out);

        out.write("<script> ");
        out.write("document.onkeydown= doc_onkeydown;");
        out.write("document.enableOC = true;");
        out.write("document.onclick= function() { if( document.enableOC ) { doc_onclick(); } };");
        out.write("document.writeln(\"<table border=0 cellspacing=0 cellpadding=0 width='100%'><tr>\");");
        out.write("document.writeln(\"<iframe src='/blank.html' application=yes style='height:" + nFrameHeight + "; width:" + nFrameWidth + ";' name='" + sFrameName
                + "'></iframe>\"); ");
        // 332 is the menu URL id the iframe form posts back to
        out.write("document.writeln(\"<form name='" + sFormName + "' method=post target='" + sFrameName + "' action='" + Tools.getURL(332) + "'"+ " blocked=false>\"); ");
        // These hidden fields make the iframe postback arrive with bPostedForIFrame=true and
        // bUpdate=true. processRequest then applies the values, and render takes the iframe path.
        out.write("document.writeln(\"<input type=hidden name='" + B_POSTEDFORIFRAME + "' value='true'>\"); ");
        out.write("document.writeln(\"<input type=hidden name='bUpdate' value='true'>\"); ");
        out.write("document.writeln(\"<input type=hidden name='type' value='" + m_sTopWidgetType + "'>\"); ");
        out.write("document.writeln(\"<input type=hidden name='name' value='" + m_sTopWidgetPath + "'>\"); ");
        out.write("document.writeln(\"<input type=hidden name='subwidgetpath' value='" + sSubWidgetPath + "'>\"); ");
        out.write("document.writeln(\"<input type=hidden name='freetopwidget' value='false'>\"); ");
        out.write("</script> "/*NON-NLS*/);
        out.write("<td>"/*NON-NLS*/);

        // The widget is invalidated before the full render. The tree is then marked invalidated
        // after the first page load.
        widget.invalidate();
        widget.render(out, null);
        
        out.write("</td>"/*NON-NLS*/);
        out.write("</form> ");
        out.write("</tr></table>"/*NON-NLS*/);
        out.write("<script>"/*NON-NLS*/);

        out.write("function myEval(expression)");
        out.write("{");
        out.write("    eval(expression);");
        out.write("}");
        // Delayed evaluations run only after the whole widget markup has been written.
        out.write("flushDelayedEval()");
        
        out.write("</script>"/*NON-NLS*/);
        out.write("<iframe style=\"display:none\" name=\"history_frame\" href=\"blank.html\"></iframe>"/*NON-NLS*/);
    }

    /**
     * Render for the exceptional case when only the top widget is to be rendered.
     * 
     * @param out    writer
     * @param widget widget
     * @throws Exception if the rendering has returned an exception
     */
    protected void renderBare(Writer out, IWidget widget) throws Exception
    {
        widget.render(out, null);
        out.write("<script> "/*NON-NLS*/);
        // The parent page's cursor is reset once the content has been written.
        out.write("parent.document.body.style.cursor = 'default'; "/*NON-NLS*/);
        out.write("</script> "/*NON-NLS*/);
    }

    /**
     * Render for a tolplevel iframe inside the main.
     * 
     * @param out    writer
     * @param widget widget
     * @throws Exception if the rendering has returned an exception
     */
    protected void renderForIFrame(Writer out, IWidget widget) throws Exception
    {
        String sSubWidgetPath = widget.getWidgetPath();
        String sUID = StringUtils.replaceString(sSubWidgetPath.substring(1), "/"/*NON-NLS*/, "_"/*NON-NLS*/);
        String sFormName = "form_"/*NON-NLS*/ + sUID;

        out.write("<script src=\"/js/ShortcutModifiers.jsp\"></script>"/*NON-NLS*/);
        out.write("<script src=\"/ccd_rendering/smartrenderer.js\"></script>"/*NON-NLS*/);
        out.write("<script> ");
        out.write("g_rend = new Renderer(null, \"" + sFormName + "\", " + "true" + "); ");
        out.write("</script> "/*NON-NLS*/);

        smartRender(out, widget);

        out.write("<script> ");
        // flush() runs after every invalidated subtree has been written and synced, and before the
        // parent cursor is reset.
        out.write("flush(); ");
        out.write("parent.document.body.style.cursor = 'default'; ");
        out.write("</script> "/*NON-NLS*/);
    }

    /**
     * Smart render an invalidated subtree.
     * 
     * @param out    Writer where the rendering must be written.
     * @param widget The widget whose subtree is to be smart rendered
     * @throws Exception any rendering exception
     */
    protected void smartRender(Writer out, IWidget widget) throws Exception
    {
        // The label includes the widget path, so nested calls produce separate begin and end pairs
        // in the perf log.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("SmartRenderer::smartRender::path=" + widget.getWidgetPath());
        try
        {
            // An invalidated widget is re-rendered whole, children included, and its children are
            // not visited again. Only valid widgets are walked further down to find invalidated
            // descendants.
            if (!widget.isInvalidated())
            {
                for (int i = 0; i < widget.getChildrenRenderedWidgets().size(); i++)
                    smartRender(out, (IWidget) widget.getChildrenRenderedWidgets().get(i));
            }
            else
            {
                widget.render(out, null);
                // The span written into the iframe is copied into the parent page's element with
                // the same span id.
                out.write("<script>syncElements(document, parent.document, \""/*NON-NLS*/ + widget.getSpanId() + "\"); </script>"/*NON-NLS*/);
            }
        }
        catch (Exception e)
        {
            // Every recursion level wraps what it catches, so a failure deep in the tree arrives
            // wrapped once per level.
            throw new AustinException(e);
        }
        finally
        {
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("SmartRenderer::smartRender::path=" + widget.getWidgetPath());
        }
    }

    /**
     * Encode the specified path. The path is currently returned unchanged.
     * 
     * @param sPath The sub path to encode
     * @return <code>String</code> which represents the encoded path
     */
    public static String encodePath(String sPath)
    {
        return sPath;
    }

    /**
     * Decode the specified path.
     * 
     * @param sEncodedPath The sub path to decode
     * @return <code>String</code> which represents the decoded path
     */
    public static String decodePath(String sEncodedPath)
    {
        String sPath = sEncodedPath;
        return StringUtils.escapeForHTMLNoPreserve(sPath);
    }

    /**
     * Indicate weither the current rendering is during the main JSP first
     * rendering or during the main JSP iframes subsequent renderings.
     * 
     * @return true if it is during the main JSP first rendering, false
     *         otherwise
     */
    public boolean isInMain()
    {
        // This is true for a first render and false when the last processed request came from the
        // iframe.
        return !m_bPostedForIFrame;
    }

}
