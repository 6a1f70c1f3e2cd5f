package com.ibm.ccd.common.web.webobjects.controls;

/**
 * A RadioGroup control. This control is produced using a list of RadioButton
 * HTML controls, separated either by BR tags or by spaces. Each RadioButton item
 * is produced with its value attribute and a caption, but they all have the same
 * name attribute.
 *
 */
public class RadioGroupCtrl extends InputCtrl{

	/**
	 * Copyright.
	 */
	public static final String copyright =
		"Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor "+
		"2000, 2007 - All Rights Reserved. US Government Users Restricted Rights "+
		"- Use, duplication or disclosure restricted by GSA ADP Schedule Contract "+
		"with Example Vendor.";
	
	private static final String cvsHeader = 
		"$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/web/webobjects/controls/RadioGroupCtrl.java#1 $";
	
	private static final String cvsTagName = "$Name$";

	// The list of all available RadioButton controls generated for this
	// RadioGroup, each having (label, value) pair, and possibly initially checked:
	private RadioButton[] _buttons;
	private static final RadioButton[] _RADIO_BUTTON_EMPTY_ARRAY = new RadioButton[0];
		
	/**
	 * Inner class to RadioGroupCtrl, storing attributes and providing functionality
	 * for a single Radio HTML input item.
	 */
	private class RadioButton{
		
		// String holding the label (caption) of the RadioButton item:
		String _label;
		
		// String holding the value in this RadioButton item:
		String _value;
		
		// The flag which is true if that radio button is originally checked:
		boolean _checked;
		
		/**
		 * Initialize the RadioButton object and store specified attributes as
		 * local fields.
		 * 
		 * @param label
		 *            the label (caption) of this RadioButton input item.
		 * @param value the value for this RadioButton input item.
		 * @param checked true iff this RadioButton is checked in this RadioGroup.
		 */
		RadioButton(String label, String value, boolean checked){
			_label = label;
			_value = value;
			_checked = checked;
		}
		
		/**
		 * Generate and return the RadioButton input item for an HTML form, having
		 * its value and label, but always with the name that is specified by the
		 * parent RadioGroupCtrl's name field.
		 */
		@Override
		public String toString(){
			final StringBuilder sb = new StringBuilder();
			sb.append("<input type=radio");
			sb.append(" name=\"");
			// All buttons take the enclosing control's name, so the browser treats them as one
			// group with a single selection. That is why this class is an inner class rather than
			// static.
			sb.append(escapeHtml(RadioGroupCtrl.this.getName()));
			sb.append("\" value=\"");
			sb.append(escapeHtml(this._value));
			sb.append("\" ");
			// This is a minimized HTML attribute. When the button is unchecked, only the trailing
			// space remains.
			sb.append(this._checked ? "checked" : "");
			sb.append(">");
			sb.append("&nbsp;");		// Some space between the radio button and its caption
			sb.append(escapeHtml(this._label));
			return sb.toString();
		}
	}

	/**
	 * Initialize the RadioGroupCtrl object using the labels both as the labels
	 * and as the values of the RadioButton items. Note that the specified String
	 * name parameter is the name tag of every RadioButton object which will be
	 * produced within this control. The first RadioButton item is initially checked.
	 * 
	 * @param name
	 *             The name of this group of RadioButton items.
	 * @param labels
	 *             The (text) label for each RadioButton item in this RadioGroupCtrl
	 *             item, also used as its value.
	 * @param bBreak
	 *             not used by this control; the separation is chosen in
	 *             {@link #toString(boolean)}
	 */
	public RadioGroupCtrl(String name, String[] labels, boolean bBreak) {
		// The same array serves as both labels and values, so each button submits its own caption.
		this(name, labels, labels, bBreak);
	}

