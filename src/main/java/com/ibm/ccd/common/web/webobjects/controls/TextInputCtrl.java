package com.ibm.ccd.common.web.webobjects.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.TableRowsPerPageEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.ActionHandler;
import com.ibm.ccd.common.web.webobjects.WebWidgetRenderer;

import java.util.Set;

import javax.servlet.http.HttpServletRequest;

/**
 * A form text control, rendered as a text input, password input or textarea, or, when disabled, as
 * plain text with a hidden input that still posts the value.
 */
@SuppressWarnings("unchecked")
public class TextInputCtrl extends InputCtrl
{
	@com.ibm.ccd.common.logger.ExcludeTrace
	public static final String copyright =
		"Licensed Material - Property of Example Vendor , 5724-I68. "+
		"Copyright Example Vendor 2000, 2007 - All Rights Reserved."+
		" US Government Users Restricted Rights - Use, duplication or "+
		"disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	private boolean _bPassword;
	private boolean _bTextAreaAllowed;
	private int _length;
	private boolean _disabled;
	private String _verbatim;
	private String _cssClass; 
	private String _hiddenValue;
	private int _maxLength;
	private static final int DEFAULT_LENGTH = 20;
	private boolean _isEditable;
	private ActionHandler onchangeActionHandler;
	
	protected String customHTML;
	
	private static final String PROPERTY_STRINGS[] =
	{
		"maxLength",
		"length",
		"password",
		"enabled",
		"text",
		"value",
		"verbatim",
		"jsClearStmt",
		"cssClass"
	};
    
	private static String POSTBACK_PROPERTIES[] = { "text" };
    private String idSuffix;
	
	/**
	 * Text input form element constructor
	 * @param	name		name/id of the input element
	 * @param	value		initial value of the input element
	 * @param	length		length of element displayed.  If greater than the text field
	 * 						threshold (default 80) a textarea is rendered.
	 */
	public TextInputCtrl(String name, String value, int length)
	{
		this(name, value, length, false);
	}

	/**
	 * Text input form element constructor that presets the length of the
	 * rendered element to default length.
	 * @param	name	name/id of the input element
	 * @param	value	initial value of the input element
	 */
	public TextInputCtrl(String name, String value)
	{
		this(name, value, DEFAULT_LENGTH, false);
	}
	
	/**
	 * Text input form element constructor
	 * @param	name			name/id of the input element
	 * @param	value			initial value of the input element
	 * @param	length			length of element displayed.  If greater than the text field
	 * 							threshold (default 80) a textarea is rendered.
	 * @param	bPassword		indicates that this element is intended for entering a password
	 */
	public TextInputCtrl(
		String  name,
		String  value,
		int     length,
		boolean bPassword)
	{
		super(name);
		_bPassword = false;
   		_bTextAreaAllowed = true;
		_disabled = false;
		_verbatim = "";
		_cssClass = "form";

		_hiddenValue = null;

		_maxLength = 256;
		_isEditable = true;
		onchangeActionHandler = null;
		customHTML = "";
		// POSTBACK_PROPERTIES is static, so every constructor call rebuilds the one array shared
		// by all instances. It is built from this class's list and the parent's postback
		// properties.
		POSTBACK_PROPERTIES = initPostBackProperties( POSTBACK_PROPERTIES, super.getPostBackProps() );
		_value = value;
		_length = length;
		_bPassword = bPassword;
	}

	public void setIdSuffix(String suffix)
	{
		// String concatenation turns a null suffix into the text "null". That is not blank, so
		// render still writes an id of multiedittextbox_null.
		this.idSuffix = suffix + "";
	}

	/**
	 * Change the state of the control from editable to read only.
	 * A control that is not editable is rendered with the readonly and
	 * disabled settings.
	 *
	 * @param	val		true if the control is editable
	 */
	public void setEditable(boolean val)
	{
		_isEditable = val;
	}
	

	public boolean isEditable()
	{
		return _isEditable;
	}

	
	/**
     * Returns a hidden value that can be used to send the value to the
     * server even if the ui component is disabled in this case the field 
     * appears greyed out and does not send the value with the page submission
     * 
	 * @return the hidden value
	 */
	public String getHiddenValue() {
		return _hiddenValue;
	}

	/**
	 * @param _hiddenValue the hidden value to set
	 */
	public void setHiddenValue(String _hiddenValue) {
		this._hiddenValue = _hiddenValue;
	}

	public String getJSName()
	{
		return "text_input_ctrl";
	}

	/**
	 * Override to handle only a single value string
	 * @param values	single value array
	 */
	public void init(String[] values)
	{
		// A null or empty array clears the value to "", not null.
		if ( (values != null) && (values.length > 0) )
		{
			_value = values[0];
		}
		else
		{
			_value = "";
		}
	}
	
