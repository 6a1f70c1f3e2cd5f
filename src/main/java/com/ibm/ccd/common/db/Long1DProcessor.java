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

/**
 * Convert the given result set into a 1-dimensional <code>long[]</code>
 * 
 * NOTE: first column of the JDBC result set is expected to hold the integer. 
 */
public class Long1DProcessor implements IRsProcessor {
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. \u00ef\u00bf\u00bd Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	public static final boolean CHECK_UNIQUE = true;

	private static IRsProcessor _inst = new Long1DProcessor();
	private static IRsProcessor _checkUniqueInst = new Long1DProcessor(CHECK_UNIQUE);	  

	private Long1DProcessor(boolean checkUnique) {
		_checkUnique = checkUnique;
	}

	private Long1DProcessor() {
		_checkUnique = !CHECK_UNIQUE;
	}
	
	/**
	 * To get the singleton instance of Long1DProcessor without the uniqueness check
	 */
	public static IRsProcessor inst() {
		return inst(!CHECK_UNIQUE);
	}
	
	/**
	 * To get the singleton instance of Long1DProcessor, with or without the uniqueness check
	 */
	public static IRsProcessor inst(boolean checkUnique) {
		// Both instances are built once at class load and shared. They hold no per-call state, so
		// concurrent use needs no locking.
		return (checkUnique) ? _checkUniqueInst : _inst;
	}
	
	private boolean _checkUnique;
	
	/**
	 * to process the resultset passed in. 
	 * 
	 * NOTE: first column of the JDBC result set is expected to hold the integer. 
	 * SQL NULL values are stored as -1.
	 * 
	 * @param rs ResultSet passed from the JDBC layer
	 * @return an instance of Object type which needs to be cast to long[].
	 * 
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException {
		// Initial capacity is 32 and doubles whenever it fills, so 33 rows grow it to 64 and 65
		// rows grow it to 128.
		long[] a = new long[32];
		int ndx = 0;
		int l = a.length;
		
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("Int1DProcessor::ReadingResultSet");
		while ( rs.next() ) {
			// ndx equal to the current length means every slot is already used.
			if ( ndx==l ) {
				// enlarge the array to store the value
				long[] tmp = new long[2*l];
				System.arraycopy(a, 0, tmp, 0, a.length);
				a = tmp;
				l = a.length;
			}
			a[ndx] = rs.getLong(1);
			// wasNull must follow getLong on the same column. SQL NULL is stored as -1, so a real
			// -1 and a NULL cannot be told apart afterwards.
			if ( rs.wasNull() ) {
				a[ndx] = -1;
			}
			ndx++;
		}
		// Trim to exactly ndx elements. An empty result set yields a zero-length array.
		long[] temp = new long[ndx];
		System.arraycopy(a, 0, temp, 0, ndx); // Note ndx means number of elements.
		a = temp;
		
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("Int1DProcessor::ReadingResultSet");
		
		// Uniqueness is checked only for the checking instance and outside production runs.
		// Duplicates throw an Error listing the repeated values, not an AustinException.
		if ( _checkUnique && !Configuration.isProductionRun() ) {
			// do the verification
			Set nonUniqueVals = new HashSet(); 
			if ( !CheckUtils.checkUnique(a, nonUniqueVals) ) {
				throw new Error(AustinContext.getCurrentContext().
						getMessage(ResourceList.COMMON_ERROR_UNIQUENESS_CHECK_FAILED_FOR_VALUES, 
							new Object[] { nonUniqueVals }) );
			}
		}
		
		return a;
	}

}
