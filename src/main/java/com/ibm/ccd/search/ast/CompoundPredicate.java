package com.ibm.ccd.search.ast;

import com.ibm.ccd.search.exceptions.SearchQueryUnsupportedException;
import com.ibm.ccd.search.parser.sym;
import com.ibm.ccd.search.util.SearchUtils;

import java.util.List;

/**
 * A class for implementing a compound predicate. CompoundPredicate.java
 * 
 */
public class CompoundPredicate extends AbstractPredicate {
	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Inc. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";

	/**
	 * the left hand side of the compound predicate
	 */
	protected ISearchPredicate m_lhs;

	/**
	 * the operator (AND/OR)
	 */
	protected int m_op;

	/**
	 * the right hand side of the compound predicate
	 */
	protected ISearchPredicate m_rhs;

	/**
	 * Constructor specifying left/right predicates and the operator connecting
	 * them.
	 * 
	 * @param lhs
	 *            the left predicate
	 * @param op
	 *            the operator (AND/OR)
	 * @param rhs
	 *            the right predicate
	 */
	public CompoundPredicate(ISearchPredicate lhs, int op, ISearchPredicate rhs) {
		super();
		m_lhs = lhs;
		m_op = op;
		m_rhs = rhs;
	}

	/**
	 * Returns the left hand side of the predicate.
	 * 
	 * @return the left hand side of the predicate
	 */
	public ISearchPredicate getLhs() {
		return m_lhs;
	}

	/**
	 * Returns the right hand side of the predicate.
	 * 
	 * @return the right hand side of the predicate
	 */
	public ISearchPredicate getRhs() {
		return m_rhs;
	}

	/**
	 * Returns the operator for this predicate.
	 * 
	 * @return the operator for this predicate
	 */
	public int getOp() {
		return m_op;
	}

	/**
	 * Call the left/right predicates first, then call the specified visitor's
	 * visit operation with this node.
	 * 
	 * @param visitor
	 *            the visitor whose visit method will be called with this node
	 */
	@Override
	public void accept(ISearchNodeVisitor visitor) {
		// Post-order walk: the left side, then the right side, is visited before this node, so a
		// visitor sees both operands before the operator that joins them. Both sides must be
		// non-null.
		m_lhs.accept(visitor);
		m_rhs.accept(visitor);
		visitor.visit(this);
	}

	@Override
	public boolean hasJavaAttributes() {
		return (m_lhs.hasJavaAttributes() || m_rhs.hasJavaAttributes());
	}

	@Override
	public boolean hasSpecLocationAttribute() {
		return (m_lhs.hasSpecLocationAttribute() || m_rhs.hasSpecLocationAttribute());
	}

	@Override
	public void find(SearchAttribute attr, List<ConstAttribute> results) {
		// Matches from the left side are appended to results before those from the right side.
		m_lhs.find(attr, results);
		m_rhs.find(attr, results);
	}

	/**
	 * Returns a string representation of this predicate.
	 * 
	 * @return the string representation
	 */
	@Override
	public String toString() {
		return toString(0);
	}
	
	public String toString(int depth) {
		// Line breaks go around the operator only when a side is itself compound. Two simple sides
		// print on one line, e.g. "(a AND b)" after the depth offset.
		boolean lhsOrRhsIsCompound = m_lhs instanceof CompoundPredicate || m_rhs instanceof CompoundPredicate;
		return new StringBuilder(String.valueOf(SearchUtils.getToStringDepthOffset(depth)))
				.append("(")
				.append((m_lhs instanceof CompoundPredicate) ? ((CompoundPredicate)m_lhs).toString(depth+1) : m_lhs.toString())
				.append((lhsOrRhsIsCompound) ? "\n" + SearchUtils.getToStringDepthOffset(depth) : " ")
				.append(SearchUtils.convertOpToString(m_op))
				.append((lhsOrRhsIsCompound) ? "\n " + SearchUtils.getToStringDepthOffset(depth) : " ")
				.append((m_rhs instanceof CompoundPredicate) ? ((CompoundPredicate)m_rhs).toString(depth+1) : m_rhs.toString())
				.append(")")
				.toString();
	}

	/**
	 * Validate this predicate.<br>
	 * An exception is thrown if an OR clause mixes Java based attributes and
	 * non-Java based attributes, e.g. (p_class=A) OR (p_product=B). Both
	 * sides are validated afterwards.
	 * 
	 * @throws SearchQueryUnsupportedException
	 *             if a search constraint can not be processed
	 * 
	 */
	public void validate() {
		// mixed attribute types are not supported when OR-ed (20 is the OR operator)
		if (m_op == sym.OP_OR && hasMixedAttributes()) {
			// Thrown before either side is validated, so a mixed OR fails on this node's check
			// first.
			throw new SearchQueryUnsupportedException(
					"Invalid OR clause: The system does not support an OR clause where one operand is an indexed "
							+ "attribute and the other is a non-indexed or location attribute", toString(), null);
		}

		m_lhs.validate();
		m_rhs.validate();
	}

	/**
	 * @return Returns true if lhs or rhs has location attributes.
	 */
	public boolean hasLocationAttributes() {
		return m_lhs.hasLocationAttributes() || m_rhs.hasLocationAttributes();
	}

	/**
	 * @return
     * Returns true if Java attributes and non-Java attributes both exist in
     * the compound predicate.
	 */
	public boolean hasMixedAttributes() {

		// A mixture inside a nested compound side counts whatever that side's operator is. So an
		// OR above an AND that mixes attribute kinds is rejected too.
		if(m_lhs instanceof CompoundPredicate && ((CompoundPredicate)m_lhs).hasMixedAttributes())
			return true;
		
		if(m_rhs instanceof CompoundPredicate && ((CompoundPredicate)m_rhs).hasMixedAttributes())
			return true;
		
		boolean lhsJavaAttribs =  m_lhs.hasJavaAttributes();
		boolean rhsJavaAttribs = m_rhs.hasJavaAttributes();

		// Exclusive or: true when exactly one side has Java attributes.
		return (lhsJavaAttribs && !rhsJavaAttribs ||
				!lhsJavaAttribs && rhsJavaAttribs);		
	}
}
