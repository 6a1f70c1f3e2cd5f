package com.ibm.ccd.common.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.gendb.GenSecCotCompanyAttrib;
import com.ibm.ccd.common.gendb.GenSecCotCompanyAttribTable;
import com.ibm.ccd.common.locale.ResourceList;

/*****************************************************************************
 * The Companies class is used to do company level checks and lookups
 * of company ids, names, codes and company attributes.
 * 
 *****************************************************************************/
public class Companies {
	
	public static final String copyright = "Licensed Material - Property of Examplesoft "
		+ ", 5724-I68. Copyright Examplesoft 2000, 2007"
		+ " - All Rights Reserved. US Government Users Restricted Rights -"
		+ " Use, duplication or disclosure restricted by GSA ADP Schedule"
		+ " Contract with Examplesoft.";
	
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/util/Companies.java#1 $";
	private static final String cvsTagName = "$Name:  $";
	
	public Companies(){
	}
	
	/**
	 * A company id is usable only if it differs from the table's default id value.
	 */
	public static boolean isValid(int cmp){
		return (cmp != GenSecCmpCompanyTable.COMPANY_ID_DEFAULT_VALUE);
	}
	
	/**
	 * Check if the String is a valid GenSecCmpCompany ID; if it is an integer
	 * return that int value, otherwise return
	 * GenSecCmpCompanyTable.COMPANY_ID_DEFAULT_VALUE as the company id.
	 * 
	 * @param cmp String to be checked.
	 * @return int value of the String cmp if it is a valid company id, otherwise, return 
	 * GenSecCmpCompanyTable.COMPANY_ID_DEFAULT_VALUE.
	 */
	public static int check(String cmp){
		
		// Non-integer input, including null or empty text, yields COMPANY_ID_DEFAULT_VALUE, which
		// isValid then rejects.
		return StringUtils.checkInt(cmp, GenSecCmpCompanyTable.COMPANY_ID_DEFAULT_VALUE);
	}
	
	/**
	 * Given the company name - sCmpName - get the company ID. If one is not found
	 * then throw an AustinException.
	 * 
	 * @param sCmpName Company name.
	 * @return Company ID.
	 * @throws AustinException if cannot get company ID.
	 */
	public static int getCmpIdFromName(String sCmpName) 
	throws AustinException {
		int id = 0;
	
		// If "All Companies" then return this special GenSecCmpCompany ID
		if ( "**All Companies**".equals(sCmpName) ) {
			// -2 is the sentinel id for "**All Companies**"; getCmpNameFromId maps it back, so
			// both literals must change together.
			id = -2;
		}
		else {
			GenSecCmpCompany genCmp = GenSecCmpCompanyTable.getByName(
					ThreadResource.getResourceForCurrentThread().getDBContext(), sCmpName);
			if (genCmp != null) {
				 id = genCmp.getCompanyId();
			}
			else {
				 // A name with no matching company fails rather than returning 0.
				 throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
						 ResourceList.COMMON_ERROR_UNABLE_TO_GET_COMPANY_ID, new Object[]{sCmpName}));
			}
		} 
		
		return id;
	}

	 /**
	  * Return the company id given its code
	  * 
	  * @param sCmpCode Company code.
	  * @return Company ID.
	  * @throws AustinException if no company has that code
	  */
	public static int getCmpIdFromCode(String sCmpCode)
	throws AustinException {
		GenSecCmpCompany genCmp = GenSecCmpCompanyTable.getByCode(
				ThreadResource.getResourceForCurrentThread().getDBContext(), sCmpCode);
		if (genCmp == null) {
			// The message is converted with toString here, while the other lookups pass the
			// message object directly.
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.COMMON_ERROR_COULD_NOT_FIND_COMPANY_WITH_CODE, new Object[]{sCmpCode}).toString());
		}
		return genCmp.getCompanyId();
	}

	 /**
	  * Return the company name given its id
	  * 
	  * @param sCmpId Company ID.
	  * @return Company name.
	  * @throws AustinException if cannot get company name.
	  */
	public static String getCmpNameFromId(int sCmpId) 
	throws AustinException {
		String name = null;
	
		// If the special "All Companies" ID then return its special name
		if (-2 == sCmpId) {
			name = "**All Companies**";
		}
		else {
			GenSecCmpCompany genCmp = GenSecCmpCompanyTable.getById(
					ThreadResource.getResourceForCurrentThread().getDBContext(), sCmpId);
			if (genCmp != null) {
				 name = genCmp.getCompanyName();
			}
			else {
				// The id is appended to an empty string to pass it as text, e.g. 42 becomes "42".
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
						ResourceList.COMMON_ERROR_UNABLE_TO_GET_COMPANY_NAME, new Object[]{sCmpId+""}));
			}
		} 
		
		return name;
	}

	 /**
     * Set a GenSecCotCompanyAttribute value
     * @param attributeName
     * @param attributeValue
     */
	public static void setCompanyAttribute(String attributeName, String attributeValue)
	throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
	
		// Construct the cot
		GenSecCotCompanyAttrib cot = new GenSecCotCompanyAttrib(ctx.getCompanyId(), attributeName, attributeValue);
		
		// delete existing rows, if any
		GenSecCotCompanyAttribTable.delByCompanyAttribName(ThreadResource.getResourceForCurrentThread()
				.getDBContext(), ctx.getCompanyId(), attributeName);
		
		// now insert new row
		GenSecCotCompanyAttribTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), cot);
		return;
	}

	 /**
     * Get a GenSecCotCompanyAttribute value
     * @param attributeName
     * @return value of the attribute with that name or null if there is no such attribute
     */
	public static String getCompanyAttribute(String attributeName) 
	throws AustinException {
		// all we need is the company id
		AustinContext ctx = AustinContext.getCurrentContext();
		
		// then get the cot that matches the id and attr name
		GenSecCotCompanyAttrib cot = GenSecCotCompanyAttribTable.getByCompanyAttribName(
				ThreadResource.getResourceForCurrentThread().getDBContext(), 
				ctx.getCompanyId(), attributeName);
		
		String value = null;
		// A missing row gives null rather than an exception, unlike the id and name lookups.
		if (cot == null) {
			value = null;
		}
		else {
			value = cot.getAttribValue();
		}
		
		return value;
	}
}
