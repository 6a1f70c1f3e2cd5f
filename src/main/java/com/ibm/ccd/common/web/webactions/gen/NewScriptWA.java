package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webactions.WebAction;

import javax.servlet.http.HttpServletRequest;

//GEN
public class NewScriptWA extends WebAction
{
  public static final String FORM_NAME = "newscript_webaction_form";
  public static final String JS_FCT_NAME = "newscript_webaction";

  public static String DOIT = "new";
  public static int ACTION = 197;

  private static String ALT = "";
  private static String BUTTON_STRING = "null";
  private static String TARGET = null;

  private static final String SCRIPT_TYPE_PARAM_NAME = "script_type";
  private static final String SEQUENCE_PARAM_NAME = "sequence";
  private static final String NEW_SCRIPT_PARAM_NAME = "new_script";
  
  
  private int _scriptType;
  /**
   * These defaults apply only to the int constructor. This class offers no setter for the new
   * script value.
   */
  private int _sequence = 0;
  private String _newScript = "true";

  /**
   * Constructs a <code>NewScriptWA</code> object.
   *
   * @param scriptType The scriptType.
   */
  //GEN
  public NewScriptWA(int scriptType)
  {
    _scriptType = scriptType;

    AustinContext ctx = AustinContext.getCurrentContext();
    // The icon must be set before the alt text, because setAlt reads it back through getIcon().
    setIcon(ctx.getImage(1609));
    setAlt(getIcon().getAlt());
  }
  
  /** Constructor
   * 
   * @param request request carrying the script type, sequence and new script parameters
   */
  public NewScriptWA(HttpServletRequest request)
  {
	// A parameter is read with -1 as the fallback for script type and sequence and "" for new
	// script. These differ from the int constructor, which leaves sequence at 0 and new script at
	// "true".
	_scriptType = StringUtils.checkInt(request.getParameter(SCRIPT_TYPE_PARAM_NAME), -1);
	_sequence = StringUtils.checkInt(request.getParameter(SEQUENCE_PARAM_NAME), -1);
	_newScript = StringUtils.checkString(request.getParameter(NEW_SCRIPT_PARAM_NAME), "");

    AustinContext ctx = AustinContext.getCurrentContext();
    setIcon(ctx.getImage(1609));
    setAlt(getIcon().getAlt());
  }

  //GEN-BEGIN:get-and-set
  /**
   * <code>getScriptType</code> gets the scriptType.
   *
   * @return <code>int</code> representing the scriptType.
   */
  public int getScriptType()
  {
    return _scriptType;
  }

  /**
   * <code>setScriptType</code> sets the scriptType.
   *
   * @param scriptType The scriptType.
   */
  public void setScriptType(int scriptType)
  {
    _scriptType = scriptType;
  }

  /**
   * <code>setScriptType</code> sets the scriptType.
   *
   * @param scriptType <code>Exp</code> representing the new value.
   */
  public void setScriptType(Exp scriptType)
  {
    // Only the rendered script sees this; _scriptType is left unchanged, so getScriptType still
    // returns the last int that was set.
    _expMap.put(SCRIPT_TYPE_PARAM_NAME, scriptType);
  }

  /**
   * <code>getSequence</code> gets the sequence.
   *
   * @return <code>int</code> representing the sequence.
   */
  public int getSequence()
  {
    return _sequence;
  }

  /**
   * <code>setSequence</code> sets the sequence.
   *
   * @param sequence The sequence.
   */
  public void setSequence(int sequence)
  {
    _sequence = sequence;
  }

  /**
   * <code>setSequence</code> sets the sequence.
   *
   * @param sequence <code>Exp</code> representing the new value.
   */
  public void setSequence(Exp sequence)
  {
    // Like setScriptType(Exp), this only affects the rendered script and leaves getSequence
    // unchanged.
    _expMap.put(SEQUENCE_PARAM_NAME, sequence);
  }

  //GEN-END:get-and-set

