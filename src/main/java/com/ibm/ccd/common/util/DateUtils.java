package com.ibm.ccd.common.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.TimezoneEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.icu.text.SimpleDateFormat;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * This class formats/parses dates for use in Austin.
 */
public class DateUtils {
	public static final String	copyright					= "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";
	public static final String		ORACLE_DATE_FORMAT_STRING	= "DD-MON-RRRR HH24:MI:SS";

	public 		static final String			NULL_DATE		= DBConst.NULL_DATE;						// use this value whenever a date is not present

	// constants for day names
	public	static final int				NUMOFDAYSINWEEK		= 7;
	public	static final String[]			dayIds	=	{ "1", "2", "3", "4", "5", "6", "7" };
	public	static final String[]			shortDays	=	{ "S", "M", "T", "W", "R", "F", "S" };
	public	String[]						mediumDays, days;

	// constants for month names
	public	static final int				NUMOFMONTHSINYEAR	= 12;
	/**
	 * monthIds count from 0 while shortMonths count from 1, so the same index gives "0" and "1"
	 * for January.
	 */
	public	static final String[]			monthIds	=	{ "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11" };
	public	static final String[]			shortMonths	=	{ "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12" };
	public	static final String[]			longMonths	=	{ "JANUARY", "FEBRUARY", "MARCH", "APRIL", "MAY", "JUNE", "JULY", "AUGUST", "SEPTEMBER", "OCTOBER", "NOVEMBER", "DECEMBER" };
	public	String[]						months;

	// constart for year names
	public	static final String[]			years		=	{ "1999", "2000", "2001", "2002", "2003", "2004", "2005", "2006", "2007",
			"2008", "2009", "2010", "2011", "2012", "2013", "2014", "2015", "2016", "2017", "2018", "2019", "2020" };

	// constants to help reformat dates from DB-to-String-language script
	public	static final String				DB2JAVA						= "yyyy-MM-dd HH:mm:ss";

	// Pattern definition, for HTML language
	public	static final String				JAVA2HTML_DATE_NO_YEAR			= "dd-MMM";
																// dd-MMM (WITHOUT QUOTES!!!)
	public	static final String				JAVA2HTML_DATE1					= "dd-MMM-yyyy";
																	// dd-MMM-yyyy (WITHOUT QUOTES!!!)
	public	static final String				JAVA2HTML_DATE2					= "dd-MM-yyyy";
	public	static final String				JAVA2HTML_DATE3					= "MM/dd/yyyy";
	public	static final String				JAVA2HTML_DATE_NO_YEAR2			= "dd-MMMM";
																	// dd-MMMM (WITHOUT QUOTES!!!)
	public	static final String				JAVA2HTML_TIME					= "HH:mm";
	public	static final String				JAVA2HTML_DATETIME2				= "dd-MMM-yyyy HH:mm";
	public	static final String				JAVA2HTML_DATETIME3				= "dd-MMM-yyyy HH:mm:ss";
	public	static final String				JAVA2HTML_DATETIME2_51			= "dd-MM-yyyy HH:mm";
	public	static final String				JAVA2HTML_DATETIME3_51			= "dd-MM-yyyy HH:mm:ss";
	public	static final String				MULTIEIDI_DATETIME				= "dd-MM-yyyy HH:mm:ss";

	public  static final String				AUSTINFILENAME					= "yyyyMMdd_HHmmss";

	/**
	 * This one formatter instance is shared by every caller of the class.
	 */
	public	static final SimpleDateFormat	UI_DATE_FORMAT					= new SimpleDateFormat(JAVA2HTML_DATE3);

	// Pattern definition, for Database language
	public	static final String				JAVA2DB_DATE				= "yyyy-MM-dd";
	/**
	 * The dots and the dash between date and time form the database's timestamp text; parseDate
	 * tries this pattern as one of its fallbacks.
	 */
	public	static final String				JAVA2DB_DATETIME			= "yyyy-MM-dd-HH.mm.ss";
	public	static final String				JAVA2DB_TIMESTAMP			= "yyyy-MM-dd HH:mm:ss";

