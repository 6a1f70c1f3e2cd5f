/*
 * Reads a two-column result set into a HashMap, taking column 1 as the key and column 2 as the
 * value, both read as strings. inst() hands out one shared instance, which holds no state and can
 * serve every caller.
 */
package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

public class HmStrStrProcessor implements IRsProcessor 
{	
	private HmStrStrProcessor() {}

	public static IRsProcessor inst()	{
		return _inst;
	}

	/**
	 * @see com.ibm.ccd.common.db.IRsProcessor#process(java.sql.ResultSet)
	 */
	public Object process(ResultSet rs)
		throws AustinException, SQLException
	{
		HashMap hm = new HashMap();
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("HmStrStrProcessor::ReadingResultSet");
		while(rs.next())
		{
			String key = rs.getString(1);
			String value = rs.getString(2);
			// When several rows share a key, the row read last overwrites the earlier ones, so the
			// map can hold fewer entries than there are rows.
			hm.put( key, value );
		}
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("HmStrStrProcessor::ReadingResultSet");
		return hm;
	}

	private static HmStrStrProcessor _inst = new HmStrStrProcessor();
  public static final String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";
}
