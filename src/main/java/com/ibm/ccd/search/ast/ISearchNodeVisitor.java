/*
 * Double-dispatch callbacks for walking a search tree: a node's accept calls the visit overload
 * for its own type, so one visitor handles many node kinds without type checks. Each node's accept
 * decides the order in which visits happen.
 */
package com.ibm.ccd.search.ast;

/**
 * Interface ISearchNodeVisitor.
 * 
 */
public interface ISearchNodeVisitor {
	final public static String copyright = "Licensed Material - Property of Example Vendor. All Rights Reserved.";
	
	void visit( SearchAST s );
	
	void visit( SelectClause s );
	
	void visit( FromClause fc );

	void visit( JoinClause jc );

	void visit( WhereClause wc );
	
	void visit( OrderByClause ob );

	void visit ( SearchAttribute sa );
	
	void visit( NamedAttribute na );
	
	void visit( SpecDrivenAttribute sda );
	
	void visit( AtomicPredicate ap );
	
	void visit( CompoundPredicate cp );
	
	void visit(JoinCompoundPredicate jcp);

	void visit(JoinPredicate jp);	
	
	void visit( ConstAttribute constant );
	
	void visit( Orderable o );
}
