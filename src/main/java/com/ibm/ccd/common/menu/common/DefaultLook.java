package com.ibm.ccd.common.menu.common;

import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.IconTypeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.menu.SubMenu2;
import com.ibm.ccd.common.menu.interfaces.ILook;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

public abstract class DefaultLook implements ILook {

    public static final String copyright =
        "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/menu/common/DefaultLook.java#1 $";
    private static final String cvsTagName = "$Name$";

    private static Logger logger = Logger.getLogger(DefaultLook.class.getName());

    protected static final String SPACE_HRULE = "20%";
    protected static final int SPACE_TOP_MENU = 15;
    protected static final int SPACE_SUB_MENU = 5;
    protected static final int IMGWIDTH = 4;
    protected static final int IMGHEIGTH = 4;

    protected int user_id;
    protected int topWidth;
    protected int subWidth;

    /**
     * Static, so icons loaded into this map are shared by every instance of every subclass.
     */
    protected static HashMap m_hmIcons = new HashMap();
    protected String sLookXML;

    /**
     * Selectors passed to buildHmIconKey to choose which of the three values stored per icon to
     * address.
     */
    protected static final int IMG = 0;
    protected static final int IMG_ALT = 1;
    protected static final int IMG_NAME = 2;

    /**
     * ctor
     */
    public DefaultLook() {
        user_id = Checks.checkUserId(null);
        topWidth = 0;
        subWidth = 0;
        // Only the file name is kept here; loadLook turns it into a locale-specific path.
        sLookXML = "defaultLook.xml";
    }

    /**
     * <p>
     * getSelectedSubMenu - get the currently/last selected top menu
     * </p>
     * 
     * @param nDeepestMenuId -
     *            base menu id(such as 110), not in string format (such as 0110)
     * 
     * @return the top sub menu of the given menu, or null if the menu is not found
     */
    public SubMenu2 getSelectedSubMenu(int nDeepestMenuId) {
        SubMenu2 smCurrentSubMenu = AustinContext.getCurrentContext().getMenu(nDeepestMenuId);
        // A menu id unknown to the current context is reported on standard output along with where
        // layout.xml is looked up. Callers must handle the null return.
        if (smCurrentSubMenu == null) {
            System.out.println("Please make sure that you have the page that was trying to be accessed in "
                + SvcUtils.findFileInEtc("layout.xml"));
            return null;
        }
        return smCurrentSubMenu.getTopSubMenu();
    }

    /**
     * <p>
     * Gives back a category box with a title and the given content in the right cell.
     * </p>
     * <p>
     * This just delegates to displayCategory.
     * </p>
     * 
     * @param nSubMenuID
     *            Submenu ID
     * @param sReportName
     *            Report Name
     * @param sReportInfo
     *            Report Info
     * 
     * @return string - HTML based version
     */
    public String displayRounded(int nSubMenuID, String sReportName, String sReportInfo) {
        String sHTML = "";

        // -1 and a null request mean no submenu and no request. false builds the box for a non-top
        // menu.
        sHTML = displayCategory(nSubMenuID, sReportName, -1, null, sReportInfo, false);

        return sHTML;
    }

    /**
     * <p>
     * Creates the infrastructure of the main category boxes
     * </p>
     * 
     * @param nSubMenuId:
     *            base menu id (such as 110) in integers
     * @param sParagraphTitle:
     *            Title of the Paragraph
     * @param nPageId:
     *            the page whose form the box submits, or -1 for none
     * @param request:
     *            the current request, may be null
     * @param sHelpText:
     *            content for the right cell of the title bar
     * @param bTopMenu:
     *            whether the category is built for the top menu
     * @return: formatted <table> tree for the header of the section
     */
    protected abstract String displayCategory(int nSubMenuId, String sParagraphTitle, int nPageId, HttpServletRequest request,
        String sHelpText, boolean bTopMenu);

    /**
     * <p>
     * displayParagraph - wraps the paragraph info between startParagraph and endParagraph.
     * </p>
     * 
     * @param nSubMenuID
     *            Submenu ID
     * @param sReportName
     *            Report Name
     * @param nSubMenu1
     *            Submenu ID
     * @param sParagraphInfo
     *            Paragraph Info
     * 
     * @return String - Default look has this as HTML
     */
    public String displayParagraph(int nSubMenuID, String sReportName, int nSubMenu1, String sParagraphInfo) {
        String sHTML = "";

        // The opening and closing parts must pair up, because endParagraph closes exactly the
        // nested tables that startParagraph opens.
        sHTML = startParagraph(nSubMenuID, sReportName, nSubMenu1) + sParagraphInfo + endParagraph();

        return sHTML;
    }

