/*
 * A category picker button for search restrictions that sends the picked category ids and a cut or
 * copy choice to a SearchEntryHolder. It reads the holder from its own PROPERTY_SEARCHENTRY_HOLDER
 * property. _onchange first checks whether the change is the picker's done signal, then whether it
 * is the button's click, and hands any other change to the parent class. When the holder is unset,
 * it records an error message and does not throw.
 */
package com.ibm.ccd.search.widgets;

import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.widgets.CategoryPickerButton;
import com.ibm.ccd.content.widgets.CategoryPickerWidget;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;

import java.util.ArrayList;

public class SearchRestrictionPickerButton extends CategoryPickerButton
{
	public static final String copyright = "Licensed Material - Property of Example Vendor. All Rights Reserved.";

	/**
	 * Both change branches read the holder from this property, and each sets m_sError instead of
	 * acting when it holds null.
	 */
	public static final IWidget.IPropertyName PROPERTY_SEARCHENTRY_HOLDER = 
		new IWidget.PropertyName("searchEntryHolder");

	
	public SearchRestrictionPickerButton()
	{

	}
	
	protected void _init() throws Exception
	{
		super._init();
		// Runs after the parent setup and ties PROPERTY_CONTAINER to
		// SearchEntryHolder.PROPERTY_CONTAINER of the widget stored under
		// PROPERTY_SEARCHENTRY_HOLDER.
		pullPropertyFromWidget(PROPERTY_CONTAINER, PROPERTY_SEARCHENTRY_HOLDER, SearchEntryHolder.PROPERTY_CONTAINER);
	}	

	protected void _onchange(String sModifiedPath) throws AustinException
	{
		// A done signal applies the picked ids and returns, so neither the button check nor
		// super._onchange sees it.
		IWidget.IPropertyName pn = wCategoryPicker.computeRelativePath(sModifiedPath);		
		if (pn.equals(CategoryPickerWidget.PROPERTY_DONE))
		{
			// The button's selected value is passed as the cut flag to cutCopyCategories, true for
			// cut and false for copy.
			boolean bCut = wButton.getPropertyAsBoolean(ButtonWidget.PROPERTY_SELECTED_VALUE);
			ArrayList alSelectedCategoriesIds = wCategoryPicker.getSelectedCategoriesIds();
                        SearchEntryHolder seh = (SearchEntryHolder)getProperty(PROPERTY_SEARCHENTRY_HOLDER);
                        if (seh == null)
                        {
                        	m_sError = "Search entry holder was null";
                        }
                        else
                        {
                        	seh.cutCopyCategories(m_ctrSelected, alSelectedCategoriesIds, bCut);
                        }
			return;
		}


		// Reached only when the change was not the picker's done signal.
		pn = wButton.computeRelativePath(sModifiedPath);
		
		/**
		 * When the button is clicked, apply the selection to the search entry holder
		 * and set up the category picker for the holder's entry.
		 */
		if (pn.equals(ButtonWidget.PROPERTY_CLICKED))
		{
			boolean bCut = wButton.getPropertyAsBoolean(ButtonWidget.PROPERTY_SELECTED_VALUE);
			ArrayList alSelectedCategoriesIds = wCategoryPicker.getSelectedCategoriesIds();
                        SearchEntryHolder seh = (SearchEntryHolder)getProperty(PROPERTY_SEARCHENTRY_HOLDER);
                        if (seh == null)
                        {
                        	m_sError = "Search entry holder was null";
                        }
                        else
                        {
                        	IContainer sehCont = seh.getContainer();
                        	seh.cutCopyCategories(m_ctrSelected, alSelectedCategoriesIds, bCut);
                        	// Empty selection is allowed only when the selected container's id
                        	// differs from the holder's container id, and root selection only when
                        	// the holder's container is a category tree.
                        	wCategoryPicker.setProperty(wCategoryPicker.PROPERTY_ALLOW_EMPTY_SELECTION, m_ctrSelected.getId() != sehCont.getId());
                        	wCategoryPicker.setProperty(wCategoryPicker.PROPERTY_ALLOW_ROOT_SELECTION, sehCont.getContainerType() == ContainerTypeEnum.CATEGORY_TREE_ENUM);
                        	wCategoryPicker.setProperty(wCategoryPicker.PROPERTY_CATEGORYTREE, m_ctrSelected);                        	
                        	// The picker is cleared after its tree is set, so the holder's entry
                        	// set next is the only preselected entry.
                        	wCategoryPicker.clear();                        	
                        	wCategoryPicker.setProperty(wCategoryPicker.PROPERTY_SELECTED_ENTRY, seh.getEntry());
                        }
	        	return;
		}
		// Changes that are neither a done signal nor a click go to the parent's handling.
		super._onchange(sModifiedPath);
	}
}
