/*
 * Builds the HTML form, JavaScript function and submit controls for a web action that posts one
 * doc_path parameter. An instance holds either a literal path, from a constructor or the request,
 * or an Exp stored in the inherited _expMap. Each submit renderer emits an onclick that calls
 * JS_FCT_NAME with the form named FORM_NAME and that path. The static helpers output the form and
 * the JS function those onclicks call, so a page needs both to work.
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

public class EditDocAccessWA extends WebAction
{

// constants

public static final String FORM_NAME = "editdocaccess_webaction_form";
/**
 * The generated onclick handlers call this name, and getJSAction defines a function under it, so
 * the two must match.
 */
public static final String JS_FCT_NAME = "editdocaccess_webaction";
/**
 * DOIT and ACTION are passed to WebAction.getForm along with the form's field list.
 */
public static String DOIT = "edit";
public static int ACTION = 322;
private static String ALT = "";
private static String BUTTON_STRING = "null";
private static String TARGET = null;
private static final String DOC_PATH_PARAM_NAME = "doc_path";

// populate me with request parameters
private String _docPath;

    /**
     * Constructor
     */
    public EditDocAccessWA(String docPath) {
        _docPath = docPath;
        AustinContext ctx = AustinContext.getCurrentContext();
        // setAlt reads from the icon, so setIcon has to run first.
        setIcon(ctx.getImage(1821));
        setAlt(getIcon().getAlt());
    };

    public EditDocAccessWA(HttpServletRequest request) {
       // Reads the same doc_path parameter name that the form posts, so a submitted form can
       // rebuild this action.
       _docPath = StringUtils.checkString(request.getParameter(DOC_PATH_PARAM_NAME), "");
       AustinContext ctx = AustinContext.getCurrentContext();
       setIcon(ctx.getImage(1821));
       setAlt(getIcon().getAlt());
    };

    /**
     * get the document path
     *
     * @return the document path
     */
    public String getDocPath() {
        return (_docPath);
    };

    public void setDocPath(String docPath) {
        _docPath = docPath;
    };

    public void setDocPath(Exp docPath)
    {
       // An expression stored here takes precedence over _docPath in every submit renderer. It is
       // emitted as its toString() and is not wrapped in quotes.
       _expMap.put(DOC_PATH_PARAM_NAME,docPath);
    }
  /**
   * get Javascript to call this webactions JS function
   * @return String
   */
  public String getJsSubmit() {
      // The literal path is HTML-escaped, then JS-escaped, then single-quoted. With path docs and
      // no confirm message the result is: return
      // editdocaccess_webaction(document.editdocaccess_webaction_form,'docs'); When a confirm
      // message is set, a prefix returns false if the user cancels the dialog.
      return(
          (getConfirm()!=null?"if(!confirm('"+getConfirm()+"'))return false;":"")+
          "return " + JS_FCT_NAME + "(document." + FORM_NAME+","+
          (_expMap.get(DOC_PATH_PARAM_NAME)==null?"'":"")+
      StringUtils.escapeForJS((_expMap.get(DOC_PATH_PARAM_NAME)==null?""+StringUtils.escapeForHTMLNoPreserve(_docPath):_expMap.get(DOC_PATH_PARAM_NAME).toString()))+
          (_expMap.get(DOC_PATH_PARAM_NAME)==null?"'":"")+");");
  };

/**
  * getSubmit method
  * Get Submit Button using image from message bundle
  * @param bButton boolean true if button false if link
  */
@Override
public String getSubmit(boolean bButton)
{
  // The tabindex attribute is written only when _tabIdx is not 32768. The oncontextmenu attribute
  // stays empty when there is no context menu. The onclick call is built the same way as in
  // getJsSubmit.
  return(UtilBean.getSubmitButtonJS(_imageMap,_alt,
          ((_tabIdx!=32768)?("tabindex="+_tabIdx+" "):"")+" oncontextmenu=\""+(getContextMenu()!=null?("'"+getContextMenu()+"'"):"")+
          "\" onclick=\""+(getConfirm()!=null?("if(!confirm('"+getConfirm()+"'))return false;"):"")+
          "return " + JS_FCT_NAME + "(document." + FORM_NAME+","+
          (_expMap.get(DOC_PATH_PARAM_NAME)==null?"'":"")+
      StringUtils.escapeForJS((_expMap.get(DOC_PATH_PARAM_NAME)==null?""+StringUtils.escapeForHTMLNoPreserve(_docPath):_expMap.get(DOC_PATH_PARAM_NAME).toString()))+
          (_expMap.get(DOC_PATH_PARAM_NAME)==null?"'":"")+ ");\"",
        bButton,_btnStr));
}

