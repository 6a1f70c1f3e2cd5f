/*
 * Renders a titled HTML textarea for editing rule text, followed by two JavaScript helpers named
 * after the control that insert text into that textarea. The setValueExp and addSpecAttr methods
 * build calls to those helpers, so their output only works on a page that also holds this
 * control's toString markup. The constructor sets defaults for the title, size and style, and
 * setters can change them before rendering.
 */
package com.ibm.ccd.common.web.webobjects.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webobjects.WebWidgetRenderer;

import java.text.MessageFormat;

public class EditorPaneCtrl extends TextInputCtrl {

	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Version control keywords.
     */
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/web/webobjects/controls/EditorPaneCtrl.java#1 $";
    private static final String cvsTagName = "$Name$";
	
	private String _title;
	private int _rows;
	private String _style;
	private int _cols;
	
	/**
	 * Defaults are a localized title, 10 rows, 80 columns and the width style; setters below can
	 * override all of these except the column count.
	 */
	public EditorPaneCtrl(String name, String initialValue){
		super(name, initialValue, 0);
		AustinContext context = AustinContext.getCurrentContext();
		_title = context.getMessage(ResourceList.COMMON_INFO_SCRIPT_PANE);
		_rows = 10;
		_style = "width=100%";
		_cols = 80;
	}
	
	/**
	 * Returns a fixed identifier that does not depend on the control's name.
	 */
	public String getJSName () {
		return "editor_pane_ctrl";
	}
	
	public void setTitle(String s) {
		_title = s;
	}
	
	
	public void setStyle(String s) {
		_style = s;
	}
	
	public void setRows(int c) {
		_rows = c;
	}
	
	/*
	 * Builds a call to the generated <name>_add_operator JS function.
	 */
	public Exp setValueExp(Exp name) {
		// The generated helper appends its argument when the box is empty or nothing is selected,
		// and otherwise replaces the first occurrence of the selected text; a space is then added
		// at the end. The argument is spliced in as JavaScript source, so a literal must carry its
		// own quotes, e.g. new Exp("'AND'") on a control named rule gives
		// rule_add_operator('AND').
		return new Exp(getName() + "_add_operator(" + name + ")");
		 
	}	
	/**
	 * Wraps the raw string without quoting it, so callers must pass JavaScript source.
	 */
	public Exp setValueExp(String name) {
		 return (setValueExp(new Exp(name)));
	}	
		
	/*
	 * Builds a call to the generated <name>_add_spec_attribute JS function.
	 * 
	 * @param value the selected attribute
	 * @param pattern pattern in which "#s" is replaced by the attribute
	 * @param parseOrNot whether the attribute name should be parsed out of the value
	 * @return Rule snippet
	 */
	public Exp addSpecAttr(Exp value, Exp pattern, Exp parseOrNot) {
		// In the generated helper an omitted or null parsePath counts as true. The shown text of
		// value is used unless parsePath holds; in that case the helper takes the trigo_path entry
		// of unflattenAttribs(value.value) and drops everything up to its first colon, so
		// spec:Name becomes Name. Every #s in pattern is then replaced, so x(#s) gives x(Name),
		// and the result is inserted as in setValueExp. An empty shown text raises an error
		// message instead.
		return new Exp(getName() + "_add_spec_attribute(" + value + ", " + pattern + ", " + parseOrNot + ")"); 		
	}
	
	/**
	 * Adds nothing to the parent's handling of the given values.
	 */
	public void init(String[] values) {
		super.init(values);
	}
	
