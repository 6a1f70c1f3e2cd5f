/*
 * Supplies named menu color schemes: a static block builds five shared instances keyed by
 * upper-case name, and getByName hands them out as IColorScheme. Each instance holds ten color
 * strings and three image ids. Each constructor first loads the DEFAULT_ constants and then
 * overwrites them with the arguments it takes, so fields it isn't given keep their defaults. The
 * image getters turn a stored id into markup through the current AustinContext, and return an
 * empty string when the id is -1.
 */
package com.ibm.ccd.common.menu.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;

import java.util.HashMap;

public class DefaultColorScheme implements IColorScheme {
    public final static String copyright="Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    private final static String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/menu/common/DefaultColorScheme.java#1 $";
    private final static String cvsTagName = "$Name:  $";
    /**
     * Filled in the static initializer and read by getByName; lookups use exact, case-sensitive
     * keys.
     */
    protected static HashMap m_hmColorSchemes=null;
    
    protected final static String DEFAULT_BACKGROUND     = "#ffffff";
    protected final static String DEFAULT_C2             = "#000000";
    protected final static String DEFAULT_C3             = "#000000";
    protected final static String DEFAULT_C4             = "#c4c4c4";
    protected final static String DEFAULT_C5             = "#000000";
    protected final static String DEFAULT_C6             = "#000000";
    protected final static String DEFAULT_C7             = "#e4e4e4";
    protected final static String DEFAULT_C8             = "#757474";
    protected final static String DEFAULT_C9             = "#9a9b9b";
    protected final static String DEFAULT_FOREGROUND     = "#000000";
    
    protected String c1;
    protected String c2;
    protected String c3;
    protected String c4;
    protected String c5;
    protected String c6;
    protected String c7;
    protected String c8;
    protected String c9;
    protected String c0;
    /**
     * -1 means no image; the getters test for it and return an empty string instead of asking the
     * context.
     */
    protected int m_iSeparatorGif=-1;
    protected int m_iHeaderGif=-1;
    protected int m_iSuiteGif=-1;
    