	/**
	 * Initialize the RadioGroupCtrl object using the String parameters. Note that
	 * the specified String name parameter is the name tag of every RadioButton
	 * object which will be produced within this control, and that it's followed
	 * with an arbitrary number of values and labels, where each label specifies
	 * the (text) label of each HTML RadioButton item, while each value is a value
	 * for every corresponding RadioButton item. The first RadioButton item is
	 * initially checked.
	 * 
	 * @param name
	 *             The name of this group of RadioButton items.
	 * @param labels
	 *             The (text) label for each RadioButton item in this RadioGroupCtrl
	 *             item.
	 * @param values
	 *             The value for each RadioButton item in this RadioGroupCtrl item.
	 * @param bBreak
	 *             not used by this control; the separation is chosen in
	 *             {@link #toString(boolean)}
	 * @throws IllegalArgumentException
	 *             if labels or values is null, or their lengths differ
	 */
	public RadioGroupCtrl(String name, String[] labels, String[] values, boolean bBreak) {
		super(name);

		// First initialize the array of raw RadioButton items for this RadioGroupCtrl
		// object:
		_buttons = _RADIO_BUTTON_EMPTY_ARRAY;
		if ( labels == null || values == null )
			throw new IllegalArgumentException();
		// Labels and values are paired by index, so a length mismatch is rejected before any
		// button is built.
		if ( labels.length != values.length )
			throw new IllegalArgumentException();
		_buttons = new RadioButton[labels.length];

		// Instantiate and attach each RadioButton item to this RadioGroupCtrl:
		for (int i = 0; i < labels.length; i++) {
			// Only the first button starts checked. With empty arrays no buttons are created and
			// nothing is checked.
			_buttons[i] = new RadioButton(labels[i], values[i], (i == 0));
		}
	}

	/**
	 * Return the series of HTML controls representing this RadioGroupCtrl object. The
	 * input parameter indicates whether those html controls should be separated by
	 * line separators or by spaces.
	 *
	 * @param bBreak
	 *             An indicator determining the separator following each html
	 *             input control generated for this RadioGroupCtrl object; if this
	 *             parameter is true then each control is followed by non-breaking
	 *             spaces, so all items stay on one line; otherwise each control is
	 *             followed by a line separator
	 *             
	 * @return     The coding for the RadioButton series (RadioGroupCtrl) object.
	 */
	public String toString(boolean bBreak) {
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < _buttons.length; i++) {
			buf.append(_buttons[i].toString());			
			// The separator follows every button, including the last one, so three buttons produce
			// three "<br>" tags.
			buf.append(bBreak ? "&nbsp;&nbsp;&nbsp;" : "<br>");
		}
		return buf.toString();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.ccd.common.web.webobjects.controls.InputCtrl#init(java.lang.String[])
	 */
	@Override
	public void init(String[] values) {
		if (values != null) {
			if (values.length > 0) {
				for (int i = 0; i < _buttons.length; i++) {
					// Only values[0] is matched, and only the first button with that value is set.
					// On a match every other button is unchecked; with no match the flags stay as they are.
					if (_buttons[i]._value.equals(values[0])) {
						for (int j = 0; j < _buttons.length; j++)
							_buttons[j]._checked = false;
						_buttons[i]._checked = true;
						break;
					}
				}
			}
		}
	}	

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.ccd.common.web.webobjects.controls.InputCtrl#getHidden()
	 */
	@Override
	public String getHidden() {
		String s;
		if (_buttons.length > 0) {
			// getCheckedIndex returns the first checked button, or 0 when none is checked. The
			// length check above keeps index 0 from running past an empty array.
			s = _buttons[getCheckedIndex()]._value;
			if (s == null)
				s = "\"\"";
			else
				s = escapeHtml(s);
			s = new StringBuilder(100).
				append("<input type=\"hidden\" name=\"").
				append(escapeHtml(this.getName())).
				append("\" value=\"").
				append(s).
				append("\">").toString();			
		} else {
			s = "";
		}
		return s;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.ccd.common.web.webobjects.controls.InputCtrl#getJSHandle()
	 */
	@Override
	public String getJSHandle() {
		// The result is a JavaScript call expression that takes the inherited handle as its
		// argument.
		return new StringBuilder("get_selected_radio(").
			append(super.getJSHandle()).
			append(")").
			toString();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.ccd.common.web.webobjects.controls.InputCtrl#getJSName()
	 */
	@Override
	public String getJSName() {
		return "radio_group_control";
	}

	/**
	 * Determine which of those RadioButtons are checked, and return its (0-based)
	 * index in the RadioGroupCtrl. If none is checked, the index of the first radio 
	 * button is returned (and that is the 0 int value).
	 * @return
	 * 		the index of the checked RadioButton in this RadioGroupCtrl.
	 */
	private int getCheckedIndex() {
		for (int i = 0; i < _buttons.length; i++) {
			if (_buttons[i]._checked) {
				return i;
			}
		}
		// If nothing is checked, select first radio button by default:
		return 0;
	}

	/**
	 * Encode the HTML special characters of the given text so that it is shown
	 * as plain text in element content and in quoted attribute values.
	 */
	private static String escapeHtml(String s) {
		// A null input stays null. StringBuilder.append then writes it as the text "null", so a
		// null label renders that way.
		if (s == null)
			return null;
		StringBuilder sb = new StringBuilder(s.length() + 16);
		// The text is escaped in a single pass, so an entity produced here is never escaped again.
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

}
