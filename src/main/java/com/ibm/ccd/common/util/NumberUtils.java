package com.ibm.ccd.common.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.LocalizedException;
import com.ibm.ccd.common.globalization.NumberGlobalizationHelper;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.icu.text.DecimalFormat;
import com.ibm.icu.text.NumberFormat;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Locale;

public class NumberUtils
{
public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

/*
 * Constructor
 */
public NumberUtils()
{
}

/**
 * Builds a DecimalFormat pattern of zeros, so both digit counts are fixed minimums and the
 * fraction is also capped. For example, 3.14159 with 3 and 2 gives pattern "000.00" and result
 * "003.14". A minimum of zero or less before the point still yields one leading "0".
 */
public static String reformatDouble(double origNumber, int minDigitsBeforeDecPoint, int minDigitsAfterDecPoint)
{
	StringBuffer sbFormat = new StringBuffer(minDigitsBeforeDecPoint + 1 + minDigitsAfterDecPoint);
	for (int i = 1; i < minDigitsBeforeDecPoint; i++) sbFormat.append('0');
	sbFormat.append("0");
	if (minDigitsAfterDecPoint > 0) sbFormat.append(".");
	for (int i = 0; i < minDigitsAfterDecPoint; i++) sbFormat.append('0');

	DecimalFormat dfFormat = new DecimalFormat(sbFormat.toString());
	String sReformattedNumber = dfFormat.format(origNumber);

	return sReformattedNumber;
}

/**
 * Parse a string like "100.55" to a number using the java pattern format
 * pattern like "#0.##" with the given locale (US when none is given)
 * 
 * @param srcValue :the source string
 * @param pattern :the pattern string
 * @param locale
 * @return a parsed number
 * @throws ParseException
 */
public static Number parseNumberWithLocale(String srcValue, String pattern, Locale locale) throws ParseException
{
	// Returns null when checkString yields null for the source, before any locale or pattern is
	// resolved.
	if (StringUtils.checkString(srcValue, null) == null)
	{
		return null;
	}
	if (locale == null)
	{
		// Without a locale this method falls back to US, while parseNumber and formatNumber fall
		// back to the context locale.
		locale = Locale.US;
	}
	NumberFormat _formatter = NumberFormat.getInstance(locale);
	if (_formatter instanceof DecimalFormat)
	{
		// With no usable pattern the locale's default pattern stays in effect.
		if (StringUtils.checkString(pattern, null) != null)
		{
			((DecimalFormat) _formatter).applyPattern(pattern.trim());
		}
	}
	ParsePosition pos = new ParsePosition(0);
	Number number = _formatter.parse(srcValue.trim(), pos);
	// NumberFormat.parse stops at the first character it cannot use and returns the number read so
	// far, so "12abc" would give 12. Requiring the whole trimmed string to be consumed turns such
	// partial reads into a ParseException.
	if (pos.getIndex() != srcValue.trim().length())
		throw new ParseException("Can't parse the string '" + srcValue + "' in the pattern '" + pattern + "'", pos.getIndex());
	return number;
}

/**
* Count the digits after the decimal point
*
* @param computeResult
* @return int
*/
public static int getPrecision(String computeResult)
{
int resPrecision = 0;

// Everything after the first dot is counted, so "100.550" gives 3 and "7" gives 0. A null argument
// throws NullPointerException.
int indexOfDot = computeResult.indexOf(".");
if (indexOfDot != -1) {
resPrecision = computeResult.length() - indexOfDot - 1;
}

return (resPrecision);

}

/**
* Format number according to precision
*
* @param onumber : the integer or double object
* @param precision : the decimal numbers
* @return String
*/
public static String formatNumberByPrecision(Object onumber, int precision)
{
String strFormated = "";

try
{
	Double number = ScriptUtils.getDouble(onumber);
	// Uses the default locale, so the decimal separator depends on where the code runs.
	NumberFormat formater1 = NumberFormat.getInstance();
	// Setting minimum and maximum to the same value gives exactly that many fraction digits, so
	// 2.5 with precision 2 gives "2.50".
	formater1.setMinimumFractionDigits(precision);
	formater1.setMaximumFractionDigits(precision);
	formater1.setGroupingUsed(false); //no thousands separator

	strFormated = formater1.format(number);

}
catch (NumberFormatException e)
{
	throw new AustinException(e);
}
return (strFormated);
}


/**
 * Format number according to precision using locale
 * For example, the precision is 2 and the original number is 100.55667
 * Using France locale : the result will be '100,56'
 * * Using USA locale : the result will be '100.56'
 * @param onumber : the integer or double object
 * @param loc  : the locale
 * @param precision : the decimal numbers
 * @return strFormatedByLocPrecision
 */
public static String formatNumberByLocPrecision(Object onumber, Locale loc, int precision)
{
	String strFormatedByLocPrecision = "";

	try
	{
		Double number = ScriptUtils.getDouble(onumber);
		NumberFormat formater1 = NumberFormat.getInstance(loc);
		formater1.setMinimumFractionDigits(precision);
		formater1.setMaximumFractionDigits(precision);
		formater1.setGroupingUsed(false); //no thousands separator
		
		strFormatedByLocPrecision = formater1.format(number);

	}
	catch (Exception e)
	{
		throw new AustinException(e);
	}
	return (strFormatedByLocPrecision);
}

/**
 * Parse a number string based on a Locale
 * @param numberStr : number string
 * @param loc    : Locale
 * @return the parsed value, or null when nothing was parsed
 */
public static Double parseDouble(String numberStr, Locale loc)
{
	Number num = null;
	try
	{
		num = NumberGlobalizationHelper.parseLocalizedNumberString(numberStr, loc);
	}
	catch (TypeConversionException tce)
	{
		// The message carries the original input string so it can be shown in the localized error.
		throw new LocalizedException("Error numeric format",
				ResourceList.CONTENT_INFO_ERROR_NUMERIC_FORMAT1, new Object[] { numberStr });
	}
	// A null result from the helper is passed on as null rather than treated as an error.
	if (num != null)
	{
		return new Double(num.doubleValue());
	}
	return null;
}
/**
	 * Parses a number string with a format pattern and a locale. When no locale is given,
	 * the current context locale is used; when no pattern is given, the locale's default
	 * pattern is used.
	 * 
	 * @param str
	 * 		String number to parse
	 * @param numberFormat
	 * 		Format pattern to use
	 * @param locale
	 * 		Locale to use
	 * @return an Integer for a whole number within int range, else a Double: the numbers a
	 * 		script computes on
	 * @throws AustinException
	 * 		when the string cannot be parsed with the format pattern and the locale 
	 */
	public static Number parseNumber(String str, String numberFormat, Locale locale)
	{
		Number returnValue = null;
		AustinContext ctx = AustinContext.getCurrentContext();

		//check if supplied locale is valid, if not use current context locale
		if (locale == null)
		{
			locale = ctx.getLocaleContext().getLocale();
		}

		//if there is no numberformat (ex: 1,234,567.2) supplied, then use locale specific default
		if (numberFormat == null)
		{
			NumberFormat format = NumberFormat.getInstance(locale);

			// If the locale's formatter is not a DecimalFormat, the pattern stays null and
			// parseNumberWithLocale keeps that formatter's own default.
			if (format instanceof DecimalFormat)
				numberFormat = ((DecimalFormat) format).toPattern();
		}

		try
		{
			returnValue = NumberUtils.parseNumberWithLocale(str, numberFormat, locale);
		}
		catch (Exception pe)
		{
			throw new AustinException(pe);
		}

		// The formatter gives a Long, a BigInteger or ICU's BigDecimal.
		if (returnValue != null)
			returnValue = returnValue.doubleValue() == returnValue.intValue() ? (Number) new Integer(returnValue.intValue()) : new Double(returnValue.doubleValue());

		return returnValue;
	}
	
