package com.ibm.ccd.common.menu;

import com.ibm.ccd.common.locale.AustinLayoutPage;

/**
 * Class for Darwine SubMenu2 data model.
 */
public class SubMenu2 extends TopMenu2 {

    public static final String copyright = "Licensed Material - Property of IBM "
        + ", 5724-I68. Copyright IBM Corp. 2000, 2007 - "
        + "All Rights Reserved. US Government Users Restricted Rights - "
        + "Use, duplication or disclosure restricted by GSA ADP Schedule "
        + "Contract with IBM Corp.";

    /** cvs recognizable Header */
    private static final String cvsHeader =
        "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/menu/SubMenu2.java#1 $";

    /** cvs recognizable tag name */
    private static final String cvsTagName =
        "$Name:  $";

    /** Reference to parent menu. */
    protected TopMenu2 m_mParentMenu;

    /**
     * Constructor, sets reference to parent menu with a referece
     * to the page it should represent.
     *
     * @param mParentMenu The parent top menu.
     * @param page The page that maps to this submenu.
     * @param pageId The page ID associated with this submenu.
     */
    public SubMenu2(TopMenu2 mParentMenu, AustinLayoutPage page, int pageId) {
        m_page = page;
        m_mParentMenu = mParentMenu;
        // The fields are assigned directly. mParentMenu must be non-null, because the constructor
        // registers this submenu with it. The submenu is then indexed under pageId as a string,
        // e.g. 42 becomes "42".
        m_pageId = pageId;
        
        // Register this submenu with its parent
        mParentMenu.addSubMenu(this);
        
        // Also index this submenu using the PageID
        m_htMenuMaps.put(""+pageId,this);
    }
    
    /**
     * Returns a reference to this page's parent menu.
     */
    public TopMenu2 getParentMenu() {
        return m_mParentMenu;
    }
    
    /**
     * Starting with this submenu, traverse upward in the menu hierarchy
     * and return the submenu whose parent is the root menu (this submenu
     * itself if its parent is already the root).
     */
    public SubMenu2 getTopSubMenu() {
        TopMenu2 curMenu, parentMenu;

        parentMenu = getParentMenu();
        curMenu = this;
        
        // The loop climbs until the parent has no parent. For root R > A > B, starting at B it
        // returns A. If this submenu's parent is the root, it returns this. The parent of this
        // submenu must be non-null.
        while (parentMenu.getParentMenu() != null) {
            curMenu = parentMenu;
            parentMenu = parentMenu.getParentMenu();
        }
        // Every menu below the root is assumed to be a SubMenu2; otherwise this cast fails.
        return ((SubMenu2)curMenu);
    }

    /**
     * Returns this page's page ID.
     *
     * @return int The page ID.
     */
    public int getPageId() { return m_pageId; }

} // end class
