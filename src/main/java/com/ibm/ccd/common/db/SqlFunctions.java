package com.ibm.ccd.common.db;

/**
 * DB2 functions used by the SQL of the application, for a database that lacks them (Derby takes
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
		return Integer.valueOf(str.indexOf(search) + 1);
	}
}
