/*
 * Holds the integer codes for the tokens of the script grammar, plus four execution-mode codes, as
 * public static constants. EOF and error take 0 and 1, and the remaining codes run from 2 to 53
 * without gaps or duplicates. The codes are grouped as execution modes, keywords, operators,
 * punctuation, literals and identifiers. The class has no state beyond these constants, and its
 * constructor does nothing.
 */
package com.ibm.ccd.common.interpreter.engine;

public class sym
{
    public static final int EOF                           	 	 =  0 ;
    public static final int error                         	 	 =  1 ;
    
    /**
     * The execution-mode codes are not declared in numeric order: JAVA_API is 5, while
     * COMPILED_IF_AVAILABLE and COMPILED_ONLY are 3 and 4. Code that compares them must go by
     * value, not by the order they appear here.
     */
    public static final int EXECUTION_MODE_NOT_COMPILED   	 	 =  2 ;
    public static final int EXECUTION_MODE_JAVA_API       	 	 =  5 ;
    public static final int EXECUTION_MODE_COMPILED_IF_AVAILABLE = 3 ;
    public static final int EXECUTION_MODE_COMPILED_ONLY	 	 =  4 ;
    /**
     * Keywords take 6 through 15, starting right after the highest execution-mode code, 5. A new
     * constant needs a value not already used, or two tokens would become indistinguishable.
     */
    public static final int KEYWORD_IF                    	 	 =  6 ;
    public static final int KEYWORD_ELSE                  	 	 =  7 ;
    public static final int KEYWORD_WHILE                 	 	 =  8 ;
    public static final int KEYWORD_FOR                   	 	 =  9 ;
    public static final int KEYWORD_FUNCTION              	 	 = 10 ;
    public static final int KEYWORD_VAR                   	 	 = 11 ;
    public static final int KEYWORD_NEW                   	 	 = 12 ;
    public static final int KEYWORD_RETURN                	 	 = 13 ;
    public static final int KEYWORD_BREAK                 	 	 = 14 ;
    public static final int KEYWORD_CONTINUE              	 	 = 15 ;
    /**
     * Operators fill 16 through 33. This block covers arithmetic, increment and decrement,
     * comparison, logical operators and the three type-conversion operators at 31 to 33.
     */
    public static final int OPER_PLUS                     	 	 = 16 ;
    public static final int OPER_MINUS                    	 	 = 17 ;
    public static final int OPER_DIV                      	 	 = 18 ;
    public static final int OPER_MULT                     	 	 = 19 ;
    public static final int OPER_PLUSPLUS                 	 	 = 20 ;
    public static final int OPER_MINUSMINUS               	 	 = 21 ;
    public static final int OPER_EQEQ                     	 	 = 22 ;
    public static final int OPER_NEQ                      	 	 = 23 ;
    public static final int OPER_GEQ                      	 	 = 24 ;
    public static final int OPER_LEQ                      	 	 = 25 ;
    public static final int OPER_GT                       	 	 = 26 ;
    public static final int OPER_LT                       	 	 = 27 ;
    public static final int OPER_NOT                      	 	 = 28 ;
    public static final int OPER_AND                      	 	 = 29 ;
    public static final int OPER_OR                       	 	 = 30 ;
    public static final int OPER_TOINTEGER                	 	 = 31 ;
    public static final int OPER_TODOUBLE                 	 	 = 32 ;
    public static final int OPER_TOSTRING                 	 	 = 33 ;
    /**
     * END_INLINECODE, at 34, sits between the operator block and the punctuation block, which runs
     * from EQ at 35 to COLON at 46.
     */
    public static final int END_INLINECODE                	 	 = 34 ;
    public static final int EQ                            	 	 = 35 ;
    public static final int DOT                           	 	 = 36 ;
    public static final int COMMA                         	 	 = 37 ;
    public static final int SEMI                          	 	 = 38 ;
    public static final int LPAREN                        	 	 = 39 ;
    public static final int RPAREN                        	 	 = 40 ;
    public static final int LBRACE                        	 	 = 41 ;
    public static final int RBRACE                        	 	 = 42 ;
    public static final int LBRACKET                      	 	 = 43 ;
    public static final int RBRACKET                      	 	 = 44 ;
    public static final int QUESTIONMARK                  	 	 = 45 ;
    public static final int COLON                         	 	 = 46 ;
    /**
     * NULL, at 47, comes directly before the literal codes 48 to 51, so the literal kinds and null
     * form one contiguous range from 47 to 51.
     */
    public static final int NULL                          	 	 = 47 ;
    public static final int LITERAL_DOUBLE                	 	 = 48 ;
    public static final int LITERAL_INTEGER               	 	 = 49 ;
    public static final int LITERAL_BOOLEAN               	 	 = 50 ;
    public static final int LITERAL_STRING             		 	 = 51 ;
    public static final int IDENTIFIER				  		 	 = 52 ;
    /**
     * END_NONCODE, at 53, is the highest value in the class. Together with IDENTIFIER at 52, it
     * closes the sequence from 0 to 53.
     */
    public static final int END_NONCODE						 	 = 53 ;

    /**
     * The public constructor for sym.
     * 
     */
    public sym()
    {
    }

}
