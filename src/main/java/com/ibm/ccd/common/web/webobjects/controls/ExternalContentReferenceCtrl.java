/*
 * Renders a content-reference text field followed by three image buttons in a one-row inline
 * table: view the referenced content, upload a file into the field, and search for content to put
 * in the field. Each button's click script reaches the field through a prefix expression:
 * getElement by name when a unique id is set, otherwise document.<formName>[name]. When the
 * control is disabled, the buttons get no popup script.
 */
package com.ibm.ccd.common.web.webobjects.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;

public class ExternalContentReferenceCtrl extends TextInputCtrl
{
	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. " + "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " + "US Government Users Restricted Rights - Use, duplication or " + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private String _base;

	private String _formName;

	public ExternalContentReferenceCtrl(final String name, String value, final String base, String formName)
	{
		super(name, value, 40);
		this._base = base;
		this._formName = formName;
		// Marks the input with t='extFile' and routes its key presses through field_onkeydown.
		this.customHTML = "t='extFile' onkeydown='field_onkeydown(event);'";

	}

	/**
	 * @return the _formName
	 */
	public String getFormName()
	{
		return this._formName;
	}

	/**
	 * @return the _base
	 */
	public String getBase()
	{
		return this._base;
	}

	/**
	 * @param base
	 *            the _base to set
	 */
	public void setBase(String base)
	{
		this._base = base;
	}

	@Override
	protected String getUrlPopUpFromForm(String serverURL, String formName, String fieldName)
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		String prefix = null;
		// With a unique id set, the field is looked up by name alone, so the form name is not
		// used; toString builds the same prefix and must stay in step with this choice.
		if (getUniqueId() != null)
		{
			// &#x27; is a single quote written as an entity, because this script sits inside a
			// single-quoted attribute.
			prefix = "getElement(&#x27;" + fieldName + "&#x27;)";
		}
		else
		{
			prefix = "document." + formName + "[&#x27;" + fieldName + "&#x27;]";
		}
		boolean enabled = isEnabled();
		// The enabled view button opens cmsView.wpc with the field's current value as file_urn,
		// only when that value is non-empty. The window arguments are half and then a quarter of
		// the screen height and width, so an 800x1200 screen gives 400, 600, 200, 300. Returning
		// false stops the button's default action.
		return UtilBean.getSubmitButtonJS(
			ctx.getImage(1589), ctx.getMessage(ResourceList.INTEGRATION_INFO_VIEW_CONTENTS_IN_NEW_WINDOW).toString(), new StringBuilder().append(!enabled ? "onclick='return false;'" : new StringBuilder("onClick='if (").append(prefix).append(".value != \"\") ").append(" {")
				.append("   var image_win = openTrigoWin(\"cmsView.wpc?file_urn=\" + ").append(prefix).append(".value").append(",screen.height/2,screen.width/2,screen.height/4,screen.width/4);").append(" }; return false; '").toString()).toString(), true, null);
	}

	public String toString()
	{
		StringBuffer buf = new StringBuffer();
		buf.append("<table style='display:inline' border='0' cellspacing='0' cellpadding='0'><tr>");
		// The first cell holds the text input markup from the parent class.
		buf.append(new StringBuilder("<td valign=top nowrap>").append(super.toString()).append("</td>").toString());

		String serverURL = getBase();

		String prefix = null;
		if (getUniqueId() != null)
		{
			prefix = "getElement(&#x27;" + getName() + "&#x27;)";
		}
		else
		{
			prefix = "document." + getFormName() + "[&#x27;" + getName() + "&#x27;]";
		}
		boolean enabled = isEnabled();
		// The view button goes in the second cell.
		buf.append(new StringBuilder("<td>").append(getUrlPopUpFromForm(serverURL, getFormName(), getName())).append("</td>").toString());

		buf.append("<td>");
		// The upload button gets the id <name>_A_extFile. Its form_element_handle carries the
		// prefix expression itself as text, not the field's value.
		buf.append(UtilBean.getSubmitButtonJS(AustinContext.getCurrentContext().getImage(1574), AustinContext.getCurrentContext().getMessage(ResourceList.INTEGRATION_INFO_EDIT_FIELD_BY_UPLOAD_FILE).toString(),
			(!enabled ? "" : new StringBuilder(" id='").append(getName()).append("_A_extFile' onClick='").append("   var image_win = openTrigoPopupWin(").append("\"").append("cmsAdd.wpc").append("?form_element_handle=").append(prefix).append("\");").toString()) + " return false;'", true, null));
		buf.append("</td>");

		buf.append("<td>");
		// For a field "ref" in form "f" with no unique id, the search URL is
		// cmsSearch.wpc?current_file_urn=<value of
		// document.f['ref']>&form_element_handle=document.f['ref']. The value is read when the
		// button is clicked.
		buf.append(UtilBean.getSubmitButtonJS(AustinContext.getCurrentContext().getImage(1572), AustinContext.getCurrentContext().getMessage(ResourceList.INTEGRATION_INFO_SEARCH_THE_CONTENT_MANAGEMENT_SYSTEM).toString(),
			(!enabled ? "" : new StringBuilder(" id='").append(getName()).append("_B_extFile' onClick='").append("   var image_win = openTrigoPopupWin(").append("\"").append("cmsSearch.wpc").append("?current_file_urn=\" + ").append(prefix).append(".value").append(" + \"&form_element_handle=").append(prefix).append(
				"\");").toString()) + " return false;'", true, null));
		buf.append("</td>");
		buf.append("</tr></table>");
		return buf.toString();
	}
}
