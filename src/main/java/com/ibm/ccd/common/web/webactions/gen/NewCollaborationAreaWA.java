/*
 * Renders the controls for the "new collaboration area" web action as HTML and JavaScript strings.
 * Each instance takes its icon and localized alt text from the current AustinContext when it is
 * built. The getSubmit variants build onclick code that calls newcollaborationarea_webaction on
 * document.newcollaborationarea_webaction_form, optionally behind a confirm dialog. The static
 * getForm, getJSAction and getFormAndJS methods produce the matching form and script through
 * WebAction helpers, using the DOIT, ACTION and TARGET values that the static initializer sets.
 * Each constructor and public method first calls a tracing before-hook, and each public method
 * passes its result to an after-returning hook, both only when WPCAllTracing.ajc$if_1() is true.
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
import com.ibm.ccd.common.web.webactions.WebAction;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Extends WebAction and reads the inherited fields _tabIdx, _imageMap, _alt and _btnStr when
 * building markup; this class supplies only the action-specific names and codes.
 */
public class NewCollaborationAreaWA extends WebAction
{

    /**
     * The page must render the form from getForm so that
     * document.newcollaborationarea_webaction_form in the generated onclick code resolves. The
     * methods repeat this literal directly, so changing this constant alone does not change the
     * markup.
     */
    public static final String FORM_NAME = "newcollaborationarea_webaction_form";
    /**
     * Name of the JavaScript function emitted by getJSAction and called from every onclick handler
     * here; like FORM_NAME, the methods repeat it as a literal.
     */
    public static final String JS_FCT_NAME = "newcollaborationarea_webaction";
    /**
     * Set to "new_col_area" by the static initializer and passed to WebAction.getForm by both
     * getForm overloads. It is public and non-final, so whatever value it holds at call time goes
     * into the form.
     */
    public static String DOIT;
    /**
     * Code set to 290 by the static initializer and handed to WebAction.getForm together with
     * DOIT.
     */
    public static int ACTION;
    private static String ALT;
    /**
     * Both constructors resolve this id through ResourceList.getId and AustinContext.getMessage to
     * set the alt text. Class initialization assigns it before any constructor can run.
     */
    private static String ALT_MSG_ID;
    private static String BUTTON_STRING;
    /**
     * Left null by the static initializer and read only by getForm(BackLink); getForm(BackLink,
     * String) takes the target from its caller instead.
     */
    private static String TARGET;
    // msg_id: WEBACTION_ALT_INFO_NEWCOLLABORATIONAREA

