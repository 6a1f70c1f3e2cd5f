/*
 * Collects the constants shared by environment export and import: a string key for each object
 * type, a numeric code for most of those keys, the sequence in which types are imported, default
 * object names resolved from localized messages, and XML names and markers. Every member is static
 * and is set up once when the class loads, by the field initializers and the two static blocks.
 * Callers read the fields directly, with no order of calls needed beyond class loading.
 */
package com.ibm.ccd.envexpimp.utils;

import com.ibm.ccd.common.context.common.LocaleContext;

import java.util.HashMap;

public class ExpImpConstants {
	
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. "+
		"Copyright Example Corp. 2000, 2007 - All Rights Reserved. "+
		"US Government Users Restricted Rights - Use, duplication or disclosure "+
	"restricted by GSA ADP Schedule Contract with Example Corp.";
	
	/**
	 * Each key's value is its own category text, and the same string works as a key in both
	 * hmExpImpKeys and orderOfImport. The spec variants from SUB_SPEC to SCRIPT_INPUT_SPEC are
	 * keys separate from SPEC.
	 */
	public static final String SPEC = "SPEC";
	public static final String COMPANYATTR = "COMPANY_ATTRIBUTES";
	public static final String SUBSPEC = "SUB_SPEC";
	public static final String PRIMARYSPEC = "PRIMARY_SPEC";
	public static final String DESTINATIONSPEC = "DESTINATION_SPEC";
	public static final String FILESPEC = "FILE_SPEC";
	public static final String SECONDARYSPEC = "SECONDARY_SPEC";
	public static final String LOOKUPTBLSPEC = "LOOKUP_TABLE_SPEC";
	public static final String SCRIPTINPUTSPEC = "SCRIPT_INPUT_SPEC";
	public static final String LOOKUPTABLE = "LOOKUP_TABLE";
	public static final String USERS = "USERS";
	public static final String ACG = "ACG";
	public static final String ROLES = "ROLES";
	public static final String ATTR_COLS = "ATTRIBUTE_COLS";
	public static final String ORG_HIERARCHY = "ORG_HIERARCHY";
	public static final String HIERARCHY = "HIERARCHY";
	public static final String CATALOG = "CATALOG";
	public static final String CONTAINERACCESSPRV = "CONTAINER_ACCESSPRV";
	public static final String DOCSTORE = "DOC_STORE";
	public static final String WORKFLOW = "WORKFLOW";
	public static final String COLLABAREA = "COLLABORATION_AREA";
	public static final String SPECSPECMAP = "SPEC_SPEC_MAP";
	public static final String FEEDS = "FEEDS";	
	public static final String CATCATMAP = "CATALOG_CATALOG_MAP";
	public static final String CATINHERITANCERULES = "CATALOG_INHERITANCE_RULES";
	public static final String HIERINHERTRULES = "HIERARCHY_INHERITANCE_RULES";
	public static final String LKPTBLCONTENT = "LOOKUP_TABLE_CONTENT";
	public static final String HIERCONTENT = "HIERARCHY_CONTENT";
	public static final String CATCONTENT = "CATALOG_CONTENT";
	public static final String SCHEDULES = "SCHEDULES";
	public static final String DISTRIB = "DISTRIBUTION";
	public static final String EXPORTS = "EXPORTS";
	public static final String REPORTS = "REPORTS";
	public static final String CTGHIERSCRIPTMAP = "CTG_HIER_SCRIPT_MAP";
	public static final String HIERVIEW = "HIERARCHY_VIEW";
	public static final String CATALOGVIEW = "CATALOG_VIEW";
	public static final String MYSETTINGS = "MY_SETTINGS";
	public static final String DATASOURCE = "DATASOURCE";
	/**
	 * Maps each type key to a distinct Integer code from 1 to 30, filled by the static block
	 * below; for example, get(CATALOG) returns 11. Because it is a raw HashMap, callers cast the
	 * value to Integer, and a key with no entry, such as SUB_SPEC, yields null. It is a shared
	 * mutable static, so any later put changes the codes every caller sees.
	 */
	public static final HashMap hmExpImpKeys = new HashMap();
	
