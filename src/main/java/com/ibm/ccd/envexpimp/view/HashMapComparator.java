package com.ibm.ccd.envexpimp.view;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * Orders hierarchy map names, which are one-entry maps {source hierarchy: destination hierarchy}:
 * by source name, then by destination name.
 */
public class HashMapComparator implements Comparator
{
	public int compare (Object o1, Object o2)
	{
		// Reads one entry of each map. An empty map throws NoSuchElementException, and a larger
		// map uses whichever entry iterates first.
		Map.Entry e1 = (Map.Entry) ((HashMap) o1).entrySet ().iterator ().next ();
		Map.Entry e2 = (Map.Entry) ((HashMap) o2).entrySet ().iterator ().next ();
		int result = ((String) e1.getKey ()).compareTo ((String) e2.getKey ());
		// Equal source names fall back to the destination name.
		if (result == 0)
			result = ((String) e1.getValue ()).compareTo ((String) e2.getValue ());
		return result;
	}
}
