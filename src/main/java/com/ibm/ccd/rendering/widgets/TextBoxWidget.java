/*
 * Renders a form text field as HTML, either a single-line input (text or password) or a multi-line
 * textarea, optionally with a read-only line-number column beside it. Property changes flow
 * through _setProperty, which keeps the text-box/text-area mode, row and column counts and flags
 * in fields; _render later reads those fields to pick the markup. The choice between input and
 * textarea depends on the textBoxOrTextArea property, the maxlength and a per-user threshold read
 * from the security context. Every property change calls invalidate().
 */
package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.TableRowsPerPageEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.IOException;
import java.io.Writer;

public class TextBoxWidget extends AbstractWidget
{
	public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";

	private static Logger logger = Logger.getLogger(TextBoxWidget.class.getName());

	public static final IWidget.IPropertyName PROPERTY_ENABLED = new IWidget.PropertyName("enabled");
	public static final IWidget.IPropertyName PROPERTY_ACCESSKEY = new IWidget.PropertyName("accesskey");
	public static final IWidget.IPropertyName PROPERTY_SIZE = new IWidget.PropertyName("size");
	public static final IWidget.IPropertyName PROPERTY_MAXLENGTH = new IWidget.PropertyName("maxlength");
	public static final IWidget.IPropertyName PROPERTY_EXTRA = new IWidget.PropertyName("extra");
	public static final IWidget.IPropertyName PROPERTY_ONFOCUS = new IWidget.PropertyName("onfocus");
	public static final IWidget.IPropertyName PROPERTY_ONCHANGE = new IWidget.PropertyName("onchange");
	public static final IWidget.IPropertyName PROPERTY_ONKEYDOWN = new IWidget.PropertyName("onkeydown");
	public static final IWidget.IPropertyName PROPERTY_ONKEYPRESS = new IWidget.PropertyName("onkeypress");
	public static final IWidget.IPropertyName PROPERTY_ONKEYUP = new IWidget.PropertyName("onkeyup");
	public static final IWidget.IPropertyName PROPERTY_ONPASTE = new IWidget.PropertyName("onpaste");
	public static final IWidget.IPropertyName PROPERTY_VALUE = new IWidget.PropertyName("value");
	public static final IWidget.IPropertyName PROPERTY_ONENTER_SUBMIT = new IWidget.PropertyName("onenter_submit"); //$NON-NLS-1$
	public static final IWidget.IPropertyName PROPERTY_HTML_FIELD_ID = new IWidget.PropertyName("htmlFieldId");
	public static final IWidget.IPropertyName PROPERTY_TEXTBOX_OR_TEXTAREA = new IWidget.PropertyName("textBoxOrTextArea");  // <= -1: always text box, >= 1: always text area, 0: decided by the maxlength threshold
	public static final IWidget.IPropertyName PROPERTY_SHOW_LINE_NUMBERS = new IWidget.PropertyName("showLineNumbers");   // For text areas, optionally show line numbers off to the left
	public static final IWidget.IPropertyName PROPERTY_HEIGHT = new IWidget.PropertyName("height");
	public static final IWidget.IPropertyName PROPERTY_ALWAYS_TEXTAREA = new IWidget.PropertyName("bAlwaysTextArea");
	public static final IWidget.IPropertyName PROPERTY_IS_PASSWORD = new IWidget.PropertyName("isPassword");
	public static final IWidget.IPropertyName PROPERTY_NUMBER_OF_ROWS_IN_MULTIEDIT = new IWidget.PropertyName("numberofrows");

	public static final int ALWAYS_TEXTBOX = -1;
	public static final int ALWAYS_TEXTAREA = 1;
	
	/**
	 * Chosen by _setProperty from the textBoxOrTextArea value and maxlength; it decides which
	 * branch _render takes.
	 */
	private boolean m_bTextArea;
	private boolean m_bShowLineNumbers;
	private boolean isPassword;
	
	/**
	 * Filled from user settings when text-area mode is chosen, or directly through
	 * setCols/setRows; only the textarea markup uses these two values.
	 */
	protected int m_nCols;
	protected int m_nRows;
	
	/**
	 * DOM id shared by the rendered element and the accesskey shortcut script, so both must agree.
	 */
	private String m_sId;
	/**
	 * Built from the identity hash so each instance gets its own line-number textarea id.
	 */
	private String m_sLNId;
	
	public TextBoxWidget()
	{
		m_bTextArea = false;
		m_bShowLineNumbers = false;
		isPassword = false;
		
		m_sLNId = "linenumbers_" + this.hashCode();
	}

	/**
	 * Unlike setDomId, this adds the "multiedittextbox_" prefix, so id "7" becomes
	 * "multiedittextbox_7".
	 */
	public void setm_sId(String id)
	{
		m_sId = "multiedittextbox_" + id;
	}
	