	static {
		hmExpImpKeys.put(SPEC, new Integer(1));
		hmExpImpKeys.put(SPECSPECMAP, new Integer(2));
		hmExpImpKeys.put(CATCATMAP, new Integer(3));
		hmExpImpKeys.put(USERS, new Integer(4));
		hmExpImpKeys.put(ACG, new Integer(5));
		hmExpImpKeys.put(ROLES, new Integer(6));
		hmExpImpKeys.put(COMPANYATTR, new Integer(7));
		hmExpImpKeys.put(ATTR_COLS, new Integer(8));
		hmExpImpKeys.put(HIERARCHY, new Integer(9));
		hmExpImpKeys.put(LOOKUPTABLE, new Integer(10));
		hmExpImpKeys.put(CATALOG, new Integer(11));
		hmExpImpKeys.put(CATALOGVIEW, new Integer(12));
		hmExpImpKeys.put(HIERVIEW, new Integer(13));
		hmExpImpKeys.put(CONTAINERACCESSPRV, new Integer(14));
		hmExpImpKeys.put(CATINHERITANCERULES, new Integer(15));
		hmExpImpKeys.put(HIERINHERTRULES, new Integer(16));
		hmExpImpKeys.put(WORKFLOW, new Integer(17));
		hmExpImpKeys.put(COLLABAREA, new Integer(18));
		hmExpImpKeys.put(DATASOURCE, new Integer(19));
		hmExpImpKeys.put(FEEDS, new Integer(20));
		hmExpImpKeys.put(EXPORTS, new Integer(21));
		hmExpImpKeys.put(REPORTS, new Integer(22));
		hmExpImpKeys.put(DISTRIB, new Integer(23));
		hmExpImpKeys.put(SCHEDULES, new Integer(24));
		hmExpImpKeys.put(DOCSTORE, new Integer(25));
		hmExpImpKeys.put(LKPTBLCONTENT, new Integer(26));
		// The content types get codes 26 to 28, numbered after their container types, which hold
		// codes 9 to 11.
		hmExpImpKeys.put(CATCONTENT, new Integer(27));
		hmExpImpKeys.put(HIERCONTENT, new Integer(28));
		hmExpImpKeys.put(MYSETTINGS, new Integer(29));
		hmExpImpKeys.put(CTGHIERSCRIPTMAP, new Integer(30));
	}
	
	// Order in which the object types are imported
	public static final String [] orderOfImport = new String [35];
	static {
		// Only slots 0 to 33 are filled, so slot 34 stays null and a loop over
		// orderOfImport.length meets one null entry at the end. Company attributes and the six
		// spec kinds come first. Lookup table, hierarchy and catalog definitions come before their
		// content entries at 24 to 26, and views and settings come last. SPEC itself has no slot
		// here, though it has a code in the map.
		orderOfImport[0] = COMPANYATTR;
		orderOfImport[1] = SUBSPEC;
		orderOfImport[2] = PRIMARYSPEC;
		orderOfImport[3] = DESTINATIONSPEC;
		orderOfImport[4] = FILESPEC;
		orderOfImport[5] = SECONDARYSPEC;
		orderOfImport[6] = LOOKUPTBLSPEC;
		orderOfImport[7] = LOOKUPTABLE;
		orderOfImport[8] = USERS;
		orderOfImport[9] = ACG;
		orderOfImport[10] = ROLES;
		orderOfImport[11] = ATTR_COLS;
		orderOfImport[12] = HIERARCHY;
		orderOfImport[13] = CATALOG;
		orderOfImport[14] = CONTAINERACCESSPRV;
		orderOfImport[15] = DOCSTORE;
		orderOfImport[16] = WORKFLOW;
		orderOfImport[17] = COLLABAREA;
		orderOfImport[18] = SPECSPECMAP;
		orderOfImport[19] = FEEDS;
		orderOfImport[20] = CATCATMAP;
		orderOfImport[21] = CATINHERITANCERULES;
		orderOfImport[22] = HIERINHERTRULES;
		orderOfImport[23] = CTGHIERSCRIPTMAP;
		orderOfImport[24] = LKPTBLCONTENT;
		orderOfImport[25] = HIERCONTENT;
		orderOfImport[26] = CATCONTENT;
		orderOfImport[27] = SCHEDULES;
		orderOfImport[28] = DISTRIB;
		orderOfImport[29] = EXPORTS;
		orderOfImport[30] = REPORTS;
		orderOfImport[31] = HIERVIEW; 
		orderOfImport[32] = CATALOGVIEW;
		orderOfImport[33] = MYSETTINGS;
	}
	
