package com.ibm.ccd.common.db;

import com.ibm.ccd.common.error.AustinException;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Turns the record at the result set's current row into one object; callers must handle a null
 * return.
 */
public interface IRecordProcessor 	{
	public static final String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";

	/**
	 * Returns an Object as the result of processing the record in the current result set.
	 * @param rs
	 * @return an object or NULL
	 */
	public Object processRecord(
		ResultSet rs)
		throws AustinException, SQLException;
}
