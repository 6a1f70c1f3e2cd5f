package com.ibm.ccd.common.context.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.interfaces.IDateContext;
import com.ibm.ccd.common.enums.gen.TimezoneEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.TimezoneGlobalizationHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.common.util.DateUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.icu.text.DateFormat;
import com.ibm.icu.text.NumberFormat;
import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.TimeZone;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;
import java.util.Locale;

/**
 * This class provides functions to format and parse dates.
 * the local timezone needs to be considered in relation to the timezone used at the database server
 */
public class DateContext implements IDateContext
{

    /**
     * The formatters are built lazily and kept per instance; SimpleDateFormat is not thread safe,
     * so one instance must not be shared across threads.
     */
    private SimpleDateFormat DB2Java;
    private SimpleDateFormat Java2HtmlDate1;
    private SimpleDateFormat Java2HtmlDate2;
    private SimpleDateFormat Java2HtmlDate3;
    private SimpleDateFormat Java2HtmlDateTime2;
    private SimpleDateFormat Java2HtmlDateTime3;
    private SimpleDateFormat AustinFilename;
    private SimpleDateFormat Java2HtmlDateTime2_51;
    private SimpleDateFormat Java2HtmlDateTime3_51;
    private SimpleDateFormat Java2DBDate;
    private SimpleDateFormat Java2DBDateTime;
    private SimpleDateFormat Java2DBTimestamp;
    private SimpleDateFormat JavaToString;
    private SimpleDateFormat JavaToXsdDateTime;

    private NumberFormat m_numberFormatDoubleNoScientific;

    /**
     * Round-trips the current time through the pattern; it fails if the pattern throws or loses
     * the day, month or year.
     */
    public boolean checkDatePattern(String pattern) {
      boolean isValidFlag = true;

      try {
         SimpleDateFormat usrSDF = new SimpleDateFormat(pattern);
         Date nowDate = new Date();
         Date usrDate = usrSDF.parse(usrSDF.format(nowDate)); //format and then parse created an exception if invalid.

         /*
          * since we have a date, we want to make sure all the values were parsed
          * correctly. now format using a standard fully-qualified pattern.
          */
         SimpleDateFormat stdSDF = new SimpleDateFormat("d/M/yy"); //$NON-NLS-1$
         // Comparing only d/M/yy means a pattern without time fields still passes, but one missing
         // a date field fails.
         if (!stdSDF.format(nowDate).equals(stdSDF.format(usrDate))) {
           isValidFlag = false;
         }
      } catch (Exception ex) {
          isValidFlag = false;
      }

      return isValidFlag;

    }

    /**
     * Returns the user's TimeZone stored as a user setting in the database.
     * If it does not exist, then it is assumed the Java Server Default TimeZone
     * is to be used instead
     *
     * @return the user's TimeZone
     */
    public TimeZone getUserJavaTimezone()
    {
        //check if there's a non-null value set for this user for the DB setting
        String usrWPCTimezoneId = StringUtils.checkString(getCtx().getSecurityContext().getUserSettingValue(UserSettingEnum.TIMEZONE_ENUM.db, "DEFAULT_INSTANCE"),""); //$NON-NLS-1$

        // No stored setting, including a null one, falls back to the server default timezone.
        if ( usrWPCTimezoneId.equals("")) { //$NON-NLS-1$
          return TimeZone.getDefault();
        } else {
          //A WPC Enumerated Timezone is defined, convert it to Java Timezone
            return TimezoneEnum.getEnumFromDbName(usrWPCTimezoneId).getUserJavaTimezone();
        }
    }

    /**
   * Formats the date according to the user-specified datetime format
   * and the user's locale.
   *
   * @param d the date to format
   * @param convertTimeZone whether to actually perform the conversion to the timezone
   *        set in the current SecurityContext
   * @return String the date formatted as user-specified
   */
    public String formatDateAsUserSpecified(Date d, boolean convertTimeZone) throws AustinException
    {
        if (d == null)
            return ""; //$NON-NLS-1$
        //obtain the pattern specified by the user in his settings
        String userPattern = StringUtils.checkString(getCtx().getSecurityContext().getUserSettingValue(UserSettingEnum.DATETIMEOUTPUTFORMAT_ENUM.db, "DEFAULT_INSTANCE"), "yyyy-MM-dd HH:mm:ss"); //$NON-NLS-1$
        Locale userlocale = getCtx().getLocaleContext().getLocale();        

        SimpleDateFormat userFormatter = new SimpleDateFormat(userPattern, userlocale);

        // Without conversion the formatter uses the server's default timezone.
        if (convertTimeZone) {
          userFormatter.setTimeZone(getUserJavaTimezone());
        }
        return userFormatter.format(d);

    }

