package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TwoWayMap;
import com.ibm.ccd.element.interfaces.INamed;

import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

/**
 * A Class that holds the information needed to display radio-buttons.
 */
public class SelectRadioBean extends ISelectBeanAdapter {

	public static final String copyright =
		"Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	private static final String cvsHeader =
		"$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectRadioBean.java#1 $";
	private static final String cvsTagName = "$Name$";

	INamed bean = null;
	String sSelectFormName = null;
	String elementName = null;
	String elementValue = null;
	MessageBundle.Map buttonText = null;
	String displayString = null;
	String initialValue = "";
	
	/** Text/value pairs of the radio buttons of this instance. */
	TwoWayMap				m_twmTextValueMap			= new TwoWayMap();


	/**
	 *  Constructor.
	 */
	public SelectRadioBean(INamed bean, String prefix) {
		setAustinContext();

		// The bean must not be null, since its type and name are read right away.
		this.bean = bean;

		this.prefix = prefix;
		displayString = bean.getType();
		initialValue = bean.getName();

		// This runs before any submit, so getAfter can already show the text for the bean's
		// current name.
		reCalcElementValue(bean.getName());

		buttonText = AustinContext.getCurrentContext().getMap(2140);
	}

	/**
	 * Re-Calculates the Element-Value from the passed Radio Value.
	 * The first entry found for the value in the reverse direction of the Text-Value Map is set
	 * as Element-Value; if there is none, the Element-Value is set to an empty String.
	 * 
	 * @param sRadioValue Any Text
	 */
	private void reCalcElementValue(String sRadioValue) {
		
		// The map runs from button text to submit value, so the reverse lookup turns a submitted
		// value back into its button text; e.g. "YES" gives "Use Rules Engine". If several texts
		// share one value, the first one returned is used.
		Object[]		aElementValues		= m_twmTextValueMap.reverseGet(sRadioValue);
		if(aElementValues != null && aElementValues.length > 0) {
			this.setElementValue(StringUtils.checkString((String)aElementValues[0], ""));
		}
		else {
			this.setElementValue("");
		}
	}
	
	
	/***************************************************************************
	 * @see com.ibm.ccd.common.selectBeans.ISelectBean#getBefore()
	*/
	@Override
	public StringBuffer getBefore() {
		// The element name is set again here so it is correct whichever render method runs first.
		elementName = "tf_" + prefix;

		StringBuffer sb = new StringBuffer("<table> <tr>\n");
		sb
			.append(
					"<td>"
						+ getBeforeMsg(bean.getType())
						+ "</td>\n");
		sb.append("</tr></table>\n");
		return sb;
	}

	/***************************************************************************
	 * @see com.ibm.ccd.common.selectBeans.ISelectBean#getAfter()
	*/
	@Override
	public StringBuffer getAfter() {
		elementName = "tf_" + prefix;

		StringBuffer sb = new StringBuffer("<table><tr>\n");
		sb
			.append(
					"<td>"
						+ getAfterMsg(displayString.trim(), this.elementValue)
						+ "</td>\n");
		sb.append("</tr></table>\n");
		return sb;
	}

	/***************************************************************************
	 * @see com.ibm.ccd.common.selectBeans.ISelectBean#getCurrent(HttpServletRequest)
	 */
	@Override
	public StringBuffer getCurrent(HttpServletRequest request)
		throws AustinException {
			
					String url = this.url;

					String selectBeanString = this.getSelectBeanString();

					// get the formName 
					sSelectFormName = "tf_" + prefix + "_form";
					elementName = "tf_" + prefix;

					StringBuffer sbForm = new StringBuffer(5000);

					sbForm.append("<table border='0' cellspacing='0' cellpadding='2'>\n");
					sbForm.append("<form method=post " + "name=\"" + sSelectFormName + "\" ");
					sbForm.append("action=\"" + url + "\" onSubmit=\"return true;\">\n");

					sbForm.append("<input type=hidden name=\"doit\" value=\"" + selectBeanString + "\">\n");				
					sbForm.append("<input type=hidden name=\"sequence\" value=\"" + nextSequence + "\">\n");
					sbForm.append(this.currentBackLinks.getIntoForm()).append("\n");
					
					sbForm.append("<tr>");
					sbForm
						.append(
							"<td>" + getCurrentSelectMsg(displayString.trim(), false) + "&nbsp;</td>\n");

					String 			sText			= null;
					String			sValue			= null;
					Iterator		itr				= m_twmTextValueMap.keySet().iterator();
		
					// Buttons follow the iteration order of the map's key set, one text cell after
					// each radio input.
					while(itr.hasNext()) {
						sText = (String)itr.next();
						sValue = (String)m_twmTextValueMap.get(sText);
						
						// A button is checked when its value equals initialValue, which starts as
						// the bean name. If no value matches, no button is checked.
						sbForm.append("<td width='18'><input type=radio name='" + elementName + "' value=\"" + sValue + "\"" + (initialValue.equals(sValue) ? " CHECKED" : "") + "></td>");
						sbForm.append("<td>" + sText + "&nbsp;&nbsp;</td>");
					}

					// append the submit button
					sbForm.append("<td>").append(UtilBean.getSubmitButton(buttonText, sSelectFormName, true)).append("</td>\n");				

					sbForm.append("</form>\n");
					sbForm.append("</table>\n\n");

		return sbForm;
	}

	/**
	 * Sets the Element-Value.
	 * 
	 * @param elementValue
	 */
	public void setElementValue(String elementValue) {
		this.elementValue = elementValue;
	}

	/**
	 * Returns the Element-Value.
	 * 
	 * @return the Element-Value
	 */
	public String getElementValue() {
		return this.elementValue;
	}

	public void setButtonText(MessageBundle.Map text) {
		buttonText = text;
	}
	
	/**
	 * Sets the Initial-Value.
	 * 
	 * @param init
	 */
	public void setInitialValue(String init) {
		initialValue = init;
	}
	
	/**
	 * Replaces this instance's two-way Map with one built from the passed HashMap.
	 * The Keys in this Map are displayed as Radio-Button-Texts and the Values are the related submit-values.
	 * 
	 * @param hmTextValueMap		The Text-Value Map used to display the radio-Buttons. (e.g. "Use Rules Engine" as Text and "YES" as Value)
	 */
	public void setTextValueMap(HashMap hmTextValueMap) {
		// Replacing the map changes only this instance's buttons. Element values computed earlier
		// are not recalculated.
		m_twmTextValueMap = new TwoWayMap(hmTextValueMap);
	}
	
	/**
	 * @see com.ibm.ccd.common.selectBeans.ISelectBean#doSelect(HttpServletRequest)
	 */
	@Override
	public void doSelect(HttpServletRequest request) throws AustinException {
		setRequest(request);
		elementName = "tf_" + prefix;
		// The parameter name must match the radio name written in getCurrent. When no button is
		// chosen the parameter is absent and the empty default clears the element value.
		String			sSubmittedValue	= StringUtils.checkString(request.getParameter(elementName), "");
		reCalcElementValue(sSubmittedValue);
	}

}
