/*
 * Renders a row of clickable tabs as HTML tables, taking the labels from a map property and the
 * highlighted tab from a selected-index property. Setting any property calls invalidate, and the
 * widget counts as visible only while the label map holds entries. Rendering puts up to five tabs
 * on one row; with more, it splits them over two stacked tables at a computed drop index. Clicking
 * an unselected tab writes that tab's index into a hidden form field named by the property's
 * absolute path and submits the form. That hidden field is written at the end of every render, so
 * the next request carries the chosen index back as the property value.
 */
package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.Writer;
import java.util.HashMap;

public class TabsWidget extends AbstractWidget
{
    public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";

    
    private static Logger logger = Logger.getLogger(TabsWidget.class.getName());

    //Returns the index of the selected tab, numbered left to right, starting from zero.
    public static final IWidget.IPropertyName PROPERTY_SELECTED_TAB_INDEX = new IWidget.PropertyName("selectedTabIndex");
    /**
     * Map from tab index, written as a decimal string, to the tab's label; _init starts it as an
     * empty map.
     */
    public static final IWidget.IPropertyName PROPERTY_TABS_LABELS = new IWidget.PropertyName("hmTabsLabels");
    public static final IWidget.IPropertyName PROPERTY_SCROLL_POSITION = new IWidget.PropertyName("scrollPosition");
    
    /**
     * This is used to store the value of the last selected tab.  
     */    
	protected int lastSelectedTabIdx;
    
	
    /**
     * Starts at 0 to match the default selected index that _init stores as the string "0".
     */
    public TabsWidget()
    {
    	lastSelectedTabIdx = 0;
    }
    
    
    /**
     * Defaults are stored as strings, and _render reads the index back with getPropertyAsInt. The
     * empty label map keeps isVisible false until labels are supplied.
     */
    protected void _init()
            throws Exception 
    {
        setProperty(PROPERTY_SELECTED_TAB_INDEX, "0");
        setProperty(PROPERTY_TABS_LABELS, new HashMap<String, String>());
        setProperty(PROPERTY_SCROLL_POSITION, "0");
    
    }
    
 
    /**
     * Calls invalidate on every property change, whatever the name, value or flag, so any update
     * marks the widget for re-rendering.
     */
    protected void _setProperty( 	IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f )
    								throws Exception 
    {
        invalidate();
    }

 
    /**
     * Returns false for a null map and for an empty map, so a widget with no labels counts as
     * hidden even though _render would still write its hidden field.
     */
    public boolean isVisible()
    {
        HashMap<String, String> hmTabsLabels = (HashMap<String, String>)getProperty(PROPERTY_TABS_LABELS);
        return ( ( hmTabsLabels != null ) && ( hmTabsLabels.size() > 0 ) );

    }
    
   
    
