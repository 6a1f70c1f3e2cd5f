package com.ibm.ccd.search.javaquery;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.LocalizedException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.search.ast.AtomicAttribute;
import com.ibm.ccd.search.ast.AtomicPredicate;
import com.ibm.ccd.search.ast.CompoundPredicate;
import com.ibm.ccd.search.ast.ConstAttribute;
import com.ibm.ccd.search.ast.FromClause;
import com.ibm.ccd.search.ast.ISearchDataSource;
import com.ibm.ccd.search.ast.ISearchPredicate;
import com.ibm.ccd.search.ast.NamedAttribute;
import com.ibm.ccd.search.ast.NamedAttributeType;
import com.ibm.ccd.search.ast.SearchAST;
import com.ibm.ccd.search.ast.SearchAttribute;
import com.ibm.ccd.search.ast.SelectClause;
import com.ibm.ccd.search.ast.WhereClause;
import com.ibm.ccd.search.parser.sym;

import java.util.LinkedList;

public class LocationFilterConverter {
	public final static String copyright =
		"Licensed Material - Property of IBM , 5724-I68. " +
		"Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or " +
		"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	/**
	 * constructor
	 */
	public LocationFilterConverter() {
		// empty
	}
		
	/**
	 * Converts a search AST to an AST without any location attributes or the location/category
	 * predicate.
	 *
	 * @param searchAST
	 * @param searchDataSource
	 * @return the converted search AST
	 */
	public SearchAST convert(SearchAST searchAST, ISearchDataSource searchDataSource) {
		// Resolved from the original AST, because the tree-name predicate is dropped from the
		// rewritten where clause and would no longer be found there.
		String categoryTreeName = getLocationCategoryTreeName(searchAST);

		// container type 1: category tree
		FromClause fromClause = new FromClause(
				1,
				categoryTreeName,
				null);

		WhereClause whereClause = computeWhereClause(searchAST);

		SearchAST newSearchAST = new SearchAST(SELECT_CATEGORY_CLAUSE, fromClause, whereClause);

		// The category tree is looked up by the name just placed in the from clause, after the new
		// AST has been built around that clause.
		ICategoryTree container = searchDataSource.getCategoryTree(fromClause.getContainerName());
		fromClause.setContainer(container);

		return newSearchAST;
	}
	
	/**
	 * The rewritten search selects only the category itself, whatever the original select clause
	 * asked for.
	 */
	static final SelectClause SELECT_CATEGORY_CLAUSE =
   		new SelectClause (
   				new SearchAttribute [] { new SearchAttribute (   		
   						new AtomicAttribute []  { new NamedAttribute( NamedAttributeType.CATEGORY ) }
   		)});
	
	private WhereClause computeWhereClause(SearchAST searchAST) {
		WhereClause wcOld = searchAST.getWhereClause();
		
		if (wcOld == null) {
			return null;
		} else {
			// Stays null when every predicate was dropped, so the new AST then has no where clause
			// at all.
			WhereClause wcNew = null;
			ISearchPredicate spOld = wcOld.getSearchPredicate();
			ISearchPredicate spNew = getWhereClauseWorker(spOld);
	
			if (spNew != null) {
				wcNew = new WhereClause(spNew);
			}
	
			return wcNew;
		}
	}

	/**
	 * Returns the rewritten predicate, or null when nothing in spOld survives; callers treat null
	 * as "dropped".
	 */
	private ISearchPredicate getWhereClauseWorker(ISearchPredicate spOld) {
		if (spOld instanceof CompoundPredicate) {
			CompoundPredicate compoundPredicateOld = (CompoundPredicate) spOld;
			ISearchPredicate oldLhs = compoundPredicateOld.getLhs();
			ISearchPredicate oldRhs = compoundPredicateOld.getRhs();
			ISearchPredicate spLhs = getWhereClauseWorker(oldLhs);
			ISearchPredicate spRhs = getWhereClauseWorker(oldRhs);
			int oldOp = compoundPredicateOld.getOp();
			
			// Both sides kept under OR: each original side must consist only of location
			// predicates, otherwise rewriting an inner part would change what the OR matches.
			if (spLhs != null && spRhs != null) {
				// operator 20: OR
				if (oldOp == sym.OP_OR) {
					boolean oldLhsContainsAllLocationFilterPredicates = containsAllLocationFilterPredicates(oldLhs);
					boolean oldLRsContainsAllLocationFilterPredicates = containsAllLocationFilterPredicates(oldRhs);
					
					if (!oldLhsContainsAllLocationFilterPredicates || !oldLRsContainsAllLocationFilterPredicates) {
						// even if root nodes do not contain filter predicates, an inner portion of the search might,
						// so test for the OR operation to see that it contains both lhs and rhs location filter predicates
						throw new AustinException(
								AustinContext.getCurrentContext().getErrorMessage(
										ResourceList.SEARCH_ERROR_MAY_NOT_HAVE_CLAUSE,
										new Object [] {compoundPredicateOld}));
					}
				}

				return new CompoundPredicate(
						spLhs,
						oldOp,
						spRhs);
			} else {
				// operator 20: OR
				if (oldOp == sym.OP_OR) {
					// an OR over different paths may not mix a location filter with a predicate that is dropped
					if (!samePaths(oldLhs, oldRhs)) {
						if (oldLhs.hasSpecLocationAttribute() || oldRhs.hasSpecLocationAttribute()) {
							LocalizedException ex =
								new LocalizedException(
									AustinContext.getCurrentContext().getMessage(
										ResourceList.SEARCH_ERROR_YOU_MAY_NOT_HAVE_AN,
										new Object [] {compoundPredicateOld}),
									ResourceList.SEARCH_INFO_NO_OR_CLAUSE_WHEN_BOTH_SIDES_NOT_LOCATION_FILTERS
									);
							throw ex;
						}
					}
				}
				// At most one side survives here; it replaces the whole compound, and null
				// propagates when both were dropped.
				if (spLhs != null) {
					return spLhs;
				} else if (spRhs != null) {
					return spRhs;
				} else {
					return null;
				}
			}
		} else {
			AtomicPredicate atomicPredicateOld = (AtomicPredicate) spOld;
			SearchAttribute saOld = atomicPredicateOld.getLhs();
			
			// The tree-name predicate only selects the tree, so it is dropped like any
			// non-location predicate.
			if (saOld.startsWith(SearchAttribute.ITEM_LOCATION) &&
					(!saOld.equals(SearchAttribute.ITEM_LOCATION_CATEGORY_TREE_NAME))) {
				AtomicAttribute [] atomicAttributesOld = saOld.getAtomicAttributes();
				// Replaces the first two atomic attributes with a single CATEGORY attribute, so
				// the old attribute needs at least two; e.g. [a0,a1,a2,a3] becomes
				// [CATEGORY,a2,a3].
				AtomicAttribute [] atomicAttributeNew = new AtomicAttribute [atomicAttributesOld.length - 1];
				atomicAttributeNew[0] = new NamedAttribute(NamedAttributeType.CATEGORY);
				
				for (int i = 2; i < atomicAttributesOld.length; i++) {
					atomicAttributeNew[i-1] = atomicAttributesOld[i];
				}
				
				SearchAttribute lhsNew = new SearchAttribute(atomicAttributeNew);
				AtomicPredicate apNew = new AtomicPredicate (
						lhsNew,
						atomicPredicateOld.getOp(),
						atomicPredicateOld.getRhs(),
						atomicPredicateOld.isNot());
				return apNew;
			} else {
				return null;
			}
		}
	}

