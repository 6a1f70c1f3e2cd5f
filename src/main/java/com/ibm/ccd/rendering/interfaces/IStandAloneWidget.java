package com.ibm.ccd.rendering.interfaces;

import java.io.Writer;
import javax.servlet.http.HttpServletRequest;

/**
 * A widget rendered on its own, outside a widgets manager's page.
 */
public interface IStandAloneWidget
{
    /**
     * Renders the widget for the request, writing its output to out.
     */
    public void plug(HttpServletRequest request, Writer out);

    public IWidget getTopWidget();

    public void setKey(String key);

    public String getKey();

    public int release();

    public void freeWidget();

    public void setValid(boolean valid);

    public boolean isValid();

    /**
     * Keeps an object under a key; get reads it back by the same key.
     */
    public void put(String key, Object obj);

    public Object get(String key);
}
