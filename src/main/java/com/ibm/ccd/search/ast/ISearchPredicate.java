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
	 * Results go into the caller's paths list.
	 */
	void find( SearchAttribute finder, List<ConstAttribute> paths );
	
	boolean hasSpecLocationAttribute();
	
	/**
	 * This marks the predicate as inside an OR. isInOr reads the flag back.
	 */
	void setOr(boolean flag);
	boolean isInOr();
}
