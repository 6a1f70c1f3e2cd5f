/*
 * Builds the HTML and JavaScript for an add-item action carrying three integer ids: catalog,
 * category tree and selected category. The ids come from constructor arguments or from request
 * parameters passed through Checks. Any id can instead be given as an Exp stored in the inherited
 * _expMap under its parameter name, and rendering then uses the Exp's text in place of the int.
 * Every rendered call invokes additem_webaction on document.additem_webaction_form, so the page
 * also needs the static getForm and getJSAction output (or getFormAndJS) for a click to do
 * anything.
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

public class AddItemWA extends WebAction {

  /**
   * Used both as the document.<name> reference in every generated call and as the form name passed
   * to getForm, so the rendered call and the emitted form always agree.
   */
  public static final String FORM_NAME = "additem_webaction_form";
  public static final String JS_FCT_NAME = "additem_webaction";

  /**
   * DOIT and ACTION are public and not final, and they are read on each getForm call, so
   * reassigning them changes every form rendered afterwards.
   */
  public static String DOIT = "add_item";
  public static int ACTION = 128;
  private static String ALT = "Add Item";
  private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_ADDITEM";
  private static String BUTTON_STRING = "null";
  /**
   * Default target passed by the one-argument getForm; getForm(bl, target) replaces it.
   */
  private static String TARGET = null;

  /**
   * Each name is the key looked up in _expMap and also a field name in the emitted form and JS
   * function, in the order catalog, tree, selected category.
   */
  private static final String CATALOG_ID_PARAM_NAME = "catalog_id";
  private static final String CTR_ID_PARAM_NAME = "ctr_id";
  private static final String SELECTED_CATEGORY_PARAM_NAME = "selected_category";

  private int _catalogId;
  private int _ctrId;
  private int _selectedCategory;

  /**
   * Stores the ids as given, then takes icon and alt text from the current AustinContext, so a
   * context must be active when constructing.
   */
  public AddItemWA(int catalogId, int ctrId, int selectedCategory) {
    _catalogId = catalogId;
    _ctrId = ctrId;
    _selectedCategory = selectedCategory;

    AustinContext ctx = AustinContext.getCurrentContext();
    setIcon(ctx.getMap(7878));
    setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
  }

  /**
   * Reads each id from its request parameter through the matching Checks method, then sets icon
   * and alt the same way as the int constructor.
   */
  public AddItemWA(HttpServletRequest request) {
    _catalogId = Checks.checkCatalogId(request.getParameter(CATALOG_ID_PARAM_NAME));
    _ctrId = Checks.checkCategoryTreeId(request.getParameter(CTR_ID_PARAM_NAME));
    _selectedCategory = Checks.checkItemId(request.getParameter(SELECTED_CATEGORY_PARAM_NAME));

    AustinContext ctx = AustinContext.getCurrentContext();
    setIcon(ctx.getMap(7878));
    setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
  }

  public int getCatalogId() {
    return _catalogId;
  }

  public void setCatalogId(int catalogId) {
    _catalogId = catalogId;
  }

  /**
   * Puts the expression in _expMap without touching _catalogId, so getCatalogId still returns the
   * int while rendering uses the expression's toString.
   */
  public void setCatalogId(Exp catalogId) {
    _expMap.put(CATALOG_ID_PARAM_NAME, catalogId);
  }

  public int getCtrId() {
    return _ctrId;
  }

  public void setCtrId(int ctrId) {
    _ctrId = ctrId;
  }

  /**
   * Same override rule as setCatalogId(Exp): _ctrId is left unchanged and the Exp wins in rendered
   * output.
   */
  public void setCtrId(Exp ctrId) {
    _expMap.put(CTR_ID_PARAM_NAME, ctrId);
  }

  public int getSelectedCategory() {
    return _selectedCategory;
  }

  public void setSelectedCategory(int selectedCategory) {
    _selectedCategory = selectedCategory;
  }

  /**
   * Same override rule: getSelectedCategory keeps returning the int, but rendered calls use the
   * Exp text.
   */
  public void setSelectedCategory(Exp selectedCategory) {
    _expMap.put(SELECTED_CATEGORY_PARAM_NAME, selectedCategory);
  }

  /**
   * With ids 5, 2 and 9, no Exp overrides and no confirm text, this yields "return
   * additem_webaction(document.additem_webaction_form,5,2,9);". With a confirm message,
   * "if(!confirm('msg'))return false;" comes first, so cancelling the dialog stops the call. Every
   * argument is passed through escapeForJS.
   */
  public String getJsSubmit() {
    return
            (getConfirm() != null ? "if(!confirm('"+getConfirm()+"'))return false;" : "")
                    + "return "+JS_FCT_NAME+"(document."+FORM_NAME
                    +","+(_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" : "")
                    +StringUtils.escapeForJS(_expMap.get(CATALOG_ID_PARAM_NAME) == null ? Integer.toString(_catalogId) : _expMap.get(CATALOG_ID_PARAM_NAME).toString())
                    +(_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" : "")+","+(_expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "")
                    +StringUtils.escapeForJS(_expMap.get(CTR_ID_PARAM_NAME) == null ? Integer.toString(_ctrId) : _expMap.get(CTR_ID_PARAM_NAME).toString())
                    +(_expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "")+","+(_expMap.get(SELECTED_CATEGORY_PARAM_NAME) == null ? "" : "")
                    +StringUtils.escapeForJS(_expMap.get(SELECTED_CATEGORY_PARAM_NAME) == null ? Integer.toString(_selectedCategory) : _expMap.get(SELECTED_CATEGORY_PARAM_NAME).toString())
                    +(_expMap.get(SELECTED_CATEGORY_PARAM_NAME) == null ? "" : "")+");"
            ;
  }

  /**
   * Wraps the same call as getJsSubmit in an onclick attribute and hands it, with this action's
   * _imageMap, _alt and _btnStr, to UtilBean.getSubmitButtonJS.
   */
  @Override
  public String getSubmit(boolean bButton) {
    // The tabindex attribute is added only when _tabIdx is not 32768. A non-null context menu is
    // written in single quotes inside oncontextmenu, otherwise the attribute is empty.
    return UtilBean.getSubmitButtonJS(_imageMap,
      _alt,
      (_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "")
      +" oncontextmenu=\""+(getContextMenu() != null ? "'"+getContextMenu()+"'" : "")+"\""
      +" onclick=\""+(getConfirm() != null ? "if(!confirm('"+getConfirm()+"'))return false;" : "")
        + "return "+JS_FCT_NAME+"(document."+FORM_NAME
        +","+(_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" : "")
        +StringUtils.escapeForJS(_expMap.get(CATALOG_ID_PARAM_NAME) == null ? Integer.toString(_catalogId) : _expMap.get(CATALOG_ID_PARAM_NAME).toString())
        +(_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" : "")+","+(_expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "")
        +StringUtils.escapeForJS(_expMap.get(CTR_ID_PARAM_NAME) == null ? Integer.toString(_ctrId) : _expMap.get(CTR_ID_PARAM_NAME).toString())
        +(_expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "")+","+(_expMap.get(SELECTED_CATEGORY_PARAM_NAME) == null ? "" : "")
        +StringUtils.escapeForJS(_expMap.get(SELECTED_CATEGORY_PARAM_NAME) == null ? Integer.toString(_selectedCategory) : _expMap.get(SELECTED_CATEGORY_PARAM_NAME).toString())
        +(_expMap.get(SELECTED_CATEGORY_PARAM_NAME) == null ? "" : "")+");"+"\"",
      bButton,
      _btnStr);
  }

  /**
   * Same markup as getSubmit(boolean), but it uses the caller's image map instead of this action's
   * _imageMap.
   */
  @Override
  public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton) {
    return UtilBean.getSubmitButtonJS(imgMap, _alt,
            (_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "")
            +" oncontextmenu=\""+(getContextMenu() != null ? "'"+getContextMenu()+"'" : "")+"\""
            +" onclick=\""+(getConfirm() != null ? "if(!confirm('"+getConfirm()+"'))return false;" : "")
              + "return "+JS_FCT_NAME+"(document."+FORM_NAME
              +","+(_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" : "")
              +StringUtils.escapeForJS(_expMap.get(CATALOG_ID_PARAM_NAME) == null ? Integer.toString(_catalogId) : _expMap.get(CATALOG_ID_PARAM_NAME).toString())
              +(_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" : "")+","+(_expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "")
              +StringUtils.escapeForJS(_expMap.get(CTR_ID_PARAM_NAME) == null ? Integer.toString(_ctrId) : _expMap.get(CTR_ID_PARAM_NAME).toString())
              +(_expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "")+","+(_expMap.get(SELECTED_CATEGORY_PARAM_NAME) == null ? "" : "")
              +StringUtils.escapeForJS(_expMap.get(SELECTED_CATEGORY_PARAM_NAME) == null ? Integer.toString(_selectedCategory) : _expMap.get(SELECTED_CATEGORY_PARAM_NAME).toString())
              +(_expMap.get(SELECTED_CATEGORY_PARAM_NAME) == null ? "" : "")+");"+"\"",
            bButton,
            _btnStr);
  }

  @Override
  public String getSubmit(String text) {
    // Builds an anchor by hand rather than through UtilBean, using the same attribute rules as the
    // button forms. The link text goes through preserveSpaceRuns, and the onclick result decides
    // whether the empty href is followed.
    String html =
      "<a href=''"
      +(_tabIdx != 32768
        ? "tabindex=" + _tabIdx + " "
        : "")
      +" oncontextmenu=\""+(getContextMenu() != null ? "'"+getContextMenu()+"'" : "")+"\""
      +" onclick=\""+(getConfirm() != null ? "if(!confirm('"+getConfirm()+"'))return false;" : "")
        + "return "+JS_FCT_NAME+"(document."+FORM_NAME
        +","+(_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" : "")
        +StringUtils.escapeForJS(_expMap.get(CATALOG_ID_PARAM_NAME) == null ? Integer.toString(_catalogId) : _expMap.get(CATALOG_ID_PARAM_NAME).toString())
        +(_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" : "")+","+(_expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "")
        +StringUtils.escapeForJS(_expMap.get(CTR_ID_PARAM_NAME) == null ? Integer.toString(_ctrId) : _expMap.get(CTR_ID_PARAM_NAME).toString())
        +(_expMap.get(CTR_ID_PARAM_NAME) == null ? "" : "")+","+(_expMap.get(SELECTED_CATEGORY_PARAM_NAME) == null ? "" : "")
        +StringUtils.escapeForJS(_expMap.get(SELECTED_CATEGORY_PARAM_NAME) == null ? Integer.toString(_selectedCategory) : _expMap.get(SELECTED_CATEGORY_PARAM_NAME).toString())
        +(_expMap.get(SELECTED_CATEGORY_PARAM_NAME) == null ? "" : "")+");"+"\"" + ">"
      + StringUtils.preserveSpaceRuns(text)
      +"</a>";
    return html;
  }

  /**
   * Emits the hidden form named FORM_NAME with the three parameter fields, DOIT, ACTION and the
   * default TARGET.
   */
  public static String getForm(BackLink bl) {
    return getForm(new String[] {CATALOG_ID_PARAM_NAME, CTR_ID_PARAM_NAME, SELECTED_CATEGORY_PARAM_NAME},
            FORM_NAME, DOIT, ACTION, TARGET, bl);
  }
  public static String getForm(BackLink bl, String target) {
    return getForm(new String[] {CATALOG_ID_PARAM_NAME, CTR_ID_PARAM_NAME, SELECTED_CATEGORY_PARAM_NAME},
            FORM_NAME, DOIT, ACTION, target, bl);
  }

  /**
   * Emits the additem_webaction function, with its parameters in the same order as the arguments
   * written by the submit methods. Changing that order in one place only would mix up the ids.
   */
  public static String getJSAction() {
    return WebAction.getJSAction(new String[] {CATALOG_ID_PARAM_NAME, CTR_ID_PARAM_NAME, SELECTED_CATEGORY_PARAM_NAME},
      JS_FCT_NAME);
  }
  public static String getJSAction(boolean setUpBackLink) {
    return WebAction.getJSAction(new String[] {CATALOG_ID_PARAM_NAME, CTR_ID_PARAM_NAME, SELECTED_CATEGORY_PARAM_NAME},
      JS_FCT_NAME, setUpBackLink);
  }

  /**
   * Form first, then the JS function with its default back-link setup.
   */
  public static String getFormAndJS(BackLink bl) {
    return getForm(bl)+getJSAction();
  }
  /**
   * Hands jsSubmitFunction to the base getJSAction along with the same three parameter names and
   * function name.
   */
  public static String getFormAndJS(BackLink bl, String jsSubmitFunction) {
    return getForm(bl)+getJSAction(new String[] {CATALOG_ID_PARAM_NAME, CTR_ID_PARAM_NAME, SELECTED_CATEGORY_PARAM_NAME},
      JS_FCT_NAME, jsSubmitFunction);
  }
  /**
   * Same as getFormAndJS(bl), but passes setUpBackLink on to getJSAction.
   */
  public static String getFormAndJS(BackLink bl, boolean setUpBackLink) {
    return getForm(bl)+getJSAction(setUpBackLink);
  }

}
