/*
 * Converts numbers to and from locale-specific strings with ICU NumberFormat, with grouping
 * separators turned off in every method. The parse methods reject input unless the whole string is
 * consumed and throw TypeConversionException with a message from the current AustinContext. Null
 * or empty input parses to null, and a null Number formats to an empty string. A precision
 * argument, when not negative, limits fraction digits when parsing and fixes them when formatting.
 */
package com.ibm.ccd.common.globalization;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.icu.text.NumberFormat;

import java.math.BigInteger;
import java.text.ParsePosition;
import java.util.Locale;

public class NumberGlobalizationHelper {
	public static final String copyright = "Licensed Material - Property of Example Vendor Corp. All Rights Reserved.";

	/**
	 * The methods test precision > -1, so this value or any other negative number means no
	 * precision limit.
	 */
	public static final int NO_PRECISION_SET = -1;

    public NumberGlobalizationHelper() {
        super();
    }

    /**
     * Returns null for null or empty input, and otherwise an Integer only when the whole string is
     * an integer within int range.
     */
    public static Integer parseLocalizedIntegarString(String valueString, Locale userLocale) throws TypeConversionException
    {
        Integer returnInteger = null;

        if(valueString != null && !"".equals(valueString))
        {
        NumberFormat nft = NumberFormat.getIntegerInstance(userLocale);
        nft.setGroupingUsed(false);

        ParsePosition pos = new ParsePosition(0);
        Number num = nft.parse(valueString, pos);

        // A Double result is rejected as not being an integer value.
        if(num instanceof Double)
        	throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_INVALID_INTEGER_VALUE_REPRESENTED, new Object[] { valueString }));

