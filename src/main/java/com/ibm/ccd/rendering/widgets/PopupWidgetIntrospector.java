/*
 * Combines a clickable image, a read-only widget introspector and a popup into one widget. _init
 * builds the three children, configures them, and passes a localized message, the introspector and
 * the image to the popup's setContent; rendering is then left entirely to the popup. Property
 * changes on this widget are forwarded to the children, so _init must run before any property is
 * set, because _setProperty dereferences the child fields.
 */
package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.Writer;

public class PopupWidgetIntrospector extends AbstractWidget {

    // logger////

    private static Logger logger = Logger.getLogger(PopupWidgetIntrospector.class.getName());

    // properties//

    public final static IPropertyName PROPERTY_INTROSPECTED_WIDGET = new PropertyName(
            "introspectedWidget");
    public final static IPropertyName PROPERTY_ENABLED = new PropertyName("enabled");

    // internal child widgets//

    public final static IWidgetName WIDGET_WPOPUP = new WidgetName("wPopup", "POP",
            "rendering/PopupWidget");
    public final static IWidgetName WIDGET_WINTROSPECTOR = new WidgetName("wIntrospector", "ITR",
            "rendering/WidgetIntrospector");
    public final static IWidgetName WIDGET_WCLKIMG = new WidgetName("wClkImg", "CIM",
            "rendering/ClickableImageWidget");
    
    // privates//

    private PopupWidget wPopup;
    private ClickableImageWidget wClkImg;
    private WidgetIntrospector wIntrospector;
    
	// XML methods//
	
	public PopupWidgetIntrospector() {
		super();
	}
	
	protected void _init() throws Exception {
        // Children come from buildWidget using the names declared above; the image gets a fixed 20
        // by 20 size and a localized tooltip from the current context.
        this.wClkImg = (ClickableImageWidget)buildWidget(WIDGET_WCLKIMG);
        com.ibm.ccd.common.context.AustinContext ctx = com.ibm.ccd.common.context.AustinContext.getCurrentContext();
        wClkImg.setProperty(wClkImg.PROPERTY_SRC, ctx.getImageString(0x2593));
        wClkImg.setProperty(wClkImg.PROPERTY_WIDTH, "20");
        wClkImg.setProperty(wClkImg.PROPERTY_HEIGHT, "20");
        wClkImg.setProperty(wClkImg.PROPERTY_TOOLTIP, ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.RENDER_INFO_INTROSPECT_WIDGET));

        this.wIntrospector = (WidgetIntrospector)buildWidget(WIDGET_WINTROSPECTOR);
        // The introspector is read-only and does not render the inspected widget; which widget it
        // inspects is supplied later through PROPERTY_INTROSPECTED_WIDGET.
        wIntrospector.setProperty(wIntrospector.PROPERTY_RENDER_INTROSPECTED, new Boolean(false));
        wIntrospector.setProperty(wIntrospector.PROPERTY_READONLY, new Boolean(true));
        
        // The popup is built last because setContent takes the introspector and image already
        // assigned above; it is sized 600 wide by 400 high.
        this.wPopup = (PopupWidget)buildWidget(WIDGET_WPOPUP);
        wPopup.setContent(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.RENDER_INFO_INTROSPECTOR), this.wIntrospector, this.wClkImg, null);
		wPopup.setProperty(wPopup.PROPERTY_HEIGHT, "400");
		wPopup.setProperty(wPopup.PROPERTY_WIDTH, "600"); 
	}
	

    protected void _setProperty(IPropertyName pn, Object oValue,
			ISetPropertyFlag f) throws Exception {
        // Only these two names are forwarded and any other name is ignored. The introspected value
        // must be an IWidget or the cast throws ClassCastException; the enabled state goes to the
        // image, not the popup.
        if (pn.equals(PROPERTY_INTROSPECTED_WIDGET)) {
            wIntrospector.setProperty(wIntrospector.PROPERTY_INTROSPECTED_WIDGET, (IWidget)oValue);
        }
        else if (pn.equals(PROPERTY_ENABLED)) {
            wClkImg.setProperty(wClkImg.PROPERTY_ENABLED, oValue);
        }
	}

	
	protected void _render(Writer out) throws Exception {
        wPopup.render(out, this);         
	}
	
}
