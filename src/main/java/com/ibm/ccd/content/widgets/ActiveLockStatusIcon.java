package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.PureImageWidget;

import java.io.Writer;

/**
 * Widget to render an active lock status icon.<p>
 */
public class ActiveLockStatusIcon extends AbstractWidget {

	public static final String	copyright		= "Licensed Material - Property of IBM " +
													", 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
													"US Government Users Restricted Rights - " +
													"Use, duplication or disclosure restricted by GSA ADP Schedule " +
													"Contract with IBM Corp.";
	/*
	 * Fields.
	 */
	private static Logger						logger		= Logger.getLogger(ActiveLockStatusIcon.class.getName());
			
	/**
	 * <code>(IPropertyName) state</code> - ACTIVE_LOCKED_SELF, ACTIVE_LOCKED_OTHER, ACTIVE_UNLOCKED.
	 */
	public static final IWidget.IPropertyName			PROPERTY_STATE = new IWidget.PropertyName("state");
	
	/**
	 * <code>(IPropertyName) errorAlt</code> - Alternate text for error state text.
	 */
	public static final IWidget.IPropertyName			PROPERTY_ERROR_ALT= new IWidget.PropertyName("errorAlt");
	
	//
	// Child widget names.
	//
	public static final IWidget.IWidgetName				WIDGET_WICON		= new IWidget.WidgetName("wIcon", "ICN", "rendering/PureImageWidget");
	
	public static final String ACTIVE_LOCKED_SELF	= "ACTIVE_LOCKED_SELF";
	public static final String ACTIVE_LOCKED_OTHER	= "ACTIVE_LOCKED_OTHER";
	public static final String ACTIVE_UNLOCKED 	= "ACTIVE_UNLOCKED";	
	//
	// Child widgets.
	//															 
	private PureImageWidget						wIcon;
	
	private boolean								m_locked;
	/**
	 * Constructor.
	 */
	public ActiveLockStatusIcon() {
		super();
		m_locked = false;	
	}
	
	/**
	 * Get the client-side HTML element id of the image.
	 * @return ID of the icon image element.
	 */
	public String getIconImgEltId() {
		// Valid only after _init has built wIcon.
		return wIcon.getImgEltId();
	}
	
	/**
	 * Init.
	 * @exception Exception in case of difficulties.
	 */
	@Override
	protected void _init() throws Exception {
		/*
		 * Build/set up child widgets.
		 */
		wIcon		= (PureImageWidget) buildWidget(WIDGET_WICON);									 
		// wIcon must already be built here, because _setProperty writes into it.
		setProperty(PROPERTY_ERROR_ALT, "");
		// State is set after errorAlt, so the initial alt text is the unlocked image's and not the
		// empty string.
		setProperty(PROPERTY_STATE, ACTIVE_UNLOCKED);
	}
	/**
	 * Set property.
	 * @param pn Property name.
	 * @param oValue Property value.
	 * @param f Set property flag, applies to set of objects.
	 * @exception Exception in case of difficulties.
	 */													   
	@Override
	protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception {
		
															   
		if (pn.equals(PROPERTY_STATE)) {
			/*
			 * Set property(ies).
			 */
			MessageBundle.Image img;
			// Only the two locked constants lock. ACTIVE_UNLOCKED and any other string fall
			// through to the unlocked image. A null value throws here, since equals is called on
			// it.
			if (oValue.equals(ACTIVE_LOCKED_OTHER)) {
				img = AustinContext.getCurrentContext().getImage(6318);
				m_locked = true;
			}
			else if (oValue.equals(ACTIVE_LOCKED_SELF)) {
				img = AustinContext.getCurrentContext().getImage(6319);
				m_locked = true;
			}
			else {
				img = AustinContext.getCurrentContext().getImage(6320);
				m_locked = false;
			}
			
			// Changing state resets the alt text to the image's own, replacing any errorAlt set
			// earlier. errorAlt must therefore be set after state to show.
			wIcon.setProperty(PureImageWidget.PROPERTY_SRC, img.getSrc());
			wIcon.setProperty(PureImageWidget.PROPERTY_ALT, img.getAlt());
		}
		else if (pn.equals(PROPERTY_ERROR_ALT)) {
			// Only the alt text changes; the icon source stays as the current state set it.
			wIcon.setProperty(PureImageWidget.PROPERTY_ALT, oValue);
		}
		/*
		 * Invalidate.
		 */
		invalidate();
	}

	/**
	 * Render.
	 * @param out HTML output.
	 * @exception Exception in case of difficulties.
	 */
	@Override
	protected void _render(Writer out) throws Exception {

		wIcon.render(out, this);
	}
}