	public static final String		JAVA_TOSTRING					= "EEE MMM dd HH:mm:ss zzz yyyy";	// javadoc for java.util.Date.toString() says use this pattern!!!
	public	static final String				JAVA_TOXSDDATETIME	= "yyyy-MM-dd'T'HH:mm:ss";

	// get the labels for the months and days from the resource bundle
	public DateUtils() {
		AustinContext		ctx		=	AustinContext.getCurrentContext();

		// The labels come from the current context when the object is built, so they reflect that
		// context's language at construction time and stay the same if it changes later.
		months	=	new String[]
					{
						ctx.getMessage( ResourceList.COMMON_INFO_GENERAL_JANUARY ),
						ctx.getMessage( ResourceList.COMMON_INFO_GENERAL_FEBRUARY ),
						ctx.getMessage( ResourceList.COMMON_INFO_GENERAL_MARCH ),
						ctx.getMessage( ResourceList.COMMON_INFO_GENERAL_APRIL),
						ctx.getMessage( ResourceList.COMMON_INFO_GENERAL_MAY ),
						ctx.getMessage( ResourceList.COMMON_INFO_GENERAL_JUNE ),
						ctx.getMessage( ResourceList.COMMON_INFO_GENERAL_JULY ),
						ctx.getMessage( ResourceList.COMMON_INFO_GENERAL_AUGUST ),
						ctx.getMessage( ResourceList.COMMON_INFO_GENERAL_SEPTEMBER ),
						ctx.getMessage( ResourceList.COMMON_INFO_GENERAL_OCTOBER ),
						ctx.getMessage( ResourceList.COMMON_INFO_GENERAL_NOVEMBER ),
						ctx.getMessage( ResourceList.COMMON_INFO_GENERAL_DECEMBER )
					};

		// Index 0 is Sunday, which lines up with dayIds "1" and shortDays "S".
		days	=	new String[]
					{
						ctx.getMessage( ResourceList.COMMON_INFO_SUNDAY ),
						ctx.getMessage( ResourceList.COMMON_INFO_MONDAY ),
						ctx.getMessage( ResourceList.COMMON_INFO_TUESDAY ),
						ctx.getMessage( ResourceList.COMMON_INFO_WEDNESDAY ),
						ctx.getMessage( ResourceList.COMMON_INFO_THURSDAY ),
						ctx.getMessage( ResourceList.COMMON_INFO_FRIDAY ),
						ctx.getMessage( ResourceList.COMMON_INFO_SATURDAY )
					};	
		
		mediumDays	=	new String[]
						{
							ctx.getMessage( ResourceList.COMMON_INFO_SUN ),
							ctx.getMessage( ResourceList.COMMON_INFO_MON ),
							ctx.getMessage( ResourceList.COMMON_INFO_TUE ),
							ctx.getMessage( ResourceList.COMMON_INFO_WED ),
							ctx.getMessage( ResourceList.COMMON_INFO_THU ),
							ctx.getMessage( ResourceList.COMMON_INFO_FRI ),
							ctx.getMessage( ResourceList.COMMON_INFO_SAT )
						};
	}

	/**
	returns the localized month names from the resource bundle
	 */
	public static String[] getMonthNames() {
		AustinContext					ctx				= AustinContext.getCurrentContext();

		String[]						monthNames		=
									{
										ctx.getMessage( ResourceList.COMMON_INFO_GENERAL_JANUARY ),
										ctx.getMessage( ResourceList.COMMON_INFO_GENERAL_FEBRUARY ),
										ctx.getMessage( ResourceList.COMMON_INFO_GENERAL_MARCH ),
										ctx.getMessage( ResourceList.COMMON_INFO_GENERAL_APRIL),
										ctx.getMessage( ResourceList.COMMON_INFO_GENERAL_MAY ),
										ctx.getMessage( ResourceList.COMMON_INFO_GENERAL_JUNE ),
										ctx.getMessage( ResourceList.COMMON_INFO_GENERAL_JULY ),
										ctx.getMessage( ResourceList.COMMON_INFO_GENERAL_AUGUST ),
										ctx.getMessage( ResourceList.COMMON_INFO_GENERAL_SEPTEMBER ),
										ctx.getMessage( ResourceList.COMMON_INFO_GENERAL_OCTOBER ),
										ctx.getMessage( ResourceList.COMMON_INFO_GENERAL_NOVEMBER ),
										ctx.getMessage( ResourceList.COMMON_INFO_GENERAL_DECEMBER )
									};

		return monthNames;
	}

