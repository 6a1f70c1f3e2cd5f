/*
 * Contract for search tree nodes: visitor dispatch through accept, and a per-node validate check.
 */
package com.ibm.ccd.search.ast;

/**
 * Interface ISearchNode.
 * 
 */
public interface ISearchNode {
	final public static String copyright = "Licensed Material - Property of Example Vendor. All Rights Reserved.";
	
	void accept( ISearchNodeVisitor visitor );
	
	void validate();

}
