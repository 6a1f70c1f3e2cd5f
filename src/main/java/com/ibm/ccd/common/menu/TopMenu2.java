/*
 * A menu node tied to one AustinLayoutPage and an integer page id, holding an ordered list of
 * child SubMenu2 entries and a table of SubMenu2 keyed by page id text. Its name, id, colour
 * scheme and main page are all read through the layout page, and the main page name is also
 * resolved through the current AustinContext. Equality depends only on the integer page id. Every
 * public method is bracketed by tracing calls that run only when WPCAllTracing.ajc$if_1() is true,
 * using join point descriptors built once in the static initializer.
 */
package com.ibm.ccd.common.menu;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AustinLayoutPage;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.util.Hashtable;
import java.util.Vector;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class TopMenu2 {

    /**
     * One static join point descriptor per traced member, each built in the static block and
     * handed to every trace report for that member.
     */
    private static final JoinPoint.StaticPart joinPointGetColorSchemeName;
    private static final JoinPoint.StaticPart joinPointGetId;
    private static final JoinPoint.StaticPart joinPointGetMainPageId;
    private static final JoinPoint.StaticPart joinPointGetMainPageName;
    private static final JoinPoint.StaticPart joinPointGetMenu;
    private static final JoinPoint.StaticPart joinPointGetName;
    private static final JoinPoint.StaticPart joinPointGetPage;
    private static final JoinPoint.StaticPart joinPointGetPageId;
    private static final JoinPoint.StaticPart joinPointGetParentMenu;
    private static final JoinPoint.StaticPart joinPointGetSubMenus;
    private static final JoinPoint.StaticPart joinPointNewEmpty;
    private static final JoinPoint.StaticPart joinPointNewWithPage;
    private static final JoinPoint.StaticPart joinPointAddSubMenu;

    // Static join points used by the tracing aspects
    static {
        try {
            // Class.forName can throw a checked exception, so the initializer is wrapped in a try.
            Factory factory = new Factory("TopMenu2.java", Class.forName("com.ibm.ccd.common.menu.TopMenu2"));
            joinPointNewEmpty =               factory.makeSJP("constructor-execution", factory.makeConstructorSig("4", "com.ibm.ccd.common.menu.TopMenu2", "", "", ""), 44);
            joinPointNewWithPage =       factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.menu.TopMenu2", "com.ibm.ccd.common.locale.AustinLayoutPage:int:", "page:pageId:", ""), 48);
            joinPointGetMainPageId =       factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMainPageId", "com.ibm.ccd.common.menu.TopMenu2", "", "", "", "java.lang.String"), 122);
            joinPointGetMainPageName =       factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMainPageName", "com.ibm.ccd.common.menu.TopMenu2", "", "", "", "java.lang.String"), 127);
            joinPointGetId =      factory.makeSJP("method-execution", factory.makeMethodSig("1", "getId", "com.ibm.ccd.common.menu.TopMenu2", "", "", "", "java.lang.String"), 137);
            joinPointGetSubMenus =      factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSubMenus", "com.ibm.ccd.common.menu.TopMenu2", "", "", "", "java.util.Vector"), 64);
            joinPointGetParentMenu =      factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParentMenu", "com.ibm.ccd.common.menu.TopMenu2", "", "", "", "com.ibm.ccd.common.menu.TopMenu2"), 72);
            joinPointAddSubMenu =      factory.makeSJP("method-execution", factory.makeMethodSig("1", "addSubMenu", "com.ibm.ccd.common.menu.TopMenu2", "com.ibm.ccd.common.menu.SubMenu2:", "subMenu:", "", "void"), 80);
            joinPointGetMenu =            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMenu", "com.ibm.ccd.common.menu.TopMenu2", "", "", "", "com.ibm.ccd.common.menu.SubMenu2"), 88);
            joinPointGetColorSchemeName =      factory.makeSJP("method-execution", factory.makeMethodSig("1", "getColorSchemeName", "com.ibm.ccd.common.menu.TopMenu2", "", "", "", "java.lang.String"), 96);
            joinPointGetPage = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPage", "com.ibm.ccd.common.menu.TopMenu2", "", "", "", "com.ibm.ccd.common.locale.AustinLayoutPage"), 104);
            joinPointGetPageId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPageId", "com.ibm.ccd.common.menu.TopMenu2", "", "", "", "int"), 109);
            joinPointGetName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.ibm.ccd.common.menu.TopMenu2", "", "", "", "java.lang.String"), 117);
        } catch (Throwable undeclared) {
            // Throwing the result of rethrow marks the block as ending abruptly, so every final
            // field counts as assigned; a failure here aborts class initialization.
            throw rethrow(undeclared);
        }
    }

    /**
     * m_page stays null and m_pageId stays 0 here, so getColorSchemeName, getName, getId,
     * getMainPageId and getMainPageName throw NullPointerException unless a subclass sets m_page
     * first.
     */
    protected TopMenu2() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, Factory.makeJP(joinPointNewEmpty, this, this));
        }
        // Both constructors create the collections, so addSubMenu and getMenu never meet a null
        // container.
        m_htMenuMaps = new Hashtable();
        m_vChildren = new Vector();
    }

    public TopMenu2(AustinLayoutPage page, int pageId) {

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this,  Factory.makeJP(joinPointNewWithPage, this, this, page, Conversions.intObject(pageId)));
        }

        m_htMenuMaps = new Hashtable();
        m_vChildren = new Vector();
        m_page = page;
        m_pageId = pageId;
    }

    /**
     * Only m_pageId is compared: two menus over different layout pages but with the same id are
     * equal, a subclass instance can equal a TopMenu2, and null or any other type gives false
     * through instanceof.
     */
    @Override
    public boolean equals(Object ob) {
        if (!(ob instanceof TopMenu2)) {
            return false;
        }
        TopMenu2 tm = (TopMenu2) ob;
        if (m_pageId == tm.m_pageId) {
            return true;
        }
        return false;
    }

    /**
     * The caller gets the same Vector this menu holds, not a copy, so changes made through it
     * change this menu's children.
     */
    public Vector getSubMenus() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e( this, Factory.makeJP(joinPointGetSubMenus, this, this));
        }
        Vector result = m_vChildren;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, joinPointGetSubMenus);
        }
        return result;
    }

    public TopMenu2 getParentMenu() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(joinPointGetParentMenu, this, this));
        }
        // This method returns null on every call.
        TopMenu2 result = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, joinPointGetParentMenu);
        }
        return result;
    }

    public void addSubMenu(SubMenu2 subMenu) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(joinPointAddSubMenu, this, this, subMenu));
        }
        // The item is appended at the end, with no duplicate check, so insertion order is kept and
        // the same submenu can appear twice.
        m_vChildren.add(subMenu);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(joinPointAddSubMenu);
        }
    }

    public SubMenu2 getMenu() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(joinPointGetMenu, this, this));
        }
        // The key is the decimal text of m_pageId, for example 12 gives "12"; with no entry under
        // that key, get returns null and so does this method.
        SubMenu2 result = (SubMenu2) m_htMenuMaps.get(new StringBuilder().append(m_pageId).toString());
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, joinPointGetMenu);
        }
        return result;
    }

    public String getColorSchemeName() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(joinPointGetColorSchemeName, this, this));
        }
        // The colour scheme comes straight from the layout page.
        String result = m_page.getColorScheme();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, joinPointGetColorSchemeName);
        }
        return result;
    }

    public AustinLayoutPage getPage() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(joinPointGetPage, this, this));
        }
        AustinLayoutPage result = m_page;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, joinPointGetPage);
        }
        return result;
    }

    public int getPageId() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(joinPointGetPageId, this, this));
        }
        // The int is boxed with Conversions.intObject only for the after-returning trace; callers
        // receive the primitive.
        int result = m_pageId;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(result), joinPointGetPageId);
        }
        return result;
    }

    public String getName() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(joinPointGetName, this, this));
        }
        // The name comes straight from the layout page.
        String result = m_page.getName();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, joinPointGetName);
        }
        return result;
    }

    public String getMainPageId() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(joinPointGetMainPageId, this, this));
        }
        // The layout page's main page value is returned as is, a String and not the int m_pageId.
        String result = m_page.getMainPage();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, joinPointGetMainPageId);
        }
        return result;
    }

    public String getMainPageName() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(joinPointGetMainPageName, this, this));
        }
        // The main page value is resolved through the current context into a page name, so the
        // result can depend on the request's context as well as the page.
        String result = AustinContext.getCurrentContext().getPageName(m_page.getMainPage());
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, joinPointGetMainPageName);
        }
        return result;
    }

    public String getId() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(joinPointGetId, this, this));
        }
        // The layout page's own string id is separate from the int m_pageId that equals and
        // getMenu use.
        String result = m_page.getId();
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, joinPointGetId);
        }
        return result;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked, erased cast lets any throwable, checked or not, propagate unchanged; the
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/menu/TopMenu2.java#1 $";
    private static final String cvsTagName = "$Name:  $";
    /**
     * The child submenus, in the order addSubMenu added them.
     */
    protected Vector m_vChildren;
    /**
     * A raw Hashtable whose keys getMenu expects to be page ids as decimal strings and whose
     * values it casts to SubMenu2.
     */
    protected Hashtable m_htMenuMaps;
    /**
     * The integer id that equality and the getMenu key rest on; it is 0 when the protected
     * constructor was used.
     */
    protected int m_pageId;
    /**
     * The layout page behind the name, id, colour scheme and main page accessors; it is null when
     * the protected constructor was used.
     */
    protected AustinLayoutPage m_page;
}
