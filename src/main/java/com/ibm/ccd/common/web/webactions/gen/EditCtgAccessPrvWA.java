/*
 * Renders the button, link and script text that submit a catalog id, a role id and a role name
 * from a page, plus the form and JavaScript function that receive them. An instance gets its three
 * values from constructor arguments or from request parameters. Any value can be replaced by a
 * client-side expression stored in the inherited _expMap. Each getSubmit variant writes an onclick
 * that calls the function named JS_FCT_NAME with the form named FORM_NAME and the three values.
 * The static getForm, getJSAction and getFormAndJS methods emit that form and function under the
 * same names, so the page needs both halves.
 */
package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webactions.WebAction;

import javax.servlet.http.HttpServletRequest;

public class EditCtgAccessPrvWA extends WebAction {
    /**
     * The onclick text and the static form builders both use this name, so the form the submit
     * code looks up under document.<name> is the one getForm creates.
     */
    public static final String FORM_NAME = "editctgaccessprv_webaction_form";
    /**
     * Name of the generated client function; the getJSAction builders declare it and every onclick
     * calls it.
     */
    public static final String JS_FCT_NAME = "editctgaccessprv_webaction";
    /**
     * DOIT and ACTION are handed to WebAction.getForm by both getForm overloads.
     */
    public static String DOIT = "edit_access";
    public static int ACTION = 62;

	private static String ALT = "";
	private static String BUTTON_STRING = "null";
	/**
	 * Null target passed by the one-argument getForm; the two-argument overload takes a caller
	 * target instead.
	 */
	private static String TARGET = null;

    /**
     * These three names serve as request parameter names, _expMap keys and the field list given to
     * the form and function builders, in this same order.
     */
    private static final String CATALOGID_PARAM_NAME = "catalogid";
    private static final String ROLEID_PARAM_NAME = "roleid";
    private static final String ROLENAME_PARAM_NAME = "rolename";

    private int _catalogid;
    private int _roleid;
    private String _rolename;

    /**
     * Needs a current AustinContext, because the icon is fetched from it by image number.
     */
    public EditCtgAccessPrvWA(int catalogid, int roleid, String rolename) {

        _catalogid = catalogid;
        _roleid = roleid;
        _rolename = rolename;
        AustinContext theContext = AustinContext.getCurrentContext();
        setIcon(theContext.getImage(1586));
        // The alt text is read from the icon, so this must follow setIcon.
        setAlt(getIcon().getAlt());
    }
    public EditCtgAccessPrvWA(HttpServletRequest request) {

        // checkInt is given -1 as its default for the two ids, and the role name falls back to an
        // empty string.
        _catalogid = StringUtils.checkInt(request.getParameter(CATALOGID_PARAM_NAME), -1);
        _roleid = StringUtils.checkInt(request.getParameter(ROLEID_PARAM_NAME), -1);
        _rolename = StringUtils.checkString(request.getParameter(ROLENAME_PARAM_NAME), "");
        AustinContext theContext = AustinContext.getCurrentContext();
        setIcon(theContext.getImage(1586));
        setAlt(getIcon().getAlt());
    }

    public int getCatalogid() {
        return _catalogid;
    }

    public void setCatalogid(int catalogid) {
        _catalogid = catalogid;
    }

    /**
     * Stores an expression that every renderer prefers over the int field; the int setter does not
     * remove it, so once set it stays in force.
     */
    public void setCatalogid(Exp catalogid) {
        _expMap.put(CATALOGID_PARAM_NAME, catalogid);
    }

    public int getRoleid() {
        return _roleid;
    }

    public void setRoleid(int roleid) {
        _roleid = roleid;
    }

    public void setRoleid(Exp roleid) {
        _expMap.put(ROLEID_PARAM_NAME, roleid);
    }

    public String getRolename() {
        return _rolename;
    }

    public void setRolename(String rolename) {
        _rolename = rolename;
    }

    public void setRolename(Exp rolename) {
        _expMap.put(ROLENAME_PARAM_NAME, rolename);
    }

