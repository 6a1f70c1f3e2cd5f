package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Reads a two-column result set into an int-keyed map: column 1 is the key, column 2 the string
 * value.
 */
public class HmIntStrProcessor implements IRsProcessor
{	
	/**
	 * Only the shared instance from inst() exists; process keeps all its state in locals, so one
	 * instance serves every call.
	 */
	private HmIntStrProcessor() {}

	public static IRsProcessor inst()	{
		return _inst;
	}

	/**
	 * @see com.ibm.ccd.common.db.IRsProcessor#process(java.sql.ResultSet)
	 */
	public Object process(ResultSet rs)
		throws AustinException, SQLException
	{
		FastIntObjectHashMap hm = new FastIntObjectHashMap();//hashmap based on Ints
		
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("HmIntStrProcessor::ReadingResultSet");
		while(rs.next())
		{
			// A null key reads as 0 through getInt, so all rows with a null key land on the same
			// key 0.
			int key = rs.getInt(1);
			/*
			 * There is no such thing as Null value for int
			 * So if int value in result set is Null, key value will come as 0 from getInt()
			 */
			String value = rs.getString(2);
			hm.put( key, value );
		}
    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("HmIntStrProcessor::ReadingResultSet");

		return hm;
	}

	private static HmIntStrProcessor _inst = new HmIntStrProcessor();
	
  public static final String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";
  
  private static final String cvsTagName = "$Name:  $";
  
  private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/db/HmIntStrProcessor.java#1 $";
}
