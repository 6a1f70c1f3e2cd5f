package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.enums.gen.ExportTypeEnum;

public class ValidActionModeForType {
	
	public ValidActionModeForType(){
	}//end of constructor
	
	/**
	 * Get the valid modes for an entity type
	 * @param sObjType the object type
	 * @return array of valid mode strings for this objectType (never null)
	 */
	public static String[] getValidModesForType(final String sObjType){
		String[] sValidTypes = null;
		// The switch keys on the enum's numeric value, so renumbering ExportTypeEnum silently
		// changes which modes apply.
		int actilibExportType = ExportTypeEnum.getEnumFromStrValue(sObjType).num;
		// cases are the numeric values of ExportTypeEnum
		switch(actilibExportType){
			// Types 0 and 37 allow only updates, never CREATE or DELETE.
			case ExportTypeEnum.COMPANYATTR :
			case ExportTypeEnum.MYSETTINGS :
			 sValidTypes = new String[]{"CREATE_OR_UPDATE","UPDATE"};
			 break;			 
			case ExportTypeEnum.SPEC :
			case ExportTypeEnum.SUBSPEC :
			case ExportTypeEnum.LOOKUPTBLSPEC :
			case ExportTypeEnum.LOOKUPTABLE :
			case ExportTypeEnum.PRIMARYSPEC :
			case ExportTypeEnum.DESTINATIONSPEC :
			case ExportTypeEnum.SECONDARYSPEC :
			case ExportTypeEnum.SCRIPTINPUTSPEC :
			case ExportTypeEnum.FILESPEC :
			case ExportTypeEnum.ROLES :
			case ExportTypeEnum.ORG_HIERARCHY :
			case ExportTypeEnum.ATTR_COLS :
			case ExportTypeEnum.HIERARCHY :
			case ExportTypeEnum.CATALOG :
			case ExportTypeEnum.CONTAINERACCESSPRV :
			case ExportTypeEnum.DOCSTORE :
			case ExportTypeEnum.WORKFLOW :
			case ExportTypeEnum.COLLABAREA :
			case ExportTypeEnum.MAPS :
			case ExportTypeEnum.DATASOURCE :
			case ExportTypeEnum.HIERARCHYMAPS :
			case ExportTypeEnum.ITEMCATEGORYMAPS :
			case ExportTypeEnum.JOBS :
			case ExportTypeEnum.DISTRIB :
			case ExportTypeEnum.HIERVIEW :
			case ExportTypeEnum.CATALOGVIEW :
			case ExportTypeEnum.WEBSERVICE :
			case ExportTypeEnum.SELECTION :
			case ExportTypeEnum.DISTRIB_GROUP :
			case ExportTypeEnum.QUEUE :
			case ExportTypeEnum.SEARCH_TEMPLATES :
			case ExportTypeEnum.UDL :
			case ExportTypeEnum.ROLE_LOCALE_ACCESS :
			 sValidTypes = new String[]{"CREATE_OR_UPDATE","CREATE","UPDATE"
			 	,"DELETE"};
			 	break;
			case ExportTypeEnum.ACG :
			case ExportTypeEnum.USERS :
			case ExportTypeEnum.ALERT :
				sValidTypes = new String[]{"CREATE_OR_UPDATE","CREATE","UPDATE"};
				break;
			case ExportTypeEnum.FEEDS :
			case ExportTypeEnum.EXPORTS :
			case ExportTypeEnum.REPORTS :
				sValidTypes = new String[]{"CREATE_OR_UPDATE","CREATE","DELETE"};
				break;
			// These cases fall through to default, so types 13, 26, 27, 28 and 45 allow no mode at
			// all, like any unlisted value.
			case ExportTypeEnum.ORG_HIERARCHY_CONTENT :
			case ExportTypeEnum.LKPTBLCONTENT :
			case ExportTypeEnum.HIERCONTENT :
			case ExportTypeEnum.CTGCONTENT :
			case ExportTypeEnum.UDL_CONTENT :
			// An empty array keeps the non-null return promise, so contains() below is always
			// given an array.
			default : sValidTypes = new String[0];
		}//end switch(actilibExportType)
		
		return sValidTypes;
	}//end of  getValidModesForType
	
	//---------------------------------------------------------------------------------
	
	public static boolean contains(final String[] sAppModes, final String sActionMode){
		boolean b_contain = false;
		for(int i=0; i<sAppModes.length; i++){
			// Calls equals on each array element, so a null sActionMode gives false rather than
			// throwing; a null sAppModes throws.
			if(sAppModes[i].equals(sActionMode)){
				b_contain = true;
				break;
			}
		}
		return b_contain;
	}//end of contains
	
	//-----------------------------------------------------------------------------------
	
	/**
	 * Tells if <code>sActionMode</code> is valid for this <code>sType</code> of entity.
	 * @param sActionMode Mode for selection, must be one of <code>"CREATE", "CREATE_OR_UPDATE", "DELETE", "UPDATE"</code>.
	 * @param sType The type of entity.
	 * @return True if mode is valid, false otherwise.
	 */
	public static boolean isValidActionModeForType(final String sActionMode, final String sType) {
		// validity of result depends on Type.
		String[] asValidModes = getValidModesForType(sType);
		// Matching is exact and case-sensitive, so "create" is not valid where "CREATE" is.
		return contains(asValidModes, sActionMode);
	}//end of isValidActionModeForType
}//end of class