        // Trailing unparsed text is rejected. For example, "12abc" stops parsing at index 2 of 5,
        // and with the integer instance "1.5" stops at index 1.
        if(pos.getIndex()!=valueString.length())
            throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_INVALID_INTEGER_VALUE, new Object[] { valueString }));

        //check to see if the number exceeds the maximum capacity of an int
        BigInteger maxValueOfInt = new BigInteger(String.valueOf(Integer.MAX_VALUE));
        BigInteger minValueOfInt = new BigInteger(String.valueOf(Integer.MIN_VALUE));
        try{
            // The value is range-checked through its decimal string, so "2147483648" compares
            // above Integer.MAX_VALUE and is rejected. Any failure in building the BigInteger is
            // reported with the same invalid-integer message.
            BigInteger bigNum = new BigInteger(num.toString());
            if(bigNum.compareTo(maxValueOfInt) > 0 || bigNum.compareTo(minValueOfInt) < 0){
                throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_INVALID_INTEGER_VALUE, new Object[] { valueString }));
            }
        }catch(Exception e){
            throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_INVALID_INTEGER_VALUE, new Object[] { valueString }));
        }

        // intValue cannot truncate here because the range check has passed.
        return new Integer(num.intValue());
        }

        return returnInteger;
    }


    /**
     * Same full-string parse as the two-argument overload, but it returns the Number as parsed
     * instead of a Double and adds a fraction-digit limit.
     */
    public static Number parseLocalizedNumberString(String valueStr, int precision, Locale userLocale) throws TypeConversionException
    {
        if(valueStr != null && !"".equals(valueStr))
        {
        NumberFormat nft = NumberFormat.getInstance(userLocale);
        nft.setGroupingUsed(false);

        ParsePosition pos = new ParsePosition(0);
        Number num = nft.parse(valueStr, pos);

        if(valueStr.length()!=pos.getIndex())
            throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_ERROR_CONVERTING_TO, new Object[] { valueStr }));

        // Fraction digits are counted on num.toString(), which always uses a dot. For example,
        // German "1,25" parses to 1.25, counts 2 digits, and fails when precision is 1.
        if(num != null && precision > -1 && getPrecision(num.toString()) > precision) {
            throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_ERROR_CONVERTING_TO_NUMBER, new Object[] { valueStr }));
        }
        return num;
        }

        return null;
    }


    public static Number parseLocalizedNumberString(String valueStr, Locale userLocale) throws TypeConversionException
    {
        if(valueStr != null && !"".equals(valueStr))
        {
        NumberFormat nft = NumberFormat.getInstance(userLocale);
        nft.setGroupingUsed(false);

        ParsePosition pos = new ParsePosition(0);
        Number num = nft.parse(valueStr, pos);

        if(valueStr.length()!=pos.getIndex())
        {
            throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_ERROR_CONVERTING_TO, new Object[] { valueStr }));
        }

        // A null result cannot reach here because a failed parse leaves the index at 0, which
        // triggers the length check.
        return new Double(num.doubleValue());
        }

        return null;
    }


    /**
     * Counts the characters after the first dot, so "3.140" gives 3, and a string with no dot
     * gives 0.
     */
    private static int getPrecision(String numberString)
    {
        int resPrecision = 0;
        int indexOfDot = numberString.indexOf(".");
        if(indexOfDot != -1)
        {
            resPrecision = numberString.length() - indexOfDot - 1;
        }
        return resPrecision;
    }

    public static String formatIntegerToLocalizedString(Number integer, Locale userLocale)
    {
        String integerToLocalizedString = "";
        if(integer != null)
        {
            NumberFormat numberFormat = NumberFormat.getIntegerInstance(userLocale);
            numberFormat.setGroupingUsed(false);
            integerToLocalizedString = numberFormat.format(integer);

            // Only zero values are trimmed, and the int value of the Number decides that.
            integerToLocalizedString = removeTrailingNonDigitCharactersFromStringAsInteger0(integer.intValue(), integerToLocalizedString);
        }

        return integerToLocalizedString;
    }


    // For a zero value, cut off any non-digit characters after the last digit.
    private static String removeTrailingNonDigitCharactersFromStringAsInteger0(int integerValue, String integerAsString){

        String stringToReturn = integerAsString;
        if(integerValue == 0){

			// The loop walks back from the end until it hits a digit. For example, "0-" steps past
			// '-' at index 1, stops at '0' at index 0, and then keeps the substring "0".
			int lastDigitIX = integerAsString.length();

			char lastCharacter = 0;
			do{
				lastDigitIX = lastDigitIX-1;

				lastCharacter = integerAsString.charAt(lastDigitIX);

			}while (characterIsNotNumericDigit( lastCharacter ));

			lastDigitIX = lastDigitIX + 1;

			stringToReturn = integerAsString.substring(0, lastDigitIX);
		}

		return stringToReturn;
    }


	private static boolean characterIsNotNumericDigit ( char characterToCheck){
		boolean stringIsInteger = true;

		try
		{
			// A single character parses only when it is a decimal digit, so signs, letters and
			// symbols fall into the catch and count as non-digits.
			Integer.parseInt( characterToCheck + "" );
			stringIsInteger = false;
		}
		catch(NumberFormatException nfe)
		{
		}

		return stringIsInteger;

	}


    public static String formatNumberToLocalizedString(Number number, int precision, Locale userLocale)
    {
        String formatted = "";
        if(number == null){
            formatted = "";
        }
        else {
            NumberFormat numberFormat = NumberFormat.getInstance(userLocale);
            numberFormat.setGroupingUsed(false);
            if(precision > -1) {
                // Setting both limits fixes the fraction length. With precision 2 in a US locale,
                // 3.1 gives "3.10" and 3.456 gives "3.46" under ICU's default half-even rounding.
                numberFormat.setMaximumFractionDigits(precision);
                numberFormat.setMinimumFractionDigits(precision);
            }
            formatted = numberFormat.format(number);
        }

        return formatted;
    }


    /**
     * Uses the locale's default fraction-digit limits, so no trailing zeros are forced.
     */
    public static String formatNumberToLocalizedString(Number number, Locale userLocale)
    {
        String formatted = "";
        if(number == null)
        {
            formatted = "";
        }
        else
        {
            NumberFormat numberFormat = NumberFormat.getInstance(userLocale);
            numberFormat.setGroupingUsed(false);
            formatted = numberFormat.format(number);
        }

        return formatted;
    }

}
