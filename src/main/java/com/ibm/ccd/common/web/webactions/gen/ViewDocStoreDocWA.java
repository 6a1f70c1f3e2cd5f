/*
 * Renders a web action that sends one value, a DocStore path, to a server action through a named
 * hidden form and a JavaScript function. An instance gets the path directly or from a request
 * parameter. Its render methods emit button, link or script snippets that call the function with
 * the form and the path. An Exp stored under the parameter name replaces the literal path in every
 * rendered call. The static methods produce the matching form and function, which the snippets
 * refer to by name.
 */
package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webactions.WebAction;

import javax.servlet.http.HttpServletRequest;

/**
 * ViewDocStoreDocWA
 * Web action that views a document in the DocStore.
 *
 */
public class ViewDocStoreDocWA extends WebAction
{

    /**
     * The static builders and the rendered snippets both use the form and function names, so a
     * change here affects both sides together.
     */
    public final static String  FORM_NAME      = "viewdocstoredoc_webaction_form";
    public final static String  JS_FCT_NAME    = "viewdocstoredoc_webaction";

    public static String   DOIT          = "NOT_USED";
    /**
     * Action code handed to WebAction.getForm together with DOIT and the window target.
     */
    public static int  ACTION            = 324;
    private static String   ALT              = "View Document in DocStore";
    private static String   ALT_MSG_ID  = "WEBACTION_ALT_INFO_VIEWDOCSTOREDOC";
    private static String   BUTTON_STRING   = "null";
    /**
     * Default window target used by getForm(BackLink); the two-argument overload lets callers pass
     * another.
     */
    private static String   TARGET         = "_new";

    /**
     * Request parameter name. It is also the key for the Exp override in _expMap and the only
     * field name given to the form and script builders.
     */
    private final static String  DOCSTORE_SELECTED_PATH_PARAM_NAME  = "docstore_selected_path"; 
    private String  _docstoreSelectedPath;

    /**
     * Standard WebAction Constructor
     */
    public ViewDocStoreDocWA(java.lang.String docstoreSelectedPath)
    {
        _docstoreSelectedPath   = docstoreSelectedPath;
        // Icon and alt text come from the current AustinContext, with the alt text found by
        // resolving ALT_MSG_ID through ResourceList; the request constructor repeats these steps.
        AustinContext ac    = AustinContext.getCurrentContext();
        setIcon(ac.getImage(1589));
        setAlt(ac.getMessage(ResourceList.getId(ALT_MSG_ID)));
    }

    /**
     * Request Constructor
     */
    public ViewDocStoreDocWA(HttpServletRequest request)
    {
        // An empty-string default goes to checkString, so a request without the parameter still
        // gives the render methods a path value.
        _docstoreSelectedPath   = StringUtils.checkString(request.getParameter(DOCSTORE_SELECTED_PATH_PARAM_NAME), "");
        AustinContext ac    = AustinContext.getCurrentContext();
        setIcon(ac.getImage(1589));
        setAlt(ac.getMessage(ResourceList.getId(ALT_MSG_ID)));
    }

    // public methods

    /**
     * get docstore_selected_path regardless of Exps
     */
    public String getDocstoreSelectedPath()
    {
        return _docstoreSelectedPath;
    }

    /**
     * set docstore_selected_path
     */
    public void setDocstoreSelectedPath(String docstoreSelectedPath)
    {
        // Setting a plain path does not remove an Exp stored by the other overload, and a stored
        // Exp wins when rendering.
        this._docstoreSelectedPath  = docstoreSelectedPath;
    }

    /**
     * set docstore_selected_path
     */
    public void setDocstoreSelectedPath(Exp docstoreSelectedPath)
    {
        // Stores the expression in the inherited map; getDocstoreSelectedPath still returns the
        // plain field.
        _expMap.put(DOCSTORE_SELECTED_PATH_PARAM_NAME, docstoreSelectedPath);
    }

    /**
     * public WebAction Override methods
     */

    public String getJsSubmit()
    {
        StringBuilder outstr = new StringBuilder();
        // Confirm text, when present, is emitted as a guard that stops the call if the user
        // cancels.
        String confirmString = getConfirm();
        if(confirmString!=null)
            outstr.append("if(!confirm('").append(confirmString).append("'))return false;");
        // With no Exp stored, the path is HTML-escaped, then JS-escaped and wrapped in single
        // quotes. For a path such as docs, if the escapers leave it unchanged, this gives return
        // viewdocstoredoc_webaction(document.viewdocstoredoc_webaction_form,'docs'); With an Exp
        // stored, its toString text goes in without quotes.
        outstr.append("return ").append(JS_FCT_NAME).append("(document." ).append(FORM_NAME).append(",").append(_expMap.get(DOCSTORE_SELECTED_PATH_PARAM_NAME) == null ? "'" : "").append(StringUtils.escapeForJS(_expMap.get(DOCSTORE_SELECTED_PATH_PARAM_NAME) == null ? "" + StringUtils.escapeForHTMLNoPreserve(_docstoreSelectedPath) : (_expMap.get(DOCSTORE_SELECTED_PATH_PARAM_NAME)).toString())).append(_expMap.get(DOCSTORE_SELECTED_PATH_PARAM_NAME) == null ? "'" : "").append(");");
        return outstr.toString();
    }