    /**
     * formats a date and returns only the time portion of that date when
     * formatted, in the user's locale and timezone.
     *
     * @param date
     * @return String
     * @exception AustinException
     */
    public String formatTimeOnly4UI(Date date) throws AustinException {

      if (date == null)
        return ""; //$NON-NLS-1$

      DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, getCtx().getLocaleContext().getLocale());
      timeFormat.setTimeZone(getUserJavaTimezone());

      return timeFormat.format(date);

    }

    /**
     * Converts the given date from the server's timezone to the user's timezone.
     * The server timezone is given by the TimeZone.getDefault() call.
     * 
     *  @return the date with respect to the appropriate timezones.
     */
    public java.util.Date addDateForDisplay(java.util.Date svrDate) {

        if (svrDate == null)
            return null;

        // convert from Server to User
        TimeZone       srcTimezone = TimeZone.getDefault();
        TimeZone       dstTimezone = getUserJavaTimezone();

        // Shifts the instant by the zone difference so that formatting in the server zone shows
        // the user's wall clock time.
        return TimezoneGlobalizationHelper.convertDate(svrDate, srcTimezone, dstTimezone);
    }

    /**
     * Reverse of the addDateForDisplay method.  This converts the given date
     * from the user's timezone to the local server timezone
     *
     * @param usrDate
     * @return Date
     */
    public java.util.Date addDateForJava(java.util.Date usrDate) {

      if (usrDate == null)
        return null;

      // convert from user to server
      TimeZone srcTimezone = getUserJavaTimezone();
      TimeZone dstTimezone = TimeZone.getDefault();

      // Exact inverse of addDateForDisplay, with source and target zones swapped.
      return TimezoneGlobalizationHelper.convertDate(usrDate, srcTimezone, dstTimezone);
    }

    /**
     * takes a date and turns it into a SQL value for DB2.  10/23/2000 1:02 PM becomes '2000-10-23-13.02.00'
     * this version of formatJava4DB is used as part of an attribute value string ...
     * if the date is null then DateUtils.NULL_DATE is returned
     *
     * Use this method when date is part of an attribute value string that will be
     * passed to some business logic that expects to interpret the datetime string
     *
     * @param d   is Date to format into DB date string
     * @return String
     */
    public String formatJava4DBDateTimeForAttrValue(java.util.Date d) {
      if (d == null)
        return DateUtils.NULL_DATE;
      else
        return getJava2DBDateTime().format(d).toUpperCase();
    }

    /**
     * takes a date and turns it into a SQL value for DB2.  10/23/2000 1:02 PM becomes '2000-10-23-13.02.00'
     * if the date is null then DateUtils.NULL_DATE is returned
     *
     * If you want to roundUp for a timestamp than use
     *
     * @see formatJava4DBTimestamp(java.util.Date d, boolean roundUp)
     *
     * @param d is Date to format into DB date string
     * @return String
     */
  public String formatJava4DBDateTime(java.util.Date d)
  {
    if (d == null)
      return DateUtils.NULL_DATE;
    else
      return getJava2DBDateTime().format(d).toUpperCase();
  }

    /**
     *
     * Formats a date as a DB date time
     * @param d -- the date to format
     * @param roundUp -- should I update the seconds in d for the rounding
     */
    public String formatJava4DBTimestamp(java.util.Date d, boolean roundUp) {
      if (null == d) {
        return DateUtils.NULL_DATE;
      } else {
        // Seconds are forced to 59 before formatting; e.g. 13:02:10 becomes 13:02:59, then
        // DBConst.roundUpTimestamp works on the string.
        if (roundUp)
        {
          Calendar cal = Calendar.getInstance();
          cal.setTime(d);
          cal.set(Calendar.SECOND, 59);
          d = cal.getTime();
        }
        String result  = getJava2DBTimestamp().format(d).toUpperCase();
        if (roundUp)
          result = DBConst.roundUpTimestamp(result);
        return result;
      }
    }


    /**
     * takes a date and turns it into a SQL value for DB2.  10/23/2000 1:02 PM becomes '2000-10-23'
     *
     * @param d
     * @return String
     */
    public String formatJava4DBDate(java.util.Date d) {
        return formatJava4DBDate(d, false);
    }

    /**
     * Formats a date to a db2 date, if the date is null
     * DateUtils.NULL_DATE is returned.  If incrementDay is set
     * it will add one day to the date (so Jan 1, 2001 becomes '2001-01-02')
     *
     * @param d
     * @param incrementDay
     * @return String
     */
    public String formatJava4DBDate(java.util.Date d, boolean incrementDay) {

      // The day is added in the server's default calendar, so a month or year end rolls over:
      // 2001-01-31 becomes 2001-02-01.
      if (d == null)
        return DateUtils.NULL_DATE;
      else if ( incrementDay == true) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(d);
        cal.add(Calendar.DATE, 1); //add one day
        d = cal.getTime();

      }

      return getJava2DBDate().format(d).toUpperCase();
    }

    /**
     * Formats a date as <DD-MMM-YYYY> but with the seconds too: <DD-MMM-YYYY HH:MM:SS>
     *
     * @param d
     * @return the date in format above
     */
    public String formatDateTimeWithSeconds(java.util.Date d)
    {
        if (d == null)
            return DateUtils.NULL_DATE; //$NON-NLS-1$
        else
            return getJava2HtmlDateTime3().format(d).toUpperCase();
    }

    /**
     * Tries to parse the given string using the given pattern.
     *
     * @param value The string value from which will be parsed the date in
     * the format given by the pattern.
     *
     * @param pattern The test pattern to be used in order to parse the
     * given string representing the date.
     *
     * @throws ParseException If the given string can NOT be parsed using the
     * given pattern.
     *
     * @return The result of the parsing.
     */
    public Date parseDateTimeUsingPattern(String value, String pattern) throws ParseException
    {
      return parseDateTimeUsingPatternAndLocale(value,
                                                pattern,
                                                Locale.getDefault());
    }

    /**
     * Tries to parse the given string using the given pattern and the
     * given locale.
     *
     * @param value The string value from which will be parsed the date in
     * the format given by the pattern and the locale.
     *
     * @param pattern The test pattern to be used in order to parse the
     * given string representing the date.
     *
     * @param locale The locale to be used in order to parse the given
     * string representing a date.
     *
     * @throws ParseException If the given string can NOT be parsed using the
     * given pattern with the provided locale.
     *
     * @return The result of the parsing.
     */
    public Date parseDateTimeUsingPatternAndLocale(String value,
                                                   String pattern,
                                                   Locale locale)
      throws ParseException
    {
      SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, locale);

      return dateFormat.parse(value);

    }

    /**
     * Method parseDateTimeWithSeconds.
     * @param dateTimeWithSeconds <DD-MMM-YYYY HH:MM:SS>
     */
    public Date parseDateTimeWithSeconds(String dateTimeWithSeconds)
    {
        // Returns null rather than throwing when the string does not match; trailing text after a
        // match is ignored.
        ParsePosition pos = new ParsePosition(0);
        return getJava2HtmlDateTime3().parse(dateTimeWithSeconds, pos);
    }

    /**
     * Formats a date as <DD-MMM-YYYY HH:MM>, an HTML string useful for most user-visible dates.
     *
     * @param d the date to format
     * @return the date in format above
     */
    public String formatDateTime(java.util.Date d)
    {
        if (d == null)
          return DateUtils.NULL_DATE;

        String datetime = getJava2HtmlDateTime2().format(d);
        return datetime.toUpperCase();
    }

    /**
     * Parses a date <DD-MMM-YYYY HH:MM> without adding timezone
     * @param dateTime user-visible representation
     *
     * @return the date object
     */
    public Date parseDateTime(String dateTime)
    {
        ParsePosition pos = new ParsePosition(0);
        return getJava2HtmlDateTime2().parse(dateTime, pos);
    }

    /**
     * Method formatDateForDB.
     * @param d
     * @return String in this format: 2000-10-23 13:17:00
     */
    public String formatDateForDB(Date d)
    {
        if (d == null) {
            return DateUtils.NULL_DATE;
        } else {
            return getDB2Java().format(d).toUpperCase();
        }
    }

    /**
     * checks to see if the DB2 SQL string representing a date or datetime
     * is representing NULL
     **/
    public static boolean isDateNull(String dbDate)
    {
        // null, the NULL_DATE marker and the empty string all count as null.
        return (dbDate == null
            || dbDate.equals(DateUtils.NULL_DATE)
            || dbDate.equals(""));
    }

    /**
     * Method dateFromDB.
     * @param dbDate (in this format: 2000-10-23 13:17:00)
     * @return Date
     * @throws AustinException
     */
    public Date dateFromDB(String dbDate)
        throws AustinException
    {
        if (isDateNull(dbDate))
            return null;
        else {
            try {
                // An unparsable string throws, which is reported as an invalid data format.
                return getDB2Java().parse(dbDate);
            } catch (Exception e) {
                throw new AustinException(getCtx().getErrorMessage(ResourceList.COMMON_ERROR_INVALID_DATA_FORMAT, new Object[] {dbDate}));
            }
        }
    }

    /**
     * Method parseDate.
     * @param sDate (in this format: Tue Oct 31 18:26:34 PST 2000)
     * @return Date
     * @throws ParseException
     */
    public Date parseDate(String sDate)
        throws ParseException
    {
        if (isDateNull(sDate))
            return null;
        else {
          return getJavaToString().parse(sDate);
        }
    }

    /**
     * Method formatAustinFilename.
     * @param d Date
     * @return String
     * @throws AustinException
     */
    public String formatAustinFilename(Date d)
    throws AustinException
   {
        // A null date is not checked here.
        return getAustinFilename().format(d).toUpperCase();
    }

    /**
     * Method getCurrentDateTime.
     * @return String
     */
    public String getCurrentDateTime()
    {
        Date now = new Date();
        return getJava2HtmlDateTime2_51().format(now).toUpperCase();
    }

    /**
     * Method parseCurrentDateTime.
     * @param value
     * @return Date
     * @throws ParseException
     */
    public Date parseCurrentDateTime(String value) throws ParseException
    {
        return getJava2HtmlDateTime2_51().parse(value);
    }

    /**
     * Method parseDateWithAlphabeticalMonth.
     * @param value
     * @return Date
     * @throws ParseException
     */
    public Date parseDateWithAlphabeticalMonth(String value) throws ParseException
    {
        return getJava2HtmlDate1().parse(value);
    }

    /**
     * Method parseCurrentDate.
     * @param value
     * @return Date
     * @throws ParseException
     */
    public Date parseCurrentDate(String value) throws ParseException
    {
        return getJava2HtmlDate2().parse(value);
    }

    /**
     * Method parseCurrentDateWithSlash.
     * @param value
     * @return Date
     * @throws ParseException
     */
    public Date parseCurrentDateWithSlash(String value) throws ParseException
    {
        return getJava2HtmlDate3().parse(value);
    }

    /**
     * Method getCurrentDateTimeWithSeconds.
     * @return String
     */
    public String getCurrentDateTimeWithSeconds()
    {
        Date now = new Date();
        return getJava2HtmlDateTime3().format(now).toUpperCase();
    }

    /**
     * Method getDatefromDateTimeWithSeconds.
     * @param dateTimeWithSeconds
     * @return Date
     */
    public Date getDatefromDateTimeWithSeconds(String dateTimeWithSeconds)
    {
        ParsePosition pos = new ParsePosition(0);
        return getJava2HtmlDateTime3_51().parse(dateTimeWithSeconds, pos);
    }

    /**
     * Method parseJava2HtmlDate.
     * @param htmlDate
     * @return Date
     * @throws ParseException
     */
    public Date parseJava2HtmlDate(String htmlDate) throws ParseException
    {
        return getJava2HtmlDate2().parse(htmlDate);
    }

    /**
     * Method isValid.
     * @param date
     * @return boolean
     */
    public boolean isValid(String date)
    {
        // Non-lenient parsing rejects impossible dates such as 31-02-2000; text after a valid
        // prefix still passes.
        Date dt = getJava2HtmlDate2().parse(date, new ParsePosition(0));
        return (dt != null);
    }

    /**
     * Method dbNormalizeDate.
     * @param d
     */
    public Date dbNormalizeDate(Date d)
    {
        try {
            if (d == null) {
                return d;
            } else {
                // The round trip drops milliseconds; e.g. 13:02:00.750 comes back as 13:02:00.
                return getJava2DBDateTime().parse(getJava2DBDateTime().format(d));
            }
        } catch (ParseException e) {
            // Cannot normally happen because the string was just produced by the same formatter.
            return null;
        }
    }

     /**
     * Method parseJava2DBDate.
     * @param date
     */
    public Date parseJava2DBDate(String date) throws ParseException
    {
        return getJava2DBDate().parse(date);
    }

    /**
     * Method parseJava2DBDateTime.
     * @param datetime
     */
    public Date parseJava2DBDateTime(String datetime) throws ParseException
    {
        return getJava2DBDateTime().parse(datetime);
    }
    /**
	 * Method checkDate.
	 * @param date
	 * @param defaultDate
	 * @return Date
	 */
	public Date checkDate(String date, Date defaultDate)
    {
        Date d;
        try {
            d = parseJava2DBDate(date);
        } catch (Exception e) {
            d = defaultDate;
        }
        return d;
    }

    /**
	 * Method checkDateTime.
	 * @param datetime
	 * @param defaultDate
	 * @return Date
	 */
	public Date checkDateTime(String datetime, Date defaultDate)
    {
        Date d;
        try {
            d = parseJava2DBDateTime(datetime);
        } catch (Exception e) {
            d = defaultDate;
        }
        return d;
    }

    /**
     * Method getNumberFormatDoubleNoScientific.
     * @return NumberFormat
     */
    public NumberFormat getNumberFormatDoubleNoScientific()
    {
    	if (m_numberFormatDoubleNoScientific == null)
        {
        	// Fixed US locale keeps '.' as decimal separator; at least one fraction digit gives 5
        	// as "5.0", and no grouping gives 12345.5 as "12345.5".
        	m_numberFormatDoubleNoScientific = NumberFormat.getInstance(Locale.US);
            m_numberFormatDoubleNoScientific.setGroupingUsed(false);
            m_numberFormatDoubleNoScientific.setMaximumIntegerDigits(Integer.MAX_VALUE);
            m_numberFormatDoubleNoScientific.setMinimumFractionDigits(1);
            m_numberFormatDoubleNoScientific.setMaximumFractionDigits(Integer.MAX_VALUE);
        }
        return m_numberFormatDoubleNoScientific;
    }

    /**
     * Test the given date to see if it is null.  If it is not,
     * return it.  If it is, return the given default date.
     *
     * @param date Date
     * @param defaultDate Date
     * @return Date
     */
    public static Date checkDate(Date date, Date defaultDate) {

      if (date == null)
        return defaultDate;
      else
        return date;

    }

  /**
   * Test the given date to see if it is null.  If it is not,
   * return it.  If it is, return the date represented by
   * time 0 (the epoch).
   *
   * @param date Date
   * @return Date
   */
  public static Date checkDate(Date date) {

    // A null date maps to the epoch, 1970-01-01 00:00:00 UTC.
    return checkDate(date, new Date(0));

  }

  /**
     * @param date
     * @return formatted date
     */
    public String formatDateForXSDDateType(Date date)  {
        // No zone offset is written, so the output is in the server's default timezone, and a null
        // date is not checked.
        return getJavaToXsdDateTime().format(date);
    }

    /**
     * Method getDB2Java.
     * @return SimpleDateFormat
     */
    public SimpleDateFormat getDB2Java() {
        if (DB2Java == null) {
            // Same pattern as getJava2DBTimestamp but a separate instance.
            DB2Java = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US); //$NON-NLS-1$
            DB2Java.setLenient(false);
        }
        return DB2Java;
    }


    public AustinContext getCtx()
    {
        // Always the context of the calling thread, not one captured when this object was made.
        return AustinContext.getCurrentContext();
    }

    /**
     * Method getJava2HtmlDate1.
     * @return SimpleDateFormat
     */
    public SimpleDateFormat getJava2HtmlDate1() {
        if (Java2HtmlDate1 == null) {
            Java2HtmlDate1 = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
            Java2HtmlDate1.setLenient(false);
        }
        return Java2HtmlDate1;
    }

    /**
     * Method getJava2HtmlDate2.
     * @return SimpleDateFormat
     */
    public SimpleDateFormat getJava2HtmlDate2() {
        if (Java2HtmlDate2 == null) {
            Java2HtmlDate2 = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
            Java2HtmlDate2.setLenient(false);
        }
        return Java2HtmlDate2;
    }

    /**
     * Method getJava2HtmlDate3.
     * @return SimpleDateFormat
     */
    public SimpleDateFormat getJava2HtmlDate3() {
        if (Java2HtmlDate3 == null) {
            // No locale given, so the default locale applies; the numeric pattern makes this
            // matter little.
            Java2HtmlDate3 = new SimpleDateFormat("MM/dd/yyyy"); //$NON-NLS-1$
            Java2HtmlDate3.setLenient(false);
        }
        return Java2HtmlDate3;
    }

    /**
     * Method getJava2HtmlDateTime2.
     * @return SimpleDateFormat
     */
    public SimpleDateFormat getJava2HtmlDateTime2() {
        if (Java2HtmlDateTime2 == null) {
            Java2HtmlDateTime2 = new SimpleDateFormat("dd-MMM-yyyy HH:mm", Locale.US); //24 hour
            Java2HtmlDateTime2.setLenient(false);
        }
        return Java2HtmlDateTime2;
    }

 /**
		 * Method getJava2HtmlDateTime3.
		 * @return SimpleDateFormat
		 */
        public SimpleDateFormat getJava2HtmlDateTime3() {
            if (Java2HtmlDateTime3 == null) {
                Java2HtmlDateTime3 = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.US);
                Java2HtmlDateTime3.setLenient(false);
            }
            return Java2HtmlDateTime3;
        }

    /**
     * Method getAustinFilename.
     * @return SimpleDateFormat
     */
    public SimpleDateFormat getAustinFilename() {
        if (AustinFilename == null) {
            AustinFilename = new SimpleDateFormat("yyyyMMdd_HHmmss"); //$NON-NLS-1$
            AustinFilename.setLenient(false);
        }
        return AustinFilename;
    }

        /**
         * Method getJava2HtmlDateTime2_51.
         * @return SimpleDateFormat
         */
        public SimpleDateFormat getJava2HtmlDateTime2_51() {
            if (Java2HtmlDateTime2_51 == null) {
                Java2HtmlDateTime2_51 = new SimpleDateFormat("dd-MM-yyyy HH:mm"); //$NON-NLS-1$
                Java2HtmlDateTime2_51.setLenient(false);
            }
            return Java2HtmlDateTime2_51;
        }

    /**
     * Method getJava2HtmlDateTime3_51.
     * @return SimpleDateFormat
     */
    public SimpleDateFormat getJava2HtmlDateTime3_51() {
        if (Java2HtmlDateTime3_51 == null) {
            Java2HtmlDateTime3_51 = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss"); //$NON-NLS-1$
            Java2HtmlDateTime3_51.setLenient(false);
        }
        return Java2HtmlDateTime3_51;
    }

    /**
     * Method getJava2DBDate.
     * @return SimpleDateFormat
     */
    public SimpleDateFormat getJava2DBDate() {
        if (Java2DBDate == null) {
            Java2DBDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US); //$NON-NLS-1$
            Java2DBDate.setLenient(false);
        }
        return Java2DBDate;
    }

    /**
     * Method getJava2DBDateTime.
     * @return SimpleDateFormat
     */
    public SimpleDateFormat getJava2DBDateTime() {
        if (Java2DBDateTime == null) {
            // The DB2 form with dashes and dots: 10/23/2000 1:02 PM becomes 2000-10-23-13.02.00.
            Java2DBDateTime = new SimpleDateFormat("yyyy-MM-dd-HH.mm.ss", Locale.US);
            Java2DBDateTime.setLenient(false);
        }
        return Java2DBDateTime;
    }

    /**
     * Method getJava2DBTimestamp.
     * @return SimpleDateFormat
     */
    public SimpleDateFormat getJava2DBTimestamp() {
        if (Java2DBTimestamp == null) {
            Java2DBTimestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US); //$NON-NLS-1$
            Java2DBTimestamp.setLenient(false);
        }
        return Java2DBTimestamp;
    }

    /**
     * Method getJavaToString.
     * @return SimpleDateFormat
     */
    public SimpleDateFormat getJavaToString() {
        if (JavaToString == null) {
            // Matches Date.toString() output, e.g. "Tue Oct 31 18:26:34 PST 2000"; US locale keeps
            // the day and month names in English.
            JavaToString = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US); //$NON-NLS-1$
            JavaToString.setLenient(false);
        }
        return JavaToString;
    }

    public SimpleDateFormat getJavaToXsdDateTime() {
        if (JavaToXsdDateTime == null) {
          JavaToXsdDateTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US); //$NON-NLS-1$
          JavaToXsdDateTime.setLenient(false);
        }
        return JavaToXsdDateTime;
    }

}
