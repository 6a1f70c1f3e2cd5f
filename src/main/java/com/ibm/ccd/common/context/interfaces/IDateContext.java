/*
 * Declares the date and number formatting methods a context supplies: methods that turn a
 * java.util.Date into text for display, database columns, timestamps, file names and XML Schema
 * values, methods that read such text back into a Date, and getters that hand out the ICU
 * SimpleDateFormat and NumberFormat objects themselves. It extends IManager, so an implementation
 * also meets that contract. Apart from one constant, the interface holds no state; all behaviour
 * lives in the implementing class.
 */
package com.ibm.ccd.common.context.interfaces;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.icu.text.NumberFormat;
import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.util.TimeZone;

import java.text.ParseException;
import java.util.Date;
import java.util.Locale;

/**
 * Formats and parses dates for the user interface, the database, file names and XML, in the user's
 * time zone and patterns.
 */
public interface IDateContext extends IManager {
	/**
	 * Interface fields are implicitly public, static and final, so every implementing class
	 * inherits this constant without declaring it.
	 */
	String copyright = "Licensed Material - Property of Examplesoft "
			+ ", 5724-I68. Copyright Examplesoft Inc. 2000, 2007 - "
			+ "All Rights Reserved. US Government Users Restricted "
			+ "Rights - Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with Examplesoft Inc.";

	/**
	 * Answers with a boolean, not an exception, so a pattern can be tested before it is handed to
	 * parseDateTimeUsingPattern.
	 */
	public abstract boolean checkDatePattern(String pattern);

	/**
	 * Returns the ICU TimeZone imported above, not java.util.TimeZone; callers that need the JDK
	 * type must convert.
	 */
	public abstract TimeZone getUserJavaTimezone();

	/**
	 * The convertTimeZone flag is part of the signature, so the caller chooses per call whether
	 * the zone is applied; failures surface as AustinException.
	 */
	public abstract String formatDateAsUserSpecified(Date d, boolean convertTimeZone) throws AustinException;

	public abstract String formatTimeOnly4UI(Date date) throws AustinException;

	public abstract java.util.Date addDateForDisplay(java.util.Date svrDate);

	public abstract java.util.Date addDateForJava(java.util.Date usrDate);

	public abstract String formatJava4DBDateTimeForAttrValue(java.util.Date d);

	public abstract String formatJava4DBDateTime(java.util.Date d);

	/**
	 * The roundUp flag selects between two results for the same Date; this is the only timestamp
	 * formatter declared here.
	 */
	public abstract String formatJava4DBTimestamp(java.util.Date d, boolean roundUp);

	public abstract String formatJava4DBDate(java.util.Date d);

	/**
	 * Overload of formatJava4DBDate that adds the incrementDay flag; the one-argument form takes
	 * only the Date.
	 */
	public abstract String formatJava4DBDate(java.util.Date d, boolean incrementDay);

	public abstract String formatDateTimeWithSeconds(java.util.Date d);

	/**
	 * The pattern comes from the caller, and a malformed value is reported as a checked
	 * ParseException; the next overload also fixes the Locale used for month and day names.
	 */
	public abstract Date parseDateTimeUsingPattern(String value, String pattern) throws ParseException;

	public abstract Date parseDateTimeUsingPatternAndLocale(String value, String pattern, Locale locale) throws ParseException;

	/**
	 * Unlike parseDate and the other parsers declaring ParseException, this method, parseDateTime
	 * and getDatefromDateTimeWithSeconds declare no checked exception, so callers get no
	 * compile-time prompt to handle bad input.
	 */
	public abstract Date parseDateTimeWithSeconds(String dateTimeWithSeconds);

	public abstract String formatDateTime(java.util.Date d);

	public abstract Date parseDateTime(String dateTime);

	public abstract String formatDateForDB(Date d);

	public abstract Date dateFromDB(String dbDate) throws AustinException;

	public abstract Date parseDate(String sDate) throws ParseException;

	public abstract String formatAustinFilename(Date d) throws AustinException;

	public abstract String getCurrentDateTime();

	public abstract Date parseCurrentDateTime(String value) throws ParseException;

	public abstract Date parseDateWithAlphabeticalMonth(String value) throws ParseException;

	public abstract Date parseCurrentDate(String value) throws ParseException;

	public abstract Date parseCurrentDateWithSlash(String value) throws ParseException;

	public abstract String getCurrentDateTimeWithSeconds();

	public abstract Date getDatefromDateTimeWithSeconds(String dateTimeWithSeconds);

	public abstract Date parseJava2HtmlDate(String htmlDate) throws ParseException;

	public abstract boolean isValid(String date);

	public abstract Date dbNormalizeDate(Date d);

	public abstract Date parseJava2DBDate(String date) throws ParseException;

	public abstract Date parseJava2DBDateTime(String datetime) throws ParseException;

	/**
	 * checkDate and checkDateTime take a fallback Date of the caller's choosing and declare no
	 * exception, unlike parseJava2DBDate and parseJava2DBDateTime just above.
	 */
	public abstract Date checkDate(String date, Date defaultDate);

	public abstract Date checkDateTime(String datetime, Date defaultDate);

	public abstract NumberFormat getNumberFormatDoubleNoScientific();

	public abstract String formatDateForXSDDateType(Date date);

	/**
	 * These getters return the SimpleDateFormat object itself rather than formatted text, so a
	 * caller can format or parse with it directly.
	 */
	public abstract SimpleDateFormat getDB2Java();

	public abstract SimpleDateFormat getJava2HtmlDate1();

	public abstract SimpleDateFormat getJava2HtmlDate2();

	public abstract SimpleDateFormat getJava2HtmlDate3();

	public abstract SimpleDateFormat getJava2HtmlDateTime2();

	public abstract SimpleDateFormat getJava2HtmlDateTime3();

	public abstract SimpleDateFormat getAustinFilename();

	public abstract SimpleDateFormat getJava2HtmlDateTime2_51();

	public abstract SimpleDateFormat getJava2HtmlDateTime3_51();

	public abstract SimpleDateFormat getJava2DBDate();

	public abstract SimpleDateFormat getJava2DBDateTime();

	public abstract SimpleDateFormat getJava2DBTimestamp();

	public abstract SimpleDateFormat getJavaToString();

	public abstract SimpleDateFormat getJavaToXsdDateTime();
}
