package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.globalization.SortingHelper;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.Writer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.map.LinkedMap;

/**
 * A widget used for drop down
 */
public class DropDownWidget extends AbstractWidget {
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. " +
  	"Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users " +
  	"Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
  	"Schedule Contract with Example Corp.";

    // logger for this class

    private static Logger logger = Logger.getLogger(DropDownWidget.class.getName());

/**
 * Access key property
 */
	public static final IWidget.IPropertyName PROPERTY_ACCESSKEY = new IWidget.PropertyName("accesskey"); //$NON-NLS-1$

/**
 * Visibility property
 */
	public static final IWidget.IPropertyName PROPERTY_VISIBLE = new IWidget.PropertyName("visible"); //$NON-NLS-1$

/**
 * onChange property
 */
	public static final IWidget.IPropertyName PROPERTY_ONCHANGE = new IWidget.PropertyName("onchange"); //$NON-NLS-1$

/**
 * extra drop-down properties such as style, etc
 */
	public static final IWidget.IPropertyName PROPERTY_EXTRA = new IWidget.PropertyName("extra"); //$NON-NLS-1$

/**
 * selected value property
 */
    public static final IWidget.IPropertyName PROPERTY_SELECTED_VALUE = new IWidget.PropertyName("selectedValue"); //$NON-NLS-1$

/**
 * enabled/disabled property
*/
    public static final IWidget.IPropertyName PROPERTY_ENABLED = new IWidget.PropertyName("enabled"); //$NON-NLS-1$

/**
 * options property. The options property is of type java.util.Map, whose keys are the values,
 * and values are the names of those. This map might
 * not be sorted at all.
 */
    public static final IWidget.IPropertyName PROPERTY_OPTIONS = new IWidget.PropertyName("options"); //$NON-NLS-1$

/**
 * ordered options property. The orderedOptions property is of type java.util.Map, whose keys are
 * "0","1", ... and whose values are the option values in display order.
 */
    public static final IWidget.IPropertyName PROPERTY_ORDERED_OPTIONS = new IWidget.PropertyName("orderedOptions"); //$NON-NLS-1$

    /*
     * The dom id on which we work.
     */
    private String m_sId;

    /**
     * Constructor for DropDownWidget.
     */
    public DropDownWidget() {
        super();

        this.m_sId = "dropdownwidget" //$NON-NLS-1$
                + "_" + hashCode(); //$NON-NLS-1$
    }

    public String getDomId() {
    	return m_sId;
    }

    /*
     * This function gets an ordered array of the option values
     */
    public static String[] getOrderedOptionValues(Map optionsMap, Map orderedOptionsMap) {
           String[] asOptionValues = null;

           // Ordered options take precedence: the map must hold every key from "0" to size-1,
           // because a missing index leaves a null value in the array. For example,
           // {"0":"b","1":"a"} gives ["b","a"].
           if (orderedOptionsMap != null) {
               asOptionValues = new String[orderedOptionsMap.size()];
               for (int i = 0; i < asOptionValues.length; i++) {
                   asOptionValues[i] = (String) orderedOptionsMap.get(String.valueOf(i));
               }
           } else if (optionsMap instanceof LinkedMap) {
                asOptionValues = new String[optionsMap.size()];
                for (int i = 0; i < asOptionValues.length; i++) {
                	// LinkedMap.get(int) returns the key at that insertion position, so option
                	// values keep the order in which they were put into the map.
                	asOptionValues[i] = (String) ((LinkedMap) optionsMap).get(i);
                }
           } else {
                // We sort only when no ordered options were given by the developer
                AustinContext austinContext = AustinContext.getCurrentContext();
                // Options are sorted by display name in the current context's locale, but the keys
                // are kept. For example, {"x":"Beta","y":"Alpha"} gives ["y","x"].
                List sorted = SortingHelper.sortMapByValue(optionsMap, austinContext.getLocaleContext().getLocale());
                asOptionValues = new String[sorted.size()];

                for (int i = 0; i < sorted.size(); i++) {
                    Map.Entry entry = (Map.Entry) sorted.get(i);
                    asOptionValues[i] = String.valueOf(entry.getKey());
                }
           }
           return asOptionValues;
    }

    /*
     * This function gets the array of the option names, ordered like the given option values
     */
    public static String[] getOrderedOptionNames(String[] asOptionValues, Map optionsMap) {
        String[] asOptionNames = new String[asOptionValues.length];

        for (int i = 0; i < asOptionValues.length; i++) {
            // Names are looked up by value, so an ordered value with no entry in the options map
            // gets a null name.
            asOptionNames[i] = (String) optionsMap.get(asOptionValues[i]);
        }

        return asOptionNames;
    }

