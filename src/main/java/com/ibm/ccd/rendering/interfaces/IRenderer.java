/*
 * Declares a renderer bound to a top widget, known by type, name and sub menu, with its request
 * and widgets manager. It takes a request, then renders the whole page or the sub widget at a
 * path.
 */
package com.ibm.ccd.rendering.interfaces;

import java.io.Writer;
import javax.servlet.http.HttpServletRequest;

/**
 * Renders widgets to a page.
 */
public interface IRenderer
{
    public String getTopWidgetType();

    public String getTopWidgetName();

    public int getSubMenu();

    public HttpServletRequest getRequest();

    public IWidgetsManager getWidgetsManager();

    public IWidget getTopWidget();

    public void render(Writer out);

    public void processRequest(HttpServletRequest request);

    public void render(Writer out, String sSubWidgetPath);
}
