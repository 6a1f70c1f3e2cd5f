/*
 * Generates the HTML form, the JavaScript function and the clickable button or link markup that
 * submit a category tree id, category id, version id and active tab index to the "view_category"
 * action. An instance is built either from explicit ints or by reading the same four values from a
 * request. Each of the four values can be replaced by an Exp held in the inherited _expMap, and
 * the generated call then uses that expression's text instead of the number. The onclick code
 * calls the function named by JS_FCT_NAME with the form named by FORM_NAME, so a page needs the
 * output of getForm and getJSAction (or getFormAndJS) for these calls to work.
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

import javax.servlet.http.HttpServletRequest;

public class EditCategoryWA
    extends WebAction
{
    /**
     * The onclick code built by the getSubmit methods and getJsSubmit refers to the form and
     * function by these two names, and getForm and getJSAction are passed the same constants, so
     * both sides stay matched.
     */
    public static final String FORM_NAME = "editcategory_webaction_form";
    public static final String JS_FCT_NAME = "editcategory_webaction";
    public static String DOIT = "view_category";
    /**
     * DOIT and ACTION are handed together to WebAction.getForm as the action the form submits to.
     */
    public static int ACTION = 114;
    private static String ALT = "Edit this Category";
    private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_EDITCATEGORY";
    private static String BUTTON_STRING = "null";
    private static String TARGET = null;        

    /**
     * Each name is used three ways: as the request parameter read by the request constructor, as
     * the _expMap key checked during generation, and as a field name passed to getForm and
     * getJSAction, always in the order ctr, category, version, tab.
     */
    private static final String CTR_ID_PARAM_NAME = "ctr_id";
    private static final String CATEGORY_ID_PARAM_NAME = "category_id";
    private static final String VERSION_ID_PARAM_NAME = "version_id";
    private static final String ACTIVE_TAB_PARAM_NAME = "active_tab";
    /**
     * These ints are the values written into each generated call whenever no Exp is registered
     * under the matching parameter name.
     */
    private int _ctrId;
    private int _categoryId;
    private int _versionId;
    private int _activeTab;
    
    /**
     * Stores the four values as given, with no validation, and then sets the icon and the
     * localized alt text the same way as the request constructor.
     */
    public EditCategoryWA(final int ctrId, final int categoryId, final int versionId, final int activeTab)
    {
        _ctrId = ctrId;
        _categoryId = categoryId;
        _versionId = versionId;
        _activeTab = activeTab;
        
        // The current context supplies both the image and the message lookup, so a context must be
        // active on this thread when either constructor runs.
        AustinContext context = AustinContext.getCurrentContext();
        setIcon(context.getImage(1586));
        setAlt(context.getMessage(ResourceList.getId(ALT_MSG_ID)));
    }

    /**
     * Reads the four values from request parameters; the first three go through Checks, while the
     * tab index uses -1 as the fallback value for StringUtils.checkInt.
     */
    public EditCategoryWA(final HttpServletRequest request)
    {
        _ctrId = Checks.checkCategoryTreeId(request.getParameter(CTR_ID_PARAM_NAME));
        _categoryId = Checks.checkCategoryId(request.getParameter(CATEGORY_ID_PARAM_NAME));
        _versionId = Checks.checkVersionId(request.getParameter(VERSION_ID_PARAM_NAME));
        _activeTab = StringUtils.checkInt(request.getParameter(ACTIVE_TAB_PARAM_NAME), -1);
        
        AustinContext context = AustinContext.getCurrentContext();
        setIcon(context.getImage(1586));
        setAlt(context.getMessage(ResourceList.getId(ALT_MSG_ID)));
    }
    
    //<editor-fold desc="Getters and Setters">
    public int getCtrId()
    {
        return _ctrId;
    }

    public void setCtrId(final int ctrId)
    {
        _ctrId = ctrId;
    }

    /**
     * Registers an expression that takes precedence over the int field during generation; calling
     * setCtrId(int) afterwards changes the field but leaves the expression in _expMap, so the
     * expression is still emitted.
     */
    public void setCtrId(final Exp ctrId)
    {
        _expMap.put(CTR_ID_PARAM_NAME, ctrId);
    }

    public int getCategoryId()
    {
        return _categoryId;
    }

    public void setCategoryId(final int categoryId)
    {
        _categoryId = categoryId;
    }

    /**
     * As with the tree id, this Exp overrides the int field in every generated call for as long as
     * it stays in _expMap.
     */
    public void setCategoryId(final Exp categoryId)
    {
        _expMap.put(CATEGORY_ID_PARAM_NAME, categoryId);
    }

    public int getVersionId()
    {
        return _versionId;
    }

    public void setVersionId(final int versionId)
    {
        _versionId = versionId;
    }

    /**
     * As with the tree id, this Exp overrides the int field in every generated call for as long as
     * it stays in _expMap.
     */
    public void setVersionId(final Exp versionId)
    {
        _expMap.put(VERSION_ID_PARAM_NAME, versionId);
    }

    //<editor-fold desc="activeTab">
    public int getActiveTab()
    {
        return _activeTab;
    }

    public void setActiveTab(int activeTab)
    {
        _activeTab = activeTab;
    }

    /**
     * As with the tree id, this Exp overrides the int field in every generated call for as long as
     * it stays in _expMap.
     */
    public void setActiveTab(final Exp activeTab)
    {
        _expMap.put(ACTIVE_TAB_PARAM_NAME, activeTab);
    }
    //</editor-fold>


    //</editor-fold>
    
    //<editor-fold desc="generation">
    public String getJsSubmit() { return new StringBuilder
        ( (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") )
        .append("return ").append( JS_FCT_NAME )
        .append("(document.").append( FORM_NAME ).append(",")
        .append( (_expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "" ) )
        .append( StringUtils.escapeForJS(_expMap.get(CTR_ID_PARAM_NAME) == null ? ""+ _ctrId : _expMap.get(CTR_ID_PARAM_NAME).toString() ) )
        .append( (_expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "" ) ).append(",")
        .append( (_expMap.get(CATEGORY_ID_PARAM_NAME) == null ? "" : "" ) )
        .append( StringUtils.escapeForJS(_expMap.get(CATEGORY_ID_PARAM_NAME) == null ? ""+ _categoryId : _expMap.get(CATEGORY_ID_PARAM_NAME).toString() ) )
        .append( (_expMap.get(CATEGORY_ID_PARAM_NAME) == null ? "" : "" ) ).append(",")
        .append( (_expMap.get(VERSION_ID_PARAM_NAME) == null ? "" : "" ) )
        .append( StringUtils.escapeForJS(_expMap.get(VERSION_ID_PARAM_NAME) == null ? ""+ _versionId : _expMap.get(VERSION_ID_PARAM_NAME).toString() ) )
        .append( (_expMap.get(VERSION_ID_PARAM_NAME) == null ? "" : "" ) ).append(",")
        .append( (_expMap.get(ACTIVE_TAB_PARAM_NAME) == null ? "" : "" ) )
        .append( StringUtils.escapeForJS(_expMap.get(ACTIVE_TAB_PARAM_NAME) == null ? ""+ _activeTab : _expMap.get(ACTIVE_TAB_PARAM_NAME).toString() ) )
        .append( (_expMap.get(ACTIVE_TAB_PARAM_NAME) == null ? "" : "" ) )
        .append(");").toString(); }

    // a tab index of 32768 means no tabindex attribute is written
    @Override
    public String getSubmit(final boolean bButton) { return UtilBean.getSubmitButtonJS(_imageMap, _alt,
        new StringBuilder()
            .append( _tabIdx != 32768 ? "tabindex="+ _tabIdx +" " : "")
            .append(" oncontextmenu=\"").append( getContextMenu() != null ? "'"+ getContextMenu() +"'" : "" ).append("\"")
            .append(" onclick=")
            .append( "\"" ).append( getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "" )
            .append("return ").append( JS_FCT_NAME )
            .append("(document.").append( FORM_NAME ).append(",")
            .append( (_expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "" ) )
            .append( StringUtils.escapeForJS(_expMap.get(CTR_ID_PARAM_NAME) == null ? ""+ _ctrId : _expMap.get(CTR_ID_PARAM_NAME).toString() ) )
            .append( (_expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "" ) ).append(",")
            .append( (_expMap.get(CATEGORY_ID_PARAM_NAME) == null ? "" : "" ) )
            .append( StringUtils.escapeForJS(_expMap.get(CATEGORY_ID_PARAM_NAME) == null ? ""+ _categoryId : _expMap.get(CATEGORY_ID_PARAM_NAME).toString() ) )
            .append( (_expMap.get(CATEGORY_ID_PARAM_NAME) == null ? "" : "" ) ).append(",")
            .append( (_expMap.get(VERSION_ID_PARAM_NAME) == null ? "" : "" ) )
            .append( StringUtils.escapeForJS(_expMap.get(VERSION_ID_PARAM_NAME) == null ? ""+ _versionId : _expMap.get(VERSION_ID_PARAM_NAME).toString() ) )
            .append( (_expMap.get(VERSION_ID_PARAM_NAME) == null ? "" : "" ) ).append(",")
            .append( (_expMap.get(ACTIVE_TAB_PARAM_NAME) == null ? "" : "" ) )
            .append( StringUtils.escapeForJS(_expMap.get(ACTIVE_TAB_PARAM_NAME) == null ? ""+ _activeTab : _expMap.get(ACTIVE_TAB_PARAM_NAME).toString() ) )
            .append( (_expMap.get(ACTIVE_TAB_PARAM_NAME) == null ? "" : "" ) ).append(");")
            .append( "\"" )
            .toString(), bButton, _btnStr ); }
    
    /**
     * Builds the same onclick as the other button overload but takes the image map from the caller
     * instead of _imageMap; for example, with no confirm, no Exp and ids 5, 12, 3 and -1, the
     * onclick body is "return
     * editcategory_webaction(document.editcategory_webaction_form,5,12,3,-1);".
     */
    @Override
    public String getSubmit(MessageBundle.ImageMapLink imgMap, final boolean bButton)
    {
        // The confirm prefix returns false when the user cancels, so the function is not called;
        // otherwise the function's own return value becomes the handler's result.
        return UtilBean.getSubmitButtonJS(imgMap, _alt,
        new StringBuilder()
          .append( _tabIdx != 32768 ? "tabindex="+ _tabIdx +" " : "")
          .append(" oncontextmenu=\"").append( getContextMenu() != null ? "'"+ getContextMenu() +"'" : "" ).append("\"")
          .append(" onclick=")
          .append( "\"" ).append( getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "" )
          .append("return ").append( JS_FCT_NAME )
          .append("(document.").append( FORM_NAME ).append(",")
          .append( (_expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "" ) )
          .append( StringUtils.escapeForJS(_expMap.get(CTR_ID_PARAM_NAME) == null ? ""+ _ctrId : _expMap.get(CTR_ID_PARAM_NAME).toString() ) )
          .append( (_expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "" ) ).append(",")
          .append( (_expMap.get(CATEGORY_ID_PARAM_NAME) == null ? "" : "" ) )
          .append( StringUtils.escapeForJS(_expMap.get(CATEGORY_ID_PARAM_NAME) == null ? ""+ _categoryId : _expMap.get(CATEGORY_ID_PARAM_NAME).toString() ) )
          .append( (_expMap.get(CATEGORY_ID_PARAM_NAME) == null ? "" : "" ) ).append(",")
          .append( (_expMap.get(VERSION_ID_PARAM_NAME) == null ? "" : "" ) )
          .append( StringUtils.escapeForJS(_expMap.get(VERSION_ID_PARAM_NAME) == null ? ""+ _versionId : _expMap.get(VERSION_ID_PARAM_NAME).toString() ) )
          .append( (_expMap.get(VERSION_ID_PARAM_NAME) == null ? "" : "" ) ).append(",")
          .append( (_expMap.get(ACTIVE_TAB_PARAM_NAME) == null ? "" : "" ) )
          .append( StringUtils.escapeForJS(_expMap.get(ACTIVE_TAB_PARAM_NAME) == null ? ""+ _activeTab : _expMap.get(ACTIVE_TAB_PARAM_NAME).toString() ) )
          .append( (_expMap.get(ACTIVE_TAB_PARAM_NAME) == null ? "" : "" ) ).append(");")
          .append( "\"" )
          .toString(), bButton, _btnStr);
    }
    
    /**
     * Produces a text link rather than a button: an anchor with an empty href whose onclick runs
     * the optional confirm and then the same four-argument call, with the link text passed through
     * StringUtils.preserveSpaceRuns.
     */
    @Override
    public String getSubmit(final String text)
    {
        // Each argument is either the int field or the registered Exp's toString, run through
        // StringUtils.escapeForJS before it is placed in the call.
        return new StringBuilder("<a href=''")
        .append( _tabIdx != 32768 ? "tabindex="+ _tabIdx +" " : "")
        .append(" oncontextmenu=\"").append( getContextMenu() != null ? "'"+ getContextMenu() +"'" : "" ).append("\"")
        .append(" onclick=")
        .append( "\"" ).append( getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "" )
        .append("return ").append( JS_FCT_NAME )
        .append("(document.").append( FORM_NAME ).append(",")
        .append( (_expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "" ) )
        .append( StringUtils.escapeForJS(_expMap.get(CTR_ID_PARAM_NAME) == null ? ""+ _ctrId : _expMap.get(CTR_ID_PARAM_NAME).toString() ) )
        .append( (_expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "" ) ).append(",")
        .append( (_expMap.get(CATEGORY_ID_PARAM_NAME) == null ? "" : "" ) )
        .append( StringUtils.escapeForJS(_expMap.get(CATEGORY_ID_PARAM_NAME) == null ? ""+ _categoryId : _expMap.get(CATEGORY_ID_PARAM_NAME).toString() ) )
        .append( (_expMap.get(CATEGORY_ID_PARAM_NAME) == null ? "" : "" ) ).append(",")
        .append( (_expMap.get(VERSION_ID_PARAM_NAME) == null ? "" : "" ) )
        .append( StringUtils.escapeForJS(_expMap.get(VERSION_ID_PARAM_NAME) == null ? ""+ _versionId : _expMap.get(VERSION_ID_PARAM_NAME).toString() ) )
        .append( (_expMap.get(VERSION_ID_PARAM_NAME) == null ? "" : "" ) ).append(",")
        .append( (_expMap.get(ACTIVE_TAB_PARAM_NAME) == null ? "" : "" ) )
        .append( StringUtils.escapeForJS(_expMap.get(ACTIVE_TAB_PARAM_NAME) == null ? ""+ _activeTab : _expMap.get(ACTIVE_TAB_PARAM_NAME).toString() ) )
        .append( (_expMap.get(ACTIVE_TAB_PARAM_NAME) == null ? "" : "" ) ).append(")")
        .append( ";\">")
        .append( StringUtils.preserveSpaceRuns(text) )
        .append( "</a>" )
        .toString();
    }

    /**
     * Emits the form with the four field names, using the class's static TARGET, which this class
     * sets to null.
     */
    public static String getForm(BackLink bl) { return WebAction.getForm( new String[] {
        CTR_ID_PARAM_NAME,
        CATEGORY_ID_PARAM_NAME,
        VERSION_ID_PARAM_NAME,
        ACTIVE_TAB_PARAM_NAME
    }, FORM_NAME, DOIT, ACTION, TARGET, bl); }
    /**
     * Same form as the single-argument version, except that the caller's target replaces TARGET.
     */
    public static String getForm(BackLink bl, String target) { return WebAction.getForm( new String[] {
        CTR_ID_PARAM_NAME,
        CATEGORY_ID_PARAM_NAME,
        VERSION_ID_PARAM_NAME,
        ACTIVE_TAB_PARAM_NAME
    }, FORM_NAME, DOIT, ACTION, target, bl); }

    /**
     * Emits the definition of the JavaScript function that the onclick code calls, with the four
     * field names in the same order as the generated arguments.
     */
    public static String getJSAction() { return WebAction.getJSAction(
        new String[]{ CTR_ID_PARAM_NAME, CATEGORY_ID_PARAM_NAME, VERSION_ID_PARAM_NAME, ACTIVE_TAB_PARAM_NAME }, JS_FCT_NAME); }
    /**
     * Same function definition, with setUpBackLink passed on to WebAction.getJSAction.
     */
    public static String getJSAction(boolean setUpBackLink) { return WebAction.getJSAction(
        new String[]{ CTR_ID_PARAM_NAME, CATEGORY_ID_PARAM_NAME, VERSION_ID_PARAM_NAME, ACTIVE_TAB_PARAM_NAME }, JS_FCT_NAME, setUpBackLink); }
    
    
    /**
     * Concatenates the form from getForm(bl) with a function definition.
     */
    public static String getFormAndJS(BackLink bl) {
        // The call with a name array and function name resolves to the inherited getJSAction
        // overload, not the no-argument one declared in this class.
        return getForm(bl) + getJSAction(new String[]{ CTR_ID_PARAM_NAME, CATEGORY_ID_PARAM_NAME, VERSION_ID_PARAM_NAME, ACTIVE_TAB_PARAM_NAME }, JS_FCT_NAME);
    }
    
    /**
     * Like getFormAndJS(bl), but also passes jsSubmitFunction on to the inherited getJSAction as a
     * third argument.
     */
    public static String getFormAndJS(BackLink bl, String jsSubmitFunction) {
        return getForm(bl) + getJSAction(new String[]{ CTR_ID_PARAM_NAME, CATEGORY_ID_PARAM_NAME, VERSION_ID_PARAM_NAME, ACTIVE_TAB_PARAM_NAME }, JS_FCT_NAME, jsSubmitFunction);
    }
    
    /**
     * Like getFormAndJS(bl), but also passes setUpBackLink on to the inherited getJSAction.
     */
    public static String getFormAndJS(BackLink bl, boolean setUpBackLink) {
        return getForm(bl) + getJSAction(new String[]{ CTR_ID_PARAM_NAME, CATEGORY_ID_PARAM_NAME, VERSION_ID_PARAM_NAME, ACTIVE_TAB_PARAM_NAME }, JS_FCT_NAME, setUpBackLink);
    }
    //</editor-fold>
}