	public String getDomId()
	{
		return m_sId;
	}
	
	/**
	 * Stores the id unchanged and returns the value just assigned.
	 */
	public String setDomId(String sId)
	{
		return m_sId = sId;
	}

	public void setCols(int cols)
	{
		m_nCols = cols;
	}

	public void setRows(int rows)
	{
		m_nRows = rows;
	}

	/**
	 * Sets the default property values.
	 */
	protected void _init() throws Exception
	{
		setProperty(PROPERTY_ENABLED,true);
		setProperty(PROPERTY_SIZE,"32");
		setProperty(PROPERTY_MAXLENGTH,"32");
		setProperty(PROPERTY_VALUE,"");
		setProperty(PROPERTY_EXTRA,"");
		setProperty(PROPERTY_ONFOCUS,"");
		setProperty(PROPERTY_ONCHANGE,"");
		setProperty(PROPERTY_ONKEYDOWN,"");
		setProperty(PROPERTY_ONKEYPRESS,"");
		setProperty(PROPERTY_ONKEYUP,"");
		setProperty(PROPERTY_ONENTER_SUBMIT,false);
		// Copies m_sId as it stands when _init runs, so an id assigned later does not update this
		// property.
		setProperty(PROPERTY_HTML_FIELD_ID, m_sId);
		// Setting this after maxlength makes _setProperty redo the mode decision with the default
		// maxlength of 32.
		setProperty(PROPERTY_TEXTBOX_OR_TEXTAREA, 0);
		setProperty(PROPERTY_SHOW_LINE_NUMBERS, false);
		setProperty(PROPERTY_HEIGHT, 68);
		setProperty(PROPERTY_IS_PASSWORD, false);
	}
	
	/**
	 * _setProperty method override.
	 */
	protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception
	{
		// Each branch sets found, so at most one property case runs per call.
		boolean found = false;
		if (found == false && pn.equals(PROPERTY_SIZE))
		{
			found = true;
			// A size larger than maxlength raises maxlength to match. This nested setProperty call
			// reaches the maxlength branch, so the mode is decided again. For example, with
			// maxlength 32 and threshold 80, setting size 100 makes maxlength 100 and switches to
			// text area.
			if (extractInt(oValue) > getPropertyAsInt(PROPERTY_MAXLENGTH, 16))
				setProperty(PROPERTY_MAXLENGTH, oValue);
		}
		if (found == false && (pn.equals(PROPERTY_MAXLENGTH) || pn.equals(PROPERTY_TEXTBOX_OR_TEXTAREA)))
		{
			found = true;
			int maxlen = getPropertyAsInt(PROPERTY_MAXLENGTH);
			int textOrTextarea = getPropertyAsInt(PROPERTY_TEXTBOX_OR_TEXTAREA, 0);
			
			// Text area when forced (>= 1), or when automatic (0) and maxlength exceeds the
			// threshold; with threshold 80, maxlength 81 gives a text area and 80 does not.
			if (textOrTextarea >= ALWAYS_TEXTAREA || (textOrTextarea == 0 && maxlen > getTextAreaThreshold()))
			{
				m_bTextArea = true;
				m_nCols = getTextAreaCols();
				// A numberofrows property of exactly 2 selects the capped multi-edit row count;
				// any other value uses the plain textarea row setting.
				if ( getPropertyAsInt(PROPERTY_NUMBER_OF_ROWS_IN_MULTIEDIT) == 2 )
				{
					m_nRows = getTextAreaRowsforMultiEditpage();
				}
				else
					m_nRows = getTextAreaRows();
			}
			else 
			{
				// For any int value outside the first branch, one of these conditions holds, so
				// this resets the widget to text-box mode.
				if (textOrTextarea <= ALWAYS_TEXTBOX || (textOrTextarea == 0 && maxlen <= getTextAreaThreshold()))
					m_bTextArea = false;
			}
		}
		if (found == false && (pn.equals(PROPERTY_SHOW_LINE_NUMBERS)))
		{
				found = true;
				m_bShowLineNumbers = extractBoolean(oValue);
		}
		if (found == false && (pn.equals(PROPERTY_IS_PASSWORD)))
		{
				found = true;
				isPassword = extractBoolean(oValue);
		}
		// Runs for every property, including ones none of the branches handle.
		invalidate();
	}

