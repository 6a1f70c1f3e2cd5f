/*
 * Holds named int constants with distinct, consecutive values from 0 for EOF to 26 for ALPHADASH;
 * the class has no state or behaviour beyond these constants and an empty constructor.
 */
package com.ibm.ccd.common.interpreter.util;

public class sym {

	public sym() {
	}

    /**
     * Values run without gaps from 0, so a new constant added at the end with 27 leaves every
     * existing value unchanged.
     */
    public static final int EOF = 0;
    public static final int error = 1;
    public static final int DOUBLE_COLON = 2;
    public static final int LPAREN = 3;
    public static final int RPAREN = 4;
    public static final int LBRACKET = 5;
    public static final int RBRACKET = 6;
    public static final int LBRACE = 7;
    public static final int RBRACE = 8;
    public static final int COMMA = 9;
    public static final int SEMICOLON = 10;
    public static final int PIPE = 11;
    public static final int SLASH = 12;
    public static final int ELLIPSIS = 13;
    public static final int NEW = 14;
    public static final int RETURN = 15;
    public static final int BREAK = 16;
    public static final int CONTINUE = 17;
    public static final int DEPRECATED = 18;
    public static final int FOR = 19;
    public static final int INITSTATEMENT = 20;
    public static final int EACHSTATEMENT = 21;
    public static final int ELEMENTS = 22;
    public static final int ENDF = 23;
    public static final int ALPHALITERAL = 24;
    public static final int ALPHANUMERIC = 25;
    public static final int ALPHADASH = 26;
}
