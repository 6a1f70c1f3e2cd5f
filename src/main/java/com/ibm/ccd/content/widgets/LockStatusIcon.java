/*
 * Renders a lock image only while its state property is LOCKED. _init builds a child image widget
 * and sets both properties; _setProperty copies the image source and alt text into that child when
 * the state becomes LOCKED and records the flag that _render reads. Rendering writes the child
 * only when that flag is set, and invalidates this widget in both cases.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.PureImageWidget;

import java.io.Writer;

/**
 * Widget that shows a lock icon when its state is LOCKED and renders
 * nothing otherwise.
 */
public class LockStatusIcon extends AbstractWidget {

    public static final String copyright = "Licensed Material - "
            + "Property of IBM , " + "5724-I68. "
            + "Copyright IBM Corp. 2000, 2007 - " + "All Rights Reserved. "
            + "US Government Users Restricted Rights - "
            + "Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract " + "with IBM Corp.";

    private static Logger logger = Logger.getLogger(LockStatusIcon.class
            .getName());

    public static final IWidget.IPropertyName PROPERTY_STATE = new IWidget.PropertyName("state");

    public static final IWidget.IPropertyName PROPERTY_ERROR_ALT = new IWidget.PropertyName("errorAlt");

    public static final IWidget.IWidgetName WIDGET_WICON = new IWidget.WidgetName("wIcon", "ICN", "rendering/PureImageWidget");

    public static final String LOCKED = "LOCKED";

    public static final String UNLOCKED = "UNLOCKED";

    private PureImageWidget wIcon;

    /**
     * Set only by _setProperty for the state property: true when the last state value equaled
     * LOCKED, and any other value clears it.
     */
    private boolean m_locked;

    public LockStatusIcon() {
        m_locked = false;
    }

    /**
     * Gets the id of the IMG element of the rendered icon. This id
     * can be used in "byId" JavaScript calls.
     * 
     * @return The IMG element ID.
     */
    public String getIconImgEltId() {
		// Relies on _init having built wIcon; called before that, this dereferences null.
		return wIcon.getImgEltId();
	}
    
    protected void _init() throws Exception {
        
        // Must come before the setProperty calls below, since _setProperty writes into wIcon.
        wIcon = (PureImageWidget)buildWidget(WIDGET_WICON);     
        setProperty(PROPERTY_ERROR_ALT, "");
        setProperty(PROPERTY_STATE, UNLOCKED);
        
}
    protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f)
            throws Exception {

        if (pn.equals(PROPERTY_STATE)) {
            // A null value throws here; any non-null value other than LOCKED, not just UNLOCKED,
            // counts as unlocked.
            if (oValue.equals(LOCKED)) {
                MessageBundle.Image imgPad = AustinContext.getCurrentContext().getImage(6317);
                wIcon.setProperty(PureImageWidget.PROPERTY_SRC, imgPad.getSrc());
                // This replaces any alt text set earlier through errorAlt.
                wIcon.setProperty(PureImageWidget.PROPERTY_ALT, imgPad.getAlt());
                m_locked = true;
            } else {
                m_locked = false;
            }
        }else if ( pn.equals(PROPERTY_ERROR_ALT) ) {
        	wIcon.setProperty(PureImageWidget.PROPERTY_ALT, oValue);
        
        }
    }

    protected void _render(Writer out) throws Exception {
        
        if(m_locked){
        
        wIcon.render(out, this);

        // The widget is invalidated after each render, whether or not the icon was written.
        invalidate();
        } else {
        invalidate();
            
        }
    }
}
