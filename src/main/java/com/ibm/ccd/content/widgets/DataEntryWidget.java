/*
 * An abstract composite widget that builds a rich-search view, a single-edit view, a multi-edit
 * view and a bottom bar, and shows them behind a tab strip, rendering only the active view. _init
 * builds the sub-widgets first, then sets default property values, wires pulls from the holders
 * and pushes holder values down to the sub-widgets. Setting the work-list holder recomputes search
 * access and builds the tab strip, whose set of tabs depends on that access. The active pane is
 * kept as a pane number (0 search, 1 single edit, 2 multi edit), while the tab strip works with a
 * tab index. Tab clicks arrive in _onchange, which may hold a switch back behind an alert or a
 * confirmation.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.rendering.interfaces.IActionWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.TabbedPaneWidget;
import com.ibm.ccd.search.widgets.AbstractRichSearch;
import com.ibm.ccd.search.widgets.SearchEntryHolder;

import java.io.Writer;

public abstract class DataEntryWidget extends AbstractWidget
{
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	private static Logger logger = Logger.getLogger(DataEntryWidget.class.getName());


  /**
   * initPulls ties this property to the work-list holder property of the search-entry holder.
   * initPushes hands it to the single-edit, multi-edit and bottom-bar widgets.
   */
  public static final IWidget.IPropertyName PROPERTY_WORKLIST_HOLDER            =
  		new IWidget.PropertyName("workListHolder");
  public static final IWidget.IPropertyName PROPERTY_SEARCHENTRY_HOLDER         =
      new IWidget.PropertyName("searchEntryHolder");
  /**
   * Holds a pane number, not a tab index; _setProperty converts it before passing it to the tab
   * strip.
   */
  public static final IWidget.IPropertyName PROPERTY_ACTIVE_PANE               =
  		new IWidget.PropertyName("activePane");
  
  
	
  public static final int LABEL_WIDTH_FOR_TINY_FONT = 303;
  public static final int LABEL_WIDTH = 300;
  public static final int LABEL_WIDTH_FOR_MEDIUM_FONT = 294;
  public static final int LABEL_WIDTH_FOR_LARGE_FONT = 291;
  public static final int LABEL_WIDTH_FOR_VERY_LARGE_FONT = 288;
  public static final int OVERRIDE_OFFSET_FOR_TINY_FONT = 59;
  public static final int OVERRIDE_OFFSET = 65;
  public static final int OVERRIDE_OFFSET_FOR_MEDIUM_FONT = 69;
  public static final int OVERRIDE_OFFSET_FOR_LARGE_FONT = 71;
  public static final int OVERRIDE_OFFSET_FOR_VERY_LARGE_FONT = 80;
  public static final int SEARCH_LABEL_WIDTH = 350;
  public static final int ATTRIB_WIDTH = 200;
  
  public static final IWidget.IWidgetName WIDGET_WTABBEDPANE           = new IWidget.WidgetName("wTabbedPane", "TPN", "rendering/TabbedPaneWidget");
  
  /**
   * Null until set through _setProperty; renderActivePane draws no view while it is null.
   */
  protected WorkListHolder      m_wWorkListHolder;
  protected SearchEntryHolder   m_wSearchEntryHolder;
  
 
  
  protected AbstractRichSearch        wRichSearch;
  protected ItemSingleEdit       wSingleEdit;
  protected ItemMultiEdit       wMultiEdit;
  protected ItemDataEntryBottomBar       wDataEntryBottomBar;
  
  protected TabbedPaneWidget wTabbedPane;
  
  /**
   * Stays false until computeSearchAccess finds a catalog container, and keeps its previous value
   * when the container is not a catalog.
   */
  private boolean m_bHasAccessToSearch;
  /**
   * While true, the switch check builds no confirmation message; _onchange clears it after the
   * first guarded tab change.
   */
  private boolean isFirstIteration;

  public DataEntryWidget ()
  {
    super();
    
    this.m_bHasAccessToSearch = false;
    this.isFirstIteration = true;
  }
  

  /**
   * Subclasses supply the names of the four sub-widgets that the init methods build.
   */
  abstract protected IWidget.IWidgetName getSingleEditWN();
  
  abstract protected IWidget.IWidgetName getMultiEditWN();
  
  abstract protected IWidget.IWidgetName getRichSearchWN();
  
  abstract protected IWidget.IWidgetName getDataEntryBottomBarWN();
  
  
  /**
   * The height is passed as client-side JavaScript expression text rather than as a number.
   */
  protected void initRichSearch ()
  {
	wRichSearch = (AbstractRichSearch)buildWidget(getRichSearchWN());
	 
	 wRichSearch.setProperty(
	   		AbstractRichSearch.PROPERTY_SEARCH_HEIGHT_EXPRESSION, 
	   		getHeightBelowTopBarForSearch());
	   
  }
  
  protected void initSingleEdit ()
  {
	  wSingleEdit = (ItemSingleEdit)buildWidget(getSingleEditWN());
	   
	  wSingleEdit.setProperty(
			   ItemSingleEdit.PROPERTY_EDIT_HEIGHT_EXPRESSION, 
	    	   getHeightBelowTopBarForSingleEdit());
  }
  
  protected void initMultiEdit ()
  {
	  wMultiEdit = (ItemMultiEdit)buildWidget(getMultiEditWN());
	   
	  wMultiEdit.setProperty(
			   ItemMultiEdit.PROPERTY_EDIT_HEIGHT_EXPRESSION, 
	    	   getHeightBelowTopBarForMultiEdit());
  }

  /**
   * The titles are rebuilt on each call, but the tab strip is built only once. A later work-list
   * holder therefore does not change which tabs exist, even if search access changes.
   */
  protected void initTabbedPane ()
  {
	  String titleRichSearch = "<a tabindex=0 onkeydown='keyboardClick(this)' title=\""+ AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CTRL_ALT_0) +"\" style=\"font-size:10pt; color:#000000\">" + AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_RICH_SEARCH) + "</a>";
	  String titleSingleEdit = "<a tabindex=0 onkeydown='keyboardClick(this)' title=\""+ AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CTRL_ALT_1) +"\" style=\"font-size:10pt; color:#000000\">" + AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_WIDGETS_SINGLE_EDIT) + "</a>";
	  String titleMultiEdit = "<a tabindex=0 onkeydown='keyboardClick(this)' title=\""+ AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CTRL_ALT_2) +"\" style=\"font-size:10pt; color:#000000\">" + AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_MULTIPLE_EDIT) + "</a>";
	  
	  if(wTabbedPane == null) {
		 wTabbedPane = (TabbedPaneWidget)buildWidget(WIDGET_WTABBEDPANE);
		  
		 wTabbedPane.setProperty(
				 TabbedPaneWidget.PROPERTY_WIDTH, "100%");
		 
		 String[] aPanesTitles = new String[0];
		 String[] aPanesAccessKeys = new String[0];
		 // Access keys follow pane numbers, so without search the two tabs keep keys 1 and 2
		 // rather than 0 and 1.
		 if(isbHasAccessToSearch()) {
			 aPanesTitles =
				 new String[]{titleRichSearch,
						      titleSingleEdit,
						      titleMultiEdit};
			 aPanesAccessKeys =  new String[]{"0","1","2"};
		 }
		 else {
			 aPanesTitles =
				 new String[]{titleSingleEdit,
						      titleMultiEdit};
			 aPanesAccessKeys =  new String[]{"1","2"};
		 }
		 
		 wTabbedPane.setProperty(
				 TabbedPaneWidget.PROPERTY_PANES_ACCESSKEYS, ScriptUtils.buildHashMapFromArray(aPanesAccessKeys));
		 
		 wTabbedPane.setProperty(
				 TabbedPaneWidget.PROPERTY_PANES_TITLES, ScriptUtils.buildHashMapFromArray(aPanesTitles));
		 
		  // Selected-index changes from the tab strip are delivered to this widget's _onchange.
		  wTabbedPane.addAsyncListenerForProperty(
		   	      this,
		   	      TabbedPaneWidget.PROPERTY_SELECTED_PANE_INDEX);
	  }
  }
  
  protected void initBottomBar ()
  {
	  wDataEntryBottomBar = (ItemDataEntryBottomBar)buildWidget(getDataEntryBottomBarWN());
  }
  
  /**
   * The order matters: initPushes and initPulls refer to the sub-widget fields, so initSubScreens
   * must run first.
   */
  protected void _init ()
     throws Exception
  {
	initSubScreens();

	initProperties();
	  
    initPulls();

    initPushes();
  }
  
  /**
   * The targets must be non-null, which initSubScreens ensures before this runs.
   */
  protected void initPushes()
  {
	  pushPropertyToWidget(PROPERTY_SEARCHENTRY_HOLDER, wRichSearch, AbstractRichSearch.PROPERTY_SEARCHENTRY_HOLDER);
	  pushPropertyToWidget(PROPERTY_WORKLIST_HOLDER, wSingleEdit, ItemSingleEdit.PROPERTY_WORKLIST_HOLDER);
	  pushPropertyToWidget(PROPERTY_WORKLIST_HOLDER, wMultiEdit, ItemMultiEdit.PROPERTY_WORKLIST_HOLDER);
	  pushPropertyToWidget(PROPERTY_WORKLIST_HOLDER, wDataEntryBottomBar, ItemDataEntryBottomBar.PROPERTY_WORKLIST_HOLDER);
  }

  protected void initPulls()
  {
	  pullPropertyFromWidget(PROPERTY_WORKLIST_HOLDER, PROPERTY_SEARCHENTRY_HOLDER,
				SearchEntryHolder.PROPERTY_WORKLIST_HOLDER);
	  pullPropertyFromWidget(PROPERTY_ACTIVE_PANE, PROPERTY_WORKLIST_HOLDER,
				WorkListHolder.PROPERTY_ACTIVE_PANE);
  }

  /**
   * The active pane starts at 0, the rich search. Without search access, getIndexFromPane maps
   * that to tab index -1.
   */
  protected void initProperties()
  {
    setProperty (PROPERTY_SEARCHENTRY_HOLDER, null);
    setProperty (PROPERTY_WORKLIST_HOLDER, null);
    setProperty (PROPERTY_ACTIVE_PANE, 0);
  }
  
  private void initSubScreens() {
	 initRichSearch();
	 initSingleEdit();
	 initMultiEdit();
	 initBottomBar();
  }

  /**
   * Subclasses may override these to change the offset subtracted from the page height.
   */
  protected String getHeightBelowTopBarForSearch()
  {
    return "document.body.clientHeight-118";
  }
  
  protected String getHeightBelowTopBarForSingleEdit()
  {
    return "document.body.clientHeight-123";
  }
  
  protected String getHeightBelowTopBarForMultiEdit()
  {
    return "document.body.clientHeight-123";
  }
 
  
  /**
   * A search-entry holder is stored and triggers a redraw. A work-list holder is stored, search
   * access is recomputed and the tab strip is built if missing. An active-pane value is converted
   * to a tab index and set with the CANCEL flag; it is ignored until the tab strip exists.
   * Example: without search access, pane 2 becomes index 1.
   */
  protected void _setProperty(final IWidget.IPropertyName pn, Object oValue, final IWidget.ISetPropertyFlag f)
  throws Exception
  {
 
	  if (pn.equals(PROPERTY_SEARCHENTRY_HOLDER ))
	  {
		  m_wSearchEntryHolder = (SearchEntryHolder)oValue;
		  invalidate();
	  }
	  else
	  if (pn.equals(PROPERTY_WORKLIST_HOLDER ))
		  {
			  m_wWorkListHolder = (WorkListHolder)oValue;
			  computeSearchAccess();
			  initTabbedPane();
		  }
	  else
	  if (pn.equals(PROPERTY_ACTIVE_PANE )) {
		  if(wTabbedPane != null) {
			  wTabbedPane.setProperty(
				         TabbedPaneWidget.PROPERTY_SELECTED_PANE_INDEX, getIndexFromPane(extractInt(oValue)), IWidget.CANCEL);
			  invalidate();
		}
	  }
  }
  
  /**
   * Collaboration areas and lookup tables always get search access. Any other catalog is checked
   * against the security context for the catalog search action on its object group id.
   */
  protected void computeSearchAccess() {
	  
	  IContainer cont = null;
	  if ( m_wWorkListHolder != null )
			cont = m_wWorkListHolder.getContainer();

		if ( cont instanceof ICatalog )
		{
			ICatalog cat = (ICatalog)cont;
			
			if((cont.isCollaborationArea() || cont.isLookupTable()))
			{
				setbHasAccessToSearch( true );
			}
			else
			{
				int obgId = cat.getObjectGroupId();
	
				setbHasAccessToSearch(AustinContext.getCurrentContext().getSecurityContext()
				        .hasAccess( ObjectActionInfo.Catalog__search,
				        										obgId ));
			}
				
		}
  }
   
  /**
   * Only changes to the tab strip's selected index are handled. When MUST_SAVE_BEFORE_SWITCHING is
   * off, the switch happens at once.
   */
  protected void _onchange(String sModifiedPath)
  throws Exception
  {

      if(wTabbedPane != null) {
    	  IWidget.IPropertyName name = wTabbedPane.computeRelativePath(sModifiedPath);
    	  if (name.equals(TabbedPaneWidget.PROPERTY_SELECTED_PANE_INDEX))
    	   {
    		  if(!WorkListHolder.MUST_SAVE_BEFORE_SWITCHING) {
    			  changePane();
    		  }
    		  else {
    			if(isSwitchForbiddenOrNotYetOkayed(m_wWorkListHolder,
    					                           this.wTabbedPane,
    					                           this.isFirstIteration)) {
	    			// The requested index is kept as the on-confirm index. The selected index is
	    			// then reset to the current active pane, so the tab strip snaps back until the
	    			// user answers.
	    			wTabbedPane.setProperty(
	    			   	  TabbedPaneWidget.PROPERTY_ONCONFIRM_PANE_INDEX,
	    			      wTabbedPane.getSelectedIndex());
	    			wTabbedPane.setProperty(
	    				         TabbedPaneWidget.PROPERTY_SELECTED_PANE_INDEX, getIndexFromPane(getPropertyAsInt(PROPERTY_ACTIVE_PANE)), IWidget.CANCEL);
    			}
    			else {
	    			changePane();
    			}
    			this.isFirstIteration = false;
    		  }
    	}
     }
  }
  
  /**
   * The new pane number goes to the work-list holder's active-pane property, which initPulls ties
   * back to this widget's active pane. This requires a non-null work-list holder.
   */
  protected void changePane() {
	  	  
	  m_wWorkListHolder.setProperty(WorkListHolder.PROPERTY_ACTIVE_PANE, 
			                        getPaneFromIndex(wTabbedPane.getSelectedIndex()));
		
	  invalidate();
  }
  
  /**
   * Passing false means a confirmation message is always considered.
   */
  public static boolean isSwitchForbiddenOrNotYetOkayed(WorkListHolder workListHolder, IActionWidget wAction) throws Exception
  {
	  return isSwitchForbiddenOrNotYetOkayed(workListHolder, wAction, false); 
  }
  
  /**
   * Returns true while the switch must wait. If the switch is not confirmed and entries are still
   * processing, an alert is set. If it is not confirmed and a confirmation message exists, that
   * message is set. Otherwise the confirmed flag is cleared for the next switch and false is
   * returned. A confirmed action skips both the alert and the confirmation.
   */
  public static boolean isSwitchForbiddenOrNotYetOkayed(WorkListHolder workListHolder, IActionWidget wAction, boolean isFirstIteration) throws Exception
  {
	  boolean bRet = true;
	  String sAlert = DataEntryWidget.buildAlertMsgForInvalidWorkList(workListHolder); 
	  boolean bConfirmed = wAction.getPropertyAsBoolean(IActionWidget.PROPERTY_CONFIRMED); 
	  if(  (!bConfirmed) && (sAlert != null) )
	  {
		  wAction.setProperty(IActionWidget.PROPERTY_ALERT,
				         sAlert);
	  }
	  else
	  {
		  String sConfirm = null;
		  if  ( isFirstIteration == false)
		  {
			sConfirm = DataEntryWidget.buildConfirmMsg(workListHolder);
		  }
		  if( (!bConfirmed)  && (sConfirm != null) )
		  {
			  wAction.setProperty(IActionWidget.PROPERTY_CONFIRM,
		 					 sConfirm);
		  }
		  else
		  {
		  	  wAction.setProperty(IActionWidget.PROPERTY_CONFIRMED, false);
		  	  bRet = false;
		  }
	  }
	  
	  return bRet;
  }
  
  /**
   * Returns a localized wait message when at least one entry is in the processing state. Returns
   * null when the work list is null or nothing is processing.
   */
  protected static String buildAlertMsgForInvalidWorkList(WorkListHolder workListHolder) 
      throws Exception
  {
	String sRet = null;
	  
    IWorkEntryList wl = workListHolder.getWorkList();
    AustinContext ctx = AustinContext.getCurrentContext();
    if ((wl != null)&& (wl.countHavingState(
        WorkEntryStateEnum.PROCESSING_ENUM) > 0)) {
        sRet = ctx.getMessage(ResourceList.CONTENT_INFO_WAIT_FOR_ENTRY_PROCESSING);
    } 
    return sRet;
  }
  
  /**
   * The action window runs from 0 to the list size, so the whole list is summarized. When
   * summarizeCounts returns null, no confirmation is asked. Otherwise a localized question is
   * appended to the summary.
   */
  protected static String buildConfirmMsg(WorkListHolder workListHolder)
  {
    String sRet = null;
    
    int[] aActionWindow = new int[2];
    
    aActionWindow[1] = workListHolder.getWorkListSize();
    
    String sConfirm = workListHolder.summarizeCounts(aActionWindow);
  
    AustinContext ctx = AustinContext.getCurrentContext();
    
    if(sConfirm != null)
    {
    	sRet = sConfirm+ctx.getMessage(ResourceList.CONTENT_INFO_SURE_CHANGE_PANE);
    }
    
    return sRet;
  }
  
  
  
  // Pane 0 is the rich search; without search access the tabs start at pane 1.
  protected int getPaneFromIndex(int index) {
	  // Example: without search access, tab index 0 maps to pane 1. With access, index and pane
	  // are equal.
	  return index + (isbHasAccessToSearch()?0:1);
  }
  
  protected int getIndexFromPane(int pane) {
	  return pane - (isbHasAccessToSearch()?0:1);
  }
  
  /**
   * The pane is read from the work-list holder, not from this widget's property. Pane numbers
   * other than 0 to 2 draw no view.
   */
  protected void renderActivePane(Writer out)
  	throws Exception
  {
      if (m_wWorkListHolder != null)
      {
      	int nActivePane = m_wWorkListHolder.getPropertyAsInt(WorkListHolder.PROPERTY_ACTIVE_PANE);
      	  
    	switch (nActivePane)
    	{
        	case 0 :
        		if(wRichSearch != null) {
        			wRichSearch.render(out, this);
        		}
        		break;
        	case 1 :
        		if(wSingleEdit != null) {
            		wSingleEdit.render(out, this);
        		}
        		break;
    		case 2 :
    			if(wMultiEdit != null) {
            		wMultiEdit.render(out, this);
    			}
        		break;
    	}
      }
  }
  
  /**
   * The bottom bar is always drawn and must already be built by initBottomBar.
   */
  protected void renderActiveBottomBar(Writer out)
	throws Exception
  {
  		  wDataEntryBottomBar.render(out, this);
  		
  }
  
  /**
   * Nothing is drawn until a search-entry holder is set. Drawing then relies on the tab strip
   * having been built by an earlier work-list-holder set.
   */
  protected void _render(Writer out)
  throws Exception
  {
  	
  	
  	if (m_wSearchEntryHolder != null) 
  	{
	  	  	wTabbedPane.render(out, this);

  	  	  	renderActivePane(out);
  	  	  	  
  	  	  	renderActiveBottomBar(out);
  	}
  }

  protected boolean isbHasAccessToSearch() {
	return m_bHasAccessToSearch;
  }

  protected void setbHasAccessToSearch(boolean bHasAccessToSearch) {
	this.m_bHasAccessToSearch = bHasAccessToSearch;
  }
 
}