	/**
	 * Formats a number with a format pattern and a locale. When no locale is given,
	 * the current context locale is used; when no pattern is given, the locale's default
	 * pattern is used.
	 * 
	 * @param srcNumber
	 * 		Number to format
	 * @param numberFormat
	 * 		Format pattern to use
	 * @param locale
	 * 		Locale to use
	 * @return a formated string 
	 */
	public static String formatNumber(Number srcNumber, String numberFormat, Locale locale)
	{
		String returnValue = null;
		AustinContext ctx = AustinContext.getCurrentContext();

		//check if supplied locale is valid - if not, then use current context locale 
		if (locale == null)
		{
			locale = ctx.getLocaleContext().getLocale();
		}
		
		//if there is no numberformat (ex: 1,234,567.2) supplied, then use locale specific default
		if (numberFormat == null)
		{
			NumberFormat format = NumberFormat.getInstance(locale);

			if (format instanceof DecimalFormat)
				numberFormat = ((DecimalFormat) format).toPattern();
		}
		
		try
		{
			returnValue = formatNumberWithLocale(srcNumber,numberFormat,locale);
		}
		catch(Exception pe)
		{
			throw new AustinException(pe);
		}

		return returnValue;	
	}
	
	/**
	 * Format the number according to the pattern and locale parameters
	 * 
	 * @param srcValue
	 * 				The number to format
	 * @param pattern
	 * 			The format
	 * @param locale
	 * 			The locale for which format number
	 * @return
	 * 			The number formatted, or an empty string when there is no number
	 */
	public static String formatNumberWithLocale( Number srcValue, String pattern, Locale locale )
	{
		String returnValue = "";

		// Returns an empty string, not null, when checkString yields null for the number.
		if ( StringUtils.checkString( srcValue, null ) == null )
		{
			return returnValue;
		}

		if ( locale == null )
		{
			locale = Locale.US;
		}

		NumberFormat _formatter = NumberFormat.getInstance( locale );

		if ( _formatter instanceof DecimalFormat )
		{
			if ( StringUtils.checkString( pattern, null ) != null )
			{
				( ( DecimalFormat ) _formatter ).applyPattern( pattern );
			}
		}
		returnValue = _formatter.format( srcValue );

		return returnValue;
	}
}
