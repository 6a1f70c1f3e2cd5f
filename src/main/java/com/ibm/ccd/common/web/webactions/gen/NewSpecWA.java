/*
 * Builds the HTML and JavaScript for a "new spec" web action that carries a spec id and a spec
 * type. Instances hold those two values, taken either from constructor arguments or from the
 * request parameters "specid" and "spec_type", and the getJsSubmit and getSubmit methods render
 * them as arguments of a call to the JavaScript function newspec_webaction on the form
 * newspec_webaction_form. The static getForm and getJSAction methods emit that form and that
 * function, so a page must include their output for the generated onclick handlers to work. An Exp
 * stored through a setter replaces the plain field value in every rendered call.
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

public class NewSpecWA extends WebAction
{
  /**
   * Must match the form name passed to WebAction.getForm below, because every submit string
   * addresses document.newspec_webaction_form.
   */
  public static final String FORM_NAME = "newspec_webaction_form";
  
  public static final String JS_FCT_NAME = "newspec_webaction";
  
  /**
   * DOIT and ACTION are handed to WebAction.getForm by both getForm overloads.
   */
  public static String DOIT = "new_with_type";
  public static int ACTION = 98;
  private static String ALT = "Create New Spec";
  private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_NEWSPEC";
  private static String BUTTON_STRING = "null";
  /**
   * Null is the target that the one-argument getForm passes on; the two-argument overload uses its
   * caller's target instead.
   */
  private static String TARGET = null;
  private static final String SPECID_PARAM_NAME = "specid";
  private int _specid;
  private static final String SPEC_TYPE_PARAM_NAME = "spec_type";
  private String _specType;
  
  /**
   * Both constructors set the same icon and the localized alt text from the current AustinContext,
   * so that context must exist when an instance is created.
   */
  public NewSpecWA(int specid, String specType)
  {
    _specid = specid;
    _specType = specType;
    AustinContext ctx = AustinContext.getCurrentContext();
    setIcon(ctx.getImage(1609));
    setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
  }
  
  public NewSpecWA(HttpServletRequest request) {
    // Parses the id with Checks.checkSpecId and reads the type with an empty string given as the
    // default.
    _specid = Checks.checkSpecId(request.getParameter("specid"));
    _specType = com.ibm.ccd.common.util.StringUtils.checkString(request.getParameter("spec_type"), "");
    AustinContext ctx = AustinContext.getCurrentContext();
    setIcon(ctx.getImage(1609));
    setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
  }
  
  public int getSpecid()
  {
    return _specid;
  }
  
  public void setSpecid(int specid)
  {
    _specid = specid;
  }
  
  /**
   * The stored Exp takes priority over _specid in all submit strings, and setSpecid(int) does not
   * remove it.
   */
  public void setSpecid(Exp specid)
  {
    _expMap.put("specid", specid);
  }
  
  public String getSpecType()
  {
    return _specType;
  }
  
  public void setSpecType(String specType)
  {
    _specType = specType;
  }
  
  /**
   * As with specid, a stored Exp wins over _specType, and it is emitted without quotes around it.
   */
  public void setSpecType(Exp specType)
  {
    _expMap.put("spec_type", specType);
  }
  
  /**
   * With no confirm text, no Exp, id 42 and type ITEM, this returns "return
   * newspec_webaction(document.newspec_webaction_form,42,'ITEM');". A confirm text such as Sure?
   * adds the prefix "if(!confirm('Sure?'))return false;". The id is always emitted without quotes.
   * The type is HTML-escaped, then JS-escaped and single-quoted, unless an Exp supplies it.
   */
  public String getJsSubmit()
  {
    String confirmStr = getConfirm() != null ? new StringBuilder().append("if(!confirm('").append(getConfirm()).append("'))return false;").toString() : "";
    return new StringBuilder().append(confirmStr).append("return ").append("newspec_webaction").append("(document.").append("newspec_webaction_form").append(",").append(_expMap.get("specid") == null ? "" : "").append(com.ibm.ccd.common.util.StringUtils.escapeForJS(_expMap.get("specid") == null ? new StringBuilder().append(_specid).toString() : _expMap.get("specid").toString())).append(_expMap.get("specid") == null ? "" : "").append(",").append(_expMap.get("spec_type") == null ? "'" : "").append(com.ibm.ccd.common.util.StringUtils.escapeForJS(_expMap.get("spec_type") == null ? new StringBuilder().append(com.ibm.ccd.common.util.StringUtils.escapeForHTMLNoPreserve(_specType)).toString() : _expMap.get("spec_type").toString())).append(_expMap.get("spec_type") == null ? "'" : "").append(");").toString();
  }
  
  /**
   * Wraps the same call in an onclick attribute for UtilBean.getSubmitButtonJS and uses this
   * action's own _imageMap. No tabindex attribute is written when _tabIdx equals 32768.
   */
  public String getSubmit(boolean bButton)
  {
    String confirmStr = getConfirm() != null ? new StringBuilder().append("if(!confirm('").append(getConfirm()).append("'))return false;").toString() : "";
    String oncontextmenu = getContextMenu() != null ? new StringBuilder().append("'").append(getContextMenu()).append("'").toString() : "";
    return UtilBean.getSubmitButtonJS(_imageMap, _alt, new StringBuilder().append(_tabIdx != 32768 ? new StringBuilder().append("tabindex=").append(_tabIdx).append(" ").toString() : "").append(" oncontextmenu=\"").append(oncontextmenu).append("\" onclick=\"").append(confirmStr).append("return ").append("newspec_webaction").append("(document.").append("newspec_webaction_form").append(",").append(_expMap.get("specid") == null ? "" : "").append(com.ibm.ccd.common.util.StringUtils.escapeForJS(_expMap.get("specid") == null ? new StringBuilder().append(_specid).toString() : _expMap.get("specid").toString())).append(_expMap.get("specid") == null ? "" : "").append(",").append(_expMap.get("spec_type") == null ? "'" : "").append(com.ibm.ccd.common.util.StringUtils.escapeForJS(_expMap.get("spec_type") == null ? new StringBuilder().append(com.ibm.ccd.common.util.StringUtils.escapeForHTMLNoPreserve(_specType)).toString() : _expMap.get("spec_type").toString())).append(_expMap.get("spec_type") == null ? "'" : "").append(");\"").toString(), bButton, _btnStr);
  }
  
  /**
   * This overload is the same as getSubmit(boolean), except that the caller's image map replaces
   * _imageMap.
   */
  public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton)
  {
    String confirmStr = getConfirm() != null ? new StringBuilder().append("if(!confirm('").append(getConfirm()).append("'))return false;").toString() : "";
    String oncontextmenu = getContextMenu() != null ? new StringBuilder().append("'").append(getContextMenu()).append("'").toString() : "";
    return UtilBean.getSubmitButtonJS(imgMap, _alt, new StringBuilder().append(_tabIdx != 32768 ? new StringBuilder().append("tabindex=").append(_tabIdx).append(" ").toString() : "").append(" oncontextmenu=\"").append(oncontextmenu).append("\" onclick=\"").append(confirmStr).append("return ").append("newspec_webaction").append("(document.").append("newspec_webaction_form").append(",").append(_expMap.get("specid") == null ? "" : "").append(com.ibm.ccd.common.util.StringUtils.escapeForJS(_expMap.get("specid") == null ? new StringBuilder().append(_specid).toString() : _expMap.get("specid").toString())).append(_expMap.get("specid") == null ? "" : "").append(",").append(_expMap.get("spec_type") == null ? "'" : "").append(com.ibm.ccd.common.util.StringUtils.escapeForJS(_expMap.get("spec_type") == null ? new StringBuilder().append(com.ibm.ccd.common.util.StringUtils.escapeForHTMLNoPreserve(_specType)).toString() : _expMap.get("spec_type").toString())).append(_expMap.get("spec_type") == null ? "'" : "").append(");\"").toString(), bButton, _btnStr);
  }
  
  /**
   * Renders a link instead of a button, with the same onclick call. The label passes through
   * preserveSpaceRuns and is placed between the anchor tags.
   */
  public String getSubmit(String text)
  {
    String oncontextmenu = getContextMenu() != null ? new StringBuilder().append("'").append(getContextMenu()).append("'").toString() : "";
    return new StringBuilder().append(new StringBuilder().append("<a href=''").append(_tabIdx != 32768 ? new StringBuilder().append("tabindex=").append(_tabIdx).append(" ").toString() : "").append(" oncontextmenu=\"").append(oncontextmenu).append("\" onclick=\"").append(getConfirm() != null ? new StringBuilder().append("if(!confirm('").append(getConfirm()).append("'))return false;").toString() : "").append("return ").append("newspec_webaction").append("(document.").append("newspec_webaction_form").append(",").append(_expMap.get("specid") == null ? "" : "").append(com.ibm.ccd.common.util.StringUtils.escapeForJS(_expMap.get("specid") == null ? new StringBuilder().append(_specid).toString() : _expMap.get("specid").toString())).append(_expMap.get("specid") == null ? "" : "").append(",").append(_expMap.get("spec_type") == null ? "'" : "").append(com.ibm.ccd.common.util.StringUtils.escapeForJS(_expMap.get("spec_type") == null ? new StringBuilder().append(com.ibm.ccd.common.util.StringUtils.escapeForHTMLNoPreserve(_specType)).toString() : _expMap.get("spec_type").toString())).append(_expMap.get("spec_type") == null ? "'" : "").append(");\">").toString()).append(com.ibm.ccd.common.util.StringUtils.preserveSpaceRuns(text)).append("</a>").toString();
  }
  
  /**
   * The parameter names must keep the order specid, spec_type, because the submit strings pass
   * their arguments in that order.
   */
  public static String getForm(BackLink bl)
  {
    return WebAction.getForm(new String[] { "specid", "spec_type" }, "newspec_webaction_form", DOIT, ACTION, TARGET, bl);
  }
  
  public static String getForm(BackLink bl, String target)
  {
    return WebAction.getForm(new String[] { "specid", "spec_type" }, "newspec_webaction_form", DOIT, ACTION, target, bl);
  }
  
  /**
   * Emits the newspec_webaction function with the same parameter names that getForm uses.
   */
  public static String getJSAction()
  {
    return WebAction.getJSAction(new String[] { "specid", "spec_type" }, "newspec_webaction");
  }
  
  public static String getJSAction(boolean setUpBackLink)
  {
    return WebAction.getJSAction(new String[] { "specid", "spec_type" }, "newspec_webaction", setUpBackLink);
  }
  
  /**
   * Concatenates the form and its JavaScript so that one call gives a page everything the submit
   * strings reference.
   */
  public static String getFormAndJS(BackLink bl)
  {
    return getForm(bl) + getJSAction();
  }
  
  /**
   * The caller names the JavaScript submit function here, while the form part is the same as in
   * getForm(bl).
   */
  public static String getFormAndJS(BackLink bl, String jsSubmitFunction)
  {
    return getForm(bl) + getJSAction(new String[] { "specid", "spec_type" }, "newspec_webaction", jsSubmitFunction);
  }
  
  public static String getFormAndJS(BackLink bl, boolean setUpBackLink)
  {
    return getForm(bl) + getJSAction(new String[] { "specid", "spec_type" }, "newspec_webaction", setUpBackLink);
  }
}
