/*
 * Implements a category picker, usually shown in a pop-up window, where the user can browse a
 * category tree through a client-side explorer or search it, and then confirm a selection with
 * Done. Incoming properties set the tree, the catalog and the current selection, which is kept
 * both as a pipe-delimited id string and as a parsed list. Request properties can also load an
 * item or category from the session and wrap it in a one-entry work list. Rendering writes the
 * selected list, the search box and results, hidden fields for the client script, and the Done
 * button; the explorer script is written only after clear has flagged it stale. When the picker
 * was opened for a tree, Done either creates a new category or cuts or copies the marked entry's
 * mappings, saves the result into the session, and closes the window on the next render.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.LeftPaneModuleTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.common.CategoryWorkEntryList;
import com.ibm.ccd.content.common.EntryDataGatherer;
import com.ibm.ccd.content.common.ItemWorkEntryList;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.common.EntryPopulator;
import com.ibm.ccd.element.common.WorkEntry;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.interfaces.IWorkEntry;
import com.ibm.ccd.modules.common.LeftPane;
import com.ibm.ccd.rendering.interfaces.IClosableWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.DropDownWidget;
import com.ibm.ccd.rendering.widgets.TextBoxWidget;
import com.ibm.ccd.rendering.widgets.TextButtonWidget;
import com.ibm.ccd.search.util.SearchUtils;

import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * CategoryPickerWidget provides the ability for the user to pick categories.  The result will be stored
 * in a pipe-delimited string property SELECTEDCATEGORIESIDS_STRING.
 */
