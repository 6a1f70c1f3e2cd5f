/*
 * Renders a tab strip and the body of the selected pane as nested HTML tables into a StringBuffer.
 * Panes come from a map set through the "panes" property or are appended with addPane, and each is
 * queried for its "title", "accesskey" and "content" properties. The selected index travels
 * through a hidden input named after the unique id: render writes it, a click on an unselected tab
 * changes it and submits the form, and init reads it back on the next request. The properties set,
 * read and listed here are how the surrounding framework configures the control.
 */
package com.ibm.ccd.common.web.webobjects.controls;

import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * A tab control whose state is held in bean-style properties. Those properties are routed through
 * setProperty and getProperty, and anything this class does not handle falls back to Ctrl.
 */
public class TabbedPane extends Ctrl {
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /** The tab panes, in display order */
    private ArrayList _panes;
    /** The panes map as last set through the "panes" property */
    private HashMap _hmPanes;
    /** The Index of the Selected Pane */
    private int _selectedPaneIndex;
    /** Width of Control */
    private String _width;
    /** Height of Control */
    private String _height;
    /** The Parent Controls Container object */
    private IWidget _parent;
    /** Color to use for selected tab and pane background */
    private String selectedPaneColor;
    /** Color to use for UnSelected Pane tab */
    private String unselectedPaneColor;

    /**
     * Property names this class reports through hasProperty, on top of those of the base class.
     */
    private static final String[] PROPERTY_STRINGS = {
        "selectedPaneIndex",

        "panes",
        "selectedPaneColor",  // Color to use for selected tab and pane background
        "unselectedPaneColor",  // Color to use for UnSelected Pane tab
        "parent", "width", "height"
    };

    /** List of properties posted back from the browser */
    private static String[] POSTBACK_PROPERTIES = {
        "selectedPaneIndex"
    };

    // Declare a set to use for property list lookups
    private static final java.util.Set PROPERTY_SET = initPropertySet(PROPERTY_STRINGS);

    /**
     * TabbedPane Constructor
     * @param   uniqueId
     *          The unique "id" of this object
     * @see	#TabbedPane()
     */

    public TabbedPane( String uniqueId ) {
        // Starts with no panes and the first tab selected.
        _panes = new ArrayList();
        _selectedPaneIndex = 0;
        _width = "";
        _height = "";
        // These defaults match the grays hard-coded in the tab edge cells drawn by render.
        // Changing either color property recolors only the label cells and the body, not those
        // edge cells.
        selectedPaneColor = "#c4c4c4";
        unselectedPaneColor = "#a4a4a4";

        // Build the list of posted back properties from this
        // control's postBackProperties and the base class's
        // properties.
        POSTBACK_PROPERTIES = initPostBackProperties(POSTBACK_PROPERTIES, super.getPostBackProps());
        // The merged list replaces the static POSTBACK_PROPERTIES array, which every instance
        // shares.
        setUniqueId(uniqueId);
    }

    /**
     * TabbedPane constructor
     * @see	#TabbedPane(String)
     */

    public TabbedPane() {
        // Uses an empty unique id, so the hidden input and the posted parameter are named just
        // "/selectedPaneIndex".
        this("");
    }

    /**
     * Appends to the end of the tab order. Panes set later through the "panes" property replace
     * this whole list.
     */
    public void addPane( ICtrl pane ) {
        _panes.add(pane);
    }

    /**
     *  init() method retrieves any request parameters pertaining to the rendering control
     *  An example of this would be :  "fieldName", context.getParameter(getUniqueId()+"/fieldName");
     *
     * @see com.ibm.ccd.common.web.webobjects.controls.Ctrl#init(HttpServletRequest)
     */
    public void init( HttpServletRequest request ) {
        // When the parameter is absent, setProperty receives null, which becomes the text "null"
        // before StringUtils.checkInt parses it with 0 as the fallback passed in.
        setProperty("selectedPaneIndex", request.getParameter(getUniqueId() + "/selectedPaneIndex"));
    }



