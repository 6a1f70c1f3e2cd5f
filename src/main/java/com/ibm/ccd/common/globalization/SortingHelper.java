package com.ibm.ccd.common.globalization;

import com.ibm.icu.text.Collator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Locale-aware ordering of strings, for sorting what is shown to the user.
 */
public class SortingHelper
{
	public static final String copyright = "Licensed Material - Property of Acme "
			+ ", 5724-I68"
			+ "."
			+ " Copyright Acme 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme.";

	/**
	 * @return the collator that orders strings by the rules of the given locale
	 */
	public static Collator getCollator(Locale locale)
	{
		return Collator.getInstance(locale);
	}

	/**
	 * Returns the entries of the map ordered by the text of their values, compared with the
	 * collator of the given locale. The map itself is not changed.
	 *
	 * @return List of Map.Entry
	 */
	public static List sortMapByValue(Map map, Locale locale)
	{
		// One collator serves every comparison of this sort. The entries are sorted in a new list,
		// so the order of the map is not touched.
		final Collator collator = getCollator(locale);
		List entries = new ArrayList(map.entrySet());
		// Collections.sort is stable, so values that the collator finds equal keep the map's
		// iteration order.
		Collections.sort(entries, new Comparator()
		{
			public int compare(Object o1, Object o2)
			{
				// String.valueOf gives "null" for a null value, so such an entry is placed by that
				// text and no exception is thrown.
				String s1 = String.valueOf(((Map.Entry) o1).getValue());
				String s2 = String.valueOf(((Map.Entry) o2).getValue());
				return collator.compare(s1, s2);
			}
		});
		return entries;
	}
}
