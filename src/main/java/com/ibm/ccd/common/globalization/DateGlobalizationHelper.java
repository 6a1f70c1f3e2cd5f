package com.ibm.ccd.common.globalization;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.icu.text.DateFormat;
import com.ibm.icu.text.SimpleDateFormat;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;
import java.util.Locale;

/**
 * @description Globalization support utilities for Date classes. This
 *              provides date formatting and parsing support for locales.
 */
public class DateGlobalizationHelper {
    private static final String JAVA_TOSTRING = "EEE MMM dd HH:mm:ss zzz yyyy";

    private static final String JS_DATE_PATTERN = "MM/dd/yyyy";

    private static final String YEAR_MONTH_DAY = "YMD";

    private static final String MONTH_DAY_YEAR = "MDY";

    private static final String DAY_MONTH_YEAR = "DMY";

    /**
     * Public constructor; all methods of this class are static.
     */
    public DateGlobalizationHelper() {
        super();
    }

    /**
     * This method will parse the String and return Date
     * 
     * @param srcValue
     * @param pattern
     * @param locale
     * @param throwException
     * @throws ParseException
     */
    public static Date parseDate(String srcValue, String pattern, Locale locale,
            boolean throwException) throws ParseException {

        // if the pattern id null, use the pattern of the Java
        // toString method
        if (pattern == null) {
            // Matches the output of Date.toString(), so such strings parse back with Locale.US
            // month and day names.
            pattern = JAVA_TOSTRING;
        }

        // if the locale is null, use the us locale.
        if (locale == null) {
            // A null locale falls back to US so English names in the default pattern still parse.
            locale = Locale.US;
        }

        // create a date format
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, locale);
        // Non-lenient parsing rejects out-of-range fields such as month 13 instead of rolling them
        // into the next year.
        dateFormat.setLenient(false);

        // parse the string
        ParsePosition pos = new ParsePosition(0);
        Date date = dateFormat.parse(srcValue, pos);

        // if the position is invalid, it mean the source value
        // and the pattern is not match, return null
        if (pos.getIndex() != srcValue.length()) {
            if (throwException) {
                String message = AustinContext.getCurrentContext().getMessage(
                        ResourceList.COMMON_ERROR_PARSE_THE_STRING,
                        new Object[] { srcValue, pattern });
                throw new ParseException(message, pos.getIndex());
            }
            date = null;
        }