	/**
	 * True only for two atomic predicates with equal paths; any compound side counts as a
	 * different path.
	 */
	private boolean samePaths(ISearchPredicate lhs, ISearchPredicate rhs) {
		boolean ret = false;
		
		if (lhs instanceof AtomicPredicate && rhs instanceof AtomicPredicate) {
			try {
				// equals can throw NPE. We handle the exception by returning false
				ret = ((AtomicPredicate) lhs).getLhs().getPath().equals(((AtomicPredicate) rhs).getLhs().getPath());
			} catch (NullPointerException ex) {
				// A null anywhere along the path counts as "different paths".
				ret = false;
			}
		}

		return ret;
	}

	/**
	 * Returns true if all atomic predicates contained in spOld are location attributes.
	 * 
	 * @param spOld
	 * @return true if all atomic predicates contained in spOld are location attributes.
	 */
	private boolean containsAllLocationFilterPredicates(ISearchPredicate spOld) {
		if (spOld instanceof CompoundPredicate) {
			CompoundPredicate compoundPredicateOld = (CompoundPredicate) spOld;
			ISearchPredicate oldLhs = compoundPredicateOld.getLhs();
			ISearchPredicate oldRhs = compoundPredicateOld.getRhs();

			if (containsAllLocationFilterPredicates(oldLhs) && containsAllLocationFilterPredicates(oldRhs)) {
				return true; 
			} else {
				return false; 
			}
		} else {
			AtomicPredicate atomicPredicateOld = (AtomicPredicate) spOld;
			SearchAttribute saOld = atomicPredicateOld.getLhs();
			// Unlike the rewrite, this also counts the tree-name predicate as a location
			// predicate.
			return saOld.startsWith(SearchAttribute.ITEM_LOCATION);
		}
	}

	/**
	 * Returns the name of the category tree specified in the where clause. If the where
	 * clause does not name one, it gets the name from the relation hierarchy.
	 * 
	 * @param searchAST
	 * @return the category tree name
	 */
	public static String getLocationCategoryTreeName(SearchAST searchAST) {
		String categoryTreeName;
		WhereClause wc = searchAST.getWhereClause();

		LinkedList matches = new LinkedList ();
		if (wc != null) {
			ISearchPredicate sp = wc.getSearchPredicate();
			sp.find(SearchAttribute.ITEM_LOCATION_CATEGORY_TREE_NAME, matches);
		}

		// Only the first tree-name constant is used; any further ones are ignored.
		if (matches.size() >= 1) {
			// The matched constant must hold a String, or the cast throws.
			categoryTreeName = (String) ((ConstAttribute) matches.get(0)).getValue();
		} else {
			FromClause fc = searchAST.getFromClause();
			ICatalog catalog = (ICatalog) fc.getContainer();
			// get the hierarchy and return it...
			// do we want to support catalog w no relation containers???
			RelationContainer [] rcs = catalog.getRelationContainers();
			// Without a tree name in the query, the catalog must have exactly one relation
			// container; zero or several throw.
			if (rcs.length == 1) {
				RelationContainer rc = rcs[0];
				categoryTreeName = rc.getHierarchy().getName();
			} else {
				if (rcs.length > 1) {
					// severe error, handle appropriately
					throw new AustinException(
							AustinContext.getCurrentContext().getErrorMessage(
								ResourceList.SEARCH_ERROR_CATALOG_HAS_MORE_THAN_RELATION_CONTAINER,
								new Object [] {catalog.getName()}));
				} else {
					// severe error, handle appropriately
					throw new AustinException(
							AustinContext.getCurrentContext().getErrorMessage(
								ResourceList.SEARCH_ERROR_CATALOG_HAS_NO_RELATION_CONTAINER,
								new Object [] {catalog.getName()}));
				}
			}
		}

		return categoryTreeName;
	}
}
