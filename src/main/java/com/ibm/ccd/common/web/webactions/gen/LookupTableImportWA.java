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
 * This is a WebAction Generator class which implements WebAction by
 * generating HTML/DHTML that the web server or WAS server will render to user
 */
public class LookupTableImportWA extends WebAction {
	/** 
	 * The form name to contain this Web Action. This parameter should 
	 * be standardized and copied to each application's getForm method, 
	 * and potentially be different among several form web actions used 
	 * on the same page.
	 */
	public static final String FORM_NAME = "lookuptableimport_webaction_form";
	
	/** 
	 * The JS function name for the lookuptableimport action. This function 
	 * must be copied to each application's getFormAndJS and templates  
	 * semi-automatically.
	 */
	public static final String JS_FCT_NAME = "lookuptableimport_webaction";
	
	/**
	 * The command submitted by the form of this action.
	 */
	public static String DOIT = "import";
	/**
	 * The action ID submitted by the form of this action.
	 */
	public static int ACTION = 318;
	
	/** the English alt text */
	private static String ALT = "Import to this lookup table";
	/** resource list ID for the resource list message key */
	private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_LOOKUPTABLEIMPORT";
	/** the button string */
	private static String BUTTON_STRING = "null";
	
	/**
	 * Null means getForm(bl) passes no target. getForm(bl, target) is the way to supply one.
	 */
	private static String TARGET = null;
	
	/** the parameter name for the look up table ID */
	private static final String LKP_ID_PARAM_NAME = "lkp_id";
	
	/**
	 * The look up table ID (could be drilled down to the lookup table row ID or field ID)
	 */
    private int _lkpId;

    /**
     * Constructor.
     * @param lkpId the look up table ID of the destination
     */
    public LookupTableImportWA(int lkpId) {
        // This value is used in the generated call only while no expression is stored under
        // lkp_id.
        _lkpId = lkpId;

        // Both constructors set the icon and alt text from the current context in the same way, so
        // keep them in step.
        AustinContext ctx = AustinContext.getCurrentContext();
            setIcon(ctx.getMap(2101));
        
        setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
    }
    
    /**
     * Reads the table ID from the request parameter lkp_id, so the request must carry it. -1 is
     * the fallback handed to checkInt, and that -1 ends up in the generated call.
     */
    public LookupTableImportWA(HttpServletRequest request) {
    	//Need to put a lkpId in the request in order to use this constructor
    	_lkpId = (StringUtils.checkInt(request.getParameter(LKP_ID_PARAM_NAME),-1));

        AustinContext ctx = AustinContext.getCurrentContext();
            setIcon(ctx.getMap(2101));
        
        setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
    }
    
    /**
     * Returns the look up table ID of the destination
     * @return the look up table ID of the destination
     */
    public int getLkpId() {
    	return _lkpId;
    }
    
    /**
     * Sets the look up table ID of the destination
     * @param lkpId the look up table ID of the destination
     */
    public void setLkpId(int lkpId) {
    	_lkpId = lkpId;
    }
    
    /**
     * Sets the look up table ID of the destination expression.
     * @param lkpId the EXP of the look up table ID of the destination
     */
    public void setLkpId(Exp lkpId) {
    	// Stores the expression under the same key as the form field. Once set, it wins over
    	// _lkpId in every generated call, and setLkpId(int) does not remove it.
    	_expMap.put(LKP_ID_PARAM_NAME, lkpId);
    }
    
	/**
	 * Return the JS call part of the action.
	 * The generated JS code will be something like this:
	 * <code><pre>
	 * 
	 * 	  "return lookuptableimport_webaction(document."+FORM_NAME+",lkpId);"
	 * 
	 * </pre></code>
	 * @return the JS for this action
	 */ 
    public String getJsSubmit() {
        // With no confirm text, no expression and lkpId 42, this yields "return
        // lookuptableimport_webaction(document.lookuptableimport_webaction_form,42);". The ID or
        // expression text goes through escapeForJS before it is placed in the call.
        return new StringBuilder(
             (getConfirm() == null) ? "" : "if(!confirm('" + getConfirm() + "'))return false;")
            .append("return ").append(JS_FCT_NAME)
                .append("(document.")
                .append(FORM_NAME).append(",")
                .append(_expMap.get(LKP_ID_PARAM_NAME) == null ? "" : "")
                .append(StringUtils.escapeForJS(_expMap.get(LKP_ID_PARAM_NAME) == null ? Integer.toString(_lkpId) : _expMap.get(LKP_ID_PARAM_NAME).toString()))
                .append(_expMap.get(LKP_ID_PARAM_NAME) == null ? "" : "")
                .append(");")
             .toString();
    }

    /**
     * Return an HTML submit button.
     * @param bButton true if button, false if link
     * @return the javascript submit button
     */
    @Override
    public String getSubmit(boolean bButton) {
        // The onclick body must produce the same call as getJsSubmit, and the other two getSubmit
        // variants repeat it. Change all four together, or links and buttons will submit different
        // values.
        return UtilBean.getSubmitButtonJS(_imageMap, _alt, 
            new StringBuilder(
                    (_tabIdx == 32768) ? "" : "tabindex=" + _tabIdx + " ")
                .append(" oncontextmenu=\"")
                .append(getContextMenu() == null ? "" : "'" + getContextMenu() + "'")
                .append("\" onclick=\"")
                .append(getConfirm() == null ? "" : "if(!confirm('" + getConfirm() + "'))return false;")
                .append("return ").append(JS_FCT_NAME)
                    .append("(document.")
                    .append(FORM_NAME).append(",")
                    .append(_expMap.get(LKP_ID_PARAM_NAME) == null ? "" : "")
                    .append(StringUtils.escapeForJS(_expMap.get(LKP_ID_PARAM_NAME) == null ? Integer.toString(_lkpId) : _expMap.get(LKP_ID_PARAM_NAME).toString()))
                    .append(_expMap.get(LKP_ID_PARAM_NAME) == null ? "" : "")
                    .append(");\"")
             .toString(), bButton, _btnStr);
    }