	/**
	returns the numeric values of a month
	*/
	public static String[] getMonthNumbers() {
		// A fresh array is built on every call, so callers may modify it without affecting other
		// callers.
		String[]	monthNumbers	= new String[] { "1","2","3","4","5","6","7","8","9","10","11","12" };

		return monthNumbers;
	}

	public static String[] getDayNumbers() {
        // Every month gets all 31 days; no check against the chosen month is done here.
        String[]    dayNumbers  = new String[31];
        for( int i = 0; i < dayNumbers.length; i++ )
        {
            dayNumbers[i]   =   "" + (i+1);
		}

        return dayNumbers;
	}

	public static String[] getHourNumbers() {
        String[]    hourNumbers  = new String[24];
        for( int i = 0; i < hourNumbers.length; i++ )
        {
            hourNumbers[i]   =   "" + i;
        }

        return hourNumbers;
	}

	public static String[] getMinuteNumbers() {
		String[]	minuteNumbers	= new String[ 60 ];
		for( int i = 0; i < minuteNumbers.length; i++ ) {
			minuteNumbers[(i)]	= ( i )+"";
		}

		return minuteNumbers;
	}

	public static String[] getYearNumbers() {
		// 32 entries cover the years 1990 to 2021.
		String[]	yearNumbers	= new String[ 32 ];
		for( int i = 0; i < yearNumbers.length; i++ ) {
			yearNumbers[i]	= (1990 + ( i ))+"";
		}

		return yearNumbers;
	}

	/**
	 * Returns the DB query operator to use, based on the enum from the UI and
	 * whether the incoming predicate is negated.
	 * The enum must be one of the SearchPredicateEnum codes 7, 8 or 9.
	 * 
	 * @param negated
	 *            <code>boolean</code> is the incoming predicate negated
	 * @param anEnum
	 *            <code>int</code> which SearchPredicateEnum did you get
	 * @return the DB query operator to use; e.g. for code 7 and negated,
	 *         the DB query operator will be "<".
	 * @throws AustinException
	 *             thrown when you pass in an unsupported enum
	 */
	public static String getDbSearchOpForDate( boolean negated, int anEnum ) throws AustinException {
		String			result;

		switch( anEnum ) {
			case 7:
				// A negated predicate uses the opposite operator. Under code 7, ">=" becomes "<",
				// and under code 8, "<" becomes ">=", so together the two cover every date exactly
				// once.
				result	= ( negated ? "<" : ">=" );
				break;

			case 8:
				result	= ( negated ? ">=" : "<" );
				break;

			case 9:
				result	= ( negated ? "!=" : "=" );
				break;

			default:
				// Any code other than 7, 8 or 9 is rejected instead of defaulting to an operator.
				throw new AustinException( "got invalid SearchPredicateEnum for Date: "+anEnum );
		}

		return result;
	}

