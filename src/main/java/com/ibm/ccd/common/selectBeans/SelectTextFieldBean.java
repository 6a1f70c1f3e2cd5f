package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INamed;

import javax.servlet.http.HttpServletRequest;

/**
 * Represents the user interface for a text field that allows users to enter arbitrary text. 
 */
public class SelectTextFieldBean extends ISelectBeanAdapter
{
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

		private final static String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectTextFieldBean.java#1 $";
		private final static String cvsTagName = "$Name$";

   /** The bean that this object represents */
    INamed bean;
	String sSelectFormName;     // HTML form name
	String elementName;         // treated as form argument name
	String elementValue;        // This is what getElement returns
	MessageBundle.Map buttonText; // Possibly localizable button
	String displayString;       // text to display to the user in the prompt (from bean.getType())
		String initialValue;		// Initial value to present the user
		String m_sExcludeChars;		// Characters excluded from input
		int maxLength;				// How long the text field should be
		String uiString;			// Label text, used in place of displayString when set

    /**
     * SelectTextField constructor.
     *
     * @param bean A bean
     * @param prefix Text to add to an input field to make it
     *               unique in the form
     * @param sExcludeChars String of invalid characters for text entry.
     */

	public SelectTextFieldBean(INamed bean, String prefix, String sExcludeChars)
	{
        this.bean = null;       // bean
		sSelectFormName = null; // (String)formName to be submitted
		elementName = null;     // (String)field name in HTML form
		elementValue = null;
        buttonText = null;     //  A text field may be used to identify a bean, this value, to be used for a button"
        displayString = null;	// text to display to the user in the prompt (from bean.getType())
		initialValue = "";
		m_sExcludeChars = null;
		// This is written into the input's maxLength attribute, and setMaxLength can change it.
		maxLength = 2000;		// Something sufficiently large to hold most fields.

        // The bean must not be null, because its type and name are read right after this call.
        setAustinContext();

		this.bean = bean;
		displayString = bean.getType();
		/**
		 * Bean name is the default for the displayed field.
		 */
        elementValue = bean.getName();
        buttonText = AustinContext.getCurrentContext().getMap(2140);
		this.prefix = prefix;
		this.m_sExcludeChars = sExcludeChars;
	}
	
	
	/**
	 * SelectTextField constructor.
	 *
	 * @param bean A bean
	 * @param prefix Text to add to an input field to make it
	 *               unique in the form
	 * @param sExcludeChars String of invalid characters for text entry.
	 * @param uiString  String of text to display as a label.
	 */
	public SelectTextFieldBean(INamed bean, String prefix, String sExcludeChars, String uiString)
	{
     this.bean = null;       // bean
			sSelectFormName = null; // (String)formName to be submitted
			elementName = null;     // (String)field name in HTML form
			elementValue = null;
             buttonText = null;    // button text value;
			displayString = null;
			initialValue = "";
			m_sExcludeChars = null;
			maxLength = 2000;		// Something sufficiently large to hold most fields.

        setAustinContext();

			this.bean = bean;
			displayString = bean.getType();
			/**
			 * Bean name is the default for the displayed field.
			 */
			elementValue = bean.getName();
            buttonText = AustinContext.getCurrentContext().getMap(2140);
			this.prefix = prefix;
			this.m_sExcludeChars = sExcludeChars;
			this.uiString = uiString;

		}

    /**
     * Get the "before" part of the SelectBean.
     *
     * @return html as String buffer
     */

		public StringBuffer getBefore()
		{
			// Each method rebuilds the field name from the current prefix. It has to match the
			// input name written by getCurrent and the parameter read in doSelect, or the
			// submitted text is never found. For example, prefix "a" gives "tf_a".
			elementName= "tf_"+prefix;
			StringBuffer sb = new StringBuffer("<table> <tr>\n");

			String msg = null;

			// A uiString that has been set replaces the bean type as the label. Only the bean type
			// is trimmed. When uiString is null, bean.getType() must not have been null at
			// construction.
			if ( uiString == null )
			{
				msg = this.getBeforeMsg(displayString.trim());
			}
			else
			{
				msg = this.getBeforeMsg(uiString);
			}

			sb.append("<td>"+msg+getLabelSuffix()+ "</td>\n");
			sb.append("</tr></table>\n");
			return sb;
		}

    /**
     * Get the "after" part of the SelectBean.
     *
     */
		public StringBuffer getAfter()
		{
			elementName= "tf_"+prefix;
			StringBuffer sb = new StringBuffer("<table><tr>\n");
			// The current value is HTML-escaped before it is shown, because it may be the bean
			// name or text the user submitted.
			String selectedValue = StringUtils.escapeForHTML(elementValue);
			String msg = null;

			if ( uiString == null )
			{
				msg = this.getAfterMsg(displayString.trim(), selectedValue);
			}
			else
			{
				msg = this.getAfterMsg(uiString, selectedValue);
			}
			
			sb.append("<td>"+msg+getLabelSuffix()+"</td>\n");
			sb.append("</tr></table>\n");
			
			return sb;
		}

