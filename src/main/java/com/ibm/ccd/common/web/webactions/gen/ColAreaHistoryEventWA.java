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
 * WebAction for the colareahistoryevent application.
 */
public class ColAreaHistoryEventWA extends WebAction {
  /** name of the form that contains the values for this application.  This name is placed
   * in the form tag and must match the FORM_NAME parameter to the JavaScript Action(). */
  public static final String FORM_NAME = "colareahistoryevent_webaction_form";

  /** name of JS function that provides code to submit form. typically, this is the name used
   *  with the WA library (meaning it should end in '_webaction') */
  public static final String JS_FCT_NAME = "colareahistoryevent_webaction";

  /** what is the name of the action we are going to execute */
  public static String DOIT = "col_area_history_event";

  /** action id used when the form is submitted */
  public static int ACTION = 134;

  /** alt text to go on the image for the button  */
  private static String ALT = "View Details";
  /** alt msg id to go on the image for the button  */
  private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_COLAREAHISTORYEVENT";

  /**
   * the actual text to show on a button or the name of the image (no preceding directory name
   * or file extension is needed or desired).
   */
  private static String BUTTON_STRING = "null";

  /**
   * Name of window where to invoke the submit.
   */
  private static String TARGET = null;

///////////////////////////////////////////////////////////////////////
// Names of the parameters that go in the request
// that goes to the application in the submit button.

  /** name of parameter for srcCatalogId */
  private static final String SRC_CATALOG_ID_PARAM_NAME = "src_catalog_id";
  /** name of parameter for colAreaId */
  private static final String COL_AREA_ID_PARAM_NAME = "col_area_id";
  /** name of parameter for srcItemId */
  private static final String SRC_ITEM_ID_PARAM_NAME = "src_item_id";
  /** name of parameter for colAreaItemId */
  private static final String COL_AREA_ITEM_ID_PARAM_NAME = "col_area_item_id";
  /** name of parameter for stepPath */
  private static final String STEP_PATH_PARAM_NAME = "step_path";
  /** name of parameter for cehId */
  private static final String CEH_ID_PARAM_NAME = "ceh_id";

///////////////////////////////////////////////////////////////////////
// Hidden fields that go in the data sent to the application.


  /** srcCatalogId from the application that goes to the hidden field */
  private int _srcCatalogId;
  /** colAreaId from the application that goes to the hidden field */
  private int _colAreaId;
  /** srcItemId from the application that goes to the hidden field */
  private int _srcItemId;
  /** colAreaItemId from the application that goes to the hidden field */
  private int _colAreaItemId;
  /** stepPath from the application that goes to the hidden field */
  private String _stepPath;
  /** cehId from the application that goes to the hidden field */
  private int _cehId;

  /** Constructor for the class, taking the values of all parameters. */
  public ColAreaHistoryEventWA(int srcCatalogId, int colAreaId, int srcItemId, int colAreaItemId, String stepPath, int cehId) {
    // Both constructors set the same icon and the same alt message, so a button looks the same
    // whichever constructor built it.
    super();
    _srcCatalogId = srcCatalogId;
    _colAreaId = colAreaId;
    _srcItemId = srcItemId;
    _colAreaItemId = colAreaItemId;
    _stepPath = stepPath;
    _cehId = cehId;

    // A current context is required here. If getCurrentContext returned null, the next line would
    // throw a NullPointerException.
    AustinContext context = AustinContext.getCurrentContext();
    setIcon(context.getImage(1584));
    // The alt text is looked up through the message id ALT_MSG_ID, not taken from a literal
    // string.
    setAlt(context.getMessage(ResourceList.getId(ALT_MSG_ID)));
  }

