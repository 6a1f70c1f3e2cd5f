/*
 * Declares localized lookups for messages, images, image maps, pages, help pages and menus, plus
 * selection of the active locale. Most lookups come in pairs, one keyed by int id and one by
 * String name. The single-object getters return bundle types such as AustinMessage,
 * MessageBundle.Image or AustinPage. The other getters return individual fields as strings or
 * booleans, or build HTML-style image strings from many overloads. A few methods take an explicit
 * Locale instead of using the one set through setLocale.
 */
package com.ibm.ccd.common.context.interfaces;

import com.ibm.ccd.common.locale.AustinMessage;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.resource.AbstractResource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public interface ILocaleContext extends IManager {
	String copyright = "Licensed Material - Property of Examplesoft "
			+ ", 5724-I68. Copyright Examplesoft Inc. 2000, 2007 - "
			+ "All Rights Reserved. US Government Users Restricted "
			+ "Rights - Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with Examplesoft Inc.";

	/**
	 * Without parameters the result is an AustinMessage object, while the overloads taking
	 * objParams return an already formatted String.
	 */
	public abstract AustinMessage getMessage(int msgId);

	public abstract AustinMessage getMessage(AbstractResource resource);

	public abstract String getMessage(int msgId, Object objParams[]);

	public abstract String getMessage(AbstractResource resource,
			Object objParams[]);

	public abstract AustinMessage getMessage(String msgName);

	public abstract String getMessage(String msgName, Object objParams[]);
	
	/**
	 * Declared for both id and name, like the other message lookups.
	 */
	public abstract String getErrorMessageDescription(int msgId);

	public abstract String getErrorMessageDescription(String msgName);

	public abstract MessageBundle.Image getImage(int imageId);

	public abstract String getImageSrc(int imageId);

	public abstract String getImageAlt(int imageId);

	public abstract String getImageString(int imageId);

	public abstract String getImageString(int imageId, String alt);

	/**
	 * Many getImageString overloads differ only by parameter types, so (int, int, int, String) and
	 * (int, int, int, int) select different methods; pass the border as an int and the align value
	 * as a String.
	 */
	public abstract String getImageString(int imageId, int width, int height,
			String align);

	/**
	 * Here align comes before the int border, whereas the (int, int, int, String) overload takes
	 * width and height first.
	 */
	public abstract String getImageString(int imageId, String align,
			int border);

	public abstract String getImageString(int imageId, String align,
			String strAlt, int nBorder);

	public abstract String getImageString(int imageId, String alt,
			int nWidth, int nHeight, String align, int nBorder);

	/**
	 * Takes an alt text like getImageString(int, String) but takes the image source from the
	 * locale's folder; the two are not interchangeable.
	 */
	public abstract String getImageStringForLocalizedGraphic(int imageId,
			String alt);

	public abstract MessageBundle.Image getImage(String imageName);

	public abstract String getImageSrc(String imageName);

	public abstract String getImageAlt(String imageName);

	public abstract String getImageString(String imageName);

	public abstract String getImageString(String imageName, String alt);

	/**
	 * Last argument is a border width, not the align value as in the neighbouring overload.
	 */
	public abstract String getImageString(int imageId, int width, int height,
			int nBorder);

	public abstract String getImageString(String name, int width, int height,
			String align);

	/**
	 * The trailing String name follows align, so a call with five arguments of types (int, int,
	 * int, String, String) lands here.
	 */
	public abstract String getImageString(int imageId, int width, int height,
			String align, String name);

	public abstract String getImageString(int imageId, String alt,
			int nWidth, int nHeight, String align, String name);

	public abstract MessageBundle.Map getMap(int mapId);

	public abstract String getMapText(int mapId);

	public abstract String getMapAlt(int mapId);

	public abstract String getMapString(int mapId);

	public abstract MessageBundle.Map getMap(String mapName);

	public abstract String getMapText(String mapName);

	public abstract String getMapAlt(String mapName);

	public abstract String getMapString(String mapName);

	/**
	 * Page types are named with full package paths instead of imports.
	 */
	public abstract com.ibm.ccd.common.locale.AustinPage getPage(int pageId);

	public abstract String getPageId(int pageId);

	public abstract String getPageName(int pageId);

	public abstract String getPageTitle(int pageId);

	public abstract String getPageURL(int pageId);

	public abstract String getPageDescription(int pageId);

	/**
	 * The bookmarkable and expandable flags have only int-id forms; the name-keyed page methods
	 * offer only the add and AustinOnly flags.
	 */
	public abstract boolean getPageAddFlag(int pageId);

	public abstract boolean getPageBookmarkableFlag(int pageId);

	public abstract boolean getPageExpandableFlag(int pageId);

	public abstract boolean getPageAustinOnlyFlag(int pageId);

	public abstract String getPageColorScheme(int pageId);

	public abstract String getPageAutoGen(int pageId);

	public abstract com.ibm.ccd.common.locale.AustinPage getPage(String pageName);

	public abstract String getPageId(String pageName);

	public abstract String getPageName(String pageName);

	public abstract String getPageTitle(String pageName);

	public abstract String getPageURL(String pageName);

	public abstract String getPageDescription(String pageName);

	public abstract boolean getPageAddFlag(String pageName);

	public abstract boolean getPageAustinOnlyFlag(String pageName);

	public abstract String getPageColorScheme(String pageName);

	public abstract String getPageAutoGen(String pageName);

	public abstract String getLayoutPageMainPage(int pageId);

	public abstract String getLayoutPageMainPage(String pageName);

	/**
	 * Help references are returned as int, whether looked up by page id or by page name.
	 */
	public abstract int getHelpPageReference(int pageId);

	public abstract int getHelpPageReference(String pageName);

	public abstract com.ibm.ccd.common.locale.AustinHelpPage getRootHelpPage();

	public abstract com.ibm.ccd.common.menu.SubMenu2 getMenu(int menuId);

	public abstract com.ibm.ccd.common.menu.SubMenu2 getMenu(String menuName);

	/**
	 * Raw ArrayList and HashMap types give no element types, so callers cast what they take out.
	 */
	public abstract ArrayList getTopMenus();

	public abstract HashMap getHelpRelations();

	/**
	 * The String form takes an ISO code and the other takes a Locale object; both set the locale
	 * that getLocale returns.
	 */
	public abstract void setLocale(String iso);

	public abstract void setLocale(Locale locale);

	public abstract Locale getLocale();

	public abstract ArrayList getLocales();

	public abstract String getCustomMessage(String strName);

	public abstract String getCustomMessage(String strName, Object objParams[]);

	/**
	 * These lookups take the Locale as an argument, letting a caller read another locale's text
	 * without calling setLocale.
	 */
	public abstract String getCustomMessageByNameAndLocale(String strName,
			Locale locale);

	public abstract String getMessageByIdAndLocale(int nId, Locale locale);

	public abstract String getMessageByNameAndLocale(String strName,
			Locale locale);
}