	/**
	 * _render method override.
	 */
	protected void _render(Writer out) throws Exception
	{
		if (m_bTextArea)
		{
	        // Line numbers sit in the left cell and the textarea in the wide right cell so the two
	        // scroll side by side.
	        if ( m_bShowLineNumbers )
	        {
	        		out.write("<table border=0 cellspacing=0 cellpadding=0> ");
	        			out.write("<tr>");
	        				out.write("<td>");
	        					this.renderLineNumbersTextArea( out );
	        				out.write("</td>");
	        				out.write("<td width=95%>");
	        					this.renderTextArea(out);
	        				out.write("</td>");
	        			out.write("</tr>");
	        		out.write("</table>");
	        }
	        else
	       		this.renderTextArea(out);
		}
		else
		{
			// Only text-box mode honours the password flag; a text area always shows its value.
			if (isPassword)
				this.renderTextBox(out, "password");//$NON-NLS-1$
			else
				this.renderTextBox(out, "text");//$NON-NLS-1$
		}
		String js = "";

		// An access key registers a shortcut that focuses the element with id m_sId; with no key,
		// js stays empty and no script tag is written.
		if (this.getProperty(PROPERTY_ACCESSKEY) != null)
			js += "registerShortcut(\"" + this.getProperty(PROPERTY_ACCESSKEY) + "\", \"" + this.m_sId + "\", \"focus\");";

		if (!"".equals(js))
		{
			out.write("<script>");
			out.write(js);
			out.write("</script>\n");
		}
	}

	/**
	 * Emits a client-side helper that pads the line-number textarea. If it has 30 lines and the
	 * text has 10, 30 < 35 holds, so it appends labels "30:" through "60:".
	 */
	protected void _renderForType(Writer out) throws Exception
	{
		out.write("<script>");
		
			out.write("function adjustTextAreaRows(lineNumbersTextArea, textArea) ");
			out.write("{ ");
				out.write("    var lnTaRows = getElement(lineNumbersTextArea).value.split(\"\\n\").length; ");
				out.write("    var taRows = getElement(textArea).value.split(\"\\n\").length; ");				
				out.write("    if (lnTaRows < taRows+25) ");
				out.write("    { ");
				out.write("        var s = \"\"; ");
				out.write("        for (var j=lnTaRows; j<=taRows+50; j++) ");
				out.write("        { ");
				out.write("            s += j + \":\\n\"; ");
				out.write("        } ");
				out.write("        getElement(lineNumbersTextArea).value += s; ");
				out.write("    } ");
			out.write("} ");

		out.write("</script>");
	}
	
	/**
	 * A value of "a\nb" has one newline, so this returns 2; a value with no newline returns 1.
	 */
	private int getLinesCount()
	{
		String sValue = getPropertyAsString(PROPERTY_VALUE);
		return 1 + StringUtils.countOccurences( sValue, "\n");
	}
	
	private void renderLineNumbersTextArea(Writer out) throws Exception
	{
		int cLines = this.getLinesCount();
		
		out.write( "<textarea " );
			out.write( "class='form' " );
			out.write( "readonly " );
			out.write( "style='overflow=hidden; width=40' " );
			
			out.write("style='height=" + this.getPropertyAsString(PROPERTY_HEIGHT) + "' ");
			out.write("id='" + m_sLNId + "' ");
		out.write(">");
			// Write numbers here
			for ( int i = 1; i <= cLines+50; i++ )
				out.write(i + ":\n");
		out.write("</textarea>");
	}
	
	private void renderTextArea(Writer out) throws Exception
	{
			out.write("<textarea class=\"form\" id=\"" + m_sId + "\" ");			
			
			out.write(((this.getPropertyAsBoolean(PROPERTY_ENABLED) ? "" : " readonly ") + " "));
			out.write((this.getPropertyAsString(PROPERTY_EXTRA) + " "));
			out.write((" onfocus='" + this.getPropertyAsJSSafeString(PROPERTY_ONFOCUS) + "' "));
			out.write((" onchange='" + this.getPropertyAsJSSafeString(PROPERTY_ONCHANGE) + "' "));
			out.write((" onkeyup='" + this.getPropertyAsJSSafeString(PROPERTY_ONKEYUP) + "' "));
			// This markup has no maxlength attribute, so the paste and keypress handlers cancel
			// the event once the value length is already above maxlength.
			out.write((" onpaste='" + this.getPropertyAsJSSafeString(PROPERTY_ONPASTE) + "; if (this.value.length > " + this.getPropertyAsInt(PROPERTY_MAXLENGTH) + ") { event.returnValue = false; }' "));
			out.write((" onkeypress='" + this.getPropertyAsJSSafeString(PROPERTY_ONKEYPRESS) + "; if (this.value.length > " + this.getPropertyAsInt(PROPERTY_MAXLENGTH) + ") { event.returnValue = false; }' "));
			// When enter-submit is on, key code 13 (Enter) submits the form after any user
			// onkeydown code.
			out.write((" onkeydown='" + this.getPropertyAsJSSafeString(PROPERTY_ONKEYDOWN) + (this.getPropertyAsBoolean(PROPERTY_ONENTER_SUBMIT) ? " if (getEvent().keyCode==13) { submitForm(); } " : "") + "' "));
			out.write((" rows=" + this.m_nRows + " cols=" + this.m_nCols));
			// The name comes from the value property's absolute path, so the posted field maps
			// back to that property.
			out.write((" name='" + computeAbsolutePath(PROPERTY_VALUE) + "' "));

			out.write(">");
		// Value text goes between the tags, HTML-escaped with the no-preserve variant, unlike the
		// attribute escaping used for the input.
		out.write(StringUtils.escapeForHTMLNoPreserve(this.getPropertyAsString(PROPERTY_VALUE)));
		
		out.write("</textarea>\n");
	}
	