public class CategoryPickerWidget extends AbstractWidget
	implements IClosableWidget
{
	private static Logger logger = Logger.getLogger(CategoryPickerWidget.class.getName());

	public static final IWidget.IPropertyName PROPERTY_CATEGORYTREE = new PropertyName("categoryTree");
	public static final IWidget.IPropertyName PROPERTY_CATALOG = new PropertyName("catalog");
	/**
	 * The value is ids joined by "|", for example "5|9". Setting it goes through
	 * setPropertySelectedCategoriesIds, which reparses the list and recomputes whether Done is
	 * enabled.
	 */
	public static final IWidget.IPropertyName PROPERTY_SELECTEDCATEGORIESIDS_STRING = new PropertyName("selectedCategoriesIdsString");
	/**
	 * The focus string is written to a hidden field, and its field name is handed to the explorer
	 * script. On the server it is only parsed and stored.
	 */
	public static final IWidget.IPropertyName PROPERTY_FOCUSCATEGORYIDS_STRING = new PropertyName("focusCategoriesIdsString");
	/**
	 * Setting an item or a category replaces the selection with that entry's categories in the
	 * shown tree.
	 */
	public static final IWidget.IPropertyName PROPERTY_SELECTED_ENTRY = new PropertyName("entry");
	/**
	 * When true, Done stays enabled even while nothing is selected.
	 */
	public static final IWidget.IPropertyName PROPERTY_ALLOW_EMPTY_SELECTION = new PropertyName("bAllowEmptySelection");
	/**
	 * When true, search results keep the tree's root category, and the client explorer is told
	 * that the root may be chosen.
	 */
	public static final IWidget.IPropertyName PROPERTY_ALLOW_ROOT_SELECTION = new PropertyName("bAllowRootSelection");
	/**
	 * Request properties arrive as strings. Tree and catalog ids are parsed with Integer.parseInt,
	 * so a non-numeric value throws NumberFormatException. Session keys name objects that are read
	 * back from the session.
	 */
	public static final IPropertyName PROPERTY_REQ_CATEGORY_TREE = new PropertyName("$fromRequest$category_tree_id");
	/**
	 * Handled the same way as category_tree_id, except that it also turns on root selection.
	 */
	public static final IPropertyName PROPERTY_REQ_ADD_CATEGORY_TREE = new PropertyName("$fromRequest$add_category_tree_id");
	public static final IPropertyName PROPERTY_REQ_CATALOG = new PropertyName("$fromRequest$catalog_id");
	public static final IPropertyName PROPERTY_REQ_CATEGORY_SESSION_KEY = new PropertyName("$fromRequest$category_session_key");
	/**
	 * Chooses what Done does: add_category creates a new category, replace_hierarchy_mappings
	 * cuts, and any other value copies.
	 */
	public static final IPropertyName PROPERTY_REQ_SELECTED_VALUE = new PropertyName("$fromRequest$selected_value");
	/**
	 * When set, Done applies the cut or copy to the item list. Without it, Done uses the category
	 * list, which requires the category session key to have been set.
	 */
	public static final IPropertyName PROPERTY_REQ_ITEM_SESSION_KEY = new PropertyName("$fromRequest$item_session_key");
	public static final IPropertyName PROPERTY_REQ_SELECTED_CATEGORY_IDS = new PropertyName("$fromRequest$selected_category_ids");
	/**
	 * The _init method builds each child widget under these names.
	 */
	public static final IWidget.IWidgetName WIDGET_WSEARCHBOX = new IWidget.WidgetName( "wSearchBox", "SRB", "rendering/TextBoxWidget"  );
	public static final IWidget.IWidgetName WIDGET_WCLEARSEARCH = new IWidget.WidgetName( "wClearSearch", "CSR", "rendering/TextButtonWidget"  );
	public static final IWidget.IWidgetName WIDGET_WSEARCH = new IWidget.WidgetName( "wSearch", "SRC", "rendering/TextButtonWidget"  );
	public static final IWidget.IWidgetName WIDGET_WDONE = new IWidget.WidgetName( "wDone", "DON", "rendering/TextButtonWidget"  );
	public static final IWidget.IWidgetName WIDGET_WSEARCHON = new IWidget.WidgetName( "wSearchOn", "SON", "rendering/DropDownWidget"  );
	public static final IWidget.IWidgetName WIDGET_WCANCEL = new IWidget.WidgetName( "wCancel", "CAN", "rendering/TextButtonWidget"  );
	public static final IWidget.IWidgetName WIDGET_WSELECT = new IWidget.WidgetName( "wSelect", "SEL", "rendering/TextButtonWidget"  );

	// Span names related property names
	private static final String SEARCH_BOX_SPAN = "search_box_span";
	/**
	 * Each span name passes through computeAbsolutePath, so the ids are unique per widget path and
	 * partial refreshes can target each section.
	 */
	private static final String SEARCH_RESULTS_SPAN = "search_results_span";
	private static final String SELECTED_CATEGORIES_SPAN = "selected_categories_span";
	private static final String DONE_CANCEL_SPAN = "done_cancel_span";
	private static final String TREE_SPAN = "tree_span";
	
	public static final String copyright = "Licensed Material - Property of Example Corp - All Rights Reserved.";
	/**
	 * Session keys that Done writes to: the cut or copied entry goes under "entry" and a created
	 * category under "new_category".
	 */
	private final static String CHANGED_ENTRY = "entry";
	private final static String ADD_CATEGORY = "add_category";
	private final static String NEW_CATEGORY = "new_category";
	private final static String REPLACE_HIERARCHY_MAPPINGS = "replace_hierarchy_mappings";
	/**
	 * Built from hashCode, so each picker instance gets its own name for its result checkboxes.
	 * The name is also passed to the explorer script.
	 */
	private final String CHECKBOX_ELT_NAME = "checkBox_" + hashCode();	// unique name for set of checkboxes
	/**
	 * Stays -1 unless changed elsewhere. getCtr loads a tree by this id only when it is not -1 and
	 * m_ctr is null.
	 */
	protected int m_ctrId = -1; 				// Category tree ID to show
	protected ICategoryTree m_ctr = null;	 	// Category tree to show
	protected ICatalog m_ctg = null;	 		// Catalog to restrict selection under.
	/**
	 * Shown by the next render as an alert, then reset to null so it appears only once.
	 */
	protected String m_sError = null;			// Error message to be displayed pop-up box
	/**
	 * Set once Done has finished the tree action. From then on, _render writes only the
	 * window-closing script instead of the picker content.
	 */
	protected boolean m_bClosing;
	
	private TextBoxWidget wSearchBox;
	private TextButtonWidget wSearch;
	private TextButtonWidget wSelect;
	private TextButtonWidget wDone;
	private TextButtonWidget wClearSearch;
	private TextButtonWidget wCancel;
	private DropDownWidget wSearchOn;
	private String m_sSelectedCategoriesIds = "";
	private String m_sFocusCategoriesIds;
	/**
	 * Parsed ids as strings. The render, search-result and Done-enable code all read it; it is
	 * replaced only by setPropertySelectedCategoriesIds.
	 */
	private ArrayList m_alSelectedCategoriesIds;
	private ArrayList m_alFocusCategoriesIds;
	/**
	 * Null means no search has run, so the results span stays empty. An empty list means a search
	 * ran and found nothing.
	 */
	private ArrayList m_alMatchedCategoriesIds = null;
	/**
	 * Set by clear. The next render wraps the output in an outer span and emits the explorer
	 * setup, then resets the flag.
	 */
	private boolean m_bInvalidExplorer = false;
	/**
	 * Incremented on every Done click so that PROPERTY_DONE gets a new value each time.
	 */
	private int m_nDone = 0;
	/**
	 * The span id reported by getSpanId. Render sets it to the outer span when the explorer is
	 * redrawn, and otherwise to the inner "A" span.
	 */
	private String m_sSpanId;
	/**
	 * Set only when a session key property is set; a later key replaces the earlier holder.
	 */
	private WorkListHolder m_wWorkListHolder = null;
	/**
	 * Item list when the item session key was given, category list when the category session key
	 * was given. Done reads whichever one matches its branch.
	 */
	private ItemWorkEntryList m_ItemWorkEntryList = null;
	private CategoryWorkEntryList m_CategoryWorkEntryList = null;
	/**
	 * CategoryPickerWidget constructor
	 */
	public CategoryPickerWidget()
	{
	}

	/**
	 * This method clears an object's member variables to their default values.
	 */
	public void clear()
	{
		// Resetting the search uses wSearchBox, so clear must not run before _init has built the
		// child widgets.
		runClearSearch();
		// Passing "" through the property path empties the parsed list and disables Done, unless
		// empty selection is allowed.
		setProperty(PROPERTY_SELECTEDCATEGORIESIDS_STRING, "");
		setProperty(PROPERTY_FOCUSCATEGORYIDS_STRING, "");
		setProperty(PROPERTY_SELECTED_ENTRY, null);
		// Forces the next render to redraw the explorer.
		m_bInvalidExplorer = true;
	}
	
	/**
	 * Returns a list of the currently selected cateogory ids
	 */
	public ArrayList getSelectedCategoriesIds()
	{
		return m_alSelectedCategoriesIds;
	}

	/**
	 * This method is called once after the widget is constructed. The constructor is called when instances are constructed 
	 * from XML so there is no broader context to work with.
	 */
	protected void _init() throws Exception
	{
		wSearchBox = (TextBoxWidget)buildWidget( WIDGET_WSEARCHBOX );
		wSearchOn = (DropDownWidget)buildWidget( WIDGET_WSEARCHON );
		// Changes to the dropdown's value sync into this widget, so runSearch can read the chosen
		// search-on code.
		wSearchOn.addSyncListenerForProperty(this, wSearchOn.PROPERTY_SELECTED_VALUE);
		
		wClearSearch = (TextButtonWidget)buildWidget( WIDGET_WCLEARSEARCH );
		wClearSearch.setProperty(wClearSearch.PROPERTY_LABEL, AustinContext.getCurrentContext().
				getMessage(ResourceList.CONTENT_INFO_CLEAR_SEARCH));
		// Button clicks are posted asynchronously and arrive in _onchange, which compares the
		// modified path with each button's clicked property.
		wClearSearch.addAsyncListenerForProperty(this, wClearSearch.PROPERTY_CLICKED);
		
		wSearch = (TextButtonWidget)buildWidget( WIDGET_WSEARCH );
		wSearch.setProperty(wSearch.PROPERTY_LABEL, AustinContext.getCurrentContext().
				getMessage(ResourceList.COMMON_INFO_GENERAL_SEARCH));
		wSearch.addAsyncListenerForProperty(this, wSearch.PROPERTY_CLICKED);
		// Pressing Enter in the search box fires the search button's onclick through its DOM id,
		// so wSearch must be built before this line.
		wSearchBox.setProperty(wSearchBox.PROPERTY_ONKEYUP, 
				" if (window.event.keyCode==13) { document.getElementById('"+wSearch.getButtonId()+"').onclick() }");

		wDone = (TextButtonWidget)buildWidget( WIDGET_WDONE );
		wDone.setProperty(wDone.PROPERTY_LABEL, AustinContext.getCurrentContext().
				getMessage(ResourceList.CONTENT_INFO_DONE));
		wDone.addAsyncListenerForProperty(this, wDone.PROPERTY_CLICKED);
		
		wCancel = (TextButtonWidget)buildWidget( WIDGET_WCANCEL );
		wCancel.setProperty(wCancel.PROPERTY_LABEL, AustinContext.getCurrentContext().
				getMessage(ResourceList.CONTENT_INFO_CANCEL));
		wCancel.addAsyncListenerForProperty(this, wCancel.PROPERTY_CLICKED);

		wSelect = (TextButtonWidget)buildWidget( WIDGET_WSELECT );
		// Runs the client function addCheckedCategoriesToSelectedList before posting. Unlike the
		// other buttons, no server listener is registered for this one.
		wSelect.setProperty(wSelect.PROPERTY_ONCLICK_JS_BEFORE_POST,
			"getFunctionByName(\"addCheckedCategoriesToSelectedList\")()");
		wSelect.setProperty(wSelect.PROPERTY_LABEL, AustinContext.getCurrentContext().
				getMessage(ResourceList.CONTENT_INFO_CATALOG_SELECT));

		// The clear call runs first, so the selection and the flags exist before the tree property
		// below triggers another clear.
		clear();
		setProperty(PROPERTY_CATEGORYTREE, null);
		setProperty(PROPERTY_CATALOG, null);
		setProperty(PROPERTY_ALLOW_EMPTY_SELECTION, false);
		setProperty(PROPERTY_ALLOW_ROOT_SELECTION, false);
		// Done starts at "0", and runDone raises it from there.
		setProperty(PROPERTY_DONE, ""+m_nDone, CANCEL);
		// The window closes on the client after each post.
		setProperty(PROPERTY_JS_AFTER_POST, "window.close()");
		// Turns off the default span wrapping, because _render writes its own span ids.
		wrapInSpan(false);
	}
	
	/**
	 * This method is called when the property of this widget is updated
	 * @param pn Property Name
	 * @param oValue Property Value
	 * @param flag Property Flags
	 */
	protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag flag) throws Exception
	{
		// The first checks are independent ifs; from PROPERTY_CATALOG on, an else-if chain
		// follows. Each property name matches only one branch.
		if(pn.equals(PROPERTY_REQ_ITEM_SESSION_KEY)) {
			// get the AustinContext
			AustinContext ctx = AustinContext.getCurrentContext();
			
			// read the session key, which is kept as the property value
			String itemSessionKey = (String) oValue;
			
			// build the WorkListHolder for catalog items
			IWidgetName widgetName = new WidgetName("wWorkListHolder", "WLH", "content/WorkListHolder");
			// A new holder is built every time the key is set. Its list holds only the session
			// item, at index 0, which is the entry Done later reads.
			WorkListHolder wlh = (WorkListHolder) buildWidget(widgetName);
			wlh.setProperty(WorkListHolder.PROPERTY_ACTIVE_PANE, 1);
			
			// build the ItemWorkEntryList
			IItem item = (IItem) ctx.getSessionContext().getFromSession(itemSessionKey);
			ICatalog ctg = item.getCatalog();
			ItemWorkEntryList itemList = new ItemWorkEntryList(ctg);
			WorkEntry workEntry = new WorkEntry(item, true);
			// The entry is the one Done later reads back with get(0).
			itemList.add(workEntry);
			wlh.setProperty(WorkListHolder.PROPERTY_WORKLIST, itemList);
					
			this.m_wWorkListHolder = wlh;
			this.m_ItemWorkEntryList = itemList;
		}
		
		if(pn.equals(PROPERTY_REQ_CATEGORY_SESSION_KEY)) {
			// get the AustinContext
			AustinContext ctx = AustinContext.getCurrentContext();
			
			// read the session key, which is kept as the property value
			String catSessionKey = (String) oValue;
			
			// build the WorkListHolder for category tree
			IWidgetName widgetName = new WidgetName("wWorkListHolder", "WLH", "content/WorkListHolder");
			WorkListHolder wlh = (WorkListHolder) buildWidget(widgetName);
			// Same setup as the item branch, but for a category. This branch also turns on root
			// selection and fills the category list instead.
			wlh.setProperty(WorkListHolder.PROPERTY_ACTIVE_PANE, 1);
			
			// build the CategoryWorkEntryList
			ICategory cat = (ICategory) ctx.getSessionContext().getFromSession(catSessionKey);
			ICategoryTree ctr = cat.getCategoryTree();
			CategoryWorkEntryList categoryList = new CategoryWorkEntryList(ctr);
			WorkEntry workEntry = new WorkEntry(cat, true);
			categoryList.add(workEntry);
			wlh.setProperty(WorkListHolder.PROPERTY_WORKLIST, categoryList);
					
			this.m_wWorkListHolder = wlh;
			// Root selection is turned on, so the root category can also be a target for the
			// session category.
			this.setProperty(PROPERTY_ALLOW_ROOT_SELECTION, true);
			this.m_CategoryWorkEntryList = categoryList;
		}
		
		if(pn.equals(PROPERTY_REQ_CATEGORY_TREE))
		{
			// get the AustinContext
			AustinContext ctx = AustinContext.getCurrentContext();
			
			// read the category tree ID, which is kept as the property value
			String ctrId = (String) oValue;
			
			// get the category tree
			int ctr_id = Integer.parseInt(ctrId);
			// A tree loaded here goes through setPropertyCategoryTree, which clears the selection
			// and search.
			ICategoryTree ctr = ctx.getCatalogMgr().getCategoryTreeById(ctr_id);
			setPropertyCategoryTree(ctr); 
		}
		
		if(pn.equals(PROPERTY_REQ_ADD_CATEGORY_TREE))
		{
			// get the AustinContext
			AustinContext ctx = AustinContext.getCurrentContext();
			
			// read the category tree ID, which is kept as the property value
			String ctrId = (String) oValue;
			
			// get the category tree
			int ctr_id = Integer.parseInt(ctrId);
			ICategoryTree ctr = ctx.getCatalogMgr().getCategoryTreeById(ctr_id);
			setPropertyCategoryTree(ctr); 
			// Root selection is turned on after the tree is set, so the clear inside
			// setPropertyCategoryTree does not undo it.
			setProperty(PROPERTY_ALLOW_ROOT_SELECTION, true);
		}
		
		if(pn.equals(PROPERTY_REQ_CATALOG))
		{
			// get the AustinContext
			AustinContext ctx = AustinContext.getCurrentContext();
			
			// read the catalog ID, which is kept as the property value
			String catId = (String) oValue;
			
			// get the catalog
			int cat_id = Integer.parseInt(catId);
			// An id of -1 leaves m_ctg as it was rather than resetting it. The selection is
			// cleared in either case.
			if (cat_id != -1)
				m_ctg = ctx.getCatalogMgr().getCatalogById(cat_id);
			clear();
			invalidate();
		}
		
		if(pn.equals(PROPERTY_REQ_SELECTED_CATEGORY_IDS))
		{
			setPropertySelectedCategoriesIds(oValue);
		}
		
		if(pn.equals(PROPERTY_REQ_SELECTED_VALUE))
		{
			setProperty(PROPERTY_REQ_SELECTED_VALUE, oValue);
		}
		
		// A plain if, so a tree set here skips the else-if chain below because no later name
		// matches.
		if(pn.equals(PROPERTY_CATEGORYTREE))
		{
			setPropertyCategoryTree(oValue);
		}
		if(pn.equals(PROPERTY_CATALOG))
		{
			// A non-catalog value throws ClassCastException. Any catalog change clears the search
			// and selection and forces an explorer redraw.
			m_ctg = (ICatalog) oValue;
			clear();
			invalidate();
		}
		else if(pn.equals(PROPERTY_SELECTEDCATEGORIESIDS_STRING))
		{
			setPropertySelectedCategoriesIds(oValue);
		}
		else if(pn.equals(PROPERTY_ALLOW_EMPTY_SELECTION))
		{
			// Recomputes Done's enabled state from the new flag and the current selection.
			enableDisableDone();
		}
		else if(pn.equals(PROPERTY_FOCUSCATEGORYIDS_STRING))
		{
			m_sFocusCategoriesIds = extractString(oValue);
			// Split on "|" like the selected ids, and redrawn through invalidate.
			m_alFocusCategoriesIds = StringUtils.deserialize(m_sFocusCategoriesIds, "|");
			invalidate();
		}
		else if(pn.equals(PROPERTY_SELECTED_ENTRY))
		{
			// A null entry, or no tree yet, leaves the current selection unchanged.
			if( oValue != null && getCtr() != null )
			{
				ArrayList alCategories = new ArrayList();
				if(oValue instanceof IItem)
				{
					// Get list of the categories of the selected entry
					alCategories = ((IItem) oValue).getCategoriesForCategoryTreeId(getCtr().getId());
				}
				else if(oValue instanceof ICategory)
				{
					ICategory category = (ICategory) oValue;
					// Get list of the parents of the selected category
					if(category.getCategoryTree().getId() == getCtr().getId())
					{	// The property value is from the tree being rendered, so get the parents
						// For a category in the shown tree, its parents become the selection; a
						// category under parents 3 and 7 selects "3|7".
						alCategories.addAll( category.getParents().values());
					}
					else
					{	// Get the mapped categories from the different tree
						// For a category from another tree, its mapped categories in the shown
						// tree become the selection.
						alCategories = category.getMappedCategoriesForCategoryTreeId(getCtr().getId());
					}
				}
				String sSelectedCategoriesIds = "";
				for(int i=0; i<alCategories.size(); i++)
				{
					// Joins the ids with "|"; for ids 5 and 9 this gives "5|9". An entry that is
					// neither an item nor a category leaves the list empty, so the selection
					// becomes "".
					sSelectedCategoriesIds += (i > 0 ? "|" : "") + ((ICategory)alCategories.get(i)).getId();
				}
				setProperty(PROPERTY_SELECTEDCATEGORIESIDS_STRING, sSelectedCategoriesIds);
			}
		}
	}

	/**
	 * Keeps the string and the list in step. extractString gets the text, deserialize splits it on
	 * "|" ("5|9" becomes ["5","9"]), then Done's state and the render are refreshed.
	 */
	protected void setPropertySelectedCategoriesIds(Object oValue) {
		m_sSelectedCategoriesIds = extractString(oValue);
		m_alSelectedCategoriesIds = StringUtils.deserialize(m_sSelectedCategoriesIds, "|");
		enableDisableDone();
		invalidate();
	}

	/**
	 * A non-tree value throws ClassCastException. A new tree also clears the search and selection
	 * and redraws the explorer.
	 */
	protected void setPropertyCategoryTree(Object oValue) {
		m_ctr = (ICategoryTree) oValue;
		clear();
		invalidate();
	}

	/**
	 * This method is called for every asynchronous event targeting this Widget.
	 */
	protected void _onchange(String sModifiedPath) throws Exception
	{
		// Only the first button whose clicked path matches is handled.
		if(wSearch.computeRelativePath(sModifiedPath).equals(wSearch.PROPERTY_CLICKED))
		{
			runSearch(); 
		}
		else if(wClearSearch.computeRelativePath(sModifiedPath).equals(wClearSearch.PROPERTY_CLICKED))
		{
			runClearSearch();
		}
		else if(wDone.computeRelativePath(sModifiedPath).equals(wDone.PROPERTY_CLICKED))
		{
			// The Done counter is raised before any tree action, so listeners see Done even if the
			// action later throws.
			runDone();
			
			// When opened for a category tree, apply the requested action to the selected categories
			if(getProperty(PROPERTY_REQ_CATEGORY_TREE)!=null || getProperty(PROPERTY_REQ_ADD_CATEGORY_TREE)!=null)
			{
				AustinContext ctx = AustinContext.getCurrentContext();
				String sSelectedValue = getPropertyAsString(PROPERTY_REQ_SELECTED_VALUE);
				ArrayList alSelectedCategoriesIds = getSelectedCategoriesIds();
				
				if(sSelectedValue.equals(ADD_CATEGORY))  // Add a new category
				{						
					
						// Add new categroy to selected parent categories
						ArrayList parents = new ArrayList();
						// Each selected id is parsed and looked up in m_ctr, so every selected id
						// becomes a parent of the new category.
						for(int i=0; i<alSelectedCategoriesIds.size(); i++)
						{
							String addParentId = (String) alSelectedCategoriesIds.get(i);
							
							// Get the parent category
							ICategory parent = m_ctr.getCategory(Integer.parseInt(addParentId));
							parents.add(parent);
						}
						
						// Create a new category
						ICategory newCat = m_ctr.newCategory("", "", false, true, false, parents);
						for(int j=0; j<parents.size(); j++)
						{	
							ICategory parentCat = (ICategory) parents.get(j);
							parentCat.addChild(newCat);
						}
							
						// Populate the new wrapped category
						EntryPopulator entryPopulator = new EntryPopulator(false, false, false, false, true, true);
						entryPopulator.populateEntry(newCat, null);
						newCat.getMasterNode().populateNonPersisted(null);
						newCat.setColAreaInfoString(newCat.getCollabInfo());
				
						ctx.getSessionContext().saveIntoSession(NEW_CATEGORY, newCat);
				}
				else // Cut or copy the marked entry to the selected categories
				{
					
					HashSet hsInvalidCategories = null;
					IWorkEntry workEntry;
					IEntry entry = null;
					
					// Only replace_hierarchy_mappings cuts; any other non-add value copies.
					boolean bCut = sSelectedValue.equals(REPLACE_HIERARCHY_MAPPINGS);

					if (getProperty(PROPERTY_REQ_ITEM_SESSION_KEY) != null) {
					
						// Applies the cut or copy to the marked entries of the one-entry list
						// against the selected ids, and returns the categories it had to cancel.
						hsInvalidCategories = m_ItemWorkEntryList.cutCopyCategoriesForMarked(0, 1, m_ctr, alSelectedCategoriesIds, bCut);
	
						workEntry = m_ItemWorkEntryList.get(0);
						entry = workEntry.getEntry();
					} else {
						hsInvalidCategories = m_CategoryWorkEntryList.cutCopyCategoriesForMarked( 0, 1, m_ctr, alSelectedCategoriesIds, bCut );

						workEntry = m_CategoryWorkEntryList.get( 0 );
						entry = workEntry.getEntry();
					}
					
					// Display pop-up box for cancelled categories
					if(hsInvalidCategories.size() > 0)
					{
						String sInvalidCategories = getInvalidCategories(hsInvalidCategories, AustinContext.getCurrentContext().
								getMessage(ResourceList.CONTENT_INFO_COMMA));
						if(bCut)
						{
							m_sError = AustinContext.getCurrentContext().
								getMessage(ResourceList.CONTENT_INFO_CUT_CATEGORY_LEAF_CANCELLED,
										new Object[]{sInvalidCategories});
						}
						else
						{
							m_sError = AustinContext.getCurrentContext().
							getMessage(ResourceList.CONTENT_INFO_COPY_CATEGORY_LEAF_CANCELLED,
									new Object[]{sInvalidCategories});						
						}
						this.invalidate();
					}
					
					// Save the changed entry to the session
					IItem item = null;
					ICategory cat = null;
					// The changed entry is saved under "entry" as either an item or a category,
					// matching the list it came from.
					if(entry instanceof IItem)
					{
						item = (IItem) entry;
						ctx.getSessionContext().saveIntoSession(CHANGED_ENTRY, item);
					}
					else if(entry instanceof ICategory)
					{
						cat = (ICategory) entry;
						ctx.getSessionContext().saveIntoSession(CHANGED_ENTRY, cat);						
					}
				}
				this.invalidate();
				// Set even when an error was recorded, so the next render shows the alert and then
				// closes the window in the same pass.
				m_bClosing = true;
			}
		}
		
	}
	
	/**
	 * This is called after _render methods for specific modes but before wrapping in a SPAN.
	 */
	protected void _renderForType(Writer out)
		throws Exception
	{
		// Include the scripts used by the picker
		out.write("<span refresh=true>");
		out.write("<script language=\"JavaScript\" src=\"/js/util/Runtime.js\"></script>");
		out.write("<script src=\"/js/includefiles/js/XmlHttpExecutor_js_include.jsp\"></script>");
		out.write("<script language=\"JavaScript\" src=\"/js/util/XmlHttpExecutor.js\"></script>");
		out.write("<script language=\"JavaScript\" src=\"/js/uicomponents/base.jsp\"></script>");
		out.write("<script language=\"JavaScript\" src=\"/js/ccdTree.js\"></script>");
		out.write("<script language=\"JavaScript\" src=\"/js/util/Utils.js\"></script>");
		out.write("<script language=\"JavaScript\" src=\"/js/gen/rpc/default.js\"></script>");
		out.write("<script language=\"JavaScript\" src=\"/js/modules/utils.js\"></script>");
		out.write("<script language=\"JavaScript\" src=\"/js/uicomponents/modules/Module.js\"></script>");
		out.write("<script language='JavaScript' src='/js/includefiles/js/catalogExplorer_jsp_include.jsp'></script>");
		out.write("<script language='JavaScript' src='/js/includefiles/js/categoryTreeExplorer_jsp_include.jsp'></script>");
		out.write("<script language='JavaScript' src='/js/includefiles/js/categoryPickerExplorer_jsp_include.jsp'></script>");
		// Adds the script includes that the left pane declares for the catalog explorer and for
		// the category-tree explorer.
		StringUtils.writeScriptTags(out, LeftPane.getScriptIncludesFor(LeftPaneModuleTypeEnum.CATALOGEXPLORER_ENUM));
		StringUtils.writeScriptTags(out, LeftPane.getScriptIncludesFor(LeftPaneModuleTypeEnum.CATEGORYTREEEXPLORER_ENUM));
		out.write("<script language=\"JavaScript\" src=\"/js/categoryPickerExplorer.jsp\"></script>");
		out.write("<script language=\"JavaScript\" src=\"/js/catalogExplorerNode.jsp\"></script>");
		out.write("<script language=\"JavaScript\" src=\"/js/menu.jsp\"></script>");
		out.write("<script language=\"JavaScript\" src=\"/ccd_content/categorypicker.js\"></script>");
		out.write("</span>");
	}
	
	/**
	 * Before the first render m_sSpanId is null, so the default span id is used.
	 */
	public String getSpanId() {
		return m_sSpanId == null ? super.getSpanId() : m_sSpanId;
	}
	
	
	/**
	 * This method is called when the Widget is to be rendered.
	 */
	protected void _render(Writer out)
		throws Exception
	{
		// The message gets a localized heading and a separator line, is shown as an alert once,
		// and is then cleared.
		if (m_sError != null)
		{
			m_sError=AustinContext.getCurrentContext().getMessage(1932)+"\n"+
					"______________________________________________________________________\n\n"+m_sError;
			out.write("<span refresh=true>");
			out.write(UtilBean.showAlert(m_sError));
			out.write("</span>");
			m_sError = null;
		}
		
		// Close the category picker window if the close flag is true
		if(m_bClosing)
		{
			// Set a return value for the opener and close the pop-up
			out.write("<script> window.returnValue = 'true'; window.close(); </script>");
		}
		else
		{
			// Wrap everything in an outer span when the explorer has to be rendered again
			if (m_bInvalidExplorer)
			{
				out.write("<span id='"+super.getSpanId()+"'>");
				m_sSpanId = super.getSpanId();
			}
			else
			{
				m_sSpanId = super.getSpanId()+"A";
			}
			out.write("<span id='"+super.getSpanId()+"A'>");

			// Without a tree, only the open spans are written.
			if(getCtr() != null)
			{
				// Render a section showing the selected categories
				renderSelectedCategories(out);
				
				// Render a section the search box and results
				renderSearchBox(out);
				renderSearchResults(out);

				// Hidden fields carry the selection and focus strings back on each post, escaped
				// for HTML.
				out.write("<input type=hidden name='"+computeAbsolutePath(PROPERTY_SELECTEDCATEGORIESIDS_STRING)+
						"' value='"+StringUtils.escapeForHTMLNoPreserve(String.valueOf(m_sSelectedCategoriesIds))+"' >");
				out.write("<input type=hidden name='"+computeAbsolutePath(PROPERTY_FOCUSCATEGORYIDS_STRING)+
						"' value='"+StringUtils.escapeForHTMLNoPreserve(String.valueOf(m_sFocusCategoriesIds))+"' >");

				// Closes the inner span; the explorer and the Done button are written after it.
				out.write("</span>");

				if(m_bInvalidExplorer)
				{
					renderDrillDown(out);
				}
				String sSpanId = renderDoneCancel(out);
				// Passes the Done span's id to the client syncElements together with this document
				// and the parent document.
				out.write("<script>syncElements(document, parent.document, \""+sSpanId+"\"); </script>");
				
				if(m_bInvalidExplorer)
				{
					out.write("</span>");
					// Clearing the flag here means later renders reuse the existing explorer until
					// clear runs again.
					m_bInvalidExplorer = false;
				}
			}
		}
	}

	private void renderSearchBox(Writer out)
		throws Exception
	{
		out.write("<span id='"+computeAbsolutePath(SEARCH_BOX_SPAN)+"'>");
		out.write(AustinContext.getCurrentContext().getGUIContext().getLook().startParagraph(
				m_rend.getSubMenu(), AustinContext.getCurrentContext().
				getMessage(ResourceList.COMMON_INFO_GENERAL_SEARCH), -1));
		
		out.write("<table cellspacing=0 cellpadding=0 border=0>");
		{
			out.write("<tr>");
				out.write("<td>");
					out.write(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_SEARCH_STRING));
				out.write("</td>");
				out.write("<td>");
					wSearchBox.render(out, this);
				out.write("</td>");
				out.write("<td>");
					wSearch.render(out, this);
				out.write("</td>");

			out.write("<tr>");
				out.write("<td>");
					out.write(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_SEARCH_ON));
				out.write("</td>");
				out.write("<td>");
					// The options are rebuilt on every render from the current tree's attribute
					// names.
					buildSearchOnOptions();
					wSearchOn.render(out, this);
				out.write("</td>");
				
			out.write("</tr>");
		}
		out.write("</table>");
		out.write(AustinContext.getCurrentContext().getGUIContext().getLook().endParagraph());
		out.write("</span>");
	}
	
	private void renderSearchResults(Writer out)
		throws Exception
	{
		Locale loc = UtilBean.getEntryDisplayLocale();
		out.write("<span id='"+computeAbsolutePath(SEARCH_RESULTS_SPAN)+"'>");
		// No block is written while no search has run.
		if(m_alMatchedCategoriesIds != null)
		{
			int cMatchedCategories = m_alMatchedCategoriesIds.size();
			if (cMatchedCategories!=0)
			{
				String[] columnSizes = {"5%","95%"};

				// Set up the table bean
				TableBean tblMatchedCategories = new TableBean(null, m_rend.getSubMenu(), null, 0, null,
					columnSizes, "width=100%");
		
				// Add the rows
				for(int i=0; i<cMatchedCategories; i++)
				{
					// Each id string is validated and converted by checkCategoryId before it is
					// used.
					int catId = Checks.checkCategoryId((String)m_alMatchedCategoriesIds.get(i));
					String sCategoryPath = displayCategory(catId, loc);
					// A result is pre-checked when its id is already in the selection.
					boolean bChecked = m_alSelectedCategoriesIds.contains(catId+"");
					String sCheckBox = "<input name=\""+CHECKBOX_ELT_NAME+"\" type=checkbox value=\""+catId+"\"" +(bChecked ? " checked" : "") + ">";

					// Categories with no display path are skipped, though the heading still counts
					// every match.
					if (!"".equals(sCategoryPath))
					{
						tblMatchedCategories.addRow(new String[]{sCheckBox, sCategoryPath});
					}
				}
					
				// Render the matches container paragraph
				out.write(AustinContext.getCurrentContext().getGUIContext().getLook().startParagraph(
						m_rend.getSubMenu(), AustinContext.getCurrentContext().
						getMessage(ResourceList.SEARCH_INFO_SEARCH_RESULT_MATCHES, 
								new Object[]{String.valueOf(cMatchedCategories)}), -1));
		
				// Render the match results in a div block
				out.write("<div id=\"categoryPickerSearchResults\" style='height="+Math.min(cMatchedCategories*26,105)+"; overflow=auto'>");
					out.write(tblMatchedCategories.displayTable());
				out.write("</div>");	
					
				// Render the select and clear buttons
				wSelect.render(out, this);			
				wClearSearch.render(out, this);
				
				// Close the matches container paragraph
				out.write(AustinContext.getCurrentContext().getGUIContext().getLook().endParagraph());
			}
			else
			{
				// Render the match results in a paragraph
				out.write(AustinContext.getCurrentContext().getGUIContext().getLook().startParagraph(
						m_rend.getSubMenu(), AustinContext.getCurrentContext().
						getMessage(ResourceList.SEARCH_INFO_SEARCH_RESULTS), -1));
							
					out.write(AustinContext.getCurrentContext().
							getMessage(ResourceList.SEARCH_INFO_NO_SEARCH_RESULTS_FOUND));
			
				// Close the results paragraph
				out.write(AustinContext.getCurrentContext().getGUIContext().getLook().endParagraph());
			}
		}
		out.write("</span>");
	}
	
	private void renderDrillDown(Writer out)
		throws Exception
	{
		out.write("<span refresh=true>");
			out.write("<script>");
				// These client globals name the hidden fields and the checkbox group, so the
				// explorer script can find them in the page.
				out.write("setObjectByName(\"g_selectedCatIdsEltName\", \""+computeAbsolutePath(PROPERTY_SELECTEDCATEGORIESIDS_STRING)+"\");");
				out.write("setObjectByName(\"g_focusCatIdsEltName\", \""+computeAbsolutePath(PROPERTY_FOCUSCATEGORYIDS_STRING)+"\");");
				out.write("setObjectByName(\"g_catCheckBoxEltName\", \""+CHECKBOX_ELT_NAME+"\");");
			out.write("</script>");
		out.write("</span>");

		// Render the select text message
		out.write(AustinContext.getCurrentContext().getGUIContext().getLook().startParagraph(
				m_rend.getSubMenu(), AustinContext.getCurrentContext().
				getMessage(ResourceList.CONTENT_INFO_SELECT_A_CATEGORY), -1));
		out.write("<div id=\"explorer\" style=\"overflow=auto;background-color=white\"></div>");
		out.write("<script>");
		// Uses the default catalog id when no catalog restricts the picker.
		int ctgId = m_ctg != null ? m_ctg.getId() : Checks.CATALOG_ID_DEFAULT_VALUE;
		// Explorer setup is escaped for a JavaScript string and run through delayedEval. It is
		// given the tree name, the root-selection flag and the catalog id.
		out.write("  delayedEval('"+ StringUtils.escapeForJS(
			"initCategoryPickerExplorer(ctrExplorer, \""+m_ctr.getName()+"\", " +
			getPropertyAsBoolean(PROPERTY_ALLOW_ROOT_SELECTION) + ", " + ctgId + ");") + "')");
		out.write("</script>");
		// Close the explorer paragraph
		out.write(AustinContext.getCurrentContext().getGUIContext().getLook().endParagraph());
	}
	
	private void renderSelectedCategories(Writer out)
		throws Exception
	{
		Locale loc = UtilBean.getEntryDisplayLocale();
		out.write("<span id='"+computeAbsolutePath(SELECTED_CATEGORIES_SPAN)+"'>");
		// The list is never null here, because _init runs clear, which sets the selection to "".
		if(m_alSelectedCategoriesIds.size() > 0)
		{
			int cSelectedCategories = m_alSelectedCategoriesIds.size();
			String[] columnSizes = {"95%","5%"};

			// Set up the table bean
			TableBean tblSelectedCategories = new TableBean(null, m_rend.getSubMenu(), null, 0, null,
				columnSizes, "width=100%");
			
			// Add the rows
			for(int i=0; i<cSelectedCategories; i++)
			{
				int catId = Checks.checkCategoryId((String)m_alSelectedCategoriesIds.get(i));
				String sCategoryPath = displayCategory(catId, loc);
				// Each delete button calls the client deleteCategoryFromSelectedList with the id
				// and then submits the form.
				String sDeleteButton = UtilBean.getSubmitButtonJS(AustinContext.getCurrentContext().getImage(1581),
					"onClick='getFunctionByName(\"deleteCategoryFromSelectedList\")(\""+catId+"\"); submitForm(); return false;'", true, null);

				if (!"".equals(sCategoryPath))
				{
					tblSelectedCategories.addRow(new String[]{sCategoryPath, sDeleteButton});
				}
			}
			
			// Render the container paragraph
			out.write(AustinContext.getCurrentContext().getGUIContext().getLook().startParagraph(
					m_rend.getSubMenu(), AustinContext.getCurrentContext().
					getMessage(ResourceList.CONTENT_INFO_SELECTED_CATEGORIES), -1));
	
			// Render the table in a div block
			out.write("<div id=\"categoryPickerSelectedCategories\" style='height="+Math.min(cSelectedCategories*28,105)+"; overflow=auto'>");
				out.write(tblSelectedCategories.displayTable());
			out.write("</div>");	
			out.write(AustinContext.getCurrentContext().getGUIContext().getLook().endParagraph());
		}
		out.write("</span>");
	}
	
	private String renderDoneCancel(Writer out)
		throws Exception
	{
		// The span id is returned so that _render can pass it to syncElements.
		String sSpanId = computeAbsolutePath(DONE_CANCEL_SPAN);
		out.write("<span id='"+sSpanId+"'>");
		out.write("<table border=0 cellspacing=1 cellpadding=1>");
			out.write("<tr>");
				out.write("<td align=right>");
					wDone.render(out, this);
				out.write("</td>");
			out.write("</tr>");
		out.write("</table>");
		out.write("</span>");
		
		return sSpanId;
	}
	
	
	/**
	 * This method is called when the done button is clicked
	 */
	protected void runDone()
	{
		// Pre-increment, so the first click publishes 1 and each later click a larger value.
		setProperty(PROPERTY_DONE, ++m_nDone);
		invalidate();
	}

	/**
	 * This method is called when the clear search button is clicked
	 */
	private void runClearSearch()
	{
		// Null hides the results section entirely, rather than showing an empty result.
		m_alMatchedCategoriesIds = null;
		wSearchBox.setProperty(wSearchBox.PROPERTY_VALUE, "", CANCEL);
		invalidate();
	}
	
	/**
	 * This method is called when the search button is clicked
	 */
	private void runSearch()
	throws AustinException
	{
		String sSearchName = wSearchBox.getPropertyAsString(wSearchBox.PROPERTY_VALUE);
		String sSearchOn = wSearchOn.getPropertyAsString(wSearchOn.PROPERTY_SELECTED_VALUE);				

		m_alMatchedCategoriesIds = new ArrayList();

		// convert * to % for the search since the % is more of an sql wildcard
		sSearchName = StringUtils.escapeSqlLike(sSearchName);
		sSearchName = StringUtils.replaceString(sSearchName, "*", "%");
		
		boolean allowRootSelection = getPropertyAsBoolean(PROPERTY_ALLOW_ROOT_SELECTION);
		// The root's id is used below to drop the root from the results unless root selection is
		// allowed.
		int rootCategoryId = getCtr().getRootCategory().getId();
		
		IContainer container = m_ctr; // catalog or cat tree that is parent of search result
		ContainerTypeEnum containerType = m_ctr.getContainerType();
		// When the container is a catalog, the query searches for items rather than categories.
		boolean isCatalog = (containerType == ContainerTypeEnum.CATALOG_ENUM);
		m_ctr.getId();
		ISelection selection = null;
		
		
		EntryDataGatherer.InputData s = new EntryDataGatherer.InputData();
		s.isItemQuery=isCatalog;
		s.entryParentContainer=container;
		s.catalogIdForItemsUnderParentCategory=container.getId();
		s.verId=m_ctr.getVersionId();
		s.allowRootSelection=allowRootSelection;
		
		// Determine which fields to search on
		ISpec ctrPrimarySpec = m_ctr.getSpec();
		INode ctrPkNode = ctrPrimarySpec.getPrimaryKeyNode();
		String ctrPk = ctrPkNode.getEntryNodeDisplayName();
		INode ctrDisplayNode = m_ctr.getDisplayAttributeForViewing();
		String ctrDisplay = ctrDisplayNode.getEntryNodeDisplayName();
		INode ctrPathNode = m_ctr.getPathAttribute();
		String ctrPath = ctrPathNode.getEntryNodeDisplayName();
		
		// The search-on codes match buildSearchOnOptions: "1" path, "2" display, "3" primary key,
		// "4" all. Where attributes share a name, the matching column is used instead; "1" with
		// path equal to the key leads to the "PK" search.
		boolean bDisplaySearch = sSearchOn.equals("2") || (sSearchOn.equals("1")&& ctrDisplay.equals(ctrPath));
		boolean bPKSearch = sSearchOn.equals("3") || (sSearchOn.equals("1")&& ctrPath.equals(ctrPk))
		   || sSearchOn.equals("2") && ctrDisplay.equals(ctrPk);
		boolean bPathSearch = (sSearchOn.equals("1")&& !ctrPath.equals(ctrPk) && !ctrPath.equals(ctrDisplay));		
	
		// When all three attributes coincide, the search is always on "PK", whatever code was
		// chosen. When no branch matches, searchColumns keeps its default.
		if (ctrPath.equals(ctrPk) && ctrDisplay.equals(ctrPk))
		{
			s.searchColumns="PK";
		}
		else if (bPathSearch)
		{
			s.searchColumns="PATH";
		}
		else if (bDisplaySearch)
		{
			s.searchColumns="DISPLAY";
		}
		else if (bPKSearch)
		{
			s.searchColumns="PK";
		}
		else if (sSearchOn.equals("4"))
		{
			s.searchColumns="PK_DISPLAY_PATH";
		}
		
		boolean doesSearchIgoreCase = SearchUtils.doesSearchIgnoreCase();
		if (doesSearchIgoreCase) 
		{
			// The search string is upper-cased when searches ignore case.
			s.searchStr=sSearchName.toUpperCase();
		}
		else
		{
			s.searchStr = sSearchName;
		}
		s.selection=selection;
		s.parentCategoryId=-3;
		s.restrictWithSelectionACGs=false;
		s.forOrganizationExplorer=false;

		EntryDataGatherer.OutputData o = EntryDataGatherer.gatherData(s);
		String [][] entryMatches = o.queryResults;
	
		for (int i=0; i<entryMatches.length; i++)
		{
			// The first column of each row is parsed as the category id; the root is kept only if
			// root selection is allowed.
			int catId = Integer.parseInt(entryMatches[i][0]);
			if (allowRootSelection || (catId != rootCategoryId))
			{
				m_alMatchedCategoriesIds.add(catId+"");
			}
		}				
				
		invalidate();
	}

	/**
	 * This method will return the display paths for a given category.
	 *
	 * @param catId the category id
	 * @param locale the display locale
	 * @return HTML text listing the display paths of the category
	 */
	private String displayCategory(int catId, Locale locale)
	throws AustinException
	{
		StringBuffer fullpath = new StringBuffer();
		// Each tuple holds a display path and a raw path. The raw path goes, HTML-escaped, into
		// the title; several paths are separated by line breaks. No paths gives "", which callers
		// skip.
		List fullPaths = getCtr().getDisplayPathsForCategory(catId, getCtr().getVersionId(), AustinContext.getCurrentContext().getCategoryDisplayPathDelimiter(),"/","/");
        
		for (Iterator it = fullPaths.iterator(); it.hasNext(); ) 
		{
            String[] tuple = (String[]) it.next();
            String displayPath = tuple[0];  // friendly nickname node values
            String rawPath = tuple[1]; 
            fullpath.append( "<map title='" + StringUtils.escapeForHTMLNoPreserve(rawPath) + "'>" + displayPath + "</map> </br>");
        }
		
		return fullpath.toString();
	}

	/**
	 *	Determines if the Done button should be enabled
	 */		
	private void enableDisableDone()
	{
		// Enabled when at least one id is selected or empty selection is allowed: with nothing
		// selected and the flag false, Done is disabled.
		wDone.setProperty(wDone.PROPERTY_ENABLED, 
				m_alSelectedCategoriesIds.size() > 0 || getPropertyAsBoolean(PROPERTY_ALLOW_EMPTY_SELECTION));
	}
	
	/**
	 * Builds the list of search on options
	 * 
	 */		
	private void buildSearchOnOptions()
	{
		HashMap hmOptions = new HashMap();
		
		// Determine which fields to search on
		ISpec ctrPrimarySpec = m_ctr.getSpec();
		INode ctrPkNode = ctrPrimarySpec.getPrimaryKeyNode();
		String ctrPk = ctrPkNode.getEntryNodeDisplayName();
		INode ctrDisplayNode = m_ctr.getDisplayAttributeForViewing();
		String ctrDisplay = ctrDisplayNode.getEntryNodeDisplayName();
		INode ctrPathNode = m_ctr.getPathAttribute();
		String ctrPath = ctrPathNode.getEntryNodeDisplayName();
		
		// False only when the display attribute equals the key but differs from the path. In that
		// case the display option would duplicate the key option.
		boolean bDisplaySearch = ctrDisplay.equals(ctrPath) || ctrPath.equals(ctrPk)
		   || !ctrPath.equals(ctrPk) && !ctrPath.equals(ctrDisplay) && !ctrPk.equals(ctrDisplay);
		boolean bPKSearch = true;  // always search on PK
		boolean bPathSearch = !ctrPath.equals(ctrPk) && !ctrPath.equals(ctrDisplay);		

		// When the path, display and key attributes share one name, only option "1" is offered.
		if (ctrPath.equals(ctrPk) && ctrDisplay.equals(ctrPk))
		{
			hmOptions.put("1", ctrPath);
			wSearchOn.setProperty(DropDownWidget.PROPERTY_OPTIONS, hmOptions);
		}
		else
		{
			if (bPathSearch)
			{
				hmOptions.put("1", ctrPath);
			}			
			if (bDisplaySearch)
			{
				hmOptions.put("2", ctrDisplay);
			}
			if (bPKSearch )
			{
				hmOptions.put("3", ctrPk);
			}
			// Option "4" combines the available attributes. If all three differ, options 1 to 4
			// are offered; if display equals path, only 2, 3 and 4; if key equals display, only 1,
			// 3 and 4.
			if (bPathSearch && bDisplaySearch && bPKSearch)
			{
				hmOptions.put("4", AustinContext.getCurrentContext().
						getMessage(ResourceList.SEARCH_INFO_SEARCH_ON_OPTIONS1, 
								new Object[]{ctrPath, ctrDisplay, ctrPk}));
			}
			else if (bPKSearch && bDisplaySearch)
			{
				hmOptions.put("4", AustinContext.getCurrentContext().
						getMessage(ResourceList.SEARCH_INFO_SEARCH_ON_OPTIONS2, 
								new Object[]{ctrDisplay, ctrPk}));
			}
			else if (bPKSearch && bPathSearch)
			{
				hmOptions.put("4", AustinContext.getCurrentContext().
						getMessage(ResourceList.SEARCH_INFO_SEARCH_ON_OPTIONS2, 
								new Object[]{ctrPk, ctrPath}));
			}
			wSearchOn.setProperty(DropDownWidget.PROPERTY_OPTIONS, hmOptions);
		}
	}
	

	/**
	 * Returns the cat tree used by this category picker.
	 */
	private ICategoryTree getCtr()
	{
		// Lazily loads the tree by id when no tree object is held yet.
		if(this.m_ctr == null && m_ctrId != -1)
			this.m_ctr = CategoryTree.getById(this.m_ctrId);
	
		return this.m_ctr; 
	}
	
	/**
	 * Gets the invalid categories as a string joined by the given separator
	 */
	public static String getInvalidCategories(HashSet hsInvalidCategories, String seperator)
	throws AustinException
	{
		// An empty set gives "". HashSet order is unspecified, so the order of names can vary.
		String sCategories = "";
		if (hsInvalidCategories.size() > 0)
		{
			int j=0;
			for (Iterator it = hsInvalidCategories.iterator(); it.hasNext();)
			{
				ICategory cat = (ICategory) it.next();
				ArrayList alPaths = cat.getFullPaths("/", true);
				// The paths are sorted and the first one is used, so of "B/x" and "A/x" the
				// category is shown as "A/x".
				Collections.sort(alPaths);
				sCategories += (j>0 ? seperator : "") + (alPaths.get(0) == null ? "" : alPaths.get(0));
				j++;
			}
		}				
		
		return sCategories;
	}

}
