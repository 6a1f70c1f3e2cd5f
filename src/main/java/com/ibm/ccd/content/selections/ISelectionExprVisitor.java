package com.ibm.ccd.content.selections;

/**
 * Visits the nodes of a selection expression tree.
 */
interface ISelectionExprVisitor {

    /**
     * There is one overload per node class, so each node passes itself to the visit that matches
     * its type.
     */
    public void visit(SimpleSelectionExpr expr);

    public void visit(CompoundSelectionExpr expr);
}
