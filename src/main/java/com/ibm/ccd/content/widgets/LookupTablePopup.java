/*
 * A popup widget lets a user pick an entry from a lookup table and sends the chosen value back to
 * a form control in the opener window. On init it listens for changes to the selected key. The
 * first change builds an entry picker subwidget for the table id. A later change writes a script
 * that sets the opener control's value, fires its onchange and closes the window. Rendering shows
 * the picker, a one-time error, or that closing script.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.rendering.interfaces.IClosableWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;

import java.io.Writer;

public class LookupTablePopup extends AbstractWidget {
	public static final String copyright = "Licensed Material - Property of Example Vendor "
			+ ", 5724-I68. "
			+ "Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Example Vendor Corp.";

	private static Logger logger = Logger.getLogger(LookupTablePopup.class
			.getName());
	
	// Properties:
	public static final IPropertyName PROPERTY_SELECTED_KEY = new PropertyName(
			"$fromRequest$key");
	public static final IPropertyName PROPERTY_FORM_ELEMENT_HANDLE = new PropertyName(
			"$fromRequest$form_element_handle");
	public static final IPropertyName PROPERTY_LKP_TABLE_ID = new PropertyName(
			"$fromRequest$lkp_table_id");
	public static final IPropertyName PROPERTY_MODE = new PropertyName(
			"$fromRequest$mode");
	public static final IPropertyName PROPERTY_POSTBACK_CONTROL_TYPE = new PropertyName(
			"$fromRequest$postback_control_type");
	public static final IPropertyName PROPERTY_JS_AFTER_POST = new PropertyName(
			"js_after_post");
	
	// Subwidgets:
	public static final IWidgetName WIDGET_WLKPENTRYPICKER = new WidgetName(
			"wLkpEntryPicker", "EPK", "content/LookupTableEntryPickerWidget");
	
	/**
	 * Set once a value is posted back or the picker reports done; render then writes only the
	 * closing script.
	 */
	protected boolean m_bClosing;



	protected LookupTableEntryPickerWidget m_wLkpEntryPicker;

	/**
	 * Message from a failed table lookup; render shows it once and then clears it.
	 */
	protected String m_sError;


	protected void _init() throws Exception {
		m_bClosing = false;
		// Starts empty so that, if the picker reports done before any selection, render writes
		// just window.close().
		setProperty(PROPERTY_JS_AFTER_POST, "");
		getTopWidget().addAsyncListenerForProperty(this, PROPERTY_SELECTED_KEY);
	}

	protected void _setProperty(IPropertyName pn, Object oValue,
			ISetPropertyFlag f) throws Exception {
		super._setProperty(pn, oValue, f);
	}

	protected void _onchange(String sModifiedPath) throws Exception {
		// A change that arrives while no picker exists builds one; a change after that means the
		// user chose an entry.
		if (computeRelativePath(sModifiedPath).equals(PROPERTY_SELECTED_KEY)) {
			if (m_wLkpEntryPicker != null) {
				// The key is escaped because it is placed inside single quotes in the generated
				// script.
				String key = StringUtils.escapeForJS(getPropertyAsString(PROPERTY_SELECTED_KEY));
				String postbackCtrlType = getPropertyAsString(PROPERTY_POSTBACK_CONTROL_TYPE);
				String js = "var opener = top.document.expression_popupWin.opener; ctrl = opener." +
					getPropertyAsString(PROPERTY_FORM_ELEMENT_HANDLE);
				// For a select control the opener gets the picker's selected item id instead of
				// the key.
				if (postbackCtrlType != null && postbackCtrlType.equals("select")) {
					String itemId = m_wLkpEntryPicker.getPropertyAsString(LookupTableEntryPickerWidget.PROPERTY_SELECTED_ITEM_ID);
					js += "; ctrl.value = '" + itemId + "'; ";
				} else {
					js += "; ctrl.value = '" + key + "'; ";
				}
				js += "if (ctrl.onchange) {ctrl.onchange();}; ";
				setProperty(PROPERTY_JS_AFTER_POST, js);
	
				// The picker is deleted and the closing flag is set, so the next render emits the
				// script instead of the picker.
				m_wLkpEntryPicker.delete();
				m_bClosing = true;
			} 
			else {
				buildLkpPickerWidget();
			}
			// Marks the widget for re-rendering so the new state is written out.
			invalidate();
		} 
		else if (m_wLkpEntryPicker != null
				&& m_wLkpEntryPicker.computeRelativePath(sModifiedPath).equals(
						IClosableWidget.PROPERTY_DONE)) {
			m_bClosing = true;
			invalidate();
		}
	}

	public String getWidgetTypeForRendering() {
		return "content/LookupTablePopup";
	}

	protected void _renderForType(Writer out) throws Exception {
		out.write("<script src=\"/ccd_content/data_entry_exit.js\"></script>");
	}

	/**
	 * Rendering has three outcomes: the closing script, the pending error, or the picker.
	 */
	protected void _render(Writer out) throws Exception {
		if (m_bClosing) {
			String js = getPropertyAsString(PROPERTY_JS_AFTER_POST);
			out.write("<script>\n");
			out.write(js + "window.close();\n");
			out.write("</script>\n");
		} 
		else {
			if (m_sError == null) {
				if (m_wLkpEntryPicker != null)
					m_wLkpEntryPicker.render(out, this);
			} 
			else {
				out.write(UtilBean.showError(m_sError));
				// Cleared so the error appears on only one render.
				m_sError = null;
			}
		}
	}

	protected void buildLkpPickerWidget() throws AustinException {
		int iLkpId = getPropertyAsInt(PROPERTY_LKP_TABLE_ID);
		ILookupTable lkp;
		try {
			lkp = AustinContext.getCurrentContext().getLkpMgr().getById(iLkpId);
		} catch (AustinException e) {
			logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_INVALID_LOOKUP_ID,
					new Object[] { Integer.valueOf(iLkpId) }), e);
			// No picker is created on this path, so m_wLkpEntryPicker stays null and render shows
			// this message.
			m_sError = "This Lookup Table doesn't exists!";
			return;
		}

		m_wLkpEntryPicker = (LookupTableEntryPickerWidget) addSubWidget(WIDGET_WLKPENTRYPICKER,
				new LookupTableEntryPickerWidget(lkp, getPropertyAsString(PROPERTY_SELECTED_KEY)));

		// Lookup picker properties
		String mode = getPropertyAsString(PROPERTY_MODE);
		m_wLkpEntryPicker.setProperty(LookupTableEntryPickerWidget.PROPERTY_MODE, mode);
		// Links this widget's selected key to the picker's selected key property.
		pullPropertyFromWidget(PROPERTY_SELECTED_KEY, m_wLkpEntryPicker, LookupTableEntryPickerWidget.PROPERTY_SELECTED_KEY);
		// The picker's done flag reaches _onchange, which sets the closing flag without posting a
		// value.
		m_wLkpEntryPicker.addAsyncListenerForProperty(this, LookupTableEntryPickerWidget.PROPERTY_DONE); 
	}
	
}
