/*
 * Looks up localized messages, images, image maps, pages, menus and help data for one locale by
 * delegating to a MessageBundle held per instance. Bundles are cached in a static table shared by
 * every instance and keyed by the locale's string form. checkAndReadLocale fills that table lazily
 * under the class lock and substitutes the default locale's bundle when one cannot be built.
 * setLocale picks the instance bundle and must run before any instance getter, which both
 * constructors ensure. Overloads taking a String name convert it to an index through ResourceList
 * and then call the int overload; the static getters read any cached locale without touching
 * instance state.
 */
package com.ibm.ccd.common.context.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.interfaces.ILocaleContext;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.AustinHelpPage;
import com.ibm.ccd.common.locale.AustinMessage;
import com.ibm.ccd.common.locale.AustinPage;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.SubMenu2;
import com.ibm.ccd.common.resource.AbstractResource;
import com.ibm.ccd.common.util.Const;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.StringTokenizer;

public class LocaleContext implements ILocaleContext {


	public static final String copyright =
		"Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor";
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/context/common/LocaleContext.java#1 $";
	private static final String cvsTagName = "$Name$";
	private static Logger logger = Logger.getLogger(LocaleContext.class.getName());

	/**
	 * Bundle used by every instance getter; assigned only in setLocale, so changing locale swaps
	 * it for this instance alone while the shared table keeps all loaded bundles.
	 */
	private MessageBundle messages;

	// the locale table acts as a cache. it only gets built incrementally
	private static HashMap localeTable = new HashMap();

	/**
	 * Like the other constructor, this goes through setLocale, which reads the current
	 * AustinContext's security context, so a current context must be available at construction.
	 */
	public LocaleContext() {
		setLocale(getDefaultLocale());
	}

	public LocaleContext(Locale locale) {
		setLocale(locale);
	}

	/**
	 * Parses Const.DEFAULT_LOCALE as language_country[_variant]; "en_US" gives new Locale("en",
	 * "US"). Tokens past the third are ignored. A string without a country gives a locale with an
	 * empty country.
	 */
	public static Locale getDefaultLocale() {
		//split the locale on "_"
		String locale_str = Const.DEFAULT_LOCALE;
		// If the configured string is empty or only underscores, language_code stays null and the
		// Locale constructor throws NullPointerException.
		String language_code = null;
		String country_code = "";
		String variant_code = null;
		StringTokenizer st = new StringTokenizer(locale_str, "_");
		if (st.hasMoreTokens()) {
			language_code = st.nextToken();
			if (st.hasMoreTokens()) {
				country_code = st.nextToken();
				if (st.hasMoreTokens()) {
					variant_code = st.nextToken();
				}
			}
		}
		Locale locale;
		// A third token selects the three-argument constructor, so "de_DE_EURO" keeps its variant
		// while "fr" becomes language "fr" with an empty country.
		if (null != variant_code) {
			locale = new Locale(language_code, country_code, variant_code);
		} else {
			locale = new Locale(language_code, country_code);
		}
		return locale;
	}

	/**
	 * Every instance getter from here on reads the messages field directly and does not consult
	 * the shared table again.
	 */
	public String getMessage(int index, Object[] args) {
		return messages.getMessage(index, args);
	} // getMessage

	public String getMessage(AbstractResource resource, Object[] args) {
		return messages.getMessage(resource.getIndex(), args);
	} // getMessage

	public AustinMessage getMessage(int index) {
		return messages.getMessage(index);
	} // getMessage(int)

	public AustinMessage getMessage(AbstractResource resource) {
		return messages.getMessage(resource.getIndex());
	} // getMessage(AbstractResource)

	public String getErrorMessageDescription(int index) {
		return messages.getErrorMessageDescription(index);
	} // getErrorMessageDescription

	public MessageBundle.Image getImage(int index) {
		return messages.getImage(index);
	} // getImage

	public String getImageSrc(int index) {
		return messages.getImageSrc(index);
	}

	public String getImageAlt(int index) {
		return messages.getImageAlt(index);
	}

	/**
	 * Each getImageString overload passes its sizing, alignment, alt, border or name arguments to
	 * the bundle unchanged; the markup is built there.
	 */
	public String getImageString(int index) {
		return messages.getImageString(index);
	}

	public String getImageString(int index, int width, int height, int border) {
		return messages.getImageString(index, width, height, border);
	}

	public String getImageString(int index, String alt) {
		return messages.getImageString(index, alt);
	}

	public String getImageStringForLocalizedGraphic(int index, String alt) {
		return messages.getImageStringForLocalizedGraphic(index, alt);
	}

	public String getImageString(int index, int width, int height, String align) {
		return messages.getImageString(index, width, height, align);
	}