	/**
	 * Used to parse time zone values
	 * 
	 * @param value
	 *            the time zone value to parse
	 * @return String - the parsed value
	 * @throws AustinException
	 */
	public static String parseTimeZoneValue( String value ) {
		String			timeZoneValue	= StringUtils.checkString( value, null );

		// A null or empty value gives "" rather than an exception.
		if( timeZoneValue == null ) {
			timeZoneValue	= "";
		} else {
			try {
				// The fractional part is dropped, so "5.5" is treated as 5. Any non-numeric text
				// jumps to the NumberFormatException branch and is looked up as a name.
				int			intValue		= new BigDecimal( value ).intValue();
					try {
						// values below one hour are taken as hours, others as minutes
						if( intValue < 60 && intValue > -60 ) {
							// Values strictly between -60 and 60 count as hours and are turned
							// into minutes: 5 gives 300, -8 gives -480. Values of 60 or more, or
							// -60 or less, such as 330 or -60, are already minutes.
							timeZoneValue	= TimezoneEnum.getDBNameFromRawOffset( intValue * 60 );
						} else {
							timeZoneValue	= TimezoneEnum.getDBNameFromRawOffset( intValue );
						}
					} catch( AustinException ae ) {
						// A numeric offset with no matching zone ends here, and the value is
						// reported exactly as the caller gave it.
						throw new AustinException( "The system doesn't support this time zone value '"+value+"'" );
					}
			} catch( NumberFormatException nfe ) {
				// check to see if the value matches a timezone, otherwise throw an exception
				try {
					TimezoneEnum	te				= TimezoneEnum.getEnumFromDbName( value );
					timeZoneValue = te.db;
				} catch( AustinException ae ) {
					// Plain "GMT" is mapped before the TimeZone lookup. That lookup also returns
					// the ID "GMT" for names it does not know, so the check that follows could not
					// tell the two cases apart.
					if( "GMT".equalsIgnoreCase( value ) ) {
						timeZoneValue	= TimezoneEnum.GMT00_ENUM.db;
					} else {
						// try to translate the time zone
						TimeZone	tz				= TimeZone.getTimeZone( value );

						// TimeZone.getTimeZone falls back to GMT for an unknown ID, so a "GMT"
						// result here means the name was not recognised.
						if( "GMT".equalsIgnoreCase( tz.getID() ) ) {
							throw new AustinException( "The system doesn't support this time zone value '"+value+"'" );
						}

						// The raw offset is in milliseconds and is converted to minutes, so
						// 19800000 ms gives 330. Daylight saving time is not included in the raw
						// offset.
						timeZoneValue	= TimezoneEnum.getDBNameFromRawOffset( tz.getRawOffset()/(60*1000) );
					}
				}
			}
		}

		return timeZoneValue;
	}

	/**
	 * Retrieves a list of TimezoneEnum objects based on the supplied raw
	 * offset.
	 * 
	 * @param minutes
	 *            the raw offset in minutes
	 * @return List of TimezoneEnum objects
	 */
	public static List getTimeZoneFromRawOffset( int minutes ) {
		List						timeZones	= new ArrayList();

		TimezoneEnum[]				tze			= TimezoneEnum.getEnums();

		for( int i = 0; i < tze.length; i++ ) {
			TimezoneEnum	te			= tze[(i)];
			// Each enum's offset string must hold an integer number of minutes, otherwise parseInt
			// throws. An offset with no match returns an empty list, never null.
			if( Integer.parseInt( te.getOffset() ) == minutes ) {
				timeZones.add( te );
			}
		}

		return timeZones;
	}