  /** Alternative Constructor for the class.  Constructor will take the parameters from the request. */
  public ColAreaHistoryEventWA(HttpServletRequest request) {
    // This rebuilds the action from a submitted request, reading the same parameter names that
    // getForm declares as hidden fields. A round trip through the form therefore carries all six
    // values back.
    super();
    _srcCatalogId = Checks.checkCatalogId(request.getParameter(SRC_CATALOG_ID_PARAM_NAME));
    _colAreaId = Checks.checkCatalogId(request.getParameter(COL_AREA_ID_PARAM_NAME));
    _srcItemId = Checks.checkItemId(request.getParameter(SRC_ITEM_ID_PARAM_NAME));
    _colAreaItemId = Checks.checkItemId(request.getParameter(COL_AREA_ITEM_ID_PARAM_NAME));
    // stepPath and cehId pass "" and -1 as the fallback arguments to their helpers, while the four
    // ids rely on the Checks methods alone.
    _stepPath = StringUtils.checkString(request.getParameter(STEP_PATH_PARAM_NAME),"");
    _cehId = StringUtils.checkInt(request.getParameter(CEH_ID_PARAM_NAME),-1);

    AustinContext context = AustinContext.getCurrentContext();
    setIcon(context.getImage(1584));
    setAlt(context.getMessage(ResourceList.getId(ALT_MSG_ID)));
  }


///////////////////////////////////////////////////////////////////////
// Getters and setters for the properties that are included in
// the parameters for the action, each with a setter taking an Exp object.

  /** Getter for SrcCatalogId property.
   * @return Value of property srcCatalogId. */
  public int getSrcCatalogId() {
    return _srcCatalogId;
  }

  /** Setter for SrcCatalogId property.
   * @param srcCatalogId New value of property srcCatalogId. */
  public void setSrcCatalogId(int srcCatalogId) {
    _srcCatalogId = srcCatalogId;
  }

  /** Setter with expression for SrcCatalogId property.
   * @param srcCatalogId New value of property srcCatalogId. */
  public void setSrcCatalogId(Exp srcCatalogId) {
    // An Exp stored here is used instead of _srcCatalogId in every rendered call. The int setter
    // does not remove the map entry, so a later setSrcCatalogId(int) leaves the rendered value
    // unchanged. The same holds for the other Exp setters.
    _expMap.put(SRC_CATALOG_ID_PARAM_NAME, srcCatalogId);
  }

  /** Getter for ColAreaId property.
   * @return Value of property colAreaId. */
  public int getColAreaId() {
    return _colAreaId;
  }

  /** Setter for ColAreaId property.
   * @param colAreaId New value of property colAreaId. */
  public void setColAreaId(int colAreaId) {
    _colAreaId = colAreaId;
  }

  /** Setter with expression for ColAreaId property.
   * @param colAreaId New value of property colAreaId. */
  public void setColAreaId(Exp colAreaId) {
    _expMap.put(COL_AREA_ID_PARAM_NAME, colAreaId);
  }

  /** Getter for SrcItemId property.
   * @return Value of property srcItemId. */
  public int getSrcItemId() {
    return _srcItemId;
  }

  /** Setter for SrcItemId property.
   * @param srcItemId New value of property srcItemId. */
  public void setSrcItemId(int srcItemId) {
    _srcItemId = srcItemId;
  }

  /** Setter with expression for SrcItemId property.
   * @param srcItemId New value of property srcItemId. */
  public void setSrcItemId(Exp srcItemId) {
    _expMap.put(SRC_ITEM_ID_PARAM_NAME, srcItemId);
  }

  /** Getter for ColAreaItemId property.
   * @return Value of property colAreaItemId. */
  public int getColAreaItemId() {
    return _colAreaItemId;
  }

  /** Setter for ColAreaItemId property.
   * @param colAreaItemId New value of property colAreaItemId. */
  public void setColAreaItemId(int colAreaItemId) {
    _colAreaItemId = colAreaItemId;
  }

  /** Setter with expression for ColAreaItemId property.
   * @param colAreaItemId New value of property colAreaItemId. */
  public void setColAreaItemId(Exp colAreaItemId) {
    _expMap.put(COL_AREA_ITEM_ID_PARAM_NAME, colAreaItemId);
  }

  /** Getter for StepPath property.
   * @return Value of property stepPath. */
  public String getStepPath() {
    return _stepPath;
  }

  /** Setter for StepPath property.
   * @param stepPath New value of property stepPath. */
  public void setStepPath(String stepPath) {
    _stepPath = stepPath;
  }

  /** Setter with expression for StepPath property.
   * @param stepPath New value of property stepPath. */
  public void setStepPath(Exp stepPath) {
    // An expression for the step path is written without the surrounding quotes and without HTML
    // escaping, so it must itself be a JavaScript expression that yields the string.
    _expMap.put(STEP_PATH_PARAM_NAME, stepPath);
  }

