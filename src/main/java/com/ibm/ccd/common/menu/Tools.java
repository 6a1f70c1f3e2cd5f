/*
 * Static helpers that build page URLs, a document-store link, an HTML link, a horizontal rule and
 * a localized page title from the current request's AustinContext. Each public method follows the
 * same pattern: when WPCAllTracing.ajc$if_1() is true it reports a join point with its arguments
 * before the work, then reports the result before returning it. The join point descriptors those
 * reports use are built once, in the static initializer, before any method can run.
 */
package com.ibm.ccd.common.menu;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class Tools {

    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/menu/Tools.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    /**
     * One static join point descriptor per traced member, each built in the static block and
     * passed to every trace call for that member, so the tracing aspects can tell which method
     * ran.
     */
    private static final JoinPoint.StaticPart joinPointConstructor;
    private static final JoinPoint.StaticPart joinPointDisplayHrule;
    private static final JoinPoint.StaticPart joinPointDisplayLink;
    private static final JoinPoint.StaticPart joinPointDisplayTitle;
    private static final JoinPoint.StaticPart joinPointGetDocURL;
    private static final JoinPoint.StaticPart joinPointGetURL;

    // Static join points used by the tracing aspects
    static {
        try {
            // Class.forName can throw a checked ClassNotFoundException, which is why the whole
            // initializer sits in a try.
            Factory factory = new Factory("Tools.java", Class.forName("com.ibm.ccd.common.menu.Tools"));
            joinPointConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.menu.Tools", "", "", ""), 29);
            joinPointGetURL = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getURL", "com.ibm.ccd.common.menu.Tools", "int:", "subMenu:", "", "java.lang.String"), 37);
            joinPointGetDocURL = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getDocURL", "com.ibm.ccd.common.menu.Tools", "java.lang.String:", "sPath:", "java.io.UnsupportedEncodingException:", "java.lang.String"), 42);
            joinPointDisplayLink = factory.makeSJP("method-execution", factory.makeMethodSig("9", "displayLink", "com.ibm.ccd.common.menu.Tools", "int:", "subMenu:", "", "java.lang.String"), 49);
            joinPointDisplayHrule = factory.makeSJP("method-execution", factory.makeMethodSig("9", "displayHrule", "com.ibm.ccd.common.menu.Tools", "", "", "", "java.lang.String"), 55);
            joinPointDisplayTitle = factory.makeSJP("method-execution", factory.makeMethodSig("9", "displayTitle", "com.ibm.ccd.common.menu.Tools", "int:", "subMenu:", "", "java.lang.String"), 60);
        } catch (Throwable undeclared) {
            // Writing throw before rethrow tells the compiler the block ends abruptly, so every
            // final join point field counts as assigned; any failure here stops the class from
            // initializing.
            throw rethrow(undeclared);
        }
    }

    /**
     * All other members are static, so an instance only triggers the constructor trace.
     */
    public Tools() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(joinPointConstructor, this, this));
        }
    }

    /**
     * The context's page URL for the given menu id is returned unchanged; keeping it in a local
     * lets the after-returning trace see exactly the value returned.
     */
    public static String getURL(int subMenu) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(joinPointGetURL, (Object) null, (Object) null, Conversions.intObject(subMenu)));
        }
        String result = AustinContext.getCurrentContext().getPageURL(subMenu);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, joinPointGetURL);
        }
        return result;
    }

    /**
     * The nested handlers split reporting: the inner one reports to the non-sensitive tracer only
     * when tracing is on, and the outer one reports every exception to the exception tracer
     * unconditionally. Both rethrow the same exception, and Java's precise rethrow lets Exception
     * e pass the throws clause because only UnsupportedEncodingException or unchecked exceptions
     * can reach it.
     */
    public static String getDocURL(String sPath) throws UnsupportedEncodingException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(joinPointGetDocURL, (Object) null, (Object) null, sPath));
                }
                // The path is entity-escaped first and then URL-encoded with Const.CHARSET_VALUE;
                // for example, if escaping leaves "a b" as is, the result ends in
                // ?docstore_selected_path=a+b. String.valueOf turns a null base URL into the text
                // "null", and an unsupported charset raises UnsupportedEncodingException here.
                String result = new StringBuilder(String.valueOf(AustinContext.getCurrentContext().getPageURL(324))).append("?docstore_selected_path=").append(URLEncoder.encode(StringUtils.escapeWithEntities(sPath), Const.CHARSET_VALUE)).toString();
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, joinPointGetDocURL);
                }
                return result;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, joinPointGetDocURL);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    public static String displayLink(int subMenu) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(joinPointDisplayLink, (Object) null, (Object) null, Conversions.intObject(subMenu)));
        }
        // The context is fetched once and reused for both the URL and the title lookups.
        AustinContext ctx = AustinContext.getCurrentContext();
        // The markup is an anchor whose href is the page URL and whose text is the page title,
        // bold and black.
        String result = new StringBuilder("<a href='").append(ctx.getPageURL(subMenu)).append("'><font color='#000000'><b>").append(ctx.getPageTitle(subMenu)).append("</b></font></a>").toString();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, joinPointDisplayLink);
        }
        return result;
    }

    public static String displayHrule() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(joinPointDisplayHrule, (Object) null, (Object) null));
        }
        // The markup is fixed; only the tracing around it depends on runtime state.
        String result = "<p><img src='/images/new_hrule.gif' width='473' height='6'></p>";
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, joinPointDisplayHrule);
        }
        return result;
    }

    public static String displayTitle(int subMenu) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(joinPointDisplayTitle, (Object) null, (Object) null, Conversions.intObject(subMenu)));
        }
        AustinContext ctx = AustinContext.getCurrentContext();
        String pageTitle = ctx.getPageTitle(subMenu);
        // The page title is the single argument to the localized message, so the returned text is
        // whatever that message pattern makes of it, not the bare title.
        String localizedPageTitle = ctx.getMessage(ResourceList.COMMON_INFO_PRODUCT_NAME_FOR_PAGE_TITLE, new Object[] { pageTitle });
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(localizedPageTitle, joinPointDisplayTitle);
        }
        return localizedPageTitle;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is, even
        // a checked one; the RuntimeException return type exists only so callers can write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
