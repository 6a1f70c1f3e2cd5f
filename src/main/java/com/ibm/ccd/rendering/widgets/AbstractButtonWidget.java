package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.rendering.interfaces.IActionWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract class representing a basic button
 * A simple button with these additional features : 
 * - it is possible to defined a confirmation window (based on the JS confirm function)
 * - it can support optional drops down
 * Rendering happen in composite mode for this widget 
 * 
 *
 */
public abstract class AbstractButtonWidget extends AbstractWidget  implements IActionWidget
{
	// This is the copyright statement
	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/** Logger for this class */
	private static Logger logger = Logger.getLogger( AbstractButtonWidget.class.getName());
	
	/** Additional properties supported by this widget (see supported properties in interface IActionWidget) */
	public static final IWidget.IPropertyName PROPERTY_FOCUS_BUTTON   = new IWidget.PropertyName("focusButton");
	public static final IWidget.IPropertyName PROPERTY_RESET_SCROLL_POSITION   = new IWidget.PropertyName("resetScrollPosition");
	public static final IWidget.IPropertyName PROPERTY_DONE   = new IWidget.PropertyName("done");

	/** An automatically generated id - used to uniquely identify the button during full rendering */
	private String m_sId;
	/** if true, focus on this widget when submit the page */
	protected boolean m_hmFocusButton;
	/** if true, reset the scroll position when submit the page */
	protected boolean m_bResetScrollPosition;

	/**
	 * Constructor.
	 */
	public AbstractButtonWidget()
	{
		super();
		// This id is used by registerShortcut and by the confirm script's fireEvent. Subclasses
		// must render their button element with getButtonId() for those calls to find it.
		m_sId = "buttonwidget_" + this.hashCode();
		m_hmFocusButton = false;
		m_bResetScrollPosition = false;
	}
	
	/**
	 * @see com.ibm.ccd.rendering.widgets.AbstractWidget#_init()
	 */
	@Override
	protected void _init() throws Exception
	{
		// Default values for properties
		setProperty(PROPERTY_ACCESSKEY	,""); 
		setProperty(PROPERTY_ALERT	,"");
		// CANCEL keeps this default from firing onchange during initialization. A real click still
		// does, through the async listener added below.
		setProperty(PROPERTY_CLICKED,"0", CANCEL); //we do not want to trigger onchange by default when initializing this property
		setProperty(PROPERTY_CONFIRM,"");
		setProperty(PROPERTY_CONFIRMED,false); 
		setProperty(PROPERTY_CONFIRM_STAGE,-1); 
		setProperty(PROPERTY_CONFIRM_WITH_OK,true); 
		setProperty(PROPERTY_ENABLED,true); 
		setProperty(PROPERTY_SUBMIT_ALTERNATE,"");
		setProperty(PROPERTY_VISIBLE,true);
		// Later code casts this property to Map and calls size() on it, so it must hold a Map
		// rather than null.
		setProperty(PROPERTY_OPTIONS, new HashMap()); // Drop-down options, initialized to empty map
		setProperty(PROPERTY_SELECTED_VALUE, ""); // Drop-down selected key, initialized to empty string
		setProperty(PROPERTY_FOCUS_BUTTON, false); 
		setProperty(PROPERTY_RESET_SCROLL_POSITION, false); 

		// Add the asyncListener on the clicked property that triggers onchange
		addAsyncListenerForProperty(this , IActionWidget.PROPERTY_CLICKED);
	}

	/**
	 * Meant to be redefined by children classes.
	 * It will be invoked after that the value of an existing property has been changed.
	 * It is recommended to also call the _onchange() method of the super class in this 
	 * redefined _onchange()method, i.e. include a call like this : super._onchange(sModifiedPath)
	 */
	@Override
	protected void _onchange(String sModifiedPath)
	{
		if ( computeRelativePath(sModifiedPath).equals(PROPERTY_CLICKED)) 
		{
			// if m_clicked has changed, set the done property to the clicked value (with force, in case the value did not change)
			setProperty(PROPERTY_DONE, getProperty(PROPERTY_CLICKED), FORCE); 
		}
	}