/**
  * getSubmit method
  * Get Submit Button using the given image map link
  * @param imgMap ImageMapLink image to use
  * @param bButton boolean true if button false if link
  */
@Override
public String getSubmit(MessageBundle.ImageMapLink imgMap,boolean bButton)
{
// Same markup as getSubmit(boolean), except that the caller's image map replaces _imageMap.
return(UtilBean.getSubmitButtonJS(imgMap,_alt,
          ((_tabIdx!=32768)?("tabindex="+_tabIdx+" "):"")+" oncontextmenu=\""+(getContextMenu()!=null?("'"+getContextMenu()+"'"):"")+
          "\" onclick=\""+(getConfirm()!=null?("if(!confirm('"+getConfirm()+"'))return false;"):"")+
          "return " + JS_FCT_NAME + "(document." + FORM_NAME+","+
          (_expMap.get(DOC_PATH_PARAM_NAME)==null?"'":"")+
      StringUtils.escapeForJS((_expMap.get(DOC_PATH_PARAM_NAME)==null?""+StringUtils.escapeForHTMLNoPreserve(_docPath):_expMap.get(DOC_PATH_PARAM_NAME).toString()))+
          (_expMap.get(DOC_PATH_PARAM_NAME)==null?"'":"")+ ");\"",
        bButton,_btnStr));
}


/**
  * getSubmit method
  * Get Submit link with text
  * @param text String text to create link with
  */
@Override
public String getSubmit(String text)
{
    // Renders a text anchor instead of an image button, with the same onclick. Runs of spaces in
    // the text are kept by preserveSpaceRuns.
    return(
          "<a href=''"+((_tabIdx!=32768)?("tabindex="+_tabIdx+" "):"")+" oncontextmenu=\""+(getContextMenu()!=null?("'"+getContextMenu()+"'"):"")+
          "\" onclick=\""+(getConfirm()!=null?("if(!confirm('"+getConfirm()+"'))return false;"):"")+
          "return " + JS_FCT_NAME + "(document." + FORM_NAME+","+
          (_expMap.get(DOC_PATH_PARAM_NAME)==null?"'":"")+
          StringUtils.escapeForJS((_expMap.get(DOC_PATH_PARAM_NAME)==null?""+StringUtils.escapeForHTMLNoPreserve(_docPath):_expMap.get(DOC_PATH_PARAM_NAME).toString()))+
          (_expMap.get(DOC_PATH_PARAM_NAME)==null?"'":"")+
          ");\">"+StringUtils.preserveSpaceRuns(text)+"</a>");
}

public static String getForm(BackLink bl )
{
    // Uses the default TARGET, which is null, and declares doc_path as the form's only parameter.
    return(WebAction.getForm(new String[]{DOC_PATH_PARAM_NAME},FORM_NAME,DOIT,ACTION,TARGET,bl));
}
public static String getForm(BackLink bl,String target )
{
    // Uses the caller's target in place of TARGET.
    return(WebAction.getForm(new String[]{DOC_PATH_PARAM_NAME},FORM_NAME,DOIT,ACTION,target,bl));
}

public static String getJSAction()
{
    // Emits the JS_FCT_NAME function that fills doc_path and submits the form.
    return(WebAction.getJSAction(new String[]{DOC_PATH_PARAM_NAME},JS_FCT_NAME));
}

public static String getJSAction(boolean setUpBackLink)
{
    return(WebAction.getJSAction(new String[]{DOC_PATH_PARAM_NAME},JS_FCT_NAME,setUpBackLink));
}

public static String getFormAndJS(BackLink bl)
{
    // Concatenates the form and its function so a page can include both in one call.
    return(getForm(bl)+getJSAction(new String[]{DOC_PATH_PARAM_NAME},JS_FCT_NAME));
}

public static String getFormAndJS(BackLink bl,String jsSubmitFunction)
{
    return(getForm(bl)+getJSAction(new String[]{DOC_PATH_PARAM_NAME},JS_FCT_NAME,jsSubmitFunction));
}

public static String getFormAndJS(BackLink bl,boolean setUpBackLink)
{
    return(getForm(bl)+getJSAction(new String[]{DOC_PATH_PARAM_NAME},JS_FCT_NAME,setUpBackLink));
}
}