    /**
     * Only the script statement, with no attribute wrapper. With ids 5 and 7, role name Admin, no
     * confirm and no expressions, it yields return
     * editctgaccessprv_webaction(document.editctgaccessprv_webaction_form,5,7,'Admin'); assuming
     * the escapes leave plain letters and digits unchanged.
     */
    public String getJsSubmit() {
        StringBuffer buffer = new StringBuffer();
        // When a confirm message is set, the script stops and returns false unless the user
        // accepts the dialog.
        buffer.append(getConfirm()!=null?("if(!confirm('"+getConfirm()+"'))return false;"):"");
        buffer.append("return ").append(JS_FCT_NAME).append("(document.").append(FORM_NAME).append(",")
        
			.append(_expMap.get(CATALOGID_PARAM_NAME)==null?"":(_expMap.get(CATALOGID_PARAM_NAME)==null?"":""))
			.append(StringUtils.escapeForJS(_expMap.get(CATALOGID_PARAM_NAME)==null?
				String.valueOf(_catalogid):_expMap.get(CATALOGID_PARAM_NAME).toString()))
			.append(_expMap.get(CATALOGID_PARAM_NAME)==null?"":(_expMap.get(CATALOGID_PARAM_NAME)==null?"":""))
			.append(",")
		.append(_expMap.get(ROLEID_PARAM_NAME)==null?"":(_expMap.get(ROLEID_PARAM_NAME)==null?"":""))
			.append(StringUtils.escapeForJS(_expMap.get(ROLEID_PARAM_NAME)==null?
				String.valueOf(_roleid):_expMap.get(ROLEID_PARAM_NAME).toString()))
			.append(_expMap.get(ROLEID_PARAM_NAME)==null?"":(_expMap.get(ROLEID_PARAM_NAME)==null?"":""))
			.append(",")
		.append(_expMap.get(ROLENAME_PARAM_NAME)==null?"'":(_expMap.get(ROLENAME_PARAM_NAME)==null?"'":""))
			.append(StringUtils.escapeForJS(_expMap.get(ROLENAME_PARAM_NAME)==null?StringUtils.escapeForHTMLNoPreserve(_rolename):_expMap.get(ROLENAME_PARAM_NAME).toString()))
			.append(_expMap.get(ROLENAME_PARAM_NAME)==null?"'":(_expMap.get(ROLENAME_PARAM_NAME)==null?"'":""))
			.append(");");
        return buffer.toString();
    }

    @Override
    public String getSubmit(boolean bButton) {
        StringBuffer buffer = new StringBuffer();
       	// A _tabIdx of 32768 means no tabindex attribute is written; any other value is emitted as
       	// tabindex=<n>.
       	buffer
			.append(_tabIdx!=32768?("tabindex="+_tabIdx+" "):"")
			.append(" oncontextmenu=\"")
				.append(getContextMenu()!=null?("'"+getContextMenu()+"'"):"")
			.append("\" onclick=\"")
				.append(getConfirm()!=null?("if(!confirm('"+getConfirm()+"'))return false;"):"")
				.append("return ").append(JS_FCT_NAME).append("(document.").append(FORM_NAME).append(",")
				
            		.append(_expMap.get(CATALOGID_PARAM_NAME)==null?"":(_expMap.get(CATALOGID_PARAM_NAME)==null?"":""))
            		.append(StringUtils.escapeForJS(_expMap.get(CATALOGID_PARAM_NAME)==null?
				            		String.valueOf(_catalogid):_expMap.get(CATALOGID_PARAM_NAME).toString()))
            		.append(_expMap.get(CATALOGID_PARAM_NAME)==null?"":(_expMap.get(CATALOGID_PARAM_NAME)==null?"":""))
            		.append(",")
            	.append(_expMap.get(ROLEID_PARAM_NAME)==null?"":(_expMap.get(ROLEID_PARAM_NAME)==null?"":""))
            		.append(StringUtils.escapeForJS(_expMap.get(ROLEID_PARAM_NAME)==null?
				            		String.valueOf(_roleid):_expMap.get(ROLEID_PARAM_NAME).toString()))
            		.append(_expMap.get(ROLEID_PARAM_NAME)==null?"":(_expMap.get(ROLEID_PARAM_NAME)==null?"":""))
            		.append(",")
            	.append(_expMap.get(ROLENAME_PARAM_NAME)==null?"'":(_expMap.get(ROLENAME_PARAM_NAME)==null?"'":""))
            		.append(StringUtils.escapeForJS(_expMap.get(ROLENAME_PARAM_NAME)==null?
				            		StringUtils.escapeForHTMLNoPreserve(_rolename):_expMap.get(ROLENAME_PARAM_NAME).toString()))
            		.append(_expMap.get(ROLENAME_PARAM_NAME)==null?"'":(_expMap.get(ROLENAME_PARAM_NAME)==null?"'":""))
            		.append(");\"");
		// UtilBean turns the image map, alt text, attribute string and button string into the
		// final markup; bButton is passed through unchanged.
		return UtilBean.getSubmitButtonJS(_imageMap,_alt,buffer.toString(),bButton,_btnStr);
    }