    /**
     * Render method called by the rendering engine
     * The string buffer passed in represents the outbound HTML output stream
     *
     * @param buf the HTML output stream buffer that rendered results are appended to
     */
    public void render( StringBuffer buf ) {
        // The numeric height drives all the pixel arithmetic below. For example, height "30" gives
        // selected edge columns of 25 and unselected ones and label rows of 24, which is h minus
        // the 5-pixel corner image or minus 6.
        int h = StringUtils.checkInt(_height, 0);

        // Resets an out-of-range index to the first tab, so with 4 panes an index of 7 or -1
        // renders tab 0. This also changes the stored value that getProperty and the hidden input
        // report.
        if ( _selectedPaneIndex < 0 || _selectedPaneIndex >= _panes.size() )
            _selectedPaneIndex = 0;

        buf.append("<table width=\"" + _width + "\" cellpadding=0 cellspacing=0 border=0>");
        //render top spacer
        buf.append("<tr><td height=3><img src='/images/rendering/spacer.gif' border=0 width=1 height=3></td></tr>");
        //outer table
        buf.append("<tr>");
        // The tab strip sits in a bottom-aligned cell so the tabs rest directly on the body table
        // that follows.
        buf.append("<td valign=\"bottom\">");
        buf.append("<table width=\"100%\" cellpadding=0 border=0 cellspacing=0 height=\"" + _height + "\">");
        // For each pane the loop emits a left edge cell, a label cell and, after the last pane
        // only, a right edge cell. The left edge is chosen by position and selection in this
        // order: first and selected, first and unselected, previous tab selected, this tab
        // selected, otherwise both unselected. Each label cell gets 100 divided by the pane count
        // as an integer percent width, so 3 panes give 33% each.
        buf.append("<tr>");

        //render the panes
        for ( int i = 0; i < _panes.size(); i++ ) {
            //IF THIS TAB IS THE FIRST TAB AND IS SELECTED RENDER
            if ( i == 0 && _selectedPaneIndex == i )
                buf.append("<td width=5 valign=''><table border=0 width=5 cellspacing=0 cellpadding=0 height=\"" + h + "\"><tr><td colspan=3 width=5><img src='/images/rendering/tab_first_selected_topleft.gif' border=0 width=5 height=5></td></tr><tr><td width=1 bgcolor=#444444 height=\"" + (h - 5) + "\"><img src='/images/rendering/spacer.gif' border=0 width=1 height=\"" + (h - 5) + "\"></td><td width=1 bgcolor=#ffffff height=\"" + (h - 5) + "\"><img src='/images/rendering/spacer.gif' border=0 width=1 height=\"" + (h - 5) + "\"></td><td width=3 bgcolor=#c4c4c4 height=\"" + (h - 5) + "\"><img src='/images/rendering/spacer.gif' border=0 width=3 height=\"" + (h - 5) + "\"></td></tr></table></td>");
            //IF THIS TAB IS THE FIRST TAB AND IS NOT SELECTED RENDER
            else if ( i == 0 && _selectedPaneIndex != i )
                buf.append("<td width=5 valign=''><table border=0 width=5 cellspacing=0 cellpadding=0 height=\"" + h + "\"><tr><td colspan=3 height=5 width=5><img src='/images/rendering/tab_first_unselected_topleft.gif' border=0 width=5 height=5></td></tr><tr><td width=1 bgcolor=#444444 height=\"" + (h - 6) + "\"><img src='/images/rendering/spacer.gif' border=0 width=1 height=\"" + (h - 6) + "\"></td><td width=1 bgcolor=#ffffff height=\"" + (h - 6) + "\"><img src='/images/rendering/spacer.gif' border=0 width=1 height=\"" + (h - 6) + "\"></td><td width=3 bgcolor=#a4a4a4 height=\"" + (h - 6) + "\"><img src='/images/rendering/spacer.gif' border=0 width=3 height=\"" + (h - 6) + "\"></td></tr><tr><td colspan=3 width=5 height=1 bgcolor=#444444><img src='/images/rendering/spacer.gif' border=0 width=1 height=1></td></tr></table></td>");
            // IF THIS TAB IS NOT THE FIRST TAB AND THE PREVIOUS TAB IS SELECTED
            else if ( i != 0 && _selectedPaneIndex == i - 1 )
                buf.append("<td width=6 valign=''><table border=0 width=6 cellspacing=0 cellpadding=0 height=\"" + h + "\"><tr><td colspan=4 width=6><img src='/images/rendering/tab_selected_unselected.gif' border=0 width=6 height=5></td></tr><tr><td width=3 rowspan=2 bgcolor=#c4c4c4 height=\"" + (h - 5) + "\"><img src='/images/rendering/spacer.gif' border=0 width=3 height=\"" + (h - 5) + "\"></td><td rowspan=2 width=1 bgcolor=#949494 height=\"" + (h - 5) + "\"><img src='/images/rendering/spacer.gif' border=0 width=1 height=\"" + (h - 5) + "\"></td><td rowspan=2 width=1 bgcolor=#444444 height=\"" + (h - 5) + "\"><img src='/images/rendering/spacer.gif' border=0 width=1 height=\"" + (h - 5) + "\"></td><td width=1 bgcolor=#747474 height=\"" + (h - 6) + "\"><img src='/images/rendering/spacer.gif' border=0 width=1 height=\"" + (h - 6) + "\"></td></tr><tr><td width=1 height=1 bgcolor=#444444><img src='/images/rendering/spacer.gif' border=0 width=1 height=1></td></tr></table></td>");
            // IF THIS TAB IS NOT THE FIRST TAB AND THIS TAB IS SELECTED
            else if ( i != 0 && _selectedPaneIndex == i )
                buf.append("<td width=6 valign=''><table border=0 width=6 cellspacing=0 cellpadding=0 height=\"" + h + "\"><tr><td colspan=4 width=6><img src='/images/rendering/tab_unselected_selected.gif' border=0 width=6 height=5></td></tr><tr><td width=1 bgcolor=#a4a4a4 height=\"" + (h - 6) + "\"><img src='/images/rendering/spacer.gif' border=0 width=1 height=\"" + (h - 6) + "\"></td><td rowspan=2 width=1 bgcolor=#444444 height=\"" + (h - 5) + "\"><img src='/images/rendering/spacer.gif' border=0 width=1 height=\"" + (h - 5) + "\"></td><td rowspan=2 width=1 bgcolor=#ffffff height=\"" + (h - 5) + "\"><img src='/images/rendering/spacer.gif' border=0 width=1 height=\"" + (h - 5) + "\"></td><td rowspan=2 width=3 bgcolor=#c4c4c4 height=\"" + (h - 5) + "\"><img src='/images/rendering/spacer.gif' border=0 width=3 height=\"" + (h - 5) + "\"></td></tr><tr><td width=1 height=1 bgcolor=#444444><img src='/images/rendering/spacer.gif' border=0 width=1 height=1></td></tr></table></td>");
            // IF THIS TAB IS NOT THE FIRST TAB AND THIS TAB IS NOT SELECTED
            else
                buf.append("<td width=6 valign=''><table border=0 width=6 cellspacing=0 cellpadding=0 height=\"" + h + "\"><tr><td colspan=4 width=6><img src='/images/rendering/tab_unselected_unselected.gif' border=0 width=6 height=5></td></tr><tr><td width=3 bgcolor=#a4a4a4 height=\"" + (h - 6) + "\"><img src='/images/rendering/spacer.gif' border=0 width=3 height=\"" + (h - 6) + "\"></td><td width=1 bgcolor=#949494 height=\"" + (h - 6) + "\"><img src='/images/rendering/spacer.gif' border=0 width=1 height=\"" + (h - 6) + "\"></td><td width=1 bgcolor=#444444 height=\"" + (h - 6) + "\"><img src='/images/rendering/spacer.gif' border=0 width=1 height=\"" + (h - 6) + "\"></td><td width=1 bgcolor=#b4b4b4 height=\"" + (h - 6) + "\"><img src='/images/rendering/spacer.gif' border=0 width=1 height=\"" + (h - 6) + "\"></td></tr><tr><td colspan=4 width=1 height=1 bgcolor=#444444><img src='/images/rendering/spacer.gif' border=0 width=1 height=1></td></tr></table></td>");

            // NOW deal with the actual tab
            buf.append("<td valign='' style=\"font-size:8pt\" width=\"" + (100 / _panes.size()) + "%\" height=\"" + h + "\">");

            // The first five one-row strips draw the top border of the label. A selected tab gets
            // a dark line, a white line and three rows of #c4c4c4, while an unselected tab gets
            // two uncolored rows before its dark and white lines, so it appears two rows lower.
            buf.append("<table width=100% border=0 cellspacing=0 cellpadding=0 height=\"" + h + "\">");
            buf.append("<tr><td bgcolor=\"" + ((_selectedPaneIndex == i)?"#444444":"") + "\"></td></tr>");
            buf.append("<tr><td bgcolor=\"" + ((_selectedPaneIndex == i)?"#ffffff":"") + "\"></td></tr>");
            buf.append("<tr><td bgcolor=\"" + ((_selectedPaneIndex == i)?"#c4c4c4":"#444444") + "\"></td></tr>");
            buf.append("<tr><td bgcolor=\"" + ((_selectedPaneIndex == i)?"#c4c4c4":"#ffffff") + "\"></td></tr>");
            buf.append("<tr><td bgcolor=\"" + ((_selectedPaneIndex == i)?"#c4c4c4":"#a4a4a4") + "\"></td></tr>");
            // The label row is 6 pixels shorter than the tab, leaving room for the five strips
            // above and the one below.
            buf.append("<tr><td nowrap height=\"" + (h - 6) + "\" bgcolor=\"" + ((_selectedPaneIndex == i)?selectedPaneColor:unselectedPaneColor) + "\"");
            // Only unselected tabs are clickable. The handler writes this tab's index into the
            // hidden input emitted at the end of render and calls the page's submitForm, unless
            // isFormBlocked returns true.
            if (i != _selectedPaneIndex) {
                // The id mixes this object's hashCode with the tab index, so hashCode 1234 and tab
                // 2 give "tabbedPane_1234_2". This lets registerShortcut bind the pane's access
                // key to this cell's onclick.
                String accessKey = (String) ((ICtrl) _panes.get(i)).getProperty("accesskey");
                String sId = "tabbedPane_" + hashCode() + "_" + i;
                buf.append(" id=" + sId + " style=\"cursor:hand;color:rgb(0,0,0)\" onclick=\"javascript:if(!isFormBlocked()){var vinput = document.all['" + getUniqueId() + "/selectedPaneIndex'];vinput.value=" + i + ";submitForm();}\">");
                if (accessKey != null) {
                    buf.append("<span refresh='true'><script>\n");
                    buf.append("registerShortcut(\"" + accessKey + "\", \"" + sId + "\", \"onclick\");");
                    buf.append("</script></span>\n");
                }
            } else {
                // The selected tab just closes its tag, with no handler and no shortcut.
                buf.append(">");
            }
            // The title is joined as a string, so a pane without one shows "null" followed by a
            // non-breaking space.
            String title = ((ICtrl) _panes.get(i)).getProperty("title") + "&nbsp;";
            buf.append("<font color='#000000'><b>&nbsp;" + title + "</b></font>");
            buf.append("</td>");
            buf.append("</tr>");
            // The bottom strip of a selected tab takes the body color so the tab flows into the
            // body. An unselected tab gets a dark line that separates it from the body.
            buf.append("<tr><td bgcolor=\"" + ((_selectedPaneIndex == i)?selectedPaneColor:"#444444") + "\"></td></tr>");
            buf.append("</table></td>");

            // IF THIS TAB IS THE LAST TAB AND IS SELECTED
            if ( i == _panes.size() - 1 && _selectedPaneIndex == i )
                buf.append("<td width=5 valign=''><table border=0 width=5 cellspacing=0 cellpadding=0 height=\"" + h + "\"><tr><td colspan=3 width=5><img src='/images/rendering/tab_last_selected_topright.gif' border=0 width=5 height=5></td></tr><tr><td width=3 bgcolor=#c4c4c4 height=\"" + (h - 5) + "\"><img src='/images/rendering/spacer.gif' border=0 width=3 height=\"" + (h - 5) + "\"></td><td width=1 bgcolor=#747474 height=\"" + (h - 5) + "\"><img src='/images/rendering/spacer.gif' border=0 width=1 height=\"" + (h - 5) + "\"></td><td width=1 bgcolor=#444444 height=\"" + (h - 5) + "\"><img src='/images/rendering/spacer.gif' border=0 width=1 height=\"" + (h - 5) + "\"></td></tr></table></td>");
            // IF THIS TAB IS THE LAST TAB AND IS NOT SELECTED
            else if ( i == _panes.size() - 1 && _selectedPaneIndex != i )
                buf.append("<td width=5 valign=''><table border=0 width=5 cellspacing=0 cellpadding=0 height=\"" + h + "\"><tr><td colspan=3 width=5><img src='/images/rendering/tab_last_unselected_topright.gif' border=0 width=5 height=5></td></tr><tr><td width=3 bgcolor=#a4a4a4 height=\"" + (h - 6) + "\"><img src='/images/rendering/spacer.gif' border=0 width=3 height=\"" + (h - 6) + "\"></td><td width=1 bgcolor=#949494 height=\"" + (h - 6) + "\"><img src='/images/rendering/spacer.gif' border=0 width=1 height=\"" + (h - 6) + "\"></td><td width=1 bgcolor=#444444 height=\"" + (h - 6) + "\"><img src='/images/rendering/spacer.gif' border=0 width=1 height=\"" + (h - 6) + "\"></td></tr><tr><td colspan=3 width=5 height=1 bgcolor=#444444><img src='/images/rendering/spacer.gif' border=0 width=1 height=1></td></tr></table></td>");
        }

        // close the tab bar row and tab bar table
        buf.append("</tr>");
        // Closes the tab strip table and its outer row before the body begins.
        buf.append("</table></td></tr>");

        // now for the body
        buf.append("<tr><td>");
        // The body is three nested tables. The #444444 middle table, padded by 1 on the left,
        // right and bottom but 0 on top, shows through as a border on three sides, leaving the top
        // open under the selected tab.
        buf.append("<table width=\"" + _width + "\" cellpadding=0 cellspacing=0 bgcolor=\"" + selectedPaneColor + "\"  >");
        buf.append("<tr><td bgcolor=\"" + selectedPaneColor + "\" >");
        buf.append("  <table width=\"100%\" border=0 cellpadding=0 cellspacing=0 bgcolor=#444444>");
        buf.append("    <tr><td style=\"padding-left:1; padding-right:1; padding-bottom:1; padding-top:0\">");

        buf.append("      <table  width=\"" + _width + "\" border=0 cellpadding=1 cellspacing=0 bgcolor=\"" + selectedPaneColor + "\" >");
        buf.append("        <tr><td>");

        // Only the selected pane's content is rendered. The other panes are not visited here.
        Object pane = ((ICtrl) _panes.get(_selectedPaneIndex)).getProperty("content");

        // A widget renders into a temporary StringWriter, with the "parent" property passed as its
        // container. Any other object is appended through toString.
        if ( pane instanceof IWidget ) {
            IWidget widgetPane = (IWidget) pane;
            java.io.Writer out = new java.io.StringWriter();
            widgetPane.render(out, _parent);
            buf.append(out.toString());
        } else {
            // assume the content is a string
            buf.append(pane.toString());
        }

        buf.append("        </td></tr>");
        buf.append("      </table>");

        buf.append("    </td></tr>");
        buf.append("  </table>");

        buf.append("</td></tr>");
        buf.append("</table>");

        buf.append("</td></tr></table>");
        // Writes the index actually rendered, after clamping, so a form submitted without a tab
        // click posts the same selection back to init.
        buf.append("<input type=\"hidden\" id=\"" + getUniqueId() + "/selectedPaneIndex" + "\" name=\"" + getUniqueId() + "/selectedPaneIndex" + "\" value=\"" + _selectedPaneIndex + "\">");
    }

