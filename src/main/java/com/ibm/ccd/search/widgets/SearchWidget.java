package com.ibm.ccd.search.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.common.Selection;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.widgets.WorkListActionWidget;
import com.ibm.ccd.content.widgets.WorkListHolder;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;
import com.ibm.ccd.rendering.widgets.CheckBoxWidget;
import com.ibm.ccd.search.widgets.criteria.AbstractEntrySearchCriteria;
import com.ibm.ccd.search.widgets.criteria.CategoryLevelSearchCriteria;
import com.ibm.ccd.search.widgets.criteria.CategoryPathSearchCriteria;
import com.ibm.ccd.search.widgets.criteria.CategoryRestrictionSearchCriteria;

import java.io.Writer;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * This widget encapsulates the Search button and the other buttons on 
 * the work list holder that control searching - 
 * Clear, Bookmark and Run searches in background. It also checks the
 * criteria, options and save status and if all looks OK, it tells the 
 * SearchEntryHolder to do the search.
 * 
 */
public class SearchWidget extends WorkListActionWidget
{
	public static final String copyright =
	    "Licensed Material - Property of Example Vendor , 5724-I68. Copyright " +
		"Example Vendor 2000, 2007 - All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure" +
		" restricted by GSA ADP Schedule Contract with Example Vendor.";

	private static Logger logger = Logger.getLogger(SearchWidget.class.getName());


/////	pathnames

	public static final IWidget.IPropertyName PROPERTY_SEARCHENTRY_HOLDER = new IWidget.PropertyName("searchEntryHolder");
	
	public static final IWidget.IPropertyName PROPERTY_DUMMY_SEARCH_ENTRY =
		new IWidget.PropertyName("dummySearchEntry");

////	child widget names

	public static final IWidget.IWidgetName WIDGET_WSEARCHBUTTON =
		new IWidget.WidgetName("wSearchButton", "RBT", "rendering/ButtonWidget");

	public static final IWidget.IWidgetName WIDGET_WCLEARBUTTON =
		new IWidget.WidgetName("wClearButton", "CLB", "rendering/ButtonWidget");

	public static final IWidget.IWidgetName WIDGET_WBOOKMARKBUTTON =
		new IWidget.WidgetName("wBookmarkButton", "BMB", "rendering/ButtonWidget");

	public static final IWidget.IWidgetName WIDGET_WBACKGROUNDSEARCH =
		new IWidget.WidgetName("wBackgroundSearch", "BGS", "rendering/CheckBoxWidget");



    private SearchEntryHolder m_wSearchEntryHolder;

	private ButtonWidget wSearchButton;
	private ButtonWidget wClearButton;
	private ButtonWidget wBookmarkButton;
	private CheckBoxWidget wBackgroundSearch;	

	private String m_sSuccess;
	private String m_sError;

	/**
	 * These stage values follow stage 0, the stage in which no question has been asked yet. They
	 * are used by buildConfirmMsg.
	 */
	private static final int STAGE_ASKING_WHETHER_TO_LOSE_UNSAVED_ENTRIES = 1;
	private static final int STAGE_ASKING_WHETHER_TO_OVERWRITE_EXISTING_SELECTION = 2;


/////	methods


	public SearchWidget ()
	{
		super();	//	parent
		m_sSuccess = null;
		m_sError = null;
	}	//	end Constructor


	public SearchWidget (SearchEntryHolder wSearchEntryHolder)
	{
		super();
		m_sSuccess = null;
		m_sError = null;
		m_wSearchEntryHolder = wSearchEntryHolder;
	}	//	end Constructor


	protected void _init()
		throws java.lang.Exception
	{
		// The search button is bound as the action widget below, so its clicks go through the
		// confirmation and applyAction flow. The clear and bookmark buttons are handled in
		// _onchange.
		wSearchButton = (ButtonWidget) buildWidget(WIDGET_WSEARCHBUTTON);
		AustinContext c = AustinContext.getCurrentContext();	
		wSearchButton.setProperty(ButtonWidget.PROPERTY_LABEL, 
			c.getMessage(ResourceList.CONTENT_INFO_SEARCH));
		wSearchButton.setProperty(ButtonWidget.PROPERTY_ACCESSKEY, "H");
		wSearchButton.setProperty(ButtonWidget.PROPERTY_TOOLTIP, 
			c.getMessage(ResourceList.CONTENT_INFO_SEARCHIT));
		wSearchButton.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "8pt");
		wSearchButton.addAsyncListenerForProperty(
			this, ButtonWidget.PROPERTY_CLICKED);

