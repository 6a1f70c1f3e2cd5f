/*
 * Declares a session's rendering manager, which hands out stand-alone widgets, looked up or made
 * new by root widget type and name, and frees them.
 */
package com.ibm.ccd.rendering.interfaces;

import com.ibm.ccd.common.error.AustinException;

/**
 * The rendering manager of a session: its widget managers and renderers.
 */
public interface IRenderingMgr
{
    public String getSessionCacheKey();

    public IStandAloneWidget getExistingStandAloneWidget(String sRootWidgetType, String sRootWidgetName);

    /**
     * The forms taking a sub menu declare AustinException; the two-argument lookup declares none.
     */
    public IStandAloneWidget getNewStandAloneWidget(String sRootWidgetType, String sRootWidgetName, int subMenu) throws AustinException;

    public IStandAloneWidget getExistingStandAloneWidget(String sRootWidgetType, String sRootWidgetName, int subMenu) throws AustinException;

    public void freeStandAloneWidget(IStandAloneWidget w);

    public void cleanUp();
}
