/*
 * Builds the HTML and JavaScript for a page action that submits one lookup table id through a
 * shared hidden form. An instance holds the id either as a plain int or as an Exp stored in the
 * inherited _expMap under lkp_id. Each submit builder emits a call to the JavaScript function
 * named by JS_FCT_NAME, passing the form and the id, and uses the Exp instead of the int when one
 * is set. The static methods render that form and function, which the page must include for the
 * generated handlers to work.
 */
package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webactions.WebAction;

public class EditLookupTableWA extends WebAction {
    public static final String FORM_NAME      = "editlookuptable_webaction_form";
    public static final String JS_FCT_NAME    = "editlookuptable_webaction";

    /**
     * DOIT and ACTION are public and not final, so reassigning either changes every form rendered
     * afterwards.
     */
    public static       String DOIT        = "edit";
    public static       int    ACTION      = 319;

    private static String ALT    = "Edit Lookup Table";
    private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_EDITLOOKUPTABLE";

    private static String BUTTON_STRING = "null";
    /**
     * A null TARGET is what getForm(bl) and every getFormAndJS overload pass; only getForm(bl,
     * target) supplies another target.
     */
    private static String TARGET = null;

    /**
     * This one name is used as the form field, the JavaScript argument list entry and the _expMap
     * key, so all three stay in step.
     */
    private static final String LKP_ID_PARAM_NAME = "lkp_id";

    private int  _lkpId;

    /**
     * Both constructors read the icon and alt text from AustinContext.getCurrentContext(), so they
     * need a current context when called.
     */
    public EditLookupTableWA(int lkp_id) {
         _lkpId =  lkp_id;
         AustinContext context = AustinContext.getCurrentContext();
         setIcon(context.getImage(1586));
         setAlt(context.getMessage(ResourceList.getId(ALT_MSG_ID)));
    }

    public EditLookupTableWA(javax.servlet.http.HttpServletRequest request) {
        // The id comes from the lkp_id request parameter after passing through
        // Checks.checkCatalogId.
        _lkpId = Checks.checkCatalogId(request.getParameter(LKP_ID_PARAM_NAME));
        AustinContext context = AustinContext.getCurrentContext();
        setIcon(context.getImage(1586));
        setAlt(context.getMessage(ResourceList.getId(ALT_MSG_ID)));
    }

    public int getLkpId(){
        return _lkpId;
    }

    public void setLkpId(int lkp_id){
       _lkpId = lkp_id;
    }

    /**
     * Leaves _lkpId untouched; once an Exp is stored, every submit builder emits the Exp's text
     * instead of the int.
     */
    public void setLkpId(Exp param){
        _expMap.put(LKP_ID_PARAM_NAME, param);
    }

    /**
     * With no confirm text and _lkpId 42, this yields return
     * editlookuptable_webaction(document.editlookuptable_webaction_form, followed by the
     * JS-escaped "42" and ");". A confirm text adds a prefix that returns false when the user
     * cancels.
     */
    public String getJsSubmit(){
         return
             (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") +
             "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," +
             (_expMap.get(LKP_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(LKP_ID_PARAM_NAME) == null ? "" + _lkpId : _expMap.get(LKP_ID_PARAM_NAME).toString()) +
             (_expMap.get(LKP_ID_PARAM_NAME) == null ? "" : "") + ");";
     }

    public String getSubmit(boolean bButton){
        // Wraps the same call in an onclick attribute. tabindex is written only when _tabIdx is
        // not 32768, and oncontextmenu is left empty when there is no context menu.
        return UtilBean.getSubmitButtonJS(_imageMap, _alt,
          ((_tabIdx != 32768) ? "tabindex=" + _tabIdx + " " : "") + " oncontextmenu=\"" + ((getContextMenu() != null) ? "'" + getContextMenu() + "'" : "") + "\" onclick=\"" +
                (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") +
                "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," +
                (_expMap.get(LKP_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(LKP_ID_PARAM_NAME) == null ? "" + _lkpId : _expMap.get(LKP_ID_PARAM_NAME).toString()) +
                (_expMap.get(LKP_ID_PARAM_NAME) == null ? "" : "") + ");\"",
        bButton, _btnStr);
    }

    /**
     * Identical to the overload above except that the caller's image map replaces _imageMap.
     */
    public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton){
        return UtilBean.getSubmitButtonJS(imgMap, _alt,
          ((_tabIdx != 32768) ? "tabindex=" + _tabIdx + " " : "") + " oncontextmenu=\"" + ((getContextMenu() != null) ? "'" + getContextMenu() + "'" : "") + "\" onclick=\"" +
                (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") +
                "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," +
                (_expMap.get(LKP_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(LKP_ID_PARAM_NAME) == null ? "" + _lkpId : _expMap.get(LKP_ID_PARAM_NAME).toString()) +
                (_expMap.get(LKP_ID_PARAM_NAME) == null ? "" : "") + ");\"",
        bButton, _btnStr);
    }

    /**
     * Returns a text link instead of a button; onclick returns the JavaScript function's result,
     * and the link text goes through preserveSpaceRuns.
     */
    public String getSubmit(String text){
        return "<a href=''" +
          ((_tabIdx != 32768) ? "tabindex=" + _tabIdx + " " : "") + " oncontextmenu=\"" + ((getContextMenu() != null) ? "'" + getContextMenu() + "'" : "") + "\" onclick=\"" +
                (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") +
                "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," +
                (_expMap.get(LKP_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(_expMap.get(LKP_ID_PARAM_NAME) == null ? "" + _lkpId : _expMap.get(LKP_ID_PARAM_NAME).toString()) +
                (_expMap.get(LKP_ID_PARAM_NAME) == null ? "" : "") + ");\">" +
              StringUtils.preserveSpaceRuns(text) + "</a>";
    }

    public static String getForm(BackLink bl){
        return getForm(new String[]{LKP_ID_PARAM_NAME},  FORM_NAME, DOIT, ACTION, TARGET, bl);
    }

    public static String getForm(BackLink bl, String target){
        return getForm(new String[]{LKP_ID_PARAM_NAME}, FORM_NAME, DOIT, ACTION, target, bl);
    }

    public static String getJSAction(){
        return getJSAction(new String[]{LKP_ID_PARAM_NAME}, JS_FCT_NAME);
    }

    public static String getJSAction(boolean setUpBackLink){
        return getJSAction(new String[]{LKP_ID_PARAM_NAME}, JS_FCT_NAME, setUpBackLink);
    }

    /**
     * The form comes first, followed by the JavaScript function that submits it.
     */
    public static String getFormAndJS(BackLink bl){
        return getForm(bl) + getJSAction(new String[]{LKP_ID_PARAM_NAME}, JS_FCT_NAME);
    }

    /**
     * jsSubmitFunction is passed through to the inherited getJSAction unchanged.
     */
    public static String getFormAndJS(BackLink bl, String jsSubmitFunction){
        return getForm(bl) + getJSAction(new String[]{LKP_ID_PARAM_NAME}, JS_FCT_NAME, jsSubmitFunction);
    }

    public static String getFormAndJS(BackLink bl, boolean setUpBackLink){
        return getForm(bl) + getJSAction(new String[]{LKP_ID_PARAM_NAME}, JS_FCT_NAME, setUpBackLink);
    }
}
