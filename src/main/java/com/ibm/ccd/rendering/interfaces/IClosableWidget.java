package com.ibm.ccd.rendering.interfaces;

/**
 * A widget shown in a popup that says when it is done, and what script runs after its post.
 */
public interface IClosableWidget extends IWidget
{
    public static final IWidget.IPropertyName PROPERTY_DONE = new IWidget.PropertyName("done");
    /**
     * The script that runs after the popup's post; done marks the widget finished.
     */
    public static final IWidget.IPropertyName PROPERTY_JS_AFTER_POST = new IWidget.PropertyName("jsAfterPost");
}
