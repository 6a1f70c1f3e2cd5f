package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.DiffCatItemsBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;

import javax.servlet.http.HttpServletRequest;

/**
    <p>SelectDiffCatItems.java</p>
    <p>Description: This class lets a user select catalog items difference options</p>
    <pre>
    Usage:
        sdifci = new SelectDiffCatItems(ctg, diff, true);
    </pre>
*/

public class SelectDiffCatItems extends ISelectBeanAdapter {

    public static final String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. "
        + "Copyright Examplesoft Corp. 2000, 2007 - All Rights Reserved. "
        + "US Government Users Restricted Rights - Use, duplication or disclosure restricted "
        + "by GSA ADP Schedule Contract with Examplesoft Corp.";
    

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectDiffCatItems.java#1 $"; 
    private static final String cvsTagName = "$Name$"; 



    private int companyId = -1;		
    private ICatalog ctg = null;
    private DiffCatItemsBean diff = null;
    boolean close = false;

	
    /**
    * Constructor with bean to manage
    * @param ctg ICatalog from the this.bean managed by this SelectBean
    * @param diff DiffCatItemsBean from the this.bean managed by this SelectBean
    * @param close whether the popup window is closed after a selection
    */
    public SelectDiffCatItems(ICatalog ctg, DiffCatItemsBean diff, boolean close) {
        super();
        setAustinContext();
        this.ctg = ctg;
        this.diff = diff;
	    this.close = close;
        prefix = "diff_catitems";
    }

	/**
	* Get information for before section
	* @return StringBuffer with presentation
	*/
	public StringBuffer getBefore() {
		StringBuffer sb = new StringBuffer ("\n<table border=0><tr>\n");
		AustinContext context = AustinContext.getCurrentContext();
		sb.append("<td>"+context.getMessage(ResourceList.COMMON_INFO_SELECT_DISPLAY_OPTION)+"</td>\n");
		sb.append("</tr></table>\n");
		return sb;
	}

	

    /**
    * Get current as String
    * @param request servlet request
    * @return StringBuffer with presentation
    * @throws AustinException
    */
    public StringBuffer getCurrent(HttpServletRequest request)
        throws AustinException 
    {

        AustinContext c = AustinContext.getCurrentContext();
        // Refreshed from the current context on every render.
        companyId = c.getCompanyId();

        // The script and the form share the names select_diff_catitems_form, diff_option_names and
        // diff_option_ids, and doSelect reads the same two field names, so renaming one means
        // renaming all of them.
        StringBuffer sb = new StringBuffer("\n<table border=0><tr>\n");
        // postRes writes ids and names into the form together, and closes the popup only when
        // close was true at construction. The names field blurs on focus, so the user cannot type
        // into it; check_diff_catitems_form runs checkText on it before the form submits.
        StringBuffer sb_m = new StringBuffer("");

        // add javascript; 162 is the diff option popup module
        sb_m.append("<script language=\"JavaScript\">\n"+
        			"var win_diff = null;\n\n"+
        			"function openDiffWin() {\n"+
        			"\t\twin_diff = openTrigoPopupWin('" + Tools.getURL(162) + "');\n"+
        			"}\n"+
        			"\n"+
        			"function closeWin() {\n"+
        			"\tif (win_diff != null && !win_diff.closed)\n"+
        			"\t\twin_diff.close();\n"+
        			"}\n"+
        			"\n"+
        			"function postRes(ids, names) {\n"+
        			"\tvar f = document.select_diff_catitems_form;\n"+
        			"\tf.diff_option_names.value = names;\n"+
        			"\tf.diff_option_ids.value = ids;\n"+
        			"\tf.diff_option_names.focus();\n"+
                    ((close) ? "closeWin();\n" : "")+
        			"}\n"+
        			"\n"+
        			"function check_diff_catitems_form() {\n"+
        			"\tvar f = document.select_diff_catitems_form;\n"+
        			"\tvar s = ''\n"+
        			"\t\t+ checkText(f.diff_option_names, '"+c.getMessage(ResourceList.CONTENT_INFO_DIFF_OPTIONS)+"');\n"+
        			"\tif (s == '')\n"+
        			"\t\treturn true;\n"+
        			"\tshowFormError(s);\n"+
        			"\treturn false;\n"+
        			"}\n"+
        			"</script>\n");
	
        // add form; images 1611 (select dialog) and 1822 (ok)
        sb.append( "<form method=post name=select_diff_catitems_form onsubmit='return check_diff_catitems_form()'>\n"+
        		   "<input type=hidden name=doit value=sel_diff_catitems>\n"+
        		   "<input type=hidden name=sequence value="+nextSequence+">\n"+
        		   "<input type=hidden name=diff_option_ids value=\""+escapeHtml(diff.diff_option_ids)+"\">\n"+
        		   "<td nowrap>"+
        		   c.getMessage(ResourceList.COMMON_INFO_SELECT_DISPLAY_OPTION)+
        		   " <input class=\"form\" type=textfield size=50 name=diff_option_names onfocus='blur()' value=\""+escapeHtml(diff.diff_option_names)+"\"></td>\n"+
        		   "<td>"+
        		   UtilBean.getSubmitButtonJS(c.getImage(1611),"onclick='openDiffWin(); return false'",true,null) + "</td>" 
        		   + "<td>"+
        		   UtilBean.getSubmitButton(c.getImage(1822),"select_diff_catitems_form",true,c.getMessage(ResourceList.CONTENT_INFO_BUTTON_STRING_SELECT)) + "</td>" +
        		   "</form>\n"
        );

        sb.append("</tr></table>\n");

        // Appending puts the script ahead of the form in the returned buffer.
        sb_m.append(sb);

        return sb_m;
    }

	/**
    * Get information for after section
	* @return StringBuffer with presentation
	*/
	public StringBuffer getAfter() {
		StringBuffer sb = new StringBuffer ("\n<table border=0><tr>\n");
		AustinContext context = AustinContext.getCurrentContext();
		// The names are escaped before they are passed in as a message argument.
		sb.append("<td>"+context.getMessage(ResourceList.COMMON_INFO_SELECTED_DISPLAY_OPTION, new Object[] {escapeHtml(diff.diff_option_names)})+"</td>\n");
		sb.append("</tr></table>\n");
		return sb;
	}

	/**
	* Encode text for use in HTML content and quoted attribute values
	* @param s text to encode
	* @return encoded text, or null if s is null
	*/
	private static String escapeHtml(String s) {
		if (s == null)
			return null;
		StringBuffer out = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char ch = s.charAt(i);
			switch (ch) {
				case '&': out.append("&amp;"); break;
				case '<': out.append("&lt;"); break;
				case '>': out.append("&gt;"); break;
				case '"': out.append("&quot;"); break;
				case '\'': out.append("&#39;"); break;
				default: out.append(ch);
			}
		}
		return out.toString();
	}
	
    /**
        do select
        @param request servlet request
        @throws AustinException if AustinBean failed
    */
    public void doSelect(HttpServletRequest request) throws AustinException
    {
        setRequest(request);
        
        // Names and ids are read as separate parameters, each with an empty-string fallback, so a
        // missing one does not stop the other from being stored.
        diff.diff_option_names = StringUtils.checkString(request.getParameter("diff_option_names"), "");
        diff.diff_option_ids = StringUtils.checkString(request.getParameter("diff_option_ids"), "");
    }
}
