package com.ibm.ccd.search.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.widgets.CategoryPickerWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.CheckBoxWidget;
import com.ibm.ccd.rendering.widgets.DropDownWidget;
import com.ibm.ccd.search.widgets.criteria.CategoryRestrictionSearchCriteria;

import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

/**
 * Represents the category restrictions widget for search pages.
 * 
 */
public class CategoryRestrictionsWidget extends CategoryPickerWidget
{
	private static Logger logger = Logger.getLogger(CategoryRestrictionsWidget.class.getName());

	public static final String copyright = "Licensed Material - Property of Example Corp., 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	/**
	 * The holder against which the criteria should be rendered.
	 */
	public static final IWidget.IPropertyName PROPERTY_SEARCH_ENTRY_HOLDER = new IWidget.PropertyName("searchEntryHolder");

	/** Name to check box to include sub tree */
	public static final IWidget.IWidgetName WIDGET_WCHECKSUBTREE = new IWidget.WidgetName("wSubTreeCheck", "SUB","rendering/CheckBoxWidget");

	/** Name to drop down box to select category level */
	public static final IWidget.IWidgetName WIDGET_WDROPDOWNLEVEL = new IWidget.WidgetName("wLevelDropDown", "DDL","rendering/DropDownWidget");

	/** Name to check box to include Unassigned items */
	public static final IWidget.IWidgetName WIDGET_WCHECKUNASSIGNED = new IWidget.WidgetName("wUnassignedCheck", "UNA","rendering/CheckBoxWidget");

	/** Sub widget include subtree */
	protected CheckBoxWidget wSubTreeCheck;

	/** Sub widget select category level */
	protected DropDownWidget wLevelDropDown;

	/** Sub widget to include unassigned items */
	protected CheckBoxWidget wUnassignedCheck;
	
	/** Category Restriction Search criteria. */
	protected CategoryRestrictionSearchCriteria m_categoryRestrictionSearchCriteria;

	/** The ids of the selected categories */
	private String sSelectedCategoriesIds = "";
	
	/**
	 * Sole constructor, for populating the ctr id and search criteria.
	 * 
	 * @param ctrId the context provid for the widget
	 * @param categoryRestrictionSearchCriteria a SearchCriteria for the widget to render
	 */
	public CategoryRestrictionsWidget(int ctrId, CategoryRestrictionSearchCriteria categoryRestrictionSearchCriteria)
	{
		m_ctrId = ctrId;
		m_categoryRestrictionSearchCriteria = categoryRestrictionSearchCriteria;
		// The criteria must not be null; its selected ids seed the picker during _init().
		sSelectedCategoriesIds = categoryRestrictionSearchCriteria.getSelectedCategoriesIds();
	}

	/**
	 * {@inheritDoc} Call parent's _init() to include check boxes and droped down list
	 * 
	 */
	protected void _init() throws Exception
	{
		super._init();
		
		// Set expected properties
		setProperty(CategoryPickerWidget.PROPERTY_ALLOW_EMPTY_SELECTION, true);
		setProperty(CategoryPickerWidget.PROPERTY_ALLOW_ROOT_SELECTION, false);
		setProperty(CategoryPickerWidget.PROPERTY_SELECTEDCATEGORIESIDS_STRING, sSelectedCategoriesIds);
		
		// add the sub tree check box
		boolean bSubTreeCheck = m_categoryRestrictionSearchCriteria.includeSubTree();
		wSubTreeCheck = (CheckBoxWidget) addSubWidget(WIDGET_WCHECKSUBTREE, new CheckBoxWidget(bSubTreeCheck));

		// Add drop down box to slect category level
		wLevelDropDown = (DropDownWidget)buildWidget(WIDGET_WDROPDOWNLEVEL);
		// The selected level comes from the criteria, so it shows the stored level when it matches
		// one of the option keys.
		wLevelDropDown.setProperty(DropDownWidget.PROPERTY_SELECTED_VALUE, m_categoryRestrictionSearchCriteria.getLevel());
		Map hmOptions = new HashMap();
		hmOptions.put("-1", AustinContext.getCurrentContext(). getMessage(ResourceList.CONTENT_INFO_ANY));
		// Adds level options with keys "1" to "7"; for example, key "3" gets the level message
		// formatted with "3".
		for (int i=1; i<8; i++)
		{
			hmOptions.put("" + i, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_LEVEL1, new Object[] {i + ""}));
		}
		wLevelDropDown.setProperty(DropDownWidget.PROPERTY_OPTIONS, hmOptions);
		
