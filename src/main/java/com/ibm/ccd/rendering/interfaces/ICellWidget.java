/*
 * Declares the property names of a grid cell, each an IWidget.PropertyName keyed by its string.
 */
package com.ibm.ccd.rendering.interfaces;

/**
 * A cell of a grid: its value, type and the selection it belongs to.
 */
public interface ICellWidget extends IWidget
{
    /**
     * IActionWidget declares a field of the same name, so an unqualified PROPERTY_ENABLED in a
     * class implementing both does not compile.
     */
    public static final IWidget.IPropertyName PROPERTY_ENABLED = new IWidget.PropertyName("enabled");
    public static final IWidget.IPropertyName PROPERTY_HTML_EXTRA = new IWidget.PropertyName("htmlExtra");
    public static final IWidget.IPropertyName PROPERTY_LINKED_CTG = new IWidget.PropertyName("linkedCtg");
    public static final IWidget.IPropertyName PROPERTY_SELECTID = new IWidget.PropertyName("selectId");
    public static final IWidget.IPropertyName PROPERTY_TYPE = new IWidget.PropertyName("type");
    public static final IWidget.IPropertyName PROPERTY_VALUE = new IWidget.PropertyName("value");
}