	/**
	 * @param val		disabled/grey out text box
	 */
	public void setDisabled(boolean val)
	{
		_disabled = val;
	}
	
	/**
	 * Returns true if the text box is disabled (greyed out).
	 */
	public boolean isDisabled()
	{
		return _disabled; 
	}

	
	/**
	 *  Sets the handler that is run when the value posted in the request
	 *  differs from the current value.
	 */
	public void onChange(ActionHandler h)
	{
		onchangeActionHandler = h;
	}
	
	/**
	 * Initialize the element with the value given in the request (if not null)
	 * @param	request		servlet request object which may indicate this control's value
	 */
	public void init(HttpServletRequest request) throws AustinException
	{
		String value = request.getParameter(getName());

		// The handler runs only when the request carries this parameter and it differs from the
		// current value. It runs after _value is updated, so it sees the new value.
		if ((value != null) && !value.equals(this._value))
		{
				_value = value;
				if (onchangeActionHandler != null) {
					onchangeActionHandler.run();
				}
		}
		// A missing parameter keeps the current value, but a null value is always turned into "".
		if ( this._value == null )
			this._value = "";
	}

	/**
	 * Returns the maximum length of the text box.
	 * @return 	the max length of the textbox
	 */
	public int getMaxLength()
	{
		return _maxLength;
	}

	/**
	 * Set the maximum length the text box is allowed to accept
	 * @param	maxLength	the max length of the textbox
	 */
	public void setMaxLength(int maxLength)
	{
		_maxLength = maxLength;
	}

	/**
	 * returns true if this text control is empty
	 * @return	true if this text control is empty
	 */
	public boolean isEmpty()
	{
		return (_value == null) || _value.equals("");
	}

	/**
	 * Get the control's length as set in the parent context (HTML widget). 
	 * @return	the length as set in the HTML context.
	 */
	public int getLength()
	{
		return _length;
	}

	/**
	 * Set the control's length as set in the parent context (HTML widget).
	 * @param	length	the new length of the HTML control
	 */
	public void setLength(int length)
	{
		_length = length;
	}

	/**
	 * Returns the rendered HTML
	 * @return String - the rendered HTML (no style information applied)
	 */
	public String toString()
	{
		StringBuffer buf = new StringBuffer();
		render(buf, getValue());
		return buf.toString();
	}
	public boolean isPassword()
	{
		return _bPassword;
	}
	public void setPassword(boolean password)
	{
		_bPassword = password;
	}

	public boolean isTextAreaAllowed()
	{
		return _bTextAreaAllowed;
	}
	public void setTextAreaAllowed(boolean t)
	{
		_bTextAreaAllowed = t;
	}

	/**
	 * Return the property given by the String <code>prop</code>
	 * @param	prop	String indicating the desired property
	 * @return	an Object indicating the value of the property or null if a property with that name does not exist
	 */
	public Object getProperty( String prop)
	{
		if (prop != null)
		{
			if (prop.equals("maxLength"))
				return "" + getMaxLength();
			else if (prop.equals("length"))
				return "" + getLength();
			else if (prop.equals("password"))
				return "" + this.isPassword();
			else if (prop.equals("enabled"))
				return "" + this.isEditable();
			else if (prop.equals("text"))
				return this.getValue();
			else if (prop.equals("value"))
				return this.getValue();
			else if (prop.equals("verbatim"))
				return this._verbatim;
			else if (prop.equals("jsClearStmt"))
				return "var obj = document.all['"+getUniqueId()+"/text']; if(obj != null){obj.value = '';}";
			else if ("cssClass".equals(prop))
				return _cssClass;
			else if (prop.equals("label"))
				return "" + this.isDisabled();
			else
				return super.getProperty(prop);
		}
		else
			return null;
	}
	
	/**
	 * Set the property indicated by <code>prop</code> to be <code>val</code>
	 * @param	prop	String indicating the property to be set
	 * @param	val	object indicating the property value 
	 */
	public void setProperty(String prop, Object val)
	{
		// A Double is formatted through the thread's number format without scientific notation.
		// Plain concatenation would turn 10000000.0 into "1.0E7".
		String value = (val == null) 
			? null
			: (val instanceof Double)
				? (((ThreadResource.getResourceForCurrentThread()).getDateContext()).getNumberFormatDoubleNoScientific()).format(((Double) val).doubleValue()) 
				: val + ""; 
		
		if (prop != null)
		{
			// The current value is passed to checkInt and checkBoolean as the fallback for values
			// that are not numbers or booleans.
			if (prop.equals("maxLength"))
				setMaxLength( StringUtils.checkInt(value, getMaxLength()));
			else if (prop.equals("length"))
				setLength( StringUtils.checkInt(value, getLength()));
			else if (prop.equals("password"))
				setPassword( StringUtils.checkBoolean(value, isPassword()) );
			else if (prop.equals("enabled"))
				setEditable( StringUtils.checkBoolean(value, isEditable()) );
			else if (prop.equals("text"))
				this.setValue(value);
			else if (prop.equals("value"))
				this.setValue(value);
			else if (prop.equals("verbatim"))
				this._verbatim = value;
			else if ("cssClass".equals(prop))
				this._cssClass = value;
			else if (prop.equals("label"))
				this.setDisabled(StringUtils.checkBoolean(value, isDisabled()));
			else
				super.setProperty(prop, val);
		}
	}
	
