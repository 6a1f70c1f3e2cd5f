/*
 * Holds a tree of layouts, each with an optional parent, an ordered list of child layouts and a
 * table of string properties. A child built with the parent constructor links both ways: it stores
 * the parent and appends itself to the parent's list. addSubLayout alone appends without setting
 * the child's parent. Every constructor and public method except toString first calls tracing
 * advice when the tracing check passes, and the non-constructor methods also call after-returning
 * advice; both use static join-point parts built once in the static initializer. toString walks
 * the tree depth-first into one bracketed string.
 */
package com.ibm.ccd.common.menu;

import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.util.ArrayList;
import java.util.Hashtable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The Layout class contains a list of sublayouts
 * and a list of properties.  The list of properties is initialized as an empty dictionary.
 */
public class Layout
{
    public final static String copyright
        = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";


    /**
     * Default constructor.
     *
     */
    public Layout(
    )
    { 
        // The tracing check runs before any field is set, so the advice receives this layout while
        // its list and table are still null.
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
        // Each layout gets its own empty list and table, which only addSubLayout and addProperty
        // fill.
        m_alSubLayouts = new ArrayList();
        m_htProperties = new Hashtable();
    }



    /**
     * Constructor used to add this sublayout to a larger layout.
     * The sublayout's m_lParent field is set.
     */
    public Layout(Layout lParent)
    {
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, lParent));
        m_alSubLayouts = new ArrayList();
        m_htProperties = new Hashtable();
        // The parent is stored before registration, so a null lParent gets this far and then
        // throws NullPointerException on the next line.
        m_lParent = lParent;
        // Registering here means callers must not also call addSubLayout for this child, or it
        // appears twice in the parent's list, since ArrayList keeps duplicates.
        lParent.addSubLayout(this);
    }

    /**
     * Return this layout's parent
     * @return Layout
     */
    public Layout getParentLayout()
    {
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this));
        // Null for a layout built with the default constructor; the value goes to the
        // after-returning advice before it is returned.
        Layout lParent = m_lParent;
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(lParent, ajc$tjp_2);
        return lParent;
    }

    /**
     * Add a sublayout to this layout.
     *
     * @param  mSubLayout
     */
    public void addSubLayout(Layout mSubLayout)
    {
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_3, this, this, mSubLayout));
        // Appends in call order with no null or repeat check, and does not set the child's
        // m_lParent, so a child added only this way reports a null parent.
        m_alSubLayouts.add(mSubLayout);
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_3);
    }

    /**
     * Add a property to this layout.
     *
     * @param  sName
     * @param  sValue
     */
    public void addProperty(String sName, String sValue)
    {
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this, sName, sValue));
        // Hashtable replaces any earlier value for the same name and throws NullPointerException
        // on a null name or value.
        m_htProperties.put(sName, sValue);
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_4);
    }

    /**
     * Gets a layout property.
     *
     * @param  sKey
     * @return String
     */
    public String getProperty (String sKey)
    {
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this, sKey));
        // Null for a name never added; a null key throws NullPointerException.
        String sValue = (String) m_htProperties.get(sKey);
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sValue, ajc$tjp_5);
        return sValue;
    }

    /**
     * Gets the sublayouts of this layout.
     *
     * @return java.util.ArrayList
     */
    public ArrayList getSubLayouts()
    {
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
        // The live list is returned, so changes the caller makes to it change this layout's
        // children.
        ArrayList alSubLayouts = m_alSubLayouts;
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(alSubLayouts, ajc$tjp_6);
        return alSubLayouts;
    }

    /**
     * Returns a string representation of the properties and sublayouts.
     * @return String
     */
    public String toString()
    {
        String sRet = "";
        // Hashtable's own toString supplies the braces, e.g. a root with property a=1 and one
        // empty child gives [(Properties:{a=1})[(Properties:{})]].
        sRet = sRet + "[(Properties:" + this.m_htProperties + ")";
        for (int i = 0; i < this.m_alSubLayouts.size(); i++)
        {
            // Recursion follows only the child list, not m_lParent, so each child's text nests
            // inside this layout's brackets in insertion order.
            sRet = sRet + ((Layout)this.m_alSubLayouts.get(i)).toString();
        }
        sRet = sRet + "]";

        return sRet;
    }

    protected Layout m_lParent;

    protected ArrayList m_alSubLayouts;

    protected Hashtable m_htProperties;

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/menu/Layout.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    /**
     * One static join-point part per traced constructor or method, each reused by every call of
     * that member.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;

    static {
        // Any throwable from building the parts is rethrown unchanged, so the class fails to
        // initialize rather than running with a null static part.
        try {
  
            // The factory is tied to this class, and each signature names the member with its
            // parameter types and names so the tracing advice can report them.
            Factory ajc$factory = new Factory("Layout.java", Class.forName("com.ibm.ccd.common.menu.Layout"));
            ajc$tjp_0 = ajc$factory.makeSJP( "constructor-execution", ajc$factory.makeConstructorSig("1", "com.ibm.ccd.common.menu.Layout", "", "", ""), 39);
            ajc$tjp_1 = ajc$factory.makeSJP( "constructor-execution", ajc$factory.makeConstructorSig("1", "com.ibm.ccd.common.menu.Layout", "com.ibm.ccd.common.menu.Layout:", "lParent:", ""), 43);
            ajc$tjp_2 = ajc$factory.makeSJP( "method-execution", ajc$factory.makeMethodSig("1", "getParentLayout", "com.ibm.ccd.common.menu.Layout", "", "", "", "com.ibm.ccd.common.menu.Layout"), 49);
            ajc$tjp_3 = ajc$factory.makeSJP( "method-execution", ajc$factory.makeMethodSig("1", "addSubLayout", "com.ibm.ccd.common.menu.Layout", "com.ibm.ccd.common.menu.Layout:", "mSubLayout:", "", "void"), 54);
            ajc$tjp_4 = ajc$factory.makeSJP( "method-execution", ajc$factory.makeMethodSig("1", "addProperty", "com.ibm.ccd.common.menu.Layout", "java.lang.String:java.lang.String:", "sName:sValue:", "", "void"), 59);
            ajc$tjp_5 = ajc$factory.makeSJP( "method-execution", ajc$factory.makeMethodSig("1", "getProperty", "com.ibm.ccd.common.menu.Layout", "java.lang.String:", "sKey:", "", "java.lang.String"), 64);
            ajc$tjp_6 = ajc$factory.makeSJP( "method-execution", ajc$factory.makeMethodSig("1", "getSubLayouts", "com.ibm.ccd.common.menu.Layout", "", "", "", "java.util.ArrayList"), 69);
        }
        catch(Throwable t) { throw rethrow(t); }
    }

    // Rethrows the given throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked cast to the type parameter lets a checked throwable leave without a throws
        // clause; the RuntimeException return type lets callers write throw rethrow(t) so the
        // catch branch visibly ends.
        throw (T) thrown;
    }
}