  /** Getter for CehId property.
   * @return Value of property cehId. */
  public int getCehId() {
    return _cehId;
  }

  /** Setter for CehId property.
   * @param cehId New value of property cehId. */
  public void setCehId(int cehId) {
    _cehId = cehId;
  }

  /** Setter with expression for CehId property.
   * @param cehId New value of property cehId. */
  public void setCehId(Exp cehId) {
    _expMap.put(CEH_ID_PARAM_NAME, cehId);
  }

  /** returns the raw javascript that is to be executed to
   * cause the submit action to occur. */
  public String getJsSubmit() {
    // When a confirm message is set, the script first returns false if the user cancels, so the
    // submit function never runs.
    StringBuilder temp = new StringBuilder(100);
    //prefix first
    if(getConfirm() != null) temp.append("if(!confirm('").append(getConfirm()).append("'))return false;");
    // Arguments go out in the same order as the name arrays given to getForm and getJSAction
    // (srcCatalogId, colAreaId, srcItemId, colAreaItemId, stepPath, cehId). Changing the order
    // here but not there would put values into the wrong hidden fields. For each parameter, an Exp
    // in _expMap is used instead of the stored field and is written without quotes, so the browser
    // evaluates it as an expression. Only the stored stepPath is quoted, and it is HTML-escaped
    // before JS-escaping. With ids 5, 7, 11 and 13, step path "step1", cehId -1, and no Exp or
    // confirm, the result is return
    // colareahistoryevent_webaction(document.colareahistoryevent_webaction_form,5,7,11,13,'step1',-1);
    temp.append("return ").append(JS_FCT_NAME).append("(document.").append(FORM_NAME).append(",")
        .append(_expMap.get(SRC_CATALOG_ID_PARAM_NAME) == null? "":"")
            .append(StringUtils.escapeForJS(_expMap.get(SRC_CATALOG_ID_PARAM_NAME) == null?
                    _srcCatalogId + "" : _expMap.get(SRC_CATALOG_ID_PARAM_NAME).toString()))
        .append(_expMap.get(SRC_CATALOG_ID_PARAM_NAME) == null? "":"").append(",")
        .append(_expMap.get(COL_AREA_ID_PARAM_NAME) == null? "":"")
            .append(StringUtils.escapeForJS(_expMap.get(COL_AREA_ID_PARAM_NAME) == null?
                    _colAreaId + "" : _expMap.get(COL_AREA_ID_PARAM_NAME).toString()))
        .append(_expMap.get(COL_AREA_ID_PARAM_NAME) == null? "":"").append(",")
        .append(_expMap.get(SRC_ITEM_ID_PARAM_NAME) == null? "":"")
            .append(StringUtils.escapeForJS(_expMap.get(SRC_ITEM_ID_PARAM_NAME) == null?
                    _srcItemId + "" : _expMap.get(SRC_ITEM_ID_PARAM_NAME).toString()))
        .append(_expMap.get(SRC_ITEM_ID_PARAM_NAME) == null? "":"").append(",")
        .append(_expMap.get(COL_AREA_ITEM_ID_PARAM_NAME) == null? "":"")
            .append(StringUtils.escapeForJS(_expMap.get(COL_AREA_ITEM_ID_PARAM_NAME) == null?
                    _colAreaItemId + "" : _expMap.get(COL_AREA_ITEM_ID_PARAM_NAME).toString()))
        .append(_expMap.get(COL_AREA_ITEM_ID_PARAM_NAME) == null? "":"").append(",")
        .append(_expMap.get(STEP_PATH_PARAM_NAME) == null? "'":"")
            .append(StringUtils.escapeForJS(_expMap.get(STEP_PATH_PARAM_NAME) == null?
                    StringUtils.escapeForHTMLNoPreserve(_stepPath) + "" : _expMap.get(STEP_PATH_PARAM_NAME).toString()))
        .append(_expMap.get(STEP_PATH_PARAM_NAME) == null? "'":"").append(",")
        .append(_expMap.get(CEH_ID_PARAM_NAME) == null? "":"")
            .append(StringUtils.escapeForJS(_expMap.get(CEH_ID_PARAM_NAME) == null?
                    _cehId + "" : _expMap.get(CEH_ID_PARAM_NAME).toString()))
        .append(_expMap.get(CEH_ID_PARAM_NAME) == null? "":"").append(");");
    // The text starts with "return " so it can sit directly in an event handler, where a false
    // result cancels the browser's default action.
    return temp.toString();
  }