	/**
	 * The type argument is written into the input's type attribute; _render passes "password" or
	 * "text".
	 */
	private void renderTextBox(Writer out, String type) throws Exception
	{
		out.write(("<input class=\"form\" type='" + type + "' id=\"" + m_sId +"\""));
		out.write((((this.getPropertyAsBoolean(PROPERTY_ENABLED) ? "" : "readonly") + " ")));
		out.write((this.getPropertyAsString(PROPERTY_EXTRA) + " "));
		out.write((" onfocus='" + this.getPropertyAsJSSafeString(PROPERTY_ONFOCUS) + "' "));
		out.write((" onchange='" + this.getPropertyAsJSSafeString(PROPERTY_ONCHANGE) + "' "));
		out.write((" onkeyup='" +this.getPropertyAsJSSafeString( PROPERTY_ONKEYUP) + "' "));
		out.write((" onkeypress='" + this.getPropertyAsJSSafeString(PROPERTY_ONKEYPRESS) + "' "));
		out.write((" onpaste='" + this.getPropertyAsJSSafeString(PROPERTY_ONPASTE) + "' "));
		out.write((" onkeydown='" + this.getPropertyAsJSSafeString(PROPERTY_ONKEYDOWN) + (this.getPropertyAsBoolean(PROPERTY_ONENTER_SUBMIT) ? " if (getEvent().keyCode==13) { submitForm(); } " : "") + "' "));
		out.write((" size=" + this.getProperty(PROPERTY_SIZE) + " "));
		out.write((" maxlength=" + this.getProperty(PROPERTY_MAXLENGTH) + " "));
		out.write((" name='" + computeAbsolutePath(PROPERTY_VALUE) + "' "));
		// Kept in an overridable method so subclasses can change how the value attribute is
		// written.
		renderTextBoxValue(out);
		out.write(">\n");
	}

	protected void renderTextBoxValue(Writer out) throws IOException
	{
		out.write(" value='" + StringUtils.escapeForHTML(getPropertyAsString(PROPERTY_VALUE)) + "' ");
	}

	/**
	 * Returns the text area threshold from the user setting
	 * UserSettingEnum.TEXT_FIELD_THRESHHOLD_ENUM for "DEFAULT_INSTANCE", 80 by default.
	 */
	private int getTextAreaThreshold() throws AustinException
	{
			return StringUtils.checkInt( AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.TEXT_FIELD_THRESHHOLD_ENUM.db, "DEFAULT_INSTANCE"), 80);
	}

	/**
	 * Returns the number of text area rows for the multi edit page, read from the
	 * TEXTAREA_ROWS user setting and capped at 2.
	 */
	protected int getTextAreaRowsforMultiEditpage() throws AustinException
	{
		// The TEXTAREA_ROWS setting is read, with the numberofrows property as the fallback. Any
		// result of 3 or more is cut to 2, so a setting of 5 gives 2 and a setting of 1 stays 1.
		int srows = StringUtils.checkInt( AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.TABLE_ROWS_PER_PAGE_ENUM.db,
				TableRowsPerPageEnum.TEXTAREA_ROWS_ENUM.db), getPropertyAsInt(PROPERTY_NUMBER_OF_ROWS_IN_MULTIEDIT) );
		if (srows >= 3)
			srows=2;

		return srows;
	}
	
	
	/**
	 * Reads the TEXTAREA_ROWS user setting, with 3 used as the fallback argument.
	 */
	protected int getTextAreaRows() throws AustinException
	{
			return StringUtils.checkInt( AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.TABLE_ROWS_PER_PAGE_ENUM.db,
			     													TableRowsPerPageEnum.TEXTAREA_ROWS_ENUM.db), 3);
	}

	
	/**
	 * Returns the number of text area cols from the TEXTAREA_COLS user setting, 60 by default.
	 */
	protected int getTextAreaCols() throws AustinException
	{
			return StringUtils.checkInt( AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.TABLE_ROWS_PER_PAGE_ENUM.db,
			     													TableRowsPerPageEnum.TEXTAREA_COLS_ENUM.db), 60);
	}	
}