    protected static DefaultColorScheme HOME;
    protected static DefaultColorScheme CATALOG;
    protected static DefaultColorScheme CONNECTIVITY;
    protected static DefaultColorScheme SYSTEM;
    protected static DefaultColorScheme ADMIN;
    static {
        // Built once at class load, so every getByName call for one name returns the same
        // instance.
        m_hmColorSchemes = new HashMap();
        // the int arguments are image resource ids for separator, header and suite images
        m_hmColorSchemes.put("HOME",new DefaultColorScheme("#ffffff", "#000000", "#c5b698", "#9b917b", "#c5b698", 1702, 1703, 1677));
        m_hmColorSchemes.put("CATALOG",new DefaultColorScheme("#ffffff", "#000000", "#8da1b3", "#5e778e", "#8da1b3", 1704, 1705, 1677));
        m_hmColorSchemes.put("CONNECTIVITY",new DefaultColorScheme("#ffffff", "#000000", "#85a6aa", "#69868a", "#85a6aa", 1706, 1707, 1677));
        m_hmColorSchemes.put("SETUP",new DefaultColorScheme("#ffffff", "#000000", "#8eb1ab", "#668983", "#8eb1ab", 1710, 1711, 1677));
        m_hmColorSchemes.put("ADMIN",new DefaultColorScheme("#ffffff", "#000000", "#ab8c86", "#875b53", "#ab8c86", 1712, 1713, 1677));

    }
    /**
     * Five-color form: c6 to c9 and c0 keep their defaults and all three image ids stay -1, so
     * every image getter returns an empty string.
     */
    public DefaultColorScheme(String c1, String c2, String c3, String c4, String c5)
    {
        this.c1 = DEFAULT_BACKGROUND;
        this.c2 = DEFAULT_FOREGROUND;
        this.c3 = DEFAULT_C3;
        this.c4 = DEFAULT_C4;
        this.c5 = DEFAULT_C5;
        this.c6 = DEFAULT_C6;
        this.c7 = DEFAULT_C7;
        this.c8 = DEFAULT_C8;
        this.c9 = DEFAULT_C9;
        this.c0 = DEFAULT_FOREGROUND;
        this.c1 = c1;
        this.c2 = c2;
        // the third and fourth arguments are stored swapped
        this.c3 = c4;
        this.c4 = c3;
        this.c5 = c5;
    }
    /**
     * Like the five-color form but also sets the separator and header ids; the suite id stays -1.
     */
    public DefaultColorScheme(String c1, String c2, String c3, String c4, String c5, int iSeparatorGif, int iHeaderGif)
    {
        this.c1 = DEFAULT_BACKGROUND;
        this.c2 = DEFAULT_FOREGROUND;
        this.c3 = DEFAULT_C3;
        this.c4 = DEFAULT_C4;
        this.c5 = DEFAULT_C5;
        this.c6 = DEFAULT_C6;
        this.c7 = DEFAULT_C7;
        this.c8 = DEFAULT_C8;
        this.c9 = DEFAULT_C9;
        this.c0 = DEFAULT_FOREGROUND;
        this.c1 = c1;
        this.c2 = c2;
        // the third and fourth arguments are stored swapped
        this.c3 = c4;
        this.c4 = c3;
        this.c5 = c5;
        this.m_iSeparatorGif=iSeparatorGif;
        this.m_iHeaderGif=iHeaderGif;
    }
    /**
     * Used by every entry in the static table. Example: HOME passes c3 "#c5b698" and c4 "#9b917b",
     * so getC3 returns "#9b917b" and getC4 returns "#c5b698". Its c6 to c0 keep their defaults, so
     * getC7 gives "#e4e4e4".
     */
    public DefaultColorScheme(String c1, String c2, String c3, String c4, String c5, int iSeparatorGif, int iHeaderGif, int iSuiteGif)
    {
        this.c1 = DEFAULT_BACKGROUND;
        this.c2 = DEFAULT_FOREGROUND;
        this.c3 = DEFAULT_C3;
        this.c4 = DEFAULT_C4;
        this.c5 = DEFAULT_C5;
        this.c6 = DEFAULT_C6;
        this.c7 = DEFAULT_C7;
        this.c8 = DEFAULT_C8;
        this.c9 = DEFAULT_C9;
        this.c0 = DEFAULT_FOREGROUND;
        this.c1 = c1;
        this.c2 = c2;
        // the third and fourth arguments are stored swapped
        this.c3 = c4;
        this.c4 = c3;
        this.c5 = c5;
        this.m_iSeparatorGif=iSeparatorGif;
        this.m_iHeaderGif=iHeaderGif;
        this.m_iSuiteGif=iSuiteGif;
    }
    /**
     * Full form: every color is stored in the position it is passed, with no swap, so all the
     * default assignments above are overwritten.
     */
    public DefaultColorScheme(String c1, String c2, String c3, String c4, String c5, String c6, String c7, String c8, String c9, String c0, int iSeparatorGif, int iHeaderGif, int iSuiteGif)
    {
        this.c1 = DEFAULT_BACKGROUND;
        this.c2 = DEFAULT_FOREGROUND;
        this.c3 = DEFAULT_C3;
        this.c4 = DEFAULT_C4;
        this.c5 = DEFAULT_C5;
        this.c6 = DEFAULT_C6;
        this.c7 = DEFAULT_C7;
        this.c8 = DEFAULT_C8;
        this.c9 = DEFAULT_C9;
        this.c0 = DEFAULT_FOREGROUND;
        this.c1 = c1;
        this.c2 = c2;
        this.c3 = c3;
        this.c4 = c4;
        this.c5 = c5;
        this.c6 = c6;
        this.c7 = c7;
        this.c8 = c8;
        this.c9 = c9;
        this.c0 = c0;
        this.m_iSeparatorGif=iSeparatorGif;
        this.m_iHeaderGif=iHeaderGif;
        this.m_iSuiteGif=iSuiteGif;
    }
    /**
     * Fetches the current context even when no image is set. For a set id it asks the context for
     * an image string, passing 20, 26 and an empty string as extra arguments.
     */
    public String getSeparatorImgTag()
    {
        String result = "";
        AustinContext context = AustinContext.getCurrentContext();
        if (-1==m_iSeparatorGif)
        	result = "";
        else
        	result = context.getImageString(m_iSeparatorGif,20,26,"");
        return result;
    }
    /**
     * Returns the image source from the context rather than the image string the separator getter
     * builds, or an empty string when the header id is -1.
     */
    public String getHeaderImgSrc()
    {
        String result = "";
        AustinContext context = AustinContext.getCurrentContext();
        if (-1==m_iHeaderGif)
            result = "";
        else
        	result = context.getImageSrc(m_iHeaderGif);
        return result;
    }
    /**
     * Same pattern as getHeaderImgSrc for the suite id, which only the eight- and
     * thirteen-argument constructors set.
     */
    public String getSuiteImgSrc()
    {
        String result = "";
        AustinContext context = AustinContext.getCurrentContext();
        if (-1==m_iSuiteGif)
            result = "";
        else
        	result = context.getImageSrc(m_iSuiteGif);
        return result;
    }
    /**
     * Returns the stored value with no validation, so it is null if a caller passed null.
     */
    public String getC1() {
        return c1;
    }

    public String getC2() {
        return c2;
    }

    /**
     * Holds the fourth argument of the five-, seven- and eight-argument constructors because of
     * the swap.
     */
    public String getC3() {
        return c3;
    }

    public String getC4() {
        return c4;
    }

    public String getC5() {
        return c5;
    }

    /**
     * @see com.ibm.ccd.common.menu.interfaces.IColorScheme#getC6()
     */
    public String getC6() {
        return c6;
    }

    /**
     * @see com.ibm.ccd.common.menu.interfaces.IColorScheme#getC7()
     */
    public String getC7() {
        return c7;
    }

    /**
     * @see com.ibm.ccd.common.menu.interfaces.IColorScheme#getC8()
     */
    public String getC8() {
        return c8;
    }

    /**
     * @see com.ibm.ccd.common.menu.interfaces.IColorScheme#getC9()
     */
    public String getC9() {
        return c9;
    }

    /**
     * @see com.ibm.ccd.common.menu.interfaces.IColorScheme#getC0()
     */
    public String getC0() {
        return c0;
    }

	/**
	 * Returns null for any name not in the table, including case variants such as "home"; casting
	 * null succeeds.
	 */
	public static IColorScheme getByName(String sName) {
        return (IColorScheme)m_hmColorSchemes.get(sName);
    }
}