  //GEN-BEGIN:get-js
  /**
   * Gets the JavaScript code for the action.
   *
   * @return <code>String</code> representing the Javascript.
   */
  //GEN
  public String getJsSubmit()
  {
    // The three arguments are passed in the same order as the field names given to getForm and
    // getJSAction (script type, sequence, new script), so the generated function fills the
    // matching form fields. An Exp stored in _expMap for a name takes precedence over the plain
    // field, and its toString() is emitted in place of the value. For example, script type 3 with
    // no Exp and the defaults yields "return
    // newscript_webaction(document.newscript_webaction_form,3,0,true);".
    return (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") +
          "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," +
          (_expMap.get(SCRIPT_TYPE_PARAM_NAME) == null?"":"" ) + StringUtils.escapeForJS((_expMap.get(SCRIPT_TYPE_PARAM_NAME) == null ? _scriptType + "" : _expMap.get(SCRIPT_TYPE_PARAM_NAME).toString())) + (_expMap.get(SCRIPT_TYPE_PARAM_NAME) == null?"":"") + ","
    + (_expMap.get(SEQUENCE_PARAM_NAME) == null?"":"" ) + StringUtils.escapeForJS((_expMap.get(SEQUENCE_PARAM_NAME) == null ? _sequence + "" : _expMap.get(SEQUENCE_PARAM_NAME).toString())) + (_expMap.get(SEQUENCE_PARAM_NAME) == null?"":"") + ","
    + (_expMap.get(NEW_SCRIPT_PARAM_NAME) == null?"":"" ) + StringUtils.escapeForJS((_expMap.get(NEW_SCRIPT_PARAM_NAME) == null ? _newScript + "" : _expMap.get(NEW_SCRIPT_PARAM_NAME).toString())) + (_expMap.get(NEW_SCRIPT_PARAM_NAME) == null?"":"") + ");";
  }

  //GEN-END:get-js

  //GEN-BEGIN:get-button
  /**
   * <code>getSubmit</code> gets the submit HTML code for the web action.
   *
   * @param bButton value of button parameter
   * @return <code>String</code> representing the HTML.
   */
  //GEN
  @Override
  public String getSubmit(boolean bButton)
  {
    // When _tabIdx equals 32768, no tabindex attribute is written; for example, a _tabIdx of 5
    // adds "tabindex=5 ". The onclick body is built the same way as in getJsSubmit, so the two
    // must change together.
    return UtilBean.getSubmitButtonJS(_imageMap, _alt,
          (_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "")
          + " oncontextmenu=\"" + (getContextMenu() != null ? ("'" + getContextMenu() + "'") : "")
          + "\" onclick=\""
          + (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "")
          + "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," +
          (_expMap.get(SCRIPT_TYPE_PARAM_NAME) == null?"":"" )
          + StringUtils.escapeForJS(_expMap.get(SCRIPT_TYPE_PARAM_NAME) == null ? _scriptType + "" : _expMap.get(SCRIPT_TYPE_PARAM_NAME).toString()) + (_expMap.get(SCRIPT_TYPE_PARAM_NAME) == null?"":"") + ","
          + (_expMap.get(SEQUENCE_PARAM_NAME) == null?"":"" )
          + StringUtils.escapeForJS(_expMap.get(SEQUENCE_PARAM_NAME) == null ? _sequence + "" : _expMap.get(SEQUENCE_PARAM_NAME).toString()) + (_expMap.get(SEQUENCE_PARAM_NAME) == null?"":"") + ","
          + (_expMap.get(NEW_SCRIPT_PARAM_NAME) == null?"":"" )
          + StringUtils.escapeForJS(_expMap.get(NEW_SCRIPT_PARAM_NAME) == null ? _newScript + "" : _expMap.get(NEW_SCRIPT_PARAM_NAME).toString()) + (_expMap.get(NEW_SCRIPT_PARAM_NAME) == null?"":"") + ");\"", bButton, _btnStr);
  }

  /**
   * <code>getSubmit</code> gets the submit HTML code for the web action using image map.
   *
   * @param imgMap image map to use.
   * @param bButton value of button parameter
   * @return <code>String</code> representing the HTML.
   */
  //GEN
  @Override
  public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton)
  {
    // Same markup as getSubmit(boolean), but it uses the given image map instead of _imageMap.
    return UtilBean.getSubmitButtonJS(imgMap, _alt,
          (_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "")
          + " oncontextmenu=\"" + (getContextMenu() != null ? ("'" + getContextMenu() + "'") : "")
          + "\" onclick=\""
          + (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "")
          + "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," +
          (_expMap.get(SCRIPT_TYPE_PARAM_NAME) == null?"":"" )
          + StringUtils.escapeForJS(_expMap.get(SCRIPT_TYPE_PARAM_NAME) == null ? _scriptType + "" : _expMap.get(SCRIPT_TYPE_PARAM_NAME).toString()) + (_expMap.get(SCRIPT_TYPE_PARAM_NAME) == null?"":"") + ","
          + (_expMap.get(SEQUENCE_PARAM_NAME) == null?"":"" )
          + StringUtils.escapeForJS(_expMap.get(SEQUENCE_PARAM_NAME) == null ? _sequence + "" : _expMap.get(SEQUENCE_PARAM_NAME).toString()) + (_expMap.get(SEQUENCE_PARAM_NAME) == null?"":"") + ","
          + (_expMap.get(NEW_SCRIPT_PARAM_NAME) == null?"":"" )
          + StringUtils.escapeForJS(_expMap.get(NEW_SCRIPT_PARAM_NAME) == null ? _newScript + "" : _expMap.get(NEW_SCRIPT_PARAM_NAME).toString()) + (_expMap.get(NEW_SCRIPT_PARAM_NAME) == null?"":"") + ");\"", bButton, _btnStr);
  }