    /**
     * <p>
     * displayParagraph - simple implementation of displayParagraph.
     * </p>
     * 
     * @param nSubMenuID
     *            Submenu ID
     * @param sReportName
     *            Report Name
     * @param sParagraphInfo
     *            Paragraph Info
     * 
     * @return String - Default look has this as HTML
     */
    public String displayParagraph(int nSubMenuID, String sReportName, String sParagraphInfo) {
        // -1 stands for no submenu, the same value displayRounded passes.
        return displayParagraph(nSubMenuID, sReportName, -1, sParagraphInfo);
    }

    /**
     * startNamedParagraph - similar to startParagraph, but allows to include content in the right
     * cell of the title bar
     * 
     * @param nSubMenuID
     *            Submenu ID
     * @param sParagraphName
     *            Paragraph Name
     * @param sHelpText
     *            content for the right cell
     * 
     * @return String
     */
    public String startNamedParagraph(int nSubMenuID, String sParagraphName, int nSubMenu1, String sHelpText) {
        // The content goes into the right cell of the title bar. No request is passed, and the box
        // is not built for the top menu.
        return startParagraph(nSubMenuID, sParagraphName, nSubMenu1, null, sHelpText, false);
    }

    /**
     * <p>
     * This is used in generating rounded paragraphs
     * </p>
     * 
     * @param nSubMenuID
     *            submenu ID
     * @param sParagraphName
     *            Paragraph Name
     * 
     * @return String - Default look is all HTML based
     */
    public String startParagraph(int nSubMenuID, String sParagraphName, int nSubMenu1) {
        return startParagraph(nSubMenuID, sParagraphName, nSubMenu1, (HttpServletRequest) null);
    }

    /**
     * <p>
     * This is used in generating rounded paragraphs
     * </p>
     * 
     * @param nSubMenuID
     *            submenu ID
     * @param sParagraphName
     *            Paragraph Name
     * 
     * @return String - Default look is all HTML based
     */
    public String startParagraph(int nSubMenuID, String sParagraphName, int nSubMenu1, HttpServletRequest request) {
        return startParagraph(nSubMenuID, sParagraphName, nSubMenu1, request, false);
    }

    /**
     * <p>
     * This is used in generating rounded paragraphs
     * </p>
     * 
     * @param nSubMenuID
     *            submenu ID
     * @param sParagraphName
     *            Paragraph Name
     * 
     * @return String - Default look is all HTML based
     */
    public String startParagraph(int nSubMenuID, String sParagraphName, int nSubMenu1, HttpServletRequest request,
        boolean bForTopMenu) {
        return startParagraph(nSubMenuID, sParagraphName, nSubMenu1, request, null, bForTopMenu);
    }

    /**
     * <p>
     * This is used to generate an expandable/collapsible region.
     * </p>
     * 
     * @param nSubMenuID
     *            submenu ID
     * @param sParagraphName
     *            Paragraph Name
     * @param sCount
     *            unique id of the region
     * @param bCollapsed
     *            whether the region starts collapsed
     * 
     * @return String - Default look is all HTML based
     */

    public String startExpandableParagraph(int nSubMenuID, String sParagraphName, String sCount, int nSubMenu1, boolean bCollapsed) {
        // No request or help text is passed here. The false is passed before bCollapsed.
        return startExpandableParagraph(nSubMenuID, sParagraphName, sCount, nSubMenu1, null, null, false, bCollapsed);
    }

    /**
     * <p>
     * The ender part of a paragraph.
     * </p>
     * 
     * @return String - Default look is all HTML based
     */
    public String endParagraph() {
        // These closing tags, innermost first, end the inner table and its font and div, then the
        // outer table. Changing their order or number unbalances the markup opened by the
        // paragraph start.
        StringBuffer sbOutput = new StringBuffer();

        sbOutput.append("</font></div></td></tr></table>\n");
        sbOutput.append("</td></tr></table>\n");
        sbOutput.append("<br>\n");

        return sbOutput.toString();
    }

