/*
 * Builds the HTML and JavaScript for one page action that submits a single col_area_id parameter
 * through a named form. An instance holds the id either as a fixed int, from a constructor or the
 * int setter, or as an Exp stored in the inherited _expMap by setColAreaId(Exp); the Exp takes
 * precedence whenever markup is rendered. The instance methods emit an onclick handler that may
 * ask for confirmation and then calls editcolarea_webaction with
 * document.editcolarea_webaction_form and the id. The static getForm, getJSAction and getFormAndJS
 * methods emit that form and that function by delegating to WebAction with the same single
 * parameter name, so a handler only finds its targets when the page also contains this static
 * output. Every public member runs tracing hooks around its body when WPCAllTracing enables them,
 * using join-point descriptors built once in the static initializer.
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

/**
 * WebAction that Edit Col. Area.
 */
public class EditColAreaWA extends WebAction {

   /**
    * Name of the HTML form; the generated handlers reach it as
    * document.editcolarea_webaction_form, so it must match what getForm writes.
    */
   public static final String FORM_NAME = "editcolarea_webaction_form";
   /**
    * Name of the JavaScript function that each onclick handler calls and that getJSAction defines;
    * the two must stay identical.
    */
   public static final String JS_FCT_NAME = "editcolarea_webaction";
   /**
    * Action value passed to WebAction.getForm together with ACTION; both are public and non-final,
    * so a change made elsewhere affects all forms built afterwards.
    */
   public static String DOIT = "edit_col_area";
   public static int ACTION = 135;
   private static String ALT = "Edit Col. Area";
   /**
    * Resource key resolved through ResourceList and the current AustinContext to produce the
    * localized alt text set by both constructors.
    */
   private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_EDITCOLAREA";
 
   private static String BUTTON_STRING = "null";
   /**
    * Default form target used by getForm(BackLink) and by all three getFormAndJS overloads;
    * getForm(BackLink, String) replaces it with its own argument.
    */
   private static String TARGET = null;

   /**
    * Request parameter and _expMap key for the id; the request constructor reads it,
    * setColAreaId(Exp) writes it, and the static builders list it as the form's only field.
    */
   private static final String COL_AREA_ID_PARAM_NAME = "col_area_id";

   // fields for Attributes
   private int _colAreaId;

   // tracing join points
   private static final JoinPoint.StaticPart CTOR_INT_JP;
   /**
    * Static join-point descriptors, one per traced constructor or method, assigned in the static
    * initializer and passed to the tracing hooks so each call is reported against the right
    * signature.
    */
   private static final JoinPoint.StaticPart CTOR_REQUEST_JP;
   private static final JoinPoint.StaticPart GET_COL_AREA_ID_JP;
   private static final JoinPoint.StaticPart SET_COL_AREA_ID_INT_JP;
   private static final JoinPoint.StaticPart SET_COL_AREA_ID_EXP_JP;
   private static final JoinPoint.StaticPart GET_JS_SUBMIT_JP;
   private static final JoinPoint.StaticPart GET_SUBMIT_BOOL_JP;
   private static final JoinPoint.StaticPart GET_SUBMIT_IMAGE_JP;
   private static final JoinPoint.StaticPart GET_SUBMIT_TEXT_JP;
   private static final JoinPoint.StaticPart GET_FORM_JP;
   private static final JoinPoint.StaticPart GET_FORM_TARGET_JP;
   private static final JoinPoint.StaticPart GET_JS_ACTION_JP;
   private static final JoinPoint.StaticPart GET_JS_ACTION_BOOL_JP;
   private static final JoinPoint.StaticPart GET_FORM_AND_JS_JP;
   private static final JoinPoint.StaticPart GET_FORM_AND_JS_FN_JP;
   private static final JoinPoint.StaticPart GET_FORM_AND_JS_BOOL_JP;

   // ----------------------------------------------------------------------------------------------------------
   //  Constructors 
   // ----------------------------------------------------------------------------------------------------------