    @Override
    public String getSubmit(boolean bButton)
    {
        // Puts the same call as getJsSubmit into an onclick attribute. A tabindex attribute is
        // added only when _tabIdx is not 32768, and any context menu text is wrapped in single
        // quotes. UtilBean then renders the button with the instance's own image map.
        String outstr = UtilBean.getSubmitButtonJS(_imageMap, _alt
                    ,(_tabIdx != 32768 ? "tabindex="+_tabIdx+" " : "")+ " oncontextmenu=\"" + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "") + "\" onclick=\"" + ( getConfirm() != null ? "if(!confirm('"+getConfirm()+"'))return false;" : "")
        			 + "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," + (_expMap.get(DOCSTORE_SELECTED_PATH_PARAM_NAME) == null ? "'" : "")
            					+ StringUtils.escapeForJS(_expMap.get(DOCSTORE_SELECTED_PATH_PARAM_NAME) == null ? "" + StringUtils.escapeForHTMLNoPreserve(_docstoreSelectedPath) : _expMap.get(DOCSTORE_SELECTED_PATH_PARAM_NAME).toString())
            					+ (_expMap.get(DOCSTORE_SELECTED_PATH_PARAM_NAME) == null ? "'" : "") + ");\""
            , bButton,_btnStr);
        return outstr;
    }


    /**
     * WebAction Override methods
     */
    
    @Override
    public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton)
    {
        // Same markup as the one-argument overload, but drawn with the caller's image map instead
        // of _imageMap.
        String outstr = UtilBean.getSubmitButtonJS(imgMap, _alt
                    ,(_tabIdx != 32768 ? "tabindex="+_tabIdx+" " : "")+ " oncontextmenu=\"" + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "") + "\" onclick=\"" + ( getConfirm() != null ? "if(!confirm('"+getConfirm()+"'))return false;" : "")
        			 + "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," + (_expMap.get(DOCSTORE_SELECTED_PATH_PARAM_NAME) == null ? "'" : "")
            					+ StringUtils.escapeForJS(_expMap.get(DOCSTORE_SELECTED_PATH_PARAM_NAME) == null ? "" + StringUtils.escapeForHTMLNoPreserve(_docstoreSelectedPath) : _expMap.get(DOCSTORE_SELECTED_PATH_PARAM_NAME).toString())
            					+ (_expMap.get(DOCSTORE_SELECTED_PATH_PARAM_NAME) == null ? "'" : "") + ");\""
            , bButton,_btnStr);
        return outstr;
    }
    
    @Override
    public String getSubmit(String text)
    {
    	// Renders a text link with an empty href whose onclick runs the same call; the label keeps
    	// runs of spaces through preserveSpaceRuns.
    	return "<a href=''" + (_tabIdx != 32768 ? "tabindex="+_tabIdx+" " : "")
    			 + " oncontextmenu=\"" + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "") + "\" onclick=\"" + ( getConfirm() != null ? "if(!confirm('"+getConfirm()+"'))return false;" : "")
    			 + "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," + (_expMap.get(DOCSTORE_SELECTED_PATH_PARAM_NAME) == null ? "'" : "")
    					+ StringUtils.escapeForJS(_expMap.get(DOCSTORE_SELECTED_PATH_PARAM_NAME) == null ? "" + StringUtils.escapeForHTMLNoPreserve(_docstoreSelectedPath) : _expMap.get(DOCSTORE_SELECTED_PATH_PARAM_NAME).toString())
    					+ (_expMap.get(DOCSTORE_SELECTED_PATH_PARAM_NAME) == null ? "'" : "") + ");\"" + ">"
                				+ StringUtils.preserveSpaceRuns(text) + "</a>"; 
    }

    /**
     * WebAction static methods
     */
    public static String getForm(BackLink bl)
    {
        return WebAction.getForm(new String[] { DOCSTORE_SELECTED_PATH_PARAM_NAME }, FORM_NAME, DOIT, ACTION, TARGET, bl);
    }

    public static String getForm(BackLink bl, String target)
    {
        // Same form as the one-argument overload, with the caller's target in place of TARGET.
        return WebAction.getForm(new String[] { DOCSTORE_SELECTED_PATH_PARAM_NAME }, FORM_NAME, DOIT, ACTION, target, bl);
    }

    public static String getJSAction()
    {
        return WebAction.getJSAction(new String[]{DOCSTORE_SELECTED_PATH_PARAM_NAME}, JS_FCT_NAME);
    }

    public static String getJSAction(boolean setUpBackLink)
    {
        return WebAction.getJSAction(new String[]{DOCSTORE_SELECTED_PATH_PARAM_NAME}, JS_FCT_NAME, setUpBackLink);
    }

    public static String getFormAndJS(BackLink bl)
    {
        // Joins the form with the script built for the same single parameter and function name.
        return getForm(bl) + getJSAction(new String[]{DOCSTORE_SELECTED_PATH_PARAM_NAME}, JS_FCT_NAME);
    }

    public static String getFormAndJS(BackLink bl, String jsSubmitFunction)
    {
        // The extra argument is passed to the inherited script builder as it is.
        return getForm(bl) + getJSAction(new String[]{DOCSTORE_SELECTED_PATH_PARAM_NAME}, JS_FCT_NAME, jsSubmitFunction);
    }

    public static String getFormAndJS(BackLink bl, boolean setUpBackLink)
    {
        return getForm(bl) + getJSAction(new String[]{DOCSTORE_SELECTED_PATH_PARAM_NAME}, JS_FCT_NAME, setUpBackLink);
    }

}