		// Add check box for include unassigned items
		if (!m_categoryRestrictionSearchCriteria.isLocationTree())
		{
			boolean bUnassignedCheck = m_categoryRestrictionSearchCriteria.includeUnassigned();
			wUnassignedCheck = (CheckBoxWidget) addSubWidget(WIDGET_WCHECKUNASSIGNED, new CheckBoxWidget(bUnassignedCheck));
		}
	}

	
	/**
	 * {@inheritDoc}
	 */
	protected void setPropertySelectedCategoriesIds(Object oValue)
	{
		// The criteria is updated before the parent handles the value, so the criteria always
		// holds the latest selected ids.
		m_categoryRestrictionSearchCriteria.setSelectedCategoriesIds((String) oValue);
		super.setPropertySelectedCategoriesIds(oValue);
	}
	
	/**
	 * {@inheritDoc}
	 */
	protected void setPropertyCategoryTree(Object oValue)
	{
		// The category tree property is ignored by this widget
	}

	/**
	 * {@inheritDoc}
	 */
	protected void runDone()
	{
		// Apply the options only when at least one category is selected
		String selectedCategoryIds = m_categoryRestrictionSearchCriteria.getSelectedCategoriesIds();
		// Sub widget values are copied into the criteria only when at least one category id is
		// selected; a null, empty or whitespace-only id string resets the criteria to its defaults
		// instead.
		if ( (selectedCategoryIds != null) && (selectedCategoryIds.trim().length() > 0) )
		{
			// Get values from sub widgets
			m_categoryRestrictionSearchCriteria.setIncludeSubTree(wSubTreeCheck.getPropertyAsBoolean(CheckBoxWidget.PROPERTY_CHECKED));
			// The selected value is read back as an int, so every option key must parse as an
			// integer; "-1" is the key of the "any" option.
			m_categoryRestrictionSearchCriteria.setLevel(wLevelDropDown.getPropertyAsInt(DropDownWidget.PROPERTY_SELECTED_VALUE));
			// This guard must match the one in _init(), because wUnassignedCheck is only created
			// for trees that are not location trees and is null otherwise.
			if (!m_categoryRestrictionSearchCriteria.isLocationTree())
			{
				m_categoryRestrictionSearchCriteria.setIncludeUnassigned(wUnassignedCheck.getPropertyAsBoolean(CheckBoxWidget.PROPERTY_CHECKED));
			}
		}
		else
		{
			// Reset the default values when the criteria has been reset.
			m_categoryRestrictionSearchCriteria.setDefaultValues();
		}
		// The parent runs only after the criteria holds the sub widget values or has been reset.
		super.runDone();
	}

	/** SPAN name to encapsule the options*/
	private static final String SEARCH_OPTIONS_SPAN = "search_options_span" ;
	
	/**
	 * Render the inner sub widgets as a table within a box, surrounded by a span.
	 * 
	 * @param out the Writer stream to render the table
	 */
	private void renderSearchOptionsBox(Writer out) throws Exception
	{     
		// The span id is built from the widget path, so each widget instance gets its own id.
		out.write("<span id='" + computeAbsolutePath(SEARCH_OPTIONS_SPAN) + "'>");

		out.write(AustinContext.getCurrentContext().getGUIContext().getLook().startParagraph(m_rend.getSubMenu(), AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_OPTIONS), -1));
		out.write("<table cellspacing=0 cellpadding=0 border=0>");
		out.write("<tr>");
		out.write("<td nowrap>");
		out.write("&nbsp;" + AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_OPTIONS_SUB_TREE) + "&nbsp;");
		out.write("</td>");
		out.write("<td>"); 
		wSubTreeCheck.render(out, this);
		out.write("</td>"); 
		out.write("<td width='100px'></td>"); 
		out.write("<td nowrap>"); 
		out.write("&nbsp;" + AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_OPTIONS_LEVEL) + "&nbsp;");
		out.write("</td>"); 
		out.write("<td>"); 
		wLevelDropDown.render(out, this);
		out.write("</td>");
		// Same guard as in _init(); the unassigned check box exists only for trees that are not
		// location trees.
		if (!m_categoryRestrictionSearchCriteria.isLocationTree())
		{  
			out.write("<td width='100px'></td>"); 
			out.write("<td nowrap>"); 
			out.write("&nbsp;" + AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_UNASSIGNED) + "&nbsp;");
			out.write("</td>"); 
			out.write("<td>"); 
			wUnassignedCheck.render(out, this);
			out.write("</td>");
		}
		out.write("<td width='10px'></td>");
		out.write("</tr>");
		out.write("</table>");
		out.write(AustinContext.getCurrentContext().getGUIContext().getLook().endParagraph());
		out.write("</span>");
	}

	/**
	 * {@inheritDoc}
	 */
	protected void _render(Writer out) throws Exception
	{
		// The options box is written before the parent output, so it appears above the category
		// picker.
		renderSearchOptionsBox(out);
		super._render(out);
	}
}