  /**
   * <code>getSubmit</code> gets the submit HTML code for the web action.  This will use
   * an <code>A</code> tag.
   *
   * @param text <code>String</code> representing the text to use in the <code>A</code> tag.
   * @return <code>String</code> representing the HTML.
   */
  //GEN
  @Override
  public String getSubmit(String text)
  {
    // The link runs the same onclick script as the button variants. The text is passed through
    // preserveSpaceRuns before it is placed inside the anchor.
    return "<a href=''" + (_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "")
          + " oncontextmenu=\"" + (getContextMenu() != null ? ("'" + getContextMenu() + "'") : "")
          + "\" onclick=\""
          + (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "")
          + "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," +
          (_expMap.get(SCRIPT_TYPE_PARAM_NAME) == null?"":"" )
          + StringUtils.escapeForJS(_expMap.get(SCRIPT_TYPE_PARAM_NAME) == null ? _scriptType + "" : _expMap.get(SCRIPT_TYPE_PARAM_NAME).toString()) + (_expMap.get(SCRIPT_TYPE_PARAM_NAME) == null?"":"") + ","
          + (_expMap.get(SEQUENCE_PARAM_NAME) == null?"":"" )
          + StringUtils.escapeForJS(_expMap.get(SEQUENCE_PARAM_NAME) == null ? _sequence + "" : _expMap.get(SEQUENCE_PARAM_NAME).toString()) + (_expMap.get(SEQUENCE_PARAM_NAME) == null?"":"") + ","
          + (_expMap.get(NEW_SCRIPT_PARAM_NAME) == null?"":"" )
          + StringUtils.escapeForJS(_expMap.get(NEW_SCRIPT_PARAM_NAME) == null ? _newScript + "" : _expMap.get(NEW_SCRIPT_PARAM_NAME).toString()) + (_expMap.get(NEW_SCRIPT_PARAM_NAME) == null?"":"") + ");\">"
          + StringUtils.preserveSpaceRuns(text) + "</a>";
  }

  //GEN-END:get-button

