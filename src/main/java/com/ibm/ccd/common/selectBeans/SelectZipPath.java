/*
 * Renders one HTML wizard step that lets the user choose whether a ZIP extract keeps the archive's
 * folder paths and which docstore path to use, and stores the choice in a ZipPathBean shared with
 * the caller. getBefore gives an instruction line. getCurrent renders a form prefilled from the
 * bean that posts doit=sel_zippath with the inherited nextSequence to the inherited url. doSelect
 * copies the posted values back into the bean, so getAfter only shows the user's choice once
 * doSelect has run.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.ZipPathBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/**
 * 
 * Create GUI to select a Path for ZIP extract
 */
public class SelectZipPath extends ISelectBeanAdapter {
    //-----------------------------------------------------------------------
    // Variable declaration section

    public static final String copyright = "Licensed Material - Property of Acme Vendor , 5724-I68. Copyright Acme Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Vendor.";
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectZipPath.java#1 $";
    private static final String cvsTagName = "$Name$";

    /**
     * Saves the zip path.
     */
    private ZipPathBean m_zipPath = null;
    //-----------------------------------------------------------------------

    // method definition section
    
    /**
     * This constructor sets the object to the passed zip path
     * @param zipPath already created zipPath bean object
     */
    public SelectZipPath(ZipPathBean zipPath) {
      	super();
      	setAustinContext();
      	// The bean is kept by reference, so doSelect's changes are visible to whoever passed it
      	// in; getCurrent and getAfter dereference it, so it must not be null.
      	m_zipPath = zipPath;
      	prefix = "zippath";
    }
    
    /**
     * getBefore() method definition
     * @return StringBuffer contains the where to insert html input values
     */
    public StringBuffer getBefore( ) {
        StringBuffer        sbHtml = new StringBuffer(500);

        // The text comes from the current context's message resources, so it follows that
        // context's locale.
        sbHtml.append("<table border=0>\n"
                +"<tr><td>" 
            +AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_ENTER_ZIP_PATH_INFORMATION)+"</td>"
            +"</tr>"
            +"</table>\n");
        
        return sbHtml;
    }
    
    /**
     * This getCurrent() method is used to get StringBuffer of html to
     * show input boxes.
     * @param request  The current http request
     */
    public StringBuffer getCurrent(HttpServletRequest request) 
        throws AustinException{
        StringBuffer sbHtml = new StringBuffer("\n<table border=0>\n");
        AustinContext context = AustinContext.getCurrentContext();
            
        // Exactly one radio button is checked, chosen from the bean's keepPath flag. The path is
        // escaped before it goes into the value attribute, and String.valueOf turns a null path
        // into the text "null" rather than failing. The back-link fields are written inside the
        // form so they post along with the selection.
        sbHtml.append("<form method=post name=\"sel_zippath_form\" action=\""+url+"\" onsubmit='return true'>\n"
            +"<input type=hidden name=\"doit\" value=\"sel_zippath\">\n"
            +"<input type=hidden name=\"sequence\" value="+ nextSequence+">\n"
            +"<table border=0>\n"
            +"<tr>\n<td>"
            +context.getMessage(ResourceList.COMMON_INFO_KEEP_PATH_FROM_ZIP_ARCHIVE)+"</td>\n"
            +"<td colspan=2>"
            +"<input type=radio name=sel_zip_keeppath value=true"+(m_zipPath.getKeepPath() ? " checked" : "")+">"
            +context.getMessage(ResourceList.COMMON_INFO_AUSTINBEANS_YES)
            +"\n<input type=radio name=sel_zip_keeppath value=false"+(m_zipPath.getKeepPath() ? "" : " checked")+">"
            +context.getMessage(ResourceList.COMMON_INFO_AUSTINBEANS_NO)
            +"\n</td></tr>\n"
            +"<tr>\n<td>"
            +context.getMessage(ResourceList.COMMON_INFO_ENTER_DOCSTORE_PATH)
            +"</td>\n<td><input class=\"form\" type=text name=\"sel_zip_docpath\" value=\""
                +StringUtils.escapeForHTML(String.valueOf(m_zipPath.getDocStorePath()))+"\"> </td>\n"
            +"<td>"
            +UtilBean.getSubmitButton(context.getMap(2140), "sel_zippath_form", true)
            +"</td>\n"
            +"</tr>\n"
            +"</table>\n"
            +currentBackLinks.getIntoForm()
            +"</form>\n");
            
        return sbHtml;
    }
    
    /**
     * This Method returns a string containing the after value
     * @return StringBuffer contains the after values
     */
    public StringBuffer getAfter() {
        StringBuffer sbHtml = new StringBuffer(500);
        AustinContext context = AustinContext.getCurrentContext();

        // An empty docstore path is shown as the escaped text <root>, which the browser displays
        // literally; any other path is HTML-escaped before being placed into the localized
        // message. Unlike getCurrent, this calls equals on the path, so a null path would throw
        // here.
        sbHtml.append("<table border=0>\n"
                +"<tr><td>" +context.getMessage(ResourceList.COMMON_INFO_SELECTED_ZIP_PATH)
                +"</td>"
            +"<td>"
            +context.getMessage(ResourceList.COMMON_INFO_KEEP_PATH)+" <b>"
            +(m_zipPath.getKeepPath() 
                ? context.getMessage(ResourceList.COMMON_INFO_AUSTINBEANS_YES)
                : context.getMessage(ResourceList.COMMON_INFO_AUSTINBEANS_NO))
            +"</b>"
            +"</td>"
            +"</tr>"
            +"<tr>"
            +"<td>"
            +"</td>"
            +"<td>"
            + context.getMessage(ResourceList.COMMON_INFO_DOCSTOREPATH_PARAMETER, 
                    new Object[] {(m_zipPath.getDocStorePath().equals("")) ? 
                        "&lt;root&gt;" : StringUtils.escapeForHTML(m_zipPath.getDocStorePath())}
                    )+" <b>"
            +"</b>"
            +"</td>"
            +"</tr>\n"
            +"</table>\n");
            
        return sbHtml;
            
    }
    
    /**
     * Process the do select action.
     * 
     * @param request The http request containing the user's action.
     */
    public void doSelect(HttpServletRequest request) 
        throws AustinException {
        // The request is handed to the base class before any parameter is read.
        setRequest(request);
        // A missing sel_zip_docpath parameter is passed to checkString with "" as the fallback, so
        // the bean gets a string rather than null, and getAfter then shows it as <root>.
        String sDocStorePath = StringUtils
            .checkString(request.getParameter("sel_zip_docpath"),"");
        m_zipPath.setDocStorePath(sDocStorePath);
        // Boolean.valueOf returns true only for the text "true" in any letter case. The radio
        // buttons post "true" or "false", and a missing parameter falls back to "false", so
        // anything else clears keepPath.
        m_zipPath.setKeepPath(Boolean.valueOf(StringUtils
            .checkString(request.getParameter("sel_zip_keeppath"),
                "false")));
        
    }
}