	/**
	 * These names are looked up once at class load with the default locale, so a later change of
	 * locale does not alter them. The fields are not final, and an assignment replaces the value
	 * for all readers in the JVM.
	 */
	public static String defaultACG = LocaleContext.getMessage("OBJECTGROUPENUM_ENUM_STR_DEFAULT", LocaleContext.getDefaultLocale());
	
	public static String defaultSpec = LocaleContext.getMessage("COMMON_INFO_DEFAULT_HIERARCHY_SPEC_NAME", LocaleContext.getDefaultLocale());
	
	public static String defaultName = LocaleContext.getMessage("COMMON_INFO_DEFAULT_HIERARCHY_SPEC_PRIMARY_KEY_FIELD_NAME", LocaleContext.getDefaultLocale());
	public static String defaultDispName = LocaleContext.getMessage("COMMON_INFO_DEFAULT_HIERARCHY_SPEC_DISPLAY_NAME_FIELD_NAME", LocaleContext.getDefaultLocale());
	public static String defaultPath = LocaleContext.getMessage("COMMON_INFO_DEFAULT_HIERARCHY_SPEC_PATH_FIELD_NAME", LocaleContext.getDefaultLocale());
	public static String defaultOrgHierarchy = LocaleContext.getMessage("COMMON_INFO_DEFAULT_ORGANIZATION_HIERARCHY_NAME", LocaleContext.getDefaultLocale());
	public static String defaultLktHierarchy = LocaleContext.getMessage("COMMON_INFO_DEFAULT_LOOKUP_TABLE_HIERARCHY_NAME", LocaleContext.getDefaultLocale());
	public static String defaultOrg = LocaleContext.getMessage("COMMON_INFO_DEFAULT_ORGANIZATION_NAME", LocaleContext.getDefaultLocale());

	/**
	 * This is also resolved once at load in the default locale, from its connectivity message key.
	 */
	public static String GEN_DURING_FEED_TXT = LocaleContext.getMessage("CONNECTIVITY_INFO_GENERATED_DURING_FEED", LocaleContext.getDefaultLocale());

	/**
	 * The XML names and markers are non-final statics like the defaults above, so reassigning one
	 * affects every reader in the JVM.
	 */
	public static String XML_DEFAULT_FLAG = "@isDefault";
	public static String XML_NAME = "@name";
	public static String XML_DEFAULT_FIELD = "@defaultField";
	public static String XML_DEFAULT_NAME_ATTR = "NAME";
	public static String XML_DEFAULT_PATH_ATTR = "PATH";
	public static String XML_DEFAULT_DISPNAME_ATTR = "DISPNAME";
	public static String XML_DEFAULT_HIERARCHY = "@defaultHierarchy";
	public static String XML_DEFAULT_LKT = "DEFAULT_LKT";
	public static String XML_DEFAULT_ORG = "DEFAULT_ORG";
	public static String XML_SPEC_NAME = "@specName";
	public static String XML_DEFAULT_SPEC = "###";
}
