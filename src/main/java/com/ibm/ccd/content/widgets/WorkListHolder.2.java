package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;

/**
 * 
 * Defines and manages a slice of the worklist.
 * 
 */
public class WorkListHolder extends AbstractWidget 
{

	/**
	 * Shared by every instance; the class itself writes nothing to it.
	 */
	private static Logger logger = Logger.getLogger(WorkListHolder.class.getName());

	/**
	 * Read once when the class loads, so a configuration change takes effect only after a reload.
	 * A missing key gives "false"; any value other than "true" (case ignored) also gives false.
	 */
	static public boolean MUST_SAVE_BEFORE_SWITCHING = Boolean.valueOf(Configuration.getValue("must_save_before_switching_single_multi_edit", "false")).booleanValue();

	/**
	 * Defaults to true when the key is absent, unlike the single/multi edit switch above. Any
	 * value other than "true" (case ignored) turns it off. Public and not final, so code elsewhere
	 * may change it at run time.
	 */
	static public boolean MUST_SAVE_BEFORE_PAGING = Boolean.valueOf(Configuration.getValue("must_save_before_paging_entries", "true")).booleanValue();

	/**
	 * After an entry is run through a step, should the EntryPreview refresh the entry? 
	 */
	static public final boolean ENTRYPREVIEW_REFRESH_ENTRIES_POST_RUN = Boolean.valueOf(com.ibm.ccd.common.util.Configuration.getValue("entrypreview_refresh_entries_post_run", "true")).booleanValue();
			
	/**
	 * Property name in the widget library
 	 */
	public static final IWidget.IPropertyName PROPERTY_CONTAINER = new IWidget.PropertyName("container");
	
	/**
	 * Property name in the widget library
 	 */
	public static final IWidget.IPropertyName PROPERTY_COLLABORATION_AREA = new IWidget.PropertyName("collaborationArea");
	
	/**
	 * Property name in the widget library
 	 */
	public static final IWidget.IPropertyName PROPERTY_WORKFLOW_STEP_ENTRIES_EDIT_OPTION = new IWidget.PropertyName("editOption");
	
	/**
	 * Property name in the widget library
 	 */
	public static final IWidget.IPropertyName PROPERTY_WORKLIST = new IWidget.PropertyName("workList");

	/**
	 * Property name in the widget library
 	 */
	public static final IWidget.IPropertyName PROPERTY_WORKLIST_SIZE = new IWidget.PropertyName("workListSize");

	/**
	 * Property name in the widget library
 	 */
	public static final IWidget.IPropertyName PROPERTY_WINDOW = new IWidget.PropertyName("window");

	/**
	 * Property name in the widget library. Its string must match the name the widget library uses,
	 * or lookups by this key find nothing.
	 */
	public static final IWidget.IPropertyName PROPERTY_ACTIVE_INDEX = new IWidget.PropertyName("activeIndex");
	
	/**
	 * Property name in the widget library
 	 */
	public static final IWidget.IPropertyName PROPERTY_WINDOW_HOLDERS = new IWidget.PropertyName("windowHolders");

	/**
	 * Property name in the widget library
 	 */
	public static final IWidget.IPropertyName PROPERTY_ACTIVE_HOLDER = new IWidget.PropertyName("activeHolder");
	
	/**
	 * Property name in the widget library
 	 */
	public static final IWidget.IPropertyName PROPERTY_LIST_CHANGED = new IWidget.PropertyName("listChanged");
	
	/**
	 * Property name in the widget library
 	 */
	public static final IWidget.IPropertyName PROPERTY_REFRESH_CALLED = new IWidget.PropertyName("refreshCalled");

	/**
	 * Property name in the widget library
 	 */
	public static final IWidget.IPropertyName PROPERTY_REFRESH_BEING_PROCESSED = new IWidget.PropertyName("refreshBeingProcessed");
	
	/**
	 * Property name in the widget library
 	 */
	public static final IWidget.IPropertyName PROPERTY_REVERT_BEING_PROCESSED = new IWidget.PropertyName("revertBeingProcessed");
	
	/**
	 * Property name in the widget library
 	 */
	public static final IWidget.IPropertyName PROPERTY_SAVE_BEING_PROCESSED = new IWidget.PropertyName("saveBeingProcessed");
	
	/**
	 * Property name in the widget library
 	 */
	public static final IWidget.IPropertyName PROPERTY_HTML_ELT_SINGLE_EDIT_STATE = new IWidget.PropertyName("htmlEltSinglEditState");

	/**
	 * Property name in the widget library
	 */
	public static final IWidget.IPropertyName PROPERTY_VIEWNAME = new IWidget.PropertyName("viewName");
	
	/**
	 * Property name in the widget library
	 */
	public static final IWidget.IPropertyName PROPERTY_SEARCHTEMPLATEID = new IWidget.PropertyName("searchTemplateId");

	/**
	 * Property names in the widget library for the four views, one per view.
	 */
	public static final IWidget.IPropertyName PROPERTY_SINGLE_VIEW = new IWidget.PropertyName("singleView");
	public static final IWidget.IPropertyName PROPERTY_LOCATION_VIEW = new IWidget.PropertyName("locationView");
	public static final IWidget.IPropertyName PROPERTY_MULTI_VIEW = new IWidget.PropertyName("multiView");
	public static final IWidget.IPropertyName PROPERTY_SEARCH_VIEW = new IWidget.PropertyName("searchView");

	/**
	 * Property names in the widget library for the active pane and the category used when adding.
	 */
	public static final IWidget.IPropertyName PROPERTY_ACTIVE_PANE = new IWidget.PropertyName("activePane");
	public static final IWidget.IPropertyName PROPERTY_CATEGORY_FOR_ADD = new IWidget.PropertyName("categoryForAdd");

	/**
	 * Property name in the widget library.
	 */
	public static final IWidget.IPropertyName PROPERTY_DISABLE_STEP_BUTTONS = new IWidget.PropertyName("disableStepButtons");

	/**
	 * Widget name for the work entry holder. It also carries a short form and a content path; the
	 * path is relative, with no leading slash.
	 */
	public static final IWidget.IWidgetName WIDGET_WWORKENTRYHOLDER = new 
	IWidget.WidgetName("wWorkEntryHolder", "WEH", "content/WorkEntryHolder");

}
