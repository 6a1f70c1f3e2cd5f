/*
 * Builds the HTML and JavaScript for an edit-script web action. The pieces are a form with six
 * fields, a client function that fills and submits it, and buttons or links whose onclick calls
 * that function with one instance's values. An instance is filled from explicit arguments or from
 * request parameters. Any field except new_script can be replaced by an Exp stored in the
 * inherited _expMap, and the Exp's text is emitted instead of the stored value. The static
 * getForm, getJSAction and getFormAndJS methods write the page-level form and function, while
 * getJsSubmit and the getSubmit overloads emit calls to it, so both sides depend on the same form
 * name, function name and field order. Each constructor and method is wrapped in AspectJ tracing
 * calls that check WPCAllTracing.ajc$if_1() before and after the body, using join-point
 * descriptors built in the static initializer.
 */
package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webactions.WebAction;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Relies on WebAction for _expMap, _imageMap, _alt, _tabIdx and _btnStr, for the icon, alt,
 * confirm and context-menu accessors, and for the static form and script builders it delegates to.
 */
public class EditScriptWA extends WebAction {
   /**
    * The same text is repeated as a literal in every submit string and in both getForm calls, so
    * document.editscript_webaction_form resolves only while all of them agree.
    */
   public static final String FORM_NAME = "editscript_webaction_form";
   /**
    * The function name emitted by getJSAction; every submit string calls a function of this name,
    * so the two must stay identical.
    */
   public static final String JS_FCT_NAME = "editscript_webaction";
   /**
    * DOIT and ACTION are public and not final, and getForm reads them each time it runs, so
    * reassigning either changes every form built afterwards.
    */
   public static String DOIT = "edit";
   public static int ACTION = 197;
   private static String ALT = "";
   private static String BUTTON_STRING = "null";
   /**
    * A null target is what the one-argument getForm passes on; callers wanting another target use
    * the two-argument overload.
    */
   private static String TARGET = null;
   /**
    * These names match the request parameters, the _expMap keys and the field-name arrays below,
    * which are all written as literals; renaming one means changing every literal with the same
    * spelling.
    */
   private static final String SCRIPT_TYPE_PARAM_NAME = "script_type";
   private static final String SEL_SCRIPT_NAME_PARAM_NAME = "sel_script_name";
   private static final String SEQUENCE_PARAM_NAME = "sequence";
   private static final String SPEC_ID_PARAM_NAME = "spec_id";
   private static final String CTG_ID_PARAM_NAME = "ctg_id";
   private static final String NEW_SCRIPT_PARAM_NAME = "new_script";
   /**
    * The plain field values are used in submit strings only when _expMap holds no Exp under the
    * matching key.
    */
   private int _scriptType;
   private String _selScriptName;
   private int _sequence;
   private int _specId;
   private int _ctgId;
   /**
    * Kept as text and emitted without quotes, so the value "false" set by the argument constructor
    * reaches the client function as a JavaScript boolean literal.
    */
   private String _newScript;
   /**
    * One static descriptor per traced constructor or method; each is passed to Factory.makeJP for
    * the before advice and to the after-returning advice of the same member.
    */
   private static final JoinPoint.StaticPart tjpCtor;
   private static final JoinPoint.StaticPart tjpCtorRequest;
   private static final JoinPoint.StaticPart tjpGetScriptType;
   private static final JoinPoint.StaticPart tjpSetScriptTypeInt;
   private static final JoinPoint.StaticPart tjpSetScriptTypeExp;
   private static final JoinPoint.StaticPart tjpGetSelScriptName;
   private static final JoinPoint.StaticPart tjpSetSelScriptNameString;
   private static final JoinPoint.StaticPart tjpSetSelScriptNameExp;
   private static final JoinPoint.StaticPart tjpGetSequence;
   private static final JoinPoint.StaticPart tjpSetSequenceInt;
   private static final JoinPoint.StaticPart tjpSetSequenceExp;
   private static final JoinPoint.StaticPart tjpGetSpecId;
   private static final JoinPoint.StaticPart tjpSetSpecIdInt;
   private static final JoinPoint.StaticPart tjpSetSpecIdExp;
   private static final JoinPoint.StaticPart tjpGetCtgId;
   private static final JoinPoint.StaticPart tjpSetCtgIdInt;
   private static final JoinPoint.StaticPart tjpSetCtgIdExp;
   private static final JoinPoint.StaticPart tjpGetJsSubmit;
   private static final JoinPoint.StaticPart tjpGetSubmitBoolean;
   private static final JoinPoint.StaticPart tjpGetSubmitImageMap;
   private static final JoinPoint.StaticPart tjpGetSubmitText;
   private static final JoinPoint.StaticPart tjpGetForm;
   private static final JoinPoint.StaticPart tjpGetFormTarget;
   private static final JoinPoint.StaticPart tjpGetJSAction;
   private static final JoinPoint.StaticPart tjpGetJSActionBoolean;
   private static final JoinPoint.StaticPart tjpGetFormAndJS;
   private static final JoinPoint.StaticPart tjpGetFormAndJSTarget;
   private static final JoinPoint.StaticPart tjpGetFormAndJSBoolean;

