/*
 * Declares the page registry of widgets keyed by path string: it looks them up, creates or
 * registers them under a built parent, unregisters paths, finds the widget owning a path and
 * tracks changed properties.
 */
package com.ibm.ccd.rendering.interfaces;

import com.ibm.ccd.rendering.widgets.AbstractWidget;
import java.util.Set;

/**
 * Keeps the widgets of a page by id and dispatches their actions.
 */
public interface IWidgetsManager
{
    public IWidget getExistingWidget(String sWidgetPath);

    /**
     * Takes a widget already built, while getNewWidget and getWidget take only a type and a path.
     */
    public void registerNewWidget(IWidget widget, String sType, String sWidgetPath, IWidget builtParentWidget);

    public IWidget getNewWidget(String sType, String sWidgetPath, IWidget builtParentWidget);

    public IWidget getWidget(String sType, String sWidgetPath, IWidget builtParentWidget);

    public Set getWidgetsPaths();

    public IWidget getWidgetOwningPath(String sPath);

    public void notifyAsyncListeners();

    public void unregisterWidgetPath(String widgetPath);

    public void clearChanged();

    /**
     * The speaker must be an AbstractWidget, not any IWidget.
     */
    public void registerPropertyChanged(AbstractWidget speaker, IWidget.IPropertyName pn);
}
