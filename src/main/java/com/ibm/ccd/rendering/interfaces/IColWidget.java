package com.ibm.ccd.rendering.interfaces;

/**
 * A column header of a grid.
 */
public interface IColWidget extends IWidget
{
    /**
     * colId and colNumber are separate properties of the column.
     */
    public static final IWidget.IPropertyName PROPERTY_COLID = new IWidget.PropertyName("colId");
    public static final IWidget.IPropertyName PROPERTY_COLNUMBER = new IWidget.PropertyName("colNumber");
    public static final IWidget.IPropertyName PROPERTY_LABEL = new IWidget.PropertyName("label");
    public static final IWidget.IPropertyName PROPERTY_MAXLENGTH = new IWidget.PropertyName("maxlength");
    /**
     * This has the same string as IActionWidget.PROPERTY_VISIBLE and is declared again as its own
     * object.
     */
    public static final IWidget.IPropertyName PROPERTY_VISIBLE = new IWidget.PropertyName("visible");
    public static final IWidget.IPropertyName PROPERTY_WIDTH = new IWidget.PropertyName("width");

    /**
     * The JavaScript function that edits the cells of the column.
     */
    public String getEditorJSFct();
}
