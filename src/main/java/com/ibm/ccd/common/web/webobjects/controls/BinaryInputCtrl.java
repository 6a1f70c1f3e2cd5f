/*
 * Renders a text field for a binary value as an inline one-row table with three cells: the
 * inherited text input, a view button, and an upload button. The view button opens a download page
 * in a pop-up window for the file named in the input. The upload button opens an upload page in a
 * pop-up window. Both buttons find the input in the browser through a script handle built from the
 * control's name: getElement when the control has a unique id, otherwise an index into the form
 * named by _formName. When the control is disabled, the view button's click only returns false.
 */
package com.ibm.ccd.common.web.webobjects.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;

public class BinaryInputCtrl extends TextInputCtrl {
	
	public static final String copyright =
		"Licensed Material - Property of Example"
			+ " , 5724-I68."
			+ " Copyright Example Corp. 2000, 2007"
			+ " - All Rights Reserved."
			+ " US Government Users Restricted"
			+ " Rights - Use, duplication or disclosure restricted by GSA ADP"
			+ " Schedule Contract with Example Corp.";

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/web/webobjects/controls/BinaryInputCtrl.java#1 $";

    private static final String cvsTagName = "$Name:  $";
	
    private String _base;
    private String _formName;
    private String _subdir;
    private BasicTypeEnum _type;
	
	/**
	 * Constructor for the class.  
	 */
	public BinaryInputCtrl (BasicTypeEnum type, String name, String value, String base, String formName, String subdir) {
		// The name, the value and 40 go to the TextInputCtrl constructor, which renders the inner
		// input in toString.
		super(name, value, 40);
		this._base		= base;
		this._formName 	= formName;
		this._subdir	= subdir;
		this._type		= type;
		
		// customHTML is inherited; it tags the rendered input with t='binary' and sends its key
		// presses to field_onkeydown.
		customHTML = "t='binary' onkeydown='field_onkeydown();'";
	}
	
    public String getFormName() {
		return this._formName;
	}
	
    public String getBase() {
		return this._base;
	}
	
    public void setBase(String base) {
		this._base = base;
	}
	
	/*
	 * Builds a button that opens the file named by the form input in a pop-up window.
	 */
	@Override
    protected String getUrlPopUpFromForm(String serverURL, String formName, String fieldName) {
        AustinContext ctx = AustinContext.getCurrentContext();

        String  hdlInput; 
        // With a unique id, the script finds the input through getElement; otherwise it indexes
        // the named form by field name. &#x27; is an escaped single quote, because the handle sits
        // inside a single-quoted onClick attribute.
        if (getUniqueId() != null) {
        	hdlInput = "getElement(&#x27;" + fieldName + "&#x27;)"; 
        } else {
            hdlInput = "document."+formName+"[&#x27;" + fieldName + "&#x27;]"; 
        }
	    
        boolean  enabled = isEnabled();
        // When enabled, the click opens the pop-up only if the input has a value, URI-encodes the
        // download path with that value appended, and always ends with return false so the button
        // does not submit the form.
        String  onClickJS = (!enabled ? "onclick='return false;'" : "onClick='" + "if (" + hdlInput + ".value != \"\") " + " {" +
                "   var image_win = openTrigoPopupWin( encodeURI(\"/ccd_connectivity/file_download.jsp?file_name=\" + " + hdlInput + ".value" + "));" +
                " }" +"; return false;'");
                        
        // The image and the tooltip text come from the current context, and UtilBean wraps them
        // with the click script into the button markup.
        return UtilBean.getSubmitButtonJS(ctx.getImage(1589),
                                          ctx.getMessage(ResourceList.CONTENT_INFO_VIEW_CONTENTS_IN_NEW_WINDOW),
                                          onClickJS,
                                          true,
                                          null);
	}
	
	/*
	 * Renders the text input followed by a view button and a file upload button.
	 */
	@Override
    public String toString() {
		StringBuffer 	buf 	 = new StringBuffer();
		
		buf.append("<table style='display:inline' border='0' cellspacing='0' cellpadding='0'><tr>");

		String imgType = "pcb";
        buf.append("<td valign=top nowrap>" + 
                   		super.toString() + 
                   "</td>");
        
        String  hdlInput;
        String  fileType;
        switch(_type.num) {
            case 7:
            case 18:
                imgType  = "image";
                break;
        }
        // The file type sent to the upload page is "binary" for every value of _type.
        fileType = "binary";

        // This uses the same handle rule as getUrlPopUpFromForm, applied to this control's own
        // name and form name.
        if (getUniqueId() != null) {
        	hdlInput = "getElement(&#x27;" + getName() + "&#x27;)"; 
        } else {
            hdlInput = "document."+getFormName()+"[&#x27;" + getName() + "&#x27;]"; 
        }

        boolean  enabled = isEnabled();
        
        // Add view popup button
		buf.append("<td>");
    	// getBase() is passed as the server URL argument.
    	buf.append(getUrlPopUpFromForm(getBase(), 
		        						getFormName(), 
		        						getName()));
        buf.append("</td>");

		buf.append("<td>");
		// When enabled, the button gets the id name + "_A_binary" and opens the upload page with
		// subdir, form_element_handle and file_type query parameters, built by plain string
		// joining. For example, a field "img" in form "f" with no unique id yields
		// form_element_handle=document.f[&#x27;img&#x27;].
		buf.append(UtilBean.getSubmitButtonJS(AustinContext.getCurrentContext().getImage(1586),
				                              AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_EDIT_FIELD_BY_UPLOAD_FILE),
				                              (!enabled ? "" : 
				                              								" id='" + getName() + "_A_binary' onClick='" + 
			                              										"   var image_win = openTrigoPopupWin(" +
			                              										"\"" + Tools.getURL(167) + 
			                              										"?subdir=" + _subdir +
			                              										"&form_element_handle=" + hdlInput +
			                              										"&file_type=" + fileType +
			                              										"\");") + 
					                              " return false;'",
					                              true,
					                              null));
		// This closes the row and the table opened at the start, so the three cells render inline
		// next to each other.
		buf.append("</td></tr></table>");

		return buf.toString();
	}
	
}