    /** Property Change */
    public void setProperty( String propName, Object propValue ) {

        // A null name is ignored. Names not listed in this chain are also dropped without reaching
        // the base class.
        if ( propName != null ) {
            if ( propName.equals("panes") ) {
                // The map must hold panes under the string keys "0" to "n-1", since it is read by
                // i+"" for i below its size. {"0":a,"1":b} gives [a,b], while keys "1" and "2"
                // would give [null, the pane under "1"].
                Map tabs = (Map) propValue;
                _panes = new ArrayList();
                for ( int i = 0; i < tabs.size(); i++ ) {
                    ICtrl pane = (ICtrl) tabs.get(i + "");
                    addPane(pane);
                }
                // The same map object is kept for getProperty("panes"). The cast requires a
                // HashMap. The selected index is left as is, and render clamps it.
                _hmPanes = (HashMap) propValue;
            } else if ( propName.equals("selectedPaneIndex") )
                _selectedPaneIndex = StringUtils.checkInt(propValue + "", 0);
            else if ( propName.equals("selectedPaneColor") ) selectedPaneColor = propValue + "";
            else if ( propName.equals("unselectedPaneColor") ) unselectedPaneColor = propValue + "";
            else if ( propName.equals("parent") ) _parent = (IWidget) propValue;
            else if ( propName.equals("width") ) _width = propValue + "";
            else if ( propName.equals("height") ) _height = propValue + "";
        }
    }