	/**
	 * Attempts to parse a String and return a java.util.Date object. The
	 * pattern to use when parsing the String may be supplied. The locale to use
	 * to translate the pattern elements may also be supplied.
	 * 
	 * 
	 * @param srcValue
	 *            The String to parse into a java.util.Date.
	 * @param pattern
	 *            The pattern to use to parse the srcValue. If null, uses
	 *            java.util.Date.toString() pattern,
	 *            EEE MMM dd HH:mm:ss zzz yyyy, as defined by the Javadoc for
	 *            java.util.Date.
	 *            Valid pattern elements are documented in
	 *            java.text.SimpleDateFormat.
	 * @param locale
	 *            The locale to use with the pattern to parse the srcValue into
	 *            a date. If null, uses Locale.US.
	 * @param throwException
	 *            Indicates if a ParseException should be thrown in the event of
	 *            a parse failure, otherwise, a null object may be returned. The
	 *            feature can be used without a try/catch block.
	 * @return Returns java.util.Date object, or null if a parse failure occurs
	 *         when throwException is false.
	 * @throws ParseException
	 *             Thrown when the srcValue was unable to be processed into a
	 *             valid date for the given pattern.
	 */
	public static Date parseDate( String srcValue, String pattern, Locale locale, boolean throwException ) throws ParseException {
		SimpleDateFormat	sdf;
		ParsePosition		pp;
		Date				returnValue	= null;

		// use java.util.Date.toString() pattern if no pattern passed
		if( pattern == null ) {
			pattern	= DateUtils.JAVA_TOSTRING;
		}

		if( locale == null ) {
			locale	= Locale.US;
		}

		// use passed pattern and locale
		sdf	= new SimpleDateFormat( pattern.trim(), locale );
		pp	= new ParsePosition( 0 );

		// parse the src value using the given date format
		returnValue	= sdf.parse( srcValue.trim(), pp );
		// The whole trimmed input must be consumed, so trailing text makes the parse fail. For
		// example, "01-02-2024 10:00" against "dd-MM-yyyy" stops at index 10 of 16. When nothing
		// parses, the index stays at 0 and sdf.parse returns null, which ends up here too.
		if( pp.getIndex() != srcValue.trim().length() ) {
			if( throwException ) {
				throw new ParseException( "Can't parse the string '"+srcValue+"' in the pattern '"+pattern+"'", pp.getIndex() );
			} else {
				returnValue	= null;
			}
		}

		return returnValue;
	}

	/**
	 * Attempts to format a java.util.Date object and return a String. The
	 * pattern to use when formatting the date may be supplied.
	 * 
	 * @param date
	 *            The date to convert to a String
	 * @param pattern
	 *            The pattern to use to format the date.
	 *            Valid pattern elements are documented in
	 *            java.text.SimpleDateFormat.
	 * @return Returns a String representation of the java.util.Date object
	 */
	public static String formatDate( Date date, String pattern ) {
		// create the date pattern with the default locale
		SimpleDateFormat	sdf	= new SimpleDateFormat( pattern.trim() );

		// create the date
		return sdf.format( date );
	}

	/**
	 * Attempts to format a java.util.Date object and return a String. The
	 * pattern to use when formatting the date may be supplied. The locale to
	 * use to translate the pattern elements may also be supplied.
	 * 
	 * @param date
	 *            The date to convert to a String
	 * @param pattern
	 *            The pattern to use to format the date.
	 *            Valid pattern elements are documented in
	 *            java.text.SimpleDateFormat.
	 * @param locale
	 *            The locale to use with the pattern to format the date.
	 * @return Returns a String representation of the java.util.Date object
	 */
	public static String formatDate( Date date, String pattern, Locale locale ) {
		// create the date pattern
		SimpleDateFormat	sdf	= new SimpleDateFormat( pattern.trim(), locale );

		// create the date
		return sdf.format( date );
	}

	/**
	 * Attempts to parse a String and return a java.util.Date object. There are
	 * some common SQL, Java, and UI generated date formats that will be
	 * attempted to be parsed in this method. If the date fails to be parsed
	 * then an AustinException is thrown.
	 * 
	 * @param value
	 *            The String to parse into a java.util.Date.
	 * @return Returns java.util.Date object
	 */
	public static Date parseDate( String value ) {
		Date	d	= null;

		try {
			// Patterns are tried in order and the first one that consumes the whole string wins.
			// When more than one pattern could consume the same text, moving a line changes which
			// reading is returned. Every call passes false, so a failure comes back as null rather
			// than as a ParseException.
			d	= DateUtils.parseDate( value, DateUtils.JAVA_TOSTRING, Locale.US, false );
			if( d == null ) {
				d	= DateUtils.parseDate( value, DateUtils.MULTIEIDI_DATETIME, Locale.US, false );
			}
			if( d == null ) {
				d	= DateUtils.parseDate( value, DateUtils.JAVA2DB_DATETIME, Locale.US, false );
			}
			if( d == null ) {
				d	= DateUtils.parseDate( value, DateUtils.JAVA2HTML_DATETIME2_51, Locale.US, false  );
			}
			if( d == null && value.trim().indexOf( '-' ) == 4 ) {
				d	= DateUtils.parseDate( value, DateUtils.JAVA2DB_DATE, Locale.US, false );
			}
			if( d == null ) {
				d	= DateUtils.parseDate( value, DateUtils.JAVA2HTML_DATE2, Locale.US, false );
			}
			if( d == null )
			{
				// The ISO date form is tried before the day-first date pattern when the value
				// starts with a four-digit year, and again last for any other value.
				d = DateUtils.parseDate( value, DateUtils.JAVA2DB_DATE, Locale.US, false );
			}
		} catch( ParseException pe ) {
			d	= null;
		}

		if( d == null ) {
			// This is the only failure signal for callers: any value that no pattern accepts ends
			// here, including an empty or blank one.
			throw new AustinException( "Error Formating Date" );
		}

		return d;
	}