	/**
	 * @see com.ibm.ccd.rendering.widgets.AbstractWidget#_setProperty(IPropertyName, Object, ISetPropertyFlag)
	 */
	@Override
	protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag flag) throws Exception 
	{
		if (pn.equals(PROPERTY_FOCUS_BUTTON)) 
		{
			m_hmFocusButton = extractBoolean(oValue);
		}
		else if (pn.equals(PROPERTY_RESET_SCROLL_POSITION)) 
		{
			m_bResetScrollPosition = extractBoolean(oValue);
		}
		// Any property change invalidates the widget, not only the two handled here.
		invalidate();
	}
	
	/**
	 * @see com.ibm.ccd.rendering.widgets.AbstractWidget#_render(java.io.Writer)
	 */
	@Override
	protected void _render(Writer out) throws Exception
	{
		// An invisible button renders nothing. A disabled one omits its fields but still emits its
		// pending alert, confirm or one-time JS.
		if (getPropertyAsBoolean(PROPERTY_VISIBLE))
		{
			if (getPropertyAsBoolean(PROPERTY_ENABLED))
			{
				out.write("<input type=hidden ");
				out.write(" name='"+computeAbsolutePath(PROPERTY_CLICKED)+"'");
				// Posts the click count back so a changed value is detected on submit.
				out.write(" value='"+getPropertyAsInt(PROPERTY_CLICKED)+"'>");
				
				// if an accessKey is defined
				if (!getPropertyAsString(IActionWidget.PROPERTY_ACCESSKEY).equals("")) 
				{
					// Write the JS that registers the shortcut upon button load
					out.write("<script>");
					out.write("registerShortcut(\""+getPropertyAsString(IActionWidget.PROPERTY_ACCESSKEY)+"\", \""+m_sId+"\", \"onclick\");");
					out.write("</script>");
				}
				
				// if at least one option is provided
				Map optionsMap = (Map) getProperty(IActionWidget.PROPERTY_OPTIONS);
				if (optionsMap.size() > 0)
				{
					// Add a hidden field that will hold the selected value (if the associated drop-down is made visible)
					out.write("<input type=hidden ");
					out.write(" name='" + computeAbsolutePath(IActionWidget.PROPERTY_SELECTED_VALUE)+ "'>");
				}
			}
			renderAlertConfirmOnTimeJS(out);
		}
	}
	
	/**
	 * Outputs (in the appropriate order) the alert, confirm or oneTimeJS
	 * 
	 * @param out write to write into
	 * @throws IOException
	 */
	protected void renderAlertConfirmOnTimeJS(Writer out) throws IOException
	{
		// Determine if an alert (or confirm) or oneTimeJs is set 
		String sAlert = getPropertyAsString(IActionWidget.PROPERTY_ALERT);
		String sConfirm = getPropertyAsString(IActionWidget.PROPERTY_CONFIRM);
		String sOneTimeJS = getPropertyAsString(IActionWidget.PROPERTY_ONE_TIME_JS);
		
		// At most one of alert, confirm or oneTimeJS is written per render, in that priority. Only
		// the one written is cleared, so the others wait for a later render.
		if (!sAlert.equals(""))
		{
			// Write the alert
			out.write("<script>");
			out.write("alert('" + StringUtils.escapeForJS(sAlert)+"');");
			out.write("</script>");
			
			// Reset the alert property
			setProperty(IActionWidget.PROPERTY_ALERT,"");
		}
		else if (!sConfirm.equals(""))
		{
			// Hidden field used to hold the result of the confirm() call
			out.write("<input type=hidden ");
			out.write(" name='"+computeAbsolutePath(IActionWidget.PROPERTY_CONFIRMED)+"'");
			// Starts at false; the confirm script sets it to true only when the user accepts.
			out.write(" value='false'>");
			
			// Hidden field used to automatically reset the confirm stage to -1 when the page is reloaded
			out.write("<input type=hidden ");
			out.write(" name='"+computeAbsolutePath(IActionWidget.PROPERTY_CONFIRM_STAGE)+"'");
			out.write(" value='"+getPropertyAsInt(IActionWidget.PROPERTY_CONFIRM_STAGE)+"'>");
			
			// Write the confirm() JS
			out.write("<script>\n");
			// The confirm text is escaped, embedded in the script, and the whole script is escaped
			// again. The second pass is needed because it sits inside delayedEval's single-quoted
			// argument. When CONFIRM_WITH_OK is false the result is negated, so Cancel counts as
			// confirmation.
			out.write("delayedEval(\'" + StringUtils.escapeForJS("var res = " +
			"" + ( getPropertyAsBoolean(IActionWidget.PROPERTY_CONFIRM_WITH_OK) ? "" : "!" ) + "confirm(\"" + StringUtils.escapeForJS(sConfirm) + "\");\n"  +
			"if(res) {\n    " +
		    "getElement(\"" + computeAbsolutePath(PROPERTY_CONFIRMED) + "\").value = \"true\" ;\n" + 
		    "    getElement(\"" + m_sId + "\").fireEvent(\"onclick\");\n}\n" + 
		    "else {\n    " +
		    "getElement(\"" + computeAbsolutePath(PROPERTY_CONFIRMED) + "\").value = \"false\" ;\n"  + 
		    "    getElement(\"" + computeAbsolutePath(PROPERTY_CONFIRM_STAGE) + "\").value = -1 ;\n}\n")   + "');");
			out.write("</script>");
			
			// Reset the confirm property
			setProperty(IActionWidget.PROPERTY_CONFIRM,"");
		}
		else if (!sOneTimeJS.equals(""))
		{
			// Write the oneTimeJS
			out.write("<script>\n");
			out.write(sOneTimeJS);
			out.write("</script>");
			
			// Reset the oneTimeJS property
			setProperty(IActionWidget.PROPERTY_ONE_TIME_JS,"");
		}
	}
	
	/**
	 * @see com.ibm.ccd.rendering.interfaces.IWidget#getWidgetTypeForRendering()
	 */
	@Override
	public String getWidgetTypeForRendering()
	{
		return "rendering/AbstractButtonWidget";
	}

	/**
	 * @see com.ibm.ccd.rendering.widgets.AbstractWidget#_renderForType(java.io.Writer)
	 */
	@Override
	protected void _renderForType(Writer out) throws Exception
	{
		out.write("<script src=\"/js/includefiles/ccd_rendering/abstractbuttonwidget_js_include.jsp\"></script>\n");
		out.write("<script src=\"/ccd_rendering/abstractbuttonwidget.js\"></script>\n");
	}

	/**
	 * Return the id for this button.
	 * Mainly useful for subclasses so that they can fire the onclick event on the button.
	 * 
	 * @return the id of the widget
	 */
	public String getButtonId()
	{
		return m_sId;
	}
	
	/**
	 * Returns the onClick JS for this button
	 * Build it according to the potential presence of a drop down
	 */
	protected String getOnclick()
	{
		return getOnclick("");
	}
	
	/**
	 * Returns the onClick JS for this button
	 * Build it according to the potential presence of a drop down
	 */
	protected String getOnclick(String sExtraOnclickJS)
	{
		// Increment the clicked property
		String sOnclickJS = "";
		// The value is computed at render time as the current count plus one. If clicked is 3, the
		// click posts 4, so each submission differs from the rendered value.
		String sIncrementClickedJS = " setEltValue(\"" + computeAbsolutePath(PROPERTY_CLICKED) + "\", \"value\", \"" + (getPropertyAsInt(PROPERTY_CLICKED)+1) + "\"); ";

		// Determines if we should use the default submitForm method or an alternate method passed into the button
		boolean bSubmitAlternateDefined = !getPropertyAsString(PROPERTY_SUBMIT_ALTERNATE).equals("");
		String sSubmitFormJS = 
			" " + 
			(bSubmitAlternateDefined ? getPropertyAsString(PROPERTY_SUBMIT_ALTERNATE) : "submitForm(\"" + getButtonId() + "\", "+ m_hmFocusButton + ", "+ m_bResetScrollPosition +  ");") +
			"";

		// if at least one option is provided
		Map optionsMap = (Map) getProperty(IActionWidget.PROPERTY_OPTIONS);
		if (optionsMap.size() > 0)
		{
			// Compute JS Array parameters for getOrderedOptionValues and getOrderedOptionsNames
			String[] asOptionValues = DropDownWidget.getOrderedOptionValues(optionsMap, (Map) getProperty(IActionWidget.PROPERTY_ORDERED_OPTIONS)); 
			String[] asOptionNames = DropDownWidget.getOrderedOptionNames(asOptionValues, optionsMap);
		
			// Build the form field in which will be put the selected value (of the options drop down)
			String sSelectedValueEltName = computeAbsolutePath(PROPERTY_SELECTED_VALUE);

			String sNamesJS = buildJSArray(asOptionNames);
			String sValuesJS = buildJSArray(asOptionValues);
			
			// Build the showDropDown call
			sOnclickJS = " showDropDown(this, \"" + sSelectedValueEltName + "\", "+ sNamesJS + ", " + sValuesJS + ", " + "\"" + StringUtils.replaceString(sIncrementClickedJS + "; " + sExtraOnclickJS + "; " + sSubmitFormJS, "\"", "|||") + "\"); ";
		}
		else
		{	
			// Combine the sIncrementClickedJS, potential external JS in the <button> tag and the submitForm call into one onclick
			sOnclickJS = sIncrementClickedJS + "; " + sExtraOnclickJS + "; " + sSubmitFormJS;
		}
		
		return sOnclickJS;
	}

	/**
	 * Build a JS String representing the input Array (a JS Array).
	 * This JS Array is suitable to be passed as on argument for a JS function.
	 * @param as
	 * @return JS array
	 */
	protected String buildJSArray(String[] as)
	{
		StringBuffer sb = new StringBuffer();
		sb.append("new Array(");
		for (int i = 0 ; i < as.length ; i ++)
		{
			sb.append("\""+StringUtils.escapeForJS(""+as[i])+"\"");
			if (i < as.length-1)
			{
				sb.append(", ");
			}
		}
		if (as.length > 0)
		{
			sb.append(", ");
		}
		// Every array ends with two -1 entries, even an empty one. For example, {"a","b"} gives
		// new Array("a", "b", -1, -1) and {} gives new Array(-1, -1). Because there are always at
		// least two arguments, the JS Array constructor never reads a lone number as a length.
		sb.append("-1, -1");
		sb.append(")");
		return sb.toString();
	}
}