        return date;
    }

    /**
     * This method will format the date and return the string
     * 
     * @param date
     * @param pattern
     * @param locale
     * 
     * @return String
     */
    public static String formatDate(Date date, String pattern, Locale locale) {

        // A new formatter per call, because SimpleDateFormat holds mutable state and is not
        // thread-safe.
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, locale);

        return dateFormat.format(date);
    }

    /**
     * This method will parse the Date from String, using the following logic: -
     * USES SHORT STYLE. - IDEAL FOR DATE STYLED INPUT
     * 
     * @param date
     * @param locale
     * 
     * @return Date
     */
    public static Date parseDate(String date, Locale locale)
            throws TypeConversionException {

        // create the derived date from the end user
        // format string
        DateFormat dateformat = SimpleDateFormat.getDateInstance(
                SimpleDateFormat.SHORT, locale);
        dateformat.setLenient(false);

        ParsePosition pos = new ParsePosition(0);
        Date value = dateformat.parse(date, pos);

        // Same full-consumption rule as the pattern-based parse, but a mismatch always throws
        // here.
        if (pos.getIndex() != date.length()) {
            String message = AustinContext.getCurrentContext().getMessage(
                    ResourceList.COMMON_ERROR_ERROR_CONVERTING_TO_DATE,
                    new Object[] { date });
            throw new TypeConversionException(message);
        }

        return value;

    }

    /**
     * This method will format the date in the following manner USES SHORT
     * STYLE. - IDEAL FOR DATE STYLED OUTPUT
     * 
     * @param date
     * @param locale
     * 
     * @return the formated Date value
     */
    public static String formatDate(Date date, Locale locale) {

        // create the formatted date from the end user
        // format string
        DateFormat dateformat = SimpleDateFormat.getDateInstance(
                SimpleDateFormat.SHORT, locale);
        return dateformat.format(date);
    }

    /**
     * This method will format the date in the following manner USES SHORT
     * STYLE FOR THE DATE AND MEDIUM STYLE FOR THE TIME.
     * 
     * @param date
     * @param locale
     * 
     * @return the formated Date time value
     */
    public static String formatDateTime(Date date, Locale locale) {

        // create the formatted date from the end user
        // format string

        DateFormat dateformat = SimpleDateFormat.getDateTimeInstance(
                SimpleDateFormat.SHORT, SimpleDateFormat.MEDIUM, locale);
        return dateformat.format(date);
    }

    /**
     * This method will format the date for tool tip
     * 
     * @param date
     * @param locale
     * 
     * @return the date tool tip
     */
    public static String getDateToolTip(Date date, Locale locale) {
        // create the formatted date from the end user
        // format string

        DateFormat dateformat = SimpleDateFormat.getDateInstance(
                SimpleDateFormat.FULL, locale);
        return dateformat.format(date);
    }

    /**
     * This method will return the locale specific date input date format
     * pattern.
     * 
     * @param locale
     * 
     * @return the date pattern
     */
    public static String getDateInputPattern(Locale locale) {

        DateFormat dateformat = SimpleDateFormat.getDateInstance(
                SimpleDateFormat.SHORT, locale);

        // if the date format is an instance of SimpleDateFormat,
        // will retrun the pattern
        if (dateformat instanceof SimpleDateFormat) {
            SimpleDateFormat format = (SimpleDateFormat) dateformat;
            return format.toPattern();
        }

        // the date format is not a SimpleDateFormat
        String message = AustinContext.getCurrentContext()
                .getMessage(ResourceList.COMMON_ERROR_CAN_GET_THE_DATE_FORMAT);
        // Thrown when the locale's short date format cannot supply a pattern string.
        throw new IllegalStateException(message);
    }

    /**
     * The static method will convert a date string to a Date object, trying
     * the Java toString format first and then several fixed US patterns.
     * 
     * @param value
     *            a date string
     * 
     * @return date
     * 
     * @throws AustinException
     */
    public static Date parseDate(String value) {

        Date date = null;
        try {

            // Each attempt passes throwException false, so a mismatch yields null and the next
            // pattern is tried. The first pattern that consumes the entire string wins.
            date = parseDate(value, JAVA_TOSTRING, Locale.US, false);

            if (date == null) {
                date = parseDate(value, "dd-MM-yyyy HH:mm:ss", Locale.US,
                        false);
            }

            if (date == null) {
                date = parseDate(value, "yyyy-MM-dd-HH.mm.ss", Locale.US,
                        false);
            }

            if (date == null) {
                date = parseDate(value, "dd-MM-yyyy HH:mm", Locale.US, false);
            }

            if (date == null) {
                date = parseDate(value, "dd-MM-yyyy", Locale.US, false);
            }

            if (date == null) {
                date = parseDate(value, "yyyy-MM-dd", Locale.US, false);
            }

        } catch (ParseException e) {
            String message = AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.COMMON_ERROR_ERROR_FORMATING_DATE,
                    new Object[] { value }).toString();
            throw new AustinException(message, e);
        }

        // Reached only when no pattern matched the whole value.
        if (date == null) {
            String message = AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.COMMON_ERROR_ERROR_FORMATING_DATE,
                    new Object[] { value }).toString();
            throw new AustinException(message);
        }

        return date;

    }

    /**
     * This method will return time in a format compatible with Javascript
     * format. Format is: 'MM/dd/yyyy'
     * 
     * @param date
     * @return String returns a formatted string without the time etc.
     */
    public static String getJavaScriptDate(Date date) {
        // Fixed US locale keeps the MM/dd/yyyy output independent of the user's locale.
        return formatDate(date, JS_DATE_PATTERN, Locale.US);
    }

    /**
     * return simple date format pattern of Date-Time for specified locale.
     * 
     * @param userLocale
     * @return the short date-time pattern
     */
    public static String getSimpleDateFormatPattern(Locale userLocale) {
        // Assumes the factory returns a SimpleDateFormat; any other DateFormat subclass causes a
        // ClassCastException here.
        SimpleDateFormat dtFormat = (SimpleDateFormat) SimpleDateFormat
                .getDateTimeInstance(SimpleDateFormat.SHORT,
                        SimpleDateFormat.SHORT, userLocale);
        return dtFormat.toPattern();
    }

    /**
     * get date pattern order of specified locale. [YMD, MDY or DMY]
     * 
     * @param userLocale
     * @return String
     */
    public static String getYMDSeq(Locale userLocale) {

        String seq = null;
        // Uses the short date-time pattern; only the first occurrence of each letter counts, so
        // the time part after the date does not affect the order.
        String simpleDateFormat = DateGlobalizationHelper
                .getSimpleDateFormatPattern(userLocale);
        // indexOf gives -1 when a letter is absent, which makes the ordering tests below fail and
        // falls through to DMY. For a pattern such as "M/d/yy h:mm a", M=0, d=2 and y=4, giving
        // MDY.
        int indexOfY = simpleDateFormat.indexOf('y');
        int indexOfM = simpleDateFormat.indexOf('M');
        int indexOfD = simpleDateFormat.indexOf('d');

        // YMD
        if (indexOfY < indexOfM && indexOfM < indexOfD) {
            seq = YEAR_MONTH_DAY;
        } // MDY
        else if (indexOfM < indexOfD && indexOfD < indexOfY) {
            seq = MONTH_DAY_YEAR;
        } // DMY
        else {
            seq = DAY_MONTH_YEAR;
        }

        return seq;
    }

}