    /**
     * Return an HTML submit as an image or a button based on boolean.
     * @param imgMap the image from the resource list to use for the
     *        image or button
     * @param bButton true if button, false if link
     * @return the image/link for showing as a button or a link which
     *         will submit the form
     */
    @Override
    public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton) {
        // Same markup as getSubmit(boolean), but the caller supplies the image instead of
        // _imageMap.
        return UtilBean.getSubmitButtonJS(imgMap, _alt, 
            new StringBuilder(
                    (_tabIdx == 32768) ? "" : "tabindex=" + _tabIdx + " ")
                .append(" oncontextmenu=\"")
                .append(getContextMenu() == null ? "" : "'" + getContextMenu() + "'")
                .append("\" onclick=\"")
                .append(getConfirm() == null ? "" : "if(!confirm('" + getConfirm() + "'))return false;")
                .append("return ").append(JS_FCT_NAME)
                    .append("(document.")
                    .append(FORM_NAME).append(",")
                    .append(_expMap.get(LKP_ID_PARAM_NAME) == null ? "" : "")
                    .append(StringUtils.escapeForJS(_expMap.get(LKP_ID_PARAM_NAME) == null ? Integer.toString(_lkpId) : _expMap.get(LKP_ID_PARAM_NAME).toString()))
                    .append(_expMap.get(LKP_ID_PARAM_NAME) == null ? "" : "")
                    .append(");\"")
             .toString(), bButton, _btnStr);
    }

    /**
     * Return an HTML submit button (as a link) with text.
     * @param text the text as the link
     * @return the javascript submit button as a link
     */
    @Override
    public String getSubmit(String text) {
        // Builds an anchor whose onclick returns the function's result, so the click handler
        // decides whether the empty href is followed. The link text passes through
        // preserveSpaceRuns.
        return new StringBuilder("<a")
            .append(" href=''")
            .append((_tabIdx == 32768) ? "" : "tabindex=" + _tabIdx + " ")
            .append(" oncontextmenu=\"")
            .append(getContextMenu() == null ? "" : "'" + getContextMenu() + "'")
            .append("\" onclick=\"")
            .append(getConfirm() == null ? "" : "if(!confirm('" + getConfirm() + "'))return false;")
            .append("return ").append(JS_FCT_NAME)
                .append("(document.")
                .append(FORM_NAME).append(",")
                .append(_expMap.get(LKP_ID_PARAM_NAME) == null ? "" : "")
                .append(StringUtils.escapeForJS(_expMap.get(LKP_ID_PARAM_NAME) == null ? Integer.toString(_lkpId) : _expMap.get(LKP_ID_PARAM_NAME).toString()))
                .append(_expMap.get(LKP_ID_PARAM_NAME) == null ? "" : "")
                .append(");\"")
            .append(">")
            .append(StringUtils.preserveSpaceRuns(text))
            .append("</a>").toString();
    }

    public static String getForm(BackLink bl) {
        // The form fields and the JS function's parameters are both built from this one-name
        // array. The single argument in the generated call relies on that array holding just
        // lkp_id.
        return WebAction.getForm(new String[] {LKP_ID_PARAM_NAME}, FORM_NAME, DOIT, ACTION, TARGET, bl);
    }
    
    public static String getForm(BackLink bl, String target) {
        // Same form as getForm(bl), but with the caller's target in place of TARGET.
        return WebAction.getForm(new String[] {LKP_ID_PARAM_NAME}, FORM_NAME, DOIT, ACTION, target, bl);
    }

    public static String getJSAction() {
        return WebAction.getJSAction(new String[] {LKP_ID_PARAM_NAME}, JS_FCT_NAME);
    }

    public static String getJSAction(boolean setUpBackLink) {
        return WebAction.getJSAction(new String[] {LKP_ID_PARAM_NAME}, JS_FCT_NAME, setUpBackLink);
    }

    /**
     * Return the Form and JS for this action.
     * @param bl the back link for this
     * @return the form and JS code for this action
     */
    public static String getFormAndJS(BackLink bl) {
        // Appends the JS function to the form from getForm(bl), so the form always uses the
        // default TARGET.
        return new StringBuilder(String.valueOf(getForm(bl))).append(
                getJSAction(new String[] {LKP_ID_PARAM_NAME}, JS_FCT_NAME)).toString();
    }

    /**
     * Return the Form and JS for this action.
     * @param bl the back link for this
     * @param jsSubmitFunction the name of the submit function for this action
     * @return the form and JS code for this action
     */
    public static String getFormAndJS(BackLink bl, String jsSubmitFunction) {
        // The caller names the submit function used inside the generated JS. The form part is
        // unchanged.
        return new StringBuilder(String.valueOf(getForm(bl))).append(
                getJSAction(new String[] {LKP_ID_PARAM_NAME}, JS_FCT_NAME, jsSubmitFunction)).toString();
    }

    /**
     * Return the Form and JS for this action.
     * @param bl the back link for this
     * @param setUpBackLink true if want to include the setUpBackLink
     * @return the form and JS code for this action
     */
    public static String getFormAndJS(BackLink bl, boolean setUpBackLink) {
        return new StringBuilder(String.valueOf(getForm(bl))).append(
                getJSAction(new String[] {LKP_ID_PARAM_NAME}, JS_FCT_NAME, setUpBackLink)).toString();
    }
}
