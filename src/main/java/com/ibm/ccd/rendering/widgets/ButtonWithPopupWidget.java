package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.logger.Logger;

import java.io.Writer;

public class ButtonWithPopupWidget extends ButtonWidget {
	public static final String copyright = "Licensed Material - Property of Example Vendor. All Rights Reserved.";
	private static Logger logger = Logger.getLogger(ButtonWithPopupWidget.class.getName());
	public static final IPropertyName PROPERTY_SHOWPOPUP = new PropertyName("showPopup");
	public static final IPropertyName PROPERTY_POPUP = new PropertyName("popup");

	public ButtonWithPopupWidget() {
		super();
	}

	protected void _init() throws Exception {
		super._init();
		// Stored as the string "false" and read back through getPropertyAsBoolean.
		setProperty(PROPERTY_SHOWPOPUP, "false");
	}

	/**
	 * render the button; when the popup is to be shown, its script is written first
	 * @param out The Writer to write the page to
	 */
	protected void _render(Writer out) throws Exception {
		if (!getPropertyAsBoolean(PROPERTY_SHOWPOPUP)) {
			super._render(out); //render the button
		}
		else { //render the popup box
			String sPopup = getPropertyAsString(PROPERTY_POPUP);
			// With an empty popup string, no script is written and the alert is left untouched,
			// but the button still renders.
			if (!sPopup.equals("")) {
				// The popup script is written before the button markup.
				out.write("<span refresh='true'><script>\n");
				out.write(sPopup + "\n");
				out.write("</script></span>\n");
				setProperty(PROPERTY_ALERT, "");
			}
			super._render(out);
			// The popup is shown for one render only. Later renders draw just the button until
			// showPopup is set again.
			setProperty(PROPERTY_SHOWPOPUP, "false"); //set the popup box back to being hidden
		}
	}

	/**
	 * @return the Widget Type for rendering purposes
	 */
	public String getWidgetTypeForRendering() {
		return "rendering/ButtonWithPopupWidget";
	}

	/**
	 * Renders the per-type content of the button, unless the popup is to be shown.
	 * @param out The Writer to write the page to
	 */
	protected void _renderForType(Writer out) throws Exception {
		// While the popup is pending, the parent's stylesheet link is not written.
		if (!getPropertyAsBoolean(PROPERTY_SHOWPOPUP)) {
			super._renderForType(out); //render the button
		}
	}
}