	/**
	 * Attempts to parse a String and return a java.util.Date object. If the
	 * date fails to be parsed then an AustinException is thrown.
	 * 
	 * @param value
	 *            Format of the incoming String = MULTIEIDI_DATETIME, or the
	 *            same date with fewer time fields
	 * @return Returns java.util.Date object
	 */
	public static Date parseMultiEditDate( String value ) {
		Date	d	= null;

		try {
			// Patterns run from the most time fields to the fewest, so "dd-MM-yyyy HH:mm:ss", then
			// ":mm", then the hour alone, then the date alone. The full-length check rejects a
			// pattern that leaves part of the string unread.
			d	= DateUtils.parseDate( value, DateUtils.MULTIEIDI_DATETIME, Locale.US, false );
			if( d == null ) {
				d	= DateUtils.parseDate( value, DateUtils.JAVA2HTML_DATETIME2_51, Locale.US, false );
			}
			if( d == null ) {
				d = DateUtils.parseDate( value, "dd-MM-yyyy HH", Locale.US, false );
			}
			if( d == null )
			{
				d = DateUtils.parseDate( value, DateUtils.JAVA2HTML_DATE2, Locale.US, false );
			}

		} catch( ParseException pe ) {
			d	= null;
		}

		if( d == null )
		{
			throw new AustinException( "Error Formating Date" );
		}

		return d;
	}

	/**
	 * Converts a long as a value of milliseconds into a String formatted as <br>
	 * "hours:minutes:seconds:milliseconds".
	 * 
	 * @param millis
	 *            the long value in milliseconds to convert
	 * @return the String value of milliseconds as
	 *         "hours:minutes:seconds:milliseconds"
	 */
	public static String convertFormatElapsedMillis( long millis ) {
		long	millisTmp	= millis;
		// Worked example: 3723456 ms gives 3723 s, 62 min and 1 h. That leaves 2 min, 3 s and 456
		// ms, so the result is "1:2:3:456".
		long	seconds		= millisTmp / 1000;			// the milliseconds
														// get divided by 1000
														// to get the number
														// of seconds that
														// have elapsed
		long	minutes		= seconds / 60;				// the
														// seconds get
														// divided by 60
														// to get the
														// minutes
		long	hours		= seconds / 3600;			// the
														// seconds get
														// divided by 3600
														// to get the
														// hours
		long	restMinutes	= minutes - ( hours * 60 );	// get
														// the rest of
														// minutes
		long	restSeconds	= ( seconds - ( hours * 60 * 60 ) - ( restMinutes * 60 ) ); // get
																						// the
																						// rest
																						// of
																						// seconds

		// then get the rest of milliseconds
		long	restMillis	= millisTmp - ( seconds * 1000 );

		// The fields are not zero-padded, so 5 ms prints as "0:0:0:5". Hours are not wrapped into
		// days.
		String	result		= hours+":"+restMinutes+":"+restSeconds+":"+restMillis;

		return result;
	}

	public static class UnitTest01 {

		public static void main( String[] argv ) {
		}

	}

}
