package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.Writer;

/**
 * This group of widgets is used to make sure only one of them is selected at any given time.
 * Only used for RadioButtonWidgets.
 */

public class RadioButtonGroupWidget extends AbstractWidget {

	public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";

	private static com.ibm.ccd.common.logger.Logger logger = com.ibm.ccd.common.logger.Logger.getLogger(RadioButtonWidget.class.getName());
	
	private RadioButtonWidget[] m_buttons;
	public static final IWidget.IPropertyName PROPERTY_NAME = new IWidget.PropertyName("name");
	private String m_value;

	public RadioButtonGroupWidget() {
		super();
	}
	
	/**
	 * selectedIdx must index into buttons, or the lookup throws after every button has already
	 * been linked to this group.
	 */
	public void setRadioButtons(RadioButtonWidget buttons[], int selectedIdx) {
		m_buttons = buttons;
		for ( int i = 0; i < buttons.length; i++ ) {
			buttons[i].setRadioGroup(this);
		}
		m_value = buttons[selectedIdx].getValue();
	}
	
	protected void _init() throws Exception
	{
		// NO BUTTONS YET
	}
	
	protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception {
		// Only the name property is handled; it replaces the value directly, without matching it
		// against the buttons.
		if ( pn.equals(RadioButtonGroupWidget.PROPERTY_NAME) ) {
			m_value = extractString(oValue);
		}
	}
   
	protected void _render(Writer out) throws Exception {

		// NOTHING TO RENDER HERE
	}
	
	/**
	 * Returns the value of the this.m_value attribute.
	 * @return String   The value of the this.m_value attribute.
	 */
	public String getValue() {
		return m_value;
	}
	
	/**
	 * @param value The value to set the this.m_value attribute to.
	 */
	public void setValue(String value) {
		// setRadioButtons must run first, since m_buttons is null until then.
		m_value = value;
		boolean foundValue = false;
		for (int i = 0; i < m_buttons.length; i++) {
			if (m_buttons[i].getValue().equals(value)) {
				foundValue = true;
			}
		}
		// A value that no button holds, including null, is rejected.
		if (!foundValue) {
			throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.RENDERING_ERROR_NO_RADIOBUTTONWIDGET_FOUND_FOR, new Object[] { value }));
		} else {
			// must invalidate the RadioButtonWidget widgets so they will be re-rendered:
			for (int i = 0; i < m_buttons.length; i++) {
				m_buttons[i].invalidate();
			}
		}
	}

}
