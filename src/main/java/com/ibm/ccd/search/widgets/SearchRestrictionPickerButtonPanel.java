/*
 * An expandable panel titled "Select Search Restrictions" that wraps a single
 * SearchRestrictionPickerButton. _init builds the button and stores it under restrictButton. Every
 * property set other than that one and the expanded flag is passed on to the button. The body
 * renders only the button.
 */
package com.ibm.ccd.search.widgets;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.widgets.CategoryMappingsList;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ExpandableInfoWidget;

import java.io.Writer;

public class SearchRestrictionPickerButtonPanel extends ExpandableInfoWidget
{
	public static final String copyright = "Licensed Material - Property of Example Vendor. All Rights Reserved.";

	/**
	 * The logger is named after CategoryMappingsList, so anything logged here appears under that
	 * name.
	 */
	private static Logger logger = Logger.getLogger(CategoryMappingsList.class.getName());
	
	public static final IWidget.IPropertyName PROPERTY_RESTRICT_BUTTON = 
		new IWidget.PropertyName("restrictButton");
	protected SearchRestrictionPickerButton wCategoryRestrictorButton;
	/**
	 * buildWidget in _init uses this name, whose third part is the widget path, to create the
	 * button.
	 */
	public static final IWidget.IWidgetName WIDGET_WSEARCHRESTRICTBUTTON = 
		new IWidget.WidgetName("wCategoryRestrictorButton", "CPB", 
			"search/SearchRestrictionPickerButton");
	
	public SearchRestrictionPickerButtonPanel()
	{
	}
	
	protected void _init() throws Exception
	{
		super._init();
		wCategoryRestrictorButton = (SearchRestrictionPickerButton)buildWidget(WIDGET_WSEARCHRESTRICTBUTTON);
		// This set goes through _setProperty, which keeps restrictButton on the panel itself
		// rather than passing it on.
		setProperty(PROPERTY_RESTRICT_BUTTON, wCategoryRestrictorButton);
	}
	
	protected void _setProperty(
			IWidget.IPropertyName pn,
			Object oValue,
			IWidget.ISetPropertyFlag f) throws Exception
		{
			// Other property names are sent to the button, so they must not be set before _init
			// has built it, or the call hits a null field.
			if( pn.equals(PROPERTY_RESTRICT_BUTTON) || pn.equals(ExpandableInfoWidget.PROPERTY_EXPANDED))
				super._setProperty(pn,oValue,f);
			else 
			{
				wCategoryRestrictorButton.setProperty(pn,oValue,f);
			}
		}	
	
	protected String getTitle()
	{
		return "Select Search Restrictions";
	}
	
	protected void _renderBody(Writer out) throws Exception
	{
		// Before _init builds the button, the body renders as empty.
		if( wCategoryRestrictorButton != null )
			wCategoryRestrictorButton.render(out, this);
	}
	
}
