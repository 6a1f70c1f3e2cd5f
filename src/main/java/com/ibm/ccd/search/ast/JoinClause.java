/*
 * Wraps a join predicate and hands the Java-attribute check, validation and text rendering on to
 * it.
 */
package com.ibm.ccd.search.ast;

import com.ibm.ccd.common.error.AustinException;

/**
 * Class JoinClause.
 * 
 */
public class JoinClause implements ISearchNode {
	final public static String copyright = "Licensed Material - Property of Example Vendor. All Rights Reserved.";
	
	/**
	 * accept, hasJavaAttributes, toString and validate all dereference it, so it must not be null.
	 */
	protected ISearchPredicate m_queryPredicate;

	public JoinClause( ISearchPredicate queryPredicate ) {
		m_queryPredicate = queryPredicate;
	}
	
	public ISearchPredicate getSearchPredicate()
	{
		return m_queryPredicate;
	}
	 
	public void accept( ISearchNodeVisitor o ) throws AustinException {
		try{
			// Visits the predicate's nodes before this clause, which is the reverse of FromClause
			// visiting itself before its join.
			m_queryPredicate.accept(o);			
			o.visit( this );
		}catch(Exception e){
			throw e;
		}
		return;		
	}

	public boolean hasJavaAttributes() {
		return m_queryPredicate.hasJavaAttributes();
	}

	public String toString(){
		return m_queryPredicate.toString();
		
	}
	public void validate() {
		m_queryPredicate.validate();
	}
}
