package com.ibm.ccd.serialized.common;

import java.util.Arrays;

public class LocationMatcher
{
	public static final String copyright = "Licensed Material - Property of Example Corp. - All Rights Reserved.";
	
	/**
	 * Each row of aaMatchingLoc and aaNonMatchingLoc must be sorted ascending, one cursor per
	 * condition only ever moves forward. Returns matching ids in input order.
	 */
	public static int[] findLocs(
			final ILightCategoryTree locationTree, 
			final int[] aApplicableLocIds,
			final FlattenPredicate predicate,
			final int[][] aaMatchingLoc, 
			final int[][] aaNonMatchingLoc,
			final int isEmptyPredicateFlags)
	{
		final int numberLoc = aApplicableLocIds.length;
		// Condition count must stay below 32 so that every condition gets its own bit in an int.
		final int numberCond = aaMatchingLoc.length;
		
		/*
		 * Applicable locations, SORTED
		 */
		final int[] aApplicableLocIdsSorted = new int[aApplicableLocIds.length];

		//sort a copy
		System.arraycopy(aApplicableLocIds, 0, aApplicableLocIdsSorted, 0, aApplicableLocIdsSorted.length);
		// The caller's array is left unsorted because the result keeps the caller's order.
		Arrays.sort(aApplicableLocIdsSorted);
		
		/*
		 * Per location, one bit per condition: the value of the condition and whether it is defined
		 */
		final int[] valueFlags = new int[numberLoc];
		final int[] definedFlags = new int[numberLoc];
		final int[] matchingLocCursor = new int[numberCond];
		final int[] nonMatchingLocCursor = new int[numberCond];
		
		{ 		//run over all locations
			for (int locCursor = 0; locCursor < numberLoc; locCursor++)
			{
				final int locId = aApplicableLocIdsSorted[locCursor];
				for (int condCursor = 0; condCursor < numberCond; condCursor++)
				{
					final int[] aMatchingLocsForCond = aaMatchingLoc[condCursor];
					// An id in a condition list that is absent from the applicable locations
					// stalls that cursor, so later ids of that condition are never matched.
					if (matchingLocCursor[condCursor] < aMatchingLocsForCond.length)
						if (aMatchingLocsForCond[matchingLocCursor[condCursor]] == locId)
						{
							//corresponding to the condition
							valueFlags[locCursor] += (1 << condCursor); // set the flag according to condition
							// Each condition bit is added once per location, so += gives the same
							// result as |=.
							definedFlags[locCursor] += (1 << condCursor);
							matchingLocCursor[condCursor] ++;
						}
					
					final int[] aNonMatchingLocsForCond = aaNonMatchingLoc[condCursor];
					if (nonMatchingLocCursor[condCursor] < aNonMatchingLocsForCond.length) //still have elements left in list
						if (aNonMatchingLocsForCond[nonMatchingLocCursor[condCursor]] == locId)
						{
							// found a location that doesn't match. the condition is defined (because it was detected that is does NOT meet the predicate).
							definedFlags[locCursor] +=(1 << condCursor);
							nonMatchingLocCursor[condCursor] ++;
						}
				}
			}
		}
		
		{//evaluate the predicate
			final int[] matchingLoc = new int[numberLoc];
			int countMatchingLoc = 0;
		
			for (int locUnsortedCursor = 0; locUnsortedCursor < numberLoc; locUnsortedCursor++)
			{
				final int locId = aApplicableLocIds[locUnsortedCursor];
				// Each location from the unsorted array is mapped to its slot in the flag arrays,
				// which are indexed in sorted order.
				final int locCursor = Arrays.binarySearch(aApplicableLocIdsSorted, locId); // should have a res in ALL cases, -1 should never be returned

				{
					// one or several conditions are not defined.
					final boolean bDefined = (definedFlags[locCursor] == ((1 << numberCond) - 1));
					
					// Example with three conditions: fully defined means definedFlags equals 0b111
					// (7).
					if (!bDefined)
					{
						// A parent's flags are only completed when that parent comes first in the
						// caller's order, otherwise its raw flags are inherited.
						final int parentLocId = locationTree.getParent(locId);
						final int parentLocCursor = Arrays.binarySearch(aApplicableLocIdsSorted, parentLocId);
						
						if (parentLocCursor >= 0)
						{
							// undefined conditions take the value of the parent location
							valueFlags[locCursor] |= (~definedFlags[locCursor]) & valueFlags[parentLocCursor];
						} else
						{
							// parent location is not applicable: undefined conditions take the empty predicate flags
							valueFlags[locCursor] |= (~definedFlags[locCursor]) & isEmptyPredicateFlags;
						}
					}
				}
							
				// run predicate evaluation: include or not include
				final boolean bPredicateEvaluation = predicate.evaluate(valueFlags[locCursor]);
					
				if (bPredicateEvaluation)
				{
					matchingLoc[countMatchingLoc] = locId;
					countMatchingLoc++;
				}
			}
			
			// The result is trimmed to the number of matches; when nothing matches it is an empty
			// array.
			final int[] res = new int[countMatchingLoc];
			System.arraycopy(matchingLoc, 0, res, 0, countMatchingLoc);
			
			return res;
		}
	}
	
}