	/**
	 * The number of tabs is the size of the label map, and a null map counts as zero tabs. With
	 * zero tabs no table markup is written, only the hidden selected-index field. A selected index
	 * that matches no tab index (for example 7 with 3 tabs) leaves every tab drawn unselected and
	 * clickable.
	 */
	protected void _render(Writer out)
            throws Exception
    {
        HashMap<String, String> hmTabsLabels = (HashMap<String, String>)getProperty(PROPERTY_TABS_LABELS);
        
        int cTabs = 0;
        if ( hmTabsLabels != null )
        {
           cTabs = hmTabsLabels.size();
        }
        
        int iSelectedTab = getPropertyAsInt(PROPERTY_SELECTED_TAB_INDEX);
        
        if ( cTabs != 0 )
        {
            // The drop index is half the tab count but never below 5. For 8 tabs, 8/2 = 4 is
            // raised to 5; for 12 tabs it is 6; for 11 tabs, 11/2 = 5.
            int iDropRowIndex = cTabs / 2;
            if ( iDropRowIndex < 5 )
            {
                iDropRowIndex = 5;
            }
            
            AustinContext oConext = AustinContext.getCurrentContext();

            // True only when cTabs <= iDropRowIndex, which holds exactly for 1 to 5 tabs. At 6
            // tabs the drop index is max(3, 5) = 5, and 6 < 6 fails. From 10 tabs up, cTabs/2 is
            // always below cTabs. So 6 or more tabs always take the two-row branch.
            if ( cTabs < (iDropRowIndex+1))
            {
                // A 2-pixel white strip table is drawn above the tab row.
                out.write( "<table width='100%' height='2' border='0' cellspacing='0' cellpadding='0' bgcolor='#ffffff'>" +
                           "<tr><td>" +
                           oConext.getImageString(9628, 2, 2, 0) +
                           "</td></tr></table>");
                
                out.write( "<table width='100%' height='19' border='0' cellspacing='0' cellpadding='0'>" );
                out.write("<tr>");
                
                // Each tab emits a left-edge image cell and then a label cell. Only the last tab
                // adds a closing right-edge cell.
                for(int iTab=0; iTab < cTabs; iTab++)
                {
                    
                    // The left-edge image depends on position and selection. The first tab gets a
                    // 6-pixel cap. A selected tab after the first gets a 10-pixel image. An
                    // unselected tab right after the selected one gets a different 10-pixel image,
                    // and any other unselected tab gets a 7-pixel one.
                    out.write( "<td rowspan='4' width='6' height='19' align='left'>");
                    
                    String sTabBgnd = "";
                    if ( iSelectedTab == iTab )
                    {
                        sTabBgnd = "bgcolor='#c1ccde' background='" + oConext.getImageSrc(9629) +"'";

                        if ( iTab == 0 )
                        {
                            out.write(oConext.getImageString(9630, 6, 19, 0) );
                        }
                        else
                        {
                            out.write( oConext.getImageString(9631, 10, 19, 0) );
                        }
                    }
                    else
                    {
                        sTabBgnd = "background='" + oConext.getImageSrc(9632) +"'";
                            
                        if ( iTab == 0 )
                        {
                            out.write(oConext.getImageString(9633, 6, 19, 0) );
                        }
                        else if ( iSelectedTab == (iTab-1) )
                        {
                            out.write(oConext.getImageString(9634, 10, 19, 0) );
                        }
                        else
                        {
                            out.write(oConext.getImageString(9635, 7, 19, 0) );
                        }
                        
                    }
                    
                    out.write("</td>");
                    
                    // Labels are looked up by the decimal string of the index ("0", "1", ...), so
                    // the map must use those keys for every index from 0 to cTabs-1. A missing key
                    // gives a null label, which is written into the page as an empty one.
                    String sTabLabel = hmTabsLabels.get("" + iTab);
                    // The selected tab's label is black at size 2; all others are white at size 1.
                    String sFontTag = null;
                    if ( iSelectedTab == iTab )
                    {
                        out.write("<td nowrap rowspan='4' height='19' align='left' " + sTabBgnd + ">&nbsp;");
                        sFontTag = "<font color='#000000' size=2>";
                    }
                    else
                    {
                        // Only unselected tabs get an onclick. It sets the field named by the
                        // selected-index path to this tab's index and submits the form, so the
                        // selected tab itself cannot be re-chosen by clicking.
                        out.write("<td nowrap style='cursor:hand' "+
                        "onclick=\"setEltValue('" +
                        computeAbsolutePath(PROPERTY_SELECTED_TAB_INDEX) + "', 'value', '" + iTab + "'); submitForm();\" "+
                                         "rowspan='4' height='19' align='left' " + sTabBgnd + ">&nbsp;");
                        sFontTag = "<font color='#ffffff' size=1>";
                    }

                    // Each tab is also registered with the client script under its label, escaped
                    // for a JavaScript string literal. The label in the visible markup is escaped
                    // for HTML.
                    out.write(  "<script>registerTab('" + StringUtils.escapeForJS(sTabLabel) + "'," + 
                            "function() {setEltValue('"+ 
                            computeAbsolutePath(PROPERTY_SELECTED_TAB_INDEX) + "', 'value', '" + iTab + 
                            "'); submitForm();    });</script>");
                    
                    // The anchor takes keyboard focus through tabindex 0 and calls keyboardClick
                    // on a key press.
                    out.write("<a tabindex=0 onkeydown='keyboardClick(this)' >");  
                    
                    out.write("<b>");
                    out.write(sFontTag);
                    out.write(StringUtils.escapeForHTML(sTabLabel));
                    out.write("</font>");
                    out.write("</b>");
                    out.write("</a>");
                    
                    out.write("&nbsp;</td>");
                    
                    
                    // Only the last tab gets the closing cap, chosen by whether that last tab is
                    // the selected one.
                    if ( iTab == (cTabs-1) )
                    {
                        out.write("<td rowspan='4' width='6' height='19' align='left'>");

                        if ( iSelectedTab == iTab )
                        {
                            out.write(oConext.getImageString(9636, 6, 19, 0) );
                        }
                        else
                        {
                            out.write(oConext.getImageString(9637, 6, 19, 0) );
                        }

                        out.write("</td>");
                    }
                }
                
                // After the tabs the row ends with a cell for the renderRightCorner hook, a
                // full-width filler cell and a right-edge image cell. Three 1-pixel rows then
                // follow, each spanning three columns, and they draw the line under the tabs.
                out.write("<td height='16' bgcolor='#ffffff'>");
                renderRightCorner(out);   

                out.write("</td>");
                out.write("<td height='16' bgcolor='#ffffff' width='100%'>");
                out.write(oConext.getImageString(9628, 1, 16, 0));
                out.write("</td>");
                out.write("<td rowspan='4' width='2' height='19' align='right'>");
                out.write(oConext.getImageString(9638, 2, 19, 0));
                out.write("</td>");
                out.write("</tr>");
                out.write("<tr> "); 
                out.write("<td colspan='3' height='1' bgcolor='#7992B1'>");
                out.write(oConext.getImageString(9628, 1, 1, 0));
                out.write("</td>");
                out.write("</tr>");
                out.write("<tr> "); 
                out.write("<td colspan='3' height='1' bgcolor='#c1ccde'>");
                out.write(oConext.getImageString(9628, 1, 1, 0));
                out.write("</td>");
                out.write("</tr>");
                out.write("<tr> ");
                out.write("<td colspan='3' height='1' bgcolor='#c1ccde'>");
                out.write(oConext.getImageString(9628, 1, 1, 0));
                out.write("</td>");
                out.write("</tr>");
                out.write("</table>");
            }
            else
            {
                // Two-row layout: tabs 0 to iDropRowIndex-1 go in the first table and the rest in
                // a second. With 12 tabs the drop index is 6, so tabs 0 to 5 and then 6 to 11.
                out.write( "<table width='100%' height='2' border='0' cellspacing='0' cellpadding='0' bgcolor='#ffffff'>" +
                           "<tr><td>" +
                           oConext.getImageString(9628, 2, 2, 0) +
                           "</td></tr></table>");
                
                out.write( "<table width='100%' height='19' border='0' cellspacing='0' cellpadding='0'>" );
                out.write("<tr>");
            
                // Picks the "1row" or "2row" image file variants below, and flips to false once
                // the drop index is reached.
                boolean bFirstRow = true;
            
                for(int iTab=0; iTab < cTabs; iTab++)
                {
                    // At the drop index, the first row's table is closed with its corner hook,
                    // filler and edge cells and three coloured 1-pixel rows spanning two columns.
                    // A new table is then opened for the remaining tabs, so this runs at most once
                    // per render.
                    if ( iTab == iDropRowIndex )
                    {
                        bFirstRow = false;
                        out.write("<td height='16' bgcolor='#ffffff'>");
                        renderRightCorner(out);
                        
                        out.write("</td>");
                        out.write("<td height='16' bgcolor='#ffffff' width='100%'>");
                        out.write(oConext.getImageString(9628, 1, 1, 0));
                        out.write("</td>");
                        out.write("<td rowspan='4' width='2' height='19' align='right'>");
                        out.write(oConext.getImageString(9639, 2, 19, 0));
                        out.write("</td>");
                        out.write("</tr>");
                        out.write("<tr> "); 
                        out.write("<td colspan='2' height='1' bgcolor='#627792'>");
                        out.write(oConext.getImageString(9628, 1, 1, 0));
                        out.write("</td>");
                        out.write("</tr>");
                        out.write("<tr> "); 
                        out.write("<td colspan='2' height='1' bgcolor='#4a627f'>");
                        out.write(oConext.getImageString(9628, 1, 1, 0));
                        out.write("</td>");
                        out.write("</tr>");
                        out.write("<tr> "); 
                        out.write("<td colspan='2' height='1' bgcolor='#3a5372'>");
                        out.write(oConext.getImageString(9628, 1, 1, 0));
                        out.write("</td>");
                        out.write("</tr>");
                        out.write("</table>");
                        
                        out.write( "<table width='100%' height='19' border='0' cellspacing='0' cellpadding='0'>" );
                        out.write("<tr>");
                    }
                    
                    out.write("<td rowspan='4' width='6' height='19' align='left'>");
                    
                    String sTabBgnd = "";
                    
                    if ( iSelectedTab == iTab )
                    {
                        // Unlike the one-row branch, these image paths are built directly as
                        // strings rather than through the context. Only the row suffix varies with
                        // bFirstRow.
                        sTabBgnd = "bgcolor='#c1ccde' background='/images/hpdemo/tab_selected_background_" + (bFirstRow ? "1" : "2") + "row.gif'";

                        // Each row starts with a 6-pixel cap, so both tab 0 and the first tab
                        // after the drop get one. The other tabs get the same 10- or 7-pixel
                        // images as in the one-row layout.
                        if ( iTab == 0 || iTab == iDropRowIndex )
                        {
                            out.write( "<img border=0 src='/images/hpdemo/tab_leftcap_selected_" + (bFirstRow ? "1" : "2") + "row.gif' width='6' height='19'>" );
                        }
                        else
                        {
                            out.write( "<img border=0 src='/images/hpdemo/tab_unselected_selected_" + (bFirstRow ? "1" : "2") + "row.gif' width='10' height='19'>" );
                        }
                    }
                    else
                    {
                        sTabBgnd = "background='/images/hpdemo/tab_unselected_background_" + (bFirstRow ? "1" : "2") + "row.gif'";
                            
                        if ( iTab == 0 || iTab == iDropRowIndex )
                        {
                            out.write( "<img border=0 src='/images/hpdemo/tab_leftcap_unselected_" + (bFirstRow ? "1" : "2") + "row.gif' width='6' height='19'>" );
                        }
                        else if ( iSelectedTab == (iTab-1) )
                        {
                            out.write( "<img border=0 src='/images/hpdemo/tab_selected_unselected_" + (bFirstRow ? "1" : "2") + "row.gif' width='10' height='19'>" );
                        }
                        else
                        {
                            out.write( "<img border=0 src='/images/hpdemo/tab_unselected_unselected_" + (bFirstRow ? "1" : "2") + "row.gif' width='7' height='19'>" );
                        }
                    }
                    
                    out.write("</td>");
                    
                    // The label lookup uses the same decimal-string keys as the one-row branch.
                    String sTabLabel = hmTabsLabels.get("" + iTab);
                    
                    // Selected and unselected tabs differ in the same ways as in the one-row
                    // layout. This branch opens the font tag here and wraps the label in bold
                    // inside it, with no keyboard anchor.
                    if ( iSelectedTab == iTab )
                    {
                        out.write("<td nowrap rowspan='4' height='19' align='left' " + sTabBgnd + ">&nbsp;");
                        out.write("<font color='#000000' size=2>");
                    }
                    else
                    {
                        out.write("<td nowrap style='cursor:hand' " +
                        "onclick=\"setEltValue('" + 
                        computeAbsolutePath(PROPERTY_SELECTED_TAB_INDEX) + "', 'value', '" + iTab + "'); submitForm();\" "+
                                         "rowspan='4' height='19' align='left' " + sTabBgnd + ">&nbsp;");
                        out.write("<font color='#ffffff' size=1>");
                    }

                    out.write(  "<script>registerTab('" + StringUtils.escapeForJS(sTabLabel) + "'," + 
                            "function() {setEltValue('"+ 
                            computeAbsolutePath(PROPERTY_SELECTED_TAB_INDEX) + "', 'value', '" + iTab + 
                            "'); submitForm();    });</script>");
                    
                    out.write("<b>");
                    out.write(StringUtils.escapeForHTML(sTabLabel));
                    out.write("</b>");
                    out.write("</font>");
                    out.write("&nbsp;</td>");
                    
                    
                    // A right cap closes both the last tab overall and the last tab of the first
                    // row (iDropRowIndex-1). For 12 tabs that is after tabs 5 and 11.
                    if ( iTab == (cTabs-1) || iTab == (iDropRowIndex-1) )
                    {
                        out.write("<td rowspan='4' width='6' height='19' align='left'>");

                        if ( iSelectedTab == iTab )
                        {
                            out.write( "<img border=0 src='/images/hpdemo/tab_rightcap_selected_" + (bFirstRow ? "1" : "2") + "row.gif' width='6' height='19'>" );
                        }
                        else
                        {
                            out.write( "<img border=0 src='/images/hpdemo/tab_rightcap_unselected_" + (bFirstRow ? "1" : "2") + "row.gif' width='6' height='19'>" );
                        }

                        out.write("</td>");
                    }
                }       
                // Closes the second table with a full-width background-image filler, a right-edge
                // cell and three 1-pixel rows below the tabs. The corner hook is not called for
                // this row.
                out.write("<td height='16' width='100%' background='" + oConext.getImageSrc(9640) + "'>");
                out.write(oConext.getImageString(9628, 1, 16, 0));
                out.write("</td>");
                out.write("<td rowspan='4' width='2' height='19' align='right'>");
                out.write(oConext.getImageString(9641, 2, 19, 0));
                out.write("</td>");
                out.write("</tr>");
                out.write("<tr> "); 
                out.write("<td height='1' bgcolor='#7992b1'>");
                out.write(oConext.getImageString(9628, 1, 1, 0));
                out.write("</td>");
                out.write("</tr>");
                out.write("<tr> "); 
                out.write("<td height='1' bgcolor='#c1ccde'>");
                out.write(oConext.getImageString(9628, 1, 1, 0));
                out.write("</td>");
                out.write("</tr>");
                out.write("<tr> ");
                out.write("<td height='1' bgcolor='#c1ccde'>");
                out.write(oConext.getImageString(9628, 1, 1, 0));
                out.write("</td>");
                out.write("</tr>");
                out.write("</table>");

            }
        }
        
        // remember the selected tab index of this rendering
        lastSelectedTabIdx = iSelectedTab;
        
        // Always written, even with no tabs, under the same name the onclick handlers and
        // registered tab functions target. The selected index therefore posts back either
        // unchanged or as the clicked tab's index.
        out.write(  "<input type=\"hidden\" name=\"" + computeAbsolutePath(PROPERTY_SELECTED_TAB_INDEX) + 
                    "\" value=\"" + getPropertyAsString( PROPERTY_SELECTED_TAB_INDEX ) + "\">");
        
    }


    // Hook for subclasses to render content in the right corner; renders nothing by default.
    protected void renderRightCorner( Writer out)
              throws Exception {

    }
}
