package com.ibm.ccd.rendering.interfaces;

/**
 * A row header of a grid.
 */
public interface IRowWidget extends IWidget
{
    /**
     * Names of the height and visibility properties of a row header.
     */
    public static final IWidget.IPropertyName PROPERTY_HEIGHT = new IWidget.PropertyName("height");
    public static final IWidget.IPropertyName PROPERTY_VISIBLE = new IWidget.PropertyName("visible");
}
