/*
 * A select control that also emits a JavaScript function that replaces its options according to a
 * key. Callers invoke staticPopulate once per key before rendering. Each call appends an if-block
 * to the shared buffer, and toString wraps the accumulated blocks in a function named after the
 * control. That function is placed after the select markup rendered by the superclass.
 */
package com.ibm.ccd.common.web.webobjects.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

/**
 * <b>DynamicSelectInputCtrl</b> provides an input ctrl which populates 
 * itself dynamically with values when required..
 */
public class DynamicSelectInputCtrl
    extends    SelectInputCtrl
{
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static final String cvsHeader =
        "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/web/webobjects/controls/DynamicSelectInputCtrl.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    private static final String TAB = "    ";
    /**
     * Holds the JavaScript if-blocks accumulated by staticPopulate; it is never cleared, so every
     * toString emits all of them.
     */
    private StringBuffer     buf;

    /**
     * Construct an instance with the passed name.
     *
     * @param name  the name of the select ctrl
     */
    public DynamicSelectInputCtrl(String name)
    {
        super(name);
        this.buf = new StringBuffer();
    }

    public String getStaticPopulateJsName()
    {
       return  getName()+"_static_populate";
    }
    
    public void staticPopulate(String key, String[] names, String[] values)
    throws IllegalArgumentException
    {
        // names[i] and values[i] become one Option, so both arrays must exist and have equal
        // length.
        if (key == null
            || names == null
            || values == null
            ||names.length!=values.length)
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_KEY_NAMES_VALUES,new Object[]{key,names,values})); 

        // Keys are escaped for a single-quoted JS literal; a repeated key adds a second block
        // whose assignments override the first.
        buf.append( "\nif(key == '" + StringUtils.escapeForJS(key) + "') {\n");
        buf.append( "    names = [");
        for (int i=0; i<names.length; i++)
        {
            buf.append( "'" + StringUtils.escapeForJS(names[i]) + "'");
            // The separator is written only between items, so names {"a","b"} yields ['a', then a
            // newline, then 'b'].
            if (i < names.length-1)
                buf.append( ",\n        ");
        }
        buf.append( "];\n");
        buf.append( "    values = [");
        for (int i= 0; i<values.length; i++)
        {
            buf.append( "'" + StringUtils.escapeForJS(values[i]) + "'");
            if (i < values.length-1)
                buf.append( ",\n        ");
        }
        buf.append( "];\n");
        buf.append( "}\n");
    }  

    public boolean isEmpty()
    {
        // Always reports non-empty, regardless of options or populated keys.
        return false;
    }
    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl#toString()
     */
    public String toString()
    {
        StringBuffer     jsStaticPopulate = new StringBuffer();

        jsStaticPopulate.append( super.toString());
        jsStaticPopulate.append( "\n<script language=\"JavaScript\">\n");
        jsStaticPopulate.append( "function " + getStaticPopulateJsName() + "(key){\n");
        jsStaticPopulate.append( "    var names, values;\n");
        jsStaticPopulate.append( buf.toString());
        // n records the option count before replacement so surplus old options can be removed
        // afterwards.
        jsStaticPopulate.append( "var n =" + getJSHandle() + ".options.length;");
        // Existing options are overwritten in place by index.
        jsStaticPopulate.append( "    for(i =0 ; i < names.length; i++) {\n" + TAB + TAB + getJSHandle() + ".options[i] = new Option(names[i], values[i]);\n" + TAB + "}\n" );
        // Example: with n=5 and 3 names, extra is 2, and options[3] is set to null twice; each
        // removal shifts the next option down into index 3.
        jsStaticPopulate.append( "var extra = n-names.length;var nn =names.length;if(extra > 0)for(i =0 ; i <extra; i++) "+getJSHandle()+".options[nn] = null;");
        jsStaticPopulate.append( "}\n");
        jsStaticPopulate.append( "</script>\n");
        return jsStaticPopulate.toString();
    }
}
