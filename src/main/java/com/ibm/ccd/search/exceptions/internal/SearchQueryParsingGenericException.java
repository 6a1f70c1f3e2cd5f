package com.ibm.ccd.search.exceptions.internal;

/**
 * Thrown if there's a semantic problem with the run-time structure of the query
 * while it's being parsed.
 */
public class SearchQueryParsingGenericException extends
      SearchQueryParsingException
{

   /**
    * Specifies copyright.
    */
   public final static String copyright =
         "Licensed Material - Property of IBM " + //$NON-NLS-1$
         ", 5724-I68. " + //$NON-NLS-1$
         "Copyright IBM Corp. 2000, " + //$NON-NLS-1$
         "2007 - All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
         "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

   /**
    * An enumeration of available error types
    * <ul>
    * <li>UNKNOWN</li>
    * <li>INVALID_FUNCTION</li>
    * <li>EXPECTED_STRING_FOR_LIKE_CLAUSE</li>
    * <li>INVALID_CATEGORY_PATH_DELIMITER</li>
    * <li>LIKE_PREDICATE_EXCEPTION</li>
    * <li>SEARCH_FUNCTION_EXCEPTION</li>
    * <li>INVALID_DATE_FORMAT</li>
    * <li>UNPARSEABLE_DATE</li>
    * <li>INVALID_FUNCTION_PARAMETER</li>
    * </ul>
    */
   final static private String[] TYPES =
      { "UNKNOWN", //$NON-NLS-1$
        "INVALID_FUNCTION", //$NON-NLS-1$
        "EXPECTED_STRING_FOR_LIKE_CLAUSE", //$NON-NLS-1$
        "INVALID_CATEGORY_PATH_DELIMITER", //$NON-NLS-1$
        "LIKE_PREDICATE_EXCEPTION", //$NON-NLS-1$
        "SEARCH_FUNCTION_EXCEPTION", //$NON-NLS-1$
        "INVALID_DATE_FORMAT", //$NON-NLS-1$
        "UNPARSEABLE_DATE", //$NON-NLS-1$
        "INVALID_FUNCTION_PARAMETER" //$NON-NLS-1$
      };

   /**
    * Symbol for specifying an UNKNOWN problem.
    */
   final static public int UNKNOWN = 0;
   
   /**
    * Symbol for specifying an INVALID_FUNCTION problem.
    */
   final static public int INVALID_FUNCTION = 1;
   
   /**
    * Symbol for specifying an EXPECTED_STRING_FOR_LIKE_CLAUSE problem.
    */
   final static public int EXPECTED_STRING_FOR_LIKE_CLAUSE = 2;
   
   /**
    * Symbol for specifying an INVALID_CATEGORY_PATH_DELIMITER problem.
    */
   final static public int INVALID_CATEGORY_PATH_DELIMITER = 3;
   
   /**
    * Symbol for specifying an LIKE_PREDICATE_EXCEPTION problem.
    */
   final static public int LIKE_PREDICATE_EXCEPTION = 4;
   
   /**
    * Symbol for specifying an SEARCH_FUNCTION_EXCEPTION problem.
    */
   final static public int SEARCH_FUNCTION_EXCEPTION = 5;
   
   /**
    * Symbol for specifying an INVALID_DATE_FORMAT problem.
    */
   final static public int INVALID_DATE_FORMAT = 6;
   
   /**
    * Symbol for specifying an UNPARSEABLE_DATE problem.
    */
   final static public int UNPARSEABLE_DATE = 7;
   
   /**
    * Symbol for specifying an INVALID_FUNCTION_PARAMETER problem.
    */
   final static public int INVALID_FUNCTION_PARAMETER = 8;

   /**
    * Holds the raw constant, the same value that picked the name shown in the message.
    */
   private int m_type;

   /**
    * Primary constructor.
    * @param queryString QM query string being parsed
    * @param line where error occurred
    * @param character where error occurred
    * @param type what type of error
    * @param rootCause underlying cause of the error
    */
   public SearchQueryParsingGenericException( String queryString, int line,
         int character, int type, Throwable rootCause )
   {
      // TYPES[type] is read before any field is set, so type must be one of the constants above (0
      // to 8). Any other value throws ArrayIndexOutOfBoundsException instead of building this
      // exception. Each constant is its own index into TYPES, so a new error type needs both a
      // constant and a TYPES entry at the same position. For example, INVALID_DATE_FORMAT (6) adds
      // "type [INVALID_DATE_FORMAT]" to the message.
      super(
            queryString,
            line,
            character,
            "type [" + TYPES[type] + "]", rootCause ); //$NON-NLS-1$ //$NON-NLS-2$
      m_type = type;
   }

   /**
    * Returns symbol value or type of error.
    * @return symbol value or type of error.
    */
   public int getType()
   {
      return m_type;
   }
}
