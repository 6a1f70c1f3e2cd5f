package com.ibm.ccd.content.selections;

import com.ibm.ccd.common.enums.gen.SelectionExprEnum;
import com.ibm.ccd.element.common.AttrPath;

/**
 * objects of this class represent the boolean expression: ([path] operator literal)
 * This class doesn't represent an entire selection (it's just part of it); it takes a
 * visitor to implement it's behaviour.
 * This is the leaf in the tree of selections. This object is generally the lowest level
 * of any specification.
 *
 */
class SimpleSelectionExpr extends SelectionExpr {

    public static final String copyright =
		"Licensed Material - Property of Acme , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
		"Contract with Acme Corp.";

  
	/**
	 * Pass as the last constructor argument to build a negated test, which reads better than a
	 * bare true.
	 */
	public static final boolean NEGATE = true;
    private AttrPath _path;
    private SelectionExprEnum _op;
    private SelectionLiteral _literal;
    private boolean _negate = false;

    /**
     * Builds a test that is not negated.
     */
    SimpleSelectionExpr(SelectionExprEnum op, AttrPath path, SelectionLiteral literal) {
        this(op, path, literal, false);
    }

    SimpleSelectionExpr(SelectionExprEnum op, AttrPath path, SelectionLiteral literal, boolean negate) {
        this._op = op;
        this._path = path;
        this._literal = literal;
        this._negate = negate;
    }

    AttrPath getAttrPath() {
        return this._path;
    }

    SelectionExprEnum getOperator() {
        return _op;
    }

    SelectionLiteral getLiteral() {
        return _literal;
    }

    /**
     * The visitor receives this leaf as its concrete type, so the visitor decides how the test is
     * handled.
     */
    public void accept(ISelectionExprVisitor visitor) {
        visitor.visit(this);
    }

    /** returns a string of the form:
     * ([path] op literal)
     * ex.
     * ([/Hardware/Server/vendor] = "vendorName")
     *
     */
    public String toString() {
        // NOT goes before the operator. A null literal drops the trailing operand, so a negated
        // test without a literal prints as ([path] NOT op).
        return "(" + "[" + _path + "] " + (_negate ? "NOT " : "") + _op.getNonLocalizedString() +
                (_literal != null ? " " + _literal.toString() : "") + ")";
    }
}
