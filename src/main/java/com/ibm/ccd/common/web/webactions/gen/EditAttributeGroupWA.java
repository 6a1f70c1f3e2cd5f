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
 * Web action used by "Edit" action when editing a attribute group.
 *
 * WebActionGenerator: start of generated code for class EditAttributeGroupWA
 */
public class EditAttributeGroupWA extends WebAction {

    private int _attrGroupId;

    public static final String FORM_NAME = "editattributegroup_webaction_form";
    public static final String JS_FCT_NAME = "editattributegroup_webaction";

    public static String DOIT = "edit";
    public static int ACTION = 346;
    private static String ALT = "Edit Attribute Group";
    private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_EDITATTRIBUTEGROUP";
    private static String BUTTON_STRING = "null";
    private static String TARGET = null;

    /**
     * This one name links the request constructor, the hidden form field and the generated
     * JavaScript function parameter, so it must be the same in all three.
     */
    private static final String ATTR_GROUP_ID_PARAM_NAME = "attr_group_id";

 /**
   * Constructor
   * @param  attrGroupId
   */
  public EditAttributeGroupWA(int attrGroupId) {
    _attrGroupId = attrGroupId;

    final AustinContext ctx = AustinContext.getCurrentContext();
    // Both constructors set the same icon and localized alt text, so change them together.
    setIcon(ctx.getImage(1586));
    setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
  }

  /**
   * Constructor
   * @param  request
   */
  public EditAttributeGroupWA(HttpServletRequest request) {
    // The parameter is parsed with -1 as the fallback value passed to checkInt.
    _attrGroupId = StringUtils.checkInt(request.getParameter(ATTR_GROUP_ID_PARAM_NAME),-1);

    final AustinContext ctx = AustinContext.getCurrentContext();
    setIcon(ctx.getImage(1586));
    setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
  }

  /**
   * get <code>attrGroupId</code>
   * @return  int
   */
  public int getAttrGroupId() {
    return _attrGroupId;
  }

  /**
   * set <code>attrGroupId</code>
   * @param  attrGroupId
   */
  public void setAttrGroupId(int attrGroupId) {
    _attrGroupId = attrGroupId;
  }
  /**
   * set <code>attrGroupId</code>
   * @param  attrGroupId
   */
  public void setAttrGroupId(Exp attrGroupId) {
    // This key must stay identical to the literal looked up in getJsSubmit and the getSubmit
    // variants, or the Exp is silently ignored and the int id is emitted instead.
    _expMap.put("attr_group_id", attrGroupId);
  }


  /**
   * Generate JavaScript.
   *
   * @return String containing the JavaScript.
   */
  public String getJsSubmit() {

    StringBuilder buf = new StringBuilder();
    // The confirm guard comes before the submit call, so a declined dialog returns false and the
    // action function is never invoked.
    if (getConfirm() != null)
      buf.append("if(!confirm('" + getConfirm() + "'))return false;");
    // The id argument comes from the Exp registered under "attr_group_id" when one is set, and
    // from _attrGroupId otherwise. Either way it is escaped for JavaScript, so the Exp overrides
    // any int set through setAttrGroupId(int) or the constructor.
    buf.append("return " + JS_FCT_NAME + "(document."+FORM_NAME+"," + (_expMap.get("attr_group_id") == null ? "" : "") + StringUtils.escapeForJS((_expMap.get("attr_group_id") == null ? String.valueOf(_attrGroupId) : _expMap.get("attr_group_id").toString())) + (_expMap.get("attr_group_id") == null ? "" : "") + ");");

    return buf.toString();
  }

  /**
   * Generate the HTML for a submit button.
   *
   * @param bButton whether a button is rendered
   * @return String containing the HTML for the submit button
   */
    @Override
    public String getSubmit(boolean bButton) {
        // A tabindex attribute is written only when _tabIdx differs from 32768. The onclick body
        // must stay the same as getJsSubmit apart from the surrounding attribute quoting.
        return UtilBean.getSubmitButtonJS(_imageMap, _alt, (_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "") +
                " oncontextmenu=\"" + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "") +
                "\" onclick=\"" +
                (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") +
                "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," + (_expMap.get("attr_group_id") == null ? "" : "") +
                StringUtils.escapeForJS((_expMap.get("attr_group_id") == null ? String.valueOf(_attrGroupId) : _expMap.get("attr_group_id").toString())) +
                (_expMap.get("attr_group_id") == null ? "" : "") + ");\"", bButton, _btnStr);
    }

