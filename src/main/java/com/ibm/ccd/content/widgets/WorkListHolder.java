package com.ibm.ccd.content.widgets;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import java.util.ArrayList;
import java.util.HashSet;

public class WorkListHolder extends AbstractWidget
{

	public static final String copyright =  "Licensed Material - Property of Example Corp , " 
		+ "5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. "
		+ "US Government Users Restricted Rights - Use, duplication or disclosure "
		+ "restricted by GSA ADP Schedule Contract with Example Corp."; 
	
	static private Logger logger; 
	
	/**
	 * Pane codes for the pane currently shown; 0, 1 and 2 are only meaningful when read back
	 * through PROPERTY_ACTIVE_PANE.
	 */
	public static final int RICH_SEARCH_PANE = 0;
	public static final int SINGLE_EDIT_PANE = 1;
	public static final int MULTI_EDIT_PANE	 = 2;

	/**
	 * Non-final statics, so one assignment changes the behaviour of every holder in the JVM, not
	 * just this instance.
	 */
	public static boolean MUST_SAVE_BEFORE_SWITCHING;
	public static boolean MUST_SAVE_BEFORE_PAGING;

	/**
	 * Final but with no initializer here, so a static initializer must assign it exactly once or
	 * the class will not compile.
	 */
	public static final boolean ENTRYPREVIEW_REFRESH_ENTRIES_POST_RUN;
	
	public static final IWidget.IPropertyName PROPERTY_CONTAINER;
	public static final IWidget.IPropertyName PROPERTY_COLLABORATION_AREA;
    public static final IWidget.IPropertyName PROPERTY_WORKFLOW_STEP_ENTRIES_EDIT_OPTION;
	public static final IWidget.IPropertyName PROPERTY_WORKLIST;
	public static final IWidget.IPropertyName PROPERTY_WORKLIST_SIZE;
	public static final IWidget.IPropertyName PROPERTY_WINDOW;
	public static final IWidget.IPropertyName PROPERTY_ACTIVE_INDEX;
	public static final IWidget.IPropertyName PROPERTY_WINDOW_HOLDERS;
	public static final IWidget.IPropertyName PROPERTY_ACTIVE_HOLDER;
	public static final IWidget.IPropertyName PROPERTY_LIST_CHANGED;
	public static final IWidget.IPropertyName PROPERTY_REFRESH_CALLED;
	public static final IWidget.IPropertyName PROPERTY_REFRESH_BEING_PROCESSED;
	public static final IWidget.IPropertyName PROPERTY_REVERT_BEING_PROCESSED;
	public static final IWidget.IPropertyName PROPERTY_SAVE_BEING_PROCESSED;
	public static final IWidget.IPropertyName PROPERTY_HTML_ELT_SINGLE_EDIT_STATE;
	public static final IWidget.IPropertyName PROPERTY_VIEWNAME;
    public static final IWidget.IPropertyName PROPERTY_SEARCHTEMPLATEID;

    public static final IWidget.IPropertyName PROPERTY_SINGLE_VIEW;
	public static final IWidget.IPropertyName PROPERTY_LOCATION_VIEW;
	public static final IWidget.IPropertyName PROPERTY_MULTI_VIEW;
	public static final IWidget.IPropertyName PROPERTY_SEARCH_VIEW; 
	
	public static final IWidget.IPropertyName PROPERTY_ACTIVE_PANE;

	public static final IWidget.IPropertyName PROPERTY_CATEGORY_FOR_ADD;
	public static final IWidget.IPropertyName PROPERTY_DISABLE_STEP_BUTTONS;
    
	public static final IWidget.IWidgetName WIDGET_WWORKENTRYHOLDER;

	/**
	 * Counters, unlike boolean flags, let a caller notice a change or refresh by comparing a count
	 * saved earlier with the current one.
	 */
	protected int m_nListChanged;
	protected int m_nRefreshCalled;
	protected int m_nBulkAddCalled;

	protected IWorkEntryList m_workList;
	/**
	 * Bounds of the slice of m_workList that gets its own entry holders in
	 * m_alWindowWorkEntryHolders; those holders follow the same order as the entries in the
	 * window.
	 */
	protected int m_windowStart;
	protected int m_windowEnd;
	protected int m_activeIndex;
	protected int m_actionStart;
	protected int m_actionEnd;
	protected ArrayList m_alWindowWorkEntryHolders;
	protected ICtgView m_multiView;
	protected ICtgView m_singleView;
	protected ICtgView m_locationView;
	protected ICtgView m_searchView;
	protected ICollaborationArea m_collaborationArea;
	protected String	m_editOption;
	protected IContainer m_container;
	
	/**
	 * Raw HashSet with no element type, so the compiler checks nothing about what is added or
	 * looked up.
	 */
	protected HashSet m_hsEntriesProcessing;
	
}
