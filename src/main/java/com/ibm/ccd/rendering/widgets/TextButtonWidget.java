/*
 * Renders an HTML button input whose label, optional tooltip and click behaviour come from widget
 * properties. _init gives the label and tooltip empty-string defaults, and _render reads them back
 * after the parent class has written its own output. An invisible button writes nothing beyond the
 * parent's output. Text placed in attributes goes through escapeAttribute.
 */
package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IActionWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.Writer;

public class TextButtonWidget extends AbstractButtonWidget {

    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. "
            + "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users "
            + "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP "
            + "Schedule Contract with IBM Corp.";

    /**
     * @exclude
     */
    private static Logger logger = Logger.getLogger(TextButtonWidget.class.getName());
    

    public static final IWidget.IPropertyName PROPERTY_TOOLTIP = new IWidget.PropertyName("tooltip"); 
    public static final IWidget.IPropertyName PROPERTY_LABEL = new IWidget.PropertyName("label");
    public static final IWidget.IPropertyName PROPERTY_ONCLICK_JS_BEFORE_POST = new IWidget.PropertyName("onclick_js_before_post");
    
    protected void _init() throws Exception {
        super._init();
        setProperty(PROPERTY_LABEL, "");
        setProperty(PROPERTY_TOOLTIP, "");
    }
    
    protected void _render(Writer out) throws Exception {
        super._render(out);
        
        // Only a visible button produces markup. The enabled flag then decides whether the
        // disabled attribute is added.
        if ( getPropertyAsBoolean(IActionWidget.PROPERTY_VISIBLE)){
            // enabled?
            boolean bEnabled = getPropertyAsBoolean(IActionWidget.PROPERTY_ENABLED);
            String sTooltip = getPropertyAsString(PROPERTY_TOOLTIP);
        
            // The opening and closing map tags use the same empty-tooltip test, so they are always
            // written as a pair.
            if ( !sTooltip.equals("")){
                out.write("<map title=\"" + escapeAttribute(sTooltip) + "\">");
            }
            
            out.write("<input type=button id=\"" + getButtonId() + "\"");
        
            out.write((bEnabled ? "" : " disabled "));
            
            // The label sits in a single-quoted attribute. escapeAttribute turns ' into &#39;, so
            // a label such as Don't cannot end the attribute early.
            out.write(   " value='" + escapeAttribute(getPropertyAsString(PROPERTY_LABEL))+ "' ");
            
            // Only run our beforePost javascript and disable the button if the form hasn't yet been blocked.  
            out.write(" onclick='if (!isFormBlocked()) { " + getOnclick(getPropertyAsJSSafeString(PROPERTY_ONCLICK_JS_BEFORE_POST) + "; this.disabled = true; ") + "}' ");
            
            out.write(">");
            
            if ( !sTooltip.equals("")){
                out.write("</map>");            
            }
        }
    }

    /**
     * A null input becomes an empty string. Otherwise <, >, " and ' become entities, so a<b'c
     * becomes a&lt;b&#39;c.
     */
    private static String escapeAttribute(String s) {
        if (s == null) {
            return "";
        }
        return s.replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }
}
