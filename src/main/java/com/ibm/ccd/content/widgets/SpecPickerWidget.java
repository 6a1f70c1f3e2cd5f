/*
 * A popup form that lets a user pick specs for a category, switching between two lists of checked
 * spec ids (one for item-hierarchy specs, one for stand-alone specs), searching and creating
 * secondary specs, and applying the result on Done. Caller properties arrive through _setProperty,
 * which fills a per-type map of '|' separated ids from the chosen category and loads the active
 * type's string into the selected-id list that every render reads. Button clicks come back through
 * _onchange, which matches the changed path against each child widget to search, clear, create or
 * finish. Finishing with a category session key cuts or copies the picked specs through a
 * WorkListHolder built earlier from that key, stores the category back in the session, and makes
 * the next render close the window. _init must build every child widget before it calls
 * clear(true), because clearing touches them.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.NodeTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CategoryWorkEntryList;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.WorkEntry;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.rendering.interfaces.IActionWidget;
import com.ibm.ccd.rendering.interfaces.IClosableWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.CheckBoxWidget;
import com.ibm.ccd.rendering.widgets.DropDownWidget;
import com.ibm.ccd.rendering.widgets.TextBoxWidget;
import com.ibm.ccd.rendering.widgets.TextButtonWidget;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Keeps all picker state between requests: the child widgets, the current selection as both a '|'
 * string and a parsed list, the last search result, the per-type id map and one-shot messages.
 */
public class SpecPickerWidget extends AbstractWidget implements IClosableWidget
{
	public static final String copyright = "Licensed Material - Property of Example Corp. - All Rights Reserved.";
	
	private static Logger logger = Logger.getLogger(SpecPickerWidget.class.getName());

	// Properties set by the caller:
	
	public  static final IPropertyName PROPERTY_SPECTYPE              = new PropertyName("specType");                       // "0" (default) for item spec picker, "1" for stand-alone spec picker

	/**
	 * Setting it rebuilds the parsed list and redraws; the hidden input written by _render posts
	 * the string back under this property's path.
	 */
	public  static final IPropertyName PROPERTY_SELECTEDSPECSIDS_STRING = new PropertyName("selectedSpecsIdsString");        // initially selected specs, "|" separated
	/**
	 * Only an ICategory value loads ids; null or any other value empties the per-type map.
	 */
	public  static final IPropertyName PROPERTY_SELECTED_ENTRY        = new PropertyName("entry");                          // initially selected entry
	
	public  static final IPropertyName PROPERTY_ADDTOCHILDREN         = new PropertyName("bAddToChildren");    // boolean: add selected specs to children in the tree (get this value)
	public  static final IPropertyName PROPERTY_ADDTOCOUSINS          = new PropertyName("bAddToCousins");     // boolean: add selected specs across the 4-way mapping (get this value)
	/**
	 * Read as a single container id and passed to the work list holder as a one-element list on
	 * Done; clear sets it back to "-3".
	 */
	public  static final IPropertyName PROPERTY_RESTICTTOCONTAINER    = new PropertyName("restrictToContainer");// String: id of the container to restrict to ("-3" = all catalogs) (get this value)
	
	/**
	 * When set, a WorkListHolder is built around the session category; whether this property is
	 * set also decides whether Done applies the selection.
	 */
	public  static final IPropertyName PROPERTY_REQ_CATEGORY_SESSION_KEY         = new PropertyName("$fromRequest$category_session_key");	 // String: session key of the category
	/**
	 * Compared against "copy" and "cut": "cut" reloads the selection from the held category, and
	 * on Done any value other than "copy" counts as a cut.
	 */
	public  static final IPropertyName PROPERTY_REQ_SELECTED_VALUE            	 = new PropertyName("$fromRequest$selected_value"); 		// String: used to define which button is pressed
	/**
	 * Handled like PROPERTY_SPECTYPE, and the value is then stored into PROPERTY_SPECTYPE as well.
	 */
	public  static final IPropertyName PROPERTY_REQ_SPECTYPE            	         = new PropertyName("$fromRequest$spec_type"); 			 // defines whether item spec picker or stand-alone spec picker

	
	/**
	 * Each child widget is built from one of these names in _init, and _onchange matches incoming
	 * change paths against the widget built from it.
	 */
	public  static final IWidgetName WIDGET_WSPECTYPE                 = new WidgetName("wSpecType",            "SPT", "rendering/DropDownWidget");
	
	public  static final IWidgetName WIDGET_WSEARCHBOX                = new WidgetName("wSearchBox",           "SRB", "rendering/TextBoxWidget");
	public  static final IWidgetName WIDGET_WCLEARSEARCH              = new WidgetName("wClearSearch",         "CSR", "rendering/TextButtonWidget");
	public  static final IWidgetName WIDGET_WSEARCH                   = new WidgetName("wSearch",              "SRC", "rendering/TextButtonWidget");

	public  static final IWidgetName WIDGET_WCREATEBOX                = new WidgetName("wCreateBox",           "CRB", "rendering/TextBoxWidget");
	public  static final IWidgetName WIDGET_WCREATE                   = new WidgetName("wCreate",              "CRT", "rendering/TextButtonWidget");

	public  static final IWidgetName WIDGET_WDONE                     = new WidgetName("wDone", 				 "DON", "rendering/TextButtonWidget");
	public  static final IWidgetName WIDGET_WCANCEL                   = new WidgetName("wCancel", 		     "CAN", "rendering/TextButtonWidget");
	