    @Override
    public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton) {
        StringBuffer buffer = new StringBuffer();
        buffer
			.append(_tabIdx!=32768?("tabindex="+_tabIdx+" "):"")
			.append(" oncontextmenu=\"")
				.append(getContextMenu()!=null?("'"+getContextMenu()+"'"):"")
			.append("\" onclick=\"")
				.append(getConfirm()!=null?("if(!confirm('"+getConfirm()+"'))return false;"):"")
				.append("return ").append(JS_FCT_NAME).append("(document.").append(FORM_NAME).append(",")
				
            		.append(_expMap.get(CATALOGID_PARAM_NAME)==null?"":(_expMap.get(CATALOGID_PARAM_NAME)==null?"":""))
            		.append(StringUtils.escapeForJS(_expMap.get(CATALOGID_PARAM_NAME)==null?
				            		String.valueOf(_catalogid):_expMap.get(CATALOGID_PARAM_NAME).toString()))
            		.append(_expMap.get(CATALOGID_PARAM_NAME)==null?"":(_expMap.get(CATALOGID_PARAM_NAME)==null?"":""))
            		.append(",")
            	.append(_expMap.get(ROLEID_PARAM_NAME)==null?"":(_expMap.get(ROLEID_PARAM_NAME)==null?"":""))
            		.append(StringUtils.escapeForJS(_expMap.get(ROLEID_PARAM_NAME)==null?
				            		String.valueOf(_roleid):_expMap.get(ROLEID_PARAM_NAME).toString()))
            		.append(_expMap.get(ROLEID_PARAM_NAME)==null?"":(_expMap.get(ROLEID_PARAM_NAME)==null?"":""))
            		.append(",")
            	.append(_expMap.get(ROLENAME_PARAM_NAME)==null?"'":(_expMap.get(ROLENAME_PARAM_NAME)==null?"'":""))
            		.append(StringUtils.escapeForJS(_expMap.get(ROLENAME_PARAM_NAME)==null?
				            		StringUtils.escapeForHTMLNoPreserve(_rolename):_expMap.get(ROLENAME_PARAM_NAME).toString()))
            		.append(_expMap.get(ROLENAME_PARAM_NAME)==null?"'":(_expMap.get(ROLENAME_PARAM_NAME)==null?"'":""))
            		.append(");\"");
		return UtilBean.getSubmitButtonJS(imgMap,_alt,buffer.toString(),bButton,_btnStr);
    }

    @Override
    public String getSubmit(String text) {
        StringBuffer buffer = new StringBuffer();
        buffer
			.append("<a href=''")
			.append(_tabIdx!=32768?("tabindex="+_tabIdx+" "):"")
			.append(" oncontextmenu=\"")
				.append(getContextMenu()!=null?("'"+getContextMenu()+"'"):"")
			.append("\" onclick=\"")
				.append(getConfirm()!=null?("if(!confirm('"+getConfirm()+"'))return false;"):"")
				.append("return ").append(JS_FCT_NAME).append("(document.").append(FORM_NAME).append(",")
				
            		.append(_expMap.get(CATALOGID_PARAM_NAME)==null?"":(_expMap.get(CATALOGID_PARAM_NAME)==null?"":""))
            		.append(StringUtils.escapeForJS(_expMap.get(CATALOGID_PARAM_NAME)==null?
				            		String.valueOf(_catalogid):_expMap.get(CATALOGID_PARAM_NAME).toString()))
            		.append(_expMap.get(CATALOGID_PARAM_NAME)==null?"":(_expMap.get(CATALOGID_PARAM_NAME)==null?"":""))
            		.append(",")
            	.append(_expMap.get(ROLEID_PARAM_NAME)==null?"":(_expMap.get(ROLEID_PARAM_NAME)==null?"":""))
            		.append(StringUtils.escapeForJS(_expMap.get(ROLEID_PARAM_NAME)==null?
				            		String.valueOf(_roleid):_expMap.get(ROLEID_PARAM_NAME).toString()))
            		.append(_expMap.get(ROLEID_PARAM_NAME)==null?"":(_expMap.get(ROLEID_PARAM_NAME)==null?"":""))
            		.append(",")
            	.append(_expMap.get(ROLENAME_PARAM_NAME)==null?"'":(_expMap.get(ROLENAME_PARAM_NAME)==null?"'":""))
            		.append(StringUtils.escapeForJS(_expMap.get(ROLENAME_PARAM_NAME)==null?
				            		StringUtils.escapeForHTMLNoPreserve(_rolename):_expMap.get(ROLENAME_PARAM_NAME).toString()))
            		.append(_expMap.get(ROLENAME_PARAM_NAME)==null?"'":(_expMap.get(ROLENAME_PARAM_NAME)==null?"'":""))
            		.append(");\">").append(StringUtils.preserveSpaceRuns(text)).append("</a>");
		return buffer.toString();
    }

    /**
     * Emits the receiving form with the three fields, the DOIT and ACTION values and no target.
     */
    public static String getForm(BackLink bl) {
        return WebAction.getForm(new String[] {
			CATALOGID_PARAM_NAME, ROLEID_PARAM_NAME, ROLENAME_PARAM_NAME,
		}, FORM_NAME, DOIT, ACTION, TARGET, bl);
    }

    /**
     * Same form, sent to the given target.
     */
    public static String getForm(BackLink bl, String target) {
        return WebAction.getForm(new String[] {
			CATALOGID_PARAM_NAME, ROLEID_PARAM_NAME, ROLENAME_PARAM_NAME,
		}, FORM_NAME, DOIT, ACTION, target, bl);
    }

    /**
     * Emits the client function that takes the form and the three values, in the order the onclick
     * passes them.
     */
    public static String getJSAction() {
        return WebAction.getJSAction(new String[] {
			CATALOGID_PARAM_NAME, ROLEID_PARAM_NAME, ROLENAME_PARAM_NAME,
		}, JS_FCT_NAME);
    }
    
    /**
     * setUpBackLink is forwarded to the base builder unchanged.
     */
    public static String getJSAction(boolean setUpBackLink) {
        return WebAction.getJSAction(new String[] {
			CATALOGID_PARAM_NAME, ROLEID_PARAM_NAME, ROLENAME_PARAM_NAME,
		}, JS_FCT_NAME, setUpBackLink);
    }
    
    /**
     * Form and function are concatenated, so one call gives the page both parts the submit code
     * needs.
     */
    public static String getFormAndJS(BackLink bl) {
        return getForm(bl)+getJSAction(new String[] {
			CATALOGID_PARAM_NAME, ROLEID_PARAM_NAME, ROLENAME_PARAM_NAME,
		}, JS_FCT_NAME);
    }
    
    /**
     * jsSubmitFunction is forwarded to the inherited getJSAction overload.
     */
    public static String getFormAndJS(BackLink bl, String jsSubmitFunction) {
        return getForm(bl)+getJSAction(new String[] {
			CATALOGID_PARAM_NAME, ROLEID_PARAM_NAME, ROLENAME_PARAM_NAME,
		}, JS_FCT_NAME, jsSubmitFunction);
    }
    
    /**
     * Like the other combined builders, with the back-link flag forwarded.
     */
    public static String getFormAndJS(BackLink bl, boolean setUpBackLink) {
        return getForm(bl)+getJSAction(new String[] {
			CATALOGID_PARAM_NAME, ROLEID_PARAM_NAME, ROLENAME_PARAM_NAME,
		}, JS_FCT_NAME, setUpBackLink);
    }
}