	/**
	 * Returns true if there is commuication of a property's value between
	 * the server and this client.
	 * @param	prop	String identifying the property
	 * @return	true if this property communication is valid
	 */
	public boolean hasProperty(String prop)
	{
		return PROPERTY_SET.contains(prop) || super.hasProperty(prop);
	}
	/**
	 * This must stay below PROPERTY_STRINGS, because static fields are initialised in textual
	 * order. Declared above it, it would be built from a null array.
	 */
	private static final Set PROPERTY_SET = initPropertySet(PROPERTY_STRINGS);
	
	

	public String[] getPostBackProps()
	{
        return POSTBACK_PROPERTIES;
    }

	/**
	 * Returns true if this widget has a unique id. In that case the
	 * readonly and disabled settings are not rendered.
	 *
	 * @return	true if the unique id is set
	 */
	private boolean isRenderLight()
	{
		// With a unique id, readonly and disabled are never written, whatever isEditable returns.
		return getUniqueId() != null;
	}
	
	/**
	 * Returns the unique name/id of this input element
	 * @return the name/id of this input element
	 */
	public String getName()
	{
		// The "/text" suffix matches the element name used by the jsClearStmt property and by
		// render.
		if (getUniqueId() != null)
		{
			return getUniqueId() + "/text";
		}
		else
		{
			return super.getName();
		}
	}

