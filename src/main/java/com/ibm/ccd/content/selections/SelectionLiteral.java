package com.ibm.ccd.content.selections;

import com.ibm.ccd.common.enums.gen.SelectionExprEnum;

/**
 * A SelectionLiteral represents a literal in a Selection Expression.
 */
class SelectionLiteral {
    // Class Fields ---------------------------------------------------------------------------------

    /** A copyright notice. */
    public static final String copyright = "Licensed Material - Property of Example Corp " +
        ", 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government " +
        "Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
        "Contract with Example Corp.";


    /** A null value. */
    public static final int NULL = 0;

    /** A TRUE value. */
    public static final int TRUE = 1;

    /** A FALSE value. */
    public static final int FALSE = 2;

    /** A string constant. */
    public static final int STRING_CST = 3;

    /** A numeric constant. */
    public static final int NUMBER_CST = 4;


    // Instance Fields ------------------------------------------------------------------------------
    private int _type;
    /**
     * Each constructor fills only one of these two fields; the other stays null.
     */
    private String _strValue;
    private Double _doubleValue;


    // Creation -------------------------------------------------------------------------------------
    private SelectionLiteral(int type) {
        // Type-only literals get an empty string value and a null double value.
        this(type, "");
    }

    private SelectionLiteral(int type, String value) {
        super();
        
        _type = type;
        _strValue = value;
    }


    /**
     * Only the double value is set here, so getStrValue returns null for these literals.
     */
    private SelectionLiteral(int type, Double value) {
        super();
        
        _type = type;
        _doubleValue = value;
    }

    
    /**
     * Return a new SelectionLiteral initialized
     * using the input type.
     *
     * @param type an integer
     * @return a SelectionLiteral
     */
    public static SelectionLiteral newSelectionLiteral(int type) {
        // The type is not checked against the NULL to NUMBER_CST constants; any integer is
        // accepted.
        return new SelectionLiteral(type);
    }

    /**
     * Return a new SelectionLiteral initialized
     * using the input arguments.
     *
     * @param type an integer
     * @param value a String
     * @return a SelectionLiteral
     */
    public static SelectionLiteral newSelectionLiteral(int type, String value) {
        return new SelectionLiteral(type, value);
    }


    /**
     * Return a new SelectionLiteral initialized
     * using the input arguments.
     *
     * @param type an integer
     * @param value a Double
     * @return a SelectionLiteral
     */
    public static SelectionLiteral newSelectionLiteral(int type, Double value) {
        return new SelectionLiteral(type, value);
    }


    // Access Methods -------------------------------------------------------------------------------

    /**
     * Return an integer representing the type of this SelectionLiteral.
     *
     * @return an integer
     */
    public int getType() {
        return _type;
    }

    /**
     * Return the string value of this SelectionLiteral.
     *
     * @return a String
     */
    public String getStrValue() {
        return _strValue;
    }


    /**
     * Return the double value of this SelectionLiteral.
     *
     * @return a Double
     */
    public Double getDoubleValue() {
        return _doubleValue;
    }

    /**
     * Return a String representation of this Literal.
     *
     * @return a String
     */
    public String toString() {
        // Rendering follows _type only; nothing checks that the matching value field was set.
        switch (_type) {
            case NULL :
                return SelectionExprEnum.NULL_ENUM.getNonLocalizedString();
                // Do not localize this code snippet.  It returns the non-localized
                // version of SQL "keyword" for a null literal value.

            case TRUE :
                return SelectionExprEnum.TRUE_ENUM.getNonLocalizedString();
                // Do not localize this code snippet.  It returns the non-localized
                // version of SQL "keyword" for a TRUE boolean literal.

            case FALSE :
                return SelectionExprEnum.FALSE_ENUM.getNonLocalizedString();
                // Do not localize this code snippet.  It returns the non-localized
                // version of SQL "keyword" for a FALSE boolean literal.

            case STRING_CST :
                // A value of abc renders as 'abc'.
                return "'" + getStrValue() + "'";
                // Do not localize this code snippet.  Keep this version of a single quote,
                // which is the SQL grammar for emitting a literal string.

            case NUMBER_CST :
                // String concatenation uses Double.toString, so 5 renders as 5.0 and 10000000 as
                // 1.0E7; a null double value renders as null.
                return "" + getDoubleValue();

            // A type outside 0 to 4 yields this fixed text rather than an exception.
            default :
                return "invalid selection literal"; // Do not localize
        }
    }
}
