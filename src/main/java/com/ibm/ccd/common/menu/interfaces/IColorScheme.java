package com.ibm.ccd.common.menu.interfaces;

/**
 * The class definition for the Style Table color schemes.
 * This class is used for dynamic color scheme generation using
 * the className attribute of the Style table.
 * This allows a developer to add new system colors or 
 * change the format of existing ones.  To do this, create
 * a new class that implements this IColorScheme and add the class 
 * and values for the new colors to the Style table.
 * <p>
 * Stores the color values used by a specific menu
 */
public interface IColorScheme {

	/**
	 * The notice is public on the interface, so every implementing color scheme inherits it as a
	 * constant.
	 */
	public static final String copyright = "Licensed Material - Property of Northwind , 5724-I68. Copyright Northwind Ltd. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.";
	/**
	 * Used for graphical separators.  If desired this can be a
	 * blank image space.
	 */
	public String getSeparatorImgTag();
	/**
	 * Returns the column one color, which is used for the background
	 * of the first graphical separator
	 */
	public String getC1();
	/**
	 * Returns the column two color, which is used for text under 
	 * the C1 separator region
	 */
	public String getC2();
	/**
	 * Returns the column three color
	 */
	public String getC3();
	/**
	 * Returns the column four color
	 */
	public String getC4();
	/**
	 * Returns the column five color
	 */
	public String getC5();
	/**
	 * Returns the column six color
	 */
	public String getC6();
	/**
	 * Returns the column seven color
	 */
	public String getC7();
	/**
	 * Returns the column eight color
	 */
	public String getC8();
	/**
	 * Returns the column nine color
	 */
	public String getC9();
	/**
	 * Returns the column zero color
	 */
	public String getC0();
	/**
	 * Returns the background image for the menu title.
	 * If null is returned, the image is not used.
	 */
	public String getHeaderImgSrc();
	/**
	 * Returns the small suite image, which is displayed in the
	 * upper right hand corner
	 */
	public String getSuiteImgSrc();
}
