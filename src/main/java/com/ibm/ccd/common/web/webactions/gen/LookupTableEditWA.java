/*
 * Builds the HTML and JavaScript for an "edit lookup table" web action. An instance holds one
 * lookup table name, taken from a constructor argument, from the request parameter lkp_table_name,
 * or from an Exp stored in the inherited _expMap. The getSubmit overloads and getJsSubmit render a
 * button, a link or a bare script that calls lookuptableedit_webaction with the form
 * document.lookuptableedit_webaction_form and that name. The static getForm, getJSAction and
 * getFormAndJS methods emit the form and function those calls name, so a page using the submit
 * markup also needs that output. Each member first checks WPCAllTracing.ajc$if_1() and, when it is
 * true, reports entry and return to WPCAllNonSensitiveTracing using descriptors built once at
 * class load.
 */
package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webactions.WebAction;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class LookupTableEditWA
  extends WebAction
{
  /**
   * The submit scripts write this form name as a literal rather than reading the constant, so
   * changing it here alone would leave them pointing at the old name.
   */
  public static final String FORM_NAME = "lookuptableedit_webaction_form";
  /**
   * The submit scripts also write this function name as a literal, so it must stay equal to the
   * name passed to WebAction.getJSAction.
   */
  public static final String JS_FCT_NAME = "lookuptableedit_webaction";
  /**
   * Passed with ACTION to WebAction.getForm. It is public and not final, so a reassignment affects
   * every form built after it.
   */
  public static String DOIT = "doedit";
  /**
   * Passed alongside DOIT to WebAction.getForm by both getForm overloads.
   */
  public static int ACTION = 319;
  private static String ALT = "Edit Lookup Table";
  private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_LOOKUPTABLEEDIT";
  private static String BUTTON_STRING = "null";
  /**
   * Used as the target by getForm(BackLink) only; the two-argument overload passes the caller's
   * target instead.
   */
  private static String TARGET = null;
  /**
   * Same text as the request parameter read by the request constructor and the _expMap key, which
   * the methods write out literally.
   */
  private static final String LKP_TABLE_NAME_PARAM_NAME = "lkp_table_name";
  /**
   * Plain-text table name, used only when _expMap holds no Exp under lkp_table_name; it is escaped
   * for HTML and then for JS before it is embedded.
   */
  private String _lkpTableName = null;
  /**
   * Each descriptor identifies one constructor or method to the tracing aspect, so the trace can
   * tell which overload ran.
   */
  private static final JoinPoint.StaticPart ajc$tjp_0;
  private static final JoinPoint.StaticPart ajc$tjp_1;
  private static final JoinPoint.StaticPart ajc$tjp_2;
  private static final JoinPoint.StaticPart ajc$tjp_3;
  private static final JoinPoint.StaticPart ajc$tjp_4;
  private static final JoinPoint.StaticPart ajc$tjp_5;
  private static final JoinPoint.StaticPart ajc$tjp_6;
  private static final JoinPoint.StaticPart ajc$tjp_7;
  private static final JoinPoint.StaticPart ajc$tjp_8;
  private static final JoinPoint.StaticPart ajc$tjp_9;
  private static final JoinPoint.StaticPart ajc$tjp_10;
  private static final JoinPoint.StaticPart ajc$tjp_11;
  private static final JoinPoint.StaticPart ajc$tjp_12;
  private static final JoinPoint.StaticPart ajc$tjp_13;
  private static final JoinPoint.StaticPart ajc$tjp_14;
  private static final JoinPoint.StaticPart ajc$tjp_15;

  // Join point descriptors passed to the tracing aspect
  static
  {
    // If building any descriptor throws, the throwable escapes the initializer and the class fails
    // to load.
    try
    {
      // One Factory, keyed by the source file name and this class, produces every descriptor
      // below. The trailing number of each makeSJP call is handed to it as given.
      Factory factory = new Factory("LookupTableEditWA.java", Class.forName("com.ibm.ccd.common.web.webactions.gen.LookupTableEditWA"));
      ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.web.webactions.gen.LookupTableEditWA", "java.lang.String:", "lkpTableName:", ""), 54);
      ajc$tjp_1 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.web.webactions.gen.LookupTableEditWA", "javax.servlet.http.HttpServletRequest:", "request:", ""), 60);
      ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getForm", "com.ibm.ccd.common.web.webactions.gen.LookupTableEditWA", "com.ibm.ccd.common.selectBeans.BackLink:java.lang.String:", "bl:target:", "", "java.lang.String"), 102);
      ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getJSAction", "com.ibm.ccd.common.web.webactions.gen.LookupTableEditWA", "", "", "", "java.lang.String"), 105);
      ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getJSAction", "com.ibm.ccd.common.web.webactions.gen.LookupTableEditWA", "boolean:", "setUpBackLink:", "", "java.lang.String"), 108);
      ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFormAndJS", "com.ibm.ccd.common.web.webactions.gen.LookupTableEditWA", "com.ibm.ccd.common.selectBeans.BackLink:", "bl:", "", "java.lang.String"), 111);
      ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFormAndJS", "com.ibm.ccd.common.web.webactions.gen.LookupTableEditWA", "com.ibm.ccd.common.selectBeans.BackLink:java.lang.String:", "bl:jsSubmitFunction:", "", "java.lang.String"), 114);
      ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFormAndJS", "com.ibm.ccd.common.web.webactions.gen.LookupTableEditWA", "com.ibm.ccd.common.selectBeans.BackLink:boolean:", "bl:setUpBackLink:", "", "java.lang.String"), 117);
      ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLkpTableName", "com.ibm.ccd.common.web.webactions.gen.LookupTableEditWA", "", "", "", "java.lang.String"), 67);
      ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLkpTableName", "com.ibm.ccd.common.web.webactions.gen.LookupTableEditWA", "java.lang.String:", "lkpTableName:", "", "void"), 70);
      ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLkpTableName", "com.ibm.ccd.common.web.webactions.gen.LookupTableEditWA", "com.ibm.ccd.common.web.webactions.Exp:", "lkpTableName:", "", "void"), 74);
      ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJsSubmit", "com.ibm.ccd.common.web.webactions.gen.LookupTableEditWA", "", "", "", "java.lang.String"), 81);
      ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSubmit", "com.ibm.ccd.common.web.webactions.gen.LookupTableEditWA", "boolean:", "bButton:", "", "java.lang.String"), 87);
      ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSubmit", "com.ibm.ccd.common.web.webactions.gen.LookupTableEditWA", "com.ibm.ccd.common.locale.MessageBundle$ImageMapLink:boolean:", "imgMap:bButton:", "", "java.lang.String"), 91);
      ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSubmit", "com.ibm.ccd.common.web.webactions.gen.LookupTableEditWA", "java.lang.String:", "text:", "", "java.lang.String"), 95);
      ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getForm", "com.ibm.ccd.common.web.webactions.gen.LookupTableEditWA", "com.ibm.ccd.common.selectBeans.BackLink:", "bl:", "", "java.lang.String"), 99);
    }
    catch (Throwable thrown)
    {
      // Writing this as a throw statement lets Java see that the catch never completes normally,
      // which the definite-assignment rule for the final descriptor fields requires.
      throw rethrow(thrown);
    }
  }
  
  public LookupTableEditWA(String lkpTableName)
  {
    // The guard comes before Factory.makeJP, so no join point object is allocated when tracing is
    // off. The same pattern opens every member.
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this, lkpTableName));
    }
    // Stored as given; a null name is kept and only meets the escaping helpers when markup is
    // rendered.
    this._lkpTableName = lkpTableName;
    // The returned context is used without a null check, so construction needs a current context
    // on this thread.
    AustinContext ctx = AustinContext.getCurrentContext();
    
    setIcon(ctx.getImage(1586));
    // The alt text is resolved through ResourceList.getId(ALT_MSG_ID) and the context's messages,
    // not taken from the ALT field.
    setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
  }
  
  public LookupTableEditWA(HttpServletRequest request)
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, request));
    }
    // Reads the same name the static getForm passes as the form's field list, so a submitted form
    // feeds its value back into this constructor. StringUtils.checkString gets "" as its fallback.
    this._lkpTableName = StringUtils.checkString(request.getParameter("lkp_table_name"), "");
    
    AustinContext ctx = AustinContext.getCurrentContext();
    
    setIcon(ctx.getImage(1586));
    setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
  }
  
  /**
   * Returns only the plain field; an Exp set through setLkpTableName(Exp) is not reflected here.
   */
  public String getLkpTableName()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this));
    }
    String result = this._lkpTableName;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_2);
    }
    return result;
  }
  
  /**
   * Rendering checks _expMap first, so this value is ignored once an Exp has been stored for
   * lkp_table_name.
   */
  public void setLkpTableName(String lkpTableName)
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_3, this, this, lkpTableName));
    }
    this._lkpTableName = lkpTableName;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_3);
    }
  }
  
  /**
   * Stores the Exp in the inherited _expMap. From then on, rendering writes its toString() without
   * surrounding quotes and without HTML escaping, so it becomes a JavaScript expression evaluated
   * in the browser instead of a quoted literal.
   */
  public void setLkpTableName(Exp lkpTableName)
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this, lkpTableName));
    }
    this._expMap.put("lkp_table_name", lkpTableName);
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_4);
    }
  }
  
  /**
   * Example with no confirm text and no Exp, name Colors: "return
   * lookuptableedit_webaction(document.lookuptableedit_webaction_form,'Colors');". If an Exp whose
   * text is x is stored, it gives "...form,x);". A confirm message adds the prefix
   * "if(!confirm('msg'))return false;".
   */
  public String getJsSubmit()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this));
    }
    // The _expMap lookup is made three times: for the opening quote, for the value and for the
    // closing quote. The quotes therefore appear exactly when the escaped plain name is used.
    String result = (new StringBuilder(String.valueOf(getConfirm() != null ? new StringBuilder("if(!confirm('").append(getConfirm()).append("'))return false;").toString() : "")).append("return ").append("lookuptableedit_webaction").append("(").append("document.").append("lookuptableedit_webaction_form").append(",").append(this._expMap.get("lkp_table_name") == null ? "'" : "").append(StringUtils.escapeForJS(this._expMap.get("lkp_table_name") == null ? new StringBuilder().append(StringUtils.escapeForHTMLNoPreserve(this._lkpTableName)).toString() : this._expMap.get("lkp_table_name").toString())).append(this._expMap.get("lkp_table_name") == null ? "'" : "").append(");").toString());
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_5);
    }
    return result;
  }
  
  /**
   * Builds the attribute text passed to UtilBean.getSubmitButtonJS with _imageMap, _alt, bButton
   * and _btnStr. tabindex is left out when _tabIdx is 32768. oncontextmenu is always written,
   * holding the quoted context menu or nothing. onclick holds the same call as getJsSubmit.
   * Example with _tabIdx 3, no menu or confirm, name A: "tabindex=3  oncontextmenu=\"\"
   * onclick=\"return lookuptableedit_webaction(document.lookuptableedit_webaction_form,'A');\"".
   */
  @Override
  public String getSubmit(boolean bButton)
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this, Conversions.booleanObject(bButton)));
    }
    String result = (UtilBean.getSubmitButtonJS(this._imageMap, this._alt, new StringBuilder(String.valueOf(this._tabIdx != 32768 ? new StringBuilder("tabindex=").append(this._tabIdx).append(" ").toString() : "")).append(" oncontextmenu=\"").append(getContextMenu() != null ? new StringBuilder("'").append(getContextMenu()).append("'").toString() : "").append("\" onclick=\"").append(getConfirm() != null ? new StringBuilder("if(!confirm('").append(getConfirm()).append("'))return false;").toString() : "").append("return ").append("lookuptableedit_webaction").append("(").append("document.").append("lookuptableedit_webaction_form").append(",").append(this._expMap.get("lkp_table_name") == null ? "'" : "").append(StringUtils.escapeForJS(this._expMap.get("lkp_table_name") == null ? new StringBuilder().append(StringUtils.escapeForHTMLNoPreserve(this._lkpTableName)).toString() : this._expMap.get("lkp_table_name").toString())).append(this._expMap.get("lkp_table_name") == null ? "'" : "").append(");\"").toString(), bButton, this._btnStr));
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_6);
    }
    return result;
  }
  
  /**
   * Same attribute text as getSubmit(boolean), but the button uses the caller's imgMap in place of
   * _imageMap.
   */
  @Override
  public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton)
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_7, this, this, imgMap, Conversions.booleanObject(bButton)));
    }
    String result = (UtilBean.getSubmitButtonJS(imgMap, this._alt, new StringBuilder(String.valueOf(this._tabIdx != 32768 ? new StringBuilder("tabindex=").append(this._tabIdx).append(" ").toString() : "")).append(" oncontextmenu=\"").append(getContextMenu() != null ? new StringBuilder("'").append(getContextMenu()).append("'").toString() : "").append("\" onclick=\"").append(getConfirm() != null ? new StringBuilder("if(!confirm('").append(getConfirm()).append("'))return false;").toString() : "").append("return ").append("lookuptableedit_webaction").append("(").append("document.").append("lookuptableedit_webaction_form").append(",").append(this._expMap.get("lkp_table_name") == null ? "'" : "").append(StringUtils.escapeForJS(this._expMap.get("lkp_table_name") == null ? new StringBuilder().append(StringUtils.escapeForHTMLNoPreserve(this._lkpTableName)).toString() : this._expMap.get("lkp_table_name").toString())).append(this._expMap.get("lkp_table_name") == null ? "'" : "").append(");\"").toString(), bButton, this._btnStr));
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_7);
    }
    return result;
  }
  
  /**
   * Builds an anchor directly instead of calling UtilBean. The onclick returns the function's
   * result, so declining the confirm returns false and cancels the link's default action. The link
   * text goes through StringUtils.preserveSpaceRuns.
   */
  @Override
  public String getSubmit(String text)
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_8, this, this, text));
    }
    String result = (new StringBuilder("<a href=''").append(this._tabIdx != 32768 ? new StringBuilder("tabindex=").append(this._tabIdx).append(" ").toString() : "").append(" oncontextmenu=\"").append(getContextMenu() != null ? new StringBuilder("'").append(getContextMenu()).append("'").toString() : "").append("\" onclick=\"").append(getConfirm() != null ? new StringBuilder("if(!confirm('").append(getConfirm()).append("'))return false;").toString() : "").append("return ").append("lookuptableedit_webaction").append("(").append("document.").append("lookuptableedit_webaction_form").append(",").append(this._expMap.get("lkp_table_name") == null ? "'" : "").append(StringUtils.escapeForJS(this._expMap.get("lkp_table_name") == null ? new StringBuilder().append(StringUtils.escapeForHTMLNoPreserve(this._lkpTableName)).toString() : this._expMap.get("lkp_table_name").toString())).append(this._expMap.get("lkp_table_name") == null ? "'" : "").append(");\">").append(StringUtils.preserveSpaceRuns(text)).append("</a>").toString());
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_8);
    }
    return result;
  }
  
  /**
   * Declares a one-field form, lkp_table_name, under the shared form name, with DOIT, ACTION and
   * the static TARGET.
   */
  public static String getForm(BackLink bl)
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_9, null, null, bl));
    }
    String result = WebAction.getForm(new String[] { "lkp_table_name" }, "lookuptableedit_webaction_form", DOIT, ACTION, TARGET, bl);
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_9);
    }
    return result;
  }
  
  /**
   * Same as getForm(BackLink), except the caller's target replaces TARGET.
   */
  public static String getForm(BackLink bl, String target)
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_10, null, null, bl, target));
    }
    String result = WebAction.getForm(new String[] { "lkp_table_name" }, "lookuptableedit_webaction_form", DOIT, ACTION, target, bl);
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_10);
    }
    return result;
  }
  
  /**
   * Emits the lookuptableedit_webaction function for the single field lkp_table_name, matching the
   * two arguments (form and name) that the submit scripts pass.
   */
  public static String getJSAction()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_11, null, null));
    }
    String result = WebAction.getJSAction(new String[] { "lkp_table_name" }, "lookuptableedit_webaction");
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_11);
    }
    return result;
  }
  
  /**
   * Same as getJSAction() but forwards setUpBackLink to WebAction.getJSAction.
   */
  public static String getJSAction(boolean setUpBackLink)
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_12, null, null, Conversions.booleanObject(setUpBackLink)));
    }
    String result = WebAction.getJSAction(new String[] { "lkp_table_name" }, "lookuptableedit_webaction", setUpBackLink);
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_12);
    }
    return result;
  }
  
  /**
   * The unqualified getJSAction(String[], String) resolves to the inherited WebAction method,
   * because this class's overloads take no arguments or one boolean. The nested getForm(bl) call
   * is traced on its own, but no getJSAction trace is produced here.
   */
  public static String getFormAndJS(BackLink bl)
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_13, null, null, bl));
    }
    String result = (new StringBuilder(String.valueOf(getForm(bl))).append(getJSAction(new String[] { "lkp_table_name" }, "lookuptableedit_webaction")).toString());
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_13);
    }
    return result;
  }
  
  /**
   * Uses the default TARGET through getForm(bl) and forwards jsSubmitFunction to the
   * three-argument WebAction.getJSAction.
   */
  public static String getFormAndJS(BackLink bl, String jsSubmitFunction)
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_14, null, null, bl, jsSubmitFunction));
    }
    String result = (new StringBuilder(String.valueOf(getForm(bl))).append(getJSAction(new String[] { "lkp_table_name" }, "lookuptableedit_webaction", jsSubmitFunction)).toString());
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_14);
    }
    return result;
  }
  
  /**
   * Uses the default TARGET through getForm(bl) and forwards setUpBackLink to
   * WebAction.getJSAction.
   */
  public static String getFormAndJS(BackLink bl, boolean setUpBackLink)
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_15, null, null, bl, Conversions.booleanObject(setUpBackLink)));
    }
    String result = (new StringBuilder(String.valueOf(getForm(bl))).append(getJSAction(new String[] { "lkp_table_name" }, "lookuptableedit_webaction", setUpBackLink)).toString());
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_15);
    }
    return result;
  }
  
  // Rethrows any throwable unchecked, without wrapping it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // Generic types are erased, so the cast to T checks nothing at run time and the original
    // throwable is thrown unchanged, checked or not. The declared RuntimeException return type
    // exists only so callers can write it after throw.
    throw (T) thrown;
  }
}
