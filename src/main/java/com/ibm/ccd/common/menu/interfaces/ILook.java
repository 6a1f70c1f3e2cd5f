package com.ibm.ccd.common.menu.interfaces;

import com.ibm.ccd.common.util.ButtonList;

import javax.servlet.http.HttpServletRequest;

/**
 * This class defines all the generated HTML for a given look.  
 * This class is used for dynamic color scheme generation using
 * the className attribute of the Style table.
 * This allows a developer to add new system colors or 
 * change the format of existing ones.  To do this, create
 * a new class that implements this ILook and add the class 
 * and values for the new colors to the Style table.
 */
public interface ILook {

	/**
	 * Interface fields are implicitly static and final, so this constant is also visible through
	 * every look implementation.
	 */
	public static final String copyright = "Licensed Material - Property of Northwind , 5724-I68. Copyright Northwind Ltd. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.";
	/**
	 * Initializes any necessary elements.  
	 * <ul>
     * <li> For example, this can be used to initialize style sheet information
     * at runtime.
     * </ul>
	 */
	public void init();
	/**
	 * Used for output of rounded elements.
	 * @param menuId the sub menu id, which picks the icon of the title bar
	 * @param title the header title
	 * @param paragraphContent the content used in the element
	 */
	public String displayRounded(int menuId, String title, String paragraphContent);
	/**
	 * Used for output of non-rounded paragraph elements
	 * @param menuId the sub menu id, which picks the icon of the title bar
	 * @param title the header title
	 * @param pageId the id of the page the title links to, or -1 for none
	 * @param paragraphContent the content used in the element
	 */
	public String displayParagraph(int menuId, String title, int pageId, String paragraphContent);
	/**
	 * Used for output of non-rounded paragraph elements without a scroller
	 * @param menuId the sub menu id, which picks the icon of the title bar
	 * @param title the header title
	 * @param paragraphContent the content used in the element
	 */
	public String displayParagraph(int menuId, String title, String paragraphContent);
	/**
	 * Used to start a new paragraph, but does not halt rendering as displayParagraph does.
	 * Note also that this method does not insert a header scroller.
	 * @param menuId the sub menu id, which picks the icon of the title bar
	 * @param title the header title
	 * @param pageId the id of the page the title links to, or -1 for none
	 */
	
	public String startParagraph(int menuId, String title, int pageId);
	
	/**
	 * Pairs with endWizard; the returned fragment is left open until that closing markup is
	 * written out.
	 */
	public String startWizard(int menuId, String title);

