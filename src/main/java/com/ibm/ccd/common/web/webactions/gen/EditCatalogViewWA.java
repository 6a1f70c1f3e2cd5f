/*
 * Holds four values (catalog name, view name, view id and sequence) and renders them as browser
 * markup that calls the editcatalogview_webaction script function on the
 * editcatalogview_webaction_form form. An instance is built either from explicit values or from
 * the parameters of an incoming HTTP request. Any of the four values can instead be bound to an
 * Exp, which is then emitted as a raw script expression in place of the stored literal.
 * getJsSubmit and the three getSubmit overloads build the call, passing the four arguments in a
 * fixed order. The static getForm, getJSAction and getFormAndJS methods emit the matching form and
 * script through inherited helpers, using the same four parameter names.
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
 * Extends WebAction, from which it takes _expMap, _tabIdx, _imageMap, _alt, _btnStr, getConfirm,
 * getContextMenu, setIcon, setAlt and the array-based getForm and getJSAction helpers used below.
 */
public class EditCatalogViewWA
extends WebAction {
    /**
     * Referenced as document.<name> in every submit script built here and handed to getForm, so
     * the rendered form and the scripts point at the same element.
     */
    public static final String FORM_NAME = "editcatalogview_webaction_form";
    /**
     * Shared by the submit scripts, which call this function, and by getJSAction, which receives
     * it along with the parameter names.
     */
    public static final String JS_FCT_NAME = "editcatalogview_webaction";
    /**
     * Assigned "edit_view" in the static initializer and passed to getForm in both static getForm
     * overloads, and through them to getFormAndJS.
     */
    public static String DOIT;
    /**
     * Assigned 65 in the static initializer and passed alongside DOIT to getForm.
     */
    public static int ACTION;
    private static String ALT;
    /**
     * Both constructors resolve this key through ResourceList.getId and then
     * AustinContext.getMessage to set the alt text.
     */
    private static String ALT_MSG_ID;
    private static String BUTTON_STRING;
    /**
     * Assigned null in the static initializer; getForm(BackLink) uses it, so all three
     * getFormAndJS overloads render the form with this target.
     */
    private static String TARGET;
    /**
     * Each of the four names serves three purposes: it is the request key read by the request
     * constructor, the _expMap key for an Exp binding, and an entry in the name array given to
     * getForm and getJSAction.
     */
    private static final String CATALOGNAME_PARAM_NAME = "catalogname";
    private static final String VIEWNAME_PARAM_NAME = "viewname";
    private static final String VIEWID_PARAM_NAME = "viewid";
    private static final String SEQUENCE_PARAM_NAME = "sequence";
    /**
     * Literal values, used for an argument only when no Exp is bound under its key. The strings
     * are single-quoted in the script; the ints are written bare.
     */
    private String _catalogname;
    private String _viewname;
    private int _viewid;
    private int _sequence;
    /**
     * One static join-point descriptor per constructor and public method, each built once in the
     * static initializer. They are passed to Factory.makeJP or to the after-returning advice so
     * the tracing aspect can tell which member ran.
     */
    private static final JoinPoint.StaticPart ctorFieldsJp;
    private static final JoinPoint.StaticPart ctorRequestJp;
    private static final JoinPoint.StaticPart getCatalognameJp;
    private static final JoinPoint.StaticPart setCatalognameStringJp;
    private static final JoinPoint.StaticPart setCatalognameExpJp;
    private static final JoinPoint.StaticPart getViewnameJp;
    private static final JoinPoint.StaticPart setViewnameStringJp;
    private static final JoinPoint.StaticPart setViewnameExpJp;
    private static final JoinPoint.StaticPart getViewidJp;
    private static final JoinPoint.StaticPart setViewidIntJp;
    private static final JoinPoint.StaticPart setViewidExpJp;
    private static final JoinPoint.StaticPart getSequenceJp;
    private static final JoinPoint.StaticPart setSequenceIntJp;
    private static final JoinPoint.StaticPart setSequenceExpJp;
    private static final JoinPoint.StaticPart getJsSubmitJp;
    private static final JoinPoint.StaticPart getSubmitBooleanJp;
    private static final JoinPoint.StaticPart getSubmitImageMapJp;
    private static final JoinPoint.StaticPart getSubmitTextJp;
    private static final JoinPoint.StaticPart getFormBackLinkJp;
    private static final JoinPoint.StaticPart getFormBackLinkTargetJp;
    private static final JoinPoint.StaticPart getJSActionJp;
    private static final JoinPoint.StaticPart getJSActionBooleanJp;
    private static final JoinPoint.StaticPart getFormAndJSBackLinkJp;
    private static final JoinPoint.StaticPart getFormAndJSJsSubmitJp;
    private static final JoinPoint.StaticPart getFormAndJSSetUpJp;

    /**
     * Stores the four values exactly as given, with no Exp bindings. It then sets the icon to
     * context image 1586 and sets the localized alt text.
     */
    public EditCatalogViewWA(String catalogname, String viewname, int viewid, int sequence) {
        // The before-advice runs only while WPCAllTracing reports tracing on. The ints are boxed
        // with Conversions.intObject because the join point carries its arguments as an Object
        // array.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ctorFieldsJp, (Object)this, (Object)this, new Object[]{catalogname, viewname, Conversions.intObject(viewid), Conversions.intObject(sequence)}));
        }
        this._catalogname = catalogname;
        this._viewname = viewname;
        this._viewid = viewid;
        this._sequence = sequence;
        // Requires a current AustinContext on this thread; with none, the image and message
        // lookups below cannot run.
        AustinContext ctx = AustinContext.getCurrentContext();
        this.setIcon(ctx.getImage(1586));
        this.setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
    }

    /**
     * Rebuilds the action from a posted request, reading the same four names that getForm is
     * given.
     */
    public EditCatalogViewWA(HttpServletRequest request) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ctorRequestJp, (Object)this, (Object)this, (Object)request));
        }
        // "" and -1 are supplied as the defaults to checkString and checkInt. If those helpers
        // return the default for a missing value, a request carrying only catalogname=Main yields
        // "Main", "", -1, -1.
        this._catalogname = StringUtils.checkString(request.getParameter(CATALOGNAME_PARAM_NAME), "");
        this._viewname = StringUtils.checkString(request.getParameter(VIEWNAME_PARAM_NAME), "");
        this._viewid = StringUtils.checkInt(request.getParameter(VIEWID_PARAM_NAME), -1);
        this._sequence = StringUtils.checkInt(request.getParameter(SEQUENCE_PARAM_NAME), -1);
        AustinContext ctx = AustinContext.getCurrentContext();
        this.setIcon(ctx.getImage(1586));
        this.setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
    }

    /**
     * Returns only the literal field. An Exp bound by setCatalogname(Exp) is not reflected here.
     */
    public String getCatalogname() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getCatalognameJp, (Object)this, (Object)this));
        }
        String result = this._catalogname;
        if (WPCAllTracing.ajc$if_1()) {
            // After-returning advice receives the value before it is returned. It does not run if
            // the method throws.
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed((Object)result, getCatalognameJp);
        }
        return result;
    }

    /**
     * Replaces the literal only. An Exp already bound under catalogname still wins at render time,
     * because every renderer checks _expMap first.
     */
    public void setCatalogname(String catalogname) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setCatalognameStringJp, (Object)this, (Object)this, (Object)catalogname));
        }
        this._catalogname = catalogname;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setCatalognameStringJp);
        }
    }

    /**
     * Binds an Exp under the catalogname key. Renderers then emit its toString() unquoted and
     * without HTML escaping, in place of the literal. No method in this class removes the binding.
     */
    public void setCatalogname(Exp catalogname) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setCatalognameExpJp, (Object)this, (Object)this, (Object)catalogname));
        }
        this._expMap.put(CATALOGNAME_PARAM_NAME, catalogname);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setCatalognameExpJp);
        }
    }

    /**
     * Like getCatalogname, it ignores any Exp bound under viewname.
     */
    public String getViewname() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getViewnameJp, (Object)this, (Object)this));
        }
        String result = this._viewname;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed((Object)result, getViewnameJp);
        }
        return result;
    }

    /**
     * An Exp bound under viewname takes precedence over this literal when markup is rendered.
     */
    public void setViewname(String viewname) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setViewnameStringJp, (Object)this, (Object)this, (Object)viewname));
        }
        this._viewname = viewname;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setViewnameStringJp);
        }
    }

    /**
     * Once bound, the Exp's toString() replaces the quoted view name in every submit script built
     * afterwards.
     */
    public void setViewname(Exp viewname) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setViewnameExpJp, (Object)this, (Object)this, (Object)viewname));
        }
        this._expMap.put(VIEWNAME_PARAM_NAME, viewname);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setViewnameExpJp);
        }
    }

    /**
     * The int result is boxed for the tracing advice only; callers receive the primitive.
     */
    public int getViewid() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getViewidJp, (Object)this, (Object)this));
        }
        int result = this._viewid;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(result), getViewidJp);
        }
        return result;
    }

    /**
     * An Exp bound under viewid takes precedence over this value when markup is rendered.
     */
    public void setViewid(int viewid) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setViewidIntJp, (Object)this, (Object)this, (Object)Conversions.intObject(viewid)));
        }
        this._viewid = viewid;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setViewidIntJp);
        }
    }

    /**
     * The Exp's toString() is written where the bare view id would be. Neither form is quoted.
     */
    public void setViewid(Exp viewid) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setViewidExpJp, (Object)this, (Object)this, (Object)viewid));
        }
        this._expMap.put(VIEWID_PARAM_NAME, viewid);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setViewidExpJp);
        }
    }

    /**
     * Returns the literal sequence, which is -1 after the request constructor when no usable value
     * arrived.
     */
    public int getSequence() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getSequenceJp, (Object)this, (Object)this));
        }
        int result = this._sequence;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(result), getSequenceJp);
        }
        return result;
    }

    /**
     * An Exp bound under sequence takes precedence over this value when markup is rendered.
     */
    public void setSequence(int sequence) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setSequenceIntJp, (Object)this, (Object)this, (Object)Conversions.intObject(sequence)));
        }
        this._sequence = sequence;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setSequenceIntJp);
        }
    }

    /**
     * The Exp's toString() replaces the bare sequence number as the last argument of the script
     * call.
     */
    public void setSequence(Exp sequence) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setSequenceExpJp, (Object)this, (Object)this, (Object)sequence));
        }
        this._expMap.put(SEQUENCE_PARAM_NAME, sequence);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setSequenceExpJp);
        }
    }

    /**
     * Builds only the onclick script body, with no element around it. A confirm guard comes first
     * when getConfirm() is non-null, so cancelling the dialog returns false before the action
     * function runs. Example with no confirm, no Exp bindings and the values Main, Default, 7, 2,
     * none of which contain characters that need escaping: return
     * editcatalogview_webaction(document.editcatalogview_webaction_form,'Main','Default',7,2);
     */
    public String getJsSubmit() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getJsSubmitJp, (Object)this, (Object)this));
        }
        // For each argument, the _expMap lookup decides which value is used, whether quotes
        // surround it (only the two string literals get them) and whether HTML escaping runs
        // before JS escaping. For example, binding an Exp whose toString() is f() under viewname
        // turns 'Default' into f(). The conditionals around viewid and sequence add empty strings
        // either way. This same argument expression appears in all three getSubmit overloads, so
        // any change to it must be repeated in each.
        String result = "" + (this.getConfirm() != null ? "if(!confirm('" + this.getConfirm() + "'))return false;" : "") + "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," + (this._expMap.get(CATALOGNAME_PARAM_NAME) == null ? "'" : "") + StringUtils.escapeForJS(this._expMap.get(CATALOGNAME_PARAM_NAME) == null ? "" + StringUtils.escapeForHTMLNoPreserve(this._catalogname) : this._expMap.get((Object)CATALOGNAME_PARAM_NAME).toString()) + (this._expMap.get(CATALOGNAME_PARAM_NAME) == null ? "'" : "") + "," + (this._expMap.get(VIEWNAME_PARAM_NAME) == null ? "'" : "") + StringUtils.escapeForJS(this._expMap.get(VIEWNAME_PARAM_NAME) == null ? "" + StringUtils.escapeForHTMLNoPreserve(this._viewname) : this._expMap.get((Object)VIEWNAME_PARAM_NAME).toString()) + (this._expMap.get(VIEWNAME_PARAM_NAME) == null ? "'" : "") + "," + (this._expMap.get(VIEWID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(this._expMap.get(VIEWID_PARAM_NAME) == null ? "" + this._viewid : this._expMap.get((Object)VIEWID_PARAM_NAME).toString()) + (this._expMap.get(VIEWID_PARAM_NAME) == null ? "" : "") + "," + (this._expMap.get(SEQUENCE_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(this._expMap.get(SEQUENCE_PARAM_NAME) == null ? "" + this._sequence : this._expMap.get((Object)SEQUENCE_PARAM_NAME).toString()) + (this._expMap.get(SEQUENCE_PARAM_NAME) == null ? "" : "") + ");";
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed((Object)result, getJsSubmitJp);
        }
        return result;
    }

    /**
     * Wraps the same script in an onclick attribute. It passes that attribute to
     * UtilBean.getSubmitButtonJS, together with this action's image map, alt text, button string
     * and the caller's bButton, and that call produces the markup.
     */
    @Override
    public String getSubmit(boolean bButton) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getSubmitBooleanJp, (Object)this, (Object)this, (Object)Conversions.booleanObject(bButton)));
        }
        // tabindex is written only when _tabIdx differs from 0x8000. The context menu value, when
        // present, is wrapped in single quotes inside oncontextmenu; otherwise oncontextmenu is
        // emitted with an empty value.
        String result = UtilBean.getSubmitButtonJS(this._imageMap, this._alt, "" + (this._tabIdx != 0x8000 ? "tabindex=" + this._tabIdx + " " : "") + " oncontextmenu=\"" + (this.getContextMenu() != null ? "'" + this.getContextMenu() + "'" : "") + "\" onclick=\"" + (this.getConfirm() != null ? "if(!confirm('" + this.getConfirm() + "'))return false;" : "") + "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," + (this._expMap.get(CATALOGNAME_PARAM_NAME) == null ? "'" : "") + StringUtils.escapeForJS(this._expMap.get(CATALOGNAME_PARAM_NAME) == null ? "" + StringUtils.escapeForHTMLNoPreserve(this._catalogname) : this._expMap.get((Object)CATALOGNAME_PARAM_NAME).toString()) + (this._expMap.get(CATALOGNAME_PARAM_NAME) == null ? "'" : "") + "," + (this._expMap.get(VIEWNAME_PARAM_NAME) == null ? "'" : "") + StringUtils.escapeForJS(this._expMap.get(VIEWNAME_PARAM_NAME) == null ? "" + StringUtils.escapeForHTMLNoPreserve(this._viewname) : this._expMap.get((Object)VIEWNAME_PARAM_NAME).toString()) + (this._expMap.get(VIEWNAME_PARAM_NAME) == null ? "'" : "") + "," + (this._expMap.get(VIEWID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(this._expMap.get(VIEWID_PARAM_NAME) == null ? "" + this._viewid : this._expMap.get((Object)VIEWID_PARAM_NAME).toString()) + (this._expMap.get(VIEWID_PARAM_NAME) == null ? "" : "") + "," + (this._expMap.get(SEQUENCE_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(this._expMap.get(SEQUENCE_PARAM_NAME) == null ? "" + this._sequence : this._expMap.get((Object)SEQUENCE_PARAM_NAME).toString()) + (this._expMap.get(SEQUENCE_PARAM_NAME) == null ? "" : "") + ");\"", bButton, this._btnStr);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed((Object)result, getSubmitBooleanJp);
        }
        return result;
    }

    /**
     * Same as getSubmit(boolean), except that the caller's imgMap is used in place of this
     * action's _imageMap.
     */
    @Override
    public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getSubmitImageMapJp, (Object)this, (Object)this, (Object)imgMap, (Object)Conversions.booleanObject(bButton)));
        }
        String result = UtilBean.getSubmitButtonJS(imgMap, this._alt, "" + (this._tabIdx != 0x8000 ? "tabindex=" + this._tabIdx + " " : "") + " oncontextmenu=\"" + (this.getContextMenu() != null ? "'" + this.getContextMenu() + "'" : "") + "\" onclick=\"" + (this.getConfirm() != null ? "if(!confirm('" + this.getConfirm() + "'))return false;" : "") + "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," + (this._expMap.get(CATALOGNAME_PARAM_NAME) == null ? "'" : "") + StringUtils.escapeForJS(this._expMap.get(CATALOGNAME_PARAM_NAME) == null ? "" + StringUtils.escapeForHTMLNoPreserve(this._catalogname) : this._expMap.get((Object)CATALOGNAME_PARAM_NAME).toString()) + (this._expMap.get(CATALOGNAME_PARAM_NAME) == null ? "'" : "") + "," + (this._expMap.get(VIEWNAME_PARAM_NAME) == null ? "'" : "") + StringUtils.escapeForJS(this._expMap.get(VIEWNAME_PARAM_NAME) == null ? "" + StringUtils.escapeForHTMLNoPreserve(this._viewname) : this._expMap.get((Object)VIEWNAME_PARAM_NAME).toString()) + (this._expMap.get(VIEWNAME_PARAM_NAME) == null ? "'" : "") + "," + (this._expMap.get(VIEWID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(this._expMap.get(VIEWID_PARAM_NAME) == null ? "" + this._viewid : this._expMap.get((Object)VIEWID_PARAM_NAME).toString()) + (this._expMap.get(VIEWID_PARAM_NAME) == null ? "" : "") + "," + (this._expMap.get(SEQUENCE_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(this._expMap.get(SEQUENCE_PARAM_NAME) == null ? "" + this._sequence : this._expMap.get((Object)SEQUENCE_PARAM_NAME).toString()) + (this._expMap.get(SEQUENCE_PARAM_NAME) == null ? "" : "") + ");\"", bButton, this._btnStr);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed((Object)result, getSubmitImageMapJp);
        }
        return result;
    }

    /**
     * Builds an anchor element directly, without UtilBean, so no image map or button string is
     * involved. The caller's text passes through StringUtils.preserveSpaceRuns to become the link
     * body.
     */
    @Override
    public String getSubmit(String text) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getSubmitTextJp, (Object)this, (Object)this, (Object)text));
        }
        // The browser uses onclick's return value to decide whether the anchor's default
        // navigation happens. A cancelled confirm returns false; otherwise the action function's
        // result is returned.
        String result = "" + "<a href=''" + (this._tabIdx != 0x8000 ? "tabindex=" + this._tabIdx + " " : "") + " oncontextmenu=\"" + (this.getContextMenu() != null ? "'" + this.getContextMenu() + "'" : "") + "\" onclick=\"" + (this.getConfirm() != null ? "if(!confirm('" + this.getConfirm() + "'))return false;" : "") + "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," + (this._expMap.get(CATALOGNAME_PARAM_NAME) == null ? "'" : "") + StringUtils.escapeForJS(this._expMap.get(CATALOGNAME_PARAM_NAME) == null ? "" + StringUtils.escapeForHTMLNoPreserve(this._catalogname) : this._expMap.get((Object)CATALOGNAME_PARAM_NAME).toString()) + (this._expMap.get(CATALOGNAME_PARAM_NAME) == null ? "'" : "") + "," + (this._expMap.get(VIEWNAME_PARAM_NAME) == null ? "'" : "") + StringUtils.escapeForJS(this._expMap.get(VIEWNAME_PARAM_NAME) == null ? "" + StringUtils.escapeForHTMLNoPreserve(this._viewname) : this._expMap.get((Object)VIEWNAME_PARAM_NAME).toString()) + (this._expMap.get(VIEWNAME_PARAM_NAME) == null ? "'" : "") + "," + (this._expMap.get(VIEWID_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(this._expMap.get(VIEWID_PARAM_NAME) == null ? "" + this._viewid : this._expMap.get((Object)VIEWID_PARAM_NAME).toString()) + (this._expMap.get(VIEWID_PARAM_NAME) == null ? "" : "") + "," + (this._expMap.get(SEQUENCE_PARAM_NAME) == null ? "" : "") + StringUtils.escapeForJS(this._expMap.get(SEQUENCE_PARAM_NAME) == null ? "" + this._sequence : this._expMap.get((Object)SEQUENCE_PARAM_NAME).toString()) + (this._expMap.get(SEQUENCE_PARAM_NAME) == null ? "" : "") + ");\">" + StringUtils.preserveSpaceRuns(text) + "</a>";
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed((Object)result, getSubmitTextJp);
        }
        return result;
    }

    /**
     * Renders the form with the four names, FORM_NAME, DOIT, ACTION and the static TARGET.
     */
    public static String getForm(BackLink bl) {
        if (WPCAllTracing.ajc$if_1()) {
            // Static methods use the static before-advice and pass null for both this and the
            // target, since there is no instance.
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getFormBackLinkJp, (Object)null, (Object)null, (Object)bl));
        }
        // The same four names, in the same order, go to getJSAction, and the submit scripts pass
        // the values to JS_FCT_NAME in that order as well.
        String result = EditCatalogViewWA.getForm(new String[]{CATALOGNAME_PARAM_NAME, VIEWNAME_PARAM_NAME, VIEWID_PARAM_NAME, SEQUENCE_PARAM_NAME}, FORM_NAME, DOIT, ACTION, TARGET, bl);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed((Object)result, getFormBackLinkJp);
        }
        return result;
    }

    /**
     * The caller's target replaces TARGET for this call only; the static field is left unchanged.
     */
    public static String getForm(BackLink bl, String target) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getFormBackLinkTargetJp, (Object)null, (Object)null, bl, target));
        }
        String result = EditCatalogViewWA.getForm(new String[]{CATALOGNAME_PARAM_NAME, VIEWNAME_PARAM_NAME, VIEWID_PARAM_NAME, SEQUENCE_PARAM_NAME}, FORM_NAME, DOIT, ACTION, target, bl);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed((Object)result, getFormBackLinkTargetJp);
        }
        return result;
    }

    /**
     * Delegates to the inherited getJSAction with the four names and JS_FCT_NAME; the script text
     * comes from that helper.
     */
    public static String getJSAction() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getJSActionJp, (Object)null, (Object)null));
        }
        String result = EditCatalogViewWA.getJSAction(new String[]{CATALOGNAME_PARAM_NAME, VIEWNAME_PARAM_NAME, VIEWID_PARAM_NAME, SEQUENCE_PARAM_NAME}, JS_FCT_NAME);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed((Object)result, getJSActionJp);
        }
        return result;
    }

    /**
     * setUpBackLink is passed through unchanged; its effect is decided by the inherited helper.
     */
    public static String getJSAction(boolean setUpBackLink) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getJSActionBooleanJp, (Object)null, (Object)null, (Object)Conversions.booleanObject(setUpBackLink)));
        }
        String result = EditCatalogViewWA.getJSAction(new String[]{CATALOGNAME_PARAM_NAME, VIEWNAME_PARAM_NAME, VIEWID_PARAM_NAME, SEQUENCE_PARAM_NAME}, JS_FCT_NAME, setUpBackLink);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed((Object)result, getJSActionBooleanJp);
        }
        return result;
    }

    /**
     * Concatenates the form and then the script. The form part goes through getForm(bl), so it
     * always uses TARGET.
     */
    public static String getFormAndJS(BackLink bl) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getFormAndJSBackLinkJp, (Object)null, (Object)null, (Object)bl));
        }
        String result = EditCatalogViewWA.getForm(bl) + EditCatalogViewWA.getJSAction(new String[]{CATALOGNAME_PARAM_NAME, VIEWNAME_PARAM_NAME, VIEWID_PARAM_NAME, SEQUENCE_PARAM_NAME}, JS_FCT_NAME);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed((Object)result, getFormAndJSBackLinkJp);
        }
        return result;
    }

    /**
     * jsSubmitFunction is passed only to the script part; the form part is the same as in
     * getForm(bl).
     */
    public static String getFormAndJS(BackLink bl, String jsSubmitFunction) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getFormAndJSJsSubmitJp, (Object)null, (Object)null, bl, jsSubmitFunction));
        }
        String result = EditCatalogViewWA.getForm(bl) + EditCatalogViewWA.getJSAction(new String[]{CATALOGNAME_PARAM_NAME, VIEWNAME_PARAM_NAME, VIEWID_PARAM_NAME, SEQUENCE_PARAM_NAME}, JS_FCT_NAME, jsSubmitFunction);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed((Object)result, getFormAndJSJsSubmitJp);
        }
        return result;
    }

    /**
     * setUpBackLink affects only the script part; the form is rendered as in getForm(bl).
     */
    public static String getFormAndJS(BackLink bl, boolean setUpBackLink) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getFormAndJSSetUpJp, (Object)null, (Object)null, bl, Conversions.booleanObject(setUpBackLink)));
        }
        String result = EditCatalogViewWA.getForm(bl) + EditCatalogViewWA.getJSAction(new String[]{CATALOGNAME_PARAM_NAME, VIEWNAME_PARAM_NAME, VIEWID_PARAM_NAME, SEQUENCE_PARAM_NAME}, JS_FCT_NAME, setUpBackLink);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed((Object)result, getFormAndJSSetUpJp);
        }
        return result;
    }

    static {
        // Class.forName can throw the checked ClassNotFoundException, so the whole block sits in a
        // try. Any failure leaves a static initializer and surfaces as
        // ExceptionInInitializerError, after which the class cannot be used.
        try {
            // A single Factory, tied to this class, builds every descriptor below.
            Factory factory = new Factory("EditCatalogViewWA.java", Class.forName("com.ibm.ccd.common.web.webactions.gen.EditCatalogViewWA"));
            // Each descriptor records the join-point kind, the modifiers ("1" is public and "9" is
            // public static, as Java modifier bits), the declaring type, the parameter types and
            // names, and the return type.
            ctorFieldsJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.web.webactions.gen.EditCatalogViewWA", "java.lang.String:java.lang.String:int:int:", "catalogname:viewname:viewid:sequence:", ""), 60);
            ctorRequestJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.web.webactions.gen.EditCatalogViewWA", "javax.servlet.http.HttpServletRequest:", "request:", ""), 69);
            setViewidExpJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setViewid", "com.ibm.ccd.common.web.webactions.gen.EditCatalogViewWA", "com.ibm.ccd.common.web.webactions.Exp:", "viewid:", "", "void"), 110);
            getSequenceJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSequence", "com.ibm.ccd.common.web.webactions.gen.EditCatalogViewWA", "", "", "", "int"), 115);
            setSequenceIntJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSequence", "com.ibm.ccd.common.web.webactions.gen.EditCatalogViewWA", "int:", "sequence:", "", "void"), 118);
            setSequenceExpJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSequence", "com.ibm.ccd.common.web.webactions.gen.EditCatalogViewWA", "com.ibm.ccd.common.web.webactions.Exp:", "sequence:", "", "void"), 122);
            getJsSubmitJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJsSubmit", "com.ibm.ccd.common.web.webactions.gen.EditCatalogViewWA", "", "", "", "java.lang.String"), 129);
            getSubmitBooleanJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSubmit", "com.ibm.ccd.common.web.webactions.gen.EditCatalogViewWA", "boolean:", "bButton:", "", "java.lang.String"), 135);
            getSubmitImageMapJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSubmit", "com.ibm.ccd.common.web.webactions.gen.EditCatalogViewWA", "com.ibm.ccd.common.locale.MessageBundle$ImageMapLink:boolean:", "imgMap:bButton:", "", "java.lang.String"), 139);
            getSubmitTextJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSubmit", "com.ibm.ccd.common.web.webactions.gen.EditCatalogViewWA", "java.lang.String:", "text:", "", "java.lang.String"), 143);
            getFormBackLinkJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getForm", "com.ibm.ccd.common.web.webactions.gen.EditCatalogViewWA", "com.ibm.ccd.common.selectBeans.BackLink:", "bl:", "", "java.lang.String"), 147);
            getFormBackLinkTargetJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getForm", "com.ibm.ccd.common.web.webactions.gen.EditCatalogViewWA", "com.ibm.ccd.common.selectBeans.BackLink:java.lang.String:", "bl:target:", "", "java.lang.String"), 150);
            // The assignments do not follow declaration order. Any order works, because each final
            // field must be assigned exactly once before the block completes.
            getCatalognameJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCatalogname", "com.ibm.ccd.common.web.webactions.gen.EditCatalogViewWA", "", "", "", "java.lang.String"), 79);
            getJSActionJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getJSAction", "com.ibm.ccd.common.web.webactions.gen.EditCatalogViewWA", "", "", "", "java.lang.String"), 153);
            getJSActionBooleanJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getJSAction", "com.ibm.ccd.common.web.webactions.gen.EditCatalogViewWA", "boolean:", "setUpBackLink:", "", "java.lang.String"), 156);
            getFormAndJSBackLinkJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFormAndJS", "com.ibm.ccd.common.web.webactions.gen.EditCatalogViewWA", "com.ibm.ccd.common.selectBeans.BackLink:", "bl:", "", "java.lang.String"), 159);
            getFormAndJSJsSubmitJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFormAndJS", "com.ibm.ccd.common.web.webactions.gen.EditCatalogViewWA", "com.ibm.ccd.common.selectBeans.BackLink:java.lang.String:", "bl:jsSubmitFunction:", "", "java.lang.String"), 162);
            getFormAndJSSetUpJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFormAndJS", "com.ibm.ccd.common.web.webactions.gen.EditCatalogViewWA", "com.ibm.ccd.common.selectBeans.BackLink:boolean:", "bl:setUpBackLink:", "", "java.lang.String"), 165);
            setCatalognameStringJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCatalogname", "com.ibm.ccd.common.web.webactions.gen.EditCatalogViewWA", "java.lang.String:", "catalogname:", "", "void"), 82);
            setCatalognameExpJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCatalogname", "com.ibm.ccd.common.web.webactions.gen.EditCatalogViewWA", "com.ibm.ccd.common.web.webactions.Exp:", "catalogname:", "", "void"), 86);
            getViewnameJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getViewname", "com.ibm.ccd.common.web.webactions.gen.EditCatalogViewWA", "", "", "", "java.lang.String"), 91);
            setViewnameStringJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setViewname", "com.ibm.ccd.common.web.webactions.gen.EditCatalogViewWA", "java.lang.String:", "viewname:", "", "void"), 94);
            setViewnameExpJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setViewname", "com.ibm.ccd.common.web.webactions.gen.EditCatalogViewWA", "com.ibm.ccd.common.web.webactions.Exp:", "viewname:", "", "void"), 98);
            getViewidJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getViewid", "com.ibm.ccd.common.web.webactions.gen.EditCatalogViewWA", "", "", "", "int"), 103);
            setViewidIntJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setViewid", "com.ibm.ccd.common.web.webactions.gen.EditCatalogViewWA", "int:", "viewid:", "", "void"), 106);
            // Plain configuration values are set inside the same try. DOIT and ACTION feed
            // getForm; ALT_MSG_ID feeds both constructors.
            DOIT = "edit_view";
            ACTION = 65;
            ALT = "Edit Selected View";
            ALT_MSG_ID = "WEBACTION_ALT_INFO_EDITCATALOGVIEW";
            BUTTON_STRING = "null";
            // With null here, getForm(BackLink) and every getFormAndJS overload render the form
            // with a null target.
            TARGET = null;
        } catch (Throwable thrown) {
            // Written as a throw so the catch path cannot complete normally, which keeps the final
            // descriptor fields definitely assigned. rethrow itself never returns a value.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable as is, without wrapping checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // throwable propagates unchanged, whether checked or not.
        throw (T) thrown;
    }
}
