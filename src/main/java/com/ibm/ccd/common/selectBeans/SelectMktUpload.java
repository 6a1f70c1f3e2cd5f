/*
 * Renders the HTML for scheduling a catalog export script upload tied to one spec. getCurrent
 * looks up the export scripts whose spec id attribute matches the spec passed to the constructor
 * and renders a hidden form plus one submit button per script, or a plain message when none match.
 * doSelect reads the posted request and stores the chosen file type in fileTypeString, which
 * getAfter later shows HTML-escaped. getAfter therefore depends on doSelect having run first;
 * until then the field is null.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.ISpec;

import javax.servlet.http.HttpServletRequest;

public class SelectMktUpload extends ISelectBeanAdapter{
    public static final
    String copyright =
        "Licensed Material - Property of IBM , 5724-I68. " +
	    "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
	    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by " +
	    "GSA ADP Schedule Contract with IBM Corp.";

    //static string to store header info
    private static final String cvsHeader =
        "$Header: //depot/dev/wpc/releases/6_0_0/FP007" +
	    "/src/java/com/ibm/ccd/common/selectBeans/SelectMktUpload.java#1 $";
     //static string to store name
    private static final String cvsTagName = "$Name$";

    private ISpec mktspec = null;
    private String fileTypeString = null;
    
    public SelectMktUpload( ISpec mktspec )
    {
        setAustinContext();
        this.mktspec = mktspec;
        prefix = "upload";
    }
    
    /**
     * {@inheritDoc SelectBeanBase#getBefore()}
     */
    public StringBuffer getBefore()
    {
        StringBuffer buf = new StringBuffer("\n<table> <tr>\n");        
        buf.append("<td>Schedule for upload.</td>\n");
        buf.append("</tr></table>\n");
        return buf;
    }
    
    /**
     * This method displays the file upload helper page with the export script
     * of all of the buttons.
     *
     * <br>
     * @return java.lang.StringBuffer
     * @param request
     *            javax.servlet.http.HttpServletRequest
     * @exception AustinException
     */
    public StringBuffer getCurrent(HttpServletRequest request)
        throws AustinException
    {
        StringBuffer buf = new StringBuffer("\n<table> <tr>\n");
        StringBuffer filebuf = new StringBuffer("");
        // The form posts to url and carries the select bean string and the next sequence number as
        // hidden fields, beside two empty hidden fields that script can fill.
        buf.append("<form method=post name=sel_upload_form action="+url+">\n");
        buf.append(currentBackLinks.getIntoForm());
        buf.append("<input type=hidden name=doit value="+ getSelectBeanString() + ">\n");
        buf.append("<input type=hidden name=sequence value="+ nextSequence + ">\n");
        buf.append("<input type=hidden name=file_type>" + "\n");
        buf.append("<input type=hidden name=script_path>" + "\n");
        buf.append("</form>\n");

        // The spec id becomes a string through concatenation with an empty string, so the lookup
        // matches the attribute value as text; mktspec must not be null here.
        String[] sScriptPathArr = AustinContext.getCurrentContext().getDocStoreMgr().getDocsWithAttributes(
                               DirectoriesEnum.CTG_EXPORT_SCRIPTS_DIR_ENUM.str,
                               new String[]{ DocAttrsEnum.ATTR_SPEC_ID_ENUM.db },
                               new String[]{( mktspec.getId() + "")});
        
        for( int i = 0; i < sScriptPathArr.length; i++ ) {
            String sScriptPath = sScriptPathArr[i];
            MessageBundle.Map uploadText = MessageBundle.newDynMap("Upload " + 
                    StringUtils.getNameFromPath(sScriptPath), MessageBundle.Map.DEFAULT_ALT);
            // Each button's onClick writes its own script path into the hidden script_path field
            // and submits the shared form, so one form serves every button; a path like dir/a.js
            // gets the label "Upload" plus the name taken from that path.
            buf.append("<td nowrap>" +
                    UtilBean.getSubmitButtonJS(uploadText,
                    "onClick='document.sel_upload_form.script_path.value=\"" + sScriptPath + "\"" +
                    "; document.sel_upload_form.submit(); return false'", true) + "</td>\n");
            
        }
        buf.append("</tr>\n");
        buf.append("</table>\n");
        //provide the user with a meaningful message if the search of
        //available files resulted in an empty array.
        if( sScriptPathArr.length == 0 ) {
            // With no matching scripts the form and table built above are dropped and only this
            // message is returned.
            filebuf = new StringBuffer("No Catalog Export Scripts Available");
            return filebuf;
        }

        return buf;
    }

    /**
     * {@inheritDoc SelectBeanBase#getAfter()}
     */
    public StringBuffer getAfter()
    {
        StringBuffer buf = new StringBuffer("\n<table> <tr>\n");        
        // A null fileTypeString passes through escapeHtml unchanged and string concatenation then
        // prints it as the text null.
        buf.append("<td>" +"Scheduled for upload:" + "<b>" +
                escapeHtml(this.fileTypeString) + "</b>" + "</td>\n");
        buf.append("</tr></table>\n");
        return buf;
    }
    
    /**
     * This method sets the file type
     *
     * @return void
     * @param request
     *            javax.servlet.http.HttpServletRequest
     * @exception com.ibm.ccd.common.error.AustinException
     */  
    public void doSelect(HttpServletRequest request)throws AustinException
    {
        setRequest(request);
        // If the request has no file_type parameter, getParameter gives null and the stored text
        // becomes "Upload null".
        this.fileTypeString = "Upload " + request.getParameter("file_type");
    }

    // escapes HTML special characters; null is returned unchanged
    private static String escapeHtml(String s)
    {
        if (s == null) {
            return null;
        }
        // The buffer starts at the input length and grows as entities expand the text, so "a<b" of
        // length 3 becomes "a&lt;b" of length 6.
        StringBuffer out = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '&': out.append("&amp;"); break;
                case '"': out.append("&quot;"); break;
                case '\'': out.append("&#39;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }
}
