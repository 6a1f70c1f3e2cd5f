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

/**
 * Object defining the view_item_diffs action.<br/>
 */
public class ViewItemDiffsWA extends WebAction
{
  // WebAction specific variables

  /** JavaScript submit function name. */
  public static final String JS_FCT_NAME = "viewitemdiffs_webaction";

  /** The name of the hidden form. */
  public static final String FORM_NAME = JS_FCT_NAME + "_form";

  /** Action name. */
  public static String DOIT = "view_item_diffs";

  /** Action id. */
  public static int ACTION = 133;

  /** Icon Alt text. */
  private static String ALT = "View Item Differences";

  /** Resource id for icon Alt text. */
  private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_VIEWITEMDIFFS";

  /** Submit button content. */
  private static String BUTTON_STRING = "null";

  /** Initial view target name. */
  private static String TARGET = null;

  // Seiten spezifische Variable

  private final static String CATALOG_ID_PARAM_NAME = "catalog_id";
  private final static String ITEM_ID_PARAM_NAME = "item_id";
  private final static String VERSION_ID1_PARAM_NAME = "version_id1";
  private final static String VERSION_ID2_PARAM_NAME = "version_id2";

  private int _catalogId;
  private int _itemId;
  private int _versionId1;
  private int _versionId2;

  // constructor

  /**
   * Constructor for the viewitemdiffs_webaction WebAction.
   * 
   */
  public ViewItemDiffsWA(int catalogId, int itemId, int versionId1, int versionId2)
  {
    // Values are stored as given, with no checks.
    _catalogId = catalogId;
    _itemId = itemId;
    _versionId1 = versionId1;
    _versionId2 = versionId2;

    // The alt text comes from ALT_MSG_ID through the current context, so the context must be
    // available when the action is built.
    AustinContext aCtx = AustinContext.getCurrentContext();
    // 1584 is the image id of the action icon
    setIcon(aCtx.getImage(1584));
    setAlt(aCtx.getMessage(ResourceList.getId(ALT_MSG_ID)));
  }

  /**
   * Constructor for the viewitemdiffs_webaction WebAction from a HttpServletRequest object
   * 
   */
  public ViewItemDiffsWA(HttpServletRequest request)
  {
    // Request parameters go through Checks before use, while the int constructor stores its
    // arguments as given.
    _catalogId = Checks.checkCatalogId(request.getParameter(ViewItemDiffsWA.CATALOG_ID_PARAM_NAME));
    _itemId = Checks.checkItemId(request.getParameter(ViewItemDiffsWA.ITEM_ID_PARAM_NAME));
    _versionId1 = Checks.checkVersionId(request.getParameter(ViewItemDiffsWA.VERSION_ID1_PARAM_NAME));
    _versionId2 = Checks.checkVersionId(request.getParameter(ViewItemDiffsWA.VERSION_ID2_PARAM_NAME));

    AustinContext aCtx = AustinContext.getCurrentContext();
    // 1584 is the image id of the action icon
    setIcon(aCtx.getImage(1584));
    setAlt(aCtx.getMessage(ResourceList.getId(ALT_MSG_ID)));
  }

  public int getCatalogId()
  {
    return _catalogId;
  }

  public void setCatalogId(int catalogId)
  {
    _catalogId = catalogId;
  }

  /**
   * Sets the catalogId as an expression.
   * 
   * @param catalogId
   *          Expression of the catalogId parameter.
   */
  public void setCatalogId(Exp catalogId)
  {
    // An expression stored under this name is used instead of the int field in every generated
    // handler, so setCatalogId(int) no longer changes the output once an expression is set.
    _expMap.put(CATALOG_ID_PARAM_NAME, catalogId);
  }

  public int getItemId()
  {
    return _itemId;
  }

  public void setItemId(int itemId)
  {
    _itemId = itemId;
  }

  /**
   * Sets the itemId as an expression.
   * 
   * @param itemId
   *          Expression of the itemId parameter.
   */
  public void setItemId(Exp itemId)
  {
    // An expression stored here is used instead of _itemId in the generated handlers.
    _expMap.put(ITEM_ID_PARAM_NAME, itemId);
  }

