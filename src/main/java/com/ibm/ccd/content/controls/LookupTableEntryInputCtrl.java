package com.ibm.ccd.content.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.TextInputCtrl;

/**
 * Used to a create an InputCtrl that allows the entry of a lookup table entry by providing a 
 * drop down list (if few enough values to choose from) or else by providing cross referencing capabilities 
 * into the lookup table itself. Either approach will return a link next to the form element that can 
 * be clicked to open a popup window containing the appropriate reference list for values in the 
 * provided lookup table. There is a configuration parameter, max_lookup_dropdown, that determines 
 * the size of the lookup table that can be provided using a drop down list versus the lookup table 
 * being accessed via a popup window only.
 * 
 */
public class LookupTableEntryInputCtrl
{
    public final static String copyright =
        "Licensed Material - Property of IBM , 5724-I68. " +
        "Copyright IBM Corp. 2000, 2007 - " +
        "All Rights Reserved. US Government Users Restricted Rights - Use, " +
        "duplication or disclosure restricted by GSA ADP Schedule " +
        "Contract with IBM Corp.";

    /**
     * The maximum number of entries to list in a drop down list for a form element.
     */
    public static int MAX_ENTRIES = Integer.parseInt(StringUtils.checkString(Configuration.getValue("max_lookup_dropdown"), "50"));