	public String getImageString(int index, String alt, int width, int height, String align, int border) {
		return messages.getImageString(index, alt, width, height, align, border);
	}

	public String getImageString(int index, String align, String alt, int border) {
		return messages.getImageString(index, align, alt, border);
	}

	public String getImageString(int index, String align, int border) {
		return messages.getImageString(index, align, border);
	}

	public String getImageString(int index, int width, int height, String align, String name) {
		return messages.getImageString(index, width, height, align, name);
	}

	public String getImageString(int index, String alt, int width, int height, String align, String name) {
		return messages.getImageString(index, alt, width, height, align, name);
	}

	public MessageBundle.Map getMap(int index) {
		return messages.getMap(index);
	} // getMap

	public String getMapText(int index) {
		return messages.getMapText(index);
	} // getMapText

	public String getMapAlt(int index) {
		return messages.getMapAlt(index);
	} // getMapAlt

	public String getMapString(int index) {
		return messages.getMapString(index);
	} // getMapString

	/**
	 * The page getters take a numeric page index; the String overloads further down obtain it from
	 * ResourceList.getPageId rather than getId.
	 */
	public AustinPage getPage(int index) {
		return messages.getPage(index);
	} // getPage

	public String getPageId(int index) {
		return messages.getPageId(index);
	} // getPageId

	public String getPageName(int index) {
		return messages.getPageName(index);
	} // getPageName

	public String getPageTitle(int index) {
		return messages.getPageTitle(index);
	} // getPageTitle

	public String getPageURL(int index) {
		return messages.getPageURL(index);
	} // getPageURL

	public String getPageDescription(int index) {
		return messages.getPageDescription(index);
	} // getPageDescription

	public boolean getPageAddFlag(int index) {
		return messages.getPageAddFlag(index);
	} // getPageAddFlag

	public boolean getPageBookmarkableFlag(int index) {
		return messages.getPageBookmarkableFlag(index);
	} // getPageBookmarkableFlag

	public boolean getPageExpandableFlag(int index) {
		return messages.getPageExpandableFlag(index);
	} // getPageExpandableFlag

	public boolean getPageAustinOnlyFlag(int index) {
		return messages.getPageAustinOnlyFlag(index);
	} // getPageAustinOnlyFlag

	public String getPageColorScheme(int index) {
		return messages.getPageColorScheme(index);
	} // getPageColorScheme

	public String getPageAutoGen(int index) {
		return messages.getPageAutoGen(index);
	} // getPageAutoGen

	public String getLayoutPageMainPage(int index) {
		return messages.getLayoutPageMainPage(index);
	} // getLayoutPageMainPage

	public int getHelpPageReference(int index) {
		return messages.getHelpPageReference(index);
	} // getHelpPageReference

	public SubMenu2 getMenu(int index) {
		return messages.getMenu(index);
	} // getMenu

	/**
	 * A null locale means this instance's current bundle; any other locale is served from the
	 * shared table, loading it on first use.
	 */
	public String getMessageByIdAndLocale(int index, Locale loc) {
		if (loc == null) {
			return (getMessage(index).toString());
		}
		checkAndReadLocale(loc);
		// Every path below asks checkAndReadLocale to fill localeTable first, so the map lookup is
		// expected to find an entry. The fallback loads the default bundle first if it was never
		// cached.
		return (((MessageBundle) localeTable.get(loc.toString())).getMessage(index).toString());
	}

	public String getCustomMessage(String index) {
		return messages.getCustomMessage(index);
	}

	public String getCustomMessage(String index, Object[] args) {
		return messages.getCustomMessage(index, args);
	}

	/**
	 * The name is resolved with ResourceList.getId, the same mapping the index-based message
	 * getters use.
	 */
	public String getMessageByNameAndLocale(String index, Locale loc) {
		if (loc == null) {
			return (getMessage(ResourceList.getId(index)).toString());
		}
		checkAndReadLocale(loc);
		MessageBundle specifiedMessageBundle = (MessageBundle) localeTable.get(loc.toString());
		return (specifiedMessageBundle.getMessage(ResourceList.getId(index)).toString());
	}

	public String getCustomMessageByNameAndLocale(String index, Locale loc) {
		if (loc == null) {
			return (getCustomMessage(index));
		}
		checkAndReadLocale(loc);
		return (((MessageBundle) localeTable.get(loc.toString())).getCustomMessage(index));
	}

	/**
	 * Static, so loc must not be null: checkAndReadLocale calls loc.toString() before anything
	 * else.
	 */
	public static String getMessage(String index, Object[] args, Locale loc) {
		checkAndReadLocale(loc);
		MessageBundle specifiedMessageBundle = (MessageBundle) localeTable.get(loc.toString());
		return (specifiedMessageBundle.getMessage(ResourceList.getId(index), args));
	} // getMessage

