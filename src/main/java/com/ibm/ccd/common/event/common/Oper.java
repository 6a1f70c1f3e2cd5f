/*
 * Evaluates a comparison between two strings under one of six operator codes. Codes 0 to 3 parse
 * both sides as doubles and compare them numerically, while 4 and 5 do substring and exact string
 * tests. At construction an Oper reads the current AustinContext to fill two parallel arrays,
 * localized operator labels and message indexes, both ordered by operator code.
 */
package com.ibm.ccd.common.event.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;

public class Oper {

	public static final String copyright = "Licensed Material - Property of Acme , 5724-I68. Copyright Acme 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme.";
	
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/event/common/Oper.java#1 $";
	private static final String cvsTagName = "$Name:  $";
	
	public Oper() {
		super();

		AustinContext ctx = AustinContext.getCurrentContext();
		// Position i of Operations and OperationMsgs matches operator code i, so a code taken from
		// IntOper or StringOper can index both arrays; reordering either list breaks that pairing.
		Operations = new String[]{
				ctx.getMessage(ResourceList.COMMON_INFO_GREATER_THAN),
				ctx.getMessage(ResourceList.COMMON_INFO_LESS_THAN),
				ctx.getMessage(ResourceList.COMMON_INFO_EQUAL_TO),				
				ctx.getMessage(ResourceList.COMMON_INFO_NOT_EQUAL_TO),				
				ctx.getMessage(ResourceList.COMMON_INFO_CONTAINS),
				ctx.getMessage(ResourceList.COMMON_INFO_EQUALS)
				};
		
        OperationMsgs = new int[] {        		
        		ResourceList.COMMON_INFO_GREATER_THAN_MSG.getIndex(),
        		ResourceList.COMMON_INFO_LESS_THAN_MSG.getIndex(),
        		ResourceList.COMMON_INFO_EQUAL_TO_MSG.getIndex(),
        		ResourceList.COMMON_INFO_NOT_EQUAL_TO_MSG.getIndex(),
        		ResourceList.COMMON_INFO_CONTAINS_MSG.getIndex(),
        		ResourceList.COMMON_INFO_EQUALS_MSG.getIndex()
        };		
	}

	
	/**
	 * Sample run: 149.99 is greater than 2 numerically, so this prints true.
	 */
	public static void main(String[] args) {
		Oper o = new Oper();
		System.out.println(o.check("149.99", Oper.INT_GREATER_THAN, "2"));
	}
	
	/**
	 * Returns false for any op outside 0 to 5, because no case matches and res keeps its initial
	 * value; an exception inside any case also yields false rather than propagating.
	 */
	public boolean check(String input, int op, String value) {
		boolean res = false;
		
		// case labels are the values of INT_GREATER_THAN .. STR_EQUALS
		switch(op) {
			case 0:					
				try {
					// A non-numeric or null side makes parseDouble throw, and the catch turns that
					// into false, so "abc" greater than "1" is false rather than an error.
					double i1 = Double.parseDouble(input);			
					double i2 = Double.parseDouble(value);
					
					res = (i1 > i2);
				}
				catch(Exception e) {
					res = false;
				}
				break;
				
			case 1:
				try {
					double i1 = Double.parseDouble(input);			
					double i2 = Double.parseDouble(value);
					
					res = (i1 < i2);
				}
				catch(Exception e) {
					res = false;
				}
				break;
				
			case 2:
				try {
					double i1 = Double.parseDouble(input);			
					double i2 = Double.parseDouble(value);
					
					// Compares parsed values, not text, so "2" and "2.0" count as equal.
					res = (i1 == i2);
				}
				catch(Exception e) {
					res = false;
				}
				break;
				
			case 3:
				try {
					double i1 = Double.parseDouble(input);			
					double i2 = Double.parseDouble(value);
					
					// Unparseable input gives false here too, so "x" against "1" is false under
					// both equal-to and not-equal-to.
					res = (i1 != i2);
				}
				catch(Exception e) {
					res = false;
				}
				break;
				
			case 4:
				try {
					// Containment is case-sensitive; an empty value is found at index 0, so it
					// matches any non-null input, while a null on either side throws and gives
					// false.
					int i1 = input.indexOf(value);
					res = (i1 >= 0);
				}
				catch(Exception e) {
					res = false;
				}
				
				break;
				
			case 5:
				try {
					// Case-sensitive; a null input throws and yields false.
					res = input.equals(value);
				}
				catch(Exception e) {
					res = false;
				}
				break;
		}
		
		return res;
		
	}
	
	/**
	 * check matches the literals 0 to 5 rather than reading these fields, so their values have to
	 * stay 0 to 5 in this order.
	 */
	public static int INT_GREATER_THAN = 0;
	public static int INT_LESS_THAN = 1;
	public static int INT_EQUAL_TO = 2;
	public static int INT_NOT_EQUAL_TO = 3;
	
	public static int STR_CONTAINS = 4;
	public static int STR_EQUALS = 5;
	
	/**
	 * IntOper lists the numeric comparison codes and StringOper the text ones.
	 */
	public static int[] IntOper = {Oper.INT_GREATER_THAN, Oper.INT_LESS_THAN, Oper.INT_EQUAL_TO,
		Oper.INT_NOT_EQUAL_TO};

	public static int[] StringOper = {Oper.STR_CONTAINS, Oper.STR_EQUALS};
	
	public String[] Operations;
    public int[] OperationMsgs;
}
