package com.ibm.ccd.search.ast.visitors;

import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.search.ast.AtomicAttribute;
import com.ibm.ccd.search.ast.AtomicPredicate;
import com.ibm.ccd.search.ast.NamedAttribute;
import com.ibm.ccd.search.ast.NamedAttributeType;
import com.ibm.ccd.search.ast.SearchAttribute;
import com.ibm.ccd.search.ast.SpecDrivenAttribute;
import com.ibm.ccd.search.parser.sym;

/**
 * SQL Predicate Visitor.
 */
public class SqlPredicateVisitor extends AbstractSearchNodeVisitor {
    /**
     * Copyright Notice.
     */
    public static final String copyright =
        "Licensed Material - Property of IBM " //$NON-NLS-1$
        + ", 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved."
        + " US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
        + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    /**
     * SqlPredicate Constructor.
     */
    public SqlPredicateVisitor() {
        super();
    }

    /**
     * Visit This method is responsible to check atomic predicate and set proper SearchAttribute
     * flags for later query generation.
     * @param predicate AtomicPredicate
     */
    @Override
    public void visit(AtomicPredicate predicate) {
        SearchAttribute lhsAttr = predicate.getLhs();
        // For empty and not empty operators set
        // empty flag to true and to set
        // useInnerQuery flag to true if inner query is required to generate
        // correct query for empty/notEmpty.
        int op = predicate.getOp();
        // Only ops 15 and 14 change the attribute; any other predicate leaves its empty and
        // inner-query flags as they were.
        if (op == sym.OP_EXISTS || op == sym.OP_ISNULL) {
            lhsAttr.setEmptyOp(true);
            boolean requireInnerQuery = markUseInnerQuery(lhsAttr, op);
            lhsAttr.setUseInnerQuery(requireInnerQuery);
        }
    }

    /**
     * This method determines whether we require inner query to generate query for EMPTY or NOT_EMPTY
     * @param lhsAttr SearchAttribute
     * @param op int
     * @return boolean  true if inner query is required
     */
    private boolean markUseInnerQuery(SearchAttribute lhsAttr, int op) {
        // A path of zero or one atomic attributes always keeps true; only the last entry of a
        // longer path can turn it off, e.g. index 2 of a length-3 array.
        AtomicAttribute[] atomicAttrs = lhsAttr.getAtomicAttributes();
        boolean retVal = true;
        // by default it is true
        int arrSize = atomicAttrs.length;
        // otherwise the decision depends on the last attribute
        if (arrSize > 1) {
            AtomicAttribute lastAttr = atomicAttrs[arrSize - 1];
            if (lastAttr instanceof NamedAttribute) {
                NamedAttributeType namedType = ((NamedAttribute) lastAttr).getType();
                // PK clears the flag for both ops, while RESERVED_BY clears it only for op 14.
                if (namedType == NamedAttributeType.PK) {
                    retVal = false;
                }
                else if (namedType == NamedAttributeType.RESERVED_BY && op == sym.OP_ISNULL) {
                    retVal = false;
                }
                // we require inner query in all other cases
            }
            else if (lastAttr instanceof SpecDrivenAttribute && op == sym.OP_ISNULL) {
                // we need to check whether current node or a parent may have zero occurrences.
                INode procNode = ((SpecDrivenAttribute) lastAttr).getNode();
                // Reached only for op 14; with op 15 a spec-driven last attribute keeps the inner
                // query.
                if (procNode.isIndexed() && !procNode.isRoot() && isAllowedZeroOccurrence(procNode)) {
                    retVal = true;
                }
                else {
                    // node is not allowed to be missing so we do not need inner query
                    retVal = false;
                }
            }
        }
        return retVal;
    }

    /**
     * This method determines whether given node or any parent node is allowed to be missing
     * @param node
     * @return boolean
     */
    private boolean isAllowedZeroOccurrence(INode node) {
        if (node == null) {
            return false;
        }
        // Walks up the parents until one is multi-occurrence with a minimum of 0, and returns
        // false once getParent yields null.
        if (node.isMultiOccurrence() && node.getMinOccurrence() == 0) {
            return true;
        }
        INode parentNode = node.getParent();
        return isAllowedZeroOccurrence(parentNode);
    }
}