    /** Property access */
    public Object getProperty( String name ) {
        // Returns null for a null name. The colors and parent are not returned here but passed to
        // the base class instead.
        Object value = null;

        if ( name != null ) {
            // Returns the stored index, which reflects any clamping done by the last render.
            if ( name.equals("selectedPaneIndex") ) value = new Integer(_selectedPaneIndex);
            else if ( name.equals("panes") ) value = (Object) _hmPanes;
            else if ( name.equals("width") ) value = _width;
            else if ( name.equals("height") ) value = _height;
            else // Call super....
                value = super.getProperty(name);
        }

        return value;
    }

    // *** Print operation
    public String toString() {
        // Produces the full HTML markup, which can also reset an out-of-range selected index as a
        // side effect of render.
        StringBuffer buf = new StringBuffer();

        render(buf);

        return buf.toString();
    }

    // getPostBackProps
    public String[] getPostBackProps() {
        // Returns the static array shared by all instances, merged with the base class list during
        // construction.
        return POSTBACK_PROPERTIES;
    }

    // Override super hasProperty...
    /**
     * determines if this class implement a (bean style) property
     */
    public boolean hasProperty( String prop ) {
        // True when either this class's property set or the base class recognizes the name.
        if ( PROPERTY_SET.contains(prop) || super.hasProperty(prop) ) return true;
        else return false;
    }
}
