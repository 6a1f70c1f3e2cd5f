/*
 * Collects the first column of every row into an exactly sized int array, storing SQL NULL as -1.
 * Two stateless shared instances exist, picked by inst(boolean); the one built with checkUnique
 * also verifies, outside production runs, that no value repeats, and fails with an Error listing
 * the repeated values.
 */
package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.CheckUtils;
import com.ibm.ccd.common.util.Configuration;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Set;

public class Int1DProcessor implements IRsProcessor 
{	
	private boolean _checkUnique;

	private Int1DProcessor(boolean checkUnique)                                                                      
	{ 
		_checkUnique = checkUnique; 
	} 

	private Int1DProcessor() {_checkUnique = false;}

	public static IRsProcessor inst()	{
		return inst(false);
	}

	public static IRsProcessor inst(boolean checkUnique)
	{
		return checkUnique ? _checkUniqueInst : _inst;
	}

	/**
	 * @see com.ibm.ccd.common.db.IRsProcessor#process(java.sql.ResultSet)
	 */
	public Object process(ResultSet rs)
		throws AustinException, SQLException
	{
		// Starts with 32 slots and doubles when full, so 33 rows grow it to 64 and 65 rows to 128.
		int[] buf = new int[32];
		int bufCount = 0;          //number of elements in the buffer
		int bufLen = buf.length;

    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("Int1DProcessor::ReadingResultSet");
		while(rs.next())
		{
			if(bufCount == bufLen) //if the buffer is full increase its capacity
			{
				int[] newBuf = new int[2 * bufLen];
				System.arraycopy(buf, 0, newBuf, 0, buf.length);
				buf = newBuf;
				bufLen = buf.length;
			}
			buf[bufCount] = rs.getInt(1);
			/*
			 * There is no such thing as Null value for int
			 * So if int value in result set is Null, it is stored as -1
			 */
			if(rs.wasNull())
			{
				buf[bufCount] = -1;
			}  
			
			bufCount++;
		}
		// Copies only the filled slots, so an empty result set yields a zero-length array rather
		// than null.
		int[] newBuf = new int[bufCount];
		System.arraycopy(buf, 0, newBuf, 0, bufCount);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("Int1DProcessor::ReadingResultSet");

		// An Error is thrown rather than an AustinException, so handlers written for the declared
		// exceptions do not catch a failed check.
		if (_checkUnique && !Configuration.isProductionRun())
		{
			Set<Integer> nonUnique = new HashSet<Integer>();
			if (!CheckUtils.checkUnique(newBuf, nonUnique))
			{
				throw new Error(AustinContext.getCurrentContext().
					getMessage(ResourceList.COMMON_ERROR_UNIQUENESS_CHECK_FAILED_FOR_VALUES, new Object[]{nonUnique}));
			}
		}

		return newBuf;
	}

	private static IRsProcessor _inst = new Int1DProcessor();
	/**
	 * CHECK_UNIQUE is a compile-time constant, so it is already true here even though it is
	 * declared below.
	 */
	private static IRsProcessor _checkUniqueInst = new Int1DProcessor(Int1DProcessor.CHECK_UNIQUE);
	public static final boolean CHECK_UNIQUE = true;
  public static final String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";
}
