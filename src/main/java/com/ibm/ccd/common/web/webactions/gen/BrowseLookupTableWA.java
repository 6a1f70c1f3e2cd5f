/*
 * Builds the HTML and JavaScript for a web action that carries a catalog id and a version id. Each
 * value comes from the constructor (as an int or a request parameter) or from an Exp stored in
 * _expMap; when both exist, the Exp wins. Three instance methods render the same call,
 * JS_FCT_NAME(document.FORM_NAME, catalog, version): as bare script, inside a submit button's
 * onclick, and inside an anchor's onclick. The static methods emit the hidden form and the script
 * function that these calls refer to, built from the same constants, so the names must stay in
 * step.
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

public class BrowseLookupTableWA extends WebAction{
    /**
     * Every generated call names this form and this function, and getForm and getJSAction create
     * them from the same constants.
     */
    public static final String FORM_NAME = "browselookuptable_webaction_form";
    public static final String JS_FCT_NAME = "browselookuptable_webaction";
    public static String DOIT = "NOT_USED";
    /**
     * ACTION and DOIT are handed to WebAction.getForm when the form is built.
     */
    public static int ACTION = 143;
    private static String ALT = "Browse this Lookup Table";
    private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_BROWSELOOKUPTABLE";
    private static String BUTTON_STRING = "null";
    /**
     * The one-argument getForm passes this null target.
     */
    private static String TARGET = null;
    /**
     * These names serve as request parameter names, as keys in _expMap and as the field list for
     * the form and script; the array order matches the argument order in the generated calls.
     */
    private static final String CATALOG_ID_PARAM_NAME = "catalog_id";
	private static final String VERSION_ID_PARAM_NAME = "version_id";


    /**
     * These ints are used only when _expMap holds no Exp under the matching parameter name.
     */
    private int _catalogId;
    private int _versionId;



    /**
     * Sets the icon and the localized alt text from the current AustinContext, so a current
     * context must exist when this runs.
     */
    public BrowseLookupTableWA(int catalogId, int versionId){
        this._catalogId = catalogId;
        this._versionId = versionId;
        AustinContext context = AustinContext.getCurrentContext();
        setIcon(context.getImage(1598));
        setAlt(context.getMessage(ResourceList.getId(ALT_MSG_ID)));
    }

    public BrowseLookupTableWA(HttpServletRequest request){
        // A parameter that is missing or not an integer falls back to -1 through checkInt.
        this._catalogId = StringUtils.checkInt(request.getParameter(CATALOG_ID_PARAM_NAME), -1);
		this._versionId = StringUtils.checkInt(request.getParameter(VERSION_ID_PARAM_NAME), -1);
        AustinContext context = AustinContext.getCurrentContext();
        setIcon(context.getImage(1598));
        setAlt(context.getMessage(ResourceList.getId(ALT_MSG_ID)));
    }

public int getCatalogId(){
	return (this._catalogId);
}
public void setCatalogId(int catalogId){
	this._catalogId = catalogId;
}
/**
 * The Exp is stored under the parameter name and takes precedence over the int in all three
 * generators; the int setter does not remove it.
 */
