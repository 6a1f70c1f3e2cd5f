package com.ibm.ccd.content.selections;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;

import java.io.StringReader;

/**
 * A SelectionExpr
 */
public class SelectionExpr {
    // Class Fields ---------------------------------------------------------------------------------

    /** A copyright notice. */
    public static final String copyright = "Licensed Material - Property of Example Corp " +
        ", 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government " +
        "Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
        "Contract with Example Corp.";


    /** An empty SelectionExpr */
    public static SelectionExpr EMPTY;
    static {
        // Shared instance created once at class load; its toString is empty and accept visits
        // nothing, so it stands for an expression with no content.
        EMPTY = new SelectionExpr();
    }


    // Creation -------------------------------------------------------------------------------------
    protected SelectionExpr() {
        super();
    }


    // Implementation ----------------------------------------------------------------------------
    /**
     * Return a String representation of this SelectionExpr.
     *
     * @return a String representation
     */
    public String toString() {
        return "";
    }


    /**
     * Return a new SelectionExpr initialized
     * using the input string.
     *
     * @param expr a String
     * @return a SelectionExpr
     */
    public static SelectionExpr newExpr(String expr)
        throws AustinException
    {
        // -- Input must not be null
        if (expr == null) {
            // Null is rejected before the try block, so it surfaces as an unchecked
            // IllegalArgumentException rather than being wrapped in AustinException.
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
               ResourceList.CONTENT_ERROR_GOT_NULL_FOR_NEWEXPR));
        }

        // -- Parse the expression
        try {
            Lexer lex = new Lexer(new StringReader(expr));
            Parser parser = new Parser(lex);
            parser.parse();

            return parser.getSelectionExpr();
        } catch (Exception e) {
            // Any failure while lexing, parsing or reading the result is rethrown as
            // AustinException with the original exception kept as its cause.
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                ResourceList.CONTENT_ERROR_FAILED_TO_PARSE_SELECTION_EXPRESSION), e);
        }
    }


    /**
     * Allow the input visitor to visit this SelectionExpr.
     *
     * @param visitor the visitor
     */
    public void accept(ISelectionExprVisitor visitor) {
        // Nothing to visit in the base expression.
    }

}