   public EditColAreaWA( int colAreaId) {
      // Tracing runs first, with the raw int boxed as the argument, so the before-hook sees the
      // call before any field is set.
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(CTOR_INT_JP, this, this, Conversions.intObject(colAreaId)));
      }
      // Constructor with internal value
      _colAreaId = colAreaId;

      // Icon and alt text come from the context current on this thread, so the constructor must
      // run inside a request that has an AustinContext.
      AustinContext ctx = AustinContext.getCurrentContext();

      setIcon( ctx.getImage(1586) );
      setAlt( ctx.getMessage(ResourceList.getId(ALT_MSG_ID)) );
   }

   public EditColAreaWA( HttpServletRequest request) {
      // Same setup as the int constructor, except the id is parsed from the request; -1 is handed
      // to StringUtils.checkInt as the fallback value.
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(CTOR_REQUEST_JP, this, this, request));
      }
      // Constructor with request object. Extract params value from request.
      _colAreaId = StringUtils.checkInt(request.getParameter(COL_AREA_ID_PARAM_NAME), -1);
      
      // Icon and alt text are resolved the same way as in the int constructor, so both paths give
      // an identical button appearance.
      AustinContext ctx = AustinContext.getCurrentContext();

      setIcon( ctx.getImage(1586) );
      setAlt( ctx.getMessage(ResourceList.getId(ALT_MSG_ID)) );
   }
   
   // ----------------------------------------------------------------------------------------------------------
   //  Getter and Setter for each attribute 
   // ----------------------------------------------------------------------------------------------------------
   
   public int getColAreaId() {
      // Returns the plain int only; an Exp set through setColAreaId(Exp) is kept in _expMap and is
      // never reflected here.
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GET_COL_AREA_ID_JP, this, this));
      }
      // Copied to a local so the after-returning hook reports exactly the value that is returned.
      int colAreaId = _colAreaId;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(colAreaId), GET_COL_AREA_ID_JP);
      }
      return colAreaId;
   }
   
   /**
    * Sets the fixed id but leaves any Exp already in _expMap in place, and that Exp still wins
    * when markup is built.
    */
   public void setColAreaId( int colAreaId ) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(SET_COL_AREA_ID_INT_JP, this, this, Conversions.intObject(colAreaId)));
      }
      _colAreaId = colAreaId;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(SET_COL_AREA_ID_INT_JP);
      }
   }
   
   /**
    * Stores an expression under col_area_id; from then on every generated handler writes the Exp's
    * toString() in place of _colAreaId. Passing null makes the builders fall back to the int,
    * since they test get() == null.
    */
   public void setColAreaId( Exp colAreaId ) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(SET_COL_AREA_ID_EXP_JP, this, this, colAreaId));
      }
      _expMap.put(COL_AREA_ID_PARAM_NAME, colAreaId);
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(SET_COL_AREA_ID_EXP_JP);
      }
   }

   // ----------------------------------------------------------------------------------------------------------
   // AbstractWebAction Methods implementation
   // ----------------------------------------------------------------------------------------------------------

   public String getJsSubmit() {
      // Returns only the handler script, without an HTML element around it, for callers that
      // attach it themselves.
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GET_JS_SUBMIT_JP, this, this));
      }
      // The confirm prefix is added only when getConfirm() is non-null and returns false on
      // cancel, so the form function is not called. Example: with no Exp and id 42 the call passes
      // "42" through StringUtils.escapeForJS and yields return
      // editcolarea_webaction(document.editcolarea_webaction_form, followed by the escaped value
      // and ");".
      String js = (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") +
                   "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," + 
                   (_expMap.get(COL_AREA_ID_PARAM_NAME) == null ? "" : "") + 
                   StringUtils.escapeForJS(_expMap.get(COL_AREA_ID_PARAM_NAME) == null ? _colAreaId + "" : _expMap.get(COL_AREA_ID_PARAM_NAME).toString()) + 
   		      	(_expMap.get(COL_AREA_ID_PARAM_NAME) == null ? "" : "") + ");";
      String result = js;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GET_JS_SUBMIT_JP);
      }
      return result;
   }

   /**
    * Renders a button or image, chosen by bButton, through UtilBean.getSubmitButtonJS using this
    * action's own _imageMap, _alt and _btnStr.
    */
   @Override
   public String getSubmit(boolean bButton) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GET_SUBMIT_BOOL_JP, this, this, Conversions.booleanObject(bButton)));
      }
      // The attribute string holds an optional tabindex, added only when _tabIdx differs from
      // 32768, then oncontextmenu and the same onclick body as getJsSubmit, so confirmation and id
      // handling behave identically.
      String js = UtilBean.getSubmitButtonJS(_imageMap, _alt, 
                    (_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "") + 
                    " oncontextmenu=\"" + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "") + "\" " + 
                    "onclick=\"" + (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") +
                                   "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," + 
                                   (_expMap.get(COL_AREA_ID_PARAM_NAME) == null ? "" : "") + 
                                   StringUtils.escapeForJS(_expMap.get(COL_AREA_ID_PARAM_NAME) == null ? _colAreaId + "" :_expMap.get(COL_AREA_ID_PARAM_NAME).toString()) + 
                                   (_expMap.get(COL_AREA_ID_PARAM_NAME) == null ? "" : "") + ");\"", bButton, _btnStr);
      String result = js;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GET_SUBMIT_BOOL_JP);
      }
      return result;
   }
   
   /**
    * Same as getSubmit(boolean) except that the caller's imgMap replaces the action's own
    * _imageMap.
    */
   @Override
   public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GET_SUBMIT_IMAGE_JP, this, this, imgMap, Conversions.booleanObject(bButton)));
      }
      // Only the image map argument differs from the other overload; the tabindex, context menu
      // and onclick parts are built the same way.
      String js = UtilBean.getSubmitButtonJS(imgMap, _alt, 
            (_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "") + 
            " oncontextmenu=\"" + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "") + "\" " + 
            "onclick=\"" + (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") +
                           "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," + 
                           (_expMap.get(COL_AREA_ID_PARAM_NAME) == null ? "" : "") + 
                           StringUtils.escapeForJS(_expMap.get(COL_AREA_ID_PARAM_NAME) == null ? _colAreaId + "" : _expMap.get(COL_AREA_ID_PARAM_NAME).toString()) + 
                           (_expMap.get(COL_AREA_ID_PARAM_NAME) == null ? "" : "") + ");\"", bButton, _btnStr);
      String result = js;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GET_SUBMIT_IMAGE_JP);
      }
      return result;
   }
    
   /**
    * Renders a text link rather than a button; the click runs the same confirm and submit script
    * as the other builders.
    */
   @Override
   public String getSubmit(String text) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GET_SUBMIT_TEXT_JP, this, this, text));
      }
      // The link text goes through StringUtils.preserveSpaceRuns and not through escapeForJS,
      // because it is element content rather than part of the script.
      String html = "<a href=''" + 
                    (_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "") + 
                    " oncontextmenu=\"" + (getContextMenu() != null ? "'" + getContextMenu() + "'" : "") + "\" " +
                    "onclick=\"" + (getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") + 
                                   "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," + 
                                   (_expMap.get(COL_AREA_ID_PARAM_NAME) == null ? "" : "") +
                                   StringUtils.escapeForJS(_expMap.get(COL_AREA_ID_PARAM_NAME) == null ? _colAreaId + "" : _expMap.get(COL_AREA_ID_PARAM_NAME).toString()) + 
                                   (_expMap.get(COL_AREA_ID_PARAM_NAME) == null ? "" : "") + ");\"" + 
                    ">" + StringUtils.preserveSpaceRuns( text ) + "</a>";
      String result = html;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, GET_SUBMIT_TEXT_JP);
      }
      return result;
   }

   // ----------------------------------------------------------------------------------------------------------
   // WebAction Methods implementation
   // ----------------------------------------------------------------------------------------------------------

   public static String getForm( BackLink bl) {
      // Static, so a page can emit the form once for any number of buttons; traced with a null
      // target because no instance exists.
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(GET_FORM_JP, 
    		  null, 
    		  null, 
    		  bl));
      }
      // The parameter array holds only col_area_id, so the form carries that single field, using
      // DOIT and ACTION and the default TARGET.
      String form = WebAction.getForm(new String[]{COL_AREA_ID_PARAM_NAME}, FORM_NAME, DOIT, ACTION, TARGET, bl);
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(form, 
    		  GET_FORM_JP);
      }
      return form;
   }
   
   /**
    * Same form as getForm(BackLink) but with the caller's target instead of TARGET.
    */
   public static String getForm( BackLink bl, String target ) {
     if (WPCAllTracing.ajc$if_1()) {
        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(GET_FORM_TARGET_JP, 
    		 null, 
    		 null, 
    		 bl, 
    		 target));
     }
     String form = WebAction.getForm(new String[]{COL_AREA_ID_PARAM_NAME}, FORM_NAME, DOIT, ACTION, target, bl);
     if (WPCAllTracing.ajc$if_1()) {
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(form, 
    		 GET_FORM_TARGET_JP);
     }
     return form;
   }   

   /**
    * Emits the editcolarea_webaction function for the one parameter; the button and link handlers
    * call it with the form and the id in that order.
    */
   public static String getJSAction() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(GET_JS_ACTION_JP, 
    		  null, 
    		  null));
      }
      String jsAction = WebAction.getJSAction(new String[]{COL_AREA_ID_PARAM_NAME}, JS_FCT_NAME);
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(jsAction, 
    		  GET_JS_ACTION_JP);
      }
      return jsAction;
   }

   /**
    * Same function, with setUpBackLink passed on to WebAction.getJSAction.
    */
   public static String getJSAction( boolean setUpBackLink ) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(GET_JS_ACTION_BOOL_JP, 
    		  null, 
    		  null, 
    		  Conversions.booleanObject(setUpBackLink)));
      }
      String jsAction = WebAction.getJSAction(new String[]{COL_AREA_ID_PARAM_NAME}, JS_FCT_NAME, setUpBackLink);
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(jsAction, 
    		  GET_JS_ACTION_BOOL_JP);
      }
      return jsAction;
   }
   
   /**
    * Form and function together in one string, built with the default target; a page that renders
    * this needs no separate getForm or getJSAction call.
    */
   public static String getFormAndJS( BackLink bl) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(GET_FORM_AND_JS_JP, 
    		  null, 
    		  null, 
    		  bl));
      }
      // The form comes first and the function second; this calls getForm(bl) so the form part is
      // also traced on its own.
      String formAndJS = getForm(bl) + WebAction.getJSAction(new String[]{COL_AREA_ID_PARAM_NAME}, JS_FCT_NAME);
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(formAndJS, 
    		  GET_FORM_AND_JS_JP);
      }
      return formAndJS;
   }

   /**
    * The function part is built with the caller's jsSubmitFunction passed to
    * WebAction.getJSAction, while the form still uses the default TARGET.
    */
   public static String getFormAndJS( BackLink bl, String jsSubmitFunction ) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(GET_FORM_AND_JS_FN_JP, 
    		  null, 
    		  null, 
    		  bl, 
    		  jsSubmitFunction));
      }
      String formAndJS = getForm(bl) + WebAction.getJSAction(new String[]{COL_AREA_ID_PARAM_NAME}, JS_FCT_NAME, jsSubmitFunction);
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(formAndJS, 
    		  GET_FORM_AND_JS_FN_JP);
      }
      return formAndJS;
   }
   
   /**
    * Like getFormAndJS(BackLink) but passes setUpBackLink to WebAction.getJSAction; the form part
    * is unchanged.
    */
   public static String getFormAndJS( BackLink bl, boolean setUpBackLink ) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(GET_FORM_AND_JS_BOOL_JP, 
    		  null, 
    		  null, 
    		  bl, 
    		  Conversions.booleanObject(setUpBackLink)));
      }
      String formAndJS = getForm(bl) + WebAction.getJSAction(new String[]{COL_AREA_ID_PARAM_NAME}, JS_FCT_NAME, setUpBackLink);
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(formAndJS, 
    		  GET_FORM_AND_JS_BOOL_JP);
      }
      return formAndJS;
   }
   
   // AspectJ join point setup for tracing
   static {
      // Builds every descriptor once when the class loads; each records the join-point kind,
      // declaring type, parameter types and names, return type and a modifier mask, "1" for public
      // instance members and "9" for public static ones per java.lang.reflect.Modifier.
      try {
	   // Class.forName can throw a checked exception, which is why the whole block sits in a try.
	   Factory factory = new Factory("EditColAreaWA.java", Class.forName("com.ibm.ccd.common.web.webactions.gen.EditColAreaWA"));
	   CTOR_INT_JP = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.web.webactions.gen.EditColAreaWA", "int:", "colAreaId:", ""), 54);
	   CTOR_REQUEST_JP = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.web.webactions.gen.EditColAreaWA", "javax.servlet.http.HttpServletRequest:", "request:", ""), 60);
	   GET_COL_AREA_ID_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getColAreaId", "com.ibm.ccd.common.web.webactions.gen.EditColAreaWA", "", "", "", "int"), 67);
	   SET_COL_AREA_ID_INT_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setColAreaId", "com.ibm.ccd.common.web.webactions.gen.EditColAreaWA", "int:", "colAreaId:", "", "void"), 70);
	   SET_COL_AREA_ID_EXP_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setColAreaId", "com.ibm.ccd.common.web.webactions.gen.EditColAreaWA", "com.ibm.ccd.common.web.webactions.Exp:", "colAreaId:", "", "void"), 74);
	   GET_JS_SUBMIT_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJsSubmit", "com.ibm.ccd.common.web.webactions.gen.EditColAreaWA", "", "", "", "java.lang.String"), 81);
	   GET_SUBMIT_BOOL_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSubmit", "com.ibm.ccd.common.web.webactions.gen.EditColAreaWA", "boolean:", "bButton:", "", "java.lang.String"), 87);
	   GET_SUBMIT_IMAGE_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSubmit", "com.ibm.ccd.common.web.webactions.gen.EditColAreaWA", "com.ibm.ccd.common.locale.MessageBundle$ImageMapLink:boolean:", "imgMap:bButton:", "", "java.lang.String"), 91);
	   GET_SUBMIT_TEXT_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSubmit", "com.ibm.ccd.common.web.webactions.gen.EditColAreaWA", "java.lang.String:", "text:", "", "java.lang.String"), 95);
	   GET_FORM_JP = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getForm", "com.ibm.ccd.common.web.webactions.gen.EditColAreaWA", "com.ibm.ccd.common.selectBeans.BackLink:", "bl:", "", "java.lang.String"), 99);
	   GET_FORM_TARGET_JP = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getForm", "com.ibm.ccd.common.web.webactions.gen.EditColAreaWA", "com.ibm.ccd.common.selectBeans.BackLink:java.lang.String:", "bl:target:", "", "java.lang.String"), 102);
	   GET_JS_ACTION_JP = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getJSAction", "com.ibm.ccd.common.web.webactions.gen.EditColAreaWA", "", "", "", "java.lang.String"), 105);
	   GET_JS_ACTION_BOOL_JP = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getJSAction", "com.ibm.ccd.common.web.webactions.gen.EditColAreaWA", "boolean:", "setUpBackLink:", "", "java.lang.String"), 108);
	   GET_FORM_AND_JS_JP = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFormAndJS", "com.ibm.ccd.common.web.webactions.gen.EditColAreaWA", "com.ibm.ccd.common.selectBeans.BackLink:", "bl:", "", "java.lang.String"), 111);
	   GET_FORM_AND_JS_FN_JP = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFormAndJS", "com.ibm.ccd.common.web.webactions.gen.EditColAreaWA", "com.ibm.ccd.common.selectBeans.BackLink:java.lang.String:", "bl:jsSubmitFunction:", "", "java.lang.String"), 114);
	   GET_FORM_AND_JS_BOOL_JP = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFormAndJS", "com.ibm.ccd.common.web.webactions.gen.EditColAreaWA", "com.ibm.ccd.common.selectBeans.BackLink:boolean:", "bl:setUpBackLink:", "", "java.lang.String"), 117);
      } catch (Throwable thrown) {
         // Throwing from the catch lets Java's definite-assignment rules accept the final fields;
         // any failure surfaces as an error while initializing the class, and the class is then
         // unusable.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable unchanged, without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as an unchecked type at the call site, so the original throwable, even a
      // checked one, passes through unchanged without being wrapped or declared; the
      // RuntimeException return type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