	public static String getMessage(String index, Locale loc) {
		checkAndReadLocale(loc);
		MessageBundle specifiedMessageBundle = (MessageBundle) localeTable.get(loc.toString());
		return (specifiedMessageBundle.getMessage(ResourceList.getId(index)).toString());
	} // getMessage

	/**
	 * Returns the message object itself rather than its string form, for a locale that need not
	 * match any instance.
	 */
	public static AustinMessage getAustinMessage(int index, Locale loc) {
		checkAndReadLocale(loc);
		MessageBundle specifiedMessageBundle = (MessageBundle) localeTable.get(loc.toString());
		return (specifiedMessageBundle.getMessage(index));
	} // getAustinMessage

	/**
	 * Name-based message, image and map overloads translate through ResourceList.getId and reuse
	 * the int versions, so they follow the same bundle.
	 */
	public String getMessage(String index, Object[] args) {
		return getMessage(ResourceList.getId(index), args);
	} // getMessage

	public AustinMessage getMessage(String index) {
		return getMessage(ResourceList.getId(index));
	} // getMessage

	public String getErrorMessageDescription(String index) {
		return getErrorMessageDescription(ResourceList.getId(index));
	} // getErrorMessageDescription

	public MessageBundle.Image getImage(String index) {
		return getImage(ResourceList.getId(index));
	} // getImage

	public String getImageSrc(String index) {
		return getImageSrc(ResourceList.getId(index));
	}

	public String getImageAlt(String index) {
		return getImageAlt(ResourceList.getId(index));
	}

	public String getImageString(String index) {
		return getImageString(ResourceList.getId(index));
	}

	public String getImageString(String index, String alt) {
		return getImageString(ResourceList.getId(index), alt);
	}

	public String getImageString(String index, int width, int height, String align) {
		return getImageString(ResourceList.getId(index), width, height, align);
	}

	public String getImageString(String index, int width, int height, String align, String name) {
		return getImageString(ResourceList.getId(index), width, height, align, name);
	}

	public String getImageString(String index, String alt, int width, int height, String align, String name) {
		return getImageString(ResourceList.getId(index), alt, width, height, align, name);
	}

	public MessageBundle.Map getMap(String index) {
		return getMap(ResourceList.getId(index));
	} // getMap

	public String getMapText(String index) {
		return getMapText(ResourceList.getId(index));
	} // getMapText

	public String getMapAlt(String index) {
		return getMapAlt(ResourceList.getId(index));
	} // getMapAlt

	public String getMapString(String index) {
		return getMapString(ResourceList.getId(index));
	} // getMapString

	/**
	 * Page, menu and help-reference lookups by name translate through ResourceList.getPageId
	 * instead, since they are indexed separately from messages.
	 */
	public AustinPage getPage(String index) {
		return getPage(ResourceList.getPageId(index));
	} // getPage

	public String getPageId(String index) {
		return getPageId(ResourceList.getPageId(index));
	} // getPageId

	public String getPageName(String index) {
		return getPageName(ResourceList.getPageId(index));
	} // getPageName

	public String getPageTitle(String index) {
		return getPageTitle(ResourceList.getPageId(index));
	} // getPageTitle

	public String getPageURL(String index) {
		return getPageURL(ResourceList.getPageId(index));
	} // getPageURL

	public String getPageDescription(String index) {
		return getPageDescription(ResourceList.getPageId(index));
	} // getPageDescription

	public boolean getPageAddFlag(String index) {
		return getPageAddFlag(ResourceList.getPageId(index));
	} // getPageAddFlag

	public boolean getPageAustinOnlyFlag(String index) {
		return getPageAustinOnlyFlag(ResourceList.getPageId(index));
	} // getPageAustinOnlyFlag

	public String getPageColorScheme(String index) {
		return getPageColorScheme(ResourceList.getPageId(index));
	} // getPageColorScheme

	public String getPageAutoGen(String index) {
		return getPageAutoGen(ResourceList.getPageId(index));
	} // getPageAutoGen

	public String getLayoutPageMainPage(String index) {
		return getLayoutPageMainPage(ResourceList.getPageId(index));
	} // getLayoutPageMainPage

	public SubMenu2 getMenu(String index) {
		return getMenu(ResourceList.getPageId(index));
	} // getMenu

	public int getHelpPageReference(String index) {
		return getHelpPageReference(ResourceList.getPageId(index));
	} // getHelpPageReference

	public AustinHelpPage getRootHelpPage() {
		return messages.getRootHelpPage();
	}
	
	public ArrayList getTopMenus() {
		return messages.getTopMenus();
	}
	
