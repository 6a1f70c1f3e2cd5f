package com.ibm.ccd.search.exceptions;

import com.ibm.ccd.search.parser.QuerySchemaFunction;

/**
 * <code>SearchFunctionException</code> is thrown when a function is
 * specified in a search query and there is a problem with the function specified.
 */
public class SearchFunctionException extends SearchException {

    public static final String copyright = "Licensed Material - Property of Sample Vendor. All Rights Reserved.";

    /**
     * The names of the exception types, indexed by type.
     */
    private final static String[] TYPES = {
        "NO_SUCH_FUNCTION",      // 0
        "INVALID_ARGUMENT_COUNT",// 1
        "INVALID_ARGUMENT"       // 2
    };

    /** The function does not exist. */
    public static final int NO_SUCH_FUNCTION = 0;

    /** The arguments passed to this function are either too many
        or too few, according to the function definition. */
    public static final int INVALID_ARGUMENT_COUNT = 1;

    /** A passed-in constant argument was not valid.  The input string
        should have a hint. */
    public static final int INVALID_ARGUMENT = 2;

    /** the type of this exception */
    private int m_type;
    /** the name of the function */
    private String m_name;

    /**
     * Constructs a <code>SearchFunctionException</code> for
     * matching functions.
     * @param name the name of the function.
     */
    public SearchFunctionException(String name) {
        // Type 0 is NO_SUCH_FUNCTION.
        this(NO_SUCH_FUNCTION, name);
    }
    
    /**
     * Constructs a <code>SearchFunctionException</code> for
     * matching functions.
     * @param fct the function object.
     */
    public SearchFunctionException(QuerySchemaFunction fct) {
        // Type 1 is INVALID_ARGUMENT_COUNT. fct must not be null, since getName() is called before
        // anything else.
        this(INVALID_ARGUMENT_COUNT, fct.getName());
    }

    /**
     * Constructs a <code>SearchFunctionException</code> for
     * matching functions.
     * @param type the type of this exception.
     * @param name the name of the function.
     */
    public SearchFunctionException(int type, String name) {
        // type indexes TYPES, so only 0 to 2 work; any other value throws
        // ArrayIndexOutOfBoundsException before the fields are set. Type 2 and name "max" give
        // "INVALID_ARGUMENT: max". The order of TYPES must match the constants.
        super(TYPES[type] + ": " + name);
        m_type = type;
        m_name = name;
    }

    /**
     * Get the function name that caused the exception.
     * @return the function name.
     */
    public String getFunctionName() {
        return m_name;
    }

    /**
     * Get the type of exception for the function.
     * @return the type.
     */
    public int getType() {
        return m_type;
    }
}
