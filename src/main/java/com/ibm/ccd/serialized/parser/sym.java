package com.ibm.ccd.serialized.parser;

/**
 * Terminal symbol constants of the search path parser.
 */
public class sym {

  /** Terminal symbol for operator Less Than. */
  public static final int OP_LT  =  2;

  /** Terminal symbol for operator Greater Than. */
  public static final int OP_GT  =  3;

  /** Terminal symbol for operator Less Than or Equal. */
  public static final int OP_LEQ =  4;

  /** Terminal symbol for operator Greater Than or Equal. */
  public static final int OP_GEQ =  5;

  /** Terminal symbol for operator AND. */
  public static final int OP_AND =  6;

  /** Terminal symbol for operator OR. */
  public static final int OP_OR  =  7;

  /** Terminal symbol for operator equal to. */
  public static final int OP_EQEQ =  8;

  /** Terminal symbol for token IN. */
  public static final int OP_IN =  9;

  /** Terminal symbol for token ExactMatch. */
  public static final int OP_EXACTMATCH =  10;

  /** Terminal symbol for token contains. */
  public static final int OP_CONTAINS =  11;

  /** Terminal symbol for token startsWith. */
  public static final int OP_STARTSWITH =  12;

  /** Terminal symbol for token endsWith. */
  public static final int OP_ENDSWITH =  13;

  /** Terminal symbol for operator IsEmpty. */
  public static final int OP_ISEMPTY =  14;

  /** Terminal symbol for operator not. */
  public static final int OP_NOT =  15;

  /** Terminal symbol for operator BETWEEN. */
  public static final int OP_BETWEEN =  16;

  /** Terminal symbol for operator override. */
  public static final int OVERRIDE =  17;

  /** Terminal symbol for left parenthesis. */
  public static final int LPARENT =  18;

  /** Terminal symbol for right parenthesis. */
  public static final int RPARENT =  19;

  /** Terminal symbol for pound. */
  public static final int POUND =  20;

  /** Terminal symbol for left brace. */
  public static final int LBRACE =  21;

  /** Terminal symbol for right brace. */
  public static final int RBRACE =  22;

  /** Terminal symbol for separator. */
  public static final int SEPARATOR =  23;

  /** Terminal symbol for at. */
  public static final int AT =  24;

  /** Terminal symbol for star. */
  public static final int STAR =  25;

  /** Terminal symbol for comma. */
  public static final int COMMA =  26;

  /** Terminal symbol for plus. */
  public static final int PLUS =  27;

  /** Terminal symbol for minus. */
  public static final int MINUS =  28;

  /** Terminal symbol for location category path. */
  public static final int FILTER_LOC =  29;

  /** Terminal symbol for CategoryQualification. */
  public static final int FILTER_CAT =  30;

  /** Terminal symbol for Date. */
  public static final int DATE =  31;

  /** Terminal symbol for relationship. */
  public static final int RELATIONSHIP =  32;

  /** Terminal symbol for subtree. */
  public static final int SUBTREE =  33;

  /** Terminal symbol for nosubtree. */
  public static final int NOSUBTREE =  34;

  /** Terminal symbol for level. */
  public static final int LEVEL =  35;

  /** Terminal symbol for token all. */
  public static final int ALL =  36;

  /** Terminal symbol for token unassigned. */
  public static final int UNASSIGNED =  37;

  /** Terminal symbol for token NounUnassigned. */
  public static final int NOUNASSIGNED =  38;

  /** Terminal symbol for literal pathElement. */
  public static final int LITERAL_PATH_ELEMENT =  39;

  /** Terminal symbol for literal number. */
  public static final int LITERAL_NUMBER =  40;

  /** Terminal symbol for literal string. */
  public static final int LITERAL_STRING =  41;

  /** Terminal symbol for literal boolean. */
  public static final int LITERAL_BOOLEAN =  42;

  /** Terminal symbol for end of file. */
  public static final int EOF =  0;

  /** Terminal symbol called error. */
  public static final int error =  1;

   /**
    * The class holds only constants, and creating an instance does nothing.
    */
   public sym( ) { 
   }
}
