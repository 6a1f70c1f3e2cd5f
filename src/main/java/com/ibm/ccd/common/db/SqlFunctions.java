package com.ibm.ccd.common.db;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Date;
import java.sql.Timestamp;

/**
 * DB2 functions used by the SQL of the application, for a database that lacks them (H2 takes
 * them as Java functions, see schema.sql).
 */
public class SqlFunctions
{
	/**
	 * SSINSTR(str, search): the position (from 1) of the first occurrence of search in str, 0 if
	 * there is none, null if either is null.
	 */
	public static Integer ssinstr(String str, String search)
	{
		if (str == null || search == null)
		{
			return null;
		}
		// indexOf counts from 0 and gives -1 when search is absent, so adding 1 turns that into 0.
		// For example, "abcabc" and "c" give 3, and an empty search gives 1.
		return Integer.valueOf(str.indexOf(search) + 1);
	}

	/**
	 * DIGITS(n): the absolute value of an integer as a string of its 10 digits, with leading zeros.
	 */
	public static String digits(Integer n)
	{
		if (n == null)
		{
			return null;
		}
		// Widening to long before Math.abs matters for Integer.MIN_VALUE. Its int absolute value
		// stays negative, while the long gives 2147483648, which has ten digits. No result exceeds
		// ten digits, so the substring start below is never negative.
		String digits = String.valueOf(Math.abs((long) n.intValue()));
		// Pads on the left to ten characters: 42 gives "0000000042" and -7 gives "0000000007".
		return "0000000000".substring(digits.length()) + digits;
	}

	/**
	 * CHAR(x): the value as a string (a number as its digits, as DB2 gives it).
	 */
	public static String toChar(String value)
	{
		return value;
	}

	/**
	 * INTEGER(x): a number, or a string holding one, as an integer; the fraction is cut off.
	 */
	public static Integer toInteger(String value)
	{
		// intValue drops the fraction toward zero, so "12.9" gives 12 and "-12.9" gives -12.
		// Blanks around the number are trimmed. Any other text that is not a number throws
		// NumberFormatException.
		return value == null ? null : Integer.valueOf(new BigDecimal(value.trim()).intValue());
	}

	/**
	 * DECIMAL(x, precision, scale): a number, or a string holding one, with the given scale; further
	 * digits are cut off.
	 */
	public static BigDecimal toDecimal(String value, int precision, int scale)
	{
		// DOWN cuts toward zero: "3.789" at scale 2 gives 3.78, "-3.789" gives -3.78, and "3"
		// gives 3.00.
		return value == null ? null : new BigDecimal(value.trim()).setScale(scale, RoundingMode.DOWN);
	}

	/**
	 * DATE(timestamp): the date part of a timestamp.
	 */
	public static Date toDate(Timestamp value)
	{
		// toLocalDateTime reads the fields in the JVM default time zone, and only the year, month
		// and day are kept.
		return value == null ? null : Date.valueOf(value.toLocalDateTime().toLocalDate());
	}
}
