/*
 * Script-callable static helpers for locales: building a validated Locale, changing the set of
 * company locales, and looking up localized messages and default object names. Locale lists move
 * in and out as HashMaps keyed "0", "1", … up to the map size; getCompanyLocales produces that
 * shape and the three company-locale methods read it. Each of those three builds a Set in its own
 * way (merge, subtract, replace), turns it into a CSV locale string and passes it to
 * LocaleUtils.handleLocalizationTable. The default-name getters resolve message keys against
 * LocaleContext's default locale.
 */
package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.common.LocaleContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.LocaleUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public class ScriptOperationsLocale {

	private static Logger logger = Logger.getLogger(ScriptOperationsLocale.class.getName()); 
	
	public  ScriptOperationsLocale () {}
	
	/**
	 * @param fnarg0:hmContext
	 * @param fnarg1:language_code
	 * @param fnarg2:country_code
	 * @return the new locale
	 */
	public static Object newLocale(HashMap hmContext, String language_code, String country_code) {
		// Checks run in a fixed order: country null, country length, country lookup, then the same
		// three for language, so a bad country is reported even when the language is also bad.
		// Matching ignores case, and the Locale constructor normalises case, so ("EN", "us")
		// yields en_US.
		String countries[] = Locale.getISOCountries();
		String languages[] = Locale.getISOLanguages();
		int i;
		if(country_code == null)
		{
			String errorMessage = AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_COUNTRY_CODE_NOT_FOUND).toString();
			throw new AustinException(errorMessage);
		}			
		// Only two-letter codes pass, so a three-letter ISO code such as "USA" fails here before
		// any lookup.
		if(country_code.length() != 2)
		{
			String errorMessage = AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_COUNTRY_CANNOT_BE, new Object[]{country_code}).toString();
			throw new AustinException(errorMessage);
		}
		// The loop has an empty body; i stops at the matching index or at countries.length, which
		// the next test treats as not found.
		for(i = 0;i < countries.length && !countries[i].equalsIgnoreCase(country_code);i++);
		if(i == countries.length)
		{
			String errorMessage = AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_INVALID_COUNTRY, new Object[]{country_code}).toString();
			throw new AustinException(errorMessage);
		}		
		if(language_code == null)
		{
			String errorMessage = AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_LANGUAGE_CODE_NOT_FOUND).toString();
			throw new AustinException(errorMessage);
		}		
		if(language_code.length() != 2)
		{
			String errorMessage = AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_LANGUAGE_CANNOT_BE, new Object[]{language_code}).toString();
			throw new AustinException(errorMessage);
		}
		for(i = 0;i < languages.length && !languages[i].equalsIgnoreCase(language_code);i++);
		if(i == languages.length)
		{
			String errorMessage = AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_INVALID_LANGUAGE, new Object[]{language_code}).toString();
			throw new AustinException(errorMessage);
		}
		
		return new Locale(language_code, country_code);
	}
	
	/**
	 * @param fnarg0:hmContext
	 * @param fnarg1:companyLocales
	 * @param fnarg2:ctx
	 * @return null
	 */
	public static Object addToCompanyLocales(HashMap hmContext, HashMap companyLocales, AustinContext ctx) {
		
		// Only keys "0" to size-1 are read. For {"0":a, "2":b} the size is 2, so "1" comes back
		// null and is skipped, and b is never read.
		int size = companyLocales.size();
		// Locales are added straight into the set returned by the security context, unlike
		// removeFromCompanyLocales, which works on a copy.
		Set companyLocalesSet = ctx.getSecurityContext().getCompanyLocales();
		// companyLocales is keyed by the indexes "0", "1", ...
		for(int i=0; i<size; i++)
		{
			Object loc = companyLocales.get("" + i);
			if(loc != null)
				companyLocalesSet.add(loc);
		}		
		
		String allCompanyLocales = LocaleUtils.getCSVLocaleStringForLocales(companyLocalesSet);
		LocaleUtils.handleLocalizationTable(allCompanyLocales);
		return null;		
	}
	
	/**
	 * @param fnarg0:hmContext
	 * @param fnarg1:companyLocales
	 * @param fnarg2:ctx
	 * @return null
	 */
	public static Object removeFromCompanyLocales(HashMap hmContext, HashMap companyLocales, AustinContext ctx) {
		
		int size = companyLocales.size();
		Set originalCompanyLocalesSet = ctx.getSecurityContext().getCompanyLocales();
		// Removals go to a local copy, so this method leaves the security context's set as it was;
		// only the CSV string reflects the change.
		Set companyLocalesSet = new HashSet();
		companyLocalesSet.addAll(originalCompanyLocalesSet);		
		for(int i=0; i<size; i++)
		{
			// Removing a null or absent entry leaves the set unchanged, so gaps in the keys need
			// no check.
			companyLocalesSet.remove(companyLocales.get("" + i));
		}		
		
		String allCompanyLocales = LocaleUtils.getCSVLocaleStringForLocales(companyLocalesSet);
		LocaleUtils.handleLocalizationTable(allCompanyLocales);
		return null;		
	}
	
	
	/**
	 * @param fnarg0:hmContext
	 * @param fnarg1:companyLocales
	 * @param fnarg2:ctx
	 * @return null
	 */
	public static Object replaceCompanyLocales(HashMap hmContext, HashMap companyLocales, AustinContext ctx) {
		
		int size = companyLocales.size();
		// The current company locales are not consulted; the new set holds only the locales passed
		// in.
		Set companyLocalesSet = new HashSet(size);
		for(int i=0; i<size; i++)
		{
			Object loc = companyLocales.get("" + i);
			if(loc != null)
				companyLocalesSet.add(loc);
		}		
		
		String allCompanyLocales = LocaleUtils.getCSVLocaleStringForLocales(companyLocalesSet);
		LocaleUtils.handleLocalizationTable(allCompanyLocales);
		return null;		
	}
	
	
	/**
	 * @param fnarg0:hmContext
	 * @param fnarg1:ctx
	 * @return the localized spec names as a map
	 */
	public static Object getLocalizedSpecNames(HashMap hmContext, AustinContext ctx) {
		// The array from LocaleUtils is returned in the same index-keyed map shape the other
		// methods use.
		return ScriptUtils.buildHashMapFromArray(LocaleUtils.getLocalizedSpecNames());
	}
	
	/**
	 * @param fnarg0:hmContext
	 * @param fnarg1:ctx
	 * @return the entry display locale, or the user interface locale if none is set
	 */
	public static Object getUserLocale(HashMap hmContext, AustinContext ctx)
	{
		// The entry display locale takes precedence; the user interface locale is used only when
		// that is null.
		Locale res = UtilBean.getEntryDisplayLocale();
		if (res == null)
		{
			res = UtilBean.getUserInterfaceLocale();
		}
		return res;
	}
	
	/**
	 * @param fnarg0:hmContext
	 * @param fnarg1:loc
	 * @return the locale code, or null
	 */
	public static Object getLocaleCode(HashMap hmContext, Locale loc) {
		// Locale.toString gives the code form, such as "en_US", or "en" when there is no country.
		return (loc==null) ? null : loc.toString();
	}
	
	/**
	 * @param fnarg0:hmContext
	 * @param fnarg1:loc
	 * @return the locale display name, or null
	 */
	public static Object getLocaleDisplayName(HashMap hmContext, Locale loc) {
		return (loc==null) ? null : loc.getDisplayName();
	}
	
	/**
	 * @param fnarg0:id
	 * @param fnarg1:loc
	 * @param fnarg2:ctx
	 * @return the message
	 */
	public static Object getSystemMessageById(Object id, Locale loc, AustinContext ctx) {
		int msg_id = -1;
		// Any id that is not an Integer, including null or a numeric String, is looked up as -1.
		if(id instanceof Integer) msg_id = ((Integer)id).intValue();
		return ctx.getMessageByIdAndLocale(msg_id, loc);
	}
	
	/**
	 * @param fnarg0:msg_name
	 * @param fnarg1:loc
	 * @param fnarg2:ctx
	 * @return the message
	 */
	public static Object getSystemMessageByName(String msg_name, Locale loc, AustinContext ctx) {
		return ctx.getMessageByNameAndLocale(msg_name, loc);
	}
	
	/**
	 * @param fnarg0:id
	 * @param fnarg1:loc
	 * @param fnarg2:ctx
	 * @return the message
	 */
	public static Object getCustomMessage(String id, Locale loc, AustinContext ctx) {
		return ctx.getCustomMessageByNameAndLocale(id, loc);
	}
	
	/**
	 * Returns the locales under keys "0", "1", … in the set's iteration order, the shape the add,
	 * remove and replace methods read. The set comes from the context itself, not from its
	 * security context as in addToCompanyLocales.
	 */
	public static Object getCompanyLocales() {
		AustinContext ctx = AustinContext.getCurrentContext();
		Set s = ctx.getCompanyLocales();
		Iterator itr = s.iterator();
		int i = 0;
		HashMap hash = new HashMap();		
		while(itr.hasNext())
		{
			Object o = itr.next();
			hash.put("" + i++, o);
		}
		return hash;
	}
	
	public static Object getDefaultACGName() {
	    
	    // Names are resolved in the default locale, not the user's, so they stay the same for
	    // every user.
	    return LocaleContext.getMessage("OBJECTGROUPENUM_ENUM_STR_DEFAULT", LocaleContext.getDefaultLocale());
	}
	
	public static Object getDefaultSpecName() {
	    
	    return LocaleContext.getMessage("COMMON_INFO_DEFAULT_HIERARCHY_SPEC_NAME", LocaleContext.getDefaultLocale());
	}
	
	public static Object getDefaultSpecNameAttribute() {
	    
	    return LocaleContext.getMessage("COMMON_INFO_DEFAULT_HIERARCHY_SPEC_PRIMARY_KEY_FIELD_NAME", LocaleContext.getDefaultLocale());
	}
	
	public static Object getDefaultSpecPathAttribute() {
	    
	    return LocaleContext.getMessage("COMMON_INFO_DEFAULT_HIERARCHY_SPEC_PATH_FIELD_NAME", LocaleContext.getDefaultLocale());
	}
	
	public static Object getDefaultSpecDispNameAttribute() {
	    
	    return LocaleContext.getMessage("COMMON_INFO_DEFAULT_HIERARCHY_SPEC_DISPLAY_NAME_FIELD_NAME", LocaleContext.getDefaultLocale());
	}
	
	public static Object getDefaultOrgHierarchyName() {
	    
	    return LocaleContext.getMessage("COMMON_INFO_DEFAULT_ORGANIZATION_HIERARCHY_NAME", LocaleContext.getDefaultLocale());
	}
	
	public static Object getDefaultLktHierarchyName() {
	    
	    return LocaleContext.getMessage("COMMON_INFO_DEFAULT_LOOKUP_TABLE_HIERARCHY_NAME", LocaleContext.getDefaultLocale());
	}
	
	public static Object getDefaultAttrCollectionName(String specName) {
	    
	    // The spec name fills the first placeholder of the message.
	    return LocaleContext.getMessage("ELEMENT_INFO_GENERATED_GROUP_NAME", new Object[] {specName}, LocaleContext.getDefaultLocale());
	}
	
	public static Object getDefaultLocale() {
	    
	    return LocaleContext.getDefaultLocale();
	}
	
	public static Object getDefaultCharset() {
	    
	    // The charset comes from the configuration key "charset_value", not from a locale.
	    return Configuration.getValue("charset_value");
	}
}
