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
			case 0 :
			case 37 :
			 sValidTypes = new String[]{"CREATE_OR_UPDATE","UPDATE"};
			 break;			 
			case 1 :
			case 2 :
			case 3 :
			case 4 :
			case 5 :
			case 6 :
			case 7 :
			case 8 :
			case 9 :
			case 11 :
			case 12 :
			case 15 :
			case 16 :
			case 17 :
			case 18 :
			case 19 :
			case 20 :
			case 21 :
			case 22 :
			case 23 :
			case 29 :
			case 30 :
			case 31 :
			case 32 :
			case 35 :
			case 36 :
			case 38 :
			case 39 :
			case 40 :
			case 42 :
			case 43 :
			case 44 :
			case 46 :
			 sValidTypes = new String[]{"CREATE_OR_UPDATE","CREATE","UPDATE"
			 	,"DELETE"};
			 	break;
			case 10 :
			case 14 :
			case 41 :
				sValidTypes = new String[]{"CREATE_OR_UPDATE","CREATE","UPDATE"};
				break;
			case 24 :
			case 33 :
			case 34 :
				sValidTypes = new String[]{"CREATE_OR_UPDATE","CREATE","DELETE"};
				break;
			// These cases fall through to default, so types 13, 26, 27, 28 and 45 allow no mode at
			// all, like any unlisted value.
			case 13 :
			case 26 :
			case 27 :
			case 28 :
			case 45 :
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