    protected void _init() throws Exception {
        setProperty(PROPERTY_OPTIONS, new HashMap());
        setProperty(PROPERTY_EXTRA, ""); //$NON-NLS-1$
        setProperty(PROPERTY_ENABLED, Boolean.TRUE);
        // A null here makes option order come from the options map itself: insertion order for a
        // LinkedMap, otherwise a locale sort.
        setProperty(PROPERTY_ORDERED_OPTIONS,null);
        setProperty(PROPERTY_SELECTED_VALUE, ""); //$NON-NLS-1$
        setProperty(PROPERTY_ACCESSKEY, null);
        setProperty(PROPERTY_VISIBLE,true);
    }

    protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception {
        // Any property change marks the widget for re-rendering.
        invalidate();
    }

    protected void _render(Writer out) throws Exception {
           // An invisible widget writes nothing, not even the select element.
           if (getPropertyAsBoolean(PROPERTY_VISIBLE)){
            String sSelectedValue = getPropertyAsString(PROPERTY_SELECTED_VALUE);
            Map optionsMap = (Map) getProperty(PROPERTY_OPTIONS);
            Map orderedOptionsMap = (Map) getProperty(PROPERTY_ORDERED_OPTIONS);
            boolean enabled = getPropertyAsBoolean(PROPERTY_ENABLED);

            //=============================================
            // Get an ordered list of aOptionValues
            String[] asOptionValues = DropDownWidget.getOrderedOptionValues(optionsMap, orderedOptionsMap);

            // Get an ordered list of the option names
            String[] asOptionNames = DropDownWidget.getOrderedOptionNames(asOptionValues, optionsMap);

            // if the "selected" value is not set, select the first value
            if (sSelectedValue.equals("") && asOptionValues.length > 0) { //$NON-NLS-1$
                // An empty selected value falls back to the first option, so some option is always
                // marked selected when any exist.
                sSelectedValue = asOptionValues[0];
            }

            //=============================================
            // Render Drop down

            out.write("<select class=\"form\" id=\"" + m_sId + "\""); //$NON-NLS-1$ //$NON-NLS-2$
            out.write(" onchange='" + getPropertyAsJSSafeString(PROPERTY_ONCHANGE) + "' "); //$NON-NLS-1$ //$NON-NLS-2$
            out.write(getPropertyAsString(PROPERTY_EXTRA));
            // The field name is the path of the selected value property, so a submitted choice
            // maps back onto that property.
            out.write(" name='" + this.computeAbsolutePath(PROPERTY_SELECTED_VALUE) + "' "); //$NON-NLS-1$ //$NON-NLS-2$
            out.write(enabled ? "" : "disabled"); //$NON-NLS-1$ //$NON-NLS-2$
            out.write(">\n"); //$NON-NLS-1$

            for (int i = 0; i < asOptionValues.length; i++) {
                // Values are compared as exact strings, so a selected value that matches no option
                // leaves nothing marked selected.
                final boolean bSelected = asOptionValues[i].equals(sSelectedValue);

                out.write("<option value='" + StringUtils.escapeForHTML(asOptionValues[i]) + "' " + //$NON-NLS-1$ //$NON-NLS-2$
                    (bSelected ? " selected " : "") + ">"); //$NON-NLS-1$ //$NON-NLS-2$

                out.write(StringUtils.escapeForHTML(asOptionNames[i]));

                out.write("</option>"); //$NON-NLS-1$
            }

            out.write("</select>"); //$NON-NLS-1$

            //====================================
            // monitor for focus attaching to the component

            String sFPJS = "";

            // if we have an access key, we have to install the onFocus handler to set page focus
            if (getProperty(PROPERTY_ACCESSKEY) != null) {
                // This uses the same id as the select element, so the script can find the element
                // that was written above.
                sFPJS += "setEltValue('" + m_sId + "', 'safeFocus', getSafeFunction('safeFocus'));";

                sFPJS += "registerShortcut(\"" + getProperty(PROPERTY_ACCESSKEY) + "\", \"" + m_sId + "\", \"safeFocus\");";
            }

            // The script block is written only when an access key produced some script.
            if (!"".equals(sFPJS)) {
                out.write("<span refresh='true'><script>\n"); //$NON-NLS-1$
                out.write(sFPJS);
                out.write("</script></span>\n"); //$NON-NLS-1$
            }
          }
    }
}
