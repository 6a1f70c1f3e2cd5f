package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;

import java.io.Writer;

public class ButtonWidget extends AbstractButtonWidget {
	public static final String copyright = "Licensed Material - Property of Example Vendor. All Rights Reserved.";
	private static Logger logger = Logger.getLogger(ButtonWidget.class.getName());
	public static final IPropertyName PROPERTY_LABEL = new PropertyName("label");
	public static final IPropertyName PROPERTY_FONTSIZE = new PropertyName("fontSize");
	public static final IPropertyName PROPERTY_TOOLTIP = new PropertyName("tooltip");
	public static final IPropertyName PROPERTY_JAVASCRIPT_ONCLICK = new PropertyName("javascript_onclick");
	public static final IPropertyName PROPERTY_EXIT_ON_CLICK = new PropertyName("exitOnClick");

	public ButtonWidget() {
		super();
	}

	/**
	 * Initializes the properties for this widget.
	 */
	protected void _init() throws Exception {
		super._init();
		setProperty(PROPERTY_LABEL, "");
		setProperty(PROPERTY_TOOLTIP, "");
		// Null means no explicit handler, so _render falls back to the isFormBlocked() wrapper
		// around getOnclick().
		setProperty(PROPERTY_JAVASCRIPT_ONCLICK, null);
	}

	/**
	 * Renders the button's label. Buttons that extend this class may override this method.
	 * @param out A writer on which output can be written
	 */
	protected void renderButtonContent(Writer out) throws Exception {
		out.write(getPropertyAsString(PROPERTY_LABEL));
	}

	/**
	 * Renders the button as a link carrying its id, style, tooltip and onclick handler,
	 * with the button content inside it. Nothing is written for an invisible button.
	 * @param out The Writer to write the page to
	 */
	protected void _render(Writer out) throws Exception {
		// The parent renders before the visibility check, so its output is written even for an
		// invisible button.
		super._render(out);
		if (!getPropertyAsBoolean(PROPERTY_VISIBLE))
			return;

		// No font size is set in _init, so a null property falls back to 7pt.
		boolean bFontSizeDefined = (getProperty(PROPERTY_FONTSIZE) != null);
		boolean bEnabled = getPropertyAsBoolean(PROPERTY_ENABLED);
		String sTooltip = getPropertyAsString(PROPERTY_TOOLTIP);
		out.write("<a href=\"#\" id=\"" + getButtonId() + "\"");
		// A disabled button gets both the disabled attribute and the imageButtonDisabled class; an
		// enabled one gets imageButton.
		out.write(bEnabled ? "" : " disabled ");
		out.write(bEnabled ? "class=\"" + "imageButton" + "\" " : "class=\"" + "imageButtonDisabled" + "\" ");
		out.write("style=\"font-size:"		+
			(bFontSizeDefined ? getProperty(PROPERTY_FONTSIZE).toString() : "7pt") +
			"\"");
		out.write("title='" + StringUtils.escapeForHTML(sTooltip) +
			"' hidefocus='true' ");
		Object jsOnClick = getProperty(PROPERTY_JAVASCRIPT_ONCLICK);
		// An explicit onclick script is written as given. Otherwise getOnclick() is wrapped so it
		// runs only when isFormBlocked() returns false.
		if (jsOnClick != null) {
			out.write(" onclick='" + jsOnClick +
				"'> ");
		}
		else {
			out.write(" onclick='if (!isFormBlocked()) { " + getOnclick() +
				"; }'> ");
		}
		renderButtonContent(out);
		out.write("</a>");
	}
	/**
	 * Get the widget s type to be used during rendering
	 * @return String The widget type
	 */
	public String getWidgetTypeForRendering() {
		return "rendering/ButtonWidget";
	}

	/**
	 * Renders the per-type content: the image button stylesheet link.
	 * @param out The Writer to write the page to
	 */
	protected void _renderForType(Writer out) throws Exception {
		super._renderForType(out);
		out.write("<link type=\"text/css\" rel=\"StyleSheet\" " + "href=\"" +
			"/css/" + "imagebutton.css" + "\">\n");
	}
}
