/*
 * Builds one shared IExcelParser when the class initializes. It reads a class name from
 * Configuration and instantiates that class by reflection, and getParserImplInstance hands the
 * same instance to every caller. Any failure while loading stops class initialization, so no
 * caller can obtain a half-built parser.
 */
package com.ibm.ccd.common.parsing.excel.factory;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.parsing.excel.interfaces.IExcelParser;
import com.ibm.ccd.common.util.Configuration;

public class ExcelParserFactory {
	
	public final static String copyright = "Licensed Material - Property of Example Corp , 0000-X00. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	private static IExcelParser excelParser = null;
	
	// Loads the parser implementation whose class name is configured under "excel_parser_class".
	static {
		try {
			try {
				String className = Configuration.getValue("excel_parser_class");
				// A null, empty or whitespace-only name such as "  " is rejected before reflection
				// is tried; this exception is caught just below and wrapped like any other
				// failure.
				if (className == null || className.trim().length() == 0) {
					throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_NO_VALUE_FOUND_IN_COMMON_PROP));
				}
				// The named class needs an accessible no-argument constructor, and a class that
				// does not implement IExcelParser fails the cast with ClassCastException, which
				// the catch below wraps.
				excelParser		=	(IExcelParser)(Class.forName(className).newInstance());
			} 
			catch (Exception e) {
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_FAILED_TO_LOAD_EXCEL_IMPLEMENTATION),
																																																																				e);
			}
		}
		catch (Throwable t) {
			// A non-Error throwable escaping a static initializer surfaces as
			// ExceptionInInitializerError, and later uses of this class then fail as well.
			throw rethrow(t);
		}
	}
	
	private ExcelParserFactory(){
	}
	
	/**
	 * Returns the implementation of IExcelParser.
	 * @return IExcelParser 
	 */
	public static IExcelParser getParserImplInstance() {
		return excelParser;
	}
	
	/**
	 * Throws the given throwable unchanged, without requiring it to be declared.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call site, so checked exceptions escape without
		// a throws clause; the return type only lets callers write throw rethrow(t).
		throw (T) thrown;
	}
	
}
