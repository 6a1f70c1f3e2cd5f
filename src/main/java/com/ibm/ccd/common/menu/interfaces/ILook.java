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
	 * @param columns the length of the rounded element
	 * @param title the header title
	 * @param paragraphContent the content used in the element
	 */
	public String displayRounded(int columns, String title, String paragraphContent);
	/**
	 * Used for output of non-rounded paragraph elements
	 * @param columns the length of the element
	 * @param title the header title
	 * @param align one of the HTMLConst*.ALIGN_* values
	 * @param paragraphContent the content used in the element
	 */
	public String displayParagraph(int columns, String title, int align, String paragraphContent);
	/**
	 * Used for output of non-rounded paragraph elements without a scroller
	 * @param columns the length of the element
	 * @param title the header title
	 * @param paragraphContent the content used in the element
	 */
	public String displayParagraph(int columns, String title, String paragraphContent);
	/**
	 * Used to start a new paragraph, but does not halt rendering as displayParagraph does.
	 * Note also that this method does not insert a header scroller.
	 * @param col the number of columns displayed span this element
	 * @param title the header title
	 * @param align one of the HTMLConst*.ALIGN_* values
	 */
	
	public String startParagraph(int col, String title, int align);
	
	/**
	 * Pairs with endWizard; the returned fragment is left open until that closing markup is
	 * written out.
	 */
	public String startWizard(int col, String title);

	/**
	 * Starts a named paragraph element.
	 * @param col the number of columns displayed span this element
	 * @param paragraphName the logical name of the paragraph
	 * @param align - one of the HTMLConst*.ALIGN_* values
	 * @param title the header title
	 */
	public String startNamedParagraph(int col, String paragraphName, int align, String title);
	/**
	 * Used to start a new paragraph, but does not halt rendering as displayParagraph does.
	 * Note also that this method does not insert a header scroller.
	 * @param col the number of columns in the paragraph
	 * @param title the header title
	 * @param align - one of the HTMLConst*.ALIGN_* values
	 * @param request  used to store the paragraph on the request.
	 */
	public String startParagraph(int col, String title, int align, HttpServletRequest request);
	/**
	 * Used to start a new paragraph, but does not halt rendering as displayParagraph does.
	 * Note also that this method does not insert a header scroller.
	 * @param col the number of columns in the paragraph
	 * @param title the header title
	 * @param align - one of the HTMLConst*.ALIGN_* values
	 * @param request  used to store the paragraph on the request.
	 */
	public String startParagraph(int col, String title, int align, HttpServletRequest request, boolean hasDone);
	/**
	 * Used to start a new paragraph, but does not halt rendering as displayParagraph does.
	 * Note also that this method does not insert a header scroller.
	 * @param col the number of columns of this element
	 * @param title the header title
	 * @param align - one of the HTMLConst*.ALIGN_* values
	 * @param request  used to store the paragraph on the request.
	 * @param imageSrc for the developer to provide location of header image.  
	 *  If a '*' is the first element of this parameter then the value of the image source 
	 *  will be used as-is, otherwise, this character will be prepended to this value.
	 *  If <em>imageSrc</em> is null, no image is used.
	 */
	public String startParagraph(int col, String title, int align, HttpServletRequest request, String imageSrc, boolean hasDone);
	/**
	 * Used to start a new expandable paragraph, but does not halt rendering as displayParagraph does.
	 * Note also that this method does not insert a header scroller.
	 * @param col the number of columns in the paragraph
	 * @param paragraphName the logical name of the paragraph
	 * @param paragraphId the unique id of this paragraph
	 * @param align - one of the WPCHTMLConsts.ALIGN_* values
	 * @param request  used to store the paragraph on the request.
	 * @param imageSrc for the developer to provide location of header image.  
	 *  If a '*' is the first element of this parameter then the value of the image source 
	 *  will be used as-is, otherwise, this character will be prepended to this value.
	 *  If <em>imageSrc</em> is null, no image is used.
	 * @param isInitiallyExpanded whether the paragraph starts expanded
	 */
	public String startExpandableParagraph(int col, String paragraphName, String paragraphId, int align, HttpServletRequest request, String imageSrc, boolean isInitiallyExpanded, boolean hasDone);
	/**
	 * Used to start a new expandable paragraph, but does not halt rendering as displayParagraph does.
	 * Note also that this method does not insert a header scroller.
	 * @param col the number of columns in the paragraph
	 * @param paragraphName the logical name of the paragraph
	 * @param paragraphId the unique id of this paragraph
	 * @param align - one of the HTMLConst*.ALIGN_* values
	 * 
	 */
	public String startExpandableParagraph(int col, String paragraphName, String paragraphId, int align, boolean hasDone);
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
	 * @param columns the number of columns displayed span this element
	 */
	public String displayBottomRow(int columns);

    /**
     * Gets the html part of the menu that sets up the panel scroller.
     * @param columns the number of columns displayed of the panel scroller
     */
    public String getScroller(int columns, ButtonList buttonList);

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
