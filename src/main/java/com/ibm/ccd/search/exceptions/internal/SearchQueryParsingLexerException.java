package com.ibm.ccd.search.exceptions.internal;

/**
 * Thrown if something is unexpected in the lexical phases of the parse.
 */
public class SearchQueryParsingLexerException extends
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

   private String m_text;

   /**
    * Primary constructor.
    * @param queryString QM query string being parsed
    * @param line where error occurred
    * @param character where error occurred
    * @param text lexer error message
    */
   public SearchQueryParsingLexerException( String queryString, int line,
         int character, String text )
   {
      // The text is put in brackets for the message, so "bad token" gives ", text [bad token]" and
      // a null text shows as "text [null]". No cause is passed on.
      super(
            queryString,
            line,
            character,
            "text [" + text + "]" ); //$NON-NLS-1$ //$NON-NLS-2$
      // Stored without the brackets, so getText() returns it unchanged.
      m_text = text;
   }

   /**
    * Returns the lexer error message
    * @return the lexer error message
    */
   public String getText()
   {
      return m_text;
   }
}