	/**
	 * wSelect gets no async listener in _init, so its click is handled only by the script run
	 * before the form posts.
	 */
	public  static final IWidgetName WIDGET_WSELECT                   = new WidgetName("wSelect",              "SEL", "rendering/TextButtonWidget");

	public  static final IWidgetName WIDGET_WCHECKCHILDREN            = new WidgetName("wCheckChildren",       "CCH", "rendering/CheckBoxWidget");
	public  static final IWidgetName WIDGET_WCHECKCOUSINS             = new WidgetName("wCheckCousins",        "CCO", "rendering/CheckBoxWidget");
	/**
	 * Options are the all-catalogs entry plus one entry per catalog, keyed by the catalog id as a
	 * string.
	 */
	public  static final IWidgetName WIDGET_WCATALOGS                 = new WidgetName("wContainers",          "CTN", "rendering/DropDownWidget");

	/**
	 * Both constants serve as keys of m_hmTypeMappedSpecIds and as option values of the spec-type
	 * drop-down.
	 */
	public static final String		ITEM_CATEGORY_SPEC				 = "0";
	public static final String		STAND_ALONE_SPEC				 = "1";

	// details

	private final String    CHECKBOX_ELT_NAME = "checkBox_" + hashCode();

	/**
	 * Built when the category session key arrives; Done and cut both read the category back from
	 * entry 0 of its work list.
	 */
	private WorkListHolder m_wWorkListHolder = null;
	
	/**
	 * Both values are compared with PROPERTY_REQ_SELECTED_VALUE.
	 */
	private final String COPY = "copy";
	private final String CUT = "cut";
	
	// subwidget rendering coords
	private static final String SEARCH_BOX_SPAN       = "search_box_span";
	/**
	 * Each span id is made absolute through computeAbsolutePath, so every section of the form gets
	 * its own id within the page.
	 */
	private static final String SEARCH_RESULTS_SPAN   = "search_results_span";
	private static final String SELECTED_SPECS_SPAN   = "selected_categories_span";
	private static final String CREATE_SPEC_SPAN      = "create_spec_span";
	private static final String DONE_CANCEL_SPAN   		  = "done_cancel_span";

	/**
	 * Session key under which Done stores the changed category.
	 */
	private static final String CHANGED_ENTRY = "entry";

	// child widgets
	private DropDownWidget     wSpecType;                 // spec type chooser
	/**
	 * Restrict-to-container chooser, rendered only for the item spec type.
	 */
	private DropDownWidget	   wCatalogs;
	/**
	 * Propagation check boxes, rendered only for the item spec type and read through
	 * PROPERTY_ADDTOCHILDREN and PROPERTY_ADDTOCOUSINS.
	 */
	private CheckBoxWidget     wCheckChildren;
	private CheckBoxWidget 	   wCheckCousins;

	private TextBoxWidget      wSearchBox;                // for search
	private TextBoxWidget      wCreateBox;                // for create
	private TextButtonWidget   wSearch;                   // for search
	private TextButtonWidget   wSelect;                   // for search, select matching specs
	private TextButtonWidget   wDone;                     // done
	private TextButtonWidget   wClearSearch;              // for search
	private TextButtonWidget   wCancel;                   // cancel
	private TextButtonWidget   wCreate;                   // create spec

	// Previously selected spec IDs, "|" separated (used to initialize the picked spec list)
	private String             m_sSelectedSpecsIds = "";

	/**
	 * Assigned only in _setProperty, from m_sSelectedSpecsIds, so the two always describe the same
	 * selection; rendering, Done and getSelectedSpecsIds read this list.
	 */
	private ArrayList  /* String */ m_alSelectedSpecsIds; // Cached result (cached from m_sSelectedSpecsIds)

	// Matching specs of last search
	// Member: spec id, name
	private String [][] m_aasMatchingSpecs = null;

	// Set to non-null to display a success message
	private String    m_sSuccess = null;

	// Set to non-null to display an error message
	private String    m_sError = null;

	//there will be 2 sets of checked specs - one for items and another for standalone specs
	private HashMap<String, String> m_hmTypeMappedSpecIds = new HashMap<String, String>();
	
	/**
	 * Raised by one on each Done, so every Done publishes a PROPERTY_DONE value different from the
	 * previous one; _init publishes the starting 0.
	 */
	private int 	 m_nDone = 0;

	/**
	 * Set by Done when a category session key is present; from then on _render writes only the
	 * window-closing script.
	 */
	protected boolean   m_bClosing;

	/**
	 * All setup happens in _init rather than here.
	 */
	public SpecPickerWidget()
	{
	}
	
	/**
	 * Method to update the widget and reset the widget state to the inital state.
	 *
	 */
	
	public void clear() {
		// A full clear also resets the spec type to item specs and discards both per-type id
		// lists.
		clear(true);
	}
	
	/**
	 * Method to get the list of selected spec ids.
	 * @return ArrayList
	 */
	public ArrayList getSelectedSpecsIds() { return m_alSelectedSpecsIds; };

