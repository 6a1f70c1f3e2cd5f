/*
 * Turns search result sets into ArraySearchResultIdSource objects that hold one EntrySearchResult
 * per entry for a container. Rows that carry a location column are grouped by item id and then by
 * category tree id in nested maps (insertItemAndLocationResultEntryIntoMap).
 * buildSearchResultsFromMapOfMaps then flattens those maps into parallel arrays. Item-only rows
 * become entries with null location arrays. mergeResultSetsWhilePreservingSortOrder interleaves
 * two sorted result sets by comparing a sort column, and the two metadata checks at the end tell
 * callers which conversion fits.
 */
package com.ibm.ccd.search.widgets.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.search.query.SearchResultSet;
import com.ibm.ccd.search.sql.SqlColumnType;
import com.ibm.ccd.serialized.parser.ArraySearchResultIdSource;
import com.ibm.ccd.serialized.parser.EntrySearchResult;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class SearchResultSetUtils
{
	/**
	 * Reads every row with no size limit. Column 1 is the item id and column 2 the location, and
	 * rows repeating an item id merge into one entry.
	 */
	public static ArraySearchResultIdSource convertItemAndLocationResultSetToIdSource(SearchResultSet qrs, IContainer container)
	{
		// A LinkedHashMap keeps items in the order they first appear in the result set.
		Map itemIdToMap = new LinkedHashMap();

		while (qrs.next())
		{
			insertItemAndLocationResultEntryIntoMap(qrs, itemIdToMap);
		}

		EntrySearchResult[] searchResults = buildSearchResultsFromMapOfMaps(itemIdToMap);

		return new ArraySearchResultIdSource(container, searchResults);
	}

	public static ArraySearchResultIdSource convertItemOnlyResultSetToIdSource(SearchResultSet qrs, IContainer container)
	{		
		// Caps the result at the configured limit, 5000 by default; for example 12000 rows give
		// 5000 entries and 300 rows give 300.
		int limit = Configuration.getPositiveIntValue("worklist_initial_size_limit", 5000);
		
		int size = Math.min(limit, qrs.size());
		
		qrs.setWindowSize(size);
		
		EntrySearchResult[] searchResults = new EntrySearchResult[size];
		
		for (int i=0; i<size; i++)
		{
			// The return of next() is not checked, so the loop relies on size never exceeding
			// qrs.size().
			qrs.next();
			
			// Only column 1 is read; category tree and location arrays stay null.
			searchResults[i] = new EntrySearchResult(qrs.getInt(1), null, null);
		}
		
		return new ArraySearchResultIdSource(container, searchResults);
	}

	/**
	 * qrs must already be positioned on a row; column 2 decodes into a pair, with element 0 the
	 * category tree id and element 1 the location id.
	 */
	private static void insertItemAndLocationResultEntryIntoMap(SearchResultSet qrs, Map itemIdToMap)
	{
		Integer itemId = new Integer(qrs.getInt(1));
		int[] ctrIdAndLocId = qrs.getLocationCategoryTreeIdLocationId(2);
		Integer ctrId = new Integer(ctrIdAndLocId[0]);
		Integer locId = new Integer(ctrIdAndLocId[1]);

		// For this item, add a map for all the loc ids by their ctrs.

		Map ctrIdToLocIds;
		if (!itemIdToMap.containsKey(itemId))
		{
			ctrIdToLocIds = new HashMap();
			itemIdToMap.put(itemId, ctrIdToLocIds);
		}
		else
		{
			ctrIdToLocIds = (Map) itemIdToMap.get(itemId);
		}

		// For this item-ctr, add a set for all the loc ids.
		Set locIds;
		if (!ctrIdToLocIds.containsKey(ctrId))
		{
			// A LinkedHashSet drops repeated location ids for the same item and tree while keeping
			// first-seen order.
			locIds = new LinkedHashSet();
			ctrIdToLocIds.put(ctrId, locIds);
		}
		else
		{
			locIds = (Set) ctrIdToLocIds.get(ctrId);
		}

		// add the loc id
		locIds.add(locId);
	}

	/**
	 * aCtrIds[j] pairs with aLocIds[j]. For example, item 7 with tree 3 holding {10, 11} and tree
	 * 4 holding {12} yields aCtrIds {3, 4} and aLocIds {{10, 11}, {12}}. Tree order follows the
	 * inner HashMap, so it is not fixed.
	 */
	private static EntrySearchResult[] buildSearchResultsFromMapOfMaps(Map itemIdToMap)
	{
		// for the ctr ids, need to turn each set into an int[]
		EntrySearchResult[] searchResults = new EntrySearchResult[itemIdToMap.size()];

		// Need to build EntrySearchResults for this item
		int i = 0;
		for (Iterator itemIdToMapEntryIterator = itemIdToMap.entrySet().iterator(); itemIdToMapEntryIterator.hasNext();)
		{
			Map.Entry itemIdMapEntry = (Map.Entry) itemIdToMapEntryIterator.next();

			int itemId = ((Integer) itemIdMapEntry.getKey()).intValue();

			Map ctrIdToLocIds = (Map) itemIdMapEntry.getValue();

			int[] aCtrIds = new int[ctrIdToLocIds.size()];
			int[][] aLocIds = new int[ctrIdToLocIds.size()][];

			int j = 0;
			for (Iterator ctrIdToLocIdsEntryIterator = ctrIdToLocIds.entrySet().iterator(); ctrIdToLocIdsEntryIterator.hasNext();)
			{
				Map.Entry ctrIdToLocIdsEntry = (Map.Entry) ctrIdToLocIdsEntryIterator.next();

				int ctrId = ((Integer) ctrIdToLocIdsEntry.getKey()).intValue();
				Set locIds = (Set) ctrIdToLocIdsEntry.getValue();

				aCtrIds[j] = ctrId;
				aLocIds[j] = new int[locIds.size()];

				int k = 0;
				for (Iterator locIdsIterator = locIds.iterator(); locIdsIterator.hasNext();)
				{
					int locId = ((Integer) locIdsIterator.next()).intValue();

					aLocIds[j][k] = locId;

					k++;
				}

				j++;
			}

			searchResults[i] = new EntrySearchResult(itemId, aCtrIds, aLocIds);

			i++;
		}

		return searchResults;
	}

	public static ArraySearchResultIdSource mergeResultSetsWhilePreservingSortOrder(IContainer container, SearchResultSet qrs,
			SearchResultSet qrs2, SqlColumnType[] metadata, boolean bResultSetsHaveLocationIds, int modifierBasedOnSortOrder)
	{
		// The sort value follows the item id, and the location column when present, so it is
		// column 3 or 2.
		int sortColPosition = bResultSetsHaveLocationIds ? 3 : 2;

		int limit = Configuration.getPositiveIntValue("worklist_initial_size_limit_with_sort_all_enabled", 500);

		// The cap defaults to 500 and is limited by the combined row count of both sets.
		int size = Math.min(limit, qrs.size() + qrs2.size());

		qrs.setWindowSize(size);

		EntrySearchResult[] searchResults = new EntrySearchResult[size];

		boolean hasNextEntry = true;
		// Each moveNext flag says whether to advance that set at the start of the next pass; the
		// set not chosen keeps its current row to be compared again.
		boolean moveNextForQrs = true;
		boolean moveNextForQrs2 = true;
		boolean hasNextEntryForQrs = true;
		boolean hasNextEntryForQrs2 = true;

		Map itemIdToMap = new LinkedHashMap(); 

		// Stops when both sets are exhausted or the array is full.
		for (int i = 0; hasNextEntry && i < searchResults.length; i++)
		{
			if (moveNextForQrs)
			{
				hasNextEntryForQrs = qrs.next();
			}
			if (moveNextForQrs2)
			{
				hasNextEntryForQrs2 = qrs2.next();
			}

			SearchResultSet resultSetToActOn;

			if (hasNextEntryForQrs)
			{
				if (hasNextEntryForQrs2)
				{
					// metadata is zero-based while result set columns are one-based.
					SqlColumnType colType = metadata[sortColPosition - 1];

					int compareResult;
					// When only one side has a defined sort value, that side compares as smaller.
					if (!qrs.isDefined(sortColPosition) && !qrs2.isDefined(sortColPosition))
					{
						compareResult = 0;
					}
					else if (qrs.isDefined(sortColPosition) && !qrs2.isDefined(sortColPosition))
					{
						compareResult = -1;
					}
					else if (!qrs.isDefined(sortColPosition) && qrs2.isDefined(sortColPosition))
					{
						compareResult = 1;
					}
					else if (colType == SqlColumnType.STRING)
					{
						String s1 = qrs.getString(sortColPosition);
						String s2 = qrs2.getString(sortColPosition);

						if (s1 != null)
						{
							if (s2 != null)
							{
								compareResult = s1.compareTo(s2);
							}
							else
							{
								compareResult = -1;
							}
						}
						else
						{
							if (s2 != null)
							{
								compareResult = 1;
							}
							else
							{
								// Two null strings give -1, so the row from qrs is taken first.
								compareResult = -1;
							}
						}
					}
					else if (colType == SqlColumnType.NUMBER)
					{
						Double n1 = new Double(qrs.getDouble(sortColPosition));
						Double n2 = new Double(qrs2.getDouble(sortColPosition));

						compareResult = n1.compareTo(n2);
					}
					else if (colType == SqlColumnType.DATE)
					{
						Date d1 = qrs.getDate(sortColPosition);
						Date d2 = qrs2.getDate(sortColPosition);

						if (d1 != null)
						{
							if (d2 != null)
							{
								compareResult = d1.compareTo(d2);
							}
							else
							{
								compareResult = -1;
							}
						}
						else
						{
							if (d2 != null)
							{
								compareResult = 1;
							}
							else
							{
								compareResult = -1;
							}
						}
					}
					else if (colType == SqlColumnType.BOOL)
					{
						// true compares greater than false.
						boolean b1 = qrs.getBoolean(sortColPosition);
						boolean b2 = qrs2.getBoolean(sortColPosition);

						if (b1 && b2 || !b1 && !b2)
						{
							compareResult = 0;
						}
						else if (b1)
						{
							compareResult = 1;
						}
						else
						{
							compareResult = -1;
						}
					}
					else
					{
						// Any other column type aborts the merge with a localized
						// ClassCastException.
						throw new ClassCastException(AustinContext.getCurrentContext().getMessage(
								ResourceList.SEARCH_ERROR_ILLEGAL_TYPE_FOR));
					}

					// The modifier flips the order. For example, compareResult 1 with modifier -1
					// gives -1, so the qrs row goes first; a modifier of 0 turns every comparison
					// into a tie.
					int firstCompareToSecond = compareResult * modifierBasedOnSortOrder;
					// The qrs2 row is taken, and qrs is not advanced, so its current row is
					// compared again next time.
					if (firstCompareToSecond >= 1)
					{
						moveNextForQrs = false;
						moveNextForQrs2 = true;

						resultSetToActOn = qrs2;
					}
					else if (firstCompareToSecond <= -1)
					{
						moveNextForQrs = true;
						moveNextForQrs2 = false;

						resultSetToActOn = qrs;
					}
					else
					{
						// Couple are equal, push the first one on the array
						// and move onto the next.
						moveNextForQrs = true;
						moveNextForQrs2 = false;

						resultSetToActOn = qrs;
					}
				}
				else
				{
					// qrs2 is exhausted, so the remaining qrs rows are taken in order.
					moveNextForQrs = true;
					moveNextForQrs2 = false;

					resultSetToActOn = qrs;
				}
			}
			else
			{
				if (hasNextEntryForQrs2)
				{
					moveNextForQrs = false;
					moveNextForQrs2 = true;

					resultSetToActOn = qrs2;
				}
				else
				{
					// Both sets are exhausted; clearing hasNextEntry ends the loop.
					hasNextEntry = false;
					resultSetToActOn = null;
				}
			}

			// With location ids, slot i is not filled; rows go into the map, so repeated item ids
			// merge and the final array can be shorter than size.
			if (bResultSetsHaveLocationIds)
			{
				if (resultSetToActOn != null)
				{
					insertItemAndLocationResultEntryIntoMap(resultSetToActOn, itemIdToMap);
				}
			}
			else
			{
				if (resultSetToActOn != null)
				{
					EntrySearchResult esr = new EntrySearchResult(resultSetToActOn.getInt(1), null, null);

					searchResults[i] = esr;
				}
			}
		}

		if (bResultSetsHaveLocationIds)
		{
			// Replaces the preallocated array with one sized to the distinct items collected.
			searchResults = buildSearchResultsFromMapOfMaps(itemIdToMap);
		}

		return new ArraySearchResultIdSource(container, searchResults);
	}

	public static boolean hasItemAndLocationIds(SearchResultSet qrs, boolean bSortAttributeIncluded)
	{
		boolean result = false;

		// Check the metadata to see if the first column is an item id and the second a java object,
		// if so, assume the second column holds the location ids.
		SqlColumnType[] metadata = qrs.getMetaData();

		// Requires exactly two columns, or three when a sort column is appended, with ITEM first
		// and JAVA second.
		if (metadata.length == (bSortAttributeIncluded ? 3 : 2) && metadata[0] == SqlColumnType.ITEM && metadata[1] == SqlColumnType.JAVA)
		{
			result = true;
		}

		return result;
	}

	public static boolean hasOnlyEntryIds(IContainer container, SearchResultSet qrs, boolean bSortAttributeIncluded)
	{
		boolean result = false;

		// Check the metadata to see if the first column is an item id in a catalog
		// or a category id in a category tree.
		SqlColumnType[] metadata = qrs.getMetaData();

		// The column count is checked only in the catalog branch; a category tree container
		// matches whenever its first column is CATEGORY, whatever the count.
		if ((metadata.length == (bSortAttributeIncluded ? 2 : 1) && container.getContainerType() == ContainerTypeEnum.CATALOG_ENUM && metadata[0] == SqlColumnType.ITEM)
				|| (container.getContainerType() == ContainerTypeEnum.CATEGORY_TREE_ENUM && metadata[0] == SqlColumnType.CATEGORY))
		{
			result = true;
		}

		return result;
	}

}