    /**
     * Generate the HTML for a submit button.
     *
     * @param imgMap containing the image map information
     * @param bButton whether a button is rendered
     * @return String containing the HTML for the submit button
     */
    @Override
    public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton) {
        // This matches getSubmit(boolean) except that the caller's image map replaces _imageMap.
        return UtilBean.getSubmitButtonJS(imgMap, _alt, (_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "") +
                " oncontextmenu=\"" + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "") +
                "\" onclick=\"" +
                (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") +
                "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," + (_expMap.get("attr_group_id") == null ? "" : "") +
                StringUtils.escapeForJS((_expMap.get("attr_group_id") == null ? String.valueOf(_attrGroupId) : _expMap.get("attr_group_id").toString())) +
                (_expMap.get("attr_group_id") == null ? "" : "") + ");\"", bButton, _btnStr);
    }

    /**
     * Generate the HTML for text viewed to be clicked on.
     *
     * @return String containing HTML such as
     * <a href='' onclick='..._webaction(...)'>value</a>
     */
    @Override
    public String getSubmit(String text) {
        return "<a href=''" + (_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "") +
                " oncontextmenu=\"" + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "") +
                "\" onclick=\"" +
                (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") +
                "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," + (_expMap.get("attr_group_id") == null ? "" : "") +
                StringUtils.escapeForJS((_expMap.get("attr_group_id") == null ? String.valueOf(_attrGroupId) : _expMap.get("attr_group_id").toString())) +
                (_expMap.get("attr_group_id") == null ? "" : "") + ");\">" + StringUtils.preserveSpaceRuns(text) + "</a>";
    }



    /**
     * This method will return the HTML code to define the form.
     *
     * @param bl <code>BackLink</code> object that should be persisted with the form (may be <code>null</code>).
     * @return The HTML code defining the form.
     */
    public static String getForm(BackLink bl) {
      // The single field listed here must line up with the single argument passed to the action
      // function in the submit code.
      return WebAction.getForm(new String[] {ATTR_GROUP_ID_PARAM_NAME}, FORM_NAME, DOIT, ACTION, TARGET, bl);
    }

    /**
     * This method will return the HTML code to define the form.
     *
     * @param bl <code>BackLink</code> object that should be persisted with the form (may be <code>null</code>).
     * @param target where the webaction returns
     * @return The HTML code defining the form.
     */
    public static String getForm(BackLink bl, String target) {
      return WebAction.getForm(new String[] {ATTR_GROUP_ID_PARAM_NAME}, FORM_NAME, DOIT, ACTION, target, bl);
    }

    /**
     * This method should return the JavaScript which will submit the HTML form.
     *
     * @return The JavaScript code which submits the web action.
     */
    public static String getJSAction() {
      return WebAction.getJSAction(new String[] {ATTR_GROUP_ID_PARAM_NAME}, JS_FCT_NAME);
    }

    /**
     * This method should return the JavaScript which will submit the HTML form.
     *
     * @param setUpBackLink <code>boolean</code> to determine if BackLink code should be included.
     * @return The JavaScript code which submits the web action.
     */
    public static String getJSAction(boolean setUpBackLink) {
      return WebAction.getJSAction(new String[] {ATTR_GROUP_ID_PARAM_NAME}, JS_FCT_NAME, setUpBackLink);
    }

    public static String getFormAndJS(BackLink bl) {
      // This always builds the form with the default TARGET; getForm(BackLink, String) is the only
      // route to a custom target.
      return getForm(bl) + getJSAction(new String[] {ATTR_GROUP_ID_PARAM_NAME}, JS_FCT_NAME);
    }

    public static String getFormAndJS(BackLink bl, String jsSubmitFunction) {
      return getForm(bl) + getJSAction(new String[] {ATTR_GROUP_ID_PARAM_NAME}, JS_FCT_NAME, jsSubmitFunction);
    }

    public static String getFormAndJS(BackLink bl, boolean setUpBackLink) {
      return getForm(bl) + getJSAction(new String[] {ATTR_GROUP_ID_PARAM_NAME}, JS_FCT_NAME, setUpBackLink);
    }

}
