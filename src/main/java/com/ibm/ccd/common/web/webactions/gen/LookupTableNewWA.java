/*
 * Builds the HTML and JavaScript for a "new lookup table" web action: a submit button or link, a
 * form, and the script function that submits it. The constructors set the icon, alt text and
 * button label from localized messages. The getSubmit variants emit an onclick that runs an
 * optional confirm prompt and then calls the script function with the form. Pages using them also
 * need that form and function, which getFormAndJS emits together.
 */
package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.WebAction;

import javax.servlet.http.HttpServletRequest;

public class LookupTableNewWA extends WebAction {

  /**
   * Every onclick built here calls JS_FCT_NAME with document.FORM_NAME, so these two names must
   * match the emitted form and script.
   */
  public static final String FORM_NAME =  "lookuptablenew_webaction_form";
  public static final String JS_FCT_NAME =  "lookuptablenew_webaction";
  
  /**
   * Takes the icon and both labels from the current context, resolving the message ids through
   * ResourceList.
   */
  public LookupTableNewWA() {
    AustinContext ctx = AustinContext.getCurrentContext();
    setIcon(ctx.getImage(1610));
    setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
    setBtnStr(ctx.getMessage(ResourceList.getId(BUTTON_STRING_MSG_ID)));
  }
  
  public LookupTableNewWA(HttpServletRequest request) {
    AustinContext ctx = AustinContext.getCurrentContext();
    setIcon(ctx.getImage(1610));
    setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
    setBtnStr(ctx.getMessage(ResourceList.getId(BUTTON_STRING_MSG_ID)));
  }

  /**
   * With confirm text Sure?, this returns "if(!confirm('Sure?'))return false;return
   * lookuptablenew_webaction(document.lookuptablenew_webaction_form);", so cancelling the prompt
   * stops the submit; without confirm text only the return call remains.
   */
  public String getJsSubmit() {
   return (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") 
   + "return " + JS_FCT_NAME + "(document." + FORM_NAME + ");";               
  }                                                                                              
                                                                                                 
  /**
   * A tab index of 32768 adds no tabindex attribute; with no context menu the oncontextmenu
   * attribute is still written, but empty.
   */
  @Override
  public String getSubmit(boolean bButton) {
    return UtilBean.getSubmitButtonJS(_imageMap, _alt,
      (_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "") +
      " oncontextmenu=\"" + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "") +
      "\" onclick=\"" + (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") +
      "return " + JS_FCT_NAME + "(document." + FORM_NAME + ");\"", bButton, _btnStr);
  }

  /**
   * Same markup as the other button variant, but drawn with the caller's image map instead of this
   * action's own.
   */
  @Override
  public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton) {
    return UtilBean.getSubmitButtonJS(imgMap, _alt,
      (_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "") +
      " oncontextmenu=\"" + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "") +
      "\" onclick=\"" + (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") +
      "return " + JS_FCT_NAME + "(document." + FORM_NAME + ");\"", bButton, _btnStr);
  }

  /**
   * Renders a text link instead of a button, passing the text through
   * StringUtils.preserveSpaceRuns before placing it inside the anchor.
   */
  @Override
  public String getSubmit(String text) {
    return "<a href=''"
  +  (_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "")
  + " oncontextmenu=\"" + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "")
  + "\" onclick=\"" + (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "")
  + "return " + JS_FCT_NAME + "(document." + FORM_NAME + ");\">"
  + StringUtils.preserveSpaceRuns(text) + "</a>";
  }

  // This is the default empty form text with no JavaScript, certain webactions do not have JavaScript
  public static String DOIT = "NOT_USED";
  public static int ACTION = 316;
  /**
   * getForm(BackLink) passes this target to the form builder; the two-argument overload passes its
   * own.
   */
  private static String TARGET = null;

  // Used for getting information from the resource file
  private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_LOOKUPTABLENEW";
  private static String BUTTON_STRING_MSG_ID = "WEBACTION_BTNSTR_INFO_LOOKUPTABLENEW";

  // Default descriptors
  private static String ALT = "Create New Lookup Table";
  private static String BUTTON_STRING = "New";

  /**
   * The empty array means the form carries no extra parameters for this action.
   */
  public static String getForm(BackLink bl) {
    return WebAction.getForm(new String[]{}, FORM_NAME, DOIT, ACTION, TARGET, bl);
  }

  public static String getForm(BackLink bl, String target) {
    return WebAction.getForm(new String[]{}, FORM_NAME, DOIT, ACTION, target, bl);
  }

  public static String getJSAction() {
    return WebAction.getJSAction(new String[]{}, JS_FCT_NAME);
  }

  public static String getJSAction(boolean setUpBackLink) {
    return WebAction.getJSAction(new String[]{}, JS_FCT_NAME, setUpBackLink);
  }

  /**
   * Appends the matching script to the form, so the function the onclick calls is on the page.
   */
  public static String getFormAndJS(BackLink bl) {
    return getForm(bl) + getJSAction(new String[]{}, JS_FCT_NAME);
  }

  public static String getFormAndJS(BackLink bl, String jsSubmitFunction) {
    return getForm(bl) + getJSAction(new String[]{}, JS_FCT_NAME, jsSubmitFunction);
  }

  public static String getFormAndJS(BackLink bl, boolean setUpBackLink) {
    return getForm(bl) + getJSAction(new String[]{}, JS_FCT_NAME, setUpBackLink);
  }

}
