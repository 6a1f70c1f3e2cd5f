package com.ibm.ccd.search.parser;

/**
 * Search parser symbols. The symbols are used by the scanner to identify the "token"
 * in a given query text.
 * <p>
 *
 */

public class sym
{
  /** terminal OP_LIKE $LT$ */
  public static final int OP_LIKE = 28;
  /** terminal ESCAPE $LT$*/
  public static final int ESCAPE = 17;
  /** terminal LPARENT $LT$ */
  public static final int LPARENT = 31;
  /** terminal RPARENT $LT$*/
  public static final int RPARENT = 32;
  /** terminal OP_INNER $LT$*/
  public static final int OP_INNER = 4;
  /** terminal OP_NE $LT$*/
  public static final int OP_NE = 27;
  /** terminal OP_JOIN $LT$*/
  public static final int OP_JOIN = 5;
  /** terminal OP_BETWEEN $LT$*/
  public static final int OP_BETWEEN = 29;
  /** terminal OP_UNION $LT$*/
  public static final int OP_UNION = 7;
  /** terminal OP_INTERSECT $LT$*/
  public static final int OP_INTERSECT = 6;
  /** terminal DESC $LT$*/
  public static final int DESC = 13;
  /** terminal OP_GT $LT$*/
  public static final int OP_GT = 23;
  /** terminal OP_NOT $LT$*/
  public static final int OP_NOT = 21;
  /** terminal OP_AND $LT$*/
  public static final int OP_AND = 19;
  /** terminal DATE $LT$*/
  public static final int DATE = 30;
  /** terminal WHERE $LT$*/
  public static final int WHERE = 9;
  /** terminal IS $LT$*/
  public static final int IS = 16;
  /** terminal OP_GE $LT$*/
  public static final int OP_GE = 22;
  /** terminal COMMA $LT$*/
  public static final int COMMA = 36;
  /** terminal LITERAL_BOOLEAN $LT$*/
  public static final int LITERAL_BOOLEAN = 39;
  /** terminal SELECT $LT$*/
  public static final int SELECT = 2;
  /** terminal DOT $LT$*/
  public static final int DOT = 33;
  /** terminal LITERAL_NUMBER $LT$*/
  public static final int LITERAL_NUMBER = 37;
  /** terminal EOF $LT$*/
  public static final int EOF = 0; //DEFAULT NAME
  /** terminal BY $LT$*/
  public static final int BY = 11;
  /** terminal error $LT$*/
  public static final int error = 1; //DEFAULT NAME
  /** terminal OP_LT $LT$*/
  public static final int OP_LT = 25;
  /** terminal OP_IN $LT$*/
  public static final int OP_IN = 18;
  /** terminal OP_OR $LT$*/
  public static final int OP_OR = 20;
  /** terminal OP_ON $LT$*/
  public static final int OP_ON = 8;
  /** terminal FROM $LT$*/
  public static final int FROM = 3;
  /** terminal ASC $LT$*/
  public static final int ASC = 12;
  /** terminal OP_ISNULL $LT$*/
  public static final int OP_ISNULL = 14;
  /** terminal OP_LE $LT$*/
  public static final int OP_LE = 24;
  /** terminal LSQUARE $LT$*/
  public static final int LSQUARE = 34;
  /** terminal OP_EXISTS $LT$*/
  public static final int OP_EXISTS = 15;
  /** terminal LITERAL_STRING $LT$*/
  public static final int LITERAL_STRING = 38;
  /** terminal RSQUARE $LT$*/
  public static final int RSQUARE = 35;
  /** terminal ORDER $LT$*/
  public static final int ORDER = 10;
  /** terminal OP_EQ $LT$*/
  public static final int OP_EQ = 26;
  /** terminal IDENTIFIER $LT$*/
  public static final int IDENTIFIER = 40;

  /**
   * Default constructor
   */
    public sym() {
        // Holds only constants, so an instance carries no state; the values are read statically by
        // the scanner and parser.
        super();
    }
}
