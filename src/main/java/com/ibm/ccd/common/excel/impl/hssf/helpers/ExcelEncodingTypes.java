/*
 * Maps an encoding name to a short code by exact, case-sensitive comparison against two names.
 */
package com.ibm.ccd.common.excel.impl.hssf.helpers;

import com.ibm.ccd.common.logger.Logger;

public class ExcelEncodingTypes {
	
   public static final String                  copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
   
   private static Logger    logger    = Logger.getLogger(ExcelEncodingTypes.class.getName());
   
   // 0 is compressed unicode, 1 is UTF-16
   public static short getEncoding (String sEncoding) {
   	// Starting at 0 makes any unrecognised name, such as "utf-16" in lower case, come back as
   	// compressed unicode.
   	short shEncoding = 0;
   	
	// Calling with null throws NullPointerException at this comparison.
	if (sEncoding.equals("UTF_16")) {
	   shEncoding = 1;
	}
	else if (sEncoding.equals("COMPRESSED_UNICODE")) {
	   shEncoding = 0;
	}						
   	return shEncoding;
   }
	
}
