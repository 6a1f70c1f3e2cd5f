/*
 * Renders one HTML radio input. Its name is the group widget's absolute path for PROPERTY_NAME,
 * and it is marked checked when the group's value equals this button's value. setRadioGroup must
 * be called before rendering or isChecked, because both read the group without a null check.
 */
package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.logger.Logger;

import java.io.Writer;

/**
 * A widget used to show one radio button.
 * 
 */
public class RadioButtonWidget extends AbstractWidget
{
	public final static String copyright = "Licensed Material - Property of Acme Software , 5724-I68. Copyright Acme Software 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software."; 

	private static Logger logger = Logger.getLogger(RadioButtonWidget.class.getName());

	private String m_sId;
	private String m_tooltip;
	private String m_label;
	private String m_value;
	private RadioButtonGroupWidget m_wRadioGroupWidget;

	public RadioButtonWidget()
	{
		// The id is fixed at construction from hashCode(), giving "radio_" followed by that
		// number.
		m_sId = "radio_" + hashCode();
	}

	// =============================================
	// === API:
	// =============================================
	public void setTooltip(String tooltip)
	{
		m_tooltip = tooltip;

		return ;
	}

	public void setLabel(String label)
	{
		m_label = label;

		return;
	}

	public void setValue(String value)
	{
		m_value = value;

		return;
	}

	protected void _render(Writer out) throws Exception
	{
		// With a tooltip, the input is wrapped in a titled map element, and the matching null
		// check below closes it.
		if (m_tooltip != null) {
			out.write("<map title=\"" + m_tooltip + "\">");
		}

		out.write(getHtmlString());

		if (m_tooltip != null) {
			out.write("</map>");
		}
	}

	protected String getHtmlString()
	{
		StringBuffer buf = new StringBuffer ();
		buf.append("<input type=radio name='");
		// Every button in one group gets this same name, so the browser allows only one selection.
		buf.append(m_wRadioGroupWidget.computeAbsolutePath(RadioButtonGroupWidget.PROPERTY_NAME));
		buf.append("' value='");
		buf.append(m_value);
		buf.append("'");
		buf.append(" id='");
		buf.append(m_sId);
		buf.append("'");
		if (isChecked()) {
			buf.append(" checked");
		}
		buf.append(">");
		buf.append(m_label);

		return buf.toString();
	}

	public boolean isChecked()
	{
		// equals is called on the group's value, so that value must be non-null; a null button
		// value just yields false.
		if (m_wRadioGroupWidget.getValue().equals(m_value)) {
			return true;
		} else {
			return false;
		}
	}

	public void setRadioGroup(RadioButtonGroupWidget widget)
	{
		m_wRadioGroupWidget = widget;
	}

	public String getValue()
	{
		return m_value;
	}
} // endclass
