/*
 * Declares the property names of widgets the user acts on. Each is an IWidget.PropertyName built
 * from the string the property is known by; as interface fields they are static and final, so each
 * is created once and shared by every implementer.
 */
package com.ibm.ccd.rendering.interfaces;

/**
 * A widget that the user acts on (a button or tab): clicks, confirmations and the alerts shown.
 */
public interface IActionWidget extends IWidget
{
    public static final IWidget.IPropertyName PROPERTY_ACCESSKEY = new IWidget.PropertyName("accesskey");
    public static final IWidget.IPropertyName PROPERTY_ALERT = new IWidget.PropertyName("alert");
    public static final IWidget.IPropertyName PROPERTY_CLICKED = new IWidget.PropertyName("clicked");
    public static final IWidget.IPropertyName PROPERTY_CONFIRM = new IWidget.PropertyName("confirm");
    public static final IWidget.IPropertyName PROPERTY_CONFIRMED = new IWidget.PropertyName("confirmed");
    public static final IWidget.IPropertyName PROPERTY_CONFIRM_STAGE = new IWidget.PropertyName("confirmStage");
    public static final IWidget.IPropertyName PROPERTY_CONFIRM_WITH_OK = new IWidget.PropertyName("confirmWithOk");
    /**
     * ICellWidget also declares PROPERTY_ENABLED, so a class implementing both interfaces must
     * qualify the name or the compiler reports an ambiguous reference.
     */
    public static final IWidget.IPropertyName PROPERTY_ENABLED = new IWidget.PropertyName("enabled");
    public static final IWidget.IPropertyName PROPERTY_ONE_TIME_JS = new IWidget.PropertyName("oneTimeJS");
    public static final IWidget.IPropertyName PROPERTY_OPTIONS = new IWidget.PropertyName("options");
    public static final IWidget.IPropertyName PROPERTY_ORDERED_OPTIONS = new IWidget.PropertyName("orderedOptions");
    public static final IWidget.IPropertyName PROPERTY_SELECTED_VALUE = new IWidget.PropertyName("selectedValue");
    public static final IWidget.IPropertyName PROPERTY_SUBMIT_ALTERNATE = new IWidget.PropertyName("submitAlternate");
    /**
     * IColWidget and IRowWidget also declare PROPERTY_VISIBLE, so the same qualification is needed
     * in a class implementing more than one of them.
     */
    public static final IWidget.IPropertyName PROPERTY_VISIBLE = new IWidget.PropertyName("visible");
}