public void setCatalogId(Exp catalogId){
	this._expMap.put(CATALOG_ID_PARAM_NAME, catalogId);
}
public int getVersionId(){
	return (this._versionId);
}
public void setVersionId(int versionId){
	this._versionId = versionId;
}
public void setVersionId(Exp versionId){
	this._expMap.put(VERSION_ID_PARAM_NAME, versionId);
}



    /*
        Generate the Javascript
    */
    public String getJsSubmit(){
        // Example: with no confirm text, catalogId 5, versionId 2 and no Exp, this returns "return
        // browselookuptable_webaction(document.browselookuptable_webaction_form,5,2);". Confirm
        // text adds an "if(!confirm(...))return false;" prefix.
        StringBuffer result = new StringBuffer();
        result.append((null == getConfirm() ? "" : "if(!confirm('" + getConfirm() + "'))return false;"))
            .append("return ")
	    	    .append(JS_FCT_NAME)
	    	    .append("(")
                .append("document.")
                .append(FORM_NAME)
                .append(",");
				
		// The argument is the Exp's toString() if one is set, otherwise the int, and is passed
		// through escapeForJS either way.
		result.append(_expMap.get(CATALOG_ID_PARAM_NAME)  == null ? "" : "")
			  .append(StringUtils.escapeForJS((_expMap.get(CATALOG_ID_PARAM_NAME)  == null) ? Integer.toString(_catalogId) : _expMap.get(CATALOG_ID_PARAM_NAME).toString()))
			  .append(_expMap.get(CATALOG_ID_PARAM_NAME)  == null ? "" : "")
			  .append(",");
		result.append(_expMap.get(VERSION_ID_PARAM_NAME)  == null ? "" : "")
			  .append(StringUtils.escapeForJS((_expMap.get(VERSION_ID_PARAM_NAME)  == null) ? Integer.toString(_versionId) : _expMap.get(VERSION_ID_PARAM_NAME).toString()))
			  .append(_expMap.get(VERSION_ID_PARAM_NAME)  == null ? "" : "");

	    // No comma follows the version argument because it is the last one.
	    result.append(");");
        return result.toString();
    }

    /*
        Generate the submit button
    */
    @Override
    public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton) {
        StringBuffer result = new StringBuffer();
        // When _tabIdx equals 32768, no tabindex attribute is emitted.
        result.append((_tabIdx == 32768) ? ""  : "tabindex=" + _tabIdx + " ")
            .append(" oncontextmenu=\""
                  + (null == getContextMenu() ? ""  : "'" + getContextMenu() + "'")
                  + "\"")
            .append(" onclick=\"")
            .append(null == getConfirm() ? ""  : "if(!confirm('" + getConfirm() + "'))return false;")
            .append("return ")
		    .append(JS_FCT_NAME)
		    .append("(")
            .append("document.")
            .append(FORM_NAME)
            .append(",");

        result.append(_expMap.get(CATALOG_ID_PARAM_NAME)  == null ? "" : "")
			  .append(StringUtils.escapeForJS((_expMap.get(CATALOG_ID_PARAM_NAME)  == null) ? Integer.toString(_catalogId) : _expMap.get(CATALOG_ID_PARAM_NAME).toString()))
			  .append(_expMap.get(CATALOG_ID_PARAM_NAME)  == null ? "" : "")
              .append(",");
        result.append(_expMap.get(VERSION_ID_PARAM_NAME)  == null ? "" : "")
			  .append(StringUtils.escapeForJS((_expMap.get(VERSION_ID_PARAM_NAME)  == null) ? Integer.toString(_versionId) : _expMap.get(VERSION_ID_PARAM_NAME).toString()))
			  .append(_expMap.get(VERSION_ID_PARAM_NAME)  == null ? "" : "");

        // Closes both the call and the onclick quote opened above; the attribute string then goes
        // to UtilBean.getSubmitButtonJS together with the alt text and button string.
        result.append(");" + "\"");

        return UtilBean.getSubmitButtonJS(imgMap, this._alt, result.toString(), bButton, this._btnStr);
    }
    @Override
    public String getSubmit(boolean bButton){
        // Uses the instance's own _imageMap.
        return getSubmit(_imageMap, bButton);
    }
    /*
        Generate the anchor tag
    */
    @Override
    public String getSubmit(String text){
        StringBuffer result = new StringBuffer();
        // Builds an anchor whose onclick returns the function's result; the visible text is run
        // through preserveSpaceRuns.
        result.append("<a href=''")
            .append((_tabIdx == 32768) ? ""  : "tabindex=" + _tabIdx + " ")
            .append(" oncontextmenu=\""
                  + (null == getContextMenu() ? ""  : "'" + getContextMenu() + "'")
                  + "\"")
            .append(" onclick=\"")
            .append(null == getConfirm() ? ""  : "if(!confirm('" + getConfirm() + "'))return false;")
            .append("return ")
		    .append(JS_FCT_NAME)
		    .append("(")
            .append("document.")
            .append(FORM_NAME)
            .append(",");


        result.append(_expMap.get(CATALOG_ID_PARAM_NAME)  == null ? "" : "")
			  .append(StringUtils.escapeForJS((_expMap.get(CATALOG_ID_PARAM_NAME)  == null) ? Integer.toString(_catalogId) : _expMap.get(CATALOG_ID_PARAM_NAME).toString()))
			  .append(_expMap.get(CATALOG_ID_PARAM_NAME)  == null ? "" : "")
              .append(",");
        result.append(_expMap.get(VERSION_ID_PARAM_NAME)  == null ? "" : "")
			  .append(StringUtils.escapeForJS((_expMap.get(VERSION_ID_PARAM_NAME)  == null) ? Integer.toString(_versionId) : _expMap.get(VERSION_ID_PARAM_NAME).toString()))
			  .append(_expMap.get(VERSION_ID_PARAM_NAME)  == null ? "" : "");


        result.append(");")
              .append("\">")
              .append(StringUtils.preserveSpaceRuns(text))
              .append("</a>");
        return result.toString();
    }


	/**
	* Generates the html form controls for this web action.
	* @param bl The BackLink specifying the return pointer for the usual user interaction.
	*/
    public static String getForm(BackLink bl){
    	// Uses TARGET, which is null.
    	return getForm(bl, TARGET);
    }

    public static String getForm(BackLink bl, String target){
        // Emits form controls for both parameter names under FORM_NAME, with DOIT and ACTION.
        return WebAction.getForm(new String[]{CATALOG_ID_PARAM_NAME, VERSION_ID_PARAM_NAME}, FORM_NAME, DOIT, ACTION, target, bl);
    }
    public static String getJSAction(){
        // Emits the script function that the generated onclick handlers call.
        return WebAction.getJSAction(new String[]{CATALOG_ID_PARAM_NAME, VERSION_ID_PARAM_NAME}, JS_FCT_NAME);
    }

    public static String getJSAction(boolean setUpBackLink){
        return WebAction.getJSAction(new String[]{CATALOG_ID_PARAM_NAME, VERSION_ID_PARAM_NAME}, JS_FCT_NAME, setUpBackLink);
    }
	public static String getFormAndJS(BackLink bl){
		// The form markup is placed before the script.
		return getForm(bl) + getJSAction();
	}

	public static String getFormAndJS(BackLink bl, String jsSubmitFunction){
		// Passes a caller-chosen submit function name to WebAction's script builder.
		return getForm(bl) + getJSAction(new String[]{CATALOG_ID_PARAM_NAME, VERSION_ID_PARAM_NAME}, JS_FCT_NAME, jsSubmitFunction);
	}

	public static String getFormAndJS(BackLink bl, boolean setUpBackLink){
		// Passes the setUpBackLink flag to WebAction's script builder.
		return getForm(bl) + getJSAction(new String[]{CATALOG_ID_PARAM_NAME, VERSION_ID_PARAM_NAME}, JS_FCT_NAME, setUpBackLink);
	}
}