	/**
	 * @see com.ibm.ccd.rendering.widgets.AbstractWidget#_init()
	 */
	protected void _init() throws AustinException
	{
		// Key "0" selects item-hierarchy specs and "1" stand-alone specs; submitting on change
		// sends the choice to _onchange straight away.
		wSpecType = (DropDownWidget)buildWidget(WIDGET_WSPECTYPE);
		HashMap hmOptions = new HashMap();
		hmOptions.put(ITEM_CATEGORY_SPEC,AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ITEM_HIERARCHY_SPECS));
		hmOptions.put(STAND_ALONE_SPEC,AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_COMMON_STANDALONE_SPECS));
		wSpecType.setProperty(DropDownWidget.PROPERTY_OPTIONS, hmOptions);
		wSpecType.setProperty(DropDownWidget.PROPERTY_ONCHANGE, "submitForm()");
		wSpecType.addAsyncListenerForProperty(this,DropDownWidget.PROPERTY_SELECTED_VALUE);
		
		wSearchBox = (TextBoxWidget)buildWidget(WIDGET_WSEARCHBOX);
		
		wClearSearch = (TextButtonWidget)buildWidget(WIDGET_WCLEARSEARCH);
		wClearSearch.setProperty(TextButtonWidget.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CLEAR_SEARCH));
		wClearSearch.addAsyncListenerForProperty(this, TextButtonWidget.PROPERTY_CLICKED);
		
		wSearch = (TextButtonWidget)buildWidget(WIDGET_WSEARCH);
		wSearch.setProperty(TextButtonWidget.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERAL_SEARCH));
		wSearch.addAsyncListenerForProperty(this, TextButtonWidget.PROPERTY_CLICKED);
		
		wCreateBox = (TextBoxWidget)buildWidget(WIDGET_WCREATEBOX);
		
		wCreate = (TextButtonWidget)buildWidget(WIDGET_WCREATE);
		wCreate.setProperty(TextButtonWidget.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_CREATE));
		wCreate.addAsyncListenerForProperty(this, TextButtonWidget.PROPERTY_CLICKED);
		
		wDone = (TextButtonWidget)buildWidget(WIDGET_WDONE);
		wDone.setProperty(TextButtonWidget.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_DONE));
		wDone.addAsyncListenerForProperty(this, TextButtonWidget.PROPERTY_CLICKED);
		
		wCancel = (TextButtonWidget)buildWidget(WIDGET_WCANCEL);
		wCancel.setProperty(TextButtonWidget.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CANCEL));
		wCancel.addAsyncListenerForProperty(this, TextButtonWidget.PROPERTY_CLICKED);
		
		wSelect = (TextButtonWidget)buildWidget(WIDGET_WSELECT);		
		// Runs the client function addCheckedSpecsToSelectedList before the post; no server
		// listener is attached, so the posted hidden selection field carries the result.
		wSelect.setProperty(TextButtonWidget.PROPERTY_ONCLICK_JS_BEFORE_POST, "getFunctionByName(\"addCheckedSpecsToSelectedList\")()");
		wSelect.setProperty(TextButtonWidget.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CATALOG_SELECT));	
		
		wCheckChildren = (CheckBoxWidget)buildWidget(WIDGET_WCHECKCHILDREN);		
		pullPropertyFromWidget(PROPERTY_ADDTOCHILDREN, wCheckChildren, CheckBoxWidget.PROPERTY_CHECKED);
		
		wCheckCousins = (CheckBoxWidget)buildWidget(WIDGET_WCHECKCOUSINS);		
		pullPropertyFromWidget(PROPERTY_ADDTOCOUSINS, wCheckCousins, CheckBoxWidget.PROPERTY_CHECKED);
		
		wCatalogs = (DropDownWidget)buildWidget(WIDGET_WCATALOGS);
		HashMap hmCatalogs = new HashMap();		
		// The "-3" entry is added before the catalogs, and clear selects it by default.
		hmCatalogs.put("-3", AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ALL_CATALOGS_IN_SPEC_PICKER));  
		ICatalog[] aCatalogs = AustinContext.getCurrentContext().getCatalogMgr().getCatalogs();
		for (int i = 0; i < aCatalogs.length; i++)
			hmCatalogs.put(String.valueOf(aCatalogs[i].getId()), aCatalogs[i].getName());
		wCatalogs.setProperty(DropDownWidget.PROPERTY_OPTIONS, hmCatalogs);
		pullPropertyFromWidget(PROPERTY_RESTICTTOCONTAINER, wCatalogs, DropDownWidget.PROPERTY_SELECTED_VALUE);

		// Must come after every child is built, because clear touches the spec type, search,
		// create, check-box and catalog widgets.
		clear(true);

		// Publishes the starting counter value 0; each Done later raises it.
		setProperty(IClosableWidget.PROPERTY_DONE, String.valueOf(m_nDone), IWidget.CANCEL);
		setProperty(IClosableWidget.PROPERTY_JS_AFTER_POST, "window.close()");
	}
	
	/**
	 * Handles the request properties and the selected specs / entry.
	 */
	protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag flag) throws Exception
	{
		// setting the category session key and save it to local variable
		if (pn.equals(PROPERTY_REQ_CATEGORY_SESSION_KEY))
		{
			AustinContext ctx = AustinContext.getCurrentContext();
			String catSessionKey = (String) oValue;
			
			// Builds the holder with active pane 1 and a work list holding only the session
			// category, so later code can read it back as entry 0.
			IWidgetName WIDGET_WLH = new WidgetName("wWorkListHolder", "WLH", "content/WorkListHolder");
			WorkListHolder wlh = (WorkListHolder) buildWidget(WIDGET_WLH);
			wlh.setProperty(WorkListHolder.PROPERTY_ACTIVE_PANE, 1);
			
			// The session must hold an ICategory under this key, otherwise the cast fails.
			ICategory cat = (ICategory) ctx.getSessionContext().getFromSession(catSessionKey);
			ICategoryTree ctr = cat.getCategoryTree();
			CategoryWorkEntryList categoryList = new CategoryWorkEntryList(ctr);
			WorkEntry workEntry = new WorkEntry(cat, false);
			categoryList.add(workEntry);
			
			wlh.setProperty(WorkListHolder.PROPERTY_WORKLIST, categoryList);
			m_wWorkListHolder = wlh;
		}
		if (pn.equals(PROPERTY_REQ_SELECTED_VALUE))
		{
			setProperty(PROPERTY_REQ_SELECTED_VALUE, oValue);
			// A cut reloads both per-type id lists from the held category and shows the list for
			// the current spec type, replacing any picks made so far.
			if (getProperty(PROPERTY_REQ_SELECTED_VALUE).equals(CUT)){
				ICategory category = (ICategory) m_wWorkListHolder.getWorkList().get(0).getEntry();  				
							
				// Item spec ids go under "0" and the category's secondary spec ids under "1", each
				// joined with '|'.
				m_hmTypeMappedSpecIds.put(ITEM_CATEGORY_SPEC, StringUtils.serialize(category.getItemSpecIds(), "|"));
				m_hmTypeMappedSpecIds.put(STAND_ALONE_SPEC, StringUtils.serialize(category.getSecondarySpecIdsDefiningMyAttrs(), "|"));
				setProperty(PROPERTY_SELECTEDSPECSIDS_STRING, m_hmTypeMappedSpecIds.get(getPropertyAsString(PROPERTY_SPECTYPE)));
			}
		}
		// This test sits outside the else-if chain below, and the PROPERTY_SPECTYPE set at its end
		// runs the same switch again through that chain.
		if (pn.equals(PROPERTY_REQ_SPECTYPE))
		{
			// clear(false) empties the selection and search but keeps the per-type map, so the
			// lookup that follows restores the new type's ids; with map {"0":"3|5","1":"8"},
			// switching to "1" selects "8".
			clear(false);
			wSpecType.setProperty(DropDownWidget.PROPERTY_SELECTED_VALUE, oValue);		
			setProperty(PROPERTY_SELECTEDSPECSIDS_STRING, m_hmTypeMappedSpecIds.get(oValue));
			setProperty(PROPERTY_SPECTYPE, oValue);
		}
		// Keeps the raw string and the parsed list in step, splitting on '|'; for example "3|5"
		// gives the two ids "3" and "5".
		if (pn.equals(PROPERTY_SELECTEDSPECSIDS_STRING))
		{
			m_sSelectedSpecsIds = extractString(oValue);
			m_alSelectedSpecsIds = StringUtils.deserialize(m_sSelectedSpecsIds, "|");
			invalidate();
		}
		else if (pn.equals(PROPERTY_SPECTYPE))
		{
			// Same switch as the request spec type, without storing the value again.
			clear(false);
			wSpecType.setProperty(DropDownWidget.PROPERTY_SELECTED_VALUE, oValue);		
			setProperty(PROPERTY_SELECTEDSPECSIDS_STRING, m_hmTypeMappedSpecIds.get(oValue));
		}
		else if (pn.equals(PROPERTY_SELECTED_ENTRY))	
		{
			// Any value that is not an ICategory, null included, resets the map to empty, so a
			// later spec-type switch finds no stored ids.
			if (oValue != null && oValue instanceof ICategory) 
			{
				ICategory category = (ICategory) oValue; 
				
				m_hmTypeMappedSpecIds.put(ITEM_CATEGORY_SPEC, StringUtils.serialize(category.getItemSpecIds(), "|"));
				m_hmTypeMappedSpecIds.put(STAND_ALONE_SPEC, StringUtils.serialize(category.getSecondarySpecIdsDefiningMyAttrs(), "|"));
				// Shows the list for whichever spec type is current.
				setProperty(PROPERTY_SELECTEDSPECSIDS_STRING, m_hmTypeMappedSpecIds.get(getPropertyAsString(PROPERTY_SPECTYPE)));
			} else {
				//no selected entry
				m_hmTypeMappedSpecIds = new HashMap<String, String>();
			}
		}
	}

	/*
	 * @see com.ibm.ccd.rendering.widgets.AbstractWidget#_onchange(java.lang.String)
	 */
	protected void _onchange(String sModifiedPath) throws Exception
	{
		// runDone always advances the counter, but the selection is applied only when a category
		// session key was set.
		if (wDone.computeRelativePath(sModifiedPath).equals(IActionWidget.PROPERTY_CLICKED)){
			runDone();	
			if (getProperty(PROPERTY_REQ_CATEGORY_SESSION_KEY) != null){
				ArrayList alSelectedSpecsIds = getSelectedSpecsIds();	
				// Any selected value other than "copy", including "cut", turns the operation into
				// a cut.
				boolean bCut = false;
				if (getProperty(PROPERTY_REQ_SELECTED_VALUE).equals(COPY))
					bCut = false;
				else 
					bCut = true;			
				
				// Stand-alone specs ignore the propagation options; item specs pass the children,
				// cousins and container choices.
				boolean bStandAlone = getPropertyAsString(PROPERTY_SPECTYPE).equals(STAND_ALONE_SPEC);
				if (bStandAlone) {
					m_wWorkListHolder.cutCopyStandAloneSpecsForMarked(alSelectedSpecsIds, bCut);			
				} else {
					boolean bAddToChildren = getPropertyAsBoolean(PROPERTY_ADDTOCHILDREN);
					boolean bAddToCousins = getPropertyAsBoolean(PROPERTY_ADDTOCOUSINS);
					// Only one container id is passed, taken from the catalogs drop-down.
					ArrayList alContainerIds = new ArrayList();
					alContainerIds.add(getPropertyAsString(PROPERTY_RESTICTTOCONTAINER));
					
					m_wWorkListHolder.cutCopySubEntrySpecsForMarked(alSelectedSpecsIds, bCut, bAddToChildren, bAddToCousins, alContainerIds);			
				}
				// Reads the category from the holder's single work entry after the cut or copy and
				// stores it in the session under "entry".
				ICategory cat = (ICategory) (m_wWorkListHolder.getWorkList().get(0).getEntry());
				AustinContext ctx = AustinContext.getCurrentContext();		
				ctx.getSessionContext().saveIntoSession(CHANGED_ENTRY, cat);
				// The next render writes only the closing script instead of the form.
				m_bClosing = true;
				invalidate();
			}

		} else if (wCancel.computeRelativePath(sModifiedPath).equals(IActionWidget.PROPERTY_CLICKED)) {
			// nothing to do on cancel
		} else if (wSearch.computeRelativePath(sModifiedPath).equals(IActionWidget.PROPERTY_CLICKED)) {
			// Replaces the stored results with a fresh query, then redraws.
			runSearch();	
			invalidate();
		} else if (wClearSearch.computeRelativePath(sModifiedPath).equals(IActionWidget.PROPERTY_CLICKED)) {
			runClearSearch();
		} else if (wCreate.computeRelativePath(sModifiedPath).equals(IActionWidget.PROPERTY_CLICKED)) {
			runCreate();	
			invalidate();
		} else if (wSpecType.computeRelativePath(sModifiedPath).equals(DropDownWidget.PROPERTY_SELECTED_VALUE)) {
			// Routes the drop-down choice through PROPERTY_SPECTYPE, so the selection switches to
			// that type's stored ids.
			setProperty(PROPERTY_SPECTYPE, wSpecType.getPropertyAsString(DropDownWidget.PROPERTY_SELECTED_VALUE));
		}
	}

	/* 
	 * @see com.ibm.ccd.rendering.interfaces.IWidget#getWidgetTypeForRendering()
	 */
	public String getWidgetTypeForRendering()
	{
		return "content/SpecPickerWidget";
	}

	protected void _renderForType(Writer out) throws Exception
	{ 
        
		// Loads the two client scripts inside a refresh span; the buttons and result rows call
		// their functions by name.
		out.write("<span refresh=true>");
		out.write("<script src=\"/js/tree.js\"></script>");

		out.write("<script src=\"/ccd_content/specpicker.js\"></script>");

		out.write("</span>");
	}

	/* 
	 * @see com.ibm.ccd.rendering.interfaces.IWidget#render(java.io.Writer)
	 */
	protected void _render(Writer out) throws Exception
	{
		// Closing replaces the whole form with a script that sets returnValue to 'true' and closes
		// the window.
		if (m_bClosing)
		{   	      
			out.write("<script> window.returnValue='true'; window.close(); </script>");
		}                                                                                                        
		else {             
			// Sections render top to bottom in this order.
			renderSpecTypeChooser(out);
			renderSelectedSpecs(out);
			renderSearchBox(out);
			renderSearchResults(out);
			renderCreateSpec(out);
			renderDoneCancel(out);
			// The hidden input carries the current '|' separated selection back on each post,
			// HTML-escaped, under the same path the client script is told about.
			out.write("<input type=hidden name='" + computeAbsolutePath(PROPERTY_SELECTEDSPECSIDS_STRING) + "' value='" + escapeHtml(m_sSelectedSpecsIds) + "' >");
		}
	}
	
	/**
	 * This method renders the spec type chooser.
	 * 
	 * @param out
	 * @throws Exception
	 */
	private void renderSpecTypeChooser(Writer out) throws Exception{
		// The paragraph title comes from the look of the current GUI context, matching the other
		// sections.
		out.write(AustinContext.getCurrentContext().getGUIContext().getLook().startParagraph(m_rend.getSubMenu(), AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_TYPE_OF_SPEC), -1));
		out.write("<table border=0 cellspacing=1 cellpadding=1>");

		out.write("<tr>");
		out.write("<td>");				
		wSpecType.render(out, this);
		out.write("</td>");
		out.write("</tr>");
		out.write("</table>");		
		out.write(AustinContext.getCurrentContext().getGUIContext().getLook().endParagraph());
		
	}

	/**
	 * Render the search box
	 * 
	 * @param out
	 * @throws Exception
	 */
	private void renderSearchBox(Writer out) throws Exception
	{
		// Marked with span id so it can be updated after server action        
		out.write("<span id='"+computeAbsolutePath(SEARCH_BOX_SPAN) + "'>");                
		out.write(AustinContext.getCurrentContext().getGUIContext().getLook().startParagraph(m_rend.getSubMenu(), AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERAL_SEARCH), -1));
		out.write("<table border=0 cellspacing=1 cellpadding=1>");        

		out.write("<tr>");
		out.write("<td>");
		out.write(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SEARCH_FOR));
		out.write("</td>");
		out.write("<td>");                  
		wSearchBox.render(out, this);
		out.write("</td>");
		out.write("<td>");
		wSearch.render(out, this);              
		out.write("</td>");
		out.write("</tr>");

		out.write("</table>");                
		out.write(AustinContext.getCurrentContext().getGUIContext().getLook().endParagraph());
		out.write("</span>");
	}

	/**
	 * Render the list of search results
	 * 
	 * @param out
	 * @throws Exception
	 */
	private void renderSearchResults(Writer out) throws Exception
	{
		// Marked with refresh so can change with datatree refreshes
		out.write("<span refresh=true>");
		// Global variable for selected specs prop name
		out.write("<script>");
		// Publishes the hidden selection field's name and the shared checkbox name as script
		// globals for the client functions loaded by _renderForType.
		out.write("setObjectByName(\"g_selectedSpecIdsEltName\", \"" + computeAbsolutePath(PROPERTY_SELECTEDSPECSIDS_STRING) + "\");");
		out.write("setObjectByName(\"g_specCheckBoxEltName\", \"" + CHECKBOX_ELT_NAME + "\");");
		out.write("</script>");
		out.write("</span>");

		// Marked with span id so it can be updated after server action        
		out.write("<span id='"+computeAbsolutePath(SEARCH_RESULTS_SPAN) + "'>");                

		// null means no search has run or it was cleared, so only the empty span is written; an
		// empty array shows the no-results message instead.
		if (m_aasMatchingSpecs != null)
		{
			int cMatchedSpecs = m_aasMatchingSpecs.length;
			if (cMatchedSpecs != 0)
			{
				// Fixed width table
				String[] columnSizes = { "5%", "90%", "5%" };
				// Three fixed columns: checkbox, name and view icon.
				TableBean tblMatchedSpecs = new TableBean(null, m_rend.getSubMenu(), null, 0, null, columnSizes, "width=100%");

				for (int j = 0; j < cMatchedSpecs; j++)
				{
					String sSpecId = m_aasMatchingSpecs[j][0];
					String sSpecName = m_aasMatchingSpecs[j][1];

					// Boxes start checked for specs already in the selection.
					boolean bChecked = m_alSelectedSpecsIds.contains(sSpecId); 

					// Checkbox checked if currently selected 
					String sCheckBox = "<input name=\"" + CHECKBOX_ELT_NAME + "\" type=checkbox value=\"" + escapeHtml(sSpecId) + "\"" + (bChecked ? " checked" : "") + ">"; 

					// Button for editing spec                     
					String sEditButton = getIconForSpec(sSpecId);

					// The spec name is HTML-escaped here; the checkbox and icon link escape the id
					// while they are built.
					tblMatchedSpecs.addRow(new String[] { sCheckBox, escapeHtml(sSpecName), sEditButton });
				}

				out.write(AustinContext.getCurrentContext().getGUIContext().getLook().startParagraph(m_rend.getSubMenu(), 
										AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_WIDGETS_SEARCH_RESULTS, 
													new Object[]{ String.valueOf(cMatchedSpecs) }), -1));          
				// Height grows 26 per row up to 105: 3 results give 78, while 5 give 130, capped
				// to 105, and the div scrolls past that.
				int specsPickerSearchHeight = Math.min(cMatchedSpecs*26, 105);	
				out.write("<div id=\"specPickerSearchResults\" style='height=" + specsPickerSearchHeight+ "; overflow=auto'>");	
				out.write(tblMatchedSpecs.displayTable());
				out.write("</div>");
				// The select and clear-search buttons appear only when there are matches.
				wSelect.render(out, this);
				wClearSearch.render(out, this);
				out.write(AustinContext.getCurrentContext().getGUIContext().getLook().endParagraph());
			}
			else
			{    
				out.write(AustinContext.getCurrentContext().getGUIContext().getLook().startParagraph(m_rend.getSubMenu(), AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_SEARCH_RESULTS), -1));
				out.write(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_NO_SEARCH_RESULTS_FOUND));                    
				out.write(AustinContext.getCurrentContext().getGUIContext().getLook().endParagraph());
			}                
		}
		out.write("</span>");
	}

	/**
	 * Render the currently selected specs
	 * 
	 * @param out
	 * @throws Exception
	 */
	private void renderSelectedSpecs(Writer out) throws Exception
	{
		// Marked with span id so it can be updated after server action        
		out.write("<span id='"+computeAbsolutePath(SELECTED_SPECS_SPAN) + "'>");                

		// With no spec selected only the empty span is written, so the propagation options are
		// hidden too.
		if (m_alSelectedSpecsIds.size() > 0)
		{
			int cSelectedSpecs = m_alSelectedSpecsIds.size();
			String[] columnSizes = { "90%", "5%", "5%" };
			TableBean tblSelectedSpecs = new TableBean(null, m_rend.getSubMenu(), null, 0, null, columnSizes, "width=100%"); 
            
			for (int j = 0; j < cSelectedSpecs; j++)
			{  
				String sSpecId = (String)m_alSelectedSpecsIds.get(j);
				// Names are looked up by id on every render; each id passes through
				// Checks.checkSpecId first.
				String sSpecName = AustinContext.getCurrentContext().getCatalogMgr().getSpecNameById(Checks.checkSpecId(sSpecId));

				String sEditButton = getIconForSpec(sSpecId);
				// Remove the spec from the selected list and submit the form on-click                        
				String sDeleteButton = UtilBean.getSubmitButtonJS(AustinContext.getCurrentContext().getImage(1581), 
						"onClick='getFunctionByName(\"deleteSpecFromSelectedList\")(\"" + escapeJsString(sSpecId) + "\"); submitForm(); return false;'", true, null);

				// The delete button calls deleteSpecFromSelectedList with the JS-escaped id, then
				// submits the form.
				tblSelectedSpecs.addRow(new String[] { escapeHtml(sSpecName), sEditButton, sDeleteButton });
			}

			out.write(AustinContext.getCurrentContext().getGUIContext().getLook().startParagraph(m_rend.getSubMenu(), 
							AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SELECTED_SPECS), -1));
			// The propagation options sit inside the selected-specs paragraph, above the list.
			renderSpecPropagationOptions(out);
			// Height grows 28 per row up to 105: 2 specs give 56, while 4 give 112, capped to 105.
			int specsPickerSelSpecsHeight = Math.min(cSelectedSpecs*28, 105);
			out.write("<div id=\"specPickerSelectedSpecs\" style='height=" + specsPickerSelSpecsHeight + "; overflow=auto'>");
			out.write(tblSelectedSpecs.displayTable());
			out.write("</div>");
			
			out.write(AustinContext.getCurrentContext().getGUIContext().getLook().endParagraph());

		}
		out.write("</span>");

	}
	
	/**
	 * Render the options for specifying spec propagation options
	 * 
	 * @param out
	 * @throws Exception
	 */
	private void renderSpecPropagationOptions(Writer out) throws Exception{
		
		// this does not apply to standalone spec picker
		if (getPropertyAsString(PROPERTY_SPECTYPE).equals(ITEM_CATEGORY_SPEC)) {
			// Only the item spec type gets the cousins, children and container rows.
			out.write("<table border=0>");

			// 4-way mapping
			out.write("<tr>");
			out.write("<td>");				
			out.write(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ADD_SPECS_ACROSS_MAPPING));

			out.write("</td>");
			out.write("<td>");				
			wCheckCousins.render(out, this);
			out.write("</td>");
			out.write("</tr>");
			// children
			out.write("<tr>");
			out.write("<td>");				
			out.write(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ADD_SPECS_TO_CHILDREN));

			out.write("</td>");
			out.write("<td>");				
			wCheckChildren.render(out, this);
			out.write("</td>");
			out.write("</tr>");

			// restricted to container
			out.write("<tr>");
			out.write("<td>");				
			out.write(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_APPLY_SPECS_TO_ITEMS_IN));

			out.write("</td>");
			out.write("<td>");				
			wCatalogs.render(out, this);
			out.write("</td>");
			out.write("</tr>");

			out.write("</table>");
		}

	}

	/**
	 * Render the box for creating a new spec
	 * 
	 * @param out
	 * @throws Exception
	 */
	private void renderCreateSpec(Writer out) throws Exception
	{
		// Marked with span id so it can be updated after server action        
		out.write("<span id='"+computeAbsolutePath(CREATE_SPEC_SPAN) + "'>");
        
		out.write(AustinContext.getCurrentContext().getGUIContext().getLook().startParagraph(m_rend.getSubMenu(), AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CREATE_SIMPLE_SPEC), -1));                
		out.write("<table border=0 cellspacing=1 cellpadding=1>");

		out.write("<tr>");
		out.write("<td>");
		out.write(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_WIDGETS_NAME));
		out.write("</td>");
		out.write("<td>");                  
		wCreateBox.render(out, this);
		out.write("</td>");
		out.write("<td>");
		wCreate.render(out, this);
		out.write("</td>");
		out.write("</tr>");        

		out.write("</table>");

		// Each message is shown once: it is set to null right after it is written, so a later
		// redraw without a new action shows neither.
		if (m_sSuccess != null)
		{
			out.write("<span refresh=true>");
			out.write(UtilBean.showAlert(m_sSuccess));                    
			out.write("</span>");
			m_sSuccess = null;
		}

		if (m_sError != null)
		{
			// Marked with refresh so javascript on message gets executed
			out.write("<span refresh=true>");
			out.write(UtilBean.showError(m_sError));                    
			out.write("</span>");
			m_sError = null;
		}

		out.write(AustinContext.getCurrentContext().getGUIContext().getLook().endParagraph());
		out.write("</span>");        
	}

	/**
	 * Render the Done button
	 * 
	 * @param out
	 * @throws Exception 
	 */
	private void renderDoneCancel(Writer out) throws Exception{
		// Only Done is written here; wCancel is built and listened to in _init but never rendered.
		out.write("<span id='"+computeAbsolutePath(DONE_CANCEL_SPAN) + "'>");
		out.write("<table border=0 cellspacing=1 cellpadding=1>");

		out.write("<tr>");
		out.write("<td align=right>");
		wDone.render(out, this);                   
		out.write("</td>");
		out.write("</tr>");

		out.write("</table>");
		out.write("</span>");
	}

    
	/**
	 * create a spec from the user provided name
	 * @throws Exception
	 */
	private void runCreate() throws Exception
	{
		String sSpecName = wCreateBox.getPropertyAsString(TextBoxWidget.PROPERTY_VALUE);
		// A name equal to "" after StringUtils.checkString skips creation without any message.
		if (!StringUtils.checkString(sSpecName, "").equals(""))
		{        
			// A name already used in the current company gives the create-failed error instead of
			// a second spec.
			if (AustinContext.getCurrentContext().getCatalogMgr().getSpecByName(sSpecName, AustinContext.getCurrentContext().getCompanyId()) != null)
				m_sError = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_FAILED_TO_CREATE_SPEC);
			else
			{
				// Any exception while building or inserting sets the generic create-failure
				// message and leaves the create box and the selection unchanged.
				try
				{
					// The new spec is a secondary spec of the current company with one optional
					// string attribute named name/name: at most one occurrence, at most 3000
					// characters, order 0.
					IMutableSpec spec = AustinContext.getCurrentContext().getCatalogMgr().newSpec();
					spec.setName(sSpecName);
					spec.setType(SpecTypeEnum.SECONDARY_SPEC_ENUM.db);
					spec.setCompanyId(AustinContext.getCurrentContext().getCompanyId());

					// Create the spec with just a single attribute value with the name of the spec
					IMutableNode node = spec.newNode(sSpecName + "/" + sSpecName);
					node.setNodeType(NodeTypeEnum.ATTRIBUTE_ENUM);
					node.addToAttributeValues(SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db, "1");
					node.addToAttributeValues(SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db, "0");
					node.addToAttributeValues(SchemaFacetEnum.MAXLENGTH_ENUM.db, "3000");
					node.addToAttributeValues(SchemaFacetEnum.TYPE_ENUM.db, BasicTypeEnum.STRING_ENUM.db);
					node.setOrder(0);

					spec.toDB(DatabaseActionEnum.INSERT);

					// After the insert the box is emptied and the new id appended, with '|' only
					// when the selection is non-empty: "" gives "42", "7|9" gives "7|9|42".
					m_sSuccess = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CREATED_NEW_SPEC, new Object[] {sSpecName});

					// Clear the widget
					wCreateBox.setProperty(TextBoxWidget.PROPERTY_VALUE, "", IWidget.CANCEL);

					// Select the new spec
					setProperty(PROPERTY_SELECTEDSPECSIDS_STRING, m_sSelectedSpecsIds + (m_sSelectedSpecsIds.length() > 0 ? "|" : "") + spec.getId());

					invalidate();
				}
				catch (Exception e)
				{
					m_sError = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_FAILED_TO_CREATE_NEW_SPEC);
				}
			}
		}
	}


	/**
	 * signifying the completion of the spec mapping and telling the parent window to close
	 */
	private void runDone()
	{
		// Pre-increment means the first Done publishes 1, the second 2, and so on.
		setProperty(IClosableWidget.PROPERTY_DONE, ++m_nDone);
		invalidate();
	}

	/**
	 * Run the spec search
	 * @throws Exception
	 */
	private void runSearch() throws Exception
	{
		String sMatch = wSearchBox.getPropertyAsString(TextBoxWidget.PROPERTY_VALUE);
		// Each '*' in the user's text becomes '%', so "col*" is sent as "col%"; only secondary
		// specs of the current company are searched.
		sMatch = StringUtils.replaceString(sMatch, "*", "%");
        m_aasMatchingSpecs = QueryExec.getSpecBySpecName(ThreadResource.getResourceForCurrentThread().getDBContext(), sMatch, SpecTypeEnum.SECONDARY_SPEC_ENUM.db, AustinContext.getCurrentContext().getCompanyId());
		
	}

	/**
	 * Clear the search results and clear the search box
	 *
	 */
	private void runClearSearch()
	{
		// null hides the results section entirely rather than showing an empty result.
		m_aasMatchingSpecs = null;
		wSearchBox.setProperty(TextBoxWidget.PROPERTY_VALUE, "", IWidget.CANCEL);
		invalidate();						
	}

	/**
	 * Get the icon for a particular spec
	 * 
	 * @param sSpecId
	 * @return HTML link that opens the spec in a popup window
	 */
	private String getIconForSpec(String sSpecId)
	{
		// Builds a link that opens the view page for this id as a secondary spec in an 800 by 600
		// popup; the id is JS-escaped because it sits inside a quoted script string.
		MessageBundle.Image icon = AustinContext.getCurrentContext().getImage(1586);
		return new StringBuilder()
		.append("<a tabindex=0 onkeydown='keyboardClick(this)' onclick='openTrigoPopupWin(\"")
		.append(Tools.getURL(98)).append("?doit=view&specid=").append(escapeJsString(sSpecId))
		.append("&spec_type=").append(SpecTypeEnum.SECONDARY_SPEC_ENUM.db)
		.append("\", 800, 600, 0, 0)' >")
		.append(icon.toString(SpecTypeEnum.SECONDARY_SPEC_ENUM.toString(), -1, -1, "absmiddle"))
		.append("</a>").toString();
	}


	/**
	 * Encode text for use in HTML content or a quoted HTML attribute
	 */
	private static String escapeHtml(String s)
	{
		// null comes back as null; otherwise the five markup characters are replaced, so a<b
		// becomes a&lt;b.
		if (s == null)
			return null;
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			switch (c)
			{
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Encode text for use inside a quoted JavaScript string within an HTML attribute
	 */
	private static String escapeJsString(String s)
	{
		if (s == null)
			return null;
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			// Only ASCII letters and digits pass through; every other character becomes a
			// backslash-u escape with four lowercase hex digits, so a hyphen, code 45, is written
			// as backslash, u, 002d.
			if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9'))
				sb.append(c);
			else
				sb.append(String.format("\\u%04x", (int) c));
		}
		return sb.toString();
	}

	/**
	 * Clean up the class during new instantiation
	 */
	private void clear(boolean bFull)
	{	
		// A full clear sets the type back to item specs and, through the null entry, empties the
		// per-type map.
		if (bFull){
			wSpecType.setProperty(DropDownWidget.PROPERTY_SELECTED_VALUE, ITEM_CATEGORY_SPEC);
			setProperty(PROPERTY_SELECTED_ENTRY, null);//set selected entry to null which essentially clears hash map of checked items
		}
			
		// Both kinds of clear reset the search, selection, create box, both check boxes and the
		// container choice; a partial clear keeps the spec type and the per-type map.
		runClearSearch();
		// Setting "" goes through _setProperty, so the parsed list is rebuilt along with the
		// string.
		setProperty(PROPERTY_SELECTEDSPECSIDS_STRING, "");
		wCreateBox.setProperty(TextBoxWidget.PROPERTY_VALUE, "", IWidget.CANCEL);
		wCheckChildren.setProperty(CheckBoxWidget.PROPERTY_CHECKED, false);
		wCheckCousins.setProperty(CheckBoxWidget.PROPERTY_CHECKED, false);
		wCatalogs.setProperty(DropDownWidget.PROPERTY_SELECTED_VALUE, "-3"); // default		
	}
}