	public HashMap getHelpRelations() {
		return messages.getHelpRelations();
	}
	
	/**
	 * Synchronized on the class so two threads cannot both build a bundle for the same locale and
	 * race on the table. A locale that fails to load is stored as an alias of the default bundle,
	 * so later calls find the key and never retry construction. The recursion goes at most one
	 * level deep, because the default locale either loads or makes the method throw.
	 */
	private static synchronized void checkAndReadLocale(Locale locale) {
		// see if you need to reinit
		if (!localeTable.containsKey(locale.toString())) {
			// read in messages
			try {
				// Keyed by Locale.toString(), so new Locale("fr", "FR") is stored under "fr_FR"
				// and any equal locale reuses the entry.
				localeTable.put(locale.toString(), new MessageBundle(locale));
			} catch (Exception e) {
				//This is the default locale so we can't do much about it
				if (locale.equals(getDefaultLocale())) {
					// Comparison is by value, since getDefaultLocale() builds a new Locale on
					// every call.
					throw new RuntimeException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_LOAD_MESSAGE_BUNDLE_FOR, 
							new Object[]{getDefaultLocale()}));
				}
				//Use default locale
				checkAndReadLocale(getDefaultLocale());
				// After the default has been loaded, the failing locale's key is pointed at that
				// same bundle object. For example, if "xx_YY" fails, both "xx_YY" and the
				// default's key then map to one bundle.
				localeTable.put(locale.toString(), localeTable.get(getDefaultLocale().toString()));
			}
		}
	}

	/**
	 * Parses the string the same way getDefaultLocale parses its constant; "ja_JP" becomes new
	 * Locale("ja", "JP"). An empty string leaves the language null, and the Locale constructor
	 * then throws NullPointerException.
	 */
	public void setLocale(String s_locale) {

		//split the locale on "_"
		StringTokenizer st = new StringTokenizer(s_locale, "_");
		String language_code = null;
		String country_code = "";
		String variant_code = null;
		if (st.hasMoreTokens()) {
			language_code = st.nextToken();
			if (st.hasMoreTokens()) {
				country_code = st.nextToken();
				if (st.hasMoreTokens()) {
					variant_code = st.nextToken();
				}
			}
		}
		Locale locale;
		if (null != variant_code) {
			locale = new Locale(language_code, country_code, variant_code);
		} else {
			locale = new Locale(language_code, country_code);
		}
		setLocale(locale);

	}

	/**
	 * The order matters: load into the cache, record the choice as the instance-wide default user
	 * setting, then read the bundle back from the cache.
	 */
	public void setLocale(Locale locale) {
		// Make sure we've loaded the MessageBundle for this locale.
		checkAndReadLocale(locale);

		// Save the locale in the default settings for this instance
		if (this.getCtx().getSecurityContext().initializeUserSetting(-1, true)) {
			// A failure to persist the setting is ignored, so the locale switch still takes effect
			// for this object.
			try {
				getCtx().getSecurityContext().setUserSettingValue(UserSettingEnum.LOCALE_ENUM.db, "DEFAULT_INSTANCE", locale.toString());
				
			} catch (AustinException e) {
			}
		}

		// Finally grab the MessageBundle from our cache.
		messages = (MessageBundle) localeTable.get(locale.toString());
		// This is reached only when the cache holds null for this locale.
		if (messages == null) {
			//no bundle for the requested locale, fall back to the configured default locale
			checkAndReadLocale(getDefaultLocale());
			messages = (MessageBundle) localeTable.get(getDefaultLocale().toString());
		}
		// The US fallback is looked up under "en_US", which is the string Locale.US produces, so
		// it matches the key checkAndReadLocale used.
		if (messages == null) {
			//default locale also not available, fall back to english
			checkAndReadLocale(Locale.US);
			messages = (MessageBundle) localeTable.get("en_US");
		}
	}

	/**
	 * Reports the bundle's locale, not the argument last given to setLocale; after a fallback this
	 * is the bundle that was built for the default locale.
	 */
	public Locale getLocale() {
		return messages.getLocale();
	} // getLocale

	public String getLocaleDescription() {
		return messages.getLocaleDescription();
	} // getLocaleDescription

	public String getLocaleString() {
		return getLocale().toString();
	} // getLocaleString

	/**
	 * Static list from MessageBundle; it does not depend on this instance's locale or on what has
	 * been cached.
	 */
	public ArrayList getLocales() {
		return MessageBundle.getLocales();
	} // getLocales
	
	/**
	 * The context is fetched on each call rather than stored, so it reflects whatever context is
	 * current on the calling thread.
	 */
	public AustinContext getCtx() {
		return AustinContext.getCurrentContext();
	}

} // LocaleContext