    /**
     * Writes every character other than letters, digits, '_', '-' and '.' as a script unicode
     * escape, so the value can sit inside a quoted script string within an HTML attribute.
     */
    private static String escapeForScript(String s)
    {
        if (s == null)
        {
            return s;
        }
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '_' || c == '-' || c == '.')
            {
                sb.append(c);
            }
            else
            {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    /**
	 * Constructs a new LookupTableEntryInputCtrl object.
	 */
	public LookupTableEntryInputCtrl()
	{
		super();
	}
	
    /**
     * Creates an InputCtrl object to be used to edit lookup table entries.
     * 
     * @param lkpTableName                the name of the lookup table to be edited
     * @param formName                  the name of the form containing the InputCtrl
     * @param ctrlName                  the name of the InputCtrl to be created
     * @param vals                      the possible values of this InputCtrl object
     * @param isNoneOptionIncluded      indicates whether a "none" option is to be included or not
     * 
     * @return an InputCtrl object to be used to edit lookup table entries
     */
    public static InputCtrl newCtrl(String lkpTableName, String formName, String ctrlName, String[] vals, boolean isNoneOptionIncluded)
    {
    	// The count is taken before the null replacement, so a null vals counts as 0 and always
    	// takes the drop down path, with no options.
    	int maxVals =(vals != null) ? vals.length : 0;
        // The select control is given an empty array rather than null.
        vals = (vals == null) ? Const.JAVA_LANG_STRING_EMPTY_ARRAY : vals;
    	return newCtrl(lkpTableName, formName, ctrlName, maxVals, vals, isNoneOptionIncluded);
    }
    
    /**
     * Creates an InputCtrl object to be used to edit lookup table entries.
     * 
     * @param lkpTableName                the name of the lookup table to be edited
     * @param formName                  the name of the form containing the InputCtrl
     * @param ctrlName                  the name of the InputCtrl to be created
     * @param maxVals					the number of possible values of this InputCtrl object
     * @param isNoneOptionIncluded      indicates whether a "none" option is to be included or not
     * 
     * @return an InputCtrl object to be used to edit lookup table entries
     */
    public static InputCtrl newCtrl(String lkpTableName, String formName, String ctrlName, int maxVals, boolean isNoneOptionIncluded)
    {
    	// Only the count is known here. When maxVals is within MAX_ENTRIES the drop down is built
    	// with no options.
    	return newCtrl(lkpTableName, formName, ctrlName, maxVals, Const.JAVA_LANG_STRING_EMPTY_ARRAY, isNoneOptionIncluded);
    }
    
    /**
     * Creates an InputCtrl object to be used to edit lookup table entries.
     * 
     * @param lkpTableName              the name of the lookup table to be edited
     * @param formName                  the name of the form containing the InputCtrl
     * @param ctrlName                  the name of the InputCtrl to be created
     * @param maxVals					the number of possible values of this InputCtrl object
     * @param vals                      the possible values of this InputCtrl object
     * @param isNoneOptionIncluded      indicates whether a "none" option is to be included or not
     * 
     * @return an InputCtrl object to be used to edit lookup table entries
     */
    private static InputCtrl newCtrl(String lkpTableName, String formName, String ctrlName, int maxVals, String[] vals, boolean isNoneOptionIncluded)
    {
        InputCtrl ctrl;
        
        // The control type depends only on the value count: up to and including MAX_ENTRIES
        // (max_lookup_dropdown, 50 by default) gives a drop down, anything larger gives a text
        // field with only the popup link. With the default, 50 values give a select and 51 give a
        // text field.
        if (maxVals <= MAX_ENTRIES)
        {
            SelectInputCtrl sCtrl = new SelectInputCtrl(ctrlName, vals)
            {
                // The parameter is copied into a field by an instance initializer. Because the
                // anonymous class captures it, lkpTableName must stay effectively final in
                // newCtrl.
                String _lkpTableName;
                {
                    _lkpTableName = lkpTableName;
                }
                
                public String toString()
                {
                    StringBuffer buf = new StringBuffer();
                    
                    // This opens a one-row table that the static toString helper closes, so the
                    // opening markup here and the closing markup there must stay paired.
                    buf.append("<table border=0 cellspacing=0 cellpadding=0><tr><td>");
                    
                    buf.append(super.toString());
                    
                    buf.append("</td><td>");
                    
                    AustinContext.getCurrentContext();
                    
                    // true makes the popup key the text of the option selected when the link is
                    // clicked.
                    return LookupTableEntryInputCtrl.toString(this, _lkpTableName, buf, true);
                }
            };
            
            sCtrl.setNoneOptionIncluded(isNoneOptionIncluded);
            
            ctrl = sCtrl;
        }
        else
        {
            ctrl = new TextInputCtrl(ctrlName, "")
            {
                String _lkpTableName;
                {
                    _lkpTableName = lkpTableName;
                }
                
                public String toString()
                {
                    StringBuffer buf = new StringBuffer();
                    
                    buf.append("<table border=0 cellspacing=0 cellpadding=0><tr><td>");
                    
                    buf.append(super.toString());
                    
                    buf.append("</td><td>");
                    
                    // false makes the popup open with an empty key and without
                    // postback_control_type.
                    return LookupTableEntryInputCtrl.toString(this, _lkpTableName, buf, false);
                }
            };
            
        }
        
        // The form is set on both branches because the helper falls back to
        // ctrl.getForm().getName() when the control has no unique id.
        ctrl.setForm(new Form(formName));
        
        return ctrl;
    }

    /**
     * Returns a string representation of the provided InputCtrl object with the additional lookup table 
     * cross reference capabilities. 
     * 
     * @param ctrl             the InputCtrl object to be included 
     * @param lkpTableName     the name of the lookup table to be included
     * @param buf              the buffer to write the string representation to
     * @param asSelect         flag indicating whether the ctrl object is to be represented as a select ctrl
     * 
     * @return a string representation of the provided InputCtrl object 
     */
    public static String toString(InputCtrl ctrl, String lkpTableName, StringBuffer buf, boolean asSelect)
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        
        String elementHandle;
        
        if (ctrl.getUniqueId() != null)
        {
	    	// &#x27; is used because the handle ends up inside single-quoted href and onclick
	    	// attributes. The browser decodes it to a quote before the script runs, so the
	    	// attribute is not cut short.
	    	elementHandle = new StringBuilder("getElement(&#x27;").append(escapeForScript(ctrl.getName())).append("&#x27;)").toString();
		}
		else
		{
	    	elementHandle = new StringBuilder("document.").append(ctrl.getForm().getName()).append("[&#x27;").append(escapeForScript(ctrl.getName())).append("&#x27;]").toString();
		}
        
        // The handle is also placed inside a quoted script string, so its escapes are doubled there.
        String urlHandle = elementHandle.replace("\\", "\\\\");
        
        int iPopup_Height = StringUtils.checkInt(Configuration.getValue("lookup_table_entry_input_popup_height"), 400);
        // Out-of-range values are reset to 400, not clamped to the nearest bound. For example,
        // 1200 becomes 400 and 600 stays 600.
        iPopup_Height = (iPopup_Height >= 400 && iPopup_Height <= 1050) ? iPopup_Height : 400;

        int iPopup_Width = StringUtils.checkInt(Configuration.getValue("lookup_table_entry_input_popup_width"), 800);
        // The same rule applies to the width. For example, 500 or 2000 becomes 800.
        iPopup_Width = (iPopup_Width >= 800 && iPopup_Width <= 1680) ? iPopup_Width : 800;

        if (asSelect)
        {
	        // This is a script expression, not a value, so the key is read in the browser at click
	        // time.
	        String lkpTableEntry = new StringBuilder(elementHandle).append(".options[").append(elementHandle).append(".selectedIndex].text").toString();
	        
	        boolean enabled = ctrl.isEnabled();
	        
	        // Both href and onclick open the popup. The enabled onclick returns false so the href
	        // is not followed as well. A disabled control gets an onclick that only returns false,
	        // which makes the link inert.
	        buf.append(new StringBuilder("&nbsp;&nbsp;<a HIDEFOCUS=\"true\" href='javascript:var lkp_table_win = openTrigoPopupWin(\"").append(Tools.getURL(320)).append("?key=\" + ").
	        	append(lkpTableEntry).append(" + \"").append("&lkp_table_id=").append(escapeForScript(lkpTableName)).append("&form_element_handle=").append(urlHandle).append("&postback_control_type=select").append("\",").append(iPopup_Height).append(",").append(iPopup_Width).append(")'").
	        	append(enabled ? (new StringBuilder(" onclick='var lkp_table_win = openTrigoPopupWin(\"").append(Tools.getURL(320)).append("?key=\" + ").append(lkpTableEntry).
	                       append(" + \"").append("&lkp_table_id=").append(escapeForScript(lkpTableName)).append("&form_element_handle=").append(urlHandle).append("&postback_control_type=select").append("\",")
	                       .append(iPopup_Height).append(",").append(iPopup_Width).append("); return false;'>").toString()) : " onclick='return false;'>").append("<img border=0 alt=\"").
	                       append(ctx.getMessage(ResourceList.CONTENT_INFO_BROWSE_LOOKUP_TABLE)).append("\" src=\"").append(ctx.getImage(1586).getSrc()).append("\"></a> ").toString());
        }
        else
        {
	        boolean enabled = ctrl.isEnabled();
	        
	        buf.append(new StringBuilder("&nbsp;&nbsp;<a HIDEFOCUS=\"true\" href='javascript:var lkp_table_win = openTrigoPopupWin(\"").append(Tools.getURL(320)).append("?key=").
	        	append("&lkp_table_id=").append(escapeForScript(lkpTableName)).append("&form_element_handle=").append(urlHandle).append("\",").append(iPopup_Height).append(",").append(iPopup_Width).append(")'").
	        	append(enabled ? (new StringBuilder(" onclick='var lkp_table_win = openTrigoPopupWin(\"").append(Tools.getURL(320)).append("?key=").append(
	                       "&lkp_table_id=").append(escapeForScript(lkpTableName)).append("&form_element_handle=").append(urlHandle).append("\",").append(iPopup_Height).append(",")
	                       .append(iPopup_Width).append("); return false;'>").toString()) : " onclick='return false;'>").append("<img border=0 alt=\"").
	                       append(ctx.getMessage(ResourceList.CONTENT_INFO_BROWSE_LOOKUP_TABLE)).append("\" src=\"").append(ctx.getImage(1586).getSrc()).append("\"></a> ").toString());
        }
        
        // This closes the table opened by the toString overrides in newCtrl.
        buf.append("</td></tr></table>");
        
        return buf.toString();        
    }
}