  //GEN-BEGIN:get-form-field
  /**
   * Get the form.
   *
   * @param bl <code>BackLink</code> to use.
   * @return The form.
   */
  //GEN
  public static String getForm(BackLink bl)
  {
    // The field names are listed in the same order as the submit-script arguments. This overload
    // passes TARGET, which is null here, while the overload below takes an explicit target.
    return WebAction.getForm(new String[]
    { SCRIPT_TYPE_PARAM_NAME, SEQUENCE_PARAM_NAME, NEW_SCRIPT_PARAM_NAME }, FORM_NAME, DOIT, ACTION, TARGET, bl);
  }

  /**
   * Get the form.
   *
   * @param bl     <code>BackLink</code> to use.
   * @param target <code>String</code> representing the target.
   * @return The form.
   */
  //GEN
  public static String getForm(BackLink bl, String target)
  {
    return WebAction.getForm(new String[]
    { SCRIPT_TYPE_PARAM_NAME, SEQUENCE_PARAM_NAME, NEW_SCRIPT_PARAM_NAME }, FORM_NAME, DOIT, ACTION, target, bl);
  }

  //GEN-END:get-form-field

  //GEN-BEGIN:get-form-field-js
  /**
   * Get the JSAction for doing the submit.
   *
   * @return The JS action.
   */
  //GEN
  public static String getJSAction()
  {
    // Declares the submit function under JS_FCT_NAME with the same field list as the form, so the
    // names used by getSubmit and getJsSubmit resolve.
    return WebAction.getJSAction(new String[]
    { SCRIPT_TYPE_PARAM_NAME, SEQUENCE_PARAM_NAME, NEW_SCRIPT_PARAM_NAME }, JS_FCT_NAME);
  }

  /**
   * Get the JSAction for doing the submit.
   *
   * @param setUpBackLink value of setUpBackLink parameter
   * @return The JS action.
   */
  //GEN
  public static String getJSAction(boolean setUpBackLink)
  {
    return WebAction.getJSAction(new String[]
    { SCRIPT_TYPE_PARAM_NAME, SEQUENCE_PARAM_NAME, NEW_SCRIPT_PARAM_NAME }, JS_FCT_NAME, setUpBackLink);
  }

  //GEN-END:get-form-field-js

  //GEN-BEGIN:get-form-field-js-form
  /**
   * Get the form and JSAction for doing the submit.
   *
   * @param bl <code>BackLink</code> to use.
   * @return The form and JS action.
   */
  //GEN
  public static String getFormAndJS(BackLink bl)
  {
    // Emits the form followed by the submit function; both use the same field list, so the
    // function can set the form's fields.
    return getForm(bl) + getJSAction(new String[]
    { SCRIPT_TYPE_PARAM_NAME, SEQUENCE_PARAM_NAME, NEW_SCRIPT_PARAM_NAME }, JS_FCT_NAME);
  }

  /**
   * Get the form and JSAction for doing the submit.
   *
   * @param bl               <code>BackLink</code> to use.
   * @param jsSubmitFunction <code>String</code> representing the JS submit function to be used.
   * @return The form and JS action.
   */
  //GEN
  public static String getFormAndJS(BackLink bl, String jsSubmitFunction)
  {
    // As above, but jsSubmitFunction is also handed to the inherited getJSAction.
    return getForm(bl) + getJSAction(new String[]
    { SCRIPT_TYPE_PARAM_NAME, SEQUENCE_PARAM_NAME, NEW_SCRIPT_PARAM_NAME }, JS_FCT_NAME, jsSubmitFunction);
  }

  /**
   * Get the form and JSAction for doing the submit.
   *
   * @param bl            <code>BackLink</code> to use.
   * @param setUpBackLink value of the setUpBackLink parameter.
   * @return The form and JS action.
   */
  //GEN
  public static String getFormAndJS(BackLink bl, boolean setUpBackLink)
  {
    // As above, but setUpBackLink is handed to the inherited getJSAction.
    return getForm(bl) + getJSAction(new String[]
    { SCRIPT_TYPE_PARAM_NAME, SEQUENCE_PARAM_NAME, NEW_SCRIPT_PARAM_NAME }, JS_FCT_NAME, setUpBackLink);
  }

  //GEN-END:get-form-field-js-form
}
