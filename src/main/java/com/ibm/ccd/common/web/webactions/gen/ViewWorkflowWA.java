/*
 * Produces the markup for a "view workflow" action: a hidden form, a JavaScript function that
 * fills and submits it, and buttons or links whose onclick calls that function with a workflow id
 * and name. Each instance holds the id and name, given directly or read from request parameters.
 * Exp values put in the inherited _expMap override them when the call text is built. The static
 * methods emit the page-level form and function, and the instance getSubmit and getJsSubmit
 * methods emit each clickable element; both sides must use FORM_NAME and JS_FCT_NAME for the
 * generated call to find its form and function.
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

@SuppressWarnings("unchecked")
public class ViewWorkflowWA
  extends WebAction
{
  public static final String FORM_NAME = "viewworkflow_webaction_form";
  public static final String JS_FCT_NAME = "viewworkflow_webaction";
  /**
   * Set in the static block and passed, together with ACTION, to WebAction.getForm by both getForm
   * overloads.
   */
  public static String DOIT;
  public static int ACTION;
  private static String ALT;
  private static String ALT_MSG_ID;
  private static String BUTTON_STRING;
  private static String TARGET;
  private static final String WFL_ID_PARAM_NAME = "wfl_id";
  private static final String WFL_NAME_PARAM_NAME = "wfl_name";
  private int _wflId;
  private String _wflName;
  
  static { DOIT = "view_wfl";ACTION = 279;
    
    ALT = "View Workflow";ALT_MSG_ID = "WEBACTION_ALT_INFO_VIEWWORKFLOW";BUTTON_STRING = "null";TARGET = null;
  }
  
  /**
   * Needs a current AustinContext, which supplies icon image 1589 and the alt text looked up
   * through ALT_MSG_ID.
   */
  public ViewWorkflowWA(int wflId, String wflName)
  {
    this._wflId = wflId;
    this._wflName = wflName;
    AustinContext ctx = AustinContext.getCurrentContext();
    setIcon(ctx.getImage(1589));
    setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
  }
  
  public ViewWorkflowWA(HttpServletRequest request)
  {
    // -1 and the empty string are passed as the defaults for wfl_id and wfl_name.
    this._wflId = StringUtils.checkInt(request.getParameter("wfl_id"), -1);
    this._wflName = StringUtils.checkString(request.getParameter("wfl_name"), "");
    AustinContext ctx = AustinContext.getCurrentContext();
    setIcon(ctx.getImage(1589));
    setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
  }
  
  public int getWflId()
  {
    return this._wflId;
  }
  
  public void setWflId(int wflId)
  {
    this._wflId = wflId;
  }
  
  /**
   * While an Exp is stored under "wfl_id", every generated call uses that Exp's toString text in
   * place of the int field.
   */
  public void setWflId(Exp wflId)
  {
    this._expMap.put("wfl_id", wflId);
  }
  
  public String getWflName()
  {
    return this._wflName;
  }
  
  public void setWflName(String wflName)
  {
    this._wflName = wflName;
  }
  
  /**
   * An Exp name is inserted without the surrounding quotes that a plain name gets, so it appears
   * in the call as expression text rather than as a string literal.
   */
  public void setWflName(Exp wflName)
  {
    this._expMap.put("wfl_name", wflName);
  }
  
  public String getJsSubmit()
  {
    StringBuilder b = new StringBuilder();
    b.append(getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "");
    // With id 42, name "Main", no Exp and no confirm, the result is return
    // viewworkflow_webaction(document.viewworkflow_webaction_form,42,'Main'); the id is never
    // quoted, and a plain name is HTML-escaped, then JS-escaped, then quoted.
    b.append("return " + JS_FCT_NAME + "(document." + FORM_NAME + "," + (this._expMap.get("wfl_id") == null ? "" : "") + StringUtils.escapeForJS(this._expMap.get("wfl_id") == null ? _wflId + "" : this._expMap.get("wfl_id").toString()) + (this._expMap.get("wfl_id") == null ? "" : "") + "," + (this._expMap.get("wfl_name") == null ? "'" : "") + StringUtils.escapeForJS(this._expMap.get("wfl_name") == null ? StringUtils.escapeForHTMLNoPreserve(_wflName) + "" : this._expMap.get("wfl_name").toString()) + (this._expMap.get("wfl_name") == null ? "'" : "") + ");");
    
    return b.toString();
  }
  
  @Override
  public String getSubmit(boolean bButton)
  {
    StringBuilder b = new StringBuilder();
    // A _tabIdx of 32768 leaves out the tabindex attribute. The context menu value is wrapped in
    // single quotes, and a confirm text adds a guard that stops the call when the user cancels.
    // The call itself is the same one getJsSubmit builds.
    b.append((_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "") + " oncontextmenu=\"" + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "") + "\" onclick=\"" + (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") + "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," + (this._expMap.get("wfl_id") == null ? "" : "") + StringUtils.escapeForJS(this._expMap.get("wfl_id") == null ? _wflId + "" : this._expMap.get("wfl_id").toString()) + (this._expMap.get("wfl_id") == null ? "" : "") + "," + (this._expMap.get("wfl_name") == null ? "'" : "") + StringUtils.escapeForJS(this._expMap.get("wfl_name") == null ? StringUtils.escapeForHTMLNoPreserve(_wflName) + "" : this._expMap.get("wfl_name").toString()) + (this._expMap.get("wfl_name") == null ? "'" : "") + ");" + "\"");
    
    // The attribute text is handed to UtilBean together with the instance image map, alt text,
    // button flag and button string.
    return UtilBean.getSubmitButtonJS(_imageMap, _alt, b.toString(), bButton, _btnStr);
  }
  
  @Override
  public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton)
  {
    // Builds the same attribute text as getSubmit(boolean), but the caller-supplied image map is
    // used in place of _imageMap.
    StringBuilder b = new StringBuilder();
    b.append((_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "") + " oncontextmenu=\"" + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "") + "\" onclick=\"" + (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") + "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," + (this._expMap.get("wfl_id") == null ? "" : "") + StringUtils.escapeForJS(this._expMap.get("wfl_id") == null ? _wflId + "" : this._expMap.get("wfl_id").toString()) + (this._expMap.get("wfl_id") == null ? "" : "") + "," + (this._expMap.get("wfl_name") == null ? "'" : "") + StringUtils.escapeForJS(this._expMap.get("wfl_name") == null ? StringUtils.escapeForHTMLNoPreserve(_wflName) + "" : this._expMap.get("wfl_name").toString()) + (this._expMap.get("wfl_name") == null ? "'" : "") + ");" + "\"");
    
    return UtilBean.getSubmitButtonJS(imgMap, _alt, b.toString(), bButton, _btnStr);
  }
  
  @Override
  public String getSubmit(String text)
  {
    StringBuilder b = new StringBuilder();
    // Wraps the same onclick call in an anchor with an empty href, using text, passed through
    // preserveSpaceRuns, as the link body.
    b.append("<a href=''" + (_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "") + " oncontextmenu=\"" + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "") + "\" onclick=\"" + (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") + "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," + (this._expMap.get("wfl_id") == null ? "" : "") + StringUtils.escapeForJS(this._expMap.get("wfl_id") == null ? _wflId + "" : this._expMap.get("wfl_id").toString()) + (this._expMap.get("wfl_id") == null ? "" : "") + "," + (this._expMap.get("wfl_name") == null ? "'" : "") + StringUtils.escapeForJS(this._expMap.get("wfl_name") == null ? StringUtils.escapeForHTMLNoPreserve(_wflName) + "" : this._expMap.get("wfl_name").toString()) + (this._expMap.get("wfl_name") == null ? "'" : "") + ");\">" + StringUtils.preserveSpaceRuns(text) + "</a>");
    
    return b.toString();
  }
  
  public static String getForm(BackLink bl)
  {
    // The field names must stay in the same order as the arguments of the generated call (id, then
    // name), because the JS function fills the fields by position. This overload uses the static
    // TARGET.
    return WebAction.getForm(new String[] { "wfl_id", "wfl_name" }, FORM_NAME, DOIT, ACTION, TARGET, bl);
  }
  
  public static String getForm(BackLink bl, String target)
  {
    // Identical except that the caller's target replaces TARGET.
    return WebAction.getForm(new String[] { "wfl_id", "wfl_name" }, FORM_NAME, DOIT, ACTION, target, bl);
  }
  
  public static String getJSAction()
  {
    return WebAction.getJSAction(new String[] { "wfl_id", "wfl_name" }, JS_FCT_NAME);
  }
  
  public static String getJSAction(boolean setUpBackLink)
  {
    // setUpBackLink is forwarded to the inherited WebAction.getJSAction.
    return WebAction.getJSAction(new String[] { "wfl_id", "wfl_name" }, JS_FCT_NAME, setUpBackLink);
  }
  
  public static String getFormAndJS(BackLink bl)
  {
    // Concatenates the form with the function from the inherited static getJSAction, so one call
    // gives a page everything the submit markup refers to.
    return getForm(bl) + getJSAction(new String[] { "wfl_id", "wfl_name" }, JS_FCT_NAME);
  }
  
  public static String getFormAndJS(BackLink bl, String jsSubmitFunction)
  {
    // jsSubmitFunction is forwarded to the inherited getJSAction overload along with the field
    // names.
    return getForm(bl) + getJSAction(new String[] { "wfl_id", "wfl_name" }, JS_FCT_NAME, jsSubmitFunction);
  }
  
  public static String getFormAndJS(BackLink bl, boolean setUpBackLink)
  {
    return getForm(bl) + getJSAction(new String[] { "wfl_id", "wfl_name" }, JS_FCT_NAME, setUpBackLink);
  }
}
