package com.ibm.ccd.common.util;

import java.util.Set;

/**
 * Utility methods for checking things .
 * 
 */
public class CheckUtils
{
    /** this class's cvsHeader */
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/util/CheckUtils.java#1 $";
    
    /** this class's cvsTagName */
    private static final String cvsTagName = "$Name$";
    public final static String copyright = "Licensed Material - Property of Example Corp "
        + ", 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. "
        + "US Government Users Restricted Rights - Use, duplication or "
        + "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    
	public CheckUtils()
	{
	}

	/**
	* Ensure that there are no duplicates in the the input array values.
    * <p/>
    * If duplicates are found, the duplicate values are returned in the
    * given set<code>nonUniqueValues</code>.
    *
	* @param    valuesToCheck an array containing input values for
    *           looking for duplicates; null is okay, an empty list
    *           of duplicates is returned along with a retval of true
    *
	* @param    nonUniqueValues a set in which the list of duplicate
    *           values (in no particular order) will be placed
    *           if duplicates are found; if no duplicates are found,
    *           nonUniqueValues is not touched. Must not be null.
    *
	* @return   true if there are no duplicates in the valuesToCheck, else
    *           false; if there are duplicates, their values will have
    *           been placed in the set nonUniqueValues.
	*/
	public static boolean checkUnique(int [] valuesToCheck, Set nonUniqueValues)
	{
		boolean uniqueness = true;
        int lastValue = 0;

		if (valuesToCheck != null)
		{
			// Sorting a copy leaves the caller's array in its original order.
			int [] newBuf = new int[valuesToCheck.length];

			// copy the old stuff over
			System.arraycopy(valuesToCheck, 0, newBuf, 0, valuesToCheck.length);

			// now sort em and run through, checking for dups
			java.util.Arrays.sort(newBuf);

			// After sorting, equal values are adjacent, so comparing each value with its
			// predecessor finds every duplicate. For example, {3, 1, 3, 3} sorts to {1, 3, 3, 3}.
			int len = newBuf.length;

			for (int i = 0; i < len; i++)
			{
                int value = newBuf[i];
                
                // The first element has no predecessor. Skipping it keeps the initial lastValue of
                // 0 from ever being compared, so a leading 0 is not mistaken for a duplicate.
                if (i == 0)
                {
                    // ignore the first value.
                }
                else
                {
                    // if a duplicate.
                    if (value == lastValue)
                    {
                        // A value occurring n times is added n-1 times, and the Set keeps only one
                        // copy of it.
                        nonUniqueValues.add(new Integer(value));
				        uniqueness = false;
                    }
                }
                
                lastValue = value;
			}
		}

		// Null or empty input returns true and leaves nonUniqueValues untouched.
		return uniqueness;
	}

	/**
	* Ensure that there are no duplicates in the the input array values.
    * <p/>
    * If duplicates are found, the duplicate values are returned in the
    * given set<code>nonUniqueValues</code>.
    *
	* @param    valuesToCheck an array containing input values for
    *           looking for duplicates; null is okay, an empty list
    *           of duplicates is returned along with a retval of true
    *
	* @param    nonUniqueValues a set in which the list of duplicate
    *           values (in no particular order) will be placed
    *           if duplicates are found; if no duplicates are found,
    *           nonUniqueValues is not touched. Must not be null.
    *
	* @return   true if there are no duplicates in the valuesToCheck, else
    *           false; if there are duplicates, their values will have
    *           been placed in the set nonUniqueValues.
	*/
	public static boolean checkUnique(long [] valuesToCheck, Set nonUniqueValues)
	{
		boolean uniqueness = true;
        long lastValue = 0;

		if (valuesToCheck != null)
		{
			// Same copy-then-sort approach as the int version, so the caller's array keeps its
			// order.
			long [] newBuf = new long[valuesToCheck.length];

			// copy the old stuff over
			System.arraycopy(valuesToCheck, 0, newBuf, 0, valuesToCheck.length);

			// now sort em and run through, checking for dups
			java.util.Arrays.sort(newBuf);

			int len = newBuf.length;

			for (int i = 0; i < len; i++)
			{
                long value = newBuf[i];
                
                // The first value is never compared, so the initial lastValue of 0 cannot produce
                // a false duplicate.
                if (i == 0)
                {
                    // ignore the first value.
                }
                else
                {
                    // if a duplicate.
                    if (value == lastValue)
                    {
                        // Duplicates are stored as Long objects, so a set shared with the int
                        // version would hold mixed Integer and Long values.
                        nonUniqueValues.add(new Long(value));
				        uniqueness = false;
                    }
                }
                
                lastValue = value;
			}
		}

		return uniqueness;
	}
}
