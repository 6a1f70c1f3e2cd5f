/*
 * Renders a control for one web action: a button or link whose onclick calls the JavaScript
 * function richsearchinworkflowstep_webaction with four values (ca_id, wfl_step_id, group_id,
 * edit_option) and the hidden form richsearchinworkflowstep_webaction_form. An instance gets its
 * values either from explicit arguments or from request parameters of the same names. Each value
 * can also be replaced by an Exp stored in the inherited _expMap, and that Exp wins over the field
 * when the script is built. The static helpers pass the same four names, in the same order, to the
 * inherited getForm and getJSAction, and the generated call relies on that order.
 */
package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webactions.WebAction;

import javax.servlet.http.HttpServletRequest;

public class RichSearchInWorkflowStepWA
  extends WebAction
{
  /**
   * The form and function names are also written out as literals in every script builder and
   * static helper, so a rename here must be repeated there.
   */
  public static final String FORM_NAME = "richsearchinworkflowstep_webaction_form";
  public static final String JS_FCT_NAME = "richsearchinworkflowstep_webaction";
  /**
   * DOIT and ACTION are handed to the inherited getForm together with the form name; they are not
   * final.
   */
  public static String DOIT = "rich_search_in_workflow_step";
  public static int ACTION = 287;
  private static String ALT = "";
  private static String BUTTON_STRING = "null";
  /**
   * getForm(BackLink) passes this null target, while getForm(BackLink, String) lets the caller
   * pick one.
   */
  private static String TARGET = null;
  /**
   * These constant values match the literal keys used for _expMap, the request parameters and the
   * getForm name arrays.
   */
  private static final String CA_ID_PARAM_NAME = "ca_id";
  private static final String WFL_STEP_ID_PARAM_NAME = "wfl_step_id";
  private static final String GROUP_ID_PARAM_NAME = "group_id";
  private static final String EDIT_OPTION_PARAM_NAME = "edit_option";
  
  /**
   * The alt text is read from the icon, so setIcon has to run before setAlt.
   */
  public RichSearchInWorkflowStepWA(int caId, int wflStepId, int groupId, String editOption)
  {
    _caId = caId;
    _wflStepId = wflStepId;
    _groupId = groupId;
    _editOption = editOption;
    
    AustinContext ctx = AustinContext.getCurrentContext();
    setIcon(ctx.getImage(1572));
    setAlt(getIcon().getAlt());
  }
  

  /**
   * -1 is given as the fallback for each id and "" for edit_option when reading the request, then
   * the icon and alt are set as in the other constructor.
   */
  public RichSearchInWorkflowStepWA(HttpServletRequest request)
  {
    _caId = StringUtils.checkInt(request.getParameter("ca_id"), -1);
    _wflStepId = StringUtils.checkInt(request.getParameter("wfl_step_id"), -1);
    _groupId = StringUtils.checkInt(request.getParameter("group_id"), -1);
    _editOption = StringUtils.checkString(request.getParameter("edit_option"), "");
    

    AustinContext ctx = AustinContext.getCurrentContext();
    setIcon(ctx.getImage(1572));
    setAlt(getIcon().getAlt());
  }
  
  private int _caId;
  
  public int getCaId() {
    return _caId;
  }
  

  public void setCaId(int caId)
  {
    _caId = caId;
  }
  
  /**
   * Leaves _caId unchanged and only records the expression. From then on the script emits the
   * Exp's toString() in place of the int, for example a variable name that is evaluated in the
   * browser.
   */
  public void setCaId(Exp caId)
  {
    _expMap.put("ca_id", caId);
  }
  
  private int _wflStepId;
  
  public int getWflStepId() {
    return _wflStepId;
  }
  

  public void setWflStepId(int wflStepId)
  {
    _wflStepId = wflStepId;
  }
  
  /**
   * Same rule as setCaId(Exp): the expression replaces _wflStepId only in the generated script.
   */
  public void setWflStepId(Exp wflStepId)
  {
    _expMap.put("wfl_step_id", wflStepId);
  }
  
  private int _groupId;
  
  public int getGroupId() {
    return _groupId;
  }
  

  public void setGroupId(int groupId)
  {
    _groupId = groupId;
  }
  
  /**
   * Same rule as setCaId(Exp) for _groupId.
   */
  public void setGroupId(Exp groupId)
  {
    _expMap.put("group_id", groupId);
  }
  
  private String _editOption;
  
  public String getEditOption() {
    return _editOption;
  }
  

  public void setEditOption(String editOption)
  {
    _editOption = editOption;
  }
  
  /**
   * An Exp for edit_option is emitted without the surrounding quotes, so it runs as a JavaScript
   * expression rather than a string literal.
   */
  public void setEditOption(Exp editOption)
  {
    _expMap.put("edit_option", editOption);
  }
  

  /**
   * Builds only the onclick script. Ids are emitted unquoted. The edit option is HTML-escaped,
   * then JS-escaped, and quoted when it comes from the field. Example with caId 5, wflStepId 7,
   * groupId 3, editOption "x", no confirm and no Exps: return
   * richsearchinworkflowstep_webaction(document.richsearchinworkflowstep_webaction_form,5,7,3,'x');
   */
  public String getJsSubmit()
  {
    String jscode = "";
    // When a confirm message is set, cancelling the dialog returns false before the action
    // function is called.
    if (getConfirm() != null)
    {
      jscode = "if(!confirm('" + getConfirm() + "'))return false;";
    }
    jscode = jscode + "return " + "richsearchinworkflowstep_webaction" + "(document." + "richsearchinworkflowstep_webaction_form" + "," + (_expMap.get("ca_id") == null ? "" : "") + StringUtils.escapeForJS(_expMap.get("ca_id") == null ? "" + _caId : _expMap.get("ca_id").toString()) + (_expMap.get("ca_id") == null ? "" : "") + "," + (_expMap.get("wfl_step_id") == null ? "" : "") + StringUtils.escapeForJS(_expMap.get("wfl_step_id") == null ? "" + _wflStepId : _expMap.get("wfl_step_id").toString()) + (_expMap.get("wfl_step_id") == null ? "" : "") + "," + (_expMap.get("group_id") == null ? "" : "") + StringUtils.escapeForJS(_expMap.get("group_id") == null ? "" + _groupId : _expMap.get("group_id").toString()) + (_expMap.get("group_id") == null ? "" : "") + "," + (_expMap.get("edit_option") == null ? "'" : "") + StringUtils.escapeForJS(_expMap.get("edit_option") == null ? "" + StringUtils.escapeForHTMLNoPreserve(_editOption) : _expMap.get("edit_option").toString()) + (_expMap.get("edit_option") == null ? "'" : "") + ");";
    








    return jscode;
  }
  



  @Override
  public String getSubmit(boolean bButton)
  {
    String jsclick = "";
    // 32768 marks an unset tab index; any other value adds a tabindex attribute ahead of the
    // handlers.
    if (_tabIdx != 32768)
    {
      jsclick = jsclick + "tabindex=" + _tabIdx + " ";
    }
    
    String jscode = "";
    if (getConfirm() != null)
    {
      jscode = "if(!confirm('" + getConfirm() + "'))return false;";
    }
    // Builds the same script as getJsSubmit, which is then placed inside a double-quoted onclick
    // attribute.
    jscode = jscode + "return " + "richsearchinworkflowstep_webaction" + "(document." + "richsearchinworkflowstep_webaction_form" + "," + (_expMap.get("ca_id") == null ? "" : "") + StringUtils.escapeForJS(_expMap.get("ca_id") == null ? "" + _caId : _expMap.get("ca_id").toString()) + (_expMap.get("ca_id") == null ? "" : "") + "," + (_expMap.get("wfl_step_id") == null ? "" : "") + StringUtils.escapeForJS(_expMap.get("wfl_step_id") == null ? "" + _wflStepId : _expMap.get("wfl_step_id").toString()) + (_expMap.get("wfl_step_id") == null ? "" : "") + "," + (_expMap.get("group_id") == null ? "" : "") + StringUtils.escapeForJS(_expMap.get("group_id") == null ? "" + _groupId : _expMap.get("group_id").toString()) + (_expMap.get("group_id") == null ? "" : "") + "," + (_expMap.get("edit_option") == null ? "'" : "") + StringUtils.escapeForJS(_expMap.get("edit_option") == null ? "" + StringUtils.escapeForHTMLNoPreserve(_editOption) : _expMap.get("edit_option").toString()) + (_expMap.get("edit_option") == null ? "'" : "") + ");";
    








    // A context menu value is wrapped in single quotes inside the double-quoted attribute. Without
    // one, an empty oncontextmenu attribute is still written.
    jsclick = jsclick + " oncontextmenu=\"" + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "") + "\" onclick=\"" + jscode + "\"";
    



    // Uses this action's own image map, alt text and button string.
    return UtilBean.getSubmitButtonJS(_imageMap, _alt, jsclick, bButton, _btnStr);
  }
  



  /**
   * Differs from getSubmit(boolean) only in the image map, which the caller supplies here instead
   * of _imageMap.
   */
  @Override
  public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton)
  {
    String jsclick = "";
    if (_tabIdx != 32768)
    {
      jsclick = jsclick + "tabindex=" + _tabIdx + " ";
    }
    
    String jscode = "";
    if (getConfirm() != null)
    {
      jscode = "if(!confirm('" + getConfirm() + "'))return false;";
    }
    jscode = jscode + "return " + "richsearchinworkflowstep_webaction" + "(document." + "richsearchinworkflowstep_webaction_form" + "," + (_expMap.get("ca_id") == null ? "" : "") + StringUtils.escapeForJS(_expMap.get("ca_id") == null ? "" + _caId : _expMap.get("ca_id").toString()) + (_expMap.get("ca_id") == null ? "" : "") + "," + (_expMap.get("wfl_step_id") == null ? "" : "") + StringUtils.escapeForJS(_expMap.get("wfl_step_id") == null ? "" + _wflStepId : _expMap.get("wfl_step_id").toString()) + (_expMap.get("wfl_step_id") == null ? "" : "") + "," + (_expMap.get("group_id") == null ? "" : "") + StringUtils.escapeForJS(_expMap.get("group_id") == null ? "" + _groupId : _expMap.get("group_id").toString()) + (_expMap.get("group_id") == null ? "" : "") + "," + (_expMap.get("edit_option") == null ? "'" : "") + StringUtils.escapeForJS(_expMap.get("edit_option") == null ? "" + StringUtils.escapeForHTMLNoPreserve(_editOption) : _expMap.get("edit_option").toString()) + (_expMap.get("edit_option") == null ? "'" : "") + ");";
    








    jsclick = jsclick + " oncontextmenu=\"" + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "") + "\" onclick=\"" + jscode + "\"";
    



    return UtilBean.getSubmitButtonJS(imgMap, _alt, jsclick, bButton, _btnStr);
  }
  



  /**
   * Renders a text link instead of a button. Spacing in the text is kept through
   * preserveSpaceRuns.
   */
  @Override
  public String getSubmit(String text)
  {
    String jscode = "";
    if (getConfirm() != null)
    {
      jscode = "if(!confirm('" + getConfirm() + "'))return false;";
    }
    jscode = jscode + "return " + "richsearchinworkflowstep_webaction" + "(document." + "richsearchinworkflowstep_webaction_form" + "," + (_expMap.get("ca_id") == null ? "" : "") + StringUtils.escapeForJS(_expMap.get("ca_id") == null ? "" + _caId : _expMap.get("ca_id").toString()) + (_expMap.get("ca_id") == null ? "" : "") + "," + (_expMap.get("wfl_step_id") == null ? "" : "") + StringUtils.escapeForJS(_expMap.get("wfl_step_id") == null ? "" + _wflStepId : _expMap.get("wfl_step_id").toString()) + (_expMap.get("wfl_step_id") == null ? "" : "") + "," + (_expMap.get("group_id") == null ? "" : "") + StringUtils.escapeForJS(_expMap.get("group_id") == null ? "" + _groupId : _expMap.get("group_id").toString()) + (_expMap.get("group_id") == null ? "" : "") + "," + (_expMap.get("edit_option") == null ? "'" : "") + StringUtils.escapeForJS(_expMap.get("edit_option") == null ? "" + StringUtils.escapeForHTMLNoPreserve(_editOption) : _expMap.get("edit_option").toString()) + (_expMap.get("edit_option") == null ? "'" : "") + ");";
    








    // The href is empty, so the onclick's return value decides whether the browser follows it.
    // After a cancelled confirm the script returns false.
    return "<a href=''" + (_tabIdx != 32768 ? new StringBuilder().append("tabindex=").append(_tabIdx).append(" ").toString() : "") + " oncontextmenu=\"" + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "") + "\" onclick=\"" + jscode + "\">" + StringUtils.preserveSpaceRuns(text) + "</a>";
  }
  



  public static String getForm(BackLink bl)
  {
    // The field order here has to match the argument order the submit builders write, because the
    // generated function receives its values by position.
    return getForm(new String[] { "ca_id", "wfl_step_id", "group_id", "edit_option" }, "richsearchinworkflowstep_webaction_form", DOIT, ACTION, TARGET, bl);
  }
  


  public static String getForm(BackLink bl, String target)
  {
    return getForm(new String[] { "ca_id", "wfl_step_id", "group_id", "edit_option" }, "richsearchinworkflowstep_webaction_form", DOIT, ACTION, target, bl);
  }
  


  /**
   * Emits the JS function that the onclick scripts call, built from the same four names.
   */
  public static String getJSAction()
  {
    return getJSAction(new String[] { "ca_id", "wfl_step_id", "group_id", "edit_option" }, "richsearchinworkflowstep_webaction");
  }
  


  public static String getJSAction(boolean setUpBackLink)
  {
    return getJSAction(new String[] { "ca_id", "wfl_step_id", "group_id", "edit_option" }, "richsearchinworkflowstep_webaction", setUpBackLink);
  }
  


  /**
   * Concatenates the form markup and the JS function, so a page needs one call to support every
   * control of this action.
   */
  public static String getFormAndJS(BackLink bl)
  {
    return getForm(bl) + getJSAction(new String[] { "ca_id", "wfl_step_id", "group_id", "edit_option" }, "richsearchinworkflowstep_webaction");
  }
  



  /**
   * Passes jsSubmitFunction through to the inherited getJSAction together with the fixed names.
   */
  public static String getFormAndJS(BackLink bl, String jsSubmitFunction)
  {
    return getForm(bl) + getJSAction(new String[] { "ca_id", "wfl_step_id", "group_id", "edit_option" }, "richsearchinworkflowstep_webaction", jsSubmitFunction);
  }
  



  /**
   * Same as getFormAndJS(BackLink) but forwards setUpBackLink to the inherited getJSAction.
   */
  public static String getFormAndJS(BackLink bl, boolean setUpBackLink)
  {
    return getForm(bl) + getJSAction(new String[] { "ca_id", "wfl_step_id", "group_id", "edit_option" }, "richsearchinworkflowstep_webaction", setUpBackLink);
  }
}
