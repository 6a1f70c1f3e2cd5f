/*
 * Tabs widget that shows one tab per tab of a view, keeps a scroll position for each tab in a
 * work-entry holder, and puts a search popup in the tab strip's right corner. _init must run
 * first, since it builds the search children that property setting and rendering use. Setting the
 * view rebuilds the labels, resets scroll positions and selects the first tab; each render writes
 * the selected tab's position into a hidden input and script globals.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.common.CtgTab;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ClickableImageWidget;
import com.ibm.ccd.rendering.widgets.PopupWidget;
import com.ibm.ccd.rendering.widgets.TabsWidget;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

public class EntryNodeTabsWidget extends TabsWidget
{
    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";

    public EntryNodeTabsWidget()
    {     
        super();	
    	
        m_wWorkEntryHolder = null;
    }  
    
    protected void pullView()
    {
        // Takes PROPERTY_VIEW from the WorkEntryHolder.PROPERTY_SINGLE_VIEW property of the widget
        // held under PROPERTY_WORKENTRY_HOLDER.
        pullPropertyFromWidget( PROPERTY_VIEW, PROPERTY_WORKENTRY_HOLDER, WorkEntryHolder.PROPERTY_SINGLE_VIEW );   
    }
    
    protected void _init() throws Exception
    {
        super._init();
        setProperty( PROPERTY_WORKENTRY_HOLDER, null ); 
        pullView();
        MessageBundle.Image icon = AustinContext.getCurrentContext().getImage( 1570 );
        wButtonSearch = (ClickableImageWidget)buildWidget( WIDGET_WSEARCHBUTTON );
        wButtonSearch.setProperty(ClickableImageWidget.PROPERTY_SRC, icon.getSrc());
        wButtonSearch.setProperty(ClickableImageWidget.PROPERTY_WIDTH, "16");
        wButtonSearch.setProperty(ClickableImageWidget.PROPERTY_HEIGHT, "16");
        wButtonSearch.setProperty(ClickableImageWidget.PROPERTY_TOOLTIP, AustinContext.getCurrentContext().getMessage( ResourceList.CONTENT_INFO_ATTRIBUTE_SEARCH ));
        wViewSearch = (ViewSearchWidget)buildWidget(WIDGET_VIEW_SEARCH);
        wPopupSearch = (PopupWidget)buildWidget(WIDGET_WSEARCHPOPUP);
        // Both children built just above are handed to the popup here, so they must be built
        // before this call.
        wPopupSearch.setContent( AustinContext.getCurrentContext().getMessage( ResourceList.CONTENT_INFO_SEARCH_TABS ), wViewSearch, wButtonSearch );
        wPopupSearch.setProperty(PopupWidget.PROPERTY_HEIGHT, "400");
        wPopupSearch.setProperty(PopupWidget.PROPERTY_WIDTH, "600");
    }
    
    protected void _setProperty(IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception
    {       	
        if ( pn.equals( PROPERTY_WORKENTRY_HOLDER ) )
        {
            m_wWorkEntryHolder = (WorkEntryHolder) oValue;
            wViewSearch.setProperty( ViewSearchWidget.PROPERTY_WORKENTRY_HOLDER, m_wWorkEntryHolder );
            invalidate();
        }
        else if ( pn.equals(PROPERTY_VIEW) )
        {	
            m_ctgView  = (ICtgView)oValue;	
		        		    	
            // Labels are keyed by tab position as a string; tabs A, B, C give {"0"=A, "1"=B,
            // "2"=C}, and with a holder set each of those keys gets scroll position "0".
            ArrayList alCtgTabs = m_ctgView.getTabs();
            HashMap   hmTabsLabels = new HashMap( alCtgTabs.size() );
		        	
            for( int i=0; i< alCtgTabs.size(); i++ )
            {
                CtgTab tab = (CtgTab)alCtgTabs.get( i );
			        		
                hmTabsLabels.put( i + "" , tab.getTabName() ); 			        	
			        				        	
                if ( m_wWorkEntryHolder != null )
                    m_wWorkEntryHolder.getHmTabsScrollPosition().put( i + "" , "0" ); // init the scroll positions
            }
			        		    	
            setProperty( PROPERTY_TABS_LABELS, hmTabsLabels );
            // An empty view selects -1, otherwise the first tab; the new view is then passed to
            // the search child.
            int selectedTab = ( alCtgTabs.size() > 0 ) ? 0 : -1;
            setProperty( PROPERTY_SELECTED_TAB_INDEX, selectedTab );
            wViewSearch.setProperty( ViewSearchWidget.PROPERTY_VIEW, m_ctgView );
            invalidate();
        }
        else if ( pn.equals(PROPERTY_SELECTED_TAB_INDEX) )
        {					
            super._setProperty( pn, oValue, f );
        }
        else if ( pn.equals(PROPERTY_SCROLL_POSITION) )
        {					
            // Without a holder the value is dropped; otherwise it is stored under
            // lastSelectedTabIdx as a string key, the same key form used when the view is set.
            if ( m_wWorkEntryHolder != null )
                m_wWorkEntryHolder.getHmTabsScrollPosition().put( lastSelectedTabIdx + "" , oValue );	
        }
        else
            super._setProperty( pn, oValue, f );
    }
    
    protected void _render(Writer out) throws Exception
    {
            // register the shortcut key
        out.write( "<script>registerShortcut(\"" + TABS_SEARCH_ACCESS_KEY + "\", \"" + TABS_SEARCH_ELE_ID + "\", \"onclick\");</script>" );	
			
        super._render( out );	   
			
        int iSelectedTab = getPropertyAsInt( PROPERTY_SELECTED_TAB_INDEX );	        		
        String szScrollPos = "0"; // the default tab's scroll position
			
        // With no holder the default "0" stays, but with a holder and no entry for the selected
        // index the lookup gives null.
        if ( m_wWorkEntryHolder != null )
            szScrollPos = (String) m_wWorkEntryHolder.getHmTabsScrollPosition().get( iSelectedTab + "" );
        
            // the scroll position is written into markup and script, so only numeric values are allowed
        if ( szScrollPos != null && !szScrollPos.matches( "-?[0-9.]*" ) )
            szScrollPos = "0";
			
        // Field name built from the widget's absolute path for the scroll-position property; the
        // same name is handed to the script below.
        String szTabsScrollPosProperty = computeAbsolutePath( PROPERTY_SCROLL_POSITION );
			
        out.write( "<input type=\"hidden\" name=\"" + szTabsScrollPosProperty + "\" value=\"" + szScrollPos + "\">" );
					
            // store the rendered scroll position without notification
        setProperty( PROPERTY_SCROLL_POSITION, szScrollPos, IWidget.CANCEL );
			
        // These script globals carry the position and the hidden field's name to the page's
        // script.
        out.write( "<script>g_rend.m_tab_scroll_pos = '" + szScrollPos + "';");
        out.write( "g_rend.m_tabsWidgetScrollPosElt = '" + szTabsScrollPosProperty + "';</script>" );
    }
    
    protected void renderRightCorner(Writer out) throws Exception
    {
          out.write("<table height='16' width='100%' border='0' cellspacing='0' cellpadding='0'>");
          out.write("<tr>");
          out.write("<td height='16' >");
          out.write("<span refresh=true>");
          // The popup renders with this widget as parent, inside a full-width table 16 pixels
          // high, the same height as the search icon set in _init.
          wPopupSearch.render( out , this );
          out.write("</span>");
          out.write("</td>");
          out.write("</tr>");
          out.write("</table>");        	
    }
    
    private static final String TABS_SEARCH_ACCESS_KEY = "f";
    private static final String TABS_SEARCH_ELE_ID = "tabs_search_ele_id"; 

    public static final IPropertyName PROPERTY_WORKENTRY_HOLDER = new PropertyName( "workEntryHolder" );
    protected static final IPropertyName PROPERTY_VIEW = new PropertyName( "view" );
    
    public static final IWidgetName WIDGET_WSEARCHBUTTON            = new WidgetName("wSearchButton", "RBT", "rendering/ClickableImageWidget");
    public static final IWidgetName   WIDGET_WSEARCHPOPUP      		= new WidgetName("wSearchPopup", "SPP", "rendering/PopupWidget");
    public static final IWidgetName   WIDGET_WVALIDATIONPOPUP      	= new WidgetName("wValidationPopup", "VPP", "rendering/PopupWidget");
    public static final IWidgetName	WIDGET_VIEW_SEARCH = new WidgetName("wViewSearch", "VSR", "content/ViewSearchWidget");
    /**
     * Built in _init and null before it; _setProperty and renderRightCorner use them without null
     * checks.
     */
    protected ViewSearchWidget wViewSearch;
    protected PopupWidget wPopupSearch;
    protected ClickableImageWidget wButtonSearch;    
    
    protected ICtgView  m_ctgView;    
    /**
     * Set through PROPERTY_WORKENTRY_HOLDER and may be null; it owns the per-tab scroll positions,
     * keyed by tab index strings.
     */
    protected WorkEntryHolder m_wWorkEntryHolder;
}