    /**
     * Get current SelectBean.
     * Present the user with a form where they can type in a string.
     *
     * @param request
     * @return html as String buffer
     * @throws AustinException
     */
		public StringBuffer getCurrent(HttpServletRequest request)  throws AustinException
		{ 
			
			String url = this.url;										// Next url to go to on a submit.
			String selectBeanString = getSelectBeanString();			// hidden var
			// For prefix "a" the form is "tf_a_form" and the check function is "check_tf_a_form".
			// The onsubmit attribute and the script both use this one name, so they always match.
			this.sSelectFormName = "tf_"+ prefix+"_form";
			String checkFunctionName = "check_"+ sSelectFormName;      // HTML/JS function

			elementName= "tf_"+prefix;
			// The exclude characters go inside single-quoted JavaScript literals, so each single
			// quote gets a backslash in front of it. The Java text "\\'" produces a backslash
			// followed by a quote.
			String sExcludeCharsForJs = StringUtils.replaceString(m_sExcludeChars, "'", "\\'");	// got to get the \\' right.  This is ready to be put out to a JS function.

			String doit2 = "";															// Sequence control

			if ( request != null )
			{
				// The doit2 value comes back from the request and is HTML-escaped before it goes
				// into the hidden field's attribute. When there is no request, the field is
				// written empty.
				doit2 = request.getParameter("doit2");
				if ( doit2 != null )
				{
					doit2 = StringUtils.escapeForHTML(doit2);
				}
			}

			String msg = null;

			if ( uiString == null )
			{
				msg = this.getCurrentSelectMsg(displayString.trim(), true);
			}
			else
			{
				msg = this.getCurrentSelectMsg(uiString, true);
			}
				
			  StringBuffer sbForm = new StringBuffer(5000);
			  StringBuffer sbJS = new StringBuffer(5000);

			// ----- Make up JS
				sbJS.append("<script language=\"JavaScript\">\n");
				sbJS.append("function "+ checkFunctionName+"() {\n");
			sbJS.append(" var f = document."+sSelectFormName+";\n");
			sbJS.append(" var s = checkInvalidString(f."+elementName+", \""+msg+getLabelSuffix()+"\", '"+sExcludeCharsForJs+"', '"+sExcludeCharsForJs+"');\n");
			// The check function returns an empty string when the text is valid. Any other result
			// is shown as an error, and the function returns false so the browser does not submit
			// the form.
			sbJS.append(" if (s == '')\n");
			sbJS.append("    return true;\n");
			sbJS.append(" showFormError(s);\n");
			sbJS.append(" return false;\n");
			sbJS.append("}\n\n");

				sbJS.append("</script>\n\n");

			// ----- Make up the form
			sbForm.append( "<table border=0><tr>\n");

			sbForm.append( "<form method=post name=\"" + this.sSelectFormName + "\" action=\"" + url + "\" onsubmit='return "+checkFunctionName+"()'>\n");
			sbForm.append( "<input type=hidden name=\"doit\" value=\""+ selectBeanString+"\">\n");
			sbForm.append( "<input type=hidden name=\"doit2\" value=\""+ doit2+"\">\n");
			sbForm.append( "<input type=hidden name=\"sequence\" value=\"" + nextSequence+"\">\n");
				sbForm.append((this.currentBackLinks.getIntoForm())+"\n");

			sbForm.append("<td>"+msg + getLabelSuffix()+"</td>");
				sbForm.append("<td><input class=\"form\" maxLength="+maxLength+" type=textfield name="+elementName+" value=\""+StringUtils.escapeForHTML(initialValue)+"\"></td>\n");
			sbForm.append("<td>" + UtilBean.getSubmitButton(buttonText, sSelectFormName, true) + "</td>\n");
			sbForm.append("</form>\n");

				sbForm.append("</tr>\n</table>\n\n");
				// The script is placed ahead of the form in the returned buffer, so the check
				// function already exists when the form refers to it.
				sbJS.append(sbForm);

			return sbJS;
		}



    /**
     * Retrieve the label suffix.
     *
     * @return the label suffix
     */

	protected String getLabelSuffix()
	{
		// This is appended after every label and to the message in the client-side check.
		// Subclasses can override it to add a suffix.
		return "";
	}


    /**
     * Set the value of the String element value.
     *
     * @param elementValue
     */
	public void setElementValue(String elementValue)
	{
		this.elementValue = elementValue;
	}


    /**
     * Get the value of the String element value.
     *
     * @return the element value
     */
	public String getElementValue()
	{
		return this.elementValue;
	}
	

    /**
     * Locale-sensitive method to set the value of the MessageBundle text.
     *
     * @param text
     */
	public void setButtonText(MessageBundle.Map text)
	{
		this.buttonText = text;
	}




	   /**
     * Initialize with initial value which is different from the default.
	     * @param init
     */
	public void setInitialValue(String init)
	{
		this.initialValue = init;
	}
	
	   /**
     * Initialize with max length which is different from the default.
     * (see maxLength)
     * @param maxLength
     */
	public void setMaxLength(int maxLength)
	{
		this.maxLength  = maxLength;
	}
	
	
    /**
     * Process a form submission from within this bean.
     * (see m_sExcludeChars)
     *
     */
    public void doSelect(HttpServletRequest request) throws AustinException
    {
        setRequest(request);

			this.elementName= "tf_"+prefix;

        // get at the result (NOT the displayed name) from the form data.
			setElementValue(StringUtils.checkString(request.getParameter(this.elementName),""));

		}

		}