  /** Get button as html
   * @param bButton should we use button style
   * @return html for button */
  @Override
  public String getSubmit(boolean bButton) {
    // 32768 means no tab index is set
    return UtilBean.getSubmitButtonJS(_imageMap, _alt, new StringBuilder(
        (_tabIdx == 32768 ? "" : ("tabindex=" + _tabIdx + " "))).append(
                        " oncontextmenu=\"").append((getContextMenu()!=null?"'"+getContextMenu()+"'":""))
                        .append("\" onclick=\"").append((getConfirm() != null)?"if(!confirm('" + getConfirm() + "'))return false;" : "").append("return ")
                        .append(JS_FCT_NAME).append("(document.").append(FORM_NAME).append(",")
        .append(_expMap.get(SRC_CATALOG_ID_PARAM_NAME) == null? "":"")
            .append(StringUtils.escapeForJS(_expMap.get(SRC_CATALOG_ID_PARAM_NAME) == null?
                    _srcCatalogId + "" : _expMap.get(SRC_CATALOG_ID_PARAM_NAME).toString()))
        .append(_expMap.get(SRC_CATALOG_ID_PARAM_NAME) == null? "":"").append(",")
        .append(_expMap.get(COL_AREA_ID_PARAM_NAME) == null? "":"")
            .append(StringUtils.escapeForJS(_expMap.get(COL_AREA_ID_PARAM_NAME) == null?
                    _colAreaId + "" : _expMap.get(COL_AREA_ID_PARAM_NAME).toString()))
        .append(_expMap.get(COL_AREA_ID_PARAM_NAME) == null? "":"").append(",")
        .append(_expMap.get(SRC_ITEM_ID_PARAM_NAME) == null? "":"")
            .append(StringUtils.escapeForJS(_expMap.get(SRC_ITEM_ID_PARAM_NAME) == null?
                    _srcItemId + "" : _expMap.get(SRC_ITEM_ID_PARAM_NAME).toString()))
        .append(_expMap.get(SRC_ITEM_ID_PARAM_NAME) == null? "":"").append(",")
        .append(_expMap.get(COL_AREA_ITEM_ID_PARAM_NAME) == null? "":"")
            .append(StringUtils.escapeForJS(_expMap.get(COL_AREA_ITEM_ID_PARAM_NAME) == null?
                    _colAreaItemId + "" : _expMap.get(COL_AREA_ITEM_ID_PARAM_NAME).toString()))
        .append(_expMap.get(COL_AREA_ITEM_ID_PARAM_NAME) == null? "":"").append(",")
        .append(_expMap.get(STEP_PATH_PARAM_NAME) == null? "'":"")
            .append(StringUtils.escapeForJS(_expMap.get(STEP_PATH_PARAM_NAME) == null?
                    StringUtils.escapeForHTMLNoPreserve(_stepPath) + "" : _expMap.get(STEP_PATH_PARAM_NAME).toString()))
        .append(_expMap.get(STEP_PATH_PARAM_NAME) == null? "'":"").append(",")
        .append(_expMap.get(CEH_ID_PARAM_NAME) == null? "":"")
            .append(StringUtils.escapeForJS(_expMap.get(CEH_ID_PARAM_NAME) == null?
                    _cehId + "" : _expMap.get(CEH_ID_PARAM_NAME).toString()))
        .append(_expMap.get(CEH_ID_PARAM_NAME) == null? "":"").append(");\"").toString(), bButton, _btnStr);
  }

