/*
 * Describes one web action that carries a catalog id and a selection id, and renders the HTML and
 * JavaScript that submit them. Instances are built from explicit ids or from the request
 * parameters catalog_id and selection_id. Their getSubmit and getJsSubmit methods emit calls to
 * the JavaScript function editselectionitems_webaction, with the hidden form as the first
 * argument. The static getForm and getJSAction methods emit that form and that function, so a page
 * must include both (for example through getFormAndJS) before any generated button can work. Both
 * sides list the parameters as catalog id, then selection id, and that order must stay the same.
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

public class EditSelectionItemsWA extends WebAction
{
   /**  The name of the editselectionitems_webaction form  */
   public static final String FORM_NAME    ="editselectionitems_webaction_form";

   /**  The name of the javascript function that submits this form  */
   public static final String JS_FCT_NAME  ="editselectionitems_webaction";


   /**
    * Command value and numeric action code written into the form by getForm; they are public and
    * not final, so any class can read or reassign them.
    */
   public static String DOIT     = "edit_selection_items";
   public static int    ACTION   = 129;
   private static String ALT       = "Modify Items In Selection";
   private static String ALT_MSG_ID= "WEBACTION_ALT_INFO_EDITSELECTIONITEMS";
   private static String BUTTON_STRING="null";
   /**
    * Target used by getForm(BackLink); the two-argument overload replaces it with the caller's
    * target.
    */
   private static String TARGET=null;

   private static final String CATALOG_ID_PARAM_NAME = "catalog_id";
   /**
    * Literal catalog id, used in generated calls only while no Exp is stored under catalog_id in
    * _expMap.
    */
   private int _catalogId;

   private static final String SELECTION_ID_PARAM_NAME = "selection_id";
   private int _selectionId;

   /**
    * Builds the action from known ids and loads its icon and localized tooltip from the current
    * AustinContext, so a current context must exist when it is constructed.
    */
   public EditSelectionItemsWA(int catalogId, int selectionId)
   {
      _catalogId    = catalogId;
      _selectionId  = selectionId;
      AustinContext currentContext = AustinContext.getCurrentContext();
      setIcon(currentContext.getImage(1586));
      setAlt(currentContext.getMessage(ResourceList.getId(ALT_MSG_ID)));
   }

   /**
    * Reads both ids from the request parameters catalog_id and selection_id, converted by Checks;
    * the icon and tooltip are set up as in the other constructor.
    */
   public EditSelectionItemsWA(HttpServletRequest request)
   {
      _catalogId    = Checks.checkCatalogId  (request.getParameter(CATALOG_ID_PARAM_NAME));

      _selectionId  = Checks.checkSelectionId(request.getParameter(SELECTION_ID_PARAM_NAME));

      AustinContext currentContext = AustinContext.getCurrentContext();
      setIcon(currentContext.getImage(1586));
      setAlt(currentContext.getMessage(ResourceList.getId(ALT_MSG_ID)));
   }

   public int getCatalogId(){return _catalogId;}   
   public void setCatalogId(int catalogId){_catalogId=catalogId;}
   /**
    * Stores a script expression instead of a literal; once set, the generated calls use its
    * toString value and ignore any int given to setCatalogId(int).
    */
   public void setCatalogId(Exp catalogId){_expMap.put(CATALOG_ID_PARAM_NAME, catalogId);}      
   public int getSelectionId(){return _selectionId;}   
   public void setSelectionId(int selectionId){_selectionId=selectionId;}
   public void setSelectionId(Exp selectionId){_expMap.put(SELECTION_ID_PARAM_NAME, selectionId);}      
   /**
    * Returns only the inline script: an optional confirm guard that returns false when the user
    * cancels, then the call with the form and both ids, each passed through escapeForJS. For
    * example, catalog id 5 and selection id 7, with no confirm text and no expressions, give
    * return editselectionitems_webaction(document.editselectionitems_webaction_form,5,7) built
    * from the escaped ids.
    */
   public String getJsSubmit(){
          String cf  = getConfirm()!=null? "if(!confirm('"+getConfirm()+"'))return false;" :""          ;
          String sb  =  "";
          String ec1 =  _expMap.get(CATALOG_ID_PARAM_NAME)  ==null ?"":"";
          String cid =  _expMap.get(CATALOG_ID_PARAM_NAME)  ==null ?""+_catalogId  :_expMap.get(CATALOG_ID_PARAM_NAME  ).toString() ;
          String sid =  _expMap.get(SELECTION_ID_PARAM_NAME)==null ?""+_selectionId:_expMap.get(SELECTION_ID_PARAM_NAME).toString() ;
          String es1 =  _expMap.get(CATALOG_ID_PARAM_NAME)  ==null ?"":"";
          String es2 =  _expMap.get(SELECTION_ID_PARAM_NAME)==null ?"":"";
           return cf+    "return "+JS_FCT_NAME+"(document."+FORM_NAME+","+sb+ec1+StringUtils.escapeForJS(cid)+es1+","+sb+es2+StringUtils.escapeForJS(sid)+es2+");"   ;}


   public String getSubmit(boolean bButton)
   {
      // The value 32768 marks an unset tab index, in which case no tabindex attribute is written.
      String  tabIdx   = _tabIdx == 32768 ? "" : ("tabindex="+_tabIdx+" ");
          String cf  = getConfirm()!=null? "if(!confirm('"+getConfirm()+"'))return false;" :""         ;
          String sb  =  ""          ;
          String ec1 =  _expMap.get(CATALOG_ID_PARAM_NAME)  ==null ?"":"";
          String cid =  _expMap.get(CATALOG_ID_PARAM_NAME)  ==null ?""+_catalogId  :_expMap.get(CATALOG_ID_PARAM_NAME  ).toString() ;
          String sid =  _expMap.get(SELECTION_ID_PARAM_NAME)==null ?""+_selectionId:_expMap.get(SELECTION_ID_PARAM_NAME).toString() ;
          String es1 =  _expMap.get(CATALOG_ID_PARAM_NAME)  ==null ?"":"";
          String es2 =  _expMap.get(SELECTION_ID_PARAM_NAME)==null ?"":"";   
          // The context menu text is wrapped in single quotes inside a double-quoted attribute,
          // and the onclick attribute holds the same script as getJsSubmit.
          String js1 = " oncontextmenu=\""+(getContextMenu()!=null ?"'"+getContextMenu()+"'":"")+"\" onclick=\""+cf+"return "+JS_FCT_NAME+"(document."+FORM_NAME+","+sb+ec1+StringUtils.escapeForJS(cid)+es1+","+sb+es2+StringUtils.escapeForJS(sid)+es2+");\"";
      // UtilBean renders the button or image from the action's own image map, tooltip and button
      // string, with the tab index and event attributes passed along.
      return UtilBean.getSubmitButtonJS(_imageMap,_alt,tabIdx+js1,bButton,_btnStr);
      }

      /**
       * Same as getSubmit(boolean), but draws the control from the caller's image map instead of
       * the action's own.
       */
      public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton)
   {
      String  tabIdx   = _tabIdx == 32768 ? "" : ("tabindex="+_tabIdx+" ");
          String cf  = getConfirm()!=null? "if(!confirm('"+getConfirm()+"'))return false;" :""         ;
          String sb  =  ""          ;
          String ec1 =  _expMap.get(CATALOG_ID_PARAM_NAME)  ==null ?"":"";
          String cid =  _expMap.get(CATALOG_ID_PARAM_NAME)  ==null ?""+_catalogId  :_expMap.get(CATALOG_ID_PARAM_NAME  ).toString() ;
          String sid =  _expMap.get(SELECTION_ID_PARAM_NAME)==null ?""+_selectionId:_expMap.get(SELECTION_ID_PARAM_NAME).toString() ;
          String es1 =  _expMap.get(CATALOG_ID_PARAM_NAME)  ==null ?"":"";
          String es2 =  _expMap.get(SELECTION_ID_PARAM_NAME)==null ?"":"";   
          String js1 = " oncontextmenu=\""+(getContextMenu()!=null ?"'"+getContextMenu()+"'":"")+"\" onclick=\""+cf+"return "+JS_FCT_NAME+"(document."+FORM_NAME+","+sb+ec1+StringUtils.escapeForJS(cid)+es1+","+sb+es2+StringUtils.escapeForJS(sid)+es2+");\"";
      return UtilBean.getSubmitButtonJS(imgMap,_alt,tabIdx+js1,bButton,_btnStr);
      }

   /**
    * Renders the action as a link whose body is the given text after preserveSpaceRuns, carrying
    * the same tab index and event attributes as the buttons.
    */
   public String getSubmit(String text){
          String cf  = getConfirm()!=null? "if(!confirm('"+getConfirm()+"'))return false;" :""         ;
          String sb  =  ""          ;
          String ec1 =  _expMap.get(CATALOG_ID_PARAM_NAME)  ==null ?"":"";
          String cid =  _expMap.get(CATALOG_ID_PARAM_NAME)  ==null ?""+_catalogId  :_expMap.get(CATALOG_ID_PARAM_NAME  ).toString() ;
          String sid =  _expMap.get(SELECTION_ID_PARAM_NAME)==null ?""+_selectionId:_expMap.get(SELECTION_ID_PARAM_NAME).toString() ;
          String es1 =  _expMap.get(CATALOG_ID_PARAM_NAME)  ==null ?"":"";
          String es2 =  _expMap.get(SELECTION_ID_PARAM_NAME)==null ?"":"";   
          String js1 = " oncontextmenu=\""+(getContextMenu()!=null ?"'"+getContextMenu()+"'":"")+"\" onclick=\""+cf+"return "+JS_FCT_NAME+"(document."+FORM_NAME+","+sb+ec1+StringUtils.escapeForJS(cid)+es1+","+sb+es2+StringUtils.escapeForJS(sid)+es2+");\"";
      return "<a href='\'"+(_tabIdx==32768?"":("tabindex="+_tabIdx+" "))+js1+">"+StringUtils.preserveSpaceRuns(text)+"</a>";}

   /**
    *  Gets the HTML for WebAction initialization
    *
    *  @param bl   to know where the user came from
    *  @return     the HTML form implementing this WebAction
    */
   public static String getForm(BackLink bl)
   {
      // These parameter names become the form's fields; their order matches the argument order of
      // the generated calls.
      String[] pNames = {CATALOG_ID_PARAM_NAME,SELECTION_ID_PARAM_NAME};
      return WebAction.getForm(pNames, FORM_NAME, DOIT, ACTION, TARGET, bl);
   }
 
   /**
    * Same form, but submitted to the caller's target instead of TARGET.
    */
   public static String getForm(BackLink bl, String target)
   {
      String[] pNames = {CATALOG_ID_PARAM_NAME,SELECTION_ID_PARAM_NAME};
      return WebAction.getForm(pNames, FORM_NAME, DOIT, ACTION, target, bl);
   }

  /**
    *  Gets the JavaScript implementation for this WebAction.
    *
    *  @return The javascript to implement this web action
    */
   public static String getJSAction()
   {
      // Builds the client function from the same two parameter names, in the same order as the
      // form fields.
      String[] pNames = {CATALOG_ID_PARAM_NAME,SELECTION_ID_PARAM_NAME};
      return WebAction.getJSAction(pNames,JS_FCT_NAME);
   }

   /**
    * The setUpBackLink flag is forwarded unchanged to WebAction.getJSAction.
    */
   public static String getJSAction(boolean setUpBackLink)
   {
      String[] pNames = {CATALOG_ID_PARAM_NAME,SELECTION_ID_PARAM_NAME};
      return WebAction.getJSAction(pNames,JS_FCT_NAME,setUpBackLink);
   }


   public static String getFormAndJS(BackLink bl)
   {
      // Concatenates the form and its function so a page gets both pieces with one call.
      return getForm(bl) + getJSAction();
   }

   public static String getFormAndJS(BackLink bl, String jsSubmitFunction)
   {
      // Pairs the form with the function built by the inherited three-argument getJSAction using
      // jsSubmitFunction; the form still uses the default TARGET.
      return getForm(bl) + getJSAction(new String[]{CATALOG_ID_PARAM_NAME,SELECTION_ID_PARAM_NAME}, JS_FCT_NAME, jsSubmitFunction);

   }

   public static String getFormAndJS(BackLink bl, boolean setUpBackLink)
   {
      // Pairs the form with the function from getJSAction(boolean).
      return getForm(bl) + getJSAction(setUpBackLink);

   }


}