		//	bind this button into this widget so we can use the framework
		//	for pop-up confirmation question to see if user wants to 
		//	proceed with search...
		setWorkListActionWidget(wSearchButton);		


		wClearButton = (ButtonWidget) buildWidget(WIDGET_WCLEARBUTTON);
		wClearButton.setProperty(ButtonWidget.PROPERTY_LABEL, 
			c.getMessage(ResourceList.CONTENT_INFO_CLEAR));
		wClearButton.setProperty(ButtonWidget.PROPERTY_ACCESSKEY, "R");
		wClearButton.setProperty(ButtonWidget.PROPERTY_TOOLTIP, 
			c.getMessage(ResourceList.CONTENT_INFO_CLEARIT));
		wClearButton.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "8pt");
		wClearButton.addAsyncListenerForProperty(
			this, ButtonWidget.PROPERTY_CLICKED);


		wBookmarkButton = (ButtonWidget) buildWidget(WIDGET_WBOOKMARKBUTTON);
		wBookmarkButton.setProperty(ButtonWidget.PROPERTY_LABEL, 
			c.getMessage(ResourceList.CONTENT_INFO_BOOKMARK));
		wBookmarkButton.setProperty(ButtonWidget.PROPERTY_TOOLTIP, 
			c.getMessage(ResourceList.CONTENT_INFO_BOOKMARK_TOOLTIP));
		wBookmarkButton.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "8pt");
		wBookmarkButton.addAsyncListenerForProperty(
			this, ButtonWidget.PROPERTY_CLICKED);


		wBackgroundSearch = (CheckBoxWidget) buildWidget(WIDGET_WBACKGROUNDSEARCH);
		wBackgroundSearch.setProperty(CheckBoxWidget.PROPERTY_TOOLTIP, 
			c.getMessage(ResourceList.CONTENT_INFO_SEARCH_IN_BACKGROUND));
		wBackgroundSearch.addSyncListenerForProperty(
			this, CheckBoxWidget.PROPERTY_CHECKED);


		super._init();

		// The holder starts as null and is then pulled from the work list holder's property.
		// Through _setProperty this also updates m_wSearchEntryHolder, which replaces any value
		// given to the constructor.
		setProperty(PROPERTY_SEARCHENTRY_HOLDER, null);
		setProperty(WorkListActionWidget.PROPERTY_ENABLED, true);

		pullPropertyFromWidget(
			WorkListActionWidget.PROPERTY_WORKLIST_HOLDER, 
			PROPERTY_SEARCHENTRY_HOLDER,
		    SearchEntryHolder.PROPERTY_WORKLIST_HOLDER);

	}	//	end _init


	protected void _setProperty(
		IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f)
		throws java.lang.Exception
	{
		super._setProperty(pn, oValue, f);

		// Keeps the field in step with the property, since the methods below read the field, not
		// the property.
		if (pn.equals(PROPERTY_SEARCHENTRY_HOLDER))
		{
			m_wSearchEntryHolder = (SearchEntryHolder)oValue;
		}

	}	//	end _setProperty


	protected void _onchange(String sModifiedPath)
		throws java.lang.Exception
	{
		IWidget.IPropertyName pn;

	    // A clear click does not end the checks here. The bookmark and checkbox paths are still
	    // tested against the same path.
	    pn = wClearButton.computeRelativePath(sModifiedPath);
		if (pn.equals(ButtonWidget.PROPERTY_CLICKED))
		{
			//	clear search
			if (m_wSearchEntryHolder != null)
			{
				m_wSearchEntryHolder.clearSearch();
			}
		}

	    pn = wBookmarkButton.computeRelativePath(sModifiedPath);
		if (pn.equals(ButtonWidget.PROPERTY_CLICKED))
		{
			//	bookmark search
			if (m_wSearchEntryHolder != null)
			{
				//	make sure the work list is valid for storing the bookmarked search 
				String sAlert = buildAlertMsgForInvalidWorkList();
				if (sAlert != null)
				{
					// When the criteria are not valid, the alert is shown on the button and no
					// bookmark is made. The same checks used before a search are applied here.
					wBookmarkButton.setProperty(ButtonWidget.PROPERTY_ALERT, sAlert);
				}
				else
				{
					m_wSearchEntryHolder.bookmarkSearch();
				}
			}
		}
		else
		{
		    // Search button clicks are not handled in this method. They reach super._onchange,
		    // which carries out the confirmation flow through buildConfirmMsg and applyAction.
		    pn = wBackgroundSearch.computeRelativePath(sModifiedPath);
			if (pn.equals(CheckBoxWidget.PROPERTY_CHECKED))
			{
				//	background search
				if (m_wSearchEntryHolder != null)
				{
					// The checkbox uses a synchronous listener, so the holder's flag follows the
					// box as soon as it changes.
					boolean bValue = wBackgroundSearch.getPropertyAsBoolean(CheckBoxWidget.PROPERTY_CHECKED);
					//	set the background search flag
					m_wSearchEntryHolder.setRunInBackground(bValue);
				}
			}
			else
			{
				super._onchange(sModifiedPath);
			}
		}

	}	//	end _onchange



	protected void _render(
		Writer out)
		throws java.lang.Exception
	{
		out.write("<table border=0 cellspacing=0 cellpadding=0>");
		out.write("<tr>");

		out.write("<td nowrap>");
		wSearchButton.render(out, this);
		out.write("</td>");

		out.write("<td nowrap>");
		wClearButton.render(out, this);
		out.write("</td>");

		//	render a bookmark button if the search entry holder asks for one
		if (m_wSearchEntryHolder != null)
		{
			if (m_wSearchEntryHolder.shouldRenderBookmarkButton())
			{
				out.write("<td nowrap>");
				if (m_wSearchEntryHolder != null)
				{
					// The bookmark button is enabled only while a template is loaded.
					wBookmarkButton.setProperty(			
						ButtonWidget.PROPERTY_ENABLED, m_wSearchEntryHolder.isTemplateLoaded());
				}
				wBookmarkButton.render(out, this);
				out.write("</td>");
			}
		}

		AustinContext c = AustinContext.getCurrentContext();	
		// The checkbox and its label are rendered only when the holder supports background search.
		if (m_wSearchEntryHolder != null && m_wSearchEntryHolder.isBackgroundSearchSupported())
		{
		out.write("<td nowrap>");
		wBackgroundSearch.render(out, this);
		out.write("</td>");
		out.write("<td nowrap>");
		out.write("<b>" + c.getMessage(ResourceList.CONTENT_INFO_BACKGROUND) + "</b>");
		out.write("</td>");
		}

		out.write("</tr>");
		out.write("</table>");


		//	check if there's a message around...
		if (m_sSuccess != null)
		{
			out.write("<span refresh=true>");
			out.write("<script>alert(\"" + m_sSuccess + "\");</script>");
			out.write("</span>");
			m_sSuccess = null;
		}
		if (m_sError != null)
		{
			out.write("<span refresh=true>");
			out.write(UtilBean.showError(m_sError));
			out.write("</span>");
			m_sError = null;
		}

	}	//	end _render


	
	protected String summarizeCounts()
	{
		// This expects a search entry holder to be present. It returns null when no work list
		// holder exists, and no confirmation question is then asked at stage 1.
		WorkListHolder wlh = m_wSearchEntryHolder.getWorkListHolder();
		return (wlh == null ? null : wlh.summarizeCounts());
	}	//	end summarizeCounts



	//	returns the first problem that prevents the search or bookmark from
	//	being done with the current criteria and options, or null if none
    protected String buildAlertMsgForInvalidWorkList()
        throws java.lang.Exception
    {
    	String sAlert = null;

    	String sError;
    	
    	// The checks run in this order and stop at the first one that returns an error. That error
    	// alone is returned. For example, with no criteria at all, the data, tree, authority,
    	// options and name checks are never run.
    	sError = checkSomeCriteriaSpecified();
    	if (sError != null)
    	{
    		sAlert = sError;
    	}
    	else
    	{
	    	sError = checkDataInCriteria();
	    	if (sError != null)
	    	{
	    		sAlert = sError;
	    	}
	    	else
	    	{
		    	sError = checkMappedCategoryTreeCriteria();
		    	if (sError != null)
		    	{
		    		sAlert = sError;
		    	}
		    	else
		    	{
			    	sError = checkLocationTreeCriteria();
			    	if (sError != null)
			    	{
			    		sAlert = sError;
			    	}
			    	else
			    	{
				    	sError = checkAuthorityToCreateSelection();
				    	if (sError != null)
				    	{
				    		sAlert = sError;
				    	}
				    	else
				    	{
					    	sError = checkOptionsForNonSQLSearch();
					    	if (sError != null)
					    	{
					    		sAlert = sError;
					    	}
					    	else
					    	{
						    	sError = checkSelectionNameValidity();
						    	if (sError != null)
						    	{
						    		sAlert = sError;
						    	}
						    	else
						    	{
						    		sAlert = null;
						    	}
					    	}
				    	}
			    	}
		    	}
	    	}
    	}

    	return sAlert;

    }	//	end buildAlertMsgForInvalidWorkList


    private String checkSomeCriteriaSpecified()
    {    	
    	String sError = null;

    	// With no criteria, lookup item holders pass. Every other holder gets the
    	// must-specify-criteria message.
    	if (m_wSearchEntryHolder.countCriteria() == 0)
    	{
    		//	searching lookup items without criteria is allowed
    		if ( ! (m_wSearchEntryHolder instanceof SearchLkpItemHolder))
    		{
	    		AustinContext c = AustinContext.getCurrentContext();
	    		sError = c.getMessage(ResourceList.CONTENT_INFO_MUST_SPECIFY_CRITERIA);
    		}
    	}

    	return sError;

    }	//	end checkSomeCriteriaSpecified


    private String checkDataInCriteria()
    {    	
    	String sError = "";

    	// Unlike the other checks, this one gathers every problem, one line each. A single
    	// criterion can add two lines: one for missing or half-given data, and one for invalid
    	// data. An empty result is turned into null below, so callers see null when there is no
    	// error.
    	Set setCriteria = m_wSearchEntryHolder.getIncludedCriteria();
    	Iterator it = setCriteria.iterator();
    	while (it.hasNext())
    	{
    		AbstractEntrySearchCriteria criteria =
    			(AbstractEntrySearchCriteria)it.next();
    		// A count of 0 means no data was given. A count of -1 means only one date was given.
    		// Any other value passes this part.
    		int iCount = criteria.isSearchDataSpecified();
    		AustinContext c = AustinContext.getCurrentContext();	
    		if (iCount == 0)
    		{
    			sError += c.getMessage(
    				ResourceList.CONTENT_INFO_SEARCH_DATA_NOT_SPECIFIED,
    				new Object[] {criteria.getDisplayName()});
    			sError += "\n";
    		}
    		else
    		if (iCount == -1)
    		{
    			sError += c.getMessage(
    				ResourceList.CONTENT_INFO_ONLY_ONE_DATE_SPECIFIED,
    				new Object[] {criteria.getDisplayName()});
    			sError += "\n";
    		}

    		//	check validity of supplied search data
    		try
    		{
	    		boolean bIsSearchDataValid = criteria.isSearchDataValid();
	    		if ( ! bIsSearchDataValid)
	    		{
	    			sError += c.getMessage(
	    				ResourceList.CONTENT_INFO_VALID_SEARCH_DATA_NOT_SPECIFIED,
	    				new Object[] {criteria.getDisplayName()});
	    			sError += "\n";
	    		}
    		}
    		catch (AustinException ae)	//	a failed validation counts as invalid data
    		{
    			sError += c.getMessage(
    				ResourceList.CONTENT_INFO_VALID_SEARCH_DATA_NOT_SPECIFIED,
    				new Object[] {criteria.getDisplayName()});
    			sError += "\n";
    		}
    	}
    	
    	//	some criteria were not set up properly
    	if (sError.equals(""))
    	{
    		sError = null;
    	}

    	return sError;

    }	//	end checkDataInCriteria


    private String checkMappedCategoryTreeCriteria()
    {
    	String sError = null;

    	//	criteria on category trees other than the search container itself
    	//	must all be on the same tree
    	
    	Set setCriteria = m_wSearchEntryHolder.getIncludedCriteria();

    	// The set removes duplicates, so several criteria on the same tree count as one. It also
    	// keeps the order in which trees were first seen.
    	Set setMappedContainers = new LinkedHashSet();	//	preserve order

		IContainer container = m_wSearchEntryHolder.getContainer();

    	//	collect the containers (trees) specified
    	//	note that criteria may access the same container/tree
    	Iterator it = setCriteria.iterator();
    	while (it.hasNext())
    	{
    		AbstractEntrySearchCriteria criteria =
    			(AbstractEntrySearchCriteria)it.next();

    		ICategoryTree mappedContainer = null;	//	the container on this criterion of the search

    		// When the container type number is 1, only path and level criteria count, and only
    		// when their tree differs from the search container. Otherwise, every restriction
    		// criterion that is not a location criterion counts, whatever its tree.
    		if (container.getContainerType().num == ContainerTypeEnum.CATEGORY_TREE)
    		{   			
    			if (criteria instanceof CategoryPathSearchCriteria)
    			{
    				mappedContainer = ((CategoryPathSearchCriteria)criteria).getCtr();
    				// If the criterion holds no tree object, the tree is loaded by its id.
    				if (mappedContainer == null)
    				{
    					int ctrId = ((CategoryPathSearchCriteria)criteria).getCtrId();
    					mappedContainer = CategoryTree.getById(ctrId);
    				}    					
    				if (mappedContainer.getId() != container.getId())
    				{
    					setMappedContainers.add(mappedContainer);
    				}
    			}
    			else
    			if (criteria instanceof CategoryLevelSearchCriteria)
    			{
    				mappedContainer = ((CategoryLevelSearchCriteria)criteria).getCtr();
    				
    				if (mappedContainer.getId() != container.getId())
    				{
    					setMappedContainers.add(mappedContainer);
    				}
    			}
    		}
    		else
    		{
        		//	ignore location tree criteria
        		if (criteria instanceof CategoryRestrictionSearchCriteria)
        		{
        			if ( ! criteria.isLocationSearchCriteria())
        			{
    	    			mappedContainer = ((CategoryRestrictionSearchCriteria)criteria).getCategoryTree();
    	    			setMappedContainers.add(mappedContainer);
        			}
        		}
    		}
    	}

    	//	now see if we collected more than 1 category tree
    	if (setMappedContainers.size() > 1)
    	{
    		//	this check only applies to category searches
    		if (m_wSearchEntryHolder instanceof SearchCategoryHolder)
    		{
	    		AustinContext c = AustinContext.getCurrentContext();
	    		sError = c.getMessage(
	        		ResourceList.CONTENT_ERROR_SEARCH_CRITERIA_ON_AT_MOST_ONE_MAPPED_HIERARCHY_CAN_BE_USED);
    		}
    	}
   	
    	return sError;

    }	//	end checkMappedCategoryTreeCriteria
     

    private String checkLocationTreeCriteria()
    {
    	String sError = null;

    	Set setCriteria = m_wSearchEntryHolder.getIncludedCriteria();

    	Set setLocationTrees = new LinkedHashSet();	//	preserve order
    	
    	//	collect the location trees specified
    	//	note that criteria may access the same container/tree
    	Iterator it = setCriteria.iterator();
    	while (it.hasNext())
    	{
    		AbstractEntrySearchCriteria criteria =
    			(AbstractEntrySearchCriteria)it.next();

    		ICategoryTree locationTree = null;

    		if (criteria instanceof CategoryRestrictionSearchCriteria)
    		{
    			
    			//	must be location search criteria
    			if (criteria.isLocationSearchCriteria())
    			{
	    			locationTree = ((CategoryRestrictionSearchCriteria)criteria).getCategoryTree();
	    			setLocationTrees.add(locationTree);
    			}
    		}
    	}

    	//	now see if we collected more than 1 category tree
    	if (setLocationTrees.size() > 1)
    	{
    		AustinContext c = AustinContext.getCurrentContext();
    		sError = c.getMessage(
        		ResourceList.CONTENT_ERROR_AT_MOST_ONE_LOC_TREE_RESTRICTION);
    	}	
   	
    	return sError;

   }	//	end checkLocationTreeCriteria


    private String checkOptionsForNonSQLSearch()
    {    	
    	String sError = "";

    	//	no option checks are made for non-SQL searches; the error stays empty
    	boolean bNonSQLSearch = isNonSQLSearch();
    	if (bNonSQLSearch)
    	{
    		m_wSearchEntryHolder.isSaveModeDynamic();
    	}

    	//	some checks failed
    	if (sError.equals(""))
    	{
    		sError = null;
    	}

    	return sError;

    }	//	end checkOptionsForNonSQLSearch


    private String checkAuthorityToCreateSelection()
    {    	
    	String sError = null;
    	
    	// When results are not saved, no selection is created, so no authority to create one is
    	// needed.
    	if ( ! m_wSearchEntryHolder.isSaveModeDoNotSave())
    	{
			//	authorization check to create a selection
	    	AustinContext c = AustinContext.getCurrentContext();
	    	boolean bAuthorizedToCreateSelection =
	    		c.getSecurityContext().hasAccess(
					ObjectActionInfo.Selection__edit_rule, 
					m_wSearchEntryHolder.getContainer().getObjectGroupId());
	    	if ( ! bAuthorizedToCreateSelection)
	    	{
				sError = c.getMessage(
					ResourceList.CONTENT_ERROR_USER_NOT_AUTHORIZED_TO_SAVE_SEARCHES);
	    	}
    	}

    	return sError;

    }	//	end checkAuthorityToCreateSelection


    private String checkSelectionNameValidity()
    {
    	String sError = null;

    	//	check validity of name of selection to create [not required if not saving results]
    	if ( ! m_wSearchEntryHolder.isSaveModeDoNotSave())
    	{
			String sSelection = m_wSearchEntryHolder.getSelectionName();
    		AustinContext c = AustinContext.getCurrentContext();
			// An empty name is rejected first, before the character and existing-name checks.
			if (StringUtils.checkString(sSelection, "").length() == 0)
			{
				sError = c.getMessage(
				ResourceList.CONTENT_ERROR_INVALID_SELECTION_NAME);
			}
			else
			if ( ! StringUtils.checkValidChars(sSelection, "'\"<>/"))
			{
				sError = c.getMessage(
				ResourceList.CONTENT_ERROR_SELECTION_NAME_CONTAINS_INVALID_CHARS,
				new Object[] {
					sSelection,
					"'\"<>/"
				});
			}
			else
			{
				// The existing selection is looked up by name within the current company. If one
				// is found, saving would overwrite it, so delete access on its object group is
				// required.
				GenCtgSelSelection selection =
					 GenCtgSelSelectionTable.getByName(
						 ThreadResource.getResourceForCurrentThread().getDBContext(),					
						 c.getCompanyId(),
						 sSelection);
					 
				//	if the selection exists, make sure the user has authority to 
				//	delete/overwrite it...
				if (selection != null)
				{
	    			if ( ! c.getSecurityContext().hasAccess(
							ObjectActionInfo.Selection__delete, 					
							selection.getObjectGroupId()))
	    			{
	    				sError =
	    					c.getMessage(
	    						ResourceList.CONTENT_ERROR_CANNOT_OVERWRITE_EXISTING_SELECTION,
	    						new Object[] {sSelection});
            		}
				}
			}
    	}

    	return sError;

    }	//	end checkSelectionNameValidity


	private boolean isNonSQLSearch()
	{
		return m_wSearchEntryHolder.isNonSQLSearch();
	}	//	end isNonSQLSearch



	//	called when button clicked
	protected String buildConfirmMsg()
		throws java.lang.Exception
	{
		String sMsg = null;

		AustinContext c = AustinContext.getCurrentContext();
		
		// The confirmation runs in stages, starting at 0. Each call moves the stage forward and
		// returns the next question, or null when nothing is left to ask. If no work list summary
		// exists, stage 1 produces no message and this same call goes on to stage 2.
		if (getConfirmStage() == 0)
		{
			setConfirmStage(STAGE_ASKING_WHETHER_TO_LOSE_UNSAVED_ENTRIES);
			String sSummary = summarizeCounts();
			if (sSummary != null)
			{
				//	any time they have workspace active with selection(s), ask them if
				//	they are sure they want to run the search
				sMsg = sSummary + "\n" +
					c.getMessage(ResourceList.CONTENT_INFO_WANT_TO_RUN_SEARCH);
			}
		}

		// This runs either in the same call, when stage 1 built no message, or in a later call
		// after the user answered the stage 1 question. A message from stage 1 stops the call
		// here, so only one question is asked at a time.
		if (sMsg == null && getConfirmStage() == STAGE_ASKING_WHETHER_TO_LOSE_UNSAVED_ENTRIES)
		{
			setConfirmStage(STAGE_ASKING_WHETHER_TO_OVERWRITE_EXISTING_SELECTION);
			//	if they are going to create a selection with a name corresponding to an 
			//	existing selection, pop-up here to ask if they are sure...
			if ( ! m_wSearchEntryHolder.isSaveModeDoNotSave())
			{
				String sSelection = m_wSearchEntryHolder.getSelectionName();
				// This only asks the user to confirm overwriting. Whether the user may delete the
				// existing selection is checked in checkSelectionNameValidity.
				if (Selection.hasSelectionWithName(sSelection))
				{
					sMsg = c.getMessage(ResourceList.CONTENT_INFO_CONFIRM_OVERWRITE_EXISTING_SELECTION,
						new Object[] {sSelection});
				}
			}
		}


		return sMsg;

	}	//	end buildConfirmMsg


    protected void applyAction()
        throws java.lang.Exception
    {
		if (m_wSearchEntryHolder != null)
		{
			// The criteria are reset before either the background or the foreground run, so both
			// start from the same state.
			m_wSearchEntryHolder.resetCriterionWithIncludeUnassigned();

			AustinContext c = AustinContext.getCurrentContext();

			//	if run in background...
			boolean bIsSearchInBackground = m_wSearchEntryHolder.isSearchInBackgroundSelected();
			if (bIsSearchInBackground)
			{
				//	a background search that saves no results is not supported
				if (m_wSearchEntryHolder.isSaveModeDoNotSave())
        		{
		          m_sError = c.getMessage(ResourceList.CONTENT_ERROR_BACKGROUND_SEARCH_NOT_SUPPORT_DO_NOT_SAVE_TYPE);
		          invalidate();
        		}
        		else
        		{
					m_wSearchEntryHolder.runSearchInBackground();

					m_sSuccess = c.getMessage(ResourceList.CONTENT_INFO_SEARCH_SENT_IN_BACKGROUND);
					invalidate();
        		}
			}
			else
			{
				//	run in foreground if small search
				boolean bIsSearchSize = m_wSearchEntryHolder.isSearchTooLargeForForeground();
				// A search too large for the foreground is never run from here. The user only gets
				// a message, which depends on whether background search is available.
				if (bIsSearchSize)
				{
			        if ( ! m_wSearchEntryHolder.isBackgroundSearchSupported())
			        {	//	too large for foreground and no background search available
			          m_sError = c.getMessage(ResourceList.CONTENT_ERROR_BACKGROUND_SEARCH_NOT_SUPPORTED);
			          invalidate();
			        }
			        else
			        {	//	too large for foreground, must be run in background
			          m_sError = c.getMessage(ResourceList.CONTENT_ERROR_BACKGROUND_SEARCH_REQUIRED);
			          invalidate();
			        }
				}
				else	//	run in foreground, small search
				{
					int cMatches = m_wSearchEntryHolder.runSearchInForeground();
					// Only an empty result produces a message. Any positive match count is shown
					// by the holder.
					if (cMatches == 0)
					{
						// This informational text is stored in m_sError, so it is shown through
						// the error display rather than through the success alert.
						m_sError = c.getMessage(ResourceList.CONTENT_INFO_NO_ENTRIES_MATCHED);
						invalidate();
					}
				}
			}
		}
    }	//	end applyAction


    //	return the extra messages of the search entry holder
    protected Object[] getExtraMessages()
    {
    	// This returns null when no holder is set.
    	Object[] msgs = null;
    	if (m_wSearchEntryHolder != null)
    	{
    		msgs = m_wSearchEntryHolder.getExtraMessages();
    	}
    	return msgs;
    }	//	end getExtraMessages


}	//	end class SearchWidget