  /** Get button as html
   * @param imgMap image map link used for the button
   * @param bButton should we use button style
   * @return html for button */
  @Override
  public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton) {
    // This builds the same markup as getSubmit(boolean), except that the caller's image map is
    // used instead of _imageMap. A _tabIdx of 32768 leaves out the tabindex attribute, while a
    // value of 3 gives "tabindex=3 ".
    return UtilBean.getSubmitButtonJS(imgMap, _alt, new StringBuilder(
        (_tabIdx == 32768 ? "" : ("tabindex=" + _tabIdx + " "))).append(
                        " oncontextmenu=\"").append((getContextMenu()!=null?"'"+getContextMenu()+"'":""))
                        .append("\" onclick=\"").append((getConfirm() != null)?"if(!confirm('" + getConfirm() + "'))return false;" : "").append("return ")
                        .append(JS_FCT_NAME).append("(document.").append(FORM_NAME).append(",")
        .append(_expMap.get(SRC_CATALOG_ID_PARAM_NAME) == null? "":"")
            .append(StringUtils.escapeForJS(_expMap.get(SRC_CATALOG_ID_PARAM_NAME) == null?
                    _srcCatalogId + "" : _expMap.get(SRC_CATALOG_ID_PARAM_NAME).toString()))
        .append(_expMap.get(SRC_CATALOG_ID_PARAM_NAME) == null? "":"").append(",")
        .append(_expMap.get(COL_AREA_ID_PARAM_NAME) == null? "":"")
            .append(StringUtils.escapeForJS(_expMap.get(COL_AREA_ID_PARAM_NAME) == null?
                    _colAreaId + "" : _expMap.get(COL_AREA_ID_PARAM_NAME).toString()))
        .append(_expMap.get(COL_AREA_ID_PARAM_NAME) == null? "":"").append(",")
        .append(_expMap.get(SRC_ITEM_ID_PARAM_NAME) == null? "":"")
            .append(StringUtils.escapeForJS(_expMap.get(SRC_ITEM_ID_PARAM_NAME) == null?
                    _srcItemId + "" : _expMap.get(SRC_ITEM_ID_PARAM_NAME).toString()))
        .append(_expMap.get(SRC_ITEM_ID_PARAM_NAME) == null? "":"").append(",")
        .append(_expMap.get(COL_AREA_ITEM_ID_PARAM_NAME) == null? "":"")
            .append(StringUtils.escapeForJS(_expMap.get(COL_AREA_ITEM_ID_PARAM_NAME) == null?
                    _colAreaItemId + "" : _expMap.get(COL_AREA_ITEM_ID_PARAM_NAME).toString()))
        .append(_expMap.get(COL_AREA_ITEM_ID_PARAM_NAME) == null? "":"").append(",")
        .append(_expMap.get(STEP_PATH_PARAM_NAME) == null? "'":"")
            .append(StringUtils.escapeForJS(_expMap.get(STEP_PATH_PARAM_NAME) == null?
                    StringUtils.escapeForHTMLNoPreserve(_stepPath) + "" : _expMap.get(STEP_PATH_PARAM_NAME).toString()))
        .append(_expMap.get(STEP_PATH_PARAM_NAME) == null? "'":"").append(",")
        .append(_expMap.get(CEH_ID_PARAM_NAME) == null? "":"")
            .append(StringUtils.escapeForJS(_expMap.get(CEH_ID_PARAM_NAME) == null?
                    _cehId + "" : _expMap.get(CEH_ID_PARAM_NAME).toString()))
        .append(_expMap.get(CEH_ID_PARAM_NAME) == null? "":"").append(");\"").toString(), bButton, _btnStr);
  }

  /** Get string as html
   * @param text the value
   * @return html for string */
  @Override
  public String getSubmit(String text) {
    // This builds an anchor with an empty href whose onclick returns the submit function's result,
    // so a false result keeps the browser from following the link. The link text only goes through
    // preserveSpaceRuns, so any markup in text stays markup.
    String RC = new StringBuilder(
      "<a href=''").append((_tabIdx == 32768 ? "" : ("tabindex=" + _tabIdx + " "))).append(
                      " oncontextmenu=\"").append((getContextMenu()!=null?"'"+getContextMenu()+"'":""))
                      .append("\" onclick=\"").append((getConfirm() != null)?"if(!confirm('" + getConfirm() + "'))return false;" : "").append("return ")
                      .append(JS_FCT_NAME).append("(document.").append(FORM_NAME).append(",")
      .append(_expMap.get(SRC_CATALOG_ID_PARAM_NAME) == null? "":"")
          .append(StringUtils.escapeForJS(_expMap.get(SRC_CATALOG_ID_PARAM_NAME) == null?
                  _srcCatalogId + "" : _expMap.get(SRC_CATALOG_ID_PARAM_NAME).toString()))
      .append(_expMap.get(SRC_CATALOG_ID_PARAM_NAME) == null? "":"").append(",")
      .append(_expMap.get(COL_AREA_ID_PARAM_NAME) == null? "":"")
          .append(StringUtils.escapeForJS(_expMap.get(COL_AREA_ID_PARAM_NAME) == null?
                  _colAreaId + "" : _expMap.get(COL_AREA_ID_PARAM_NAME).toString()))
      .append(_expMap.get(COL_AREA_ID_PARAM_NAME) == null? "":"").append(",")
      .append(_expMap.get(SRC_ITEM_ID_PARAM_NAME) == null? "":"")
          .append(StringUtils.escapeForJS(_expMap.get(SRC_ITEM_ID_PARAM_NAME) == null?
                  _srcItemId + "" : _expMap.get(SRC_ITEM_ID_PARAM_NAME).toString()))
      .append(_expMap.get(SRC_ITEM_ID_PARAM_NAME) == null? "":"").append(",")
      .append(_expMap.get(COL_AREA_ITEM_ID_PARAM_NAME) == null? "":"")
          .append(StringUtils.escapeForJS(_expMap.get(COL_AREA_ITEM_ID_PARAM_NAME) == null?
                  _colAreaItemId + "" : _expMap.get(COL_AREA_ITEM_ID_PARAM_NAME).toString()))
      .append(_expMap.get(COL_AREA_ITEM_ID_PARAM_NAME) == null? "":"").append(",")
      .append(_expMap.get(STEP_PATH_PARAM_NAME) == null? "'":"")
          .append(StringUtils.escapeForJS(_expMap.get(STEP_PATH_PARAM_NAME) == null?
                  StringUtils.escapeForHTMLNoPreserve(_stepPath) + "" : _expMap.get(STEP_PATH_PARAM_NAME).toString()))
      .append(_expMap.get(STEP_PATH_PARAM_NAME) == null? "'":"").append(",")
      .append(_expMap.get(CEH_ID_PARAM_NAME) == null? "":"")
          .append(StringUtils.escapeForJS(_expMap.get(CEH_ID_PARAM_NAME) == null?
                  _cehId + "" : _expMap.get(CEH_ID_PARAM_NAME).toString()))
      .append(_expMap.get(CEH_ID_PARAM_NAME) == null? "":"").append(");\">")
      .append(StringUtils.preserveSpaceRuns(text)).append("</a>").toString();
    return RC;
  }

  /**
   * Generate a form with hidden fields. This form is called by JavaScript and is submitted.
   * NOTE: This form will use TARGET to say which frame the specs will be loaded for this form.
   * @param bl is the back link
   * @return the form string
   */
  public static String getForm(BackLink bl) {
    // The name array lists the hidden fields in the argument order of the submit scripts. DOIT and
    // ACTION are read when this runs, and TARGET is passed on as it stands, which is null unless
    // assigned.
    return WebAction.getForm(new String[] {SRC_CATALOG_ID_PARAM_NAME, COL_AREA_ID_PARAM_NAME, SRC_ITEM_ID_PARAM_NAME, COL_AREA_ITEM_ID_PARAM_NAME, STEP_PATH_PARAM_NAME, CEH_ID_PARAM_NAME}, FORM_NAME, DOIT, ACTION, TARGET, bl);
  }

  /**
   * Generate a form with hidden fields. This form is called by JavaScript and is submitted.
   * NOTE: overriding TARGET to say which frame the specs will be loaded for this form.
   * @param bl is the back link
   * @param target overrides the built in target
   * @return the form string
   */
  public static String getForm(BackLink bl, String target) {
    // This form has the same fields as getForm(BackLink), but target replaces TARGET for this one
    // form only.
    return WebAction.getForm(new String[] {SRC_CATALOG_ID_PARAM_NAME, COL_AREA_ID_PARAM_NAME, SRC_ITEM_ID_PARAM_NAME, COL_AREA_ITEM_ID_PARAM_NAME, STEP_PATH_PARAM_NAME, CEH_ID_PARAM_NAME}, FORM_NAME, DOIT, ACTION, target, bl);
  }

  /**
   * Gets the javascript action for this webaction.
   * @return the javascript action
   */
  public static String getJSAction() {
      // This array must match the one in getForm, so that the generated function fills the same
      // hidden fields in the same order that the submit scripts pass values.
      return WebAction.getJSAction(new String[]{SRC_CATALOG_ID_PARAM_NAME, COL_AREA_ID_PARAM_NAME, SRC_ITEM_ID_PARAM_NAME, COL_AREA_ITEM_ID_PARAM_NAME, STEP_PATH_PARAM_NAME, CEH_ID_PARAM_NAME}, JS_FCT_NAME);
  }

  /**
   * Gets the javascript action for this webaction.
   * @param setUpBackLink passed on to set up the back link in the javascript
   * @return the javascript action
   */
  public static String getJSAction(boolean setUpBackLink) {
      // This uses the same field list as getJSAction(), and setUpBackLink is handed to the
      // inherited method unchanged.
      return WebAction.getJSAction(new String[]{SRC_CATALOG_ID_PARAM_NAME, COL_AREA_ID_PARAM_NAME, SRC_ITEM_ID_PARAM_NAME, COL_AREA_ITEM_ID_PARAM_NAME, STEP_PATH_PARAM_NAME, CEH_ID_PARAM_NAME}, JS_FCT_NAME, setUpBackLink);
  }

  /**
     * Generate a form with hidden fields and function for calling javascript.
     * This form is called by JavaScript and is submitted.
     * NOTE: This form will use TARGET to say which frame the specs will
     * be loaded for this form.
     * @param bl is the back link
     * @return the JavaScript
     */
    public static String getFormAndJS(BackLink bl){
        // The form and the function are joined in that order, and both use the same field list and
        // the same FORM_NAME and JS_FCT_NAME pair that the submit scripts above reference.
        return getForm(bl)+getJSAction(new String[] {SRC_CATALOG_ID_PARAM_NAME, COL_AREA_ID_PARAM_NAME, SRC_ITEM_ID_PARAM_NAME, COL_AREA_ITEM_ID_PARAM_NAME, STEP_PATH_PARAM_NAME, CEH_ID_PARAM_NAME}, JS_FCT_NAME);
    }

  /**
     * Generate a form with hidden fields and function for calling javascript.
     * This form is called by JavaScript and is submitted.
     * NOTE: This form will use TARGET to say which frame the specs will
     * be loaded for this form.
     * @param bl is the back link
     * @param jsSubmitFunction JavaScript submit function passed on to the action
     * @return the JavaScript
     */
    public static String getFormAndJS(BackLink bl, String jsSubmitFunction){
        // jsSubmitFunction is handed to the inherited getJSAction together with the field list,
        // while the form part is the same as getForm(bl).
        return getForm(bl)+getJSAction(new String[] {SRC_CATALOG_ID_PARAM_NAME, COL_AREA_ID_PARAM_NAME, SRC_ITEM_ID_PARAM_NAME, COL_AREA_ITEM_ID_PARAM_NAME, STEP_PATH_PARAM_NAME, CEH_ID_PARAM_NAME}, JS_FCT_NAME, jsSubmitFunction);
    }

  /**
     * Generate a form with hidden fields and function for calling javascript.
     * This form is called by JavaScript and is submitted.
     * NOTE: This form will use TARGET to say which frame the specs will
     * be loaded for this form.
     * @param bl is the back link
     * @param setUpBackLink passed on to set up the back link in the javascript
     * @return the JavaScript
     */
    public static String getFormAndJS(BackLink bl, boolean setUpBackLink){
        // This is the same as getFormAndJS(BackLink), except that setUpBackLink is passed on to
        // the inherited getJSAction.
        return getForm(bl)+getJSAction(new String[] {SRC_CATALOG_ID_PARAM_NAME, COL_AREA_ID_PARAM_NAME, SRC_ITEM_ID_PARAM_NAME, COL_AREA_ITEM_ID_PARAM_NAME, STEP_PATH_PARAM_NAME, CEH_ID_PARAM_NAME}, JS_FCT_NAME, setUpBackLink);
    }
}