	/**
	 * Render this HTML widget by putting its HTML fragment into the <code>buf</code> StringBuffer.  This HTML should
	 * not have any style information applied to it.
	 * @param	buf	StringBuffer object where HTML is to be rendered
	 */
	public void render(StringBuffer buf, String value)
	{
		boolean inMain = isInMain();
	    
		if (value == null)
		{
			value = "";
		}
		String output = "";
		String name = getName();
		
		String uniqueId = getUniqueId();
		if ( uniqueId != null )
		{
			name = uniqueId + "/text";
		}

		// The spaces on both sides keep this attribute apart from its neighbours in every branch.
		String maxLength = " maxlength=" + getMaxLength() + " ";
		
		if ( isDisabled() ) // 'disabled' is same as 'greyed out'
		{
			// The hidden value is captured from the first disabled render and then kept. Later
			// renders post that value even if the displayed text has changed.
			if ( _hiddenValue == null ) 
				_hiddenValue = value;
			
			buf.append(StringUtils.escapeForHTMLNoPreserve(value) + "<input type=hidden" //$NON-NLS-1$
					+ ( this.idSuffix != null && this.idSuffix.trim().length() != 0 ? " id=\"multiedittextbox_"+this.idSuffix+"\"" : "")
					+ " name=\"" + StringUtils.escapeForHTML(name) + "\"" //$NON-NLS-1$ //$NON-NLS-2$
					+ " value=\"" + StringUtils.escapeForHTMLNoPreserve(_hiddenValue) + "\">" ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		else
		{
			// A textarea is rendered for long non-password fields and for the field help URL;
			// its size comes from the user settings.
			int textarea_rows;
			int textarea_cols;
			int textarea_item_length;
			
			try { 
				String tempStr;
				tempStr = AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.TEXT_FIELD_THRESHHOLD_ENUM.db, "DEFAULT_INSTANCE");
				// The threshold falls back to 80 when the user setting is missing or not a number.
				textarea_item_length = StringUtils.checkInt( tempStr, 80); // default to 80 if UserSetting couldn't be found
				
				// A textarea is used when the length is over the threshold, the field is not a
				// password and textareas are allowed. With the default threshold of 80, a length
				// of 100 gives a textarea and a length of 80 does not. The _FIELD_HELP_URL field
				// is always a textarea, even as a password.
				if ( ( getLength() > textarea_item_length && !isPassword() && isTextAreaAllowed() ) 
						|| name.equals("_FIELD_HELP_URL") )
				{
					tempStr = AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.TABLE_ROWS_PER_PAGE_ENUM.db, TableRowsPerPageEnum.TEXTAREA_ROWS_ENUM.db);
					textarea_rows = StringUtils.checkInt( tempStr, 3); // default to 3 if UserSetting couldn't be found
											
					tempStr = AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.TABLE_ROWS_PER_PAGE_ENUM.db, TableRowsPerPageEnum.TEXTAREA_COLS_ENUM.db);
					textarea_cols = StringUtils.checkInt( tempStr, 60); // default to 60 if UserSetting couldn't be found
									
					// The help URL field uses a fixed 4 by 70 size, ignoring the user settings.
					if (name.equals("_FIELD_HELP_URL"))
					{
					    textarea_rows = 4;
					    textarea_cols = 70;
					}
					
					output = "<textarea class='" + _cssClass + "'" 
						+ ( this.idSuffix != null && this.idSuffix.trim().length() != 0 ? " id='multiedittextbox_"+this.idSuffix+"'" : "")
						+ " name='" + name + "'"
						+ " rows='" + textarea_rows + "' cols='" + textarea_cols + "' " + maxLength
						+ (isRenderLight() ? "" : (isEditable() ? "" : " readonly disabled"))
						+ "onkeypress=\"if(this.value.length > (" + getMaxLength() + "- 1)) { event.returnValue = false} \" "
						+ "onbeforepaste=\"event.returnValue = false;\" "
						+ "onpaste=\"event.returnValue = false; "
						+ "var oTR = document.selection.createRange(); "
						+ "var iInsertLength = " + getMaxLength() + " - value.length + oTR.text.length; "
						+ "var sData = window.clipboardData.getData('Text').substr(0,iInsertLength); "
						+ "oTR.text = sData;\"" + styleToString(); 

					buf.append( output );

					// append client side help text and JS event handlers
					buf.append( getHelpTextJS() + " "+customHTML+" ");
					WebWidgetRenderer.renderJSEventHandlers(buf, getMappedHandlers());

					// The opening tag is closed only here. Help text, customHTML, the event
					// handlers and _verbatim therefore all land inside the tag as attributes. With
					// a unique id, the value is left out unless the control is in main.
					buf.append( " " + _verbatim + " class=\"form\">"
							+ ((uniqueId != null) && !inMain ? "" : StringUtils.escapeForHTMLNoPreserve(value))
							+ "</textarea>" );
				}
				else if (isPassword())
				{
					buf.append( "<input type=\"password\" class=\"" + _cssClass + "\" " 
							+ ( this.idSuffix != null && this.idSuffix.trim().length() != 0 ? " id='multiedittextbox_"+this.idSuffix+"'" : "")
							+ " name='" + name + "'" //$NON-NLS-1$ //$NON-NLS-2$
							+ " size=" + (getLength() <= DEFAULT_LENGTH ? getLength() : DEFAULT_LENGTH)
								+ maxLength + " value=\"" + ((uniqueId != null) && !inMain ? "" : StringUtils.escapeForHTMLNoPreserve(value)) + "\" " 
							+ ((isRenderLight()) ? "" : (isEditable() ? "" : " readonly disabled")) //$NON-NLS-1$ //$NON-NLS-2$
							+ styleToString() );

					// append client side help text and JS event handlers
					buf.append( getHelpTextJS() + " "+customHTML+" ");
					WebWidgetRenderer.renderJSEventHandlers(buf, getMappedHandlers());

					buf.append( " " + _verbatim + " class=\"form\">" );//$NON-NLS-1$
				}
				else // no textarea or password
				{
					buf.append( "<input type=text class='" +_cssClass + "'" //$NON-NLS-1$
							+ ( this.idSuffix != null && this.idSuffix.trim().length() != 0 ? " id='multiedittextbox_"+this.idSuffix+"'" : "")
							+ " name='" + name + "'" //$NON-NLS-1$ //$NON-NLS-2$
							+ " size=" + (Math.min(getLength(), getMaxLength()))
							+ maxLength //$NON-NLS-1$
							+ " value=\"" + ((uniqueId != null) && !inMain ? "" : StringUtils.escapeForHTMLNoPreserve(value)) + "\" " 
							+ ((isRenderLight()) ? "" : (isEditable() ? "" : " readonly disabled")) //$NON-NLS-1$ //$NON-NLS-2$
							+ styleToString() );
					
					// append client side help text and JS event handlers
					buf.append( getHelpTextJS() + " "+customHTML+" ");
					WebWidgetRenderer.renderJSEventHandlers(buf, getMappedHandlers());

					buf.append( " " + _verbatim + " class=\"form\">" );//$NON-NLS-1$
				}
				// A password field with a unique id gets its value set by script, escaped for
				// JavaScript, whether or not it is in main.
				if (  getUniqueId() != null && isPassword() )
				{
					buf.append(
							"<script>\n" +
							"setEltValue('" + name + "', 'value', '" + StringUtils.escapeForJS(value) + "');\n"  +
							"</script>\n");
				}
			} // end try
			catch( Exception e )
			{
				e.printStackTrace();
			}
		}
	}
}
