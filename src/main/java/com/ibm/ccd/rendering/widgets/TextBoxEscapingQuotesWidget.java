package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;

import java.io.IOException;
import java.io.Writer;

/**
 * A TextBoxWidget that picks the quote character of the value attribute to suit
 * the value, and escapes double quotes as html entities when the value contains
 * both single and double quotes.
 */
public class TextBoxEscapingQuotesWidget extends TextBoxWidget{

    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. (C) " + "Copyright IBM Corp. 2000, 2004 - All Rights Reserved. US Government Users " + "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " + "Schedule Contract with IBM Corp.";
    /**
     * @exclude
     */
    private static Logger logger = Logger.getLogger(TextBoxEscapingQuotesWidget.class.getName());
    
    
    /**
     * This method will write out the right input attribute for the widget, including
     * single/double quotes as necessary - but not much more than that.
     *
     * @param out
     */
    protected void renderTextBoxValue(Writer out) throws IOException{
        
        // The property is read here only to choose the quoting. Each write below reads it again.
        String sValue = getPropertyAsString(PROPERTY_VALUE);
        // A single quote would end a single-quoted attribute early, so any value containing one is
        // written in double quotes instead.
        if ( sValue.indexOf("'") > -1){
            // if they put " in the string, then we're going to escape them with the html encoding.
            if ( sValue.indexOf("\"") > -1){
                // Both quote kinds are present, so double quotes become &quot; inside the
                // double-quoted attribute. For example, it's "x" is written as value="it's
                // &quot;x&quot;".
                out.write(" value=\"" + StringUtils.replaceString(getPropertyAsString(PROPERTY_VALUE), "\"", "&quot;") + "\" ");
            }else{
            // no "'s", straightforward.
                out.write(" value=\"" + getPropertyAsString(PROPERTY_VALUE) + "\" ");
            }
        }else{
            // no single quotes problems, so just write.. 
            out.write(" value='" + getPropertyAsString(PROPERTY_VALUE)+ "' ");
        }        
        
    }


}
