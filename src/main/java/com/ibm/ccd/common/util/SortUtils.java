package com.ibm.ccd.common.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.globalization.SortingHelper;
import com.ibm.icu.text.Collator;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

/**
 * Sorting helper methods
 *
 */
public class SortUtils {
	/**
	 * sort values in a list
	 * @param values list of values
	 * @param type type of values; numeric types are sorted numerically, everything else generically
	 */
	public static void sortValuesAsType(String[] values,BasicTypeEnum type){
		// Only type number 12 is sorted numerically. Every other type, including null-free unknown
		// ones, goes to the locale collator sort.
		switch (type.num)
		{
		case 12:
			sortNumeric(values);
			break;

		default://everything else sort 
			sortGeneric(values);
			break;
		}
	}
	/**
	 * sort numeric values in a list
	 * @param values list of values
	 */
	private static void sortNumeric(String[] values){
		Arrays.sort(values,new Comparator(){
			/**
			 * compare method of comparator
			 */
			public int compare(Object o1, Object o2) {
				String s1=(String)o1;
				String s2=(String)o2;
				int ret=0;
				try
				{
					// If either value fails to parse, the pair is compared as plain strings, so
					// "10" sorts after "9" but "abc" against "9" falls back to character order.
					double d1=Double.parseDouble(s1);
					double d2=Double.parseDouble(s2);
					ret=(d1<d2)?-1:(d1==d2)?0:1;
				}
				catch(NumberFormatException e)
				{
					ret=s1.compareTo(s2);
				}
				return ret;
			}
			/**
			 * equals method of comparator
			 */
			public boolean equals(Object obj) {
				if(obj==this)
					return true;
				else
					return false;
			}			
		});
	}	
	/**
	 * sort generic values in a list
	 * @param values list of values
	 */
	private static void sortGeneric(String[] values){
		Arrays.sort(values,new Comparator(){
			/**
			 * compare method of comparator
			 */
			public int compare(Object o1, Object o2) {
				String s1=(String)o1;
				String s2=(String)o2;				
				// The collator is looked up for every comparison, so it follows the locale of the
				// current context at sort time.
				Collator myCollator = SortingHelper.getCollator(AustinContext.getCurrentContext().getLocaleContext().getLocale());
				// Both sides are uppercased first, so values that differ only in letter case
				// compare as equal.
				return myCollator.compare(s1.toUpperCase(), s2.toUpperCase());
			}
			/**
			 * equals method of comparator
			 */
			public boolean equals(Object obj) {
				if(obj==this)
					return true;
				else
					return false;
			}			
		});
	}	
	/**
	 * this methods check whether the passed string begins with a specified character
	 *
	 * @param str - string to be checked
	 * @param ch - character with which the string should begin
	 * @param locale
	 * @return 										true if string begins with specified character, false otherwise
	 */
	public static boolean startsWith(String str, char ch, Locale locale, int strength) {
		boolean ret = false;

		// The strength decides what counts as equal, such as whether case or accents are ignored.
		Collator collator = Collator.getInstance(locale);
		collator.setStrength(strength);

		String chStr = new String(new char[]{ch});
		String str1 = null;
		String str2 = null;
		// A null or empty string never matches.
		if (str != null && str.length() != 0)
		{
			str1 = str.substring(0,1);
			if(collator.compare(str1, chStr) == 0)
				ret = true;
			else {
				// The two-character prefix lets a base letter followed by a combining mark still
				// match the character at a weak strength.
				if (str.length() > 1)
					str2 = str.substring(0,2);
				if (str2 != null && collator.compare(str2, chStr) == 0) 
					ret = true;
			}
		}
		
		return ret;
	}
	/**
	 * this methods check whether the passed string begins with alphanumeric
	 *
	 * @param str - string to be checked
	 * @param locale
	 * @return 										true if string begins with alphanumeric, false otherwise
	 */
	public static boolean startsWithAlphanumeric(String str, Locale locale, int strength) {
		boolean ret = false;

		if (str != null && str.length() != 0) {			
			// A leading digit counts as alphanumeric without consulting the collator.
			if(!Character.isDigit(str.charAt(0))) {
				char[] upperCaseAlphabets = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M',
				 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'};
				//Compare each alphabet with the passed string and return true if any matches
				for(int ctr=0; ctr<upperCaseAlphabets.length; ctr++) {	
					// Only A to Z are tested, so lowercase or accented letters match only when the
					// strength ignores case or accents.
					ret = startsWith(str, upperCaseAlphabets[ctr], locale, strength);
					if (ret) {
						break;
					}
				}
			} 
			else {
				ret = true;
			}
		}
		
		return ret;
	}
	/**
	 * Default constructor
	 */
	public SortUtils() {
	}
}