  public int getVersionId1()
  {
    return _versionId1;
  }

  public void setVersionId1(int versionId1)
  {
    _versionId1 = versionId1;
  }

  /**
   * Sets the versionId1 as an expression.
   * 
   * @param versionId1
   *          Expression of the versionId1 parameter.
   */
  public void setVersionId1(Exp versionId1)
  {
    // An expression stored here is used instead of _versionId1 in the generated handlers.
    _expMap.put(VERSION_ID1_PARAM_NAME, versionId1);
  }

  public int getVersionId2()
  {
    return _versionId2;
  }

  public void setVersionId2(int versionId2)
  {
    _versionId2 = versionId2;
  }

  /**
   * Sets the versionId2 as an expression.
   * 
   * @param versionId2
   *          Expression of the versionId2 parameter.
   */
  public void setVersionId2(Exp versionId2)
  {
    // An expression stored here is used instead of _versionId2 in the generated handlers.
    _expMap.put(VERSION_ID2_PARAM_NAME, versionId2);
  }

  /**
   * @return javascript code executing the action.
   */
  public String getJsSubmit()
  {
    // confirmation prompt before submitting
    String cnfr = getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "";
    // catalogID implementation
    String catalogIDValue = (_expMap.get(CATALOG_ID_PARAM_NAME) == null) ? "" + _catalogId : _expMap.get(CATALOG_ID_PARAM_NAME).toString();
    // An expression value is rendered by its toString and then passed through escapeForJS like a
    // plain number.
    catalogIDValue = (_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(catalogIDValue)
        + (_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" : "");
    // itemID implementation
    String itemIDValue = (_expMap.get(ITEM_ID_PARAM_NAME) == null) ? "" + _itemId : _expMap.get(ITEM_ID_PARAM_NAME).toString();
    // Every value after the catalog id carries its own leading comma, so the catalog value must
    // stay first and must not get one.
    itemIDValue = "," + (_expMap.get(ITEM_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(itemIDValue)
        + (_expMap.get(ITEM_ID_PARAM_NAME) == null ? "" : "");
    // versionID1 implementation
    String versionID1Value = (_expMap.get(VERSION_ID1_PARAM_NAME) == null) ? "" + _versionId1 : _expMap.get(VERSION_ID1_PARAM_NAME).toString();
    versionID1Value = "," + (_expMap.get(VERSION_ID1_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(versionID1Value)
        + (_expMap.get(VERSION_ID1_PARAM_NAME) == null ? "" : "");
    // versionID2 implementation
    String versionID2Value = (_expMap.get(VERSION_ID2_PARAM_NAME) == null) ? "" + _versionId2 : _expMap.get(VERSION_ID2_PARAM_NAME).toString();
    versionID2Value = "," + (_expMap.get(VERSION_ID2_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(versionID2Value)
        + (_expMap.get(VERSION_ID2_PARAM_NAME) == null ? "" : "");

    // The arguments must follow the form, then catalog, item, version 1 and version 2, the same
    // order as the name arrays given to getForm and getJSAction, because the JS function takes its
    // values by position. With catalog 5, item 7, versions 1 and 2, no expressions and no
    // confirmation, this yields "return
    // viewitemdiffs_webaction(document.viewitemdiffs_webaction_form,5,7,1,2);".
    String jsSubmitFunction = cnfr + "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," + catalogIDValue + itemIDValue + versionID1Value
        + versionID2Value + ");";
    return jsSubmitFunction;
  }

  @Override
  public String getSubmit(boolean bButton)
  {
    // 32768 marks an unset tab index
    String tab = _tabIdx != 32768 ? ("tabindex=" + _tabIdx + " ") : "";

    // With no context menu set, the oncontextmenu attribute is still written, with an empty value.
    String onContextMenu = getContextMenu() != null ? "'" + getContextMenu() + "'" : "";
    // confirmation prompt before submitting
    String cnfr = getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "";

    // catalogID implementation
    String catalogIDValue = (_expMap.get(CATALOG_ID_PARAM_NAME) == null) ? "" + _catalogId : _expMap.get(CATALOG_ID_PARAM_NAME).toString();
    catalogIDValue = (_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(catalogIDValue)
        + (_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" : "");

    // itemID implementation
    String itemIDValue = (_expMap.get(ITEM_ID_PARAM_NAME) == null) ? "" + _itemId : _expMap.get(ITEM_ID_PARAM_NAME).toString();
    itemIDValue = "," + (_expMap.get(ITEM_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(itemIDValue)
        + (_expMap.get(ITEM_ID_PARAM_NAME) == null ? "" : "");

    // versionID1 implementation
    String versionID1Value = (_expMap.get(VERSION_ID1_PARAM_NAME) == null) ? "" + _versionId1 : _expMap.get(VERSION_ID1_PARAM_NAME).toString();
    versionID1Value = "," + (_expMap.get(VERSION_ID1_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(versionID1Value)
        + (_expMap.get(VERSION_ID1_PARAM_NAME) == null ? "" : "");

    // versionID2 implementation
    String versionID2Value = (_expMap.get(VERSION_ID2_PARAM_NAME) == null) ? "" + _versionId2 : _expMap.get(VERSION_ID2_PARAM_NAME).toString();
    versionID2Value = "," + (_expMap.get(VERSION_ID2_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(versionID2Value)
        + (_expMap.get(VERSION_ID2_PARAM_NAME) == null ? "" : "");

    // When the user cancels the confirmation, the handler returns false before the JS function is
    // called. The handler returns the function's result, so that result decides whether the
    // element's default action runs.
    String onClickFunct = " oncontextmenu=\"" + onContextMenu + "\" onclick=\"" + cnfr + "return " + JS_FCT_NAME + "(document." + FORM_NAME + ","
        + catalogIDValue + itemIDValue + versionID1Value + versionID2Value + ");\"";
    // The tab index attribute, if any, comes first and is followed by the handlers. The combined
    // text is passed on as extra attribute text for the button or image.
    String param = tab + onClickFunct;
    // This overload uses the action's own _imageMap. The other overload takes the image map from
    // the caller.
    String content = UtilBean.getSubmitButtonJS(_imageMap, _alt, param, bButton, _btnStr);
    return content;
  }

  @Override
  public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton)
  {
    // param
    // 32768 marks an unset tab index
    String tab = _tabIdx != 32768 ? ("tabindex=" + _tabIdx + " ") : "";

    String onContextMenu = getContextMenu() != null ? "'" + getContextMenu() + "'" : "";
    // confirmation prompt before submitting
    String cnfr = getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "";

    // catalogID implementation
    String catalogIDValue = (_expMap.get(CATALOG_ID_PARAM_NAME) == null) ? "" + _catalogId : _expMap.get(CATALOG_ID_PARAM_NAME).toString();
    catalogIDValue = (_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(catalogIDValue)
        + (_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" : "");

    // itemID implementation
    String itemIDValue = (_expMap.get(ITEM_ID_PARAM_NAME) == null) ? "" + _itemId : _expMap.get(ITEM_ID_PARAM_NAME).toString();
    itemIDValue = "," + (_expMap.get(ITEM_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(itemIDValue)
        + (_expMap.get(ITEM_ID_PARAM_NAME) == null ? "" : "");

    // versionID1 implementation
    String versionID1Value = (_expMap.get(VERSION_ID1_PARAM_NAME) == null) ? "" + _versionId1 : _expMap.get(VERSION_ID1_PARAM_NAME).toString();
    versionID1Value = "," + (_expMap.get(VERSION_ID1_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(versionID1Value)
        + (_expMap.get(VERSION_ID1_PARAM_NAME) == null ? "" : "");

    // versionID2 implementation
    String versionID2Value = (_expMap.get(VERSION_ID2_PARAM_NAME) == null) ? "" + _versionId2 : _expMap.get(VERSION_ID2_PARAM_NAME).toString();
    versionID2Value = "," + (_expMap.get(VERSION_ID2_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(versionID2Value)
        + (_expMap.get(VERSION_ID2_PARAM_NAME) == null ? "" : "");

    String onClickFunct = " oncontextmenu=\"" + onContextMenu + "\" onclick=\"" + cnfr + "return " + JS_FCT_NAME + "(document." + FORM_NAME + ","
        + catalogIDValue + itemIDValue + versionID1Value + versionID2Value + ");\"";
    String param = tab + onClickFunct;
    // Only the image map differs from getSubmit(boolean). The handler is built the same way.
    String content = UtilBean.getSubmitButtonJS(imgMap, _alt, param, bButton, _btnStr);

    return content;
  }

  /**
   * This submit always results in a hyperlink showing the given text.
   */
  @Override
  public String getSubmit(String text)
  {

    // param
    // 32768 marks an unset tab index
    String tab = _tabIdx != 32768 ? ("tabindex=" + _tabIdx + " ") : "";

    String onContextMenu = getContextMenu() != null ? "'" + getContextMenu() + "'" : "";
    // confirmation prompt before submitting
    String cnfr = getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "";

    // catalogID implementation
    String catalogIDValue = (_expMap.get(CATALOG_ID_PARAM_NAME) == null) ? "" + _catalogId : _expMap.get(CATALOG_ID_PARAM_NAME).toString();
    catalogIDValue = (_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(catalogIDValue)
        + (_expMap.get(CATALOG_ID_PARAM_NAME) == null ? "" : "");

    // itemID implementation
    String itemIDValue = (_expMap.get(ITEM_ID_PARAM_NAME) == null) ? "" + _itemId : _expMap.get(ITEM_ID_PARAM_NAME).toString();
    itemIDValue = "," + (_expMap.get(ITEM_ID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(itemIDValue)
        + (_expMap.get(ITEM_ID_PARAM_NAME) == null ? "" : "");

    // versionID1 implementation
    String versionID1Value = (_expMap.get(VERSION_ID1_PARAM_NAME) == null) ? "" + _versionId1 : _expMap.get(VERSION_ID1_PARAM_NAME).toString();
    versionID1Value = "," + (_expMap.get(VERSION_ID1_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(versionID1Value)
        + (_expMap.get(VERSION_ID1_PARAM_NAME) == null ? "" : "");

    // versionID2 implementation
    String versionID2Value = (_expMap.get(VERSION_ID2_PARAM_NAME) == null) ? "" + _versionId2 : _expMap.get(VERSION_ID2_PARAM_NAME).toString();
    versionID2Value = "," + (_expMap.get(VERSION_ID2_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(versionID2Value)
        + (_expMap.get(VERSION_ID2_PARAM_NAME) == null ? "" : "");

    String onClickFunct = " oncontextmenu=\"" + onContextMenu + "\" onclick=\"" + cnfr + "return " + JS_FCT_NAME + "(document." + FORM_NAME + ","
        + catalogIDValue + itemIDValue + versionID1Value + versionID2Value + ");\"";
    String param = tab + onClickFunct;
    StringBuilder content = new StringBuilder();
    // The link is built directly here rather than by UtilBean, and its href is empty, so clicking
    // relies on the onclick handler. Runs of spaces in the text are kept by preserveSpaceRuns.
    content.append("<a href=''" + param + ">").append(StringUtils.preserveSpaceRuns(text)).append("</a>");
    return content.toString();
  }

  /**
   * Get a form using predefined values (navigation_type and actionname).
   * 
   * @param bl
   *          Link navigation back link in Cross referencing scenarios
   * @return The FORM part of the submit
   */
  public static String getForm(BackLink bl)
  {
    // The parameter names and their order must match the argument order written by getJsSubmit and
    // getSubmit.
    return WebAction.getForm(new String[] { CATALOG_ID_PARAM_NAME, ITEM_ID_PARAM_NAME, VERSION_ID1_PARAM_NAME, VERSION_ID2_PARAM_NAME }, FORM_NAME, DOIT,
        ACTION, TARGET, bl);
  }

  /**
   * Get a form using predefined values (navigation_type and actionname). This method allow to define explicitly a target.
   * 
   * @param bl
   *          Link navigation back link in Cross referencing scenarios
   * @param target
   *          Target to force.
   * @return The FORM part of the submit
   */
  public static String getForm(BackLink bl, String target)
  {
    // Same as getForm(BackLink), except the caller's target replaces TARGET.
    return WebAction.getForm(new String[] { CATALOG_ID_PARAM_NAME, ITEM_ID_PARAM_NAME, VERSION_ID1_PARAM_NAME, VERSION_ID2_PARAM_NAME }, FORM_NAME, DOIT,
        ACTION, target, bl);
  }

  /**
   * Get a js action function using predefined values (navigation_type and actionname).
   * 
   * @return The js action function
   */
  public static String getJSAction()
  {
    // The name list must match getForm so the JS function fills the hidden form fields in the same
    // order.
    return WebAction.getJSAction(new String[] { CATALOG_ID_PARAM_NAME, ITEM_ID_PARAM_NAME, VERSION_ID1_PARAM_NAME, VERSION_ID2_PARAM_NAME }, JS_FCT_NAME);
  }

  /**
   * Get a js action function using predefined values (navigation_type and actionname), optionally setting up a new back link.
   * 
   * @return The js action function
   * @param setUpBackLink
   *          indicator to override with new back link.
   */
  public static String getJSAction(boolean setUpBackLink)
  {
    return WebAction.getJSAction(new String[] { CATALOG_ID_PARAM_NAME, ITEM_ID_PARAM_NAME, VERSION_ID1_PARAM_NAME, VERSION_ID2_PARAM_NAME }, JS_FCT_NAME,
        setUpBackLink);
  }

  /**
   * Get a form and its js submit function using predefined values (navigation_type and actionname).
   * 
   * @return The FORM part of the submit followed by the js action function
   * @param bl
   *          Link navigation back link in Cross referencing scenarios
   */
  public static String getFormAndJS(BackLink bl)
  {
    // The form comes first and the JS function follows, built from the same name list.
    return getForm(bl)
        + getJSAction(new String[] { CATALOG_ID_PARAM_NAME, ITEM_ID_PARAM_NAME, VERSION_ID1_PARAM_NAME, VERSION_ID2_PARAM_NAME }, JS_FCT_NAME);
  }

  /**
   * Get a form and its js submit function using predefined values (navigation_type and actionname).
   * 
   * @return The FORM part of the submit followed by the js action function
   * @param bl
   *          Link navigation back link in Cross referencing scenarios
   * @param jsSubmitFunction
   *          the js submit function to use.
   */
  public static String getFormAndJS(BackLink bl, String jsSubmitFunction)
  {
    // Same as getFormAndJS(BackLink), except the caller's JS submit function is passed through.
    return getForm(bl)
        + getJSAction(new String[] { CATALOG_ID_PARAM_NAME, ITEM_ID_PARAM_NAME, VERSION_ID1_PARAM_NAME, VERSION_ID2_PARAM_NAME }, JS_FCT_NAME,
            jsSubmitFunction);
  }

  /**
   * Get a form and its js submit function using predefined values (navigation_type and actionname), optionally setting up a new back link.
   * 
   * @param bl
   *          Link navigation back link in Cross referencing scenarios
   * @param setUpBackLink
   *          indicator to override with new back link.
   * @return The FORM part of the submit followed by the js action function
   */
  public static String getFormAndJS(BackLink bl, boolean setUpBackLink)
  {
    // Same as getFormAndJS(BackLink), except setUpBackLink is passed through to the JS function.
    return getForm(bl)
        + getJSAction(new String[] { CATALOG_ID_PARAM_NAME, ITEM_ID_PARAM_NAME, VERSION_ID1_PARAM_NAME, VERSION_ID2_PARAM_NAME }, JS_FCT_NAME,
            setUpBackLink);
  }

}