	 public String toString() {
		String editBox;
		StringBuffer buf;
		String template = 
        "\n" +
            "<table width='100%'>\n" +
            "   <tr>\n" +
            "       <td><b>{0}</b></td>\n" +
            "   </tr>\n" +
            "   <tr>\n" +
            "       <td>{1}</td>\n" +
            "   </tr>\n" +
            "</table>";
            
		buf = new StringBuffer();
		// Readonly is added when the control is disabled, so the text can still be submitted but
		// not edited.
		buf.append("<textarea name=" + getName() + 
            " style='" + _style + "' cols='" + _cols + "' rows='" + _rows + "'" + 
            (isDisabled()==true ? " readonly" : "") + "");


		// Handlers are written inside the opening tag, before the closing bracket appended next.
		WebWidgetRenderer.renderJSEventHandlers(buf, getMappedHandlers());
		/*
	     * here we always escape value so as to avoid using the XML CDATA.
	     */
	    buf.append(">" + StringUtils.escapeForHTMLNoPreserve(getValue()) + "</textarea>\n");
	    editBox = buf.toString();
	    buf = new StringBuffer();
	    // The title and finished textarea are passed as format arguments rather than spliced into
	    // the pattern, so braces or quotes inside them are not read as MessageFormat syntax.
	    Object[] formatargs = {_title, editBox};
	  
	    // After the table, a script block defines both helper functions, each working on this
	    // control's textarea through getJSHandle().
	    buf.append(MessageFormat.format(template, formatargs));
		//generate JS methods
		
		buf.append("\n" +
			"<script language='JavaScript'>\n" +
			   "   function " + getName() + "_add_operator(stringToAdd)     " + 
				"\n" + "   {     " + "\n" + "       getActiveText();     " + "\n" + 
			   "       var selected_text = active_text;     " + "\n" + 
			   "       var after = '';     " + "\n" + 
			   "       var attribute_handle = '" + StringUtils.replaceString("#s", "#s", "' + stringToAdd + '") + "';     " + "\n" + 			   
			   "       var old_rule = " + getJSHandle() + ".value;     " + "\n" + 	
				"       if ('' == old_rule || '' == selected_text)     " + "\n" + 
			   "           after = attribute_handle;     " + "\n" + 
				"       else     " +
				"\n" +
			   "           old_rule = old_rule.replace(selected_text, attribute_handle);     "
				+ "\n" + 				
				"       " + getJSHandle() + ".value = old_rule + after + ' ';     " + "\n" +
				"   }     " + "\n" +
			   "      " + "\n" +			   
			   "      " + "\n" +
			   "   function " + getName() + "_add_spec_attribute(value, pattern, parsePath)     " + "\n" + 
				"   {     " + "\n" +
			   "       if ( null == parsePath )     " + "\n" +			   
				"          parsePath = true;     " + "\n" +
			   "       getActiveText();     " + "\n" + 
				"       var selected_text = active_text;     " + "\n" + 
				"       var selected_attribute='';     " + "\n" + 				
				"       selected_attribute = value.text;     " + "\n" + 
				"       if (selected_attribute != '')     " + "\n" + 
			   "       {     " + "\n" +
			   "           var after = '';     " +"\n" +
				"           var attribute_handle = '';     " + "\n" + 	
				"           var old_rule = " + getJSHandle() + ".value;     " + "\n" + 
				"           if ( parsePath )  " + "\n" + 
			   "           {                 " + "\n" + 
				"               var attribs = unflattenAttribs(value.value);  " + "\n" +
				"               selected_attribute = attribs[\"trigo_path\"]; " + "\n" +
				"               var idx = selected_attribute.indexOf(':'); " + "\n" +
				"               if (idx > 0) selected_attribute = selected_attribute.substring (idx+1);" + "\n" +
				"           }                 " + "\n" + 	
				"           var escapeStr = /" + "#s" + "/g;" + "\n" +
				"           attribute_handle = pattern.replace(escapeStr, selected_attribute);    " + "\n" + 
				"           if ('' == old_rule || '' == selected_text)     " + "\n" + 
			   "               after = attribute_handle;     " + "\n" +
				"           else     " + "\n" +
			   "               old_rule = old_rule.replace(selected_text, attribute_handle);     " + "\n" + 	
				"       " + "\n" +
			   "           " + getJSHandle() + ".value = old_rule + after + ' ';     " + "\n" + 
				"       }     " + "\n" +
				"       else     " + "\n" + 
			   "           showError('No category specific attribute was selected');     " + "\n" +
			   "   }     " + "\n" +		 
			"</script>");
	    
	    return buf.toString();
	}
}