   /**
    * Stores the given values as they are, with no range checks, and always starts new_script at
    * "false" because this constructor takes no argument for it.
    */
   public EditScriptWA(int scriptType, String selScriptName, int sequence, int specId, int ctgId) {
      // The before advice runs ahead of any field assignment and receives the five arguments boxed
      // through Conversions, so it sees the caller's values rather than this object's state.
      if(WPCAllTracing.ajc$if_1()) {
         WPCTracing aspectInstance = WPCAllNonSensitiveTracing.aspectOf();
         aspectInstance.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpCtor, this, this, new Object[]{Conversions.intObject(scriptType), selScriptName, Conversions.intObject(sequence), Conversions.intObject(specId), Conversions.intObject(ctgId)}));
      }

      this._newScript = "false";
      this._scriptType = scriptType;
      this._selScriptName = selScriptName;
      this._sequence = sequence;
      this._specId = specId;
      this._ctgId = ctgId;
      // The icon has to be set before getIcon().getAlt() reads from it, so the alt text always
      // comes from the image just fetched from the current context.
      AustinContext ctx = AustinContext.getCurrentContext();
      this.setIcon(ctx.getImage(1586));
      this.setAlt(this.getIcon().getAlt());
   }

   /**
    * Reads the same six values from request parameters, passing -1 as the fallback for the four
    * numbers and "" for the two strings.
    */
   public EditScriptWA(HttpServletRequest request) {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpCtorRequest, this, this, request));
      }

      // The new_script parameter read further down overwrites this value, with "" as its fallback,
      // so "false" does not survive this constructor.
      this._newScript = "false";
      // The keys here are literals equal to the *_PARAM_NAME constants, so the form fields posted
      // by getForm feed straight back into a new instance.
      this._scriptType = StringUtils.checkInt(request.getParameter("script_type"), -1);
      this._selScriptName = StringUtils.checkString(request.getParameter("sel_script_name"), "");
      this._sequence = StringUtils.checkInt(request.getParameter("sequence"), -1);
      this._specId = StringUtils.checkInt(request.getParameter("spec_id"), -1);
      this._ctgId = StringUtils.checkInt(request.getParameter("ctg_id"), -1);
      this._newScript = StringUtils.checkString(request.getParameter("new_script"), "");
      // Same icon and alt setup as the argument constructor, in the same required order.
      AustinContext ctx = AustinContext.getCurrentContext();
      this.setIcon(ctx.getImage(1586));
      this.setAlt(this.getIcon().getAlt());
   }

   /**
    * Returns only the stored int; an Exp set through setScriptType(Exp) is not reflected here.
    */
   public int getScriptType() {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetScriptType, this, this));
      }

      // The value is copied into a local so the after-returning advice logs exactly what the
      // caller receives.
      int value = this._scriptType;
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(value), tjpGetScriptType);
      }

      return value;
   }

   /**
    * Changes the stored int, but an Exp already stored under "script_type" still takes priority in
    * every submit string, and no method here removes that entry.
    */
   public void setScriptType(int scriptType) {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpSetScriptTypeInt, this, this, Conversions.intObject(scriptType)));
      }

      // No validation, so -1 or any other int is accepted and later written into the client call
      // as a bare number.
      this._scriptType = scriptType;
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetScriptTypeInt);
      }

   }

   /**
    * Stores the Exp under "script_type" and leaves the int field untouched; from then on the
    * submit strings emit the Exp's toString() text in place of the number.
    */
   public void setScriptType(Exp scriptType) {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpSetScriptTypeExp, this, this, scriptType));
      }

      this._expMap.put("script_type", scriptType);
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetScriptTypeExp);
      }

   }

   /**
    * Returns the raw name as stored, not the HTML- and JS-escaped form used in the submit strings.
    */
   public String getSelScriptName() {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetSelScriptName, this, this));
      }

      String value = this._selScriptName;
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(value, tjpGetSelScriptName);
      }

      return value;
   }

   /**
    * Null is accepted here; it is not replaced with "" the way the request constructor's fallback
    * is.
    */
   public void setSelScriptName(String selScriptName) {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpSetSelScriptNameString, this, this, selScriptName));
      }

      this._selScriptName = selScriptName;
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetSelScriptNameString);
      }

   }

   /**
    * With an Exp stored under "sel_script_name", the submit strings drop the surrounding single
    * quotes, so the Exp's text must itself be a valid JavaScript expression.
    */
   public void setSelScriptName(Exp selScriptName) {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpSetSelScriptNameExp, this, this, selScriptName));
      }

      this._expMap.put("sel_script_name", selScriptName);
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetSelScriptNameExp);
      }

   }

   /**
    * Reads only the plain field; any Exp under "sequence" is ignored by this getter.
    */
   public int getSequence() {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetSequence, this, this));
      }

      int value = this._sequence;
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(value), tjpGetSequence);
      }

      return value;
   }

   /**
    * Updates only the plain value, which the submit strings use only when no Exp is stored under
    * "sequence".
    */
   public void setSequence(int sequence) {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpSetSequenceInt, this, this, Conversions.intObject(sequence)));
      }

      this._sequence = sequence;
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetSequenceInt);
      }

   }

   /**
    * The Exp replaces the sequence argument in all three getSubmit overloads and in getJsSubmit,
    * since each checks _expMap first.
    */
   public void setSequence(Exp sequence) {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpSetSequenceExp, this, this, sequence));
      }

      this._expMap.put("sequence", sequence);
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetSequenceExp);
      }

   }

   /**
    * Returns the int given at construction, from the request or through setSpecId(int), whichever
    * came last.
    */
   public int getSpecId() {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetSpecId, this, this));
      }

      int value = this._specId;
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(value), tjpGetSpecId);
      }

      return value;
   }

   /**
    * An Exp stored earlier under "spec_id" keeps overriding this value in the generated script.
    */
   public void setSpecId(int specId) {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpSetSpecIdInt, this, this, Conversions.intObject(specId)));
      }

      this._specId = specId;
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetSpecIdInt);
      }

   }

   /**
    * Stored in the shared _expMap under "spec_id", the key every submit builder looks up for the
    * fourth argument.
    */
   public void setSpecId(Exp specId) {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpSetSpecIdExp, this, this, specId));
      }

      this._expMap.put("spec_id", specId);
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetSpecIdExp);
      }

   }

   /**
    * Plain accessor; the value may be -1 when the request constructor found no usable ctg_id
    * parameter.
    */
   public int getCtgId() {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetCtgId, this, this));
      }

      int value = this._ctgId;
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(value), tjpGetCtgId);
      }

      return value;
   }

   /**
    * Overwrites only the int field; the emitted fifth argument still comes from an Exp under
    * "ctg_id" if one is present.
    */
   public void setCtgId(int ctgId) {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpSetCtgIdInt, this, this, Conversions.intObject(ctgId)));
      }

      this._ctgId = ctgId;
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetCtgIdInt);
      }

   }

   /**
    * Makes the fifth call argument the Exp's text, escaped for JavaScript but not quoted.
    */
   public void setCtgId(Exp ctgId) {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpSetCtgIdExp, this, this, ctgId));
      }

      this._expMap.put("ctg_id", ctgId);
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetCtgIdExp);
      }

   }

   /**
    * Returns only the script text, without an HTML wrapper, for callers that place it in their own
    * event handler.
    */
   public String getJsSubmit() {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetJsSubmit, this, this));
      }

      // Example: with type 3, name abc, sequence 1, spec 10, ctg 20, new_script "false", no
      // confirm text and an empty _expMap, the result is return
      // editscript_webaction(document.editscript_webaction_form,3,'abc',1,10,20,false); and a
      // non-null confirm text adds an if(!confirm('...'))return false; prefix. Each argument
      // checks _expMap for its key and falls back to the field. The name is HTML-escaped, then
      // JS-escaped, and quoted only when no Exp replaces it; every other argument is emitted
      // unquoted.
      String value = (this.getConfirm() != null?"if(!confirm(\'" + this.getConfirm() + "\'))return false;":"") + "return " + "editscript_webaction" + "(document." + "editscript_webaction_form" + "," + (this._expMap.get("script_type") == null?"":"") + StringUtils.escapeForJS(this._expMap.get("script_type") == null?"" + this._scriptType:this._expMap.get("script_type").toString()) + (this._expMap.get("script_type") == null?"":"") + "," + (this._expMap.get("sel_script_name") == null?"\'":"") + StringUtils.escapeForJS(this._expMap.get("sel_script_name") == null?"" + StringUtils.escapeForHTMLNoPreserve(this._selScriptName):this._expMap.get("sel_script_name").toString()) + (this._expMap.get("sel_script_name") == null?"\'":"") + "," + (this._expMap.get("sequence") == null?"":"") + StringUtils.escapeForJS(this._expMap.get("sequence") == null?"" + this._sequence:this._expMap.get("sequence").toString()) + (this._expMap.get("sequence") == null?"":"") + "," + (this._expMap.get("spec_id") == null?"":"") + StringUtils.escapeForJS(this._expMap.get("spec_id") == null?"" + this._specId:this._expMap.get("spec_id").toString()) + (this._expMap.get("spec_id") == null?"":"") + "," + (this._expMap.get("ctg_id") == null?"":"") + StringUtils.escapeForJS(this._expMap.get("ctg_id") == null?"" + this._ctgId:this._expMap.get("ctg_id").toString()) + (this._expMap.get("ctg_id") == null?"":"") + "," + (this._expMap.get("new_script") == null?"":"") + StringUtils.escapeForJS(this._expMap.get("new_script") == null?"" + this._newScript:this._expMap.get("new_script").toString()) + (this._expMap.get("new_script") == null?"":"") + ");";
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(value, tjpGetJsSubmit);
      }

      return value;
   }

   /**
    * Produces a button or image control through UtilBean.getSubmitButtonJS, using this instance's
    * _imageMap, _alt and _btnStr; bButton is passed through unchanged to choose the rendering.
    */
   @Override
   public String getSubmit(boolean bButton) {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetSubmitBoolean, this, this, Conversions.booleanObject(bButton)));
      }

      // A tabindex attribute is added only when _tabIdx differs from the sentinel character it is
      // compared with. The oncontextmenu attribute is always written, and is empty when there is
      // no context menu. The onclick value is the same call getJsSubmit builds, wrapped in double
      // quotes as an attribute.
      String value = UtilBean.getSubmitButtonJS(this._imageMap, this._alt, (this._tabIdx != '耀'?"tabindex=" + this._tabIdx + " ":"") + " oncontextmenu=\"" + (this.getContextMenu() != null?"\'" + this.getContextMenu() + "\'":"") + "\" onclick=\"" + (this.getConfirm() != null?"if(!confirm(\'" + this.getConfirm() + "\'))return false;":"") + "return " + "editscript_webaction" + "(document." + "editscript_webaction_form" + "," + (this._expMap.get("script_type") == null?"":"") + StringUtils.escapeForJS(this._expMap.get("script_type") == null?"" + this._scriptType:this._expMap.get("script_type").toString()) + (this._expMap.get("script_type") == null?"":"") + "," + (this._expMap.get("sel_script_name") == null?"\'":"") + StringUtils.escapeForJS(this._expMap.get("sel_script_name") == null?"" + StringUtils.escapeForHTMLNoPreserve(this._selScriptName):this._expMap.get("sel_script_name").toString()) + (this._expMap.get("sel_script_name") == null?"\'":"") + "," + (this._expMap.get("sequence") == null?"":"") + StringUtils.escapeForJS(this._expMap.get("sequence") == null?"" + this._sequence:this._expMap.get("sequence").toString()) + (this._expMap.get("sequence") == null?"":"") + "," + (this._expMap.get("spec_id") == null?"":"") + StringUtils.escapeForJS(this._expMap.get("spec_id") == null?"" + this._specId:this._expMap.get("spec_id").toString()) + (this._expMap.get("spec_id") == null?"":"") + "," + (this._expMap.get("ctg_id") == null?"":"") + StringUtils.escapeForJS(this._expMap.get("ctg_id") == null?"" + this._ctgId:this._expMap.get("ctg_id").toString()) + (this._expMap.get("ctg_id") == null?"":"") + "," + (this._expMap.get("new_script") == null?"":"") + StringUtils.escapeForJS(this._expMap.get("new_script") == null?"" + this._newScript:this._expMap.get("new_script").toString()) + (this._expMap.get("new_script") == null?"":"") + ");\"", bButton, this._btnStr);
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(value, tjpGetSubmitBoolean);
      }

      return value;
   }

   /**
    * Same output as getSubmit(boolean) except that the caller's image map is used in place of
    * _imageMap, so one action can be drawn with different images.
    */
   @Override
   public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton) {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetSubmitImageMap, this, this, imgMap, Conversions.booleanObject(bButton)));
      }

      // Builds the attribute string exactly as the single-argument overload does; a change to the
      // argument list must be mirrored in all four builders.
      String value = UtilBean.getSubmitButtonJS(imgMap, this._alt, (this._tabIdx != '耀'?"tabindex=" + this._tabIdx + " ":"") + " oncontextmenu=\"" + (this.getContextMenu() != null?"\'" + this.getContextMenu() + "\'":"") + "\" onclick=\"" + (this.getConfirm() != null?"if(!confirm(\'" + this.getConfirm() + "\'))return false;":"") + "return " + "editscript_webaction" + "(document." + "editscript_webaction_form" + "," + (this._expMap.get("script_type") == null?"":"") + StringUtils.escapeForJS(this._expMap.get("script_type") == null?"" + this._scriptType:this._expMap.get("script_type").toString()) + (this._expMap.get("script_type") == null?"":"") + "," + (this._expMap.get("sel_script_name") == null?"\'":"") + StringUtils.escapeForJS(this._expMap.get("sel_script_name") == null?"" + StringUtils.escapeForHTMLNoPreserve(this._selScriptName):this._expMap.get("sel_script_name").toString()) + (this._expMap.get("sel_script_name") == null?"\'":"") + "," + (this._expMap.get("sequence") == null?"":"") + StringUtils.escapeForJS(this._expMap.get("sequence") == null?"" + this._sequence:this._expMap.get("sequence").toString()) + (this._expMap.get("sequence") == null?"":"") + "," + (this._expMap.get("spec_id") == null?"":"") + StringUtils.escapeForJS(this._expMap.get("spec_id") == null?"" + this._specId:this._expMap.get("spec_id").toString()) + (this._expMap.get("spec_id") == null?"":"") + "," + (this._expMap.get("ctg_id") == null?"":"") + StringUtils.escapeForJS(this._expMap.get("ctg_id") == null?"" + this._ctgId:this._expMap.get("ctg_id").toString()) + (this._expMap.get("ctg_id") == null?"":"") + "," + (this._expMap.get("new_script") == null?"":"") + StringUtils.escapeForJS(this._expMap.get("new_script") == null?"" + this._newScript:this._expMap.get("new_script").toString()) + (this._expMap.get("new_script") == null?"":"") + ");\"", bButton, this._btnStr);
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(value, tjpGetSubmitImageMap);
      }

      return value;
   }

   /**
    * Renders a plain anchor in place of a button, with the onclick returning the client function's
    * result.
    */
   @Override
   public String getSubmit(String text) {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(tjpGetSubmitText, this, this, text));
      }

      // The link text goes through StringUtils.preserveSpaceRuns and no other escaping, while the
      // attributes and the call are assembled the same way as in the other overloads.
      String value = "<a href=\'\'" + (this._tabIdx != '耀'?"tabindex=" + this._tabIdx + " ":"") + " oncontextmenu=\"" + (this.getContextMenu() != null?"\'" + this.getContextMenu() + "\'":"") + "\" onclick=\"" + (this.getConfirm() != null?"if(!confirm(\'" + this.getConfirm() + "\'))return false;":"") + "return " + "editscript_webaction" + "(document." + "editscript_webaction_form" + "," + (this._expMap.get("script_type") == null?"":"") + StringUtils.escapeForJS(this._expMap.get("script_type") == null?"" + this._scriptType:this._expMap.get("script_type").toString()) + (this._expMap.get("script_type") == null?"":"") + "," + (this._expMap.get("sel_script_name") == null?"\'":"") + StringUtils.escapeForJS(this._expMap.get("sel_script_name") == null?"" + StringUtils.escapeForHTMLNoPreserve(this._selScriptName):this._expMap.get("sel_script_name").toString()) + (this._expMap.get("sel_script_name") == null?"\'":"") + "," + (this._expMap.get("sequence") == null?"":"") + StringUtils.escapeForJS(this._expMap.get("sequence") == null?"" + this._sequence:this._expMap.get("sequence").toString()) + (this._expMap.get("sequence") == null?"":"") + "," + (this._expMap.get("spec_id") == null?"":"") + StringUtils.escapeForJS(this._expMap.get("spec_id") == null?"" + this._specId:this._expMap.get("spec_id").toString()) + (this._expMap.get("spec_id") == null?"":"") + "," + (this._expMap.get("ctg_id") == null?"":"") + StringUtils.escapeForJS(this._expMap.get("ctg_id") == null?"" + this._ctgId:this._expMap.get("ctg_id").toString()) + (this._expMap.get("ctg_id") == null?"":"") + "," + (this._expMap.get("new_script") == null?"":"") + StringUtils.escapeForJS(this._expMap.get("new_script") == null?"" + this._newScript:this._expMap.get("new_script").toString()) + (this._expMap.get("new_script") == null?"":"") + ");\">" + StringUtils.preserveSpaceRuns(text) + "</a>";
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(value, tjpGetSubmitText);
      }

      return value;
   }

   /**
    * Static, so it needs no instance; it emits the form once per page for all edit-script buttons,
    * with the six field names, the form name, DOIT, ACTION, the class-level TARGET and the given
    * back link.
    */
   public static String getForm(BackLink bl) {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(tjpGetForm, (Object)null, (Object)null, bl));
      }

      // The field-name array fixes the order of the form's fields and must list the same six names
      // as the getJSAction arrays.
      String form = WebAction.getForm(new String[]{"script_type", "sel_script_name", "sequence", "spec_id", "ctg_id", "new_script"}, "editscript_webaction_form", DOIT, ACTION, TARGET, bl);
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(form, tjpGetForm);
      }

      return form;
   }

   /**
    * Identical to getForm(BackLink) except that the caller's target replaces TARGET; the
    * class-level TARGET is not changed.
    */
   public static String getForm(BackLink bl, String target) {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(tjpGetFormTarget, (Object)null, (Object)null, bl, target));
      }

      String form = WebAction.getForm(new String[]{"script_type", "sel_script_name", "sequence", "spec_id", "ctg_id", "new_script"}, "editscript_webaction_form", DOIT, ACTION, target, bl);
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(form, tjpGetFormTarget);
      }

      return form;
   }

   /**
    * Delegates to WebAction.getJSAction with the six field names and the function name, giving the
    * client function that the submit strings call with arguments in this same order.
    */
   public static String getJSAction() {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(tjpGetJSAction, (Object)null, (Object)null));
      }

      // The array order here has to match the argument order written by getJsSubmit and getSubmit,
      // or values land in the wrong fields.
      String jsAction = WebAction.getJSAction(new String[]{"script_type", "sel_script_name", "sequence", "spec_id", "ctg_id", "new_script"}, "editscript_webaction");
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(jsAction, tjpGetJSAction);
      }

      return jsAction;
   }

   /**
    * Passes setUpBackLink through to the WebAction builder unchanged; its effect lives entirely in
    * that builder.
    */
   public static String getJSAction(boolean setUpBackLink) {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(tjpGetJSActionBoolean, (Object)null, (Object)null, Conversions.booleanObject(setUpBackLink)));
      }

      String jsAction = WebAction.getJSAction(new String[]{"script_type", "sel_script_name", "sequence", "spec_id", "ctg_id", "new_script"}, "editscript_webaction", setUpBackLink);
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(jsAction, tjpGetJSActionBoolean);
      }

      return jsAction;
   }

   /**
    * Concatenates the form and the script in one string for pages that emit both together.
    */
   public static String getFormAndJS(BackLink bl) {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(tjpGetFormAndJS, (Object)null, (Object)null, bl));
      }

      // The unqualified getJSAction with a String array and a name resolves to the inherited
      // WebAction method, because this class's own overloads take no argument or a single boolean.
      String value = getForm(bl) + getJSAction(new String[]{"script_type", "sel_script_name", "sequence", "spec_id", "ctg_id", "new_script"}, "editscript_webaction");
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(value, tjpGetFormAndJS);
      }

      return value;
   }

   /**
    * The caller's jsSubmitFunction goes only to the script half; the form half always uses the
    * class-level TARGET through getForm(bl).
    */
   public static String getFormAndJS(BackLink bl, String jsSubmitFunction) {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(tjpGetFormAndJSTarget, (Object)null, (Object)null, bl, jsSubmitFunction));
      }

      // Calls the inherited three-argument WebAction.getJSAction, so the field list and function
      // name must stay in step with the other builders.
      String value = getForm(bl) + getJSAction(new String[]{"script_type", "sel_script_name", "sequence", "spec_id", "ctg_id", "new_script"}, "editscript_webaction", jsSubmitFunction);
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(value, tjpGetFormAndJSTarget);
      }

      return value;
   }

   /**
    * Same as getFormAndJS(BackLink) but forwards setUpBackLink to the inherited script builder.
    */
   public static String getFormAndJS(BackLink bl, boolean setUpBackLink) {
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(tjpGetFormAndJSBoolean, (Object)null, (Object)null, bl, Conversions.booleanObject(setUpBackLink)));
      }

      String value = getForm(bl) + getJSAction(new String[]{"script_type", "sel_script_name", "sequence", "spec_id", "ctg_id", "new_script"}, "editscript_webaction", setUpBackLink);
      if(WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(value, tjpGetFormAndJSBoolean);
      }

      return value;
   }

   // Rethrows any throwable without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Because T is erased, the cast is unchecked at run time, so checked exceptions pass through
      // without a throws clause and the declared RuntimeException return is never produced.
      throw (T) thrown;
   }

   // Join point descriptors used by the tracing aspect.
   static {
      // A failure in Class.forName or in building any descriptor ends the static initializer
      // abruptly, so the class fails to initialize and cannot be used.
      try {
         // The factory is tied to this class and source name, and every descriptor below is built
         // from it.
         Factory factory = new Factory("EditScriptWA.java", Class.forName("com.ibm.ccd.common.web.webactions.gen.EditScriptWA"));
         // Constructor descriptors list parameter types and names as colon-terminated strings;
         // these must match the constructor signatures above for the trace output to describe them
         // correctly.
         tjpCtor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.web.webactions.gen.EditScriptWA", "int:java.lang.String:int:int:int:", "scriptType:selScriptName:sequence:specId:ctgId:", ""), 62);
         tjpCtorRequest = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.web.webactions.gen.EditScriptWA", "javax.servlet.http.HttpServletRequest:", "request:", ""), 72);
         // Method descriptors give modifiers, name, declaring type, parameter types, parameter
         // names, exceptions and return type; "1" is the public modifier flag.
         tjpGetScriptType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getScriptType", "com.ibm.ccd.common.web.webactions.gen.EditScriptWA", "", "", "", "int"), 84);
         tjpSetScriptTypeInt = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setScriptType", "com.ibm.ccd.common.web.webactions.gen.EditScriptWA", "int:", "scriptType:", "", "void"), 87);
         tjpSetScriptTypeExp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setScriptType", "com.ibm.ccd.common.web.webactions.gen.EditScriptWA", "com.ibm.ccd.common.web.webactions.Exp:", "scriptType:", "", "void"), 91);
         tjpGetSelScriptName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSelScriptName", "com.ibm.ccd.common.web.webactions.gen.EditScriptWA", "", "", "", "java.lang.String"), 96);
         tjpSetSelScriptNameString = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSelScriptName", "com.ibm.ccd.common.web.webactions.gen.EditScriptWA", "java.lang.String:", "selScriptName:", "", "void"), 99);
         tjpSetSelScriptNameExp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSelScriptName", "com.ibm.ccd.common.web.webactions.gen.EditScriptWA", "com.ibm.ccd.common.web.webactions.Exp:", "selScriptName:", "", "void"), 103);
         tjpGetSequence = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSequence", "com.ibm.ccd.common.web.webactions.gen.EditScriptWA", "", "", "", "int"), 108);
         tjpSetSequenceInt = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSequence", "com.ibm.ccd.common.web.webactions.gen.EditScriptWA", "int:", "sequence:", "", "void"), 111);
         tjpSetSequenceExp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSequence", "com.ibm.ccd.common.web.webactions.gen.EditScriptWA", "com.ibm.ccd.common.web.webactions.Exp:", "sequence:", "", "void"), 115);
         tjpGetSpecId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSpecId", "com.ibm.ccd.common.web.webactions.gen.EditScriptWA", "", "", "", "int"), 120);
         tjpSetSpecIdInt = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSpecId", "com.ibm.ccd.common.web.webactions.gen.EditScriptWA", "int:", "specId:", "", "void"), 123);
         tjpSetSpecIdExp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSpecId", "com.ibm.ccd.common.web.webactions.gen.EditScriptWA", "com.ibm.ccd.common.web.webactions.Exp:", "specId:", "", "void"), 127);
         tjpGetCtgId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCtgId", "com.ibm.ccd.common.web.webactions.gen.EditScriptWA", "", "", "", "int"), 132);
         tjpSetCtgIdInt = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCtgId", "com.ibm.ccd.common.web.webactions.gen.EditScriptWA", "int:", "ctgId:", "", "void"), 135);
         tjpSetCtgIdExp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCtgId", "com.ibm.ccd.common.web.webactions.gen.EditScriptWA", "com.ibm.ccd.common.web.webactions.Exp:", "ctgId:", "", "void"), 139);
         tjpGetJsSubmit = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJsSubmit", "com.ibm.ccd.common.web.webactions.gen.EditScriptWA", "", "", "", "java.lang.String"), 146);
         tjpGetSubmitBoolean = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSubmit", "com.ibm.ccd.common.web.webactions.gen.EditScriptWA", "boolean:", "bButton:", "", "java.lang.String"), 152);
         tjpGetSubmitImageMap = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSubmit", "com.ibm.ccd.common.web.webactions.gen.EditScriptWA", "com.ibm.ccd.common.locale.MessageBundle$ImageMapLink:boolean:", "imgMap:bButton:", "", "java.lang.String"), 156);
         tjpGetSubmitText = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSubmit", "com.ibm.ccd.common.web.webactions.gen.EditScriptWA", "java.lang.String:", "text:", "", "java.lang.String"), 160);
         // "9" combines the public and static modifier flags, marking the static form and script
         // builders.
         tjpGetForm = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getForm", "com.ibm.ccd.common.web.webactions.gen.EditScriptWA", "com.ibm.ccd.common.selectBeans.BackLink:", "bl:", "", "java.lang.String"), 164);
         tjpGetFormTarget = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getForm", "com.ibm.ccd.common.web.webactions.gen.EditScriptWA", "com.ibm.ccd.common.selectBeans.BackLink:java.lang.String:", "bl:target:", "", "java.lang.String"), 167);
         tjpGetJSAction = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getJSAction", "com.ibm.ccd.common.web.webactions.gen.EditScriptWA", "", "", "", "java.lang.String"), 170);
         tjpGetJSActionBoolean = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getJSAction", "com.ibm.ccd.common.web.webactions.gen.EditScriptWA", "boolean:", "setUpBackLink:", "", "java.lang.String"), 173);
         tjpGetFormAndJS = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFormAndJS", "com.ibm.ccd.common.web.webactions.gen.EditScriptWA", "com.ibm.ccd.common.selectBeans.BackLink:", "bl:", "", "java.lang.String"), 176);
         tjpGetFormAndJSTarget = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFormAndJS", "com.ibm.ccd.common.web.webactions.gen.EditScriptWA", "com.ibm.ccd.common.selectBeans.BackLink:java.lang.String:", "bl:jsSubmitFunction:", "", "java.lang.String"), 179);
         tjpGetFormAndJSBoolean = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFormAndJS", "com.ibm.ccd.common.web.webactions.gen.EditScriptWA", "com.ibm.ccd.common.selectBeans.BackLink:boolean:", "bl:setUpBackLink:", "", "java.lang.String"), 182);
      } catch (Throwable thrown) {
         // The throw keyword lets the compiler see that this path ends, which keeps every final
         // descriptor field definitely assigned, even though sneakyThrow always throws and returns
         // nothing.
         throw EditScriptWA.<RuntimeException>sneakyThrow(thrown);
      }
   }
}
