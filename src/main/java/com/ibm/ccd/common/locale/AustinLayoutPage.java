package com.ibm.ccd.common.locale;

/**
 * Represents an application page object.
 */
public class AustinLayoutPage extends AustinPage {

    public static final String copyright = "Licensed Material - Property of Example , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/locale/AustinLayoutPage.java#1 $";
    private static final String cvsTagName = "$Name$";

    private String _colorScheme;
    private String _mainPage;
    private boolean _bShow;

    /**
     * Constructor
     * @param intRef
     * @param id
     * @param name
     * @param colorScheme
     * @param mainPage
     * @param bShow
     */
    public AustinLayoutPage(int intRef, String id, String name, String colorScheme, String mainPage, boolean bShow) {
      // Uses the short page constructor, so url, title and the string flags stay null and _helpRef
      // stays 0, not -1; the flag getters on such a page would throw.
      super(intRef, id, name);
      this._colorScheme = colorScheme;
      this._mainPage = mainPage;
      this._bShow = bShow;
    }

    /**
     * Constructor
     * @param intRef
     * @param id
     * @param name
     * @param colorScheme
     * @param mainPage
     */
    public AustinLayoutPage(int intRef, String id, String name, String colorScheme, String mainPage) {
        // Pages are shown unless stated otherwise.
        this(intRef, id, name, colorScheme, mainPage, true);
    }


    /**
     * Return the color scheme of the page
     * @return
     */
    public String getColorScheme() {
        return this._colorScheme;
    }

    /**
     * Return the main page name for the layout page
     * @return
     */
    public String getMainPage() {
        return this._mainPage;
    }

    /**
     * Return true if page is to be shown.
     * @return
     */
    public boolean getShowFlag() {
        return this._bShow;
    }


    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // For debugging only; for example it produces
        // "[[_mainPage=x][_bShow=true][_colorScheme=y]]".
        return
               "["+"["+"_mainPage="+this._mainPage+"]"+
               "["+"_bShow="+this._bShow+"]"+
               "["+"_colorScheme="+this._colorScheme+"]"+
        "]";
    }

}
