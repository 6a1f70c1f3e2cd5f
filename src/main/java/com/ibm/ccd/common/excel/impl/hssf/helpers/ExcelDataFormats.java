package com.ibm.ccd.common.excel.impl.hssf.helpers;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.ErrorMessage;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;

import java.util.Hashtable;

/**
 * Holds the whitelist of Excel number and date format strings. Lookups are exact, case-sensitive
 * string matches against these arrays.
 */
public class ExcelDataFormats {
	
    public static final String                  copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
    
    private static Logger    logger    = Logger.getLogger(ExcelDataFormats.class.getName());
    
    private static final String[] validStringFormats = {
    	"General",
    	"0",
    	"0.00",
    	"#,##0",
    	"#,##0.00",
    	"($#,##0_;($#,##0)",
    	"($#,##0_;[Red]($#,##0)",
    	"($#,##0.00;($#,##0.00)",
    	"($#,##0.00_;[Red]($#,##0.00)",
    	"0%",
    	"0.00%",
    	"0.00E+00",
    	"# ?/?",
    	"# ??/??",
    	"m/d/yy",
    	"d-mmm-yy",
    	"d-mmm",
    	"mmm-yy",
    	"h:mm AM/PM",
    	"h:mm:ss AM/PM",
    	"h:mm",
    	"h:mm:ss",
    	"m/d/yy h:mm"
    	};
	
	
	private static final String[] validStringDateFormats = {
        "m/d/yy",
        "d-mmm-yy",
        "d-mmm",
        "mmm-yy",
        "h:mm AM/PM",
        "h:mm:ss AM/PM",
        "h:mm",
        "h:mm:ss",
        "m/d/yy h:mm"
	};
	
	private static final String[] validStringNumberFormats = {
    	"0",
    	"#,##0",
    	"#,##0.00",
    	"($#,##0_;($#,##0)",
    	"($#,##0_;[Red]($#,##0)",
    	"($#,##0.00;($#,##0.00)",
    	"($#,##0.00_;[Red]($#,##0.00)",
    	"0%",
    	"0.00%",
    	"0.00E+00",
    	"# ?/?",
    	"# ??/??",
    	"0.00"
		};
	
	// Contains the date formats in normalized format.
	static Hashtable normalizedDateExcelDateFormats = null;
	
	static {
		// Keys are normalized patterns. If two formats normalize to the same key, the later one in
		// validStringDateFormats replaces the earlier one.
		normalizedDateExcelDateFormats = new Hashtable();
		for (int i = 0; i < validStringDateFormats.length; i++) {
			// Example: "h:mm AM/PM" loses its spaces and '/', leaving "hmmAMPM", which then
			// collapses to "hmAMPM".
			normalizedDateExcelDateFormats.put(normalizeDate(validStringDateFormats[i]), validStringDateFormats[i]);
		}
	}
	
	// Iterate through the string formats and check if they are valid before setting this on the cell
	public static void validateDataFormat(String sRequestedDataFormat) throws AustinException {
		
		boolean validated = false;
		
		for (int i = 0; i < validStringFormats.length; i++) {
		   if (sRequestedDataFormat.equals(validStringFormats[i])) {
		   	validated = true;
			break;
		   }					
		}
		
		if (!validated) {
		   ErrorMessage errMsg = MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_UNSUPPORTED_DATA_FORMAT, new Object[] {sRequestedDataFormat});
		   logger.error(errMsg);
		   throw new AustinException(errMsg.toString());      				
		}
	
	}
	
	private static String normalizeDate(String stringToNormalize) {
		// Quoted literals are removed first, so that letters inside quotes are not read as pattern
		// letters.
		String worker = stringToNormalize;
		String quotePattern = "'[^']*'";
		String before = null;
		
		// The excel formats create quoted parts inside the format.  Remove these.
		// The do / while loop is for removing quotes nested in quotes.  (e.g. 'MM"MM'.  Probably an unusal case but...)
	    do {
		  before = worker;
	      // Only one quoted run is removed per pass. The loop repeats until a pass changes
	      // nothing.
	      worker = worker.replaceFirst(quotePattern,"");
	    }
	    while (!worker.equals(before));
	    
	    // Remove all characters besides yMdhams
	    worker = worker.replaceAll("[^yMdhams]+","");
	    	    
	    // Replace AM/PM to simply a
	    worker = worker.replaceAll("AM/PM","a");
	    
	    // Replace all occurances of more than 1 repeating y with a single y
	    worker = worker.replaceAll("y+","y");

	    // Replace all occurances of more than 1 repeating m with a single m for months
	    worker = worker.replaceAll("M+","M");
	    
	    // Replace all occurances of more than 1 repeating d with a single d for days
	    worker = worker.replaceAll("d+","d");
	    
	    // Replace all occurances of more than 1 repeating h with a single h for hours
	    worker = worker.replaceAll("h+","h");
	    
	    // Replace all occurances of more than 1 repeating a with a single a for the AM/PM marker
	    worker = worker.replaceAll("a+","a");
	    
	    // Replace all occurances of more than 1 repeating m with a single m for minutes
	    worker = worker.replaceAll("m+","m");
	    
	    // Replace all occurances of more than 1 repeating s with a single s for seconds
	    worker = worker.replaceAll("s+","s");

		// Return normalized string
		return worker;
	}
	
	
	/**
	 * Returns the internal array itself, so a caller that writes into it changes the whitelist.
	 */
	public static String[] getAllFormats() {
		return validStringFormats;
	}
	
	/**
	 * Maps a pattern such as "MM/dd/yy HH:mm" to the Excel format with the same normalized key. A
	 * null input, or a key with no match, falls back to "m/d/yy h:mm".
	 */
	public static String getClosestDateFormat(String suppliedDateFormat) {
		
		String excelFormat = null;
		
		// Given a date format, use the normalized table to get the closest equivalent excel format
		if (null == suppliedDateFormat) {
			excelFormat = "m/d/yy h:mm";
		}
		else {
		
			String requestedNormalized = normalizeDate(suppliedDateFormat);
			
			// Case matters here. "HH:mm" normalizes to "m" because the upper-case H is stripped,
			// so a mismatch with the table keys usually ends at the default.
			excelFormat = (String)normalizedDateExcelDateFormats.get(requestedNormalized);
			
			if (null == excelFormat) {
				// just use a default format for output if not found
				excelFormat = "m/d/yy h:mm";
			}
		}
		
		return excelFormat;
	}
	
	/**
	 * Returns the supplied format only if it exactly matches a whitelisted number format.
	 * Otherwise, including on null, it returns "0.00".
	 */
	public static String getClosestNumberFormat(String suppliedNumberFormat) {
		String excelFormat = null;
				
		// Given a number format, compare this to our formats and if there is no equivalent, just go into a default 0.00 format
		if (null == suppliedNumberFormat) {
			excelFormat = "0.00"; 
		}
		else {
		    // Compare the supplied format with the given formats
		    for (int i = 0; i < validStringNumberFormats.length; i++) {
			   if (suppliedNumberFormat.equals(validStringNumberFormats[i])) {
			   	excelFormat = validStringNumberFormats[i];
				break;
			   }					
		    }
		    
			if (null == excelFormat) {
				// just use a default format for output if not found
				excelFormat = "0.00";
			}						    
		}
		
		return excelFormat;
	}
}
