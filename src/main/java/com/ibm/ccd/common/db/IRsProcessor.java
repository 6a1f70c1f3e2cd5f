/*
 * Contract for turning an entire JDBC result set into a single object, which callers cast to the
 * concrete type the chosen implementation builds.
 */
package com.ibm.ccd.common.db;

import com.ibm.ccd.common.error.AustinException;

import java.sql.ResultSet;
import java.sql.SQLException;

public interface IRsProcessor 
{
	public static final String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";
  
	public Object process(ResultSet rs)
		throws AustinException, SQLException;
}
