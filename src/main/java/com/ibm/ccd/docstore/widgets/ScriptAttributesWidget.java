/*
 * Shows a collapsible, read-only panel with a script document's type, name and JSP-like flag.
 * Setting the script-path property calls readAttributes, which looks the path up in the document
 * store. If a document is found, it fills the three child widgets and expands the panel. Otherwise
 * the body shows a "no script selected" message. The child widgets are created in _init, and
 * readAttributes and _renderBody rely on them existing.
 */
package com.ibm.ccd.docstore.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.ScriptTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.util.ScriptManager;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.CheckBoxWidget;
import com.ibm.ccd.rendering.widgets.ExpandableInfoWidget;
import com.ibm.ccd.rendering.widgets.TextBoxWidget;

import java.io.Writer;

public class ScriptAttributesWidget extends ExpandableInfoWidget {

	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	protected static Logger logger = Logger.getLogger(ScriptAttributesWidget.class.getName());
	
	// define the properties
	public static final IWidget.IPropertyName PROPERTY_SCRIPT_PATH		= new IWidget.PropertyName("scriptPath");
	
	// define the widgets
	protected ScriptTypesDropDown wTypes;
	protected TextBoxWidget wName;
	protected CheckBoxWidget wJSPLike;

	public static final IWidget.IWidgetName WIDGET_WTYPES	   = new IWidget.WidgetName("wTypes", "TYP", "docstore/ScriptTypesDropDown");
	public static final IWidget.IWidgetName WIDGET_WNAME	   = new IWidget.WidgetName("wName", "NAM", "rendering/TextBoxWidget");
	public static final IWidget.IWidgetName WIDGET_WJSPLIKE    = new IWidget.WidgetName("wJSPLike", "JSP", "rendering/CheckBoxWidget");

	/**
	 * Set only by readAttributes. It chooses between the attribute table and the "no script
	 * selected" message in _renderBody.
	 */
	protected boolean m_bScriptDefined;
	
	static Class class$0; 

	public ScriptAttributesWidget() {
		m_bScriptDefined=false;
	}

	protected void _init() throws Exception {
		wTypes = (ScriptTypesDropDown)buildWidget(WIDGET_WTYPES);
		// All three child controls are disabled, so the panel only displays values and the user
		// cannot edit them.
		wTypes.setProperty(ScriptTypesDropDown.PROPERTY_ENABLED, false);
		
		wName = (TextBoxWidget)buildWidget(WIDGET_WNAME);
		wName.setProperty(TextBoxWidget.PROPERTY_SIZE, 96);
		wName.setProperty(TextBoxWidget.PROPERTY_MAXLENGTH, 512);
		wName.setProperty(TextBoxWidget.PROPERTY_ENABLED, false);
		wName.setProperty(TextBoxWidget.PROPERTY_TEXTBOX_OR_TEXTAREA, -1);

		wJSPLike = (CheckBoxWidget)buildWidget(WIDGET_WJSPLIKE);
		wJSPLike.setProperty(CheckBoxWidget.PROPERTY_ENABLED, false);

		// The child widgets are built before the superclass initialises.
		super._init();

		// The panel starts collapsed and is expanded only when readAttributes finds a document.
		setProperty(ExpandableInfoWidget.PROPERTY_EXPANDED, false);
	}

	protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception {
		// Any change to the script path re-reads the document and refreshes the child widgets. All
		// properties, including this one, are then passed on to the superclass.
		if (pn.equals(PROPERTY_SCRIPT_PATH))
			readAttributes();
		
		super._setProperty(pn, oValue, f);
	}

	protected String getTitle() {
		return AustinContext.getCurrentContext().getMessage(ResourceList.DOCSTORE_INFO_SCRIPT_ATTRIBUTES);
	}

	protected void _renderBody(Writer out) throws Exception {
		if (!m_bScriptDefined) 
			out.write(AustinContext.getCurrentContext().getMessage(ResourceList.DOCSTORE_INFO_NO_SCRIPT_SELECTED));  
		else {
			// Two equal columns hold a localised label and the rendered child widget, one row per
			// attribute.
			String[] columnSizes = new String[] { "50%", "50%" };
			TableBean tbl = new TableBean(null, m_rend.getSubMenu(), null, 0,
				null, columnSizes, "width=300");
		
			tbl.addRow(new String[] { AustinContext.getCurrentContext().getMessage(ResourceList.DOCSTORE_INFO_SCRIPT_TYPE),
				renderAsString(wTypes) });
			tbl.addRow(new String[] { AustinContext.getCurrentContext().getMessage(ResourceList.DOCSTORE_INFO_SCRIPT_NAME),
				renderAsString(wName) });
			tbl.addRow(new String[] { AustinContext.getCurrentContext().getMessage(ResourceList.DOCSTORE_INFO_JSP_LIKE),
				renderAsString(wJSPLike) });
		
			out.write(tbl.displayTable());
		}
	}

	protected void readAttributes() throws AustinException {
		String sPath = getPropertyAsString(PROPERTY_SCRIPT_PATH);
		// A null result means no document exists at the path, which sends the code to the else
		// branch and clears the defined flag.
		IDoc doc = AustinContext.getCurrentContext().getDocStoreMgr().get(sPath, false);
		if (null != doc) {
			// Drops the first character of the parent path and appends a slash before the
			// directory is mapped to a script type. An empty parent path would make substring(1)
			// throw.
			String sDir = StringUtils.getParentPath(sPath).substring(1) + "/";
			String sName = StringUtils.getNameFromPath(sPath);
			ScriptTypeEnum type = ScriptManager.getScriptTypeByDirectory(sDir);
			boolean bJSPLike = extractBoolean(doc.getAttribute(DocAttrsEnum.ATTR_JSPLIKE_ENUM)); 

			wName.setProperty(TextBoxWidget.PROPERTY_VALUE, sName);
			wJSPLike.setProperty(CheckBoxWidget.PROPERTY_CHECKED, bJSPLike);
			// When no script type matches the directory, "*" is selected instead of a type's db
			// value.
			wTypes.setProperty(ScriptTypesDropDown.PROPERTY_SELECTED_VALUE, type != null ? type.db : "*");

			setProperty(ExpandableInfoWidget.PROPERTY_EXPANDED, true);
			m_bScriptDefined=true;
		} else {
			m_bScriptDefined=false;
		}
		// Called on both branches so the next render reflects the new state.
		invalidate();
	}
}
