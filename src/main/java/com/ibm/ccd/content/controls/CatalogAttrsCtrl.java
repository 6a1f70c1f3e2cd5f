package com.ibm.ccd.content.controls;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.common.CategorySpecAttrib;

import java.util.ArrayList;

import javax.servlet.ServletRequest;

/**
 * A control that displays the available catalog attributes for the category
 * of the catalog entry for a given setting. The stored value is a specially
 * encoded string which represents the given values of the category attributes
 * assigned to the given catalog entry.
 */
public class CatalogAttrsCtrl extends SelectInputCtrl
{
    public static final String copyright = "Licensed Material - Property of Acme Software , 5724-I68. Copyright Acme Software 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";
    private final static String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/content/controls/CatalogAttrsCtrl.java#1 $";
    private final static String cvsTagName = "$Name:  $";

    private static Logger logger = Logger.getLogger(CatalogAttrsCtrl.class.getName());

    // Becomes true once the style has been applied.
    private boolean _isCtrlValid;

    /**
     * The Catalog object to use when retrieving Category attribute vals.
     */
    private ICatalog _ctg = null;

    /**
     * Instantiate the control instance for prep of generated HTML, including an empty row.
     *
     * @param attribs An array of category specific attributes (CategorySpecAttrib) to include in the list.
     * @param name The form name
     * @param style The control style to use
     * @throws AustinException
     */
    public CatalogAttrsCtrl(CategorySpecAttrib[] attribs, String name, int style)
        throws AustinException
    {
        // Defaults to including the empty row.
        this(attribs, name, style, true);
    }

    /**
     * Instantiate the control instance for prep of generated HTML.
     *
     * @param attribs          An array of category specific attributes (CategorySpecAttrib) to include in the list.
     * @param name             The form name
     * @param style            The control style to use
     * @param includeEmptyRow  Whether or not to display a row with no value
     * @throws AustinException
     */
    public CatalogAttrsCtrl(CategorySpecAttrib[] attribs, String name, int style, boolean includeEmptyRow)
        throws AustinException
    {
        super(name);
        // The control is marked valid only after the style has been applied, so a failing setStyle
        // leaves it invalid.
        _isCtrlValid = false;
        this.setStyle(style);
        _isCtrlValid = true;
        // Options are built after the style is set, since the options depend on a fully set-up
        // control.
        buildAttrsLevelWidget(attribs, includeEmptyRow);
    }

    /**
     * Helper method to build the array of category spec attribute objects that correspond
     * to the HTTP parameters in the request.  The result will be expressed in terms of the
     * defined form name.
     *
     * @param request the current object's HTTP request
     * @param name the form element name we're to retrieve
     * @return An array of CategorySpecAttrib objects for the specified control
     */
    public static CategorySpecAttrib[] getSelectedAttrs(ServletRequest request, String name)
    {
        String[] sa_cat_spec_attr_subargs = request.getParameterValues(name);
        if (sa_cat_spec_attr_subargs == null)
        {
            // Falls back to the single-value lookup when no value array is returned, so a lone
            // value is still wrapped as a one-element array.
            String _tempStr = request.getParameter(name);
            if (_tempStr != null)
            {
                sa_cat_spec_attr_subargs = new String[1];
                sa_cat_spec_attr_subargs[0] = _tempStr;
            }
        }
        CategorySpecAttrib[] ca_cat_spec_attrs;
        try
        {
            if (sa_cat_spec_attr_subargs != null)
            {
                int cat_spec_attr_len = sa_cat_spec_attr_subargs.length;
                ca_cat_spec_attrs = new CategorySpecAttrib[cat_spec_attr_len];
                for (int i = 0; i < cat_spec_attr_len; ++i)
                {
                    ca_cat_spec_attrs[i] = CategorySpecAttrib.unflatten(sa_cat_spec_attr_subargs[i]);
                }
            }
            else
            {
                // No parameter under this name gives an empty array, never null.
                ca_cat_spec_attrs = new CategorySpecAttrib[0];
            }
        }
        catch (Exception x)
        {
            ca_cat_spec_attrs = new CategorySpecAttrib[0];
        }
        return ca_cat_spec_attrs;
    }

    /**
     * Fills the select options with the display names (without their prefix) and the
     * flattened values of the given category spec attributes.
     *
     * @param ctg_spec_attrs the attributes to list
     * @param includeEmptyRow whether to add an empty first row
     * @throws AustinException
     */
    private void buildAttrsLevelWidget(CategorySpecAttrib[] ctg_spec_attrs, boolean includeEmptyRow)
        throws AustinException
    {
        ArrayList<String> al_attr_vals = new ArrayList<String>();
        ArrayList<String> al_attr_texts = new ArrayList<String>();
        String[] s_attr_vals = null;
        String[] s_attr_texts = null;
        if (includeEmptyRow)
        {
            // The empty row carries "-" as its value, so callers can tell "nothing selected" apart
            // from a real flattened attribute.
            al_attr_texts.add("");
            al_attr_vals.add("-");
        }
        String t_attr_text = null;
        String t_attr_val = null;
        // A null attribute array is treated as empty, leaving only the optional empty row.
        for (int i = 0; ctg_spec_attrs != null && i < ctg_spec_attrs.length; i++)
        {
            t_attr_text = null;
            t_attr_val = null;
            t_attr_text = ctg_spec_attrs[i].getDisplayAttributeName();
            // Remove the prefix
            int idx = (t_attr_text == null) ? -1 : t_attr_text.indexOf(':');
            if (idx != -1)
            {
                t_attr_text = t_attr_text.substring(idx + 1);
            }
            // Only attributes with a display name are listed, and texts and values are added in
            // pairs so both lists keep the same length and order.
            if (t_attr_text != null)
            {
                t_attr_val = ctg_spec_attrs[i].flatten();
                al_attr_texts.add(t_attr_text);
                al_attr_vals.add(t_attr_val);
            }
        }
        int size = -1;
        if (al_attr_texts != null)
        {
            size = al_attr_texts.size();
        }
        // Copies the paired lists into arrays for the select options; index i of the texts always
        // matches index i of the values.
        s_attr_texts = new String[size];
        s_attr_vals = new String[size];
        for (int i = 0; i < size; i++)
        {
            s_attr_texts[i] = al_attr_texts.get(i);
            s_attr_vals[i] = al_attr_vals.get(i);
        }
        setOptions(s_attr_texts, s_attr_vals);
    }
}