	/**
	 * Starts a named paragraph element.
	 * @param menuId the sub menu id, which picks the icon of the title bar
	 * @param paragraphName the logical name of the paragraph
	 * @param pageId - the id of the page the title links to, or -1 for none
	 * @param sRightCell the content for the right cell of the title bar
	 */
	public String startNamedParagraph(int menuId, String paragraphName, int pageId, String sRightCell);
	/**
	 * Used to start a new paragraph, but does not halt rendering as displayParagraph does.
	 * Note also that this method does not insert a header scroller.
	 * @param menuId the sub menu id, which picks the icon of the title bar
	 * @param title the header title
	 * @param pageId - the id of the page the title links to, or -1 for none
	 * @param request  used to store the paragraph on the request.
	 */
	public String startParagraph(int menuId, String title, int pageId, HttpServletRequest request);
	/**
	 * Used to start a new paragraph, but does not halt rendering as displayParagraph does.
	 * Note also that this method does not insert a header scroller.
	 * @param menuId the sub menu id, which picks the icon of the title bar
	 * @param title the header title
	 * @param pageId - the id of the page the title links to, or -1 for none
	 * @param request  used to store the paragraph on the request.
	 */
	public String startParagraph(int menuId, String title, int pageId, HttpServletRequest request, boolean bForTopMenu);
	/**
	 * Used to start a new paragraph, but does not halt rendering as displayParagraph does.
	 * Note also that this method does not insert a header scroller.
	 * @param menuId the sub menu id, which picks the icon of the title bar
	 * @param title the header title
	 * @param pageId - the id of the page the title links to, or -1 for none
	 * @param request  used to store the paragraph on the request.
	 * @param sRightCell the content for the right cell of the title bar, or null for none
	 * @param bForTopMenu whether the paragraph is built for the top menu
	 */
	public String startParagraph(int menuId, String title, int pageId, HttpServletRequest request, String sRightCell, boolean bForTopMenu);
	/**
	 * Used to start a new expandable paragraph, but does not halt rendering as displayParagraph does.
	 * Note also that this method does not insert a header scroller.
	 * @param menuId the sub menu id, which picks the icon of the title bar
	 * @param paragraphName the logical name of the paragraph
	 * @param paragraphId the unique id of this paragraph
	 * @param pageId - the id of the page the title links to, or -1 for none
	 * @param request  used to store the paragraph on the request.
	 * @param sRightCell the content for the right cell of the title bar, or null for none
	 * @param bForTopMenu whether the paragraph is built for the top menu
	 * @param bCollapsed whether the paragraph starts collapsed
	 */
	public String startExpandableParagraph(int menuId, String paragraphName, String paragraphId, int pageId, HttpServletRequest request, String sRightCell, boolean bForTopMenu, boolean bCollapsed);
	/**
	 * Used to start a new expandable paragraph, but does not halt rendering as displayParagraph does.
	 * Note also that this method does not insert a header scroller.
	 * @param menuId the sub menu id, which picks the icon of the title bar
	 * @param paragraphName the logical name of the paragraph
	 * @param paragraphId the unique id of this paragraph
	 * @param pageId - the id of the page the title links to, or -1 for none
	 * 
	 */
	public String startExpandableParagraph(int menuId, String paragraphName, String paragraphId, int pageId, boolean bCollapsed);
	/**
	 * Finish displaying a paragraph by adding the close table tag.
	 */
	public String endParagraph();
	/**
	 * Finish displaying an expandable paragraph by adding the close table tag and
	 * the footer scroller.
	 * This should be added manually to the output 
	 */
	public String endExpandableParagraph();
	/**
	 * Terminate a wizard object.
	 */
	public String endWizard();


	/**
	 * Displays the last row of a regular table
	 * @param menuId the current menu id
	 */
	public String displayBottomRow(int menuId);

    /**
     * Gets the html part of the menu that sets up the panel scroller.
     * @param menuId the menu id
     */
    public String getScroller(int menuId, ButtonList buttonList);

    /**
     * Returns the instance for the color scheme represented
     * by the name.
     * @param colorScheme the name of the color scheme
     * @return Returns the specific IColorScheme value
     */
    public IColorScheme getColorScheme(String colorScheme);
    /**
     * The style sheet attributes, which are
     * dynamically added to the header.
     */
    public String getStyleSheet();
    /**
     * bgcolor attribute on the body element 
     */
    public String getBodyBackGround();
    /**
     * The font color on the performance bar
     */
    public String getPerfFontColor();
    /**
     * The background color of the main cell
     */
    public String getMainCellBackGround();
    /**
     * The font color on the title panels of the performance
     * bar.
     */
    public String getFontColor();
    
    /**
     * The standard table background color.
     * Used for content panels.
     */
    public String getTableBackGroundColor();
    /**
     * The table background color used for title panels.
     */
    public String getTableTitleBackGroundColor();
    
    /**
     * The color used for alternating row colors on 
     *   inner tables.
     */
    public String getInnerTableEvenColor();

    /**
     * The color used for alternating row colors on 
     *   inner tables.
     */
    public String getInnerTableOddColor();
    
    /**
     * The additional string used to specialize images
     * for the look and feel.  
     */
    public String getImageSuffix();
    
    /**
     * Any additional special table attributes
     */
    public String getTableAttributes();
    /**
     * Any additional special table attributes for inner tables
     */
    public String getSubTableAttributes();
    
    /**
     * The additional HTML code needed before the header ends.
     */
    public String getTableClosingRow();

    /**
     * The name of this look; getColorScheme takes a separate color scheme name.
     */
    public String getName();

    /**
     * Kept apart from getName, so the name used in storage can differ from the one shown.
     */
    public String getDbName();
    
    /**
     * If alternating vertical colors should be used.
     * If false, a simple single color should be returned.
     */

    public boolean useVerticalAlternation();
    /**
     * The color for links on table headers
     */

	public String getTableHeaderLinkColor();
}
