package com.ibm.ccd.search.ast;

import java.util.List;

/**
 * Interface ISearchPredicate.
 * 
 */
public interface ISearchPredicate extends ISearchNode {
	final public static String copyright = "Licensed Material - Property of Example Vendor. All Rights Reserved.";
	
	/**
	 * @return true if there are location attributes
	 */
	boolean hasLocationAttributes();
	
	/**
	 * @return true if there are java attributes
	 */
	boolean hasJavaAttributes();
	
	/**
	 * Adds the constant compared with attr, in each predicate whose left side equals attr, to the
	 * caller's results list.
	 */
	void find( SearchAttribute attr, List<ConstAttribute> results );
	
	boolean hasSpecLocationAttribute();
	
	/**
	 * This marks the predicate as inside an OR. isInOr reads the flag back.
	 */
	void setOr(boolean flag);
	boolean isInOr();
}