    public NewCollaborationAreaWA()
    {

        // The join point carries this instance so the tracing hook can identify the object being
        // built; it is created only when the guard is true.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
        }
        // AustinContext.getCurrentContext() must return a context here, because a null result
        // would fail on the next call.
        AustinContext ctx = AustinContext.getCurrentContext();
        // The icon is set first and the alt text second; the alt text is the message the current
        // context returns for ALT_MSG_ID.
        setIcon(ctx.getImage(1609));
        setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
    }

    /**
     * Produces the same icon and alt text as the no-argument constructor; the request is only
     * included in the tracing join point.
     */
    public NewCollaborationAreaWA(HttpServletRequest request)
    {

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, request));
        }
        AustinContext ctx = AustinContext.getCurrentContext();
        setIcon(ctx.getImage(1609));
        setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
    }

    public String getJsSubmit()
    {

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this));
        }
        // Builds the bare script body for an onclick handler. With no confirm text the result is
        // "return newcollaborationarea_webaction(document.newcollaborationarea_webaction_form);".
        // With confirm text Sure? the result is prefixed by "if(!confirm('Sure?'))return false;",
        // so cancelling the dialog returns false before the action function runs. The 20 is only
        // the builder's starting capacity.
        StringBuilder lStringBuilder = new StringBuilder(20);
        lStringBuilder.append(getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "").append("return ").append("newcollaborationarea_webaction").append("(document.").append("newcollaborationarea_webaction_form").append(");");
        String traced = lStringBuilder.toString();
        // The after-hook receives the finished string just before it is returned, so the trace
        // matches what the caller gets.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, ajc$tjp_2);
        }
        return traced;
    }

    @Override
    public String getSubmit(boolean bButton)
    {

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_3, this, this, Conversions.booleanObject(bButton)));
        }
        // When _tabIdx is 32768 no tabindex attribute is written; any other value, for example 3,
        // puts "tabindex=3 " at the front.
        StringBuilder lAppend = new StringBuilder(_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "");
        // The oncontextmenu attribute is always written. Its value is empty when there is no
        // context menu text; otherwise the text is wrapped in single quotes inside the
        // double-quoted attribute.
        StringBuilder lAppend2 = lAppend.append(" oncontextmenu=\"").append(getContextMenu() != null ? "'" + getContextMenu() + "'" : "").append("\" onclick=\"");
        // Applies the same confirm gating as getJsSubmit, but inside the onclick attribute, which
        // the following statement closes with its trailing quote.
        StringBuilder lAppend3 = lAppend2.append(getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "").append("return ").append("newcollaborationarea_webaction");
        StringBuilder lAppend4 = lAppend3.append("(document.").append("newcollaborationarea_webaction_form").append(");\"");
        String submitButtonJS = lAppend4.toString();
        // UtilBean.getSubmitButtonJS builds the final control from the attribute string, the
        // inherited image map, alt text and button string; bButton is passed through unchanged.
        String traced = UtilBean.getSubmitButtonJS(_imageMap, _alt, submitButtonJS, bButton, _btnStr);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, ajc$tjp_3);
        }
        return traced;
    }

    @Override
    public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton)
    {

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this, imgMap, Conversions.booleanObject(bButton)));
        }
        // Builds the same attributes as getSubmit(boolean). The only difference in this overload
        // is that the caller's image map replaces the inherited _imageMap.
        StringBuilder lAppend = new StringBuilder(_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "");
        StringBuilder lAppend2 = lAppend.append(" oncontextmenu=\"").append(getContextMenu() != null ? "'" + getContextMenu() + "'" : "").append("\" onclick=\"");
        StringBuilder lAppend3 = lAppend2.append(getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "").append("return ").append("newcollaborationarea_webaction");
        StringBuilder lAppend4 = lAppend3.append("(document.").append("newcollaborationarea_webaction_form").append(");\"");
        String submitButtonJS = lAppend4.toString();
        // imgMap is used as given and _imageMap is not touched, so one instance can be rendered
        // with different image maps.
        String traced = UtilBean.getSubmitButtonJS(imgMap, _alt, submitButtonJS, bButton, _btnStr);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, ajc$tjp_4);
        }
        return traced;
    }

    @Override
    public String getSubmit(String text)
    {

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this, text));
        }
        // Renders the action as a text link instead of a button. For example, with _tabIdx 32768,
        // no context menu, no confirm text and text "New", the result is <a href=''
        // oncontextmenu="" onclick="return
        // newcollaborationarea_webaction(document.newcollaborationarea_webaction_form);">New</a>.
        StringBuilder lAppend = new StringBuilder("<a href=''");
        StringBuilder lAppend2 = lAppend.append(_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "").append(" oncontextmenu=\"");
        StringBuilder lAppend3 = lAppend2.append(getContextMenu() != null ? "'" + getContextMenu() + "'" : "").append("\" onclick=\"");
        // Because onclick returns the function's result, a false return, or a cancelled confirm,
        // stops the browser from following the empty href.
        StringBuilder lAppend4 = lAppend3.append(getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "").append("return ").append("newcollaborationarea_webaction");
        StringBuilder lAppend5 = lAppend4.append("(document.").append("newcollaborationarea_webaction_form").append(");\">");
        // The caller's text is passed through StringUtils.preserveSpaceRuns and then placed
        // between the opening and closing tags.
        StringBuilder lAppend6 = lAppend5.append(StringUtils.preserveSpaceRuns(text));
        String traced = lAppend6.append("</a>").toString();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, ajc$tjp_5);
        }
        return traced;
    }

    /**
     * Builds the form with an empty string array, the fixed form name, DOIT, ACTION, the static
     * TARGET and the back link. A page needs this form for the onclick code to find it.
     */
    public static String getForm(BackLink bl)
    {

        if (WPCAllTracing.ajc$if_1()) {
            // Static methods have no instance, so the join point gets null for both this and
            // target.
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_6, null, null, bl));
        }
        String form = WebAction.getForm(new String[0], "newcollaborationarea_webaction_form", DOIT, ACTION, TARGET, bl);
        String traced = form;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, ajc$tjp_6);
        }
        return traced;
    }

    /**
     * Same as getForm(BackLink), except that the caller's target replaces the static TARGET.
     */
    public static String getForm(BackLink bl, String target)
    {

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_7, null, null, bl, target));
        }
        String form = WebAction.getForm(new String[0], "newcollaborationarea_webaction_form", DOIT, ACTION, target, bl);
        String traced = form;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, ajc$tjp_7);
        }
        return traced;
    }

    /**
     * Returns WebAction.getJSAction's script for newcollaborationarea_webaction, called with an
     * empty string array.
     */
    public static String getJSAction()
    {

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_8, null, null));
        }
        String jsAction = WebAction.getJSAction(new String[0], "newcollaborationarea_webaction");
        String traced = jsAction;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, ajc$tjp_8);
        }
        return traced;
    }

    /**
     * Same as getJSAction(), with setUpBackLink forwarded unchanged to the base helper.
     */
    public static String getJSAction(boolean setUpBackLink)
    {

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_9, null, null, Conversions.booleanObject(setUpBackLink)));
        }
        String jsAction = WebAction.getJSAction(new String[0], "newcollaborationarea_webaction", setUpBackLink);
        String traced = jsAction;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, ajc$tjp_9);
        }
        return traced;
    }

    /**
     * Joins this class's getForm(bl), which always uses the static TARGET, with the inherited
     * getJSAction(String[], String). The form comes first, then the script. The 512 is only the
     * starting capacity.
     */
    public static String getFormAndJS(BackLink bl)
    {

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_10, null, null, bl));
        }
        StringBuilder sb = new StringBuilder(512);
        StringBuilder lAppend = sb.append(getForm(bl));
        StringBuilder lAppend2 = lAppend.append(getJSAction(new String[0], "newcollaborationarea_webaction"));
        String traced = lAppend2.toString();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, ajc$tjp_10);
        }
        return traced;
    }

    /**
     * Like getFormAndJS(BackLink), but jsSubmitFunction is passed as a third argument to the base
     * getJSAction.
     */
    public static String getFormAndJS(BackLink bl, String jsSubmitFunction)
    {

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_11, null, null, bl, jsSubmitFunction));
        }
        StringBuilder sb = new StringBuilder(512);
        StringBuilder lAppend = sb.append(getForm(bl));
        StringBuilder lAppend2 = lAppend.append(getJSAction(new String[0], "newcollaborationarea_webaction", jsSubmitFunction));
        String traced = lAppend2.toString();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, ajc$tjp_11);
        }
        return traced;
    }

    /**
     * Like getFormAndJS(BackLink), but setUpBackLink is forwarded to the base getJSAction.
     */
    public static String getFormAndJS(BackLink bl, boolean setUpBackLink)
    {

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_12, null, null, bl, Conversions.booleanObject(setUpBackLink)));
        }
        StringBuilder sb = new StringBuilder(512);
        StringBuilder lAppend = sb.append(getForm(bl));
        StringBuilder lAppend2 = lAppend.append(getJSAction(new String[0], "newcollaborationarea_webaction", setUpBackLink));
        String traced = lAppend2.toString();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, ajc$tjp_12);
        }
        return traced;
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {

        throw (T) thrown;
    }

    /**
     * There is one static join-point descriptor per traced constructor or method, in declaration
     * order from ajc$tjp_0 for the no-argument constructor to ajc$tjp_12 for the last
     * getFormAndJS. Each is built once in the static initializer and reused on every call.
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

    static
    {
        try {
            // Class.forName can throw the checked ClassNotFoundException, so the block catches
            // Throwable and hands it to rethrow$. Any failure here aborts class initialization,
            // after which the class cannot be used at all.
            Factory factory = new Factory("NewCollaborationAreaWA.java", Class.forName("com.ibm.ccd.common.web.webactions.gen.NewCollaborationAreaWA"));
            ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.web.webactions.gen.NewCollaborationAreaWA", "", "", ""), 52);
            ajc$tjp_1 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.web.webactions.gen.NewCollaborationAreaWA", "javax.servlet.http.HttpServletRequest:", "request:", ""), 57);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJsSubmit", "com.ibm.ccd.common.web.webactions.gen.NewCollaborationAreaWA", "", "", "", "java.lang.String"), 65);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSubmit", "com.ibm.ccd.common.web.webactions.gen.NewCollaborationAreaWA", "boolean:", "bButton:", "", "java.lang.String"), 71);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSubmit", "com.ibm.ccd.common.web.webactions.gen.NewCollaborationAreaWA", "com.ibm.ccd.common.locale.MessageBundle$ImageMapLink:boolean:", "imgMap:bButton:", "", "java.lang.String"), 75);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSubmit", "com.ibm.ccd.common.web.webactions.gen.NewCollaborationAreaWA", "java.lang.String:", "text:", "", "java.lang.String"), 79);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getForm", "com.ibm.ccd.common.web.webactions.gen.NewCollaborationAreaWA", "com.ibm.ccd.common.selectBeans.BackLink:", "bl:", "", "java.lang.String"), 83);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getForm", "com.ibm.ccd.common.web.webactions.gen.NewCollaborationAreaWA", "com.ibm.ccd.common.selectBeans.BackLink:java.lang.String:", "bl:target:", "", "java.lang.String"), 86);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getJSAction", "com.ibm.ccd.common.web.webactions.gen.NewCollaborationAreaWA", "", "", "", "java.lang.String"), 89);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getJSAction", "com.ibm.ccd.common.web.webactions.gen.NewCollaborationAreaWA", "boolean:", "setUpBackLink:", "", "java.lang.String"), 92);
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFormAndJS", "com.ibm.ccd.common.web.webactions.gen.NewCollaborationAreaWA", "com.ibm.ccd.common.selectBeans.BackLink:", "bl:", "", "java.lang.String"), 95);
            ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFormAndJS", "com.ibm.ccd.common.web.webactions.gen.NewCollaborationAreaWA", "com.ibm.ccd.common.selectBeans.BackLink:java.lang.String:", "bl:jsSubmitFunction:", "", "java.lang.String"), 98);
            ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFormAndJS", "com.ibm.ccd.common.web.webactions.gen.NewCollaborationAreaWA", "com.ibm.ccd.common.selectBeans.BackLink:boolean:", "bl:setUpBackLink:", "", "java.lang.String"), 101);
            // These assignments run only after every descriptor has been built. The constructors
            // read ALT_MSG_ID, and getForm reads DOIT, ACTION and TARGET, from the values set
            // here.
            DOIT = "new_col_area";
            ACTION = 290;
            ALT = "Create New Collaboration Area";
            ALT_MSG_ID = "WEBACTION_ALT_INFO_NEWCOLLABORATIONAREA";
            BUTTON_STRING = "null";
            TARGET = null;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
