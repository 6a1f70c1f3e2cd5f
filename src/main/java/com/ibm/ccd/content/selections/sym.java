/*
 * Assigns integer codes to the token kinds of the selection expression grammar: attribute paths
 * and their delimiters, the AND, OR and NOT connectives, comparison and string-match operators,
 * literals, parentheses, end of input and error. The 25 codes cover 0 through 24, each used
 * exactly once, so a code identifies one kind.
 */
package com.ibm.ccd.content.selections;

public class sym {
    public sym(){}

    public static final int LITERAL_TRUE = 18;
    public static final int OPER_NE = 13;
    public static final int PATH_END = 4;
    public static final int PATH = 2;
    public static final int OPER_OR = 6;
    public static final int LITERAL_STR = 21;
    public static final int OPER_AND = 5;
    public static final int OPER_ENDSWITH = 9;
    public static final int SYNTAX_LPAREN = 23;
    public static final int PATH_BEGIN = 3;
    public static final int LITERAL_FALSE = 19;
    /**
     * Zero marks end of input.
     */
    public static final int EOF = 0;
    public static final int OPER_GT = 16;
    public static final int OPER_GE = 17;
    public static final int SYNTAX_RPAREN = 24;
    public static final int OPER_EQ = 12;
    public static final int LITERAL_NULL = 20;
    /**
     * Code 1 is reserved for an error token, ahead of every real symbol.
     */
    public static final int error = 1;
    public static final int OPER_LE = 15;
    public static final int OPER_BEGINSWITH = 8;
    public static final int OPER_LT = 14;
    public static final int LITERAL_NUMBER = 22;
    public static final int OPER_NOT = 7;
    public static final int OPER_CONTAINS = 10;
    public static final int OPER_ISEMPTY = 11;
}
