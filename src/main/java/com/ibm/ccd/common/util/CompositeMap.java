package com.ibm.ccd.common.util;

import java.util.HashMap;

/**
 * The CompositeMap has one static method, build, which:
 * Takes an array of HashMaps ordered as maps to be chained together
 * And returns a composite HashMap formed by chaining the maps together,
 * Where the value of each chained map becomes the key for the next map.
 * 
 * For example, assume HashMaps:
 * hm1 = [1:a] [2:b] [3:c]
 * hm2 = [a:A] [b:B]
 * hm3 = [A:x] [B:y]
 * Then hm = build([hm1, hm2, hm3]) will return [1:x] [2:y]
 *
 */
public class CompositeMap {
	
	public static final String copyright = "Licensed Material - Property of Examplesoft "
		+ ", 5724-I68. Copyright Examplesoft 2000, 2007"
		+ " - All Rights Reserved. US Government Users Restricted Rights -"
		+ " Use, duplication or disclosure restricted by GSA ADP Schedule"
		+ " Contract with Examplesoft.";
	
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/util/CompositeMap.java#1 $";
	private static final String cvsTagName = "$Name:  $";

	public CompositeMap() {
	}
	
	public static HashMap build (HashMap[] aHms) {
		
		HashMap hm = new HashMap();
		// Keys come only from the first map, so the array must hold at least one map; an empty
		// array throws.
		Object[] keys = aHms[0].keySet().toArray();
		for (int key = 0; key < keys.length; key++) {
			Object value = aHms[0].get(keys[key]);
			// The chain stops as soon as a lookup misses, since a null value cannot be used as the
			// next key.
			for (int j = 1; j < aHms.length && value != null; j++) {
				value = aHms[j].get(value);
			}
			// Keys whose chain breaks at any map are dropped, e.g. "3" maps to "c", which has no
			// entry in the second map.
			if (value == null) {
				continue;
			}
			// A single-map array copies the first map's entries unchanged.
			hm.put (keys[key], value);
		}
		return hm;
		
	}
	
	/**
	 * Prints the example from the class comment; the result should be [1:x] [2:y] in some order.
	 */
	public static void main(String[] argv) {
		
		HashMap hm1 = new HashMap();
		hm1.put ("1", "a");
		hm1.put ("2", "b");
		hm1.put ("3", "c");

		HashMap hm2 = new HashMap();
		hm2.put ("a", "A");
		hm2.put ("b", "B");

		HashMap hm3 = new HashMap();
		hm3.put ("A", "x");
		hm3.put ("B", "y");

		HashMap[] aHms = {hm1, hm2, hm3};

		HashMap hm = CompositeMap.build(aHms);
		
		System.out.println("hm1 is [" + hm1 + "]");
		System.out.println("hm2 is [" + hm2 + "]");
		System.out.println("hm3 is [" + hm3 + "]");
		System.out.println("hm  is [" + hm  + "]");
		
	}
}
