/*
 * Adds a company id, a script context and attribute get and set to IUnique, and nests a comparator
 * that orders objects by id.
 */
package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;

import java.util.Comparator;

public interface ITrigoObject extends IUnique {
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/*
	 * Whether validation rules are evaluated.
	 */
	static final boolean EVAL_VALIDATION_RULES = true;

	public int getCompanyId();
	public ScriptContextEnum getScriptContextType();
	public String getAttributeValue(String attrName) throws AustinException;
	public void setAttributeValue(String attrName, String attrValue) throws AustinException;
	
	public static class CompareITrigoObject implements Comparator {
		public CompareITrigoObject(){
		}
		// Compares the ids as strings
		public int compare(Object ob1, Object ob2) {
			// The order is by string, not number: compareTo on 10 and 9 compares the characters 1
			// and 9, so 10 sorts first. A non-ITrigoObject argument throws ClassCastException.
			String id1 = ((ITrigoObject)ob1).getId() + "";
			String id2 = ((ITrigoObject)ob2).getId() + "";
			return id1.compareTo(id2);
		}
		
		/**
		 * A two-argument overload, not Comparator's one-argument equals.
		 */
		public boolean equals(Object ob1, Object ob2)
		{
			return compare(ob1, ob2) == 0;
		}
	}
}
