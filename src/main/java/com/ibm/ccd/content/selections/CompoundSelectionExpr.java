/*
 * Holds one node of a selection expression tree: an operator applied to a left subexpression and,
 * for binary operators, a right subexpression. Visitors reach it through accept, and toString
 * renders the subtree in parentheses by recursing into the children's own toString.
 */
package com.ibm.ccd.content.selections;

import com.ibm.ccd.common.enums.gen.SelectionExprEnum;

/**
 * A compound expression.
 */
class CompoundSelectionExpr extends SelectionExpr {

    public static final String copyright =
        "Licensed Material - Property of Example Software Co. , 5724-I68. "
            + "Copyright Example Software Co. 2000, 2007 - All Rights Reserved. "
            + "US Government Users Restricted Rights - Use, duplication or "
            + "disclosure restricted by GSA ADP Schedule Contract "
            + "with Example Software Co.";

    ////////////////////////////////////////////////////////////////
    //
    //
    // Instance data
    //
    //
    ////////////////////////////////////////////////////////////////

    private SelectionExpr _leftExpr;
    /**
     * Stays null when the one-operand constructor is used.
     */
    private SelectionExpr _rightExpr;
    private SelectionExprEnum _op;

    ////////////////////////////////////////////////////////////////
    //
    //
    // Constructors
    //
    //
    ////////////////////////////////////////////////////////////////

    public CompoundSelectionExpr(
        SelectionExprEnum op,
        SelectionExpr leftExpr,
        SelectionExpr rightExpr) {
        
        _leftExpr = leftExpr;
        _rightExpr = rightExpr;
        _op = op;
    }

    /**
     * Takes a single operand for unary operators such as NOT and leaves _rightExpr unset.
     */
    public CompoundSelectionExpr(SelectionExprEnum op, SelectionExpr expr) {
        _leftExpr = expr;
        _op = op;
    }

    ////////////////////////////////////////////////////////////////
    //
    //
    // Public methods
    //
    //
    ////////////////////////////////////////////////////////////////

    public SelectionExpr getLeftExpr() {
        return _leftExpr;
    }

    public SelectionExpr getRightExpr() {
        return _rightExpr;
    }

    public SelectionExprEnum getOperator() {
        return _op;
    }

    /*
     * @see com.ibm.ccd.content.selections.SelectionExpr#accept(com.ibm.ccd.content.selections.ISelectionExprVisitor)
     */
    @Override
    public void accept(ISelectionExprVisitor visitor) {
        // Passing this makes the visitor's CompoundSelectionExpr overload run, so the visitor
        // decides whether and how to descend into the children.
        visitor.visit(this);
    }

    @Override
    public String toString() {
        // NOT prints only the left operand, so with left a the result is "(NOT a)". Any other
        // operator gives "(a OP b)", where OP is the operator's getNonLocalizedString.
        if (_op== SelectionExprEnum.NOT_ENUM) {
            return "(NOT " + this.getLeftExpr() + ")";
        } else {
            return "("
                + this.getLeftExpr()
                + " "
                + _op.getNonLocalizedString()
                + " "
                + this.getRightExpr()
                + ")";
        }

    }

}