    /**
     * load the look info. from the specified look xml file (sLookXML). This method can be called by
     * the code extends this Look.
     * 
     * @param sLookXML
     *            - the look xml file name
     * @param hmIcons
     *            - the hash map for holding the icons
     */
    protected static void loadLook(String sLookXML, HashMap hmIcons) {
        AustinContext ctx = AustinContext.getCurrentContext();

        // The file is resolved per locale, under the configured locale XML root and that locale's
        // "looks" folder. A look missing for the current locale ends up in the catch block below,
        // not at the caller.
        String sLookXMLPath = Const.TOP + Configuration.getValue("locale_xml_top") + ctx.getLocaleContext().getLocale().toString() +
            "/looks/" + sLookXML;

        logger.debug("Loading look from: " + sLookXMLPath);

        try {
            FileReader fr = null;
            BufferedReader in = null;

            fr = new FileReader(sLookXMLPath);

            in = new BufferedReader(fr);

            AustinNode anRoot = new AustinNode(XMLUtils.read(in, false).getDocumentElement());
            AustinNode anTmpNodeArray[] = null;

            // load icons
            anTmpNodeArray = anRoot.getNodes("icons/layout_page", false);

            // A look file without an icons/layout_page section leaves hmIcons untouched.
            if (anTmpNodeArray != null) {
                for (int j = 0; j < anTmpNodeArray.length; j++) {
                    // get the page id
                    String sPageId = anTmpNodeArray[j].getValue("@id");
                    // get all the icons displayed on this page
                    AustinNode anIconNodeArray[] = anTmpNodeArray[j].getNodes("icon");

                    for (int k = 0; k < anIconNodeArray.length; k++) {
                        String sType = anIconNodeArray[k].getValue("@type");

                        String sImg = anIconNodeArray[k].getValue("@img");

                        // Get the Alt tag info, if there isn't any,
                        // use an empty string
                        String sImgAlt = StringUtils.checkString(anIconNodeArray[k].getValue("@alt", false), "");
                        // The name falls back to an empty string like the alt text, so every
                        // stored value is non-null.
                        String sImgName = StringUtils.checkString(anIconNodeArray[k].getValue("@name", false), "");

                        IconTypeEnum enumIconType = IconTypeEnum.getEnumFromStrValue(sType);
                        // All three values for one icon are stored under keys that differ only by
                        // suffix. A later icon with the same type on the same page overwrites the
                        // earlier one, so the last entry in the file wins.
                        hmIcons.put(buildHmIconKey(enumIconType, sPageId, IMG), sImg);
                        hmIcons.put(buildHmIconKey(enumIconType, sPageId, IMG_ALT), sImgAlt);
                        hmIcons.put(buildHmIconKey(enumIconType, sPageId, IMG_NAME), sImgName);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_PARSING_XML, new Object[] { sLookXML }), e);
        }
    }

    /**
     * build the key for accessing the hash map that holds the icon info. (sImg, sImgAlt, sImgName).
     * 
     * @param enumType
     *            - the IConTypeEnum
     * @param sPageId
     *            - the page ID
     * @param nWhich
     *            - which value want to get
     * @return - the key for accessing the hash map
     */
    protected static String buildHmIconKey(IconTypeEnum enumType, String sPageId, int nWhich) {
        // The key is the type's non-localized string, an underscore and the page id, with "_alt"
        // or "_name" appended for IMG_ALT or IMG_NAME. For example, type string T on page P gives
        // "T_P", "T_P_alt" and "T_P_name". Any other nWhich yields the plain image key.
        return enumType.getNonLocalizedString() + "_" + sPageId + (nWhich == IMG_ALT ? "_alt" : (nWhich == IMG_NAME ? "_name" : ""));
    }

    /**
     * get the icon img source string. this method depends on the "loadLook()" method having been
     * executed
     * 
     * @param hmIcons -
     *            the hash map holding the icons
     * @param enumType -
     *            the type of the icon to get
     * @param sPageId -
     *            the layout page ID (to identify what the image is used for)
     * @return - the icon img tag
     */
    protected String getIconImgTag(HashMap hmIcons, IconTypeEnum enumType, String sPageId) {
        String sIconImg = "";
        String sIcon = StringUtils.checkString((String) hmIcons.get(buildHmIconKey(enumType, sPageId, IMG)), "");
        String sIconAlt = StringUtils.checkString((String) hmIcons.get(buildHmIconKey(enumType, sPageId, IMG_ALT)), "");
        StringUtils.checkString((String) hmIcons.get(buildHmIconKey(enumType, sPageId, IMG_NAME)), "");

        // With no image stored for this type and page, for example when loadLook has not been run,
        // the result is an empty string instead of a broken img tag.
        if ("".equals(sIcon)) {
            sIconImg = "";
        } else {
            // The alt attribute is written only when alt text is present.
            sIconImg = "<img border=0 src='" + sIcon + "' " + (sIconAlt.equals("") ? "" : ("alt='" + sIconAlt + "' ")) + "></img>";
        }

        return sIconImg;
    }
}
