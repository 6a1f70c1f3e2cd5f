package com.ibm.ccd.search.exceptions.internal;

import com.ibm.ccd.search.parser.sym;
import java_cup.runtime.Symbol;

/**
 * Signals that an exception was thrown during parsing.
 */
public class SearchQueryParsingParserException extends SearchQueryParsingException
{
    public static final String copyright = 
        "Licensed Material - Property of Northwind Labs , 5724-I68. "
        +"Copyright Northwind Labs 2000, 2007 - All Rights Reserved. US "
        +"Government Users Restricted Rights - Use, duplication or "
        +"disclosure restricted by GSA ADP Schedule Contract with Northwind Labs";

    //----------------------------------------------------
    // Member Variables
    //----------------------------------------------------
    private Symbol m_symbol;


    //----------------------------------------------------
    // Constructors
    //----------------------------------------------------

    public SearchQueryParsingParserException(String queryString, int line, int character, Symbol symbol)
    {
        // symbol must not be null: its value field is read while the message is built, so a null
        // symbol throws NullPointerException before m_symbol is set.
        super(queryString, line, character, "symbol ["+symbol+"], symbol.value ["+symbol.value+"]");
        m_symbol = symbol;
    }


    //----------------------------------------------------
    // Public Methods
    //----------------------------------------------------

    /**
     * @return true, if this exception describes that an invalid keyword was
     * detected
     */
    public boolean isInvalidKeyword()
    {
        // Only the symbol's terminal id is tested here; its value plays no part.
        return (sym.IDENTIFIER == m_symbol.sym);
    }


    /**
     * Get the symbol that caused this exception.
     */
    public Symbol getSymbol()
    {
        return m_symbol;
    }

}
